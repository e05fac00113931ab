/*
 * Keeps an in-memory list of ZH03GJPolicyList rows and moves it to and from the database through
 * DBZH03GJPolicyList. query and getData replace the list with matching rows, save inserts every
 * listed row, and cancel deletes the rows of one endorseNo. Methods that take a DbPool leave
 * transactions and closing to the caller. The others open the data source named by the
 * DDCCDATASOURCE property, wrap writes in a transaction, and close the pool in a finally block.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBZH03GJPolicyList;
import com.sylarix.nyx.schema.ZH03GJPolicyListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLZH03GJPolicyList {
    /**
     * Rows held between calls. setArr appends; getArr and remove take zero-based indices and throw
     * ArrayIndexOutOfBoundsException when out of range. A successful query replaces the whole
     * list.
     */
    private Vector schemas = new Vector();

    public BLZH03GJPolicyList() {
    }


    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(ZH03GJPolicyListSchema iZH03GJPolicyListSchema) throws Exception {
        try {
            schemas.add(iZH03GJPolicyListSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public ZH03GJPolicyListSchema getArr(int index) throws Exception {
        ZH03GJPolicyListSchema tZH03GJPolicyListSchema = null;
        try {
            tZH03GJPolicyListSchema = (ZH03GJPolicyListSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return tZH03GJPolicyListSchema;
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
        // The default limit is the QUERY_LIMIT_COUNT property, trimmed and parsed, so a
        // non-numeric value throws NumberFormatException.
        this.query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBZH03GJPolicyList dbZH03GJPolicyList = new DBZH03GJPolicyList();
        // The count is checked before clearing, so a rejected query keeps the old rows, and a
        // limit of zero or less skips the check. Example: with limit 100, 101 matches throw
        // UserException -1003, while 100 load.
        if (iLimitCount > 0 && dbZH03GJPolicyList.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLZH03GJPolicyList.query");
        }
        // Emptying first means a failed findByConditions leaves an empty list rather than the
        // previous rows.
        initArr();
        strSqlStatement = " SELECT * FROM ZH03GJPolicyList WHERE " + iWherePart;
        schemas = dbZH03GJPolicyList.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        this.query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBZH03GJPolicyList dbZH03GJPolicyList = new DBZH03GJPolicyList();
        if (iLimitCount > 0 && dbZH03GJPolicyList.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLZH03GJPolicyList.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM ZH03GJPolicyList WHERE " + iWherePart;
        schemas = dbZH03GJPolicyList.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception {
        DBZH03GJPolicyList dbZH03GJPolicyList = new DBZH03GJPolicyList();
        for (int i = 0; i < schemas.size(); i++) {
            // One DB object is reused for every row, inserted in list order. The list is not
            // cleared, so calling save again inserts the rows again.
            dbZH03GJPolicyList.setSchema((ZH03GJPolicyListSchema) schemas.get(i));
            dbZH03GJPolicyList.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        // The data source name is read from configuration on each call rather than fixed in code.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // A failing insert rolls back the earlier inserts of this save, then the exception is
            // rethrown.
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

    public void cancel(DbPool dbpool, String endorseNo) throws Exception {
        String strSqlStatement = "";
        // Removes every row carrying the endorsement number. A quote is doubled, so E'1 is sent as
        // 'E''1', and a null number becomes the text null inside the quotes.
        strSqlStatement = " DELETE FROM ZH03GJPolicyList WHERE endorseNo= '"
                + escapeLiteral(endorseNo)
                + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, endorseNo);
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
        // No transaction here because getData only reads; finally closes the pool when the query
        // throws.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            this.getData(dbpool, endorseNo);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String endorseNo) throws Exception {
        String strWherePart = "";
        strWherePart = "endorseNo= '" + escapeLiteral(endorseNo) + "'";
        // Limit 0 bypasses the QUERY_LIMIT_COUNT check, so all rows of the endorsement load
        // however many there are.
        this.query(dbpool, strWherePart, 0);
    }

    private static String escapeLiteral(String value) {
        // Null passes through unchanged; otherwise each single quote is doubled to keep the value
        // inside its SQL literal.
        return value == null ? null : value.replace("'", "''");
    }


    public static void main(String[] args) {
    }
}
