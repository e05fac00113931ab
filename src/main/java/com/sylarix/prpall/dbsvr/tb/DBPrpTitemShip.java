/*
 * Maps rows of the PrpTitemShip table to and from the inherited PrpTitemShipSchema fields, keyed
 * by a ProposalNo and ItemNo pair. Most operations come in two forms. One runs on a DbPool the
 * caller supplies, so several calls can share one connection and transaction. The other opens its
 * own pool from the DDCCDATASOURCE setting, runs the first form, and closes the pool. Writes bind
 * every column by position from the getters, while reads turn numbers and dates into strings
 * before passing them to the setters. getInfo fills this object in place, findByConditions returns
 * new schema objects, and findByProposalNo feeds a key query into getInfo.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTitemShipSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 投保单船舶特约信息表
 */
public class DBPrpTitemShip extends PrpTitemShipSchema {

    /** 默认的构造函数 */
    public DBPrpTitemShip() {
    }

    /**
     * 向投保单船舶特约信息表中新增一笔记录
     */
    public void insert(DbPool dbpool) throws Exception {
        // The column list and the placeholder list must stay the same length and order. There are
        // 68 columns and 68 question marks (six rows of ten plus eight), and the binds below
        // follow the same order. Adding a column means changing all three together, or values land
        // in the wrong columns or the statement fails to prepare.
        String strSQL = " Insert Into PrpTitemShip( ProposalNo, RiskCode, ItemNo, "
                + "RiskKind, FleetNo, ShipCode, ShipCName, ShipEName, OldShipName, "
                + "ShipOwner, OldShipOwner, Associate, MakeYearMonth, CountryCode, "
                + "MakeFactory, MakeDock, ShipWayType, ApplyCriterion, MakeContractNo, "
                + "MakeStartDate, MakeEndDate, PreBuildCyc, StepHull, OldStepHull, "
                + "ShipFlag, ShipTypeCode, UseNatureCode, ShipUsage, ShipStruct, "
                + "RegistrySite, TonCount, NetTonCount, HorsePower, PowerUnit, "
                + "SeatCount, LoadTon, ShipLength, ShipWidth, ShipDepth, "
                + "TrySailPeriod, TrySailArea, ShipPort, LaunchDate, "
                + "SailAreaCode, SailAreaName, SailScope, SailModeCode, Voyage, "
                + "ShipValue, IncrementRate, IncrementValue, Currency, "
                + "SuspendStartDate, SuspendEndDate, MortgageName, Remark, Flag, "
                + "OldShipEName, ShipOperator, ShipManager, MakeArea, RebuildCountryCode, "
                + "RebuildArea, RebuildFactory, RebuildStartDate, MachineModel, ProductDate, "
                + "MachineQuantity)"
                + "values ("
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?)";
        // JDBC parameter positions start at 1. The post-increment in each bind moves to the next
        // placeholder, so reordering the bind lines reorders the columns that receive the values.
        int index = 1;
        // The binds and the execute below all act on this prepared statement, so they must come
        // after this call and before closePreparedStatement.
        dbpool.prepareStatement(strSQL);

        // Binding starts with the key pair ProposalNo and ItemNo, the same two columns that
        // delete, update and getInfo use to find the row.
        dbpool.setString(index++, getProposalNo());
        dbpool.setString(index++, getRiskCode());
        // Numeric columns use setLong or setDouble and date columns use setDateTime. Each call
        // must match the column type at its position in the list above.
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
        // This is the last of the 68 binds, so index ends at 69, one past the final placeholder.
        dbpool.setLong(index++, getMachineQuantity());

        // Any database error from the insert, such as a duplicate key, propagates to the caller.
        // In the no-argument form that error triggers a rollback.
        dbpool.executePreparedUpdate();

        // Only the prepared statement is released. The connection stays open so the caller can
        // keep using the pool inside its transaction.
        dbpool.closePreparedStatement();
    }

    /**
     * Opens a pool on the data source named by DDCCDATASOURCE and runs insert(dbpool) in a
     * transaction of its own, committing on success.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The data source name is read from configuration on every call, so each standalone call
        // opens a new pool instead of sharing one.
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // The transaction starts before the insert so that the rollback in the catch block can
            // undo a partial write.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex) {
            // Rolls back and then rethrows the original exception, so callers still see the
            // failure.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally {
            // Runs on every exit path, so the pool is closed after a commit and after a rethrown
            // failure alike.
            dbpool.close();
        }

    }

    /**
     * 依据分类关键字删除投保单船舶特约信息表中的一条记录
     * @param proposalNo
     * @param itemNo
     * @throws Exception
     */
    public void delete(DbPool dbpool, String proposalNo, String itemNo) throws Exception {
        // 单引号转义，防止拼接SQL被注入
        String strSQL= new StringBuilder(" Delete From PrpTitemShip Where ProposalNo = '")
                .append(String.valueOf(proposalNo).replace("'", "''")).append("'")
                .append(" And ItemNo = ").append("'").append(String.valueOf(itemNo).replace("'", "''")).append("'").toString();

        // With proposalNo = A'1 and itemNo = 2, the statement ends in ProposalNo = 'A''1' And
        // ItemNo = '2'. A null argument becomes the text null through String.valueOf, so it
        // matches only a stored value of that literal text, never SQL NULL.
        dbpool.delete(strSQL);
    }

    /**
     * Wraps delete(dbpool, ...) in the same open, begin, commit or rollback, and close sequence as
     * insert().
     */
    public void delete(String proposalNo, String itemNo) throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            delete(dbpool, proposalNo, itemNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }

    }

    /**
     * 依据分类关键字修改投保单船舶特约信息表中的一条记录
     */
    public void update(DbPool dbpool) throws Exception {
        // Every column is set from the current getters, the two key columns included. The WHERE
        // clause binds the same getProposalNo and getItemNo, so the key columns are rewritten to
        // their existing values and this method cannot move a row to a new key. The 68 SET
        // placeholders plus 2 in the WHERE clause make 70 binds.
        String strSQL = " Update PrpTitemShip Set "
                + "ProposalNo = ?, RiskCode = ?, ItemNo = ?, RiskKind = ?, "
                + "FleetNo = ?, ShipCode =?, ShipCName = ?, "
                + "ShipEName = ?, OldShipName =?, ShipOwner = ?, "
                + "OldShipOwner =?, Associate = ?, MakeYearMonth =?, "
                + "CountryCode =?, MakeFactory = ?, MakeDock = ?, "
                + "ShipWayType = ?, ApplyCriterion = ?, MakeContractNo = ?, "
                + "MakeStartDate = ?, MakeEndDate = ?, PreBuildCyc =?, "
                + "StepHull = ?, OldStepHull =?, ShipFlag =?, "
                + "ShipTypeCode = ?, UseNatureCode = ?, ShipUsage = ?, "
                + "ShipStruct = ?, RegistrySite =?, TonCount = ?, "
                + "NetTonCount = ?, HorsePower = ?, PowerUnit = ?, SeatCount = ?, "
                + "LoadTon = ?, ShipLength = ?, ShipWidth =?, "
                + "ShipDepth = ?, TrySailPeriod = ?, TrySailArea = ?, "
                + "ShipPort = ?, LaunchDate =?, "
                + "SailAreaCode =?, SailAreaName =?, SailScope = ?, "
                + "SailModeCode = ?, Voyage =?, "
                + "ShipValue =?, IncrementRate = ?, IncrementValue =?, "
                + "Currency =?, SuspendStartDate = ?, SuspendEndDate = ?, "
                + "MortgageName =?, Remark =?, Flag = ?, "
                + "OldShipEName = ?, ShipOperator =?, "
                + "ShipManager = ?, MakeArea = ?, RebuildCountryCode =?, "
                + "RebuildArea = ?, RebuildFactory = ?, RebuildStartDate =?, "
                + "MachineModel = ?, ProductDate = ?, MachineQuantity = ? "
                + "Where ProposalNo = ? And ItemNo =?";

        int index = 1;

        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getProposalNo());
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
        // After this bind, index is 69: all 68 SET values are bound and the next two binds fill
        // the WHERE clause.
        dbpool.setLong(index++, this.getMachineQuantity());
        dbpool.setString(index++, this.getProposalNo());
        dbpool.setLong(index++, this.getItemNo());

        // The affected-row count is not examined. Updating a key that has no row finishes without
        // an exception from this method.
        dbpool.executePreparedUpdate();

        dbpool.closePreparedStatement();
    }

    /**
     * Runs update(dbpool) in a transaction of its own on a new DDCCDATASOURCE pool, with the same
     * rollback-and-rethrow handling as insert().
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 依据分类关键字提取投保单船舶特约信息表中的一条记录
     */
    public int getInfo(DbPool dbpool, String proposalNo, String itemNo) throws Exception {
        // The return code is 0 when a row was found and loaded into this object, and 100 when none
        // matched. On 100, the fields keep whatever values they held before.
        int intResult = 0;

        // 单引号转义，防止拼接SQL被注入
        String strSQL = new StringBuilder(" Select * From PrpTitemShip Where ProposalNo = '")
                .append(String.valueOf(proposalNo).replace("'", "''")).append("'")
                .append(" And ItemNo = ").append("'").append(String.valueOf(itemNo).replace("'", "''")).append("'").toString();

        // The key values are embedded as quoted literals rather than bound, so ItemNo is compared
        // against a string literal.
        ResultSet result = dbpool.query(strSQL);

        // Only the first matching row is read. If several rows share the key, the others are
        // ignored.
        if (result.next()) {
            this.setProposalNo(result.getString("proposalNo"));
            this.setRiskCode(result.getString("riskCode"));
            // getInt returns 0 for a NULL ItemNo, so the setter receives "0". A stored 3 becomes
            // "3".
            this.setItemNo(new StringBuilder().append(result.getInt("itemNo")).toString());
            this.setRiskKind(result.getString("riskKind"));
            this.setFleetNo(result.getString("fleetNo"));
            this.setShipCode(result.getString("shipCode"));
            this.setShipCName(result.getString("shipCName"));
            this.setShipEName(result.getString("shipEName"));
            this.setOldShipName(result.getString("oldShipName"));
            this.setShipOwner(result.getString("shipOwner"));
            this.setOldShipOwner(result.getString("oldShipOwner"));
            this.setAssociate(result.getString("associate"));
            this.setMakeYearMonth(result.getString("makeYearMonth"));
            this.setCountryCode(result.getString("countryCode"));
            this.setMakeFactory(result.getString("makeFactory"));
            this.setMakeDock(result.getString("makeDock"));
            this.setShipWayType(result.getString("shipWayType"));
            this.setApplyCriterion(result.getString("applyCriterion"));
            this.setMakeContractNo(result.getString("makeContractNo"));
            // A NULL date makes getDate return null, and StringBuilder.append(Object) turns that
            // into the text "null". A stored date becomes the java.sql.Date form yyyy-mm-dd.
            this.setMakeStartDate(new StringBuilder().append(result.getDate("makeStartDate")).toString());
            this.setMakeEndDate(new StringBuilder().append(result.getDate("makeEndDate")).toString());
            this.setPreBuildCyc(result.getString("preBuildCyc"));
            this.setStepHull(result.getString("stepHull"));
            this.setOldStepHull(result.getString("oldStepHull"));
            this.setShipFlag(result.getString("shipFlag"));
            this.setShipTypeCode(result.getString("shipTypeCode"));
            this.setUseNatureCode(result.getString("useNatureCode"));
            this.setShipUsage(result.getString("shipUsage"));
            this.setShipStruct(result.getString("shipStruct"));
            this.setRegistrySite(result.getString("registrySite"));
            // getDouble returns 0.0 for NULL, and the append keeps Java's double format. A stored
            // 1200 arrives as "1200.0" and NULL arrives as "0.0".
            this.setTonCount(new StringBuilder().append(result.getDouble("tonCount")).toString());
            this.setNetTonCount(new StringBuilder().append(result.getDouble("netTonCount")).toString());
            this.setHorsePower(new StringBuilder().append(result.getDouble("horsePower")).toString());
            this.setPowerUnit(result.getString("powerUnit"));
            // Read with getInt, so a NULL seat count becomes "0" instead of staying null.
            this.setSeatCount(new StringBuilder().append(result.getInt("seatCount")).toString());
            this.setLoadTon(new StringBuilder().append(result.getDouble("loadTon")).toString());
            this.setShipLength(new StringBuilder().append(result.getDouble("shipLength")).toString());
            this.setShipWidth(new StringBuilder().append(result.getDouble("shipWidth")).toString());
            this.setShipDepth(new StringBuilder().append(result.getDouble("shipDepth")).toString());
            this.setTrySailPeriod(result.getString("trySailPeriod"));
            this.setTrySailArea(result.getString("trySailArea"));
            this.setShipPort(result.getString("shipPort"));
            this.setLaunchDate(new StringBuilder().append(result.getDate("launchDate")).toString());
            this.setSailAreaCode(result.getString("sailAreaCode"));
            this.setSailAreaName(result.getString("sailAreaName"));
            this.setSailScope(result.getString("sailScope"));
            this.setSailModeCode(result.getString("sailModeCode"));
            this.setVoyage(result.getString("voyage"));
            this.setShipValue(new StringBuilder().append(result.getDouble("shipValue")).toString());
            this.setIncrementRate(new StringBuilder().append(result.getDouble("incrementRate")).toString());
            this.setIncrementValue(new StringBuilder().append(result.getDouble("incrementValue")).toString());
            this.setCurrency(result.getString("currency"));
            this.setSuspendStartDate(new StringBuilder().append(result.getDate("suspendStartDate")).toString());
            this.setSuspendEndDate(new StringBuilder().append(result.getDate("suspendEndDate")).toString());
            this.setMortgageName(result.getString("mortgageName"));
            this.setRemark(result.getString("remark"));
            this.setFlag(result.getString("flag"));
            this.setOldShipEName(result.getString("oldShipEName"));
            this.setShipOperator(result.getString("shipOperator"));
            this.setShipManager(result.getString("shipManager"));
            this.setMakeArea(result.getString("makeArea"));
            this.setRebuildCountryCode(result.getString("rebuildCountryCode"));
            this.setRebuildArea(result.getString("rebuildArea"));
            this.setRebuildFactory(result.getString("rebuildFactory"));
            this.setRebuildStartDate(new StringBuilder().append(result.getDate("rebuildStartDate")).toString());
            this.setMachineModel(result.getString("machineModel"));
            this.setProductDate(new StringBuilder().append(result.getDate("productDate")).toString());
            // MachineQuantity is read with getString, so NULL stays null here, while SeatCount in
            // the same situation becomes "0".
            this.setMachineQuantity(result.getString("machineQuantity"));

            intResult = 0;
        }
        else {
            // The not-found case is reported through this code, not through an exception.
            intResult = 100;
        }
        // Only the result set is closed. The pool and its connection stay open for the caller.
        result.close();
        return intResult;
    }

    /**
     * A read-only wrapper with no transaction. It opens its own DDCCDATASOURCE pool, delegates to
     * getInfo(dbpool, ...), and returns that method's 0 or 100 code. The pool is closed whether
     * the read succeeds or throws.
     */
    public int getInfo(String proposalNo, String itemNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, proposalNo, itemNo);
            dbpool.close();
        }
        catch (Exception ex) {
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * open, fetch and close have empty bodies, so calling them changes neither this object nor the
     * database.
     */
    public void open(String strSQL) {

    }

    public void fetch(int intCount) {

    }

    public void close() {

    }

    /**
     * 获得投保单船舶特约信息表中满足条件的记录个数
     */
    public int getCount(DbPool dbpool, String strConditionSQL) throws Exception {
        int intCount = 0;
        // The caller's condition text is appended unchanged after WHERE, so it must be a valid SQL
        // predicate such as ProposalNo = 'X'. Quoting is the caller's job here, unlike in delete
        // and getInfo.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpTitemShip WHERE ").append(strConditionSQL).toString();
        // The assembled statement is passed through SqlUtils.getWherePartForGetCount before it
        // runs. That utility decides what, if anything, changes.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL); //处理SQL

        ResultSet result = dbpool.query(strSQL);
        // COUNT(*) produces a single row, so the count is taken from column 1. If no row comes
        // back, the method returns 0.
        if (result.next()) {
            intCount = result.getInt(1);
            result.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool without a transaction, delegates to getCount(dbpool, ...), and closes the
     * pool on every path.
     */
    public int getCount(String strConditionSQL) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intCount = getCount(dbpool, strConditionSQL);
            dbpool.close();
        }
        catch (Exception ex) {
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * 获得满足条件的记录集
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vData = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        // There is no transaction here. SQLException and NamingException get explicit catch blocks
        // that close the pool and rethrow. Any other exception still passes through the finally
        // block, which closes the pool.
        try {
            vData = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch (SQLException se) {
            dbpool.close();
            throw se;
        }
        catch (NamingException ne) {
            dbpool.close();
            throw ne;
        }
        finally {
            dbpool.close();
        }
        return vData;
    }

    /**
     * 获得满足条件的记录集
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        // strSQL must be a complete SELECT, not just a condition. It must return every column read
        // below under these names, or the JDBC getters throw SQLException.
        Vector vData = new Vector();
        PrpTitemShipSchema schema = null;

        // The query runs with no bound parameters, so any values in strSQL must already be
        // embedded and quoted by the caller.
        ResultSet result = dbpool.query(strSQL);

        // Columns are read by name on each row, so the column order in the caller's SELECT does
        // not matter.
        while (result.next()) {
            // Each row gets a new plain PrpTitemShipSchema, not a DBPrpTitemShip. The elements
            // carry the data but none of this class's database methods.
            schema = new PrpTitemShipSchema();
            schema.setProposalNo(result.getString("proposalNo"));
            schema.setRiskCode(result.getString("riskCode"));
            schema.setItemNo(new StringBuilder().append(result.getInt("itemNo")).toString());
            schema.setRiskKind(result.getString("riskKind"));
            schema.setFleetNo(result.getString("fleetNo"));
            schema.setShipCode(result.getString("shipCode"));
            schema.setShipCName(result.getString("shipCName"));
            schema.setShipEName(result.getString("shipEName"));
            schema.setOldShipName(result.getString("oldShipName"));
            schema.setShipOwner(result.getString("shipOwner"));
            schema.setOldShipOwner(result.getString("oldShipOwner"));
            schema.setAssociate(result.getString("associate"));
            schema.setMakeYearMonth(result.getString("makeYearMonth"));
            schema.setCountryCode(result.getString("countryCode"));
            schema.setMakeFactory(result.getString("makeFactory"));
            schema.setMakeDock(result.getString("makeDock"));
            schema.setShipWayType(result.getString("shipWayType"));
            schema.setApplyCriterion(result.getString("applyCriterion"));
            schema.setMakeContractNo(result.getString("makeContractNo"));
            schema.setMakeStartDate(new StringBuilder().append(result.getDate("makeStartDate")).toString());
            schema.setMakeEndDate(new StringBuilder().append(result.getDate("makeEndDate")).toString());
            schema.setPreBuildCyc(result.getString("preBuildCyc"));
            schema.setStepHull(result.getString("stepHull"));
            schema.setOldStepHull(result.getString("oldStepHull"));
            schema.setShipFlag(result.getString("shipFlag"));
            schema.setShipTypeCode(result.getString("shipTypeCode"));
            schema.setUseNatureCode(result.getString("useNatureCode"));
            schema.setShipUsage(result.getString("shipUsage"));
            schema.setShipStruct(result.getString("shipStruct"));
            schema.setRegistrySite(result.getString("registrySite"));
            schema.setTonCount(new StringBuilder().append(result.getDouble("tonCount")).toString());
            schema.setNetTonCount(new StringBuilder().append(result.getDouble("netTonCount")).toString());
            schema.setHorsePower(new StringBuilder().append(result.getDouble("horsePower")).toString());
            schema.setPowerUnit(result.getString("powerUnit"));
            schema.setSeatCount(new StringBuilder().append(result.getInt("seatCount")).toString());
            schema.setLoadTon(new StringBuilder().append(result.getDouble("loadTon")).toString());
            schema.setShipLength(new StringBuilder().append(result.getDouble("shipLength")).toString());
            schema.setShipWidth(new StringBuilder().append(result.getDouble("shipWidth")).toString());
            schema.setShipDepth(new StringBuilder().append(result.getDouble("shipDepth")).toString());
            schema.setTrySailPeriod(result.getString("trySailPeriod"));
            schema.setTrySailArea(result.getString("trySailArea"));
            schema.setShipPort(result.getString("shipPort"));
            schema.setLaunchDate(new StringBuilder().append(result.getDate("launchDate")).toString());
            schema.setSailAreaCode(result.getString("sailAreaCode"));
            schema.setSailAreaName(result.getString("sailAreaName"));
            schema.setSailScope(result.getString("sailScope"));
            schema.setSailModeCode(result.getString("sailModeCode"));
            schema.setVoyage(result.getString("voyage"));
            schema.setShipValue(new StringBuilder().append(result.getDouble("shipValue")).toString());
            schema.setIncrementRate(new StringBuilder().append(result.getDouble("incrementRate")).toString());
            schema.setIncrementValue(new StringBuilder().append(result.getDouble("incrementValue")).toString());
            schema.setCurrency(result.getString("currency"));
            schema.setSuspendStartDate(new StringBuilder().append(result.getDate("suspendStartDate")).toString());
            schema.setSuspendEndDate(new StringBuilder().append(result.getDate("suspendEndDate")).toString());
            schema.setMortgageName(result.getString("mortgageName"));
            schema.setRemark(result.getString("remark"));
            schema.setFlag(result.getString("flag"));
            schema.setOldShipEName(result.getString("oldShipEName"));
            schema.setShipOperator(result.getString("shipOperator"));
            schema.setShipManager(result.getString("shipManager"));
            schema.setMakeArea(result.getString("makeArea"));
            schema.setRebuildCountryCode(result.getString("rebuildCountryCode"));
            schema.setRebuildArea(result.getString("rebuildArea"));
            schema.setRebuildFactory(result.getString("rebuildFactory"));
            schema.setRebuildStartDate(new StringBuilder().append(result.getDate("rebuildStartDate")).toString());
            schema.setMachineModel(result.getString("machineModel"));
            schema.setProductDate(new StringBuilder().append(result.getDate("productDate")).toString());
            schema.setMachineQuantity(result.getString("machineQuantity"));

            // Rows are added in the order the query returns them. An empty result gives an empty
            // Vector, never null.
            vData.add(schema);
        }

        result.close();

        return vData;
    }

    /**
     * The entry point has an empty body, so running the class does nothing.
     */
    public static void main(String[] args) {
    }

    /**
     * The rows of the ProposalNo, one DBPrpTitemShip each (read by getInfo), in ItemNo order.
     */
    public java.util.Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception {
        java.util.Vector keys = new java.util.Vector();
        // The first step collects only the ItemNo keys, using a bound parameter, so the ProposalNo
        // needs no manual quoting here.
        dbpool.prepareInnerStatement("SELECT ItemNo FROM PrpTitemShip WHERE ProposalNo = ? ORDER BY ItemNo");
        dbpool.setString(1, iProposalNo);
        java.sql.ResultSet resultSet = dbpool.executePreparedQuery();
        while (resultSet.next()) {
            keys.add(resultSet.getString(1));
        }
        resultSet.close();
        // The key statement and its result set are closed before any getInfo call, so the per-item
        // queries below start only after this cursor is finished.
        dbpool.closePreparedStatement();
        java.util.Vector vector = new java.util.Vector();
        // The second step runs one getInfo query per key, so a proposal with 5 items costs 6
        // queries in total. Each row object is added whether getInfo returned 0 or 100.
        for (int i = 0; i < keys.size(); i++) {
            DBPrpTitemShip row = new DBPrpTitemShip();
            // Each element is a new DBPrpTitemShip filled by getInfo on the caller's pool, so it
            // can later be updated or deleted through its own methods.
            row.getInfo(dbpool, iProposalNo, (String) keys.get(i));
            vector.add(row);
        }
        // Returns an empty Vector when the proposal has no ship rows.
        return vector;
    }
}
