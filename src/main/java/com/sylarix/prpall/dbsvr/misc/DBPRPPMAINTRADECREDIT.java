/*
 * Moves rows of the PRPPMAINTRADECREDIT table between the database and the inherited schema
 * fields, writing each of the fourteen column values into SQL text as a single-quoted literal with
 * any embedded quote doubled. ENDORSENO is the only key used for lookup, update and delete, so
 * delete and update act on every row that shares an ENDORSENO and getInfo reads the first such row
 * returned. Every operation has a form that takes a caller's DbPool, leaving connection and
 * transaction control to the caller, and a form that opens its own pool on the DDCCDATASOURCE data
 * source and closes it afterwards. The self-opening insert, update and delete commit on success
 * and roll back and rethrow on failure, while reads run without a transaction.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PRPPMAINTRADECREDITSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits from PRPPMAINTRADECREDITSchema the accessors for all fourteen columns; insert and
 * update read those fields, and getInfo overwrites them from the database.
 */
public class DBPRPPMAINTRADECREDIT extends PRPPMAINTRADECREDITSchema {
	public DBPRPPMAINTRADECREDIT() {
	}

	/**
	 * Makes any value fit inside an SQL string literal by doubling single quotes, so a remark such
	 * as it's due becomes it''s due. Because String.valueOf turns null into the text null, an
	 * unset field is stored as that word inside quotes and not as SQL NULL.
	 */
	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	public void insert(DbPool dbpool) throws Exception {
		// The fourteen column names here and the fourteen values below must stay in the same
		// order, since values are matched to columns only by position. Period, limit and time
		// columns such as MAXPERIOD, DISCRETIONARYLIMIT and LATESTTIME are also sent as quoted
		// string literals, like every other column.
		String strSQL = " Insert Into PRPPMAINTRADECREDIT(" 
		                      + " ENDORSENO,"
																																+ " POLICYNO,"
																																+ " RISKCODE,"
																																+ " CREDITLIMITREFNO,"
																																+ " BUSINESSSOURCE,"
																																+ " BANK,"
																																+ " ACCOUNTNO,"
																																+ " MAXEXTPERIOD,"
																																+ " DEFAULTOCCURS,"
																																+ " LATESTTIME,"
																																+ " MAXPERIOD,"
																																+ " DISCRETIONARYLIMIT,"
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
		                                                      + escapeLiteral(getRISKCODE())
																																+ "'" 
																																+ "," 
																																+ "'" 
		                                                      + escapeLiteral(getCREDITLIMITREFNO())
																																+ "'" 
																																+ "," 
																																+ "'" 
		                                                      + escapeLiteral(getBUSINESSSOURCE())
																																+ "'" 
																																+ "," 
																																+ "'" 
		                                                      + escapeLiteral(getBANK())
																																+ "'" 
																																+ "," 
																																+ "'" 
		                                                      + escapeLiteral(getACCOUNTNO())
																																+ "'" 
																																+ "," 
																																+ "'" 
		                                                      + escapeLiteral(getMAXEXTPERIOD())
																																+ "'" 
																																+ "," 
																																+ "'" 
		                                                      + escapeLiteral(getDEFAULTOCCURS())
																																+ "'" 
																																+ "," 
																																+ "'" 
		                                                      + escapeLiteral(getLATESTTIME())
																																+ "'" 
																																+ "," 
																																+ "'" 
		                                                      + escapeLiteral(getMAXPERIOD())
																																+ "'" 
																																+ "," 
																																+ "'" 
		                                                      + escapeLiteral(getDISCRETIONARYLIMIT())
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
		// Executes on the caller's pool with no commit here, so the row stays part of the caller's
		// open transaction.
		dbpool.insert(strSQL);
	}

	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Wraps the single insert in its own transaction, which is committed only if the
			// insert completes.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// On any exception the transaction is rolled back and the pool closed before the
			// exception is rethrown unchanged.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			// Closes the pool again on every path, after the success and failure branches have
			// each closed it already.
			dbpool.close();
		}
	}

	public void delete(DbPool dbpool, String eNDORSENO) throws Exception {
		// Filters on ENDORSENO alone, so every row carrying that endorsement number is removed in
		// one statement; for example, two rows with ENDORSENO E1 and different RISKCODE values are
		// both deleted by delete("E1").
		String strSQL = " Delete From PRPPMAINTRADECREDIT Where"   
																																			+" ENDORSENO = '" 
		                                                                      + escapeLiteral(eNDORSENO)
																																				+ "'";
		// Leaves the commit to the caller, so the delete can be rolled back together with other
		// work on the same pool.
		dbpool.delete(strSQL);
	}

	public void delete(String eNDORSENO) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Same pattern as insert: the delete is committed on success, and on failure it is
			// rolled back and the exception rethrown.
			dbpool.beginTransaction();
			delete(dbpool,eNDORSENO);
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
		// Sets all fourteen columns from the current fields and selects rows by ENDORSENO only. If
		// several rows share that ENDORSENO, all of them receive the same values. Because
		// ENDORSENO in SET equals ENDORSENO in WHERE, this method cannot change a row's key.
		String strSQL = " Update PRPPMAINTRADECREDIT Set"   
																																					+" ENDORSENO = '" 
		                                                                               + escapeLiteral(getENDORSENO())
																																						+ "'"
																																						+","
																																						+ " POLICYNO = " 
																																						+ "'" 
		                                                                               + escapeLiteral(getPOLICYNO())
																																						+ "'"
																																						+","
																																						+ " RISKCODE = " 
																																						+ "'" 
		                                                                               + escapeLiteral(getRISKCODE())
																																						+ "'"
																																						+","
																																						+ " CREDITLIMITREFNO = " 
																																						+ "'" 
		                                                                               + escapeLiteral(getCREDITLIMITREFNO())
																																						+ "'"
																																						+","
																																						+ " BUSINESSSOURCE = " 
																																						+ "'" 
		                                                                               + escapeLiteral(getBUSINESSSOURCE())
																																						+ "'"
																																						+","
																																						+ " BANK = " 
																																						+ "'" 
		                                                                               + escapeLiteral(getBANK())
																																						+ "'"
																																						+","
																																						+ " ACCOUNTNO = " 
																																						+ "'" 
		                                                                               + escapeLiteral(getACCOUNTNO())
																																						+ "'"
																																						+","
																																						+ " MAXEXTPERIOD = " 
																																						+ "'" 
		                                                                               + escapeLiteral(getMAXEXTPERIOD())
																																						+ "'"
																																						+","
																																						+ " DEFAULTOCCURS = " 
																																						+ "'" 
		                                                                               + escapeLiteral(getDEFAULTOCCURS())
																																						+ "'"
																																						+","
																																						+ " LATESTTIME = " 
																																						+ "'" 
		                                                                               + escapeLiteral(getLATESTTIME())
																																						+ "'"
																																						+","
																																						+ " MAXPERIOD = " 
																																						+ "'" 
		                                                                               + escapeLiteral(getMAXPERIOD())
																																						+ "'"
																																						+","
																																						+ " DISCRETIONARYLIMIT = " 
																																						+ "'" 
		                                                                               + escapeLiteral(getDISCRETIONARYLIMIT())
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
																																							+ "'";
		// Runs without committing, so the caller's transaction decides whether the change is kept.
		dbpool.update(strSQL);
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The update is committed only if it completes; any exception rolls it back and is
			// rethrown.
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
	public int getInfo(DbPool dbpool, String eNDORSENO) throws Exception {
		int intResult = 0;
		// Only ENDORSENO is matched, so several rows may qualify; the code that follows reads just
		// the first one returned.
		String strSQL = " Select * From PRPPMAINTRADECREDIT Where"  
																															  +" ENDORSENO = '" 
		                                                                                      + escapeLiteral(eNDORSENO)
																																+ "'";
		ResultSet rs = dbpool.query(strSQL);
		// A hit overwrites all fourteen fields of this object; a miss leaves them as they were and
		// yields 100.
		if (rs.next()) {
			// JDBC matches column labels without regard to case, so these mixed-case names read
			// the upper-case table columns.
			setENDORSENO(rs.getString("eNDORSENO"));
			setPOLICYNO(rs.getString("pOLICYNO"));
			setRISKCODE(rs.getString("rISKCODE"));
			setCREDITLIMITREFNO(rs.getString("cREDITLIMITREFNO"));
			setBUSINESSSOURCE(rs.getString("bUSINESSSOURCE"));
			setBANK(rs.getString("bANK"));
			setACCOUNTNO(rs.getString("aCCOUNTNO"));
			setMAXEXTPERIOD(rs.getString("mAXEXTPERIOD"));
			setDEFAULTOCCURS(rs.getString("dEFAULTOCCURS"));
			setLATESTTIME(rs.getString("lATESTTIME"));
			setMAXPERIOD(rs.getString("mAXPERIOD"));
			setDISCRETIONARYLIMIT(rs.getString("dISCRETIONARYLIMIT"));
			setREMARK(rs.getString("rEMARK"));
			setFLAG(rs.getString("fLAG"));
			intResult = 0;
		} else
			intResult = 100;
		rs.close();
		return intResult;
	}

	/**
	 * Reads without a transaction: the pool is opened on DDCCDATASOURCE, queried and closed on
	 * every path, and the 0 or 100 code from the inner getInfo is returned unchanged.
	 */
	public int getInfo(String eNDORSENO) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool,eNDORSENO);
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
	 * Has an empty body, as do fetch and close below, so calls to them neither move a cursor nor
	 * release anything.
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
		// strWhere is inserted verbatim with no escaping, so the caller supplies a full condition
		// with its own quotes; for example RISKCODE = 'R1' And FLAG = '1' becomes SELECT COUNT(*)
		// FROM PRPPMAINTRADECREDIT WHERE RISKCODE = 'R1' And FLAG = '1'.
		String strSQL = " SELECT COUNT(*) FROM PRPPMAINTRADECREDIT WHERE " + strWhere;
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			// COUNT(*) yields one row with the count in column 1; if no row comes back, the
			// starting value 0 is returned.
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
			// Reads without a transaction and closes the pool on every path before returning the
			// count.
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
	 * Takes a complete SELECT statement, not just a condition, and passes it through to the
	 * pool-taking form.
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
		PRPPMAINTRADECREDITSchema mPRPPMAINTRADECREDITSchema = null;
		// Executes strSQL exactly as given; all fourteen columns below are read by label, so the
		// statement must return every one of them, as Select * From PRPPMAINTRADECREDIT does, or
		// getString throws an SQLException.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// Each row becomes a fresh plain PRPPMAINTRADECREDITSchema, not a
			// DBPRPPMAINTRADECREDIT, so the results carry values but not these database methods,
			// and this object's own fields stay untouched.
			mPRPPMAINTRADECREDITSchema = new PRPPMAINTRADECREDITSchema();
			mPRPPMAINTRADECREDITSchema.setENDORSENO(rs.getString("eNDORSENO"));
			mPRPPMAINTRADECREDITSchema.setPOLICYNO(rs.getString("pOLICYNO"));
			mPRPPMAINTRADECREDITSchema.setRISKCODE(rs.getString("rISKCODE"));
			mPRPPMAINTRADECREDITSchema.setCREDITLIMITREFNO(rs.getString("cREDITLIMITREFNO"));
			mPRPPMAINTRADECREDITSchema.setBUSINESSSOURCE(rs.getString("bUSINESSSOURCE"));
			mPRPPMAINTRADECREDITSchema.setBANK(rs.getString("bANK"));
			mPRPPMAINTRADECREDITSchema.setACCOUNTNO(rs.getString("aCCOUNTNO"));
			mPRPPMAINTRADECREDITSchema.setMAXEXTPERIOD(rs.getString("mAXEXTPERIOD"));
			mPRPPMAINTRADECREDITSchema.setDEFAULTOCCURS(rs.getString("dEFAULTOCCURS"));
			mPRPPMAINTRADECREDITSchema.setLATESTTIME(rs.getString("lATESTTIME"));
			mPRPPMAINTRADECREDITSchema.setMAXPERIOD(rs.getString("mAXPERIOD"));
			mPRPPMAINTRADECREDITSchema.setDISCRETIONARYLIMIT(rs.getString("dISCRETIONARYLIMIT"));
			mPRPPMAINTRADECREDITSchema.setREMARK(rs.getString("rEMARK"));
			mPRPPMAINTRADECREDITSchema.setFLAG(rs.getString("fLAG"));
			vector.add(mPRPPMAINTRADECREDITSchema);
		}
		rs.close();
		// A query with no rows returns an empty Vector rather than null; otherwise the entries
		// follow the order in which the query returned the rows.
		return vector;
	}

	/**
	 * Has an empty body, so running this class does nothing.
	 */
	public static void main(String[] aas) {

	}
}
