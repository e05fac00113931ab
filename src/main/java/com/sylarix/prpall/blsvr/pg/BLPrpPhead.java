/*
 * Keeps an in-memory list of PrpPhead rows and moves it to and from the PrpPhead table through
 * DBPrpPhead. The query overloads replace the list with rows matching a condition, optionally
 * capped by a row limit, extended by a raw extra clause, or cut to one page ordered by EndorseNo;
 * getData loads every row of one endorsement number. getLastUpdate returns the first row of a
 * policy ordered by validdate descending and leaves the list alone. save inserts each listed row,
 * update rewrites each one, and cancel deletes an endorsement's rows. Methods without a DbPool
 * open one from DDCCDATASOURCE and close it, and save and cancel also run in a single transaction.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.database.PagedStatementFactory;
import com.sylarix.utility.error.UserException;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * <p>描述:保单首表操作类</p>
 */
public class BLPrpPhead {

  /**
   * Backing list addressed by index through getArr and setArr(int, ...); every query swaps in a
   * new Vector rather than clearing this one.
   */
  private Vector schemas = new Vector();

  public BLPrpPhead() {
  }

  /**
   * 初始化保单首表数组
   * @throws Exception
   */
  public void initArr() throws Exception {
    schemas = new Vector();

  }

  /**
   * 将保单首表加入数组中
   *
   * @param iPrpPheadSchema PrpPheadSchema
   * @throws Exception
   */
  public void setArr(PrpPheadSchema iPrpPheadSchema) throws Exception {
        try {
             // Appends at the end, unlike setArr(int, ...), which overwrites an existing slot.
             schemas.add(iPrpPheadSchema);
        } catch (Exception ex) {
            throw ex;
        }

    }

/**
 * 返回保单首表数组中某一元素
 * @param index int
 * @return PrpPheadSchema
 */
    public PrpPheadSchema getArr(int index) throws Exception {
        PrpPheadSchema prpPheadSchema = null;
        try {
            // An index outside 0..getSize()-1 makes Vector.get throw
            // ArrayIndexOutOfBoundsException, which is rethrown unchanged.
            prpPheadSchema = (PrpPheadSchema)schemas.get(index);
             return prpPheadSchema;
        } catch (Exception ex) {
            throw ex;
        }

    }

    /**
     * 将保单首表数组中某一元素移除
     * @param index int
     */
    public void remove(int index) throws Exception {
         try {
             // Later elements shift down one place to fill the gap.
             schemas.remove(index);
         } catch (Exception ex) {
             throw ex;
         }

    }

    /**
     * 取得保单首表数组大小
     * @return int
     */
    public int getSize() throws Exception  {
          return schemas.size();
    }

    /**
     * 配置文件配置的最大查询记录数。
     *
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException, Exception {
        // QUERY_LIMIT_COUNT comes from SysConfig and is trimmed; a non-numeric value makes
        // parseInt throw NumberFormatException before any query runs.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 执行查询保单首表操作
     *
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
          String strSqlStatement = "";
        DBPrpPhead dbPrpPhead = new DBPrpPhead();

        // The count is checked before the list is reset, so exceeding the limit keeps the old
        // contents; a limit of 0 or below skips the count.
        if ( (iLimitCount > 0) && (dbPrpPhead.getCount(iWherePart) > iLimitCount)) {
            throw new UserException( -98, -1003, "BLPrpPhead.query");
        }

        initArr();
          // iWherePart is inserted verbatim after WHERE, so the caller supplies a complete,
          // already quoted SQL condition.
          strSqlStatement = " SELECT * FROM PrpPhead WHERE " + iWherePart;
         schemas = dbPrpPhead.findByConditions(strSqlStatement);

    }
/**
 * 根据保单号在PrpPhead中找validdate最大的数据
 * @param policyNo String 保单号
 * @return PrpPheadSchema
 * @throws Exception
 */
    public PrpPheadSchema getLastUpdate(String policyNo) throws Exception {
        PrpPheadSchema prpPheadSchema = null;
        DBPrpPhead dbPrpPhead = new DBPrpPhead();
        // Quotes in policyNo are doubled, e.g. P'1 becomes 'P''1'; rows come back ordered by
        // validdate, newest first.
        String strSql = "Select ph.* From prpphead ph Where ph.policyno='"+
                (policyNo == null ? null : policyNo.replace("'", "''")) +  "' Order By ph.validdate Desc ";

        Collection collection = null;
        // Runs without a caller pool and does not touch the schemas list.
        collection = dbPrpPhead.findByConditions(strSql);
        Iterator iterator = collection.iterator();
            // Returns only the first element the iterator yields, or null when the policy has no
            // rows.
            if (collection.size() > 0) {
                prpPheadSchema = (PrpPheadSchema) iterator.next();
            }
        return prpPheadSchema;
       }
    /**
     * 执行查询保单首表操作
     * @param dbpool DbPool
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
          // Uses the configured QUERY_LIMIT_COUNT, parsed as in query(String).
          query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    /**
     * 执行查询保单首表操作sql查询出来
     * @param iWherePart String 查询条件
     * @param iOthWherePart String 附加条件
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart, String iOthWherePart ) throws UserException, Exception {
        // Opens its own pool and closes it in finally whether or not the query throws; no
        // transaction is started.
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            query(dbpool, iWherePart, iOthWherePart);
        }
        catch (Exception ex) {
            throw ex;
        }
        finally {
            dbpool.close();
        }
    }
    public void query(DbPool dbpool, String iWherePart, String iOthWherePart) throws UserException, Exception {
          String strSqlStatement = "";
        DBPrpPhead dbPrpPhead = new DBPrpPhead();


        initArr();
          // The two parts are joined with no separator and no row-limit check, so iOthWherePart
          // must begin with its own space, e.g. " ORDER BY EndorseNo".
          strSqlStatement = " SELECT * FROM PrpPhead WHERE " + iWherePart+iOthWherePart;

        schemas = dbPrpPhead.findByConditions(dbpool, strSqlStatement);




    }
    /**
     * 执行查询保单首表操作sql查询出来
     * @param iWherePart String 查询条件
     * @param intPageNum int 页码
     * @param intPageCount int 每页记录数
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {
        // Opens its own pool for the paged read and closes it in finally, with no transaction.
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            query(dbpool, iWherePart, intPageNum, intPageCount);
        }
        catch (Exception ex) {
            throw ex;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 执行查询保单首表操作
     * @param dbpool DbPool
     * @param iWherePart String
     * @param iLimitCount int
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
          String strSqlStatement = "";
         DBPrpPhead dbPrpPhead = new DBPrpPhead();

        // The count goes through getCount with only the condition, not the given dbpool; on too
        // many rows the old list stays, and a limit of 0 skips the check.
        if ( (iLimitCount > 0) && (dbPrpPhead.getCount(iWherePart) > iLimitCount)) {
            throw new UserException( -98, -1003, "BLPrpPhead.query");
        }

        initArr();
         strSqlStatement = " SELECT * FROM PrpPhead WHERE " + iWherePart;

        schemas = dbPrpPhead.findByConditions(dbpool, strSqlStatement);


    }

    /**
     * 执行查询保单首表操作sql查询出来
     * @param dbpool DbPool
     * @param iWherePart String 查询条件
     * @param intPageNum int 页码
     * @param intPageCount int 每页记录数
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart, int intPageNum, int intPageCount)
        throws UserException, Exception {
        String strSqlStatement = "";
        int intStartNum = 0;
        int intEndNum = 0;

        // Page bounds come from a page number that starts at 1: page 3 with 20 rows per page gives
        // intStartNum 40 and intEndNum 60, and page 1 gives 0 and 20. Both bounds are handed to
        // PagedStatementFactory together with EndorseNo as the ordering column.
        intStartNum = (intPageNum - 1) * intPageCount;
        intEndNum = intPageNum * intPageCount;

        DBPrpPhead dbPrpPhead = new DBPrpPhead();

        // No row-limit check is made on the paged query.
        initArr();

        strSqlStatement = "Select PrpPhead.* From PrpPhead Where " + iWherePart;
        strSqlStatement = PagedStatementFactory.getInstance().getPagedStatementWithOrderBy(strSqlStatement,
            intStartNum, intEndNum, "EndorseNo");

        schemas = dbPrpPhead.findByConditions(dbpool, strSqlStatement);

    }


  /**
   * 执行保存保单首表操作
   * @param dbpool DbPool
   * @throws Exception
   */
  public void save(DbPool dbpool) throws Exception {
    DBPrpPhead dbPrpPhead = new DBPrpPhead();
    int i = 0;

    // Inserts rows in list order, reusing one DBPrpPhead by resetting its schema each time; the
    // caller owns dbpool and any transaction on it.
    for (i = 0; i < schemas.size(); i++) {
      dbPrpPhead.setSchema((PrpPheadSchema) schemas.get(i));
      dbPrpPhead.insert(dbpool);
    }

  }

  /**
   * 执行保存保单首表操作
   *
   * @throws Exception
   */
  public void save() throws Exception {
    // Inserts every row in one transaction: any failure rolls back, the exception is rethrown, and
    // the pool is always closed.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try{
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    } catch(Exception ex){
      dbpool.rollbackTransaction();
      throw ex;
    } finally{
      dbpool.close();
    }
  }
/**
 * Replaces the element at icurr without changing the size; an index outside 0..getSize()-1 makes
 * Vector.set throw ArrayIndexOutOfBoundsException, rethrown as is.
 */
public void setArr(int icurr,PrpPheadSchema iprpPheadSchema) throws Exception {
    try {
        schemas.set(icurr, iprpPheadSchema);
    }
    catch (Exception ex) {
        throw ex;
    }

}
/**
 * 执行更新保单首表操作
 * @param dbpool DbPool
 * @throws Exception
 */
public void update(DbPool dbpool) throws Exception {
  DBPrpPhead dbPrpPhead = new DBPrpPhead();
  int i = 0;

  // Issues one DBPrpPhead.update per listed row through the caller's pool, in list order;
  // committing is left to the pool's owner, and there is no overload that opens its own pool.
  for (i = 0; i < schemas.size(); i++) {
    dbPrpPhead.setSchema((PrpPheadSchema) schemas.get(i));
    dbPrpPhead.update(dbpool);
  }
}

/**
 * 执行数据删除操作
 *
 * @param dbpool dbpool DbPool
 * @param iEndorseNo iEndorseNo String
 * @throws Exception
 */
public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
  String strSqlStatement = "";
  // Inner quotes are doubled; a null number is concatenated as the text null, giving EndorseNo=
  // 'null'.
  strSqlStatement = " DELETE FROM PrpPhead WHERE EndorseNo= '" + (iEndorseNo == null ? null : iEndorseNo.replace("'", "''")) + "'";

  dbpool.delete(strSqlStatement);
}

/**
 * 执行数据删除操作
 *
 * @param iEndorseNo String
 * @throws Exception
 */
public void cancel(String iEndorseNo) throws Exception {
  // Runs the delete in its own transaction: roll back and rethrow on failure, and always close the
  // pool.
  DbPool dbpool = new DbPool();
  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

  try{
    dbpool.beginTransaction();
    cancel(dbpool, iEndorseNo);
    dbpool.commitTransaction();
  } catch(Exception ex){
    dbpool.rollbackTransaction();
    throw ex;
  } finally{
    dbpool.close();
  }
}
    /**
     * 执行数据获取操作
     * @param iEndorseNo String
     *
     */
    public void getData(String iEndorseNo) throws Exception {
        // Reads without a transaction; the finally block closes the pool even when the query
        // throws.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool,iEndorseNo);
        } finally {
            dbpool.close();
        }
    }

    /**
     * 执行数据获取操作
     * @param dbpool dbpool DbPool
     * @param iEndorseNo iEndorseNo String
     *
     */
    public void getData(DbPool dbpool,String iEndorseNo) throws Exception {
        String strWherePart = "";

        strWherePart = "EndorseNo= '" + (iEndorseNo == null ? null : iEndorseNo.replace("'", "''")) + "'";

        // A limit of 0 skips the count check, so all rows of the endorsement are loaded.
        query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args) {
    }
}
