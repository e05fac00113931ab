/*
 * Reads and writes PrpPdangerTot rows, which are keyed by EndorseNo, DangerNo and SCurrency. It
 * also returns query results as PrpPdangerTotSchema objects. Each of insert, update, delete,
 * getInfo, getCount and findByConditions comes in two forms. One form runs a single statement on a
 * DbPool the caller passes in. The other opens its own DbPool on the data source named by the
 * DDCCDATASOURCE property, delegates to the first form and closes the pool. Insert and update take
 * the values to store from this object's getters and bind them as parameters, while delete,
 * getInfo and getCount build their SQL text by concatenation.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPdangerTotSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPdangerTot extends PrpPdangerTotSchema {

	public DBPrpPdangerTot() {
	}

	// Doubles single quotes so a value cannot end the SQL string literal it is placed in
	private static String escapeSql(String value) {
		// String.valueOf turns a null argument into the text null, so a null key is compared with
		// that literal text rather than with SQL NULL; for example a'b becomes a''b.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Runs on the caller's connection and does no commit or rollback, so the caller owns the
	 * transaction. The setter calls must keep the order of the column list, because m numbers the
	 * placeholders from 1 to 14.
	 */
	public void insert(DbPool dbobj) throws Exception {
		String strSQL = " Insert Into PrpPdangerTot(" +
				" EndorseNo, DangerNo, SCurrency, Amount, Premium, ChgAmount, ChgPremium, TCurrency, ExchRate, AmountEx, PremiumEx, ChgAmountEx, ChgPremiumEx, Flag)" +
				" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int m = 1;
		dbobj.prepareStatement(strSQL);
		dbobj.setString(m++, getEndorseNo());
		dbobj.setInt(m++, getDangerNo());
		dbobj.setString(m++, getSCurrency());
		dbobj.setDouble(m++, getAmount());
		dbobj.setDouble(m++, getPremium());
		dbobj.setDouble(m++, getChgAmount());
		dbobj.setDouble(m++, getChgPremium());
		dbobj.setString(m++, getTCurrency());
		dbobj.setDouble(m++, getExchRate());
		dbobj.setDouble(m++, getAmountEx());
		dbobj.setDouble(m++, getPremiumEx());
		dbobj.setDouble(m++, getChgAmountEx());
		dbobj.setDouble(m++, getChgPremiumEx());
		dbobj.setString(m++, getFlag());
		dbobj.executePreparedUpdate();
		dbobj.closePreparedStatement();
	}

	/**
	 * Wraps the single insert in its own transaction on a new pool; on any exception it rolls back
	 * before rethrowing, so the caller sees the original error.
	 */
	public void insert() throws Exception {
		DbPool dbobj = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbobj.open(strDataSource);
		try {
			dbobj.beginTransaction();
			insert(dbobj);
			dbobj.commitTransaction();
			dbobj.close();
		} catch (Exception ex) {
			dbobj.rollbackTransaction();
			dbobj.close();
			throw ex;
		} finally {
			dbobj.close();
		}
	}

	/**
	 * The key values are spliced into the SQL text after escapeSql, and DangerNo is compared as a
	 * quoted string here, whereas insert and update bind it as an int.
	 */
	public void delete(DbPool dbobj, String strEndorseNo,
			String strDangerNo, String strSCurrency) throws Exception {

		String strSQL = " Delete From PrpPdangerTot" +
						" Where EndorseNo = '" + escapeSql(strEndorseNo) +"'" +
						" And DangerNo = " + "'" +
						escapeSql(strDangerNo) +"'" +
						" And SCurrency = " + "'" +
						escapeSql(strSCurrency) +"'";
		dbobj.delete(strSQL);
	}

	public void delete(String strEndorseNo,String strDangerNo,
			String strSCurrency) throws Exception {

		DbPool dbobj = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbobj.open(strDataSource);
		try {
			dbobj.beginTransaction();
			delete(dbobj,strEndorseNo,strDangerNo,strSCurrency);
			dbobj.commitTransaction();
			dbobj.close();
		} catch (Exception ex) {
			dbobj.rollbackTransaction();
			dbobj.close();
			throw ex;
		} finally {
			dbobj.close();
		}
	}

	/**
	 * Placeholders 1 to 14 write every column, including the three key columns, from this object's
	 * getters, and placeholders 15 to 17 select the row by those same key values. The call
	 * therefore rewrites the row whose key equals this object's current key and cannot move a row
	 * to a different key.
	 */
	public void update(DbPool dbobj) throws Exception {

		String strSQL = " Update PrpPdangerTot" +
				" Set EndorseNo = ?, DangerNo = ?, SCurrency = ?, Amount = ?, Premium = ?, ChgAmount = ?, ChgPremium = ?, TCurrency = ?, ExchRate = ?, AmountEx = ?, PremiumEx = ?, ChgAmountEx = ?, ChgPremiumEx = ?, Flag = ?" +
				" Where EndorseNo = ? And DangerNo = ? And SCurrency = ?";

		int m = 1;
		dbobj.prepareStatement(strSQL);
		dbobj.setString(m++, getEndorseNo());
		dbobj.setInt(m++, getDangerNo());
		dbobj.setString(m++, getSCurrency());
		dbobj.setDouble(m++, getAmount());
		dbobj.setDouble(m++, getPremium());
		dbobj.setDouble(m++, getChgAmount());
		dbobj.setDouble(m++, getChgPremium());
		dbobj.setString(m++, getTCurrency());
		dbobj.setDouble(m++, getExchRate());
		dbobj.setDouble(m++, getAmountEx());
		dbobj.setDouble(m++, getPremiumEx());
		dbobj.setDouble(m++, getChgAmountEx());
		dbobj.setDouble(m++, getChgPremiumEx());
		dbobj.setString(m++, getFlag());
		dbobj.setString(m++, getEndorseNo());
		dbobj.setInt(m++, getDangerNo());
		dbobj.setString(m++, getSCurrency());
		dbobj.executePreparedUpdate();
		dbobj.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool dbobj = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbobj.open(strDataSource);
		try {
			dbobj.beginTransaction();
			update(dbobj);
			dbobj.commitTransaction();
			dbobj.close();
		} catch (Exception ex) {
			dbobj.rollbackTransaction();
			dbobj.close();
			throw ex;
		} finally {
			dbobj.close();
		}
	}

	/**
	 * Copies the first matching row into this object through its string setters and returns 0;
	 * when no row matches it returns 100 and leaves the fields as they were.
	 */
	public int getInfo(DbPool dbobj,String strEndorseNo,
			String strDangerNo, String strSCurrency) throws Exception {

		int intResult = 0;
		String strSQL = " Select * From PrpPdangerTot" +
				" Where EndorseNo = '" + escapeSql(strEndorseNo) +"'" +
				" And DangerNo = " + "'" +
				escapeSql(strDangerNo) +"'" +
				" And SCurrency = " + "'" +
				escapeSql(strSCurrency) +"'";
		ResultSet rs;
		rs = dbobj.query(strSQL);
		if (rs.next()) {
			this.setEndorseNo(rs.getString("endorseNo"));
			this.setDangerNo(rs.getString("dangerNo"));
			this.setSCurrency(rs.getString("sCurrency"));
			this.setAmount(rs.getString("amount"));
			this.setPremium(rs.getString("premium"));
			this.setChgAmount(rs.getString("chgAmount"));
			this.setChgPremium(rs.getString("chgPremium"));
			this.setTCurrency(rs.getString("tCurrency"));
			// ExchRate is read as a double and turned into text by concatenation, so 6.25 becomes
			// 6.25 and a NULL column becomes 0.0, because JDBC getDouble returns 0 for SQL NULL.
			this.setExchRate(rs.getDouble("exchRate") + "");
			this.setAmountEx(rs.getString("amountEx"));
			this.setPremiumEx(rs.getString("premiumEx"));
			this.setChgAmountEx(rs.getString("chgAmountEx"));
			this.setChgPremiumEx(rs.getString("chgPremiumEx"));
			this.setFlag(rs.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		rs.close();
		return intResult;
	}

	public int getInfo(String strEndorseNo, String strDangerNo, String strSCurrency)
			throws Exception {

		int intResult = 0;
		DbPool dbobj = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbobj.open(strDataSource);
		try {
			intResult = getInfo(dbobj,strEndorseNo,strDangerNo, strSCurrency);
			dbobj.close();
		} catch (Exception ex) {
			dbobj.close();
			throw ex;
		} finally {
			dbobj.close();
		}
		return intResult;
	}

	public void open(String strSQL) {

	}

	public void fetch(int intFetchNumber) {

	}

	public void close() {

	}

	/**
	 * strWhere is appended unchanged after WHERE, so it must be a complete condition such as
	 * EndorseNo = 'E1'. The statement actually run is whatever SqlUtils.getWherePartForGetCount
	 * returns for that text, and the method returns 0 when the query yields no row.
	 */
	public int getCount(DbPool dbObject, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpPdangerTot WHERE "
				+ strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbObject.query(strSQL);
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbobj = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbobj.open(strDataSource);
		try {
			intCount = getCount(dbobj, strWhere);
			dbobj.close();
		} catch (Exception ex) {
			dbobj.close();
			throw ex;
		} finally {
			dbobj.close();
		}
		return intCount;
	}

	/**
	 * Only SQLException and NamingException have their own catch blocks, but any other exception
	 * also passes through finally, which closes the pool before it propagates.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {

		Vector vector = new Vector();
		DbPool dbObject = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbObject.open(strDataSource);
		try {
			vector = findByConditions(dbObject, strSQL);
			dbObject.close();
		} catch (SQLException e) {
			dbObject.close();
			throw e;
		} catch (NamingException e) {
			dbObject.close();
			throw e;
		} finally {
			dbObject.close();
		}
		return vector;
	}

	/**
	 * strSQL runs exactly as given and must return every column read below by name. Each row
	 * becomes a new PrpPdangerTotSchema appended in result order, an empty result gives an empty
	 * Vector, and dbObject stays open for the caller.
	 */
	public Vector findByConditions(DbPool dbObject, String strSQL)
			throws SQLException, NamingException {

		Vector vector = new Vector();
		PrpPdangerTotSchema schema = null;
		ResultSet rs = dbObject.query(strSQL);
		while (rs.next()) {
			schema = new PrpPdangerTotSchema();
			schema.setEndorseNo(rs.getString("endorseNo"));
			schema.setDangerNo(rs.getString("dangerNo"));
			schema.setSCurrency(rs.getString("sCurrency"));
			schema.setAmount(rs.getString("amount"));
			schema.setPremium(rs.getString("premium"));
			schema.setChgAmount(rs.getString("chgAmount"));
			schema.setChgPremium(rs.getString("chgPremium"));
			schema.setTCurrency(rs.getString("tCurrency"));
			schema.setExchRate(rs.getDouble("exchRate") + "");
			schema.setAmountEx(rs.getString("amountEx"));
			schema.setPremiumEx(rs.getString("premiumEx"));
			schema.setChgAmountEx(rs.getString("chgAmountEx"));
			schema.setChgPremiumEx(rs.getString("chgPremiumEx"));
			schema.setFlag(rs.getString("flag"));
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	public static void main(String[] args) {

	}
}
