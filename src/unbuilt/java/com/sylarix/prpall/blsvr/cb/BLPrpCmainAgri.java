/*
 * Holds a list of agricultural main-record schemas for the PrpCmainAgri table and moves it between
 * memory and the database. setArr, Evaluate and PEvaluateC build entries, setPolicyNo stamps one
 * policy number on all of them, and save inserts them. query and getData replace the list from the
 * table. Overloads taking a DbPool leave transactions to the caller; the others open a pool from
 * DDCCDATASOURCE, use a transaction for writes and close the pool in finally.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCmainAgri;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpPmainAgriSchema;
import com.sylarix.prpall.schema.PrpTmainAgriSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCmainAgri {
	private Vector schemas;

	public BLPrpCmainAgri() {
		schemas = new Vector();
	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpCmainAgriSchema iPrpCmainAgriSchema) throws Exception {
		try {
			schemas.add(iPrpCmainAgriSchema);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * An index outside 0..getSize()-1 throws from Vector.get, and the catch rethrows it unchanged.
	 */
	public PrpCmainAgriSchema getArr(int index) throws Exception {
		PrpCmainAgriSchema prpCmainAgriSchema = null;
		try {
			prpCmainAgriSchema = (PrpCmainAgriSchema) schemas.get(index);
		} catch (Exception ex) {
			throw ex;
		}
		return prpCmainAgriSchema;
	}

	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 查询针对有一般限制的表
	 *
	 * @param iWherePart
	 *            String
	 * @throws Exception
	 * @throws UserException
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// QUERY_LIMIT_COUNT must hold a parseable integer, optionally padded with spaces;
		// otherwise this fails before any query runs.
		this.query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpCmainAgri dbPrpCmainAgri = new DBPrpCmainAgri();

		// A zero or negative cap skips counting. With a cap of 100, 101 matching rows throw
		// UserException -98/-1003, and the list keeps its previous contents.
		if (iLimitCount > 0) {
			if (dbPrpCmainAgri.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpCmainAgri.query");
			}
		}

		// Cleared before the fetch, so a failing findByConditions leaves an empty list.
		this.initArr();
		strSqlStatement = new StringBuffer().append(
				" SELECT * FROM PrpCmainAgri WHERE ").append(iWherePart)
				.toString();
		schemas = dbPrpCmainAgri.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		this.query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCmainAgri dbPrpCmainAgri = new DBPrpCmainAgri();

		// The count check does not use dbpool; only findByConditions below runs on it.
		if (iLimitCount > 0) {
			if (dbPrpCmainAgri.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpCmainAgri.query");
			}
		}

		this.initArr();
		strSqlStatement = new StringBuffer().append(
				" SELECT * FROM PrpCmainAgri WHERE ").append(iWherePart)
				.toString();
		schemas = dbPrpCmainAgri.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
		DBPrpCmainAgri dbPrpCmainAgri = new DBPrpCmainAgri();
		int i = 0;

		// Inserts in list order with one reused DB object and no transaction of its own, so the
		// caller's pool controls commit or rollback.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpCmainAgri.setSchema((PrpCmainAgriSchema) schemas.get(i));
			dbPrpCmainAgri.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		// Any failure from begin, insert or commit rolls back and is rethrown, and finally always
		// closes the pool.
		try {
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Deletes all rows with this policy number through the caller's pool; the in-memory list is
	 * not touched.
	 */
	public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
		String strSqlStatement = "";
		// quotes in the policy number are doubled so they stay inside the literal
		strSqlStatement = new StringBuffer().append(
				" DELETE FROM PrpCmainAgri WHERE PolicyNo= '").append(
				iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append("'").toString();

		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			this.cancel(dbpool, iPolicyNo);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	public void getData(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			this.getData(dbpool, iPolicyNo);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
		DBPrpCmainAgri dbPrpCmainAgri = new DBPrpCmainAgri();

		// Replaces the list with the rows found, dropping unsaved entries.
		schemas = dbPrpCmainAgri.findByPolicyNo(dbpool, iPolicyNo);
	}

	/**
	 * Returns the live Vector, so changes made by callers affect what save inserts.
	 */
	public Vector getSchemas() throws Exception {
		return schemas;
	}

	/**
	 * Copies six fields (risk code, raise date, raise site, insure area, remark and flag) and
	 * takes the policy number from strPolicyNo rather than from the source; the new schema is
	 * returned, not added to the list.
	 */
	public PrpCmainAgriSchema Evaluate(PrpTmainAgriSchema iPrpTmainAgriSchema,
			String strPolicyNo) throws Exception {
		PrpCmainAgriSchema prpCmainAgriSchema = new PrpCmainAgriSchema();
		prpCmainAgriSchema.setPolicyNo(strPolicyNo);
		prpCmainAgriSchema.setRiskCode(iPrpTmainAgriSchema.getRiskCode());
		prpCmainAgriSchema.setRaiseDate(iPrpTmainAgriSchema.getRaiseDate());
		prpCmainAgriSchema.setRaiseSite(iPrpTmainAgriSchema.getRaiseSite());

		prpCmainAgriSchema.setInsureArea(iPrpTmainAgriSchema.getInsureArea());
		prpCmainAgriSchema.setRemark(iPrpTmainAgriSchema.getRemark());
		prpCmainAgriSchema.setFlag(iPrpTmainAgriSchema.getFlag());

		return prpCmainAgriSchema;

	}

	public void setPolicyNo(String iPolicyNo) throws Exception {
		int i = 0;
		PrpCmainAgriSchema prpCmainAgriSchema = null;

		// Every held schema is updated in place to the same policy number.
		for (i = 0; i < schemas.size(); i++) {
			prpCmainAgriSchema = new PrpCmainAgriSchema();

			prpCmainAgriSchema = (PrpCmainAgriSchema) schemas.get(i);
			prpCmainAgriSchema.setPolicyNo(iPolicyNo);
			schemas.set(i, prpCmainAgriSchema);
		}
	}

	/**
	 * Like Evaluate, but the policy number also comes from the source schema.
	 */
	public PrpCmainAgriSchema PEvaluateC(PrpPmainAgriSchema iPrpPmainAgriSchema)
			throws Exception {
		PrpCmainAgriSchema prpCmainAgriSchema = new PrpCmainAgriSchema();

		prpCmainAgriSchema.setPolicyNo(iPrpPmainAgriSchema.getPolicyNo());
		prpCmainAgriSchema.setRiskCode(iPrpPmainAgriSchema.getRiskCode());
		prpCmainAgriSchema.setRaiseDate(iPrpPmainAgriSchema.getRaiseDate());
		prpCmainAgriSchema.setRaiseSite(iPrpPmainAgriSchema.getRaiseSite());
		prpCmainAgriSchema.setInsureArea(iPrpPmainAgriSchema.getInsureArea());
		prpCmainAgriSchema.setRemark(iPrpPmainAgriSchema.getRemark());
		prpCmainAgriSchema.setFlag(iPrpPmainAgriSchema.getFlag());

		return prpCmainAgriSchema;
	}

	public static void main(String[] args) {

	}

}
