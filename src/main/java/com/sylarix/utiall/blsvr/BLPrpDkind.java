/*
 * Holds rows of the PrpDkind table as PrpDkindSchema objects in a Vector, loads them by condition,
 * inserts them back, and looks up single kinds by risk and kind code. Each query first counts the
 * matching rows through DBPrpDkind and refuses when they exceed the limit, then replaces the list
 * with the selected rows. save inserts every held row, and the no-argument save wraps that in its
 * own transaction. translateCode and getCalculateFlag do not use the list; each reads one row
 * through DBPrpDkind.getInfo.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDkind;
import com.sylarix.utiall.schema.PrpDkindSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDkind {
    /**
     * The current working set: each query replaces it, setArr adds to it, and getArr and save read
     * it in index order.
     */
    private Vector schemas = new Vector();
    public BLPrpDkind() {
    }
    public void initArr()throws Exception{
        schemas=new Vector();
    }
    public void setArr(PrpDkindSchema iPrpDkindSchema)throws Exception{
        try{
            schemas.add(iPrpDkindSchema);
        }catch(Exception e){
            throw e;
        }
    }
    public PrpDkindSchema getArr(int i)throws Exception{
        PrpDkindSchema aPrpDkindSchema = null;
        try{
            aPrpDkindSchema =(PrpDkindSchema)schemas.get(i);
        }catch(Exception e){
            throw e;
        }
        return aPrpDkindSchema;
    }

    public void remove(int i)throws Exception{
        try{
            schemas.remove(i);
        }catch(Exception e){
            throw e;
        }
    }

    public int getSize()throws Exception{
        return  schemas.size();
    }

    public void query(String iWherePart)throws UserException,Exception{
        // The default limit is the QUERY_LIMIT_COUNT property, trimmed and then parsed, so a
        // non-numeric value makes parseInt throw before any database access.
        query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart,int iLimitCount)throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpDkind aDBPrpDkind = new DBPrpDkind();
        // A limit of zero or less skips the count. With a limit of 500, a condition matching 501
        // rows throws UserException and leaves the current list untouched, while 500 rows pass.
        if(iLimitCount > 0){
            if(aDBPrpDkind.getCount(iWherePart) > iLimitCount){
                throw new UserException(-98,-1003,"BLPrpDkind.query");
            }
        }
	// Clearing first means that if findByConditions throws, the object holds an empty list rather
	// than the previous result.
	initArr();
        // iWherePart is appended as-is after WHERE, so it must be a complete SQL condition with
        // its own quoting.
        strSqlStatement = " SELECT * FROM PrpDkind WHERE "+iWherePart;
        schemas = aDBPrpDkind.findByConditions(strSqlStatement);
    }

    public void query(DbPool aDbPool,String iWherePart)throws UserException,Exception{
        query(aDbPool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool aDbPool,String iWherePart,int iLimitCount)throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpDkind aDBPrpDkind = new DBPrpDkind();
        if(iLimitCount > 0){
            // The count goes through the getCount that takes no pool; only the select below uses
            // aDbPool.
            if(aDBPrpDkind.getCount(iWherePart) > iLimitCount){
                throw new UserException(-98,-1003,"BLPrpDkind.query");
            }
        }
	initArr();
        strSqlStatement = " SELECT * FROM PrpDkind WHERE "+iWherePart;
        schemas = aDBPrpDkind.findByConditions(aDbPool,strSqlStatement);
    }



    public void save(DbPool aDbPool)throws Exception{
        DBPrpDkind aDBPrpDkind = new DBPrpDkind();
        int i = 0;
        // One DBPrpDkind is reused, and setSchema points it at the next row before each insert.
        // Rows go in list order, and a failing insert stops the loop with the earlier rows already
        // sent on aDbPool.
        for(i =0;i < schemas.size() ;i++){
            aDBPrpDkind.setSchema((PrpDkindSchema)schemas.get(i));
            aDBPrpDkind.insert(aDbPool);
        }
    }

    public void save()throws Exception{
        DbPool aDbPool = new DbPool();
        // The pool is opened before the try, so if open fails the exception propagates without a
        // rollback or a close.
        aDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try{
            aDbPool.beginTransaction();
            save(aDbPool);
            aDbPool.commitTransaction();
        }catch(Exception e){
             // Any failure in save(aDbPool) rolls back every insert made by this call and rethrows
             // the original exception; finally closes the pool on both paths.
             aDbPool.rollbackTransaction();
             throw e;
        }finally{
             aDbPool.close();
        }
    }

   /**
    * 将代码翻译成名称（中文名称，或在有英文名称时按需返回英文名称）
    */
   public String translateCode(String iRiskCode ,String iKindCode,boolean isChinese )throws UserException,Exception{
      // An empty kind code returns "" without touching the database.
      if(iKindCode.equals("")){
         return "";
      }
      DBPrpDkind aDBPrpDkind = new DBPrpDkind();
      aDBPrpDkind.getInfo(iRiskCode,iKindCode);
      if(isChinese){
         return aDBPrpDkind.getKindCName();
      }else{
        // For English, an English name that is null or "" falls back to the Chinese name. For
        // example, an empty English name with a Chinese name present returns the Chinese name.
        if(aDBPrpDkind.getKindEName() != null && !aDBPrpDkind.getKindEName().equals("")){
            return aDBPrpDkind.getKindEName();
        }else{
          return aDBPrpDkind.getKindCName();
        }
      }
   }

   public String getCalculateFlag(String iRiskCode,String iKindCode)throws Exception{
     String calculateFlag = "N";
      if(iKindCode.equals("")){
         return calculateFlag;
      }
      DBPrpDkind aDBPrpDkind = new DBPrpDkind();
      aDBPrpDkind.getInfo(iRiskCode,iKindCode);
      calculateFlag = aDBPrpDkind.getCalculateFlag();
      // Only the first character of the stored flag is returned; the default "N" is returned only
      // for an empty kind code.
      return calculateFlag.substring(0,1);
   }

  public static void main(String[] args){
  }

}
