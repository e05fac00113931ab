package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDtype;
import com.sylarix.utiall.schema.PrpDtypeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * 
 * <p>Title: 险种类别</p> 
 */
public class BLPrpDtype
{

  /**
   * Rows from the last successful query or added with setArr.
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
   * @param iPrpDtypeSchema
   * @throws Exception
   */
  public void setArr(PrpDtypeSchema iPrpDtypeSchema) throws Exception
  {
    try
    {
      this.schemas.add(iPrpDtypeSchema);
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
  public PrpDtypeSchema getArr(int index) throws Exception
  {
    PrpDtypeSchema prpDtypeSchema = null;
    try
    {
      prpDtypeSchema = (PrpDtypeSchema)this.schemas.get(index);
    }
    catch (Exception e)
    {
      throw e;
    }
    return prpDtypeSchema;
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
    query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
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
    DBPrpDtype dbPrpDtype = new DBPrpDtype();

    // A limit of zero or less disables the check. Otherwise more matches than the limit raise
    // UserException before any rows are fetched.
    if(iLimitCount > 0 && dbPrpDtype.getCount(iWherePart) > iLimitCount)
    {
      throw new UserException(-98,-1003,"BLPrpDtype.query");
    }

    // Cleared only once the count check passes, so a rejected query leaves the previous rows.
    initArr();

    strSqlStatement = new StringBuilder(" SELECT * FROM PrpDtype WHERE ").append(iWherePart).toString();
    this.schemas = dbPrpDtype.findByConditions(strSqlStatement);
  }



  /**
   * 测试函数
   * @param args String[]
   */
  public static void main(String[] args)
  {
  }

}
