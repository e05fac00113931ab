/*
 * Fetches and stores PrpDkindClause rows, keeping PrpDkindClauseSchema objects in a Vector between
 * calls. A query checks the row count for the given condition against a limit, clears the list and
 * fills it from DBPrpDkindClause. save sends the list back as inserts, either on a caller's pool
 * or in a transaction it opens on the DDCCDATASOURCE data source. No single-row lookup is offered
 * here.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDkindClause;
import com.sylarix.utiall.schema.PrpDkindClauseSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDkindClause {
    /**
     * Starts empty; after a successful query it holds only that query's rows.
     */
    private Vector schemas = new Vector();
    public BLPrpDkindClause() {
    }
    public void initArr()throws Exception{
        schemas=new Vector();
    }
    public void setArr(PrpDkindClauseSchema iPrpDkindClauseSchema)throws Exception{
        try{
            schemas.add(iPrpDkindClauseSchema);
        }catch(Exception e){
            throw e;
        }
    }
    public PrpDkindClauseSchema getArr(int i)throws Exception{
        PrpDkindClauseSchema aPrpDkindClauseSchema = null;
        try{
            // Vector.get hands back the stored reference, so changes to the returned schema alter
            // what save later inserts.
            aPrpDkindClauseSchema =(PrpDkindClauseSchema)schemas.get(i);
        }catch(Exception e){
            throw e;
        }
        return aPrpDkindClauseSchema;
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
        // Shares the QUERY_LIMIT_COUNT default with the overload that takes a pool.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart,int iLimitCount)throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpDkindClause aDBPrpDkindClause = new DBPrpDkindClause();
        if(iLimitCount > 0){
            if(aDBPrpDkindClause.getCount(iWherePart) > iLimitCount){
                // Thrown before initArr runs, so a rejected query keeps the previous rows.
                throw new UserException(-98,-1003,"BLPrpDkindClause.query");
            }
        }
	initArr();
        // The condition text follows WHERE directly, so the caller supplies only the predicate,
        // without the keyword.
        strSqlStatement = " SELECT * FROM PrpDkindClause WHERE "+iWherePart;
        schemas = aDBPrpDkindClause.findByConditions(strSqlStatement);
    }

    public void query(DbPool aDbPool,String iWherePart)throws UserException,Exception{
        query(aDbPool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool aDbPool,String iWherePart,int iLimitCount)throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpDkindClause aDBPrpDkindClause = new DBPrpDkindClause();
        if(iLimitCount > 0){
            if(aDBPrpDkindClause.getCount(iWherePart) > iLimitCount){
                throw new UserException(-98,-1003,"BLPrpDkindClause.query");
            }
        }
	initArr();
        strSqlStatement = " SELECT * FROM PrpDkindClause WHERE "+iWherePart;
        schemas = aDBPrpDkindClause.findByConditions(aDbPool,strSqlStatement);
    }



    public void save(DbPool aDbPool)throws Exception{
        DBPrpDkindClause aDBPrpDkindClause = new DBPrpDkindClause();
        int i = 0;
        // An empty list performs no inserts and raises nothing.
        for(i =0;i < schemas.size() ;i++){
            aDBPrpDkindClause.setSchema((PrpDkindClauseSchema)schemas.get(i));
            aDBPrpDkindClause.insert(aDbPool);
        }
    }

    public void save()throws Exception{
        DbPool aDbPool = new DbPool();
        // Unlike save(aDbPool), this overload owns the connection: it opens it, commits or rolls
        // back, and closes it.
        aDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try{
            aDbPool.beginTransaction();
            save(aDbPool);
            aDbPool.commitTransaction();
        }catch(Exception e){
             aDbPool.rollbackTransaction();
             throw e;
        }finally{
             // Runs after a commit, or after a rollback and rethrow, and releases the pool either
             // way.
             aDbPool.close();
        }
    }


  public static void main(String[] args){
  }

}
