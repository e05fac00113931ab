/*
 * Keeps an in-memory list of PRPDRISKCONFIG rows, loads it from the PRPDRISKCONFIG table by a
 * caller-supplied condition and inserts it back in one transaction. Loading is guarded by a row
 * count. The query forms without a limit read QUERY_LIMIT_COUNT from SysConst, trim it and parse
 * it as an int, so a missing or non-numeric value fails before the database is touched.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPRPDRISKCONFIG;
import com.sylarix.prpall.schema.PRPDRISKCONFIGSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPRPDRISKCONFIG {

    /**
     * Replaced whole by a successful query, appended to by setArr and read in order by save.
     */
    private Vector schemas = new Vector();

    public BLPRPDRISKCONFIG() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PRPDRISKCONFIGSchema iPRPDRISKCONFIGSchema) throws Exception {
        try {
            schemas.add(iPRPDRISKCONFIGSchema);
        }
        catch (Exception e) {
            throw e;
        }
    }

    public PRPDRISKCONFIGSchema getArr(int index) throws Exception {
        PRPDRISKCONFIGSchema pRPDRISKCONFIGSchema = null;
        try {
            pRPDRISKCONFIGSchema = (PRPDRISKCONFIGSchema) schemas.get(index);
        }
        catch (Exception e) {
            throw e;
        }
        return pRPDRISKCONFIGSchema;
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
        // A limit of 0 or less turns the count check below off.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPRPDRISKCONFIG dbPRPDRISKCONFIG = new DBPRPDRISKCONFIG();
        // Counts matching rows first and refuses the load when there are more than the limit. With
        // a limit of 500, 501 rows throw UserException(-98, -1003) and exactly 500 rows load. On
        // refusal the list keeps its previous rows.
        if((iLimitCount > 0) && (dbPRPDRISKCONFIG.getCount(iWherePart) > iLimitCount))
            throw new UserException(-98, -1003, "BLPRPDRISKCONFIG.query");
        initArr();
        // iWherePart is appended after WHERE as it stands, so it must be a complete SQL condition.
        strSqlStatement = " SELECT * FROM PRPDRISKCONFIG WHERE "
                + iWherePart;
        schemas = dbPRPDRISKCONFIG.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    /**
     * Works like the two-argument form, but rows are read on the caller's pool; the count is still
     * taken by getCount without the pool argument.
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPRPDRISKCONFIG dbPRPDRISKCONFIG = new DBPRPDRISKCONFIG();
        if((iLimitCount > 0) && (dbPRPDRISKCONFIG.getCount(iWherePart) > iLimitCount))
            throw new UserException(-98, -1003, "BLPRPDRISKCONFIG.query");
        initArr();
        strSqlStatement = " SELECT * FROM PRPDRISKCONFIG WHERE "
                + iWherePart;
        schemas = dbPRPDRISKCONFIG.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Inserts each row in list order on the caller's pool without committing; an empty list
     * inserts nothing.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPRPDRISKCONFIG dbPRPDRISKCONFIG = new DBPRPDRISKCONFIG();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbPRPDRISKCONFIG.setSchema((PRPDRISKCONFIGSchema) schemas.get(i));
            dbPRPDRISKCONFIG.insert(dbpool);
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
            // Any failed insert rolls back all inserts of this call before the exception is
            // rethrown, and the finally block closes the pool in both cases.
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
            dbpool = null;
        }
    }

    public static void main(String[] args) {
	}

}
