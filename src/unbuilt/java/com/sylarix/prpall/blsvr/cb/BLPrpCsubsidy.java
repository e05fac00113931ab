/*
 * Keeps a list of PrpCsubsidySchema rows in memory and exchanges it with the PrpCsubsidy table
 * through DBPrpCsubsidy. The query and getData methods replace the list with the matching rows,
 * and save inserts every held row. The cancel methods delete a policy's rows. The list can be
 * edited by position with setArr, append and remove, and searched by serial number with search.
 * PEvaluateC and Evaluate build new PrpCsubsidySchema objects from PrpPsubsidySchema and
 * PrpTsubsidySchema records; the caller adds them to the list. DbPool overloads use the caller's
 * connection and transaction, and the others open a pool on the DDCCDATASOURCE data source.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCsubsidy;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpPsubsidySchema;
import com.sylarix.prpall.schema.PrpTsubsidySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCsubsidy {
  private Vector schemas = new Vector();
  public BLPrpCsubsidy() {
  }
  public void initArr() throws Exception {
   schemas = new Vector();
  }
  public void setArr(PrpCsubsidySchema iPrpCsubsidySchema) throws Exception {
   try {
     schemas.add(iPrpCsubsidySchema);
   }catch (Exception e){
     throw e;
   }
  }
  public PrpCsubsidySchema getArr(int index) throws Exception {
    PrpCsubsidySchema prpCsubsidySchema = null;
   try {
     prpCsubsidySchema = (PrpCsubsidySchema)schemas.get(index);
     return prpCsubsidySchema;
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
	  query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCsubsidy dbPrpCsubsidy = new DBPrpCsubsidy();
		if (iLimitCount > 0) {
			// With a positive cap the match count is checked first, and only a count above the cap
			// throws. With a cap of 100, 101 rows throw while 100 load, and the held list stays
			// unchanged on the throw.
			if (dbPrpCsubsidy.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpCsubsidy.query");
			}
		}
		// Clearing first leaves the list empty if findByConditions throws.
		initArr();
		strSqlStatement = " SELECT * FROM PrpCsubsidy WHERE " + iWherePart;
		schemas = dbPrpCsubsidy.findByConditions(strSqlStatement);
	}
	public void query(DbPool dbPool, String iWherePart)	throws UserException, Exception {
		query(dbPool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
  public void query(DbPool dbPool, String iWherePart, int iLimitCount) throws UserException, Exception {
  String strSqlStatement = "";
  DBPrpCsubsidy dbPrpCsubsidy = new DBPrpCsubsidy();
    if(iLimitCount > 0){
      if(dbPrpCsubsidy.getCount(iWherePart) > iLimitCount){
        throw new UserException(-98,-1003,"BLPrpCsubsidy.query");
      }
    }
    initArr();
  	strSqlStatement = " SELECT * FROM PrpCsubsidy WHERE " +iWherePart;
  	schemas = dbPrpCsubsidy.findByConditions(dbPool, strSqlStatement);
}

  public void save(DbPool dbPool) throws Exception {
  DBPrpCsubsidy dbPrpCsubsidy = new DBPrpCsubsidy();
  int n = 0;
    // Inserts in list order through one reused helper without committing; an empty list does
    // nothing.
    for(n=0;n<schemas.size();n++){
    	dbPrpCsubsidy.setSchema((PrpCsubsidySchema)schemas.get(n));
    	dbPrpCsubsidy.insert(dbPool);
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
      // A failure part way through discards the rows this call already inserted before rethrowing.
      dbPool.rollbackTransaction();
      throw e;
    }finally{
      dbPool.close();
    }
  }

  public void cancel(DbPool dbPool, String iPolicyNo) throws Exception {
  String strSqlStatement = "";
    strSqlStatement = " DELETE FROM PrpCsubsidy WHERE PolicyNo= '" + escapeSql(iPolicyNo) + "'";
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
    // Loads every row for the policy with no cap, using a pool opened here, and closes it after
    // the load returns.
    getData(dbPool,iPolicyNo);
    dbPool.close();
  }

  public void getData(DbPool dbPool, String iPolicyNo) throws Exception {
  String strWherePart = "";
    // A quote in the number is doubled, so AB'1 becomes 'AB''1'; a null number becomes the literal
    // text null.
    strWherePart = "PolicyNo= '" + escapeSql(iPolicyNo)+"'";
    query(dbPool,strWherePart,0);
  }

  // doubles single quotes so a value cannot end the SQL string literal
  private static String escapeSql(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Returns the position of the last held row whose serial number equals iSubSidyNo, or -1 when
   * none does, because the loop keeps scanning after a match. For serial numbers 1, 2, 1, a search
   * for 1 gives 2.
   */
  public int search(String iSubSidyNo) throws Exception {
    int  icurr = 0;
    int iFindFlag = 0;
    for(int i=0;i<schemas.size();i++){
      // The stored serial number is trimmed but the argument is not, so a stored " 3 " matches "3"
      // while a search for " 3" never matches. Every held schema needs a non-null serial number
      // for trim to work.
      if(this.getArr(i).getSerialNo().trim().equals(iSubSidyNo)){
        icurr = i;
        iFindFlag = 1;
      }
    }
    // The flag is needed because icurr starts at 0, which is itself a valid position.
    if(iFindFlag == 0){
      icurr = -1;
    }
    return icurr;
  }

  /**
   * Copies a PrpPsubsidySchema into a new PrpCsubsidySchema field by field, keeping the source's
   * own policy number; unlike Evaluate, it takes no policy number argument.
   */
  public PrpCsubsidySchema PEvaluateC(PrpPsubsidySchema iPrpPsubsidySchema) throws Exception {
  PrpCsubsidySchema prpCsubsidySchema = new PrpCsubsidySchema();
    prpCsubsidySchema.setPolicyNo(iPrpPsubsidySchema.getPolicyNo());
    prpCsubsidySchema.setRiskCode(iPrpPsubsidySchema.getRiskCode());
    prpCsubsidySchema.setSerialNo(iPrpPsubsidySchema.getSerialNo());
    prpCsubsidySchema.setCurrency(iPrpPsubsidySchema.getCurrency());
    prpCsubsidySchema.setSubsidySort(iPrpPsubsidySchema.getSubsidySort());
    prpCsubsidySchema.setSubsidySortName(iPrpPsubsidySchema.getSubsidySortName());
    prpCsubsidySchema.setSubsidyRate(iPrpPsubsidySchema.getSubsidyRate());
    prpCsubsidySchema.setSubsidyPremium(iPrpPsubsidySchema.getSubsidyPremium());
    prpCsubsidySchema.setRemark(iPrpPsubsidySchema.getRemark());
    prpCsubsidySchema.setFlag(iPrpPsubsidySchema.getFlag());
    return prpCsubsidySchema;
  }

  public void setArr(int icurr,PrpCsubsidySchema iPrpCsubsidySchema) throws Exception {
   try {
     // Replaces the row at icurr and keeps the size. An index outside 0 to getSize()-1 makes
     // Vector.set throw.
     schemas.set(icurr,iPrpCsubsidySchema);
   }catch (Exception e){
     throw e;
   }
  }
  public void append(int icurr,PrpCsubsidySchema iPrpCsubsidySchema) throws Exception {
   try {
     // Inserts at icurr and shifts later rows up. With three rows, append(1, x) puts x at 1 and
     // moves the old rows 1 and 2 to 2 and 3; icurr may equal getSize() to add at the end.
     schemas.add(icurr,iPrpCsubsidySchema);
   }catch (Exception e){
     throw e;
   }
  }
/**
 * Same copy as PEvaluateC but from a PrpTsubsidySchema, with the policy number taken from
 * strPolicyNo instead of the source record.
 */
public PrpCsubsidySchema Evaluate(PrpTsubsidySchema iPrpTsubsidySchema, String strPolicyNo) throws Exception {
PrpCsubsidySchema prpCsubsidySchema = new PrpCsubsidySchema();
  prpCsubsidySchema.setPolicyNo(strPolicyNo);
  prpCsubsidySchema.setRiskCode(iPrpTsubsidySchema.getRiskCode());
  prpCsubsidySchema.setSerialNo(iPrpTsubsidySchema.getSerialNo());
  prpCsubsidySchema.setCurrency(iPrpTsubsidySchema.getCurrency());
  prpCsubsidySchema.setSubsidySort(iPrpTsubsidySchema.getSubsidySort());
  prpCsubsidySchema.setSubsidySortName(iPrpTsubsidySchema.getSubsidySortName());
  prpCsubsidySchema.setSubsidyRate(iPrpTsubsidySchema.getSubsidyRate());
  prpCsubsidySchema.setSubsidyPremium(iPrpTsubsidySchema.getSubsidyPremium());
  prpCsubsidySchema.setRemark(iPrpTsubsidySchema.getRemark());
  prpCsubsidySchema.setFlag(iPrpTsubsidySchema.getFlag());
  return prpCsubsidySchema;
}

  public static void main(String[] args) {

}
}
