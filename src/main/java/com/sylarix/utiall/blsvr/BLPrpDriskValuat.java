package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDriskValuat;
import com.sylarix.utiall.schema.PrpDriskValuatSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 *
 * <p>Title: DBPrpDriskValuat 业务逻辑</p>
 */
public class BLPrpDriskValuat
{
  /**
   * Rows loaded by query or added with setArr. save inserts exactly these rows, in this order.
   */
  private Vector schemas = new Vector();

  /**
   * 初始化数据集.
   * @throws Exception
   */
  public void initArr() throws Exception
  {
    try
    {
      this.schemas = new Vector();
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  /**
   * 加入数据集.
   * @param iPrpDRiskValuatSchema
   * @throws Exception
   */
  public void setArr(PrpDriskValuatSchema iPrpDRiskValuatSchema
      ) throws Exception
  {
    try
    {
      this.schemas.add(iPrpDRiskValuatSchema);
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  /**
   * 获得数据行信息.
   * @param index int 数据集中的位置(从0开始)
   * @throws Exception
   */
  public PrpDriskValuatSchema getArr(int index) throws Exception
  {
    PrpDriskValuatSchema prpDRiskValuatSchema = null;
    try
    {
      prpDRiskValuatSchema = (PrpDriskValuatSchema)this.schemas.get(index);
    }
    catch (Exception e)
    {
      throw e;
    }
    return prpDRiskValuatSchema;
  }

  /**
   * 删除数据集合中的某一个元素.
   * @param index int 数据集中的位置(从0开始)
   * @throws Exception
   */
  public void remove(int index) throws Exception
  {
    try
    {
      this.schemas.remove(index);
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  /**
  * 获取数据集数组的大小.
  * @throws Exception
  */
  public int getSize() throws Exception
  {
    return this.schemas.size();
  }

  /**
   * 查询数据
   * @param iWherePart 查询语句的where部分
   * @throws UserException
   * @throws Exception
   */
  public void query(String iWherePart) throws UserException, Exception
  {
    // QUERY_LIMIT_COUNT must hold an integer; any other value throws NumberFormatException here.
    query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 查询数据
   * @param iWherePart 查询语句的where部分
   * @param iLimitCount 限制查询结果的最大记录数
   * @throws UserException
   * @throws Exception
   */
  public void query(String iWherePart,int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement = "";
    DBPrpDriskValuat dbPrpDRiskValuat = new DBPrpDriskValuat();

    // A limit of zero or less disables the check. For example, with a limit of 200, 201 matches
    // raise UserException and the stored rows stay unchanged.
    if(iLimitCount > 0 && dbPrpDRiskValuat.getCount(iWherePart) > iLimitCount)
    {
      throw new UserException(-98,-1003,"BLPrpDRiskValuat.query");
    }

    // Cleared only after the count check passes.
    initArr();

    strSqlStatement = new StringBuilder(" SELECT * FROM PrpDRiskValuat WHERE ").append(iWherePart).toString();
    this.schemas = dbPrpDRiskValuat.findByConditions(strSqlStatement);
  }

/**
   * 查询数据
   * @param dbpool DbPool
   * @param iWherePart 查询语句的where部分
   * @throws UserException
   * @throws Exception
   */
  public void query(DbPool dbpool,String iWherePart) throws UserException, Exception
  {
    query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 查询数据
   * @param dbpool DbPool
   * @param iWherePart 查询语句的where部分
   * @param iLimitCount 限制查询结果的最大记录数
   * @throws UserException
   * @throws Exception
   */
  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement = "";
    DBPrpDriskValuat dbPrpDRiskValuat = new DBPrpDriskValuat();

    // The count goes through getCount without dbpool. Only findByConditions below runs on the
    // supplied pool.
    if(iLimitCount > 0 && dbPrpDRiskValuat.getCount(iWherePart) > iLimitCount)
    {
      throw new UserException(-98,-1003,"BLPrpDRiskValuat.query");
    }

    initArr();

    strSqlStatement = new StringBuilder(" SELECT * FROM PrpDRiskValuat WHERE ").append(iWherePart).toString();
    this.schemas = dbPrpDRiskValuat.findByConditions(dbpool,strSqlStatement);
  }

  /**
   * 保存数据
   * @param dbpool DbPool
   * @throws Exception
   */
  public void save(DbPool dbpool) throws Exception
  {
    // Inserts each held row with one reused DBPrpDriskValuat. It neither commits nor rolls back;
    // that is left to the caller.
    DBPrpDriskValuat dbPrpDRiskValuat = new DBPrpDriskValuat();
    int i = 0;
    for( i = 0; i < this.schemas.size( ); i++)
    {
      dbPrpDRiskValuat.setSchema((PrpDriskValuatSchema) this.schemas.get( i ));
      dbPrpDRiskValuat.insert(dbpool);
    }

  }

  /**
  * 保存数据
  * @throws Exception
  */
 public void save() throws Exception
 {
   // Runs save(dbpool) in one transaction on a new connection. Any failed insert rolls back every
   // insert of this call before rethrowing. The connection is always closed.
   DbPool dbpool = new DbPool();
   dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

   try
   {
	dbpool.beginTransaction();
    this.save(dbpool);
    dbpool.commitTransaction();
   }
   catch (Exception ex)
   {
    dbpool.rollbackTransaction();
    throw ex;
   }
   finally
   {
	 dbpool.close();
   }
 }

  /**
   * 测试函数
   * @param args String[]
   */
  public static void main(String[] args)
  {
  }
}
