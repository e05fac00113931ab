/*
 * Buffers PrpRmainCargoSub rows in memory between the database and its callers. query and getData
 * fill the buffer with rows matching a condition, replacing what it held. save writes every
 * buffered row as an insert, and cancel removes all rows with a given renewalNo. Methods that
 * accept a DbPool work inside the caller's connection and transaction. The overloads without one
 * open a pool from the DDCCDATASOURCE property, and for save and cancel they wrap the work in a
 * transaction that is committed on success and rolled back on failure.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRmainCargoSub;
import com.sylarix.prpall.schema.PrpRmainCargoSubSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRmainCargoSub {

    /**
     * Shared buffer; it is untyped, so getArr and save cast each element back to
     * PrpRmainCargoSubSchema.
     */
    private Vector schemas = new Vector();

    /**
	 * 初始化数据容器
	 * @throws Exception 
	 */
    public void initArr() throws Exception {
        // Assigns a fresh empty Vector, so getSize gives 0 until rows are added or loaded.
        schemas = new Vector();
    }

    /**
     * 把schema添加到数据容器
     * @param iPrpRmainCargoSubSchema
     * @throws Exception 
     */
    public void setArr(PrpRmainCargoSubSchema iPrpRmainCargoSubSchema) throws Exception {
        try {
            // Adds to the end; the position here is the index getArr uses and the order save
            // inserts in.
            schemas.add(iPrpRmainCargoSubSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
	 * 取数据容器的某个schema
	 * @param index 序号
	 * @return 某个schema
	 * @throws Exception 
	 */
    public PrpRmainCargoSubSchema getArr(int index) throws Exception {
        PrpRmainCargoSubSchema prpRmainCargoSubSchema = null;
        try {
            // An index below 0 or at least getSize makes Vector.get throw
            // ArrayIndexOutOfBoundsException, which passes through the catch unchanged.
            prpRmainCargoSubSchema = (PrpRmainCargoSubSchema) schemas.get(index);
            return prpRmainCargoSubSchema;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
	 * 删除数据容器的某个schema
	 * @param index 序号
	 * @throws Exception 
	 */
    public void remove(int index) throws Exception {
        try {
            // Entries after the removed one move down by one, so indexes held from before the call
            // point one entry further along.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
	 * 取数据容器大小
	 * @return 数据容器大小
	 * @throws Exception 
	 */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 执行查询操作，查询结果存于类内部的数据容器
     * @param  iWherePart ：查询条件，为SQL语句where关键字后的部分
     * @throws UserException ：执行该方法产生的错误
     * @throws Exception ：系统错误
     */
    public void query(String iWherePart) throws UserException, Exception {
        // QUERY_LIMIT_COUNT is read, trimmed and parsed on each call; a non-numeric value throws
        // NumberFormatException before any SQL runs.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 执行查询操作，查询结果存于类内部的数据容器
     * @param  iWherePart ：查询条件，为SQL语句where关键字后的部分
     * @param  iLimitCount ：预先设定的允许查询记录的最大条数
     * @throws UserException ：执行该方法产生的错误
     * @throws Exception ：系统错误
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpRmainCargoSub dbPrpRmainCargoSub = new DBPrpRmainCargoSub();
        // The limit only applies when positive; 0 or less skips the count entirely. For a limit of
        // 200, 200 matching rows are allowed and 201 throws. Because this check precedes initArr,
        // a rejected query keeps the previous buffer.
        if (iLimitCount > 0 && dbPrpRmainCargoSub.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpRmainCargoSub.query");
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpRmainCargoSub WHERE ").append(iWherePart).toString();

        // The returned rows become the buffer; the empty Vector from initArr survives only if
        // findByConditions throws.
        schemas = dbPrpRmainCargoSub.findByConditions(strSqlStatement);
    }

    /**
	 * 执行查询操作，将查询结果存于类内部的数组容器
	 * @param	dbpool :DB连接池 
	 * @param  iWherePart :查询条件，为SQL语句Where关键字后的部分
     * @throws UserException ：执行该方法产生的错误
	 * @throws Exception
	 */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
	 * 执行查询操作，将查询结果存于类内部的数组容器
	 * @param	dbpool :DB连接池 
	 * @param  iWherePart :查询条件，为SQL语句Where关键字后的部分
     * @param  iLimitCount ：预先设定的允许查询记录的最大条数
     * @throws UserException ：执行该方法产生的错误
	 * @throws Exception
	 */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";

        DBPrpRmainCargoSub dbPrpRmainCargoSub = new DBPrpRmainCargoSub();
        if (iLimitCount > 0 && dbPrpRmainCargoSub.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpRmainCargoSub.query");
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpRmainCargoSub WHERE ").append(iWherePart).toString();
        // Same flow as the pool-less query, except the count and the select both run on the
        // caller's pool, which stays open afterwards.
        schemas = dbPrpRmainCargoSub.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * 将类内部的数组容器中的数值保存到数据库中
     * @param dbpool ：DB连接池
     * @throws Exception ：系统错误
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpRmainCargoSub dbPrpRmainCargoSub = new DBPrpRmainCargoSub();
        int i = 0;
        // A single DB object is reloaded by setSchema before each insert, so inserts follow list
        // order and an empty buffer writes nothing. Committing is left to the caller.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpRmainCargoSub.setSchema(((PrpRmainCargoSubSchema) schemas.get(i)));
            dbPrpRmainCargoSub.insert(dbpool);
        }
    }

    /**
     * 将类内部的数组容器中的数值保存到数据库中，出错时回滚
     * @throws Exception ：系统错误
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Begin, insert all, commit. A failing insert sends control to the catch, which rolls
            // back the rows inserted so far and rethrows the same exception. The pool is closed in
            // finally either way.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 清除指定序号的数值，执行DB操作
     * @param 	dbpool：
     * @param  renewalNo：
     * @throws Exception：
     */
    public void cancel(DbPool dbpool, String renewalNo) throws Exception {
        String strSqlStatement = "";
        // 单引号转义，防止SQL注入
        strSqlStatement = new StringBuilder(" DELETE FROM PrpRmainCargoSub WHERE ").append("renewalNo= ").append("'")
                .append(renewalNo == null ? null : renewalNo.replace("'", "''")).append("'").toString();
        // Deletes all rows with this renewalNo. The quote doubling turns AB'12 into renewalNo=
        // 'AB''12'. A null value is appended by StringBuilder as the word null inside the quotes.
        dbpool.delete(strSqlStatement);
    }

    /**
     * 清除指定序号的数值，执行DB操作，出错时回滚
     * @param  renewalNo：
     * @throws Exception：
     */
    public void cancel(String renewalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Wraps the delete in its own transaction: commit if it completes, roll back and
            // rethrow if it fails.
            dbpool.beginTransaction();
            cancel(dbpool, renewalNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
	 * 执行查询操作，根据查询条件查找数据并显示在容器中
	 * @param 	renewalNo：续保保单号 
	 * @throws 	Exception：
	 */
    public void getData(String renewalNo) throws Exception {
        DbPool dbpool = new DbPool();
        // Reads on a pool opened just for this call; no transaction is begun.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        getData(dbpool, renewalNo);
        dbpool.close(); /**3  执行完成释放连接 */
    }

    /**
	 * 执行查询操作，根据查询条件查找数据并显示在容器中
	 * @param 	dbpool：DB连接池
	 * @param 	renewalNo：续保保单号 
	 * @throws 	Exception：
	 */
    public void getData(DbPool dbpool, String renewalNo) throws Exception {
        String strWherePart = "";

        // 单引号转义，防止SQL注入
        strWherePart = new StringBuilder("renewalNo= ").append("'")
                .append(renewalNo == null ? null : renewalNo.replace("'", "''")).append("'").toString();
        // 不限制条数，检索全部数据
        this.query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args) {}
}
