/*
 * Stores, changes, removes and reads rows of table PrpGJBHmainProp, using the getters and setters
 * this class inherits from its schema type as the row's values. Each operation comes in two forms.
 * One takes a DbPool the caller has already opened and leaves transactions and closing to that
 * caller. The other opens its own pool from the data source named by the DDCCDATASOURCE property,
 * runs the first form, and closes the pool; the writing forms also begin, commit or roll back a
 * transaction. Update, delete and getInfo all select rows by the flag column.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHmainPropSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * An instance holds one row's values: insert and update write them out, and getInfo fills them in.
 */
public class DBPrpGJBHmainProp extends PrpGJBHmainPropSchema {
  public DBPrpGJBHmainProp() {
  }

  /**
   * Binds this object's 17 values to a parameterised INSERT on the caller's pool; no transaction
   * is started or committed here, so the caller decides when the row becomes permanent.
   */
  public void insert(DbPool dbPool) throws Exception {
    String sql = " Insert Into PrpGJBHmainProp"
        + "( EndorseNo, PolicyNo, RiskCode, PossessNature, BusinessSource, BusinessSort, BusinessCode, BusinessDetail, BusinessSite, InsureArea, Structure, BuildArea, HouseCertificate, QuakeFlag, Remark, RiskKind, Flag) values"
        +"(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    
    int index = 1;
    dbPool.prepareStatement(sql);

			// Each setter call must follow the column list above, since index counts up from 1 in
			// that order; moving a column in the SQL without moving its setter shifts every later
			// value into the wrong column.
			dbPool.setString(index++, getEndorseNo());
			dbPool.setString(index++, getPolicyNo());
			dbPool.setString(index++, getRiskCode());
			dbPool.setString(index++, getPossessNature());
			dbPool.setString(index++, getBusinessSource());
			dbPool.setString(index++, getBusinessSort());
			dbPool.setString(index++, getBusinessCode());
			dbPool.setString(index++, getBusinessDetail());
			dbPool.setString(index++, getBusinessSite());
			dbPool.setString(index++, getInsureArea());
			dbPool.setString(index++, getStructure());
			// BuildArea is the only value bound as a double; every other column is bound as text.
			dbPool.setDouble(index++, getBuildArea());
			dbPool.setString(index++, getHouseCertificate());
			dbPool.setString(index++, getQuakeFlag());
			dbPool.setString(index++, getRemark());
			dbPool.setString(index++, getRiskKind());
			dbPool.setString(index++, getFlag());

		// The prepared statement is closed right after it runs, so the same pool can prepare the
		// next statement.
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Runs the insert in its own transaction on a newly opened pool; any exception rolls the
	 * transaction back and is thrown again to the caller.
	 */
	public void insert() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst
				.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Removes every row whose flag equals the argument, so several rows go at once if they share a
	 * flag; a flag that matches nothing deletes nothing and raises no error.
	 */
	public void delete(DbPool dbPool, String flag) throws Exception {
		String sql = " Delete From PrpGJBHmainProp Where " + "flag = ?";
		dbPool.prepareStatement(sql);
		dbPool.setString(1, flag);
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	public void delete(String flag) throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst
				.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			delete(dbPool, flag);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Overwrites all 17 columns of every row whose flag equals this object's flag. Flag appears
	 * both in SET and in WHERE with the same value, so the key itself does not change.
	 */
	public void update(DbPool dbPool) throws Exception {
		String sql = " Update PrpGJBHmainProp Set "
				+ "flag = ?"
				+ "," + " remark = ?"
				+ "," + " quakeFlag = ?"
				+ "," + " riskKind = ?"
				+ "," + " houseCertificate = ?"
				+ "," + " buildArea = ?"
				+ "," + " structure = ?"
				+ "," + " insureArea = ?"
				+ "," + " businessSite = ?"
				+ "," + " businessDetail = ?"
				+ "," + " businessCode = ?"
				+ "," + " businessSort = ?"
				+ "," + " businessSource = ?"
				+ "," + " possessNature = ?"
				+ "," + " riskCode = ?"
				+ "," + " policyNo = ?"
				+ "," + " endorseNo = ?"
				+ " Where " + "flag = ?";

		int index = 1;
		dbPool.prepareStatement(sql);
		// The setter order here follows the SET list, which differs from the order insert uses;
		// the 18th and last parameter fills the WHERE flag.
		dbPool.setString(index++, getFlag());
		dbPool.setString(index++, getRemark());
		dbPool.setString(index++, getQuakeFlag());
		dbPool.setString(index++, getRiskKind());
		dbPool.setString(index++, getHouseCertificate());
		dbPool.setDouble(index++, getBuildArea());
		dbPool.setString(index++, getStructure());
		dbPool.setString(index++, getInsureArea());
		dbPool.setString(index++, getBusinessSite());
		dbPool.setString(index++, getBusinessDetail());
		dbPool.setString(index++, getBusinessCode());
		dbPool.setString(index++, getBusinessSort());
		dbPool.setString(index++, getBusinessSource());
		dbPool.setString(index++, getPossessNature());
		dbPool.setString(index++, getRiskCode());
		dbPool.setString(index++, getPolicyNo());
		dbPool.setString(index++, getEndorseNo());
		dbPool.setString(index++, getFlag());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal, e.g. a'b becomes
	 * a''b; null passes through as null.
	 */
	private static String escapeQuotes(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public void update() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst
				.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Returns 0 and copies the first matching row into this object, or returns 100 when no row
	 * matches and leaves the fields unchanged; any further matching rows are ignored.
	 */
	public int getInfo(DbPool dbPool, String flag) throws Exception {
		int rStatus = 0;
		// The flag is placed inside quotes as a literal, not bound as a parameter. A null flag
		// becomes the text null through string concatenation, giving WHERE flag = 'null'.
		String sqlStr = " Select * From PrpGJBHmainProp Where " + "flag = '"
				+ escapeQuotes(flag) + "'";
		ResultSet rs = dbPool.query(sqlStr);
		if (rs.next()) {
			setFlag(rs.getString("flag"));
			setRemark(rs.getString("remark"));
			setQuakeFlag(rs.getString("quakeFlag"));
			setRiskKind(rs.getString("riskKind"));
			setHouseCertificate(rs.getString("houseCertificate"));
			// BuildArea is read back as a string, even though insert and update bind it as a
			// double.
			setBuildArea(rs.getString("buildArea"));
			setStructure(rs.getString("structure"));
			setInsureArea(rs.getString("insureArea"));
			setBusinessSite(rs.getString("businessSite"));
			setBusinessDetail(rs.getString("businessDetail"));
			setBusinessCode(rs.getString("businessCode"));
			setBusinessSort(rs.getString("businessSort"));
			setBusinessSource(rs.getString("businessSource"));
			setPossessNature(rs.getString("possessNature"));
			setRiskCode(rs.getString("riskCode"));
			setPolicyNo(rs.getString("policyNo"));
			setEndorseNo(rs.getString("endorseNo"));
			rStatus = 0;
		} else {
			rStatus = 100;
		}
		rs.close();
		return rStatus;
	}

	/**
	 * A read-only form with no transaction: it opens a pool, delegates to getInfo(DbPool, String),
	 * and returns that method's 0 or 100.
	 */
	public int getInfo(String flag) throws Exception {
		int rStatus = 0;
		DbPool dbPool = new DbPool();
                               String parameterName = "DDCCDATASOURCE";
                               String dbName = SysConst.getProperty(parameterName);
		dbPool.open(dbName);
		try {
			rStatus = getInfo(dbPool, flag);
			dbPool.close();
		} catch (Exception e) {
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
		return rStatus;
	}

	public void open(String sqlStr) {
	}

	public void fetch(int amount) {
	}

	public void close() {
	}

	/**
	 * The conditions string is appended after WHERE exactly as given, so it must be a complete SQL
	 * predicate, e.g. policyNo = 'P1' gives SELECT COUNT(*) FROM PrpGJBHmainProp WHERE policyNo =
	 * 'P1'.
	 */
	public int getCount(DbPool dbPool, String conditionsStr) throws Exception {
		int count = 0;
		String sqlStr = " SELECT COUNT(*) FROM PrpGJBHmainProp WHERE "
				+ conditionsStr;
		ResultSet rs = dbPool.query(sqlStr);

		// COUNT(*) yields a single row, so the loop body runs at most once and returns from inside
		// it; 0 is returned only if no row comes back.
		while (rs.next()) {
			count = rs.getInt(1);
			rs.close();
			return count;
		}
		return count;
	}

	public int getCount(String conditionsStr) throws Exception {
		int count = 0;
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst
				.getProperty("DDCCDATASOURCE"));
		try {
			count = getCount(dbPool, conditionsStr);
			dbPool.close();
		} catch (Exception e) {
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
		return count;
	}

	/**
	 * Only SQLException and NamingException are caught by name; any other exception still goes
	 * through finally, which closes the pool before it propagates.
	 */
	public Vector findByConditions(String conditionsStr) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbPool = new DbPool();
                String dbName = com.sylarix.utility.SysConst
                                   .getProperty("DDCCDATASOURCE");
		dbPool.open(dbName);
		try {
			vector = findByConditions(dbPool, conditionsStr);
			dbPool.close();
		} catch (SQLException e) {
			dbPool.close();
			throw e;
		} catch (NamingException e) {
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
		return vector;
	}

	/**
	 * Builds one new schema object per result row and returns them in result order; an empty
	 * Vector means no rows.
	 */
	public Vector findByConditions(DbPool dbPool, String conditionsStr)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpGJBHmainPropSchema tPrpGJBHmainPropSchema = null;
		// Unlike getCount, the string is run as the whole SQL statement, so the caller passes a
		// full SELECT whose columns include every name read below.
		ResultSet rs = dbPool.query(conditionsStr);

		while (rs.next()) {
			tPrpGJBHmainPropSchema = new PrpGJBHmainPropSchema();
			tPrpGJBHmainPropSchema.setFlag(rs.getString("flag"));
                                                             tPrpGJBHmainPropSchema.setRemark(rs.getString("remark"));
                                                             tPrpGJBHmainPropSchema.setQuakeFlag(rs.getString("quakeFlag"));
                                                             tPrpGJBHmainPropSchema.setRiskKind(rs.getString("riskKind"));
                                                             tPrpGJBHmainPropSchema.setHouseCertificate(rs.getString("houseCertificate"));
                                                             tPrpGJBHmainPropSchema.setBuildArea(rs.getString("buildArea"));
                                                             tPrpGJBHmainPropSchema.setStructure(rs.getString("structure"));
                                                             tPrpGJBHmainPropSchema.setInsureArea(rs.getString("insureArea"));
                                                             tPrpGJBHmainPropSchema.setBusinessSite(rs.getString("businessSite"));
                                                             tPrpGJBHmainPropSchema.setBusinessDetail(rs.getString("businessDetail"));
                                                             tPrpGJBHmainPropSchema.setBusinessCode(rs.getString("businessCode"));
                                                             tPrpGJBHmainPropSchema.setBusinessSort(rs.getString("businessSort"));
                                                             tPrpGJBHmainPropSchema.setBusinessSource(rs.getString("businessSource"));
                                                             tPrpGJBHmainPropSchema.setPossessNature(rs.getString("possessNature"));
                                                             tPrpGJBHmainPropSchema.setRiskCode(rs.getString("riskCode"));
                                                             tPrpGJBHmainPropSchema.setPolicyNo(rs.getString("policyNo"));
                                                             tPrpGJBHmainPropSchema.setEndorseNo(rs.getString("endorseNo"));
			vector.add(tPrpGJBHmainPropSchema);
		}
		rs.close();
		return vector;
	}

	public static void main(String[] args) {
	}

}
