/*
 * Manages an in-memory list of PrpGJmainSub rows and syncs it with the PrpGJmainSub table via
 * DBPrpGJmainSub. query may first compare the match count with a limit and then replaces the list
 * with the rows loaded, and getData queries a single endorseNo with no limit. save writes every
 * listed row as an insert, and cancel removes rows by endorseNo in the table only. Each operation
 * has a form that runs on a caller's DbPool and a form that opens, uses and closes its own pool on
 * DDCCDATASOURCE.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJmainSub;
import com.sylarix.prpall.schema.PrpGJmainSubSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJmainSub {
    /**
     * Rows currently held. query assigns a new Vector here instead of adding to the existing one,
     * so earlier setArr entries disappear.
     */
    private Vector  schemas = new Vector();

    public BLPrpGJmainSub() {
    }

    //初始化
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    //添加PrpGJmainSubSchema
    public void setArr(PrpGJmainSubSchema iPrpGJmainSubSchema) throws Exception {
        try {
            schemas.add(iPrpGJmainSubSchema);
        } catch(Exception e) {
            throw e;
        }
    }

    //获取PrpGJmainSubSchema
    public PrpGJmainSubSchema getArr(int index) throws Exception {
        PrpGJmainSubSchema prpGJmainSubSchema = null;

        try {
            // Vector.get throws for an index below 0 or at size or above, and this method passes
            // that on.
            prpGJmainSubSchema =  (PrpGJmainSubSchema)schemas.get(index);
            return prpGJmainSubSchema;
        } catch(Exception e) {
            throw e;
        }
    }

    //移除PrpGJmainSubSchema
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch(Exception e) {
            throw e;
        }
    }

    //获取PrpGJmainSubSchema个数
    public int getSize() throws Exception {
        return schemas.size();
    }

    //查询(默认查询上限)
    public void query(String iWherePart) throws UserException,Exception {
        // The default limit is read from QUERY_LIMIT_COUNT; spaces around the number are trimmed
        // before parsing.
        query( iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()) );
    }

    //查询(带查询上限)
    public void query(String iWherePart,int iLimitCount) throws UserException,Exception {
        String strSqlStatement = "";
        DBPrpGJmainSub dbPrpGJmainSub = new DBPrpGJmainSub();

        // With a limit of 0 or below there is no count. A positive limit that is exceeded throws
        // -1003 before any row is fetched, for example 101 matches against a limit of 100.
        if ( (iLimitCount > 0 ) && (dbPrpGJmainSub.getCount(iWherePart) > iLimitCount) ){
            throw new UserException(-98,-1003,"BLPrpGJmainSub.query");
        }

        // The reset follows the check, so a refused query keeps the old rows, and a
        // findByConditions failure leaves the list empty.
        initArr();
        // The caller's condition is used exactly as given, so any values in it must already be
        // quoted.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpGJmainSub WHERE ").append(iWherePart).toString();
        schemas = dbPrpGJmainSub.findByConditions(strSqlStatement);
    }

    //查询(带DBPOOL,默认查询上限)
    public void query(DbPool dbpool,String iWherePart) throws UserException,Exception {
        query(dbpool, iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()) );
    }

    //查询(带DBPOOL,带查询上限)
    public void query(DbPool dbpool,String iWherePart,int iLimitCount)
                throws UserException,Exception {
        String strSqlStatement="";
        DBPrpGJmainSub dbPrpGJmainSub = new DBPrpGJmainSub();

        if ( (iLimitCount > 0 ) && (dbPrpGJmainSub.getCount(iWherePart) > iLimitCount) ){
            throw new UserException(-98,-1003,"BLPrpGJmainSub.query");
        }

        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpGJmainSub WHERE ").append(iWherePart).toString();
        schemas = dbPrpGJmainSub.findByConditions(dbpool,strSqlStatement);
    }

    //保存(带DBPOOL)
    public void save(DbPool dbpool) throws Exception {
        DBPrpGJmainSub dbPrpGJmainSub = new DBPrpGJmainSub();
        int i = 0;

        // One DBPrpGJmainSub is loaded and inserted per row, in list order. The caller owns the
        // transaction on dbpool.
        for(i=0;i<schemas.size();i++) {
            dbPrpGJmainSub.setSchema((PrpGJmainSubSchema)schemas.get(i));
            dbPrpGJmainSub.insert(dbpool);
        }
    }

    //保存(不带DBPOOL)
    public void save() throws Exception {
        // Commits all inserts together or, on any exception, rolls them back and rethrows; the
        // pool is always closed. An empty list still commits.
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
        // Quotes are doubled so the number cannot end the literal early: AB'1 becomes 'AB''1'. A
        // null number is written as the text null. All rows with that endorseNo are removed, and
        // the list is unchanged.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpGJmainSub WHERE endorseNo= '").append( endorseNo == null ? null : endorseNo.replace("'", "''")).append( "'").toString();
        dbpool.delete(strSqlStatement);
    }

    //取消(不带DBPOOL)
    public void cancel(String endorseNo) throws Exception {
        // Begin, call, commit; on error roll back and rethrow; always close.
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

        // A lookup needs no transaction, and finally closes the pool whatever happens.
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
        // Passing 0 as the limit skips the count, so a key lookup never fails with -1003.
        query(dbpool,strWherePart,0);
    }

    public static void main(String[] args) {
    }
}
