/*
 * Keeps an in-memory list of PrpCPmainReinsCi rows and moves it to and from the database through
 * DBPrpCPmainReinsCi. query, which takes a WHERE clause, and getData, which takes a policy number,
 * replace the list. save inserts every held row and cancel deletes one policy's rows. The
 * overloads that take a DbPool run inside the caller's connection and transaction, while the
 * others open a pool on the DDCCDATASOURCE data source and close it themselves.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainReinsCi;
import com.sylarix.prpall.schema.PrpCPmainReinsCiSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPmainReinsCi
{
  /**
   * Filled by setArr, query and getData and read by save; query and getData swap in a new list
   * rather than appending to it.
   */
  private Vector schemas = new Vector();
  public BLPrpCPmainReinsCi() {
  }

  public void initArr() throws Exception
   {
    schemas = new Vector();
  }

  public void setArr(PrpCPmainReinsCiSchema schema) throws Exception
   {
    try{
       schemas.add(schema);
      }catch(Exception ex){
             throw ex;
    }
  }

  public PrpCPmainReinsCiSchema getArr(int m) throws Exception
   {
    PrpCPmainReinsCiSchema schema = null;
    try{
       schema = (PrpCPmainReinsCiSchema)schemas.get(m);
      }catch(Exception ex){
          throw ex;
    }
    return schema;
  }

  public void remove(int m) throws Exception
   {
    try{
       schemas.remove(m);
      }catch(Exception ex){
             throw ex;
    }
  }

  public int getSize() throws Exception
   {
    return schemas.size();
  }
  /**
   * The row cap is the QUERY_LIMIT_COUNT property, trimmed and then parsed, so a non-numeric value
   * throws before any database access.
   */
  public void query(String wherePart) throws UserException,Exception
   {
    query(wherePart , Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  public void query(String wherePart ,int limit) throws UserException,Exception
   {
    final String FUNCNAME="query";
    String sql ="";
    DBPrpCPmainReinsCi dbCPmainReinsCi = new DBPrpCPmainReinsCi();
    // With limit 500, a clause matching 501 rows throws and leaves the held list as it was, while
    // 500 rows go ahead; a limit of 0 or less skips the count.
    if(limit>0&&dbCPmainReinsCi.getCount(wherePart)>limit)
      throw new UserException(-98,-1003,"BLPrpCPmainReinsCi."+FUNCNAME);
    // The list is cleared only after the count check, so if findByConditions throws, the object
    // holds an empty list rather than the old rows.
    initArr();
    sql = " SELECT * FROM PrpCPmainReinsCi WHERE "+wherePart;
    schemas = dbCPmainReinsCi.findByConditions(sql);
  }
  public void query(DbPool dbpl,String wherePart) throws UserException,Exception
   {
    query(dbpl,wherePart , Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  public void query(DbPool dbpl,String wherePart ,int limit) throws UserException,Exception
   {
    final String FUNCNAME="query";
    String sql ="";
    DBPrpCPmainReinsCi dbCPmainReinsCi = new DBPrpCPmainReinsCi();
    if(limit>0&&dbCPmainReinsCi.getCount(wherePart)>limit)
      throw new UserException(-98,-1003,"BLPrpCPmainReinsCi."+FUNCNAME);
    initArr();
    sql = " SELECT * FROM PrpCPmainReinsCi WHERE "+wherePart;
    schemas = dbCPmainReinsCi.findByConditions(dbpl,sql);
  }
  public void save(DbPool dbpl) throws Exception
   {
    DBPrpCPmainReinsCi dbCPmainReinsCi = new DBPrpCPmainReinsCi();
    // One DB object is reused and loaded with each row in list order just before its insert; an
    // empty list inserts nothing but is still committed by save().
    for(int i=0;i<schemas.size();i++){
         dbCPmainReinsCi.setSchema((PrpCPmainReinsCiSchema)schemas.get(i));
         dbCPmainReinsCi.insert(dbpl);
    }
  }
  public void save() throws Exception
   {
    DbPool dbpl=new DbPool();
    dbpl.open(SysConst.getProperty("DDCCDATASOURCE"));
      try{
          // All inserts share this transaction, so a failure on any row rolls back the rows
          // already inserted before the exception is rethrown, and the pool is closed either way.
          dbpl.beginTransaction();
          save(dbpl);
          dbpl.commitTransaction();
      }catch(Exception ex){
          dbpl.rollbackTransaction();
          throw ex;
      }finally{
          dbpl.close();
      }
  }
  public void cancel(DbPool dbpl,String PolicyNo) throws Exception{
    String sql = "";
    // quotes in the policy number are doubled so it stays a single literal
    sql = " DELETE FROM PrpCPmainReinsCi WHERE PolicyNo= '"+String.valueOf(PolicyNo).replace("'", "''")+"'";
    dbpl.delete(sql);
  }
  public void cancel(String PolicyNo) throws Exception{
    DbPool dbpl=new DbPool();
    dbpl.open(SysConst.getProperty("DDCCDATASOURCE"));
    try{
          dbpl.beginTransaction();
          cancel(dbpl , PolicyNo);
          dbpl.commitTransaction();
    }catch(Exception ex){
          dbpl.rollbackTransaction();
          throw ex;
    }finally{
          dbpl.close();
    }
   }
  public void getData(String PolicyNo) throws Exception
   {
    DbPool dbpl=new DbPool();
    dbpl.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
        getData(dbpl,PolicyNo);
    } finally {
        dbpl.close();
    }
  }
  public void getData(DbPool dbpl,String PolicyNo) throws Exception
   {
    String wherePart = "";
    wherePart = "PolicyNo= '" + String.valueOf(PolicyNo).replace("'", "''") + "'";
    // Limit 0 turns off the row cap, so every row of the policy is loaded; policy number AB'12
    // becomes the condition PolicyNo= 'AB''12'.
    query(dbpl , wherePart,0);
  }
  public static void main(String args[])
  {

  }
}
