/*
 * Keeps a working list of PrpCriskValuatSchema rows and moves it to and from the PrpCRiskValuat
 * table. Rows enter the list in two ways: query and getData replace it from the database, while
 * setArr and append add to it. Evaluate and PEvaluateC build single rows from the T and P schema
 * types. save inserts every listed row and cancel deletes all rows of one policy number. Each
 * database step has a form that takes a caller's DbPool and does not commit, and a form that opens
 * its own pool from the DDCCDATASOURCE setting and closes it afterwards.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCriskValuat;
import com.sylarix.prpall.schema.PrpCriskValuatSchema;
import com.sylarix.prpall.schema.PrpPriskValuatSchema;
import com.sylarix.prpall.schema.PrpTriskValuatSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCriskValuat {
	/**
	 * Shared working list. query and getData replace the whole Vector, while setArr, append,
	 * remove and setPolicyNo change it in place. Elements are cast to PrpCriskValuatSchema when
	 * read, so anything else placed here fails with ClassCastException in getArr, save or search.
	 */
	private Vector schemas = new Vector();
public void initArr() throws Exception{
	
	// A fresh Vector is swapped in rather than clearing the old one, so a Vector handed out
	// earlier by getSchemas keeps its contents.
	this.schemas = new Vector();
}
public void setArr(PrpCriskValuatSchema iPrpCRiskValuatSchema) throws Exception{
	try{
		this.schemas.add(iPrpCRiskValuatSchema);
	}catch(Exception e){
		throw e;
	}
}
public PrpCriskValuatSchema getArr(int index) throws Exception{
	PrpCriskValuatSchema prpCRiskValuatSchema = null;
	try{
		prpCRiskValuatSchema = (PrpCriskValuatSchema)this.schemas.get(index);
		return prpCRiskValuatSchema;
	}catch(Exception e){
		throw e;
	}
}
public void remove(int index)throws Exception{
	try{
		this.schemas.remove(index);
	}catch(Exception e){
		throw e;
	}
}
public int getSize() throws Exception{
	return this.schemas.size();
}
public void query(String iWherePart) throws UserException,Exception{
	// QUERY_LIMIT_COUNT is trimmed before parsing, so a value such as ' 500 ' works. A non-numeric
	// value throws NumberFormatException before any database call.
	query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
}
public void query(String iWherePart,int iLimitCount) throws UserException,Exception{	
	String strSqlStatement = "";
	DBPrpCriskValuat dbPrpCRiskValuat = new DBPrpCriskValuat();	
	// A limit of zero or less skips the count check. With a limit of 500, a where part matching
	// 501 rows throws UserException -98/-1003 and leaves the list untouched.
	if (iLimitCount > 0){
		if(dbPrpCRiskValuat.getCount(iWherePart)>iLimitCount){
				throw new UserException(-98,-1003,"BLPrpCRiskValuat.query");
			}
	}
	// Because the list is cleared before the lookup, a failed findByConditions leaves it empty
	// rather than holding the earlier results.
	this.initArr();
	// iWherePart is appended after WHERE as raw SQL, so the caller must pass a complete condition.
	strSqlStatement = new StringBuilder(" SELECT * FROM PrpCRiskValuat WHERE ").append(iWherePart).toString();
	this.schemas = dbPrpCRiskValuat.findByConditions(strSqlStatement);	
}
public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
	query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
}
public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception{
	
	String strSqlStatement = "";
	DBPrpCriskValuat dbPrpCRiskValuat = new DBPrpCriskValuat();	
	// Same limit rule as the pool-less query: the count is taken with getCount(iWherePart) before
	// rows are read through the caller's pool.
	if (iLimitCount > 0){
		if(dbPrpCRiskValuat.getCount(iWherePart)>iLimitCount){
				throw new UserException(-98,-1003,"BLPrpCRiskValuat.query");
			}
	}
	this.initArr();
	strSqlStatement = new StringBuilder(" SELECT * FROM PrpCRiskValuat WHERE ").append(iWherePart).toString();
	this.schemas = dbPrpCRiskValuat.findByConditions(dbpool,strSqlStatement);
}
/**
 * Inserts every listed row in list order through the caller's pool, without committing. One DB
 * object is reused, and its schema is reset before each insert. An empty list inserts nothing.
 */
public void save(DbPool dbpool) throws Exception{
	DBPrpCriskValuat dbPrpCRiskValuat = new DBPrpCriskValuat();	
	int i =0;
	for(i=0;i<schemas.size();i++){
		dbPrpCRiskValuat.setSchema((PrpCriskValuatSchema)this.schemas.get(i));		
		dbPrpCRiskValuat.insert(dbpool);
	}
}
public void save() throws Exception{
	DbPool dbpool = new DbPool();
	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	try{
		// All inserts share one transaction. If any insert fails, rollback undoes the earlier ones
		// and the exception is rethrown. The pool is closed in every case.
		dbpool.beginTransaction();
		save(dbpool);
		dbpool.commitTransaction();
	}catch(Exception e){
		dbpool.rollbackTransaction();
		throw e;
	}finally{
		dbpool.close();
	}	
}
public void cancel(DbPool dbpool,String iPolicyNo) throws Exception{
	String strSqlStatement = "";
	// quotes are doubled so the policy number stays inside the SQL literal
	String safePolicyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
	// StringBuilder appends a null policy number as the text null, giving PolicyNo= 'null'. Every
	// matching row is deleted, and the list in memory is left as it is.
	strSqlStatement = new StringBuilder(" DELETE FROM PrpCRiskValuat WHERE PolicyNo= '").append(safePolicyNo).append("'").toString();
	dbpool.delete(strSqlStatement);
}
public void cancel(String iPolicyNo) throws Exception{
	DbPool dbpool = new DbPool();
	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	try{
		dbpool.beginTransaction();
		cancel(dbpool,iPolicyNo);
		dbpool.commitTransaction();
	}catch(Exception e){
		dbpool.rollbackTransaction();
		throw e;
	}finally{
		dbpool.close();
	}	
}
public void getData(String iPolicyNo) throws Exception{
	DbPool dbpool = new DbPool();
	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	try{
		// The read runs without a transaction, and the pool is closed even when the lookup throws.
		getData(dbpool,iPolicyNo);
	}finally{
		dbpool.close();
	}
}
public void getData(DbPool dbpool,String iPolicyNo) throws Exception{
	DBPrpCriskValuat dbPrpCriskValuat = new DBPrpCriskValuat();
	// Replaces the list with the rows found for the policy number, dropping anything added before.
	schemas = dbPrpCriskValuat.findByPolicyNo(dbpool,iPolicyNo);
}
public Vector getSchemas() throws Exception{
	
	return this.schemas;
}

/**
 * The policy number comes from strPolicyNo, not from the source row. The new row is returned, not
 * added to the list.
 */
public PrpCriskValuatSchema Evaluate(PrpTriskValuatSchema iPrpTRiskValuatSchema,String strPolicyNo)throws Exception{
	PrpCriskValuatSchema prpCRiskValuatSchema = new PrpCriskValuatSchema();
	prpCRiskValuatSchema.setPolicyNo(strPolicyNo);
	prpCRiskValuatSchema.setRiskCode(iPrpTRiskValuatSchema.getRiskCode());
	prpCRiskValuatSchema.setRiskValuatCode(iPrpTRiskValuatSchema.getRiskValuatCode());
	prpCRiskValuatSchema.setRiskValuatValue(iPrpTRiskValuatSchema.getRiskValuatValue());
	prpCRiskValuatSchema.setSerialNo(iPrpTRiskValuatSchema.getSerialNo());
	prpCRiskValuatSchema.setValuatDesc(iPrpTRiskValuatSchema.getValuatDesc());
	prpCRiskValuatSchema.setRemark(iPrpTRiskValuatSchema.getRemark());
	prpCRiskValuatSchema.setFlag(iPrpTRiskValuatSchema.getFlag());
	return prpCRiskValuatSchema;
	
}

public void setPolicyNo(String iPolicyNo) throws Exception{
	int i =0;
	PrpCriskValuatSchema prpCRiskValuatSchema = null;
	// Overwrites the policy number of every listed row in place. set writes back the same object
	// it read, so the order and size of the list stay unchanged.
	for(i=0;i<schemas.size();i++){
		prpCRiskValuatSchema = new PrpCriskValuatSchema();
		prpCRiskValuatSchema =(PrpCriskValuatSchema) schemas.get(i);
		prpCRiskValuatSchema.setPolicyNo(iPolicyNo);
		schemas.set(i,prpCRiskValuatSchema);
	}
}

/**
 * Scans the whole list without stopping, so the last match wins: codes A, B, A searched for A give
 * 2, and no match gives -1. Only the stored code is trimmed, so an argument with surrounding
 * spaces never matches.
 */
public int search(String iRiskValuatCode)throws Exception{
	
	
			int icurr = 0;
			int iFindFlag = 0;
			for(int i=0;i<this.schemas.size();i++){
				if(this.getArr(i).getRiskValuatCode().trim().equals(iRiskValuatCode)){
					icurr = i;
					iFindFlag = 1;
				}
			} 
			if(iFindFlag == 0){
				icurr = -1;
			}
			return icurr;		
}
public void append(int icurr,PrpCriskValuatSchema iprpCRiskValuatSchema)throws Exception{
	
	try{
		// Inserts at icurr and shifts later rows up. icurr may equal getSize() to add at the end;
		// anything outside 0..size throws ArrayIndexOutOfBoundsException.
		this.schemas.add(icurr,iprpCRiskValuatSchema);
	}catch(Exception e){
		throw e;
	}
}
public void setArr( int  icurr, PrpCriskValuatSchema iprpCRiskValuatSchema)throws Exception{
	
	try{
		// Replaces the row at icurr, which must be below getSize(). The row count stays the same.
		this.schemas.set(icurr,iprpCRiskValuatSchema);
	}catch(Exception e){
		throw e;
	}
	
	
}
/**
 * Copies a PrpPriskValuatSchema field for field, policy number included, into a new row that is
 * returned without being listed.
 */
public PrpCriskValuatSchema PEvaluateC(PrpPriskValuatSchema iprpPRiskValuatSchema)throws Exception{
	
	PrpCriskValuatSchema prpCriskValuatSchema = new PrpCriskValuatSchema();
	prpCriskValuatSchema.setPolicyNo(iprpPRiskValuatSchema.getPolicyNo());
	prpCriskValuatSchema.setRiskCode(iprpPRiskValuatSchema.getRiskCode());
	prpCriskValuatSchema.setRiskValuatCode(iprpPRiskValuatSchema.getRiskValuatCode());
	prpCriskValuatSchema.setRiskValuatValue(iprpPRiskValuatSchema.getRiskValuatValue());
	prpCriskValuatSchema.setSerialNo(iprpPRiskValuatSchema.getSerialNo());
	prpCriskValuatSchema.setValuatDesc(iprpPRiskValuatSchema.getValuatDesc());
	prpCriskValuatSchema.setRemark(iprpPRiskValuatSchema.getRemark());
	prpCriskValuatSchema.setFlag(iprpPRiskValuatSchema.getFlag());
	return prpCriskValuatSchema;
	
}
public int getMaxNo(String iPolicyNo) throws Exception{
	int intMaxNo = 0;
	DbPool dbpool = new DbPool();
	// Opens a pool only for the lookup, with no transaction, and closes it after the DB class
	// returns the number for the policy.
	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	try{
		intMaxNo = getMaxNo(dbpool,iPolicyNo);
	}finally{
		dbpool.close();
	}
	return intMaxNo;
}
public int getMaxNo(DbPool dbpool,String iPolicyNo) throws Exception{
	int intMaxNo = 0;
	DBPrpCriskValuat dbPrpCriskValuat = new DBPrpCriskValuat();
	intMaxNo = dbPrpCriskValuat.getMaxNo(dbpool,iPolicyNo);
	return intMaxNo;
}
public static void main(String[] args){
 }
}
