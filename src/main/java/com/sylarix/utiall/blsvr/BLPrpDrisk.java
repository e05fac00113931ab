package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDrisk;
import com.sylarix.utiall.schema.PrpDriskSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 *
 * <p>Title: 险种表</p>
 */
public class BLPrpDrisk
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
   * @param iPrpDriskSchema
   * @throws Exception
   */
  public void setArr(PrpDriskSchema iPrpDriskSchema) throws Exception
  {
    try
    {
      this.schemas.add(iPrpDriskSchema);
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
  public PrpDriskSchema getArr(int index) throws Exception
  {
    PrpDriskSchema prpDriskSchema = null;
    try
    {
      prpDriskSchema = (PrpDriskSchema)this.schemas.get(index);
    }
    catch (Exception e)
    {
      throw e;
    }
    return prpDriskSchema;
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
    DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();

    // A limit of zero or less disables the check. Otherwise more matching rows than the limit
    // raise UserException before the current rows are replaced.
    if(iLimitCount > 0 && dbPrpDrisk.getCount(iWherePart) > iLimitCount)
    {
      throw new UserException(-98,-1003,"BLPrpDrisk.query");
    }

    // Reached only when the count check passes, so a rejected query keeps the previous rows.
    initArr();

    strSqlStatement = new StringBuilder(" SELECT * FROM PrpDrisk WHERE ").append(iWherePart).toString();
    this.schemas = dbPrpDrisk.findByConditions(strSqlStatement);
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
    DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();

    // The count is taken through getCount without the supplied pool. Only the row fetch below uses
    // dbpool.
    if(iLimitCount > 0 && dbPrpDrisk.getCount(iWherePart) > iLimitCount)
    {
      throw new UserException(-98,-1003,"BLPrpDrisk.query");
    }

    initArr();

    strSqlStatement = new StringBuilder(" SELECT * FROM PrpDrisk WHERE ").append(iWherePart).toString();
    this.schemas = dbPrpDrisk.findByConditions(dbpool,strSqlStatement);
  }

  /**
   * 保存数据
   * @param dbpool DbPool
   * @throws Exception
   */
  public void save(DbPool dbpool) throws Exception
  {
    // One DBPrpDrisk is reused for every row. Nothing is committed here; the caller owns the
    // transaction. An empty set inserts nothing.
    DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();
    int i = 0;
    for( i = 0; i < this.schemas.size( ); i++)
    {
      dbPrpDrisk.setSchema( (PrpDriskSchema) this.schemas.get( i ));
      dbPrpDrisk.insert(dbpool);
    }
  }

  /**
  * 保存数据
  * @throws Exception
  */
 public void save() throws Exception
 {
   // Wraps save(dbpool) in one transaction on its own connection. A failing insert rolls back the
   // rows already inserted by this call, then the exception is rethrown. The connection is closed
   // on both paths.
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
 * 根据险种代码查询该险种中文/英文名称
 * @param iRiskCode String
 * @param isChinese boolean
 * @return String
 * @throws UserException
 * @throws Exception
 */
public String translateCode(String iRiskCode, boolean isChinese) throws
      UserException,Exception {
  // A null or empty code returns an empty string without a database lookup.
  if (iRiskCode != null && !iRiskCode.equals("")) {
    DBPrpDrisk db = new DBPrpDrisk();
    db.getInfo(iRiskCode);
    // The Chinese name is returned as stored. The English request falls back to the Chinese name
    // when the English name is null or empty.
    if (isChinese) {
      return db.getRiskCName();
    } else {
      if (db.getRiskEName() != null && !db.getRiskEName().equals("")) {
        return db.getRiskEName();
      } else {
        return db.getRiskCName();
      }
    }
  } else {
    return "";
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
