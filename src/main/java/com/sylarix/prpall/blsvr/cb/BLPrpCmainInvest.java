/*
 * Keeps an in-memory list of PrpCmainInvest records and moves them between that list and the
 * PrpCmainInvest table through DBPrpCmainInvest. The query and getData methods replace the list
 * with rows read from the table, save inserts every listed record, and cancel deletes rows by
 * policy number. Methods that take a DbPool leave transaction control to the caller. The others
 * open their own pool on the DDCCDATASOURCE data source, and for save and cancel they wrap the
 * work in a transaction. Evaluate and PEvaluateC build new records from the T and P record types,
 * which callers can then add with setArr.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCmainInvest;
import com.sylarix.prpall.schema.PrpCmainInvestSchema;
import com.sylarix.prpall.schema.PrpPmainInvestSchema;
import com.sylarix.prpall.schema.PrpTmainInvestSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCmainInvest {
    
    /**
     * Records held by this object, in list order. query and initArr assign a new Vector rather
     * than clearing this one, and the indexes used by getArr, remove, setArr and search are
     * positions in it.
     */
    private Vector schemas = new Vector();
    public BLPrpCmainInvest() {
    }

    /**
    *初始化集合
    */
    public void initArr() throws Exception{
        schemas = new Vector();
    }

    /**
    *设定集合
    */
    public void setArr(PrpCmainInvestSchema iPrpCmainInvestSchema) throws Exception{
        try {
            schemas.add(iPrpCmainInvestSchema);
        }catch (Exception e){
            throw e;
        }
    }

    /**
    *获取集合
    */
    public PrpCmainInvestSchema getArr(int index) throws Exception{
        PrpCmainInvestSchema prpCmainInvestSchema = null;
        try{
            // Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0..size-1, and
            // the cast fails if a different type was stored; both are rethrown unchanged.
            prpCmainInvestSchema = (PrpCmainInvestSchema)schemas.get(index);
        }catch (Exception e){
            throw e;
        }
        return prpCmainInvestSchema;
    }

    /**
    *删除集合
    */
    public void remove(int index) throws Exception{
        try{
           // Later records shift down one place, so any index beyond the removed one that was
           // taken before the call now points one record too far.
           schemas.remove(index);
        }catch(Exception e){
           throw e;
        }
    }

    /**
    *取得集合大小
    */
    public int getSize() throws Exception{
        return schemas.size();
    }

   /**
   *按条件查询PrpCmainInvest符合条件的记录
   */
   public void query(String iWherePart) throws UserException,Exception{
       // The limit is the QUERY_LIMIT_COUNT property, trimmed and parsed as an int; a non-numeric
       // value makes parseInt throw before any database access.
       query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
   }
   /**
   *按条件查询PrpCmainInvest符合条件的记录
   */
   public void query(String iWherePart, int iLimitCount) throws UserException,Exception{
       String strSqlStatement = "";
       DBPrpCmainInvest dbPrpCmainInvest = new DBPrpCmainInvest();
       // A limit of zero or less skips the count query. Otherwise more matching rows than the
       // limit, for example 501 against 500, throws before the list is touched, so the old records
       // stay.
       if (iLimitCount > 0 && dbPrpCmainInvest.getCount(iWherePart) > iLimitCount){
           throw new UserException(-98, -1003, "BLPrpCmainInvest.query");
       }
     
       initArr();
       // iWherePart is appended verbatim after WHERE, so it must be a complete SQL condition with
       // its own quoting.
       strSqlStatement = new StringBuilder(" SELECT * FROM PrpCmainInvest WHERE ").append(iWherePart).toString();
       // If this read throws, the list stays empty from initArr rather than keeping its previous
       // contents.
       schemas = dbPrpCmainInvest.findByConditions(strSqlStatement);
   }
   /**
   *按条件查询PrpCmainInvest符合条件的记录
   */
   public void query(DbPool dbpool, String iWherePart) throws UserException,Exception{
       query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
   }
   /**
   *按条件查询PrpCmainInvest符合条件的记录
   */
   public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception{
       String strSqlStatement = "";       
       DBPrpCmainInvest dbPrpCmainInvest = new DBPrpCmainInvest();
       if (iLimitCount > 0 && dbPrpCmainInvest.getCount(iWherePart) > iLimitCount){
           throw new UserException(-98, -1003, "BLPrpCmainInvest.query");
       }
    
       initArr();
       strSqlStatement = new StringBuilder(" SELECT * FROM PrpCmainInvest WHERE ").append(iWherePart).toString();
       schemas = dbPrpCmainInvest.findByConditions(dbpool, strSqlStatement);
      
   }


    /**
    *保存记录到数据库
    */

    public void save(DbPool dbpool) throws Exception{
       DBPrpCmainInvest dbPrpCmainInvest = new DBPrpCmainInvest();
      int i = 0;
      // Inserts in list order through one DB object that setSchema re-points each time. A failing
      // insert stops the loop, and undoing the earlier inserts is left to the caller's rollback;
      // an empty list inserts nothing.
      for ( i = 0; i < schemas.size(); i++){
          dbPrpCmainInvest.setSchema((PrpCmainInvestSchema)schemas.get(i));
          dbPrpCmainInvest.insert(dbpool);
    
      }
    }

    /**
    *保存记录到数据库
    */
    public void save() throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
       
        try{
            // Begin, save, commit. Any exception rolls back every insert from this call and is
            // rethrown, and the finally block closes the pool on both paths.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }catch(Exception e){
            dbpool.rollbackTransaction();
            throw e;
        }finally{
            dbpool.close();
        }
    }

    /**
    *通过连接/保单号条件删除数据库记录
    */

    public void cancel(DbPool dbpool, String iPolicyNo ) throws Exception {
        String strSqlStatement = "";
        // Single quotes in the policy number are doubled, so AB'1 becomes 'AB''1'. A null policy
        // number becomes the text null through String.valueOf.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpCmainInvest WHERE ").append(			 "PolicyNo= '").append(String.valueOf(iPolicyNo).replace("'", "''")).append("'").toString();
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iPolicyNo ) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        
        try{
            dbpool.beginTransaction();
            cancel(dbpool, iPolicyNo );
            dbpool.commitTransaction();
        }catch(Exception e){
            dbpool.rollbackTransaction();
            throw e;
        }finally {
            dbpool.close();
        }
    }


    /**
    *通过连接/主键值取记录
    */

    public void getData(String iPolicyNo ) throws Exception{
        // Opens a pool but begins no transaction for this read; the pool is closed even when the
        // query throws.
        DbPool dbpool = new DbPool();	
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
      
        try {
            getData(dbpool, iPolicyNo );
        }finally{
            dbpool.close();
        }
    }
  
    public void getData(DbPool dbpool, String iPolicyNo )throws Exception{
        String strWherePart = "";
        strWherePart = new StringBuilder("PolicyNo= '").append(String.valueOf(iPolicyNo).replace("'", "''")).append("'").toString();
        // A limit of 0 skips the row-count check, so every row with this policy number is loaded
        // into the list.
        query(dbpool, strWherePart, 0);
    }

    /*
    transfer PrpTmainInvestSchema to the data of PrpCmainInvestSchema
   */

    public PrpCmainInvestSchema Evaluate(PrpTmainInvestSchema iprpTmainInvestSchema,String strPolicyNo)throws Exception{
        // The policy number comes from the argument, not from the source record, so the copy can
        // carry a different number than its source.
        PrpCmainInvestSchema prpCmainInvestSchema = new  PrpCmainInvestSchema();
        prpCmainInvestSchema.setPolicyNo(strPolicyNo);
        prpCmainInvestSchema.setRiskCode(iprpTmainInvestSchema.getRiskCode());
        prpCmainInvestSchema.setUnitAmount(iprpTmainInvestSchema.getUnitAmount());
        prpCmainInvestSchema.setQuantity(iprpTmainInvestSchema.getQuantity());
        prpCmainInvestSchema.setCurrency(iprpTmainInvestSchema.getCurrency());
        prpCmainInvestSchema.setInvestment(iprpTmainInvestSchema.getInvestment());
        prpCmainInvestSchema.setInsuredYear(iprpTmainInvestSchema.getInsuredYear());
        prpCmainInvestSchema.setIncomeRate(iprpTmainInvestSchema.getIncomeRate());
        prpCmainInvestSchema.setInterest(iprpTmainInvestSchema.getInterest());
        prpCmainInvestSchema.setBackAmount(iprpTmainInvestSchema.getBackAmount());
        prpCmainInvestSchema.setFlag(iprpTmainInvestSchema.getFlag());
       return prpCmainInvestSchema;
    }

    /*
    transfer PrpPmainInvestSchema to the data of PrpCmainInvestSchema
   */

    public PrpCmainInvestSchema PEvaluateC(PrpPmainInvestSchema iPrpPmainInvesgtSchema)throws Exception{
        // Unlike Evaluate, the policy number is taken from the source record itself.
        PrpCmainInvestSchema PrpCmainInvestSchema = new  PrpCmainInvestSchema();
        PrpCmainInvestSchema.setPolicyNo(iPrpPmainInvesgtSchema.getPolicyNo());
        PrpCmainInvestSchema.setRiskCode(iPrpPmainInvesgtSchema.getRiskCode());
        PrpCmainInvestSchema.setUnitAmount(iPrpPmainInvesgtSchema.getUnitAmount());
        PrpCmainInvestSchema.setQuantity(iPrpPmainInvesgtSchema.getQuantity());
        PrpCmainInvestSchema.setCurrency(iPrpPmainInvesgtSchema.getCurrency());
        PrpCmainInvestSchema.setInvestment(iPrpPmainInvesgtSchema.getInvestment());
        PrpCmainInvestSchema.setInsuredYear(iPrpPmainInvesgtSchema.getInsuredYear());
        PrpCmainInvestSchema.setIncomeRate(iPrpPmainInvesgtSchema.getIncomeRate());
        PrpCmainInvestSchema.setInterest(iPrpPmainInvesgtSchema.getInterest());
        PrpCmainInvestSchema.setBackAmount(iPrpPmainInvesgtSchema.getBackAmount());
        PrpCmainInvestSchema.setFlag(iPrpPmainInvesgtSchema.getFlag());
        return PrpCmainInvestSchema;
    }

    public int search(String iPolicyNo)throws Exception{
      int icurr = 0;
      int iFindFlag = 0;
      // Scans the whole list without stopping, so the last match wins: with policy numbers A, B,
      // A, search("A") returns 2. Stored numbers are trimmed but the argument is not, and a held
      // record with a null policy number makes the call throw.
      for (int i=0;i<schemas.size();i++){
         if(getArr(i).getPolicyNo().trim().equals(iPolicyNo)){
             icurr = i;
             iFindFlag = 1;
         }
      }
      // -1 means no record matched, including when the list is empty.
      if(iFindFlag==0){
          icurr = -1;
      }
      return icurr;
    }
    
    public void setArr(int icurr,PrpCmainInvestSchema iprpCmainInvestSchema)throws Exception{
     try {  
        // Replaces in place; Vector.set throws ArrayIndexOutOfBoundsException unless 0 <= icurr <
        // size, so this cannot append.
        schemas.set(icurr,iprpCmainInvestSchema);
     }catch (Exception e){
            throw e;
        }
  }    
  
  

    public static void main(String[] args) {
    }
}
