/*
 * Stores, changes, removes and reads rows of the PrpPbatchTg table, with the row's column values
 * held in the fields inherited from PrpPbatchTgSchema. Most operations come in pairs: one takes an
 * already open DbPool and only runs SQL, while the other opens a pool on the data source named by
 * the DDCCDATASOURCE property, runs the first, and closes the pool. The pool-opening write methods
 * add a transaction that commits on success and rolls back on any exception. Insert and update
 * bind the same thirteen columns in a fixed order, and getInfo and findByConditions copy those
 * columns back from a result set.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPbatchTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPbatchTg extends PrpPbatchTgSchema {

	/**
	 * The caller owns the pool and its transaction; this method only prepares, binds, executes and
	 * closes the statement. Parameters are bound by position, so a new column needs an entry in
	 * the column list, another ? and a setter in the matching slot.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpPbatchTg( EndorseNo, PolicyNo, RiskCode, SerialNo, VisaCode, BillStartNo, BillEndNo, BillCount, VisaStatus, Currency, SumAmount, SumPremium, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int index = 1;

		// The statement must be prepared before any set call, because the setters bind to the
		// currently prepared statement.
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setLong(index++, this.getSerialNo());
		dbpool.setString(index++, this.getVisaCode());
		dbpool.setString(index++, this.getBillStartNo());
		dbpool.setString(index++, this.getBillEndNo());
		dbpool.setLong(index++, this.getBillCount());
		dbpool.setString(index++, this.getVisaStatus());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setDouble(index++, this.getSumAmount());
		dbpool.setDouble(index++, this.getSumPremium());
		dbpool.setString(index++, this.getFlag());

		dbpool.executePreparedUpdate();
		// Closing the prepared statement here lets the same pool prepare another statement later
		// in the transaction.
		dbpool.closePreparedStatement();
	}

	public void insert() throws Exception {
		DbPool dbpool = new DbPool();

		// The data source name is looked up on every call, so a change to the property takes
		// effect on the next pool opened.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// The rollback undoes the partial insert before the original exception is rethrown to
			// the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void delete(DbPool dbpool, String prm_PolicyNo, String prm_SerialNo)
			throws Exception {
		// Both key values are escaped and wrapped in quotes, so SerialNo is compared as a string
		// literal; for example, a PolicyNo of O'Brien becomes 'O''Brien'.
		String strSQL = new StringBuilder(" Delete From PrpPbatchTg")
				.append(" Where PolicyNo = ").append("'").append(escapeSql(prm_PolicyNo))
				.append("'")
				.append(" And SerialNo = ").append("'")
				.append(escapeSql(prm_SerialNo)).append("'").toString();
		dbpool.delete(strSQL);
	}

	public void delete(String prm_PolicyNo, String prm_SerialNo)
			throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			delete(dbpool, prm_PolicyNo, prm_SerialNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void update(DbPool dbpool) throws Exception {
		// The WHERE key is bound from this object's current PolicyNo and SerialNo at positions 14
		// and 15. The row matched is therefore the one whose key already equals these values, and
		// this statement cannot move a row to a new key.
		String strSQL = " Update PrpPbatchTg Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, SerialNo = ?, VisaCode = ?, BillStartNo = ?, BillEndNo = ?, BillCount = ?, VisaStatus = ?, Currency = ?, SumAmount = ?, SumPremium = ?, Flag = ? Where PolicyNo = ? And SerialNo = ?";
		int index = 1;

		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setLong(index++, this.getSerialNo());
		dbpool.setString(index++, this.getVisaCode());
		dbpool.setString(index++, this.getBillStartNo());
		dbpool.setString(index++, this.getBillEndNo());
		dbpool.setLong(index++, this.getBillCount());
		dbpool.setString(index++, this.getVisaStatus());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setDouble(index++, this.getSumAmount());
		dbpool.setDouble(index++, this.getSumPremium());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setLong(index++, this.getSerialNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();

		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Returns 0 and fills this object from the first matching row, or returns 100 when no row
	 * matches, leaving the fields unchanged. Rows after the first are ignored.
	 */
	public int getInfo(DbPool dbpool, String prm_PolicyNo, String prm_SerialNo)
			throws Exception {
		int intResult = 0;

		ResultSet mrs;

		String strSQL = new StringBuilder(" Select *")
				.append(" From PrpPbatchTg")
				.append(" Where PolicyNo = ").append("'").append(escapeSql(prm_PolicyNo))
				.append("'")
				.append(" And SerialNo = ").append("'")
				.append(escapeSql(prm_SerialNo)).append("'").toString();

		mrs = dbpool.query(strSQL);
		if (mrs.next()) {
			this.setEndorseNo(mrs.getString("endorseNo"));
			this.setPolicyNo(mrs.getString("policyNo"));
			this.setRiskCode(mrs.getString("riskCode"));
			// Every column is read as a string, so numeric columns such as SerialNo, BillCount and
			// the sums depend on the schema's string setters for conversion.
			this.setSerialNo(mrs.getString("serialNo"));
			this.setVisaCode(mrs.getString("visaCode"));
			this.setBillStartNo(mrs.getString("billStartNo"));
			this.setBillEndNo(mrs.getString("billEndNo"));
			this.setBillCount(mrs.getString("billCount"));
			this.setVisaStatus(mrs.getString("visaStatus"));
			this.setCurrency(mrs.getString("currency"));
			this.setSumAmount(mrs.getString("sumAmount"));
			this.setSumPremium(mrs.getString("sumPremium"));
			this.setFlag(mrs.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		mrs.close();

		return intResult;
	}

	/**
	 * Reads run without a transaction; the pool is still closed on both the success path and the
	 * failure path.
	 */
	public int getInfo(String prm_PolicyNo, String prm_SerialNo)
			throws Exception {
		int intResult = 0;

		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, prm_PolicyNo, prm_SerialNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int cnt) {
	}

	public void close() {
	}

	/**
	 * strCondition is SQL text placed after WHERE as it stands. The full statement then passes
	 * through SqlUtils.getWherePartForGetCount before it runs. The result is the first column of
	 * the first row, or 0 if the query returns no row.
	 */
	public int getCount(DbPool dbpool, String strCondition) throws Exception {
		int cnt = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPbatchTg WHERE ")
				.append(strCondition).toString();
		ResultSet mrs;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);

		mrs = dbpool.query(strSQL);
		if (mrs.next()) {
			cnt = mrs.getInt(1);
			mrs.close();
		}

		return cnt;
	}

	public int getCount(String strCondition) throws Exception {
		int cnt = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			cnt = getCount(dbpool, strCondition);
			dbpool.close();

		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

		return cnt;
	}

	/**
	 * strSQL is a complete query run as given. Only SQLException and NamingException get their own
	 * catch blocks, and the finally block still closes the pool when any other exception
	 * propagates.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vResult = new Vector();
		DbPool dbpool = new DbPool();

		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			vResult = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return vResult;
	}

	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// Each row becomes a new plain PrpPbatchTgSchema rather than this class, so the returned
		// elements carry data but no database methods. No matching rows gives an empty Vector.
		Vector vResult = new Vector();
		PrpPbatchTgSchema schemaPrpPbatchTg = null;
		ResultSet mrsResult;

		mrsResult = dbpool.query(strSQL);
		while (mrsResult.next()) {
			schemaPrpPbatchTg = new PrpPbatchTgSchema();
			schemaPrpPbatchTg.setEndorseNo(mrsResult.getString("endorseNo"));
			schemaPrpPbatchTg.setPolicyNo(mrsResult.getString("policyNo"));
			schemaPrpPbatchTg.setRiskCode(mrsResult.getString("riskCode"));
			schemaPrpPbatchTg.setSerialNo(mrsResult.getString("serialNo"));
			schemaPrpPbatchTg.setVisaCode(mrsResult.getString("visaCode"));
			schemaPrpPbatchTg.setBillStartNo(mrsResult.getString("billStartNo"));
			schemaPrpPbatchTg.setBillEndNo(mrsResult.getString("billEndNo"));
			schemaPrpPbatchTg.setBillCount(mrsResult.getString("billCount"));
			schemaPrpPbatchTg
					.setVisaStatus(mrsResult.getString("visaStatus"));
			schemaPrpPbatchTg.setCurrency(mrsResult.getString("currency"));
			schemaPrpPbatchTg.setSumAmount(mrsResult.getString("sumAmount"));
			schemaPrpPbatchTg.setSumPremium(mrsResult.getString("sumPremium"));
			schemaPrpPbatchTg.setFlag(mrsResult.getString("flag"));
			vResult.add(schemaPrpPbatchTg);
		}
		mrsResult.close();
		return vResult;
	}

	// Doubles single quotes so a value stays inside its SQL string literal; null passes through.
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String args[]) {

	}
}
