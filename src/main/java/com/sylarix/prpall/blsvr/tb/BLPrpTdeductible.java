/*
 * Manages a list of PrpTdeductible rows and their database storage through DBPrpTdeductible. query
 * loads rows by a where clause, with a count limit taken from configuration or from the caller,
 * and replaces the list. getData reuses that same query path with a quoted proposal-number
 * condition. save inserts each held row in order, and cancel deletes by number. Overloads without
 * a DbPool open a DDCCDATASOURCE pool, keep writes in a single transaction, and close the pool in
 * a finally block.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTdeductible;
import com.sylarix.prpall.schema.PrpTdeductibleSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTdeductible {
	/**
	 * Every operation reads or replaces this list; setArr is the only method that adds to it
	 * without discarding what is there.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpTdeductibleSchema iPrpTdeductibleSchema)
			throws Exception {
		try {
			schemas.add(iPrpTdeductibleSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpTdeductibleSchema getArr(int index) throws Exception {
		PrpTdeductibleSchema prpTdeductibleSchema = null;
		try {
			// Out-of-range indexes make Vector.get throw ArrayIndexOutOfBoundsException, which the
			// catch rethrows as is.
			prpTdeductibleSchema = (PrpTdeductibleSchema) schemas.get(index);
			return prpTdeductibleSchema;
		} catch (Exception e) {
			throw e;
		}
	}

	public void remove(int index) throws Exception {
		try {
			// Subsequent rows move down one index after a removal, so earlier index values may now
			// name a different row.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 由 where 条件内容 返回符合条件的所有纪录， 使用缺省配置中的 限制记录最大个数配置。
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The default limit is QUERY_LIMIT_COUNT, trimmed and parsed; a value that is not an
		// integer throws NumberFormatException.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 由 where 条件内容 返回符合条件的所有纪录
	 */
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		// 定义数据操作类
		DBPrpTdeductible dbPrpTdeductible = new DBPrpTdeductible();
		// A non-positive limit skips counting, which is how getData bypasses it. With a limit of
		// 300, a count of 301 throws UserException. The check precedes initArr, so the held rows
		// stay as they were on rejection.
		if (iLimitCount > 0 && dbPrpTdeductible.getCount(iWherePart) > iLimitCount)
			throw new UserException(-98, -1003, "BLPrpTdeductible.query");
		// Emptying the list first means a select that fails leaves no earlier rows around.
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpTdeductible WHERE ")
				.append(iWherePart).toString();
		schemas = dbPrpTdeductible.findByConditions(strSqlStatement);
	}

	/**
	 * 由 where 条件内容 返回符合条件的所有纪录， 使用缺省配置中的 限制记录最大个数配置。
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 由 where 条件内容 返回符合条件的所有纪录
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		// 定义数据操作类
		DBPrpTdeductible dbPrpTdeductible = new DBPrpTdeductible();
		if (iLimitCount > 0 && dbPrpTdeductible.getCount(iWherePart) > iLimitCount)
			throw new UserException(-98, -1003, "BLPrpTdeductible.query");
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpTdeductible WHERE ")
				.append(iWherePart).toString();
		schemas = dbPrpTdeductible.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 保存数据
	 */
	public void save(DbPool dbpool) throws Exception {
		// 定义数据操作类
		DBPrpTdeductible dbPrpTdeductible = new DBPrpTdeductible();
		int i = 0;
		// Rows are pushed through one reused DBPrpTdeductible in list order; the first insert that
		// throws ends the loop.
		for (i = 0; i < schemas.size(); i++) {

			dbPrpTdeductible
					.setSchema(((PrpTdeductibleSchema) schemas.get(i)));
			dbPrpTdeductible.insert(dbpool);

		}
	}

	/**
	 * 保存数据
	 */
	public void save() throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			// One transaction covers the whole loop, so a mid-list failure rolls back every
			// earlier insert of this call; an empty list commits at once.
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
	 * 注销数据集
	 */
	public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
		// After doubling quotes, D'2 appears as 'D''2'. A null number is appended as the text
		// null, so the condition becomes ProposalNo= 'null'.
		String strSqlStatement = "";
		// 单引号转义，防止 SQL 注入
		strSqlStatement = new StringBuilder(" DELETE FROM PrpTdeductible WHERE ProposalNo= '")
				.append(iProposalNo == null ? null : iProposalNo.replace("'", "''")).append("'").toString(); 
		// Deletes straight from the table by number, without touching the held list.
		dbpool.delete(strSqlStatement);
	}

	/**
	 * 注销单票数据
	 */
	public void cancel(String iProposalNo) throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			cancel(dbpool, iProposalNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 取出单票数据
	 */
	public void getData(String iProposalNo) throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Reading needs no transaction, and the finally block closes the pool even when the
			// query throws.
			getData(dbpool, iProposalNo);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iProposalNo) throws Exception {
		// The quoting here matches cancel, so D'2 becomes ProposalNo= 'D''2'. A null number yields
		// ProposalNo= 'null'.
		String strWherePart = "";
		// 单引号转义，防止 SQL 注入
		strWherePart = new StringBuilder("ProposalNo= '")
				.append(iProposalNo == null ? null : iProposalNo.replace("'", "''"))
				.append("'").toString();
		// A limit of 0 skips the count check, so every matching row is loaded, and query's initArr
		// clears the list before the select.
		query(dbpool, strWherePart, 0);
	}

	public static void main(String[] args) {

	}
}
