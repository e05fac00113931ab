/*
 * Holds an in-memory list of policy fee records and moves it to and from the PrpCfee table.
 * Callers fill the list with setArr or append, or replace it wholesale through query or getData.
 * They then persist it with save, which inserts every held record, or delete one policy's rows
 * with cancel. Overloads taking a DbPool use the caller's connection and leave transactions to it;
 * the others open a pool on the DDCCDATASOURCE data source, wrap writes in a transaction and close
 * the pool afterwards. Evaluate and PEvaluateC build new fee records from PrpTfeeSchema and
 * PrpPfeeSchema records without touching the list.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCfee;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpPfeeSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCfee {
    /**
     * Working list shared by every method; query and getData assign a new Vector rather than
     * filling this one, so a reference taken earlier from getSchemas keeps pointing at the old
     * list.
     */
    private Vector schemas = new Vector();
    public BLPrpCfee() {
    }
    public void initArr() throws Exception {
        schemas = new Vector();
    }
    public void setArr(PrpCfeeSchema iPrpCfeeSchema) throws Exception {
        try {
            schemas.add(iPrpCfeeSchema);
        } catch (Exception e) {
            throw e;
        }
    }
    /**
     * An index outside 0 to getSize()-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
     * which is rethrown unchanged.
     */
    public PrpCfeeSchema getArr(int index) throws Exception {
        PrpCfeeSchema prpCfeeSchema = null;
        try {
            prpCfeeSchema = (PrpCfeeSchema) schemas.get(index);
            return prpCfeeSchema;
        } catch (Exception e) {
            throw e;
        }
    }
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }
    public int getSize() throws Exception{
        return schemas.size();
    }
    public void query(String iWherePart) throws UserException, Exception {
        // The limit is the QUERY_LIMIT_COUNT setting, trimmed and parsed as an int; a non-numeric
        // value raises NumberFormatException before any database work.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCfee dbPrpCfee = new DBPrpCfee();
        // Rows are counted before loading: with a limit of 500 and 600 matching rows the
        // UserException is raised and the list keeps its old contents, while a limit of zero or
        // less skips the count.
        if ((iLimitCount > 0) && (dbPrpCfee.getCount(iWherePart) > iLimitCount)) throw new UserException(-98, -1003, "BLPrpCfee.query");
        initArr();
        // iWherePart is appended verbatim after WHERE, so the caller supplies a complete condition
        // with its own quoting.
        strSqlStatement = " SELECT * FROM PrpCfee WHERE " + iWherePart;
        // Because initArr ran first, a failure here leaves the list empty rather than holding the
        // previous result.
        schemas = dbPrpCfee.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCfee dbPrpCfee = new DBPrpCfee();
        if ((iLimitCount > 0) && (dbPrpCfee.getCount(iWherePart) > iLimitCount)) throw new UserException(-98, -1003, "BLPrpCfee.query");
        initArr();
        strSqlStatement = " SELECT * FROM PrpCfee WHERE " + iWherePart;
        schemas = dbPrpCfee.findByConditions(dbpool, strSqlStatement);
    }
    /**
     * Inserts each held record in list order through one reused DBPrpCfee, setting its schema
     * before every insert; commit or rollback is left to whoever owns dbpool.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpCfee dbPrpCfee = new DBPrpCfee();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
          dbPrpCfee.setSchema((PrpCfeeSchema) schemas.get(i));
          dbPrpCfee.insert(dbpool);
        }
    }
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
          // A failed insert rolls back the rows inserted earlier in this call, so the table gets
          // all held records or none; the finally block closes the pool on both paths.
          dbpool.beginTransaction();
          save(dbpool);
          dbpool.commitTransaction();
        }
        catch (Exception e) {
          dbpool.rollbackTransaction();
          throw e;
        }
        finally {
          dbpool.close();
        }
    }

    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
       String strSqlStatement = "";
       // Single quotes in the policy number are doubled, so O'K becomes 'O''K' inside the literal;
       // every PrpCfee row of that policy is deleted.
       strSqlStatement = " DELETE FROM PrpCfee WHERE PolicyNo= '" + (iPolicyNo == null ? null : iPolicyNo.replace("'", "''")) + "'";
       dbpool.delete(strSqlStatement);
    }

    public void cancel(String iPolicyNo) throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
        dbpool.beginTransaction();
        cancel(dbpool, iPolicyNo);
        dbpool.commitTransaction();
      }
      catch (Exception e) {
        dbpool.rollbackTransaction();
        throw e;
      }
      finally {
        dbpool.close();
      }
    }

    public void getData(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // A read needs no transaction, so only the finally block guards the pool.
            getData(dbpool, iPolicyNo);
        }
        finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
        DBPrpCfee dbPrpCfee = new DBPrpCfee();
        // Replaces the list with the rows found for the policy, discarding anything held before.
        schemas = dbPrpCfee.findByPolicyNo(dbpool, iPolicyNo);
    }

    /**
     * Returns the live list itself, so changes made through it show up in this object.
     */
    public Vector getSchemas() throws Exception{
          return schemas;
    }
    /*--------等额根据pfee生成cfee相关的函数--------*/
   // 由 Tfee 生成 Cfee
     public PrpCfeeSchema Evaluate(PrpTfeeSchema iPrpTfeeSchema,String strPolicyNo)throws Exception {
          // Copies the amount, premium, currency and exchange-rate columns, the flag, and the
          // no-tax premium and tax fee columns from the Tfee record; the policy number comes from
          // strPolicyNo instead.
          PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
          prpCfeeSchema.setPolicyNo(strPolicyNo);
          prpCfeeSchema.setRiskCode(iPrpTfeeSchema.getRiskCode());
          prpCfeeSchema.setCurrency(iPrpTfeeSchema.getCurrency());
          prpCfeeSchema.setAmount(iPrpTfeeSchema.getAmount());
          prpCfeeSchema.setPremium(iPrpTfeeSchema.getPremium());
          prpCfeeSchema.setFlag(iPrpTfeeSchema.getFlag());
          prpCfeeSchema.setCurrency1(iPrpTfeeSchema.getCurrency1());
          prpCfeeSchema.setExchangeRate1(iPrpTfeeSchema.getExchangeRate1());
          prpCfeeSchema.setAmount1(iPrpTfeeSchema.getAmount1());
          prpCfeeSchema.setPremium1(iPrpTfeeSchema.getPremium1());
          prpCfeeSchema.setCurrency2(iPrpTfeeSchema.getCurrency2());
          prpCfeeSchema.setExchangeRate2(iPrpTfeeSchema.getExchangeRate2());
          prpCfeeSchema.setAmount2(iPrpTfeeSchema.getAmount2());
          prpCfeeSchema.setPremium2(iPrpTfeeSchema.getPremium2());
          prpCfeeSchema.setNoTaxPremium(iPrpTfeeSchema.getNoTaxPremium());
          prpCfeeSchema.setNoTaxPremium1(iPrpTfeeSchema.getNoTaxPremium1());
          prpCfeeSchema.setNoTaxPremium2(iPrpTfeeSchema.getNoTaxPremium2());
          prpCfeeSchema.setTaxFee(iPrpTfeeSchema.getTaxFee());
          prpCfeeSchema.setTaxFee1(iPrpTfeeSchema.getTaxFee1());
          prpCfeeSchema.setTaxFee2(iPrpTfeeSchema.getTaxFee2());
          return prpCfeeSchema;
        }

      /**
       * Stamps iPolicyNo on every held record; set writes back the same object that get returned,
       * so the change is made in place.
       */
      public void setPolicyNo(String iPolicyNo)throws Exception{
        int i=0;
        PrpCfeeSchema prpCfeeSchema = null;
        for (i=0;i<schemas.size();i++){
           prpCfeeSchema= new PrpCfeeSchema();
           prpCfeeSchema = (PrpCfeeSchema) schemas.get(i);
           prpCfeeSchema.setPolicyNo(iPolicyNo);
           schemas.set(i,prpCfeeSchema);
        }
      }

      public void setArr(int icurr,PrpCfeeSchema iPrpCfeeSchema) throws Exception {
         try {
            // Overwrites the record at icurr, which must already exist, unlike append.
            schemas.set(icurr,iPrpCfeeSchema);
         }
         catch (Exception e) {
            throw e;
         }
      }

      /**
       * Compares each stored currency, trimmed, against iCurrency as given and keeps scanning
       * after a hit, so the last match wins: with currencies CNY, USD, CNY and argument CNY the
       * result is 2, while an argument with surrounding spaces gives -1.
       */
      public int search(String iCurrency)throws Exception{
         int icurr=0;
         int iFindFlag=0;
         int i=0;
         for (i=0;i<schemas.size();i++){
            if ((getArr(i).getCurrency().trim()).equals(iCurrency)){
                 icurr = i;
                 iFindFlag=1;
            }
         }
         if (iFindFlag==0)
         icurr=-1;
         return icurr;
      }

      public PrpCfeeSchema PEvaluateC(PrpPfeeSchema prpPfeeSchema)throws Exception {
          // Unlike Evaluate, takes the policy number from the Pfee record and leaves the no-tax
          // premium and tax fee fields unset.
          PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
          prpCfeeSchema.setPolicyNo(prpPfeeSchema.getPolicyNo());
          prpCfeeSchema.setRiskCode(prpPfeeSchema.getRiskCode());
          prpCfeeSchema.setCurrency(prpPfeeSchema.getCurrency());
          prpCfeeSchema.setAmount(prpPfeeSchema.getAmount());
          prpCfeeSchema.setPremium(prpPfeeSchema.getPremium());
          prpCfeeSchema.setFlag(prpPfeeSchema.getFlag());
          prpCfeeSchema.setCurrency1(prpPfeeSchema.getCurrency1());
          prpCfeeSchema.setExchangeRate1(prpPfeeSchema.getExchangeRate1());
          prpCfeeSchema.setAmount1(prpPfeeSchema.getAmount1());
          prpCfeeSchema.setPremium1(prpPfeeSchema.getPremium1());
          prpCfeeSchema.setCurrency2(prpPfeeSchema.getCurrency2());
          prpCfeeSchema.setExchangeRate2(prpPfeeSchema.getExchangeRate2());
          prpCfeeSchema.setAmount2(prpPfeeSchema.getAmount2());
          prpCfeeSchema.setPremium2(prpPfeeSchema.getPremium2());
          return prpCfeeSchema;
      }

      /**
       * Inserts at icurr and shifts later records up by one; icurr may equal getSize() to add at
       * the end, and anything larger or negative throws.
       */
      public void append(int icurr, PrpCfeeSchema prpCfeeSchema) throws Exception {
          try {
        	  	schemas.add(icurr, prpCfeeSchema);
          } catch (Exception e) {
        	  throw e;
          }
      }
      
      /*---------------------等额根据pfee生成cfee相关的函数--------------*/
      
      
  
      public static void main(String[] args) {
    
    }
}
