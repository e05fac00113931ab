/*
 * Holds a list of PrpGJBHitemCar rows and copies it to and from the PrpGJBHitemCar table. The
 * query and getData methods fill the list from a where clause or an endorsement number, replacing
 * its contents. setArr, getArr, remove and getSize read and edit that list in memory. save inserts
 * each listed row, and cancel removes an endorsement's rows from the table without changing the
 * list. The DbPool overloads join the caller's transaction, while the others open a pool from
 * DDCCDATASOURCE and commit or roll back on their own.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHitemCar;
import com.sylarix.prpall.schema.PrpGJBHitemCarSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJBHitemCar {

	/**
	 * Shared state for the class: it is filled by query or setArr and read by getArr, getSize and
	 * save.
	 */
	private Vector schemas = new Vector();

	public BLPrpGJBHitemCar() {
	}

	/**
	 * 初始化数组,释放已经申请的内存空间,避免数组堆积产生的溢出
	 */
	public void initArr() throws Exception {
		// Assigning a fresh Vector discards every row held before, whether queried or added.
		schemas = new Vector();
	}

	/**
	 * 为结果集设置结果
	 * 
	 * @param iPrpGJBHitemCarSchema
	 *            要插入的数据
	 */
	public void setArr(PrpGJBHitemCarSchema iPrpGJBHitemCarSchema)
			throws Exception {
		try {
			// Nothing is validated; a null or repeated row is stored and later inserted by save as
			// is.
			schemas.add(iPrpGJBHitemCarSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpGJBHitemCarSchema getArr(int index) throws Exception {
		PrpGJBHitemCarSchema prpGJBHitemCarSchema = null;
		try {
			// An index outside 0 to getSize()-1 makes Vector.get throw
			// ArrayIndexOutOfBoundsException, which is passed on unchanged.
			prpGJBHitemCarSchema = (PrpGJBHitemCarSchema) schemas.get(index);
			return prpGJBHitemCarSchema;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 删除数据集中指定位置的数据
	 * 
	 * @param index
	 *            所要删除的数据索引
	 * @throws java.lang.Exception
	 *             索引越界
	 */
	public void remove(int index) throws Exception {
		try {
			// The entries after the index move down one place, so indexes previously read from
			// getArr may point to different rows afterwards.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获取数据集大小
	 * 
	 * @return 数据集大小
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 根据条件查询表中数据(不带缺省数据的时候)
	 * 
	 * @param String
	 *            iWherePart SQL语句 returns 查询的结果集
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The limit is read from QUERY_LIMIT_COUNT, and surrounding spaces are removed before
		// Integer.parseInt, which fails on non-numeric text.
		query(iWherePart,
				Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT")
						.trim()));

	}

	/**
	 * 根据条件查询表中数据
	 * 
	 * @param String
	 *            iWherePart SQL语句 returns 查询的结果集
	 */
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {

		String strSqlStatement = "";
		DBPrpGJBHitemCar dbPrpGJBHitemCar = new DBPrpGJBHitemCar();

		// Only a positive limit triggers the count query; for example, with a limit of 200, a
		// count of 201 is rejected and a count of 200 is loaded.
		if (iLimitCount > 0) {
			if (dbPrpGJBHitemCar.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLPrpGJBHitemCar.query");
		}

		// The reset happens after the limit check, so an over-limit query leaves the old rows
		// intact.
		initArr();
		// iWherePart is placed after WHERE exactly as given and must form a full condition.
		strSqlStatement = new StringBuilder().append(
				" SELECT * FROM PrpGJBHitemCar WHERE ").append(iWherePart)
				.toString();
		// The Vector returned by findByConditions becomes the held list itself.
		schemas = dbPrpGJBHitemCar.findByConditions(strSqlStatement);

	}

	/**
	 * 根据条件查询表中数据
	 * 
	 * @param DbPool
	 *            dbpool 处理数据库操作的连接资源
	 * @param String
	 *            iWherePart SQL语句 returns 查询的结果集
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart,
				Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT")
						.trim()));

	}

	/**
	 * 根据条件查询表中数据
	 * 
	 * @param DbPool
	 *            dbpool 处理数据库操作的连接资源
	 * @param String
	 *            iWherePart SQL语句 returns 查询的结果集
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {

		String strSqlStatement = "";
		DBPrpGJBHitemCar dbPrpGJBHitemCar = new DBPrpGJBHitemCar();

		if (iLimitCount > 0) {
			if (dbPrpGJBHitemCar.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLPrpGJBHitemCar.query");
		}

		initArr();

		strSqlStatement = new StringBuilder().append(
				" SELECT * FROM PrpGJBHitemCar WHERE ").append(iWherePart)
				.toString();
		// Identical to the pool-less version except that the select runs through the given pool.
		schemas = dbPrpGJBHitemCar.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 保存表中数据,需要传入连接共享资源的保存操作
	 * 
	 * @param DbPool
	 *            dbpool 处理数据库操作的连接资源
	 * @throws java.lang.Exception
	 *             数据库操作错误
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpGJBHitemCar dbPrpGJBHitemCar = new DBPrpGJBHitemCar();
		int i = 0;
		// Each row is loaded into the one reused DB object by setSchema and then inserted. No
		// transaction is started here, so a failure leaves the earlier inserts for the caller to
		// commit or roll back.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpGJBHitemCar.setSchema(((PrpGJBHitemCarSchema) schemas.get(i)));
			dbPrpGJBHitemCar.insert(dbpool);
		}

	}

	/**
	 * 保存表中数据,该操作不需要调用源程序做事务处理
	 * 
	 * @throws java.lang.Exception
	 *             数据库操作错误
	 */
	public void save() throws Exception {
		// 数据库连接资源的申请
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// A failure at any step rolls back and is rethrown, and the pool is closed either way.
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 非事务的删除
	 * 
	 * @param endorseNo
	 *            该批单得批单号
	 * @throws Exception
	 *             数据库操作错误
	 */
	public void cancel(DbPool dbpool, String endorseNo) throws Exception {

		// 根据条件删除数据
		String strSqlStatement = "";

		// Doubling single quotes keeps the number inside the literal; for example, X'1 becomes
		// 'X''1'. A null number becomes the text null through String.valueOf.
		strSqlStatement = new StringBuilder().append(
				" DELETE FROM PrpGJBHitemCar WHERE endorseNo= '").append(
				String.valueOf(endorseNo).replace("'", "''")).append("'").toString();
		// The in-memory list is left as it was.
		dbpool.delete(strSqlStatement);

	}

	/**
	 * 带事务的删除
	 * 
	 * @param endorseNo
	 *            该批单得批单号
	 * @throws Exception
	 *             数据库操作错误
	 */
	public void cancel(String endorseNo) throws Exception {
		// 数据库连接资源的申请
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Follows the same transaction pattern as save(): begin, delete, commit, or roll back
			// on error, then close.
			dbpool.beginTransaction();
			this.cancel(dbpool, endorseNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据批单号获取数据
	 * 
	 * @param endorseNo
	 *            该批单得批单号
	 * @throws Exception
	 *             数据库操作错误
	 */
	public void getData(String endorseNo) throws Exception {
		// 数据库连接资源的申请
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The finally block closes the pool even if the lookup throws.
			getData(dbpool, endorseNo);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据批单号获取数据
	 * 
	 * @param endorseNo
	 *            该批单得批单号
	 * @param dbpool
	 *            数据库连接
	 * @throws Exception
	 *             数据库操作错误
	 */
	public void getData(DbPool dbpool, String endorseNo) throws Exception {
		// 根据条件查询数据(一次查询全部的数据)
		String strWherePart = "";

		strWherePart = new StringBuilder().append("endorseNo= '").append(
				String.valueOf(endorseNo).replace("'", "''")).append("'").toString();
		// The limit of 0 disables the count check, so all rows for the endorsement number are
		// loaded.
		query(dbpool, strWherePart, 0);
	}

	public static void main(String args[]) {
	}

}
