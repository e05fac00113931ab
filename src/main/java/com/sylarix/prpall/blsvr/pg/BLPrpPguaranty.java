/*
 * Holds a list of PrpPguaranty records in memory and moves it to and from the PrpPguaranty table
 * through DBPrpPguaranty. The query overloads and getData replace the list with rows read from the
 * table. save inserts every listed record, and cancel deletes rows by EndorseNo. Each operation
 * has a form that takes the caller's DbPool and a form that does not; save, cancel and getData
 * without a pool open one from DDCCDATASOURCE, and save and cancel run inside a transaction.
 * settleBeforeSave filters this list and the policy's PrpCguaranty list by each record's flag
 * before saving.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.dbsvr.pg.DBPrpPguaranty;
import com.sylarix.prpall.schema.PrpCguarantySchema;
import com.sylarix.prpall.schema.PrpPguarantySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

//Source file: BLPrpPguaranty.java

public class BLPrpPguaranty {

    /**
     * Records held by this instance. query and getData replace the field with the Vector the DB
     * layer returns instead of filling the existing one.
     */
    private Vector schemas = new Vector();

    public BLPrpPguaranty() {
    }

    /**
     * Drops every held record by swapping in a new empty Vector.
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }


    public void setArr(PrpPguarantySchema iPrpPguarantySchema) throws Exception {
        try {
            schemas.add(iPrpPguarantySchema);
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * Valid indexes run from 0 to getSize()-1. Any other index makes Vector.get throw
     * ArrayIndexOutOfBoundsException, which is rethrown unchanged.
     */
    public PrpPguarantySchema getArr(int index) throws Exception {
        PrpPguarantySchema prpPguarantySchema = null;
        try {
            prpPguarantySchema = (PrpPguarantySchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpPguarantySchema;
    }


    /**
     * Later records shift down by one, so removing index 0 repeatedly drains the list from the
     * front, as settleBeforeSave relies on.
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
        // The limit comes from the QUERY_LIMIT_COUNT setting with blanks trimmed. A value that is
        // not an integer makes parseInt throw NumberFormatException before any SQL runs.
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
        DBPrpPguaranty dbPrpPguaranty = new DBPrpPguaranty();

        // A limit of zero or less turns the count check off. Otherwise, for example, 501 matching
        // rows against a limit of 500 throws UserException -98/-1003, and the held list stays
        // unchanged because initArr has not run yet.
        if (iLimitCount > 0) {
            //限制最多查询记录条数
            if (dbPrpPguaranty.getCount(iWherePart) > iLimitCount) {
                //如果查询记录超过此ID所能查出记录的上限，返回提示错误
                throw new UserException(-98, -1003, "BLPrpPguaranty.query");
            }
        }

        this.initArr();

        // iWherePart is pasted in as-is, so it must be a complete SQL condition with its own
        // quoting.
        strSqlStatement = " SELECT * FROM PrpPguaranty WHERE " + iWherePart;
        schemas = dbPrpPguaranty.findByConditions(strSqlStatement);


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
        DBPrpPguaranty dbPrpPguaranty = new DBPrpPguaranty();

        if (iLimitCount > 0) {
            //限制最多查询记录条数
            if (dbPrpPguaranty.getCount(iWherePart) > iLimitCount) {
                //如果查询记录超过此ID所能查出记录的上限，返回提示错误
                throw new UserException(-98, -1003, "BLPrpPguaranty.query");
            }
        }
        this.initArr();
        strSqlStatement = " SELECT * FROM PrpPguaranty WHERE " + iWherePart;
        schemas = dbPrpPguaranty.findByConditions(dbpool, strSqlStatement);
    }


    /**
     * 保存传入的Vector中的所有对象到数据库中，此保存方法不内部使用数据库连接
     * 池连接外部使用
     *
     * @param dbpool
     */
    public void save(DbPool dbpool) throws Exception {
        //初始化变量
        DBPrpPguaranty dbPrpPguaranty = new DBPrpPguaranty();
        // One DB object is reused, with setSchema loading each record before its insert. The
        // inserts join whatever transaction the caller has open on dbpool.
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbPrpPguaranty.setSchema((PrpPguarantySchema) schemas.get(i));
            dbPrpPguaranty.insert(dbpool);
        }
    }

    /**
     * 保存传入的Vector中的所有对象到数据库中，此保存方法内部使用数据库连接池连接
     */
    public void save() throws Exception {
        // Opens a pool for this call only and runs every insert in one transaction. Any exception
        // rolls the whole batch back and is rethrown, and finally closes the pool on both paths.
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
        // Single quotes are doubled first, so an EndorseNo such as AB'C becomes AB''C and stays
        // inside the literal. Every row with that EndorseNo is deleted.
        strSqlStatement = " DELETE FROM PrpPguaranty WHERE EndorseNo= '" + endorseNo + "'";
        dbpool.delete(strSqlStatement);
    }


    /**
     * 删除EndorseNo对应的所有记录，此删除方法内部使用数据库连接池连接
     */
    public void cancel(String iEndorseNo) throws Exception {
        //当以iEndorseNo为条件的纪录不存在时，删除也不报错
        DbPool dbpool = new DbPool();
        // Follows the same pattern as save(): commit on success, roll back and rethrow on failure,
        // and always close the pool.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            //采用不允许多表保持的机制建立数据库连接
            dbpool.beginTransaction();
            this.cancel(dbpool, iEndorseNo);
            dbpool.commitTransaction();

        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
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
        DBPrpPguaranty dbPrpPguaranty = new DBPrpPguaranty();
        // Replaces the held list with every row findByEndorseNo returns for that EndorseNo, which
        // may be none, one or several.
        this.schemas = dbPrpPguaranty.findByEndorseNo(dbpool, iEndorseNo);
    }

    public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
        int lv_size = this.getSize();
        PrpPguarantySchema prpPguarantySchema = null;

        //只保留标志为I、U、D的记录
        for (int i = 0; i < lv_size; i++) {
            prpPguarantySchema = this.getArr(i);
            // A record's flag must not be null, and only its first character is read. An empty
            // flag is checked first, so substring(0, 1) never runs on an empty string.
            if (prpPguarantySchema.getFlag().length() == 0) {
                ;
            }
            else if (prpPguarantySchema.getFlag().substring(0, 1).equals("I") ||
                     prpPguarantySchema.getFlag().substring(0, 1).equals("U") ||
                     prpPguarantySchema.getFlag().substring(0, 1).equals("D")) {
                // Kept records are appended behind the originals, and lv_size was fixed before the
                // loop, so appended entries are not revisited. For example, flags I, "", D become
                // I, "", D, I, D.
                this.setArr(prpPguarantySchema);
            }
        }

        for (int i = 0; i < lv_size; i++) {
            this.remove(0);
        }

        // The policy's PrpCguaranty list gets the same append-then-drain pass: records whose flag
        // starts with D are left out, and every other record has its flag cleared and is appended
        // again.
        lv_size = iPolicy.getBLPrpCguaranty().getSize();
        PrpCguarantySchema prpCguarantySchema = null;

        //保单中去掉标志为D的记录，其余记录清空标志
        for (int i = 0; i < lv_size; i++) {

            prpCguarantySchema = iPolicy.getBLPrpCguaranty().getArr(i);

            if ( (prpCguarantySchema.getFlag().length() > 0) &&
                (prpCguarantySchema.getFlag().substring(0, 1).equals("D"))) {

            }
            else {
                prpCguarantySchema.setFlag("");
                iPolicy.getBLPrpCguaranty().setArr(prpCguarantySchema);
            }
        }


        // Drops the original policy entries from the front. For example, flags D, U, "" leave two
        // records, both with empty flags.
        for (int i = 0; i < lv_size; i++) {
            iPolicy.getBLPrpCguaranty().remove(0);
        }
    }

    public static void main(String[] args) {
    }
}
