/*
 * Keeps PrpTitemAcciDetail rows as a list of schema objects and carries them between that list and
 * the table through DBPrpTitemAcciDetail. Rows are added singly with setArr or loaded in bulk by
 * query and getData, and each bulk load replaces the list. save inserts each held row in order,
 * and cancel deletes all rows for a proposal number. Overloads given a DbPool run on the caller's
 * connection and transaction. The rest open a pool, use their own transaction when they write, and
 * close it afterward.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTitemAcciDetail;
import com.sylarix.prpall.schema.PrpTitemAcciDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTitemAcciDetail {

    /**
     * State shared by all methods. query and getData replace this reference with a new collection,
     * discarding anything queued by setArr.
     */
    private Vector schemas = new Vector();

    public BLPrpTitemAcciDetail() {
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
     * @param iPrpTitemAcciDetailSchema
     */
    public void setArr(PrpTitemAcciDetailSchema iPrpTitemAcciDetailSchema)
            throws Exception {
        try {
            // Added last in the list, which sets the order save inserts in; null is not refused.
            schemas.add(iPrpTitemAcciDetailSchema);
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
    public PrpTitemAcciDetailSchema getArr(int index) throws Exception {
        PrpTitemAcciDetailSchema pRPTITEMACCIDETAILSchema = null;
        try {
            // Indexes run from 0 to getSize() - 1; anything outside makes Vector.get throw, and
            // that exception reaches the caller unchanged.
            pRPTITEMACCIDETAILSchema = (PrpTitemAcciDetailSchema) schemas
                    .get(index);
        } catch (Exception e) {
            throw e;
        }
        return pRPTITEMACCIDETAILSchema;
    }

    /**
     * 删除数组中指定下标的数据
     * 
     * @param index
     */
    public void remove(int index) throws Exception {
        try {
            // Elements after the index shift down by one, so remove several from the highest index
            // first.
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

    /**
     * Search data
     * 
     * @param iWherePart
     *            query where part
     * @exception UserException
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The configured QUERY_LIMIT_COUNT is trimmed and parsed; a value that is not a whole
        // number throws before any database call.
        query(iWherePart, Integer.parseInt(SysConst.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Search data
     * 
     * @param iWherePart
     *            query where part
     * @param iLimitCount query limit count
     * @exception UserException
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";

        DBPrpTitemAcciDetail dbPRPTITEMACCIDETAIL = new DBPrpTitemAcciDetail();

        //判断查询记录是否大于iLimitCount
        if (iLimitCount > 0
                && dbPRPTITEMACCIDETAIL.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003,
                    "BLPrpTitemAcciDetail.query");

        // The count check has already passed when this reset runs, so an over-limit request keeps
        // the old rows. For example, with a limit of 1000, 1001 matching rows raise UserException;
        // a limit of zero or less skips counting.
        initArr();

        // iWherePart is placed after WHERE exactly as passed and must be a full condition.
        strSqlStatement = " SELECT * FROM PRPTITEMACCIDETAIL WHERE "
                + iWherePart;

        schemas = dbPRPTITEMACCIDETAIL.findByConditions(strSqlStatement);
    }

    /**
     * Search data
     * 
     * @param dbpool
     *            a database pool
     * @param iWherePart
     *            query where part
     * @exception UserException
     */
    public void query(DbPool dbpool, String iWherePart)
            throws UserException, Exception {
        // Uses the configured limit, as query(String) does, but reads on the caller's pool.
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Search data
     * 
     * @param dbpool
     *            a database pool
     * @param iWherePart
     *            query where part
     * @param iLimitCount query limit count
     * @exception UserException
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";

        DBPrpTitemAcciDetail dbPRPTITEMACCIDETAIL = new DBPrpTitemAcciDetail();

        //判断查询记录是否大于iLimitCount
        if (iLimitCount > 0
                && dbPRPTITEMACCIDETAIL.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003,
                    "BLPrpTitemAcciDetail.query");

        // As in the pool-less overload, a rejected count throws before this point, leaving the
        // list untouched.
        initArr();

        strSqlStatement = " SELECT * FROM PRPTITEMACCIDETAIL WHERE "
                + iWherePart;

        schemas = dbPRPTITEMACCIDETAIL.findByConditions(dbpool,
                strSqlStatement);
    }

    /**
     * One access object is reused, with its schema replaced before each insert. No transaction is
     * begun or committed, so the caller controls when the rows become permanent, and an empty list
     * inserts nothing.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpTitemAcciDetail dbPRPTITEMACCIDETAIL = new DBPrpTitemAcciDetail();

        int i = 0;
        // An insert failure stops the loop and leaves rows already inserted pending in the
        // caller's transaction.
        for (i = 0; i < schemas.size(); i++) {
            dbPRPTITEMACCIDETAIL.setSchema((PrpTitemAcciDetailSchema) schemas
                    .get(i));
            dbPRPTITEMACCIDETAIL.insert(dbpool);
        }
    }

    /**
     * Opens a pool and runs save(dbpool) as a single transaction: commit on success, or rollback
     * and rethrow on any exception. The pool is closed in finally.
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
     * Removes all rows for the proposal on the caller's pool and leaves committing to the caller.
     * A number like P'2 is sent as PROPOSALNO = 'P''2', and a null number becomes the text null
     * between the quotes.
     */
    public void cancel(DbPool dbpool, String condition) throws Exception {
        String strSqlStatement = "";

        // single quotes are doubled so the proposal number stays inside the SQL literal
        strSqlStatement = " DELETE FROM PRPTITEMACCIDETAIL WHERE PROPOSALNO = '"
                + (condition == null ? null : condition.replace("'", "''")) + "'";

        dbpool.delete(strSqlStatement);
    }

    /**
     * Wraps the delete in its own transaction, committing on success and rolling back and
     * rethrowing on failure; the pool is always closed.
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
     * Opens a pool just for this read and closes it in finally even if loading fails; reads need
     * no transaction here.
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

    /**
     * Builds the proposal-number condition with quotes doubled and hands it to the pool-taking
     * query.
     */
    public void getData(DbPool dbpool, String condition) throws Exception {
        String strWherePart = "";
        // single quotes are doubled so the proposal number stays inside the SQL literal
        strWherePart = "PROPOSALNO = '"
                + (condition == null ? null : condition.replace("'", "''")) + "'";
        // Passing 0 as the limit disables the count check, so all rows of the proposal are loaded
        // and replace the current list.
        query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args) {
    }

}
