/*
 * Keeps a list of PrpTitemPropSchema rows and moves it between memory and the PrpTitemProp table
 * through DBPrpTitemProp. The query and getData methods replace the list with rows that match a
 * WHERE clause. The save method inserts every held row, and cancel deletes rows by proposal
 * number. Overloads that take a DbPool join the caller's transaction. The others open a pool from
 * the DDCCDATASOURCE setting read via SysConfig, wrap writes in a transaction and close the pool
 * in finally.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTitemProp;
import com.sylarix.prpall.schema.PrpTitemPropSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTitemProp {

	/**
	 * Rows in add or fetch order. getArr and remove throw for any index outside 0 to getSize()-1.
	 */
	private Vector schemas = new Vector();

	/**
	 * 构造函数
	 */
	public BLPrpTitemProp() {
	}

	/**
	 * 初始化
	 * 
	 * @throws Exception
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 添加一条数据，存放在schemas中
	 * 
	 * @param iPrpTitemPropSchema
	 * @throws Exception
	 */
	public void setArr(PrpTitemPropSchema iPrpTitemPropSchema) throws Exception {
		try {
			schemas.add(iPrpTitemPropSchema);
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * 返回容纳的第Index条数据
	 * 
	 * @param Index
	 * @return
	 * @throws Exception
	 */
	public PrpTitemPropSchema getArr(int index) throws Exception {
		PrpTitemPropSchema prpTitemPropSchema = null;
		try {
			prpTitemPropSchema = (PrpTitemPropSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpTitemPropSchema;

	}

	/**
	 * 删除容纳的第Index条数据
	 * 
	 * @param Index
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
	 * 取得容纳中数据的个数
	 * 
	 * @return
	 * @throws Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 按照默认的返回记录数取得一个集合
	 * 
	 * @param WherePart
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The default cap is read from QUERY_LIMIT_COUNT and parsed after trimming. A non-numeric
		// setting makes parseInt throw before the query runs.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 按照指定查询条件的记录数取得一个集合
	 * 
	 * @param WherePart
	 * @param LimitCount
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpTitemProp dbPrpTitemProp = new DBPrpTitemProp();
		// 校验查询的结果行数
		if (iLimitCount > 0
				&& dbPrpTitemProp.getCount(iWherePart) > iLimitCount) {
			// This is reached only when the limit is positive and the counted matches exceed it.
			// The list is untouched because initArr runs after this check.
			throw new UserException(-98, -1003, "BLPrpTitemProp.query");
		}
		initArr();

		// The caller's condition is spliced in as raw SQL, so it must already be valid with its
		// literals quoted.
		strSqlStatement = " SELECT * FROM PrpTitemProp WHERE " + iWherePart;
		schemas = dbPrpTitemProp.findByConditions(strSqlStatement);

	}

	/**
	 * 在指定的事务范围内，按照默认的返回记录数取得一个集合
	 * 
	 * @param DbPool
	 * @param WherePart
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 在指定的事务范围内，按照指定查询条件的记录数取得一个集合
	 * 
	 * @param DbPool
	 * @param WherePart
	 * @param LimitCount
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpTitemProp dbPrpTitemProp = new DBPrpTitemProp();
		// 校验查询的结果行数
		if (iLimitCount > 0
				&& dbPrpTitemProp.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpTitemProp.query");
		}
		initArr();

		strSqlStatement = " SELECT * FROM PrpTitemProp WHERE " + iWherePart;
		// The count above runs without the pool, while this fetch runs on it. The fetched rows
		// replace the held list instead of being added to it.
		schemas = dbPrpTitemProp.findByConditions(dbpool, strSqlStatement);

	}

	/**
	 * 将容纳的所有数据逐一插入
	 * 
	 * @param DbPool
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpTitemProp dbPrpTitemProp = new DBPrpTitemProp();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			// The same DB object is loaded with each row in turn and inserted. A failing insert
			// stops the loop and leaves the earlier rows in the caller's transaction.
			dbPrpTitemProp.setSchema((PrpTitemPropSchema) schemas.get(i));
			dbPrpTitemProp.insert(dbpool);
		}
	}

	/**
	 * 将容纳的所有数据逐一插入
	 * 
	 * @throws Exception
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// One transaction covers every insert. It commits after the last insert, and any
			// exception rolls back and is rethrown. With an empty list it commits nothing.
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
	 * 删除一条投保单数据
	 * 
	 * @param DbPool
	 * @param ProposalNo
	 * @throws Exception
	 */
	public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
		String strSqlStatement = "";
		// This removes all PrpTitemProp rows for the proposal and does not change the in-memory
		// list.
		strSqlStatement = " DELETE FROM PrpTitemProp WHERE ProposalNo= '"
				+ escapeLiteral(iProposalNo) + "'";
		dbpool.delete(strSqlStatement);
	}

	/**
	 * 删除一条投保单数据
	 * 
	 * @param ProposalNo
	 * @throws Exception
	 */
	public void cancel(String iProposalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * 根据ProposalNo查询数据
	 * 
	 * @param ProposalNo
	 * @throws Exception
	 */
	public void getData(String iProposalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, iProposalNo);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iProposalNo) throws Exception {
		String strWherePart = "";
		strWherePart = "ProposalNo= '" + escapeLiteral(iProposalNo) + "'";
		// Passing 0 as the limit disables the count check, so every row for the proposal is
		// loaded.
		query(dbpool, strWherePart, 0);
	}

	private static String escapeLiteral(String value) {
		// Doubles single quotes, e.g. a'b to a''b, so the value stays one SQL literal. A null
		// value passes through as null.
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {
	}
}
