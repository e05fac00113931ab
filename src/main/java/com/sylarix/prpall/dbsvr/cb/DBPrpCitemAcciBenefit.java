/*
 * Reads and writes rows of the PRPCITEMACCIBENEFIT table through the fields this class inherits
 * from its schema superclass, with POLICYNO, CLIENTNO and SERIALNO together picking out a row.
 * Most operations come in two forms. One form takes a caller's DbPool and only runs SQL on it. The
 * other opens its own pool on the data source named by the DDCCDATASOURCE property, wraps writes
 * in a transaction, and closes the pool. All SQL is built by string concatenation, with each value
 * quoted and passed through escape first.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCitemAcciBenefitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

public class DBPrpCitemAcciBenefit	extends PrpCitemAcciBenefitSchema
{
	/**
	 * Writes all twenty inherited fields as one new row on the caller's pool and leaves committing
	 * or rolling back to the caller. Every value becomes a quoted string literal, including
	 * BENIFITPERCENT and BIRTHDAY, so the database must convert them to the column types.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PRPCITEMACCIBENEFIT( "
			+ "POLICYNO, "
			+ "PROPOSALNO, "
			+ "CLIENTNO, "
			+ "SERIALNO, "
			+ "ITEMNO, "
			+ "CLIENTCNAME, "
			+ "CLIENTENAME, "
			+ "IDENTIFYTYPE, "
			+ "IDENTIFYNO, "
			+ "RELATIONCODE, "
			+ "RELATIONSHIP, "
			+ "REMARK, "
			+ "BENIFITPERCENT, "
			+ "FLAG, "
			+ "SEX, "
			+ "BIRTHDAY, "
			+ "REGISTADDRESS, "
			+ "CLIENTCODE, "
			+ "ADDRESS, "
			+ "PHONE) "
			+ "values("
			+ "'" + escape(getPOLICYNO()) + "'" + "," + "'" + escape(getPROPOSALNO()) +  "'" + "," + "'" + escape(getCLIENTNO()) +  "'" + "," + "'" + escape(getSERIALNO()) +  "'" + "," + "'" + escape(getITEMNO())
			+  "'" + "," + "'" + escape(getCLIENTCNAME()) + "'" + "," + "'" + escape(getCLIENTENAME()) +  "'" + "," + "'" + escape(getIDENTIFYTYPE()) +  "'" + "," + "'" + escape(getIDENTIFYNO())
			+  "'" + "," + "'" + escape(getRELATIONCODE()) +  "'" + "," + "'" + escape(getRELATIONSHIP()) +  "'" + "," + "'" + escape(getREMARK()) +  "'" + "," + "'" + escape(getBENIFITPERCENT())
			+  "'" + "," + "'" + escape(getFLAG()) +  "'" + "," + "'" + escape(getSEX()) +  "'" + "," + "'" + escape(getBIRTHDAY()) +  "'" + "," + "'" + escape(getREGISTADDRESS()) +  "'" + "," + "'"
			+ escape(getCLIENTCODE()) +  "'" + "," + "'" + escape(getADDRESS()) +  "'" + "," + "'" + escape(getPHONE()) +  "'" + ")";
		dbpool.insert(strSQL);
	}
	/**
	 * Doubles each single quote so the value stays inside its quoted literal, for example a'b
	 * becomes a''b. A null comes back unchanged.
	 */
	private static String escape(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	/**
	 * Runs the insert in a transaction on a pool of its own. On any exception it rolls back, then
	 * rethrows the same exception. The finally block closes the pool on every path.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		}
		finally {
			dbpool.close();
		}
	}
	/**
	 * Removes the rows whose three key columns all match the given values; other columns play no
	 * part. The caller owns the transaction.
	 */
	public void delete(DbPool dbpool, String policyNo, String clientNo, String serialNo) throws Exception {
		String strSQL = " Delete From PRPCITEMACCIBENEFIT Where POLICYNO = " + "'" + escape(policyNo) + "'" + " And CLIENTNO = " + "'" + escape(clientNo) + "'" + " And SERIALNO = " + "'" + escape(serialNo) + "'";
		dbpool.delete(strSQL);
	}
	/**
	 * Uses the same own-pool transaction pattern as the no-argument insert.
	 */
	public void delete(String policyNo, String clientNo, String serialNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, policyNo, clientNo, serialNo);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		}
		finally {
			dbpool.close();
		}
	}
	/**
	 * Rewrites every column of the row whose key matches the current key fields. The key columns
	 * are set to the same values they are matched on, so this cannot move a row to a new key. If
	 * no row matches, SQL updates zero rows and nothing changes.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PRPCITEMACCIBENEFIT Set "
			+ "POLICYNO = " + "'" + escape(getPOLICYNO()) + "'" + ","
			+ " PROPOSALNO = " + "'" + escape(getPROPOSALNO()) + "'" + ","
			+ " CLIENTNO = " + "'" + escape(getCLIENTNO()) + "'" + ","
			+ " SERIALNO = " + "'" + escape(getSERIALNO()) + "'" + ","
			+ " ITEMNO = " + "'" + escape(getITEMNO()) + "'" + ","
			+ " CLIENTCNAME = " + "'" + escape(getCLIENTCNAME()) + "'" + ","
			+ " CLIENTENAME = " + "'" + escape(getCLIENTENAME()) + "'" + ","
			+ " IDENTIFYTYPE = " + "'" + escape(getIDENTIFYTYPE()) + "'" + ","
			+ " IDENTIFYNO = " + "'" + escape(getIDENTIFYNO()) + "'" + ","
			+ " RELATIONCODE = " + "'" + escape(getRELATIONCODE()) + "'" + ","
			+ " RELATIONSHIP = " + "'" + escape(getRELATIONSHIP()) + "'" + ","
			+ " REMARK = " + "'" + escape(getREMARK()) + "'" + ","
			+ " BENIFITPERCENT = " + "'" + escape(getBENIFITPERCENT()) + "'" + ","
			+ " FLAG = " + "'" + escape(getFLAG()) + "'" + ","
			+ " SEX = " + "'" + escape(getSEX()) + "'" + ","
			+ " BIRTHDAY = " + "'" + escape(getBIRTHDAY()) + "'" + ","
			+ " REGISTADDRESS = " + "'" + escape(getREGISTADDRESS()) + "'" + ","
			+ " CLIENTCODE = " + "'" + escape(getCLIENTCODE()) + "'" + ","
			+ " ADDRESS = " + "'" + escape(getADDRESS()) + "'" + ","
			+ " PHONE = " + "'" + escape(getPHONE()) + "'"
			+ " Where POLICYNO = " + "'" + escape(getPOLICYNO()) + "'" + " And CLIENTNO = " + "'" + escape(getCLIENTNO()) + "'" + " And SERIALNO = " + "'" + escape(getSERIALNO()) + "'" ;
		dbpool.update(strSQL);
	}
	/**
	 * Wraps the update in its own transaction, rolling back and rethrowing on failure.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		}
		finally {
			dbpool.close();
		}
	}
	/**
	 * Fills this object's fields from the first row that matches the key and returns 0. When
	 * nothing matches it returns 100 and leaves the fields as they were.
	 */
	public int getInfo(DbPool dbpool, String policyNo, String clientNo, String serialNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PRPCITEMACCIBENEFIT Where POLICYNO = " + "'" + escape(policyNo)
				+ "'" + " And CLIENTNO = " + "'" + escape(clientNo) + "'" + " And SERIALNO = " + "'" + escape(serialNo)
				+ "'";
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			setPOLICYNO(resultSet.getString("POLICYNO"));
			setPROPOSALNO(resultSet.getString("PROPOSALNO"));
			setCLIENTNO(resultSet.getString("CLIENTNO"));
			setSERIALNO(resultSet.getString("SERIALNO"));
			setITEMNO(resultSet.getString("ITEMNO"));
			setCLIENTCNAME(resultSet.getString("CLIENTCNAME"));
			setCLIENTENAME(resultSet.getString("CLIENTENAME"));
			setIDENTIFYTYPE(resultSet.getString("IDENTIFYTYPE"));
			setIDENTIFYNO(resultSet.getString("IDENTIFYNO"));
			setRELATIONCODE(resultSet.getString("RELATIONCODE"));
			setRELATIONSHIP(resultSet.getString("RELATIONSHIP"));
			setREMARK(resultSet.getString("REMARK"));
			setBENIFITPERCENT(resultSet.getString("BENIFITPERCENT"));
			setFLAG(resultSet.getString("FLAG"));
			setSEX(resultSet.getString("SEX"));
			// BIRTHDAY is read as a java.sql.Date and turned into text by concatenation, giving
			// the Date's yyyy-mm-dd string form.
			setBIRTHDAY(resultSet.getDate("BIRTHDAY")+"");
			setREGISTADDRESS(resultSet.getString("REGISTADDRESS"));
			setCLIENTCODE(resultSet.getString("CLIENTCODE"));
			setADDRESS(resultSet.getString("ADDRESS"));
			setPHONE(resultSet.getString("PHONE"));
			intResult = 0;
		}
		else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}
	/**
	 * Opens a pool only for reading, so no transaction is started. Exceptions from the lookup are
	 * rethrown after the pool is closed.
	 */
	public int getInfo(String policyNo, String clientNo, String serialNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource=SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, policyNo, clientNo, serialNo);
			dbpool.close();
		}
		catch (Exception exception) {
			dbpool.close();
			throw exception;
		}
		finally {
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
	 * strWhere is appended after WHERE exactly as given, without escaping, so it must be a
	 * complete SQL condition such as POLICYNO = 'P1'. If the query returns no row, the count stays
	 * 0.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception{
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PRPCITEMACCIBENEFIT WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next()){
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}
	/**
	 * Opens and closes its own pool around the counting query and starts no transaction.
	 */
	public int getCount(String strWhere) throws Exception{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		}
		catch(Exception exception){
			dbpool.close();
			throw exception;
		}
		finally{
			dbpool.close();
		}
		return intCount;
	}
	/**
	 * strSQL is run exactly as given, so it must select every column name read in the pool version
	 * below. SQLException and NamingException are caught only to close the pool before rethrowing.
	 * Other exceptions still propagate, and the finally block closes the pool for them too.
	 */
	public Vector findByConditions(String strSQL) throws Exception, java.sql.SQLException, javax.naming.NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}
		catch(java.sql.SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		}
		catch(javax.naming.NamingException namingException) {
			dbpool.close();
			throw namingException;
		}
		finally {
			dbpool.close();
		}
		return vector;
	}
	/**
	 * Unlike getInfo, this builds a new schema object for each row instead of filling this object.
	 * The rows are kept in the order the query returns them, and an empty result gives an empty
	 * Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws java.sql.SQLException, javax.naming.NamingException {
		Vector vector = new Vector();
		PrpCitemAcciBenefitSchema schema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			schema = new PrpCitemAcciBenefitSchema();
			schema.setPOLICYNO(resultSet.getString("POLICYNO"));
			schema.setPROPOSALNO(resultSet.getString("PROPOSALNO"));
			schema.setCLIENTNO(resultSet.getString("CLIENTNO"));
			schema.setSERIALNO(resultSet.getString("SERIALNO"));
			schema.setITEMNO(resultSet.getString("ITEMNO"));
			schema.setCLIENTCNAME(resultSet.getString("CLIENTCNAME"));
			schema.setCLIENTENAME(resultSet.getString("CLIENTENAME"));
			schema.setIDENTIFYTYPE(resultSet.getString("IDENTIFYTYPE"));
			schema.setIDENTIFYNO(resultSet.getString("IDENTIFYNO"));
			schema.setRELATIONCODE(resultSet.getString("RELATIONCODE"));
			schema.setRELATIONSHIP(resultSet.getString("RELATIONSHIP"));
			schema.setREMARK(resultSet.getString("REMARK"));
			schema.setBENIFITPERCENT(resultSet.getString("BENIFITPERCENT"));
			schema.setFLAG(resultSet.getString("FLAG"));
			schema.setSEX(resultSet.getString("SEX"));
			// BIRTHDAY is converted to text the same way as in getInfo, so both paths give callers
			// the same date format.
			schema.setBIRTHDAY(resultSet.getDate("BIRTHDAY")+"");
			schema.setREGISTADDRESS(resultSet.getString("REGISTADDRESS"));
			schema.setCLIENTCODE(resultSet.getString("CLIENTCODE"));
			schema.setADDRESS(resultSet.getString("ADDRESS"));
			schema.setPHONE(resultSet.getString("PHONE"));
			vector.add(schema);
		}
		resultSet.close();
		return vector;
	}
	public static void main(String[] args) {
	}
}
