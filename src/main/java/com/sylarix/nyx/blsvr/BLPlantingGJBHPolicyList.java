/*
 * Keeps a Vector of PlantingGJBHPolicyListSchema rows and keeps it in step with the
 * PlantingGJBHPolicyList table through DBPlantingGJBHPolicyList. Queries check a COUNT against a
 * limit before replacing the Vector, save inserts every held row, and cancel deletes all rows for
 * one endorsement number. Methods without a DbPool open one on the data source named by the
 * DDCCDATASOURCE property, so that property must be set. Writes run in a transaction that is
 * rolled back on failure, and the pool is closed in finally. Methods taking a DbPool use the
 * caller's pool and transaction.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBPlantingGJBHPolicyList;
import com.sylarix.nyx.schema.PlantingGJBHPolicyListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Description: 对业务表GJBHPolicyList操作
 */
public class BLPlantingGJBHPolicyList
{
    /**
     * Rows this object works on. A query replaces the whole Vector, discarding rows added with
     * setArr.
     */
    private Vector schemas;
    /**
     * 类的初始化方法
     */
    public BLPlantingGJBHPolicyList()
    {
        schemas = new Vector();
    }

    public void initArr()throws Exception
    {
        // Queries call this after the limit check, so a rejected query leaves earlier rows
        // untouched.
        schemas = new Vector();
    }

  /**
   * 类的数组增加元素方法
   * @param iPlantingGJBHPolicyListSchema PlantingGJBHPolicyListSchema
   * @return void
   * @throws 若输入值不在定义范围之内，抛异常
   */
    public void setArr(PlantingGJBHPolicyListSchema iPlantingGJBHPolicyListSchema) throws Exception
    {
        try
        {
            // The order rows are added here is the order save writes them.
            schemas.add(iPlantingGJBHPolicyListSchema);
        }
        catch(Exception e)
        {
            throw e;
        }
    }

	/**
	 * 类的数组得到元素方法
	 * @param index 数组中的entrance
	 * @return PlantingGJBHPolicyListSchema
	 */
    public PlantingGJBHPolicyListSchema getArr(int index) throws Exception
	{
        PlantingGJBHPolicyListSchema plantingGJBHPolicyListSchema = null;
        try
        {
        	// The index must be between 0 and getSize()-1; otherwise Vector throws
        	// ArrayIndexOutOfBoundsException.
        	plantingGJBHPolicyListSchema = (PlantingGJBHPolicyListSchema) schemas.get(index);
            return plantingGJBHPolicyListSchema;
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    /**
     * 类的数组删除元素方法
     * @param index 数组中的entrance
     * @return void
     */
    public void remove(int index) throws Exception
    {
        try
        {
            // Indexes after the removed element shift down by one.
            schemas.remove(index);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * 返回数组的大小
     * @return 数组的大小
     */
    public int getSize() throws Exception
    {
        return schemas.size();
    }

    /**
     * 类的数组内容查询方法，其最大查询条数由系统配置文件DbConst.setting中QUERY_LIMIT_COUNT标示
     * @param iWherePart 查询的条件
     * @return 将查询结果存入Vector数组
     * @throws 抛出查询失败异常
     */
        public void query(String iWherePart) throws UserException, Exception
    {
        // QUERY_LIMIT_COUNT must parse as an integer once trimmed. If the match count exceeds it,
        // the query is aborted.
        this.query(iWherePart, java.lang.Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

  /**
   * 类的数组内容查询方法，若查询条数大于设定的最大查询条数将抛异常
   * @param iWherePart 查询的条件
   * @param iLimitCount 最大查询条数
   * @return 将查询结果存入Vector数组
   * @throws 抛出查询失败异常
   */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPlantingGJBHPolicyList dbPlantingGJBHPolicyList = new DBPlantingGJBHPolicyList();

        // Only a positive limit triggers the extra COUNT. For example, a limit of 100 with 101
        // matches throws UserException(-98, -1003) before anything loads.
        if(iLimitCount > 0)
        {
            if(dbPlantingGJBHPolicyList.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException(-98, -1003, "BLPlantingGJBHPolicyList.query");
            }
        }
        initArr();
        // iWherePart is raw SQL placed after WHERE, so the caller must already have quoted and
        // escaped any literal values in it.
        strSqlStatement =  " " +
                "SELECT * FROM PlantingGJBHPolicyList " +
                "WHERE " + iWherePart;
        schemas = dbPlantingGJBHPolicyList.findByConditions(strSqlStatement);
    }

  /**
   * 类的数组内容查询方法，其最大查询条数由系统配置文件DbConst.setting中QUERY_LIMIT_COUNT标示，查询时使用DBPool对象
   * @param dbpool DBPool对象
   * @param iWherePart 查询的条件
   * @return 将查询结果存入Vector数组
   * @throws 抛出查询失败异常
   */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
    {
        this.query(dbpool, iWherePart, java.lang.Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

  /**
   * 类的数组内容查询方法，若查询条数大于设定的最大查询条数将抛异常，查询时使用DBPool对象
   * @param dbpool DBPool对象
   * @param iWherePart 查询的条件
   * @param iLimitCount 最大查询条数
   * @return 将查询结果存入Vector数组
   * @throws 抛出查询失败异常
   */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPlantingGJBHPolicyList dbPlantingGJBHPolicyList = new DBPlantingGJBHPolicyList();
        if(iLimitCount > 0)
        {
            if(dbPlantingGJBHPolicyList.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException(-98, -1003, "BLPlantingGJBHPolicyList.query");
            }
        }
        initArr();
        strSqlStatement =  " " +
                "SELECT * FROM PlantingGJBHPolicyList " +
                "WHERE " + iWherePart;
        // Uses the caller's pool, which stays open afterwards.
        schemas = dbPlantingGJBHPolicyList.findByConditions(dbpool, strSqlStatement);
    }

  /**
   * 类的数组元素保存方法，使用DbPool对象
   * @param dbpool DbPool对象
   * @return 将Vector数组中所有内容存入数据库
   * @throws 保存过程发生异常时，抛异常
   */
    public void save(DbPool dbpool) throws Exception
    {
    	DBPlantingGJBHPolicyList dbPlantingGJBHPolicyList = new
                DBPlantingGJBHPolicyList();
        // The DB object is reused and refilled by setSchema before each insert. An empty Vector
        // writes nothing.
        for (int i = 0; i < schemas.size(); i++)
        {
        	dbPlantingGJBHPolicyList.setSchema((PlantingGJBHPolicyListSchema) schemas.get(i));
            dbPlantingGJBHPolicyList.insert(dbpool);
        }
    }

    /**
     * 类的数组元素保存方法，不使用DbPool对象
     * @return 将Vector数组中所有内容存入数据库
     */
    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        // The data source name is read from the DDCCDATASOURCE property on every call.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();

        }
        catch (Exception e)
        {
            // Undoes the inserts made before the failing one, then rethrows.
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * 删除数据库表PlantingGJBHPolicyList中endorseNo为endorseNo的数据，使用DbPool对象
     * @param dbpool DbPool对象
     * @param endorseNo String对象
     * @return void
     * @throws 发生异常时，抛异常
     */
    public void cancel(DbPool dbpool, String endorseNo) throws Exception
    {
        String strSqlStatement = "";

        // escapeSql doubles quotes so the number stays one literal. Every row carrying it is
        // deleted.
        strSqlStatement =
                " " +
                "DELETE FROM PlantingGJBHPolicyList " +
                "WHERE endorseNo= '" + escapeSql(endorseNo) + "'";
        dbpool.delete(strSqlStatement);
    }

    /**
     * 删除数据库表PlantingGJBHPolicyList中endorseNo为endorseNo的数据，不使用DbPool对象
     * @param endorseNo String对象
     * @return void
     */
    public void cancel(String endorseNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.cancel(dbpool, endorseNo);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }

    }


    /**
     * 根据endorseNo,不使用DBPool对象，得到每条数据并赋给对象对应的Vector
     * @param endorseNo String对象
     * @return Vector对象，为这个对象的元素赋值
     * @throws 发生异常时，抛异常。
     */
    public void getData(String endorseNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // There is no catch here: an exception propagates unchanged, and finally still closes
            // the pool.
            this.getData(dbpool, endorseNo);
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * 根据endorseNo,使用DBPool对象，得到每条数据并赋给对象对应的Vector
     * @param endorseNo String对象
     * @return Vector对象，为这个对象的元素赋值
     * @throws 发生异常时，抛异常。
     */
    public void getData(DbPool dbpool, String endorseNo) throws Exception
    {
        String strWherePart = "";
        strWherePart = "endorseNo= '" + escapeSql(endorseNo) + "'";
        // A limit of 0 skips the COUNT check, so every row for the endorsement is loaded.
        this.query(dbpool, strWherePart, 0);
    }

    /**
     * 转义SQL字符串字面量中的单引号，null原样返回
     */
    private static String escapeSql(String value)
    {
        // Doubles single quotes, so a'b becomes a''b. A null input passes through and ends up as
        // the text null in the SQL.
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args)
    {
    }
}
