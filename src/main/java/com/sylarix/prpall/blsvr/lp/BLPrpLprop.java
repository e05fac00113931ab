/*
 * Keeps an in-memory list of PrpLprop records and moves it to and from the PrpLprop table through
 * a DBPrpLprop accessor. Callers either fill the list with setArr and then call save, or call
 * query or getData, which check the row count against a limit and then replace the whole list with
 * the rows found. The overloads without a DbPool open one on the DDCCDATASOURCE data source,
 * delegate to the pooled overload and close it again. save and cancel also wrap that work in a
 * transaction that is rolled back on any exception, which is then rethrown.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLprop;
import com.sylarix.prpall.schema.PrpLpropSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpLprop {
	/**
	 * Records in insertion or query order; query replaces this reference instead of appending, so
	 * records added earlier with setArr are dropped.
	 */
	private Vector schemas;

	public BLPrpLprop() {
		schemas = new Vector();
	}

	/**
	 * 初期化,对BLPrpLprop对象schemas进行清空记录操作。
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 增加PrpLpropSchema对象至BLPrpLprop的schemas。
	 *@param iPrpLpropSchema PrpLpropSchema增加至BLPrpLprop的schemas。
	 */
	public void setArr(PrpLpropSchema iPrpLpropSchema) throws Exception {
		try {
			// Duplicates are kept; save inserts once per element, so adding the same record twice
			// issues two inserts.
			schemas.add(iPrpLpropSchema);
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * 从BLPrpLprop的schemas中取一个记录，放入PrpLpropSchema中。
	 *@param index 记录指针
	 *@return PrpLpropSchema
	 */
	public PrpLpropSchema getArr(int index) throws Exception {
		PrpLpropSchema prpLpropSchema = null;
		try {
			// Vector.get throws ArrayIndexOutOfBoundsException for an index below 0 or not below
			// getSize(); the catch only rethrows it.
			prpLpropSchema = (PrpLpropSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpLpropSchema;
	}

	/**
	 * 删除index上的Schema。
	 @param index 记录指针
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 返回schemas的记录数
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 从缺省数据源中查询符合条件的各条记录
	 *
	 * @param iWherePart 查询条件
	 * @return 无
	 * @exception UserException 查找的返回记录数超过指定的最大数时该异常被抛出
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// QUERY_LIMIT_COUNT is read on every call; trim tolerates surrounding spaces, and a
		// non-numeric value makes parseInt throw before any database work.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 从缺省数据源中查询符合条件的各条记录
	 *
	 * @param iWherePart 查询条件,iLimitCount 限制最大返回记录数
	 * @return 无
	 * @exception UserException 查找的返回记录数超过指定的最大数时该异常被抛出
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		// A limit of 0 or below skips the count query. With a limit of 500, a count of 501 throws
		// UserException and leaves the current list untouched, while a count of exactly 500
		// proceeds.
		String strSqlStatement = "";
		//声明一个数据库访问类的对象
		DBPrpLprop dbPrpLprop = new DBPrpLprop();
		//如果查找的返回记录数小于或等于iLimitCount，则返回所有的数据
		if (iLimitCount > 0 && dbPrpLprop.getCount(iWherePart) > iLimitCount)
			throw new UserException(-98, -1003, "BLPrpLprop.query");

		// Clearing before the fetch means that if findByConditions throws, the object holds an
		// empty list rather than the previous results.
		this.initArr();
		// iWherePart is appended verbatim after WHERE, so it must be a complete condition; the
		// same text was used for the count above.
		strSqlStatement = " SELECT * FROM PrpLprop" + " WHERE " + iWherePart;

		//覆盖BLPrpLprop对象的schemas
		this.schemas = dbPrpLprop.findByConditions(strSqlStatement);

	}

	/**
	 * 从dbpool数据源中查询符合条件的各条记录
	 *
	 * @param iWherePart 查询条件
	 * @return 无
	 * @exception UserException 查找的返回记录数超过指定的最大数时该异常被抛出
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 从dbpool数据源中查询符合条件的各条记录
	 *
	 * @param iWherePart 查询条件,iLimitCount 限制最大返回记录数
	 * @return 无
	 * @exception UserException 查找的返回记录数超过指定的最大数时该异常被抛出
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		// Only the fetch below is given dbpool; the count check calls getCount with the condition
		// alone.
		String strSqlStatement = "";
		//声明一个数据库访问类的对象
		DBPrpLprop dbPrpLprop = new DBPrpLprop();
		//如果查找的返回记录数小于或等于iLimitCount，则返回所有的数据
		if (iLimitCount > 0 && dbPrpLprop.getCount(iWherePart) > iLimitCount)
			throw new UserException(-98, -1003, "BLPrpLprop.query");

		this.initArr();
		strSqlStatement = " SELECT * FROM PrpLprop" + " WHERE " + iWherePart;

		//覆盖BLPrpLprop对象的schemas
		this.schemas = dbPrpLprop.findByConditions(dbpool, strSqlStatement);

	}

	/**
	 * 向dbpool数据源中保存符合条件的各条记录
	 *
	 * @param dbpool 事务实例
	 * @return 无
	 */
	public void save(DbPool dbpool) throws Exception {
		// 声明一个数据库访问对象
		DBPrpLprop dbPrpLprop = new DBPrpLprop();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			// One accessor is reused for every record: setSchema loads the next record before each
			// insert, in list order, and a failing insert stops the loop and leaves rollback to
			// the caller.
			dbPrpLprop.setSchema((PrpLpropSchema) schemas.get(i));
			dbPrpLprop.insert(dbpool);
		}

	}

	/**
	 * 向缺省数据源中保存符合条件的各条记录，先删除该赔案号下的原有记录
	 *
	 * @return 无
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// Rows for the first record's claim number are deleted before inserting, so re-saving
			// the same set replaces it; records carrying another claim number get no prior delete.
			// With an empty list the transaction is begun and committed with no changes.
			if (this.getSize() > 0) {
				this.cancel(dbpool, this.getArr(0).getClaimNo());
			}

			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// Rollback undoes both the delete and any inserts already done, then the original
			// exception is rethrown.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 从dbpool数据源中删除指定赔案号的各条记录
	 *
	 * @param dbpool 事务实例,iClaimNo 赔案号
	 * @return 无
	 */
	public void cancel(DbPool dbpool, String iClaimNo) throws Exception {
		// Quotes are doubled, so a claim number AB'1 becomes 'AB''1' in the statement;
		// String.valueOf turns a null argument into the text null instead of throwing.
		String strSqlStatement = "";
		// 单引号转义后拼入SQL
		strSqlStatement = " DELETE FROM PrpLprop" + " WHERE ClaimNo= '"
				+ String.valueOf(iClaimNo).replace("'", "''") + "'";

		dbpool.delete(strSqlStatement);

	}

	/**
	 * 从缺省数据源中删除指定赔案号的各条记录
	 *
	 * @param iClaimNo 赔案号
	 * @return 无
	 */
	public void cancel(String iClaimNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// Runs the delete in its own transaction, so callers that need it combined with other
		// writes should use the pooled overload.
		try {
			dbpool.beginTransaction();
			this.cancel(dbpool, iClaimNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void getData(String iClaimNo) throws Exception {
		DbPool dbpool = new DbPool();

		// No transaction is begun because only a read runs; the pool is closed in finally even
		// when the query throws.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			this.getData(dbpool, iClaimNo);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 按条件从dbpool数据源中取所需数据
	 *
	 * @param dbpool 数据池,iClaimNo 赔案号
	 * @exception UserException 查找的返回记录数超过指定的最大数时该异常被抛出
	 */
	public void getData(DbPool dbpool, String iClaimNo) throws Exception {
		String strWherePart = "";

		// 单引号转义后拼入SQL
		strWherePart = "ClaimNo= '" + String.valueOf(iClaimNo).replace("'", "''") + "'";
		// A limit of 0 turns off the count check, so every row for the claim number is loaded
		// whatever QUERY_LIMIT_COUNT is set to.
		query(dbpool, strWherePart, 0);
	}

	public static void main(String[] args) {
	}
}
