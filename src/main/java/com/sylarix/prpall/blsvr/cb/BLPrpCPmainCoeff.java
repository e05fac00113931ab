/*
 * Holds an in-memory list of PrpCPmainCoeff records and moves it between the database and callers.
 * Query and getData replace the list with rows fetched through DBPrpCPmainCoeff, save inserts
 * every held record and cancel deletes a policy's rows. The save, cancel and getData overloads
 * without a DbPool open their own pool on the DDCCDATASOURCE source and close it when done, while
 * the DbPool overloads leave connection and transaction control to the caller. Evaluate and
 * PEvaluateC build new records from other record types without storing them.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainCoeff;
import com.sylarix.prpall.schema.PrpCPmainCoeffSchema;
import com.sylarix.prpall.schema.PrpPmainCoeffSchema;
import com.sylarix.prpall.schema.PrpTmainCoeffSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPmainCoeff
{
  /**
   * Shared list that every method reads or edits; query and getData replace it with the fetched
   * Vector, dropping earlier contents.
   */
  private Vector schemas = new Vector();

  public void initArr() throws Exception{
	  schemas = new Vector();
  }

  public void setArr(PrpCPmainCoeffSchema iPrpCPmainCoeffSchema) throws Exception{
   try{
	   schemas.add(iPrpCPmainCoeffSchema);
   }
   catch(Exception e){
	   throw e;
   }

  }

  /**
   * An index outside the list makes Vector.get throw ArrayIndexOutOfBoundsException, which the
   * catch rethrows unchanged.
   */
  public PrpCPmainCoeffSchema getArr(int index) throws Exception{
	  PrpCPmainCoeffSchema prpCmainCoeffSchema = null;
	  try{
		  prpCmainCoeffSchema = (PrpCPmainCoeffSchema)schemas.get(index);
	  }
	  catch(Exception e){
		  throw e;
	  }
	  return prpCmainCoeffSchema;

  }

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
	    // The QUERY_LIMIT_COUNT setting is trimmed before Integer.parseInt, which throws
	    // NumberFormatException on a non-numeric value before any database work.
	    query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	  }

	  public void query(String iWherePart,int iLimitCount) throws UserException, Exception
	  {
	    String strSqlStatement = "";
	    DBPrpCPmainCoeff dbPrpCPmainCoeff = new DBPrpCPmainCoeff();
	    // Only a positive limit is checked: with 500, 501 matching rows raise UserException and
	    // 500 proceed, while 0 or below fetches every row. A refused query leaves the old list in
	    // place.
	    if ((iLimitCount > 0) && (dbPrpCPmainCoeff.getCount(iWherePart) > iLimitCount))
	      throw new UserException(-98, -1003, "BLPrpCPmainCoeff.query");
	    initArr();
	    // iWherePart is appended verbatim after WHERE, so the caller supplies a complete SQL
	    // condition.
	    strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPmainCoeff WHERE ").append(iWherePart).toString();
	    schemas = dbPrpCPmainCoeff.findByConditions(strSqlStatement);
	  }

	  public void query(DbPool dbpool,String iWherePart) throws UserException, Exception
	  {
	    query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	  }

	  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception
	  {
	    String strSqlStatement = "";
	    DBPrpCPmainCoeff dbPrpCPmainCoeff = new DBPrpCPmainCoeff();
	    if ((iLimitCount > 0) && (dbPrpCPmainCoeff.getCount(iWherePart) > iLimitCount)){
	      throw new UserException(-98, -1003, "BLPrpCPmainCoeff.query");
	    }
	    initArr();
	    strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPmainCoeff WHERE ").append(iWherePart).toString();
	    schemas = dbPrpCPmainCoeff.findByConditions(dbpool,strSqlStatement);
	  }
	  
	  /**
	   * Inserts in list order, resetting the single DB object's schema before each insert; no
	   * transaction is handled here, so a failure midway leaves earlier inserts to the caller to
	   * roll back.
	   */
	  public void save(DbPool dbpool) throws Exception{		  
		  DBPrpCPmainCoeff dbPrpCPmainCoeff = new DBPrpCPmainCoeff();
		  int i=0;		  
		  for (i=0;i<schemas.size();i++){
			  dbPrpCPmainCoeff.setSchema((PrpCPmainCoeffSchema)schemas.get(i));
			  dbPrpCPmainCoeff.insert(dbpool);			  
		  }
	  }
	  
	  public void save() throws Exception{
		  DbPool dbpool = new DbPool();
		  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  try{
			  // One transaction covers the whole batch: an exception rolls everything back and is
			  // rethrown, and the pool is closed on both paths.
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
		  // For O'B the statement ends with PolicyNo= 'O''B'.
		  strSqlStatement = new StringBuilder(" DELETE FROM PrpCPmainCoeff WHERE PolicyNo= '").append(safePolicyNo).append("'").toString();
		  dbpool.delete(strSqlStatement);
		  
	  }
	  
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
	  
	  public void getData(String iPolicyNo) throws Exception{
		  DbPool dbpool = new DbPool();
		  // A read needs no transaction; the finally block still closes the pool if the lookup
		  // throws.
		  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  try{
			  getData(dbpool,iPolicyNo);
		  }
		  finally{
			  dbpool.close();
		  }
	  }
	  
	  public void getData(DbPool dbpool,String iPolicyNo) throws Exception{
		  DBPrpCPmainCoeff dbPrpCPmainCoeff = new DBPrpCPmainCoeff();
		  schemas = dbPrpCPmainCoeff.findByPolicyNo(dbpool,iPolicyNo);
		  
	  }
	  
	  /**
	   * Returns the live list rather than a copy, so edits through it change this object.
	   */
	  public Vector getSchemas() throws Exception{
		  return schemas;
	  }
	  
	  /**
	   * Builds a new record from the PrpTmainCoeffSchema fields under the given policy number; it
	   * is neither added to the list nor saved.
	   */
	  public PrpCPmainCoeffSchema Evaluate(PrpTmainCoeffSchema iPrpTmainCoeffSchema,String strPolicyNo) throws Exception
	  {
		  PrpCPmainCoeffSchema prpCmainCoeffSchema = new PrpCPmainCoeffSchema();
		  prpCmainCoeffSchema.setPolicyNo(strPolicyNo);
		  prpCmainCoeffSchema.setRiskCode(iPrpTmainCoeffSchema.getRiskCode());
		  prpCmainCoeffSchema.setCoefficient1(iPrpTmainCoeffSchema.getCoefficient1());
		  prpCmainCoeffSchema.setCoefficient2(iPrpTmainCoeffSchema.getCoefficient2());
		  prpCmainCoeffSchema.setCoefficient3(iPrpTmainCoeffSchema.getCoefficient3());
		  prpCmainCoeffSchema.setCoefficient4(iPrpTmainCoeffSchema.getCoefficient4());
		  prpCmainCoeffSchema.setCoefficient5(iPrpTmainCoeffSchema.getCoefficient5());
		  prpCmainCoeffSchema.setCoefficient6(iPrpTmainCoeffSchema.getCoefficient6());
		  prpCmainCoeffSchema.setRemark(iPrpTmainCoeffSchema.getRemark());
		  prpCmainCoeffSchema.setFlag(iPrpTmainCoeffSchema.getFlag());
		  return prpCmainCoeffSchema;		  
	  }
	  
	/**
	 * Overwrites the policy number of every held record in place; the set call stores the same
	 * object back.
	 */
	public void setPolicyNo(String iPolicyNo) throws Exception {
		int i = 0;
		PrpCPmainCoeffSchema prpCmainCoeffSchema = null;		
		for (i = 0; i < schemas.size(); i++) {
			prpCmainCoeffSchema = new PrpCPmainCoeffSchema();
			prpCmainCoeffSchema = (PrpCPmainCoeffSchema) schemas.get(i);
			prpCmainCoeffSchema.setPolicyNo(iPolicyNo);
			schemas.set(i, prpCmainCoeffSchema);
		}
	}	  
	
	  /**
	   * Same copy as Evaluate, but the policy number comes from the source record.
	   */
	  public PrpCPmainCoeffSchema PEvaluateC(PrpPmainCoeffSchema iPrpPmainCoeffSchema) throws Exception
	  {
		  PrpCPmainCoeffSchema prpCmainCoeffSchema = new PrpCPmainCoeffSchema();
		  prpCmainCoeffSchema.setPolicyNo(iPrpPmainCoeffSchema.getPolicyNo());
		  prpCmainCoeffSchema.setRiskCode(iPrpPmainCoeffSchema.getRiskCode());
		  prpCmainCoeffSchema.setCoefficient1(iPrpPmainCoeffSchema.getCoefficient1());
		  prpCmainCoeffSchema.setCoefficient2(iPrpPmainCoeffSchema.getCoefficient2());
		  prpCmainCoeffSchema.setCoefficient3(iPrpPmainCoeffSchema.getCoefficient3());
		  prpCmainCoeffSchema.setCoefficient4(iPrpPmainCoeffSchema.getCoefficient4());
		  prpCmainCoeffSchema.setCoefficient5(iPrpPmainCoeffSchema.getCoefficient5());
		  prpCmainCoeffSchema.setCoefficient6(iPrpPmainCoeffSchema.getCoefficient6());
		  prpCmainCoeffSchema.setRemark(iPrpPmainCoeffSchema.getRemark());
		  prpCmainCoeffSchema.setFlag(iPrpPmainCoeffSchema.getFlag());
		  return prpCmainCoeffSchema;		  
	  }
	  
	  /**
	   * The stored number is trimmed but the argument is not, so an argument with padding never
	   * matches; the loop keeps going after a hit, so stored P1, P2, P1 searched for P1 gives 2,
	   * and no match gives -1.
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
	   * Replaces the entry at icurr, such as an index from search; an index outside the list,
	   * including -1, makes Vector.set throw.
	   */
	  public void setArr(int icurr,PrpCPmainCoeffSchema iprpCmainCoeffSchema) throws Exception{
		  try{		  	
			  schemas.set(icurr,iprpCmainCoeffSchema );
		  }
		  catch(Exception e){
			  throw e;
		  }

	  }



  public static void main(String[] args) {

  }

}
