/*
 * Persists the investment rows of PrpGJmainInvest keyed by endorseNo, laid out like the construct
 * mapper. Methods that take a DbPool run a single statement on the caller's connection. The
 * no-pool wrappers open a pool from the DDCCDATASOURCE property, use a transaction for writes and
 * close the pool afterwards. Insert and update bind the fields inherited from the schema, getInfo
 * copies the first matching row into this object, and findByConditions builds one new schema per
 * row of a query the caller supplies. Every column, numeric ones included, is read back with
 * getString and passed to the schema setters as a string.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJmainInvestSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Instances hold the values bound by insert and update and filled in by getInfo.
 */
public class DBPrpGJmainInvest extends PrpGJmainInvestSchema {
	// 插入
	public void insert(DbPool dbpool) throws Exception {
		// Fifteen columns and placeholders; the setters below must supply them in exactly this
		// order.
		String strSQL = " Insert Into PrpGJmainInvest( "
				+ "EndorseNo, PolicyNo, RiskCode, InvestYear, Currency, UnitInvestment, Quantity, Investment, InterestRate, Interest, BackAmount, Flag, ChgQuantity, ChgInvestment, ChgBackAmount) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Counts JDBC parameters from one and ends at 16.
		int index = 1;
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, this.getEndorseNo()); // EndorseNo
		dbpool.setString(index++, this.getPolicyNo()); // PolicyNo
		dbpool.setString(index++, this.getRiskCode()); // RiskCode
		// InvestYear, Quantity and ChgQuantity are bound as longs, and the amount and rate columns
		// as doubles.
		dbpool.setLong(index++, this.getInvestYear()); // InvestYear
		dbpool.setString(index++, this.getCurrency()); // Currency
		dbpool.setDouble(index++, this.getUnitInvestment()); // UnitInvestment
		dbpool.setLong(index++, this.getQuantity()); // Quantity
		dbpool.setDouble(index++, this.getInvestment()); // Investment
		dbpool.setDouble(index++, this.getInterestRate()); // InterestRate
		dbpool.setDouble(index++, this.getInterest()); // Interest
		dbpool.setDouble(index++, this.getBackAmount()); // BackAmount
		dbpool.setString(index++, this.getFlag()); // Flag
		dbpool.setLong(index++, this.getChgQuantity()); // ChgQuantity
		dbpool.setDouble(index++, this.getChgInvestment()); // ChgInvestment
		dbpool.setDouble(index++, this.getChgBackAmount()); // ChgBackAmount

		// No commit here; the caller's transaction decides whether the row is kept.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	// 插入
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Begins the transaction before the insert so that the rollback below can undo a
			// failed write.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// Rolls back and rethrows the same exception so the failure reaches the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	// 删除
	public void delete(DbPool dbpool, String endorseNo) throws Exception {
		// Deletes all rows with this endorseNo; zero matches is not an error.
		String strSQL = " Delete From PrpGJmainInvest Where endorseNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, endorseNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Commits on success and rolls back and rethrows on failure, closing the pool either way.
	 */
	public void delete(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, endorseNo);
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

	// 更新
	public void update(DbPool dbpool) throws Exception {
		// Fifteen SET columns plus the WHERE key make 16 placeholders, and here the column order
		// matches the insert.
		String strSQL = " Update PrpGJmainInvest Set " + "endorseNo = ?,"
				+ " policyNo = ?," + " riskCode = ?," + " investYear = ?,"
				+ " currency = ?," + " unitInvestment = ?," + " quantity = ?,"
				+ " investment = ?," + " interestRate = ?," + " interest = ?,"
				+ " backAmount = ?," + " flag = ?," + " chgQuantity = ?,"
				+ " chgInvestment = ?," + " chgBackAmount = ?"

				+ " Where endorseNo = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);

		// endorseNo is set from the same field used in WHERE, so the key keeps its value.
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setLong(index++, this.getInvestYear());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setDouble(index++, this.getUnitInvestment());
		dbpool.setLong(index++, this.getQuantity());
		dbpool.setDouble(index++, this.getInvestment());
		dbpool.setDouble(index++, this.getInterestRate());
		dbpool.setDouble(index++, this.getInterest());
		dbpool.setDouble(index++, this.getBackAmount());
		dbpool.setString(index++, this.getFlag());
		dbpool.setLong(index++, this.getChgQuantity());
		dbpool.setDouble(index++, this.getChgInvestment());
		dbpool.setDouble(index++, this.getChgBackAmount());
		// The sixteenth parameter selects the rows to update; every row with this endorseNo
		// receives the same values.
		dbpool.setString(index++, this.getEndorseNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	private static String quoteLiteral(String value) {
		// Doubles single quotes so the key cannot end the SQL literal early, e.g. a'b becomes
		// a''b; null stays null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Wraps update(dbpool) in its own transaction, with the same commit and rollback handling as
	 * insert().
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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

	// 获取
	public int getInfo(DbPool dbpool, String endorseNo) throws Exception {
		int intResult = 0;

		// The key is concatenated into the query as a quoted literal, so it is escaped by
		// quoteLiteral first.
		String strSQL = " Select * From PrpGJmainInvest Where endorseNo = '"
				+ quoteLiteral(endorseNo) + "'";
		ResultSet r = dbpool.query(strSQL);

		// Copies only the first matching row; further rows with the same key are ignored.
		if (r.next()) {
			this.setEndorseNo(r.getString("endorseNo"));
			this.setPolicyNo(r.getString("policyNo"));
			this.setRiskCode(r.getString("riskCode"));
			// getString returns null for a NULL column, and that null is what the setter receives.
			this.setInvestYear(r.getString("investYear"));
			this.setCurrency(r.getString("currency"));
			this.setUnitInvestment(r.getString("unitInvestment"));
			this.setQuantity(r.getString("quantity"));
			this.setInvestment(r.getString("investment"));
			this.setInterestRate(r.getString("interestRate"));
			this.setInterest(r.getString("interest"));
			this.setBackAmount(r.getString("backAmount"));
			this.setFlag(r.getString("flag"));
			this.setChgQuantity(r.getString("chgQuantity"));
			this.setChgInvestment(r.getString("chgInvestment"));
			this.setChgBackAmount(r.getString("chgBackAmount"));

			intResult = 0;
		} else {
			// Returns 100 when no row matches and 0 when one is found, leaving the fields
			// unchanged in the not-found case.
			intResult = 100;
		}
		r.close();
		return intResult;
	}

	/**
	 * Read-only lookup: no transaction, and the pool is closed on both success and failure.
	 */
	public int getInfo(String endorseNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();

		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			intResult = this.getInfo(dbpool, endorseNo);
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

	public void fetch(int intLength) {
	}

	public void close() {
	}

	public int getCount(DbPool dbpool, String strWhere) throws Exception {

		int intCount = 0;
		// The caller's condition is appended as given, e.g. flag = '1' produces ... WHERE flag =
		// '1'.
		String strSQL = " SELECT COUNT(*) FROM PrpGJmainInvest WHERE ";
		strSQL += strWhere;
		ResultSet resultset = dbpool.query(strSQL);

		// COUNT(*) returns one row, and its first column holds the count.
		if (resultset.next()) {
			intCount = resultset.getInt(1);
			resultset.close();
		}
		return intCount;
	}

	/**
	 * Opens a pool for the count and closes it in all cases.
	 */
	public int getCount(String strWhere) throws Exception {

		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Passes the string on unchanged as the whole query; the pool is closed by finally even for
	 * exceptions not caught here.
	 */
	public Vector findByConditions(String Conditions) throws Exception,
			SQLException, NamingException {
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			v = this.findByConditions(dbpool, Conditions);
			dbpool.close();
		} catch (SQLException se) {
			dbpool.close();
			throw se;
		} catch (NamingException ne) {
			dbpool.close();
			throw ne;
		} finally {
			dbpool.close();
		}
		return v;
	}

	/**
	 * strSQL must be a complete SELECT that returns every column named below; an empty result
	 * gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector v = new Vector();
		PrpGJmainInvestSchema schema = null;
		ResultSet r = dbpool.query(strSQL);
		while (r.next()) {
			// Each row gets its own schema object, so this object's fields are never changed.
			schema = new PrpGJmainInvestSchema();
			schema.setEndorseNo(r.getString("endorseNo"));
			schema.setPolicyNo(r.getString("policyNo"));
			schema.setRiskCode(r.getString("riskCode"));
			schema.setInvestYear(r.getString("investYear"));
			schema.setCurrency(r.getString("currency"));
			schema.setUnitInvestment(r.getString("unitInvestment"));
			schema.setQuantity(r.getString("quantity"));
			schema.setInvestment(r.getString("investment"));
			schema.setInterestRate(r.getString("interestRate"));
			schema.setInterest(r.getString("interest"));
			schema.setBackAmount(r.getString("backAmount"));
			schema.setFlag(r.getString("flag"));
			schema.setChgQuantity(r.getString("chgQuantity"));
			schema.setChgInvestment(r.getString("chgInvestment"));
			schema.setChgBackAmount(r.getString("chgBackAmount"));

			v.add(schema);
		}
		r.close();
		return v;
	}

	public static void main(String args[]) {

	}

}
