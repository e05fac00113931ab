/*
 * Keeps an in-memory list of StatJpayRefRecSchema records, loads it from the StatJpayRefRec table
 * with query and writes it back with save. It also copies rows from PrpJpayRefRec into the stat
 * database one at a time, adding CNY and USD exchange rates to each. Callers fill the list through
 * setArr or query and then call save. createRealFee does not use the list: it reads from one pool,
 * looks up rates through a second and inserts into a third, committing each row separately and
 * recording every failed row as a DBStatFailure.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.dbsvr.DBStatJpayRefRec;
import com.sylarix.anarep.schema.StatJpayRefRecSchema;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Date;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class BLStatJpayRefRec {

	/**
	 * Working list of StatJpayRefRecSchema entries; query swaps in the Vector returned by the
	 * database layer and save writes the entries in index order, so the list reflects whichever of
	 * these ran last.
	 */
	private Vector schemas = new Vector();

	/**
	 * Resets the schema list
	 */
	public void initArr() throws Exception {
		// The Vector is replaced, not cleared, so a Vector obtained earlier from this object keeps
		// its old contents.
		schemas = new Vector();
	}

	/**
	 * Adds a schema
	 */
	public void setArr(StatJpayRefRecSchema iStatJpayRefRecSchema)
			throws Exception {
		try {
			schemas.add(iStatJpayRefRecSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Gets a schema
	 */
	public StatJpayRefRecSchema getArr(int index) throws Exception {
		StatJpayRefRecSchema statJpayRefRecSchema = null;
		try {
			// Vector.get throws ArrayIndexOutOfBoundsException for an index outside
			// 0..getSize()-1, and the cast fails if the entry is not a StatJpayRefRecSchema; the
			// catch rethrows either one unchanged.
			statJpayRefRecSchema = (StatJpayRefRecSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return statJpayRefRecSchema;
	}

	/**
	 * Removes a schema
	 */
	public void remove(int index) throws Exception {
		try {
			// Later entries shift down by one, so removing while looping forward by index skips
			// the entry that follows.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Number of schemas
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * Query
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The default limit is the QUERY_LIMIT_COUNT property; Integer.parseInt throws
		// NumberFormatException if its trimmed text is not a whole number, and a value of zero or
		// less disables the check in the overload below.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBStatJpayRefRec dbStatJpayRefRec = new DBStatJpayRefRec();
		// The count is checked before initArr, so an oversized result throws UserException(-98,
		// -1003) and leaves the current list untouched; with a limit of 500 and 620 matching rows,
		// nothing is loaded.
		if (iLimitCount > 0) {
			if (dbStatJpayRefRec.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98,
						-1003, "BLStatJpayRefRec.query");
			}
		}
		initArr();
		// iWherePart is appended unchanged after WHERE, so it must be a complete SQL condition.
		strSqlStatement = new StringBuilder(" SELECT * FROM StatJpayRefRec WHERE ")
				.append(iWherePart).toString();
		schemas = dbStatJpayRefRec.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart)
			throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBStatJpayRefRec dbStatJpayRefRec = new DBStatJpayRefRec();
		// This uses the same limit check and the same order of steps as the overload without a
		// pool; the final select runs on dbpool.
		if (iLimitCount > 0) {
			if (dbStatJpayRefRec.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98,
						-1003, "BLStatJpayRefRec.query");
			}
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM StatJpayRefRec WHERE ")
				.append(iWherePart).toString();
		schemas = dbStatJpayRefRec.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Saves all schemas
	 */
	public void save(DbPool dbpool) throws Exception {
		// One DBStatJpayRefRec is reused and its schema is swapped before each insert; no
		// transaction is started here, so the caller decides whether the inserts commit together,
		// as save() does.
		DBStatJpayRefRec dbStatJpayRefRec = new DBStatJpayRefRec();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbStatJpayRefRec.setSchema((StatJpayRefRecSchema) schemas.get(i));
			dbStatJpayRefRec.insert(dbpool);
		}
	}

	public void save() throws Exception {
		// Opens a pool on the DDCCDATASOURCE data source and runs all inserts in one transaction:
		// if any insert fails, the earlier ones are rolled back before the exception is rethrown,
		// and the pool is closed on both paths.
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

	/*******************************************
	 * Extracts records from the source database and inserts them into the stat database
	 *******************************************/
	public void createRealFee(DbPool prpDbPool, DbPool statDbPool,
			DbPool prpDbPoolOther, String strWhere) throws SQLException,
			Exception {
		// Every selected column is later read by name, so the column list must match the getString
		// and getDate calls below.
		String sqlStatement = "select CertiType, CertiNo, PolicyNo, SerialNo, PayRefReason, "
				+ "PayRefTimes, ClaimNo, ClassCode, RiskCode, ContractNo, AppliCode, AppliName, "
				+ "InsuredCode, InsuredName, StartDate, EndDate, ValidDate, PayNo, Currency1, "
				+ "PlanFee, PlanDate, ComCode, MakeCom, AgentCode, Handler1Code, HandlerCode, "
				+ "UnderWriteDate, CoinsFlag, CoinsCode, CoinsName, CoinsType, OperateDate, "
				+ "OperatorCode, OperateUnit, Currency2, ExchangeRate, PayRefFee, VisaCode, VisaName, "
				+ "VisaSerialNo, PrintDate, PrinterCode, VisaHandler, PayRefName, IdentifyType, "
				+ "IdentifyNumber, Remark, PayRefNo, PayRefDate, Flag "
				+ "from PrpJpayRefRec ";
		// A null or empty strWhere selects the whole table; otherwise the text is appended
		// unchanged as a WHERE clause.
		if (strWhere != null && !strWhere.equals("")) {
			sqlStatement = new StringBuilder(sqlStatement).append(" where ")
					.append(strWhere).append(" ").toString();
		}
		// A timestamped start message and the statement itself go to both standard output and
		// FILELOG.
		System.out.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime())
				.append("]\t\u5f00\u59cb\u6267\u884c\u63d0\u6570SQL!").toString());
		System.out.println(sqlStatement);
		FILELOG.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime())
				.append("]\t\u5f00\u59cb\u6267\u884c\u63d0\u6570SQL!").toString());
		FILELOG.println(sqlStatement);

		ResultSet resultSet = prpDbPool.executeQuery(sqlStatement);

		//whether the failure happened before the insert transaction started
		boolean selectError = true;

		//number of extracted records
		int size = 0;

		// Each row is handled on its own: when a row fails, the failure is recorded and the loop
		// moves on to the next row.
		while (resultSet.next()) {

			// size counts every row read, including rows that fail later, so it reports rows
			// extracted, not rows inserted.
			size++;

			// This is reset for every row so that a rollback happens only when a failure occurs
			// after the row's transaction has begun.
			selectError = true;

			DBStatJpayRefRec dbStatJpayRefRec = new DBStatJpayRefRec();
			try {

				//fill the record from the result set
				dbStatJpayRefRec.setCertiType(resultSet.getString("certiType"));
				dbStatJpayRefRec.setCertiNo(resultSet.getString("certiNo"));
				dbStatJpayRefRec.setPolicyNo(resultSet.getString("policyNo"));
				dbStatJpayRefRec.setSerialNo(resultSet.getString("serialNo"));
				dbStatJpayRefRec.setPayRefReason(resultSet
						.getString("payRefReason"));
				dbStatJpayRefRec
						.setPayRefTimes(resultSet.getString("payRefTimes"));
				dbStatJpayRefRec.setClaimNo(resultSet.getString("claimNo"));
				dbStatJpayRefRec.setClassCode(resultSet.getString("classCode"));
				dbStatJpayRefRec.setRiskCode(resultSet.getString("riskCode"));
				dbStatJpayRefRec
						.setContractNo(resultSet.getString("contractNo"));
				dbStatJpayRefRec.setAppliCode(resultSet.getString("appliCode"));
				dbStatJpayRefRec.setAppliName(resultSet.getString("appliName"));
				dbStatJpayRefRec
						.setInsuredCode(resultSet.getString("insuredCode"));
				dbStatJpayRefRec
						.setInsuredName(resultSet.getString("insuredName"));
				// The java.sql.Date text form is yyyy-mm-dd; for a NULL column, StringBuilder
				// appends the text "null" instead.
				dbStatJpayRefRec.setStartDate(new StringBuilder().append(resultSet.getDate(
						"startDate")).toString());
				dbStatJpayRefRec.setEndDate(new StringBuilder().append(resultSet.getDate(
						"endDate")).toString());
				dbStatJpayRefRec.setValidDate(new StringBuilder().append(resultSet.getDate(
						"validDate")).toString());
				dbStatJpayRefRec.setPayNo(resultSet.getString("payNo"));
				dbStatJpayRefRec.setCurrency1(resultSet.getString("currency1"));
				dbStatJpayRefRec.setPlanFee(resultSet.getString("planFee"));

				dbStatJpayRefRec.setPlanDate(new StringBuilder().append(resultSet.getDate(
						"planDate")).toString());

				dbStatJpayRefRec.setComCode(resultSet.getString("comCode"));
				dbStatJpayRefRec.setMakeCom(resultSet.getString("makeCom"));
				dbStatJpayRefRec.setAgentCode(resultSet.getString("agentCode"));
				dbStatJpayRefRec.setHandler1Code(resultSet
						.getString("handler1Code"));
				dbStatJpayRefRec
						.setHandlerCode(resultSet.getString("handlerCode"));
				dbStatJpayRefRec.setUnderWriteDate(new StringBuilder().append(resultSet.getDate(
						"underWriteDate")).toString());
				dbStatJpayRefRec
						.setCoinsFlag(resultSet.getString("coinsFlag"));
				dbStatJpayRefRec
						.setCoinsCode(resultSet.getString("coinsCode"));
				dbStatJpayRefRec
						.setCoinsName(resultSet.getString("coinsName"));
				dbStatJpayRefRec
						.setCoinsType(resultSet.getString("coinsType"));
				dbStatJpayRefRec.setOperateDate(new StringBuilder().append(resultSet.getDate(
						"operateDate")).toString());
				dbStatJpayRefRec.setOperatorCode(resultSet
						.getString("operatorCode"));
				dbStatJpayRefRec.setOperateUnit(resultSet
						.getString("operateUnit"));
				dbStatJpayRefRec.setCurrency2(resultSet.getString("currency2"));
				dbStatJpayRefRec.setExchangeRate(resultSet
						.getString("exchangeRate"));
				dbStatJpayRefRec.setPayRefFee(resultSet.getString("payRefFee"));
				dbStatJpayRefRec.setVisaCode(resultSet.getString("visaCode"));
				dbStatJpayRefRec.setVisaName(resultSet.getString("visaName"));
				dbStatJpayRefRec
						.setVisaSerialNo(resultSet.getString("visaSerialNo"));
				dbStatJpayRefRec.setPrintDate(new StringBuilder().append(resultSet.getDate(
						"printDate")).toString());
				dbStatJpayRefRec.setPrinterCode(resultSet
						.getString("printerCode"));
				dbStatJpayRefRec
						.setVisaHandler(resultSet.getString("visaHandler"));
				dbStatJpayRefRec
						.setPayRefName(resultSet.getString("payRefName"));
				dbStatJpayRefRec.setIdentifyType(resultSet
						.getString("identifyType"));
				dbStatJpayRefRec.setIdentifyNumber(resultSet
						.getString("identifyNumber"));
				dbStatJpayRefRec.setRemark(resultSet.getString("remark"));
				dbStatJpayRefRec.setPayRefNo(resultSet.getString("payRefNo"));
				dbStatJpayRefRec.setPayRefDate(new StringBuilder().append(resultSet.getDate(
						"payRefDate")).toString());

				dbStatJpayRefRec.setFlag(resultSet.getString("flag"));

				// The rates convert from currency2, not from currency1.
				String currency = dbStatJpayRefRec.getCurrency2();
				//exchange rates are taken for the day before the later of start date and underwrite date
				String date = "";
				// If the start date is the 10th of a month and the underwrite date is the 5th, the
				// start date is chosen and rates for the 9th are looked up.
				if (PubTools.compareDate(dbStatJpayRefRec.getStartDate(),
						dbStatJpayRefRec.getUnderWriteDate()) >= 0) {
					date = dbStatJpayRefRec.getStartDate();
				} else {
					date = dbStatJpayRefRec.getUnderWriteDate();
				}
				Date datResultDate = new Date(date);
				ChgDate chgDate = new ChgDate();

				// The day is stepped back on the Date object, and only then is it formatted by
				// ChgDate into the date string passed to getExchangeRate.
				datResultDate.set(Date.DATE, datResultDate.get(Date.DATE) - 1);
				date = chgDate.toFormat(datResultDate.getString(
						Date.YEAR + Date.MONTH + Date.DATE).trim());

				// Both lookups use the same source currency and day; String.valueOf stores the
				// returned number as text.
				String CNYExchRate = String.valueOf(PubTools.getExchangeRate(
						prpDbPoolOther, currency, "CNY", date));
				dbStatJpayRefRec.setCNYExchRate(CNYExchRate);
				String USDExchRate = String.valueOf(PubTools.getExchangeRate(
						prpDbPoolOther, currency, "USD", date));
				dbStatJpayRefRec.setUSDExchRate(USDExchRate);

				// From here on a transaction may be open on statDbPool; each row commits on its
				// own, so rows committed earlier stay even if a later row fails.
				selectError = false;
				statDbPool.beginTransaction();
				dbStatJpayRefRec.insert(statDbPool);
				statDbPool.commitTransaction();

			} catch (Exception e) {

				// Failures while filling the record or looking up rates happen before
				// beginTransaction, so no rollback is issued for them.
				if (!selectError) {
					statDbPool.rollbackTransaction();
				}

				//record the extraction failure
				DBStatFailure dbStatFailure = new DBStatFailure();

				// The failure key joins five identifying fields with hyphens, so type P, number
				// 123, serial 1, reason R01 and times 2 give P-123-1-R01-2; fields not yet set
				// when the failure occurred appear as their getters return them.
				String certiNo = new StringBuilder(String.valueOf(dbStatJpayRefRec.getCertiType())).append("-").append(
						dbStatJpayRefRec.getCertiNo()).append("-").append(
						dbStatJpayRefRec.getSerialNo()).append("-").append(
						dbStatJpayRefRec.getPayRefReason()).append("-").append(
						dbStatJpayRefRec.getPayRefTimes()).toString();
				dbStatFailure.setCertiNo(certiNo);
				// Every failure recorded by this method carries the same fixed type "0900".
				dbStatFailure.setCertiType("0900");
				dbStatFailure.setException(e);
				dbStatFailure.print();
				dbStatFailure.log();

				try {
					// If inserting the failure row itself fails, the second exception is printed
					// and logged in its place and the loop still continues.
					dbStatFailure.insert(statDbPool);
				} catch (Exception ee) {
					dbStatFailure.setException(ee);
					dbStatFailure.print();
					dbStatFailure.log();
				}
			}
		}

		// The finish time and the size count are reported to both outputs.
		System.out.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime())
				.append("]\t\u63d0\u53d6\u5b9e\u6536\u5b9e\u4ed8\u4fe1\u606f\u7ed3\u675f!").toString());
		System.out.println(new StringBuilder("\u603b\u5171\u63d0\u53d6\u4e86").append(size).append("\u6761\u6570\u636e").toString());
		FILELOG.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime())
				.append("]\t\u63d0\u53d6\u5b9e\u6536\u5b9e\u4ed8\u4fe1\u606f\u7ed3\u675f!").toString());
		FILELOG.println(new StringBuilder("\u603b\u5171\u63d0\u53d6\u4e86").append(size).append("\u6761\u6570\u636e").toString());

		// The result set is closed once every row has been processed.
		resultSet.close();
	}

}
