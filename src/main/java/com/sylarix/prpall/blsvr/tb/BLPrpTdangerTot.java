/*
 * Keeps a working list of PrpTdangerTot rows and moves it to and from the database through
 * DBPrpTdangerTot. query and getData fill the list by replacing it, setArr adds single rows, and
 * save inserts the held rows one by one in order. cancel deletes the stored rows for a proposal
 * number. The overloads without a pool open one on the DDCCDATASOURCE setting, run writes inside a
 * single transaction and close the pool in a finally block; the DbPool overloads leave that to the
 * caller.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTdangerTot;
import com.sylarix.prpall.schema.PrpTdangerTotSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTdangerTot {
	/**
	 * query, getData, setArr and save all work on this one list, and query and getData replace it
	 * rather than adding to it.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpTdangerTotSchema iPrpTdangerTotSchema)
			throws Exception {
		try {
			schemas.add(iPrpTdangerTotSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpTdangerTotSchema getArr(int index) throws Exception {
		PrpTdangerTotSchema prpTdangerTotSchema = null;
		try {
			// A bad index raises ArrayIndexOutOfBoundsException from Vector.get, which is passed
			// on unchanged.
			prpTdangerTotSchema = (PrpTdangerTotSchema) schemas.get(index);
			return prpTdangerTotSchema;
		} catch (Exception e) {
			throw e;
		}
	}

	public void remove(int index) throws Exception {
		try {
			// Later elements move down one index, so positions read before the removal no longer
			// match.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 由 where 条件内容 返回符合条件的所有纪录，使用缺省配置中的 限制记录最大个数配置。
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The limit is read from the QUERY_LIMIT_COUNT property, trimmed, and parsed as an int; a
		// non-numeric value throws NumberFormatException.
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
		DBPrpTdangerTot dbPrpTdangerTot = new DBPrpTdangerTot();
		// Zero or a negative limit disables the count. With a limit of 200, 201 matching rows
		// raise UserException while 200 pass. Because the check comes before initArr, a rejected
		// query leaves the old rows untouched.
		if (iLimitCount > 0 && dbPrpTdangerTot.getCount(iWherePart) > iLimitCount)
			throw new UserException(-98, -1003, "BLPrpTdangerTot.query");
		// The list is emptied first, so an exception from the select leaves no stale rows behind.
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpTdangerTot WHERE ")
				.append(iWherePart).toString();
		schemas = dbPrpTdangerTot.findByConditions(strSqlStatement);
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
		DBPrpTdangerTot dbPrpTdangerTot = new DBPrpTdangerTot();
		if (iLimitCount > 0 && dbPrpTdangerTot.getCount(iWherePart) > iLimitCount)
			throw new UserException(-98, -1003, "BLPrpTdangerTot.query");
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpTdangerTot WHERE ")
				.append(iWherePart).toString();
		schemas = dbPrpTdangerTot.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 保存数据
	 */
	public void save(DbPool dbpool) throws Exception {
		// 定义数据操作类
		DBPrpTdangerTot dbPrpTdangerTot = new DBPrpTdangerTot();
		int i = 0;
		// A single DBPrpTdangerTot carries each row in turn via setSchema and then inserts it; an
		// insert that throws stops the loop, leaving later rows unsent.
		for (i = 0; i < schemas.size(); i++) {

			dbPrpTdangerTot
					.setSchema(((PrpTdangerTotSchema) schemas.get(i)));
			dbPrpTdangerTot.insert(dbpool);

		}
	}

	/**
	 * 保存数据
	 */
	public void save() throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			// The insert loop runs in one transaction: a failure on any row rolls back the rows
			// already inserted in this call, and an empty list just commits.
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
		// Quotes are doubled, so X'9 becomes 'X''9'. A null number is appended by StringBuilder as
		// the text null, which gives ProposalNo= 'null'.
		String strSqlStatement = "";
		// 单引号转义，防止 SQL 注入
		strSqlStatement = new StringBuilder(" DELETE FROM PrpTdangerTot WHERE ProposalNo= '")
				.append(iProposalNo == null ? null : iProposalNo.replace("'", "''")).append("'").toString(); 
		// This works straight on the table by number and does not read or change the held list.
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
			// No transaction is opened for the read, but the finally block closes the pool even if
			// the lookup throws.
			getData(dbpool, iProposalNo);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iProposalNo) throws Exception {
		// 定义数据操作类
		DBPrpTdangerTot dbPrpTdangerTot = new DBPrpTdangerTot();
		// The held list becomes exactly what findByProposalNo returns, with no record-count limit
		// applied.
		schemas = dbPrpTdangerTot.findByProposalNo(dbpool, iProposalNo);
	}

	public static void main(String[] args) {
	}
}
