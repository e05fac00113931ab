/*
 * Keeps PrpCPcustomer rows in an in-memory Vector and moves them to and from the PrpCPcustomer
 * table through DBPrpCPcustomer. query and getData replace the whole list. setArr, append, remove
 * and setPolicyNo edit it, save inserts every held row, and cancel deletes by policy number
 * without touching the list. Each DbPool overload works inside the caller's connection. Its twin
 * opens a pool on DDCCDATASOURCE, adds a transaction when it writes, and closes the pool in a
 * finally block.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPcustomer;
import com.sylarix.prpall.schema.PrpCPcustomerSchema;
import com.sylarix.prpall.schema.PrpPcustomerSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPcustomer {
    /**
     * query and getData assign a new Vector here instead of clearing this one, so a reference
     * taken earlier from getSchemas keeps the old rows.
     */
    private Vector schemas = new Vector();

    public BLPrpCPcustomer() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpCPcustomerSchema iPrpCPcustomerSchema) throws Exception {
        try {
            schemas.add(iPrpCPcustomerSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpCPcustomerSchema getArr(int index) throws Exception {
        PrpCPcustomerSchema prpCcustomerSchema = null;
        try {
            prpCcustomerSchema = (PrpCPcustomerSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpCcustomerSchema;
    }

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
     * The limit comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed, so a non-numeric
     * value throws NumberFormatException before any SQL runs.
     */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * The count check refuses an oversized result before anything loads: with a limit of 500, 501
     * matching rows throw UserException while 500 load. A limit of zero or less skips the count.
     * iWherePart goes after WHERE exactly as given, so it must be a complete SQL condition.
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCPcustomer dbPrpCPcustomer = new DBPrpCPcustomer();
        if (iLimitCount > 0 && dbPrpCPcustomer.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLprpCcustomerSchema.query");
        }
        // Emptying the list first means a failed fetch leaves no rows rather than the rows of an
        // earlier query.
        initArr();
        strSqlStatement = (" SELECT * FROM PrpCPcustomer WHERE "+iWherePart);
        schemas = dbPrpCPcustomer.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
        query(dbpool,iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCPcustomer dbPrpCPcustomer = new DBPrpCPcustomer();
        // The count call is given only the condition, not dbpool; just the fetch below runs on the
        // caller's pool.
        if (iLimitCount > 0 && dbPrpCPcustomer.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLprpCcustomerSchema.query");
        }
        initArr();
        strSqlStatement = (" SELECT * FROM PrpCPcustomer WHERE "+iWherePart);
        schemas = dbPrpCPcustomer.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * Inserts each held row in list order, resetting one DB object with setSchema before each
     * insert. It opens no transaction, so the caller decides whether the inserts commit together,
     * and an empty list inserts nothing.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpCPcustomer dbPrpCPcustomer = new DBPrpCPcustomer();
        int i = 0;
        for (i = 0; i < schemas.size(); i++)
       {
            dbPrpCPcustomer.setSchema((PrpCPcustomerSchema) schemas.get(i));
            dbPrpCPcustomer.insert(dbpool);
        }
    }

    /**
     * Any exception from the transaction start, the inserts or the commit triggers rollback and is
     * rethrown, and close runs on both paths; if open itself throws, the try is never entered.
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
     * Deletes all matching rows in the caller's transaction and leaves the in-memory list
     * unchanged; String.valueOf turns a null policy number into the text null rather than SQL
     * NULL.
     */
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
        String strSqlStatement = "";
        // quotes in the policy number are doubled so it stays a literal
        strSqlStatement = " DELETE FROM PrpCPcustomer WHERE PolicyNo= '" + String.valueOf(iPolicyNo).replace("'", "''") + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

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

    public void getData(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            this.getData(dbpool,iPolicyNo);
        } finally {
            dbpool.close();
        }
    }

    /**
     * Replaces the list with what findByPolicyNo returns, with no QUERY_LIMIT_COUNT check.
     */
    public void  getData(DbPool dbpool, String iPolicyNo) throws Exception {
      DBPrpCPcustomer  dbPrpCPcustomer = new DBPrpCPcustomer();
      schemas = dbPrpCPcustomer.findByPolicyNo(dbpool,iPolicyNo);
    }

    /**
     * Returns the live Vector, not a copy, so edits through it change what save inserts.
     */
    public Vector getSchemas() throws Exception {
        return schemas;
    }

    /**
     * Stamps the policy number onto each held row in place, so callers holding those same objects
     * see the change too.
     */
    public void setPolicyNo(String iPolicyNo) throws Exception {
        int i = 0;
        PrpCPcustomerSchema  prpCcustomerSchema = null;
        for (i = 0; i < schemas.size(); i++)
        {
            prpCcustomerSchema = new PrpCPcustomerSchema();
            prpCcustomerSchema = (PrpCPcustomerSchema) schemas.get(i);
            prpCcustomerSchema.setPolicyNo(iPolicyNo);
            schemas.set(i, prpCcustomerSchema);
        }
    }

    /**
     * Compares each trimmed SerialNo with iSerialNo, which is not trimmed, and does not stop at a
     * match, so the last match wins: serials "1 ", "2", "1" searched for "1" give 2, and no match
     * gives -1.
     */
    public int search(String iSerialNo) throws Exception{
        int icurr = 0;
        int iFindFlag= 0;
        for (int i=0;i<schemas.size();i++){
            if ((this.getArr(i).getSerialNo().trim()).equals(iSerialNo)){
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
     * Shifts the row at icurr and those after it up one place; icurr may equal getSize to add at
     * the end, and outside 0..size the Vector throws ArrayIndexOutOfBoundsException.
     */
    public void append(int icurr,PrpCPcustomerSchema iprpCcustomerSchema) throws Exception{
        try {
                schemas.add(icurr, iprpCcustomerSchema);
              }
              catch (Exception e) {
                throw e;
              }

    }
    public void setArr(int icurr, PrpCPcustomerSchema iprpCcustomerSchema) throws Exception{
        try {
             schemas.set(icurr, iprpCcustomerSchema);
            }
              catch (Exception e) {
                throw e;
             }
    }
    /**
     * Copies each field one by one into a new schema and does not add it to the list; a field
     * added to both schemas needs its own line here or it stays unset.
     */
    public PrpCPcustomerSchema PEvaluateC(PrpPcustomerSchema iprpPcustomerSchema) throws Exception{
        PrpCPcustomerSchema  prpCcustomerSchema = new PrpCPcustomerSchema();
        prpCcustomerSchema.setPolicyNo(iprpPcustomerSchema.getPolicyNo());
        prpCcustomerSchema.setRiskCode(iprpPcustomerSchema.getRiskCode());
        prpCcustomerSchema.setSerialNo(iprpPcustomerSchema.getSerialNo());
        prpCcustomerSchema.setLanguage(iprpPcustomerSchema.getLanguage());
        prpCcustomerSchema.setInsuredType(iprpPcustomerSchema.getInsuredType());
        prpCcustomerSchema.setInsuredCode(iprpPcustomerSchema.getInsuredCode());
        prpCcustomerSchema.setInsuredName(iprpPcustomerSchema.getInsuredName());
        prpCcustomerSchema.setInsuredAddress(iprpPcustomerSchema.getInsuredAddress());
        prpCcustomerSchema.setInsuredNature(iprpPcustomerSchema.getInsuredNature());
        prpCcustomerSchema.setInsuredFlag(iprpPcustomerSchema.getInsuredFlag());
        prpCcustomerSchema.setInsuredIdentity(iprpPcustomerSchema.getInsuredIdentity());
        prpCcustomerSchema.setRelateSerialNo(iprpPcustomerSchema.getRelateSerialNo());
        prpCcustomerSchema.setIdentifyType(iprpPcustomerSchema.getIdentifyType());
        prpCcustomerSchema.setIdentifyNumber(iprpPcustomerSchema.getIdentifyNumber());
        prpCcustomerSchema.setCreditLevel(iprpPcustomerSchema.getCreditLevel());
        prpCcustomerSchema.setPossessNature(iprpPcustomerSchema.getPossessNature());
        prpCcustomerSchema.setBusinessSource(iprpPcustomerSchema.getBusinessSource());
        prpCcustomerSchema.setBusinessSort(iprpPcustomerSchema.getBusinessSort());
        prpCcustomerSchema.setOccupationCode(iprpPcustomerSchema.getOccupationCode());
        prpCcustomerSchema.setEducationCode(iprpPcustomerSchema.getEducationCode());
        prpCcustomerSchema.setBank(iprpPcustomerSchema.getBank());
        prpCcustomerSchema.setAccountName(iprpPcustomerSchema.getAccountName());
        prpCcustomerSchema.setAccount(iprpPcustomerSchema.getAccount());
        prpCcustomerSchema.setLinkerName(iprpPcustomerSchema.getLinkerName());
        prpCcustomerSchema.setPostAddress(iprpPcustomerSchema.getPostAddress());
        prpCcustomerSchema.setPostCode(iprpPcustomerSchema.getPostCode());
        prpCcustomerSchema.setPhoneNumber(iprpPcustomerSchema.getPhoneNumber());
        prpCcustomerSchema.setMobile(iprpPcustomerSchema.getMobile());
        prpCcustomerSchema.setEmail(iprpPcustomerSchema.getEmail());
        prpCcustomerSchema.setBenefitRate(iprpPcustomerSchema.getBenefitRate());
        prpCcustomerSchema.setBenefitFlag(iprpPcustomerSchema.getBenefitFlag());
        prpCcustomerSchema.setFlag(iprpPcustomerSchema.getFlag());
        return prpCcustomerSchema;
    }

    public static void main(String[] args) {
    }
}
