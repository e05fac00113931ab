/*
 * Maps rows of table PrpCmainCoeff, selected by PolicyNo alone, onto the inherited schema fields.
 * Each operation has a form that takes an open DbPool, where the caller owns the connection and
 * transaction, and a form that opens a DbPool on the DDCCDATASOURCE data source, delegates and
 * closes it. The six coefficient columns are written as strings but read back through getDouble,
 * so values return in Java's double text form. getInfo fills this object from one row, while
 * findByConditions and findByPolicyNo build a separate schema object per row.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCmainCoeffSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCmainCoeff extends PrpCmainCoeffSchema {
	public DBPrpCmainCoeff() {
	}

	/**
	 * Inserts one row from the current fields, binding all ten values, coefficients included, as
	 * strings in the order of the column list.
	 */
	public void insert(DbPool db) throws Exception {
		StringBuffer strSQL = new StringBuffer();
		strSQL
				.append(" Insert Into PrpCmainCoeff( PolicyNo, RiskCode, Coefficient1, Coefficient2, Coefficient3, Coefficient4, Coefficient5, Coefficient6, Remark, Flag) values(?,?,?,?,?,?,?,?,?,?)");
		db.prepareStatement(strSQL.toString());
		int i = 1;
		db.setString(i++, getPolicyNo());
		db.setString(i++, getRiskCode());
		db.setString(i++, getCoefficient1());
		db.setString(i++, getCoefficient2());
		db.setString(i++, getCoefficient3());
		db.setString(i++, getCoefficient4());
		db.setString(i++, getCoefficient5());
		db.setString(i++, getCoefficient6());
		db.setString(i++, getRemark());
		db.setString(i++, getFlag());
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	/**
	 * Wraps insert(DbPool) in its own transaction; any exception rolls it back, closes the pool
	 * and is rethrown.
	 */
	public void insert() throws Exception {
		DbPool db = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			this.insert(db);
			db.commitTransaction();
			db.close();
		} catch (Exception e) {
			db.rollbackTransaction();
			db.close();
			throw e;
		} finally {
			db.close();
		}
	}

	/**
	 * Deletes every row whose PolicyNo equals iPolicyNo, whatever its RiskCode.
	 */
	public void delete(DbPool db, String iPolicyNo) throws Exception {
		StringBuffer strSQL = new StringBuffer();
		strSQL.append(" Delete From PrpCmainCoeff Where PolicyNo = ?");
		db.prepareStatement(strSQL.toString());
		int i = 1;
		db.setString(i++, iPolicyNo);
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	public void delete(String iPolicyNo) throws Exception {
		DbPool db = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			this.delete(db, iPolicyNo);
			db.commitTransaction();
			db.close();
		} catch (Exception e) {
			db.rollbackTransaction();
			db.close();
			throw e;
		} finally {
			db.close();
		}
	}

	/**
	 * The WHERE clause keys on PolicyNo only, so all rows of that policy receive the same ten
	 * values; the eleventh placeholder repeats getPolicyNo(), so the fields must hold the policy
	 * number of existing rows.
	 */
	public void update(DbPool db) throws Exception {
		StringBuffer strSQL = new StringBuffer();
		strSQL
				.append(" Update PrpCmainCoeff Set PolicyNo = ?, RiskCode = ?, Coefficient1 = ?, Coefficient2 = ?, Coefficient3 = ?, Coefficient4 = ?, Coefficient5 = ?, Coefficient6 = ?, Remark = ?, Flag = ? Where PolicyNo = ?");
		db.prepareStatement(strSQL.toString());
		int i = 1;
		db.setString(i++, getPolicyNo());
		db.setString(i++, getRiskCode());
		db.setString(i++, getCoefficient1());
		db.setString(i++, getCoefficient2());
		db.setString(i++, getCoefficient3());
		db.setString(i++, getCoefficient4());
		db.setString(i++, getCoefficient5());
		db.setString(i++, getCoefficient6());
		db.setString(i++, getRemark());
		db.setString(i++, getFlag());
		db.setString(i++, getPolicyNo());
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool db = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			this.update(db);
			db.commitTransaction();
			db.close();
		} catch (Exception e) {
			db.rollbackTransaction();
			db.close();
			throw e;
		} finally {
			db.close();
		}
	}

	/**
	 * Copies the first matching row into this object's fields and returns 0, or returns 100 with
	 * the fields unchanged when the policy has no row.
	 */
	public int getInfo(DbPool db, String policyNo) throws Exception {
		int intResult = 0;
		StringBuffer strSQL = new StringBuffer();
		strSQL.append(" Select * From PrpCmainCoeff Where PolicyNo = ? ");
		db.prepareStatement(strSQL.toString());
		db.setString(1, policyNo);
		ResultSet rs = db.executePreparedQuery();
		if (rs.next()) {
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			// getDouble yields 0 for SQL NULL, so a NULL coefficient becomes "0.0", a stored 1.25
			// becomes "1.25" and a stored 2 becomes "2.0"; callers cannot tell NULL from zero.
			setCoefficient1(String.valueOf(rs.getDouble("coefficient1")));
			setCoefficient2(String.valueOf(rs.getDouble("coefficient2")));
			setCoefficient3(String.valueOf(rs.getDouble("coefficient3")));
			setCoefficient4(String.valueOf(rs.getDouble("coefficient4")));
			setCoefficient5(String.valueOf(rs.getDouble("coefficient5")));
			setCoefficient6(String.valueOf(rs.getDouble("coefficient6")));
			setRemark(rs.getString("remark"));
			setFlag(rs.getString("flag"));
			intResult = 0;
		} else {
			// 100: no matching record
			intResult = 100;
		}
		rs.close();
		db.closePreparedStatement();
		return intResult;
	}

	/**
	 * Read-only lookup on its own connection without a transaction; the 0 or 100 code from
	 * getInfo(DbPool, String) is returned as is.
	 */
	public int getInfo(String policyNo) throws Exception {
		int intResult = 0;
		DbPool db = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		db.open(strDataSource);
		try {
			intResult = this.getInfo(db, policyNo);
			db.close();
		} catch (Exception e) {
			db.close();
			throw e;
		} finally {
			db.close();
		}
		return intResult;
	}

	public void open(String strSql) {
	}

	public void fetch(int intCount) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended verbatim after WHERE and must be a full SQL condition; the count is 0
	 * if the query returns no row.
	 */
	public int getCount(DbPool db, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuffer().append(
				" SELECT COUNT(*) FROM PrpCmainCoeff WHERE ").append(strWhere)
				.toString();
		ResultSet rs = db.query(strSQL);
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool db = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = this.getCount(db, strWhere);
			db.close();
		} catch (Exception e) {
			db.close();
			throw e;
		} finally {
			db.close();
		}
		return intCount;
	}

	/**
	 * Executes caller-built SQL on a private connection; SQLException and NamingException are
	 * caught only to close the pool before rethrowing, and any other exception still passes
	 * through the finally close.
	 */
	public Vector findByConditions(String strSql) throws Exception,
			SQLException, NamingException {
		Vector v = new Vector();
		DbPool db = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			v = findByConditions(db, strSql);
			db.close();
		} catch (SQLException exp) {
			db.close();
			throw exp;
		} catch (NamingException exp) {
			db.close();
			throw exp;
		} finally {
			db.close();
		}
		return v;
	}

	/**
	 * Builds one PrpCmainCoeffSchema per result row, converting coefficients as getInfo does; the
	 * SELECT must include every column read here, and an empty result yields an empty Vector.
	 */
	public Vector findByConditions(DbPool db, String strSql)
			throws SQLException, NamingException {
		Vector v = new Vector();
		PrpCmainCoeffSchema obj = null;
		ResultSet rs = db.query(strSql);
		while (rs.next()) {
			obj = new PrpCmainCoeffSchema();
			obj.setPolicyNo(rs.getString("policyNo"));
			obj.setRiskCode(rs.getString("riskCode"));
			obj.setCoefficient1(String.valueOf(rs.getDouble("coefficient1")));
			obj.setCoefficient2(String.valueOf(rs.getDouble("coefficient2")));
			obj.setCoefficient3(String.valueOf(rs.getDouble("coefficient3")));
			obj.setCoefficient4(String.valueOf(rs.getDouble("coefficient4")));
			obj.setCoefficient5(String.valueOf(rs.getDouble("coefficient5")));
			obj.setCoefficient6(String.valueOf(rs.getDouble("coefficient6")));
			obj.setRemark(rs.getString("remark"));
			obj.setFlag(rs.getString("flag"));
			v.add(obj);
		}
		rs.close();
		return v;
	}

	/**
	 * Returns all rows for iPolicyNo through a bound parameter rather than caller SQL, one schema
	 * object each, with the same coefficient conversion; unlike findByConditions it also closes
	 * the prepared statement it opened on db.
	 */
	public Vector findByPolicyNo(DbPool db, String iPolicyNo) throws Exception {
		Vector v = new Vector();
		PrpCmainCoeffSchema obj = null;
		StringBuffer strSQL = new StringBuffer();
		strSQL.append(" Select * From PrpCmainCoeff Where PolicyNo = ?");
		db.prepareStatement(strSQL.toString());
		db.setString(1, iPolicyNo);
		ResultSet rs = db.executePreparedQuery();
		while (rs.next()) {
			obj = new PrpCmainCoeffSchema();
			obj.setPolicyNo(rs.getString("policyNo"));
			obj.setRiskCode(rs.getString("riskCode"));
			obj.setCoefficient1(String.valueOf(rs.getDouble("coefficient1")));
			obj.setCoefficient2(String.valueOf(rs.getDouble("coefficient2")));
			obj.setCoefficient3(String.valueOf(rs.getDouble("coefficient3")));
			obj.setCoefficient4(String.valueOf(rs.getDouble("coefficient4")));
			obj.setCoefficient5(String.valueOf(rs.getDouble("coefficient5")));
			obj.setCoefficient6(String.valueOf(rs.getDouble("coefficient6")));
			obj.setRemark(rs.getString("remark"));
			obj.setFlag(rs.getString("flag"));
			v.add(obj);
		}
		rs.close();
		db.closePreparedStatement();
		return v;
	}

	public static void main(String[] args) {
	}
}
