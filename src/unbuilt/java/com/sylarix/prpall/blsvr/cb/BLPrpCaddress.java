/*
 * Keeps an in-memory list of address records for a policy and moves it to and from the PrpCaddress
 * table through DBPrpCaddress, reading its settings from SysConfig. Queries replace the list with
 * the rows that match a WHERE fragment, save inserts every held record, and cancel deletes by
 * policy number. Each of these either works inside the transaction of a DbPool the caller passes
 * in or runs its own. Between those steps callers edit the list by index: search finds a position
 * by address number, append inserts, setArr replaces, and setPolicyNo stamps one policy number on
 * every record.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCaddress;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpPaddressSchema;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCaddress {
    /**
     * Position matters here: search returns an index, append and setArr act at an index, and save
     * inserts in this order.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception{
        schemas = new Vector();
    }
    public void setArr(PrpCaddressSchema iPrpCaddressSchema) throws Exception {
        try{
          schemas.add(iPrpCaddressSchema);
        } catch (Exception e) {throw e;}
    }

    public PrpCaddressSchema getArr(int index) throws Exception{
      PrpCaddressSchema prpCaddressSchema = null;
      try{
          prpCaddressSchema = (PrpCaddressSchema)schemas.get(index);
          return prpCaddressSchema;
      } catch (Exception e){ throw e; }
    }

    public void remove(int index) throws Exception{
      try{
          schemas.remove(index);
      } catch (Exception e){ throw e; }
    }

    public int getSize() throws Exception { return schemas.size(); }

    public void query(String iWherePart)
    throws UserException,Exception {
        // The limit comes from the QUERY_LIMIT_COUNT property. A non-numeric value makes parseInt
        // throw NumberFormatException before any database access.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart,int iLimitCount)
    throws UserException,Exception {
        String strSqlStatement = "";
        DBPrpCaddress dbPrpCaddress = new DBPrpCaddress();
        // Rows are counted only when the limit is positive. For example, limit 50 with 60 matching
        // rows throws the UserException and the list keeps its previous contents, while a limit of
        // 0 always runs the SELECT.
        if (iLimitCount > 0){
            if (dbPrpCaddress.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98,-1003,"BLPrpCaddress.query");
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCaddress WHERE ").append(iWherePart).toString();
        schemas = dbPrpCaddress.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool,String iWherePart)
    throws UserException,Exception {
        query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool,String iWherePart,int iLimitCount)
    throws UserException,Exception {
        String strSqlStatement = "";
        DBPrpCaddress dbPrpCaddress = new DBPrpCaddress();
        if (iLimitCount > 0){
            if (dbPrpCaddress.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98,-1003,"BLPrpCaddress.query");
        }
        // Clearing first means a failing findByConditions leaves an empty list, not the old rows.
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCaddress WHERE ").append(iWherePart).toString();
        schemas = dbPrpCaddress.findByConditions(dbpool,strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception {
        DBPrpCaddress dbPrpCaddress = new DBPrpCaddress();
        // Inserts in list order through one reused DB object. Nothing is committed here, so after
        // a failure partway through, rollback is up to whoever owns the pool's transaction, as
        // save() does.
        for (int i=0;i<schemas.size();i++){
            dbPrpCaddress.setSchema((PrpCaddressSchema)schemas.get(i));
            dbPrpCaddress.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool  dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
              dbpool.beginTransaction();
              save(dbpool);
              dbpool.commitTransaction();
        } catch (Exception e) {
              // Rolls back every address inserted by this call before rethrowing, and the finally
              // block closes the pool either way.
              dbpool.rollbackTransaction();
              throw e;
        } finally  {
              dbpool.close();
        }
    }

    public void cancel(DbPool  dbpool,String iPolicyNo) throws Exception {
        String strSqlStatement = "";
        // Single quotes are doubled so the number stays one literal, for example 12'3 becomes
        // 12''3. A null number is appended as the text null.
        String escapedPolicyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
        strSqlStatement = new StringBuilder(" DELETE FROM PrpCaddress WHERE PolicyNo= '").append(escapedPolicyNo).append("'").toString();
        // Removes all address rows with that policy number in one statement; the in-memory list is
        // unchanged.
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iPolicyNo) throws Exception {
        DbPool  dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
              dbpool.beginTransaction();
              cancel(dbpool,iPolicyNo);
              dbpool.commitTransaction();
        } catch (Exception e) {
              dbpool.rollbackTransaction();
              throw e;
        } finally  {
              dbpool.close();
        }
    }
    public void getData(String iPolicyNo) throws Exception {
        DbPool  dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
              getData(dbpool, iPolicyNo);
        } finally  {
              dbpool.close();
        }
    }
    public void getData(DbPool  dbpool,String iPolicyNo) throws Exception {
        String strWherePart = "";
        String escapedPolicyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
        strWherePart = new StringBuilder("PolicyNo= '").append(escapedPolicyNo).append("'").toString();
        // Limit 0 skips the count check, so every address of the policy is loaded.
        query(dbpool, strWherePart, 0);
    }
    /**
     * Returns the field itself, so changes a caller makes to the Vector change this object's
     * records. A later query replaces the field, and the caller's reference then no longer tracks
     * it.
     */
    public Vector getSchemas() throws Exception {return schemas;}

    /**
     * The policy number is taken from strPolicyNo, while the proposal number is carried over from
     * the T record. The result is returned, not added to the list.
     */
    public PrpCaddressSchema Evaluate(PrpTaddressSchema iPrpTaddressSchema,String strPolicyNo)throws Exception{
      PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();
      prpCaddressSchema.setPolicyNo(strPolicyNo);
      prpCaddressSchema.setProposalNo(iPrpTaddressSchema.getProposalNo());
      prpCaddressSchema.setRiskCode(iPrpTaddressSchema.getRiskCode());
      prpCaddressSchema.setAddressNo(iPrpTaddressSchema.getAddressNo());
      prpCaddressSchema.setAddressCode(iPrpTaddressSchema.getAddressCode());
      prpCaddressSchema.setAddressName(iPrpTaddressSchema.getAddressName());//地址名称
      prpCaddressSchema.setFlag(iPrpTaddressSchema.getFlag());
      prpCaddressSchema.setProjectName(iPrpTaddressSchema.getProjectName());//工程名称
      return prpCaddressSchema;
    }

    public void setPolicyNo(String iPolicyNo) throws Exception{
        int i = 0;
        PrpCaddressSchema prpCaddressSchema = null;
        // Each record is changed in place and stored back at the same index, so order and size
        // stay the same. With an empty list nothing happens.
        for (i = 0;i<schemas.size();i++){
            prpCaddressSchema = new PrpCaddressSchema();
            prpCaddressSchema = (PrpCaddressSchema)schemas.get(i);
            prpCaddressSchema.setPolicyNo(iPolicyNo);
            schemas.set(i,prpCaddressSchema);
        }
    }
    //returns the index of the last element with the given address number, or -1
    public int search(String iAddressNo) throws Exception{
      int icurr = 0;
      int iFindFlag = 0;
      for (int i = 0;i<schemas.size();i++){
          // The stored number is trimmed but iAddressNo is not, so ' 01' never matches. Scanning
          // continues past a hit, so matches at 0 and 2 give 2.
          if (this.getArr(i).getAddressNo().trim().equals(iAddressNo)){
              icurr = i;
              iFindFlag = 1;
          }
      }
      if (iFindFlag == 0){
          icurr = -1;
      }
      return icurr;
    }
    
    /**
     * Inserts before the record now at icurr, shifting it and all later ones up by one. An icurr
     * equal to getSize() appends at the end, and a negative value or one above that throws
     * ArrayIndexOutOfBoundsException.
     */
    public void append(int icurr,PrpCaddressSchema iprpCaddressSchema) throws Exception {
        try{
          schemas.add(icurr,iprpCaddressSchema);
        } catch (Exception e) {throw e;}
    }

    /**
     * Overwrites in place without shifting. icurr must be below getSize(), so a -1 from search
     * throws.
     */
    public void setArr(int icurr,PrpCaddressSchema iprpCaddressSchema) throws Exception {
        try{
          schemas.set(icurr,iprpCaddressSchema);
        } catch (Exception e) {throw e;
        }
    }
    
    /**
     * Unlike Evaluate, the policy number comes from the P record itself and no proposal number is
     * set. All other fields, including the flag, are copied unchanged.
     */
    public PrpCaddressSchema PEvaluateC(PrpPaddressSchema prpPaddressSchema)throws Exception{
        PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();
        prpCaddressSchema.setPolicyNo(prpPaddressSchema.getPolicyNo());
        prpCaddressSchema.setRiskCode(prpPaddressSchema.getRiskCode());
        prpCaddressSchema.setAddressNo(prpPaddressSchema.getAddressNo());
        prpCaddressSchema.setAddressCode(prpPaddressSchema.getAddressCode());
        prpCaddressSchema.setAddressName(prpPaddressSchema.getAddressName());
        prpCaddressSchema.setFlag(prpPaddressSchema.getFlag());
        prpCaddressSchema.setProjectName(prpPaddressSchema.getProjectName());
        return prpCaddressSchema;
    }

  public static void main(String[] args) {
  }

}
