/*
 * Keeps an in-memory list of Settlemainlist rows and moves it to and from the database through
 * DBSettlemainlist. query and getData replace the list with the rows that match a where clause.
 * save inserts every listed row, and cancel deletes the rows with a given SettleListCode. Each
 * operation has a form that takes the caller's DbPool, which leaves transactions and closing to
 * the caller. The other form opens NXDADataSource itself, wraps writes in its own transaction, and
 * closes the pool in a finally block.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBSettlemainlist;
import com.sylarix.nyx.schema.SettlemainlistSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLSettlemainlist {
    /**
     * Rows held between calls. setArr appends; getArr and remove take zero-based indices and throw
     * ArrayIndexOutOfBoundsException when out of range. A successful query replaces the whole
     * list.
     */
    private Vector schemas = new Vector();

    public BLSettlemainlist() {
    }


    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(SettlemainlistSchema iSettlemainlistSchema) throws Exception {
        try {
            schemas.add(iSettlemainlistSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public SettlemainlistSchema getArr(int index) throws Exception {
        SettlemainlistSchema tSettlemainlistSchema = null;
        try {
            tSettlemainlistSchema = (SettlemainlistSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return tSettlemainlistSchema;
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
        // non-numeric value throws NumberFormatException before any database work.
        this.query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBSettlemainlist dbSettlemainlist = new DBSettlemainlist();
        // The count runs before the list is cleared, so a rejected query leaves the old rows in
        // place, and a limit of zero or less skips the count. Example: with limit 500, 501
        // matching rows throw UserException -1003, while exactly 500 go on.
        if (iLimitCount > 0 && dbSettlemainlist.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLSettlemainlist.query");
        }
        // Clearing first means the list ends up empty rather than stale if findByConditions
        // throws.
        initArr();
        strSqlStatement = " SELECT * FROM Settlemainlist WHERE " + iWherePart;
        schemas = dbSettlemainlist.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        this.query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBSettlemainlist dbSettlemainlist = new DBSettlemainlist();
        if (iLimitCount > 0 && dbSettlemainlist.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLSettlemainlist.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM Settlemainlist WHERE " + iWherePart;
        schemas = dbSettlemainlist.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception {
        DBSettlemainlist dbSettlemainlist = new DBSettlemainlist();
        for (int i = 0; i < schemas.size(); i++) {
            // One DB object is reused, with each row set into it and then inserted in list order.
            // The list is not cleared afterwards, so saving twice inserts every row twice.
            dbSettlemainlist.setSchema((SettlemainlistSchema) schemas.get(i));
            dbSettlemainlist.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            // A failing insert rolls back the inserts already made, so the save is all-or-nothing,
            // and the exception is rethrown.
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

    public void cancel(DbPool dbpool, String iSettleListCode) throws Exception {
        String strSqlStatement = "";
        // The code goes through escapeLiteral, so O'1 becomes 'O''1'. A null code becomes the text
        // null between the quotes.
        strSqlStatement = " DELETE FROM Settlemainlist WHERE SettleListCode= '"
                + escapeLiteral(iSettleListCode) + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iSettleListCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iSettleListCode);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void getData(String iSettleListCode) throws Exception {
        DbPool dbpool = new DbPool();
        // No transaction is begun because this only reads; finally closes the pool even when the
        // query fails.
        dbpool.open("NXDADataSource");
        try {
            this.getData(dbpool, iSettleListCode);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iSettleListCode) throws Exception {
        String strWherePart = "";
        strWherePart = "SettleListCode= '" + escapeLiteral(iSettleListCode) + "'";
        // Limit 0 turns off the row-count check, so every row with the code is loaded however many
        // there are.
        this.query(dbpool, strWherePart, 0);
    }

    private static String escapeLiteral(String value) {
        // Null passes through unchanged; otherwise each single quote is doubled, as SQL string
        // literals require.
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args) {
    }


}
