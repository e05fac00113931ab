/*
 * Keeps an in-memory list of FcoSpecial records and moves it to and from the FcoSpecial table
 * through DBFcoSpecial. Records can be added by hand or loaded by a condition or a notice number,
 * and saved by inserting each one. Rows for a notice number can also be deleted. Overloads taking
 * a DbPool run on the caller's connection and transaction. The others open a pool on
 * DDCCDATASOURCE and close it afterwards, with the save and cancel variants wrapping their work in
 * a transaction. Every query or getData replaces the shared schemas list; cancel does not touch
 * it.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFcoSpecial;
import com.sylarix.reins.schema.FcoSpecialSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLFcoSpecial {

    /**
     * Records in append or result order with zero-based indexes; query and getData replace the
     * whole Vector.
     */
    private Vector schemas = new Vector();

    /**
     * 初始化
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * 向数组添加一个对象
     */
    public void setArr(FcoSpecialSchema iFcoSpecialSchema) throws Exception {
        try {
            // Adds to the end without a duplicate check, so save inserts every copy.
            schemas.add(iFcoSpecialSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 取得数组中指定位置的对象
     */
    public FcoSpecialSchema getArr(int index) throws Exception {
        FcoSpecialSchema fcoSpecialSchema = null;
        try {
        	// An index outside 0..getSize()-1 throws ArrayIndexOutOfBoundsException from
        	// Vector.get, rethrown unchanged.
        	fcoSpecialSchema = (FcoSpecialSchema) schemas.get(index);
            return fcoSpecialSchema;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 删除数据
     */
    public void remove(int index) throws Exception {
        try {
            // Every later record moves down one index.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 取得当前数组中数据个数
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 将iWherePart指定的数据库记录取出，放入schemas中
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The cap is QUERY_LIMIT_COUNT, trimmed; a non-integer value throws NumberFormatException
        // from parseInt.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 将iWherePart指定的数据库记录取出，放入schemas中
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBFcoSpecial dbFcoSpecial = new DBFcoSpecial();
        // A limit of 0 or less skips counting. With a limit of 300, a count of 301 throws
        // UserException and the list is not changed.
        if (iLimitCount > 0 && dbFcoSpecial.getCount(iWherePart) > iLimitCount) {
            // @@错误处理
            throw new UserException(-98, -1003, "BLFcoSpecial.query");
        }
        initArr();
        // iWherePart goes after WHERE exactly as given and also to getCount, so it must be a
        // complete condition.
        strSqlStatement = new StringBuilder().append(" SELECT * FROM FcoSpecial WHERE ").append(iWherePart).
                toString();
        schemas = dbFcoSpecial.findByConditions(strSqlStatement);
    }

    /**
     * 将iWherePart指定的数据库记录取出，放入schemas中
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 将iWherePart指定的数据库记录取出，放入schemas中
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBFcoSpecial dbFcoSpecial = new DBFcoSpecial();
        // getCount runs without the pool, unlike the select below on the caller's pool.
        if (iLimitCount > 0 && dbFcoSpecial.getCount(iWherePart) > iLimitCount) {
            // @@错误处理
            throw new UserException(-98, -1003, "BLFcoSpecial.query");
        }
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM FcoSpecial WHERE ").append(iWherePart).
                toString();
        schemas = dbFcoSpecial.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * 保存数据
     */
    public void save(DbPool dbpool) throws Exception {
        DBFcoSpecial dbFcoSpecial = new DBFcoSpecial();
        int i = 0;
        // Inserts each record in list order through one reused DBFcoSpecial on the caller's pool.
        // An empty list inserts nothing. A failure stops the loop, with earlier inserts left to
        // the caller's transaction.
        for (i = 0; i < schemas.size(); i++) {
            dbFcoSpecial.setSchema((FcoSpecialSchema) schemas.get(i));
            dbFcoSpecial.insert(dbpool);
        }
    }

    /**
     * 保存数据
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        // Opened before the try, so a failed open is neither rolled back nor closed.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // Rolls back this call's inserts made before the failure, then rethrows.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 根据给出的条件，取出符合的记录集，放到schemas中
     */
    public void getData(String iNoticeNo) throws Exception {
        DbPool dbpool = new DbPool();
        // Only reads, so no transaction is started; the finally below closes the pool even when
        // loading fails.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool, iNoticeNo);
        } finally {
            dbpool.close();
        }
    }

    /**
     * 根据给出的条件，取出符合的记录集，放到schemas中
     */
    public void getData(DbPool dbpool, String iNoticeNo) throws Exception {
        // String.valueOf turns a null notice number into the text null, so the condition then
        // looks for NoticeNo 'null' rather than throwing.
        String strWherePart = "";
        // 单引号转义，防止SQL注入
        strWherePart = new StringBuilder().append(" NoticeNo= '").append(String.valueOf(iNoticeNo).replace("'", "''")).
                append("'").toString();
        // Doubling quotes turns notice A'1 into the condition NoticeNo= 'A''1'. The limit of 0
        // skips the count check, so every matching row is loaded however many there are.
        query(dbpool, strWherePart, 0);
    }

    /**
     * 根据给出的条件，取消对应的记录
     */
    public void cancel(DbPool dbpool, String iNoticeNo) throws Exception {
        String strSqlStatement = "";
        // 单引号转义，防止SQL注入
        strSqlStatement = new StringBuilder().append(" DELETE FROM FcoSpecial WHERE NoticeNo= '").
        		append(String.valueOf(iNoticeNo).replace("'", "''")).append("'").toString();
        // Deletes every FcoSpecial row with this notice number through the caller's pool and
        // transaction; the in-memory list is not changed.
        dbpool.delete(strSqlStatement);
    }

    /**
     * 根据给出的条件，取消对应的记录
     */
    public void cancel(String iNoticeNo) throws Exception {
        DbPool dbpool = new DbPool();
        // Like save, the delete runs in its own transaction, is rolled back and rethrown on
        // failure, and the pool is always closed.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.cancel(dbpool, iNoticeNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public static void main(String[] args) {
    }
}
