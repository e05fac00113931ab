/*
 * Reads and writes rows of the CiendorTaxRateType table, matching rows on the pair demondno and
 * Flag and carrying fifteen columns held in the inherited schema fields. Each operation comes in
 * two forms. The form that takes a DbPool only builds and runs SQL, so several calls can share the
 * caller's transaction. The other form opens its own pool on the DDCCDATASOURCE data source, wraps
 * any write in a transaction and closes the pool. Every value placed inside a quoted literal goes
 * through escapeSql first; getInfo fills this object's own fields, while findByConditions builds
 * new schema objects.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CiendorTaxRateTypeSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema, so the getters that feed the SQL and the setters filled by getInfo work on
 * this same instance.
 */
public class DBCiendorTaxRateType extends CiendorTaxRateTypeSchema {

	/***************************************************************************
	 * Insert create，If transaction at a time
	 **************************************************************************/

	public void insert(DbPool dbpool) throws Exception {
		// The column list and the values list must keep the same order, fifteen entries each.
		// Every value, UnitRate and the two dates included, is written as a quoted text literal. A
		// field left null reaches the SQL as the quoted text null, because escapeSql goes through
		// String.valueOf.
		String strSQL = " Insert Into CiendorTaxRateType( " + "demondno, "
				+ "Flag, " + "endorseno, " + "policyno, " + "AppliedArea, "
				+ "TaxRateIdentifier, " + "TaxItemDetailCode, "
				+ "TaxUnitTypeCode, " + "UnitRate, " + "TaxRateStartDate, "
				+ "TaxRateEndDate, " + "TCOL1, " + "TCOL2, " + "Serialno, "
				+ "TCOL3) " + "values('" + escapeSql(getDemondno()) + "'" + "," + "'"
				+ escapeSql(getFlag()) + "'" + "," + "'" + escapeSql(getEndorseno()) + "'" + ","
				+ "'" + escapeSql(getPolicyno()) + "'" + "," + "'" + escapeSql(getAppliedArea())
				+ "'" + "," + "'" + escapeSql(getTaxRateIdentifier()) + "'" + "," + "'"
				+ escapeSql(getTaxItemDetailCode()) + "'" + "," + "'"
				+ escapeSql(getTaxUnitTypeCode()) + "'" + "," + "'" + escapeSql(getUnitRate()) + "'"
				+ "," + "'" + escapeSql(getTaxRateStartDate()) + "'" + "," + "'"
				+ escapeSql(getTaxRateEndDate()) + "'" + "," + "'" + escapeSql(getTCOL1()) + "'"
				+ "," + "'" + escapeSql(getTCOL2()) + "'" + "," + "'" + escapeSql(getSerialno())
				+ "'" + "," + "'" + escapeSql(getTCOL3()) + "'" + ")";

		// Does not commit; the caller owns both the transaction and the pool.
		dbpool.insert(strSQL);
	}

	/***************************************************************************
	 * Insert create
	 **************************************************************************/

	public void insert() throws Exception {
		// A pool of its own means this insert commits alone and cannot join a caller's
		// transaction.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// On any failure the transaction is rolled back and the same exception is rethrown;
			// the finally block also calls close, so close is reached on every path.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/***************************************************************************
	 * Delete create
	 **************************************************************************/

	public void delete(DbPool dbpool, String demondno, String Flag)
			throws Exception {
		// Matches on both key values together, so a row that shares demondno but has a different
		// Flag is kept. The shown code reads no count of removed rows.
		String strSQL = " Delete From CiendorTaxRateType " + "Where demondno = '"
				+ escapeSql(demondno) + "'" + " And Flag = " + "'" + escapeSql(Flag) + "'";
		dbpool.delete(strSQL);
	}

	/***************************************************************************
	 * Delete create
	 **************************************************************************/
	public void delete(String demondno, String Flag) throws Exception {
		// Uses the same pattern as insert(): own pool, own transaction, rollback and rethrow on
		// failure.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, demondno, Flag);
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

	/***************************************************************************
	 * Update create，If transaction at a time
	 **************************************************************************/

	public void update(DbPool dbpool) throws Exception {
		// The Where clause reads the same current getters as the Set clause, so demondno and Flag
		// are set to their own values and the key cannot change here. Example: with demondno A1
		// and Flag 1 the statement ends Where demondno = 'A1' And Flag = '1', and only rows with
		// that pair are rewritten.
		String strSQL = " Update CiendorTaxRateType Set " + "demondno = '"
				+ escapeSql(getDemondno()) + "'" + "," + " Flag = " + "'" + escapeSql(getFlag())
				+ "'" + "," + " endorseno = " + "'" + escapeSql(getEndorseno()) + "'"
				+ "," + " policyno = " + "'" + escapeSql(getPolicyno()) + "'" + ","
				+ " AppliedArea = " + "'" + escapeSql(getAppliedArea()) + "'" + ","
				+ " TaxRateIdentifier = " + "'" + escapeSql(getTaxRateIdentifier()) + "'"
				+ "," + " TaxItemDetailCode = " + "'" + escapeSql(getTaxItemDetailCode())
				+ "'" + "," + " TaxUnitTypeCode = " + "'" + escapeSql(getTaxUnitTypeCode())
				+ "'" + "," + " UnitRate = " + "'" + escapeSql(getUnitRate()) + "'" + ","
				+ " TaxRateStartDate = " + "'" + escapeSql(getTaxRateStartDate()) + "'"
				+ "," + " TaxRateEndDate = " + "'" + escapeSql(getTaxRateEndDate()) + "'"
				+ "," + " TCOL1 = " + "'" + escapeSql(getTCOL1()) + "'" + "," + " TCOL2 = "
				+ "'" + escapeSql(getTCOL2()) + "'" + "," + " Serialno = " + "'"
				+ escapeSql(getSerialno()) + "'" + "," + " TCOL3 = " + "'" + escapeSql(getTCOL3())
				+ "'" + " Where demondno = " + "'" + escapeSql(getDemondno()) + "'"
				+ " And Flag = " + "'" + escapeSql(getFlag()) + "'";

		dbpool.update(strSQL);
	}

	/***************************************************************************
	 * Update create
	 **************************************************************************/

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

	/***************************************************************************
	 * Read data，If transaction at a time
	 **************************************************************************/

	public int getInfo(DbPool dbpool, String demondno, String Flag)
			throws Exception {
		int intResult = 0;
		// Returns 0 and overwrites all fifteen fields of this object when a row is found. Returns
		// 100 and leaves the fields as they were when none is found. If the pair matches several
		// rows, only the first one returned is read.
		String strSQL = " Select * From CiendorTaxRateType " + "Where demondno = '"
				+ escapeSql(demondno) + "'" + " And Flag = " + "'" + escapeSql(Flag) + "'";
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			setDemondno(rs.getString("demondno"));
			setFlag(rs.getString("flag"));
			setEndorseno(rs.getString("endorseno"));
			setPolicyno(rs.getString("policyno"));
			setAppliedArea(rs.getString("appliedArea"));
			setTaxRateIdentifier(rs.getString("taxRateIdentifier"));
			setTaxItemDetailCode(rs.getString("taxItemDetailCode"));
			setTaxUnitTypeCode(rs.getString("taxUnitTypeCode"));
			setUnitRate(rs.getString("unitRate"));
			// Dates are read as java.sql.Date and turned into text in yyyy-mm-dd form; a SQL NULL
			// date becomes the text null rather than a null field.
			setTaxRateStartDate(String.valueOf(rs.getDate("taxRateStartDate")));
			setTaxRateEndDate(String.valueOf(rs.getDate("taxRateEndDate")));
			setTCOL1(rs.getString("tCOL1"));
			setTCOL2(rs.getString("tCOL2"));
			setSerialno(rs.getString("Serialno"));
			setTCOL3(rs.getString("tCOL3"));
			intResult = 0;
		} else
			intResult = 100;
		// Only the result set is closed here; the pool stays with the caller.
		rs.close();
		return intResult;
	}

	/***************************************************************************
	 * 读取数据
	 **************************************************************************/

	public int getInfo(String demondno, String Flag) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		// This method only reads, so no transaction is begun, and the 0 or 100 code from the pool
		// form is passed back unchanged.
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, demondno, Flag);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String sql) {

	}

	public void fetch(int sql) {

	}

	public void close() {

	}

	/***************************************************************************
	 * getCount
	 **************************************************************************/
	public int getCount(DbPool dbpool, String where) throws Exception {
		int cnt = 0;
		// The where text is appended as given, without escapeSql, so the caller must pass a
		// complete condition with its own quoting, such as demondno = 'A1' And Flag = '1'.
		String strSQL = " SELECT COUNT(*) FROM CiendorTaxRateType WHERE " + where;
		ResultSet rs = dbpool.query(strSQL);
		// Returns 0 if the query yields no row; the result set is closed only inside this branch.
		if (rs.next()) {
			cnt = rs.getInt(1);
			rs.close();
		}
		return cnt;
	}

	/***************************************************************************
	 * getCount
	 **************************************************************************/
	public int getCount(String where) throws Exception {
		int cnt = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			cnt = getCount(dbpool, where);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return cnt;
	}

	/***************************************************************************
	 * findByConditions
	 **************************************************************************/
	public Vector findByConditions(String strSql) throws Exception,
			SQLException, NamingException {
		// Only SQLException and NamingException get the early close; any other exception still
		// passes through finally, which closes the pool.
		Vector tVector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			tVector = findByConditions(dbpool, strSql);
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
		return tVector;
	}

	/***************************************************************************
	 * findByConditions
	 **************************************************************************/
	public Vector findByConditions(DbPool dbpool, String strSql)
			throws SQLException, NamingException {
		Vector tVector = new Vector();
		CiendorTaxRateTypeSchema tCiendorTaxRateTypeSchema = null;
		// strSql is a full query, run as written. It must select every column read below by name,
		// because JDBC getString and getDate throw SQLException for a column that is absent. A
		// query with no matches returns an empty Vector.
		ResultSet rs = dbpool.query(strSql);
		while (rs.next()) {
			// A new object for each row keeps the Vector entries separate, and this instance's own
			// fields are left untouched.
			tCiendorTaxRateTypeSchema = new CiendorTaxRateTypeSchema();
			tCiendorTaxRateTypeSchema.setDemondno(rs.getString("demondno"));
			tCiendorTaxRateTypeSchema.setFlag(rs.getString("flag"));
			tCiendorTaxRateTypeSchema.setEndorseno(rs.getString("endorseno"));
			tCiendorTaxRateTypeSchema.setPolicyno(rs.getString("policyno"));
			tCiendorTaxRateTypeSchema.setAppliedArea(rs
					.getString("appliedArea"));
			tCiendorTaxRateTypeSchema.setTaxRateIdentifier(rs
					.getString("taxRateIdentifier"));
			tCiendorTaxRateTypeSchema.setTaxItemDetailCode(rs
					.getString("taxItemDetailCode"));
			tCiendorTaxRateTypeSchema.setTaxUnitTypeCode(rs
					.getString("taxUnitTypeCode"));
			tCiendorTaxRateTypeSchema.setUnitRate(rs.getString("unitRate"));
			tCiendorTaxRateTypeSchema.setTaxRateStartDate(String.valueOf(rs
					.getDate("taxRateStartDate")));
			tCiendorTaxRateTypeSchema.setTaxRateEndDate(String.valueOf(rs
					.getDate("taxRateEndDate")));
			tCiendorTaxRateTypeSchema.setTCOL1(rs.getString("tCOL1"));
			tCiendorTaxRateTypeSchema.setTCOL2(rs.getString("tCOL2"));
			tCiendorTaxRateTypeSchema.setSerialno(rs.getString("serialno"));
			tCiendorTaxRateTypeSchema.setTCOL3(rs.getString("tCOL3"));
			tVector.add(tCiendorTaxRateTypeSchema);
		}
		rs.close();
		return tVector;
	}

	/**
	 * Doubles each single quote so the value cannot close its literal early: it's becomes it''s.
	 * Any object is accepted and turned into text through String.valueOf, so null gives the text
	 * null.
	 */
	private static String escapeSql(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	public static void main(String args[]) {

	}
}
