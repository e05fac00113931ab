/*
 * Keeps a list of PrpCriskKind records in memory and exchanges it with the PrpCriskKind table
 * through DBPrpCriskKind. query and getData replace the whole list, setArr, append and remove edit
 * it, and save inserts every held record. save, cancel and getData without a DbPool open a pool on
 * the DDCCDATASOURCE data source, delegate to their DbPool twin and close it; save and cancel do
 * this inside one transaction. getData here reads through query with the limit check turned off,
 * instead of a policy-number finder.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCriskKind;
import com.sylarix.prpall.schema.PrpCriskKindSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCriskKind {

    /**
     * Held records, cast to PrpCriskKindSchema on each read. Every query or getData replaces this
     * with a new Vector.
     */
    private Vector schemas = new Vector();

    public BLPrpCriskKind() {
    }

    //初始化Vector。
    public void initArr() throws Exception{
        schemas = new Vector();
    }

    //将一条PrpCriskKind记录加到Vector尾部。
    public void setArr(PrpCriskKindSchema iPrpCriskKindSchema) throws Exception {
        try {
            schemas.add(iPrpCriskKindSchema);
        } catch (Exception e) {
            throw e;
        }
    }
    //取得第index条PrpCriskKind记录。
    public PrpCriskKindSchema getArr(int index) throws Exception {
        PrpCriskKindSchema _Value = null;
        try {
            _Value = (PrpCriskKindSchema)schemas.get(index);
        } catch (Exception ex) {
            throw ex;
        }
        return _Value;
    }
    //删除第index条PrpCriskKind记录。
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception ex) {
            throw ex;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException,Exception {
        // The row cap is the QUERY_LIMIT_COUNT value from SysConst, trimmed and parsed; a
        // non-numeric value throws NumberFormatException before any query.
        this.query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart,int iLimitCount) throws UserException,Exception {
        String strSqlStatement = "";
        DBPrpCriskKind dbPrpCriskKind = new DBPrpCriskKind();
        // A cap of zero or less skips counting. Otherwise, more matches than the cap throws
        // UserException -98/-1003 and keeps the current list.
        if(iLimitCount > 0){
            if(dbPrpCriskKind.getCount(iWherePart)>iLimitCount){
                throw new UserException(-98,-1003,"BLPrpCriskKind.query");
            }
        }
        // Cleared first so that a failed select leaves an empty list, not the previous one.
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpCriskKind WHERE " ).append( iWherePart ).toString();
        schemas = dbPrpCriskKind.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,Exception {
        this.query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart,int iLimitCount) throws UserException,Exception {
        String strSqlStatement = "";
        DBPrpCriskKind dbPrpCriskKind = new DBPrpCriskKind();
        if(iLimitCount > 0){
            if(dbPrpCriskKind.getCount(iWherePart)>iLimitCount){
                throw new UserException(-98,-1003,"BLPrpCriskKind.query");
            }
        }
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpCriskKind WHERE " ).append( iWherePart ).toString();
        schemas = dbPrpCriskKind.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * Inserts held records one by one in list order on the caller's pool. The first failure stops
     * the loop, and earlier inserts depend on the caller's transaction.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpCriskKind dbPrpCriskKind = new DBPrpCriskKind();
        for(int i = 0;i< schemas.size();i++){
            dbPrpCriskKind.setSchema((PrpCriskKindSchema)schemas.get(i));
            dbPrpCriskKind.insert(dbpool);
        }
    }

    public void save() throws Exception {
        boolean iCommitFlag=false;
        DbPool dbpool=new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            // Raised before beginTransaction and cleared only after commit, so any failure in
            // between is rolled back and rethrown; close runs in finally.
            iCommitFlag=true;
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
            iCommitFlag=false;
        }catch(Exception e){
            if(iCommitFlag){
                dbpool.rollbackTransaction();
                throw e;
            }
        }finally{
            dbpool.close();
        }
    }


    public void cancel(DbPool dbpool,String iPolicyNo) throws Exception {
        String strSqlStatement = "";
        // Quotes in the policy number are doubled to keep it one SQL literal, and a null number
        // becomes the text null between the quotes.
        strSqlStatement = new StringBuilder().append(" DELETE FROM PrpCriskKind WHERE " ).append(
            "PolicyNo= '" ).append( iPolicyNo == null ? null : iPolicyNo.replace("'", "''") ).append( "'" ).toString();
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iPolicyNo) throws Exception {
        boolean iCommitFlag=false;
        DbPool dbpool=new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            iCommitFlag=true;
            dbpool.beginTransaction();
            cancel(dbpool,iPolicyNo);
            dbpool.commitTransaction();
            iCommitFlag=false;
        }catch(Exception e){
            if(iCommitFlag){
                dbpool.rollbackTransaction();
                throw e;
            }
        }finally{
            dbpool.close();
        }
    }

    //从数据库中读入数据
    public void getData(String iPolicyNo) throws Exception {
        DbPool dbpool=new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            this.getData(dbpool,iPolicyNo);
        }finally{
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool,String iPolicyNo) throws Exception {
        String strWherePart = "";
        // Builds the same escaped PolicyNo condition as cancel; for example, policy A'1 gives
        // PolicyNo= 'A''1'.
        strWherePart = new StringBuilder().append( "PolicyNo= '" ).append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append( "'" ).toString();
        // A limit of 0 disables the count check, so all rows of the policy load however many there
        // are.
        this.query(dbpool,strWherePart,0);
    }

    public void append(int icurr,PrpCriskKindSchema iprpCRiskKindSchema) throws Exception {
        try {
            // Inserts at icurr and shifts later records up; icurr may equal getSize to add at the
            // end.
            schemas.add(icurr,iprpCRiskKindSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public void setArr(int icurr,PrpCriskKindSchema iprpCRiskKindSchema) throws Exception {
        try {
            // Overwrites the record at icurr, which must already exist.
            schemas.set(icurr,iprpCRiskKindSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public static void main(String[] args) {
    }
}
