/*
 * Keeps a list of PrpTmainCargo records in memory and exchanges it with the PrpTmainCargo table
 * through DBPrpTmainCargo. The list is built with setArr and written by save, or loaded by query
 * or getData and then read with getSize and getArr. Every database method has one form that takes
 * a caller's DbPool and leaves transactions to the caller, and one that opens a pool on
 * DDCCDATASOURCE and closes it in a finally block. Loading methods replace the list rather than
 * appending to it.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTmainCargo;
import com.sylarix.prpall.schema.PrpTmainCargoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTmainCargo {
    /**
     * Records stay in the order added; getArr casts each one to PrpTmainCargoSchema, so any other
     * type fails there with ClassCastException.
     */
    private Vector schemas = new Vector();

    public BLPrpTmainCargo() {
    }
 //数据集初始化
    public void initArr() throws Exception {
        // Replaces the list with a new empty one, dropping all records held so far.
        schemas = new Vector();
    }

    //增加一条记录
    public void setArr(PrpTmainCargoSchema iPrpTmainCargoSchema) throws Exception{
        try {
            schemas.add(iPrpTmainCargoSchema);
        }
        catch (Exception e) {
            throw e;
        }
    }

    //得到一条记录
    public PrpTmainCargoSchema getArr(int index) throws Exception{
        PrpTmainCargoSchema prpTmainCargoSchema = null;
        try {
            // Valid indexes run from 0 to getSize() minus 1; any other value makes Vector.get
            // throw ArrayIndexOutOfBoundsException, which passes through unchanged.
            prpTmainCargoSchema = (PrpTmainCargoSchema)schemas.get(index); 
        }
        catch (Exception e) {
            throw e;
        }
        return prpTmainCargoSchema;
    }

    //删除一条记录
    public void remove(int index) throws Exception{
        try {
            // Records after the index move down one place, so with records at 0, 1 and 2, removing
            // 0 puts the old record 1 at index 0.
            schemas.remove(index);
        }
        catch (Exception e) {
            throw e;
        }
    }

    //求集合大小
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 查询方法
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException,Exception{
        // QUERY_LIMIT_COUNT is trimmed and parsed as the cap; a non-numeric value throws
        // NumberFormatException before the table is touched.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty(
            "QUERY_LIMIT_COUNT").trim()));
    }

    /**
   * 查询操作
   * 参数： 
   * iLimitCount   > 0 进行最大条数判断
   *               = 0 不进行最大条数判断
   * 
     */

    public void query(String iWherePart,int iLimitCount) throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpTmainCargo dbPrpTmainCargo = new DBPrpTmainCargo();
        // The cap is checked before the list is reset, so an exceeded cap leaves the old records
        // intact. With a cap of 100, a count of 101 throws UserException and 100 continues. A cap
        // of 0 or less skips counting.
        if (iLimitCount > 0 &&
            dbPrpTmainCargo.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException( -98, -1003, "BLPrpTmainCargo.query");
        }
        // After this reset, an exception from findByConditions leaves the list empty.
        initArr();
        // The condition text is appended unchanged after WHERE and must be a full predicate, for
        // example ProposalNo = 'X'.
        strSqlStatement = " SELECT * FROM PrpTmainCargo WHERE "+iWherePart;
        schemas = dbPrpTmainCargo.findByConditions(strSqlStatement);
    }

    /**
   * 查询操作
     * @param dbpool DbPool
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */

    public void query(DbPool dbpool, String iWherePart) throws
        UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
            "QUERY_LIMIT_COUNT").trim()));
    }

    /**
   * 查询操作
   * 参数：
   * iLimitCount   > 0 进行最大条数判断
   *               = 0 不进行最大条数判断
   * @param iWherePart String
   * @param iLimitCount int
   * @throws UserException
   * @throws Exception
   */

  public void query(DbPool dbpool, String iWherePart,int iLimitCount) throws UserException,Exception{
      String strSqlStatement = "";
      DBPrpTmainCargo dbPrpTmainCargo = new DBPrpTmainCargo();
      // getCount receives only the condition, not the pool, so the count is taken apart from the
      // pool that the fetch below uses.
      if (iLimitCount > 0 &&
          dbPrpTmainCargo.getCount(iWherePart) > iLimitCount)
      {
          throw new UserException( -98, -1003, "BLPrpTmainCargo.query");
      }
      initArr();
      strSqlStatement = " SELECT * FROM PrpTmainCargo WHERE "+iWherePart;
      schemas = dbPrpTmainCargo.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * 保存方法
     * @param dbpool DbPool
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception{
        // A single DB object is reused for each record: setSchema then insert, in list order. An
        // empty list performs no insert. Commit and rollback belong to whoever owns the pool.
        DBPrpTmainCargo dbPrpTmainCargo = new DBPrpTmainCargo();
        int i = 0;
        for(i=0;i<schemas.size();i++){
            dbPrpTmainCargo.setSchema((PrpTmainCargoSchema)schemas.get(i));
            dbPrpTmainCargo.insert(dbpool);
        }
    }

    /**
     * 保存方法
     * @throws Exception
     */
    public void save() throws Exception{
        DbPool dbpool = new DbPool();
        // The open is outside the try, so if it fails there is no rollback and no close.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
    }
    catch (Exception ex) {
            // Undoes all inserts from this save and rethrows; the finally block closes the pool
            // whether or not this path ran.
            dbpool.rollbackTransaction();
            throw ex;
        }
        finally {
            dbpool.close();
        }
    }

  /**
   * 根据表索引删除方法
   * @param dbpool DbPool
   * @param iProposalNo String
   * @throws Exception
   */
   public void cancel(DbPool dbpool,String iProposalNo) throws Exception{
       String strSqlStatement = "";
       // 转义单引号，防止拼接SQL被注入
       strSqlStatement = " DELETE FROM PrpTmainCargo WHERE ProposalNo= '"+String.valueOf(iProposalNo).replace("'", "''")+"'";
       dbpool.delete(strSqlStatement);
   }

  /**
   * 删除记录
   * @param iProposalNo String
   * @throws Exception
   */
   public void cancel(String iProposalNo) throws Exception{
       // Gives the delete its own transaction: it is committed on success, rolled back and
       // rethrown on any exception, and the pool is closed in every case.
       DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool,iProposalNo);
            dbpool.commitTransaction();
        }
        catch (Exception ex) {
            dbpool.rollbackTransaction();
            throw ex;
        }
        finally {
            dbpool.close();
        }
   }

  /**
   * 根据业务号码获取数据
   * @param iProposalNo String
   * @throws Exception
   */
  public void getData(String iProposalNo) throws Exception{
      DbPool dbpool = new DbPool();
      // This only reads, so no transaction is begun; the finally block still closes the pool when
      // the fetch fails.
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
          getData(dbpool,iProposalNo);
      }
      finally {
          dbpool.close();
      }
  }

  /**
   * 根据业务号码获取数据
   * @param dbpool DbPool
   * @param iProposalNo String
   * @throws Exception
   */
  public void getData(DbPool dbpool,String iProposalNo) throws Exception{
        DBPrpTmainCargo dbPrpTmainCargo = new DBPrpTmainCargo();
        // The list becomes whatever findByProposalNo returns; no row cap is applied on this path.
        schemas = dbPrpTmainCargo.findByProposalNo(dbpool,iProposalNo);
  }

    public static void main(String[] args) {
    }
}
