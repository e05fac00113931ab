/*
 * Keeps a list of PrpGJBHitemDevice schema rows in memory and moves it to and from the
 * PrpGJBHitemDevice table through DBPrpGJBHitemDevice. Rows are loaded into the shared list by a
 * where clause or by endorsement number, read or edited by index, and written back by inserting
 * each row. Each DbPool overload works inside the caller's connection. Each overload without one
 * opens the DDCCDATASOURCE pool itself, wraps any writes in a transaction, and closes the pool
 * when done.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHitemDevice;
import com.sylarix.prpall.schema.PrpGJBHitemDeviceSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJBHitemDevice {
    /**
     * Every method shares this list, and query replaces the reference outright, so rows added with
     * setArr before a query are dropped.
     */
    private Vector schemas = new Vector();

    public BLPrpGJBHitemDevice() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpGJBHitemDeviceSchema iPrpGJBHitemDeviceSchema) throws
            Exception {
        try {
            schemas.add(iPrpGJBHitemDeviceSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Valid indexes run from 0 to getSize()-1; any other index rethrows the Vector's index
     * exception.
     */
    public PrpGJBHitemDeviceSchema getArr(int index) throws Exception {
        PrpGJBHitemDeviceSchema prpGJBHitemDeviceSchema = null;
        try {
            prpGJBHitemDeviceSchema = (PrpGJBHitemDeviceSchema)schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpGJBHitemDeviceSchema;
    }

    /**
     * Later rows shift down one place, so removing while stepping upward through the indexes skips
     * the row after each removal.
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
     * The limit is read from the QUERY_LIMIT_COUNT property, trimmed and parsed; a non-numeric
     * value throws NumberFormatException before any database work.
     */
    public void query(String iWherePart) throws UserException, Exception {
    	query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBPrpGJBHitemDevice dbPrpGJBHitemDevice = new DBPrpGJBHitemDevice();
        // A limit of zero or less skips the count query. With a limit of 500, a count of 501
        // throws and a count of 500 loads. The check runs before initArr, so when it throws, the
        // previous list is kept.
        if (iLimitCount > 0 && dbPrpGJBHitemDevice.getCount(iWherePart) > iLimitCount) {
            throw new UserException( -98, -1003, "BLPrpGJBHitemDevice.query");
        }

        initArr();

        strSqlStatement = new StringBuilder().append(
                " SELECT * FROM PrpGJBHitemDevice WHERE ").append(iWherePart).toString();
        // iWherePart is appended as is after WHERE, so it must be a complete SQL condition with
        // its own quoting.
        schemas = dbPrpGJBHitemDevice.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBPrpGJBHitemDevice dbPrpGJBHitemDevice = new DBPrpGJBHitemDevice();
        if (iLimitCount > 0 && dbPrpGJBHitemDevice.getCount(iWherePart) > iLimitCount) {
            throw new UserException( -98, -1003, "BLPrpGJBHitemDevice.query");
        }

        initArr();

        strSqlStatement = new StringBuilder().append(
                " SELECT * FROM PrpGJBHitemDevice WHERE ").append(iWherePart).toString();
        schemas = dbPrpGJBHitemDevice.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Inserts the rows in list order using the caller's pool and transaction, and leaves the list
     * unchanged.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpGJBHitemDevice dbPrpGJBHitemDevice = new DBPrpGJBHitemDevice();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbPrpGJBHitemDevice.setSchema((PrpGJBHitemDeviceSchema)schemas.get(i));
            dbPrpGJBHitemDevice.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        // This save uses its own connection, so it is independent of any transaction the caller
        // holds.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE") );

        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // A failed insert rolls back every row inserted so far in this call, so the table gets
            // the whole list or none of it; the original exception is then rethrown.
            dbpool.rollbackTransaction();
            throw e;

        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes every row whose endorseNo matches, inside the caller's transaction; String.valueOf
     * turns a null endorseNo into the text null.
     */
    public void cancel(DbPool dbpool,String endorseNo) throws Exception {
        String strSqlStatement = "";

        // quotes are doubled so the value stays inside the SQL literal
        strSqlStatement = new StringBuilder().append(
                " DELETE FROM PrpGJBHitemDevice WHERE endorseNo= '").append(String.valueOf(endorseNo).replace("'", "''")).append(
                "'").toString();
        dbpool.delete(strSqlStatement);
    }

    /**
     * Commits only after the delete succeeds; otherwise it rolls back and rethrows, and the pool
     * is closed either way.
     */
    public void cancel(String endorseNo)
            throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE") );
        try {
            dbpool.beginTransaction();
            cancel(dbpool,endorseNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Only reads, so no transaction is started; the finally closes the pool whether or not the
     * load succeeds.
     */
    public void getData(String endorseNo)
            throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE") );
        try {
            getData(dbpool,endorseNo);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool,String endorseNo)
            throws Exception {

        String strWherePart = "";


        strWherePart = new StringBuilder().append(
                "endorseNo= '").append(String.valueOf(endorseNo).replace("'", "''")).append(
 "'").toString();


        // A limit of 0 skips the count check, so every row of the endorsement is loaded however
        // many there are. For example, endorseNo A'1 becomes the clause endorseNo= 'A''1'.
        query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args) {

    }

}
