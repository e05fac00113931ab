/*
 * Maintains an in-memory list of PrpCfeeOrigin fee records with the same list, query, save, cancel
 * and getData flow as the fee and guaranty classes beside it. Besides origin records, the list
 * accepts PrpCfeeSchema records, which setArr turns into origin records through evaluate before
 * storing. evaluateTOrigin builds an origin record from a PrpTfeeSchema by first looking up the
 * main policy record for its proposal number. Overloads with a DbPool join the caller's
 * connection, and the others open a pool on DDCCDATASOURCE themselves.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCfeeOrigin;
import com.sylarix.prpall.schema.PrpCfeeOriginSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCfeeOrigin {
    /**
     * Replaced as a whole by query and getData, so earlier references from getSchemas go stale.
     */
    private Vector schemas = new Vector();
    public BLPrpCfeeOrigin() {
    }
    public void initArr() throws Exception {
        schemas = new Vector();
    }
    public void setArr(PrpCfeeOriginSchema iPrpCfeeOriginSchema) throws Exception {
        try {
            schemas.add(iPrpCfeeOriginSchema);
        } catch (Exception e) {
            throw e;
        }
    }
    public PrpCfeeOriginSchema getArr(int index) throws Exception {
        PrpCfeeOriginSchema prpCfeeOriginSchema = null;
        try {
            prpCfeeOriginSchema = (PrpCfeeOriginSchema) schemas.get(index);
            return prpCfeeOriginSchema;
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
        // Limit is the trimmed QUERY_LIMIT_COUNT setting; a non-numeric value throws
        // NumberFormatException.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCfeeOrigin dbPrpCfeeOrigin = new DBPrpCfeeOrigin();
        // More matching rows than a positive limit, for example 600 against 500, raises the
        // UserException and leaves the list unchanged.
        if ((iLimitCount > 0) && (dbPrpCfeeOrigin.getCount(iWherePart) > iLimitCount)) throw new UserException(-98, -1003, "BLPrpCfeeOrigin.query");
        initArr();
        strSqlStatement = " SELECT * FROM PrpCfeeOrigin WHERE " + iWherePart;
        // initArr ran first, so a failure here leaves an empty list.
        schemas = dbPrpCfeeOrigin.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCfeeOrigin dbPrpCfeeOrigin = new DBPrpCfeeOrigin();
        if ((iLimitCount > 0) && (dbPrpCfeeOrigin.getCount(iWherePart) > iLimitCount)) throw new UserException(-98, -1003, "BLPrpCfeeOrigin.query");
        initArr();
        strSqlStatement = " SELECT * FROM PrpCfeeOrigin WHERE " + iWherePart;
        schemas = dbPrpCfeeOrigin.findByConditions(dbpool, strSqlStatement);
    }
    /**
     * Inserts held records in list order through one reused DBPrpCfeeOrigin; the transaction
     * belongs to the caller.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpCfeeOrigin dbPrpCfeeOrigin = new DBPrpCfeeOrigin();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
          dbPrpCfeeOrigin.setSchema((PrpCfeeOriginSchema) schemas.get(i));
          dbPrpCfeeOrigin.insert(dbpool);
        }
    }
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
          // save(dbpool) and commit share one transaction, so the inserts land together or not at
          // all.
          dbpool.beginTransaction();
          save(dbpool);
          dbpool.commitTransaction();
        }
        catch (Exception e) {
          // 回滚后向上抛出异常
          dbpool.rollbackTransaction();
          throw e;
        }
        finally {
          dbpool.close();
        }
    }

    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
       String strSqlStatement = "";
       // Doubles single quotes in the policy number, so O'K is written as 'O''K'; removes every
       // origin row of that policy.
       strSqlStatement = " DELETE FROM PrpCfeeOrigin WHERE PolicyNo= '" + (iPolicyNo == null ? null : iPolicyNo.replace("'", "''")) + "'";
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
        // 回滚后向上抛出异常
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
        // Read only, so no transaction is opened around the lookup.
        getData(dbpool, iPolicyNo);
        dbpool.close();
    }

    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
        DBPrpCfeeOrigin dbPrpCfeeOrigin = new DBPrpCfeeOrigin();
        schemas = dbPrpCfeeOrigin.findByPolicyNo(dbpool, iPolicyNo);
    }

    public void setArr(int icurr,PrpCfeeOriginSchema iPrpCfeeOriginSchema) throws Exception{
         try {
              // Overwrites an existing slot; icurr must be below getSize().
              schemas.set(icurr,iPrpCfeeOriginSchema);
          } catch (Exception e) {
              throw e;
          }

    }
    public void setArr(PrpCfeeSchema iPrpCfeeSchema)throws Exception{
        try {
            // Stores the converted origin record, not the given PrpCfeeSchema.
            schemas.add(evaluate(iPrpCfeeSchema));
          }
        catch (Exception e) {
              throw e;
        }
    }
    
      public void setArr(int icurr,PrpCfeeSchema iPrpCfeeSchema) throws Exception {
         try {
            // Replaces the slot at icurr with the converted record; the index must already exist.
            schemas.set(icurr,evaluate(iPrpCfeeSchema));
         }
         catch (Exception e) {
            throw e;
         }
      }

    // 由 Cfee 生成 CfeeOrigin
    public    PrpCfeeOriginSchema     evaluate(PrpCfeeSchema     iPrpCfeeSchema)     throws     Exception   {
          // Copies the policy number, risk code, flag, and the amount, premium, currency and
          // exchange-rate columns of all three currency sets; no-tax premium and tax fee values
          // are not carried over.
          PrpCfeeOriginSchema prpCfeeOriginSchema = new PrpCfeeOriginSchema();
          prpCfeeOriginSchema.setPolicyNo(iPrpCfeeSchema.getPolicyNo());
          prpCfeeOriginSchema.setRiskCode(iPrpCfeeSchema.getRiskCode());
          prpCfeeOriginSchema.setCurrency(iPrpCfeeSchema.getCurrency());
          prpCfeeOriginSchema.setAmount(iPrpCfeeSchema.getAmount());
          prpCfeeOriginSchema.setPremium(iPrpCfeeSchema.getPremium());
          prpCfeeOriginSchema.setFlag(iPrpCfeeSchema.getFlag());
          prpCfeeOriginSchema.setCurrency1(iPrpCfeeSchema.getCurrency1());
          prpCfeeOriginSchema.setExchangeRate1(iPrpCfeeSchema.getExchangeRate1());
          prpCfeeOriginSchema.setAmount1(iPrpCfeeSchema.getAmount1());
          prpCfeeOriginSchema.setPremium1(iPrpCfeeSchema.getPremium1());
          prpCfeeOriginSchema.setCurrency2(iPrpCfeeSchema.getCurrency2());
          prpCfeeOriginSchema.setExchangeRate2(iPrpCfeeSchema.getExchangeRate2());
          prpCfeeOriginSchema.setAmount2(iPrpCfeeSchema.getAmount2());
          prpCfeeOriginSchema.setPremium2(iPrpCfeeSchema.getPremium2());
          return prpCfeeOriginSchema;
        }
    // 按投保单号查出保单号，由 Tfee 生成 CfeeOrigin
    public PrpCfeeOriginSchema evaluateTOrigin(PrpTfeeSchema iPrpTfeeSchema) throws Exception
    {
    	String strSql = "";
    	String strProposalNo = iPrpTfeeSchema.getProposalNo();
    	// Builds a condition on the quoted proposal number, with single quotes doubled, for the
    	// main-record lookup.
    	strSql = "proposalno='"+(strProposalNo == null ? null : strProposalNo.replace("'", "''"))+"'";
    	
    	BLPrpCmain blPrpCmain = new BLPrpCmain();
    	blPrpCmain.query(strSql);
    	
    	PrpCfeeOriginSchema prpCfeeOriginSchema = new PrpCfeeOriginSchema();
    	// The policy number comes from the first main record the query returned; every other field
    	// comes from the Tfee record.
    	prpCfeeOriginSchema.setPolicyNo(blPrpCmain.getArr(0).getPolicyNo());
    	prpCfeeOriginSchema.setRiskCode(iPrpTfeeSchema.getRiskCode());
    	prpCfeeOriginSchema.setCurrency(iPrpTfeeSchema.getCurrency());
    	prpCfeeOriginSchema.setAmount(iPrpTfeeSchema.getAmount());
    	prpCfeeOriginSchema.setPremium(iPrpTfeeSchema.getPremium());
    	prpCfeeOriginSchema.setFlag(iPrpTfeeSchema.getFlag());
    	prpCfeeOriginSchema.setCurrency1(iPrpTfeeSchema.getCurrency1());
    	prpCfeeOriginSchema.setExchangeRate1(iPrpTfeeSchema.getExchangeRate1());
    	prpCfeeOriginSchema.setAmount1(iPrpTfeeSchema.getAmount1());
    	prpCfeeOriginSchema.setPremium1(iPrpTfeeSchema.getPremium1());
    	prpCfeeOriginSchema.setCurrency2(iPrpTfeeSchema.getCurrency2());
    	prpCfeeOriginSchema.setExchangeRate2(iPrpTfeeSchema.getExchangeRate2());
    	prpCfeeOriginSchema.setAmount2(iPrpTfeeSchema.getAmount2());
    	prpCfeeOriginSchema.setPremium2(iPrpTfeeSchema.getPremium2());
    	return prpCfeeOriginSchema;
    }
    
    /**
     * Returns the live list, so edits through it change this object's records.
     */
    public Vector getSchemas() throws Exception{
         return schemas;
     }
    public static void main(String[] args) {
    
    }
}
