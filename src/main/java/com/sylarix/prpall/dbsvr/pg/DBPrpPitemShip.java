/*
 * Reads and writes rows of the PrpPitemShip table, one row per ship item under an endorsement,
 * keyed by EndorseNo and ItemNo. Each operation comes in two forms: one takes a caller's DbPool
 * and runs the SQL on it, and one opens its own pool on the DDCCDATASOURCE data source, runs the
 * first form, then closes the pool. Inserts and updates bind their values from this object's own
 * getters. getInfo copies a found row back into this object, while the find methods build a new
 * PrpPitemShipSchema per row and return them in a Vector.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPitemShipSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema bean, so one instance is both the record and its persistence helper: insert
 * and update read its getters, getInfo fills its setters. Query results from the find methods are
 * plain PrpPitemShipSchema objects, not instances of this class.
 */
public class DBPrpPitemShip extends PrpPitemShipSchema {
	/**
	 * Runs on the caller's pool and leaves transaction control to the caller, so a failure here is
	 * rolled back or committed by whoever began the transaction.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list fixes the parameter order; the setter calls below must follow it one for
		// one, 69 in all, or values land in the wrong columns.
		String strSQL = ""
				+ " Insert Into PrpPitemShip("
				+ " EndorseNo, PolicyNo, RiskCode, ItemNo, RiskKind, FleetNo,"
				+ " ShipCode, ShipCName, ShipEName, OldShipName,"
				+ " ShipOwner, OldShipOwner, Associate, MakeYearMonth, CountryCode, MakeFactory,"
				+ " MakeDock, ShipWayType, ApplyCriterion, MakeContractNo,"
				+ " MakeStartDate, MakeEndDate, PreBuildCyc, StepHull, OldStepHull, ShipFlag,"
				+ " ShipTypeCode, UseNatureCode, ShipUsage, ShipStruct, RegistrySite, TonCount,"
				+ " NetTonCount, HorsePower, PowerUnit, SeatCount, LoadTon,"
				+ " ShipLength, ShipWidth, ShipDepth, TrySailPeriod, TrySailArea, ShipPort,"
				+ " LaunchDate, SailAreaCode, SailAreaName, SailScope, SailModeCode, Voyage,"
				+ " ShipValue, IncrementRate, IncrementValue, Currency, SuspendStartDate,"
				+ " SuspendEndDate, MortgageName, Remark, Flag, OldShipEName, ShipOperator, ShipManager,"
				+ " MakeArea, RebuildCountryCode, RebuildArea, RebuildFactory, RebuildStartDate,"
				+ " MachineModel, ProductDate, MachineQuantity) "
				+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Running parameter position, starting at 1 as JDBC placeholders are numbered; after the
		// last bind it stands at 70.
		int index = 1;
		// The statement must be prepared before any bind, since each set call targets the
		// statement prepared here.
		dbpool.prepareStatement(strSQL);
		//基本变量						
		dbpool.setString(index++, getEndorseNo());
		// Each call consumes the next position, so inserting a column means adding its bind at the
		// matching place in this sequence, not at the end.
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		// ItemNo is bound as a long, while delete binds the same key as a string, so the column's
		// type is compared differently in the two statements.
		dbpool.setLong(index++, getItemNo());
		dbpool.setString(index++, getRiskKind());
		dbpool.setString(index++, getFleetNo());
		dbpool.setString(index++, getShipCode());
		dbpool.setString(index++, getShipCName());
		dbpool.setString(index++, getShipEName());
		dbpool.setString(index++, getOldShipName());
		dbpool.setString(index++, getShipOwner());
		dbpool.setString(index++, getOldShipOwner());
		dbpool.setString(index++, getAssociate());
		dbpool.setString(index++, getMakeYearMonth());
		dbpool.setString(index++, getCountryCode());
		dbpool.setString(index++, getMakeFactory());
		dbpool.setString(index++, getMakeDock());
		dbpool.setString(index++, getShipWayType());
		dbpool.setString(index++, getApplyCriterion());
		dbpool.setString(index++, getMakeContractNo());
		// Date columns go through setDateTime, which takes the getter's value as given; its format
		// rules live in DbPool.
		dbpool.setDateTime(index++, getMakeStartDate());
		dbpool.setDateTime(index++, getMakeEndDate());
		dbpool.setString(index++, getPreBuildCyc());
		dbpool.setString(index++, getStepHull());
		dbpool.setString(index++, getOldStepHull());
		dbpool.setString(index++, getShipFlag());
		dbpool.setString(index++, getShipTypeCode());
		dbpool.setString(index++, getUseNatureCode());
		dbpool.setString(index++, getShipUsage());
		dbpool.setString(index++, getShipStruct());
		dbpool.setString(index++, getRegistrySite());
		// Tonnage, power and dimension fields are bound as doubles; SeatCount and MachineQuantity
		// below are bound as longs.
		dbpool.setDouble(index++, getTonCount());
		dbpool.setDouble(index++, getNetTonCount());
		dbpool.setDouble(index++, getHorsePower());
		dbpool.setString(index++, getPowerUnit());
		dbpool.setLong(index++, getSeatCount());
		dbpool.setDouble(index++, getLoadTon());
		dbpool.setDouble(index++, getShipLength());
		dbpool.setDouble(index++, getShipWidth());
		dbpool.setDouble(index++, getShipDepth());
		dbpool.setString(index++, getTrySailPeriod());
		dbpool.setString(index++, getTrySailArea());
		dbpool.setString(index++, getShipPort());
		dbpool.setDateTime(index++, getLaunchDate());
		dbpool.setString(index++, getSailAreaCode());
		dbpool.setString(index++, getSailAreaName());
		dbpool.setString(index++, getSailScope());
		dbpool.setString(index++, getSailModeCode());
		dbpool.setString(index++, getVoyage());
		dbpool.setDouble(index++, getShipValue());
		dbpool.setDouble(index++, getIncrementRate());
		dbpool.setDouble(index++, getIncrementValue());
		dbpool.setString(index++, getCurrency());
		dbpool.setDateTime(index++, getSuspendStartDate());
		dbpool.setDateTime(index++, getSuspendEndDate());
		dbpool.setString(index++, getMortgageName());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getOldShipEName());
		dbpool.setString(index++, getShipOperator());
		dbpool.setString(index++, getShipManager());
		dbpool.setString(index++, getMakeArea());
		dbpool.setString(index++, getRebuildCountryCode());
		dbpool.setString(index++, getRebuildArea());
		dbpool.setString(index++, getRebuildFactory());
		dbpool.setDateTime(index++, getRebuildStartDate());
		dbpool.setString(index++, getMachineModel());
		dbpool.setDateTime(index++, getProductDate());
		dbpool.setLong(index++, getMachineQuantity());
		// The prepared statement is closed only after the update runs; if a bind or the execute
		// throws, this line is skipped and closing is left to the pool.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Self-contained insert: opens a pool, wraps the single insert in its own transaction, and
	 * commits it alone.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The data source name comes from the DDCCDATASOURCE configuration property; every wrapper
		// in this class uses the same one.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction begins before the insert so that the catch block can undo a partial
			// write.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();

		} catch (Exception ex) {
			// Any exception from the insert or the commit rolls back, and the same exception is
			// rethrown to the caller unchanged.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			// close also runs here in finally, so the pool is released on the success path and the
			// failure path alike.
			dbpool.close();
		}
	}

	/**
	 * Removes every row matching both EndorseNo and ItemNo; if none match, the update affects zero
	 * rows and nothing is thrown by this code.
	 */
	public void delete(DbPool dbpool, String endorseNo, String
			itemNo) throws Exception {
		String strSQL = "Delete From PrpPitemShip Where EndorseNo = ?"
				+ " And ItemNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, endorseNo);
		// ItemNo arrives as a string and is bound with setString, so the database must compare it
		// against the stored number.
		dbpool.setString(2, itemNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Same open, begin, commit, roll-back-and-rethrow pattern as the no-argument insert, applied
	 * to one delete.
	 */
	public void delete(String endorseNo, String itemNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, endorseNo, itemNo);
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
	 * Rewrites all 69 columns of the row whose EndorseNo and ItemNo equal this object's current
	 * values, on the caller's pool and transaction.
	 */
	public void update(DbPool dbpool) throws Exception {
		// The SET list must stay in the same column order as the bind calls below, followed by the
		// two WHERE keys.
		String strSQL = ""
				+ " Update PrpPitemShip Set"
				+ " EndorseNo = ?, PolicyNo = ?, RiskCode = ?, ItemNo = ?, RiskKind = ?, FleetNo = ?,"
				+ " ShipCode = ?, ShipCName = ?, ShipEName = ?, OldShipName = ?,"
				+ " ShipOwner = ?, OldShipOwner = ?, Associate = ?, MakeYearMonth =?, CountryCode = ?, MakeFactory = ?,"
				+ " MakeDock = ?, ShipWayType = ?, ApplyCriterion = ?, MakeContractNo = ?,"
				+ " MakeStartDate =?, MakeEndDate = ?, PreBuildCyc =?, StepHull = ?, OldStepHull = ?, ShipFlag = ?,"
				+ " ShipTypeCode =?, UseNatureCode = ?, ShipUsage = ?, ShipStruct = ?, RegistrySite = ?, TonCount = ?,"
				+ " NetTonCount = ?, HorsePower =?, PowerUnit = ?, SeatCount = ?, LoadTon = ?,"
				+ " ShipLength = ?, ShipWidth = ?, ShipDepth = ?, TrySailPeriod = ?, TrySailArea = ?, ShipPort = ?,"
				+ " LaunchDate = ?, SailAreaCode = ?, SailAreaName = ?, SailScope = ?, SailModeCode = ?, Voyage = ?,"
				+ " ShipValue = ?, IncrementRate = ?, IncrementValue = ?, Currency = ?, SuspendStartDate = ?,"
				+ " SuspendEndDate = ?, MortgageName = ?, Remark = ?, Flag = ?, OldShipEName = ?, ShipOperator = ?, ShipManager = ?,"
				+ " MakeArea = ?, RebuildCountryCode = ?, RebuildArea = ?, RebuildFactory = ?, RebuildStartDate = ?,"
				+ " MachineModel = ?, ProductDate = ?, MachineQuantity = ?"
				+ " Where EndorseNo = ? And ItemNo = ?";

		// Positions 1 to 69 fill the SET list and 70 and 71 the WHERE clause, so 71 values are
		// bound in total.
		int index = 1;
		//基本变量						
		dbpool.prepareStatement(strSQL);
		// The SET binds repeat insert's sequence exactly, so a column added to one statement needs
		// the same addition in the other.
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setLong(index++, getItemNo());
		dbpool.setString(index++, getRiskKind());
		dbpool.setString(index++, getFleetNo());
		dbpool.setString(index++, getShipCode());
		dbpool.setString(index++, getShipCName());
		dbpool.setString(index++, getShipEName());
		dbpool.setString(index++, getOldShipName());
		dbpool.setString(index++, getShipOwner());
		dbpool.setString(index++, getOldShipOwner());
		dbpool.setString(index++, getAssociate());
		dbpool.setString(index++, getMakeYearMonth());
		dbpool.setString(index++, getCountryCode());
		dbpool.setString(index++, getMakeFactory());
		dbpool.setString(index++, getMakeDock());
		dbpool.setString(index++, getShipWayType());
		dbpool.setString(index++, getApplyCriterion());
		dbpool.setString(index++, getMakeContractNo());
		dbpool.setDateTime(index++, getMakeStartDate());
		dbpool.setDateTime(index++, getMakeEndDate());
		dbpool.setString(index++, getPreBuildCyc());
		dbpool.setString(index++, getStepHull());
		dbpool.setString(index++, getOldStepHull());
		dbpool.setString(index++, getShipFlag());
		dbpool.setString(index++, getShipTypeCode());
		dbpool.setString(index++, getUseNatureCode());
		dbpool.setString(index++, getShipUsage());
		dbpool.setString(index++, getShipStruct());
		dbpool.setString(index++, getRegistrySite());
		dbpool.setDouble(index++, getTonCount());
		dbpool.setDouble(index++, getNetTonCount());
		dbpool.setDouble(index++, getHorsePower());
		dbpool.setString(index++, getPowerUnit());
		dbpool.setLong(index++, getSeatCount());
		dbpool.setDouble(index++, getLoadTon());
		dbpool.setDouble(index++, getShipLength());
		dbpool.setDouble(index++, getShipWidth());
		dbpool.setDouble(index++, getShipDepth());
		dbpool.setString(index++, getTrySailPeriod());
		dbpool.setString(index++, getTrySailArea());
		dbpool.setString(index++, getShipPort());
		dbpool.setDateTime(index++, getLaunchDate());
		dbpool.setString(index++, getSailAreaCode());
		dbpool.setString(index++, getSailAreaName());
		dbpool.setString(index++, getSailScope());
		dbpool.setString(index++, getSailModeCode());
		dbpool.setString(index++, getVoyage());
		dbpool.setDouble(index++, getShipValue());
		dbpool.setDouble(index++, getIncrementRate());
		dbpool.setDouble(index++, getIncrementValue());
		dbpool.setString(index++, getCurrency());
		dbpool.setDateTime(index++, getSuspendStartDate());
		dbpool.setDateTime(index++, getSuspendEndDate());
		dbpool.setString(index++, getMortgageName());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getOldShipEName());
		dbpool.setString(index++, getShipOperator());
		dbpool.setString(index++, getShipManager());
		dbpool.setString(index++, getMakeArea());
		dbpool.setString(index++, getRebuildCountryCode());
		dbpool.setString(index++, getRebuildArea());
		dbpool.setString(index++, getRebuildFactory());
		dbpool.setDateTime(index++, getRebuildStartDate());
		dbpool.setString(index++, getMachineModel());
		dbpool.setDateTime(index++, getProductDate());
		dbpool.setLong(index++, getMachineQuantity());
		// The WHERE keys come from the same getters as the SET values, so the row matched is the
		// one already holding this object's key; this method cannot move a row to a new EndorseNo
		// or ItemNo.
		dbpool.setString(index++, getEndorseNo());
		dbpool.setLong(index++, getItemNo());
		// If no row has this key, zero rows change and no error is raised here.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * Wraps update(dbpool) in its own transaction: commit on success, roll back and rethrow on any
	 * exception.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * Loads the first matching row into this object and returns 0, or returns 100 and leaves every
	 * field untouched when nothing matches.
	 */
	public int getInfo(DbPool dbpool, String endorseNo, String itemNo) throws Exception {
		int intResult = 0;
		// Keys are placed into the SQL text as quoted literals after quoteLiteral doubles any
		// single quote, and ItemNo is compared as a quoted string.
		String strSQL = "Select * From PrpPitemShip Where EndorseNo = '" + quoteLiteral(endorseNo) + "'"
				+ " And ItemNo = " + "'" + quoteLiteral(itemNo) + "'";
		// Only the first row is read; if several rows share the key, the rest are ignored.
		ResultSet resultSet = dbpool.query(strSQL);
			if (resultSet.next()) {
				setEndorseNo(resultSet.getString("endorseNo"));
				setPolicyNo(resultSet.getString("policyNo"));
				setRiskCode(resultSet.getString("riskCode"));
				// Numeric columns are turned into strings by concatenation: itemNo 3 gives "3",
				// and an SQL NULL gives "0", because getInt returns 0 for NULL.
				setItemNo(resultSet.getInt("itemNo")+"");
				setRiskKind(resultSet.getString("riskKind"));
				setFleetNo(resultSet.getString("fleetNo"));
				setShipCode(resultSet.getString("shipCode"));
				setShipCName(resultSet.getString("shipCName"));
				setShipEName(resultSet.getString("shipEName"));
				setOldShipName(resultSet.getString("oldShipName"));
				setShipOwner(resultSet.getString("shipOwner"));
				setOldShipOwner(resultSet.getString("oldShipOwner"));
				setAssociate(resultSet.getString("associate"));
				setMakeYearMonth(resultSet.getString("makeYearMonth"));
				setCountryCode(resultSet.getString("countryCode"));
				setMakeFactory(resultSet.getString("makeFactory"));
				setMakeDock(resultSet.getString("makeDock"));
				setShipWayType(resultSet.getString("shipWayType"));
				setApplyCriterion(resultSet.getString("applyCriterion"));
				setMakeContractNo(resultSet.getString("makeContractNo"));
				// getDate plus "" yields the date in yyyy-mm-dd form, but an SQL NULL date becomes
				// the four-letter text null, not a Java null.
				setMakeStartDate(resultSet.getDate("makeStartDate")+"");
				setMakeEndDate(resultSet.getDate("makeEndDate")+"");
				setPreBuildCyc(resultSet.getString("preBuildCyc"));
				setStepHull(resultSet.getString("stepHull"));
				setOldStepHull(resultSet.getString("oldStepHull"));
				setShipFlag(resultSet.getString("shipFlag"));
				setShipTypeCode(resultSet.getString("shipTypeCode"));
				setUseNatureCode(resultSet.getString("useNatureCode"));
				setShipUsage(resultSet.getString("shipUsage"));
				setShipStruct(resultSet.getString("shipStruct"));
				setRegistrySite(resultSet.getString("registrySite"));
				// getDouble always gives a decimal form, so 12 becomes "12.0", 12.5 stays "12.5",
				// and NULL becomes "0.0".
				setTonCount(resultSet.getDouble("tonCount")+"");
				setNetTonCount(resultSet.getDouble("netTonCount")+"");
				setHorsePower(resultSet.getDouble("horsePower")+"");
				setPowerUnit(resultSet.getString("powerUnit"));
				setSeatCount(resultSet.getInt("seatCount")+"");
				setLoadTon(resultSet.getDouble("loadTon")+"");
				setShipLength(resultSet.getDouble("shipLength")+"");
				setShipWidth(resultSet.getDouble("shipWidth")+"");
				setShipDepth(resultSet.getDouble("shipDepth")+"");
				setTrySailPeriod(resultSet.getString("trySailPeriod"));
				setTrySailArea(resultSet.getString("trySailArea"));
				setShipPort(resultSet.getString("shipPort"));
				setLaunchDate(resultSet.getDate("launchDate")+"");
				setSailAreaCode(resultSet.getString("sailAreaCode"));
				setSailAreaName(resultSet.getString("sailAreaName"));
				setSailScope(resultSet.getString("sailScope"));
				setSailModeCode(resultSet.getString("sailModeCode"));
				setVoyage(resultSet.getString("voyage"));
				setShipValue(resultSet.getDouble("shipValue")+"");
				setIncrementRate(resultSet.getDouble("incrementRate")+"");
				setIncrementValue(resultSet.getDouble("incrementValue")+"");
				setCurrency(resultSet.getString("currency"));
				setSuspendStartDate(resultSet.getDate("suspendStartDate")+"");
				setSuspendEndDate(resultSet.getDate("suspendEndDate")+"");
				setMortgageName(resultSet.getString("mortgageName"));
				setRemark(resultSet.getString("remark"));
				setFlag(resultSet.getString("flag"));
				setOldShipEName(resultSet.getString("oldShipEName"));
				setShipOperator(resultSet.getString("shipOperator"));
				setShipManager(resultSet.getString("shipManager"));
				setMakeArea(resultSet.getString("makeArea"));
				setRebuildCountryCode(resultSet.getString("rebuildCountryCode"));
				setRebuildArea(resultSet.getString("rebuildArea"));
				setRebuildFactory(resultSet.getString("rebuildFactory"));
				setRebuildStartDate(resultSet.getDate("rebuildStartDate")+"");
				setMachineModel(resultSet.getString("machineModel"));
				setProductDate(resultSet.getDate("productDate")+"");
				// MachineQuantity is read with getString, unlike the other numeric columns, so a
				// NULL stays a Java null and a number keeps the database's text form.
				setMachineQuantity(resultSet.getString("machineQuantity"));
			// 0 marks a found row; the else branch uses 100 as the not-found code, so callers test
			// the return value rather than catching an exception.
			intResult = 0;
		} else {
			//未找到记录时返回100
			intResult = 100;
		}
		// The result set is closed only when no exception was thrown while reading; on a failure
		// it is left to the pool's close.
		resultSet.close();
		return intResult;
	}

	/**
	 * Opens its own pool, reads without beginning a transaction, and returns getInfo's code of 0
	 * or 100.
	 */
	public int getInfo(String endorseNo, String itemNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// An exception from the read is rethrown after the pool is closed; the finally block
			// closes it again.
			intResult = getInfo(dbpool, endorseNo, itemNo);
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
	 * Doubles each single quote so the value can sit inside a quoted SQL literal: O'Neil becomes
	 * O''Neil.
	 */
	private static String quoteLiteral(String value) {
		// A null key stays null, and string concatenation in getInfo then writes it as the text
		// null between the quotes.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Empty body; calling it opens nothing and has no effect.
	 */
	public void open(String strSQL) {
	}

	/**
	 * Empty body; nothing is fetched.
	 */
	public void fetch(int flag) {
	}

	/**
	 * Empty body; it neither closes nor releases any pool.
	 */
	public void close() {
	}

	/**
	 * Counts the rows matching a caller-supplied WHERE fragment, which is placed into the SQL text
	 * verbatim, so it must be a complete and valid condition.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpPitemShip WHERE " + strWhere;
		// The built statement passes through SqlUtils.getWherePartForGetCount before it runs;
		// whatever that returns is the SQL actually executed.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) always yields one row, so this branch reads that count; without a row the
		// method returns 0.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool, counts without a transaction, and closes the pool on every path.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * Runs a complete caller-built SELECT on a freshly opened pool and returns one schema object
	 * per row.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The pool-taking overload does the row mapping; this method only supplies and closes
			// the pool.
			v = findByConditions(dbpool, strSQL);
			dbpool.close();

		} catch (SQLException ex) {
			// SQL and naming failures are rethrown after closing; any other exception passes
			// straight through to the finally block, which closes the pool too.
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
	 * strSQL is executed exactly as given, so it must select every column read below by name, as
	 * Select * does, or getString and related calls throw SQLException.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector v = new Vector();
		PrpPitemShipSchema prpPitemShipDB = null;
		// Reads through the unprepared query path, so there is no statement here for this method
		// to close.
		ResultSet resultSet = dbpool.query(strSQL);
			// Each row becomes a new object; an empty result yields an empty Vector, never null.
			while (resultSet.next()) {
				// A new object per row is required, since reusing one would leave every Vector
				// entry pointing at the last row's values.
				prpPitemShipDB = new PrpPitemShipSchema();
				prpPitemShipDB.setEndorseNo(resultSet.getString("endorseNo"));
				prpPitemShipDB.setPolicyNo(resultSet.getString("policyNo"));
				prpPitemShipDB.setRiskCode(resultSet.getString("riskCode"));
				prpPitemShipDB.setItemNo(resultSet.getInt("itemNo")+"");
				prpPitemShipDB.setRiskKind(resultSet.getString("riskKind"));
				prpPitemShipDB.setFleetNo(resultSet.getString("fleetNo"));
				prpPitemShipDB.setShipCode(resultSet.getString("shipCode"));
				prpPitemShipDB.setShipCName(resultSet.getString("shipCName"));
				prpPitemShipDB.setShipEName(resultSet.getString("shipEName"));
				prpPitemShipDB.setOldShipName(resultSet.getString("oldShipName"));
				prpPitemShipDB.setShipOwner(resultSet.getString("shipOwner"));
				prpPitemShipDB.setOldShipOwner(resultSet.getString("oldShipOwner"));
				prpPitemShipDB.setAssociate(resultSet.getString("associate"));
				prpPitemShipDB.setMakeYearMonth(resultSet.getString("makeYearMonth"));
				prpPitemShipDB.setCountryCode(resultSet.getString("countryCode"));
				prpPitemShipDB.setMakeFactory(resultSet.getString("makeFactory"));
				prpPitemShipDB.setMakeDock(resultSet.getString("makeDock"));
				prpPitemShipDB.setShipWayType(resultSet.getString("shipWayType"));
				prpPitemShipDB.setApplyCriterion(resultSet.getString("applyCriterion"));
				prpPitemShipDB.setMakeContractNo(resultSet.getString("makeContractNo"));
				prpPitemShipDB.setMakeStartDate(resultSet.getDate("makeStartDate")+"");
				prpPitemShipDB.setMakeEndDate(resultSet.getString("makeEndDate"));
				prpPitemShipDB.setPreBuildCyc(resultSet.getString("preBuildCyc"));
				prpPitemShipDB.setStepHull(resultSet.getString("stepHull"));
				prpPitemShipDB.setOldStepHull(resultSet.getString("oldStepHull"));
				prpPitemShipDB.setShipFlag(resultSet.getString("shipFlag"));
				prpPitemShipDB.setShipTypeCode(resultSet.getString("shipTypeCode"));
				prpPitemShipDB.setUseNatureCode(resultSet.getString("useNatureCode"));
				prpPitemShipDB.setShipUsage(resultSet.getString("shipUsage"));
				prpPitemShipDB.setShipStruct(resultSet.getString("shipStruct"));
				prpPitemShipDB.setRegistrySite(resultSet.getString("registrySite"));
				prpPitemShipDB.setTonCount(resultSet.getDouble("tonCount")+"");
				prpPitemShipDB.setNetTonCount(resultSet.getDouble("netTonCount")+"");
				prpPitemShipDB.setHorsePower(resultSet.getDouble("horsePower")+"");
				prpPitemShipDB.setPowerUnit(resultSet.getString("powerUnit"));
				prpPitemShipDB.setSeatCount(resultSet.getInt("seatCount")+"");
				prpPitemShipDB.setLoadTon(resultSet.getDouble("loadTon")+"");
				prpPitemShipDB.setShipLength(resultSet.getDouble("shipLength")+"");
				prpPitemShipDB.setShipWidth(resultSet.getDouble("shipWidth")+"");
				prpPitemShipDB.setShipDepth(resultSet.getDouble("shipDepth")+"");
				prpPitemShipDB.setTrySailPeriod(resultSet.getString("trySailPeriod"));
				prpPitemShipDB.setTrySailArea(resultSet.getString("trySailArea"));
				prpPitemShipDB.setShipPort(resultSet.getString("shipPort"));
				prpPitemShipDB.setLaunchDate(resultSet.getDate("launchDate")+"");
				prpPitemShipDB.setSailAreaCode(resultSet.getString("sailAreaCode"));
				prpPitemShipDB.setSailAreaName(resultSet.getString("sailAreaName"));
				prpPitemShipDB.setSailScope(resultSet.getString("sailScope"));
				prpPitemShipDB.setSailModeCode(resultSet.getString("sailModeCode"));
				prpPitemShipDB.setVoyage(resultSet.getString("voyage"));
				prpPitemShipDB.setShipValue(resultSet.getDouble("shipValue")+"");
				prpPitemShipDB.setIncrementRate(resultSet.getDouble("incrementRate")+"");
				prpPitemShipDB.setIncrementValue(resultSet.getDouble("incrementValue")+"");
				prpPitemShipDB.setCurrency(resultSet.getString("currency"));
				prpPitemShipDB.setSuspendStartDate(resultSet.getDate("suspendStartDate")+"");
				prpPitemShipDB.setSuspendEndDate(resultSet.getDate("suspendEndDate")+"");
				prpPitemShipDB.setMortgageName(resultSet.getString("mortgageName"));
				prpPitemShipDB.setRemark(resultSet.getString("remark"));
				prpPitemShipDB.setFlag(resultSet.getString("flag"));
				prpPitemShipDB.setOldShipEName(resultSet.getString("oldShipEName"));
				prpPitemShipDB.setShipOperator(resultSet.getString("shipOperator"));
				prpPitemShipDB.setShipManager(resultSet.getString("shipManager"));
				prpPitemShipDB.setMakeArea(resultSet.getString("makeArea"));
				prpPitemShipDB.setRebuildCountryCode(resultSet.getString("rebuildCountryCode"));
				prpPitemShipDB.setRebuildArea(resultSet.getString("rebuildArea"));
				prpPitemShipDB.setRebuildFactory(resultSet.getString("rebuildFactory"));
				prpPitemShipDB.setRebuildStartDate(resultSet.getDate("rebuildStartDate")+"");
				prpPitemShipDB.setMachineModel(resultSet.getString("machineModel"));
				prpPitemShipDB.setProductDate(resultSet.getDate("productDate")+"");
				prpPitemShipDB.setMachineQuantity(resultSet.getString("machineQuantity"));
				// Rows are appended in result-set order, so any ORDER BY in strSQL carries through
				// to the Vector.
				v.add(prpPitemShipDB);
			}
		// Closed only after the loop completes; an exception while mapping skips this line.
		resultSet.close();
		return v;
	}

	/** The rows of the endorsement, read with the EndorseNo as a parameter. */
	public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo) throws Exception {
		// Filled by the same column mapping as findByConditions and returned empty when the
		// endorsement has no rows.
		Vector v = new Vector();
		PrpPitemShipSchema prpPitemShipDB = null;
		// Unlike getInfo and findByConditions, the key is bound as a parameter rather than placed
		// into the SQL text.
		dbpool.prepareStatement(" Select * From PrpPitemShip Where EndorseNo = ?");
		dbpool.setString(1, iEndorseNo);
		// The prepared query must run after setString, since its results depend on the bound
		// EndorseNo.
		ResultSet resultSet = dbpool.executePreparedQuery();
			// Every matching row is collected, in whatever order the database returns them, since
			// the query has no ORDER BY.
			while (resultSet.next()) {
				prpPitemShipDB = new PrpPitemShipSchema();
				prpPitemShipDB.setEndorseNo(resultSet.getString("endorseNo"));
				prpPitemShipDB.setPolicyNo(resultSet.getString("policyNo"));
				prpPitemShipDB.setRiskCode(resultSet.getString("riskCode"));
				prpPitemShipDB.setItemNo(resultSet.getInt("itemNo")+"");
				prpPitemShipDB.setRiskKind(resultSet.getString("riskKind"));
				prpPitemShipDB.setFleetNo(resultSet.getString("fleetNo"));
				prpPitemShipDB.setShipCode(resultSet.getString("shipCode"));
				prpPitemShipDB.setShipCName(resultSet.getString("shipCName"));
				prpPitemShipDB.setShipEName(resultSet.getString("shipEName"));
				prpPitemShipDB.setOldShipName(resultSet.getString("oldShipName"));
				prpPitemShipDB.setShipOwner(resultSet.getString("shipOwner"));
				prpPitemShipDB.setOldShipOwner(resultSet.getString("oldShipOwner"));
				prpPitemShipDB.setAssociate(resultSet.getString("associate"));
				prpPitemShipDB.setMakeYearMonth(resultSet.getString("makeYearMonth"));
				prpPitemShipDB.setCountryCode(resultSet.getString("countryCode"));
				prpPitemShipDB.setMakeFactory(resultSet.getString("makeFactory"));
				prpPitemShipDB.setMakeDock(resultSet.getString("makeDock"));
				prpPitemShipDB.setShipWayType(resultSet.getString("shipWayType"));
				prpPitemShipDB.setApplyCriterion(resultSet.getString("applyCriterion"));
				prpPitemShipDB.setMakeContractNo(resultSet.getString("makeContractNo"));
				prpPitemShipDB.setMakeStartDate(resultSet.getDate("makeStartDate")+"");
				prpPitemShipDB.setMakeEndDate(resultSet.getString("makeEndDate"));
				prpPitemShipDB.setPreBuildCyc(resultSet.getString("preBuildCyc"));
				prpPitemShipDB.setStepHull(resultSet.getString("stepHull"));
				prpPitemShipDB.setOldStepHull(resultSet.getString("oldStepHull"));
				prpPitemShipDB.setShipFlag(resultSet.getString("shipFlag"));
				prpPitemShipDB.setShipTypeCode(resultSet.getString("shipTypeCode"));
				prpPitemShipDB.setUseNatureCode(resultSet.getString("useNatureCode"));
				prpPitemShipDB.setShipUsage(resultSet.getString("shipUsage"));
				prpPitemShipDB.setShipStruct(resultSet.getString("shipStruct"));
				prpPitemShipDB.setRegistrySite(resultSet.getString("registrySite"));
				prpPitemShipDB.setTonCount(resultSet.getDouble("tonCount")+"");
				prpPitemShipDB.setNetTonCount(resultSet.getDouble("netTonCount")+"");
				prpPitemShipDB.setHorsePower(resultSet.getDouble("horsePower")+"");
				prpPitemShipDB.setPowerUnit(resultSet.getString("powerUnit"));
				prpPitemShipDB.setSeatCount(resultSet.getInt("seatCount")+"");
				prpPitemShipDB.setLoadTon(resultSet.getDouble("loadTon")+"");
				prpPitemShipDB.setShipLength(resultSet.getDouble("shipLength")+"");
				prpPitemShipDB.setShipWidth(resultSet.getDouble("shipWidth")+"");
				prpPitemShipDB.setShipDepth(resultSet.getDouble("shipDepth")+"");
				prpPitemShipDB.setTrySailPeriod(resultSet.getString("trySailPeriod"));
				prpPitemShipDB.setTrySailArea(resultSet.getString("trySailArea"));
				prpPitemShipDB.setShipPort(resultSet.getString("shipPort"));
				prpPitemShipDB.setLaunchDate(resultSet.getDate("launchDate")+"");
				prpPitemShipDB.setSailAreaCode(resultSet.getString("sailAreaCode"));
				prpPitemShipDB.setSailAreaName(resultSet.getString("sailAreaName"));
				prpPitemShipDB.setSailScope(resultSet.getString("sailScope"));
				prpPitemShipDB.setSailModeCode(resultSet.getString("sailModeCode"));
				prpPitemShipDB.setVoyage(resultSet.getString("voyage"));
				prpPitemShipDB.setShipValue(resultSet.getDouble("shipValue")+"");
				prpPitemShipDB.setIncrementRate(resultSet.getDouble("incrementRate")+"");
				prpPitemShipDB.setIncrementValue(resultSet.getDouble("incrementValue")+"");
				prpPitemShipDB.setCurrency(resultSet.getString("currency"));
				prpPitemShipDB.setSuspendStartDate(resultSet.getDate("suspendStartDate")+"");
				prpPitemShipDB.setSuspendEndDate(resultSet.getDate("suspendEndDate")+"");
				prpPitemShipDB.setMortgageName(resultSet.getString("mortgageName"));
				prpPitemShipDB.setRemark(resultSet.getString("remark"));
				prpPitemShipDB.setFlag(resultSet.getString("flag"));
				prpPitemShipDB.setOldShipEName(resultSet.getString("oldShipEName"));
				prpPitemShipDB.setShipOperator(resultSet.getString("shipOperator"));
				prpPitemShipDB.setShipManager(resultSet.getString("shipManager"));
				prpPitemShipDB.setMakeArea(resultSet.getString("makeArea"));
				prpPitemShipDB.setRebuildCountryCode(resultSet.getString("rebuildCountryCode"));
				prpPitemShipDB.setRebuildArea(resultSet.getString("rebuildArea"));
				prpPitemShipDB.setRebuildFactory(resultSet.getString("rebuildFactory"));
				prpPitemShipDB.setRebuildStartDate(resultSet.getDate("rebuildStartDate")+"");
				prpPitemShipDB.setMachineModel(resultSet.getString("machineModel"));
				prpPitemShipDB.setProductDate(resultSet.getDate("productDate")+"");
				prpPitemShipDB.setMachineQuantity(resultSet.getString("machineQuantity"));
				// Each row gets its own object, for the same reason as in findByConditions.
				v.add(prpPitemShipDB);
			}
		// The result set is closed before its statement, because the statement owns it.
		resultSet.close();
		// Closing the prepared statement here matters because the caller's pool stays open for
		// further statements after this call.
		dbpool.closePreparedStatement();
		return v;
	}

	/**
	 * Empty entry point; running this class does nothing.
	 */
	public static void main(String args[]) {
	}
}
