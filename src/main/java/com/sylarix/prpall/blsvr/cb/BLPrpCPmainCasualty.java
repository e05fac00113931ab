/*
 * Keeps an in-memory list of casualty sub-rows and moves it to and from the PrpCPmainCasualty
 * table through DBPrpCPmainCasualty. query replaces the list with rows matching a condition after
 * an optional row-count limit. save inserts every listed row, cancel deletes all rows of a policy,
 * and getData loads one policy's rows through findByPolicyNo. The one-argument save, cancel and
 * getData open a pool on the DDCCDATASOURCE property and close it in a finally block. save and
 * cancel commit or roll back as one transaction.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainCasualty;
import com.sylarix.prpall.schema.PrpCPmainCasualtySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: BLPrpCPmainCasualty  </p>

 */

public class BLPrpCPmainCasualty {


    /**
     * Each element is expected to be a PrpCPmainCasualtySchema, since getArr and save cast to that
     * type.
     */
    private Vector schemas = new Vector();


    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpCPmainCasualtySchema iPrpCPmainCasualtySchema) throws Exception {
        try {
            schemas.addElement(iPrpCPmainCasualtySchema);
        }
        catch(Exception e) {
            throw e;
        }
    }

      public PrpCPmainCasualtySchema getArr(int index) throws Exception {
        PrpCPmainCasualtySchema prpCPmainCasualtySchema = null;
        try {
            prpCPmainCasualtySchema = (PrpCPmainCasualtySchema)schemas.elementAt(index);
            return prpCPmainCasualtySchema;
        }
        catch(Exception e) {
            throw e;
        }
    }

    public void remove(int index) throws Exception {
        try {
            schemas.removeElementAt(index);
        }
        catch(Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCPmainCasualty dbPrpCPmainCasualty = new DBPrpCPmainCasualty();
        // With a positive limit, a count above it throws UserException before initArr, so the rows
        // loaded earlier stay in place; zero or below skips the count.
        if (iLimitCount > 0)
            if (dbPrpCPmainCasualty.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPrpCPmainCasualty.query");
            }
        initArr();
        strSqlStatement = " SELECT * FROM PrpCPmainCasualty WHERE " + iWherePart;
        // The returned vector replaces the list, so rows added with setArr before the query are
        // dropped.
        schemas = dbPrpCPmainCasualty.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
         query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
            "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCPmainCasualty dbPrpCPmainCasualty = new DBPrpCPmainCasualty();
        if (iLimitCount > 0)
            if (dbPrpCPmainCasualty.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPrpCPmainCasualty.query");
            }
        initArr();
        strSqlStatement = " SELECT * FROM PrpCPmainCasualty WHERE " + iWherePart;
        schemas = dbPrpCPmainCasualty.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Only inserts; rows already in the table for the policy stay there, and commit or rollback is
     * left to the owner of dbpool.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpCPmainCasualty dbPrpCPmainCasualty = new DBPrpCPmainCasualty();
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpCPmainCasualty.setSchema( (PrpCPmainCasualtySchema) schemas.elementAt(i));
            dbPrpCPmainCasualty.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Any failed insert rolls back every row from this call before the exception is
            // rethrown.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch(Exception e) {
          dbpool.rollbackTransaction();
          throw e;
       }
      finally {
      dbpool.close();
     }
    }

    /**
     * Deletes every row of the policy; a null number becomes the text "null" through
     * String.valueOf.
     */
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
        String strSqlStatement = "";
        // quotes in the policy number are doubled so it stays a single SQL literal
        strSqlStatement = " DELETE FROM PrpCPmainCasualty WHERE PolicyNo= '" +
                          String.valueOf(iPolicyNo).replace("'", "''") + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction();
        }
        catch(Exception e) {
             dbpool.rollbackTransaction();
             throw e;
        }
        finally {
          dbpool.close();
     }
    }

    public void getData(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool, iPolicyNo);
        } finally {
            dbpool.close();
        }

    }

    /**
     * Loads through findByPolicyNo rather than query, so no row-count limit is checked; the
     * returned vector replaces the list.
     */
    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
        DBPrpCPmainCasualty dbPrpCPmainCasualty = new DBPrpCPmainCasualty();
        schemas = dbPrpCPmainCasualty.findByPolicyNo(dbpool, iPolicyNo);
    }

    public static void main(String[] args) {

    }

}
