/*
 * Maps rows of the PrpPitemPlane table to and from the bean fields inherited from
 * PrpPitemPlaneSchema. insert and update read the current field values, and getInfo loads one row
 * back into them. findByConditions and findByEndorseNo instead return new schema objects. Most
 * operations come in two forms. One takes a caller's DbPool and runs inside that caller's
 * connection and transaction. The other opens its own pool on the DDCCDATASOURCE data source,
 * delegates to the first form and closes the pool. Rows are identified by the pair EndorseNo and
 * ItemNo.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPitemPlaneSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Uses its own inherited fields as a one-row buffer, so a single instance holds either the row to
 * be written or the row just read.
 */
public class DBPrpPitemPlane extends PrpPitemPlaneSchema {

	public DBPrpPitemPlane() {
	}

	/**
	 * Writes the current field values as one new row, without committing. The caller owns the pool
	 * and the transaction. The placeholder order must match the column list exactly, so a new
	 * column needs a name, a question mark and a setString at the same position.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpPitemPlane( "
				+ "EndorseNo, PolicyNo, RiskCode, ItemNo, RiskKind, LicenceNo, ItemStatus, PlaneType, Model, FactoryNo, FactoryDate, MakeYear, AirLineCName, AirLineEName, Range, SeatCount, LoanStatus, PlaneUsage, StopDays, StartDate, EndDate, ImportDate, USDAmount, JPYAmount, Remark, Flag"
				+ ") values("
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"
				+ ")";

		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getItemNo());
		dbpool.setString(index++, getRiskKind());
		dbpool.setString(index++, getLicenceNo());
		dbpool.setString(index++, getItemStatus());
		dbpool.setString(index++, getPlaneType());
		dbpool.setString(index++, getModel());
		dbpool.setString(index++, getFactoryNo());
		dbpool.setString(index++, getFactoryDate());
		dbpool.setString(index++, getMakeYear());
		dbpool.setString(index++, getAirLineCName());
		dbpool.setString(index++, getAirLineEName());
		dbpool.setString(index++, getRange());
		dbpool.setString(index++, getSeatCount());
		dbpool.setString(index++, getLoanStatus());
		dbpool.setString(index++, getPlaneUsage());
		dbpool.setString(index++, getStopDays());
		dbpool.setString(index++, getStartDate());
		dbpool.setString(index++, getEndDate());
		dbpool.setString(index++, getImportDate());
		dbpool.setString(index++, getUSDAmount());
		dbpool.setString(index++, getJPYAmount());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs the insert in its own one-statement transaction. On any exception it rolls back, closes
	 * the pool and rethrows the same exception to the caller.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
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

	/**
	 * Deletes every row whose EndorseNo and ItemNo both match. The count returned by
	 * executePreparedUpdate is ignored, so matching no rows passes silently.
	 */
	public void delete(DbPool dbpool, String endorseNo, String itemNo)
			throws Exception {
		String strSQL = " Delete From PrpPitemPlane Where EndorseNo = ? And ItemNo = ?";

		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, endorseNo);
		dbpool.setString(index++, itemNo);

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Opens its own pool and commits the delete, or rolls back and rethrows on failure.
	 */
	public void delete(String endorseNo, String itemNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, endorseNo, itemNo);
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

	/**
	 * Overwrites all 26 columns of the row matched by the current EndorseNo and ItemNo. The key
	 * columns in the SET list are bound from the same getters as the WHERE clause, so this method
	 * can never move a row to a new key. That makes 28 placeholders, 26 for SET and 2 for WHERE,
	 * and index ends at 29.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpPitemPlane Set "
				+ "EndorseNo = ?, PolicyNo = ?, RiskCode = ?, ItemNo = ?, RiskKind = ?, LicenceNo = ?, ItemStatus = ?, PlaneType = ?, Model = ?, FactoryNo = ?, FactoryDate = ?, MakeYear = ?, AirLineCName = ?, AirLineEName = ?, Range = ?, SeatCount = ?, LoanStatus = ?, PlaneUsage = ?, StopDays = ?, StartDate = ?, EndDate = ?, ImportDate = ?, USDAmount = ?, JPYAmount = ?, Remark = ?, Flag = ? Where EndorseNo = ? And ItemNo = ?";

		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getItemNo());
		dbpool.setString(index++, getRiskKind());
		dbpool.setString(index++, getLicenceNo());
		dbpool.setString(index++, getItemStatus());
		dbpool.setString(index++, getPlaneType());
		dbpool.setString(index++, getModel());
		dbpool.setString(index++, getFactoryNo());
		dbpool.setString(index++, getFactoryDate());
		dbpool.setString(index++, getMakeYear());
		dbpool.setString(index++, getAirLineCName());
		dbpool.setString(index++, getAirLineEName());
		dbpool.setString(index++, getRange());
		dbpool.setString(index++, getSeatCount());
		dbpool.setString(index++, getLoanStatus());
		dbpool.setString(index++, getPlaneUsage());
		dbpool.setString(index++, getStopDays());
		dbpool.setString(index++, getStartDate());
		dbpool.setString(index++, getEndDate());
		dbpool.setString(index++, getImportDate());
		dbpool.setString(index++, getUSDAmount());
		dbpool.setString(index++, getJPYAmount());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		// These two binds fill WHERE placeholders 27 and 28 and must stay last.
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getItemNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Commits the update in its own transaction; on failure it rolls back and rethrows.
	 */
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

	/**
	 * Loads the row for the given key into this object's fields and returns 0. It returns 100 when
	 * no row matches, and then the fields keep their previous values. Only the first row is read
	 * if several match.
	 */
	public int getInfo(DbPool dbpool, String endorseNo, String itemNo)
			throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpPitemPlane Where EndorseNo = ? And ItemNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, endorseNo);
		dbpool.setString(2, itemNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		if (resultSet.next()) {
			setEndorseNo(resultSet.getString("endorseNo"));
			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setItemNo(resultSet.getString("itemNo"));
			setRiskKind(resultSet.getString("riskKind"));
			setLicenceNo(resultSet.getString("licenceNo"));
			setItemStatus(resultSet.getString("itemStatus"));
			setPlaneType(resultSet.getString("planeType"));
			setModel(resultSet.getString("model"));
			setFactoryNo(resultSet.getString("factoryNo"));
			setFactoryDate(resultSet.getString("factoryDate"));
			setMakeYear(resultSet.getString("makeYear"));
			setAirLineCName(resultSet.getString("airLineCName"));
			setAirLineEName(resultSet.getString("airLineEName"));
			setRange(resultSet.getString("range"));
			setSeatCount(resultSet.getString("seatCount"));
			// JDBC column labels are case-insensitive, so this mixed-case name finds the same
			// column as the others.
			setLoanStatus(resultSet.getString("LoanStatus"));
			setPlaneUsage(resultSet.getString("planeUsage"));
			setStopDays(resultSet.getString("stopDays"));
			setStartDate(resultSet.getString("startDate"));
			setEndDate(resultSet.getString("endDate"));
			setImportDate(resultSet.getString("importDate"));
			// Both amounts are read as double and then turned into text. A stored 1500 becomes
			// "1500.0", and SQL NULL becomes "0.0" because getDouble returns 0 for NULL.
			setUSDAmount(new StringBuilder().append(
					resultSet.getDouble("uSDAmount")).toString());
			setJPYAmount(new StringBuilder().append(
					resultSet.getDouble("jPYAmount")).toString());
			setRemark(resultSet.getString("remark"));
			setFlag(resultSet.getString("flag"));
			intResult = 0;
		} else {
			// 100 is this method's "not found" code; callers test it instead of catching an
			// exception.
			intResult = 100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Only reads, so it opens no transaction; the pool is closed whether or not the lookup throws.
	 */
	public int getInfo(String endorseNo, String itemNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, endorseNo, itemNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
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
	 * Appends strWhere verbatim after WHERE, so it must be a complete condition. For example,
	 * EndorseNo = 'A1' yields SELECT COUNT(*) FROM PrpPitemPlane WHERE EndorseNo = 'A1'. An empty
	 * strWhere leaves a bare WHERE, which the database rejects. Returns 0 if the query yields no
	 * row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder(
				" SELECT COUNT(*) FROM PrpPitemPlane WHERE ").append(strWhere)
				.toString();
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Counts through its own pool without a transaction.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * strSQL is run as a whole statement, not a condition, so the caller writes the full SELECT.
	 * The finally block closes the pool however the call ends, including for exceptions other than
	 * the two caught here.
	 */
	public Vector findByConditions(String strSQL) throws  Exception, SQLException,
			NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Turns each row of the caller's query into a new PrpPitemPlaneSchema, added in result order.
	 * This object's own fields are left untouched. The query must return every column read below,
	 * or getString throws. An empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpPitemPlaneSchema prpPitemPlaneSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			prpPitemPlaneSchema = new PrpPitemPlaneSchema();
			prpPitemPlaneSchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpPitemPlaneSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpPitemPlaneSchema.setRiskCode(resultSet.getString("riskCode"));
			prpPitemPlaneSchema.setItemNo(resultSet.getString("itemNo"));
			prpPitemPlaneSchema.setRiskKind(resultSet.getString("riskKind"));
			prpPitemPlaneSchema.setLicenceNo(resultSet.getString("licenceNo"));
			prpPitemPlaneSchema
					.setItemStatus(resultSet.getString("itemStatus"));
			prpPitemPlaneSchema.setPlaneType(resultSet.getString("planeType"));
			prpPitemPlaneSchema.setModel(resultSet.getString("model"));
			prpPitemPlaneSchema.setFactoryNo(resultSet.getString("factoryNo"));
			prpPitemPlaneSchema
					.setFactoryDate(resultSet.getString("factoryDate"));
			prpPitemPlaneSchema.setMakeYear(resultSet.getString("makeYear"));
			prpPitemPlaneSchema.setAirLineCName(resultSet
					.getString("airLineCName"));
			prpPitemPlaneSchema.setAirLineEName(resultSet
					.getString("airLineEName"));
			prpPitemPlaneSchema.setRange(resultSet.getString("range"));
			prpPitemPlaneSchema.setSeatCount(resultSet.getString("seatCount"));
			prpPitemPlaneSchema.setLoanStatus(resultSet
					.getString("LoanStatus"));
			prpPitemPlaneSchema
					.setPlaneUsage(resultSet.getString("planeUsage"));
			prpPitemPlaneSchema.setStopDays(resultSet.getString("stopDays"));
			prpPitemPlaneSchema.setStartDate(resultSet.getString("startDate"));
			prpPitemPlaneSchema.setEndDate(resultSet.getString("endDate"));
			prpPitemPlaneSchema
					.setImportDate(resultSet.getString("importDate"));
			// Amounts go through the same double-to-text conversion as getInfo, so NULL also
			// appears here as "0.0".
			prpPitemPlaneSchema.setUSDAmount(new StringBuilder()
					.append(resultSet.getDouble("uSDAmount")).toString());
			prpPitemPlaneSchema.setJPYAmount(new StringBuilder()
					.append(resultSet.getDouble("jPYAmount")).toString());
			prpPitemPlaneSchema.setRemark(resultSet.getString("remark"));
			prpPitemPlaneSchema.setFlag(resultSet.getString("flag"));
			vector.add(prpPitemPlaneSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * Returns every item row under one endorsement number, bound as a parameter rather than
	 * spliced into the SQL. Rows are mapped exactly as in findByConditions. The caller's pool
	 * stays open, but the prepared statement is closed before returning, so it cannot be reused
	 * afterwards.
	 */
	public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo)
			throws Exception {
		Vector vector = new Vector();
		PrpPitemPlaneSchema prpPitemPlaneSchema = null;
		String strSQL = " Select * From PrpPitemPlane Where EndorseNo = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iEndorseNo);

		ResultSet resultSet = dbpool.executePreparedQuery();
		while (resultSet.next()) {
			prpPitemPlaneSchema = new PrpPitemPlaneSchema();
			prpPitemPlaneSchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpPitemPlaneSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpPitemPlaneSchema.setRiskCode(resultSet.getString("riskCode"));
			prpPitemPlaneSchema.setItemNo(resultSet.getString("itemNo"));
			prpPitemPlaneSchema.setRiskKind(resultSet.getString("riskKind"));
			prpPitemPlaneSchema.setLicenceNo(resultSet.getString("licenceNo"));
			prpPitemPlaneSchema
					.setItemStatus(resultSet.getString("itemStatus"));
			prpPitemPlaneSchema.setPlaneType(resultSet.getString("planeType"));
			prpPitemPlaneSchema.setModel(resultSet.getString("model"));
			prpPitemPlaneSchema.setFactoryNo(resultSet.getString("factoryNo"));
			prpPitemPlaneSchema
					.setFactoryDate(resultSet.getString("factoryDate"));
			prpPitemPlaneSchema.setMakeYear(resultSet.getString("makeYear"));
			prpPitemPlaneSchema.setAirLineCName(resultSet
					.getString("airLineCName"));
			prpPitemPlaneSchema.setAirLineEName(resultSet
					.getString("airLineEName"));
			prpPitemPlaneSchema.setRange(resultSet.getString("range"));
			prpPitemPlaneSchema.setSeatCount(resultSet.getString("seatCount"));
			prpPitemPlaneSchema.setLoanStatus(resultSet
					.getString("LoanStatus"));
			prpPitemPlaneSchema
					.setPlaneUsage(resultSet.getString("planeUsage"));
			prpPitemPlaneSchema.setStopDays(resultSet.getString("stopDays"));
			prpPitemPlaneSchema.setStartDate(resultSet.getString("startDate"));
			prpPitemPlaneSchema.setEndDate(resultSet.getString("endDate"));
			prpPitemPlaneSchema
					.setImportDate(resultSet.getString("importDate"));
			prpPitemPlaneSchema.setUSDAmount(new StringBuilder()
					.append(resultSet.getDouble("uSDAmount")).toString());
			prpPitemPlaneSchema.setJPYAmount(new StringBuilder()
					.append(resultSet.getDouble("jPYAmount")).toString());
			prpPitemPlaneSchema.setRemark(resultSet.getString("remark"));
			prpPitemPlaneSchema.setFlag(resultSet.getString("flag"));
			vector.add(prpPitemPlaneSchema);
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return vector;
	}

	public static void main(String[] args) {
	}
}
