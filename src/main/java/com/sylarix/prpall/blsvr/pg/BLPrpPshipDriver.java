/*
 * Keeps an in-memory list of ship-driver endorsement records and moves them between the
 * PrpPshipDriver table and a BLPrpCshipDriver list of policy records. Records enter the shared
 * schemas vector through setArr, query or getData, and leave it through save, which inserts each
 * one, or cancel, which deletes rows by endorsement number. backWard and backWardForResume change
 * the policy list according to the first character of each record's flag and its serial number.
 * settle copies flags onto matching policy records, and settleBeforeSave filters both lists. The
 * save, cancel and getData overloads without a DbPool open the DDCCDATASOURCE pool themselves,
 * while the DbPool overloads leave the connection to the caller.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCshipDriver;
import com.sylarix.prpall.dbsvr.pg.DBPrpPshipDriver;
import com.sylarix.prpall.schema.PrpCshipDriverSchema;
import com.sylarix.prpall.schema.PrpPshipDriverSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPshipDriver {

    /**
     * Every method shares this list: query and getData replace it, and setArr appends to it. It is
     * a raw Vector, so getArr casts each element back to PrpPshipDriverSchema.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpPshipDriverSchema iPrpPshipDriverSchema) throws
            Exception {
        try {
            schemas.add(iPrpPshipDriverSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * An index outside 0 to getSize()-1 makes Vector throw ArrayIndexOutOfBoundsException, and
     * this method rethrows it unchanged.
     */
    public PrpPshipDriverSchema getArr(int index) throws Exception {
        PrpPshipDriverSchema prpPshipDriverSchema = null;

        try {
            prpPshipDriverSchema = (PrpPshipDriverSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }

        return prpPshipDriverSchema;
    }

    /**
     * Removing shifts the later records down by one index, so removing index 0 n times drops the
     * first n records.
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
     * The QUERY_LIMIT_COUNT setting is trimmed and parsed as the row cap, so a non-numeric value
     * throws NumberFormatException before any query runs.
     */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart,
              Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * When iLimitCount is positive, matching rows are counted first and a count above the limit
     * throws UserException(-98, -1003). With a limit of 500, 501 rows throws and 500 rows load; a
     * limit of 0 or less skips the count.
     */
    public void query(String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBPrpPshipDriver dbPrpPshipDriver = new DBPrpPshipDriver();

        if (iLimitCount > 0) {
            if (dbPrpPshipDriver.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98,
                                        -1003, "BLPrpPshipDriver.query");
            }
        }

        // The list is cleared only after the limit check passes, so a rejected query keeps the
        // records already loaded.
        initArr();
        // iWherePart is appended after WHERE exactly as given, so the caller must pass a complete
        // SQL condition.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpPshipDriver WHERE ").append(
                iWherePart).toString();
        schemas = dbPrpPshipDriver.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart,
              Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * The rule is the same as in the pool-less query, but only the final select uses dbpool;
     * getCount receives the where part alone.
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBPrpPshipDriver dbPrpPshipDriver = new DBPrpPshipDriver();

        if (iLimitCount > 0) {
            if (dbPrpPshipDriver.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98,
                                        -1003, "BLPrpPshipDriver.query");
            }
        }

        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpPshipDriver WHERE ").append(
                iWherePart).toString();
        schemas = dbPrpPshipDriver.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Inserts the records in list order through one reused DBPrpPshipDriver and opens no
     * transaction, so the caller owns commit and rollback.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpPshipDriver dbPrpPshipDriver = new DBPrpPshipDriver();
        int i = 0;

        for (i = 0; i < schemas.size(); i++) {
            dbPrpPshipDriver.setSchema((PrpPshipDriverSchema) schemas.get(i));
            dbPrpPshipDriver.insert(dbpool);
        }
    }

    /**
     * Runs every insert in one transaction, so any failure rolls back the whole batch; the pool is
     * closed on both paths.
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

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

    public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
        String strSqlStatement = "";

        // 单引号转义，防止批单号拼接进SQL后改变语句
        strSqlStatement = new StringBuilder(" DELETE FROM PrpPshipDriver WHERE EndorseNo= '").append(
                iEndorseNo == null ? null : iEndorseNo.replace("'", "''")).append("'").toString();

        // Doubling quotes turns a number such as AB'1 into AB''1. A null number is appended as the
        // text null, which gives EndorseNo= 'null'.
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iEndorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            cancel(dbpool, iEndorseNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Loads without a transaction and closes the pool once the load returns.
     */
    public void getData(String iEndorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        getData(dbpool, iEndorseNo);

        dbpool.close();
    }

    public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
        DBPrpPshipDriver dbPrpPshipDriver = new DBPrpPshipDriver();

        schemas = dbPrpPshipDriver.findByEndorseNo(dbpool, iEndorseNo);
    }

    /**
     * 将批改数据向下传递
     *
     * @param blPrpCshipDriver
     * @return
     * @throws Exception
     */
    public BLPrpCshipDriver backWard(BLPrpCshipDriver blPrpCshipDriver) throws
            Exception {
        PrpPshipDriverSchema prpPshipDriverSchema = new PrpPshipDriverSchema();
        PrpCshipDriverSchema prpCshipDriverSchema = new PrpCshipDriverSchema();

        int strcurr = 0;
        int iFindFlag = 0;
        if (this.getSize() > 0) {
            for (int i = 0; i < this.getSize(); i++) {
                prpPshipDriverSchema = this.getArr(i);
                if (prpPshipDriverSchema.getFlag().substring(0, 1).equals(
                        "U")) {
                    // search runs again for each record because earlier removals and inserts shift
                    // positions in the policy list. A negative result means no record has that
                    // serial, and the change is skipped.
                    strcurr = blPrpCshipDriver.search(prpPshipDriverSchema.
                            getSerialNo());
                    if (strcurr >= 0) {
                        prpCshipDriverSchema = blPrpCshipDriver.
                                PEvaluateC(prpPshipDriverSchema);
                        blPrpCshipDriver.setArr(strcurr, prpCshipDriverSchema);
                    }
                }
                if (prpPshipDriverSchema.getFlag().substring(0, 1).equals(
                        "I")) {
                    strcurr = blPrpCshipDriver.search(prpPshipDriverSchema.
                            getSerialNo());
                    if (strcurr >= 0) {
                        blPrpCshipDriver.remove(strcurr);
                    }
                }
                if (prpPshipDriverSchema.getFlag().substring(0, 1).equals(
                        "D")) {
                    iFindFlag = 0;
                    // Finds the first policy record whose serial, parsed as an integer, is greater
                    // than this one, and inserts before it. With policy serials 1, 2 and 5 and a D
                    // record with serial 3, the loop stops at j = 2, so append gets position 2. A
                    // serial that is not an integer throws NumberFormatException.
                    for (int j = 0; j < blPrpCshipDriver.getSize(); j++) {
                        prpCshipDriverSchema = blPrpCshipDriver.getArr(j);
                        if (Integer.parseInt(prpPshipDriverSchema.getSerialNo()) <
                            Integer.parseInt(prpCshipDriverSchema.getSerialNo())) {
                            strcurr = j;
                            iFindFlag = 1;
                            break;
                        }
                    }
                    // When no serial is larger, including when the policy list is empty, the
                    // position is the list size and the record goes to the end.
                    if (iFindFlag == 0) {
                        strcurr = blPrpCshipDriver.getSize();
                    }
                    prpCshipDriverSchema = blPrpCshipDriver.PEvaluateC(
                            prpPshipDriverSchema);
                    blPrpCshipDriver.append(strcurr, prpCshipDriverSchema);
                }
                if (prpPshipDriverSchema.getFlag().substring(0, 1).equals(
                        "B")) {
                    strcurr = blPrpCshipDriver.search(prpPshipDriverSchema.
                            getSerialNo());
                    if (strcurr >= 0) {
                        prpCshipDriverSchema = blPrpCshipDriver.
                                PEvaluateC(prpPshipDriverSchema);
                        blPrpCshipDriver.setArr(strcurr, prpCshipDriverSchema);
                    }
                }

            }
        }
        return blPrpCshipDriver;
    }

    /**
     * 充成FLAG串操作专用
     *
     * @param blPrpCshipDriver
     * @return
     * @throws Exception
     */
    public BLPrpCshipDriver backWardForResume(BLPrpCshipDriver
                                              blPrpCshipDriver) throws
            Exception {
        PrpPshipDriverSchema prpPshipDriverSchema = new PrpPshipDriverSchema();
        PrpCshipDriverSchema prpCshipDriverSchema = new PrpCshipDriverSchema();

        String strFlag = "";

        int strcurr = 0;
        int iFindFlag = 0;
        if (this.getSize() > 0) {
            for (int i = 0; i < this.getSize(); i++) {
                prpPshipDriverSchema = this.getArr(i);
                if (prpPshipDriverSchema.getFlag().substring(0, 1).equals(
                        "U")) {
                    strcurr = blPrpCshipDriver.search(prpPshipDriverSchema.
                            getSerialNo());
                    if (strcurr >= 0) {
                        prpCshipDriverSchema = blPrpCshipDriver.
                                PEvaluateC(prpPshipDriverSchema);
                        strFlag = prpCshipDriverSchema.getFlag();
                        // An empty flag becomes just the letter; otherwise only the first
                        // character changes, so X12 becomes U12.
                        if (strFlag.length() >= 1) {
                            strFlag = new StringBuilder("U").append(strFlag.
                                    substring(1, strFlag.length())).
                                    toString();
                        } else {
                            strFlag = "U";
                        }
                        prpCshipDriverSchema.setFlag(strFlag);
                        blPrpCshipDriver.setArr(strcurr, prpCshipDriverSchema);
                    }
                }
                if (prpPshipDriverSchema.getFlag().substring(0, 1).equals(
                        "I")) {
                    strcurr = blPrpCshipDriver.search(prpPshipDriverSchema.
                            getSerialNo());
                    if (strcurr >= 0) {
                        prpCshipDriverSchema = blPrpCshipDriver.
                                PEvaluateC(prpPshipDriverSchema);
                        strFlag = prpCshipDriverSchema.getFlag();
                        if (strFlag.length() >= 1) {
                            strFlag = new StringBuilder("D").append(strFlag.
                                    substring(1, strFlag.length())).
                                    toString();
                        } else {
                            strFlag = "D";
                        }
                        prpCshipDriverSchema.setFlag(strFlag);
                        blPrpCshipDriver.setArr(strcurr, prpCshipDriverSchema);
                    }
                }
                if (prpPshipDriverSchema.getFlag().substring(0, 1).equals(
                        "D")) {
                    iFindFlag = 0;
                    for (int j = 0; j < blPrpCshipDriver.getSize(); j++) {
                        prpCshipDriverSchema = blPrpCshipDriver.getArr(j);
                        if (Integer.parseInt(prpPshipDriverSchema.getSerialNo()) <
                            Integer.parseInt(prpCshipDriverSchema.getSerialNo())) {
                            strcurr = j;
                            iFindFlag = 1;
                            break;
                        }
                    }
                    if (iFindFlag == 0) {
                        strcurr = blPrpCshipDriver.getSize();
                    }
                    prpCshipDriverSchema = blPrpCshipDriver.PEvaluateC(
                            prpPshipDriverSchema);
                    strFlag = prpCshipDriverSchema.getFlag();
                    if (strFlag.length() >= 1) {
                        strFlag = new StringBuilder("I").append(strFlag.
                                substring(1, strFlag.length())).
                                toString();
                    } else {
                        strFlag = "I";
                    }
                    prpCshipDriverSchema.setFlag(strFlag);
                    blPrpCshipDriver.append(strcurr, prpCshipDriverSchema);
                }
                if (prpPshipDriverSchema.getFlag().substring(0, 1).equals(
                        "B")) {
                    strcurr = blPrpCshipDriver.search(prpPshipDriverSchema.
                            getSerialNo());
                    if (strcurr >= 0) {
                        prpCshipDriverSchema = blPrpCshipDriver.
                                PEvaluateC(prpPshipDriverSchema);
                        strFlag = prpCshipDriverSchema.getFlag();
                        if (strFlag.length() >= 1) {
                            strFlag = new StringBuilder("U").append(strFlag.
                                    substring(1, strFlag.length())).
                                    toString();
                        } else {
                            strFlag = "U";
                        }
                        prpCshipDriverSchema.setFlag(strFlag);
                        blPrpCshipDriver.setArr(strcurr, prpCshipDriverSchema);
                    }
                }

            }
        }
        return blPrpCshipDriver;
    }

    /**
     * 结算保存之前，修改保单数据
     *
     * @throws Exception
     */
    public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
        // Reduces both lists with one pattern: the kept records are re-added through setArr behind
        // the first lv_size entries, then index 0 is removed lv_size times. For example, flags U,
        // empty, B, D grow the list to six entries, and four removals leave U and D.
        int lv_size;
        PrpPshipDriverSchema prpPshipDriverSchema = null;

        lv_size = getSize();

        for (int i = 0; i < lv_size; i++) {
            prpPshipDriverSchema = getArr(i);
            // Checking for an empty flag first keeps substring(0, 1) from throwing. Records with
            // an empty flag, a B flag or any other letter are not re-added.
            if (prpPshipDriverSchema.getFlag().length() == 0) {
                //不作为
            } else if ((prpPshipDriverSchema.getFlag().substring(0, 1).equals(
                    "I") ||
                        prpPshipDriverSchema.getFlag().substring(0, 1).equals(
                                "U") ||
                        prpPshipDriverSchema.getFlag().substring(0, 1).equals(
                                "D"))) {

                setArr(prpPshipDriverSchema);

            }

        }
        for (int i = 0; i < lv_size; i++) {
            remove(0);
        }

        String strFlag = "";
        // The loop bound is fixed here, before setArr runs, so only the original policy entries
        // are examined.
        lv_size = iPolicy.getBLPrpCshipDriver().getSize();
        PrpCshipDriverSchema prpCshipDriverSchema = null;

        for (int i = 0; i < lv_size; i++) {
            prpCshipDriverSchema = iPolicy.getBLPrpCshipDriver().getArr(i);
            // Policy records whose flag starts with D are not re-added, so the removals below drop
            // them. All other records, including those with empty flags, are re-added with an
            // empty flag.
            if (prpCshipDriverSchema.getFlag().length() > 0) {
                if (prpCshipDriverSchema.getFlag().substring(0, 1).equals(
                        "D")) {
                } else {
                    prpCshipDriverSchema.setFlag("");
                    iPolicy.getBLPrpCshipDriver().setArr(prpCshipDriverSchema);

                }
            } else {
                prpCshipDriverSchema.setFlag("");
                iPolicy.getBLPrpCshipDriver().setArr(prpCshipDriverSchema);
            }

        }
        for (int i = 0; i < lv_size; i++) {
            iPolicy.getBLPrpCshipDriver().remove(0);
        }

    }

    /**
     * 结算校核时，将批改标志同步到保单中对应序号的记录
     *
     * @param iPolicy
     * @throws Exception
     */
    public void settle(BLPolicy iPolicy) throws Exception {

        // Copies each endorsement record's whole flag onto the policy record with the same serial
        // number. Endorsement records without a match are ignored, and the policy list keeps its
        // size and order.
        PrpCshipDriverSchema prpCshipDriverSchema = new PrpCshipDriverSchema();
        int icurr = 0;
        for (int i = 0; i < this.getSize(); i++) {
            icurr = iPolicy.getBLPrpCshipDriver().search(this.getArr(i).
                    getSerialNo());
            if (icurr >= 0) {
                prpCshipDriverSchema = iPolicy.getBLPrpCshipDriver().getArr(
                        icurr);
                prpCshipDriverSchema.setFlag(this.getArr(i).getFlag());
                iPolicy.getBLPrpCshipDriver().setArr(icurr, prpCshipDriverSchema);
            }

        }
    }

    public BLPrpPshipDriver() {
    }

    public static void main(String[] args) {
    }
}
