/*
 * Maps rows of the PrpPmainCovernote table, keyed by EndorseNo, to and from the fields this class
 * inherits from PrpPmainCovernoteSchema. The write methods (insert, update, delete) take their
 * values from this object's own getters. getInfo reads one row back into this object, and the find
 * methods build a fresh PrpPmainCovernoteSchema for each row and return them in a Vector. Each
 * operation comes in two forms: one works on a DbPool the caller has already opened and leaves
 * that pool open. The other opens the DDCCDATASOURCE data source itself, wraps writes in a
 * transaction, and closes the pool before it returns or rethrows. Columns are bound by position,
 * so the SQL column order and the order of the setString calls must stay in step.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPmainCovernoteSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 临时签单信息表 PrpPmainCovernote 的数据库访问类
 */

public class DBPrpPmainCovernote extends
	com.sylarix.prpall.schema.PrpPmainCovernoteSchema {

	/**
	 * 把数据插入到数据库中（外部传入连接池）
	 */	
	public void insert(DbPool dbpool) throws Exception {
		// Lists 80 columns against 80 placeholders, written as eight rows of ten. Adding or
		// removing a column means changing the column list, a placeholder row and the setString
		// sequence together; otherwise the statement fails or values shift into the wrong columns.
		String strSQL = " Insert Into PrpPmainCovernote( "
				+ " EndorseNo, "
				+ " PolicyNo, "
				+ " ClassCode, "
				+ " RiskCode, "
				+ " ProposalNo, "
				+ " ContractNo, "
				+ " PolicySort, "
				+ " PrintNo, "
				+ " BusinessNature, "
				+ " Language, "
				+ " PolicyType, "
				+ " AppliCode, "
				+ " AppliName, "
				+ " AppliAddress, "
				+ " InsuredCode, "
				+ " InsuredName, "
				+ " InsuredAddress, "
				+ " OperateDate, "
				+ " StartDate, "
				+ " StartHour, "
				+ " EndDate, "
				+ " EndHour, "
				+ " PureRate, "
				+ " DisRate, "
				+ " Discount, "
				+ " Currency, "
				+ " SumValue, "
				+ " SumAmount, "
				+ " SumDiscount, "
				+ " SumPremium, "
				+ " SumSubPrem, "
				+ " SumQuantity, "
				+ " JudicalScope, "
				+ " JudicalCode, "
				+ " AutoTransRenewFlag, "
				+ " ArgueSolution, "
				+ " ArbitBoardName, "
				+ " PayTimes, "
				+ " EndorseTimes, "
				+ " ClaimTimes, "
				+ " MakeCom, "
				+ " OperateSite, "
				+ " ComCode, "
				+ " HandlerCode, "
				+ " Handler1Code, "
				+ " ApproverCode, "
				+ " UnderWriteCode, "
				+ " UnderWriteName, "
				+ " OperatorCode, "
				+ " InputDate, "
				+ " InputHour, "
				+ " UnderWriteEndDate, "
				+ " StatisticsYM, "
				+ " AgentCode, "
				+ " CoinsFlag, "
				+ " ReinsFlag, "
				+ " AllinsFlag, "
				+ " UnderWriteFlag, "
				+ " OthFlag, "
				+ " Flag, "
				+ " ChgAmount, "
				+ " ChgPremium, "
				+ " ChgSubPrem, "
				+ " ChgQuantity, "
				+ " DisRate1, "
				+ " BusinessFlag, "
				+ " PayMode, "
				+ " UpdaterCode, "
				+ " UpdateDate, "
				+ " UpdateHour, "
				+ " SignDate, "
				+ " ShareHolderFlag, "
				+ " AgreementNo, "
				+ " InquiryNo, "
				+ " Remark, "
				+ " ManualType, "
				+ " VisaCode, "
				+ " NationFlag, "
				+ " StartMinute, "
				+ " EndMinute "
				+ ") values(?,?,?,?,?,?,?,?,?,?,"
							+ "?,?,?,?,?,?,?,?,?,?,"
							+ "?,?,?,?,?,?,?,?,?,?,"
							+ "?,?,?,?,?,?,?,?,?,?,"
							+ "?,?,?,?,?,?,?,?,?,?,"
							+ "?,?,?,?,?,?,?,?,?,?,"
							+ "?,?,?,?,?,?,?,?,?,?,"
							+ "?,?,?,?,?,?,?,?,?,?)";
		// The setString calls below bind to the statement prepared here through the same pool
		// object, and closePreparedStatement at the end releases it again.
		dbpool.prepareStatement(strSQL);
		// index is post-incremented on each bind, so the Nth setString call fills the Nth
		// placeholder: EndorseNo is 1 and EndMinute is 80.
		int index = 1;

		// Every value, including dates, hours, rates and amounts, is passed through setString as
		// the text held in this object.
		dbpool.setString(index++, getEndorseNo());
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
		dbpool.setString(index++, getJudicalCode());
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
		dbpool.setString(index++, getChgAmount());
		dbpool.setString(index++, getChgPremium());
		dbpool.setString(index++, getChgSubPrem());
		dbpool.setString(index++, getChgQuantity());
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
		dbpool.setString(index++, getNationFlag());
		dbpool.setString(index++, getStartMinute());
		dbpool.setString(index++, getEndMinute());

		// Runs the insert with no transaction handling of its own, so in this pooled form the
		// commit or rollback belongs to whoever opened the pool.
		dbpool.executePreparedUpdate();
		// Releases the prepared statement but not the connection, so the caller can keep using the
		// pool.
		dbpool.closePreparedStatement();
	}
	
	//插入单条记录
	public void insert() throws Exception {
		// Opens its own pool on the data source named by the DDCCDATASOURCE property, so the
		// insert is not part of any transaction the caller may already hold.
		DbPool dbpool = new DbPool();

		// open sits outside the try, so a failure to connect propagates directly with no rollback
		// attempt.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The single insert runs inside an explicit transaction, so a failure between begin
			// and commit can be rolled back in the catch.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// Rolls back the insert, closes the pool, then rethrows the same exception so the
			// caller sees the original failure.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			// The finally block closes the pool on every path, in addition to the close already
			// done in the try or catch block.
			dbpool.close();
		}
	}
		
	/**
	 * Deletes every row whose EndorseNo equals the argument, which is bound as a parameter. The
	 * result of executePreparedUpdate is not checked, so a delete that matches no row completes
	 * without signalling it.
	 */
	public void delete(DbPool dbpool, String endorseNo) throws Exception {
		String strSQL = " Delete From PrpPmainCovernote  Where EndorseNo = ?";

		// Follows the same prepare, bind, execute and close-statement sequence as insert, with one
		// parameter.
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, endorseNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs the pooled delete in its own transaction on a fresh DDCCDATASOURCE pool. It commits on
	 * success and rolls back and rethrows on failure, in the same pattern as insert().
	 */
	public void delete(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, endorseNo);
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
	 * Overwrites every column of the row whose EndorseNo equals this object's EndorseNo with the
	 * values this object currently holds. Fields left unset are written as they stand rather than
	 * skipped.
	 */
	public void update(DbPool dbpool) throws Exception {
		// The 80 assignments plus the WHERE key give 81 placeholders. EndorseNo is both the first
		// assignment and the key, so this method can rewrite a row's other columns but never give
		// the row a new EndorseNo.
		String strSQL = " Update PrpPmainCovernote Set "				
				+ " EndorseNo =?, "
				+ " PolicyNo =?, "
				+ " ClassCode =?, "
				+ " RiskCode =?, "
				+ " ProposalNo =?, "
				+ " ContractNo =?, "
				+ " PolicySort =?, "
				+ " PrintNo =?, "
				+ " BusinessNature =?, "
				+ " Language =?, "
				+ " PolicyType =?, "
				+ " AppliCode =?, "
				+ " AppliName =?, "
				+ " AppliAddress =?, "
				+ " InsuredCode =?, "
				+ " InsuredName =?, "
				+ " InsuredAddress =?, "
				+ " OperateDate =?, "
				+ " StartDate =?, "
				+ " StartHour =?, "
				+ " EndDate =?, "
				+ " EndHour =?, "
				+ " PureRate =?, "
				+ " DisRate =?, "
				+ " Discount =?, "
				+ " Currency =?, "
				+ " SumValue =?, "
				+ " SumAmount =?, "
				+ " SumDiscount =?, "
				+ " SumPremium =?, "
				+ " SumSubPrem =?, "
				+ " SumQuantity =?, "
				+ " JudicalScope =?, "
				+ " JudicalCode =?, "
				+ " AutoTransRenewFlag =?, "
				+ " ArgueSolution =?, "
				+ " ArbitBoardName =?, "
				+ " PayTimes =?, "
				+ " EndorseTimes =?, "
				+ " ClaimTimes =?, "
				+ " MakeCom =?, "
				+ " OperateSite =?, "
				+ " ComCode =?, "
				+ " HandlerCode =?, "
				+ " Handler1Code =?, "
				+ " ApproverCode =?, "
				+ " UnderWriteCode =?, "
				+ " UnderWriteName =?, "
				+ " OperatorCode =?, "
				+ " InputDate =?, "
				+ " InputHour =?, "
				+ " UnderWriteEndDate =?, "
				+ " StatisticsYM =?, "
				+ " AgentCode =?, "
				+ " CoinsFlag =?, "
				+ " ReinsFlag =?, "
				+ " AllinsFlag =?, "
				+ " UnderWriteFlag =?, "
				+ " OthFlag =?, "
				+ " Flag =?, "
				+ " ChgAmount =?, "
				+ " ChgPremium =?, "
				+ " ChgSubPrem =?, "
				+ " ChgQuantity =?, "
				+ " DisRate1 =?, "				
				+ " BusinessFlag =?, "	
				+ " PayMode =?, "						
				+ " UpdaterCode =?, "
				+ " UpdateDate =?, "
				+ " UpdateHour =?, "
				+ " SignDate =?, "
				+ " ShareHolderFlag =?, "	
				+ " AgreementNo =?, "	
				+ " InquiryNo =?, "	
				+ " Remark =?, "
				+ " ManualType =?, "
				+ " VisaCode =?, "
				+ " NationFlag =?, " 
				+ " StartMinute = ? , "
				+ " EndMinute = ?  "
				+ " Where EndorseNo =?";
		
		dbpool.prepareStatement(strSQL);
		
		// Bindings 1 to 80 follow the SET list in order, and binding 81 is the WHERE key.
		int index = 1;				
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getClassCode());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getProposalNo());
		dbpool.setString(index++, this.getContractNo());
		dbpool.setString(index++, this.getPolicySort());
		dbpool.setString(index++, this.getPrintNo());
		dbpool.setString(index++, this.getBusinessNature());
		dbpool.setString(index++, this.getLanguage());
		dbpool.setString(index++, this.getPolicyType());
		dbpool.setString(index++, this.getAppliCode());
		dbpool.setString(index++, this.getAppliName());
		dbpool.setString(index++, this.getAppliAddress());
		dbpool.setString(index++, this.getInsuredCode());
		dbpool.setString(index++, this.getInsuredName());
		dbpool.setString(index++, this.getInsuredAddress());	
		dbpool.setString(index++, this.getOperateDate());
		dbpool.setString(index++, this.getStartDate());
		dbpool.setString(index++, this.getStartHour());
		dbpool.setString(index++, this.getEndDate());
		dbpool.setString(index++, this.getEndHour());
		dbpool.setString(index++, this.getPureRate());
		dbpool.setString(index++, this.getDisRate());
		dbpool.setString(index++, this.getDiscount());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setString(index++, this.getSumValue());
		dbpool.setString(index++, this.getSumAmount());
		dbpool.setString(index++, this.getSumDiscount());
		dbpool.setString(index++, this.getSumPremium());
		dbpool.setString(index++, this.getSumSubPrem());
		dbpool.setString(index++, this.getSumQuantity());
		dbpool.setString(index++, this.getJudicalScope());
		dbpool.setString(index++, this.getJudicalCode());	
		dbpool.setString(index++, this.getAutoTransRenewFlag());
		dbpool.setString(index++, this.getArgueSolution());
		dbpool.setString(index++, this.getArbitBoardName());
		dbpool.setString(index++, this.getPayTimes());
		dbpool.setString(index++, this.getEndorseTimes());
		dbpool.setString(index++, this.getClaimTimes());
		dbpool.setString(index++, this.getMakeCom());
		dbpool.setString(index++, this.getOperateSite());
		dbpool.setString(index++, this.getComCode());
		dbpool.setString(index++, this.getHandlerCode());
		dbpool.setString(index++, this.getHandler1Code());
		dbpool.setString(index++, this.getApproverCode());
		dbpool.setString(index++, this.getUnderWriteCode());
		dbpool.setString(index++, this.getUnderWriteName());
		dbpool.setString(index++, this.getOperatorCode());
		dbpool.setString(index++, this.getInputDate());
		dbpool.setString(index++, this.getInputHour());
		dbpool.setString(index++, this.getUnderWriteEndDate());
		dbpool.setString(index++, this.getStatisticsYM());
		dbpool.setString(index++, this.getAgentCode());
		dbpool.setString(index++, this.getCoinsFlag());
		dbpool.setString(index++, this.getReinsFlag());
		dbpool.setString(index++, this.getAllinsFlag());
		dbpool.setString(index++, this.getUnderWriteFlag());
		dbpool.setString(index++, this.getOthFlag());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getChgAmount());
		dbpool.setString(index++, this.getChgPremium());
		dbpool.setString(index++, this.getChgSubPrem());
		dbpool.setString(index++, this.getChgQuantity());
		dbpool.setString(index++, this.getDisRate1());
		
		dbpool.setString(index++, this.getBusinessFlag());
		dbpool.setString(index++, this.getPayMode());
		dbpool.setString(index++, this.getUpdaterCode());
		dbpool.setString(index++, this.getUpdateDate());
		dbpool.setString(index++, this.getUpdateHour());
		dbpool.setString(index++, this.getSignDate());
		dbpool.setString(index++, this.getShareHolderFlag());
		dbpool.setString(index++, this.getAgreementNo());
		dbpool.setString(index++, this.getInquiryNo());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getManualType());
		dbpool.setString(index++, this.getVisaCode());
		dbpool.setString(index++, this.getNationFlag());
		dbpool.setString(index++, this.getStartMinute());
		dbpool.setString(index++, this.getEndMinute());
		// Binds the 81st placeholder, the WHERE EndorseNo, from the same getter as the first, so
		// the target is the row this object currently names. If no row has that key, nothing is
		// changed.
		dbpool.setString(index++, this.getEndorseNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Wraps update(DbPool) in a transaction on a freshly opened DDCCDATASOURCE pool: it commits on
	 * success and rolls back and rethrows on failure.
	 */
	public void update() throws Exception {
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
			dbpool.close();
		}
	}	
	
	/**
	 * 按批单号读取记录到本对象，找到返回0，未找到返回100
	 */
	public int getInfo(DbPool dbpool, String endorseNo) throws Exception {
		// Holds the status code. In the 100 case this object's fields keep whatever values they
		// had before the call, so values from an earlier load remain.
		int intResult = 0;
		String strSQL = "";		

		// Selects every column so that the calls below can read each field by its label.
		strSQL = " Select * From PrpPmainCovernote where EndorseNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, endorseNo);		
		ResultSet rs = dbpool.executePreparedQuery();
	
		// Only the first matching row is read; if EndorseNo is duplicated in the table, any
		// further rows are ignored.
		if (rs.next()) {
			// JDBC matches column labels case-insensitively, which is why labels cased differently
			// from the SQL, such as nationflag and StartMinute, still resolve.
			setEndorseNo(rs.getString("endorseNo"));
			setPolicyNo(rs.getString("policyNo"));
			setClassCode(rs.getString("classCode"));
			setRiskCode(rs.getString("riskCode"));
			setProposalNo(rs.getString("proposalNo"));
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
			// A date column becomes text by joining the java.sql.Date with an empty string. A
			// stored date gives yyyy-mm-dd, while a SQL NULL gives the four-letter text null
			// rather than a null reference.
			setOperateDate(rs.getDate("operateDate")+"");
			setStartDate(rs.getDate("startDate")+"");
			// getInt returns 0 for SQL NULL, so an empty hour column becomes "0" and cannot be
			// told apart from a stored zero.
			setStartHour(rs.getInt("startHour")+"");
			setEndDate(rs.getDate("endDate")+"");
			setEndHour(rs.getInt("endHour")+"");
			// getDouble values become Java double text, so a stored rate of 15 reads back as
			// "15.0" and a NULL as "0.0". Code that compares these strings must allow for the
			// decimal part.
			setPureRate(rs.getDouble("pureRate")+"");
			setDisRate(rs.getDouble("disRate")+"");
			setDiscount(rs.getDouble("discount")+"");
			setCurrency(rs.getString("currency"));
			setSumValue(rs.getDouble("sumValue")+"");
			setSumAmount(rs.getDouble("sumAmount")+"");
			setSumDiscount(rs.getDouble("sumDiscount")+"");
			setSumPremium(rs.getDouble("sumPremium")+"");
			setSumSubPrem(rs.getDouble("sumSubPrem")+"");
			setSumQuantity(rs.getInt("sumQuantity")+"");
			setJudicalScope(rs.getString("judicalScope"));
			setJudicalCode(rs.getString("judicalCode"));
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
			setChgAmount(rs.getDouble("chgAmount")+"");
			setChgPremium(rs.getDouble("chgPremium")+"");
			setChgSubPrem(rs.getDouble("chgSubPrem")+"");
			setChgQuantity(rs.getInt("chgQuantity")+"");
			setDisRate1(rs.getDouble("disRate1")+"");
			setBusinessFlag(rs.getString("businessFlag"));
			setPayMode(rs.getString("payMode"));
			setUpdaterCode(rs.getString("updaterCode"));
			setUpdateDate(rs.getDate("updateDate")+"");
			// UpdateHour is read with getString, unlike StartHour, EndHour and InputHour, so it
			// keeps the stored text and stays null when the column is NULL.
			setUpdateHour(rs.getString("updateHour"));
			setSignDate(rs.getDate("signDate")+"");
			setShareHolderFlag(rs.getString("shareHolderFlag"));
			setAgreementNo(rs.getString("agreementNo"));
			setInquiryNo(rs.getString("inquiryNo"));
			setRemark(rs.getString("remark"));		
			setManualType(rs.getString("manualType"));
			setVisaCode(rs.getString("visaCode"));	
			setNationFlag(rs.getString("nationflag"));
			// StartMinute and EndMinute are also read as plain text, with no numeric conversion.
			setStartMinute(rs.getString("StartMinute"));
			setEndMinute(rs.getString("EndMinute"));
			
			intResult = 0;
		} else {
			intResult = 100;
		}

		// Closes the result set and the prepared statement on both the found and not-found paths,
		// while the pool itself stays open for the caller.
		rs.close();
		dbpool.closePreparedStatement();

		return intResult;
	}	
	
	/**
	 * Opens a pool on DDCCDATASOURCE, loads the record into this object through getInfo(DbPool,
	 * String) and returns its code. No transaction is started because the call only reads.
	 */
	public int getInfo(String endorseNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			intResult = getInfo(dbpool, endorseNo);
			dbpool.close();
		} catch (Exception e) {
			// On failure the pool is closed and the exception rethrown, so no result code is
			// returned.
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

		return intResult;
	}

	public void open(String strSQL) {
		
	}
		
	public void fetch(int index) {
		
	}

	public void close() {
		
	}
	/**
	 * 根据条件查询记录数(传入连接池)
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// Stays 0 when the query yields no row.
		int intCount = 0;
		// strWhere is appended after WHERE as raw SQL, not as a parameter. The caller must pass a
		// complete condition, such as EndorseNo = 'value' with its own quoting, and an empty
		// strWhere leaves a bare WHERE that the database rejects.
		String strSQL = new StringBuilder("")
		    .append(" SELECT COUNT(*) FROM PrpPmainCovernote WHERE ")
			.append(strWhere).toString();
		// Uses the pool's plain query rather than a prepared statement, so there is no parameter
		// binding to keep in step here.
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			// COUNT(*) returns one row, and its first column holds the number of matching rows.
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * 根据条件查询记录数(自己定义连接池)
	 */
	public int getCount(String strWhere) throws Exception {
		// Opens its own DDCCDATASOURCE pool for the count and closes it on success or failure. Any
		// exception from the pooled getCount is rethrown after the close.
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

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
	 * 根据条件SQL来查找记录(自己定义连接池)
	 */	
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {	
		// Starts as an empty Vector and is replaced by the result of the pooled call.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		// The pool opens before the try, so an exception from open is not handled by the catch
		// blocks below.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));		
		try {
			vector = findByConditions(dbpool, strSQL);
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
	 * 根据条件SQL来查找记录（传入连接池）
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// Each row becomes a separate PrpPmainCovernoteSchema, not a DBPrpPmainCovernote, so the
		// returned objects carry data only and have none of this class's database methods.
		Vector vector = new Vector();

		PrpPmainCovernoteSchema schema = null;
		// strSQL runs exactly as given, so it must be a full SELECT that returns every column read
		// below by label, for example Select * From PrpPmainCovernote Where PolicyNo = 'value'. A
		// query missing one of these columns makes the JDBC getter throw SQLException.
		ResultSet rs = dbpool.query(strSQL);
		
		// Reads rows until the result set is exhausted. With no matching rows the loop never runs
		// and an empty Vector is returned.
		while (rs.next()) {
			schema = new PrpPmainCovernoteSchema();
			schema.setEndorseNo(rs.getString("endorseNo"));
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setClassCode(rs.getString("classCode"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setProposalNo(rs.getString("proposalNo"));
			schema.setContractNo(rs.getString("contractNo"));
			schema.setPolicySort(rs.getString("policySort"));
			schema.setPrintNo(rs.getString("printNo"));
			schema.setBusinessNature(rs.getString("businessNature"));
			schema.setLanguage(rs.getString("language"));
			schema.setPolicyType(rs.getString("policyType"));
			schema.setAppliCode(rs.getString("appliCode"));
			schema.setAppliName(rs.getString("appliName"));
			schema.setAppliAddress(rs.getString("appliAddress"));
			schema.setInsuredCode(rs.getString("insuredCode"));
			schema.setInsuredName(rs.getString("insuredName"));
			schema.setInsuredAddress(rs.getString("insuredAddress"));
			// Dates, hours, amounts and counts are converted as in getInfo: a NULL date becomes
			// the text null, a NULL integer "0" and a NULL double "0.0".
			schema.setOperateDate(rs.getDate("operateDate")+"");
			schema.setStartDate(rs.getDate("startDate")+"");
			schema.setStartHour(rs.getInt("startHour")+"");
			schema.setEndDate(rs.getDate("endDate")+"");
			schema.setEndHour(rs.getInt("endHour")+"");
			schema.setPureRate(rs.getDouble("pureRate")+"");
			schema.setDisRate(rs.getDouble("disRate")+"");
			schema.setDiscount(rs.getDouble("discount")+"");
			schema.setCurrency(rs.getString("currency"));
			schema.setSumValue(rs.getDouble("sumValue")+"");
			schema.setSumAmount(rs.getDouble("sumAmount")+"");
			schema.setSumDiscount(rs.getDouble("sumDiscount")+"");
			schema.setSumPremium(rs.getDouble("sumPremium")+"");
			schema.setSumSubPrem(rs.getDouble("sumSubPrem")+"");
			schema.setSumQuantity(rs.getInt("sumQuantity")+"");
			schema.setJudicalScope(rs.getString("judicalScope"));
			schema.setJudicalCode(rs.getString("judicalCode"));
			schema.setAutoTransRenewFlag(rs.getString("autoTransRenewFlag"));
			schema.setArgueSolution(rs.getString("argueSolution"));
			schema.setArbitBoardName(rs.getString("arbitBoardName"));
			schema.setPayTimes(rs.getInt("payTimes")+"");
			schema.setEndorseTimes(rs.getInt("endorseTimes")+"");
			schema.setClaimTimes(rs.getInt("claimTimes")+"");
			schema.setMakeCom(rs.getString("makeCom"));
			schema.setOperateSite(rs.getString("operateSite"));
			schema.setComCode(rs.getString("comCode"));
			schema.setHandlerCode(rs.getString("handlerCode"));
			schema.setHandler1Code(rs.getString("handler1Code"));
			schema.setApproverCode(rs.getString("approverCode"));
			schema.setUnderWriteCode(rs.getString("underWriteCode"));
			schema.setUnderWriteName(rs.getString("underWriteName"));
			schema.setOperatorCode(rs.getString("operatorCode"));
			schema.setInputDate(rs.getDate("inputDate")+"");
			schema.setInputHour(rs.getInt("inputHour")+"");
			schema.setUnderWriteEndDate(rs.getDate("underWriteEndDate")+"");
			schema.setStatisticsYM(rs.getDate("statisticsYM")+"");
			schema.setAgentCode(rs.getString("agentCode"));
			schema.setCoinsFlag(rs.getString("coinsFlag"));
			schema.setReinsFlag(rs.getString("reinsFlag"));
			schema.setAllinsFlag(rs.getString("allinsFlag"));
			schema.setUnderWriteFlag(rs.getString("underWriteFlag"));
			schema.setOthFlag(rs.getString("othFlag"));
			schema.setFlag(rs.getString("flag"));
			schema.setChgAmount(rs.getDouble("chgAmount")+"");
			schema.setChgPremium(rs.getDouble("chgPremium")+"");
			schema.setChgSubPrem(rs.getDouble("chgSubPrem")+"");
			schema.setChgQuantity(rs.getInt("chgQuantity")+"");
			schema.setDisRate1(rs.getDouble("disRate1")+"");
			schema.setBusinessFlag(rs.getString("businessFlag"));
			schema.setPayMode(rs.getString("payMode"));
			schema.setUpdaterCode(rs.getString("updaterCode"));
			schema.setUpdateDate(rs.getDate("updateDate")+"");
			schema.setUpdateHour(rs.getString("updateHour"));
			schema.setSignDate(rs.getDate("signDate")+"");
			schema.setShareHolderFlag(rs.getString("shareHolderFlag"));
			schema.setAgreementNo(rs.getString("agreementNo"));
			schema.setInquiryNo(rs.getString("inquiryNo"));
			schema.setRemark(rs.getString("remark"));	
			schema.setManualType(rs.getString("ManualType"));	
			schema.setVisaCode(rs.getString("visaCode"));
			schema.setNationFlag(rs.getString("nationflag"));
			schema.setStartMinute(rs.getString("StartMinute"));
			schema.setEndMinute(rs.getString("EndMinute"));
			vector.add(schema);
		}
		// Only the result set is closed here, because the query went through dbpool.query and no
		// prepared statement was opened.
		rs.close();
		
		return vector;
	}	
	/**
	 * 用业务字段主键来查找该条记录(传入连接池)
	 */
	public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo) throws Exception {
		// Unlike getInfo, this collects every row with the given EndorseNo into the Vector, so the
		// caller can see duplicates. An unmatched key yields an empty Vector.
		Vector vector = new Vector();

		PrpPmainCovernoteSchema schema = null;
		String strSQL = "";

		// The key is bound as a parameter, so iEndorseNo is passed as data and needs no quoting by
		// the caller.
		strSQL = " Select * From PrpPmainCovernote Where EndorseNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iEndorseNo);
		ResultSet rs = dbpool.executePreparedQuery();
		
		// Maps each row field by field into a new PrpPmainCovernoteSchema, the same way
		// findByConditions does.
		while (rs.next()) {
			schema = new PrpPmainCovernoteSchema();
			schema.setEndorseNo(rs.getString("endorseNo"));
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setClassCode(rs.getString("classCode"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setProposalNo(rs.getString("proposalNo"));
			schema.setContractNo(rs.getString("contractNo"));
			schema.setPolicySort(rs.getString("policySort"));
			schema.setPrintNo(rs.getString("printNo"));
			schema.setBusinessNature(rs.getString("businessNature"));
			schema.setLanguage(rs.getString("language"));
			schema.setPolicyType(rs.getString("policyType"));
			schema.setAppliCode(rs.getString("appliCode"));
			schema.setAppliName(rs.getString("appliName"));
			schema.setAppliAddress(rs.getString("appliAddress"));
			schema.setInsuredCode(rs.getString("insuredCode"));
			schema.setInsuredName(rs.getString("insuredName"));
			schema.setInsuredAddress(rs.getString("insuredAddress"));
			schema.setOperateDate(rs.getDate("operateDate")+"");
			schema.setStartDate(rs.getDate("startDate")+"");
			schema.setStartHour(rs.getInt("startHour")+"");
			schema.setEndDate(rs.getDate("endDate")+"");
			schema.setEndHour(rs.getInt("endHour")+"");
			schema.setPureRate(rs.getDouble("pureRate")+"");
			schema.setDisRate(rs.getDouble("disRate")+"");
			schema.setDiscount(rs.getDouble("discount")+"");
			schema.setCurrency(rs.getString("currency"));
			schema.setSumValue(rs.getDouble("sumValue")+"");
			schema.setSumAmount(rs.getDouble("sumAmount")+"");
			schema.setSumDiscount(rs.getDouble("sumDiscount")+"");
			schema.setSumPremium(rs.getDouble("sumPremium")+"");
			schema.setSumSubPrem(rs.getDouble("sumSubPrem")+"");
			schema.setSumQuantity(rs.getInt("sumQuantity")+"");
			schema.setJudicalScope(rs.getString("judicalScope"));
			schema.setJudicalCode(rs.getString("judicalCode"));
			schema.setAutoTransRenewFlag(rs.getString("autoTransRenewFlag"));
			schema.setArgueSolution(rs.getString("argueSolution"));
			schema.setArbitBoardName(rs.getString("arbitBoardName"));
			schema.setPayTimes(rs.getInt("payTimes")+"");
			schema.setEndorseTimes(rs.getInt("endorseTimes")+"");
			schema.setClaimTimes(rs.getInt("claimTimes")+"");
			schema.setMakeCom(rs.getString("makeCom"));
			schema.setOperateSite(rs.getString("operateSite"));
			schema.setComCode(rs.getString("comCode"));
			schema.setHandlerCode(rs.getString("handlerCode"));
			schema.setHandler1Code(rs.getString("handler1Code"));
			schema.setApproverCode(rs.getString("approverCode"));
			schema.setUnderWriteCode(rs.getString("underWriteCode"));
			schema.setUnderWriteName(rs.getString("underWriteName"));
			schema.setOperatorCode(rs.getString("operatorCode"));
			schema.setInputDate(rs.getDate("inputDate")+"");
			schema.setInputHour(rs.getInt("inputHour")+"");
			schema.setUnderWriteEndDate(rs.getDate("underWriteEndDate")+"");
			schema.setStatisticsYM(rs.getDate("statisticsYM")+"");
			schema.setAgentCode(rs.getString("agentCode"));
			schema.setCoinsFlag(rs.getString("coinsFlag"));
			schema.setReinsFlag(rs.getString("reinsFlag"));
			schema.setAllinsFlag(rs.getString("allinsFlag"));
			schema.setUnderWriteFlag(rs.getString("underWriteFlag"));
			schema.setOthFlag(rs.getString("othFlag"));
			schema.setFlag(rs.getString("flag"));
			schema.setChgAmount(rs.getDouble("chgAmount")+"");
			schema.setChgPremium(rs.getDouble("chgPremium")+"");
			schema.setChgSubPrem(rs.getDouble("chgSubPrem")+"");
			schema.setChgQuantity(rs.getInt("chgQuantity")+"");
			schema.setDisRate1(rs.getDouble("disRate1")+"");
			schema.setBusinessFlag(rs.getString("businessFlag"));
			schema.setPayMode(rs.getString("payMode"));
			schema.setUpdaterCode(rs.getString("updaterCode"));
			schema.setUpdateDate(rs.getDate("updateDate")+"");
			schema.setUpdateHour(rs.getString("updateHour"));
			schema.setSignDate(rs.getDate("signDate")+"");
			schema.setShareHolderFlag(rs.getString("shareHolderFlag"));
			schema.setAgreementNo(rs.getString("agreementNo"));
			schema.setInquiryNo(rs.getString("inquiryNo"));
			schema.setRemark(rs.getString("remark"));	
			schema.setManualType(rs.getString("ManualType"));	
			schema.setVisaCode(rs.getString("visaCode"));
			schema.setNationFlag(rs.getString("nationflag"));
			schema.setStartMinute(rs.getString("StartMinute"));
			schema.setEndMinute(rs.getString("EndMinute"));
			vector.add(schema);
		}
		rs.close();
		// Releases the prepared statement opened above while leaving the pool open for the caller.
		dbpool.closePreparedStatement();
		return vector;
	}
	

	public static void main(String[] args) {
		
	}

}
