package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCIInsureValid;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>BLCIInsureValid</p> 交强险投保确认 (CIInsureValid) 的业务逻辑层: 以 Vector 存放多条 CIInsureValidSchema, 经 DBCIInsureValid 查询和保存。
 */
public class BLCIInsureValid {
	/**
	 * The Vector is replaced as a whole by initArr and by query. setArr appends in order.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(CIInsureValidSchema iSchema) throws Exception {
		schemas.add(iSchema);
	}

	public CIInsureValidSchema getArr(int index) throws Exception {
		return (CIInsureValidSchema) schemas.get(index);
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	/** Reads the rows that the where part selects, at most QUERY_LIMIT_COUNT of them. */
	public void query(String iWherePart) throws UserException, Exception {
		// If QUERY_LIMIT_COUNT is not a whole number, parseInt throws before a connection is
		// opened.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/** Reads the rows that the where part selects; more than iLimitCount (when above 0) is an error. */
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			query(dbpool, iWherePart, iLimitCount);
		} finally {
			dbpool.close();
		}
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		DBCIInsureValid dbCIInsureValid = new DBCIInsureValid();
		// Counting first refuses an oversized result before any row is read. A limit of 0 or less
		// disables this, and a refused query leaves the held rows untouched.
		if (iLimitCount > 0 && dbCIInsureValid.getCount(dbpool, iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLCIInsureValid.query");
		}
		initArr();
		schemas = dbCIInsureValid.findByConditions(dbpool, "Select * From CIInsureValid Where " + iWherePart);
	}

	/** Inserts every row held. */
	public void save(DbPool dbpool) throws Exception {
		DBCIInsureValid dbCIInsureValid = new DBCIInsureValid();
		// Each row is inserted in order on the caller's connection, and the caller does the
		// commit.
		for (int i = 0; i < schemas.size(); i++) {
			dbCIInsureValid.setSchema((CIInsureValidSchema) schemas.get(i));
			dbCIInsureValid.insert(dbpool);
		}
	}

}
