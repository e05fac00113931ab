package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatCmainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Data access for the StatCmain table, built on the fields inherited from StatCmainSchema. Insert,
 * update, delete and single-row load are all keyed by CertiNo. Every column value is written into
 * the SQL text as a quoted literal, never bound as a parameter.
 */
public class DBStatCmain extends StatCmainSchema
{
    
    /**
     * Builds one INSERT from the current field values and runs it on the given connection. The
     * caller owns the connection and any transaction around it; this method neither commits nor
     * closes.
     */
    public void insert(DbPool conn) throws Exception
    {
    	// The column list and the values list pair up strictly by position. A column added,
    	// removed or moved here must change at the same position in the values below, or every
    	// later value lands in the wrong column.
    	String strSQL = new StringBuilder(" Insert Into StatCmain(")
        		.append( " CertiNo")
        		.append( ", CertiType")
        		.append( ", PolicyNo")
        		.append( ", ClassCode")
        		.append( ", RiskCode")
        		.append( ", ProposalNo")
        		.append( ", ContractNo")
        		.append( ", PolicySort")
        		.append( ", PrintNo")
        		.append( ", BusinessNature")
        		.append( ", Language")
        		.append( ", PolicyType")
        		.append( ", AppliCode")
        		.append( ", AppliName")
        		.append( ", AppliAddress")
        		.append( ", InsuredCode")
        		.append( ", InsuredName")
        		.append( ", InsuredAddress")
        		.append( ", OperateDate")
        		.append( ", StartDate")
        		.append( ", StartHour")
        		.append( ", EndDate")
        		.append( ", EndHour")
        		.append( ", PureRate")
        		.append( ", DisRate")
        		.append( ", Discount")
        		.append( ", Currency")
        		.append( ", SumValue")
        		.append( ", SumAmount")
        		.append( ", SumDiscount")
        		.append( ", SumPremium")
        		.append( ", SumSubPrem")
        		.append( ", SumQuantity")
        		.append( ", JudicalCode")
        		.append( ", JudicalScope")
        		.append( ", AutoTransRenewFlag")
        		.append( ", ArgueSolution")
        		.append( ", ArbitBoardName")
        		.append( ", PayTimes")
        		.append( ", EndorseTimes")
        		.append( ", ClaimTimes")
        		.append( ", MakeCom")
        		.append( ", OperateSite")
        		.append( ", ComCode")
        		.append( ", HandlerCode")
        		.append( ", Handler1Code")
        		.append( ", ApproverCode")
        		.append( ", UnderWriteCode")
        		.append( ", UnderWriteName")
        		.append( ", OperatorCode")
        		.append( ", InputDate")
        		.append( ", InputHour")
        		.append( ", UnderWriteEndDate")
        		.append( ", StatisticsYM")
        		.append( ", AgentCode")
        		.append( ", CoinsFlag")
        		.append( ", ReinsFlag")
        		.append( ", AllinsFlag")
        		.append( ", UnderWriteFlag")
        		.append( ", OthFlag")
        		.append( ", Flag")
        		.append( ", DisRate1")
        		.append( ", BusinessFlag")
        		.append( ", PayMode")
        		.append( ", UpdaterCode")
        		.append( ", UpdateDate")
        		.append( ", UpdateHour")
        		.append( ", SignDate")
        		.append( ", ShareHolderFlag")
        		.append( ", AgreementNo")
        		.append( ", InquiryNo")
        		.append( ", EndorType")
        		.append( ", EndorDate")
        		.append( ", ValidDate")
        		.append( ", ValidHour")
        		.append( ", EUnderWriteCode")
        		.append( ", EUnderWriteName")
        		.append( ", EUnderWriteEndDate")
        		.append( ", EUnderWriteFlag")
        		.append( ", ChgAmount")
        		.append( ", ChgPremium")
        		.append( ", ChgSubPrem")
        		.append( ", ChgQuantity")
        		.append( ", LicenseNo")
        		.append( ", CarKindCode")
        		.append( ", UseYears")
        		.append( ", CountryNature")
        		.append( ", UseNatureCode")
        		.append( ", SeatCount")
        		.append( ", TonCount")
        		.append( ", ExhaustScale")
        		.append( ", PurchasePrice")
        		.append( ", ModelCode")
        		.append( ", RiskCategory")
        		.append( ", RiskCategoryF")
        		.append( ", CNYExchRate")
        		.append( ", USDExchRate")
        		.append( ", CoinsRate")
        		.append( ", StatDate")
        		.append( ", SumInsured")
        		.append( ", SumLimit")
        		.append( ", ChgInsured")
        		.append( ", ChgLimit")
        		.append( ", DueStartDate")
        		.append( ", DueEndDate")
        		.append( ", BaseDuePremium")
        		.append( ", GroupCode")
        		.append( ", GroupName")
        		.append( ", PlanDate")
        		.append( ", MiddleCost")
        		.append( ", ChgMiddleCost")
        		.append( ", RetentionRate")
        		.append( ", BenchMarkPremium")
        		.append( ", RetenAmount")
        		.append( ", RetenPremium")
        		.append( ", ChgRetenAmount")
        		.append( ", ChgRetenPremium")
        		.append( ", SumRetenInsured")
        		.append( ", SumRetenLimit")
        		.append( ", ChgRetenInsured")
        		.append( ", ChgRetenLimit")
        		.append( ", ChgBenchMarkPremium")
        		.append( ", Commission")
        		.append( ", DisPremium")
        		.append( ", AMode")
        		.append( ", BMode")
        		.append( ") values(")
        		.append( "'").append( getCertiNo()).append( "'").append( ",")
        		.append( "'").append( getCertiType()).append( "'").append( ",")
        		.append( "'").append( getPolicyNo()).append( "'").append( ",")
        		.append( "'").append( getClassCode()).append( "'").append( ",")
        		.append( "'").append( getRiskCode()).append( "'").append( ",")
        		.append( "'").append( getProposalNo()).append( "'").append( ",")
        		.append( "'").append( getContractNo()).append( "'").append( ",")
        		.append( "'").append( getPolicySort()).append( "'").append( ",")
        		.append( "'").append( getPrintNo()).append( "'").append( ",")
        		.append( "'").append( getBusinessNature()).append( "'").append( ",")
        		.append( "'").append( getLanguage()).append( "'").append( ",")
        		.append( "'").append( getPolicyType()).append( "'").append( ",")
        		.append( "'").append( getAppliCode()).append( "'").append( ",")
        		.append( "'").append( getAppliName()).append( "'").append( ",")
        		.append( "'").append( getAppliAddress()).append( "'").append( ",")
        		.append( "'").append( getInsuredCode()).append( "'").append( ",")
        		.append( "'").append( getInsuredName()).append( "'").append( ",")
        		.append( "'").append( getInsuredAddress()).append( "'").append( ",")
        		.append( "'").append( getOperateDate()).append( "'").append( ",")
        		.append( "'").append( getStartDate()).append( "'").append( ",")
        		.append( "'").append( getStartHour()).append( "'").append( ",")
        		.append( "'").append( getEndDate()).append( "'").append( ",")
        		.append( "'").append( getEndHour()).append( "'").append( ",")
        		.append( "'").append( getPureRate()).append( "'").append( ",")
        		.append( "'").append( getDisRate()).append( "'").append( ",")
        		.append( "'").append( getDiscount()).append( "'").append( ",")
        		.append( "'").append( getCurrency()).append( "'").append( ",")
        		.append( "'").append( getSumValue()).append( "'").append( ",")
        		.append( "'").append( getSumAmount()).append( "'").append( ",")
        		.append( "'").append( getSumDiscount()).append( "'").append( ",")
        		.append( "'").append( getSumPremium()).append( "'").append( ",")
        		.append( "'").append( getSumSubPrem()).append( "'").append( ",")
        		.append( "'").append( getSumQuantity()).append( "'").append( ",")
        		.append( "'").append( getJudicalCode()).append( "'").append( ",")
        		.append( "'").append( getJudicalScope()).append( "'").append( ",")
        		.append( "'").append( getAutoTransRenewFlag()).append( "'").append( ",")
        		.append( "'").append( getArgueSolution()).append( "'").append( ",")
        		.append( "'").append( getArbitBoardName()).append( "'").append( ",")
        		.append( "'").append( getPayTimes()).append( "'").append( ",")
        		.append( "'").append( getEndorseTimes()).append( "'").append( ",")
        		.append( "'").append( getClaimTimes()).append( "'").append( ",")
        		.append( "'").append( getMakeCom()).append( "'").append( ",")
        		.append( "'").append( getOperateSite()).append( "'").append( ",")
        		.append( "'").append( getComCode()).append( "'").append( ",")
        		.append( "'").append( getHandlerCode()).append( "'").append( ",")
        		.append( "'").append( getHandler1Code()).append( "'").append( ",")
        		.append( "'").append( getApproverCode()).append( "'").append( ",")
        		.append( "'").append( getUnderWriteCode()).append( "'").append( ",")
        		.append( "'").append( getUnderWriteName()).append( "'").append( ",")
        		.append( "'").append( getOperatorCode()).append( "'").append( ",")
        		.append( "'").append( getInputDate()).append( "'").append( ",")
        		.append( "'").append( getInputHour()).append( "'").append( ",")
        		.append( "'").append( getUnderWriteEndDate()).append( "'").append( ",")
        		.append( "'").append( getStatisticsYM()).append( "'").append( ",")
        		.append( "'").append( getAgentCode()).append( "'").append( ",")
        		.append( "'").append( getCoinsFlag()).append( "'").append( ",")
        		.append( "'").append( getReinsFlag()).append( "'").append( ",")
        		.append( "'").append( getAllinsFlag()).append( "'").append( ",")
        		.append( "'").append( getUnderWriteFlag()).append( "'").append( ",")
        		.append( "'").append( getOthFlag()).append( "'").append( ",")
        		.append( "'").append( getFlag()).append( "'").append( ",")
        		.append( "'").append( getDisRate1()).append( "'").append( ",")
        		.append( "'").append( getBusinessFlag()).append( "'").append( ",")
        		.append( "'").append( getPayMode()).append( "'").append( ",")
        		.append( "'").append( getUpdaterCode()).append( "'").append( ",")
        		.append( "'").append( getUpdateDate()).append( "'").append( ",")
        		.append( "'").append( getUpdateHour()).append( "'").append( ",")
        		.append( "'").append( getSignDate()).append( "'").append( ",")
        		.append( "'").append( getShareHolderFlag()).append( "'").append( ",")
        		.append( "'").append( getAgreementNo()).append( "'").append( ",")
        		.append( "'").append( getInquiryNo()).append( "'").append( ",")
        		.append( "'").append( getEndorType()).append( "'").append( ",")
        		.append( "'").append( getEndorDate()).append( "'").append( ",")
        		.append( "'").append( getValidDate()).append( "'").append( ",")
        		.append( "'").append( getValidHour()).append( "'").append( ",")
        		.append( "'").append( getEUnderWriteCode()).append( "'").append( ",")
        		.append( "'").append( getEUnderWriteName()).append( "'").append( ",")
        		.append( "'").append( getEUnderWriteEndDate()).append( "'").append( ",")
        		.append( "'").append( getEUnderWriteFlag()).append( "'").append( ",")
        		.append( "'").append( getChgAmount()).append( "'").append( ",")
        		.append( "'").append( getChgPremium()).append( "'").append( ",")
        		.append( "'").append( getChgSubPrem()).append( "'").append( ",")
        		.append( "'").append( getChgQuantity()).append( "'").append( ",")
        		.append( "'").append( getLicenseNo()).append( "'").append( ",")
        		.append( "'").append( getCarKindCode()).append( "'").append( ",")
        		.append( "'").append( getUseYears()).append( "'").append( ",")
        		.append( "'").append( getCountryNature()).append( "'").append( ",")
        		.append( "'").append( getUseNatureCode()).append( "'").append( ",")
        		.append( "'").append( getSeatCount()).append( "'").append( ",")
        		.append( "'").append( getTonCount()).append( "'").append( ",")
        		.append( "'").append( getExhaustScale()).append( "'").append( ",")
        		.append( "'").append( getPurchasePrice()).append( "'").append( ",")
        		.append( "'").append( getModelCode()).append( "'").append( ",")
        		.append( "'").append( getRiskCategory()).append( "'").append( ",")
        		.append( "'").append( getRiskCategoryF()).append( "'").append( ",")
        		.append( "'").append( getCNYExchRate()).append( "'").append( ",")
        		.append( "'").append( getUSDExchRate()).append( "'").append( ",")
        		.append( "'").append( getCoinsRate()).append( "'").append( ",")
        		.append( "'").append( getStatDate()).append( "'").append( ",")
        		.append( "'").append( getSumInsured()).append( "'").append( ",")
        		.append( "'").append( getSumLimit()).append( "'").append( ",")
        		.append( "'").append( getChgInsured()).append( "'").append( ",")
        		.append( "'").append( getChgLimit()).append( "'").append( ",")
        		.append( "'").append( getDueStartDate()).append( "'").append( ",")
        		.append( "'").append( getDueEndDate()).append( "'").append( ",")
        		.append( "'").append( getBaseDuePremium()).append( "'").append( ",")
        		.append( "'").append( getGroupCode()).append( "'").append( ",")
        		.append( "'").append( getGroupName()).append( "'").append( ",")
        		.append( "'").append( getPlanDate()).append( "'").append( ",")
        		.append( "'").append( getMiddleCost()).append( "'").append( ",")
        		.append( "'").append( getChgMiddleCost()).append( "'").append( ",")
        		.append( "'").append( getRetentionRate()).append( "'").append( ",")
        		.append( "'").append( getBenchMarkPremium()).append( "'").append( ",")
        		.append( "'").append( getRetenAmount()).append( "'").append( ",")
        		.append( "'").append( getRetenPremium()).append( "'").append( ",")
        		.append( "'").append( getChgRetenAmount()).append( "'").append( ",")
        		.append( "'").append( getChgRetenPremium()).append( "'").append( ",")
        		.append( "'").append( getSumRetenInsured()).append( "'").append( ",")
        		.append( "'").append( getSumRetenLimit()).append( "'").append( ",")
        		.append( "'").append( getChgRetenInsured()).append( "'").append( ",")
        		.append( "'").append( getChgRetenLimit()).append( "'").append( ",")
        		.append( "'").append( getChgBenchMarkPremium()).append( "'").append( ",")
        		.append( "'").append( getCommission()).append( "'").append( ",")
        		.append( "'").append( getDisPremium()).append( "'").append( ",")
        		.append( "'").append( getAMode()).append( "'").append( ",")
        		.append( "'").append( getBMode()).append( "'")
            .append( ")").toString();
    	
    	// The statement text is final at this point; nothing is escaped or converted after it is
    	// built.
    	conn.insert(strSQL);
   }
   /**
    * Runs insert(DbPool) in its own transaction on the STATDATASOURCE data source. It commits on
    * success, and on any exception rolls back and rethrows the same exception.
    */
   public void insert() throws Exception
   {
        DbPool conn = new DbPool();
        // The data source name comes from configuration at call time, so all the self-contained
        // methods in this class use whatever STATDATASOURCE names when they run.
        conn.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
        	// The transaction begins only after open succeeds; the rollback in the catch block
        	// assumes a transaction is already in progress.
        	conn.beginTransaction();
            this.insert(conn);
            conn.commitTransaction();
            conn.close();

        } catch (Exception e) {
        	// Rollback runs before close so the uncommitted insert is discarded on the open
        	// connection, and the original exception is then rethrown unchanged.
        	conn.rollbackTransaction();
            conn.close();
            throw e;
        }
        finally{
            // The finally block runs on both the success and the failure path.
            conn.close();
        }
        
    }
    /**
     * Deletes every row whose CertiNo equals the given value, on a connection and transaction
     * owned by the caller. The value is placed between single quotes exactly as passed.
     */
    public void delete(DbPool conn,String CertiNo) throws Exception
    {
    	// A null CertiNo becomes the four-letter text null inside the quotes. The WHERE clause
    	// then compares against that text rather than testing IS NULL.
    	String strSQL = new StringBuilder(" Delete From StatCmain Where")
        .append(" CertiNo = '").append(   CertiNo ).append( "'").toString();
        	
    	conn.delete(strSQL);
    }
    /**
     * Runs delete(DbPool, String) in its own transaction on STATDATASOURCE. It commits on success,
     * or rolls back and rethrows on any exception.
     */
    public void delete(String CertiNo) throws Exception
    {
        DbPool conn = new DbPool();
        conn.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            // Beginning the transaction before the delete lets the rollback undo a partial removal
            // when the statement fails.
            conn.beginTransaction();
            this.delete(conn, CertiNo);
            conn.commitTransaction();
            conn.close();
        } catch (Exception e) {
            conn.rollbackTransaction();
            conn.close();
            throw e;
        }
        finally{
            conn.close();
        }
        
    }
    /**
     * Rewrites every column of the row identified by the current CertiNo with the current field
     * values, on a connection owned by the caller. Fields never set are written too, as whatever
     * their getters return.
     */
    public void update(DbPool conn) throws Exception
    {
    	// CertiNo appears in the SET list and in the WHERE clause with the same getter. The key
    	// value therefore never changes through this method.
    	String strSQL = new StringBuilder(" Update StatCmain Set")
	    .append(" CertiNo = '").append( getCertiNo()).append("'")
	    .append(", CertiType = ").append("'").append( getCertiType()).append("'")
	    .append(", PolicyNo = ").append("'").append( getPolicyNo()).append("'")
	    .append(", ClassCode = ").append("'").append( getClassCode()).append("'")
	    .append(", RiskCode = ").append("'").append( getRiskCode()).append("'")
	    .append(", ProposalNo = ").append("'").append( getProposalNo()).append("'")
	    .append(", ContractNo = ").append("'").append( getContractNo()).append("'")
	    .append(", PolicySort = ").append("'").append( getPolicySort()).append("'")
	    .append(", PrintNo = ").append("'").append( getPrintNo()).append("'")
	    .append(", BusinessNature = ").append("'").append( getBusinessNature()).append("'")
	    .append(", Language = ").append("'").append( getLanguage()).append("'")
	    .append(", PolicyType = ").append("'").append( getPolicyType()).append("'")
	    .append(", AppliCode = ").append("'").append( getAppliCode()).append("'")
	    .append(", AppliName = ").append("'").append( getAppliName()).append("'")
	    .append(", AppliAddress = ").append("'").append( getAppliAddress()).append("'")
	    .append(", InsuredCode = ").append("'").append( getInsuredCode()).append("'")
	    .append(", InsuredName = ").append("'").append( getInsuredName()).append("'")
	    .append(", InsuredAddress = ").append("'").append( getInsuredAddress()).append("'")
	    .append(", OperateDate = ").append("'").append( getOperateDate()).append("'")
	    .append(", StartDate = ").append("'").append( getStartDate()).append("'")
	    .append(", StartHour = ").append("'").append( getStartHour()).append("'")
	    .append(", EndDate = ").append("'").append( getEndDate()).append("'")
	    .append(", EndHour = ").append("'").append( getEndHour()).append("'")
	    .append(", PureRate = ").append("'").append( getPureRate()).append("'")
	    .append(", DisRate = ").append("'").append( getDisRate()).append("'")
	    .append(", Discount = ").append("'").append( getDiscount()).append("'")
	    .append(", Currency = ").append("'").append( getCurrency()).append("'")
	    .append(", SumValue = ").append("'").append( getSumValue()).append("'")
	    .append(", SumAmount = ").append("'").append( getSumAmount()).append("'")
	    .append(", SumDiscount = ").append("'").append( getSumDiscount()).append("'")
	    .append(", SumPremium = ").append("'").append( getSumPremium()).append("'")
	    .append(", SumSubPrem = ").append("'").append( getSumSubPrem()).append("'")
	    .append(", SumQuantity = ").append("'").append( getSumQuantity()).append("'")
	    .append(", JudicalCode = ").append("'").append( getJudicalCode()).append("'")
	    .append(", JudicalScope = ").append("'").append( getJudicalScope()).append("'")
	    .append(", AutoTransRenewFlag = ").append("'").append( getAutoTransRenewFlag()).append("'")
	    .append(", ArgueSolution = ").append("'").append( getArgueSolution()).append("'")
	    .append(", ArbitBoardName = ").append("'").append( getArbitBoardName()).append("'")
	    .append(", PayTimes = ").append("'").append( getPayTimes()).append("'")
	    .append(", EndorseTimes = ").append("'").append( getEndorseTimes()).append("'")
	    .append(", ClaimTimes = ").append("'").append( getClaimTimes()).append("'")
	    .append(", MakeCom = ").append("'").append( getMakeCom()).append("'")
	    .append(", OperateSite = ").append("'").append( getOperateSite()).append("'")
	    .append(", ComCode = ").append("'").append( getComCode()).append("'")
	    .append(", HandlerCode = ").append("'").append( getHandlerCode()).append("'")
	    .append(", Handler1Code = ").append("'").append( getHandler1Code()).append("'")
	    .append(", ApproverCode = ").append("'").append( getApproverCode()).append("'")
	    .append(", UnderWriteCode = ").append("'").append( getUnderWriteCode()).append("'")
	    .append(", UnderWriteName = ").append("'").append( getUnderWriteName()).append("'")
	    .append(", OperatorCode = ").append("'").append( getOperatorCode()).append("'")
	    .append(", InputDate = ").append("'").append( getInputDate()).append("'")
	    .append(", InputHour = ").append("'").append( getInputHour()).append("'")
	    .append(", UnderWriteEndDate = ").append("'").append( getUnderWriteEndDate()).append("'")
	    .append(", StatisticsYM = ").append("'").append( getStatisticsYM()).append("'")
	    .append(", AgentCode = ").append("'").append( getAgentCode()).append("'")
	    .append(", CoinsFlag = ").append("'").append( getCoinsFlag()).append("'")
	    .append(", ReinsFlag = ").append("'").append( getReinsFlag()).append("'")
	    .append(", AllinsFlag = ").append("'").append( getAllinsFlag()).append("'")
	    .append(", UnderWriteFlag = ").append("'").append( getUnderWriteFlag()).append("'")
	    .append(", OthFlag = ").append("'").append( getOthFlag()).append("'")
	    .append(", Flag = ").append("'").append( getFlag()).append("'")
	    .append(", DisRate1 = ").append("'").append( getDisRate1()).append("'")
	    .append(", BusinessFlag = ").append("'").append( getBusinessFlag()).append("'")
	    .append(", PayMode = ").append("'").append( getPayMode()).append("'")
	    .append(", UpdaterCode = ").append("'").append( getUpdaterCode()).append("'")
	    .append(", UpdateDate = ").append("'").append( getUpdateDate()).append("'")
	    .append(", UpdateHour = ").append("'").append( getUpdateHour()).append("'")
	    .append(", SignDate = ").append("'").append( getSignDate()).append("'")
	    .append(", ShareHolderFlag = ").append("'").append( getShareHolderFlag()).append("'")
	    .append(", AgreementNo = ").append("'").append( getAgreementNo()).append("'")
	    .append(", InquiryNo = ").append("'").append( getInquiryNo()).append("'")
	    .append(", EndorType = ").append("'").append( getEndorType()).append("'")
	    .append(", EndorDate = ").append("'").append( getEndorDate()).append("'")
	    .append(", ValidDate = ").append("'").append( getValidDate()).append("'")
	    .append(", ValidHour = ").append("'").append( getValidHour()).append("'")
	    .append(", EUnderWriteCode = ").append("'").append( getEUnderWriteCode()).append("'")
	    .append(", EUnderWriteName = ").append("'").append( getEUnderWriteName()).append("'")
	    .append(", EUnderWriteEndDate = ").append("'").append( getEUnderWriteEndDate()).append("'")
	    .append(", EUnderWriteFlag = ").append("'").append( getEUnderWriteFlag()).append("'")
	    .append(", ChgAmount = ").append("'").append( getChgAmount()).append("'")
	    .append(", ChgPremium = ").append("'").append( getChgPremium()).append("'")
	    .append(", ChgSubPrem = ").append("'").append( getChgSubPrem()).append("'")
	    .append(", ChgQuantity = ").append("'").append( getChgQuantity()).append("'")
	    .append(", LicenseNo = ").append("'").append( getLicenseNo()).append("'")
	    .append(", CarKindCode = ").append("'").append( getCarKindCode()).append("'")
	    .append(", UseYears = ").append("'").append( getUseYears()).append("'")
	    .append(", CountryNature = ").append("'").append( getCountryNature()).append("'")
	    .append(", UseNatureCode = ").append("'").append( getUseNatureCode()).append("'")
	    .append(", SeatCount = ").append("'").append( getSeatCount()).append("'")
	    .append(", TonCount = ").append("'").append( getTonCount()).append("'")
	    .append(", ExhaustScale = ").append("'").append( getExhaustScale()).append("'")
	    .append(", PurchasePrice = ").append("'").append( getPurchasePrice()).append("'")
	    .append(", ModelCode = ").append("'").append( getModelCode()).append("'")
	    .append(", RiskCategory = ").append("'").append( getRiskCategory()).append("'")
	    .append(", RiskCategoryF = ").append("'").append( getRiskCategoryF()).append("'")
	    .append(", CNYExchRate = ").append("'").append( getCNYExchRate()).append("'")
	    .append(", USDExchRate = ").append("'").append( getUSDExchRate()).append("'")
	    .append(", CoinsRate = ").append("'").append( getCoinsRate()).append("'")
	    .append(", StatDate = ").append("'").append( getStatDate()).append("'")
	    .append(", SumInsured = ").append("'").append( getSumInsured()).append("'")
	    .append(", SumLimit = ").append("'").append( getSumLimit()).append("'")
	    .append(", ChgInsured = ").append("'").append( getChgInsured()).append("'")
	    .append(", ChgLimit = ").append("'").append( getChgLimit()).append("'")
	    .append(", DueStartDate = ").append("'").append( getDueStartDate()).append("'")
	    .append(", DueEndDate = ").append("'").append( getDueEndDate()).append("'")
	    .append(", BaseDuePremium = ").append("'").append( getBaseDuePremium()).append("'")
	    .append(", GroupCode = ").append("'").append( getGroupCode()).append("'")
	    .append(", GroupName = ").append("'").append( getGroupName()).append("'")
	    .append(", PlanDate = ").append("'").append( getPlanDate()).append("'")
	    .append(", MiddleCost = ").append("'").append( getMiddleCost()).append("'")
	    .append(", ChgMiddleCost = ").append("'").append( getChgMiddleCost()).append("'")
	    .append(", RetentionRate = ").append("'").append( getRetentionRate()).append("'")
	    .append(", BenchMarkPremium = ").append("'").append( getBenchMarkPremium()).append("'")
	    .append(", RetenAmount = ").append("'").append( getRetenAmount()).append("'")
	    .append(", RetenPremium = ").append("'").append( getRetenPremium()).append("'")
	    .append(", ChgRetenAmount = ").append("'").append( getChgRetenAmount()).append("'")
	    .append(", ChgRetenPremium = ").append("'").append( getChgRetenPremium()).append("'")
	    .append(", SumRetenInsured = ").append("'").append( getSumRetenInsured()).append("'")
	    .append(", SumRetenLimit = ").append("'").append( getSumRetenLimit()).append("'")
	    .append(", ChgRetenInsured = ").append("'").append( getChgRetenInsured()).append("'")
	    .append(", ChgRetenLimit = ").append("'").append( getChgRetenLimit()).append("'")
	    .append(", ChgBenchMarkPremium = ").append("'").append( getChgBenchMarkPremium()).append("'")
	    .append(", Commission = ").append("'").append( getCommission()).append("'")
	    .append(", DisPremium = ").append("'").append( getDisPremium()).append("'")
	    .append(", AMode = ").append("'").append( getAMode()).append("'")
	    .append(", BMode = ").append("'").append( getBMode()).append("'")
    .append( " Where CertiNo = ").append("'").append( getCertiNo()).append("'").toString();
    	
    	// If no row has this CertiNo, the UPDATE statement itself changes no row; the return value
    	// of conn.update is not inspected here.
    	conn.update(strSQL);
    }
    /**
     * Runs update(DbPool) in its own transaction on STATDATASOURCE. It commits on success, or
     * rolls back and rethrows on any exception.
     */
    public void update() throws Exception
    {
        DbPool conn = new DbPool();
        conn.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            // All columns are rewritten in one statement, so the transaction covers exactly one
            // UPDATE.
            conn.beginTransaction();
            this.update(conn);
            conn.commitTransaction();
            conn.close();

        } catch (Exception e) {
            conn.rollbackTransaction();
            conn.close();
            throw e;
        }
        finally{
            conn.close();
        }
        
    }
    // Returns 0 when a row was loaded, 100 when no row matches CertiNo
    public int getInfo(DbPool conn, String CertiNo) throws Exception
    {
        // Defaults to the found code and is switched to 100 only when the query returns no row.
        int cRet = 0;
        
        // The key is quoted as passed. A null CertiNo becomes the text null inside the quotes,
        // which matches no row unless a row stores that text.
        String strSQL = new StringBuilder(" Select * From StatCmain Where CertiNo = '")
        .append(CertiNo).append( "'").toString();
    	
        // Select * returns every column. The names read below must exist in the table, or
        // getString and getDate throw SQLException for the missing label.
        ResultSet rst = conn.query(strSQL);
        
        // Only the first row is read. If several rows shared a CertiNo, the rest would be ignored.
        if(rst.next()) {
            
    	    // Column labels are looked up case-insensitively by JDBC, so the lower-camel spellings
    	    // used here match the mixed-case names in the INSERT.
    	    setCertiNo(rst.getString("certiNo"));
    	    setCertiType(rst.getString("certiType"));
    	    setPolicyNo(rst.getString("policyNo"));
    	    setClassCode(rst.getString("classCode"));
    	    setRiskCode(rst.getString("riskCode"));
    	    setProposalNo(rst.getString("proposalNo"));
    	    setContractNo(rst.getString("contractNo"));
    	    setPolicySort(rst.getString("policySort"));
    	    setPrintNo(rst.getString("printNo"));
    	    setBusinessNature(rst.getString("businessNature"));
    	    setLanguage(rst.getString("language"));
    	    setPolicyType(rst.getString("policyType"));
    	    setAppliCode(rst.getString("appliCode"));
    	    setAppliName(rst.getString("appliName"));
    	    setAppliAddress(rst.getString("appliAddress"));
    	    setInsuredCode(rst.getString("insuredCode"));
    	    setInsuredName(rst.getString("insuredName"));
    	    setInsuredAddress(rst.getString("insuredAddress"));
    	    // Date columns go through getDate and string concatenation. A value becomes text in
    	    // the yyyy-mm-dd form of java.sql.Date, and a SQL NULL becomes the four-letter text
    	    // null.
    	    setOperateDate(rst.getDate("operateDate") + "");
    	    setStartDate(rst.getDate("startDate") + "");
    	    setStartHour(rst.getString("startHour"));
    	    setEndDate(rst.getDate("endDate") + "");
    	    setEndHour(rst.getString("endHour"));
    	    setPureRate(rst.getString("pureRate"));
    	    setDisRate(rst.getString("disRate"));
    	    setDiscount(rst.getString("discount"));
    	    setCurrency(rst.getString("currency"));
    	    setSumValue(rst.getString("sumValue"));
    	    setSumAmount(rst.getString("sumAmount"));
    	    setSumDiscount(rst.getString("sumDiscount"));
    	    setSumPremium(rst.getString("sumPremium"));
    	    setSumSubPrem(rst.getString("sumSubPrem"));
    	    setSumQuantity(rst.getString("sumQuantity"));
    	    setJudicalCode(rst.getString("judicalCode"));
    	    setJudicalScope(rst.getString("judicalScope"));
    	    setAutoTransRenewFlag(rst.getString("autoTransRenewFlag"));
    	    setArgueSolution(rst.getString("argueSolution"));
    	    setArbitBoardName(rst.getString("arbitBoardName"));
    	    setPayTimes(rst.getString("payTimes"));
    	    setEndorseTimes(rst.getString("endorseTimes"));
    	    setClaimTimes(rst.getString("claimTimes"));
    	    setMakeCom(rst.getString("makeCom"));
    	    setOperateSite(rst.getString("operateSite"));
    	    setComCode(rst.getString("comCode"));
    	    setHandlerCode(rst.getString("handlerCode"));
    	    setHandler1Code(rst.getString("handler1Code"));
    	    setApproverCode(rst.getString("approverCode"));
    	    setUnderWriteCode(rst.getString("underWriteCode"));
    	    setUnderWriteName(rst.getString("underWriteName"));
    	    setOperatorCode(rst.getString("operatorCode"));
    	    setInputDate(rst.getDate("inputDate") + "");
    	    setInputHour(rst.getString("inputHour"));
    	    setUnderWriteEndDate(rst.getDate("underWriteEndDate") + "");
    	    // StatisticsYM is read as a date, so it is stored in the same yyyy-mm-dd text form as
    	    // the other date fields.
    	    setStatisticsYM(rst.getDate("statisticsYM") + "");
    	    setAgentCode(rst.getString("agentCode"));
    	    setCoinsFlag(rst.getString("coinsFlag"));
    	    setReinsFlag(rst.getString("reinsFlag"));
    	    setAllinsFlag(rst.getString("allinsFlag"));
    	    setUnderWriteFlag(rst.getString("underWriteFlag"));
    	    setOthFlag(rst.getString("othFlag"));
    	    setFlag(rst.getString("flag"));
    	    setDisRate1(rst.getString("disRate1"));
    	    setBusinessFlag(rst.getString("businessFlag"));
    	    setPayMode(rst.getString("payMode"));
    	    setUpdaterCode(rst.getString("updaterCode"));
    	    setUpdateDate(rst.getDate("updateDate") + "");
    	    setUpdateHour(rst.getString("updateHour"));
    	    setSignDate(rst.getDate("signDate") + "");
    	    setShareHolderFlag(rst.getString("shareHolderFlag"));
    	    setAgreementNo(rst.getString("agreementNo"));
    	    setInquiryNo(rst.getString("inquiryNo"));
    	    setEndorType(rst.getString("endorType"));
    	    setEndorDate(rst.getDate("endorDate") + "");
    	    setValidDate(rst.getDate("validDate") + "");
    	    setValidHour(rst.getString("validHour"));
    	    setEUnderWriteCode(rst.getString("eUnderWriteCode"));
    	    setEUnderWriteName(rst.getString("eUnderWriteName"));
    	    setEUnderWriteEndDate(rst.getDate("eUnderWriteEndDate") + "");
    	    setEUnderWriteFlag(rst.getString("eUnderWriteFlag"));
    	    setChgAmount(rst.getString("chgAmount"));
    	    setChgPremium(rst.getString("chgPremium"));
    	    setChgSubPrem(rst.getString("chgSubPrem"));
    	    setChgQuantity(rst.getString("chgQuantity"));
    	    setLicenseNo(rst.getString("licenseNo"));
    	    setCarKindCode(rst.getString("carKindCode"));
    	    setUseYears(rst.getString("useYears"));
    	    setCountryNature(rst.getString("countryNature"));
    	    setUseNatureCode(rst.getString("useNatureCode"));
    	    setSeatCount(rst.getString("seatCount"));
    	    setTonCount(rst.getString("tonCount"));
    	    setExhaustScale(rst.getString("exhaustScale"));
    	    setPurchasePrice(rst.getString("purchasePrice"));
    	    setModelCode(rst.getString("modelCode"));
    	    setRiskCategory(rst.getString("riskCategory"));
    	    setRiskCategoryF(rst.getString("riskCategoryF"));
    	    // The label cNYExchRate matches the CNYExchRate column only because JDBC label lookup
    	    // ignores case.
    	    setCNYExchRate(rst.getString("cNYExchRate"));
    	    setUSDExchRate(rst.getString("uSDExchRate"));
    	    setCoinsRate(rst.getString("coinsRate"));
    	    setStatDate(rst.getDate("statDate") + "");
    	    setSumInsured(rst.getString("sumInsured"));
    	    setSumLimit(rst.getString("sumLimit"));
    	    setChgInsured(rst.getString("chgInsured"));
    	    setChgLimit(rst.getString("chgLimit"));
    	    setDueStartDate(rst.getDate("dueStartDate") + "");
    	    setDueEndDate(rst.getDate("dueEndDate") + "");
    	    setBaseDuePremium(rst.getString("baseDuePremium"));
    	    setGroupCode(rst.getString("groupCode"));
    	    setGroupName(rst.getString("groupName"));
    	    setPlanDate(rst.getDate("planDate") + "");
    	    setMiddleCost(rst.getString("middleCost"));
    	    setChgMiddleCost(rst.getString("chgMiddleCost"));
    	    setRetentionRate(rst.getString("retentionRate"));
    	    setBenchMarkPremium(rst.getString("BenchMarkPremium"));
    	    setRetenAmount(rst.getString("retenAmount"));
    	    setRetenPremium(rst.getString("retenPremium"));
    	    setChgRetenAmount(rst.getString("chgRetenAmount"));
    	    setChgRetenPremium(rst.getString("chgRetenPremium"));
    	    setSumRetenInsured(rst.getString("sumRetenInsured"));
    	    setSumRetenLimit(rst.getString("sumRetenLimit"));
    	    setChgRetenInsured(rst.getString("chgRetenInsured"));
    	    setChgRetenLimit(rst.getString("chgRetenLimit"));
    	    setChgBenchMarkPremium(rst.getString("ChgBenchMarkPremium"));
    	    setCommission(rst.getString("Commission"));
    	    setDisPremium(rst.getString("DisPremium"));
    	    setAMode(rst.getString("AMode"));
    	    setBMode(rst.getString("BMode"));
        }
        else
        {
            // On no match no setter runs, so every field keeps whatever value it held before the
            // call.
            cRet = 100;
        }

        rst.close(); 
        
        return cRet;
    }
    /**
     * Opens its own connection on STATDATASOURCE and loads one row by CertiNo. Returns the same 0
     * or 100 code as getInfo(DbPool, String).
     */
    public int getInfo(String CertiNo) throws Exception
    {
        int cRet = 0;
        
        DbPool conn = new DbPool();
        String strDataSource = SysConfig.getProperty("STATDATASOURCE");
        conn.open(strDataSource);
        
        try {
            
            // Exceptions from the query or from reading a column pass through after the connection
            // is closed; the fields may then be partly filled.
            cRet = this.getInfo(conn, CertiNo); 
            conn.close();

        } catch (Exception e) {
            
            conn.close();
            throw e;
        }
        finally{
            
            conn.close();
        }
        
        return cRet;
    }
    public void open(String strSQL)
    {
        
    }
    
    public void fetch(int nCount)
    {
        
    }
    
    public void close()
    {
        
    }
    
    /**
     * Counts rows matching a caller-supplied condition, using a connection owned by the caller.
     */
    public int getCount(DbPool conn, String strWhere) throws Exception
    {
        int nRet = 0;
        
        // COUNT(*) with no GROUP BY returns exactly one row, so the branch below runs whenever the
        // query succeeds. A condition matching nothing yields 0.
        String strSQL = new StringBuilder(" SELECT COUNT(*)" )
        .append(" FROM StatCmain" )
        .append(" WHERE ").append(strWhere).toString();
    	
        ResultSet rst = conn.query(strSQL);
        if(rst.next()) {
            // Column 1 is the only column in the result. getInt reads the count as an int.
            nRet= rst.getInt(1);
            rst.close();
        }
        return nRet;
    }
    
    /**
     * Opens its own connection on STATDATASOURCE, counts rows matching strWhere, and closes the
     * connection on every path through the finally block.
     */
    public int getCount(String strWhere) throws Exception
    {
        int nRet = 0;
        
        DbPool conn = new DbPool();
        conn.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            
            nRet = this.getCount(conn, strWhere); 
            conn.close();
        } catch (Exception e) {
            
            conn.close();
            throw e;
        }
        finally{
            
            conn.close();
        }
        
        return nRet;
    }
    
    /**
     * Runs a full SELECT supplied by the caller on a new STATDATASOURCE connection. Returns one
     * StatCmainSchema per result row, in the order the query returns them.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {
        // Starts empty, so a query with no rows returns an empty Vector rather than null.
        Vector vec = new Vector();
    
        DbPool conn = new DbPool();
        conn.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            
            // Only SQLException and NamingException have catch blocks. Any other exception still
            // reaches the finally block before it propagates.
            vec = this.findByConditions(conn, strSQL);
            conn.close();

        } catch (SQLException e) {
            
            conn.close();
            throw e;
        }
        catch (NamingException e) {
            
            conn.close();
            throw e;
        }
        finally{
            
            conn.close();
        }
        
        return vec;
    }
    
    /**
     * Maps every row of the caller's query into a new StatCmainSchema, using a connection owned by
     * the caller.
     */
    public Vector findByConditions(DbPool conn, String strSQL)  throws  SQLException,NamingException
    {
        Vector vector = new Vector();
        // Reassigned for every row, so each Vector element is a separate object.
        StatCmainSchema tSchema = null;
        
        // The caller's statement is run as given. Filtering, ordering and any row limit must come
        // from strSQL itself.
        ResultSet rst = conn.query(strSQL);
        while (rst.next()) {
            
            // A fresh schema per row keeps the elements independent. Reusing one instance would
            // leave the Vector holding the same object many times, all showing the last row's
            // values.
            tSchema = new StatCmainSchema();
            tSchema.setCertiNo(rst.getString("certiNo"));
            tSchema.setCertiType(rst.getString("certiType"));
            tSchema.setPolicyNo(rst.getString("policyNo"));
            tSchema.setClassCode(rst.getString("classCode"));
            tSchema.setRiskCode(rst.getString("riskCode"));
            tSchema.setProposalNo(rst.getString("proposalNo"));
            tSchema.setContractNo(rst.getString("contractNo"));
            tSchema.setPolicySort(rst.getString("policySort"));
            tSchema.setPrintNo(rst.getString("printNo"));
            tSchema.setBusinessNature(rst.getString("businessNature"));
            tSchema.setLanguage(rst.getString("language"));
            tSchema.setPolicyType(rst.getString("policyType"));
            tSchema.setAppliCode(rst.getString("appliCode"));
            tSchema.setAppliName(rst.getString("appliName"));
            tSchema.setAppliAddress(rst.getString("appliAddress"));
            tSchema.setInsuredCode(rst.getString("insuredCode"));
            tSchema.setInsuredName(rst.getString("insuredName"));
            tSchema.setInsuredAddress(rst.getString("insuredAddress"));
            // Same date conversion as getInfo: yyyy-mm-dd text, or the text null for a SQL NULL.
            tSchema.setOperateDate(rst.getDate("operateDate") + "");
            tSchema.setStartDate(rst.getDate("startDate") + "");
            tSchema.setStartHour(rst.getString("startHour"));
            tSchema.setEndDate(rst.getDate("endDate") + "");
            tSchema.setEndHour(rst.getString("endHour"));
            tSchema.setPureRate(rst.getString("pureRate"));
            tSchema.setDisRate(rst.getString("disRate"));
            tSchema.setDiscount(rst.getString("discount"));
            tSchema.setCurrency(rst.getString("currency"));
            tSchema.setSumValue(rst.getString("sumValue"));
            tSchema.setSumAmount(rst.getString("sumAmount"));
            tSchema.setSumDiscount(rst.getString("sumDiscount"));
            tSchema.setSumPremium(rst.getString("sumPremium"));
            tSchema.setSumSubPrem(rst.getString("sumSubPrem"));
            tSchema.setSumQuantity(rst.getString("sumQuantity"));
            tSchema.setJudicalCode(rst.getString("judicalCode"));
            tSchema.setJudicalScope(rst.getString("judicalScope"));
            tSchema.setAutoTransRenewFlag(rst.getString("autoTransRenewFlag"));
            tSchema.setArgueSolution(rst.getString("argueSolution"));
            tSchema.setArbitBoardName(rst.getString("arbitBoardName"));
            tSchema.setPayTimes(rst.getString("payTimes"));
            tSchema.setEndorseTimes(rst.getString("endorseTimes"));
            tSchema.setClaimTimes(rst.getString("claimTimes"));
            tSchema.setMakeCom(rst.getString("makeCom"));
            tSchema.setOperateSite(rst.getString("operateSite"));
            tSchema.setComCode(rst.getString("comCode"));
            tSchema.setHandlerCode(rst.getString("handlerCode"));
            tSchema.setHandler1Code(rst.getString("handler1Code"));
            tSchema.setApproverCode(rst.getString("approverCode"));
            tSchema.setUnderWriteCode(rst.getString("underWriteCode"));
            tSchema.setUnderWriteName(rst.getString("underWriteName"));
            tSchema.setOperatorCode(rst.getString("operatorCode"));
            tSchema.setInputDate(rst.getDate("inputDate") + "");
            tSchema.setInputHour(rst.getString("inputHour"));
            tSchema.setUnderWriteEndDate(rst.getDate("underWriteEndDate") + "");
            tSchema.setStatisticsYM(rst.getDate("statisticsYM") + "");
            tSchema.setAgentCode(rst.getString("agentCode"));
            tSchema.setCoinsFlag(rst.getString("coinsFlag"));
            tSchema.setReinsFlag(rst.getString("reinsFlag"));
            tSchema.setAllinsFlag(rst.getString("allinsFlag"));
            tSchema.setUnderWriteFlag(rst.getString("underWriteFlag"));
            tSchema.setOthFlag(rst.getString("othFlag"));
            tSchema.setFlag(rst.getString("flag"));
            tSchema.setDisRate1(rst.getString("disRate1"));
            tSchema.setBusinessFlag(rst.getString("businessFlag"));
            tSchema.setPayMode(rst.getString("payMode"));
            tSchema.setUpdaterCode(rst.getString("updaterCode"));
            tSchema.setUpdateDate(rst.getDate("updateDate") + "");
            tSchema.setUpdateHour(rst.getString("updateHour"));
            tSchema.setSignDate(rst.getDate("signDate") + "");
            tSchema.setShareHolderFlag(rst.getString("shareHolderFlag"));
            tSchema.setAgreementNo(rst.getString("agreementNo"));
            tSchema.setInquiryNo(rst.getString("inquiryNo"));
            tSchema.setEndorType(rst.getString("endorType"));
            tSchema.setEndorDate(rst.getDate("endorDate") + "");
            tSchema.setValidDate(rst.getDate("validDate") + "");
            tSchema.setValidHour(rst.getString("validHour"));
            tSchema.setEUnderWriteCode(rst.getString("eUnderWriteCode"));
            tSchema.setEUnderWriteName(rst.getString("eUnderWriteName"));
            tSchema.setEUnderWriteEndDate(rst.getDate("eUnderWriteEndDate") + "");
            tSchema.setEUnderWriteFlag(rst.getString("eUnderWriteFlag"));
            tSchema.setChgAmount(rst.getString("chgAmount"));
            tSchema.setChgPremium(rst.getString("chgPremium"));
            tSchema.setChgSubPrem(rst.getString("chgSubPrem"));
            tSchema.setChgQuantity(rst.getString("chgQuantity"));
            tSchema.setLicenseNo(rst.getString("licenseNo"));
            tSchema.setCarKindCode(rst.getString("carKindCode"));
            tSchema.setUseYears(rst.getString("useYears"));
            tSchema.setCountryNature(rst.getString("countryNature"));
            tSchema.setUseNatureCode(rst.getString("useNatureCode"));
            tSchema.setSeatCount(rst.getString("seatCount"));
            tSchema.setTonCount(rst.getString("tonCount"));
            tSchema.setExhaustScale(rst.getString("exhaustScale"));
            tSchema.setPurchasePrice(rst.getString("purchasePrice"));
            tSchema.setModelCode(rst.getString("modelCode"));
            tSchema.setRiskCategory(rst.getString("riskCategory"));
            tSchema.setRiskCategoryF(rst.getString("riskCategoryF"));
            // cNYExchRate and uSDExchRate resolve to CNYExchRate and USDExchRate only because JDBC
            // label lookup ignores case.
            tSchema.setCNYExchRate(rst.getString("cNYExchRate"));
            tSchema.setUSDExchRate(rst.getString("uSDExchRate"));
            tSchema.setCoinsRate(rst.getString("coinsRate"));
            tSchema.setStatDate(rst.getDate("statDate") + "");
            tSchema.setSumInsured(rst.getString("sumInsured"));
            tSchema.setSumLimit(rst.getString("sumLimit"));
            tSchema.setChgInsured(rst.getString("chgInsured"));
            tSchema.setChgLimit(rst.getString("chgLimit"));
            tSchema.setDueStartDate(rst.getDate("dueStartDate") + "");
            tSchema.setDueEndDate(rst.getDate("dueEndDate") + "");
            tSchema.setBaseDuePremium(rst.getString("baseDuePremium"));
            tSchema.setGroupCode(rst.getString("groupCode"));
            tSchema.setGroupName(rst.getString("groupName"));
            tSchema.setPlanDate(rst.getDate("planDate") + "");
            tSchema.setMiddleCost(rst.getString("middleCost"));
            tSchema.setChgMiddleCost(rst.getString("chgMiddleCost"));
            tSchema.setRetentionRate(rst.getString("retentionRate"));
            // BenchMarkPremium and the labels after it are spelled with a capital first letter,
            // unlike the rest. Case-insensitive lookup makes both spellings resolve to the same
            // columns.
            tSchema.setBenchMarkPremium(rst.getString("BenchMarkPremium"));
            tSchema.setRetenAmount(rst.getString("retenAmount"));
            tSchema.setRetenPremium(rst.getString("retenPremium"));
            tSchema.setChgRetenAmount(rst.getString("chgRetenAmount"));
            tSchema.setChgRetenPremium(rst.getString("chgRetenPremium"));
            tSchema.setSumRetenInsured(rst.getString("sumRetenInsured"));
            tSchema.setSumRetenLimit(rst.getString("sumRetenLimit"));
            tSchema.setChgRetenInsured(rst.getString("chgRetenInsured"));
            tSchema.setChgRetenLimit(rst.getString("chgRetenLimit"));
            tSchema.setChgBenchMarkPremium(rst.getString("ChgBenchMarkPremium"));
            tSchema.setCommission(rst.getString("Commission"));
            tSchema.setDisPremium(rst.getString("DisPremium"));
            tSchema.setAMode(rst.getString("AMode"));
            tSchema.setBMode(rst.getString("BMode"));
            // Rows are added in result-set order, so the Vector keeps any ORDER BY in strSQL.
            vector.add(tSchema);
        }

        // Reached only after every row has been read; the caller's connection stays open.
        rst.close();
            
        return vector;
    }
    
    public static void main(String[] args)
    {

    }
}
