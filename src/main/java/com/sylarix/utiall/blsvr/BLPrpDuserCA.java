/*
 * Holds a list of PrpDuserCASchema rows in memory and moves it to and from the PrpDuserCA table
 * through DBPrpDuserCA and DbPool. The query overloads replace the list with the rows matching a
 * caller-supplied where clause, refusing with a UserException when a positive row limit would be
 * exceeded. save inserts every listed row, cancel deletes by userCode and serialNo, and getData
 * loads all rows of one user. Methods that take no DbPool open one on the DDCCDATASOURCE data
 * source and close it when done; the writing ones also commit, or roll back on failure.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDuserCA;
import com.sylarix.utiall.schema.PrpDuserCASchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDuserCA {
    /**
     * Rows read by save and getArr; each query swaps in the list returned by findByConditions
     * rather than filling the existing one.
     */
    private Vector schemas = new Vector();

    /**
     * 构造函数
     *
     */
    public BLPrpDuserCA() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpDuserCASchema iPrpDuserCASchema) throws Exception {
        try {
            schemas.add(iPrpDuserCASchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpDuserCASchema getArr(int index) throws Exception {
        PrpDuserCASchema prpDuserCASchema = null;
        try {
            prpDuserCASchema = (PrpDuserCASchema) schemas.get(index);
            return prpDuserCASchema;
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

    public int getSize() throws Exception {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception {
        // The limit comes from the QUERY_LIMIT_COUNT property, trimmed before parsing, so a
        // non-numeric value makes parseInt throw before any database work.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpDuserCA dbPrpDuserCA = new DBPrpDuserCA();

        // A limit of zero or less skips the count check and loads every match; with a limit of 100
        // and 150 matches the call throws -98/-1003 and the current list is left untouched, since
        // initArr runs only after the check.
        if (iLimitCount > 0) {
            if (dbPrpDuserCA.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPrpDuserCA.query");
            }
        }
        this.initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpDuserCA WHERE ").append(iWherePart).toString();
        schemas = dbPrpDuserCA.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        this.query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart,
                      int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";

        DBPrpDuserCA dbPrpDuserCA = new DBPrpDuserCA();

        if (iLimitCount > 0) {
            // The count check calls getCount without the given pool; only the fetch below runs on
            // dbpool.
            if (dbPrpDuserCA.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                                        "BLPrpDuserCA.query");
            }
        }

        this.initArr();

        strSqlStatement =
            new StringBuilder
            (" SELECT * FROM PrpDuserCA WHERE ").append(
                iWherePart).toString();
        schemas = dbPrpDuserCA.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception {
        DBPrpDuserCA dbPrpDuserCA = new DBPrpDuserCA();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            // One DBPrpDuserCA object is reused: each row is loaded into it with setSchema and
            // then inserted on the caller's pool, so commit and rollback belong to whoever owns
            // that pool.
            dbPrpDuserCA.setSchema((PrpDuserCASchema) schemas.get(i));
            dbPrpDuserCA.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // All inserts share one transaction: any failure rolls back rows already inserted and
            // rethrows, and the pool is closed either way.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void cancel(DbPool dbpool, String userCode,String serialNo) throws Exception {
        String strSqlStatement = "";
        // Single quotes in both keys are doubled so the values stay inside their SQL string
        // literals; both arguments must be non-null or replace throws.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpDuserCA WHERE userCode= '").append(userCode.replace("'", "''")).append("' and serialNo='").append(serialNo.replace("'", "''")).append("'").toString();
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String userCode,String serialNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();

            cancel(dbpool,userCode,serialNo);

            dbpool.commitTransaction();

        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void getData(String userCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            this.getData(dbpool,userCode);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String userCode) throws Exception {
        String strWherePart = "";
        strWherePart = new StringBuilder("userCode= '").append(userCode.replace("'", "''")).append("'").toString();
        // A limit of 0 disables the count check, so every row of the user is loaded however many
        // there are.
        this.query(dbpool,strWherePart, 0);
    }

    public static void main(String[] args) {
    }

}
