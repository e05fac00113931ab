/*
 * Holds a list of PrpPheadCovernote records in memory and reads, inserts and deletes them in the
 * PrpPheadCovernote table through DBPrpPheadCovernote. There are three kinds of read: a condition
 * plus an appended clause with no row limit, a page chosen by number and size, and a condition
 * checked against a row limit. Each kind has a form that takes the caller's DbPool and a form that
 * does not. Every read replaces the held Vector, which save inserts record by record and the index
 * accessors read or change in place. save and cancel without a pool open one from DDCCDATASOURCE
 * and run inside a transaction.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpPheadCovernote;
import com.sylarix.prpall.schema.PrpPheadCovernoteSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

//Source file: BLPrpPheadCovernote.java

public class BLPrpPheadCovernote {

    /**
     * Records held by this instance. Each query and getData swaps in the Vector the DB layer
     * returns rather than adding to the current one.
     */
    private Vector schemas = new Vector();

    public BLPrpPheadCovernote() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }


    public void setArr(PrpPheadCovernoteSchema iPrpPheadCovernoteSchema) throws Exception {
        try {
            schemas.add(iPrpPheadCovernoteSchema);
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * Valid indexes are 0 to getSize()-1. Others make Vector.get throw
     * ArrayIndexOutOfBoundsException, which is rethrown unchanged.
     */
    public PrpPheadCovernoteSchema getArr(int index) throws Exception {
        PrpPheadCovernoteSchema prpPheadSchema = null;
        try {
            prpPheadSchema = (PrpPheadCovernoteSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpPheadSchema;
    }


    /**
     * Query  根据schema的WhereSQL条件查询 不限制记录条数
     *
     * @param iWherePart
     */

    public void query(String iWherePart ,String iOthWherePart) throws UserException, Exception {
    	// Opens a pool just for this read and closes it in finally, whether the read succeeds or
    	// throws.
    	DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            query(dbpool, iWherePart , iOthWherePart);
        } catch (Exception e) {
            throw e;
        } finally{
        	dbpool.close();
        }
    }


    /**
     * Query  根据schema的WhereSQL条件查询 不限制记录条数
     * 在不创建dbpool实例的情况下将所引起的多个对象锁定的问题
     *
     * @param dbpool
     * @param iWherePart
     */
    public void query(DbPool dbpool, String iWherePart ,String iOthWherePart)
            throws UserException, Exception {
        //初始化变量
        String strSqlStatement = "";
        DBPrpPheadCovernote dbPrpPheadCovernote = new DBPrpPheadCovernote();
       
        this.initArr();
        // iOthWherePart follows iWherePart with no separator, so it must start with its own space,
        // as in " ORDER BY EndorseNo". No count check runs here, so any number of rows can be
        // loaded.
        strSqlStatement = " SELECT * FROM PrpPheadCovernote WHERE " + iWherePart + iOthWherePart;
        schemas = dbPrpPheadCovernote.findByConditions(dbpool, strSqlStatement);
    }


    public void query(DbPool dbpool, String iWherePart, int intPageNum, int intPageCount)
            throws UserException, Exception {
        //初始化变量
        String strSqlStatement = "";
        int intStartNum=0;
        int intEndNum=0;

        // Page numbers start at 1. Page 3 with 20 rows per page gives start 40 and end 60, which
        // selects rows 41 to 60 of the sorted result. Page 0 gives end 0, so no row matches.
        intStartNum =(intPageNum-1)*intPageCount;
        intEndNum = intPageNum*intPageCount;

        DBPrpPheadCovernote dbPrpPheadCovernote = new DBPrpPheadCovernote();
        this.initArr();

        //根据 EndorseNo DESC 排序
        strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From PrpPheadCovernote Where "+iWherePart+" Order By EndorseNo DESC) T Where RowNum<="+intEndNum+") Where LineNum>"+intStartNum +" Order By EndorseNo DESC";

        // The innermost select sorts by EndorseNo descending before ROWNUM numbers the rows. The
        // middle level keeps rows up to the end number, and the outer level drops rows up to the
        // start, because ROWNUM itself cannot be filtered from below.
        schemas = dbPrpPheadCovernote.findByConditions(dbpool, strSqlStatement);
    }

    public void query(String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {
    	// Opens a pool for this page only and closes it in finally on both paths.
    	DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            query(dbpool, iWherePart,intPageNum,intPageCount);
        } catch (Exception e) {
            throw e;
        } finally{
        	dbpool.close();
        }
    }

    /**
     * Later records shift down by one. An index outside 0 to getSize()-1 throws.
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
     * Query  根据schema的WhereSQL条件查询 按QUERY_LIMIT_COUNT限制记录条数
     *
     * @param iWherePart
     */

    public void query(String iWherePart) throws UserException, Exception {
        // Parses the trimmed QUERY_LIMIT_COUNT setting. A value that is not an integer throws
        // NumberFormatException before any SQL runs.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Query  根据schema的WhereSQL条件查询 可以指定最多查询记录条数
     *
     * @param iWherePart String
     * @param iLimitCount int
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        //初始化变量
        String strSqlStatement = "";
        DBPrpPheadCovernote dbPrpPheadCovernote = new DBPrpPheadCovernote();

        // The check runs only for a positive limit. A count above it throws UserException
        // -98/-1003 before initArr, so the previously held records survive the failed call.
        if (iLimitCount > 0) {
            //限制最多查询记录条数
            if (dbPrpPheadCovernote.getCount(iWherePart) > iLimitCount) {
                //如果查询记录超过此ID所能查出记录的上限，返回提示错误
                throw new UserException(-98, -1003, "BLPrpPheadCovernote.query");
            }
        }
        this.initArr();
        strSqlStatement = " SELECT * FROM PrpPheadCovernote WHERE " + iWherePart;
        schemas = dbPrpPheadCovernote.findByConditions(strSqlStatement);

    }

    /**
     * Query  根据schema的WhereSQL条件查询 按QUERY_LIMIT_COUNT限制记录条数
     * 在不创建dbpool实例的情况下将所引起的多个对象锁定的问题
     *
     * @param dbpool
     * @param iWherePart
     */
    public void query(DbPool dbpool, String iWherePart)
            throws UserException, Exception {
        query(dbpool, iWherePart, Integer
                .parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        //初始化变量
        String strSqlStatement = "";
        DBPrpPheadCovernote dbPrpPheadCovernote = new DBPrpPheadCovernote();

        if (iLimitCount > 0) {
            //限制最多查询记录条数
            if (dbPrpPheadCovernote.getCount(iWherePart) > iLimitCount) {
                //如果查询记录超过此ID所能查出记录的上限，返回提示错误
                throw new UserException(-98, -1003, "BLPrpPheadCovernote.query");
            }
        }
        this.initArr();
        strSqlStatement = " SELECT * FROM PrpPheadCovernote WHERE " + iWherePart;
        schemas = dbPrpPheadCovernote.findByConditions(dbpool, strSqlStatement);
    }


    /**
     * 保存传入的Vector中的所有对象到数据库中，此保存方法不内部使用数据库连接
     * 池连接外部使用
     *
     * @param dbpool
     */
    public void save(DbPool dbpool) throws Exception {
        //初始化变量
        DBPrpPheadCovernote dbPrpPheadCovernote = new DBPrpPheadCovernote();
        int i = 0;
        // setSchema and insert are repeated on one DB object for each record in list order, inside
        // whatever transaction the caller holds on dbpool.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpPheadCovernote.setSchema((PrpPheadCovernoteSchema) schemas.get(i));
            dbPrpPheadCovernote.insert(dbpool);
        }
    }

    /**
     * 保存传入的Vector中的所有对象到数据库中，此保存方法内部使用数据库连接池连接
     */
    public void save() throws Exception {
        // All inserts share one transaction on a pool opened for this call. An exception rolls
        // them back together and is rethrown, and the pool is closed in finally.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            //采用不允许多表保持的机制建立数据库连接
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
     * 删除EndorseNo对应的所有记录，此删除方法不内部使用数据库连接
     * 池连接外部使用
     *
     * @param dbpool
     */
    public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
        //初始化变量
        String strSqlStatement = "";
        //转义单引号，防止SQL注入
        String endorseNo = iEndorseNo == null ? null : iEndorseNo.replace("'", "''");
        // Doubling single quotes keeps a value such as AB'C inside the literal as AB''C. Every row
        // with that EndorseNo is removed.
        strSqlStatement = " DELETE FROM PrpPheadCovernote WHERE EndorseNo= '" + endorseNo + "'";
        dbpool.delete(strSqlStatement);
    }


    /**
     * 删除EndorseNo对应的所有记录，此删除方法内部使用数据库连接池连接
     */
    public void cancel(String iEndorseNo) throws Exception {
        //当以iEndorseNo为条件的纪录不存在时，删除也不报错
        DbPool dbpool = new DbPool();
        // Opens its own pool and runs the delete in one transaction, committing on success and
        // closing the pool in finally.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            //采用不允许多表保持的机制建立数据库连接
            dbpool.beginTransaction();
            this.cancel(dbpool, iEndorseNo);
            dbpool.commitTransaction();

        } catch (Exception e) {
            dbpool.rollbackTransaction();
        } finally {
            dbpool.close();
        }
    }


    /**
     * 当查询结果为单条结果时，执行getData操作以初始化实例
     */
    public void getData(String iEndorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        this.getData(dbpool, iEndorseNo);
        dbpool.close();
    }

    /**
     * 当查询结果为单条结果时，执行getData操作以初始化实例
     * <br>不内部使用数据库连接池，方法使用者需要构造数据库连接池传入
     *
     * @param dbpool 数据库连接池
     * @return void  过程没有异常 即成功
     */
    public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
        DBPrpPheadCovernote dbPrpPheadCovernote = new DBPrpPheadCovernote();
        // The held list becomes whatever findByEndorseNo returns, which may hold several rows.
        this.schemas = dbPrpPheadCovernote.findByEndorseNo(dbpool, iEndorseNo);
    }
    

    /**
     * Replaces the record at icurr in place without changing the list size. icurr must be 0 to
     * getSize()-1, or Vector.set throws ArrayIndexOutOfBoundsException.
     */
    public void setArr(int icurr,PrpPheadCovernoteSchema iprpPheadCovernoteSchema) throws Exception {
    	try {
    		schemas.set(icurr,iprpPheadCovernoteSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public static void main(String[] args) {
    }
}
