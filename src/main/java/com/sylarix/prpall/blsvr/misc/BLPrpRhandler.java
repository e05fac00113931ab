/*
 * Holds PrpRhandlerSchema rows for the PrpRhandler table in a shared list and exchanges them with
 * the database through DBPrpRhandler. query and getData fill the list from a SQL condition or a
 * renewalNo, save inserts each held row, and cancel deletes stored rows by renewalNo while leaving
 * the list alone. Methods taking a DbPool run inside the caller's connection and transaction. The
 * other forms open a pool on DDCCDATASOURCE themselves, and save and cancel add begin, commit and
 * rollback.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRhandler;
import com.sylarix.prpall.schema.PrpRhandlerSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * PrpRhandler的BL类
 */

public class BLPrpRhandler {

    /**
     * Rows are stored untyped and cast to PrpRhandlerSchema when read back by getArr and save.
     */
    private Vector schemas = new Vector();

    /**
     * 初始化数组
     */
    public void initArr() throws Exception {
        this.schemas = new Vector();
    }

    /**
     * 设置schema
     * @param iPrpRhandlerSchema 已赋值的schema
     * @return 无返回值，若有异常，向上层抛出
     */
    public void setArr(PrpRhandlerSchema iPrpRhandlerSchema) throws Exception {
        try {
            this.schemas.add(iPrpRhandlerSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 获取schema
     * @param index 下标，从0开始
     * @return index所对应的schema
     */
    public PrpRhandlerSchema getArr(int index) throws Exception {
        PrpRhandlerSchema schema = null;
        try {
            // A bad index raises ArrayIndexOutOfBoundsException from Vector.get; the catch passes
            // it on as is.
            schema = (PrpRhandlerSchema) this.schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return schema;
    }

    /**
     * 删除指定位置的schema
     * @param index 下标，从0开始
     */
    public void remove(int index) throws Exception {
        try {
            this.schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 返回数组的大小
     */
    public int getSize() throws Exception {
        return this.schemas.size();
    }

    /**
     * 根据外部传入的iWherePart作查询，超过QUERY_LIMIT_COUNT条时抛出异常
     * @param iWherePart 外部传入的where条件
     */
    public void query(String iWherePart) throws UserException, Exception {
        // QUERY_LIMIT_COUNT is read and trimmed on every call, so a changed property takes effect
        // at the next query; a non-numeric value throws NumberFormatException.
        query(iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 根据外部传入的iWherePart作查询
     * @param iWherePart 外部传入的where条件
     * @param iLimitCount 允许的最大条数，不大于0时不限制
     */
    public void query(String iWherePart, int iLimitCount) throws
            UserException, Exception {
        final String METHOD_NAME = "BLPrpRhandler.query";

        String strSqlStatement = "";
        DBPrpRhandler db_PrpRhandler = new DBPrpRhandler();

        // A limit of 0 or less short-circuits the test and no count runs. Example: limit 200 with
        // 250 matches throws; 200 matches continue to the SELECT.
        if (iLimitCount > 0 &&
            db_PrpRhandler.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, METHOD_NAME);
        }

        // Reached only when the limit test passes, so on a rejected query the old rows remain.
        this.initArr();
        // The condition is concatenated as given, so it must already be valid SQL.
        strSqlStatement = " SELECT * FROM PrpRhandler WHERE " + iWherePart;
        schemas = db_PrpRhandler.findByConditions(strSqlStatement);

    }

    /**
     * 根据外部传入的iWherePart作查询，超过QUERY_LIMIT_COUNT条时抛出异常
     * @param dbpool 全局的dbPool
     * @param iWherePart 外部传入的where条件
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 根据外部传入的iWherePart作查询
     * @param dbpool 全局的dbPool
     * @param iWherePart 外部传入的where条件
     * @param iLimitCount 允许的最大条数，不大于0时不限制
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {
        final String METHOD_NAME = "BLPrpRhandler.query";

        String strSqlStatement = "";
        DBPrpRhandler db_PrpRhandler = new DBPrpRhandler();

        // The count call gets no pool, while findByConditions below uses the caller's dbpool.
        if (iLimitCount > 0 &&
            db_PrpRhandler.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, METHOD_NAME);
        }

        this.initArr();
        strSqlStatement = " SELECT * FROM PrpRhandler WHERE " + iWherePart;
        schemas = db_PrpRhandler.findByConditions(dbpool, strSqlStatement);

    }

    /**
     * 保存schema中的信息，无事务控制
     * @param dbpool 全局的dbPool
     */
    public void save(DbPool dbpool) throws Exception {

        int i = 0;

        DBPrpRhandler db_PrpRhandler = new DBPrpRhandler();

        // Rows are inserted one by one in list order through a single reused DBPrpRhandler. An
        // exception ends the loop early, and earlier inserts stand until the caller commits or
        // rolls back.
        for (i = 0; i < schemas.size(); i++) {
            db_PrpRhandler.setSchema( (PrpRhandlerSchema) schemas.get(i));
            db_PrpRhandler.insert(dbpool);
        }
    }

    /**
     * 保存schema中的信息，带事务控制，出错时回滚并抛出异常
     */
    public void save() throws Exception {

        DbPool dbpool = new DbPool();
        // Opening happens outside the try, so an open failure skips both rollback and close.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // Rolls back everything inserted in this call before rethrowing; finally then closes
            // the pool on success and failure alike.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 删除指定续保单号的信息，无事务控制
     * @param dbpool 全局的dbPool
     * @param renewalNo 续保单号
     */
    public void cancel(DbPool dbpool, String renewalNo)
            throws Exception {

        String strSqlStatement = "";

        // Single quotes are doubled so they stay within the literal, for example A'B becomes
        // 'A''B'. A null renewalNo yields the text null through String.valueOf.
        strSqlStatement = " DELETE FROM PrpRhandler WHERE renewalNo= '" +
                          String.valueOf(renewalNo).replace("'", "''") + "'";
        dbpool.delete(strSqlStatement);
    }

    /**
     * 删除指定续保单号的信息，带事务控制，出错时回滚并抛出异常
     * @param renewalNo 续保单号
     */
    public void cancel(String renewalNo) throws Exception {

        DbPool dbpool = new DbPool();

        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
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
         * 根据续保单号查询数据，并存于schemas中
         * @param renewalNo String
         */
        public void getData(String renewalNo) throws Exception {

            DbPool dbpool = new DbPool();

            dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
            // No transaction is started since only a read happens; finally still closes the pool
            // if the query throws.
            try {
                getData(dbpool,renewalNo);
            } finally {
                dbpool.close();
            }
        }
    /**
     * 根据续保单号查询数据，并存于schemas中
     * @param dbpool DbPool
     * @param renewalNo String
     */
    public void getData(DbPool dbpool, String renewalNo)
            throws Exception {

        String strWherePart = "";

        strWherePart = "renewalNo= '" + String.valueOf(renewalNo).replace("'", "''") + "'";
        // Passing 0 disables the QUERY_LIMIT_COUNT check, so all rows for the renewalNo are
        // loaded.
        query(dbpool, strWherePart, 0);
    }



    public BLPrpRhandler() {
    }

    public static void main(String[] args) {
    }
}
