/*
 * Reads and writes rows of the CiendorTaxType table, matching rows on demondno alone and carrying
 * sixteen columns held in the inherited schema fields. Each operation has a form that runs inside
 * a caller's DbPool and transaction. Each also has a form that opens its own pool on
 * DDCCDATASOURCE, begins and commits a transaction around writes, and closes the pool. getInfo
 * copies one row into this object, and findByConditions returns a Vector of new schema objects.
 * All key and field values pass through escapeSql before they are placed in quotes.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CiendorTaxTypeSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the schema fields, so the getters read by insert and update and the setters called by
 * getInfo all act on this instance.
 */
public class DBCiendorTaxType extends CiendorTaxTypeSchema {

	/***************************************************************************
	 * Insert create，If transaction at a time
	 **************************************************************************/

	public void insert(DbPool dbpool) throws Exception {
		// Sixteen columns and sixteen values, which must stay in matching order. The column is
		// spelled endorsno here and is filled from getEndorsno. Amounts such as AnnualTaxDue and
		// SumTax are written as quoted text, and a null field goes in as the quoted text null.
		String strSQL = " Insert Into CiendorTaxType( " + "demondno, "
				+ "endorsno, " + "policyno, " + "TaxTermTypeCode, "
				+ "TaxConditionCode, " + "TaxRegistryNumber, "
				+ "TaxPayerName, " + "TaxPayerIdentificationCode, "
				+ "AnnualTaxDue, " + "SumTaxDefault, " + "SumOverdue, "
				+ "SumTax, " + "TaxDescription, " + "TCOL1, " + "TCOL2, "
				+ "TCOL3) " + "values('" + escapeSql(getDemondno()) + "'" + "," + "'"
				+ escapeSql(getEndorsno()) + "'" + "," + "'" + escapeSql(getPolicyno()) + "'" + ","
				+ "'" + escapeSql(getTaxTermTypeCode()) + "'" + "," + "'"
				+ escapeSql(getTaxConditionCode()) + "'" + "," + "'"
				+ escapeSql(getTaxRegistryNumber()) + "'" + "," + "'" + escapeSql(getTaxPayerName())
				+ "'" + "," + "'" + escapeSql(getTaxPayerIdentificationCode()) + "'" + ","
				+ "'" + escapeSql(getAnnualTaxDue()) + "'" + "," + "'" + escapeSql(getSumTaxDefault())
				+ "'" + "," + "'" + escapeSql(getSumOverdue()) + "'" + "," + "'"
				+ escapeSql(getSumTax()) + "'" + "," + "'" + escapeSql(getTaxDescription()) + "'"
				+ "," + "'" + escapeSql(getTCOL1()) + "'" + "," + "'" + escapeSql(getTCOL2()) + "'"
				+ "," + "'" + escapeSql(getTCOL3()) + "'" + ")";
		// No commit here; the caller's transaction decides whether the row is kept.
		dbpool.insert(strSQL);
	}

	/***************************************************************************
	 * Insert create
	 **************************************************************************/

	public void insert() throws Exception {
		// Commits on its own connection, so the row is kept even if a caller's separate
		// transaction later rolls back.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// The rollback comes before the rethrow so nothing from a failed insert stays behind;
			// close is also called again in finally.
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

	public void delete(DbPool dbpool, String demondno) throws Exception {
		// Matches on demondno alone, so every row with that value is removed in a single
		// statement.
		String strSQL = " Delete From CiendorTaxType " + "Where demondno = '"
				+ escapeSql(demondno) + "'";
		dbpool.delete(strSQL);
	}

	/***************************************************************************
	 * Delete create
	 **************************************************************************/
	public void delete(String demondno) throws Exception {
		// Same open, transaction, rollback-on-failure and close pattern as insert().
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, demondno);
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
		// The Where clause reads getDemondno again, so the key column is set to its own value.
		// Every row carrying that demondno gets all sixteen columns overwritten with this object's
		// values.
		String strSQL = " Update CiendorTaxType Set " + "demondno = '"
				+ escapeSql(getDemondno()) + "'" + "," + " endorsno = " + "'" + escapeSql(getEndorsno())
				+ "'" + "," + " policyno = " + "'" + escapeSql(getPolicyno()) + "'" + ","
				+ " TaxTermTypeCode = " + "'" + escapeSql(getTaxTermTypeCode()) + "'" + ","
				+ " TaxConditionCode = " + "'" + escapeSql(getTaxConditionCode()) + "'"
				+ "," + " TaxRegistryNumber = " + "'" + escapeSql(getTaxRegistryNumber())
				+ "'" + "," + " TaxPayerName = " + "'" + escapeSql(getTaxPayerName()) + "'"
				+ "," + " TaxPayerIdentificationCode = " + "'"
				+ escapeSql(getTaxPayerIdentificationCode()) + "'" + ","
				+ " AnnualTaxDue = " + "'" + escapeSql(getAnnualTaxDue()) + "'" + ","
				+ " SumTaxDefault = " + "'" + escapeSql(getSumTaxDefault()) + "'" + ","
				+ " SumOverdue = " + "'" + escapeSql(getSumOverdue()) + "'" + ","
				+ " SumTax = " + "'" + escapeSql(getSumTax()) + "'" + ","
				+ " TaxDescription = " + "'" + escapeSql(getTaxDescription()) + "'" + ","
				+ " TCOL1 = " + "'" + escapeSql(getTCOL1()) + "'" + "," + " TCOL2 = " + "'"
				+ escapeSql(getTCOL2()) + "'" + "," + " TCOL3 = " + "'" + escapeSql(getTCOL3()) + "'"
				+ " Where demondno = " + "'" + escapeSql(getDemondno()) + "'";

		// Does not commit; the surrounding pool's transaction controls the outcome.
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

	public int getInfo(DbPool dbpool, String demondno) throws Exception {
		int intResult = 0;
		// Returns 0 after copying all sixteen columns into this object, or 100 if no row has this
		// demondno, with the fields left unchanged. Only the first row returned is read.
		String strSQL = " Select * From CiendorTaxType " + "Where demondno = '"
				+ escapeSql(demondno) + "'";
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			setDemondno(rs.getString("demondno"));
			setEndorsno(rs.getString("endorsno"));
			setPolicyno(rs.getString("policyno"));
			setTaxTermTypeCode(rs.getString("taxTermTypeCode"));
			setTaxConditionCode(rs.getString("taxConditionCode"));
			setTaxRegistryNumber(rs.getString("taxRegistryNumber"));
			setTaxPayerName(rs.getString("taxPayerName"));
			setTaxPayerIdentificationCode(rs.getString("taxPayerIdentificationCode"));
			setAnnualTaxDue(rs.getString("annualTaxDue"));
			setSumTaxDefault(rs.getString("sumTaxDefault"));
			setSumOverdue(rs.getString("sumOverdue"));
			setSumTax(rs.getString("sumTax"));
			setTaxDescription(rs.getString("taxDescription"));
			setTCOL1(rs.getString("tCOL1"));
			setTCOL2(rs.getString("tCOL2"));
			setTCOL3(rs.getString("tCOL3"));
			intResult = 0;
		} else
			intResult = 100;
		// The result set is closed after both branches; the pool is left open for the caller.
		rs.close();
		return intResult;
	}

	/***************************************************************************
	 * 读取数据
	 **************************************************************************/

	public int getInfo(String demondno) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		// Opens a pool only to read, so no transaction is begun; the 0 or 100 result from the pool
		// form is returned as is.
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, demondno);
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
		// The where argument goes into the SQL unescaped, so the caller supplies the full
		// condition and its quoting, for example demondno = 'A1'.
		String strSQL = " SELECT COUNT(*) FROM CiendorTaxType WHERE " + where;
		ResultSet rs = dbpool.query(strSQL);
		// With no row returned the count stays 0; the result set is closed only when a row is
		// read.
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
		// Only SQLException and NamingException get the explicit close; other exceptions still
		// reach the finally block and its close.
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
		CiendorTaxTypeSchema tCiendorTaxTypeSchema = null;
		// strSql must be a complete query whose select list holds each column named below; a
		// missing column makes getString throw SQLException. With no matches the Vector comes back
		// empty.
		ResultSet rs = dbpool.query(strSql);
		while (rs.next()) {
			// A separate schema object per row, so the returned entries share no state with each
			// other or with this instance.
			tCiendorTaxTypeSchema = new CiendorTaxTypeSchema();
			tCiendorTaxTypeSchema.setDemondno(rs.getString("demondno"));
			tCiendorTaxTypeSchema.setEndorsno(rs.getString("endorsno"));
			tCiendorTaxTypeSchema.setPolicyno(rs.getString("policyno"));
			tCiendorTaxTypeSchema
					.setTaxTermTypeCode(rs.getString("taxTermTypeCode"));
			tCiendorTaxTypeSchema.setTaxConditionCode(rs
					.getString("taxConditionCode"));
			tCiendorTaxTypeSchema.setTaxRegistryNumber(rs
					.getString("taxRegistryNumber"));
			tCiendorTaxTypeSchema.setTaxPayerName(rs.getString("taxPayerName"));
			tCiendorTaxTypeSchema
					.setTaxPayerIdentificationCode(rs
							.getString("taxPayerIdentificationCode"));
			tCiendorTaxTypeSchema.setAnnualTaxDue(rs.getString("annualTaxDue"));
			tCiendorTaxTypeSchema
					.setSumTaxDefault(rs.getString("sumTaxDefault"));
			tCiendorTaxTypeSchema.setSumOverdue(rs.getString("sumOverdue"));
			tCiendorTaxTypeSchema.setSumTax(rs.getString("sumTax"));
			tCiendorTaxTypeSchema
					.setTaxDescription(rs.getString("taxDescription"));
			tCiendorTaxTypeSchema.setTCOL1(rs.getString("tCOL1"));
			tCiendorTaxTypeSchema.setTCOL2(rs.getString("tCOL2"));
			tCiendorTaxTypeSchema.setTCOL3(rs.getString("tCOL3"));
			tVector.add(tCiendorTaxTypeSchema);
		}
		rs.close();
		return tVector;
	}

	/**
	 * Replaces each single quote with two so the text stays inside its literal, turning it's into
	 * it''s; null arrives as the text null by way of String.valueOf.
	 */
	private static String escapeSql(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	public static void main(String args[]) {

	}
}
