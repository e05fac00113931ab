/*
 * Keeps an in-memory list of PrpCPmainSub rows and moves it to and from the database through
 * DBPrpCPmainSub. query, which takes a WHERE clause, and getData, which takes a policy number,
 * replace the list. save inserts each held row and cancel deletes a policy's rows. Evaluate builds
 * one row from a PrpTmainSub row. The DbPool overloads work inside the caller's connection and
 * transaction, while the others open a pool on the DDCCDATASOURCE data source and close it in
 * finally.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainSub;
import com.sylarix.prpall.schema.PrpCPmainSubSchema;
import com.sylarix.prpall.schema.PrpTmainSubSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPmainSub
{
  /**
   * Starts empty; setArr and remove edit it in place, query and getData replace it wholesale, and
   * save reads it.
   */
  private Vector schemas = new Vector();
  public BLPrpCPmainSub() {
  }

  public void initArr() throws Exception
   {
    schemas = new Vector();
  }

  public void setArr(PrpCPmainSubSchema schema) throws Exception
   {
    try{
       schemas.add(schema);
      }catch(Exception ex){
             throw ex;
    }
  }

  public PrpCPmainSubSchema getArr(int m) throws Exception
   {
    PrpCPmainSubSchema schema = null;
    try{
       schema = (PrpCPmainSubSchema)schemas.get(m);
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
  public void query(String wherePart) throws UserException,Exception
   {
    // The cap comes from the QUERY_LIMIT_COUNT property read through SysConfig; surrounding spaces
    // are trimmed before Integer.parseInt.
    query(wherePart , Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  public void query(String wherePart ,int limit) throws UserException,Exception
   {
    final String FUNCNAME="query";
    String sql ="";
    DBPrpCPmainSub dbCPmainSub = new DBPrpCPmainSub();
    // With a positive limit the COUNT runs first, and more matches than the limit throw without
    // touching the held list; a limit of 0 or less fetches every match.
    if(limit>0&&dbCPmainSub.getCount(wherePart)>limit)
     throw new UserException(-98,-1003,"BLPrpCPmainSub."+FUNCNAME);
    // Clearing happens after the limit check, so a failed fetch leaves an empty list instead of
    // the previous rows.
    initArr();
    sql = " SELECT * FROM PrpCPmainSub WHERE "+wherePart;
    schemas = dbCPmainSub.findByConditions(sql);
  }
  public void query(DbPool dbpl,String wherePart) throws UserException,Exception
   {
    query(dbpl,wherePart , Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  public void query(DbPool dbpl,String wherePart ,int limit) throws UserException,Exception
   {
    final String FUNCNAME="query";
    String sql ="";
    DBPrpCPmainSub dbCPmainSub = new DBPrpCPmainSub();
    if(limit>0&&dbCPmainSub.getCount(wherePart)>limit)
     throw new UserException(-98,-1003,"BLPrpCPmainSub."+FUNCNAME);
    initArr();
    sql = " SELECT * FROM PrpCPmainSub WHERE "+wherePart;
    schemas = dbCPmainSub.findByConditions(dbpl,sql);
  }
  public void save(DbPool dbpl) throws Exception
   {
    DBPrpCPmainSub dbCPmainSub = new DBPrpCPmainSub();
    // Rows are inserted in list order through one reused DB object, each loaded by setSchema just
    // before its insert.
    for(int i=0;i<schemas.size();i++){
         dbCPmainSub.setSchema((PrpCPmainSubSchema)schemas.get(i));
         dbCPmainSub.insert(dbpl);
    }
  }
  public void save() throws Exception
   {
    DbPool dbpl=new DbPool();
    dbpl.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try{
          // save(dbpl) runs inside this transaction, so a failure on any row undoes the rows
          // already inserted; close runs in finally whether or not the commit happened.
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
    sql = " DELETE FROM PrpCPmainSub WHERE PolicyNo= '"+String.valueOf(PolicyNo).replace("'", "''")+"'";
    // Removes every row carrying that policy number; a null PolicyNo becomes the text null through
    // String.valueOf and is matched as that literal.
    dbpl.delete(sql);
  }
  public void cancel(String PolicyNo) throws Exception{
   DbPool dbpl=new DbPool();
   dbpl.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
          dbpl.beginTransaction();
          cancel(dbpl,PolicyNo);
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
    dbpl.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      getData(dbpl,PolicyNo);
    }finally{
      dbpl.close();
    }
  }
  public void getData(DbPool dbpl,String PolicyNo) throws Exception
   {
    DBPrpCPmainSub dbCSub = new DBPrpCPmainSub();
    // Unlike query, this lookup has no row cap and replaces the held list with whatever
    // findByPolicyNo returns.
    schemas = dbCSub.findByPolicyNo(dbpl , PolicyNo);
  }
 

   
   //evaluate
 public PrpCPmainSubSchema Evaluate(PrpTmainSubSchema sTmainSubSchema,String PolicyNo) throws Exception{
   // Returns a new row without adding it to the held list: PolicyNo comes from the argument,
   // MainPolicyNo and Flag come from the source row, and no other field is set here.
   PrpCPmainSubSchema sCmainSubSchema = new PrpCPmainSubSchema();
	sCmainSubSchema.setPolicyNo(PolicyNo);
	sCmainSubSchema.setMainPolicyNo(sTmainSubSchema.getMainPolicyNo());
	sCmainSubSchema.setFlag(sTmainSubSchema.getFlag());
	return sCmainSubSchema;
 }
 public static void main(String args[])
 {
   
}
}
