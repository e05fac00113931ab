/*
 * Maps rows of the PRPPBUYER table to and from the inherited schema fields by building SQL text in
 * which every value is a single-quoted literal with any embedded quote doubled. Each operation
 * comes in two forms: one that takes a caller's DbPool, so several calls can share one connection
 * and transaction, and one that opens its own pool on the DDCCDATASOURCE data source, calls the
 * first form and closes the pool. The insert, update and delete wrappers commit on success and
 * roll back and rethrow on any exception, while the read wrappers start no transaction. Rows are
 * identified by ENDORSENO, ITEMKINDNO and SERIALNO together.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PRPPBUYERSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits from PRPPBUYERSchema the get and set accessors used here: insert and update read the
 * current field values, and getInfo writes into them.
 */
public class DBPRPPBUYER extends PRPPBUYERSchema {
	public DBPRPPBUYER() {
	}

	/**
	 * Turns any value into the content of an SQL string literal by doubling single quotes, so
	 * O'Brien becomes O''Brien and the quote cannot end the literal early. String.valueOf turns a
	 * null into the text null, so a null field is written as that four-letter string and not as
	 * SQL NULL.
	 */
	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	public void insert(DbPool dbpool) throws Exception {
		// Lists the nine columns in the same order as the values that follow, so a new column must
		// be added to both lists at the same position; every value, whatever the column type, is
		// sent as a quoted string literal.
		String strSQL = " Insert Into PRPPBUYER(" 
		                      + " ENDORSENO,"
																																+ " POLICYNO,"
																																+ " ITEMKINDNO,"
																																+ " SERIALNO,"
																																+ " BUYERCODE,"
																																+ " BUYERNAME,"
																																+ " BUYERADDRESS,"
																																+ " REMARK,"
																																+ " FLAG) values('" 
		                                                      + escapeLiteral(getENDORSENO())
																																+ "'" 
																																+ "," 
																																+ "'" 
		                                                      + escapeLiteral(getPOLICYNO())
																																+ "'" 
																																+ "," 
																																+ "'" 
		                                                      + escapeLiteral(getITEMKINDNO())
																																+ "'" 
																																+ "," 
																																+ "'" 
		                                                      + escapeLiteral(getSERIALNO())
																																+ "'" 
																																+ "," 
																																+ "'" 
		                                                      + escapeLiteral(getBUYERCODE())
																																+ "'" 
																																+ "," 
																																+ "'" 
		                                                      + escapeLiteral(getBUYERNAME())
																																+ "'" 
																																+ "," 
																																+ "'" 
		                                                      + escapeLiteral(getBUYERADDRESS())
																																+ "'" 
																																+ "," 
																																+ "'" 
		                                                      + escapeLiteral(getREMARK())
																																+ "'" 
																																+ "," 
																																+ "'" 
		                                                      + escapeLiteral(getFLAG())
																																+ "'" 
																																+ ")";
		// Runs on the caller's pool with no commit or rollback here, so the caller decides whether
		// the row is kept.
		dbpool.insert(strSQL);
	}

	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The data source name comes from the DDCCDATASOURCE system property, the same one every
		// wrapper in this class uses.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The single insert runs in its own transaction and is committed only if it completes
			// without an exception.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// Any failure rolls the transaction back before the same exception is rethrown to the
			// caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			// Closes the pool on every path, including after the success and failure branches have
			// already closed it.
			dbpool.close();
		}
	}

	public void delete(DbPool dbpool, String eNDORSENO, String iTEMKINDNO, String sERIALNO) throws Exception {
		// Matches on all three key columns, so only rows with exactly this ENDORSENO, ITEMKINDNO
		// and SERIALNO combination are removed; POLICYNO plays no part in the match.
		String strSQL = " Delete From PRPPBUYER Where"   
																																			+" ENDORSENO = '" 
		                                                                      + escapeLiteral(eNDORSENO)
																																				+ "'"
																																				+" And ITEMKINDNO = " 
																																				+ "'" 
		                                                                      + escapeLiteral(iTEMKINDNO)
																																				+ "'"
																																				+" And SERIALNO = " 
																																				+ "'" 
		                                                                      + escapeLiteral(sERIALNO)
																																				+ "'";
		// Runs on the caller's pool and leaves the commit to the caller.
		dbpool.delete(strSQL);
	}

	public void delete(String eNDORSENO, String iTEMKINDNO, String sERIALNO) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Same transaction pattern as insert: commit on success, roll back and rethrow on any
			// exception.
			dbpool.beginTransaction();
			delete(dbpool,eNDORSENO, iTEMKINDNO, sERIALNO);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void update(DbPool dbpool) throws Exception {
		// Rewrites every column from the current fields, including the three key columns, and
		// finds the row by those same key values; because SET and WHERE use the same getters, this
		// method never changes a row's key.
		String strSQL = " Update PRPPBUYER Set"   
																																					+" ENDORSENO = '" 
		                                                                               + escapeLiteral(getENDORSENO())
																																						+ "'"
																																						+","
																																						+ " POLICYNO = " 
																																						+ "'" 
		                                                                               + escapeLiteral(getPOLICYNO())
																																						+ "'"
																																						+","
																																						+ " ITEMKINDNO = " 
																																						+ "'" 
		                                                                               + escapeLiteral(getITEMKINDNO())
																																						+ "'"
																																						+","
																																						+ " SERIALNO = " 
																																						+ "'" 
		                                                                               + escapeLiteral(getSERIALNO())
																																						+ "'"
																																						+","
																																						+ " BUYERCODE = " 
																																						+ "'" 
		                                                                               + escapeLiteral(getBUYERCODE())
																																						+ "'"
																																						+","
																																						+ " BUYERNAME = " 
																																						+ "'" 
		                                                                               + escapeLiteral(getBUYERNAME())
																																						+ "'"
																																						+","
																																						+ " BUYERADDRESS = " 
																																						+ "'" 
		                                                                               + escapeLiteral(getBUYERADDRESS())
																																						+ "'"
																																						+","
																																						+ " REMARK = " 
																																						+ "'" 
		                                                                               + escapeLiteral(getREMARK())
																																						+ "'"
																																						+","
																																						+ " FLAG = " 
																																						+ "'" 
		                                                                               + escapeLiteral(getFLAG())
																																						+ "'" 
																																						+ " Where"  
																																							+" ENDORSENO = " 
																																							+ "'" 
		                                                                               + escapeLiteral(getENDORSENO())
																																							+ "'"
																																							+" And ITEMKINDNO = " 
																																							+ "'" 
		                                                                               + escapeLiteral(getITEMKINDNO())
																																							+ "'"
																																							+" And SERIALNO = " 
																																							+ "'" 
		                                                                               + escapeLiteral(getSERIALNO())
																																							+ "'";
		// Runs on the caller's pool without committing, so it can be combined with other
		// statements in one transaction.
		dbpool.update(strSQL);
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	// Returns 0 when a matching row was loaded, 100 when none was found.
	public int getInfo(DbPool dbpool, String eNDORSENO, String iTEMKINDNO, String sERIALNO) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PRPPBUYER Where"  
																															  +" ENDORSENO = '" 
		                                                                                      + escapeLiteral(eNDORSENO)
																																+ "'"
																																+" And ITEMKINDNO = " 
																																+ "'" 
		                                                                                      + escapeLiteral(iTEMKINDNO)
																																+ "'"
																																+" And SERIALNO = " 
																																+ "'" 
		                                                                                      + escapeLiteral(sERIALNO)
																																+ "'";
		ResultSet rs = dbpool.query(strSQL);
		// Only the first row returned is loaded, overwriting this object's fields; when nothing
		// matches, the fields keep their earlier values and 100 is returned.
		if (rs.next()) {
			// JDBC matches column labels without regard to case, so these mixed-case names read
			// the upper-case table columns.
			setENDORSENO(rs.getString("eNDORSENO"));
			setPOLICYNO(rs.getString("pOLICYNO"));
			setITEMKINDNO(rs.getString("iTEMKINDNO"));
			setSERIALNO(rs.getString("sERIALNO"));
			setBUYERCODE(rs.getString("bUYERCODE"));
			setBUYERNAME(rs.getString("bUYERNAME"));
			setBUYERADDRESS(rs.getString("bUYERADDRESS"));
			setREMARK(rs.getString("rEMARK"));
			setFLAG(rs.getString("fLAG"));
			intResult = 0;
		} else
			intResult = 100;
		rs.close();
		return intResult;
	}

	/**
	 * Reads without a transaction: the pool is opened, queried and closed on every path, and the 0
	 * or 100 code from the inner getInfo is passed through unchanged.
	 */
	public int getInfo(String eNDORSENO, String iTEMKINDNO, String sERIALNO) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool,eNDORSENO, iTEMKINDNO, sERIALNO);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Has an empty body, as do fetch and close below, so calling any of them changes nothing in
	 * this object or the database.
	 */
	public void open(String strSQL) {
	}

	public void fetch(int intCursorPosition) {
	}

	public void close() {
	}

	//This method gets the number of count.
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended exactly as given, with no escaping, so the caller must pass a
		// complete condition with its own quoting; for example POLICYNO = 'P1' gives SELECT
		// COUNT(*) FROM PRPPBUYER WHERE POLICYNO = 'P1'.
		String strSQL = " SELECT COUNT(*) FROM PRPPBUYER WHERE " + strWhere;
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			// COUNT(*) returns one row whose first column holds the count; if no row comes back,
			// the starting value 0 is returned.
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	//This method gets the number of count.
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		}finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * strSQL is a complete statement, not a WHERE clause, and is passed through to the pool-taking
	 * form.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException,
			NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool,strSQL);
			dbpool.close();
		} catch (SQLException sqle) {
			dbpool.close();
			throw sqle;
		}catch (NamingException ne) {
			dbpool.close();
			throw ne;
		}finally {
			dbpool.close();
		}
		return vector;
	}

	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
			NamingException {
		Vector vector = new Vector();
		PRPPBUYERSchema mPRPPBUYERSchema = null;
		// Runs strSQL as given; all nine columns below are read by label, so the statement must
		// return each of them, as Select * From PRPPBUYER does, or getString throws an
		// SQLException.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// Each row becomes a new plain PRPPBUYERSchema, not a DBPRPPBUYER, so the results hold
			// values but not these database methods, and this object's own fields are left
			// untouched.
			mPRPPBUYERSchema = new PRPPBUYERSchema();
			mPRPPBUYERSchema.setENDORSENO(rs.getString("eNDORSENO"));
			mPRPPBUYERSchema.setPOLICYNO(rs.getString("pOLICYNO"));
			mPRPPBUYERSchema.setITEMKINDNO(rs.getString("iTEMKINDNO"));
			mPRPPBUYERSchema.setSERIALNO(rs.getString("sERIALNO"));
			mPRPPBUYERSchema.setBUYERCODE(rs.getString("bUYERCODE"));
			mPRPPBUYERSchema.setBUYERNAME(rs.getString("bUYERNAME"));
			mPRPPBUYERSchema.setBUYERADDRESS(rs.getString("bUYERADDRESS"));
			mPRPPBUYERSchema.setREMARK(rs.getString("rEMARK"));
			mPRPPBUYERSchema.setFLAG(rs.getString("fLAG"));
			vector.add(mPRPPBUYERSchema);
		}
		rs.close();
		// A query with no rows gives an empty Vector rather than null.
		return vector;
	}

	/**
	 * Has an empty body, so running this class does nothing.
	 */
	public static void main(String[] aas) {

	}
}
