/*
 * Reads and writes rows of the PrpZcoinsDetail table with the same two-form pattern as the
 * PrpZcoins data class. Here the key has three parts: ProvisonalNo, SerialNo and Currency. The
 * pooled overloads only prepare, bind, execute and close a statement. The parameterless ones open
 * a pool on the DDCCDATASOURCE data source, wrap writes in a transaction, and close the pool.
 * Every column, amounts and fees included, is bound with setString and read back with getString,
 * so values keep the text form the driver returns.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZcoinsDetailSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpZcoinsDetail extends PrpZcoinsDetailSchema {

	public DBPrpZcoinsDetail() {
	}

	/**
	 * Eleven placeholders are bound by a running index, with MiddleCostFee last both in the column
	 * list and in the bind order. A new column must be added to all three places at the same
	 * position. No commit is done here; the caller's transaction on poolDb decides.
	 */
	public void insert(DbPool poolDb) throws Exception {
		String strSQL = " Insert Into PrpZcoinsDetail( ProvisonalNo, SerialNo, CoinsCode, "
				+ "CoinsName, Currency, CoinsAmount, CoinsPremium, AgentFee, OperateFee,"
				+ " Flag, MiddleCostFee) values(?,?,?,?,?,?,?,?,?,?,?)";

		poolDb.prepareStatement(strSQL);

		int index = 1;
		poolDb.setString(index++, getProvisonalNo());
		poolDb.setString(index++, getSerialNo());
		poolDb.setString(index++, getCoinsCode());
		poolDb.setString(index++, getCoinsName());
		poolDb.setString(index++, getCurrency());
		poolDb.setString(index++, getCoinsAmount());
		poolDb.setString(index++, getCoinsPremium());
		poolDb.setString(index++, getAgentFee());
		poolDb.setString(index++, getOperateFee());
		poolDb.setString(index++, getFlag());
		poolDb.setString(index++, getMiddleCostFee());
		poolDb.executePreparedUpdate();
		poolDb.closePreparedStatement();
	}

	/**
	 * Opens a pool, begins a transaction, and runs the pooled insert. It commits on success; on
	 * any exception it rolls back and rethrows, so a failed insert writes nothing.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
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
	 * The parameter no carries the SerialNo value. All three key parts must match, so rows of the
	 * same provisional number and serial in other currencies are kept. The update result is not
	 * inspected, so a missing row raises no error.
	 */
	public void delete(DbPool poolDb, String provisonalNo, String no,
			String currency) throws Exception {
		String strSQL = "Delete From PrpZcoinsDetail Where ProvisonalNo = ?"
				+ " And SerialNo = ? And Currency =?";

		poolDb.prepareStatement(strSQL);

		poolDb.setString(1, provisonalNo);
		poolDb.setString(2, no);
		poolDb.setString(3, currency);
		poolDb.executePreparedUpdate();
		poolDb.closePreparedStatement();
	}

	/**
	 * Same transaction pattern as insert(); the pool is opened and closed within the call.
	 */
	public void delete(String provisonalNo, String no, String currency)
			throws Exception {
		DbPool poolDb = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

		poolDb.open(strDataSource);
		try {
			poolDb.beginTransaction();
			this.delete(poolDb, provisonalNo, no, currency);
			poolDb.commitTransaction();
			poolDb.close();
		} catch (Exception ex) {
			poolDb.rollbackTransaction();
			poolDb.close();
			throw ex;
		} finally {
			poolDb.close();
		}
	}

	/**
	 * Fourteen binds: eleven for the SET list, then the current ProvisonalNo, SerialNo and
	 * Currency for the WHERE clause. Because the key columns are set to the values they are
	 * matched on, this method cannot move a row to another key, including another currency.
	 */
	public void update(DbPool poolDb) throws Exception {
		String strSQL = " Update PrpZcoinsDetail Set ProvisonalNo = ?, SerialNo = ?, CoinsCode = ?,"
				+ " CoinsName = ?, Currency = ?, CoinsAmount = ?, CoinsPremium = ?,"
				+ " AgentFee = ?, OperateFee = ?, Flag = ?, MiddleCostFee = ? "
				+ "Where ProvisonalNo = ? And SerialNo = ? And Currency = ?";

		poolDb.prepareStatement(strSQL);

		int index = 1;
		poolDb.setString(index++, getProvisonalNo());
		poolDb.setString(index++, getSerialNo());
		poolDb.setString(index++, getCoinsCode());
		poolDb.setString(index++, getCoinsName());
		poolDb.setString(index++, getCurrency());
		poolDb.setString(index++, getCoinsAmount());
		poolDb.setString(index++, getCoinsPremium());
		poolDb.setString(index++, getAgentFee());
		poolDb.setString(index++, getOperateFee());
		poolDb.setString(index++, getFlag());
		poolDb.setString(index++, getMiddleCostFee());
		poolDb.setString(index++, getProvisonalNo());
		poolDb.setString(index++, getSerialNo());
		poolDb.setString(index++, getCurrency());
		poolDb.executePreparedUpdate();
		poolDb.closePreparedStatement();
	}

	/**
	 * Wraps the pooled update in its own transaction; any exception rolls it back and is rethrown
	 * to the caller.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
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
	 * Loads the first row matching all three key parts into this object's fields and returns 0. If
	 * none matches it returns 100 and leaves the fields untouched. Unlike the PrpZcoins loader,
	 * SerialNo is read with getString, so no int round trip takes place and a NULL stays null.
	 */
	public int getInfo(DbPool poolDb, String provisonalNo, String no,
			String currency) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpZcoinsDetail Where ProvisonalNo = ?"
				+ " And SerialNo = ? And Currency =?";
		poolDb.prepareStatement(strSQL);

		poolDb.setString(1, provisonalNo);
		poolDb.setString(2, no);
		poolDb.setString(3, currency);
		ResultSet rs = poolDb.executePreparedQuery();
		if (rs.next()) {
			setProvisonalNo(rs.getString("provisonalNo"));
			setSerialNo(rs.getString("serialNo"));
			setCoinsCode(rs.getString("coinsCode"));
			setCoinsName(rs.getString("coinsName"));
			setCurrency(rs.getString("currency"));
			setCoinsAmount(rs.getString("coinsAmount"));
			setCoinsPremium(rs.getString("coinsPremium"));
			setAgentFee(rs.getString("agentFee"));
			setOperateFee(rs.getString("operateFee"));
			setFlag(rs.getString("flag"));
			setMiddleCostFee(rs.getString("MiddleCostFee"));
			intResult = 0;
		} else
			intResult = 100;
		rs.close();
		poolDb.closePreparedStatement();
		return intResult;
	}

	/**
	 * No transaction is needed for this read; the 0 or 100 result from the pooled getInfo is
	 * handed back as is.
	 */
	public int getInfo(String provisonalNo, String no, String currency)
			throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, provisonalNo, no, currency);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;

	}

	public void open(String strSQL) {
	}

	public void fetch(int intType) {
	}

	public void close() {
	}

	/**
	 * strWhere is placed after WHERE as literal SQL, so it must be a full condition over
	 * PrpZcoinsDetail columns. The count is 0 when no row comes back.
	 */
	public int getCount(DbPool poolDb, String strWhere) throws Exception {
		String strSQL;
		int intCount = 0;
		strSQL = " SELECT COUNT(*) FROM PrpZcoinsDetail WHERE " + strWhere;
		ResultSet rs = poolDb.query(strSQL);
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * Opens a pool only for this count and closes it before returning the number.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool poolDb = new DbPool();
		String strDBCPName = SysConfig.getProperty("DDCCDATASOURCE");
		poolDb.open(strDBCPName);
		try {
			intCount = getCount(poolDb, strWhere);
			poolDb.close();
		} catch (Exception ex) {
			poolDb.close();
			throw ex;
		} finally {
			poolDb.close();
		}
		return intCount;
	}

	/**
	 * Runs a caller-written SELECT on a private pool. Exceptions other than SQLException and
	 * NamingException pass through unhandled, but the finally block still closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDBCPName = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDBCPName);
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * The SELECT must return all eleven columns read by name below, such as Select * From
	 * PrpZcoinsDetail with a condition. Each row becomes a new PrpZcoinsDetailSchema, and no rows
	 * give an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpZcoinsDetailSchema mSchema = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			mSchema = new PrpZcoinsDetailSchema();
			mSchema.setProvisonalNo(rs.getString("provisonalNo"));
			mSchema.setSerialNo(rs.getString("serialNo"));
			mSchema.setCoinsCode(rs.getString("coinsCode"));
			mSchema.setCoinsName(rs.getString("coinsName"));
			mSchema.setCurrency(rs.getString("currency"));
			mSchema.setCoinsAmount(rs.getString("coinsAmount"));
			mSchema.setCoinsPremium(rs.getString("coinsPremium"));
			mSchema.setAgentFee(rs.getString("agentFee"));
			mSchema.setOperateFee(rs.getString("operateFee"));
			mSchema.setFlag(rs.getString("flag"));
			mSchema.setMiddleCostFee(rs.getString("MiddleCostFee"));

			vector.add(mSchema);
		}
		rs.close();
		return vector;
	}

	/**
	 * Collects every currency and serial row under one ProvisonalNo, in the database's own order
	 * because no ORDER BY is given. The result set and prepared statement are both closed before
	 * returning, leaving poolDb free for the caller's next statement.
	 */
	public Vector findByProvisonalNo(DbPool poolDb, String iProvisonalNo)
			throws Exception {
		Vector vector = new Vector();
		PrpZcoinsDetailSchema mSchema = null;
		String strSQL = " Select * From PrpZcoinsDetail Where ProvisonalNo = ?";
		poolDb.prepareStatement(strSQL);
		poolDb.setString(1, iProvisonalNo);
		ResultSet rs = poolDb.executePreparedQuery();
		while (rs.next()) {
			mSchema = new PrpZcoinsDetailSchema();
			mSchema.setProvisonalNo(rs.getString("provisonalNo"));
			mSchema.setSerialNo(rs.getString("serialNo"));
			mSchema.setCoinsCode(rs.getString("coinsCode"));
			mSchema.setCoinsName(rs.getString("coinsName"));
			mSchema.setCurrency(rs.getString("currency"));
			mSchema.setCoinsAmount(rs.getString("coinsAmount"));
			mSchema.setCoinsPremium(rs.getString("coinsPremium"));
			mSchema.setAgentFee(rs.getString("agentFee"));
			mSchema.setOperateFee(rs.getString("operateFee"));
			mSchema.setFlag(rs.getString("flag"));
			mSchema.setMiddleCostFee(rs.getString("MiddleCostFee"));

			vector.add(mSchema);
		}
		rs.close();
		poolDb.closePreparedStatement();
		return vector;
	}

	public static void main(String[] args) {
	}

}
