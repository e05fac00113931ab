/*
 * Wraps the PrpCPfeild table in a list of PrpCPfeildSchema rows filled and emptied through
 * DBPrpCPfeild. Reads replace the whole list from a WHERE clause, guarded by a row-count limit
 * that getData switches off. Writes either insert each held row or delete every row of a policy.
 * Each write runs in the caller's DbPool or in a transaction of its own on the DDCCDATASOURCE
 * connection read through SysConst.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPfeild;
import com.sylarix.prpall.schema.PrpCPfeildSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPfeild {
    /**
     * 1.构造PrpCPfeild集合对象
     */
    private Vector schemas = new Vector();
    /**
     * 2.初始化方法
     */
    public void initArr() throws Exception {
        // Used by both query forms after the limit check, so the list is empty if the select
        // itself fails.
        this.schemas = new Vector();
    }
    /**
     * 3.1增加集合方法
     * @param iPrpCPfeildSchema PrpCPfeildSchema
     * @throws Exception
     */
    public void setArr(PrpCPfeildSchema iPrpCPfeildSchema) throws Exception{
        try {
          this.schemas.add(iPrpCPfeildSchema);
        } catch (Exception e) {
            throw e;
        }
    }
    /**
     * 3.1获取结构集的方法
     * @param index int
     * @return PrpCPfeildSchema的一个对象
     * @throws Exception
     */
    public PrpCPfeildSchema getArr(int index) throws Exception{
        PrpCPfeildSchema prpCPfeildSchema = null;
        try {
            // Out-of-range indexes and wrongly typed elements surface as
            // ArrayIndexOutOfBoundsException or ClassCastException; the catch adds nothing.
            prpCPfeildSchema = (PrpCPfeildSchema) this.schemas.get(index);
            return prpCPfeildSchema;
        } catch (Exception e) {
            throw e;
        }
    }
    /**
     * 3.1移除集合方法
     * @param index int
     * @throws Exception
     */
    public void remove(int index) throws Exception {
        try {
          // Vector.remove shifts the elements behind index one place down, so every later index
          // drops by one.
          this.schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }
    /**
     * 4.获得集合长度的方法
     * @return int的集合长度
     * @throws Exception
     */
    public int getSize() throws Exception {
        return this.schemas.size();
    }
    /**
     * 5.无连接池查询方法(使用默认的QUERY_LIMIT_COUNT)
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException, Exception {
        // QUERY_LIMIT_COUNT is read, trimmed and parsed on every call, so a changed property value
        // applies to the next query.
        query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    /**
     * 5.无连接池查询方法
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBPrpCPfeild dbPrpCPfeild = new DBPrpCPfeild();
        // For a positive limit, the count of matching rows is fetched first. A limit of 100 with
        // 120 matches throws UserException before any rows are read.
        if (iLimitCount > 0 && dbPrpCPfeild.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpCPfeild.query");
        }
        initArr();
        // The clause is placed after WHERE unchanged, so the caller is responsible for its quoting
        // and for it not being empty.
        strSqlStatement = " SELECT * FROM PrpCPfeild WHERE "
                + iWherePart;
        this.schemas = dbPrpCPfeild.findByConditions(strSqlStatement);
    }
    /**
     * 6.有连接池查询方法(使用默认的QUERY_LIMIT_COUNT)
     * @param dbpool DbPool
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    /**
     * 6.有连接池查询方法
     * @param dbpool DbPool
     * @param iWherePart String
     * @param iLimitCount int
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBPrpCPfeild dbPrpCPfeild = new DBPrpCPfeild();
        if (iLimitCount > 0 && dbPrpCPfeild.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpCPfeild.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpCPfeild WHERE "
                + iWherePart;
        this.schemas = dbPrpCPfeild.findByConditions(dbpool,strSqlStatement);
    }
    /**
     * 7.保存数据
     * @param dbpool DbPool
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpCPfeild dbPrpCPfeild = new DBPrpCPfeild();
        int i = 0;
        // Inserts happen one by one in list order; a failure stops the loop at that row and leaves
        // the handling of earlier inserts to the caller's transaction.
        for (i = 0; i < this.schemas.size(); i++) {
            dbPrpCPfeild.setSchema((PrpCPfeildSchema)this.schemas.get(i));
            dbPrpCPfeild.insert(dbpool);
        }
    }

    /**
     * 8.保存
     * @throws Exception
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // The transaction spans all inserts. On any exception it is rolled back and the
            // exception rethrown, and the connection is closed in every case.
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
    /**
     * 9.删除数据
     * @param dbpool DbPool
     * @param iPolicyNo String
     * @throws Exception
     */
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
        String strSqlStatement = "";
        // A single statement removes all of the policy's rows. A null number becomes the literal
        // text null inside the quotes.
        strSqlStatement = " DELETE FROM PrpCPfeild WHERE PolicyNo= '"
                          + escapeSqlValue(iPolicyNo) +"'";
        dbpool.delete(strSqlStatement);
     }
    /**
     * 10.删除
     * @param iPolicyNo String
     * @throws Exception
     */
    public void cancel(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool,iPolicyNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }
    /**
     * 11.获得数据
     * @param iPolicyNo String
     * @throws Exception
     */
    public void getData(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        // Opens a connection of its own; no transaction is begun since the call only reads.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        getData(dbpool,iPolicyNo);
        dbpool.close();
    }
    /**
     * 12.获得数据
     * @param dbpool DbPool
     * @param iPolicyNo String
     * @throws Exception
     */
    public void getData(DbPool dbpool,String iPolicyNo) throws Exception{
        String  strWherePart="";
        strWherePart="PolicyNo= '"+escapeSqlValue(iPolicyNo)+"'";
        // The limit of 0 makes the query skip its count check and load every row of the policy.
        query(dbpool,strWherePart,0);
    }

    // 转义单引号，防止保单号拼入SQL字面量时被注入
    private static String escapeSqlValue(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args) {
   }
}
