/*
 * Keeps an in-memory list of PRPZMAINACCIHOSPITALSchema rows for the PRPZMAINACCIHOSPITAL table
 * and moves it to and from the database through DBPRPZMAINACCIHOSPITAL. query and getData replace
 * the list with rows read by a where clause or by ProvisonalNo. setArr, getArr and remove edit the
 * list by index, and save inserts its elements in list order. Methods that take a DbPool work on
 * the caller's connection and leave commit and rollback to the caller. The overloads without one
 * open a pool named by the DDCCDATASOURCE property and close it themselves, and save and cancel
 * also run inside their own transaction.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPRPZMAINACCIHOSPITAL;
import com.sylarix.prpall.schema.PRPZMAINACCIHOSPITALSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPRPZMAINACCIHOSPITAL
{
  //存放schema对象的数组
  private Vector schemas = new Vector();
  
  /**
   * BLPRPZMAINACCIHOSPITAL的构造函数
   */
  public BLPRPZMAINACCIHOSPITAL()
  {
    
  }
  
  /**
   * 将schema数组初始化
   * @throws Exception
   */
  public void initArr() throws Exception
  {
    // Drops every held row by swapping in a new empty Vector.
    schemas = new Vector();
  }
  
  /**
   * 向Vector 中增加一个schema元素
   * @param PRPZMAINACCIHOSPITALSchema 要加入的schema元素
   * @throws Exception
   */
  public void setArr(PRPZMAINACCIHOSPITALSchema aPRPZMAINACCIHOSPITALSchema) throws Exception
  {
    try
    {
      // Appends at the end, so this row is inserted after those already held; Vector also accepts
      // null and duplicates.
      schemas.add(aPRPZMAINACCIHOSPITALSchema);
    }
    catch(Exception ex)
    {
      throw ex;
    }
  }
  
  /**
   * 从Vector 中得到一个schema元素
   * @param index 要得到元素的索引
   * @return PRPZMAINACCIHOSPITALSchema 返回位置在index的schema元素
   * @throws Exception
   */
  public PRPZMAINACCIHOSPITALSchema getArr(int index) throws Exception
  {
    PRPZMAINACCIHOSPITALSchema aPRPZMAINACCIHOSPITALSchema =null;
    try
    {
      // Vector.get throws ArrayIndexOutOfBoundsException for an index below 0 or not below
      // getSize(), and the catch passes it on unchanged.
      aPRPZMAINACCIHOSPITALSchema = (PRPZMAINACCIHOSPITALSchema)schemas.get(index);
    }
    catch(Exception ex)
    {
      throw ex;
    }
    return aPRPZMAINACCIHOSPITALSchema;
  }
  
  /**
   * 从Vector 中删除一个schema元素
   * @param index 要删除元素的索引
   * @throws Exception
   */
  public void remove(int index) throws Exception
  {
    try
    {
      // Later elements shift down by one: removing index 0 from three rows moves the old rows 1
      // and 2 to 0 and 1.
      schemas.remove(index);
    }
    catch(Exception ex)
    {
      throw ex;
    }
  }
  
  
  /**
   * 查询Vector中元素的个数
   * @return int Vector中元素的个数
   * @throws Exception
   */
  public int getSize() throws Exception
  {
    return schemas.size();
  }
  
  
  /**
   * 按条件查询PRPZMAINACCIHOSPITAL表
   * @param iWherePart,where过滤条件不带"where"
   * @throws UserException,Exception
   */
  public void query(String iWherePart) throws UserException,Exception
  {
    // The limit is the QUERY_LIMIT_COUNT property, trimmed and parsed; a non-numeric value makes
    // parseInt throw NumberFormatException before any database work.
    query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }


  /**
   * 按条件查询PRPZMAINACCIHOSPITAL表
   * @param iWherePart where过滤条件不带"where"
   * @throws UserException,Exception
   */
  public void query(String iWherePart,int iLimitCount) throws UserException,Exception
  {
    String strSqlStatement="";
    DBPRPZMAINACCIHOSPITAL dbPRPZMAINACCIHOSPITAL = new DBPRPZMAINACCIHOSPITAL();

    // The count runs only for a positive limit. With a limit of 500, 501 matching rows throw and
    // 500 rows load. The throw comes before initArr, so rows held from earlier stay in place.
    if(iLimitCount>0 && dbPRPZMAINACCIHOSPITAL.getCount(iWherePart)>iLimitCount)
    {
      throw new UserException(-98,-1003,"BLPRPZMAINACCIHOSPITAL.query");
    }
    //begin 初始化要查询的schema数组
    initArr();
    //end

    //生成sql语句
    strSqlStatement = new StringBuilder(" SELECT * FROM PRPZMAINACCIHOSPITAL WHERE ").append(iWherePart).toString();

    //查询数据
    schemas = dbPRPZMAINACCIHOSPITAL.findByConditions(strSqlStatement);

  }

  /**
   * 按条件查询PRPZMAINACCIHOSPITAL表
   * @param iWherePart,where过滤条件不带"where"
   * @throws UserException,Exception
   */
  public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
  {
    // Uses the same configured QUERY_LIMIT_COUNT as the query overload without a pool.
    query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }


  /**
   * 按条件查询PRPZMAINACCIHOSPITAL表,并比较:
   * <ol>
   *   <li>如果iLimitCount大于0且记录数大于iLimitCount,则抛出异常UserException(-98,-1003).
   * </ol>
   * @param iWherePart where过滤条件不带"where"
   * @param iLimitCount 允许的查询记录的最大数
   * @throws UserException,Exception
   */
  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception
  {
    String strSqlStatement="";
    DBPRPZMAINACCIHOSPITAL dbPRPZMAINACCIHOSPITAL = new DBPRPZMAINACCIHOSPITAL();

    // getCount is called without the passed pool, while the row read below goes through dbpool. If
    // that read throws, the list is left as the empty one set by initArr.
    if(iLimitCount>0 && dbPRPZMAINACCIHOSPITAL.getCount(iWherePart)>iLimitCount)
    {
      throw new UserException(-98,-1003,"BLPRPZMAINACCIHOSPITAL.query");
    }
    //begin 初始化要查询的schema数组
    initArr();
    //end

    //生成sql语句
    strSqlStatement = new StringBuilder(" SELECT * FROM PRPZMAINACCIHOSPITAL WHERE ").append(iWherePart).toString();

    //查询数据
    schemas = dbPRPZMAINACCIHOSPITAL.findByConditions(dbpool,strSqlStatement);

  }
  
  
  /**
   * 保存Vector里面的PRPZMAINACCIHOSPITALSchema对象依次调用insert方法插入到PRPZMAINACCIHOSPITAL表中
   * @throws Exception
   */
  public void save(DbPool dbpool) throws Exception
  {
	  DBPRPZMAINACCIHOSPITAL dbPRPZMAINACCIHOSPITAL = new DBPRPZMAINACCIHOSPITAL();
    int i=0;

    // One DB object is reused: each element is loaded with setSchema and then inserted, in index
    // order. An empty list inserts nothing, and nothing is committed here.
    for(i=0;i<schemas.size();i++)
    {
    	dbPRPZMAINACCIHOSPITAL.setSchema((PRPZMAINACCIHOSPITALSchema)(schemas.get(i)));
        dbPRPZMAINACCIHOSPITAL.insert(dbpool);
    }
  }

  public void save() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      // Begin, insert and commit form one unit. Any exception from save(dbpool) rolls back every
      // insert of this call and is rethrown, and the pool is closed either way.
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
   }
    catch(Exception ex)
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
   * 按条件删除PRPZMAINACCIHOSPITAL表
   * @param iProvisonalNo 投保单号码
   * @throws Exception
   */
  public void cancel(DbPool dbpool,String iProvisonalNo) throws Exception
  {
    // Doubling each quote keeps the value inside the literal, so ab'c gives WHERE ProvisonalNo=
    // 'ab''c'. A null argument becomes the text null through String.valueOf.
    String strSqlStatement="";

    //单引号转义,防止拼接的SQL被篡改
    strSqlStatement = new StringBuilder(" DELETE FROM PRPZMAINACCIHOSPITAL WHERE ProvisonalNo= '").append(String.valueOf(iProvisonalNo).replace("'", "''")).append("'").toString();
           
    // Deletes every row with that ProvisonalNo, possibly none; nothing is committed here.
    dbpool.delete(strSqlStatement);
  }


  public void cancel(String contion) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      // The argument is used as the ProvisonalNo value, not as a where clause.
      cancel(dbpool,contion);
      dbpool.commitTransaction();
    }
    catch(Exception ex)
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
   * 按投保单号码查询PRPZMAINACCIHOSPITAL表
   * @throws Exception
   */
  public void getData(String contion) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    
    // Reads on a freshly opened pool and closes it afterwards; no transaction is begun for this
    // read.
    getData(dbpool,contion);

    dbpool.close(); 
  }

  /**
   * 按投保单号码查询PRPZMAINACCIHOSPITAL表,不限制记录数。
   * @throws Exception
   */
  public void getData(DbPool dbpool, String iProvisonalNo) throws Exception
  {
    //单引号转义,防止拼接的SQL被篡改
   String strWherePart = "";
   // Builds the where clause with the same quote doubling as cancel. The limit 0 passed below
   // skips the count check, so every matching row loads.
   strWherePart = new StringBuilder("ProvisonalNo= '").append(String.valueOf(iProvisonalNo).replace("'", "''")).append("'").toString();

    //调用查询函数
    query(dbpool,strWherePart,0);
      
  }


	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static void main(String[] args) 
	{
		

	}

}
