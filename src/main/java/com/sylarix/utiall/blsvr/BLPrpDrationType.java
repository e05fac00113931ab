/*
 * Keeps PrpDrationType rows in an index-addressable list, loads them by a caller-supplied
 * condition through DBPrpDrationType, and inserts them back. Each query checks the row count
 * against a positive limit, from QUERY_LIMIT_COUNT or the caller, before replacing the list.
 * save() runs save(DbPool) inside one transaction on the DDCCDATASOURCE pool.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDrationType;
import com.sylarix.utiall.schema.PrpDrationTypeSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * 修改描述：无名税费业务层
 */
public class BLPrpDrationType {
	private Vector schemas;

	public BLPrpDrationType() {
		schemas = new Vector();
	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	// 设置无名税费费率信息
	public void setArr(PrpDrationTypeSchema iPrpDrationTypeSchema) throws Exception {
		try {
			schemas.add(iPrpDrationTypeSchema);
		} catch (Exception ex) {
			throw ex;
		}
	}

	// 获取无名税费费率信息		
	public PrpDrationTypeSchema getArr(int index) throws Exception {
		PrpDrationTypeSchema arrPrpDration = null;
		try {
			arrPrpDration = (PrpDrationTypeSchema) schemas.get(index);
			return arrPrpDration;
		} catch (Exception ex) {
			throw ex;
		}
	}

	// 移除指定的元素		
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception ex) {
			throw ex;
		}
	}

	// 获取当前数组长度		
	public int getSize() throws Exception {
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	// 根据条件查询无名税费费率信息
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpDrationType db = new DBPrpDrationType();

		// An over-limit count throws -98/-1003 before initArr, so the old list survives. For
		// example, a limit of 200 with 201 rows fails.
		if (iLimitCount > 0 && db.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpDrationType.query");
		}
		this.initArr();
		strSqlStatement = " SELECT * FROM PrpDrationType WHERE " + iWherePart;
		this.schemas = db.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpDrationType db = new DBPrpDrationType();

		// The count is taken through getCount(iWherePart) without the pool. findByConditions below
		// is the only call that uses dbpool.
		if (iLimitCount > 0 && db.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpDrationType.query");
		}
		this.initArr();
		strSqlStatement = " SELECT * FROM PrpDrationType WHERE " + iWherePart;
		this.schemas = db.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
		DBPrpDrationType db = new DBPrpDrationType();
		int i = 0;

		// Inserts rows in list order with one reused DBPrpDrationType. A failure stops the loop,
		// and earlier inserts stay pending in the caller's transaction.
		for (i = 0; i < schemas.size(); i++) {
			db.setSchema((PrpDrationTypeSchema) this.schemas.get(i));
			db.insert(dbpool);
		}
	}
	
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {

			// Begin, insert and commit share one pool. Any exception rolls back and is rethrown,
			// and finally always closes the pool.
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {

			dbpool.rollbackTransaction();
			throw ex;
		}
		finally {
			dbpool.close();
		}
	}
    
	public static void main(String[] args){
	}
}
