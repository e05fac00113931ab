/*
 * Reads and writes rows of the PRPCITEMACCILIST table through the schema object this class
 * extends, with each row identified by the three key columns POLICYNO, ITEMNO and CLIENTNO. insert
 * and update build their SQL from this object's own getters, while delete and getInfo take the key
 * as arguments, and getInfo copies the found row back into this object. Each operation comes in
 * two forms: one uses a DbPool the caller has already opened and only runs the statement, and the
 * other opens its own pool on the DDCCDATASOURCE property, wraps writes in a begin/commit/rollback
 * transaction and closes the pool. Field values are put into the SQL as quoted text after
 * escapeSql doubles their single quotes, but getCount and findByConditions run caller-written SQL
 * text exactly as given.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCitemAcciListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 针对表PrpCitemAcciList的数据库操作类.
 */

public class DBPrpCitemAcciList extends PrpCitemAcciListSchema {

	/** 构造函数 */
	public DBPrpCitemAcciList() {
	}

	/**
	 * 在PRPCITEMACCILIST表中插入一条记录
	 * 
	 * @param dbpool
	 *            数据库连接
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Builds one literal INSERT with 57 columns, in the same order as the values list below,
		// so adding or moving a column means editing both lists in step. Every value, including
		// numeric and date fields such as AGE, SUMINSURED or BIRTHDAY, is written as a quoted
		// string, so the database must be able to convert that text to the column's type. A null
		// field reaches the SQL as the quoted text null, because escapeSql turns null into that
		// word.
		String strSQL = " Insert Into PRPCITEMACCILIST( " + "POLICYNO, "
				+ "PROPOSALNO, " + "ITEMNO, " + "CLIENTNO, "
				+ "PROJECTCODE, " + "CLIENTCODE, " + "MEMBERNO, "
				+ "CLIENTCNAME, " + "CLIENTENAME, " + "SEX, " + "BIRTHDAY, "
				+ "AGE, " + "IDENTIFYTYPEA, " + "IDENTIFYNOA, "
				+ "IDENTIFYTYPEB, " + "IDENTIFYNOB, " + "ENROLLMENTDATE, "
				+ "STARTDATE, " + "ENDDATE, " + "BANKNAME, "
				+ "BANKACCOUNTNO, " + "CREDITNO, " + "CREDITEXPIRY, "
				+ "OCCUPATIONTYPE, " + "OCCUPATION, " + "OCCUPATIONCODE, "
				+ "JOBTITLE, " + "HOMEADDRESS, " + "HOMETEL, "
				+ "BUSINESSNATURE, " + "JOBUNITCODE, " + "JOBUNITNAME, "
				+ "OFFICETEL, " + "EMPLOYERNAME, " + "EMPLOYEEIND, "
				+ "MATERNITYIND, " + "AUTOPAYIND, " + "RELATIONCODE, "
				+ "RELATIONSHIP, " + "UWCOUNT, " + "SUMINSURED, "
				+ "BASEPREMIUM, " + "PRORATAPREMIUM, " + "EXPRIREFUND, "
				+ "PREEXISTIND, " + "ACTIVEIND, " + "COMMENCEDATE, "
				+ "EMAIL, " + "DISTRICT, " + "IPASERVICE, " + "COUNTRYCODE, "
				+ "REGISTADDRESS, " + "MEMBERREFRENCE, " + "DISCOUNT, "
				+ "SPECIALCLAUSE, " + "REMARK, " + "FLAG"
				+ ") values(" + "'" + escapeSql(getPOLICYNO()) + "'" + "," + "'"
				+ escapeSql(getPROPOSALNO()) + "'" + "," + "'" + escapeSql(getITEMNO()) + "'" + ","
				+ "'" + escapeSql(getCLIENTNO()) + "'" + "," + "'" + escapeSql(getPROJECTCODE())
				+ "'" + "," + "'" + escapeSql(getCLIENTCODE()) + "'" + "," + "'"
				+ escapeSql(getMEMBERNO()) + "'" + "," + "'" + escapeSql(getCLIENTCNAME()) + "'"
				+ "," + "'" + escapeSql(getCLIENTENAME()) + "'" + "," + "'" + escapeSql(getSEX())
				+ "'" + "," + "'" + escapeSql(getBIRTHDAY()) + "'" + "," + "'" + escapeSql(getAGE())
				+ "'" + "," + "'" + escapeSql(getIDENTIFYTYPEA()) + "'" + "," + "'"
				+ escapeSql(getIDENTIFYNOA()) + "'" + "," + "'" + escapeSql(getIDENTIFYTYPEB()) + "'"
				+ "," + "'" + escapeSql(getIDENTIFYNOB()) + "'" + "," + "'"
				+ escapeSql(getENROLLMENTDATE()) + "'" + "," + "'" + escapeSql(getSTARTDATE()) + "'"
				+ "," + "'" + escapeSql(getENDDATE()) + "'" + "," + "'" + escapeSql(getBANKNAME())
				+ "'" + "," + "'" + escapeSql(getBANKACCOUNTNO()) + "'" + "," + "'"
				+ escapeSql(getCREDITNO()) + "'" + "," + "'" + escapeSql(getCREDITEXPIRY()) + "'"
				+ "," + "'" + escapeSql(getOCCUPATIONTYPE()) + "'" + "," + "'"
				+ escapeSql(getOCCUPATION()) + "'" + "," + "'" + escapeSql(getOCCUPATIONCODE()) + "'"
				+ "," + "'" + escapeSql(getJOBTITLE()) + "'" + "," + "'" + escapeSql(getHOMEADDRESS()) + "'"
				+ "," + "'" + escapeSql(getHOMETEL()) + "'" + "," + "'"
				+ escapeSql(getBUSINESSNATURE()) + "'" + "," + "'" + escapeSql(getJOBUNITCODE())
				+ "'" + "," + "'" + escapeSql(getJOBUNITNAME()) + "'" + "," + "'"
				+ escapeSql(getOFFICETEL()) + "'" + "," + "'" + escapeSql(getEMPLOYERNAME()) + "'"
				+ "," + "'" + escapeSql(getEMPLOYEEIND()) + "'" + "," + "'"
				+ escapeSql(getMATERNITYIND()) + "'" + "," + "'" + escapeSql(getAUTOPAYIND()) + "'"
				+ "," + "'" + escapeSql(getRELATIONCODE()) + "'" + "," + "'"
				+ escapeSql(getRELATIONSHIP()) + "'" + "," + "'" + escapeSql(getUWCOUNT()) + "'"
				+ "," + "'" + escapeSql(getSUMINSURED()) + "'" + "," + "'"
				+ escapeSql(getBASEPREMIUM()) + "'" + "," + "'" + escapeSql(getPRORATAPREMIUM())
				+ "'" + "," + "'" + escapeSql(getEXPRIREFUND()) + "'" + "," + "'"
				+ escapeSql(getPREEXISTIND()) + "'" + "," + "'" + escapeSql(getACTIVEIND()) + "'"
				+ "," + "'" + escapeSql(getCOMMENCEDATE()) + "'" + "," + "'" + escapeSql(getEMAIL())
				+ "'" + "," + "'" + escapeSql(getDISTRICT()) + "'" + "," + "'"
				+ escapeSql(getIPASERVICE()) + "'" + "," + "'" + escapeSql(getCOUNTRYCODE()) + "'"
				+ "," + "'" + escapeSql(getREGISTADDRESS()) + "'" + "," + "'"
				+ escapeSql(getMEMBERREFRENCE()) + "'" + "," + "'" + escapeSql(getDISCOUNT()) + "'"
				+ "," + "'" + escapeSql(getSPECIALCLAUSE()) + "'" + "," + "'"
				+ escapeSql(getREMARK()) + "'" + "," + "'" + escapeSql(getFLAG()) + "'" + ")";

		// Runs the statement on the caller's pool, so this form neither begins nor commits a
		// transaction; the caller decides when the insert becomes permanent and can group it with
		// other writes.
		dbpool.insert(strSQL);
	}

	/**
	 * 在PRPCITEMACCIList表中插入一条记录
	 */
	public void insert() throws Exception {
		// The self-contained form opens its own pool, so it cannot share a transaction with other
		// writes; to do that, call insert(DbPool) with a shared pool instead.
		DbPool dbpool = new DbPool();
		// The data source name comes from the DDCCDATASOURCE system property, and every
		// self-contained method in this class reads that same property.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			// The transaction is begun before the insert and committed only after it returns, so a
			// failure while the statement runs leaves nothing written.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// On any exception the open transaction is rolled back before the pool is closed, so a
			// partly applied insert is not kept.
			dbpool.rollbackTransaction();
			dbpool.close();
			// The original exception is rethrown after the rollback, so callers still see why the
			// insert failed.
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 在PRPCITEMACCIList表中删除一条记录
	 * 
	 * @param dbpool
	 *            数据库连接
	 * @param pOLICYNO
	 *            保单号
	 * @param iTEMNO
	 *            标的序号
	 * @param cLIENTNO
	 *            客户序号
	 */
	public void delete(DbPool dbpool, String pOLICYNO, String iTEMNO,
			String cLIENTNO) throws Exception {
		// Deletes by the full three-column key, so at most the rows that match all of POLICYNO,
		// ITEMNO and CLIENTNO are removed; if nothing matches, the statement simply removes
		// nothing. Each key value is escaped, so a value such as it's is sent as 'it''s'.
		String strSQL = " Delete From PRPCITEMACCILIST Where POLICYNO = "
				+ "'" + escapeSql(pOLICYNO) + "'" + " And ITEMNO = " + "'" + escapeSql(iTEMNO) + "'"
				+ " And CLIENTNO = " + "'" + escapeSql(cLIENTNO) + "'";
		dbpool.delete(strSQL);
	}

	/**
	 * 在PRPCITEMACCIList表中删除一条记录
	 * 
	 * @param pOLICYNO
	 *            保单号
	 * @param iTEMNO
	 *            标的序号
	 * @param cLIENTNO
	 *            客户序号
	 */
	public void delete(String pOLICYNO, String iTEMNO, String cLIENTNO) throws Exception {
		// Same open, begin, commit or rollback, close pattern as the self-contained insert, here
		// wrapping the keyed delete.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			// The key values come from the arguments, not from this object's fields, so the object
			// can be reused to delete any row.
			this.delete(dbpool, pOLICYNO, iTEMNO, cLIENTNO);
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
	 * 在PRPCITEMACCIList表中更新一条记录
	 * 
	 * @param dbpool
	 *            数据库连接
	 */
	public void update(DbPool dbpool) throws Exception {
		// Rewrites every column of the row, the three key columns included, from this object's
		// getters. The WHERE clause reads the same getters for the key, so this method cannot
		// change a row's key: setting a new POLICYNO, ITEMNO or CLIENTNO makes it look for a row
		// with the new key, and no existing row is changed if none has it. Fields left null are
		// written as the text null, so load the row with getInfo first if only some columns should
		// change.
		String strSQL = " Update PRPCITEMACCILIST Set" + " POLICYNO = "
				+ "'" + escapeSql(getPOLICYNO()) + "'" + "," + " PROPOSALNO = " + "'"
				+ escapeSql(getPROPOSALNO()) + "'" + "," + " ITEMNO = " + "'" + escapeSql(getITEMNO())
				+ "'" + "," + " CLIENTNO = " + "'" + escapeSql(getCLIENTNO()) + "'" + ","
				+ " PROJECTCODE = " + "'" + escapeSql(getPROJECTCODE()) + "'" + ","
				+ " CLIENTCODE = " + "'" + escapeSql(getCLIENTCODE()) + "'" + ","
				+ " MEMBERNO = " + "'" + escapeSql(getMEMBERNO()) + "'" + ","
				+ " CLIENTCNAME = " + "'" + escapeSql(getCLIENTCNAME()) + "'" + ","
				+ " CLIENTENAME = " + "'" + escapeSql(getCLIENTENAME()) + "'" + ","
				+ " SEX = " + "'" + escapeSql(getSEX()) + "'" + ","
				+ " BIRTHDAY = " + "'" + escapeSql(getBIRTHDAY()) + "'" + ","
				+ " AGE = " + "'" + escapeSql(getAGE()) + "'" + ","
				+ " IDENTIFYTYPEA = " + "'" + escapeSql(getIDENTIFYTYPEA()) + "'" + ","
				+ " IDENTIFYNOA = " + "'" + escapeSql(getIDENTIFYNOA()) + "'" + ","
				+ " IDENTIFYTYPEB = " + "'" + escapeSql(getIDENTIFYTYPEB()) + "'" + ","
				+ " IDENTIFYNOB = " + "'" + escapeSql(getIDENTIFYNOB()) + "'" + ","
				+ " ENROLLMENTDATE = " + "'" + escapeSql(getENROLLMENTDATE()) + "'" + ","
				+ " STARTDATE = " + "'" + escapeSql(getSTARTDATE()) + "'" + ","
				+ " ENDDATE = " + "'" + escapeSql(getENDDATE()) + "'" + ","
				+ " BANKNAME = " + "'" + escapeSql(getBANKNAME()) + "'" + ","
				+ " BANKACCOUNTNO = " + "'" + escapeSql(getBANKACCOUNTNO()) + "'" + ","
				+ " CREDITNO = " + "'" + escapeSql(getCREDITNO()) + "'" + ","
				+ " CREDITEXPIRY = " + "'" + escapeSql(getCREDITEXPIRY()) + "'" + ","
				+ " OCCUPATIONTYPE = " + "'" + escapeSql(getOCCUPATIONTYPE()) + "'" + ","
				+ " OCCUPATION = " + "'" + escapeSql(getOCCUPATION()) + "'" + ","
				+ " OCCUPATIONCODE = " + "'" + escapeSql(getOCCUPATIONCODE()) + "'" + ","
				+ " JOBTITLE = " + "'" + escapeSql(getJOBTITLE()) + "'" + ","
				+ " HOMEADDRESS = " + "'" + escapeSql(getHOMEADDRESS()) + "'" + ","
				+ " HOMETEL = " + "'" + escapeSql(getHOMETEL()) + "'" + ","
				+ " BUSINESSNATURE = " + "'" + escapeSql(getBUSINESSNATURE()) + "'" + ","
				+ " JOBUNITCODE = " + "'" + escapeSql(getJOBUNITCODE()) + "'" + ","
				+ " JOBUNITNAME = " + "'" + escapeSql(getJOBUNITNAME()) + "'" + ","
				+ " OFFICETEL = " + "'" + escapeSql(getOFFICETEL()) + "'" + ","
				+ " EMPLOYERNAME = " + "'" + escapeSql(getEMPLOYERNAME()) + "'" + ","
				+ " EMPLOYEEIND = " + "'" + escapeSql(getEMPLOYEEIND()) + "'" + ","
				+ " MATERNITYIND = " + "'" + escapeSql(getMATERNITYIND()) + "'" + ","
				+ " AUTOPAYIND = " + "'" + escapeSql(getAUTOPAYIND()) + "'" + ","
				+ " RELATIONCODE = " + "'" + escapeSql(getRELATIONCODE()) + "'" + ","
				+ " RELATIONSHIP = " + "'" + escapeSql(getRELATIONSHIP()) + "'" + ","
				+ " UWCOUNT = " + "'" + escapeSql(getUWCOUNT()) + "'" + ","
				+ " SUMINSURED = " + "'" + escapeSql(getSUMINSURED()) + "'" + ","
				+ " BASEPREMIUM = " + "'" + escapeSql(getBASEPREMIUM()) + "'" + ","
				+ " PRORATAPREMIUM = " + "'" + escapeSql(getPRORATAPREMIUM()) + "'" + ","
				+ " EXPRIREFUND = " + "'" + escapeSql(getEXPRIREFUND()) + "'" + ","
				+ " PREEXISTIND = " + "'" + escapeSql(getPREEXISTIND()) + "'" + ","
				+ " ACTIVEIND = " + "'" + escapeSql(getACTIVEIND()) + "'" + ","
				+ " COMMENCEDATE = " + "'" + escapeSql(getCOMMENCEDATE()) + "'" + ","
				+ " EMAIL = " + "'" + escapeSql(getEMAIL()) + "'" + ","
				+ " DISTRICT = " + "'" + escapeSql(getDISTRICT()) + "'" + ","
				+ " IPASERVICE = " + "'" + escapeSql(getIPASERVICE()) + "'" + ","
				+ " COUNTRYCODE = " + "'" + escapeSql(getCOUNTRYCODE()) + "'" + ","
				+ " REGISTADDRESS = " + "'" + escapeSql(getREGISTADDRESS()) + "'" + ","
				+ " MEMBERREFRENCE = " + "'" + escapeSql(getMEMBERREFRENCE()) + "'" + ","
				+ " DISCOUNT = " + "'" + escapeSql(getDISCOUNT()) + "'" + ","
				+ " SPECIALCLAUSE = " + "'" + escapeSql(getSPECIALCLAUSE()) + "'" + ","
				+ " REMARK = " + "'" + escapeSql(getREMARK()) + "'" + ","
				+ " FLAG = " + "'" + escapeSql(getFLAG()) + "'"
				+ " Where POLICYNO = " + "'" + escapeSql(getPOLICYNO()) + "'"
				+ " And ITEMNO = " + "'" + escapeSql(getITEMNO()) + "'"
				+ " And CLIENTNO = " + "'" + escapeSql(getCLIENTNO()) + "'";

		// Runs the UPDATE on the caller's pool without any transaction control, like
		// insert(DbPool).
		dbpool.update(strSQL);
		
	}

	/**
	 * 在PRPCITEMACCIList表中更新一条记录
	 */
	public void update() throws Exception {
		// Opens its own pool and runs update(DbPool) inside a transaction that is committed on
		// success and rolled back on any exception, which is then rethrown.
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
			throw ex;
		} finally {
			dbpool.close();
		}

	}

	/**
	 * 函数功能：查询PRPCITEMACCILIST表中的一条记录。
	 * 
	 * @param dbpool
	 *            DB连接池
	 * @param pOLICYNO
	 *            保单号
	 * @param iTEMNO
	 *            标的序号
	 * @param cLIENTNO
	 *            客户序号
	 * @return 0 查询成功 100 未找到数据
	 */
	public int getInfo(DbPool dbpool, String pOLICYNO, String iTEMNO,
			String cLIENTNO) throws Exception {
		// Result codes follow the documented contract: 0 when a row was found and copied into this
		// object, 100 when no row matches the key.
		int intResult = 0;
		String strSQL = " Select * From PRPCITEMACCILIST Where POLICYNO = "
				+ "'" + escapeSql(pOLICYNO) + "'" + " And ITEMNO = " + "'" + escapeSql(iTEMNO) + "'"
				+ " And CLIENTNO = " + "'" + escapeSql(cLIENTNO) + "'";
		// The query uses the full escaped key, so at most one row is expected, and only the first
		// row returned is read.
		ResultSet resultSet = dbpool.query(strSQL);

		// When a row is found, each column is copied into this object's own fields with its
		// setter, overwriting whatever they held before.
		if (resultSet.next()) {
			setPOLICYNO(resultSet.getString("POLICYNO"));
			setPROPOSALNO(resultSet.getString("PROPOSALNO"));
			setITEMNO(resultSet.getString("ITEMNO"));
			setCLIENTNO(resultSet.getString("CLIENTNO"));
			setPROJECTCODE(resultSet.getString("PROJECTCODE"));
			setCLIENTCODE(resultSet.getString("CLIENTCODE"));
			setMEMBERNO(resultSet.getString("MEMBERNO"));
			setCLIENTCNAME(resultSet.getString("CLIENTCNAME"));
			setCLIENTENAME(resultSet.getString("CLIENTENAME"));
			setSEX(resultSet.getString("SEX"));
			// Date columns are read with getDate and concatenated with an empty string, which
			// gives the yyyy-mm-dd text of java.sql.Date.toString. A NULL date instead becomes the
			// four-letter text null rather than a null field, and the same applies to
			// ENROLLMENTDATE, STARTDATE, ENDDATE, CREDITEXPIRY and COMMENCEDATE.
			setBIRTHDAY(resultSet.getDate("BIRTHDAY") + "");
			setAGE(resultSet.getString("AGE"));
			setIDENTIFYTYPEA(resultSet.getString("IDENTIFYTYPEA"));
			setIDENTIFYNOA(resultSet.getString("IDENTIFYNOA"));
			setIDENTIFYTYPEB(resultSet.getString("IDENTIFYTYPEB"));
			setIDENTIFYNOB(resultSet.getString("IDENTIFYNOB"));
			setENROLLMENTDATE(resultSet.getDate("ENROLLMENTDATE") + "");
			setSTARTDATE(resultSet.getDate("STARTDATE") + "");
			setENDDATE(resultSet.getDate("ENDDATE") + "");
			setBANKNAME(resultSet.getString("BANKNAME"));
			setBANKACCOUNTNO(resultSet.getString("BANKACCOUNTNO"));
			setCREDITNO(resultSet.getString("CREDITNO"));
			setCREDITEXPIRY(resultSet.getDate("CREDITEXPIRY") + "");
			setOCCUPATIONTYPE(resultSet.getString("OCCUPATIONTYPE"));
			setOCCUPATION(resultSet.getString("OCCUPATION"));
			setOCCUPATIONCODE(resultSet.getString("OCCUPATIONCODE"));
			setJOBTITLE(resultSet.getString("JOBTITLE"));
			setHOMEADDRESS(resultSet.getString("HOMEADDRESS"));
			setHOMETEL(resultSet.getString("HOMETEL"));
			setBUSINESSNATURE(resultSet.getString("BUSINESSNATURE"));
			setJOBUNITCODE(resultSet.getString("JOBUNITCODE"));
			setJOBUNITNAME(resultSet.getString("JOBUNITNAME"));
			setOFFICETEL(resultSet.getString("OFFICETEL"));
			setEMPLOYERNAME(resultSet.getString("EMPLOYERNAME"));
			setEMPLOYEEIND(resultSet.getString("EMPLOYEEIND"));
			setMATERNITYIND(resultSet.getString("MATERNITYIND"));
			setAUTOPAYIND(resultSet.getString("AUTOPAYIND"));
			setRELATIONCODE(resultSet.getString("RELATIONCODE"));
			setRELATIONSHIP(resultSet.getString("rELATIONSHIP"));
			setUWCOUNT(resultSet.getString("UWCOUNT"));
			setSUMINSURED(resultSet.getString("SUMINSURED"));
			setBASEPREMIUM(resultSet.getString("BASEPREMIUM"));
			setPRORATAPREMIUM(resultSet.getString("PRORATAPREMIUM"));
			setEXPRIREFUND(resultSet.getString("EXPRIREFUND"));
			setPREEXISTIND(resultSet.getString("PREEXISTIND"));
			setACTIVEIND(resultSet.getString("ACTIVEIND"));
			setCOMMENCEDATE(resultSet.getDate("COMMENCEDATE") + "");
			setEMAIL(resultSet.getString("EMAIL"));
			setDISTRICT(resultSet.getString("DISTRICT"));
			setIPASERVICE(resultSet.getString("IPASERVICE"));
			setCOUNTRYCODE(resultSet.getString("COUNTRYCODE"));
			setREGISTADDRESS(resultSet.getString("REGISTADDRESS"));
			setMEMBERREFRENCE(resultSet.getString("MEMBERREFRENCE"));
			setDISCOUNT(resultSet.getString("DISCOUNT"));
			setSPECIALCLAUSE(resultSet.getString("SPECIALCLAUSE"));
			setREMARK(resultSet.getString("REMARK"));
			setFLAG(resultSet.getString("FLAG"));
			// Setting 0 again here keeps the found branch explicit, even though 0 is already the
			// starting value.
			intResult = 0;
		} else {
			// When no row matches, this object's fields are left as they were, so callers must
			// check for 100 before trusting them.
			intResult = 100;
		}
		// The result set is closed here only when the code above throws nothing; if a getter
		// fails, the exception leaves the method before this line.
		resultSet.close();
		return intResult;
	}

	/**
	 * 函数功能：查询PRPCITEMACCILIST表中的一条记录。
	 * 
	 * @param pOLICYNO
	 *            保单号
	 * @param iTEMNO
	 *            标的序号
	 * @param cLIENTNO
	 *            客户序号
	 * @return 0 查询成功 100 未找到数据
	 */
	public int getInfo(String pOLICYNO, String iTEMNO, String cLIENTNO) throws Exception {
		// Read-only wrapper: it opens a pool and calls getInfo(DbPool, ...) without starting a
		// transaction, because it makes no changes.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		// The data source comes from the same DDCCDATASOURCE property that the write methods use.
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// The 0 or 100 result from the pool-based form is passed straight back to the caller,
			// and any exception is rethrown after the pool is closed.
			intResult = getInfo(dbpool, pOLICYNO, iTEMNO, cLIENTNO);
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

	public void fetch(int index) {
	}

	public void close() {
	}

	/**
	 * 函数功能：按条件查询并统计PRPCITEMACCILIST表中满足条件的记录数目。
	 * 
	 * @param dbpool
	 *            DB连接池
	 * @param strWhere
	 *            查询条件
	 * @return int 满足条件的记录数目
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// Stays 0 when the count query returns no row, so callers get 0 in that case as well as
		// when no rows match.
		int intCount = 0;
		// strWhere is appended unchanged, without escapeSql, after the WHERE keyword, so the
		// caller must pass a complete condition with its own quoting. An empty string leaves a
		// bare WHERE with nothing after it. For example, POLICYNO = 'P1' gives SELECT COUNT(*)
		// FROM PRPCITEMACCILIST WHERE POLICYNO = 'P1'.
		String strSQL = " SELECT COUNT(*) FROM PRPCITEMACCILIST WHERE "
				+ strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) returns a single row, and getInt(1) reads its only column as the count.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		// The result set is closed only inside the if above, so the count query's result set is
		// closed only when it produced a row.
		return intCount;
	}

	/**
	 * 函数功能：按条件查询并统计PRPCITEMACCILIST表中满足条件的记录数目。
	 * 
	 * @param strWhere
	 *            查询条件
	 * @return int 满足条件的记录数目
	 */
	public int getCount(String strWhere) throws Exception {
		// Opens its own pool on DDCCDATASOURCE, delegates to getCount(DbPool, String) and closes
		// the pool before returning the count, or rethrows any exception.
		int intCount = 0;

		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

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
	 * 函数功能：按条件查询PRPCITEMACCILIST表中满足条件的PrpCitemAcciListSchema对象集合。
	 * 
	 * @param strSQL
	 *            查询SQL语句
	 * @return Vector 返回满足查询条件的PrpCitemAcciListSchema对象集合
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		// Starts as an empty Vector and is replaced by the one returned from the pool-based form,
		// so a query with no matching rows returns an empty Vector rather than null.
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// strSQL is a complete statement written by the caller and run as is, and its result
			// must include every column that the pool-based form reads by name.
			v = findByConditions(dbpool, strSQL);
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
		return v;
	}

	/**
	 * 函数功能：按条件查询PRPCITEMACCILIST表中满足条件的PrpCitemAcciListSchema对象集合。
	 * 
	 * @param dbpool
	 *            DB连接池
	 * @param strSQL
	 *            查询SQL语句
	 * @return Vector 返回满足查询条件的PrpCitemAcciListSchema对象集合
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// Collects one new PrpCitemAcciListSchema per row, in the order the query returns them;
		// this DB object's own fields are never touched.
		Vector v = new Vector();
		PrpCitemAcciListSchema prpCitemAcciListSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		// Reads every row of the result, unlike getInfo, which reads only the first row.
		while (resultSet.next()) {
			// A fresh schema object is created for each row, so the Vector never holds the same
			// object twice and changing one entry does not affect the others.
			prpCitemAcciListSchema = new PrpCitemAcciListSchema();
			prpCitemAcciListSchema.setPOLICYNO(resultSet.getString("POLICYNO"));
			prpCitemAcciListSchema.setPROPOSALNO(resultSet.getString("PROPOSALNO"));
			prpCitemAcciListSchema.setITEMNO(resultSet.getString("ITEMNO"));
			prpCitemAcciListSchema.setCLIENTNO(resultSet.getString("CLIENTNO"));
			prpCitemAcciListSchema.setPROJECTCODE(resultSet.getString("PROJECTCODE"));
			prpCitemAcciListSchema.setCLIENTCODE(resultSet.getString("CLIENTCODE"));
			prpCitemAcciListSchema.setMEMBERNO(resultSet.getString("MEMBERNO"));
			prpCitemAcciListSchema.setCLIENTCNAME(resultSet.getString("CLIENTCNAME"));
			prpCitemAcciListSchema.setCLIENTENAME(resultSet.getString("CLIENTENAME"));
			prpCitemAcciListSchema.setSEX(resultSet.getString("SEX"));
			// As in getInfo, date columns are turned into yyyy-mm-dd text, and a NULL date becomes
			// the text null.
			prpCitemAcciListSchema.setBIRTHDAY(resultSet.getDate("BIRTHDAY") + "");
			prpCitemAcciListSchema.setAGE(resultSet.getString("AGE"));
			prpCitemAcciListSchema.setIDENTIFYTYPEA(resultSet.getString("IDENTIFYTYPEA"));
			prpCitemAcciListSchema.setIDENTIFYNOA(resultSet.getString("IDENTIFYNOA"));
			prpCitemAcciListSchema.setIDENTIFYTYPEB(resultSet.getString("IDENTIFYTYPEB"));
			prpCitemAcciListSchema.setIDENTIFYNOB(resultSet.getString("IDENTIFYNOB"));
			prpCitemAcciListSchema.setENROLLMENTDATE(resultSet.getDate("ENROLLMENTDATE") + "");
			prpCitemAcciListSchema.setSTARTDATE(resultSet.getDate("STARTDATE") + "");
			prpCitemAcciListSchema.setENDDATE(resultSet.getDate("ENDDATE") + "");
			prpCitemAcciListSchema.setBANKNAME(resultSet.getString("BANKNAME"));
			prpCitemAcciListSchema.setBANKACCOUNTNO(resultSet.getString("BANKACCOUNTNO"));
			prpCitemAcciListSchema.setCREDITNO(resultSet.getString("CREDITNO"));
			prpCitemAcciListSchema.setCREDITEXPIRY(resultSet.getDate("CREDITEXPIRY") + "");
			prpCitemAcciListSchema.setOCCUPATIONTYPE(resultSet.getString("OCCUPATIONTYPE"));
			prpCitemAcciListSchema.setOCCUPATION(resultSet.getString("OCCUPATION"));
			prpCitemAcciListSchema.setOCCUPATIONCODE(resultSet.getString("OCCUPATIONCODE"));
			prpCitemAcciListSchema.setJOBTITLE(resultSet.getString("JOBTITLE"));
			prpCitemAcciListSchema.setHOMEADDRESS(resultSet.getString("HOMEADDRESS"));
			prpCitemAcciListSchema.setHOMETEL(resultSet.getString("HOMETEL"));
			prpCitemAcciListSchema.setBUSINESSNATURE(resultSet.getString("BUSINESSNATURE"));
			prpCitemAcciListSchema.setJOBUNITCODE(resultSet.getString("JOBUNITCODE"));
			prpCitemAcciListSchema.setJOBUNITNAME(resultSet.getString("JOBUNITNAME"));
			prpCitemAcciListSchema.setOFFICETEL(resultSet.getString("OFFICETEL"));
			prpCitemAcciListSchema.setEMPLOYERNAME(resultSet.getString("EMPLOYERNAME"));
			prpCitemAcciListSchema.setEMPLOYEEIND(resultSet.getString("EMPLOYEEIND"));
			prpCitemAcciListSchema.setMATERNITYIND(resultSet.getString("MATERNITYIND"));
			prpCitemAcciListSchema.setAUTOPAYIND(resultSet.getString("AUTOPAYIND"));
			prpCitemAcciListSchema.setRELATIONCODE(resultSet.getString("RELATIONCODE"));
			prpCitemAcciListSchema.setRELATIONSHIP(resultSet.getString("RELATIONSHIP"));
			prpCitemAcciListSchema.setUWCOUNT(resultSet.getString("UWCOUNT"));
			prpCitemAcciListSchema.setSUMINSURED(resultSet.getString("SUMINSURED"));
			prpCitemAcciListSchema.setBASEPREMIUM(resultSet.getString("BASEPREMIUM"));
			prpCitemAcciListSchema.setPRORATAPREMIUM(resultSet.getString("PRORATAPREMIUM"));
			prpCitemAcciListSchema.setEXPRIREFUND(resultSet.getString("EXPRIREFUND"));
			prpCitemAcciListSchema.setPREEXISTIND(resultSet.getString("PREEXISTIND"));
			prpCitemAcciListSchema.setACTIVEIND(resultSet.getString("ACTIVEIND"));
			prpCitemAcciListSchema.setCOMMENCEDATE(resultSet.getDate("COMMENCEDATE") + "");
			prpCitemAcciListSchema.setEMAIL(resultSet.getString("EMAIL"));
			prpCitemAcciListSchema.setDISTRICT(resultSet.getString("DISTRICT"));
			prpCitemAcciListSchema.setIPASERVICE(resultSet.getString("IPASERVICE"));
			prpCitemAcciListSchema.setCOUNTRYCODE(resultSet.getString("COUNTRYCODE"));
			prpCitemAcciListSchema.setREGISTADDRESS(resultSet.getString("REGISTADDRESS"));
			prpCitemAcciListSchema.setMEMBERREFRENCE(resultSet.getString("MEMBERREFRENCE"));
			prpCitemAcciListSchema.setDISCOUNT(resultSet.getString("DISCOUNT"));
			prpCitemAcciListSchema.setSPECIALCLAUSE(resultSet.getString("SPECIALCLAUSE"));
			prpCitemAcciListSchema.setREMARK(resultSet.getString("REMARK"));
			prpCitemAcciListSchema.setFLAG(resultSet.getString("FLAG"));
			v.add(prpCitemAcciListSchema);
		}
		// The result set is closed only after the loop finishes normally; an exception thrown
		// while reading a row skips this close.
		resultSet.close();
		return v;
	}

	/**
	 * Turns any value into SQL string-literal content. String.valueOf makes a null into the text
	 * null, and every single quote is doubled, so it's becomes it''s and stays inside the
	 * surrounding quotes that the callers add. Every key and field value that the insert, update,
	 * delete and getInfo methods put into SQL passes through here.
	 */
	private static String escapeSql(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	public static void main(String[] args) {
	}
}
