/*
 * Manages a list of PrpGJfeild row objects in memory and syncs it with the PrpGJfeild table via
 * DBPrpGJfeild. setArr appends rows one by one, while query and getData load matching rows and
 * replace the whole list with the result. save inserts the held rows in order, and search scans
 * them by FeildNo. Overloads given a DbPool work on the caller's connection and transaction. The
 * overloads without one open DDCCDATASOURCE themselves and close it before returning. cancel
 * deletes table rows by endorsement number and leaves the list as it is.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJfeild;
import com.sylarix.prpall.schema.PrpGJfeildSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <b><u>BLPrpGJfeild.java</u></b><br>
 * DESCRIPTION: PrpGJfeild 表操作类
 */
public class BLPrpGJfeild {

  /**
   * State read and written by all methods; query, getData and initArr replace the reference, so
   * rows added with setArr before a query are discarded.
   */
  private Vector schemas = new Vector();
  
  public BLPrpGJfeild() {
    }  
  
  public void initArr() throws Exception {
      // Resets to an empty list by assigning a new Vector.
      schemas = new Vector();
  }

  public void setArr(PrpGJfeildSchema iPrpGJfeildSchema)
          throws Exception {
      try {
          // Appends without checking duplicates; save inserts every entry, and search returns the
          // last of duplicate FeildNos.
          schemas.add(iPrpGJfeildSchema);
      } catch (Exception e) {
          throw e;
      }
  }

  public PrpGJfeildSchema getArr(int index) throws Exception {
      PrpGJfeildSchema prpGJfeildSchema = null;
      try {
          // Index outside 0..size-1 throws ArrayIndexOutOfBoundsException from Vector; a stored
          // object of another type throws ClassCastException at the cast.
          prpGJfeildSchema = (PrpGJfeildSchema) schemas.get(index);
      } catch (Exception e) {
          throw e;
      }
      return prpGJfeildSchema;
  }

  public void remove(int index) throws Exception {
      try {
          // Later rows move down one index, so an index from search or an earlier loop may now
          // name a different row.
          schemas.remove(index);
      } catch (Exception e) {
          throw e;
      }
  }

  public int getSize() throws Exception {
      return schemas.size();
  }

  /**
   * 功能：根据传入WHEREPART 来查询目标表中的相关记录。
   *
   * @param iWherePart
   *            String：WHERE子句
   * @throws UserException
   *             结果集记录过多时抛出该异常由调用者处理
   * @throws Exception
   *             所有异常由调用者处理
   */
  public void query(String iWherePart) throws UserException, Exception {
      // The cap is parsed from the trimmed QUERY_LIMIT_COUNT setting; a non-numeric value throws
      // NumberFormatException before any query runs.
      query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 功能：根据传入WHEREPART 来查询目标表中的相关记录。
   *
   * @param iWherePart
   *            String：WHERE子句
   * @param iLimitCount
   *            int:可以接受的结果集记录最大数量，如果大于该值则抛出异常
   * @throws UserException
   *             结果集记录过多时抛出该异常由调用者处理
   * @throws Exception
   *             所有异常由调用者处理
   */
  public void query(String iWherePart, int iLimitCount) throws UserException,
          Exception {
      String strSqlStatement = "";
      DBPrpGJfeild dbPrpGJfeild = new DBPrpGJfeild();

      // A cap of zero or below skips the count query; getData relies on this for unlimited loads.
      if (iLimitCount > 0) {
          // Only a count strictly over the cap fails: cap 100 accepts 100 rows and rejects 101
          // with UserException.
          if (dbPrpGJfeild.getCount(iWherePart) > iLimitCount) {
              throw new UserException(-98, -1003, "BLPrpGJfeild.query");
          }
      }

      // Runs after the check, so a rejected query leaves the existing list untouched.
      initArr();

      // iWherePart is appended as is after WHERE and must be a full condition without the keyword.
      strSqlStatement = " SELECT * FROM PrpGJfeild WHERE " + iWherePart;
      schemas = dbPrpGJfeild.findByConditions(strSqlStatement);
  }

  /**
   * 功能：根据传入WHEREPART 来查询目标表中的相关记录，使用外部传入的dbpool。
   * @param iWherePart
   *            String：WHERE子句
   * @throws UserException
   *             结果集记录过多时抛出该异常由调用者处理
   * @throws Exception
   *             所有异常由调用者处理
   */
  public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
      query(dbpool,iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 功能：根据传入WHEREPART 来查询目标表中的相关记录，使用外部传入的dbpool。
   * @param iWherePart
   *            String：WHERE子句
   * @param iLimitCount
   *            int:可以接受的结果集记录最大数量，如果大于该值则抛出异常
   * @throws UserException
   *             结果集记录过多时抛出该异常由调用者处理
   * @throws Exception
   *             所有异常由调用者处理
   */
  public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException,
          Exception {
      String strSqlStatement = "";
      DBPrpGJfeild dbPrpGJfeild = new DBPrpGJfeild();

      if (iLimitCount > 0) {
          if (dbPrpGJfeild.getCount(iWherePart) > iLimitCount) {
              throw new UserException(-98, -1003, "BLPrpGJfeild.query");
          }
      }

      initArr();

      strSqlStatement = " SELECT * FROM PrpGJfeild WHERE " + iWherePart;
      // The select uses the passed pool; the count check above calls getCount without it.
      schemas = dbPrpGJfeild.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * 功能：把集合中的记录插入目标表。
   *
   * @param dbpool
   *            DbPool：数据库连接
   * @throws Exception
   *             所有异常由调用者处理
   */
  public void save(DbPool dbpool) throws Exception {
      DBPrpGJfeild dbPrpGJfeild = new DBPrpGJfeild();
      int i = 0;
      // One DBPrpGJfeild is reused, with setSchema loading each row before its insert. An empty
      // list inserts nothing, and an exception ends the loop after the earlier inserts were
      // issued.
      for (i = 0; i < schemas.size(); i++) {
          dbPrpGJfeild.setSchema((PrpGJfeildSchema) schemas.get(i));
          dbPrpGJfeild.insert(dbpool);
      }
  }

  public void save() throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
      try {
          // All inserts share one transaction: they commit together, or any exception rolls them
          // back and is rethrown.
          dbpool.beginTransaction();
          save(dbpool);
          dbpool.commitTransaction();
      } catch (Exception e) {
          dbpool.rollbackTransaction();
          throw e;
      } finally {
          // Releases the connection on every exit, including a failing commit or rollback.
          dbpool.close();
      }

  }
  /**
   * 功能：按批单号删除目标表中的记录
   *
   * @throws Exception
   *             所有异常由调用者处理
   */
  public void cancel(DbPool dbpool,String endorseNo) throws Exception {
      // Example: endorseNo P'2 produces endorseNo= 'P''2'. A null endorseNo becomes the text null
      // through String.valueOf and does not throw.
      String strSqlStatement = "";
      // 单引号转义，防止SQL注入
      strSqlStatement = " DELETE FROM PrpGJfeild WHERE endorseNo= '" + String.valueOf(endorseNo).replace("'", "''") + "'";
      // Deletes all matching rows on the caller's connection with no commit; the held list keeps
      // its rows.
      dbpool.delete(strSqlStatement);
  }
  /**
   * 功能：按批单号删除目标表中的记录，在独立事务中执行
   *
   * @throws Exception
   *             所有异常由调用者处理
   */
  public void cancel(String endorseNo) throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
      try {
          // The delete gets a transaction of its own, committed or rolled back here.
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
    /**
     * 功能：按批单号查询目标表中的记录
     *
     * @throws Exception
     *             所有异常由调用者处理
     */
    public void getData(String endorseNo) throws Exception {
        // Reads only, so no transaction is begun; finally still closes the pool if the query
        // throws.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool, endorseNo);
        } finally {
            dbpool.close();
        }
    }
    /**
     * 功能：按批单号查询目标表中的记录，不限制结果集数量
     *
     * @throws Exception
     *             所有异常由调用者处理
     */
    public void getData(DbPool dbpool, String endorseNo) throws Exception {
        String strWherePart = "";
        // 单引号转义，防止SQL注入
        strWherePart = "endorseNo= '" + String.valueOf(endorseNo).replace("'", "''") + "'";
        // Cap 0 bypasses the count check, so all rows for the endorsement are loaded and replace
        // the list.
        query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args){
    }
    /**
     * 功能：按FeildNo大小写敏感地查找，若找到则返回最后一个匹配的下标，未找到则返回-1
     * @param iFeildNo 要查找的FeildNo
     * @return 匹配记录的下标，未找到为-1
     * @throws Exception
     */
    public int search(String iFeildNo) throws Exception  {
      // Holds the most recent match while the loop runs.
      int icurr = 0;
      // Records whether any row matched. icurr cannot tell this alone, because a match at index 0
      // leaves it equal to its starting value 0.
      int iFindFlag = 0;
      // The loop never stops early: if rows 1 and 4 match, icurr is 1 and then 4, and 4 is
      // returned.
      for (int i=0; i< schemas.size(); i++) {
          // Only the stored FeildNo is trimmed. A stored value "A1 " matches "A1", but an argument
          // " A1" matches nothing, and a null argument makes equals false, so the result is -1.
          if (getArr(i).getFeildNo().trim().equals(iFeildNo)) {
            icurr = i;
            iFindFlag = 1;
          }
      }
      if (iFindFlag == 0) {
          icurr = -1;
      }
      return icurr;
    }
}
