/*
 * Keeps an in-memory Vector of InsuremainEndorHeadSchema rows and moves them between callers and
 * the InsuremainEndorHead table through DBInsuremainEndorHead. The query and getData methods
 * replace the list with the rows a condition selects, after an optional row-count limit check.
 * save writes every held row as an insert, and the cancel methods delete by EndorseNo. Methods
 * taking a DbPool work inside the caller's connection, while their shorter twins open the
 * NXDADataSource pool themselves and close it in a finally block, wrapping writes and deletes in
 * their own transaction.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBInsuremainEndorHead;
import com.sylarix.nyx.schema.InsuremainEndorHeadSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 *
 * <p>Title: 批单出单表</p>
 *
 */
public class BLInsuremainEndorHead {
    //存放InsuremainEndorHead的数组
    private Vector schemas = new Vector();

    /**
     * Resets to an empty list; the query methods call it before loading so a failed load leaves no
     * earlier rows.
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(InsuremainEndorHeadSchema iInsuremainEndorHeadSchema) throws Exception {
        try {
            schemas.add(iInsuremainEndorHeadSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the row at a zero-based index; an index past the end makes Vector.get throw, and the
     * exception passes through unchanged.
     */
    public InsuremainEndorHeadSchema getArr(int index) throws Exception {
        InsuremainEndorHeadSchema insuremainEndorHeadSchema = null;
        try {
            insuremainEndorHeadSchema = (InsuremainEndorHeadSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return insuremainEndorHeadSchema;
    }

    public void remove(int index) throws Exception {
        try {
            // Later rows shift down by one index after the removal.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * Doubles each single quote for use inside a quoted SQL literal, so a'b becomes a''b; a null
     * stays null and is then concatenated as the text null.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replaceAll("'", "''");
    }

    /**
     * 查询直到默认的条数
     * @param iWherePart String
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException,
            Exception {

        // Reads the default limit from the QUERY_LIMIT_COUNT property, trimmed; a non-integer
        // value makes parseInt throw before any query.
        query(iWherePart, Integer.
              parseInt(
                      SysConst.
                      getProperty("QUERY_LIMIT_COUNT").trim()));

    }

    /**
     * 查询直到指定的条数
     * @param iWherePart String
     * @param iLimitCount int
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBInsuremainEndorHead dbInsuremainEndorHead = new DBInsuremainEndorHead();
        // With a positive limit the count is checked first, and exceeding it throws UserException
        // before the list changes; a limit of 0, as getData passes, skips the count.
        if (iLimitCount > 0 &&
            dbInsuremainEndorHead.getCount(iWherePart) > iLimitCount) {
            throw new UserException( -98, -1003, "BLInsuremainEndorHead.query");
        }
        this.initArr();
        // iWherePart is appended unchanged after WHERE, so it must be a complete condition already
        // escaped by the caller.
        strSqlStatement =
                " SELECT * FROM InsuremainEndorHead WHERE " +
                iWherePart;
        schemas = (dbInsuremainEndorHead.
                   findByConditions(strSqlStatement));
    }


    /**
       * 查询直到默认的条数
       * @param dbpool DbPool
       * @param iWherePart String
       * @throws Exception
       */
      public void query(DbPool dbpool,String iWherePart) throws UserException,
              Exception {

          query(dbpool,iWherePart, Integer.
                parseInt(
                        SysConst.
                        getProperty("QUERY_LIMIT_COUNT").trim()));

      }

      /**
       * 查询直到指定的条数
       * @param dbpool DbPool
       * @param iWherePart String
       * @param iLimitCount int
       * @throws UserException
       * @throws Exception
       */
      public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException,
              Exception {
          String strSqlStatement = "";
          DBInsuremainEndorHead dbInsuremainEndorHead = new DBInsuremainEndorHead();
          // Works like the pool-less query, but the rows are read through the caller's dbpool
          // while getCount is called without it.
          if (iLimitCount > 0 &&
              dbInsuremainEndorHead.getCount(iWherePart) > iLimitCount) {
              throw new UserException( -98, -1003, "BLInsuremainEndorHead.query");
          }
          this.initArr();
          strSqlStatement =
                  " SELECT * FROM InsuremainEndorHead WHERE " +
                  iWherePart;
          schemas = (dbInsuremainEndorHead.
                     findByConditions(dbpool,strSqlStatement));
      }

    /**
     * 保存DAO
     *
     * @param dbpool DbPool 数据源
     * @throws Exception 异常
     */
    public void save(DbPool dbpool) throws Exception {
        DBInsuremainEndorHead dbInsuremainEndorHead = new DBInsuremainEndorHead();
        int i = 0;
        // Inserts each held row in list order with one reused DAO instance; any failure propagates
        // to the caller's transaction.
        for (i = 0; i < schemas.size(); i++) {
            dbInsuremainEndorHead.setSchema( (InsuremainEndorHeadSchema) schemas.get(i));
            dbInsuremainEndorHead.insert(dbpool);
        }
    }

    /**保存*/
    public void save() throws Exception {
        // One transaction on NXDADataSource covers every insert, so a failed row rolls back the
        // rows inserted before it.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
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
     * 删除指定Code的数据
     * @param dbpool DbPool 数据源
     * @param iEndorseNo String 传入的特定代码值
     * @throws Exception 异常
     */
    public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
        String strSqlStatement = "";
        // Deletes every row with that EndorseNo; the held list is not changed.
        strSqlStatement =
                " DELETE FROM InsuremainEndorHead WHERE EndorseNo= '" +
                escapeLiteral(iEndorseNo) + "'";
        dbpool.delete(strSqlStatement);
    }

    /**
     * 删除指定Code的数据
     * @param iEndorseNo String 传入的特定代码值
     * @throws Exception 异常
     */
    public void cancel(String iEndorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iEndorseNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 删除指定Code的数据
     * @param endorNo String 传入的特定代码值
     * @throws Exception 异常
     */
    public void cancelInsureList(String endorNo) throws Exception {
        // Uses the same transaction wrapper as cancel(String), delegating to
        // cancelInsureList(dbpool, ...).
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            dbpool.beginTransaction();
            cancelInsureList(dbpool, endorNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void cancelInsureList(DbPool dbpool, String endorseNo) throws Exception {
        String strSqlStatement = "";
        // Issues the same DELETE on InsuremainEndorHead by endorseNo as cancel does.
        strSqlStatement =
            " DELETE FROM InsuremainEndorHead WHERE endorseNo= '" +
            escapeLiteral(endorseNo) + "'";
        dbpool.delete(strSqlStatement);
    }

    /**
     * 获取指定Code的数据
     * @param iEndorseNo String 传入的特定代码值
     * @throws Exception 异常
     */
    public void getData(String iEndorseNo) throws Exception {

        // Reads without a transaction; on failure the stack trace is printed before the exception
        // is rethrown.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            this.getData(dbpool, iEndorseNo);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 获取指定Code的数据
     * @param dbpool DbPool 数据源
     * @param iEndorseNo String 传入的特定代码值
     * @throws Exception 异常
     */
    public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
        String strWherePart = "";
        // Limit 0 skips the count check, so every row with this EndorseNo is loaded.
        strWherePart = "EndorseNo= '" + escapeLiteral(iEndorseNo) + "'";
        this.query(dbpool, strWherePart, 0);
    }
    
    /**
     * 批单号信息
     * @param EndorseNo
     * @throws Exception
     */
    public void getDataByEndorseNo(String EndorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
        	// Does the same read as getData(String), but without printing the stack trace on
        	// failure.
        	this.getDataByEndorseNo(dbpool,EndorseNo);
            dbpool.close();
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
            }
    }        

      public void getDataByEndorseNo(DbPool dbpool,String EndorseNo) throws Exception {
        String strWherePart = "";
        // Builds the same condition as getData(dbpool, ...) and also queries with limit 0.
        strWherePart = "EndorseNo= '" + escapeLiteral(EndorseNo) + "'";
     
        this.query(dbpool,strWherePart, 0);
       }
    public static void main(String[] args) {

    }
}
