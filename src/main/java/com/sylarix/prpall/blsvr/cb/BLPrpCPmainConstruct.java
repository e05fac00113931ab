/*
 * Keeps an in-memory list of PrpCPmainConstruct records and carries it between the database and
 * callers. Queries and getData swap in rows fetched through DBPrpCPmainConstruct, save inserts the
 * whole list and cancel deletes one policy's rows. The save, cancel and getData overloads that
 * take no DbPool open a pool on the DDCCDATASOURCE source and close it in finally, with save and
 * cancel wrapping their writes in a transaction, whereas the DbPool overloads leave both to the
 * caller. Evaluate and PEvaluateC copy other construct record types into new records, and setArr,
 * setPolicyNo and search adjust or look up the held list.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainConstruct;
import com.sylarix.prpall.schema.PrpCPmainConstructSchema;
import com.sylarix.prpall.schema.PrpPmainConstructSchema;
import com.sylarix.prpall.schema.PrpTmainConstructSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPmainConstruct
{
  /**
   * The one piece of state: fetch methods assign a new Vector here, so anything held before a
   * query or getData is lost, and getSchemas hands out this same object.
   */
  private Vector schemas = new Vector();

  public void initArr() throws Exception{
	  schemas = new Vector();
  }

  /**
   * Appends at the end, so the record's index equals the size before the call.
   */
  public void setArr(PrpCPmainConstructSchema iPrpCPmainConstructSchema) throws Exception{
   try{
	   schemas.add(iPrpCPmainConstructSchema);
   }
   catch(Exception e){
	   throw e;
   }

  }

  /**
   * Casts the stored element back to its record type; a bad index surfaces as
   * ArrayIndexOutOfBoundsException through the rethrowing catch.
   */
  public PrpCPmainConstructSchema getArr(int index) throws Exception{
	  PrpCPmainConstructSchema prpCmainConstructSchema = null;
	  try{
		  prpCmainConstructSchema = (PrpCPmainConstructSchema)schemas.get(index);
	  }
	  catch(Exception e){
		  throw e;
	  }
	  return prpCmainConstructSchema;

  }

  /**
   * Later entries shift down by one, so indices from an earlier search may no longer point at the
   * same record.
   */
  public void remove(int index) throws Exception{

	  try{
	  	schemas.remove(index);
	  }
	  catch(Exception e){
	  	throw e;
	  }
	  }


  public int getSize() throws Exception{
	  return schemas.size();
  }


  public void query(String iWherePart)  throws UserException, Exception{
	    // Reads the row limit from QUERY_LIMIT_COUNT, trimming it so padding in the setting does
	    // not make Integer.parseInt fail.
	    query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	  }

	  public void query(String iWherePart,int iLimitCount) throws UserException, Exception
	  {
	    String strSqlStatement = "";
	    DBPrpCPmainConstruct dbPrpCPmainConstruct = new DBPrpCPmainConstruct();
	    // The count query runs only when the limit is positive; e.g. limit 200 with 201 matches
	    // throws UserException before the list is touched, and limit 0 skips the check.
	    if ((iLimitCount > 0) && (dbPrpCPmainConstruct.getCount(iWherePart) > iLimitCount))
	      throw new UserException(-98, -1003, "BLPrpCPmainConstruct.query");
	    initArr();
	    // The condition text is appended as-is after WHERE and must be valid SQL on its own.
	    strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPmainConstruct WHERE ").append(iWherePart).toString();
	    schemas = dbPrpCPmainConstruct.findByConditions(strSqlStatement);
	  }
	  
	  public void query(DbPool dbpool,String iWherePart) throws UserException, Exception
	  {
	    query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	  }

	  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception
	  {
	    String strSqlStatement = "";
	    DBPrpCPmainConstruct dbPrpCPmainConstruct = new DBPrpCPmainConstruct();
	    // Same limit rule as above; here the fetch goes through the caller's pool.
	    if ((iLimitCount > 0) && (dbPrpCPmainConstruct.getCount(iWherePart) > iLimitCount)){
	      throw new UserException(-98, -1003, "BLPrpCPmainConstruct.query");
	    }
	    initArr();
	    strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPmainConstruct WHERE ").append(iWherePart).toString();
	    schemas = dbPrpCPmainConstruct.findByConditions(dbpool,strSqlStatement);
	  }
	  
	  /**
	   * Every held record is inserted in order by one reused DB object; with no transaction
	   * handling here, a mid-list failure relies on the caller to undo earlier inserts. An empty
	   * list does nothing.
	   */
	  public void save(DbPool dbpool) throws Exception{
		  DBPrpCPmainConstruct dbPrpCPmainConstruct = new DBPrpCPmainConstruct();
		  int i=0;		  
		  for (i=0;i<schemas.size();i++){
			  dbPrpCPmainConstruct.setSchema((PrpCPmainConstructSchema)schemas.get(i));
			  dbPrpCPmainConstruct.insert(dbpool);			  
		  }
	  }
	  
	  public void save() throws Exception{
		  DbPool dbpool = new DbPool();
		  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  try{
			  // Begin, save and commit form one unit: on any exception the transaction is rolled
			  // back before rethrowing, and the pool closes either way.
			  dbpool.beginTransaction();
			  save(dbpool);
			  dbpool.commitTransaction();
		  }
		  catch(Exception e){
			  dbpool.rollbackTransaction();
			  throw e;
		  }
		  finally{
			  dbpool.close();
		  }			  
	  }
	  
	  public void cancel(DbPool dbpool,String iPolicyNo) throws Exception{
		  String strSqlStatement = "";
		  // escape quotes so the policy number stays inside the SQL literal
		  String safePolicyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
		  // Example: policy AB'1 yields DELETE FROM PrpCPmainConstruct WHERE PolicyNo= 'AB''1'.
		  strSqlStatement = new StringBuilder(" DELETE FROM PrpCPmainConstruct WHERE PolicyNo= '").append(safePolicyNo).append("'").toString();
		  dbpool.delete(strSqlStatement);
		  
	  }
	  
	  /**
	   * Owns its pool and transaction, so the delete is committed alone or rolled back on failure.
	   */
	  public void cancel(String iPolicyNo) throws Exception{
		  DbPool dbpool = new DbPool();
		  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  try{
			  dbpool.beginTransaction();
			  cancel(dbpool,iPolicyNo);
			  dbpool.commitTransaction();
		  }
		  catch(Exception e){
			  dbpool.rollbackTransaction();
			  throw e;
		  }
		  finally{
			  dbpool.close();
		  }
	  }
	  
	  /**
	   * Opens a pool only for the read and closes it in finally, even when the fetch throws.
	   */
	  public void getData(String iPolicyNo) throws Exception{
		  DbPool dbpool = new DbPool();
		  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  try{
			  getData(dbpool,iPolicyNo);
		  }
		  finally{
			  dbpool.close();
		  }
	  }
	  
	  public void getData(DbPool dbpool,String iPolicyNo) throws Exception{
		  DBPrpCPmainConstruct dbPrpCPmainConstruct = new DBPrpCPmainConstruct();
		  // Overwrites the list with the fetched rows for this policy.
		  schemas = dbPrpCPmainConstruct.findByPolicyNo(dbpool,iPolicyNo);
		  
	  }
	  
	  /**
	   * The returned Vector is the field itself, so callers that modify it modify this object.
	   */
	  public Vector getSchemas() throws Exception{
		  return schemas;
	  }
	  
	  /**
	   * Copies the source's fields one by one into a fresh record but takes the policy number from
	   * strPolicyNo, not the source; the result is returned only, never added to the list or
	   * saved.
	   */
	  public PrpCPmainConstructSchema Evaluate(PrpTmainConstructSchema iPrpTmainConstructSchema,String strPolicyNo) throws Exception
	  {
		  PrpCPmainConstructSchema prpCmainConstructSchema = new PrpCPmainConstructSchema();
		  prpCmainConstructSchema.setPolicyNo(strPolicyNo);
		  prpCmainConstructSchema.setRiskCode(iPrpTmainConstructSchema.getRiskCode());
		  
		  prpCmainConstructSchema.setConstructName(iPrpTmainConstructSchema.getConstructName());
		  prpCmainConstructSchema.setConstructType(iPrpTmainConstructSchema.getConstructType());
		  prpCmainConstructSchema.setConstructAddress(iPrpTmainConstructSchema.getConstructAddress());
		  
		  prpCmainConstructSchema.setConstructStruct(iPrpTmainConstructSchema.getConstructStruct());
		  prpCmainConstructSchema.setConstructAge(iPrpTmainConstructSchema.getConstructAge());
		  prpCmainConstructSchema.setQuakeGrade(iPrpTmainConstructSchema.getQuakeGrade());
		  prpCmainConstructSchema.setPurpose(iPrpTmainConstructSchema.getPurpose());
		  prpCmainConstructSchema.setQuantity(iPrpTmainConstructSchema.getQuantity());
		  
		  prpCmainConstructSchema.setTestStartDate(iPrpTmainConstructSchema.getTestStartDate());
		  prpCmainConstructSchema.setTestEndDate(iPrpTmainConstructSchema.getTestEndDate());
		  prpCmainConstructSchema.setTestPeriod(iPrpTmainConstructSchema.getTestPeriod());
		  
		  prpCmainConstructSchema.setSetDate(iPrpTmainConstructSchema.getSetDate());
		  prpCmainConstructSchema.setStartFixDate(iPrpTmainConstructSchema.getStartFixDate());
		  prpCmainConstructSchema.setEndFixDate(iPrpTmainConstructSchema.getEndFixDate());
		  prpCmainConstructSchema.setStartAddDate(iPrpTmainConstructSchema.getStartAddDate());
		  prpCmainConstructSchema.setEndAddDate(iPrpTmainConstructSchema.getEndAddDate());
		  
		  prpCmainConstructSchema.setRemark(iPrpTmainConstructSchema.getRemark());
		  prpCmainConstructSchema.setRiskKind(iPrpTmainConstructSchema.getRiskKind());
		  prpCmainConstructSchema.setFlag(iPrpTmainConstructSchema.getFlag());
		  prpCmainConstructSchema.setAddAssureMonth(iPrpTmainConstructSchema.getAddAssureMonth());		  
		  
		  prpCmainConstructSchema.setTestTimeUnit(iPrpTmainConstructSchema.getAddTimeUnit());
		  prpCmainConstructSchema.setAddTimeUnit(iPrpTmainConstructSchema.getAddTimeUnit());

		  return prpCmainConstructSchema;		  
	  }
	  
	/**
	 * Sets one policy number on each held record in place, so a later save inserts them all under
	 * it.
	 */
	public void setPolicyNo(String iPolicyNo) throws Exception {
		int i = 0;
		PrpCPmainConstructSchema prpCmainConstructSchema = null;		
		for (i = 0; i < schemas.size(); i++) {
			prpCmainConstructSchema = new PrpCPmainConstructSchema();
			prpCmainConstructSchema = (PrpCPmainConstructSchema) schemas.get(i);
			prpCmainConstructSchema.setPolicyNo(iPolicyNo);
			schemas.set(i, prpCmainConstructSchema);
		}
	}	  
	
	  /**
	   * Mirrors Evaluate for a PrpPmainConstructSchema source, keeping the source's own policy
	   * number.
	   */
	  public PrpCPmainConstructSchema PEvaluateC(PrpPmainConstructSchema iPrpPmainConstructSchema) throws Exception
	  {
		  PrpCPmainConstructSchema prpCmainConstructSchema = new PrpCPmainConstructSchema();
		  prpCmainConstructSchema.setPolicyNo(iPrpPmainConstructSchema.getPolicyNo());
		  prpCmainConstructSchema.setRiskCode(iPrpPmainConstructSchema.getRiskCode());
		  
		  prpCmainConstructSchema.setConstructName(iPrpPmainConstructSchema.getConstructName());
		  prpCmainConstructSchema.setConstructType(iPrpPmainConstructSchema.getConstructType());
		  prpCmainConstructSchema.setConstructAddress(iPrpPmainConstructSchema.getConstructAddress());
		  prpCmainConstructSchema.setConstructAge(iPrpPmainConstructSchema.getConstructAge());
		  prpCmainConstructSchema.setConstructStruct(iPrpPmainConstructSchema.getConstructStruct());
		  
		  prpCmainConstructSchema.setQuakeGrade(iPrpPmainConstructSchema.getQuakeGrade());
		  prpCmainConstructSchema.setPurpose(iPrpPmainConstructSchema.getPurpose());
		  prpCmainConstructSchema.setQuantity(iPrpPmainConstructSchema.getQuantity());
		  
		  prpCmainConstructSchema.setTestStartDate(iPrpPmainConstructSchema.getTestStartDate());
		  prpCmainConstructSchema.setTestEndDate(iPrpPmainConstructSchema.getTestEndDate());
		  prpCmainConstructSchema.setTestPeriod(iPrpPmainConstructSchema.getTestPeriod());
		  
		  prpCmainConstructSchema.setSetDate(iPrpPmainConstructSchema.getSetDate());
		  prpCmainConstructSchema.setStartFixDate(iPrpPmainConstructSchema.getStartFixDate());
		  prpCmainConstructSchema.setEndFixDate(iPrpPmainConstructSchema.getEndFixDate());
		  prpCmainConstructSchema.setStartAddDate(iPrpPmainConstructSchema.getStartAddDate());
		  prpCmainConstructSchema.setEndAddDate(iPrpPmainConstructSchema.getEndAddDate());
		  
		  prpCmainConstructSchema.setRemark(iPrpPmainConstructSchema.getRemark());
		  prpCmainConstructSchema.setRiskKind(iPrpPmainConstructSchema.getRiskKind());
		  prpCmainConstructSchema.setFlag(iPrpPmainConstructSchema.getFlag());
		  
		  prpCmainConstructSchema.setAddAssureMonth(iPrpPmainConstructSchema.getAddAssureMonth());		  
		  
		  prpCmainConstructSchema.setTestTimeUnit(iPrpPmainConstructSchema.getTestTimeUnit());
		  prpCmainConstructSchema.setAddTimeUnit(iPrpPmainConstructSchema.getAddTimeUnit());
		  
		  return prpCmainConstructSchema;		  
	  }
	  
	  /**
	   * Matches on the trimmed stored number against the untrimmed argument and does not break on
	   * a hit, so the last match wins: stored X, Y, X searched for X returns 2; no match returns
	   * -1.
	   */
	  public int search(String iPolicyNo) throws Exception{
		  int icurr = 0;
		  int iFindFlag = 0;
		  for ( int i = 0;i<schemas.size();i++){
			  if (getArr(i).getPolicyNo().trim().equals(iPolicyNo)){
		  		iFindFlag =1;
		  		icurr = i;
		  	}
		  }
		  if (iFindFlag==0){
			  icurr =-1;
		  }
		  return icurr;		  
	  }
	  
	  /**
	   * Replaces the entry at icurr; Vector.set rejects an index outside the list, such as the -1
	   * search returns on a miss.
	   */
	  public void setArr(int icurr,PrpCPmainConstructSchema iprpCmainConstructSchema) throws Exception{
		  try{		  	
			  schemas.set(icurr,iprpCmainConstructSchema );
		  }
		  catch(Exception e){
			  throw e;
		  }

	  }

  public static void main(String[] args) {

  }

}
