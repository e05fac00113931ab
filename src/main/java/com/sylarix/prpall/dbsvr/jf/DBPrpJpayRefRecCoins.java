/*
 * Reads and writes rows of the PrpJpayRefRecCoins table through a DbPool connection on the data
 * source named by the PAYMENTDATASOURCE property. The inherited schema fields act as the row being
 * written or filled. Most operations come in pairs. The method taking a DbPool does the SQL work
 * on a connection the caller already holds. The same-named method without one opens its own pool,
 * wraps any write in begin, commit and rollback-on-failure, and closes the pool. Single-row reads,
 * updates and deletes key on CertiType, CertiNo, SerialNo, PayRefReason and PayRefTimes. Counting,
 * summing and listing methods append caller-supplied WHERE text or run caller-supplied SQL. The
 * state helpers read payrefState and return it with one flag position changed.
 */
package com.sylarix.prpall.dbsvr.jf;

import com.sylarix.prpall.schema.PrpJpayRefRecCoinsSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The instance is itself the record. insert and update read its inherited getters, while getInfo,
 * getInfoForUpdate and getTaxFeeInfoByAgentCode overwrite its fields with what they select.
 * findByConditions returns new schema objects and leaves this one unchanged.
 */
public class DBPrpJpayRefRecCoins extends PrpJpayRefRecCoinsSchema
{
    /**
     * Fixed serialization version, so serialized instances stay readable for as long as this value
     * is unchanged.
     */
    private static final long serialVersionUID = -1684167946040631096L;

    /**
     * Runs the caller's complete SQL and returns column 1 of the first row as a string, or "" when
     * the query yields no rows; a NULL in that column is returned as null. A failure rolls the
     * pool back, closes it and rethrows. The finally block closes the pool on the normal path as
     * well.
     */
    public String queryLisceseno(String strSql) throws Exception {
        String linceseno = "";
    	DbPool dbpool = new DbPool();
        try {
            // The property is looked up on each call, and each call opens its own connection, so
            // this read never joins a caller's transaction.
            dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
            ResultSet rset = dbpool.query(strSql);
            // Only the first row is read; any further rows the query returns are ignored.
            if (rset.next()) {
                linceseno = rset.getString(1);
                rset.close();
            }
            return linceseno;
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }
    /**
     * Same pattern as queryLisceseno: the caller's whole SQL is run, and column 1 of the first row
     * is returned, or "" when there is none. The value is whatever the query's first column holds,
     * so the SQL decides what is returned.
     */
    public String queryApplliName(String strSql) throws Exception {
        String appliName = "";
    	DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
            ResultSet rset = dbpool.query(strSql);
            if (rset.next()) {
                appliName = rset.getString(1);
                rset.close();
            }
            return appliName;
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }
    /**
     * Construct a DBPrpJpayRefRecCoins. No db operation involved
     */
    public DBPrpJpayRefRecCoins() {
        super();
    }

    /**
     * Writes one row from this object's current field values using the caller's pool. It therefore
     * joins whatever transaction the caller has begun, and it neither commits nor closes the
     * connection; only the prepared statement is closed. Any database error during the insert
     * surfaces as the exception from executePreparedUpdate, and nothing is caught here.
     */
    public void insert(DbPool dbpool) throws Exception {
        // The column list and the placeholders are positional: the Nth column takes the Nth bound
        // value. A new column needs its name, its placeholder and its setter call added at the
        // same position.
        String strSQL = " Insert Into PrpJpayRefRecCoins( " + " CertiType, CertiNo, PolicyNo, SerialNo, PayRefReason, PayRefTimes, "
                + " ClaimNo, ClassCode, RiskCode, ContractNo, AppliCode, AppliName, InsuredCode, InsuredName, StartDate, EndDate, "
                + " ValidDate, PayNo, Currency1, PlanFee, PlanDate, ComCode, MakeCom, AgentCode, Handler1Code, HandlerCode, UnderWriteDate, "
                + " CoinsFlag, CoinsCode, CoinsName, CoinsType, OperateDate, OperatorCode, OperateUnit, Currency2, ExchangeRate, "
                + " PayRefFee, VisaCode, VisaName, VisaSerialNo, PrintDate, PrinterCode, VisaHandler, " + " PayRefName, IdentifyType, "
                + " IdentifyNumber, Remark, PayRefNo, PayRefDate, HandlePayRefDate, Flag, BusinessNature, OthFlag, TaxFee, CarNatureCode, UseNatureCode, CarProperty,"
                + " CenterCode,BranchCode,AccBookType,AccBookCode,YearMonth,VoucherNo,PayComCode," + " BusinessType, BusinessType1, BusinessFee, personalFee, constructionFee,"
                + " educationFee, payCommissionFlag, recoverySerialNo, " + " payrefState " + " ) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?" + ",?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        dbpool.prepareStatement(strSQL);
        // JDBC parameter indexes start at 1. Each set call uses i and then advances it, so the
        // calls below must follow the column list exactly, from CertiType first to payrefState
        // last, 73 values in all.
        int i = 1;
        // COMMON SETTING FOR INSERT AND UPDATE
        dbpool.setString(i++, getCertiType());
        dbpool.setString(i++, getCertiNo());
        dbpool.setString(i++, getPolicyNo());
        // SerialNo and PayRefTimes are key columns bound with setInt. The read methods store them
        // back as text built from getInt, so the same values round-trip through this class.
        dbpool.setInt(i++, getSerialNo());
        dbpool.setString(i++, getPayRefReason());
        dbpool.setInt(i++, getPayRefTimes());
        dbpool.setString(i++, getClaimNo());
        dbpool.setString(i++, getClassCode());
        dbpool.setString(i++, getRiskCode());
        dbpool.setString(i++, getContractNo());
        dbpool.setString(i++, getAppliCode());
        dbpool.setString(i++, getAppliName());
        dbpool.setString(i++, getInsuredCode());
        dbpool.setString(i++, getInsuredName());
        // Date columns are bound with setDateTime from the stored text fields.
        dbpool.setDateTime(i++, getStartDate());
        dbpool.setDateTime(i++, getEndDate());
        dbpool.setDateTime(i++, getValidDate());
        dbpool.setInt(i++, getPayNo());
        dbpool.setString(i++, getCurrency1());
        // Amounts and rates, namely PlanFee, ExchangeRate, PayRefFee, TaxFee, CarProperty and the
        // four fee columns, are bound with setDouble.
        dbpool.setDouble(i++, getPlanFee());
        dbpool.setDateTime(i++, getPlanDate());
        dbpool.setString(i++, getComCode());
        dbpool.setString(i++, getMakeCom());
        dbpool.setString(i++, getAgentCode());
        dbpool.setString(i++, getHandler1Code());
        dbpool.setString(i++, getHandlerCode());
        dbpool.setDateTime(i++, getUnderWriteDate());
        dbpool.setString(i++, getCoinsFlag());
        dbpool.setString(i++, getCoinsCode());
        dbpool.setString(i++, getCoinsName());
        dbpool.setString(i++, getCoinsType());
        dbpool.setDateTime(i++, getOperateDate());
        dbpool.setString(i++, getOperatorCode());
        dbpool.setString(i++, getOperateUnit());
        dbpool.setString(i++, getCurrency2());
        dbpool.setDouble(i++, getExchangeRate());
        dbpool.setDouble(i++, getPayRefFee());
        dbpool.setString(i++, getVisaCode());
        dbpool.setString(i++, getVisaName());
        dbpool.setString(i++, getVisaSerialNo());
        dbpool.setDateTime(i++, getPrintDate());
        dbpool.setString(i++, getPrinterCode());
        dbpool.setString(i++, getVisaHandler());
        dbpool.setString(i++, getPayRefName());
        dbpool.setString(i++, getIdentifyType());
        dbpool.setString(i++, getIdentifyNumber());
        dbpool.setString(i++, getRemark());
        dbpool.setString(i++, getPayRefNo());
        dbpool.setDateTime(i++, getPayRefDate());
        dbpool.setDateTime(i++, getHandlePayRefDate());
        dbpool.setString(i++, getFlag());
        dbpool.setString(i++, getBusinessNature());
        dbpool.setString(i++, getOthFlag());
        dbpool.setDouble(i++, getTaxFee());
        dbpool.setString(i++, getCarNatureCode());
        dbpool.setString(i++, getUseNatureCode());
        dbpool.setDouble(i++, getCarProperty());
        dbpool.setString(i++, getCenterCode());
        dbpool.setString(i++, getBranchCode());
        dbpool.setString(i++, getAccBookType());
        dbpool.setString(i++, getAccBookCode());
        dbpool.setString(i++, getYearMonth());
        dbpool.setString(i++, getVoucherNo());
        dbpool.setString(i++, getPayComCode());
        dbpool.setString(i++, getBusinessType());
        dbpool.setString(i++, getBusinessType1());
        dbpool.setDouble(i++, getBusinessFee());
        dbpool.setDouble(i++, getPersonalFee());
        dbpool.setDouble(i++, getConstructionFee());
        dbpool.setDouble(i++, getEducationFee());
        dbpool.setString(i++, getPayCommissionFlag());
        dbpool.setString(i++, getRecoverySerialNo());
        dbpool.setString(i++, getPayrefState());
        // Executes on the caller's connection, so commit is left to insert() or to whichever
        // caller owns the transaction.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Standalone insert. It opens a pool, begins a transaction, delegates to insert(DbPool) and
     * commits. On any failure it rolls back before rethrowing, so nothing from the failed call is
     * committed.
     */
    public void insert() throws Exception {
    	DbPool dbpool = new DbPool();
        // The open sits outside the try, so a failure to open propagates straight to the caller
        // without reaching the rollback or close.
        dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Deletes the row matching the five-part key on the caller's pool, without committing. The
     * affected-row count is not examined, so a key with no row simply deletes nothing and raises
     * no error here.
     */
    public void delete(DbPool dbpool, String certiType, String certiNo, String serialNo, String payRefReason, String payRefTimes) throws Exception {
        String strSQL = " Delete From PrpJpayRefRecCoins Where "
                + " CertiType = ? And CertiNo = ? And SerialNo = ? And PayRefReason = ? And PayRefTimes = ?";
        dbpool.prepareStatement(strSQL);
        int i = 1;
        dbpool.setString(i++, certiType);
        dbpool.setString(i++, certiNo);
        // The serialNo and payRefTimes strings are bound with setInt to match the integer key
        // columns, in the same order as the WHERE clause.
        dbpool.setInt(i++, serialNo);
        dbpool.setString(i++, payRefReason);
        dbpool.setInt(i++, payRefTimes);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Transactional wrapper for delete(DbPool, ...). It follows the same open, begin, commit and
     * rollback-on-failure sequence as insert().
     */
    public void delete(String certiType, String certiNo, String serialNo, String payRefReason, String payRefTimes) throws Exception {
    	DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, certiType, certiNo, serialNo, payRefReason, payRefTimes);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Rewrites every column of the row whose key equals this object's current key, taking all
     * values from this object's fields. The WHERE key is bound from the same getters as the SET
     * list, so the key columns are written with the values they already match. This method can
     * only rewrite the row stored under the object's present key; it cannot move a row to a new
     * key.
     */
    public void update(DbPool dbpool) throws Exception {
        // The statement has 73 SET placeholders followed by 5 WHERE placeholders. Binding below
        // fills the SET list first and then the WHERE list, in the order written here.
        String strSQL = " Update PrpJpayRefRecCoins Set " + " CertiType =?, CertiNo = ?, PolicyNo = ?, SerialNo = ?, PayRefReason = ?, PayRefTimes = ?,"
                + " ClaimNo = ?, ClassCode = ?, RiskCode = ?, ContractNo = ?, AppliCode = ?, AppliName = ?, InsuredCode = ?, InsuredName = ?,"
                + " StartDate = ?, EndDate = ?, ValidDate = ?, PayNo = ?, Currency1 = ?, PlanFee = ?, PlanDate = ?, ComCode = ?, MakeCom = ?,"
                + " AgentCode = ?, Handler1Code = ?, HandlerCode = ?, UnderWriteDate = ?, CoinsFlag = ?, CoinsCode = ?, CoinsName = ?,"
                + " CoinsType = ?, OperateDate = ?, OperatorCode = ?, OperateUnit = ?, Currency2 = ?, ExchangeRate = ?, PayRefFee = ?"
                + ", VisaCode = ?, VisaName = ?, VisaSerialNo = ?, PrintDate = ?, PrinterCode = ?, VisaHandler = ?, PayRefName = ?,"
                + " IdentifyType = ?, IdentifyNumber = ?, Remark = ?, PayRefNo = ?, PayRefDate = ?, HandlePayRefDate = ?, Flag = ?, BusinessNature = ?, OthFlag = ?, TaxFee = ?, CarNatureCode = ?, UseNatureCode = ?, CarProperty = ?,"
                + " CenterCode = ?, BranchCode = ?, AccBookType = ?, AccBookCode = ?, YearMonth = ?, VoucherNo = ?, PayComCode = ?,"
                + " BusinessType = ?, BusinessType1 = ?, BusinessFee = ?, PersonalFee = ?, constructionFee = ?, educationFee = ?, payCommissionFlag = ?,  recoverySerialNo = ?, "
                + " payrefState = ? "

                + " Where CertiType = ? And CertiNo = ? And SerialNo = ? And PayRefReason = ? And PayRefTimes = ? ";
        dbpool.prepareStatement(strSQL);
        // The first 73 setters repeat insert's order exactly, because the SET list names the
        // columns in the same sequence as insert's column list.
        int i = 1;
        // COMMON SETTING FOR INSERT AND UPDATE
        dbpool.setString(i++, getCertiType());
        dbpool.setString(i++, getCertiNo());
        dbpool.setString(i++, getPolicyNo());
        dbpool.setInt(i++, getSerialNo());
        dbpool.setString(i++, getPayRefReason());
        dbpool.setInt(i++, getPayRefTimes());
        dbpool.setString(i++, getClaimNo());
        dbpool.setString(i++, getClassCode());
        dbpool.setString(i++, getRiskCode());
        dbpool.setString(i++, getContractNo());
        dbpool.setString(i++, getAppliCode());
        dbpool.setString(i++, getAppliName());
        dbpool.setString(i++, getInsuredCode());
        dbpool.setString(i++, getInsuredName());
        dbpool.setDateTime(i++, getStartDate());
        dbpool.setDateTime(i++, getEndDate());
        dbpool.setDateTime(i++, getValidDate());
        dbpool.setInt(i++, getPayNo());
        dbpool.setString(i++, getCurrency1());
        dbpool.setDouble(i++, getPlanFee());
        dbpool.setDateTime(i++, getPlanDate());
        dbpool.setString(i++, getComCode());
        dbpool.setString(i++, getMakeCom());
        dbpool.setString(i++, getAgentCode());
        dbpool.setString(i++, getHandler1Code());
        dbpool.setString(i++, getHandlerCode());
        dbpool.setDateTime(i++, getUnderWriteDate());
        dbpool.setString(i++, getCoinsFlag());
        dbpool.setString(i++, getCoinsCode());
        dbpool.setString(i++, getCoinsName());
        dbpool.setString(i++, getCoinsType());
        dbpool.setDateTime(i++, getOperateDate());
        dbpool.setString(i++, getOperatorCode());
        dbpool.setString(i++, getOperateUnit());
        dbpool.setString(i++, getCurrency2());
        dbpool.setDouble(i++, getExchangeRate());
        dbpool.setDouble(i++, getPayRefFee());
        dbpool.setString(i++, getVisaCode());
        dbpool.setString(i++, getVisaName());
        dbpool.setString(i++, getVisaSerialNo());
        dbpool.setDateTime(i++, getPrintDate());
        dbpool.setString(i++, getPrinterCode());
        dbpool.setString(i++, getVisaHandler());
        dbpool.setString(i++, getPayRefName());
        dbpool.setString(i++, getIdentifyType());
        dbpool.setString(i++, getIdentifyNumber());
        dbpool.setString(i++, getRemark());
        dbpool.setString(i++, getPayRefNo());
        dbpool.setDateTime(i++, getPayRefDate());
        dbpool.setDateTime(i++, getHandlePayRefDate());
        dbpool.setString(i++, getFlag());
        dbpool.setString(i++, getBusinessNature());
        dbpool.setString(i++, getOthFlag());
        dbpool.setDouble(i++, getTaxFee());
        dbpool.setString(i++, getCarNatureCode());
        dbpool.setString(i++, getUseNatureCode());
        dbpool.setDouble(i++, getCarProperty());
        dbpool.setString(i++, getCenterCode());
        dbpool.setString(i++, getBranchCode());
        dbpool.setString(i++, getAccBookType());
        dbpool.setString(i++, getAccBookCode());
        dbpool.setString(i++, getYearMonth());
        dbpool.setString(i++, getVoucherNo());
        dbpool.setString(i++, getPayComCode());
        dbpool.setString(i++, getBusinessType());
        dbpool.setString(i++, getBusinessType1());
        dbpool.setDouble(i++, getBusinessFee());
        dbpool.setDouble(i++, getPersonalFee());
        dbpool.setDouble(i++, getConstructionFee());
        dbpool.setDouble(i++, getEducationFee());
        dbpool.setString(i++, getPayCommissionFlag());
        dbpool.setString(i++, getRecoverySerialNo());
        dbpool.setString(i++, getPayrefState());
        // After the 73 SET values, i is 74 here, so parameters 74 to 78 fill the WHERE clause in
        // the order CertiType, CertiNo, SerialNo, PayRefReason, PayRefTimes.
        dbpool.setString(i++, getCertiType());
        dbpool.setString(i++, getCertiNo());
        dbpool.setInt(i++, getSerialNo());
        dbpool.setString(i++, getPayRefReason());
        dbpool.setInt(i++, getPayRefTimes());
        // The affected-row count is ignored: a key with no stored row updates nothing and raises
        // no error.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Transactional wrapper for update(DbPool). It opens, begins, commits, and rolls back and
     * rethrows on failure.
     */
    public void update() throws Exception {
    	DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Loads the row with the given five-part key into this object's fields and returns 0 when it
     * is found or 100 when it is not. On 100 the fields keep whatever values they had before the
     * call. It works on the caller's pool and closes only its own result set and statement.
     */
    public int getInfo(DbPool dbpool, String certiType, String certiNo, String serialNo, String payRefReason, String payRefTimes) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From PrpJpayRefRecCoins Where " + " CertiType = ? And CertiNo = ? And SerialNo = ? And PayRefReason = ? And PayRefTimes = ? ";
        dbpool.prepareStatement(strSQL);
        int i = 1;
        dbpool.setString(i++, certiType);
        dbpool.setString(i++, certiNo);
        dbpool.setInt(i++, serialNo);
        dbpool.setString(i++, payRefReason);
        dbpool.setInt(i++, payRefTimes);
        ResultSet rset = dbpool.executePreparedQuery();
        // At most one row is read; the five-part key is used as a unique row selector.
        if (rset.next()) {
            setCertiType(rset.getString("certiType"));
            setCertiNo(rset.getString("certiNo"));
            setPolicyNo(rset.getString("policyNo"));
            // The schema setters take text, so numbers are converted with + "". A serialNo of 3
            // becomes "3" and a planFee of 12.5 becomes "12.5". A NULL numeric column reads as 0
            // through getInt or getDouble, giving "0" or "0.0".
            setSerialNo(rset.getInt("serialNo") + "");
            setPayRefReason(rset.getString("payRefReason"));
            setPayRefTimes(rset.getInt("payRefTimes") + "");
            setClaimNo(rset.getString("claimNo"));
            setClassCode(rset.getString("classCode"));
            setRiskCode(rset.getString("riskCode"));
            setContractNo(rset.getString("contractNo"));
            setAppliCode(rset.getString("appliCode"));
            setAppliName(rset.getString("appliName"));
            setInsuredCode(rset.getString("insuredCode"));
            setInsuredName(rset.getString("insuredName"));
            // getDate + "" yields yyyy-mm-dd text. A NULL date becomes the four-letter text
            // "null", because string concatenation renders a null reference that way.
            setStartDate(rset.getDate("startDate") + "");
            setEndDate(rset.getDate("endDate") + "");
            setValidDate(rset.getDate("validDate") + "");
            setPayNo(rset.getString("payNo"));
            setCurrency1(rset.getString("currency1"));
            setPlanFee(rset.getDouble("planFee") + "");
            setPlanDate(rset.getDate("planDate") + "");
            setComCode(rset.getString("comCode"));
            setMakeCom(rset.getString("makeCom"));
            setAgentCode(rset.getString("agentCode"));
            setHandler1Code(rset.getString("handler1Code"));
            setHandlerCode(rset.getString("handlerCode"));
            setUnderWriteDate(rset.getDate("underWriteDate") + "");
            setCoinsFlag(rset.getString("coinsFlag"));
            setCoinsCode(rset.getString("coinsCode"));
            setCoinsName(rset.getString("coinsName"));
            setCoinsType(rset.getString("coinsType"));
            setOperateDate(rset.getDate("operateDate") + "");
            setOperatorCode(rset.getString("operatorCode"));
            setOperateUnit(rset.getString("operateUnit"));
            setCurrency2(rset.getString("currency2"));
            setExchangeRate(rset.getDouble("exchangeRate") + "");
            setPayRefFee(rset.getDouble("payRefFee") + "");
            setVisaCode(rset.getString("visaCode"));
            setVisaName(rset.getString("visaName"));
            setVisaSerialNo(rset.getString("visaSerialNo"));
            setPrintDate(rset.getDate("printDate") + "");
            setPrinterCode(rset.getString("printerCode"));
            setVisaHandler(rset.getString("visaHandler"));
            setPayRefName(rset.getString("payRefName"));
            setIdentifyType(rset.getString("identifyType"));
            setIdentifyNumber(rset.getString("identifyNumber"));
            setRemark(rset.getString("remark"));
            setPayRefNo(rset.getString("payRefNo"));
            setPayRefDate(rset.getDate("payRefDate") + "");
            setHandlePayRefDate(rset.getDate("HandlePayRefDate") + "");
            setFlag(rset.getString("flag"));
            setBusinessNature(rset.getString("BusinessNature"));
            setOthFlag(rset.getString("OthFlag"));
            setTaxFee(rset.getDouble("TaxFee") + "");
            setCarNatureCode(rset.getString("CarNatureCode"));
            setUseNatureCode(rset.getString("UseNatureCode"));
            setCarProperty(rset.getString("CarProperty"));
            setCenterCode(rset.getString("CenterCode"));
            setBranchCode(rset.getString("BranchCode"));
            setAccBookType(rset.getString("AccBookType"));
            setAccBookCode(rset.getString("AccBookCode"));
            setYearMonth(rset.getString("YearMonth"));
            setVoucherNo(rset.getString("VoucherNo"));
            setPayComCode(rset.getString("PayComCode"));
            setBusinessType(rset.getString("BusinessType"));
            setBusinessType1(rset.getString("BusinessType1"));
            setBusinessFee(rset.getString("BusinessFee"));
            setPersonalFee(rset.getString("PersonalFee"));
            setConstructionFee(rset.getString("ConstructionFee"));
            setEducationFee(rset.getString("EducationFee"));
            setPayCommissionFlag(rset.getString("payCommissionFlag"));
            setRecoverySerialNo(rset.getString("recoverySerialNo"));
            setPayrefState(rset.getString("payrefState"));
            // 0 marks that a row was copied in; 100 is returned only when no row matched the key.
            intResult = 0;
        }
        else {
            intResult = 100;
        }
        rset.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Same read and field copy as getInfo, but the SELECT ends in FOR UPDATE, so the database
     * locks the matched row. Call it inside a transaction begun on the same pool. The lock is
     * released by that transaction's commit or rollback, so a later update on the pool works on a
     * row no other transaction can change in the meantime.
     */
    public int getInfoForUpdate(DbPool dbpool, String certiType, String certiNo, String serialNo, String payRefReason, String payRefTimes) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From PrpJpayRefRecCoins Where "
                + " CertiType = ? And CertiNo = ? And SerialNo = ? And PayRefReason = ? And PayRefTimes = ? For Update";
        dbpool.prepareStatement(strSQL);
        int i = 1;
        dbpool.setString(i++, certiType);
        dbpool.setString(i++, certiNo);
        dbpool.setInt(i++, serialNo);
        dbpool.setString(i++, payRefReason);
        dbpool.setInt(i++, payRefTimes);
        ResultSet rset = dbpool.executePreparedQuery();
        if (rset.next()) {
            setCertiType(rset.getString("certiType"));
            setCertiNo(rset.getString("certiNo"));
            setPolicyNo(rset.getString("policyNo"));
            setSerialNo(rset.getInt("serialNo") + "");
            setPayRefReason(rset.getString("payRefReason"));
            setPayRefTimes(rset.getInt("payRefTimes") + "");
            setClaimNo(rset.getString("claimNo"));
            setClassCode(rset.getString("classCode"));
            setRiskCode(rset.getString("riskCode"));
            setContractNo(rset.getString("contractNo"));
            setAppliCode(rset.getString("appliCode"));
            setAppliName(rset.getString("appliName"));
            setInsuredCode(rset.getString("insuredCode"));
            setInsuredName(rset.getString("insuredName"));
            setStartDate(rset.getDate("startDate") + "");
            setEndDate(rset.getDate("endDate") + "");
            setValidDate(rset.getDate("validDate") + "");
            setPayNo(rset.getString("payNo"));
            setCurrency1(rset.getString("currency1"));
            setPlanFee(rset.getDouble("planFee") + "");
            setPlanDate(rset.getDate("planDate") + "");
            setComCode(rset.getString("comCode"));
            setMakeCom(rset.getString("makeCom"));
            setAgentCode(rset.getString("agentCode"));
            setHandler1Code(rset.getString("handler1Code"));
            setHandlerCode(rset.getString("handlerCode"));
            setUnderWriteDate(rset.getDate("underWriteDate") + "");
            setCoinsFlag(rset.getString("coinsFlag"));
            setCoinsCode(rset.getString("coinsCode"));
            setCoinsName(rset.getString("coinsName"));
            setCoinsType(rset.getString("coinsType"));
            setOperateDate(rset.getDate("operateDate") + "");
            setOperatorCode(rset.getString("operatorCode"));
            setOperateUnit(rset.getString("operateUnit"));
            setCurrency2(rset.getString("currency2"));
            setExchangeRate(rset.getDouble("exchangeRate") + "");
            setPayRefFee(rset.getDouble("payRefFee") + "");
            setVisaCode(rset.getString("visaCode"));
            setVisaName(rset.getString("visaName"));
            setVisaSerialNo(rset.getString("visaSerialNo"));
            setPrintDate(rset.getDate("printDate") + "");
            setPrinterCode(rset.getString("printerCode"));
            setVisaHandler(rset.getString("visaHandler"));
            setPayRefName(rset.getString("payRefName"));
            setIdentifyType(rset.getString("identifyType"));
            setIdentifyNumber(rset.getString("identifyNumber"));
            setRemark(rset.getString("remark"));
            setPayRefNo(rset.getString("payRefNo"));
            setPayRefDate(rset.getDate("payRefDate") + "");
            setHandlePayRefDate(rset.getDate("HandlePayRefDate") + "");
            setFlag(rset.getString("flag"));
            setBusinessNature(rset.getString("BusinessNature"));
            setOthFlag(rset.getString("OthFlag"));
            setTaxFee(rset.getDouble("TaxFee") + "");
            setCarNatureCode(rset.getString("CarNatureCode"));
            setUseNatureCode(rset.getString("UseNatureCode"));
            setCarProperty(rset.getDouble("CarProperty") + "");
            setCenterCode(rset.getString("CenterCode"));
            setBranchCode(rset.getString("BranchCode"));
            setAccBookType(rset.getString("AccBookType"));
            setAccBookCode(rset.getString("AccBookCode"));
            setYearMonth(rset.getString("YearMonth"));
            setVoucherNo(rset.getString("VoucherNo"));
            setPayComCode(rset.getString("PayComCode"));
            setBusinessType(rset.getString("BusinessType"));
            setBusinessType1(rset.getString("BusinessType1"));
            setBusinessFee(rset.getString("BusinessFee"));
            setPersonalFee(rset.getString("PersonalFee"));
            setConstructionFee(rset.getString("ConstructionFee"));
            setEducationFee(rset.getString("EducationFee"));
            setPayCommissionFlag(rset.getString("payCommissionFlag"));
            setRecoverySerialNo(rset.getString("recoverySerialNo"));
            setPayrefState(rset.getString("payrefState"));
            intResult = 0;
        }
        else {
            // No row matched, so 100 is returned and nothing is locked.
            intResult = 100;
        }
        rset.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Opens its own pool and calls getInfo(DbPool, ...) without a transaction, since it only
     * reads. It returns the 0 or 100 result, and the pool is closed on every path.
     */
    public int getInfo(String certiType, String certiNo, String serialNo, String payRefReason, String payRefTimes) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
        try {
            intResult = getInfo(dbpool, certiType, certiNo, serialNo, payRefReason, payRefTimes);
            dbpool.close();
        }
        catch (Exception e) {
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * open, fetch and close have empty bodies. Calling them touches no connection, and none of
     * this class's DbPool-based methods call them.
     */
    public void open(String strSQL) {}

    public void fetch(int intCount) {}

    public void close() {}

    /**
     * Counts rows matching the caller's WHERE text after SqlUtils.getWherePartForGetCount has
     * processed it. The table is aliased PrpJpayRefRec, so the condition may qualify columns with
     * that alias. The text is concatenated into the SQL rather than bound, so it must be valid SQL
     * as given.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strWhere1 = SqlUtils.getWherePartForGetCount(strWhere);
        String strSQL = " SELECT COUNT(*) FROM PrpJpayRefRecCoins PrpJpayRefRec WHERE " + strWhere1;
        ResultSet rset = dbpool.query(strSQL);
        if (rset.next()) {
            // COUNT(*) returns one row even when nothing matches, so an empty match gives 0 from
            // the query itself.
            intCount = rset.getInt(1);
            rset.close();
        }
        return intCount;
    }

    /**
     * Same count as getCount but without the table alias, so the condition must use bare column
     * names or the full table name.
     */
    public int getCountRec(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strWhere1 = SqlUtils.getWherePartForGetCount(strWhere);
        String strSQL = " SELECT COUNT(*) FROM PrpJpayRefRecCoins WHERE " + strWhere1;
        ResultSet rset = dbpool.query(strSQL);
        if (rset.next()) {
            intCount = rset.getInt(1);
            rset.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool, delegates to getCount(DbPool, String) without a transaction, and closes
     * the pool on every path.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch (Exception e) {
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Pool-opening wrapper for getCountRec(DbPool, String) with the same open, delegate and close
     * sequence.
     */
    public int getCountRec(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
        try {
            intCount = getCountRec(dbpool, strWhere);
            dbpool.close();
        }
        catch (Exception e) {
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Counts distinct visaSerialno values among the matching rows rather than counting the rows.
     * For example, three rows sharing one serial plus two rows with another give 2.
     * COUNT(distinct) skips NULL serials.
     */
    public int getCommCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strWhere1 = SqlUtils.getWherePartForGetCount(strWhere);
        String strSQL = " SELECT COUNT(distinct visaSerialno) FROM PrpJpayRefRecCoins WHERE " + strWhere1;
        ResultSet rset = dbpool.query(strSQL);
        if (rset.next()) {
            intCount = rset.getInt(1);
            rset.close();
        }
        return intCount;
    }

    /**
     * Pool-opening wrapper for getCommCount(DbPool, String), closing the pool on every path.
     */
    public int getCommCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
        try {
            intCount = getCommCount(dbpool, strWhere);
            dbpool.close();
        }
        catch (Exception e) {
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Opens a pool and passes strWhere unchanged to findByConditions(DbPool, String), which runs
     * it as the entire query, so the argument must be a full SELECT statement. SQLException and
     * NamingException are caught and rethrown explicitly, and the finally block closes the pool
     * for every outcome.
     */
    public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException {
        Vector vTmp = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
        try {
            vTmp = findByConditions(dbpool, strWhere);
            dbpool.close();
        }
        catch (SQLException e) {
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
        return vTmp;
    }

    /**
     * Runs strSQL as a complete query and builds one new schema object per row, in result order,
     * returning them in a Vector. No rows gives an empty Vector, never null. The select list must
     * supply every column name read below, so a SELECT * over this table fits. The result set is
     * closed, but the pool stays open for the caller.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vTmp = new Vector();
        PrpJpayRefRecCoinsSchema objSchema = null;
        ResultSet rset = dbpool.query(strSQL);
        while (rset.next()) {
            // A fresh object per row. Reusing a single object would leave every Vector entry
            // pointing at the last row read.
            objSchema = new PrpJpayRefRecCoinsSchema();
            objSchema.setCertiType(rset.getString("certiType"));
            objSchema.setCertiNo(rset.getString("certiNo"));
            objSchema.setPolicyNo(rset.getString("policyNo"));
            objSchema.setSerialNo(rset.getInt("serialNo") + "");
            objSchema.setPayRefReason(rset.getString("payRefReason"));
            objSchema.setPayRefTimes(rset.getInt("payRefTimes") + "");
            objSchema.setClaimNo(rset.getString("claimNo"));
            objSchema.setClassCode(rset.getString("classCode"));
            objSchema.setRiskCode(rset.getString("riskCode"));
            objSchema.setContractNo(rset.getString("contractNo"));
            objSchema.setAppliCode(rset.getString("appliCode"));
            objSchema.setAppliName(rset.getString("appliName"));
            objSchema.setInsuredCode(rset.getString("insuredCode"));
            objSchema.setInsuredName(rset.getString("insuredName"));
            objSchema.setStartDate(rset.getDate("startDate") + "");
            objSchema.setEndDate(rset.getDate("endDate") + "");
            objSchema.setValidDate(rset.getDate("validDate") + "");
            objSchema.setPayNo(rset.getString("payNo"));
            objSchema.setCurrency1(rset.getString("currency1"));
            objSchema.setPlanFee(rset.getDouble("planFee") + "");
            objSchema.setPlanDate(rset.getDate("planDate") + "");
            objSchema.setComCode(rset.getString("comCode"));
            objSchema.setMakeCom(rset.getString("makeCom"));
            objSchema.setAgentCode(rset.getString("agentCode"));
            objSchema.setHandler1Code(rset.getString("handler1Code"));
            objSchema.setHandlerCode(rset.getString("handlerCode"));
            objSchema.setUnderWriteDate(rset.getDate("underWriteDate") + "");
            objSchema.setCoinsFlag(rset.getString("coinsFlag"));
            objSchema.setCoinsCode(rset.getString("coinsCode"));
            objSchema.setCoinsName(rset.getString("coinsName"));
            objSchema.setCoinsType(rset.getString("coinsType"));
            objSchema.setOperateDate(rset.getDate("operateDate") + "");
            objSchema.setOperatorCode(rset.getString("operatorCode"));
            objSchema.setOperateUnit(rset.getString("operateUnit"));
            objSchema.setCurrency2(rset.getString("currency2"));
            objSchema.setExchangeRate(rset.getDouble("exchangeRate") + "");
            objSchema.setPayRefFee(rset.getDouble("payRefFee") + "");
            objSchema.setVisaCode(rset.getString("visaCode"));
            objSchema.setVisaName(rset.getString("visaName"));
            objSchema.setVisaSerialNo(rset.getString("visaSerialNo"));
            objSchema.setPrintDate(rset.getDate("printDate") + "");
            objSchema.setPrinterCode(rset.getString("printerCode"));
            objSchema.setVisaHandler(rset.getString("visaHandler"));
            objSchema.setPayRefName(rset.getString("payRefName"));
            objSchema.setIdentifyType(rset.getString("identifyType"));
            objSchema.setIdentifyNumber(rset.getString("identifyNumber"));
            objSchema.setRemark(rset.getString("remark"));
            objSchema.setPayRefNo(rset.getString("payRefNo"));
            objSchema.setPayRefDate(rset.getDate("payRefDate") + "");
            objSchema.setHandlePayRefDate(rset.getDate("HandlePayRefDate") + "");
            objSchema.setFlag(rset.getString("flag"));
            objSchema.setBusinessNature(rset.getString("BusinessNature"));
            objSchema.setOthFlag(rset.getString("OthFlag"));
            objSchema.setTaxFee(rset.getDouble("TaxFee") + "");
            objSchema.setCarNatureCode(rset.getString("CarNatureCode"));
            objSchema.setUseNatureCode(rset.getString("UseNatureCode"));
            objSchema.setCarProperty(rset.getDouble("CarProperty") + "");
            objSchema.setCenterCode(rset.getString("CenterCode"));
            objSchema.setBranchCode(rset.getString("BranchCode"));
            objSchema.setAccBookType(rset.getString("AccBookType"));
            objSchema.setAccBookCode(rset.getString("AccBookCode"));
            objSchema.setYearMonth(rset.getString("YearMonth"));
            objSchema.setVoucherNo(rset.getString("VoucherNo"));
            objSchema.setPayComCode(rset.getString("PayComCode"));
            objSchema.setBusinessType(rset.getString("BusinessType"));
            objSchema.setBusinessType1(rset.getString("BusinessType1"));
            objSchema.setBusinessFee(rset.getString("BusinessFee"));
            objSchema.setPersonalFee(rset.getString("PersonalFee"));
            objSchema.setConstructionFee(rset.getString("ConstructionFee"));
            objSchema.setEducationFee(rset.getString("EducationFee"));
            objSchema.setPayCommissionFlag(rset.getString("payCommissionFlag"));
            objSchema.setRecoverySerialNo(rset.getString("recoverySerialNo"));
            objSchema.setPayrefState(rset.getString("payrefState"));
            vTmp.add(objSchema);
        }
        rset.close();
        return vTmp;
    }

    /**
     * Returns the next PayRefTimes value: the current maximum plus one.
     */
    public int getPayRefTimes(DbPool dbpool, PrpJpayRefRecCoinsSchema iSchema) throws Exception {

        // The SQL takes MAX over the rows sharing the first four key parts. For example, stored
        // PayRefTimes of 1, 2 and 3 give MAX 3, so the method returns 4. With no matching rows,
        // MAX yields one NULL row, getInt reads it as 0, and the result is 1.
        String strSQL = "";
        strSQL = "SELECT MAX(PayRefTimes) FROM PrpJpayRefRecCoins WHERE CertiType=? AND CertiNo=? AND SerialNo=? AND PayRefReason=?";
        dbpool.prepareStatement(strSQL);
        int i = 1;
        dbpool.setString(i++, iSchema.getCertiType());
        dbpool.setString(i++, iSchema.getCertiNo());
        dbpool.setInt(i++, iSchema.getSerialNo());
        dbpool.setString(i++, iSchema.getPayRefReason());
        // This starting 1 is kept only if the query returns no row at all.
        int intPayRefTimes = 1;
        ResultSet rset = dbpool.executePreparedQuery();
        if (rset.next()) {
            intPayRefTimes = rset.getInt(1);
            intPayRefTimes++;
        }
        rset.close();
        dbpool.closePreparedStatement();
        return intPayRefTimes;
    }

    /**
     * Loads totals for one agent, date range and operating unit into this object's PayRefFee,
     * TaxFee, BusinessFee, PersonalFee, ConstructionFee and EducationFee fields. Only rows with
     * visacode 'COMMISSION', PrintDate within the inclusive range and operateunit equal to
     * strCenterCode are counted. The dates must be text in YYYY-MM-DD form for to_date.
     */
    public void getTaxFeeInfoByAgentCode(DbPool dbpool, String agentCode, String strStartDate, String strEndDate, String strCenterCode) throws Exception, SQLException, NamingException {
        String strSQL = "";
        // The inner UNION ALL has two branches. The first sums the tax and fee columns with
        // payreffee fixed at 0. The second sums only payreffee, with the fee columns at 0, and
        // excludes rows whose policy has a prpcmain row with riskcode '0907' and a contractNo
        // whose characters 2 to 5 are 'YAB1'. The outer query adds the two branch rows, so each
        // total comes from one branch only. For example, taxfee 30 from the first branch and
        // payreffee 500 from the second give one row of 500 and 30.
        strSQL = " Select sum(payreffee) as payreffee, sum(taxfee) as taxfee,sum(businessfee) as businessfee, sum(personalfee) as personalfee, sum(constructionfee) as constructionfee, sum(educationfee) as educationfee " 
        		 + " From ( Select 0 as payreffee, sum(taxfee) as taxfee,sum(businessfee) as businessfee, "
                 + " sum(personalfee) as personalfee, sum(constructionfee) as constructionfee, sum(educationfee) as educationfee " 
        		 + " From prpJpayRefRecCoins "
                 + " Where Agentcode = ? " + " And Printdate Between to_date(?, 'YYYY-MM-DD') And to_date(?, 'YYYY-MM-DD') and visacode='COMMISSION' "

                + " And operateunit=? "
                 + " union all "
                 + " Select sum(payreffee) as payreffee,"
                 + " 0 as taxfee,"
                 + " 0 as businessfee,"
                 + " 0 as personalfee,"
                 + " 0 as constructionfee,"
                 + " 0 as educationfee "
                 + " From prpJpayRefRecCoins "
                 + " Where not exists("
                 + " 	select 1 from prpcmain cm where cm.policyno=prpJpayRefRecCoins.policyno"
                 + "		and substr(cm.contractno,2,4)='YAB1'"
                 + "		and cm.contractNo is not null"
                 + "		and cm.riskcode='0907'"
                 + " )"
                 + " And Agentcode = ? "
                 + " And Printdate Between to_date(?, 'YYYY-MM-DD') And to_date(?, 'YYYY-MM-DD') and visacode='COMMISSION' "
                 + " And operateunit=?"
                 + " )";
        dbpool.prepareStatement(strSQL);
        System.err.println(strSQL);
        int i = 1;
        // The same four values are bound twice, once per branch, each time in the order agentCode,
        // start date, end date, centre code, matching the placeholders in each branch.
        dbpool.setString(i++, agentCode);
        dbpool.setString(i++, strStartDate);
        dbpool.setString(i++, strEndDate);
        dbpool.setString(i++, strCenterCode);
        dbpool.setString(i++, agentCode);
        dbpool.setString(i++, strStartDate);
        dbpool.setString(i++, strEndDate);
        dbpool.setString(i++, strCenterCode);
        ResultSet rset = dbpool.executePreparedQuery();
        // The outer aggregate returns one row even when nothing matches. In that case every sum is
        // NULL, and getString passes null into the setters.
        if (rset.next()) {
            agentCode = rset.getString(1);
            setPayRefFee(rset.getString("payreffee"));
            setTaxFee(rset.getString("taxfee"));
            setBusinessFee(rset.getString("businessfee"));
            setPersonalFee(rset.getString("personalfee"));
            setConstructionFee(rset.getString("constructionfee"));
            setEducationFee(rset.getString("educationfee"));
        }
        rset.close();
        dbpool.closePreparedStatement();
    }

    /**
     * Opens its own pool, delegates without a transaction, and closes the pool on every path.
     * SQLException, NamingException and other exceptions are each rethrown unchanged.
     */
    public void getTaxFeeInfoByAgentCode(String agentCode, String strStartDate, String strEndDate, String strCenterCode) throws Exception, SQLException, NamingException {
    	DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
        try {
            getTaxFeeInfoByAgentCode(dbpool, agentCode, strStartDate, strEndDate, strCenterCode);
            dbpool.close();
        }
        catch (SQLException e) {
            dbpool.close();
            throw e;
        }
        catch (NamingException e) {
            dbpool.close();
            throw e;
        }
        catch (Exception e) {
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Sums PayRefFee over rows matching the caller's condition text, which is appended to the SQL
     * and prepared with no bound parameters. getDouble reads a NULL sum as 0, so no matching rows
     * gives 0.0.
     */
    public double getPayRefFeeT(DbPool dbpool, String conditions) throws Exception {
        String strSQL = "";
        strSQL = "SELECT SUM(PayRefFee) from PrpJpayRefRecCoins Where " + conditions;
        double payRefFeeT = 0D;
        dbpool.prepareStatement(strSQL);
        ResultSet rset = dbpool.executePreparedQuery();
        if (rset.next()) payRefFeeT = rset.getDouble(1);
        rset.close();
        dbpool.closePreparedStatement();
        return payRefFeeT;
    }

    /**
     * Copies the matching rows into the trace table prpjpayrefrectrace.
     */
    public void saveTrace(DbPool dbpool, String iWherePart) throws Exception, SQLException, NamingException {
        // Copies the matching rows on the caller's connection; the source rows stay in place. The
        // insert names no target columns, so values land in the trace table by position: the Nth
        // selected column goes to the Nth trace column. Any change to this list must keep that
        // order. iWherePart is appended as raw SQL.
        StringBuffer strSQL = new StringBuffer();
        strSQL
                .append(" insert into prpjpayrefrectrace select CERTITYPE,CERTINO,POLICYNO,SERIALNO,PAYREFREASON,PAYREFTIMES,CLAIMNO,CLASSCODE,RISKCODE,CONTRACTNO,APPLICODE,APPLINAME,INSUREDCODE,INSUREDNAME,STARTDATE,ENDDATE,VALIDDATE,PAYNO,CURRENCY1,PLANFEE,PLANDATE,COMCODE,MAKECOM,AGENTCODE,HANDLER1CODE,HANDLERCODE,UNDERWRITEDATE,COINSFLAG,COINSCODE,COINSNAME,COINSTYPE,OPERATEDATE,OPERATORCODE,OPERATEUNIT,CURRENCY2,EXCHANGERATE,PAYREFFEE,VISACODE,VISANAME,VISASERIALNO,PRINTDATE,PRINTERCODE,VISAHANDLER,PAYREFNAME,IDENTIFYTYPE,IDENTIFYNUMBER,REMARK,PAYREFNO,PAYREFDATE,FLAG,BUSINESSNATURE,OTHFLAG,TAXFEE,CARNATURECODE,USENATURECODE,CARPROPERTY,CENTERCODE,BRANCHCODE,ACCBOOKTYPE,ACCBOOKCODE,YEARMONTH,VOUCHERNO,PAYCOMCODE,BUSINESSTYPE,BUSINESSTYPE1,BUSINESSFEE,PERSONALFEE,CONSTRUCTIONFEE,EDUCATIONFEE,PAYCOMMISSIONFLAG,PAYREFSTATE,RECOVERYSERIALNO FROM PrpJpayRefRecCoins WHERE ")

                .append(iWherePart);
        dbpool.executeUpdate(strSQL.toString());
    }

    /**
     * Returns the record's payrefState with its first flag set to "1".
     */
    public String getStateForUpdate(DbPool dbpool, String certiType, String certiNo, String serialNo, String payRefReason, String payRefTimes) throws Exception {
        // Defaults to "00" when no row matches or the stored payrefState is null or empty. The
        // five key values are all bound as strings here. The row is only read; the caller stores
        // the returned state. For example, a stored "02" gives "12", no row gives "10", and a
        // stored "0" gives "1".
        String strRecState = "00";
        ResultSet rset = null;

        String strSQLSelect = " Select * From prpjpayrefrecCoins Where CertiType = ?" + " And CertiNo = ?"
                + " And SerialNo = ?" + " And PayRefReason = ?" + " And PayRefTimes = ?";
        dbpool.prepareStatement(strSQLSelect);
        int i = 1;
        dbpool.setString(i++, certiType);
        dbpool.setString(i++, certiNo);
        dbpool.setString(i++, serialNo);
        dbpool.setString(i++, payRefReason);
        dbpool.setString(i++, payRefTimes);
        rset = dbpool.executePreparedQuery();
        if (rset.next()) {
            String strState = rset.getString("payrefState");
            if (strState != null && strState.length() > 0) {
                strRecState = strState;
            }
        }
        rset.close();
        dbpool.closePreparedStatement();
        // substring(1) keeps everything after the first character, so longer states keep their
        // tail: "0101" becomes "1101".
        return "1" + strRecState.substring(1);
    }
    /**
     * Returns the record's payrefState with its second flag set to "1".
     */
    public String getInvoiceStateForUpdate(DbPool dbpool, String certiType, String certiNo, String serialNo, String payRefReason, String payRefTimes) throws Exception {
        // Uses the same lookup and "00" default as getStateForUpdate. It keeps only the first
        // character and appends "1", so anything past two characters is dropped. For example, a
        // stored "10" gives "11", no row gives "01", and a stored "0101" gives "01".
        String strRecState = "00";
        ResultSet rset = null;

        String strSQLSelect = " Select * From prpjpayrefrecCoins Where CertiType = ?" + " And CertiNo = ?"
                + " And SerialNo = ?" + " And PayRefReason = ?" + " And PayRefTimes = ?";
        dbpool.prepareStatement(strSQLSelect);
        int i = 1;
        dbpool.setString(i++, certiType);
        dbpool.setString(i++, certiNo);
        dbpool.setString(i++, serialNo);
        dbpool.setString(i++, payRefReason);
        dbpool.setString(i++, payRefTimes);
        rset = dbpool.executePreparedQuery();
        if (rset.next()) {
            String strState = rset.getString("payrefState");
            if (strState != null && strState.length() > 0) {
                strRecState = strState;
            }
        }
        rset.close();
        dbpool.closePreparedStatement();
        return strRecState.substring(0,1)+"1";
    }
    /**
     * Returns the record's payrefState with its second flag set to "0".
     */
    public String getInvoiceStateForNot(DbPool dbpool, String certiType, String certiNo, String serialNo, String payRefReason, String payRefTimes) throws Exception {
        // Same lookup and default, keeping the first character and appending "0". For example, a
        // stored "11" gives "10", no row gives "00", and a single-character "1" gives "10".
        String strRecState = "00";
        ResultSet rset = null;
        
        String strSQLSelect = " Select * From prpjpayrefrecCoins Where CertiType = ?" + " And CertiNo = ?"
        + " And SerialNo = ?" + " And PayRefReason = ?" + " And PayRefTimes = ?";
        dbpool.prepareStatement(strSQLSelect);
        int i = 1;
        dbpool.setString(i++, certiType);
        dbpool.setString(i++, certiNo);
        dbpool.setString(i++, serialNo);
        dbpool.setString(i++, payRefReason);
        dbpool.setString(i++, payRefTimes);
        rset = dbpool.executePreparedQuery();
        if (rset.next()) {
            String strState = rset.getString("payrefState");
            if (strState != null && strState.length() > 0) {
                strRecState = strState;
            }
        }
        rset.close();
        dbpool.closePreparedStatement();
        return strRecState.substring(0,1)+"0";
    }
    /**
     * Empty entry point; running the class directly does nothing.
     */
    public static void main(String[] args) {
    }
}
