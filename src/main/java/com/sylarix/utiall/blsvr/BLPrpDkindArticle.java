/*
 * Loads, holds and inserts PrpDkindArticle rows as PrpDkindArticleSchema objects kept in one
 * Vector, and maps a risk and kind code to its article code. Each query overload checks the match
 * count against a limit via DBPrpDkindArticle, then swaps in the selected rows. save walks the
 * list and inserts each row, either on a caller's DbPool or inside a transaction it opens itself.
 * Configuration here is read through SysConfig.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDkindArticle;
import com.sylarix.utiall.schema.PrpDkindArticleSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDkindArticle {
    /**
     * Used by every method except translateCode: query replaces it, setArr and remove edit it, and
     * save writes it out.
     */
    private Vector schemas = new Vector();
    public BLPrpDkindArticle() {
    }
    public void initArr()throws Exception{
        schemas=new Vector();
    }
    public void setArr(PrpDkindArticleSchema iPrpDkindArticleSchema)throws Exception{
        try{
            schemas.add(iPrpDkindArticleSchema);
        }catch(Exception e){
            throw e;
        }
    }
    /**
     * An index outside 0..size-1 raises the Vector's own exception, which the catch rethrows
     * unchanged.
     */
    public PrpDkindArticleSchema getArr(int i)throws Exception{
        PrpDkindArticleSchema aPrpDkindArticleSchema = null;
        try{
            aPrpDkindArticleSchema =(PrpDkindArticleSchema)schemas.get(i);
        }catch(Exception e){
            throw e;
        }
        return aPrpDkindArticleSchema;
    }

    public void remove(int i)throws Exception{
        try{
            // Vector.remove shifts later rows down by one, so any indices the caller holds move
            // after a removal.
            schemas.remove(i);
        }catch(Exception e){
            throw e;
        }
    }

    public int getSize()throws Exception{
        return  schemas.size();
    }

    public void query(String iWherePart)throws UserException,Exception{
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart,int iLimitCount)throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpDkindArticle aDBPrpDkindArticle = new DBPrpDkindArticle();
        // With a limit of 0 or less the count query is skipped and any number of rows is loaded.
        if(iLimitCount > 0){
            if(aDBPrpDkindArticle.getCount(iWherePart) > iLimitCount){
                throw new UserException(-98,-1003,"BLPrpDkindArticle.query");
            }
        }
	// Reset before the select, so a failed select leaves an empty list rather than stale rows.
	initArr();
        strSqlStatement = " SELECT * FROM PrpDkindArticle WHERE "+iWherePart;
        schemas = aDBPrpDkindArticle.findByConditions(strSqlStatement);
    }

    public void query(DbPool aDbPool,String iWherePart)throws UserException,Exception{
        query(aDbPool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool aDbPool,String iWherePart,int iLimitCount)throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpDkindArticle aDBPrpDkindArticle = new DBPrpDkindArticle();
        // The same count guard as the overload without a pool; the count itself does not run on
        // aDbPool.
        if(iLimitCount > 0){
            if(aDBPrpDkindArticle.getCount(iWherePart) > iLimitCount){
                throw new UserException(-98,-1003,"BLPrpDkindArticle.query");
            }
        }
	initArr();
        strSqlStatement = " SELECT * FROM PrpDkindArticle WHERE "+iWherePart;
        schemas = aDBPrpDkindArticle.findByConditions(aDbPool,strSqlStatement);
    }



    public void save(DbPool aDbPool)throws Exception{
        DBPrpDkindArticle aDBPrpDkindArticle = new DBPrpDkindArticle();
        int i = 0;
        // Rows are inserted in list order on the given pool; committing is left to whoever owns
        // aDbPool.
        for(i =0;i < schemas.size() ;i++){
            aDBPrpDkindArticle.setSchema((PrpDkindArticleSchema)schemas.get(i));
            aDBPrpDkindArticle.insert(aDbPool);
        }
    }

    public void save()throws Exception{
        DbPool aDbPool = new DbPool();
        aDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try{
            // Begin, save and commit must run in this order so that the inserts made by this call
            // are committed together or rolled back together.
            aDbPool.beginTransaction();
            save(aDbPool);
            aDbPool.commitTransaction();
        }catch(Exception e){
             aDbPool.rollbackTransaction();
             throw e;
        }finally{
             aDbPool.close();
        }
    }

   /**
    * 将Article的Kind代码翻译成Article代码
    */
   public String translateCode(String iRiskCode ,String iKindCode)throws UserException,Exception{
      // An empty kind code short-circuits to "" with no lookup.
      if(iKindCode.equals("")){
         return "";
      }
      DBPrpDkindArticle aDBPrpDkindArticle = new DBPrpDkindArticle();
      aDBPrpDkindArticle.getInfo(iRiskCode,iKindCode);

      // Returns whatever article code getInfo loaded for the risk and kind pair.
      return aDBPrpDkindArticle.getArticleCode();

   }

  public static void main(String[] args){
  }

}
