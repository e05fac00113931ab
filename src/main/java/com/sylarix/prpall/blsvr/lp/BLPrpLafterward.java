/*
 * Keeps an in-memory list of PrpLafterward records and moves it to and from the PrpLafterward
 * table through DBPrpLafterward. The query methods replace the list with the rows matching
 * caller-supplied WHERE text, and refuse when a positive row limit is exceeded; getData narrows
 * this to one ClaimNo. save inserts every held record, and cancel deletes all rows for a ClaimNo.
 * Each operation has a form taking a caller's DbPool and a form that opens its own pool on the
 * DDCCDATASOURCE setting, runs the work and closes it.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLafterward;
import com.sylarix.prpall.schema.PrpLafterwardSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

//引入PrpLafterwardSchema、DBPrpLafterward类
public class BLPrpLafterward {

    //SObject数组定义
    private Vector schemas = new Vector();

    /**
     * 默认构造器
     *
     */
    public BLPrpLafterward() {
    }

    /**
     * 初始化集合
     * @throws Exception
     */
    public void initArr() throws Exception {
        // A fresh empty Vector replaces the old list; query calls this only once the row limit
        // check has passed.
        schemas = new Vector();
    }

    /**
     * 写入要保存的Object
     * @param iPrpLafterwardSchema
     * @throws Exception
     */
    public void setArr(PrpLafterwardSchema iPrpLafterwardSchema) throws Exception {
        try {
            // Appended after existing entries with no null or duplicate check; save inserts in
            // this order.
            schemas.add(iPrpLafterwardSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 返回一个Object
     * @param index
     * @return
     * @throws Exception
     */
    public PrpLafterwardSchema getArr(int index) throws Exception {
        PrpLafterwardSchema prpLafterwardSchema = null;
        try {
            // Out-of-range indexes cause Vector.get to throw ArrayIndexOutOfBoundsException, which
            // propagates unchanged through the catch.
            prpLafterwardSchema = (PrpLafterwardSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpLafterwardSchema;
    }

    /**
     * 删除一个Object
     * @param index
     * @throws Exception
     */
    public void remove(int index) throws Exception {
        try {
            // Every later record shifts down by one index, so indexes read before the removal no
            // longer match.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 返回Object数组的长度
     * @return
     * @throws Exception
     */
    public int getSize() throws Exception {
        return schemas.size();
    }


    //根据条件查询记录
    public void query(String iWherePart) throws UserException, Exception {
        // The row limit comes from the QUERY_LIMIT_COUNT setting on each call, trimmed then
        // parsed; a non-integer value throws NumberFormatException.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        //方法内部变量定义
        String strSqlStatement = "";
        DBPrpLafterward dbPrpLafterward = new DBPrpLafterward();
        //查询结果数目限制
        if (iLimitCount > 0 && dbPrpLafterward.getCount(iWherePart) > iLimitCount) {
            // Only a positive limit can trigger this: limit 100 with 101 matching rows throws, and
            // 100 rows passes. It runs before initArr, so the current list is kept.
            throw new UserException(-98, -1003, "BLPrpLafterward.query");
        }
        //初始化对象
        initArr();
        //组SQL
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpLafterward WHERE ").append(iWherePart).toString();
        //调用DBPrpLafterward中的方法
        schemas = dbPrpLafterward.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        //方法内部变量定义
        String strSqlStatement = "";
        DBPrpLafterward dbPrpLafterward = new DBPrpLafterward();
        //查询结果数目限制
        if (iLimitCount > 0 && dbPrpLafterward.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpLafterward.query");
        }
        //初始化对象
        initArr();
        //组SQL
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpLafterward WHERE ").append(iWherePart).toString();
        //调用DBPrpLafterward中的方法
        schemas = dbPrpLafterward.findByConditions(dbpool, strSqlStatement);

    }

    //保存追加的记录
    public void save(DbPool dbpool) throws Exception {
        //方法内部变量定义
        DBPrpLafterward dbPrpLafterward = new DBPrpLafterward();
        int i = 0;
        //调用DBPrpLafterward中的方法
        for (i = 0; i < schemas.size(); i++) {
            // The same DBPrpLafterward is reloaded with each record before its insert. Nothing
            // clears the list afterwards, so repeated saves insert duplicates, and an empty list
            // writes nothing.
            dbPrpLafterward.setSchema((PrpLafterwardSchema) schemas.get(i));
            dbPrpLafterward.insert(dbpool);
        }
    }

    /**
     * Opens its own pool and runs save(DbPool) in a single transaction, committing only after
     * every insert succeeds.
     */
    public void save() throws Exception {
        //方法内部变量定义
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            //begin transaction
            dbpool.beginTransaction();
            //调用save方法
            save(dbpool);
            //commit the insert
            dbpool.commitTransaction();
        } catch (Exception e) {
            //rollback
            dbpool.rollbackTransaction();
            // Rollback discards inserts made before the failing one, then the original exception
            // is rethrown; close runs in finally.
            throw e;
        } finally {
            //close the DbPool
            dbpool.close();
        }
    }

    //删除失效的记录
    public void cancel(DbPool dbpool, String iClaimNo) throws Exception {
        //方法内部变量定义
        String strSqlStatement = "";
        //转义单引号
        String strClaimNo = iClaimNo == null ? null : iClaimNo.replace("'", "''");
        //组SQL
        strSqlStatement = new StringBuilder(" DELETE FROM PrpLafterward WHERE ClaimNo= '").append(strClaimNo).append("'").toString();
        //执行SQL
        dbpool.delete(strSqlStatement);
    }

    /**
     * Runs the delete in its own transaction, committing on success and rolling back before
     * rethrowing on failure.
     */
    public void cancel(String iClaimNo) throws Exception {
        //方法内部变量定义
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            //begin transaction
            dbpool.beginTransaction();
            //调用cancel方法
            cancel(dbpool, iClaimNo);
            //commit the delete
            dbpool.commitTransaction();
        } catch (Exception e) {
            //rollback
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            //close the DbPool
            dbpool.close();
        }
    }

    //根据主键得到记录
    public void getData(String iClaimNo) throws Exception {
        //方法内部变量定义
        DbPool dbpool = new DbPool();
        // No transaction is opened because nothing is written; the pool is closed in finally even
        // if the lookup fails.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            //调用getData方法
            getData(dbpool, iClaimNo);
        } finally {
            //close the DbPool
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iClaimNo) throws Exception {
        //定义变量
        String strWherePart = "";
        //转义单引号
        String strClaimNo = iClaimNo == null ? null : iClaimNo.replace("'", "''");
        //组条件
        strWherePart = new StringBuilder("ClaimNo= '").append(strClaimNo).append("'").toString();
        //调用查询
        query(dbpool, strWherePart, 0);
    }


    public static void main(String[] args) {
    }

};
