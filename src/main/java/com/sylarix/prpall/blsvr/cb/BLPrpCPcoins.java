/*
 * Keeps an in-memory list of PrpCPcoins rows and moves it to and from the database through
 * DBPrpCPcoins. The query and getData methods replace the whole list with what they load. save
 * inserts every held row, and cancel deletes all rows for one policy number. The overloads without
 * a DbPool open their own pool on the DDCCDATASOURCE data source and always close it; the write
 * variants also run inside a transaction that is rolled back, and the exception rethrown, on any
 * failure. Evaluate builds a new row from a PrpTcoinsSchema but does not add it to the list.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPcoins;
import com.sylarix.prpall.schema.PrpCPcoinsSchema;
import com.sylarix.prpall.schema.PrpTcoinsSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPcoins {
    /**
     * Rows in load or insertion order; initArr, query and getData assign a new Vector rather than
     * clearing this one, so indexes taken before a reload no longer apply.
     */
    private Vector
            schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpCPcoinsSchema iPrpCPcoinsSchema) throws Exception {
        try {
            schemas.add(iPrpCPcoinsSchema);
        }
        catch (Exception e) {
            throw e;
        }
    }

    public PrpCPcoinsSchema getArr(int index) throws Exception {
        PrpCPcoinsSchema prpCcoinsSchema = null;
        try {
            // An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
            // which the catch passes on unchanged.
            prpCcoinsSchema = (PrpCPcoinsSchema) schemas.get(index);
            return prpCcoinsSchema;
        }
        catch (Exception e) {
            throw e;
        }
    }

    public void remove(int index) throws Exception {
        try {
            // Later rows shift down by one, so removing while looping forward by index skips the
            // row that follows.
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
        // The limit is read, trimmed and parsed on every call, so a non-numeric QUERY_LIMIT_COUNT
        // fails with NumberFormatException before any database work.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBPrpCPcoins dbPrpCPcoins = new DBPrpCPcoins();
        // The count check runs before initArr, so a rejected query leaves the current list intact;
        // with a limit of 500, a count of 501 throws and a count of 500 loads, and a limit of zero
        // or less skips counting entirely.
        if (iLimitCount > 0 && dbPrpCPcoins.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpCPcoins.query");
        }
        initArr();
        // iWherePart is appended verbatim, so callers must pass complete SQL condition text with
        // their own quoting.
        strSqlStatement = " SELECT * FROM PrpCPcoins WHERE " + iWherePart;
        schemas = dbPrpCPcoins.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBPrpCPcoins dbPrpCPcoins = new DBPrpCPcoins();
        if (iLimitCount > 0 && dbPrpCPcoins.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpCPcoins.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpCPcoins WHERE " + iWherePart;
        schemas = dbPrpCPcoins.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception {
        DBPrpCPcoins dbPrpCPcoins = new DBPrpCPcoins();
        int i = 0;
        // Every row goes through a single DBPrpCPcoins whose schema is reset before each insert;
        // an empty list issues no statements, and a failure stops at that row, leaving earlier
        // inserts to the caller's transaction.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpCPcoins.setSchema((PrpCPcoinsSchema) schemas.get(i));
            dbPrpCPcoins.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // With the transaction, a failed insert undoes the rows already inserted by this save.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            // Runs on success and on failure, so the pool opened above is never left open by this
            // method.
            dbpool.close();
        }
    }

    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
        String strSqlStatement = "";
        // single quotes are doubled so the policy number stays a literal
        strSqlStatement = " DELETE FROM PrpCPcoins WHERE " +
                          "PolicyNo= '" + (iPolicyNo == null ? null : iPolicyNo.replace("'", "''")) + "'";
        // Runs on the caller's pool without committing; a null policy number becomes the text null
        // in the statement, so it matches rows whose PolicyNo is the string null instead of
        // failing.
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
            // Reads need no transaction; the finally still closes the pool if loading throws.
            getData(dbpool, iPolicyNo);
        }
        finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
        DBPrpCPcoins dbPrpCPcoins = new DBPrpCPcoins();
        // The list is replaced by the rows for this policy, with no QUERY_LIMIT_COUNT check.
        schemas = dbPrpCPcoins.findByPolicyNo(dbpool, iPolicyNo);
    }

    /**
     * Both PolicyNo and MainPolicyNo are set to strPolicyNo, and the rest of the fields are copied
     * from the source row; the caller must pass the result to setArr to have save write it.
     */
    public PrpCPcoinsSchema Evaluate(PrpTcoinsSchema iPrpTcoinsSchema,
                                     String strPolicyNo) throws Exception {
        PrpCPcoinsSchema prpCcoinsSchema = new PrpCPcoinsSchema();
        prpCcoinsSchema.setPolicyNo(strPolicyNo);
        prpCcoinsSchema.setSerialNo(iPrpTcoinsSchema.getSerialNo());
        prpCcoinsSchema.setMainPolicyNo(strPolicyNo);
        prpCcoinsSchema.setCoinsCode(iPrpTcoinsSchema.getCoinsCode());
        prpCcoinsSchema.setCoinsName(iPrpTcoinsSchema.getCoinsName());
        prpCcoinsSchema.setCoinsType(iPrpTcoinsSchema.getCoinsType());
        prpCcoinsSchema.setCoinsRate(iPrpTcoinsSchema.getCoinsRate());
        prpCcoinsSchema.setFlag(iPrpTcoinsSchema.getFlag());
        prpCcoinsSchema.setChiefFlag(iPrpTcoinsSchema.getChiefFlag());
        prpCcoinsSchema.setProportionFlag(iPrpTcoinsSchema.getProportionFlag());
        prpCcoinsSchema.setReinsCiFlag(iPrpTcoinsSchema.getReinsCiFlag());
        prpCcoinsSchema.setCoinsFlag(iPrpTcoinsSchema.getCoinsFlag());
        return prpCcoinsSchema;
    }

    public static void main(String[] args) {
    }
}
