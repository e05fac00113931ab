package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRmainSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Data access for table PrpRmain, keyed by ReNewalNo, using the inherited schema fields as the
 * row. Each operation comes in two forms. One takes a DbPool owned by the caller, who controls its
 * transaction and its closing. The other opens its own pool on the DDCCDATASOURCE data source and
 * closes it before returning.
 */
public class DBPrpRmain extends PrpRmainSchema 
{
	public void insert(DbPool dbPool) throws Exception
	{
		String strSQL;
		// The column list here and the value list below are matched by position. A column added or
		// moved must go in the same place in both lists, or values land in the wrong columns. The
		// last three columns here are QuotationNo, AdditionalFlag and AgentOperateFlag, while
		// update sets QuotationNo last.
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
		+ "AgentOperateFlag) values(";

		// Every value is sent as a quoted text literal, numeric and date fields included, and the
		// database converts it to the column type. Date fields must therefore hold text the
		// database accepts as a date.
		strSQL+= "'"+this.getReNewalNo()+"'"+ ",";
		strSQL+= "'"+this.getClassCode()+"'"+ ",";
		strSQL+= "'"+this.getRiskCode()+"'"+ ",";
		strSQL+= "'"+this.getContractNo()+"'"+ ",";
		strSQL+= "'"+this.getPolicySort()+"'"+ ",";
		strSQL+= "'"+this.getPrintNo()+"'"+ ",";
		strSQL+= "'"+this.getBusinessNature()+"'"+ ",";
		strSQL+= "'"+this.getLanguage()+"'"+ ",";
		strSQL+= "'"+this.getPolicyType()+"'"+ ",";
		strSQL+= "'"+this.getAppliCode()+"'"+ ",";
		strSQL+= "'"+this.getAppliName()+"'"+ ",";
		strSQL+= "'"+this.getAppliAddress()+"'"+ ",";
		strSQL+= "'"+this.getInsuredCode()+"'"+ ",";
		strSQL+= "'"+this.getInsuredName()+"'"+ ",";
		strSQL+= "'"+this.getInsuredAddress()+"'"+ ",";
		strSQL+= "'"+this.getOperateDate()+"'"+ ",";
		strSQL+= "'"+this.getStartDate()+"'"+ ",";
		strSQL+= "'"+this.getStartHour()+"'"+ ",";
		strSQL+= "'"+this.getEndDate()+"'"+ ",";
		strSQL+= "'"+this.getEndHour()+"'"+ ",";
		strSQL+= "'"+this.getPureRate()+"'"+ ",";
		strSQL+= "'"+this.getDisRate()+"'"+ ",";
		strSQL+= "'"+this.getDiscount()+"'"+ ",";
		strSQL+= "'"+this.getCurrency()+"'"+ ",";
		strSQL+= "'"+this.getSumValue()+"'"+ ",";
		strSQL+= "'"+this.getSumAmount()+"'"+ ",";
		strSQL+= "'"+this.getSumDiscount()+"'"+ ",";
		strSQL+= "'"+this.getSumPremium()+"'"+ ",";
		strSQL+= "'"+this.getSumSubPrem()+"'"+ ",";
		strSQL+= "'"+this.getSumQuantity()+"'"+ ",";
		strSQL+= "'"+this.getJudicalCode()+"'"+ ",";
		strSQL+= "'"+this.getJudicalScope()+"'"+ ",";
		strSQL+= "'"+this.getAutoTransRenewFlag()+"'"+ ",";
		strSQL+= "'"+this.getArgueSolution()+"'"+ ",";
		strSQL+= "'"+this.getArbitBoardName()+"'"+ ",";
		strSQL+= "'"+this.getPayTimes()+"'"+ ",";
		strSQL+= "'"+this.getEndorseTimes()+"'"+ ",";
		strSQL+= "'"+this.getClaimTimes()+"'"+ ",";
		strSQL+= "'"+this.getMakeCom()+"'"+ ",";
		strSQL+= "'"+this.getOperateSite()+"'"+ ",";
		strSQL+= "'"+this.getComCode()+"'"+ ",";
		strSQL+= "'"+this.getHandlerCode()+"'"+ ",";
		strSQL+= "'"+this.getHandler1Code()+"'"+ ",";
		strSQL+= "'"+this.getApproverCode()+"'"+ ",";
		strSQL+= "'"+this.getUnderwriteCode()+"'"+ ",";
		strSQL+= "'"+this.getUnderwriteName()+"'"+ ",";		
		strSQL+= "'"+this.getOperatorCode()+"'"+ ",";
		strSQL+= "'"+this.getInputDate()+"'"+ ",";
		strSQL+= "'"+this.getInputHour()+"'"+ ",";
		strSQL+= "'"+this.getUnderwriteEndDate()+"'"+ ",";
		strSQL+= "'"+this.getStatisticsYM()+"'"+ ",";
		strSQL+= "'"+this.getAgentCode()+"'"+ ",";
		strSQL+= "'"+this.getCoinsFlag()+"'"+ ",";
		strSQL+= "'"+this.getReinsFlag()+"'"+ ",";
		strSQL+= "'"+this.getAllinsFlag()+"'"+ ",";
		strSQL+= "'"+this.getUnderWriteFlag()+"'"+ ",";
		strSQL+= "'"+this.getOthFlag()+"'"+ ",";
		strSQL+= "'"+this.getFlag()+"'"+ ",";
		strSQL+= "'"+this.getDisRate1()+"'"+ ",";
		strSQL+= "'"+this.getBusinessFlag()+"'"+ ",";
		strSQL+= "'"+this.getUpdaterCode()+"'"+ ",";
		strSQL+= "'"+this.getUpdateDate()+"'"+ ",";
		strSQL+= "'"+this.getUpdateHour()+"'"+ ",";		
		strSQL+= "'"+this.getSignDate()+"'"+ ",";		
		strSQL+= "'"+this.getShareHolderFlag()+"'"+ ",";		
		strSQL+= "'"+this.getAgreementNo()+"'"+ ",";		
		strSQL+= "'"+this.getInquiryNO()+"'"+ ",";		
		strSQL+= "'"+this.getPayMode()+"'"+ ",";
		strSQL+= "'"+this.getRemark()+"'"+ ",";
		strSQL+= "'"+this.getPolicyNo()+"'"+ ",";
		strSQL+= "'"+this.getVisaCode()+"'"+ ",";
		strSQL+= "'"+this.getManageType()+"'"+ ",";
		strSQL+= "'"+this.getNationFlag()+"'"+ ",";
		strSQL+= "'"+this.getStartMinute()+"'"+ ",";
		strSQL+= "'"+this.getEndMinute()+"'"+ ",";
		strSQL+= "'"+this.getJfeeFlag()+"'"+ ",";
		strSQL+= "'"+this.getPreChecKDate()+"'"+ ",";
		strSQL+= "'"+this.getHandlerName()+"'"+ ",";
		strSQL+= "'"+this.getHandler1Name()+"'"+ ",";
		strSQL+= "'"+this.getPayRefCode()+"'"+ ",";
		strSQL+= "'"+this.getPayRefName()+"'"+ ",";
		strSQL+= "'"+this.getPayRefTime()+"'"+ ",";
		strSQL+= "'"+this.getPrintTime()+"'"+ ",";
		strSQL+= "'"+this.getAgriType()+"'"+ ",";
		strSQL+= "'"+this.getSubBusinessNature()+"'"+ ",";
		strSQL+= "'"+this.getAgrinaTure()+"'"+ ",";
		strSQL+= "'"+this.getServiceProviders()+"'"+ ",";
		strSQL+= "'"+this.getServiceType()+"'"+ ",";
		strSQL+= "'"+this.getServices()+"'"+ ",";
		strSQL+= "'"+this.getBillingWay()+"'"+ ",";
		strSQL+= "'"+this.getBusinessChannel()+"'"+ ",";
		strSQL+= "'"+this.getBusinessAgentType()+"'"+ ",";
		strSQL+= "'"+this.getUniteAgentChannel()+"'"+ ",";
		strSQL+= "'"+this.getBusinessKind()+"'"+ ",";
		strSQL+= "'"+this.getInvoiceMan()+"'"+ ",";
		strSQL+= "'"+this.getCardCName()+"'"+ ",";
		strSQL+= "'"+this.getQuotationNo()+"'"+ ",";
		strSQL+= "'"+this.getAdditionalFlag()+"'"+ ",";
		strSQL+= "'"+this.getAgentOperateFlag()+"'"+ ")";
		
		dbPool.insert(strSQL); 
	}
	
	/**
	 * Runs insert(DbPool) in its own transaction. On any exception the transaction is rolled back
	 * and the same exception is rethrown to the caller. The close in finally runs on both paths.
	 */
	public void insert() throws Exception
	{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE") );
		try 
		{
			dbPool.beginTransaction();
			this.insert(dbPool);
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
	 * Removes every row with the given ReNewalNo. Zero matching rows is not treated as an error
	 * here.
	 */
	public void delete(DbPool dbPool,String reNewalNo) throws Exception
	{
		String strSQL;
		strSQL = " Delete From PrpRmain Where ReNewalNo = '"+reNewalNo + "'";
		dbPool.delete(strSQL);
	}

	/**
	 * Runs delete(DbPool, reNewalNo) in its own transaction, with the same rollback-and-rethrow
	 * handling as insert().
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

	public void update(DbPool dbPool) throws Exception
	{
		// Every column is rewritten from this object's current fields, including columns the
		// caller did not touch. Load the row with getInfo first, or the unchanged columns take
		// whatever values this object happens to hold.
		String strSQL = " Update PrpRmain Set " + "ReNewalNo = '" + this.getReNewalNo()+"'"+ ",";
		strSQL+= " ClassCode = "+"'"+this.getClassCode()+"'"+ ",";
		strSQL+= " RiskCode = "+"'"+this.getRiskCode()+"'"+ ",";
		strSQL+= " ContractNo = "+"'"+this.getContractNo()+"'"+ ",";
		strSQL+= " PolicySort = "+"'"+this.getPolicySort()+"'"+ ",";
		strSQL+= " PrintNo = "+"'"+this.getPrintNo()+"'"+ ",";
		strSQL+= " BusinessNature = "+"'"+this.getBusinessNature()+"'"+ ",";
		strSQL+= " Language = "+"'"+this.getLanguage()+"'"+ ",";
		strSQL+= " PolicyType = "+"'"+this.getPolicyType()+"'"+ ",";
		strSQL+= " AppliCode = "+"'"+this.getAppliCode()+"'"+ ",";
		strSQL+= " AppliName = "+"'"+this.getAppliName()+"'"+ ",";
		strSQL+= " AppliAddress = "+"'"+this.getAppliAddress()+"'"+ ",";
		strSQL+= " InsuredCode = "+"'"+this.getInsuredCode()+"'"+ ",";
		strSQL+= " InsuredName = "+"'"+this.getInsuredName()+"'"+ ",";
		strSQL+= " InsuredAddress = "+"'"+this.getInsuredAddress()+"'"+ ",";
		strSQL+= " OperateDate = "+"'"+this.getOperateDate()+"'"+ ",";
		strSQL+= " StartDate = "+"'"+this.getStartDate()+"'"+ ",";
		strSQL+= " StartHour = "+"'"+this.getStartHour()+"'"+ ",";
		strSQL+= " EndDate = "+"'"+this.getEndDate()+"'"+ ",";
		strSQL+= " EndHour = "+"'"+this.getEndHour()+"'"+ ",";
		strSQL+= " PureRate = "+"'"+this.getPureRate()+"'"+ ",";
		strSQL+= " DisRate = "+"'"+this.getDisRate()+"'"+ ",";
		strSQL+= " Discount = "+"'"+this.getDiscount()+"'"+ ",";
		strSQL+= " Currency = "+"'"+this.getCurrency()+"'"+ ",";
		strSQL+= " SumValue = "+"'"+this.getSumValue()+"'"+ ",";
		strSQL+= " SumAmount = "+"'"+this.getSumAmount()+"'"+ ",";
		strSQL+= " SumDiscount = "+"'"+this.getSumDiscount()+"'"+ ",";
		strSQL+= " SumPremium = "+"'"+this.getSumPremium()+"'"+ ",";
		strSQL+= " SumSubPrem = "+"'"+this.getSumSubPrem()+"'"+ ",";
		strSQL+= " SumQuantity = "+"'"+this.getSumQuantity()+"'"+ ",";
		strSQL+= " JudicalCode = "+"'"+this.getJudicalCode()+"'"+ ",";
		strSQL+= " JudicalScope = "+"'"+this.getJudicalScope()+"'"+ ",";
		strSQL+= " AutoTransRenewFlag = "+"'"+this.getAutoTransRenewFlag()+"'"+ ",";
		strSQL+= " ArgueSolution = "+"'"+this.getArgueSolution()+"'"+ ",";
		strSQL+= " ArbitBoardName = "+"'"+this.getArbitBoardName()+"'"+ ",";
		strSQL+= " PayTimes = "+"'"+this.getPayTimes()+"'"+ ",";
		strSQL+= " EndorseTimes = "+"'"+this.getEndorseTimes()+"'"+ ",";
		strSQL+= " ClaimTimes = "+"'"+this.getClaimTimes()+"'"+ ",";
		strSQL+= " MakeCom = "+"'"+this.getMakeCom()+"'"+ ",";
		strSQL+= " OperateSite = "+"'"+this.getOperateSite()+"'"+ ",";
		strSQL+= " ComCode = "+"'"+this.getComCode()+"'"+ ",";
		strSQL+= " HandlerCode = "+"'"+this.getHandlerCode()+"'"+ ",";
		strSQL+= " Handler1Code = "+"'"+this.getHandler1Code()+"'"+ ",";
		strSQL+= " ApproverCode = "+"'"+this.getApproverCode()+"'"+ ",";
		strSQL+= " UnderwriteCode = "+"'"+this.getUnderwriteCode()+"'"+ ",";
		strSQL+= " UnderwriteName = "+"'"+this.getUnderwriteName()+"'"+ ",";		
		strSQL+= " OperatorCode = "+"'"+this.getOperatorCode()+"'"+ ",";
		strSQL+= " InputDate = "+"'"+this.getInputDate()+"'"+ ",";
		strSQL+= " InputHour = "+"'"+this.getInputHour()+"'"+ ",";
		strSQL+= " UnderwriteEndDate = "+"'"+this.getUnderwriteEndDate()+"'"+ ",";
		strSQL+= " StatisticsYM = "+"'"+this.getStatisticsYM()+"'"+ ",";
		strSQL+= " AgentCode = "+"'"+this.getAgentCode()+"'"+ ",";
		strSQL+= " CoinsFlag = "+"'"+this.getCoinsFlag()+"'"+ ",";
		strSQL+= " ReinsFlag = "+"'"+this.getReinsFlag()+"'"+ ",";
		strSQL+= " AllinsFlag = "+"'"+this.getAllinsFlag()+"'"+ ",";
		strSQL+= " UnderWriteFlag = "+"'"+this.getUnderWriteFlag()+"'"+ ",";
		strSQL+= " OthFlag = "+"'"+this.getOthFlag()+"'"+ ",";
		strSQL+= " Flag = "+"'"+this.getFlag()+"'"+ ",";
		strSQL+= " DisRate1 = "+"'"+this.getDisRate1()+"'"+ ",";
		strSQL+= " BusinessFlag = "+"'"+this.getBusinessFlag()+"'"+ ",";
		strSQL+= " UpdaterCode = "+"'"+this.getUpdaterCode()+"'"+ ",";
		strSQL+= " UpdateDate = "+"'"+this.getUpdateDate()+"'"+ ",";
		strSQL+= " UpdateHour = "+"'"+this.getUpdateHour()+"'"+ ",";
		strSQL+= " SignDate = "+"'"+this.getSignDate()+"'"+ ",";		
		strSQL+= " ShareHolderFlag = "+"'"+this.getShareHolderFlag()+"'"+ ",";
		strSQL+= " AgreementNo = "+"'"+this.getAgreementNo()+"'"+ ",";
		strSQL+= " InquiryNO = "+"'"+this.getInquiryNO()+"'"+ ",";
		strSQL+= " PayMode = "+"'"+this.getPayMode()+"'"+ ",";
		strSQL+= " Remark = "+"'"+this.getRemark()+"'"+ ",";
		strSQL+= " PolicyNo = "+"'"+this.getPolicyNo()+"'"+ ",";
		strSQL+= " VisaCode = "+"'"+this.getVisaCode()+"'"+ ",";
		strSQL+= " ManageType = "+"'"+this.getManageType()+"'"+ ",";
		strSQL+= " NationFlag = "+"'"+this.getNationFlag()+"'"+ ",";
		strSQL+= " StartMinute = "+"'"+this.getStartMinute()+"'"+ ",";
		strSQL+= " EndMinute = "+"'"+this.getEndMinute()+"'"+ ",";
		strSQL+= " JfeeFlag = "+"'"+this.getJfeeFlag()+"'"+ ",";
		strSQL+= " PreChecKDate = "+"'"+this.getPreChecKDate()+"'"+ ",";
		strSQL+= " HandlerName = "+"'"+this.getHandlerName()+"'"+ ",";
		strSQL+= " Handler1Name = "+"'"+this.getHandler1Name()+"'"+ ",";
		strSQL+= " PayRefCode = "+"'"+this.getPayRefCode()+"'"+ ",";
		strSQL+= " PayRefName = "+"'"+this.getPayRefName()+"'"+ ",";
		strSQL+= " PayRefTime = "+"'"+this.getPayRefTime()+"'"+ ",";
		strSQL+= " PrintTime = "+"'"+this.getPrintTime()+"'"+ ",";
		strSQL+= " AgriType = "+"'"+this.getAgriType()+"'"+ ",";
		strSQL+= " SubBusinessNature = "+"'"+this.getSubBusinessNature()+"'"+ ",";
		strSQL+= " AgrinaTure = "+"'"+this.getAgrinaTure()+"'"+ ",";
		strSQL+= " ServiceProviders = "+"'"+this.getServiceProviders()+"'"+ ",";
		strSQL+= " ServiceType = "+"'"+this.getServiceType()+"'"+ ",";
		strSQL+= " Services = "+"'"+this.getServices()+"'"+ ",";
		strSQL+= " BillingWay = "+"'"+this.getBillingWay()+"'"+ ",";
		strSQL+= " BusinessChannel = "+"'"+this.getBusinessChannel()+"'"+ ",";
		strSQL+= " BusinessAgentType = "+"'"+this.getBusinessAgentType()+"'"+ ",";
		strSQL+= " UniteAgentChannel = "+"'"+this.getUniteAgentChannel()+"'"+ ",";
		strSQL+= " BusinessKind = "+"'"+this.getBusinessKind()+"'"+ ",";
		strSQL+= " InvoiceMan = "+"'"+this.getInvoiceMan()+"'"+ ",";
		strSQL+= " CardCName = "+"'"+this.getCardCName()+"'"+ ",";
		strSQL+= " AdditionalFlag = "+"'"+this.getAdditionalFlag()+"'"+ ",";
		strSQL+= " AgentOperateFlag = "+"'"+this.getAgentOperateFlag()+"'"+ ",";
		// The WHERE uses the same ReNewalNo that the first SET assigns, so this method cannot move
		// a row to another key. To change the key, delete the row and insert it again.
		strSQL+= " QuotationNo = "+"'"+this.getQuotationNo()+"'" + " Where " + " ReNewalNo = " +"'" + this.getReNewalNo()+"'";
		dbPool.update(strSQL); 
	}
	
	/**
	 * Runs update(DbPool) in its own transaction, with the same rollback-and-rethrow handling as
	 * insert().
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
	 * Fills this object from the row with the given ReNewalNo. Returns 0 on a hit and 100 when no
	 * row matches.
	 */
	public int getInfo(DbPool dbPool, String reNewalNo) throws Exception
	{
		int intResult = 0;
		String strSQL = " Select * From PrpRmain Where ReNewalNo = '"+reNewalNo + "'";
		ResultSet rs = dbPool.query(strSQL);
		// Only the first matching row is copied. If no row matches, every field keeps its previous
		// value and 100 is returned.
		if (rs.next()) 
		{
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
	    	// getDate drops any time part, and java.sql.Date prints as yyyy-mm-dd. A NULL column
	    	// becomes the text "null" because of the concatenation with "". The same holds for
	    	// every date column read below.
	    	this.setOperateDate(rs.getDate("operateDate")+"");
	    	this.setStartDate(rs.getDate("startDate")+"");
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
	    	// StatisticsYM is read as a full date, so the field receives yyyy-mm-dd rather than
	    	// only a year and month.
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
	    	this.setPayRefTime(rs.getDate("payRefTime")+"");
	    	this.setPrintTime(rs.getDate("printTime")+"");
	    	this.setAgriType(rs.getString("agriType"));
	    	this.setSubBusinessNature(rs.getString("subBusinessNature"));
	    	this.setAgrinaTure(rs.getString("agrinaTure"));
	    	this.setServiceProviders(rs.getString("serviceProviders"));
	    	this.setServiceType(rs.getString("serviceType"));
	    	this.setServices(rs.getString("services"));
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
	    	
	    	intResult = 0;
	    } 
	    else 
		{
	      intResult = 100;
	    }
	    rs.close();
	    return intResult;
	}

	/**
	 * Read-only, so no transaction is opened. Returns the same 0 or 100 as the pooled version.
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
	 * open, fetch and close have empty bodies, so calling them has no effect on any pool or result
	 * set.
	 */
	public void open(String strSQL) 
	{
	}

	public void fetch(int fetchSize) 
	{
	}

	public void close() 
	{
	}
	
	public int getCount(DbPool dbPool,String strWhere) throws Exception
	{
		int intCount = 0;
		// strWhere is appended verbatim after WHERE, so it must be a complete condition; pass
		// "1=1" to count all rows. An empty string leaves a bare WHERE and the query fails.
		String strSQL = " SELECT COUNT(*) FROM PrpRmain WHERE " + strWhere;
		ResultSet rs = dbPool.query(strSQL);
		// The count stays 0 only if no row comes back. COUNT(*) always yields one row, so this
		// branch is the normal path.
		if(rs.next())
		{
			intCount = rs.getInt(1);
			rs.close();
	    } 
	    return intCount;
	}
	
	/**
	 * Opens its own pool for a single count, with no transaction since nothing is written.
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
	 * Only SQLException and NamingException have their own handlers here. Any other exception
	 * still passes through the close in finally before reaching the caller.
	 */
	public Vector findByConditions(String strSQL) throws  Exception, SQLException, NamingException 
	{
		Vector v = new Vector();
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try 
		{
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
	 * strSQL is a complete query run as given. Its result must contain every column read below,
	 * for example Select * From PrpRmain with a condition, or getString throws SQLException. JDBC
	 * matches column labels without regard to case, so the lowercase names here find the
	 * PascalCase columns.
	 */
	public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException, NamingException 
	{
		Vector vector = new Vector();
		PrpRmainSchema schema = null;
		ResultSet rs = dbPool.query(strSQL);
		// Each row becomes a new PrpRmainSchema, not a DBPrpRmain. A query with no rows gives an
		// empty Vector, never null.
		while (rs.next()) 
		{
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
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	public static void main(String[] args) 
	{
	}
}
