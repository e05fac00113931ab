/*
 * Keeps an in-memory list of PrpCPcarDriver records and moves it to and from the PrpCPcarDriver
 * table through DBPrpCPcarDriver. The query and getData methods replace the list with the rows
 * matching a condition. save inserts every held record, and cancel deletes rows by policy number.
 * Overloads without a DbPool open one from the DDCCDATASOURCE property and close it themselves,
 * wrapping writes in a transaction; overloads that take a DbPool leave the transaction and closing
 * to the caller. Evaluate and PEvaluateC build records from two other driver schema types, and
 * setPolicyNo stamps one policy number on the whole list.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPcarDriver;
import com.sylarix.prpall.schema.PrpCPcarDriverSchema;
import com.sylarix.prpall.schema.PrpPcarDriverSchema;
import com.sylarix.prpall.schema.PrpTcarDriverSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPcarDriver {
	/**
	 * Shared by every method. The query methods do not fill this Vector; they replace it with the
	 * one findByConditions returns. Entries are read back with a cast to PrpCPcarDriverSchema, so
	 * any other type stored here fails on read.
	 */
	private Vector	schemas	=	new Vector();

	public BLPrpCPcarDriver() {
	}

	public void initArr() throws java.lang.Exception {
		// Swaps in a new Vector rather than clearing the old one, so a Vector obtained earlier
		// from getSchemas keeps its old contents.
		schemas = new Vector();
	}

	public void setArr(PrpCPcarDriverSchema iPrpCPcarDriverSchema)
			throws java.lang.Exception {
		try {
			// Appends at the end without checking for duplicates; the catch rethrows the same
			// exception unchanged.
			schemas.add(iPrpCPcarDriverSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpCPcarDriverSchema getArr(int index) throws java.lang.Exception {
		PrpCPcarDriverSchema prpCcarDriverSchema = null;
		try {
			// An index outside 0..size-1 makes Vector throw ArrayIndexOutOfBoundsException, which
			// is passed on as is.
			prpCcarDriverSchema = (PrpCPcarDriverSchema) (schemas.get(index));
			return prpCcarDriverSchema;
		} catch (Exception e) {
			throw e;
		}
	}

	public void remove(int index) throws java.lang.Exception {
		try {
			// Later records shift down by one, so any index obtained earlier from search may now
			// point at a different record.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws java.lang.Exception {
		return schemas.size();
	}

	// 此处方法内已经做了数据库的开关连接
	public void query(String iWherePart) throws UserException, Exception {
		// A QUERY_LIMIT_COUNT value that is not numeric after trimming makes parseInt throw
		// NumberFormatException before any database work.
		this.query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));// 设置查询记录极限
	}

	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCPcarDriver dbPrpCPcarDriver = new DBPrpCPcarDriver();
		// Only a positive limit triggers the count. For example, with limit 500, 501 matching rows
		// throw UserException(-98, -1003), while exactly 500 pass. A limit of zero or less skips
		// counting entirely.
		if (iLimitCount > 0) {
			if (dbPrpCPcarDriver.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpCPcarDriver.query");
			}
		}
		// If getCount throws, the old list is kept; if findByConditions throws after this reset,
		// the list is left empty.
		this.initArr();
		// iWherePart is placed after WHERE exactly as given, so it must be a complete condition
		// with any quoting already done; an empty string leaves a statement that ends in WHERE.
		strSqlStatement = new StringBuilder().append(
				" SELECT * FROM PrpCPcarDriver WHERE ").append(iWherePart)
				.toString();
		schemas = dbPrpCPcarDriver.findByConditions(strSqlStatement);
	}

	// 会传进一个连接对象进来，方法内不做数据库的开关连接
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		this.query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));// 设置查询记录极限
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCPcarDriver dbPrpCPcarDriver = new DBPrpCPcarDriver();
		if (iLimitCount > 0) {
			// getCount receives only the condition, not dbpool, so the limit check does not run on
			// the caller's connection; only the select below does.
			if (dbPrpCPcarDriver.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpCPcarDriver.query");
			}
		}
		this.initArr();
		strSqlStatement = new StringBuilder().append(
				" SELECT * FROM PrpCPcarDriver WHERE ").append(iWherePart)
				.toString();
		schemas = dbPrpCPcarDriver.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
		DBPrpCPcarDriver dbPrpCPcarDriver = new DBPrpCPcarDriver();
		int i = 0;
		// Inserts follow list order through one DB object that is reused via setSchema. Nothing is
		// committed here, so a failure partway leaves the earlier inserts to the caller's
		// transaction. An empty list inserts nothing.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpCPcarDriver.setSchema((PrpCPcarDriverSchema) schemas.get(i));
			dbPrpCPcarDriver.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		// open is called before the try, so if it fails, neither rollback nor close runs.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// Any failure in the inserts rolls back every row this call inserted, then rethrows
			// the exception; finally closes the pool on both paths.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
		String strSqlStatement = "";
		// 单引号转义，防止拼接SQL被注入
		strSqlStatement = new StringBuilder().append(
				" DELETE FROM PrpCPcarDriver WHERE PolicyNo= '")
				.append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''"))
				.append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The delete runs in its own transaction: it is committed on success and rolled back
			// on any exception.
			dbpool.beginTransaction();
			this.cancel(dbpool, iPolicyNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void getData(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// No transaction is begun because this only reads; the pool is closed even if the
			// query throws.
			this.getData(dbpool, iPolicyNo);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
		String strWherePart = "";
		// 单引号转义，防止拼接SQL被注入
		strWherePart = new StringBuilder().append("PolicyNo= '")
				.append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''"))
				.append("'").toString();
		// A limit of 0 skips the QUERY_LIMIT_COUNT check, so every record of the policy is loaded
		// however many there are.
		this.query(dbpool, strWherePart, 0);
	}

	public Vector getSchemas() throws java.lang.Exception {
		// Returns the live Vector, not a copy; changes made through it affect what save inserts,
		// until the next query or initArr replaces it.
		return schemas;
	}

	/**
	 * Builds a new record from a PrpTcarDriverSchema, taking the policy number from strPolicyNo
	 * and copying the other 21 fields as they are. The result is not added to the list; the caller
	 * must pass it to setArr or append.
	 */
	public PrpCPcarDriverSchema Evaluate(PrpTcarDriverSchema iPrpTcarDriverSchema, String strPolicyNo) throws Exception {
		PrpCPcarDriverSchema prpCcarDriverSchema = new PrpCPcarDriverSchema();
		prpCcarDriverSchema.setPolicyNo(strPolicyNo);
		prpCcarDriverSchema.setRiskCode(iPrpTcarDriverSchema.getRiskCode());
		prpCcarDriverSchema.setItemNo(iPrpTcarDriverSchema.getItemNo());
		prpCcarDriverSchema.setSerialNo(iPrpTcarDriverSchema.getSerialNo());
		prpCcarDriverSchema.setDrivingLicenseNo(iPrpTcarDriverSchema.getDrivingLicenseNo());
		prpCcarDriverSchema.setChangelessFlag(iPrpTcarDriverSchema.getChangelessFlag());
		prpCcarDriverSchema.setDriverName(iPrpTcarDriverSchema.getDriverName());
		prpCcarDriverSchema.setIdentifyNumber(iPrpTcarDriverSchema.getIdentifyNumber());
		prpCcarDriverSchema.setSex(iPrpTcarDriverSchema.getSex());
		prpCcarDriverSchema.setAge(iPrpTcarDriverSchema.getAge());
		prpCcarDriverSchema.setMarriage(iPrpTcarDriverSchema.getMarriage());
		prpCcarDriverSchema.setDriverAddress(iPrpTcarDriverSchema.getDriverAddress());
		prpCcarDriverSchema.setPossessNature(iPrpTcarDriverSchema.getPossessNature());
		prpCcarDriverSchema.setBusinessSource(iPrpTcarDriverSchema.getBusinessSource());
		prpCcarDriverSchema.setPeccancy(iPrpTcarDriverSchema.getPeccancy());
		prpCcarDriverSchema.setAcceptLicenseDate(iPrpTcarDriverSchema.getAcceptLicenseDate());
		prpCcarDriverSchema.setReceiveLicenseYear(iPrpTcarDriverSchema.getReceiveLicenseYear());
		prpCcarDriverSchema.setDrivingYears(iPrpTcarDriverSchema.getDrivingYears());
		prpCcarDriverSchema.setCauseTroubleTimes(iPrpTcarDriverSchema.getCauseTroubleTimes());
		prpCcarDriverSchema.setAwardLicenseOrgan(iPrpTcarDriverSchema.getAwardLicenseOrgan());
		prpCcarDriverSchema.setDrivingCarType(iPrpTcarDriverSchema.getDrivingCarType());
		prpCcarDriverSchema.setFlag(iPrpTcarDriverSchema.getFlag());
		return prpCcarDriverSchema;
	}

	public void setPolicyNo(String iPolicyNo) throws Exception {
		int i = 0;
		PrpCPcarDriverSchema prpCcarDriverSchema = null;
		// Changes each held record in place; the set call stores the same object back, so callers
		// holding these records already see the new policy number.
		for (i = 0; i < schemas.size(); i++) {
			prpCcarDriverSchema = new PrpCPcarDriverSchema();
			prpCcarDriverSchema = (PrpCPcarDriverSchema) schemas.get(i);
			prpCcarDriverSchema.setPolicyNo(iPolicyNo);
			schemas.set(i, prpCcarDriverSchema);
		}
	}

	public int search(String iSerialNo) throws Exception {
		int icurr, iFindFlag;
		icurr = 0;
		iFindFlag = 0;
		for (int i = 0; i < this.schemas.size(); i++) {
			// Compares the trimmed SerialNo against iSerialNo untrimmed, and keeps scanning, so
			// the last match wins. For example, serials "1","2","1" searched for "1" return 2, and
			// no match returns -1. A null SerialNo throws NullPointerException.
			if (this.getArr(i).getSerialNo().trim().equals(iSerialNo)) {
				icurr = i;
				iFindFlag = 1;
			}
		}
		if (iFindFlag == 0) {
			icurr = -1;
		}
		return icurr;
	}

	public void append(int icurr, PrpCPcarDriverSchema iprpCcarDriverSchema) throws Exception {
		try {
			// Inserts before position icurr and shifts later records up by one. icurr may equal
			// getSize to add at the end; anything outside 0..size throws.
			schemas.add(icurr, iprpCcarDriverSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public void setArr(int icurr, PrpCPcarDriverSchema iprpCcarDriverSchema)
			throws java.lang.Exception {
		try {
			// Replaces the record in place without changing the size; icurr must be below getSize.
			schemas.set(icurr, iprpCcarDriverSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Same field-by-field copy as Evaluate, except that the policy number also comes from the
	 * source PrpPcarDriverSchema.
	 */
	public PrpCPcarDriverSchema PEvaluateC(PrpPcarDriverSchema iPrpPcarDriverSchema)
			throws Exception {
		PrpCPcarDriverSchema prpCcarDriverSchema = new PrpCPcarDriverSchema();
		prpCcarDriverSchema.setPolicyNo(iPrpPcarDriverSchema.getPolicyNo());
		prpCcarDriverSchema.setRiskCode(iPrpPcarDriverSchema.getRiskCode());
		prpCcarDriverSchema.setItemNo(iPrpPcarDriverSchema.getItemNo());
		prpCcarDriverSchema.setSerialNo(iPrpPcarDriverSchema.getSerialNo());
		prpCcarDriverSchema.setDrivingLicenseNo(iPrpPcarDriverSchema.getDrivingLicenseNo());
		prpCcarDriverSchema.setChangelessFlag(iPrpPcarDriverSchema.getChangelessFlag());
		prpCcarDriverSchema.setDriverName(iPrpPcarDriverSchema.getDriverName());
		prpCcarDriverSchema.setIdentifyNumber(iPrpPcarDriverSchema.getIdentifyNumber());
		prpCcarDriverSchema.setSex(iPrpPcarDriverSchema.getSex());
		prpCcarDriverSchema.setAge(iPrpPcarDriverSchema.getAge());
		prpCcarDriverSchema.setMarriage(iPrpPcarDriverSchema.getMarriage());
		prpCcarDriverSchema.setDriverAddress(iPrpPcarDriverSchema.getDriverAddress());
		prpCcarDriverSchema.setPossessNature(iPrpPcarDriverSchema.getPossessNature());
		prpCcarDriverSchema.setBusinessSource(iPrpPcarDriverSchema.getBusinessSource());
		prpCcarDriverSchema.setPeccancy(iPrpPcarDriverSchema.getPeccancy());
		prpCcarDriverSchema.setAcceptLicenseDate(iPrpPcarDriverSchema.getAcceptLicenseDate());
		prpCcarDriverSchema.setReceiveLicenseYear(iPrpPcarDriverSchema.getReceiveLicenseYear());
		prpCcarDriverSchema.setDrivingYears(iPrpPcarDriverSchema.getDrivingYears());
		prpCcarDriverSchema.setCauseTroubleTimes(iPrpPcarDriverSchema.getCauseTroubleTimes());
		prpCcarDriverSchema.setAwardLicenseOrgan(iPrpPcarDriverSchema.getAwardLicenseOrgan());
		prpCcarDriverSchema.setDrivingCarType(iPrpPcarDriverSchema.getDrivingCarType());
		prpCcarDriverSchema.setFlag(iPrpPcarDriverSchema.getFlag());
		return prpCcarDriverSchema;
	}
	public static void main(String[] args) {
	}

}
