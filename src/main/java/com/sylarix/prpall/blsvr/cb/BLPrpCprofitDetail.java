/*
 * Holds a Vector of PrpCprofitDetailSchema rows and moves them between memory and the
 * PrpCprofitDetail table through DBPrpCprofitDetail. The loaders (query, getData) replace the
 * whole list, save inserts every row, and cancel deletes all rows of one policy number. Each
 * database operation has two forms: one takes a caller's DbPool and leaves transactions to the
 * caller, and the other opens its own pool on DDCCDATASOURCE and closes it when done. Evaluate and
 * PEvaluateC build a row from the two other profit-detail schema types, and the search methods
 * find loaded rows by four key fields.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCprofitDetail;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpPprofitDetailSchema;
import com.sylarix.prpall.schema.PrpTprofitDetailSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCprofitDetail {
	/**
	 * Loaders assign a new Vector here instead of adding to the current one.
	 */
	private Vector schemas;

	public BLPrpCprofitDetail() {
		schemas = new Vector();
	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpCprofitDetailSchema iPrpCprofitDetailSchema)
			throws Exception {
		try {
			schemas.add(iPrpCprofitDetailSchema);
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * Vector.set does not grow the list, so icurr must be from 0 to getSize()-1, or an
	 * ArrayIndexOutOfBoundsException is rethrown.
	 */
	public void setArr(int icurr, PrpCprofitDetailSchema iprpCprofitDetailSchema)
			throws Exception {
		try {
			schemas.set(icurr, iprpCprofitDetailSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpCprofitDetailSchema getArr(int index) throws Exception {
		PrpCprofitDetailSchema prpCprofitDetailSchema = null;
		try {
			prpCprofitDetailSchema = (PrpCprofitDetailSchema) schemas
					.get(index);
		} catch (Exception e) {
			throw e;
		}

		return prpCprofitDetailSchema;

	}

	/**
	 * Later rows shift down by one, so an index that searchFor returned before this call may point
	 * to a different row afterwards.
	 */
	public void remove(int index)
	    throws Exception{
	    try
	    {
	        schemas.remove(index);
	    }
	    catch(Exception e)
	    {
	           throw e;
	    }
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {
		// A missing or non-numeric QUERY_LIMIT_COUNT setting fails here, before any database
		// access.
		this.query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {

		String strSqlStatement = "";
		DBPrpCprofitDetail dbPrpCprofitDetail = new DBPrpCprofitDetail();

		// The count runs before the list is cleared, so an over-limit query throws UserException
		// and keeps the rows loaded earlier. A limit of zero or less skips the check; with a limit
		// of 500, 501 matching rows throw and exactly 500 load.
		if (iLimitCount > 0
				&& dbPrpCprofitDetail.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpCprofitDetail.query");
		}
		initArr();
		// iWherePart is appended unchanged after WHERE, so it must be a complete SQL condition.
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpCprofitDetail WHERE ").append(
				iWherePart).toString();
		schemas = dbPrpCprofitDetail.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		this.query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {

		String strSqlStatement = "";
		DBPrpCprofitDetail dbPrpCprofitDetail = new DBPrpCprofitDetail();

		if (iLimitCount > 0
				&& dbPrpCprofitDetail.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpCprofitDetail.query");
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpCprofitDetail WHERE ").append(
				iWherePart).toString();

		schemas = dbPrpCprofitDetail.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
		DBPrpCprofitDetail dbPrpCprofitDetail = new DBPrpCprofitDetail();
		int i = 0;
		// One DBPrpCprofitDetail is reused: setSchema loads row i and then insert writes it, so
		// the two calls must stay in this order. No transaction is begun here, so the caller's
		// pool decides what happens to rows already inserted when a later insert fails.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpCprofitDetail.setSchema((PrpCprofitDetailSchema) schemas
					.get(i));
			dbPrpCprofitDetail.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			// All inserts share one transaction: they are committed together, or on any exception
			// they are rolled back and the exception is rethrown, and the pool is closed in both
			// cases.
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;

		} finally {
			dbpool.close();
		}

	}

	public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {

		String strSqlStatement = "";
		// quotes in the policy number are doubled so they stay inside the literal
		String safePolicyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
		strSqlStatement = new StringBuilder(" DELETE FROM PrpCprofitDetail WHERE PolicyNo= '").append(
				safePolicyNo).append("'").toString();

		// Deletes every row of the policy in the table, not only the rows held in the list, and
		// leaves the list unchanged.
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			cancel(dbpool, iPolicyNo);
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
		// The call only reads, so no transaction is begun, and the pool is still closed if the
		// load throws.
		try {
			this.getData(dbpool, iPolicyNo);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
		DBPrpCprofitDetail dbPrpCprofitDetail = new DBPrpCprofitDetail();
		// Rows that were added with setArr but never saved are dropped when the list is replaced.
		schemas = dbPrpCprofitDetail.findByPolicyNo(dbpool, iPolicyNo);
	}

	public Vector getSchemas() throws Exception {
		// The internal Vector itself is returned, so a caller's changes to it change this object's
		// rows.
		return schemas;
	}

	public PrpCprofitDetailSchema Evaluate(
			PrpTprofitDetailSchema iPrpTprofitDetailSchema, String strPolicyNo)
			throws Exception {

		PrpCprofitDetailSchema prpCprofitDetailSchema = new PrpCprofitDetailSchema();

		// The policy number comes from the argument, not from the source row.
		prpCprofitDetailSchema.setPolicyNo(strPolicyNo);
		prpCprofitDetailSchema.setRiskCode(iPrpTprofitDetailSchema
				.getRiskCode());
		prpCprofitDetailSchema.setProfitType(iPrpTprofitDetailSchema
				.getProfitType());
		prpCprofitDetailSchema.setProfitPeriod(iPrpTprofitDetailSchema
				.getProfitPeriod());
		prpCprofitDetailSchema.setItemKindNo(iPrpTprofitDetailSchema
				.getItemKindNo());
		prpCprofitDetailSchema.setKindCode(iPrpTprofitDetailSchema
				.getKindCode());
		prpCprofitDetailSchema.setKindName(iPrpTprofitDetailSchema
				.getKindName());
		prpCprofitDetailSchema.setProfitCode(iPrpTprofitDetailSchema
				.getProfitCode());
		prpCprofitDetailSchema.setProfitName(iPrpTprofitDetailSchema
				.getProfitName());
		prpCprofitDetailSchema.setSerialNo(iPrpTprofitDetailSchema
				.getSerialNo());
		prpCprofitDetailSchema
				.setCondition(iPrpTprofitDetailSchema.getCondition());
		prpCprofitDetailSchema.setFieldValue(iPrpTprofitDetailSchema
				.getFieldValue());
		prpCprofitDetailSchema.setProfitRate(iPrpTprofitDetailSchema
				.getProfitRate());
		prpCprofitDetailSchema.setChooseFlag(iPrpTprofitDetailSchema
				.getChooseFlag());
		prpCprofitDetailSchema.setFlag(iPrpTprofitDetailSchema
				.getFlag());
		prpCprofitDetailSchema
		.setConditionCode(iPrpTprofitDetailSchema.getConditionCode());

		return prpCprofitDetailSchema;
	}

	public void setPolicyNo(String iPolicyNo) throws Exception {

		int i = 0;
		PrpCprofitDetailSchema prpCprofitDetailSchema = null;
		// Every row gets the same policy number, and an empty list is left unchanged.
		for (i = 0; i < schemas.size(); i++) {
			prpCprofitDetailSchema = new PrpCprofitDetailSchema();
			prpCprofitDetailSchema = (PrpCprofitDetailSchema) schemas.get(i);
			prpCprofitDetailSchema.setPolicyNo(iPolicyNo);
			schemas.set(i, prpCprofitDetailSchema);

		}
	}

	public boolean search(String iProfitType, String iItemKindNo,
			String iProfitCode, String iSerialNo) throws Exception {
		int i = 0;
		boolean bFind = false;

		for (i = 0; i < schemas.size(); i++) {

			// Stored fields are trimmed but the arguments are not, so an argument with surrounding
			// spaces never matches, and a stored null field throws NullPointerException. The loop
			// stops at the first match.
			if (this.getArr(i).getItemKindNo().trim().equals(iItemKindNo)
					&& this.getArr(i).getProfitType().trim().equals(
							iProfitType)
					&& this.getArr(i).getProfitCode().trim().equals(iProfitCode)
					&& this.getArr(i).getSerialNo().trim().equals(iSerialNo)) {
				bFind = true;
				break;
			}
		}
		return bFind;
	}

	// returns the index of the last matching entry, or -1 if none matches
	public int searchFor(String iProfitType, String iItemKindNo,
			String iProfitCode, String iSerialNo) throws Exception {
		int i = 0;
		int intcurr = 0;
		boolean bFind = false;

		for (i = 0; i < schemas.size(); i++) {

			// There is no break, so each later match overwrites intcurr: if rows 1 and 3 match,
			// the result is 3.
			if (this.getArr(i).getItemKindNo().trim().equals(iItemKindNo)
					&& this.getArr(i).getProfitType().trim().equals(
							iProfitType)
					&& this.getArr(i).getProfitCode().trim().equals(iProfitCode)
					&& this.getArr(i).getSerialNo().trim().equals(iSerialNo)) {
				intcurr = i;
				bFind = true;
			}
		}
		if (bFind == false) {
			// When nothing matched, intcurr is still 0, and subtracting one gives the -1 result.
			intcurr = intcurr - 1;
		}

		return intcurr;
	}

	public PrpCprofitDetailSchema PEvaluateC(
			PrpPprofitDetailSchema iPrpPprofitDetailSchema) throws Exception {
		PrpCprofitDetailSchema prpCprofitDetailSchema = new PrpCprofitDetailSchema();

		prpCprofitDetailSchema.setPolicyNo(iPrpPprofitDetailSchema
				.getPolicyNo());
		prpCprofitDetailSchema.setRiskCode(iPrpPprofitDetailSchema
				.getRiskCode());
		prpCprofitDetailSchema.setProfitType(iPrpPprofitDetailSchema
				.getProfitType());
		prpCprofitDetailSchema.setProfitPeriod(iPrpPprofitDetailSchema
				.getProfitPeriod());
		prpCprofitDetailSchema.setItemKindNo(iPrpPprofitDetailSchema
				.getItemKindNo());
		prpCprofitDetailSchema
				.setKindCode(iPrpPprofitDetailSchema.getKindCode());
		prpCprofitDetailSchema
				.setKindName(iPrpPprofitDetailSchema.getKindName());
		prpCprofitDetailSchema.setProfitCode(iPrpPprofitDetailSchema
				.getProfitCode());
		prpCprofitDetailSchema.setProfitName(iPrpPprofitDetailSchema
				.getProfitName());
		prpCprofitDetailSchema
				.setSerialNo(iPrpPprofitDetailSchema.getSerialNo());
		prpCprofitDetailSchema.setCondition(iPrpPprofitDetailSchema
				.getCondition());
		prpCprofitDetailSchema.setFieldValue(iPrpPprofitDetailSchema
				.getFieldValue());
		prpCprofitDetailSchema.setProfitRate(iPrpPprofitDetailSchema
				.getProfitRate());
		prpCprofitDetailSchema.setChooseFlag(iPrpPprofitDetailSchema
				.getChooseFlag());
		// Flag is reset instead of copied, while every other field, including the policy number,
		// comes from the source row.
		prpCprofitDetailSchema.setFlag("");
		prpCprofitDetailSchema.setConditionCode(iPrpPprofitDetailSchema.getConditionCode());

		return prpCprofitDetailSchema;
	}

	public static void main(String[] args) {

	}
}
