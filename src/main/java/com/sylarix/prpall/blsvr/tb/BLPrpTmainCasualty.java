/*
 * Holds PrpTmainCasualty records in a list and transfers them to and from the PrpTmainCasualty
 * table through DBPrpTmainCasualty, reading settings from SysConst. A caller adds records with
 * setArr and stores them with save, or loads them with query or getData and reads them through
 * getSize and getArr. Each database operation accepts either a DbPool the caller opened, in which
 * case transactions stay with the caller, or none, in which case it opens a pool on DDCCDATASOURCE
 * and closes it in a finally block. Loading replaces the list rather than adding to it.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTmainCasualty;
import com.sylarix.prpall.schema.PrpTmainCasualtySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTmainCasualty {
    /**
     * Elements are cast to PrpTmainCasualtySchema in getArr, so any other type added here fails
     * there with ClassCastException.
     */
    private Vector schemas = new Vector();

    public BLPrpTmainCasualty() {
    }

    //数据集初始化
    public void initArr() throws Exception {
        // Discards all current records by installing a new empty list.
        schemas = new Vector();
    }

    //增加一条记录
    public void setArr(PrpTmainCasualtySchema iPrpTmainCasualtySchema) throws Exception{
        try {
            schemas.add(iPrpTmainCasualtySchema);
        }
        catch (Exception e) {
            throw e;
        }
    }

    //得到一条记录
    public PrpTmainCasualtySchema getArr(int index) throws Exception{
        PrpTmainCasualtySchema prpTmainCasualtySchema = null;
        try {
            // Valid indexes are 0 to getSize() minus 1; Vector.get throws
            // ArrayIndexOutOfBoundsException for any other index, and it is rethrown unchanged.
            prpTmainCasualtySchema = (PrpTmainCasualtySchema)schemas.get(index);
        }
        catch (Exception e) {
            throw e;
        }
        return prpTmainCasualtySchema;
    }

    //删除一条记录
    public void remove(int index) throws Exception{
        try {
            // Following records move down one place; removing index 0 from two records leaves the
            // former index 1 at index 0.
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
     * 参数：iWherePart 查询条件
     */
    public void query(String iWherePart) throws UserException,Exception{
        // The trimmed QUERY_LIMIT_COUNT becomes the cap; a non-integer value throws
        // NumberFormatException before querying.
        query(iWherePart,Integer.parseInt(SysConst.getProperty(
            "QUERY_LIMIT_COUNT").trim()));
    }

    /**
   * 查询操作
   * 参数：
   * iLimitCount   > 0 进行最大条数判断
   *               = 0 不进行最大条数判断
   */

    public void query(String iWherePart, int iLimitCount) throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpTmainCasualty dbPrpTmainCasualty = new DBPrpTmainCasualty();
        // The cap is checked before the reset, so an exceeded cap leaves the earlier records in
        // place. With a cap of 50, a count of 51 throws UserException and 50 goes through. A cap
        // of 0 or below skips the count.
        if (iLimitCount > 0 &&
            dbPrpTmainCasualty.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException( -98, -1003, "BLPrpTmainCasualty.query");
        }
        // After the reset, an exception in findByConditions leaves the list empty.
        initArr();
        // The condition is appended as is after WHERE and must be a complete predicate such as
        // ProposalNo = 'X'.
        strSqlStatement = " SELECT * FROM PrpTmainCasualty WHERE " +iWherePart;
        this.schemas = dbPrpTmainCasualty.findByConditions(strSqlStatement);
    }

    /**
   * 查询操作
   * 参数：
   * dbpool  数据库连接
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws
        UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
            "QUERY_LIMIT_COUNT").trim()));
    }

    /**
   * 查询操作
   * 参数：
   * dbPool        数据库连接
   * iWherePart    查询条件
   * iLimitCount   > 0 进行最大条数判断
   *               = 0 不进行最大条数判断
   * @param dbpool DbPool
   * @param iWherePart String
   * @param iLimitCount int
   * @throws UserException
   * @throws Exception
   */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
        UserException, Exception {
        String strSqlStatement = "";
        DBPrpTmainCasualty dbPrpTmainCasualty = new DBPrpTmainCasualty();
        // getCount is given only the condition, not the pool, so the count runs apart from the
        // pool used for the fetch below.
        if (iLimitCount > 0 &&
            dbPrpTmainCasualty.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException( -98, -1003, "BLPrpTmainCasualty.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpTmainCasualty WHERE " +iWherePart;
        this.schemas = dbPrpTmainCasualty.findByConditions(dbpool ,strSqlStatement);
    }

    /**
   * 保存操作
   * 参数：
   * dbpool  数据库连接
     * @param dbpool DbPool
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception{
        // One DB object takes each record in list order through setSchema, then inserts it; an
        // empty list does nothing. The caller's pool handles commit or rollback.
        DBPrpTmainCasualty dbPrpTmainCasualty = new DBPrpTmainCasualty();
        int i = 0;
        for(i=0;i<this.schemas.size();i++){
            dbPrpTmainCasualty.setSchema((PrpTmainCasualtySchema)this.schemas.get(i));
            dbPrpTmainCasualty.insert(dbpool);
        }
    }

    /**
   * 保存操作
   * @throws Exception
   */
    public void save() throws Exception{
        DbPool dbpool = new DbPool();
        // The open happens before the try, so if it fails, neither rollback nor close runs.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception ex) {
            // Reverses all inserts from this call, rethrows the exception, and relies on the
            // finally block to close the pool.
            dbpool.rollbackTransaction();
            throw ex;
      }
      finally {
            dbpool.close();
        }
    }

  /**
   * 根据表索引删除方法
   * 参数：
   * dbpool  数据库连接
     * @param dbpool DbPool
     * @param iProposalNo String
   * @throws Exception
   */
  public void cancel(DbPool dbpool, String iProposalNo) throws Exception{
      String strSqlStatement = "";
      // 转义单引号，防止拼接SQL被注入
      strSqlStatement = " DELETE FROM PrpTmainCasualty WHERE ProposalNo= '"+String.valueOf(iProposalNo).replace("'", "''")+"'";
      dbpool.delete(strSqlStatement);
  }

  /**
   * 删除记录
     * @param iProposalNo String
     * @throws Exception
     */
   public void cancel(String iProposalNo) throws Exception{
       // Runs the delete in a transaction of its own: it is committed on success, rolled back and
       // rethrown on error, and the pool is always closed.
       DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.cancel(dbpool,iProposalNo);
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
        // This only reads, so no transaction is begun; the pool is closed even if the lookup
        // throws.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            this.getData(dbpool,iProposalNo);
        }
        finally {
            dbpool.close();
        }
    }

    /**
   * 根据业务号码获取数据
   * 参数：
   * dbpool  数据库连接
     * @param dbpool DbPool
     * @param iProposalNo String
     * @throws Exception
   */
    public void getData(DbPool dbpool, String iProposalNo) throws Exception{
	  DBPrpTmainCasualty dbPrpTmainCasualty = new DBPrpTmainCasualty();
	  // Replaces the list with the result of findByProposalNo; the query row cap does not apply
	  // here.
	  schemas = dbPrpTmainCasualty.findByProposalNo(dbpool,iProposalNo);
    }

    public static void main(String[] args) {
    }
}
