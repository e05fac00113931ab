package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRmainSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Data access for the PrpRmain table, keyed by ReNewalNo. Each operation comes in two forms: one
 * takes a caller's DbPool and never begins, commits or closes it, so the caller owns the
 * transaction and the connection. The other opens its own pool on the data source named by the
 * DDCCDATASOURCE property and closes it on every path.
 */
public class DBPrpRmain extends PrpRmainSchema 
{
	/**
	 * Doubles each single quote so the value stays inside one SQL string literal. For example, a'b
	 * becomes a''b, which the database reads back as a'b. A null argument is returned as null
	 * unchanged.
	 */
	private static String quote(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Builds one INSERT from every field of this object. The column list and the value list are
	 * matched purely by position, so adding, removing or reordering a column in one list needs the
	 * same change in the other. Every value, including rates, sums and dates, goes in as a quoted
	 * string literal.
	 */
	public void insert(DbPool dbPool) throws Exception
	{
		String strSQL;
		// The last three columns here are QuotationNo, AdditionalFlag and AgentOperateFlag. The
		// value list below ends in the same order, even though update() orders them differently.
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

		strSQL+= "'"+quote(this.getReNewalNo())+"'"+ ",";
		strSQL+= "'"+quote(this.getClassCode())+"'"+ ",";
		strSQL+= "'"+quote(this.getRiskCode())+"'"+ ",";
		strSQL+= "'"+quote(this.getContractNo())+"'"+ ",";
		strSQL+= "'"+quote(this.getPolicySort())+"'"+ ",";
		strSQL+= "'"+quote(this.getPrintNo())+"'"+ ",";
		strSQL+= "'"+quote(this.getBusinessNature())+"'"+ ",";
		strSQL+= "'"+quote(this.getLanguage())+"'"+ ",";
		strSQL+= "'"+quote(this.getPolicyType())+"'"+ ",";
		strSQL+= "'"+quote(this.getAppliCode())+"'"+ ",";
		strSQL+= "'"+quote(this.getAppliName())+"'"+ ",";
		strSQL+= "'"+quote(this.getAppliAddress())+"'"+ ",";
		strSQL+= "'"+quote(this.getInsuredCode())+"'"+ ",";
		strSQL+= "'"+quote(this.getInsuredName())+"'"+ ",";
		strSQL+= "'"+quote(this.getInsuredAddress())+"'"+ ",";
		strSQL+= "'"+quote(this.getOperateDate())+"'"+ ",";
		strSQL+= "'"+quote(this.getStartDate())+"'"+ ",";
		strSQL+= "'"+quote(this.getStartHour())+"'"+ ",";
		strSQL+= "'"+quote(this.getEndDate())+"'"+ ",";
		strSQL+= "'"+quote(this.getEndHour())+"'"+ ",";
		strSQL+= "'"+quote(this.getPureRate())+"'"+ ",";
		strSQL+= "'"+quote(this.getDisRate())+"'"+ ",";
		strSQL+= "'"+quote(this.getDiscount())+"'"+ ",";
		strSQL+= "'"+quote(this.getCurrency())+"'"+ ",";
		strSQL+= "'"+quote(this.getSumValue())+"'"+ ",";
		strSQL+= "'"+quote(this.getSumAmount())+"'"+ ",";
		strSQL+= "'"+quote(this.getSumDiscount())+"'"+ ",";
		strSQL+= "'"+quote(this.getSumPremium())+"'"+ ",";
		strSQL+= "'"+quote(this.getSumSubPrem())+"'"+ ",";
		strSQL+= "'"+quote(this.getSumQuantity())+"'"+ ",";
		strSQL+= "'"+quote(this.getJudicalCode())+"'"+ ",";
		strSQL+= "'"+quote(this.getJudicalScope())+"'"+ ",";
		strSQL+= "'"+quote(this.getAutoTransRenewFlag())+"'"+ ",";
		strSQL+= "'"+quote(this.getArgueSolution())+"'"+ ",";
		strSQL+= "'"+quote(this.getArbitBoardName())+"'"+ ",";
		strSQL+= "'"+quote(this.getPayTimes())+"'"+ ",";
		strSQL+= "'"+quote(this.getEndorseTimes())+"'"+ ",";
		strSQL+= "'"+quote(this.getClaimTimes())+"'"+ ",";
		strSQL+= "'"+quote(this.getMakeCom())+"'"+ ",";
		strSQL+= "'"+quote(this.getOperateSite())+"'"+ ",";
		strSQL+= "'"+quote(this.getComCode())+"'"+ ",";
		strSQL+= "'"+quote(this.getHandlerCode())+"'"+ ",";
		strSQL+= "'"+quote(this.getHandler1Code())+"'"+ ",";
		strSQL+= "'"+quote(this.getApproverCode())+"'"+ ",";
		strSQL+= "'"+quote(this.getUnderwriteCode())+"'"+ ",";
		strSQL+= "'"+quote(this.getUnderwriteName())+"'"+ ",";		
		strSQL+= "'"+quote(this.getOperatorCode())+"'"+ ",";
		strSQL+= "'"+quote(this.getInputDate())+"'"+ ",";
		strSQL+= "'"+quote(this.getInputHour())+"'"+ ",";
		strSQL+= "'"+quote(this.getUnderwriteEndDate())+"'"+ ",";
		strSQL+= "'"+quote(this.getStatisticsYM())+"'"+ ",";
		strSQL+= "'"+quote(this.getAgentCode())+"'"+ ",";
		strSQL+= "'"+quote(this.getCoinsFlag())+"'"+ ",";
		strSQL+= "'"+quote(this.getReinsFlag())+"'"+ ",";
		strSQL+= "'"+quote(this.getAllinsFlag())+"'"+ ",";
		strSQL+= "'"+quote(this.getUnderWriteFlag())+"'"+ ",";
		strSQL+= "'"+quote(this.getOthFlag())+"'"+ ",";
		strSQL+= "'"+quote(this.getFlag())+"'"+ ",";
		strSQL+= "'"+quote(this.getDisRate1())+"'"+ ",";
		strSQL+= "'"+quote(this.getBusinessFlag())+"'"+ ",";
		strSQL+= "'"+quote(this.getUpdaterCode())+"'"+ ",";
		strSQL+= "'"+quote(this.getUpdateDate())+"'"+ ",";
		strSQL+= "'"+quote(this.getUpdateHour())+"'"+ ",";		
		strSQL+= "'"+quote(this.getSignDate())+"'"+ ",";		
		strSQL+= "'"+quote(this.getShareHolderFlag())+"'"+ ",";		
		strSQL+= "'"+quote(this.getAgreementNo())+"'"+ ",";		
		strSQL+= "'"+quote(this.getInquiryNO())+"'"+ ",";		
		strSQL+= "'"+quote(this.getPayMode())+"'"+ ",";
		strSQL+= "'"+quote(this.getRemark())+"'"+ ",";
		strSQL+= "'"+quote(this.getPolicyNo())+"'"+ ",";
		strSQL+= "'"+quote(this.getVisaCode())+"'"+ ",";
		strSQL+= "'"+quote(this.getManageType())+"'"+ ",";
		strSQL+= "'"+quote(this.getNationFlag())+"'"+ ",";
		strSQL+= "'"+quote(this.getStartMinute())+"'"+ ",";
		strSQL+= "'"+quote(this.getEndMinute())+"'"+ ",";
		strSQL+= "'"+quote(this.getJfeeFlag())+"'"+ ",";
		strSQL+= "'"+quote(this.getPreChecKDate())+"'"+ ",";
		strSQL+= "'"+quote(this.getHandlerName())+"'"+ ",";
		strSQL+= "'"+quote(this.getHandler1Name())+"'"+ ",";
		strSQL+= "'"+quote(this.getPayRefCode())+"'"+ ",";
		strSQL+= "'"+quote(this.getPayRefName())+"'"+ ",";
		strSQL+= "'"+quote(this.getPayRefTime())+"'"+ ",";
		strSQL+= "'"+quote(this.getPrintTime())+"'"+ ",";
		strSQL+= "'"+quote(this.getAgriType())+"'"+ ",";
		strSQL+= "'"+quote(this.getSubBusinessNature())+"'"+ ",";
		strSQL+= "'"+quote(this.getAgrinaTure())+"'"+ ",";
		strSQL+= "'"+quote(this.getServiceProviders())+"'"+ ",";
		strSQL+= "'"+quote(this.getServiceType())+"'"+ ",";
		strSQL+= "'"+quote(this.getServices())+"'"+ ",";
		strSQL+= "'"+quote(this.getBillingWay())+"'"+ ",";
		strSQL+= "'"+quote(this.getBusinessChannel())+"'"+ ",";
		strSQL+= "'"+quote(this.getBusinessAgentType())+"'"+ ",";
		strSQL+= "'"+quote(this.getUniteAgentChannel())+"'"+ ",";
		strSQL+= "'"+quote(this.getBusinessKind())+"'"+ ",";
		strSQL+= "'"+quote(this.getInvoiceMan())+"'"+ ",";
		strSQL+= "'"+quote(this.getCardCName())+"'"+ ",";
		strSQL+= "'"+quote(this.getQuotationNo())+"'"+ ",";
		strSQL+= "'"+quote(this.getAdditionalFlag())+"'"+ ",";
		// The last value closes the VALUES list, so it has ")" instead of a trailing comma.
		strSQL+= "'"+quote(this.getAgentOperateFlag())+"'"+ ")";
		
		// Runs in whatever transaction the caller has open on dbPool. Nothing is committed here.
		dbPool.insert(strSQL); 
	}
	
	/**
	 * Inserts this object as a single-row transaction on a pool it opens itself.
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
			// Rolls back before closing so a partial insert is not left behind. The original
			// exception is then rethrown to the caller.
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
	 * Removes every row whose ReNewalNo equals the argument. The value is placed between quotes as
	 * given, without going through quote(). The caller's transaction decides when the delete takes
	 * effect.
	 */
	public void delete(DbPool dbPool,String reNewalNo) throws Exception
	{
		String strSQL;
		strSQL = " Delete From PrpRmain Where ReNewalNo = '"+reNewalNo + "'";
		dbPool.delete(strSQL);
	}

	/**
	 * Deletes by key in its own transaction and rolls back on any exception before rethrowing it.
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
	 * Rewrites every column of the row whose ReNewalNo equals this object's ReNewalNo. Empty
	 * fields overwrite stored values too, so load the row with getInfo first when only some fields
	 * should change.
	 */
	public void update(DbPool dbPool) throws Exception
	{
		// ReNewalNo is set to the same value the WHERE clause matches on, so the key itself never
		// changes here. To move a row to a new key, delete it and insert it again.
		String strSQL = " Update PrpRmain Set " + "ReNewalNo = '" + quote(this.getReNewalNo())+"'"+ ",";
		strSQL+= " ClassCode = "+"'"+quote(this.getClassCode())+"'"+ ",";
		strSQL+= " RiskCode = "+"'"+quote(this.getRiskCode())+"'"+ ",";
		strSQL+= " ContractNo = "+"'"+quote(this.getContractNo())+"'"+ ",";
		strSQL+= " PolicySort = "+"'"+quote(this.getPolicySort())+"'"+ ",";
		strSQL+= " PrintNo = "+"'"+quote(this.getPrintNo())+"'"+ ",";
		strSQL+= " BusinessNature = "+"'"+quote(this.getBusinessNature())+"'"+ ",";
		strSQL+= " Language = "+"'"+quote(this.getLanguage())+"'"+ ",";
		strSQL+= " PolicyType = "+"'"+quote(this.getPolicyType())+"'"+ ",";
		strSQL+= " AppliCode = "+"'"+quote(this.getAppliCode())+"'"+ ",";
		strSQL+= " AppliName = "+"'"+quote(this.getAppliName())+"'"+ ",";
		strSQL+= " AppliAddress = "+"'"+quote(this.getAppliAddress())+"'"+ ",";
		strSQL+= " InsuredCode = "+"'"+quote(this.getInsuredCode())+"'"+ ",";
		strSQL+= " InsuredName = "+"'"+quote(this.getInsuredName())+"'"+ ",";
		strSQL+= " InsuredAddress = "+"'"+quote(this.getInsuredAddress())+"'"+ ",";
		strSQL+= " OperateDate = "+"'"+quote(this.getOperateDate())+"'"+ ",";
		strSQL+= " StartDate = "+"'"+quote(this.getStartDate())+"'"+ ",";
		strSQL+= " StartHour = "+"'"+quote(this.getStartHour())+"'"+ ",";
		strSQL+= " EndDate = "+"'"+quote(this.getEndDate())+"'"+ ",";
		strSQL+= " EndHour = "+"'"+quote(this.getEndHour())+"'"+ ",";
		strSQL+= " PureRate = "+"'"+quote(this.getPureRate())+"'"+ ",";
		strSQL+= " DisRate = "+"'"+quote(this.getDisRate())+"'"+ ",";
		strSQL+= " Discount = "+"'"+quote(this.getDiscount())+"'"+ ",";
		strSQL+= " Currency = "+"'"+quote(this.getCurrency())+"'"+ ",";
		strSQL+= " SumValue = "+"'"+quote(this.getSumValue())+"'"+ ",";
		strSQL+= " SumAmount = "+"'"+quote(this.getSumAmount())+"'"+ ",";
		strSQL+= " SumDiscount = "+"'"+quote(this.getSumDiscount())+"'"+ ",";
		strSQL+= " SumPremium = "+"'"+quote(this.getSumPremium())+"'"+ ",";
		strSQL+= " SumSubPrem = "+"'"+quote(this.getSumSubPrem())+"'"+ ",";
		strSQL+= " SumQuantity = "+"'"+quote(this.getSumQuantity())+"'"+ ",";
		strSQL+= " JudicalCode = "+"'"+quote(this.getJudicalCode())+"'"+ ",";
		strSQL+= " JudicalScope = "+"'"+quote(this.getJudicalScope())+"'"+ ",";
		strSQL+= " AutoTransRenewFlag = "+"'"+quote(this.getAutoTransRenewFlag())+"'"+ ",";
		strSQL+= " ArgueSolution = "+"'"+quote(this.getArgueSolution())+"'"+ ",";
		strSQL+= " ArbitBoardName = "+"'"+quote(this.getArbitBoardName())+"'"+ ",";
		strSQL+= " PayTimes = "+"'"+quote(this.getPayTimes())+"'"+ ",";
		strSQL+= " EndorseTimes = "+"'"+quote(this.getEndorseTimes())+"'"+ ",";
		strSQL+= " ClaimTimes = "+"'"+quote(this.getClaimTimes())+"'"+ ",";
		strSQL+= " MakeCom = "+"'"+quote(this.getMakeCom())+"'"+ ",";
		strSQL+= " OperateSite = "+"'"+quote(this.getOperateSite())+"'"+ ",";
		strSQL+= " ComCode = "+"'"+quote(this.getComCode())+"'"+ ",";
		strSQL+= " HandlerCode = "+"'"+quote(this.getHandlerCode())+"'"+ ",";
		strSQL+= " Handler1Code = "+"'"+quote(this.getHandler1Code())+"'"+ ",";
		strSQL+= " ApproverCode = "+"'"+quote(this.getApproverCode())+"'"+ ",";
		strSQL+= " UnderwriteCode = "+"'"+quote(this.getUnderwriteCode())+"'"+ ",";
		strSQL+= " UnderwriteName = "+"'"+quote(this.getUnderwriteName())+"'"+ ",";		
		strSQL+= " OperatorCode = "+"'"+quote(this.getOperatorCode())+"'"+ ",";
		strSQL+= " InputDate = "+"'"+quote(this.getInputDate())+"'"+ ",";
		strSQL+= " InputHour = "+"'"+quote(this.getInputHour())+"'"+ ",";
		strSQL+= " UnderwriteEndDate = "+"'"+quote(this.getUnderwriteEndDate())+"'"+ ",";
		strSQL+= " StatisticsYM = "+"'"+quote(this.getStatisticsYM())+"'"+ ",";
		strSQL+= " AgentCode = "+"'"+quote(this.getAgentCode())+"'"+ ",";
		strSQL+= " CoinsFlag = "+"'"+quote(this.getCoinsFlag())+"'"+ ",";
		strSQL+= " ReinsFlag = "+"'"+quote(this.getReinsFlag())+"'"+ ",";
		strSQL+= " AllinsFlag = "+"'"+quote(this.getAllinsFlag())+"'"+ ",";
		strSQL+= " UnderWriteFlag = "+"'"+quote(this.getUnderWriteFlag())+"'"+ ",";
		strSQL+= " OthFlag = "+"'"+quote(this.getOthFlag())+"'"+ ",";
		strSQL+= " Flag = "+"'"+quote(this.getFlag())+"'"+ ",";
		strSQL+= " DisRate1 = "+"'"+quote(this.getDisRate1())+"'"+ ",";
		strSQL+= " BusinessFlag = "+"'"+quote(this.getBusinessFlag())+"'"+ ",";
		strSQL+= " UpdaterCode = "+"'"+quote(this.getUpdaterCode())+"'"+ ",";
		strSQL+= " UpdateDate = "+"'"+quote(this.getUpdateDate())+"'"+ ",";
		strSQL+= " UpdateHour = "+"'"+quote(this.getUpdateHour())+"'"+ ",";
		strSQL+= " SignDate = "+"'"+quote(this.getSignDate())+"'"+ ",";		
		strSQL+= " ShareHolderFlag = "+"'"+quote(this.getShareHolderFlag())+"'"+ ",";
		strSQL+= " AgreementNo = "+"'"+quote(this.getAgreementNo())+"'"+ ",";
		strSQL+= " InquiryNO = "+"'"+quote(this.getInquiryNO())+"'"+ ",";
		strSQL+= " PayMode = "+"'"+quote(this.getPayMode())+"'"+ ",";
		strSQL+= " Remark = "+"'"+quote(this.getRemark())+"'"+ ",";
		strSQL+= " PolicyNo = "+"'"+quote(this.getPolicyNo())+"'"+ ",";
		strSQL+= " VisaCode = "+"'"+quote(this.getVisaCode())+"'"+ ",";
		strSQL+= " ManageType = "+"'"+quote(this.getManageType())+"'"+ ",";
		strSQL+= " NationFlag = "+"'"+quote(this.getNationFlag())+"'"+ ",";
		strSQL+= " StartMinute = "+"'"+quote(this.getStartMinute())+"'"+ ",";
		strSQL+= " EndMinute = "+"'"+quote(this.getEndMinute())+"'"+ ",";
		strSQL+= " JfeeFlag = "+"'"+quote(this.getJfeeFlag())+"'"+ ",";
		strSQL+= " PreChecKDate = "+"'"+quote(this.getPreChecKDate())+"'"+ ",";
		strSQL+= " HandlerName = "+"'"+quote(this.getHandlerName())+"'"+ ",";
		strSQL+= " Handler1Name = "+"'"+quote(this.getHandler1Name())+"'"+ ",";
		strSQL+= " PayRefCode = "+"'"+quote(this.getPayRefCode())+"'"+ ",";
		strSQL+= " PayRefName = "+"'"+quote(this.getPayRefName())+"'"+ ",";
		strSQL+= " PayRefTime = "+"'"+quote(this.getPayRefTime())+"'"+ ",";
		strSQL+= " PrintTime = "+"'"+quote(this.getPrintTime())+"'"+ ",";
		strSQL+= " AgriType = "+"'"+quote(this.getAgriType())+"'"+ ",";
		strSQL+= " SubBusinessNature = "+"'"+quote(this.getSubBusinessNature())+"'"+ ",";
		strSQL+= " AgrinaTure = "+"'"+quote(this.getAgrinaTure())+"'"+ ",";
		strSQL+= " ServiceProviders = "+"'"+quote(this.getServiceProviders())+"'"+ ",";
		strSQL+= " ServiceType = "+"'"+quote(this.getServiceType())+"'"+ ",";
		strSQL+= " Services = "+"'"+quote(this.getServices())+"'"+ ",";
		strSQL+= " BillingWay = "+"'"+quote(this.getBillingWay())+"'"+ ",";
		strSQL+= " BusinessChannel = "+"'"+quote(this.getBusinessChannel())+"'"+ ",";
		strSQL+= " BusinessAgentType = "+"'"+quote(this.getBusinessAgentType())+"'"+ ",";
		strSQL+= " UniteAgentChannel = "+"'"+quote(this.getUniteAgentChannel())+"'"+ ",";
		strSQL+= " BusinessKind = "+"'"+quote(this.getBusinessKind())+"'"+ ",";
		strSQL+= " InvoiceMan = "+"'"+quote(this.getInvoiceMan())+"'"+ ",";
		strSQL+= " CardCName = "+"'"+quote(this.getCardCName())+"'"+ ",";
		strSQL+= " AdditionalFlag = "+"'"+quote(this.getAdditionalFlag())+"'"+ ",";
		strSQL+= " AgentOperateFlag = "+"'"+quote(this.getAgentOperateFlag())+"'"+ ",";
		// QuotationNo is the last SET item, so it has no trailing comma before " Where ". Any
		// column appended after it must carry the comma instead.
		strSQL+= " QuotationNo = "+"'"+quote(this.getQuotationNo())+"'" + " Where " + " ReNewalNo = " +"'" + quote(this.getReNewalNo())+"'";
		dbPool.update(strSQL); 
	}
	
	/**
	 * Updates this object's row in its own transaction and rolls back on any exception before
	 * rethrowing it.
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
	 * Loads the row with the given ReNewalNo into this object's fields. It returns 0 when a row
	 * was found and 100 when none matched, in which case the fields keep their previous values.
	 * Only the first row of the result is read.
	 */
	public int getInfo(DbPool dbPool, String reNewalNo) throws Exception
	{
		int intResult = 0;
		String strSQL = " Select * From PrpRmain Where ReNewalNo = '"+reNewalNo + "'";
		ResultSet rs = dbPool.query(strSQL);
		if (rs.next()) 
		{
	    	// JDBC matches column labels without regard to case, so the camel-case names here find
	    	// the columns the SQL writes in other cases.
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
	    	// Date columns are read with getDate and turned into text by java.sql.Date.toString,
	    	// which gives yyyy-mm-dd. Any time-of-day part stored in the column is dropped.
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
	    	// StatisticsYM is read as a full date, so the text held afterwards is yyyy-mm-dd, not
	    	// just year and month.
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
	    	
	    	// 0 is the found result that callers compare against. 100 below is the only other
	    	// value returned.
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
	 * Reads by key on a pool it opens itself. No transaction is begun, because nothing is written.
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

	public void open(String strSQL) 
	{
	}

	public void fetch(int fetchSize) 
	{
	}

	public void close() 
	{
	}
	
	/**
	 * Counts the rows matching strWhere, which is appended verbatim after WHERE. It must be a
	 * complete, non-empty condition with its own quoted literals, since an empty string leaves a
	 * bare WHERE that the database rejects. The result is 0 if the query returns no row.
	 */
	public int getCount(DbPool dbPool,String strWhere) throws Exception
	{
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpRmain WHERE " + strWhere;
		ResultSet rs = dbPool.query(strSQL);
		if(rs.next())
		{
			intCount = rs.getInt(1);
			rs.close();
	    } 
	    return intCount;
	}
	
	/**
	 * Counts rows on a pool it opens itself, closing the pool before any exception propagates.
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
	 * strSQL is a full SELECT statement, not a WHERE clause. Exceptions other than SQLException
	 * and NamingException are not caught here, but the finally block still closes the pool for
	 * them.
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
	 * Runs the caller's SELECT and maps each row to a new PrpRmainSchema. The objects are plain
	 * schemas, not DBPrpRmain, so they carry no insert, update or delete methods. Every column
	 * read below must be present in the result, or the lookup by label throws SQLException. The
	 * statement should therefore select * or list all of them.
	 */
	public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException, NamingException 
	{
		Vector vector = new Vector();
		PrpRmainSchema schema = null;
		ResultSet rs = dbPool.query(strSQL);
		// An empty result gives an empty Vector, never null. Rows keep the order the query
		// returned them in.
		while (rs.next()) 
		{
			// A fresh object is made for each row so that entries in the Vector do not share
			// state.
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
