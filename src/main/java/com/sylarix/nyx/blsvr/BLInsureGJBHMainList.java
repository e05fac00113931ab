package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBInsureGJBHMainList;
import com.sylarix.nyx.schema.InsureGJBHMainListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * 保险清单明细业务逻辑层
 */

public class BLInsureGJBHMainList
{
	/** Vector实例，用于存储多条Schema */
	private Vector schemas = new Vector();


	/**
	 * 初始化存储Schema集合
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 设置Schema到集合中
	 * @param iInsureGJBHMainListSchema 行数据
	 */
	public void setArr(InsureGJBHMainListSchema iInsureGJBHMainListSchema) throws Exception {
		try {
			schemas.add(iInsureGJBHMainListSchema);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 根据索引从集合中获取Schema
	 * @param index  索引
	 */
	public InsureGJBHMainListSchema getArr(int index) throws Exception {
		InsureGJBHMainListSchema insureGJBHMainListSchema = null;
		try {
			insureGJBHMainListSchema = (InsureGJBHMainListSchema)schemas.get(index);
		} catch (Exception ex) {
			throw ex;
		}
		return insureGJBHMainListSchema;
	}

	/**
	 * 根据索引从集合中删除行数据
	 * @param index  索引
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 获取集合中行数据个数
	 * @return int    行数据个数
	 */
	public int getSize() throws Exception {
		return schemas.size();

	}

	/**
	 * 查询方法，利用系统配置文件QUERY_LIMIT_COUNT中设置的最大返回记录数作为查询记录数的上限
	 * @param iWherePart String 查询条件
	 * @throws UserException 异常 当查询结果的数据量大于QUERY_LIMIT_COUNT时抛出，开发人员自己定义，对于不定义QUERY_LIMIT_COUNT的情况视为没有限制
	 * @throws Exception Oracle/SQL发生的异常，通常与SQL语句有关，插入的数据与表结构不一致等时抛出
	 */
	public void query(String iWherePart) throws UserException, Exception {
		//利用查询控制参数来进行查询控制，从而满足特定的业务需要
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
		    "QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 查询方法，利用系统配置文件QUERY_LIMIT_COUNT中设置的最大返回记录数作为查询记录数的上限
	 * @param iWherePart String 查询条件
	 * @param iLimitCount
	 * @throws UserException 异常 当查询结果的数据量大于QUERY_LIMIT_COUNT时抛出，开发人员自己定义，对于不定义QUERY_LIMIT_COUNT的情况视为没有限制
	 * @throws Exception Oracle/SQL发生的异常，通常与SQL语句有关，插入的数据与表结构不一致等时抛出
	 */
	public void query(String iWherePart,int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBInsureGJBHMainList dbInsureGJBHMainList = new DBInsureGJBHMainList();

		//获取统计数据个数
		if ( (iLimitCount > 0) &&
		    (dbInsureGJBHMainList.getCount(iWherePart) > iLimitCount)) {
			throw new UserException( -98, -1003,
			    "BLInsureGJBHMainList.query");
		}

		//初始化
		initArr();

		//组成SQL语句
		strSqlStatement = new StringBuilder( " SELECT * FROM InsureGJBHMainList WHERE ").append( iWherePart).toString();

		//查询Schema集合
		schemas = dbInsureGJBHMainList.findByConditions(strSqlStatement);

	}

	/**
	 * 查询方法，利用系统配置文件QUERY_LIMIT_COUNT中设置的最大返回记录数作为查询记录数的上限
	 * @param dbpool 数据库连接池
	 * @param iWherePart String 查询条件
	 * @throws UserException 异常 当查询结果的数据量大于QUERY_LIMIT_COUNT时抛出，开发人员自己定义，对于不定义QUERY_LIMIT_COUNT的情况视为没有限制
	 * @throws Exception Oracle/SQL发生的异常，通常与SQL语句有关，插入的数据与表结构不一致等时抛出
	 */
	public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
		//利用查询控制参数来进行查询控制，从而满足特定的业务需要
		query(dbpool,iWherePart, Integer.parseInt(SysConst.getProperty(
		    "QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 查询方法，利用系统配置文件QUERY_LIMIT_COUNT中设置的最大返回记录数作为查询记录数的上限
	 * @param dbpool 数据库连接池
	 * @param iWherePart String 查询条件
	 * @param iLimitCount
	 * @throws UserException 异常 当查询结果的数据量大于QUERY_LIMIT_COUNT时抛出，开发人员自己定义，对于不定义QUERY_LIMIT_COUNT的情况视为没有限制
	 * @throws Exception Oracle/SQL发生的异常，通常与SQL语句有关，插入的数据与表结构不一致等时抛出
	 */
	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBInsureGJBHMainList dbInsureGJBHMainList = new DBInsureGJBHMainList();

		//获取统计数据个数
		if ( (iLimitCount > 0) &&
		    (dbInsureGJBHMainList.getCount(iWherePart) > iLimitCount)) {
			throw new UserException( -98, -1003,
			    "BLInsureGJBHMainList.query");
		}

		//初始化
		initArr();

		//组成SQL语句
		strSqlStatement = new StringBuilder( " SELECT * FROM InsureGJBHMainList WHERE ").append( iWherePart).toString();

		//查询Schema集合
		schemas = dbInsureGJBHMainList.findByConditions(dbpool,strSqlStatement);

	}

	/**
	 * Update - Insert 方法，利用事务方法保证业务操作的处理
	 * @param dbpool 数据库连接池
	 * @throws Exception Oracle/SQL发生的异常，通常与SQL语句有关，插入的数据与表结构不一致等时抛出
	 */
	public void save(DbPool dbpool)
			throws Exception {
		DBInsureGJBHMainList dbInsureGJBHMainList = new
				DBInsureGJBHMainList();
		int i = 0;

		// Each element is inserted in list order using one reused DB object. The caller's dbpool
		// carries the transaction.
		for (i = 0; i < schemas.size(); i++) {
			dbInsureGJBHMainList.setSchema((InsureGJBHMainListSchema)
					schemas.get(i));
			dbInsureGJBHMainList.insert(dbpool);
		}
	}

  /**
   * Update - Insert 方法，利用事务方法保证业务操作的处理
   * @throws Exception Oracle/SQL发生的异常，通常与SQL语句有关，插入的数据与表结构不一致等时抛出
   */
	public void save()
			throws Exception {
    DbPool dbpool = new DbPool();
    // The data source name comes from the DDCCDATASOURCE property at call time rather than a fixed
    // name.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      // All inserts commit together; any failure rolls back those already inserted and rethrows.
      dbpool.beginTransaction();
      //保存
      save(dbpool);
      //提交事务
      dbpool.commitTransaction();
    }
    catch (Exception e) {
     //回滚事务
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {

      dbpool.close();
    }
	}

	/**
	 * 进行删除特定数据的方法
	 * @param dbpool  数据库连接池
	 * @param endorseNo String   要删除的数据的条件
	 * @throws Exception Oracle/SQL发生的异常，通常与SQL语句有关，插入的数据与表结构不一致等时抛出
	 */
	public void cancel(DbPool dbpool, String endorseNo) throws Exception {
		String strSqlStatement = "";

		// Single quotes are doubled so endorseNo stays one SQL literal. A null endorseNo becomes
		// the text 'null'.
		strSqlStatement = new StringBuilder( " DELETE FROM InsureGJBHMainList WHERE endorseNo= '"
				).append( String.valueOf(endorseNo).replace("'", "''")).append("'").toString();

		dbpool.delete(strSqlStatement);

	}

	/**
	 * 进行删除特定数据的方法
	 * @param endorseNo String   要删除的数据的条件
	 * @throws Exception Oracle/SQL发生的异常，通常与SQL语句有关，插入的数据与表结构不一致等时抛出
	 */
	public void cancel(String endorseNo)throws Exception {
    //新建一个连接池
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      dbpool.beginTransaction();
      cancel(dbpool, endorseNo);
      dbpool.commitTransaction();
    }
    catch (Exception e) {
      //回滚
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      //关闭连接池
      dbpool.close();
    }
	}


	/**
	 * 根据批单号查询数据
	 * @param endorseNo 批单号
	 * @throws Exception Oracle/SQL发生的异常，通常与SQL语句有关，插入的数据与表结构不一致等时抛出
	 */
	public void getData(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		// There is no catch here; exceptions propagate after the finally block closes the pool.
		try {
			getData(dbpool,endorseNo);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据批单号查询数据
	 * @param dbpool  数据库连接池
	 * @param endorseNo 批单号
	 * @throws Exception Oracle/SQL发生的异常，通常与SQL语句有关，插入的数据与表结构不一致等时抛出
	 */
	public void getData(DbPool dbpool, String endorseNo) throws Exception {
		String strWherePart = "";

		//将批单号拼装成查询条件
		strWherePart = new StringBuilder("endorseNo= '").append( String.valueOf(endorseNo).replace("'", "''")).append("'").toString();

		//使用批单号作为查询条件进行查询操作,不限制记录数
		query(dbpool,strWherePart,0);
	}

	public static void main(String[] args) {
  }

}
