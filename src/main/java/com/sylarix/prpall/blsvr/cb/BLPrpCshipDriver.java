/*
 * Keeps an in-memory list of PrpCshipDriverSchema rows and moves it to and from the PrpCshipDriver
 * table. query and getData load the list from the database and replace it, while setArr, append
 * and remove edit it in place. PEvaluateC and Evaluate build single rows from the P and T schema
 * types. save inserts the listed rows and cancel deletes one policy's rows. Each database step has
 * a form that takes a caller's DbPool and leaves it uncommitted, and a form that opens a pool from
 * the DDCCDATASOURCE setting read through SysConfig and closes it afterwards.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCshipDriver;
import com.sylarix.prpall.schema.PrpCshipDriverSchema;
import com.sylarix.prpall.schema.PrpPshipDriverSchema;
import com.sylarix.prpall.schema.PrpTshipDriverSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCshipDriver {
	/**
	 * Working list shared by all methods. Loading replaces the Vector object, while editing
	 * methods mutate it. Reads cast each element to PrpCshipDriverSchema, so only that type may be
	 * stored here.
	 */
	private Vector schemas = new Vector();
public void initArr() throws Exception{
	
	// Assigns a new Vector, so callers still holding the old one from getSchemas are not affected.
	this.schemas = new Vector();
}
public void setArr(PrpCshipDriverSchema iPrpCshipDriverSchema) throws Exception{
	try{
		this.schemas.add(iPrpCshipDriverSchema);
	}catch(Exception e){
		throw e;
	}
}
public PrpCshipDriverSchema getArr(int index) throws Exception{
	PrpCshipDriverSchema prpCshipDriverSchema = null;
	try{
		// An index at or past getSize() throws ArrayIndexOutOfBoundsException, and a foreign
		// element throws ClassCastException. Both are rethrown unchanged.
		prpCshipDriverSchema = (PrpCshipDriverSchema)this.schemas.get(index);
		return prpCshipDriverSchema;
	}catch(Exception e){
		throw e;
	}
}
public void remove(int index)throws Exception{
	try{
		// Removing shifts later rows down by one, so an index found earlier by search may point at
		// a different row afterwards.
		this.schemas.remove(index);
	}catch(Exception e){
		throw e;
	}
}
public int getSize() throws Exception{
	return this.schemas.size();
}
public void query(String iWherePart) throws UserException,Exception{
	// The configured limit is read through SysConfig and trimmed before parsing. Text that is not
	// a number throws NumberFormatException before the database is reached.
	query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
}
public void query(String iWherePart,int iLimitCount) throws UserException,Exception{	
	String strSqlStatement = "";
	DBPrpCshipDriver dbPrpCshipDriver = new DBPrpCshipDriver();	
	// A limit of zero or below turns the check off. With limit 200 and 250 matching rows,
	// UserException -98/-1003 is thrown before the list is cleared.
	if (iLimitCount > 0){
		if(dbPrpCshipDriver.getCount(iWherePart)>iLimitCount){
				throw new UserException(-98,-1003,"BLPrpCshipDriver.query");
			}
	}
	// The list is emptied first, so if findByConditions throws, no stale rows from an earlier load
	// remain.
	this.initArr();
	// The condition text goes after WHERE exactly as given, so it must be valid SQL on its own.
	strSqlStatement = new StringBuilder(" SELECT * FROM PrpCshipDriver WHERE ").append(iWherePart).toString();
	this.schemas = dbPrpCshipDriver.findByConditions(strSqlStatement);	
}
public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
	query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
}
public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception{
	
	String strSqlStatement = "";
	DBPrpCshipDriver dbPrpCshipDriver = new DBPrpCshipDriver();	
	// The row count comes from getCount(iWherePart), then the rows themselves are read over the
	// caller's pool.
	if (iLimitCount > 0){
		if(dbPrpCshipDriver.getCount(iWherePart)>iLimitCount){
				throw new UserException(-98,-1003,"BLPrpCshipDriver.query");
			}
	}
	this.initArr();
	strSqlStatement = new StringBuilder(" SELECT * FROM PrpCshipDriver WHERE ").append(iWherePart).toString();
	this.schemas = dbPrpCshipDriver.findByConditions(dbpool,strSqlStatement);
}
/**
 * Inserts each row in list order over the caller's pool and leaves commit to the caller. The
 * single DB object gets a new schema before every insert. An empty list does nothing.
 */
public void save(DbPool dbpool) throws Exception{
	DBPrpCshipDriver dbPrpCshipDriver = new DBPrpCshipDriver();	
	int i =0;
	for(i=0;i<schemas.size();i++){
		dbPrpCshipDriver.setSchema((PrpCshipDriverSchema)this.schemas.get(i));		
		dbPrpCshipDriver.insert(dbpool);
	}
}
public void save() throws Exception{
	DbPool dbpool = new DbPool();
	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	try{
		// The inserts form one unit. On any exception they are rolled back together and the error
		// propagates, and the finally block closes the pool either way.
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
	// Removes every row carrying this policy number in the table only; the in-memory list is not
	// changed. A null argument becomes the text null in the statement.
	strSqlStatement = new StringBuilder(" DELETE FROM PrpCshipDriver WHERE PolicyNo= '").append(safePolicyNo).append("'").toString();
	dbpool.delete(strSqlStatement);
}
public void cancel(String iPolicyNo) throws Exception{
	DbPool dbpool = new DbPool();
	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	// No transaction is opened for this read, and the pool is closed in finally even if the lookup
	// fails.
	try{
		getData(dbpool,iPolicyNo);
	}finally{
		dbpool.close();
	}
}
public void getData(DbPool dbpool,String iPolicyNo) throws Exception{
	DBPrpCshipDriver dbPrpCshipDriver = new DBPrpCshipDriver();
	// The rows found for the policy number become the whole list, so earlier additions are lost.
	schemas = dbPrpCshipDriver.findByPolicyNo(dbpool,iPolicyNo);
}
/**
 * Keeps scanning after a hit, so with serial numbers 1, 2, 1 a search for 1 returns 2; no hit
 * returns -1. The stored serial number is trimmed but the argument is not, so '1 ' never matches.
 */
public int search(String iSerialNo)throws Exception{
	
		
	int icurr = 0;
	int iFindFlag = 0;
	for(int i=0;i<this.schemas.size();i++){
		if(this.getArr(i).getSerialNo().trim().equals(iSerialNo)){
			icurr = i;
			iFindFlag = 1;
		}
	} 
	if(iFindFlag == 0){
		icurr = -1;
	}
	return icurr;

}
public void append(int icurr,PrpCshipDriverSchema iprpCshipDriverSchema)throws Exception{
	
	try{
		// Inserts before the row at icurr and moves later rows up. icurr == getSize() appends at
		// the end, and a value outside 0..size throws ArrayIndexOutOfBoundsException.
		this.schemas.add(icurr,iprpCshipDriverSchema);
	}catch(Exception e){
		throw e;
	}
}
public void setArr( int  icurr, PrpCshipDriverSchema iprpCshipDriverSchema)throws Exception{
	
	try{
		// Replaces the row at icurr without changing the size. icurr must lie in 0..getSize()-1.
		this.schemas.set(icurr,iprpCshipDriverSchema);
	}catch(Exception e){
		throw e;
	}
	
	
}
/**
 * Copies each field of a PrpPshipDriverSchema, policy number included, into a new row. The result
 * is returned and not added to the list.
 */
public PrpCshipDriverSchema PEvaluateC(PrpPshipDriverSchema iPrpPshipDriverSchema)throws Exception{
	
	PrpCshipDriverSchema prpCshipDriverSchema = new PrpCshipDriverSchema();
	prpCshipDriverSchema.setPolicyNo(iPrpPshipDriverSchema.getPolicyNo());
	prpCshipDriverSchema.setRiskCode(iPrpPshipDriverSchema.getRiskCode());
	prpCshipDriverSchema.setItemNo(iPrpPshipDriverSchema.getItemNo());	
	prpCshipDriverSchema.setSerialNo(iPrpPshipDriverSchema.getSerialNo());
	prpCshipDriverSchema.setDriverName(iPrpPshipDriverSchema.getDriverName());
	prpCshipDriverSchema.setDriverSex(iPrpPshipDriverSchema.getDriverSex());
	prpCshipDriverSchema.setDriverTypeCode(iPrpPshipDriverSchema.getDriverTypeCode());
	prpCshipDriverSchema.setBirthday(iPrpPshipDriverSchema.getBirthday());
	prpCshipDriverSchema.setDriverGrade(iPrpPshipDriverSchema.getDriverGrade());
	prpCshipDriverSchema.setDriverSeaRoute(iPrpPshipDriverSchema.getDriverSeaRoute());
	prpCshipDriverSchema.setDrivingLicenseNo(iPrpPshipDriverSchema.getDrivingLicenseNo());
	prpCshipDriverSchema.setReceiveLicenseDate(iPrpPshipDriverSchema.getReceiveLicenseDate());
	prpCshipDriverSchema.setDrivingShipType(iPrpPshipDriverSchema.getDrivingShipType());
	prpCshipDriverSchema.setDrivingYear(iPrpPshipDriverSchema.getDrivingYear());
	prpCshipDriverSchema.setChangelessFlag(iPrpPshipDriverSchema.getChangelessFlag());
	prpCshipDriverSchema.setFlag(iPrpPshipDriverSchema.getFlag());
	prpCshipDriverSchema.setQuantity(iPrpPshipDriverSchema.getQuantity());

	prpCshipDriverSchema.setSeniorDriverOrigin(iPrpPshipDriverSchema.getSeniorDriverOrigin());
	prpCshipDriverSchema.setMinorDriverOrigin(iPrpPshipDriverSchema.getMinorDriverOrigin());
	return prpCshipDriverSchema;
	
}
/**
 * Copies the same fields as PEvaluateC, but the policy number is taken from strPolicyNo instead of
 * the source. The new row is returned without being listed.
 */
public PrpCshipDriverSchema Evaluate(PrpTshipDriverSchema iPrpTshipDriverSchema,String strPolicyNo )throws Exception{
	
	PrpCshipDriverSchema prpCshipDriverSchema=new PrpCshipDriverSchema();
	prpCshipDriverSchema.setPolicyNo(strPolicyNo);
	prpCshipDriverSchema.setRiskCode(iPrpTshipDriverSchema.getRiskCode());
	prpCshipDriverSchema.setItemNo(iPrpTshipDriverSchema.getItemNo());	
	prpCshipDriverSchema.setSerialNo(iPrpTshipDriverSchema.getSerialNo());
	prpCshipDriverSchema.setDrivingLicenseNo(iPrpTshipDriverSchema.getDrivingLicenseNo());
	prpCshipDriverSchema.setChangelessFlag(iPrpTshipDriverSchema.getChangelessFlag());
	prpCshipDriverSchema.setDriverName(iPrpTshipDriverSchema.getDriverName());
	prpCshipDriverSchema.setDriverSex(iPrpTshipDriverSchema.getDriverSex());
	prpCshipDriverSchema.setDriverTypeCode(iPrpTshipDriverSchema.getDriverTypeCode());
	prpCshipDriverSchema.setBirthday(iPrpTshipDriverSchema.getBirthday());
	prpCshipDriverSchema.setDriverGrade(iPrpTshipDriverSchema.getDriverGrade());
	prpCshipDriverSchema.setDriverSeaRoute(iPrpTshipDriverSchema.getDriverSeaRoute());
	prpCshipDriverSchema.setReceiveLicenseDate(iPrpTshipDriverSchema.getReceiveLicenseDate());
	prpCshipDriverSchema.setDrivingShipType(iPrpTshipDriverSchema.getDrivingShipType());
	prpCshipDriverSchema.setDrivingYear(iPrpTshipDriverSchema.getDrivingYear());
	prpCshipDriverSchema.setFlag(iPrpTshipDriverSchema.getFlag());
	prpCshipDriverSchema.setQuantity(iPrpTshipDriverSchema.getQuantity());

	prpCshipDriverSchema.setSeniorDriverOrigin(iPrpTshipDriverSchema.getSeniorDriverOrigin());
	prpCshipDriverSchema.setMinorDriverOrigin(iPrpTshipDriverSchema.getMinorDriverOrigin());
	return prpCshipDriverSchema;
}
public static void main(String[] args){
 }
}
