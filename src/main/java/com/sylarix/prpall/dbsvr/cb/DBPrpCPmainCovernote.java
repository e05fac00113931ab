/*
 * Persists and loads rows of the PrpCPmainCovernote table through the fields this class inherits
 * from PrpCPmainCovernoteSchema. Most operations come in pairs. One overload takes a DbPool the
 * caller owns and only prepares, binds, runs and closes its statement. The other opens its own
 * pool on the data source named by the DDCCDATASOURCE property, delegates to the first, and closes
 * the pool. The self-opening insert, update and delete wrap their work in a transaction and roll
 * back on failure, while the readers start none. Writes bind the current field values by position,
 * and reads copy columns back either into this object or into new schema objects collected in a
 * Vector.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPmainCovernoteSchema;
import com.sylarix.utility.database.DbPool;

/**
 * Extends the schema so that the values insert and update write, and the values getInfo fills in,
 * are this object's own inherited fields; one instance is both the row's data holder and the
 * object that stores and loads it.
 */
public class DBPrpCPmainCovernote extends PrpCPmainCovernoteSchema{

	/**
	 * Function: Insert
	 * @param dbpool com.sylarix.utility.database.DbPool
	 * @exception java.lang.Exception
	 */
	public void insert(DbPool dbpool)
		throws
			java.lang.Exception {
		// The column list, the placeholder list and the setString calls below must stay in step:
		// the n-th call binds the n-th column named here, so adding or moving a column means
		// editing all three at the same position. The caller owns dbpool and any transaction on
		// it; this method only prepares, binds, executes and closes the statement.
		String strSQL =
			" Insert Into PrpCPmainCovernote( "
				+ " PolicyNo, ClassCode, RiskCode, ProposalNo, ContractNo, PolicySort, PrintNo, BusinessNature, Language, PolicyType, AppliCode, AppliName, AppliAddress, InsuredCode, InsuredName, InsuredAddress, OperateDate, StartDate, StartHour, EndDate, EndHour, PureRate, DisRate, Discount, Currency, SumValue, SumAmount, SumDiscount, SumPremium, SumSubPrem, SumQuantity, JudicalScope, JudicalCode, AutoTransRenewFlag, ArgueSolution, ArbitBoardName, PayTimes, EndorseTimes, ClaimTimes, MakeCom, OperateSite, ComCode, HandlerCode, Handler1Code, ApproverCode, UnderWriteCode, UnderWriteName, OperatorCode, InputDate, InputHour, UnderWriteEndDate, StatisticsYM, AgentCode, CoinsFlag, ReinsFlag, AllinsFlag, UnderWriteFlag, OthFlag, Flag, DisRate1, BusinessFlag, PayMode, UpdaterCode, UpdateDate, UpdateHour, SignDate, ShareHolderFlag, AgreementNo, InquiryNo, ManualType, Remark,VisaCode,NationFlag, StartMinute,EndMinute) "
				+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) ";
		dbpool.prepareStatement(strSQL);
		// JDBC parameter positions start at 1, and the post-increment hands out 1, 2, 3 and so on,
		// so PolicyNo gets position 1 and EndMinute, the 75th column listed, gets 75.
		int index = 1;
		// PolicyNo is bound first to match the first column; it is also the key that delete,
		// update, getInfo and findByPolicyNo filter on.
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
		// Dates, hours, rates and sums are bound as text here, just like names and codes, so each
		// getter must return text in a form the database column accepts, such as the yyyy-mm-dd
		// form that getInfo produces for dates.
		dbpool.setString(index++,getOperateDate());
		dbpool.setString(index++,getStartDate());
		dbpool.setString(index++,getStartHour());
		dbpool.setString(index++,getEndDate());
		dbpool.setString(index++,getEndHour());
		dbpool.setString(index++,getPureRate());
		dbpool.setString(index++,getDisRate());
		dbpool.setString(index++,getDiscount());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++,getSumValue());
		dbpool.setString(index++,getSumAmount());
		dbpool.setString(index++,getSumDiscount());
		dbpool.setString(index++,getSumPremium());
		dbpool.setString(index++,getSumSubPrem());
		dbpool.setString(index++,getSumQuantity());
		dbpool.setString(index++, getJudicalScope());
		// JudicalCode sits between JudicalScope and AutoTransRenewFlag in the column list, so it
		// takes position 33 in this sequence.
		dbpool.setString(index++, getJudicalCode());
		dbpool.setString(index++,getAutoTransRenewFlag());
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
		dbpool.setString(index++,getInputDate());
		dbpool.setString(index++,getInputHour());
		dbpool.setString(index++,getUnderWriteEndDate());
		dbpool.setString(index++,getStatisticsYM());
		dbpool.setString(index++, getAgentCode());
		dbpool.setString(index++,getCoinsFlag());
		dbpool.setString(index++,getReinsFlag());
		dbpool.setString(index++,getAllinsFlag());
		dbpool.setString(index++,getUnderWriteFlag());
		dbpool.setString(index++,getOthFlag());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++,getDisRate1());
		dbpool.setString(index++,getBusinessFlag());
		dbpool.setString(index++,getPayMode());
		dbpool.setString(index++, getUpdaterCode());
		dbpool.setString(index++,getUpdateDate());
		dbpool.setString(index++,getUpdateHour());
		dbpool.setString(index++,getSignDate());
		dbpool.setString(index++,getShareHolderFlag());
		dbpool.setString(index++, getAgreementNo());
		dbpool.setString(index++, getInquiryNo());
		dbpool.setString(index++,getManualType());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getVisaCode());
		dbpool.setString(index++, getNationFlag());
		dbpool.setString(index++, getStartMinute());
		dbpool.setString(index++, getEndMinute());
		// Runs the insert once; a value the database rejects surfaces as an exception here, which
		// the no-argument insert turns into a rollback.
		dbpool.executePreparedUpdate();
		// Releases the prepared statement so the same pool can prepare its next statement.
		dbpool.closePreparedStatement();
	}

	/**
	 * Convenience form for a single row: it opens its own pool, so this insert commits on its own.
	 * To insert together with other changes in one transaction, call insert(DbPool) on a shared
	 * pool instead.
	 */
	public void insert()
		throws
			java.lang.Exception {
		// A new DbPool per call, so nothing is shared with other calls on this object.
		com.sylarix.utility.database.DbPool dbpool =
			new com.sylarix.utility.database.DbPool();
		// The data source is named by the DDCCDATASOURCE configuration property, the same key that
		// every self-opening method here reads.
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction begins before the insert so that the rollback in the catch block can
			// undo a failure.
			dbpool.beginTransaction();
			insert(dbpool);
			// Commit is reached only if insert(dbpool) returns normally.
			dbpool.commitTransaction();
			dbpool.close();
		} catch (java.lang.Exception e) {
			// Any exception in the try, including one from commitTransaction, rolls back the
			// pending insert before the pool is closed and the same exception is rethrown to the
			// caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			// Runs on both the normal and the failing path, so the pool is closed whichever way
			// the try block ends.
			dbpool.close();
		}
	}

	/**
	 * Function: Delete
	 * @param dbpool com.sylarix.utility.database.DbPool
	 * @exception java.lang.Exception
	 */
	public void delete(DbPool dbpool, String policyNo)
		throws
			java.lang.Exception {
		// Removes every row whose PolicyNo equals the argument, whether that is zero, one or
		// several rows; it uses the parameter, not this object's own PolicyNo field.
		String strSQL =
			" Delete From PrpCPmainCovernote Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		// Only one placeholder, so index reaches only 1 here; the counter style mirrors the other
		// writers.
		dbpool.setString(index++, policyNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Same open, begin, commit or rollback, and close sequence as insert(), wrapped around
	 * delete(dbpool, policyNo).
	 */
	public void delete(String policyNo)
		throws
			java.lang.Exception {
		com.sylarix.utility.database.DbPool dbpool =
			new com.sylarix.utility.database.DbPool();
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// The delete runs inside the transaction begun just above, so a failure leaves the
			// rows in place after the rollback.
			delete(dbpool,policyNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (java.lang.Exception e) {
			// Undoes the pending delete before the pool is closed and the exception is passed on.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Function: Update Object
	 * @param dbpool com.sylarix.utility.database.DbPool
	 * @exception java.lang.Exception*/
	public void update(DbPool dbpool)
		throws
			java.lang.Exception {
		// Overwrites the listed columns of the rows whose PolicyNo matches this object's PolicyNo,
		// using this object's current field values. PolicyNo appears both in the SET list and in
		// the WHERE clause, and both are bound from getPolicyNo(), so the key is written back
		// unchanged; this method cannot move a row to another policy number.
		java.lang.String strSQL =
			" Update PrpCPmainCovernote Set PolicyNo = ?, "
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
				+ " OthFlag = ?, "
				+ " Flag = ?, "
				+ " DisRate1 = ?, "
				+ " BusinessFlag = ?, "
				+ " PayMode = ?, "
				+ " UpdaterCode = ?, "
				+ " UpdateDate = ?, "
				+ " UpdateHour = ?, "
				+ " SignDate = ?, "
				+ " ShareHolderFlag = ?, "
				+ " AgreementNo = ?, "
				+ " InquiryNo = ?, "
				+ " ManualType = ?, " 			
				+ " Remark = ?, " 
				+ " VisaCode = ?, "
				+ " NationFlag = ?, " 
				+ " StartMinute = ? , "
				+ " EndMinute = ? "
				+ " Where PolicyNo=?";
		dbpool.prepareStatement(strSQL);
		// The 74 SET values take positions 1 to 74 in the order of the SET list, and the WHERE
		// placeholder comes last, at position 75.
		int index = 1;
		// Bound from the same getter as the WHERE value at the end, so this SET just rewrites the
		// current key.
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
		// As in insert, dates, hours and amounts go in as text, so they must already be in a form
		// the columns accept.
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
		dbpool.setString(index++, this.getManualType());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getVisaCode());
		dbpool.setString(index++, this.getNationFlag());
		dbpool.setString(index++, this.getStartMinute());
		dbpool.setString(index++, this.getEndMinute());
		// This last PolicyNo feeds the WHERE placeholder, not a SET column; removing it or moving
		// it above the SET values would shift every binding by one.
		dbpool.setString(index++, this.getPolicyNo());
		// Updates all matching rows; if no row has this PolicyNo, nothing changes, and the method
		// has no return value that would tell the caller how many rows were affected.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * Same transaction wrapper as insert(), wrapped around update(dbpool).
	 */
	public void update()
		throws
			java.lang.Exception {
		com.sylarix.utility.database.DbPool dbpool =
			new com.sylarix.utility.database.DbPool();
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (java.lang.Exception e) {
			// A failed update is rolled back, so no column of the row is left half-changed by this
			// call.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	/**
	 * Function: Get Object Information
	 * @param policyNo
	 * @return Data Handler Result: 0-Successful; 100-No Data
	 * @exception java.lang.Exception
	 */
	public int getInfo(DbPool dbpool, String policyNo)
		throws
			java.lang.Exception {
		// 0 means a row was found and copied into this object. 100 means no row matched, and the
		// fields keep whatever values they held before.
		int intResult = 0;
			String strSQL =
				" Select * From PrpCPmainCovernote Where PolicyNo = ? "
			;
			dbpool.prepareStatement(strSQL);
			dbpool.setString(1, policyNo);
			// Runs the prepared select; only the first row is consumed, even if several rows share
			// the policy number.
			java.sql.ResultSet resultSet = dbpool.executePreparedQuery();
			if (resultSet.next()) {
				// Columns are looked up by label, and JDBC matches labels without regard to case,
				// so policyNo finds the PolicyNo column.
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
				// getDate returns a java.sql.Date whose text form is yyyy-mm-dd. A NULL column
				// gives null, and null + "" yields the four-letter text null, which is then what
				// the field holds.
				setOperateDate(resultSet.getDate("operateDate")+"");
				setStartDate(resultSet.getDate("startDate")+"");
				// getInt returns 0 for a NULL column, so an empty hour is stored as "0", just like
				// a real hour 0; a stored 14 becomes "14".
				setStartHour(resultSet.getInt("startHour")+"");
				setEndDate(resultSet.getDate("endDate")+"");
				setEndHour(resultSet.getInt("endHour")+"");
				// getDouble returns a double, so a stored 1500 becomes "1500.0" and a NULL becomes
				// "0.0"; code comparing these strings must expect the decimal point.
				setPureRate(resultSet.getDouble("pureRate")+"");
				setDisRate(resultSet.getDouble("disRate")+"");
				setDiscount(resultSet.getDouble("discount")+"");
				setCurrency(resultSet.getString("currency"));
				setSumValue(resultSet.getDouble("sumValue")+"");
				setSumAmount(resultSet.getDouble("sumAmount")+"");
				setSumDiscount(resultSet.getDouble("sumDiscount")+"");
				setSumPremium(resultSet.getDouble("sumPremium")+"");
				setSumSubPrem(resultSet.getDouble("sumSubPrem")+"");
				// Same int-to-text rule as the hours: a NULL quantity reads back as "0".
				setSumQuantity(resultSet.getInt("sumQuantity")+"");
				
				setJudicalScope(resultSet.getString("judicalScope"));
				setAutoTransRenewFlag(resultSet.getString("autoTransRenewFlag"));
				setArgueSolution(resultSet.getString("argueSolution"));
				setArbitBoardName(resultSet.getString("arbitBoardName"));
				// PayTimes, EndorseTimes and ClaimTimes go through getInt, so counts come back as
				// plain integer text such as "3", and NULL becomes "0".
				setPayTimes(resultSet.getInt("payTimes")+"");
				setEndorseTimes(resultSet.getInt("endorseTimes")+"");
				setClaimTimes(resultSet.getInt("claimTimes")+"");
				setMakeCom(resultSet.getString("makeCom"));
				setOperateSite(resultSet.getString("operateSite"));
				setComCode(resultSet.getString("comCode"));
				setHandlerCode(resultSet.getString("handlerCode"));
				setHandler1Code(resultSet.getString("handler1Code"));
				setApproverCode(resultSet.getString("approverCode"));
				setUnderWriteCode(resultSet.getString("underWriteCode"));
				setUnderWriteName(resultSet.getString("underWriteName"));
				setOperatorCode(resultSet.getString("operatorCode"));
				setInputDate(resultSet.getDate("inputDate")+"");
				setInputHour(resultSet.getInt("inputHour")+"");
				setUnderWriteEndDate(resultSet.getDate("underWriteEndDate")+"");
				// StatisticsYM is also read with getDate, so it comes back as full yyyy-mm-dd text
				// rather than only a year and month.
				setStatisticsYM(resultSet.getDate("statisticsYM")+"");
				setAgentCode(resultSet.getString("agentCode"));
				setCoinsFlag(resultSet.getString("coinsFlag"));
				setReinsFlag(resultSet.getString("reinsFlag"));
				setAllinsFlag(resultSet.getString("allinsFlag"));
				setUnderWriteFlag(resultSet.getString("underWriteFlag"));
				setOthFlag(resultSet.getString("othFlag"));
				setFlag(resultSet.getString("flag"));
				setDisRate1(resultSet.getDouble("disRate1")+"");
				setBusinessFlag(resultSet.getString("businessFlag"));
				setPayMode(resultSet.getString("payMode"));
				setUpdaterCode(resultSet.getString("updaterCode"));
				setUpdateDate(resultSet.getDate("updateDate")+"");
				// UpdateHour is read as text, unlike StartHour and InputHour, so a NULL leaves the
				// field null rather than "0".
				setUpdateHour(resultSet.getString("updateHour"));
				setSignDate(resultSet.getDate("signDate")+"");
				setShareHolderFlag(resultSet.getString("shareHolderFlag"));
				setAgreementNo(resultSet.getString("agreementNo"));
				setInquiryNo(resultSet.getString("inquiryNo"));
				setRemark(resultSet.getString("remark"));
				setManualType(resultSet.getString("manualType"));
				setVisaCode(resultSet.getString("visaCode"));
				// The lower-case label nationflag still resolves to the NationFlag column because
				// the label lookup ignores case.
				setNationFlag(resultSet.getString("nationflag"));
				setStartMinute(resultSet.getString("StartMinute"));
				setEndMinute(resultSet.getString("EndMinute"));
				intResult = 0;
			} else
				intResult = 100;
			// Both the result set and the prepared statement are closed before returning, which
			// leaves the pool ready for its next statement.
			resultSet.close();
			dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Opens its own pool and reads without a transaction. It passes on the 0 or 100 code from
	 * getInfo(dbpool, policyNo), and this object's fields are filled only when the code is 0.
	 */
	public int getInfo(String policyNo)
		throws
			java.lang.Exception {
		int intResult = 0;
		com.sylarix.utility.database.DbPool dbpool =
			new com.sylarix.utility.database.DbPool();
		String strDataSource =
			com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, policyNo);
			dbpool.close();
		} catch (java.lang.Exception e) {
			// On failure the pool is closed and the exception rethrown; there is no rollback
			// because nothing was written.
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}
	/**
	 * Function: Open Cursor (Return ResultSet)
	 * @param strSQL
	 */
	public void open(String strSQL){
	}

	/**
	 * Funtion: use cursor to fetch
	 * @param intLimit
	 */
	public void fetch(int intLimit){
		
	}

	/**
	 * Function: Close cursor
	 */
	public void close(){
		
	}
	/**
	 * Counts rows that match a condition the caller writes as raw SQL text. strWhere is appended
	 * after WHERE unchanged, so "PolicyNo = 'A1'" produces SELECT COUNT(*) FROM PrpCPmainCovernote
	 * WHERE PolicyNo = 'A1'. To count every row, the caller must pass a condition that is always
	 * true, such as 1=1.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws
						java.lang.Exception {
					int intCount = 0;
					java.lang.String strSQL =
						" SELECT COUNT(*) FROM PrpCPmainCovernote WHERE "+strWhere;
					// Runs the finished text through dbpool.query rather than a prepared
					// statement, since the condition arrives as SQL text and not as a value to
					// bind.
					java.sql.ResultSet resultSet = dbpool.query(strSQL);
					// COUNT(*) yields one row whose first column is the count; if no row came
					// back, intCount stays 0.
					if(resultSet.next()){
						intCount = resultSet.getInt(1);
						resultSet.close();
					}
					return intCount;
				}

	/**
	 * Self-opening form: no transaction, just open, count and close.
	 */
	public int getCount(String strWhere) throws java.lang.Exception {
					int intCount = 0;
					com.sylarix.utility.database.DbPool dbpool = new
						com.sylarix.utility.database.DbPool();
					dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
					try {
						// Delegates to the pooled overload, so the WHERE text rules described
						// there apply unchanged.
						intCount = getCount(dbpool, strWhere);
						dbpool.close();
					} catch (java.lang.Exception e) {
						dbpool.close();
						throw e;
					} finally {
						dbpool.close();
					}
					return intCount;
				}

	/**
	 * Function: Find records by SQL command
	 * @param strSQL: SQL Command
	 */
	public java.util.Vector findByConditions(String strSQL)
		throws
			java.lang.Exception,
			java.sql.SQLException,
			javax.naming.NamingException {
		// Only SQLException and NamingException get their own catch blocks below; any other
		// exception from the query still leaves through the finally block, which closes the pool.
		java.util.Vector vector = new java.util.Vector();
		com.sylarix.utility.database.DbPool dbpool =
			new com.sylarix.utility.database.DbPool();
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The Vector built by the pooled overload replaces the empty one created above.
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (java.sql.SQLException e) {
			dbpool.close();
			throw e;
		} catch (javax.naming.NamingException e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return vector;
	}
	/**
	 * strSQL is a complete statement chosen by the caller and run as is. Its result must include
	 * every column label read below, as a SELECT * on this table does; otherwise the first missing
	 * label makes getString or getDate throw SQLException.
	 */
	public java.util.Vector findByConditions(DbPool dbpool, String strSQL)
		throws
			java.sql.SQLException,
			javax.naming.NamingException {
		// An empty result gives an empty Vector, never null.
		java.util.Vector vector = new java.util.Vector();
		PrpCPmainCovernoteSchema prpCmainCovernoteSchema = null;
		java.sql.ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// Each row gets a fresh schema object, so the Vector elements are independent of one
			// another, and the fields of this object are left untouched.
			prpCmainCovernoteSchema = new PrpCPmainCovernoteSchema();
			prpCmainCovernoteSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCmainCovernoteSchema.setClassCode(resultSet.getString("classCode"));
			prpCmainCovernoteSchema.setRiskCode(resultSet.getString("riskCode"));
			prpCmainCovernoteSchema.setProposalNo(resultSet.getString("proposalNo"));
			prpCmainCovernoteSchema.setContractNo(resultSet.getString("contractNo"));
			prpCmainCovernoteSchema.setPolicySort(resultSet.getString("policySort"));
			prpCmainCovernoteSchema.setPrintNo(resultSet.getString("printNo"));
			prpCmainCovernoteSchema.setBusinessNature(resultSet.getString("businessNature"));
			prpCmainCovernoteSchema.setLanguage(resultSet.getString("language"));
			prpCmainCovernoteSchema.setPolicyType(resultSet.getString("policyType"));
			prpCmainCovernoteSchema.setAppliCode(resultSet.getString("appliCode"));
			prpCmainCovernoteSchema.setAppliName(resultSet.getString("appliName"));
			prpCmainCovernoteSchema.setAppliAddress(resultSet.getString("appliAddress"));
			prpCmainCovernoteSchema.setInsuredCode(resultSet.getString("insuredCode"));
			prpCmainCovernoteSchema.setInsuredName(resultSet.getString("insuredName"));
			prpCmainCovernoteSchema.setInsuredAddress(resultSet.getString("insuredAddress"));
			// Same conversions as in getInfo: dates become yyyy-mm-dd or the text null, and ints
			// and doubles become their decimal text, with NULL becoming "0" or "0.0".
			prpCmainCovernoteSchema.setOperateDate(resultSet.getDate("operateDate")+"");
			prpCmainCovernoteSchema.setStartDate(resultSet.getDate("startDate")+"");
			prpCmainCovernoteSchema.setStartHour(resultSet.getInt("startHour")+"");
			prpCmainCovernoteSchema.setEndDate(resultSet.getDate("endDate")+"");
			prpCmainCovernoteSchema.setEndHour(resultSet.getInt("endHour")+"");
			prpCmainCovernoteSchema.setPureRate(resultSet.getDouble("pureRate")+"");
			prpCmainCovernoteSchema.setDisRate(resultSet.getDouble("disRate")+"");
			prpCmainCovernoteSchema.setDiscount(resultSet.getDouble("discount")+"");
			prpCmainCovernoteSchema.setCurrency(resultSet.getString("currency"));
			prpCmainCovernoteSchema.setSumValue(resultSet.getDouble("sumValue")+"");
			prpCmainCovernoteSchema.setSumAmount(resultSet.getDouble("sumAmount")+"");
			prpCmainCovernoteSchema.setSumDiscount(resultSet.getDouble("sumDiscount")+"");
			prpCmainCovernoteSchema.setSumPremium(resultSet.getDouble("sumPremium")+"");
			prpCmainCovernoteSchema.setSumSubPrem(resultSet.getDouble("sumSubPrem")+"");
			prpCmainCovernoteSchema.setSumQuantity(resultSet.getInt("sumQuantity")+"");
			
			prpCmainCovernoteSchema.setJudicalScope(resultSet.getString("judicalScope"));
			prpCmainCovernoteSchema.setAutoTransRenewFlag(resultSet.getString("autoTransRenewFlag"));
			prpCmainCovernoteSchema.setArgueSolution(resultSet.getString("argueSolution"));
			prpCmainCovernoteSchema.setArbitBoardName(resultSet.getString("arbitBoardName"));
			prpCmainCovernoteSchema.setPayTimes(resultSet.getInt("payTimes")+"");
			prpCmainCovernoteSchema.setEndorseTimes(resultSet.getInt("endorseTimes")+"");
			prpCmainCovernoteSchema.setClaimTimes(resultSet.getInt("claimTimes")+"");
			prpCmainCovernoteSchema.setMakeCom(resultSet.getString("makeCom"));
			prpCmainCovernoteSchema.setOperateSite(resultSet.getString("operateSite"));
			prpCmainCovernoteSchema.setComCode(resultSet.getString("comCode"));
			prpCmainCovernoteSchema.setHandlerCode(resultSet.getString("handlerCode"));
			prpCmainCovernoteSchema.setHandler1Code(resultSet.getString("handler1Code"));
			prpCmainCovernoteSchema.setApproverCode(resultSet.getString("approverCode"));
			prpCmainCovernoteSchema.setUnderWriteCode(resultSet.getString("underWriteCode"));
			prpCmainCovernoteSchema.setUnderWriteName(resultSet.getString("underWriteName"));
			prpCmainCovernoteSchema.setOperatorCode(resultSet.getString("operatorCode"));
			prpCmainCovernoteSchema.setInputDate(resultSet.getDate("inputDate")+"");
			prpCmainCovernoteSchema.setInputHour(resultSet.getInt("inputHour")+"");
			prpCmainCovernoteSchema.setUnderWriteEndDate(resultSet.getDate("underWriteEndDate")+"");
			prpCmainCovernoteSchema.setStatisticsYM(resultSet.getDate("statisticsYM")+"");
			prpCmainCovernoteSchema.setAgentCode(resultSet.getString("agentCode"));
			prpCmainCovernoteSchema.setCoinsFlag(resultSet.getString("coinsFlag"));
			prpCmainCovernoteSchema.setReinsFlag(resultSet.getString("reinsFlag"));
			prpCmainCovernoteSchema.setAllinsFlag(resultSet.getString("allinsFlag"));
			prpCmainCovernoteSchema.setUnderWriteFlag(resultSet.getString("underWriteFlag"));
			prpCmainCovernoteSchema.setOthFlag(resultSet.getString("othFlag"));
			prpCmainCovernoteSchema.setFlag(resultSet.getString("flag"));
			prpCmainCovernoteSchema.setDisRate1(resultSet.getDouble("disRate1")+"");
			prpCmainCovernoteSchema.setBusinessFlag(resultSet.getString("businessFlag"));
			prpCmainCovernoteSchema.setPayMode(resultSet.getString("payMode"));
			prpCmainCovernoteSchema.setUpdaterCode(resultSet.getString("updaterCode"));
			prpCmainCovernoteSchema.setUpdateDate(resultSet.getDate("updateDate")+"");
			prpCmainCovernoteSchema.setUpdateHour(resultSet.getString("updateHour"));
			prpCmainCovernoteSchema.setSignDate(resultSet.getDate("signDate")+"");
			prpCmainCovernoteSchema.setShareHolderFlag(resultSet.getString("shareHolderFlag"));
			prpCmainCovernoteSchema.setAgreementNo(resultSet.getString("agreementNo"));
			prpCmainCovernoteSchema.setInquiryNo(resultSet.getString("inquiryNo"));
			prpCmainCovernoteSchema.setRemark(resultSet.getString("remark"));
			prpCmainCovernoteSchema.setManualType(resultSet.getString("manualType"));
			prpCmainCovernoteSchema.setVisaCode(resultSet.getString("visaCode"));
			prpCmainCovernoteSchema.setNationFlag(resultSet.getString("nationflag"));
			prpCmainCovernoteSchema.setStartMinute(resultSet.getString("StartMinute"));
			prpCmainCovernoteSchema.setEndMinute(resultSet.getString("EndMinute"));
			// Rows are appended in the order the query returns them, so any ORDER BY in strSQL
			// carries through to the Vector.
			vector.add(prpCmainCovernoteSchema);
		}
		// Only the result set is closed here, because no prepared statement was used.
		resultSet.close();
		return vector;
	}
	
	
	/**
	 * Function: Find sum amount and sum premium by SQL command
	 * @param strSQL: SQL Command
	 */
	public java.util.Vector findSumByConditions(String strSQL)
		throws
			java.lang.Exception,
			java.sql.SQLException,
			javax.naming.NamingException {
		// Self-opening wrapper with the same open, delegate and close pattern as
		// findByConditions(String).
		java.util.Vector vector = new java.util.Vector();
		com.sylarix.utility.database.DbPool dbpool =
			new com.sylarix.utility.database.DbPool();
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findSumByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (java.sql.SQLException e) {
			dbpool.close();
			throw e;
		} catch (javax.naming.NamingException e) {
			dbpool.close();
			throw e;
		}
		finally {
			dbpool.close();
		}
		return vector;
	}
	/**
	 * Reads only the labels sumAmount and sumPremium, so strSQL can be an aggregate with its
	 * columns aliased to those names, such as SELECT SUM(SumAmount) sumAmount, SUM(SumPremium)
	 * sumPremium FROM PrpCPmainCovernote WHERE a condition. Each result row becomes a schema
	 * object with just those two fields set, so a total of 1500 is stored as "1500.0".
	 */
	public java.util.Vector findSumByConditions(DbPool dbpool, String strSQL)
		throws
			java.sql.SQLException,
			javax.naming.NamingException {
		java.util.Vector vector = new java.util.Vector();
		PrpCPmainCovernoteSchema prpCmainCovernoteSchema = null;
		java.sql.ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			prpCmainCovernoteSchema = new PrpCPmainCovernoteSchema();
			// SQL SUM over no rows yields NULL, which getDouble turns into 0, so the field reads
			// "0.0".
			prpCmainCovernoteSchema.setSumAmount(resultSet.getDouble("sumAmount")+"");
			prpCmainCovernoteSchema.setSumPremium(resultSet.getDouble("sumPremium")+"");
			// Every other field of the new object keeps the schema's default value.
			vector.add(prpCmainCovernoteSchema);
		}
		resultSet.close();
		return vector;
	}
	
	/**
	 * Function: Find start date, currency, sum amount and sum premium by SQL command
	 * @param strSQL: SQL Command
	 */
	public java.util.Vector findSum1ByConditions(String strSQL)
		throws
			java.lang.Exception,
			java.sql.SQLException,
			javax.naming.NamingException {
		// Self-opening wrapper with the same open, delegate and close pattern as the other
		// finders.
		java.util.Vector vector = new java.util.Vector();
		com.sylarix.utility.database.DbPool dbpool =
			new com.sylarix.utility.database.DbPool();
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findSum1ByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (java.sql.SQLException e) {
			dbpool.close();
			throw e;
		} catch (javax.naming.NamingException e) {
			dbpool.close();
			throw e;
		}
		finally {
			dbpool.close();
		}
		return vector;
	}
	/**
	 * Like findSumByConditions, but also expects the startDate and currency labels, so a query
	 * that groups totals by start date and currency fits here; startDate comes back as yyyy-mm-dd
	 * text or as the text null.
	 */
	public java.util.Vector findSum1ByConditions(DbPool dbpool, String strSQL)
		throws
			java.sql.SQLException,
			javax.naming.NamingException {
		java.util.Vector vector = new java.util.Vector();
		PrpCPmainCovernoteSchema prpCmainCovernoteSchema = null;
		java.sql.ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			prpCmainCovernoteSchema = new PrpCPmainCovernoteSchema();
			prpCmainCovernoteSchema.setStartDate(resultSet.getDate("startDate")+"");
			// Currency is read as text, so a NULL currency leaves the field null.
			prpCmainCovernoteSchema.setCurrency(resultSet.getString("currency"));
			prpCmainCovernoteSchema.setSumAmount(resultSet.getDouble("sumAmount")+"");
			prpCmainCovernoteSchema.setSumPremium(resultSet.getDouble("sumPremium")+"");
			vector.add(prpCmainCovernoteSchema);
		}
		resultSet.close();
		return vector;
	}
	/**
	 * Function: Get Vector of PrpCPmainCovernoteSchema by PolicyNo
	 * @param dbpool
	 * @param iPolicyNo
	 * @return
	 */
	public java.util.Vector findByPolicyNo(
		DbPool dbpool,
		String iPolicyNo)
		throws java.lang.Exception {
		// Unlike getInfo, this returns every row with the given policy number as separate schema
		// objects and leaves this object unchanged. It has no self-opening overload, so the caller
		// must supply an open pool.
		java.util.Vector vector = new java.util.Vector();
		PrpCPmainCovernoteSchema prpCmainCovernoteSchema = null;
			String strSQL =
				" Select * From PrpCPmainCovernote Where PolicyNo = ?";
			dbpool.prepareStatement(strSQL);
			dbpool.setString(1, iPolicyNo);
			// The policy number is bound as a parameter, not pasted into the SQL text as the
			// condition-based finders do with strSQL.
			java.sql.ResultSet resultSet = dbpool.executePreparedQuery();
			while (resultSet.next()) {
				prpCmainCovernoteSchema = new PrpCPmainCovernoteSchema();
				prpCmainCovernoteSchema.setPolicyNo(resultSet.getString("policyNo"));
				prpCmainCovernoteSchema.setClassCode(resultSet.getString("classCode"));
				// Remark and JudicalCode are read near the top instead of in table order; the
				// order of these setter calls does not matter, because each one reads its column
				// by label.
				prpCmainCovernoteSchema.setRemark(resultSet.getString("remark"));
				prpCmainCovernoteSchema.setRiskCode(resultSet.getString("riskCode"));
				prpCmainCovernoteSchema.setJudicalCode(resultSet.getString("JudicalCode"));
				prpCmainCovernoteSchema.setProposalNo(resultSet.getString("proposalNo"));
				prpCmainCovernoteSchema.setContractNo(resultSet.getString("contractNo"));
				prpCmainCovernoteSchema.setPolicySort(resultSet.getString("policySort"));
				prpCmainCovernoteSchema.setPrintNo(resultSet.getString("printNo"));
				prpCmainCovernoteSchema.setBusinessNature(resultSet.getString("businessNature"));
				prpCmainCovernoteSchema.setLanguage(resultSet.getString("language"));
				prpCmainCovernoteSchema.setPolicyType(resultSet.getString("policyType"));
				prpCmainCovernoteSchema.setAppliCode(resultSet.getString("appliCode"));
				prpCmainCovernoteSchema.setAppliName(resultSet.getString("appliName"));
				prpCmainCovernoteSchema.setAppliAddress(resultSet.getString("appliAddress"));
				prpCmainCovernoteSchema.setInsuredCode(resultSet.getString("insuredCode"));
				prpCmainCovernoteSchema.setInsuredName(resultSet.getString("insuredName"));
				prpCmainCovernoteSchema.setInsuredAddress(resultSet.getString("insuredAddress"));
				prpCmainCovernoteSchema.setOperateDate(resultSet.getDate("operateDate")+"");
				prpCmainCovernoteSchema.setStartDate(resultSet.getDate("startDate")+"");
				prpCmainCovernoteSchema.setStartHour(resultSet.getInt("startHour")+"");
				prpCmainCovernoteSchema.setEndDate(resultSet.getDate("endDate")+"");
				prpCmainCovernoteSchema.setEndHour(resultSet.getInt("endHour")+"");
				prpCmainCovernoteSchema.setPureRate(resultSet.getDouble("pureRate")+"");
				prpCmainCovernoteSchema.setDisRate(resultSet.getDouble("disRate")+"");
				prpCmainCovernoteSchema.setDiscount(resultSet.getDouble("discount")+"");
				prpCmainCovernoteSchema.setCurrency(resultSet.getString("currency"));
				prpCmainCovernoteSchema.setSumValue(resultSet.getDouble("sumValue")+"");
				prpCmainCovernoteSchema.setSumAmount(resultSet.getDouble("sumAmount")+"");
				prpCmainCovernoteSchema.setSumDiscount(resultSet.getDouble("sumDiscount")+"");
				prpCmainCovernoteSchema.setSumPremium(resultSet.getDouble("sumPremium")+"");
				prpCmainCovernoteSchema.setSumSubPrem(resultSet.getDouble("sumSubPrem")+"");
				prpCmainCovernoteSchema.setSumQuantity(resultSet.getInt("sumQuantity")+"");
				
				prpCmainCovernoteSchema.setJudicalScope(resultSet.getString("judicalScope"));
				prpCmainCovernoteSchema.setAutoTransRenewFlag(resultSet.getString("autoTransRenewFlag"));
				prpCmainCovernoteSchema.setArgueSolution(resultSet.getString("argueSolution"));
				prpCmainCovernoteSchema.setArbitBoardName(resultSet.getString("arbitBoardName"));
				prpCmainCovernoteSchema.setPayTimes(resultSet.getInt("payTimes")+"");
				prpCmainCovernoteSchema.setEndorseTimes(resultSet.getInt("endorseTimes")+"");
				prpCmainCovernoteSchema.setClaimTimes(resultSet.getInt("claimTimes")+"");
				prpCmainCovernoteSchema.setMakeCom(resultSet.getString("makeCom"));
				prpCmainCovernoteSchema.setOperateSite(resultSet.getString("operateSite"));
				prpCmainCovernoteSchema.setComCode(resultSet.getString("comCode"));
				prpCmainCovernoteSchema.setHandlerCode(resultSet.getString("handlerCode"));
				prpCmainCovernoteSchema.setHandler1Code(resultSet.getString("handler1Code"));
				prpCmainCovernoteSchema.setApproverCode(resultSet.getString("approverCode"));
				prpCmainCovernoteSchema.setUnderWriteCode(resultSet.getString("underWriteCode"));
				prpCmainCovernoteSchema.setUnderWriteName(resultSet.getString("underWriteName"));
				prpCmainCovernoteSchema.setOperatorCode(resultSet.getString("operatorCode"));
				prpCmainCovernoteSchema.setInputDate(resultSet.getDate("inputDate")+"");
				prpCmainCovernoteSchema.setInputHour(resultSet.getInt("inputHour")+"");
				prpCmainCovernoteSchema.setUnderWriteEndDate(resultSet.getDate("underWriteEndDate")+"");
				prpCmainCovernoteSchema.setStatisticsYM(resultSet.getDate("statisticsYM")+"");
				prpCmainCovernoteSchema.setAgentCode(resultSet.getString("agentCode"));
				prpCmainCovernoteSchema.setCoinsFlag(resultSet.getString("coinsFlag"));
				prpCmainCovernoteSchema.setReinsFlag(resultSet.getString("reinsFlag"));
				prpCmainCovernoteSchema.setAllinsFlag(resultSet.getString("allinsFlag"));
				prpCmainCovernoteSchema.setUnderWriteFlag(resultSet.getString("underWriteFlag"));
				prpCmainCovernoteSchema.setOthFlag(resultSet.getString("othFlag"));
				prpCmainCovernoteSchema.setFlag(resultSet.getString("flag"));
				prpCmainCovernoteSchema.setDisRate1(resultSet.getDouble("disRate1")+"");
				prpCmainCovernoteSchema.setBusinessFlag(resultSet.getString("businessFlag"));
				prpCmainCovernoteSchema.setPayMode(resultSet.getString("payMode"));
				prpCmainCovernoteSchema.setUpdaterCode(resultSet.getString("updaterCode"));
				prpCmainCovernoteSchema.setUpdateDate(resultSet.getDate("updateDate")+"");
				prpCmainCovernoteSchema.setUpdateHour(resultSet.getString("updateHour"));
				prpCmainCovernoteSchema.setSignDate(resultSet.getDate("signDate")+"");
				prpCmainCovernoteSchema.setShareHolderFlag(resultSet.getString("shareHolderFlag"));
				prpCmainCovernoteSchema.setAgreementNo(resultSet.getString("agreementNo"));
				prpCmainCovernoteSchema.setInquiryNo(resultSet.getString("inquiryNo"));
				prpCmainCovernoteSchema.setManualType(resultSet.getString("manualType"));
				prpCmainCovernoteSchema.setVisaCode(resultSet.getString("visaCode"));
				prpCmainCovernoteSchema.setNationFlag(resultSet.getString("nationflag"));
				prpCmainCovernoteSchema.setStartMinute(resultSet.getString("StartMinute"));
				prpCmainCovernoteSchema.setEndMinute(resultSet.getString("EndMinute"));
				// Each matching row is added as its own object, so the caller gets an empty Vector
				// when the policy number has no rows.
				vector.add(prpCmainCovernoteSchema);
			}
			// Closing both the result set and the prepared statement leaves the caller's pool free
			// for its next statement.
			resultSet.close();
			dbpool.closePreparedStatement();
		return vector;
	}
	
	public static void main(String[] args) {

	}	
}
