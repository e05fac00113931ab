/*
 * Stores and loads rows of the FpoReendor table using the field values held in the inherited
 * FpoReendorSchema getters and setters. Each write or read comes in two forms. One form takes an
 * already-open DbPool and only builds and runs the SQL. The other opens its own DbPool on the data
 * source named by the DDCCDATASOURCE setting, delegates to the first form and closes the pool; for
 * inserts, deletes and updates it wraps the work in a begin and commit, with a rollback on
 * failure. Statements are built as text, and every string value passes through escapeSql. getInfo
 * fills this object's own fields from one row, while findByConditions returns new FpoReendorSchema
 * objects, one per row.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpoReendorSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema bean so that the SQL builders can read and write the same fields through its
 * getters and setters. ReendorNo is the column that every delete, update and single-row lookup
 * matches on.
 */
public class DBFpoReendor extends FpoReendorSchema {

    /**
     * 数据插入
     * @param dbpool
     * @throws Exception
     */
    public void insert(DbPool dbpool)  throws  Exception
    {
        // Column list and value list are positional: the 45 names here and the 45 getter values
        // below must stay in the same order, and adding a column means adding it to both lists.
        // Every value, including amounts, rates and counts, is sent as a quoted string literal, so
        // conversion to each column's type is left to the database.
        String strSQL = " Insert Into FpoReendor( "
                      +            "ReendorNo"
                      +            ", EndorNo"
                      +            ", EndorDate"
                      +            ", EndorType"
                      +            ", EndorDesc"
                      +            ", RepolicyNo"
                      +            ", PolicyNo"
                      +            ", ClassCode"
                      +            ", RiskCode"
                      +            ", ComCode"
                      +            ", UwYear"
                      +            ", ReportDate"
                      +            ", InsuredName"
                      +            ", PeriodFlag"
                      +            ", StartDate"
                      +            ", EndDate"
                      +            ", ItemName"
                      +            ", Currency"
                      +            ", Amount"
                      +            ", Premium"
                      +            ", BaseRate"
                      +            ", BaseAmount"
                      +            ", BasePremium"
                      +            ", ShareRate"
                      +            ", Reamount"
                      +            ", Repremium"
                      +            ", BrokerageRate"
                      +            ", Brokerage"
                      +            ", NetPremium"
                      +            ", TaxRate"
                      +            ", PayTimes"
                      +            ", EndorTimes"
                      +            ", BusinessFlag"
                      +            ", ReinsType"
                      +            ", Remarks"
                      +            ", MakeComCode"
                      +            ", CreaterCode"
                      +            ", CreateDTime"
                      +            ", UpdaterCode"
                      +            ", UpdateDTime"
                      +            ", SendFlag"
                      +            ", Flag"
                      +            ", AmountChg"
                      +            ", PremiumChg"
                      +            ", PostFlag"
                      +        ") values("
                      + "'" + escapeSql(getReendorNo()) + "'"
                      + "," + "'" + escapeSql(getEndorNo()) + "'"
                      + "," + "'" + escapeSql(getEndorDate()) + "'"
                      + "," + "'" + escapeSql(getEndorType()) + "'"
                      + "," + "'" + escapeSql(getEndorDesc()) + "'"
                      + "," + "'" + escapeSql(getRepolicyNo()) + "'"
                      + "," + "'" + escapeSql(getPolicyNo()) + "'"
                      + "," + "'" + escapeSql(getClassCode()) + "'"
                      + "," + "'" + escapeSql(getRiskCode()) + "'"
                      + "," + "'" + escapeSql(getComCode()) + "'"
                      + "," + "'" + escapeSql(getUwYear()) + "'"
                      + "," + "'" + escapeSql(getReportDate()) + "'"
                      + "," + "'" + escapeSql(getInsuredName()) + "'"
                      + "," + "'" + escapeSql(getPeriodFlag()) + "'"
                      + "," + "'" + escapeSql(getStartDate()) + "'"
                      + "," + "'" + escapeSql(getEndDate()) + "'"
                      + "," + "'" + escapeSql(getItemName()) + "'"
                      + "," + "'" + escapeSql(getCurrency()) + "'"
                      + "," + "'" + escapeSql(getAmount()) + "'"
                      + "," + "'" + escapeSql(getPremium()) + "'"
                      + "," + "'" + escapeSql(getBaseRate()) + "'"
                      + "," + "'" + escapeSql(getBaseAmount()) + "'"
                      + "," + "'" + escapeSql(getBasePremium()) + "'"
                      + "," + "'" + escapeSql(getShareRate()) + "'"
                      + "," + "'" + escapeSql(getReamount()) + "'"
                      + "," + "'" + escapeSql(getRepremium()) + "'"
                      + "," + "'" + escapeSql(getBrokerageRate()) + "'"
                      + "," + "'" + escapeSql(getBrokerage()) + "'"
                      + "," + "'" + escapeSql(getNetPremium()) + "'"
                      + "," + "'" + escapeSql(getTaxRate()) + "'"
                      + "," + "'" + escapeSql(getPayTimes()) + "'"
                      + "," + "'" + escapeSql(getEndorTimes()) + "'"
                      + "," + "'" + escapeSql(getBusinessFlag()) + "'"
                      + "," + "'" + escapeSql(getReinsType()) + "'"
                      + "," + "'" + escapeSql(getRemarks()) + "'"
                      + "," + "'" + escapeSql(getMakeComCode()) + "'"
                      + "," + "'" + escapeSql(getCreaterCode()) + "'"
                      + "," + "'" + escapeSql(getCreateDTime()) + "'"
                      + "," + "'" + escapeSql(getUpdaterCode()) + "'"
                      + "," + "'" + escapeSql(getUpdateDTime()) + "'"
                      + "," + "'" + escapeSql(getSendFlag()) + "'"
                      + "," + "'" + escapeSql(getFlag()) + "'"
                      + "," + "'" + escapeSql(getAmountChg()) + "'"
                      + "," + "'" + escapeSql(getPremiumChg()) + "'"
                      + "," + "'" + escapeSql(getPostFlag()) + "'"
                      + ")";
        // Runs on the caller's DbPool without beginning or committing anything, so the insert
        // becomes part of whatever transaction the caller has open.
        dbpool.insert(strSQL);
    }

    /**
     * 普通方式，外部不直接获得数据源
     * @throws Exception
     */
    public void insert()  throws  Exception
    {
        // Each call creates its own DbPool, so nothing is shared between calls or between
        // instances.
        DbPool dbpool = new DbPool();
        // The data source name comes from the DDCCDATASOURCE configuration key, which every
        // self-opening method here uses, so they all work against the same database.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
                // The transaction is begun before the statement so that a failure inside
                // insert(dbpool) can be undone by the rollback below.
                dbpool.beginTransaction();
                insert(dbpool);
                dbpool.commitTransaction();
                dbpool.close();
        }
        catch(Exception ex)
        {
                // Undoes the partly done work, then rethrows the original exception unchanged so
                // that the caller still sees the cause.
                dbpool.rollbackTransaction();
                dbpool.close();
                throw ex;
        }
        finally
        {
             dbpool.close();
        }
    }

    /**
     * 删除操作
     * @param dbpool
     * @param reendorNo
     * @throws Exception
     */
    public void delete(DbPool dbpool,String reendorNo)  throws  Exception
    {
        // Matches on ReendorNo alone: a value that matches no row deletes nothing, and if several
        // rows share the value, all of them are removed.
        String strSQL = " Delete From FpoReendor"
        + " Where ReendorNo = '" + escapeSql(reendorNo) + "'";
        dbpool.delete(strSQL);
    }

    /**
     * 删除操作
     * @param reendorNo
     * @throws Exception
     */
    public void delete(String reendorNo)  throws  Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
                dbpool.beginTransaction();
                // Same pattern as insert(): begin, run, commit, and roll back on error, here
                // around the pooled delete.
                delete(dbpool,reendorNo);
                dbpool.commitTransaction();
                dbpool.close();
        }
        catch(Exception ex)
        {
                dbpool.rollbackTransaction();
                dbpool.close();
                throw ex;
        }
        finally
        {
             dbpool.close();
        }
    }

    /**
     * 更新操作
     * @param dbpool
     * @throws Exception
     */
    public void update(DbPool dbpool)  throws  Exception
    {
            // Overwrites all 45 columns from this object's current field values, not just the
            // changed ones. ReendorNo appears both in SET and in WHERE with the same value, so
            // this statement cannot change the key itself.
            String strSQL = " Update FpoReendor Set "
                          +        "ReendorNo = '" + escapeSql(getReendorNo()) + "'"
                          +        "," + " EndorNo = " + "'" + escapeSql(getEndorNo()) + "'"
                          +        "," + " EndorDate = " + "'" + escapeSql(getEndorDate()) + "'"
                          +        "," + " EndorType = " + "'" + escapeSql(getEndorType()) + "'"
                          +        "," + " EndorDesc = " + "'" + escapeSql(getEndorDesc()) + "'"
                          +        "," + " RepolicyNo = " + "'" + escapeSql(getRepolicyNo()) + "'"
                          +        "," + " PolicyNo = " + "'" + escapeSql(getPolicyNo()) + "'"
                          +        "," + " ClassCode = " + "'" + escapeSql(getClassCode()) + "'"
                          +        "," + " RiskCode = " + "'" + escapeSql(getRiskCode()) + "'"
                          +        "," + " ComCode = " + "'" + escapeSql(getComCode()) + "'"
                          +        "," + " UwYear = " + "'" + escapeSql(getUwYear()) + "'"
                          +        "," + " ReportDate = " + "'" + escapeSql(getReportDate()) + "'"
                          +        "," + " InsuredName = " + "'" + escapeSql(getInsuredName()) + "'"
                          +        "," + " PeriodFlag = " + "'" + escapeSql(getPeriodFlag()) + "'"
                          +        "," + " StartDate = " + "'" + escapeSql(getStartDate()) + "'"
                          +        "," + " EndDate = " + "'" + escapeSql(getEndDate()) + "'"
                          +        "," + " ItemName = " + "'" + escapeSql(getItemName()) + "'"
                          +        "," + " Currency = " + "'" + escapeSql(getCurrency()) + "'"
                          +        "," + " Amount = " + "'" + escapeSql(getAmount()) + "'"
                          +        "," + " Premium = " + "'" + escapeSql(getPremium()) + "'"
                          +        "," + " BaseRate = " + "'" + escapeSql(getBaseRate()) + "'"
                          +        "," + " BaseAmount = " + "'" + escapeSql(getBaseAmount()) + "'"
                          +        "," + " BasePremium = " + "'" + escapeSql(getBasePremium()) + "'"
                          +        "," + " ShareRate = " + "'" + escapeSql(getShareRate()) + "'"
                          +        "," + " Reamount = " + "'" + escapeSql(getReamount()) + "'"
                          +        "," + " Repremium = " + "'" + escapeSql(getRepremium()) + "'"
                          +        "," + " BrokerageRate = " + "'" + escapeSql(getBrokerageRate()) + "'"
                          +        "," + " Brokerage = " + "'" + escapeSql(getBrokerage()) + "'"
                          +        "," + " NetPremium = " + "'" + escapeSql(getNetPremium()) + "'"
                          +        "," + " TaxRate = " + "'" + escapeSql(getTaxRate()) + "'"
                          +        "," + " PayTimes = " + "'" + escapeSql(getPayTimes()) + "'"
                          +        "," + " EndorTimes = " + "'" + escapeSql(getEndorTimes()) + "'"
                          +        "," + " BusinessFlag = " + "'" + escapeSql(getBusinessFlag()) + "'"
                          +        "," + " ReinsType = " + "'" + escapeSql(getReinsType()) + "'"
                          +        "," + " Remarks = " + "'" + escapeSql(getRemarks()) + "'"
                          +        "," + " MakeComCode = " + "'" + escapeSql(getMakeComCode()) + "'"
                          +        "," + " CreaterCode = " + "'" + escapeSql(getCreaterCode()) + "'"
                          +        "," + " CreateDTime = " + "'" + escapeSql(getCreateDTime()) + "'"
                          +        "," + " UpdaterCode = " + "'" + escapeSql(getUpdaterCode()) + "'"
                          +        "," + " UpdateDTime = " + "'" + escapeSql(getUpdateDTime()) + "'"
                          +        "," + " SendFlag = " + "'" + escapeSql(getSendFlag()) + "'"
                          +        "," + " Flag = " + "'" + escapeSql(getFlag()) + "'"
                          +        "," + " AmountChg = " + "'" + escapeSql(getAmountChg()) + "'"
                          +        "," + " PremiumChg = " + "'" + escapeSql(getPremiumChg()) + "'"
                          +        "," + " PostFlag = " + "'" + escapeSql(getPostFlag()) + "'"
                          + " Where ReendorNo = " + "'" + escapeSql(getReendorNo()) + "'";
            // Like the other pooled writers, this leaves the transaction to the caller; a key that
            // matches no row leaves the table unchanged.
            dbpool.update(strSQL);
    }

    /**
     * 更新操作
     * @throws Exception
     */
    public void update()  throws  Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
                dbpool.beginTransaction();
                // update(dbpool) takes the key from this object's own ReendorNo field, so that
                // field must already name the target record before this call.
                update(dbpool);
                dbpool.commitTransaction();
                dbpool.close();
        }
        catch(Exception ex)
        {
                dbpool.rollbackTransaction();
                dbpool.close();
                throw ex;
        }
        finally
        {
             dbpool.close();
        }
    }

    /**
     * 获得数据
     * @param dbpool
     * @param reendorNo
     * @return 0成功；100，查找不到数据
     * @throws Exception
     */
    public int getInfo(DbPool dbpool,String reendorNo)  throws  Exception
    {
        int intResult = 0;
        // The getters below read columns by name, so the result must contain every one of them,
        // which select * provides.
        String strSQL = " Select * From FpoReendor"
                      + " Where ReendorNo = '"+escapeSql(reendorNo)+"'";
        ResultSet rs = dbpool.query(strSQL);
        // Only the first row is read; any further rows with the same ReendorNo are ignored.
        if(rs.next()) {
            // JDBC matches column labels case-insensitively, so lower-camel names such as
            // reendorNo find the columns declared as ReendorNo and so on.
            setReendorNo(rs.getString("reendorNo"));
            setEndorNo(rs.getString("endorNo"));
            // Dates are read as java.sql.Date and turned into text by concatenation, which gives
            // the yyyy-mm-dd form.
            setEndorDate(rs.getDate("endorDate")+"");
            setEndorType(rs.getString("endorType"));
            setEndorDesc(rs.getString("endorDesc"));
            setRepolicyNo(rs.getString("repolicyNo"));
            setPolicyNo(rs.getString("policyNo"));
            setClassCode(rs.getString("classCode"));
            setRiskCode(rs.getString("riskCode"));
            setComCode(rs.getString("comCode"));
            setUwYear(rs.getString("uwYear"));
            setReportDate(rs.getDate("reportDate")+"");
            setInsuredName(rs.getString("insuredName"));
            setPeriodFlag(rs.getString("periodFlag"));
            setStartDate(rs.getDate("startDate")+"");
            setEndDate(rs.getDate("endDate")+"");
            setItemName(rs.getString("itemName"));
            setCurrency(rs.getString("currency"));
            // Numeric columns are read with getDouble and appended to an empty string, so a stored
            // 1500 comes back as "1500.0". By JDBC rules, a SQL NULL reads as 0 and becomes "0.0".
            setAmount(rs.getDouble("amount")+"");
            setPremium(rs.getDouble("premium")+"");
            setBaseRate(rs.getDouble("baseRate")+"");
            setBaseAmount(rs.getDouble("baseAmount")+"");
            setBasePremium(rs.getDouble("basePremium")+"");
            setShareRate(rs.getDouble("shareRate")+"");
            setReamount(rs.getDouble("reamount")+"");
            setRepremium(rs.getDouble("repremium")+"");
            setBrokerageRate(rs.getDouble("brokerageRate")+"");
            setBrokerage(rs.getDouble("brokerage")+"");
            setNetPremium(rs.getDouble("netPremium")+"");
            setTaxRate(rs.getDouble("taxRate")+"");
            // Counts use getInt, so a stored 3 becomes "3" with no decimal part, unlike the double
            // columns above.
            setPayTimes(rs.getInt("payTimes")+"");
            setEndorTimes(rs.getInt("endorTimes")+"");
            setBusinessFlag(rs.getString("businessFlag"));
            setReinsType(rs.getString("reinsType"));
            setRemarks(rs.getString("remarks"));
            setMakeComCode(rs.getString("makeComCode"));
            setCreaterCode(rs.getString("createrCode"));
            // CreateDTime and UpdateDTime are read with getString rather than getDate, so their
            // text is whatever the driver produces for those columns.
            setCreateDTime(rs.getString("createDTime"));
            setUpdaterCode(rs.getString("updaterCode"));
            setUpdateDTime(rs.getString("updateDTime"));
            setSendFlag(rs.getString("sendFlag"));
            setFlag(rs.getString("flag"));
            setAmountChg(rs.getDouble("amountChg")+"");
            setPremiumChg(rs.getDouble("premiumChg")+"");
            setPostFlag(rs.getString("postFlag"));
            intResult = 0;
        }
        else {
            // 100 is this method's not-found code, as documented above; in that case the object's
            // fields keep the values they had before the call.
            intResult = 100;
        }
        // The result set is closed on both the found and not-found paths before returning.
        rs.close();
        return intResult;
    }

    /**
     * 获得一条数据
     * @param reendorNo
     * @return 0成功；100，查找不到数据
     * @throws Exception
     */
    public int getInfo(String reendorNo)  throws  Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        // This is a read-only lookup, so no transaction is begun; the connection is only opened,
        // used and closed.
        dbpool.open(strDataSource);
        try
        {
                 // Fills this object in place, so the caller should check the returned 0 or 100
                 // before relying on the fields.
                 intResult = getInfo(dbpool,reendorNo);
                 dbpool.close();
        }
        catch(Exception ex)
        {
                dbpool.close();
                throw ex;
        }
        finally
        {
             dbpool.close();
        }
        return intResult;
    }

    public void open (String strSQL)
    {
    }
    public void fetch(int index)
    {
    }
    public void close()
    {
    }

    /**
     * 统计符合条件的记录条数
     * @param dbpool
     * @param strWhere
     */
    public int getCount(DbPool dbpool ,String strWhere)  throws  Exception
    {
        int intCount = 0;
        // strWhere is appended verbatim, without escaping, so the caller supplies a complete
        // condition with its own quoting, such as ReendorNo = 'R001'.
        String strSQL = " SELECT COUNT(*) FROM FpoReendor WHERE " + strWhere;
        // The assembled statement is passed to SqlUtils.getWherePartForGetCount, and whatever that
        // returns is the text that gets executed.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet rs = dbpool.query(strSQL);
        if(rs.next())
        {
            // COUNT(*) yields a single row, so its first column is the count; intCount stays 0 if
            // no row comes back.
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * 统计符合条件的记录条数
     * @param strWhere
     */
    public int getCount(String strWhere)  throws  Exception
    {
        int intCount = 0;
        DbPool dbpool  = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // Counting uses no transaction; the method only opens, queries and closes.
            intCount = getCount(dbpool,strWhere);
            dbpool.close();
        }
        catch(Exception ex)
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * 取得符合条件的所有数据
     * @param strSQL
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(String strSQL)  throws  Exception,SQLException, NamingException
    {
        // This empty Vector is replaced by the one the pooled variant returns; if that call
        // throws, the exception propagates and nothing is returned.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool,strSQL);
            dbpool.close();
        }
        catch(SQLException ex)
        {
            // Only SQLException and NamingException are caught and rethrown here; any other
            // exception passes straight through, and the finally block still closes the pool.
            dbpool.close();
            throw ex;
        }
        catch(NamingException ex)
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
             dbpool.close();
        }
        return vector;
    }

    /**
     * 取得符合条件的所有数据
     * @param dbpool
     * @param strSQL
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException
    {
        Vector vector = new Vector();
        FpoReendorSchema tFpoReendorSchema = null;
        // strSQL runs exactly as given, so it must return columns with the FpoReendor names,
        // because every field below is read by column label.
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            // Each row gets a fresh FpoReendorSchema rather than a DBFpoReendor, so the returned
            // objects carry data only, without this class's database methods. This object's own
            // fields are not touched.
            tFpoReendorSchema = new FpoReendorSchema();
            tFpoReendorSchema.setReendorNo(rs.getString("reendorNo"));
            tFpoReendorSchema.setEndorNo(rs.getString("endorNo"));
            // Conversions match getInfo: dates via getDate, amounts and rates via getDouble, and
            // counts via getInt, each turned into text by concatenation.
            tFpoReendorSchema.setEndorDate(rs.getDate("endorDate")+"");
            tFpoReendorSchema.setEndorType(rs.getString("endorType"));
            tFpoReendorSchema.setEndorDesc(rs.getString("endorDesc"));
            tFpoReendorSchema.setRepolicyNo(rs.getString("repolicyNo"));
            tFpoReendorSchema.setPolicyNo(rs.getString("policyNo"));
            tFpoReendorSchema.setClassCode(rs.getString("classCode"));
            tFpoReendorSchema.setRiskCode(rs.getString("riskCode"));
            tFpoReendorSchema.setComCode(rs.getString("comCode"));
            tFpoReendorSchema.setUwYear(rs.getString("uwYear"));
            tFpoReendorSchema.setReportDate(rs.getDate("reportDate")+"");
            tFpoReendorSchema.setInsuredName(rs.getString("insuredName"));
            tFpoReendorSchema.setPeriodFlag(rs.getString("periodFlag"));
            tFpoReendorSchema.setStartDate(rs.getDate("startDate")+"");
            tFpoReendorSchema.setEndDate(rs.getDate("endDate")+"");
            tFpoReendorSchema.setItemName(rs.getString("itemName"));
            tFpoReendorSchema.setCurrency(rs.getString("currency"));
            tFpoReendorSchema.setAmount(rs.getDouble("amount")+"");
            tFpoReendorSchema.setPremium(rs.getDouble("premium")+"");
            tFpoReendorSchema.setBaseRate(rs.getDouble("baseRate")+"");
            tFpoReendorSchema.setBaseAmount(rs.getDouble("baseAmount")+"");
            tFpoReendorSchema.setBasePremium(rs.getDouble("basePremium")+"");
            tFpoReendorSchema.setShareRate(rs.getDouble("shareRate")+"");
            tFpoReendorSchema.setReamount(rs.getDouble("reamount")+"");
            tFpoReendorSchema.setRepremium(rs.getDouble("repremium")+"");
            tFpoReendorSchema.setBrokerageRate(rs.getDouble("brokerageRate")+"");
            tFpoReendorSchema.setBrokerage(rs.getDouble("brokerage")+"");
            tFpoReendorSchema.setNetPremium(rs.getDouble("netPremium")+"");
            tFpoReendorSchema.setTaxRate(rs.getDouble("taxRate")+"");
            tFpoReendorSchema.setPayTimes(rs.getInt("payTimes")+"");
            tFpoReendorSchema.setEndorTimes(rs.getInt("endorTimes")+"");
            tFpoReendorSchema.setBusinessFlag(rs.getString("businessFlag"));
            tFpoReendorSchema.setReinsType(rs.getString("reinsType"));
            tFpoReendorSchema.setRemarks(rs.getString("remarks"));
            tFpoReendorSchema.setMakeComCode(rs.getString("makeComCode"));
            tFpoReendorSchema.setCreaterCode(rs.getString("createrCode"));
            tFpoReendorSchema.setCreateDTime(rs.getString("createDTime"));
            tFpoReendorSchema.setUpdaterCode(rs.getString("updaterCode"));
            tFpoReendorSchema.setUpdateDTime(rs.getString("updateDTime"));
            tFpoReendorSchema.setSendFlag(rs.getString("sendFlag"));
            tFpoReendorSchema.setFlag(rs.getString("flag"));
            tFpoReendorSchema.setAmountChg(rs.getDouble("amountChg")+"");
            tFpoReendorSchema.setPremiumChg(rs.getDouble("premiumChg")+"");
            tFpoReendorSchema.setPostFlag(rs.getString("postFlag"));
            // Rows are added in the order the query returns them, so any ORDER BY in strSQL
            // decides the Vector's order; a query with no rows gives an empty Vector.
            vector.add(tFpoReendorSchema);
        }
        // The result set is closed only after the loop has copied every row, since the schema
        // objects hold strings rather than references into it.
        rs.close();
        return vector;
    }


    /**
     * 转义字符串常量中的单引号
     * @param value
     */
    private static String escapeSql(Object value)
    {
        // A null value is returned as null without calling toString.
        if (value == null) {
            return null;
        }
        // Doubling each single quote keeps the value inside its surrounding quotes in the SQL
        // literal, so it's becomes it''s; non-string values are converted with toString first. The
        // quote is not a regex metacharacter and the replacement contains no $ or backslash, so
        // replaceAll acts here as a plain text replacement.
        return value.toString().replaceAll("'", "''");
    }

  public static void main(String[] args) {
  }
}
