/*
 * Keeps the past-payment rows of a demand in memory and moves them to and from table
 * CIInsureDemandPay through DBCIInsureDemandPay. Held rows change through initArr, setArr and
 * query; save writes them on a pool and transaction that the caller owns.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCIInsureDemandPay;
import com.sylarix.indiv.ci.schema.CIInsureDemandPaySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>BLCIInsureDemandPay</p> 平台返回的历史赔付 (CIInsureDemandPay) 的业务逻辑层: 以 Vector 存放多条 CIInsureDemandPaySchema。
 */
public class BLCIInsureDemandPay {
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(CIInsureDemandPaySchema iSchema) throws Exception {
		schemas.add(iSchema);
	}

	public CIInsureDemandPaySchema getArr(int index) throws Exception {
		return (CIInsureDemandPaySchema) schemas.get(index);
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	/** Reads the rows that the where part selects, at most QUERY_LIMIT_COUNT of them. */
	public void query(String iWherePart) throws UserException, Exception {
		// The setting QUERY_LIMIT_COUNT is trimmed and parsed on each call; a value that is not a
		// whole number makes parseInt throw NumberFormatException.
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
		DBCIInsureDemandPay dbCIInsureDemandPay = new DBCIInsureDemandPay();
		// A limit of 0 or less skips the count and reads every matching row.
		if (iLimitCount > 0 && dbCIInsureDemandPay.getCount(dbpool, iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLCIInsureDemandPay.query");
		}
		initArr();
		// The where part is appended after "Where" as given, so it must be a complete SQL
		// condition.
		schemas = dbCIInsureDemandPay.findByConditions(dbpool, "Select * From CIInsureDemandPay Where " + iWherePart);
	}

	/** Inserts every row held. */
	public void save(DbPool dbpool) throws Exception {
		DBCIInsureDemandPay dbCIInsureDemandPay = new DBCIInsureDemandPay();
		// One DB object serves all rows, with setSchema before each insert. An insert that throws
		// stops the loop and leaves the earlier inserts to the caller's commit or rollback.
		for (int i = 0; i < schemas.size(); i++) {
			dbCIInsureDemandPay.setSchema((CIInsureDemandPaySchema) schemas.get(i));
			dbCIInsureDemandPay.insert(dbpool);
		}
	}

}
