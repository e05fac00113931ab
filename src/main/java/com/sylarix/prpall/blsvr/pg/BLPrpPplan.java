/*
 * Holds endorsement payment-plan rows (PrpPplan) in memory and moves them between the database and
 * the policy's premium plan list. Rows enter through query or getData (which replace the whole
 * list) or setArr, and are written with save or deleted by endorsement number with cancel. The
 * DbPool overloads run inside a caller's transaction, while the no-pool overloads open their own
 * pool from the DDCCDATASOURCE property. backWard, settleBeforeSave and settle reconcile this list
 * with the BLPrpCplan held by a BLPolicy, matching rows on serial number and pay number and
 * merging their flag strings.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.dbsvr.pg.DBPrpPplan;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpPplanSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPplan {

    /**
     * Shared by every method; query and getData replace the whole Vector rather than adding to it.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpPplanSchema iPrpPplanSchema) throws Exception {
        try {
            schemas.add(iPrpPplanSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0..getSize()-1, and
     * the catch rethrows it unchanged.
     */
    public PrpPplanSchema getArr(int index) throws Exception {
        PrpPplanSchema prpPplanSchema = null;
        try {
            prpPplanSchema = (PrpPplanSchema) schemas.get(index);
        }

        catch (Exception e) {
            throw e;
        }
        return prpPplanSchema;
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
     * The limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed, so a missing or
     * non-numeric value fails before any database access.
     */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpPplan dbPrpPplan = new DBPrpPplan();
        // A limit of zero or below turns the row-count check off; otherwise the same where clause
        // is counted first and anything above the limit is refused.
        if (iLimitCount > 0) {
            if (dbPrpPplan.getCount(iWherePart) > iLimitCount) {
                //数据提取超过限额
                throw new UserException(-98, -1003, "BLPrpPplan.query");
            }
        }
        initArr();
        // iWherePart is appended verbatim after WHERE, so it must be a complete condition such as
        // "EndorseNo='X'".
        strSqlStatement = " SELECT * FROM PrpPplan WHERE " + iWherePart;
        schemas = dbPrpPplan.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpPplan dbPrpPplan = new DBPrpPplan();
        if (iLimitCount > 0) {
            if (dbPrpPplan.getCount(iWherePart) > iLimitCount) {
                //数据提取超过限额
                throw new UserException(-98, -1003, "BLPrpPplan.query");
            }
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpPplan WHERE " + iWherePart;
        schemas = dbPrpPplan.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Inserts each held row in list order through a single DBPrpPplan, swapping its schema before
     * each insert; commit and rollback are left to the caller.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpPplan dbPrpPplan = new DBPrpPplan();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbPrpPplan.setSchema((PrpPplanSchema) schemas.get(i));
            dbPrpPplan.insert(dbpool);
        }
    }

    /**
     * Any failure while inserting rolls back every row inserted so far, and the pool is closed on
     * both paths.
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
        // Single quotes are doubled to fit inside the SQL literal; a null number becomes the text
        // "null" through String.valueOf.
        strSqlStatement = " DELETE FROM PrpPplan WHERE EndorseNo= '"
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
     * Opens its own pool without a transaction and replaces the list with the rows for this
     * endorsement.
     */
    public void getData(String iEndorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        getData(dbpool, iEndorseNo);
        dbpool.close();
    }

    public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
        DBPrpPplan dbPrpPplan = new DBPrpPplan();
        schemas = dbPrpPplan.findByEndorseNo(dbpool, iEndorseNo);
    }

    /**
     * Strips from the given policy plan list each row that this endorsement also holds, and
     * returns the same list object.
     */
    public BLPrpCplan backWard(BLPrpCplan blPrpCplan) throws Exception {
        PrpPplanSchema prpPplanSchema = new PrpPplanSchema();
        PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
        int icurr = 0;
        if (getSize() > 0) { //交费计划不为空
            prpPplanSchema = getArr(0);
            String strPolicyNo = prpPplanSchema.getPolicyNo();
            for (int i = 0; i < this.getSize(); i++) {
                icurr = -1;
                // The search is repeated for every row, so indices that shift after a removal do
                // not matter.
                icurr = blPrpCplan.search(getArr(i).getSerialNo(), getArr(i).getPayNo());
                if (icurr >= 0) { //找到相同的记录
                    blPrpCplan.remove(icurr);
                }
            }
        }
        return blPrpCplan;
    }

    public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
        PrpPplanSchema prpPplanSchema = null;
        PrpCplanSchema prpCplanSchema = null;
        String strEndorseNo = "";
        int intCount = 0;
        intCount = this.getSize();
        for (int i = 0; i < intCount; i++) {
            prpPplanSchema = this.getArr(i);
            if (prpPplanSchema.getFlag().length() != 0) {
                if (prpPplanSchema.getFlag().substring(0, 1).equals(
                        "U")
                        || prpPplanSchema.getFlag().substring(0, 1).equals(
                        "I")
                        || prpPplanSchema.getFlag().substring(0, 1).equals(
                        "D")) {
                    // The endorsement number of the first kept row is reused below for newly added
                    // policy rows.
                    if (strEndorseNo.length() == 0) {
                        strEndorseNo = prpPplanSchema.getEndorseNo();
                    }
                    this.setArr(prpPplanSchema);
                }
            }
        }
        // Removing index 0 intCount times leaves only the rows appended above, in their original
        // order.
        for (int i = 0; i < intCount; i++) {
            this.remove(0);
        }
        intCount = iPolicy.getBLPrpCplan().getSize();
        for (int i = 0; i < intCount; i++) {
            prpCplanSchema = iPolicy.getBLPrpCplan().getArr(i);
            if (prpCplanSchema.getFlag().length() > 0) {
                if (prpCplanSchema.getFlag().substring(0, 1).equals(
                        "D")) {
                    continue;
                }
            }
            if (prpCplanSchema.getFlag().length() > 0) {
                //保单险种表.FLAG为增加，批单计划表.批单号为空，保费交退计划表.批单号不为空
                if (prpCplanSchema.getFlag().substring(0, 1).equals(
                        "I")) {
                    // Example: a policy row with flag "I" and no endorsement number receives the
                    // number captured above, but only if some endorsement row was kept.
                    if (prpCplanSchema.getEndorseNo().length() == 0) {
                        if (strEndorseNo.length() > 0) {
                            prpCplanSchema.setEndorseNo(strEndorseNo);
                        }

                    }
                }
            }

            prpCplanSchema.setFlag("");
            iPolicy.getBLPrpCplan().setArr(prpCplanSchema);
        }
        for (int i = 0; i < intCount; i++) {
            iPolicy.getBLPrpCplan().remove(0);
        }

    }

    /**
     * Copies each endorsement row's flag onto the matching policy plan row, found by serial number
     * and pay number. Rows with no match are skipped.
     */
    public void settle(BLPolicy iPolicy) throws Exception {
        int i = 0;
        int icurr = 0;
        String strFlag = "";
        PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
        for (i = 0; i < getSize(); i++) {
            //getArr(i)批单交费计划，blPrpCplan保单保费交退计划表
            //查询保费交退计划表中与批单交费计划相对应的记录，如果没有则找下一条
            icurr = iPolicy.getBLPrpCplan().search(getArr(i).getSerialNo(), getArr(i).getPayNo());
            if (icurr >= 0) { //找到相同的记录
                prpCplanSchema = iPolicy.getBLPrpCplan().getArr(icurr);
                strFlag = getArr(i).getFlag();
                // When both flags are longer than one character, only the first character comes
                // from the endorsement: "U1" over "I9X" gives "U9X". Otherwise the endorsement
                // flag replaces the policy flag.
                if (prpCplanSchema.getFlag().length() > 1) { //修改标志和保存标志合并
                    if (strFlag.length() > 1) {
                        strFlag = strFlag.substring(0, 1) +
                                prpCplanSchema.getFlag().substring(1);
                    }
                }
                prpCplanSchema.setFlag(strFlag);
                iPolicy.getBLPrpCplan().setArr(prpCplanSchema, icurr);
            }
        }
    }

    public static void main(String args[]) {


    }
}
