/*
 * Keeps PrpJPackDetailSchema records in a vector and moves them to and from the PrpJPackDetail
 * table through DBPrpJPackDetail. It uses the same limit-checked query, insert-all save and
 * transaction-wrapping overloads as the other record holders. cancel and getData build their
 * condition from certiType, summaryNo, certiNo and payRefReason. Each value first passes through
 * escapeSql and is then matched by equality. Overloads without a DbPool open a pool on
 * DDCCDATASOURCE and close it when done.
 */
package com.sylarix.prpall.blsvr.sf;

import com.sylarix.prpall.dbsvr.sf.DBPrpJPackDetail;
import com.sylarix.prpall.schema.sf.PrpJPackDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpJPackDetail {

  private Vector  schemas = new Vector();

  public void initArr()throws Exception{
    schemas=new Vector();
  }

    public void setArr(PrpJPackDetailSchema  iPrpJPackDetailSchema)throws Exception{
     try{
       schemas.add(iPrpJPackDetailSchema);
     }
     catch(Exception e){
        throw e;
     }

    }

  public PrpJPackDetailSchema  getArr(int k)throws Exception{
    PrpJPackDetailSchema  prpJPackDetailSchema = null;
    try{
     prpJPackDetailSchema = (PrpJPackDetailSchema)schemas.get(k);
    }
    catch(Exception e){
        throw e;
    }
    return prpJPackDetailSchema;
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
    // A missing or non-numeric QUERY_LIMIT_COUNT property makes this call throw before anything is
    // queried.
    query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart,int iLimitCount)throws UserException, Exception{
     //添加查询数限制
     String strSqlStatement="";
     DBPrpJPackDetail dbPrpJPackDetail = new DBPrpJPackDetail();
     // A limit of 0 or below skips the count check. With a limit of 500 and 501 matching rows,
     // UserException(-98, -1003) is thrown and schemas keeps its earlier contents, because initArr
     // has not yet run.
     if ((iLimitCount > 0) && (dbPrpJPackDetail.getCount(iWherePart) > iLimitCount)){
        throw new UserException(-98, -1003, "BLPrpJPackDetail.query");
     }
     initArr();
     strSqlStatement=" SELECT * FROM PrpJPackDetail WHERE "+iWherePart;
     schemas=dbPrpJPackDetail.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool,String iWherePart)throws UserException, Exception{
    query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool,String iWherePart,int iLimitCount)throws UserException, Exception{
     //添加查询数限制
     String strSqlStatement="";
     DBPrpJPackDetail dbPrpJPackDetail = new DBPrpJPackDetail();
     if ((iLimitCount > 0) && (dbPrpJPackDetail.getCount(iWherePart) > iLimitCount)){
        throw new UserException(-98, -1003, "BLPrpJPackDetail.query");
     }
     initArr();
     strSqlStatement=" SELECT * FROM PrpJPackDetail WHERE "+iWherePart;
     schemas=dbPrpJPackDetail.findByConditions(dbpool,strSqlStatement);
  }

  public void save(DbPool dbpool)throws Exception{
    DBPrpJPackDetail dbPrpJPackDetail = new DBPrpJPackDetail();
    int i=0;
    // Records are inserted one by one in vector order through a single DBPrpJPackDetail, whose
    // schema is reset before each insert.
    for(i=0;i<schemas.size();i++){
      dbPrpJPackDetail.setSchema((PrpJPackDetailSchema)schemas.get(i));
      dbPrpJPackDetail.insert(dbpool);
    }
  }

  public void save() throws Exception{
    DbPool dbpool=new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // The no-argument save wraps every insert in one transaction, so either all held records are
      // stored or none are.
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

  public void cancel(DbPool dbpool,String certiType,String summaryNo,String certiNo,String serialNo,String payRefReason) throws Exception{
    String strSqlStatement="";
    // All four fields must match for a row to be deleted. The statement is printed to standard
    // output before it runs.
    strSqlStatement=" DELETE FROM PrpJPackDetail WHERE certiType= '"+escapeSql(certiType)+"'"
              + " and summaryNo = '"+escapeSql(summaryNo)+"'"
              + " and certiNo = '"+escapeSql(certiNo)+"'"
              + " and payRefReason = '"+escapeSql(payRefReason)+"'";
    System.out.println(strSqlStatement);
    dbpool.delete(strSqlStatement);
  }


  public void cancel(String certiType,String summaryNo,String certiNo,String serialNo,String payRefReason)throws Exception{
    DbPool dbpool=new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // The delete runs in its own transaction on a new pool; it is committed only if it succeeds
      // and rolled back otherwise.
      dbpool.beginTransaction();
      cancel(dbpool,certiType,summaryNo,certiNo,serialNo,payRefReason);
      dbpool.commitTransaction();
    } catch (Exception ex) {
      dbpool.rollbackTransaction();
      throw ex;
    } finally{
      dbpool.close();
    }
  }

  public void getData(String certiType,String summaryNo,String certiNo,String serialNo,String payRefReason)throws Exception {
     DbPool dbpool=new DbPool();
     dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
     getData(dbpool,certiType,summaryNo,certiNo,serialNo,payRefReason);
     dbpool.close();
  }

  public void getData(DbPool dbpool,String certiType,String summaryNo,String certiNo,String serialNo,String payRefReason)throws Exception{
    String strWherePart="";
    // This builds the same four-field equality condition as cancel, so getData loads exactly the
    // rows that cancel with the same arguments would delete.
    strWherePart=" certiType= '"+escapeSql(certiType)+"'"
                +" and summaryNo = '"+escapeSql(summaryNo)+"'"
                +" and certiNo = '"+escapeSql(certiNo)+"'"
                +" and payRefReason = '"+escapeSql(payRefReason)+"'";
    // A limit of 0 skips the count check, so every matching row is loaded.
    query(dbpool,strWherePart,0);
  }

  private static String escapeSql(String value){
    // Each single quote is doubled, so "a'b" becomes "a''b" and stays inside its quoted literal. A
    // null returns null, which then concatenates as the text "null".
    return value == null ? null : value.replace("'", "''");
  }

  public static void main(String[] args) throws Exception{
      BLPrpJPackDetail blPrpJPackDetail = new BLPrpJPackDetail();
      DbPool dbpool = new DbPool();
      blPrpJPackDetail.cancel(dbpool,"1","1","1","1","1");
  }

}
