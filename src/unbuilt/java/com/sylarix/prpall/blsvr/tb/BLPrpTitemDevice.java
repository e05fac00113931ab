/*
 * Holds a list of PrpTitemDevice rows in memory and transfers it between callers and the
 * PrpTitemDevice table. The list is loaded from a where clause by query or by proposal number by
 * getData, edited by index, inserted row by row by save, and removed per proposal by cancel.
 * Methods taking a DbPool run on that pool and leave commit and closing to the caller. The rest
 * open a pool on the DDCCDATASOURCE source themselves, and save and cancel commit or roll back as
 * one transaction.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTitemDevice;
import com.sylarix.prpall.schema.PrpTitemDeviceSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTitemDevice {

   /**
    * Current rows, replaced by a new Vector on initArr, query and getData. Elements are untyped
    * and cast to PrpTitemDeviceSchema when read.
    */
   private Vector schemas;

    public BLPrpTitemDevice(){
        schemas = new Vector();
    }

    /*
     * initialize the Container
     */
    public void initArr() throws Exception{
        schemas = new Vector();
    }

    /*
     * 将PrpTitemDevice对象添加入容器
     */
    public void setArr(PrpTitemDeviceSchema iPrpTitemDeviceSchema) throws Exception{
        try{schemas.add(iPrpTitemDeviceSchema);}
        catch (Exception e){throw e;}
    }

    /*
     * get a PrpTitemDevice object from arr
     */
    public PrpTitemDeviceSchema getArr(int index) throws Exception{
        PrpTitemDeviceSchema prpTitemDeviceSchema=null;
    try{
        // Valid indices are 0..size-1; anything else throws ArrayIndexOutOfBoundsException, which
        // is rethrown unchanged.
        prpTitemDeviceSchema=(PrpTitemDeviceSchema)schemas.get(index);
        return prpTitemDeviceSchema;}
    catch(Exception e){
       throw e;
    }

    }

    /*
     * remove a PrpTitemDevice object
     */
    public void remove(int index) throws Exception{
        // Entries after index move down by one, so positions taken before this call no longer
        // match.
        try{schemas.remove(index);}
        catch(Exception e){
           throw e;
        }
    }

    /*
     * get the number of PrpTitemDevice Object
     */
    public int getSize() throws Exception{
        return schemas.size();
    }

    /*
    * WherePart as a condition
    */
    public void query(String iWherePart)
    throws com.sylarix.utility.error.UserException,Exception{
        // QUERY_LIMIT_COUNT is read from SysConfig on every call and must parse as an int, or
        // NumberFormatException is thrown.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart,int iLimitCount)
    throws com.sylarix.utility.error.UserException,Exception{

        String strSqlStatement="";

        DBPrpTitemDevice dbPrpTitemDevice=new DBPrpTitemDevice();
        // 记录数超过上限时抛出异常
        if(iLimitCount>0){
          // The count is checked only for a positive limit, and before initArr, so a rejected
          // query keeps the list the caller already had.
          if (dbPrpTitemDevice.getCount(iWherePart)>iLimitCount){
            throw new UserException(-98,-1003,"BLPrpTitemDevice.query");
          }
        }

        initArr();

        // iWherePart is concatenated as given and must already be a complete, correctly quoted
        // condition.
        strSqlStatement=" SELECT * FROM PrpTitemDevice WHERE "+iWherePart;
        schemas=dbPrpTitemDevice.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool,String iWherePart)
    throws com.sylarix.utility.error.UserException,Exception{
        query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool,String iWherePart,int iLimitCount)
    throws com.sylarix.utility.error.UserException,Exception{
        String strSqlStatement="";

        DBPrpTitemDevice dbPrpTitemDevice=new DBPrpTitemDevice();
        // 记录数超过上限时抛出异常
        if(iLimitCount>0){
          if (dbPrpTitemDevice.getCount(iWherePart)>iLimitCount){
            throw new UserException(-98,-1003,"BLPrpTitemDevice.query");
          }
        }

        initArr();

        strSqlStatement=" SELECT * FROM PrpTitemDevice WHERE "+iWherePart;
        schemas=dbPrpTitemDevice.findByConditions(dbpool,strSqlStatement);
    }

    /*
     * 直接将容器中的信息保存
     */
    public void save(DbPool dbpool) throws Exception{
        DBPrpTitemDevice dbPrpTitemDevice=new DBPrpTitemDevice();

        int i=0;
        for (i=0;i<schemas.size();i++){
        // The same DB object receives each schema in turn and inserts it. An exception from any
        // insert ends the loop, leaving later entries unwritten.
        dbPrpTitemDevice.setSchema ((PrpTitemDeviceSchema)schemas.get(i));
        dbPrpTitemDevice.insert(dbpool);
        }
    }

    /*
     * 直接将容器中的信息保存
     */
    public void save() throws Exception{
        DbPool dbpool=new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
          dbpool.beginTransaction();
          save(dbpool);
          dbpool.commitTransaction();
        }
        catch(Exception e){
           // Rolling back here undoes every insert made by save(dbpool) before the failure, and
           // the exception is rethrown to the caller.
           dbpool.rollbackTransaction();
           throw e;
        }finally{
          dbpool.close();
        }
    }

    /*
     * 按ProposalNo删除数据库中的记录
     */
    public void cancel (DbPool dbpool,String iProposalNo) throws Exception{
        String strSqlStatement="";
        // Single quotes in the number are doubled, so O'1 is embedded as 'O''1'. A null number
        // becomes the literal text null inside the quotes.
        strSqlStatement=" DELETE FROM PrpTitemDevice WHERE ProposalNo= '"
                                         +(iProposalNo==null?null:iProposalNo.replace("'","''")) +"'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel (String iProposalNo) throws Exception{
        DbPool dbpool=new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
          dbpool.beginTransaction();
          cancel(dbpool,iProposalNo);
          dbpool.commitTransaction();
        }
        catch(Exception e){
           dbpool.rollbackTransaction();
           throw e;
        }finally{
          dbpool.close();
        }
    }

     /*
     根据主键值从数据库读取数据，放到arr中
     */
    public void getData(String iProposalNo) throws Exception{
        DbPool dbpool=new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        getData(dbpool,iProposalNo);
        dbpool.close();
    }

     /*
     根据主键值从数据库读取数据，放到arr中
     */
    public void getData(DbPool dbpool,String iProposalNo) throws Exception{
        DBPrpTitemDevice dbPrpTitemDevice=new DBPrpTitemDevice();
        // The load goes through findByProposalNo rather than query, so no QUERY_LIMIT_COUNT check
        // applies, and the list becomes whatever that call returns.
        schemas=dbPrpTitemDevice.findByProposalNo(dbpool,iProposalNo);
    }

  public static void main(String[] args) {
  }



}
