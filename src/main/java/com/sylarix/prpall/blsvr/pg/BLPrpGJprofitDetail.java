/*
 * Keeps PrpGJprofitDetailSchema records in a Vector and moves them to and from the
 * PrpGJprofitDetail table through DBPrpGJprofitDetail. query and getData fill the list from rows
 * that match a condition, save inserts each held record and logs its keys to standard error, and
 * cancel deletes all rows for an endorsement. search locates a record by four key fields.
 * Overloads without a DbPool open and close their own pool on DDCCDATASOURCE, and save and cancel
 * commit or roll back their work as one unit.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJprofitDetail;
import com.sylarix.prpall.schema.PrpGJprofitDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJprofitDetail {
    /**
     * Order here is the insert order for save and the index order that search reports.
     */
    private Vector schemas = new Vector();

    public BLPrpGJprofitDetail() {
    }

    /**
     * Assigns a fresh Vector, so any Vector previously returned by findByConditions is no longer
     * referenced by this object.
     */
    public void initArr() throws Exception {
        this.schemas = new Vector();
    }

    /**
     * Appends at the end; Vector accepts duplicates and null, but a null element makes save and
     * search fail when they read its fields.
     */
    public void setArr(PrpGJprofitDetailSchema iPrpGJprofitDetailSchema)
            throws Exception {
        try {
            this.schemas.add(iPrpGJprofitDetailSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The cast assumes only PrpGJprofitDetailSchema objects were added; an index outside 0 to
     * getSize()-1 throws ArrayIndexOutOfBoundsException.
     */
    public PrpGJprofitDetailSchema getArr(int index) throws Exception {
        PrpGJprofitDetailSchema prpGJprofitDetailSchema = null;

        try {
            prpGJprofitDetailSchema = (PrpGJprofitDetailSchema) this.schemas
                    .get(index);
            return prpGJprofitDetailSchema;
        } catch (Exception e) {
            throw e;
        }
    }

    public void remove(int index) throws Exception {
        try {
            this.schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return this.schemas.size();
    }

    /**
     * Delegates with the QUERY_LIMIT_COUNT property parsed as an int, so that setting caps how
     * many rows one query may load.
     */
    public void query(String iWherePart) throws UserException, Exception {
        this.query(iWherePart,
                Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT")
                        .trim()));
    }

    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpGJprofitDetail dbPrpGJprofitDetail = new DBPrpGJprofitDetail();

        // A non-positive limit skips the count; otherwise a count above it throws UserException
        // before the list is cleared.
        if (iLimitCount > 0
                && dbPrpGJprofitDetail.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpGJprofitDetail.query");
        }

        this.initArr();
        strSqlStatement = " SELECT * FROM PrpGJprofitDetail WHERE "
                + iWherePart;
        this.schemas = dbPrpGJprofitDetail.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        this.query(dbpool, iWherePart,
                Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT")
                        .trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpGJprofitDetail dbPrpGJprofitDetail = new DBPrpGJprofitDetail();

        if (iLimitCount > 0
                && dbPrpGJprofitDetail.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpGJprofitDetail.query");
        }

        // Cleared before the fetch, so a failing findByConditions leaves the list empty.
        this.initArr();
        strSqlStatement = " SELECT * FROM PrpGJprofitDetail WHERE "
                + iWherePart;
        // The select runs on the caller's pool, so it can see rows that pool's open transaction
        // has written but not yet committed.
        this.schemas = dbPrpGJprofitDetail.findByConditions(dbpool,
                strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception {
        DBPrpGJprofitDetail dbPrpGJprofitDetail = new DBPrpGJprofitDetail();
        int i = 0;

        // Walks the records in list order with one reused DBPrpGJprofitDetail; nothing is
        // committed here, the caller's transaction decides.
        for (i = 0; i < this.schemas.size(); i++) {
            dbPrpGJprofitDetail.setSchema((PrpGJprofitDetailSchema) this.schemas
                    .get(i));
            // Logs the profit type, item kind number, profit code and serial number of the record
            // before it is inserted, so the last line printed identifies the record being written
            // when an insert fails.
            System.err.println(((PrpGJprofitDetailSchema) this.schemas.get(i))
                    .getProfitType()
                    + "险别序号"
                    + ((PrpGJprofitDetailSchema) this.schemas.get(i))
                            .getItemKindNo()
                    + "优惠代码"
                    + ((PrpGJprofitDetailSchema) this.schemas.get(i))
                            .getProfitCode()
                    + "序号"
                    + ((PrpGJprofitDetailSchema) this.schemas.get(i))
                            .getSerialNo());
            dbPrpGJprofitDetail.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();

            this.save(dbpool);

            dbpool.commitTransaction();
        } catch (Exception e) {

            // Any failure during the inserts rolls all of them back, then the exception is
            // rethrown and the pool closed in finally.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void cancel(DbPool dbpool, String endorseNo) throws Exception {
        String strSqlStatement = "";

        // Removes every detail row for the endorsement regardless of what the list holds; a null
        // endorseNo becomes the literal text null.
        strSqlStatement = " DELETE FROM PrpGJprofitDetail WHERE endorseNo= '"
                + String.valueOf(endorseNo).replace("'", "''") + "'";

        dbpool.delete(strSqlStatement);

    }

    /**
     * Runs the delete in its own transaction, committing only if it succeeds.
     */
    public void cancel(String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();

            this.cancel(dbpool, endorseNo);

            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Read-only, so no transaction is begun; the finally closes the pool even when the load fails.
     */
    public void getData(String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            this.getData(dbpool, endorseNo);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String endorseNo) throws Exception {
        String strWherePart = "";

        strWherePart = "endorseNo= '"
                + String.valueOf(endorseNo).replace("'", "''") + "'";

        // A limit of 0 disables the count check, so all detail rows for the endorsement are always
        // loaded.
        this.query(dbpool, strWherePart, 0);

    }

    public static void main(String[] args) {
    }

    /**
     * A record matches only when all four trimmed fields equal the arguments exactly; the
     * arguments themselves are not trimmed.
     */
    public int search(String iProfitType, String iItemKindNo, String iProfitCode, String iSerialNo)
            throws Exception {
        int intcurr = 0;
        boolean bFind = false; // 标志是否已找到所需记录
        // The loop does not break, so with duplicates the index of the last matching record is
        // kept, e.g. matches at 2 and 5 return 5.
        for (int i = 0; i < schemas.size(); i++) {
            if (getArr(i).getItemKindNo().trim().equals(iItemKindNo)
                    && getArr(i).getProfitType().trim().equals(iProfitType) && getArr(i).getProfitCode().trim().equals(iProfitCode) && getArr(i).getSerialNo().trim().equals(iSerialNo)) {
                intcurr = i;
                bFind = true;
            }
        }

        // 未找到时intcurr仍为0，减一后返回-1
        if (!bFind)
            intcurr--;

        // Returns a list index for getArr or remove, or -1 when no record matched.
        return intcurr;
    }

}
