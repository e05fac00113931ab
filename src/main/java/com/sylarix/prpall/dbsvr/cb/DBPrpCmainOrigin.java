/*
 * Maps rows of the PrpCmainOrigin table to and from PrpCmainOriginSchema fields, and holds every
 * column value as a String. Writes and single-row reads come in pairs. One form takes the caller's
 * DbPool, so several statements can share one connection and transaction. The other opens its own
 * pool from the DDCCDATASOURCE setting, runs the first form and closes the pool. Reads either load
 * the first matching row into this object (getInfo) or build a Vector of new schema objects
 * (findByConditions, findSumByConditions, findByPolicyNo). Policy numbers and record fields are
 * bound into prepared statements, while getCount and the find-by-conditions methods run
 * caller-built SQL text through dbpool.query.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCmainOriginSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema bean so its inherited getters and setters act as the row buffer: insert and
 * update read from them, and getInfo writes into them.
 */
public class DBPrpCmainOrigin extends PrpCmainOriginSchema {
	/**
	 * Creates an empty record; fill it through the inherited setters or through getInfo before
	 * calling insert or update.
	 */
	public DBPrpCmainOrigin() {
	}

	/**
	 * Inserts the current record using the given pool.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list and the placeholder list must stay in step. There are 86 columns and 86
		// question marks (eight rows of ten plus six), and each setString below fills the next
		// mark in the same order. Adding a column means adding it here, adding one more ?, and
		// adding one setString at the matching position.
		String strSQL = " Insert Into PrpCmainOrigin( " + " PolicyNo, "
				+ " ClassCode, " + " RiskCode, " + " ProposalNo, "
				+ " ContractNo, " + " PolicySort, " + " PrintNo, "
				+ " BusinessNature, " + " Language, " + " PolicyType, "
				+ " AppliCode, " + " AppliName, " + " AppliAddress, "
				+ " InsuredCode, " + " InsuredName, " + " InsuredAddress, "
				+ " OperateDate, " + " StartDate, " + " StartHour, "
				+ " EndDate, " + " EndHour, " + " PureRate, " + " DisRate, "
				+ " Discount, " + " Currency, " + " SumValue, "
				+ " SumAmount, " + " SumDiscount, " + " SumPremium, "
				+ " SumSubPrem, " + " SumQuantity, " + " JudicalScope, "
				+ " AutoTransRenewFlag, " + " ArgueSolution, "
				+ " ArbitBoardName, " + " PayTimes, " + " EndorseTimes, "
				+ " ClaimTimes, " + " MakeCom, " + " OperateSite, "
				+ " ComCode, " + " HandlerCode, " + " Handler1Code, "
				+ " ApproverCode, " + " UnderWriteCode, "
				+ " UnderWriteName, " + " OperatorCode, " + " InputDate, "
				+ " InputHour, " + " UnderWriteEndDate, " + " StatisticsYM, "
				+ " AgentCode, " + " CoinsFlag, " + " ReinsFlag, "
				+ " AllinsFlag, " + " UnderWriteFlag, " + " OthFlag, "
				+ " Flag, " + " DisRate1, " + " BusinessFlag, " + " PayMode, "
				+ " UpdaterCode, " + " UpdateDate, " + " UpdateHour, "
				+ " SignDate, " + " ShareHolderFlag, " + " AgreementNo, "
				+ " InquiryNo, " + " Remark, " + " ManualType, "
				+ " VisaCode, " + " StartMinute, " +" EndMinute, " + " AgriType, " + " AgriNature,"
				+ " SubBusinessNature,ServiceProviders,ServiceType,Services,BillingWay,BusinessChannel,BusinessAgentType,UniteAgentChannel,BusinessKind,InvoiceMan,CardCName)"
				+ " values(?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?)";
		// The statement is prepared first so the setString calls below have a statement to bind
		// into.
		dbpool.prepareStatement(strSQL);
		// JDBC parameter positions start at 1. Each index++ hands out the current position and
		// then moves on, so the first call binds position 1 (PolicyNo) and the last binds position
		// 86 (CardCName).
		int index = 1;
		// Every value is bound with setString, including numeric and date columns such as PureRate
		// or StartDate, so turning text into the column type is left to the driver and database.
		// For example, a StartHour of "9" is sent as the text 9.
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getClassCode());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getProposalNo());
		dbpool.setString(index++, getContractNo());
		dbpool.setString(index++, getPolicySort());
		dbpool.setString(index++, getPrintNo());
		dbpool.setString(index++, getBusinessNature());
		dbpool.setString(index++, getLanguage());
		dbpool.setString(index++, getPolicyType());
		dbpool.setString(index++, getAppliCode());
		dbpool.setString(index++, getAppliName());
		dbpool.setString(index++, getAppliAddress());
		dbpool.setString(index++, getInsuredCode());
		dbpool.setString(index++, getInsuredName());
		dbpool.setString(index++, getInsuredAddress());
		dbpool.setString(index++, getOperateDate());
		dbpool.setString(index++, getStartDate());
		dbpool.setString(index++, getStartHour());
		dbpool.setString(index++, getEndDate());
		dbpool.setString(index++, getEndHour());
		dbpool.setString(index++, getPureRate());
		dbpool.setString(index++, getDisRate());
		dbpool.setString(index++, getDiscount());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getSumValue());
		dbpool.setString(index++, getSumAmount());
		dbpool.setString(index++, getSumDiscount());
		dbpool.setString(index++, getSumPremium());
		dbpool.setString(index++, getSumSubPrem());
		dbpool.setString(index++, getSumQuantity());
		dbpool.setString(index++, getJudicalScope());
		dbpool.setString(index++, getAutoTransRenewFlag());
		dbpool.setString(index++, getArgueSolution());
		dbpool.setString(index++, getArbitBoardName());
		dbpool.setString(index++, getPayTimes());
		dbpool.setString(index++, getEndorseTimes());
		dbpool.setString(index++, getClaimTimes());
		dbpool.setString(index++, getMakeCom());
		dbpool.setString(index++, getOperateSite());
		dbpool.setString(index++, getComCode());
		dbpool.setString(index++, getHandlerCode());
		dbpool.setString(index++, getHandler1Code());
		dbpool.setString(index++, getApproverCode());
		dbpool.setString(index++, getUnderWriteCode());
		dbpool.setString(index++, getUnderWriteName());
		dbpool.setString(index++, getOperatorCode());
		dbpool.setString(index++, getInputDate());
		dbpool.setString(index++, getInputHour());
		dbpool.setString(index++, getUnderWriteEndDate());
		dbpool.setString(index++, getStatisticsYM());
		dbpool.setString(index++, getAgentCode());
		dbpool.setString(index++, getCoinsFlag());
		dbpool.setString(index++, getReinsFlag());
		dbpool.setString(index++, getAllinsFlag());
		dbpool.setString(index++, getUnderWriteFlag());
		dbpool.setString(index++, getOthFlag());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getDisRate1());
		dbpool.setString(index++, getBusinessFlag());
		dbpool.setString(index++, getPayMode());
		dbpool.setString(index++, getUpdaterCode());
		dbpool.setString(index++, getUpdateDate());
		dbpool.setString(index++, getUpdateHour());
		dbpool.setString(index++, getSignDate());
		dbpool.setString(index++, getShareHolderFlag());
		dbpool.setString(index++, getAgreementNo());
		dbpool.setString(index++, getInquiryNo());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getManualType());
		dbpool.setString(index++, getVisaCode());
		dbpool.setString(index++, getStartMinute());
		dbpool.setString(index++, getEndMinute());
		dbpool.setString(index++, getAgriType());
		dbpool.setString(index++, getAgriNature());
		dbpool.setString(index++, getSubBusinessNature());
		dbpool.setString(index++, getServiceProviders());
		dbpool.setString(index++, getServiceType());
		dbpool.setString(index++, getServices());
		dbpool.setString(index++, getBillingWay());
		dbpool.setString(index++, getBusinessChannel());
		dbpool.setString(index++, getBusinessAgentType());
		dbpool.setString(index++, getUniteAgentChannel());
		dbpool.setString(index++, getBusinessKind());
		dbpool.setString(index++, getInvoiceMan());
		// The binding sequence ends here at position 86, matching the last ? in the values list.
		dbpool.setString(index++, getCardCName());

		// No commit happens here. In the no-argument insert, the surrounding beginTransaction and
		// commitTransaction decide when the row becomes permanent.
		dbpool.executePreparedUpdate();
		// Only the statement is released; the pool itself is not closed by this method and stays
		// with the caller.
		dbpool.closePreparedStatement();
	}

	/**
	 * Inserts the current record in its own transaction.
	 */
	public void insert() throws Exception {
		// Opens a fresh pool on the data source named by the DDCCDATASOURCE setting, so this
		// insert does not join any transaction the caller may already hold.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The insert runs between beginTransaction and commitTransaction, so on success the
			// row is committed as a single unit.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// An exception from the insert or from the commit rolls the transaction back and is
			// rethrown unchanged to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			// The finally block closes the pool on both the success path and the failure path.
			dbpool.close();
		}
	}

	/**
	 * Deletes the record with the given policy number using the given pool.
	 */
	public void delete(DbPool dbpool, String iPolicyNo) throws Exception {
		// Deletes by PolicyNo alone, so every row with that policy number is removed. The update
		// count is not checked, so this method does not treat a number with no row as an error.
		String strSQL = " Delete From PrpCmainOrigin Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		// The policy number is the single bound parameter, at position 1.
		dbpool.setString(index++, iPolicyNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Deletes the record with the given policy number in its own transaction.
	 */
	public void delete(String iPolicyNo) throws Exception {
		// Follows the same sequence as the no-argument insert for a single delete: open, begin,
		// commit, roll back and rethrow on failure, then close in finally.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, iPolicyNo);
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
	 * Updates the record matching the current policy number using the given pool.
	 */
	public void update(DbPool dbpool) throws Exception {
		// Every column except InvoiceMan is written; InvoiceMan is not in the SET list, so an
		// update leaves its stored value as it was. The order here differs from insert in two
		// places (ManualType before Remark, AgriNature before AgriType). The setString calls below
		// follow this SQL order, not the insert order.
		String strSQL = " Update PrpCmainOrigin Set "
				+ " PolicyNo = ?, "
				+ " ClassCode = ?, "
				+ " RiskCode = ?, "
				+ " ProposalNo = ?, "
				+ " ContractNo = ?, "
				+ " PolicySort = ?, "
				+ " PrintNo = ?, "
				+ " BusinessNature = ?, "
				+ " Language = ?, "
				+ " PolicyType = ?, "
				+ " AppliCode = ?, "
				+ " AppliName = ?, "
				+ " AppliAddress = ?, "
				+ " InsuredCode = ?, "
				+ " InsuredName = ?, "
				+ " InsuredAddress = ?, "
				+ " OperateDate = ?, "
				+ " StartDate = ?, "
				+ " StartHour = ?, "
				+ " EndDate = ?, "
				+ " EndHour = ?, "
				+ " PureRate = ?, "
				+ " DisRate = ?, "
				+ " Discount = ?, "
				+ " Currency = ?, "
				+ " SumValue = ?, "
				+ " SumAmount = ?, "
				+ " SumDiscount = ?, "
				+ " SumPremium = ?, "
				+ " SumSubPrem = ?, "
				+ " SumQuantity = ?, "
				+ " JudicalScope = ?, "
				+ " AutoTransRenewFlag = ?, "
				+ " ArgueSolution = ?, "
				+ " ArbitBoardName = ?, "
				+ " PayTimes = ?, "
				+ " EndorseTimes = ?, "
				+ " ClaimTimes = ?, "
				+ " MakeCom = ?, "
				+ " OperateSite = ?, "
				+ " ComCode = ?, "
				+ " HandlerCode = ?, "
				+ " Handler1Code = ?, "
				+ " ApproverCode = ?, "
				+ " UnderWriteCode = ?, "
				+ " UnderWriteName = ?, "
				+ " OperatorCode = ?, "
				+ " InputDate = ?, "
				+ " InputHour = ?, "
				+ " UnderWriteEndDate = ?, "
				+ " StatisticsYM = ?, "
				+ " AgentCode = ?, "
				+ " CoinsFlag = ?, "
				+ " ReinsFlag = ?, "
				+ " AllinsFlag = ?, "
				+ " UnderWriteFlag = ?, "
				+ " OthFlag = ?, Flag = ?, "
				+ " DisRate1 = ?, "
				+ " BusinessFlag = ?, "
				+ " PayMode = ?, "
				+ " UpdaterCode = ?, "
				+ " UpdateDate = ?, "
				+ " UpdateHour = ?, "
				+ " SignDate = ?, "
				+ " ShareHolderFlag = ?, "
				+ " AgreementNo = ?, InquiryNo = ?, "
				+ " ManualType = ?, "
				+ " Remark = ?, "
				+ " VisaCode = ?, "
				+ " StartMinute = ? ,"
				+ " EndMinute = ?, "
				+ " AgriNature = ?, "
				+ " AgriType = ? , "
				+ " SubBusinessNature = ? , "
				+ " ServiceProviders = ? , "
				+ " ServiceType = ? , "
				+ " Services = ? , "
				+ " BillingWay = ? , "
				+ " BusinessChannel = ? , "
				+ " BusinessAgentType = ? , "
				+ " UniteAgentChannel = ? , "
				+ " BusinessKind = ? , "
				+ " CardCName = ?  "
				+ " Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		// There are 86 placeholders, 85 in the SET list and one in the WHERE clause, and they are
		// filled in that order.
		int index = 1;
		// The same getter supplies both the new PolicyNo and the WHERE match, so the key is
		// rewritten with its current value. This method therefore cannot change a record's policy
		// number; it always targets the row whose PolicyNo equals getPolicyNo().
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getClassCode());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getProposalNo());
		dbpool.setString(index++, getContractNo());
		dbpool.setString(index++, getPolicySort());
		dbpool.setString(index++, getPrintNo());
		dbpool.setString(index++, getBusinessNature());
		dbpool.setString(index++, getLanguage());
		dbpool.setString(index++, getPolicyType());
		dbpool.setString(index++, getAppliCode());
		dbpool.setString(index++, getAppliName());
		dbpool.setString(index++, getAppliAddress());
		dbpool.setString(index++, getInsuredCode());
		dbpool.setString(index++, getInsuredName());
		dbpool.setString(index++, getInsuredAddress());
		dbpool.setString(index++, getOperateDate());
		dbpool.setString(index++, getStartDate());
		dbpool.setString(index++, getStartHour());
		dbpool.setString(index++, getEndDate());
		dbpool.setString(index++, getEndHour());
		dbpool.setString(index++, getPureRate());
		dbpool.setString(index++, getDisRate());
		dbpool.setString(index++, getDiscount());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getSumValue());
		dbpool.setString(index++, getSumAmount());
		dbpool.setString(index++, getSumDiscount());
		dbpool.setString(index++, getSumPremium());
		dbpool.setString(index++, getSumSubPrem());
		dbpool.setString(index++, getSumQuantity());
		dbpool.setString(index++, getJudicalScope());
		dbpool.setString(index++, getAutoTransRenewFlag());
		dbpool.setString(index++, getArgueSolution());
		dbpool.setString(index++, getArbitBoardName());
		dbpool.setString(index++, getPayTimes());
		dbpool.setString(index++, getEndorseTimes());
		dbpool.setString(index++, getClaimTimes());
		dbpool.setString(index++, getMakeCom());
		dbpool.setString(index++, getOperateSite());
		dbpool.setString(index++, getComCode());
		dbpool.setString(index++, getHandlerCode());
		dbpool.setString(index++, getHandler1Code());
		dbpool.setString(index++, getApproverCode());
		dbpool.setString(index++, getUnderWriteCode());
		dbpool.setString(index++, getUnderWriteName());
		dbpool.setString(index++, getOperatorCode());
		dbpool.setString(index++, getInputDate());
		dbpool.setString(index++, getInputHour());
		dbpool.setString(index++, getUnderWriteEndDate());
		dbpool.setString(index++, getStatisticsYM());
		dbpool.setString(index++, getAgentCode());
		dbpool.setString(index++, getCoinsFlag());
		dbpool.setString(index++, getReinsFlag());
		dbpool.setString(index++, getAllinsFlag());
		dbpool.setString(index++, getUnderWriteFlag());
		dbpool.setString(index++, getOthFlag());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getDisRate1());
		dbpool.setString(index++, getBusinessFlag());
		dbpool.setString(index++, getPayMode());
		dbpool.setString(index++, getUpdaterCode());
		dbpool.setString(index++, getUpdateDate());
		dbpool.setString(index++, getUpdateHour());
		dbpool.setString(index++, getSignDate());
		dbpool.setString(index++, getShareHolderFlag());
		dbpool.setString(index++, getAgreementNo());
		dbpool.setString(index++, getInquiryNo());
		// ManualType is bound before Remark to match the SET list above. Swapping these two calls
		// would store each value in the other's column without raising any error.
		dbpool.setString(index++, getManualType());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getVisaCode());
		dbpool.setString(index++, getStartMinute());
		dbpool.setString(index++, getEndMinute());
		// AgriNature is bound before AgriType, again following the SET list rather than the insert
		// order.
		dbpool.setString(index++, getAgriNature());
		dbpool.setString(index++, getAgriType());
		dbpool.setString(index++, getSubBusinessNature());
		dbpool.setString(index++, getServiceProviders());
		dbpool.setString(index++, getServiceType());
		dbpool.setString(index++, getServices());
		dbpool.setString(index++, getBillingWay());
		dbpool.setString(index++, getBusinessChannel());
		dbpool.setString(index++, getBusinessAgentType());
		dbpool.setString(index++, getUniteAgentChannel());
		dbpool.setString(index++, getBusinessKind());
		dbpool.setString(index++, getCardCName());
		// Position 86 feeds WHERE PolicyNo = ? and picks the row to update. If no row matches,
		// nothing changes, and the count is not checked here.
		dbpool.setString(index++, getPolicyNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Updates the current record in its own transaction.
	 */
	public void update() throws Exception {
		// Runs update(dbpool) in its own transaction on a newly opened pool. It rolls back and
		// rethrows on any exception and closes the pool in finally.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * Loads the record with the given policy number into this object.
	 * 
	 * @return 0 if found, 100 if not found
	 */
	public int getInfo(DbPool dbpool, String iPolicyNo) throws Exception {
		int intResult = 0;
		// Select * is used, so columns are read by name below. A column renamed in the table makes
		// the matching getter throw SQLException when it runs.
		String strSQL = " Select * From PrpCmainOrigin Where PolicyNo = ? ";
		dbpool.prepareStatement(strSQL);
		// Position 1 is the only parameter; the policy number is bound as text.
		dbpool.setString(1, iPolicyNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		// Only the first matching row is loaded. If several rows share the policy number, the rest
		// are ignored; findByPolicyNo returns all of them.
		if (resultSet.next()) {
			// String columns are copied as they are, so a SQL NULL becomes a null field.
			setPolicyNo(resultSet.getString("policyNo"));
			setClassCode(resultSet.getString("classCode"));
			setRiskCode(resultSet.getString("riskCode"));
			setProposalNo(resultSet.getString("proposalNo"));
			setContractNo(resultSet.getString("contractNo"));
			setPolicySort(resultSet.getString("policySort"));
			setPrintNo(resultSet.getString("printNo"));
			setBusinessNature(resultSet.getString("businessNature"));
			setLanguage(resultSet.getString("language"));
			setPolicyType(resultSet.getString("policyType"));
			setAppliCode(resultSet.getString("appliCode"));
			setAppliName(resultSet.getString("appliName"));
			setAppliAddress(resultSet.getString("appliAddress"));
			setInsuredCode(resultSet.getString("insuredCode"));
			setInsuredName(resultSet.getString("insuredName"));
			setInsuredAddress(resultSet.getString("insuredAddress"));
			// Date columns pass through getDate and string concatenation. A value comes out in
			// java.sql.Date's yyyy-mm-dd form. A SQL NULL becomes the text "null", not a null
			// reference, because concatenating a null object with "" yields "null".
			setOperateDate(resultSet.getDate("operateDate") + "");
			setStartDate(resultSet.getDate("startDate") + "");
			// Integer columns use getInt, which returns 0 for SQL NULL. An empty StartHour is
			// therefore stored as "0", and a stored 9 becomes "9".
			setStartHour(resultSet.getInt("startHour") + "");
			setEndDate(resultSet.getDate("endDate") + "");
			setEndHour(resultSet.getInt("endHour") + "");
			// Decimal columns use getDouble plus "". So 0.5 becomes "0.5", a whole amount of 1000
			// becomes "1000.0", and SQL NULL becomes "0.0".
			setPureRate(resultSet.getDouble("pureRate") + "");
			setDisRate(resultSet.getDouble("disRate") + "");
			setDiscount(resultSet.getDouble("discount") + "");
			setCurrency(resultSet.getString("currency"));
			setSumValue(resultSet.getDouble("sumValue") + "");
			setSumAmount(resultSet.getDouble("sumAmount") + "");
			setSumDiscount(resultSet.getDouble("sumDiscount") + "");
			setSumPremium(resultSet.getDouble("sumPremium") + "");
			setSumSubPrem(resultSet.getDouble("sumSubPrem") + "");
			setSumQuantity(resultSet.getInt("sumQuantity") + "");
			setJudicalScope(resultSet.getString("judicalScope"));
			setAutoTransRenewFlag(resultSet.getString("autoTransRenewFlag"));
			setArgueSolution(resultSet.getString("argueSolution"));
			setArbitBoardName(resultSet.getString("arbitBoardName"));
			setPayTimes(resultSet.getInt("payTimes") + "");
			setEndorseTimes(resultSet.getInt("endorseTimes") + "");
			setClaimTimes(resultSet.getInt("claimTimes") + "");
			setMakeCom(resultSet.getString("makeCom"));
			setOperateSite(resultSet.getString("operateSite"));
			setComCode(resultSet.getString("comCode"));
			setHandlerCode(resultSet.getString("handlerCode"));
			setHandler1Code(resultSet.getString("handler1Code"));
			setApproverCode(resultSet.getString("approverCode"));
			setUnderWriteCode(resultSet.getString("underWriteCode"));
			setUnderWriteName(resultSet.getString("underWriteName"));
			setOperatorCode(resultSet.getString("operatorCode"));
			setInputDate(resultSet.getDate("inputDate") + "");
			setInputHour(resultSet.getInt("inputHour") + "");
			setUnderWriteEndDate(resultSet.getDate("underWriteEndDate") + "");
			setStatisticsYM(resultSet.getDate("statisticsYM") + "");
			setAgentCode(resultSet.getString("agentCode"));
			setCoinsFlag(resultSet.getString("coinsFlag"));
			setReinsFlag(resultSet.getString("reinsFlag"));
			setAllinsFlag(resultSet.getString("allinsFlag"));
			setUnderWriteFlag(resultSet.getString("underWriteFlag"));
			setOthFlag(resultSet.getString("othFlag"));
			setFlag(resultSet.getString("flag"));
			setDisRate1(resultSet.getDouble("disRate1") + "");
			setBusinessFlag(resultSet.getString("businessFlag"));
			setPayMode(resultSet.getString("payMode"));
			setUpdaterCode(resultSet.getString("updaterCode"));
			setUpdateDate(resultSet.getDate("updateDate") + "");
			// UpdateHour is read with getString, unlike InputHour, so a NULL stays null here
			// instead of turning into "0".
			setUpdateHour(resultSet.getString("updateHour"));
			setSignDate(resultSet.getDate("signDate") + "");
			setShareHolderFlag(resultSet.getString("shareHolderFlag"));
			setAgreementNo(resultSet.getString("agreementNo"));
			setInquiryNo(resultSet.getString("inquiryNo"));
			setRemark(resultSet.getString("remark"));
			setManualType(resultSet.getString("manualType"));
			setVisaCode(resultSet.getString("visaCode"));
			// From StartMinute on, the labels are capitalised. JDBC matches column labels
			// case-insensitively, so this does not change which column is read.
			setStartMinute(resultSet.getString("StartMinute"));
			setEndMinute(resultSet.getString("EndMinute"));
			setAgriType(resultSet.getString("AgriType"));
			setSubBusinessNature(resultSet.getString("SubBusinessNature"));
			setServiceProviders(resultSet.getString("ServiceProviders"));
			setServiceType(resultSet.getString("ServiceType"));
			setServices(resultSet.getString("Services"));
			setBillingWay(resultSet.getString("BillingWay"));
			setBusinessChannel(resultSet.getString("BusinessChannel"));
			setBusinessAgentType(resultSet.getString("BusinessAgentType"));
			setUniteAgentChannel(resultSet.getString("UniteAgentChannel"));
			setBusinessKind(resultSet.getString("BusinessKind"));
			setCardCName(resultSet.getString("CardCName"));
			// AgriNature is read last, but each value is fetched by name, so the order of these
			// calls does not matter. InvoiceMan is not read at all, so that field keeps whatever
			// the object held before.
			setAgriNature(resultSet.getString("AgriNature"));
			// 0 marks a found row; callers test this return value, not an exception, to tell a
			// found record from a missing one.
			intResult = 0;
		} else {
			// 100 means no row matched. The object's fields are then left untouched and still hold
			// their earlier values.
			intResult = 100;
		}
		// The result set and the statement are closed before returning, and the pool stays open
		// for the caller's next statement.
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Loads the record with the given policy number into this object.
	 * 
	 * @return 0 if found, 100 if not found
	 */
	public int getInfo(String iPolicyNo) throws Exception {
		// Reads need no commit, so this opens its own pool without a transaction. It passes
		// through the 0 or 100 code from getInfo(dbpool, ...), and finally closes the pool on
		// every path.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, iPolicyNo);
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

	public void fetch(int i) {
	}

	public void close() {
	}

	/**
	 * Counts rows that match a condition written by the caller. Sql is appended after WHERE as raw
	 * text: for Sql = "PolicyNo = 'A1'" the statement becomes SELECT COUNT(*) FROM PrpCmainOrigin
	 * WHERE PolicyNo = 'A1'. Quoting values inside the condition is the caller's job.
	 */
	public int getCount(DbPool dbpool, String Sql) throws Exception {
		int row = 0;
		String strSql = " SELECT COUNT(*) FROM PrpCmainOrigin WHERE " + Sql;
		ResultSet rs = dbpool.query(strSql);
		// COUNT(*) yields one row, so row takes its first column. The starting 0 is returned only
		// if no row comes back.
		if (rs.next()) {
			row = rs.getInt(1);
			rs.close();
		}
		return row;
	}

	/**
	 * Wraps getCount(dbpool, Sql) in a pool opened from DDCCDATASOURCE, with no transaction, and
	 * closes that pool in finally.
	 */
	public int getCount(String Sql) throws Exception {
		int row = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			row = this.getCount(dbpool, Sql);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return row;
	}

	/**
	 * Opens a pool, delegates to findByConditions(dbpool, strSql) and closes the pool.
	 * SQLException and NamingException are caught only to close and rethrow. Any other exception
	 * still reaches the caller once finally has closed the pool.
	 */
	public java.util.Vector findByConditions(String strSql) throws Exception,
			SQLException, NamingException {
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			v = this.findByConditions(dbpool, strSql);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex1) {
			dbpool.close();
			throw ex1;
		} finally {
			dbpool.close();
		}
		return v;
	}

	/**
	 * strSql is the whole statement, not just a condition, and dbpool.query runs it as given. It
	 * must return columns with every label read below, as Select * From PrpCmainOrigin does, or
	 * the first missing label raises SQLException.
	 */
	public java.util.Vector findByConditions(DbPool dbpool, String strSql)
			throws java.sql.SQLException, javax.naming.NamingException {
		java.util.Vector v = new java.util.Vector();
		PrpCmainOriginSchema tPrpCmainOriginSchema = null;
		ResultSet rs = dbpool.query(strSql);
		while (rs.next()) {
			// A new schema object is made for each row, so each Vector element is independent and
			// this object's own fields are not touched. An empty result gives an empty Vector, not
			// null.
			tPrpCmainOriginSchema = new PrpCmainOriginSchema();
			tPrpCmainOriginSchema.setPolicyNo(rs.getString("policyNo"));
			tPrpCmainOriginSchema.setClassCode(rs.getString("classCode"));
			tPrpCmainOriginSchema.setRiskCode(rs.getString("riskCode"));
			tPrpCmainOriginSchema.setProposalNo(rs.getString("proposalNo"));
			tPrpCmainOriginSchema.setContractNo(rs.getString("contractNo"));
			tPrpCmainOriginSchema.setPolicySort(rs.getString("policySort"));
			tPrpCmainOriginSchema.setPrintNo(rs.getString("printNo"));
			tPrpCmainOriginSchema.setBusinessNature(rs
					.getString("businessNature"));
			tPrpCmainOriginSchema.setLanguage(rs.getString("language"));
			tPrpCmainOriginSchema.setPolicyType(rs.getString("policyType"));
			tPrpCmainOriginSchema.setAppliCode(rs.getString("appliCode"));
			tPrpCmainOriginSchema.setAppliName(rs.getString("appliName"));
			tPrpCmainOriginSchema
					.setAppliAddress(rs.getString("appliAddress"));
			tPrpCmainOriginSchema.setInsuredCode(rs.getString("insuredCode"));
			tPrpCmainOriginSchema.setInsuredName(rs.getString("insuredName"));
			tPrpCmainOriginSchema.setInsuredAddress(rs
					.getString("insuredAddress"));
			// Dates, ints and doubles use the same getDate, getInt and getDouble plus ""
			// conversions as getInfo. NULL dates become "null", and NULL numbers become "0" or
			// "0.0".
			tPrpCmainOriginSchema.setOperateDate(rs.getDate("operateDate")
					+ "");
			tPrpCmainOriginSchema.setStartDate(rs.getDate("startDate") + "");
			tPrpCmainOriginSchema.setStartHour(rs.getInt("startHour") + "");
			tPrpCmainOriginSchema.setEndDate(rs.getDate("endDate") + "");
			tPrpCmainOriginSchema.setEndHour(rs.getInt("endHour") + "");
			tPrpCmainOriginSchema.setPureRate(rs.getDouble("pureRate") + "");
			tPrpCmainOriginSchema.setDisRate(rs.getDouble("disRate") + "");
			tPrpCmainOriginSchema.setDiscount(rs.getDouble("discount") + "");
			tPrpCmainOriginSchema.setCurrency(rs.getString("currency"));
			tPrpCmainOriginSchema.setSumValue(rs.getDouble("sumValue") + "");
			tPrpCmainOriginSchema.setSumAmount(rs.getDouble("sumAmount") + "");
			tPrpCmainOriginSchema.setSumDiscount(rs.getDouble("sumDiscount")
					+ "");
			tPrpCmainOriginSchema.setSumPremium(rs.getDouble("sumPremium") + "");
			tPrpCmainOriginSchema.setSumSubPrem(rs.getDouble("sumSubPrem") + "");
			tPrpCmainOriginSchema.setSumQuantity(rs.getInt("sumQuantity") + "");
			tPrpCmainOriginSchema.setJudicalScope(rs.getString("judicalScope"));
			tPrpCmainOriginSchema.setAutoTransRenewFlag(rs
					.getString("autoTransRenewFlag"));
			tPrpCmainOriginSchema.setArgueSolution(rs
					.getString("argueSolution"));
			tPrpCmainOriginSchema
					.setArbitBoardName(rs.getString("arbitBoardName"));
			tPrpCmainOriginSchema.setPayTimes(rs.getInt("payTimes") + "");
			tPrpCmainOriginSchema.setEndorseTimes(rs.getInt("endorseTimes")
					+ "");
			tPrpCmainOriginSchema.setClaimTimes(rs.getInt("claimTimes") + "");
			tPrpCmainOriginSchema.setMakeCom(rs.getString("makeCom"));
			tPrpCmainOriginSchema.setOperateSite(rs.getString("operateSite"));
			tPrpCmainOriginSchema.setComCode(rs.getString("comCode"));
			tPrpCmainOriginSchema.setHandlerCode(rs.getString("handlerCode"));
			tPrpCmainOriginSchema.setHandler1Code(rs.getString("handler1Code"));
			tPrpCmainOriginSchema.setApproverCode(rs.getString("approverCode"));
			tPrpCmainOriginSchema.setUnderWriteCode(rs
					.getString("underWriteCode"));
			tPrpCmainOriginSchema
					.setUnderWriteName(rs.getString("underWriteName"));
			tPrpCmainOriginSchema.setOperatorCode(rs.getString("operatorCode"));
			tPrpCmainOriginSchema.setInputDate(rs.getDate("inputDate") + "");
			tPrpCmainOriginSchema.setInputHour(rs.getInt("inputHour") + "");
			tPrpCmainOriginSchema.setUnderWriteEndDate(rs
					.getDate("underWriteEndDate") + "");
			tPrpCmainOriginSchema.setStatisticsYM(rs.getDate("statisticsYM")
					+ "");
			tPrpCmainOriginSchema.setAgentCode(rs.getString("agentCode"));
			tPrpCmainOriginSchema.setCoinsFlag(rs.getString("coinsFlag"));
			tPrpCmainOriginSchema.setReinsFlag(rs.getString("reinsFlag"));
			tPrpCmainOriginSchema.setAllinsFlag(rs.getString("allinsFlag"));
			tPrpCmainOriginSchema
					.setUnderWriteFlag(rs.getString("underWriteFlag"));
			tPrpCmainOriginSchema.setOthFlag(rs.getString("othFlag"));
			tPrpCmainOriginSchema.setFlag(rs.getString("flag"));
			tPrpCmainOriginSchema.setDisRate1(rs.getDouble("disRate1") + "");
			tPrpCmainOriginSchema.setBusinessFlag(rs.getString("businessFlag"));
			tPrpCmainOriginSchema.setPayMode(rs.getString("payMode"));
			tPrpCmainOriginSchema.setUpdaterCode(rs.getString("updaterCode"));
			tPrpCmainOriginSchema.setUpdateDate(rs.getDate("updateDate") + "");
			// UpdateHour is read as a string, so a NULL here stays null rather than "0".
			tPrpCmainOriginSchema.setUpdateHour(rs.getString("updateHour"));
			tPrpCmainOriginSchema.setSignDate(rs.getDate("signDate") + "");
			tPrpCmainOriginSchema.setShareHolderFlag(rs
					.getString("shareHolderFlag"));
			tPrpCmainOriginSchema.setAgreementNo(rs.getString("agreementNo"));
			tPrpCmainOriginSchema.setInquiryNo(rs.getString("inquiryNo"));
			tPrpCmainOriginSchema.setRemark(rs.getString("remark"));
			tPrpCmainOriginSchema.setManualType(rs.getString("manualType"));
			tPrpCmainOriginSchema.setVisaCode(rs.getString("visaCode"));
			tPrpCmainOriginSchema.setStartMinute(rs.getString("StartMinute"));
			tPrpCmainOriginSchema.setEndMinute(rs.getString("EndMinute"));
			tPrpCmainOriginSchema.setAgriType(rs.getString("AgriType"));
			tPrpCmainOriginSchema.setSubBusinessNature(rs
					.getString("SubBusinessNature"));
			tPrpCmainOriginSchema.setAgriNature(rs.getString("AgriNature"));
			tPrpCmainOriginSchema.setServiceProviders(rs
					.getString("ServiceProviders"));
			tPrpCmainOriginSchema.setServiceType(rs.getString("ServiceType"));
			tPrpCmainOriginSchema.setServices(rs.getString("Services"));
			tPrpCmainOriginSchema.setBillingWay(rs.getString("BillingWay"));
			tPrpCmainOriginSchema.setBusinessChannel(rs
					.getString("BusinessChannel"));
			tPrpCmainOriginSchema.setBusinessAgentType(rs
					.getString("BusinessAgentType"));
			tPrpCmainOriginSchema.setUniteAgentChannel(rs
					.getString("UniteAgentChannel"));
			tPrpCmainOriginSchema.setBusinessKind(rs
					.getString("BusinessKind"));
			// InvoiceMan is not read, so this method leaves that field unset in every returned
			// object.
			tPrpCmainOriginSchema.setCardCName(rs
					.getString("CardCName"));
			v.add(tPrpCmainOriginSchema);
		}
		// Only the result set is closed here. Closing the pool is left to the caller or to the
		// overload without a pool argument.
		rs.close();

		return v;
	}

	/**
	 * Same wrapper pattern as findByConditions(String): it opens a pool, delegates, and closes the
	 * pool on every path.
	 */
	public java.util.Vector findSumByConditions(String strSql) throws Exception,
			SQLException, NamingException {
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			v = this.findSumByConditions(dbpool, strSql);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex1) {
			dbpool.close();
			throw ex1;
		} finally {
			dbpool.close();
		}
		return v;
	}

	/**
	 * Reads only two columns per row, sumAmount and sumPremium, so strSql must return columns with
	 * those labels, for example aggregates aliased to those names. All other fields of each
	 * returned schema stay unset.
	 */
	public java.util.Vector findSumByConditions(DbPool dbpool, String strSql)
			throws java.sql.SQLException, javax.naming.NamingException {
		java.util.Vector v = new java.util.Vector();
		PrpCmainOriginSchema tPrpCmainOriginSchema = null;
		ResultSet rs = dbpool.query(strSql);
		while (rs.next()) {
			tPrpCmainOriginSchema = new PrpCmainOriginSchema();

			// getDouble turns a NULL sum, such as SUM over no rows, into "0.0".
			tPrpCmainOriginSchema.setSumAmount(rs.getDouble("sumAmount") + "");
			tPrpCmainOriginSchema
					.setSumPremium(rs.getDouble("sumPremium") + "");
			v.add(tPrpCmainOriginSchema);
		}
		rs.close();

		return v;
	}

	/**
	 * Returns all records with the given policy number.
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo)
			throws Exception {
		// Unlike getInfo, this puts every row with the policy number into new schema objects and
		// leaves this object's fields alone. No match yields an empty Vector.
		Vector vData = new Vector();
		PrpCmainOriginSchema prpCmainOriginSchema = null;

		// The policy number is bound as a parameter, so it needs no quoting, unlike the condition
		// text passed to getCount and findByConditions.
		String strSQL = " Select * From PrpCmainOrigin Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		ResultSet resultSet = dbpool.executePreparedQuery();

		while (resultSet.next()) {
			prpCmainOriginSchema = new PrpCmainOriginSchema();
			prpCmainOriginSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCmainOriginSchema.setClassCode(resultSet.getString("classCode"));
			prpCmainOriginSchema.setRiskCode(resultSet.getString("riskCode"));
			prpCmainOriginSchema
					.setProposalNo(resultSet.getString("proposalNo"));
			prpCmainOriginSchema
					.setContractNo(resultSet.getString("contractNo"));
			prpCmainOriginSchema
					.setPolicySort(resultSet.getString("policySort"));
			prpCmainOriginSchema.setPrintNo(resultSet.getString("printNo"));
			prpCmainOriginSchema.setBusinessNature(resultSet
					.getString("businessNature"));
			prpCmainOriginSchema.setLanguage(resultSet.getString("language"));
			prpCmainOriginSchema
					.setPolicyType(resultSet.getString("policyType"));
			prpCmainOriginSchema.setAppliCode(resultSet.getString("appliCode"));
			prpCmainOriginSchema.setAppliName(resultSet.getString("appliName"));
			prpCmainOriginSchema.setAppliAddress(resultSet
					.getString("appliAddress"));
			prpCmainOriginSchema.setInsuredCode(resultSet
					.getString("insuredCode"));
			prpCmainOriginSchema.setInsuredName(resultSet
					.getString("insuredName"));
			prpCmainOriginSchema.setInsuredAddress(resultSet
					.getString("insuredAddress"));
			// Uses the same text conversions as getInfo, so a NULL date becomes "null" and NULL
			// numbers become "0" or "0.0".
			prpCmainOriginSchema.setOperateDate(resultSet
					.getDate("operateDate") + "");
			prpCmainOriginSchema
					.setStartDate(resultSet.getDate("startDate") + "");
			prpCmainOriginSchema.setStartHour(resultSet.getInt("startHour")
					+ "");
			prpCmainOriginSchema.setEndDate(resultSet.getDate("endDate") + "");
			prpCmainOriginSchema.setEndHour(resultSet.getInt("endHour") + "");
			prpCmainOriginSchema.setPureRate(resultSet.getDouble("pureRate")
					+ "");
			prpCmainOriginSchema.setDisRate(resultSet.getDouble("disRate") + "");
			prpCmainOriginSchema.setDiscount(resultSet.getDouble("discount")
					+ "");
			prpCmainOriginSchema.setCurrency(resultSet.getString("currency"));
			prpCmainOriginSchema.setSumValue(resultSet.getDouble("sumValue")
					+ "");
			prpCmainOriginSchema.setSumAmount(resultSet.getDouble("sumAmount")
					+ "");
			prpCmainOriginSchema.setSumDiscount(resultSet
					.getDouble("sumDiscount") + "");
			prpCmainOriginSchema.setSumPremium(resultSet
					.getDouble("sumPremium") + "");
			prpCmainOriginSchema.setSumSubPrem(resultSet.getDouble("sumSubPrem")
					+ "");
			prpCmainOriginSchema.setSumQuantity(resultSet.getInt("sumQuantity")
					+ "");
			prpCmainOriginSchema.setJudicalScope(resultSet
					.getString("judicalScope"));
			prpCmainOriginSchema.setAutoTransRenewFlag(resultSet
					.getString("autoTransRenewFlag"));
			prpCmainOriginSchema.setArgueSolution(resultSet
					.getString("argueSolution"));
			prpCmainOriginSchema.setArbitBoardName(resultSet
					.getString("arbitBoardName"));
			prpCmainOriginSchema.setPayTimes(resultSet.getInt("payTimes") + "");
			prpCmainOriginSchema.setEndorseTimes(resultSet
					.getInt("endorseTimes") + "");
			prpCmainOriginSchema
					.setClaimTimes(resultSet.getInt("claimTimes") + "");
			prpCmainOriginSchema.setMakeCom(resultSet.getString("makeCom"));
			prpCmainOriginSchema.setOperateSite(resultSet
					.getString("operateSite"));
			prpCmainOriginSchema.setComCode(resultSet.getString("comCode"));
			prpCmainOriginSchema.setHandlerCode(resultSet
					.getString("handlerCode"));
			prpCmainOriginSchema.setHandler1Code(resultSet
					.getString("handler1Code"));
			prpCmainOriginSchema.setApproverCode(resultSet
					.getString("approverCode"));
			prpCmainOriginSchema.setUnderWriteCode(resultSet
					.getString("underWriteCode"));
			prpCmainOriginSchema.setUnderWriteName(resultSet
					.getString("underWriteName"));
			prpCmainOriginSchema.setOperatorCode(resultSet
					.getString("operatorCode"));
			prpCmainOriginSchema.setInputDate(resultSet.getDate("inputDate")
					+ "");
			prpCmainOriginSchema
					.setInputHour(resultSet.getInt("inputHour") + "");
			prpCmainOriginSchema.setUnderWriteEndDate(resultSet
					.getDate("underWriteEndDate") + "");
			prpCmainOriginSchema.setStatisticsYM(resultSet
					.getDate("statisticsYM") + "");
			prpCmainOriginSchema.setAgentCode(resultSet.getString("agentCode"));
			prpCmainOriginSchema.setCoinsFlag(resultSet.getString("coinsFlag"));
			prpCmainOriginSchema.setReinsFlag(resultSet.getString("reinsFlag"));
			prpCmainOriginSchema
					.setAllinsFlag(resultSet.getString("allinsFlag"));
			prpCmainOriginSchema.setUnderWriteFlag(resultSet
					.getString("underWriteFlag"));
			prpCmainOriginSchema.setOthFlag(resultSet.getString("othFlag"));
			prpCmainOriginSchema.setFlag(resultSet.getString("flag"));
			prpCmainOriginSchema.setDisRate1(resultSet.getDouble("disRate1")
					+ "");
			prpCmainOriginSchema.setBusinessFlag(resultSet
					.getString("businessFlag"));
			prpCmainOriginSchema.setPayMode(resultSet.getString("payMode"));
			prpCmainOriginSchema.setUpdaterCode(resultSet.getString("updaterCode"));
			prpCmainOriginSchema.setUpdateDate(resultSet.getDate("updateDate") + "");
			// UpdateHour, StartMinute and the later columns are read with getString, so a NULL
			// stays null for them.
			prpCmainOriginSchema.setUpdateHour(resultSet.getString("updateHour"));
			prpCmainOriginSchema.setSignDate(resultSet.getDate("signDate") + "");
			prpCmainOriginSchema.setShareHolderFlag(resultSet.getString("shareHolderFlag"));
			prpCmainOriginSchema.setAgreementNo(resultSet.getString("agreementNo"));
			prpCmainOriginSchema.setInquiryNo(resultSet.getString("inquiryNo"));
			prpCmainOriginSchema.setRemark(resultSet.getString("remark"));
			prpCmainOriginSchema.setManualType(resultSet.getString("manualType"));
			prpCmainOriginSchema.setVisaCode(resultSet.getString("visaCode"));
			prpCmainOriginSchema.setStartMinute(resultSet.getString("StartMinute"));
			prpCmainOriginSchema.setEndMinute(resultSet.getString("EndMinute"));
			prpCmainOriginSchema.setAgriType(resultSet.getString("AgriType"));
			prpCmainOriginSchema.setSubBusinessNature(resultSet.getString("SubBusinessNature"));
			prpCmainOriginSchema.setAgriNature(resultSet.getString("AgriNature"));
			prpCmainOriginSchema.setServiceProviders(resultSet.getString("ServiceProviders"));
			prpCmainOriginSchema.setServiceType(resultSet.getString("ServiceType"));
			prpCmainOriginSchema.setServices(resultSet.getString("Services"));
			prpCmainOriginSchema.setBillingWay(resultSet.getString("BillingWay"));
			prpCmainOriginSchema.setBusinessChannel(resultSet.getString("BusinessChannel"));
			prpCmainOriginSchema.setBusinessAgentType(resultSet.getString("BusinessAgentType"));
			prpCmainOriginSchema.setUniteAgentChannel(resultSet.getString("UniteAgentChannel"));
			prpCmainOriginSchema.setBusinessKind(resultSet.getString("BusinessKind"));
			prpCmainOriginSchema.setCardCName(resultSet.getString("CardCName"));
			// Each row's object is added in result-set order; no ordering is requested in the SQL,
			// so that order is whatever the database returns.
			vData.add(prpCmainOriginSchema);

		}
		// The result set and the statement are closed here, and the pool stays open for the
		// caller.
		resultSet.close();
		dbpool.closePreparedStatement();
		return vData;
	}

	public static void main(String args[]) {

	}

}
