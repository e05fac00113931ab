/*
 * Reads and writes rows of the PrpGJBHreinsReceive table, using the fields inherited from
 * PrpGJBHreinsReceiveSchema as the one current row. Each operation has two forms. One takes the
 * caller's DbPool and only runs the SQL, leaving the connection and any transaction to the caller.
 * The other opens its own DbPool on the DDCCDATASOURCE data source and delegates to the first; for
 * insert, delete and update it wraps the call in a transaction that commits, or rolls back and
 * rethrows. Inserts, deletes and updates bind values through prepared statements, while getInfo,
 * getCount and findByConditions run SQL text built from strings.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHreinsReceiveSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The inherited fields hold one row. insert and update read them through the getters, and getInfo
 * overwrites them through the setters, so a getInfo followed by update writes the loaded values
 * back.
 */
public class DBPrpGJBHreinsReceive extends PrpGJBHreinsReceiveSchema {
	
	public DBPrpGJBHreinsReceive() {
	
	}
	
	/**
	 * Binds the fifteen placeholders in the same order as the column list, so adding or moving a
	 * column means changing both the list and this bind sequence. The statement runs on the
	 * caller's connection and is committed only when the caller commits.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL =
				" Insert Into PrpGJBHreinsReceive"
						+ "( PolicyNo, endorseNo, RiskCode, SerialNo, ReinsCode, ReinsName, FinalReinsCode, FinalReinsName, PayCode, PayName, ShareRate, CommRate, TaxRate, OthRate, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int index = 1;

		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getRiskCode());
		// SerialNo is bound as a long here and in update, while getInfo and findByConditions pass
		// it to its setter as a string read from the result set.
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getReinsCode());
		dbpool.setString(index++, getReinsName());
		dbpool.setString(index++, getFinalReinsCode());
		dbpool.setString(index++, getFinalReinsName());
		dbpool.setString(index++, getPayCode());
		dbpool.setString(index++, getPayName());
		dbpool.setDouble(index++, getShareRate());
		dbpool.setDouble(index++, getCommRate());
		dbpool.setDouble(index++, getTaxRate());
		dbpool.setDouble(index++, getOthRate());
		dbpool.setString(index++, getFlag());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Opens a connection of its own, so this row is committed by itself and is not part of any
	 * transaction the caller holds. On failure the insert is rolled back and the original
	 * exception is rethrown.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
			// The finally block closes the pool on every path, including when rollbackTransaction
			// itself throws.
			dbpool.close();
		}
	}
	
	/**
	 * Removes every row with this endorseNo, whatever its serialNo, so all rows of one endorsement
	 * go at once.
	 */
	public void delete(DbPool dbpool, String endorseNo) throws Exception {
		String strSQL =
				" Delete From PrpGJBHreinsReceive Where endorseNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, endorseNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	public void delete(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, endorseNo);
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
	 * Selects the row by endorseNo and serialNo and also lists both in the Set clause, so the key
	 * values held in this object both choose the row and are rewritten unchanged. Seventeen
	 * placeholders are bound in all.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL =
				" Update PrpGJBHreinsReceive Set" + " endorseNo = ?"
						+ "," + " policyNo = ?" + ","
						+ " riskCode = ?" + ","
						+ " serialNo = ?" + ","
						+ " reinsCode = ?" + ","
						+ " reinsName = ?" + ","
						+ " finalReinsCode = ?" + ","
						+ " finalReinsName = ?" + ","
						+ " payCode = ?" + ","
						+ " payName = ?" + ","
						+ " shareRate = ?" + ","
						+ " commRate = ?" + ","
						+ " taxRate = ?" + ","
						+ " othRate = ?" + ","
						+ " flag = ?"
						+ " Where endorseNo = ? And serialNo = ?";
		int index = 1;

		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getReinsCode());
		dbpool.setString(index++, getReinsName());
		dbpool.setString(index++, getFinalReinsCode());
		dbpool.setString(index++, getFinalReinsName());
		dbpool.setString(index++, getPayCode());
		dbpool.setString(index++, getPayName());
		dbpool.setDouble(index++, getShareRate());
		dbpool.setDouble(index++, getCommRate());
		dbpool.setDouble(index++, getTaxRate());
		dbpool.setDouble(index++, getOthRate());
		dbpool.setString(index++, getFlag());
		// These last two binds fill the Where clause. The Set values above do not affect which row
		// is matched.
		dbpool.setString(index++, getEndorseNo());
		dbpool.setLong(index++, getSerialNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	 * Loads the record with the given endorseNo into this object.
	 * Returns 0 when found, 100 when no record exists.
	 */
	public int getInfo(DbPool dbpool, String endorseNo) throws Exception {
		// The endorseNo is put into the SQL text instead of being bound, which is why it goes
		// through escapeSql. If several rows share the endorseNo, only the first row the query
		// returns is loaded.
		int intResult = 0;
		String strSQL =
				" Select * From PrpGJBHreinsReceive Where endorseNo = " + "'" + escapeSql(endorseNo) + "'";
		
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			setEndorseNo(resultSet.getString("endorseNo"));
			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setSerialNo(resultSet.getString("serialNo"));
			setReinsCode(resultSet.getString("reinsCode"));
			setReinsName(resultSet.getString("reinsName"));
			setFinalReinsCode(resultSet.getString("finalReinsCode"));
			setFinalReinsName(resultSet.getString("finalReinsName"));
			setPayCode(resultSet.getString("payCode"));
			setPayName(resultSet.getString("payName"));
			setShareRate(resultSet.getString("shareRate"));
			setCommRate(resultSet.getString("commRate"));
			setTaxRate(resultSet.getString("taxRate"));
			setOthRate(resultSet.getString("othRate"));
			setFlag(resultSet.getString("flag"));

			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}
	
	/**
	 * This is a read, so no transaction is opened. The connection is closed in the finally block
	 * whether or not the lookup succeeds.
	 */
	public int getInfo(String endorseNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, endorseNo);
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
	
	public void fetch(int index) {
	
	}
	
	public void close() {
	
	}
	
	/**
	 * strWhere is appended after WHERE as raw SQL with no escaping, so the caller passes a whole
	 * condition, for example endorseNo = 'E1' And serialNo = 2. The result is 0 when the query
	 * returns no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL =
				" SELECT COUNT(*) FROM PrpGJBHreinsReceive WHERE " + strWhere;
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
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	 * Only SQLException and NamingException are caught by name. Any other exception still passes
	 * through the finally block, which closes the connection.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex1) {
			dbpool.close();
			throw ex1;
		} catch (javax.naming.NamingException ex2) {
			dbpool.close();
			throw ex2;
		} finally {
			dbpool.close();
		}
		return vector;
	}
	
	/**
	 * strSQL is a complete query run as given. It must return every column read below by name, or
	 * getString throws SQLException. Each row becomes a new schema object in query order, and a
	 * query with no rows gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpGJBHreinsReceiveSchema prpGJBHreinsReceiveSchema = null;
		ResultSet resultSet = null;
		
		resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			prpGJBHreinsReceiveSchema = new PrpGJBHreinsReceiveSchema();
			prpGJBHreinsReceiveSchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpGJBHreinsReceiveSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpGJBHreinsReceiveSchema.setRiskCode(resultSet.getString("riskCode"));
			prpGJBHreinsReceiveSchema.setSerialNo(resultSet.getString("serialNo"));
			prpGJBHreinsReceiveSchema.setReinsCode(resultSet.getString("reinsCode"));
			prpGJBHreinsReceiveSchema.setReinsName(resultSet.getString("reinsName"));
			prpGJBHreinsReceiveSchema.setFinalReinsCode(resultSet.getString("finalReinsCode"));
			prpGJBHreinsReceiveSchema.setFinalReinsName(resultSet.getString("finalReinsName"));
			prpGJBHreinsReceiveSchema.setPayCode(resultSet.getString("payCode"));
			prpGJBHreinsReceiveSchema.setPayName(resultSet.getString("payName"));
			prpGJBHreinsReceiveSchema.setShareRate(resultSet.getString("shareRate"));
			prpGJBHreinsReceiveSchema.setCommRate(resultSet.getString("commRate"));
			prpGJBHreinsReceiveSchema.setTaxRate(resultSet.getString("taxRate"));
			prpGJBHreinsReceiveSchema.setOthRate(resultSet.getString("othRate"));
			prpGJBHreinsReceiveSchema.setFlag(resultSet.getString("flag"));

			vector.add(prpGJBHreinsReceiveSchema);
		}
		resultSet.close();
		return vector;
	}
	
	/**
	 * Doubles single quotes so a value can be placed inside a SQL string literal.
	 */
	private static String escapeSql(String value) {
		// For example, O'Brien becomes O''Brien, which the database reads as O'Brien inside the
		// quotes.
		return value == null ? null : value.replace("'", "''");
	}
	
	public static void main(String[] args) {
	
	}
	
}
