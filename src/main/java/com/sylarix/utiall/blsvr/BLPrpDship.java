package com.sylarix.utiall.blsvr;

import com.sylarix.platform.bl.facade.BLPrpDshipFacade;
import com.sylarix.utiall.dbsvr.DBPrpDship;
import com.sylarix.utiall.schema.PrpDshipSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 *
 * <p>Title: 船舶信息表</p>
 */
public class BLPrpDship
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
   * @param iPrpDshipSchema
   * @throws Exception
   */
  public void setArr(PrpDshipSchema iPrpDshipSchema) throws Exception
  {
    try
    {
      this.schemas.add(iPrpDshipSchema);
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
  public PrpDshipSchema getArr(int index) throws Exception
  {
    PrpDshipSchema prpDshipSchema = null;
    try
    {
      prpDshipSchema = (PrpDshipSchema)this.schemas.get(index);
    }
    catch (Exception e)
    {
      throw e;
    }
    return prpDshipSchema;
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
    DBPrpDship dbPrpDship = new DBPrpDship();

    // A limit of zero or less disables the check. Otherwise exceeding it raises UserException and
    // keeps the previous rows.
    if(iLimitCount > 0 && dbPrpDship.getCount(iWherePart) > iLimitCount)
    {
      throw new UserException(-98,-1003,"BLPrpDship.query");
    }

    initArr();

    strSqlStatement = new StringBuilder(" SELECT * FROM PrpDship WHERE ").append(iWherePart).toString();
    this.schemas = dbPrpDship.findByConditions(strSqlStatement);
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
    DBPrpDship dbPrpDship = new DBPrpDship();

    // The count is taken without the supplied pool. Only the row fetch uses dbpool.
    if(iLimitCount > 0 && dbPrpDship.getCount(iWherePart) > iLimitCount)
    {
      throw new UserException(-98,-1003,"BLPrpDship.query");
    }

    initArr();

    strSqlStatement = new StringBuilder(" SELECT * FROM PrpDship WHERE ").append(iWherePart).toString();
    this.schemas = dbPrpDship.findByConditions(dbpool,strSqlStatement);
  }

  /**
   * 生成新的船舶代码并插入船舶信息
   * @param prpDshipSchema PrpDshipSchema
   * @return String 新船舶代码
   * @throws UserException
   * @throws Exception
   */
public String addShipNew(PrpDshipSchema prpDshipSchema) throws UserException,
        Exception {

	String shipCode="";

    StringBuffer condition = new StringBuffer();
    condition.append("SELECT * FROM PrpDship ");
    condition.append("ORDER BY ShipCode DESC");
    DBPrpDship dbPrpDship = new DBPrpDship();
    BLPrpDshipFacade blPrpDshipFacade = new BLPrpDshipFacade();

    // The code comes from BLPrpDshipFacade. The same value goes into both ShipCode and
    // NewShipCode, and the record is stored with ValidStatus "1".
    shipCode = blPrpDshipFacade.generateShipCode();
    prpDshipSchema.setShipCode(shipCode);
    prpDshipSchema.setNewShipCode(shipCode);
    prpDshipSchema.setValidStatus("1");
    // The caller's schema object is changed in place, so after the call it carries the new code.
    dbPrpDship.setSchema(prpDshipSchema);
    // This insert takes no DbPool, so it is not part of a transaction opened by save in this
    // class.
    dbPrpDship.insert();
    return shipCode;
}

  /**
   * 保存数据
   * @param dbpool DbPool
   * @throws Exception
   */
  public void save(DbPool dbpool) throws Exception
  {
    // Inserts each held row with one reused DBPrpDship. Commit and rollback are left to the
    // caller.
    DBPrpDship dbPrpDship = new DBPrpDship();
    int i = 0;
    for( i = 0; i < this.schemas.size( ); i++)
    {
      dbPrpDship.setSchema((PrpDshipSchema) this.schemas.get( i ));
      dbPrpDship.insert(dbpool);
    }
  }

  /**
  * 保存数据
  * @throws Exception
  */
 public void save() throws Exception
 {
   // Runs save(dbpool) in one transaction on a new connection. A failure rolls back all inserts of
   // this call, then rethrows. The connection is closed either way.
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
