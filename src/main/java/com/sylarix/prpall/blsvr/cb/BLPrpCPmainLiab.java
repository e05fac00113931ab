/*
 * Keeps an in-memory Vector of PrpCPmainLiab records and moves them between that list and the
 * PrpCPmainLiab table. query and getData replace the list with rows read from the database, save
 * inserts each element, and cancel deletes rows by policy number without touching the list.
 * Evaluate and PEvaluateC build new records by copying fields from PrpTmainLiab and PrpPmainLiab
 * schemas, and setPolicyNo stamps one policy number on every element. Overloads without a DbPool
 * open their own pool on the DDCCDATASOURCE setting and close it when done; save and cancel also
 * wrap the work in a transaction.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainLiab;
import com.sylarix.prpall.schema.PrpCPmainLiabSchema;
import com.sylarix.prpall.schema.PrpPmainLiabSchema;
import com.sylarix.prpall.schema.PrpTmainLiabSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPmainLiab {
	//业务逻辑层(集合)
	private Vector schemas=new Vector();
	public BLPrpCPmainLiab(){
	}
	//初始化
	public void initArr() throws Exception {
		// Allocates a fresh Vector instead of clearing, so the previous list object is left intact
		// for anyone still holding it.
		schemas=new Vector();
	}
	public void setArr(PrpCPmainLiabSchema iPrpCPmainLiabSchema) throws Exception{
		try{
			// Appends at the end with no duplicate check, so the same policy number can appear
			// more than once.
			schemas.add(iPrpCPmainLiabSchema);
		}catch(Exception e){
			throw e;
		}	
	}
	//返回位于i的PrpCPmainLiabSchema记录
	public PrpCPmainLiabSchema getArr(int i) throws Exception{
		PrpCPmainLiabSchema prpCmainLiabSchema=null;
		try{
			// An index outside 0..size-1 makes Vector.get throw, and an element of another type
			// fails the cast; both are rethrown unchanged.
			prpCmainLiabSchema=(PrpCPmainLiabSchema) schemas.get(i);
		}catch(Exception e){
			throw e;
		}
		return prpCmainLiabSchema;
	}
	//删除位于i的负债信息
	public void remove(int i) throws Exception{
		try{
			schemas.remove(i);
		}catch(Exception e){
			throw e;
		}			
	}
	/**
	 * get the size of schemas
	*/
 	public int getSize() throws Exception{
 		return schemas.size();
 	}	
   /**
 	* get all objects from table by where part	
 	*/ 	
 	public void query(String iWherePart)
 		throws UserException,Exception{		
 		// The limit comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed; a non-numeric
 		// value makes parseInt throw NumberFormatException before any database work.
 		query(iWherePart,Integer.parseInt( SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
 	}  	
   /**
 	* get all objects from table by where part	
 	*/ 	
 	public void query(String iWherePart,int iLimitCount)
 		throws UserException,Exception{	

 		String strSqlStatement ="";								
 		DBPrpCPmainLiab dbPrpCPmainLiab = new DBPrpCPmainLiab();
 		// A limit of zero or less skips the count entirely; with a limit of 500 and 501 matching
 		// rows the UserException is thrown before initArr, so the current list is left unchanged.
 		if(iLimitCount > 0  && dbPrpCPmainLiab.getCount(iWherePart) > iLimitCount){
 			throw new UserException(-98, -1003, "BLPrpCPmainLiab.query");
 		}
		initArr();																			
		// iWherePart is appended as given, so the caller must pass a complete condition such as
		// PolicyNo='X'.
		strSqlStatement=" SELECT * FROM PrpCPmainLiab WHERE " + iWherePart;
		schemas=dbPrpCPmainLiab.findByConditions(strSqlStatement);
 	}
  /**
 	* get all objects from table by where part
 	*/ 	  
 	public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
 		query(dbpool,iWherePart,Integer.parseInt( SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
 	}
 	
   /**
 	* get all objects from table by where part
 	*/ 	  
 	public void query(DbPool dbpool,String iWherePart,int iLimitCount)
 		throws UserException,Exception{
 		String strSqlStatement ="";			
 		DBPrpCPmainLiab dbPrpCPmainLiab = new DBPrpCPmainLiab();
 		// The count goes through the getCount overload that takes no pool, while the rows below
 		// are fetched through dbpool.
 		if(iLimitCount > 0 && dbPrpCPmainLiab.getCount(iWherePart) > iLimitCount){
 			throw new UserException(-98, -1003, "BLPrpCPmainLiab.query");
 		}
		initArr();																				
		strSqlStatement=" SELECT * FROM PrpCPmainLiab WHERE " + iWherePart;
		schemas=dbPrpCPmainLiab.findByConditions(dbpool,strSqlStatement);			
 	}	
 	//按循环保存
  /**
 	* insert all PrpCPmainLiab records up to database	
 	*/ 	
 	public void save(DbPool dbpool) throws Exception{
 		DBPrpCPmainLiab dbPrpCPmainLiab = new DBPrpCPmainLiab();
 		int i = 0;					
		// One insert per element in list order, reusing a single DB object by resetting its schema
		// each pass; an exception stops the loop and leaves earlier inserts for the caller's
		// transaction to commit or roll back.
		for(i=0;i<schemas.size();i++)
		{
			dbPrpCPmainLiab.setSchema((PrpCPmainLiabSchema) schemas.get(i));
			dbPrpCPmainLiab.insert(dbpool);	
		}
 	} 	
 	public void save()throws Exception{
		DbPool dbpool=new DbPool();
  	   	// The pool is opened before the try, so if opening fails there is nothing to roll back or
  	   	// close.
  	   	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  	   	try {  	   
  	   		dbpool.beginTransaction();   	   	 	   		
  	      	save(dbpool);			 	    	  	  	   			
   			dbpool.commitTransaction();  	     	
        }catch (Exception e) {  
  	   		// Rolls back every insert made by save(dbpool) before rethrowing; the finally block
  	   		// closes the pool on both paths.
  	   		dbpool.rollbackTransaction();
  	   		throw e;
		}finally { 	
			dbpool.close();  	
  	   	}      
	}		  	
 	//按合同号删除
  /**
 	* 按合同号删除记录
 	*/ 
 	public void cancel(DbPool dbpool,String iPolicyNo)	throws Exception {
  		String strSqlStatement ="";
  		// 转义单引号，防止拼接进SQL语句时被注入
  		String policyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
		strSqlStatement = " DELETE FROM PrpCPmainLiab WHERE PolicyNo= '" + policyNo + "'";		
		// Deletes every row with that policy number; the in-memory list is not changed.
		dbpool.delete(strSqlStatement);
 	}
 	public void cancel(String iPolicyNo)throws Exception{
		DbPool dbpool=new DbPool();
  	   	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  	   	try {  	   
  	   		dbpool.beginTransaction();   	   	 	   		
  	      	cancel(dbpool,iPolicyNo);			 	    	  	  	   			
   			dbpool.commitTransaction();  	     	
        }catch (Exception e) {  
  	   		dbpool.rollbackTransaction();
  	   		throw e;
		}finally { 	
			dbpool.close();  	
  	   	}      
	}	
	//查询数据	  
  /**
 	* get all objects from PrpCPmainLiab table by PolicyNo		
 	*/ 	
 	public void getData(String iPolicyNo) throws Exception{
 		DbPool dbpool=new DbPool();
  	   	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  	   	try {
  	   		// Read only, so no transaction is started; the pool is still closed in finally if the
  	   		// lookup throws.
  	   		getData(dbpool,iPolicyNo);
  	   	}finally {
  	   		dbpool.close();
  	   	}
 	}
   /**
 	* get all objects from PrpCPmainLiab table by PolicyNo
 	*/ 	  
 	public void getData(DbPool dbpool,String iPolicyNo) throws Exception {									
 		DBPrpCPmainLiab dbPrpCPmainLiab = new DBPrpCPmainLiab();
		// Replaces the list with the rows found for the policy number; unlike query, no row-count
		// limit is checked.
		schemas=dbPrpCPmainLiab.findByPolicyNo(dbpool,iPolicyNo);
 	}
 	public Vector getSchemas()throws Exception{
 		// Returns the live Vector, so adding or removing through it changes this object's list.
 		return schemas;
 	}
 	
 	public PrpCPmainLiabSchema Evaluate(PrpTmainLiabSchema iPrpTmainLiabSchema,String strPolicyNo) throws Exception {
 		PrpCPmainLiabSchema prpCmainLiabSchema = new PrpCPmainLiabSchema();
 		// The policy number comes from strPolicyNo, not from the source record; the remaining
 		// fields are copied one by one.
 		prpCmainLiabSchema.setPolicyNo(strPolicyNo);
 		prpCmainLiabSchema.setRiskCode(iPrpTmainLiabSchema.getRiskCode());
 		prpCmainLiabSchema.setCertificateNo(iPrpTmainLiabSchema.getCertificateNo());
 		prpCmainLiabSchema.setCertificateDate(iPrpTmainLiabSchema.getCertificateDate());
 		prpCmainLiabSchema.setCertificateDepart(iPrpTmainLiabSchema.getCertificateDepart());
 		prpCmainLiabSchema.setPracticeDate(iPrpTmainLiabSchema.getPracticeDate());
 		prpCmainLiabSchema.setBusinessCode(iPrpTmainLiabSchema.getBusinessCode());
 		prpCmainLiabSchema.setBusinessDetail(iPrpTmainLiabSchema.getBusinessDetail());
 		prpCmainLiabSchema.setBusinessSite(iPrpTmainLiabSchema.getBusinessSite());
 		prpCmainLiabSchema.setInsureArea(iPrpTmainLiabSchema.getInsureArea());
 		prpCmainLiabSchema.setSaleArea(iPrpTmainLiabSchema.getSaleArea());
 		prpCmainLiabSchema.setOfficeType(iPrpTmainLiabSchema.getOfficeType());
 		prpCmainLiabSchema.setOfficeGrade(iPrpTmainLiabSchema.getOfficeGrade());
 		prpCmainLiabSchema.setBkWardStartDate(iPrpTmainLiabSchema.getBkWardStartDate());
 		prpCmainLiabSchema.setBkWardEndDate(iPrpTmainLiabSchema.getBkWardEndDate());
 		prpCmainLiabSchema.setStaffCount(iPrpTmainLiabSchema.getStaffCount());
 		prpCmainLiabSchema.setPreTurnOver(iPrpTmainLiabSchema.getPreTurnOver());
 		prpCmainLiabSchema.setNowTurnOver(iPrpTmainLiabSchema.getNowTurnOver());
 		prpCmainLiabSchema.setElectricPower(iPrpTmainLiabSchema.getElectricPower());
 		prpCmainLiabSchema.setRemark(iPrpTmainLiabSchema.getRemark());
 		prpCmainLiabSchema.setRiskKind(iPrpTmainLiabSchema.getRiskKind());
 		prpCmainLiabSchema.setFlag(iPrpTmainLiabSchema.getFlag());
 		prpCmainLiabSchema.setLimitedStaffCount(iPrpTmainLiabSchema.getLimitedStaffCount());
 		prpCmainLiabSchema.setListedCompanyFlag(iPrpTmainLiabSchema.getListedCompanyFlag());
 		prpCmainLiabSchema.setFinancingMode(iPrpTmainLiabSchema.getFinancingMode());
 		prpCmainLiabSchema.setInsuredCount(iPrpTmainLiabSchema.getInsuredCount());
	 	return prpCmainLiabSchema;
 	}
 	
 	public void setPolicyNo(String iPolicyNo)throws Exception {
 		int i=0;
 		PrpCPmainLiabSchema prpCmainLiabSchema = null;
 		for(i=0;i<schemas.size();i++)
		{
			prpCmainLiabSchema = new PrpCPmainLiabSchema();
			// The element taken from the list is changed in place, and set stores that same
			// reference back at index i.
			prpCmainLiabSchema =(PrpCPmainLiabSchema) schemas.get(i);
			prpCmainLiabSchema.setPolicyNo(iPolicyNo);
			schemas.set(i, prpCmainLiabSchema);
			}
 	}
  
  	public PrpCPmainLiabSchema PEvaluateC(PrpPmainLiabSchema iPrpPmainLiabSchema) throws Exception {
 		PrpCPmainLiabSchema prpCmainLiabSchema = new PrpCPmainLiabSchema();
 		// Unlike Evaluate, the policy number is taken from the source record, and BusinessCode is
 		// not among the fields set.
 		prpCmainLiabSchema.setPolicyNo(iPrpPmainLiabSchema.getPolicyNo());
 		prpCmainLiabSchema.setRiskCode(iPrpPmainLiabSchema.getRiskCode());
 		prpCmainLiabSchema.setCertificateNo(iPrpPmainLiabSchema.getCertificateNo());
 		prpCmainLiabSchema.setCertificateDate(iPrpPmainLiabSchema.getCertificateDate());
 		prpCmainLiabSchema.setCertificateDepart(iPrpPmainLiabSchema.getCertificateDepart());
 		prpCmainLiabSchema.setPracticeDate(iPrpPmainLiabSchema.getPracticeDate());
 		prpCmainLiabSchema.setBusinessDetail(iPrpPmainLiabSchema.getBusinessDetail());
 		prpCmainLiabSchema.setBusinessSite(iPrpPmainLiabSchema.getBusinessSite());
 		prpCmainLiabSchema.setInsureArea(iPrpPmainLiabSchema.getInsureArea());
 		prpCmainLiabSchema.setSaleArea(iPrpPmainLiabSchema.getSaleArea());
 		prpCmainLiabSchema.setOfficeType(iPrpPmainLiabSchema.getOfficeType());
 		prpCmainLiabSchema.setOfficeGrade(iPrpPmainLiabSchema.getOfficeGrade());
 		prpCmainLiabSchema.setBkWardStartDate(iPrpPmainLiabSchema.getBkWardStartDate());
 		prpCmainLiabSchema.setBkWardEndDate(iPrpPmainLiabSchema.getBkWardEndDate());
 		prpCmainLiabSchema.setStaffCount(iPrpPmainLiabSchema.getStaffCount());
 		prpCmainLiabSchema.setPreTurnOver(iPrpPmainLiabSchema.getPreTurnOver());
 		prpCmainLiabSchema.setNowTurnOver(iPrpPmainLiabSchema.getNowTurnOver());
 		prpCmainLiabSchema.setElectricPower(iPrpPmainLiabSchema.getElectricPower());
 		prpCmainLiabSchema.setRemark(iPrpPmainLiabSchema.getRemark());
 		prpCmainLiabSchema.setRiskKind(iPrpPmainLiabSchema.getRiskKind());
 		prpCmainLiabSchema.setFlag(iPrpPmainLiabSchema.getFlag());
 		prpCmainLiabSchema.setLimitedStaffCount(iPrpPmainLiabSchema.getLimitedStaffCount());
 		prpCmainLiabSchema.setListedCompanyFlag(iPrpPmainLiabSchema.getListedCompanyFlag());
 		prpCmainLiabSchema.setFinancingMode(iPrpPmainLiabSchema.getFinancingMode());
 		prpCmainLiabSchema.setInsuredCount(iPrpPmainLiabSchema.getInsuredCount());
	 	return prpCmainLiabSchema;
  }
  
	public int search(String iPolicyNo) throws Exception{
		int icurr = 0;
		int iFindFlag = 0;
		// The loop does not stop at a match, so the last matching index wins: if elements 1 and 3
		// match, the result is 3.
		for(int i=0;i<schemas.size();i++){
			// Only the stored value is trimmed; iPolicyNo is compared as given, so an argument
			// with surrounding spaces never matches.
			if(getArr(i).getPolicyNo().trim().equals(iPolicyNo)){
				icurr = i;
				iFindFlag=1;
			}
		}
		// Returns -1 when no element matched, which callers must check before passing the index to
		// setArr.
		if(iFindFlag==0) icurr=-1;
		return icurr;
	}
	//修改位于i的负债信息
	public void setArr(int icurr, PrpCPmainLiabSchema iprpCmainLiabSchema)throws Exception 
	{
		try{
			// Replaces the element at icurr; an index outside the list, including -1 from search,
			// makes Vector.set throw.
			schemas.set(icurr,iprpCmainLiabSchema);
		}catch(Exception e){
			throw e;
		}			
	}
	public static void main(String[] args) {		
	}
}
