/*
 * Holds a list of agricultural item-kind rows and moves it between memory and the PrpTitemKindAgri
 * table through DBPrpTitemKindAgri. The query and getData methods replace the list with rows that
 * match a WHERE clause. The save method inserts every held row, and cancel deletes rows by
 * proposal number. Each overload that takes a DbPool runs inside the caller's transaction. Its
 * pool-less twin opens a pool from the DDCCDATASOURCE setting, wraps any writes in a transaction
 * and always closes the pool.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTitemKindAgri;
import com.sylarix.prpall.schema.PrpTitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpTitemKindAgri implements Cloneable {

	private static final Log logger = LogFactory.getLog(BLPrpTitemKindAgri.class);

	/**
	 * Rows kept in the order they were added or fetched; getArr, remove and save all work by index
	 * into this list.
	 */
	private Vector schemas = new Vector();

	/**
	 * 构造函数
	 */
	public BLPrpTitemKindAgri() {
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
	 * 清空容纳的所有数据
	 * 
	 * @throws Exception
	 */
	public void clearArr() throws Exception {
		schemas.clear();
		initArr();
	}

	/**
	 * 添加一条数据，存放在schemas中
	 * 
	 * @param iPrpTitemKindAgriSchema
	 * @throws Exception
	 */
	public void setArr(PrpTitemKindAgriSchema iPrpTitemKindAgriSchema)
			throws Exception {
		try {
			schemas.add(iPrpTitemKindAgriSchema);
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
	public PrpTitemKindAgriSchema getArr(int index) throws Exception {
		PrpTitemKindAgriSchema prpTitemKindAgriSchema = null;
		try {
			prpTitemKindAgriSchema = (PrpTitemKindAgriSchema) schemas
					.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpTitemKindAgriSchema;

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
		// The default cap comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed, so " 500 "
		// becomes 500. A non-numeric value makes parseInt throw before any database work.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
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
		DBPrpTitemKindAgri dbPrpTitemKindAgri = new DBPrpTitemKindAgri();
		// 校验查询的结果行数
		if (iLimitCount > 0
				&& dbPrpTitemKindAgri.getCount(iWherePart) > iLimitCount) {
			// This is reached only when the limit is positive and the counted matches exceed it,
			// for example 600 rows against a limit of 500. The held list stays as it was because
			// initArr runs after this check.
			throw new UserException(-98, -1003, "BLPrpTitemKindAgri.query");
		}
		initArr();

		// iWherePart is appended verbatim, so it must already be a complete condition with its
		// literals quoted.
		strSqlStatement = " SELECT * FROM PrpTitemKindAgri WHERE "
				+ iWherePart;
        if(logger.isDebugEnabled()) {
            logger.debug("query(String, int) - " + strSqlStatement);
        }
		schemas = dbPrpTitemKindAgri.findByConditions(strSqlStatement);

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
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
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
		DBPrpTitemKindAgri dbPrpTitemKindAgri = new DBPrpTitemKindAgri();
		// 校验查询的结果行数
		if (iLimitCount > 0
				&& dbPrpTitemKindAgri.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpTitemKindAgri.query");
		}
		initArr();

		strSqlStatement = " SELECT * FROM PrpTitemKindAgri WHERE "
				+ iWherePart;
		// The row count above runs without the pool, while this fetch uses the caller's pool. The
		// fetched rows replace the list entirely.
		schemas = dbPrpTitemKindAgri.findByConditions(dbpool,
				strSqlStatement);

	}

	/**
	 * 将容纳的所有数据逐一插入
	 * 
	 * @param DbPool
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpTitemKindAgri dbPrpTitemKindAgri = new DBPrpTitemKindAgri();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			// One DB object is reused: each row is loaded with setSchema and then inserted in list
			// order. The first failing insert stops the loop.
			dbPrpTitemKindAgri.setSchema((PrpTitemKindAgriSchema) schemas
					.get(i));
			dbPrpTitemKindAgri.insert(dbpool);
		}
	}

	/**
	 * 将容纳的所有数据逐一插入
	 * 
	 * @throws Exception
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// All inserts share one transaction. It commits after the last insert, and any
			// exception rolls back and is rethrown. The pool is closed in finally on both paths.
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
		// This deletes every row for the proposal, not just one, and leaves the in-memory list
		// unchanged.
		strSqlStatement = " DELETE FROM PrpTitemKindAgri WHERE ProposalNo= '"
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
	 * 根据ProposalNo查询数据
	 * 
	 * @param ProposalNo
	 * @throws Exception
	 */
	public void getData(String iProposalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, iProposalNo);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iProposalNo) throws Exception {
		String strWherePart = "";
		strWherePart = "ProposalNo= '" + escapeLiteral(iProposalNo) + "'";
		// A limit of 0 skips the row-count check, so all rows for the proposal are loaded.
		query(dbpool, strWherePart, 0);
	}
	
	/**
	 * Finds the agricultural row that matches the given item-kind row's proposal number, kind code
	 * and item-kind number. The query uses the default QUERY_LIMIT_COUNT cap and the pool-less
	 * fetch. It replaces the held list with the matches, then returns the first one, or null when
	 * nothing matches.
	 */
	public PrpTitemKindAgriSchema getKindAgri(PrpTitemKindSchema PrpTitemkindAgriSchema) throws UserException,Exception{
		PrpTitemKindAgriSchema prpTitemKindAgriSchema=null;
		String proposalno = PrpTitemkindAgriSchema.getProposalNo();
		String kindcode = PrpTitemkindAgriSchema.getKindCode();
		String itemKindNo =PrpTitemkindAgriSchema.getItemKindNo();
		query("proposalno= '"+escapeLiteral(proposalno)+"' and kindcode='"+escapeLiteral(kindcode)+"' and itemkindno='"+escapeLiteral(itemKindNo)+"'");
		if(this.getSize()>0)
			prpTitemKindAgriSchema=this.getArr(0);
		return prpTitemKindAgriSchema;
	}

	private static String escapeLiteral(String value) {
		// Doubles each single quote, so a'b becomes a''b and stays inside one SQL literal. A null
		// value is returned as null.
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {
	}

    @Override
    public Object clone() {
        // Copies by cloning each held row into a new holder, so edits to the copy's rows do not
        // reach this object. If a row fails to read or clone, the error is logged and the copy
        // holds only the rows cloned before it.
        BLPrpTitemKindAgri cloned = new BLPrpTitemKindAgri();
        try {
            for(int i=0; i<getSize(); i++) {
                cloned.setArr((PrpTitemKindAgriSchema)getArr(i).clone());
            }
        } catch(Exception e) {
            logger.error("clone()", e);
        }
        return cloned;
    }
}
