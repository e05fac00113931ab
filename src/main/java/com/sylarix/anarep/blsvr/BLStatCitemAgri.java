/*
 * Loads, holds and saves StatCitemAgriSchema records for the StatCitemAgri table. query counts the
 * rows matching the caller's condition and refuses the load when that count is over the limit;
 * otherwise it replaces the list with the fetched records. setArr, getArr and remove edit the list
 * in memory. save inserts the list row by row, either on a caller's pool or inside its own
 * transaction on the DDCCDATASOURCE pool.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatCitemAgri;
import com.sylarix.anarep.schema.StatCitemAgriSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLStatCitemAgri {
    private Vector schemas = new Vector();

    // 取消数组中的内容并重新实例化空间
    public void initArr() throws Exception {
        this.schemas = new Vector();
    }

    // 加入一条记录
    public void setArr(StatCitemAgriSchema iStatCitemAgriSchema) throws
            Exception {
        try {
            // Vector keeps null and repeated entries as given; nothing here checks for them.
            this.schemas.add(iStatCitemAgriSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    // 取得数组中第N条记录
    public StatCitemAgriSchema getArr(int n) throws Exception {
        StatCitemAgriSchema tSchema = null;
        try {
            tSchema = (StatCitemAgriSchema) this.schemas.get(n);
            return tSchema;
        } catch (Exception e) {
            throw e;
        }
    }

    // 删除数组中第N条记录
    public void remove(int n) throws Exception {
        try {
            this.schemas.remove(n);
        } catch (Exception e) {
            throw e;
        }
    }

    // 取得数组的大小
    public int getSize() throws Exception {
        return this.schemas.size();
    }

    // 根据查询语句查询纪录
    public void query(String iWherePart) throws UserException, Exception {
        // The limit is read from the QUERY_LIMIT_COUNT setting at each call and trimmed before
        // Integer.parseInt, which throws NumberFormatException on a non-numeric value.
        query(iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBStatCitemAgri cDBStatCitemAgri = new DBStatCitemAgri();
        if (iLimitCount > 0) {
            if (cDBStatCitemAgri.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                                        "BLStatCitemAgri.query");
            }
        }

        initArr();
        strSqlStatement = " SELECT * FROM StatCitemAgri WHERE " + iWherePart;
        this.schemas = cDBStatCitemAgri.findByConditions(strSqlStatement);
    }

    // 根据查询语句查询纪录
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").
                               trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException,
            Exception {
        String strSqlStatement = "";
        DBStatCitemAgri cDBStatCitemAgri = new DBStatCitemAgri();
        if (iLimitCount > 0) {
            // With a limit of 200, 200 matching rows load and 201 throw UserException -98/-1003; a
            // limit of 0 loads any number of rows.
            if (cDBStatCitemAgri.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                                        "BLStatCitemAgri.query");
            }
        }

        initArr();
        strSqlStatement = " SELECT * FROM StatCitemAgri WHERE " + iWherePart;
        // findByConditions runs the full SELECT on the caller's pool, whose connection and
        // transaction remain the caller's to manage.
        this.schemas = cDBStatCitemAgri.findByConditions(dbpool,
                strSqlStatement);
    }

    // 保存数组中的数据
    public void save(DbPool dbpool) throws Exception {
        DBStatCitemAgri cDBStatCitemAgri = new DBStatCitemAgri();

        // The first failing insert ends the loop and propagates, and rows already inserted stay
        // unless the caller rolls back.
        for (int i = 0; i < this.schemas.size(); i++) {
            cDBStatCitemAgri.setSchema((StatCitemAgriSchema) this.schemas.get(i));
            cDBStatCitemAgri.insert(dbpool);
        }
    }

    // 保存数组中的数据
    public void save() throws Exception {
        // 控制数据库事务
        DbPool pool = new DbPool();
        pool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            pool.beginTransaction();
            save(pool);
            pool.commitTransaction();
        }
        catch (Exception e) {
            // Rolling back before rethrowing undoes the partial inserts, so the table gets all of
            // the list or none of it.
            pool.rollbackTransaction();
            throw e;
        }
        finally{
        	pool.close();
        }
    }

    public static void main(String args[]) {

    }
}
