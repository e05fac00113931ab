/*
 * Keeps PrpGJguaranty row objects in an in-memory list and moves them between that list and the
 * PrpGJguaranty table using DBPrpGJguaranty. Rows are appended with setArr, or loaded by query and
 * getData, which replace the list with the result Vector. save then inserts each held row in
 * order. Overloads that receive a DbPool act on the caller's connection and leave the transaction
 * to the caller. The others open DDCCDATASOURCE, handle their own transaction when writing, and
 * close the pool in finally. cancel deletes table rows by endorsement number and does not change
 * the list.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJguaranty;
import com.sylarix.prpall.schema.PrpGJguarantySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <b><u>BLPrpGJguaranty.java</u></b><br>
 * DESCRIPTION: PrpGJguaranty 表操作类
 */
public class BLPrpGJguaranty {

  /**
   * Shared by all methods; query, getData and initArr assign a new Vector here, so rows appended
   * by setArr before a query do not survive it.
   */
  private Vector schemas = new Vector();
  
  public BLPrpGJguaranty() {
    }  
  
  public void initArr() throws Exception {
      // Empties the held rows by replacing the Vector.
      schemas = new Vector();
  }

  public void setArr(PrpGJguarantySchema iPrpGJguarantySchema)
          throws Exception {
      try {
          // Adds at the end; repeated objects are kept, and save inserts each one.
          schemas.add(iPrpGJguarantySchema);
      } catch (Exception e) {
          throw e;
      }
  }

  public PrpGJguarantySchema getArr(int index) throws Exception {
      PrpGJguarantySchema prpGJguarantySchema = null;
      try {
          // Vector throws ArrayIndexOutOfBoundsException outside 0..size-1; a
          // non-PrpGJguarantySchema entry throws ClassCastException at the cast.
          prpGJguarantySchema = (PrpGJguarantySchema) schemas.get(index);
      } catch (Exception e) {
          throw e;
      }
      return prpGJguarantySchema;
  }

  public void remove(int index) throws Exception {
      try {
          // Rows after index shift down by one, so indexes held from before now refer to other
          // rows.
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
      // The cap is read from QUERY_LIMIT_COUNT and trimmed; parseInt throws NumberFormatException
      // for a non-numeric value before any database work.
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
      DBPrpGJguaranty dbPrpGJguaranty = new DBPrpGJguaranty();

      // A cap of zero or below skips counting altogether, which getData relies on to load without
      // a limit.
      if (iLimitCount > 0) {
          // Exceeding means strictly greater: with cap 300, 300 rows load and 301 throw
          // UserException.
          if (dbPrpGJguaranty.getCount(iWherePart) > iLimitCount) {
              throw new UserException(-98, -1003, "BLPrpGJguaranty.query");
          }
      }

      // Cleared only after the check passes, so an over-limit query keeps the prior list.
      initArr();

      // iWherePart follows WHERE unchanged and must be a complete condition without the keyword.
      strSqlStatement = " SELECT * FROM PrpGJguaranty WHERE " + iWherePart;
      schemas = dbPrpGJguaranty.findByConditions(strSqlStatement);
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
      DBPrpGJguaranty dbPrpGJguaranty = new DBPrpGJguaranty();

      if (iLimitCount > 0) {
          if (dbPrpGJguaranty.getCount(iWherePart) > iLimitCount) {
              throw new UserException(-98, -1003, "BLPrpGJguaranty.query");
          }
      }

      initArr();

      strSqlStatement = " SELECT * FROM PrpGJguaranty WHERE " + iWherePart;
      // The select runs on the passed pool; the count check above calls getCount without it.
      schemas = dbPrpGJguaranty.findByConditions(dbpool, strSqlStatement);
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
      DBPrpGJguaranty dbPrpGJguaranty = new DBPrpGJguaranty();
      int i = 0;
      // The single DBPrpGJguaranty instance receives each row through setSchema, then inserts it,
      // in list order. An empty list writes nothing, and an exception ends the loop after earlier
      // inserts were issued.
      for (i = 0; i < schemas.size(); i++) {
          dbPrpGJguaranty.setSchema((PrpGJguarantySchema) schemas.get(i));
          dbPrpGJguaranty.insert(dbpool);
      }
  }

  public void save() throws Exception {
      DbPool dbpool = new DbPool();
      // Opens a connection from the configured DDCCDATASOURCE data source.
      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
      try {
          // The inserts form one transaction: they commit together, or any exception rolls them
          // back and is rethrown.
          dbpool.beginTransaction();
          save(dbpool);
          dbpool.commitTransaction();
      } catch (Exception e) {
          dbpool.rollbackTransaction();
          throw e;
      } finally {
          // Closes the connection whatever happens, even if commit or rollback throws.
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
      // Example: endorseNo G'7 gives endorseNo= 'G''7'. A null endorseNo becomes the text null
      // through String.valueOf, so null raises no exception here.
      String strSqlStatement = "";
      // 单引号转义，防止SQL注入
      strSqlStatement = " DELETE FROM PrpGJguaranty WHERE endorseNo= '" + String.valueOf(endorseNo).replace("'", "''") + "'";
      // Deletes all matching rows on the caller's connection without committing, leaving the held
      // list as it was.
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
          // The delete runs in its own transaction: committed on success, rolled back and rethrown
          // on failure.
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
        // Only reads, so no transaction is begun; finally closes the pool even when the query
        // fails.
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
        // Cap 0 disables the count check, so all rows with this endorsement number replace the
        // held list.
        query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args){
    }
}
