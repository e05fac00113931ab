/*
 * Reads and writes rows of the PrpJplanFee table, using the inherited schema getters and setters
 * as the data for one row. Every operation comes in two forms. The first takes a DbPool that the
 * caller has already opened; it runs one prepared or plain statement and leaves the connection and
 * any transaction to the caller. The second opens its own pool on the data source named by the
 * DDCCDATASOURCE property, delegates to the first, and closes the pool; the insert, delete and
 * update forms also begin a transaction and commit or roll back. Rows are identified by CertiType,
 * CertiNo, SerialNo and PayRefReason.
 */
package com.sylarix.prpall.dbsvr.sf;

import com.sylarix.prpall.schema.PrpJplanFeeSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends PrpJplanFeeSchema, so one instance is both the field values of a row and the object that
 * persists or loads them.
 */
public class DBPrpJplanFee extends PrpJplanFeeSchema {
  /**
   * Adds no setup of its own; fields are filled by setters or by getInfo before a write.
   */
  public DBPrpJplanFee() {
  }
  /**
   * Inserts one row built from this object's current field values on the caller's pool; it neither
   * begins nor commits a transaction, so the caller decides when the row becomes durable and must
   * roll back on failure.
   */
  public void insert(DbPool dbPool) throws Exception{
    // The order of this column list is the binding order below: the nth column name pairs with the
    // nth question mark and the nth setString call, so a new column must be added at the same
    // position in all three places.
    String strSQL = " Insert Into PrpJplanFee( "+
		" CertiType, "+
		" CertiNo, "+
		" PolicyNo, "+
		" SerialNo, "+
		" PayRefReason, "+
		" ClaimNo, "+
		" CaseNo, "+
		" ClassCode, "+
		" RiskCode, "+
		" ContractNo, "+
		" AppliCode, "+
		" AppliName, "+
		" InsuredCode, "+
		" InsuredName, "+
		" StartDate, "+
		" EndDate, "+
		" InputDate, "+
		" ValidDate, "+
		" PayNo, "+
		" Currency1, "+
		" PlanFee, "+
		" PlanDate, "+
		" ComCode, "+
		" MakeCom, "+
		" AgentCode, "+
		" AgentName, "+
		" Handler1Code, "+
		" HandlerCode, "+
		" UnderWriteDate, "+
		" UnderWriterCode, "+
		" CoinsFlag, "+
		" CoinsCode, "+
		" CoinsName, "+
		" CoinsType, "+
		" CenterCode, "+
		" StageType, "+
		" PayDate, "+
		" PayCurrency, "+
		" Margin, "+
		" Handler1Name, "+
		" JfeeFlag, "+
		" SignDate, "+
		" PackFlag, "+
		" PackNo, "+
		" Flag, "+
		" underWriteFlag, "+
		" donateFlag, "+
		" protocolFlag, "+
		" farmFlag, "+
		" BranchCode, "+
		" AccBookType, "+
		" AccBookCode, "+
		" YearMonth, "+
		" VoucherNo, "+
		" ExchangeRate, "+
		" PlanFeeCNY, "+
		" PayRefFee, "+
		" RealPayRefFee, "+
		" BusinessNautre, "+
		" OthFlag, "+
		" LocationFlag, "+
		" REGISTNO, "+
		" PAYREFCODE, "+
		" PRINTFLAG, "+
		" NewRiskCode, "+
		" receivableDate, "+
		" CONDITIONTYPE1, "+
		" CONDITIONTYPE2, "+
		" CONDITIONTYPE3, "+
		" CONDITIONTYPE4"+
		") values("+
		"?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"+
    ")";
    // The pool holds the prepared statement, so the setString calls and the final
    // closePreparedStatement all reach it through dbPool rather than through a local handle.
    dbPool.prepareStatement(strSQL);
    // JDBC parameter positions start at 1, and the post-increment moves on after each bind: the
    // first call binds position 1, and after the 70th call (CONDITIONTYPE4) index is 71.
    int index = 1;
    // Every value, dates and amounts included, is bound as a string, so the driver and database
    // perform any conversion to the column type.
    dbPool.setString(index++, getCertiType());
    dbPool.setString(index++, getCertiNo());
    dbPool.setString(index++, getPolicyNo());
    dbPool.setString(index++, getSerialNo());
    dbPool.setString(index++, getPayRefReason());
    dbPool.setString(index++, getClaimNo());
    dbPool.setString(index++, getCaseNo());
    dbPool.setString(index++, getClassCode());
    dbPool.setString(index++, getRiskCode());
    dbPool.setString(index++, getContractNo());
    dbPool.setString(index++, getAppliCode());
    dbPool.setString(index++, getAppliName());
    dbPool.setString(index++, getInsuredCode());
    dbPool.setString(index++, getInsuredName());
    dbPool.setString(index++, getStartDate());
    dbPool.setString(index++, getEndDate());
    dbPool.setString(index++, getInputDate());
    dbPool.setString(index++, getValidDate());
    dbPool.setString(index++, getPayNo());
    dbPool.setString(index++, getCurrency1());
    dbPool.setString(index++, getPlanFee());
    dbPool.setString(index++, getPlanDate());
    dbPool.setString(index++, getComCode());
    dbPool.setString(index++, getMakeCom());
    dbPool.setString(index++, getAgentCode());
    dbPool.setString(index++, getAgentName());
    dbPool.setString(index++, getHandler1Code());
    dbPool.setString(index++, getHandlerCode());
    dbPool.setString(index++, getUnderWriteDate());
    dbPool.setString(index++, getUnderWriterCode());
    dbPool.setString(index++, getCoinsFlag());
    dbPool.setString(index++, getCoinsCode());
    dbPool.setString(index++, getCoinsName());
    dbPool.setString(index++, getCoinsType());
    dbPool.setString(index++, getCenterCode());
    dbPool.setString(index++, getStageType());
    dbPool.setString(index++, getPayDate());
    dbPool.setString(index++, getPayCurrency());
    dbPool.setString(index++, getMargin());
    dbPool.setString(index++, getHandler1Name());
    dbPool.setString(index++, getJfeeFlag());
    dbPool.setString(index++, getSignDate());
    dbPool.setString(index++, getPackFlag());
    dbPool.setString(index++, getPackNo());
    dbPool.setString(index++, getFlag());
    dbPool.setString(index++, getUnderWriteFlag());
    dbPool.setString(index++, getDonateFlag());
    dbPool.setString(index++, getProtocolFlag());
    dbPool.setString(index++, getFarmFlag());
    dbPool.setString(index++, getBranchCode());
    dbPool.setString(index++, getAccBookType());
    dbPool.setString(index++, getAccBookCode());
    dbPool.setString(index++, getYearMonth());
    dbPool.setString(index++, getVoucherNo());
    dbPool.setString(index++, getExchangeRate());
    dbPool.setString(index++, getPlanFeeCNY());
    dbPool.setString(index++, getPayRefFee());
    dbPool.setString(index++, getRealPayRefFee());
    dbPool.setString(index++, getBusinessNautre());
    dbPool.setString(index++, getOthFlag());
    dbPool.setString(index++, getLocationFlag());
    dbPool.setString(index++, getREGISTNO());
    dbPool.setString(index++, getPAYREFCODE());
    dbPool.setString(index++, getPRINTFLAG());
    dbPool.setString(index++, getNewRiskCode());
    dbPool.setString(index++, getReceivableDate());
    dbPool.setString(index++, getCONDITIONTYPE1());
    dbPool.setString(index++, getCONDITIONTYPE2());
    dbPool.setString(index++, getCONDITIONTYPE3());
    dbPool.setString(index++, getCONDITIONTYPE4());
    // Runs the insert; a database error is thrown straight to the caller.
    dbPool.executePreparedUpdate();
    dbPool.closePreparedStatement();
  }
  /**
   * Self-contained insert: opens its own pool and wraps insert(dbPool) in a transaction. On
   * success it commits; on any exception it rolls back and rethrows the same exception.
   */
  public void insert() throws Exception {
    DbPool dbPool = new DbPool();
    // The data source name is read from configuration on each call, so every call opens its own
    // pool instead of sharing one.
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      try {
        // The transaction has to begin before insert(dbPool) runs, because that method issues no
        // commit of its own.
        dbPool.beginTransaction();
        insert(dbPool);
        dbPool.commitTransaction();
      	dbPool.close();
      } catch(Exception e) {
        // Undoes whatever the failed statement did before the original exception is rethrown
        // unchanged.
        dbPool.rollbackTransaction();
        dbPool.close();
        throw e;
      }
    } finally {
      // Runs on both the success path and the failure path, so the pool is closed either way.
      dbPool.close();
    }
  }
  /**
   * Deletes the row whose four key columns equal the given values. The update count is ignored, so
   * a key with no matching row raises no error here. The connection and transaction belong to the
   * caller.
   */
  public void delete(DbPool dbPool,String pCertiType,String pCertiNo,String pSerialNo,String pPayRefReason) throws Exception {
    String strSQL = " Delete From PrpJplanFee "+
    					 " Where CertiType = ?"+   					 " And CertiNo = ?"+   					 " And SerialNo = ?"+   					 " And PayRefReason = ?"	;    dbPool.prepareStatement(strSQL);
    // Positions 1 to 4 follow the order of the Where clause: type, number, serial number, reason.
    dbPool.setString(1, pCertiType);
    dbPool.setString(2, pCertiNo);
    dbPool.setString(3, pSerialNo);
    dbPool.setString(4, pPayRefReason);
    // Removes at most the rows that match all four key values at once.
    dbPool.executePreparedUpdate();
    dbPool.closePreparedStatement();
  }
  /**
   * Transactional wrapper around delete(dbPool, ...), with the same sequence as insert(): open,
   * begin, commit or roll back and rethrow, then close.
   */
  public void delete(String pCertiType,String pCertiNo,String pSerialNo,String pPayRefReason) throws Exception {
    DbPool dbPool = new DbPool();
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      try {
        dbPool.beginTransaction();
        // Runs inside the transaction begun just above, so a failure rolls back the delete.
        delete(dbPool,pCertiType,pCertiNo,pSerialNo,pPayRefReason);
        dbPool.commitTransaction();
      	dbPool.close();
      } catch(Exception e) {
        dbPool.rollbackTransaction();
        dbPool.close();
        throw e;
      }
    } finally {
      dbPool.close();
    }
  }
  /**
   * Rewrites every column of the row whose key equals this object's current key. The key columns
   * also appear in the Set list and are bound from the same getters as the Where clause, so they
   * are rewritten with the values they already hold. This method therefore cannot move a row to a
   * new key.
   */
  public void update(DbPool dbPool) throws Exception {
    String strSQL = " Update PrpJplanFee "+
    " Set CertiType = ?"+
		" ,"+" CertiNo = ?"+
		" ,"+" PolicyNo = ?"+
		" ,"+" SerialNo = ?"+
		" ,"+" PayRefReason = ?"+
		" ,"+" ClaimNo = ?"+
		" ,"+" CaseNo = ?"+
		" ,"+" ClassCode = ?"+
		" ,"+" RiskCode = ?"+
		" ,"+" ContractNo = ?"+
		" ,"+" AppliCode = ?"+
		" ,"+" AppliName = ?"+
		" ,"+" InsuredCode = ?"+
		" ,"+" InsuredName = ?"+
		" ,"+" StartDate = ?"+
		" ,"+" EndDate = ?"+
		" ,"+" InputDate = ?"+
		" ,"+" ValidDate = ?"+
		" ,"+" PayNo = ?"+
		" ,"+" Currency1 = ?"+
		" ,"+" PlanFee = ?"+
		" ,"+" PlanDate = ?"+
		" ,"+" ComCode = ?"+
		" ,"+" MakeCom = ?"+
		" ,"+" AgentCode = ?"+
		" ,"+" AgentName = ?"+
		" ,"+" Handler1Code = ?"+
		" ,"+" HandlerCode = ?"+
		" ,"+" UnderWriteDate = ?"+
		" ,"+" UnderWriterCode = ?"+
		" ,"+" CoinsFlag = ?"+
		" ,"+" CoinsCode = ?"+
		" ,"+" CoinsName = ?"+
		" ,"+" CoinsType = ?"+
		" ,"+" CenterCode = ?"+
		" ,"+" StageType = ?"+
		" ,"+" PayDate = ?"+
		" ,"+" PayCurrency = ?"+
		" ,"+" Margin = ?"+
		" ,"+" Handler1Name = ?"+
		" ,"+" JfeeFlag = ?"+
		" ,"+" SignDate = ?"+
		" ,"+" PackFlag = ?"+
		" ,"+" PackNo = ?"+
		" ,"+" Flag = ?"+
		" ,"+" underWriteFlag = ?"+
		" ,"+" donateFlag = ?"+
		" ,"+" protocolFlag = ?"+
		" ,"+" farmFlag = ?"+
		" ,"+" BranchCode = ?"+
		" ,"+" AccBookType = ?"+
		" ,"+" AccBookCode = ?"+
		" ,"+" YearMonth = ?"+
		" ,"+" VoucherNo = ?"+
		" ,"+" ExchangeRate = ?"+
		" ,"+" PlanFeeCNY = ?"+
		" ,"+" PayRefFee = ?"+
		" ,"+" RealPayRefFee = ?"+
		" ,"+" BusinessNautre = ?"+
		" ,"+" OthFlag = ?"+
		" ,"+" LocationFlag = ?"+
		" ,"+" REGISTNO = ?"+
		" ,"+" PAYREFCODE = ?"+
		" ,"+" PRINTFLAG = ?"+
		" ,"+" NewRiskCode = ?"+
		" ,"+" receivableDate = ?"+
		" ,"+" CONDITIONTYPE1 = ?"+
		" ,"+" CONDITIONTYPE2 = ?"+
		" ,"+" CONDITIONTYPE3 = ?"+
		" ,"+" CONDITIONTYPE4 = ?"+
		" Where CertiType = ?"+
		" And CertiNo = ?"+
		" And SerialNo = ?"+
		" And PayRefReason = ?"	;
    // This statement takes 74 parameters: 70 Set values followed by the 4 Where values.
    dbPool.prepareStatement(strSQL);
    // Starts at 1 and runs through the Set columns in the same order as the Set list above.
    int index = 1;
    dbPool.setString(index++, getCertiType());
    dbPool.setString(index++, getCertiNo());
    dbPool.setString(index++, getPolicyNo());
    dbPool.setString(index++, getSerialNo());
    dbPool.setString(index++, getPayRefReason());
    dbPool.setString(index++, getClaimNo());
    dbPool.setString(index++, getCaseNo());
    dbPool.setString(index++, getClassCode());
    dbPool.setString(index++, getRiskCode());
    dbPool.setString(index++, getContractNo());
    dbPool.setString(index++, getAppliCode());
    dbPool.setString(index++, getAppliName());
    dbPool.setString(index++, getInsuredCode());
    dbPool.setString(index++, getInsuredName());
    dbPool.setString(index++, getStartDate());
    dbPool.setString(index++, getEndDate());
    dbPool.setString(index++, getInputDate());
    dbPool.setString(index++, getValidDate());
    dbPool.setString(index++, getPayNo());
    dbPool.setString(index++, getCurrency1());
    dbPool.setString(index++, getPlanFee());
    dbPool.setString(index++, getPlanDate());
    dbPool.setString(index++, getComCode());
    dbPool.setString(index++, getMakeCom());
    dbPool.setString(index++, getAgentCode());
    dbPool.setString(index++, getAgentName());
    dbPool.setString(index++, getHandler1Code());
    dbPool.setString(index++, getHandlerCode());
    dbPool.setString(index++, getUnderWriteDate());
    dbPool.setString(index++, getUnderWriterCode());
    dbPool.setString(index++, getCoinsFlag());
    dbPool.setString(index++, getCoinsCode());
    dbPool.setString(index++, getCoinsName());
    dbPool.setString(index++, getCoinsType());
    dbPool.setString(index++, getCenterCode());
    dbPool.setString(index++, getStageType());
    dbPool.setString(index++, getPayDate());
    dbPool.setString(index++, getPayCurrency());
    dbPool.setString(index++, getMargin());
    dbPool.setString(index++, getHandler1Name());
    dbPool.setString(index++, getJfeeFlag());
    dbPool.setString(index++, getSignDate());
    dbPool.setString(index++, getPackFlag());
    dbPool.setString(index++, getPackNo());
    dbPool.setString(index++, getFlag());
    dbPool.setString(index++, getUnderWriteFlag());
    dbPool.setString(index++, getDonateFlag());
    dbPool.setString(index++, getProtocolFlag());
    dbPool.setString(index++, getFarmFlag());
    dbPool.setString(index++, getBranchCode());
    dbPool.setString(index++, getAccBookType());
    dbPool.setString(index++, getAccBookCode());
    dbPool.setString(index++, getYearMonth());
    dbPool.setString(index++, getVoucherNo());
    dbPool.setString(index++, getExchangeRate());
    dbPool.setString(index++, getPlanFeeCNY());
    dbPool.setString(index++, getPayRefFee());
    dbPool.setString(index++, getRealPayRefFee());
    dbPool.setString(index++, getBusinessNautre());
    dbPool.setString(index++, getOthFlag());
    dbPool.setString(index++, getLocationFlag());
    dbPool.setString(index++, getREGISTNO());
    dbPool.setString(index++, getPAYREFCODE());
    dbPool.setString(index++, getPRINTFLAG());
    dbPool.setString(index++, getNewRiskCode());
    dbPool.setString(index++, getReceivableDate());
    dbPool.setString(index++, getCONDITIONTYPE1());
    dbPool.setString(index++, getCONDITIONTYPE2());
    dbPool.setString(index++, getCONDITIONTYPE3());
    dbPool.setString(index++, getCONDITIONTYPE4());
    // Positions 71 to 74 belong to the Where clause. After the 70th Set bind, index is 71, so
    // these four must stay in Where order: type, number, serial number, reason.
    dbPool.setString(index++, getCertiType());
    dbPool.setString(index++, getCertiNo());
    dbPool.setString(index++, getSerialNo());
    dbPool.setString(index++, getPayRefReason());
    // If no row has this key, the statement changes nothing and no exception is raised here,
    // because the returned count is ignored.
    dbPool.executePreparedUpdate();
    dbPool.closePreparedStatement();
  }
  /**
   * Transactional wrapper for update(dbPool): it opens its own pool, commits on success, and rolls
   * back then rethrows on failure.
   */
  public void update() throws Exception{
    DbPool dbPool = new DbPool();
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      try {
        dbPool.beginTransaction();
        // Runs inside the transaction, so a failure partway through leaves the row as it was after
        // the rollback below.
        update(dbPool);
        dbPool.commitTransaction();
    	dbPool.close();
      } catch(Exception e) {
        dbPool.rollbackTransaction();
        dbPool.close();
        throw e;
      }
    } finally {
      dbPool.close();
    }
  }
  // Returns 0 when the record is found, 100 when it is not
  public int getInfo(DbPool dbPool,String pCertiType,String pCertiNo,String pSerialNo,String pPayRefReason) throws Exception {
    // When the row is found, this object's fields are overwritten from it. When it is not found,
    // they keep their earlier values, so callers should check the result before trusting the
    // getters.
    int intResult = 0;
    String strSQL = " Select * From PrpJplanFee "+
    				" Where CertiType = ?"+
					" And CertiNo = ?"+
					" And SerialNo = ?"+
					" And PayRefReason = ?"	;
    // Parameters are bound in Where order, like delete.
    dbPool.prepareStatement(strSQL);
    dbPool.setString(1, pCertiType);
    dbPool.setString(2, pCertiNo);
    dbPool.setString(3, pSerialNo);
    dbPool.setString(4, pPayRefReason);
    // The query runs on the caller's pool; no transaction is needed because nothing is written.
    ResultSet resultSet = dbPool.executePreparedQuery();
						// Only the first returned row is read; any further rows are ignored.
						if (resultSet.next()) {
						 // Columns are read by name, so their order in the table does not matter,
						 // unlike the positional binds in insert and update.
						 setCertiType(resultSet.getString("certiType")); 
						 setCertiNo(resultSet.getString("certiNo")); 
						 setPolicyNo(resultSet.getString("policyNo")); 
						 setSerialNo(resultSet.getString("serialNo")); 
						 setPayRefReason(resultSet.getString("payRefReason")); 
						 setClaimNo(resultSet.getString("claimNo")); 
						 setCaseNo(resultSet.getString("caseNo")); 
						 setClassCode(resultSet.getString("classCode")); 
						 setRiskCode(resultSet.getString("riskCode")); 
						 setContractNo(resultSet.getString("contractNo")); 
						 setAppliCode(resultSet.getString("appliCode")); 
						 setAppliName(resultSet.getString("appliName")); 
						 setInsuredCode(resultSet.getString("insuredCode")); 
						 setInsuredName(resultSet.getString("insuredName")); 
						 // Date columns pass through getDate and string concatenation. A non-null
						 // date becomes java.sql.Date text in yyyy-mm-dd form, and a SQL NULL
						 // becomes the four-letter text "null" rather than a Java null.
						 setStartDate(resultSet.getDate("startDate")+""); 
						 setEndDate(resultSet.getDate("endDate")+""); 
						 setInputDate(resultSet.getDate("inputDate")+""); 
						 setValidDate(resultSet.getDate("validDate")+""); 
						 setPayNo(resultSet.getString("payNo")); 
						 setCurrency1(resultSet.getString("currency1")); 
						 setPlanFee(resultSet.getString("planFee")); 
						 setPlanDate(resultSet.getDate("planDate")+""); 
						 setComCode(resultSet.getString("comCode")); 
						 setMakeCom(resultSet.getString("makeCom")); 
						 setAgentCode(resultSet.getString("agentCode")); 
						 setAgentName(resultSet.getString("agentName")); 
						 setHandler1Code(resultSet.getString("handler1Code")); 
						 setHandlerCode(resultSet.getString("handlerCode")); 
						 setUnderWriteDate(resultSet.getDate("underWriteDate")+""); 
						 setUnderWriterCode(resultSet.getString("underWriterCode")); 
						 setCoinsFlag(resultSet.getString("coinsFlag")); 
						 setCoinsCode(resultSet.getString("coinsCode")); 
						 setCoinsName(resultSet.getString("coinsName")); 
						 setCoinsType(resultSet.getString("coinsType")); 
						 setCenterCode(resultSet.getString("centerCode")); 
						 setStageType(resultSet.getString("stageType")); 
						 setPayDate(resultSet.getDate("payDate")+""); 
						 setPayCurrency(resultSet.getString("payCurrency")); 
						 setMargin(resultSet.getString("margin")); 
						 setHandler1Name(resultSet.getString("handler1Name")); 
						 setJfeeFlag(resultSet.getString("jfeeFlag")); 
						 setSignDate(resultSet.getDate("signDate")+""); 
						 setPackFlag(resultSet.getString("packFlag")); 
						 setPackNo(resultSet.getString("packNo")); 
						 setFlag(resultSet.getString("flag")); 
						 setUnderWriteFlag(resultSet.getString("underWriteFlag")); 
						 setDonateFlag(resultSet.getString("donateFlag")); 
						 setProtocolFlag(resultSet.getString("protocolFlag")); 
						 setFarmFlag(resultSet.getString("farmFlag")); 
						 setBranchCode(resultSet.getString("branchCode")); 
						 setAccBookType(resultSet.getString("accBookType")); 
						 setAccBookCode(resultSet.getString("accBookCode")); 
						 setYearMonth(resultSet.getString("yearMonth")); 
						 setVoucherNo(resultSet.getString("voucherNo")); 
						 setExchangeRate(resultSet.getString("exchangeRate")); 
						 setPlanFeeCNY(resultSet.getString("planFeeCNY")); 
						 setPayRefFee(resultSet.getString("payRefFee")); 
						 setRealPayRefFee(resultSet.getString("realPayRefFee")); 
						 setBusinessNautre(resultSet.getString("businessNautre")); 
						 setOthFlag(resultSet.getString("othFlag")); 
						 setLocationFlag(resultSet.getString("locationFlag")); 
						 setREGISTNO(resultSet.getString("rEGISTNO")); 
						 setPAYREFCODE(resultSet.getString("pAYREFCODE")); 
						 setPRINTFLAG(resultSet.getString("pRINTFLAG")); 
						 setNewRiskCode(resultSet.getString("newRiskCode")); 
						 setReceivableDate(resultSet.getDate("receivableDate")+""); 
						 setCONDITIONTYPE1(resultSet.getString("cONDITIONTYPE1")); 
						 setCONDITIONTYPE2(resultSet.getString("cONDITIONTYPE2")); 
						 setCONDITIONTYPE3(resultSet.getString("cONDITIONTYPE3")); 
						 setCONDITIONTYPE4(resultSet.getString("cONDITIONTYPE4")); 
      intResult = 0;
    } else intResult = 100;
    // Releases the cursor and then the statement; the connection stays open for the caller's next
    // call.
    resultSet.close();
    dbPool.closePreparedStatement();
    return intResult;
  }
  /**
   * Read-only wrapper: opens a pool on the DDCCDATASOURCE data source without a transaction, loads
   * the row into this object and returns the same 0 or 100 code as getInfo(dbPool, ...).
   */
  public int getInfo(String pCertiType,String pCertiNo,String pSerialNo,String pPayRefReason) throws Exception {
    int intResult = 0;
    DbPool dbPool = new DbPool();
    // The data source name is looked up on every call, the same way as in the write wrappers.
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbPool.open(strDataSource);
    try {
      // On an exception the catch block closes the pool and rethrows, so the caller sees the
      // original error.
      intResult = getInfo(dbPool,pCertiType,pCertiNo,pSerialNo,pPayRefReason);
      dbPool.close();
    } catch(Exception e) {
      dbPool.close();
      throw e;
    } finally {
      dbPool.close();
    }
    return intResult;
  }
  /**
   * open, fetch and close have empty bodies, so calling any of them has no effect; reads go
   * through getInfo, getCount and findByConditions.
   */
  public void open(String strSQL) {
  }
  public void fetch(int intFetchCount) {
  }
  public void close() {
  }
  /**
   * Counts the rows that match a caller-supplied condition on the caller's open pool.
   */
  public int getCount(DbPool dbPool,String pstrWhere) throws Exception{
	int intCount = 0;
    // pstrWhere is placed after WHERE as raw SQL text, so it must be a complete condition. For
    // example, CertiNo = 'X' gives SELECT COUNT(*) FROM PrpJplanFee WHERE CertiNo = 'X', and 1=1
    // counts the whole table.
    String strSQL = " SELECT COUNT(*) FROM PrpJplanFee WHERE "+pstrWhere;
    // Runs as a plain query rather than a prepared statement, so no parameters are bound.
    ResultSet resultSet = dbPool.query(strSQL);
    // COUNT(*) yields one row even when nothing matches, so this branch is the normal path and
    // reads the count from column 1.
    if(resultSet.next()) {
		intCount = resultSet.getInt(1);
		resultSet.close();
	}
	return intCount;
  }
  /**
   * Opens its own pool on DDCCDATASOURCE for one count and starts no transaction, because nothing
   * is written.
   */
  public int getCount(String pstrWhere) throws Exception{
	int intCount = 0;
    DbPool dbPool = new DbPool();
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // The where text is passed through unchanged, so the same rules apply as in getCount(dbPool,
      // pstrWhere).
      intCount = getCount(dbPool, pstrWhere);
      dbPool.close();
    } catch(Exception e) {
      dbPool.close();
      throw e;
    } finally {
      dbPool.close();
    }
  	return intCount;
  }
  /**
   * Same contract as findByConditions(dbPool, ...), run on a pool that this method opens and
   * closes itself. Only SQLException and NamingException have catch blocks; any other exception
   * still passes through the finally block's close.
   */
  public Vector findByConditions(String pstrConditions) throws Exception,SQLException, NamingException {
	Vector vectorResult = new Vector();
    DbPool dbPool = new DbPool();
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // The Vector returned by the inner call replaces the empty one created above.
      vectorResult = findByConditions(dbPool,pstrConditions);
      dbPool.close();
	} catch(SQLException sqle) {
      dbPool.close();
      throw sqle;
    } catch(NamingException ne) {
      dbPool.close();
      throw ne;
    } finally {
      dbPool.close();
    }
	return vectorResult;
  }
  /**
   * Although the parameter is named as a condition, pstrConditions is executed as the whole SQL
   * statement. The caller must pass a complete query whose result includes every column read below
   * by name; a missing column makes getString or getDate throw SQLException.
   */
  public Vector findByConditions(DbPool dbPool,String pstrConditions) throws SQLException, NamingException {
	Vector vectorResult = new Vector();
	PrpJplanFeeSchema result = null;
	String strSQL = pstrConditions;
    ResultSet resultSet = dbPool.query(strSQL);
	// Builds one new schema object per row. An empty result returns an empty Vector, never null.
	while (resultSet.next()) {
		// A fresh object is created on each pass; reusing one would leave every Vector entry
		// pointing at the last row.
		result = new PrpJplanFeeSchema();
						 result.setCertiType(resultSet.getString("certiType")); 
						 result.setCertiNo(resultSet.getString("certiNo")); 
						 result.setPolicyNo(resultSet.getString("policyNo")); 
						 result.setSerialNo(resultSet.getString("serialNo")); 
						 result.setPayRefReason(resultSet.getString("payRefReason")); 
						 result.setClaimNo(resultSet.getString("claimNo")); 
						 result.setCaseNo(resultSet.getString("caseNo")); 
						 result.setClassCode(resultSet.getString("classCode")); 
						 result.setRiskCode(resultSet.getString("riskCode")); 
						 result.setContractNo(resultSet.getString("contractNo")); 
						 result.setAppliCode(resultSet.getString("appliCode")); 
						 result.setAppliName(resultSet.getString("appliName")); 
						 result.setInsuredCode(resultSet.getString("insuredCode")); 
						 result.setInsuredName(resultSet.getString("insuredName")); 
						 // Dates are handled as in getInfo: yyyy-mm-dd text for a value, the text
						 // "null" for SQL NULL.
						 result.setStartDate(resultSet.getDate("startDate")+""); 
						 result.setEndDate(resultSet.getDate("endDate")+""); 
						 result.setInputDate(resultSet.getDate("inputDate")+""); 
						 result.setValidDate(resultSet.getDate("validDate")+""); 
						 result.setPayNo(resultSet.getString("payNo")); 
						 result.setCurrency1(resultSet.getString("currency1")); 
						 result.setPlanFee(resultSet.getString("planFee")); 
						 result.setPlanDate(resultSet.getDate("planDate")+""); 
						 result.setComCode(resultSet.getString("comCode")); 
						 result.setMakeCom(resultSet.getString("makeCom")); 
						 result.setAgentCode(resultSet.getString("agentCode")); 
						 result.setAgentName(resultSet.getString("agentName")); 
						 result.setHandler1Code(resultSet.getString("handler1Code")); 
						 result.setHandlerCode(resultSet.getString("handlerCode")); 
						 result.setUnderWriteDate(resultSet.getDate("underWriteDate")+""); 
						 result.setUnderWriterCode(resultSet.getString("underWriterCode")); 
						 result.setCoinsFlag(resultSet.getString("coinsFlag")); 
						 result.setCoinsCode(resultSet.getString("coinsCode")); 
						 result.setCoinsName(resultSet.getString("coinsName")); 
						 result.setCoinsType(resultSet.getString("coinsType")); 
						 result.setCenterCode(resultSet.getString("centerCode")); 
						 result.setStageType(resultSet.getString("stageType")); 
						 result.setPayDate(resultSet.getDate("payDate")+""); 
						 result.setPayCurrency(resultSet.getString("payCurrency")); 
						 result.setMargin(resultSet.getString("margin")); 
						 result.setHandler1Name(resultSet.getString("handler1Name")); 
						 result.setJfeeFlag(resultSet.getString("jfeeFlag")); 
						 result.setSignDate(resultSet.getDate("signDate")+""); 
						 result.setPackFlag(resultSet.getString("packFlag")); 
						 result.setPackNo(resultSet.getString("packNo")); 
						 result.setFlag(resultSet.getString("flag")); 
						 result.setUnderWriteFlag(resultSet.getString("underWriteFlag")); 
						 result.setDonateFlag(resultSet.getString("donateFlag")); 
						 result.setProtocolFlag(resultSet.getString("protocolFlag")); 
						 result.setFarmFlag(resultSet.getString("farmFlag")); 
						 result.setBranchCode(resultSet.getString("branchCode")); 
						 result.setAccBookType(resultSet.getString("accBookType")); 
						 result.setAccBookCode(resultSet.getString("accBookCode")); 
						 result.setYearMonth(resultSet.getString("yearMonth")); 
						 result.setVoucherNo(resultSet.getString("voucherNo")); 
						 result.setExchangeRate(resultSet.getString("exchangeRate")); 
						 result.setPlanFeeCNY(resultSet.getString("planFeeCNY")); 
						 result.setPayRefFee(resultSet.getString("payRefFee")); 
						 result.setRealPayRefFee(resultSet.getString("realPayRefFee")); 
						 result.setBusinessNautre(resultSet.getString("businessNautre")); 
						 result.setOthFlag(resultSet.getString("othFlag")); 
						 result.setLocationFlag(resultSet.getString("locationFlag")); 
						 result.setREGISTNO(resultSet.getString("rEGISTNO")); 
						 result.setPAYREFCODE(resultSet.getString("pAYREFCODE")); 
						 result.setPRINTFLAG(resultSet.getString("pRINTFLAG")); 
						 result.setNewRiskCode(resultSet.getString("newRiskCode")); 
						 result.setReceivableDate(resultSet.getDate("receivableDate")+""); 
						 result.setCONDITIONTYPE1(resultSet.getString("cONDITIONTYPE1")); 
						 result.setCONDITIONTYPE2(resultSet.getString("cONDITIONTYPE2")); 
						 result.setCONDITIONTYPE3(resultSet.getString("cONDITIONTYPE3")); 
						 result.setCONDITIONTYPE4(resultSet.getString("cONDITIONTYPE4")); 
		// Entries keep the order in which the query returned rows; any sorting has to come from
		// the SQL passed in.
		vectorResult.add(result);
	}
	resultSet.close();
	return vectorResult;
  }

	/**
	 * Empty entry point, so running the class directly does nothing.
	 */
	public static void main(String[] args) {

	}
}
