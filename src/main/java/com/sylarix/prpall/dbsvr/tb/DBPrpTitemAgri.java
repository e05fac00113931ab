/*
 * Maps rows of the PrpTitemAgri table, keyed by ProposalNo and ItemNo, to and from the fields this
 * class inherits from PrpTitemAgriSchema. Most operations come in two forms. One form takes a
 * caller's DbPool and runs one statement on it, leaving the connection and any transaction to the
 * caller. The other form opens its own DbPool on the data source named by the DDCCDATASOURCE
 * property and delegates to the first form. The write wrappers commit on success and roll back on
 * an exception before rethrowing it. Reads either fill this object (getInfo) or build a new schema
 * object per row into a Vector.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTitemAgriSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpTitemAgri extends PrpTitemAgriSchema {

	public DBPrpTitemAgri() {
		super();
	}

	// Insert
	public void insert(DbPool dbpool) throws Exception {
		// The fourteen columns listed here must stay in the same order as the fourteen setString
		// calls below, because values are bound by position only.
		String strSQL = " Insert Into PrpTitemAgri( " + "ProposalNo, RiskCode, ItemNo, LongitudeStart, LongitudeEnd, "
				+ "LatitudeStart, LatitudeEnd, UnitCost, UnitPrice, UnitProduct, " + "ItemAge, Density, Remark, Flag"
				+ ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// JDBC parameters start at 1, and index grows after each bind, so moving one setter shifts
		// every later value into the wrong column.
		int index = 1;
		dbpool.setString(index++, this.getProposalNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getItemNo());
		dbpool.setString(index++, this.getLongitudeStart());
		dbpool.setString(index++, this.getLongitudeEnd());
		dbpool.setString(index++, this.getLatitudeStart());
		dbpool.setString(index++, this.getLatitudeEnd());
		dbpool.setString(index++, this.getUnitCost());
		dbpool.setString(index++, this.getUnitPrice());
		dbpool.setString(index++, this.getUnitProduct());
		dbpool.setString(index++, this.getItemAge());
		dbpool.setString(index++, this.getDensity());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs the insert in its own transaction, so a failure leaves no partial row and the caller
	 * does not need an open DbPool.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// Undoes the uncommitted insert before the original exception goes on to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Removes every row matching both keys. The update count is not checked, so when nothing
	 * matches the method returns normally.
	 */
	public void delete(DbPool dbpool, String ProposalNo, String ItemNo) throws Exception {
		String strSQL = " Delete From PrpTitemAgri Where ProposalNo = ? And ItemNo =?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, ProposalNo);
		dbpool.setString(2, ItemNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void delete(String ProposalNo, String ItemNo) throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, ProposalNo, ItemNo);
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

	public void update(DbPool dbpool) throws Exception {
		// ProposalNo and ItemNo appear in the SET list, but the WHERE clause binds the same
		// current values. This method therefore cannot move a row to a new key, only rewrite its
		// other columns.
		String strSQL = " Update PrpTitemAgri " + "Set " + "ProposalNo = ?, " + "RiskCode = ?, " + "ItemNo = ?, "
				+ "LongitudeStart = ?, " + "LongitudeEnd = ?, " + "LatitudeStart = ?, " + "LatitudeEnd = ?, "
				+ "UnitCost = ?, " + "UnitPrice = ?, " + "UnitProduct = ?, " + "ItemAge = ?, " + "Density = ?, "
				+ "Remark = ?, " + "Flag = ? " + "Where ProposalNo = ? And ItemNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, this.getProposalNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getItemNo());
		dbpool.setString(index++, this.getLongitudeStart());
		dbpool.setString(index++, this.getLongitudeEnd());
		dbpool.setString(index++, this.getLatitudeStart());
		dbpool.setString(index++, this.getLatitudeEnd());
		dbpool.setString(index++, this.getUnitCost());
		dbpool.setString(index++, this.getUnitPrice());
		dbpool.setString(index++, this.getUnitProduct());
		dbpool.setString(index++, this.getItemAge());
		dbpool.setString(index++, this.getDensity());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());
		// Parameters 15 and 16 fill the WHERE clause with this object's own keys.
		dbpool.setString(index++, this.getProposalNo());
		dbpool.setString(index++, this.getItemNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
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

	// Returns 0 when a row was found, 100 when none matched
	public int getInfo(DbPool dbpool, String iProposalNo, String iItemNo) throws Exception {
		// Only the first matching row is read into this object's fields; for example, no match
		// returns 100 and leaves the fields as they were.
		int intResult = 0;
		String strSQL = " Select * " + "From PrpTitemAgri Where ProposalNo = ? And ItemNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iProposalNo);
		dbpool.setString(2, iItemNo);
		ResultSet rsResultSet = dbpool.executePreparedQuery();
		if (rsResultSet.next()) {
			this.setProposalNo(rsResultSet.getString("proposalNo"));
			this.setRiskCode(rsResultSet.getString("riskCode"));
			// itemNo is read as an int and turned into text, so 3 becomes "3", and a SQL NULL
			// becomes "0" because getInt returns 0 for NULL.
			this.setItemNo(rsResultSet.getInt("itemNo") + "");
			this.setLongitudeStart(rsResultSet.getString("longitudeStart"));
			this.setLongitudeEnd(rsResultSet.getString("longitudeEnd"));
			this.setLatitudeStart(rsResultSet.getString("latitudeStart"));
			this.setLatitudeEnd(rsResultSet.getString("latitudeEnd"));
			// getDouble gives 0 for NULL and then string concatenation formats the result, so a
			// stored 12 becomes "12.0" and NULL becomes "0.0".
			this.setUnitCost(rsResultSet.getDouble("unitCost") + "");
			this.setUnitPrice(rsResultSet.getDouble("unitPrice") + "");
			this.setUnitProduct(rsResultSet.getDouble("unitProduct") + "");
			this.setItemAge(rsResultSet.getDouble("itemAge") + "");
			this.setDensity(rsResultSet.getDouble("density") + "");
			this.setRemark(rsResultSet.getString("remark"));
			this.setFlag(rsResultSet.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		// Both the result set and the statement are closed before returning, so the same dbpool
		// can prepare its next statement.
		rsResultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * A read needs no transaction, so this wrapper only opens and closes the connection around the
	 * lookup.
	 */
	public int getInfo(String iProposalNo, String iItemNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, iProposalNo, iItemNo);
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
	 * This method has an empty body, so calling it has no effect.
	 */
	public void open(String sqlStr) {

	}

	public void fetch(int fetchNum) {

	}

	public void close() {

	}

	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		ResultSet Rs = null;
		// strWhere is appended as is after WHERE, so the caller supplies the full condition text,
		// for example "ProposalNo = 'P1' And ItemNo = 2".
		String strSQL = " SELECT COUNT(*) FROM PrpTitemAgri WHERE " + strWhere;
		Rs = dbpool.query(strSQL);
		// COUNT(*) returns one row even when nothing matches, so a condition with no hits yields
		// 0.
		if (Rs.next()) {
			intCount = Rs.getInt(1);
			Rs.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intCount = this.getCount(dbpool, strWhere);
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
	 * Only SQLException and NamingException have their own catch blocks. Any other exception still
	 * passes through finally, so the connection is closed in every case.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException sqlEx) {
			dbpool.close();
			throw sqlEx;
		} catch (NamingException nameEx) {
			dbpool.close();
			throw nameEx;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * strSQL runs as a complete query. Its result must contain every column read by name below, or
	 * the getters will throw SQLException.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpTitemAgriSchema schema = null;
		ResultSet rSet = dbpool.query(strSQL);
		while (rSet.next()) {
			// A fresh schema object is created for each row, so every element of the Vector is a
			// separate object and not a shared instance overwritten on each pass.
			schema = new PrpTitemAgriSchema();
			schema.setProposalNo(rSet.getString("proposalNo"));
			schema.setRiskCode(rSet.getString("riskCode"));
			schema.setItemNo(rSet.getInt("itemNo") + "");
			schema.setLongitudeStart(rSet.getString("longitudeStart"));
			schema.setLongitudeEnd(rSet.getString("longitudeEnd"));
			schema.setLatitudeStart(rSet.getString("latitudeStart"));
			schema.setLatitudeEnd(rSet.getString("latitudeEnd"));
			schema.setUnitCost(rSet.getDouble("unitCost") + "");
			schema.setUnitPrice(rSet.getDouble("unitPrice") + "");
			schema.setUnitProduct(rSet.getDouble("unitProduct") + "");
			schema.setItemAge(rSet.getDouble("itemAge") + "");
			schema.setDensity(rSet.getDouble("density") + "");
			schema.setRemark(rSet.getString("remark"));
			schema.setFlag(rSet.getString("flag"));
			vector.add(schema);
		}
		rSet.close();
		return vector;
	}

	/**
	 * Returns all items of one proposal. The query has no ORDER BY, so the order of the Vector is
	 * whatever order the database returns.
	 */
	public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception {
		Vector vector = new Vector();
		PrpTitemAgriSchema schema = null;
		String strSQL = " Select * From PrpTitemAgri Where ProposalNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iProposalNo);
		ResultSet rSet = dbpool.executePreparedQuery();
		while (rSet.next()) {
			schema = new PrpTitemAgriSchema();
			schema.setProposalNo(rSet.getString("proposalNo"));
			schema.setRiskCode(rSet.getString("riskCode"));
			schema.setItemNo(rSet.getInt("itemNo") + "");
			schema.setLongitudeStart(rSet.getString("longitudeStart"));
			schema.setLongitudeEnd(rSet.getString("longitudeEnd"));
			schema.setLatitudeStart(rSet.getString("latitudeStart"));
			schema.setLatitudeEnd(rSet.getString("latitudeEnd"));
			schema.setUnitCost(rSet.getDouble("unitCost") + "");
			schema.setUnitPrice(rSet.getDouble("unitPrice") + "");
			schema.setUnitProduct(rSet.getDouble("unitProduct") + "");
			schema.setItemAge(rSet.getDouble("itemAge") + "");
			schema.setDensity(rSet.getDouble("density") + "");
			schema.setRemark(rSet.getString("remark"));
			schema.setFlag(rSet.getString("flag"));
			vector.add(schema);
		}
		rSet.close();
		// Unlike findByConditions, this path uses a prepared statement, so the statement must also
		// be released here, after the result set is closed.
		dbpool.closePreparedStatement();
		return vector;
	}

	/**
	 * main has an empty body and does nothing when run.
	 */
	public static void main(String[] args) {
	}

}
