package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpdPosBindMachine;
import com.sylarix.prpall.schema.PrpdPosBindMachineSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Keeps a list of PrpdPosBindMachineSchema rows for table PrpdPosBindMachine. The list is filled
 * by query or getData and written back by save or update.
 */
public class BLPrpdPosBindMachine {

	//集合
	private Vector schemas = new Vector();

	/**
	 * 初始化集合
	 * @throws Exception
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 增加集合元素
	 * @param iPrpdPosBindMachineSchema 集合元素
	 * @throws Exception
	 */
	public void setArr(PrpdPosBindMachineSchema iPrpdPosBindMachineSchema)
			throws Exception {
		try {
			schemas.add(iPrpdPosBindMachineSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获取集合元素
	 * @param i 下标<br>值域：[0，集合大小)
	 * @return PrpdPosBindMachineSchema 返回单个PrpdPosBindMachineSchema元素
	 * @throws Exception
	 */
	public PrpdPosBindMachineSchema getArr(int i) throws Exception {
		PrpdPosBindMachineSchema mPrpdPosBindMachineSchema = null;
		try {
			mPrpdPosBindMachineSchema = (PrpdPosBindMachineSchema) schemas
					.get(i);
		} catch (Exception e) {
			throw e;
		}

		return mPrpdPosBindMachineSchema;
	}

	/**
	 * 删除集合single 元素 (单个元素删除后，集合的大小以及集合中元素的序号会改变)
	 * @param i 下标<br>取值范围：[0，集合大小)
	 * @throws Exception
	 */
	public void remove(int i) throws Exception {
		try {
			schemas.remove(i);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获取集合的大小，即获取集合中元素的个数
	 * @return int 集合大小
	 * @throws Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 查询数据库，将查询结果转化为集合元素返回void，查询限制条数取系统配置QUERY_LIMIT_COUNT；
	 * @param iWherePart 查询条件（SQL WHERE子句）
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// QUERY_LIMIT_COUNT is trimmed and parsed as an int. A value of 0 or less there switches
		// the row limit off.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 查询数据库，将查询结果转化为集合元素返回void，记录数超过iLimitCount时抛出异常；
	 * @param iWherePart 查询条件（SQL WHERE子句）
	 * @param iLimitCount 查询记录数量限制，小于等于0时不限制
	 * @throws Exception
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {

		String strSqlStatement = "";
		DBPrpdPosBindMachine mDBPrpdPosBindMachine = new DBPrpdPosBindMachine();
		// 查询记录数量有限制的判断
		if ((iLimitCount > 0)
				&& (mDBPrpdPosBindMachine.getCount(iWherePart) > iLimitCount)) {
			// The count check runs before initArr, so when the limit is exceeded the rows loaded
			// earlier stay in the list.
			throw new UserException(-98, -1003,
					"BLPrpdPosBindMachine.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpdPosBindMachine WHERE "
				+ iWherePart;
		// The list is replaced, not appended to. If findByConditions throws, the list is left
		// empty by the initArr call above.
		schemas = mDBPrpdPosBindMachine.findByConditions(strSqlStatement);
	}

	/**
	 * 查询数据库，将查询结果转化为集合元素返回void，查询限制条数取系统配置QUERY_LIMIT_COUNT；
	 * @param dbpool 数据库事务链接
	 * @param iWherePart 查询参数
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 查询数据库，将查询结果转化为集合元素返回void，记录数超过iLimitCount时抛出异常
	 * @param dbpool 数据库事务链接
	 * @param iWherePart  查询参数
	 * @param iLimitCount 查询限制条数，小于等于0时不限制
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {

		String strSqlStatement = "";
		DBPrpdPosBindMachine mDBPrpdPosBindMachine = new DBPrpdPosBindMachine();
		// 查询记录数量有限制的判断
		if ((iLimitCount > 0)
				&& (mDBPrpdPosBindMachine.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98, -1003,
					"BLPrpdPosBindMachine.query");
		}
		// Same order as the overload without a pool: limit check, then clear, then load through
		// the caller's dbpool.
		initArr();
		strSqlStatement = " SELECT * FROM PrpdPosBindMachine WHERE "
				+ iWherePart;
		schemas = mDBPrpdPosBindMachine.findByConditions(dbpool,
				strSqlStatement);
	}

	/**
	 * 新增集合中所有数据到数据库中
	 * @param dbpool 事务链接
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpdPosBindMachine mDBPrpdPosBindMachine = new DBPrpdPosBindMachine();

		int i = 0;
		// 逐条插入
		for (i = 0; i < schemas.size(); i++) {
			// One DB object is reused and setSchema swaps in each row before insert, so rows are
			// inserted in list order.
			mDBPrpdPosBindMachine
					.setSchema((PrpdPosBindMachineSchema) schemas.get(i));
			mDBPrpdPosBindMachine.insert(dbpool);
		}
	}

	/**
	 *  新增集合中所有数据到数据库中
	 *  @throws Exception
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// All inserts share one transaction, so a failing row rolls back the rows inserted
			// before it.
			dbpool.beginTransaction();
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
	 * 数据库删除指定数据
	 * @param dbpool 事务链接
	 * @param condition
	 * @throws Exception
	 */
	public void cancel(DbPool dbpool, String condition) throws Exception {
		String strSqlStatement = "";
		// condition goes verbatim after WHERE, so it must be a complete SQL condition with its own
		// quoting.
		strSqlStatement = " DELETE FROM PrpdPosBindMachine WHERE " + condition;
		dbpool.delete(strSqlStatement);
	}

	/**
	 * 数据库删除指定数据
	 * @param condition
	 * @throws Exception
	 */
	public void cancel(String condition) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, condition);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 从数据库中取数据的方法
	 * @param condition
	 * @throws Exception
	 */
	public void getData(String condition) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		getData(dbpool, condition);
		dbpool.close();
	}

	/**
	 * 查询数据库，并将查询结果转化为集合元素返回void，不限制查询条数
	 * @param dbpool 数据库事务链接
	 * @param condition 查询条件
	 * @throws Exception
	 */
	public void getData(DbPool dbpool, String condition) throws Exception {
		String strWherePart = "";
		strWherePart = condition;
		// A limit of 0 skips the count check, so every matching row is loaded.
		query(dbpool, strWherePart, 0);
	}

	/**
	 * 修改集合中所有数据到数据库中
	 * @param dbpool 事务链接
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		DBPrpdPosBindMachine mDBPrpdPosBindMachine = new DBPrpdPosBindMachine();

		int i = 0;
		// 逐条更新
		for (i = 0; i < schemas.size(); i++) {
			// Rows are updated one by one in list order, within whatever transaction dbpool holds.
			mDBPrpdPosBindMachine
					.setSchema((PrpdPosBindMachineSchema) schemas.get(i));
			mDBPrpdPosBindMachine.update(dbpool);
		}
	}

	/**
	 *  修改集合中所有数据到数据库中
	 *  @throws Exception
	 */
	public void update() throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}

	}

	public static void main(String args[]) {

	}

}
