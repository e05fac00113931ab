/*
 * Manages PrpDTaxCom rows as an in-memory Vector. query fills it from PrpDTaxCom using a raw WHERE
 * fragment, setArr, getArr and remove edit it by index, and save inserts all of it. Default limits
 * come from QUERY_LIMIT_COUNT in SysConst. The DbPool overloads reuse the caller's connection
 * instead of opening DDCCDATASOURCE.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDTaxCom;
import com.sylarix.utiall.schema.PrpDTaxComSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDTaxCom {
	/**
	 * Replaced rather than cleared by initArr and every query, so rows added with setArr before a
	 * query are dropped.
	 */
	private Vector schemas = new Vector();

	public BLPrpDTaxCom() {
	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpDTaxComSchema iPrpDTaxComSchema) throws Exception {
		try {
			schemas.add(iPrpDTaxComSchema);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public PrpDTaxComSchema getArr(int i) throws Exception {
		PrpDTaxComSchema prpDTaxComSchema = null;
		try {
			prpDTaxComSchema = (PrpDTaxComSchema) schemas.get(i);
		} catch (Exception ex) {
			throw ex;
		}
		return prpDTaxComSchema;
	}

	public void remove(int i) throws Exception {
		try {
			schemas.remove(i);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	// 如果查询后返回的记录数超过QUERY_LIMIT_COUNT配置的条数，抛出异常UserException(-98,-1003)
	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	// 如果查询后返回的记录数大于指定限制，抛出异常UserException(-98,-1003)
	// 指定限制:iLimitCount
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpDTaxCom dbPrpDTaxCom = new DBPrpDTaxCom();
		if (iLimitCount > 0 && dbPrpDTaxCom.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpDTaxCom.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpDTaxCom WHERE " + iWherePart;
		schemas = dbPrpDTaxCom.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	// 如果查询后返回的记录数大于指定限制，抛出异常UserException(-98,-1003)
	// 指定限制:iLimitCount
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpDTaxCom dbPrpDTaxCom = new DBPrpDTaxCom();
		// Rows are counted first and loaded only when they are within the limit, and a limit of 0
		// or less disables the check. On a throw the earlier rows survive, since initArr comes
		// afterwards.
		if (iLimitCount > 0 && dbPrpDTaxCom.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpDTaxCom.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpDTaxCom WHERE " + iWherePart;
		schemas = dbPrpDTaxCom.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
		DBPrpDTaxCom dbPrpDTaxCom = new DBPrpDTaxCom();
		int i = 0;
		// All inserts share the caller's transaction. A failure partway leaves the earlier inserts
		// for the caller to roll back.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpDTaxCom.setSchema((PrpDTaxComSchema) schemas.get(i));
			dbPrpDTaxCom.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Any exception rolls back every insert of this batch, and the pool is then closed in
			// finally.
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

	public static void main(String[] args) {
	
	}
}
