/*
 * Moves ship-item records between the PrpZitemShip table and the PrpZitemShipSchema fields this
 * class inherits, with insert, update, delete, single-row load, count and list queries. Most
 * operations come in two forms. One takes the caller's DbPool and only prepares, binds, executes
 * and closes its own statement. The other opens a fresh DbPool on the data source named by the
 * DDCCDATASOURCE setting and calls the first form, wrapping writes in a transaction. Rows are
 * keyed by ProvisonalNo plus ItemNo. Writes read this object's getters, getInfo loads into this
 * object, and the find methods return new schema objects in a Vector.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZitemShipSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extending the schema lets the unqualified getters and setters below act on this instance's own
 * fields: insert and update read them to bind parameters, and getInfo writes them from a result
 * row.
 */
public class DBPrpZitemShip extends PrpZitemShipSchema {
	/**
	 * Inserts the current field values as one new row on the caller's connection. No transaction
	 * is begun or committed here, so the caller decides when the row becomes permanent and can
	 * group it with other writes on the same DbPool.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list and the setString calls below pair up only by position. Adding, removing
		// or moving a column means changing both in the same order, and the placeholder count must
		// equal the column count.
		String strSQL = " Insert Into PrpZitemShip( " +
				"ProvisonalNo, RiskCode, ItemNo, RiskKind, FleetNo, ShipCode, " +
				"ShipCName, ShipEName, OldShipName, ShipOwner, OldShipOwner, " +
				"Associate, MakeYearMonth, CountryCode, MakeFactory, MakeDock, " +
				"ShipWayType, ApplyCriterion, MakeContractNo, MakeStartDate, " +
				"MakeEndDate, PreBuildCyc, StepHull, OldStepHull, ShipFlag, " +
				"ShipTypeCode, UseNatureCode, ShipUsage, ShipStruct, RegistrySite, " +
				"TonCount, NetTonCount, HorsePower, PowerUnit, SeatCount, " +
				"LoadTon, ShipLength, ShipWidth, ShipDepth, TrySailPeriod, " +
				"TrySailArea, ShipPort, LaunchDate, SailAreaCode, SailAreaName, " +
				"SailScope, SailModeCode, Voyage, ShipValue, IncrementRate, " +
				"IncrementValue, Currency, SuspendStartDate, SuspendEndDate, " +
				"MortgageName, Remark, Flag, OldShipEName, ShipOperator, " +
				"ShipManager, MakeArea, RebuildCountryCode, RebuildArea, RebuildFactory," +
				"RebuildStartDate,MachineModel,ProductDate,MachineQuantity ) " +
				"values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?," +
				"?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?," +
				"?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// Positions start at 1, the same numbering delete uses for its two keys, and each
		// setString moves index on by one, so the binding order alone decides which column gets
		// which value.
		int index = 1;
		// Every value is bound as a string, including numeric and date columns such as TonCount or
		// LaunchDate. The schema must therefore hold text the database can convert for each
		// column's type.
		dbpool.setString(index++, getProvisonalNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getItemNo());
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
		dbpool.setString(index++, getMakeStartDate());
		dbpool.setString(index++, getMakeEndDate());
		dbpool.setString(index++, getPreBuildCyc());
		dbpool.setString(index++, getStepHull());
		dbpool.setString(index++, getOldStepHull());
		dbpool.setString(index++, getShipFlag());
		dbpool.setString(index++, getShipTypeCode());
		dbpool.setString(index++, getUseNatureCode());
		dbpool.setString(index++, getShipUsage());
		dbpool.setString(index++, getShipStruct());
		dbpool.setString(index++, getRegistrySite());
		dbpool.setString(index++, getTonCount());
		dbpool.setString(index++, getNetTonCount());
		dbpool.setString(index++, getHorsePower());
		dbpool.setString(index++, getPowerUnit());
		dbpool.setString(index++, getSeatCount());
		dbpool.setString(index++, getLoadTon());
		dbpool.setString(index++, getShipLength());
		dbpool.setString(index++, getShipWidth());
		dbpool.setString(index++, getShipDepth());
		dbpool.setString(index++, getTrySailPeriod());
		dbpool.setString(index++, getTrySailArea());
		dbpool.setString(index++, getShipPort());
		dbpool.setString(index++, getLaunchDate());
		dbpool.setString(index++, getSailAreaCode());
		dbpool.setString(index++, getSailAreaName());
		dbpool.setString(index++, getSailScope());
		dbpool.setString(index++, getSailModeCode());
		dbpool.setString(index++, getVoyage());
		dbpool.setString(index++, getShipValue());
		dbpool.setString(index++, getIncrementRate());
		dbpool.setString(index++, getIncrementValue());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getSuspendStartDate());
		dbpool.setString(index++, getSuspendEndDate());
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
		dbpool.setString(index++, getRebuildStartDate());
		dbpool.setString(index++, getMachineModel());
		dbpool.setString(index++, getProductDate());
		dbpool.setString(index++, getMachineQuantity());
		// Runs only after every placeholder is bound. The statement is then closed, releasing it
		// before the DbPool is used for anything else.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Self-contained insert: opens its own connection and runs insert(DbPool) inside a transaction
	 * that it commits. On any exception it rolls back and rethrows the same exception to the
	 * caller.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The connection is opened before the try block, so a failure to open propagates straight
		// to the caller without a rollback attempt.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction must begin before the write, so that the rollback in the catch block
			// has something to undo.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// The rollback comes before the rethrow, so the work of this transaction is undone
			// before the exception reaches the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Removes the rows whose ProvisonalNo and ItemNo both match the arguments. The update count is
	 * not read, so matching no rows is not reported as an error. Like insert(DbPool), it leaves
	 * transaction control to the caller.
	 */
	public void delete(DbPool dbpool,
			String iProvisonalNo,
			String iItemNo) throws Exception {
		// Both keys are passed as bound parameters, so their text is never spliced into the
		// statement itself.
		String strSQL = " Delete From PrpZitemShip Where " +
			"ProvisonalNo = ? And ItemNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iProvisonalNo);
		dbpool.setString(2, iItemNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Self-contained delete on its own connection, following the same transaction pattern as
	 * insert(): begin, delete, commit, or roll back and rethrow on failure.
	 */
	public void delete(String iProvisonalNo,
			String iItemNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, iProvisonalNo, iItemNo);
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
	 * Rewrites every column of the row identified by this object's current ProvisonalNo and
	 * ItemNo, on the caller's connection and without its own transaction.
	 */
	public void update(DbPool dbpool) throws Exception {
		// ProvisonalNo and ItemNo appear in both SET and WHERE, bound from the same getters, so
		// this statement never moves a row to a new key. If ItemNo is changed on the object first,
		// the statement targets the row with the new number. For example, changing item 2 to 3
		// updates row 3, or nothing if there is none, and leaves row 2 as it was.
		String strSQL = " Update PrpZitemShip Set " +
				"ProvisonalNo = ?, RiskCode = ?, ItemNo = ?, RiskKind = ?, " +
				"FleetNo = ?, ShipCode = ?, ShipCName = ?, ShipEName = ?, " +
				"OldShipName = ?, ShipOwner = ?, OldShipOwner = ?, Associate = ?, " +
				"MakeYearMonth = ?, CountryCode = ?, MakeFactory = ?, MakeDock = ?, " +
				"ShipWayType = ?, ApplyCriterion = ?, MakeContractNo = ?, " +
				"MakeStartDate = ?, MakeEndDate = ?, PreBuildCyc = ?, " +
				"StepHull = ?, OldStepHull = ?, ShipFlag = ?, ShipTypeCode = ?, " +
				"UseNatureCode = ?, ShipUsage = ?, ShipStruct = ?, " +
				"RegistrySite = ?, TonCount = ?, NetTonCount = ?, " +
				"HorsePower = ?, PowerUnit = ?, SeatCount = ?, " +
				"LoadTon = ?, ShipLength = ?, ShipWidth = ?, " +
				"ShipDepth = ?, TrySailPeriod = ?, TrySailArea = ?, " +
				"ShipPort = ?, LaunchDate = ?, SailAreaCode = ?, " +
				"SailAreaName = ?, SailScope = ?, SailModeCode = ?, " +
				"Voyage = ?, ShipValue = ?, IncrementRate = ?, " +
				"IncrementValue = ?, Currency = ?, SuspendStartDate = ?, " +
				"SuspendEndDate = ?, MortgageName = ?, Remark = ?, " +
				"Flag = ?, OldShipEName = ?, ShipOperator = ?, ShipManager = ?, " +
				"MakeArea = ?, RebuildCountryCode = ?, RebuildArea = ?, " +
				"RebuildFactory = ?,RebuildStartDate = ?, MachineModel = ?,"+
				"ProductDate = ?,MachineQuantity = ?"+
				" Where ProvisonalNo = ? And ItemNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		// The SET bindings follow the column order in the statement above, exactly as in insert,
		// and must be kept in step with it.
		dbpool.setString(index++, getProvisonalNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getItemNo());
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
		dbpool.setString(index++, getMakeStartDate());
		dbpool.setString(index++, getMakeEndDate());
		dbpool.setString(index++, getPreBuildCyc());
		dbpool.setString(index++, getStepHull());
		dbpool.setString(index++, getOldStepHull());
		dbpool.setString(index++, getShipFlag());
		dbpool.setString(index++, getShipTypeCode());
		dbpool.setString(index++, getUseNatureCode());
		dbpool.setString(index++, getShipUsage());
		dbpool.setString(index++, getShipStruct());
		dbpool.setString(index++, getRegistrySite());
		dbpool.setString(index++, getTonCount());
		dbpool.setString(index++, getNetTonCount());
		dbpool.setString(index++, getHorsePower());
		dbpool.setString(index++, getPowerUnit());
		dbpool.setString(index++, getSeatCount());
		dbpool.setString(index++, getLoadTon());
		dbpool.setString(index++, getShipLength());
		dbpool.setString(index++, getShipWidth());
		dbpool.setString(index++, getShipDepth());
		dbpool.setString(index++, getTrySailPeriod());
		dbpool.setString(index++, getTrySailArea());
		dbpool.setString(index++, getShipPort());
		dbpool.setString(index++, getLaunchDate());
		dbpool.setString(index++, getSailAreaCode());
		dbpool.setString(index++, getSailAreaName());
		dbpool.setString(index++, getSailScope());
		dbpool.setString(index++, getSailModeCode());
		dbpool.setString(index++, getVoyage());
		dbpool.setString(index++, getShipValue());
		dbpool.setString(index++, getIncrementRate());
		dbpool.setString(index++, getIncrementValue());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getSuspendStartDate());
		dbpool.setString(index++, getSuspendEndDate());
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
		dbpool.setString(index++, getRebuildStartDate());
		dbpool.setString(index++, getMachineModel());
		dbpool.setString(index++, getProductDate());
		dbpool.setString(index++, getMachineQuantity());
		// These two final bindings fill the WHERE placeholders after all the SET columns, so they
		// must stay last.
		dbpool.setString(index++, getProvisonalNo());
		dbpool.setString(index++, getItemNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Self-contained update on its own connection, wrapped in a transaction that commits on
	 * success and rolls back and rethrows on failure.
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
	 * Loads one row into this object's own fields and returns 0 when a row matched or 100 when
	 * none did. On 100 no setter runs, so the fields keep their earlier values, and a reused
	 * object may still carry a previous record.
	 */
	public int getInfo(DbPool dbpool,
			String iProvisonalNo,
			String iItemNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpZitemShip Where " +
			"ProvisonalNo = ? And ItemNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iProvisonalNo);
		dbpool.setString(2, iItemNo);
		// Only the first row is read. If the key pair matched more than one row, the rest are
		// ignored.
		ResultSet rs = dbpool.executePreparedQuery();
		if (rs.next()) {
			setProvisonalNo(rs.getString("provisonalNo"));
			setRiskCode(rs.getString("riskCode"));
			// ItemNo is read as an int and turned back into text, so a stored 2 becomes "2". SQL
			// NULL becomes "0" because getInt returns 0 for null.
			setItemNo(rs.getInt("itemNo") + "");
			setRiskKind(rs.getString("riskKind"));
			setFleetNo(rs.getString("fleetNo"));
			setShipCode(rs.getString("shipCode"));
			setShipCName(rs.getString("shipCName"));
			setShipEName(rs.getString("shipEName"));
			setOldShipName(rs.getString("oldShipName"));
			setShipOwner(rs.getString("shipOwner"));
			setOldShipOwner(rs.getString("oldShipOwner"));
			setAssociate(rs.getString("associate"));
			setMakeYearMonth(rs.getString("makeYearMonth"));
			setCountryCode(rs.getString("countryCode"));
			setMakeFactory(rs.getString("makeFactory"));
			setMakeDock(rs.getString("makeDock"));
			setShipWayType(rs.getString("shipWayType"));
			setApplyCriterion(rs.getString("applyCriterion"));
			setMakeContractNo(rs.getString("makeContractNo"));
			// Date columns go through rs.getDate and string concatenation. A value gives
			// yyyy-mm-dd text, while SQL NULL gives the four-letter text null, because
			// concatenating a null reference yields "null".
			setMakeStartDate(rs.getDate("makeStartDate") + "");
			setMakeEndDate(rs.getDate("makeEndDate") + "");
			setPreBuildCyc(rs.getString("preBuildCyc"));
			setStepHull(rs.getString("stepHull"));
			setOldStepHull(rs.getString("oldStepHull"));
			setShipFlag(rs.getString("shipFlag"));
			setShipTypeCode(rs.getString("shipTypeCode"));
			setUseNatureCode(rs.getString("useNatureCode"));
			setShipUsage(rs.getString("shipUsage"));
			setShipStruct(rs.getString("shipStruct"));
			setRegistrySite(rs.getString("registrySite"));
			// Numeric columns read with getDouble come back in Java's double format, so a stored
			// 1500 becomes "1500.0". SQL NULL becomes "0.0" rather than a null string, because
			// getDouble returns 0 for null.
			setTonCount(rs.getDouble("tonCount") + "");
			setNetTonCount(rs.getDouble("netTonCount") + "");
			setHorsePower(rs.getDouble("horsePower") + "");
			setPowerUnit(rs.getString("powerUnit"));
			// SeatCount is read as an int, so it has no decimal part: a stored 12 becomes "12".
			setSeatCount(rs.getInt("seatCount") + "");
			setLoadTon(rs.getDouble("loadTon") + "");
			setShipLength(rs.getDouble("shipLength") + "");
			setShipWidth(rs.getDouble("shipWidth") + "");
			setShipDepth(rs.getDouble("shipDepth") + "");
			setTrySailPeriod(rs.getString("trySailPeriod"));
			setTrySailArea(rs.getString("trySailArea"));
			setShipPort(rs.getString("shipPort"));
			setLaunchDate(rs.getDate("launchDate") + "");
			setSailAreaCode(rs.getString("sailAreaCode"));
			setSailAreaName(rs.getString("sailAreaName"));
			setSailScope(rs.getString("sailScope"));
			setSailModeCode(rs.getString("sailModeCode"));
			setVoyage(rs.getString("voyage"));
			setShipValue(rs.getDouble("shipValue") + "");
			setIncrementRate(rs.getDouble("incrementRate") + "");
			setIncrementValue(rs.getDouble("incrementValue") + "");
			setCurrency(rs.getString("currency"));
			setSuspendStartDate(rs.getDate("suspendStartDate") + "");
			setSuspendEndDate(rs.getDate("suspendEndDate") + "");
			setMortgageName(rs.getString("mortgageName"));
			setRemark(rs.getString("remark"));
			setFlag(rs.getString("flag"));
			setOldShipEName(rs.getString("oldShipEName"));
			setShipOperator(rs.getString("shipOperator"));
			setShipManager(rs.getString("shipManager"));
			setMakeArea(rs.getString("makeArea"));
			setRebuildCountryCode(rs.getString("rebuildCountryCode"));
			setRebuildArea(rs.getString("rebuildArea"));
			setRebuildFactory(rs.getString("rebuildFactory"));
			setRebuildStartDate(rs.getDate("rebuildStartDate") + "");
			setMachineModel(rs.getString("machineModel"));
			setProductDate(rs.getDate("productDate") + "");
			// MachineQuantity is read as plain text, unlike SeatCount, so a null column stays a
			// null field.
			setMachineQuantity(rs.getString("machineQuantity"));
			// Both outcomes set intResult explicitly, so the value returned depends only on
			// whether rs.next() found a row.
			intResult = 0;
		} else {
			intResult = 100;
		}
		// The result set and statement are released only after every field has been read from the
		// row.
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Loads a record on its own connection without a transaction, since it only reads. The
	 * connection is closed on success and on failure, and the return code comes unchanged from
	 * getInfo(DbPool, ...).
	 */
	public int getInfo(String iProvisonalNo,
			String iItemNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, iProvisonalNo, iItemNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String iSQL) {
	}

	public void fetch(int iFetchCount) {
	}

	public void close() {
	}

	/**
	 * Counts rows matching a condition. iSQL is appended right after WHERE, so it must be only a
	 * condition expression without the keyword. This differs from findByConditions, which takes a
	 * whole statement.
	 */
	public int getCount(DbPool dbpool, String iSQL) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpZitemShip WHERE ").append(iSQL).toString();
		// Runs as a plain query rather than a prepared one, since the condition arrives as
		// ready-made SQL text.
		ResultSet rs = dbpool.query(strSQL);
		// COUNT(*) without GROUP BY yields one row, whose first column is the count. intCount
		// stays 0 only if no row comes back.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * Self-contained count on its own connection, closing it whether the query succeeds or throws.
	 */
	public int getCount(String iSQL) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, iSQL);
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
	 * Opens its own connection and runs findByConditions(DbPool, ...). SQLException and
	 * NamingException are caught by name; other exceptions still pass through the finally block,
	 * which closes the connection in every case.
	 */
	public Vector findByConditions(String iSQL) throws
			Exception, SQLException, NamingException {
		Vector vResult = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vResult = findByConditions(dbpool, iSQL);
			dbpool.close();
		} catch (SQLException se) {
			dbpool.close();
			throw se;
		} catch (NamingException ne) {
			dbpool.close();
			throw ne;
		} finally {
			dbpool.close();
		}
		return vResult;
	}

	/**
	 * Runs iSQL exactly as given, as a complete query. It must return the PrpZitemShip columns
	 * under their usual names, because each row is read by column label, and JDBC throws an
	 * SQLException for a label the result does not have.
	 */
	public Vector findByConditions(DbPool dbpool, String iSQL) throws
		SQLException, NamingException {
		// The Vector is created before the query, so an empty result returns an empty Vector
		// rather than null.
		Vector vResult = new Vector();
		PrpZitemShipSchema schemaPrpZitemShip = null;
		ResultSet rs = dbpool.query(iSQL);
		while (rs.next()) {
			// Each row gets a fresh PrpZitemShipSchema, not a DBPrpZitemShip. The returned items
			// therefore carry none of this class's database methods, and this object's own fields
			// are left untouched.
			schemaPrpZitemShip = new PrpZitemShipSchema();
			schemaPrpZitemShip.setProvisonalNo(rs.getString("provisonalNo"));
			schemaPrpZitemShip.setRiskCode(rs.getString("riskCode"));
			// ItemNo, numeric and date columns are converted exactly as in getInfo. A stored 1500
			// gives "1500.0", a null date gives "null", and a null int gives "0".
			schemaPrpZitemShip.setItemNo(rs.getInt("itemNo") + "");
			schemaPrpZitemShip.setRiskKind(rs.getString("riskKind"));
			schemaPrpZitemShip.setFleetNo(rs.getString("fleetNo"));
			schemaPrpZitemShip.setShipCode(rs.getString("shipCode"));
			schemaPrpZitemShip.setShipCName(rs.getString("shipCName"));
			schemaPrpZitemShip.setShipEName(rs.getString("shipEName"));
			schemaPrpZitemShip.setOldShipName(rs.getString("oldShipName"));
			schemaPrpZitemShip.setShipOwner(rs.getString("shipOwner"));
			schemaPrpZitemShip.setOldShipOwner(rs.getString("oldShipOwner"));
			schemaPrpZitemShip.setAssociate(rs.getString("associate"));
			schemaPrpZitemShip.setMakeYearMonth(rs.getString("makeYearMonth"));
			schemaPrpZitemShip.setCountryCode(rs.getString("countryCode"));
			schemaPrpZitemShip.setMakeFactory(rs.getString("makeFactory"));
			schemaPrpZitemShip.setMakeDock(rs.getString("makeDock"));
			schemaPrpZitemShip.setShipWayType(rs.getString("shipWayType"));
			schemaPrpZitemShip.setApplyCriterion(rs.getString(
				"applyCriterion"));
			schemaPrpZitemShip.setMakeContractNo(rs.getString(
				"makeContractNo"));
			schemaPrpZitemShip.setMakeStartDate(rs.getDate("makeStartDate") + "");
			schemaPrpZitemShip.setMakeEndDate(rs.getDate("makeEndDate") + "");
			schemaPrpZitemShip.setPreBuildCyc(rs.getString("preBuildCyc"));
			schemaPrpZitemShip.setStepHull(rs.getString("stepHull"));
			schemaPrpZitemShip.setOldStepHull(rs.getString("oldStepHull"));
			schemaPrpZitemShip.setShipFlag(rs.getString("shipFlag"));
			schemaPrpZitemShip.setShipTypeCode(rs.getString("shipTypeCode"));
			schemaPrpZitemShip.setUseNatureCode(rs.getString(
				"useNatureCode"));
			schemaPrpZitemShip.setShipUsage(rs.getString("shipUsage"));
			schemaPrpZitemShip.setShipStruct(rs.getString("shipStruct"));
			schemaPrpZitemShip.setRegistrySite(rs.getString(
				"registrySite"));
			schemaPrpZitemShip.setTonCount(rs.getDouble("tonCount") + "");
			schemaPrpZitemShip.setNetTonCount(rs.getDouble("netTonCount") + "");
			schemaPrpZitemShip.setHorsePower(rs.getDouble("horsePower") + "");
			schemaPrpZitemShip.setPowerUnit(rs.getString("powerUnit"));
			schemaPrpZitemShip.setSeatCount(rs.getInt("seatCount") + "");
			schemaPrpZitemShip.setLoadTon(rs.getDouble("loadTon") + "");
			schemaPrpZitemShip.setShipLength(rs.getDouble("shipLength") + "");
			schemaPrpZitemShip.setShipWidth(rs.getDouble("shipWidth") + "");
			schemaPrpZitemShip.setShipDepth(rs.getDouble("shipDepth") + "");
			schemaPrpZitemShip.setTrySailPeriod(rs.getString(
				"trySailPeriod"));
			schemaPrpZitemShip.setTrySailArea(rs.getString("trySailArea"));
			schemaPrpZitemShip.setShipPort(rs.getString("shipPort"));
			schemaPrpZitemShip.setLaunchDate(rs.getDate("launchDate") + "");
			schemaPrpZitemShip.setSailAreaCode(rs.getString(
				"sailAreaCode"));
			schemaPrpZitemShip.setSailAreaName(rs.getString(
				"sailAreaName"));
			schemaPrpZitemShip.setSailScope(rs.getString("sailScope"));
			schemaPrpZitemShip.setSailModeCode(rs.getString(
				"sailModeCode"));
			schemaPrpZitemShip.setVoyage(rs.getString("voyage"));
			schemaPrpZitemShip.setShipValue(rs.getDouble("shipValue") + "");
			schemaPrpZitemShip.setIncrementRate(rs.getDouble(
				"incrementRate") + "");
			schemaPrpZitemShip.setIncrementValue(rs.getDouble(
				"incrementValue") + "");
			schemaPrpZitemShip.setCurrency(rs.getString("currency"));
			schemaPrpZitemShip.setSuspendStartDate(rs.getDate(
				"suspendStartDate") + "");
			schemaPrpZitemShip.setSuspendEndDate(rs.getDate(
				"suspendEndDate") + "");
			schemaPrpZitemShip.setMortgageName(rs.getString(
				"mortgageName"));
			schemaPrpZitemShip.setRemark(rs.getString("remark"));
			schemaPrpZitemShip.setFlag(rs.getString("flag"));
			schemaPrpZitemShip.setOldShipEName(rs.getString(
				"oldShipEName"));
			schemaPrpZitemShip.setShipOperator(rs.getString(
				"shipOperator"));
			schemaPrpZitemShip.setShipManager(rs.getString(
				"shipManager"));
			schemaPrpZitemShip.setMakeArea(rs.getString("makeArea"));
			schemaPrpZitemShip.setRebuildCountryCode(rs.getString("rebuildCountryCode"));
			schemaPrpZitemShip.setRebuildArea(rs.getString("rebuildArea"));
			schemaPrpZitemShip.setRebuildFactory(rs.getString("rebuildFactory"));
			schemaPrpZitemShip.setRebuildStartDate(rs.getDate("rebuildStartDate") + "");
			schemaPrpZitemShip.setMachineModel(rs.getString("machineModel"));
			schemaPrpZitemShip.setProductDate(rs.getDate("productDate") + "");
			schemaPrpZitemShip.setMachineQuantity(rs.getString("machineQuantity"));
			// Items are appended in the order the query returns them, so any ordering must be
			// written into iSQL.
			vResult.add(schemaPrpZitemShip);
		}
		// Only the result set is closed here, because dbpool.query did not go through
		// prepareStatement.
		rs.close();
		return vResult;
	}

	/**
	 * Lists every item under one provisional number. The number is bound as a parameter rather
	 * than written into the SQL text. Rows are converted the same way as in findByConditions and
	 * come back in the database's own order, since no ORDER BY is given.
	 */
	public Vector findByProvisonalNo(DbPool dbpool, String iProvisonalNo) throws
			Exception {
		Vector vResult = new Vector();
		PrpZitemShipSchema schemaPrpZitemShip = null;
		String strSQL = " Select * From PrpZitemShip Where ProvisonalNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iProvisonalNo);
		ResultSet rs = dbpool.executePreparedQuery();
		// Each matching row becomes one new schema object. An unknown provisional number yields an
		// empty Vector rather than null.
		while (rs.next()) {
			schemaPrpZitemShip = new PrpZitemShipSchema();
			schemaPrpZitemShip.setProvisonalNo(rs.getString("provisonalNo"));
			schemaPrpZitemShip.setRiskCode(rs.getString("riskCode"));
			// The same conversions as getInfo apply: a stored 2 becomes "2", and numeric columns
			// read with getDouble gain a decimal part such as "1500.0".
			schemaPrpZitemShip.setItemNo(rs.getInt("itemNo") + "");
			schemaPrpZitemShip.setRiskKind(rs.getString("riskKind"));
			schemaPrpZitemShip.setFleetNo(rs.getString("fleetNo"));
			schemaPrpZitemShip.setShipCode(rs.getString("shipCode"));
			schemaPrpZitemShip.setShipCName(rs.getString("shipCName"));
			schemaPrpZitemShip.setShipEName(rs.getString("shipEName"));
			schemaPrpZitemShip.setOldShipName(rs.getString("oldShipName"));
			schemaPrpZitemShip.setShipOwner(rs.getString("shipOwner"));
			schemaPrpZitemShip.setOldShipOwner(rs.getString("oldShipOwner"));
			schemaPrpZitemShip.setAssociate(rs.getString("associate"));
			schemaPrpZitemShip.setMakeYearMonth(rs.getString("makeYearMonth"));
			schemaPrpZitemShip.setCountryCode(rs.getString("countryCode"));
			schemaPrpZitemShip.setMakeFactory(rs.getString("makeFactory"));
			schemaPrpZitemShip.setMakeDock(rs.getString("makeDock"));
			schemaPrpZitemShip.setShipWayType(rs.getString("shipWayType"));
			schemaPrpZitemShip.setApplyCriterion(rs.getString(
				"applyCriterion"));
			schemaPrpZitemShip.setMakeContractNo(rs.getString(
				"makeContractNo"));
			schemaPrpZitemShip.setMakeStartDate(rs.getDate("makeStartDate") + "");
			schemaPrpZitemShip.setMakeEndDate(rs.getDate("makeEndDate") + "");
			schemaPrpZitemShip.setPreBuildCyc(rs.getString("preBuildCyc"));
			schemaPrpZitemShip.setStepHull(rs.getString("stepHull"));
			schemaPrpZitemShip.setOldStepHull(rs.getString("oldStepHull"));
			schemaPrpZitemShip.setShipFlag(rs.getString("shipFlag"));
			schemaPrpZitemShip.setShipTypeCode(rs.getString("shipTypeCode"));
			schemaPrpZitemShip.setUseNatureCode(rs.getString(
				"useNatureCode"));
			schemaPrpZitemShip.setShipUsage(rs.getString("shipUsage"));
			schemaPrpZitemShip.setShipStruct(rs.getString("shipStruct"));
			schemaPrpZitemShip.setRegistrySite(rs.getString(
				"registrySite"));
			schemaPrpZitemShip.setTonCount(rs.getDouble("tonCount") + "");
			schemaPrpZitemShip.setNetTonCount(rs.getDouble("netTonCount") + "");
			schemaPrpZitemShip.setHorsePower(rs.getDouble("horsePower") + "");
			schemaPrpZitemShip.setPowerUnit(rs.getString("powerUnit"));
			schemaPrpZitemShip.setSeatCount(rs.getInt("seatCount") + "");
			schemaPrpZitemShip.setLoadTon(rs.getDouble("loadTon") + "");
			schemaPrpZitemShip.setShipLength(rs.getDouble("shipLength") + "");
			schemaPrpZitemShip.setShipWidth(rs.getDouble("shipWidth") + "");
			schemaPrpZitemShip.setShipDepth(rs.getDouble("shipDepth") + "");
			schemaPrpZitemShip.setTrySailPeriod(rs.getString(
				"trySailPeriod"));
			schemaPrpZitemShip.setTrySailArea(rs.getString("trySailArea"));
			schemaPrpZitemShip.setShipPort(rs.getString("shipPort"));
			schemaPrpZitemShip.setLaunchDate(rs.getDate("launchDate") + "");
			schemaPrpZitemShip.setSailAreaCode(rs.getString(
				"sailAreaCode"));
			schemaPrpZitemShip.setSailAreaName(rs.getString(
				"sailAreaName"));
			schemaPrpZitemShip.setSailScope(rs.getString("sailScope"));
			schemaPrpZitemShip.setSailModeCode(rs.getString(
				"sailModeCode"));
			schemaPrpZitemShip.setVoyage(rs.getString("voyage"));
			schemaPrpZitemShip.setShipValue(rs.getDouble("shipValue") + "");
			schemaPrpZitemShip.setIncrementRate(rs.getDouble(
				"incrementRate") + "");
			schemaPrpZitemShip.setIncrementValue(rs.getDouble(
				"incrementValue") + "");
			schemaPrpZitemShip.setCurrency(rs.getString("currency"));
			schemaPrpZitemShip.setSuspendStartDate(rs.getDate(
				"suspendStartDate") + "");
			schemaPrpZitemShip.setSuspendEndDate(rs.getDate(
				"suspendEndDate") + "");
			schemaPrpZitemShip.setMortgageName(rs.getString(
				"mortgageName"));
			schemaPrpZitemShip.setRemark(rs.getString("remark"));
			schemaPrpZitemShip.setFlag(rs.getString("flag"));
			schemaPrpZitemShip.setOldShipEName(rs.getString(
				"oldShipEName"));
			schemaPrpZitemShip.setShipOperator(rs.getString(
				"shipOperator"));
			schemaPrpZitemShip.setShipManager(rs.getString(
				"shipManager"));
			schemaPrpZitemShip.setMakeArea(rs.getString("makeArea"));
			schemaPrpZitemShip.setRebuildCountryCode(rs.getString("rebuildCountryCode"));
			schemaPrpZitemShip.setRebuildArea(rs.getString("rebuildArea"));
			schemaPrpZitemShip.setRebuildFactory(rs.getString("rebuildFactory"));
			schemaPrpZitemShip.setRebuildStartDate(rs.getDate("rebuildStartDate") + "");
			schemaPrpZitemShip.setMachineModel(rs.getString("machineModel"));
			schemaPrpZitemShip.setProductDate(rs.getDate("productDate") + "");
			schemaPrpZitemShip.setMachineQuantity(rs.getString("machineQuantity"));
			vResult.add(schemaPrpZitemShip);
		}
		rs.close();
		// The prepared statement is closed after its result set, so it is released before the
		// caller's DbPool is used again.
		dbpool.closePreparedStatement();
		return vResult;
	}

	public static void main(String[] args) {
	}

}
