/*
 * Holds an ordered in-memory list of PrpPitemAcciListSchema records and moves it between the
 * PRPPITEMACCILIST table and a BLPolicy's item list. query and getData replace the list from the
 * database, save inserts every held record, and cancel deletes rows by EndorseNo. The variants
 * without a pool argument open their own DbPool on the DDCCDATASOURCE data source.
 * settleBeforeSave filters both lists by FLAG, while settle and backWard match records against a
 * BLPrpCitemAcciList by CLIENTNO and act on the first character of each FLAG (U, I, D or B).
 * Indices passed to getArr and remove refer to the current Vector order, which several of these
 * methods change.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemAcciList;
import com.sylarix.prpall.dbsvr.pg.DBPrpPitemAcciList;
import com.sylarix.prpall.schema.PrpCitemAcciListSchema;
import com.sylarix.prpall.schema.PrpPitemAcciListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>
 * Title:给付责任(PrpPitemAcciListSchema)容器类
 * </p>
 */

public class BLPrpPitemAcciList {

    /**
     * 保单险""pc"清单责任组容器(需根据自己的需求自行添加方法)
     */

    public BLPrpPitemAcciList() {
    }

    /**
     * Backing list in insertion order that getArr and remove index into; query, getData and
     * initArr replace the whole Vector rather than merging into it.
     */
    private Vector schemas = new Vector();

    /**
     * 将属性值环境初始化为new Vector()
     * @Exception Exception
     * @see initArr()
     */
    public void initArr() throws Exception {
        // Discards every held record; query calls it before loading so results never mix with
        // earlier ones.
        schemas = new Vector();
    }

    /**
     * 将给付责任Schema放入schemas中
     * 
     * @param iPrpPitemAcciListSchema PrpPitemAcciListSchema 给付责任
     * @exception Exception
     * @see setArr(PrpPitemAcciListSchema)
     */
    public void setArr(PrpPitemAcciListSchema iPrpPitemAcciListSchema)
            throws Exception {
        try {
            // Appends at the end, so the new record's index is getSize() - 1; settleBeforeSave
            // relies on this to queue kept records after the originals.
            schemas.add(iPrpPitemAcciListSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 返回查询给付责任Schema
     * 
     * @param index
     *            int
     * @return PrpPitemAcciListSchema
     * @exception Exception
     * @see getArr(int)
     */
    public PrpPitemAcciListSchema getArr(int index) throws Exception {
        PrpPitemAcciListSchema rPrpPitemAcciListSchema = null;
        try {
            // Vector.get throws ArrayIndexOutOfBoundsException for an index below 0 or at or above
            // getSize().
            rPrpPitemAcciListSchema = (PrpPitemAcciListSchema) schemas
                    .get(index);
        } catch (Exception e) {
            throw e;
        }
        return rPrpPitemAcciListSchema;
    }

    /**
     * 在schemas中删除指定给付责任
     * 
     * @param index
     *            int
     * @exception Exception
     * @see remove(int)
     */
    public void remove(int index) throws Exception {
        try {
            // Removing shifts every later record down by one, so settleBeforeSave removes index 0
            // repeatedly rather than walking forward.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 返回给付责任schemas长度
     * 
     * @return int
     * @exception Exception
     * @see getSize()
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 按查询条件查询给付责任Schema集合
     * 
     * @param iWherePart
     *            String
     * @exception UserException,Exception
     * @see query(String)
     */
    public void query(String iWherePart) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpPitemAcciList dbPrpPitemAcciList = new DBPrpPitemAcciList();

        initArr();

        // iWherePart is appended verbatim after WHERE, so it must be a complete condition with its
        // own quoting, as getData builds it, e.g. EndorseNo= 'E1'.
        strSqlStatement = " SELECT * FROM PRPPITEMACCILIST WHERE "
                + iWherePart;
        // The fetched Vector replaces the list outright; if findByConditions throws, the list
        // stays empty from initArr.
        schemas = dbPrpPitemAcciList.findByConditions(strSqlStatement);
    }

    /**
     * 按查询条件查询给付责任Schema集合.
     * 
     * @param dbpool
     *            DbPool
     * @param iWherePart
     *            String
     * @exception UserException,Exception
     * @see query(DbPool,String)
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBPrpPitemAcciList dbPrpPitemAcciList = new DBPrpPitemAcciList();

        initArr();

        strSqlStatement = " SELECT * FROM PRPPITEMACCILIST WHERE "
                + iWherePart;
        // Same statement as query(String), but findByConditions gets the caller's dbpool, which
        // the caller opened and still owns.
        schemas = dbPrpPitemAcciList.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * 将给付责任Schema集合插入到当前数据库中
     * 
     * @param dbpool
     *            DbPool
     * @exception Exception
     * @see save(DbPool)
     */
    public void save(DbPool dbpool) throws Exception {
        // save PrpPitemAcciList info to the database
        DBPrpPitemAcciList dbPrpPitemAcciList = new DBPrpPitemAcciList();
        int i = 0;
        // One DBPrpPitemAcciList is reused: setSchema loads each record in turn and insert writes
        // it through dbpool. No transaction is begun or ended here, so commit and rollback belong
        // to the caller; an empty list inserts nothing.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpPitemAcciList
                    .setSchema((PrpPitemAcciListSchema) schemas.get(i));
            dbPrpPitemAcciList.insert(dbpool);
        }
    }

    /**
     * 直接插入一个Empp事物
     * 
     * @exception Exception
     * @see save()
     */
    public void save() throws Exception {
        // Opens a pool on the data source named by the DDCCDATASOURCE property and wraps every
        // insert in one transaction, so a failure on any record also rolls back the records
        // inserted before it.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // The transaction is rolled back and the exception is passed on to callers of save().
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }

    }

    /**
     * 删除给付责任属性
     * 
     * @param dbpool
     *            DbPool
     * @throws Exception
     * @see cancel(DbPool)
     */
    public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {

        String strSqlStatement = "";
        // 转义单引号
        strSqlStatement = " DELETE FROM PRPPITEMACCILIST WHERE EndorseNo= '"
                + (iEndorseNo == null ? null : iEndorseNo.replace("'", "''"))
                + "'";
        // Deletes every row for the endorsement; with the quote doubling, A'B becomes EndorseNo=
        // 'A''B', and a null iEndorseNo concatenates as the text null, giving EndorseNo= 'null'.
        // Commit is left to the caller, as cancel(String) does.
        dbpool.delete(strSqlStatement);
    }

    /**
     * 直接删除一个Empp事物
     * 
     * @throws Exception
     * @see cancel()
     */
    public void cancel(String iEndorseNo) throws Exception {
        // Same pattern as save(): one transaction around the delete, rollback and rethrow on
        // failure, and the pool closed in finally.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iEndorseNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // Failures are rolled back and passed on to the caller here as well.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }

    }

    /**
     * 查询schemas
     * 
     * @throws Exception
     * @see getData(String)
     */
    public void getData(String iEndorseNo) throws Exception {
        // Opens its own pool without a transaction and loads through getData(dbpool, ...).
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        getData(dbpool, iEndorseNo);
        dbpool.close();
    }

    /**
     * 查询给付责任
     * 
     * @throws Exception
     * @see getData(DbPool)
     */
    public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
        String strWherePart = "";
        // 转义单引号
        strWherePart = "EndorseNo= '"
                + (iEndorseNo == null ? null : iEndorseNo.replace("'", "''"))
                + "'";
        // query resets the list and fills it with the PRPPITEMACCILIST rows for that endorsement;
        // the quoting follows the same rule as cancel.
        query(dbpool, strWherePart);
    }

    public static void main(String[] args) {

    }

    // 该方法的作用为：只保留FLAG为U、I、D的PRPPITEMACCILIST，并清除保单清单中非D记录的FLAG、去掉D记录
    public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
        // lv_size is fixed before the loop, so records appended by setArr below are not
        // re-examined. Example: flags U1, empty, D give U1, empty, D, U1, D, and removing index 0
        // three times leaves U1, D.
        int lv_size = this.getSize();
        PrpPitemAcciListSchema prpPitemAcciListSchema = null;
        for (int i = 0; i < lv_size; i++) {
            prpPitemAcciListSchema = this.getArr(i);
            // Only the first character counts, so a flag such as U1 matches; the length check
            // keeps substring from throwing on an empty FLAG.
            if (prpPitemAcciListSchema.getFLAG().length() != 0
                    && (prpPitemAcciListSchema.getFLAG().substring(0, 1)
                            .equals("U")
                            || prpPitemAcciListSchema.getFLAG().substring(0, 1)
                                    .equals("I") || prpPitemAcciListSchema
                            .getFLAG().substring(0, 1).equals("D")))
            {
                this.setArr(prpPitemAcciListSchema);
            }
        }

        for (int i = 0; i < lv_size; i++) {
            // Removes the original lv_size entries from the front, leaving only the appended
            // copies in their original relative order.
            this.remove(0);
        }

        // The policy list is filtered the other way round: records with an empty FLAG or one not
        // starting with D get FLAG cleared and are appended again, while D records stay in the
        // front part that the next loop removes.
        lv_size = iPolicy.getBlPrpCitemAcciList().getSize();
        PrpCitemAcciListSchema prpCitemAcciListSchema = null;
        for (int i = 0; i < lv_size; i++) {
            prpCitemAcciListSchema = iPolicy.getBlPrpCitemAcciList().getArr(i);
            if (prpCitemAcciListSchema.getFLAG().length() <= 0
                    || !(prpCitemAcciListSchema.getFLAG().substring(0, 1)
                            .equals("D"))) {
                prpCitemAcciListSchema.setFLAG("");
                iPolicy.getBlPrpCitemAcciList().setArr(prpCitemAcciListSchema);
            }
        }
        // lv_size still holds the policy list's size from before the appends, so exactly the
        // original entries are removed.
        for (int i = 0; i < lv_size; i++) {
            iPolicy.getBlPrpCitemAcciList().remove(0);
        }
    }

    // 该方法的作用为：将PRPPITEMACCILIST 中的FLAG合并到最终保单schemas中
    public void settle(BLPolicy iPolicy) throws Exception {
        int i = 0;
        int icurr = 0;
        PrpCitemAcciListSchema prpCitemAcciListSchema = new PrpCitemAcciListSchema();
        for (i = 0; i < this.getSize(); i++) {
            // Each P record is matched to the policy record with the same CLIENTNO; a negative
            // result means no match, and that P record is skipped.
            icurr = iPolicy.getBlPrpCitemAcciList().search(
                    this.getArr(i).getCLIENTNO());

            if (icurr >= 0) {
                prpCitemAcciListSchema = iPolicy
                        .getBlPrpCitemAcciList().getArr(icurr);
                // Only FLAG is copied; the policy record's other fields stay as they were, and
                // writing it back at icurr keeps its position.
                prpCitemAcciListSchema.setFLAG(this.getArr(i).getFLAG());

                iPolicy.getBlPrpCitemAcciList().setArr(icurr,
                        prpCitemAcciListSchema);
            }
        }
    }

    /**
     * 反向更新
     */
    public BLPrpCitemAcciList backWard(BLPrpCitemAcciList blPrpCitemAcciList)
            throws Exception {
        PrpPitemAcciListSchema prpPitemAcciListSchema = new PrpPitemAcciListSchema();
        PrpCitemAcciListSchema prpCitemAcciListSchema = new PrpCitemAcciListSchema();
        int strcurr = 0;
        int iFindFlag = 0;
        // Changes blPrpCitemAcciList in place and returns that same object. Each P record with a
        // non-empty FLAG is applied by its first character, and a FLAG starting with anything
        // other than U, I, D or B changes nothing.
        if (this.getSize() > 0) {
            for (int i = 0; i < this.getSize(); i++) {
                prpPitemAcciListSchema = this.getArr(i);
                if (prpPitemAcciListSchema.getFLAG().length() > 0) {
                    // U: the policy record with the same CLIENTNO is replaced in place by the
                    // schema PEvaluateC builds from the P record; with no match nothing changes.
                    if (prpPitemAcciListSchema.getFLAG().substring(0, 1)
                            .equals("U")) {
                        strcurr = blPrpCitemAcciList
                                .search(prpPitemAcciListSchema.getCLIENTNO());
                        if (strcurr >= 0) {
                            prpCitemAcciListSchema = blPrpCitemAcciList
                                    .PEvaluateC(prpPitemAcciListSchema);
                            blPrpCitemAcciList
                                    .setArr(strcurr, prpCitemAcciListSchema);
                        }
                    }
                    // I: the matching policy record is removed, shifting later records down; with
                    // no match nothing changes.
                    if (prpPitemAcciListSchema.getFLAG().substring(0, 1)
                            .equals("I")) {
                        strcurr = blPrpCitemAcciList
                                .search(prpPitemAcciListSchema.getCLIENTNO());
                        if (strcurr >= 0) {
                            blPrpCitemAcciList.remove(strcurr);
                        }
                    }
                    if (prpPitemAcciListSchema.getFLAG().substring(0, 1)
                            .equals("D")) {
                        iFindFlag = 0;
                        // 插入到第一个CLIENTNO更大的记录之前
                        for (int j = 0; j < blPrpCitemAcciList.getSize(); j++) {
                            prpCitemAcciListSchema = blPrpCitemAcciList
                                    .getArr(j);
                            // CLIENTNO is compared as an integer, so a non-numeric value throws
                            // NumberFormatException. Example: policy CLIENTNOs 1, 2, 5 and a D
                            // record with 3 stop at j=2, so the new record goes between 2 and 5.
                            if (Integer.parseInt(prpPitemAcciListSchema
                                    .getCLIENTNO()) < Integer
                                    .parseInt(prpCitemAcciListSchema
                                            .getCLIENTNO())) {
                                strcurr = j;
                                iFindFlag = 1;
                                break;
                            }
                        }
                        // No larger CLIENTNO was found, which includes an empty list, so the
                        // record is placed at index getSize(), after all others.
                        if (iFindFlag == 0) {
                            strcurr = blPrpCitemAcciList.getSize();
                        }
                        prpCitemAcciListSchema = blPrpCitemAcciList
                                .PEvaluateC(prpPitemAcciListSchema);
                        blPrpCitemAcciList.append(strcurr,
                                prpCitemAcciListSchema);
                    }
                    // B is handled like U: the matching record is replaced in place by the
                    // PEvaluateC result.
                    if (prpPitemAcciListSchema.getFLAG().substring(0, 1)
                            .equals("B")) {
                        strcurr = blPrpCitemAcciList
                                .search(prpPitemAcciListSchema.getCLIENTNO());
                        if (strcurr >= 0) {
                            prpCitemAcciListSchema = blPrpCitemAcciList
                                    .PEvaluateC(prpPitemAcciListSchema);
                            blPrpCitemAcciList
                                    .setArr(strcurr, prpCitemAcciListSchema);
                        }
                    }
                }
            }
        }
        return blPrpCitemAcciList;
    }
}
