/*
 * Reads and writes rows of the PrpJXpayRefRec table through the shared DbPool helper, always
 * against the data source named by the PAYMENTDATASOURCE configuration property. Most operations
 * come in pairs: one takes a caller's DbPool and leaves opening, transactions and closing to the
 * caller, and a wrapper that opens its own pool, delegates, and closes the pool in a finally
 * block. Single-record operations move data between the table and this object's inherited schema
 * fields: insert and update read the getters, while getInfo fills the setters. The finder methods
 * run a caller-built SQL string and copy each row into a new PrpJXpayRefRecSchema, which they
 * collect in a Vector. Count, sum and state helpers return single values computed from the same
 * table, sometimes joined with other tables.
 */
package com.sylarix.prpall.dbsvr.jf;

import com.sylarix.prpall.schema.PrpJXpayRefRecSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits every field and getter/setter from PrpJXpayRefRecSchema and adds the database access.
 * The instance therefore acts both as the record being saved and as the target that getInfo fills.
 */
public class DBPrpJXpayRefRec extends PrpJXpayRefRecSchema {

    private static final long serialVersionUID = -1684167946040631096L;

    /**
     * Runs the caller's complete SQL text and returns the first column of the first row as a
     * string. It returns an empty string when the query yields no row, and null when that column
     * is NULL. No parameters are bound, so the statement must be fully formed before the call.
     */
    public String queryLisceseno(String strSql)
    throws Exception
	{

		DbPool dbpool = null;
		ResultSet resultSet = null;
		String linceseno = "";
		dbpool = new DbPool();
		try
		{
			// The data source is looked up by name on every call, so a change to the
			// PAYMENTDATASOURCE property affects the next call without any restart of this object.
			dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
			resultSet = dbpool.query(strSql);
			// Only the first row is read; any further rows are ignored. The result set is closed
			// only on this path.
			if (resultSet.next()) 
			{
				linceseno = resultSet.getString(1);
				resultSet.close();
			}
		}
		catch (Exception e)
		{
			// On any failure the pool is rolled back and closed before the exception is rethrown
			// unchanged. The finally block closes the pool again on both the success and failure
			// paths.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} 
		finally { dbpool.close();
		} 
		return linceseno;
	}

	 /**
	  * Same flow as queryLisceseno: run the caller's SQL, take column 1 of the first row, and fall
	  * back to an empty string when no row comes back.
	  */
	 public String queryApplliName(String strSql)
	    throws Exception
		{

			DbPool dbpool = null;
			ResultSet resultSet = null;
			String appliName = "";
			dbpool = new DbPool();
			try
			{
				dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
				resultSet = dbpool.query(strSql);
				if (resultSet.next()) 
				{
					appliName = resultSet.getString(1);
					resultSet.close();
				}
			}
			catch (Exception e)
			{
				dbpool.rollbackTransaction();
				dbpool.close();
				throw e;
			} 
			finally { dbpool.close();
			} 
			return appliName;
		}

public DBPrpJXpayRefRec() 
{
}

/**
 * Inserts this object's current field values as one new row, using the caller's pool. It does not
 * begin, commit or roll back anything, so the caller decides the transaction boundary. The
 * insert() wrapper below shows that sequence.
 */
public void insert(DbPool dbpool) throws Exception {
  String strSQL = ""; 
    // The column list has 83 columns and is matched one-to-one by the 83 setter calls below.
    // Adding, removing or reordering a column requires the same change to the placeholders and to
    // the setter sequence, or values land in the wrong columns.
    strSQL = " Insert Into PrpJXpayRefRec( CertiType, CertiNo, CalcDate, PolicyNo, SerialNo, PayRefReason, PayRefTimes, ClaimNo, ClassCode, RiskCode, ContractNo, AppliCode, AppliName, InsuredCode, InsuredName, StartDate, EndDate, ValidDate, PayNo, Currency1, PlanFee, PlanDate, ComCode, MakeCom, AgentCode, Handler1Code, HandlerCode, UnderWriteDate, CoinsFlag, CoinsCode, CoinsName, CoinsType, OperateDate, OperatorCode, OperateUnit, Currency2, ExchangeRate, wageFee, medicalPerFee, endowmentperFee, unemploymentperFee, seriousillnessperFee, socialsecuritynumperFee, yearawardperFee, unionduesFee, PayRefFee, VisaCode, VisaName, VisaSerialNo, PrintDate, PrinterCode, VisaHandler, PayRefName, IdentifyType, IdentifyNumber, Remark, PayRefNo, PayRefDate, HandlePayRefDate, Flag, BusinessNature, OthFlag, TaxFee, CarNatureCode, UseNatureCode, CarProperty, CenterCode, BranchCode, AccBookType, AccBookCode, YearMonth, VoucherNo, PayComCode, BusinessType, BusinessType1, BusinessFee, personalFee, constructionFee, educationFee, payCommissionFlag, recoverySerialNo,  payrefState,  payRefDatetime ) ";
	strSQL += "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  dbpool.prepareStatement(strSQL);
  // JDBC parameter indexes start at 1. Each setter post-increments the index, so after the last
  // setter it holds 84.
  int parsePosition = 1;
  dbpool.setString(parsePosition++, getCertiType());
  dbpool.setString(parsePosition++, getCertiNo());
  // Date columns are bound from the string getters through DbPool.setDateTime, so the string
  // format held in the schema field has to be one that DbPool can parse.
  dbpool.setDateTime(parsePosition++, getCalcDate());
  dbpool.setString(parsePosition++, getPolicyNo());
  // Numeric key parts such as SerialNo and PayRefTimes are bound with setInt from the schema
  // getters, while most codes are bound as strings.
  dbpool.setInt(parsePosition++, getSerialNo());
  dbpool.setString(parsePosition++, getPayRefReason());
  dbpool.setInt(parsePosition++, getPayRefTimes());
  dbpool.setString(parsePosition++, getClaimNo());
  dbpool.setString(parsePosition++, getClassCode());
  dbpool.setString(parsePosition++, getRiskCode());
  dbpool.setString(parsePosition++, getContractNo());
  dbpool.setString(parsePosition++, getAppliCode());
  dbpool.setString(parsePosition++, getAppliName());
  dbpool.setString(parsePosition++, getInsuredCode());
  dbpool.setString(parsePosition++, getInsuredName());
  dbpool.setDateTime(parsePosition++, getStartDate());
  dbpool.setDateTime(parsePosition++, getEndDate());
  dbpool.setDateTime(parsePosition++, getValidDate());
  dbpool.setInt(parsePosition++, getPayNo());
  dbpool.setString(parsePosition++, getCurrency1());
  dbpool.setDouble(parsePosition++, getPlanFee());
  dbpool.setDateTime(parsePosition++, getPlanDate());
  dbpool.setString(parsePosition++, getComCode());
  dbpool.setString(parsePosition++, getMakeCom());
  dbpool.setString(parsePosition++, getAgentCode());
  dbpool.setString(parsePosition++, getHandler1Code());
  dbpool.setString(parsePosition++, getHandlerCode());
  dbpool.setDateTime(parsePosition++, getUnderWriteDate());
  dbpool.setString(parsePosition++, getCoinsFlag());
  dbpool.setString(parsePosition++, getCoinsCode());
  dbpool.setString(parsePosition++, getCoinsName());
  dbpool.setString(parsePosition++, getCoinsType());
  dbpool.setDateTime(parsePosition++, getOperateDate());
  dbpool.setString(parsePosition++, getOperatorCode());
  dbpool.setString(parsePosition++, getOperateUnit());
  dbpool.setString(parsePosition++, getCurrency2());
  dbpool.setDouble(parsePosition++, getExchangeRate());
  dbpool.setDouble(parsePosition++, getWageFee());
  dbpool.setDouble(parsePosition++, getMedicalPerFee());
  dbpool.setDouble(parsePosition++, getEndowmentperFee());
  dbpool.setDouble(parsePosition++, getUnemploymentperFee());
  dbpool.setDouble(parsePosition++, getSeriousillnessperFee());
  dbpool.setDouble(parsePosition++, getSocialsecuritynumperFee());
  dbpool.setDouble(parsePosition++, getYearawardperFee());
  dbpool.setDouble(parsePosition++, getUnionduesFee());
  dbpool.setDouble(parsePosition++, getPayRefFee());
  dbpool.setString(parsePosition++, getVisaCode());
  dbpool.setString(parsePosition++, getVisaName());
  dbpool.setString(parsePosition++, getVisaSerialNo());
  dbpool.setDateTime(parsePosition++, getPrintDate());
  dbpool.setString(parsePosition++, getPrinterCode());
  dbpool.setString(parsePosition++, getVisaHandler());
  dbpool.setString(parsePosition++, getPayRefName());
  dbpool.setString(parsePosition++, getIdentifyType());
  dbpool.setString(parsePosition++, getIdentifyNumber());
  dbpool.setString(parsePosition++, getRemark());
  dbpool.setString(parsePosition++, getPayRefNo());
  dbpool.setDateTime(parsePosition++, getPayRefDate());
  dbpool.setDateTime(parsePosition++, getHandlePayRefDate());
  dbpool.setString(parsePosition++, getFlag());
  dbpool.setString(parsePosition++, getBusinessNature());
  dbpool.setString(parsePosition++, getOthFlag());
  dbpool.setDouble(parsePosition++, getTaxFee());
  dbpool.setString(parsePosition++, getCarNatureCode());
  dbpool.setString(parsePosition++, getUseNatureCode());
  // CarProperty is bound as a double here. The getInfo method reads it back with getString, while
  // getInfoForUpdate and the finders read it with getDouble.
  dbpool.setDouble(parsePosition++, getCarProperty());
  dbpool.setString(parsePosition++, getCenterCode());
  dbpool.setString(parsePosition++, getBranchCode());
  dbpool.setString(parsePosition++, getAccBookType());
  dbpool.setString(parsePosition++, getAccBookCode());
  dbpool.setString(parsePosition++, getYearMonth());
  dbpool.setString(parsePosition++, getVoucherNo());
  dbpool.setString(parsePosition++, getPayComCode());
  dbpool.setString(parsePosition++, getBusinessType());
  dbpool.setString(parsePosition++, getBusinessType1());
  dbpool.setDouble(parsePosition++, getBusinessFee());
  dbpool.setDouble(parsePosition++, getPersonalFee());
  dbpool.setDouble(parsePosition++, getConstructionFee());
  dbpool.setDouble(parsePosition++, getEducationFee());
  dbpool.setString(parsePosition++, getPayCommissionFlag());
  dbpool.setString(parsePosition++, getRecoverySerialNo());
  dbpool.setString(parsePosition++, getPayrefState());
  dbpool.setDateTime(parsePosition++, getPayRefDatetime());
// The update is executed once. Only the prepared statement is closed afterwards; the pool and its
// transaction remain open for the caller.
dbpool.executePreparedUpdate();

  dbpool.closePreparedStatement();
  
}

/**
 * Standalone insert: it opens a pool on PAYMENTDATASOURCE, begins a transaction, inserts this
 * object, and commits. Any exception rolls the transaction back, closes the pool and propagates,
 * so no partial row stays behind.
 */
public void insert() throws Exception {
	DbPool dbpool = null;
	dbpool = new DbPool();
	// The open call runs before the try block. An exception thrown by open therefore propagates
	// without reaching the rollback or finally code.
	dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
	try{
		dbpool.beginTransaction();
		insert(dbpool);
		dbpool.commitTransaction();
		dbpool.close();
	}catch(Exception e){
		dbpool.rollbackTransaction();
		dbpool.close();
		throw e;
	} finally { 
		dbpool.close();
	}
	
}

/**
 * Deletes the rows matching the six-part key on the caller's pool, with no transaction handling of
 * its own. The method signature lists PayRefTimes before CalcDate, but the SQL needs CalcDate
 * fifth and PayRefTimes sixth. The binding below follows the SQL order, not the argument order.
 */
public void delete(DbPool dbpool, String strCertiType, String strCertiNo, String strSerialNo, String strPayRefReason, String strPayRefTimes, String strCalcDate)  throws Exception {
  String strSQL = "";
  
  strSQL = " Delete From PrpJXpayRefRec"
+ " Where CertiType = ? And CertiNo = ? And SerialNo = ? And PayRefReason = ? And CalcDate = ? And PayRefTimes = ?";
  dbpool.prepareStatement(strSQL);
  int parsePosition = 1;
  dbpool.setString(parsePosition++, strCertiType);
  dbpool.setString(parsePosition++, strCertiNo);
  // The serial number arrives as a String and is handed to DbPool.setInt as is.
  dbpool.setInt(parsePosition++, strSerialNo);
  dbpool.setString(parsePosition++, strPayRefReason);
  // Placeholder 5 is CalcDate and placeholder 6 is PayRefTimes. Swapping these two lines would
  // compare a date column against a count, which changes the outcome.
  dbpool.setDateTime(parsePosition++, strCalcDate);
  dbpool.setInt(parsePosition++, strPayRefTimes);
  dbpool.executePreparedUpdate();
  
  dbpool.closePreparedStatement();
  
}

/**
 * Transactional wrapper around delete(DbPool, ...). The arguments are forwarded in the same order
 * as the signature, and the inner method maps them onto the SQL placeholders.
 */
public void delete(String strCertiType, String strCertiNo, String strSerialNo, String strPayRefReason, String strPayRefTimes, String strCalcDate)  throws Exception {
	DbPool dbpool = null;
	dbpool = new DbPool();
	dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));

	try{
		dbpool.beginTransaction();
		delete(dbpool, strCertiType, strCertiNo, strSerialNo, strPayRefReason, strPayRefTimes, strCalcDate);
		dbpool.commitTransaction();
		
		dbpool.close();
	}catch(Exception e){
		dbpool.rollbackTransaction();
		dbpool.close();
		throw e;
	} finally { 
		dbpool.close();
	}
}

/**
 * Overwrites every column of the matching row with this object's current field values on the
 * caller's pool. The SET list also rewrites the key columns themselves. The row to change is
 * chosen only by CertiType, CertiNo, SerialNo, PayRefReason and PayRefTimes, so every row sharing
 * those five values is updated regardless of its CalcDate.
 */
public void update(DbPool dbpool) throws Exception {
  
    String strSQL = "";
    
    // The SET list orders CalcDate before CertiNo, which differs from the INSERT column order. The
    // setter sequence below follows this SET order.
    strSQL = " Update PrpJXpayRefRec Set" 
+ " CertiType =?, CalcDate = ?, CertiNo = ?, PolicyNo = ?, SerialNo = ?, PayRefReason = ?, PayRefTimes = ?, ClaimNo = ?, ClassCode = ?, RiskCode = ?, ContractNo = ?, AppliCode = ?, AppliName = ?, InsuredCode = ?, InsuredName = ?, StartDate = ?, EndDate = ?, ValidDate = ?, PayNo = ?, Currency1 = ?, PlanFee = ?, PlanDate = ?, ComCode = ?, MakeCom = ?, AgentCode = ?, Handler1Code = ?, HandlerCode = ?, UnderWriteDate = ?, CoinsFlag = ?, CoinsCode = ?, CoinsName = ?, CoinsType = ?, OperateDate = ?, OperatorCode = ?, OperateUnit = ?, Currency2 = ?, ExchangeRate = ?, wageFee = ?, medicalPerFee = ?, endowmentperFee = ?, unemploymentperFee = ?, seriousillnessperFee = ?, socialsecuritynumperFee = ?, yearawardperFee = ?, unionduesFee = ?, PayRefFee = ?, VisaCode = ?, VisaName = ?, VisaSerialNo = ?, PrintDate = ?, PrinterCode = ?, VisaHandler = ?, PayRefName = ?, IdentifyType = ?, IdentifyNumber = ?, Remark = ?, PayRefNo = ?, PayRefDate = ?, HandlePayRefDate = ?, Flag = ?, BusinessNature = ?, OthFlag = ?, TaxFee = ?, CarNatureCode = ?, UseNatureCode = ?, CarProperty = ?, CenterCode = ?, BranchCode = ?, AccBookType = ?, AccBookCode = ?, YearMonth = ?, VoucherNo = ?, PayComCode = ?, BusinessType = ?, BusinessType1 = ?, BusinessFee = ?, PersonalFee = ?, constructionFee = ?, educationFee = ?, payCommissionFlag = ?, recoverySerialNo = ?,  payrefState = ?,  payrefdatetime = ? "+" Where CertiType = ? And CertiNo = ? And SerialNo = ? And PayRefReason = ? And PayRefTimes = ? ";
    dbpool.prepareStatement(strSQL);
  int parsePosition = 1;
    
      // Bind positions 1 to 83 fill the SET clause in SET-list order: CertiType is 1, CalcDate is
      // 2 and CertiNo is 3.
      dbpool.setString(parsePosition++,getCertiType());
      dbpool.setDateTime(parsePosition++,getCalcDate());
      dbpool.setString(parsePosition++,getCertiNo());
      dbpool.setString(parsePosition++,getPolicyNo());
      dbpool.setInt(parsePosition++,getSerialNo());
      dbpool.setString(parsePosition++,getPayRefReason());
      dbpool.setInt(parsePosition++,getPayRefTimes());
      dbpool.setString(parsePosition++,getClaimNo());
      dbpool.setString(parsePosition++,getClassCode());
      dbpool.setString(parsePosition++,getRiskCode());
      dbpool.setString(parsePosition++,getContractNo());
      dbpool.setString(parsePosition++,getAppliCode());
      dbpool.setString(parsePosition++,getAppliName());
      dbpool.setString(parsePosition++,getInsuredCode());
      dbpool.setString(parsePosition++,getInsuredName());
      dbpool.setDateTime(parsePosition++,getStartDate());
      dbpool.setDateTime(parsePosition++,getEndDate());
      dbpool.setDateTime(parsePosition++,getValidDate());
      dbpool.setInt(parsePosition++,getPayNo());
      dbpool.setString(parsePosition++,getCurrency1());
      dbpool.setDouble(parsePosition++,getPlanFee());
      dbpool.setDateTime(parsePosition++,getPlanDate());
      dbpool.setString(parsePosition++,getComCode());
      dbpool.setString(parsePosition++,getMakeCom());
      dbpool.setString(parsePosition++,getAgentCode());
      dbpool.setString(parsePosition++,getHandler1Code());
      dbpool.setString(parsePosition++,getHandlerCode());
      dbpool.setDateTime(parsePosition++,getUnderWriteDate());
      dbpool.setString(parsePosition++,getCoinsFlag());
      dbpool.setString(parsePosition++,getCoinsCode());
      dbpool.setString(parsePosition++,getCoinsName());
      dbpool.setString(parsePosition++,getCoinsType());
      dbpool.setDateTime(parsePosition++,getOperateDate());
      dbpool.setString(parsePosition++,getOperatorCode());
      dbpool.setString(parsePosition++,getOperateUnit());
      dbpool.setString(parsePosition++,getCurrency2());
      dbpool.setDouble(parsePosition++,getExchangeRate());
      dbpool.setDouble(parsePosition++,getWageFee());
      dbpool.setDouble(parsePosition++,getMedicalPerFee());
      dbpool.setDouble(parsePosition++,getEndowmentperFee());
      dbpool.setDouble(parsePosition++,getUnemploymentperFee());
      dbpool.setDouble(parsePosition++,getSeriousillnessperFee());
      dbpool.setDouble(parsePosition++,getSocialsecuritynumperFee());
      dbpool.setDouble(parsePosition++,getYearawardperFee());
      dbpool.setDouble(parsePosition++,getUnionduesFee());
      dbpool.setDouble(parsePosition++,getPayRefFee());
      dbpool.setString(parsePosition++,getVisaCode());
      dbpool.setString(parsePosition++,getVisaName());
      dbpool.setString(parsePosition++,getVisaSerialNo());
      dbpool.setDateTime(parsePosition++,getPrintDate());
      dbpool.setString(parsePosition++,getPrinterCode());
      dbpool.setString(parsePosition++,getVisaHandler());
      dbpool.setString(parsePosition++,getPayRefName());
      dbpool.setString(parsePosition++,getIdentifyType());
      dbpool.setString(parsePosition++,getIdentifyNumber());
      dbpool.setString(parsePosition++,getRemark());
      dbpool.setString(parsePosition++,getPayRefNo());
      dbpool.setDateTime(parsePosition++,getPayRefDate());
      dbpool.setDateTime(parsePosition++,getHandlePayRefDate());
      dbpool.setString(parsePosition++,getFlag());
      dbpool.setString(parsePosition++,getBusinessNature());
      dbpool.setString(parsePosition++,getOthFlag());
      dbpool.setDouble(parsePosition++,getTaxFee());
      dbpool.setString(parsePosition++,getCarNatureCode());
      dbpool.setString(parsePosition++,getUseNatureCode());
      dbpool.setDouble(parsePosition++,getCarProperty());
      dbpool.setString(parsePosition++,getCenterCode());
      dbpool.setString(parsePosition++,getBranchCode());
      dbpool.setString(parsePosition++,getAccBookType());
      dbpool.setString(parsePosition++,getAccBookCode());
      dbpool.setString(parsePosition++,getYearMonth());
      dbpool.setString(parsePosition++,getVoucherNo());
      dbpool.setString(parsePosition++,getPayComCode());
      dbpool.setString(parsePosition++,getBusinessType());
      dbpool.setString(parsePosition++,getBusinessType1());
      dbpool.setDouble(parsePosition++,getBusinessFee());
      dbpool.setDouble(parsePosition++,getPersonalFee());
      dbpool.setDouble(parsePosition++,getConstructionFee());
      dbpool.setDouble(parsePosition++,getEducationFee());
      dbpool.setString(parsePosition++,getPayCommissionFlag());
      dbpool.setString(parsePosition++,getRecoverySerialNo());
      dbpool.setString(parsePosition++,getPayrefState());
      dbpool.setDateTime(parsePosition++, getPayRefDatetime());

     
    // The WHERE values take positions 84 to 88, after the 83 SET values. They are read from the
    // same getters, so the row is located by the key values currently held in this object.
    dbpool.setString(parsePosition++,getCertiType());
    dbpool.setString(parsePosition++,getCertiNo());
    dbpool.setInt(parsePosition++,getSerialNo());
    dbpool.setString(parsePosition++,getPayRefReason());
    dbpool.setInt(parsePosition++,getPayRefTimes());
    
    // The statement is executed once and closed. Commit or rollback is left to the caller.
    dbpool.executePreparedUpdate();
    
    dbpool.closePreparedStatement();
    
}

/**
 * Transactional wrapper for update(DbPool): begin, update, commit, or roll back and rethrow on
 * failure. The pool is closed in the finally block.
 */
public void update() throws Exception {
	DbPool dbpool = null;
	dbpool = new DbPool();
	dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
	
	try{
		dbpool.beginTransaction();
		update(dbpool);
		dbpool.commitTransaction();
		
		dbpool.close();
	}catch(Exception e){
		dbpool.rollbackTransaction();
		dbpool.close();
		throw e;
	} finally { 
		dbpool.close();
	}
}

/**
 * Looks up one row by the six-part key and copies every column into this object through its
 * setters. It returns 0 when a row was found and 100 when none matched. On 100 the fields keep
 * whatever values they had before the call.
 */
public int getInfo(DbPool dbpool, String strCertiType, String strCertiNo, String strSerialNo, String strPayRefReason, String strPayRefTimes, String strCalcDate)  throws Exception {
    int intResult = 0;
    String strSQL = "";
    ResultSet rs;
    strSQL = " Select * From PrpJXpayRefRec"
+ " Where CertiType = ? And CertiNo = ? And SerialNo = ? And PayRefReason = ? And CalcDate = ? And PayRefTimes = ? ";
    dbpool.prepareStatement(strSQL);
    int parsePosition = 1;
    // As in delete, CalcDate is bound fifth and PayRefTimes sixth to follow the WHERE clause, even
    // though the parameters arrive in the opposite order.
    dbpool.setString(parsePosition++, strCertiType);
    dbpool.setString(parsePosition++, strCertiNo);
    dbpool.setInt(parsePosition++, strSerialNo);
    dbpool.setString(parsePosition++, strPayRefReason);
    dbpool.setDateTime(parsePosition++, strCalcDate);
    dbpool.setInt(parsePosition++, strPayRefTimes);
    rs = dbpool.executePreparedQuery();
    // Only the first matching row is copied; any further rows with the same key are ignored.
    if (rs.next()) {
    
setCertiType(rs.getString("certiType"));
setCertiNo(rs.getString("certiNo"));
// Adding an empty string to the java.sql.Date turns it into its yyyy-mm-dd text. A NULL date
// becomes the four-letter string "null" rather than a Java null, so callers comparing against null
// see a non-null value.
setCalcDate(rs.getDate("calcDate") + "");
setPolicyNo(rs.getString("policyNo"));
// getInt returns 0 for a NULL column, so a missing serial number is stored as "0". Amounts read
// through getDouble likewise become "0.0".
setSerialNo(rs.getInt("serialNo")+"");
setPayRefReason(rs.getString("payRefReason"));
setPayRefTimes(rs.getInt("payRefTimes")+"");
setClaimNo(rs.getString("claimNo"));
setClassCode(rs.getString("classCode"));
setRiskCode(rs.getString("riskCode"));
setContractNo(rs.getString("contractNo"));
setAppliCode(rs.getString("appliCode"));
setAppliName(rs.getString("appliName"));
setInsuredCode(rs.getString("insuredCode"));
setInsuredName(rs.getString("insuredName"));
setStartDate(rs.getDate("startDate") + "");
setEndDate(rs.getDate("endDate") + "");
setValidDate(rs.getDate("validDate") + "");
setPayNo(rs.getString("payNo"));
setCurrency1(rs.getString("currency1"));
setPlanFee( rs.getDouble("planFee")+"");
setPlanDate(rs.getDate("planDate") + "");
setComCode(rs.getString("comCode"));
setMakeCom(rs.getString("makeCom"));
setAgentCode(rs.getString("agentCode"));
setHandler1Code(rs.getString("handler1Code"));
setHandlerCode(rs.getString("handlerCode"));
setUnderWriteDate(rs.getDate("underWriteDate") + "");
setCoinsFlag(rs.getString("coinsFlag"));
setCoinsCode(rs.getString("coinsCode"));
setCoinsName(rs.getString("coinsName"));
setCoinsType(rs.getString("coinsType"));
setOperateDate(rs.getDate("operateDate") + "");
setOperatorCode(rs.getString("operatorCode"));
setOperateUnit(rs.getString("operateUnit"));
setCurrency2(rs.getString("currency2"));
setExchangeRate( rs.getDouble("exchangeRate")+"");
setWageFee( rs.getDouble("wageFee")+"");
setMedicalPerFee( rs.getDouble("medicalPerFee")+"");
setEndowmentperFee( rs.getDouble("endowmentperFee")+"");
setUnemploymentperFee( rs.getDouble("unemploymentperFee")+"");
setSeriousillnessperFee( rs.getDouble("seriousillnessperFee")+"");
setSocialsecuritynumperFee( rs.getDouble("socialsecuritynumperFee")+"");
setYearawardperFee( rs.getDouble("yearawardperFee")+"");
setUnionduesFee( rs.getDouble("unionduesFee")+"");
setPayRefFee( rs.getDouble("payRefFee")+"");
setVisaCode(rs.getString("visaCode"));
setVisaName(rs.getString("visaName"));
setVisaSerialNo(rs.getString("visaSerialNo"));
setPrintDate(rs.getDate("printDate") + "");
setPrinterCode(rs.getString("printerCode"));
setVisaHandler(rs.getString("visaHandler"));
setPayRefName(rs.getString("payRefName"));
setIdentifyType(rs.getString("identifyType"));
setIdentifyNumber(rs.getString("identifyNumber"));
setRemark(rs.getString("remark"));
setPayRefNo(rs.getString("payRefNo"));
setPayRefDate(rs.getDate("payRefDate") + "");
setHandlePayRefDate(rs.getDate("HandlePayRefDate") + "");
setFlag(rs.getString("flag"));
setBusinessNature(rs.getString("BusinessNature"));
setOthFlag(rs.getString("OthFlag"));
setTaxFee(rs.getDouble("TaxFee")+"");
setCarNatureCode(rs.getString("CarNatureCode"));
setUseNatureCode(rs.getString("UseNatureCode"));
// CarProperty is read as a raw string here. getInfoForUpdate reads it through getDouble, so the
// same stored value can come back as "5" here and as "5.0" there.
setCarProperty(rs.getString("CarProperty"));
setCenterCode(rs.getString("CenterCode"));
setBranchCode(rs.getString("BranchCode"));
setAccBookType(rs.getString("AccBookType"));
setAccBookCode(rs.getString("AccBookCode"));
setYearMonth(rs.getString("YearMonth"));
setVoucherNo(rs.getString("VoucherNo"));
setPayComCode(rs.getString("PayComCode"));
setBusinessType(rs.getString("BusinessType"));
setBusinessType1(rs.getString("BusinessType1"));
// These four fee columns are read with getString, so their text follows the driver's formatting
// instead of the "0.0" form produced by getDouble for the other amounts.
setBusinessFee(rs.getString("BusinessFee"));
setPersonalFee(rs.getString("PersonalFee"));
setConstructionFee(rs.getString("ConstructionFee"));
setEducationFee(rs.getString("EducationFee"));
setPayCommissionFlag(rs.getString("payCommissionFlag"));
setRecoverySerialNo(rs.getString("recoverySerialNo"));
setPayrefState(rs.getString("payrefState"));
// payrefdatetime is read as a Timestamp, keeping the time part that getDate would drop. It also
// becomes "null" when the column is NULL.
setPayRefDatetime(rs.getTimestamp("payrefdatetime")+"");

      // The result code is the only indication that the fields were refreshed. Callers should
      // check for 0 before trusting them.
      intResult = 0;
    } else {
      intResult =100;
    }
    // The result set and the statement are closed here, but the pool is left open for the caller.
    rs.close();
    dbpool.closePreparedStatement();
    return intResult;
}

/**
 * Runs the same six-part-key SELECT as getInfo and fills this object the same way, returning 0 on
 * a hit and 100 on a miss. The only mapping difference visible here is that CarProperty goes
 * through getDouble. The statement carries no locking clause of its own.
 */
public int getInfoForUpdate(DbPool dbpool, String strCertiType, String strCertiNo, String strSerialNo, String strPayRefReason, String strPayRefTimes, String strCalcDate)  throws Exception {
    int intResult = 0;
    String strSQL = "";
    ResultSet rs;
    strSQL = " Select * From PrpJXpayRefRec"
+ " Where CertiType = ? And CertiNo = ? And SerialNo = ? And PayRefReason = ? And CalcDate = ? And PayRefTimes = ?";
    dbpool.prepareStatement(strSQL);
    int parsePosition = 1;
    dbpool.setString(parsePosition++, strCertiType);
    dbpool.setString(parsePosition++, strCertiNo);
    dbpool.setInt(parsePosition++, strSerialNo);
    dbpool.setString(parsePosition++, strPayRefReason);
    dbpool.setDateTime(parsePosition++, strCalcDate);
    dbpool.setInt(parsePosition++, strPayRefTimes);
    rs = dbpool.executePreparedQuery();
    if (rs.next()) {
    
setCertiType(rs.getString("certiType"));
setCertiNo(rs.getString("certiNo"));
setCalcDate(rs.getDate("calcDate") + "");
setPolicyNo(rs.getString("policyNo"));
setSerialNo(rs.getInt("serialNo")+"");
setPayRefReason(rs.getString("payRefReason"));
setPayRefTimes(rs.getInt("payRefTimes")+"");
setClaimNo(rs.getString("claimNo"));
setClassCode(rs.getString("classCode"));
setRiskCode(rs.getString("riskCode"));
setContractNo(rs.getString("contractNo"));
setAppliCode(rs.getString("appliCode"));
setAppliName(rs.getString("appliName"));
setInsuredCode(rs.getString("insuredCode"));
setInsuredName(rs.getString("insuredName"));
setStartDate(rs.getDate("startDate") + "");
setEndDate(rs.getDate("endDate") + "");
setValidDate(rs.getDate("validDate") + "");
setPayNo(rs.getString("payNo"));
setCurrency1(rs.getString("currency1"));
setPlanFee( rs.getDouble("planFee")+"");
setPlanDate(rs.getDate("planDate") + "");
setComCode(rs.getString("comCode"));
setMakeCom(rs.getString("makeCom"));
setAgentCode(rs.getString("agentCode"));
setHandler1Code(rs.getString("handler1Code"));
setHandlerCode(rs.getString("handlerCode"));
setUnderWriteDate(rs.getDate("underWriteDate") + "");
setCoinsFlag(rs.getString("coinsFlag"));
setCoinsCode(rs.getString("coinsCode"));
setCoinsName(rs.getString("coinsName"));
setCoinsType(rs.getString("coinsType"));
setOperateDate(rs.getDate("operateDate") + "");
setOperatorCode(rs.getString("operatorCode"));
setOperateUnit(rs.getString("operateUnit"));
setCurrency2(rs.getString("currency2"));
setExchangeRate( rs.getDouble("exchangeRate")+"");
setWageFee( rs.getDouble("wageFee")+"");
setMedicalPerFee( rs.getDouble("medicalPerFee")+"");
setEndowmentperFee( rs.getDouble("endowmentperFee")+"");
setUnemploymentperFee( rs.getDouble("unemploymentperFee")+"");
setSeriousillnessperFee( rs.getDouble("seriousillnessperFee")+"");
setSocialsecuritynumperFee( rs.getDouble("socialsecuritynumperFee")+"");
setYearawardperFee( rs.getDouble("yearawardperFee")+"");
setUnionduesFee( rs.getDouble("unionduesFee")+"");
setPayRefFee( rs.getDouble("payRefFee")+"");
setVisaCode(rs.getString("visaCode"));
setVisaName(rs.getString("visaName"));
setVisaSerialNo(rs.getString("visaSerialNo"));
setPrintDate(rs.getDate("printDate") + "");
setPrinterCode(rs.getString("printerCode"));
setVisaHandler(rs.getString("visaHandler"));
setPayRefName(rs.getString("payRefName"));
setIdentifyType(rs.getString("identifyType"));
setIdentifyNumber(rs.getString("identifyNumber"));
setRemark(rs.getString("remark"));
setPayRefNo(rs.getString("payRefNo"));
setPayRefDate(rs.getDate("payRefDate") + "");
setHandlePayRefDate(rs.getDate("HandlePayRefDate") + "");
setFlag(rs.getString("flag"));
setBusinessNature(rs.getString("BusinessNature"));
setOthFlag(rs.getString("OthFlag"));
setTaxFee(rs.getDouble("TaxFee")+"");
setCarNatureCode(rs.getString("CarNatureCode"));
setUseNatureCode(rs.getString("UseNatureCode"));
// getDouble turns a NULL or numeric CarProperty into text such as "0.0", unlike the getString read
// in getInfo.
setCarProperty( rs.getDouble("CarProperty")+"");
setCenterCode(rs.getString("CenterCode"));
setBranchCode(rs.getString("BranchCode"));
setAccBookType(rs.getString("AccBookType"));
setAccBookCode(rs.getString("AccBookCode"));
setYearMonth(rs.getString("YearMonth"));
setVoucherNo(rs.getString("VoucherNo"));
setPayComCode(rs.getString("PayComCode"));
setBusinessType(rs.getString("BusinessType"));
setBusinessType1(rs.getString("BusinessType1"));
setBusinessFee(rs.getString("BusinessFee"));
setPersonalFee(rs.getString("PersonalFee"));
setConstructionFee(rs.getString("ConstructionFee"));
setEducationFee(rs.getString("EducationFee"));
setPayCommissionFlag(rs.getString("payCommissionFlag"));
setRecoverySerialNo(rs.getString("recoverySerialNo"));
setPayrefState(rs.getString("payrefState"));
setPayRefDatetime(rs.getTimestamp("payrefdatetime")+"");
      intResult = 0;
    } else {
      intResult =100;
    }
    rs.close();
    dbpool.closePreparedStatement();
    return intResult;
}

/**
 * Opens its own pool and delegates to getInfo(DbPool, ...) without starting a transaction, because
 * the call only reads. The pool is closed in every path.
 */
public int getInfo(String strCertiType, String strCertiNo, String strSerialNo, String strPayRefReason, String strPayRefTimes, String strCalcDate)  throws Exception {
    int intResult = 0;
    
    DbPool dbpool = null;
    dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
    
    try{
    	intResult = getInfo(dbpool, strCertiType, strCertiNo, strSerialNo, strPayRefReason, strPayRefTimes, strCalcDate);
	    dbpool.close();
    }catch(Exception e){
		dbpool.close();
		throw e;
	} finally { 
		dbpool.close();
	}
    
    return intResult;
}

public void open(String strWhere){
}

public void fetch(int intHowMany){
}

public void close(){
}

/**
 * Counts the table rows matching a caller-supplied condition on the caller's pool. The condition
 * first passes through SqlUtils.getWherePartForGetCount, and the result is then appended after
 * WHERE.
 */
public int getCount( DbPool dbpool, String strWhere)  throws Exception {
    int intCount = 0;
    strWhere = SqlUtils.getWherePartForGetCount(strWhere);
    String strSQL = "";
    // The condition is concatenated into the SQL text, not bound as a parameter. It must therefore
    // be a complete, valid predicate, because an empty condition would leave a dangling WHERE.
    strSQL = " SELECT COUNT(*) FROM PrpJXpayRefRec WHERE " + strWhere;
    ResultSet rs = dbpool.query(strSQL);
    // COUNT(*) always yields exactly one row, so intCount only stays 0 when the count itself is 0.
    if(rs.next()){
    	intCount = rs.getInt(1);
    	rs.close();
    }
  return intCount;
}

/**
 * Pool-owning wrapper for getCount(DbPool, String). It uses no transaction because the query only
 * reads.
 */
public int getCount( String strWhere)  throws Exception {
    int intCount = 0;
    
    DbPool dbpool = null;
    dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
    
    try{
    	intCount = getCount(dbpool,strWhere);
    	dbpool.close();
    }catch(Exception e){
		dbpool.close();
		throw e;
	} finally { 
		dbpool.close();
	}
    
  return intCount;
}

/**
 * Returns the PAYCOUNTLIMIT rule for the payment system from utiplatconfigrule as a string. When
 * no row matches, the string "10000" is returned instead. When several rows match, only the first
 * returned row is used.
 */
public String getPayCountLimit()   throws Exception
{
String payCountLimit="10000";
DbPool dbpool = null;
String strSQL="";
dbpool=new  DbPool();

try {
dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
strSQL =  
	" select t.rule from utiplatconfigrule t where t.systemcode = 'payment' and t.paramcode = 'PAYCOUNTLIMIT' ";

ResultSet resultSet = dbpool.query(strSQL);
if (resultSet.next())
{
	// The rule value is taken verbatim. A NULL rule column makes this method return null instead
	// of the default.
	payCountLimit = resultSet.getString(1);
	resultSet.close();
}
resultSet.close();

}
catch (Exception e)
{
dbpool.close();
throw e;
}
finally
{
	// The pool is created before the try block, so this check always passes. Close runs once on
	// success, and twice on failure because the catch block closes it first.
	if (dbpool != null) {dbpool.close();}
	
}

return payCountLimit;
}

/**
 * Same lookup as getPayCountLimit but for the PAYCOUNTLIMIT210 parameter, with the same "10000"
 * fallback when the row is absent.
 */
public String getPayCountLimit210()   throws Exception
{
String payCountLimit="10000";
DbPool dbpool = null;
String strSQL="";
dbpool=new  DbPool();

try {
dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
strSQL =  
	" select t.rule from utiplatconfigrule t where t.systemcode = 'payment' and t.paramcode = 'PAYCOUNTLIMIT210' ";

ResultSet resultSet = dbpool.query(strSQL);
if (resultSet.next())
{
	payCountLimit = resultSet.getString(1);
	resultSet.close();
}
resultSet.close();

}
catch (Exception e)
{
dbpool.close();
throw e;
}
finally
{
	if (dbpool != null) {dbpool.close();}
	
}

return payCountLimit;
}
/**
 * Counts distinct VisaSerialNo values instead of rows. For example, three rows sharing one
 * VisaSerialNo plus one row with another give 2. Rows with a NULL VisaSerialNo are not counted by
 * COUNT(DISTINCT).
 */
public int getCommCount( DbPool dbpool, String strWhere)  throws Exception {
    int intCount = 0;
    strWhere = SqlUtils.getWherePartForGetCount(strWhere);
    String strSQL = "";
    strSQL = " SELECT COUNT(distinct visaSerialno) FROM PrpJXpayRefRec WHERE " + strWhere;
    ResultSet rs = dbpool.query(strSQL);
    if(rs.next()){
    	intCount = rs.getInt(1);
    	rs.close();
    }
  return intCount;
}

/**
 * Pool-owning wrapper for getCommCount(DbPool, String).
 */
public int getCommCount( String strWhere)  throws Exception {
    int intCount = 0;
    
    DbPool dbpool = null;
    dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
    
    try{
    	intCount = getCommCount(dbpool,strWhere);
    	dbpool.close();
    }catch(Exception e){
		dbpool.close();
		throw e;
	} finally { 
		dbpool.close();
	}
    
  return intCount;
}


/**
 * Opens a pool and delegates to findByConditions(DbPool, String). SQLException and NamingException
 * are caught, closed and rethrown explicitly; any other exception still reaches the finally block,
 * so the pool is closed on every path.
 */
public Vector findByConditions( String strConditon)  throws Exception, SQLException, NamingException {
    Vector vector = new Vector();
	DbPool dbpool = null;
	dbpool = new DbPool();
	dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
	
	try{
		vector = findByConditions(dbpool,strConditon);
		dbpool.close();
	}catch(SQLException e){
		dbpool.close();
		throw e;
	}catch(NamingException e){
		dbpool.close();
		throw e;
	} finally { 
		dbpool.close();
	}

    return vector;
}

/**
 * Executes strConditon as the whole SQL statement, not just a WHERE clause. Each row becomes a new
 * PrpJXpayRefRecSchema holding all mapped columns. The query must return every column label read
 * below, or the first missing label makes getString or getDate throw SQLException. An empty result
 * gives an empty Vector.
 */
public Vector findByConditions( DbPool dbpool, String strConditon)  throws SQLException, NamingException {
    Vector vector = new Vector();
    PrpJXpayRefRecSchema iPrpJXpayRefRecSchema = null;

    String strSql =   strConditon;

    ResultSet rs = dbpool.query(strSql);
    while (rs.next()) {
    // A fresh schema object is created per row, so the Vector holds independent records and never
    // this DAO instance.
    iPrpJXpayRefRecSchema = new PrpJXpayRefRecSchema(); 
    iPrpJXpayRefRecSchema.setCertiType( rs.getString("certiType"));
    iPrpJXpayRefRecSchema.setCertiNo( rs.getString("certiNo"));
    iPrpJXpayRefRecSchema.setCalcDate( rs.getDate("calcDate") + "");
    iPrpJXpayRefRecSchema.setPolicyNo( rs.getString("policyNo"));
    iPrpJXpayRefRecSchema.setSerialNo( rs.getInt("serialNo") + "");
    iPrpJXpayRefRecSchema.setPayRefReason( rs.getString("payRefReason"));
    iPrpJXpayRefRecSchema.setPayRefTimes( rs.getInt("payRefTimes") + "");
    iPrpJXpayRefRecSchema.setClaimNo( rs.getString("claimNo"));
    iPrpJXpayRefRecSchema.setClassCode( rs.getString("classCode"));
    iPrpJXpayRefRecSchema.setRiskCode( rs.getString("riskCode"));
    iPrpJXpayRefRecSchema.setContractNo( rs.getString("contractNo"));
    iPrpJXpayRefRecSchema.setAppliCode( rs.getString("appliCode"));
    iPrpJXpayRefRecSchema.setAppliName( rs.getString("appliName"));
    iPrpJXpayRefRecSchema.setInsuredCode( rs.getString("insuredCode"));
    iPrpJXpayRefRecSchema.setInsuredName( rs.getString("insuredName"));
    iPrpJXpayRefRecSchema.setStartDate( rs.getDate("startDate") + "");
    iPrpJXpayRefRecSchema.setEndDate( rs.getDate("endDate") + "");
    iPrpJXpayRefRecSchema.setValidDate( rs.getDate("validDate") + "");
    iPrpJXpayRefRecSchema.setPayNo( rs.getString("payNo"));
    iPrpJXpayRefRecSchema.setCurrency1( rs.getString("currency1"));
    iPrpJXpayRefRecSchema.setPlanFee( rs.getDouble("planFee")+"");
    iPrpJXpayRefRecSchema.setPlanDate( rs.getDate("planDate") + "");
    iPrpJXpayRefRecSchema.setComCode( rs.getString("comCode"));
    iPrpJXpayRefRecSchema.setMakeCom( rs.getString("makeCom"));
    iPrpJXpayRefRecSchema.setAgentCode( rs.getString("agentCode"));
    iPrpJXpayRefRecSchema.setHandler1Code( rs.getString("handler1Code"));
    iPrpJXpayRefRecSchema.setHandlerCode( rs.getString("handlerCode"));
    iPrpJXpayRefRecSchema.setUnderWriteDate( rs.getDate("underWriteDate") + "");
    iPrpJXpayRefRecSchema.setCoinsFlag( rs.getString("coinsFlag"));
    iPrpJXpayRefRecSchema.setCoinsCode( rs.getString("coinsCode"));
    iPrpJXpayRefRecSchema.setCoinsName( rs.getString("coinsName"));
    iPrpJXpayRefRecSchema.setCoinsType( rs.getString("coinsType"));
    iPrpJXpayRefRecSchema.setOperateDate( rs.getDate("operateDate") + "");
    iPrpJXpayRefRecSchema.setOperatorCode( rs.getString("operatorCode"));
    iPrpJXpayRefRecSchema.setOperateUnit( rs.getString("operateUnit"));
    iPrpJXpayRefRecSchema.setCurrency2( rs.getString("currency2"));
    iPrpJXpayRefRecSchema.setExchangeRate( rs.getDouble("exchangeRate") + "");

    // The eight wage and deduction amounts go through getDouble, so NULL columns appear as "0.0"
    // in the schema.
    iPrpJXpayRefRecSchema.setWageFee( rs.getDouble("wageFee") + "");
    iPrpJXpayRefRecSchema.setMedicalPerFee( rs.getDouble("medicalPerFee") + "");
    iPrpJXpayRefRecSchema.setEndowmentperFee( rs.getDouble("endowmentperFee") + "");
    iPrpJXpayRefRecSchema.setUnemploymentperFee( rs.getDouble("unemploymentperFee") + "");
    iPrpJXpayRefRecSchema.setSeriousillnessperFee( rs.getDouble("seriousillnessperFee") + "");
    iPrpJXpayRefRecSchema.setSocialsecuritynumperFee( rs.getDouble("socialsecuritynumperFee") + "");
    iPrpJXpayRefRecSchema.setYearawardperFee( rs.getDouble("yearawardperFee") + "");
    iPrpJXpayRefRecSchema.setUnionduesFee( rs.getDouble("unionduesFee") + "");
    
    iPrpJXpayRefRecSchema.setPayRefFee( rs.getDouble("payRefFee")+"");
    iPrpJXpayRefRecSchema.setVisaCode( rs.getString("visaCode"));
    iPrpJXpayRefRecSchema.setVisaName( rs.getString("visaName"));
    iPrpJXpayRefRecSchema.setVisaSerialNo( rs.getString("visaSerialNo"));
    iPrpJXpayRefRecSchema.setPrintDate( rs.getDate("printDate") + "");
    iPrpJXpayRefRecSchema.setPrinterCode( rs.getString("printerCode"));
    iPrpJXpayRefRecSchema.setVisaHandler( rs.getString("visaHandler"));
    iPrpJXpayRefRecSchema.setPayRefName( rs.getString("payRefName"));
    iPrpJXpayRefRecSchema.setIdentifyType( rs.getString("identifyType"));
    iPrpJXpayRefRecSchema.setIdentifyNumber( rs.getString("identifyNumber"));
    iPrpJXpayRefRecSchema.setRemark( rs.getString("remark"));
    iPrpJXpayRefRecSchema.setPayRefNo( rs.getString("payRefNo"));
    iPrpJXpayRefRecSchema.setPayRefDate( rs.getDate("payRefDate") + "");
    iPrpJXpayRefRecSchema.setHandlePayRefDate( rs.getDate("HandlePayRefDate") + "");
    iPrpJXpayRefRecSchema.setFlag( rs.getString("flag"));
    iPrpJXpayRefRecSchema.setBusinessNature( rs.getString("BusinessNature"));
    iPrpJXpayRefRecSchema.setOthFlag( rs.getString("OthFlag"));
    iPrpJXpayRefRecSchema.setTaxFee( rs.getDouble("TaxFee")+"");
    iPrpJXpayRefRecSchema.setCarNatureCode( rs.getString("CarNatureCode"));
    iPrpJXpayRefRecSchema.setUseNatureCode( rs.getString("UseNatureCode"));
    iPrpJXpayRefRecSchema.setCarProperty( rs.getDouble("CarProperty")+"");
    iPrpJXpayRefRecSchema.setCenterCode( rs.getString("CenterCode"));
    iPrpJXpayRefRecSchema.setBranchCode( rs.getString("BranchCode"));
    iPrpJXpayRefRecSchema.setAccBookType( rs.getString("AccBookType"));
    iPrpJXpayRefRecSchema.setAccBookCode( rs.getString("AccBookCode"));
    iPrpJXpayRefRecSchema.setYearMonth( rs.getString("YearMonth"));
    iPrpJXpayRefRecSchema.setVoucherNo( rs.getString("VoucherNo"));
    iPrpJXpayRefRecSchema.setPayComCode( rs.getString("PayComCode"));
    iPrpJXpayRefRecSchema.setBusinessType(rs.getString("BusinessType"));
    iPrpJXpayRefRecSchema.setBusinessType1(rs.getString("BusinessType1"));
    iPrpJXpayRefRecSchema.setBusinessFee(rs.getString("BusinessFee"));
    iPrpJXpayRefRecSchema.setPersonalFee(rs.getString("PersonalFee"));
    iPrpJXpayRefRecSchema.setConstructionFee(rs.getString("ConstructionFee"));
    iPrpJXpayRefRecSchema.setEducationFee(rs.getString("EducationFee"));
    iPrpJXpayRefRecSchema.setPayCommissionFlag(rs.getString("payCommissionFlag"));
    iPrpJXpayRefRecSchema.setRecoverySerialNo(rs.getString("recoverySerialNo"));
    iPrpJXpayRefRecSchema.setPayrefState(rs.getString("payrefState"));
    // As in getInfo, a NULL payrefdatetime is stored as the string "null".
    iPrpJXpayRefRecSchema.setPayRefDatetime(rs.getTimestamp("payrefdatetime")+"");
      vector.add(iPrpJXpayRefRecSchema); 
    }
    rs.close();
    return vector;
}

/**
 * Computes the next PayRefTimes for the key given by iSchema's CertiType, CertiNo, SerialNo,
 * CalcDate and PayRefReason. It returns the current maximum plus one. The query runs on the
 * caller's pool, so the number is only as fresh as that connection's view of the table.
 */
public int getPayRefTimes(DbPool dbpool ,PrpJXpayRefRecSchema iSchema)  throws Exception {
    int intPayRefTimes = 1;
    
    String strSQL = "";
	strSQL = "SELECT MAX(PayRefTimes) FROM PrpJXpayRefRec " + 
			 "WHERE CertiType=? AND CertiNo=? AND SerialNo=? AND CalcDate=? AND PayRefReason=?";
	dbpool.prepareStatement(strSQL);
	int parsePosition = 1;
	dbpool.setString(parsePosition++, iSchema.getCertiType() );
	dbpool.setString(parsePosition++, iSchema.getCertiNo() );
	dbpool.setInt(parsePosition++, iSchema.getSerialNo() );
	dbpool.setDateTime(parsePosition++, iSchema.getCalcDate() );
	dbpool.setString(parsePosition++, iSchema.getPayRefReason() );
	
	ResultSet rs = dbpool.executePreparedQuery();
	// MAX always returns one row. When no matching rows exist its value is NULL, getInt yields 0,
	// and the method returns 1. When the existing maximum is 3, the method returns 4. The initial
	// value 1 would only survive if no row came back at all.
	if (rs.next()) {
		intPayRefTimes = rs.getInt(1);
		intPayRefTimes ++;
	}
	rs.close();
	dbpool.closePreparedStatement();
    return intPayRefTimes;
}

/**
 * Totals the fee columns for one agent and fills this object's PayRefFee, TaxFee, BusinessFee,
 * PersonalFee, ConstructionFee and EducationFee fields. Both parts only consider rows with
 * VisaCode 'COMMISSION', the given agent and operate unit, and a PrintDate inside the inclusive
 * range.
 */
public void getTaxFeeInfoByAgentCode(DbPool dbpool , String strAgentCode, String strStartDate, String strEndDate, String strCenterCode)  throws Exception,SQLException, NamingException {
    
    String strSQL = "";
    
    // The inner UNION ALL yields two rows. The first sums the tax and fee columns with PayRefFee
    // fixed at 0. The second sums PayRefFee with the other columns at 0, and only for rows whose
    // policy has no prpcmain entry with contract characters 2 to 5 equal to 'YAB1', a non-null
    // contract and riskcode '0907'. The outer SUM adds the two rows: (0, 5, 1) plus (100, 0, 0)
    // gives (100, 5, 1).
    strSQL =" Select sum(payreffee) as payreffee, sum(taxfee) as taxfee,sum(businessfee) as businessfee, sum(personalfee) as personalfee, sum(constructionfee) as constructionfee, sum(educationfee) as educationfee "
    		+ " From ( Select 0 as payreffee, sum(taxfee) as taxfee,sum(businessfee) as businessfee, sum(personalfee) as personalfee, sum(constructionfee) as constructionfee, sum(educationfee) as educationfee " 
    	    + " From PrpJXpayRefRec Where Agentcode = ? "
    	    + " And Printdate Between to_date(?, 'yyyy-mm-dd') And to_date(?, 'yyyy-mm-dd') and visacode='COMMISSION' "
    	    + " And operateunit=? "
    	    + " union all "
    	    + " Select sum(payreffee) as payreffee,"
    	    + " 0 as taxfee,"
    	    + " 0 as businessfee,"
    	    + " 0 as personalfee,"
    	    + " 0 as constructionfee,"
    	    + " 0 as educationfee "
    	    + " From PrpJXpayRefRec Where not exists("
    	    + " 	select 1 from prpcmain cm where cm.policyno=PrpJXpayRefRec.policyno"
    	    + "		and substr(cm.contractno,2,4)='YAB1'"
    	    + "		and cm.contractNo is not null"
    	    + "		and cm.riskcode='0907'" 
    	    + " )"
    	    + " And Agentcode = ? "
    	    + " And Printdate Between to_date(?, 'yyyy-mm-dd') And to_date(?, 'yyyy-mm-dd') and visacode='COMMISSION' "
    	    + " And operateunit=?"
    	    + " )"; 
    
    dbpool.prepareStatement(strSQL);
    System.err.println(strSQL);

    int parsePosition = 1;

    // The eight placeholders are agent, start, end and unit for the first branch, then the same
    // four again for the second. Dates are bound as yyyy-mm-dd strings for to_date.
    dbpool.setString(parsePosition++, strAgentCode);
    dbpool.setString(parsePosition++, strStartDate);
    dbpool.setString(parsePosition++, strEndDate);
    dbpool.setString(parsePosition++, strCenterCode);
    dbpool.setString(parsePosition++, strAgentCode);
    dbpool.setString(parsePosition++, strStartDate);
    dbpool.setString(parsePosition++, strEndDate);
    dbpool.setString(parsePosition++, strCenterCode);
    ResultSet rs = dbpool.executePreparedQuery();
    
    // The outer aggregate always returns one row. A sum over no matching rows is NULL, and that
    // null string reaches the setter for that field.
    if (rs.next()) {
    	strAgentCode = rs.getString(1);
        setPayRefFee(rs.getString("payreffee"));
        setTaxFee(rs.getString("taxfee"));
        setBusinessFee(rs.getString("businessfee"));
        setPersonalFee(rs.getString("personalfee"));
        setConstructionFee(rs.getString("constructionfee"));
        setEducationFee(rs.getString("educationfee"));
    }
    rs.close();
    dbpool.closePreparedStatement();
}

/**
 * Opens its own pool and delegates. The results are delivered through this object's fee fields,
 * not returned.
 */
public void getTaxFeeInfoByAgentCode(String strAgentCode, String strStartDate, String strEndDate, String strCenterCode)  throws Exception,SQLException, NamingException {
    
    DbPool dbpool = null;
    dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
    
    try{
    	getTaxFeeInfoByAgentCode(dbpool, strAgentCode, strStartDate, strEndDate, strCenterCode);
	    dbpool.close();
	}catch(SQLException e){
		dbpool.close();
		throw e;
	} catch(NamingException e){
		dbpool.close();
		throw e;
	} 
	catch(Exception e) {
		dbpool.close();
		throw e;
	}finally { 
		dbpool.close();
	}
}

/**
 * Sums PayRefFee over the rows matching the caller's condition text. The text is concatenated into
 * the SQL, so no parameters are bound before execution.
 */
public double getPayRefFeeT(DbPool dbpool, String conditions) throws Exception{
	String strSQL = "";
	
	strSQL = "SELECT SUM(PayRefFee) from PrpJXpayRefRec Where "+conditions;
	
	double payRefFeeT = 0;
	dbpool.prepareStatement(strSQL);
	ResultSet rs = dbpool.executePreparedQuery();
	if(rs.next()){
		// SUM over no rows is NULL, and getDouble turns it into 0. Either an empty match or a real
		// zero total returns 0.
		payRefFeeT = rs.getDouble(1);
	}
	rs.close();
	dbpool.closePreparedStatement();
	
	return payRefFeeT;
}


// 判断该单证号关联的保单是否为 YAB1 协议保单
public boolean isRelatedYAB1(String certiNo)  throws Exception {
	// Opens a pool, delegates to isRelatedYAB1(DbPool, String), and closes the pool in every path,
	// including after a successful check.
	boolean isRelated = false;
    
	DbPool dbpool = new DbPool();
	dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
    try{
    	isRelated = isRelatedYAB1(dbpool,certiNo);
	}catch(SQLException e){
		dbpool.close();
		throw e;
	} catch(NamingException e){
		dbpool.close();
		throw e;
	} 
	catch(Exception e) {
		dbpool.close();
		throw e;
	}finally { 
		dbpool.close();
	}
    return isRelated;
}
/**
 * Reports whether any table row with this CertiNo shares a PolicyNo with a prpcmain row whose
 * ContractNo is non-null and has 'YAB1' at characters 2 to 5. For example, a contract number whose
 * second to fifth characters are YAB1 matches. Any single matching join row is enough.
 */
public boolean isRelatedYAB1(DbPool dbpool,String certiNo) throws Exception{
	boolean isRelated = false;
	String strSQL="select 1 From prpcmain cm,              "
				+ "\tPrpJXpayRefRec cc                         Where cm.policyno=cc.policyno            And substr(cm.contractno,2,4)='YAB1'     And cm.contractno Is Not Null            And cc.certino=?         ";
	
	dbpool.prepareStatement(strSQL);
	dbpool.setString(1, certiNo);
	ResultSet rs = dbpool.executePreparedQuery();
	// Only the existence of a first row matters; the selected constant is never read.
	if (rs.next()) {
		isRelated=true;
	}
	if (rs != null)  rs.close();
	dbpool.closePreparedStatement();
	return isRelated;
}

// 汇总 YAB1 协议保单下该发票号的追费金额
public double getPayRefFee0907(String visaSerialNo) throws Exception {
	// Pool-owning wrapper for getPayRefFee0907(DbPool, String); it returns that method's total
	// unchanged.
	double dblPayRefFee = 0;
    
	DbPool dbpool = new DbPool();
	dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
    try{
    	dblPayRefFee = getPayRefFee0907(dbpool,visaSerialNo);
	}catch(SQLException e){
		dbpool.close();
		throw e;
	} catch(NamingException e){
		dbpool.close();
		throw e;
	} 
	catch(Exception e) {
		dbpool.close();
		throw e;
	}finally { 
		dbpool.close();
	}
    return dblPayRefFee;
}
/**
 * Sums PayRefFee over rows with the given VisaSerialNo whose policy joins to a prpcmain contract
 * with 'YAB1' at characters 2 to 5. A row joining to several prpcmain rows is counted once per
 * join match. No match gives a NULL sum, which getDouble returns as 0.
 */
public double getPayRefFee0907(DbPool dbpool,String visaSerialNo) throws Exception{
	double dblPayRefFee = 0;
    
	String strSQL="select Sum(cc.payreffee) From prpcmain cm,\t"			
				+"PrpJXpayRefRec cc                           Where cm.policyno=cc.policyno              And substr(cm.contractno,2,4)='YAB1'       And cm.contractno Is Not Null              And cc.visaserialno=?";
	
	dbpool.prepareStatement(strSQL);
	dbpool.setString(1, visaSerialNo);
	ResultSet rs = dbpool.executePreparedQuery();
	if (rs.next()) {
		dblPayRefFee = rs.getDouble(1);
	}
	if (rs != null)  rs.close();
	dbpool.closePreparedStatement();
    return dblPayRefFee;
}

// 将符合条件的记录复制到追费轨迹表
public void saveTrace(DbPool dbpool,String iWherePart)
  throws Exception, SQLException, NamingException {
	// Copies every row matching the caller's WHERE text into PrpJXpayRefRectrace with an INSERT
	// ... SELECT on the caller's pool. No transaction is started or committed here.
	StringBuffer strSQL = new StringBuffer();
	// No target column list is given, so the trace table's column order must match this select
	// list exactly. The list omits several source columns, including CalcDate, the wage-related
	// fees and payRefDatetime.
	strSQL.append(" insert into PrpJXpayRefRectrace"+
			" select CERTITYPE,CERTINO,POLICYNO,SERIALNO,PAYREFREASON,PAYREFTIMES,CLAIMNO,CLASSCODE,RISKCODE,CONTRACTNO,APPLICODE,APPLINAME,INSUREDCODE,INSUREDNAME,STARTDATE,ENDDATE,VALIDDATE,PAYNO,CURRENCY1,PLANFEE,PLANDATE,COMCODE,MAKECOM,AGENTCODE,HANDLER1CODE,HANDLERCODE,UNDERWRITEDATE,COINSFLAG,COINSCODE,COINSNAME,COINSTYPE,OPERATEDATE,OPERATORCODE,OPERATEUNIT,CURRENCY2,EXCHANGERATE,PAYREFFEE,VISACODE,VISANAME,VISASERIALNO,PRINTDATE,PRINTERCODE,VISAHANDLER,PAYREFNAME,IDENTIFYTYPE,IDENTIFYNUMBER,REMARK,PAYREFNO,PAYREFDATE,FLAG,BUSINESSNATURE,OTHFLAG,TAXFEE,CARNATURECODE,USENATURECODE,CARPROPERTY,CENTERCODE,BRANCHCODE,ACCBOOKTYPE,ACCBOOKCODE,YEARMONTH,VOUCHERNO,PAYCOMCODE,BUSINESSTYPE,BUSINESSTYPE1,BUSINESSFEE,PERSONALFEE,CONSTRUCTIONFEE,EDUCATIONFEE,PAYCOMMISSIONFLAG,PAYREFSTATE,RECOVERYSERIALNO FROM PrpJXpayRefRec WHERE "
			+ iWherePart + "");
	// Returns nothing. The number of copied rows is not reported to the caller.
	dbpool.executeUpdate(strSQL.toString());
}

/**
 * Opens a pool, delegates to fetchSurveyByConditions(DbPool, String), and closes the pool on every
 * path.
 */
public Vector fetchSurveyByConditions(String strConditon)  throws Exception {
	
    Vector v = new Vector();
    DbPool dbpool = null;
    dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
    try{
    	
        v = fetchSurveyByConditions(dbpool, strConditon);
        
	}catch(Exception e) {
		dbpool.close();
		throw e;
	}finally { 
		dbpool.close();
	}
	return v;
}

/**
 * Builds a summary per VisaSerialNo: one schema per distinct group of serial number, paying unit,
 * centre unit, currency, voucher, printer, print date and settle status. It carries the summed
 * PayRefFee for that group. The caller's condition is inserted into the inner WHERE.
 */
public Vector fetchSurveyByConditions( DbPool dbpool, String strConditon)  throws SQLException, NamingException {
    Vector vector = new Vector();
    PrpJXpayRefRecSchema iPrpJXpayRefRecSchema = null;
    // A pay or issuing company code ending in 9900 is kept as is; any other code is replaced by
    // its uppercomcode from prpdcompany. Voucherno is the highest voucher in prpjpayrefmain for
    // the row's PayRefNo. settleStatus is '1' when prpjpayrefmaindc has a row whose settleno
    // equals the serial number, otherwise '0'.
    String strSql =      
    	    " select tt.visaserialno as visaserialno, tt.paycomcode,tt.centercode as centercode,tt.currency2 as currency2 ,tt.voucherno as voucherno,tt.printercode as printercode,tt.printdate as printdate,tt.settleStatus as settleStatus, sum(tt.payreffee) as payreffee" +
    	    "    from (select PrpJXpayRefRec.visaserialno," +
    	    "         case when PrpJXpayRefRec.paycomcode like '%9900' then" +
    	    "          PrpJXpayRefRec.paycomcode" +
    	    "          else" +
    	    "          (select y.uppercomcode" +
    	    "             from prpdcompany y" +
    	    "           where y.comcode = PrpJXpayRefRec.paycomcode)" +
    	    "           end as paycomcode," +
    	    "          case" +
    	    "                            when PrpJXpayRefRec.comcode like '%9900' then" +
    	    "          PrpJXpayRefRec.comcode" +
    	    "          else" +
    	    "          (select y.uppercomcode" +
    	    "             from prpdcompany y" +
    	    "           where y.comcode = PrpJXpayRefRec.comcode)" +
    	    "           end as centercode," +
    	    "          PrpJXpayRefRec.payreffee," +
    	    "          PrpJXpayRefRec.currency2," +
    	    "          (select max(f.voucherno) from prpjpayrefmain f where f.payrefno = PrpJXpayRefRec.payrefno) as voucherno," +
    	    "          PrpJXpayRefRec.printercode," +
    	    "          PrpJXpayRefRec.printdate," +
    	    "          decode((select 1 from prpjpayrefmaindc dc where dc.settleno =PrpJXpayRefRec.visaserialno),'1','1','0') as settleStatus" +
    	    "         from PrpJXpayRefRec" +
    	    "         where "+strConditon+") tt" +
    	    "         group by tt.visaserialno,tt.paycomcode, tt.centercode,tt.currency2,tt.voucherno,tt.printercode,tt.printdate,tt.settleStatus";
    ResultSet rs = dbpool.query(strSql);
    while (rs.next()) {
    iPrpJXpayRefRecSchema = new PrpJXpayRefRecSchema(); 
    iPrpJXpayRefRecSchema.setVisaSerialNo( rs.getString("visaserialno"));
    iPrpJXpayRefRecSchema.setPayComCode( rs.getString("paycomcode"));
    iPrpJXpayRefRecSchema.setCenterCode( rs.getString("centercode"));
    iPrpJXpayRefRecSchema.setVoucherNo( rs.getString("voucherno"));
    iPrpJXpayRefRecSchema.setCurrency2( rs.getString("currency2"));
    // Rows in the same group are summed. For example, two rows with fees 30 and 70 give a single
    // schema holding "100.0".
    iPrpJXpayRefRecSchema.setPayRefFee( rs.getDouble("payreffee")+"");
    iPrpJXpayRefRecSchema.setPrinterCode( rs.getString("printercode"));
    iPrpJXpayRefRecSchema.setPrintDate( rs.getDate("printdate") + "");
    // The settle status is carried in the schema's Flag field because the schema has no dedicated
    // field for it.
    iPrpJXpayRefRecSchema.setFlag( rs.getString("settleStatus"));
 
    vector.add(iPrpJXpayRefRecSchema); 
    }
    return vector;
}

// 将追费状态的首位置为1
public String getStateForUpdate(DbPool dbpool, String CertiType,String CertiNo,String SerialNo,String PayRefReason,String PayRefTimes,String strCalcDate) throws Exception{
	
    // Reads the stored payrefState for the six-part key and returns it with its first character
    // replaced by 1. When no row matches, the "00" default is used, so the result is "10". A NULL
    // stored state raises a NullPointerException at substring.
    String strRecState = "00";
    String strSQLSelect = null;
    ResultSet resultSet = null;

    // CalcDate is compared with to_date(?, 'yyyy-mm-dd'), so strCalcDate must be in that text
    // form. All six values are bound as strings.
    strSQLSelect = 
    	" Select * From PrpJXpayRefRec"
		+ " Where CertiType = ?"
		+ " And CertiNo = ?"
		+ " And SerialNo = ? And calcDate = to_date(?, 'yyyy-mm-dd')" 
		+ " And PayRefReason = ?" 
		+ " And PayRefTimes = ?";

	dbpool.prepareStatement(strSQLSelect);
	int parsePosition = 1;
	dbpool.setString(parsePosition++, CertiType);
	dbpool.setString(parsePosition++, CertiNo);
	dbpool.setString(parsePosition++, SerialNo);
	dbpool.setString(parsePosition++, strCalcDate);
	dbpool.setString(parsePosition++, PayRefReason);
	dbpool.setString(parsePosition++, PayRefTimes);
	resultSet = dbpool.executePreparedQuery();
    if ( resultSet.next() ) {
        strRecState = resultSet.getString("payrefState");
    }
    resultSet.close();
    dbpool.closePreparedStatement();
	// The stored "01" becomes "11", and "000" becomes "100". Only the first character changes; the
	// rest is kept. The row itself is not written here; callers receive the new value to store.
	return "1"+strRecState.substring(1);
}

/**
 * 追费扣案 将该记录追费状态的末位置为1
 * @param dbpool
 * @param strCertiType
 * @param strCertiNo
 * @param strSerialNo
 * @param strPayRefReason
 * @param strPayRefTimes
 * @return 更新后的追费状态
 * @throws Exception
 */
public String getInvoiceStateForUpdate(DbPool dbpool, String strCertiType, String strCertiNo, String strSerialNo, String strPayRefReason, String strPayRefTimes) throws Exception {
	
    // Unlike getStateForUpdate, this lookup does not filter on CalcDate, so any row sharing the
    // five remaining key parts can supply the state. The result defaults to "00" when nothing
    // matches.
    String strRecState = "00";
    String strSQLSelect = null;
    ResultSet resultSet = null;

    strSQLSelect = 
    	" Select * From PrpJXpayRefRec"
		+ " Where CertiType = ?"
		+ " And CertiNo = ?"
		+ " And SerialNo = ?"
		+ " And PayRefReason = ?" 
		+ " And PayRefTimes = ?";

	dbpool.prepareStatement(strSQLSelect);
	int parsePosition = 1;
	dbpool.setString(parsePosition++, strCertiType);
	dbpool.setString(parsePosition++, strCertiNo);
	dbpool.setString(parsePosition++, strSerialNo);
	dbpool.setString(parsePosition++, strPayRefReason);
	dbpool.setString(parsePosition++, strPayRefTimes);
	resultSet = dbpool.executePreparedQuery();
    if ( resultSet.next() ) {
        strRecState = resultSet.getString("payrefState");
    }
    resultSet.close();
    dbpool.closePreparedStatement();
	 // The first character is kept and everything after it is replaced by a single 1: "10" becomes
	 // "11", and "100" becomes "11".
	 return (strRecState.substring(0, 1)+"1");
}

/**
 * 追费扣案 将该记录追费状态的末位置为0
 * @param dbpool
 * @param strCertiType
 * @param strCertiNo
 * @param strSerialNo
 * @param strPayRefReason
 * @param strPayRefTimes
 * @return 更新后的追费状态
 * @throws Exception
 */
public String getInvoiceStateForNot(DbPool dbpool, String strCertiType, String strCertiNo, String strSerialNo, String strPayRefReason, String strPayRefTimes) throws Exception {
	
    // Same five-part lookup and "00" default as getInvoiceStateForUpdate.
    String strRecState = "00";
    String strSQLSelect = null;
    ResultSet resultSet = null;

    strSQLSelect = 
    	" Select * From PrpJXpayRefRec"
		+ " Where CertiType = ?"
		+ " And CertiNo = ?"
		+ " And SerialNo = ?"
		+ " And PayRefReason = ?" 
		+ " And PayRefTimes = ?";

	dbpool.prepareStatement(strSQLSelect);
	int parsePosition = 1;
	dbpool.setString(parsePosition++, strCertiType);
	dbpool.setString(parsePosition++, strCertiNo);
	dbpool.setString(parsePosition++, strSerialNo);
	dbpool.setString(parsePosition++, strPayRefReason);
	dbpool.setString(parsePosition++, strPayRefTimes);
	resultSet = dbpool.executePreparedQuery();
    if ( resultSet.next() ) {
        strRecState = resultSet.getString("payrefState");
    }
    resultSet.close();
    dbpool.closePreparedStatement();
	 // Keeps only the first character and appends 0: "11" becomes "10", and with no matching row
	 // "00" stays "00".
	 return (strRecState.substring(0, 1)+"0");
}


// 统计追费、打包明细、支付表关联后的记录数
public int getCountByMerSeqId( DbPool dbpool, String strWhere)  throws Exception {
    // Counts rows of a three-table product over PrpJXpayRefRec (alias pj), PrpJpackDetail (pjd)
    // and prplpay (l). No join condition is written here, so the caller's WHERE text must supply
    // the joins; otherwise every combination of rows is counted.
    int intCount = 0;
    strWhere = SqlUtils.getWherePartForGetCount(strWhere);
    String strSQL = "";
    strSQL = " SELECT COUNT(*) FROM PrpJXpayRefRec pj ,PrpJpackDetail" +
    		" pjd , prplpay l WHERE " + strWhere;
    ResultSet rs = dbpool.query(strSQL);
    if(rs.next()){
    	intCount = rs.getInt(1);
    	rs.close();
    }
  return intCount;
}


/**
 * Pool-owning wrapper for getCountByMerSeqId(DbPool, String); it closes the pool on every path.
 */
public int getCountByMerSeqId( String strWhere)  throws Exception {
    int intCount = 0;
    
    DbPool dbpool = null;
    dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
    
    try{
    	intCount = getCountByMerSeqId(dbpool,strWhere);	
    	dbpool.close();
    }catch(Exception e){
		dbpool.close();
		throw e;
	} finally { 
		dbpool.close();
	}
    
  return intCount;
}


// 统计第三方追费记录数
public int getThirdCount( String strWhere)  throws Exception {
    // Pool-owning wrapper for getThirdCount(DbPool, String).
    int intCount = 0;
    
    DbPool dbpool = null;
    dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
    
    try{
    	intCount = getThirdCount(dbpool,strWhere);
    	dbpool.close();
    }catch(Exception e){
		dbpool.close();
		throw e;
	} finally { 
		dbpool.close();
	}
    
  return intCount;
}

/**
 * Counts rows over PrpJXpayRefRec, prpjcommissionflog, prplpay (pl) and prplpaymain (pm). The FROM
 * list carries no join predicates, so the caller's condition must relate the four tables.
 */
public int getThirdCount( DbPool dbpool, String strWhere)  throws Exception {
    int intCount = 0;
    strWhere = SqlUtils.getWherePartForGetCount(strWhere);
    String strSQL = "";
    strSQL = " SELECT COUNT(*) FROM PrpJXpayRefRec ,prpjcommissionflog,prplpay pl,prplpaymain pm WHERE " + strWhere;
    ResultSet rs = dbpool.query(strSQL);
    if(rs.next()){
    	intCount = rs.getInt(1);
    	rs.close();
    }
  return intCount;
}

// 统计逆向理赔记录数
public int getBackCompeCount( String strWhere)  throws Exception {
    // Pool-owning wrapper for getBackCompeCount(DbPool, String).
    int intCount = 0;
    
    DbPool dbpool = null;
    dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
    
    try{
    	intCount = getBackCompeCount(dbpool,strWhere);
    	dbpool.close();
    }catch(Exception e){
		dbpool.close();
		throw e;
	} finally { 
		dbpool.close();
	}
    
  return intCount;
}


/**
 * Counts rows over PrpJXpayRefRec (p), prplpay (pl) and prplpaymain (pm). The caller's WHERE text
 * supplies both the filters and the joins.
 */
public int getBackCompeCount( DbPool dbpool, String strWhere)  throws Exception {
    int intCount = 0;
    strWhere = SqlUtils.getWherePartForGetCount(strWhere);
    String strSQL = "";
    strSQL = " SELECT COUNT(*) FROM PrpJXpayRefRec p,prplpay pl,prplpaymain pm WHERE " + strWhere;
    ResultSet rs = dbpool.query(strSQL);
    if(rs.next()){
    	intCount = rs.getInt(1);
    	rs.close();
    }
  return intCount;
}



/**
 * 第三方追费查询
 * 
 * @param strConditon 查询语句
 * @return 查询结果
 * @throws Exception
 */
public Vector findByThirdConditions( String strConditon)  throws Exception, SQLException, NamingException {
    // Opens a pool, delegates to findByThirdConditions(DbPool, String), and closes the pool on
    // every path.
    Vector vector = new Vector();
	DbPool dbpool = null;
	dbpool = new DbPool();
	dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
	try{
		vector = findByThirdConditions(dbpool,strConditon);
		dbpool.close();
	}catch(SQLException e){
		dbpool.close();
		throw e;
	}catch(NamingException e){
		dbpool.close();
		throw e;
	} finally { 
		dbpool.close();
	}
    return vector;
}


/**
 * Runs the caller's full SQL statement and maps a subset of table columns plus payee and bank
 * columns into new schema objects. The query must expose every label read below, including
 * receiverfullname, bankAccount, bankType, bank, payAmount, provinceCode and cityCode.
 */
public Vector findByThirdConditions( DbPool dbpool, String strConditon) throws SQLException, NamingException {
    Vector vector = new Vector();
    PrpJXpayRefRecSchema iPrpJXpayRefRecSchema = null;

    String strSql =   strConditon;

    ResultSet rs = dbpool.query(strSql);
    while (rs.next()) {
    iPrpJXpayRefRecSchema = new PrpJXpayRefRecSchema(); 
    iPrpJXpayRefRecSchema.setCertiType( rs.getString("certiType"));
    iPrpJXpayRefRecSchema.setCertiNo( rs.getString("certiNo"));
    iPrpJXpayRefRecSchema.setCalcDate( rs.getDate("calcDate") + "");
    iPrpJXpayRefRecSchema.setPolicyNo( rs.getString("policyNo"));
    // SerialNo, PayRefTimes, PlanFee, ExchangeRate and PayRefFee are read as raw strings here. A
    // NULL becomes a Java null instead of the "0" or "0.0" produced by the other finders.
    iPrpJXpayRefRecSchema.setSerialNo( rs.getString("serialNo"));
    iPrpJXpayRefRecSchema.setPayRefTimes( rs.getString("payRefTimes"));
    iPrpJXpayRefRecSchema.setVisaSerialNo( rs.getString("visaSerialNo"));
    iPrpJXpayRefRecSchema.setPayRefReason( rs.getString("payRefReason"));
    iPrpJXpayRefRecSchema.setClaimNo( rs.getString("claimNo"));
    iPrpJXpayRefRecSchema.setClassCode( rs.getString("classCode"));
    iPrpJXpayRefRecSchema.setRiskCode( rs.getString("riskCode"));
    iPrpJXpayRefRecSchema.setContractNo( rs.getString("contractNo"));
    iPrpJXpayRefRecSchema.setAppliCode( rs.getString("appliCode"));
    iPrpJXpayRefRecSchema.setAppliName( rs.getString("appliName"));
    iPrpJXpayRefRecSchema.setInsuredCode( rs.getString("insuredCode"));
    iPrpJXpayRefRecSchema.setInsuredName( rs.getString("insuredName"));
    iPrpJXpayRefRecSchema.setStartDate( rs.getDate("startDate") + "");
    iPrpJXpayRefRecSchema.setEndDate( rs.getDate("endDate") + "");
    iPrpJXpayRefRecSchema.setValidDate( rs.getDate("validDate") + "");
    iPrpJXpayRefRecSchema.setPayNo( rs.getString("payNo"));
    iPrpJXpayRefRecSchema.setCurrency1( rs.getString("currency1"));
    iPrpJXpayRefRecSchema.setPlanFee( rs.getString("planFee"));
    iPrpJXpayRefRecSchema.setPlanDate( rs.getDate("planDate") + "");
    iPrpJXpayRefRecSchema.setComCode( rs.getString("comCode"));
    iPrpJXpayRefRecSchema.setMakeCom( rs.getString("makeCom"));
    iPrpJXpayRefRecSchema.setAgentCode( rs.getString("agentCode"));
    iPrpJXpayRefRecSchema.setHandler1Code( rs.getString("handler1Code"));
    iPrpJXpayRefRecSchema.setHandlerCode( rs.getString("handlerCode"));
    iPrpJXpayRefRecSchema.setUnderWriteDate( rs.getDate("underWriteDate") + "");
    iPrpJXpayRefRecSchema.setCoinsFlag( rs.getString("coinsFlag"));
    iPrpJXpayRefRecSchema.setCoinsCode( rs.getString("coinsCode"));
    iPrpJXpayRefRecSchema.setCoinsName( rs.getString("coinsName"));
    iPrpJXpayRefRecSchema.setCoinsType( rs.getString("coinsType"));
    iPrpJXpayRefRecSchema.setCenterCode( rs.getString("centerCode"));
    iPrpJXpayRefRecSchema.setBranchCode( rs.getString("branchCode"));
    iPrpJXpayRefRecSchema.setAccBookType( rs.getString("accBookType"));
    iPrpJXpayRefRecSchema.setAccBookCode( rs.getString("accBookCode"));
    iPrpJXpayRefRecSchema.setYearMonth( rs.getString("yearMonth"));
    iPrpJXpayRefRecSchema.setVoucherNo( rs.getString("voucherNo"));
    iPrpJXpayRefRecSchema.setExchangeRate( rs.getString("exchangeRate"));
    iPrpJXpayRefRecSchema.setPayRefFee( rs.getString("payRefFee"));
    iPrpJXpayRefRecSchema.setFlag( rs.getString("flag"));
    iPrpJXpayRefRecSchema.setBusinessNature( rs.getString("BusinessNature"));
    iPrpJXpayRefRecSchema.setOthFlag( rs.getString("OthFlag"));
    iPrpJXpayRefRecSchema.setCarNatureCode( rs.getString("CarNatureCode"));
    iPrpJXpayRefRecSchema.setUseNatureCode( rs.getString("UseNatureCode"));
    iPrpJXpayRefRecSchema.setCarProperty( rs.getString("CarProperty"));
    iPrpJXpayRefRecSchema.setPayComCode( rs.getString("PayComCode"));
    iPrpJXpayRefRecSchema.setBusinessType(rs.getString("BusinessType"));
    iPrpJXpayRefRecSchema.setBusinessType1(rs.getString("BusinessType1"));
    iPrpJXpayRefRecSchema.setRecoverySerialNo(rs.getString("recoverySerialNo"));
    iPrpJXpayRefRecSchema.setPayrefState(rs.getString("payrefState"));
    iPrpJXpayRefRecSchema.setReceiverfullname(rs.getString("receiverfullname"));
    iPrpJXpayRefRecSchema.setBankAccount(rs.getString("bankAccount"));
    iPrpJXpayRefRecSchema.setBankType(rs.getString("bankType"));
    iPrpJXpayRefRecSchema.setBank(rs.getString("bank"));
    iPrpJXpayRefRecSchema.setPayAmount(rs.getString("payAmount"));
    // The query's provinceCode and cityCode columns are stored in the BankProv and BankCity
    // fields.
    iPrpJXpayRefRecSchema.setBankProv(rs.getString("provinceCode"));
    iPrpJXpayRefRecSchema.setBankCity(rs.getString("cityCode"));
    
      vector.add(iPrpJXpayRefRecSchema); 
    }
    rs.close();
    return vector;
}

// 查询第三方出款信息


public Vector findByThirdPayment( String strConditon)  throws Exception, SQLException, NamingException {
    // Opens a pool, delegates to findByThirdPayment(DbPool, String), and closes the pool on every
    // path.
    Vector vector = new Vector();
	DbPool dbpool = null;
	dbpool = new DbPool();
	dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
	try{
		vector = findByThirdPayment(dbpool,strConditon);
		dbpool.close();
	}catch(SQLException e){
		dbpool.close();
		throw e;
	}catch(NamingException e){
		dbpool.close();
		throw e;
	} finally { 
		dbpool.close();
	}
    return vector;
}

/**
 * Runs the caller's SQL and keeps only payee, bank, amount and paymentNo values per row. The
 * table's own record fields stay unset in the returned schemas.
 */
public Vector findByThirdPayment( DbPool dbpool, String strConditon) throws SQLException, NamingException {
    Vector vector = new Vector();
    PrpJXpayRefRecSchema iPrpJXpayRefRecSchema = null;

    String strSql =   strConditon;

    ResultSet rs = dbpool.query(strSql);
    while (rs.next()) {
    iPrpJXpayRefRecSchema = new PrpJXpayRefRecSchema(); 

    iPrpJXpayRefRecSchema.setReceiverfullname(rs.getString("receiverfullname"));
    iPrpJXpayRefRecSchema.setBankAccount(rs.getString("bankAccount"));
    iPrpJXpayRefRecSchema.setBankType(rs.getString("bankType"));	    
    iPrpJXpayRefRecSchema.setBank(rs.getString("bank"));
    iPrpJXpayRefRecSchema.setPayAmount(rs.getString("payAmount"));
    iPrpJXpayRefRecSchema.setBankProv(rs.getString("provinceCode"));
    iPrpJXpayRefRecSchema.setBankCity(rs.getString("cityCode"));
    // 撮合号
    iPrpJXpayRefRecSchema.setPaymentNo(rs.getString("paymentNo"));
    
      vector.add(iPrpJXpayRefRecSchema); 
    }
    rs.close();
    return vector;
}



// 查询第三方理赔赔款信息

public Vector findByThirdPaymentCompe( String strConditon)  throws Exception, SQLException, NamingException {
    // Opens a pool, delegates to findByThirdPaymentCompe(DbPool, String), and closes the pool on
    // every path.
    Vector vector = new Vector();
	DbPool dbpool = null;
	dbpool = new DbPool();
	dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
	try{
		vector = findByThirdPaymentCompe(dbpool,strConditon);
		dbpool.close();
	}catch(SQLException e){
		dbpool.close();
		throw e;
	}catch(NamingException e){
		dbpool.close();
		throw e;
	} finally { 
		dbpool.close();
	}
    return vector;
}


/**
 * Like findByThirdPayment, but it reuses record fields for claim data. compensateNo goes into
 * CertiNo, paymenttype into PayRefReason, and payAmount into PayRefFee instead of PayAmount.
 * Readers of these schemas must interpret the fields accordingly.
 */
public Vector findByThirdPaymentCompe( DbPool dbpool, String strConditon) throws SQLException, NamingException {
    Vector vector = new Vector();
    PrpJXpayRefRecSchema iPrpJXpayRefRecSchema = null;

    String strSql =   strConditon;

    ResultSet rs = dbpool.query(strSql);
    while (rs.next()) {
    iPrpJXpayRefRecSchema = new PrpJXpayRefRecSchema(); 

    iPrpJXpayRefRecSchema.setReceiverfullname(rs.getString("receiverfullname"));
    iPrpJXpayRefRecSchema.setBankAccount(rs.getString("bankAccount"));
    iPrpJXpayRefRecSchema.setBankType(rs.getString("bankType"));	    
    iPrpJXpayRefRecSchema.setBank(rs.getString("bank"));
    iPrpJXpayRefRecSchema.setBankProv(rs.getString("provinceCode"));
    iPrpJXpayRefRecSchema.setBankCity(rs.getString("cityCode"));
    // 撮合号
    iPrpJXpayRefRecSchema.setPaymentNo(rs.getString("paymentNo"));
    // 赔案号
    iPrpJXpayRefRecSchema.setCertiNo(rs.getString("compensateNo"));
    // 赔款类型
    iPrpJXpayRefRecSchema.setPayRefReason(rs.getString("paymenttype"));
    // 赔款金额
    iPrpJXpayRefRecSchema.setPayRefFee(rs.getString("payAmount"));
      vector.add(iPrpJXpayRefRecSchema); 
    }
    rs.close();
    return vector;
}


/**
 * Counts rows over PrpJXpayRefRec (p) and Prplpay (l). The caller's condition must include the
 * join between them.
 */
public int getCountByPayMentNo( DbPool dbpool, String strWhere)  throws Exception {
    int intCount = 0;
    strWhere = SqlUtils.getWherePartForGetCount(strWhere);
    String strSQL = "";
    strSQL = " SELECT COUNT(*) FROM PrpJXpayRefRec p ,Prplpay l WHERE " + strWhere;
    ResultSet rs = dbpool.query(strSQL);
    if(rs.next()){
    	intCount = rs.getInt(1);
    	rs.close();
    }
  return intCount;
}


/**
 * Pool-owning wrapper for getCountByPayMentNo(DbPool, String).
 */
public int getCountByPayMentNo( String strWhere)  throws Exception {
    int intCount = 0;
    
    DbPool dbpool = null;
    dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
    
    try{
    	intCount = getCountByPayMentNo(dbpool,strWhere);	
    	dbpool.close();
    }catch(Exception e){
		dbpool.close();
		throw e;
	} finally { 
		dbpool.close();
	}
    
  return intCount;
}


// 根据第三方出款信息查询追费记录
public Vector findRefrecByThirdPayment( String strConditon)  throws Exception, SQLException, NamingException {
    // Opens a pool, delegates to findRefrecByThirdPayment(DbPool, String), and closes the pool on
    // every path.
    Vector vector = new Vector();
	DbPool dbpool = null;
	dbpool = new DbPool();
	dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
	try{
		vector = findRefrecByThirdPayment(dbpool,strConditon);
		dbpool.close();
	}catch(SQLException e){
		dbpool.close();
		throw e;
	}catch(NamingException e){
		dbpool.close();
		throw e;
	} finally { 
		dbpool.close();
	}
    return vector;
}

/**
 * Maps nearly every table column, plus a payAmount column, from the caller's query into new schema
 * objects. The query must therefore join in whatever source supplies payAmount. The wage-related
 * fee columns are not read here.
 */
public Vector findRefrecByThirdPayment( DbPool dbpool, String strConditon) throws SQLException, NamingException {
    Vector vector = new Vector();
    PrpJXpayRefRecSchema iPrpJXpayRefRecSchema = null;

    String strSql =   strConditon;

    ResultSet rs = dbpool.query(strSql);
    while (rs.next()) {
    iPrpJXpayRefRecSchema = new PrpJXpayRefRecSchema(); 
    
    iPrpJXpayRefRecSchema.setCertiType( rs.getString("certiType"));
    iPrpJXpayRefRecSchema.setCertiNo( rs.getString("certiNo"));
    iPrpJXpayRefRecSchema.setCalcDate( rs.getDate("calcDate") + "");
    iPrpJXpayRefRecSchema.setPolicyNo( rs.getString("policyNo"));
    iPrpJXpayRefRecSchema.setSerialNo( rs.getInt("serialNo") + "");
    iPrpJXpayRefRecSchema.setPayRefReason( rs.getString("payRefReason"));
    iPrpJXpayRefRecSchema.setPayRefTimes( rs.getInt("payRefTimes") + "");
    iPrpJXpayRefRecSchema.setClaimNo( rs.getString("claimNo"));
    iPrpJXpayRefRecSchema.setClassCode( rs.getString("classCode"));
    iPrpJXpayRefRecSchema.setRiskCode( rs.getString("riskCode"));
    iPrpJXpayRefRecSchema.setContractNo( rs.getString("contractNo"));
    iPrpJXpayRefRecSchema.setAppliCode( rs.getString("appliCode"));
    iPrpJXpayRefRecSchema.setAppliName( rs.getString("appliName"));
    iPrpJXpayRefRecSchema.setInsuredCode( rs.getString("insuredCode"));
    iPrpJXpayRefRecSchema.setInsuredName( rs.getString("insuredName"));
    iPrpJXpayRefRecSchema.setStartDate( rs.getDate("startDate") + "");
    iPrpJXpayRefRecSchema.setEndDate( rs.getDate("endDate") + "");
    iPrpJXpayRefRecSchema.setValidDate( rs.getDate("validDate") + "");
    iPrpJXpayRefRecSchema.setPayNo( rs.getString("payNo"));
    iPrpJXpayRefRecSchema.setCurrency1( rs.getString("currency1"));
    iPrpJXpayRefRecSchema.setPlanFee( rs.getDouble("planFee")+"");
    iPrpJXpayRefRecSchema.setPlanDate( rs.getDate("planDate") + "");
    iPrpJXpayRefRecSchema.setComCode( rs.getString("comCode"));
    iPrpJXpayRefRecSchema.setMakeCom( rs.getString("makeCom"));
    iPrpJXpayRefRecSchema.setAgentCode( rs.getString("agentCode"));
    iPrpJXpayRefRecSchema.setHandler1Code( rs.getString("handler1Code"));
    iPrpJXpayRefRecSchema.setHandlerCode( rs.getString("handlerCode"));
    iPrpJXpayRefRecSchema.setUnderWriteDate( rs.getDate("underWriteDate") + "");
    iPrpJXpayRefRecSchema.setCoinsFlag( rs.getString("coinsFlag"));
    iPrpJXpayRefRecSchema.setCoinsCode( rs.getString("coinsCode"));
    iPrpJXpayRefRecSchema.setCoinsName( rs.getString("coinsName"));
    iPrpJXpayRefRecSchema.setCoinsType( rs.getString("coinsType"));
    iPrpJXpayRefRecSchema.setOperateDate( rs.getDate("operateDate") + "");
    iPrpJXpayRefRecSchema.setOperatorCode( rs.getString("operatorCode"));
    iPrpJXpayRefRecSchema.setOperateUnit( rs.getString("operateUnit"));
    iPrpJXpayRefRecSchema.setCurrency2( rs.getString("currency2"));
    iPrpJXpayRefRecSchema.setExchangeRate( rs.getDouble("exchangeRate") + "");

    iPrpJXpayRefRecSchema.setPayRefFee( rs.getDouble("payRefFee")+"");
    iPrpJXpayRefRecSchema.setVisaCode( rs.getString("visaCode"));
    iPrpJXpayRefRecSchema.setVisaName( rs.getString("visaName"));
    iPrpJXpayRefRecSchema.setVisaSerialNo( rs.getString("visaSerialNo"));
    iPrpJXpayRefRecSchema.setPrintDate( rs.getDate("printDate") + "");
    iPrpJXpayRefRecSchema.setPrinterCode( rs.getString("printerCode"));
    iPrpJXpayRefRecSchema.setVisaHandler( rs.getString("visaHandler"));
    iPrpJXpayRefRecSchema.setPayRefName( rs.getString("payRefName"));
    iPrpJXpayRefRecSchema.setIdentifyType( rs.getString("identifyType"));
    iPrpJXpayRefRecSchema.setIdentifyNumber( rs.getString("identifyNumber"));
    iPrpJXpayRefRecSchema.setRemark( rs.getString("remark"));
    iPrpJXpayRefRecSchema.setPayRefNo( rs.getString("payRefNo"));
    iPrpJXpayRefRecSchema.setPayRefDate( rs.getDate("payRefDate") + "");
    iPrpJXpayRefRecSchema.setHandlePayRefDate( rs.getDate("HandlePayRefDate") + "");
    iPrpJXpayRefRecSchema.setFlag( rs.getString("flag"));
    iPrpJXpayRefRecSchema.setBusinessNature( rs.getString("BusinessNature"));
    iPrpJXpayRefRecSchema.setOthFlag( rs.getString("OthFlag"));
    iPrpJXpayRefRecSchema.setTaxFee( rs.getDouble("TaxFee")+"");
    iPrpJXpayRefRecSchema.setCarNatureCode( rs.getString("CarNatureCode"));
    iPrpJXpayRefRecSchema.setUseNatureCode( rs.getString("UseNatureCode"));
    iPrpJXpayRefRecSchema.setCarProperty( rs.getDouble("CarProperty")+"");
    iPrpJXpayRefRecSchema.setCenterCode( rs.getString("CenterCode"));
    iPrpJXpayRefRecSchema.setBranchCode( rs.getString("BranchCode"));
    iPrpJXpayRefRecSchema.setAccBookType( rs.getString("AccBookType"));
    iPrpJXpayRefRecSchema.setAccBookCode( rs.getString("AccBookCode"));
    iPrpJXpayRefRecSchema.setYearMonth( rs.getString("YearMonth"));
    iPrpJXpayRefRecSchema.setVoucherNo( rs.getString("VoucherNo"));
    iPrpJXpayRefRecSchema.setPayComCode( rs.getString("PayComCode"));
    iPrpJXpayRefRecSchema.setBusinessType(rs.getString("BusinessType"));
    iPrpJXpayRefRecSchema.setBusinessType1(rs.getString("BusinessType1"));
    iPrpJXpayRefRecSchema.setBusinessFee(rs.getString("BusinessFee"));
    iPrpJXpayRefRecSchema.setPersonalFee(rs.getString("PersonalFee"));
    iPrpJXpayRefRecSchema.setConstructionFee(rs.getString("ConstructionFee"));
    iPrpJXpayRefRecSchema.setEducationFee(rs.getString("EducationFee"));
    iPrpJXpayRefRecSchema.setPayCommissionFlag(rs.getString("payCommissionFlag"));
    iPrpJXpayRefRecSchema.setRecoverySerialNo(rs.getString("recoverySerialNo"));
    iPrpJXpayRefRecSchema.setPayrefState(rs.getString("payrefState"));
    iPrpJXpayRefRecSchema.setPayAmount( rs.getString("payAmount"));
    // The label is PayRefDatetime here, where the other finders use payrefdatetime; the driver
    // resolves labels case-insensitively, so both read the same column.
    iPrpJXpayRefRecSchema.setPayRefDatetime(rs.getTimestamp("PayRefDatetime")+"");
      vector.add(iPrpJXpayRefRecSchema); 
    }
    rs.close();
    return vector;
}

// 查询单证号、追费原因及支付金额
public Vector findRefrecReasonAndCertino(DbPool dbpool, String strConditon) throws SQLException, NamingException {
    // Maps only certiNo, payRefReason and payAmount from the caller's query. It runs on the
    // caller's pool and has no self-opening wrapper.
    Vector vector = new Vector();
    PrpJXpayRefRecSchema iPrpJXpayRefRecSchema = null;

    String strSql =   strConditon;

    ResultSet rs = dbpool.query(strSql);
    while (rs.next()) {
    iPrpJXpayRefRecSchema = new PrpJXpayRefRecSchema(); 
    
    iPrpJXpayRefRecSchema.setCertiNo( rs.getString("certiNo"));
    iPrpJXpayRefRecSchema.setPayRefReason( rs.getString("payRefReason"));
    iPrpJXpayRefRecSchema.setPayAmount( rs.getString("payAmount"));
      vector.add(iPrpJXpayRefRecSchema); 
    }
    rs.close();
    return vector;
}

/**
 * Keeps the key parts CertiType, CertiNo, SerialNo, PayRefReason and PayRefTimes plus PlanFee for
 * each row of the caller's query. SerialNo and PayRefTimes pass through getInt, so NULL values
 * become "0".
 */
public Vector findMaxRefRecByPayment(DbPool dbpool, String strConditon) throws SQLException, NamingException {
    Vector vector = new Vector();
    PrpJXpayRefRecSchema iPrpJXpayRefRecSchema = null;

    String strSql =   strConditon;

    ResultSet rs = dbpool.query(strSql);
    while (rs.next()) {
    iPrpJXpayRefRecSchema = new PrpJXpayRefRecSchema(); 
    
    iPrpJXpayRefRecSchema.setCertiType( rs.getString("certiType"));
    iPrpJXpayRefRecSchema.setCertiNo( rs.getString("certiNo"));
    iPrpJXpayRefRecSchema.setSerialNo( rs.getInt("serialNo") + "");
    iPrpJXpayRefRecSchema.setPayRefReason( rs.getString("payRefReason"));
    iPrpJXpayRefRecSchema.setPayRefTimes( rs.getInt("payRefTimes") + "");
    iPrpJXpayRefRecSchema.setPlanFee( rs.getDouble("planFee")+"");
      vector.add(iPrpJXpayRefRecSchema); 
    }
    rs.close();
    return vector;
}

// 根据撮合号查找对应的追费信息
public Vector findPaymentToRef(DbPool dbpool, String strConditon) throws SQLException, NamingException {
    // Returns the same key parts and PlanFee as findMaxRefRecByPayment, plus the paymentno column
    // stored as PaymentNo. The caller's SQL decides which payment number is matched.
    Vector vector = new Vector();
    PrpJXpayRefRecSchema iPrpJXpayRefRecSchema = null;

    String strSql =   strConditon;

    ResultSet rs = dbpool.query(strSql);
    while (rs.next()) {
    iPrpJXpayRefRecSchema = new PrpJXpayRefRecSchema(); 
    
    iPrpJXpayRefRecSchema.setCertiType( rs.getString("certiType"));
    iPrpJXpayRefRecSchema.setCertiNo( rs.getString("certiNo"));
    iPrpJXpayRefRecSchema.setSerialNo( rs.getInt("serialNo") + "");
    iPrpJXpayRefRecSchema.setPayRefReason( rs.getString("payRefReason"));
    iPrpJXpayRefRecSchema.setPayRefTimes( rs.getInt("payRefTimes") + "");
    iPrpJXpayRefRecSchema.setPlanFee( rs.getDouble("planFee")+"");
    // 撮合号
    iPrpJXpayRefRecSchema.setPaymentNo( rs.getString("paymentno"));
      vector.add(iPrpJXpayRefRecSchema); 
    }
    rs.close();
    return vector;
}

// 查找支付表中的赔款代码、赔款金额
public Vector findPayMentTypeAndFee(DbPool dbpool, String strConditon) throws SQLException, NamingException {
    // Collects the payRefReason and payamount pairs returned by the caller's query. Each pair is
    // carried in a new schema's PayRefReason and PayAmount fields.
    Vector vector = new Vector();
    PrpJXpayRefRecSchema iPrpJXpayRefRecSchema = null;

    String strSql =   strConditon;

    ResultSet rs = dbpool.query(strSql);
    while (rs.next()) {
    iPrpJXpayRefRecSchema = new PrpJXpayRefRecSchema(); 

    iPrpJXpayRefRecSchema.setPayRefReason( rs.getString("payRefReason"));
    iPrpJXpayRefRecSchema.setPayAmount( rs.getString("payamount"));
      vector.add(iPrpJXpayRefRecSchema); 
    }
    rs.close();
    return vector;
}

public static void main(String[] args) {
	}

	
}
