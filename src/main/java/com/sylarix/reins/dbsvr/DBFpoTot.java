/*
 * Maps rows of the FpoTot table to and from the inherited FpoTotSchema fields, with one row
 * addressed by the pair EndorNo and SCurrency. Each operation comes in two forms. One works on a
 * caller's DbPool, so several calls can share a connection and transaction. The other opens its
 * own pool from the DDCCDATASOURCE setting, runs the first form and closes the pool. The insert,
 * delete and update wrappers run inside a transaction and roll back on any exception before
 * rethrowing it. Reads copy column values either into this object (getInfo) or into new schema
 * objects (findByConditions).
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpoTotSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The instance is both the record and its accessor: insert and update read the inherited getters,
 * and getInfo fills the inherited setters.
 */
public class DBFpoTot extends FpoTotSchema {

	public DBFpoTot() {
	}

	public void insert(DbPool dbpool) throws Exception {
		// The sixteen placeholders are bound by position, so this column list and the setString
		// order below must change together.
		String strSQL = " Insert Into FpoTot( EndorNo, NoticeNo, PolicyNo, RiskCode, SCurrency, Amount, Premium, ExchRate, TCurrency, AmountEx, PremiumEx, Flag, AmountChg, PremiumChg, AmountExChg, PremiumExChg) "
				+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Every value, including the amount, premium and rate columns, is bound as a string, so
		// the text held in the schema fields is what the database receives and converts.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getEndorNo());
		dbpool.setString(index++, getNoticeNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getSCurrency());
		dbpool.setString(index++, getAmount());
		dbpool.setString(index++, getPremium());
		dbpool.setString(index++, getExchRate());
		dbpool.setString(index++, getTCurrency());
		dbpool.setString(index++, getAmountEx());
		dbpool.setString(index++, getPremiumEx());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getAmountChg());
		dbpool.setString(index++, getPremiumChg());
		dbpool.setString(index++, getAmountExChg());
		dbpool.setString(index++, getPremiumExChg());
		// The statement is closed right after the update; this method neither commits nor rolls
		// back, which leaves that to whoever owns the pool.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs insert(DbPool) in its own transaction on a fresh pool; on any exception it rolls back,
	 * closes the pool and rethrows the original exception.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * Removes the rows matching both key columns; the number of rows removed is not read here.
	 */
	public void delete(DbPool dbpool, String endorNo, String sCurrency)
			throws Exception {
		String strSQL = " Delete From FpoTot Where EndorNo = ? And SCurrency = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, endorNo);
		dbpool.setString(2, sCurrency);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Uses the same open, transaction, commit or rollback pattern as insert(), around the pool
	 * form of delete.
	 */
	public void delete(String endorNo, String sCurrency) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, endorNo, sCurrency);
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

	public void update(DbPool dbpool) throws Exception {
		// The SET list rewrites all sixteen columns, key columns included. The WHERE clause is
		// bound from the same getEndorNo and getSCurrency values, so the row found is the one
		// whose key equals the object's current key.
		String strSQL = " Update FpoTot Set EndorNo = ?, NoticeNo = ?, PolicyNo = ?, RiskCode = ?, SCurrency = ?, Amount = ?, Premium = ?, ExchRate = ?, "
				+ "TCurrency = ?, AmountEx = ?, PremiumEx = ?, Flag = ?, AmountChg = ?, PremiumChg = ?, AmountExChg = ?, PremiumExChg = ? Where EndorNo = ? And SCurrency = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getEndorNo());
		dbpool.setString(index++, getNoticeNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getSCurrency());
		dbpool.setString(index++, getAmount());
		dbpool.setString(index++, getPremium());
		dbpool.setString(index++, getExchRate());
		dbpool.setString(index++, getTCurrency());
		dbpool.setString(index++, getAmountEx());
		dbpool.setString(index++, getPremiumEx());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getAmountChg());
		dbpool.setString(index++, getPremiumChg());
		dbpool.setString(index++, getAmountExChg());
		dbpool.setString(index++, getPremiumExChg());

		// Positions 17 and 18 are the WHERE parameters, following the sixteen SET values.
		dbpool.setString(index++, getEndorNo());
		dbpool.setString(index++, getSCurrency());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Transactional wrapper for update(DbPool), with the same rollback and rethrow path as
	 * insert().
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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

	/**
	 * Returns 0 when a row was loaded into this object and 100 when no row matched, in which case
	 * the fields keep their earlier values; only the first row is read.
	 */
	public int getInfo(DbPool dbpool, String endorNo, String sCurrency)
			throws Exception {
		int intResult = 0;
		String strSQL = " Select * From FpoTot Where EndorNo = ? And SCurrency = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, endorNo);
		dbpool.setString(2, sCurrency);
		ResultSet resultSet = dbpool.executePreparedQuery();
		if (resultSet.next()) {
			setEndorNo(resultSet.getString("endorNo"));
			setNoticeNo(resultSet.getString("noticeNo"));
			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setSCurrency(resultSet.getString("sCurrency"));
			// Numeric columns come back through getDouble and string concatenation, so a stored
			// 1500 becomes "1500.0" and a SQL NULL becomes "0.0" rather than null.
			setAmount(resultSet.getDouble("amount") + "");
			setPremium(resultSet.getDouble("premium") + "");
			setExchRate(resultSet.getDouble("exchRate") + "");
			setTCurrency(resultSet.getString("tCurrency"));
			setAmountEx(resultSet.getDouble("amountEx") + "");
			setPremiumEx(resultSet.getDouble("premiumEx") + "");
			setFlag(resultSet.getString("flag"));
			setAmountChg(resultSet.getDouble("amountChg") + "");
			setPremiumChg(resultSet.getDouble("premiumChg") + "");
			setAmountExChg(resultSet.getDouble("amountExChg") + "");
			setPremiumExChg(resultSet.getDouble("premiumExChg") + "");
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Read-only wrapper: it opens its own pool but starts no transaction, and passes back the 0 or
	 * 100 code from the pool form.
	 */
	public int getInfo(String endorNo, String sCurrency) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, endorNo, sCurrency);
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
	 * open, fetch and close have empty bodies and touch no state.
	 */
	public void open(String strSQL) {
	}

	public void fetch(int index) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended after WHERE as given, so it must be a complete, non-empty condition:
	 * "Flag = '1'" yields SELECT COUNT(*) FROM FpoTot WHERE Flag = '1'. The result stays 0 if the
	 * query returns no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM FpoTot WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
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
	 * Only SQLException and NamingException are caught to close and rethrow; any other exception
	 * still passes through the finally block, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * strSQL runs as a complete statement and must return every column read below, for example a
	 * Select * over FpoTot. Each row becomes a new FpoTotSchema, not a DBFpoTot, added in result
	 * order with numbers converted as in getInfo; no rows give an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		FpoTotSchema fpoTotSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			fpoTotSchema = new FpoTotSchema();
			fpoTotSchema.setEndorNo(resultSet.getString("endorNo"));
			fpoTotSchema.setNoticeNo(resultSet.getString("noticeNo"));
			fpoTotSchema.setPolicyNo(resultSet.getString("policyNo"));
			fpoTotSchema.setRiskCode(resultSet.getString("riskCode"));
			fpoTotSchema.setSCurrency(resultSet.getString("sCurrency"));
			fpoTotSchema.setAmount(resultSet.getDouble("amount") + "");
			fpoTotSchema.setPremium(resultSet.getDouble("premium") + "");
			fpoTotSchema.setExchRate(resultSet.getDouble("exchRate") + "");
			fpoTotSchema.setTCurrency(resultSet.getString("tCurrency"));
			fpoTotSchema.setAmountEx(resultSet.getDouble("amountEx") + "");
			fpoTotSchema.setPremiumEx(resultSet.getDouble("premiumEx") + "");
			fpoTotSchema.setFlag(resultSet.getString("flag"));
			fpoTotSchema.setAmountChg(resultSet.getDouble("amountChg") + "");
			fpoTotSchema.setPremiumChg(resultSet.getDouble("premiumChg") + "");
			fpoTotSchema.setAmountExChg(resultSet.getDouble("amountExChg") + "");
			fpoTotSchema.setPremiumExChg(resultSet.getDouble("premiumExChg")
					+ "");
			vector.add(fpoTotSchema);
		}
		resultSet.close();
		return vector;
	}

	public static void main(String[] arg) {
	}
}
