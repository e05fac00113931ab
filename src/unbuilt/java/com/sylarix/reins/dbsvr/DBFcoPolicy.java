/*
 * Persists rows of the FcoPolicy table from the fields held by the inherited schema object,
 * mapping each field to the column of the same name. Each operation comes in two forms. One takes
 * an already-open DbPool and only prepares, binds and runs a statement. The other opens a pool on
 * the data source named by the DDCCDATASOURCE setting, runs the first form and closes the pool.
 * Writes wrap that call in a transaction that commits on success and rolls back and rethrows on
 * failure, while reads fill either this object or new FcoPolicySchema instances, turning numeric
 * and date columns into strings.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FcoPolicySchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Acts both as the record, through the getters and setters it inherits, and as its own data-access
 * object, so insert and update write whatever values are currently set on this instance.
 */
@SuppressWarnings("all")
public class DBFcoPolicy extends FcoPolicySchema {
    public DBFcoPolicy() {
    }

    /**
     * Inserts one row built from this object's current field values inside whatever transaction
     * the caller has open on dbpool. It neither begins nor commits, so several calls can share one
     * transaction. The column list and the markers must stay in step: there are 61 columns,
     * written as six groups of ten markers plus one final marker, and parameter n below must hold
     * the value for column n in that list.
     */
    public void insert(DbPool dbpool)
            throws Exception {
        String strSQL = " Insert Into FcoPolicy( "
                + " NoticeNo, PolicyNo, MainPolicyNo, ContractNo, ClassCode, RiskCode, ComCode, "
                + " UwYear, ReportDate, InsuredName, RegionCode, StartDate, EndDate, "
                + " StartFixDate, EndFixDate, StartAddDate, EndAddDate, BusinessNature, "
                + " ProductNature, Region, RetroActive, RegionFlag, ClaimFlag, "
                + " CrestaZone, ConstructStru, ConstructAge, QuakeGrade, ItemName, "
                + " ItemAddr, TransMode, ConveyCode, ConveyName, ConveyType, "
                + " ConveyFlag, MakeYear, Distance, ConveyGrade, Tonnage, LoadTon, "
                + " Currency, Amount, SumAccumulate, SumSale, Rate, Premium, "
                + " BrokerageRate, Brokerage, NetPremium, RiskKind, NopayDesc, PayTimes, "
                + " EndorTimes, BusinessFlag, Remarks, MakeComCode, CreaterCode, CreateDTime, "
                + " UpdaterCode, UpdateDTime, Flag,ComName) values("
                + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
                + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
                + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
                + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
                + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
                + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
                + "?"
                + ")";
        dbpool.prepareInnerStatement(strSQL);
        // Every value, dates and amounts included, is bound through setString, so each getter must
        // already return text that the target column accepts.
        dbpool.setString(1, this.getNoticeNo());
        dbpool.setString(2, this.getPolicyNo());
        dbpool.setString(3, this.getMainPolicyNo());
        dbpool.setString(4, this.getContractNo());
        dbpool.setString(5, this.getClassCode());
        dbpool.setString(6, this.getRiskCode());
        dbpool.setString(7, this.getComCode());
        dbpool.setString(8, this.getUwYear());
        dbpool.setString(9, this.getReportDate());
        dbpool.setString(10, this.getInsuredName());
        dbpool.setString(11, this.getRegionCode());
        dbpool.setString(12, this.getStartDate());
        dbpool.setString(13, this.getEndDate());
        dbpool.setString(14, this.getStartFixDate());
        dbpool.setString(15, this.getEndFixDate());
        dbpool.setString(16, this.getStartAddDate());
        dbpool.setString(17, this.getEndAddDate());
        dbpool.setString(18, this.getBusinessNature());
        dbpool.setString(19, this.getProductNature());
        dbpool.setString(20, this.getRegion());
        dbpool.setString(21, this.getRetroActive());
        dbpool.setString(22, this.getRegionFlag());
        dbpool.setString(23, this.getClaimFlag());
        dbpool.setString(24, this.getCrestaZone());
        dbpool.setString(25, this.getConstructStru());
        dbpool.setString(26, this.getConstructAge());
        dbpool.setString(27, this.getQuakeGrade());
        dbpool.setString(28, this.getItemName());
        dbpool.setString(29, this.getItemAddr());
        dbpool.setString(30, this.getTransMode());
        dbpool.setString(31, this.getConveyCode());
        dbpool.setString(32, this.getConveyName());
        dbpool.setString(33, this.getConveyType());
        dbpool.setString(34, this.getConveyFlag());
        dbpool.setString(35, this.getMakeYear());
        dbpool.setString(36, this.getDistance());
        dbpool.setString(37, this.getConveyGrade());
        dbpool.setString(38, this.getTonnage());
        dbpool.setString(39, this.getLoadTon());
        dbpool.setString(40, this.getCurrency());
        dbpool.setString(41, this.getAmount());
        dbpool.setString(42, this.getSumAccumulate());
        dbpool.setString(43, this.getSumSale());
        dbpool.setString(44, this.getRate());
        dbpool.setString(45, this.getPremium());
        dbpool.setString(46, this.getBrokerageRate());
        dbpool.setString(47, this.getBrokerage());
        dbpool.setString(48, this.getNetPremium());
        dbpool.setString(49, this.getRiskKind());
        dbpool.setString(50, this.getNopayDesc());
        dbpool.setString(51, this.getPayTimes());
        dbpool.setString(52, this.getEndorTimes());
        dbpool.setString(53, this.getBusinessFlag());
        dbpool.setString(54, this.getRemarks());
        dbpool.setString(55, this.getMakeComCode());
        dbpool.setString(56, this.getCreaterCode());
        dbpool.setString(57, this.getCreateDTime());
        dbpool.setString(58, this.getUpdaterCode());
        dbpool.setString(59, this.getUpdateDTime());
        dbpool.setString(60, this.getFlag());
        // ComName is the last column and takes index 61. Adding a column means extending the list,
        // adding one more marker and binding it at the next index.
        dbpool.setString(61, this.getComName());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs insert(DbPool) in its own transaction on a fresh pool. It commits on success; otherwise
     * it rolls back, closes the pool and rethrows the same exception, so the caller sees the
     * original failure.
     */
    public void insert()
            throws Exception {
        DbPool dbpool = new DbPool();
        // The data source name is read from configuration on each call. If open fails, the
        // exception escapes before the try, so no rollback is attempted.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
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
     * Removes every row whose NoticeNo equals the argument, within the caller's transaction.
     * Matching no rows is not an error here, since the update count is not examined.
     */
    public void delete(DbPool dbpool, String noticeNo)
            throws Exception {
        String strSQL = " Delete From FcoPolicy Where NoticeNo = ?";
        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, noticeNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Uses the same transaction pattern as insert(): one pool, begin, delegate, commit, and on
     * failure roll back and rethrow.
     */
    public void delete(String noticeNo)
            throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.delete(dbpool, noticeNo);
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
     * Overwrites every column of the rows keyed by this object's NoticeNo with the current field
     * values, in the caller's transaction. NoticeNo is bound both in the SET list at index 1 and
     * in the WHERE clause at index 62, from the same getter, so this method cannot move a row to a
     * new key; it rewrites the key with its own value.
     */
    public void update(DbPool dbpool)
            throws Exception {
        // The SET list has 61 markers in the same order as the insert column list, followed by one
        // more marker for the WHERE clause, giving 62 in all.
        String strSQL = " Update FcoPolicy Set "
                + " NoticeNo = ?"
                + ", PolicyNo = ?"
                + ", MainPolicyNo = ?"
                + ", ContractNo = ?"
                + ", ClassCode = ?"
                + ", RiskCode = ?"
                + ", ComCode = ?"
                + ", UwYear = ?"
                + ", ReportDate = ?"
                + ", InsuredName = ?"
                + ", RegionCode = ?"
                + ", StartDate = ?"
                + ", EndDate = ?"
                + ", StartFixDate = ?"
                + ", EndFixDate = ?"
                + ", StartAddDate = ?"
                + ", EndAddDate = ?"
                + ", BusinessNature = ?"
                + ", ProductNature = ?"
                + ", Region = ?"
                + ", RetroActive = ?"
                + ", RegionFlag = ?"
                + ", ClaimFlag = ?"
                + ", CrestaZone = ?"
                + ", ConstructStru = ?"
                + ", ConstructAge = ?"
                + ", QuakeGrade = ?"
                + ", ItemName = ?"
                + ", ItemAddr = ?"
                + ", TransMode = ?"
                + ", ConveyCode = ?"
                + ", ConveyName = ?"
                + ", ConveyType = ?"
                + ", ConveyFlag = ?"
                + ", MakeYear = ?"
                + ", Distance = ?"
                + ", ConveyGrade = ?"
                + ", Tonnage = ?"
                + ", LoadTon = ?"
                + ", Currency = ?"
                + ", Amount = ?"
                + ", SumAccumulate = ?"
                + ", SumSale = ?"
                + ", Rate = ?"
                + ", Premium = ?"
                + ", BrokerageRate = ?"
                + ", Brokerage = ?"
                + ", NetPremium = ?"
                + ", RiskKind = ?"
                + ", NopayDesc = ?"
                + ", PayTimes = ?"
                + ", EndorTimes = ?"
                + ", BusinessFlag = ?"
                + ", Remarks = ?"
                + ", MakeComCode = ?"
                + ", CreaterCode = ?"
                + ", CreateDTime = ?"
                + ", UpdaterCode = ?"
                + ", UpdateDTime = ?"
                + ", Flag = ?"
                + ", ComName = ?"
                + " Where NoticeNo = ?"
                ;
        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, this.getNoticeNo());
        dbpool.setString(2, this.getPolicyNo());
        dbpool.setString(3, this.getMainPolicyNo());
        dbpool.setString(4, this.getContractNo());
        dbpool.setString(5, this.getClassCode());
        dbpool.setString(6, this.getRiskCode());
        dbpool.setString(7, this.getComCode());
        dbpool.setString(8, this.getUwYear());
        dbpool.setString(9, this.getReportDate());
        dbpool.setString(10, this.getInsuredName());
        dbpool.setString(11, this.getRegionCode());
        dbpool.setString(12, this.getStartDate());
        dbpool.setString(13, this.getEndDate());
        dbpool.setString(14, this.getStartFixDate());
        dbpool.setString(15, this.getEndFixDate());
        dbpool.setString(16, this.getStartAddDate());
        dbpool.setString(17, this.getEndAddDate());
        dbpool.setString(18, this.getBusinessNature());
        dbpool.setString(19, this.getProductNature());
        dbpool.setString(20, this.getRegion());
        dbpool.setString(21, this.getRetroActive());
        dbpool.setString(22, this.getRegionFlag());
        dbpool.setString(23, this.getClaimFlag());
        dbpool.setString(24, this.getCrestaZone());
        dbpool.setString(25, this.getConstructStru());
        dbpool.setString(26, this.getConstructAge());
        dbpool.setString(27, this.getQuakeGrade());
        dbpool.setString(28, this.getItemName());
        dbpool.setString(29, this.getItemAddr());
        dbpool.setString(30, this.getTransMode());
        dbpool.setString(31, this.getConveyCode());
        dbpool.setString(32, this.getConveyName());
        dbpool.setString(33, this.getConveyType());
        dbpool.setString(34, this.getConveyFlag());
        dbpool.setString(35, this.getMakeYear());
        dbpool.setString(36, this.getDistance());
        dbpool.setString(37, this.getConveyGrade());
        dbpool.setString(38, this.getTonnage());
        dbpool.setString(39, this.getLoadTon());
        dbpool.setString(40, this.getCurrency());
        dbpool.setString(41, this.getAmount());
        dbpool.setString(42, this.getSumAccumulate());
        dbpool.setString(43, this.getSumSale());
        dbpool.setString(44, this.getRate());
        dbpool.setString(45, this.getPremium());
        dbpool.setString(46, this.getBrokerageRate());
        dbpool.setString(47, this.getBrokerage());
        dbpool.setString(48, this.getNetPremium());
        dbpool.setString(49, this.getRiskKind());
        dbpool.setString(50, this.getNopayDesc());
        dbpool.setString(51, this.getPayTimes());
        dbpool.setString(52, this.getEndorTimes());
        dbpool.setString(53, this.getBusinessFlag());
        dbpool.setString(54, this.getRemarks());
        dbpool.setString(55, this.getMakeComCode());
        dbpool.setString(56, this.getCreaterCode());
        dbpool.setString(57, this.getCreateDTime());
        dbpool.setString(58, this.getUpdaterCode());
        dbpool.setString(59, this.getUpdateDTime());
        dbpool.setString(60, this.getFlag());
        dbpool.setString(61, this.getComName());
        // Index 62 feeds the WHERE clause. If NoticeNo is null, the comparison is never true under
        // SQL rules, so no row matches and nothing is changed.
        dbpool.setString(62, this.getNoticeNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Transactional wrapper for update(DbPool), with the same commit, rollback and rethrow steps
     * as insert().
     */
    public void update()
            throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.update(dbpool);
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
     * Loads the first row whose NoticeNo matches into this object and returns 0. It returns 100
     * when no row matches, leaving every field as it was. Any further matching rows are ignored.
     */
    public int getInfo(DbPool dbpool, String noticeNo)
            throws Exception {
        int intResult = 0;
        // Columns are read by name, so SELECT * works as long as the table keeps these column
        // names.
        String strSQL = " Select * From FcoPolicy Where NoticeNo = ?";
        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, noticeNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        if (resultSet.next()) {
            this.setNoticeNo(resultSet.getString("NoticeNo"));
            this.setPolicyNo(resultSet.getString("PolicyNo"));
            this.setMainPolicyNo(resultSet.getString("MainPolicyNo"));
            this.setContractNo(resultSet.getString("ContractNo"));
            this.setClassCode(resultSet.getString("ClassCode"));
            this.setRiskCode(resultSet.getString("RiskCode"));
            this.setComCode(resultSet.getString("ComCode"));
            this.setUwYear(resultSet.getString("UwYear"));
            // Date columns go through getDate and string concatenation. A date prints as
            // yyyy-mm-dd, following java.sql.Date.toString, and a NULL column becomes the
            // four-letter text null rather than a null field.
            this.setReportDate(resultSet.getDate("ReportDate") + "");
            this.setInsuredName(resultSet.getString("InsuredName"));
            this.setRegionCode(resultSet.getString("RegionCode"));
            this.setStartDate(resultSet.getDate("StartDate") + "");
            this.setEndDate(resultSet.getDate("EndDate") + "");
            this.setStartFixDate(resultSet.getDate("StartFixDate") + "");
            this.setEndFixDate(resultSet.getDate("EndFixDate") + "");
            this.setStartAddDate(resultSet.getDate("StartAddDate") + "");
            this.setEndAddDate(resultSet.getDate("EndAddDate") + "");
            this.setBusinessNature(resultSet.getString("BusinessNature"));
            this.setProductNature(resultSet.getString("ProductNature"));
            this.setRegion(resultSet.getString("Region"));
            this.setRetroActive(resultSet.getString("RetroActive"));
            this.setRegionFlag(resultSet.getString("RegionFlag"));
            this.setClaimFlag(resultSet.getString("ClaimFlag"));
            this.setCrestaZone(resultSet.getString("CrestaZone"));
            this.setConstructStru(resultSet.getString("ConstructStru"));
            // Numeric columns go through getDouble, which returns 0 for SQL NULL, followed by
            // concatenation. An age of 12 is therefore stored as 12.0, and a NULL as 0.0.
            this.setConstructAge(resultSet.getDouble("ConstructAge") + "");
            this.setQuakeGrade(resultSet.getString("QuakeGrade"));
            this.setItemName(resultSet.getString("ItemName"));
            this.setItemAddr(resultSet.getString("ItemAddr"));
            this.setTransMode(resultSet.getString("TransMode"));
            this.setConveyCode(resultSet.getString("ConveyCode"));
            this.setConveyName(resultSet.getString("ConveyName"));
            this.setConveyType(resultSet.getString("ConveyType"));
            this.setConveyFlag(resultSet.getString("ConveyFlag"));
            this.setMakeYear(resultSet.getString("MakeYear"));
            this.setDistance(resultSet.getString("Distance"));
            this.setConveyGrade(resultSet.getString("ConveyGrade"));
            this.setTonnage(resultSet.getDouble("Tonnage") + "");
            this.setLoadTon(resultSet.getDouble("LoadTon") + "");
            this.setCurrency(resultSet.getString("Currency"));
            this.setAmount(resultSet.getDouble("Amount") + "");
            this.setSumAccumulate(resultSet.getDouble("SumAccumulate") + "");
            this.setSumSale(resultSet.getDouble("SumSale") + "");
            this.setRate(resultSet.getDouble("Rate") + "");
            this.setPremium(resultSet.getDouble("Premium") + "");
            this.setBrokerageRate(resultSet.getDouble("BrokerageRate") + "");
            this.setBrokerage(resultSet.getDouble("Brokerage") + "");
            this.setNetPremium(resultSet.getDouble("NetPremium") + "");
            this.setRiskKind(resultSet.getString("RiskKind"));
            this.setNopayDesc(resultSet.getString("NopayDesc"));
            // Counts use getInt instead, so 3 becomes the text 3 with no decimal part, and NULL
            // becomes 0.
            this.setPayTimes(resultSet.getInt("PayTimes") + "");
            this.setEndorTimes(resultSet.getInt("EndorTimes") + "");
            this.setBusinessFlag(resultSet.getString("BusinessFlag"));
            this.setRemarks(resultSet.getString("Remarks"));
            this.setMakeComCode(resultSet.getString("MakeComCode"));
            this.setCreaterCode(resultSet.getString("CreaterCode"));
            // CreateDTime and UpdateDTime are read as strings, not dates, so their text form is
            // whatever the driver returns.
            this.setCreateDTime(resultSet.getString("CreateDTime"));
            this.setUpdaterCode(resultSet.getString("UpdaterCode"));
            this.setUpdateDTime(resultSet.getString("UpdateDTime"));
            this.setFlag(resultSet.getString("Flag"));
            this.setComName(resultSet.getString("ComName"));
            // 0 means found and 100 means no matching row. Callers must test for 100, since a
            // missing row raises no exception.
            intResult = 0;
        } else {
            intResult = 100;
        }
        // The result set is closed before the statement that produced it.
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Reads without a transaction: it opens a pool, delegates to getInfo(DbPool, String), closes
     * the pool and passes on the 0 or 100 result.
     */
    public int getInfo(String noticeNo)
            throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = this.getInfo(dbpool, noticeNo);
            dbpool.close();
        } catch (Exception exception) {
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL)
    {
    }

    public void fetch(int index)
    {
    }

    public void close()
    {
    }

    /**
     * Counts rows matching a caller-written condition on the supplied pool. strWhere is
     * concatenated into the SQL text unchanged rather than bound as a parameter, so it must be a
     * complete, valid condition such as Flag = '1'. The built statement is then handed to
     * SqlUtils.getWherePartForGetCount, and its return value is what actually runs.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM FcoPolicy WHERE " + strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet resultSet = dbpool.query(strSQL);
        // A plain COUNT(*) yields exactly one row, whose first column holds the count. intCount
        // stays 0 only if no row comes back.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);

        resultSet.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool on the configured data source, delegates to getCount(DbPool, String) and
     * closes the pool. No transaction is used because it only reads.
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = this.getCount(dbpool, strWhere);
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
     * Runs a complete, caller-written SELECT on a pool of its own and returns one FcoPolicySchema
     * per row. Only SQLException and NamingException have their own catch blocks; any other
     * exception still passes through the finally block, which closes the pool.
     */
    public Vector findByConditions(String strSQL)
            throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = this.findByConditions(dbpool, strSQL);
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
     * Runs strSQL exactly as given on the caller's pool and builds a new FcoPolicySchema for every
     * row. Each column is read by name, so the query must select every column listed below, or the
     * getter for the missing one throws SQLException. An empty result gives an empty Vector, not
     * null.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        Vector vector = new Vector();
        FcoPolicySchema schema = null;

        ResultSet resultSet = dbpool.query(strSQL);
        // Rows are copied in the order the query returns them; without an ORDER BY in strSQL, that
        // order is not defined.
        while (resultSet.next()) {
            // A fresh object per row keeps earlier entries in the vector from being overwritten by
            // later rows.
            schema = new FcoPolicySchema();
            schema.setNoticeNo(resultSet.getString("NoticeNo"));
            schema.setPolicyNo(resultSet.getString("PolicyNo"));
            schema.setMainPolicyNo(resultSet.getString("MainPolicyNo"));
            schema.setContractNo(resultSet.getString("ContractNo"));
            schema.setClassCode(resultSet.getString("ClassCode"));
            schema.setRiskCode(resultSet.getString("RiskCode"));
            schema.setComCode(resultSet.getString("ComCode"));
            schema.setUwYear(resultSet.getString("UwYear"));
            // Dates, doubles and ints are turned into text exactly as in getInfo, so a NULL date
            // becomes the text null and a NULL amount becomes 0.0.
            schema.setReportDate(resultSet.getDate("ReportDate") + "");
            schema.setInsuredName(resultSet.getString("InsuredName"));
            schema.setRegionCode(resultSet.getString("RegionCode"));
            schema.setStartDate(resultSet.getDate("StartDate") + "");
            schema.setEndDate(resultSet.getDate("EndDate") + "");
            schema.setStartFixDate(resultSet.getDate("StartFixDate") + "");
            schema.setEndFixDate(resultSet.getDate("EndFixDate") + "");
            schema.setStartAddDate(resultSet.getDate("StartAddDate") + "");
            schema.setEndAddDate(resultSet.getDate("EndAddDate") + "");
            schema.setBusinessNature(resultSet.getString("BusinessNature"));
            schema.setProductNature(resultSet.getString("ProductNature"));
            schema.setRegion(resultSet.getString("Region"));
            schema.setRetroActive(resultSet.getString("RetroActive"));
            schema.setRegionFlag(resultSet.getString("RegionFlag"));
            schema.setClaimFlag(resultSet.getString("ClaimFlag"));
            schema.setCrestaZone(resultSet.getString("CrestaZone"));
            schema.setConstructStru(resultSet.getString("ConstructStru"));
            schema.setConstructAge(resultSet.getDouble("ConstructAge") + "");
            schema.setQuakeGrade(resultSet.getString("QuakeGrade"));
            schema.setItemName(resultSet.getString("ItemName"));
            schema.setItemAddr(resultSet.getString("ItemAddr"));
            schema.setTransMode(resultSet.getString("TransMode"));
            schema.setConveyCode(resultSet.getString("ConveyCode"));
            schema.setConveyName(resultSet.getString("ConveyName"));
            schema.setConveyType(resultSet.getString("ConveyType"));
            schema.setConveyFlag(resultSet.getString("ConveyFlag"));
            schema.setMakeYear(resultSet.getString("MakeYear"));
            schema.setDistance(resultSet.getString("Distance"));
            schema.setConveyGrade(resultSet.getString("ConveyGrade"));
            schema.setTonnage(resultSet.getDouble("Tonnage") + "");
            schema.setLoadTon(resultSet.getDouble("LoadTon") + "");
            schema.setCurrency(resultSet.getString("Currency"));
            schema.setAmount(resultSet.getDouble("Amount") + "");
            schema.setSumAccumulate(resultSet.getDouble("SumAccumulate") + "");
            schema.setSumSale(resultSet.getDouble("SumSale") + "");
            schema.setRate(resultSet.getDouble("Rate") + "");
            schema.setPremium(resultSet.getDouble("Premium") + "");
            schema.setBrokerageRate(resultSet.getDouble("BrokerageRate") + "");
            schema.setBrokerage(resultSet.getDouble("Brokerage") + "");
            schema.setNetPremium(resultSet.getDouble("NetPremium") + "");
            schema.setRiskKind(resultSet.getString("RiskKind"));
            schema.setNopayDesc(resultSet.getString("NopayDesc"));
            schema.setPayTimes(resultSet.getInt("PayTimes") + "");
            schema.setEndorTimes(resultSet.getInt("EndorTimes") + "");
            schema.setBusinessFlag(resultSet.getString("BusinessFlag"));
            schema.setRemarks(resultSet.getString("Remarks"));
            schema.setMakeComCode(resultSet.getString("MakeComCode"));
            schema.setCreaterCode(resultSet.getString("CreaterCode"));
            schema.setCreateDTime(resultSet.getString("CreateDTime"));
            schema.setUpdaterCode(resultSet.getString("UpdaterCode"));
            schema.setUpdateDTime(resultSet.getString("UpdateDTime"));
            schema.setFlag(resultSet.getString("Flag"));
            schema.setComName(resultSet.getString("ComName"));
            vector.add(schema);
        }
        // The result set is closed only after all rows are copied, since the vector holds plain
        // objects rather than live cursor rows.
        resultSet.close();
        return vector;
    }

    public static void main(String[] args) {
    }
}
