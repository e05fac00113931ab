/*
 * Keeps an ordered in-memory list of PrpCmainOrigin rows and moves it between callers and the
 * PrpCmainOrigin table through DBPrpCmainOrigin. Rows get into the list through setArr, either
 * directly or after evaluate maps a PrpCmainSchema, or through query and getData, which replace
 * the whole list with what the database returns. save inserts every held row, update rewrites
 * every held row, and cancel deletes by policy number without touching the list. save, update,
 * cancel, getData and the two-string query each have a form that takes a caller's DbPool and never
 * commits, and a form that opens its own pool from the DDCCDATASOURCE setting and closes it in
 * finally; the three writing forms also wrap the call in a transaction. evaluateTOrigin, evaluate
 * and evaluateToC copy the same fields between the PrpTmain, PrpCmain and PrpCmainOrigin schemas.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCmainOrigin;
import com.sylarix.prpall.schema.PrpCmainOriginSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCmainOrigin {

  /**
   * Holds the PrpCmainOriginSchema rows this object works on, in the order they were added or
   * returned. It is a raw Vector, so getArr, save and update cast each element, and anything else
   * put in through getSchemas fails there with ClassCastException. query and getData replace this
   * reference outright rather than filling the existing Vector.
   */
  private Vector schemas = new Vector();

  public BLPrpCmainOrigin() {}

  /**
   * Swaps in a new empty Vector instead of clearing the old one. A Vector a caller got earlier
   * from getSchemas therefore keeps its rows and is no longer tied to this object. The query
   * methods call this before they select.
   */
  public void initArr() throws Exception {
    schemas = new Vector();
  }

  public void setArr(PrpCmainOriginSchema iPrpCmainOriginSchema) throws
		Exception {
    try {
      // Appends at the end and keeps duplicates, so adding the same schema twice makes save insert
      // it twice.
      schemas.add(iPrpCmainOriginSchema);
    }
    catch (Exception e) {
      throw e;
    }

  }

  public void setArr(PrpCmainOriginSchema iPrpCmainOriginSchema, int index)
      throws	Exception {
    try {
      // Overwrites the element at index and never grows the list. index must lie from 0 to
      // getSize() minus one, otherwise Vector throws ArrayIndexOutOfBoundsException, so on an
      // empty list every index fails.
      schemas.setElementAt(iPrpCmainOriginSchema, index);
    }
    catch (Exception e) {
      throw e;
    }

  }

  public void setArr(PrpCmainSchema iPrpCmainSchema) throws
		Exception {
    try {
      // Maps the PrpCmainSchema to a new PrpCmainOriginSchema through evaluate and appends that
      // result; the PrpCmainSchema object itself is never stored.
      schemas.add(evaluate(iPrpCmainSchema));
    }
    catch (Exception e) {
      throw e;
    }

  }

  public void setArr(PrpCmainSchema iPrpCmainSchema, int index)
      throws	Exception {
    try {
      // Uses the same mapping as the one-argument form, but overwrites position index under the
      // same bounds as the PrpCmainOriginSchema overload.
      schemas.setElementAt(evaluate(iPrpCmainSchema), index);
    }
    catch (Exception e) {
      throw e;
    }

  }


  /**
   * Returns the held row at index without removing it; the cast assumes every element is a
   * PrpCmainOriginSchema.
   */
  public PrpCmainOriginSchema getArr(int index) throws Exception {
    PrpCmainOriginSchema PrpCmainOriginSchema1 = null;
    try {
      // An index out of range throws ArrayIndexOutOfBoundsException.
      PrpCmainOriginSchema1 = (PrpCmainOriginSchema) schemas.get(index);
    }
    catch (Exception e) {
      throw e;
    }
    return PrpCmainOriginSchema1;

  }

  /**
   * Opens a pool from the DDCCDATASOURCE setting and delegates to the pool form. No row-count
   * limit is checked on this path.
   */
  public void query(String iWherePart, String iOthWherePart) throws UserException, Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      query(dbpool, iWherePart, iOthWherePart);
    }
    catch (Exception e)
    {
      throw e;
    }
    finally
    {
      // Closing in finally releases the pool whether the select succeeds or throws. No transaction
      // is begun because nothing is written.
      dbpool.close();
    }
  }

  /**
   * Unlike the limited queries, this form runs the select without counting first. The two
   * fragments are joined with nothing between them, so iOthWherePart must bring its own leading
   * space and keyword. For example, iWherePart "PolicyNo='P1'" with iOthWherePart " ORDER BY
   * RiskCode" gives " SELECT * FROM PrpCmainOrigin WHERE PolicyNo='P1' ORDER BY RiskCode".
   */
  public void query(DbPool dbpool, String iWherePart, String iOthWherePart)
			throws UserException, Exception
  {
    String strSqlStatement = "";
    DBPrpCmainOrigin dbPrpCmainOrigin = new DBPrpCmainOrigin();
    // The list is emptied before the select, so if findByConditions throws, the object is left
    // with no rows rather than with the rows of an earlier query.
    initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpCmainOrigin WHERE ").append(iWherePart).append(iOthWherePart).toString(); ;
    // The whole list becomes the Vector the DB layer returns, so rows added earlier through setArr
    // do not survive a query.
    schemas = dbPrpCmainOrigin.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * Removes the row at index and shifts later rows down by one. With three rows, remove(0) moves
   * the old index 1 to index 0, so removing inside a forward index loop skips the next row unless
   * the index is held back.
   */
  public void remove(int index) throws Exception {
    try {
      schemas.remove(index);
    }
    catch (Exception e) {
      throw e;
    }

  }

  /**
   * Current number of held rows. Valid indexes for getArr, the indexed setArr and remove run from
   * 0 to this value minus one.
   */
  public int getSize() throws Exception {
    return schemas.size();
  }

  /**
   * Reads the cap from the QUERY_LIMIT_COUNT setting on every call. The value is trimmed before
   * parsing, so surrounding spaces are accepted, but text that is not an integer makes
   * Integer.parseInt throw NumberFormatException before any database work.
   */
  public void query(String iWherePart) throws UserException,
			Exception {
  query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * Counts matching rows before fetching them. With a limit of 500 and 501 matches, the strict
   * greater-than throws UserException(-98, -1003, ...), while exactly 500 matches passes. A limit
   * of 0 or less short-circuits the && check, so getCount is never called and every matching row
   * is fetched.
   */
  public void query(String iWherePart, int iLimitCount) throws UserException,Exception
  {
    String strSqlStatement = "";
    DBPrpCmainOrigin dbPrpCmainOrigin = new DBPrpCmainOrigin();

    if (iLimitCount > 0 && dbPrpCmainOrigin.getCount(iWherePart) > iLimitCount)
	{
        // Thrown before initArr, so rows from an earlier query are still held when the limit is
        // exceeded.
        throw new UserException(-98,-1003,"BLPrpCmainOrigin.query");
	}
    initArr();
    // Built only after the count check passes. The same iWherePart text drives both the count and
    // the select, so any ordering clause must already be part of it.
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpCmainOrigin WHERE ").append(iWherePart).toString();;
    schemas = dbPrpCmainOrigin.findByConditions(strSqlStatement);
  }

  /**
   * Uses the same configured cap as query(String), but the select runs on the caller's pool and so
   * inside any transaction the caller has begun.
   */
  public void query(DbPool dbpool, String iWherePart)
			throws UserException,
			Exception {
  query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

   public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpCmainOrigin dbPrpCmainOrigin = new DBPrpCmainOrigin();
        // Follows the same rule as the pool-less form: the count runs only when iLimitCount is
        // positive, and getCount is called with the where part alone.
        if (iLimitCount >0  && dbPrpCmainOrigin.getCount(iWherePart)>iLimitCount )
		{
            throw new UserException(-98,-1003,"BLPrpCmainOrigin.query");
		}
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCmainOrigin WHERE ").append(iWherePart).toString();;
        // On a select failure the list stays as the empty Vector set just above.
        schemas = dbPrpCmainOrigin.findByConditions(dbpool,
            strSqlStatement);
    }


  /**
   * Inserts every held row through one DBPrpCmainOrigin reused across the loop: setSchema loads
   * the row, then insert writes it on the caller's pool. Nothing is committed here, and with an
   * empty list no statement runs. If an insert throws, rows inserted before it are still pending
   * in the caller's transaction, and the caller must roll them back, as save() does.
   */
  public void save(DbPool dbpool) throws Exception {

    DBPrpCmainOrigin dbPrpCmainOrigin = new DBPrpCmainOrigin();
    int i = 0;
    for (i = 0; i < schemas.size(); i++) {
      dbPrpCmainOrigin.setSchema( (PrpCmainOriginSchema) schemas.get(i));
      dbPrpCmainOrigin.insert(dbpool);
    }

  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // The transaction begins after the pool opens and before the first insert, so every insert
      // of the loop falls into one unit of work.
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    }
    catch (Exception e) {
      // Rolling back undoes the inserts made by earlier loop passes; the original exception is
      // then rethrown to the caller.
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }

  }

  /**
   * Deletes every PrpCmainOrigin row with the given policy number on the caller's pool; the held
   * list is not touched. Single quotes in the number are doubled, so AB'1 becomes the literal
   * 'AB''1'. A null number passes through String.valueOf as the text null, so it matches rows
   * whose policy number is that text instead of raising an exception.
   */
  public void cancel(DbPool dbpool, String iPolicyNo) throws Exception
  {
      String strSqlStatement = "";
      strSqlStatement = new StringBuilder(" DELETE FROM PrpCmainOrigin WHERE PolicyNo= '").append(String.valueOf(iPolicyNo).replace("'", "''")).append("'").toString();;
      dbpool.delete(strSqlStatement);
  }

  /**
   * Wraps cancel(dbpool, ...) with a pool opened from the DDCCDATASOURCE setting, which is closed
   * in finally after the commit or the rollback.
   */
  public void cancel(String iPolicyNo)
			throws Exception {
  DbPool dbpool = new DbPool();
  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  try
  {
      // The delete runs in its own transaction; on failure it is rolled back and the exception
      // is passed on.
      dbpool.beginTransaction();
      cancel(dbpool, iPolicyNo);
      dbpool.commitTransaction();
  }
  catch(Exception e)
  {
      dbpool.rollbackTransaction();
      throw e;
  }
  finally
  {
      dbpool.close();
  }
  }

  /**
   * Opens and closes its own pool around update(dbpool). An empty list still opens the pool,
   * begins the transaction and commits with no statements.
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
        // All row updates commit together or roll back together.
        dbpool.beginTransaction();
        update(dbpool);
        dbpool.commitTransaction();
    }
    catch(Exception e){
        dbpool.rollbackTransaction();
        throw e;
    }
    finally
    {
        dbpool.close();
    }
  }

  /**
   * Writes each held row back in list order through one reused DBPrpCmainOrigin, calling setSchema
   * and then update. Which table row each update matches is decided inside DBPrpCmainOrigin.
   * Nothing is committed here, so the caller's transaction decides whether the changes persist.
   */
  public void update(DbPool dbpool) throws Exception {
    DBPrpCmainOrigin dbPrpCmainOrigin = new DBPrpCmainOrigin();
    int i = 0;
    for (i = 0; i < schemas.size(); i++)
    {
      dbPrpCmainOrigin.setSchema( (PrpCmainOriginSchema) schemas.get(i));
      dbPrpCmainOrigin.update(dbpool);
    }
  }

  /**
   * Loads the rows for one policy number on a pool it opens and closes itself. Unlike save(),
   * cancel(String) and update(), there is no transaction and no catch, so exceptions pass straight
   * out once the pool is closed.
   */
  public void getData(String iPolicyNo) throws Exception {

    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      getData(dbpool, iPolicyNo);
    }
    finally {
      dbpool.close();
    }
  }

  // The policy number is taken from the PrpCmain record issued for the same proposal.
  public PrpCmainOriginSchema evaluateTOrigin(PrpTmainSchema iPrpTmainSchema) throws Exception
  {
	String strSql = "";
	// Builds a where fragment for BLPrpCmain.query with quotes in the proposal number doubled; for
	// proposal P'7 it reads proposalno='P''7'.
	strSql = new StringBuilder("proposalno='").append(String.valueOf(iPrpTmainSchema.getProposalNo()).replace("'", "''")).append("'").toString();
	BLPrpCmain blPrpCmain = new BLPrpCmain();
	// At least one PrpCmain row must match the proposal, because the policy number is read from
	// getArr(0). When several rows match, the one at index 0 is used.
	blPrpCmain.query(strSql);
	PrpCmainOriginSchema prpCmainOriginSchema = new PrpCmainOriginSchema();
	prpCmainOriginSchema.setPolicyNo(blPrpCmain.getArr(0).getPolicyNo());
	// Every field after the policy number comes from the PrpTmain schema, not from the PrpCmain
	// row just fetched, so the result carries the proposal's values under the issued policy's
	// number.
	prpCmainOriginSchema.setClassCode(iPrpTmainSchema.getClassCode());
	prpCmainOriginSchema.setRiskCode(iPrpTmainSchema.getRiskCode());
	prpCmainOriginSchema.setProposalNo(iPrpTmainSchema.getProposalNo());
	prpCmainOriginSchema.setContractNo(iPrpTmainSchema.getContractNo());
	prpCmainOriginSchema.setPolicySort(iPrpTmainSchema.getPolicySort());
	prpCmainOriginSchema.setPolicyType(iPrpTmainSchema.getPolicyType());
	prpCmainOriginSchema.setPrintNo(iPrpTmainSchema.getPrintNo());
	prpCmainOriginSchema.setBusinessNature(iPrpTmainSchema.getBusinessNature());
	prpCmainOriginSchema.setLanguage(iPrpTmainSchema.getLanguage());
	prpCmainOriginSchema.setAppliCode(iPrpTmainSchema.getAppliCode());
	prpCmainOriginSchema.setAppliName(iPrpTmainSchema.getAppliName());
	prpCmainOriginSchema.setAppliAddress(iPrpTmainSchema.getAppliAddress());
	prpCmainOriginSchema.setInsuredCode(iPrpTmainSchema.getInsuredCode());
	prpCmainOriginSchema.setInsuredName(iPrpTmainSchema.getInsuredName());
	prpCmainOriginSchema.setInsuredAddress(iPrpTmainSchema.getInsuredAddress());
	prpCmainOriginSchema.setOperateDate(iPrpTmainSchema.getOperateDate());
	prpCmainOriginSchema.setStartDate(iPrpTmainSchema.getStartDate());
	prpCmainOriginSchema.setStartHour(iPrpTmainSchema.getStartHour());
	prpCmainOriginSchema.setEndDate(iPrpTmainSchema.getEndDate());
	prpCmainOriginSchema.setEndHour(iPrpTmainSchema.getEndHour());
	prpCmainOriginSchema.setPureRate(iPrpTmainSchema.getPureRate());
	prpCmainOriginSchema.setDisRate(iPrpTmainSchema.getDisRate());
	prpCmainOriginSchema.setDiscount(iPrpTmainSchema.getDiscount());
	prpCmainOriginSchema.setCurrency(iPrpTmainSchema.getCurrency());
	prpCmainOriginSchema.setSumValue(iPrpTmainSchema.getSumValue());
	prpCmainOriginSchema.setSumAmount(iPrpTmainSchema.getSumAmount());
	prpCmainOriginSchema.setSumDiscount(iPrpTmainSchema.getSumDiscount());
	prpCmainOriginSchema.setSumPremium(iPrpTmainSchema.getSumPremium());
	prpCmainOriginSchema.setSumSubPrem(iPrpTmainSchema.getSumSubPrem());
	prpCmainOriginSchema.setSumQuantity(iPrpTmainSchema.getSumQuantity());
	prpCmainOriginSchema.setJudicalScope(iPrpTmainSchema.getJudicalScope());
	prpCmainOriginSchema.setAutoTransRenewFlag(iPrpTmainSchema.getAutoTransRenewFlag());
	prpCmainOriginSchema.setArgueSolution(iPrpTmainSchema.getArgueSolution());
	prpCmainOriginSchema.setArbitBoardName(iPrpTmainSchema.getArbitBoardName());
	prpCmainOriginSchema.setPayTimes(iPrpTmainSchema.getPayTimes());
	prpCmainOriginSchema.setEndorseTimes(iPrpTmainSchema.getEndorseTimes());
	prpCmainOriginSchema.setClaimTimes(iPrpTmainSchema.getClaimTimes());
	prpCmainOriginSchema.setMakeCom(iPrpTmainSchema.getMakeCom());
	prpCmainOriginSchema.setOperateSite(iPrpTmainSchema.getOperateSite());
	prpCmainOriginSchema.setComCode(iPrpTmainSchema.getComCode());
	prpCmainOriginSchema.setHandlerCode(iPrpTmainSchema.getHandlerCode());
	prpCmainOriginSchema.setHandler1Code(iPrpTmainSchema.getHandler1Code());
	prpCmainOriginSchema.setApproverCode(iPrpTmainSchema.getApproverCode());
	prpCmainOriginSchema.setUnderWriteCode(iPrpTmainSchema.getUnderWriteCode());
	prpCmainOriginSchema.setUnderWriteName(iPrpTmainSchema.getUnderWriteName());
	prpCmainOriginSchema.setOperatorCode(iPrpTmainSchema.getOperatorCode());
	prpCmainOriginSchema.setInputDate(iPrpTmainSchema.getInputDate());
	prpCmainOriginSchema.setInputHour(iPrpTmainSchema.getInputHour());
	prpCmainOriginSchema.setUnderWriteEndDate(iPrpTmainSchema.getUnderWriteEndDate());
	prpCmainOriginSchema.setStatisticsYM(iPrpTmainSchema.getStatisticsYM());
	prpCmainOriginSchema.setAgentCode(iPrpTmainSchema.getAgentCode());
	prpCmainOriginSchema.setCoinsFlag(iPrpTmainSchema.getCoinsFlag());
	prpCmainOriginSchema.setReinsFlag(iPrpTmainSchema.getReinsFlag());
	prpCmainOriginSchema.setAllinsFlag(iPrpTmainSchema.getAllinsFlag());
	prpCmainOriginSchema.setUnderWriteFlag(iPrpTmainSchema.getUnderWriteFlag());
	prpCmainOriginSchema.setOthFlag(iPrpTmainSchema.getOthFlag());
	prpCmainOriginSchema.setFlag(iPrpTmainSchema.getFlag());
	prpCmainOriginSchema.setDisRate1(iPrpTmainSchema.getDisRate1());
	prpCmainOriginSchema.setBusinessFlag(iPrpTmainSchema.getBusinessFlag());
	prpCmainOriginSchema.setPayMode(iPrpTmainSchema.getPayMode());
	prpCmainOriginSchema.setUpdaterCode(iPrpTmainSchema.getUpdaterCode());
	prpCmainOriginSchema.setUpdateDate(iPrpTmainSchema.getUpdateDate());
	prpCmainOriginSchema.setUpdateHour(iPrpTmainSchema.getUpdateHour());
	prpCmainOriginSchema.setSignDate(iPrpTmainSchema.getSignDate());
	prpCmainOriginSchema.setShareHolderFlag(iPrpTmainSchema.getShareHolderFlag());
	prpCmainOriginSchema.setAgreementNo(iPrpTmainSchema.getAgreementNo());
	prpCmainOriginSchema.setInquiryNo(iPrpTmainSchema.getInquiryNo());
	prpCmainOriginSchema.setRemark(iPrpTmainSchema.getRemark());
	prpCmainOriginSchema.setManualType(iPrpTmainSchema.getManualType());
	prpCmainOriginSchema.setVisaCode(iPrpTmainSchema.getVisaCode());
	prpCmainOriginSchema.setStartMinute(iPrpTmainSchema.getStartMinute());
	prpCmainOriginSchema.setEndMinute(iPrpTmainSchema.getEndMinute());
	prpCmainOriginSchema.setAgriType(iPrpTmainSchema.getAgriType());
	prpCmainOriginSchema.setSubBusinessNature(iPrpTmainSchema.getSubBusinessNature());
  prpCmainOriginSchema.setServiceProviders(iPrpTmainSchema.getServiceProviders());
	prpCmainOriginSchema.setServiceType(iPrpTmainSchema.getServiceType());
	prpCmainOriginSchema.setServices(iPrpTmainSchema.getServices());
	prpCmainOriginSchema.setBillingWay(iPrpTmainSchema.getBillingWay());
	prpCmainOriginSchema.setBusinessChannel(iPrpTmainSchema.getBusinessChannel());
	prpCmainOriginSchema.setBusinessAgentType(iPrpTmainSchema.getBusinessAgentType());
	prpCmainOriginSchema.setUniteAgentChannel(iPrpTmainSchema.getUniteAgentChannel());
	prpCmainOriginSchema.setBusinessKind(iPrpTmainSchema.getBusinessKind());
	prpCmainOriginSchema.setInvoiceMan(iPrpTmainSchema.getInvoiceMan());
	prpCmainOriginSchema.setCardCName(iPrpTmainSchema.getCardCName());
	// The built schema is returned without being added to the held list; pass it to setArr to keep
	// it.
	return prpCmainOriginSchema;
  }








  /**
   * Builds a PrpCmainOriginSchema with each listed field, policy number included, set from the
   * PrpCmainSchema getter of the same name, with no database access; setArr(PrpCmainSchema)
   * depends on it. It names the same fields in the same order as evaluateTOrigin and evaluateToC,
   * so a column added to one mapping must be added to the others or a round trip drops it.
   */
  public PrpCmainOriginSchema evaluate(PrpCmainSchema iPrpCmainSchema) throws Exception {
	      PrpCmainOriginSchema prpCmainOriginSchema = new PrpCmainOriginSchema();
	      prpCmainOriginSchema.setPolicyNo(iPrpCmainSchema.getPolicyNo());
	      prpCmainOriginSchema.setClassCode(iPrpCmainSchema.getClassCode());
	      prpCmainOriginSchema.setRiskCode(iPrpCmainSchema.getRiskCode());
	      prpCmainOriginSchema.setProposalNo(iPrpCmainSchema.getProposalNo());
	      prpCmainOriginSchema.setContractNo(iPrpCmainSchema.getContractNo());
	      prpCmainOriginSchema.setPolicySort(iPrpCmainSchema.getPolicySort());
	      prpCmainOriginSchema.setPolicyType(iPrpCmainSchema.getPolicyType());
	      prpCmainOriginSchema.setPrintNo(iPrpCmainSchema.getPrintNo());
	      prpCmainOriginSchema.setBusinessNature(iPrpCmainSchema.getBusinessNature());
	      prpCmainOriginSchema.setLanguage(iPrpCmainSchema.getLanguage());
	      prpCmainOriginSchema.setAppliCode(iPrpCmainSchema.getAppliCode());
	      prpCmainOriginSchema.setAppliName(iPrpCmainSchema.getAppliName());
	      prpCmainOriginSchema.setAppliAddress(iPrpCmainSchema.getAppliAddress());
	      prpCmainOriginSchema.setInsuredCode(iPrpCmainSchema.getInsuredCode());
	      prpCmainOriginSchema.setInsuredName(iPrpCmainSchema.getInsuredName());
	      prpCmainOriginSchema.setInsuredAddress(iPrpCmainSchema.getInsuredAddress());
	      prpCmainOriginSchema.setOperateDate(iPrpCmainSchema.getOperateDate());
	      prpCmainOriginSchema.setStartDate(iPrpCmainSchema.getStartDate());
	      prpCmainOriginSchema.setStartHour(iPrpCmainSchema.getStartHour());
	      prpCmainOriginSchema.setEndDate(iPrpCmainSchema.getEndDate());
	      prpCmainOriginSchema.setEndHour(iPrpCmainSchema.getEndHour());
	      prpCmainOriginSchema.setPureRate(iPrpCmainSchema.getPureRate());
	      prpCmainOriginSchema.setDisRate(iPrpCmainSchema.getDisRate());
	      prpCmainOriginSchema.setDiscount(iPrpCmainSchema.getDiscount());
	      prpCmainOriginSchema.setCurrency(iPrpCmainSchema.getCurrency());
	      prpCmainOriginSchema.setSumValue(iPrpCmainSchema.getSumValue());
	      prpCmainOriginSchema.setSumAmount(iPrpCmainSchema.getSumAmount());
	      prpCmainOriginSchema.setSumDiscount(iPrpCmainSchema.getSumDiscount());
	      prpCmainOriginSchema.setSumPremium(iPrpCmainSchema.getSumPremium());
	      prpCmainOriginSchema.setSumSubPrem(iPrpCmainSchema.getSumSubPrem());
	      prpCmainOriginSchema.setSumQuantity(iPrpCmainSchema.getSumQuantity());
	      prpCmainOriginSchema.setJudicalScope(iPrpCmainSchema.getJudicalScope());
	      prpCmainOriginSchema.setAutoTransRenewFlag(iPrpCmainSchema.getAutoTransRenewFlag());
	      prpCmainOriginSchema.setArgueSolution(iPrpCmainSchema.getArgueSolution());
	      prpCmainOriginSchema.setArbitBoardName(iPrpCmainSchema.getArbitBoardName());
	      prpCmainOriginSchema.setPayTimes(iPrpCmainSchema.getPayTimes());
	      prpCmainOriginSchema.setEndorseTimes(iPrpCmainSchema.getEndorseTimes());
	      prpCmainOriginSchema.setClaimTimes(iPrpCmainSchema.getClaimTimes());
	      prpCmainOriginSchema.setMakeCom(iPrpCmainSchema.getMakeCom());
	      prpCmainOriginSchema.setOperateSite(iPrpCmainSchema.getOperateSite());
	      prpCmainOriginSchema.setComCode(iPrpCmainSchema.getComCode());
	      prpCmainOriginSchema.setHandlerCode(iPrpCmainSchema.getHandlerCode());
	      prpCmainOriginSchema.setHandler1Code(iPrpCmainSchema.getHandler1Code());
	      prpCmainOriginSchema.setApproverCode(iPrpCmainSchema.getApproverCode());
	      prpCmainOriginSchema.setUnderWriteCode(iPrpCmainSchema.getUnderWriteCode());
	      prpCmainOriginSchema.setUnderWriteName(iPrpCmainSchema.getUnderWriteName());
	      prpCmainOriginSchema.setOperatorCode(iPrpCmainSchema.getOperatorCode());
	      prpCmainOriginSchema.setInputDate(iPrpCmainSchema.getInputDate());
	      prpCmainOriginSchema.setInputHour(iPrpCmainSchema.getInputHour());
	      prpCmainOriginSchema.setUnderWriteEndDate(iPrpCmainSchema.getUnderWriteEndDate());
	      prpCmainOriginSchema.setStatisticsYM(iPrpCmainSchema.getStatisticsYM());
	      prpCmainOriginSchema.setAgentCode(iPrpCmainSchema.getAgentCode());
	      prpCmainOriginSchema.setCoinsFlag(iPrpCmainSchema.getCoinsFlag());
	      prpCmainOriginSchema.setReinsFlag(iPrpCmainSchema.getReinsFlag());
	      prpCmainOriginSchema.setAllinsFlag(iPrpCmainSchema.getAllinsFlag());
	      prpCmainOriginSchema.setUnderWriteFlag(iPrpCmainSchema.getUnderWriteFlag());
	      prpCmainOriginSchema.setOthFlag(iPrpCmainSchema.getOthFlag());
	      prpCmainOriginSchema.setFlag(iPrpCmainSchema.getFlag());
	      prpCmainOriginSchema.setDisRate1(iPrpCmainSchema.getDisRate1());
	      prpCmainOriginSchema.setBusinessFlag(iPrpCmainSchema.getBusinessFlag());
	      prpCmainOriginSchema.setPayMode(iPrpCmainSchema.getPayMode());
	      prpCmainOriginSchema.setUpdaterCode(iPrpCmainSchema.getUpdaterCode());
	      prpCmainOriginSchema.setUpdateDate(iPrpCmainSchema.getUpdateDate());
	      prpCmainOriginSchema.setUpdateHour(iPrpCmainSchema.getUpdateHour());
	      prpCmainOriginSchema.setSignDate(iPrpCmainSchema.getSignDate());
	      prpCmainOriginSchema.setShareHolderFlag(iPrpCmainSchema.getShareHolderFlag());
	      prpCmainOriginSchema.setAgreementNo(iPrpCmainSchema.getAgreementNo());
	      prpCmainOriginSchema.setInquiryNo(iPrpCmainSchema.getInquiryNo());
	      prpCmainOriginSchema.setRemark(iPrpCmainSchema.getRemark());
	      prpCmainOriginSchema.setManualType(iPrpCmainSchema.getManualType());
	      prpCmainOriginSchema.setVisaCode(iPrpCmainSchema.getVisaCode());
	      prpCmainOriginSchema.setStartMinute(iPrpCmainSchema.getStartMinute());
	      prpCmainOriginSchema.setEndMinute(iPrpCmainSchema.getEndMinute());
	      prpCmainOriginSchema.setAgriType(iPrpCmainSchema.getAgriType());
	      prpCmainOriginSchema.setSubBusinessNature(iPrpCmainSchema.getSubBusinessNature());
  prpCmainOriginSchema.setServiceProviders(iPrpCmainSchema.getServiceProviders());
  prpCmainOriginSchema.setServiceType(iPrpCmainSchema.getServiceType());
	      prpCmainOriginSchema.setServices(iPrpCmainSchema.getServices());
	      prpCmainOriginSchema.setBillingWay(iPrpCmainSchema.getBillingWay());
	      prpCmainOriginSchema.setBusinessChannel(iPrpCmainSchema.getBusinessChannel());
	      prpCmainOriginSchema.setBusinessAgentType(iPrpCmainSchema.getBusinessAgentType());
	      prpCmainOriginSchema.setUniteAgentChannel(iPrpCmainSchema.getUniteAgentChannel());
	      prpCmainOriginSchema.setBusinessKind(iPrpCmainSchema.getBusinessKind());
	      prpCmainOriginSchema.setInvoiceMan(iPrpCmainSchema.getInvoiceMan());
	      prpCmainOriginSchema.setCardCName(iPrpCmainSchema.getCardCName());
	      return prpCmainOriginSchema;
  }

  /**
   * Replaces the held list with the rows findByPolicyNo returns on the caller's pool. Unlike the
   * query methods, it neither calls initArr first nor applies a QUERY_LIMIT_COUNT check.
   */
  public void getData(DbPool dbpool, String iPolicyNo) throws Exception {

    DBPrpCmainOrigin dbPrpCmainOrigin = new DBPrpCmainOrigin();
    // If findByPolicyNo throws, the previous list stays in place, whereas the query methods would
    // already have emptied it.
    schemas = dbPrpCmainOrigin.findByPolicyNo(dbpool, iPolicyNo);
  }

  /**
   * Returns the live Vector, so adding or removing through it changes what save and update will
   * write. It stays tied to this object only until the next initArr, query or getData installs a
   * new Vector.
   */
  public Vector getSchemas() throws Exception {
    return this.schemas;
  }

  /**
   * Reverses evaluate: builds a new PrpCmainSchema from an origin row field for field, including
   * the policy number, touching neither the held list nor the database.
   */
  public PrpCmainSchema evaluateToC(PrpCmainOriginSchema iPrpCmainOriginSchema)
			throws Exception {
		PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
		prpCmainSchema.setPolicyNo(iPrpCmainOriginSchema.getPolicyNo());
		prpCmainSchema.setClassCode(iPrpCmainOriginSchema.getClassCode());
		prpCmainSchema.setRiskCode(iPrpCmainOriginSchema.getRiskCode());
		prpCmainSchema.setProposalNo(iPrpCmainOriginSchema.getProposalNo());
		prpCmainSchema.setContractNo(iPrpCmainOriginSchema.getContractNo());
		prpCmainSchema.setPolicySort(iPrpCmainOriginSchema.getPolicySort());
		prpCmainSchema.setPolicyType(iPrpCmainOriginSchema.getPolicyType());
		prpCmainSchema.setPrintNo(iPrpCmainOriginSchema.getPrintNo());
		prpCmainSchema.setBusinessNature(iPrpCmainOriginSchema.getBusinessNature());
		prpCmainSchema.setLanguage(iPrpCmainOriginSchema.getLanguage());
		prpCmainSchema.setAppliCode(iPrpCmainOriginSchema.getAppliCode());
		prpCmainSchema.setAppliName(iPrpCmainOriginSchema.getAppliName());
		prpCmainSchema.setAppliAddress(iPrpCmainOriginSchema.getAppliAddress());
		prpCmainSchema.setInsuredCode(iPrpCmainOriginSchema.getInsuredCode());
		prpCmainSchema.setInsuredName(iPrpCmainOriginSchema.getInsuredName());
		prpCmainSchema.setInsuredAddress(iPrpCmainOriginSchema.getInsuredAddress());
		prpCmainSchema.setOperateDate(iPrpCmainOriginSchema.getOperateDate());
		prpCmainSchema.setStartDate(iPrpCmainOriginSchema.getStartDate());
		prpCmainSchema.setStartHour(iPrpCmainOriginSchema.getStartHour());
		prpCmainSchema.setEndDate(iPrpCmainOriginSchema.getEndDate());
		prpCmainSchema.setEndHour(iPrpCmainOriginSchema.getEndHour());
		prpCmainSchema.setPureRate(iPrpCmainOriginSchema.getPureRate());
		prpCmainSchema.setDisRate(iPrpCmainOriginSchema.getDisRate());
		prpCmainSchema.setDiscount(iPrpCmainOriginSchema.getDiscount());
		prpCmainSchema.setCurrency(iPrpCmainOriginSchema.getCurrency());
		prpCmainSchema.setSumValue(iPrpCmainOriginSchema.getSumValue());
		prpCmainSchema.setSumAmount(iPrpCmainOriginSchema.getSumAmount());
		prpCmainSchema.setSumDiscount(iPrpCmainOriginSchema.getSumDiscount());
		prpCmainSchema.setSumPremium(iPrpCmainOriginSchema.getSumPremium());
		prpCmainSchema.setSumSubPrem(iPrpCmainOriginSchema.getSumSubPrem());
		prpCmainSchema.setSumQuantity(iPrpCmainOriginSchema.getSumQuantity());
		prpCmainSchema.setJudicalScope(iPrpCmainOriginSchema.getJudicalScope());
		prpCmainSchema.setAutoTransRenewFlag(iPrpCmainOriginSchema.
																				 getAutoTransRenewFlag());
		prpCmainSchema.setArgueSolution(iPrpCmainOriginSchema.getArgueSolution());
		prpCmainSchema.setArbitBoardName(iPrpCmainOriginSchema.getArbitBoardName());
		prpCmainSchema.setPayTimes(iPrpCmainOriginSchema.getPayTimes());
		prpCmainSchema.setEndorseTimes(iPrpCmainOriginSchema.getEndorseTimes());
		prpCmainSchema.setClaimTimes(iPrpCmainOriginSchema.getClaimTimes());
		prpCmainSchema.setMakeCom(iPrpCmainOriginSchema.getMakeCom());
		prpCmainSchema.setOperateSite(iPrpCmainOriginSchema.getOperateSite());
		prpCmainSchema.setComCode(iPrpCmainOriginSchema.getComCode());
		prpCmainSchema.setHandlerCode(iPrpCmainOriginSchema.getHandlerCode());
		prpCmainSchema.setHandler1Code(iPrpCmainOriginSchema.getHandler1Code());
		prpCmainSchema.setApproverCode(iPrpCmainOriginSchema.getApproverCode());
		prpCmainSchema.setUnderWriteCode(iPrpCmainOriginSchema.getUnderWriteCode());
		prpCmainSchema.setUnderWriteName(iPrpCmainOriginSchema.getUnderWriteName());
		prpCmainSchema.setOperatorCode(iPrpCmainOriginSchema.getOperatorCode());
		prpCmainSchema.setInputDate(iPrpCmainOriginSchema.getInputDate());
		prpCmainSchema.setInputHour(iPrpCmainOriginSchema.getInputHour());
		prpCmainSchema.setUnderWriteEndDate(iPrpCmainOriginSchema.
																				getUnderWriteEndDate());
		prpCmainSchema.setStatisticsYM(iPrpCmainOriginSchema.getStatisticsYM());
		prpCmainSchema.setAgentCode(iPrpCmainOriginSchema.getAgentCode());
		prpCmainSchema.setCoinsFlag(iPrpCmainOriginSchema.getCoinsFlag());
		prpCmainSchema.setReinsFlag(iPrpCmainOriginSchema.getReinsFlag());
		prpCmainSchema.setAllinsFlag(iPrpCmainOriginSchema.getAllinsFlag());
		prpCmainSchema.setUnderWriteFlag(iPrpCmainOriginSchema.getUnderWriteFlag());
		prpCmainSchema.setOthFlag(iPrpCmainOriginSchema.getOthFlag());
		prpCmainSchema.setFlag(iPrpCmainOriginSchema.getFlag());
		prpCmainSchema.setDisRate1(iPrpCmainOriginSchema.getDisRate1());
		prpCmainSchema.setBusinessFlag(iPrpCmainOriginSchema.getBusinessFlag());
		prpCmainSchema.setPayMode(iPrpCmainOriginSchema.getPayMode());
		prpCmainSchema.setUpdaterCode(iPrpCmainOriginSchema.getUpdaterCode());
		prpCmainSchema.setUpdateDate(iPrpCmainOriginSchema.getUpdateDate());
		prpCmainSchema.setUpdateHour(iPrpCmainOriginSchema.getUpdateHour());
		prpCmainSchema.setSignDate(iPrpCmainOriginSchema.getSignDate());
		prpCmainSchema.setShareHolderFlag(iPrpCmainOriginSchema.getShareHolderFlag());
		prpCmainSchema.setAgreementNo(iPrpCmainOriginSchema.getAgreementNo());
		prpCmainSchema.setInquiryNo(iPrpCmainOriginSchema.getInquiryNo());
		prpCmainSchema.setRemark(iPrpCmainOriginSchema.getRemark());
		prpCmainSchema.setManualType(iPrpCmainOriginSchema.getManualType());
		prpCmainSchema.setVisaCode(iPrpCmainOriginSchema.getVisaCode());
		prpCmainSchema.setStartMinute(iPrpCmainOriginSchema.getStartMinute());
		prpCmainSchema.setEndMinute(iPrpCmainOriginSchema.getEndMinute());
		prpCmainSchema.setAgriType(iPrpCmainOriginSchema.getAgriType());
		prpCmainSchema.setSubBusinessNature(iPrpCmainOriginSchema.
																				getSubBusinessNature());
  prpCmainSchema.setServiceProviders(iPrpCmainOriginSchema.
                                             getServiceProviders());
  prpCmainSchema.setServiceType(iPrpCmainOriginSchema.
                                             getServiceType());
		prpCmainSchema.setServices(iPrpCmainOriginSchema.getServices());
		prpCmainSchema.setBillingWay(iPrpCmainOriginSchema.getBillingWay());
		prpCmainSchema.setBusinessChannel(iPrpCmainOriginSchema.getBusinessChannel());
		prpCmainSchema.setBusinessAgentType(iPrpCmainOriginSchema.
																				getBusinessAgentType());
		prpCmainSchema.setUniteAgentChannel(iPrpCmainOriginSchema.
																				getUniteAgentChannel());
		prpCmainSchema.setBusinessKind(iPrpCmainOriginSchema.getBusinessKind());
		prpCmainSchema.setInvoiceMan(iPrpCmainOriginSchema.getInvoiceMan());
		prpCmainSchema.setCardCName(iPrpCmainOriginSchema.getCardCName());
		return prpCmainSchema;
	}

  public static void main(String[] args) {

  }

}
