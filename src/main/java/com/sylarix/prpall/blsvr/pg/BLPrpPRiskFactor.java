/*
 * Keeps an in-memory list of risk-factor change records and moves it between the PrpPRiskFactor
 * table and callers. The query and getData methods replace the list from the database, save
 * inserts every held record, and cancel deletes the rows of one endorsement number. Methods taking
 * a DbPool run inside the caller's transaction. save, cancel and getData also have overloads that
 * open and close their own pool on the DDCCDATASOURCE setting, and save and cancel wrap their work
 * in a transaction. generatePRiskFactor builds one change record from an old and a new policy
 * factor, and backWard applies the held records onto a policy factor list.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPrpCRiskFactor;
import com.sylarix.prpall.dbsvr.pg.DBPrpPRiskFactor;
import com.sylarix.prpall.schema.PrpCRiskFactorSchema;
import com.sylarix.prpall.schema.PrpPRiskFactorSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

public class BLPrpPRiskFactor {
	/**
	 * Holds PrpPRiskFactorSchema entries in a raw Vector; query assigns a new object here, so a
	 * reference taken earlier does not see later results.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpPRiskFactorSchema iPrpPRiskFactorSchema)
			throws Exception {
		try {
			schemas.add(iPrpPRiskFactorSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Casts on the way out, so an element of another type fails with ClassCastException; an index
	 * outside 0..size-1 throws from Vector.get and is rethrown unchanged.
	 */
	public PrpPRiskFactorSchema getArr(int index) throws Exception {
		PrpPRiskFactorSchema prpPRiskFactorSchema = null;
		try {
			prpPRiskFactorSchema = (PrpPRiskFactorSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpPRiskFactorSchema;
	}

	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException,
			Exception {
		// The default limit comes from the QUERY_LIMIT_COUNT setting, trimmed before parsing; a
		// non-numeric value makes parseInt throw NumberFormatException before any database access.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPRiskFactor dbPrpPRiskFactor = new DBPrpPRiskFactor();
		// A limit of zero or less skips the row count entirely; otherwise more matching rows than
		// the limit, for example 501 against 500, aborts with UserException code -1003 and leaves
		// the current list untouched.
		if (iLimitCount > 0
				&& dbPrpPRiskFactor.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003,
					"BLPrpPRiskFactor.query");
		}
		// Clearing first means a failing lookup leaves an empty list rather than the previous
		// results.
		initArr();
		// The caller's condition is appended verbatim after WHERE, so it must be complete
		// condition text.
		strSqlStatement = (new StringBuilder()).append(
				" SELECT * FROM PrpPRiskFactor WHERE ").append(iWherePart)
				.toString();
		schemas = dbPrpPRiskFactor.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart)
			throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart,
			int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPRiskFactor dbPrpPRiskFactor = new DBPrpPRiskFactor();
		// Same limit rule as the overload without a pool; the count is taken without the caller's
		// pool, and only the final lookup goes through it.
		if (iLimitCount > 0
				&& dbPrpPRiskFactor.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003,
					"BLPrpPRiskFactor.query");
		}
		initArr();
		strSqlStatement = (new StringBuilder()).append(
				" SELECT * FROM PrpPRiskFactor WHERE ").append(iWherePart)
				.toString();
		schemas = dbPrpPRiskFactor.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Inserts on the given pool without starting or ending a transaction, so the caller decides
	 * commit or rollback; one DB object is reused by resetting its schema before each insert, and
	 * an empty list inserts nothing.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpPRiskFactor dbPrpPRiskFactor = new DBPrpPRiskFactor();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPrpPRiskFactor
					.setSchema((PrpPRiskFactorSchema) schemas.get(i));
			dbPrpPRiskFactor.insert(dbpool);
		}

	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Any insert failure rolls back every row of this call and is rethrown; the pool is
			// closed either way.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
		return;
	}

	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
		String strSqlStatement = "";
		// quotes are doubled so the endorsement number stays a literal
		strSqlStatement = (new StringBuilder()).append(
				" DELETE FROM PrpPRiskFactor WHERE EndorseNo= '").append(
				String.valueOf(iEndorseNo).replace("'", "''")).append("'").toString();
		// String.valueOf turns a null number into the text null, so a null argument deletes rows
		// whose EndorseNo is 'null' instead of throwing.
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, iEndorseNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
		return;
	}

	/**
	 * Reads without a transaction; the pool is closed even if the query throws.
	 */
	public void getData(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, iEndorseNo);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iEndorseNo)
			throws Exception {
		String strWherePart = "";
		// quotes are doubled so the endorsement number stays a literal
		strWherePart = (new StringBuilder()).append("EndorseNo= '").append(
				String.valueOf(iEndorseNo).replace("'", "''")).append("'").toString();
		// A limit of 0 disables the row-count check, so every row of the endorsement is loaded.
		query(dbpool, strWherePart, 0);
	}

	public static void main(String[] args) {
	}

	/**
	 * Applies the recorded factor changes back onto the given policy factors:
	 * entries without a new key are added, entries with a new key replace the
	 * matching factor if they still have a key, otherwise that factor is removed.
	 */
	public BLPrpCRiskFactor backWard(BLPrpCRiskFactor blPrpCRiskFactor)
			throws Exception {
		PrpPRiskFactorSchema prpPRiskFactorSchema = new PrpPRiskFactorSchema();
		PrpCRiskFactorSchema prpCRiskFactorSchema = new PrpCRiskFactorSchema();
		if (this.getSize() > 0) {
			int intCurr = 0;
			// Size and search are read anew on each pass, so positions stay correct after an
			// earlier record removed a factor.
			for (int i = 0; i < this.getSize(); i++) {
				prpPRiskFactorSchema = this.getArr(i);
				intCurr = blPrpCRiskFactor.search(prpPRiskFactorSchema
						.getRiskFactorCode());
				// Without a new key the record is converted and appended even when intCurr found a
				// factor with the same code, so both then stay in the list. A D record from
				// generatePRiskFactor sets no new key and takes this path, provided an unset key
				// reads as null or empty.
				if (prpPRiskFactorSchema.getRiskFactorKeyNew() == null
						|| "".equals(prpPRiskFactorSchema
								.getRiskFactorKeyNew())) {
					prpCRiskFactorSchema = blPrpCRiskFactor
							.pEvaluateC(prpPRiskFactorSchema);
					blPrpCRiskFactor.setArr(prpCRiskFactorSchema);
				} else if (prpPRiskFactorSchema.getRiskFactorKeyNew() != null
						|| !"".equals(prpPRiskFactorSchema.getRiskFactorKeyNew())) {
					if (prpPRiskFactorSchema.getRiskFactorKey() != null
							&& !"".equals(prpPRiskFactorSchema
									.getRiskFactorKey())) {
						prpCRiskFactorSchema = blPrpCRiskFactor
								.pEvaluateC(prpPRiskFactorSchema);
						if (intCurr >= 0) {
							blPrpCRiskFactor.setArr(intCurr,
									prpCRiskFactorSchema);
						}
					} else if (intCurr >= 0) {
						blPrpCRiskFactor.remove(intCurr);
					}
				}
			}
			// The argument is changed in place and returned; an empty list returns it unchanged.
			return blPrpCRiskFactor;
		}
		return blPrpCRiskFactor;
	}

	/**
	 * 生成此表的信息
	 * @param prpCRiskFactorSchemaOld 旧值
	 * @param prpCRiskFactorSchemaNew 新值
	 * @param flag I, D or U
	 */
	public PrpPRiskFactorSchema generatePRiskFactor(PrpCRiskFactorSchema prpCRiskFactorSchemaOld,
			PrpCRiskFactorSchema prpCRiskFactorSchemaNew, String flag){
		// Any flag other than I, D or U, including null, returns this empty schema with no fields
		// or flag set; a null schema on the side the flag reads throws NullPointerException.
		PrpPRiskFactorSchema prpPRiskFactorSchema = new PrpPRiskFactorSchema();
		if ("I".equals(flag)) {
			// Insert records fill only the new-value fields plus code and type; the old key and
			// discount stay unset.
			this.generateBasicInfoPRiskFactor(prpPRiskFactorSchema, prpCRiskFactorSchemaNew);
			prpPRiskFactorSchema.setFlag(flag);
			prpPRiskFactorSchema.setRiskFactorType(prpCRiskFactorSchemaNew.getRiskFactorType());
			prpPRiskFactorSchema.setRiskFactorCode(prpCRiskFactorSchemaNew.getRiskFactorCode());
			prpPRiskFactorSchema.setDiscountNew(prpCRiskFactorSchemaNew.getDiscount());
			prpPRiskFactorSchema.setRiskFactorCodeNew(prpCRiskFactorSchemaNew.getRiskFactorCode());
			prpPRiskFactorSchema.setRiskFactorKeyNew(prpCRiskFactorSchemaNew.getRiskFactorKey());
			prpPRiskFactorSchema.setRiskFactorTypeNew(prpCRiskFactorSchemaNew.getRiskFactorType());
		} else if ("D".equals(flag)) {
			// Delete records keep the old key and discount, copy the old code and type into the
			// new-side fields too, and leave the new key and discount unset.
			this.generateBasicInfoPRiskFactor(prpPRiskFactorSchema, prpCRiskFactorSchemaOld);
			prpPRiskFactorSchema.setFlag(flag);
			prpPRiskFactorSchema.setDiscount(prpCRiskFactorSchemaOld.getDiscount());
			prpPRiskFactorSchema.setRiskFactorCode(prpCRiskFactorSchemaOld.getRiskFactorCode());
			prpPRiskFactorSchema.setRiskFactorKey(prpCRiskFactorSchemaOld.getRiskFactorKey());
			prpPRiskFactorSchema.setRiskFactorType(prpCRiskFactorSchemaOld.getRiskFactorType());
			prpPRiskFactorSchema.setRiskFactorTypeNew(prpCRiskFactorSchemaOld.getRiskFactorType());
			prpPRiskFactorSchema.setRiskFactorCodeNew(prpCRiskFactorSchemaOld.getRiskFactorCode());
		} else if ("U".equals(flag)) {
			// Basic info comes from the new factor, but code and type are then overwritten with
			// the old factor's values, so the old side describes what was replaced.
			this.generateBasicInfoPRiskFactor(prpPRiskFactorSchema, prpCRiskFactorSchemaNew);
			prpPRiskFactorSchema.setFlag(flag);
			prpPRiskFactorSchema.setDiscount(prpCRiskFactorSchemaOld.getDiscount());
			prpPRiskFactorSchema.setRiskFactorCode(prpCRiskFactorSchemaOld.getRiskFactorCode());
			prpPRiskFactorSchema.setRiskFactorKey(prpCRiskFactorSchemaOld.getRiskFactorKey());
			prpPRiskFactorSchema.setRiskFactorType(prpCRiskFactorSchemaOld.getRiskFactorType());
			prpPRiskFactorSchema.setDiscountNew(prpCRiskFactorSchemaNew.getDiscount());
			prpPRiskFactorSchema.setRiskFactorCodeNew(prpCRiskFactorSchemaNew.getRiskFactorCode());
			prpPRiskFactorSchema.setRiskFactorKeyNew(prpCRiskFactorSchemaNew.getRiskFactorKey());
			prpPRiskFactorSchema.setRiskFactorTypeNew(prpCRiskFactorSchemaNew.getRiskFactorType());
		}
		return prpPRiskFactorSchema;
	}
	
	public void generateBasicInfoPRiskFactor(PrpPRiskFactorSchema prpPRiskFactorSchema,
			PrpCRiskFactorSchema prpCRiskFactorSchemaOrig){
		prpPRiskFactorSchema.setPolicyNo(prpCRiskFactorSchemaOrig.getPolicyNo());
		prpPRiskFactorSchema.setRiskCode(prpCRiskFactorSchemaOrig.getRiskCode());
		prpPRiskFactorSchema.setRiskFactorCode(prpCRiskFactorSchemaOrig.getRiskFactorCode());
		prpPRiskFactorSchema.setRiskFactorType(prpCRiskFactorSchemaOrig.getRiskFactorType());
		prpPRiskFactorSchema.setItemKindNo(prpCRiskFactorSchemaOrig.getItemKindNo());
		prpPRiskFactorSchema.setKindCode(prpCRiskFactorSchemaOrig.getKindCode());
		prpPRiskFactorSchema.setCurrency(prpCRiskFactorSchemaOrig.getCurrency());
		// The input date is today's date as yyyy-MM-dd in the default time zone, not a value from
		// the source factor; the formatter is local to each call.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		prpPRiskFactorSchema.setInputDate(sdf.format(new Date()));
		prpPRiskFactorSchema.setRemark(prpCRiskFactorSchemaOrig.getRemark());
		prpPRiskFactorSchema.setOperatorCode(prpCRiskFactorSchemaOrig.getOperatorCode());
		prpPRiskFactorSchema.setHandlerCode(prpCRiskFactorSchemaOrig.getHandlerCode());
	}

}
