/*
 * Keeps an in-memory list of cargo main-record schemas for the PrpCmainCargo table and moves it
 * between memory and the database. Callers fill the list with setArr, or build entries from T-side
 * and P-side schemas with Evaluate and PEvaluateC, optionally stamp one policy number on all of
 * them with setPolicyNo, then insert them with save. query and getData instead replace the list
 * with rows read from the table. Each database operation has one overload that takes a caller's
 * DbPool and does no transaction handling. The other overload opens its own pool from the
 * DDCCDATASOURCE setting, wraps writes in a transaction and always closes the pool.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCmainCargo;
import com.sylarix.prpall.schema.PrpCmainCargoSchema;
import com.sylarix.prpall.schema.PrpPmainCargoSchema;
import com.sylarix.prpall.schema.PrpTmainCargoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCmainCargo {
	/**
	 * The working list of PrpCmainCargoSchema objects; query and getData replace it with a new
	 * Vector rather than adding to it, and getSchemas hands out this same object.
	 */
	private Vector schemas;

	public BLPrpCmainCargo() {
		schemas = new Vector();
	}

	/**
	 * Discards the current list by pointing the field at a fresh empty Vector; anyone holding the
	 * old Vector from getSchemas keeps the old contents.
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpCmainCargoSchema iPrpCmainCargoSchema)
			throws Exception {
		try {
			schemas.add(iPrpCmainCargoSchema);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Indexes are 0-based and shift down after remove; an index outside 0..getSize()-1 makes
	 * Vector.get throw ArrayIndexOutOfBoundsException, which the catch passes on unchanged.
	 */
	public PrpCmainCargoSchema getArr(int index) throws Exception {
		PrpCmainCargoSchema prpCmainCargoSchema = null;
		try {
			prpCmainCargoSchema = (PrpCmainCargoSchema) schemas.get(index);
		} catch (Exception ex) {
			throw ex;
		}
		return prpCmainCargoSchema;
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
		// Reads the row cap from the QUERY_LIMIT_COUNT setting; trim tolerates surrounding spaces,
		// but a missing or non-numeric value fails here with NullPointerException or
		// NumberFormatException before any database access.
		this.query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpCmainCargo dbPrpCmainCargo = new DBPrpCmainCargo();

		// A cap of zero or less skips the count query entirely. Otherwise the table is counted
		// first with the same condition: with a cap of 500, a count of 500 passes and 501 throws
		// UserException with codes -98/-1003, leaving the current list untouched.
		if (iLimitCount > 0) {
			if (dbPrpCmainCargo.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpCmainCargo.query");
			}
		}

		// The list is cleared before the fetch, so if findByConditions throws, the object is left
		// empty rather than holding the previous results.
		this.initArr();
		// iWherePart is pasted verbatim after WHERE, so it must be a complete condition such as
		// PolicyNo = 'X'; an empty string yields a statement ending in WHERE.
		strSqlStatement = new StringBuffer().append(
				" SELECT * FROM PrpCmainCargo WHERE ").append(iWherePart)
				.toString();
		schemas = dbPrpCmainCargo.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		this.query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCmainCargo dbPrpCmainCargo = new DBPrpCmainCargo();

		// Only the fetch below uses the caller's pool; the count check calls getCount with just
		// the condition, the same as the pool-less overload.
		if (iLimitCount > 0) {
			if (dbPrpCmainCargo.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpCmainCargo.query");
			}
		}

		this.initArr();
		strSqlStatement = new StringBuffer().append(
				" SELECT * FROM PrpCmainCargo WHERE ").append(iWherePart)
				.toString();
		schemas = dbPrpCmainCargo.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Inserts every list element in list order through one reused DBPrpCmainCargo, loading each
	 * schema with setSchema before insert. It neither begins nor commits a transaction, so the
	 * caller's pool decides whether a failure midway leaves earlier rows inserted. An empty list
	 * inserts nothing.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpCmainCargo dbPrpCmainCargo = new DBPrpCmainCargo();
		int i = 0;

		for (i = 0; i < schemas.size(); i++) {
			dbPrpCmainCargo.setSchema((PrpCmainCargoSchema) schemas.get(i));
			dbPrpCmainCargo.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		// Begin, save and commit run inside one try, so any failure, including one from
		// beginTransaction, triggers rollbackTransaction and is rethrown; finally closes the pool
		// on both paths.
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
	 * Deletes every PrpCmainCargo row whose PolicyNo equals the argument, using the caller's pool
	 * and leaving the in-memory list as it is.
	 */
	public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
		String strSqlStatement = "";
		// quotes in the policy number are doubled so they stay inside the literal
		strSqlStatement = new StringBuffer().append(
				" DELETE FROM PrpCmainCargo WHERE PolicyNo= '").append(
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

	/**
	 * Read-only: opens its own pool without a transaction and closes it in finally even if the
	 * lookup throws.
	 */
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
		DBPrpCmainCargo dbPrpCmainCargo = new DBPrpCmainCargo();

		// Replaces the list with whatever findByPolicyNo returns, discarding any unsaved entries.
		schemas = dbPrpCmainCargo.findByPolicyNo(dbpool, iPolicyNo);
	}

	/**
	 * Returns the live Vector, not a copy, so changes made by callers show up in getArr, getSize
	 * and save.
	 */
	public Vector getSchemas() throws Exception {
		return schemas;
	}

	/**
	 * Builds a new schema from a PrpTmainCargoSchema field by field; the policy number comes from
	 * strPolicyNo, not from the source, and the result is returned without being added to the
	 * list.
	 */
	public PrpCmainCargoSchema Evaluate(
			PrpTmainCargoSchema iPrpTmainCargoSchema, String strPolicyNo)
			throws Exception {
		PrpCmainCargoSchema prpCmainCargoSchema = new PrpCmainCargoSchema();
		prpCmainCargoSchema.setPolicyNo(strPolicyNo);
		prpCmainCargoSchema.setRiskCode(iPrpTmainCargoSchema.getRiskCode());
		prpCmainCargoSchema.setConveyDateDesc(iPrpTmainCargoSchema
				.getConveyDateDesc());
		prpCmainCargoSchema.setPriceCondition(iPrpTmainCargoSchema
				.getPriceCondition());
		prpCmainCargoSchema.setLadingNo(iPrpTmainCargoSchema.getLadingNo());
		prpCmainCargoSchema.setInvoiceNo(iPrpTmainCargoSchema.getInvoiceNo());
		prpCmainCargoSchema.setInvoiceCurrency(iPrpTmainCargoSchema
				.getInvoiceCurrency());
		prpCmainCargoSchema.setInvoiceAmount(iPrpTmainCargoSchema
				.getInvoiceAmount());
		prpCmainCargoSchema.setPlusRate(iPrpTmainCargoSchema.getPlusRate());
		prpCmainCargoSchema.setCreditNo(iPrpTmainCargoSchema.getCreditNo());
		prpCmainCargoSchema.setShipNoteNo(iPrpTmainCargoSchema.getShipNoteNo());
		prpCmainCargoSchema.setBargainNo(iPrpTmainCargoSchema.getBargainNo());
		prpCmainCargoSchema.setConveyance(iPrpTmainCargoSchema.getConveyance());
		prpCmainCargoSchema.setBLName(iPrpTmainCargoSchema.getBLName());
		prpCmainCargoSchema.setCarryBillNo(iPrpTmainCargoSchema.getCarryBillNo());
		prpCmainCargoSchema
				.setTransferConveyance(iPrpTmainCargoSchema
						.getTransferConveyance());

		prpCmainCargoSchema.setBLNo(iPrpTmainCargoSchema.getBLNo());
		prpCmainCargoSchema.setVoyageNo(iPrpTmainCargoSchema.getVoyageNo());
		prpCmainCargoSchema.setPreserveInfo(iPrpTmainCargoSchema
				.getPreserveInfo());
		prpCmainCargoSchema.setTonCount(iPrpTmainCargoSchema.getTonCount());
		prpCmainCargoSchema.setStartSiteCode(iPrpTmainCargoSchema
				.getStartSiteCode());
		prpCmainCargoSchema.setStartSiteName(iPrpTmainCargoSchema
				.getStartSiteName());
		prpCmainCargoSchema.setViaSiteCode(iPrpTmainCargoSchema
				.getViaSiteCode());
		prpCmainCargoSchema.setViaSiteName(iPrpTmainCargoSchema
				.getViaSiteName());
		prpCmainCargoSchema.setReshipSiteName(iPrpTmainCargoSchema
				.getReshipSiteName());
		prpCmainCargoSchema.setEndSiteCode(iPrpTmainCargoSchema.getEndSiteCode());
		prpCmainCargoSchema.setEndSiteName(iPrpTmainCargoSchema.getEndSiteName());
		prpCmainCargoSchema.setEndDetailName(iPrpTmainCargoSchema
				.getEndDetailName());
		prpCmainCargoSchema.setCheckAgentCode(iPrpTmainCargoSchema
				.getCheckAgentCode());
		prpCmainCargoSchema.setClaimSite(iPrpTmainCargoSchema.getClaimSite());
		prpCmainCargoSchema
				.setTransferBank(iPrpTmainCargoSchema.getTransferBank());

		prpCmainCargoSchema.setOriginalCount(iPrpTmainCargoSchema
				.getOriginalCount());

		prpCmainCargoSchema.setRemark(iPrpTmainCargoSchema.getRemark());
		prpCmainCargoSchema.setRiskKind(iPrpTmainCargoSchema.getRiskKind());
		prpCmainCargoSchema.setFlag(iPrpTmainCargoSchema.getFlag());
		prpCmainCargoSchema.setLargeBulkTransport(iPrpTmainCargoSchema.getLargeBulkTransport());

		return prpCmainCargoSchema;

	}

	public void setPolicyNo(String iPolicyNo) throws Exception {
		int i = 0;
		PrpCmainCargoSchema prpCmainCargoSchema = null;

		// Each held schema is changed in place, so every entry ends with the same policy number;
		// an empty list is left as is.
		for (i = 0; i < schemas.size(); i++) {
			prpCmainCargoSchema = new PrpCmainCargoSchema();

			prpCmainCargoSchema = (PrpCmainCargoSchema) schemas.get(i);
			prpCmainCargoSchema.setPolicyNo(iPolicyNo);
			schemas.set(i, prpCmainCargoSchema);
		}
	}

	/**
	 * Same field copy as Evaluate, but from a PrpPmainCargoSchema and taking the policy number
	 * from the source itself; the result is not added to the list.
	 */
	public PrpCmainCargoSchema PEvaluateC(PrpPmainCargoSchema iPrpPmainCargoSchema)
			throws Exception {
		PrpCmainCargoSchema prpCmainCargoSchema = new PrpCmainCargoSchema();

		prpCmainCargoSchema.setPolicyNo(iPrpPmainCargoSchema.getPolicyNo());

		prpCmainCargoSchema.setRiskCode(iPrpPmainCargoSchema.getRiskCode());
		prpCmainCargoSchema.setConveyDateDesc(iPrpPmainCargoSchema
				.getConveyDateDesc());
		prpCmainCargoSchema.setPriceCondition(iPrpPmainCargoSchema
				.getPriceCondition());
		prpCmainCargoSchema.setLadingNo(iPrpPmainCargoSchema.getLadingNo());
		prpCmainCargoSchema.setInvoiceNo(iPrpPmainCargoSchema.getInvoiceNo());
		prpCmainCargoSchema.setInvoiceCurrency(iPrpPmainCargoSchema
				.getInvoiceCurrency());

		prpCmainCargoSchema.setInvoiceAmount(iPrpPmainCargoSchema
				.getInvoiceAmount());

		prpCmainCargoSchema.setPlusRate(iPrpPmainCargoSchema.getPlusRate());
		prpCmainCargoSchema.setCreditNo(iPrpPmainCargoSchema.getCreditNo());
		prpCmainCargoSchema.setShipNoteNo(iPrpPmainCargoSchema.getShipNoteNo());

		prpCmainCargoSchema.setBargainNo(iPrpPmainCargoSchema.getBargainNo());
		prpCmainCargoSchema.setConveyance(iPrpPmainCargoSchema.getConveyance());
		prpCmainCargoSchema.setBLName(iPrpPmainCargoSchema.getBLName());
		prpCmainCargoSchema.setCarryBillNo(iPrpPmainCargoSchema.getCarryBillNo());
		prpCmainCargoSchema
				.setTransferConveyance(iPrpPmainCargoSchema
						.getTransferConveyance());

		prpCmainCargoSchema.setBLNo(iPrpPmainCargoSchema.getBLNo());
		prpCmainCargoSchema.setVoyageNo(iPrpPmainCargoSchema.getVoyageNo());
		prpCmainCargoSchema.setPreserveInfo(iPrpPmainCargoSchema
				.getPreserveInfo());
		prpCmainCargoSchema.setTonCount(iPrpPmainCargoSchema.getTonCount());
		prpCmainCargoSchema.setStartSiteCode(iPrpPmainCargoSchema
				.getStartSiteCode());
		prpCmainCargoSchema.setStartSiteName(iPrpPmainCargoSchema
				.getStartSiteName());
		prpCmainCargoSchema.setViaSiteCode(iPrpPmainCargoSchema
				.getViaSiteCode());
		prpCmainCargoSchema.setViaSiteName(iPrpPmainCargoSchema
				.getViaSiteName());
		prpCmainCargoSchema.setReshipSiteName(iPrpPmainCargoSchema
				.getReshipSiteName());
		prpCmainCargoSchema.setEndSiteCode(iPrpPmainCargoSchema.getEndSiteCode());
		prpCmainCargoSchema.setEndSiteName(iPrpPmainCargoSchema.getEndSiteName());
		prpCmainCargoSchema.setEndDetailName(iPrpPmainCargoSchema
				.getEndDetailName());
		prpCmainCargoSchema.setCheckAgentCode(iPrpPmainCargoSchema
				.getCheckAgentCode());

		prpCmainCargoSchema.setClaimSite(iPrpPmainCargoSchema.getClaimSite());
		prpCmainCargoSchema
				.setTransferBank(iPrpPmainCargoSchema.getTransferBank());

		prpCmainCargoSchema.setOriginalCount(iPrpPmainCargoSchema
				.getOriginalCount());

		prpCmainCargoSchema.setRemark(iPrpPmainCargoSchema.getRemark());
		prpCmainCargoSchema.setRiskKind(iPrpPmainCargoSchema.getRiskKind());
		prpCmainCargoSchema.setFlag(iPrpPmainCargoSchema.getFlag());
		prpCmainCargoSchema.setLargeBulkTransport(iPrpPmainCargoSchema.getLargeBulkTransport());
		
		
		return prpCmainCargoSchema;
	}

	/**
	 * @param iPolicyNo
	 *            String
	 * @throws Exception
	 * @return int
	 */
	public int search(String iPolicyNo) throws Exception {
		// Compares the trimmed stored policy number with iPolicyNo as given, so a stored "P1 "
		// matches "P1" but an argument " P1" never matches. For stored "P1", "P2", "P1",
		// search("P1") returns 2, and no match returns -1. A null stored policy number throws
		// NullPointerException.
		int icurr = 0;
		int iFindFlag = 0; // 0:not find ,1:find
		// the last matching index wins
		for (int i = 0; i < this.schemas.size(); i++) {
			if (this.getArr(i).getPolicyNo().trim().equals(iPolicyNo)) {
				icurr = i;
				iFindFlag = 1;
			}
		}
		if (iFindFlag == 0)
			icurr = -1;
		return icurr;
	}

	/**
	 * @param icurr
	 *            int
	 * @param iprpCmainCargoSchema
	 *            PrpCmainCargoSchema
	 * @throws Exception
	 */
	public void setArr(int icurr, PrpCmainCargoSchema iprpCmainCargoSchema)
			throws Exception {
		try {
			// Replaces the entry at icurr, which must already exist (0..getSize()-1), because
			// Vector.set does not grow the list.
			schemas.set(icurr, iprpCmainCargoSchema);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public static void main(String[] args) {

	}

}
