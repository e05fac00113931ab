/*
 * Writes and reads rows of the PrpCcoinsDetail table through a DbPool, taking the row values from
 * the PrpCcoinsDetailSchema fields this class inherits. Methods that take a DbPool only prepare,
 * bind and run one statement. Their counterparts without a pool open a pool on the DDCCDATASOURCE
 * data source, run writes in a transaction that rolls back on failure, and close the pool. Rows
 * are keyed by PolicyNo, SerialNo and Currency together. Every column is bound with setString and
 * read with getString, so values travel as text in both directions.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * An instance stands for one detail row; its inherited fields are the values written by insert and
 * update and overwritten by getInfo.
 */
public class DBPrpCcoinsDetail extends PrpCcoinsDetailSchema {

	public DBPrpCcoinsDetail() {
	}

	public void insert(DbPool dbpool) throws Exception {
		// The eleven placeholders map by position onto this column list, so the setString calls
		// below must keep exactly this order.
		String strSQL = " Insert Into "
				+ " PrpCcoinsDetail( "
				+ " PolicyNo, "
				+ " SerialNo, "
				+ " CoinsCode, "
				+ " CoinsName, "
				+ " Currency, "
				+ " CoinsAmount, "
				+ " CoinsPremium, "
				+ " AgentFee, "
				+ " OperateFee, "
				+ " Flag, "
				+ " MiddleCostFee) "
				+ " values("
				+ "?,?,?,?,?,?,?,?,?,?,?"
				+ ")";

		dbpool.prepareStatement(strSQL);

		int intParam = 1;
		dbpool.setString(intParam++, getPolicyNo());
		dbpool.setString(intParam++, getSerialNo());
		dbpool.setString(intParam++, getCoinsCode());
		dbpool.setString(intParam++, getCoinsName());
		dbpool.setString(intParam++, getCurrency());
		// CoinsAmount, CoinsPremium and the fees are bound as text and read back with getString,
		// so no number conversion happens in this class.
		dbpool.setString(intParam++, getCoinsAmount());
		dbpool.setString(intParam++, getCoinsPremium());
		dbpool.setString(intParam++, getAgentFee());
		dbpool.setString(intParam++, getOperateFee());
		dbpool.setString(intParam++, getFlag());
		dbpool.setString(intParam++, getMiddleCostFee());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		// The pool is opened before the try block, so a failure to open propagates with no
		// rollback and no close.
		dbpool.open(strDataSource);

		try {
			// The insert is committed only if insert(dbpool) returns normally; otherwise the catch
			// rolls back and rethrows the original exception.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw (ex);
		} finally {
			dbpool.close();
		}

	}

	public void delete(DbPool dbpool, String i_PolicyNo, String i_SerialNo,
			String i_Currency) throws Exception {
		// All three key parts must match, so for a policy and serial that hold several currencies
		// only the named currency's row is removed. Matching nothing is not reported.
		String strSQL = " Delete From " + " PrpCcoinsDetail "
				+ " Where PolicyNo = ? " + " And SerialNo = ? "
				+ " And Currency = ?";
		dbpool.prepareStatement(strSQL);

		int intParam = 1;

		dbpool.setString(intParam++, i_PolicyNo);
		dbpool.setString(intParam++, i_SerialNo);
		dbpool.setString(intParam++, i_Currency);

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void delete(String i_PolicyNo, String i_SerialNo, String i_Currency)
			throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			dbpool.beginTransaction();
			delete(dbpool, i_PolicyNo, i_SerialNo, i_Currency);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw (ex);
		} finally {
			dbpool.close();
		}

	}

	public void update(DbPool dbpool) throws Exception {
		// The key columns are both set and matched using the object's current values, so they are
		// rewritten unchanged. Changing PolicyNo, SerialNo or Currency on the object first
		// retargets the update instead of rekeying a row.
		String strSQL = "Update PrpCcoinsDetail" + " Set PolicyNo = ?, "
				+ " SerialNo = ?, " + " CoinsCode = ?, " + " CoinsName = ?, "
				+ " Currency = ?, " + " CoinsAmount = ?, "
				+ " CoinsPremium = ?, " + " AgentFee = ?, "
				+ " OperateFee = ?, " + " Flag = ?, "
				+ " MiddleCostFee = ? " + " Where PolicyNo = ? "
				+ " And SerialNo = ? " + " And Currency = ?";
		dbpool.prepareStatement(strSQL);
		int intParam = 1;

		dbpool.setString(intParam++, getPolicyNo());

		dbpool.setString(intParam++, getSerialNo());

		dbpool.setString(intParam++, getCoinsCode());

		dbpool.setString(intParam++, getCoinsName());

		dbpool.setString(intParam++, getCurrency());

		dbpool.setString(intParam++, getCoinsAmount());

		dbpool.setString(intParam++, getCoinsPremium());

		dbpool.setString(intParam++, getAgentFee());

		dbpool.setString(intParam++, getOperateFee());

		dbpool.setString(intParam++, getFlag());

		dbpool.setString(intParam++, getMiddleCostFee());

		// Placeholders 12 to 14 fill the WHERE clause after the eleven SET values.
		dbpool.setString(intParam++, getPolicyNo());
		dbpool.setString(intParam++, getSerialNo());
		dbpool.setString(intParam++, getCurrency());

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
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw (ex);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Loads the record into this object; returns 0 if found, 100 if not.
	 */
	public int getInfo(DbPool dbpool, String i_PolicyNo, String i_SerialNo,
			String i_Currency) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From " + " PrpCcoinsDetail "
				+ " Where PolicyNo = ? " + " And SerialNo = ? "
				+ " And Currency = ? ";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, i_PolicyNo);
		dbpool.setString(2, i_SerialNo);
		dbpool.setString(3, i_Currency);
		ResultSet rst = dbpool.executePreparedQuery();

		// Only the first matching row is loaded. SerialNo is read with getString here, so a SQL
		// NULL stays null instead of turning into "0".
		if (rst.next()) {
			setPolicyNo(rst.getString("policyNo"));
			setSerialNo(rst.getString("serialNo"));
			setCoinsCode(rst.getString("coinsCode"));
			setCoinsName(rst.getString("coinsName"));
			setCurrency(rst.getString("currency"));
			setCoinsAmount(rst.getString("coinsAmount"));
			setCoinsPremium(rst.getString("coinsPremium"));
			setAgentFee(rst.getString("agentFee"));
			setOperateFee(rst.getString("operateFee"));
			setFlag(rst.getString("flag"));
			setMiddleCostFee(rst.getString("MiddleCostFee"));
			intResult = 0;
		} else {
			// On a miss no setter runs, so this object keeps its previous field values.
			intResult = 100;
		}
		rst.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	public int getInfo(String i_PolicyNo, String i_SerialNo, String i_Currency)
			throws Exception {

		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			// A read-only lookup: no transaction is opened, only the pool is closed afterwards.
			intResult = getInfo(dbpool, i_PolicyNo, i_SerialNo, i_Currency);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw (ex);
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strWhere) {

	}

	public void fetch(int Num) {

	}

	public void close() {

	}

	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;

		// strWhere is inserted verbatim after WHERE. For example "Currency = 'CNY'" yields "SELECT
		// COUNT(*) FROM PrpCcoinsDetail WHERE Currency = 'CNY'", while an empty string leaves
		// invalid SQL.
		String strSQL = new StringBuffer().append(
				" SELECT COUNT(*) FROM PrpCcoinsDetail WHERE ").append(strWhere)
				.toString();

		ResultSet rst = dbpool.query(strSQL);

		// If no row comes back, the count stays 0.
		if (rst.next()) {
			intCount = rst.getInt(1);
			rst.close();
		}

		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw (ex);
		} finally {
			dbpool.close();
		}

		return intCount;
	}

	/**
	 * Only SQLException and NamingException get their own handlers; other exceptions still close
	 * the pool through finally.
	 */
	public Vector findByConditions(String sqlCondition) throws Exception,
			SQLException, NamingException {
		Vector vetResult = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			vetResult = findByConditions(dbpool, sqlCondition);
			dbpool.close();
		} catch (SQLException ex1) {
			dbpool.close();
			throw (ex1);
		} catch (NamingException ex2) {
			dbpool.close();
			throw (ex2);
		} finally {
			dbpool.close();
		}
		return vetResult;
	}

	public Vector findByConditions(DbPool dbpool, String sqlCondition)
			throws SQLException, NamingException {
		Vector vetResult = new Vector();
		PrpCcoinsDetailSchema schPtA = null;

		// sqlCondition is run as a whole statement, so it must be a complete SELECT that returns
		// every column read below, not just a WHERE fragment.
		ResultSet rst = dbpool.query(sqlCondition);
		while (rst.next()) {
			// Each row becomes a new PrpCcoinsDetailSchema holding data only; the Vector follows
			// ResultSet order and is empty, never null, when no row matches.
			schPtA = new PrpCcoinsDetailSchema();
			schPtA.setPolicyNo(rst.getString("policyNo"));
			schPtA.setSerialNo(rst.getString("serialNo"));
			schPtA.setCoinsCode(rst.getString("coinsCode"));
			schPtA.setCoinsName(rst.getString("coinsName"));
			schPtA.setCurrency(rst.getString("currency"));
			schPtA.setCoinsAmount(rst.getString("coinsAmount"));
			schPtA.setCoinsPremium(rst.getString("coinsPremium"));
			schPtA.setAgentFee(rst.getString("agentFee"));
			schPtA.setOperateFee(rst.getString("operateFee"));
			schPtA.setFlag(rst.getString("flag"));
			schPtA.setMiddleCostFee(rst.getString("MiddleCostFee"));

			vetResult.add(schPtA);
		}
		rst.close();
		return vetResult;
	}

	public Vector findByPolicyNo(DbPool dbpool, String i_PolicyNo)
			throws Exception {
		Vector vetResult = new Vector();
		PrpCcoinsDetailSchema schPtA = null;
		// Returns every detail row of the policy across all serial numbers and currencies, in
		// whatever order the database returns them.
		String strSQL = " Select * From " + " PrpCcoinsDetail "
				+ " Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, i_PolicyNo);
		ResultSet rst = dbpool.executePreparedQuery();
		while (rst.next()) {
			schPtA = new PrpCcoinsDetailSchema();
			schPtA.setPolicyNo(rst.getString("policyNo"));
			schPtA.setSerialNo(rst.getString("serialNo"));
			schPtA.setCoinsCode(rst.getString("coinsCode"));
			schPtA.setCoinsName(rst.getString("coinsName"));
			schPtA.setCurrency(rst.getString("currency"));
			schPtA.setCoinsAmount(rst.getString("coinsAmount"));
			schPtA.setCoinsPremium(rst.getString("coinsPremium"));
			schPtA.setAgentFee(rst.getString("agentFee"));
			schPtA.setOperateFee(rst.getString("operateFee"));
			schPtA.setFlag(rst.getString("flag"));
			schPtA.setMiddleCostFee(rst.getString("MiddleCostFee"));

			vetResult.add(schPtA);
		}

		rst.close();
		dbpool.closePreparedStatement();
		return vetResult;
	}

	public static void main(String[] args) {
	}
}
