/*
 * Reads and writes rows of the FpoEndor table, turning them to and from the record fields
 * inherited from FpoEndorSchema and building each SQL statement as text. Insert, update and delete
 * each come in two forms. One runs on a DbPool the caller supplies, so several calls can share one
 * transaction. The other opens its own pool on the data source named by the DDCCDATASOURCE
 * setting, wraps the single call in a transaction and closes the pool. getInfo loads one row by
 * EndorNo into this object, findByConditions turns each row of a caller-written query into a new
 * FpoEndorSchema, and getCount counts rows matching a caller-written condition.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpoEndorSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends FpoEndorSchema, whose fields and getters and setters hold one record. insert and update
 * read this object's fields, and getInfo overwrites them. findByConditions leaves this object
 * alone and builds separate FpoEndorSchema instances, so the same DBFpoEndor can run many queries.
 */
public class DBFpoEndor extends FpoEndorSchema {
    public DBFpoEndor() {
    }
    /**
     * 插入的基本实现
     *
     * @param pDbPool DbPool
     * @exception Exception
     */
    public void insert(DbPool pDbPool) throws Exception {
        // The column list and the value list are positional: the n-th value fills the n-th column,
        // so a field added to one list must be added at the same place in the other. Every value,
        // numbers and dates included, is written as a quoted literal after escapeQuote. For
        // example, a value of 1500.0 is written as '1500.0', and a null field is written as two
        // quotes with nothing between them.
        String strSQL = " Insert Into FpoEndor( "
                +
                "EndorNo, EndorDate, EndorType, EndorDesc, NoticeNo, PolicyNo, MainPolicyNo, ContractNo"
                +
                ", ClassCode, RiskCode, ComCode, UwYear, ReportDate, InsuredName, RegionCode"
                +
                ", StartDate, EndDate, StartFixDate, EndFixDate, StartAddDate, EndAddDate, BusinessNature"
                +
                ", ProductNature, Region, RetroActive, RegionFlag, ClaimFlag, CrestaZone, ConstructStru"
                +
                ", ConstructAge, QuakeGrade, ItemName, ItemAddr, TransMode, ConveyCode, ConveyName, ConveyType"
                +
                ", ConveyFlag, MakeYear, Distance, ConveyGrade, Tonnage, LoadTon, Currency, Amount"
                +
                ", SumAccumulate, SumSale, Rate, Premium, BrokerageRate, Brokerage, NetPremium, RiskKind"
                +
                ", NopayDesc, PayTimes, EndorTimes, BusinessFlag, Remarks, MakeComCode, CreaterCode, CreateDTime"
                +
                ", UpdaterCode, UpdateDTime, Flag, AmountChg, PremiumChg, PostFlag , ComName) "
                + "values('"
                + escapeQuote(getEndorNo()) + "'" + "," + "'"
                + escapeQuote(getEndorDate()) + "'" + "," + "'"
                + escapeQuote(getEndorType()) + "'" + "," + "'"
                + escapeQuote(getEndorDesc()) + "'" + "," + "'"
                + escapeQuote(getNoticeNo()) + "'" + "," + "'"
                + escapeQuote(getPolicyNo()) + "'" + "," + "'"
                + escapeQuote(getMainPolicyNo()) + "'" + "," + "'"
                + escapeQuote(getContractNo()) + "'" + "," + "'"
                + escapeQuote(getClassCode()) + "'" + "," + "'"
                + escapeQuote(getRiskCode()) + "'" + "," + "'"
                + escapeQuote(getComCode()) + "'" + "," + "'"
                + escapeQuote(getUwYear()) + "'" + "," + "'"
                + escapeQuote(getReportDate()) + "'" + "," + "'"
                + escapeQuote(getInsuredName()) + "'" + "," + "'"
                + escapeQuote(getRegionCode()) + "'" + "," + "'"
                + escapeQuote(getStartDate()) + "'" + "," + "'"
                + escapeQuote(getEndDate()) + "'" + "," + "'"
                + escapeQuote(getStartFixDate()) + "'" + "," + "'"
                + escapeQuote(getEndFixDate()) + "'" + "," + "'"
                + escapeQuote(getStartAddDate()) + "'" + "," + "'"
                + escapeQuote(getEndAddDate()) + "'" + "," + "'"
                + escapeQuote(getBusinessNature()) + "'" + "," + "'"
                + escapeQuote(getProductNature()) + "'" + "," + "'"
                + escapeQuote(getRegion()) + "'" + "," + "'"
                + escapeQuote(getRetroActive()) + "'" + "," + "'"
                + escapeQuote(getRegionFlag()) + "'" + "," + "'"
                + escapeQuote(getClaimFlag()) + "'" + "," + "'"
                + escapeQuote(getCrestaZone()) + "'" + "," + "'"
                + escapeQuote(getConstructStru()) + "'" + "," + "'"
                + escapeQuote(getConstructAge()) + "'" + "," + "'"
                + escapeQuote(getQuakeGrade()) + "'" + "," + "'"
                + escapeQuote(getItemName()) + "'" + "," + "'"
                + escapeQuote(getItemAddr()) + "'" + "," + "'"
                + escapeQuote(getTransMode()) + "'" + "," + "'"
                + escapeQuote(getConveyCode()) + "'" + "," + "'"
                + escapeQuote(getConveyName()) + "'" + "," + "'"
                + escapeQuote(getConveyType()) + "'" + "," + "'"
                + escapeQuote(getConveyFlag()) + "'" + "," + "'"
                + escapeQuote(getMakeYear()) + "'" + "," + "'"
                + escapeQuote(getDistance()) + "'" + "," + "'"
                + escapeQuote(getConveyGrade()) + "'" + "," + "'"
                + escapeQuote(getTonnage()) + "'" + "," + "'"
                + escapeQuote(getLoadTon()) + "'" + "," + "'"
                + escapeQuote(getCurrency()) + "'" + "," + "'"
                + escapeQuote(getAmount()) + "'" + "," + "'"
                + escapeQuote(getSumAccumulate()) + "'" + "," + "'"
                + escapeQuote(getSumSale()) + "'" + "," + "'"
                + escapeQuote(getRate()) + "'" + "," + "'"
                + escapeQuote(getPremium()) + "'" + "," + "'"
                + escapeQuote(getBrokerageRate()) + "'" + "," + "'"
                + escapeQuote(getBrokerage()) + "'" + "," + "'"
                + escapeQuote(getNetPremium()) + "'" + "," + "'"
                + escapeQuote(getRiskKind()) + "'" + "," + "'"
                + escapeQuote(getNopayDesc()) + "'" + "," + "'"
                + escapeQuote(getPayTimes()) + "'" + "," + "'"
                + escapeQuote(getEndorTimes()) + "'" + "," + "'"
                + escapeQuote(getBusinessFlag()) + "'" + "," + "'"
                + escapeQuote(getRemarks()) + "'" + "," + "'"
                + escapeQuote(getMakeComCode()) + "'" + "," + "'"
                + escapeQuote(getCreaterCode()) + "'" + "," + "'"
                + escapeQuote(getCreateDTime()) + "'" + "," + "'"
                + escapeQuote(getUpdaterCode()) + "'" + "," + "'"
                + escapeQuote(getUpdateDTime()) + "'" + "," + "'"
                + escapeQuote(getFlag()) + "'" + "," + "'"
                + escapeQuote(getAmountChg()) + "'" + "," + "'"
                + escapeQuote(getPremiumChg()) + "'" + "," + "'"
                + escapeQuote(getPostFlag()) + "'" + ","
                + "'" +escapeQuote(getComName()) + "'" + ")";
        // No commit happens here. The transaction belongs to the caller, and the no-argument
        // insert brackets this call with beginTransaction and commitTransaction.
        pDbPool.insert(strSQL);
    }
    /**
     * 以单条的方式插入
     *
     * @exception Exception
     */
    public void insert() throws Exception {
        // A new pool is opened on each call, so this form never takes part in a transaction opened
        // elsewhere; to batch an insert with other work, call insert(DbPool) on a shared pool.
        DbPool dbpool = new DbPool();
        // The data source name is looked up from the DDCCDATASOURCE setting on every call, so a
        // changed setting takes effect on the next insert.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The insert runs inside an explicit transaction, so it becomes visible only when
            // commitTransaction succeeds.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // On any failure the transaction is rolled back and the pool closed, then the same
            // exception is rethrown, so the caller sees the original error.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            // Runs on both paths after the explicit close calls. It also releases the pool when
            // rollbackTransaction itself throws and the close inside the catch block is skipped.
            dbpool.close();
        }
    }
    /**
     * delete的基本实现
     *
     * @param pDbPool DbPool
     * @param pEndorNo String
     * @exception Exception
     */
    public void delete(DbPool pDbPool, String pEndorNo) throws Exception {
        // Matches on EndorNo only, so every row carrying that number is removed in one statement;
        // the number passes through escapeQuote like the insert values.
        String strSQL = " Delete From FpoEndor Where EndorNo = '" +
                        escapeQuote(pEndorNo) + "'";
        // As with insert(DbPool), no commit is done here; the caller's transaction decides whether
        // the delete stays.
        pDbPool.delete(strSQL);
    }
    /**
     * 以单条的方式删除
     *
     * @param pEndorNo String
     * @exception Exception
     */
    public void delete(String pEndorNo) throws Exception {
        // Same open, begin, delegate, commit and close sequence as insert(), with rollback and
        // rethrow on failure.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, pEndorNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // Rolls back the delete so no rows are removed when the statement or the commit fails.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }
    /**
     * 更新的基本实现
     *
     * @param pDbPool DbPool
     * @exception Exception
     */
    public void update(DbPool pDbPool) throws Exception {
        // EndorNo appears both in SET and in WHERE, and both take getEndorNo(), so the key is
        // written back unchanged; to renumber a record, delete it and insert it again. Every other
        // column is overwritten from this object's current fields. When changing only a few of
        // them, load the row with getInfo first, or the rest are replaced by whatever the fields
        // hold.
        String strSQL = " Update FpoEndor Set "
                        + "EndorNo = " + "'"
                        + escapeQuote(getEndorNo()) + "'" + ","
                        + " EndorDate = " + "'"
                        + escapeQuote(getEndorDate()) + "'" + ","
                        + " EndorType = " + "'"
                        + escapeQuote(getEndorType()) + "'" + ","
                        + " EndorDesc = " + "'"
                        + escapeQuote(getEndorDesc()) + "'" + ","
                        + " NoticeNo = " + "'"
                        + escapeQuote(getNoticeNo()) + "'" + ","
                        + " PolicyNo = " + "'"
                        + escapeQuote(getPolicyNo()) + "'" + ","
                        + " MainPolicyNo = " + "'"
                        + escapeQuote(getMainPolicyNo()) + "'" + ","
                        + " ContractNo = " + "'"
                        + escapeQuote(getContractNo()) + "'" + ","
                        + " ClassCode = " + "'"
                        + escapeQuote(getClassCode()) + "'" + ","
                        + " RiskCode = " + "'"
                        + escapeQuote(getRiskCode()) + "'" + ","
                        + " ComCode = " + "'"
                        + escapeQuote(getComCode()) + "'" + ","
                        + " UwYear = " + "'"
                        + escapeQuote(getUwYear()) + "'" + ","
                        + " ReportDate = " + "'"
                        + escapeQuote(getReportDate()) + "'" + ","
                        + " InsuredName = " + "'"
                        + escapeQuote(getInsuredName()) + "'" + ","
                        + " RegionCode = " + "'"
                        + escapeQuote(getRegionCode()) + "'" + ","
                        + " StartDate = " + "'"
                        + escapeQuote(getStartDate()) + "'" + ","
                        + " EndDate = " + "'"
                        + escapeQuote(getEndDate()) + "'" + ","
                        + " StartFixDate = " + "'"
                        + escapeQuote(getStartFixDate()) + "'" + ","
                        + " EndFixDate = " + "'"
                        + escapeQuote(getEndFixDate()) + "'" + ","
                        + " StartAddDate = " + "'"
                        + escapeQuote(getStartAddDate()) + "'" + ","
                        + " EndAddDate = " + "'"
                        + escapeQuote(getEndAddDate()) + "'" + ","
                        + " BusinessNature = " + "'"
                        + escapeQuote(getBusinessNature()) + "'" + ","
                        + " ProductNature = " + "'"
                        + escapeQuote(getProductNature()) + "'" + ","
                        + " Region = " + "'"
                        + escapeQuote(getRegion()) + "'" + ","
                        + " RetroActive = " + "'"
                        + escapeQuote(getRetroActive()) + "'" + ","
                        + " RegionFlag = " + "'"
                        + escapeQuote(getRegionFlag()) + "'" + ","
                        + " ClaimFlag = " + "'"
                        + escapeQuote(getClaimFlag()) + "'" + ","
                        + " CrestaZone = " + "'"
                        + escapeQuote(getCrestaZone()) + "'" + ","
                        + " ConstructStru = " + "'"
                        + escapeQuote(getConstructStru()) + "'" + ","
                        + " ConstructAge = " + "'"
                        + escapeQuote(getConstructAge()) + "'" + ","
                        + " QuakeGrade = " + "'"
                        + escapeQuote(getQuakeGrade()) + "'" + ","
                        + " ItemName = " + "'"
                        + escapeQuote(getItemName()) + "'" + ","
                        + " ItemAddr = " + "'"
                        + escapeQuote(getItemAddr()) + "'" + ","
                        + " TransMode = " + "'"
                        + escapeQuote(getTransMode()) + "'" + ","
                        + " ConveyCode = " + "'"
                        + escapeQuote(getConveyCode()) + "'" + ","
                        + " ConveyName = " + "'"
                        + escapeQuote(getConveyName()) + "'" + ","
                        + " ConveyType = " + "'"
                        + escapeQuote(getConveyType()) + "'" + ","
                        + " ConveyFlag = " + "'"
                        + escapeQuote(getConveyFlag()) + "'" + ","
                        + " MakeYear = " + "'"
                        + escapeQuote(getMakeYear()) + "'" + ","
                        + " Distance = " + "'"
                        + escapeQuote(getDistance()) + "'" + ","
                        + " ConveyGrade = " + "'"
                        + escapeQuote(getConveyGrade()) + "'" + ","
                        + " Tonnage = " + "'"
                        + escapeQuote(getTonnage()) + "'" + ","
                        + " LoadTon = " + "'"
                        + escapeQuote(getLoadTon()) + "'" + ","
                        + " Currency = " + "'"
                        + escapeQuote(getCurrency()) + "'" + ","
                        + " Amount = " + "'"
                        + escapeQuote(getAmount()) + "'" + ","
                        + " SumAccumulate = " + "'"
                        + escapeQuote(getSumAccumulate()) + "'" + ","
                        + " SumSale = " + "'"
                        + escapeQuote(getSumSale()) + "'" + ","
                        + " Rate = " + "'"
                        + escapeQuote(getRate()) + "'" + ","
                        + " Premium = " + "'"
                        + escapeQuote(getPremium()) + "'" + ","
                        + " BrokerageRate = " + "'"
                        + escapeQuote(getBrokerageRate()) + "'" + ","
                        + " Brokerage = " + "'"
                        + escapeQuote(getBrokerage()) + "'" + ","
                        + " NetPremium = " + "'"
                        + escapeQuote(getNetPremium()) + "'" + ","
                        + " RiskKind = " + "'"
                        + escapeQuote(getRiskKind()) + "'" + ","
                        + " NopayDesc = " + "'"
                        + escapeQuote(getNopayDesc()) + "'" + ","
                        + " PayTimes = " + "'"
                        + escapeQuote(getPayTimes()) + "'" + ","
                        + " EndorTimes = " + "'"
                        + escapeQuote(getEndorTimes()) + "'" + ","
                        + " BusinessFlag = " + "'"
                        + escapeQuote(getBusinessFlag()) + "'" + ","
                        + " Remarks = " + "'"
                        + escapeQuote(getRemarks()) + "'" + ","
                        + " MakeComCode = " + "'"
                        + escapeQuote(getMakeComCode()) + "'" + ","
                        + " CreaterCode = " + "'"
                        + escapeQuote(getCreaterCode()) + "'" + ","
                        + " CreateDTime = " + "'"
                        + escapeQuote(getCreateDTime()) + "'" + ","
                        + " UpdaterCode = " + "'"
                        + escapeQuote(getUpdaterCode()) + "'" + ","
                        + " UpdateDTime = " + "'"
                        + escapeQuote(getUpdateDTime()) + "'" + ","
                        + " Flag = " + "'"
                        + escapeQuote(getFlag()) + "'" + ","
                        + " AmountChg = " + "'"
                        + escapeQuote(getAmountChg()) + "'" + ","
                        + " PremiumChg = " + "'"
                        + escapeQuote(getPremiumChg()) + "'" + ","
                        + " PostFlag = " + "'"
                        + escapeQuote(getPostFlag()) + "'" + ","
                        + " ComName = " + "'"
                        +escapeQuote(getComName()) + "'"
                        + " Where EndorNo = " + "'"
                        + escapeQuote(getEndorNo()) + "'";
        // Runs on the caller's pool without committing, like insert(DbPool) and delete(DbPool,
        // String).
        pDbPool.update(strSQL);
    }
    /**
     * 以单条的方式更新
     *
     * @exception Exception
     */
    public void update() throws Exception {
        // Opens its own pool and wraps the single update in a transaction, rolling it back and
        // rethrowing on failure.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            // Closes the pool on every path, including when rollbackTransaction throws.
            dbpool.close();
        }
    }
    /**
     * 查询的基本实现
     *
     * @param pDbPool DbPool
     * @param pEndorNo String
     * @return int
     * @exception Exception
     */
    public int getInfo(DbPool pDbPool, String pEndorNo) throws Exception {
        int intResult = 0;
        // The row is read by column name below, so the column order in the table does not matter.
        // Each named column must exist, or the JDBC getter throws SQLException.
        String strSQL = " Select * From FpoEndor Where EndorNo = '" +
                        escapeQuote(pEndorNo) + "'";
        ResultSet rs = pDbPool.query(strSQL);
        // Only the first matching row is read; if several rows share the EndorNo, the others are
        // ignored. The values go into this object's own fields, replacing what was there.
        if (rs.next()) {
            this.setEndorNo(rs.getString("endorNo"));
            // getDate returns a java.sql.Date whose text form is yyyy-mm-dd, so any time of day is
            // dropped. A SQL NULL comes back as null, and the string concatenation turns it into
            // the text null.
            this.setEndorDate(rs.getDate("endorDate") + "");
            this.setEndorType(rs.getString("endorType"));
            this.setEndorDesc(rs.getString("endorDesc"));
            this.setNoticeNo(rs.getString("noticeNo"));
            this.setPolicyNo(rs.getString("policyNo"));
            this.setMainPolicyNo(rs.getString("mainPolicyNo"));
            this.setContractNo(rs.getString("contractNo"));
            this.setClassCode(rs.getString("classCode"));
            this.setRiskCode(rs.getString("riskCode"));
            this.setComCode(rs.getString("comCode"));
            this.setUwYear(rs.getString("uwYear"));
            this.setReportDate(rs.getDate("reportDate") + "");
            this.setInsuredName(rs.getString("insuredName"));
            this.setRegionCode(rs.getString("regionCode"));
            this.setStartDate(rs.getDate("startDate") + "");
            this.setEndDate(rs.getDate("endDate") + "");
            this.setStartFixDate(rs.getDate("startFixDate") + "");
            this.setEndFixDate(rs.getDate("endFixDate") + "");
            this.setStartAddDate(rs.getDate("startAddDate") + "");
            this.setEndAddDate(rs.getDate("endAddDate") + "");
            this.setBusinessNature(rs.getString("businessNature"));
            this.setProductNature(rs.getString("productNature"));
            this.setRegion(rs.getString("region"));
            this.setRetroActive(rs.getString("retroActive"));
            this.setRegionFlag(rs.getString("regionFlag"));
            this.setClaimFlag(rs.getString("claimFlag"));
            this.setCrestaZone(rs.getString("crestaZone"));
            this.setConstructStru(rs.getString("constructStru"));
            // Numeric columns are read with getDouble, which returns 0 for SQL NULL. So NULL
            // becomes "0.0", and a stored 12 becomes "12.0"; the text always carries a decimal
            // part.
            this.setConstructAge(rs.getDouble("constructAge") + "");
            this.setQuakeGrade(rs.getString("quakeGrade"));
            this.setItemName(rs.getString("itemName"));
            this.setItemAddr(rs.getString("itemAddr"));
            this.setTransMode(rs.getString("transMode"));
            this.setConveyCode(rs.getString("conveyCode"));
            this.setConveyName(rs.getString("conveyName"));
            this.setConveyType(rs.getString("conveyType"));
            this.setConveyFlag(rs.getString("conveyFlag"));
            this.setMakeYear(rs.getString("makeYear"));
            this.setDistance(rs.getString("distance"));
            this.setConveyGrade(rs.getString("conveyGrade"));
            this.setTonnage(rs.getDouble("tonnage") + "");
            this.setLoadTon(rs.getDouble("loadTon") + "");
            this.setCurrency(rs.getString("currency"));
            this.setAmount(rs.getDouble("amount") + "");
            this.setSumAccumulate(rs.getDouble("sumAccumulate") + "");
            this.setSumSale(rs.getDouble("sumSale") + "");
            this.setRate(rs.getDouble("rate") + "");
            this.setPremium(rs.getDouble("premium") + "");
            this.setBrokerageRate(rs.getDouble("brokerageRate") + "");
            this.setBrokerage(rs.getDouble("brokerage") + "");
            this.setNetPremium(rs.getDouble("netPremium") + "");
            this.setRiskKind(rs.getString("riskKind"));
            this.setNopayDesc(rs.getString("nopayDesc"));
            // getInt returns 0 for SQL NULL, so a stored 3 becomes "3" and NULL becomes "0".
            this.setPayTimes(rs.getInt("payTimes") + "");
            this.setEndorTimes(rs.getInt("endorTimes") + "");
            this.setBusinessFlag(rs.getString("businessFlag"));
            this.setRemarks(rs.getString("remarks"));
            this.setMakeComCode(rs.getString("makeComCode"));
            this.setCreaterCode(rs.getString("createrCode"));
            // The time columns are read with getString, so their text is whatever the driver
            // produces, unlike the date columns above, which are cut to yyyy-mm-dd.
            this.setCreateDTime(rs.getString("createDTime"));
            this.setUpdaterCode(rs.getString("updaterCode"));
            this.setUpdateDTime(rs.getString("updateDTime"));
            this.setFlag(rs.getString("flag"));
            this.setAmountChg(rs.getDouble("amountChg") + "");
            this.setPremiumChg(rs.getDouble("premiumChg") + "");
            this.setPostFlag(rs.getString("postFlag"));
            this.setComName(rs.getString("comName"));
            // 0 means a row was found and copied; the variable already held 0, so this assignment
            // only states the result.
            intResult = 0;
        } else {
            // 100 means no row matched; in that case this object's fields keep their previous
            // values.
            intResult = 100;
        }
        rs.close();
        return intResult;
    }
    /**
     * 以单条的方式查询
     *
     * @param pEndorNo String
     * @return int
     * @exception Exception
     */
    public int getInfo(String pEndorNo) throws Exception {
        // Reading needs no transaction, so unlike the write methods no beginTransaction is called.
        // The pool is still closed on every path, and any exception is rethrown.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, pEndorNo);
            // The result code from getInfo(DbPool, String) is passed back unchanged: 0 for found,
            // 100 for not found.
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intResult;
    }
    public void open(String pSQL) {;}
    public void fetch(int intFetchCount) {;}
    public void close() {;}
    /**
     * The condition text is appended after WHERE exactly as given, without escapeQuote, so the
     * caller writes the SQL and quotes its own literals. For example, "RiskCode = 'X'" gives
     * SELECT COUNT(*) FROM FpoEndor WHERE RiskCode = 'X' before the step below.
     */
    public int getCount(DbPool pDbPool, String pWherePart) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM FpoEndor WHERE " +
                        pWherePart;
        // The finished statement is handed to SqlUtils.getWherePartForGetCount, and whatever it
        // returns is the statement that runs.
        strSQL = com.sylarix.sysframework.common.util.SqlUtils.
                 getWherePartForGetCount(strSQL);
        ResultSet rs = pDbPool.query(strSQL);
        // A COUNT(*) query returns one row whose first column is the count; if no row comes back,
        // the result stays 0.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }
    /**
     * 查询满足条件的记录数
     *
     * @param pWherePart String
     * @return int
     * @throws Exception
     */
    public int getCount(String pWherePart) throws Exception {
        // Opens its own pool for a single read, delegates to getCount(DbPool, String), and closes
        // the pool on every path before returning the count or rethrowing.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, pWherePart);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intCount;
    }
    /**
     * The caller supplies a complete SELECT statement. This form opens its own pool, delegates to
     * findByConditions(DbPool, String), and closes the pool. SQLException and NamingException are
     * rethrown after closing, and the finally block closes the pool on every path.
     */
    public Vector findByConditions(String pSQL) throws Exception, SQLException,
            NamingException{
        Vector vec = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vec = findByConditions(dbpool, pSQL);
            dbpool.close();
        } catch (SQLException e) {
            dbpool.close();
            throw e;
        }
        catch (NamingException e) {
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
        return vec;
    }
    /**
     * pSQL runs as given, so it must return every column read below under these names; Select *
     * From FpoEndor with a Where clause fits. Each row becomes a new FpoEndorSchema, not a
     * DBFpoEndor, and the Vector keeps the order in which the rows were read. A query with no rows
     * gives an empty Vector.
     */
    public Vector findByConditions(DbPool pDbPool, String pSQL) throws SQLException,
            NamingException{
        Vector vec = new Vector();
        FpoEndorSchema aDBFpoEndor = null;
        ResultSet rs = pDbPool.query(pSQL);
        while (rs.next()) {
            // A fresh object is needed for each row; reusing one would leave every Vector entry
            // pointing at the same object, holding the last row.
            aDBFpoEndor = new FpoEndorSchema();
            aDBFpoEndor.setEndorNo(rs.getString("endorNo"));
            // Values are converted as in getInfo: dates become yyyy-mm-dd text, numbers read with
            // getDouble become text such as "12.0", and SQL NULL numbers become "0.0".
            aDBFpoEndor.setEndorDate(rs.getDate("endorDate") + "");
            aDBFpoEndor.setEndorType(rs.getString("endorType"));
            aDBFpoEndor.setEndorDesc(rs.getString("endorDesc"));
            aDBFpoEndor.setNoticeNo(rs.getString("noticeNo"));
            aDBFpoEndor.setPolicyNo(rs.getString("policyNo"));
            aDBFpoEndor.setMainPolicyNo(rs.getString("mainPolicyNo"));
            aDBFpoEndor.setContractNo(rs.getString("contractNo"));
            aDBFpoEndor.setClassCode(rs.getString("classCode"));
            aDBFpoEndor.setRiskCode(rs.getString("riskCode"));
            aDBFpoEndor.setComCode(rs.getString("comCode"));
            aDBFpoEndor.setUwYear(rs.getString("uwYear"));
            aDBFpoEndor.setReportDate(rs.getDate("reportDate") + "");
            aDBFpoEndor.setInsuredName(rs.getString("insuredName"));
            aDBFpoEndor.setRegionCode(rs.getString("regionCode"));
            aDBFpoEndor.setStartDate(rs.getDate("startDate") + "");
            aDBFpoEndor.setEndDate(rs.getDate("endDate") + "");
            aDBFpoEndor.setStartFixDate(rs.getDate("startFixDate") + "");
            aDBFpoEndor.setEndFixDate(rs.getDate("endFixDate") + "");
            aDBFpoEndor.setStartAddDate(rs.getDate("startAddDate") + "");
            aDBFpoEndor.setEndAddDate(rs.getDate("endAddDate") + "");
            aDBFpoEndor.setBusinessNature(rs.getString("businessNature"));
            aDBFpoEndor.setProductNature(rs.getString("productNature"));
            aDBFpoEndor.setRegion(rs.getString("region"));
            aDBFpoEndor.setRetroActive(rs.getString("retroActive"));
            aDBFpoEndor.setRegionFlag(rs.getString("regionFlag"));
            aDBFpoEndor.setClaimFlag(rs.getString("claimFlag"));
            aDBFpoEndor.setCrestaZone(rs.getString("crestaZone"));
            aDBFpoEndor.setConstructStru(rs.getString("constructStru"));
            aDBFpoEndor.setConstructAge(rs.getDouble("constructAge") + "");
            aDBFpoEndor.setQuakeGrade(rs.getString("quakeGrade"));
            aDBFpoEndor.setItemName(rs.getString("itemName"));
            aDBFpoEndor.setItemAddr(rs.getString("itemAddr"));
            aDBFpoEndor.setTransMode(rs.getString("transMode"));
            aDBFpoEndor.setConveyCode(rs.getString("conveyCode"));
            aDBFpoEndor.setConveyName(rs.getString("conveyName"));
            aDBFpoEndor.setConveyType(rs.getString("conveyType"));
            aDBFpoEndor.setConveyFlag(rs.getString("conveyFlag"));
            aDBFpoEndor.setMakeYear(rs.getString("makeYear"));
            aDBFpoEndor.setDistance(rs.getString("distance"));
            aDBFpoEndor.setConveyGrade(rs.getString("conveyGrade"));
            aDBFpoEndor.setTonnage(rs.getDouble("tonnage") + "");
            aDBFpoEndor.setLoadTon(rs.getDouble("loadTon") + "");
            aDBFpoEndor.setCurrency(rs.getString("currency"));
            aDBFpoEndor.setAmount(rs.getDouble("amount") + "");
            aDBFpoEndor.setSumAccumulate(rs.getDouble("sumAccumulate") + "");
            aDBFpoEndor.setSumSale(rs.getDouble("sumSale") + "");
            aDBFpoEndor.setRate(rs.getDouble("rate") + "");
            aDBFpoEndor.setPremium(rs.getDouble("premium") + "");
            aDBFpoEndor.setBrokerageRate(rs.getDouble("brokerageRate") + "");
            aDBFpoEndor.setBrokerage(rs.getDouble("brokerage") + "");
            aDBFpoEndor.setNetPremium(rs.getDouble("netPremium") + "");
            aDBFpoEndor.setRiskKind(rs.getString("riskKind"));
            aDBFpoEndor.setNopayDesc(rs.getString("nopayDesc"));
            // Integer columns become whole-number text, and SQL NULL becomes "0".
            aDBFpoEndor.setPayTimes(rs.getInt("payTimes") + "");
            aDBFpoEndor.setEndorTimes(rs.getInt("endorTimes") + "");
            aDBFpoEndor.setBusinessFlag(rs.getString("businessFlag"));
            aDBFpoEndor.setRemarks(rs.getString("remarks"));
            aDBFpoEndor.setMakeComCode(rs.getString("makeComCode"));
            aDBFpoEndor.setCreaterCode(rs.getString("createrCode"));
            aDBFpoEndor.setCreateDTime(rs.getString("createDTime"));
            aDBFpoEndor.setUpdaterCode(rs.getString("updaterCode"));
            aDBFpoEndor.setUpdateDTime(rs.getString("updateDTime"));
            aDBFpoEndor.setFlag(rs.getString("flag"));
            aDBFpoEndor.setAmountChg(rs.getDouble("amountChg") + "");
            aDBFpoEndor.setPremiumChg(rs.getDouble("premiumChg") + "");
            aDBFpoEndor.setPostFlag(rs.getString("postFlag"));
            aDBFpoEndor.setComName(rs.getString("comName"));
            // Each filled object is appended in turn, so index 0 holds the first row returned by
            // the query.
            vec.add(aDBFpoEndor);
        }
        // Closes the result set once every row has been copied; the pool itself stays open for the
        // caller.
        rs.close();
        return vec;
    }
    /**
     * Returns the text to place between single quotes. null becomes empty text, and any other
     * object is turned to text with String.valueOf.
     */
    private static String escapeQuote(Object value) {
        if (value == null) {
            return "";
        }
        // Each single quote is doubled, so a'b becomes a''b and the quoted literal still ends at
        // the closing quote written by the caller. Other characters pass through unchanged.
        return String.valueOf(value).replace("'", "''");
    }
    public static void main(String[] args) {
    }
}
