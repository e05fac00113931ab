/*
 * Keeps PrpTitemAcciList rows as a list of schema objects and transfers them to and from the table
 * through DBPrpTitemAcciList. Every read method, including queryByPageNum for caller-written
 * statements, replaces the list, and none of them applies a row-count limit. setArr appends rows
 * one at a time, and save inserts them all in list order. cancel deletes a proposal's rows.
 * Pool-taking overloads rely on the caller's transaction, while save() and cancel(String) run
 * their own and close the pool.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTitemAcciList;
import com.sylarix.prpall.schema.PrpTitemAcciListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTitemAcciList {

    /**
     * Shared by every method; each read assigns a new collection here, discarding rows queued by
     * setArr.
     */
    private Vector schemas = new Vector();

    public BLPrpTitemAcciList() {
    }

    /**
     * 初始化容器
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * 设置数据
     * 
     * @param iPrpTitemAcciListSchema
     */
    public void setArr(PrpTitemAcciListSchema iPrpTitemAcciListSchema)
            throws Exception {
        try {
            // Appended last, which fixes the insert order used by save; null is accepted.
            schemas.add(iPrpTitemAcciListSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 取中间的数据
     * 
     * @param index
     * @return
     */
    public PrpTitemAcciListSchema getArr(int index) throws Exception {
        PrpTitemAcciListSchema pRPTITEMACCILISTSchema = null;
        try {
            // Valid indexes are 0 through getSize() - 1; any other value makes Vector.get throw,
            // and the exception passes through unchanged.
            pRPTITEMACCILISTSchema = (PrpTitemAcciListSchema) schemas
                    .get(index);
        } catch (Exception e) {
            throw e;
        }
        return pRPTITEMACCILISTSchema;
    }

    /**
     * 删除数组中指定下标的数据
     * 
     * @param index
     */
    public void remove(int index) throws Exception {
        try {
            // Elements after the index shift down, so delete several by going from the highest
            // index down.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 得到数组的大小
     * 
     * @return
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    // iWherePart is the complete SQL statement
    public void queryByPageNum(String iWherePart) throws UserException,
            Exception {
        String strSqlStatement = "";

        DBPrpTitemAcciList dbPRPTITEMACCILIST = new DBPrpTitemAcciList();

        // No row-count limit is checked, so the statement's full result replaces the list.
        initArr();

        strSqlStatement = iWherePart;

        schemas = dbPRPTITEMACCILIST.findByConditions(strSqlStatement);
    }

    /**
     * Unlike a count-checked query, this loads every row that matches the condition after WHERE,
     * with iWherePart appended exactly as given.
     */
    public void query(String iWherePart) throws UserException, Exception {
        String strSqlStatement = "";

        DBPrpTitemAcciList dbPRPTITEMACCILIST = new DBPrpTitemAcciList();

        initArr();

        strSqlStatement = " SELECT * FROM PRPTITEMACCILIST WHERE "
                + iWherePart;

        schemas = dbPRPTITEMACCILIST.findByConditions(strSqlStatement);
    }

    /**
     * Same as query(String) but reads on the caller's pool; still no count limit.
     */
    public void query(DbPool dbpool, String iWherePart)
            throws UserException, Exception {
        String strSqlStatement = "";

        DBPrpTitemAcciList dbPRPTITEMACCILIST = new DBPrpTitemAcciList();

        initArr();

        strSqlStatement = " SELECT * FROM PRPTITEMACCILIST WHERE "
                + iWherePart;

        schemas = dbPRPTITEMACCILIST.findByConditions(dbpool,
                strSqlStatement);
    }

    /**
     * Uses one access object, setting its schema before each insert, without any transaction
     * handling, so the caller commits or rolls back; an empty list inserts nothing.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpTitemAcciList dbPRPTITEMACCILIST = new DBPrpTitemAcciList();

        int i = 0;
        // If an insert throws, the loop ends and rows already inserted stay in the caller's open
        // transaction.
        for (i = 0; i < schemas.size(); i++) {
            dbPRPTITEMACCILIST.setSchema((PrpTitemAcciListSchema) schemas
                    .get(i));
            dbPRPTITEMACCILIST.insert(dbpool);
        }
    }

    /**
     * Runs save(dbpool) as a single transaction on a new pool, rolling back and rethrowing on any
     * exception and closing the pool in finally.
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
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
     * Deletes every row for the proposal on the caller's pool without committing. For example, Q'9
     * becomes PROPOSALNO = 'Q''9', and a null number becomes the text null inside the quotes.
     */
    public void cancel(DbPool dbpool, String condition) throws Exception {
        String strSqlStatement = "";

        // single quotes are doubled so the proposal number stays inside the SQL literal
        strSqlStatement = " DELETE FROM PRPTITEMACCILIST WHERE PROPOSALNO = '"
                + (condition == null ? null : condition.replace("'", "''")) + "'";

        dbpool.delete(strSqlStatement);
    }

    /**
     * Gives the delete its own transaction: commit on success, rollback and rethrow on failure,
     * and the pool closed in every case.
     */
    public void cancel(String condition) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            cancel(dbpool, condition);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Opens a pool for this read only and closes it in finally even when loading throws.
     */
    public void getData(String condition) throws Exception {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool, condition);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String condition) throws Exception {
        String strWherePart = "";
        // single quotes are doubled so the proposal number stays inside the SQL literal
        strWherePart = "PROPOSALNO = '"
                + (condition == null ? null : condition.replace("'", "''")) + "'";
        // This query overload has no limit, so all rows of the proposal are loaded, replacing the
        // current list.
        query(dbpool, strWherePart);
    }

    public static void main(String[] args) {
    }

}
