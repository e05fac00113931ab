/*
 * Manages PrpGJprofitSchema records for the PrpGJprofit table through DBPrpGJprofit, keeping them
 * in a Vector. query and getData load matching rows into the list, setArr, getArr and remove
 * change it, and save inserts every held record. search finds a record by its profit type and item
 * kind number. Overloads without a DbPool open one on DDCCDATASOURCE and close it afterwards, with
 * save and cancel running inside a single transaction.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJprofit;
import com.sylarix.prpall.schema.PrpGJprofitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJprofit {
    /**
     * The list that save writes and search scans; it starts empty and is replaced by initArr and
     * each query.
     */
    private Vector schemas = new Vector();

    public BLPrpGJprofit() {
    }

    /**
     * Discards the held records by pointing at a new Vector rather than emptying the old one.
     */
    public void initArr() throws Exception {
        this.schemas = new Vector();
    }

    public void setArr(PrpGJprofitSchema iPrpGJprofitSchema) throws Exception {
        try {
            this.schemas.add(iPrpGJprofitSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Casts the stored element to PrpGJprofitSchema; an out-of-range index throws
     * ArrayIndexOutOfBoundsException.
     */
    public PrpGJprofitSchema getArr(int index) throws Exception {
        PrpGJprofitSchema prpGJprofitSchema = null;

        try {
            prpGJprofitSchema = (PrpGJprofitSchema) this.schemas.get(index);
            return prpGJprofitSchema;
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

    public void query(String iWherePart) throws UserException, Exception {
        // Uses the configured QUERY_LIMIT_COUNT as the row limit after trimming surrounding spaces
        // from the property.
        this.query(iWherePart,
                Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT")
                        .trim()));
    }

    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpGJprofit dbPrpGJprofit = new DBPrpGJprofit();

        if (iLimitCount > 0
                && dbPrpGJprofit.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpGJprofit.query");
        }

        this.initArr();
        strSqlStatement = " SELECT * FROM PrpGJprofit WHERE " + iWherePart;
        this.schemas = dbPrpGJprofit.findByConditions(strSqlStatement);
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
        DBPrpGJprofit dbPrpGJprofit = new DBPrpGJprofit();

        // With a positive limit, a count above it, e.g. 120 rows against a limit of 100, throws
        // UserException and no rows are read.
        if (iLimitCount > 0
                && dbPrpGJprofit.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpGJprofit.query");
        }

        // Clearing before the fetch means a failed fetch leaves no records from an earlier query
        // behind.
        this.initArr();
        strSqlStatement = " SELECT * FROM PrpGJprofit WHERE " + iWherePart;
        this.schemas = dbPrpGJprofit.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception {
        DBPrpGJprofit dbPrpGJprofit = new DBPrpGJprofit();
        int i = 0;

        // Inserts in list order through one reused DBPrpGJprofit; setSchema must come before
        // insert so each row carries its own record.
        for (i = 0; i < this.schemas.size(); i++) {
            dbPrpGJprofit.setSchema((PrpGJprofitSchema) this.schemas.get(i));
            dbPrpGJprofit.insert(dbpool);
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

            // Rolling back on any exception keeps a partial set of profit rows from being
            // committed.
            dbpool.rollbackTransaction();
            throw e;

        } finally {
            dbpool.close();
        }
    }

    public void cancel(DbPool dbpool, String endorseNo) throws Exception {
        String strSqlStatement = "";

        // Deletes all profit rows for the endorsement on the caller's pool; quotes are doubled,
        // e.g. X'9 becomes 'X''9'.
        strSqlStatement = " DELETE FROM PrpGJprofit WHERE endorseNo= '"
        	+ String.valueOf(endorseNo).replace("'", "''") + "'";

        dbpool.delete(strSqlStatement);

    }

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

        // A limit of 0 turns the count check off, so getData never fails for having too many rows.
        this.query(dbpool, strWherePart, 0);

    }

    public static void main(String[] args) {
    }

    // 根据类别和险别查找对应记录的下标，未找到返回-1
    public int search(String iProfitType, String iItemKindNo) throws Exception {
        int icurr = 0;
        boolean bFind = false; // 标志是否已找到所需记录
        int i = 0;

        // Scans the whole list without stopping, so the last record matching both keys wins.
        for (i = 0; i < schemas.size(); i++) {
            // Both stored fields are trimmed before comparison but the arguments are not; a null
            // item kind number or profit type in a record makes trim throw NullPointerException.
            if (getArr(i).getItemKindNo().trim().equals(
                    iItemKindNo)
                    && ((getArr(i).getProfitType().trim()
                            .equals(iProfitType)) == true)) {
                icurr = i;
                bFind = true;
            }
        }

        if (bFind == false) {
            icurr = -1;
        }

        return icurr;
    }

}
