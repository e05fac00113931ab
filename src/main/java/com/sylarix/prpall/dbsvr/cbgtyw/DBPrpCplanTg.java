/*
 * Maps rows of the PrpCplanTg table to and from this object's inherited fields through DbPool.
 * Most operations come in two forms: one joins the caller's open DbPool, and the other opens a
 * pool from the DDCCDATASOURCE setting, runs the same work (inside a transaction for writes),
 * closes the pool and rethrows failures. The getInfo methods copy the first matching row into this
 * object and return 0, or 100 when none matches. The find methods run caller-supplied SQL and
 * return a Vector of new PrpCplanSchema objects. Insert and update bind parameters, while delete
 * and the getInfo methods write keys into the SQL text through quoteLiteral and numericLiteral.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schematg.PrpCplanTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Holds one PrpCplanTg row in the fields inherited from PrpCplanTgSchema. Instance methods either
 * write those fields to the table or overwrite them from a fetched row, so one instance is the
 * working copy of one row.
 */
public class DBPrpCplanTg extends PrpCplanTgSchema {
    public DBPrpCplanTg() {
    }

    /**
     * Binds the fourteen fields in the same order as the column list, because index++ ties each
     * setter call to the next placeholder. Adding or moving a column means changing the list and
     * the calls together. Runs inside whatever transaction the caller's pool has open, and neither
     * commits nor closes it.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL =
                " Insert Into PrpCplanTg( PolicyNo, EndorseNo, SerialNo, PayNo, PayReason, PlanDate, Currency, PlanFee, PlanRate, DelinquentFee, Flag, PlanStartDate," +
                "NoTaxPremium,taxFee) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getEndorseNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.setInt(index++, getPayNo());
        dbpool.setString(index++, getPayReason());
        dbpool.setDateTime(index++, getPlanDate());
        dbpool.setString(index++, getCurrency());
        dbpool.setDouble(index++, getPlanFee());
        dbpool.setDouble(index++, getPlanRate());
        dbpool.setDouble(index++, getDelinquentFee());
        dbpool.setString(index++, getFlag());
        dbpool.setDateTime(index++, getPlanStartDate());
        dbpool.setDouble(index++, getNoTaxPremium());
        dbpool.setDouble(index++, getTaxFee());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Self-contained insert: opens a pool and commits on success. On any exception it rolls back,
     * closes the pool and rethrows the same exception, so the caller still sees the failure.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            // This close runs after the one in try or catch, so the pool is closed on every path
            // out of the block.
            dbpool.close();
        }

    }

    /**
     * Removes the rows whose PolicyNo and SerialNo match the arguments. The values are written
     * into the SQL text, so policyNo is quoted and serialNo must parse as a whole number. For
     * example, policyNo AB'1 and serialNo " 3 " give Where PolicyNo = 'AB''1' And SerialNo = 3. A
     * non-numeric serialNo throws NumberFormatException before any SQL runs.
     */
    public void delete(DbPool dbpool, String policyNo, String serialNo) throws Exception {
        String strSQL = new StringBuilder(" Delete From PrpCplanTg")
                .append(" Where PolicyNo = ").append(quoteLiteral(policyNo))
                .append(" And SerialNo = ").append(numericLiteral(serialNo)).toString();

        dbpool.delete(strSQL);
    }

    /**
     * Wraps the pooled delete in its own transaction, with the same rollback-and-rethrow handling
     * as insert().
     */
    public void delete(String policyNo, String serialNo) throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            this.delete(dbpool, policyNo, serialNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Rewrites every column of the row matched by this object's current PolicyNo and SerialNo. The
     * Where values come from the same getters as the Set values, so the key columns are set to
     * what they already hold, and this method cannot move a row to a new key. Sixteen placeholders
     * are bound: fourteen for Set and two for Where.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL =
                " Update PrpCplanTg " +
                " Set PolicyNo = ?, EndorseNo = ?, SerialNo = ?, " +
                " PayNo = ?, PayReason = ?, PlanDate = ?, " +
                " Currency = ?, PlanFee = ?, PlanRate = ?, " +
                " DelinquentFee = ?, Flag = ?, PlanStartDate = ?," +
                " NoTaxPremium = ?, taxFee = ?" +
                " Where PolicyNo = ? And SerialNo = ?";

        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getEndorseNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.setInt(index++, getPayNo());
        dbpool.setString(index++, getPayReason());
        dbpool.setDateTime(index++, getPlanDate());
        dbpool.setString(index++, getCurrency());
        dbpool.setDouble(index++, getPlanFee());
        dbpool.setDouble(index++, getPlanRate());
        dbpool.setDouble(index++, getDelinquentFee());
        dbpool.setString(index++, getFlag());
        dbpool.setDateTime(index++, getPlanStartDate());
        dbpool.setDouble(index++, getNoTaxPremium());
        dbpool.setDouble(index++, getTaxFee());
        // key columns for the Where clause
        dbpool.setString(index++, getPolicyNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Same transactional wrapper as insert(), around update(dbpool).
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Loads the row with the given PolicyNo and SerialNo into this object and returns 0. When no
     * row matches it returns 100 and leaves the fields untouched. Every column is turned into text
     * before its setter is called.
     */
    public int getInfo(DbPool dbpool, String policyNo, String serialNo) throws Exception {
        //return 0: OK!  return 100: Not found specified data!
        int rtn = 0;
        String strSQL =
                new StringBuilder(" Select * From PrpCplanTg")
                .append(" Where PolicyNo = ").append(quoteLiteral(policyNo))
                .append(" And SerialNo = ").append(numericLiteral(serialNo)).toString();

        ResultSet resultSet = dbpool.query(strSQL);

        if (resultSet.next()) {
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setEndorseNo(resultSet.getString("endorseNo"));
            // getInt and getDouble read SQL NULL as 0, so a NULL numeric column is stored as "0"
            // or "0.0" rather than as null.
            this.setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
            this.setPayNo(new StringBuilder().append(resultSet.getInt("payNo")).toString());
            this.setPayReason(resultSet.getString("payReason"));
            // getDate gives a java.sql.Date whose text is yyyy-mm-dd, with the time of day
            // dropped. StringBuilder appends a NULL date as the text "null".
            this.setPlanDate(new StringBuilder().append(resultSet.getDate("planDate")).toString());
            this.setCurrency(resultSet.getString("currency"));
            this.setPlanFee(new StringBuilder().append(resultSet.getDouble("planFee")).toString());
            this.setPlanRate(new StringBuilder().append(resultSet.getDouble("planRate")).toString());
            this.setDelinquentFee(new StringBuilder().append(resultSet.getDouble("delinquentFee")).toString());
            this.setFlag(resultSet.getString("flag"));
            this.setPlanStartDate(new StringBuilder().append(resultSet.getDate("planStartDate")).toString());
            this.setNoTaxPremium(new StringBuilder().append(resultSet.getDouble("NoTaxPremium")).toString());
            this.setTaxFee(new StringBuilder().append(resultSet.getDouble("taxFee")).toString());
            rtn = 0;
        } else
            rtn = 100;

        resultSet.close();
        return rtn;
    }

    /**
     * Reads without a transaction. The pool is closed on every path, and the 0 or 100 status is
     * passed through unchanged.
     */
    public int getInfo(String policyNo, String serialNo) throws Exception {
        int rtn = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try {
            rtn = this.getInfo(dbpool, policyNo, serialNo);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return rtn;
    }

    /**
     * No body: open, fetch and close accept their arguments and do nothing.
     */
    public void open(String strSQL) {
    }

    public void fetch(int index) {
    }

    public void close() {
    }

    /**
     * Counts the rows meeting strWhere, which is appended verbatim after WHERE and so must be a
     * complete SQL condition. The assembled text goes through SqlUtils.getWherePartForGetCount
     * before it runs. If the query returns no row, the count stays 0.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int count = 0;
        String strSQL = " SELECT COUNT(1) FROM PrpCplanTg WHERE " + strWhere;

        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);

        if (resultSet.next()) {
            // COUNT(1) yields a single row whose first column is the count.
            count = resultSet.getInt(1);
            resultSet.close();
        }

        return count;
    }

    /**
     * Opens its own pool for the count and closes it on every path.
     */
    public int getCount(String strWhere) throws Exception {
        int count = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);

        try {
            count = this.getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

        return count;
    }

    /**
     * strSQL is run exactly as given. The catches name SQLException and NamingException, and any
     * other exception still reaches the caller after the close in finally.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);

        try {
            vector = this.findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException e) {
            dbpool.close();
            throw e;
        } catch (NamingException e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

        return vector;
    }

    /**
     * Runs the caller's full statement and turns each row, in result order, into a new
     * PrpCplanSchema. The query must return every column read below by name, or the getter throws
     * SQLException. An empty result gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        ResultSet resultSet;
        PrpCplanSchema res = null;

        resultSet = dbpool.query(strSQL);

        while (resultSet.next()) {
            // A fresh object per row keeps each Vector entry independent; reusing one instance
            // would make every entry show the last row.
            res = new PrpCplanSchema();

            res.setPolicyNo(resultSet.getString("policyNo"));
            res.setEndorseNo(resultSet.getString("endorseNo"));
            res.setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
            res.setPayNo(new StringBuilder().append(resultSet.getInt("payNo")).toString());
            res.setPayReason(resultSet.getString("payReason"));
            res.setPlanDate(new StringBuilder().append(resultSet.getDate("planDate")).toString());
            res.setCurrency(resultSet.getString("currency"));
            res.setPlanFee(new StringBuilder().append(resultSet.getDouble("planFee")).toString());
            res.setPlanRate(new StringBuilder().append(resultSet.getDouble("planRate")).toString());
            res.setDelinquentFee(new StringBuilder().append(resultSet.getDouble("delinquentFee")).toString());
            res.setFlag(resultSet.getString("flag"));
            res.setPlanStartDate(new StringBuilder().append(resultSet.getDate("planStartDate")).toString());
            res.setNoTaxPremium(new StringBuilder().append(resultSet.getDouble("NoTaxPremium")).toString());
            res.setTaxFee(new StringBuilder().append(resultSet.getDouble("taxFee")).toString());

            vector.add(res);
        }

        resultSet.close();
        return vector;
    }

    /**
     * Own-pool wrapper for findSumPlanFee(dbpool, strSQL), with the same exception handling as
     * findByConditions(strSQL).
     */
    public Vector findSumPlanFee(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            vector = this.findSumPlanFee(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException e) {
            dbpool.close();
            throw e;
        } catch (NamingException e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Reads only policyNo, endorseNo, currency and planFee from each row, so the caller's query
     * must supply those four columns. The other fields of each PrpCplanSchema are left unset.
     */
    public Vector findSumPlanFee(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        ResultSet resultSet;
        PrpCplanSchema res = null;
        resultSet = dbpool.query(strSQL);

        while (resultSet.next()) {
            res = new PrpCplanSchema();
            res.setPolicyNo(resultSet.getString("policyNo"));
            res.setEndorseNo(resultSet.getString("endorseNo"));
            res.setCurrency(resultSet.getString("currency"));
            res.setPlanFee(new StringBuilder().append(resultSet.getDouble("planFee")).toString());
            vector.add(res);
        }

        resultSet.close();
        return vector;
    }

    /**
     * Like getInfo, but matches on PolicyNo and on the PayReason returned by transPayRefReason.
     * There is no Order By, so when several rows match, the row copied into this object depends on
     * the order in which the database returns them.
     */
    public int getInfoSpecial(DbPool dbpool, String policyNo, String payRefReason) throws Exception {
        //return 0: OK!  return 100: Not found specified data!
        int rtn = 0;
        payRefReason = transPayRefReason(payRefReason);     //参数格式转换，将冲退原因转换为收付费原因
        String strSQL =
                new StringBuilder(" Select * From PrpCplanTg Where PolicyNo = ")
                .append(quoteLiteral(policyNo))
                .append(" And PayReason = ").append(quoteLiteral(payRefReason)).toString();

        ResultSet resultSet = dbpool.query(strSQL);

        if (resultSet.next()) {
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setEndorseNo(resultSet.getString("endorseNo"));
            this.setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
            this.setPayNo(new StringBuilder().append(resultSet.getInt("payNo")).toString());
            this.setPayReason(resultSet.getString("payReason"));
            this.setPlanDate(new StringBuilder().append(resultSet.getDate("planDate")).toString());
            this.setCurrency(resultSet.getString("currency"));
            this.setPlanFee(new StringBuilder().append(resultSet.getDouble("planFee")).toString());
            this.setPlanRate(new StringBuilder().append(resultSet.getDouble("planRate")).toString());
            this.setDelinquentFee(new StringBuilder().append(resultSet.getDouble("delinquentFee")).toString());
            this.setFlag(resultSet.getString("flag"));
            this.setPlanStartDate(new StringBuilder().append(resultSet.getDate("planStartDate")).toString());
            this.setNoTaxPremium(new StringBuilder().append(resultSet.getDouble("NoTaxPremium")).toString());
            this.setTaxFee(new StringBuilder().append(resultSet.getDouble("taxFee")).toString());
            rtn = 0;
        } else
            rtn = 100;

        resultSet.close();
        return rtn;
    }

    /**
     * Adds a SerialNo condition to getInfoSpecial. Here the serial number is written as a quoted
     * string literal rather than through numericLiteral, so serialNo 3 gives SerialNo ='3' and the
     * value is not checked as a number before the query runs.
     */
    public int getInfoSpecialSerial(DbPool dbpool, String policyNo, String payRefReason, String serialNo) throws Exception {
        //return 0: OK!  return 100: Not found specified data!
        int rtn = 0;
        payRefReason = transPayRefReason(payRefReason);     //参数格式转换，将冲退原因转换为收付费原因
        String strSQL =
                new StringBuilder(" Select * From PrpCplanTg Where PolicyNo = ")
                .append(quoteLiteral(policyNo))
                .append(" And PayReason = ").append(quoteLiteral(payRefReason)).append(" ")
                .append("and SerialNo =").append(quoteLiteral(serialNo)).toString();

        ResultSet resultSet = dbpool.query(strSQL);

        if (resultSet.next()) {
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setEndorseNo(resultSet.getString("endorseNo"));
            this.setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
            this.setPayNo(new StringBuilder().append(resultSet.getInt("payNo")).toString());
            this.setPayReason(resultSet.getString("payReason"));
            this.setPlanDate(new StringBuilder().append(resultSet.getDate("planDate")).toString());
            this.setCurrency(resultSet.getString("currency"));
            this.setPlanFee(new StringBuilder().append(resultSet.getDouble("planFee")).toString());
            this.setPlanRate(new StringBuilder().append(resultSet.getDouble("planRate")).toString());
            this.setDelinquentFee(new StringBuilder().append(resultSet.getDouble("delinquentFee")).toString());
            this.setFlag(resultSet.getString("flag"));
            this.setPlanStartDate(new StringBuilder().append(resultSet.getDate("planStartDate")).toString());
            this.setNoTaxPremium(new StringBuilder().append(resultSet.getDouble("NoTaxPremium")).toString());
            this.setTaxFee(new StringBuilder().append(resultSet.getDouble("taxFee")).toString());
            rtn = 0;
        } else
            rtn = 100;

        resultSet.close();
        return rtn;
    }

    /**
     * 参数格式转换，将冲退原因转换为收付费原因
     */
    public String transPayRefReason(String payRefReason) throws Exception {
        // Maps five reason codes to their counterparts and returns any other code unchanged: "ES4"
        // gives "RS4", while "R10" stays "R10". The comparisons are case-sensitive, so "es4" is
        // not mapped. A null argument throws NullPointerException at the first equals call.
        String oldPayRefReason = payRefReason;

        if (payRefReason.equals("P81"))        //短收缴费
            oldPayRefReason = "R10";
        else if (payRefReason.equals("ES3"))   //短收冲销冲回一般实赔
            oldPayRefReason = "RS3";
        else if (payRefReason.equals("ES4"))   // 短收小额参保次级预估缴费
            oldPayRefReason = "RS4";
        else if (payRefReason.equals("ES5"))   //短收预付赔款
            oldPayRefReason = "RS5";
        else if (payRefReason.equals("E81"))   //多收冲退
            oldPayRefReason = "P10";
        else
            oldPayRefReason = payRefReason;

        return oldPayRefReason;
    }

    /**
     * Like getInfoSpecial, with an extra DelinquentFee condition. The fee arrives as text and is
     * quoted, so "12.5" becomes delinquentfee ='12.5', and the database compares that quoted text
     * with the column's values.
     */
    public int getInfoSpecialInfo(DbPool dbpool, String policyNo, String payRefReason,String delinquentfee) throws Exception {
        //return 0: OK!  return 100: Not found specified data!
        int rtn = 0;
        payRefReason = transPayRefReason(payRefReason);     //参数格式转换，将冲退原因转换为收付费原因
        String strSQL =
                new StringBuilder(" Select * From PrpCplanTg Where PolicyNo = ")
                .append(quoteLiteral(policyNo))
                .append(" And PayReason = ").append(quoteLiteral(payRefReason)).append(" ")
                .append("and delinquentfee =").append(quoteLiteral(delinquentfee)).toString();

        ResultSet resultSet = dbpool.query(strSQL);

        if (resultSet.next()) {
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setEndorseNo(resultSet.getString("endorseNo"));
            this.setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
            this.setPayNo(new StringBuilder().append(resultSet.getInt("payNo")).toString());
            this.setPayReason(resultSet.getString("payReason"));
            this.setPlanDate(new StringBuilder().append(resultSet.getDate("planDate")).toString());
            this.setCurrency(resultSet.getString("currency"));
            this.setPlanFee(new StringBuilder().append(resultSet.getDouble("planFee")).toString());
            this.setPlanRate(new StringBuilder().append(resultSet.getDouble("planRate")).toString());
            this.setDelinquentFee(new StringBuilder().append(resultSet.getDouble("delinquentFee")).toString());
            this.setFlag(resultSet.getString("flag"));
            this.setPlanStartDate(new StringBuilder().append(resultSet.getDate("planStartDate")).toString());
            this.setNoTaxPremium(new StringBuilder().append(resultSet.getDouble("NoTaxPremium")).toString());
            this.setTaxFee(new StringBuilder().append(resultSet.getDouble("taxFee")).toString());
            rtn = 0;
        } else
            rtn = 100;

        resultSet.close();
        return rtn;
    }

    /**
     * Wraps value in single quotes and doubles any quote inside it, so AB'C becomes 'AB''C'.
     * String.valueOf turns null into the text null, which gives 'null' rather than an SQL NULL.
     */
    private static String quoteLiteral(String value) {
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    /**
     * Normalizes a whole number for the SQL text: " 007 " is trimmed, parsed to 7 and written back
     * as "7". Anything that is not a base-10 long throws NumberFormatException. That includes a
     * decimal such as "3.0" and null, which is read as the text null.
     */
    private static String numericLiteral(String value) {
        return String.valueOf(Long.parseLong(String.valueOf(value).trim()));
    }

    /**
     * Empty entry point; running the class does nothing.
     */
    public static void main(String[] args) {
    }
}
