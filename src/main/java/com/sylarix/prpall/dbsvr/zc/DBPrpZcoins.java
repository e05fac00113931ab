/*
 * Reads and writes rows of the PrpZcoins table, keyed by ProvisonalNo plus SerialNo, using the
 * inherited schema fields as the row buffer. Each operation has two forms. One form takes a
 * caller's DbPool and only prepares, binds, executes and closes its statement. The other opens its
 * own pool on the data source named by the DDCCDATASOURCE property, calls the first form, and
 * closes the pool, wrapping writes in a transaction. getInfo loads one row into this object's own
 * fields, while the finders return a Vector of new PrpZcoinsSchema objects.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZcoinsSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpZcoins extends PrpZcoinsSchema {

	public DBPrpZcoins() {
	}

	/**
	 * Binds the ten fields by a running index in the same order as the column list. Adding a
	 * column means changing the column list, the placeholders and the bind sequence together. It
	 * runs inside whatever transaction the caller has open on dbpool and never commits itself.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpZcoins( ProvisonalNo, SerialNo, MainProvisonalNo, "
				+ "CoinsCode, CoinsName, CoinsType, CoinsRate, Flag, ChiefFlag,"
				+ " ProportionFlag) values(?,?,?,?,?,?,?,?,?,?)";

		dbpool.prepareStatement(strSQL);

		int index = 1;
		dbpool.setString(index++, getProvisonalNo());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getMainProvisonalNo());
		dbpool.setString(index++, getCoinsCode());
		dbpool.setString(index++, getCoinsName());
		dbpool.setString(index++, getCoinsType());
		dbpool.setString(index++, getCoinsRate());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getChiefFlag());
		dbpool.setString(index++, getProportionFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Opens a pool on the configured data source and runs the pooled insert inside one
	 * transaction. On any exception it rolls back and rethrows the same exception, so a failed
	 * insert leaves no row behind.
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
	 * Both key parts must match. The result of the update call is not inspected, so deleting a row
	 * that does not exist raises no error here.
	 */
	public void delete(DbPool dbpool, String provisonalNo, String serialNo)
			throws Exception {
		String strSQL = " Delete From PrpZcoins Where ProvisonalNo = ? And SerialNo = ?";

		dbpool.prepareStatement(strSQL);

		dbpool.setString(1, provisonalNo);
		dbpool.setString(2, serialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Same open, begin, commit or rollback-and-rethrow pattern as insert().
	 */
	public void delete(String provisonalNo, String serialNo) throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, provisonalNo, serialNo);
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
	 * The first ten placeholders set every column, and the last two repeat the current
	 * ProvisonalNo and SerialNo for the WHERE clause, twelve binds in all. The key columns are
	 * therefore rewritten with the very values they were matched on, so this method cannot change
	 * a row's key.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpZcoins Set ProvisonalNo = ?, SerialNo = ?, MainProvisonalNo = ?, CoinsCode = ?, CoinsName = ?, CoinsType = ?, CoinsRate = ?, Flag = ?, ChiefFlag = ?, ProportionFlag = ? Where ProvisonalNo = ? And SerialNo = ?";

		dbpool.prepareStatement(strSQL);

		int index = 1;
		dbpool.setString(index++, getProvisonalNo());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getMainProvisonalNo());
		dbpool.setString(index++, getCoinsCode());
		dbpool.setString(index++, getCoinsName());
		dbpool.setString(index++, getCoinsType());
		dbpool.setString(index++, getCoinsRate());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getChiefFlag());
		dbpool.setString(index++, getProportionFlag());
		dbpool.setString(index++, getProvisonalNo());
		dbpool.setString(index++, getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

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
	 * Fills this object's fields from the first matching row and returns 0. When nothing matches
	 * it returns 100 and leaves the fields as they were. SerialNo is read as an int and CoinsRate
	 * as a double before being turned back into strings. A rate stored as 50 therefore becomes
	 * "50.0", and a SQL NULL in either column becomes "0" or "0.0", since JDBC returns zero for
	 * null numerics.
	 */
	public int getInfo(DbPool dbpool, String provisonalNo, String serialNo)
			throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpZcoins Where ProvisonalNo = ? And SerialNo = ?";

		dbpool.prepareStatement(strSQL);

		dbpool.setString(1, provisonalNo);
		dbpool.setString(2, serialNo);
		ResultSet rs = dbpool.executePreparedQuery();
		if (rs.next()) {
			setProvisonalNo(rs.getString("provisonalNo"));
			setSerialNo(rs.getInt("serialNo")+"");
			setMainProvisonalNo(rs.getString("mainProvisonalNo"));
			setCoinsCode(rs.getString("coinsCode"));
			setCoinsName(rs.getString("coinsName"));
			setCoinsType(rs.getString("coinsType"));
			setCoinsRate(rs.getDouble("coinsRate")+"");
			setFlag(rs.getString("flag"));
			setChiefFlag(rs.getString("ChiefFlag"));
			setProportionFlag(rs.getString("ProportionFlag"));
			intResult = 0;
		} else
			intResult = 100;

		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Read-only, so no transaction is begun; the 0 or 100 code from the pooled getInfo is passed
	 * through unchanged.
	 */
	public int getInfo(String provisonalNo, String serialNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, provisonalNo, serialNo);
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
	 * strWhere is appended as literal SQL text after WHERE rather than bound as a parameter, so
	 * the caller must pass a complete condition. The method returns 0 when the query yields no
	 * row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		String strSQL;
		int intCount = 0;
		strSQL = " SELECT COUNT(*) FROM PrpZcoins WHERE " + strWhere;
		ResultSet rs = dbpool.query(strSQL);

		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDBCPName = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDBCPName);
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
	 * The caller supplies a complete SELECT statement. Only SQLException and NamingException have
	 * their own handlers, but the finally block closes the pool on every exit.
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
	 * The statement must return every column read below by name, for example a Select * From
	 * PrpZcoins query. Each row becomes a new PrpZcoinsSchema rather than altering this object,
	 * and an empty result gives an empty Vector. The same int and double conversions as getInfo
	 * apply.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpZcoinsSchema mSchema = null;

		ResultSet rs = dbpool.query(strSQL);

		while (rs.next()) {
			mSchema = new PrpZcoinsSchema();

			mSchema.setProvisonalNo(rs.getString("provisonalNo"));
			mSchema.setSerialNo(rs.getInt("serialNo")+"");
			mSchema.setMainProvisonalNo(rs.getString("mainProvisonalNo"));
			mSchema.setCoinsCode(rs.getString("coinsCode"));
			mSchema.setCoinsName(rs.getString("coinsName"));
			mSchema.setCoinsType(rs.getString("coinsType"));
			mSchema.setCoinsRate(rs.getDouble("coinsRate")+"");
			mSchema.setFlag(rs.getString("flag"));
			mSchema.setChiefFlag(rs.getString("ChiefFlag"));
			mSchema.setProportionFlag(rs.getString("ProportionFlag"));

			vector.add(mSchema);
		}
		rs.close();
		return vector;
	}

	/**
	 * Returns all rows sharing one ProvisonalNo, in whatever order the database yields them, since
	 * the query has no ORDER BY. The prepared statement is closed here, so the caller's pool can
	 * be reused straight away.
	 */
	public Vector findByProvisonalNo(DbPool dbpool, String iProvisonalNo)
			throws Exception {
		Vector vector = new Vector();
		PrpZcoinsSchema mSchema = null;

		String strSQL = " Select * From PrpZcoins Where ProvisonalNo = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iProvisonalNo);
		ResultSet rs = dbpool.executePreparedQuery();

		while (rs.next()) {
			mSchema = new PrpZcoinsSchema();

			mSchema.setProvisonalNo(rs.getString("provisonalNo"));
			mSchema.setSerialNo(rs.getInt("serialNo")+"");
			mSchema.setMainProvisonalNo(rs.getString("mainProvisonalNo"));
			mSchema.setCoinsCode(rs.getString("coinsCode"));
			mSchema.setCoinsName(rs.getString("coinsName"));
			mSchema.setCoinsType(rs.getString("coinsType"));
			mSchema.setCoinsRate(rs.getDouble("coinsRate")+"");
			mSchema.setFlag(rs.getString("flag"));
			mSchema.setChiefFlag(rs.getString("ChiefFlag"));
			mSchema.setProportionFlag(rs.getString("ProportionFlag"));

			vector.add(mSchema);
		}
		rs.close();
		dbpool.closePreparedStatement();
		return vector;
	}

	public static void main(String[] args) {
	}

}
