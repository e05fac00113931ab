/*
 * Gives a planting-insurance endorsement-change detail record its database operations on table
 * Planting31CpEndorChgDetail, building each SQL statement as text from the record's own getters or
 * from the caller's arguments. Each operation comes in two forms. One takes a caller's DbPool and
 * only runs the statement, leaving connection and transaction handling to the caller. The other
 * opens its own pool on "NXDADataSource", wraps writes in a transaction and closes the pool
 * itself. getInfo copies one matching row into this object, while findByConditions returns every
 * row of a query as new schema objects in a Vector. escapeLiteral and bigDecimalFormat are the
 * shared helpers for writing and reading values.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.Planting31CpEndorChgDetailSchema;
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

/**
 * <p>
 * Title:种植险保单批改明细数据库处理类
 * </p>
 * 
 */
public class DBPlanting31CpEndorChgDetail extends Planting31CpEndorChgDetailSchema {
    /**
     * 插入一条记录,可带着连接
     * 
     * @param dbpool
     *            连接池
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // Every value, numeric ones included, is written as a quoted literal built from
        // String.valueOf of the getter, so a BigDecimal amount of 12.5 goes in as '12.5'.
        // StartDate and EndDate go through to_date with pattern 'yyyy-mm-dd', so those getters
        // must hold text in that form. OpTime is not in the column list, though getInfo and
        // findByConditions read it back.
        String strSQL = " Insert Into Planting31CpEndorChgDetail(" + "InusreListCode," + "FCode," + "KindCode,"
                + "ItemCode," + "IndexCode," + "Phone," + "Bank," + "ZhiBuKa," + "FName," + "FidCard," + "ClassCode,"
                + "RiskCode," + "FAreaCode," + "TaxArea," + "InsureArea," + "Amount," + "Rate," + "ShortRateFlag,"
                + "ShortRate," + "SumAmount," + "SumPremium," + "FPremium," + "StartDate," + "EndDate,"
                + "CalculateFlag," + "OpCode," + "Validity," + "FieldSource," + "TeamName," + "CentralPremium,"
                + "ProvincePremium," + "CityPremium," + "TownPremium," + "OtherPremium," + "MulchDate," + "MulchType,"
                + "Remark) " + "values(" + "'" + escapeLiteral(getInusreListCode()) + "'" + "," + "'" + escapeLiteral(getFCode()) + "'" + "," + "'"
                + escapeLiteral(getKindCode()) + "'" + "," + "'" + escapeLiteral(getItemCode()) + "'" + "," + "'" + escapeLiteral(getIndexCode()) + "'" + "," + "'"
                + escapeLiteral(getPhone()) + "'" + "," + "'" + escapeLiteral(getBank()) + "'" + "," + "'" + escapeLiteral(getZhiBuKa()) + "'" + "," + "'"
                + escapeLiteral(getFName()) + "'" + "," + "'" + escapeLiteral(getFidCard()) + "'" + "," + "'" + escapeLiteral(getClassCode()) + "'" + "," + "'"
                + escapeLiteral(getRiskCode()) + "'" + "," + "'" + escapeLiteral(getFAreaCode()) + "'" + "," + "'" + escapeLiteral(getTaxArea()) + "'" + "," + "'"
                + escapeLiteral(getInsureArea()) + "'" + "," + "'" + escapeLiteral(getAmount()) + "'" + "," + "'" + escapeLiteral(getRate()) + "'" + "," + "'"
                + escapeLiteral(getShortRateFlag()) + "'" + "," + "'" + escapeLiteral(getShortRate()) + "'" + "," + "'" + escapeLiteral(getSumAmount()) + "'" + ","
                + "'" + escapeLiteral(getSumPremium()) + "'" + "," + "'" + escapeLiteral(getFPremium()) + "'" + "," + "to_date('" + escapeLiteral(getStartDate())
                + "'" + "," + "'yyyy-mm-dd')" + "," + "to_date('" + escapeLiteral(getEndDate()) + "'" + "," + "'yyyy-mm-dd')" + ","
                + "'" + escapeLiteral(getCalculateFlag()) + "'" + "," + "'" + escapeLiteral(getOpCode()) + "'" + "," + "'" + escapeLiteral(getValidity()) + "'" + ","
                + "'" + escapeLiteral(getFieldSource()) + "'" + "," + "'" + escapeLiteral(getTeamName()) + "'" + "," + "'" + escapeLiteral(getCentralPremium())
                + "'" + "," + "'" + escapeLiteral(getProvincePremium()) + "'" + "," + "'" + escapeLiteral(getCityPremium()) + "'" + "," + "'"
                + escapeLiteral(getTownPremium()) + "'" + "," + "'" + escapeLiteral(getOtherPremium()) + "'" + "," + "'" + escapeLiteral(getMulchDate()) + "'" + ","
                + "'" + escapeLiteral(getMulchType()) + "'" + "," + "'" + escapeLiteral(getRemark()) + "'" + ")";
        // Runs on the caller's pool without beginning or committing anything, so the caller
        // decides when the insert becomes permanent.
        dbpool.insert(strSQL);
    }

    /**
     * 插入一条记录
     * 
     * @throws Exception
     */
    public void insert() throws Exception {
        // Opens a fresh pool per call, so each wrapper call works on its own connection and
        // transaction.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            // The transaction makes the insert commit or roll back as one unit.
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // Rolls back before rethrowing, so a failed insert leaves nothing behind and the
            // caller still receives the original exception.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /***
     * 删除一条记录
     * 
     * @param dbpool
     *            连接池
     * @throws Exception
     */
    public void delete(DbPool dbpool, String InusreListCode, String FCode, String KindCode) throws Exception {
        // Deletes every row matching all three keys, which may be zero, one or several rows. An
        // unmatched key simply deletes nothing.
        String strSQL = " Delete From Planting31CpEndorChgDetail Where InusreListCode = " + "'" + escapeLiteral(InusreListCode) + "'"
                + " And FCode = " + "'" + escapeLiteral(FCode) + "'" + " And KindCode = " + "'" + escapeLiteral(KindCode) + "'";
        dbpool.delete(strSQL);
    }

    /**
     * 删除一条记录
     * 
     * @throws Exception
     */
    public void delete(String InusreListCode, String FCode, String KindCode) throws Exception {
        // Same open, begin, commit or roll back, and close sequence as insert(), with the three
        // keys passed through to delete(dbpool, ...).
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            dbpool.beginTransaction();
            this.delete(dbpool, InusreListCode, FCode, KindCode);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /***
     * 更新一条记录
     * 
     * @param dbpool
     *            连接池
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        // Rows are matched on InusreListCode, FidCard, KindCode and ItemCode, which differs from
        // the InusreListCode, FCode and KindCode keys used by delete and getInfo. KindCode appears
        // in both SET and WHERE with the same getter value, so this statement never changes a
        // row's KindCode. Columns outside the SET list, such as Phone, Bank, FName and Remark,
        // keep their stored values.
        String strSQL = " Update Planting31CpEndorChgDetail Set " +
                "KindCode = " + "'" + escapeLiteral(getKindCode()) + "'" + "," + " Amount = " + "'" + escapeLiteral(getAmount()) + "'" + "," + " Rate = " + "'" + escapeLiteral(getRate()) + "'" + "," + " ShortRateFlag = " + "'" + escapeLiteral(getShortRateFlag()) + "'" + "," + " ShortRate = " + "'" + escapeLiteral(getShortRate()) +  "'" + "," + " SumAmount = " + "'" + escapeLiteral(getSumAmount()) + "'" + "," + " SumPremium = " + "'" + escapeLiteral(getSumPremium()) + "'" + "," + " StartDate =  " + "to_date('" + escapeLiteral(getStartDate()) + "'" + "," + "'yyyy-mm-dd')" + "," + " EndDate =  " + "to_date('" + escapeLiteral(getEndDate()) + "'" + "," + "'yyyy-mm-dd')" + "," + " FPremium = " + "'" + escapeLiteral(getFPremium()) + "'" + "," + " CentralPremium = " + "'" + escapeLiteral(getCentralPremium()) + "'" + "," + " ProvincePremium = " + "'" + escapeLiteral(getProvincePremium()) + "'" + "," + " CityPremium = " + "'" + escapeLiteral(getCityPremium()) + "'" + "," + " TownPremium = " + "'" + escapeLiteral(getTownPremium()) + "'" + "," + " OtherPremium = " + "'" + escapeLiteral(getOtherPremium()) + "'" + "," + " CalculateFlag = " + "'" + escapeLiteral(getCalculateFlag()) + "'" + " Where InusreListCode = " + "'" + escapeLiteral(getInusreListCode()) + "'" + " And FidCard = " + "'" + escapeLiteral(getFidCard()) + "'" + " And KindCode = " + "'" + escapeLiteral(getKindCode()) + "'" + " And ItemCode = " + "'" + escapeLiteral(getItemCode()) + "'";

        // Prints the finished statement to standard error before it runs, so the exact SQL is
        // visible even when the update fails.
        System.err.println("-----------  Update   SQL : ---  " + strSQL);

        dbpool.update(strSQL);
    }

    /***
     * 更新一条记录
     * 
     * @throws Exception
     */
    public void update() throws Exception {
        // Same transactional wrapper as insert(), delegating to update(dbpool).
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 查询一条记录
     * 
     * @param dbpool
     *            连接池
     * @return 0 查到记录，100 没有记录
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String InusreListCode, String FCode, String KindCode) throws Exception {
        // Returns 0 when a row was found and 100 when none matched. Only the return value reports
        // a miss, because no exception is thrown.
        int intResult = 0;

        String strSQL = " Select * From Planting31CpEndorChgDetail Where InusreListCode = " + "'" + escapeLiteral(InusreListCode) + "'" + " And FCode = " + "'" + escapeLiteral(FCode) + "'" + " And KindCode = " + "'" + escapeLiteral(KindCode) + "'";

        ResultSet resultset = dbpool.query(strSQL);
        // Only the first row is read, so if several rows share these keys the rest are ignored.
        if (resultset.next()) {
            this.setInusreListCode(resultset.getString("inusreListCode"));
            this.setFCode(resultset.getString("fCode"));
            this.setKindCode(resultset.getString("kindCode"));
            this.setItemCode(resultset.getString("itemCode"));
            this.setIndexCode(resultset.getString("indexCode"));
            this.setPhone(resultset.getString("phone"));
            this.setBank(resultset.getString("bank"));
            this.setZhiBuKa(resultset.getString("zhiBuKa"));
            this.setFName(resultset.getString("fName"));
            this.setFidCard(resultset.getString("fidCard"));
            this.setClassCode(resultset.getString("classCode"));
            this.setRiskCode(resultset.getString("riskCode"));
            this.setFAreaCode(resultset.getString("fAreaCode"));
            // These numeric columns are parsed with new BigDecimal directly, so each must hold a
            // value here, because a null string makes the constructor throw. findByConditions uses
            // bigDecimalFormat instead, which maps null or empty to zero.
            this.setTaxArea(new BigDecimal(resultset.getString("taxArea")));
            this.setInsureArea(new BigDecimal(resultset.getString("insureArea")));
            this.setAmount(new BigDecimal(resultset.getString("amount")));
            this.setRate(new BigDecimal(resultset.getString("rate")));
            this.setShortRateFlag(resultset.getString("shortRateFlag"));
            this.setShortRate(new BigDecimal(resultset.getString("shortRate")));
            this.setSumAmount(new BigDecimal(resultset.getString("sumAmount")));
            this.setSumPremium(new BigDecimal(resultset.getString("sumPremium")));
            this.setFPremium(new BigDecimal(resultset.getString("fPremium")));
            this.setCentralPremium(new BigDecimal(resultset.getString("CentralPremium")));
            this.setProvincePremium(new BigDecimal(resultset.getString("ProvincePremium")));
            this.setCityPremium(new BigDecimal(resultset.getString("CityPremium")));
            this.setTownPremium(new BigDecimal(resultset.getString("TownPremium")));
            this.setOtherPremium(new BigDecimal(resultset.getString("OtherPremium")));
            // Concatenating with "" turns the java.sql.Date into its yyyy-mm-dd text, which is the
            // form that insert and update feed back into to_date. A null date becomes the text
            // "null".
            this.setStartDate(resultset.getDate("startDate") + "");
            this.setEndDate(resultset.getDate("endDate") + "");
            this.setCalculateFlag(resultset.getString("calculateFlag"));
            this.setOpCode(resultset.getString("opCode"));
            // OpTime is kept as a Date object, unlike StartDate and EndDate, which are stored as
            // text.
            this.setOpTime(resultset.getDate("opTime"));
            this.setValidity(resultset.getString("validity"));
            this.setFieldSource(resultset.getString("FieldSource"));
            this.setTeamName(resultset.getString("TeamName"));
            this.setRemark(resultset.getString("remark"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        // The result set is closed only on the normal path. If a setter throws, the exception
        // propagates from here before this line runs.
        resultset.close();
        return intResult;
    }

    /**
     * 查询一条记录
     * 
     * @return 0 查到记录，100 没有记录
     * @throws Exception
     */
    public int getInfo(String InusreListCode, String FCode, String KindCode) throws Exception {
        // A read needs no transaction, so this wrapper only opens the pool, delegates and closes
        // it. Any exception is rethrown after closing.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = "NXDADataSource";
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, InusreListCode, FCode, KindCode);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

        return intResult;
    }

    /**
     * 打开一个查询（空实现）
     * 
     * @param sql
     *            SQL语句
     */
    public void open(String sql) {
        // Does nothing and returns at once. The query methods here run their SQL and close their
        // result sets inside a single call instead.
        return;
    }

    /**
     * 查询符合条件的下几条（空实现）
     * 
     * @param count
     *            条数
     */
    public void fetch(int count) {
        // Does nothing and returns at once. Batch fetching is not carried out by this class.
        return;
    }

    /**
     * 关闭连接（空实现）
     */
    public void close() {
        // Does nothing and returns at once. The pools used here are closed inside each wrapper
        // method, not through this method.
        return;
    }

    /**
     * 取出符合条件的业务条数
     * 
     * @param dbpool
     *            数据库连接池
     * @return 数量
     * @throws Exception
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int nCount = 0;
        // strWhere is appended as given, without escaping, so it must be a complete SQL condition
        // with any quotes already doubled, for example FCode = 'x' And KindCode = 'y'.
        String strSQL = " SELECT COUNT(*) FROM Planting31CpEndorChgDetail WHERE " + strWhere;
        ResultSet set = dbpool.query(strSQL);
        // COUNT(*) yields exactly one row, so the count comes from column 1 of that row. The set
        // is closed only inside this branch.
        if (set.next()) {
            nCount = set.getInt(1);
            set.close();
        }
        return nCount;
    }

    /**
     * 取出符合条件的业务条数
     * 
     * @return 数量
     * @throws Exception
     */
    public int getCount(String strWhere) throws Exception {
        // Opens its own pool on "NXDADataSource" for one count, closing it on success and on
        // failure alike.
        int nCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            nCount = this.getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return nCount;

    }

    /**
     * 根据指定查询条件组，返回schema集合
     * 
     * @params strSQL String类型，查询条件sql语句
     * @throws SQLException
     * @throws NamingException
     * @return Vector类型 满足条件结果集组
     */

    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        // Only SQLException and NamingException get their own catch blocks. Any other exception
        // still propagates, and the finally block closes the pool for it.
        Vector vector = new Vector();

        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            vector = this.findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * 根据指定查询条件组，返回schema集合
     * 
     * @params dbpool DbPool类型，数据库链接，
     * @params strSQL String类型，查询条件sql语句
     * @throws SQLException
     * @throws NamingException
     * @return Vector类型 满足条件结果集组
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        // strSQL is a whole query run as given, not just a condition. Columns are read by name
        // below, so the query must return every column listed, with names that the driver matches.
        Vector vector = new Vector();
        Planting31CpEndorChgDetailSchema aPlanting31CpEndorChgDetailSchema = null;
        ResultSet resultset = dbpool.query(strSQL);
        while (resultset.next()) {
            // A new schema object is created for each row, so the Vector elements are independent
            // and this object's own fields stay untouched.
            aPlanting31CpEndorChgDetailSchema = new Planting31CpEndorChgDetailSchema();
            aPlanting31CpEndorChgDetailSchema.setInusreListCode(resultset.getString("inusreListCode"));
            aPlanting31CpEndorChgDetailSchema.setFCode(resultset.getString("fCode"));
            aPlanting31CpEndorChgDetailSchema.setKindCode(resultset.getString("kindCode"));
            aPlanting31CpEndorChgDetailSchema.setItemCode(resultset.getString("itemCode"));
            aPlanting31CpEndorChgDetailSchema.setIndexCode(resultset.getString("indexCode"));
            // Appending "" turns a null column into the text "null" for Phone, ZhiBuKa, FName,
            // FidCard, FieldSource, TeamName and Remark. Bank and the other plain getString fields
            // keep a real null.
            aPlanting31CpEndorChgDetailSchema.setPhone(resultset.getString("phone") + "");
            aPlanting31CpEndorChgDetailSchema.setBank(resultset.getString("bank"));
            aPlanting31CpEndorChgDetailSchema.setZhiBuKa(resultset.getString("zhiBuKa") + "");
            aPlanting31CpEndorChgDetailSchema.setFName(resultset.getString("fName") + "");
            aPlanting31CpEndorChgDetailSchema.setFidCard(resultset.getString("fidCard") + "");
            aPlanting31CpEndorChgDetailSchema.setClassCode(resultset.getString("classCode"));
            aPlanting31CpEndorChgDetailSchema.setRiskCode(resultset.getString("riskCode"));
            aPlanting31CpEndorChgDetailSchema.setFAreaCode(resultset.getString("fAreaCode"));
            // Numeric columns go through bigDecimalFormat, so a null or empty value becomes
            // BigDecimal zero instead of failing the whole query.
            aPlanting31CpEndorChgDetailSchema.setTaxArea(bigDecimalFormat(resultset.getString("taxArea")));
            aPlanting31CpEndorChgDetailSchema.setInsureArea(bigDecimalFormat(resultset.getString("insureArea")));
            aPlanting31CpEndorChgDetailSchema.setAmount(bigDecimalFormat(resultset.getString("amount")));
            aPlanting31CpEndorChgDetailSchema.setRate(bigDecimalFormat(resultset.getString("rate")));
            aPlanting31CpEndorChgDetailSchema.setShortRateFlag(resultset.getString("shortRateFlag"));
            aPlanting31CpEndorChgDetailSchema.setShortRate(bigDecimalFormat(resultset.getString("shortRate")));
            aPlanting31CpEndorChgDetailSchema.setSumAmount(bigDecimalFormat(resultset.getString("sumAmount")));
            aPlanting31CpEndorChgDetailSchema.setSumPremium(bigDecimalFormat(resultset.getString("sumPremium")));
            aPlanting31CpEndorChgDetailSchema.setFPremium(bigDecimalFormat(resultset.getString("fPremium")));
            aPlanting31CpEndorChgDetailSchema.setCentralPremium(bigDecimalFormat(resultset.getString("CentralPremium")));
            aPlanting31CpEndorChgDetailSchema.setProvincePremium(bigDecimalFormat(resultset.getString("ProvincePremium")));
            aPlanting31CpEndorChgDetailSchema.setCityPremium(bigDecimalFormat(resultset.getString("CityPremium")));
            aPlanting31CpEndorChgDetailSchema.setTownPremium(bigDecimalFormat(resultset.getString("TownPremium")));
            aPlanting31CpEndorChgDetailSchema.setOtherPremium(bigDecimalFormat(resultset.getString("OtherPremium")));
            // Same Date-to-text conversion as getInfo, so a null date here also becomes the text
            // "null".
            aPlanting31CpEndorChgDetailSchema.setStartDate(resultset.getDate("startDate") + "");
            aPlanting31CpEndorChgDetailSchema.setEndDate(resultset.getDate("endDate") + "");
            aPlanting31CpEndorChgDetailSchema.setCalculateFlag(resultset.getString("calculateFlag"));
            aPlanting31CpEndorChgDetailSchema.setOpCode(resultset.getString("opCode"));
            aPlanting31CpEndorChgDetailSchema.setOpTime(resultset.getDate("opTime"));
            aPlanting31CpEndorChgDetailSchema.setValidity(resultset.getString("validity"));
            aPlanting31CpEndorChgDetailSchema.setFieldSource(resultset.getString("FieldSource") + "");
            aPlanting31CpEndorChgDetailSchema.setTeamName(resultset.getString("TeamName") + "");
            aPlanting31CpEndorChgDetailSchema.setRemark(resultset.getString("remark") + "");
            vector.add(aPlanting31CpEndorChgDetailSchema);
        }
        // Closed after the loop ends. If the query matched no rows, an empty Vector is returned.
        resultset.close();
        return vector;
    }

    /**
     * Parses text in yyyy-MM-dd form. SimpleDateFormat is lenient by default, so single-digit
     * months and days are also accepted.
     */
    public Date dateFormat(String str) {
        Date date = new Date();
        String user_time = str;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // An empty string is replaced with a fixed fallback date in the same pattern before
        // parsing.
        if ("".equals(str)) {
            user_time = "1900-1-1";
        }
        try {
            // If parsing fails, the stack trace is printed and the method returns the current time
            // taken from new Date(), not an error.
            date = df.parse(user_time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;

    }

    /**
     * Treats null or "" as "0", so "12.50" gives 12.50 and an empty column gives 0. Any other text
     * that is not a number still makes the BigDecimal constructor throw NumberFormatException.
     */
    public BigDecimal bigDecimalFormat(String str) {
        String strTemp = "";
        if (str != null && !str.equals("")) {
            strTemp = str;
        } else {
            strTemp = "0";
        }
        return new BigDecimal(strTemp);
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal, turning O'Neil
     * into O''Neil. Because String.valueOf is used, a null value becomes the four-letter text
     * "null", which is then stored as that text.
     */
    private static String escapeLiteral(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * An empty entry point that does nothing when run.
     */
    public static void main(String[] args) {
    }

}
