/*
 * Moves rows of the PrpCitemPlane table to and from schema field values. Most operations come in
 * two forms. One takes an open DbPool, runs a single statement on it and leaves the transaction
 * and connection to the caller. The other opens its own pool on the DDCCDATASOURCE data source,
 * calls the first form, and closes the pool again; the forms that write also wrap the call in a
 * transaction. Single rows are addressed by PolicyNo together with ItemNo, and query results are
 * copied column by column into schema objects.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCitemPlaneSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema, so the record being written or loaded is this object's own field set: insert
 * and update read its getters, and getInfo fills its setters.
 */
public class DBPrpCitemPlane extends PrpCitemPlaneSchema {

	/**
	 * Binds all 25 fields as strings, in the same order as the column list above. A column added
	 * in one place must be added at the same position in the other, or every later value lands in
	 * the wrong column. This form neither commits nor rolls back.
	 */
	public void insert(DbPool dbpool) throws Exception {

		String strSQL = " Insert Into PrpCitemPlane("
			+ " PolicyNo,"
			+ " RiskCode,"
			+ " ItemNo,"
			+ " RiskKind,"
			+ " LicenceNo,"
			+ " ItemStatus,"
			+ " PlaneType,"
			+ " Model,"
			+ " FactoryNo,"
			+ " FactoryDate,"
			+ " MakeYear,"
			+ " AirLineCName,"
			+ " AirLineEName,"
			+ " Range,"
			+ " SeatCount,"
			+ " LoanStatus,"
			+ " PlaneUsage,"
			+ " StopDays,"
			+ " StartDate,"
			+ " EndDate,"
			+ " ImportDate,"
			+ " USDAmount,"
			+ " JPYAmount,"
			+ " Remark,"
			+ " Flag)"
			+ " values("
			+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		dbpool.prepareStatement(strSQL);
		// index moves on after each bind, so each getter fills the next placeholder in turn.
		int index = 1;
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
	 * Runs the insert in its own transaction and commits only when insert(dbpool) returns
	 * normally. On any exception it rolls back and rethrows that same exception, so the caller
	 * still sees the original failure. The finally block closes the pool on both paths.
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
	 * Removes the rows whose PolicyNo and ItemNo both match the arguments. The object's own fields
	 * play no part, so any instance can do the delete.
	 */
	public void delete(DbPool dbpool,String policyNo,String itemNo) throws Exception {

		String strSQL = " Delete From PrpCitemPlane Where PolicyNo = ? And ItemNo = ?";

		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, policyNo);
		dbpool.setString(index++, itemNo);

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	}

	/**
	 * Wraps delete(dbpool, ...) in a transaction on a pool of its own. It handles failures the
	 * same way as insert(): roll back, rethrow, close.
	 */
	public void delete(String policyNo,String itemNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool,policyNo,itemNo);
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
	 * Overwrites all 25 columns with this object's fields. The key for the Where clause also comes
	 * from the current PolicyNo and ItemNo, so the row that is found is the one under the key held
	 * now. If either value was changed after loading, a different row is matched, or none.
	 */
	public void update(DbPool dbpool) throws Exception {

		String strSQL = " Update PrpCitemPlane"
			+ " Set PolicyNo = ?, "
			+ " RiskCode = ?, "
			+ " ItemNo = ?, "
			+ " RiskKind = ?, "
			+ " LicenceNo = ?, "
			+ " ItemStatus = ?, "
			+ " PlaneType = ?, "
			+ " Model = ?, "
			+ " FactoryNo = ?, "
			+ " FactoryDate = ?, "
			+ " MakeYear = ?, "
			+ " AirLineCName = ?, "
			+ " AirLineEName = ?, "
			+ " Range = ?, "
			+ " SeatCount = ?, "
			+ " LoanStatus = ?, "
			+ " PlaneUsage = ?, "
			+ " StopDays = ?, "
			+ " StartDate = ?, "
			+ " EndDate = ?, "
			+ " ImportDate = ?, "
			+ " USDAmount = ?, "
			+ " JPYAmount = ?, "
			+ " Remark = ?, "
			+ " Flag = ? "
			+ " Where PolicyNo = ? "
			+ " And ItemNo = ?";

		dbpool.prepareStatement(strSQL);
		int index = 1;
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
		// The Where keys are bound last, as parameters 26 and 27, after the 25 Set values, which
		// matches the placeholder order in strSQL.
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getItemNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	}

	/**
	 * Transactional wrapper around update(dbpool), with the same roll back, rethrow and close
	 * handling as insert().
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
	 * Loads the first row matching both keys into this object and returns 0. If no row matches, it
	 * returns 100 and every field keeps the value it had before the call. For example, asking for
	 * policy "P1", item "9" with no such row returns 100 and changes nothing.
	 */
	public int getInfo(DbPool dbpool,String policyNo,String itemNo) throws Exception {
		int intResult = 0;

		String strSQL = " Select * From PrpCitemPlane Where PolicyNo = ? And ItemNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, policyNo);
		dbpool.setString(2, itemNo);
	
		ResultSet rs = dbpool.executePreparedQuery();
		if (rs.next()) {
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			setItemNo(rs.getString("itemNo"));
			setRiskKind(rs.getString("riskKind"));
			setLicenceNo(rs.getString("licenceNo"));
			setItemStatus(rs.getString("itemStatus"));
			setPlaneType(rs.getString("planeType"));
			setModel(rs.getString("model"));
			setFactoryNo(rs.getString("factoryNo"));
			setFactoryDate(rs.getString("factoryDate"));
			setMakeYear(rs.getString("makeYear"));
			setAirLineCName(rs.getString("airLineCName"));
			setAirLineEName(rs.getString("airLineEName"));
			setRange(rs.getString("range"));
			setSeatCount(rs.getString("seatCount"));
			setLoanStatus(rs.getString("LoanStatus"));
			setPlaneUsage(rs.getString("planeUsage"));
			setStopDays(rs.getString("stopDays"));
			setStartDate(rs.getString("startDate"));
			setEndDate(rs.getString("endDate"));
			setImportDate(rs.getString("importDate"));
			// Both amount columns are read as doubles and turned into text, so a stored 1500
			// becomes "1500.0". Because getDouble gives 0 for SQL NULL, a null amount becomes
			// "0.0", not null.
			setUSDAmount(rs.getDouble("uSDAmount") + "");
			setJPYAmount(rs.getDouble("jPYAmount") + "");
			setRemark(rs.getString("remark"));
			setFlag(rs.getString("flag"));
			intResult = 0;
		} else
			intResult = 100;
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Read-only, so no transaction is opened. It passes on the 0 or 100 result from
	 * getInfo(dbpool, ...) and closes the pool whether or not the lookup throws.
	 */
	public int getInfo(String policyNo,String itemNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			intResult=getInfo(dbpool,policyNo,itemNo);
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
	
	public void fetch(int intFetchCount) {

	}

	public void close() {

	}

	/**
	 * strWhere is appended after WHERE exactly as given and is not bound as a parameter. It must
	 * therefore be a complete condition in the table's column names, such as PolicyNo = 'P1'. The
	 * count comes from the first column of the first result row and stays 0 if there is no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {

		int intCount = 0;
		String strSQL =
			new StringBuilder(" SELECT COUNT(*) FROM PrpCitemPlane WHERE ").append(strWhere).toString();
		ResultSet rs = dbpool.query(strSQL);

		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}

		return intCount;
	}

	/**
	 * Opens a pool just for the count and closes it on both the normal and the exception path
	 * before the count or the exception is passed on.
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
	 * strSQL here is a whole query, not just a condition. Only SQLException and NamingException
	 * have their own catch blocks to close and rethrow; any other exception still passes through
	 * finally, which closes the pool.
	 */
	public Vector findByConditions(String strSQL)
		throws Exception, SQLException, NamingException {
		Vector vData = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vData = findByConditions(dbpool, strSQL);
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
		return vData;
	}

	/**
	 * Runs the query text as given and builds one new schema per row, in result order, so this
	 * object's fields are left unchanged. An empty result gives an empty Vector. The query has to
	 * return every column read below by name, since asking the ResultSet for a label it does not
	 * have raises SQLException.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
		throws SQLException, NamingException {
		Vector v = new Vector();
		PrpCitemPlaneSchema schema = null;
		// Goes through query, not a prepared statement, so there is no prepared statement to close
		// here, unlike findByPolicyNo.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			schema = new PrpCitemPlaneSchema();
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setItemNo(rs.getString("itemNo"));
			schema.setRiskKind(rs.getString("riskKind"));
			schema.setLicenceNo(rs.getString("licenceNo"));
			schema.setItemStatus(rs.getString("itemStatus"));
			schema.setPlaneType(rs.getString("planeType"));
			schema.setModel(rs.getString("model"));
			schema.setFactoryNo(rs.getString("factoryNo"));
			schema.setFactoryDate(rs.getString("factoryDate"));
			schema.setMakeYear(rs.getString("makeYear"));
			schema.setAirLineCName(rs.getString("airLineCName"));
			schema.setAirLineEName(rs.getString("airLineEName"));
			schema.setRange(rs.getString("range"));
			schema.setSeatCount(rs.getString("seatCount"));
			schema.setLoanStatus(rs.getString("LoanStatus"));
			schema.setPlaneUsage(rs.getString("planeUsage"));
			schema.setStopDays(rs.getString("stopDays"));
			schema.setStartDate(rs.getString("startDate"));
			schema.setEndDate(rs.getString("endDate"));
			schema.setImportDate(rs.getString("importDate"));
			schema.setUSDAmount(rs.getDouble("uSDAmount") + "");
			schema.setJPYAmount(rs.getDouble("jPYAmount") + "");
			schema.setRemark(rs.getString("remark"));
			schema.setFlag(rs.getString("flag"));
			v.add(schema);
		}

		rs.close();
		return v;
	}

	/**
	 * Returns every item of one policy as new schema objects, binding the policy number as a
	 * parameter. No row gives an empty Vector. There is no self-opening form, so the caller must
	 * supply and later close the pool.
	 */
	public Vector findByPolicyNo(DbPool dbpool,String iPolicyNo) throws Exception {
		Vector v = new Vector();
		PrpCitemPlaneSchema schema = null;

		String strSQL = " Select * From PrpCitemPlane Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);

		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			schema = new PrpCitemPlaneSchema();
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setItemNo(rs.getString("itemNo"));
			schema.setRiskKind(rs.getString("riskKind"));
			schema.setLicenceNo(rs.getString("licenceNo"));
			schema.setItemStatus(rs.getString("itemStatus"));
			schema.setPlaneType(rs.getString("planeType"));
			schema.setModel(rs.getString("model"));
			schema.setFactoryNo(rs.getString("factoryNo"));
			schema.setFactoryDate(rs.getString("factoryDate"));
			schema.setMakeYear(rs.getString("makeYear"));
			schema.setAirLineCName(rs.getString("airLineCName"));
			schema.setAirLineEName(rs.getString("airLineEName"));
			schema.setRange(rs.getString("range"));
			schema.setSeatCount(rs.getString("seatCount"));
			schema.setLoanStatus(rs.getString("LoanStatus"));
			schema.setPlaneUsage(rs.getString("planeUsage"));
			schema.setStopDays(rs.getString("stopDays"));
			schema.setStartDate(rs.getString("startDate"));
			schema.setEndDate(rs.getString("endDate"));
			schema.setImportDate(rs.getString("importDate"));
			schema.setUSDAmount(rs.getDouble("uSDAmount") + "");
			schema.setJPYAmount(rs.getDouble("jPYAmount") + "");
			schema.setRemark(rs.getString("remark"));
			schema.setFlag(rs.getString("flag"));
			v.add(schema);
		}

		rs.close();
		// The ResultSet is closed before the prepared statement it came from, the same order
		// getInfo uses.
		dbpool.closePreparedStatement();
		return v;
	}

	public static void main(String args[]) {

	}
}
