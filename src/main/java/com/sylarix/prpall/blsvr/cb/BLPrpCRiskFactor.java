/*
 * Holds an in-memory list of risk factor records for a policy and moves it to and from the
 * PrpCRiskFactor table through DBPrpCRiskFactor. The query methods build a SELECT from a WHERE
 * fragment the caller supplies. They can refuse to run when a row count exceeds a limit, and they
 * replace the whole list with the result; getData narrows this to one policy number. The save and
 * cancel methods either work inside the transaction of a DbPool the caller passes in, or open
 * their own pool on the DDCCDATASOURCE data source, commit, and roll back on any exception.
 * Evaluate and pEvaluateC build new records from two other record types without touching the list.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCRiskFactor;
import com.sylarix.prpall.schema.PrpCRiskFactorSchema;
import com.sylarix.prpall.schema.PrpPRiskFactorSchema;
import com.sylarix.prpall.schema.PrpTRiskFactorSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCRiskFactor {
    /**
     * Records are kept in insertion order, and save writes them in this order. The query methods
     * replace the whole Vector rather than adding to it.
     */
    private Vector schemas = new Vector();
    public void initArr() throws Exception{
        schemas = new Vector();
    }

    /**
     * Appends to the end with no check for a duplicate risk factor code, so search will then find
     * the later copy.
     */
    public void setArr(PrpCRiskFactorSchema iPrpCRiskFactorSchema) throws Exception {
        try{
          schemas.add(iPrpCRiskFactorSchema);
        } catch (Exception e) {throw e;}
    }

    /**
     * Vector.get throws ArrayIndexOutOfBoundsException when index is negative or not below
     * getSize(), and that exception is rethrown unchanged.
     */
    public PrpCRiskFactorSchema getArr(int index) throws Exception{
        PrpCRiskFactorSchema prpCRiskFactorSchema = null;
        try{
            prpCRiskFactorSchema = (PrpCRiskFactorSchema)schemas.get(index);
            return prpCRiskFactorSchema;
        } catch (Exception e){ throw e; }
    }

    /**
     * Removing shifts every later element down by one, so an index taken from search before this
     * call may point at a different record afterwards.
     */
    public void remove(int index) throws Exception{
        try{
            schemas.remove(index);
        } catch (Exception e){ throw e; }
    }

    public int getSize() throws Exception { return schemas.size(); }

    public void query(String iWherePart)
    throws UserException,Exception {
        // The default limit is read from the QUERY_LIMIT_COUNT property on each call. A
        // non-numeric value makes parseInt throw NumberFormatException before any database access.
        query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart,int iLimitCount)
    throws UserException,Exception {
        String strSqlStatement = "";
        DBPrpCRiskFactor dbPrpCRiskFactor = new DBPrpCRiskFactor();
        // A limit of zero or below skips the count query entirely, which is how getData loads
        // every row for a policy. With a limit of 100, a WHERE matching 101 rows throws the
        // UserException and leaves the current list untouched.
        if (iLimitCount > 0){
            if (dbPrpCRiskFactor.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98,-1003,"BLPrpCRiskFactor.query");
        }
        // Empties the list before the SELECT, so if findByConditions throws, the object holds no
        // records rather than the previous result.
        initArr();
        // The WHERE fragment is appended verbatim, so callers must quote and escape any values
        // themselves, as getData does.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCRiskFactor WHERE ").append(iWherePart).toString();
        schemas = dbPrpCRiskFactor.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool,String iWherePart)
    throws UserException,Exception {
        query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool,String iWherePart,int iLimitCount)
    throws UserException,Exception {
        String strSqlStatement = "";
        DBPrpCRiskFactor dbPrpCRiskFactor = new DBPrpCRiskFactor();
        if (iLimitCount > 0){
            if (dbPrpCRiskFactor.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98,-1003,"BLPrpCRiskFactor.query");
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCRiskFactor WHERE ").append(iWherePart).toString();
        // Same flow as the overload above, except that the SELECT runs on the caller's pool.
        schemas = dbPrpCRiskFactor.findByConditions(dbpool,strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception {
        // One DB object is reused: setSchema points it at the next record before each insert, and
        // rows go in in list order. No transaction is begun or committed here, so the caller's
        // pool decides whether the inserts are kept.
        DBPrpCRiskFactor dbPrpCRiskFactor = new DBPrpCRiskFactor();
        for (int i=0;i<schemas.size();i++){
            dbPrpCRiskFactor.setSchema((PrpCRiskFactorSchema)schemas.get(i));
            dbPrpCRiskFactor.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool  dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
              dbpool.beginTransaction();
              save(dbpool);
              dbpool.commitTransaction();
        } catch (Exception e) {
              // A failure in any insert rolls back every row inserted by this call, then the same
              // exception is rethrown; the finally block closes the pool on both paths.
              dbpool.rollbackTransaction();
              throw e;
        } finally  {
              dbpool.close();
        }
    }

    public void cancel(DbPool  dbpool,String iPolicyNo) throws Exception {
        String strSqlStatement = "";
        // Doubling each single quote keeps the value inside one quoted literal, for example AB'1
        // becomes AB''1. A null number is appended by StringBuilder as the text null, giving
        // PolicyNo= 'null'.
        String escapedPolicyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
        strSqlStatement = new StringBuilder(" DELETE FROM PrpCRiskFactor WHERE PolicyNo= '").append(escapedPolicyNo).append("'").toString();
        // Deletes every row for the policy in one statement; nothing in the in-memory list
        // changes.
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iPolicyNo) throws Exception {
        DbPool  dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
      try {
        // The read runs without beginTransaction, and the pool is closed whether or not the query
        // throws.
        getData(dbpool, iPolicyNo);
      } finally {
        dbpool.close();
      }
    }

    public void getData(DbPool  dbpool,String iPolicyNo) throws Exception {
        String strWherePart = "";
        String escapedPolicyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
        strWherePart =new StringBuilder("PolicyNo= '").append(escapedPolicyNo).append("'").toString();
        // Passing limit 0 bypasses the count check, so all of a policy's rows are loaded however
        // many there are.
        query(dbpool, strWherePart, 0);
    }
    
    public static void main(String[] args) {
	}
    
    /**
     * Copies a T record field by field into a new C record, taking the policy number from
     * strPolicyNo rather than from the source. The result is returned, not added to the list;
     * callers store it with setArr.
     */
    public PrpCRiskFactorSchema Evaluate(PrpTRiskFactorSchema iPrpTRiskFactorSchema,String strPolicyNo)throws Exception{
      PrpCRiskFactorSchema prpCRiskFactorSchema = new PrpCRiskFactorSchema();
      prpCRiskFactorSchema.setPolicyNo(strPolicyNo);
      prpCRiskFactorSchema.setRiskCode(iPrpTRiskFactorSchema.getRiskCode());
      prpCRiskFactorSchema.setRiskFactorType(iPrpTRiskFactorSchema.getRiskFactorType());
      prpCRiskFactorSchema.setRiskFactorCode(iPrpTRiskFactorSchema.getRiskFactorCode());
      prpCRiskFactorSchema.setRiskFactorKey(iPrpTRiskFactorSchema.getRiskFactorKey());
      prpCRiskFactorSchema.setItemKindNo(iPrpTRiskFactorSchema.getItemKindNo());
      prpCRiskFactorSchema.setKindCode(iPrpTRiskFactorSchema.getKindCode());
      prpCRiskFactorSchema.setCurrency(iPrpTRiskFactorSchema.getCurrency());
      prpCRiskFactorSchema.setDiscount(iPrpTRiskFactorSchema.getDiscount());
      prpCRiskFactorSchema.setTotalProfit(iPrpTRiskFactorSchema.getTotalProfit());
      prpCRiskFactorSchema.setMinusFlag(iPrpTRiskFactorSchema.getMinusFlag());
      prpCRiskFactorSchema.setHandlerCode(iPrpTRiskFactorSchema.getHandlerCode());
      prpCRiskFactorSchema.setApproverCode(iPrpTRiskFactorSchema.getApproverCode());
      prpCRiskFactorSchema.setOperatorCode(iPrpTRiskFactorSchema.getOperatorCode());
      prpCRiskFactorSchema.setInputDate(iPrpTRiskFactorSchema.getInputDate());
      prpCRiskFactorSchema.setFlag(iPrpTRiskFactorSchema.getFlag());
      prpCRiskFactorSchema.setRemark(iPrpTRiskFactorSchema.getRemark());
      return prpCRiskFactorSchema;
    }
    
    //returns the index of the last element with the given risk factor code, or -1
    public int search(String riskFactorCode) throws Exception{
        int icurr = 0;
        int iFindFlag = 0;
        for (int i = 0;i<schemas.size();i++){
            // Each stored code is trimmed but the argument is not, so an argument with surrounding
            // spaces never matches, and a stored null code makes trim throw NullPointerException.
            // The loop does not stop at a hit, so matches at 1 and 4 give 4.
            if (this.getArr(i).getRiskFactorCode().trim().equals(riskFactorCode)){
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
     * Replaces the record at icurr, usually an index from search. A -1 from a failed search makes
     * Vector.set throw ArrayIndexOutOfBoundsException.
     */
    public void setArr(int icurr,PrpCRiskFactorSchema iprpCRiskFactorSchema) throws Exception {
    	try{
    		schemas.set(icurr,iprpCRiskFactorSchema);
    	}catch (Exception e) {throw e;
    	}
    }
    
    /**
     * Builds a C record from a P record. The shared descriptive fields are always copied, but the
     * flag itself is not carried to the result.
     */
    public PrpCRiskFactorSchema pEvaluateC(PrpPRiskFactorSchema prpPRiskFactorSchema)throws Exception{
        PrpCRiskFactorSchema prpCRiskFactorSchema = new PrpCRiskFactorSchema();
        prpCRiskFactorSchema.setPolicyNo(prpPRiskFactorSchema.getPolicyNo());
        prpCRiskFactorSchema.setRiskCode(prpPRiskFactorSchema.getRiskCode());
        prpCRiskFactorSchema.setItemKindNo(prpPRiskFactorSchema.getItemKindNo());
        prpCRiskFactorSchema.setKindCode(prpPRiskFactorSchema.getKindCode());
        prpCRiskFactorSchema.setCurrency(prpPRiskFactorSchema.getCurrency());
        prpCRiskFactorSchema.setTotalProfit(prpPRiskFactorSchema.getTotalProfit());
        prpCRiskFactorSchema.setMinusFlag(prpPRiskFactorSchema.getMinusFlag());
        prpCRiskFactorSchema.setHandlerCode(prpPRiskFactorSchema.getHandlerCode());
        prpCRiskFactorSchema.setApproverCode(prpPRiskFactorSchema.getApproverCode());
        prpCRiskFactorSchema.setOperatorCode(prpPRiskFactorSchema.getOperatorCode());
        prpCRiskFactorSchema.setInputDate(prpPRiskFactorSchema.getInputDate());
        prpCRiskFactorSchema.setRemark(prpPRiskFactorSchema.getRemark());
        if("I".equals(prpPRiskFactorSchema.getFlag())){
            prpCRiskFactorSchema.setDiscount(prpPRiskFactorSchema.getDiscountNew());
            prpCRiskFactorSchema.setRiskFactorType(prpPRiskFactorSchema.getRiskFactorTypeNew());
            prpCRiskFactorSchema.setRiskFactorCode(prpPRiskFactorSchema.getRiskFactorCodeNew());
            prpCRiskFactorSchema.setRiskFactorKey(prpPRiskFactorSchema.getRiskFactorKeyNew());
        }
        else if("U".equals(prpPRiskFactorSchema.getFlag())){
            prpCRiskFactorSchema.setDiscount(prpPRiskFactorSchema.getDiscount());
            prpCRiskFactorSchema.setRiskFactorType(prpPRiskFactorSchema.getRiskFactorType());
            prpCRiskFactorSchema.setRiskFactorCode(prpPRiskFactorSchema.getRiskFactorCode());
            prpCRiskFactorSchema.setRiskFactorKey(prpPRiskFactorSchema.getRiskFactorKey());
        }
      return prpCRiskFactorSchema;
    }
}
