/*
 * Holds an in-memory list of PrpCmainCredit records, fills it from and writes it to the
 * PrpCmainCredit table through DBPrpCmainCredit, and builds such records from PrpTmainCredit or
 * PrpPmainCredit records. Queries and getData replace the list wholesale, save inserts each entry
 * in order, and cancel deletes by policy number. The conversion methods return new schemas without
 * storing them, so setArr must add them before save writes them. DbPool overloads join the
 * caller's transaction, while the others open a pool from the DDCCDATASOURCE setting, read through
 * SysConfig, and close it themselves.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCmainCredit;
import com.sylarix.prpall.schema.PrpCmainCreditSchema;
import com.sylarix.prpall.schema.PrpPmainCreditSchema;
import com.sylarix.prpall.schema.PrpTmainCreditSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCmainCredit {

	/**
	 * getSchemas hands out this live Vector, so edits through setArr, remove or setPolicyNo show
	 * to its holder until a query or getData assigns a new one.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpCmainCreditSchema iPrpCmainCreditSchema)
			throws Exception {
		try {
			schemas.add(iPrpCmainCreditSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * index must lie in 0..getSize()-1, or Vector.get throws ArrayIndexOutOfBoundsException, which
	 * the catch passes on unchanged.
	 */
	public PrpCmainCreditSchema getArr(int index) throws Exception {
		PrpCmainCreditSchema prpCmainCredit = null;
		try {
			prpCmainCredit = (PrpCmainCreditSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpCmainCredit;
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

	public void query(String iWherePart) throws UserException, Exception {
		// The cap is read from QUERY_LIMIT_COUNT through SysConfig and trimmed before parsing.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * When the limit is positive, matching rows are counted first. More than the limit throws
	 * UserException(-98, -1003) and leaves the current list untouched: limit 50 allows 50 rows but
	 * not 51. The clause is appended raw after WHERE.
	 */
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCmainCredit dbprpCmainCredit = new DBPrpCmainCredit();

		// 检测查询记录是否超过查询记录最大数
		if (iLimitCount > 0) {
			if (dbprpCmainCredit.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpCmainCredit.query");
			}
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpCmainCredit WHERE ")
				.append(iWherePart).toString();
		schemas = dbprpCmainCredit.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Works like the two-argument query but fetches rows through the caller's pool.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCmainCredit dbprpCmainCredit = new DBPrpCmainCredit();
		// 检测查询记录是否超过查询记录最大数
		if (iLimitCount > 0) {
			if (dbprpCmainCredit.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpCmainCredit.query");
			}
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpCmainCredit WHERE ")
				.append(iWherePart).toString();
		schemas = dbprpCmainCredit.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Inserts in list order with one reused DB object. Nothing is committed here, so the owner of
	 * dbpool decides whether partial inserts stand.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpCmainCredit dbprpCmainCredit = new DBPrpCmainCredit();
		int i = 0;

		for (i = 0; i < schemas.size(); i++) {
			dbprpCmainCredit.setSchema((PrpCmainCreditSchema) schemas.get(i));
			dbprpCmainCredit.insert(dbpool);
		}
	}

	/**
	 * All inserts share one transaction. A failure rolls back every row written so far and is
	 * rethrown, and the pool closes on every path.
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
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

	public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
		String strSqlStatement = "";
		// Removes every row of the policy; the number is escaped by quoteLiteral and wrapped in
		// quotes.
		strSqlStatement = new StringBuilder(" DELETE FROM PrpCmainCredit WHERE PolicyNo= '").append(
				quoteLiteral(iPolicyNo)).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	/**
	 * Doubles single quotes, so A'B becomes A''B; String.valueOf turns null into the text null.
	 */
	private static String quoteLiteral(String value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * The delete runs in its own transaction and rolls back if it throws.
	 */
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

	/**
	 * A read needs no transaction; the pool is still closed in finally if the lookup fails.
	 */
	public void getData(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, iPolicyNo);
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 * Loads through findByPolicyNo, so unlike query no QUERY_LIMIT_COUNT check is made.
	 */
	public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
		DBPrpCmainCredit dbprpCmainCredit = new DBPrpCmainCredit();		
		schemas = dbprpCmainCredit.findByPolicyNo(dbpool, iPolicyNo);
	}

	public Vector getSchemas() throws Exception {
		return this.schemas;
	}

	/*
	 * 功能：由传入的 PrpTmainCredit 记录生成一条 PrpCmainCredit 记录并返回，
	 * 保单号取传入的 strPolicyNo。
	 */
	public PrpCmainCreditSchema Evaluate(
			PrpTmainCreditSchema iPrpTmainCreditSchema,String strPolicyNo) throws Exception {
		// The fields set below are copied unchanged from the source without checks, and the new
		// record is not added to the list.
		PrpCmainCreditSchema prpCmainCreditSchema = new PrpCmainCreditSchema();
		prpCmainCreditSchema.setPolicyNo(strPolicyNo);
		prpCmainCreditSchema.setRiskCode(iPrpTmainCreditSchema.getRiskCode());
		prpCmainCreditSchema.setCreditCardType(iPrpTmainCreditSchema
				.getCreditCardType());
		prpCmainCreditSchema.setCreditCardName(iPrpTmainCreditSchema
				.getCreditCardName());
		prpCmainCreditSchema.setCreditCardNo(iPrpTmainCreditSchema
				.getCreditCardNo());
		prpCmainCreditSchema.setCurrency(iPrpTmainCreditSchema.getCurrency());
		prpCmainCreditSchema.setBankName(iPrpTmainCreditSchema.getBankName());
		prpCmainCreditSchema.setUseArea(iPrpTmainCreditSchema.getUseArea());
		prpCmainCreditSchema.setRemark(iPrpTmainCreditSchema.getRemark());
		prpCmainCreditSchema.setFlag(iPrpTmainCreditSchema.getFlag());
		prpCmainCreditSchema.setCreditCardID(iPrpTmainCreditSchema
				.getCreditCardID());
		prpCmainCreditSchema.setCreditCardNumber(iPrpTmainCreditSchema
				.getCreditCardNumber());
		prpCmainCreditSchema.setCreditCardMaxQuantum(iPrpTmainCreditSchema
				.getCreditCardMaxQuantum());
		prpCmainCreditSchema.setCreditCardDamage(iPrpTmainCreditSchema
				.getCreditCardDamage());
		prpCmainCreditSchema.setUsefulLife(iPrpTmainCreditSchema
				.getUsefulLife());
		prpCmainCreditSchema.setRelInsured(iPrpTmainCreditSchema
				.getRelInsured());
		return prpCmainCreditSchema;
	}

	public void setPolicyNo(String iPolicyNo) throws Exception {
		int i = 0;
		PrpCmainCreditSchema prpTmainCredit = null;
		// Sets the policy number on each listed record in place. The objects are mutated rather
		// than copied, so anyone else holding them sees the new number.
		for (i = 0; i < this.schemas.size(); i++) {
			prpTmainCredit = new PrpCmainCreditSchema();
			prpTmainCredit = (PrpCmainCreditSchema) this.schemas.get(i);
			prpTmainCredit.setPolicyNo(iPolicyNo);
			this.schemas.set(i, prpTmainCredit);
		}
	}

	/*
	 * 功能：由传入的 PrpPmainCredit 记录生成一条 PrpCmainCredit 记录并返回。
	 */
	public PrpCmainCreditSchema PEvaluateC(
			PrpPmainCreditSchema iPrpPmainCreditSchema) throws Exception {
		// Unlike Evaluate, the policy number is taken from the source record itself. The result is
		// not stored in the list.
		PrpCmainCreditSchema prpCmainCreditSchema = new PrpCmainCreditSchema();
		prpCmainCreditSchema.setPolicyNo(iPrpPmainCreditSchema.getPolicyNo());
		prpCmainCreditSchema.setRiskCode(iPrpPmainCreditSchema.getRiskCode());
		prpCmainCreditSchema.setCreditCardType(iPrpPmainCreditSchema
				.getCreditCardType());
		prpCmainCreditSchema.setCreditCardName(iPrpPmainCreditSchema
				.getCreditCardName());
		prpCmainCreditSchema.setCreditCardNo(iPrpPmainCreditSchema
				.getCreditCardNo());
		prpCmainCreditSchema.setCurrency(iPrpPmainCreditSchema.getCurrency());
		prpCmainCreditSchema.setBankName(iPrpPmainCreditSchema.getBankName());
		prpCmainCreditSchema.setUseArea(iPrpPmainCreditSchema.getUseArea());
		prpCmainCreditSchema.setRemark(iPrpPmainCreditSchema.getRemark());
		prpCmainCreditSchema.setFlag(iPrpPmainCreditSchema.getFlag());
		prpCmainCreditSchema.setCreditCardID(iPrpPmainCreditSchema
				.getCreditCardID());
		prpCmainCreditSchema.setCreditCardNumber(iPrpPmainCreditSchema
				.getCreditCardNumber());
		prpCmainCreditSchema.setCreditCardMaxQuantum(iPrpPmainCreditSchema
				.getCreditCardMaxQuantum());
		prpCmainCreditSchema.setCreditCardDamage(iPrpPmainCreditSchema
				.getCreditCardDamage());
		prpCmainCreditSchema.setUsefulLife(iPrpPmainCreditSchema
				.getUsefulLife());
		prpCmainCreditSchema.setRelInsured(iPrpPmainCreditSchema
				.getRelInsured());
		return prpCmainCreditSchema;
	}

	/**
	 * The scan does not stop at a hit, so it returns the last matching index: for stored P1, P2,
	 * P1 and input P1 it returns 2, and no match gives -1. Only the stored value is trimmed, so an
	 * input with spaces around it never matches; a null stored number makes trim throw
	 * NullPointerException.
	 */
	public int search(String iPolicyNo) throws Exception // 数组查找
	{
		int icurr = 0;
		int iFindFlag = 0;
		for (int i = 0; i < schemas.size(); i++) {
			if (this.getArr(i).getPolicyNo().trim().equals(iPolicyNo)) {
				icurr = i;
				iFindFlag = 1;
			}
		}
		if (iFindFlag == 0) {
			icurr = -1;
		}

		return icurr;
	}

	/*
	 * 功能：更新数组中的一条记录。
	 */
	public void setArr(int icurr, PrpCmainCreditSchema iprpCmainCreditSchema)
			throws Exception {
		try {
			// Replaces an existing entry. Vector.set does not grow the list, so icurr must already
			// be a valid index, such as a non-negative result of search.
			schemas.set(icurr, iprpCmainCreditSchema);
		} catch (Exception e) {
			throw e;
		}
	}
	

	public static void main(String[] args) {
	}

}
