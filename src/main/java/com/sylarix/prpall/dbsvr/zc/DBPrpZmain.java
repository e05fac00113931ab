/*
 * Stores, changes, removes and reads rows of table PrpZmain using the field values of the schema
 * object this class extends, with ProvisonalNo as the row key. Most operations come in two forms.
 * One takes a DbPool from the caller and only prepares, binds, executes and closes its statement,
 * so a caller can group several calls on one connection and transaction. The other opens its own
 * DbPool on the data source named by the DDCCDATASOURCE setting and passes it to the first form.
 * For insert, update and delete it also begins, commits or rolls back a transaction; in every case
 * it then closes the connection. Writes bind each getter's string value in column order. Reads
 * turn every column back into a string and either fill this object or build new PrpZmainSchema
 * objects in a Vector, and the count and condition queries run SQL text exactly as the caller
 * supplies it.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZmainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * DBPrpZmain udi
*/
public class DBPrpZmain extends PrpZmainSchema{
	
	/**
	*Insert 
	*/
	public void insert(DbPool mdbc) throws Exception {
		// The column list and the bindings must line up one to one: the nth placeholder gets the
		// nth setString below. Adding a column means extending the list, adding a placeholder and
		// putting its setter at the same position. All 82 values are bound as strings, including
		// dates, hours, rates and sums, so the driver or database has to convert them to the date
		// and numeric types that getInfo later reads back with getDate, getInt and getDouble.
		String SQL = " Insert Into PrpZmain( ProvisonalNo, ClassCode, RiskCode, ContractNo, PolicySort, PrintNo, BusinessNature, Language, PolicyType, AppliCode, AppliName, AppliAddress, InsuredCode, InsuredName, InsuredAddress, OperateDate, StartDate, StartHour, EndDate, EndHour, PureRate, DisRate, Discount, Currency, SumValue, SumAmount, SumDiscount, SumPremium, SumSubPrem, SumQuantity, JudicalScope, AutoTransRenewFlag, ArgueSolution, ArbitBoardName, PayTimes, EndorseTimes, ClaimTimes, MakeCom, OperateSite, ComCode, HandlerCode, Handler1Code, ApproverCode, UnderWriteCode, UnderWriteName, OperatorCode, InputDate, InputHour, UnderWriteEndDate, StatisticsYM, AgentCode, CoinsFlag, ReinsFlag, AllinsFlag, UnderWriteFlag, OthFlag, Flag, DisRate1, BusinessFlag, PayMode, UpdaterCode, UpdateDate, UpdateHour, SignDate, ShareHolderFlag, AgreementNo, InquiryNo, Remark , ManualType , PolicyNo, VisaCode, NationFlag, QuotationNo, StartMinute,EndMinute,JFeeFlag,PreCheckDate,HandlerName,Handler1Name,PayRefCode,PayRefName,SubBusinessNature) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// The prepared statement is held inside mdbc, since the setters and the execute call below
		// name no statement object. They must therefore follow this call directly, and the
		// statement stays open until closePreparedStatement at the end.
		mdbc.prepareStatement(SQL);
		// Count is the JDBC parameter index, which starts at 1. Each setString uses the current
		// value and then advances it, so after the last binding Count is 83.
		int Count = 1;
		mdbc.setString(Count++, getProvisonalNo());
		mdbc.setString(Count++, getClassCode());
		mdbc.setString(Count++, getRiskCode());
		mdbc.setString(Count++, getContractNo());
		mdbc.setString(Count++, getPolicySort());
		mdbc.setString(Count++, getPrintNo());
		mdbc.setString(Count++, getBusinessNature());
		mdbc.setString(Count++, getLanguage());
		mdbc.setString(Count++, getPolicyType());
		mdbc.setString(Count++, getAppliCode());
		mdbc.setString(Count++, getAppliName());
		mdbc.setString(Count++, getAppliAddress());
		mdbc.setString(Count++, getInsuredCode());
		mdbc.setString(Count++, getInsuredName());
		mdbc.setString(Count++, getInsuredAddress());
		mdbc.setString(Count++, getOperateDate());
		mdbc.setString(Count++, getStartDate());
		mdbc.setString(Count++, getStartHour());
		mdbc.setString(Count++, getEndDate());
		mdbc.setString(Count++, getEndHour());
		mdbc.setString(Count++, getPureRate());
		mdbc.setString(Count++, getDisRate());
		mdbc.setString(Count++, getDiscount());
		mdbc.setString(Count++, getCurrency());
		mdbc.setString(Count++, getSumValue());
		mdbc.setString(Count++, getSumAmount());
		mdbc.setString(Count++, getSumDiscount());
		mdbc.setString(Count++, getSumPremium());
		mdbc.setString(Count++, getSumSubPrem());
		mdbc.setString(Count++, getSumQuantity());
		mdbc.setString(Count++, getJudicalScope());
		mdbc.setString(Count++, getAutoTransRenewFlag());
		mdbc.setString(Count++, getArgueSolution());
		mdbc.setString(Count++, getArbitBoardName());
		mdbc.setString(Count++, getPayTimes());
		mdbc.setString(Count++, getEndorseTimes());
		mdbc.setString(Count++, getClaimTimes());
		mdbc.setString(Count++, getMakeCom());
		mdbc.setString(Count++, getOperateSite());
		mdbc.setString(Count++, getComCode());
		mdbc.setString(Count++, getHandlerCode());
		mdbc.setString(Count++, getHandler1Code());
		mdbc.setString(Count++, getApproverCode());
		mdbc.setString(Count++, getUnderWriteCode());
		mdbc.setString(Count++, getUnderWriteName());
		mdbc.setString(Count++, getOperatorCode());
		mdbc.setString(Count++, getInputDate());
		mdbc.setString(Count++, getInputHour());
		mdbc.setString(Count++, getUnderWriteEndDate());
		mdbc.setString(Count++, getStatisticsYM());
		mdbc.setString(Count++, getAgentCode());
		mdbc.setString(Count++, getCoinsFlag());
		mdbc.setString(Count++, getReinsFlag());
		mdbc.setString(Count++, getAllinsFlag());
		mdbc.setString(Count++, getUnderWriteFlag());
		mdbc.setString(Count++, getOthFlag());
		mdbc.setString(Count++, getFlag());
		mdbc.setString(Count++, getDisRate1());
		mdbc.setString(Count++, getBusinessFlag());
		mdbc.setString(Count++, getPayMode());
		mdbc.setString(Count++, getUpdaterCode());
		mdbc.setString(Count++, getUpdateDate());
		mdbc.setString(Count++, getUpdateHour());
		mdbc.setString(Count++, getSignDate());
		mdbc.setString(Count++, getShareHolderFlag());
		mdbc.setString(Count++, getAgreementNo());
		mdbc.setString(Count++, getInquiryNo());
		mdbc.setString(Count++, getRemark());
		mdbc.setString(Count++, getManualType());
		mdbc.setString(Count++, getPolicyNo());
		mdbc.setString(Count++, getVisaCode());
		mdbc.setString(Count++, getNationFlag());
		mdbc.setString(Count++, getQuotationNo());
		// StartMinute through SubBusinessNature come after QuotationNo here, which matches their
		// place at the end of this statement's column list.
		mdbc.setString(Count++, getStartMinute());
    mdbc.setString(Count++, getEndMinute());
    mdbc.setString(Count++, getJFeeFlag());
    mdbc.setString(Count++, getPreCheckDate());
    mdbc.setString(Count++, getHandlerName());
    mdbc.setString(Count++, getHandler1Name());
    mdbc.setString(Count++, getPayRefCode());
    mdbc.setString(Count++, getPayRefName());
    mdbc.setString(Count++, getSubBusinessNature());  
		// No commit happens in this method. On a DbPool supplied by the caller, the new row
		// becomes permanent only when that caller commits, as insert() does after this returns.
		mdbc.executePreparedUpdate();
		mdbc.closePreparedStatement();
	}
	
	/**
	*Insert with Connection Method
	*/
	public void insert() throws Exception {
		// Each call opens a fresh DbPool on the data source named by the DDCCDATASOURCE setting,
		// so each call of this method is a transaction of its own.
		DbPool mdbc = new DbPool();
		mdbc.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction begins before the delegate runs, so the row is held back until
			// commitTransaction. On any exception the catch block rolls it back and rethrows the
			// same exception, and the connection is closed whether the call succeeds or fails.
			mdbc.beginTransaction();
			insert(mdbc);
			mdbc.commitTransaction();
			mdbc.close();
		} catch(Exception ex) {
			mdbc.rollbackTransaction();
			mdbc.close();
			throw ex;
		} finally {
			mdbc.close();
		}
	}
	
	/**
	*Delete 
	*/
	public void delete(DbPool mdbc, String iProvisonalNo) throws Exception {
		// Removes every row whose ProvisonalNo equals the argument. The affected-row count is not
		// checked, so a key with no matching row finishes without an error.
		String SQL = " Delete From PrpZmain Where ProvisonalNo = ?";
		mdbc.prepareStatement(SQL);
		mdbc.setString(1, iProvisonalNo);
		mdbc.executePreparedUpdate();
		mdbc.closePreparedStatement();
	}
	
	/**
	*Delete with Connection Method
	*/
	public void delete(String iProvisonalNo ) throws Exception {
		// Follows the same open, begin, delegate, commit or roll back, close sequence as insert(),
		// so the delete is undone if the statement throws.
		DbPool mdbc = new DbPool();
		mdbc.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			mdbc.beginTransaction();
			delete(mdbc, iProvisonalNo);
			mdbc.commitTransaction();
			mdbc.close();
		}catch(Exception ex) {
			mdbc.rollbackTransaction();
			mdbc.close();
			throw ex;
		} finally {
			mdbc.close();
		}
	}
	
	/**
	 *Update the information
	 */
	public void update(DbPool mdbc) throws Exception {
		// Sets every column, the key included, from this object's current values and picks the row
		// by getProvisonalNo(). That value is bound twice: first as the new key and again in the
		// WHERE clause. The row updated is therefore always the one whose key already equals the
		// new value, and the key itself stays the same. In this statement StartMinute and
		// EndMinute come before QuotationNo, unlike in insert, and the bindings below follow this
		// order.
		String SQL = " Update PrpZmain Set ProvisonalNo = ? , ClassCode = ? , RiskCode = ? , ContractNo = ? , PolicySort = ? , PrintNo = ? , BusinessNature = ? , Language = ? , PolicyType = ? , AppliCode = ? , AppliName = ? , AppliAddress = ? , InsuredCode = ? , InsuredName = ? , InsuredAddress = ? , OperateDate = ? , StartDate = ? , StartHour = ? , EndDate = ? , EndHour = ? , PureRate = ? , DisRate = ? , Discount = ? , Currency = ? , SumValue = ? , SumAmount = ? , SumDiscount = ? , SumPremium = ? , SumSubPrem = ? , SumQuantity = ? , JudicalScope = ? , AutoTransRenewFlag = ? , ArgueSolution = ? , ArbitBoardName = ? , PayTimes = ? , EndorseTimes = ? , ClaimTimes = ? , MakeCom = ? , OperateSite = ? , ComCode = ? , HandlerCode = ? , Handler1Code = ? , ApproverCode = ? , UnderWriteCode = ? , UnderWriteName = ? , OperatorCode = ? , InputDate = ? , InputHour = ? , UnderWriteEndDate = ? , StatisticsYM = ? , AgentCode = ? , CoinsFlag = ? , ReinsFlag = ? , AllinsFlag = ? , UnderWriteFlag = ? , OthFlag = ? , Flag = ? , DisRate1 = ? , BusinessFlag = ? , PayMode = ? , UpdaterCode = ? , UpdateDate = ? , UpdateHour = ? , SignDate = ? , ShareHolderFlag = ? , AgreementNo = ? , InquiryNo = ? , Remark = ? , ManualType = ? , PolicyNo = ? , VisaCode = ? , NationFlag = ? , StartMinute = ? , EndMinute = ? , QuotationNo = ? , JFeeFlag = ? , PreCheckDate = ? , HandlerName = ? , Handler1Name = ? , PayRefCode = ? , PayRefName = ?,  SubBusinessNature = ?  Where ProvisonalNo = ? ";
  	mdbc.prepareStatement(SQL);
		int Count = 1;
		// This first binding is the SET value for ProvisonalNo. The same getter fills the last
		// placeholder, the WHERE key.
		mdbc.setString(Count++, getProvisonalNo());
		mdbc.setString(Count++, getClassCode());
		mdbc.setString(Count++, getRiskCode());
		mdbc.setString(Count++, getContractNo());
		mdbc.setString(Count++, getPolicySort());
		mdbc.setString(Count++, getPrintNo());
		mdbc.setString(Count++, getBusinessNature());
		mdbc.setString(Count++, getLanguage());
		mdbc.setString(Count++, getPolicyType());
		mdbc.setString(Count++, getAppliCode());
		mdbc.setString(Count++, getAppliName());
		mdbc.setString(Count++, getAppliAddress());
		mdbc.setString(Count++, getInsuredCode());
		mdbc.setString(Count++, getInsuredName());
		mdbc.setString(Count++, getInsuredAddress());
		mdbc.setString(Count++, getOperateDate());
		mdbc.setString(Count++, getStartDate());
		mdbc.setString(Count++, getStartHour());
		mdbc.setString(Count++, getEndDate());
		mdbc.setString(Count++, getEndHour());
		mdbc.setString(Count++, getPureRate());
		mdbc.setString(Count++, getDisRate());
		mdbc.setString(Count++, getDiscount());
		mdbc.setString(Count++, getCurrency());
		mdbc.setString(Count++, getSumValue());
		mdbc.setString(Count++, getSumAmount());
		mdbc.setString(Count++, getSumDiscount());
		mdbc.setString(Count++, getSumPremium());
		mdbc.setString(Count++, getSumSubPrem());
		mdbc.setString(Count++, getSumQuantity());
		mdbc.setString(Count++, getJudicalScope());
		mdbc.setString(Count++, getAutoTransRenewFlag());
		mdbc.setString(Count++, getArgueSolution());
		mdbc.setString(Count++, getArbitBoardName());
		mdbc.setString(Count++, getPayTimes());
		mdbc.setString(Count++, getEndorseTimes());
		mdbc.setString(Count++, getClaimTimes());
		mdbc.setString(Count++, getMakeCom());
		mdbc.setString(Count++, getOperateSite());
		mdbc.setString(Count++, getComCode());
		mdbc.setString(Count++, getHandlerCode());
		mdbc.setString(Count++, getHandler1Code());
		mdbc.setString(Count++, getApproverCode());
		mdbc.setString(Count++, getUnderWriteCode());
		mdbc.setString(Count++, getUnderWriteName());
		mdbc.setString(Count++, getOperatorCode());
		mdbc.setString(Count++, getInputDate());
		mdbc.setString(Count++, getInputHour());
		mdbc.setString(Count++, getUnderWriteEndDate());
		mdbc.setString(Count++, getStatisticsYM());
		mdbc.setString(Count++, getAgentCode());
		mdbc.setString(Count++, getCoinsFlag());
		mdbc.setString(Count++, getReinsFlag());
		mdbc.setString(Count++, getAllinsFlag());
		mdbc.setString(Count++, getUnderWriteFlag());
		mdbc.setString(Count++, getOthFlag());
		mdbc.setString(Count++, getFlag());
		mdbc.setString(Count++, getDisRate1());
		mdbc.setString(Count++, getBusinessFlag());
		mdbc.setString(Count++, getPayMode());
		mdbc.setString(Count++, getUpdaterCode());
		mdbc.setString(Count++, getUpdateDate());
		mdbc.setString(Count++, getUpdateHour());
		mdbc.setString(Count++, getSignDate());
		mdbc.setString(Count++, getShareHolderFlag());
		mdbc.setString(Count++, getAgreementNo());
		mdbc.setString(Count++, getInquiryNo());
		mdbc.setString(Count++, getRemark());
		mdbc.setString(Count++, getManualType());
		mdbc.setString(Count++, getPolicyNo());
		mdbc.setString(Count++, getVisaCode());
		mdbc.setString(Count++, getNationFlag());
		// StartMinute and EndMinute are bound before QuotationNo to match the SET list above.
		// Reordering these lines without editing the SQL would write each value into another
		// column.
		mdbc.setString(Count++, getStartMinute());
    mdbc.setString(Count++, getEndMinute());
    mdbc.setString(Count++, getQuotationNo());
    mdbc.setString(Count++, getJFeeFlag());
    mdbc.setString(Count++, getPreCheckDate());
    mdbc.setString(Count++, getHandlerName());
    mdbc.setString(Count++, getHandler1Name());
    mdbc.setString(Count++, getPayRefCode());
    mdbc.setString(Count++, getPayRefName());
    mdbc.setString(Count++, getSubBusinessNature());
		// The 83rd binding fills the WHERE placeholder with the same key as the first.
		mdbc.setString(Count++, getProvisonalNo());
		// If no row has this key, the update matches nothing and no error is raised here.
		mdbc.executePreparedUpdate();
		mdbc.closePreparedStatement();
	}
	
	/**
	 *Update the database information with the connection
	 */
	public void update() throws Exception {
		// Opens a separate connection and transaction just as insert() does. Every column of the
		// matching row is rewritten from this object, so fields never loaded or set are written
		// back as whatever the schema currently holds.
		DbPool mdbc = new DbPool();
		mdbc.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			mdbc.beginTransaction();
			update(mdbc);
			mdbc.commitTransaction();
			mdbc.close();
		} catch(Exception ex) {
			mdbc.rollbackTransaction();
			mdbc.close();
			throw ex;
		} finally {
			mdbc.close();
		}
	}
	
	/**
	 *getinfo information
	 *@return 0 if the record was found, 100 otherwise
	 */
	public int getInfo(DbPool mdbc, String iProvisonalNo) throws Exception {
		int result = 0;
		// Column labels read below are matched without regard to case, as JDBC requires for
		// labels, so lookups such as nationflag and StartMinute find their columns however the
		// table spells them.
		String SQL = " Select * From PrpZmain Where ProvisonalNo = ?";
		mdbc.prepareStatement(SQL);
		mdbc.setString(1, iProvisonalNo);
		ResultSet rs = mdbc.executePreparedQuery();
		// Only the first row is read, and any further rows with the same key are ignored. This
		// object's fields change only when a row is found; when none is found they keep whatever
		// they held before the call.
		if(rs.next()) {
			setProvisonalNo(rs.getString("provisonalNo"));
			setClassCode(rs.getString("classCode"));
			setRiskCode(rs.getString("riskCode"));
			setContractNo(rs.getString("contractNo"));
			setPolicySort(rs.getString("policySort"));
			setPrintNo(rs.getString("printNo"));
			setBusinessNature(rs.getString("businessNature"));
			setLanguage(rs.getString("language"));
			setPolicyType(rs.getString("policyType"));
			setAppliCode(rs.getString("appliCode"));
			setAppliName(rs.getString("appliName"));
			setAppliAddress(rs.getString("appliAddress"));
			setInsuredCode(rs.getString("insuredCode"));
			setInsuredName(rs.getString("insuredName"));
			setInsuredAddress(rs.getString("insuredAddress"));
			// Date columns become text by concatenation. A java.sql.Date prints in yyyy-mm-dd
			// form, while a SQL NULL gives a null reference that concatenation turns into the
			// four-letter text null, not an empty string.
			setOperateDate(rs.getDate("operateDate")+"");
			setStartDate(rs.getDate("startDate")+"");
			// getInt returns 0 for SQL NULL, so a missing hour is stored as "0" and cannot be told
			// apart from a real zero.
			setStartHour(rs.getInt("startHour")+"");
			setEndDate(rs.getDate("endDate")+"");
			setEndHour(rs.getInt("endHour")+"");
			// Doubles print with a decimal part: a stored 1500 becomes "1500.0" and NULL becomes
			// "0.0". Values of ten million or more print in exponent form, so 12000000 becomes
			// "1.2E7". Code that parses these strings must accept that form.
			setPureRate(rs.getDouble("pureRate")+"");
			setDisRate(rs.getDouble("disRate")+"");
			setDiscount(rs.getDouble("discount")+"");
			setCurrency(rs.getString("currency"));
			setSumValue(rs.getDouble("sumValue")+"");
			setSumAmount(rs.getDouble("sumAmount")+"");
			setSumDiscount(rs.getDouble("sumDiscount")+"");
			setSumPremium(rs.getDouble("sumPremium")+"");
			setSumSubPrem(rs.getDouble("sumSubPrem")+"");
			// Quantities and the PayTimes, EndorseTimes and ClaimTimes counts go through getInt. A
			// fractional stored value loses its fraction, and NULL becomes "0".
			setSumQuantity(rs.getInt("sumQuantity")+"");
			setJudicalScope(rs.getString("judicalScope"));
			setAutoTransRenewFlag(rs.getString("autoTransRenewFlag"));
			setArgueSolution(rs.getString("argueSolution"));
			setArbitBoardName(rs.getString("arbitBoardName"));
			setPayTimes(rs.getInt("payTimes")+"");
			setEndorseTimes(rs.getInt("endorseTimes")+"");
			setClaimTimes(rs.getInt("claimTimes")+"");
			setMakeCom(rs.getString("makeCom"));
			setOperateSite(rs.getString("operateSite"));
			setComCode(rs.getString("comCode"));
			setHandlerCode(rs.getString("handlerCode"));
			setHandler1Code(rs.getString("handler1Code"));
			setApproverCode(rs.getString("approverCode"));
			setUnderWriteCode(rs.getString("underWriteCode"));
			setUnderWriteName(rs.getString("underWriteName"));
			setOperatorCode(rs.getString("operatorCode"));
			setInputDate(rs.getDate("inputDate")+"");
			setInputHour(rs.getInt("inputHour")+"");
			setUnderWriteEndDate(rs.getDate("underWriteEndDate")+"");
			setStatisticsYM(rs.getDate("statisticsYM")+"");
			setAgentCode(rs.getString("agentCode"));
			setCoinsFlag(rs.getString("coinsFlag"));
			setReinsFlag(rs.getString("reinsFlag"));
			setAllinsFlag(rs.getString("allinsFlag"));
			setUnderWriteFlag(rs.getString("underWriteFlag"));
			setOthFlag(rs.getString("othFlag"));
			setFlag(rs.getString("flag"));
			setDisRate1(rs.getDouble("disRate1")+"");
			setBusinessFlag(rs.getString("businessFlag"));
			setPayMode(rs.getString("payMode"));
			setUpdaterCode(rs.getString("updaterCode"));
			setUpdateDate(rs.getDate("updateDate")+"");
			// UpdateHour is read with getString, unlike StartHour, EndHour and InputHour, which
			// use getInt. A NULL here stays a null reference instead of becoming "0".
			setUpdateHour(rs.getString("updateHour"));
			setSignDate(rs.getDate("signDate")+"");
			setShareHolderFlag(rs.getString("shareHolderFlag"));
			setAgreementNo(rs.getString("agreementNo"));
			setInquiryNo(rs.getString("inquiryNo"));
			setRemark(rs.getString("remark"));
			setManualType(rs.getString("manualType"));
			setPolicyNo(rs.getString("policyNo"));
			setVisaCode(rs.getString("visaCode"));
			setNationFlag(rs.getString("nationflag"));
			setStartMinute(rs.getString("StartMinute"));
			setEndMinute(rs.getString("EndMinute"));
			setJFeeFlag(rs.getString("JFeeFlag"));
			setPreCheckDate(rs.getDate("PreCheckDate")+"");
			setHandlerName(rs.getString("HandlerName"));
			setHandler1Name(rs.getString("Handler1Name"));
			setPayRefCode(rs.getString("PayRefCode"));
			setPayRefName(rs.getString("PayRefName"));
			setQuotationNo(rs.getString("QuotationNo"));
			setSubBusinessNature(rs.getString("SubBusinessNature"));
			result = 0;
		} else {
			result = 100;
		}
		// The result set is closed before the statement that produced it.
		rs.close();
		mdbc.closePreparedStatement();
		return result;
	}

	/**
	 *Obtaining information from databases using connectionpool
	 */
	public int getInfo(String iProvisonalNo) throws Exception {
		// Reads need no transaction, so this only opens a connection, delegates and closes. The 0
		// or 100 result from the overload is passed through unchanged, and exceptions are rethrown
		// after the connection is closed.
		int result = 0;
		DbPool mdbc = new DbPool();
		String sDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		mdbc.open(sDataSource);
		try {
			result = getInfo(mdbc, iProvisonalNo);
			mdbc.close();
		} catch(Exception e) {
			mdbc.close();
			throw e;
		} finally {
			mdbc.close();
		}
		return result;
	}
	
	/**
	 *open
	 */
	public void open(String SQL){
		
	}
	
	/**
	 *fetch
	 */
  public void fetch(int i){
  	
	}
	
	/**
	 *close
	 */
	public void close(){
		
	}
	
	/**
	 *getcount
	 */
  public int getCount(DbPool mdbc, String sWhere) throws Exception{
  	int outCount  = 0;
  	// sWhere is appended word for word after WHERE, so it must be a complete SQL condition. For
  	// example, "1=1" counts every row, while an empty string leaves a bare WHERE that the database
  	// rejects as a syntax error.
  	String sql = new StringBuilder(" SELECT COUNT(*) FROM PrpZmain WHERE ").append(sWhere).toString();
		// This runs through mdbc.query rather than a prepared statement, so there is no
		// closePreparedStatement for this call.
		ResultSet rs = mdbc.query(sql);
		// COUNT(*) always returns exactly one row, so this branch runs for any valid condition and
		// outCount is the count itself, 0 when nothing matches.
		if(rs.next()){
			outCount = rs.getInt(1);
			rs.close();
		}
		return outCount;
	}
	
	/**
	 * Opens its own connection on DDCCDATASOURCE, counts through the overload above and closes the
	 * connection on success or failure. No transaction is begun because the call only reads.
	 */
	public int getCount(String sWhere) throws Exception {
  	int outCount  = 0;
    DbPool mdbc = new DbPool();
		mdbc.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			outCount = getCount(mdbc,sWhere);
			mdbc.close();
		} catch(Exception e) {
			mdbc.close();
			throw e;
		} finally {
			mdbc.close();
		}
		return outCount;
	}
	/**
	 *Obtain the assortment of PrpZmainSchema
	 */
  public Vector findByConditions(String strSql) throws Exception, SQLException, NamingException{
  	Vector vData = new Vector();
    DbPool mdbc = new DbPool();
		// Only SQLException and NamingException have handlers here. Any other exception from the
		// delegate still reaches the caller, and the finally block closes the connection in every
		// case.
		mdbc.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			vData = findByConditions(mdbc,strSql);
			mdbc.close();
		}catch(SQLException e){
			mdbc.close();
			throw e;
		}catch(NamingException ex){
			mdbc.close();
			throw ex;
		} finally{
			mdbc.close();
		}
		return vData;
	}
	
	/**
	 *Obtain the assortment of PrpZmainSchema
	 */
    public Vector findByConditions(DbPool mdbc, String strSql) throws SQLException, NamingException{
    // strSql is executed exactly as written, so it must be a complete query whose result includes
    // every column read below, in practice a Select * From PrpZmain with a condition. If any of
    // those columns is missing, the matching getter throws SQLException and the whole call fails.
    Vector v = new Vector();
    PrpZmainSchema tPrpZmainSchema = null;
    ResultSet rs = mdbc.query(strSql);
    while(rs.next()) {
      // Each row becomes a new PrpZmainSchema, not a DBPrpZmain, so the elements carry data but
      // not the database methods of this class. This object itself is left untouched, and the
      // Vector is empty when the query returns no rows.
      tPrpZmainSchema = new PrpZmainSchema();
				tPrpZmainSchema.setProvisonalNo(rs.getString("provisonalNo"));
				tPrpZmainSchema.setClassCode(rs.getString("classCode"));
				tPrpZmainSchema.setRiskCode(rs.getString("riskCode"));
				tPrpZmainSchema.setContractNo(rs.getString("contractNo"));
				tPrpZmainSchema.setPolicySort(rs.getString("policySort"));
				tPrpZmainSchema.setPrintNo(rs.getString("printNo"));
				tPrpZmainSchema.setBusinessNature(rs.getString("businessNature"));
				tPrpZmainSchema.setLanguage(rs.getString("language"));
				tPrpZmainSchema.setPolicyType(rs.getString("policyType"));
				tPrpZmainSchema.setAppliCode(rs.getString("appliCode"));
				tPrpZmainSchema.setAppliName(rs.getString("appliName"));
				tPrpZmainSchema.setAppliAddress(rs.getString("appliAddress"));
				tPrpZmainSchema.setInsuredCode(rs.getString("insuredCode"));
				tPrpZmainSchema.setInsuredName(rs.getString("insuredName"));
				tPrpZmainSchema.setInsuredAddress(rs.getString("insuredAddress"));
				// The same conversions as in getInfo apply: a NULL date becomes the text null,
				// NULL numbers become "0" or "0.0", and large doubles print in exponent form.
				tPrpZmainSchema.setOperateDate(rs.getDate("operateDate")+"");
				tPrpZmainSchema.setStartDate(rs.getDate("startDate")+"");
				tPrpZmainSchema.setStartHour(rs.getInt("startHour")+"");
				tPrpZmainSchema.setEndDate(rs.getDate("endDate")+"");
				tPrpZmainSchema.setEndHour(rs.getInt("endHour")+"");
				tPrpZmainSchema.setPureRate(rs.getDouble("pureRate")+"");
				tPrpZmainSchema.setDisRate(rs.getDouble("disRate")+"");
				tPrpZmainSchema.setDiscount(rs.getDouble("discount")+"");
				tPrpZmainSchema.setCurrency(rs.getString("currency"));
				tPrpZmainSchema.setSumValue(rs.getDouble("sumValue")+"");
				tPrpZmainSchema.setSumAmount(rs.getDouble("sumAmount")+"");
				tPrpZmainSchema.setSumDiscount(rs.getDouble("sumDiscount")+"");
				tPrpZmainSchema.setSumPremium(rs.getDouble("sumPremium")+"");
				tPrpZmainSchema.setSumSubPrem(rs.getDouble("sumSubPrem")+"");
				tPrpZmainSchema.setSumQuantity(rs.getInt("sumQuantity")+"");
				tPrpZmainSchema.setJudicalScope(rs.getString("judicalScope"));
				tPrpZmainSchema.setAutoTransRenewFlag(rs.getString("autoTransRenewFlag"));
				tPrpZmainSchema.setArgueSolution(rs.getString("argueSolution"));
				tPrpZmainSchema.setArbitBoardName(rs.getString("arbitBoardName"));
				tPrpZmainSchema.setPayTimes(rs.getInt("payTimes")+"");
				tPrpZmainSchema.setEndorseTimes(rs.getInt("endorseTimes")+"");
				tPrpZmainSchema.setClaimTimes(rs.getInt("claimTimes")+"");
				tPrpZmainSchema.setMakeCom(rs.getString("makeCom"));
				tPrpZmainSchema.setOperateSite(rs.getString("operateSite"));
				tPrpZmainSchema.setComCode(rs.getString("comCode"));
				tPrpZmainSchema.setHandlerCode(rs.getString("handlerCode"));
				tPrpZmainSchema.setHandler1Code(rs.getString("handler1Code"));
				tPrpZmainSchema.setApproverCode(rs.getString("approverCode"));
				tPrpZmainSchema.setUnderWriteCode(rs.getString("underWriteCode"));
				tPrpZmainSchema.setUnderWriteName(rs.getString("underWriteName"));
				tPrpZmainSchema.setOperatorCode(rs.getString("operatorCode"));
				tPrpZmainSchema.setInputDate(rs.getDate("inputDate")+"");
				tPrpZmainSchema.setInputHour(rs.getInt("inputHour")+"");
				tPrpZmainSchema.setUnderWriteEndDate(rs.getDate("underWriteEndDate")+"");
				tPrpZmainSchema.setStatisticsYM(rs.getDate("statisticsYM")+"");
				tPrpZmainSchema.setAgentCode(rs.getString("agentCode"));
				tPrpZmainSchema.setCoinsFlag(rs.getString("coinsFlag"));
				tPrpZmainSchema.setReinsFlag(rs.getString("reinsFlag"));
				tPrpZmainSchema.setAllinsFlag(rs.getString("allinsFlag"));
				tPrpZmainSchema.setUnderWriteFlag(rs.getString("underWriteFlag"));
				tPrpZmainSchema.setOthFlag(rs.getString("othFlag"));
				tPrpZmainSchema.setFlag(rs.getString("flag"));
				tPrpZmainSchema.setDisRate1(rs.getDouble("disRate1")+"");
				tPrpZmainSchema.setBusinessFlag(rs.getString("businessFlag"));
				tPrpZmainSchema.setPayMode(rs.getString("payMode"));
				tPrpZmainSchema.setUpdaterCode(rs.getString("updaterCode"));
				tPrpZmainSchema.setUpdateDate(rs.getDate("updateDate")+"");
				tPrpZmainSchema.setUpdateHour(rs.getString("updateHour"));
				tPrpZmainSchema.setSignDate(rs.getDate("signDate")+"");
				tPrpZmainSchema.setShareHolderFlag(rs.getString("shareHolderFlag"));
				tPrpZmainSchema.setAgreementNo(rs.getString("agreementNo"));
				tPrpZmainSchema.setInquiryNo(rs.getString("inquiryNo"));
				tPrpZmainSchema.setRemark(rs.getString("remark"));
				tPrpZmainSchema.setManualType(rs.getString("manualType"));
				tPrpZmainSchema.setPolicyNo(rs.getString("policyNo"));
				tPrpZmainSchema.setVisaCode(rs.getString("visaCode"));
				tPrpZmainSchema.setNationFlag(rs.getString("nationflag"));
				tPrpZmainSchema.setQuotationNo(rs.getString("QuotationNo"));
				tPrpZmainSchema.setStartMinute(rs.getString("StartMinute"));
				tPrpZmainSchema.setEndMinute(rs.getString("EndMinute"));
				tPrpZmainSchema.setJFeeFlag(rs.getString("JFeeFlag"));
				tPrpZmainSchema.setPreCheckDate(rs.getDate("PreCheckDate")+"");
				tPrpZmainSchema.setHandlerName(rs.getString("HandlerName"));
				tPrpZmainSchema.setHandler1Name(rs.getString("Handler1Name"));
				tPrpZmainSchema.setPayRefCode(rs.getString("PayRefCode"));
				tPrpZmainSchema.setPayRefName(rs.getString("PayRefName"));
				tPrpZmainSchema.setSubBusinessNature(rs.getString("SubBusinessNature"));
      v.add(tPrpZmainSchema);
    }
    // Only the result set is closed here, because this query did not go through prepareStatement.
    rs.close();
    return v;
	}
	
	/**
	 *Obtain the assortment of PrpZmainSchema
	 */
  public Vector findSumByConditions(String strSql) throws Exception, SQLException, NamingException{
  	Vector vData = new Vector();
    DbPool mdbc = new DbPool();
		// Uses the same connection handling as findByConditions(String): the connection comes from
		// DDCCDATASOURCE and is closed on every path, and only SQLException and NamingException
		// are caught and rethrown by name.
		mdbc.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			vData = findSumByConditions(mdbc,strSql);
			mdbc.close();
		}catch(SQLException e){
			mdbc.close();
			throw e;
		}catch(NamingException ex){
			mdbc.close();
			throw ex;
		} finally{
			mdbc.close();
		}
		return vData;
	}
	
	/**
	 *Obtain the assortment of PrpZmainSchema
	 */
    public Vector findSumByConditions(DbPool mdbc, String strSql) throws SQLException, NamingException{
    // The query must name its result columns sumAmount and sumPremium, for example by giving
    // aggregate expressions those aliases, or getDouble throws SQLException. Each row yields a
    // schema with only those two fields set; every other field keeps the value a new
    // PrpZmainSchema starts with. A NULL sum is returned as "0.0".
    Vector v = new Vector();
    PrpZmainSchema tPrpZmainSchema = null;
    ResultSet rs = mdbc.query(strSql);
    while(rs.next()) {
      tPrpZmainSchema = new PrpZmainSchema();
				tPrpZmainSchema.setSumAmount(rs.getDouble("sumAmount")+"");
				tPrpZmainSchema.setSumPremium(rs.getDouble("sumPremium")+"");
      v.add(tPrpZmainSchema);
    }
    rs.close();
    return v;
	}
	
	/**
	 *Obtain the assortment of PrpZmainSchema
	 */
  public Vector findByProvisonalNo(DbPool mdbc, String iProvisonalNo) throws Exception{
  	Vector v = new Vector();
    PrpZmainSchema tPrpZmainSchema = null;
    // Runs the same selection as getInfo but on a connection owned by the caller. It returns every
    // matching row in a Vector instead of loading only the first, and it leaves this object's own
    // fields unchanged.
    String SQL = " Select * From PrpZmain Where ProvisonalNo = ?";
	mdbc.prepareStatement(SQL);
	mdbc.setString(1, iProvisonalNo);
	// The prepared statement stays open while the loop reads the result set and is closed only
	// after it. A prepareStatement call on the same mdbc during the loop would replace the
	// statement the rows come from.
	ResultSet rs = mdbc.executePreparedQuery();
    while(rs.next()) {
      tPrpZmainSchema = new PrpZmainSchema();
				tPrpZmainSchema.setProvisonalNo(rs.getString("provisonalNo"));
				tPrpZmainSchema.setClassCode(rs.getString("classCode"));
				tPrpZmainSchema.setRiskCode(rs.getString("riskCode"));
				tPrpZmainSchema.setContractNo(rs.getString("contractNo"));
				tPrpZmainSchema.setPolicySort(rs.getString("policySort"));
				tPrpZmainSchema.setPrintNo(rs.getString("printNo"));
				tPrpZmainSchema.setBusinessNature(rs.getString("businessNature"));
				tPrpZmainSchema.setLanguage(rs.getString("language"));
				tPrpZmainSchema.setPolicyType(rs.getString("policyType"));
				tPrpZmainSchema.setAppliCode(rs.getString("appliCode"));
				tPrpZmainSchema.setAppliName(rs.getString("appliName"));
				tPrpZmainSchema.setAppliAddress(rs.getString("appliAddress"));
				tPrpZmainSchema.setInsuredCode(rs.getString("insuredCode"));
				tPrpZmainSchema.setInsuredName(rs.getString("insuredName"));
				tPrpZmainSchema.setInsuredAddress(rs.getString("insuredAddress"));
				tPrpZmainSchema.setOperateDate(rs.getDate("operateDate")+"");
				tPrpZmainSchema.setStartDate(rs.getDate("startDate")+"");
				tPrpZmainSchema.setStartHour(rs.getInt("startHour")+"");
				tPrpZmainSchema.setEndDate(rs.getDate("endDate")+"");
				tPrpZmainSchema.setEndHour(rs.getInt("endHour")+"");
				tPrpZmainSchema.setPureRate(rs.getDouble("pureRate")+"");
				tPrpZmainSchema.setDisRate(rs.getDouble("disRate")+"");
				tPrpZmainSchema.setDiscount(rs.getDouble("discount")+"");
				tPrpZmainSchema.setCurrency(rs.getString("currency"));
				tPrpZmainSchema.setSumValue(rs.getDouble("sumValue")+"");
				tPrpZmainSchema.setSumAmount(rs.getDouble("sumAmount")+"");
				tPrpZmainSchema.setSumDiscount(rs.getDouble("sumDiscount")+"");
				tPrpZmainSchema.setSumPremium(rs.getDouble("sumPremium")+"");
				tPrpZmainSchema.setSumSubPrem(rs.getDouble("sumSubPrem")+"");
				tPrpZmainSchema.setSumQuantity(rs.getInt("sumQuantity")+"");
				tPrpZmainSchema.setJudicalScope(rs.getString("judicalScope"));
				tPrpZmainSchema.setAutoTransRenewFlag(rs.getString("autoTransRenewFlag"));
				tPrpZmainSchema.setArgueSolution(rs.getString("argueSolution"));
				tPrpZmainSchema.setArbitBoardName(rs.getString("arbitBoardName"));
				tPrpZmainSchema.setPayTimes(rs.getInt("payTimes")+"");
				tPrpZmainSchema.setEndorseTimes(rs.getInt("endorseTimes")+"");
				tPrpZmainSchema.setClaimTimes(rs.getInt("claimTimes")+"");
				tPrpZmainSchema.setMakeCom(rs.getString("makeCom"));
				tPrpZmainSchema.setOperateSite(rs.getString("operateSite"));
				tPrpZmainSchema.setComCode(rs.getString("comCode"));
				tPrpZmainSchema.setHandlerCode(rs.getString("handlerCode"));
				tPrpZmainSchema.setHandler1Code(rs.getString("handler1Code"));
				tPrpZmainSchema.setApproverCode(rs.getString("approverCode"));
				tPrpZmainSchema.setUnderWriteCode(rs.getString("underWriteCode"));
				tPrpZmainSchema.setUnderWriteName(rs.getString("underWriteName"));
				tPrpZmainSchema.setOperatorCode(rs.getString("operatorCode"));
				tPrpZmainSchema.setInputDate(rs.getDate("inputDate")+"");
				tPrpZmainSchema.setInputHour(rs.getInt("inputHour")+"");
				tPrpZmainSchema.setUnderWriteEndDate(rs.getDate("underWriteEndDate")+"");
				tPrpZmainSchema.setStatisticsYM(rs.getDate("statisticsYM")+"");
				tPrpZmainSchema.setAgentCode(rs.getString("agentCode"));
				tPrpZmainSchema.setCoinsFlag(rs.getString("coinsFlag"));
				tPrpZmainSchema.setReinsFlag(rs.getString("reinsFlag"));
				tPrpZmainSchema.setAllinsFlag(rs.getString("allinsFlag"));
				tPrpZmainSchema.setUnderWriteFlag(rs.getString("underWriteFlag"));
				tPrpZmainSchema.setOthFlag(rs.getString("othFlag"));
				tPrpZmainSchema.setFlag(rs.getString("flag"));
				tPrpZmainSchema.setDisRate1(rs.getDouble("disRate1")+"");
				tPrpZmainSchema.setBusinessFlag(rs.getString("businessFlag"));
				tPrpZmainSchema.setPayMode(rs.getString("payMode"));
				tPrpZmainSchema.setUpdaterCode(rs.getString("updaterCode"));
				tPrpZmainSchema.setUpdateDate(rs.getDate("updateDate")+"");
				tPrpZmainSchema.setUpdateHour(rs.getString("updateHour"));
				tPrpZmainSchema.setSignDate(rs.getDate("signDate")+"");
				tPrpZmainSchema.setShareHolderFlag(rs.getString("shareHolderFlag"));
				tPrpZmainSchema.setAgreementNo(rs.getString("agreementNo"));
				tPrpZmainSchema.setInquiryNo(rs.getString("inquiryNo"));
				tPrpZmainSchema.setRemark(rs.getString("remark"));
				tPrpZmainSchema.setManualType(rs.getString("manualType"));
				tPrpZmainSchema.setPolicyNo(rs.getString("policyNo"));
				tPrpZmainSchema.setVisaCode(rs.getString("visaCode"));
				tPrpZmainSchema.setNationFlag(rs.getString("nationflag"));
				// Unlike findByConditions, this loop sets StartMinute through PayRefName before
				// QuotationNo. Setter order does not matter here because each value is read by
				// column label.
				tPrpZmainSchema.setStartMinute(rs.getString("StartMinute"));
				tPrpZmainSchema.setEndMinute(rs.getString("EndMinute"));
				tPrpZmainSchema.setJFeeFlag(rs.getString("JFeeFlag"));
				tPrpZmainSchema.setPreCheckDate(rs.getDate("PreCheckDate")+"");
				tPrpZmainSchema.setHandlerName(rs.getString("HandlerName"));
				tPrpZmainSchema.setHandler1Name(rs.getString("Handler1Name"));
				tPrpZmainSchema.setPayRefCode(rs.getString("PayRefCode"));
				tPrpZmainSchema.setPayRefName(rs.getString("PayRefName"));
				tPrpZmainSchema.setQuotationNo(rs.getString("QuotationNo"));
				tPrpZmainSchema.setSubBusinessNature(rs.getString("SubBusinessNature"));
      v.add(tPrpZmainSchema);
    }
    rs.close();
		// The result set is closed first, then the statement held by mdbc, so the connection is
		// ready for the caller's next statement.
		mdbc.closePreparedStatement();
    return v;
	}
  
  public static void main(String[] argc) {
		
	}
}
