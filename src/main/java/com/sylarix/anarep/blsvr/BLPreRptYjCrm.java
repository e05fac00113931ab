/*
 * Builds the daily PreRptYjCrm statistics table for customer relationship reporting. It reads
 * policies, endorsements, claim reports, claims, closed and open cases, and received and refunded
 * premium, and groups them by class, risk, organisation, insured and a date. The range entry point
 * walks day by day; each day opens one DDCCDATASOURCE pool, begins a transaction, runs ten collect
 * steps in a fixed order and then commits. Every collect step clears the shared schemas buffer,
 * fills it from one grouped SELECT and closes the ResultSet. A second pass converts the amounts of
 * most steps to CNY through BLPreRptYj.exchange, scales coinsurance rows by their share, and
 * either inserts a new row or adds to an existing one. The same buffer also backs query, getArr
 * and save, so running a collect step replaces any earlier query result.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBPreRptYjCrm;
import com.sylarix.anarep.schema.PreRptYjCrmSchema;
import com.sylarix.prpall.blsvr.cb.BLPrpCcoins;
import com.sylarix.prpall.dbsvr.cb.DBPrpCcoins;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/*
 *提取“客户关系管理”统计数据
 */
public class BLPreRptYjCrm {
	/**
	 * Holds the PreRptYjCrmSchema rows of the current query or collect step.
	 */
	private Vector schemas = new Vector();
	/**
	 * Provides currency conversion and logging for all the steps.
	 */
	private BLPreRptYj blPreRptYj =new BLPreRptYj();

	/**
	 * The field initializers already create an empty buffer and the shared BLPreRptYj helper. A
	 * new instance therefore needs no further setup before query, save or any collect step.
	 */
	public BLPreRptYjCrm() {

	}

	/**
	 * Replaces the buffer with a new, empty one. Every collect step calls this first, so rows from
	 * one step are never written again by the next.
	 */
	public void initArr() throws Exception {

		// Only the reference is replaced, so schema objects already taken out with getArr stay
		// intact and keep their values, while the old Vector is simply dropped.
		schemas = new Vector();

	}

	/**
	 * Appends to the end of the buffer, so the collect steps keep the order in which their
	 * ResultSet returned rows, and save later inserts in that same order. Vector accepts null and
	 * repeated entries, and the catch passes any exception on unchanged.
	 */
	public void setArr(PreRptYjCrmSchema iPreRptYjCrmSchema) throws Exception {
		try {

			schemas.add(iPreRptYjCrmSchema);

		} catch (Exception e) {

			throw e;

		}
	}

	/**
	 * Returns the schema at the given position without removing it. An index outside 0 to
	 * getSize()-1 makes Vector throw ArrayIndexOutOfBoundsException, and an element that is not a
	 * PreRptYjCrmSchema makes the cast throw ClassCastException. Both reach the caller as they
	 * are.
	 */
	public PreRptYjCrmSchema getArr(int index) throws Exception {

		PreRptYjCrmSchema preRptYjCrmSchema = null;
		try {
			preRptYjCrmSchema = (PreRptYjCrmSchema) (schemas.get(index));
		} catch (Exception e) {
			throw e;
		}
		return preRptYjCrmSchema;
	}

	/**
	 * Removing shifts every later element down by one. A caller walking the buffer by index must
	 * not advance after a removal, or it skips the element that moved into the freed slot. For
	 * example, removing index 2 of five rows makes the old index 3 the new index 2.
	 */
	public void remove(int index) throws Exception {

		try {

			schemas.remove(index);

		} catch (Exception e) {

			throw e;

		}

	}

	/**
	 * The collect loops call this on every iteration instead of caching the value. The size stays
	 * fixed during their second pass, because they only read and modify the buffered schemas there
	 * and never add or remove any.
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * Doubles every single quote so that a value can sit inside a SQL string literal. For example,
	 * O'Brien becomes O''Brien. A null value stays null, and it is appended as the text "null".
	 */
	private static String escapeQuotes(String value) {
		return value == null ? null : Str.replace(value, "'", "''");
	}

	/**
	 * Delegates to the two-argument form with the configured limit, so the row count check runs
	 * whenever QUERY_LIMIT_COUNT holds a positive number. Spaces around the setting are tolerated
	 * because of trim, but any other non-numeric text makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	public void query(String iWherePart) throws UserException, Exception {

		// QUERY_LIMIT_COUNT must be set to an integer. A missing value throws here before any
		// query runs.
		int intQueryLimit = Integer.parseInt(SysConfig
				.getProperty("QUERY_LIMIT_COUNT").trim());

		this.query(iWherePart, intQueryLimit);

	}

	/**
	 * Once the limit check has passed, the old buffer is dropped and the Vector returned by
	 * findByConditions becomes the buffer. getArr, getSize and save then work on exactly the query
	 * result, in the order findByConditions returned it.
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {

		String strSqlStatement = "";
		DBPreRptYjCrm dbPreRptYjCrm = new DBPreRptYjCrm();

		// A limit of 0 or less skips the row count check. A positive limit is checked with a COUNT
		// over the same where part before any rows are fetched, and exceeding it throws
		// UserException -98/-1003.
		if (iLimitCount > 0) {
			if (dbPreRptYjCrm.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPreRptYjCrm.query");
			}
		}
		// The buffer is reset before the fetch, so a failed fetch leaves it empty instead of
		// holding the previous results.
		this.initArr();

		// iWherePart is inserted into the SQL exactly as given. Callers must pass a complete,
		// already-escaped condition.
		strSqlStatement = new StringBuilder(" SELECT * FROM PreRptYjCrm WHERE ").append(iWherePart).toString();

		schemas = dbPreRptYjCrm.findByConditions(strSqlStatement);
	}

	/**
	 * Same as the pool-less form with the configured limit, except that the final fetch goes
	 * through the caller's pool. This method does not close that pool, so the caller keeps
	 * ownership of it and must close it afterwards.
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {

		int intQueryLimit = Integer.parseInt(SysConfig
				.getProperty("QUERY_LIMIT_COUNT").trim());

		this.query(dbpool, iWherePart, intQueryLimit);

	}

	/**
	 * The count check calls getCount without the pool, while findByConditions uses dbpool. A
	 * positive limit therefore involves two separate database accesses, and only the second one
	 * runs on the caller's pool.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {

		String strSqlStatement = "";
		DBPreRptYjCrm dbPreRptYjCrm = new DBPreRptYjCrm();

		if (iLimitCount > 0) {
			if (dbPreRptYjCrm.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPreRptYjCrm.query");
			}
		}
		this.initArr();

		strSqlStatement = new StringBuilder(" SELECT * FROM PreRptYjCrm WHERE ").append(iWherePart).toString();

		schemas = dbPreRptYjCrm.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Inserts every buffered schema through the caller's pool, in buffer order. This method does
	 * not open or commit a transaction.
	 */
	public void save(DbPool dbpool) throws Exception {

		// One DBPreRptYjCrm is reused for the whole loop. Each row is passed to setSchema right
		// before its insert, so the object only ever holds the row being written. An empty buffer
		// inserts nothing. A failed insert throws out of the loop, and rolling back the rows
		// already sent on dbpool is left to the caller.
		DBPreRptYjCrm dbPreRptYjCrm = new DBPreRptYjCrm();

		int i = 0;
		for (i = 0; i < schemas.size(); i++) {

			dbPreRptYjCrm.setSchema((PreRptYjCrmSchema) schemas.get(i));
			dbPreRptYjCrm.insert(dbpool);
		}
	}

	/**
	 * Opens its own connection and saves all rows in one transaction: either every row is
	 * committed or the transaction is rolled back.
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();

		// The data source name comes from DDCCDATASOURCE. The open call sits before the try, so if
		// it throws, neither the rollback nor the close runs, and the exception goes straight to
		// the caller.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {

			dbpool.rollbackTransaction();
			throw e;

		} finally {

			// The connection is closed whether the save succeeds or fails.
			dbpool.close();
		}
	}


	/**
	 * 收集保单信息（PrpCmain，共保标志为0、2、4）
	 */
	public void preparePolicyNoEndor0(DbPool dbpool, String iStatDate)
			throws Exception {
		// Collects the policies that were underwritten on the day, were never endorsed, and have
		// coinsurance flag 0, 2 or 4. The eighth character of OthFlag must not be 'N'.
		String strSQL = "";
		PreRptYjCrmSchema preRptYjCrmSchema = null;
		DBPreRptYjCrm dbPreRptYjCrm = null;
		int intReturn = 0;
		// The WHERE clause keeps only rows with UnderWriteFlag '1' or '3' whose UnderWriteEndDate
		// equals iStatDate. The GROUP BY yields one row per class, risk, organisation, insured
		// code, insured name, currency and start date. PolicyCount is the number of PrpCmain rows
		// in that group, and the two sums stay in the policy currency until the second pass.
		strSQL = new StringBuilder("SELECT ClassCode,RiskCode,ComCode,InsuredCode,")
			.append("InsuredName,Currency,StartDate,COUNT(*) AS PolicyCount,")
			.append("SUM(SumAmount) AS SumAmount,SUM(SumPremium) AS SumPremium ")
			.append("FROM PrpCmain ")
			.append("WHERE UnderWriteEndDate IS NOT NULL ")
			.append("AND UnderWriteEndDate = '").append(escapeQuotes(iStatDate)).append("'")
			.append(" AND UnderWriteFlag IN ('1','3')")
			.append(" AND EndorseTimes = 0")
			.append(" AND CoinsFlag IN ('0','2','4')")
			.append(" AND SUBSTR(OthFlag,8,1) != 'N'")
			.append(" GROUP BY ClassCode,RiskCode,ComCode,")
			.append("InsuredCode,InsuredName,Currency,StartDate")
			.toString();
		try {
			this.initArr();
			// The query runs on the caller's pool, inside whatever transaction the caller began.
			// This method neither commits nor closes anything, so every write below stays pending
			// in that transaction.
			ResultSet rs = dbpool.query(strSQL);
			int ii = 0;
			while (rs.next()) {
				preRptYjCrmSchema = new PreRptYjCrmSchema();
				preRptYjCrmSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCrmSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCrmSchema.setComCode(rs.getString("ComCode"));
				preRptYjCrmSchema.setInsuredCode(rs.getString("InsuredCode"));
				preRptYjCrmSchema.setInsuredName(rs.getString("InsuredName"));
				// Tcol1 carries the currency only until the amounts are converted to CNY. It is
				// blanked before the row is written, so the currency code never reaches
				// PreRptYjCrm.
				preRptYjCrmSchema.setTcol1(rs.getString("Currency"));

				// StatDate is filled from the policy StartDate, not from iStatDate. Rows are
				// therefore bucketed by policy start date, and the statistics day only selects
				// which source records are read.
				preRptYjCrmSchema.setStatDate(new StringBuilder().append(rs.getDate("StartDate")).toString());
				// getInt and getDouble return 0 for a SQL NULL, so a group with NULL sums stores
				// "0.0". rs.getDate gives a java.sql.Date whose text is year-month-day. A NULL
				// StartDate becomes the text "null" when it goes through StringBuilder.
				preRptYjCrmSchema.setPolicyCount(new StringBuilder().append(rs.getInt("PolicyCount")).toString());
				preRptYjCrmSchema.setSumAmount(new StringBuilder().append(rs.getDouble("SumAmount")).toString());
				preRptYjCrmSchema.setSumPremium(new StringBuilder().append(rs.getDouble("SumPremium")).toString());

				this.setArr(preRptYjCrmSchema);
			}
			rs.close();

			// This second pass runs only after the ResultSet has been closed. The exchange lookups
			// and the writes all use the same pool while the rows are processed.
			for (int i = 0; i < this.getSize(); i++) {
				// Each buffered schema is edited in place, so at the end of the step the buffer
				// holds the converted CNY values and the blank Tcol1 that were written to the
				// table.
				preRptYjCrmSchema = this.getArr(i);
				String currency = preRptYjCrmSchema.getTcol1();
				// 转人民币
				preRptYjCrmSchema.setSumAmount(blPreRptYj.exchange(dbpool, currency, "CNY",
						preRptYjCrmSchema.getSumAmount(), iStatDate));
				// Both amounts are converted at the rate looked up for iStatDate and stored as the
				// text exchange returns, with no extra rounding in this step. The source currency
				// is the Tcol1 value read above, which is why Tcol1 is cleared only after both
				// calls.
				preRptYjCrmSchema.setSumPremium(blPreRptYj.exchange(dbpool,
						currency, "CNY", preRptYjCrmSchema.getSumPremium(),
						iStatDate));

				preRptYjCrmSchema.setTcol1("");
				// A new DBPreRptYjCrm is made for every row, so the schema handed to insert is
				// always the current row and never one set for an earlier row.
				dbPreRptYjCrm = new DBPreRptYjCrm();
				// The lookup key here is ClassCode, RiskCode, ComCode, InsuredCode and StatDate,
				// without InsuredName. The UPDATE below adds InsuredName to its WHERE clause, so
				// the lookup and the update do not use exactly the same key.
				intReturn = dbPreRptYjCrm.getInfo(dbpool, preRptYjCrmSchema
						.getClassCode(), preRptYjCrmSchema.getRiskCode(),
						preRptYjCrmSchema.getComCode(), preRptYjCrmSchema
								.getInsuredCode(), preRptYjCrmSchema
								.getStatDate());

				// getInfo returning 100 is treated as "no row with this key yet", so the schema is
				// inserted as a new row. Any other return value means a row exists, and the
				// amounts are added to it by the UPDATE below.
				if (intReturn == 100) {
					// The inserted row carries the six key fields, PolicyCount and the converted
					// amounts, with Tcol1 already blank.
					dbPreRptYjCrm.setSchema(preRptYjCrmSchema);
					dbPreRptYjCrm.insert(dbpool);
				} else {
					// Only the key values are bound as parameters. The increments go into the SQL
					// text as numeric literals taken straight from the schema strings. For
					// example, PolicyCount "3" and SumAmount "1200.0" give
					// PolicyCount=PolicyCount+3 and SumAmount=SumAmount+1200.0, so these strings
					// must stay plain numbers.
					strSQL = new StringBuilder(" UPDATE PreRptYjCrm SET PolicyCount=PolicyCount+")
						.append(preRptYjCrmSchema.getPolicyCount()).append(",")
						.append("SumAmount=SumAmount+")
						.append(preRptYjCrmSchema.getSumAmount()).append(",")
						.append("SumPremium=SumPremium+")
						.append(preRptYjCrmSchema.getSumPremium())
						.append(" WHERE ClassCode=?")
						.append(" AND RiskCode=?")
						.append(" AND ComCode=?")
						.append(" AND InsuredCode=?")
						.append(" AND StatDate=?")
						.toString();
					// An empty or blank insured name is matched against both NULL and '' in the
					// database. This is needed because a row inserted with an empty name may be
					// stored either way.
					if (preRptYjCrmSchema.getInsuredName().trim().equals("")) {
						strSQL = strSQL
								+ " AND (InsuredName IS NULL OR InsuredName='') ";
					} else {
						strSQL = strSQL + " AND InsuredName = ?";
					}
					// Placeholders are filled by position. The five key values fill slots one to
					// five, and InsuredName fills slot six only when the non-blank branch added
					// that placeholder. Binding a sixth value against the IS NULL form, or leaving
					// it out against the = ? form, would make the statement fail.
					dbpool.prepareStatement(strSQL);
					dbpool.setString(1, preRptYjCrmSchema.getClassCode());
					dbpool.setString(2, preRptYjCrmSchema.getRiskCode());
					dbpool.setString(3, preRptYjCrmSchema.getComCode());
					dbpool.setString(4, preRptYjCrmSchema.getInsuredCode());
					dbpool.setString(5, preRptYjCrmSchema.getStatDate());
					if (!preRptYjCrmSchema.getInsuredName().trim().equals("")) {
						// The bound name is trimmed, so it matches a stored name only when that
						// stored name has no leading or trailing spaces.
						dbpool.setString(6, preRptYjCrmSchema.getInsuredName().trim());
					}
					dbpool.executePreparedUpdate();
					// The statement is closed after every row because the next row prepares its
					// own statement on the same pool. That statement may even have a different
					// WHERE shape when its insured name is blank.
					dbpool.closePreparedStatement();
				}
			}
		} catch (SQLException se) {
			// Both catches rethrow unchanged and the finally block does nothing. Rollback and
			// closing are left to whoever owns dbpool, so rows written before the failure stay
			// pending in that transaction.
			throw se;
		} catch (Exception e) {
			throw e;
		} finally {

		}
	}

	/**
	 * 收集保单信息（PrpCmain，共保标志为1、3，按共保比例折算）
	 */
	public void preparePolicyNoEndor1(DbPool dbpool, String iStatDate)
			throws Exception {
		String strSQL = "";
		PreRptYjCrmSchema preRptYjCrmSchema = null;
		DBPreRptYjCrm dbPreRptYjCrm = null;
		DBPrpCcoins dbPrpCcoins = null;
		int intReturn = 0;
		double dbRate = 0;
		BLPrpCcoins blPrpCcoins = null;
		String strWherePart = "";

		// Like the step above, but for coinsurance flags 1 and 3. The amounts are scaled by each
		// policy's own share.
		strSQL = new StringBuilder("SELECT ClassCode,RiskCode,ComCode,InsuredCode,")
			.append("InsuredName,Currency,PolicyNo,StartDate,COUNT(*) AS PolicyCount,")
			.append("SUM(SumAmount) AS SumAmount,SUM(SumPremium) ")
			.append("AS SumPremium ")
			.append("FROM PrpCmain ")
			.append("WHERE UnderWriteEndDate = '").append(escapeQuotes(iStatDate)).append("'")
			.append(" AND UnderWriteFlag IN ('1','3')")
			.append(" AND EndorseTimes = 0")
			.append(" AND (CoinsFlag='1' or CoinsFlag='3')")
			.append(" AND SUBSTR(OthFlag,8,1) != 'N'")
			.append(" GROUP BY ClassCode,RiskCode,ComCode,")
			.append("InsuredCode,InsuredName,Currency,PolicyNo,StartDate")
			.toString();

		// The grouping also splits one policy's rows by currency and start date. One policy can
		// therefore still produce more than one buffered row, and each of them is scaled by that
		// policy's same share.
		try {
			this.initArr();
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				preRptYjCrmSchema = new PreRptYjCrmSchema();
				preRptYjCrmSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCrmSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCrmSchema.setComCode(rs.getString("ComCode"));
				preRptYjCrmSchema.setInsuredCode(rs.getString("InsuredCode"));
				preRptYjCrmSchema.setInsuredName(rs.getString("InsuredName"));
				preRptYjCrmSchema.setTcol1(rs.getString("Currency"));

				preRptYjCrmSchema.setStatDate(new StringBuilder().append(rs.getDate("StartDate")).toString());
				preRptYjCrmSchema.setPolicyCount(new StringBuilder().append(rs.getInt("PolicyCount")).toString());
				preRptYjCrmSchema.setSumAmount(new StringBuilder().append(rs.getDouble("SumAmount")).toString());
				preRptYjCrmSchema.setSumPremium(new StringBuilder().append(rs.getDouble("SumPremium")).toString());

				// Tcol2 carries PolicyNo so that each grouped row can look up its own coinsurance
				// share. The query groups by PolicyNo, so each row belongs to exactly one policy.
				preRptYjCrmSchema.setTcol2(rs.getString("PolicyNo"));
				this.setArr(preRptYjCrmSchema);
			}
			rs.close();

			for (int i = 0; i < this.getSize(); i++) {
				preRptYjCrmSchema = this.getArr(i);
				String currency = preRptYjCrmSchema.getTcol1();
				// 转人民币
				dbRate = 0;
				// A new BLPrpCcoins for each row, created right after dbRate is reset, keeps one
				// policy's coinsurance rows and share from carrying over to the next row.
				blPrpCcoins = new BLPrpCcoins();
				// The PolicyNo held in Tcol2 is spliced into the condition, so escapeQuotes
				// doubles any quote in it to keep the literal closed. Only rows with CoinsType '1'
				// are read.
				strWherePart = new StringBuilder(" CoinsType='1' And PolicyNo='").append(escapeQuotes(preRptYjCrmSchema.getTcol2())).append("'").toString();

				// The coinsurance lookup runs on the same pool, and so in the same transaction, as
				// the writes of this step.
				blPrpCcoins.query(dbpool, strWherePart, 0);

				// A policy with no CoinsType '1' coinsurance row keeps its full amount (rate 1.0).
				if (blPrpCcoins.getSize() <= 0) {
					dbRate = 1.0;
				} else {
					// CoinsRate is stored as a percentage. For example, "40" becomes 0.4, so
					// 1000.00 CNY is counted as 400.00. A non-numeric rate throws
					// NumberFormatException and stops the step.
					dbRate = Double.parseDouble(blPrpCcoins.getArr(0)
							.getCoinsRate().trim()) / 100.0;
				}

				// 转成人民币
				preRptYjCrmSchema
						.setSumAmount(new StringBuilder().append(Str.round(Double.parseDouble(blPreRptYj.exchange(dbpool,
			                            currency, "CNY",
			                            preRptYjCrmSchema.getSumAmount(),
			                            iStatDate)) * dbRate, 2)).toString());
				// Each amount goes through the same chain: convert to CNY, parse the returned text
				// as a double, multiply by dbRate, round to 2 decimals with Str.round, and store
				// as text. For example, a converted 1234.567 with rate 1.0 is stored as 1234.57.
				// Converted text that is not a number throws NumberFormatException and ends the
				// step.
				preRptYjCrmSchema
						.setSumPremium(new StringBuilder().append(Str.round(Double.parseDouble(blPreRptYj.exchange(dbpool,
			                            currency, "CNY",
			                            preRptYjCrmSchema.getSumPremium(),
			                            iStatDate)) * dbRate, 2)).toString());

				// Both temporary columns are cleared before the row is written.
				preRptYjCrmSchema.setTcol2("");
				preRptYjCrmSchema.setTcol1("");
				dbPreRptYjCrm = new DBPreRptYjCrm();
				intReturn = dbPreRptYjCrm.getInfo(dbpool, preRptYjCrmSchema
						.getClassCode(), preRptYjCrmSchema.getRiskCode(),
						preRptYjCrmSchema.getComCode(), preRptYjCrmSchema
								.getInsuredCode(), preRptYjCrmSchema
								.getStatDate());

				// A missing key inserts the scaled row, and an existing key receives the scaled
				// increments, so the share is applied exactly once whichever path runs.
				if (intReturn == 100) {
					dbPreRptYjCrm.setSchema(preRptYjCrmSchema);
					dbPreRptYjCrm.insert(dbpool);
				} else {
					// Same statement shape as the non-coinsurance PrpCmain step, except that the
					// increments here are already scaled by dbRate and rounded.
					strSQL = new StringBuilder(" UPDATE PreRptYjCrm SET PolicyCount=PolicyCount+")
						.append(preRptYjCrmSchema.getPolicyCount()).append(",")
						.append("SumAmount=SumAmount+")
						.append(preRptYjCrmSchema.getSumAmount()).append(",")
						.append("SumPremium=SumPremium+")
						.append(preRptYjCrmSchema.getSumPremium())
						.append(" WHERE ClassCode=?")
						.append(" AND RiskCode=?")
						.append(" AND ComCode=?")
						.append(" AND InsuredCode=?")
						.append(" AND StatDate=?")
						.toString();
					if (preRptYjCrmSchema.getInsuredName().trim().equals("")) {
						strSQL = strSQL
								+ " AND (InsuredName IS NULL OR InsuredName='') ";
					} else {
						strSQL = strSQL + " AND InsuredName = ?";
					}
					dbpool.prepareStatement(strSQL);
					dbpool.setString(1, preRptYjCrmSchema.getClassCode());
					dbpool.setString(2, preRptYjCrmSchema.getRiskCode());
					dbpool.setString(3, preRptYjCrmSchema.getComCode());
					dbpool.setString(4, preRptYjCrmSchema.getInsuredCode());
					dbpool.setString(5, preRptYjCrmSchema.getStatDate());
					if (!preRptYjCrmSchema.getInsuredName().trim().equals("")) {
						dbpool.setString(6, preRptYjCrmSchema.getInsuredName().trim());
					}
					dbpool.executePreparedUpdate();
					dbpool.closePreparedStatement();
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		} finally {
		}
	}

	/**
	 * 收集保单信息（PrpCmainOrigin，共保标志为0、2、4）
	 */
	public void preparePolicyCoins0(DbPool dbpool, String iStatDate)
			throws Exception {
		String strSQL = "";
		PreRptYjCrmSchema preRptYjCrmSchema = null;
		DBPreRptYjCrm dbPreRptYjCrm = null;
		int intReturn = 0;
		// Amounts come from PrpCmainOrigin (A). The organisation, insured, currency and start date
		// come from the current PrpCmain (B) row of the same policy.
		strSQL = new StringBuilder("SELECT A.ClassCode,A.RiskCode,B.ComCode,B.InsuredCode,")
			.append("B.InsuredName,B.Currency,B.StartDate,COUNT(*) AS PolicyCount,")
			.append("SUM(A.SumAmount) AS SumAmount,SUM(A.SumPremium) AS SumPremium ")
			.append("FROM PrpCmainOrigin A,PrpCmain B ")
			.append("WHERE A.UnderWriteEndDate IS NOT NULL ")
			.append("AND A.UnderWriteEndDate = '").append(escapeQuotes(iStatDate)).append("'")
			.append(" AND A.UnderWriteFlag IN ('1','3')")
			.append(" AND A.PolicyNo=B.PolicyNo")
			.append(" AND A.CoinsFlag IN ('0','2','4')")
			.append(" AND SUBSTR(A.OthFlag,8,1) != 'N'")
			.append(" GROUP BY A.ClassCode,A.RiskCode,B.ComCode,")
			.append("B.InsuredCode,B.InsuredName,B.Currency,B.StartDate")
			.toString();
		
		// The join matches on PolicyNo alone, so every PrpCmainOrigin row is counted once per
		// PrpCmain row with the same PolicyNo, and PolicyCount is COUNT(*) over the joined rows.
		// Unlike the PrpCmain steps, there is no EndorseTimes filter here.
		try {
			this.initArr();
			ResultSet rs = dbpool.query(strSQL);
			int ii = 0;
			while (rs.next()) {
				preRptYjCrmSchema = new PreRptYjCrmSchema();
				preRptYjCrmSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCrmSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCrmSchema.setComCode(rs.getString("ComCode"));
				preRptYjCrmSchema.setInsuredCode(rs.getString("InsuredCode"));
				preRptYjCrmSchema.setInsuredName(rs.getString("InsuredName"));
				preRptYjCrmSchema.setTcol1(rs.getString("Currency"));
				preRptYjCrmSchema.setStatDate(new StringBuilder().append(rs.getDate("StartDate")).toString());
				preRptYjCrmSchema.setPolicyCount(new StringBuilder().append(rs.getInt("PolicyCount")).toString());
				preRptYjCrmSchema.setSumAmount(new StringBuilder().append(rs.getDouble("SumAmount")).toString());
				preRptYjCrmSchema.setSumPremium(new StringBuilder().append(rs.getDouble("SumPremium")).toString());

				this.setArr(preRptYjCrmSchema);
			}
			rs.close();

			for (int i = 0; i < this.getSize(); i++) {
				preRptYjCrmSchema = this.getArr(i);
				String currency = preRptYjCrmSchema.getTcol1();
				// 转人民币
				preRptYjCrmSchema.setSumAmount(blPreRptYj.exchange(dbpool, currency, "CNY",
						preRptYjCrmSchema.getSumAmount(), iStatDate));
				// Both amounts use the iStatDate rate and the currency taken from B, the current
				// PrpCmain row, not from PrpCmainOrigin.
				preRptYjCrmSchema.setSumPremium(blPreRptYj.exchange(dbpool,
						currency, "CNY", preRptYjCrmSchema.getSumPremium(),
						iStatDate));

				preRptYjCrmSchema.setTcol1("");
				dbPreRptYjCrm = new DBPreRptYjCrm();
				// In this step the lookup includes InsuredName. It matches the key that the UPDATE
				// uses.
				intReturn = dbPreRptYjCrm.getInfo(dbpool, preRptYjCrmSchema
						.getClassCode(), preRptYjCrmSchema.getRiskCode(),
						preRptYjCrmSchema.getComCode(), preRptYjCrmSchema
								.getInsuredCode(), preRptYjCrmSchema
								.getInsuredName(), preRptYjCrmSchema
								.getStatDate());

				if (intReturn == 100) {
					dbPreRptYjCrm.setSchema(preRptYjCrmSchema);
					dbPreRptYjCrm.insert(dbpool);
				} else {
					// There is no blank-name branch in this statement. InsuredName is bound
					// untrimmed as the fifth value and StatDate as the sixth, following the order
					// in which the placeholders appear.
					strSQL = new StringBuilder(" UPDATE PreRptYjCrm SET PolicyCount=PolicyCount+")
						.append(preRptYjCrmSchema.getPolicyCount()).append(",")
						.append("SumAmount=SumAmount+")
						.append(preRptYjCrmSchema.getSumAmount()).append(",")
						.append("SumPremium=SumPremium+")
						.append(preRptYjCrmSchema.getSumPremium())
						.append(" WHERE ClassCode=?")
						.append(" AND RiskCode=?")
						.append(" AND ComCode=?")
						.append(" AND InsuredCode=?")
						.append(" AND InsuredName=?")
						.append(" AND StatDate=?")
						.toString();
					dbpool.prepareStatement(strSQL);
					dbpool.setString(1, preRptYjCrmSchema.getClassCode());
					dbpool.setString(2, preRptYjCrmSchema.getRiskCode());
					dbpool.setString(3, preRptYjCrmSchema.getComCode());
					dbpool.setString(4, preRptYjCrmSchema.getInsuredCode());
					dbpool.setString(5, preRptYjCrmSchema.getInsuredName());
					dbpool.setString(6, preRptYjCrmSchema.getStatDate());
					dbpool.executePreparedUpdate();
					dbpool.closePreparedStatement();
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		} finally {

		}
	}

	/**
	 * 收集保单信息（PrpCmainOrigin，共保标志为1、3，按共保比例折算）
	 */
	public void preparePolicyCoins1(DbPool dbpool, String iStatDate)
			throws Exception {
		String strSQL = "";
		PreRptYjCrmSchema preRptYjCrmSchema = null;
		DBPreRptYjCrm dbPreRptYjCrm = null;
		DBPrpCcoins dbPrpCcoins = null;
		int intReturn = 0;
		double dbRate = 0;
		BLPrpCcoins blPrpCcoins = null;
		String strWherePart = "";
		// Same join and filters as the previous step, but for CoinsFlag 1 or 3. B.PolicyNo is
		// added to the grouping so that each buffered row belongs to one policy and can take that
		// policy's share.
		strSQL = new StringBuilder("SELECT A.ClassCode,A.RiskCode,B.ComCode,B.InsuredCode,")
			.append("B.InsuredName,B.Currency,B.PolicyNo,B.StartDate,COUNT(*) AS PolicyCount,")
			.append("SUM(A.SumAmount) AS SumAmount,SUM(A.SumPremium) AS SumPremium ")
			.append("FROM PrpCmainOrigin A,PrpCmain B ")
			.append("WHERE A.UnderWriteEndDate = '").append(escapeQuotes(iStatDate)).append("'")
			.append(" AND A.UnderWriteFlag IN ('1','3')")
			.append(" AND A.PolicyNo=B.PolicyNo")
			.append(" AND (A.CoinsFlag='1' or A.CoinsFlag='3')")
			.append(" AND SUBSTR(A.OthFlag,8,1) != 'N'")
			.append(" GROUP BY A.ClassCode,A.RiskCode,B.ComCode,")
			.append("B.InsuredCode,B.InsuredName,B.Currency,B.PolicyNo,B.StartDate")
			.toString();

		try {
			this.initArr();
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				preRptYjCrmSchema = new PreRptYjCrmSchema();
				preRptYjCrmSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCrmSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCrmSchema.setComCode(rs.getString("ComCode"));
				preRptYjCrmSchema.setInsuredCode(rs.getString("InsuredCode"));
				preRptYjCrmSchema.setInsuredName(rs.getString("InsuredName"));
				preRptYjCrmSchema.setTcol1(rs.getString("Currency"));

				preRptYjCrmSchema.setStatDate(new StringBuilder().append(rs.getDate("StartDate")).toString());
				preRptYjCrmSchema.setPolicyCount(new StringBuilder().append(rs.getInt("PolicyCount")).toString());
				preRptYjCrmSchema.setSumAmount(new StringBuilder().append(rs.getDouble("SumAmount")).toString());
				preRptYjCrmSchema.setSumPremium(new StringBuilder().append(rs.getDouble("SumPremium")).toString());

				// PolicyNo is read from B. The join condition makes it equal to A.PolicyNo, so the
				// share lookup finds the same policy either way.
				preRptYjCrmSchema.setTcol2(rs.getString("PolicyNo"));
				this.setArr(preRptYjCrmSchema);
			}
			rs.close();

			for (int i = 0; i < this.getSize(); i++) {
				preRptYjCrmSchema = this.getArr(i);
				String currency = preRptYjCrmSchema.getTcol1();
				// 转人民币
				dbRate = 0;
				// The share is looked up for each buffered row, so a policy split over several
				// rows queries its coinsurance data once per row.
				blPrpCcoins = new BLPrpCcoins();
				strWherePart = new StringBuilder(" CoinsType='1' And PolicyNo='").append(escapeQuotes(preRptYjCrmSchema.getTcol2())).append("'").toString();

				blPrpCcoins.query(dbpool, strWherePart, 0);

				// When there is no CoinsType '1' row, the amounts stay whole. Otherwise only the
				// first returned row's CoinsRate is used, even if more rows match.
				if (blPrpCcoins.getSize() <= 0) {
					dbRate = 1.0;
				} else {
					// CoinsRate is read as a percentage. For example, "25" becomes 0.25, so a
					// converted 800.0 is stored as 200.0.
					dbRate = Double.parseDouble(blPrpCcoins.getArr(0)
							.getCoinsRate().trim()) / 100.0;
				}

				// 转成人民币
				preRptYjCrmSchema.setSumAmount(new StringBuilder().append(Str.round(Double.parseDouble(blPreRptYj.exchange(dbpool,
						currency, "CNY", preRptYjCrmSchema.getSumAmount(),
						iStatDate)) * dbRate, 2)).toString());
				// Rounding is applied after scaling, so the stored text has at most 2 decimals.
				// For example, 205.5 CNY at share 0.35 gives 71.925 before Str.round cuts it to 2
				// places.
				preRptYjCrmSchema.setSumPremium(new StringBuilder().append(Str.round(Double.parseDouble(blPreRptYj.exchange(dbpool,
						currency, "CNY", preRptYjCrmSchema.getSumPremium(),
						iStatDate)) * dbRate, 2)).toString());

				preRptYjCrmSchema.setTcol2("");
				preRptYjCrmSchema.setTcol1("");
				dbPreRptYjCrm = new DBPreRptYjCrm();
				intReturn = dbPreRptYjCrm.getInfo(dbpool, preRptYjCrmSchema
						.getClassCode(), preRptYjCrmSchema.getRiskCode(),
						preRptYjCrmSchema.getComCode(), preRptYjCrmSchema
								.getInsuredCode(), preRptYjCrmSchema
								.getInsuredName(), preRptYjCrmSchema
								.getStatDate());

				if (intReturn == 100) {
					dbPreRptYjCrm.setSchema(preRptYjCrmSchema);
					dbPreRptYjCrm.insert(dbpool);
				} else {
					// Same key and placeholder order as the non-coinsurance PrpCmainOrigin step.
					// The increments are the scaled, rounded CNY amounts.
					strSQL = new StringBuilder(" UPDATE PreRptYjCrm SET PolicyCount=PolicyCount+")
						.append(preRptYjCrmSchema.getPolicyCount()).append(",")
						.append("SumAmount=SumAmount+")
						.append(preRptYjCrmSchema.getSumAmount()).append(",")
						.append("SumPremium=SumPremium+")
						.append(preRptYjCrmSchema.getSumPremium())
						.append(" WHERE ClassCode=?")
						.append(" AND RiskCode=?")
						.append(" AND ComCode=?")
						.append(" AND InsuredCode=?")
						.append(" AND InsuredName=?")
						.append(" AND StatDate=?")
						.toString();
					dbpool.prepareStatement(strSQL);
					dbpool.setString(1, preRptYjCrmSchema.getClassCode());
					dbpool.setString(2, preRptYjCrmSchema.getRiskCode());
					dbpool.setString(3, preRptYjCrmSchema.getComCode());
					dbpool.setString(4, preRptYjCrmSchema.getInsuredCode());
					dbpool.setString(5, preRptYjCrmSchema.getInsuredName());
					dbpool.setString(6, preRptYjCrmSchema.getStatDate());
					dbpool.executePreparedUpdate();
					dbpool.closePreparedStatement();
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		} finally {
		}
	}

	/**
	 * 收集保单信息（PrpPmain，共保标志为0、2、4）
	 */
	public void preparePolicyWithEndor0(DbPool dbpool, String iStatDate)
			throws Exception {
		String strSQL = "";
		PreRptYjCrmSchema preRptYjCrmSchema = null;
		DBPreRptYjCrm dbPreRptYjCrm = null;
		int intReturn = 0;
		// The same rules as the PrpCmain step, applied to PrpPmain.
		strSQL = new StringBuilder("SELECT ClassCode,RiskCode,ComCode,InsuredCode,")
			.append("InsuredName,Currency,StartDate,COUNT(*) AS PolicyCount,")
			.append("SUM(SumAmount) AS SumAmount,SUM(SumPremium) AS SumPremium ")
			.append("FROM PrpPmain ")
			.append("WHERE UnderWriteEndDate = '").append(escapeQuotes(iStatDate)).append("'")
			.append(" AND UnderWriteFlag IN ('1','3')")
			.append(" AND EndorseTimes = 0")
			.append(" AND CoinsFlag IN ('0','2','4')")
			.append(" AND SUBSTR(OthFlag,8,1) != 'N'")
			.append(" GROUP BY ClassCode,RiskCode,ComCode,")
			.append("InsuredCode,InsuredName,Currency,StartDate")
			.toString();

		// PrpPmain rows are grouped and keyed like the PrpCmain step, so when both run for a day,
		// groups with the same key land on the same PreRptYjCrm row and add up.
		try {
			this.initArr();
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				preRptYjCrmSchema = new PreRptYjCrmSchema();
				preRptYjCrmSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCrmSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCrmSchema.setComCode(rs.getString("ComCode"));
				preRptYjCrmSchema.setInsuredCode(rs.getString("InsuredCode"));
				preRptYjCrmSchema.setInsuredName(rs.getString("InsuredName"));
				preRptYjCrmSchema.setTcol1(rs.getString("Currency"));
				preRptYjCrmSchema.setStatDate(new StringBuilder().append(rs.getDate("StartDate")).toString());
				preRptYjCrmSchema.setPolicyCount(new StringBuilder().append(rs.getInt("PolicyCount")).toString());
				preRptYjCrmSchema.setSumAmount(new StringBuilder().append(rs.getDouble("SumAmount")).toString());
				preRptYjCrmSchema.setSumPremium(new StringBuilder().append(rs.getDouble("SumPremium")).toString());

				this.setArr(preRptYjCrmSchema);
			}
			rs.close();

			for (int i = 0; i < this.getSize(); i++) {
				preRptYjCrmSchema = this.getArr(i);
				String currency = preRptYjCrmSchema.getTcol1();
				// 转人民币
				preRptYjCrmSchema.setSumAmount(blPreRptYj.exchange(dbpool, currency, "CNY",
						preRptYjCrmSchema.getSumAmount(), iStatDate));
				preRptYjCrmSchema.setSumPremium(blPreRptYj.exchange(dbpool,
						currency, "CNY", preRptYjCrmSchema.getSumPremium(),
						iStatDate));

				preRptYjCrmSchema.setTcol1("");
				dbPreRptYjCrm = new DBPreRptYjCrm();
				intReturn = dbPreRptYjCrm.getInfo(dbpool, preRptYjCrmSchema
						.getClassCode(), preRptYjCrmSchema.getRiskCode(),
						preRptYjCrmSchema.getComCode(), preRptYjCrmSchema
								.getInsuredCode(), preRptYjCrmSchema
								.getStatDate());

				if (intReturn == 100) {
					dbPreRptYjCrm.setSchema(preRptYjCrmSchema);
					dbPreRptYjCrm.insert(dbpool);
				} else {
					strSQL = new StringBuilder(" UPDATE PreRptYjCrm SET PolicyCount=PolicyCount+")
						.append(preRptYjCrmSchema.getPolicyCount()).append(",")
						.append("SumAmount=SumAmount+")
						.append(preRptYjCrmSchema.getSumAmount()).append(",")
						.append("SumPremium=SumPremium+")
						.append(preRptYjCrmSchema.getSumPremium())
						.append(" WHERE ClassCode=?")
						.append(" AND RiskCode=?")
						.append(" AND ComCode=?")
						.append(" AND InsuredCode=?")
						.append(" AND StatDate=?")
						.toString();
					if (preRptYjCrmSchema.getInsuredName().trim().equals("")) {
						strSQL = strSQL
								+ " AND (InsuredName IS NULL OR InsuredName='') ";
					} else {
						strSQL = strSQL + " AND InsuredName = ?";
					}
					dbpool.prepareStatement(strSQL);
					dbpool.setString(1, preRptYjCrmSchema.getClassCode());
					dbpool.setString(2, preRptYjCrmSchema.getRiskCode());
					dbpool.setString(3, preRptYjCrmSchema.getComCode());
					dbpool.setString(4, preRptYjCrmSchema.getInsuredCode());
					dbpool.setString(5, preRptYjCrmSchema.getStatDate());
					if (!preRptYjCrmSchema.getInsuredName().trim().equals("")) {
						dbpool.setString(6, preRptYjCrmSchema.getInsuredName().trim());
					}
					dbpool.executePreparedUpdate();
					dbpool.closePreparedStatement();
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		} finally {

		}
	}

	/**
	 * 收集保单信息（PrpPmain，共保标志为1、3，按共保比例折算）
	 */
	public void preparePolicyWithEndor1(DbPool dbpool, String iStatDate)
			throws Exception {
		String strSQL = "";
		PreRptYjCrmSchema preRptYjCrmSchema = null;
		DBPreRptYjCrm dbPreRptYjCrm = null;
		DBPrpCcoins dbPrpCcoins = null;
		int intReturn = 0;
		double dbRate = 0;
		BLPrpCcoins blPrpCcoins = null;
		String strWherePart = "";
		// Same shape as the coinsurance PrpCmain step, reading PrpPmain instead. PolicyNo in the
		// grouping lets each row take its own policy's share.
		strSQL = new StringBuilder("SELECT ClassCode,RiskCode,ComCode,InsuredCode,")
			.append("InsuredName,Currency,PolicyNo,StartDate,COUNT(*) AS PolicyCount,")
			.append("SUM(SumAmount) AS SumAmount,SUM(SumPremium) AS SumPremium ")
			.append("FROM PrpPmain ")
			.append("WHERE UnderWriteEndDate = '").append(escapeQuotes(iStatDate)).append("'")
			.append(" AND UnderWriteFlag IN ('1','3')")
			.append(" AND EndorseTimes = 0")
			.append(" AND (CoinsFlag='1' or CoinsFlag='3')")
			.append(" AND SUBSTR(OthFlag,8,1) != 'N'")
			.append(" GROUP BY ClassCode,RiskCode,ComCode,")
			.append("InsuredCode,InsuredName,Currency,PolicyNo,StartDate")
			.toString();

		try {
			this.initArr();
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				preRptYjCrmSchema = new PreRptYjCrmSchema();
				preRptYjCrmSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCrmSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCrmSchema.setComCode(rs.getString("ComCode"));
				preRptYjCrmSchema.setInsuredCode(rs.getString("InsuredCode"));
				preRptYjCrmSchema.setInsuredName(rs.getString("InsuredName"));
				preRptYjCrmSchema.setTcol1(rs.getString("Currency"));

				preRptYjCrmSchema.setStatDate(new StringBuilder().append(rs.getDate("StartDate")).toString());
				preRptYjCrmSchema.setPolicyCount(new StringBuilder().append(rs.getInt("PolicyCount")).toString());
				preRptYjCrmSchema.setSumAmount(new StringBuilder().append(rs.getDouble("SumAmount")).toString());
				preRptYjCrmSchema.setSumPremium(new StringBuilder().append(rs.getDouble("SumPremium")).toString());

				preRptYjCrmSchema.setTcol2(rs.getString("PolicyNo"));
				this.setArr(preRptYjCrmSchema);
			}
			rs.close();

			for (int i = 0; i < this.getSize(); i++) {
				preRptYjCrmSchema = this.getArr(i);
				// The DB helper is created here, before the rate lookup. It is used only after the
				// conversion, for getInfo and then for either insert or nothing.
				dbPreRptYjCrm = new DBPreRptYjCrm();
				String currency = preRptYjCrmSchema.getTcol1();
				// 转人民币
				dbRate = 0;
				blPrpCcoins = new BLPrpCcoins();
				strWherePart = new StringBuilder(" CoinsType='1' And PolicyNo='").append(escapeQuotes(preRptYjCrmSchema.getTcol2())).append("'").toString();

				blPrpCcoins.query(dbpool, strWherePart, 0);

				if (blPrpCcoins.getSize() <= 0) {
					dbRate = 1.0;
				} else {
					dbRate = Double.parseDouble(blPrpCcoins.getArr(0)
							.getCoinsRate().trim()) / 100.0;
				}

				// 转成人民币
				preRptYjCrmSchema.setSumAmount(new StringBuilder().append(Str.round(Double.parseDouble(blPreRptYj.exchange(dbpool,
						currency, "CNY", preRptYjCrmSchema.getSumAmount(),
						iStatDate)) * dbRate, 2)).toString());
				preRptYjCrmSchema.setSumPremium(new StringBuilder().append(Str.round(Double.parseDouble(blPreRptYj.exchange(dbpool,
						currency, "CNY", preRptYjCrmSchema.getSumPremium(),
						iStatDate)) * dbRate, 2)).toString());
				preRptYjCrmSchema.setTcol1("");
				preRptYjCrmSchema.setTcol2("");
				intReturn = dbPreRptYjCrm.getInfo(dbpool, preRptYjCrmSchema
						.getClassCode(), preRptYjCrmSchema.getRiskCode(),
						preRptYjCrmSchema.getComCode(), preRptYjCrmSchema
								.getInsuredCode(), preRptYjCrmSchema
								.getStatDate());
				if (intReturn == 100) {
					dbPreRptYjCrm.setSchema(preRptYjCrmSchema);
					dbPreRptYjCrm.insert(dbpool);
				} else {
					// The increments are the scaled CNY values, and the key and the blank-name
					// handling match the PrpCmain step.
					strSQL = new StringBuilder(" UPDATE PreRptYjCrm SET PolicyCount=PolicyCount+").append(preRptYjCrmSchema.getPolicyCount()).append(",")
						.append("SumAmount=SumAmount+").append(preRptYjCrmSchema.getSumAmount()).append(",")
						.append("SumPremium=SumPremium+").append(preRptYjCrmSchema.getSumPremium())
						.append(" WHERE ClassCode=?")
						.append(" AND RiskCode=?")
						.append(" AND ComCode=?")
						.append(" AND InsuredCode=?")
						.append(" AND StatDate=?")
						.toString();
					if (preRptYjCrmSchema.getInsuredName().trim().equals("")) {
						strSQL = strSQL+ " AND (InsuredName IS NULL OR InsuredName='') ";
					} else {
						strSQL = strSQL + " AND InsuredName = ?";
					}
					dbpool.prepareStatement(strSQL);
					dbpool.setString(1, preRptYjCrmSchema.getClassCode());
					dbpool.setString(2, preRptYjCrmSchema.getRiskCode());
					dbpool.setString(3, preRptYjCrmSchema.getComCode());
					dbpool.setString(4, preRptYjCrmSchema.getInsuredCode());
					dbpool.setString(5, preRptYjCrmSchema.getStatDate());
					if (!preRptYjCrmSchema.getInsuredName().trim().equals("")) {
						dbpool.setString(6, preRptYjCrmSchema.getInsuredName().trim());
					}
					dbpool.executePreparedUpdate();
					dbpool.closePreparedStatement();
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		} finally {

		}
	}

	/**
	 * 收集批单的信息（共保标志为0、2、4）
	 */
	public void prepareEndorse0(DbPool dbpool, String iStatDate)
			throws Exception {
		String strSQL = "";
		PreRptYjCrmSchema preRptYjCrmSchema = null;
		DBPreRptYjCrm dbPreRptYjCrm = null;
		int intReturn = 0;
		// The sums here are the endorsement change amounts, ChgAmount and ChgPremium. They can be
		// negative, which lowers the accumulated SumAmount and SumPremium. EndorseTimes is
		// selected but not stored, so PolicyCount is left unchanged.
		strSQL = new StringBuilder("SELECT A.ClassCode,A.RiskCode,C.ComCode,C.InsuredCode,")
			.append("C.InsuredName,B.Currency,C.StartDate,COUNT(*) AS EndorseTimes,")
			.append("SUM(B.ChgAmount) AS SumAmount,SUM(B.ChgPremium) AS SumPremium ")
			.append("FROM PrpPhead A,PrpPmain B,PrpCmain C ")
			.append("WHERE A.EndorseNo=B.EndorseNo ")
			.append("AND A.PolicyNo=C.PolicyNo ")
			.append("AND A.UnderWriteEndDate = '").append(escapeQuotes(iStatDate)).append("'")
			.append(" AND A.UnderWriteFlag IN ('1','3')")
			.append(" AND B.CoinsFlag IN ('0','2','4')")
			.append(" AND SUBSTR(B.OthFlag,8,1) != 'N'")
			.append(" GROUP BY A.ClassCode,A.RiskCode,C.ComCode,")
			.append("C.InsuredCode,C.InsuredName,B.Currency,C.StartDate")
			.toString();
		// The three-table join ties each endorsement header A to its PrpPmain row B by EndorseNo,
		// and to the current policy C by PolicyNo. Class and risk come from A, currency from B,
		// and organisation, insured and start date from C.
		try {
			this.initArr();
			ResultSet rs = dbpool.query(strSQL);

			while (rs.next()) {
				preRptYjCrmSchema = new PreRptYjCrmSchema();
				preRptYjCrmSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCrmSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCrmSchema.setComCode(rs.getString("ComCode"));
				preRptYjCrmSchema.setInsuredCode(rs.getString("InsuredCode"));
				preRptYjCrmSchema.setInsuredName(rs.getString("InsuredName"));
				preRptYjCrmSchema.setTcol1(rs.getString("Currency"));
				preRptYjCrmSchema.setStatDate(new StringBuilder().append(rs.getDate("StartDate")).toString());
				preRptYjCrmSchema.setSumAmount(new StringBuilder().append(rs.getDouble("SumAmount")).toString());
				preRptYjCrmSchema.setSumPremium(new StringBuilder().append(rs.getDouble("SumPremium")).toString());
				this.setArr(preRptYjCrmSchema);
			}
			rs.close();

			for (int i = 0; i < this.getSize(); i++) {
				preRptYjCrmSchema = this.getArr(i);
				String currency = preRptYjCrmSchema.getTcol1();
				// 转人民币
				preRptYjCrmSchema.setSumAmount(blPreRptYj.exchange(dbpool, currency, "CNY",
						preRptYjCrmSchema.getSumAmount(), preRptYjCrmSchema
								.getStatDate()));
				// Unlike the policy steps, the rate date passed to exchange here is the row's
				// StatDate, which holds the policy start date, not iStatDate.
				preRptYjCrmSchema.setSumPremium(blPreRptYj.exchange(dbpool,
						currency, "CNY", preRptYjCrmSchema.getSumPremium(),
						preRptYjCrmSchema.getStatDate()));

				// These lines write each value back to the same field, so they do not change the
				// schema.
				preRptYjCrmSchema.setSumAmount(preRptYjCrmSchema.getSumAmount());
				preRptYjCrmSchema.setSumPremium(preRptYjCrmSchema.getSumPremium());

				preRptYjCrmSchema.setTcol1("");
				dbPreRptYjCrm = new DBPreRptYjCrm();
				intReturn = dbPreRptYjCrm.getInfo(dbpool, preRptYjCrmSchema
						.getClassCode(), preRptYjCrmSchema.getRiskCode(),
						preRptYjCrmSchema.getComCode(), preRptYjCrmSchema
								.getInsuredCode(), preRptYjCrmSchema
								.getInsuredName(), preRptYjCrmSchema
								.getStatDate());
				if (intReturn == 100) {
					dbPreRptYjCrm.setSchema(preRptYjCrmSchema);
					dbPreRptYjCrm.insert(dbpool);
				} else {
					// Only the amount columns are incremented. Endorsements do not add to
					// PolicyCount.
					strSQL = new StringBuilder(" UPDATE PreRptYjCrm SET SumAmount=SumAmount+")
						.append(preRptYjCrmSchema.getSumAmount()).append(",")
						.append("SumPremium=SumPremium+")
						.append(preRptYjCrmSchema.getSumPremium())
						.append(" WHERE ClassCode=?")
						.append(" AND RiskCode=?")
						.append(" AND ComCode=?")
						.append(" AND InsuredCode=?")
						.append(" AND InsuredName=?")
						.append(" AND StatDate=?")
						.toString();
					// Parameters follow the placeholder order: the four codes first, then
					// InsuredName, then StatDate.
					dbpool.prepareStatement(strSQL);
					dbpool.setString(1, preRptYjCrmSchema.getClassCode());
					dbpool.setString(2, preRptYjCrmSchema.getRiskCode());
					dbpool.setString(3, preRptYjCrmSchema.getComCode());
					dbpool.setString(4, preRptYjCrmSchema.getInsuredCode());
					dbpool.setString(5, preRptYjCrmSchema.getInsuredName());
					dbpool.setString(6, preRptYjCrmSchema.getStatDate());
					dbpool.executePreparedUpdate();
					dbpool.closePreparedStatement();
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		} finally {

		}
	}

	/**
	 * 收集批单的信息（共保标志为1、3，按共保比例折算）
	 */
	public void prepareEndorse1(DbPool dbpool, String iStatDate)
			throws Exception {
		String strSQL = "";
		PreRptYjCrmSchema preRptYjCrmSchema = null;
		DBPreRptYjCrm dbPreRptYjCrm = null;
		DBPrpCcoins dbPrpCcoins = null;
		int intReturn = 0;
		double dbRate = 0;
		BLPrpCcoins blPrpCcoins = null;
		String strWherePart = "";

		// A.PolicyNo is grouped on so that each row carries one policy's coinsurance share in
		// Tcol2.
		strSQL = new StringBuilder("SELECT A.ClassCode,A.RiskCode,C.ComCode,C.InsuredCode,")
			.append("C.InsuredName,B.Currency,C.StartDate,COUNT(*) AS EndorseTimes,")
			.append("SUM(B.ChgAmount) AS SumAmount,SUM(B.ChgPremium) ")
			.append("AS SumPremium,A.PolicyNo ")
			.append("FROM PrpPhead A,PrpPmain B,PrpCmain C ")
			.append("WHERE A.EndorseNo=B.EndorseNo ")
			.append("AND A.PolicyNo=C.PolicyNo ")
			.append("AND A.UnderWriteEndDate = '").append(escapeQuotes(iStatDate)).append("'")
			.append(" AND A.UnderWriteFlag IN ('1','3')")
			.append(" AND (B.CoinsFlag = '1' or B.CoinsFlag = '3')")
			.append(" AND SUBSTR(B.OthFlag,8,1) != 'N'")
			.append(" GROUP BY A.ClassCode,A.RiskCode,C.ComCode,")
			.append("C.InsuredCode,C.InsuredName,B.Currency,C.StartDate,A.PolicyNo")
			.toString();
		try {
			this.initArr();
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				preRptYjCrmSchema = new PreRptYjCrmSchema();
				preRptYjCrmSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCrmSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCrmSchema.setComCode(rs.getString("ComCode"));
				preRptYjCrmSchema.setInsuredCode(rs.getString("InsuredCode"));
				preRptYjCrmSchema.setInsuredName(rs.getString("InsuredName"));
				// Appending through StringBuilder turns a NULL Currency into the text "null",
				// which is then passed to exchange as the currency code. The other steps pass a
				// NULL on as it is.
				preRptYjCrmSchema.setTcol1(new StringBuilder().append(rs.getString("Currency")).toString());
				preRptYjCrmSchema.setStatDate(new StringBuilder().append(rs.getDate("StartDate")).toString());
				preRptYjCrmSchema.setSumAmount(new StringBuilder().append(rs.getDouble("SumAmount")).toString());
				preRptYjCrmSchema.setSumPremium(new StringBuilder().append(rs.getDouble("SumPremium")).toString());

				// PolicyNo here comes from the endorsement header A. The join also makes it equal
				// to C.PolicyNo, so the share belongs to the endorsed policy.
				preRptYjCrmSchema.setTcol2(rs.getString("PolicyNo"));

				this.setArr(preRptYjCrmSchema);
			}
			rs.close();

			for (int i = 0; i < this.getSize(); i++) {
				preRptYjCrmSchema = this.getArr(i);
				String currency = preRptYjCrmSchema.getTcol1();
				// 转人民币
				dbRate = 0;
				blPrpCcoins = new BLPrpCcoins();
				strWherePart = new StringBuilder(" CoinsType='1' AND PolicyNo='").append(escapeQuotes(preRptYjCrmSchema.getTcol2())).append("'").toString();

				blPrpCcoins.query(dbpool, strWherePart, 0);

				if (blPrpCcoins.getSize() <= 0) {
					dbRate = 1.0;
				} else {
					dbRate = Double.parseDouble(blPrpCcoins.getArr(0)
							.getCoinsRate().trim()) / 100.0;
				}

				// 转成人民币
				preRptYjCrmSchema.setSumAmount(new StringBuilder().append(Str.round(Double.parseDouble(blPreRptYj.exchange(dbpool,
						currency, "CNY", preRptYjCrmSchema.getSumAmount(),
						iStatDate)) * dbRate, 2)).toString());
				// This step converts at the iStatDate rate. Change amounts can be negative, and
				// the share scales them in the same way: -500.0 at share 0.6 gives -300.0.
				preRptYjCrmSchema.setSumPremium(new StringBuilder().append(Str.round(Double.parseDouble(blPreRptYj.exchange(dbpool,
						currency, "CNY", preRptYjCrmSchema.getSumPremium(),
						iStatDate)) * dbRate, 2)).toString());

				preRptYjCrmSchema.setTcol2("");

				preRptYjCrmSchema.setSumAmount(preRptYjCrmSchema.getSumAmount());
				preRptYjCrmSchema.setSumPremium(preRptYjCrmSchema.getSumPremium());
				preRptYjCrmSchema.setTcol1("");
				dbPreRptYjCrm = new DBPreRptYjCrm();
				intReturn = dbPreRptYjCrm.getInfo(dbpool, preRptYjCrmSchema
						.getClassCode(), preRptYjCrmSchema.getRiskCode(),
						preRptYjCrmSchema.getComCode(), preRptYjCrmSchema
								.getInsuredCode(), preRptYjCrmSchema
								.getInsuredName(), preRptYjCrmSchema
								.getStatDate());

				if (intReturn == 100) {
					dbPreRptYjCrm.setSchema(preRptYjCrmSchema);
					dbPreRptYjCrm.insert(dbpool);
				} else {
					// Only SumAmount and SumPremium are increased, with the scaled values, as in
					// the other endorsement step.
					strSQL = new StringBuilder(" UPDATE PreRptYjCrm SET SumAmount=SumAmount+")
						.append(preRptYjCrmSchema.getSumAmount()).append(",")
						.append("SumPremium=SumPremium+")
						.append(preRptYjCrmSchema.getSumPremium())
						.append(" WHERE ClassCode=?")
						.append(" AND RiskCode=?")
						.append(" AND ComCode=?")
						.append(" AND InsuredCode=?")
						.append(" AND InsuredName=?")
						.append(" AND StatDate=?")
						.toString();
					dbpool.prepareStatement(strSQL);
					dbpool.setString(1, preRptYjCrmSchema.getClassCode());
					dbpool.setString(2, preRptYjCrmSchema.getRiskCode());
					dbpool.setString(3, preRptYjCrmSchema.getComCode());
					dbpool.setString(4, preRptYjCrmSchema.getInsuredCode());
					dbpool.setString(5, preRptYjCrmSchema.getInsuredName());
					dbpool.setString(6, preRptYjCrmSchema.getStatDate());
					dbpool.executePreparedUpdate();
					dbpool.closePreparedStatement();
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		} finally {

		}
	}

	/**
	 * 收集报案的信息
	 */
	public void prepareRegist(DbPool dbpool, String iStatDate) throws Exception {
		String strSQL = "";
		PreRptYjCrmSchema preRptYjCrmSchema = null;
		DBPreRptYjCrm dbPreRptYjCrm = null;
		int intReturn = 0;
		// Reports are counted by the day they were entered (InputDate), not by an underwriting
		// date.
		strSQL = new StringBuilder("SELECT A.ClassCode,A.RiskCode,B.ComCode,B.InsuredCode,")
			.append("B.InsuredName,B.StartDate,COUNT(*) AS RegistTimes ")
			.append("FROM PrpLregist A,PrpCmain B ")
			.append("WHERE A.policyno = B.policyno ")
			.append("AND A.InputDate = '").append(escapeQuotes(iStatDate)).append("' ")
			.append("GROUP BY A.ClassCode,A.RiskCode,B.ComCode,")
			.append("B.InsuredCode,B.InsuredName,B.StartDate")
			.toString();
		try {
			this.initArr();
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				preRptYjCrmSchema = new PreRptYjCrmSchema();
				preRptYjCrmSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCrmSchema.setRiskCode(rs.getString("RiskCode"));
				// 无险类时取险种代码首位
				if (preRptYjCrmSchema.getClassCode() == null
						|| preRptYjCrmSchema.getClassCode().trim().equals("")) {
					// Only this step fills a blank ClassCode. For example, RiskCode "0501" gives
					// ClassCode "0". substring(0, 1) needs a RiskCode of at least one character,
					// so a blank ClassCode together with an empty or NULL RiskCode throws and the
					// whole day is rolled back.
					preRptYjCrmSchema.setClassCode(preRptYjCrmSchema
							.getRiskCode().substring(0, 1));
				}
				preRptYjCrmSchema.setComCode(rs.getString("ComCode"));
				preRptYjCrmSchema.setInsuredCode(rs.getString("InsuredCode"));

				preRptYjCrmSchema.setStatDate(new StringBuilder().append(rs.getDate("StartDate")).toString());
				preRptYjCrmSchema.setInsuredName(rs.getString("InsuredName"));
				// RegistTimes counts the joined PrpLregist rows in the group. The step carries no
				// amount, so no currency conversion follows.
				preRptYjCrmSchema.setRegistTimes(new StringBuilder().append(rs.getInt("RegistTimes")).toString());
				this.setArr(preRptYjCrmSchema);
			}
			rs.close();
			for (int i = 0; i < this.getSize(); i++) {
				preRptYjCrmSchema = this.getArr(i);
				dbPreRptYjCrm = new DBPreRptYjCrm();
				intReturn = dbPreRptYjCrm.getInfo(dbpool, preRptYjCrmSchema
						.getClassCode(), preRptYjCrmSchema.getRiskCode(),
						preRptYjCrmSchema.getComCode(), preRptYjCrmSchema
								.getInsuredCode(), preRptYjCrmSchema
								.getInsuredName(), preRptYjCrmSchema
								.getStatDate());

				if (intReturn == 100) {
					dbPreRptYjCrm.setSchema(preRptYjCrmSchema);
					dbPreRptYjCrm.insert(dbpool);
				} else {
					// Only RegistTimes is incremented, so a key row created by an earlier step
					// keeps its amounts and its other counts.
					strSQL = new StringBuilder(" UPDATE PreRptYjCrm SET RegistTimes = RegistTimes+")
						.append(preRptYjCrmSchema.getRegistTimes())
						.append(" WHERE ClassCode=?")
						.append(" AND RiskCode=?")
						.append(" AND ComCode=?")
						.append(" AND InsuredCode=?")
						.append(" AND InsuredName=?")
						.append(" AND StatDate=?")
						.toString();
					dbpool.prepareStatement(strSQL);
					dbpool.setString(1, preRptYjCrmSchema.getClassCode());
					dbpool.setString(2, preRptYjCrmSchema.getRiskCode());
					dbpool.setString(3, preRptYjCrmSchema.getComCode());
					dbpool.setString(4, preRptYjCrmSchema.getInsuredCode());
					dbpool.setString(5, preRptYjCrmSchema.getInsuredName());
					dbpool.setString(6, preRptYjCrmSchema.getStatDate());
					dbpool.executePreparedUpdate();
					dbpool.closePreparedStatement();
				}

			}
		} catch (SQLException se) {
			throw se;

		} catch (Exception e) {

			throw e;

		} finally {

		}
	}

	/**
	 * 收集立案的信息
	 */
	public void prepareClaim(DbPool dbpool, String iStatDate) throws Exception {
		String strSQL = "";
		PreRptYjCrmSchema preRptYjCrmSchema = null;
		DBPreRptYjCrm dbPreRptYjCrm = null;
		int intReturn = 0;
		// Claims are also counted by InputDate, and they add to ClaimTimes.
		strSQL = new StringBuilder("SELECT A.ClassCode,A.RiskCode,B.ComCode,B.InsuredCode,")
			.append("B.InsuredName,B.StartDate,COUNT(*) AS ClaimTimes ")
			.append("FROM PrpLclaim A,PrpCmain B ")
			.append("WHERE A.PolicyNo=B.PolicyNo ")
			.append("AND A.InputDate='").append(escapeQuotes(iStatDate)).append("' ")
			.append("GROUP BY A.ClassCode,A.RiskCode,B.ComCode,")
			.append("B.InsuredCode,B.InsuredName,B.StartDate")
			.toString();
		// A blank ClassCode is kept as read here, with no fallback to the first character of
		// RiskCode.
		try {
			this.initArr();
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {

				preRptYjCrmSchema = new PreRptYjCrmSchema();
				preRptYjCrmSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCrmSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCrmSchema.setComCode(rs.getString("ComCode"));
				preRptYjCrmSchema.setInsuredCode(rs.getString("InsuredCode"));
				preRptYjCrmSchema.setStatDate(new StringBuilder().append(rs.getDate("StartDate")).toString());
				preRptYjCrmSchema.setInsuredName(rs.getString("InsuredName"));
				// ClaimTimes counts the joined PrpLclaim rows entered on iStatDate. Nothing is
				// converted in this step.
				preRptYjCrmSchema.setClaimTimes(new StringBuilder().append(rs.getInt("ClaimTimes")).toString());
				this.setArr(preRptYjCrmSchema);
			}
			rs.close();

			for (int i = 0; i < this.getSize(); i++) {
				preRptYjCrmSchema = this.getArr(i);
				dbPreRptYjCrm = new DBPreRptYjCrm();
				intReturn = dbPreRptYjCrm.getInfo(dbpool, preRptYjCrmSchema
						.getClassCode(), preRptYjCrmSchema.getRiskCode(),
						preRptYjCrmSchema.getComCode(), preRptYjCrmSchema
								.getInsuredCode(), preRptYjCrmSchema
								.getInsuredName(), preRptYjCrmSchema
								.getStatDate());
				if (intReturn == 100) {
					dbPreRptYjCrm.setSchema(preRptYjCrmSchema);
					dbPreRptYjCrm.insert(dbpool);
				} else {
					// Only ClaimTimes grows on an existing key row.
					strSQL = new StringBuilder(" UPDATE PreRptYjCrm SET ClaimTimes = ClaimTimes+")
						.append(preRptYjCrmSchema.getClaimTimes())
						.append(" WHERE ClassCode=?")
						.append(" AND RiskCode=?")
						.append(" AND ComCode=?")
						.append(" AND InsuredCode=?")
						.append(" AND InsuredName=?")
						.append(" AND StatDate=?")
						.toString();
					dbpool.prepareStatement(strSQL);
					dbpool.setString(1, preRptYjCrmSchema.getClassCode());
					dbpool.setString(2, preRptYjCrmSchema.getRiskCode());
					dbpool.setString(3, preRptYjCrmSchema.getComCode());
					dbpool.setString(4, preRptYjCrmSchema.getInsuredCode());
					dbpool.setString(5, preRptYjCrmSchema.getInsuredName());
					dbpool.setString(6, preRptYjCrmSchema.getStatDate());
					dbpool.executePreparedUpdate();
					dbpool.closePreparedStatement();
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		} finally {

		}
	}

	/**
	 * 收集已决案件
	 */
	public void prepareEndCase(DbPool dbpool, String iStatDate) throws Exception {
		String strSQL = "";
		PreRptYjCrmSchema preRptYjCrmSchema = null;
		DBPreRptYjCrm dbPreRptYjCrm = null;
		int intReturn = 0;
		// Closed cases are selected by EndCaseDate equal to the statistics day. The amount summed
		// is SumPaid, converted from the claim currency.
		strSQL = new StringBuilder("SELECT A.ClassCode,A.RiskCode,B.ComCode,B.InsuredCode,")
			.append("B.InsuredName,B.StartDate,A.Currency,COUNT(*) AS EndCaseCount,")
			.append("SUM(SumPaid) AS EndCaseFee ")
			.append("FROM PrpLclaim A,PrpCmain B ")
			.append("WHERE A.PolicyNo=B.PolicyNo ")
			.append("AND A.EndCaseDate='").append(escapeQuotes(iStatDate)).append("' ")
			.append("GROUP BY A.ClassCode,A.RiskCode,B.ComCode,")
			.append("B.InsuredCode,B.InsuredName,B.StartDate,A.Currency")
			.toString();
		try {
			this.initArr();
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {

				preRptYjCrmSchema = new PreRptYjCrmSchema();
				preRptYjCrmSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCrmSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCrmSchema.setComCode(rs.getString("ComCode"));
				preRptYjCrmSchema.setInsuredCode(rs.getString("InsuredCode"));
				preRptYjCrmSchema.setStatDate(new StringBuilder().append(rs.getDate("StartDate")).toString());
				preRptYjCrmSchema.setInsuredName(rs.getString("InsuredName"));
				preRptYjCrmSchema.setEndCaseCount(new StringBuilder().append(rs.getInt("EndCaseCount")).toString());
				// EndCaseFee is buffered in the claim currency. Grouping by A.Currency keeps
				// different currencies in separate rows, so each row converts at the rate for its
				// own currency.
				preRptYjCrmSchema.setEndCaseFee(new StringBuilder().append(rs.getDouble("EndCaseFee")).toString());
				preRptYjCrmSchema.setTcol1(rs.getString("Currency"));
				this.setArr(preRptYjCrmSchema);
			}
			rs.close();

			for (int i = 0; i < this.getSize(); i++) {

				preRptYjCrmSchema = this.getArr(i);
				// The fee is converted from the claim currency at the iStatDate rate.
				String currency = preRptYjCrmSchema.getTcol1();
				// 转人民币
				preRptYjCrmSchema.setEndCaseFee(blPreRptYj.exchange(dbpool, currency, "CNY",
						preRptYjCrmSchema.getEndCaseFee(), iStatDate));

				preRptYjCrmSchema.setTcol1("");
				dbPreRptYjCrm = new DBPreRptYjCrm();
				intReturn = dbPreRptYjCrm.getInfo(dbpool, preRptYjCrmSchema
						.getClassCode(), preRptYjCrmSchema.getRiskCode(),
						preRptYjCrmSchema.getComCode(), preRptYjCrmSchema
								.getInsuredCode(), preRptYjCrmSchema
								.getInsuredName(), preRptYjCrmSchema
								.getStatDate());
				if (intReturn == 100) {
					dbPreRptYjCrm.setSchema(preRptYjCrmSchema);
					dbPreRptYjCrm.insert(dbpool);
				} else {
					// Both the closed-case count and the converted fee are added to an existing
					// key row.
					strSQL = new StringBuilder(" UPDATE PreRptYjCrm SET EndCaseCount = EndCaseCount+")
						.append(preRptYjCrmSchema.getEndCaseCount())
						.append(",EndCaseFee = EndCaseFee+")
						.append(preRptYjCrmSchema.getEndCaseFee())
						.append(" WHERE ClassCode=?")
						.append(" AND RiskCode=?")
						.append(" AND ComCode=?")
						.append(" AND InsuredCode=?")
						.append(" AND InsuredName=?")
						.append(" AND StatDate=?")
						.toString();
					dbpool.prepareStatement(strSQL);
					dbpool.setString(1, preRptYjCrmSchema.getClassCode());
					dbpool.setString(2, preRptYjCrmSchema.getRiskCode());
					dbpool.setString(3, preRptYjCrmSchema.getComCode());
					dbpool.setString(4, preRptYjCrmSchema.getInsuredCode());
					dbpool.setString(5, preRptYjCrmSchema.getInsuredName());
					dbpool.setString(6, preRptYjCrmSchema.getStatDate());
					dbpool.executePreparedUpdate();
					dbpool.closePreparedStatement();
				}
			}

		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		} finally {

		}
	}

	/**
	 * 收集未决案件
	 */
	public void prepareUnEndCase(DbPool dbpool, String iStatDate)
			throws Exception {
		String strSQL = "";
		PreRptYjCrmSchema preRptYjCrmSchema = null;
		DBPreRptYjCrm dbPreRptYjCrm = null;
		int intReturn = 0;
		// An open claim is one registered on or before the statistics day that is either not
		// closed or closed after that day. This is a snapshot of the day, so the same claim is
		// counted again on every later day until it closes.
		strSQL = new StringBuilder("SELECT A.ClassCode,A.RiskCode,B.ComCode,B.InsuredCode,")
			.append("B.InsuredName,A.Currency,COUNT(*) AS UnEndCaseCount,")
			.append("SUM(SumClaim) AS UnEndCaseFee ")
			.append("FROM PrpLclaim A,PrpCmain B ")
			.append("WHERE A.PolicyNo=B.PolicyNo ")
			.append("AND A.ClaimDate<='").append(escapeQuotes(iStatDate)).append("' ")
			.append("AND (A.EndCaseDate IS NULL OR A.EndCaseDate='' OR A.EndCaseDate>'")
			.append(escapeQuotes(iStatDate)).append("') ")
			.append("GROUP BY A.ClassCode,A.RiskCode,B.ComCode,")
			.append("B.InsuredCode,B.InsuredName,A.Currency")
			.toString();
		// The grouping has no date column, so one buffered row covers all open claims of the same
		// class, risk, organisation, insured and currency, whatever the policies' start dates.
		try {
			this.initArr();
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {

				preRptYjCrmSchema = new PreRptYjCrmSchema();
				preRptYjCrmSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCrmSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCrmSchema.setComCode(rs.getString("ComCode"));
				preRptYjCrmSchema.setInsuredCode(rs.getString("InsuredCode"));
				// This is the only step that keys rows by the statistics day itself instead of the
				// policy start date, because there is no StartDate column in this query.
				preRptYjCrmSchema.setStatDate(iStatDate);
				preRptYjCrmSchema.setInsuredName(rs.getString("InsuredName"));
				preRptYjCrmSchema.setUnEndCaseCount(new StringBuilder().append(rs.getInt("UnEndCaseCount")).toString());
				// UnEndCaseFee sums SumClaim over the open claims and stays in the claim currency
				// until the second pass.
				preRptYjCrmSchema.setUnEndCaseFee(new StringBuilder().append(rs.getDouble("UnEndCaseFee")).toString());
				preRptYjCrmSchema.setTcol1(rs.getString("Currency"));

				this.setArr(preRptYjCrmSchema);
			}
			rs.close();
			for (int i = 0; i < this.getSize(); i++) {

				preRptYjCrmSchema = this.getArr(i);
				String currency = preRptYjCrmSchema.getTcol1();
				// 转人民币
				preRptYjCrmSchema.setUnEndCaseFee(blPreRptYj.exchange(dbpool,
						currency, "CNY", preRptYjCrmSchema.getUnEndCaseFee(),
						iStatDate));

				preRptYjCrmSchema.setTcol1("");
				dbPreRptYjCrm = new DBPreRptYjCrm();
				intReturn = dbPreRptYjCrm.getInfo(dbpool, preRptYjCrmSchema
						.getClassCode(), preRptYjCrmSchema.getRiskCode(),
						preRptYjCrmSchema.getComCode(), preRptYjCrmSchema
								.getInsuredCode(), preRptYjCrmSchema
								.getInsuredName(), preRptYjCrmSchema
								.getStatDate());
				if (intReturn == 100) {
					dbPreRptYjCrm.setSchema(preRptYjCrmSchema);
					dbPreRptYjCrm.insert(dbpool);
				} else {
					// An existing key row gains both the open count and the converted fee. Because
					// StatDate is the statistics day here, such a row is shared with a
					// policy-keyed row only when that policy started on the same day.
					strSQL = new StringBuilder(" UPDATE PreRptYjCrm SET UnEndCaseCount = UnEndCaseCount+")
						.append(preRptYjCrmSchema.getUnEndCaseCount())
						.append(",UnEndCaseFee = UnEndCaseFee+")
						.append(preRptYjCrmSchema.getUnEndCaseFee())
						.append(" WHERE ClassCode=?")
						.append(" AND RiskCode=?")
						.append(" AND ComCode=?")
						.append(" AND InsuredCode=?")
						.append(" AND InsuredName=?")
						.append(" AND StatDate=?")
						.toString();
					dbpool.prepareStatement(strSQL);
					dbpool.setString(1, preRptYjCrmSchema.getClassCode());
					dbpool.setString(2, preRptYjCrmSchema.getRiskCode());
					dbpool.setString(3, preRptYjCrmSchema.getComCode());
					dbpool.setString(4, preRptYjCrmSchema.getInsuredCode());
					dbpool.setString(5, preRptYjCrmSchema.getInsuredName());
					dbpool.setString(6, preRptYjCrmSchema.getStatDate());
					dbpool.executePreparedUpdate();
					dbpool.closePreparedStatement();
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		} finally {

		}
	}

	/**
	 * 收集支付数据
	 */
	public void prepareCompensate(DbPool dbpool, String iStatDate)
			throws Exception {
		String strSQL = "";
		PreRptYjCrmSchema preRptYjCrmSchema = null;
		DBPreRptYjCrm dbPreRptYjCrm = null;
		int intReturn = 0;
		// Payments are summed from SumDutyPaid. No currency column is selected, so the amount is
		// stored as it is, without conversion to CNY. EndCaseCount is selected but not copied into
		// the schema.
		strSQL = new StringBuilder("SELECT A.ClassCode,A.RiskCode,C.ComCode,C.InsuredCode,")
			.append("C.InsuredName,C.StartDate,COUNT(*) AS EndCaseCount,")
			.append("SUM(A.SumDutyPaid) AS EndCaseFee ")
			.append("FROM PrpLcompensate A,PrpLclaim B,PrpCmain C ")
			.append("WHERE A.ClaimNo = B.ClaimNo ")
			.append("AND A.PolicyNo=B.PolicyNo ")
			.append("AND A.PolicyNo=C.PolicyNo ")
			.append("AND A.UnderwriteEndDate IS NOT NULL ")
			.append("AND A.UnderWriteEndDate = '").append(escapeQuotes(iStatDate)).append("' ")
			.append("AND A.UnderWriteFlag IN ('1','3') ")
			.append("GROUP BY A.ClassCode,A.RiskCode,C.ComCode,")
			.append("C.InsuredCode,C.InsuredName,C.StartDate")
			.toString();
		// The join requires the compensation, its claim and the current policy to share PolicyNo,
		// and the compensation to match its claim by ClaimNo. Only rows whose underwriting ended
		// on iStatDate with UnderWriteFlag '1' or '3' are counted.
		try {
			this.initArr();
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				preRptYjCrmSchema = new PreRptYjCrmSchema();
				preRptYjCrmSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCrmSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCrmSchema.setComCode(rs.getString("ComCode"));
				preRptYjCrmSchema.setInsuredCode(rs.getString("InsuredCode"));
				preRptYjCrmSchema.setInsuredName(rs.getString("InsuredName"));
				preRptYjCrmSchema.setStatDate(new StringBuilder().append(rs.getDate("StartDate")).toString());
				preRptYjCrmSchema.setEndCaseFee(new StringBuilder().append(rs.getDouble("EndCaseFee")).toString());

				this.setArr(preRptYjCrmSchema);
			}
			rs.close();
			for (int i = 0; i < this.getSize(); i++) {
				preRptYjCrmSchema = this.getArr(i);

				dbPreRptYjCrm = new DBPreRptYjCrm();
				// The lookup leaves out InsuredName, and the UPDATE below uses the blank-name
				// branch, as in the PrpCmain policy step.
				intReturn = dbPreRptYjCrm.getInfo(dbpool, preRptYjCrmSchema
						.getClassCode(), preRptYjCrmSchema.getRiskCode(),
						preRptYjCrmSchema.getComCode(), preRptYjCrmSchema
								.getInsuredCode(), preRptYjCrmSchema
								.getStatDate());
				if (intReturn == 100) {
					dbPreRptYjCrm.setSchema(preRptYjCrmSchema);
					dbPreRptYjCrm.insert(dbpool);
				} else {
					// The sum is added to EndCaseFee, the same column the closed-case step fills.
					// When both run for a key, the fee holds both amounts.
					strSQL = new StringBuilder(" UPDATE PreRptYjCrm SET EndCaseFee=EndCaseFee+")
						.append(preRptYjCrmSchema.getEndCaseFee())
						.append(" WHERE ClassCode=?")
						.append(" AND RiskCode=?")
						.append(" AND ComCode=?")
						.append(" AND InsuredCode=?")
						.append(" AND StatDate=?")
						.toString();
					if (preRptYjCrmSchema.getInsuredName().trim().equals("")) {
						strSQL = strSQL
								+ " AND (InsuredName IS NULL OR InsuredName='') ";
					} else {
						strSQL = strSQL + " AND InsuredName = ?";
					}
					dbpool.prepareStatement(strSQL);
					dbpool.setString(1, preRptYjCrmSchema.getClassCode());
					dbpool.setString(2, preRptYjCrmSchema.getRiskCode());
					dbpool.setString(3, preRptYjCrmSchema.getComCode());
					dbpool.setString(4, preRptYjCrmSchema.getInsuredCode());
					dbpool.setString(5, preRptYjCrmSchema.getStatDate());
					if (!preRptYjCrmSchema.getInsuredName().trim().equals("")) {
						dbpool.setString(6, preRptYjCrmSchema.getInsuredName().trim());
					}
					dbpool.executePreparedUpdate();
					dbpool.closePreparedStatement();
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		} finally {

		}
	}

	/*
	 * 收集收款数据
	 */
	public void preparePayRec(DbPool dbpool, String iStatDate) throws Exception {
		String strSQL = "";
		PreRptYjCrmSchema preRptYjCrmSchema = null;
		DBPreRptYjCrm dbPreRptYjCrm = null;
		int intReturn = 0;
		// Received premium excludes zero amounts, records whose Flag starts with '1', and
		// CertiType 'Z'. Amounts are grouped by the payment currency in Currency2.
		strSQL = new StringBuilder("SELECT B.ClassCode,A.RiskCode,B.ComCode,B.InsuredCode")
			.append(",A.Currency2,B.StartDate,B.InsuredName,SUM(A.RealPayFee) AS RealPremium ")
			.append("FROM PrpJpayRec A,PrpCmain B ")
			.append("WHERE A.PolicyNo=B.PolicyNo ")
			.append("AND A.RealPayDate = '").append(escapeQuotes(iStatDate)).append("' ")
			.append("AND A.RealPayFee!=0 ")
			.append("AND SUBSTR(A.Flag,1,1)!='1' ")
			.append("AND A.CertiType!='Z' ")
			.append("GROUP BY B.ClassCode,A.RiskCode,")
			.append("B.ComCode,B.InsuredCode,A.Currency2,B.StartDate,B.InsuredName")
			.toString();
		try {
			this.initArr();
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				preRptYjCrmSchema = new PreRptYjCrmSchema();
				preRptYjCrmSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCrmSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCrmSchema.setComCode(rs.getString("ComCode"));
				preRptYjCrmSchema.setInsuredCode(rs.getString("InsuredCode"));
				preRptYjCrmSchema.setStatDate(new StringBuilder().append(rs.getDate("StartDate")).toString());
				preRptYjCrmSchema.setInsuredName(rs.getString("InsuredName"));
				// Currency2 is held in Tcol1 only until conversion and is then cleared, as in the
				// other steps.
				preRptYjCrmSchema.setTcol1(rs.getString("Currency2"));
				preRptYjCrmSchema.setRealPremium(new StringBuilder().append(rs.getDouble("RealPremium")).toString());
				this.setArr(preRptYjCrmSchema);
			}
			rs.close();

			// Each grouped sum is converted at the iStatDate rate from its own Currency2.
			for (int i = 0; i < this.getSize(); i++) {
				preRptYjCrmSchema = this.getArr(i);
				String currency = preRptYjCrmSchema.getTcol1();
				// 转人民币

				preRptYjCrmSchema.setRealPremium(blPreRptYj.exchange(dbpool, currency, "CNY"
				        , preRptYjCrmSchema.getRealPremium(), iStatDate));

				preRptYjCrmSchema.setTcol1("");
				dbPreRptYjCrm = new DBPreRptYjCrm();
				intReturn = dbPreRptYjCrm.getInfo(dbpool, preRptYjCrmSchema
						.getClassCode(), preRptYjCrmSchema.getRiskCode(),
						preRptYjCrmSchema.getComCode(), preRptYjCrmSchema
								.getInsuredCode(), preRptYjCrmSchema
								.getInsuredName(), preRptYjCrmSchema
								.getStatDate());

				if (intReturn == 100) {
					dbPreRptYjCrm.setSchema(preRptYjCrmSchema);
					dbPreRptYjCrm.insert(dbpool);
				} else {					
					// Only RealPremium is increased. Refunds from the refund step are added to the
					// same column with a negative sign.
					strSQL = new StringBuilder(" UPDATE PreRptYjCrm SET RealPremium = RealPremium+")
						.append(preRptYjCrmSchema.getRealPremium())
						.append(" WHERE ClassCode=?")
						.append(" AND RiskCode=?")
						.append(" AND ComCode=?")
						.append(" AND InsuredCode=?")
						.append(" AND InsuredName=?")
						.append(" AND StatDate=?")
						.toString();
					dbpool.prepareStatement(strSQL);
					dbpool.setString(1, preRptYjCrmSchema.getClassCode());
					dbpool.setString(2, preRptYjCrmSchema.getRiskCode());
					dbpool.setString(3, preRptYjCrmSchema.getComCode());
					dbpool.setString(4, preRptYjCrmSchema.getInsuredCode());
					dbpool.setString(5, preRptYjCrmSchema.getInsuredName());
					dbpool.setString(6, preRptYjCrmSchema.getStatDate());
					dbpool.executePreparedUpdate();
					dbpool.closePreparedStatement();
				}
			}
		}
		catch (SQLException se){
			throw se;	
		}
		catch (Exception e) {
			throw e;
		}
		finally{
			
		}
	}

	/*
	 * 收集付款数据
	 */
	public void prepareRefRec(DbPool dbpool, String iStatDate) throws Exception {
		String strSQL = "";
		PreRptYjCrmSchema preRptYjCrmSchema = null;
		DBPreRptYjCrm dbPreRptYjCrm = null;
		int intReturn = 0;
		// Refunds are limited to CertiType 'E'. The other filters are the same as for received
		// premium.
		strSQL = new StringBuilder("SELECT B.ClassCode,A.RiskCode,B.ComCode,B.InsuredCode,")
			.append("A.Currency2,B.StartDate,B.InsuredName,SUM(A.RealPayFee) AS RealPremium ")
			.append("FROM PrpJrefRec A,PrpCmain B ")
			.append("WHERE A.PolicyNo=B.PolicyNo ")
			.append("AND A.RealPayDate='").append(escapeQuotes(iStatDate)).append("' ")
			.append("AND A.RealPayFee!=0 ")
			.append("AND A.CertiType='E' ")
			.append("AND SUBSTR(A.Flag,1,1)!='1' ")
			.append("GROUP BY B.ClassCode,A.RiskCode,B.ComCode,B.InsuredCode,")
			.append("A.Currency2,B.StartDate,B.InsuredName")
			.toString();
		// The grouping and key columns match the received-premium step, so refunds land on the
		// same rows that received premium went to.
		try {
			this.initArr();
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				preRptYjCrmSchema = new PreRptYjCrmSchema();
				preRptYjCrmSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCrmSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCrmSchema.setComCode(rs.getString("ComCode"));
				preRptYjCrmSchema.setInsuredCode(rs.getString("InsuredCode"));
				preRptYjCrmSchema.setStatDate(new StringBuilder().append(rs.getDate("StartDate")).toString());
				preRptYjCrmSchema.setInsuredName(rs.getString("InsuredName"));
				preRptYjCrmSchema.setTcol1(rs.getString("Currency2"));
				// The sum is stored with a leading minus sign so that refunds reduce RealPremium.
				// For example, 150.0 becomes "-150.0" before it is converted to CNY.
				preRptYjCrmSchema.setRealPremium(new StringBuilder("-").append(rs.getDouble("RealPremium")).toString());
				this.setArr(preRptYjCrmSchema);
			}
			rs.close();

			for (int i = 0; i < this.getSize(); i++) {
				preRptYjCrmSchema = this.getArr(i);
				String currency = preRptYjCrmSchema.getTcol1();
				// 转人民币

		        String strRealPremium = blPreRptYj.exchange(dbpool, currency, "CNY",
						preRptYjCrmSchema.getRealPremium(), iStatDate);

				// The converted value keeps its sign, so the UPDATE adds a negative amount.
				preRptYjCrmSchema.setRealPremium(strRealPremium);

				preRptYjCrmSchema.setTcol1("");
				dbPreRptYjCrm = new DBPreRptYjCrm();
				intReturn = dbPreRptYjCrm.getInfo(dbpool, preRptYjCrmSchema
						.getClassCode(), preRptYjCrmSchema.getRiskCode(),
						preRptYjCrmSchema.getComCode(), preRptYjCrmSchema
								.getInsuredCode(), preRptYjCrmSchema
								.getInsuredName(), preRptYjCrmSchema
								.getStatDate());
				if (intReturn == 100) {
					dbPreRptYjCrm.setSchema(preRptYjCrmSchema);
					dbPreRptYjCrm.insert(dbpool);
				} else {
					// The negative converted refund is added to RealPremium. For example, a key
					// row with 500.0 received and 150.0 refunded in CNY ends at 350.0.
					strSQL = new StringBuilder(" UPDATE PreRptYjCrm SET RealPremium=RealPremium+")
						.append(preRptYjCrmSchema.getRealPremium())
						.append(" WHERE ClassCode=?")
						.append(" AND RiskCode=?")
						.append(" AND ComCode=?")
						.append(" AND InsuredCode=?")
						.append(" AND InsuredName=?")
						.append(" AND StatDate=?")
						.toString();
					dbpool.prepareStatement(strSQL);
					dbpool.setString(1, preRptYjCrmSchema.getClassCode());
					dbpool.setString(2, preRptYjCrmSchema.getRiskCode());
					dbpool.setString(3, preRptYjCrmSchema.getComCode());
					dbpool.setString(4, preRptYjCrmSchema.getInsuredCode());
					dbpool.setString(5, preRptYjCrmSchema.getInsuredName());
					dbpool.setString(6, preRptYjCrmSchema.getStatDate());
					dbpool.executePreparedUpdate();
					dbpool.closePreparedStatement();
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		} finally {

		}
	}

	/**
	 * Collects every day from iStatBeginDate to iStatEndDate, both days included. For example, a
	 * begin date on the 1st and an end date on the 3rd gives daysCount 2, so the loop runs for the
	 * 1st, 2nd and 3rd. An end date before the begin date gives a negative daysCount, and no day
	 * is run.
	 */
	public void prepareYJCrmData(String iStatBeginDate, String iStatEndDate)
			throws Exception {
		String statDate = iStatBeginDate;
		int daysCount = 0;

		// beginDate serves as the day cursor and is changed in place by the loop. endDate is used
		// only for the day count.
		Date beginDate = new Date(iStatBeginDate);
		Date endDate = new Date(iStatEndDate);

		try {
			// The start of the run is logged once for the whole range, through the same BLPreRptYj
			// helper that the steps use for conversion.
			blPreRptYj.writeLog("开始提取 " + iStatBeginDate + " 至 "
					+ iStatEndDate + " 的“客户关系管理”统计数据");

			daysCount = PubTools
					.getDayMinus(beginDate, 0, endDate, 0);

			// The first pass uses the begin string exactly as it was passed in. Later passes use
			// the date advanced by one day and formatted by getString with the year, month and day
			// fields.
			for (int i = 0; i <= daysCount; i++) {
				// Each day runs in its own transaction, so days before a failing one stay
				// committed and a failing day is only logged. Exceptions that reach the catch
				// below come from the logging, the day count, the date handling, or the rollback
				// and close inside the single-day method.
				prepareYJCrmData(statDate);
				// Setting the day field to day + 1 relies on the Date class rolling over to the
				// next month or year. For example, the 31st plus one becomes the 1st of the
				// following month.
				beginDate.set(Date.DATE, (beginDate.get(Date.DATE) + 1));
				statDate = beginDate.getString(Date.YEAR + Date.MONTH
						+ Date.DATE);
			}
		} catch (Exception e) {

			// Rethrowing unchanged ends the loop, so the remaining days are not collected, while
			// the days already committed stay in the table.
			throw e;
		}
	}

	/**
	 * Runs every collection step for one day inside a single transaction on the DDCCDATASOURCE
	 * pool. The steps only add to PreRptYjCrm rows: each one either inserts a new row or increases
	 * the counters of the row with the same key. Running the same day twice therefore doubles its
	 * figures unless that day's rows are deleted first. Because a key row may already exist from
	 * an earlier step or an earlier day, the order of steps changes which step inserts and which
	 * step updates, but not the final totals.
	 */
	public void prepareYJCrmData(String iStatDate) throws Exception {
		// Each day owns its pool. The pool is created, opened, used by all ten steps and closed
		// here, so the steps share one connection and one transaction.
		DbPool dbpool = new DbPool();

		try {
			// Because the open is inside the try, a failure to open is handled by the same catch
			// blocks as a failing step.
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();
					
			// The PrpCmain-only and PrpPmain policy steps are not called here. Policy counts and
			// amounts come only from the PrpCmainOrigin joins below.
			this.preparePolicyCoins0(dbpool, iStatDate);
			this.preparePolicyCoins1(dbpool, iStatDate);
			this.prepareEndorse0(dbpool, iStatDate);
			this.prepareEndorse1(dbpool, iStatDate);
			this.prepareRegist(dbpool, iStatDate);
			this.prepareClaim(dbpool, iStatDate);
			this.preparePayRec(dbpool, iStatDate);
			this.prepareRefRec(dbpool, iStatDate);
			this.prepareEndCase(dbpool, iStatDate);
			// Each step starts with initArr, so after the day the buffer holds only the rows of
			// this last step.
			this.prepareUnEndCase(dbpool, iStatDate);
			
			// The transaction is committed only after all ten steps finish. Any database state
			// changed by an earlier step stays within the same transaction until this point.
			dbpool.commitTransaction();
		} catch (UserException ue) {
			// A failure is logged with the day it happened on. The loop in the range method then
			// moves on to the next day, because this method does not rethrow.
			blPreRptYj.writeLog("提取客户关系管理 " + iStatDate
					+ " 数据失败！");
			// Rolling back discards every insert and update made by the steps that already ran for
			// this day.
			dbpool.rollbackTransaction();

			// A UserException is logged by its error message, while any other exception is handed
			// to writeLog as an object.
			blPreRptYj.writeLog(ue.getErrorMessage());

		} catch (Exception e) {
			blPreRptYj.writeLog("提取客户关系管理 " + iStatDate
					+ " 数据失败！");
			dbpool.rollbackTransaction();

			blPreRptYj.writeLog(e);

		} finally {

			// Closing in finally releases the connection after a commit and after a rollback
			// alike.
			dbpool.close();
		}
	}

	/**
	 * Deletes, in its own transaction, the rows that match the given condition. The condition is
	 * inserted as given. On failure the transaction is rolled back and the exception is rethrown.
	 */
	public void delete(String iWherePart) throws Exception {
		String strSQL = "";
		DbPool dbpool = new DbPool();
		// The pool is opened before the try, so a failure to open reaches the caller without a
		// rollback or a close.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// An empty iWherePart leaves the statement ending in WHERE, which the database
			// rejects. To delete every row, the caller must pass a condition that is always true,
			// such as 1=1.
			strSQL = new StringBuilder("DELETE FROM PreRptYjCrm WHERE ").append(iWherePart).toString();
			dbpool.beginTransaction();
			dbpool.delete(strSQL);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {

			dbpool.close();
		}
	}

	/**
	 * Rebuilds PreRptYjCrm from scratch, which discards all collected data. A failure to drop the
	 * index or the table is only logged, so the method also works when neither exists yet.
	 */
	public void createTab() throws Exception {
		String strSQL = "";
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			// The index is dropped before the table.
			strSQL = "Drop index PreRptYjCrm_Index";
			// Each drop is caught separately, so a missing index does not stop the table drop, and
			// a missing table does not stop the create.
			dbpool.update(strSQL);
		} catch (Exception e) {

			// Only a failed index drop logs the statement text. The table drop logs its statement
			// before it runs.
			blPreRptYj.writeLog(strSQL);
			blPreRptYj.writeLog(e.getMessage());
		}

		try {
			strSQL = " Drop table PreRptYjCrm";
			blPreRptYj.writeLog(strSQL);
			dbpool.update(strSQL);

		} catch (Exception e) {
			blPreRptYj.writeLog(e.getMessage());
		}
		// Specialflag is NOT NULL with a default of '000', so a row inserted without it gets
		// '000'. Tcol1 and Tcol2 are the temporary columns that the steps clear before writing.
		try {

			// The first six columns are NOT NULL and make up the accumulation key. Amounts are
			// NUMBER(14,2), which is why the coinsurance steps round to 2 decimals.
			strSQL = " Create table PreRptYjCrm(ClassCode\tVARCHAR2(3) NOT NULL,"
				+ "RiskCode\t\tVARCHAR2(3) NOT NULL,"
				+ "ComCode\t\tVARCHAR2(8) NOT NULL,"
				+ "InsuredCode\tVARCHAR2(20) NOT NULL,"
				+ "InsuredName\tVARCHAR2(120) NOT NULL,"
				+ "StatDate\t\tDATE NOT NULL,"
				+ "PolicyCount\tNUMBER(15) DEFAULT 0,"
				+ "SumAmount\tNUMBER(14,2) DEFAULT 0,"
				+ "SumPremium\tNUMBER(14,2) DEFAULT 0,"
				+ "RealPremium\tNUMBER(14,2) DEFAULT 0,"
				+ "RegistTimes\tNUMBER(15) DEFAULT 0,"
				+ "ClaimTimes\tNUMBER(15) DEFAULT 0,"
				+ "EndCaseCount\tNUMBER(15) DEFAULT 0,"
				+ "EndCaseFee\tNUMBER(14,2) DEFAULT 0,"
				+ "CaseRate\t\tNUMBER(14,2) DEFAULT 0,"
				+ "EndCasePayRate\tNUMBER(14,2) DEFAULT 0,"
				+ "UnEndCaseCount\tNUMBER(15) DEFAULT 0,"
				+ "UnEndCaseFee\tNUMBER(14,2) DEFAULT 0,"
				+ "CasePayRate\tNUMBER(14,2) DEFAULT 0,"
				+ "DutyRate\t\tNUMBER(14,2) DEFAULT 0,"
				+ "Specialflag\tVARCHAR2(10) DEFAULT '000' NOT NULL,"
				+ "Tcol1\t\tVARCHAR2(30),"
				+ "Tcol2\t\tVARCHAR2(30) )";

			blPreRptYj.writeLog(" Create table PreRptYjCrm");
			// Table creation and index creation share one try, so a failure to create the table
			// skips the index as well.
			dbpool.update(strSQL);
			// The index covers exactly the six key columns that the UPDATE statements match on.
			strSQL = "Create Index PreRptYjCrm_Index On PreRptYjCrm (ClassCode,RiskCode,ComCode,InsuredCode,InsuredName,StatDate)";
			dbpool.update(strSQL);
		} catch (Exception e) {

			// A failure to create the table or its index is rethrown, after the drop attempts have
			// already run.
			throw e;
		} finally {
			// The connection is closed whether the create succeeds or fails.
			dbpool.close();
		}
	}

	/**
	 * Only creates an instance and exits. No collection, query or table change runs from here.
	 */
	public static void main(String[] args) {
		new BLPreRptYjCrm();
	}
}
