/*
 * Holds a Vector of PrpGJplanSchema records for the PrpGJplan table and loads, inserts or deletes
 * them through DBPrpGJplan. A query or getData call fills the list, callers read or edit it by
 * index, and save writes all of it back. search then maps a serial number to a list index. Methods
 * without a DbPool argument open and close their own pool on DDCCDATASOURCE; save and cancel
 * commit or roll back as one unit.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJplan;
import com.sylarix.prpall.schema.PrpGJplanSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJplan {
    /**
     * Replaced wholesale by each query, so references to the old Vector stop tracking this
     * object's contents.
     */
    private Vector schemas = new Vector();

    public BLPrpGJplan() {
    }

    public void initArr() throws Exception {
        this.schemas = new Vector();
    }

    public void setArr(PrpGJplanSchema iPrpGJplanSchema) throws Exception {
        try {
            this.schemas.add(iPrpGJplanSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpGJplanSchema getArr(int index) throws Exception {
        PrpGJplanSchema prpGJplanSchema = null;

        try {
            prpGJplanSchema = (PrpGJplanSchema) this.schemas.get(index);
            return prpGJplanSchema;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Records after index move down one place, so search results and indices taken before the call
     * can point at a different record afterwards.
     */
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
        this.query(iWherePart,
                   Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").
				   trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBPrpGJplan dbPrpGJplan = new DBPrpGJplan();

        // The count check runs only for a positive limit; exceeding it throws UserException and
        // leaves the current list unchanged.
        if (iLimitCount > 0 &&
            dbPrpGJplan.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98,
                                    -1003,
                                    "BLPrpGJplan.query");
        }

        this.initArr();
        strSqlStatement = " SELECT * FROM PrpGJplan WHERE " + iWherePart;
        // Rows come from findByConditions without a pool argument; the overload below passes the
        // caller's pool instead.
        this.schemas = dbPrpGJplan.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        this.query(dbpool, iWherePart,
                   Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").
				   trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBPrpGJplan dbPrpGJplan = new DBPrpGJplan();

        if (iLimitCount > 0 &&
            dbPrpGJplan.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98,
                                    -1003,
                                    "BLPrpGJplan.query");
        }

        this.initArr();
        strSqlStatement = " SELECT * FROM PrpGJplan WHERE " + iWherePart;
        this.schemas = dbPrpGJplan.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception {
        DBPrpGJplan dbPrpGJplan = new DBPrpGJplan();
        int i = 0;

        for (i = 0; i < this.schemas.size(); i++) {
            dbPrpGJplan.setSchema( (PrpGJplanSchema) this.schemas.get(i));
            // Each record is inserted in list order on the given pool; an empty list inserts
            // nothing and succeeds.
            dbPrpGJplan.insert(dbpool);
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

            // Rollback undoes every insert made in this call before the exception goes back to the
            // caller.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void cancel(DbPool dbpool, String endorseNo) throws Exception {
        String strSqlStatement = "";

        // Removes every plan row for the endorsement, not just those held in the list; quotes in
        // endorseNo are doubled so it stays one literal.
        strSqlStatement = " DELETE FROM PrpGJplan WHERE endorseNo= '"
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

    /**
     * Only reads, so no transaction is begun; the pool is still closed in finally when the query
     * throws.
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

        this.query(dbpool, strWherePart, 0);

    }

    public static void main(String[] args) {

    }

    //根据序号查找对应记录的下标，未找到返回-1
    public int search(String iSerialNo) throws Exception {
        int icurr = 0;
        boolean bFind = false; //标志是否已找到所需记录
        int i = 0;

        // The loop never stops early, so when several records share a serial number the index of
        // the last one is returned.
        for (i = 0; i < this.schemas.size(); i++) {

            // The stored serial number is trimmed but the argument is not, so a stored 7 matches 7
            // but not a padded argument such as " 7". A record with a null serial number makes
            // trim throw NullPointerException.
            if ( this.getArr(i).getSerialNo().trim().equals(
                    iSerialNo) == true) {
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
