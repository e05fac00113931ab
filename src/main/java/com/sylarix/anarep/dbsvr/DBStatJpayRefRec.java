/*
 * Reads and writes rows of the StatJpayRefRec table for the record held in this object's inherited
 * fields. It builds SQL text and hands it to a DbPool. Each operation has two forms: one runs on a
 * caller's DbPool, so several statements can share one connection and transaction. The other opens
 * its own pool on the data source named by the STATDATASOURCE property, runs the first form and
 * closes the pool. Insert, update and delete wrap their call in a transaction that is committed on
 * success and rolled back on any exception, while getInfo, getCount and findByConditions only read
 * and run without one. Rows are matched on five columns: CertiType, CertiNo, SerialNo,
 * PayRefReason and PayRefTimes.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatJpayRefRecSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds database access to the field holder it extends. Insert and update take the values to write
 * from the inherited getters, and getInfo fills the same fields through the inherited setters, so
 * one instance can load a row, change some fields and write it back.
 */
public class DBStatJpayRefRec extends StatJpayRefRecSchema {
    public DBStatJpayRefRec() {
    }

    /**
     * 保存一条记录到DB中
     */
    public void insert(DbPool dbpool) throws Exception {
        // Lists all 52 columns and puts each getter's value in the same order, every value wrapped
        // in single quotes. Numeric fields such as PlanFee or ExchangeRate are therefore sent as
        // quoted text, and the database does the conversion. Adding a column means adding it at
        // the same position in both lists.
        String strSQL =
            " Insert Into StatJpayRefRec( " +
            "CertiType, CertiNo, PolicyNo, SerialNo, PayRefReason, PayRefTimes, " +
            "ClaimNo, ClassCode, RiskCode, ContractNo, AppliCode, " +
            "AppliName, InsuredCode, InsuredName, StartDate, EndDate, " +
            "ValidDate, PayNo, Currency1, PlanFee, PlanDate, " +
            "ComCode, MakeCom, AgentCode, Handler1Code, HandlerCode, " +
            "UnderWriteDate, CoinsFlag, CoinsCode, CoinsName, CoinsType, " +
            "OperateDate, OperatorCode, OperateUnit, Currency2, ExchangeRate, " +
            "PayRefFee, VisaCode, VisaName, VisaSerialNo, PrintDate, " +
            "PrinterCode, VisaHandler, PayRefName, IdentifyType, IdentifyNumber, " +
            "Remark, PayRefNo, PayRefDate, Flag, CNYExchRate, " +
            "USDExchRate) values(" +
            "'" + escape(getCertiType()) + "'" +
            "," + "'" + escape(getCertiNo()) + "'" +
            "," + "'" + escape(getPolicyNo()) + "'" +
            "," + "'" + escape(getSerialNo()) + "'" +
            "," + "'" + escape(getPayRefReason()) + "'" +
            "," + "'" + escape(getPayRefTimes()) + "'" +
            "," + "'" + escape(getClaimNo()) + "'" +
            "," + "'" + escape(getClassCode()) + "'" +
            "," + "'" + escape(getRiskCode()) + "'" +
            "," + "'" + escape(getContractNo()) + "'" +
            "," + "'" + escape(getAppliCode()) + "'" +
            "," + "'" + escape(getAppliName()) + "'" +
            "," + "'" + escape(getInsuredCode()) + "'" +
            "," + "'" + escape(getInsuredName()) + "'" +
            "," + "'" + escape(getStartDate()) + "'" +
            "," + "'" + escape(getEndDate()) + "'" +
            "," + "'" + escape(getValidDate()) + "'" +
            "," + "'" + escape(getPayNo()) + "'" +
            "," + "'" + escape(getCurrency1()) + "'" +
            "," + "'" + escape(getPlanFee()) + "'" +
            "," + "'" + escape(getPlanDate()) + "'" +
            "," + "'" + escape(getComCode()) + "'" +
            "," + "'" + escape(getMakeCom()) + "'" +
            "," + "'" + escape(getAgentCode()) + "'" +
            "," + "'" + escape(getHandler1Code()) + "'" +
            "," + "'" + escape(getHandlerCode()) + "'" +
            "," + "'" + escape(getUnderWriteDate()) + "'" +
            "," + "'" + escape(getCoinsFlag()) + "'" +
            "," + "'" + escape(getCoinsCode()) + "'" +
            "," + "'" + escape(getCoinsName()) + "'" +
            "," + "'" + escape(getCoinsType()) + "'" +
            "," + "'" + escape(getOperateDate()) + "'" +
            "," + "'" + escape(getOperatorCode()) + "'" +
            "," + "'" + escape(getOperateUnit()) + "'" +
            "," + "'" + escape(getCurrency2()) + "'" +
            "," + "'" + escape(getExchangeRate()) + "'" +
            "," + "'" + escape(getPayRefFee()) + "'" +
            "," + "'" + escape(getVisaCode()) + "'" +
            "," + "'" + escape(getVisaName()) + "'" +
            "," + "'" + escape(getVisaSerialNo()) + "'" +
            "," + "'" + escape(getPrintDate()) + "'" +
            "," + "'" + escape(getPrinterCode()) + "'" +
            "," + "'" + escape(getVisaHandler()) + "'" +
            "," + "'" + escape(getPayRefName()) + "'" +
            "," + "'" + escape(getIdentifyType()) + "'" +
            "," + "'" + escape(getIdentifyNumber()) + "'" +
            "," + "'" + escape(getRemark()) + "'" +
            "," + "'" + escape(getPayRefNo()) + "'" +
            "," + "'" + escape(getPayRefDate()) + "'" +
            "," + "'" + escape(getFlag()) + "'" +
            "," + "'" + escape(getCNYExchRate()) + "'" +
            "," + "'" + escape(getUSDExchRate()) + "'" +
            ")";

        // Runs on the caller's pool, so whether the row is committed depends on the transaction
        // the caller has open; the no-argument insert supplies its own.
        dbpool.insert(strSQL);
    }

    /**
     * Turns any value into SQL string text by doubling each single quote, so a value such as it's
     * becomes it''s and stays inside its surrounding quotes. String.valueOf turns a null into the
     * four letters null, which is then stored as that text, not as SQL NULL.
     */
    private static String escape(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Opens a dedicated pool, so the insert commits on its own and cannot be grouped with other
     * statements; use insert(DbPool) for that.
     */
    public void insert() throws Exception {

        DbPool dbpool = new DbPool();
        // If open throws, the exception leaves before the try block, so no rollback is attempted
        // for that call.
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            // The transaction must begin before the statement so that the rollback in the catch
            // block can undo it.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // Rolls back, then rethrows the same exception, so the caller sees the original
            // failure and no half-written row is kept.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            // Runs on every path, including an exception thrown by rollbackTransaction itself, so
            // the pool is closed even then.
            dbpool.close();
        }

    }


    /**
     * 删除一条记录到DB中
     */
    public void delete(DbPool dbpool, String certiType, String certiNo,
                       String serialNo, String payRefReason,
                       String payRefTimes) throws Exception {
        // Matches the row by the five key columns only, each escaped and quoted. Key values that
        // match no row leave the table unchanged. A null argument becomes the text null and
        // matches only rows holding that text.
        String strSQL =
            " Delete From StatJpayRefRec Where" +
            " CertiType = " + "'" + escape(certiType) + "'" +
            " And CertiNo = " + "'" + escape(certiNo) + "'" +
            " And SerialNo = " + "'" + escape(serialNo) + "'" +
            " And PayRefReason = " + "'" + escape(payRefReason) + "'" +
            " And PayRefTimes = " + "'" + escape(payRefTimes) + "'";

        // Does not commit; the caller's transaction decides, as in the wrapper below.
        dbpool.delete(strSQL);

    }

    /**
     * Unlike insert(), takes the key values as arguments instead of reading this object's fields,
     * so a row can be deleted without loading it first.
     */
    public void delete(String certiType, String certiNo, String serialNo,
                       String payRefReason, String payRefTimes) throws
        Exception {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool,certiType, certiNo, serialNo, payRefReason, payRefTimes);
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
     * 更新一条记录到DB中
     */
    public void update(DbPool dbpool) throws Exception {
        // Sets every column, the five key columns included, from the current getters, and uses
        // those same getters in the Where clause, so the key columns are written back unchanged.
        // Changing a key field before calling update makes the Where clause look for the row with
        // the new key instead of the one that was loaded.
        String strSQL =
            " Update StatJpayRefRec Set" +
            " CertiType = " + "'" + escape(getCertiType()) + "'" +
            "," +
            " CertiNo = " + "'" + escape(getCertiNo()) + "'" +
            "," +
            " PolicyNo = " + "'" + escape(getPolicyNo()) + "'" +
            "," +
            " SerialNo = " + "'" + escape(getSerialNo()) + "'" +
            "," +
            " PayRefReason = " + "'" + escape(getPayRefReason()) + "'" +
            "," +
            " PayRefTimes = " + "'" + escape(getPayRefTimes()) + "'" +
            "," +
            " ClaimNo = " + "'" + escape(getClaimNo()) + "'" +
            "," +
            " ClassCode = " + "'" + escape(getClassCode()) + "'" +
            "," +
            " RiskCode = " + "'" + escape(getRiskCode()) + "'" +
            "," +
            " ContractNo = " + "'" + escape(getContractNo()) + "'" +
            "," +
            " AppliCode = " + "'" + escape(getAppliCode()) + "'" +
            "," +
            " AppliName = " + "'" + escape(getAppliName()) + "'" +
            "," +
            " InsuredCode = " + "'" + escape(getInsuredCode()) + "'" +
            "," +
            " InsuredName = " + "'" + escape(getInsuredName()) + "'" +
            "," +
            " StartDate = " + "'" + escape(getStartDate()) + "'" +
            "," +
            " EndDate = " + "'" + escape(getEndDate()) + "'" +
            "," +
            " ValidDate = " + "'" + escape(getValidDate()) + "'" +
            "," +
            " PayNo = " + "'" + escape(getPayNo()) + "'" +
            "," +
            " Currency1 = " + "'" + escape(getCurrency1()) + "'" +
            "," +
            " PlanFee = " + "'" + escape(getPlanFee()) + "'" +
            "," +
            " PlanDate = " + "'" + escape(getPlanDate()) + "'" +
            "," +
            " ComCode = " + "'" + escape(getComCode()) + "'" +
            "," +
            " MakeCom = " + "'" + escape(getMakeCom()) + "'" +
            "," +
            " AgentCode = " + "'" + escape(getAgentCode()) + "'" +
            "," +
            " Handler1Code = " + "'" + escape(getHandler1Code()) + "'" +
            "," +
            " HandlerCode = " + "'" + escape(getHandlerCode()) + "'" +
            "," +
            " UnderWriteDate = " + "'" + escape(getUnderWriteDate()) + "'" +
            "," +
            " CoinsFlag = " + "'" + escape(getCoinsFlag()) + "'" +
            "," +
            " CoinsCode = " + "'" + escape(getCoinsCode()) + "'" +
            "," +
            " CoinsName = " + "'" + escape(getCoinsName()) + "'" +
            "," +
            " CoinsType = " + "'" + escape(getCoinsType()) + "'" +
            "," +
            " OperateDate = " + "'" + escape(getOperateDate()) + "'" +
            "," +
            " OperatorCode = " + "'" + escape(getOperatorCode()) + "'" +
            "," +
            " OperateUnit = " + "'" + escape(getOperateUnit()) + "'" +
            "," +
            " Currency2 = " + "'" + escape(getCurrency2()) + "'" +
            "," +
            " ExchangeRate = " + "'" + escape(getExchangeRate()) + "'" +
            "," +
            " PayRefFee = " + "'" + escape(getPayRefFee()) + "'" +
            "," +
            " VisaCode = " + "'" + escape(getVisaCode()) + "'" +
            "," +
            " VisaName = " + "'" + escape(getVisaName()) + "'" +
            "," +
            " VisaSerialNo = " + "'" + escape(getVisaSerialNo()) + "'" +
            "," +
            " PrintDate = " + "'" + escape(getPrintDate()) + "'" +
            "," +
            " PrinterCode = " + "'" + escape(getPrinterCode()) + "'" +
            "," +
            " VisaHandler = " + "'" + escape(getVisaHandler()) + "'" +
            "," +
            " PayRefName = " + "'" + escape(getPayRefName()) + "'" +
            "," +
            " IdentifyType = " + "'" + escape(getIdentifyType()) + "'" +
            "," +
            " IdentifyNumber = " + "'" + escape(getIdentifyNumber()) + "'" +
            "," +
            " Remark = " + "'" + escape(getRemark()) + "'" +
            "," +
            " PayRefNo = " + "'" + escape(getPayRefNo()) + "'" +
            "," +
            " PayRefDate = " + "'" + escape(getPayRefDate()) + "'" +
            "," +
            " Flag = " + "'" + escape(getFlag()) + "'" +
            "," +
            " CNYExchRate = " + "'" + escape(getCNYExchRate()) + "'" +
            "," +
            " USDExchRate = " + "'" + escape(getUSDExchRate()) + "'" +
            " Where CertiType = " + "'" + escape(getCertiType()) + "'" +
            " And CertiNo = " + "'" + escape(getCertiNo()) + "'" +
            " And SerialNo = " + "'" + escape(getSerialNo()) + "'" +
            " And PayRefReason = " + "'" + escape(getPayRefReason()) + "'" +
            " And PayRefTimes = " + "'" + escape(getPayRefTimes()) + "'";
        // Every column is overwritten. Fields left at their loaded values keep them, while fields
        // never loaded are written as whatever the getters return.
        dbpool.update(strSQL);
    }

    /**
     * Uses this object's current fields both for the values and for the Where key, so all fields
     * should be loaded or set first, for example with getInfo.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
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
            dbpool.close();
        }
    }


    /**
     * 根据一个实体的主键对DB进行查询，并取得查询结果的第一条记录内容
     * 若找到记录则返回0，否则返回100
     * 注意：若有多个符合条件的记录时，只返回第一条内容（不建议使用）
     * @return int
     */
    public int getInfo(DbPool dbpool, String certiType, String certiNo,
                       String serialNo, String payRefReason,
                       String payRefTimes) throws Exception {
        // Ends as 0 when a row is found or 100 when none is, following the convention stated
        // above.
        int intResult = 0;
        String strSQL =
            " Select * From StatJpayRefRec Where" +
            " CertiType = " + "'" + escape(certiType) + "'" +
            " And CertiNo = " + "'" + escape(certiNo) + "'" +
            " And SerialNo = " + "'" + escape(serialNo) + "'" +
            " And PayRefReason = " + "'" + escape(payRefReason) + "'" +
            " And PayRefTimes = " + "'" + escape(payRefTimes) + "'";

        // Escapes the five key arguments the same way as delete, so the same key values select the
        // row that delete or update would touch.
        ResultSet resultSet = dbpool.query(strSQL);
        // Only the first row is read. On no match this object's fields are left as they were, so
        // callers must check for 100 before using them.
        if (resultSet.next()) {
            // JDBC looks up column labels without regard to case, so certiType matches the
            // CertiType column.
            setCertiType(resultSet.getString("certiType"));
            setCertiNo(resultSet.getString("certiNo"));
            setPolicyNo(resultSet.getString("policyNo"));
            setSerialNo(resultSet.getString("serialNo"));
            setPayRefReason(resultSet.getString("payRefReason"));
            setPayRefTimes(resultSet.getString("payRefTimes"));
            setClaimNo(resultSet.getString("claimNo"));
            setClassCode(resultSet.getString("classCode"));
            setRiskCode(resultSet.getString("riskCode"));
            setContractNo(resultSet.getString("contractNo"));
            setAppliCode(resultSet.getString("appliCode"));
            setAppliName(resultSet.getString("appliName"));
            setInsuredCode(resultSet.getString("insuredCode"));
            setInsuredName(resultSet.getString("insuredName"));
            // Date columns are read with getDate and joined to an empty string. A stored date
            // becomes java.sql.Date text in yyyy-mm-dd form, and a SQL NULL becomes the text null.
            // Other columns are copied as strings and stay Java null when the column is NULL.
            setStartDate(resultSet.getDate("startDate") + "");
            setEndDate(resultSet.getDate("endDate") + "");
            setValidDate(resultSet.getDate("validDate") + "");
            setPayNo(resultSet.getString("payNo"));
            setCurrency1(resultSet.getString("currency1"));
            setPlanFee(resultSet.getString("planFee"));
            setPlanDate(resultSet.getDate("planDate") + "");
            setComCode(resultSet.getString("comCode"));
            setMakeCom(resultSet.getString("makeCom"));
            setAgentCode(resultSet.getString("agentCode"));
            setHandler1Code(resultSet.getString("handler1Code"));
            setHandlerCode(resultSet.getString("handlerCode"));
            setUnderWriteDate(resultSet.getDate("underWriteDate") + "");
            setCoinsFlag(resultSet.getString("coinsFlag"));
            setCoinsCode(resultSet.getString("coinsCode"));
            setCoinsName(resultSet.getString("coinsName"));
            setCoinsType(resultSet.getString("coinsType"));
            setOperateDate(resultSet.getDate("operateDate") + "");
            setOperatorCode(resultSet.getString("operatorCode"));
            setOperateUnit(resultSet.getString("operateUnit"));
            setCurrency2(resultSet.getString("currency2"));
            setExchangeRate(resultSet.getString("exchangeRate"));
            setPayRefFee(resultSet.getString("payRefFee"));
            setVisaCode(resultSet.getString("visaCode"));
            setVisaName(resultSet.getString("visaName"));
            setVisaSerialNo(resultSet.getString("visaSerialNo"));
            setPrintDate(resultSet.getDate("printDate") + "");
            setPrinterCode(resultSet.getString("printerCode"));
            setVisaHandler(resultSet.getString("visaHandler"));
            setPayRefName(resultSet.getString("payRefName"));
            setIdentifyType(resultSet.getString("identifyType"));
            setIdentifyNumber(resultSet.getString("identifyNumber"));
            setRemark(resultSet.getString("remark"));
            setPayRefNo(resultSet.getString("payRefNo"));
            setPayRefDate(resultSet.getDate("payRefDate") + "");
            setFlag(resultSet.getString("flag"));
            setCNYExchRate(resultSet.getString("cNYExchRate"));
            setUSDExchRate(resultSet.getString("uSDExchRate"));

            intResult = 0;
        } else {
            intResult = 100;
        }
        // Closed only after all fields are copied, since a closed result set can no longer be
        // read.
        resultSet.close();
        return intResult;
    }

    /**
     * Read-only, so it opens a pool without a transaction and returns getInfo's 0 or 100
     * unchanged.
     */
    public int getInfo(String certiType, String certiNo, String serialNo,
                       String payRefReason, String payRefTimes) throws
        Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();

        String strDataSource = SysConfig.getProperty("STATDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // The result is kept only when the query finishes; any exception reaches the caller
            // after the pool is closed.
            intResult = getInfo(dbpool,certiType, certiNo, serialNo, payRefReason, payRefTimes);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

        return intResult;

    }

    public void open(String strSQL) {
    }
    public void fetch(int counts) {
    }
    public void close() {
    }

    /**
     * 查询满足条件的所有记录数
     * @return int
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // Stays 0 if the query yields no row.
        int intCount = 0;
        // strWhere is appended as given, so the caller must pass a complete condition without the
        // WHERE keyword and quote and escape its own literals. For example, Flag = '1' gives
        // SELECT COUNT(*) FROM StatJpayRefRec WHERE Flag = '1'. An empty strWhere leaves a bare
        // WHERE, so the condition must not be empty.
        String strSQL =
            " SELECT COUNT(*) FROM StatJpayRefRec WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        // A COUNT(*) query returns one row, so the first column of that row holds the number of
        // matching rows.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool on STATDATASOURCE, without a transaction, and returns the count from
     * getCount(DbPool, String).
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);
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
     * 通过执行用户编写的SQL来获取相应的结果集
     * @return Vector
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException , NamingException{
        // Runs a full SQL statement written by the caller on a new STATDATASOURCE pool and returns
        // one StatJpayRefRecSchema per row.
        Vector vector = new Vector();

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            // The statement must return columns named like the table's, since each row is read by
            // column name in the pool overload.
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException se) {
            dbpool.close();
            throw se;
        } catch (NamingException e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

        return vector;
    }

    /**
     * 执行SQL并将每条记录封装为StatJpayRefRecSchema
     * @return Vector
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws
        SQLException, NamingException {
        // Starts empty, so a query with no rows returns an empty Vector, never null.
        Vector vector = new Vector();
        StatJpayRefRecSchema tStatJpayRefRecSchema = null;
        // strSQL runs exactly as given. It must select every column read below, because a missing
        // column name makes getString or getDate throw SQLException.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            // Creates a fresh schema object for each row instead of using this instance, so a
            // search never changes this object's fields and each Vector element is independent.
            tStatJpayRefRecSchema = new StatJpayRefRecSchema();
            tStatJpayRefRecSchema.setCertiType(resultSet.getString("certiType"));
            tStatJpayRefRecSchema.setCertiNo(resultSet.getString("certiNo"));
            tStatJpayRefRecSchema.setPolicyNo(resultSet.getString("policyNo"));
            tStatJpayRefRecSchema.setSerialNo(resultSet.getString("serialNo"));
            tStatJpayRefRecSchema.setPayRefReason(resultSet.getString("payRefReason"));
            tStatJpayRefRecSchema.setPayRefTimes(resultSet.getString("payRefTimes"));
            tStatJpayRefRecSchema.setClaimNo(resultSet.getString("claimNo"));
            tStatJpayRefRecSchema.setClassCode(resultSet.getString("classCode"));
            tStatJpayRefRecSchema.setRiskCode(resultSet.getString("riskCode"));
            tStatJpayRefRecSchema.setContractNo(resultSet.getString("contractNo"));
            tStatJpayRefRecSchema.setAppliCode(resultSet.getString("appliCode"));
            tStatJpayRefRecSchema.setAppliName(resultSet.getString("appliName"));
            tStatJpayRefRecSchema.setInsuredCode(resultSet.getString("insuredCode"));
            tStatJpayRefRecSchema.setInsuredName(resultSet.getString("insuredName"));
            // Same date handling as getInfo: yyyy-mm-dd text for a stored date, or the text null
            // for a SQL NULL.
            tStatJpayRefRecSchema.setStartDate(resultSet.getDate("startDate") + "");
            tStatJpayRefRecSchema.setEndDate(resultSet.getDate("endDate") + "");
            tStatJpayRefRecSchema.setValidDate(resultSet.getDate("validDate") + "");
            tStatJpayRefRecSchema.setPayNo(resultSet.getString("payNo"));
            tStatJpayRefRecSchema.setCurrency1(resultSet.getString("currency1"));
            tStatJpayRefRecSchema.setPlanFee(resultSet.getString("planFee"));
            tStatJpayRefRecSchema.setPlanDate(resultSet.getDate("planDate") + "");
            tStatJpayRefRecSchema.setComCode(resultSet.getString("comCode"));
            tStatJpayRefRecSchema.setMakeCom(resultSet.getString("makeCom"));
            tStatJpayRefRecSchema.setAgentCode(resultSet.getString("agentCode"));
            tStatJpayRefRecSchema.setHandler1Code(resultSet.getString("handler1Code"));
            tStatJpayRefRecSchema.setHandlerCode(resultSet.getString("handlerCode"));
            tStatJpayRefRecSchema.setUnderWriteDate(resultSet.getDate("underWriteDate") + "");
            tStatJpayRefRecSchema.setCoinsFlag(resultSet.getString("coinsFlag"));
            tStatJpayRefRecSchema.setCoinsCode(resultSet.getString("coinsCode"));
            tStatJpayRefRecSchema.setCoinsName(resultSet.getString("coinsName"));
            tStatJpayRefRecSchema.setCoinsType(resultSet.getString("coinsType"));
            tStatJpayRefRecSchema.setOperateDate(resultSet.getDate("operateDate") + "");
            tStatJpayRefRecSchema.setOperatorCode(resultSet.getString("operatorCode"));
            tStatJpayRefRecSchema.setOperateUnit(resultSet.getString("operateUnit"));
            tStatJpayRefRecSchema.setCurrency2(resultSet.getString("currency2"));
            tStatJpayRefRecSchema.setExchangeRate(resultSet.getString("exchangeRate"));
            tStatJpayRefRecSchema.setPayRefFee(resultSet.getString("payRefFee"));
            tStatJpayRefRecSchema.setVisaCode(resultSet.getString("visaCode"));
            tStatJpayRefRecSchema.setVisaName(resultSet.getString("visaName"));
            tStatJpayRefRecSchema.setVisaSerialNo(resultSet.getString("visaSerialNo"));
            tStatJpayRefRecSchema.setPrintDate(resultSet.getDate("printDate") + "");
            tStatJpayRefRecSchema.setPrinterCode(resultSet.getString("printerCode"));
            tStatJpayRefRecSchema.setVisaHandler(resultSet.getString("visaHandler"));
            tStatJpayRefRecSchema.setPayRefName(resultSet.getString("payRefName"));
            tStatJpayRefRecSchema.setIdentifyType(resultSet.getString("identifyType"));
            tStatJpayRefRecSchema.setIdentifyNumber(resultSet.getString("identifyNumber"));
            tStatJpayRefRecSchema.setRemark(resultSet.getString("remark"));
            tStatJpayRefRecSchema.setPayRefNo(resultSet.getString("payRefNo"));
            tStatJpayRefRecSchema.setPayRefDate(resultSet.getDate("payRefDate") + "");
            tStatJpayRefRecSchema.setFlag(resultSet.getString("flag"));
            tStatJpayRefRecSchema.setCNYExchRate(resultSet.getString("cNYExchRate"));
            tStatJpayRefRecSchema.setUSDExchRate(resultSet.getString("uSDExchRate"));
            // Rows are appended in the order the query returns them, so an ORDER BY in strSQL sets
            // the Vector order.
            vector.add(tStatJpayRefRecSchema);
        }
        resultSet.close();
        return vector;
    }

		public static void main(String[] args) {
		}

}
