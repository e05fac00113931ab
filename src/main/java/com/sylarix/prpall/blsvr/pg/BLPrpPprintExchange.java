/*
 * Manages the endorsement print-exchange rows (PrpPprintExchange) in memory and keeps them in step
 * with the policy's BLPrpCprintExchange list. The list is filled by query or getData, written by
 * save and deleted per endorsement number by cancel, following the same pattern of caller-supplied
 * or self-opened DbPool. backWard and backWardForResume push endorsement rows back onto a policy
 * list, converting them with PEvaluateC. settleBeforeSave filters both lists by flag before
 * saving, and settle copies flags onto matching policy rows. Rows are matched on policy number
 * plus currency.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCprintExchange;
import com.sylarix.prpall.dbsvr.cb.DBPrpCprintExchange;
import com.sylarix.prpall.dbsvr.pg.DBPrpPprintExchange;
import com.sylarix.prpall.schema.PrpCprintExchangeSchema;
import com.sylarix.prpall.schema.PrpPprintExchangeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPprintExchange {

    /**
     * Replaced wholesale by query and getData; setArr appends to it.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpPprintExchangeSchema iPrpPprintExchangeSchema) throws Exception {
        try {
            schemas.add(iPrpPprintExchangeSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * An index outside 0..getSize()-1 makes Vector.get throw ArrayIndexOutOfBoundsException, which
     * is rethrown unchanged.
     */
    public PrpPprintExchangeSchema getArr(int index) throws Exception {
        PrpPprintExchangeSchema prpPprintExchangeSchema = null;
        try {
            prpPprintExchangeSchema = (PrpPprintExchangeSchema) schemas.get(index);
        }

        catch (Exception e) {
            throw e;
        }
        return prpPprintExchangeSchema;
    }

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
     * The default limit is the trimmed QUERY_LIMIT_COUNT property, so a missing or non-numeric
     * setting fails before any SQL runs.
     */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpPprintExchange dbPrpPprintExchange = new DBPrpPprintExchange();
        // The rows are counted first with the same condition; a limit of zero or less skips this
        // check, and a larger count raises UserException(-98, -1003).
        if (iLimitCount > 0) {
            if (dbPrpPprintExchange.getCount(iWherePart) > iLimitCount) {
                //数据提取超过限额
                throw new UserException(-98, -1003, "BLPrpPprintExchange.query");
            }
        }
        initArr();
        // The condition text goes straight after WHERE, unchanged.
        strSqlStatement = " SELECT * FROM PrpPprintExchange WHERE " + iWherePart;
        schemas = dbPrpPprintExchange.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpPprintExchange dbPrpPprintExchange = new DBPrpPprintExchange();
        if (iLimitCount > 0) {
            if (dbPrpPprintExchange.getCount(iWherePart) > iLimitCount) {
                //数据提取超过限额
                throw new UserException(-98, -1003, "BLPrpPprintExchange.query");
            }
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpPprintExchange WHERE " + iWherePart;
        schemas = dbPrpPprintExchange.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Inserts the held rows in list order through one DBPrpPprintExchange instance, resetting its
     * schema each time; the caller owns the transaction.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpPprintExchange dbPrpPprintExchange = new DBPrpPprintExchange();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbPrpPprintExchange.setSchema((PrpPprintExchangeSchema) schemas.get(i));
            dbPrpPprintExchange.insert(dbpool);
        }
    }

    /**
     * Opens a pool and wraps all inserts in one transaction. Any exception rolls back, is
     * rethrown, and the pool is still closed in finally.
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
        // Quotes are doubled for the SQL literal; a null argument turns into the text "null".
        strSqlStatement = " DELETE FROM PrpPprintExchange WHERE EndorseNo= '"
                + String.valueOf(iEndorseNo).replace("'", "''") + "'";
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
     * Runs without a transaction on a pool it opens and closes itself.
     */
    public void getData(String iEndorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        getData(dbpool, iEndorseNo);
        dbpool.close();
    }

    public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
        DBPrpPprintExchange dbPrpPprintExchange = new DBPrpPprintExchange();
        schemas = dbPrpPprintExchange.findByEndorseNo(dbpool, iEndorseNo);
    }

    public static void main(String args[]) {


    }

    /**
     * Only the first endorsement row is used. It is converted to a policy row and replaces index 0
     * of the given list by removal and append, so the converted row ends up last. A list with
     * several rows has its other entries moved ahead of it.
     */
    public BLPrpCprintExchange backWard(BLPrpCprintExchange blPrpCprintExchange) throws Exception {
        PrpPprintExchangeSchema prpPprintExchangeSchema = new PrpPprintExchangeSchema();
        PrpCprintExchangeSchema prpCprintExchangeSchema = new PrpCprintExchangeSchema();
        if (getSize() > 0) {
            prpPprintExchangeSchema = getArr(0);
            prpCprintExchangeSchema = blPrpCprintExchange.PEvaluateC(prpPprintExchangeSchema);
            blPrpCprintExchange.remove(0);
            blPrpCprintExchange.setArr(prpCprintExchangeSchema);
        }

        return blPrpCprintExchange;
    }

    //回写对象(续保使用)
    public BLPrpCprintExchange backWardForResume(BLPrpCprintExchange blPrpCprintExchange) throws Exception {
        PrpPprintExchangeSchema prpPprintExchangeSchema = new PrpPprintExchangeSchema();
        PrpCprintExchangeSchema prpCprintExchangeSchema = new PrpCprintExchangeSchema();
        DBPrpCprintExchange dbPrpCprintExchange = new DBPrpCprintExchange();
        String strFlag = "";
        int strcurr = 0;
        int iFindFlag = 0;
        if (getSize() > 0) {
            for (int i = 0; i < this.getSize(); i++) {
                prpPprintExchangeSchema = getArr(i);

                //往修改表中修改
                if (prpPprintExchangeSchema.getFlag().startsWith("U")) { //修改标志为U
                    strcurr = blPrpCprintExchange.search(prpPprintExchangeSchema.getPolicyNo(), prpPprintExchangeSchema.getCurrency());
                    if (strcurr >= 0) {
                        prpCprintExchangeSchema = blPrpCprintExchange.PEvaluateC(prpPprintExchangeSchema);
                        strFlag = prpCprintExchangeSchema.getFlag();
                        // Example: a converted flag "XAB" becomes "UAB"; only the first character
                        // is replaced.
                        strFlag = "U" + strFlag.substring(1, strFlag.length());
                        prpCprintExchangeSchema.setFlag(strFlag);
                        blPrpCprintExchange.setArr(strcurr, prpCprintExchangeSchema);
                    }
                }

                //往删除表中修改
                if (prpPprintExchangeSchema.getFlag().startsWith("I")) {
                    strcurr = blPrpCprintExchange.search(prpPprintExchangeSchema.getPolicyNo(), prpPprintExchangeSchema.getCurrency());
                    if (strcurr >= 0) { //找到相同的记录
                        prpCprintExchangeSchema = blPrpCprintExchange.PEvaluateC(prpPprintExchangeSchema);
                        strFlag = prpCprintExchangeSchema.getFlag();
                        strFlag = "D" + strFlag.substring(1, strFlag.length());
                        prpCprintExchangeSchema.setFlag(strFlag);
                        blPrpCprintExchange.setArr(strcurr, prpCprintExchangeSchema);
                    }

                }

                //往修改表中增加
                if (prpPprintExchangeSchema.getFlag().startsWith("B")) { //修改标志为B
                    strcurr = blPrpCprintExchange.search(prpPprintExchangeSchema.getPolicyNo(), prpPprintExchangeSchema.getCurrency());
                    if (strcurr >= 0) { //找到相同的记录
                        prpCprintExchangeSchema = blPrpCprintExchange.PEvaluateC(prpPprintExchangeSchema);
                        strFlag = prpCprintExchangeSchema.getFlag();
                        strFlag = "U" + strFlag.substring(1, strFlag.length());
                        prpCprintExchangeSchema.setFlag(strFlag);
                        blPrpCprintExchange.setArr(strcurr, prpCprintExchangeSchema);
                    }
                }
            }
        }

        return blPrpCprintExchange;
    }

    /**
     * Both lists are compacted in place by appending the rows to keep and then removing the
     * original count from the front. lv_size is read before appending, so appended rows are never
     * examined again.
     */
    public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
        int lv_size = this.getSize();
        PrpPprintExchangeSchema prpPprintExchangeSchema = null;
        //迭代批单记录
        for (int i = 0; i < lv_size; i++) {
            prpPprintExchangeSchema = this.getArr(i);
            // Rows with an empty flag are skipped here and so vanish in the removal step below.
            if (prpPprintExchangeSchema.getFlag().length() == 0) {
                continue;
            }
            //提取I,U,D,B标志
            if (prpPprintExchangeSchema.getFlag().substring(0, 1).equals("I")
                    || prpPprintExchangeSchema.getFlag().substring(0, 1).equals("U")
                    || prpPprintExchangeSchema.getFlag().substring(0, 1).equals("D")
                    || prpPprintExchangeSchema.getFlag().substring(0, 1).equals("B")) {
                this.setArr(prpPprintExchangeSchema);
            }
        }
        //删除原有批单记录
        for (int i = 0; i < lv_size; i++) {
            this.remove(0);
        }
        String strFlag = "";
        //迭代保单记录
        lv_size = iPolicy.getBLPrpCprintExchange().getSize();
        PrpCprintExchangeSchema prpCprintExchangeSchema = null;
        for (int i = 0; i < lv_size; i++) {
            prpCprintExchangeSchema = iPolicy.getBLPrpCprintExchange().getArr(i);
            // The else-if test below is always true when reached, so every non-empty flag goes to
            // the D check.
            if (prpCprintExchangeSchema.getFlag().length() <= 0) { //标志为空，保存原来纪录
                iPolicy.getBLPrpCprintExchange().setArr(prpCprintExchangeSchema);
            } else if (prpCprintExchangeSchema.getFlag().length() > 0) { //提取I,U,D,B标志
                if (prpCprintExchangeSchema.getFlag().substring(0, 1).equals(
                        "D")) //标志为D，删除记录无用
                {
                    continue;
                }
                //标志第一个字符置为空格
                else {
                    // Example: flag "UAB" becomes " AB", blanking the change mark while keeping
                    // the rest of the flag.
                    strFlag = " " + prpCprintExchangeSchema.getFlag().substring(1, prpCprintExchangeSchema.getFlag().length());
                    prpCprintExchangeSchema.setFlag(strFlag);
                    iPolicy.getBLPrpCprintExchange().setArr(prpCprintExchangeSchema);
                }
            }
        }
        //删除原有保单记录
        for (int i = 0; i < lv_size; i++) {
            iPolicy.getBLPrpCprintExchange().remove(0);
        }
    }

    /**
     * For each endorsement row with a policy row of the same policy number and currency, the
     * endorsement's whole flag replaces the policy row's flag. There is no merging as in
     * BLPrpPplan.settle.
     */
    public void settle(BLPolicy iPolicy) throws Exception {

        int i = 0;
        int icurr = 0;
        PrpCprintExchangeSchema prpCprintExchangeSchema = new PrpCprintExchangeSchema();

        for (i = 0; i < getSize(); i++) {
            //查询保单中与批单记录相对应的记录，如果没有则找下一条
            icurr = iPolicy.getBLPrpCprintExchange().search(getArr(i).getPolicyNo(), getArr(i).getCurrency());
            if (icurr >= 0) { //找到相同的记录
                prpCprintExchangeSchema = iPolicy.getBLPrpCprintExchange().getArr(icurr);
                prpCprintExchangeSchema.setFlag(getArr(i).getFlag());
                iPolicy.getBLPrpCprintExchange().setArr(icurr, prpCprintExchangeSchema);
            }
        }
    }

}
