/*
 * Stores, updates, deletes, counts and reads rows of table PrpCitemShipTg, where a row is picked
 * out by its PolicyNo and ItemNo. Each operation comes in two forms. One takes a caller's DbPool,
 * runs a single statement and leaves the transaction and the connection to the caller. The other
 * opens its own pool on the data source named by the DDCCDATASOURCE property, calls the first
 * form, and closes the pool. Insert and update read the column values from this object's getters,
 * and getInfo writes a found row back through its setters. findByConditions instead returns new
 * PrpCitemShipSchema objects, one per row.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.prpall.schematg.PrpCitemShipTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The column values live in the inherited PrpCitemShipTgSchema fields. This class adds only the
 * SQL that moves those fields to and from the table.
 */
public class DBPrpCitemShipTg extends PrpCitemShipTgSchema {
    public void insert(DbPool pool) throws Exception {
        // Lists 68 columns in a fixed order. The bindings below must follow that order one for
        // one, so a new column has to go into this list and into the setter sequence at the same
        // position.
        String strSQL = " Insert Into PrpCitemShipTg"
                + "( PolicyNo, RiskCode, ItemNo, RiskKind, FleetNo, ShipCode, ShipCName, ShipEName,"
                +
                " OldShipName, ShipOwner, OldShipOwner, Associate, MakeYearMonth, CountryCode, MakeFactory, MakeDock,"
                +
                " ShipWayType, ApplyCriterion, MakeContractNo, MakeStartDate, MakeEndDate, PreBuildCyc, StepHull,"
                +
                " OldStepHull, ShipFlag, ShipTypeCode, UseNatureCode, ShipUsage, ShipStruct, RegistrySite, TonCount,"
                +
                " NetTonCount, HorsePower, PowerUnit, SeatCount, LoadTon, ShipLength, ShipWidth, ShipDepth,"
                +
                " TrySailPeriod, TrySailArea, ShipPort, LaunchDate, SailAreaCode, SailAreaName, SailScope, SailModeCode,"
                +
                " Voyage, ShipValue, IncrementRate, IncrementValue, Currency, SuspendStartDate, SuspendEndDate,"
                +
                " MortgageName, Remark, Flag, OldShipEName, ShipOperator, ShipManager, MakeArea, RebuildCountryCode,"
                +
                " RebuildArea, RebuildFactory, RebuildStartDate, MachineModel, ProductDate, MachineQuantity" + ")"
                + " values"
                +
                "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // JDBC parameter positions start at 1, and each index++ moves to the next placeholder. For
        // example, PolicyNo takes position 1, RiskCode 2 and ItemNo 3.
        int index = 1;
        // The statement must be prepared before any value is bound, because the set calls that
        // follow act on the statement the pool holds after this call.
        pool.prepareStatement(strSQL);
        // Most columns are bound as strings. ItemNo and MachineQuantity go through setLong, the
        // tonnage, size, power, seat and value columns through setDouble, and the date columns
        // through setDateTime.
        pool.setString(index++, this.getPolicyNo());
        pool.setString(index++, this.getRiskCode());
        pool.setLong(index++, this.getItemNo());
        pool.setString(index++, this.getRiskKind());
        pool.setString(index++, this.getFleetNo());
        pool.setString(index++, this.getShipCode());
        pool.setString(index++, this.getShipCName());
        pool.setString(index++, this.getShipEName());
        pool.setString(index++, this.getOldShipName());
        pool.setString(index++, this.getShipOwner());
        pool.setString(index++, this.getOldShipOwner());
        pool.setString(index++, this.getAssociate());
        pool.setString(index++, this.getMakeYearMonth());
        pool.setString(index++, this.getCountryCode());
        pool.setString(index++, this.getMakeFactory());
        pool.setString(index++, this.getMakeDock());
        pool.setString(index++, this.getShipWayType());
        pool.setString(index++, this.getApplyCriterion());
        pool.setString(index++, this.getMakeContractNo());
        // MakeStartDate and MakeEndDate are bound as date-times. getInfo later reads them with
        // getDate, which keeps only the date part.
        pool.setDateTime(index++, this.getMakeStartDate());
        pool.setDateTime(index++, this.getMakeEndDate());
        pool.setString(index++, this.getPreBuildCyc());
        pool.setString(index++, this.getStepHull());
        pool.setString(index++, this.getOldStepHull());
        pool.setString(index++, this.getShipFlag());
        pool.setString(index++, this.getShipTypeCode());
        pool.setString(index++, this.getUseNatureCode());
        pool.setString(index++, this.getShipUsage());
        pool.setString(index++, this.getShipStruct());
        pool.setString(index++, this.getRegistrySite());
        pool.setDouble(index++, this.getTonCount());
        pool.setDouble(index++, this.getNetTonCount());
        pool.setDouble(index++, this.getHorsePower());
        pool.setString(index++, this.getPowerUnit());
        // SeatCount is written with setDouble here, but getInfo and findByConditions read it back
        // with getInt.
        pool.setDouble(index++, this.getSeatCount());
        pool.setDouble(index++, this.getLoadTon());
        pool.setDouble(index++, this.getShipLength());
        pool.setDouble(index++, this.getShipWidth());
        pool.setDouble(index++, this.getShipDepth());
        pool.setString(index++, this.getTrySailPeriod());
        pool.setString(index++, this.getTrySailArea());
        pool.setString(index++, this.getShipPort());
        pool.setDateTime(index++, this.getLaunchDate());
        pool.setString(index++, this.getSailAreaCode());
        pool.setString(index++, this.getSailAreaName());
        pool.setString(index++, this.getSailScope());
        pool.setString(index++, this.getSailModeCode());
        pool.setString(index++, this.getVoyage());
        pool.setDouble(index++, this.getShipValue());
        pool.setDouble(index++, this.getIncrementRate());
        pool.setDouble(index++, this.getIncrementValue());
        pool.setString(index++, this.getCurrency());
        pool.setDateTime(index++, this.getSuspendStartDate());
        pool.setDateTime(index++, this.getSuspendEndDate());
        pool.setString(index++, this.getMortgageName());
        pool.setString(index++, this.getRemark());
        pool.setString(index++, this.getFlag());
        pool.setString(index++, this.getOldShipEName());
        pool.setString(index++, this.getShipOperator());
        pool.setString(index++, this.getShipManager());
        pool.setString(index++, this.getMakeArea());
        pool.setString(index++, this.getRebuildCountryCode());
        pool.setString(index++, this.getRebuildArea());
        pool.setString(index++, this.getRebuildFactory());
        pool.setDateTime(index++, this.getRebuildStartDate());
        pool.setString(index++, this.getMachineModel());
        pool.setDateTime(index++, this.getProductDate());
        // This is the 68th and last binding, matching MachineQuantity at the end of the column
        // list.
        pool.setLong(index++, this.getMachineQuantity());
        // The row is written inside whatever transaction the caller's pool holds. Nothing is
        // committed here.
        pool.executePreparedUpdate();
        // Only the prepared statement is released, so the caller's pool stays open for further
        // statements in the same transaction.
        pool.closePreparedStatement();
    }

    /**
     * Runs the pool-taking insert in its own transaction on a new pool. The row is committed only
     * when the insert succeeds.
     */
    public void insert() throws Exception {
        DbPool pool = new DbPool();

        // open runs before the try block. If the data source cannot be opened, the exception
        // leaves the method without reaching the rollback or any close call.
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            // The transaction has to begin before the insert, so that a failed insert can be
            // undone by the rollback in the catch block.
            pool.beginTransaction();
            this.insert(pool);
            pool.commitTransaction();
            pool.close();
        } catch (Exception ex) {
            // Rolls back anything the failed statement did. The same exception is then rethrown,
            // so callers see the original cause.
            pool.rollbackTransaction();
            pool.close();

            throw ex;
        } finally {
            // The finally block also closes the pool on both paths, after the explicit close in
            // the try or catch block has already run.
            pool.close();
        }
    }

    /**
     * Removes every row whose PolicyNo and ItemNo both match the arguments. The number of affected
     * rows is not returned, so a caller cannot tell from this method whether anything was deleted.
     */
    public void delete(DbPool pool, String policyNo, String itemNo) throws Exception {
        String strSQL = " Delete From PrpCitemShipTg Where PolicyNo = ? And ItemNo = ?";
        int index = 1;
        pool.prepareStatement(strSQL);
        pool.setString(index++, policyNo);
        // itemNo is bound as a string here, while insert and update bind ItemNo with setLong.
        pool.setString(index++, itemNo);
        pool.executePreparedUpdate();
        // Only the statement is closed. Committing the delete is left to whoever owns the pool.
        pool.closePreparedStatement();
    }

    /**
     * Deletes in a transaction of its own on a new pool, committing on success and rolling back
     * and rethrowing on failure.
     */
    public void delete(String policyNo, String itemNo) throws Exception {
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            pool.beginTransaction();
            this.delete(pool, policyNo, itemNo);
            pool.commitTransaction();
            pool.close();
        } catch (Exception ex) {
            pool.rollbackTransaction();
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
    }

    /**
     * Rewrites all 68 columns of the row matched by this object's current PolicyNo and ItemNo. The
     * key columns are set from the same getters that feed the WHERE clause, so this method cannot
     * move a row to a different key.
     */
    public void update(DbPool pool) throws Exception {
        // The SET list must stay in the same order as the bindings below, and the two WHERE
        // placeholders come after all 68 column values.
        String strSQL = " Update PrpCitemShipTg Set PolicyNo = ?, RiskCode = ?, ItemNo = ?,"
                +
                " RiskKind = ?, FleetNo = ?, ShipCode = ?, ShipCName = ?, ShipEName = ?, OldShipName = ?, ShipOwner = ?,"
                +
                " OldShipOwner = ?, Associate = ?, MakeYearMonth = ?, CountryCode = ?, MakeFactory = ?, MakeDock = ?,"
                +
                " ShipWayType = ?, ApplyCriterion = ?, MakeContractNo = ?, MakeStartDate = ?, MakeEndDate = ?,"
                +
                " PreBuildCyc = ?, StepHull = ?, OldStepHull = ?, ShipFlag = ?, ShipTypeCode = ?, UseNatureCode = ?,"
                +
                " ShipUsage = ?, ShipStruct = ?, RegistrySite = ?, TonCount = ?, NetTonCount = ?, HorsePower = ?,"
                +
                " PowerUnit = ?, SeatCount = ?, LoadTon = ?, ShipLength = ?, ShipWidth = ?, ShipDepth = ?,"
                +
                " TrySailPeriod = ?, TrySailArea = ?, ShipPort = ?, LaunchDate = ?, SailAreaCode = ?, SailAreaName = ?,"
                +
                " SailScope = ?, SailModeCode = ?, Voyage = ?, ShipValue = ?, IncrementRate = ?, IncrementValue = ?,"
                +
                " Currency = ?, SuspendStartDate = ?, SuspendEndDate = ?, MortgageName = ?, Remark = ?, Flag = ?,"
                +
                " OldShipEName = ?, ShipOperator = ?, ShipManager = ?, MakeArea = ?, RebuildCountryCode = ?,"
                +
                " RebuildArea = ?, RebuildFactory = ?, RebuildStartDate = ?, MachineModel = ?, ProductDate = ?,"
                +
                " MachineQuantity = ? Where PolicyNo = ? And ItemNo = ?";
        // Positions 1 to 68 receive the column values, which leaves positions 69 and 70 for the
        // WHERE clause.
        int index = 1;
        pool.prepareStatement(strSQL);
        pool.setString(index++, this.getPolicyNo());
        pool.setString(index++, this.getRiskCode());
        pool.setLong(index++, this.getItemNo());
        pool.setString(index++, this.getRiskKind());
        pool.setString(index++, this.getFleetNo());
        pool.setString(index++, this.getShipCode());
        pool.setString(index++, this.getShipCName());
        pool.setString(index++, this.getShipEName());
        pool.setString(index++, this.getOldShipName());
        pool.setString(index++, this.getShipOwner());
        pool.setString(index++, this.getOldShipOwner());
        pool.setString(index++, this.getAssociate());
        pool.setString(index++, this.getMakeYearMonth());
        pool.setString(index++, this.getCountryCode());
        pool.setString(index++, this.getMakeFactory());
        pool.setString(index++, this.getMakeDock());
        pool.setString(index++, this.getShipWayType());
        pool.setString(index++, this.getApplyCriterion());
        pool.setString(index++, this.getMakeContractNo());
        pool.setDateTime(index++, this.getMakeStartDate());
        pool.setDateTime(index++, this.getMakeEndDate());
        pool.setString(index++, this.getPreBuildCyc());
        pool.setString(index++, this.getStepHull());
        pool.setString(index++, this.getOldStepHull());
        pool.setString(index++, this.getShipFlag());
        pool.setString(index++, this.getShipTypeCode());
        pool.setString(index++, this.getUseNatureCode());
        pool.setString(index++, this.getShipUsage());
        pool.setString(index++, this.getShipStruct());
        pool.setString(index++, this.getRegistrySite());
        pool.setDouble(index++, this.getTonCount());
        pool.setDouble(index++, this.getNetTonCount());
        pool.setDouble(index++, this.getHorsePower());
        pool.setString(index++, this.getPowerUnit());
        pool.setDouble(index++, this.getSeatCount());
        pool.setDouble(index++, this.getLoadTon());
        pool.setDouble(index++, this.getShipLength());
        pool.setDouble(index++, this.getShipWidth());
        pool.setDouble(index++, this.getShipDepth());
        pool.setString(index++, this.getTrySailPeriod());
        pool.setString(index++, this.getTrySailArea());
        pool.setString(index++, this.getShipPort());
        pool.setDateTime(index++, this.getLaunchDate());
        pool.setString(index++, this.getSailAreaCode());
        pool.setString(index++, this.getSailAreaName());
        pool.setString(index++, this.getSailScope());
        pool.setString(index++, this.getSailModeCode());
        pool.setString(index++, this.getVoyage());
        pool.setDouble(index++, this.getShipValue());
        pool.setDouble(index++, this.getIncrementRate());
        pool.setDouble(index++, this.getIncrementValue());
        pool.setString(index++, this.getCurrency());
        pool.setDateTime(index++, this.getSuspendStartDate());
        pool.setDateTime(index++, this.getSuspendEndDate());
        pool.setString(index++, this.getMortgageName());
        pool.setString(index++, this.getRemark());
        pool.setString(index++, this.getFlag());
        pool.setString(index++, this.getOldShipEName());
        pool.setString(index++, this.getShipOperator());
        pool.setString(index++, this.getShipManager());
        pool.setString(index++, this.getMakeArea());
        pool.setString(index++, this.getRebuildCountryCode());
        pool.setString(index++, this.getRebuildArea());
        pool.setString(index++, this.getRebuildFactory());
        pool.setDateTime(index++, this.getRebuildStartDate());
        pool.setString(index++, this.getMachineModel());
        pool.setDateTime(index++, this.getProductDate());
        pool.setLong(index++, this.getMachineQuantity());
        // After 68 increments, index is 69, so PolicyNo is bound at 69 and ItemNo at 70, filling
        // the WHERE placeholders.
        pool.setString(index++, this.getPolicyNo());
        pool.setLong(index++, this.getItemNo());
        // Every row matching the key is updated. When no row matches, the statement changes
        // nothing, and no insert takes place.
        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }

    /**
     * Updates in a transaction of its own on a new pool. The update is committed on success; on
     * failure it is rolled back and the exception is rethrown.
     */
    public void update() throws Exception {
        DbPool pool = new DbPool();

        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            pool.beginTransaction();
            this.update(pool);
            pool.commitTransaction();
            pool.close();
        } catch (Exception ex) {
            pool.rollbackTransaction();
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
    }

    /**
     * Loads the row for the given key into this object's fields. It returns 0 when a row was found
     * and 100 when none was. The SQL is built as text rather than bound, so both values pass
     * through quoteLiteral first.
     */
    public int getInfo(DbPool pool, String policyNo, String itemNo) throws Exception {
        int intResult = 0;
        // Both values are placed inside single quotes. A null argument reaches
        // StringBuilder.append as null and becomes the text null, so the query then looks for the
        // literal string null.
        String strSQL = new StringBuilder()
                .append(" Select * From PrpCitemShipTg Where PolicyNo = '")
                .append(quoteLiteral(policyNo))
                .append("'")
                .append(" And ItemNo = ")
                .append("'")
                .append(quoteLiteral(itemNo))
                .append("'")
                .toString();
        ResultSet rset = pool.query(strSQL);

        // Only the first row is read. Any further rows matching the same key are ignored.
        if (rset.next()) {
            this.setPolicyNo(rset.getString("policyNo"));
            this.setRiskCode(rset.getString("riskCode"));
            // ItemNo is read as an int and turned into text, so 3 becomes "3". A NULL column gives
            // 0 through getInt and is stored as "0".
            this.setItemNo(new StringBuilder().append(rset.getInt("itemNo")).toString());
            this.setRiskKind(rset.getString("riskKind"));
            this.setFleetNo(rset.getString("fleetNo"));
            this.setShipCode(rset.getString("shipCode"));
            this.setShipCName(rset.getString("shipCName"));
            this.setShipEName(rset.getString("shipEName"));
            this.setOldShipName(rset.getString("oldShipName"));
            this.setShipOwner(rset.getString("shipOwner"));
            this.setOldShipOwner(rset.getString("oldShipOwner"));
            this.setAssociate(rset.getString("associate"));
            this.setMakeYearMonth(rset.getString("makeYearMonth"));
            this.setCountryCode(rset.getString("countryCode"));
            this.setMakeFactory(rset.getString("makeFactory"));
            this.setMakeDock(rset.getString("makeDock"));
            this.setShipWayType(rset.getString("shipWayType"));
            this.setApplyCriterion(rset.getString("applyCriterion"));
            this.setMakeContractNo(rset.getString("makeContractNo"));
            // getDate returns a java.sql.Date, whose text form is yyyy-mm-dd. A NULL column yields
            // null, which StringBuilder.append writes as the text null.
            this.setMakeStartDate(new StringBuilder().append(rset
                    .getDate("makeStartDate")).toString());
            this.setMakeEndDate(new StringBuilder().append(rset.getDate("makeEndDate"))
                    .toString());
            this.setPreBuildCyc(rset.getString("preBuildCyc"));
            this.setStepHull(rset.getString("stepHull"));
            this.setOldStepHull(rset.getString("oldStepHull"));
            this.setShipFlag(rset.getString("shipFlag"));
            this.setShipTypeCode(rset.getString("shipTypeCode"));
            this.setUseNatureCode(rset.getString("useNatureCode"));
            this.setShipUsage(rset.getString("shipUsage"));
            this.setShipStruct(rset.getString("shipStruct"));
            this.setRegistrySite(rset.getString("registrySite"));
            // getDouble returns 0 for NULL, so a missing value is stored as "0.0". A stored 1500
            // likewise comes back as "1500.0", with the decimal part always shown.
            this.setTonCount(new StringBuilder().append(rset.getDouble("tonCount"))
                    .toString());
            this.setNetTonCount(new StringBuilder().append(rset.getDouble("netTonCount"))
                    .toString());
            this.setHorsePower(new StringBuilder().append(rset.getDouble("horsePower"))
                    .toString());
            this.setPowerUnit(rset.getString("powerUnit"));
            // SeatCount is read as an int, so its text has no decimal part. A stored 40 becomes
            // "40".
            this.setSeatCount(new StringBuilder().append(rset.getInt("seatCount"))
                    .toString());
            this.setLoadTon(new StringBuilder().append(rset.getDouble("loadTon"))
                    .toString());
            this.setShipLength(new StringBuilder().append(rset.getDouble("shipLength"))
                    .toString());
            this.setShipWidth(new StringBuilder().append(rset.getDouble("shipWidth"))
                    .toString());
            this.setShipDepth(new StringBuilder().append(rset.getDouble("shipDepth"))
                    .toString());
            this.setTrySailPeriod(rset.getString("trySailPeriod"));
            this.setTrySailArea(rset.getString("trySailArea"));
            this.setShipPort(rset.getString("shipPort"));
            this.setLaunchDate(new StringBuilder().append(rset.getDate("launchDate"))
                    .toString());
            this.setSailAreaCode(rset.getString("sailAreaCode"));
            this.setSailAreaName(rset.getString("sailAreaName"));
            this.setSailScope(rset.getString("sailScope"));
            this.setSailModeCode(rset.getString("sailModeCode"));
            this.setVoyage(rset.getString("voyage"));
            this.setShipValue(new StringBuilder().append(rset.getDouble("shipValue"))
                    .toString());
            this.setIncrementRate(new StringBuilder().append(rset.getDouble("incrementRate"))
                    .toString());
            this.setIncrementValue(new StringBuilder().append(rset.getDouble("incrementValue"))
                    .toString());
            this.setCurrency(rset.getString("currency"));
            this.setSuspendStartDate(new StringBuilder().append(rset
                    .getDate("suspendStartDate")).toString());
            this.setSuspendEndDate(new StringBuilder().append(rset
                    .getDate("suspendEndDate")).toString());
            this.setMortgageName(rset.getString("mortgageName"));
            this.setRemark(rset.getString("remark"));
            this.setFlag(rset.getString("flag"));
            this.setOldShipEName(rset.getString("oldShipEName"));
            this.setShipOperator(rset.getString("shipOperator"));
            this.setShipManager(rset.getString("shipManager"));
            this.setMakeArea(rset.getString("makeArea"));
            this.setRebuildCountryCode(rset.getString("rebuildCountryCode"));
            this.setRebuildArea(rset.getString("rebuildArea"));
            this.setRebuildFactory(rset.getString("rebuildFactory"));
            this.setRebuildStartDate(new StringBuilder().append(rset
                    .getDate("rebuildStartDate")).toString());
            this.setMachineModel(rset.getString("machineModel"));
            this.setProductDate(new StringBuilder().append(rset.getDate("productDate"))
                    .toString());
            // MachineQuantity is read as a string here, while insert and update bind it with
            // setLong.
            this.setMachineQuantity(rset.getString("machineQuantity"));
            intResult = 0;
        } else {
            // A result of 100 signals that no row matched. In that case the object's fields are
            // left exactly as they were before the call.
            intResult = 100;
        }
        // Only the result set is closed. The pool belongs to the caller and stays open.
        rset.close();
        return intResult;
    }

    /**
     * Doubles each single quote so the value stays inside its quoted SQL literal. For example, a'b
     * becomes a''b, and a null value passes through as null.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Reads the row on a new pool without a transaction, since it only queries. It returns the
     * same 0 or 100 code as the pool-taking form.
     */
    public int getInfo(String policyNo, String itemNo) throws Exception {
        int intResult = 0;
        DbPool pool = new DbPool();
        // The data source name comes from the same DDCCDATASOURCE property that the write methods
        // use.
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        pool.open(strDataSource);

        try {
            intResult = this.getInfo(pool, policyNo, itemNo);
            pool.close();
        } catch (Exception ex) {
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
        return intResult;
    }

    /**
     * Does nothing and keeps no state.
     */
    public void open(String strSQL) {
    }

    /**
     * Does nothing. The index argument is ignored.
     */
    public void fetch(int index) {
    }

    /**
     * Does nothing. In particular, it does not close any DbPool.
     */
    public void close() {
    }

    /**
     * Counts the rows that satisfy the caller's condition. strWhere is appended after WHERE
     * exactly as given, so it must be a complete SQL condition without the WHERE keyword.
     */
    public int getCount(DbPool pool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = new StringBuilder()
                .append(" SELECT COUNT(*) FROM PrpCitemShipTg WHERE ")
                .append(strWhere)
                .toString();
        // The statement that actually runs is whatever SqlUtils.getWherePartForGetCount returns
        // for the text built above.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rset = pool.query(strSQL);

        // A COUNT query yields one row, and its first column is the count. If no row came back,
        // the method returns 0.
        if (rset.next()) {
            intCount = rset.getInt(1);
            rset.close();
        }
        return intCount;
    }

    /**
     * Counts rows on a new pool without a transaction, closing the pool whether or not the count
     * succeeds.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            intCount = this.getCount(pool, strWhere);
            pool.close();
        } catch (Exception ex) {
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
        return intCount;
    }

    /**
     * Runs the caller's full SQL on a new pool and returns the mapped rows. The two listed
     * exception types are caught, the pool is closed, and they are rethrown. Any other exception
     * still passes through the finally block, which closes the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException,
            NamingException {
        Vector v = new Vector();
        DbPool pool = new DbPool();

        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            v = this.findByConditions(pool, strSQL);
            pool.close();
        } catch (SQLException ex) {
            pool.close();
            throw ex;
        } catch (NamingException ex) {
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
        return v;
    }

    /**
     * strSQL is executed as given, so it must be a complete query whose result includes every
     * column name read below. A missing column makes the matching rset.get call throw an
     * SQLException.
     */
    public Vector findByConditions(DbPool pool, String strSQL) throws SQLException,
            NamingException {
        Vector v = new Vector();
        // The rows are built as PrpCitemShipSchema objects, not as instances of this class's own
        // base type.
        PrpCitemShipSchema m_PrpCitemShipSchema = null;
        ResultSet rset = pool.query(strSQL);

        while (rset.next()) {
            // A new object is created for each row, so every element of the returned Vector is
            // distinct and holds only its own row's values.
            m_PrpCitemShipSchema = new PrpCitemShipSchema();
            m_PrpCitemShipSchema.setPolicyNo(rset.getString("policyNo"));
            m_PrpCitemShipSchema.setRiskCode(rset.getString("riskCode"));
            // ItemNo, the numeric and the date columns are converted to text the same way as in
            // getInfo. For example, a NULL double becomes "0.0", and a NULL date becomes the text
            // null.
            m_PrpCitemShipSchema.setItemNo(new StringBuilder().append(rset
                    .getInt("itemNo")).toString());
            m_PrpCitemShipSchema.setRiskKind(rset.getString("riskKind"));
            m_PrpCitemShipSchema.setFleetNo(rset.getString("fleetNo"));
            m_PrpCitemShipSchema.setShipCode(rset.getString("shipCode"));
            m_PrpCitemShipSchema.setShipCName(rset.getString("shipCName"));
            m_PrpCitemShipSchema.setShipEName(rset.getString("shipEName"));
            m_PrpCitemShipSchema.setOldShipName(rset.getString("oldShipName"));
            m_PrpCitemShipSchema.setShipOwner(rset.getString("shipOwner"));
            m_PrpCitemShipSchema.setOldShipOwner(rset.getString("oldShipOwner"));
            m_PrpCitemShipSchema.setAssociate(rset.getString("associate"));
            m_PrpCitemShipSchema.setMakeYearMonth(rset.getString("makeYearMonth"));
            m_PrpCitemShipSchema.setCountryCode(rset.getString("countryCode"));
            m_PrpCitemShipSchema.setMakeFactory(rset.getString("makeFactory"));
            m_PrpCitemShipSchema.setMakeDock(rset.getString("makeDock"));
            m_PrpCitemShipSchema.setShipWayType(rset.getString("shipWayType"));
            m_PrpCitemShipSchema
                    .setApplyCriterion(rset.getString("applyCriterion"));
            m_PrpCitemShipSchema
                    .setMakeContractNo(rset.getString("makeContractNo"));
            m_PrpCitemShipSchema.setMakeStartDate(new StringBuilder()
                    .append(rset.getDate("makeStartDate")).toString());
            m_PrpCitemShipSchema.setMakeEndDate(new StringBuilder()
                    .append(rset.getDate("makeEndDate")).toString());
            m_PrpCitemShipSchema.setPreBuildCyc(rset.getString("preBuildCyc"));
            m_PrpCitemShipSchema.setStepHull(rset.getString("stepHull"));
            m_PrpCitemShipSchema.setOldStepHull(rset.getString("oldStepHull"));
            m_PrpCitemShipSchema.setShipFlag(rset.getString("shipFlag"));
            m_PrpCitemShipSchema.setShipTypeCode(rset.getString("shipTypeCode"));
            m_PrpCitemShipSchema.setUseNatureCode(rset.getString("useNatureCode"));
            m_PrpCitemShipSchema.setShipUsage(rset.getString("shipUsage"));
            m_PrpCitemShipSchema.setShipStruct(rset.getString("shipStruct"));
            m_PrpCitemShipSchema.setRegistrySite(rset.getString("registrySite"));
            m_PrpCitemShipSchema.setTonCount(new StringBuilder().append(rset
                    .getDouble("tonCount")).toString());
            m_PrpCitemShipSchema.setNetTonCount(new StringBuilder()
                    .append(rset.getDouble("netTonCount")).toString());
            m_PrpCitemShipSchema.setHorsePower(new StringBuilder().append(rset
                    .getDouble("horsePower")).toString());
            m_PrpCitemShipSchema.setPowerUnit(rset.getString("powerUnit"));
            m_PrpCitemShipSchema.setSeatCount(new StringBuilder().append(rset
                    .getInt("seatCount")).toString());
            m_PrpCitemShipSchema.setLoadTon(new StringBuilder().append(rset
                    .getDouble("loadTon")).toString());
            m_PrpCitemShipSchema.setShipLength(new StringBuilder().append(rset
                    .getDouble("shipLength")).toString());
            m_PrpCitemShipSchema.setShipWidth(new StringBuilder().append(rset
                    .getDouble("shipWidth")).toString());
            m_PrpCitemShipSchema.setShipDepth(new StringBuilder().append(rset
                    .getDouble("shipDepth")).toString());
            m_PrpCitemShipSchema.setTrySailPeriod(rset.getString("trySailPeriod"));
            m_PrpCitemShipSchema.setTrySailArea(rset.getString("trySailArea"));
            m_PrpCitemShipSchema.setShipPort(rset.getString("shipPort"));
            m_PrpCitemShipSchema
                    .setLaunchDate(new StringBuilder().append(rset.getDate("launchDate")).toString());
            m_PrpCitemShipSchema.setSailAreaCode(rset.getString("sailAreaCode"));
            m_PrpCitemShipSchema.setSailAreaName(rset.getString("sailAreaName"));
            m_PrpCitemShipSchema.setSailScope(rset.getString("sailScope"));
            m_PrpCitemShipSchema.setSailModeCode(rset.getString("sailModeCode"));
            m_PrpCitemShipSchema.setVoyage(rset.getString("voyage"));
            m_PrpCitemShipSchema.setShipValue(new StringBuilder().append(rset
                    .getDouble("shipValue")).toString());
            m_PrpCitemShipSchema.setIncrementRate(new StringBuilder().append(rset
                    .getDouble("incrementRate")).toString());
            m_PrpCitemShipSchema.setIncrementValue(new StringBuilder().append(rset
                    .getDouble("incrementValue")).toString());
            m_PrpCitemShipSchema.setCurrency(rset.getString("currency"));
            m_PrpCitemShipSchema.setSuspendStartDate(new StringBuilder()
                    .append(rset.getDate("suspendStartDate")).toString());
            m_PrpCitemShipSchema.setSuspendEndDate(new StringBuilder()
                    .append(rset.getDate("suspendEndDate")).toString());
            m_PrpCitemShipSchema.setMortgageName(rset.getString("mortgageName"));
            m_PrpCitemShipSchema.setRemark(rset.getString("remark"));
            m_PrpCitemShipSchema.setFlag(rset.getString("flag"));
            m_PrpCitemShipSchema.setFlag(rset.getString("flag"));
            m_PrpCitemShipSchema.setOldShipEName(rset.getString("oldShipEName"));
            m_PrpCitemShipSchema.setShipOperator(rset.getString("shipOperator"));
            m_PrpCitemShipSchema.setShipManager(rset.getString("shipManager"));
            m_PrpCitemShipSchema.setMakeArea(rset.getString("makeArea"));
            m_PrpCitemShipSchema
                    .setRebuildCountryCode(rset.getString("rebuildCountryCode"));
            m_PrpCitemShipSchema.setRebuildArea(rset.getString("rebuildArea"));
            m_PrpCitemShipSchema
                    .setRebuildFactory(rset.getString("rebuildFactory"));
            m_PrpCitemShipSchema.setRebuildStartDate(new StringBuilder()
                    .append(rset.getDate("rebuildStartDate")).toString());
            m_PrpCitemShipSchema
                    .setMachineModel(rset.getString("machineModel"));
            m_PrpCitemShipSchema.setProductDate(new StringBuilder().append(rset
                    .getDate("productDate")).toString());
            m_PrpCitemShipSchema.setMachineQuantity(rset
                    .getString("machineQuantity"));
            // Rows are added in the order the query returns them, so any ordering must come from
            // an ORDER BY in strSQL.
            v.add(m_PrpCitemShipSchema);
        }
        rset.close();
        // When the query matches no rows, the returned Vector is empty rather than null.
        return v;
    }

    /**
     * Has an empty body, so running the class directly does nothing.
     */
    public static void main(String[] args) {
    }
}
