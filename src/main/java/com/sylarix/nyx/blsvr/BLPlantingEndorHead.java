/*
 * Holds a Vector of PlantingEndorHeadSchema rows and moves it between memory and the
 * PlantingEndorHead table through DBPlantingEndorHead. Query overloads compare a COUNT against a
 * limit, then replace the Vector with the fetched rows. save inserts every held row, and cancel
 * and cancelInsureList delete all rows of one endorsement number. Overloads without a DbPool open
 * one on NXDADataSource, run writes between begin and commit with rollback on failure, and close
 * the pool in finally. Overloads taking a DbPool leave all of that to the caller, so one
 * transaction can span several tables.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBPlantingEndorHead;
import com.sylarix.nyx.schema.PlantingEndorHeadSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Description: 对业务表批改表head操作
 */

public class BLPlantingEndorHead
{
  /**
   * Rows this object works on. Each query swaps in the Vector returned by the DB layer, dropping
   * rows added with setArr.
   */
  private Vector schemas;

	/**类的初始化方法
	 */
  public BLPlantingEndorHead()
  {
    schemas = new Vector();
  }

  public void initArr()throws Exception {
    // Queries call this only after their limit check passes, so a rejected query keeps the old
    // rows.
    schemas = new Vector();
  }


  /**
   * 类的数组增加元素方法
   * @param iPlantingEndorHeadSchema PlantingEndorHeadSchema
   * @return void
   * @throws 若输入值不在定义范围之内，抛异常
   */
  public void setArr(PlantingEndorHeadSchema iPlantingEndorHeadSchema) throws Exception {
    try {
    // Rows are kept in call order, which is the order save inserts them.
    schemas.add(iPlantingEndorHeadSchema);
    }
    catch(Exception e) {
      throw e;
    }
  }

  /**  类的数组得到元素方法
	 * @param 	index 数组中的entrance
	 * @return 	PlantingEndorHeadSchema
	 * @throws 若输入值不在定义范围之内，抛异常
	 */
	public PlantingEndorHeadSchema getArr(int index) throws Exception {
    PlantingEndorHeadSchema plantingEndorHeadSchema = null;
    try {
      // An out-of-range index raises ArrayIndexOutOfBoundsException, which is rethrown unchanged.
      plantingEndorHeadSchema = (PlantingEndorHeadSchema)schemas.get(index);
      return plantingEndorHeadSchema;
    }
    catch(Exception e) {
      throw e;
    }
  }

	/**
	 * 类的数组删除元素方法
	 * @param 	index 数组中的entrance
	 * @return	void
	 */
  public void remove(int index) throws Exception {
    try {
    	// Later elements move down one index.
    	schemas.remove(index);
    }
    catch(Exception e) {
      throw e;
    }
  }

	/**
	 * 返回数组的大小
	 * @return 数组的大小
	 */
  public int getSize() throws Exception {
    return schemas.size();
  }

  /**
   * 类的数组内容查询方法，其最大查询条数由系统配置文件DbConst.setting中QUERY_LIMIT_COUNT标示
   * @param iWherePart 查询的条件
   * @return 将查询结果存入Vector数组
   * @throws 抛出查询失败异常
   */
  public void query(String iWherePart) throws UserException, Exception {
    // This overload applies the configured QUERY_LIMIT_COUNT, which must parse as an integer after
    // trimming.
    this.query( iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 类的数组内容查询方法，若查询条数大于设定的最大查询条数将抛异常
   * @param iWherePart 查询的条件
   * @param iLimitCount 最大查询条数
   * @return 将查询结果存入Vector数组
   * @throws 抛出查询失败异常
   */
  public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPlantingEndorHead dbPlantingEndorHead = new DBPlantingEndorHead();

    // A zero or negative limit skips the COUNT. For example, a limit of 200 with 250 matches
    // throws UserException(-98, -1003) without loading anything.
    if(iLimitCount > 0) {
      if(dbPlantingEndorHead.getCount(iWherePart) > iLimitCount) {
        throw new UserException(-98, -1003, "BLPlantingEndorHead.query");
      }
    }
    initArr();
    // iWherePart goes in verbatim after WHERE, so any literals in it must already be quoted and
    // escaped.
    strSqlStatement = " "+
    				"SELECT * "+
                    "FROM PlantingEndorHead "+
                    "WHERE "+iWherePart;
    schemas = dbPlantingEndorHead.findByConditions(strSqlStatement);
  }

  /**
   * 类的数组内容查询方法，其最大查询条数由系统配置文件DbConst.setting中QUERY_LIMIT_COUNT标示，查询时使用DBPool对象
   * @param dbpool DBPool对象
   * @param iWherePart 查询的条件
   * @return 将查询结果存入Vector数组
   * @throws 抛出查询失败异常
   */
  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
    this.query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 类的数组内容查询方法，若查询条数大于设定的最大查询条数将抛异常，查询时使用DBPool对象
   * @param dbpool DBPool对象
   * @param iWherePart 查询的条件
   * @param iLimitCount 最大查询条数
   * @return 将查询结果存入Vector数组
   * @throws 抛出查询失败异常
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPlantingEndorHead dbPlantingEndorHead = new DBPlantingEndorHead();
    if(iLimitCount > 0) {
      if(dbPlantingEndorHead.getCount(iWherePart) > iLimitCount) {
        throw new UserException(-98, -1003, "BLPlantingEndorHead.query");
      }
    }
    initArr();
    strSqlStatement = " "+
            "SELECT * "+
            "FROM PlantingEndorHead "+
            "WHERE "+iWherePart;
    // Reads on the caller's pool and leaves it open.
    schemas = dbPlantingEndorHead.findByConditions(dbpool,strSqlStatement);
  }

  /**
   * 类的数组元素保存方法，使用DbPool对象
   * @param dbpool DbPool对象
   * @return 将Vector数组中所有内容存入数据库
   * @throws 保存过程发生异常时，抛异常
   */
  public void save(DbPool dbpool) throws  Exception
  {
    DBPlantingEndorHead dbPlantingEndorHead = new DBPlantingEndorHead();
    int i =0;
    // One DB object is refilled for each row. An empty Vector writes nothing, and a failed insert
    // stops the loop with the remaining rows unwritten.
    for( i = 0; i < schemas.size(); i++)  {
      dbPlantingEndorHead.setSchema((PlantingEndorHeadSchema)schemas.get(i));
      dbPlantingEndorHead.insert(dbpool);
    }
  }

  /**
   * 类的数组元素保存方法，不使用DbPool对象
   * @return 将Vector数组中所有内容存入数据库
   */
  public void save() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open("NXDADataSource");
    try
    {
        dbpool.beginTransaction();
        this.save(dbpool);
        dbpool.commitTransaction();
    }
    catch(Exception e)
    {
        // Rollback removes the rows inserted before the failure, and then the exception is
        // rethrown.
        dbpool.rollbackTransaction();
        throw e;
    }
    finally
    {
        dbpool.close();
    }
  }

  /**
   * 删除数据库表PlantingEndorHead中endorseNo为iEndorseNo的数据，使用DbPool对象
   * @param dbpool DbPool对象
   * @param iEndorseNo String对象
   * @return void
   * @throws 发生异常时，抛异常
   */
  public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
    String strSqlStatement = "";

    // escapeSql doubles quotes, so a'b is matched as the literal a'b. If nothing matches, nothing
    // is deleted.
    strSqlStatement = " "+
                      "DELETE FROM PlantingEndorHead "+
                      "WHERE EndorseNo= '"+escapeSql(iEndorseNo)+"'";
    dbpool.delete(strSqlStatement);
  }

  /**
   * 删除数据库表PlantingEndorHead中endorseNo为iEndorseNo的数据，不使用DbPool对象
   * @param iEndorseNo String对象
   * @return void
   */
  public void cancel(String iEndorseNo) throws Exception
  {
    DbPool dbpool=new DbPool();

    dbpool.open("NXDADataSource");
    try{
      dbpool.beginTransaction();
      this.cancel(dbpool,iEndorseNo);
      dbpool.commitTransaction();
    }
    catch(Exception e){
      dbpool.rollbackTransaction();
      throw e;
    }
    finally
    {
        dbpool.close();
    }
  }

  /**
   * 删除数据库表PlantingEndorHead中endorseNo为endorNo的数据，不使用DbPool对象
   * @param endorNo String对象
   * @return void
   */
  public void cancelInsureList(String endorNo) throws Exception
  {
    DbPool dbpool=new DbPool();
    
    dbpool.open("NXDADataSource");
    try{
      dbpool.beginTransaction();
      // Deletes the same rows as cancel(String), also inside its own transaction.
      this.cancelInsureList(dbpool,endorNo);
      dbpool.commitTransaction();
    }
    catch(Exception e){
      dbpool.rollbackTransaction();
      throw e;
    }
    finally
    {
        dbpool.close();
    }
  }

  /**
   * 删除数据库表PlantingEndorHead中endorseNo为endorseNo的数据，使用DbPool对象
   * @param dbpool DbPool对象
   * @param endorseNo String对象
   * @return void
   * @throws 发生异常时，抛异常
   */
  public void cancelInsureList(DbPool dbpool, String endorseNo) throws Exception
  {
    String strSqlStatement = "";

    strSqlStatement = " "+
                      "DELETE FROM PlantingEndorHead "+
                      "WHERE endorseNo= '"+escapeSql(endorseNo)+"'";
    dbpool.delete(strSqlStatement);
  }



  /**
   * 根据iEndorseNo,不使用DBPool对象，得到每条数据并赋给对象对应的Vector
   * @param iEndorseNo String对象
   * @return Vector对象，为这个对象的元素赋值
   */
  public void getData(String iEndorseNo) throws Exception
  {
    DbPool dbpool=new DbPool();
 
    dbpool.open("NXDADataSource");

    try
	{
      // This is read only, so no transaction is begun. Errors are printed and rethrown.
      this.getData(dbpool,iEndorseNo);
	}
    catch(Exception e)
	{
    	e.printStackTrace();
    	throw e;
    }
	finally
	{
        dbpool.close();
    } 
   
  }
  
  /**
   * 根据iEndorseNo,使用DBPool对象，得到每条数据并赋给对象对应的Vector
   * @param iEndorseNo String对象
   * @return Vector对象，为这个对象的元素赋值
   * @throws 发生异常时，抛异常。
   */
  public void getData(DbPool dbpool, String iEndorseNo) throws Exception
  {
    String strWherePart = "";

   
      strWherePart = "EndorseNo= '"+escapeSql(iEndorseNo)+"'";
      // A limit of 0 skips the COUNT check, so every row of the endorsement is loaded regardless
      // of QUERY_LIMIT_COUNT.
      this.query(dbpool,strWherePart,0);
    
  }


/**
 * 根据EndorseNo,不使用DBPool对象，得到每条数据并赋给对象对应的Vector
 * @param EndorseNo String对象
 * @return Vector对象，为这个对象的元素赋值
 */
public void getDataByEndorseNo(String EndorseNo) throws Exception
{
  DbPool dbpool=new DbPool();
  dbpool.open("NXDADataSource");
  try
	{
    // Gives the same result as getData(String) but does not print the stack trace.
    this.getDataByEndorseNo(dbpool,EndorseNo);
    dbpool.close();
	}
    catch(Exception e)
	{
    throw e;
  }
	finally
	{
      dbpool.close();
  }
}

/**
 * 根据EndorseNo,使用DBPool对象，得到每条数据并赋给对象对应的Vector
 * @param EndorseNo String对象
 * @return Vector对象，为这个对象的元素赋值
 * @throws 发生异常时，抛异常。
 */
public void getDataByEndorseNo(DbPool dbpool, String EndorseNo) throws Exception
{
  String strWherePart = "";
  strWherePart = "EndorseNo= '"+escapeSql(EndorseNo)+"'";
  this.query(dbpool,strWherePart,0);
}

  /**
   * 转义SQL字符串字面量中的单引号，null原样返回
   */
  private static String escapeSql(String value)
  {
    // Doubles single quotes for use inside a '...' literal. A null input stays null and is
    // concatenated as the text null.
    return value == null ? null : value.replace("'", "''");
  }

  public static void main(String[] args)
  {
  }
}
