/*
 * Maps rows of the StatCmain table to and from the StatCmainSchema fields this class inherits, and
 * runs insert, update, delete, load-by-key, count and free-form search against that table. Each
 * operation comes in two forms. One takes the caller's DbPool and only runs its statement, leaving
 * the transaction and the connection to the caller. The other opens its own connection on the data
 * source named by the STATDATASOURCE property, calls the first form, and closes the connection;
 * the three write wrappers also begin, commit and roll back a transaction around the call. Loading
 * by CertiNo writes into this object's own fields, while the search builds new StatCmainSchema
 * objects and leaves this one untouched.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatCmainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds database access to the schema bean it extends. Every read and write here goes through the
 * inherited getters and setters, so the values bound into SQL are whatever the object holds when a
 * method is called. The column order in the SQL text and the order of the getter calls must be
 * kept in step by hand.
 */
public class DBStatCmain extends StatCmainSchema
{
    
    /**
     * Writes the current field values as one new StatCmain row through the connection the caller
     * supplies. It neither begins nor commits a transaction, so the row only becomes permanent
     * when the caller commits on conn. Use this form to combine several writes into one unit of
     * work; use the no-argument insert for a standalone write.
     */
    public void insert(DbPool conn) throws Exception
    {
    	// Builds a column list followed by an equal number of question-mark placeholders, one per
    	// column, with no value spliced into the text. Adding or removing a column means changing
    	// this list, the placeholder run and the binding sequence below together. Otherwise the
    	// nth placeholder no longer lines up with the nth column, and values land in the wrong
    	// columns or the parameter count no longer matches.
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
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?").append( ",")
        		.append( "?")
            .append( ")").toString();
    	
    	// The statement is held inside conn, not returned. Every setString, the execute and the
    	// close that follow act on whichever statement conn last prepared, so these calls must run
    	// in this order on the same DbPool.
    	conn.prepareStatement(strSQL);
    	// JDBC parameter positions start at 1. index++ returns the current position and then
    	// advances it, so the first call binds position 1 and leaves index at 2.
    	int index = 1;
    	// Every value, including dates, rates and amounts, is bound as text. The schema getters
    	// return strings, and the database is left to convert them to each column's type. A value
    	// the column cannot parse makes the execute below fail.
    	conn.setString(index++, getCertiNo());
    	conn.setString(index++, getCertiType());
    	conn.setString(index++, getPolicyNo());
    	conn.setString(index++, getClassCode());
    	conn.setString(index++, getRiskCode());
    	conn.setString(index++, getProposalNo());
    	conn.setString(index++, getContractNo());
    	conn.setString(index++, getPolicySort());
    	conn.setString(index++, getPrintNo());
    	conn.setString(index++, getBusinessNature());
    	conn.setString(index++, getLanguage());
    	conn.setString(index++, getPolicyType());
    	conn.setString(index++, getAppliCode());
    	conn.setString(index++, getAppliName());
    	conn.setString(index++, getAppliAddress());
    	conn.setString(index++, getInsuredCode());
    	conn.setString(index++, getInsuredName());
    	conn.setString(index++, getInsuredAddress());
    	conn.setString(index++, getOperateDate());
    	conn.setString(index++, getStartDate());
    	conn.setString(index++, getStartHour());
    	conn.setString(index++, getEndDate());
    	conn.setString(index++, getEndHour());
    	conn.setString(index++, getPureRate());
    	conn.setString(index++, getDisRate());
    	conn.setString(index++, getDiscount());
    	conn.setString(index++, getCurrency());
    	conn.setString(index++, getSumValue());
    	conn.setString(index++, getSumAmount());
    	conn.setString(index++, getSumDiscount());
    	conn.setString(index++, getSumPremium());
    	conn.setString(index++, getSumSubPrem());
    	conn.setString(index++, getSumQuantity());
    	conn.setString(index++, getJudicalCode());
    	conn.setString(index++, getJudicalScope());
    	conn.setString(index++, getAutoTransRenewFlag());
    	conn.setString(index++, getArgueSolution());
    	conn.setString(index++, getArbitBoardName());
    	conn.setString(index++, getPayTimes());
    	conn.setString(index++, getEndorseTimes());
    	conn.setString(index++, getClaimTimes());
    	conn.setString(index++, getMakeCom());
    	conn.setString(index++, getOperateSite());
    	conn.setString(index++, getComCode());
    	conn.setString(index++, getHandlerCode());
    	conn.setString(index++, getHandler1Code());
    	conn.setString(index++, getApproverCode());
    	conn.setString(index++, getUnderWriteCode());
    	conn.setString(index++, getUnderWriteName());
    	conn.setString(index++, getOperatorCode());
    	conn.setString(index++, getInputDate());
    	conn.setString(index++, getInputHour());
    	conn.setString(index++, getUnderWriteEndDate());
    	conn.setString(index++, getStatisticsYM());
    	conn.setString(index++, getAgentCode());
    	conn.setString(index++, getCoinsFlag());
    	conn.setString(index++, getReinsFlag());
    	conn.setString(index++, getAllinsFlag());
    	conn.setString(index++, getUnderWriteFlag());
    	conn.setString(index++, getOthFlag());
    	conn.setString(index++, getFlag());
    	conn.setString(index++, getDisRate1());
    	conn.setString(index++, getBusinessFlag());
    	conn.setString(index++, getPayMode());
    	conn.setString(index++, getUpdaterCode());
    	conn.setString(index++, getUpdateDate());
    	conn.setString(index++, getUpdateHour());
    	conn.setString(index++, getSignDate());
    	conn.setString(index++, getShareHolderFlag());
    	conn.setString(index++, getAgreementNo());
    	conn.setString(index++, getInquiryNo());
    	conn.setString(index++, getEndorType());
    	conn.setString(index++, getEndorDate());
    	conn.setString(index++, getValidDate());
    	conn.setString(index++, getValidHour());
    	conn.setString(index++, getEUnderWriteCode());
    	conn.setString(index++, getEUnderWriteName());
    	conn.setString(index++, getEUnderWriteEndDate());
    	conn.setString(index++, getEUnderWriteFlag());
    	conn.setString(index++, getChgAmount());
    	conn.setString(index++, getChgPremium());
    	conn.setString(index++, getChgSubPrem());
    	conn.setString(index++, getChgQuantity());
    	conn.setString(index++, getLicenseNo());
    	conn.setString(index++, getCarKindCode());
    	conn.setString(index++, getUseYears());
    	conn.setString(index++, getCountryNature());
    	conn.setString(index++, getUseNatureCode());
    	conn.setString(index++, getSeatCount());
    	conn.setString(index++, getTonCount());
    	conn.setString(index++, getExhaustScale());
    	conn.setString(index++, getPurchasePrice());
    	conn.setString(index++, getModelCode());
    	conn.setString(index++, getRiskCategory());
    	conn.setString(index++, getRiskCategoryF());
    	conn.setString(index++, getCNYExchRate());
    	conn.setString(index++, getUSDExchRate());
    	conn.setString(index++, getCoinsRate());
    	conn.setString(index++, getStatDate());
    	conn.setString(index++, getSumInsured());
    	conn.setString(index++, getSumLimit());
    	conn.setString(index++, getChgInsured());
    	conn.setString(index++, getChgLimit());
    	conn.setString(index++, getDueStartDate());
    	conn.setString(index++, getDueEndDate());
    	conn.setString(index++, getBaseDuePremium());
    	conn.setString(index++, getGroupCode());
    	conn.setString(index++, getGroupName());
    	conn.setString(index++, getPlanDate());
    	conn.setString(index++, getMiddleCost());
    	conn.setString(index++, getChgMiddleCost());
    	conn.setString(index++, getRetentionRate());
    	conn.setString(index++, getBenchMarkPremium());
    	conn.setString(index++, getRetenAmount());
    	conn.setString(index++, getRetenPremium());
    	conn.setString(index++, getChgRetenAmount());
    	conn.setString(index++, getChgRetenPremium());
    	conn.setString(index++, getSumRetenInsured());
    	conn.setString(index++, getSumRetenLimit());
    	conn.setString(index++, getChgRetenInsured());
    	conn.setString(index++, getChgRetenLimit());
    	conn.setString(index++, getChgBenchMarkPremium());
    	conn.setString(index++, getCommission());
    	conn.setString(index++, getDisPremium());
    	conn.setString(index++, getAMode());
    	// This is the last of 126 bindings, one for each placeholder in the values list. Inserting
    	// a getter call anywhere in this run shifts every later column by one position.
    	conn.setString(index++, getBMode());
    	// This runs the insert. The count of affected rows that a JDBC update usually reports is
    	// not read here.
    	conn.executePreparedUpdate();
    	// Releases the statement prepared above so that conn can prepare the next one. It is only
    	// reached when the execute has not thrown.
    	conn.closePreparedStatement();
   }
   /**
    * Standalone insert. It opens a connection, runs insert(conn) inside its own transaction and
    * closes the connection, so the row is committed before this method returns normally. Any
    * exception is rethrown to the caller after a rollback.
    */
   public void insert() throws Exception
   {
        // A fresh DbPool is created for each call, so nothing is shared between separate
        // invocations of the wrapper.
        DbPool conn = new DbPool();
        // The data source name is read from configuration on each call. Every wrapper in this
        // class reads the same STATDATASOURCE key, so changing that property moves all of them to
        // another database together.
        conn.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
        	// The transaction starts only after open succeeds. If open throws, the exception
        	// leaves before the try block, so there is no rollback and no close for a connection
        	// that never opened.
        	conn.beginTransaction();
            this.insert(conn);
            // Commits only if insert(conn) returned without throwing. Otherwise control jumps to
            // the catch block and this line is skipped.
            conn.commitTransaction();
            conn.close();

        } catch (Exception e) {
        	// Undoes the partial work of the failed insert before the connection is closed, then
        	// rethrows the same exception object, so callers see the original failure type and
        	// message.
        	conn.rollbackTransaction();
            conn.close();
            throw e;
        }
        finally{
            // Runs on both the normal path and the failing path, so the connection is closed
            // whatever happens. On both paths this comes after a close already issued inside the
            // try or the catch block.
            conn.close();
        }
        
    }
    /**
     * Removes every StatCmain row whose CertiNo equals the argument, using the caller's connection
     * and transaction. It does not read or change this object's fields, so it can be called on any
     * instance. If no row matches, the table is left unchanged.
     */
    public void delete(DbPool conn,String CertiNo) throws Exception
    {
    	// The key reaches the statement only as the single bound parameter, never through string
    	// concatenation.
    	String strSQL = new StringBuilder(" Delete From StatCmain Where")
        .append(" CertiNo = ?").toString();
        	
    	conn.prepareStatement(strSQL);
    	// Position 1 is the only placeholder in this statement.
    	conn.setString(1, CertiNo);
    	conn.executePreparedUpdate();
    	conn.closePreparedStatement();
    }
    /**
     * Standalone delete by key. It runs delete(conn, CertiNo) inside its own transaction on a new
     * connection, commits on success, and rolls back and rethrows on any exception. The finally
     * block closes the connection on both paths.
     */
    public void delete(String CertiNo) throws Exception
    {
        DbPool conn = new DbPool();
        conn.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            // The transaction wraps the delete so that a failure part way through rolls back
            // rather than leaving a partial change.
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
     * Overwrites the StatCmain row whose CertiNo matches this object's CertiNo with all of the
     * current field values, using the caller's connection and transaction. Every column is
     * rewritten, so any field left unset on this object is written as well. Load the row with
     * getInfo first when only some fields should change.
     */
    public void update(DbPool conn) throws Exception
    {
    	// CertiNo appears both in the SET list and in the WHERE clause. Both are bound from
    	// getCertiNo below, so the key is written back with the value it already has, and this
    	// method cannot be used to rename a key. The placeholder order here differs from the
    	// insert only by the extra trailing WHERE parameter.
    	String strSQL = new StringBuilder(" Update StatCmain Set")
	    .append(" CertiNo = ?")
	    .append(", CertiType = ").append("?")
	    .append(", PolicyNo = ").append("?")
	    .append(", ClassCode = ").append("?")
	    .append(", RiskCode = ").append("?")
	    .append(", ProposalNo = ").append("?")
	    .append(", ContractNo = ").append("?")
	    .append(", PolicySort = ").append("?")
	    .append(", PrintNo = ").append("?")
	    .append(", BusinessNature = ").append("?")
	    .append(", Language = ").append("?")
	    .append(", PolicyType = ").append("?")
	    .append(", AppliCode = ").append("?")
	    .append(", AppliName = ").append("?")
	    .append(", AppliAddress = ").append("?")
	    .append(", InsuredCode = ").append("?")
	    .append(", InsuredName = ").append("?")
	    .append(", InsuredAddress = ").append("?")
	    .append(", OperateDate = ").append("?")
	    .append(", StartDate = ").append("?")
	    .append(", StartHour = ").append("?")
	    .append(", EndDate = ").append("?")
	    .append(", EndHour = ").append("?")
	    .append(", PureRate = ").append("?")
	    .append(", DisRate = ").append("?")
	    .append(", Discount = ").append("?")
	    .append(", Currency = ").append("?")
	    .append(", SumValue = ").append("?")
	    .append(", SumAmount = ").append("?")
	    .append(", SumDiscount = ").append("?")
	    .append(", SumPremium = ").append("?")
	    .append(", SumSubPrem = ").append("?")
	    .append(", SumQuantity = ").append("?")
	    .append(", JudicalCode = ").append("?")
	    .append(", JudicalScope = ").append("?")
	    .append(", AutoTransRenewFlag = ").append("?")
	    .append(", ArgueSolution = ").append("?")
	    .append(", ArbitBoardName = ").append("?")
	    .append(", PayTimes = ").append("?")
	    .append(", EndorseTimes = ").append("?")
	    .append(", ClaimTimes = ").append("?")
	    .append(", MakeCom = ").append("?")
	    .append(", OperateSite = ").append("?")
	    .append(", ComCode = ").append("?")
	    .append(", HandlerCode = ").append("?")
	    .append(", Handler1Code = ").append("?")
	    .append(", ApproverCode = ").append("?")
	    .append(", UnderWriteCode = ").append("?")
	    .append(", UnderWriteName = ").append("?")
	    .append(", OperatorCode = ").append("?")
	    .append(", InputDate = ").append("?")
	    .append(", InputHour = ").append("?")
	    .append(", UnderWriteEndDate = ").append("?")
	    .append(", StatisticsYM = ").append("?")
	    .append(", AgentCode = ").append("?")
	    .append(", CoinsFlag = ").append("?")
	    .append(", ReinsFlag = ").append("?")
	    .append(", AllinsFlag = ").append("?")
	    .append(", UnderWriteFlag = ").append("?")
	    .append(", OthFlag = ").append("?")
	    .append(", Flag = ").append("?")
	    .append(", DisRate1 = ").append("?")
	    .append(", BusinessFlag = ").append("?")
	    .append(", PayMode = ").append("?")
	    .append(", UpdaterCode = ").append("?")
	    .append(", UpdateDate = ").append("?")
	    .append(", UpdateHour = ").append("?")
	    .append(", SignDate = ").append("?")
	    .append(", ShareHolderFlag = ").append("?")
	    .append(", AgreementNo = ").append("?")
	    .append(", InquiryNo = ").append("?")
	    .append(", EndorType = ").append("?")
	    .append(", EndorDate = ").append("?")
	    .append(", ValidDate = ").append("?")
	    .append(", ValidHour = ").append("?")
	    .append(", EUnderWriteCode = ").append("?")
	    .append(", EUnderWriteName = ").append("?")
	    .append(", EUnderWriteEndDate = ").append("?")
	    .append(", EUnderWriteFlag = ").append("?")
	    .append(", ChgAmount = ").append("?")
	    .append(", ChgPremium = ").append("?")
	    .append(", ChgSubPrem = ").append("?")
	    .append(", ChgQuantity = ").append("?")
	    .append(", LicenseNo = ").append("?")
	    .append(", CarKindCode = ").append("?")
	    .append(", UseYears = ").append("?")
	    .append(", CountryNature = ").append("?")
	    .append(", UseNatureCode = ").append("?")
	    .append(", SeatCount = ").append("?")
	    .append(", TonCount = ").append("?")
	    .append(", ExhaustScale = ").append("?")
	    .append(", PurchasePrice = ").append("?")
	    .append(", ModelCode = ").append("?")
	    .append(", RiskCategory = ").append("?")
	    .append(", RiskCategoryF = ").append("?")
	    .append(", CNYExchRate = ").append("?")
	    .append(", USDExchRate = ").append("?")
	    .append(", CoinsRate = ").append("?")
	    .append(", StatDate = ").append("?")
	    .append(", SumInsured = ").append("?")
	    .append(", SumLimit = ").append("?")
	    .append(", ChgInsured = ").append("?")
	    .append(", ChgLimit = ").append("?")
	    .append(", DueStartDate = ").append("?")
	    .append(", DueEndDate = ").append("?")
	    .append(", BaseDuePremium = ").append("?")
	    .append(", GroupCode = ").append("?")
	    .append(", GroupName = ").append("?")
	    .append(", PlanDate = ").append("?")
	    .append(", MiddleCost = ").append("?")
	    .append(", ChgMiddleCost = ").append("?")
	    .append(", RetentionRate = ").append("?")
	    .append(", BenchMarkPremium = ").append("?")
	    .append(", RetenAmount = ").append("?")
	    .append(", RetenPremium = ").append("?")
	    .append(", ChgRetenAmount = ").append("?")
	    .append(", ChgRetenPremium = ").append("?")
	    .append(", SumRetenInsured = ").append("?")
	    .append(", SumRetenLimit = ").append("?")
	    .append(", ChgRetenInsured = ").append("?")
	    .append(", ChgRetenLimit = ").append("?")
	    .append(", ChgBenchMarkPremium = ").append("?")
	    .append(", Commission = ").append("?")
	    .append(", DisPremium = ").append("?")
	    .append(", AMode = ").append("?")
	    .append(", BMode = ").append("?")
    .append( " Where CertiNo = ").append("?").toString();
    	
    	// As in insert, the statement lives inside conn. The bindings that follow must come after
    	// this call and before the execute.
    	conn.prepareStatement(strSQL);
    	int index = 1;
    	// Positions 1 to 126 follow the SET list in order, with the same getter sequence as
    	// insert. Keeping the two sequences identical makes it easier to check that they stay in
    	// step.
    	conn.setString(index++, getCertiNo());
    	conn.setString(index++, getCertiType());
    	conn.setString(index++, getPolicyNo());
    	conn.setString(index++, getClassCode());
    	conn.setString(index++, getRiskCode());
    	conn.setString(index++, getProposalNo());
    	conn.setString(index++, getContractNo());
    	conn.setString(index++, getPolicySort());
    	conn.setString(index++, getPrintNo());
    	conn.setString(index++, getBusinessNature());
    	conn.setString(index++, getLanguage());
    	conn.setString(index++, getPolicyType());
    	conn.setString(index++, getAppliCode());
    	conn.setString(index++, getAppliName());
    	conn.setString(index++, getAppliAddress());
    	conn.setString(index++, getInsuredCode());
    	conn.setString(index++, getInsuredName());
    	conn.setString(index++, getInsuredAddress());
    	conn.setString(index++, getOperateDate());
    	conn.setString(index++, getStartDate());
    	conn.setString(index++, getStartHour());
    	conn.setString(index++, getEndDate());
    	conn.setString(index++, getEndHour());
    	conn.setString(index++, getPureRate());
    	conn.setString(index++, getDisRate());
    	conn.setString(index++, getDiscount());
    	conn.setString(index++, getCurrency());
    	conn.setString(index++, getSumValue());
    	conn.setString(index++, getSumAmount());
    	conn.setString(index++, getSumDiscount());
    	conn.setString(index++, getSumPremium());
    	conn.setString(index++, getSumSubPrem());
    	conn.setString(index++, getSumQuantity());
    	conn.setString(index++, getJudicalCode());
    	conn.setString(index++, getJudicalScope());
    	conn.setString(index++, getAutoTransRenewFlag());
    	conn.setString(index++, getArgueSolution());
    	conn.setString(index++, getArbitBoardName());
    	conn.setString(index++, getPayTimes());
    	conn.setString(index++, getEndorseTimes());
    	conn.setString(index++, getClaimTimes());
    	conn.setString(index++, getMakeCom());
    	conn.setString(index++, getOperateSite());
    	conn.setString(index++, getComCode());
    	conn.setString(index++, getHandlerCode());
    	conn.setString(index++, getHandler1Code());
    	conn.setString(index++, getApproverCode());
    	conn.setString(index++, getUnderWriteCode());
    	conn.setString(index++, getUnderWriteName());
    	conn.setString(index++, getOperatorCode());
    	conn.setString(index++, getInputDate());
    	conn.setString(index++, getInputHour());
    	conn.setString(index++, getUnderWriteEndDate());
    	conn.setString(index++, getStatisticsYM());
    	conn.setString(index++, getAgentCode());
    	conn.setString(index++, getCoinsFlag());
    	conn.setString(index++, getReinsFlag());
    	conn.setString(index++, getAllinsFlag());
    	conn.setString(index++, getUnderWriteFlag());
    	conn.setString(index++, getOthFlag());
    	conn.setString(index++, getFlag());
    	conn.setString(index++, getDisRate1());
    	conn.setString(index++, getBusinessFlag());
    	conn.setString(index++, getPayMode());
    	conn.setString(index++, getUpdaterCode());
    	conn.setString(index++, getUpdateDate());
    	conn.setString(index++, getUpdateHour());
    	conn.setString(index++, getSignDate());
    	conn.setString(index++, getShareHolderFlag());
    	conn.setString(index++, getAgreementNo());
    	conn.setString(index++, getInquiryNo());
    	conn.setString(index++, getEndorType());
    	conn.setString(index++, getEndorDate());
    	conn.setString(index++, getValidDate());
    	conn.setString(index++, getValidHour());
    	conn.setString(index++, getEUnderWriteCode());
    	conn.setString(index++, getEUnderWriteName());
    	conn.setString(index++, getEUnderWriteEndDate());
    	conn.setString(index++, getEUnderWriteFlag());
    	conn.setString(index++, getChgAmount());
    	conn.setString(index++, getChgPremium());
    	conn.setString(index++, getChgSubPrem());
    	conn.setString(index++, getChgQuantity());
    	conn.setString(index++, getLicenseNo());
    	conn.setString(index++, getCarKindCode());
    	conn.setString(index++, getUseYears());
    	conn.setString(index++, getCountryNature());
    	conn.setString(index++, getUseNatureCode());
    	conn.setString(index++, getSeatCount());
    	conn.setString(index++, getTonCount());
    	conn.setString(index++, getExhaustScale());
    	conn.setString(index++, getPurchasePrice());
    	conn.setString(index++, getModelCode());
    	conn.setString(index++, getRiskCategory());
    	conn.setString(index++, getRiskCategoryF());
    	conn.setString(index++, getCNYExchRate());
    	conn.setString(index++, getUSDExchRate());
    	conn.setString(index++, getCoinsRate());
    	conn.setString(index++, getStatDate());
    	conn.setString(index++, getSumInsured());
    	conn.setString(index++, getSumLimit());
    	conn.setString(index++, getChgInsured());
    	conn.setString(index++, getChgLimit());
    	conn.setString(index++, getDueStartDate());
    	conn.setString(index++, getDueEndDate());
    	conn.setString(index++, getBaseDuePremium());
    	conn.setString(index++, getGroupCode());
    	conn.setString(index++, getGroupName());
    	conn.setString(index++, getPlanDate());
    	conn.setString(index++, getMiddleCost());
    	conn.setString(index++, getChgMiddleCost());
    	conn.setString(index++, getRetentionRate());
    	conn.setString(index++, getBenchMarkPremium());
    	conn.setString(index++, getRetenAmount());
    	conn.setString(index++, getRetenPremium());
    	conn.setString(index++, getChgRetenAmount());
    	conn.setString(index++, getChgRetenPremium());
    	conn.setString(index++, getSumRetenInsured());
    	conn.setString(index++, getSumRetenLimit());
    	conn.setString(index++, getChgRetenInsured());
    	conn.setString(index++, getChgRetenLimit());
    	conn.setString(index++, getChgBenchMarkPremium());
    	conn.setString(index++, getCommission());
    	conn.setString(index++, getDisPremium());
    	conn.setString(index++, getAMode());
    	conn.setString(index++, getBMode());
    	// Position 127 fills the WHERE placeholder. For example, with CertiNo "A1", both position
    	// 1 and position 127 carry "A1", so the row keyed "A1" is matched and its key is left as
    	// "A1".
    	conn.setString(index++, getCertiNo());
    	// If no row has this CertiNo, the update matches nothing and the table is unchanged. This
    	// method does not inspect how many rows were affected.
    	conn.executePreparedUpdate();
    	conn.closePreparedStatement();
    }
    /**
     * Standalone update. It opens a connection, runs update(conn) inside its own transaction,
     * commits on success, and rolls back and rethrows on failure. The connection is closed on both
     * paths.
     */
    public void update() throws Exception
    {
        DbPool conn = new DbPool();
        conn.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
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
        // The result starts at 0, meaning found, and is switched to 100 only in the else branch
        // below.
        int cRet = 0;
        
        // Selects every column, and the reads below look each column up by name. Because of that,
        // column order in the table does not matter, but a renamed column would make its getter
        // call fail.
        String strSQL = " Select * From StatCmain Where CertiNo = ?";
    	
        conn.prepareStatement(strSQL);
        conn.setString(1, CertiNo);
        // The key is bound rather than spliced into the SQL text, so a CertiNo containing quote
        // characters is matched literally.
        ResultSet rst = conn.executePreparedQuery();
        
        // Only the first returned row is read. If more than one row shared a CertiNo, the rest
        // would be ignored, and which one comes first is not fixed because the query has no ORDER
        // BY.
        if(rst.next()) {
            
    	    // JDBC matches column labels without regard to case, so a lower-case label such as
    	    // certiNo finds the CertiNo column. These setters overwrite this object's own fields,
    	    // replacing anything set before the call.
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
    	    // Date columns are read with getDate and turned into text by concatenating an empty
    	    // string. A non-null value becomes the java.sql.Date text form yyyy-mm-dd, which drops
    	    // any time of day. A NULL column becomes the four-letter string null, not a Java null,
    	    // because string concatenation renders a null reference that way.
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
    	    // StatisticsYM is also read as a date. Whatever day part the stored value carries
    	    // appears in the text, not only the year and month.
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
    	    // The labels cNYExchRate and uSDExchRate differ from the column names only in letter
    	    // case, so they resolve to the CNYExchRate and USDExchRate columns.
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
    	    // The capitalised labels from here on resolve in the same way as the lower-case ones
    	    // above, because column labels are matched without regard to case.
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
            // When no row matches, the setters above never run, so every field keeps the value it
            // had before the call. A caller must check for 100 rather than trust the fields.
            cRet = 100;
        }

        // The result set and the prepared statement are closed on both branches. The connection
        // itself stays open, and the caller remains responsible for it.
        rst.close(); 
        conn.closePreparedStatement();
        
        return cRet;
    }
    /**
     * Standalone load by key. It opens a connection, calls getInfo(conn, CertiNo) and closes the
     * connection, then returns the same 0 or 100 code. No transaction is started because the call
     * only reads. A failure closes the connection and rethrows.
     */
    public int getInfo(String CertiNo) throws Exception
    {
        int cRet = 0;
        
        DbPool conn = new DbPool();
        // The data source name is held in a local variable here, while the other wrappers pass the
        // property straight to open. The key and the effect are the same.
        String strDataSource = SysConfig.getProperty("STATDATASOURCE");
        conn.open(strDataSource);
        
        try {
            
            // The found or not-found code is captured before close, so closing the connection
            // cannot change the returned value.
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
     * Counts StatCmain rows that satisfy a caller-written condition. strWhere is the whole text
     * after WHERE and must be a complete SQL boolean expression. For example, passing 1=1 counts
     * every row. An empty string leaves nothing after WHERE, and the database rejects that
     * statement.
     */
    public int getCount(DbPool conn, String strWhere) throws Exception
    {
        int nRet = 0;
        
        // The condition is concatenated into the statement text rather than bound as a parameter.
        // Any literal values inside strWhere must therefore already be quoted and escaped
        // correctly by whoever builds that string.
        String strSQL = new StringBuilder(" SELECT COUNT(*)" )
        .append(" FROM StatCmain" )
        .append(" WHERE ").append(strWhere).toString();
    	
        // conn.query runs the text directly, without the prepare, bind and close sequence, because
        // the statement has no placeholders. That is also why no closePreparedStatement call
        // follows.
        ResultSet rst = conn.query(strSQL);
        // COUNT(*) yields one row even when nothing matches, so on a normal result this branch
        // runs and reads the count. A table with no matching rows returns 0.
        if(rst.next()) {
            // Column index 1 is the only column the COUNT query returns.
            nRet= rst.getInt(1);
            rst.close();
        }
        return nRet;
    }
    
    /**
     * Standalone count. It opens a connection on STATDATASOURCE, calls getCount(conn, strWhere)
     * and closes the connection, with no transaction because the call only reads. Any exception
     * closes the connection and is rethrown. The same strWhere rules apply.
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
     * Runs a complete caller-written SELECT on its own connection and returns one StatCmainSchema
     * for each returned row. The list is empty when nothing matches. strSQL must be the entire
     * statement, not just a condition.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {
        // This initial empty Vector is replaced by the one returned from the connection-taking
        // form whenever that call succeeds.
        Vector vec = new Vector();
    
        DbPool conn = new DbPool();
        conn.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            
            // The query is delegated to the connection-taking form. This wrapper adds only the
            // opening and closing of the connection, and it starts no transaction.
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
            
            // This finally block closes the connection on every exit path, including exceptions
            // that neither catch block handles.
            conn.close();
        }
        
        return vec;
    }
    
    /**
     * Executes strSQL on the caller's connection and turns each row into a new StatCmainSchema.
     * The query must return every column read below, under names that match them regardless of
     * case. A SELECT * on StatCmain satisfies this; a query missing any one of them fails on the
     * first row with that lookup.
     */
    public Vector findByConditions(DbPool conn, String strSQL)  throws  SQLException,NamingException
    {
        Vector vector = new Vector();
        // Declared outside the loop but reassigned to a new object on each pass, so no two list
        // entries share an instance.
        StatCmainSchema tSchema = null;
        
        // strSQL is run as given, with no parameters bound, so the caller controls the table, the
        // conditions and the ordering of the returned rows.
        ResultSet rst = conn.query(strSQL);
        while (rst.next()) {
            
            // A plain StatCmainSchema is built rather than a DBStatCmain, so the returned objects
            // carry only field values and not these database methods. This object's own fields are
            // never touched by the search.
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
            // The date columns go through the same getDate-plus-empty-string conversion as in
            // getInfo. A NULL date therefore arrives as the text null, and any time of day is
            // dropped.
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
            // The same case-insensitive lookup applies as in getInfo, so these labels resolve to
            // the CNYExchRate and USDExchRate columns.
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
            // Rows are appended in the order the result set returns them, so the list follows any
            // ORDER BY given in strSQL.
            vector.add(tSchema);
        }

        // The result set is closed once all rows have been read. The connection stays open for the
        // caller, and the standalone form closes it.
        rst.close();
            
        // A query that returns no rows still produces a non-null, empty Vector, so callers can
        // loop over the result without a null check.
        return vector;
    }
    
    public static void main(String[] args)
    {

    }
}
