/*
 * Moves one ship item record of table PrpGJBHitemShip, keyed by endorse number, between the
 * database and the fields this class inherits from its schema. Each operation comes in two forms.
 * The form that takes an open DbPool only builds, binds and runs the statement. The form without
 * one opens its own pool on the DDCCDATASOURCE data source and wraps that call in a transaction
 * for writes, or in a plain open and close for reads. Insert and update read this object's
 * getters, getInfo fills this object, and findByConditions returns new schema objects, one per
 * row.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHitemShipSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so that one instance both holds a record's values and persists them: the
 * write methods read those values through the inherited getters, and getInfo stores a fetched row
 * back through the inherited setters.
 */
public class DBPrpGJBHitemShip extends PrpGJBHitemShipSchema {

	/**
	 * 此表的字段列表见PrpGJBHitemShipSchema
	 */

	public void insert(DbPool dbpool) throws Exception{
		// Lists the 69 columns in a fixed order that the setter calls below repeat one for one, so
		// adding, removing or moving a column means editing both sequences at the same position,
		// otherwise values are bound to the wrong columns.
		String strSQL = " Insert Into PrpGJBHitemShip(" +
			" EndorseNo" +
			", PolicyNo" +
			", RiskCode" +
			", ItemNo" +
			", RiskKind" +
			", FleetNo" +
			", ShipCode" +
			", ShipCName" +
			", ShipEName" +
			", OldShipName" +
			", ShipOwner" +
			", OldShipOwner" +
			", Associate" +
			", MakeYearMonth" +
			", CountryCode" +
			", MakeFactory" +
			", MakeDock" +
			", ShipWayType" +
			", ApplyCriterion" +
			", MakeContractNo" +
			", MakeStartDate" +
			", MakeEndDate" +
			", PreBuildCyc" +
			", StepHull" +
			", OldStepHull" +
			", ShipFlag" +
			", ShipTypeCode" +
			", UseNatureCode" +
			", ShipUsage" +
			", ShipStruct" +
			", RegistrySite" +
			", TonCount" +
			", NetTonCount" +
			", HorsePower" +
			", PowerUnit" +
			", SeatCount" +
			", LoadTon" +
			", ShipLength" +
			", ShipWidth" +
			", ShipDepth" +
			", TrySailPeriod" +
			", TrySailArea" +
			", ShipPort" +
			", LaunchDate" +
			", SailAreaCode" +
			", SailAreaName" +
			", SailScope" +
			", SailModeCode" +
			", Voyage" +
			", ShipValue" +
			", IncrementRate" +
			", IncrementValue" +
			", Currency" +
			", SuspendStartDate" +
			", SuspendEndDate" +
			", MortgageName" +
			", Remark" +
			", Flag" +
			", OldShipEName" +
			", ShipOperator" +
			", ShipManager" +
			", MakeArea" +
			", RebuildCountryCode" +
			", RebuildArea" +
			", RebuildFactory" +
			", RebuildStartDate" +
			", MachineModel" +
			", ProductDate" +
			", MachineQuantity" +
		") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// JDBC parameter positions start at 1, and the post-increment in each setter call moves
		// index to the next placeholder, so after the 69 calls below it stands at 70.
		int index = 1;

		// The statement is prepared on the caller's pool and no transaction is begun here, so
		// commit or rollback is up to the caller, which lets several writes share one transaction.
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		// ItemNo, SeatCount and MachineQuantity are bound as long values, the tonnage, power,
		// dimension, value and rate fields as doubles, and the date fields through setDateTime;
		// every other column is bound as text.
		dbpool.setLong(index++, this.getItemNo());
		dbpool.setString(index++, this.getRiskKind());
		dbpool.setString(index++, this.getFleetNo());
		dbpool.setString(index++, this.getShipCode());
		dbpool.setString(index++, this.getShipCName());
		dbpool.setString(index++, this.getShipEName());
		dbpool.setString(index++, this.getOldShipName());
		dbpool.setString(index++, this.getShipOwner());
		dbpool.setString(index++, this.getOldShipOwner());
		dbpool.setString(index++, this.getAssociate());
		dbpool.setString(index++, this.getMakeYearMonth());
		dbpool.setString(index++, this.getCountryCode());
		dbpool.setString(index++, this.getMakeFactory());
		dbpool.setString(index++, this.getMakeDock());
		dbpool.setString(index++, this.getShipWayType());
		dbpool.setString(index++, this.getApplyCriterion());
		dbpool.setString(index++, this.getMakeContractNo());
		dbpool.setDateTime(index++, this.getMakeStartDate());
		dbpool.setDateTime(index++, this.getMakeEndDate());
		dbpool.setString(index++, this.getPreBuildCyc());
		dbpool.setString(index++, this.getStepHull());
		dbpool.setString(index++, this.getOldStepHull());
		dbpool.setString(index++, this.getShipFlag());
		dbpool.setString(index++, this.getShipTypeCode());
		dbpool.setString(index++, this.getUseNatureCode());
		dbpool.setString(index++, this.getShipUsage());
		dbpool.setString(index++, this.getShipStruct());
		dbpool.setString(index++, this.getRegistrySite());
		dbpool.setDouble(index++, this.getTonCount());
		dbpool.setDouble(index++, this.getNetTonCount());
		dbpool.setDouble(index++, this.getHorsePower());
		dbpool.setString(index++, this.getPowerUnit());
		dbpool.setLong(index++, this.getSeatCount());
		dbpool.setDouble(index++, this.getLoadTon());
		dbpool.setDouble(index++, this.getShipLength());
		dbpool.setDouble(index++, this.getShipWidth());
		dbpool.setDouble(index++, this.getShipDepth());
		dbpool.setString(index++, this.getTrySailPeriod());
		dbpool.setString(index++, this.getTrySailArea());
		dbpool.setString(index++, this.getShipPort());
		dbpool.setDateTime(index++, this.getLaunchDate());
		dbpool.setString(index++, this.getSailAreaCode());
		dbpool.setString(index++, this.getSailAreaName());
		dbpool.setString(index++, this.getSailScope());
		dbpool.setString(index++, this.getSailModeCode());
		dbpool.setString(index++, this.getVoyage());
		dbpool.setDouble(index++, this.getShipValue());
		dbpool.setDouble(index++, this.getIncrementRate());
		dbpool.setDouble(index++, this.getIncrementValue());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setDateTime(index++, this.getSuspendStartDate());
		dbpool.setDateTime(index++, this.getSuspendEndDate());
		dbpool.setString(index++, this.getMortgageName());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getOldShipEName());
		dbpool.setString(index++, this.getShipOperator());
		dbpool.setString(index++, this.getShipManager());
		dbpool.setString(index++, this.getMakeArea());
		dbpool.setString(index++, this.getRebuildCountryCode());
		dbpool.setString(index++, this.getRebuildArea());
		dbpool.setString(index++, this.getRebuildFactory());
		dbpool.setDateTime(index++, this.getRebuildStartDate());
		dbpool.setString(index++, this.getMachineModel());
		dbpool.setDateTime(index++, this.getProductDate());
		dbpool.setLong(index++, this.getMachineQuantity());
		// Any failure of the insert propagates to the caller as an exception; when called from
		// insert() that leads to a rollback.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Opens its own pool on the data source named by the DDCCDATASOURCE property and runs
	 * insert(DbPool) inside one transaction: commit on success, and on any exception a rollback
	 * followed by rethrowing that same exception.
	 */
	public void insert() throws Exception{
		DbPool dbpool = new DbPool();
		// The open happens before the try block, so a failure to reach the data source leaves
		// directly, before any transaction has begun and with no rollback attempted.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			// The transaction must begin before the insert so that the rollback in the catch block
			// has something to undo.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally {
			dbpool.close();
		}
	}

	/**
	 * Removes every row whose endorseNo equals the given value. The value is bound as a parameter,
	 * so quotes inside it need no escaping. Like insert(DbPool), this leaves transaction control
	 * to the caller.
	 */
	public void delete(DbPool dbpool, String endorseNo) throws Exception{
		String strSQL = " Delete From PrpGJBHitemShip Where endorseNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, endorseNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Transactional wrapper for delete(DbPool, String), following the same open, begin, commit,
	 * and rollback-and-rethrow sequence as insert().
	 */
	public void delete(String endorseNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			delete(dbpool, endorseNo);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally {
			dbpool.close();
		}
	}

	/**
	 * Overwrites all 69 columns of every row whose endorseNo equals this object's current endorse
	 * number. Any field not set on this object is written as whatever its getter returns, not left
	 * unchanged. The SET list and the bindings below must stay in the same order.
	 */
	public void update(DbPool dbpool) throws Exception{
		String strSQL = " Update PrpGJBHitemShip" +
			" Set endorseNo = ?," +
			" policyNo = ?," +
			" riskCode = ?," +
			" itemNo = ?," +
			" riskKind = ?," +
			" fleetNo = ?," +
			" shipCode = ?," +
			" shipCName = ?," +
			" shipEName = ?," +
			" oldShipName = ?," +
			" shipOwner = ?," +
			" oldShipOwner = ?," +
			" associate = ?," +
			" makeYearMonth = ?," +
			" countryCode = ?," +
			" makeFactory = ?," +
			" makeDock = ?," +
			" shipWayType = ?," +
			" applyCriterion = ?," +
			" makeContractNo = ?," +
			" makeStartDate = ?," +
			" makeEndDate = ?," +
			" preBuildCyc = ?," +
			" stepHull = ?," +
			" oldStepHull = ?," +
			" shipFlag = ?," +
			" shipTypeCode = ?," +
			" useNatureCode = ?," +
			" shipUsage = ?," +
			" shipStruct = ?," +
			" registrySite = ?," +
			" tonCount = ?," +
			" netTonCount = ?," +
			" horsePower = ?," +
			" powerUnit = ?," +
			" seatCount = ?," +
			" loadTon = ?," +
			" shipLength = ?," +
			" shipWidth = ?," +
			" shipDepth = ?," +
			" trySailPeriod = ?," +
			" trySailArea = ?," +
			" shipPort = ?," +
			" launchDate = ?," +
			" sailAreaCode = ?," +
			" sailAreaName = ?," +
			" sailScope = ?," +
			" sailModeCode = ?," +
			" voyage = ?," +
			" shipValue = ?," +
			" incrementRate = ?," +
			" incrementValue = ?," +
			" currency = ?," +
			" suspendStartDate = ?," +
			" suspendEndDate = ?," +
			" mortgageName = ?," +
			" remark = ?," +
			" flag = ?," +
			" oldShipEName = ?," +
			" shipOperator = ?," +
			" shipManager = ?," +
			" makeArea = ?," +
			" rebuildCountryCode = ?," +
			" rebuildArea = ?," +
			" rebuildFactory = ?," +
			" rebuildStartDate = ?," +
			" machineModel = ?," +
			" productDate = ?," +
			" machineQuantity = ?" +
			" Where endorseNo = ?";
		int index = 1;

		dbpool.prepareStatement(strSQL);
		// The first binding sets the endorseNo column itself. The WHERE clause at the end uses the
		// same getter, so the matched row keeps the endorse number it already has, and this method
		// cannot move a record to a different endorse number.
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setLong(index++, this.getItemNo());
		dbpool.setString(index++, this.getRiskKind());
		dbpool.setString(index++, this.getFleetNo());
		dbpool.setString(index++, this.getShipCode());
		dbpool.setString(index++, this.getShipCName());
		dbpool.setString(index++, this.getShipEName());
		dbpool.setString(index++, this.getOldShipName());
		dbpool.setString(index++, this.getShipOwner());
		dbpool.setString(index++, this.getOldShipOwner());
		dbpool.setString(index++, this.getAssociate());
		dbpool.setString(index++, this.getMakeYearMonth());
		dbpool.setString(index++, this.getCountryCode());
		dbpool.setString(index++, this.getMakeFactory());
		dbpool.setString(index++, this.getMakeDock());
		dbpool.setString(index++, this.getShipWayType());
		dbpool.setString(index++, this.getApplyCriterion());
		dbpool.setString(index++, this.getMakeContractNo());
		dbpool.setDateTime(index++, this.getMakeStartDate());
		dbpool.setDateTime(index++, this.getMakeEndDate());
		dbpool.setString(index++, this.getPreBuildCyc());
		dbpool.setString(index++, this.getStepHull());
		dbpool.setString(index++, this.getOldStepHull());
		dbpool.setString(index++, this.getShipFlag());
		dbpool.setString(index++, this.getShipTypeCode());
		dbpool.setString(index++, this.getUseNatureCode());
		dbpool.setString(index++, this.getShipUsage());
		dbpool.setString(index++, this.getShipStruct());
		dbpool.setString(index++, this.getRegistrySite());
		dbpool.setDouble(index++, this.getTonCount());
		dbpool.setDouble(index++, this.getNetTonCount());
		dbpool.setDouble(index++, this.getHorsePower());
		dbpool.setString(index++, this.getPowerUnit());
		dbpool.setLong(index++, this.getSeatCount());
		dbpool.setDouble(index++, this.getLoadTon());
		dbpool.setDouble(index++, this.getShipLength());
		dbpool.setDouble(index++, this.getShipWidth());
		dbpool.setDouble(index++, this.getShipDepth());
		dbpool.setString(index++, this.getTrySailPeriod());
		dbpool.setString(index++, this.getTrySailArea());
		dbpool.setString(index++, this.getShipPort());
		dbpool.setDateTime(index++, this.getLaunchDate());
		dbpool.setString(index++, this.getSailAreaCode());
		dbpool.setString(index++, this.getSailAreaName());
		dbpool.setString(index++, this.getSailScope());
		dbpool.setString(index++, this.getSailModeCode());
		dbpool.setString(index++, this.getVoyage());
		dbpool.setDouble(index++, this.getShipValue());
		dbpool.setDouble(index++, this.getIncrementRate());
		dbpool.setDouble(index++, this.getIncrementValue());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setDateTime(index++, this.getSuspendStartDate());
		dbpool.setDateTime(index++, this.getSuspendEndDate());
		dbpool.setString(index++, this.getMortgageName());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getOldShipEName());
		dbpool.setString(index++, this.getShipOperator());
		dbpool.setString(index++, this.getShipManager());
		dbpool.setString(index++, this.getMakeArea());
		dbpool.setString(index++, this.getRebuildCountryCode());
		dbpool.setString(index++, this.getRebuildArea());
		dbpool.setString(index++, this.getRebuildFactory());
		dbpool.setDateTime(index++, this.getRebuildStartDate());
		dbpool.setString(index++, this.getMachineModel());
		dbpool.setDateTime(index++, this.getProductDate());
		dbpool.setLong(index++, this.getMachineQuantity());
		// This 70th binding fills the WHERE placeholder and must stay last, because in the
		// statement text that placeholder follows all 69 SET placeholders.
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Transactional wrapper for update(DbPool): if any binding or the update itself throws, the
	 * transaction is rolled back, so none of the new values are committed.
	 */
	public void update() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally {
			dbpool.close();
		}
	}

	/**
	 * Loads the record for one endorse number into this object. Returns 0 when a row is found and
	 * 100 when none is; on 100 the object's fields keep their previous values. If several rows
	 * share the endorse number, only the first row the query returns is copied.
	 */
	public int getInfo(DbPool dbpool, String endorseNo) throws Exception{
		int intResult = 0;
		// Unlike the write methods, this query puts the value into the SQL text instead of binding
		// it, so quoteLiteral must double any single quote to keep the value inside the quoted
		// literal.
		String strSQL = " Select * From PrpGJBHitemShip Where endorseNo = '" + quoteLiteral(endorseNo) + "'";
		ResultSet resultSet = dbpool.query(strSQL);
		// Every non-date column is read with getString, numeric ones such as itemNo and tonCount
		// included, and its text is passed to the matching setter.
		if(resultSet.next()){
			this.setEndorseNo(resultSet.getString("endorseNo"));
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setItemNo(resultSet.getString("itemNo"));
			this.setRiskKind(resultSet.getString("riskKind"));
			this.setFleetNo(resultSet.getString("fleetNo"));
			this.setShipCode(resultSet.getString("shipCode"));
			this.setShipCName(resultSet.getString("shipCName"));
			this.setShipEName(resultSet.getString("shipEName"));
			this.setOldShipName(resultSet.getString("oldShipName"));
			this.setShipOwner(resultSet.getString("shipOwner"));
			this.setOldShipOwner(resultSet.getString("oldShipOwner"));
			this.setAssociate(resultSet.getString("associate"));
			this.setMakeYearMonth(resultSet.getString("makeYearMonth"));
			this.setCountryCode(resultSet.getString("countryCode"));
			this.setMakeFactory(resultSet.getString("makeFactory"));
			this.setMakeDock(resultSet.getString("makeDock"));
			this.setShipWayType(resultSet.getString("shipWayType"));
			this.setApplyCriterion(resultSet.getString("applyCriterion"));
			this.setMakeContractNo(resultSet.getString("makeContractNo"));
			// Date columns are read with getDate and turned into text by concatenating an empty
			// string. A java.sql.Date yields the yyyy-mm-dd form, while a NULL column yields the
			// four-letter text null, because that is how Java concatenation renders a null
			// reference.
			this.setMakeStartDate(resultSet.getDate("makeStartDate") + "");
			this.setMakeEndDate(resultSet.getDate("makeEndDate") + "");
			this.setPreBuildCyc(resultSet.getString("preBuildCyc"));
			this.setStepHull(resultSet.getString("stepHull"));
			this.setOldStepHull(resultSet.getString("oldStepHull"));
			this.setShipFlag(resultSet.getString("shipFlag"));
			this.setShipTypeCode(resultSet.getString("shipTypeCode"));
			this.setUseNatureCode(resultSet.getString("useNatureCode"));
			this.setShipUsage(resultSet.getString("shipUsage"));
			this.setShipStruct(resultSet.getString("shipStruct"));
			this.setRegistrySite(resultSet.getString("registrySite"));
			this.setTonCount(resultSet.getString("tonCount"));
			this.setNetTonCount(resultSet.getString("netTonCount"));
			this.setHorsePower(resultSet.getString("horsePower"));
			this.setPowerUnit(resultSet.getString("powerUnit"));
			this.setSeatCount(resultSet.getString("seatCount"));
			this.setLoadTon(resultSet.getString("loadTon"));
			this.setShipLength(resultSet.getString("shipLength"));
			this.setShipWidth(resultSet.getString("shipWidth"));
			this.setShipDepth(resultSet.getString("shipDepth"));
			this.setTrySailPeriod(resultSet.getString("trySailPeriod"));
			this.setTrySailArea(resultSet.getString("trySailArea"));
			this.setShipPort(resultSet.getString("shipPort"));
			this.setLaunchDate(resultSet.getDate("launchDate") + "");
			this.setSailAreaCode(resultSet.getString("sailAreaCode"));
			this.setSailAreaName(resultSet.getString("sailAreaName"));
			this.setSailScope(resultSet.getString("sailScope"));
			this.setSailModeCode(resultSet.getString("sailModeCode"));
			this.setVoyage(resultSet.getString("voyage"));
			this.setShipValue(resultSet.getString("shipValue"));
			this.setIncrementRate(resultSet.getString("incrementRate"));
			this.setIncrementValue(resultSet.getString("incrementValue"));
			this.setCurrency(resultSet.getString("currency"));
			this.setSuspendStartDate(resultSet.getDate("suspendStartDate") + "");
			this.setSuspendEndDate(resultSet.getDate("suspendEndDate") + "");
			this.setMortgageName(resultSet.getString("mortgageName"));
			this.setRemark(resultSet.getString("remark"));
			this.setFlag(resultSet.getString("flag"));
			this.setOldShipEName(resultSet.getString("oldShipEName"));
			this.setShipOperator(resultSet.getString("shipOperator"));
			this.setShipManager(resultSet.getString("shipManager"));
			this.setMakeArea(resultSet.getString("makeArea"));
			this.setRebuildCountryCode(resultSet.getString("rebuildCountryCode"));
			this.setRebuildArea(resultSet.getString("rebuildArea"));
			this.setRebuildFactory(resultSet.getString("rebuildFactory"));
			this.setRebuildStartDate(resultSet.getDate("rebuildStartDate") + "");
			this.setMachineModel(resultSet.getString("machineModel"));
			this.setProductDate(resultSet.getDate("productDate") + "");
			this.setMachineQuantity(resultSet.getString("machineQuantity"));
			intResult = 0;
		}
		else {
			// 100 is the only result that signals a missing row; callers tell found from not found
			// by comparing against it.
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * Reads on its own pool without a transaction, since the query changes nothing. Returns the
	 * same 0 or 100 code as getInfo(DbPool, String), and passes any exception on after closing the
	 * pool.
	 */
	public int getInfo(String endorseNo) throws Exception{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		// The data source name comes from the same DDCCDATASOURCE property the write wrappers use,
		// so reads and writes reach the same database.
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult = getInfo(dbpool, endorseNo);
			dbpool.close();
		}
		catch(Exception e){
			dbpool.close();
			throw e;
		}
		finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Prepares a value for a single-quoted SQL literal by doubling each single quote, so a'b
	 * becomes a''b. A null value returns the word null, which getInfo then places between quotes,
	 * so the query compares endorseNo with that text.
	 */
	private static String quoteLiteral(String value){
		if(value == null){
			return "null";
		}
		return value.replace("'", "''");
	}

	public void open(String strSQL){
	}

	public void fetch(int index){
	}

	public void close(){
	}

	/**
	 * Counts rows matching strWhere, which is appended verbatim after WHERE and must therefore be
	 * a complete, non-empty SQL condition. For example, policyNo = 'P1' yields SELECT COUNT(*)
	 * FROM PrpGJBHitemShip WHERE policyNo = 'P1'. To count every row, a condition such as 1=1 is
	 * needed.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception{
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpGJBHitemShip WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next()){
			// Without GROUP BY, COUNT(*) returns exactly one row, and its value is read by
			// position 1 because the column has no fixed name.
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Runs the same count on its own pool from the DDCCDATASOURCE data source, and closes that
	 * pool on both the normal and the exception path.
	 */
	public int getCount(String strWhere) throws Exception{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		}
		catch(Exception e){
			dbpool.close();
			throw e;
		}
		finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool and delegates to findByConditions(DbPool, String). SQLException and
	 * NamingException are rethrown after the pool is closed; any other exception passes out
	 * through the finally block, which closes the pool as well.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}
		catch(SQLException e){
			dbpool.close();
			throw e;
		}
		catch(NamingException e){
			dbpool.close();
			throw e;
		}
		finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Runs strSQL as a complete statement, not as a condition, and builds one schema object per
	 * result row, in the order the rows arrive; an empty result gives an empty Vector. Every
	 * column is fetched by name, so the statement must return all 69 columns, for example Select *
	 * From PrpGJBHitemShip Where policyNo = 'P1'; otherwise getString or getDate throws
	 * SQLException.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException{
		Vector vector = new Vector();
		PrpGJBHitemShipSchema prpGJBHitemShipSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while(resultSet.next()){
			// A fresh object is created for each row, because reusing one instance would leave
			// every element of the Vector pointing at the same object, holding only the last row's
			// values.
			prpGJBHitemShipSchema = new PrpGJBHitemShipSchema();
			prpGJBHitemShipSchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpGJBHitemShipSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpGJBHitemShipSchema.setRiskCode(resultSet.getString("riskCode"));
			prpGJBHitemShipSchema.setItemNo(resultSet.getString("itemNo"));
			prpGJBHitemShipSchema.setRiskKind(resultSet.getString("riskKind"));
			prpGJBHitemShipSchema.setFleetNo(resultSet.getString("fleetNo"));
			prpGJBHitemShipSchema.setShipCode(resultSet.getString("shipCode"));
			prpGJBHitemShipSchema.setShipCName(resultSet.getString("shipCName"));
			prpGJBHitemShipSchema.setShipEName(resultSet.getString("shipEName"));
			prpGJBHitemShipSchema.setOldShipName(resultSet.getString("oldShipName"));
			prpGJBHitemShipSchema.setShipOwner(resultSet.getString("shipOwner"));
			prpGJBHitemShipSchema.setOldShipOwner(resultSet.getString("oldShipOwner"));
			prpGJBHitemShipSchema.setAssociate(resultSet.getString("associate"));
			prpGJBHitemShipSchema.setMakeYearMonth(resultSet.getString("makeYearMonth"));
			prpGJBHitemShipSchema.setCountryCode(resultSet.getString("countryCode"));
			prpGJBHitemShipSchema.setMakeFactory(resultSet.getString("makeFactory"));
			prpGJBHitemShipSchema.setMakeDock(resultSet.getString("makeDock"));
			prpGJBHitemShipSchema.setShipWayType(resultSet.getString("shipWayType"));
			prpGJBHitemShipSchema.setApplyCriterion(resultSet.getString("applyCriterion"));
			prpGJBHitemShipSchema.setMakeContractNo(resultSet.getString("makeContractNo"));
			// Same date-to-text conversion as in getInfo: the yyyy-mm-dd form for a stored date,
			// the text null for a NULL column.
			prpGJBHitemShipSchema.setMakeStartDate(resultSet.getDate("makeStartDate") + "");
			prpGJBHitemShipSchema.setMakeEndDate(resultSet.getDate("makeEndDate") + "");
			prpGJBHitemShipSchema.setPreBuildCyc(resultSet.getString("preBuildCyc"));
			prpGJBHitemShipSchema.setStepHull(resultSet.getString("stepHull"));
			prpGJBHitemShipSchema.setOldStepHull(resultSet.getString("oldStepHull"));
			prpGJBHitemShipSchema.setShipFlag(resultSet.getString("shipFlag"));
			prpGJBHitemShipSchema.setShipTypeCode(resultSet.getString("shipTypeCode"));
			prpGJBHitemShipSchema.setUseNatureCode(resultSet.getString("useNatureCode"));
			prpGJBHitemShipSchema.setShipUsage(resultSet.getString("shipUsage"));
			prpGJBHitemShipSchema.setShipStruct(resultSet.getString("shipStruct"));
			prpGJBHitemShipSchema.setRegistrySite(resultSet.getString("registrySite"));
			prpGJBHitemShipSchema.setTonCount(resultSet.getString("tonCount"));
			prpGJBHitemShipSchema.setNetTonCount(resultSet.getString("netTonCount"));
			prpGJBHitemShipSchema.setHorsePower(resultSet.getString("horsePower"));
			prpGJBHitemShipSchema.setPowerUnit(resultSet.getString("powerUnit"));
			prpGJBHitemShipSchema.setSeatCount(resultSet.getString("seatCount"));
			prpGJBHitemShipSchema.setLoadTon(resultSet.getString("loadTon"));
			prpGJBHitemShipSchema.setShipLength(resultSet.getString("shipLength"));
			prpGJBHitemShipSchema.setShipWidth(resultSet.getString("shipWidth"));
			prpGJBHitemShipSchema.setShipDepth(resultSet.getString("shipDepth"));
			prpGJBHitemShipSchema.setTrySailPeriod(resultSet.getString("trySailPeriod"));
			prpGJBHitemShipSchema.setTrySailArea(resultSet.getString("trySailArea"));
			prpGJBHitemShipSchema.setShipPort(resultSet.getString("shipPort"));
			prpGJBHitemShipSchema.setLaunchDate(resultSet.getDate("launchDate") + "");
			prpGJBHitemShipSchema.setSailAreaCode(resultSet.getString("sailAreaCode"));
			prpGJBHitemShipSchema.setSailAreaName(resultSet.getString("sailAreaName"));
			prpGJBHitemShipSchema.setSailScope(resultSet.getString("sailScope"));
			prpGJBHitemShipSchema.setSailModeCode(resultSet.getString("sailModeCode"));
			prpGJBHitemShipSchema.setVoyage(resultSet.getString("voyage"));
			prpGJBHitemShipSchema.setShipValue(resultSet.getString("shipValue"));
			prpGJBHitemShipSchema.setIncrementRate(resultSet.getString("incrementRate"));
			prpGJBHitemShipSchema.setIncrementValue(resultSet.getString("incrementValue"));
			prpGJBHitemShipSchema.setCurrency(resultSet.getString("currency"));
			prpGJBHitemShipSchema.setSuspendStartDate(resultSet.getDate("suspendStartDate") + "");
			prpGJBHitemShipSchema.setSuspendEndDate(resultSet.getDate("suspendEndDate") + "");
			prpGJBHitemShipSchema.setMortgageName(resultSet.getString("mortgageName"));
			prpGJBHitemShipSchema.setRemark(resultSet.getString("remark"));
			prpGJBHitemShipSchema.setFlag(resultSet.getString("flag"));
			prpGJBHitemShipSchema.setOldShipEName(resultSet.getString("oldShipEName"));
			prpGJBHitemShipSchema.setShipOperator(resultSet.getString("shipOperator"));
			prpGJBHitemShipSchema.setShipManager(resultSet.getString("shipManager"));
			prpGJBHitemShipSchema.setMakeArea(resultSet.getString("makeArea"));
			prpGJBHitemShipSchema.setRebuildCountryCode(resultSet.getString("rebuildCountryCode"));
			prpGJBHitemShipSchema.setRebuildArea(resultSet.getString("rebuildArea"));
			prpGJBHitemShipSchema.setRebuildFactory(resultSet.getString("rebuildFactory"));
			prpGJBHitemShipSchema.setRebuildStartDate(resultSet.getDate("rebuildStartDate") + "");
			prpGJBHitemShipSchema.setMachineModel(resultSet.getString("machineModel"));
			prpGJBHitemShipSchema.setProductDate(resultSet.getDate("productDate") + "");
			prpGJBHitemShipSchema.setMachineQuantity(resultSet.getString("machineQuantity"));
			// The elements are plain PrpGJBHitemShipSchema objects, not instances of this class,
			// and they hold copies of the row values taken at the time of the query.
			vector.add(prpGJBHitemShipSchema);
		}
		// Once every row has been copied into its own object, the result set is no longer needed,
		// so it is closed before the Vector is returned.
		resultSet.close();
		return vector;
	}

public static void main(String args[]){
}
}
