/*
 * Keeps a list of FloReItem rows in memory, filled by query or setArr, and writes it to the
 * FloReItem table through DBFloReItem. query replaces the list with the rows matching a WHERE
 * text, subject to a row cap. save inserts every held row. Each operation either runs on a
 * caller's DbPool or opens its own pool on DDCCDATASOURCE and closes it when done.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFloReItem;
import com.sylarix.reins.schema.FloReItemSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLFloReItem {

    /**
     * Raw Vector shared by query, setArr, getArr, remove and save; getArr casts each element to
     * FloReItemSchema.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(FloReItemSchema iFloReItemSchema) throws Exception {
        try {
            this.schemas.add(iFloReItemSchema);
        } catch (Exception e) {
            throw (e);
        }
    }

    public FloReItemSchema getArr(int index) throws Exception {
        FloReItemSchema floReItemSchema = null;
        try {
            floReItemSchema = (FloReItemSchema) this.schemas.get(index);
        } catch (Exception e) {
            throw (e);
        }

        return floReItemSchema;
    }

    public void remove(int index) throws Exception {
        try {
            this.schemas.remove(index);
        } catch (Exception e) {
            throw (e);
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * The cap comes from QUERY_LIMIT_COUNT, trimmed and parsed as an int.
     */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart, Integer.parseInt(SysConfig.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBFloReItem dbFloReItem = new DBFloReItem();
        //检查查询数据个数
        if (iLimitCount > 0 && dbFloReItem.getCount(iWherePart) > iLimitCount) {
            throw new UserException( -98, -1003, "BLFloReItem.query");
        }
        // The list is cleared before the fetch, so a failed fetch leaves no stale rows.
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM FloReItem WHERE ")
                .append(iWherePart)
                .toString();
        schemas = dbFloReItem.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBFloReItem dbFloReItem = new DBFloReItem();
        //检查查询数据个数
        if (iLimitCount > 0 && dbFloReItem.getCount(iWherePart) > iLimitCount) {
            throw new UserException( -98, -1003, "BLFloReItem.query");
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM FloReItem WHERE ")
                .append(iWherePart)
                .toString();
        schemas = dbFloReItem.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Inserts the rows in list order, reusing one DBFloReItem with its schema reset for each row.
     * The caller's transaction controls the commit.
     */
    public void save(DbPool dbpool) throws Exception {
        DBFloReItem dbFloReItem = new DBFloReItem();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbFloReItem.setSchema( (FloReItemSchema) (schemas.get(i)));
            dbFloReItem.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // A failure in any insert rolls back the earlier ones before the exception is
            // rethrown.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public static void main(String[] args) {
    }
}
