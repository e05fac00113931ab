/*
 * Maps one PrpRitemShip table row to this schema object and back, using hand-built SQL strings run
 * through a DbPool. Each operation comes in two forms: one takes a caller's open DbPool and only
 * builds and runs the SQL, and one opens its own pool on the data source named by the
 * DDCCDATASOURCE property, calls the first, and closes the pool. Writes (insert, update, delete)
 * run inside a transaction that is committed on success and rolled back on an exception. Reads
 * fill either this object (getInfo) or new PrpRitemShipSchema objects (findByConditions). The row
 * key used by delete, update and getInfo is the pair ReNewalNo plus ItemNo.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRitemShipSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits every field and getter/setter from PrpRitemShipSchema and adds only database access, so
 * the object's own field values are what insert and update write and what getInfo overwrites.
 */
public class DBPrpRitemShip extends PrpRitemShipSchema {
    /**
     * Doubles each single quote so a value stays one SQL string literal once wrapped in quotes,
     * e.g. Sea'Star becomes Sea''Star and is written as 'Sea''Star'. A null input is returned as
     * null unchanged.
     */
    private static String quote(String value) {
        return value == null ? null : value.replace("'", "''");
    }


    /**
     * Builds one INSERT from the current field values and runs it on the caller's pool, inside
     * whatever transaction the caller has open; no commit happens here.
     */
    public void insert(DbPool dbpool) throws Exception {
        // The column list and the values list are matched by position, so a new field must be
        // added at the same place in both lists, or every later value lands in the wrong column.
        // Each value goes through quote and is wrapped in single quotes, so numeric and date
        // columns also receive text literals and depend on the database converting them.
        String strSQL = " Insert Into PrpRitemShip( " +
                "ReNewalNo, RiskCode, ItemNo, RiskKind, FleetNo, ShipCode, ShipCName, " +
                "ShipEName, ShipOwner, OldShipOwner, Associate, MakeYearMonth, CountryCode, " +
                "MakeFactory, MakeDock, ShipWayType, ApplyCriterion, MakeContractNo, " +
                "MakeStartDate, MakeEndDate, PreBuildCyc, StepHull, OldStepHull, ShipFlag, " +
                "ShipTypeCode, UseNatureCode, ShipUsage, ShipStruct, RegistrySite, TonCount, " +
                "NetTonCount, HorsePower, PowerUnit, SeatCount, LoadTon, ShipLength, ShipWidth, " +
                "ShipDepth, TrySailPeriod, TrySailArea, ShipPort, LaunchDate, SailAreaCode, " +
                "SailAreaName, SailScope, SailModeCode, Voyage, ShipValue, IncrementRate, " +
                "IncrementValue, Currency, SuspendStartDate, SuspendEndDate, MortgageName, " +
                "Remark, Flag, OldShipeName, ShipOperator, ShipManager, MakeArea, " +
                "ReBuildCountryCode, ReBuildArea, ReBuildFactory, ReBuildStartDate, " +
                "MachineModel, ProductDate, MachineQuantity, ShipNo, OldShipNo, OldShipPort, " +
                "CertificateOwner, ManageType, ManageStartDate, ManageEndDate, CheckStartDate, " +
                "CheckEndDate, DebtAmount, Pledge, DockLastRepearDate, MakeDateFlag, " +
                "ReBuildFlag, FunctionArrySailor, UnderwriterEquip, TemporaryStaff, " +
                "StartSiteCode, StartSiteName, ViaSiteCode, ViaSiteName, EndSiteCode, " +
                "EndSiteName) values(" +
                "'" + quote(getReNewalNo()) + "'" + "," + "'" + quote(getRiskCode()) + "'" + "," + "'" +
                quote(getItemNo()) + "'" + "," + "'" + quote(getRiskKind()) + "'" + "," + "'" +
                quote(getFleetNo()) + "'" + "," + "'" + quote(getShipCode()) + "'" + "," + "'" +
                quote(getShipCName()) + "'" + "," + "'" + quote(getShipEName()) + "'" + "," + "'" +
                quote(getShipOwner()) + "'" + "," + "'" + quote(getOldShipOwner()) + "'" + "," + "'" +
                quote(getAssociate()) + "'" + "," + "'" + quote(getMakeYearMonth()) + "'" + "," + "'" +
                quote(getCountryCode()) + "'" + "," + "'" + quote(getMakeFactory()) + "'" + "," + "'" +
                quote(getMakeDock()) + "'" + "," + "'" + quote(getShipWayType()) + "'" + "," + "'" +
                quote(getApplyCriterion()) + "'" + "," + "'" + quote(getMakeContractNo()) + "'" + "," + "'" +
                quote(getMakeStartDate()) + "'" + "," + "'" + quote(getMakeEndDate()) + "'" + "," + "'" +
                quote(getPreBuildCyc()) + "'" + "," + "'" + quote(getStepHull()) + "'" + "," + "'" +
                quote(getOldStepHull()) + "'" + "," + "'" + quote(getShipFlag()) + "'" + "," + "'" +
                quote(getShipTypeCode()) + "'" + "," + "'" + quote(getUseNatureCode()) + "'" + "," + "'" +
                quote(getShipUsage()) + "'" + "," + "'" + quote(getShipStruct()) + "'" + "," + "'" +
                quote(getRegistrySite()) + "'" + "," + "'" + quote(getTonCount()) + "'" + "," + "'" +
                quote(getNetTonCount()) + "'" + "," + "'" + quote(getHorsePower()) + "'" + "," + "'" +
                quote(getPowerUnit()) + "'" + "," + "'" + quote(getSeatCount()) + "'" + "," + "'" +
                quote(getLoadTon()) + "'" + "," + "'" + quote(getShipLength()) + "'" + "," + "'" +
                quote(getShipWidth()) + "'" + "," + "'" + quote(getShipDepth()) + "'" + "," + "'" +
                quote(getTrySailPeriod()) + "'" + "," + "'" + quote(getTrySailArea()) + "'" + "," + "'" +
                quote(getShipPort()) + "'" + "," + "'" + quote(getLaunchDate()) + "'" + "," + "'" +
                quote(getSailAreaCode()) + "'" + "," + "'" + quote(getSailAreaName()) + "'" + "," + "'" +
                quote(getSailScope()) + "'" + "," + "'" + quote(getSailModeCode()) + "'" + "," + "'" +
                quote(getVoyage()) + "'" + "," + "'" + quote(getShipValue()) + "'" + "," + "'" +
                quote(getIncrementRate()) + "'" + "," + "'" + quote(getIncrementValue()) + "'" + "," + "'" +
                quote(getCurrency()) + "'" + "," + "'" + quote(getSuspendStartDate()) + "'" + "," + "'" +
                quote(getSuspendEndDate()) + "'" + "," + "'" + quote(getMortgageName()) + "'" + "," + "'" +
                quote(getRemark()) + "'" + "," + "'" + quote(getFlag()) + "'" + "," + "'" +
                quote(getOldShipeName()) + "'" + "," + "'" + quote(getShipOperator()) + "'" + "," + "'" +
                quote(getShipManager()) + "'" + "," + "'" + quote(getMakeArea()) + "'" + "," + "'" +
                quote(getReBuildCountryCode()) + "'" + "," + "'" + quote(getReBuildArea()) + "'" + "," + "'" +
                quote(getReBuildFactory()) + "'" + "," + "'" + quote(getReBuildStartDate()) + "'" + "," + "'" +
                quote(getMachineModel()) + "'" + "," + "'" + quote(getProductDate()) + "'" + "," + "'" +
                quote(getMachineQuantity()) + "'" + "," + "'" + quote(getShipNo()) + "'" + "," + "'" +
                quote(getOldShipNo()) + "'" + "," + "'" + quote(getOldShipPort()) + "'" + "," + "'" +
                quote(getCertificateOwner()) + "'" + "," + "'" + quote(getManageType()) + "'" + "," + "'" +
                quote(getManageStartDate()) + "'" + "," + "'" + quote(getManageEndDate()) + "'" + "," + "'" +
                quote(getCheckStartDate()) + "'" + "," + "'" + quote(getCheckEndDate()) + "'" + "," + "'" +
                quote(getDebtAmount()) + "'" + "," + "'" + quote(getPledge()) + "'" + "," + "'" +
                quote(getDockLastRepearDate()) + "'" + "," + "'" + quote(getMakeDateFlag()) + "'" + "," + "'" +
                quote(getReBuildFlag()) + "'" + "," + "'" + quote(getFunctionArrySailor()) + "'" + "," + "'" +
                quote(getUnderwriterEquip()) + "'" + "," + "'" + quote(getTemporaryStaff()) + "'" + "," + "'" +
                quote(getStartSiteCode()) + "'" + "," + "'" + quote(getStartSiteName()) + "'" + "," + "'" +
                quote(getViaSiteCode()) + "'" + "," + "'" + quote(getViaSiteName()) + "'" + "," + "'" +
                quote(getEndSiteCode()) + "'" + "," + "'" + quote(getEndSiteName()) + "'" + ")";
        // The finished statement is passed as one string; no bind parameters are used.
        dbpool.insert(strSQL);
    }

    /**
     * Convenience form of insert that owns its pool: open, begin, insert, commit, and on any
     * exception roll back and rethrow the same exception to the caller.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The data source name is read from configuration on each call, so every call opens its
        // own pool rather than sharing one.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // The transaction must be started before the statement runs so that the rollback in
            // the catch block has something to undo.
            dbpool.beginTransaction();
            insert(dbpool);
            // Commit comes only after insert(dbpool) has returned without an exception, so a
            // failed statement is never committed.
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // Rollback runs before the exception is rethrown, so the caller sees the original
            // failure with no partial write left open.
            dbpool.rollbackTransaction();
            dbpool.close();
            // Rethrowing keeps the original exception type, which is why the method declares
            // throws Exception.
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes the row or rows whose ReNewalNo and ItemNo equal the given values, on the caller's
     * pool and transaction. With the key pair holding one row, at most one row is removed; no
     * match deletes nothing.
     */
    public void delete(DbPool dbpool, String reNewalNo, String itemNo) throws Exception {
        // For reNewalNo R1 and itemNo 3 the statement reads Delete From PrpRitemShip Where
        // ReNewalNo = 'R1' And ItemNo = '3'.
        String strSQL = " Delete From PrpRitemShip Where ReNewalNo = '" + reNewalNo + "'"
                + " And ItemNo = " + "'" + itemNo + "'";
        // Runs the statement through the pool's delete call.
        dbpool.delete(strSQL);
    }

    /**
     * Self-contained delete: opens its own pool, wraps delete(dbpool, ...) in one transaction,
     * commits on success, and rolls back and rethrows on an exception.
     */
    public void delete(String reNewalNo, String itemNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Begins the transaction first so the catch block's rollback applies to this delete.
            dbpool.beginTransaction();
            delete(dbpool, reNewalNo, itemNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // Rolls back before rethrowing so a failed delete leaves the table unchanged by this
            // call.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }


    /**
     * Overwrites the row identified by this object's ReNewalNo and ItemNo with all of this
     * object's current field values, on the caller's pool. Every column is written, so fields left
     * null or unset in the object overwrite whatever the row held.
     */
    public void update(DbPool dbpool) throws Exception {
        // ReNewalNo and ItemNo appear both in the SET list and in the WHERE clause with the same
        // values, so this statement cannot move a row to a new key; to change a key the row must
        // be deleted and inserted again. As in insert, each value is passed through quote and
        // wrapped in single quotes.
        String strSQL = " Update PrpRitemShip Set ReNewalNo = " + "'" + quote(getReNewalNo()) + "'" + "," +
                " RiskCode = " + "'" + quote(getRiskCode()) + "'" + "," +
                " ItemNo = " + "'" + quote(getItemNo()) + "'" + "," +
                " RiskKind = " + "'" + quote(getRiskKind()) + "'" + "," +
                " FleetNo = " + "'" + quote(getFleetNo()) + "'" + "," +
                " ShipCode = " + "'" + quote(getShipCode()) + "'" + "," +
                " ShipCName = " + "'" + quote(getShipCName()) + "'" + "," +
                " ShipEName = " + "'" + quote(getShipEName()) + "'" + "," +
                " ShipOwner = " + "'" + quote(getShipOwner()) + "'" + "," +
                " OldShipOwner = " + "'" + quote(getOldShipOwner()) + "'" + "," +
                " Associate = " + "'" + quote(getAssociate()) + "'" + "," +
                " MakeYearMonth = " + "'" + quote(getMakeYearMonth()) + "'" + "," +
                " CountryCode = " + "'" + quote(getCountryCode()) + "'" + "," +
                " MakeFactory = " + "'" + quote(getMakeFactory()) + "'" + "," +
                " MakeDock = " + "'" + quote(getMakeDock()) + "'" + "," +
                " ShipWayType = " + "'" + quote(getShipWayType()) + "'" + "," +
                " ApplyCriterion = " + "'" + quote(getApplyCriterion()) + "'" + "," +
                " MakeContractNo = " + "'" + quote(getMakeContractNo()) + "'" + "," +
                " MakeStartDate = " + "'" + quote(getMakeStartDate()) + "'" + "," +
                " MakeEndDate = " + "'" + quote(getMakeEndDate()) + "'" + "," +
                " PreBuildCyc = " + "'" + quote(getPreBuildCyc()) + "'" + "," +
                " StepHull = " + "'" + quote(getStepHull()) + "'" + "," +
                " OldStepHull = " + "'" + quote(getOldStepHull()) + "'" + "," +
                " ShipFlag = " + "'" + quote(getShipFlag()) + "'" + "," +
                " ShipTypeCode = " + "'" + quote(getShipTypeCode()) + "'" + "," +
                " UseNatureCode = " + "'" + quote(getUseNatureCode()) + "'" + "," +
                " ShipUsage = " + "'" + quote(getShipUsage()) + "'" + "," +
                " ShipStruct = " + "'" + quote(getShipStruct()) + "'" + "," +
                " RegistrySite = " + "'" + quote(getRegistrySite()) + "'" + "," +
                " TonCount = " + "'" + quote(getTonCount()) + "'" + "," +
                " NetTonCount = " + "'" + quote(getNetTonCount()) + "'" + "," +
                " HorsePower = " + "'" + quote(getHorsePower()) + "'" + "," +
                " PowerUnit = " + "'" + quote(getPowerUnit()) + "'" + "," +
                " SeatCount = " + "'" + quote(getSeatCount()) + "'" + "," +
                " LoadTon = " + "'" + quote(getLoadTon()) + "'" + "," +
                " ShipLength = " + "'" + quote(getShipLength()) + "'" + "," +
                " ShipWidth = " + "'" + quote(getShipWidth()) + "'" + "," +
                " ShipDepth = " + "'" + quote(getShipDepth()) + "'" + "," +
                " TrySailPeriod = " + "'" + quote(getTrySailPeriod()) + "'" + "," +
                " TrySailArea = " + "'" + quote(getTrySailArea()) + "'" + "," +
                " ShipPort = " + "'" + quote(getShipPort()) + "'" + "," +
                " LaunchDate = " + "'" + quote(getLaunchDate()) + "'" + "," +
                " SailAreaCode = " + "'" + quote(getSailAreaCode()) + "'" + "," +
                " SailAreaName = " + "'" + quote(getSailAreaName()) + "'" + "," +
                " SailScope = " + "'" + quote(getSailScope()) + "'" + "," +
                " SailModeCode = " + "'" + quote(getSailModeCode()) + "'" + "," +
                " Voyage = " + "'" + quote(getVoyage()) + "'" + "," +
                " ShipValue = " + "'" + quote(getShipValue()) + "'" + "," +
                " IncrementRate = " + "'" + quote(getIncrementRate()) + "'" + "," +
                " IncrementValue = " + "'" + quote(getIncrementValue()) + "'" + "," +
                " Currency = " + "'" + quote(getCurrency()) + "'" + "," +
                " SuspendStartDate = " + "'" + quote(getSuspendStartDate()) + "'" + "," +
                " SuspendEndDate = " + "'" + quote(getSuspendEndDate()) + "'" + "," +
                " MortgageName = " + "'" + quote(getMortgageName()) + "'" + "," +
                " Remark = " + "'" + quote(getRemark()) + "'" + "," +
                " Flag = " + "'" + quote(getFlag()) + "'" + "," +
                " OldShipeName = " + "'" + quote(getOldShipeName()) + "'" + "," +
                " ShipOperator = " + "'" + quote(getShipOperator()) + "'" + "," +
                " ShipManager = " + "'" + quote(getShipManager()) + "'" + "," +
                " MakeArea = " + "'" + quote(getMakeArea()) + "'" + "," +
                " ReBuildCountryCode = " + "'" + quote(getReBuildCountryCode()) + "'" + "," +
                " ReBuildArea = " + "'" + quote(getReBuildArea()) + "'" + "," +
                " ReBuildFactory = " + "'" + quote(getReBuildFactory()) + "'" + "," +
                " ReBuildStartDate = " + "'" + quote(getReBuildStartDate()) + "'" + "," +
                " MachineModel = " + "'" + quote(getMachineModel()) + "'" + "," +
                " ProductDate = " + "'" + quote(getProductDate()) + "'" + "," +
                " MachineQuantity = " + "'" + quote(getMachineQuantity()) + "'" + "," +
                " ShipNo = " + "'" + quote(getShipNo()) + "'" + "," +
                " OldShipNo = " + "'" + quote(getOldShipNo()) + "'" + "," +
                " OldShipPort = " + "'" + quote(getOldShipPort()) + "'" + "," +
                " CertificateOwner = " + "'" + quote(getCertificateOwner()) + "'" + "," +
                " ManageType = " + "'" + quote(getManageType()) + "'" + "," +
                " ManageStartDate = " + "'" + quote(getManageStartDate()) + "'" + "," +
                " ManageEndDate = " + "'" + quote(getManageEndDate()) + "'" + "," +
                " CheckStartDate = " + "'" + quote(getCheckStartDate()) + "'" + "," +
                " CheckEndDate = " + "'" + quote(getCheckEndDate()) + "'" + "," +
                " DebtAmount = " + "'" + quote(getDebtAmount()) + "'" + "," +
                " Pledge = " + "'" + quote(getPledge()) + "'" + "," +
                " DockLastRepearDate = " + "'" + quote(getDockLastRepearDate()) + "'" + "," +
                " MakeDateFlag = " + "'" + quote(getMakeDateFlag()) + "'" + "," +
                " ReBuildFlag = " + "'" + quote(getReBuildFlag()) + "'" + "," +
                " FunctionArrySailor = " + "'" + quote(getFunctionArrySailor()) + "'" + "," +
                " UnderwriterEquip = " + "'" + quote(getUnderwriterEquip()) + "'" + "," +
                " TemporaryStaff = " + "'" + quote(getTemporaryStaff()) + "'" + "," +
                " StartSiteCode = " + "'" + quote(getStartSiteCode()) + "'" + "," +
                " StartSiteName = " + "'" + quote(getStartSiteName()) + "'" + "," +
                " ViaSiteCode = " + "'" + quote(getViaSiteCode()) + "'" + "," +
                " ViaSiteName = " + "'" + quote(getViaSiteName()) + "'" + "," +
                " EndSiteCode = " + "'" + quote(getEndSiteCode()) + "'" + "," +
                " EndSiteName = " + "'" + quote(getEndSiteName()) + "'" +
                " Where ReNewalNo = " + "'" + quote(getReNewalNo()) + "'" +
                " And ItemNo = " + "'" + quote(getItemNo()) + "'";
        // If no row has this key, no row changes; the shown code does not check how many rows were
        // affected.
        dbpool.update(strSQL);
    }


    /**
     * Self-contained update: opens its own pool, runs update(dbpool) in one transaction, commits
     * on success, and rolls back and rethrows on an exception.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            // Field values are read when the SQL is built here, so changes made to this object
            // after the call have no effect on the stored row.
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // Rollback before rethrow keeps a failed update from leaving a half-applied
            // transaction.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }


    /**
     * Loads the matching row into this object; returns 0 when found, 100 when no row matches.
     */
    public int getInfo(DbPool dbpool, String reNewalNo, String itemNo) throws Exception {
        // Starts at 0 and is set to 0 or 100 below depending on whether a row is found.
        int intResult = 0;
        // Selects all columns, and the setters below read them by name; every column named below
        // must exist in the table, or JDBC throws SQLException for an unknown column label.
        String strSQL = " Select * From PrpRitemShip Where ReNewalNo = " + "'" + reNewalNo + "'" +
                " And ItemNo = " + "'" + itemNo + "'";
        // Runs the query on the caller's pool with no transaction begun here, since this is a
        // read.
        ResultSet rs = dbpool.query(strSQL);
        // Only the first matching row is used; any further rows with the same key are ignored.
        // When no row matches, none of this object's fields are changed, so they keep their
        // earlier values.
        if (rs.next()) {
            // JDBC column labels are matched without regard to case, so reNewalNo here reads the
            // ReNewalNo column named in the SQL.
            setReNewalNo(rs.getString("reNewalNo"));
            setRiskCode(rs.getString("riskCode"));
            setItemNo(rs.getString("itemNo"));
            setRiskKind(rs.getString("riskKind"));
            setFleetNo(rs.getString("fleetNo"));
            setShipCode(rs.getString("shipCode"));
            setShipCName(rs.getString("shipCName"));
            setShipEName(rs.getString("shipEName"));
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
            // Date columns are read with getDate and turned into text by adding an empty string,
            // which gives java.sql.Date text of the form yyyy-mm-dd with any time of day dropped;
            // a NULL column gives the four-letter text null rather than a Java null.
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
            // Numeric-looking columns such as TonCount are read as strings, so the schema holds
            // them as text exactly as the driver formats them.
            setTonCount(rs.getString("tonCount"));
            setNetTonCount(rs.getString("netTonCount"));
            setHorsePower(rs.getString("horsePower"));
            setPowerUnit(rs.getString("powerUnit"));
            setSeatCount(rs.getString("seatCount"));
            setLoadTon(rs.getString("loadTon"));
            setShipLength(rs.getString("shipLength"));
            setShipWidth(rs.getString("shipWidth"));
            setShipDepth(rs.getString("shipDepth"));
            setTrySailPeriod(rs.getString("trySailPeriod"));
            setTrySailArea(rs.getString("trySailArea"));
            setShipPort(rs.getString("shipPort"));
            setLaunchDate(rs.getDate("launchDate") + "");
            setSailAreaCode(rs.getString("sailAreaCode"));
            setSailAreaName(rs.getString("sailAreaName"));
            setSailScope(rs.getString("sailScope"));
            setSailModeCode(rs.getString("sailModeCode"));
            setVoyage(rs.getString("voyage"));
            setShipValue(rs.getString("shipValue"));
            setIncrementRate(rs.getString("incrementRate"));
            setIncrementValue(rs.getString("incrementValue"));
            setCurrency(rs.getString("currency"));
            setSuspendStartDate(rs.getDate("suspendStartDate") + "");
            setSuspendEndDate(rs.getDate("suspendEndDate") + "");
            setMortgageName(rs.getString("mortgageName"));
            setRemark(rs.getString("remark"));
            setFlag(rs.getString("flag"));
            setOldShipeName(rs.getString("oldShipeName"));
            setShipOperator(rs.getString("shipOperator"));
            setShipManager(rs.getString("shipManager"));
            setMakeArea(rs.getString("makeArea"));
            setReBuildCountryCode(rs.getString("reBuildCountryCode"));
            setReBuildArea(rs.getString("reBuildArea"));
            setReBuildFactory(rs.getString("reBuildFactory"));
            setReBuildStartDate(rs.getDate("reBuildStartDate") + "");
            setMachineModel(rs.getString("machineModel"));
            setProductDate(rs.getDate("productDate") + "");
            setMachineQuantity(rs.getString("machineQuantity"));
            setShipNo(rs.getString("shipNo"));
            setOldShipNo(rs.getString("oldShipNo"));
            setOldShipPort(rs.getString("oldShipPort"));
            setCertificateOwner(rs.getString("certificateOwner"));
            setManageType(rs.getString("manageType"));
            setManageStartDate(rs.getDate("manageStartDate") + "");
            setManageEndDate(rs.getDate("manageEndDate") + "");
            setCheckStartDate(rs.getDate("checkStartDate") + "");
            setCheckEndDate(rs.getDate("checkEndDate") + "");
            setDebtAmount(rs.getString("debtAmount"));
            setPledge(rs.getString("pledge"));
            setDockLastRepearDate(rs.getDate("dockLastRepearDate") + "");
            setMakeDateFlag(rs.getString("makeDateFlag"));
            setReBuildFlag(rs.getString("reBuildFlag"));
            setFunctionArrySailor(rs.getString("functionArrySailor"));
            setUnderwriterEquip(rs.getString("underwriterEquip"));
            setTemporaryStaff(rs.getString("temporaryStaff"));
            setStartSiteCode(rs.getString("startSiteCode"));
            setStartSiteName(rs.getString("startSiteName"));
            setViaSiteCode(rs.getString("viaSiteCode"));
            setViaSiteName(rs.getString("viaSiteName"));
            setEndSiteCode(rs.getString("endSiteCode"));
            setEndSiteName(rs.getString("endSiteName"));
            // 0 means the row was found and copied into this object.
            intResult = 0;
        } else {
            // 100 means no row matched the key and the object was left as it was.
            intResult = 100;
        }
        // The result set is closed here on both paths before returning; if a getter above throws,
        // control leaves before this line.
        rs.close();
        return intResult;
    }

    /**
     * Self-contained lookup: opens its own pool, calls getInfo(dbpool, ...), closes the pool, and
     * returns the same 0 or 100 code. No transaction is used because nothing is written.
     */
    public int getInfo(String reNewalNo, String itemNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        // The data source is named by the DDCCDATASOURCE configuration property, the same one the
        // write methods use.
        String DATASOURCE = SysConst.getProperty("DDCCDATASOURCE");

        dbpool.open(DATASOURCE);
        try {
            // Any exception from the lookup goes to the catch block, which closes the pool and
            // rethrows it unchanged.
            intResult = getInfo(dbpool, reNewalNo, itemNo);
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
     * Counts rows matching a caller-supplied condition on the caller's pool. The condition is
     * placed directly after WHERE, so it must be a complete, non-empty SQL condition already
     * quoted by the caller.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // For strWhere ReNewalNo = 'R1' the statement is SELECT COUNT(*) FROM PrpRitemShip WHERE
        // ReNewalNo = 'R1'; an empty strWhere leaves the statement ending in WHERE, which standard
        // SQL rejects.
        String strSQL = " SELECT COUNT(*) FROM PrpRitemShip WHERE " + strWhere;
        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) yields one row, so the first next() call moves to it and getInt(1) reads the
        // count from its only column.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        // Returns 0 when no row was read, which is also the count when nothing matches.
        return intCount;
    }

    /**
     * Self-contained count: opens its own pool, delegates to getCount(dbpool, strWhere), closes
     * the pool and returns the count.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String DATASOURCE = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(DATASOURCE);
        try {
            // Exceptions from the count are rethrown as they are after the pool is closed.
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
     * Runs a complete caller-written SELECT, not just a condition, and returns one
     * PrpRitemShipSchema per result row, in the order the query returns them. An empty result
     * gives an empty Vector.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        String DATASOURCE = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(DATASOURCE);
        try {
            // The Vector created above is replaced by the one the inner method builds.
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
     * Runs the given SELECT on the caller's pool and copies each row into a new plain
     * PrpRitemShipSchema, not into this object, so this object's fields stay unchanged. The SELECT
     * must return every column read below by name, or the getters throw SQLException; a narrower
     * select list is not enough.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpRitemShipSchema schema = null;
        // The statement is run exactly as passed in; no quoting or checking is done here.
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            // A new schema object is made for each row so that every Vector entry is a separate
            // record rather than the same object refilled.
            schema = new PrpRitemShipSchema();
            schema.setReNewalNo(rs.getString("reNewalNo"));
            schema.setRiskCode(rs.getString("riskCode"));
            schema.setItemNo(rs.getString("itemNo"));
            schema.setRiskKind(rs.getString("riskKind"));
            schema.setFleetNo(rs.getString("fleetNo"));
            schema.setShipCode(rs.getString("shipCode"));
            schema.setShipCName(rs.getString("shipCName"));
            schema.setShipEName(rs.getString("shipEName"));
            schema.setShipOwner(rs.getString("shipOwner"));
            schema.setOldShipOwner(rs.getString("oldShipOwner"));
            schema.setAssociate(rs.getString("associate"));
            schema.setMakeYearMonth(rs.getString("makeYearMonth"));
            schema.setCountryCode(rs.getString("countryCode"));
            schema.setMakeFactory(rs.getString("makeFactory"));
            schema.setMakeDock(rs.getString("makeDock"));
            schema.setShipWayType(rs.getString("shipWayType"));
            schema.setApplyCriterion(rs.getString("applyCriterion"));
            schema.setMakeContractNo(rs.getString("makeContractNo"));
            // As in getInfo, date columns become yyyy-mm-dd text, and a NULL date becomes the text
            // null.
            schema.setMakeStartDate(rs.getDate("makeStartDate") + "");
            schema.setMakeEndDate(rs.getDate("makeEndDate") + "");
            schema.setPreBuildCyc(rs.getString("preBuildCyc"));
            schema.setStepHull(rs.getString("stepHull"));
            schema.setOldStepHull(rs.getString("oldStepHull"));
            schema.setShipFlag(rs.getString("shipFlag"));
            schema.setShipTypeCode(rs.getString("shipTypeCode"));
            schema.setUseNatureCode(rs.getString("useNatureCode"));
            schema.setShipUsage(rs.getString("shipUsage"));
            schema.setShipStruct(rs.getString("shipStruct"));
            schema.setRegistrySite(rs.getString("registrySite"));
            schema.setTonCount(rs.getString("tonCount"));
            schema.setNetTonCount(rs.getString("netTonCount"));
            schema.setHorsePower(rs.getString("horsePower"));
            schema.setPowerUnit(rs.getString("powerUnit"));
            schema.setSeatCount(rs.getString("seatCount"));
            schema.setLoadTon(rs.getString("loadTon"));
            schema.setShipLength(rs.getString("shipLength"));
            schema.setShipWidth(rs.getString("shipWidth"));
            schema.setShipDepth(rs.getString("shipDepth"));
            schema.setTrySailPeriod(rs.getString("trySailPeriod"));
            schema.setTrySailArea(rs.getString("trySailArea"));
            schema.setShipPort(rs.getString("shipPort"));
            schema.setLaunchDate(rs.getDate("launchDate") + "");
            schema.setSailAreaCode(rs.getString("sailAreaCode"));
            schema.setSailAreaName(rs.getString("sailAreaName"));
            schema.setSailScope(rs.getString("sailScope"));
            schema.setSailModeCode(rs.getString("sailModeCode"));
            schema.setVoyage(rs.getString("voyage"));
            schema.setShipValue(rs.getString("shipValue"));
            schema.setIncrementRate(rs.getString("incrementRate"));
            schema.setIncrementValue(rs.getString("incrementValue"));
            schema.setCurrency(rs.getString("currency"));
            schema.setSuspendStartDate(rs.getDate("suspendStartDate") + "");
            schema.setSuspendEndDate(rs.getDate("suspendEndDate") + "");
            schema.setMortgageName(rs.getString("mortgageName"));
            schema.setRemark(rs.getString("remark"));
            schema.setFlag(rs.getString("flag"));
            schema.setOldShipeName(rs.getString("oldShipeName"));
            schema.setShipOperator(rs.getString("shipOperator"));
            schema.setShipManager(rs.getString("shipManager"));
            schema.setMakeArea(rs.getString("makeArea"));
            schema.setReBuildCountryCode(rs.getString("reBuildCountryCode"));
            schema.setReBuildArea(rs.getString("reBuildArea"));
            schema.setReBuildFactory(rs.getString("reBuildFactory"));
            schema.setReBuildStartDate(rs.getDate("reBuildStartDate") + "");
            schema.setMachineModel(rs.getString("machineModel"));
            schema.setProductDate(rs.getDate("productDate") + "");
            schema.setMachineQuantity(rs.getString("machineQuantity"));
            schema.setShipNo(rs.getString("shipNo"));
            schema.setOldShipNo(rs.getString("oldShipNo"));
            schema.setOldShipPort(rs.getString("oldShipPort"));
            schema.setCertificateOwner(rs.getString("certificateOwner"));
            schema.setManageType(rs.getString("manageType"));
            schema.setManageStartDate(rs.getDate("manageStartDate") + "");
            schema.setManageEndDate(rs.getDate("manageEndDate") + "");
            schema.setCheckStartDate(rs.getDate("checkStartDate") + "");
            schema.setCheckEndDate(rs.getDate("checkEndDate") + "");
            schema.setDebtAmount(rs.getString("debtAmount"));
            schema.setPledge(rs.getString("pledge"));
            schema.setDockLastRepearDate(rs.getDate("dockLastRepearDate") + "");
            schema.setMakeDateFlag(rs.getString("makeDateFlag"));
            schema.setReBuildFlag(rs.getString("reBuildFlag"));
            schema.setFunctionArrySailor(rs.getString("functionArrySailor"));
            schema.setUnderwriterEquip(rs.getString("underwriterEquip"));
            schema.setTemporaryStaff(rs.getString("temporaryStaff"));
            schema.setStartSiteCode(rs.getString("startSiteCode"));
            schema.setStartSiteName(rs.getString("startSiteName"));
            schema.setViaSiteCode(rs.getString("viaSiteCode"));
            schema.setViaSiteName(rs.getString("viaSiteName"));
            schema.setEndSiteCode(rs.getString("endSiteCode"));
            schema.setEndSiteName(rs.getString("endSiteName"));
            // Rows are appended in result-set order, so any ORDER BY in the caller's SQL sets the
            // order of the Vector.
            vector.add(schema);
        }
        // Closed after the loop has read every row; an exception inside the loop leaves this line
        // unreached.
        rs.close();
        return vector;
    }

    public static void main(String[] args) {

    }


}
