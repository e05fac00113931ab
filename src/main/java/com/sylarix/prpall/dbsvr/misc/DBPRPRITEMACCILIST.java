/*
 * Maps rows of the PRPRITEMACCILIST table to and from the fields inherited from
 * PRPRITEMACCILISTSchema, building each SQL statement as literal text. Most operations come in two
 * forms. One takes a caller's DbPool and only builds and runs the statement. The other opens its
 * own DbPool on the data source named by the DDCCDATASOURCE property, calls the first form (inside
 * a transaction for writes), and closes the pool. RENEWALNO, ITEMNO and CLIENTNO together pick the
 * row for delete, update and getInfo. Written values pass through escapeQuotes, and date columns
 * read back are turned into text.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PRPRITEMACCILISTSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds persistence to the schema bean: every getter and setter used here comes from
 * PRPRITEMACCILISTSchema, so an instance is both the record and its data-access object.
 */
public class DBPRPRITEMACCILIST extends PRPRITEMACCILISTSchema {

	/**
	 * Writes the current field values as one new row. The column list and the value list are
	 * matched only by position, 56 entries each, so a new column must be added at the same place
	 * in both lists.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Every value, including numeric-looking ones such as AGE or SUMINSURED, is sent as a
		// quoted text literal. escapeQuotes first doubles any quote inside the value, so a
		// CLIENTENAME of O'Neil is written as 'O''Neil'. A null field is written as the
		// four-letter text null inside quotes, not as SQL NULL, because escapeQuotes uses
		// String.valueOf.
		String strSQL = " Insert Into PRPRITEMACCILIST(" +
				" RENEWALNO, ITEMNO, CLIENTNO, PROJECTCODE, CLIENTCODE, MEMBERNO, CLIENTCNAME, CLIENTENAME," +
				" SEX, BIRTHDAY, AGE, IDENTIFYTYPEA, IDENTIFYNOA, IDENTIFYTYPEB, IDENTIFYNOB, ENROLLMENTDATE," +
				" STARTDATE, ENDDATE, BANKNAME, BANKACCOUNTNO, CREDITNO, CREDITEXPIRY, OCCUPATIONTYPE, OCCUPATION," +
				" OCCUPATIONCODE, JOBTITLE, HOMEADDRESS, HOMETEL, BUSINESSNATURE, JOBUNITCODE, JOBUNITNAME, OFFICETEL," +
				" EMPLOYERNAME, EMPLOYEEIND, MATERNITYIND, AUTOPAYIND, RELATIONCODE, RELATIONSHIP, UWCOUNT, SUMINSURED," +
				" BASEPREMIUM, PRORATAPREMIUM, EXPRIREFUND, PREEXISTIND, ACTIVEIND, COMMENCEDATE, EMAIL, DISTRICT," +
				" IPASERVICE, COUNTRYCODE, REGISTADDRESS, MEMBERREFRENCE, DISCOUNT, SPECIALCLAUSE, REMARK, FLAG)" +
				" values('" +
				escapeQuotes(getRENEWALNO()) + "'," + "'" + escapeQuotes(getITEMNO()) + "'," + "'" +
				escapeQuotes(getCLIENTNO()) + "'," + "'" + escapeQuotes(getPROJECTCODE()) + "'," + "'" +
				escapeQuotes(getCLIENTCODE()) + "'," + "'" + escapeQuotes(getMEMBERNO()) + "'," + "'" +
				escapeQuotes(getCLIENTCNAME()) + "'," + "'" + escapeQuotes(getCLIENTENAME()) + "'," + "'" +
				escapeQuotes(getSEX()) + "'," + "'" + escapeQuotes(getBIRTHDAY()) + "'," + "'" +
				escapeQuotes(getAGE()) + "'," + "'" + escapeQuotes(getIDENTIFYTYPEA()) + "'," + "'" +
				escapeQuotes(getIDENTIFYNOA()) + "'," + "'" + escapeQuotes(getIDENTIFYTYPEB()) + "'," + "'" +
				escapeQuotes(getIDENTIFYNOB()) + "'," + "'" + escapeQuotes(getENROLLMENTDATE()) + "'," + "'" +
				escapeQuotes(getSTARTDATE()) + "'," + "'" + escapeQuotes(getENDDATE()) + "'," + "'" +
				escapeQuotes(getBANKNAME()) + "'," + "'" + escapeQuotes(getBANKACCOUNTNO()) + "'," + "'" +
				escapeQuotes(getCREDITNO()) + "'," + "'" + escapeQuotes(getCREDITEXPIRY()) + "'," + "'" +
				escapeQuotes(getOCCUPATIONTYPE()) + "'," + "'" + escapeQuotes(getOCCUPATION()) + "'," + "'" +
				escapeQuotes(getOCCUPATIONCODE()) + "'," + "'" + escapeQuotes(getJOBTITLE()) + "'," + "'" +
				escapeQuotes(getHOMEADDRESS()) + "'," + "'" + escapeQuotes(getHOMETEL()) + "'," + "'" +
				escapeQuotes(getBUSINESSNATURE()) + "'," + "'" + escapeQuotes(getJOBUNITCODE()) + "'," + "'" +
				escapeQuotes(getJOBUNITNAME()) + "'," + "'" + escapeQuotes(getOFFICETEL()) + "'," + "'" +
				escapeQuotes(getEMPLOYERNAME()) + "'," + "'" + escapeQuotes(getEMPLOYEEIND()) + "'," + "'" +
				escapeQuotes(getMATERNITYIND()) + "'," + "'" + escapeQuotes(getAUTOPAYIND()) + "'," + "'" +
				escapeQuotes(getRELATIONCODE()) + "'," + "'" + escapeQuotes(getRELATIONSHIP()) + "'," + "'" +
				escapeQuotes(getUWCOUNT()) + "'," + "'" + escapeQuotes(getSUMINSURED()) + "'," + "'" +
				escapeQuotes(getBASEPREMIUM()) + "'," + "'" + escapeQuotes(getPRORATAPREMIUM()) + "'," + "'" +
				escapeQuotes(getEXPRIREFUND()) + "'," + "'" + escapeQuotes(getPREEXISTIND()) + "'," + "'" +
				escapeQuotes(getACTIVEIND()) + "'," + "'" + escapeQuotes(getCOMMENCEDATE()) + "'," + "'" +
				escapeQuotes(getEMAIL()) + "'," + "'" + escapeQuotes(getDISTRICT()) + "'," + "'" +
				escapeQuotes(getIPASERVICE()) + "'," + "'" + escapeQuotes(getCOUNTRYCODE()) + "'," + "'" +
				escapeQuotes(getREGISTADDRESS()) + "'," + "'" + escapeQuotes(getMEMBERREFRENCE()) + "'," + "'" +
				escapeQuotes(getDISCOUNT()) + "'," + "'" + escapeQuotes(getSPECIALCLAUSE()) + "'," + "'" +
				escapeQuotes(getREMARK()) + "'," + "'" + escapeQuotes(getFLAG()) + "'" + ")";

		// No transaction is begun or committed here, so when a shared pool is passed in, the
		// caller decides when the insert is committed or rolled back.
		dbpool.insert(strSQL);
	}

	/**
	 * Self-contained insert: opens a pool, runs insert(DbPool) in its own transaction and closes
	 * the pool, so it cannot be combined atomically with other writes.
	 */
	public void insert()
			throws Exception {
		DbPool dbpool = new DbPool();
		// The data source name is looked up on every call. open runs before the try, so if it
		// throws, no rollback is attempted and the exception goes straight to the caller.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction must begin before the insert and be committed after it. If the
			// commit is reached, the row is kept even though close is called more than once
			// afterwards.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// Any failure, either in building the statement or in executing it, undoes the
			// transaction before the same exception is rethrown unchanged.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex ;
		} finally {
			// The finally block closes the pool on every path, including the success path and the
			// rethrow from the catch.
			dbpool.close();
		}
	}

	/**
	 * Removes every row whose three key columns equal the given values, with each value
	 * quote-doubled as in insert. If no row matches, the statement deletes nothing. A null
	 * argument becomes the text null, so it matches only a stored 'null' string.
	 */
	public void delete(DbPool dbpool, String renewalNo, String itemNo, String clientNo)
			throws Exception {
		String strSQL = " Delete From PRPRITEMACCILIST" +
				" Where RENEWALNO = " + "'" + escapeQuotes(renewalNo) + "'" +
				" And ITEMNO = " + "'" + escapeQuotes(itemNo) + "'" +
				" And CLIENTNO = " + "'" + escapeQuotes(clientNo) + "'" ;

		// As with insert, commit is left to whoever owns the pool.
		dbpool.delete(strSQL);
	}

	/**
	 * Wraps delete(DbPool, ...) in its own pool and transaction, with the same open, commit,
	 * rollback and close order as insert().
	 */
	public void delete(String renewalNo, String itemNo, String clientNo)
			throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, renewalNo, itemNo, clientNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex ;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Overwrites every column of the row selected by this object's current key values. The key
	 * columns are also set, but to the same values used in the WHERE clause, so this method cannot
	 * move a row to new keys. If the key fields are changed before calling it, a different row is
	 * updated, or none at all.
	 */
	public void update(DbPool dbpool) throws Exception {
		// The WHERE clause reads getRENEWALNO, getITEMNO and getCLIENTNO at the moment the
		// statement is built, after all the SET parts. Empty or null fields are written over the
		// stored values as '' or 'null'; they are not skipped.
		String strSQL = " Update PRPRITEMACCILIST Set" +
				" RENEWALNO = " + "'" + escapeQuotes(getRENEWALNO()) + "'" + "," +
				" ITEMNO = " + "'" + escapeQuotes(getITEMNO()) + "'" + "," +
				" CLIENTNO = " + "'" + escapeQuotes(getCLIENTNO()) + "'" + "," +
				" PROJECTCODE = " + "'" + escapeQuotes(getPROJECTCODE()) + "'" + "," +
				" CLIENTCODE = " + "'" + escapeQuotes(getCLIENTCODE()) + "'" + "," +
				" MEMBERNO = " + "'" + escapeQuotes(getMEMBERNO()) + "'" + "," +
				" CLIENTCNAME = " + "'" + escapeQuotes(getCLIENTCNAME()) + "'" + "," +
				" CLIENTENAME = " + "'" + escapeQuotes(getCLIENTENAME()) + "'" + "," +
				" SEX = " + "'" + escapeQuotes(getSEX()) + "'" + "," +
				" BIRTHDAY = " + "'" + escapeQuotes(getBIRTHDAY()) + "'" + "," +
				" AGE = " + "'" + escapeQuotes(getAGE()) + "'" + "," +
				" IDENTIFYTYPEA = " + "'" + escapeQuotes(getIDENTIFYTYPEA()) + "'" + "," +
				" IDENTIFYNOA = " + "'" + escapeQuotes(getIDENTIFYNOA()) + "'" + "," +
				" IDENTIFYTYPEB = " + "'" + escapeQuotes(getIDENTIFYTYPEB()) + "'" + "," +
				" IDENTIFYNOB = " + "'" + escapeQuotes(getIDENTIFYNOB()) + "'" + "," +
				" ENROLLMENTDATE = " + "'" + escapeQuotes(getENROLLMENTDATE()) + "'" + "," +
				" STARTDATE = " + "'" + escapeQuotes(getSTARTDATE()) + "'" + "," +
				" ENDDATE = " + "'" + escapeQuotes(getENDDATE()) + "'" + "," +
				" BANKNAME = " + "'" + escapeQuotes(getBANKNAME()) + "'" + "," +
				" BANKACCOUNTNO = " + "'" + escapeQuotes(getBANKACCOUNTNO()) + "'" + "," +
				" CREDITNO = " + "'" + escapeQuotes(getCREDITNO()) + "'" + "," +
				" CREDITEXPIRY = " + "'" + escapeQuotes(getCREDITEXPIRY()) + "'" + "," +
				" OCCUPATIONTYPE = " + "'" + escapeQuotes(getOCCUPATIONTYPE()) + "'" + "," +
				" OCCUPATION = " + "'" + escapeQuotes(getOCCUPATION()) + "'" + "," +
				" OCCUPATIONCODE = " + "'" + escapeQuotes(getOCCUPATIONCODE()) + "'" + "," +
				" JOBTITLE = " + "'" + escapeQuotes(getJOBTITLE()) + "'" + "," +
				" HOMEADDRESS = " + "'" + escapeQuotes(getHOMEADDRESS()) + "'" + "," +
				" HOMETEL = " + "'" + escapeQuotes(getHOMETEL()) + "'" + "," +
				" BUSINESSNATURE = " + "'" + escapeQuotes(getBUSINESSNATURE()) + "'" + "," +
				" JOBUNITCODE = " + "'" + escapeQuotes(getJOBUNITCODE()) + "'" + "," +
				" JOBUNITNAME = " + "'" + escapeQuotes(getJOBUNITNAME()) + "'" + "," +
				" OFFICETEL = " + "'" + escapeQuotes(getOFFICETEL()) + "'" + "," +
				" EMPLOYERNAME = " + "'" + escapeQuotes(getEMPLOYERNAME()) + "'" + "," +
				" EMPLOYEEIND = " + "'" + escapeQuotes(getEMPLOYEEIND()) + "'" + "," +
				" MATERNITYIND = " + "'" + escapeQuotes(getMATERNITYIND()) + "'" + "," +
				" AUTOPAYIND = " + "'" + escapeQuotes(getAUTOPAYIND()) + "'" + "," +
				" RELATIONCODE = " + "'" + escapeQuotes(getRELATIONCODE()) + "'" + "," +
				" RELATIONSHIP = " + "'" + escapeQuotes(getRELATIONSHIP()) + "'" + "," +
				" UWCOUNT = " + "'" + escapeQuotes(getUWCOUNT()) + "'" + "," +
				" SUMINSURED = " + "'" + escapeQuotes(getSUMINSURED()) + "'" + "," +
				" BASEPREMIUM = " + "'" + escapeQuotes(getBASEPREMIUM()) + "'" + "," +
				" PRORATAPREMIUM = " + "'" + escapeQuotes(getPRORATAPREMIUM()) + "'" + "," +
				" EXPRIREFUND = " + "'" + escapeQuotes(getEXPRIREFUND()) + "'" + "," +
				" PREEXISTIND = " + "'" + escapeQuotes(getPREEXISTIND()) + "'" + "," +
				" ACTIVEIND = " + "'" + escapeQuotes(getACTIVEIND()) + "'" + "," +
				" COMMENCEDATE = " + "'" + escapeQuotes(getCOMMENCEDATE()) + "'" + "," +
				" EMAIL = " + "'" + escapeQuotes(getEMAIL()) + "'" + "," +
				" DISTRICT = " + "'" + escapeQuotes(getDISTRICT()) + "'" + "," +
				" IPASERVICE = " + "'" + escapeQuotes(getIPASERVICE()) + "'" + "," +
				" COUNTRYCODE = " + "'" + escapeQuotes(getCOUNTRYCODE()) + "'" + "," +
				" REGISTADDRESS = " + "'" + escapeQuotes(getREGISTADDRESS()) + "'" + "," +
				" MEMBERREFRENCE = " + "'" + escapeQuotes(getMEMBERREFRENCE()) + "'" + "," +
				" DISCOUNT = " + "'" + escapeQuotes(getDISCOUNT()) + "'" + "," +
				" SPECIALCLAUSE = " + "'" + escapeQuotes(getSPECIALCLAUSE()) + "'" + "," +
				" REMARK = " + "'" + escapeQuotes(getREMARK()) + "'" + "," +
				" FLAG = " + "'" + escapeQuotes(getFLAG()) + "'" +
				" Where RENEWALNO = " + "'" + escapeQuotes(getRENEWALNO()) + "'" +
				" And ITEMNO = " + "'" + escapeQuotes(getITEMNO()) + "'" +
				" And CLIENTNO = " + "'" + escapeQuotes(getCLIENTNO()) + "'" ;

		// No commit happens here; a shared pool's owner must commit.
		dbpool.update(strSQL);
	}

	/**
	 * Self-contained update with the same transaction, rollback and close sequence as insert().
	 */
	public void update()
			throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex ;
		} finally {
			dbpool.close();
		}
	}

	/** Loads the matching row into this object; returns 0 when found, 100 when no row matches. */
	public int getInfo(DbPool dbpool, String renewalNo, String itemNo, String clientNo)
			throws Exception {
		// Starts at 0 and is reassigned on both branches below, so the initial value never reaches
		// the caller.
		int intResult = 0;
		String strSQL = " Select * From PRPRITEMACCILIST" +
				" Where RENEWALNO = " + "'" + escapeQuotes(renewalNo) + "'" +
				" And ITEMNO = " + "'" + escapeQuotes(itemNo) + "'" +
				" And CLIENTNO = " + "'" + escapeQuotes(clientNo) + "'" ;

		ResultSet resultSet = dbpool.query(strSQL);
		// Only the first matching row is read. If several rows share the three keys, the rest are
		// ignored.
		if (resultSet.next()) {
			this.setRENEWALNO(resultSet.getString("RENEWALNO"));
			this.setITEMNO(resultSet.getString("ITEMNO"));
			this.setCLIENTNO(resultSet.getString("CLIENTNO"));
			this.setPROJECTCODE(resultSet.getString("PROJECTCODE"));
			this.setCLIENTCODE(resultSet.getString("CLIENTCODE"));
			this.setMEMBERNO(resultSet.getString("MEMBERNO"));
			this.setCLIENTCNAME(resultSet.getString("CLIENTCNAME"));
			this.setCLIENTENAME(resultSet.getString("CLIENTENAME"));
			this.setSEX(resultSet.getString("SEX"));
			// getDate returns a java.sql.Date, and its toString gives yyyy-mm-dd text. A NULL date
			// column gives a null reference, which the + "" turns into the text null. The same
			// conversion is used for every date column below.
			this.setBIRTHDAY(resultSet.getDate("BIRTHDAY") + "");
			this.setAGE(resultSet.getString("AGE"));
			this.setIDENTIFYTYPEA(resultSet.getString("IDENTIFYTYPEA"));
			this.setIDENTIFYNOA(resultSet.getString("IDENTIFYNOA"));
			this.setIDENTIFYTYPEB(resultSet.getString("IDENTIFYTYPEB"));
			this.setIDENTIFYNOB(resultSet.getString("IDENTIFYNOB"));
			this.setENROLLMENTDATE(resultSet.getDate("ENROLLMENTDATE") + "");
			this.setSTARTDATE(resultSet.getDate("STARTDATE") + "");
			this.setENDDATE(resultSet.getDate("ENDDATE") + "");
			this.setBANKNAME(resultSet.getString("BANKNAME"));
			this.setBANKACCOUNTNO(resultSet.getString("BANKACCOUNTNO"));
			this.setCREDITNO(resultSet.getString("CREDITNO"));
			this.setCREDITEXPIRY(resultSet.getDate("CREDITEXPIRY") + "");
			this.setOCCUPATIONTYPE(resultSet.getString("OCCUPATIONTYPE"));
			this.setOCCUPATION(resultSet.getString("OCCUPATION"));
			this.setOCCUPATIONCODE(resultSet.getString("OCCUPATIONCODE"));
			this.setJOBTITLE(resultSet.getString("JOBTITLE"));
			this.setHOMEADDRESS(resultSet.getString("HOMEADDRESS"));
			this.setHOMETEL(resultSet.getString("HOMETEL"));
			this.setBUSINESSNATURE(resultSet.getString("BUSINESSNATURE"));
			this.setJOBUNITCODE(resultSet.getString("JOBUNITCODE"));
			this.setJOBUNITNAME(resultSet.getString("JOBUNITNAME"));
			this.setOFFICETEL(resultSet.getString("OFFICETEL"));
			this.setEMPLOYERNAME(resultSet.getString("EMPLOYERNAME"));
			this.setEMPLOYEEIND(resultSet.getString("EMPLOYEEIND"));
			this.setMATERNITYIND(resultSet.getString("MATERNITYIND"));
			this.setAUTOPAYIND(resultSet.getString("AUTOPAYIND"));
			this.setRELATIONCODE(resultSet.getString("RELATIONCODE"));
			this.setRELATIONSHIP(resultSet.getString("RELATIONSHIP"));
			this.setUWCOUNT(resultSet.getString("UWCOUNT"));
			this.setSUMINSURED(resultSet.getString("SUMINSURED"));
			this.setBASEPREMIUM(resultSet.getString("BASEPREMIUM"));
			this.setPRORATAPREMIUM(resultSet.getString("PRORATAPREMIUM"));
			this.setEXPRIREFUND(resultSet.getString("EXPRIREFUND"));
			this.setPREEXISTIND(resultSet.getString("PREEXISTIND"));
			this.setACTIVEIND(resultSet.getString("ACTIVEIND"));
			this.setCOMMENCEDATE(resultSet.getDate("COMMENCEDATE") + "");
			this.setEMAIL(resultSet.getString("EMAIL"));
			this.setDISTRICT(resultSet.getString("DISTRICT"));
			this.setIPASERVICE(resultSet.getString("IPASERVICE"));
			this.setCOUNTRYCODE(resultSet.getString("COUNTRYCODE"));
			this.setREGISTADDRESS(resultSet.getString("REGISTADDRESS"));
			this.setMEMBERREFRENCE(resultSet.getString("MEMBERREFRENCE"));
			this.setDISCOUNT(resultSet.getString("DISCOUNT"));
			this.setSPECIALCLAUSE(resultSet.getString("SPECIALCLAUSE"));
			this.setREMARK(resultSet.getString("REMARK"));
			this.setFLAG(resultSet.getString("FLAG"));
			intResult = 0;
		} else {
			// On a miss, none of the setters run, so this object keeps whatever field values it
			// had before the call.
			intResult = 100;
		}
		// The result set is closed only after all columns have been copied. It is not closed if a
		// column read above throws.
		resultSet.close();
		return intResult;
	}

	/**
	 * Reads through its own pool without beginning a transaction, unlike the write wrappers. The 0
	 * or 100 from getInfo(DbPool, ...) is passed through unchanged.
	 */
	public int getInfo(String renewalNo, String itemNo, String clientNo)
			throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, renewalNo, itemNo, clientNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex ;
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
	 * Counts the rows that satisfy a caller-written condition.
	 */
	public int getCount(DbPool dbpool, String strWhere)
			throws Exception {
		int intCount = 0;
		// strWhere is appended exactly as given, without escaping, so it must be a complete SQL
		// condition with its own quoting. For example, RENEWALNO = 'R1' yields SELECT COUNT(*)
		// FROM PRPRITEMACCILIST WHERE RENEWALNO = 'R1'. An empty string leaves a bare WHERE, which
		// the database rejects.
		String strSQL = " SELECT COUNT(*) FROM PRPRITEMACCILIST WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			// COUNT(*) returns exactly one row with one numeric column, so column 1 holds the
			// total.
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		// Stays 0 only if the result set yields no row at all.
		return intCount;
	}

	/**
	 * Opens its own pool for a single count and returns the total from getCount(DbPool, String).
	 * No transaction is used.
	 */
	public int getCount(String strWhere)
			throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex ;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs a complete, caller-written SELECT on its own pool and returns the mapped rows as a
	 * Vector of PRPRITEMACCILISTSchema.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		// This empty Vector is replaced by the result of the pooled call. It is what would be
		// returned only if that call could return without assigning.
		Vector result = new Vector() ;
		DbPool dbpool = new DbPool() ;
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			result = findByConditions(dbpool, strSQL) ;
			dbpool.close();
		} catch(SQLException ex) {
			dbpool.close() ;
			throw ex ;
		} catch(NamingException ex) {
			dbpool.close() ;
			throw ex ;
		} finally{
			dbpool.close() ;
		}
		return result ;
	}

	/**
	 * Maps each row of an arbitrary SELECT into a new schema object. An empty result gives an
	 * empty Vector, not null.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException {
		Vector v = new Vector() ;
		PRPRITEMACCILISTSchema prpritemaccilistSchema = null ;
		// strSQL is run as given. It must return every column read below, by name, because each
		// getString or getDate looks its column up by label. Selecting all columns from
		// PRPRITEMACCILIST meets this.
		ResultSet rs = dbpool.query(strSQL);

		while (rs.next()) {
			// A new plain PRPRITEMACCILISTSchema is created for each row, not a
			// DBPRPRITEMACCILIST, so the elements carry data only and share no state with this
			// object.
			prpritemaccilistSchema = new PRPRITEMACCILISTSchema() ;
			prpritemaccilistSchema.setRENEWALNO(rs.getString("RENEWALNO")) ;
			prpritemaccilistSchema.setITEMNO(rs.getString("ITEMNO")) ;
			prpritemaccilistSchema.setCLIENTNO(rs.getString("CLIENTNO")) ;
			prpritemaccilistSchema.setPROJECTCODE(rs.getString("PROJECTCODE")) ;
			prpritemaccilistSchema.setCLIENTCODE(rs.getString("CLIENTCODE")) ;
			prpritemaccilistSchema.setMEMBERNO(rs.getString("MEMBERNO")) ;
			prpritemaccilistSchema.setCLIENTCNAME(rs.getString("CLIENTCNAME")) ;
			prpritemaccilistSchema.setCLIENTENAME(rs.getString("CLIENTENAME")) ;
			prpritemaccilistSchema.setSEX(rs.getString("SEX")) ;
			// Date columns are converted to text the same way as in getInfo: yyyy-mm-dd, or the
			// text null when the column is NULL.
			prpritemaccilistSchema.setBIRTHDAY(rs.getDate("BIRTHDAY") + "") ;
			prpritemaccilistSchema.setAGE(rs.getString("AGE")) ;
			prpritemaccilistSchema.setIDENTIFYTYPEA(rs.getString("IDENTIFYTYPEA")) ;
			prpritemaccilistSchema.setIDENTIFYNOA(rs.getString("IDENTIFYNOA")) ;
			prpritemaccilistSchema.setIDENTIFYTYPEB(rs.getString("IDENTIFYTYPEB")) ;
			prpritemaccilistSchema.setIDENTIFYNOB(rs.getString("IDENTIFYNOB")) ;
			prpritemaccilistSchema.setENROLLMENTDATE(rs.getDate("ENROLLMENTDATE") + "") ;
			prpritemaccilistSchema.setSTARTDATE(rs.getDate("STARTDATE") + "") ;
			prpritemaccilistSchema.setENDDATE(rs.getDate("ENDDATE") + "") ;
			prpritemaccilistSchema.setBANKNAME(rs.getString("BANKNAME")) ;
			prpritemaccilistSchema.setBANKACCOUNTNO(rs.getString("BANKACCOUNTNO")) ;
			prpritemaccilistSchema.setCREDITNO(rs.getString("CREDITNO")) ;
			prpritemaccilistSchema.setCREDITEXPIRY(rs.getDate("CREDITEXPIRY") + "") ;
			prpritemaccilistSchema.setOCCUPATIONTYPE(rs.getString("OCCUPATIONTYPE")) ;
			prpritemaccilistSchema.setOCCUPATION(rs.getString("OCCUPATION")) ;
			prpritemaccilistSchema.setOCCUPATIONCODE(rs.getString("OCCUPATIONCODE")) ;
			prpritemaccilistSchema.setJOBTITLE(rs.getString("JOBTITLE")) ;
			prpritemaccilistSchema.setHOMEADDRESS(rs.getString("HOMEADDRESS")) ;
			prpritemaccilistSchema.setHOMETEL(rs.getString("HOMETEL")) ;
			prpritemaccilistSchema.setBUSINESSNATURE(rs.getString("BUSINESSNATURE")) ;
			prpritemaccilistSchema.setJOBUNITCODE(rs.getString("JOBUNITCODE")) ;
			prpritemaccilistSchema.setJOBUNITNAME(rs.getString("JOBUNITNAME")) ;
			prpritemaccilistSchema.setOFFICETEL(rs.getString("OFFICETEL")) ;
			prpritemaccilistSchema.setEMPLOYERNAME(rs.getString("EMPLOYERNAME")) ;
			prpritemaccilistSchema.setEMPLOYEEIND(rs.getString("EMPLOYEEIND")) ;
			prpritemaccilistSchema.setMATERNITYIND(rs.getString("MATERNITYIND")) ;
			prpritemaccilistSchema.setAUTOPAYIND(rs.getString("AUTOPAYIND")) ;
			prpritemaccilistSchema.setRELATIONCODE(rs.getString("RELATIONCODE")) ;
			prpritemaccilistSchema.setRELATIONSHIP(rs.getString("RELATIONSHIP")) ;
			prpritemaccilistSchema.setUWCOUNT(rs.getString("UWCOUNT")) ;
			prpritemaccilistSchema.setSUMINSURED(rs.getString("SUMINSURED")) ;
			prpritemaccilistSchema.setBASEPREMIUM(rs.getString("BASEPREMIUM")) ;
			prpritemaccilistSchema.setPRORATAPREMIUM(rs.getString("PRORATAPREMIUM")) ;
			prpritemaccilistSchema.setEXPRIREFUND(rs.getString("EXPRIREFUND")) ;
			prpritemaccilistSchema.setPREEXISTIND(rs.getString("PREEXISTIND")) ;
			prpritemaccilistSchema.setACTIVEIND(rs.getString("ACTIVEIND")) ;
			prpritemaccilistSchema.setCOMMENCEDATE(rs.getDate("COMMENCEDATE") + "") ;
			prpritemaccilistSchema.setEMAIL(rs.getString("EMAIL")) ;
			prpritemaccilistSchema.setDISTRICT(rs.getString("DISTRICT")) ;
			prpritemaccilistSchema.setIPASERVICE(rs.getString("IPASERVICE")) ;
			prpritemaccilistSchema.setCOUNTRYCODE(rs.getString("COUNTRYCODE")) ;
			prpritemaccilistSchema.setREGISTADDRESS(rs.getString("REGISTADDRESS")) ;
			prpritemaccilistSchema.setMEMBERREFRENCE(rs.getString("MEMBERREFRENCE")) ;
			prpritemaccilistSchema.setDISCOUNT(rs.getString("DISCOUNT")) ;
			prpritemaccilistSchema.setSPECIALCLAUSE(rs.getString("SPECIALCLAUSE")) ;
			prpritemaccilistSchema.setREMARK(rs.getString("REMARK")) ;
			prpritemaccilistSchema.setFLAG(rs.getString("FLAG")) ;
			// Rows are added in the order the result set returns them. That order is set only by
			// any ORDER BY in strSQL.
			v.add(prpritemaccilistSchema) ;
		}
		// Closed only after the loop completes. An exception while reading a row leaves the result
		// set open.
		rs.close();
		return v ;
	}

	/**
	 * Turns any value into text and doubles each single quote so it can sit inside a quoted SQL
	 * literal. For example, it's becomes it''s. A null value becomes the text null, and non-String
	 * values use their toString form.
	 */
	private static String escapeQuotes(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	public static void main(String[] args) {
	}

}
