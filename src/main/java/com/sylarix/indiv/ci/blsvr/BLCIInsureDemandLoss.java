/*
 * Keeps the violation rows of a demand in memory and moves them to and from table
 * CIInsureDemandLoss through DBCIInsureDemandLoss. query counts the matching rows first, then
 * replaces the held rows with those read; setArr appends a row, and save inserts every held row on
 * the caller's pool.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCIInsureDemandLoss;
import com.sylarix.indiv.ci.schema.CIInsureDemandLossSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>BLCIInsureDemandLoss</p> 平台返回的违法记录 (CIInsureDemandLoss) 的业务逻辑层: 以 Vector 存放多条 CIInsureDemandLossSchema。
 */
public class BLCIInsureDemandLoss {
	/**
	 * Replaced by initArr and query and grown by setArr; getArr casts each entry back to
	 * CIInsureDemandLossSchema.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(CIInsureDemandLossSchema iSchema) throws Exception {
		schemas.add(iSchema);
	}

	public CIInsureDemandLossSchema getArr(int index) throws Exception {
		return (CIInsureDemandLossSchema) schemas.get(index);
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	/** Reads the rows that the where part selects, at most QUERY_LIMIT_COUNT of them. */
	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/** Reads the rows that the where part selects; more than iLimitCount (when above 0) is an error. */
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		DbPool dbpool = new DbPool();
		try {
			// Opens a pool of its own only for the read and closes it in finally, also when the
			// query throws.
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
		DBCIInsureDemandLoss dbCIInsureDemandLoss = new DBCIInsureDemandLoss();
		// The count comes before the read. With a limit of 100 and 150 matching rows, the
		// UserException is thrown before initArr, so the rows held before stay as they were.
		if (iLimitCount > 0 && dbCIInsureDemandLoss.getCount(dbpool, iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLCIInsureDemandLoss.query");
		}
		initArr();
		schemas = dbCIInsureDemandLoss.findByConditions(dbpool, "Select * From CIInsureDemandLoss Where " + iWherePart);
	}

	/** Inserts every row held. */
	public void save(DbPool dbpool) throws Exception {
		DBCIInsureDemandLoss dbCIInsureDemandLoss = new DBCIInsureDemandLoss();
		// No transaction here: the caller's pool decides whether the inserts are committed.
		for (int i = 0; i < schemas.size(); i++) {
			dbCIInsureDemandLoss.setSchema((CIInsureDemandLossSchema) schemas.get(i));
			dbCIInsureDemandLoss.insert(dbpool);
		}
	}

}
