/*
 * Reads and writes PRPCPKINDLIMIT rows, using the inherited schema getters and setters as the
 * row's column values. Each operation has two forms. One takes a caller's DbPool and leaves the
 * connection and transaction to the caller. The other opens its own pool on the data source named
 * by the DDCCDATASOURCE property and delegates to the first, committing writes on success and
 * rolling back when they throw. Delete, update and single-row lookup key a row by POLICYNO with
 * SERIALNO, while count and list queries take caller-built SQL text.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPkindLimitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the nineteen column fields from PrpCPkindLimitSchema, so an instance holds the row to
 * write or the row last loaded by getInfo.
 */
public class DBPrpCPkindLimit extends PrpCPkindLimitSchema {

	public DBPrpCPkindLimit() {
	}

	/**
	 * Binds all nineteen fields as strings in the order of the column list, parameter 1 being
	 * POLICYNO and 19 being FLAG, so adding or moving a column needs the same change in both
	 * places. It neither begins nor commits a transaction; the caller's pool decides when the row
	 * becomes permanent.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PRPCPKINDLIMIT( POLICYNO, PROPOSALNO, SERIALNO, RISKCODE, PROJECTCODE, KINDCODE, ITEMNO, ITEMKINDNO, ITEMDETAILNO, LIABCODE, LIMITLEVEL, LIMITCODE, LIMITNAME, LIMITTYPE, CURRENCY, PRIORITY, LIMIT, REMARK, FLAG) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, getPOLICYNO());
		dbpool.setString(index++, getPROPOSALNO());
		dbpool.setString(index++, getSERIALNO());
		dbpool.setString(index++, getRISKCODE());
		dbpool.setString(index++, getPROJECTCODE());
		dbpool.setString(index++, getKINDCODE());
		dbpool.setString(index++, getITEMNO());
		dbpool.setString(index++, getITEMKINDNO());
		dbpool.setString(index++, getITEMDETAILNO());
		dbpool.setString(index++, getLIABCODE());
		dbpool.setString(index++, getLIMITLEVEL());
		dbpool.setString(index++, getLIMITCODE());
		dbpool.setString(index++, getLIMITNAME());
		dbpool.setString(index++, getLIMITTYPE());
		dbpool.setString(index++, getCURRENCY());
		dbpool.setString(index++, getPRIORITY());
		dbpool.setString(index++, getLIMIT());
		dbpool.setString(index++, getREMARK());
		dbpool.setString(index++, getFLAG());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Opens its own pool, runs the insert in a transaction and commits; if the insert or commit
	 * throws, the transaction is rolled back and the exception is passed on.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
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
	 * Removes every row whose POLICYNO and SERIALNO equal the arguments; when none match, no row
	 * is affected.
	 */
	public void delete(DbPool dbpool, String POLICYNO, String SERIALNO) throws Exception {
		String strSQL = " Delete From PRPCPKINDLIMIT Where POLICYNO = ? And SERIALNO = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, POLICYNO);
		dbpool.setString(2, SERIALNO);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Same delete in its own pool and transaction, rolled back and rethrown on failure.
	 */
	public void delete(String POLICYNO, String SERIALNO) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, POLICYNO, SERIALNO);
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
	 * Overwrites all nineteen columns with the current field values. The WHERE values come from
	 * the same getters as the SET values, so POLICYNO and SERIALNO must still hold the stored
	 * row's key: with fields P1 and 2 the statement rewrites the row keyed P1/2, and changing
	 * either field first makes it target the new key instead.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PRPCPKINDLIMIT Set POLICYNO = ?, PROPOSALNO = ?, SERIALNO = ?, RISKCODE = ?, PROJECTCODE = ?, KINDCODE = ?, ITEMNO = ?, ITEMKINDNO = ?, ITEMDETAILNO = ?, LIABCODE = ?, LIMITLEVEL = ?, LIMITCODE = ?, LIMITNAME = ?, LIMITTYPE = ?, CURRENCY = ?, PRIORITY = ?, LIMIT = ?, REMARK = ?, FLAG = ? Where POLICYNO = ? And SERIALNO = ?";

		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, getPOLICYNO());
		dbpool.setString(index++, getPROPOSALNO());
		dbpool.setString(index++, getSERIALNO());
		dbpool.setString(index++, getRISKCODE());
		dbpool.setString(index++, getPROJECTCODE());
		dbpool.setString(index++, getKINDCODE());
		dbpool.setString(index++, getITEMNO());
		dbpool.setString(index++, getITEMKINDNO());
		dbpool.setString(index++, getITEMDETAILNO());
		dbpool.setString(index++, getLIABCODE());
		dbpool.setString(index++, getLIMITLEVEL());
		dbpool.setString(index++, getLIMITCODE());
		dbpool.setString(index++, getLIMITNAME());
		dbpool.setString(index++, getLIMITTYPE());
		dbpool.setString(index++, getCURRENCY());
		dbpool.setString(index++, getPRIORITY());
		dbpool.setString(index++, getLIMIT());
		dbpool.setString(index++, getREMARK());
		dbpool.setString(index++, getFLAG());
		// Parameters 20 and 21 fill the WHERE clause, after the nineteen SET values.
		dbpool.setString(index++, getPOLICYNO());
		dbpool.setString(index++, getSERIALNO());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	}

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
	 * Loads the row keyed by POLICYNO and SERIALNO into this object's fields. Returns 0 when a row
	 * is found and 100 when none is; in that case the fields keep their previous values, so
	 * callers check the code before reading them.
	 */
	public int getInfo(DbPool dbpool, String POLICYNO, String SERIALNO) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PRPCPKINDLIMIT Where POLICYNO = ? And SERIALNO = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, POLICYNO);
		dbpool.setString(2, SERIALNO);
		ResultSet resultSet = dbpool.executePreparedQuery();
		// Only the first matching row is read; any further rows with the same key are ignored.
		if (resultSet.next()) {
			setPOLICYNO(resultSet.getString("POLICYNO"));
			setPROPOSALNO(resultSet.getString("PROPOSALNO"));
			setSERIALNO(resultSet.getString("SERIALNO"));
			setRISKCODE(resultSet.getString("RISKCODE"));
			setPROJECTCODE(resultSet.getString("PROJECTCODE"));
			setKINDCODE(resultSet.getString("KINDCODE"));
			setITEMNO(resultSet.getString("ITEMNO"));
			setITEMKINDNO(resultSet.getString("ITEMKINDNO"));
			setITEMDETAILNO(resultSet.getString("ITEMDETAILNO"));
			setLIABCODE(resultSet.getString("LIABCODE"));
			setLIMITLEVEL(resultSet.getString("LIMITLEVEL"));
			setLIMITCODE(resultSet.getString("LIMITCODE"));
			setLIMITNAME(resultSet.getString("LIMITNAME"));
			setLIMITTYPE(resultSet.getString("LIMITTYPE"));
			setCURRENCY(resultSet.getString("CURRENCY"));
			setPRIORITY(resultSet.getString("PRIORITY"));
			setLIMIT(resultSet.getString("LIMIT"));
			setREMARK(resultSet.getString("REMARK"));
			setFLAG(resultSet.getString("FLAG"));

			intResult = 0;
		} else {
			intResult = 100;
		}

		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Lookup in a pool of its own; no transaction is opened because the query only reads.
	 */
	public int getInfo(String POLICYNO, String SERIALNO) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, POLICYNO, SERIALNO);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * The bodies of open, fetch and close are empty, so calls to them have no effect.
	 */
	public void open(String strSQL) {

	}

	public void fetch(int i) {

	}

	public void close() {

	}

	/**
	 * Appends strWhere to the query as given, so the caller supplies the whole condition without
	 * the WHERE keyword, for example POLICYNO = 'P1'. Returns the COUNT(*) value, or 0 if the
	 * query yields no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PRPCPKINDLIMIT WHERE " + strWhere;

		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}

		return intCount;
	}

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
	 * Runs a complete SELECT supplied by the caller in a new pool, without a transaction, and
	 * returns its rows as schema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException exp) {
			dbpool.close();
			throw exp;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Turns each result row into a new PrpCPkindLimitSchema in result order. Columns are read by
	 * name, so the statement must return all nineteen, as SELECT * does; an empty result gives an
	 * empty vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCPkindLimitSchema pRPCPKINDLIMITSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);

		while (resultSet.next()) {
			pRPCPKINDLIMITSchema = new PrpCPkindLimitSchema();
			pRPCPKINDLIMITSchema.setPOLICYNO(resultSet.getString("POLICYNO"));
			pRPCPKINDLIMITSchema.setPROPOSALNO(resultSet
					.getString("PROPOSALNO"));
			pRPCPKINDLIMITSchema.setSERIALNO(resultSet.getString("SERIALNO"));
			pRPCPKINDLIMITSchema.setRISKCODE(resultSet.getString("RISKCODE"));
			pRPCPKINDLIMITSchema.setPROJECTCODE(resultSet
					.getString("PROJECTCODE"));
			pRPCPKINDLIMITSchema.setKINDCODE(resultSet.getString("KINDCODE"));
			pRPCPKINDLIMITSchema.setITEMNO(resultSet.getString("ITEMNO"));
			pRPCPKINDLIMITSchema.setITEMKINDNO(resultSet.getString("ITEMKINDNO"));
			pRPCPKINDLIMITSchema.setITEMDETAILNO(resultSet.getString("ITEMDETAILNO"));
			pRPCPKINDLIMITSchema.setLIABCODE(resultSet.getString("LIABCODE"));
			pRPCPKINDLIMITSchema
					.setLIMITLEVEL(resultSet.getString("LIMITLEVEL"));
			pRPCPKINDLIMITSchema.setLIMITCODE(resultSet.getString("LIMITCODE"));
			pRPCPKINDLIMITSchema.setLIMITNAME(resultSet.getString("LIMITNAME"));
			pRPCPKINDLIMITSchema.setLIMITTYPE(resultSet.getString("LIMITTYPE"));
			pRPCPKINDLIMITSchema.setCURRENCY(resultSet.getString("CURRENCY"));
			pRPCPKINDLIMITSchema.setPRIORITY(resultSet.getString("PRIORITY"));
			pRPCPKINDLIMITSchema.setLIMIT(resultSet.getString("LIMIT"));
			pRPCPKINDLIMITSchema.setREMARK(resultSet.getString("REMARK"));
			pRPCPKINDLIMITSchema.setFLAG(resultSet.getString("FLAG"));
			vector.add(pRPCPKINDLIMITSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * Empty entry point with no behaviour.
	 */
	public static void main(String[] args) {
	}
}
