/*
 * Keeps an in-memory list of endorsement change-detail rows and moves them between the
 * HerdEndorChgDetail table and a policy's herd list. The query overloads rebuild the list from a
 * WHERE fragment, optionally paged for Oracle or DB2. save inserts every held row, and the cancel
 * methods delete rows by full key or by endorsement number. The no-pool variants open their own
 * NXDADataSource connection and transaction. settleBeforeSave, settle and backWard pass the U/I/D
 * change flags between these rows and a BLPolicy's or BLHerdPolicyList's entries, matching them by
 * index code.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBHerdEndorChgDetail;
import com.sylarix.nyx.schema.HerdEndorChgDetailSchema;
import com.sylarix.nyx.schema.HerdPolicyListSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLHerdEndorChgDetail {
    /**
     * Raw Vector of HerdEndorChgDetailSchema rows; each query and initArr replace it with a new
     * one, and save writes whatever it holds at call time.
     */
    private Vector schemas = new Vector();

    public BLHerdEndorChgDetail() {
    }

    /**
     * 初始化Vector
     */
    public void initArr() throws Exception {
        // Swaps in a new empty Vector rather than clearing the old one, so a Vector handed out
        // earlier keeps its rows.
        this.schemas = new Vector();
    }

    /**
     * 设置Vector
     */
    public void setArr(com.sylarix.nyx.schema.HerdEndorChgDetailSchema iHerdEndorChgDetailSchema) throws Exception {
        try {
            // Always appends at the end; settleBeforeSave relies on this to queue kept rows after
            // the originals before dropping the originals.
            this.schemas.add(iHerdEndorChgDetailSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 获取Vector
     */
    public com.sylarix.nyx.schema.HerdEndorChgDetailSchema getArr(int index) throws Exception {
        com.sylarix.nyx.schema.HerdEndorChgDetailSchema herdEndorChgDetailSchema = null;
        try {
            // Vector.get throws ArrayIndexOutOfBoundsException for an index outside
            // 0..getSize()-1, and the exception is passed on unchanged.
            herdEndorChgDetailSchema = (com.sylarix.nyx.schema.HerdEndorChgDetailSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return herdEndorChgDetailSchema;
    }

    /**
     * 从Vector移除一项
     */
    public void remove(int index) throws Exception {
        try {
            // Removing shifts later rows down one place, which is why the settle code clears a
            // prefix by removing index 0 repeatedly.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 获取Vector元素个数
     */
    public int getSize() throws Exception {
        return schemas.size();
    }


    /**
     * 查询
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The default limit is the QUERY_LIMIT_COUNT1 setting, trimmed and parsed; a non-numeric
        // value throws NumberFormatException before any query runs.
        query(iWherePart, Integer.parseInt(
                com.sylarix.utility.SysConst.getProperty("QUERY_LIMIT_COUNT1").trim()));
    }

    /**
     * 查询
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        com.sylarix.nyx.dbsvr.DBHerdEndorChgDetail dbHerdEndorChgDetail = new com.sylarix.nyx.dbsvr.
                DBHerdEndorChgDetail();
        // Earlier rows are discarded before the query, so a failed lookup does not leave old
        // results behind.
        initArr();

        // iWherePart is inserted verbatim, so callers must quote and escape values themselves, as
        // getData does with escapeSql.
        strSqlStatement = " SELECT * FROM HerdEndorChgDetail " +
                          " WHERE " +
                          iWherePart;

        this.schemas =
                dbHerdEndorChgDetail.findByConditions(strSqlStatement);
    }

    /**
     * 查询
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(com.sylarix.utility.SysConst.getProperty("QUERY_LIMIT_COUNT1").trim()));
    }

    /**
     * 查询
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        com.sylarix.nyx.dbsvr.DBHerdEndorChgDetail dbHerdEndorChgDetail = new com.sylarix.nyx.dbsvr.DBHerdEndorChgDetail();
        initArr();

        strSqlStatement = " SELECT * FROM HerdEndorChgDetail " +
                          " WHERE " +
                          iWherePart;

        // The list becomes exactly what findByConditions returns on the caller's pool, with no
        // transaction handling here.
        this.schemas = dbHerdEndorChgDetail.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * 查询
     * @param dbpool,iWherePart
     */
    public void query(DbPool dbpool, String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {
        String strSqlStatement = "";
        int intStartNum = 0;
        int intEndNum = 0;
        // Pages are 1-based: page 2 with 10 rows per page gives start 10 and end 20, selecting
        // rows 11 to 20 in descending indexcode order.
        intStartNum = (intPageNum - 1) * intPageCount;
        intEndNum = intPageNum * intPageCount;

        DBHerdEndorChgDetail dbHerdEndorChgDetail = new DBHerdEndorChgDetail();
        initArr();

        String strDBType = com.sylarix.utility.SysConfig.getProperty("DBTYPE");
        // Oracle numbers rows only after the inner ORDER BY, so RowNum caps the end and the outer
        // LineNum filter skips the first intStartNum rows.
        if (strDBType.equals("ORACLE")) {
            strSqlStatement =
                    " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From HerdEndorChgDetail Where " +
                    iWherePart +
                    " Order By indexcode DESC) T Where RowNum<=" + intEndNum + ") Where LineNum>" + intStartNum + " Order By indexcode DESC";
        } else if (strDBType.equals("DB2")) {
            // DB2 numbers rows with rownumber() over the same descending indexcode order and
            // applies both bounds in one outer filter.
            strSqlStatement =
                    " SELECT * FROM ( Select rownumber() over(Order By indexcode DESC) As LineNum,HerdEndorChgDetail.* From HerdEndorChgDetail Where " +
                    iWherePart +
                    ") T Where LineNum<=" + intEndNum + " And LineNum>" + intStartNum;
        }

        this.schemas = dbHerdEndorChgDetail.findByConditions(dbpool, strSqlStatement);
    }


    /**
     * 保存Arr
     */
    public void save(DbPool dbpool) throws Exception {
        DBHerdEndorChgDetail dbHerdEndorChgDetail = new DBHerdEndorChgDetail();
        int i = 0;
        // One DB object is reused: each row is set as its schema and inserted in list order,
        // inside whatever transaction the caller holds on dbpool.
        for (i = 0; i < schemas.size(); i++) {
            dbHerdEndorChgDetail.setSchema( (HerdEndorChgDetailSchema) schemas
                                           .get(i));
            dbHerdEndorChgDetail.insert(dbpool);
        }
    }

    /**
     * 保存Arr
     */
    public void save() throws Exception {
        // Runs the inserts on its own connection so that all rows commit together or none do.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // On any failure the rollback undoes rows already inserted before the exception is
            // rethrown.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            // The connection is closed in finally on both the success and failure paths.
            dbpool.close();
        }
    }

    /**
     * 根据明细唯一索引删除一行批改明细信息
     */
    public void cancel(DbPool dbpool, String inusreListCode, String endorseNo, String earLabel, String kindCode, String fCode) throws Exception {
        String strSqlStatement = "";
        // Deletes by the five-column key inusreListCode, endorseNo, earLabel, kindCode, fCode;
        // each value goes through escapeSql before quoting.
        strSqlStatement = " DELETE FROM HerdEndorChgDetail " +
                          " WHERE inusreListCode= '" + escapeSql(inusreListCode) + "'" +
                          " AND endorseNo = '" + escapeSql(endorseNo) + "'" +
                          " AND earLabel = '" + escapeSql(earLabel) + "'" +
                          " AND kindCode ='" + escapeSql(kindCode) + "'" +
                          " AND fCode ='" + escapeSql(fCode) + "' ";
        dbpool.delete(strSqlStatement);
    }

    /**
     * 根据批单号删除批改明细信息
     */
    public void cancelInsureList(String endorseNo) throws Exception {
        // Wraps the pool-taking variant in its own transaction so that all rows for the
        // endorsement are deleted together.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            cancelInsureList(dbpool, endorseNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void cancelInsureList(DbPool dbpool, String endorseNo) throws Exception {
        String strSqlStatement = "";
        strSqlStatement = " DELETE FROM HerdEndorChgDetail " +
                          " WHERE endorseNo= '" + escapeSql(endorseNo) + "'";
        // Removes every detail row of the given endorsement number, however many there are.
        dbpool.delete(strSqlStatement);
    }


    /**
     * 根据明细唯一索引删除一行批改明细信息
     */
    public void cancel(String inusreListCode, String endorseNo, String earLabel, String kindCode, String fCode) throws Exception {
        // Commits the single-key delete on its own connection, rolling back and rethrowing on
        // failure.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            cancel(dbpool, inusreListCode, endorseNo, earLabel, kindCode, fCode);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 查询
     */
    public void getData(String inusreListCode, String endorseNo, String earLabel, String kindCode, String fCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            getData(dbpool, inusreListCode, endorseNo, earLabel, kindCode, fCode);
        } catch (Exception e) {
            // The stack trace is printed and the exception is still rethrown; no transaction is
            // started because this path only reads.
            e.printStackTrace();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String inusreListCode, String endorseNo, String earLabel, String kindCode, String fCode) throws Exception {
        String strWherePart = "";

        strWherePart = "inusreListCode= '" + escapeSql(inusreListCode) + "'" +
                       " AND endorseNo = '" + escapeSql(endorseNo) + "'" +
                       " AND earLabel = '" + escapeSql(earLabel) + "'" +
                       " AND kindCode ='" + escapeSql(kindCode) + "'" +
                       " AND fCode ='" + escapeSql(fCode) + "' ";

        // The literal 0 selects the three-argument query overload, not the paged one, so the list
        // becomes the rows matching the full key.
        query(dbpool, strWherePart, 0);
    }

    public void getInsureListData(DbPool dbpool, String endorseNo) throws Exception {
        String strWherePart = "";
        strWherePart = " endorseNo = '" + escapeSql(endorseNo) + "'";
        // Uses the overload with the configured limit, loading every detail row of one
        // endorsement.
        query(dbpool, strWherePart);
    }

    /**
     * 结算函数
     */
    public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
        int i, lv_size;
        HerdEndorChgDetailSchema herdEndorChgDetailSchema = null;
        //只保留带U、I、D标记的记录
        lv_size = getSize();
        // Example: [U1, empty, I2, X3] appends U1 and I2 to give six entries; removing index 0
        // four times leaves [U1, I2] in their original order.
        for (i = 0; i < lv_size; i++) {
            herdEndorChgDetailSchema = getArr(i);
            // An empty flag is skipped first because substring(0, 1) on an empty string throws
            // StringIndexOutOfBoundsException.
            if (herdEndorChgDetailSchema.getFlag().length() == 0) {
                continue;
            }
            if (herdEndorChgDetailSchema.getFlag().substring(0, 1).equals("U") ||
                herdEndorChgDetailSchema.getFlag().substring(0, 1).equals("I") ||
                herdEndorChgDetailSchema.getFlag().substring(0, 1).equals("D")) {
                setArr(herdEndorChgDetailSchema);
            }
        }

        for (i = 0; i < lv_size; i++) {
            // lv_size still holds the original count, so this drops exactly the original rows and
            // keeps the ones appended above.
            remove(0);
        }

        //清flag标记:
        lv_size = iPolicy.getBlHerdPolicyList().getSize();
        HerdPolicyListSchema herdPolicyListSchema = null;
        for (i = 0; i < lv_size; i++) {
            herdPolicyListSchema = iPolicy.getBlHerdPolicyList().getArr(i);
            if (herdPolicyListSchema.getFlag().length() <= 0) {
                iPolicy.getBlHerdPolicyList().setArr(herdPolicyListSchema);
            }
            else {
                herdPolicyListSchema.setFlag("");
                iPolicy.getBlHerdPolicyList().setArr(herdPolicyListSchema);
            }
        }

        for (i = 0; i < lv_size; i++) {
            // Dropping the first lv_size entries leaves only the appended ones, in their original
            // order.
            iPolicy.getBlHerdPolicyList().remove(0);
        }

    }

    /**
     * 结算函数
     */
    public void settle(BLPolicy iPolicy) throws Exception {
        int i = 0;
        int icurr = 0;
        HerdPolicyListSchema herdPolicyListSchema = new HerdPolicyListSchema();

        for (i = 0; i < this.getSize(); i++) {

            // A negative search result is treated as no match, and that detail row is skipped.
            icurr = iPolicy.getBlHerdPolicyList().search(this.getArr(i).getIndexCode());
            if (icurr >= 0) {
                herdPolicyListSchema = iPolicy.getBlHerdPolicyList().getArr(icurr);
                // Copies the detail's flag onto the matching policy entry and writes it back at
                // the same position icurr.
                herdPolicyListSchema.setFlag(this.getArr(i).getFlag());
                iPolicy.getBlHerdPolicyList().setArr(icurr, herdPolicyListSchema);
            }
        }
    }


    /**
     * 反显处理
     */
    public BLHerdPolicyList backWard(BLHerdPolicyList blHerdPolicyList) throws Exception {

        HerdEndorChgDetailSchema herdEndorChgDetailSchema = new HerdEndorChgDetailSchema();
        HerdPolicyListSchema herdPolicyListSchema = new HerdPolicyListSchema();
        int intCurr = 0;
        int intFindFlag = 0;
        int index = 0;
        int i = 0, j = 0;

        if (this.getSize() > 0) {
            for (i = 0; i < this.getSize(); i++) {
                herdEndorChgDetailSchema = this.getArr(i);

                //修改的情况下,在相应下的险别进行修改处理。
                if (herdEndorChgDetailSchema.getFlag().length() > 0 &&
                    herdEndorChgDetailSchema.getFlag().substring(0, 1).equals("U")) {
                    //在险别中找到相应的。
                    intCurr = blHerdPolicyList
                              .search(herdEndorChgDetailSchema.getIndexCode());
                    // Only the first entry found by search is replaced, and its position in the
                    // list is kept.
                    if (intCurr >= 0) {
                        herdPolicyListSchema = blHerdPolicyList
                                              .PEvaluateC(herdEndorChgDetailSchema);
                        blHerdPolicyList.setArr(intCurr, herdPolicyListSchema);
                    }
                }

                //新增的情况下,直接在险别项下进行删除处理。
                if (herdEndorChgDetailSchema.getFlag().length() > 0 &&
                    herdEndorChgDetailSchema.getFlag().substring(0, 1).equals("I")) {
                    //在险别中找到相应的。

                    intCurr = blHerdPolicyList
                              .search(herdEndorChgDetailSchema.getIndexCode());
                    if (intCurr >= 0) {
                        blHerdPolicyList.remove(intCurr);
                    }
                }

                //删除的情况下
                if (herdEndorChgDetailSchema.getFlag().length() > 0 &&
                    herdEndorChgDetailSchema.getFlag().substring(0, 1).equals("D")) {
                    //在险别中找到相应的。
                    intFindFlag = 0;
                    for (j = 0; j < blHerdPolicyList.getSize(); j++) {
                        herdPolicyListSchema = blHerdPolicyList.getArr(j);
                        // Index codes are compared as integers, so "07" matches "7"; a non-numeric
                        // code on either side throws NumberFormatException.
                        if ( Integer.parseInt
                            (herdEndorChgDetailSchema.getIndexCode()) ==
                            Integer.parseInt(herdPolicyListSchema.getIndexCode())) {
                            intCurr = j;
                            intFindFlag = 1;
                            herdPolicyListSchema = blHerdPolicyList
                                                  .PEvaluateC(herdEndorChgDetailSchema);
                            // Every entry with an equal index code is overwritten, because the
                            // loop does not stop at the first match.
                            blHerdPolicyList.setArr(intCurr, herdPolicyListSchema);
                        }
                    }
                    // With no equal index code, the converted row is appended so that the deleted
                    // entry reappears in the list.
                    if (intFindFlag == 0) {
                        herdPolicyListSchema = blHerdPolicyList
                                              .PEvaluateC(herdEndorChgDetailSchema);
                        blHerdPolicyList.setArr(herdPolicyListSchema);
                    }
                }
            }
            // Both returns give back the same list that was passed in, now changed in place.
            return blHerdPolicyList;
        }
        return blHerdPolicyList;
    }

    /**
     * 转义SQL字符串值中的单引号
     */
    private static String escapeSql(String value) {
        // Doubles each single quote so that a value stays inside its SQL literal: a'b becomes
        // a''b, and null is returned as null.
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String args[]) {

    }

}
