/*
 * Keeps an in-memory Vector of PrpGJnameSchema records and moves it to and from the PrpGJname
 * table through DBPrpGJname. query and getData replace the list with the rows that match a WHERE
 * clause, setArr, getArr and remove edit it, and save inserts every record it holds. The overloads
 * without a pool open their own DbPool on the DDCCDATASOURCE setting and close it when done. save
 * and cancel also wrap their work in one transaction, while the pool overloads leave transaction
 * control to the caller.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJname;
import com.sylarix.prpall.schema.PrpGJnameSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJname {
    /**
     * Holds records in the order they were loaded or added; query swaps in a new Vector, so
     * indices taken before a query no longer apply.
     */
    private Vector schemas = new Vector();

    public BLPrpGJname() {
    }

    public void initArr() throws Exception {
        this.schemas = new Vector();
    }

    public void setArr(PrpGJnameSchema iPrpGJnameSchema) throws Exception {
        try {
            this.schemas.add(iPrpGJnameSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Vector.get throws ArrayIndexOutOfBoundsException for a negative index or one not below
     * getSize(); the catch only rethrows it.
     */
    public PrpGJnameSchema getArr(int index) throws Exception {
        PrpGJnameSchema prpGJnameSchema = null;

        try {
            prpGJnameSchema = (PrpGJnameSchema) this.schemas.get(index);
            return prpGJnameSchema;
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
     * The limit is read from the QUERY_LIMIT_COUNT property; a value that is not a whole number
     * after trimming makes parseInt throw NumberFormatException.
     */
    public void query(String iWherePart) throws UserException, Exception {
        this.query(iWherePart,
                Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT")
                        .trim()));
    }

    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpGJname dbPrpGJname = new DBPrpGJname();

        // A limit of zero or below skips the count. Otherwise more matching rows than the limit,
        // e.g. 501 against 500, throws UserException before the list is touched.
        if (iLimitCount > 0
                && dbPrpGJname.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpGJname.query");
        }

        // Because the list is cleared first, a failing findByConditions leaves it empty rather
        // than holding the old rows.
        this.initArr();
        strSqlStatement = " SELECT * FROM PrpGJname WHERE " + iWherePart;
        this.schemas = dbPrpGJname.findByConditions(strSqlStatement);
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
        DBPrpGJname dbPrpGJname = new DBPrpGJname();

        if (iLimitCount > 0
                && dbPrpGJname.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpGJname.query");
        }

        this.initArr();
        strSqlStatement = " SELECT * FROM PrpGJname WHERE " + iWherePart;
        this.schemas = dbPrpGJname.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Reuses one DBPrpGJname, calling setSchema before each insert, and begins no transaction
     * itself, so the caller's pool decides whether a failure partway undoes earlier inserts.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpGJname dbPrpGJname = new DBPrpGJname();
        int i = 0;

        for (i = 0; i < this.schemas.size(); i++) {
            dbPrpGJname.setSchema((PrpGJnameSchema) this.schemas.get(i));
            dbPrpGJname.insert(dbpool);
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

            // Any failure rolls back, so either all held records are stored or none are; finally
            // still closes the pool after the rethrow.
            dbpool.rollbackTransaction();
            throw e;

        } finally {
            dbpool.close();
        }
    }

    public void cancel(DbPool dbpool, String endorseNo) throws Exception {
        String strSqlStatement = "";

        // Doubling single quotes keeps the value inside the literal, e.g. A'1 becomes 'A''1'. A
        // null endorseNo becomes the text null through String.valueOf.
        strSqlStatement = " DELETE FROM PrpGJname WHERE endorseNo= '"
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

        // A limit of 0 skips the count check, so every row for the endorsement is loaded however
        // many there are.
        this.query(dbpool, strWherePart, 0);

    }

    public static void main(String[] args) {
    }
}
