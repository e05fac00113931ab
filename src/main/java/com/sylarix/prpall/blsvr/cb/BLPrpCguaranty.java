/*
 * Keeps an in-memory list of policy guaranty records and reads, inserts and deletes them in the
 * PrpCguaranty table. query and getData replace the list with database rows, save inserts every
 * held record, and cancel deletes all rows of one policy. Overloads taking a DbPool use the
 * caller's connection and leave transactions to it; the others open a pool on DDCCDATASOURCE, use
 * a transaction for writes and close the pool in a finally block.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCguaranty;
import com.sylarix.prpall.schema.PrpCguarantySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCguaranty {
    /**
     * query and getData assign a new Vector here instead of filling the existing one.
     */
    private Vector schemas = new Vector();
    public BLPrpCguaranty() {
    }
    public void initArr() throws Exception {
        schemas = new Vector();
    }
    public void setArr(PrpCguarantySchema iPrpCguarantySchema) throws Exception {
        try {
            schemas.add(iPrpCguarantySchema);
        } catch (Exception e) {
            throw e;
        }
    }
    /**
     * An index out of range throws ArrayIndexOutOfBoundsException from Vector.get, rethrown as is.
     */
    public PrpCguarantySchema getArr(int index) throws Exception {
        PrpCguarantySchema prpCguarantySchema = null;
        try {
            prpCguarantySchema = (PrpCguarantySchema) schemas.get(index);
            return prpCguarantySchema;
        } catch (Exception e) {
            throw e;
        }
    }
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }
    public int getSize() throws Exception{
        return schemas.size();
    }
    public void query(String iWherePart) throws UserException, Exception {
        // The QUERY_LIMIT_COUNT setting is trimmed and parsed; a non-numeric value fails with
        // NumberFormatException.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCguaranty dbPrpCguaranty = new DBPrpCguaranty();
        // With a limit of 500 and 600 matching rows the UserException is raised before the list is
        // touched; a limit of zero or less skips counting.
        if ((iLimitCount > 0) && (dbPrpCguaranty.getCount(iWherePart) > iLimitCount)) throw new UserException(-98, -1003, "BLPrpCguaranty.query");
        initArr();
        strSqlStatement = " SELECT * FROM PrpCguaranty WHERE " + iWherePart;
        // The list was emptied just before, so a failing find leaves it empty, not holding the old
        // result.
        schemas = dbPrpCguaranty.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCguaranty dbPrpCguaranty = new DBPrpCguaranty();
        if ((iLimitCount > 0) && (dbPrpCguaranty.getCount(iWherePart) > iLimitCount)) throw new UserException(-98, -1003, "BLPrpCguaranty.query");
        initArr();
        strSqlStatement = " SELECT * FROM PrpCguaranty WHERE " + iWherePart;
        schemas = dbPrpCguaranty.findByConditions(dbpool, strSqlStatement);
    }
    /**
     * Inserts the records in list order through one reused DBPrpCguaranty; the caller owning
     * dbpool decides commit or rollback.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpCguaranty dbPrpCguaranty = new DBPrpCguaranty();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
          dbPrpCguaranty.setSchema((PrpCguarantySchema) schemas.get(i));
          dbPrpCguaranty.insert(dbpool);
        }
    }
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
          // Any failed insert rolls back earlier inserts from this call, giving all records or
          // none.
          dbpool.beginTransaction();
          save(dbpool);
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

    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
       String strSqlStatement = "";
       // Quotes in the policy number are doubled before it is placed inside the literal; all
       // guaranty rows of that policy go.
       strSqlStatement = " DELETE FROM PrpCguaranty WHERE PolicyNo= '" + (iPolicyNo == null ? null : iPolicyNo.replace("'", "''")) + "'";
       dbpool.delete(strSqlStatement);
    }

    public void cancel(String iPolicyNo) throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
        dbpool.beginTransaction();
        cancel(dbpool, iPolicyNo);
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

    public void getData(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
          // Read only, so no transaction is opened; the pool is still closed if the lookup throws.
          getData(dbpool, iPolicyNo);
        }
        finally {
          dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
        DBPrpCguaranty dbPrpCguaranty = new DBPrpCguaranty();
        schemas = dbPrpCguaranty.findByPolicyNo(dbpool, iPolicyNo);
    }

    public static void main(String[] args) {

    }
}
