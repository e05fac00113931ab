/*
 * Maps rows of the table PrpCmainCovernote to and from the field values inherited from
 * PrpCmainCovernoteSchema, using JDBC calls made through the DbPool helper. Most operations come
 * in two forms. One takes the caller's DbPool, runs a single statement on it and leaves the
 * transaction to the caller. The other opens its own pool from the DDCCDATASOURCE configuration
 * property, delegates to the first form, wraps writes in a transaction, and closes the connection
 * whether the call succeeds or fails. insert and update read this object's getters into bind
 * parameters; getInfo and getInfoForUpdate copy one row back into this object, while the find
 * methods build a new schema object per row in a Vector. All values cross as text: writes bind
 * every column with setString, and reads turn dates, ints and doubles into strings by
 * concatenation.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCmainCovernoteSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so one object is both the record and its data-access object. Getters feed the
 * write statements and setters receive read results. Loading with getInfo, changing some fields
 * and then calling update writes back the loaded values together with the changes.
 */
public class DBPrpCmainCovernote extends PrpCmainCovernoteSchema{
   
	/**
	 * Adds no setup beyond what the superclass constructor does.
	 */
	public DBPrpCmainCovernote()
	{
	}
	
	/**
	 * Inserts this object's 72 field values as one new row on the caller's connection, without
	 * beginning or committing a transaction; that is left to the caller. The column list and the
	 * setString calls must stay in the same order, because bind position n fills the nth listed
	 * column: JudicalCode, for example, is the 32nd column and the 32nd setString call. Adding a
	 * column needs a new name in the list, one more ? and one setString at the matching position,
	 * or every later value lands one column off.
	 */
	public void insert(DbPool db) throws Exception
    {
        // Seven rows of ten placeholders plus a final two give 72, one for each listed column, so
        // the column names and the placeholders line up exactly.
        String strSQL = 
        		" Insert Into PrpCmainCovernote( " +
                " PolicyNo, ClassCode, RiskCode, ProposalNo, ContractNo, " +
                " PolicySort, PrintNo, BusinessNature, Language, PolicyType, " +
                " AppliCode, AppliName, AppliAddress, InsuredCode, InsuredName, " +
                " InsuredAddress, OperateDate, StartDate, StartHour, EndDate, " +
                " EndHour, PureRate, DisRate, Discount, Currency, " +
                " SumValue, SumAmount, SumDiscount, SumPremium, SumSubPrem, " +
                " SumQuantity, JudicalCode, JudicalScope, AutoTransRenewFlag, ArgueSolution, " +
                " ArbitBoardName, PayTimes, EndorseTimes, ClaimTimes, MakeCom, " +
                " OperateSite, ComCode, HandlerCode, Handler1Code, ApproverCode, " +
                " UnderWriteCode, UnderWriteName, OperatorCode, InputDate, InputHour, " +
                " UnderWriteEndDate, StatisticsYM, AgentCode, CoinsFlag, ReinsFlag, " +
                " AllinsFlag, UnderWriteFlag, OthFlag, Flag, DisRate1, " +
                " BusinessFlag, PayMode, UpdaterCode, UpdateDate, UpdateHour, " +
                " SignDate, ShareHolderFlag, AgreementNo, InquiryNo, Remark," +
                " ManualType, VisaCode) " +
                " values(?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?)";		    
        // Prepares the statement on the pool; the setString calls and the execute that follow act
        // on this prepared statement, so they must come after this call.
        db.prepareStatement(strSQL);
        // JDBC bind positions start at 1, so the counter starts there and is post-incremented on
        // each use; after the 72nd value it stands at 73.
        int index = 1;
        // Every value, including dates, hours, rates and sums, is bound through setString as text,
        // so each getter must return text in a form the target column accepts.
        db.setString(index++, this.getPolicyNo());
        db.setString(index++, this.getClassCode());
        db.setString(index++, this.getRiskCode());
        db.setString(index++, this.getProposalNo());
        db.setString(index++, this.getContractNo());
        db.setString(index++, this.getPolicySort());
        db.setString(index++, this.getPrintNo());
        db.setString(index++, this.getBusinessNature());
        db.setString(index++, this.getLanguage());
        db.setString(index++, this.getPolicyType());
        db.setString(index++, this.getAppliCode());
        db.setString(index++, this.getAppliName());
        db.setString(index++, this.getAppliAddress());
        db.setString(index++, this.getInsuredCode());
        db.setString(index++, this.getInsuredName());
        db.setString(index++, this.getInsuredAddress());
        db.setString(index++, this.getOperateDate());
        db.setString(index++, this.getStartDate());
        db.setString(index++, this.getStartHour());
        db.setString(index++, this.getEndDate());
        db.setString(index++, this.getEndHour());
        db.setString(index++, this.getPureRate());
        db.setString(index++, this.getDisRate());
        db.setString(index++, this.getDiscount());
        db.setString(index++, this.getCurrency());
        db.setString(index++, this.getSumValue());
        db.setString(index++, this.getSumAmount());
        db.setString(index++, this.getSumDiscount());
        db.setString(index++, this.getSumPremium());
        db.setString(index++, this.getSumSubPrem());
        db.setString(index++, this.getSumQuantity());
        db.setString(index++, this.getJudicalCode());
        db.setString(index++, this.getJudicalScope());
        db.setString(index++, this.getAutoTransRenewFlag());
        db.setString(index++, this.getArgueSolution());
        db.setString(index++, this.getArbitBoardName());
        db.setString(index++, this.getPayTimes());
        db.setString(index++, this.getEndorseTimes());
        db.setString(index++, this.getClaimTimes());
        db.setString(index++, this.getMakeCom());
        db.setString(index++, this.getOperateSite());
        db.setString(index++, this.getComCode());
        db.setString(index++, this.getHandlerCode());
        db.setString(index++, this.getHandler1Code());
        db.setString(index++, this.getApproverCode());
        db.setString(index++, this.getUnderWriteCode());
        db.setString(index++, this.getUnderWriteName());
        db.setString(index++, this.getOperatorCode());
        db.setString(index++, this.getInputDate());
        db.setString(index++, this.getInputHour());
        db.setString(index++, this.getUnderWriteEndDate());
        db.setString(index++, this.getStatisticsYM());
        db.setString(index++, this.getAgentCode());
        db.setString(index++, this.getCoinsFlag());
        db.setString(index++, this.getReinsFlag());
        db.setString(index++, this.getAllinsFlag());
        db.setString(index++, this.getUnderWriteFlag());
        db.setString(index++, this.getOthFlag());
        db.setString(index++, this.getFlag());
        db.setString(index++, this.getDisRate1());
        db.setString(index++, this.getBusinessFlag());
        db.setString(index++, this.getPayMode());
        db.setString(index++, this.getUpdaterCode());
        db.setString(index++, this.getUpdateDate());
        db.setString(index++, this.getUpdateHour());
        db.setString(index++, this.getSignDate());
        db.setString(index++, this.getShareHolderFlag());
        db.setString(index++, this.getAgreementNo());
        db.setString(index++, this.getInquiryNo());
        db.setString(index++, this.getRemark());    
        db.setString(index++, this.getManualType());  
        db.setString(index++, this.getVisaCode());
        // Runs the insert; a duplicate key or a value the column cannot take comes back to the
        // caller as an exception.
        db.executePreparedUpdate();
        // Releases the prepared statement held by the pool once the insert has run.
        db.closePreparedStatement();
    }/*Function End insert(DbPool db)*/

    /**
     * Self-contained form of insert: opens its own connection and runs insert(DbPool) inside a
     * transaction, so the row is stored only if the statement completes and the commit succeeds.
     */
    public void insert() throws Exception 
    {
    	DbPool dbconn = new DbPool();
    	// The data source name is read from the DDCCDATASOURCE configuration property; every
    	// self-contained method in this class opens the same source.
    	String strDataSource = com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE");
        dbconn.open(strDataSource);
        try
        {
          // Starting a transaction here means the commit below or the rollback in the catch block
          // decides whether the row is kept.
          dbconn.beginTransaction();
          insert(dbconn);
          dbconn.commitTransaction();
          dbconn.close();
        }
        catch(Exception ex)
        {
          // Undoes any partial work before the same exception is rethrown unchanged to the caller.
          dbconn.rollbackTransaction();
          dbconn.close();
          throw ex;
        } finally 
        {
        	// The finally block closes the connection on both the success path and the failure
        	// path.
        	dbconn.close();
        }
    }/*Function End insert()*/

    /**
     * Deletes every row whose PolicyNo equals iPolicyNo on the caller's connection, without
     * committing. The update count is not read, so when no row matches nothing changes and no
     * error is raised.
     */
    public void delete(DbPool db,String iPolicyNo) throws Exception
    {
        String strSQL = " Delete From PrpCmainCovernote Where PolicyNo = ?";
        db.prepareStatement(strSQL);
        int index = 1;
        db.setString(index++, iPolicyNo);
        db.executePreparedUpdate();
        db.closePreparedStatement();
    }/*Function End delete(DbPool db,String iPolicyNo)*/

    /**
     * Transactional wrapper around delete(DbPool, String). It follows the same sequence as
     * insert(): open, begin, delete, then commit or roll back, and close.
     */
    public void delete(String iPolicyNo) throws Exception
    {
      	DbPool dbconn = new DbPool();
      	String strDataSource = com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE");
        dbconn.open(strDataSource);
        try
        {
          dbconn.beginTransaction();
          delete(dbconn,iPolicyNo);
          dbconn.commitTransaction();
          dbconn.close();
        }
        catch(Exception ex)
        {
          // On failure the delete is rolled back, so no matching row is removed.
          dbconn.rollbackTransaction();
          dbconn.close();
          throw ex;
        }finally 
        {
        	dbconn.close();
        }
    }/*Function End delete(String iPolicyNo)*/

    /**
     * Overwrites the row whose PolicyNo equals this object's current PolicyNo with all 72 field
     * values. PolicyNo is bound twice, as the first SET value and as the WHERE key, so the stored
     * key ends up equal to itself. If no row matches, nothing changes and no error is raised here.
     * No transaction is begun; the caller's DbPool decides when the change is committed.
     */
    public void update(DbPool db) throws Exception
    {
        // The SET list is not in the insert column order: JudicalCode sits near the end here, in
        // 70th place, and the setString calls below follow this order, not the insert order. 72
        // SET placeholders plus one in the WHERE clause give 73 parameters.
        String strSQL = 
        		" Update PrpCmainCovernote " 
                + " Set PolicyNo = ?, ClassCode = ?, RiskCode = ?, ProposalNo = ?, ContractNo = ?,"
                + " PolicySort = ?, PrintNo = ?, BusinessNature = ?, Language = ?, PolicyType = ?,"
                + " AppliCode = ?, AppliName = ?, AppliAddress = ?, InsuredCode = ?, InsuredName = ?,"
                + " InsuredAddress = ?, OperateDate = ?, StartDate = ?, StartHour = ?, EndDate = ?,"
                + " EndHour = ?, PureRate = ?, DisRate = ?, Discount = ?, Currency = ?,"
                + " SumValue = ?, SumAmount = ?, SumDiscount = ?, SumPremium = ?, SumSubPrem = ?,"
                + " SumQuantity = ?, JudicalScope = ?, AutoTransRenewFlag = ?, ArgueSolution = ?,"
                + " ArbitBoardName = ?, PayTimes = ?, EndorseTimes = ?, ClaimTimes = ?, MakeCom = ?,"
                + " OperateSite = ?, ComCode = ?, HandlerCode = ?, Handler1Code = ?, ApproverCode = ?,"
                + " UnderWriteCode = ?, UnderWriteName = ?, OperatorCode = ?, InputDate = ?, InputHour = ?,"
                + " UnderWriteEndDate = ?, StatisticsYM = ?, AgentCode = ?, CoinsFlag = ?, ReinsFlag = ?,"
                + " AllinsFlag = ?, UnderWriteFlag = ?, OthFlag = ?, Flag = ?, DisRate1 = ?,"
                + " BusinessFlag = ?, PayMode = ?, UpdaterCode = ?, UpdateDate = ?, UpdateHour = ?,"
                + " SignDate = ?, ShareHolderFlag = ?, AgreementNo = ?, InquiryNo = ?, Remark = ?,"
                + " JudicalCode = ?, ManualType = ?, VisaCode = ?" 
                + " Where PolicyNo = ?";
        db.prepareStatement(strSQL);
        // Bindings run from position 1 to 73; the first 72 fill the SET list and the last one is
        // the WHERE key.
        int index = 1;
        db.setString(index++, this.getPolicyNo());
        db.setString(index++, this.getClassCode());
        db.setString(index++, this.getRiskCode());
        db.setString(index++, this.getProposalNo());
        db.setString(index++, this.getContractNo());
        db.setString(index++, this.getPolicySort());
        db.setString(index++, this.getPrintNo());
        db.setString(index++, this.getBusinessNature());
        db.setString(index++, this.getLanguage());
        db.setString(index++, this.getPolicyType());
        db.setString(index++, this.getAppliCode());
        db.setString(index++, this.getAppliName());
        db.setString(index++, this.getAppliAddress());
        db.setString(index++, this.getInsuredCode());
        db.setString(index++, this.getInsuredName());
        db.setString(index++, this.getInsuredAddress());
        db.setString(index++, this.getOperateDate());
        db.setString(index++, this.getStartDate());
        db.setString(index++, this.getStartHour());
        db.setString(index++, this.getEndDate());
        db.setString(index++, this.getEndHour());
        db.setString(index++, this.getPureRate());
        db.setString(index++, this.getDisRate());
        db.setString(index++, this.getDiscount());
        db.setString(index++, this.getCurrency());
        db.setString(index++, this.getSumValue());
        db.setString(index++, this.getSumAmount());
        db.setString(index++, this.getSumDiscount());
        db.setString(index++, this.getSumPremium());
        db.setString(index++, this.getSumSubPrem());
        db.setString(index++, this.getSumQuantity());
        // JudicalScope follows SumQuantity directly here, matching the SET list, because
        // JudicalCode is bound much later at position 70.
        db.setString(index++, this.getJudicalScope());
        db.setString(index++, this.getAutoTransRenewFlag());
        db.setString(index++, this.getArgueSolution());
        db.setString(index++, this.getArbitBoardName());
        db.setString(index++, this.getPayTimes());
        db.setString(index++, this.getEndorseTimes());
        db.setString(index++, this.getClaimTimes());
        db.setString(index++, this.getMakeCom());
        db.setString(index++, this.getOperateSite());
        db.setString(index++, this.getComCode());
        db.setString(index++, this.getHandlerCode());
        db.setString(index++, this.getHandler1Code());
        db.setString(index++, this.getApproverCode());
        db.setString(index++, this.getUnderWriteCode());
        db.setString(index++, this.getUnderWriteName());
        db.setString(index++, this.getOperatorCode());
        db.setString(index++, this.getInputDate());
        db.setString(index++, this.getInputHour());
        db.setString(index++, this.getUnderWriteEndDate());
        db.setString(index++, this.getStatisticsYM());
        db.setString(index++, this.getAgentCode());
        db.setString(index++, this.getCoinsFlag());
        db.setString(index++, this.getReinsFlag());
        db.setString(index++, this.getAllinsFlag());
        db.setString(index++, this.getUnderWriteFlag());
        db.setString(index++, this.getOthFlag());
        db.setString(index++, this.getFlag());
        db.setString(index++, this.getDisRate1());
        db.setString(index++, this.getBusinessFlag());
        db.setString(index++, this.getPayMode());
        db.setString(index++, this.getUpdaterCode());
        db.setString(index++, this.getUpdateDate());
        db.setString(index++, this.getUpdateHour());
        db.setString(index++, this.getSignDate());
        db.setString(index++, this.getShareHolderFlag());
        db.setString(index++, this.getAgreementNo());
        db.setString(index++, this.getInquiryNo());
        db.setString(index++, this.getRemark());
        // JudicalCode, ManualType and VisaCode take positions 70, 71 and 72, in the order they
        // appear at the end of the SET list.
        db.setString(index++, this.getJudicalCode());
        db.setString(index++, this.getManualType());   
        db.setString(index++, this.getVisaCode());
        // Position 73 binds PolicyNo again, this time selecting which row the SET values are
        // written to.
        db.setString(index++, this.getPolicyNo());
		db.executePreparedUpdate();
		db.closePreparedStatement();
    }/*Function End update(DbPool db)*/

    /**
     * Transactional wrapper around update(DbPool): the update is committed as one unit, or rolled
     * back and rethrown on any exception.
     */
    public void update() throws Exception
    {
    	DbPool dbconn = new DbPool();
    	String strDataSource = com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE");
        dbconn.open(strDataSource);
        try
        {
          dbconn.beginTransaction();
          update(dbconn);
          dbconn.commitTransaction();
          dbconn.close();
        }
        catch(Exception ex)
        {
          dbconn.rollbackTransaction();
          dbconn.close();
          throw ex;
        }finally 
        {
        	dbconn.close();
        }
    }/*Function End update()*/

    /**
     * Loads the row with the given PolicyNo into this object's fields and returns 0. If no row
     * matches, it returns 100 and leaves the fields as they were. Only the first row is read if
     * several rows share the PolicyNo. Columns that are not text are turned into strings by
     * concatenation: a date prints as yyyy-mm-dd, a NULL date becomes the four letters null, a
     * NULL int or double comes back from JDBC as 0 and so reads as 0 or 0.0, and a stored double
     * 1500 reads as 1500.0.
     */
    public int getInfo(DbPool db, String iPolicyNo) throws Exception
    {
        int intResult = 0;
        // Selects all columns, and the reads below address them by name, so a renamed or dropped
        // column makes its get call throw an SQLException.
        String strSQL = " Select * From PrpCmainCovernote Where PolicyNo = ? ";
        db.prepareStatement(strSQL);
        db.setString(1, iPolicyNo);
        ResultSet rs = db.executePreparedQuery();
        // At most one row is consumed; any further rows with the same PolicyNo are ignored.
        if (rs.next())
        {
        	this.setPolicyNo(rs.getString("policyNo"));
        	this.setClassCode(rs.getString("classCode"));
        	this.setRiskCode(rs.getString("riskCode"));
        	this.setProposalNo(rs.getString("proposalNo"));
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
        	// getDate returns a java.sql.Date, whose text form is yyyy-mm-dd; for a NULL column
        	// the concatenation yields the text null rather than a Java null.
        	this.setOperateDate(rs.getDate("operateDate")+"");
        	this.setStartDate(rs.getDate("startDate")+"");
        	// getInt gives 0 for a NULL column, so a missing hour reads back as 0 and cannot be
        	// told apart from a stored 0.
        	this.setStartHour(rs.getInt("startHour")+"");
        	this.setEndDate(rs.getDate("endDate")+"");
        	this.setEndHour(rs.getInt("endHour")+"");
        	// The double is formatted by Java: a stored 0.25 reads as 0.25 and a whole 100 reads
        	// as 100.0. A value later written back by update() may therefore differ in text from
        	// what was first supplied.
        	this.setPureRate(rs.getDouble("pureRate")+"");
        	this.setDisRate(rs.getDouble("disRate")+"");
        	this.setDiscount(rs.getDouble("discount")+"");
        	this.setCurrency(rs.getString("currency"));
        	this.setSumValue(rs.getDouble("sumValue")+"");
        	this.setSumAmount(rs.getDouble("sumAmount")+"");
        	this.setSumDiscount(rs.getDouble("sumDiscount")+"");
        	this.setSumPremium(rs.getDouble("sumPremium")+"");
        	this.setSumSubPrem(rs.getDouble("sumSubPrem")+"");
        	this.setSumQuantity(rs.getInt("sumQuantity")+"");
        	this.setJudicalScope(rs.getString("judicalScope"));
        	this.setAutoTransRenewFlag(rs.getString("autoTransRenewFlag"));
        	this.setArgueSolution(rs.getString("argueSolution"));
        	this.setArbitBoardName(rs.getString("arbitBoardName"));
        	this.setPayTimes(rs.getInt("payTimes")+"");
        	this.setEndorseTimes(rs.getInt("endorseTimes")+"");
        	this.setClaimTimes(rs.getInt("claimTimes")+"");
        	this.setMakeCom(rs.getString("makeCom"));
        	this.setOperateSite(rs.getString("operateSite"));
        	this.setComCode(rs.getString("comCode"));
        	this.setHandlerCode(rs.getString("handlerCode"));
        	this.setHandler1Code(rs.getString("handler1Code"));
        	this.setApproverCode(rs.getString("approverCode"));
        	this.setUnderWriteCode(rs.getString("underWriteCode"));
        	this.setUnderWriteName(rs.getString("underWriteName"));
        	this.setOperatorCode(rs.getString("operatorCode"));
        	this.setInputDate(rs.getDate("inputDate")+"");
        	this.setInputHour(rs.getInt("inputHour")+"");
        	this.setUnderWriteEndDate(rs.getDate("underWriteEndDate")+"");
        	this.setStatisticsYM(rs.getDate("statisticsYM")+"");
        	this.setAgentCode(rs.getString("agentCode"));
        	this.setCoinsFlag(rs.getString("coinsFlag"));
        	this.setReinsFlag(rs.getString("reinsFlag"));
        	this.setAllinsFlag(rs.getString("allinsFlag"));
        	this.setUnderWriteFlag(rs.getString("underWriteFlag"));
        	this.setOthFlag(rs.getString("othFlag"));
        	this.setFlag(rs.getString("flag"));
        	this.setDisRate1(rs.getDouble("disRate1")+"");
        	this.setBusinessFlag(rs.getString("businessFlag"));
        	this.setPayMode(rs.getString("payMode"));
        	this.setUpdaterCode(rs.getString("updaterCode"));
        	this.setUpdateDate(rs.getDate("updateDate")+"");
        	// UpdateHour is read with getString, unlike StartHour, EndHour and InputHour, which go
        	// through getInt, so a NULL here stays a Java null instead of becoming 0.
        	this.setUpdateHour(rs.getString("updateHour"));
        	this.setSignDate(rs.getDate("signDate")+"");
        	this.setShareHolderFlag(rs.getString("shareHolderFlag"));
        	this.setAgreementNo(rs.getString("agreementNo"));
        	this.setInquiryNo(rs.getString("inquiryNo"));
        	this.setRemark(rs.getString("remark"));
        	this.setManualType(rs.getString("manualType"));
        	this.setVisaCode(rs.getString("visacode"));
        	// JudicalCode is read last, but the order of reads has no effect because each column
        	// is looked up by its label.
        	this.setJudicalCode(rs.getString("JudicalCode"));
        	intResult = 0;
        }
        else
        {
            // 100 signals that no row matched; the caller tests for it, and the fields still hold
            // whatever they held before the call.
            intResult = 100;
        }
        // The result set is closed before the prepared statement it came from, and both are
        // released before returning.
        rs.close();
        db.closePreparedStatement();
        return intResult;
    }/*Function End getInfo(DbPool db, String iPolicyNo)*/

    /**
     * Same mapping and return codes as getInfo(DbPool, String), but the SELECT ends in FOR UPDATE,
     * which locks the matched row until the transaction on db commits or rolls back. A caller who
     * wants the lock held across a read, a change of fields and update(db) begins a transaction on
     * db first and runs all three on the same pool.
     */
    public int getInfoForUpdate(DbPool db, String iPolicyNo) throws Exception
    {
    	int intResult = 0;
        // FOR UPDATE makes other transactions that try to lock or change this row wait until the
        // current one ends.
        String strSQL = " Select * From PrpCmainCovernote Where PolicyNo = ? FOR UPDATE";
        db.prepareStatement(strSQL);
        db.setString(1, iPolicyNo);
        ResultSet rs = db.executePreparedQuery();
        if (rs.next())
        {
        	this.setPolicyNo(rs.getString("policyNo"));
        	this.setClassCode(rs.getString("classCode"));
        	this.setRiskCode(rs.getString("riskCode"));
        	this.setProposalNo(rs.getString("proposalNo"));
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
        	this.setOperateDate(rs.getDate("operateDate")+"");
        	this.setStartDate(rs.getDate("startDate")+"");
        	this.setStartHour(rs.getInt("startHour")+"");
        	this.setEndDate(rs.getDate("endDate")+"");
        	this.setEndHour(rs.getInt("endHour")+"");
        	this.setPureRate(rs.getDouble("pureRate")+"");
        	this.setDisRate(rs.getDouble("disRate")+"");
        	this.setDiscount(rs.getDouble("discount")+"");
        	this.setCurrency(rs.getString("currency"));
        	this.setSumValue(rs.getDouble("sumValue")+"");
        	this.setSumAmount(rs.getDouble("sumAmount")+"");
        	this.setSumDiscount(rs.getDouble("sumDiscount")+"");
        	this.setSumPremium(rs.getDouble("sumPremium")+"");
        	this.setSumSubPrem(rs.getDouble("sumSubPrem")+"");
        	this.setSumQuantity(rs.getInt("sumQuantity")+"");
        	this.setJudicalScope(rs.getString("judicalScope"));
        	this.setAutoTransRenewFlag(rs.getString("autoTransRenewFlag"));
        	this.setArgueSolution(rs.getString("argueSolution"));
        	this.setArbitBoardName(rs.getString("arbitBoardName"));
        	this.setPayTimes(rs.getInt("payTimes")+"");
        	this.setEndorseTimes(rs.getInt("endorseTimes")+"");
        	this.setClaimTimes(rs.getInt("claimTimes")+"");
        	this.setMakeCom(rs.getString("makeCom"));
        	this.setOperateSite(rs.getString("operateSite"));
        	this.setComCode(rs.getString("comCode"));
        	this.setHandlerCode(rs.getString("handlerCode"));
        	this.setHandler1Code(rs.getString("handler1Code"));
        	this.setApproverCode(rs.getString("approverCode"));
        	this.setUnderWriteCode(rs.getString("underWriteCode"));
        	this.setUnderWriteName(rs.getString("underWriteName"));
        	this.setOperatorCode(rs.getString("operatorCode"));
        	this.setInputDate(rs.getDate("inputDate")+"");
        	this.setInputHour(rs.getInt("inputHour")+"");
        	this.setUnderWriteEndDate(rs.getDate("underWriteEndDate")+"");
        	this.setStatisticsYM(rs.getDate("statisticsYM")+"");
        	this.setAgentCode(rs.getString("agentCode"));
        	this.setCoinsFlag(rs.getString("coinsFlag"));
        	this.setReinsFlag(rs.getString("reinsFlag"));
        	this.setAllinsFlag(rs.getString("allinsFlag"));
        	this.setUnderWriteFlag(rs.getString("underWriteFlag"));
        	this.setOthFlag(rs.getString("othFlag"));
        	this.setFlag(rs.getString("flag"));
        	this.setDisRate1(rs.getDouble("disRate1")+"");
        	this.setBusinessFlag(rs.getString("businessFlag"));
        	this.setPayMode(rs.getString("payMode"));
        	this.setUpdaterCode(rs.getString("updaterCode"));
        	this.setUpdateDate(rs.getDate("updateDate")+"");
        	this.setUpdateHour(rs.getString("updateHour"));
        	this.setSignDate(rs.getDate("signDate")+"");
        	this.setShareHolderFlag(rs.getString("shareHolderFlag"));
        	this.setAgreementNo(rs.getString("agreementNo"));
        	this.setInquiryNo(rs.getString("inquiryNo"));
        	this.setRemark(rs.getString("remark"));
        	this.setManualType(rs.getString("manualType"));
        	// Reads the label visaCode where getInfo reads visacode; both reach the same column
        	// because JDBC matches column labels without regard to case.
        	this.setVisaCode(rs.getString("visaCode"));
        	this.setJudicalCode(rs.getString("JudicalCode"));
        	intResult = 0;
        }
        else
        {
            // Not found: returns 100 and takes no lock, since no row was selected.
            intResult = 100;
        }
        rs.close();
        db.closePreparedStatement();
        return intResult;
    }/*Function End getInfoForUpdate(DbPool db, String iPolicyNo)*/


    /**
     * Opens its own connection, delegates to getInfo(DbPool, String) and passes on its 0 or 100
     * code. No transaction is begun because it only reads, and the connection is closed on success
     * or failure.
     */
    public int getInfo(String iPolicyNo) throws Exception
    {
        int intResult = 0;
        DbPool dbconn = new DbPool();
        String strDataSource = com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE");
        dbconn.open(strDataSource);
        try
        {
          intResult = getInfo(dbconn,iPolicyNo);
          dbconn.close();
        }
        catch (Exception ex)
        {
        	dbconn.close();
          throw ex;
        }finally
        {
      	  dbconn.close();
        }
        return intResult;
    }/*Function End getInfo(String iPolicyNo)*/
    
    public void open(String iRgtNo)
    {
    }/*Function End open(String iRgtNo)*/
    
    public void fetch(int iCount)
    {
    }/*Function End fetch(int iCount)*/
    
    public void close()
    {
    }/*Function End close()*/
    
    /**
     * Counts the rows matching a condition given as SQL text. iWhere is appended directly after
     * WHERE, so it must be a complete condition: with iWhere PolicyNo = 'P1' the query run is
     * SELECT COUNT(*) FROM PrpCmainCovernote WHERE PolicyNo = 'P1'. Returns that count, or 0 if
     * the query yields no row.
     */
    public int getCount(DbPool db, String iWhere) throws Exception
    {
        int intCount = 0;
        StringBuffer strSQL = new StringBuffer();
        strSQL.append(" SELECT COUNT(*) FROM PrpCmainCovernote WHERE ")
              .append(iWhere);
        // Runs as a plain query rather than a prepared statement, since the condition arrives as
        // finished SQL text with no parameters to bind.
        ResultSet rs = db.query(strSQL.toString());
        if (rs.next())
        {
            // COUNT(*) yields one row with one column, so column 1 of that row is the count.
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }/*Function End getCount(DbPool db, String iWhere)*/

    /**
     * Opens its own connection, delegates to getCount(DbPool, String) and returns the count; the
     * connection is closed on success or failure.
     */
    public int getCount(String iWhere) throws Exception
    {
        int intCount = 0;
        DbPool dbconn = new DbPool();
        String strDataSource = com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE");
        dbconn.open(strDataSource);
        try
        {
            intCount = getCount(dbconn,iWhere);
            dbconn.close();
        }
        catch (Exception ex)
        {
            dbconn.close();
            throw ex;
        }finally 
        {
        	dbconn.close();
        }
        return intCount;
    }/*Function End getCount(String iWhere)*/

    /**
     * Opens its own connection, delegates to findByConditions(DbPool, String) and returns its
     * Vector. SQLException and NamingException are caught, the connection closed and the exception
     * rethrown; any other exception also propagates, and finally closes the connection in every
     * case.
     */
    public Vector findByConditions(String iWhere) throws Exception,SQLException, NamingException
    {
        Vector v = new Vector();
        DbPool dbconn = new DbPool();
        String strDataSource = com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE");
        dbconn.open(strDataSource);
        try
        {
            v = findByConditions(dbconn,iWhere);
            dbconn.close();
        }
        catch (SQLException ex)
        {
        	dbconn.close();
            throw ex;
        } 
        catch (NamingException ex) {
        	dbconn.close();
            throw ex;
        }finally 
        {
        	dbconn.close();
        }
        return v;
    }/*Function End findByConditions(String iWhere)*/

    /**
     * iWhere is run as the entire SQL statement, not appended to a SELECT, so the caller passes a
     * full query whose result has every column read below; a missing column makes the matching get
     * call throw SQLException. Each row becomes a new PrpCmainCovernoteSchema, added in result
     * order, and an empty result gives an empty Vector. The caller's connection stays open.
     */
    public Vector findByConditions(DbPool db, String iWhere) throws SQLException, NamingException {
        Vector v = new Vector();
        PrpCmainCovernoteSchema tPrpCmainCovernoteSchema  = null;
        ResultSet rs = db.query(iWhere);
        while (rs.next())
        {
            // A fresh object per row gives each Vector element its own values; reusing one
            // instance would leave every element showing the last row.
            tPrpCmainCovernoteSchema  = new PrpCmainCovernoteSchema();
        	
        	tPrpCmainCovernoteSchema.setPolicyNo(rs.getString("policyNo"));
        	tPrpCmainCovernoteSchema.setClassCode(rs.getString("classCode"));
        	tPrpCmainCovernoteSchema.setRiskCode(rs.getString("riskCode"));
        	tPrpCmainCovernoteSchema.setProposalNo(rs.getString("proposalNo"));
        	tPrpCmainCovernoteSchema.setContractNo(rs.getString("contractNo"));
        	tPrpCmainCovernoteSchema.setPolicySort(rs.getString("policySort"));
        	tPrpCmainCovernoteSchema.setPrintNo(rs.getString("printNo"));
        	tPrpCmainCovernoteSchema.setBusinessNature(rs.getString("businessNature"));
        	tPrpCmainCovernoteSchema.setLanguage(rs.getString("language"));
        	tPrpCmainCovernoteSchema.setPolicyType(rs.getString("policyType"));
        	tPrpCmainCovernoteSchema.setAppliCode(rs.getString("appliCode"));
        	tPrpCmainCovernoteSchema.setAppliName(rs.getString("appliName"));
        	tPrpCmainCovernoteSchema.setAppliAddress(rs.getString("appliAddress"));
        	tPrpCmainCovernoteSchema.setInsuredCode(rs.getString("insuredCode"));
        	tPrpCmainCovernoteSchema.setInsuredName(rs.getString("insuredName"));
        	tPrpCmainCovernoteSchema.setInsuredAddress(rs.getString("insuredAddress"));
        	// Same conversions as getInfo: dates print as yyyy-mm-dd or the text null, NULL ints
        	// and doubles become 0 or 0.0, and whole doubles gain a trailing .0.
        	tPrpCmainCovernoteSchema.setOperateDate(rs.getDate("operateDate")+"");
        	tPrpCmainCovernoteSchema.setStartDate(rs.getDate("startDate")+"");
        	tPrpCmainCovernoteSchema.setStartHour(rs.getInt("startHour")+"");
        	tPrpCmainCovernoteSchema.setEndDate(rs.getDate("endDate")+"");
        	tPrpCmainCovernoteSchema.setEndHour(rs.getInt("endHour")+"");
        	tPrpCmainCovernoteSchema.setPureRate(rs.getDouble("pureRate")+"");
        	tPrpCmainCovernoteSchema.setDisRate(rs.getDouble("disRate")+"");
        	tPrpCmainCovernoteSchema.setDiscount(rs.getDouble("discount")+"");
        	tPrpCmainCovernoteSchema.setCurrency(rs.getString("currency"));
        	tPrpCmainCovernoteSchema.setSumValue(rs.getDouble("sumValue")+"");
        	tPrpCmainCovernoteSchema.setSumAmount(rs.getDouble("sumAmount")+"");
        	tPrpCmainCovernoteSchema.setSumDiscount(rs.getDouble("sumDiscount")+"");
        	tPrpCmainCovernoteSchema.setSumPremium(rs.getDouble("sumPremium")+"");
        	tPrpCmainCovernoteSchema.setSumSubPrem(rs.getDouble("sumSubPrem")+"");
        	tPrpCmainCovernoteSchema.setSumQuantity(rs.getInt("sumQuantity")+"");
        	tPrpCmainCovernoteSchema.setJudicalScope(rs.getString("judicalScope"));
        	tPrpCmainCovernoteSchema.setAutoTransRenewFlag(rs.getString("autoTransRenewFlag"));
        	tPrpCmainCovernoteSchema.setArgueSolution(rs.getString("argueSolution"));
        	tPrpCmainCovernoteSchema.setArbitBoardName(rs.getString("arbitBoardName"));
        	tPrpCmainCovernoteSchema.setPayTimes(rs.getInt("payTimes")+"");
        	tPrpCmainCovernoteSchema.setEndorseTimes(rs.getInt("endorseTimes")+"");
        	tPrpCmainCovernoteSchema.setClaimTimes(rs.getInt("claimTimes")+"");
        	tPrpCmainCovernoteSchema.setMakeCom(rs.getString("makeCom"));
        	tPrpCmainCovernoteSchema.setOperateSite(rs.getString("operateSite"));
        	tPrpCmainCovernoteSchema.setComCode(rs.getString("comCode"));
        	tPrpCmainCovernoteSchema.setHandlerCode(rs.getString("handlerCode"));
        	tPrpCmainCovernoteSchema.setHandler1Code(rs.getString("handler1Code"));
        	tPrpCmainCovernoteSchema.setApproverCode(rs.getString("approverCode"));
        	tPrpCmainCovernoteSchema.setUnderWriteCode(rs.getString("underWriteCode"));
        	tPrpCmainCovernoteSchema.setUnderWriteName(rs.getString("underWriteName"));
        	tPrpCmainCovernoteSchema.setOperatorCode(rs.getString("operatorCode"));
        	tPrpCmainCovernoteSchema.setInputDate(rs.getDate("inputDate")+"");
        	tPrpCmainCovernoteSchema.setInputHour(rs.getInt("inputHour")+"");
        	tPrpCmainCovernoteSchema.setUnderWriteEndDate(rs.getDate("underWriteEndDate")+"");
        	tPrpCmainCovernoteSchema.setStatisticsYM(rs.getDate("statisticsYM")+"");
        	tPrpCmainCovernoteSchema.setAgentCode(rs.getString("agentCode"));
        	tPrpCmainCovernoteSchema.setCoinsFlag(rs.getString("coinsFlag"));
        	tPrpCmainCovernoteSchema.setReinsFlag(rs.getString("reinsFlag"));
        	tPrpCmainCovernoteSchema.setAllinsFlag(rs.getString("allinsFlag"));
        	tPrpCmainCovernoteSchema.setUnderWriteFlag(rs.getString("underWriteFlag"));
        	tPrpCmainCovernoteSchema.setOthFlag(rs.getString("othFlag"));
        	tPrpCmainCovernoteSchema.setFlag(rs.getString("flag"));
        	tPrpCmainCovernoteSchema.setDisRate1(rs.getDouble("disRate1")+"");
        	tPrpCmainCovernoteSchema.setBusinessFlag(rs.getString("businessFlag"));
        	tPrpCmainCovernoteSchema.setPayMode(rs.getString("payMode"));
        	tPrpCmainCovernoteSchema.setUpdaterCode(rs.getString("updaterCode"));
        	tPrpCmainCovernoteSchema.setUpdateDate(rs.getDate("updateDate")+"");
        	tPrpCmainCovernoteSchema.setUpdateHour(rs.getString("updateHour"));
        	tPrpCmainCovernoteSchema.setSignDate(rs.getDate("signDate")+"");
        	tPrpCmainCovernoteSchema.setShareHolderFlag(rs.getString("shareHolderFlag"));
        	tPrpCmainCovernoteSchema.setAgreementNo(rs.getString("agreementNo"));
        	tPrpCmainCovernoteSchema.setInquiryNo(rs.getString("inquiryNo"));
        	tPrpCmainCovernoteSchema.setRemark(rs.getString("remark"));
        	tPrpCmainCovernoteSchema.setManualType(rs.getString("manualType"));
        	tPrpCmainCovernoteSchema.setVisaCode(rs.getString("visaCode"));
        	tPrpCmainCovernoteSchema.setJudicalCode(rs.getString("judicalCode"));
            v.add(tPrpCmainCovernoteSchema);
        }
        rs.close();
        return v;
    }/*Function End findByConditions(DbPool db, String iWhere)*/

    /**
     * Opens its own connection, delegates to findSumByConditions(DbPool, String) and returns its
     * Vector, with the same exception handling and closing as findByConditions(String).
     */
    public Vector findSumByConditions(String iWhere) throws Exception,SQLException, NamingException
    {
        Vector v = new Vector();
        DbPool dbconn = new DbPool();
        String strDataSource = com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE");
        dbconn.open(strDataSource);
        try
        {
            v = findSumByConditions(dbconn,iWhere);
            dbconn.close();
        }
        catch (SQLException ex)
        {
        	dbconn.close();
            throw ex;
        } 
        catch (NamingException ex) {
        	dbconn.close();
            throw ex;
        }finally 
        {
        	dbconn.close();
        }
        return v;
    }/*Function End findSumByConditions(String iWhere)*/

    /**
     * Runs iWhere as a complete query and keeps only two values per row, read from columns
     * labelled sumAmount and sumPremium. The query, such as an aggregate with aliases, must return
     * columns under those labels. Every other field of each returned object is left unset.
     */
    public Vector findSumByConditions(DbPool db, String iWhere) throws SQLException, NamingException {
        Vector v = new Vector();
        PrpCmainCovernoteSchema tPrpCmainCovernoteSchema  = null;
        ResultSet rs = db.query(iWhere);
        while (rs.next())
        {
            tPrpCmainCovernoteSchema  = new PrpCmainCovernoteSchema();
        	
        	// getDouble turns a total of 12345.5 into the text 12345.5 and a whole total of 300
        	// into 300.0; a NULL total reads as 0.0.
        	tPrpCmainCovernoteSchema.setSumAmount(rs.getDouble("sumAmount")+"");
        	tPrpCmainCovernoteSchema.setSumPremium(rs.getDouble("sumPremium")+"");
            v.add(tPrpCmainCovernoteSchema);
        }
        rs.close();
        return v;
    }/*Function End findSumByConditions(DbPool db, String iWhere)*/
    
    /**
     * Opens its own connection, delegates to findSum1ByConditions(DbPool, String) and returns its
     * Vector, closing the connection on success or failure.
     */
    public Vector findSum1ByConditions(String iWhere) throws Exception,SQLException, NamingException
    {
        Vector v = new Vector();
        DbPool dbconn = new DbPool();
        String strDataSource = com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE");
        dbconn.open(strDataSource);
        try
        {
            v = findSum1ByConditions(dbconn,iWhere);
            dbconn.close();
        }
        catch (SQLException ex)
        {
        	dbconn.close();
            throw ex;
        } 
        catch (NamingException ex) {
        	dbconn.close();
            throw ex;
        }finally 
        {
        	dbconn.close();
        }
        return v;
    }/*Function End findSum1ByConditions(String iWhere)*/

    /**
     * Like findSumByConditions, but it reads four labels per row: startDate, currency, sumAmount
     * and sumPremium. The complete query in iWhere must return all four, for example totals
     * grouped by start date and currency; the other fields of each object stay unset.
     */
    public Vector findSum1ByConditions(DbPool db, String iWhere) throws SQLException, NamingException {
        Vector v = new Vector();
        PrpCmainCovernoteSchema tPrpCmainCovernoteSchema  = null;
        ResultSet rs = db.query(iWhere);
        while (rs.next())
        {
            tPrpCmainCovernoteSchema  = new PrpCmainCovernoteSchema();
        	// A NULL startDate becomes the text null rather than a Java null, as in the other
        	// readers.
        	tPrpCmainCovernoteSchema.setStartDate(rs.getDate("startDate")+"");
        	tPrpCmainCovernoteSchema.setCurrency(rs.getString("currency"));
        	tPrpCmainCovernoteSchema.setSumAmount(rs.getDouble("sumAmount")+"");
        	tPrpCmainCovernoteSchema.setSumPremium(rs.getDouble("sumPremium")+"");
            v.add(tPrpCmainCovernoteSchema);
        }
        rs.close();
        return v;
    }/*Function End findSum1ByConditions(DbPool db, String iWhere)*/
    
    /**
     * Returns every row with the given PolicyNo as a separate schema object and leaves this
     * object's own fields unchanged, unlike getInfo, which copies only the first match into this
     * object. The key is bound as a parameter, and a PolicyNo with no rows yields an empty Vector.
     */
    public Vector findByPolicyNo(DbPool db, String iPolicyNo) throws Exception
    {
        Vector v = new Vector();
        PrpCmainCovernoteSchema tPrpCmainCovernoteSchema  = null;

        String strSQL = " Select * From PrpCmainCovernote Where PolicyNo = ?";
        
        db.prepareStatement(strSQL);
        db.setString(1, iPolicyNo);
        ResultSet rs = db.executePreparedQuery();
        
        while (rs.next())
        {
            tPrpCmainCovernoteSchema  = new PrpCmainCovernoteSchema();
            
            tPrpCmainCovernoteSchema.setPolicyNo(rs.getString("policyNo"));
        	tPrpCmainCovernoteSchema.setClassCode(rs.getString("classCode"));
        	tPrpCmainCovernoteSchema.setRiskCode(rs.getString("riskCode"));
        	tPrpCmainCovernoteSchema.setProposalNo(rs.getString("proposalNo"));
        	tPrpCmainCovernoteSchema.setContractNo(rs.getString("contractNo"));
        	tPrpCmainCovernoteSchema.setPolicySort(rs.getString("policySort"));
        	tPrpCmainCovernoteSchema.setPrintNo(rs.getString("printNo"));
        	tPrpCmainCovernoteSchema.setBusinessNature(rs.getString("businessNature"));
        	tPrpCmainCovernoteSchema.setLanguage(rs.getString("language"));
        	tPrpCmainCovernoteSchema.setPolicyType(rs.getString("policyType"));
        	tPrpCmainCovernoteSchema.setAppliCode(rs.getString("appliCode"));
        	tPrpCmainCovernoteSchema.setAppliName(rs.getString("appliName"));
        	tPrpCmainCovernoteSchema.setAppliAddress(rs.getString("appliAddress"));
        	tPrpCmainCovernoteSchema.setInsuredCode(rs.getString("insuredCode"));
        	tPrpCmainCovernoteSchema.setInsuredName(rs.getString("insuredName"));
        	tPrpCmainCovernoteSchema.setInsuredAddress(rs.getString("insuredAddress"));
        	tPrpCmainCovernoteSchema.setOperateDate(rs.getDate("operateDate")+"");
        	tPrpCmainCovernoteSchema.setStartDate(rs.getDate("startDate")+"");
        	tPrpCmainCovernoteSchema.setStartHour(rs.getInt("startHour")+"");
        	tPrpCmainCovernoteSchema.setEndDate(rs.getDate("endDate")+"");
        	tPrpCmainCovernoteSchema.setEndHour(rs.getInt("endHour")+"");
        	tPrpCmainCovernoteSchema.setPureRate(rs.getDouble("pureRate")+"");
        	tPrpCmainCovernoteSchema.setDisRate(rs.getDouble("disRate")+"");
        	tPrpCmainCovernoteSchema.setDiscount(rs.getDouble("discount")+"");
        	tPrpCmainCovernoteSchema.setCurrency(rs.getString("currency"));
        	tPrpCmainCovernoteSchema.setSumValue(rs.getDouble("sumValue")+"");
        	tPrpCmainCovernoteSchema.setSumAmount(rs.getDouble("sumAmount")+"");
        	tPrpCmainCovernoteSchema.setSumDiscount(rs.getDouble("sumDiscount")+"");
        	tPrpCmainCovernoteSchema.setSumPremium(rs.getDouble("sumPremium")+"");
        	tPrpCmainCovernoteSchema.setSumSubPrem(rs.getDouble("sumSubPrem")+"");
        	tPrpCmainCovernoteSchema.setSumQuantity(rs.getInt("sumQuantity")+"");
        	tPrpCmainCovernoteSchema.setJudicalScope(rs.getString("judicalScope"));
        	tPrpCmainCovernoteSchema.setAutoTransRenewFlag(rs.getString("autoTransRenewFlag"));
        	tPrpCmainCovernoteSchema.setArgueSolution(rs.getString("argueSolution"));
        	tPrpCmainCovernoteSchema.setArbitBoardName(rs.getString("arbitBoardName"));
        	tPrpCmainCovernoteSchema.setPayTimes(rs.getInt("payTimes")+"");
        	tPrpCmainCovernoteSchema.setEndorseTimes(rs.getInt("endorseTimes")+"");
        	tPrpCmainCovernoteSchema.setClaimTimes(rs.getInt("claimTimes")+"");
        	tPrpCmainCovernoteSchema.setMakeCom(rs.getString("makeCom"));
        	tPrpCmainCovernoteSchema.setOperateSite(rs.getString("operateSite"));
        	tPrpCmainCovernoteSchema.setComCode(rs.getString("comCode"));
        	tPrpCmainCovernoteSchema.setHandlerCode(rs.getString("handlerCode"));
        	tPrpCmainCovernoteSchema.setHandler1Code(rs.getString("handler1Code"));
        	tPrpCmainCovernoteSchema.setApproverCode(rs.getString("approverCode"));
        	tPrpCmainCovernoteSchema.setUnderWriteCode(rs.getString("underWriteCode"));
        	tPrpCmainCovernoteSchema.setUnderWriteName(rs.getString("underWriteName"));
        	tPrpCmainCovernoteSchema.setOperatorCode(rs.getString("operatorCode"));
        	tPrpCmainCovernoteSchema.setInputDate(rs.getDate("inputDate")+"");
        	tPrpCmainCovernoteSchema.setInputHour(rs.getInt("inputHour")+"");
        	tPrpCmainCovernoteSchema.setUnderWriteEndDate(rs.getDate("underWriteEndDate")+"");
        	tPrpCmainCovernoteSchema.setStatisticsYM(rs.getDate("statisticsYM")+"");
        	tPrpCmainCovernoteSchema.setAgentCode(rs.getString("agentCode"));
        	tPrpCmainCovernoteSchema.setCoinsFlag(rs.getString("coinsFlag"));
        	tPrpCmainCovernoteSchema.setReinsFlag(rs.getString("reinsFlag"));
        	tPrpCmainCovernoteSchema.setAllinsFlag(rs.getString("allinsFlag"));
        	tPrpCmainCovernoteSchema.setUnderWriteFlag(rs.getString("underWriteFlag"));
        	tPrpCmainCovernoteSchema.setOthFlag(rs.getString("othFlag"));
        	tPrpCmainCovernoteSchema.setFlag(rs.getString("flag"));
        	tPrpCmainCovernoteSchema.setDisRate1(rs.getDouble("disRate1")+"");
        	tPrpCmainCovernoteSchema.setBusinessFlag(rs.getString("businessFlag"));
        	tPrpCmainCovernoteSchema.setPayMode(rs.getString("payMode"));
        	tPrpCmainCovernoteSchema.setUpdaterCode(rs.getString("updaterCode"));
        	tPrpCmainCovernoteSchema.setUpdateDate(rs.getDate("updateDate")+"");
        	tPrpCmainCovernoteSchema.setUpdateHour(rs.getString("updateHour"));
        	tPrpCmainCovernoteSchema.setSignDate(rs.getDate("signDate")+"");
        	tPrpCmainCovernoteSchema.setShareHolderFlag(rs.getString("shareHolderFlag"));
        	tPrpCmainCovernoteSchema.setAgreementNo(rs.getString("agreementNo"));
        	tPrpCmainCovernoteSchema.setInquiryNo(rs.getString("inquiryNo"));
        	tPrpCmainCovernoteSchema.setRemark(rs.getString("remark"));
        	tPrpCmainCovernoteSchema.setManualType(rs.getString("manualType"));
        	tPrpCmainCovernoteSchema.setVisaCode(rs.getString("visaCode"));
        	tPrpCmainCovernoteSchema.setJudicalCode(rs.getString("judicalCode"));
            v.add(tPrpCmainCovernoteSchema);
        }
        rs.close();
        // Closes the prepared statement after the result set taken from it, so db can prepare the
        // next statement.
        db.closePreparedStatement();
        
        return v;
    }/*Function End findByPolicyNo(DbPool db, String iPolicyNo)*/
    
	public static void main(String args[])
	{
	}

}
