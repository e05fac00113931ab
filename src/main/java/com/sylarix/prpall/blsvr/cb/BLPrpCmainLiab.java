/*
 * Keeps an in-memory list of PrpCmainLiab records and moves them between that list and the
 * PrpCmainLiab table through DBPrpCmainLiab. query fills the list from a caller-supplied condition
 * after an optional row-count limit check, getData loads it by policy number, save inserts each
 * listed record and cancel deletes rows by policy number. Methods taking a DbPool leave
 * transaction control to the caller. The others open a pool on the DDCCDATASOURCE data source, and
 * for save and cancel they wrap the work in a transaction. Evaluate and PEvaluateC build records
 * from the T and P record types, and setPolicyNo stamps one policy number on every listed record.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCmainLiab;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpPmainLiabSchema;
import com.sylarix.prpall.schema.PrpTmainLiabSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCmainLiab {
    /**
     * Ordered records of this object; indexes passed to getArr, remove, setArr and returned by
     * search are positions in this Vector.
     */
    private Vector schemas = new Vector();

    public BLPrpCmainLiab() {
    }

    /**
    *初始化集合
    */
    public void initArr() throws Exception{
        // Assigns a new Vector instead of clearing the old one, so a Vector returned earlier by
        // getSchemas keeps its contents and no longer reflects this object.
        schemas = new Vector();
    }

    /**
    *设定集合
    */
    public void setArr(PrpCmainLiabSchema iPrpCmainLiabSchema) throws Exception{
        try {
            schemas.add(iPrpCmainLiabSchema);
        }catch (Exception e){
            throw e;
        }
    }

    /**
    *获取集合
    */
    public PrpCmainLiabSchema getArr(int index) throws Exception{
        PrpCmainLiabSchema prpCmainLiabSchema = null;
        try{
            // An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
            // and a record of another type fails the cast; either is rethrown as is.
            prpCmainLiabSchema = (PrpCmainLiabSchema)schemas.get(index);
        }catch (Exception e){
            throw e;
        }
        return prpCmainLiabSchema;
    }

    /**
    *删除集合
    */
    public void remove(int index) throws Exception{
        try{
           // Records after the index move down one position, so saved indexes beyond it become
           // stale.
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
   *按条件查询PrpCmainLiab符合条件的记录
   */
   public void query(String iWherePart) throws UserException,Exception{
       // QUERY_LIMIT_COUNT is read from configuration, trimmed and parsed; a value that is not an
       // integer makes parseInt throw before the database is queried.
       query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
   }
   /**
   *按条件查询PrpCmainLiab符合条件的记录
   */
   public void query(String iWherePart, int iLimitCount) throws UserException,Exception{
       String strSqlStatement = "";
       DBPrpCmainLiab dbPrpCmainLiab = new DBPrpCmainLiab();
       // The count query runs only for a positive limit. When the matching rows exceed it, for
       // example 1001 rows against a limit of 1000, the UserException is thrown while the previous
       // list is still in place.
       if (iLimitCount > 0 && dbPrpCmainLiab.getCount(iWherePart) > iLimitCount){
           throw new UserException(-98, -1003, "BLPrpCmainLiab.query");
       }
    
       initArr();
       // The condition text is placed after WHERE exactly as given, so the caller supplies the
       // whole condition, quoting included.
       strSqlStatement = new StringBuilder(" SELECT * FROM PrpCmainLiab WHERE ").append(iWherePart).toString();
       schemas = dbPrpCmainLiab.findByConditions(strSqlStatement);
   }
   /**
   *按条件查询PrpCmainLiab符合条件的记录
   */
   public void query(DbPool dbpool, String iWherePart) throws UserException,Exception{
       query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
   }
   /**
   *按条件查询PrpCmainLiab符合条件的记录
   */
   public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception{
       String strSqlStatement = "";
      
       DBPrpCmainLiab dbPrpCmainLiab = new DBPrpCmainLiab();
     
       if (iLimitCount > 0 && dbPrpCmainLiab.getCount(iWherePart) > iLimitCount){
           throw new UserException(-98, -1003, "BLPrpCmainLiab.query");
       }
    
       initArr();
       strSqlStatement = new StringBuilder(" SELECT * FROM PrpCmainLiab WHERE ").append(iWherePart).toString();
       // The list was already reset above, so if this read throws, the list is left empty.
       schemas = dbPrpCmainLiab.findByConditions(dbpool, strSqlStatement);
     
   }

    /**
    *保存记录到数据库
    */
    public void save(DbPool dbpool) throws Exception{
       DBPrpCmainLiab dbPrpCmainLiab = new DBPrpCmainLiab();
      int i = 0;
      // One DB object is reused and re-pointed at each record by setSchema before its insert, in
      // list order. The first failing insert ends the loop; nothing is inserted for an empty list.
      for ( i = 0; i < schemas.size(); i++){
          dbPrpCmainLiab.setSchema((PrpCmainLiabSchema)schemas.get(i));
          dbPrpCmainLiab.insert(dbpool);
      }
    }

    /**
    *保存记录到数据库
    */
    public void save() throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
       
        try{
            // The inserts commit together; any exception rolls them back and is rethrown, and the
            // pool is closed in every case.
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

    public void cancel(DbPool dbpool, String iPolicyNo )throws Exception {
        String strSqlStatement = "";
        // Single quotes are doubled so they stay inside the literal: AB'1 is written as 'AB''1'.
        // String.valueOf turns a null argument into the text null.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpCmainLiab WHERE ").append(	"PolicyNo= '").append(String.valueOf(iPolicyNo).replace("'", "''")).append("'").toString();
        dbpool.delete(strSqlStatement);
    }

    public void cancel( String iPolicyNo )throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        
        try{
            // The delete is committed only when it completes; otherwise it is rolled back and the
            // exception is rethrown.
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
    *通过连接取记录
    
    */
    public void getData(String iPolicyNo )throws Exception{
        
        DbPool dbpool = new DbPool();
     
        // No transaction is begun for this read; the finally block closes the pool whether or not
        // getData throws.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool, iPolicyNo );
        } finally {
            dbpool.close();
        }
    }
  
    public void getData(DbPool dbpool, String iPolicyNo )throws Exception{
     
       DBPrpCmainLiab dbPrpCmainLiab = new DBPrpCmainLiab();
      
       // Loads through findByPolicyNo directly rather than through query, so neither the row-count
       // limit nor initArr applies; the returned Vector replaces the list.
       schemas = dbPrpCmainLiab.findByPolicyNo(dbpool, iPolicyNo);
   
        
    }
    /**
    *获取集合
    */
    public Vector getSchemas() throws Exception{
        // Returns the live Vector itself, so a caller that adds or removes through it changes this
        // object's records.
        return schemas ;
    }
   
    /*
    transfer PrpTmainLiabSchema to the data of PrpCmainLiabSchema
    */
    public PrpCmainLiabSchema Evaluate(PrpTmainLiabSchema iPrpTmainLiabSchema,String strPolicyNo) throws Exception{
        PrpCmainLiabSchema prpCmainLiabSchema = new PrpCmainLiabSchema();
        // The policy number is taken from the argument, not the source record, so the copy can
        // carry a different number than its source.
        prpCmainLiabSchema.setPolicyNo(strPolicyNo);
        prpCmainLiabSchema.setRiskCode(iPrpTmainLiabSchema.getRiskCode());
        prpCmainLiabSchema.setCertificateNo(iPrpTmainLiabSchema.getCertificateNo());
        prpCmainLiabSchema.setCertificateDate(iPrpTmainLiabSchema.getCertificateDate());
        prpCmainLiabSchema.setCertificateDepart(iPrpTmainLiabSchema.getCertificateDepart());
        prpCmainLiabSchema.setPracticeDate(iPrpTmainLiabSchema.getPracticeDate());
        prpCmainLiabSchema.setBusinessCode(iPrpTmainLiabSchema.getBusinessCode());
        prpCmainLiabSchema.setBusinessDetail(iPrpTmainLiabSchema.getBusinessDetail());
        prpCmainLiabSchema.setBusinessSource(iPrpTmainLiabSchema.getBusinessSource());
        prpCmainLiabSchema.setBusinessSite(iPrpTmainLiabSchema.getBusinessSite());
        prpCmainLiabSchema.setInsureArea(iPrpTmainLiabSchema.getInsureArea());
        prpCmainLiabSchema.setSaleArea(iPrpTmainLiabSchema.getSaleArea());
        prpCmainLiabSchema.setOfficeType(iPrpTmainLiabSchema.getOfficeType());
        prpCmainLiabSchema.setOfficeGrade(iPrpTmainLiabSchema.getOfficeGrade());
        prpCmainLiabSchema.setBkWardStartDate(iPrpTmainLiabSchema.getBkWardStartDate());
        prpCmainLiabSchema.setBkWardEndDate(iPrpTmainLiabSchema.getBkWardEndDate());
        prpCmainLiabSchema.setStaffCount(iPrpTmainLiabSchema.getStaffCount());
        prpCmainLiabSchema.setPreTurnOver(iPrpTmainLiabSchema.getPreTurnOver());
        prpCmainLiabSchema.setNowTurnOver(iPrpTmainLiabSchema.getNowTurnOver());
        prpCmainLiabSchema.setElectricPower(iPrpTmainLiabSchema.getElectricPower());
        prpCmainLiabSchema.setRemark(iPrpTmainLiabSchema.getRemark());
        prpCmainLiabSchema.setRiskKind(iPrpTmainLiabSchema.getRiskKind());
        prpCmainLiabSchema.setFlag(iPrpTmainLiabSchema.getFlag());
        prpCmainLiabSchema.setLimitedStaffCount(iPrpTmainLiabSchema.getLimitedStaffCount());
        prpCmainLiabSchema.setListedCompanyFlag(iPrpTmainLiabSchema.getListedCompanyFlag());
        prpCmainLiabSchema.setFinancingMode(iPrpTmainLiabSchema.getFinancingMode());
        prpCmainLiabSchema.setInsuredCount(iPrpTmainLiabSchema.getInsuredCount());
        
      return prpCmainLiabSchema;
    }
 

 /**
  *设置集合中所有记录的保单号
  */


  public void setPolicyNo(String iPolicyNo) throws Exception{
  
     int i = 0;
     PrpCmainLiabSchema prpCmainLiabSchema = null;
     // Sets the number on each held record in place; an empty list is left unchanged. The records
     // are the same objects given to setArr or read by a query, so any other holder of them sees
     // the new number.
     for(i=0;i<schemas.size();i++){
         prpCmainLiabSchema = new PrpCmainLiabSchema();
         prpCmainLiabSchema=(PrpCmainLiabSchema)schemas.get(i);
         prpCmainLiabSchema.setPolicyNo(iPolicyNo);
         schemas.set(i,prpCmainLiabSchema); 
     }

  }
 
    /*   
  transfer PrpPmainLiabSchema to the data of PrpCmainLiabSchema
  */
    public PrpCmainLiabSchema PEvaluateC(PrpPmainLiabSchema iPrpPmainLiabSchema) throws Exception{
      PrpCmainLiabSchema prpCmainLiabSchema = new PrpCmainLiabSchema();
      // The policy number comes from the source record. Unlike Evaluate, BusinessCode and
      // BusinessSource are not copied, so they stay as a new PrpCmainLiabSchema holds them.
      prpCmainLiabSchema.setPolicyNo(iPrpPmainLiabSchema.getPolicyNo());
      prpCmainLiabSchema.setRiskCode(iPrpPmainLiabSchema.getRiskCode());
      prpCmainLiabSchema.setCertificateNo(iPrpPmainLiabSchema.getCertificateNo());
      prpCmainLiabSchema.setCertificateDate(iPrpPmainLiabSchema.getCertificateDate());
      prpCmainLiabSchema.setCertificateDepart(iPrpPmainLiabSchema.getCertificateDepart());
      prpCmainLiabSchema.setPracticeDate(iPrpPmainLiabSchema.getPracticeDate());
      prpCmainLiabSchema.setBusinessDetail(iPrpPmainLiabSchema.getBusinessDetail());
      prpCmainLiabSchema.setBusinessSite(iPrpPmainLiabSchema.getBusinessSite());
      prpCmainLiabSchema.setInsureArea(iPrpPmainLiabSchema.getInsureArea());
      prpCmainLiabSchema.setSaleArea(iPrpPmainLiabSchema.getSaleArea());
      prpCmainLiabSchema.setOfficeType(iPrpPmainLiabSchema.getOfficeType());
      prpCmainLiabSchema.setOfficeGrade(iPrpPmainLiabSchema.getOfficeGrade());
      prpCmainLiabSchema.setBkWardStartDate(iPrpPmainLiabSchema.getBkWardStartDate());
      prpCmainLiabSchema.setBkWardEndDate(iPrpPmainLiabSchema.getBkWardEndDate());
      prpCmainLiabSchema.setStaffCount(iPrpPmainLiabSchema.getStaffCount());
      prpCmainLiabSchema.setPreTurnOver(iPrpPmainLiabSchema.getPreTurnOver());
      prpCmainLiabSchema.setNowTurnOver(iPrpPmainLiabSchema.getNowTurnOver());
      prpCmainLiabSchema.setElectricPower(iPrpPmainLiabSchema.getElectricPower());
      prpCmainLiabSchema.setRemark(iPrpPmainLiabSchema.getRemark());
      prpCmainLiabSchema.setRiskKind(iPrpPmainLiabSchema.getRiskKind());
      prpCmainLiabSchema.setFlag(iPrpPmainLiabSchema.getFlag());
      prpCmainLiabSchema.setLimitedStaffCount(iPrpPmainLiabSchema.getLimitedStaffCount());
      prpCmainLiabSchema.setListedCompanyFlag(iPrpPmainLiabSchema.getListedCompanyFlag());
      prpCmainLiabSchema.setFinancingMode(iPrpPmainLiabSchema.getFinancingMode());
      prpCmainLiabSchema.setInsuredCount(iPrpPmainLiabSchema.getInsuredCount());
      return prpCmainLiabSchema;
    }
    
    
    public int search(String iPolicyNo)throws Exception{
      int icurr = 0;
      int iFindFlag = 0;
      // The loop does not stop at a hit, so the last match is returned: for policy numbers X, Y,
      // X, search("X") gives 2. Only the stored value is trimmed, and a record whose policy number
      // is null makes the call throw.
      for (int i=0;i<schemas.size();i++){
         if(getArr(i).getPolicyNo().trim().equals(iPolicyNo)){
             icurr = i;
             iFindFlag = 1;
         }
      }
      // No match, or an empty list, yields -1.
      if(iFindFlag==0){
          icurr = -1;
      }
      return icurr;
    }
    
    public void setArr(int icurr,PrpCmainLiabSchema iprpCmainLiabSchema)throws Exception{
     try {  
        // Overwrites the record at icurr; Vector.set throws ArrayIndexOutOfBoundsException unless
        // 0 <= icurr < size, so it cannot add a new position.
        schemas.set(icurr,iprpCmainLiabSchema);
     }catch (Exception e){
            throw e;
        }
  } 

  

    public static void main(String[] args) {
    }
}
