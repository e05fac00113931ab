/*
 * Keeps PrpDkindRelate rows in a Vector and builds, from a risk code and a set of kind codes, an
 * SQL fragment naming the related kind codes. The list methods load rows after checking the count
 * against a limit, and write them back as ordered inserts, with or without a pool supplied by the
 * caller. getConditionByKind runs a query on this same object, so it overwrites the held rows,
 * then walks them to emit a kindCode IN clause. An empty input or an empty result both yield an
 * always-false condition.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDkindRelate;
import com.sylarix.utiall.schema.PrpDkindRelateSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDkindRelate {
    /**
     * Replaced by each query, including the one getConditionByKind runs, so rows added through
     * setArr are lost by that call.
     */
    private Vector schemas = new Vector();
    public BLPrpDkindRelate() {
    }
    public void initArr()throws Exception{
        schemas=new Vector();
    }
    public void setArr(PrpDkindRelateSchema iPrpDkindRelateSchema)throws Exception{
        try{
            schemas.add(iPrpDkindRelateSchema);
        }catch(Exception e){
            throw e;
        }
    }
    public PrpDkindRelateSchema getArr(int i)throws Exception{
        PrpDkindRelateSchema aPrpDkindRelateSchema = null;
        try{
            aPrpDkindRelateSchema =(PrpDkindRelateSchema)schemas.get(i);
        }catch(Exception e){
            throw e;
        }
        return aPrpDkindRelateSchema;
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
        query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart,int iLimitCount)throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpDkindRelate aDBPrpDkindRelate = new DBPrpDkindRelate();
        if(iLimitCount > 0){
            // The count uses iWherePart alone; with a limit of 100, a condition matching 101
            // relation rows throws before the list is cleared.
            if(aDBPrpDkindRelate.getCount(iWherePart) > iLimitCount){
                throw new UserException(-98,-1003,"BLPrpDkindRelate.query");
            }
        }
	initArr();
        strSqlStatement = " SELECT * FROM PrpDkindRelate WHERE "+iWherePart;
        schemas = aDBPrpDkindRelate.findByConditions(strSqlStatement);
    }

    public void query(DbPool aDbPool,String iWherePart)throws UserException,Exception{
        query(aDbPool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool aDbPool,String iWherePart,int iLimitCount)throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpDkindRelate aDBPrpDkindRelate = new DBPrpDkindRelate();
        if(iLimitCount > 0){
            // The count runs without aDbPool; only the select below goes through the pool.
            if(aDBPrpDkindRelate.getCount(iWherePart) > iLimitCount){
                throw new UserException(-98,-1003,"BLPrpDkindRelate.query");
            }
        }
	initArr();
        strSqlStatement = " SELECT * FROM PrpDkindRelate WHERE "+iWherePart;
        schemas = aDBPrpDkindRelate.findByConditions(aDbPool,strSqlStatement);
    }

    public void save(DbPool aDbPool)throws Exception{
        DBPrpDkindRelate aDBPrpDkindRelate = new DBPrpDkindRelate();
        int i = 0;
        // Inserts follow list order on the caller's pool, which also decides when to commit.
        for(i =0;i < schemas.size() ;i++){
            aDBPrpDkindRelate.setSchema((PrpDkindRelateSchema)schemas.get(i));
            aDBPrpDkindRelate.insert(aDbPool);
        }
    }

    public void save()throws Exception{
        DbPool aDbPool = new DbPool();
        // The data source name comes from the DDCCDATASOURCE property; opening happens before the
        // transaction begins.
        aDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try{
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
   public String getConditionByKind(String riskCode,String[] kindCode)throws Exception{

      String condition ="";
      // No kind codes at all yields " AND 1=0", which filters out every row rather than none; a
      // null riskCode is not checked here.
      if(kindCode == null || kindCode.length < 1)
      return " AND 1=0";

      String tmpCondition = "" ;
       tmpCondition =" RiskCode ='"+escapeSql(riskCode)+"'"
               +" AND kindCode IN(";
       int x;
       for(x = 0; x < kindCode.length; x++)
       tmpCondition += "'"+escapeSql(kindCode[x])+"',";

       // The trailing '' closes the list after the last comma: kinds {"A","B"} with risk R1 give "
       // RiskCode ='R1' AND kindCode IN('A','B','') ".
       tmpCondition +="'') ";
       // Replaces this object's rows with every relation row for those kinds; more matches than
       // QUERY_LIMIT_COUNT throw UserException.
       query(tmpCondition);
       if(this.getSize()>0){
           condition += " AND kindCode IN (";
           for(x = 0; x < this.getSize();x ++){
              // Each row's related kind code goes into the output, not the input kind code; rows
              // with relate codes C and D give " AND kindCode IN ('C','D','') ".
              condition += "'"+escapeSql(this.getArr(x).getRelateKindCode())+"',";
           }
           condition +="'') ";
       }else{
           //无关联险别时返回恒假条件
           condition = " AND 1=0 ";
       }
      return (condition);

   }

   /**
    * Same quote doubling as used for the lookup, applied to both the input kinds and the related
    * kinds.
    */
   private static String escapeSql(String value){
      return value == null ? null : value.replace("'", "''");
   }
  public static void main(String[] args){
  }

}
