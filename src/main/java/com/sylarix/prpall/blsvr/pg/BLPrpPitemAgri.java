/*
 * Keeps an in-memory Vector of PrpPitemAgriSchema records that are loaded from or saved to the
 * PrpPitemAgri table, and merges them into a BLPolicy's BLPrpCitemAgri list. The query methods
 * first check the matching row count against a limit (QUERY_LIMIT_COUNT by default) and only then
 * replace the list. getData loads by EndorseNo, save inserts each record and cancel deletes by
 * EndorseNo. The variants without a pool argument open their own DbPool on DDCCDATASOURCE and
 * close it in a finally block.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.dbsvr.pg.DBPrpPitemAgri;
import com.sylarix.prpall.schema.PrpCitemAgriSchema;
import com.sylarix.prpall.schema.PrpPitemAgriSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: 险种详细信息</p> 
 */

public class BLPrpPitemAgri {

    public BLPrpPitemAgri() {
    }

    /**
     * Backing Vector; query and getData replace it wholesale, and the indices used by getArr and
     * remove follow its current order.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    } 
    
    public void setArr(PrpPitemAgriSchema iPrpPitemAgriSchema) throws Exception {
         
        try {
            schemas.add(iPrpPitemAgriSchema);
        } catch (Exception e) {
            throw e; 
        }
    }

    public PrpPitemAgriSchema getArr(int index) throws Exception {
        PrpPitemAgriSchema rPrpPitemAgriSchema=null;
        try {
            rPrpPitemAgriSchema = (PrpPitemAgriSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return rPrpPitemAgriSchema;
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

    public void query(String iWherePart)
             throws UserException,
                    Exception {

        // QUERY_LIMIT_COUNT is trimmed and parsed as an int, so a non-numeric value throws
        // NumberFormatException before any query runs.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));      
    }

    public void query(String iWherePart, int iLimitCount)
             throws UserException,
                    Exception {
        String strSqlStatement = "";
        DBPrpPitemAgri dbPrpPitemAgri = new DBPrpPitemAgri();
        
        // The count is checked before initArr, so exceeding the limit throws UserException(-98,
        // -1003) and leaves the previous list intact; a limit of 0 or less skips the count.
        // Example: with a limit of 500, 501 matches throw and 500 matches load.
        if (iLimitCount > 0 && dbPrpPitemAgri.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLPrpPitemAgri.query");
        
        initArr();
        
        // iWherePart is appended verbatim after WHERE and must carry its own quoting.
        strSqlStatement = " SELECT * FROM PrpPitemAgri WHERE " + iWherePart;
        schemas = dbPrpPitemAgri.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart)
             throws UserException,
                    Exception
    {
        query(dbpool, iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
             throws UserException,
                    Exception
    {
        String strSqlStatement = "";
        DBPrpPitemAgri dbPrpPitemAgri = new DBPrpPitemAgri();
        
        // getCount is passed only iWherePart, not dbpool; only the fetch below uses the caller's
        // pool.
        if (iLimitCount > 0 && dbPrpPitemAgri.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLPrpPitemAgri.query");
        
        initArr();
        
        strSqlStatement = " SELECT * FROM PrpPitemAgri WHERE " + iWherePart;
        schemas = dbPrpPitemAgri.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool)
              throws Exception {
        //save PrpPitemAgri info to the database
        DBPrpPitemAgri dbPrpPitemAgri = new DBPrpPitemAgri();
        int i = 0;
        // One DBPrpPitemAgri is reused for every insert; no transaction is handled here, so the
        // caller commits or rolls back.
        for (i = 0; i < schemas.size(); i++)
        {
            dbPrpPitemAgri.setSchema((PrpPitemAgriSchema) schemas.get(i));
            dbPrpPitemAgri.insert(dbpool);
        }
    }

    public void save()
            throws Exception {
        DbPool dbpool = new DbPool();
        // Every insert shares one transaction, so a failure on any record rolls back all of them
        // together.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // The exception is rethrown after rollback, so save() does not return normally when it
            // fails.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }

    }

    public void cancel(DbPool dbpool, String iEndorseNo)
              throws Exception {

        String strSqlStatement = "";
        //转义单引号
        strSqlStatement="" +
                " DELETE FROM PrpPitemAgri" +
                " WHERE EndorseNo= '"+(iEndorseNo == null ? null : iEndorseNo.replace("'", "''"))+"'";
        // Deletes every row for the endorsement; A'B is quoted as 'A''B', and a null iEndorseNo
        // becomes the text 'null'.
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iEndorseNo)
            throws Exception {
        // Same transaction, rollback and close pattern as save().
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iEndorseNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }

    }

    public void getData(String iEndorseNo)
            throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool, iEndorseNo);
        } finally {
            // The pool is closed even if getData throws.
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iEndorseNo)
              throws Exception {
        DBPrpPitemAgri dbPrpPitemAgri = new DBPrpPitemAgri();
        // The raw iEndorseNo goes to findByEndorseNo, whose result replaces the list; no quoting
        // is done at this level.
        schemas = dbPrpPitemAgri.findByEndorseNo(dbpool, iEndorseNo);
    }
    

    public void settleAll(BLPolicy iBLPolicy) throws Exception{
        PrpCitemAgriSchema  prpCitemAgriSchema = new PrpCitemAgriSchema();
        int index = 0;
        int i =0; 
        int j =0;
        
        // Each P record is looked up by ItemNo in the policy's agri list: a found record only
        // takes the P record's Flag, while a missing one is converted by PEvaluateC and inserted
        // in ItemNo order. The policy list's size is read again on each pass.
        for ( i=0; i<getSize(); i++){
            index = iBLPolicy.getBLPrpCitemAgri().search(getArr(i).getItemNo());    
            if(index<0){
                // size+1 is a marker meaning no larger ItemNo has been seen, and the index > j
                // test keeps the smallest such j. Example: ItemNos 1, 3, 4 and a P ItemNo of 2:
                // j=1 sets index 1 and j=2 leaves it, so 2 goes before 3.
                index = iBLPolicy.getBLPrpCitemAgri().getSize()+1;
                for ( j=0; j<iBLPolicy.getBLPrpCitemAgri().getSize(); j++){
                    // ItemNo is compared as an integer, so a non-numeric value throws
                    // NumberFormatException; this is reached only for unmatched records when the
                    // policy list is non-empty.
                    if (    Integer.parseInt(getArr(i).getItemNo()) < 
                            Integer.parseInt(iBLPolicy.getBLPrpCitemAgri().getArr(j).getItemNo())
                            && index > j){
                        index = j;
                    }
                }
                //如果是添加在最后，重设index
                if(index == (iBLPolicy.getBLPrpCitemAgri().getSize()+1)) 
                    index = iBLPolicy.getBLPrpCitemAgri().getSize();
                
                //将需要新添加的险种添加到指定的位置 index
                prpCitemAgriSchema = iBLPolicy.getBLPrpCitemAgri().PEvaluateC(getArr(i));
                iBLPolicy.getBLPrpCitemAgri().append(index, prpCitemAgriSchema);
            }else{
                prpCitemAgriSchema = iBLPolicy.getBLPrpCitemAgri().getArr(index);
                // Only Flag is copied; the record keeps its position and its other fields.
                prpCitemAgriSchema.setFlag(getArr(i).getFlag());
                iBLPolicy.getBLPrpCitemAgri().setArr(index, prpCitemAgriSchema);
            }
        }
    }
    public static void main(String[] args) {
    }
}
