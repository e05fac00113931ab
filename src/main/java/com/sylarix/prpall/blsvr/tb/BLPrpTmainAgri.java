/*
 * Holds an in-memory list of PrpTmainAgri records and moves it to and from the PrpTmainAgri table
 * through DBPrpTmainAgri. Callers either fill the list with setArr and write it with save, or fill
 * it from the table with query or getData and then read it with getSize and getArr. Each database
 * operation comes in two forms: one uses a DbPool the caller has opened, and one opens its own
 * pool on the DDCCDATASOURCE data source and closes it before returning. The list field is the
 * only state kept between calls, and each query or getData replaces it.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTmainAgri;
import com.sylarix.prpall.schema.PrpTmainAgriSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTmainAgri {
    /**
     * getArr casts every element to PrpTmainAgriSchema, so an element of another type makes getArr
     * throw ClassCastException.
     */
    private Vector schemas = new Vector();
    public BLPrpTmainAgri() {
    }

    //数据集初始化
    public void initArr() throws Exception {
        // Starts a new empty list, so every record added or loaded before is dropped.
        schemas = new Vector();
    }

    //增加一条记录
    public void setArr(PrpTmainAgriSchema iPrpTmainAgriSchema) throws Exception{
        try {
            schemas.add(iPrpTmainAgriSchema);
        }
        catch (Exception e) {
            throw e;
        }
    }

    //得到一条记录
    public PrpTmainAgriSchema getArr(int index) throws Exception{
        PrpTmainAgriSchema prpTmainAgriSchema = null;
        try {
            // The index must be from 0 to getSize() minus 1; otherwise Vector.get throws
            // ArrayIndexOutOfBoundsException, which is rethrown unchanged.
            prpTmainAgriSchema = (PrpTmainAgriSchema)schemas.get(index); 
        }
        catch (Exception e) {
            throw e;
        }
        return prpTmainAgriSchema;
    }

    //删除一条记录
    public void remove(int index) throws Exception{
        try {
            // Later records shift down by one: removing index 1 from three records moves the old
            // index 2 to index 1.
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
        // The row cap comes from QUERY_LIMIT_COUNT with spaces trimmed; a value that is not an
        // integer makes Integer.parseInt throw NumberFormatException before any query runs.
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
        DBPrpTmainAgri dbPrpTmainAgri = new DBPrpTmainAgri();
        // The count runs before the list is reset, so an exceeded cap keeps the previous records.
        // With a cap of 500, 501 matching rows throw UserException and exactly 500 pass. A cap of
        // 0 or below skips the count.
        if (iLimitCount > 0 &&
            dbPrpTmainAgri.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException( -98, -1003, "BLPrpTmainAgri.query");
        }
        // Because of this reset, a failure in findByConditions leaves the list empty rather than
        // holding the previous result.
        initArr();
        // iWherePart is appended as is after WHERE, so it must be a complete condition such as
        // ProposalNo = 'X'.
        strSqlStatement = " SELECT * FROM PrpTmainAgri WHERE "+iWherePart;
        schemas = dbPrpTmainAgri.findByConditions(strSqlStatement);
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
      DBPrpTmainAgri dbPrpTmainAgri = new DBPrpTmainAgri();
      // The cap rule matches the poolless form, but getCount is called without the given pool,
      // while the fetch below uses it.
      if (iLimitCount > 0 &&
          dbPrpTmainAgri.getCount(iWherePart) > iLimitCount)
      {
          throw new UserException( -98, -1003, "BLPrpTmainAgri.query");
      }
      initArr();
      strSqlStatement = " SELECT * FROM PrpTmainAgri WHERE "+iWherePart;
      schemas = dbPrpTmainAgri.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * 保存方法
     * @param dbpool DbPool
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception{
        // One DB object is reused: each record is loaded with setSchema and inserted in list
        // order, and an empty list inserts nothing. No transaction is begun or ended here, so the
        // caller's pool decides what happens to earlier inserts when a later one fails.
        DBPrpTmainAgri dbPrpTmainAgri = new DBPrpTmainAgri();
        int i = 0;
        for(i=0;i<schemas.size();i++){
            dbPrpTmainAgri.setSchema((PrpTmainAgriSchema)schemas.get(i));
            dbPrpTmainAgri.insert(dbpool);
        }
    }

    /**
     * 保存方法
     * @throws Exception
     */
    public void save() throws Exception{
        DbPool dbpool = new DbPool();
        // The pool is opened before the try, so a failed open skips both the rollback and the
        // close.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception ex) {
            // Undoes every insert made in this call, then rethrows the original exception. The
            // finally block closes the pool on both paths.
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
       strSqlStatement = " DELETE FROM PrpTmainAgri WHERE ProposalNo= '"+String.valueOf(iProposalNo).replace("'", "''")+"'";
       dbpool.delete(strSqlStatement);     
   }

  /**
   * 删除记录
   * @param iProposalNo String
   * @throws Exception
   */
   public void cancel(String iProposalNo) throws Exception{
       // Runs the delete in its own transaction: it is committed on success, rolled back and
       // rethrown on failure, and the pool is closed either way.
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
      // No transaction is begun because this only reads; the pool is still closed if the fetch
      // throws.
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
        DBPrpTmainAgri dbPrpTmainAgri = new DBPrpTmainAgri();
        // Replaces the list with whatever findByProposalNo returns, without the row cap that query
        // applies.
        schemas = dbPrpTmainAgri.findByProposalNo(dbpool,iProposalNo);
  }

    public static void main(String[] args) {
    }
}
