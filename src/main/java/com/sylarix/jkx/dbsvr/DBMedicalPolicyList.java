/*
 * Reads and writes rows of the MedicalPolicyList table for the schema bean this class extends,
 * building each SQL statement by string concatenation with every value passed through quote. Each
 * operation has two forms: one takes a caller's DbPool and only runs the statement, and the other
 * opens its own pool on "JKXDataSource", runs it and closes the pool. The write wrappers also
 * begin, commit or roll back a transaction. Rows are identified by the pair InusreListCode and
 * IdCard. getInfo fills this object's own fields, while findByConditions returns new schema
 * objects. Dates go out as yyyy-mm-dd text through to_date and come back as java.sql.Date text in
 * the same form, so they round-trip.
 */
package com.sylarix.jkx.dbsvr;

import com.sylarix.jkx.schema.MedicalPolicyListSchema;
import com.sylarix.prpall.ui.UIDownloadData;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBMedicalPolicyList extends MedicalPolicyListSchema {

    /**
     * The log category is taken from UIDownloadData, so the SQL that insert logs appears under
     * that class's name rather than this one.
     */
    private final static Log logger = LogFactory.getLog(UIDownloadData.class);
    public DBMedicalPolicyList() {

    }

    /**
     * String.valueOf turns a null into the four-letter text null rather than SQL NULL, and each
     * single quote is doubled so the value stays inside its '...' literal; for example O'Brien
     * becomes O''Brien.
     */
    private static String quote(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Inserts this object as one row with 21 columns, in the same order as the values that follow.
     * Numeric fields such as BscAmount are also sent as quoted text. OpTime is not written.
     * Nothing here begins or commits a transaction, so the caller's pool decides when the row
     * becomes permanent.
     */
    public void insert(DbPool dbpool) throws Exception {
        // StartDate and EndDate must already be year-month-day text with dashes, because to_date
        // parses them with the yyyy-mm-dd mask; other shapes make the statement fail in the
        // database.
        String strSQL = " Insert Into MedicalPolicyList( "
                + " InusreListCode, KindCode, IndexCode, Phone, Name, IdCard, Age, BscAmount, OptAmount, Rate, "
                + " ShortRateFlag, ShortRate, SumAmount, SumPremium, StartDate, EndDate, CalculateFlag, "
                + " OpCode, Validity, SettleFlag, ReMark)"
                + " values("
                + "'"
                + quote(this.getInusreListCode())
                + "'"
                + ","
                + "'"
                + quote(this.getKindCode())
                + "'"
                + ","
                + "'"
                + quote(this.getIndexCode())
                + "'"
                + ","
                + "'"
                + quote(this.getPhone())
                + "'"
                + ","
                + "'"
                + quote(this.getName())
                + "'"
                + ","
                + "'"
                + quote(this.getIdCard())
                + "'"
                + ","
                + "'"
                + quote(this.getAge())
                + "'"
                + ","
                + "'"
                + quote(this.getBscAmount())
                + "'"
                + ","
                + "'"
                + quote(this.getOptAmount())
                + "'"
                + ","
                + "'"
                + quote(this.getRate())
                + "'"
                + ","
                + "'"
                + quote(this.getShortRateFlag())
                + "'"
                + ","
                + "'"
                + quote(this.getShortRate())
                + "'"
                + ","
                + "'"
                + quote(this.getSumAmount())
                + "'"
                + ","
                + "'"
                + quote(this.getSumPremium())
                + "'"
                + ","
                + "to_date('"
                + quote(this.getStartDate())
                + "'"
                + ","
                + "'yyyy-mm-dd')"
                + ","
                + "to_date('"
                + quote(this.getEndDate())
                + "'"
                + ","
                + "'yyyy-mm-dd')"
                + ","
                + "'"
                + quote(this.getCalculateFlag())
                + "'"
                + ","
                + "'"
                + quote(this.getOpCode())
                + "'"
                + ","
                + "'"
                + quote(this.getValidity())
                + "'"
                + ","
                + "'"
                + quote(this.getSettleFlag())
                + "'"
                + ","
                + "'"
                + quote(this.getReMark()) + "'" + ")";
        // The full statement is written at error level, so it reaches the log even when lower
        // levels are switched off.
        logger.error(strSQL);
        dbpool.insert(strSQL);

    }

    /**
     * The pool is opened before the try block, so a failure in open goes straight to the caller
     * with no rollback. The finally block calls close again after either the success or the
     * failure path has already closed it.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exception) {
            // Rolls back the partial work, then rethrows the same exception so the caller still
            // sees the failure.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes every row whose InusreListCode and IdCard both match. That may be zero rows or
     * several, and no count is returned.
     */
    public void delete(DbPool dbpool, String inusreListCode, String idCard) throws Exception {
        String strSQL = " Delete From MedicalPolicyList" + " Where InusreListCode = " + "'" + quote(inusreListCode) + "'" + " And IdCard = "
                + "'" + quote(idCard) + "'";
        dbpool.delete(strSQL);

    }

    /**
     * Same open, transaction and close pattern as the no-argument insert, applied to the keyed
     * delete.
     */
    public void delete(String inusreListCode, String idCard) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");
        try {
            dbpool.beginTransaction();
            delete(dbpool, inusreListCode, idCard);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exception) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
    }
    
    /**
     * Rewrites ten columns: KindCode, Rate, ShortRateFlag, ShortRate, SumAmount, SumPremium,
     * StartDate, EndDate, Validity and CalculateFlag. IndexCode, Phone, Name, Age, the two
     * amounts, OpCode, SettleFlag and ReMark are left as stored. The WHERE key comes from this
     * object's InusreListCode and IdCard, so those must be set first, for example by getInfo.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update MedicalPolicyList Set KindCode = '" + quote(this.getKindCode()) + "'" + ","
                + " Rate = " + "'" + quote(this.getRate()) + "'" + ","
                + " ShortRateFlag = " + "'" + quote(this.getShortRateFlag()) + "'" + ","
                + " ShortRate = " + "'" + quote(this.getShortRate()) + "'" + ","
                + " SumAmount = " + "'" + quote(this.getSumAmount()) + "'" + ","
                + " SumPremium = " + "'" + quote(this.getSumPremium()) + "'" + "," + " StartDate =  "
                + "to_date('" + quote(this.getStartDate()) + "'" + ","
                + "'yyyy-mm-dd')" + "," + " EndDate =  "
                + "to_date('" + quote(this.getEndDate()) + "'" + ","
                + "'yyyy-mm-dd')" + "," + " Validity = " + "'" + quote(this.getValidity()) + "'" + ","
                + " CalculateFlag = " + "'" + quote(this.getCalculateFlag()) + "'"
                + " Where InusreListCode = " + "'" + quote(this.getInusreListCode()) + "'"
                + " And IdCard = " + "'" + quote(this.getIdCard()) + "'";
        // The statement goes to standard error, not to the logger used by insert.
        System.err.println("-----------  Update   SQL : ---  " + strSQL);

        dbpool.update(strSQL);

    }
    
    /**
     * Changes only SettleFlag for the row keyed by this object's InusreListCode and IdCard,
     * leaving the premium and date columns untouched.
     */
    public void updateSettleFlag(DbPool dbpool) throws Exception {
        String strSQL = " Update MedicalPolicyList Set SettleFlag = " + "'" + quote(this.getSettleFlag()) + "'" 
                + " Where InusreListCode = " + "'" + quote(this.getInusreListCode()) + "'"
                + " And IdCard = " + "'" + quote(this.getIdCard()) + "'";
        System.err.println("-----------  Update   SQL : ---  " + strSQL);

        dbpool.update(strSQL);

    }
    
    /**
     * Wraps updateSettleFlag in its own pool and transaction; on failure it rolls back and
     * rethrows.
     */
    public void updateSettleFlag() throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");
        try {
            dbpool.beginTransaction();
            updateSettleFlag(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exception) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Wraps the ten-column update in its own pool and transaction, with the same rollback and
     * rethrow on failure.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exception) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Copies the first matching row into this object and returns 0. If no row matches, it returns
     * 100 and leaves the fields unchanged. The six numeric columns go straight into new
     * BigDecimal, so a NULL in any of them throws instead of becoming zero. A NULL date becomes
     * the text null through the string concatenation.
     */
    public int getInfo(DbPool dbpool, String inusreListCode, String idCard) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From MedicalPolicyList" + " Where InusreListCode = " + "'" + quote(inusreListCode) + "'" + " And IdCard = "
                + "'" + quote(idCard) + "'";
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            this.setInusreListCode(resultSet.getString("inusreListCode"));
            this.setKindCode(resultSet.getString("kindCode"));
            this.setIndexCode(resultSet.getString("indexCode"));
            this.setPhone(resultSet.getString("phone"));
            this.setName(resultSet.getString("Name"));
            this.setIdCard(resultSet.getString("IdCard"));
            this.setAge(resultSet.getString("age"));
            this.setBscAmount(new BigDecimal(resultSet.getString("bscAmount")));
            this.setOptAmount(new BigDecimal(resultSet.getString("optAmount")));
            this.setRate(new BigDecimal(resultSet.getString("rate")));
            this.setShortRateFlag(resultSet.getString("shortRateFlag"));
            this.setShortRate(new BigDecimal(resultSet.getString("shortRate")));
            this.setSumAmount(new BigDecimal(resultSet.getString("sumAmount")));
            this.setSumPremium(new BigDecimal(resultSet.getString("sumPremium")));
            this.setStartDate(resultSet.getDate("startDate") + "");
            this.setEndDate(resultSet.getDate("endDate") + "");
            this.setCalculateFlag(resultSet.getString("calculateFlag"));
            this.setOpCode(resultSet.getString("opCode"));
            this.setOpTime(resultSet.getDate("opTime"));
            this.setValidity(resultSet.getString("validity"));
            this.setReMark(resultSet.getString("remark"));
            this.setSettleFlag(resultSet.getString("SettleFlag"));
            intResult = 0;
        } else {
            intResult = 100;
        }

        resultSet.close();
        return intResult;
    }

    /**
     * Reads without a transaction: the pool is only opened, used for the query and closed.
     */
    public int getInfo(String inusreListCode, String idCard) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = "JKXDataSource";
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, inusreListCode, idCard);
            dbpool.close();
        } catch (Exception exception) {
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL) {

    }

    public void fetch(int index) {

    }

    public void close() {

    }

    /**
     * strWhere is appended unchanged, without quote, so it must be a complete condition such as
     * InusreListCode = '...'. COUNT(*) yields one row, so the result is that row's first column,
     * or 0 if no row comes back.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM MedicalPolicyList WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }

        return intCount;
    }

    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception exception) {
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }

        return intCount;
    }

    /**
     * strSQL is a full statement run as given. SQLException and NamingException are closed and
     * rethrown explicitly; any other exception still passes through the finally block, which
     * closes the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (NamingException namingException) {
            dbpool.close();
            throw namingException;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Builds one new MedicalPolicyListSchema per result row, in result order. An empty result
     * gives an empty Vector. The query must return every column read below, for example by
     * selecting *. Unlike getInfo, numeric columns go through bigDecimalFormat, so NULL or empty
     * becomes 0. Phone, Name, IdCard, Age, reMark and SettleFlag have "" appended, so a NULL
     * arrives as the text null.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();

        MedicalPolicyListSchema medicalPolicyListSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            medicalPolicyListSchema = new MedicalPolicyListSchema();
            medicalPolicyListSchema.setInusreListCode(resultSet.getString("inusreListCode"));
            medicalPolicyListSchema.setKindCode(resultSet.getString("kindCode"));
            medicalPolicyListSchema.setIndexCode(resultSet.getString("indexCode"));
            medicalPolicyListSchema.setPhone(resultSet.getString("phone") + "");
            medicalPolicyListSchema.setName(resultSet.getString("Name") + "");
            medicalPolicyListSchema.setIdCard(resultSet.getString("IdCard") + "");
            medicalPolicyListSchema.setAge(resultSet.getString("Age") + "");
            medicalPolicyListSchema.setBscAmount(bigDecimalFormat(resultSet.getString("BscAmount")));
            medicalPolicyListSchema.setOptAmount(bigDecimalFormat(resultSet.getString("OptAmount")));
            medicalPolicyListSchema.setRate(bigDecimalFormat(resultSet.getString("rate")));
            medicalPolicyListSchema.setShortRateFlag(resultSet.getString("shortRateFlag"));
            medicalPolicyListSchema.setShortRate(bigDecimalFormat(resultSet.getString("shortRate")));
            medicalPolicyListSchema.setSumAmount(bigDecimalFormat(resultSet.getString("sumAmount")));
            medicalPolicyListSchema.setSumPremium(bigDecimalFormat(resultSet.getString("sumPremium")));
            medicalPolicyListSchema.setStartDate(resultSet.getDate("startDate") + "");
            medicalPolicyListSchema.setEndDate(resultSet.getDate("endDate") + "");
            medicalPolicyListSchema.setCalculateFlag(resultSet.getString("calculateFlag"));
            medicalPolicyListSchema.setOpCode(resultSet.getString("opCode"));
            medicalPolicyListSchema.setOpTime(resultSet.getDate("opTime"));
            medicalPolicyListSchema.setValidity(resultSet.getString("validity"));
            medicalPolicyListSchema.setReMark(resultSet.getString("reMark") + "");
            medicalPolicyListSchema.setSettleFlag(resultSet.getString("SettleFlag") + "");
            vector.add(medicalPolicyListSchema);
        }
        resultSet.close();
        return vector;
    }

    /**
     * Empty text is replaced with the year 1900 date before parsing. SimpleDateFormat is lenient
     * by default, so single-digit months and days like 1900-1-1 are accepted. On a ParseException
     * the stack trace is printed and the current time from new Date() is returned. A null str is
     * not caught by the empty check, so parse receives null.
     */
    public Date dateFormat(String str) {
        Date dt = new Date();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        if ("".equals(str)) {
            str = "1900-1-1";
        }

        try {
            dt = df.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt;
    }

    /**
     * bigDecimalformat:(控制String 转换成 BigDecimal的规则). <br/>
     */
    public BigDecimal bigDecimalFormat(String str) {
        // Null or empty input becomes "0", so the result is BigDecimal zero. Any other text goes
        // to the constructor as is, so "12.50" keeps scale 2 and non-numeric text throws
        // NumberFormatException.
        String strTemp = "";
        if (str == null || str.equals("")) {
            strTemp = "0";
        } else {
            strTemp = str;
        }
        return new BigDecimal(strTemp);
    }

    public static void main(String[] args) {
    }

}
