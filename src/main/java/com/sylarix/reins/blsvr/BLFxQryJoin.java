/*
 * Manages a list of FxQryJoinSchema rows for the FxQryJoin table, with DBFxQryJoin doing the
 * database work. query first checks how many rows the condition matches against a limit, then
 * swaps in the fetched rows. The list can also be built by hand with setArr. save inserts each
 * element in order, either within a caller's DbPool or inside a transaction it opens, commits or
 * rolls back itself.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFxQryJoin;
import com.sylarix.reins.schema.FxQryJoinSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLFxQryJoin {
    //业务处理相关变量
    /** 全局数据 */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {

        schemas = new Vector();
    }

    public void setArr(FxQryJoinSchema iFxQryJoinSchema) throws Exception {

        try {
            schemas.add(iFxQryJoinSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public FxQryJoinSchema getArr(int index) throws Exception {

        FxQryJoinSchema iFxQryJoinSchema = null;
        try {
            // The cast can throw ClassCastException because the Vector is untyped. An index
            // outside the list throws ArrayIndexOutOfBoundsException.
            iFxQryJoinSchema = (FxQryJoinSchema)schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return iFxQryJoinSchema;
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

    /**
     * 根据传入的条件字符串WherePart，查询数据库表，
     * 查询条数的上限由配置文件的QUERY_LIMIT_COUNT决定
     */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart,
              Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBFxQryJoin dbFxQryJoin = new DBFxQryJoin();
        // With a limit of 200, a count of 201 throws UserException and 200 proceeds. A limit of
        // zero or less short-circuits, so getCount is never called.
        if (iLimitCount > 0 && dbFxQryJoin.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003,
                                    "BLFxQryJoin.query");
        }
        // If findByConditions then throws, the list stays empty instead of keeping the previous
        // result.
        initArr();
        // Gives " SELECT * FROM FxQryJoin WHERE " plus the caller's text verbatim. An empty where
        // part leaves the statement ending in WHERE.
        strSqlStatement = new StringBuilder(" SELECT * FROM FxQryJoin WHERE ").append(
                iWherePart).toString();
            schemas = dbFxQryJoin.findByConditions(strSqlStatement);

    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart,
              Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBFxQryJoin dbFxQryJoin = new DBFxQryJoin();
        // getCount is called without dbpool; only findByConditions below receives it.
        if (iLimitCount > 0 && dbFxQryJoin.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003,
                                    "BLFxQryJoin.query");
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM FxQryJoin WHERE ").append(
                iWherePart).toString();
            schemas = dbFxQryJoin.findByConditions(dbpool, strSqlStatement);

    }

    public void save(DbPool dbpool) throws Exception {
           DBFxQryJoin dbFxQryJoin = new DBFxQryJoin();
           int i = 0;
           // The same DBFxQryJoin is reused for every row, so each setSchema must be followed by
           // its insert before the next.
           for (i = 0; i < schemas.size(); i++) {
               dbFxQryJoin.setSchema((FxQryJoinSchema) schemas.get(i));
               dbFxQryJoin.insert(dbpool);
           }

       }

    public void save() throws Exception {
          DbPool dbpool = new DbPool();
          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          try {
              // Wrapping every insert in one transaction makes the save all or nothing: any
              // failure rolls back the rows already written.
              dbpool.beginTransaction();
              this.save(dbpool);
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
