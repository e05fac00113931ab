/*
 * Holds a list of FpoPlane rows in memory and moves it between callers and the FpoPlane table
 * through DBFpoPlane. Callers fill the list with setArr and write it with save, or load it with
 * query or getData and read it with getSize and getArr. Overloads that take a DbPool leave the
 * transaction and closing to the caller. The no-pool save, getData and cancel open a connection
 * from the DDCCDATASOURCE setting and close it themselves. Rows are loaded by getData and deleted
 * by cancel for one EndorNo.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFpoPlane;
import com.sylarix.reins.schema.FpoPlaneSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLFpoPlane {
    /**
     * Elements are cast to FpoPlaneSchema when read or saved, and each query assigns a new Vector
     * here instead of clearing this one.
     */
    private Vector schemas = new Vector();

    public BLFpoPlane() {
    }

    public void initArr() throws Exception {
        this.schemas = new Vector();
    }

    public void setArr(FpoPlaneSchema iFpoPlaneSchema) throws Exception {
        try {
            this.schemas.add(iFpoPlaneSchema);
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * An index below zero or not below getSize makes Vector.get throw, and the catch passes that
     * exception on unchanged.
     */
    public FpoPlaneSchema getArr(int index) throws Exception {
        FpoPlaneSchema FpoPlaneSchema = null;
        try {
            FpoPlaneSchema = (FpoPlaneSchema) this.schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return FpoPlaneSchema;
    }

    public void remove(int index) throws Exception {
        try {
            this.schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * query
     * 查询条件，所有对象均初始化
     *
     * @param iWherePart String：sql查询条件（不包含select * from 表 where 这部分语句）
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The limit is the QUERY_LIMIT_COUNT setting with spaces trimmed; a non-numeric value
        // makes Integer.parseInt throw before the database is reached.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * query
     * 查询条件，所有对象均初始化
     *
     * @param iWherePart  String：sql查询条件（不包含select * from 表 where 这部分语句）
     * @param iLimitCount int：限制输出的纪录数（小于等于0时，不限制输出数）
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBFpoPlane dpdb = new DBFpoPlane();
        // The count runs before initArr, so a refused query leaves the earlier list intact, and a
        // limit of 0 or less skips counting. With a limit of 500, 501 matching rows throw while
        // 500 pass.
        if (iLimitCount > 0) {
            if (dpdb.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLFpoPlane.query");
            }
        }
        this.initArr(); //初始化所有的数据对象

        strSqlStatement = " SELECT * FROM FpoPlane WHERE " + iWherePart;
        this.schemas = dpdb.findByConditions(strSqlStatement);
    }

    /**
     * query
     * 查询条件，所有对象均初始化
     *
     * @param dbpool      DbPool：通过该数据库连接进行操作，不自动提交数据
     * @param iWherePart  String：sql查询条件（不包含select * from 表 where 这部分语句）
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * query
     * 查询条件，所有对象均初始化
     *
     * @param dbpool      DbPool：通过该数据库连接进行操作，不自动提交数据
     * @param iWherePart  String：sql查询条件（不包含select * from 表 where 这部分语句）
     * @param iLimitCount int：限制输出的纪录数（小于等于0时，不限制输出数）
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBFpoPlane dpdb = new DBFpoPlane();
        // Only the select below uses the supplied pool; the count is taken through DBFpoPlane
        // without it.
        if (iLimitCount > 0) {
            if (dpdb.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLFpoPlane.query");
            }
        }
        this.initArr(); //初始化所有的数据对象

        strSqlStatement = " SELECT * FROM FpoPlane WHERE " + iWherePart;
        this.schemas = dpdb.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Inserts the rows in list order through one reused DBFpoPlane and commits nothing; an empty
     * list inserts nothing.
     */
    public void save(DbPool dbpool) throws Exception {
        DBFpoPlane dpdb = new DBFpoPlane();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dpdb.setSchema((FpoPlaneSchema) this.schemas.get(i));
            dpdb.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Any exception rolls back every insert of this call and is rethrown, and the
            // connection is closed either way.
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


    public void getData(String iEndorNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            this.getData(dbpool, iEndorNo);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iEndorNo) throws Exception {
        // A limit of 0 skips the count check, so every row with this EndorNo is loaded into a new
        // list. An EndorNo of AB'12 gives the clause EndorNo= 'AB''12', and null becomes the text
        // null through String.valueOf.
        String strWherePart = "";
        // single quotes are doubled so the value stays inside the SQL literal
        strWherePart = " EndorNo= '" + String.valueOf(iEndorNo).replace("'", "''") + "'";
        this.query(dbpool, strWherePart, 0);
    }

    public void cancel(DbPool dbpool, String iEndorNo)
            throws Exception {
        String strSqlStatement = "";
        strSqlStatement = " DELETE FROM FpoPlane" + " WHERE EndorNo= '" +
                String.valueOf(iEndorNo).replace("'", "''") + "'";
        // The in-memory list is left unchanged, and the delete stands or falls with the caller's
        // transaction.
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iEndorNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.cancel(dbpool, iEndorNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }


    public static void main(String[] args) {
    }
}
