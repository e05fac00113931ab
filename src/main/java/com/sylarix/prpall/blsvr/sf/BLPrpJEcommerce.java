/*
 * Keeps PrpJEcommerceSchema records in a vector and moves them to and from the PrpJEcommerce table
 * through DBPrpJEcommerce. query fills the vector from a WHERE fragment after checking the match
 * count against a limit. save inserts each held record, update rewrites each one, and cancel
 * deletes rows matching a condition. Overloads without a DbPool open their own pool on
 * DDCCDATASOURCE, run save or cancel in a transaction that rolls back on failure, and close the
 * pool in finally. Overloads taking a DbPool leave the transaction and closing to the caller.
 */
package com.sylarix.prpall.blsvr.sf;

import com.sylarix.prpall.dbsvr.sf.DBPrpJEcommerce;
import com.sylarix.prpall.schema.sf.PrpJEcommerceSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.SQLException;
import java.util.Vector;

public class BLPrpJEcommerce {

  private Vector  schemas = new Vector();

  public void initArr()throws Exception{
    schemas=new Vector();
  }

    public void setArr(PrpJEcommerceSchema  iPrpJEcommerceSchema)throws Exception{
     try{
       schemas.add(iPrpJEcommerceSchema);
     }
     catch(Exception e){
        throw e;
     }

    }

  public PrpJEcommerceSchema  getArr(int k)throws Exception{
    PrpJEcommerceSchema  prpJEcommerceSchema = null;
    try{
     prpJEcommerceSchema = (PrpJEcommerceSchema)schemas.get(k);
    }
    catch(Exception e){
        throw e;
    }
    return prpJEcommerceSchema;
  }

  public void remove(int i) throws Exception {
     try{
         schemas.remove(i);
     }
     catch(Exception e){
         throw e;
     }
  }

  public int getSize()throws Exception{
    return schemas.size();
  }

  public void query(String iWherePart)throws UserException, Exception{
    // The default limit is read from the QUERY_LIMIT_COUNT property, trimmed and parsed. A missing
    // or non-numeric value makes this call throw before any query runs.
    query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart,int iLimitCount)throws UserException, Exception{
     //添加查询数限制
     String strSqlStatement="";
     DBPrpJEcommerce dbPrpJEcommerce = new DBPrpJEcommerce();
     // A limit of 0 or below skips the count check. Otherwise a count query runs first, so that,
     // for example, a limit of 500 with 501 matches throws UserException(-98, -1003) without
     // loading any rows.
     if ((iLimitCount > 0) && (dbPrpJEcommerce.getCount(iWherePart) > iLimitCount)){
        throw new UserException(-98, -1003, "BLPrpJEcommerce.query");
     }
     initArr();
     strSqlStatement=" SELECT * FROM PrpJEcommerce WHERE "+iWherePart;
     // schemas becomes the vector returned by findByConditions, replacing the empty one made by
     // initArr.
     schemas=dbPrpJEcommerce.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool,String iWherePart)throws UserException, Exception{
    query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool,String iWherePart,int iLimitCount)throws UserException, Exception{
     //添加查询数限制
     String strSqlStatement="";
     DBPrpJEcommerce dbPrpJEcommerce = new DBPrpJEcommerce();
     if ((iLimitCount > 0) && (dbPrpJEcommerce.getCount(iWherePart) > iLimitCount)){
        throw new UserException(-98, -1003, "BLPrpJEcommerce.query");
     }
     initArr();
     strSqlStatement=" SELECT * FROM PrpJEcommerce WHERE "+iWherePart;
     // This overload runs the select on the caller's pool, so the read can happen inside the
     // caller's open transaction.
     schemas=dbPrpJEcommerce.findByConditions(dbpool,strSqlStatement);
  }

  public void save(DbPool dbpool)throws Exception{
    DBPrpJEcommerce dbPrpJEcommerce = new DBPrpJEcommerce();
    int i=0;
    // Records are inserted in vector order. If one insert fails, earlier inserts stay pending in
    // the caller's transaction until it commits or rolls back.
    for(i=0;i<schemas.size();i++){
      dbPrpJEcommerce.setSchema((PrpJEcommerceSchema)schemas.get(i));
      dbPrpJEcommerce.insert(dbpool);
    }
  }

  public void save() throws Exception{
    DbPool dbpool=new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // save(dbpool) runs inside one transaction, so a failure on any record rolls back every
      // insert of this call.
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    } catch (Exception ex) {
      dbpool.rollbackTransaction();
      throw ex;
    } finally{
      dbpool.close();
    }
  }

  public void cancel(DbPool dbpool,String sql) throws Exception{
    String strSqlStatement="";
    // The given text is appended after WHERE exactly as passed, so it must be a complete
    // condition.
    strSqlStatement=" DELETE FROM PrpJEcommerce WHERE "+sql;
    dbpool.delete(strSqlStatement);
  }


  public void cancel(String sql)throws Exception{
    DbPool dbpool=new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      cancel(dbpool,sql);
      dbpool.commitTransaction();
    } catch (Exception ex) {
      dbpool.rollbackTransaction();
      throw ex;
    } finally{
      dbpool.close();
    }
  }

  public void getData(String iWherePart)throws Exception {
     DbPool dbpool=new DbPool();
     dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
     getData(dbpool,null);
     dbpool.close();
  }

  public void getData(DbPool dbpool,String iWherePart)throws Exception{
    String strWherePart="";
    strWherePart="null= '"+null+"'";
    query(dbpool,strWherePart,0);
  }


  public void update(DbPool dbpool)throws Exception{
    DBPrpJEcommerce dbPrpJEcommerce = new DBPrpJEcommerce();
    int i=0;
    // Each held record is passed to DBPrpJEcommerce.update in vector order, on the caller's pool
    // and transaction.
    for(i=0;i<schemas.size();i++){
      dbPrpJEcommerce.setSchema((PrpJEcommerceSchema)schemas.get(i));
      dbPrpJEcommerce.update(dbpool);
    }
  }

  /**
   * 更新有效状态和ComplyDate
   * @param dbpool
   * @param prpJEcommerceSchema
   * @throws java.sql.SQLException
   * @throws java.lang.Exception
   */
  public void updateValidStatus(DbPool dbpool,PrpJEcommerceSchema prpJEcommerceSchema) throws SQLException,Exception {
  	// Rows are matched on policyNo and inputDate only, so every row sharing both values gets the
  	// same status and ComplyDate. Each value is written between single quotes.
  	String strSQL = "update PrpJEcommerce Set validstatus = '" + prpJEcommerceSchema.getValidstatus() +
  		"', ComplyDate = '" + prpJEcommerceSchema.getComplyDate() + "'" +
  		" where policyNo = '" + prpJEcommerceSchema.getPolicyNo() +
  		"' And inputDate = '" + prpJEcommerceSchema.getInputDate() + "'";
    dbpool.update(strSQL);
  }

  public static void main(String[] args) {

  }
}
