/*
 * Holds a list of PrpGJmainLoan rows in memory and moves it to and from the PrpGJmainLoan table
 * through DBPrpGJmainLoan. The query methods replace the list with what findByConditions returns,
 * after an optional row-count check, and getData is a query on one endorseNo with no limit. save
 * inserts the listed rows, and cancel deletes by endorseNo in the table without touching the list.
 * Each operation either joins a caller's DbPool or opens its own pool on the DDCCDATASOURCE
 * setting and closes it afterwards.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJmainLoan;
import com.sylarix.prpall.schema.PrpGJmainLoanSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJmainLoan {
    /**
     * Rows kept between calls; a query puts in a new Vector instead of adding to this one, so rows
     * added earlier with setArr are dropped.
     */
    private Vector  schemas = new Vector();

    public BLPrpGJmainLoan() {
    }

    //初始化
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    //添加PrpGJmainLoanSchema
    public void setArr(PrpGJmainLoanSchema iPrpGJmainLoanSchema) throws Exception {
        try {
            schemas.add(iPrpGJmainLoanSchema);
        } catch(Exception e) {
            throw e;
        }
    }

    //获取PrpGJmainLoanSchema
    public PrpGJmainLoanSchema getArr(int index) throws Exception {
        PrpGJmainLoanSchema prpGJmainLoanSchema = null;

        try {
            // Vector.get throws for an index outside 0 to size-1, and that exception is rethrown
            // unchanged.
            prpGJmainLoanSchema =  (PrpGJmainLoanSchema)schemas.get(index);
            return prpGJmainLoanSchema;
        } catch(Exception e) {
            throw e;
        }
    }

    //移除PrpGJmainLoanSchema
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch(Exception e) {
            throw e;
        }
    }

    //获取PrpGJmainLoanSchema个数
    public int getSize() throws Exception {
        return schemas.size();
    }

    //查询(默认查询上限)
    public void query(String iWherePart) throws UserException,Exception {
        // The default limit is the QUERY_LIMIT_COUNT property, trimmed before parsing so " 1000 "
        // becomes 1000.
        query( iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()) );
    }

    //查询(带查询上限)
    public void query(String iWherePart,int iLimitCount) throws UserException,Exception {
        String strSqlStatement = "";
        DBPrpGJmainLoan dbPrpGJmainLoan = new DBPrpGJmainLoan();

        // A limit of 0 or less skips the count. Otherwise too many matches stop the query before
        // any row is read: with limit 500, 501 matches throws and 500 passes.
        if ( (iLimitCount > 0 ) && (dbPrpGJmainLoan.getCount(iWherePart) > iLimitCount) ){
            throw new UserException(-98,-1003,"BLPrpGJmainLoan.query");
        }

        // The list is cleared only after the limit check, so a rejected query keeps the old rows,
        // while a failure in findByConditions leaves the list empty.
        initArr();
        // iWherePart is appended as it is, so the caller must pass a complete condition with its
        // own quoting.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpGJmainLoan WHERE ").append(iWherePart).toString();
        schemas = dbPrpGJmainLoan.findByConditions(strSqlStatement);
    }

    //查询(带DBPOOL,默认查询上限)
    public void query(DbPool dbpool,String iWherePart) throws UserException,Exception {
        query(dbpool, iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()) );
    }

    //查询(带DBPOOL,带查询上限)
    public void query(DbPool dbpool,String iWherePart,int iLimitCount)
                throws UserException,Exception {
        String strSqlStatement="";
        DBPrpGJmainLoan dbPrpGJmainLoan = new DBPrpGJmainLoan();

        if ( (iLimitCount > 0 ) && (dbPrpGJmainLoan.getCount(iWherePart) > iLimitCount) ){
            throw new UserException(-98,-1003,"BLPrpGJmainLoan.query");
        }

        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpGJmainLoan WHERE ").append(iWherePart).toString();
        schemas = dbPrpGJmainLoan.findByConditions(dbpool,strSqlStatement);
    }

    //保存(带DBPOOL)
    public void save(DbPool dbpool) throws Exception {
        DBPrpGJmainLoan dbPrpGJmainLoan = new DBPrpGJmainLoan();
        int i = 0;

        // One DBPrpGJmainLoan is reused, loaded with setSchema and inserted for each row in list
        // order. No transaction is begun here, so the caller's pool decides whether to commit or
        // roll back.
        for(i=0;i<schemas.size();i++) {
            dbPrpGJmainLoan.setSchema((PrpGJmainLoanSchema)schemas.get(i));
            dbPrpGJmainLoan.insert(dbpool);
        }
    }

    //保存(不带DBPOOL)
    public void save() throws Exception {
        // All the inserts run as one transaction. Any exception rolls back the inserts done so far
        // and is rethrown, and the pool is closed in every case. An empty list commits with
        // nothing inserted.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();

            save(dbpool);

            dbpool.commitTransaction();
        } catch(Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    //取消(带DBPOOL)
    public void cancel(DbPool dbpool,String endorseNo)throws Exception
    {
        String strSqlStatement = "";
        // Single quotes are doubled so the value stays one literal: AB'1 becomes 'AB''1'.
        // StringBuilder writes a null number as the text null, which gives endorseNo= 'null'.
        // Every row with a matching number is deleted.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpGJmainLoan WHERE endorseNo= '").append( endorseNo == null ? null : endorseNo.replace("'", "''")).append( "'").toString();
        dbpool.delete(strSqlStatement);
    }

    //取消(不带DBPOOL)
    public void cancel(String endorseNo) throws Exception {
        // Uses the same pattern as save(): begin, roll back and rethrow on failure, and always
        // close.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();

            cancel(dbpool,endorseNo);

            dbpool.commitTransaction();
        } catch(Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    //通过主键获取数据(不含DBPOOL)
    public void getData(String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();

        // Only reads, so no transaction is begun, and the pool is closed even when the query
        // fails.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool,endorseNo);
        } finally {
            dbpool.close();
        }
    }

    //通过主键获取数据(含DBPOOL)
    public void getData(DbPool dbpool,String endorseNo) throws Exception {
        String strWherePart = "";

        strWherePart =  new StringBuilder("endorseNo= '").append( endorseNo == null ? null : endorseNo.replace("'", "''")).append( "'").toString();
        // A limit of 0 turns off the count check, so a lookup by key never raises the -1003 error,
        // whatever the number of matches.
        query(dbpool,strWherePart,0);
    }

    public static void main(String[] args) {
    }
}
