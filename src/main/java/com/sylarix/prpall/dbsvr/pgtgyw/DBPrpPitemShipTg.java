/*
 * Stores and reads ship item records of the PrpPitemShipTg table, using the schema fields this
 * class inherits: insert and update write the object's getter values into the table, delete
 * removes rows by key, getInfo loads one row back into the object's setters, and findByConditions
 * and getCount query many rows. Most operations come in two forms. One takes a DbPool the caller
 * has already opened, so several calls can share one connection and transaction. The other opens
 * its own DbPool on the data source named by the DDCCDATASOURCE property and closes it afterwards.
 * The self-opening write forms wrap the work in a transaction that commits on success, and on any
 * exception rolls back and rethrows. Single-row operations find their row by EndorseNo together
 * with ItemNo.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPitemShipTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Takes its field values through the inherited getters and writes loaded rows back through the
 * inherited setters, which take text, so numbers and dates are turned into strings before being
 * set.
 */
public class DBPrpPitemShipTg extends PrpPitemShipTgSchema{
	
	/**
	 * Binds the 69 listed columns to the placeholders in exactly the order they are named, with
	 * index as a running 1-based position. To add a column, put its name, a placeholder and a
	 * setter at the same position; otherwise every later value shifts into the wrong column. It
	 * does not begin, commit or close anything, so it joins whatever transaction the caller's pool
	 * has open.
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		String strSQL = " Insert Into PrpPitemShipTg(" 
			+" EndorseNo, PolicyNo, RiskCode, ItemNo, RiskKind, FleetNo, ShipCode, ShipCName, ShipEName, OldShipName, ShipOwner, OldShipOwner, Associate, MakeYearMonth, CountryCode, MakeFactory, MakeDock, "
			+" ShipWayType, ApplyCriterion, MakeContractNo, MakeStartDate, MakeEndDate, PreBuildCyc, StepHull, OldStepHull, ShipFlag, ShipTypeCode, UseNatureCode, ShipUsage, ShipStruct, "
			+" RegistrySite, TonCount, NetTonCount, HorsePower, PowerUnit, SeatCount, LoadTon, ShipLength, ShipWidth, ShipDepth, TrySailPeriod, TrySailArea, ShipPort, LaunchDate, SailAreaCode, "
			+" SailAreaName, SailScope, SailModeCode, Voyage, ShipValue, IncrementRate, IncrementValue, Currency, SuspendStartDate, SuspendEndDate, MortgageName, Remark, Flag, "
			+" OldShipEName, ShipOperator, ShipManager, MakeArea, RebuildCountryCode, RebuildArea, RebuildFactory, RebuildStartDate, MachineModel, "
			+" ProductDate, MachineQuantity) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
				
		int index = 1;
		// The setX calls bind to the statement prepared on this pool, so prepareStatement must
		// come before any of them.
		dbpool.prepareStatement(strSQL);
		
		// Each column uses the DbPool setter for its kind: setLong for ItemNo, SeatCount and
		// MachineQuantity; setDouble for tonnage, power, dimensions, value and rates; setDateTime
		// for the date columns; setString for the rest.
		dbpool.setString(index ++, getEndorseNo());
		dbpool.setString(index ++, getPolicyNo());
		dbpool.setString(index ++, getRiskCode());
		dbpool.setLong(index ++, getItemNo());
		dbpool.setString(index ++, getRiskKind());
		dbpool.setString(index ++, getFleetNo());
		dbpool.setString(index ++, getShipCode());
		dbpool.setString(index ++, getShipCName());
		dbpool.setString(index ++, getShipEName());
		dbpool.setString(index ++, getOldShipName());
		dbpool.setString(index ++, getShipOwner());
		dbpool.setString(index ++, getOldShipOwner());
		dbpool.setString(index ++, getAssociate());
		dbpool.setString(index ++, getMakeYearMonth());
		dbpool.setString(index ++, getCountryCode());
		dbpool.setString(index ++, getMakeFactory());
		dbpool.setString(index ++, getMakeDock());
		dbpool.setString(index ++, getShipWayType());
		dbpool.setString(index ++, getApplyCriterion());
		dbpool.setString(index ++, getMakeContractNo());
		dbpool.setDateTime(index ++, getMakeStartDate());
		dbpool.setDateTime(index ++, getMakeEndDate());
		dbpool.setString(index ++, getPreBuildCyc());
		dbpool.setString(index ++, getStepHull());
		dbpool.setString(index ++, getOldStepHull());
		dbpool.setString(index ++, getShipFlag());
		dbpool.setString(index ++, getShipTypeCode());
		dbpool.setString(index ++, getUseNatureCode());
		dbpool.setString(index ++, getShipUsage());
		dbpool.setString(index ++, getShipStruct());
		dbpool.setString(index ++, getRegistrySite());
		dbpool.setDouble(index ++, getTonCount());
		dbpool.setDouble(index ++, getNetTonCount());
		dbpool.setDouble(index ++, getHorsePower());
		dbpool.setString(index ++, getPowerUnit());
		dbpool.setLong(index ++, getSeatCount());
		dbpool.setDouble(index ++, getLoadTon());
		dbpool.setDouble(index ++, getShipLength());
		dbpool.setDouble(index ++, getShipWidth());
		dbpool.setDouble(index ++, getShipDepth());
		dbpool.setString(index ++, getTrySailPeriod());
		dbpool.setString(index ++, getTrySailArea());
		dbpool.setString(index ++, getShipPort());
		dbpool.setDateTime(index ++, getLaunchDate());
		dbpool.setString(index ++, getSailAreaCode());
		dbpool.setString(index ++, getSailAreaName());
		dbpool.setString(index ++, getSailScope());
		dbpool.setString(index ++, getSailModeCode());
		dbpool.setString(index ++, getVoyage());
		dbpool.setDouble(index ++, getShipValue());
		dbpool.setDouble(index ++, getIncrementRate());
		dbpool.setDouble(index ++, getIncrementValue());
		dbpool.setString(index ++, getCurrency());
		dbpool.setDateTime(index ++, getSuspendStartDate());
		dbpool.setDateTime(index ++, getSuspendEndDate());
		dbpool.setString(index ++, getMortgageName());
		dbpool.setString(index ++, getRemark());
		dbpool.setString(index ++, getFlag());
		dbpool.setString(index ++, getOldShipEName());
		dbpool.setString(index ++, getShipOperator());
		dbpool.setString(index ++, getShipManager());
		dbpool.setString(index ++, getMakeArea());
		dbpool.setString(index ++, getRebuildCountryCode());
		dbpool.setString(index ++, getRebuildArea());
		dbpool.setString(index ++, getRebuildFactory());
		dbpool.setDateTime(index ++, getRebuildStartDate());
		dbpool.setString(index ++, getMachineModel());
		dbpool.setDateTime(index ++, getProductDate());
		dbpool.setLong(index ++, getMachineQuantity());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();		
	}
	
	/**
	 * The pool is opened before the try, so a failure to open the data source propagates with no
	 * rollback. On success the work is committed. On any exception it is rolled back and the same
	 * exception is rethrown. The finally block closes the pool again on both paths.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The data source name is looked up in SysConfig under DDCCDATASOURCE each time this
		// method runs.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	
	// Doubles single quotes so a value cannot break out of its SQL string literal
	private static String escapeSql(String value) {
		// Example: Ship's becomes Ship''s, which the database reads back as Ship's inside the
		// quotes. A null stays null, and concatenating it into SQL later yields the four letters
		// null.
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Removes every row that matches both keys, whether that is none, one or several. Both keys
	 * are bound as text, ItemNo included. It runs in the caller's transaction and does not commit.
	 */
	public void delete(DbPool dbpool,String endorseNo, String itemNo) throws Exception
	{
		String strSQL = " Delete From PrpPitemShipTg Where "
			+" EndorseNo = ?"
			+" And ItemNo = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index ++, endorseNo);
		dbpool.setString(index ++, itemNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Same open, transaction, rollback and close sequence as insert(), applied to the keyed
	 * delete.
	 */
	public void delete(String endorseNo, String itemNo) throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool,endorseNo,itemNo);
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
	 * Rewrites all 69 columns of the row whose EndorseNo and ItemNo equal the object's current
	 * values. The two WHERE binds reuse the same getters as the key columns in SET, so the keys
	 * are set to the values they already hold and cannot be changed through this method. The SET
	 * order must stay aligned with the setter order, 71 placeholders in all. The affected-row
	 * count is not read, so a call that matches no row returns normally.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpPitemShipTg Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, ItemNo = ?, " 
			+" RiskKind = ?, FleetNo = ?, ShipCode = ?, ShipCName = ?, ShipEName = ?, OldShipName = ?, "
			+" ShipOwner = ?, OldShipOwner = ?, Associate = ?, MakeYearMonth =?, CountryCode = ?, MakeFactory = ?, MakeDock = ?, ShipWayType = ?,"
			+" ApplyCriterion = ?, MakeContractNo = ?, MakeStartDate =?, MakeEndDate = ?, PreBuildCyc =?, StepHull = ?, OldStepHull = ?, ShipFlag = ?,"
			+" ShipTypeCode =?, UseNatureCode = ?, ShipUsage = ?, ShipStruct = ?, RegistrySite = ?, TonCount = ?, NetTonCount = ?,"
			+" HorsePower =?, PowerUnit = ?, SeatCount = ?, LoadTon = ?, ShipLength = ?, ShipWidth = ?, ShipDepth = ?, TrySailPeriod = ?,"
			+" TrySailArea = ?, ShipPort = ?, LaunchDate = ?, SailAreaCode = ?, SailAreaName = ?, SailScope = ?, SailModeCode = ?, Voyage = ?,"
			+" ShipValue = ?, IncrementRate = ?, IncrementValue = ?, Currency = ?, SuspendStartDate = ?, SuspendEndDate = ?, MortgageName = ?, Remark = ?,"
			+" Flag = ?, OldShipEName = ?, ShipOperator = ?, ShipManager = ?, MakeArea = ?, RebuildCountryCode = ?, RebuildArea = ?, RebuildFactory = ?, "
			+" RebuildStartDate = ?, MachineModel = ?, ProductDate = ?, MachineQuantity = ? "
			+" Where EndorseNo = ? And ItemNo = ?";
		
			
		int index = 1;
		dbpool.prepareStatement(strSQL);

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
		dbpool.setDouble(index ++, getTonCount());
		dbpool.setDouble(index ++, getNetTonCount());
		dbpool.setDouble(index ++, getHorsePower());
		dbpool.setString(index++, getPowerUnit());
		dbpool.setLong(index ++, getSeatCount());
		dbpool.setDouble(index ++, getLoadTon());
		dbpool.setDouble(index ++, getShipLength());
		dbpool.setDouble(index ++, getShipWidth());
		dbpool.setDouble(index ++, getShipDepth());
		dbpool.setString(index++, getTrySailPeriod());
		dbpool.setString(index++, getTrySailArea());
		dbpool.setString(index++, getShipPort());
		dbpool.setDateTime(index ++, getLaunchDate());
		dbpool.setString(index++, getSailAreaCode());
		dbpool.setString(index++, getSailAreaName());
		dbpool.setString(index++, getSailScope());
		dbpool.setString(index++, getSailModeCode());
		dbpool.setString(index++, getVoyage());
		dbpool.setDouble(index ++, getShipValue());
		dbpool.setDouble(index ++, getIncrementRate());
		dbpool.setDouble(index ++, getIncrementValue());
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
		dbpool.setLong(index ++, getMachineQuantity());
		// The WHERE key is bound from the same getters as the first and fourth SET values.
		dbpool.setString(index++, getEndorseNo());
		dbpool.setLong(index ++, getItemNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
		
	}	


	/**
	 * Same transactional wrapper as insert(), around update(dbpool).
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
	 * Unlike the write methods, this builds literal SQL: each key is passed through escapeSql and
	 * wrapped in single quotes, so ItemNo is compared as a quoted literal. Only the first returned
	 * row is read. It returns 0 after loading that row into this object, or 100 when no row
	 * matches, in which case the object's fields keep their earlier values.
	 */
	public int getInfo(com.sylarix.utility.database.DbPool dbpool,String endorseNo, String itemNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpPitemShipTg Where "
			+" EndorseNo = '"+escapeSql(endorseNo)+"'"
			+" And ItemNo = "+"'"+escapeSql(itemNo)+"'";
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next()){
			setEndorseNo(resultSet.getString("endorseNo"));
			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			// getInt plus empty text turns ItemNo 3 into "3", and a SQL NULL into "0", because
			// getInt returns 0 for NULL.
			setItemNo(resultSet.getInt("itemNo")+"");
			setRiskKind(resultSet.getString("riskKind")+"");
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
			// A date read with getDate and appended to empty text gives java.sql.Date's
			// year-month-day form with no time of day, or the text null when the column is NULL.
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
			// getDouble gives 0.0 for NULL, and a stored tonnage of 1500 becomes the text "1500.0"
			// once concatenated.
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
			setMachineQuantity(resultSet.getString("machineQuantity"));
			intResult = 0;
		}
		else
			intResult = 100;
		resultSet.close();
		return intResult;
	}

	/**
	 * A read without a transaction: it opens the pool, passes back getInfo's 0 or 100 status, and
	 * closes the pool on success and again in finally. An exception is rethrown after the pool is
	 * closed.
	 */
	public int getInfo(String endorseNo, String itemNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool,endorseNo,itemNo);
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

	public void fetch(int intFetch) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended verbatim after WHERE, so it must be a complete condition such as
	 * EndorseNo = 'E1' And ItemNo = '1', with any quoting and escaping done by the caller. The
	 * assembled text then goes through SqlUtils.getWherePartForGetCount, and what that returns is
	 * what runs. The result is the first column of the first row, or 0 if the query yields no row.
	 */
	public int getCount(com.sylarix.utility.database.DbPool dbpool,
			String strWhere) throws Exception {

		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpPitemShipTg WHERE "
				+ strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);

		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool without a transaction, counts through the pooled form, and closes the
	 * pool on every path.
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
	 * Only SQLException and NamingException have explicit handlers. Any other exception still
	 * passes through the finally block, so the pool is closed on every way out of the try.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException,
	NamingException {
		Vector vect = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			vect = findByConditions(dbpool, strSQL);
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

		return vect;

	}
	
	
	/**
	 * strSQL runs as a complete statement, not as a condition, so it must select every column read
	 * below by name; a missing column makes getString or getDate throw SQLException. Each row
	 * becomes a new PrpPitemShipTgSchema, the base type and not this class, added in result order.
	 * No rows gives an empty Vector. It uses the caller's pool and leaves it open.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
	NamingException {
		Vector vect = new Vector();
		PrpPitemShipTgSchema schema = null;

		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// A fresh schema for each row, so the Vector entries do not share field values.
			schema = new PrpPitemShipTgSchema();

			schema.setEndorseNo(resultSet.getString("endorseNo"));
			schema.setPolicyNo(resultSet.getString("policyNo"));
			schema.setRiskCode(resultSet.getString("riskCode"));
			schema.setItemNo(resultSet.getInt("itemNo")+"");
			schema.setRiskKind(resultSet.getString("riskKind"));
			schema.setFleetNo(resultSet.getString("fleetNo"));
			schema.setShipCode(resultSet.getString("shipCode"));
			schema.setShipCName(resultSet.getString("shipCName"));
			schema.setShipEName(resultSet.getString("shipEName"));
			schema.setOldShipName(resultSet.getString("oldShipName"));
			schema.setShipOwner(resultSet.getString("shipOwner"));
			schema.setOldShipOwner(resultSet.getString("oldShipOwner"));
			schema.setAssociate(resultSet.getString("associate"));
			schema.setMakeYearMonth(resultSet.getString("makeYearMonth"));
			schema.setCountryCode(resultSet.getString("countryCode"));
			schema.setMakeFactory(resultSet.getString("makeFactory"));
			schema.setMakeDock(resultSet.getString("makeDock"));
			schema.setShipWayType(resultSet.getString("shipWayType"));
			schema.setApplyCriterion(resultSet.getString("applyCriterion"));
			schema.setMakeContractNo(resultSet.getString("makeContractNo"));
			schema.setMakeStartDate(resultSet.getDate("makeStartDate")+"");
			schema.setMakeEndDate(resultSet.getString("makeEndDate"));
			schema.setPreBuildCyc(resultSet.getString("preBuildCyc"));
			schema.setStepHull(resultSet.getString("stepHull"));
			schema.setOldStepHull(resultSet.getString("oldStepHull"));
			schema.setShipFlag(resultSet.getString("shipFlag"));
			schema.setShipTypeCode(resultSet.getString("shipTypeCode"));
			schema.setUseNatureCode(resultSet.getString("useNatureCode"));
			schema.setShipUsage(resultSet.getString("shipUsage"));
			schema.setShipStruct(resultSet.getString("shipStruct"));
			schema.setRegistrySite(resultSet.getString("registrySite"));
			schema.setTonCount(resultSet.getDouble("tonCount")+"");
			schema.setNetTonCount(resultSet.getDouble("netTonCount")+"");
			schema.setHorsePower(resultSet.getDouble("horsePower")+"");
			schema.setPowerUnit(resultSet.getString("powerUnit"));
			schema.setSeatCount(resultSet.getInt("seatCount")+"");
			schema.setLoadTon(resultSet.getDouble("loadTon")+"");
			schema.setShipLength(resultSet.getDouble("shipLength")+"");
			schema.setShipWidth(resultSet.getDouble("shipWidth")+"");
			schema.setShipDepth(resultSet.getDouble("shipDepth")+"");
			schema.setTrySailPeriod(resultSet.getString("trySailPeriod"));
			schema.setTrySailArea(resultSet.getString("trySailArea"));
			schema.setShipPort(resultSet.getString("shipPort"));
			schema.setLaunchDate(resultSet.getDate("launchDate")+"");
			schema.setSailAreaCode(resultSet.getString("sailAreaCode"));
			schema.setSailAreaName(resultSet.getString("sailAreaName"));
			schema.setSailScope(resultSet.getString("sailScope"));
			schema.setSailModeCode(resultSet.getString("sailModeCode"));
			schema.setVoyage(resultSet.getString("voyage"));
			schema.setShipValue(resultSet.getDouble("shipValue")+"");
			schema.setIncrementRate(resultSet.getDouble("incrementRate")+"");
			schema.setIncrementValue(resultSet.getDouble("incrementValue")+"");
			schema.setCurrency(resultSet.getString("currency"));
			schema.setSuspendStartDate(resultSet.getDate("suspendStartDate")+"");
			schema.setSuspendEndDate(resultSet.getDate("suspendEndDate")+"");
			schema.setMortgageName(resultSet.getString("mortgageName"));
			schema.setRemark(resultSet.getString("remark"));
			schema.setFlag(resultSet.getString("flag"));
			schema.setOldShipEName(resultSet.getString("oldShipEName"));
			schema.setShipOperator(resultSet.getString("shipOperator"));
			schema.setShipManager(resultSet.getString("shipManager"));
			schema.setMakeArea(resultSet.getString("makeArea"));
			schema.setRebuildCountryCode(resultSet.getString("rebuildCountryCode"));
			schema.setRebuildArea(resultSet.getString("rebuildArea"));
			schema.setRebuildFactory(resultSet.getString("rebuildFactory"));
			schema.setRebuildStartDate(resultSet.getDate("rebuildStartDate")+"");
			schema.setMachineModel(resultSet.getString("machineModel"));
			schema.setProductDate(resultSet.getDate("productDate")+"");
			schema.setMachineQuantity(resultSet.getString("machineQuantity")); 

			vect.add(schema);
		}
		// Closes the result set once every row is read; the pool itself stays open for the caller.
		resultSet.close();
 		return vect;
	}

	
	
	public static void main(String[] args) {

	}
	 
}
