/*
 * Manages PrpDkindItem rows in a Vector and turns a risk and kind code into an SQL fragment that
 * restricts item codes. The query methods check a row count against a limit and then reload the
 * list; the save methods insert the list in order. getConditionByItem calls query on this same
 * object, so it replaces whatever rows the object held and then reads them back to build an IN
 * list. escapeSql doubles single quotes in every value pasted into that SQL.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDkindItem;
import com.sylarix.utiall.schema.PrpDkindItemSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDkindItem {
    /**
     * Also overwritten by getConditionByItem, which stores its lookup result here.
     */
    private Vector schemas = new Vector();
    public BLPrpDkindItem() {
    }
    public void initArr()throws Exception{
        schemas=new Vector();
    }
    public void setArr(PrpDkindItemSchema iPrpDkindItemSchema)throws Exception{
        try{
            schemas.add(iPrpDkindItemSchema);
        }catch(Exception e){
            throw e;
        }
    }
    public PrpDkindItemSchema getArr(int i)throws Exception{
        PrpDkindItemSchema aPrpDkindItemSchema = null;
        try{
            aPrpDkindItemSchema =(PrpDkindItemSchema)schemas.get(i);
        }catch(Exception e){
            throw e;
        }
        return aPrpDkindItemSchema;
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
        DBPrpDkindItem aDBPrpDkindItem = new DBPrpDkindItem();
        if(iLimitCount > 0){
            // More matches than the limit throw UserException; getConditionByItem is subject to
            // this through the default limit.
            if(aDBPrpDkindItem.getCount(iWherePart) > iLimitCount){
                throw new UserException(-98,-1003,"BLPrpDkindItem.query");
            }
        }
	initArr();
        strSqlStatement = " SELECT * FROM PrpDkindItem WHERE "+iWherePart;
        schemas = aDBPrpDkindItem.findByConditions(strSqlStatement);
    }

    public void query(DbPool aDbPool,String iWherePart)throws UserException,Exception{
        query(aDbPool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool aDbPool,String iWherePart,int iLimitCount)throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpDkindItem aDBPrpDkindItem = new DBPrpDkindItem();
        if(iLimitCount > 0){
            if(aDBPrpDkindItem.getCount(iWherePart) > iLimitCount){
                throw new UserException(-98,-1003,"BLPrpDkindItem.query");
            }
        }
	initArr();
        strSqlStatement = " SELECT * FROM PrpDkindItem WHERE "+iWherePart;
        schemas = aDBPrpDkindItem.findByConditions(aDbPool,strSqlStatement);
    }

    public void save(DbPool aDbPool)throws Exception{
        DBPrpDkindItem aDBPrpDkindItem = new DBPrpDkindItem();
        int i = 0;
        for(i =0;i < schemas.size() ;i++){
            // Each schema is bound in turn to the single DBPrpDkindItem before its insert.
            aDBPrpDkindItem.setSchema((PrpDkindItemSchema)schemas.get(i));
            aDBPrpDkindItem.insert(aDbPool);
        }
    }

    public void save()throws Exception{
        DbPool aDbPool = new DbPool();
        aDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try{
            aDbPool.beginTransaction();
            save(aDbPool);
            // Reached only if every insert succeeded; otherwise the catch rolls back.
            aDbPool.commitTransaction();
        }catch(Exception e){
             aDbPool.rollbackTransaction();
             throw e;
        }finally{
             aDbPool.close();
        }
    }
   public String getConditionByItem(String riskCode,String kindCode)throws Exception{

      String condition ="";
      // A null or empty kind code gives "", which adds no restriction when appended to a WHERE
      // clause.
      if(kindCode == null || kindCode.equals(""))
      return "";

      String tmpCondition = "" ;
       // With riskCode "R1" and kindCode "K1", the lookup condition is " RiskCode ='R1' AND
       // kindCode IN('K1') ". A kind code containing a quote is escaped so that it stays one
       // literal.
       tmpCondition =" RiskCode ='"+escapeSql(riskCode)+"'"
               +" AND kindCode IN('"+escapeSql(kindCode)+"') ";
       // Loads the matching item rows into this object's list and discards any rows held before.
       query(tmpCondition);
       if(this.getSize()>0){
           condition += " AND itemCode IN (";
           int x;
           for( x = 0;x < this.getSize();x ++){
              condition += "'"+escapeSql(this.getArr(x).getItemCode())+"',";
           }
           // The closing '' absorbs the trailing comma: items I1 and I2 give " AND itemCode IN
           // ('I1','I2','') ".
           condition +="'') ";
       }else{
           //无匹配项目时返回恒假条件
           condition = " AND 1=0 ";
       }
       return (condition);

   }

   /**
    * Doubles each single quote, so a'b becomes a''b inside a quoted literal. null passes through
    * and then concatenates as the text null.
    */
   private static String escapeSql(String value){
      return value == null ? null : value.replace("'", "''");
   }
  public static void main(String[] args){
  }

}
