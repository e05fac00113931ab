/*
 * Keeps PrpCPdeductible rows in an in-memory Vector and moves them to and from the PrpCPdeductible
 * table through DBPrpCPdeductible, reading its settings from SysConst. query and getData replace
 * the list, setArr, append, remove and setPolicyNo edit it, save inserts every held row, and
 * cancel deletes by policy number. getData goes through query with the row limit switched off.
 * Evaluate and PEvaluateC build a new row from a PrpTdeductibleSchema or a PrpPdeductibleSchema
 * without adding it. Pool overloads use the caller's connection, while their twins open
 * DDCCDATASOURCE, wrap writes in a transaction and close the pool in finally.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPdeductible;
import com.sylarix.prpall.schema.PrpCPdeductibleSchema;
import com.sylarix.prpall.schema.PrpPdeductibleSchema;
import com.sylarix.prpall.schema.PrpTdeductibleSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPdeductible {
    /**
     * query, getData and initArr assign a new Vector rather than clearing this one, so a reference
     * taken from getSchemas keeps the old rows.
     */
    private Vector schemas = new Vector();

    public BLPrpCPdeductible() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpCPdeductibleSchema iPrpCPdeductibleSchema) throws Exception {
        try {
            schemas.add(iPrpCPdeductibleSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpCPdeductibleSchema getArr(int index) throws Exception {
        PrpCPdeductibleSchema prpCPdeductibleSchema = null;
        try {
            prpCPdeductibleSchema = (PrpCPdeductibleSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpCPdeductibleSchema;
    }

    /**
     * Later rows shift down one place, so an index found earlier by search may now point at a
     * different row.
     */
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * QUERY_LIMIT_COUNT is trimmed and parsed, so a non-numeric value throws NumberFormatException
     * before any SQL runs.
     */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * With a limit of 200, 201 matching rows throw UserException before anything loads while 200
     * load, and a limit of zero or less skips the count. iWherePart is placed after WHERE as given
     * and must be a full SQL condition.
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCPdeductible dbPrpCPdeductible = new DBPrpCPdeductible();
        if (iLimitCount > 0 && dbPrpCPdeductible.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpCPdeductible.query");
        }
        // Clearing first leaves the list empty, not stale, if findByConditions throws.
        initArr();
        strSqlStatement = (" SELECT * FROM PrpCPdeductible WHERE "+iWherePart);
        schemas = dbPrpCPdeductible.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
        query(dbpool,iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCPdeductible dbPrpCPdeductible = new DBPrpCPdeductible();
        // Only the fetch below uses dbpool; the count call receives just the condition.
        if (iLimitCount > 0 && dbPrpCPdeductible.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpCPdeductible.query");
        }
        initArr();
        strSqlStatement = (" SELECT * FROM PrpCPdeductible WHERE "+iWherePart);
        schemas = dbPrpCPdeductible.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * Inserts every held row in list order through one reused DB object. It has no transaction of
     * its own, so the caller's transaction decides whether the rows commit together.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpCPdeductible dbPrpCPdeductible = new DBPrpCPdeductible();
        int i = 0;
        for (i = 0; i < schemas.size(); i++)
        {
            dbPrpCPdeductible.setSchema((PrpCPdeductibleSchema) schemas.get(i));
            dbPrpCPdeductible.insert(dbpool);
        }
    }

    /**
     * A failure at any step after open rolls back and is rethrown, and close runs either way; if
     * open itself throws, the try is never entered.
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Removes all rows for the policy in the caller's transaction and leaves the list as it is;
     * String.valueOf turns a null policy number into the text null.
     */
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
        String strSqlStatement = "";
        // quotes in the policy number are doubled so it stays a literal
        strSqlStatement = " DELETE FROM PrpCPdeductible WHERE PolicyNo= '" + String.valueOf(iPolicyNo).replace("'", "''") + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Read-only, so no transaction is begun; the pool still closes if the fetch throws.
     */
    public void getData(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            this.getData(dbpool,iPolicyNo);
        } finally {
            dbpool.close();
        }
    }

    /**
     * Passing limit 0 to query skips the count check, so the number of rows for the policy is not
     * capped here, and the result replaces the list. Example: AB'12 becomes PolicyNo= 'AB''12'.
     */
    public void  getData(DbPool dbpool, String iPolicyNo) throws Exception {
        String strWherePart = "";
        // quotes in the policy number are doubled so it stays a literal
        strWherePart = "PolicyNo= '" + String.valueOf(iPolicyNo).replace("'", "''") + "'";
        this.query(dbpool, strWherePart, 0);

    }
    /**
     * The policy number comes from strPolicyNo, not from the source row; every other field is
     * copied one by one, and the new row is not added to the list.
     */
    public PrpCPdeductibleSchema   Evaluate (PrpTdeductibleSchema  iPrpTdeductibleSchema,String strPolicyNo) throws Exception{
        PrpCPdeductibleSchema  prpCPdeductibleSchema = new  PrpCPdeductibleSchema();
        prpCPdeductibleSchema.setPolicyNo(strPolicyNo);
        prpCPdeductibleSchema.setRiskCode(iPrpTdeductibleSchema.getRiskCode());
        prpCPdeductibleSchema.setDeductibleNo(iPrpTdeductibleSchema.getDeductibleNo());
        prpCPdeductibleSchema.setDeductiblePeriodCode(iPrpTdeductibleSchema.getDeductiblePeriodCode());
        prpCPdeductibleSchema.setDeductiblePeriodName(iPrpTdeductibleSchema.getDeductiblePeriodName());
        prpCPdeductibleSchema.setItemCode(iPrpTdeductibleSchema.getItemCode());
        prpCPdeductibleSchema.setItemDetailName(iPrpTdeductibleSchema.getItemDetailName());
        prpCPdeductibleSchema.setDamageCode(iPrpTdeductibleSchema.getDamageCode());
        prpCPdeductibleSchema.setDamageName(iPrpTdeductibleSchema.getDamageName());
        prpCPdeductibleSchema.setCurrency(iPrpTdeductibleSchema.getCurrency());
        prpCPdeductibleSchema.setDeductible(iPrpTdeductibleSchema.getDeductible());
        prpCPdeductibleSchema.setRemark(iPrpTdeductibleSchema.getRemark());
        prpCPdeductibleSchema.setFlag(iPrpTdeductibleSchema.getFlag());
        return prpCPdeductibleSchema;
    }

    public Vector getSchemas() throws Exception {
        return schemas;
    }

    /**
     * Sets the policy number on each held row in place, so other holders of those same objects see
     * it.
     */
    public void setPolicyNo(String iPolicyNo) throws Exception {
        int i = 0;
        PrpCPdeductibleSchema prpCdeductibleSchema = null;
        for (i = 0; i < schemas.size(); i++)
       {
            prpCdeductibleSchema = new PrpCPdeductibleSchema();
            prpCdeductibleSchema = (PrpCPdeductibleSchema) schemas.get(i);
            prpCdeductibleSchema.setPolicyNo(iPolicyNo);
            schemas.set(i, prpCdeductibleSchema);
        }
    }
    /**
     * Compares each trimmed DeductibleNo with the untrimmed iDeductibleNo and keeps scanning, so
     * the last match wins: numbers "A", "B ", "B" searched for "B" give 2, and no match gives -1.
     */
    public int search(String iDeductibleNo) throws Exception{
        int icurr = 0;
        int iFindFlag= 0;
        for (int i=0;i<schemas.size();i++){
            if ((this.getArr(i).getDeductibleNo().trim()).equals(iDeductibleNo)){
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
     * icurr may range from 0 to getSize; the row there and all after it move up one place.
     */
    public void append(int icurr, PrpCPdeductibleSchema iprpCdeductibleSchema) throws Exception{

        try {
                schemas.add(icurr, iprpCdeductibleSchema);
            }
              catch (Exception e) {
                throw e;
             }

    }
    /**
     * Overwrites in place without changing the size; icurr must be below getSize.
     */
    public void setArr(int icurr, PrpCPdeductibleSchema iprpCdeductible) throws Exception{
        try {
             schemas.set(icurr, iprpCdeductible);
            }
              catch (Exception e) {
                throw e;
             }
    }
    /**
     * Unlike Evaluate, the policy number is taken from the source row itself, and the copy is not
     * added to the list.
     */
    public PrpCPdeductibleSchema PEvaluateC(PrpPdeductibleSchema iprpPdeductibleSchema) throws Exception{
        PrpCPdeductibleSchema  prpCdeductibleSchema = new PrpCPdeductibleSchema();
        prpCdeductibleSchema.setPolicyNo(iprpPdeductibleSchema.getPolicyNo());
        prpCdeductibleSchema.setRiskCode(iprpPdeductibleSchema.getRiskCode());
        prpCdeductibleSchema.setDeductibleNo(iprpPdeductibleSchema.getDeductibleNo());
        prpCdeductibleSchema.setDeductiblePeriodCode(iprpPdeductibleSchema.getDeductiblePeriodCode());
        prpCdeductibleSchema.setDeductiblePeriodName(iprpPdeductibleSchema.getDeductiblePeriodName());
        prpCdeductibleSchema.setItemCode(iprpPdeductibleSchema.getItemCode());
        prpCdeductibleSchema.setItemDetailName(iprpPdeductibleSchema.getItemDetailName());
        prpCdeductibleSchema.setDamageCode(iprpPdeductibleSchema.getDamageCode());
        prpCdeductibleSchema.setDamageName(iprpPdeductibleSchema.getDamageName());
        prpCdeductibleSchema.setCurrency(iprpPdeductibleSchema.getCurrency());
        prpCdeductibleSchema.setDeductible(iprpPdeductibleSchema.getDeductible());
        prpCdeductibleSchema.setRemark(iprpPdeductibleSchema.getRemark());
        prpCdeductibleSchema.setFlag(iprpPdeductibleSchema.getFlag());
        return prpCdeductibleSchema;
    }
    public static void main(String[] args) {
    }
}
