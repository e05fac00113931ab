package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBInsureGJMainList;
import com.sylarix.nyx.schema.InsureGJMainListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLInsureGJMainList {
	/**
	 * Holds the rows from the last query or those added by setArr. A query replaces the whole
	 * Vector, and save inserts every element it holds.
	 */
	private Vector schemas = new Vector();

	public BLInsureGJMainList() {
	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 设定INSUREGJMAINLIST表中指定列的值
	 * 
	 * @param iInsureGJMainListSchema
	 *            需要添加的数据
	 * @throws Exception
	 */
	public void setArr(InsureGJMainListSchema iInsureGJMainListSchema)
			throws Exception {
		try {
			schemas.add(iInsureGJMainListSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 取得INSUREGJMAINLIST表中指定列的值
	 * 
	 * @param index
	 *            指定列
	 * @return InsureGJMainListSchema 返回查询结果
	 * @throws Exception
	 */
	public InsureGJMainListSchema getArr(int index) throws Exception {
		InsureGJMainListSchema insureGJMainListSchema = null;

		try {
			insureGJMainListSchema = (InsureGJMainListSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return insureGJMainListSchema;
	}

	/**
	 * 移出Vector中指定列的值
	 * 
	 * @param index
	 *            指定列
	 * @throws Exception
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 取得INSUREGJMAINLIST表中Vector的大小
	 * 
	 * @return int 返回查询结果的记录数
	 * @throws Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 查询INSUREGJMAINLIST表中指定条件的值,查询记录的上限为配置项QUERY_LIMIT_COUNT的值
	 * 
	 * @param iWherePart
	 *            查询条件(必须传递合法值)
	 * @return void
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The limit is read and trimmed on every call. A non-numeric value makes parseInt throw
		// before any query runs.
		query(iWherePart, Integer
				.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 查询INSUREGJMAINLIST表中指定条件的值，可以指定查询记录的上限
	 * 
	 * @param iWherePart
	 *            查询条件(必须传递合法值)
	 * @param iLimitCount
	 *            查询记录的上限(当无需检查记录数上限时将其设为小于等于0的值)
	 * @return void
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBInsureGJMainList dbInsureGJMainList = new DBInsureGJMainList();

		// The count check runs before the container is reset, so an exceeded limit throws and
		// leaves earlier rows in place. A limit of 0 or less skips the count query entirely;
		// getData relies on this.
		if ((iLimitCount > 0)
				&& (dbInsureGJMainList.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98, -1003,
					"BLInsureGJMainList.query");
		}

		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM InsureGJMainList WHERE ")
				.append(iWherePart).toString();
		// The Vector returned here replaces the one initArr just created, so that reset only
		// matters if findByConditions throws.
		schemas = dbInsureGJMainList.findByConditions(strSqlStatement);
	}

	/**
	 * 查询INSUREGJMAINLIST表中指定条件的值,查询记录的上限为配置项QUERY_LIMIT_COUNT的值
	 * 
	 * @param dbpool
	 *            DbPool 提交SQL的数据连接池
	 * @param iWherePart
	 *            查询条件(必须传递合法值)
	 * @return void
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 查询INSUREGJMAINLIST表中指定条件的值，可以指定查询记录的上限
	 * 
	 * @param dbpool
	 *            DbPool 提交SQL的数据连接池
	 * @param iWherePart
	 *            查询条件(必须传递合法值)
	 * @param iLimitCount
	 *            查询记录的上限(当无需检查记录数上限时将其设为小于等于0的值)
	 * @return void
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBInsureGJMainList dbInsureGJMainList = new DBInsureGJMainList();

		if ((iLimitCount > 0)
				&& (dbInsureGJMainList.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98, -1003,
					"BLInsureGJMainList.query");
		}

		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM InsureGJMainList WHERE ")
				.append(iWherePart).toString();
		schemas = dbInsureGJMainList.findByConditions(dbpool, strSqlStatement);
	}



	/**
	 * 在INSUREGJMAINLIST表数据插入
	 * 
	 * @param dbpool
	 *            DbPool 提交SQL的数据连接池
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception {

		DBInsureGJMainList dbInsureGJMainList = new DBInsureGJMainList();
		// One DB object is reused, and setSchema must come before each insert. An empty container
		// inserts nothing, but save() still commits an empty transaction.
		for (int i = 0; i < schemas.size(); i++) {
			dbInsureGJMainList.setSchema((InsureGJMainListSchema) schemas.get(i));
			dbInsureGJMainList.insert(dbpool);
		}

	}

	/**
	 * 在InsureGJMainList表数据插入
	 * 
	 * @throws Exception
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			// All inserts share one transaction, so a single failing row rolls back every row of
			// this call.
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 删除InsureGJMainList表中指定批单号的记录
	 * 
	 * @param dbpool
	 *            DbPool 提交SQL的数据连接池
	 * @param endorseNo
	 *            批单号
	 * @throws Exception
	 */
	public void cancel(DbPool dbpool, String endorseNo) throws Exception {

		String strSqlStatement = "";
		strSqlStatement = new StringBuilder(
				" DELETE FROM InsureGJMainList WHERE endorseNo= '").append(
				escapeSql(endorseNo)).append("'").toString();

		dbpool.delete(strSqlStatement);

	}

	/**
	 * 删除InsureGJMainList表中指定批单号的记录
	 * 
	 * @param endorseNo
	 *            批单号
	 * @throws Exception
	 */
	public void cancel(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			cancel(dbpool, endorseNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据批单号取得数据
	 * 
	 * @param endorseNo
	 *            String 批单号
	 * @throws Exception
	 */
	public void getData(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, endorseNo);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 取得InsureGJMainList表中指定批单号的记录
	 * 
	 * @param dbpool
	 *            DbPool 提交SQL的数据连接池
	 * 
	 * @param endorseNo
	 *            String 批单号
	 * @return void
	 * @throws Exception
	 */
	public void getData(DbPool dbpool, String endorseNo) throws Exception {
		String strWherePart = "";
		strWherePart = new StringBuilder("endorseNo= '").append(escapeSql(endorseNo))
				.append("'").toString();
		// A limit of 0 disables the count check, so every row with this endorsement number is
		// loaded whatever QUERY_LIMIT_COUNT says.
		query(dbpool, strWherePart, 0);
	}

	/**
	 * 将值中的单引号转义，以便安全地放入SQL字符串常量中
	 */
	private static String escapeSql(String value) {
		// Each quote is doubled, so ab'c becomes ab''c. Null is returned as null, and
		// StringBuilder.append then writes the text null into the literal.
		return value == null ? null : value.replace("'", "''");
	}


	public static void main(String[] args) {

	}
}
