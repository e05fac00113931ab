/*
 * Keeps an in-memory list of PRPDCUSTOMERPERSON rows. It fills the list from the
 * PRPDCUSTOMERPERSON table by a caller-supplied condition, writes it back as inserts, and deletes
 * matching rows. Each database operation comes in two forms: one works on the caller's DbPool, and
 * the other opens its own pool on the DDCCDATASOURCE data source and closes it when done. In the
 * self-opening form, save and cancel also wrap their work in a transaction. A query replaces the
 * list, so rows added with setArr before it are dropped.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPRPDCUSTOMERPERSON;
import com.sylarix.prpall.schema.PRPDCUSTOMERPERSONSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;


public class BLPRPDCUSTOMERPERSON {

    /**
     * Replaced whole by query, appended to by setArr and read in order by save.
     */
    private Vector schemas = new Vector();

    public BLPRPDCUSTOMERPERSON() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PRPDCUSTOMERPERSONSchema iPRPDCUSTOMERPERSONSchema) throws Exception {
        try {
            schemas.add(iPRPDCUSTOMERPERSONSchema);
        }
        catch (Exception e) {
            throw e;
        }
    }

    /**
     * An index outside 0..getSize()-1 makes Vector.get throw ArrayIndexOutOfBoundsException, which
     * is passed on unchanged.
     */
    public PRPDCUSTOMERPERSONSchema getArr(int index) throws Exception {
        PRPDCUSTOMERPERSONSchema pRPDCUSTOMERPERSONSchema = null;
        try {
            pRPDCUSTOMERPERSONSchema = (PRPDCUSTOMERPERSONSchema) schemas.get(index);
        }
        catch (Exception e) {
            throw e;
        }
        return pRPDCUSTOMERPERSONSchema;
    }

    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        }
        catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception {
        String strSqlStatement = "";
        DBPRPDCUSTOMERPERSON dbPRPDCUSTOMERPERSON = new DBPRPDCUSTOMERPERSON();
        initArr();
        // iWherePart follows the WHERE keyword as it stands, so it must be a complete SQL
        // condition; an empty string leaves the statement ending in WHERE.
        strSqlStatement = " SELECT * FROM PRPDCUSTOMERPERSON WHERE "
                + iWherePart;
        // The returned vector becomes the list; the initArr call above only leaves an empty list
        // behind if findByConditions throws.
        schemas = dbPRPDCUSTOMERPERSON.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        String strSqlStatement = "";
        DBPRPDCUSTOMERPERSON dbPRPDCUSTOMERPERSON = new DBPRPDCUSTOMERPERSON();
        initArr();
        strSqlStatement = " SELECT * FROM PRPDCUSTOMERPERSON WHERE "
                + iWherePart;
        schemas = dbPRPDCUSTOMERPERSON.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Inserts the rows in list order, reusing one DB object by setting its schema before each
     * insert. Commit and rollback are left to whoever owns the pool, and an empty list inserts
     * nothing.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPRPDCUSTOMERPERSON dbPRPDCUSTOMERPERSON = new DBPRPDCUSTOMERPERSON();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbPRPDCUSTOMERPERSON.setSchema((PRPDCUSTOMERPERSONSchema) schemas.get(i));
            dbPRPDCUSTOMERPERSON.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            // A failing insert undoes the inserts already made in this call before the exception
            // is rethrown.
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
            dbpool = null;
        }
    }

    public void cancel(DbPool dbpool, String iWherePart) throws Exception {
        String strSqlStatement = "";
        strSqlStatement = " DELETE FROM PRPDCUSTOMERPERSON WHERE "
                + iWherePart;
        // Removes matching table rows only; the in-memory list is left as it is.
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iWherePart) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iWherePart);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Only reads, so no transaction is opened; the finally block closes the pool even when the
     * query throws.
     */
    public void getData(String iWherePart) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool, iWherePart);
        }
        finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iWherePart) throws Exception {
        String strWherePart = "";
        strWherePart = iWherePart;
        query(dbpool, strWherePart);
    }

    public static void main(String[] args) {
	}

}
