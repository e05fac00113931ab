/*
 * Holds an in-memory list of PrpCPshipDriver rows and moves it to and from the database table of
 * that name. Query and getData replace the whole list with rows found by a WHERE fragment or by
 * policy number, and callers then read, insert, replace or remove entries by index. Save inserts
 * every entry in list order, and cancel deletes all rows of one policy. Each database operation
 * has a form that takes a caller's DbPool and runs in the caller's transaction, and a form that
 * opens its own pool on the DDCCDATASOURCE data source. PEvaluateC and Evaluate build new rows
 * from two other driver schema types.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPshipDriver;
import com.sylarix.prpall.schema.PrpCPshipDriverSchema;
import com.sylarix.prpall.schema.PrpPshipDriverSchema;
import com.sylarix.prpall.schema.PrpTshipDriverSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPshipDriver{
  /**
   * Entries are cast to PrpCPshipDriverSchema when read or saved, so only that type belongs here;
   * query and getData swap in a whole new Vector rather than filling this one.
   */
  private Vector schemas = new Vector();

  public void initArr() throws Exception{
    schemas = new Vector();
  }

  public void setArr(PrpCPshipDriverSchema iPrpCPshipDriverSchema)
          throws Exception{
    try {
      schemas.add(iPrpCPshipDriverSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }

  public PrpCPshipDriverSchema getArr(int ElementIndex)
          throws Exception{
    PrpCPshipDriverSchema prpCshipDriverSchema = null;
    try {
      // Vector.get throws ArrayIndexOutOfBoundsException for an index below zero or at or past
      // getSize(), and the catch only rethrows it unchanged.
      prpCshipDriverSchema = (PrpCPshipDriverSchema) schemas.get(ElementIndex);
      return prpCshipDriverSchema;
    }
    catch (Exception e) {
      throw e;
    }
  }

  public void remove(int ElementIndex)throws Exception{
    try {
      schemas.remove(ElementIndex);
    }
    catch (Exception e) {
      throw e;
    }
  }


  public int getSize()throws Exception{
    return schemas.size();
  }

  public void query(String sqlWhere)
          throws UserException, Exception{
        // The default limit is the QUERY_LIMIT_COUNT setting, trimmed and parsed, so a value that
        // is not an integer fails with NumberFormatException before any database access.
        query(sqlWhere,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String sqlWhere,int iLimitCount)
          throws UserException, Exception{
    String strSqlStatement = "";
    DBPrpCPshipDriver dbPrpCPshipDriver = new DBPrpCPshipDriver();

    // A limit of zero or less skips the count check. With a limit of 500, a count of 501 throws
    // and a count of 500 proceeds. The throw comes before initArr, so the list keeps its earlier
    // contents.
    if(iLimitCount>0){
       if(dbPrpCPshipDriver.getCount(sqlWhere)>iLimitCount){
           throw new UserException(-98, -1003, "BLPrpCPshipDriver.query");
       }
    }

    initArr();
    // sqlWhere is appended as-is after WHERE, so it has to be a complete condition such as
    // PolicyNo='X'.
    strSqlStatement = " SELECT * FROM PrpCPshipDriver WHERE " +
                      sqlWhere;
    schemas = dbPrpCPshipDriver.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool,String sqlWhere)
          throws UserException, Exception{
        query(dbpool,sqlWhere,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }


  public void query(DbPool dbpool,String sqlWhere,int iLimitCount)
          throws UserException, Exception{
    String strSqlStatement = "";
    DBPrpCPshipDriver dbPrpCPshipDriver = new DBPrpCPshipDriver();

    if(iLimitCount>0){
       if(dbPrpCPshipDriver.getCount(sqlWhere)>iLimitCount){
           throw new UserException(-98, -1003, "BLPrpCPshipDriver.query");
       }
    }

    initArr();
    strSqlStatement = " SELECT * FROM PrpCPshipDriver WHERE " +
                      sqlWhere;
    schemas = dbPrpCPshipDriver.findByConditions(dbpool,strSqlStatement);
  }

  /**
   * Inserts every entry in list order through one reused DB object and neither begins nor commits
   * a transaction, which the caller's pool owns; an empty list inserts nothing.
   */
  public void save(DbPool dbpool) throws Exception{
        DBPrpCPshipDriver dbPrpCPshipDriver = new DBPrpCPshipDriver();
        for(int i=0; i<schemas.size(); i++) {
          dbPrpCPshipDriver.setSchema((PrpCPshipDriverSchema)schemas.get(i));
          dbPrpCPshipDriver.insert(dbpool);
        }
  }

  public void save() throws Exception{
        // All inserts share one transaction: if any insert throws, the rollback undoes the earlier
        // ones from this call, and the pool is closed on every path.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
       }
       catch (Exception ex){
           dbpool.rollbackTransaction();
           throw ex;
       }
       finally{
          dbpool.close();
       }
  }

  /**
   * Deletes every PrpCPshipDriver row of the policy, whatever the list holds. A null policy number
   * becomes the text null through String.valueOf.
   */
  public void cancel(DbPool dbpool,String iPolicyNo) throws Exception{
      String strSqlStatement = "";
      // quotes are doubled so the policy number stays a literal
      strSqlStatement = " DELETE FROM PrpCPshipDriver WHERE PolicyNo= '" + String.valueOf(iPolicyNo).replace("'", "''") +"'";
      dbpool.delete(strSqlStatement);
  }

  public void cancel(String iPolicyNo) throws Exception{
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
          dbpool.beginTransaction();
          cancel(dbpool,iPolicyNo);
          dbpool.commitTransaction();

     }
     catch (Exception ex){
         dbpool.rollbackTransaction();
         throw ex;
     }
     finally{
         dbpool.close();
     }
  }

  public void getData(String iPolicyNo) throws Exception{
    // Reads without a transaction; the finally closes the pool even when the lookup throws.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      getData(dbpool, iPolicyNo);
    }
    finally{
      dbpool.close();
    }
  }

  public void getData(DbPool dbpool,String iPolicyNo) throws Exception{
    DBPrpCPshipDriver dbPrpCPshipDriver = new DBPrpCPshipDriver();
    // Replaces the list with the lookup result; unlike query, no row count limit applies here.
    schemas = dbPrpCPshipDriver.findByPolicyNo(dbpool,iPolicyNo);
  }

  /**
   * Returns the index of the last entry whose trimmed SerialNo equals iSerialNo, or -1 if none,
   * because the loop does not stop at the first match. For serials "1 ", "2", "1" and iSerialNo
   * "1" it returns 2. The argument is not trimmed, so "1 " never matches.
   */
  public int search(String iSerialNo) throws Exception {
    int icurr = 0,iFindFlag=0;
    for (int i=0;i<schemas.size();i++)
    {
      if (this.getArr(i).getSerialNo().trim().equals(iSerialNo))
      {
        icurr = i;
        iFindFlag = 1;
      }
    }
    if (iFindFlag == 0)
    {
      icurr = -1;
    }
    return icurr;
  }

  public void append(int iCurrent,PrpCPshipDriverSchema iprpCshipDriverSchema) throws Exception
  {
    try {
            // Inserts at iCurrent and shifts later entries up by one. iCurrent may equal getSize()
            // to add at the end; any value outside 0 to getSize() throws.
            schemas.add(iCurrent,iprpCshipDriverSchema);
          }
          catch (Exception e) 
          {
            throw e;
          }
  };

  public void setArr(int iCurrent,PrpCPshipDriverSchema iprpCshipDriverSchema) throws Exception {
    try {
          // Overwrites the entry at iCurrent without changing the size; iCurrent must be below
          // getSize().
          schemas.set(iCurrent,iprpCshipDriverSchema);
        }
        catch (Exception e) 
        {
            throw e;
        }
  }
  
  /**
   * Builds a new row by copying each field one to one from the P schema, PolicyNo included, and
   * leaves the list unchanged.
   */
  public PrpCPshipDriverSchema PEvaluateC(PrpPshipDriverSchema iPrpPshipDriverSchema)throws Exception
  {
      PrpCPshipDriverSchema prpCshipDriverSchema = new PrpCPshipDriverSchema();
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
   * Works like PEvaluateC but from the T schema, and PolicyNo comes from strPolicyNo rather than
   * the source, so the caller supplies the number the new row carries.
   */
  public PrpCPshipDriverSchema Evaluate (PrpTshipDriverSchema iPrpTshipDriverSchema,String strPolicyNo) throws Exception
  {
	  PrpCPshipDriverSchema prpCshipDriverSchema = new PrpCPshipDriverSchema();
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
  
  public static void main(String args[]){
  }

}
