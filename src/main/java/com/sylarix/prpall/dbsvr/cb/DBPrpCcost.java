/*
 * Maps rows of the PrpCcost table onto the fields inherited from PrpCcostSchema, keyed by PolicyNo
 * together with Currency. insert and update bind this object's fourteen field values as strings,
 * in the column order of their SQL. getInfo fills those fields from one matching row, while the
 * count and find methods return results without changing this object. Each operation takes either
 * the caller's DbPool or opens its own pool through SysConfig's DDCCDATASOURCE property. The
 * self-opening forms run writes in a transaction that is committed, or rolled back on failure,
 * before the pool is closed.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCcostSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCcost extends PrpCcostSchema {

	public DBPrpCcost() {
	}

	public void insert(DbPool dbPool) throws Exception {
		// The fourteen placeholders line up one-to-one with the setString calls below, from
		// PolicyNo at 1 to Premium2 at 14.
		String strSQL = " Insert Into PrpCcost( PolicyNo, RiskCode, Currency, "
				+ "Amount, Premium, Flag, Currency1, ExchangeRate1, Amount1, "
				+ "Premium1, Currency2, ExchangeRate2, Amount2, "
				+ "Premium2) " + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		dbPool.prepareStatement(strSQL);

		// JDBC indexes are 1-based; pos++ hands out 1, 2, 3 and so on in call order.
		int pos = 1;

		dbPool.setString(pos++, getPolicyNo());
		dbPool.setString(pos++, getRiskCode());
		dbPool.setString(pos++, getCurrency());
		dbPool.setString(pos++, getAmount());
		dbPool.setString(pos++, getPremium());
		dbPool.setString(pos++, getFlag());
		dbPool.setString(pos++, getCurrency1());
		dbPool.setString(pos++, getExchangeRate1());
		dbPool.setString(pos++, getAmount1());
		dbPool.setString(pos++, getPremium1());
		dbPool.setString(pos++, getCurrency2());
		dbPool.setString(pos++, getExchangeRate2());
		dbPool.setString(pos++, getAmount2());
		dbPool.setString(pos++, getPremium2());

		dbPool.executePreparedUpdate();
		// The connection and transaction stay open for the caller; only this statement is
		// released.
		dbPool.closePreparedStatement();
	}

	/**
	 * Commits on success; on any exception, rolls back the partial insert and rethrows the same
	 * exception.
	 */
	public void insert() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Deletes every row for the policy in that currency; rows in other currencies under the policy
	 * remain.
	 */
	public void delete(DbPool dbPool, String iPolicyNo, String iCurrency)
			throws Exception {
		String strSQL = " Delete From PrpCcost Where PolicyNo = ? And Currency = ?";

		dbPool.prepareStatement(strSQL);

		int pos = 1;

		dbPool.setString(pos++, iPolicyNo);
		dbPool.setString(pos++, iCurrency);

		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	public void delete(String iPolicyNo, String iCurrency) throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			delete(dbPool, iPolicyNo, iCurrency);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * All fourteen columns are set from the current fields, and the WHERE clause uses PolicyNo and
	 * Currency from the same fields. Changing either key field therefore targets a different row
	 * instead of rekeying the loaded one.
	 */
	public void update(DbPool dbPool) throws Exception {
		String strSQL = " Update PrpCcost Set PolicyNo = ?, RiskCode = ?, "
				+ "Currency = ?, Amount = ?, Premium = ?, "
				+ "Flag = ?, Currency1 = ?, "
				+ "ExchangeRate1 = ?, Amount1 = ?, Premium1 = ?, "
				+ "Currency2 = ?, ExchangeRate2 = ?, Amount2 = ?, Premium2 = ? "
				+ "Where PolicyNo = ? And Currency = ?";

		dbPool.prepareStatement(strSQL);

		int pos = 1;

		dbPool.setString(pos++, getPolicyNo());
		dbPool.setString(pos++, getRiskCode());
		dbPool.setString(pos++, getCurrency());
		dbPool.setString(pos++, getAmount());
		dbPool.setString(pos++, getPremium());
		dbPool.setString(pos++, getFlag());
		dbPool.setString(pos++, getCurrency1());
		dbPool.setString(pos++, getExchangeRate1());
		dbPool.setString(pos++, getAmount1());
		dbPool.setString(pos++, getPremium1());
		dbPool.setString(pos++, getCurrency2());
		dbPool.setString(pos++, getExchangeRate2());
		dbPool.setString(pos++, getAmount2());
		dbPool.setString(pos++, getPremium2());

		// pos reaches 15 after the SET values, so these bind placeholders 15 and 16 of the WHERE
		// clause.
		dbPool.setString(pos++, getPolicyNo());
		dbPool.setString(pos++, getCurrency());

		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Runs the pooled update in its own transaction, rolling back and rethrowing if it fails.
	 */
	public void update() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Loads the first row matching policy and currency into this object and returns 0, or returns
	 * 100 with the fields unchanged when no row matches.
	 */
	public int getInfo(DbPool dbPool, String iPolicyNo, String iCurrency)
			throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpCcost Where PolicyNo = ? And Currency = ? ";

		dbPool.prepareStatement(strSQL);
		dbPool.setString(1, iPolicyNo);
		dbPool.setString(2, iCurrency);

		ResultSet resultSet = dbPool.executePreparedQuery();
		if (resultSet.next()) {

			setPolicyNo(resultSet.getString("policyNo"));

			setRiskCode(resultSet.getString("riskCode"));

			setCurrency(resultSet.getString("currency"));

			setAmount(resultSet.getString("amount"));

			setPremium(resultSet.getString("premium"));

			setFlag(resultSet.getString("flag"));

			setCurrency1(resultSet.getString("currency1"));

			setExchangeRate1(resultSet.getString("exchangeRate1"));

			setAmount1(resultSet.getString("amount1"));

			setPremium1(resultSet.getString("premium1"));

			setCurrency2(resultSet.getString("currency2"));

			setExchangeRate2(resultSet.getString("exchangeRate2"));

			setAmount2(resultSet.getString("amount2"));

			setPremium2(resultSet.getString("premium2"));

			intResult = 0;
		} else {
			// 100 signals not found; callers compare against this code rather than testing fields.
			intResult = 100;
		}

		resultSet.close();
		dbPool.closePreparedStatement();
		return intResult;
	}

	/**
	 * This is a read-only lookup, so no transaction is begun around it.
	 */
	public int getInfo(String iPolicyNo, String iCurrency) throws Exception {
		int intResult = 0;

		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try {
			intResult = getInfo(dbPool, iPolicyNo, iCurrency);
			dbPool.close();
		} catch (Exception ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}

		return intResult;
	}

	// ----------------------Cursor For----------------
	public void open(String oSQL) {
	}

	/**
	 * An empty body, like the open and close methods around it.
	 */
	public void fetch(int number) {
	}

	public void close() {
	}

	// 获取查询记录的条数
	public int getCount(DbPool dbPool, String iSQLWhere) throws Exception {
		int intCount = 0;
		// iSQLWhere is placed after WHERE as written, so the caller supplies the complete
		// condition text, including literal quoting.
		String strSQL = " SELECT COUNT(*) FROM PrpCcost WHERE " + iSQLWhere;
		ResultSet resultSet = dbPool.query(strSQL);
		if (resultSet.next()) {
			// The single COUNT(*) row carries the count in column 1; with no row, the method
			// returns 0.
			intCount = resultSet.getInt(1);
			resultSet.close();
		}

		return intCount;
	}

	public int getCount(String iSQLWhere) throws Exception {
		int intCount = 0;
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbPool, iSQLWhere);
			dbPool.close();
		} catch (Exception ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}

		return intCount;
	}

	/**
	 * strSQL is run as given and must select every column the pooled overload reads by name.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbPool, strSQL);
			dbPool.close();
		} catch (java.sql.SQLException e) {
			dbPool.close();
			throw e;
		} catch (javax.naming.NamingException e) {
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
		return vector;
	}

	/**
	 * Creates one new PrpCcostSchema per row and collects them in query order. An empty result
	 * yields an empty Vector, and this object's own fields are not touched.
	 */
	public Vector findByConditions(DbPool dbPool, String strSql)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCcostSchema Schema = null;
		ResultSet resultSet = dbPool.query(strSql);
		while (resultSet.next()) {
			Schema = new PrpCcostSchema();
			Schema.setPolicyNo(resultSet.getString("policyNo"));
			Schema.setRiskCode(resultSet.getString("riskCode"));
			Schema.setCurrency(resultSet.getString("currency"));
			Schema.setAmount(resultSet.getString("amount"));
			Schema.setPremium(resultSet.getString("premium"));
			Schema.setFlag(resultSet.getString("flag"));
			Schema.setCurrency1(resultSet.getString("currency1"));
			Schema.setExchangeRate1(resultSet.getString("exchangeRate1"));
			Schema.setAmount1(resultSet.getString("amount1"));
			Schema.setPremium1(resultSet.getString("premium1"));
			Schema.setCurrency2(resultSet.getString("currency2"));
			Schema.setExchangeRate2(resultSet.getString("exchangeRate2"));
			Schema.setAmount2(resultSet.getString("amount2"));
			Schema.setPremium2(resultSet.getString("premium2"));
			vector.add(Schema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * 根据保单级别提取明细
	 * 
	 * @param iPolicyNo
	 *            不可以为空
	 */
	public Vector findByPolicyNo(DbPool dbPool, String iPolicyNo)
			throws Exception {
		// Collects every currency's row for the policy through a bound parameter, on the caller's
		// pool.
		Vector vector = new Vector();
		PrpCcostSchema Schema = null;
		String strSQL = " Select * From PrpCcost Where PolicyNo = ?";

		dbPool.prepareStatement(strSQL);
		dbPool.setString(1, iPolicyNo);

		ResultSet resultSet = dbPool.executePreparedQuery();
		while (resultSet.next()) {
			Schema = new PrpCcostSchema();
			Schema.setPolicyNo(resultSet.getString("policyNo"));
			Schema.setRiskCode(resultSet.getString("riskCode"));
			Schema.setCurrency(resultSet.getString("currency"));
			Schema.setAmount(resultSet.getString("amount"));
			Schema.setPremium(resultSet.getString("premium"));
			Schema.setFlag(resultSet.getString("flag"));
			Schema.setCurrency1(resultSet.getString("currency1"));
			Schema.setExchangeRate1(resultSet.getString("exchangeRate1"));
			Schema.setAmount1(resultSet.getString("amount1"));
			Schema.setPremium1(resultSet.getString("premium1"));
			Schema.setCurrency2(resultSet.getString("currency2"));
			Schema.setExchangeRate2(resultSet.getString("exchangeRate2"));
			Schema.setAmount2(resultSet.getString("amount2"));
			Schema.setPremium2(resultSet.getString("premium2"));
			vector.add(Schema);
		}

		resultSet.close();
		// The prepared statement is closed here because this method, unlike findByConditions,
		// prepares one.
		dbPool.closePreparedStatement();

		return vector;
	}

	/**
	 * The method is empty, so running the class on its own performs no work.
	 */
	public static void main(String[] args) {
	}
}
