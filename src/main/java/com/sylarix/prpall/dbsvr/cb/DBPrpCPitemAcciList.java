/*
 * Reads and writes rows of the PRPCPITEMACCILIST table for the record held in this object, whose
 * fields and accessors come from PrpCPitemAcciListSchema. Insert, update and delete build SQL text
 * from the getters or from the key arguments, and passing each value through sqlText before
 * quoting it; getInfo and findByConditions go the other way, copying result columns back through
 * the setters. A row is keyed by POLICYNO, ITEMNO and CLIENTNO together. Most operations come in
 * pairs: one runs on a DbPool the caller already opened, and the other opens its own pool on the
 * DDCCDATASOURCE data source, delegates, and closes it.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPitemAcciListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 *
 * <p>Title: PRPCPITEMACCILIST数据库操作类</p>
 *
 */

public class DBPrpCPitemAcciList extends PrpCPitemAcciListSchema {
	/**
	 * Builds an empty record: set its fields through the inherited setters before insert or
	 * update, or let getInfo fill them from the table.
	 */
	public DBPrpCPitemAcciList() {
	}

	/**
	 * Writes the current field values as one new row through the caller's pool; this method
	 * neither begins nor commits a transaction, so the caller's transaction decides whether the
	 * row is kept.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Values are matched to columns purely by position, so a column added, removed or moved in
		// this list needs the same change in the values clause below, or data lands in the wrong
		// column.
		String strSQL = " Insert Into PRPCPITEMACCILIST( "
						+ "POLICYNO, "
						+ "PROPOSALNO, "
						+ "ITEMNO, "
						+ "CLIENTNO, "
						+ "PROJECTCODE, "
						+ "CLIENTCODE, "
						+ "MEMBERNO, "
						+ "CLIENTCNAME, "
						+ "CLIENTENAME, "
						+ "SEX, "
						+ "BIRTHDAY, "
						+ "AGE, "
						+ "IDENTIFYTYPEA, "
						+ "IDENTIFYNOA, "
						+ "IDENTIFYTYPEB, "
						+ "IDENTIFYNOB, "
						+ "ENROLLMENTDATE, "
						+ "STARTDATE, "
						+ "ENDDATE, "
						+ "BANKNAME, "
						+ "BANKACCOUNTNO, "
						+ "CREDITNO, "
						+ "CREDITEXPIRY, "
						+ "OCCUPATIONTYPE, "
						+ "OCCUPATION, "
						+ "OCCUPATIONCODE, "
						+ "JOBTITLE, "
						+ "HOMEADDRESS, "
						+ "HOMETEL, "
						+ "BUSINESSNATURE, "
						+ "JOBUNITCODE, "
						+ "JOBUNITNAME, "
						+ "OFFICETEL, "
						+ "EMPLOYERNAME, "
						+ "EMPLOYEEIND, "
						+ "MATERNITYIND, "
						+ "AUTOPAYIND, "
						+ "RELATIONCODE, "
						+ "RELATIONSHIP, "
						+ "UWCOUNT, "
						+ "SUMINSURED, "
						+ "BASEPREMIUM, "
						+ "PRORATAPREMIUM, "
						+ "EXPRIREFUND, "
						+ "PREEXISTIND, "
						+ "ACTIVEIND, "
						+ "COMMENCEDATE, "
						+ "EMAIL, "
						+ "DISTRICT, "
						+ "IPASERVICE, "
						+ "COUNTRYCODE, "
						+ "REGISTADDRESS, "
						+ "MEMBERREFRENCE, "
						+ "DISCOUNT, "
						+ "SPECIALCLAUSE, "
						+ "REMARK, "
						+ "FLAG)";
		// Every value, including ages, amounts and dates, is sent as a quoted text literal built
		// by sqlText; a field left null therefore arrives as the text null inside quotes rather
		// than as SQL NULL.
		strSQL += " values(" + "'" + sqlText(getPOLICYNO()) + "'" + "," + "'" + sqlText(getPROPOSALNO()) + "'" + ","
				+ "'" + sqlText(getITEMNO()) + "'" + "," + "'" + sqlText(getCLIENTNO()) + "'" + "," + "'" + sqlText(getPROJECTCODE())
				+ "'" + "," + "'" + sqlText(getCLIENTCODE()) + "'" + "," + "'" + sqlText(getMEMBERNO()) + "'" + ","
				+ "'" + sqlText(getCLIENTCNAME()) + "'" + "," + "'" + sqlText(getCLIENTENAME()) + "'" + "," + "'"
				+ sqlText(getSEX()) + "'" + "," + "'" + sqlText(getBIRTHDAY()) + "'" + "," + "'" + sqlText(getAGE()) + "'" + ","
				+ "'" + sqlText(getIDENTIFYTYPEA()) + "'" + "," + "'" + sqlText(getIDENTIFYNOA()) + "'" + "," + "'"
				+ sqlText(getIDENTIFYTYPEB()) + "'" + "," + "'" + sqlText(getIDENTIFYNOB()) + "'" + "," + "'"
				+ sqlText(getENROLLMENTDATE()) + "'" + "," + "'" + sqlText(getSTARTDATE()) + "'" + "," + "'"
				+ sqlText(getENDDATE()) + "'" + "," + "'" + sqlText(getBANKNAME()) + "'" + "," + "'" + sqlText(getBANKACCOUNTNO())
				+ "'" + "," + "'" + sqlText(getCREDITNO()) + "'" + "," + "'" + sqlText(getCREDITEXPIRY()) + "'" + ","
				+ "'" + sqlText(getOCCUPATIONTYPE()) + "'" + "," + "'" + sqlText(getOCCUPATION()) + "'" + "," + "'"
				+ sqlText(getOCCUPATIONCODE()) + "'" + "," + "'" + sqlText(getJOBTITLE()) + "'" + "," + "'"
				+ sqlText(getHOMEADDRESS()) + "'" + "," + "'" + sqlText(getHOMETEL()) + "'" + "," + "'"
				+ sqlText(getBUSINESSNATURE()) + "'" + "," + "'" + sqlText(getJOBUNITCODE()) + "'" + "," + "'"
				+ sqlText(getJOBUNITNAME()) + "'" + "," + "'" + sqlText(getOFFICETEL()) + "'" + "," + "'"
				+ sqlText(getEMPLOYERNAME()) + "'" + "," + "'" + sqlText(getEMPLOYEEIND()) + "'" + "," + "'"
				+ sqlText(getMATERNITYIND()) + "'" + "," + "'" + sqlText(getAUTOPAYIND()) + "'" + "," + "'"
				+ sqlText(getRELATIONCODE()) + "'" + "," + "'" + sqlText(getRELATIONSHIP()) + "'" + "," + "'" + sqlText(getUWCOUNT())
				+ "'" + "," + "'" + sqlText(getSUMINSURED()) + "'" + "," + "'" + sqlText(getBASEPREMIUM()) + "'" + ","
				+ "'" + sqlText(getPRORATAPREMIUM()) + "'" + "," + "'" + sqlText(getEXPRIREFUND()) + "'" + "," + "'"
				+ sqlText(getPREEXISTIND()) + "'" + "," + "'" + sqlText(getACTIVEIND()) + "'" + "," + "'"
				+ sqlText(getCOMMENCEDATE()) + "'" + "," + "'" + sqlText(getEMAIL()) + "'" + "," + "'" + sqlText(getDISTRICT())
				+ "'" + "," + "'" + sqlText(getIPASERVICE()) + "'" + "," + "'" + sqlText(getCOUNTRYCODE()) + "'" + ","
				+ "'" + sqlText(getREGISTADDRESS()) + "'" + "," + "'" + sqlText(getMEMBERREFRENCE()) + "'" + "," + "'"
				+ sqlText(getDISCOUNT()) + "'" + "," + "'" + sqlText(getSPECIALCLAUSE()) + "'" + "," + "'" + sqlText(getREMARK())
				+ "'" + "," + "'" + sqlText(getFLAG()) + "'" + ")";
		
		// The statement runs through the pool passed in, so it shares that pool's connection and
		// transaction with whatever else the caller has done on it.
		dbpool.insert(strSQL);
	}

	/**
	 * Inserts in a transaction of its own: opens a pool, begins, writes, commits, and on any
	 * failure rolls back before rethrowing the original exception to the caller.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The data source is named by the DDCCDATASOURCE property from SysConst, the same lookup
		// every self-contained method in this class uses.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction starts before the insert so that a failure in the statement can be
			// undone by the rollback in the catch block.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// Rolling back before rethrowing means a failed insert leaves no partial change; the
			// exception itself still reaches the caller unchanged.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			// The finally block closes the pool whichever way the try ends, including after an
			// exception has already been rethrown.
			dbpool.close();
		}
	}

	/**
	 * Removes the rows whose three key columns equal the given values; the arguments, not this
	 * object's fields, choose the row, so the object need not be loaded first.
	 */
	public void delete(DbPool dbpool, String POLICYNO, String ITEMNO, String CLIENTNO)
			throws Exception {
		// For keys P1, 1 and C'9 the condition becomes POLICYNO = 'P1' And ITEMNO = '1' And
		// CLIENTNO = 'C''9', since sqlText doubles the quote inside the last key.
		String strSQL = " Delete From PRPCPITEMACCILIST Where POLICYNO = " + "'" + sqlText(POLICYNO) + "'"
						+ " And ITEMNO = " + "'" + sqlText(ITEMNO) + "'" + " And CLIENTNO = " + "'" + sqlText(CLIENTNO)
						+ "'";
		dbpool.delete(strSQL);
	}

	/**
	 * Deletes in its own transaction, with the same open, begin, commit, and rollback-then-rethrow
	 * order as the self-contained insert.
	 */
	public void delete(String POLICYNO, String ITEMNO, String CLIENTNO) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, POLICYNO, ITEMNO, CLIENTNO);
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
	 * Rewrites every non-key column of the row whose key matches this object's current POLICYNO,
	 * ITEMNO and CLIENTNO, through the caller's pool and transaction.
	 */
	public void update(DbPool dbpool) throws Exception {
		// The key columns appear in the Set list too, but they are assigned the same getter values
		// the Where clause matches on, so this statement cannot move a row to a new key; changing
		// a key takes a delete followed by an insert.
		String strSQL = " Update PRPCPITEMACCILIST Set " + "POLICYNO = " + "'" + sqlText(getPOLICYNO()) + "'"
						+ "," + " PROPOSALNO = " + "'" + sqlText(getPROPOSALNO()) + "'" + "," + " ITEMNO = "
						+ "'" + sqlText(getITEMNO()) + "'" + "," + " CLIENTNO = " + "'" + sqlText(getCLIENTNO()) + "'"
						+ "," + " PROJECTCODE = " + "'" + sqlText(getPROJECTCODE()) + "'" + "," + " CLIENTCODE = "
						+ "'" + sqlText(getCLIENTCODE()) + "'" + "," + " MEMBERNO = " + "'" + sqlText(getMEMBERNO()) + "'"
						+ "," + " CLIENTCNAME = " + "'" + sqlText(getCLIENTCNAME()) + "'" + "," + " CLIENTENAME = "
						+ "'" + sqlText(getCLIENTENAME()) + "'" + "," + " SEX = " + "'" + sqlText(getSEX()) + "'" + ","
						+ " BIRTHDAY = " + "'" + sqlText(getBIRTHDAY()) + "'" + "," + " AGE = " + "'" + sqlText(getAGE())
						+ "'" + "," + " IDENTIFYTYPEA = " + "'" + sqlText(getIDENTIFYTYPEA()) + "'" + ","
						+ " IDENTIFYNOA = " + "'" + sqlText(getIDENTIFYNOA()) + "'" + "," + " IDENTIFYTYPEB = " + "'"
						+ sqlText(getIDENTIFYTYPEB()) + "'" + "," + " IDENTIFYNOB = " + "'" + sqlText(getIDENTIFYNOB()) + "'"
						+ "," + " ENROLLMENTDATE = " + "'" + sqlText(getENROLLMENTDATE()) + "'" + "," + " STARTDATE = "
						+ "'" + sqlText(getSTARTDATE()) + "'" + "," + " ENDDATE = " + "'" + sqlText(getENDDATE()) + "'" + ","
						+ " BANKNAME = " + "'" + sqlText(getBANKNAME()) + "'" + "," + " BANKACCOUNTNO = " + "'"
						+ sqlText(getBANKACCOUNTNO()) + "'" + "," + " CREDITNO = " + "'" + sqlText(getCREDITNO()) + "'" + ","
						+ " CREDITEXPIRY = " + "'" + sqlText(getCREDITEXPIRY()) + "'" + "," + " OCCUPATIONTYPE = " + "'"
						+ sqlText(getOCCUPATIONTYPE()) + "'" + "," + " OCCUPATION = " + "'" + sqlText(getOCCUPATION()) + "'"
						+ "," + " OCCUPATIONCODE = " + "'" + sqlText(getOCCUPATIONCODE()) + "'" + "," + " JOBTITLE = " + "'"
						+ sqlText(getJOBTITLE()) + "'" + "," + " HOMEADDRESS = " + "'" + sqlText(getHOMEADDRESS()) + "'" + ","
						+ " HOMETEL = " + "'" + sqlText(getHOMETEL()) + "'" + "," + " BUSINESSNATURE = " + "'"
						+ sqlText(getBUSINESSNATURE()) + "'" + "," + " JOBUNITCODE = " + "'" + sqlText(getJOBUNITCODE()) + "'" + ","
						+ " JOBUNITNAME = " + "'" + sqlText(getJOBUNITNAME()) + "'" + "," + " OFFICETEL = " + "'"
						+ sqlText(getOFFICETEL()) + "'" + "," + " EMPLOYERNAME = " + "'" + sqlText(getEMPLOYERNAME()) + "'" + ","
						+ " EMPLOYEEIND = " + "'" + sqlText(getEMPLOYEEIND()) + "'" + "," + " MATERNITYIND = " + "'"
						+ sqlText(getMATERNITYIND()) + "'" + "," + " AUTOPAYIND = " + "'" + sqlText(getAUTOPAYIND()) + "'" + ","
						+ " RELATIONCODE = " + "'" + sqlText(getRELATIONCODE()) + "'" + "," + " RELATIONSHIP = " + "'"
						+ sqlText(getRELATIONSHIP()) + "'" + "," + " UWCOUNT = " + "'" + sqlText(getUWCOUNT()) + "'" + ","
						+ " SUMINSURED = " + "'" + sqlText(getSUMINSURED()) + "'" + "," + " BASEPREMIUM = " + "'"
						+ sqlText(getBASEPREMIUM()) + "'" + "," + " PRORATAPREMIUM = " + "'" + sqlText(getPRORATAPREMIUM()) + "'"
						+ "," + " EXPRIREFUND = " + "'" + sqlText(getEXPRIREFUND()) + "'" + "," + " PREEXISTIND = " + "'"
						+ sqlText(getPREEXISTIND()) + "'" + "," + " ACTIVEIND = " + "'" + sqlText(getACTIVEIND()) + "'" + ","
						+ " COMMENCEDATE = " + "'" + sqlText(getCOMMENCEDATE()) + "'" + "," + " EMAIL = " + "'"
						+ sqlText(getEMAIL()) + "'" + "," + " DISTRICT = " + "'" + sqlText(getDISTRICT()) + "'" + ","
						+ " IPASERVICE = " + "'" + sqlText(getIPASERVICE()) + "'" + "," + " COUNTRYCODE = " + "'"
						+ sqlText(getCOUNTRYCODE()) + "'" + "," + " REGISTADDRESS = " + "'" + sqlText(getREGISTADDRESS()) + "'"
						+ "," + " MEMBERREFRENCE = " + "'" + sqlText(getMEMBERREFRENCE()) + "'" + ","
						+ " DISCOUNT = " + "'" + sqlText(getDISCOUNT()) + "'" + "," + " SPECIALCLAUSE = " + "'"
						+ sqlText(getSPECIALCLAUSE()) + "'" + "," + " REMARK = " + "'" + sqlText(getREMARK()) + "'" + ","
						+ " FLAG = " + "'" + sqlText(getFLAG()) + "'" + " Where POLICYNO = " + "'" + sqlText(getPOLICYNO())
						+ "'" + " And ITEMNO = " + "'" + sqlText(getITEMNO()) + "'" + " And CLIENTNO = " + "'"
						+ sqlText(getCLIENTNO()) + "'";
		// If no row has the current key, the statement matches nothing; this method does not check
		// or return how many rows changed.
		dbpool.update(strSQL);
	}

	/**
	 * Updates in its own transaction, rolling back and rethrowing on failure, like the
	 * self-contained insert and delete.
	 */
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
	 * Loads the row with the given key into this object's fields and returns a status code instead
	 * of the record: 0 when a row was found, 100 when none was.
	 */
	public int getInfo(DbPool dbpool, String POLICYNO, String ITEMNO, String CLIENTNO) throws Exception {
		int intResult = 0;
		// Select * is used, so the reads below depend on the table still having every column they
		// name.
		String strSQL = " Select * From PRPCPITEMACCILIST Where POLICYNO = " + "'" + sqlText(POLICYNO) + "'"
						+ " And ITEMNO = " + "'" + sqlText(ITEMNO) + "'" + " And CLIENTNO = " + "'" + sqlText(CLIENTNO) + "'";
		ResultSet rs = dbpool.query(strSQL);
		// Only the first row is read; with a unique key there is at most one, and when none exists
		// the fields keep whatever values they held before the call.
		if (rs.next()) {
			setPOLICYNO(rs.getString("POLICYNO"));
			setPROPOSALNO(rs.getString("PROPOSALNO"));
			setITEMNO(rs.getString("ITEMNO"));
			setCLIENTNO(rs.getString("CLIENTNO"));
			setPROJECTCODE(rs.getString("PROJECTCODE"));
			setCLIENTCODE(rs.getString("CLIENTCODE"));
			setMEMBERNO(rs.getString("MEMBERNO"));
			setCLIENTCNAME(rs.getString("CLIENTCNAME"));
			setCLIENTENAME(rs.getString("CLIENTENAME"));
			setSEX(rs.getString("SEX"));
			// Date columns are read with getDate, so any time of day is dropped and the field
			// holds yyyy-mm-dd text, or the text null when the column is empty.
			setBIRTHDAY(String.valueOf(rs.getDate("BIRTHDAY")));
			setAGE(rs.getString("AGE"));
			setIDENTIFYTYPEA(rs.getString("IDENTIFYTYPEA"));
			setIDENTIFYNOA(rs.getString("IDENTIFYNOA"));
			setIDENTIFYTYPEB(rs.getString("IDENTIFYTYPEB"));
			setIDENTIFYNOB(rs.getString("IDENTIFYNOB"));
			setENROLLMENTDATE(String.valueOf(rs.getDate("ENROLLMENTDATE")));
			setSTARTDATE(String.valueOf(rs.getDate("STARTDATE")));
			setENDDATE(String.valueOf(rs.getDate("ENDDATE")));
			setBANKNAME(rs.getString("BANKNAME"));
			setBANKACCOUNTNO(rs.getString("BANKACCOUNTNO"));
			setCREDITNO(rs.getString("CREDITNO"));
			setCREDITEXPIRY(String.valueOf(rs.getDate("CREDITEXPIRY")));
			setOCCUPATIONTYPE(rs.getString("OCCUPATIONTYPE"));
			setOCCUPATION(rs.getString("OCCUPATION"));
			setOCCUPATIONCODE(rs.getString("OCCUPATIONCODE"));
			setJOBTITLE(rs.getString("JOBTITLE"));
			setHOMEADDRESS(rs.getString("hOMEADDRESS"));
			setHOMETEL(rs.getString("hOMETEL"));
			setBUSINESSNATURE(rs.getString("bUSINESSNATURE"));
			setJOBUNITCODE(rs.getString("JOBUNITCODE"));
			setJOBUNITNAME(rs.getString("JOBUNITNAME"));
			setOFFICETEL(rs.getString("OFFICETEL"));
			setEMPLOYERNAME(rs.getString("EMPLOYERNAME"));
			setEMPLOYEEIND(rs.getString("EMPLOYEEIND"));
			setMATERNITYIND(rs.getString("MATERNITYIND"));
			setAUTOPAYIND(rs.getString("AUTOPAYIND"));
			setRELATIONCODE(rs.getString("RELATIONCODE"));
			setRELATIONSHIP(rs.getString("RELATIONSHIP"));
			setUWCOUNT(rs.getString("UWCOUNT"));
			setSUMINSURED(rs.getString("SUMINSURED"));
			setBASEPREMIUM(rs.getString("BASEPREMIUM"));
			setPRORATAPREMIUM(rs.getString("PRORATAPREMIUM"));
			setEXPRIREFUND(rs.getString("EXPRIREFUND"));
			setPREEXISTIND(rs.getString("PREEXISTIND"));
			setACTIVEIND(rs.getString("ACTIVEIND"));
			setCOMMENCEDATE(String.valueOf(rs.getDate("COMMENCEDATE")));
			setEMAIL(rs.getString("EMAIL"));
			setDISTRICT(rs.getString("DISTRICT"));
			setIPASERVICE(rs.getString("IPASERVICE"));
			setCOUNTRYCODE(rs.getString("COUNTRYCODE"));
			setREGISTADDRESS(rs.getString("REGISTADDRESS"));
			setMEMBERREFRENCE(rs.getString("MEMBERREFRENCE"));
			setDISCOUNT(rs.getString("DISCOUNT"));
			setSPECIALCLAUSE(rs.getString("SPECIALCLAUSE"));
			setREMARK(rs.getString("REMARK"));
			setFLAG(rs.getString("FLAG"));
			// Zero is the found result; callers compare against 0 and 100 rather than a boolean.
			intResult = 0;
		} else {
			// 100 signals that no row has this key; no field is changed on this path.
			intResult = 100;
		}
		// The result set is closed here on both the found and not-found paths before the code
		// returns.
		rs.close();
		return intResult;
	}

	/**
	 * Runs getInfo on a pool it opens and closes itself, without a transaction since it only
	 * reads; the status code, 0 or 100, is passed through unchanged.
	 */
	public int getInfo(String POLICYNO, String ITEMNO, String CLIENTNO) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, POLICYNO, ITEMNO, CLIENTNO);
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

	public void fetch(int intFetchCount) {
	}

	public void close() {

	}

	/**
	 * Counts rows matching a caller-written condition using the caller's pool; the condition is
	 * inserted as raw SQL, not passed through sqlText.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere must be a complete, nonempty condition: for POLICYNO = 'P1' the statement
		// becomes SELECT COUNT(*) FROM PRPCPITEMACCILIST WHERE POLICYNO = 'P1'.
		String strSQL = " SELECT COUNT(*) FROM PRPCPITEMACCILIST WHERE " + strWhere;
		ResultSet rs = dbpool.query(strSQL);
		// COUNT(*) yields one row, so its first column gives the count; if no row came back the
		// method returns the initial 0.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool, counts through the pool-taking overload, and closes the pool; no
	 * transaction, since it only reads.
	 */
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
	 * Runs a full caller-written query on its own pool and returns the records it maps;
	 * SQLException and NamingException are caught, the pool is closed, and they are rethrown,
	 * while any other exception passes out through the finally block.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException,
			NamingException {
		Vector vData = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The overload below does the mapping; this method only supplies and releases the
			// pool.
			vData = findByConditions(dbpool, strSQL);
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
		return vData;
	}

	/**
	 * Maps every row of the caller's query into a new schema object, keeping result order, and
	 * returns them in a Vector that is empty when no row matched.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vData = new Vector();
		PrpCPitemAcciListSchema dbPrpCPitemAcciList = null;
		// strSQL is run as given, so it must select every column read below, for example Select *
		// From PRPCPITEMACCILIST Where POLICYNO = 'P1'.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// A fresh object per row is required: reusing one instance would leave the Vector
			// holding the same reference many times, all showing the last row.
			dbPrpCPitemAcciList = new PrpCPitemAcciListSchema();
			dbPrpCPitemAcciList.setPOLICYNO(rs.getString("POLICYNO"));
			dbPrpCPitemAcciList.setPROPOSALNO(rs.getString("PROPOSALNO"));
			dbPrpCPitemAcciList.setITEMNO(rs.getString("ITEMNO"));
			dbPrpCPitemAcciList.setCLIENTNO(rs.getString("CLIENTNO"));
			dbPrpCPitemAcciList.setPROJECTCODE(rs.getString("PROJECTCODE"));
			dbPrpCPitemAcciList.setCLIENTCODE(rs.getString("CLIENTCODE"));
			dbPrpCPitemAcciList.setMEMBERNO(rs.getString("MEMBERNO"));
			dbPrpCPitemAcciList.setCLIENTCNAME(rs.getString("CLIENTCNAME"));
			dbPrpCPitemAcciList.setCLIENTENAME(rs.getString("CLIENTENAME"));
			dbPrpCPitemAcciList.setSEX(rs.getString("SEX"));
			dbPrpCPitemAcciList.setBIRTHDAY(String.valueOf(rs.getDate("BIRTHDAY")));
			dbPrpCPitemAcciList.setAGE(rs.getString("AGE"));
			dbPrpCPitemAcciList.setIDENTIFYTYPEA(rs.getString("IDENTIFYTYPEA"));
			dbPrpCPitemAcciList.setIDENTIFYNOA(rs.getString("IDENTIFYNOA"));
			dbPrpCPitemAcciList.setIDENTIFYTYPEB(rs.getString("IDENTIFYTYPEB"));
			dbPrpCPitemAcciList.setIDENTIFYNOB(rs.getString("IDENTIFYNOB"));
			dbPrpCPitemAcciList.setENROLLMENTDATE(String.valueOf(rs.getDate("ENROLLMENTDATE")));
			dbPrpCPitemAcciList.setSTARTDATE(String.valueOf(rs.getDate("STARTDATE")));
			dbPrpCPitemAcciList.setENDDATE(String.valueOf(rs.getDate("ENDDATE")));
			dbPrpCPitemAcciList.setBANKNAME(rs.getString("BANKNAME"));
			dbPrpCPitemAcciList.setBANKACCOUNTNO(rs.getString("BANKACCOUNTNO"));
			dbPrpCPitemAcciList.setCREDITNO(rs.getString("CREDITNO"));
			dbPrpCPitemAcciList.setCREDITEXPIRY(String.valueOf(rs.getDate("CREDITEXPIRY")));
			dbPrpCPitemAcciList.setOCCUPATIONTYPE(rs.getString("OCCUPATIONTYPE"));
			dbPrpCPitemAcciList.setOCCUPATION(rs.getString("OCCUPATION"));
			dbPrpCPitemAcciList.setOCCUPATIONCODE(rs.getString("OCCUPATIONCODE"));
			dbPrpCPitemAcciList.setJOBTITLE(rs.getString("JOBTITLE"));
			dbPrpCPitemAcciList.setHOMEADDRESS(rs.getString("hOMEADDRESS"));
			dbPrpCPitemAcciList.setHOMETEL(rs.getString("hOMETEL"));
			dbPrpCPitemAcciList.setBUSINESSNATURE(rs.getString("bUSINESSNATURE"));
			dbPrpCPitemAcciList.setJOBUNITCODE(rs.getString("JOBUNITCODE"));
			dbPrpCPitemAcciList.setJOBUNITNAME(rs.getString("JOBUNITNAME"));
			dbPrpCPitemAcciList.setOFFICETEL(rs.getString("OFFICETEL"));
			dbPrpCPitemAcciList.setEMPLOYERNAME(rs.getString("EMPLOYERNAME"));
			dbPrpCPitemAcciList.setEMPLOYEEIND(rs.getString("EMPLOYEEIND"));
			dbPrpCPitemAcciList.setMATERNITYIND(rs.getString("MATERNITYIND"));
			dbPrpCPitemAcciList.setAUTOPAYIND(rs.getString("AUTOPAYIND"));
			dbPrpCPitemAcciList.setRELATIONCODE(rs.getString("RELATIONCODE"));
			dbPrpCPitemAcciList.setRELATIONSHIP(rs.getString("RELATIONSHIP"));
			dbPrpCPitemAcciList.setUWCOUNT(rs.getString("UWCOUNT"));
			dbPrpCPitemAcciList.setSUMINSURED(rs.getString("SUMINSURED"));
			dbPrpCPitemAcciList.setBASEPREMIUM(rs.getString("BASEPREMIUM"));
			dbPrpCPitemAcciList.setPRORATAPREMIUM(rs.getString("PRORATAPREMIUM"));
			dbPrpCPitemAcciList.setEXPRIREFUND(rs.getString("EXPRIREFUND"));
			dbPrpCPitemAcciList.setPREEXISTIND(rs.getString("PREEXISTIND"));
			dbPrpCPitemAcciList.setACTIVEIND(rs.getString("ACTIVEIND"));
			dbPrpCPitemAcciList.setCOMMENCEDATE(String.valueOf(rs.getDate("COMMENCEDATE")));
			dbPrpCPitemAcciList.setEMAIL(rs.getString("EMAIL"));
			dbPrpCPitemAcciList.setDISTRICT(rs.getString("DISTRICT"));
			dbPrpCPitemAcciList.setIPASERVICE(rs.getString("IPASERVICE"));
			dbPrpCPitemAcciList.setCOUNTRYCODE(rs.getString("COUNTRYCODE"));
			dbPrpCPitemAcciList.setREGISTADDRESS(rs.getString("REGISTADDRESS"));
			dbPrpCPitemAcciList.setMEMBERREFRENCE(rs.getString("MEMBERREFRENCE"));
			dbPrpCPitemAcciList.setDISCOUNT(rs.getString("DISCOUNT"));
			dbPrpCPitemAcciList.setSPECIALCLAUSE(rs.getString("SPECIALCLAUSE"));
			dbPrpCPitemAcciList.setREMARK(rs.getString("REMARK"));
			dbPrpCPitemAcciList.setFLAG(rs.getString("FLAG"));
			// Each object is added only after all its fields are set, so the list never holds a
			// half-filled record.
			vData.add(dbPrpCPitemAcciList);
		}
		rs.close();
		// The result set is closed after the loop, but the pool stays open for the caller to use
		// or close.
		return vData;
	}

	/**
	 * Turns any value into text for a quoted SQL literal by doubling each single quote, so a quote
	 * in the data cannot end the literal early.
	 */
	private static String sqlText(Object value) {
		// String.valueOf maps null to the text null, and replace doubles quotes: it's becomes
		// it''s, which the database reads back as it's.
		return String.valueOf(value).replace("'", "''");
	}

	public static void main(String[] args) {

	}
}
