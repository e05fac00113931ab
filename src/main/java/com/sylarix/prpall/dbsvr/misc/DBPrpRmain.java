/*
 * Maps one PrpRmain row, keyed by ReNewalNo, between the database and the getters and setters this
 * class inherits, so an instance's own fields carry the row being written or read. Each operation
 * comes in two forms. One takes a caller's DbPool, prepares and runs a single statement, then
 * closes only that statement, leaving the connection and any transaction to the caller. The other
 * opens its own DbPool from the data source named by the DDCCDATASOURCE property and calls the
 * first; insert, update and delete also wrap it in a transaction. Date columns come back as text
 * through getDate plus string concatenation.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRmainSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Because it extends the schema type, a caller fills fields through the inherited setters before
 * insert or update, and reads them through the getters after getInfo. open, fetch, close and main
 * have empty bodies, so calling them has no effect on any connection or result.
 */
public class DBPrpRmain extends PrpRmainSchema 
{
	/**
	 * Writes this instance as one new row using the caller's pool, so nothing is committed here.
	 * Commit or rollback is left to whoever began the transaction on that pool, such as the
	 * no-argument insert. Every column is bound with setString, including date, rate and amount
	 * columns. Any conversion from text to the column type is therefore left to the driver or
	 * database.
	 */
	public void insert(DbPool dbPool) throws Exception
	{
		String strSQL;
		// The INSERT lists 99 columns, and 99 setString calls follow. The values clause must hold
		// exactly one placeholder per listed column. Adding or removing a column means changing
		// the column list, the placeholders and the bind calls together, in the same position.
		strSQL = " Insert Into PrpRmain( "	
		+ "ReNewalNo, "
		+ "ClassCode, "
		+ "RiskCode, "
		+ "ContractNo, "
		+ "PolicySort, "
		+ "PrintNo, "
		+ "BusinessNature, "
		+ "Language, "
		+ "PolicyType, "
		+ "AppliCode, "
		+ "AppliName, "
		+ "AppliAddress, "
		+ "InsuredCode, "
		+ "InsuredName, "
		+ "InsuredAddress, "
		+ "OperateDate, "
		+ "StartDate, "
		+ "StartHour, "
		+ "EndDate, "
		+ "EndHour, "
		+ "PureRate, "
		+ "DisRate, "
		+ "Discount, "
		+ "Currency, "
		+ "SumValue, "
		+ "SumAmount, "
		+ "SumDiscount, "
		+ "SumPremium, "
		+ "SumSubPrem, "
		+ "SumQuantity, "
		+ "JudicalCode, "
		+ "JudicalScope, "
		+ "AutoTransRenewFlag, "
		+ "ArgueSolution, "
		+ "ArbitBoardName, "
		+ "PayTimes, "
		+ "EndorseTimes, "
		+ "ClaimTimes, "
		+ "MakeCom, "
		+ "OperateSite, "
		+ "ComCode, "
		+ "HandlerCode, "
		+ "Handler1Code, "
		+ "ApproverCode, "
		+ "UnderwriteCode, "
		+ "UnderwriteName, "		
		+ "OperatorCode, "
		+ "InputDate, "
		+ "InputHour, "
		+ "UnderwriteEndDate, "
		+ "StatisticsYM, "
		+ "AgentCode, "
		+ "CoinsFlag, "
		+ "ReinsFlag, "
		+ "AllinsFlag, "
		+ "UnderWriteFlag, "
		+ "OthFlag, "
		+ "Flag, "
		+ "DisRate1, "
		+ "BusinessFlag, "
		+ "UpdaterCode, "
		+ "UpdateDate, "
		+ "UpdateHour, "		
		+ "SignDate, "		
		+ "ShareHolderFlag, "
		+ "AgreementNo, "
		+ "InquiryNO, "		
		+ "PayMode, " 
		+ "Remark, "
		+ "PolicyNo, "
		+ "VisaCode, "
		+ "ManageType, "
		+ "NationFlag, "
		+ "StartMinute, "
		+ "EndMinute, "
		+ "JfeeFlag, "
		+ "PreChecKDate, "
		+ "HandlerName, "
		+ "Handler1Name, "
		+ "PayRefCode, "
		+ "PayRefName, "
		+ "PayRefTime, "
		+ "PrintTime, "
		+ "AgriType, "
		+ "SubBusinessNature, "
		+ "AgrinaTure, "
		+ "ServiceProviders, "
		+ "ServiceType, "
		+ "Services, "
		+ "BillingWay, "
		+ "BusinessChannel,"
		+ "BusinessAgentType,"
		+ "UniteAgentChannel,"
		+ "BusinessKind,"
		+ "InvoiceMan, "
		+ "CardCName,"
		+ "QuotationNo,"
		+ "AdditionalFlag,"
		+ "AgentOperateFlag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Prepares the statement on the pool itself. Each following setString targets that
		// statement, so no other statement may be prepared on this pool until it is executed.
		dbPool.prepareStatement(strSQL);
		// JDBC parameter indexes start at 1. Each call post-increments the index, so the first
		// value lands on parameter 1 and the 99th on parameter 99. The order of these calls is the
		// only link between a value and its column, and it must follow the column list above
		// exactly.
		int index = 1;
		// ReNewalNo goes first, matching the first listed column. It is the key that delete,
		// update and getInfo later use to find this row.
		dbPool.setString(index++, this.getReNewalNo());
		dbPool.setString(index++, this.getClassCode());
		dbPool.setString(index++, this.getRiskCode());
		dbPool.setString(index++, this.getContractNo());
		dbPool.setString(index++, this.getPolicySort());
		dbPool.setString(index++, this.getPrintNo());
		dbPool.setString(index++, this.getBusinessNature());
		dbPool.setString(index++, this.getLanguage());
		dbPool.setString(index++, this.getPolicyType());
		dbPool.setString(index++, this.getAppliCode());
		dbPool.setString(index++, this.getAppliName());
		dbPool.setString(index++, this.getAppliAddress());
		dbPool.setString(index++, this.getInsuredCode());
		dbPool.setString(index++, this.getInsuredName());
		dbPool.setString(index++, this.getInsuredAddress());
		// OperateDate, StartDate, EndDate and the other date-like fields are held as strings and
		// bound as strings. Whatever text the instance holds is what reaches the database for
		// these columns.
		dbPool.setString(index++, this.getOperateDate());
		dbPool.setString(index++, this.getStartDate());
		dbPool.setString(index++, this.getStartHour());
		dbPool.setString(index++, this.getEndDate());
		dbPool.setString(index++, this.getEndHour());
		dbPool.setString(index++, this.getPureRate());
		dbPool.setString(index++, this.getDisRate());
		dbPool.setString(index++, this.getDiscount());
		dbPool.setString(index++, this.getCurrency());
		dbPool.setString(index++, this.getSumValue());
		dbPool.setString(index++, this.getSumAmount());
		dbPool.setString(index++, this.getSumDiscount());
		dbPool.setString(index++, this.getSumPremium());
		dbPool.setString(index++, this.getSumSubPrem());
		dbPool.setString(index++, this.getSumQuantity());
		dbPool.setString(index++, this.getJudicalCode());
		dbPool.setString(index++, this.getJudicalScope());
		dbPool.setString(index++, this.getAutoTransRenewFlag());
		dbPool.setString(index++, this.getArgueSolution());
		dbPool.setString(index++, this.getArbitBoardName());
		dbPool.setString(index++, this.getPayTimes());
		dbPool.setString(index++, this.getEndorseTimes());
		dbPool.setString(index++, this.getClaimTimes());
		dbPool.setString(index++, this.getMakeCom());
		dbPool.setString(index++, this.getOperateSite());
		dbPool.setString(index++, this.getComCode());
		dbPool.setString(index++, this.getHandlerCode());
		dbPool.setString(index++, this.getHandler1Code());
		dbPool.setString(index++, this.getApproverCode());
		dbPool.setString(index++, this.getUnderwriteCode());
		dbPool.setString(index++, this.getUnderwriteName());
		dbPool.setString(index++, this.getOperatorCode());
		dbPool.setString(index++, this.getInputDate());
		dbPool.setString(index++, this.getInputHour());
		dbPool.setString(index++, this.getUnderwriteEndDate());
		dbPool.setString(index++, this.getStatisticsYM());
		dbPool.setString(index++, this.getAgentCode());
		dbPool.setString(index++, this.getCoinsFlag());
		dbPool.setString(index++, this.getReinsFlag());
		dbPool.setString(index++, this.getAllinsFlag());
		dbPool.setString(index++, this.getUnderWriteFlag());
		dbPool.setString(index++, this.getOthFlag());
		dbPool.setString(index++, this.getFlag());
		dbPool.setString(index++, this.getDisRate1());
		dbPool.setString(index++, this.getBusinessFlag());
		dbPool.setString(index++, this.getUpdaterCode());
		dbPool.setString(index++, this.getUpdateDate());
		dbPool.setString(index++, this.getUpdateHour());
		dbPool.setString(index++, this.getSignDate());
		dbPool.setString(index++, this.getShareHolderFlag());
		dbPool.setString(index++, this.getAgreementNo());
		dbPool.setString(index++, this.getInquiryNO());
		dbPool.setString(index++, this.getPayMode());
		dbPool.setString(index++, this.getRemark());
		// PolicyNo is bound here, in its position among the later-added columns after Remark. That
		// position must stay aligned with the column list.
		dbPool.setString(index++, this.getPolicyNo());
		dbPool.setString(index++, this.getVisaCode());
		dbPool.setString(index++, this.getManageType());
		dbPool.setString(index++, this.getNationFlag());
		dbPool.setString(index++, this.getStartMinute());
		dbPool.setString(index++, this.getEndMinute());
		dbPool.setString(index++, this.getJfeeFlag());
		dbPool.setString(index++, this.getPreChecKDate());
		dbPool.setString(index++, this.getHandlerName());
		dbPool.setString(index++, this.getHandler1Name());
		dbPool.setString(index++, this.getPayRefCode());
		dbPool.setString(index++, this.getPayRefName());
		dbPool.setString(index++, this.getPayRefTime());
		dbPool.setString(index++, this.getPrintTime());
		dbPool.setString(index++, this.getAgriType());
		dbPool.setString(index++, this.getSubBusinessNature());
		dbPool.setString(index++, this.getAgrinaTure());
		dbPool.setString(index++, this.getServiceProviders());
		dbPool.setString(index++, this.getServiceType());
		dbPool.setString(index++, this.getServices());
		dbPool.setString(index++, this.getBillingWay());
		dbPool.setString(index++, this.getBusinessChannel());
		dbPool.setString(index++, this.getBusinessAgentType());
		dbPool.setString(index++, this.getUniteAgentChannel());
		dbPool.setString(index++, this.getBusinessKind());
		dbPool.setString(index++, this.getInvoiceMan());
		// The last four values follow the column list order: CardCName, QuotationNo,
		// AdditionalFlag, AgentOperateFlag. The update method orders these columns differently, so
		// neither list can be copied over the other unchanged.
		dbPool.setString(index++, this.getCardCName());
		dbPool.setString(index++, this.getQuotationNo());
		dbPool.setString(index++, this.getAdditionalFlag());
		dbPool.setString(index++, this.getAgentOperateFlag());
		// Runs the insert, then releases only the prepared statement. The pool stays open for the
		// caller's next statement in the same transaction.
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}
	
	/**
	 * Self-contained insert. It opens a pool, begins a transaction, inserts this instance and
	 * commits. On any exception it rolls back and rethrows the same exception, so the caller sees
	 * the original cause. Once open has succeeded, the finally block closes the pool on both
	 * paths.
	 */
	public void insert() throws Exception
	{
		DbPool dbPool = new DbPool();
		// The data source name is read from configuration through SysConst. Open sits before the
		// try, so a failure here propagates directly and no rollback or close is attempted.
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE") );
		try 
		{
			// The transaction makes the single insert all-or-nothing. A failure while binding or
			// executing leaves no partial row committed.
			dbPool.beginTransaction();
			this.insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} 
		catch (Exception e) 
		{
			// Rollback comes before close so that work already sent on this connection is
			// discarded rather than left pending.
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		} 
		finally 
		{
			dbPool.close();
		}
	}
	
	/**
	 * Removes every row whose ReNewalNo equals the argument, using the caller's pool and
	 * transaction. The affected-row count is not checked or returned. A key that matches nothing
	 * finishes without error, exactly like a successful delete.
	 */
	public void delete(DbPool dbPool,String reNewalNo) throws Exception
	{
		String strSQL;
		strSQL = " Delete From PrpRmain Where ReNewalNo = ?";
		dbPool.prepareStatement(strSQL);
		// The key is bound as parameter 1, the only placeholder, rather than concatenated into the
		// SQL text.
		dbPool.setString(1, reNewalNo);
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Self-contained delete with the same open, begin, commit or rollback, close sequence as the
	 * no-argument insert. The deletion is committed only if the statement ran without an
	 * exception.
	 */
	public void delete(String reNewalNo) throws Exception
	{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE") );
		try 
		{
			dbPool.beginTransaction();
			this.delete(dbPool,reNewalNo);
			dbPool.commitTransaction();
			dbPool.close();
		} 
		catch (Exception e) 
		{
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		} 
		finally 
		{
			dbPool.close();
		}
	}

	/**
	 * Overwrites every column of the rows matching this instance's ReNewalNo with this instance's
	 * current field values. A field that was never set or loaded is still written, as whatever the
	 * getter returns. A read-modify-write therefore usually calls getInfo first, changes some
	 * fields, then calls update.
	 */
	public void update(DbPool dbPool) throws Exception
	{
		// ReNewalNo is both the first SET target and, at the end, the WHERE key. Both values come
		// from getReNewalNo, so this method rewrites the key with its existing value and cannot
		// move a row to a new key.
		String strSQL = " Update PrpRmain Set " + "ReNewalNo = ?"+ ",";
		strSQL+= " ClassCode = ?"+ ",";
		strSQL+= " RiskCode = ?"+ ",";
		strSQL+= " ContractNo = ?"+ ",";
		strSQL+= " PolicySort = ?"+ ",";
		strSQL+= " PrintNo = ?"+ ",";
		strSQL+= " BusinessNature = ?"+ ",";
		strSQL+= " Language = ?"+ ",";
		strSQL+= " PolicyType = ?"+ ",";
		strSQL+= " AppliCode = ?"+ ",";
		strSQL+= " AppliName = ?"+ ",";
		strSQL+= " AppliAddress = ?"+ ",";
		strSQL+= " InsuredCode = ?"+ ",";
		strSQL+= " InsuredName = ?"+ ",";
		strSQL+= " InsuredAddress = ?"+ ",";
		strSQL+= " OperateDate = ?"+ ",";
		strSQL+= " StartDate = ?"+ ",";
		strSQL+= " StartHour = ?"+ ",";
		strSQL+= " EndDate = ?"+ ",";
		strSQL+= " EndHour = ?"+ ",";
		strSQL+= " PureRate = ?"+ ",";
		strSQL+= " DisRate = ?"+ ",";
		strSQL+= " Discount = ?"+ ",";
		strSQL+= " Currency = ?"+ ",";
		strSQL+= " SumValue = ?"+ ",";
		strSQL+= " SumAmount = ?"+ ",";
		strSQL+= " SumDiscount = ?"+ ",";
		strSQL+= " SumPremium = ?"+ ",";
		strSQL+= " SumSubPrem = ?"+ ",";
		strSQL+= " SumQuantity = ?"+ ",";
		strSQL+= " JudicalCode = ?"+ ",";
		strSQL+= " JudicalScope = ?"+ ",";
		strSQL+= " AutoTransRenewFlag = ?"+ ",";
		strSQL+= " ArgueSolution = ?"+ ",";
		strSQL+= " ArbitBoardName = ?"+ ",";
		strSQL+= " PayTimes = ?"+ ",";
		strSQL+= " EndorseTimes = ?"+ ",";
		strSQL+= " ClaimTimes = ?"+ ",";
		strSQL+= " MakeCom = ?"+ ",";
		strSQL+= " OperateSite = ?"+ ",";
		strSQL+= " ComCode = ?"+ ",";
		strSQL+= " HandlerCode = ?"+ ",";
		strSQL+= " Handler1Code = ?"+ ",";
		strSQL+= " ApproverCode = ?"+ ",";
		strSQL+= " UnderwriteCode = ?"+ ",";
		strSQL+= " UnderwriteName = ?"+ ",";		
		strSQL+= " OperatorCode = ?"+ ",";
		strSQL+= " InputDate = ?"+ ",";
		strSQL+= " InputHour = ?"+ ",";
		strSQL+= " UnderwriteEndDate = ?"+ ",";
		strSQL+= " StatisticsYM = ?"+ ",";
		strSQL+= " AgentCode = ?"+ ",";
		strSQL+= " CoinsFlag = ?"+ ",";
		strSQL+= " ReinsFlag = ?"+ ",";
		strSQL+= " AllinsFlag = ?"+ ",";
		strSQL+= " UnderWriteFlag = ?"+ ",";
		strSQL+= " OthFlag = ?"+ ",";
		strSQL+= " Flag = ?"+ ",";
		strSQL+= " DisRate1 = ?"+ ",";
		strSQL+= " BusinessFlag = ?"+ ",";
		strSQL+= " UpdaterCode = ?"+ ",";
		strSQL+= " UpdateDate = ?"+ ",";
		strSQL+= " UpdateHour = ?"+ ",";
		strSQL+= " SignDate = ?"+ ",";		
		strSQL+= " ShareHolderFlag = ?"+ ",";
		strSQL+= " AgreementNo = ?"+ ",";
		strSQL+= " InquiryNO = ?"+ ",";
		strSQL+= " PayMode = ?"+ ",";
		strSQL+= " Remark = ?"+ ",";
		strSQL+= " PolicyNo = ?"+ ",";
		strSQL+= " VisaCode = ?"+ ",";
		strSQL+= " ManageType = ?"+ ",";
		strSQL+= " NationFlag = ?"+ ",";
		strSQL+= " StartMinute = ?"+ ",";
		strSQL+= " EndMinute = ?"+ ",";
		strSQL+= " JfeeFlag = ?"+ ",";
		strSQL+= " PreChecKDate = ?"+ ",";
		strSQL+= " HandlerName = ?"+ ",";
		strSQL+= " Handler1Name = ?"+ ",";
		strSQL+= " PayRefCode = ?"+ ",";
		strSQL+= " PayRefName = ?"+ ",";
		strSQL+= " PayRefTime = ?"+ ",";
		strSQL+= " PrintTime = ?"+ ",";
		strSQL+= " AgriType = ?"+ ",";
		strSQL+= " SubBusinessNature = ?"+ ",";
		strSQL+= " AgrinaTure = ?"+ ",";
		strSQL+= " ServiceProviders = ?"+ ",";
		strSQL+= " ServiceType = ?"+ ",";
		strSQL+= " Services = ?"+ ",";
		strSQL+= " BillingWay = ?"+ ",";
		strSQL+= " BusinessChannel = ?"+ ",";
		strSQL+= " BusinessAgentType = ?"+ ",";
		strSQL+= " UniteAgentChannel = ?"+ ",";
		strSQL+= " BusinessKind = ?"+ ",";
		strSQL+= " InvoiceMan = ?"+ ",";
		strSQL+= " CardCName = ?"+ ",";
		// In the SET list, AdditionalFlag and AgentOperateFlag come before QuotationNo, unlike the
		// INSERT column list. The bind calls below follow this SET order.
		strSQL+= " AdditionalFlag = ?"+ ",";
		strSQL+= " AgentOperateFlag = ?"+ ",";
		// QuotationNo is the last assignment, so it has no trailing comma. The WHERE placeholder
		// comes after it and becomes parameter 101 once the 100 SET parameters are bound.
		strSQL+= " QuotationNo = ?" + " Where " + " ReNewalNo = ?";
		dbPool.prepareStatement(strSQL);
		// Same 1-based positional binding as in insert. Here 100 SET values are followed by one
		// WHERE value, so the order of these calls must mirror the SET clause line by line.
		int index = 1;
		dbPool.setString(index++, this.getReNewalNo());
		dbPool.setString(index++, this.getClassCode());
		dbPool.setString(index++, this.getRiskCode());
		dbPool.setString(index++, this.getContractNo());
		dbPool.setString(index++, this.getPolicySort());
		dbPool.setString(index++, this.getPrintNo());
		dbPool.setString(index++, this.getBusinessNature());
		dbPool.setString(index++, this.getLanguage());
		dbPool.setString(index++, this.getPolicyType());
		dbPool.setString(index++, this.getAppliCode());
		dbPool.setString(index++, this.getAppliName());
		dbPool.setString(index++, this.getAppliAddress());
		dbPool.setString(index++, this.getInsuredCode());
		dbPool.setString(index++, this.getInsuredName());
		dbPool.setString(index++, this.getInsuredAddress());
		dbPool.setString(index++, this.getOperateDate());
		dbPool.setString(index++, this.getStartDate());
		dbPool.setString(index++, this.getStartHour());
		dbPool.setString(index++, this.getEndDate());
		dbPool.setString(index++, this.getEndHour());
		dbPool.setString(index++, this.getPureRate());
		dbPool.setString(index++, this.getDisRate());
		dbPool.setString(index++, this.getDiscount());
		dbPool.setString(index++, this.getCurrency());
		dbPool.setString(index++, this.getSumValue());
		dbPool.setString(index++, this.getSumAmount());
		dbPool.setString(index++, this.getSumDiscount());
		dbPool.setString(index++, this.getSumPremium());
		dbPool.setString(index++, this.getSumSubPrem());
		dbPool.setString(index++, this.getSumQuantity());
		dbPool.setString(index++, this.getJudicalCode());
		dbPool.setString(index++, this.getJudicalScope());
		dbPool.setString(index++, this.getAutoTransRenewFlag());
		dbPool.setString(index++, this.getArgueSolution());
		dbPool.setString(index++, this.getArbitBoardName());
		dbPool.setString(index++, this.getPayTimes());
		dbPool.setString(index++, this.getEndorseTimes());
		dbPool.setString(index++, this.getClaimTimes());
		dbPool.setString(index++, this.getMakeCom());
		dbPool.setString(index++, this.getOperateSite());
		dbPool.setString(index++, this.getComCode());
		dbPool.setString(index++, this.getHandlerCode());
		dbPool.setString(index++, this.getHandler1Code());
		dbPool.setString(index++, this.getApproverCode());
		dbPool.setString(index++, this.getUnderwriteCode());
		dbPool.setString(index++, this.getUnderwriteName());
		dbPool.setString(index++, this.getOperatorCode());
		dbPool.setString(index++, this.getInputDate());
		dbPool.setString(index++, this.getInputHour());
		dbPool.setString(index++, this.getUnderwriteEndDate());
		dbPool.setString(index++, this.getStatisticsYM());
		dbPool.setString(index++, this.getAgentCode());
		dbPool.setString(index++, this.getCoinsFlag());
		dbPool.setString(index++, this.getReinsFlag());
		dbPool.setString(index++, this.getAllinsFlag());
		dbPool.setString(index++, this.getUnderWriteFlag());
		dbPool.setString(index++, this.getOthFlag());
		dbPool.setString(index++, this.getFlag());
		dbPool.setString(index++, this.getDisRate1());
		dbPool.setString(index++, this.getBusinessFlag());
		dbPool.setString(index++, this.getUpdaterCode());
		dbPool.setString(index++, this.getUpdateDate());
		dbPool.setString(index++, this.getUpdateHour());
		dbPool.setString(index++, this.getSignDate());
		dbPool.setString(index++, this.getShareHolderFlag());
		dbPool.setString(index++, this.getAgreementNo());
		dbPool.setString(index++, this.getInquiryNO());
		dbPool.setString(index++, this.getPayMode());
		dbPool.setString(index++, this.getRemark());
		dbPool.setString(index++, this.getPolicyNo());
		dbPool.setString(index++, this.getVisaCode());
		dbPool.setString(index++, this.getManageType());
		dbPool.setString(index++, this.getNationFlag());
		dbPool.setString(index++, this.getStartMinute());
		dbPool.setString(index++, this.getEndMinute());
		dbPool.setString(index++, this.getJfeeFlag());
		dbPool.setString(index++, this.getPreChecKDate());
		dbPool.setString(index++, this.getHandlerName());
		dbPool.setString(index++, this.getHandler1Name());
		dbPool.setString(index++, this.getPayRefCode());
		dbPool.setString(index++, this.getPayRefName());
		dbPool.setString(index++, this.getPayRefTime());
		dbPool.setString(index++, this.getPrintTime());
		dbPool.setString(index++, this.getAgriType());
		dbPool.setString(index++, this.getSubBusinessNature());
		dbPool.setString(index++, this.getAgrinaTure());
		dbPool.setString(index++, this.getServiceProviders());
		dbPool.setString(index++, this.getServiceType());
		dbPool.setString(index++, this.getServices());
		dbPool.setString(index++, this.getBillingWay());
		dbPool.setString(index++, this.getBusinessChannel());
		dbPool.setString(index++, this.getBusinessAgentType());
		dbPool.setString(index++, this.getUniteAgentChannel());
		dbPool.setString(index++, this.getBusinessKind());
		dbPool.setString(index++, this.getInvoiceMan());
		dbPool.setString(index++, this.getCardCName());
		// These three follow the SET order: AdditionalFlag, AgentOperateFlag, then QuotationNo.
		// Swapping them to match insert would write each value into the wrong column.
		dbPool.setString(index++, this.getAdditionalFlag());
		dbPool.setString(index++, this.getAgentOperateFlag());
		dbPool.setString(index++, this.getQuotationNo());
		// The final parameter fills the WHERE clause. If no row has this key, the update changes
		// nothing and raises no error.
		dbPool.setString(index++, this.getReNewalNo());
		// Executes and then closes only the statement. The transaction stays open on the caller's
		// pool.
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}
	
	/**
	 * Self-contained update with its own pool and transaction, committed on success and rolled
	 * back and rethrown on any exception. The same sequence is used by the no-argument insert and
	 * delete.
	 */
	public void update() throws Exception
	{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE") );
		try 
		{
			dbPool.beginTransaction();
			this.update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} 
		catch (Exception e) 
		{
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		} 
		finally 
		{
			dbPool.close();
		}
	}

	/**
	 * Loads the first row whose ReNewalNo matches into this instance's fields and returns 0, or
	 * returns 100 when no row matches. In the not-found case the instance keeps whatever values it
	 * already had. Only the first row is read, so any further rows with the same key are ignored.
	 */
	public int getInfo(DbPool dbPool, String reNewalNo) throws Exception
	{
		int intResult = 0;
		// Select * is used because the setters below read columns by name. Every name read below
		// must exist in the table, or getString or getDate throws.
		String strSQL = " Select * From PrpRmain Where ReNewalNo = ?";
		dbPool.prepareStatement(strSQL);
		dbPool.setString(1, reNewalNo);
		ResultSet rs = dbPool.executePreparedQuery();
		// A single next() decides found versus not found. Nothing else is read from the result set
		// after this branch.
		if (rs.next()) 
		{
	    	// Column labels are written with a lowercase first letter, while the SQL uses
	    	// capitals. This works because JDBC matches column labels passed to getString and
	    	// getDate without regard to case.
	    	this.setReNewalNo(rs.getString("reNewalNo"));
	    	this.setClassCode(rs.getString("classCode"));
	    	this.setRiskCode(rs.getString("riskCode"));
	    	this.setContractNo(rs.getString("contractNo"));
	    	this.setPolicySort(rs.getString("policySort"));
	    	this.setPrintNo(rs.getString("printNo"));
	    	this.setBusinessNature(rs.getString("businessNature"));
	    	this.setLanguage(rs.getString("language"));
	    	this.setPolicyType(rs.getString("policyType"));
	    	this.setAppliCode(rs.getString("appliCode"));
	    	this.setAppliName(rs.getString("appliName"));
	    	this.setAppliAddress(rs.getString("appliAddress"));
	    	this.setInsuredCode(rs.getString("insuredCode"));
	    	this.setInsuredName(rs.getString("insuredName"));
	    	this.setInsuredAddress(rs.getString("insuredAddress"));
	    	// Date columns go through getDate and then concatenation with an empty string. A
	    	// non-null value becomes java.sql.Date's year-month-day text, and any time of day is
	    	// dropped. A SQL NULL becomes the four-character text "null", not a null field. Text
	    	// read this way is what a later update writes back.
	    	this.setOperateDate(rs.getDate("operateDate")+"");
	    	this.setStartDate(rs.getDate("startDate")+"");
	    	// StartHour is read as plain text, separately from StartDate. The date and the hour of
	    	// the start time travel in two fields.
	    	this.setStartHour(rs.getString("startHour"));
	    	this.setEndDate(rs.getDate("endDate")+"");
	    	this.setEndHour(rs.getString("endHour"));
	    	this.setPureRate(rs.getString("pureRate"));
	    	this.setDisRate(rs.getString("disRate"));
	    	this.setDiscount(rs.getString("discount"));
	    	this.setCurrency(rs.getString("currency"));
	    	this.setSumValue(rs.getString("sumValue"));
	    	this.setSumAmount(rs.getString("sumAmount"));
	    	this.setSumDiscount(rs.getString("sumDiscount"));
	    	this.setSumPremium(rs.getString("sumPremium"));
	    	this.setSumSubPrem(rs.getString("sumSubPrem"));
	    	this.setSumQuantity(rs.getString("sumQuantity"));
	    	this.setJudicalCode(rs.getString("judicalCode"));
	    	this.setJudicalScope(rs.getString("judicalScope"));
	    	this.setAutoTransRenewFlag(rs.getString("autoTransRenewFlag"));
	    	this.setArgueSolution(rs.getString("argueSolution"));
	    	this.setArbitBoardName(rs.getString("arbitBoardName"));
	    	this.setPayTimes(rs.getString("payTimes"));
	    	this.setEndorseTimes(rs.getString("endorseTimes"));
	    	this.setClaimTimes(rs.getString("claimTimes"));
	    	this.setMakeCom(rs.getString("makeCom"));
	    	this.setOperateSite(rs.getString("operateSite"));
	    	this.setComCode(rs.getString("comCode"));
	    	this.setHandlerCode(rs.getString("handlerCode"));
	    	this.setHandler1Code(rs.getString("handler1Code"));
	    	this.setApproverCode(rs.getString("approverCode"));
	    	this.setUnderwriteCode(rs.getString("underwriteCode"));
	    	this.setUnderwriteName(rs.getString("underwriteName"));
	    	this.setOperatorCode(rs.getString("operatorCode"));
	    	this.setInputDate(rs.getDate("inputDate")+"");
	    	this.setInputHour(rs.getString("inputHour"));
	    	this.setUnderwriteEndDate(rs.getDate("underwriteEndDate")+"");
	    	// StatisticsYM is also read with getDate, so it arrives as a full year-month-day
	    	// string rather than just a year and month.
	    	this.setStatisticsYM(rs.getDate("statisticsYM")+"");
	    	this.setAgentCode(rs.getString("agentCode"));
	    	this.setCoinsFlag(rs.getString("coinsFlag"));
	    	this.setReinsFlag(rs.getString("reinsFlag"));
	    	this.setAllinsFlag(rs.getString("allinsFlag"));
	    	this.setUnderWriteFlag(rs.getString("underWriteFlag"));
	    	this.setOthFlag(rs.getString("othFlag"));
	    	this.setFlag(rs.getString("flag"));
	    	this.setDisRate1(rs.getString("disRate1"));
	    	this.setBusinessFlag(rs.getString("businessFlag"));
	    	this.setUpdaterCode(rs.getString("updaterCode"));
	    	this.setUpdateDate(rs.getDate("updateDate")+"");
	    	this.setUpdateHour(rs.getString("updateHour"));
	    	this.setSignDate(rs.getDate("signDate")+"");
	    	this.setShareHolderFlag(rs.getString("shareHolderFlag"));
	    	
	    	// The fields from AgreementNo onward are read the same way as the earlier ones. Adding
	    	// a column requires a matching line here, in findByConditions, and in both insert and
	    	// update.
	    	this.setAgreementNo(rs.getString("agreementNo"));
	    	this.setInquiryNO(rs.getString("inquiryNO"));
	    	this.setPayMode(rs.getString("payMode"));
	    	this.setRemark(rs.getString("remark"));
	    	this.setPolicyNo(rs.getString("policyNo"));
	    	this.setVisaCode(rs.getString("visaCode"));
	    	this.setManageType(rs.getString("manageType"));
	    	this.setNationFlag(rs.getString("nationFlag"));
	    	this.setStartMinute(rs.getString("startMinute"));
	    	this.setEndMinute(rs.getString("endMinute"));
	    	this.setJfeeFlag(rs.getString("jfeeFlag"));
	    	this.setPreChecKDate(rs.getDate("preChecKDate")+"");
	    	this.setHandlerName(rs.getString("handlerName"));
	    	this.setHandler1Name(rs.getString("handler1Name"));
	    	this.setPayRefCode(rs.getString("payRefCode"));
	    	this.setPayRefName(rs.getString("payRefName"));
	    	// PayRefTime and PrintTime are read with getDate, so only their date part reaches the
	    	// instance, in year-month-day form.
	    	this.setPayRefTime(rs.getDate("payRefTime")+"");
	    	this.setPrintTime(rs.getDate("printTime")+"");
	    	this.setAgriType(rs.getString("agriType"));
	    	this.setSubBusinessNature(rs.getString("subBusinessNature"));
	    	this.setAgrinaTure(rs.getString("agrinaTure"));
	    	this.setServiceProviders(rs.getString("serviceProviders"));
	    	this.setServiceType(rs.getString("serviceType"));
	    	this.setServices(rs.getString("services"));
	    	// From BillingWay onward the labels are capitalised as in the SQL. The
	    	// case-insensitive lookup makes this equivalent to the lowercase style above.
	    	this.setBillingWay(rs.getString("BillingWay"));
	    	this.setBusinessChannel(rs.getString("BusinessChannel"));
	    	this.setBusinessAgentType(rs.getString("BusinessAgentType"));
	    	this.setUniteAgentChannel(rs.getString("UniteAgentChannel"));
	    	this.setBusinessKind(rs.getString("BusinessKind"));
	    	this.setInvoiceMan(rs.getString("InvoiceMan"));
	    	this.setCardCName(rs.getString("CardCName"));
	    	this.setQuotationNo(rs.getString("QuotationNo"));
	    	this.setAdditionalFlag(rs.getString("AdditionalFlag"));
	    	this.setAgentOperateFlag(rs.getString("AgentOperateFlag"));
	    	
	    	// 0 signals that a row was found and copied into this instance.
	    	intResult = 0;
	    } 
	    else 
		{
	      // 100 signals that no row matched. Callers compare the returned code rather than
	      // catching an exception for the not-found case.
	      intResult = 100;
	    }
	    // The result set and statement are closed, but the caller's pool stays open. Other
	    // statements can follow on the same connection.
	    rs.close();
	    dbPool.closePreparedStatement();
	    return intResult;
	}

	/**
	 * Opens its own pool without a transaction, since it only reads, and returns the 0 or 100 code
	 * from the pooled variant. An exception is rethrown after the pool is closed, so the caller
	 * gets no code in that case.
	 */
	public int getInfo(String reNewalNo) throws Exception
	{
	  int intResult = 0;
	  DbPool dbPool = new DbPool();
	  String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	  dbPool.open(strDataSource);
	  try 
	  {
		    intResult = this.getInfo(dbPool,reNewalNo);
		    dbPool.close();
	  } 
	  catch (Exception e) 
	  {
		    dbPool.close();
		    throw e;
	  } 
	  finally 
	  {
	    dbPool.close();
	  }

	  return intResult;
	}

	/**
	 * Has an empty body, so calling it runs no SQL and opens nothing.
	 */
	public void open(String strSQL) 
	{
	}

	/**
	 * Has an empty body, so no rows are fetched and no fields change.
	 */
	public void fetch(int fetchSize) 
	{
	}

	/**
	 * Has an empty body. It does not close any DbPool; each pooled method's caller still owns and
	 * closes its own pool.
	 */
	public void close() 
	{
	}
	
	/**
	 * Counts rows matching a condition. strWhere is appended as-is after WHERE, so it must be a
	 * complete SQL condition with any literal values already quoted by the caller, for example
	 * ReNewalNo = 'X'. To count every row, the caller passes a condition that is always true, such
	 * as 1=1.
	 */
	public int getCount(DbPool dbPool,String strWhere) throws Exception
	{
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpRmain WHERE " + strWhere;
		// Runs the text directly through query rather than a prepared statement. For that reason
		// there is no closePreparedStatement call in this method.
		ResultSet rs = dbPool.query(strSQL);
		// COUNT(*) returns one row even when nothing matches, so the normal result is that row
		// holding 0 or more.
		if(rs.next())
		{
			// Column index 1 is the single COUNT(*) column, since JDBC column indexes are 1-based.
			intCount = rs.getInt(1);
			rs.close();
	    } 
	    return intCount;
	}
	
	/**
	 * Opens its own pool for the count and closes it on both the normal and the exception path. It
	 * returns the count from the pooled variant.
	 */
	public int getCount(String strWhere) throws Exception 
	{
		int intCount = 0;
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try 
		{
			intCount = this.getCount(dbPool,strWhere);
			dbPool.close();
		} 
		catch (Exception e) 
		{
			dbPool.close();
			throw e;
		} 
		finally
		{
			dbPool.close();
		}
		return intCount;
	}

	/**
	 * Takes a complete SQL query, not a WHERE fragment, and returns one PrpRmainSchema per result
	 * row. The query must return every column the row mapper reads, for example a Select * From
	 * PrpRmain with a condition. Only SQLException and NamingException are caught explicitly.
	 * Other exceptions pass straight through, and the finally block still closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws  Exception, SQLException, NamingException 
	{
		Vector v = new Vector();
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try 
		{
			// The Vector created above is replaced by the one this call returns. An exception
			// means no Vector is returned at all.
			v = findByConditions(dbPool,strSQL);
			dbPool.close();
		} 
		catch (SQLException e) 
		{
			dbPool.close();
			throw e;
		}
		catch (NamingException e) 
		{
			dbPool.close();
			throw e;
		} 
		finally 
		{
			dbPool.close();
		}
		return v;
	}

	/**
	 * Runs strSQL on the caller's pool and maps every row, in the order the query returns them,
	 * into a new PrpRmainSchema. Date columns are converted as in getInfo. A query with no rows
	 * yields an empty Vector. The results are plain schema objects, not instances of this class,
	 * so they do not carry insert, update or delete.
	 */
	public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException, NamingException 
	{
		Vector vector = new Vector();
		PrpRmainSchema schema = null;
		// The text is executed as given, so any conditions, ordering or joins are the caller's
		// responsibility.
		ResultSet rs = dbPool.query(strSQL);
		while (rs.next()) 
		{
			// A new object per row is needed. Reusing one instance would leave every Vector entry
			// pointing at the same object, holding the last row's values.
			schema = new PrpRmainSchema();
			schema.setReNewalNo(rs.getString("reNewalNo"));
			schema.setClassCode(rs.getString("classCode"));
			schema.setRiskCode(rs.getString("riskCode"));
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
			// Same conversion as in getInfo. A NULL date becomes the text "null", and a non-null
			// date becomes its year-month-day text.
			schema.setOperateDate(rs.getDate("operateDate")+"");
			schema.setStartDate(rs.getDate("startDate")+"");
			schema.setStartHour(rs.getString("startHour"));
			schema.setEndDate(rs.getDate("endDate")+"");
			schema.setEndHour(rs.getString("endHour"));
			schema.setPureRate(rs.getString("pureRate"));
			schema.setDisRate(rs.getString("disRate"));
			schema.setDiscount(rs.getString("discount"));
			schema.setCurrency(rs.getString("currency"));
			schema.setSumValue(rs.getString("sumValue"));
			schema.setSumAmount(rs.getString("sumAmount"));
			schema.setSumDiscount(rs.getString("sumDiscount"));
			schema.setSumPremium(rs.getString("sumPremium"));
			schema.setSumSubPrem(rs.getString("sumSubPrem"));
			schema.setSumQuantity(rs.getString("sumQuantity"));
			schema.setJudicalCode(rs.getString("judicalCode"));
			schema.setJudicalScope(rs.getString("judicalScope"));
			schema.setAutoTransRenewFlag(rs.getString("autoTransRenewFlag"));
			schema.setArgueSolution(rs.getString("argueSolution"));
			schema.setArbitBoardName(rs.getString("arbitBoardName"));
			schema.setPayTimes(rs.getString("payTimes"));
			schema.setEndorseTimes(rs.getString("endorseTimes"));
			schema.setClaimTimes(rs.getString("claimTimes"));
			schema.setMakeCom(rs.getString("makeCom"));
			schema.setOperateSite(rs.getString("operateSite"));
			schema.setComCode(rs.getString("comCode"));
			schema.setHandlerCode(rs.getString("handlerCode"));
			schema.setHandler1Code(rs.getString("handler1Code"));
			schema.setApproverCode(rs.getString("approverCode"));
			schema.setUnderwriteCode(rs.getString("underwriteCode"));
			schema.setUnderwriteName(rs.getString("underwriteName"));
			schema.setOperatorCode(rs.getString("operatorCode"));
			schema.setInputDate(rs.getDate("inputDate")+"");
			schema.setInputHour(rs.getString("inputHour"));
			schema.setUnderwriteEndDate(rs.getDate("underwriteEndDate")+"");
			schema.setStatisticsYM(rs.getDate("statisticsYM")+"");
			schema.setAgentCode(rs.getString("agentCode"));
			schema.setCoinsFlag(rs.getString("coinsFlag"));
			schema.setReinsFlag(rs.getString("reinsFlag"));
			schema.setAllinsFlag(rs.getString("allinsFlag"));
			schema.setUnderWriteFlag(rs.getString("underWriteFlag"));
			schema.setOthFlag(rs.getString("othFlag"));
			schema.setFlag(rs.getString("flag"));
			schema.setDisRate1(rs.getString("disRate1"));
			schema.setBusinessFlag(rs.getString("businessFlag"));
			schema.setUpdaterCode(rs.getString("updaterCode"));
			schema.setUpdateDate(rs.getDate("updateDate")+"");
			schema.setUpdateHour(rs.getString("updateHour"));
			schema.setSignDate(rs.getDate("signDate")+"");
			schema.setShareHolderFlag(rs.getString("shareHolderFlag"));
			
			schema.setAgreementNo(rs.getString("agreementNo"));
			schema.setInquiryNO(rs.getString("inquiryNO"));
			schema.setPayMode(rs.getString("payMode"));
			schema.setRemark(rs.getString("remark"));
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setVisaCode(rs.getString("visaCode"));
			schema.setManageType(rs.getString("manageType"));
			schema.setNationFlag(rs.getString("nationFlag"));
			schema.setStartMinute(rs.getString("startMinute"));
			schema.setEndMinute(rs.getString("endMinute"));
			schema.setJfeeFlag(rs.getString("jfeeFlag"));
			schema.setPreChecKDate(rs.getDate("preChecKDate")+"");
			schema.setHandlerName(rs.getString("handlerName"));
			schema.setHandler1Name(rs.getString("handler1Name"));
			schema.setPayRefCode(rs.getString("payRefCode"));
			schema.setPayRefName(rs.getString("payRefName"));
			schema.setPayRefTime(rs.getDate("payRefTime")+"");
			schema.setPrintTime(rs.getDate("printTime")+"");
			schema.setAgriType(rs.getString("agriType"));
			schema.setSubBusinessNature(rs.getString("subBusinessNature"));
			schema.setAgrinaTure(rs.getString("agrinaTure"));
			schema.setServiceProviders(rs.getString("serviceProviders"));
			schema.setServiceType(rs.getString("serviceType"));
			schema.setServices(rs.getString("services"));
			// Capitalised labels resolve to the same columns as the lowercase ones above, because
			// JDBC label lookup ignores case.
			schema.setBillingWay(rs.getString("BillingWay"));
			schema.setBusinessChannel(rs.getString("BusinessChannel"));
			schema.setBusinessAgentType(rs.getString("BusinessAgentType"));
			schema.setUniteAgentChannel(rs.getString("UniteAgentChannel"));
			schema.setBusinessKind(rs.getString("BusinessKind"));
			schema.setInvoiceMan(rs.getString("InvoiceMan"));
			schema.setCardCName(rs.getString("CardCName"));
			schema.setQuotationNo(rs.getString("QuotationNo"));
			schema.setAdditionalFlag(rs.getString("AdditionalFlag"));
			schema.setAgentOperateFlag(rs.getString("AgentOperateFlag"));
			// Rows are appended in result-set order, so the Vector's order is whatever ORDER BY,
			// if any, strSQL specified.
			vector.add(schema);
		}
		// Only the result set is closed here. The pool remains the caller's to close.
		rs.close();
		return vector;
	}

	/**
	 * Has an empty body; running the class as a program does nothing.
	 */
	public static void main(String[] args) 
	{
	}
}
