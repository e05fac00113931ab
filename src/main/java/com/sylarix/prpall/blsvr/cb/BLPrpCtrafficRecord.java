/*
 * Keeps a list of PrpCtrafficRecordSchema rows in memory and exchanges it with the
 * PrpCtrafficRecord table through DBPrpCtrafficRecord. Each query or getData call replaces the
 * list with the matching rows. The setArr and remove methods change it by position, save inserts
 * every held row, and cancel deletes a policy's rows. Evaluate builds a new
 * PrpCtrafficRecordSchema from a PrpTtrafficRecordSchema for a given policy number; it is not
 * added to the list. Methods that take a DbPool run on the caller's connection and transaction,
 * and the rest open their own pool on the DDCCDATASOURCE data source and close it when done.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCtrafficRecord;
import com.sylarix.prpall.schema.PrpCtrafficRecordSchema;
import com.sylarix.prpall.schema.PrpTtrafficRecordSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCtrafficRecord {
  /**
   * This is the only state. Query replaces this Vector, setArr and remove edit it, and save reads
   * it. Nothing clears it after save, so a second save inserts the same rows again.
   */
  private Vector schemas = new Vector();
  public BLPrpCtrafficRecord() {
  }
  public void initArr() throws Exception {
   schemas = new Vector();
  }
  public void setArr(PrpCtrafficRecordSchema iPrpCtrafficRecordSchema) throws Exception {
   try {
     schemas.add(iPrpCtrafficRecordSchema);
   }catch (Exception e){
     throw e;
   }
  }
  public PrpCtrafficRecordSchema getArr(int index) throws Exception {
    PrpCtrafficRecordSchema prpCtrafficRecordSchema = null;
   try {
     // An index below zero or at or past getSize() makes Vector.get throw; the catch rethrows the
     // same exception.
     prpCtrafficRecordSchema = (PrpCtrafficRecordSchema)schemas.get(index);
     return prpCtrafficRecordSchema;
   }catch (Exception e){
     throw e;
   }
  }
  public void remove(int index) throws Exception {
   try {
     schemas.remove(index);
   }catch (Exception e){
     throw e;
   }
  }
  public int getSize() throws Exception {
    return schemas.size();
  }
	public void query(String iWherePart) throws UserException, Exception {
	  // The default cap is read from the QUERY_LIMIT_COUNT property on every call, trimmed and
	  // parsed as an int.
	  query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCtrafficRecord dbPrpCtrafficRecord = new DBPrpCtrafficRecord();
		// The cap check is strict: with a cap of 200, exactly 200 matching rows load, and 201
		// throw UserException before initArr runs, so the previous list survives the refusal.
		if (iLimitCount > 0) {
			if (dbPrpCtrafficRecord.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpCtrafficRecord.query");
			}
		}
		// Clearing before the load leaves an empty list, not stale rows, if findByConditions
		// throws.
		initArr();
		strSqlStatement = " SELECT * FROM PrpCtrafficRecord WHERE " + iWherePart;
		schemas = dbPrpCtrafficRecord.findByConditions(strSqlStatement);
	}
	public void query(DbPool dbPool, String iWherePart)	throws UserException, Exception {
		query(dbPool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
  public void query(DbPool dbPool, String iWherePart, int iLimitCount) throws UserException, Exception {
  String strSqlStatement = "";
  DBPrpCtrafficRecord dbPrpCtrafficRecord = new DBPrpCtrafficRecord();
    if(iLimitCount > 0){
      if(dbPrpCtrafficRecord.getCount(iWherePart) > iLimitCount){
        throw new UserException(-98,-1003,"BLPrpCtrafficRecord.query");
      }
    }
    initArr();
  	strSqlStatement = " SELECT * FROM PrpCtrafficRecord WHERE " +iWherePart;
  	schemas = dbPrpCtrafficRecord.findByConditions(dbPool, strSqlStatement);
}

  public void save(DbPool dbPool) throws Exception {
  DBPrpCtrafficRecord dbPrpCtrafficRecord = new DBPrpCtrafficRecord();
  int n = 0;
    // Each held schema is loaded into the same helper and inserted in list order. No commit
    // happens here; the caller's pool owns the transaction.
    for(n=0;n<schemas.size();n++){
    	dbPrpCtrafficRecord.setSchema((PrpCtrafficRecordSchema)schemas.get(n));
    	dbPrpCtrafficRecord.insert(dbPool);
    }
}

  public void save() throws Exception{
  DbPool dbPool = new DbPool();
  dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbPool.beginTransaction();
      save(dbPool);
      dbPool.commitTransaction();
    }catch (Exception e){
      // Rolling back here discards every insert made by this call when any one fails, and the
      // original exception is rethrown.
      dbPool.rollbackTransaction();
      throw e;
    }finally{
      dbPool.close();
    }
  }

  public void cancel(DbPool dbPool, String iPolicyNo) throws Exception {
  String strSqlStatement = "";
    // Removes all rows for the policy in the caller's transaction; the quote doubling keeps a
    // quote in the number inside the literal.
    strSqlStatement = " DELETE FROM PrpCtrafficRecord WHERE PolicyNo= '" + escapeSql(iPolicyNo) + "'";
    dbPool.delete(strSqlStatement);
  }
  
  public void cancel(String iPolicyNo) throws Exception {
  DbPool dbPool = new DbPool();
  dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbPool.beginTransaction();
      cancel (dbPool,iPolicyNo);
      dbPool.commitTransaction();
    }catch (Exception e){
      dbPool.rollbackTransaction();
      throw e;
    }finally{
      dbPool.close();
    }
  }
  public void getData(String iPolicyNo) throws Exception {
  DbPool dbPool = new DbPool();
  dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // Only reads, so no transaction is opened; the finally block closes the pool even when the
      // query throws.
      getData(dbPool,iPolicyNo);
    }finally{
      dbPool.close();
    }
  }

  public void getData(DbPool dbPool, String iPolicyNo) throws Exception {
  String strWherePart = "";
    // A quote doubles, so AB'1 becomes 'AB''1', and a null policy number becomes the text null.
    // Passing 0 as the cap loads every match with no count.
    strWherePart = "PolicyNo= '" + escapeSql(iPolicyNo)+"'";
    query(dbPool,strWherePart,0);
  }

  // doubles single quotes so a value cannot end the SQL string literal
  private static String escapeSql(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Builds the record from the source's getters one field at a time. The policy number comes from
   * strPolicyNo rather than from the source, so one source record can be stamped with any target
   * policy. The new schema is returned without touching the held list or the database.
   */
  public PrpCtrafficRecordSchema Evaluate(PrpTtrafficRecordSchema iprpTtrafficRecordSchema ,String strPolicyNo) throws Exception {
  PrpCtrafficRecordSchema prpCtrafficRecordSchema = new PrpCtrafficRecordSchema();
    prpCtrafficRecordSchema.setPolicyNo(strPolicyNo);
    prpCtrafficRecordSchema.setRiskCode(iprpTtrafficRecordSchema.getRiskCode());
    prpCtrafficRecordSchema.setLicenseNo(iprpTtrafficRecordSchema.getLicenseNo());
    prpCtrafficRecordSchema.setSerialNo(iprpTtrafficRecordSchema.getSerialNo());
    prpCtrafficRecordSchema.setRecordType(iprpTtrafficRecordSchema.getRecordType());
    prpCtrafficRecordSchema.setAccidentType(iprpTtrafficRecordSchema.getAccidentType());
    prpCtrafficRecordSchema.setAccidentDate(iprpTtrafficRecordSchema.getAccidentDate());
    prpCtrafficRecordSchema.setPreOperateDate(iprpTtrafficRecordSchema.getPreOperateDate());
    prpCtrafficRecordSchema.setNowOperateDate(iprpTtrafficRecordSchema.getNowOperateDate());
    prpCtrafficRecordSchema.setDeathFlag(iprpTtrafficRecordSchema.getDeathFlag());
    prpCtrafficRecordSchema.setFloatFlag(iprpTtrafficRecordSchema.getFloatFlag());
    prpCtrafficRecordSchema.setNoAccidentYears(iprpTtrafficRecordSchema.getNoAccidentYears());
    prpCtrafficRecordSchema.setNoOffensYears(iprpTtrafficRecordSchema.getNoOffensYears());
    prpCtrafficRecordSchema.setAccidentFloat(iprpTtrafficRecordSchema.getAccidentFloat());
    prpCtrafficRecordSchema.setOffensFloat(iprpTtrafficRecordSchema.getOffensFloat());
    prpCtrafficRecordSchema.setClaimDate(iprpTtrafficRecordSchema.getClaimDate());
    prpCtrafficRecordSchema.setPreInsuredComCode(iprpTtrafficRecordSchema.getPreInsuredComCode()); 
    prpCtrafficRecordSchema.setPrePolicyNo(iprpTtrafficRecordSchema.getPrePolicyNo());
    
    // The PrePreYest, PreYest and Pre groups each carry an insurer code, an operate date and a
    // policy number, copied field for field from the source.
    prpCtrafficRecordSchema.setPrePreYestInsuredComCode(iprpTtrafficRecordSchema.getPrePreYestInsuredComCode());
    prpCtrafficRecordSchema.setPrePreYestOperateDate(iprpTtrafficRecordSchema.getPrePreYestOperateDate());
    prpCtrafficRecordSchema.setPrePreYestPolicyNo(iprpTtrafficRecordSchema.getPrePreYestPolicyNo());

    prpCtrafficRecordSchema.setPreOperateDate(iprpTtrafficRecordSchema.getPreOperateDate());
    prpCtrafficRecordSchema.setPreYestInsuredComCode(iprpTtrafficRecordSchema.getPreYestInsuredComCode());
    prpCtrafficRecordSchema.setPreYestOperateDate(iprpTtrafficRecordSchema.getPreYestOperateDate());
    prpCtrafficRecordSchema.setPreYestPolicyNo(iprpTtrafficRecordSchema.getPreYestPolicyNo());
    prpCtrafficRecordSchema.setFlag(iprpTtrafficRecordSchema.getFlag());
    // Flag and Remark are passed through as they are; no field is derived or checked on the way.
    prpCtrafficRecordSchema.setRemark(iprpTtrafficRecordSchema.getRemark());
  return prpCtrafficRecordSchema;
  }
  
  public static void main(String[] args) {
  }
}
