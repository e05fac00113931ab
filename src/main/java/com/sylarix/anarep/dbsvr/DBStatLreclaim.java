/*
 * Reads and writes rows of the StatLreclaim table, keyed by ClaimNo and SerialNo, using the fields
 * inherited from StatLreclaimSchema and SQL text built by hand with each value quoted through
 * escapeSql. Most operations come in two forms. One takes a DbPool the caller has already opened,
 * so several calls can share one connection and transaction. The other opens its own pool on the
 * data source named by the STATDATASOURCE setting, wraps writes in a transaction, and closes the
 * pool. getInfo fills this object from one row, while findByConditions returns a fresh schema
 * object for each row of a caller-supplied query.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatLreclaimSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extending the schema makes its getters and setters this object's own state, so insert and update
 * write whatever values are currently set on it.
 */
public class DBStatLreclaim extends StatLreclaimSchema {

	public DBStatLreclaim() {
	}

	/**
	 * Writes the current field values as one new row, with the column list order matching the
	 * value order below. Every value, including counts, fees, rates and dates, is sent as a quoted
	 * string literal, so the database converts the text for non-character columns. It neither
	 * begins nor commits a transaction; that is left to the caller or to insert().
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = new StringBuilder(
				" Insert Into StatLreclaim( ClaimNo, PolicyNo, SerialNo, ").append(
				" ItemCode, ItemName, GuarantyName, ").append(
				" DealWay, Currency, ReclaimCount, ").append(
				" LossFee, BargainFee, PropProtectName, ").append(
				" PropProtectFee, ReclaimFee, ReclaimDate, ").append(
				" AmortizeWay, HandlerCode, OperatorCode, ").append(
				" InputDate, DealType, Flag, ").append(
				" CNYExchRate, USDExchRate) ")
				.append("values('").append(escapeSql(getClaimNo())).append("'")
				.append(",").append("'").append(escapeSql(getPolicyNo())).append("'")
				.append(",").append("'").append(escapeSql(getSerialNo())).append("'")
				.append(",").append("'").append(escapeSql(getItemCode())).append("'")
				.append(",").append("'").append(escapeSql(getItemName())).append("'")
				.append(",").append("'").append(escapeSql(getGuarantyName())).append("'")
				.append(",").append("'").append(escapeSql(getDealWay())).append("'")
				.append(",").append("'").append(escapeSql(getCurrency())).append("'")
				.append(",").append("'").append(escapeSql(getReclaimCount())).append("'")
				.append(",").append("'").append(escapeSql(getLossFee())).append("'")
				.append(",").append("'").append(escapeSql(getBargainFee())).append("'")
				.append(",").append("'").append(escapeSql(getPropProtectName())).append("'")
				.append(",").append("'").append(escapeSql(getPropProtectFee())).append("'")
				.append(",").append("'").append(escapeSql(getReclaimFee())).append("'")
				.append(",").append("'").append(escapeSql(getReclaimDate())).append("'")
				.append(",").append("'").append(escapeSql(getAmortizeWay())).append("'")
				.append(",").append("'").append(escapeSql(getHandlerCode())).append("'")
				.append(",").append("'").append(escapeSql(getOperatorCode())).append("'")
				.append(",").append("'").append(escapeSql(getInputDate())).append("'")
				.append(",").append("'").append(escapeSql(getDealType())).append("'")
				.append(",").append("'").append(escapeSql(getFlag())).append("'")
				.append(",").append("'").append(escapeSql(getCNYExchRate())).append("'")
				.append(",").append("'").append(escapeSql(getUSDExchRate())).append("'")
				.append(")").toString();

		dbpool.insert(strSQL);
	}

	/**
	 * Doubles each single quote so a value like a'b becomes a''b and stays inside its quoted
	 * literal. String.valueOf turns a null value into the text null, so an unset field is written
	 * as the string 'null' rather than SQL NULL.
	 */
	private static String escapeSql(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Opens its own pool and commits after a successful insert; on any exception it rolls back
	 * before rethrowing, so nothing from this call is left behind.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Removes the rows whose ClaimNo and SerialNo equal the given values; both are escaped the
	 * same way as the values in insert.
	 */
	public void delete(DbPool dbpool,String claimNo,String serialNo) throws Exception {
		String strSQL = new StringBuilder(
				" Delete From StatLreclaim Where ClaimNo = '").append(escapeSql(claimNo)).append(
				"'").append(" And SerialNo = ").append(
				"'").append(escapeSql(serialNo)).append("'").toString();	
		dbpool.delete(strSQL);
	}

	/**
	 * Same open, begin, commit or roll back, close sequence as insert(), applied to a single
	 * delete.
	 */
	public void delete(String claimNo,String serialNo) throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			delete(dbpool,claimNo,serialNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Rewrites every column of the row matched by the current ClaimNo and SerialNo. The WHERE
	 * clause reads the same getters as the SET list, so the key columns cannot be changed through
	 * this method. For example, after setClaimNo("C2") it looks for a row keyed C2 instead of
	 * changing the row keyed C1.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = new StringBuilder(" Update StatLreclaim Set ClaimNo = '").append(escapeSql(getClaimNo())).append(
				"'").append(",").append(" PolicyNo = ").append("'").append(
				escapeSql(getPolicyNo())).append("'").append(",").append(
				" SerialNo = ").append("'").append(escapeSql(getSerialNo())).append("'")
				.append(",").append(" ItemCode = ").append("'").append(
						escapeSql(getItemCode())).append("'").append(",").append(
						" ItemName = ").append("'").append(escapeSql(getItemName()))
				.append("'").append(",").append(" GuarantyName = ").append("'")
				.append(escapeSql(getGuarantyName())).append("'").append(",").append(
						" DealWay = ").append("'").append(escapeSql(getDealWay())).append(
						"'").append(",").append(" Currency = ").append("'")
				.append(escapeSql(getCurrency())).append("'").append(",").append(
						" ReclaimCount = ").append("'").append(
						escapeSql(getReclaimCount())).append("'").append(",").append(
						" LossFee = ").append("'").append(escapeSql(getLossFee()))
				.append("'").append(",").append(" BargainFee = ").append("'")
				.append(escapeSql(getBargainFee())).append("'").append(",").append(
						" PropProtectName = ").append("'").append(
						escapeSql(getPropProtectName())).append("'").append(",").append(
						" PropProtectFee = ").append("'").append(
						escapeSql(getPropProtectFee())).append("'").append(",").append(
						" ReclaimFee = ").append("'").append(escapeSql(getReclaimFee()))
				.append("'").append(",").append(" ReclaimDate = ").append("'")
				.append(escapeSql(getReclaimDate())).append("'").append(",").append(
						" AmortizeWay = ").append("'").append(escapeSql(getAmortizeWay()))
				.append("'").append(",").append(" HandlerCode = ").append("'")
				.append(escapeSql(getHandlerCode())).append("'").append(",").append(
						" OperatorCode = ").append("'").append(escapeSql(getOperatorCode()))
				.append("'").append(",").append(" InputDate = ").append("'")
				.append(escapeSql(getInputDate())).append("'").append(",").append(
						" DealType = ").append("'").append(escapeSql(getDealType())).append(
						"'").append(",").append(" Flag = ").append("'").append(
				escapeSql(getFlag())).append("'").append(",").append(" CNYExchRate = ").append("'")
				.append(escapeSql(getCNYExchRate())).append("'").append(",").append(" USDExchRate = ").append("'")
				.append(escapeSql(getUSDExchRate())).append("'")
				.append(" Where ClaimNo = ").append("'").append(
						 escapeSql(getClaimNo())).append("'").append(
						" And SerialNo = ").append("'").append(escapeSql(getSerialNo()))
				.append("'").toString();
		dbpool.update(strSQL);
	}

	/**
	 * Runs update(dbpool) inside its own transaction, rolling back and rethrowing if the statement
	 * fails.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	// returns 0 when the record was found, 100 otherwise
	public int getInfo(DbPool dbpool,String claimNo,String serialNo) throws Exception {
		int intResult = 0;
		// Same key match as delete, with both key values escaped before they are placed in quotes.
		String strSQL = new StringBuilder(" Select * From StatLreclaim Where ClaimNo = '").append(escapeSql(claimNo)).append(
				"'").append(" And SerialNo = ").append(
				"'").append(escapeSql(serialNo)).append("'").toString();
		ResultSet resultSet = dbpool.query(strSQL);
		// Only the first row read is copied; any further rows with the same key are ignored.
		// Columns are looked up by label, which JDBC matches without regard to case.
		if (resultSet.next()) {
			setClaimNo(resultSet.getString("claimNo"));
			setPolicyNo(resultSet.getString("policyNo"));
			setSerialNo(resultSet.getString("serialNo"));
			setItemCode(resultSet.getString("itemCode"));
			setItemName(resultSet.getString("itemName"));
			setGuarantyName(resultSet.getString("guarantyName"));
			setDealWay(resultSet.getString("dealWay"));
			setCurrency(resultSet.getString("currency"));
			setReclaimCount(resultSet.getString("reclaimCount"));
			setLossFee(resultSet.getString("lossFee"));
			setBargainFee(resultSet.getString("bargainFee"));
			setPropProtectName(resultSet.getString("propProtectName"));
			setPropProtectFee(resultSet.getString("propProtectFee"));
			setReclaimFee(resultSet.getString("reclaimFee"));
			// getDate is concatenated onto an empty string, so a date comes back as yyyy-mm-dd
			// text and a null date becomes the text null.
			setReclaimDate("" + resultSet.getDate("reclaimDate"));
			setAmortizeWay(resultSet.getString("amortizeWay"));
			setHandlerCode(resultSet.getString("handlerCode"));
			setOperatorCode(resultSet.getString("operatorCode"));
			setInputDate("" + resultSet.getDate("inputDate"));
			setDealType(resultSet.getString("dealType"));
			setFlag(resultSet.getString("flag"));
			setCNYExchRate(resultSet.getString("cNYExchRate"));
			setUSDExchRate(resultSet.getString("uSDExchRate"));
			intResult = 0;
		} else {
			// On no match the fields keep whatever values they held before, so callers must check
			// for the 100 code rather than read the fields.
			intResult = 100;
		}

		resultSet.close();
		return intResult;
	}

	/**
	 * Read-only, so no transaction is opened; the pool is closed whether the lookup succeeds or
	 * throws.
	 */
	public int getInfo(String claimNo,String serialNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool,claimNo,serialNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * open, fetch and close have empty bodies, so calling them has no effect; reading goes through
	 * getInfo and findByConditions instead.
	 */
	public void open(String strSQL) {
	}

	public void fetch(int intCount) {
	}

	public void close() {
	}
	
	/**
	 * strWhere is appended after WHERE exactly as given, without escapeSql, so the caller must
	 * supply a complete condition with its own quoting. For example, ClaimNo = 'C1' gives SELECT
	 * COUNT(*) FROM StatLreclaim WHERE ClaimNo = 'C1'.
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = "";
		strSQL = new StringBuilder(" SELECT COUNT(*) FROM StatLreclaim WHERE ").append(strWhere)
				.toString();
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			// COUNT(*) returns one row, so this branch is the normal path; 0 is returned only if
			// no row comes back.
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}
	
	/**
	 * Opens its own pool for one count and closes it on both success and failure; no transaction
	 * is used.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * strSQL is a whole query, not just a condition. Its select list must include every column
	 * read in the two-argument form, since each one is looked up by label.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);
		try {
			v = findByConditions(dbpool,strSQL);
			dbpool.close();
		} catch (SQLException sex) {
			dbpool.close();
			throw sex;
		} catch (NamingException nex) {
			dbpool.close();
			throw nex;
		} finally {
			dbpool.close();
		}
		return v;
	}

	/**
	 * Builds a Vector of new StatLreclaimSchema objects, one per result row, in the order the
	 * query returns them; this object's own fields are not touched. An empty result gives an empty
	 * Vector rather than null.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
	NamingException {
		Vector v = new Vector();
		StatLreclaimSchema tStatLreclaimSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// A new object is needed for each row because the Vector holds references; reusing one
			// object would make every element show the last row.
			tStatLreclaimSchema = new StatLreclaimSchema();
			tStatLreclaimSchema.setClaimNo(resultSet.getString("claimNo"));
			tStatLreclaimSchema.setPolicyNo(resultSet.getString("policyNo"));
			tStatLreclaimSchema.setSerialNo(resultSet.getString("serialNo"));
			tStatLreclaimSchema.setItemCode(resultSet.getString("itemCode"));
			tStatLreclaimSchema.setItemName(resultSet.getString("itemName"));
			tStatLreclaimSchema.setGuarantyName(resultSet.getString("guarantyName"));
			tStatLreclaimSchema.setDealWay(resultSet.getString("dealWay"));
			tStatLreclaimSchema.setCurrency(resultSet.getString("currency"));
			tStatLreclaimSchema.setReclaimCount(resultSet.getString("reclaimCount"));
			tStatLreclaimSchema.setLossFee(resultSet.getString("lossFee"));
			tStatLreclaimSchema.setBargainFee(resultSet.getString("bargainFee"));
			tStatLreclaimSchema.setPropProtectName(resultSet.getString("propProtectName"));
			tStatLreclaimSchema.setPropProtectFee(resultSet.getString("propProtectFee"));
			tStatLreclaimSchema.setReclaimFee(resultSet.getString("reclaimFee"));
			// Dates are turned into text the same way as in getInfo, so a null date becomes the
			// string null here too.
			tStatLreclaimSchema.setReclaimDate("" + resultSet.getDate("reclaimDate"));
			tStatLreclaimSchema.setAmortizeWay(resultSet.getString("amortizeWay"));
			tStatLreclaimSchema.setHandlerCode(resultSet.getString("handlerCode"));
			tStatLreclaimSchema.setOperatorCode(resultSet.getString("operatorCode"));
			tStatLreclaimSchema.setInputDate("" + resultSet.getDate("inputDate"));
			tStatLreclaimSchema.setDealType(resultSet.getString("dealType"));
			tStatLreclaimSchema.setFlag(resultSet.getString("flag"));
			tStatLreclaimSchema.setCNYExchRate(resultSet.getString("cNYExchRate"));
			tStatLreclaimSchema.setUSDExchRate(resultSet.getString("uSDExchRate"));
			v.add(tStatLreclaimSchema);
		}
		resultSet.close();
		return v;
	}
	
	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static void main(String[] args) {

	}

}
