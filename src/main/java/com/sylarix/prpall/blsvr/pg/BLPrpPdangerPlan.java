package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpPdangerPlan;
import com.sylarix.prpall.schema.PrpPdangerPlanSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
	* 业务逻辑类 <br>
	* 表PrpPdangerPlan <br>
 */
public class BLPrpPdangerPlan {

  // 容器,用来存放所有操作的记录信息
  private Vector schemas = new Vector();

  /**
   * 初始化容器(Vector),没有参数
   * @throws Exception
   */
  public void initArr() throws Exception {
    schemas = new Vector();
  }

  /**
   *往容器(Vector)中添加不定个Schemas信息
   *@param iPrpPdangerPlanSchema  PrpPdangerPlanSchema类
   *@throws Exception
   */
  public void setArr(PrpPdangerPlanSchema iPrpPdangerPlanSchema)throws Exception {
    try {
      // Appends with no duplicate check, so adding the same record twice makes save insert it
      // twice.
      this.schemas.add(iPrpPdangerPlanSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   ** 从容器(Vector)中根据索引得到一个Schemas信息
   * @param index  容器的一个索引
   * @return PrpPdangerPlanSchema
   * @throws Exception
   */
  public PrpPdangerPlanSchema getArr(int index) throws Exception {
    PrpPdangerPlanSchema prpPdangerPlanSchema = null;
    try {
    	// Vector.get throws ArrayIndexOutOfBoundsException when the index is negative or not below
    	// getSize.
    	prpPdangerPlanSchema = (PrpPdangerPlanSchema) this.schemas.get(index);
      return prpPdangerPlanSchema;
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   *根据索引从容器中删除一条记录
   * @param index
   * @throws Exception
   */
  public void remove(int index) throws Exception {
    try {
      // Later records shift down one index, so removing several in a loop must go from the highest
      // index down.
      this.schemas.remove(index);
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   *返回容器大小
   * @return 容器大小
   * @throws Exception
   */
  public int getSize() throws Exception {
    return this.schemas.size();
  }


  /**
   * 根据条件查询PrpPdangerPlan信息，最大查询数取自配置QUERY_LIMIT_COUNT
   * @param iWherePart  PrpPdangerPlan类型来定义的一个where子句
   * @throws UserException
   * @throws Exception
   */
  public void query(String iWherePart) throws UserException, Exception {

    // A missing or non-numeric QUERY_LIMIT_COUNT fails here before any database access; a value of
    // zero or below turns the row limit off.
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));

  }

  /** 查询PrpPdangerPlan表中的所有数据
   * 根据条件查询PrpPdangerPlan信息，并将记录保存在此类的schemas容器中
   * @param iWherePart 条件
   * @param iLimitCount 最大查询数
   * @exception UserException 虚假异常，用来描述错误类型为记录个数超过限额
   * @exception Exception 真实异常，用来描述查询中出现的真实错误
   */
  public void query(String iWherePart, int iLimitCount) throws
      UserException, Exception {

    // The count is checked before the container is touched, so a rejected query keeps the previous
    // records. With a limit of 500, a count of 501 is rejected and a count of 500 is loaded.
    String strSqlStatement = "";
    //定义一个DBPrpPdangerPlan对象
    DBPrpPdangerPlan dbPrpPdangerPlan = new DBPrpPdangerPlan();
    //判断该where条件是否已经超过最大记录数
    if (iLimitCount > 0 && dbPrpPdangerPlan.getCount(iWherePart) > iLimitCount) {
      throw new UserException(-98, -1003 /*PrpPdangerPlan is too much rows*/
                              , "BLPrpPdangerPlan.query");

    }
    //初始化schemas
    this.initArr();

    strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpPdangerPlan WHERE ")

        .append(iWherePart).toString();

    // The container was cleared just before, so if this select throws, the caller is left with an
    // empty container rather than the old results.
    schemas = dbPrpPdangerPlan.findByConditions(strSqlStatement);

  }

  /** 查询PrpPdangerPlan表中的所有数据
   *根据条件查询PrpPdangerPlan信息，并将记录保存在此类的schemas容器中
   * @param dbpool
   *            数据库连接池
   * @param iWherePart
   *           条件
   *@exception UserException 虚假异常，用来描述错误类型为记录个数超过限额
   *@exception Exception 真实异常，用来描述查询中出现的真实错误
   */
  public void query(DbPool dbpool, String iWherePart) throws
      UserException, Exception {

    query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));

  }

  /**
   * 根据条件查询PrpPdangerPlan信息，并将记录保存在此类的schemas容器中
   * @param dbpool
   *            数据库连接池
   * @param iWherePart
   *            条件
   * @param iLimitCount
   *            最大查询数
   * @exception UserException 虚假异常，用来描述错误类型为记录个数超过限额
   * @exception Exception 真实异常，用来描述查询中出现的真实错误
   */
  public void query(DbPool dbpool, String iWherePart,int iLimitCount) throws
      UserException, Exception {

    String strSqlStatement = "";
    DBPrpPdangerPlan dbPrpPdangerPlan = new DBPrpPdangerPlan();

    // The count is taken without the given pool; only the select below uses it.
    if (iLimitCount > 0 && dbPrpPdangerPlan.getCount(iWherePart) > iLimitCount) {
        throw new UserException(-98, -1003 /*PrpPdangerPlan is too much rows*/
          , "BLPrpPdangerPlan.query");
    }
    this.initArr();

    strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpPdangerPlan WHERE ")

        .append(iWherePart).toString();

    schemas = dbPrpPdangerPlan.findByConditions(dbpool,strSqlStatement);

  }


  /**
   * 把一个schemas容器内的所有信息保存到表PrpPdangerPlan
   * @param dbpool
   *            数据库连接池
   * @exception Exception 真实异常，用来描述操作中出现的真实错误
   */
  public void save(DbPool dbpool) throws Exception {
    // Inserts run in container order through one reused DB object. No transaction is begun or
    // committed here, so the caller owns it. An empty container inserts nothing.
    DBPrpPdangerPlan dbPrpPdangerPlan = new DBPrpPdangerPlan();
    int i = 0;
    for(i = 0; i < schemas.size(); i++) {
    	dbPrpPdangerPlan.setSchema((PrpPdangerPlanSchema)schemas.get(i));
    	dbPrpPdangerPlan.insert(dbpool);
    }
  }

  /**
   *把一个schemas容器内的所有信息保存到表PrpPdangerPlan
   *@exception Exception 真实异常，用来描述操作中出现的真实错误
   */
  public void save() throws Exception {

    // Saves everything in one transaction on its own pool: if any insert fails, earlier inserts
    // are rolled back and the exception is rethrown. The pool is closed either way.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      dbpool.beginTransaction();
      this.save(dbpool);
      dbpool.commitTransaction();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  /** 根据批单号删除表PrpPdangerPlan中的记录
   * @param dbpool
   *            数据库连接池
   * @param iEndorseNo
   *            批单号
   * @exception Exception 真实异常，用来描述操作中出现的真实错误
   */
  public void cancel(DbPool dbpool,String iEndorseNo) throws Exception {

    String strSqlStatement = "";
    // Single quotes are doubled so the number stays inside the literal, e.g. AB'C becomes 'AB''C'.
    // A null number appends the text null, so it matches rows whose EndorseNo is that string.
    strSqlStatement = new StringBuilder().append(" DELETE FROM PrpPdangerPlan WHERE EndorseNo= '")
        .append(iEndorseNo == null ? null : iEndorseNo.replace("'", "''"))
        .append("'").toString();
    // Deletes every row with that number; an unmatched number deletes nothing.
    dbpool.delete(strSqlStatement);

  }

  /**
   * 根据批单号删除表PrpPdangerPlan中的记录
   * @param iEndorseNo
   *            批单号
   * @exception Exception 真实异常，用来描述操作中出现的真实错误
   */
  public void cancel(String iEndorseNo) throws Exception {

    // The delete is committed on its own or rolled back, and the pool is always closed.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.cancel(dbpool,iEndorseNo);
      dbpool.commitTransaction();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 根据批单号查询PrpPdangerPlan信息
   * <br> <b>算法描述：</b>
   * <br>创建一个连接池，初始化数据库连接池
   * <br> 查询表PrpPdangerPlan的信息放入schemas容器，并关闭连接池
   * @param iEndorseNo
   *            批单号
   * @exception Exception 真实异常，用来描述操作中出现的真实错误
   */
  public void getData(String iEndorseNo) throws Exception {
    DbPool dbpool = new DbPool();
    // Reads without a transaction, and unlike query no row limit applies.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    getData(dbpool, iEndorseNo);
    dbpool.close();
  }

  /**
   * 根据条件查询PrpPdangerPlan信息，并将记录保存在此类的schemas容器中
   * @param dbpool
   *               数据库连接池
   * @param iEndorseNo
   *               条件：这里是批单号
   * @exception Exception 真实异常，用来描述操作中出现的真实错误
   */
  public void getData(DbPool dbpool, String iEndorseNo) throws Exception {

    DBPrpPdangerPlan dbPrpPdangerPlan = new DBPrpPdangerPlan();
    // Replaces the container, discarding records added through setArr.
    schemas = dbPrpPdangerPlan.findByEndorseNo(dbpool, iEndorseNo);

  }

  public static void main(String[] args) {

  }
}
