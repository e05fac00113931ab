/*
 * Manages car and ship tax settlement records in PrpAccountCarShipTax and links them to per-policy
 * PrpCcarshipTax rows. As in the sibling list classes, rows are held in a Vector that query,
 * getData and findByCondition replace and that save inserts. saveAll creates a settlement through
 * addAccountNo, which builds a year-month prefix, asks apply for the next sequential number and
 * inserts the record. saveAll then writes that number into the tax row of each listed policy.
 * deleteAll flags a settlement D with a delete date and blanks the account number on the tax rows
 * that carried it.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.blsvr.cb.BLPrpCcarshipTax;
import com.sylarix.prpall.dbsvr.cb.DBPrpCcarshipTax;
import com.sylarix.prpall.dbsvr.misc.DBPrpAccountCarShipTax;
import com.sylarix.prpall.schema.PrpAccountCarShipTaxSchema;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpAccountCarShipTax {

	/**
	 * Rows held between calls. The query methods and findByCondition replace this Vector with the
	 * one the DB layer returns, and apply reads the highest account number from it.
	 */
	private Vector schemas = new Vector();

	public BLPrpAccountCarShipTax() {
	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpAccountCarShipTaxSchema iPrpAccountCarShipTaxSchema)
			throws Exception {
		try {
			schemas.add(iPrpAccountCarShipTaxSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpAccountCarShipTaxSchema getArr(int index) throws Exception {
		PrpAccountCarShipTaxSchema prpAccountCarShipTaxSchema = null;
		try {
			prpAccountCarShipTaxSchema = (PrpAccountCarShipTaxSchema) schemas
					.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpAccountCarShipTaxSchema;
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

	/**
	 * Takes the limit from the QUERY_LIMIT_COUNT property through SysConst. If that property is
	 * missing or not numeric, the call fails before any database access.
	 */
	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";

		DBPrpAccountCarShipTax dbPrpAccountCarShipTax = new DBPrpAccountCarShipTax();
		// The count is checked before loading, and a limit of zero or less skips it, as getData
		// does by passing 0. Going over the limit throws UserException and leaves the held list
		// unchanged.
		if (iLimitCount > 0
				&& dbPrpAccountCarShipTax.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003,
					"BLPrpAccountCarShipTax.query");
		}

		initArr();

		strSqlStatement = new StringBuilder(
				" SELECT * FROM PrpAccountCarShipTax WHERE ").append(
				iWherePart).toString();
		schemas = dbPrpAccountCarShipTax.findByConditions(strSqlStatement);

	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";

		DBPrpAccountCarShipTax dbPrpAccountCarShipTax = new DBPrpAccountCarShipTax();
		if (iLimitCount > 0
				&& dbPrpAccountCarShipTax.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003,
					"BLPrpAccountCarShipTax.query");
		}

		initArr();

		strSqlStatement = new StringBuilder(
				" SELECT * FROM PrpAccountCarShipTax WHERE ").append(
				iWherePart).toString();
		schemas = dbPrpAccountCarShipTax
				.findByConditions(dbpool, strSqlStatement);

	}

	/**
	 * Uses Oracle ROWNUM paging with pages numbered from 1. The inner select sorts by AccountNo
	 * descending, the middle select keeps the first intEndNum rows, and the outer select keeps the
	 * rows past intStartNum. For page 3 of size 10 this gives RowNum<=30 and LineNum>20, i.e. rows
	 * 21 to 30. No count limit applies.
	 */
	public void query(DbPool dbpool, String iWherePart, int intPageNum,
			int intPageCount) throws UserException, Exception {
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		DBPrpAccountCarShipTax dbPrpAccountCarShipTax = new DBPrpAccountCarShipTax();

		initArr();
		strSqlStatement = new StringBuilder(
				" SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From PrpAccountCarShipTax Where ").append(
				iWherePart).append(
				" Order By AccountNo DESC) T Where RowNum<=").append(intEndNum).append(
				") Where LineNum>").append(intStartNum).append(
				" Order By AccountNo DESC").toString();
		schemas = dbPrpAccountCarShipTax
				.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Opens the pool from the SysConfig property rather than SysConst, runs the page query without
	 * a transaction, and closes the pool in finally.
	 */
	public void query(String iWherePart, int intPageNum, int intPageCount)
			throws UserException, Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			query(dbpool, iWherePart, intPageNum, intPageCount);
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void save(DbPool dbpool) throws Exception {
		DBPrpAccountCarShipTax dbPrpAccountCarShipTax = new DBPrpAccountCarShipTax();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPrpAccountCarShipTax
					.setSchema((PrpAccountCarShipTaxSchema) schemas.get(i));
			dbPrpAccountCarShipTax.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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

	/**
	 * Deletes every row with this AccountNo on the caller's pool, with quotes in the number
	 * doubled. Nothing is committed here.
	 */
	public void cancel(DbPool dbpool, String AccountNo) throws Exception {
		String strSqlStatement = "";
		strSqlStatement = new StringBuilder(
				" DELETE FROM PrpAccountCarShipTax WHERE AccountNo= '").append(
				escapeSqlLiteral(AccountNo)).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String AccountNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, AccountNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The pool is closed in finally, so it is released even when the read fails.
	 */
	public void getData(String AccountNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, AccountNo);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String AccountNo) throws Exception {
		String strWherePart = "";
		strWherePart = new StringBuilder("AccountNo= '").append(
				escapeSqlLiteral(AccountNo)).append("'").toString();
		query(dbpool, strWherePart, 0);
	}

	/**
	 * Runs the same select as query but with no count limit, so the where part may end with an
	 * ORDER BY clause, as apply passes.
	 */
	public void findByCondition(String iWherePart) throws UserException,
			Exception {
		String strSqlStatement = "";

		DBPrpAccountCarShipTax dbPrpAccountCarShipTax = new DBPrpAccountCarShipTax();

		initArr();

		strSqlStatement = new StringBuilder(
				" SELECT * FROM PrpAccountCarShipTax WHERE ").append(
				iWherePart).toString();
		schemas = dbPrpAccountCarShipTax.findByConditions(strSqlStatement);
	}

	/**
	 * 生成结算单，并将结算单号写入各保单的车船税记录
	 * 
	 * @param dbpool
	 * @param prpAccountCarShipTaxSchema
	 * @param iVector
	 * @param iTaxComCode
	 * @return 结算单号
	 * @throws Exception
	 */
	public String saveAll(DbPool dbpool,
			PrpAccountCarShipTaxSchema prpAccountCarShipTaxSchema,
			Vector iVector, String iTaxComCode) throws Exception {
		String strAccountNo = "";
		int index = 0;
		String strPolicyNo = "";

		BLPrpCcarshipTax blPrpCcarshipTax = new BLPrpCcarshipTax();
		DBPrpCcarshipTax dbPrpCcarshipTax = new DBPrpCcarshipTax();
		PrpCcarshipTaxSchema prpCcarshipTaxSchema = new PrpCcarshipTaxSchema();
		// Inserts the settlement first and gets its new number. addAccountNo also stores that
		// number on the schema, which is why the print below shows it.
		strAccountNo = addAccountNo(dbpool, prpAccountCarShipTaxSchema,
				iTaxComCode);
		System.out.println(new StringBuilder("生成结算单号====")
				.append(prpAccountCarShipTaxSchema
						.getAccountNo()).toString());
		// Each element of iVector is a policy number. getData loads rows for it, and only the
		// first row gets the account number. If a policy has no row, getArr(0) throws, and under
		// the transactional overload the whole settlement is rolled back.
		for (index = 0; index < iVector.size(); index++) {
			strPolicyNo = (String) iVector.get(index);
			blPrpCcarshipTax.getData(strPolicyNo);
			prpCcarshipTaxSchema = blPrpCcarshipTax.getArr(0);
			prpCcarshipTaxSchema.setAccountNo(strAccountNo);
			dbPrpCcarshipTax.setSchema(prpCcarshipTaxSchema);
			dbPrpCcarshipTax.update(dbpool);
		}

		return strAccountNo;
	}

	/**
	 * The settlement insert and all policy updates run in one transaction, so a failure on any
	 * policy also removes the new settlement.
	 */
	public String saveAll(PrpAccountCarShipTaxSchema prpAccountCarShipTaxSchema,
			Vector iVector, String iTaxComCode) throws Exception {
		String strAccountNo = "";
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			strAccountNo = saveAll(dbpool, prpAccountCarShipTaxSchema, iVector,
					iTaxComCode);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
		return strAccountNo;
	}

	/**
	 * 申请
	 * 
	 * @param inputDate
	 *            提交日期，包涵年和月
	 * @param iComCode
	 *            机构代码
	 * @return 结算单号
	 * @throws UserException
	 *             , Exception
	 */
	public String apply(String inputDate, String iComCode)
			throws UserException, Exception {
		String strWherePart = "";
		String strAccountNo = "";
		// Matches accounts whose first 7 + length(code) characters are A, then inputDate, then the
		// trimmed company code. The 7 assumes a six-character inputDate, as addAccountNo builds
		// it. With a four-character code the compared prefix is 11 characters.
		strWherePart = new StringBuilder(
				"Substr(AccountNo,1,").append(
				(7 + iComCode.trim().length())).append(") = 'A").append(
				escapeSqlLiteral(inputDate.trim())).append(
				escapeSqlLiteral(iComCode.trim())).append(
				"'").toString();
		DBPrpAccountCarShipTax dbPrpAccountCarShipTax = new DBPrpAccountCarShipTax();

		new DateTime();
		// If nothing matches, the else branch starts the sequence at 00001. Otherwise the highest
		// existing number is incremented.
		if (dbPrpAccountCarShipTax.getCount(strWherePart) != 0) {
			strWherePart = new StringBuilder(strWherePart).append(
					" ORDER BY AccountNo DESC ").toString();
			// Reloads the list sorted descending, so element 0 holds the largest account number.
			// This replaces any rows held before.
			findByCondition(strWherePart);
			PrpAccountCarShipTaxSchema prpAccountCarShipTaxSchema = new PrpAccountCarShipTaxSchema();
			prpAccountCarShipTaxSchema = getArr(0);
			System.out.println(new StringBuilder("最大的号")
					.append(prpAccountCarShipTaxSchema
							.getAccountNo()).toString());
			int lastIndex = prpAccountCarShipTaxSchema.getAccountNo().trim()
					.length();
			// The last five characters are the sequence. For example, a number ending 00042 parses
			// to 42, becomes 43, is left-padded to 00043 and is joined back to the unchanged
			// prefix. Past 99999 the padding loop does not run and the suffix becomes six digits.
			int intcode = Integer.parseInt(prpAccountCarShipTaxSchema
					.getAccountNo().trim().substring(lastIndex - 5));
			intcode++;
			String strcode = new StringBuilder().append(intcode).toString();

			int intlimit = 5 - strcode.length();
			for (int i = 0; i < intlimit; i++) {
				strcode = new StringBuilder("0").append(strcode)
						.toString();
			}
			strAccountNo = new StringBuilder(
					prpAccountCarShipTaxSchema.getAccountNo()
							.substring(0, lastIndex - 5)).append(strcode)
					.toString();

			return strAccountNo;
		} else {
			strAccountNo = new StringBuilder("A").append(inputDate.trim())
					.append(iComCode.trim()).append("00001").toString();
			return strAccountNo;
		}

	}

	/**
	 * 自动生成结算单号并保存结算单
	 * 
	 * @param iPrpAccountCarShipTaxSchema
	 * @param iComCode
	 * @throws Exception
	 */
	public void addAccountNo(PrpAccountCarShipTaxSchema iPrpAccountCarShipTaxSchema,
			String iComCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			addAccountNo(dbpool, iPrpAccountCarShipTaxSchema, iComCode);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}

	}

	/**
	 * 自动生成结算单号并保存结算单
	 * 
	 * @param iPrpAccountCarShipTaxSchema
	 * @param iComCode
	 * @return 结算单号
	 * @throws Exception
	 */
	public String addAccountNo(DbPool dbpool,
			PrpAccountCarShipTaxSchema iPrpAccountCarShipTaxSchema,
			String iComCode) throws UserException, Exception {
		DateTime dateTime = new DateTime();
		dateTime = DateTime.current();
		// The month from DateTime.current is padded to two digits (3 becomes 03) and appended to
		// the year, giving the year-month text that apply expects.
		String strMonth = new StringBuilder().append(dateTime.getMonth()).toString();
		if (strMonth.length() == 1) {
			strMonth = new StringBuilder("0").append(strMonth).toString();
		}
		String inputDate = new StringBuilder(
				String.valueOf(dateTime.getYear()))
				.append(strMonth).toString();
		// apply counts and reads through the DB calls without a pool, while the insert below runs
		// on the given pool.
		String strAccountNo = apply(inputDate, iComCode);
		DBPrpAccountCarShipTax dbPrpAccountCarShipTax = new DBPrpAccountCarShipTax();
		// The chosen number is stored on the caller's schema before the insert, so the caller can
		// read it afterwards.
		iPrpAccountCarShipTaxSchema.setAccountNo(strAccountNo);
		dbPrpAccountCarShipTax.setSchema(iPrpAccountCarShipTaxSchema);
		dbPrpAccountCarShipTax.insert(dbpool);
		return strAccountNo;
	}

	/**
	 * 删除
	 * 
	 * @param iAccountNo
	 * @throws Exception
	 */
	public void deleteAll(String iAccountNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			deleteAll(dbpool, iAccountNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}

	}

	/**
	 * 删除
	 * 
	 * @param iAccountNo
	 * @throws Exception
	 */
	public void deleteAll(DbPool dbpool, String iAccountNo) throws UserException,
			Exception {
		DateTime dateTime = new DateTime();
		dateTime = DateTime.current();
		// The delete date is year-month-day without zero padding, so month 3 day 7 ends in -3-7.
		String strDeleteDate = new StringBuilder(
				String.valueOf(dateTime.getYear())).append("-").append(
				dateTime.getMonth()).append("-").append(
				dateTime.getDay()).toString();
		String strWherePart = "";
		strWherePart = new StringBuilder("AccountNo ='").append(
				escapeSqlLiteral(iAccountNo)).append("'").toString();

		BLPrpCcarshipTax blPrpCcarshipTax = new BLPrpCcarshipTax();
		DBPrpCcarshipTax dbPrpCcarshipTax = new DBPrpCcarshipTax();
		DBPrpAccountCarShipTax dbPrpAccountCarShipTax = new DBPrpAccountCarShipTax();

		PrpAccountCarShipTaxSchema prpAccountCarShipTaxSchema = new PrpAccountCarShipTaxSchema();
		PrpCcarshipTaxSchema prpCcarshipTaxSchema = new PrpCcarshipTaxSchema();

		// Loads the settlement through the query with no pool, using the default limit. If there
		// is none, getArr(0) throws before any update. The record is kept, only flagged D and
		// given the delete date.
		query(strWherePart);
		prpAccountCarShipTaxSchema = getArr(0);
		prpAccountCarShipTaxSchema.setFlag("D");
		prpAccountCarShipTaxSchema.setDeleteDate(strDeleteDate);
		dbPrpAccountCarShipTax.setSchema(prpAccountCarShipTaxSchema);
		dbPrpAccountCarShipTax.update(dbpool);

		// The same where part finds the tax rows that point at this settlement, and each has its
		// AccountNo set to an empty string on the caller's pool.
		blPrpCcarshipTax.query(strWherePart);
		for (int i = 0; i < blPrpCcarshipTax.getSize(); i++) {
			prpCcarshipTaxSchema = blPrpCcarshipTax.getArr(i);
			prpCcarshipTaxSchema.setAccountNo("");
			dbPrpCcarshipTax.setSchema(prpCcarshipTaxSchema);
			dbPrpCcarshipTax.update(dbpool);
		}

	}

	/**
	 * Returns null for null; otherwise each single quote is doubled, e.g. a'b becomes a''b.
	 */
	private static String escapeSqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {
	}

}
