/*
 * Reads and writes rows of the StatCitemShip table, using the inherited schema fields as the
 * record. Writes build SQL text by quoting every value through escape and pass it to a DbPool.
 * Reads copy each column back through the matching setter. Most operations come in two forms. One
 * takes the caller's DbPool and runs inside whatever transaction the caller has open. The other
 * opens its own pool on the data source named by the STATDATASOURCE property and closes it
 * afterward; its writes run in their own transaction. A single row is addressed by the pair
 * CertiNo and ItemNo.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatCitemShipSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The DB layer adds persistence to the field holder it extends, so an instance is both the record
 * being saved and the target that getInfo fills in.
 */
public class DBStatCitemShip extends StatCitemShipSchema {
    /**
     * Writes all 59 columns from the current field values into one new row. It takes part in the
     * caller's transaction and does not commit. The column list and the value list must stay in
     * the same order, because values are matched to columns by position.
     */
    public void insert(DbPool dbpool) throws Exception {
        // Every value, numeric and date columns included, is sent as a quoted string literal, so
        // the database must convert text such as '12.5' to the column type.
        String strSQL =
                " Insert Into StatCitemShip( CertiNo, CertiType, PolicyNo, RiskCode, ItemNo, RiskKind, FleetNo, ShipCode, ShipCName, ShipEName, OldShipName, ShipOwner, OldShipOwner, Associate, MakeYearMonth, CountryCode, MakeFactory, MakeDock, ShipWayType, ApplyCriterion, MakeContractNo, MakeStartDate, MakeEndDate, PreBuildCyc, StepHull, OldStepHull, ShipFlag, ShipTypeCode, UseNatureCode, ShipUsage, ShipStruct, RegistrySite, TonCount, NetTonCount, HorsePower, PowerUnit, SeatCount, LoadTon, ShipLength, ShipWidth, ShipDepth, TrySailPeriod, TrySailArea, ShipPort, LaunchDate, SailAreaCode, SailAreaName, SailScope, SailModeCode, Voyage, ShipValue, IncrementRate, IncrementValue, Currency, SuspendStartDate, SuspendEndDate, MortgageName, Remark, Flag) values('"
                        + escape(getCertiNo()) + "'" + "," + "'" + escape(getCertiType()) + "'" + "," + "'" + escape(getPolicyNo()) + "'"
                        + "," + "'" + escape(getRiskCode()) + "'" + "," + "'" + escape(getItemNo()) + "'" + "," + "'" +
                        escape(getRiskKind()) +
                        "'" + "," + "'" + escape(getFleetNo()) + "'" + "," + "'" + escape(getShipCode()) + "'" + "," + "'" +
                        escape(getShipCName()) + "'" + "," + "'" + escape(getShipEName()) + "'" + "," + "'" + escape(getOldShipName()) +
                        "'" + "," + "'" + escape(getShipOwner()) + "'" + "," + "'" + escape(getOldShipOwner()) + "'" + "," +
                        "'" + escape(getAssociate()) + "'" + "," + "'" + escape(getMakeYearMonth()) + "'" + "," + "'" +
                        escape(getCountryCode()) + "'" + "," + "'" + escape(getMakeFactory()) + "'" + "," + "'" + escape(getMakeDock()) +
                        "'" + "," + "'" + escape(getShipWayType()) + "'" + "," + "'" + escape(getApplyCriterion()) + "'" + "," +
                        "'" + escape(getMakeContractNo()) + "'" + "," + "'" + escape(getMakeStartDate()) + "'" + "," + "'" +
                        escape(getMakeEndDate()) + "'" + "," + "'" + escape(getPreBuildCyc()) + "'" + "," + "'" +
                        escape(getStepHull()) +
                        "'" + "," + "'" + escape(getOldStepHull()) + "'" + "," + "'" + escape(getShipFlag()) + "'" + "," +
                        "'" + escape(getShipTypeCode()) + "'" + "," + "'" + escape(getUseNatureCode()) + "'" + "," + "'" +
                        escape(getShipUsage()) + "'" + "," + "'" + escape(getShipStruct()) + "'" + "," + "'" + escape(getRegistrySite()) +
                        "'" + "," + "'" + escape(getTonCount()) + "'" + "," + "'" + escape(getNetTonCount()) + "'" + "," + "'" +
                        escape(getHorsePower()) + "'" + "," + "'" + escape(getPowerUnit()) + "'" + "," + "'" + escape(getSeatCount()) +
                        "'" + "," + "'" + escape(getLoadTon()) + "'" + "," + "'" + escape(getShipLength()) + "'" + "," + "'" +
                        escape(getShipWidth()) + "'" + "," + "'" + escape(getShipDepth()) + "'" + "," + "'" + escape(getTrySailPeriod()) +
                        "'" + "," + "'" + escape(getTrySailArea()) + "'" + "," + "'" + escape(getShipPort()) + "'" + "," + "'" +
                        escape(getLaunchDate()) + "'" + "," + "'" + escape(getSailAreaCode()) + "'" + "," + "'" + escape(getSailAreaName()) +
                        "'" + "," + "'" + escape(getSailScope()) + "'" + "," + "'" + escape(getSailModeCode()) + "'" + "," + "'" +
                        escape(getVoyage()) + "'" + "," + "'" + escape(getShipValue()) + "'" + "," + "'" + escape(getIncrementRate()) +
                        "'" + "," + "'" + escape(getIncrementValue()) + "'" + "," + "'" + escape(getCurrency()) + "'" + "," + "'" +
                        escape(getSuspendStartDate()) + "'" + "," + "'" + escape(getSuspendEndDate()) + "'" + "," + "'" + escape(getMortgageName()) +
                        "'" + "," + "'" + escape(getRemark()) + "'" + "," + "'" + escape(getFlag()) + "'" + ")";
        // Runs the statement on the caller's pool, which keeps transaction control with whoever
        // opened it.
        dbpool.insert(strSQL);
    }

    /**
     * Opens its own pool and saves this record in a single transaction of its own, so the row is
     * either fully written or not written at all.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The connection comes from whatever data source the STATDATASOURCE configuration property
        // names.
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            // The transaction starts before the write so that a failure inside insert(dbpool) can
            // be undone by the rollback below.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // On any failure the partial work is rolled back, the pool is closed and the original
            // exception is rethrown to the caller unchanged.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Removes the rows whose CertiNo and ItemNo both equal the given values, inside the caller's
     * transaction. If no row matches, the statement simply affects nothing.
     */
    public void delete(DbPool dbpool, String xCertiNo, String xItemNo) throws Exception {
        // Both key values go through escape, so a quote inside a key becomes part of the compared
        // text.
        String strSQL = " Delete From StatCitemShip Where CertiNo = '" + escape(xCertiNo) + "'" + " And ItemNo = " + "'" + escape(xItemNo) + "'";
        dbpool.delete(strSQL);
    }

    /**
     * Same as the pool form, but it runs on its own pool with commit on success and rollback plus
     * rethrow on failure.
     */
    public void delete(String xCertiNo, String xItemNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, xCertiNo, xItemNo);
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
     * Overwrites every column of the row found by the current CertiNo and ItemNo with this
     * object's field values. Any field left unset is written as well, so callers normally load the
     * row with getInfo first, change fields, then call update.
     */
    public void update(DbPool dbpool) throws Exception {
        // CertiNo and ItemNo appear both in the SET list and in the WHERE clause with the same
        // values. The matched row therefore keeps its keys, and this method cannot move a row to a
        // new key.
        String strSQL =
                " Update StatCitemShip Set CertiNo = '" + escape(getCertiNo()) +
                        "'" + "," + " CertiType = " + "'" + escape(getCertiType()) + "'" + "," + " PolicyNo = " + "'" +
                        escape(getPolicyNo()) + "'" + "," + " RiskCode = " + "'" + escape(getRiskCode()) + "'" + "," +
                        " ItemNo = " + "'" + escape(getItemNo()) + "'" + "," + " RiskKind = " + "'" + escape(getRiskKind()) + "'" +
                        "," + " FleetNo = " + "'" + escape(getFleetNo()) + "'" + "," + " ShipCode = " + "'" + escape(getShipCode()) +
                        "'" + "," + " ShipCName = " + "'" + escape(getShipCName()) + "'" + "," + " ShipEName = " + "'" +
                        escape(getShipEName()) + "'" + "," + " OldShipName = " + "'" + escape(getOldShipName()) + "'" + "," +
                        " ShipOwner = " + "'" + escape(getShipOwner()) + "'" + "," + " OldShipOwner = " + "'" +
                        escape(getOldShipOwner()) + "'" + "," + " Associate = " + "'" + escape(getAssociate()) + "'" + "," +
                        " MakeYearMonth = " + "'" + escape(getMakeYearMonth()) + "'" + "," + " CountryCode = " + "'" +
                        escape(getCountryCode()) + "'" + "," + " MakeFactory = " + "'" + escape(getMakeFactory()) + "'" + "," +
                        " MakeDock = " + "'" + escape(getMakeDock()) + "'" + "," + " ShipWayType = " + "'" +
                        escape(getShipWayType()) + "'" + "," + " ApplyCriterion = " + "'" + escape(getApplyCriterion()) + "'" +
                        "," + " MakeContractNo = " + "'" + escape(getMakeContractNo()) + "'" + "," + " MakeStartDate = " +
                        "'" + escape(getMakeStartDate()) + "'" + "," + " MakeEndDate = " + "'" + escape(getMakeEndDate()) + "'" +
                        "," + " PreBuildCyc = " + "'" + escape(getPreBuildCyc()) + "'" + "," + " StepHull = " + "'" +
                        escape(getStepHull()) + "'" + "," + " OldStepHull = " + "'" + escape(getOldStepHull()) + "'" + "," +
                        " ShipFlag = " + "'" + escape(getShipFlag()) + "'" + "," + " ShipTypeCode = " + "'" +
                        escape(getShipTypeCode()) + "'" + "," + " UseNatureCode = " + "'" + escape(getUseNatureCode()) + "'" +
                        "," + " ShipUsage = " + "'" + escape(getShipUsage()) + "'" + "," + " ShipStruct = " + "'" +
                        escape(getShipStruct()) + "'" + "," + " RegistrySite = " + "'" + escape(getRegistrySite()) + "'" + "," +
                        " TonCount = " + "'" + escape(getTonCount()) + "'" + "," + " NetTonCount = " + "'" + escape(getNetTonCount()) +
                        "'" + "," + " HorsePower = " + "'" + escape(getHorsePower()) + "'" + "," + " PowerUnit = " + "'" +
                        escape(getPowerUnit()) + "'" + "," + " SeatCount = " + "'" + escape(getSeatCount()) + "'" + "," +
                        " LoadTon = " + "'" + escape(getLoadTon()) + "'" + "," + " ShipLength = " + "'" +
                        escape(getShipLength()) + "'" + "," + " ShipWidth = " + "'" + escape(getShipWidth()) + "'" + "," +
                        " ShipDepth = " + "'" + escape(getShipDepth()) + "'" + "," + " TrySailPeriod = " + "'" +
                        escape(getTrySailPeriod()) + "'" + "," + " TrySailArea = " + "'" + escape(getTrySailArea()) + "'" +
                        "," + " ShipPort = " + "'" + escape(getShipPort()) + "'" + "," + " LaunchDate = " + "'" +
                        escape(getLaunchDate()) + "'" + "," + " SailAreaCode = " + "'" + escape(getSailAreaCode()) + "'" +
                        "," + " SailAreaName = " + "'" + escape(getSailAreaName()) + "'" + "," + " SailScope = " + "'" +
                        escape(getSailScope()) + "'" + "," + " SailModeCode = " + "'" + escape(getSailModeCode()) + "'" + "," +
                        " Voyage = " + "'" + escape(getVoyage()) + "'" + "," + " ShipValue = " + "'" + escape(getShipValue()) +
                        "'" + "," + " IncrementRate = " + "'" + escape(getIncrementRate()) + "'" + "," + " IncrementValue = " +
                        "'" + escape(getIncrementValue()) + "'" + "," + " Currency = " + "'" + escape(getCurrency()) + "'" + "," +
                        " SuspendStartDate = " + "'" + escape(getSuspendStartDate()) + "'" + "," + " SuspendEndDate = " +
                        "'" + escape(getSuspendEndDate()) + "'" + "," + " MortgageName = " + "'" + escape(getMortgageName()) + "'" +
                        "," + " Remark = " + "'" + escape(getRemark()) + "'" + "," + " Flag = " + "'" + escape(getFlag()) + "'" +
                        " Where CertiNo = " + "'" + escape(getCertiNo()) + "'" + " And ItemNo = " + "'" + escape(getItemNo()) + "'";
        // Runs on the caller's pool, so the caller decides when the change is committed.
        dbpool.update(strSQL);
    }

    /**
     * Own-pool version of update, with the same commit, rollback and rethrow handling as insert().
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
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
     * Loads one row into this object's fields. It returns 0 when a row was found and 100 when none
     * matched; on 100 the fields keep whatever they held before. Only the first row of the result
     * is read.
     */
    public int getInfo(DbPool dbpool, String xCertiNo, String xItemNo) throws Exception {
        int intResult = 0;
        // The select pulls every column, and the getters below look the columns up by name, so
        // renaming a column breaks the load even when its position is unchanged.
        String strSQL = " Select * From StatCitemShip Where CertiNo = '" + escape(xCertiNo) + "'" + " And ItemNo = " + "'" + escape(xItemNo) + "'";
        ResultSet rs = dbpool.query(strSQL);
        // A single if rather than a loop: if duplicate key pairs existed, only the first row
        // returned would be used.
        if (rs.next()) {

            this.setCertiNo(rs.getString("certiNo"));
            this.setCertiType(rs.getString("certiType"));
            this.setPolicyNo(rs.getString("policyNo"));
            this.setRiskCode(rs.getString("riskCode"));
            this.setItemNo(rs.getString("itemNo"));
            this.setRiskKind(rs.getString("riskKind"));
            this.setFleetNo(rs.getString("fleetNo"));
            this.setShipCode(rs.getString("shipCode"));
            this.setShipCName(rs.getString("shipCName"));
            this.setShipEName(rs.getString("shipEName"));
            this.setOldShipName(rs.getString("oldShipName"));
            this.setShipOwner(rs.getString("shipOwner"));
            this.setOldShipOwner(rs.getString("oldShipOwner"));
            this.setAssociate(rs.getString("associate"));
            this.setMakeYearMonth(rs.getString("makeYearMonth"));
            this.setCountryCode(rs.getString("countryCode"));
            this.setMakeFactory(rs.getString("makeFactory"));
            this.setMakeDock(rs.getString("makeDock"));
            this.setShipWayType(rs.getString("shipWayType"));
            this.setApplyCriterion(rs.getString("applyCriterion"));
            this.setMakeContractNo(rs.getString("makeContractNo"));
            // Date columns are read with getDate and turned into text, giving the yyyy-mm-dd form
            // of java.sql.Date. A SQL NULL becomes the four-letter text null rather than a Java
            // null.
            this.setMakeStartDate(rs.getDate("makeStartDate") + "");
            this.setMakeEndDate(rs.getDate("makeEndDate") + "");
            this.setPreBuildCyc(rs.getString("preBuildCyc"));
            this.setStepHull(rs.getString("stepHull"));
            this.setOldStepHull(rs.getString("oldStepHull"));
            this.setShipFlag(rs.getString("shipFlag"));
            this.setShipTypeCode(rs.getString("shipTypeCode"));
            this.setUseNatureCode(rs.getString("useNatureCode"));
            this.setShipUsage(rs.getString("shipUsage"));
            this.setShipStruct(rs.getString("shipStruct"));
            this.setRegistrySite(rs.getString("registrySite"));
            this.setTonCount(rs.getString("tonCount"));
            this.setNetTonCount(rs.getString("netTonCount"));
            this.setHorsePower(rs.getString("horsePower"));
            this.setPowerUnit(rs.getString("powerUnit"));
            this.setSeatCount(rs.getString("seatCount"));
            this.setLoadTon(rs.getString("loadTon"));
            this.setShipLength(rs.getString("shipLength"));
            this.setShipWidth(rs.getString("shipWidth"));
            this.setShipDepth(rs.getString("shipDepth"));
            this.setTrySailPeriod(rs.getString("trySailPeriod"));
            this.setTrySailArea(rs.getString("trySailArea"));
            this.setShipPort(rs.getString("shipPort"));
            this.setLaunchDate(rs.getDate("launchDate") + "");
            this.setSailAreaCode(rs.getString("sailAreaCode"));
            this.setSailAreaName(rs.getString("sailAreaName"));
            this.setSailScope(rs.getString("sailScope"));
            this.setSailModeCode(rs.getString("sailModeCode"));
            this.setVoyage(rs.getString("voyage"));
            this.setShipValue(rs.getString("shipValue"));
            this.setIncrementRate(rs.getString("incrementRate"));
            this.setIncrementValue(rs.getString("incrementValue"));
            this.setCurrency(rs.getString("currency"));
            this.setSuspendStartDate(rs.getDate("suspendStartDate") + "");
            this.setSuspendEndDate(rs.getDate("suspendEndDate") + "");
            this.setMortgageName(rs.getString("mortgageName"));
            this.setRemark(rs.getString("remark"));
            this.setFlag(rs.getString("flag"));
            // Zero signals that the record was found and copied into this object.
            intResult = 0;
        } else {
            // 100 is the not-found code that callers test for. No exception is raised for a
            // missing row.
            intResult = 100;
        }
        // The result set is closed on both the found and the not-found path before returning.
        rs.close();
        return intResult;
    }

    /**
     * Own-pool version of the lookup. It runs no transaction because it only reads, and it passes
     * back the same 0 or 100 code.
     */
    public int getInfo(String xCertiNo, String xItemNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("STATDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // Any exception from the lookup leaves intResult unreturned; the pool is closed and
            // the exception is rethrown.
            intResult = getInfo(dbpool, xCertiNo, xItemNo);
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
     * Counts the rows that match a condition, using the caller's pool. strWhere is appended
     * verbatim after WHERE and is not escaped, so it must be a complete SQL condition, for example
     * CertiNo = 'A1' And ItemNo = '2'.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM StatCitemShip WHERE " + strWhere;
        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) returns one row, so a single next() is enough. If no row came back the method
        // returns 0.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool to run the count, then closes it. The caller's exception, if any, is
     * passed back unchanged.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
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
     * Runs a complete caller-written SELECT on its own pool and returns one schema object per row.
     * The query must return every column that the row mapper reads by name.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            // If the query fails the pool is still closed, either in the catch blocks or, for any
            // other exception type, in the finally block.
            v = findByConditions(dbpool, strSQL);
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
        return v;
    }

    /**
     * Maps each row of the caller's query to a fresh StatCitemShipSchema, in result order. When
     * the query returns no rows the Vector comes back empty, never null.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector v = new Vector();
        StatCitemShipSchema tSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            // A new object for every row is needed because the Vector holds references; reusing
            // one object would leave every entry showing the last row.
            tSchema = new StatCitemShipSchema();

            tSchema.setCertiNo(rs.getString("certiNo"));
            tSchema.setCertiType(rs.getString("certiType"));
            tSchema.setPolicyNo(rs.getString("policyNo"));
            tSchema.setRiskCode(rs.getString("riskCode"));
            tSchema.setItemNo(rs.getString("itemNo"));
            tSchema.setRiskKind(rs.getString("riskKind"));
            tSchema.setFleetNo(rs.getString("fleetNo"));
            tSchema.setShipCode(rs.getString("shipCode"));
            tSchema.setShipCName(rs.getString("shipCName"));
            tSchema.setShipEName(rs.getString("shipEName"));
            tSchema.setOldShipName(rs.getString("oldShipName"));
            tSchema.setShipOwner(rs.getString("shipOwner"));
            tSchema.setOldShipOwner(rs.getString("oldShipOwner"));
            tSchema.setAssociate(rs.getString("associate"));
            tSchema.setMakeYearMonth(rs.getString("makeYearMonth"));
            tSchema.setCountryCode(rs.getString("countryCode"));
            tSchema.setMakeFactory(rs.getString("makeFactory"));
            tSchema.setMakeDock(rs.getString("makeDock"));
            tSchema.setShipWayType(rs.getString("shipWayType"));
            tSchema.setApplyCriterion(rs.getString("applyCriterion"));
            tSchema.setMakeContractNo(rs.getString("makeContractNo"));
            // As in getInfo, dates become yyyy-mm-dd text, and a NULL date becomes the text null.
            tSchema.setMakeStartDate(rs.getDate("makeStartDate") + "");
            tSchema.setMakeEndDate(rs.getDate("makeEndDate") + "");
            tSchema.setPreBuildCyc(rs.getString("preBuildCyc"));
            tSchema.setStepHull(rs.getString("stepHull"));
            tSchema.setOldStepHull(rs.getString("oldStepHull"));
            tSchema.setShipFlag(rs.getString("shipFlag"));
            tSchema.setShipTypeCode(rs.getString("shipTypeCode"));
            tSchema.setUseNatureCode(rs.getString("useNatureCode"));
            tSchema.setShipUsage(rs.getString("shipUsage"));
            tSchema.setShipStruct(rs.getString("shipStruct"));
            tSchema.setRegistrySite(rs.getString("registrySite"));
            tSchema.setTonCount(rs.getString("tonCount"));
            tSchema.setNetTonCount(rs.getString("netTonCount"));
            tSchema.setHorsePower(rs.getString("horsePower"));
            tSchema.setPowerUnit(rs.getString("powerUnit"));
            tSchema.setSeatCount(rs.getString("seatCount"));
            tSchema.setLoadTon(rs.getString("loadTon"));
            tSchema.setShipLength(rs.getString("shipLength"));
            tSchema.setShipWidth(rs.getString("shipWidth"));
            tSchema.setShipDepth(rs.getString("shipDepth"));
            tSchema.setTrySailPeriod(rs.getString("trySailPeriod"));
            tSchema.setTrySailArea(rs.getString("trySailArea"));
            tSchema.setShipPort(rs.getString("shipPort"));
            tSchema.setLaunchDate(rs.getDate("launchDate") + "");
            tSchema.setSailAreaCode(rs.getString("sailAreaCode"));
            tSchema.setSailAreaName(rs.getString("sailAreaName"));
            tSchema.setSailScope(rs.getString("sailScope"));
            tSchema.setSailModeCode(rs.getString("sailModeCode"));
            tSchema.setVoyage(rs.getString("voyage"));
            tSchema.setShipValue(rs.getString("shipValue"));
            tSchema.setIncrementRate(rs.getString("incrementRate"));
            tSchema.setIncrementValue(rs.getString("incrementValue"));
            tSchema.setCurrency(rs.getString("currency"));
            tSchema.setSuspendStartDate(rs.getDate("suspendStartDate") + "");
            tSchema.setSuspendEndDate(rs.getDate("suspendEndDate") + "");
            tSchema.setMortgageName(rs.getString("mortgageName"));
            tSchema.setRemark(rs.getString("remark"));
            tSchema.setFlag(rs.getString("flag"));
            // The raw Vector holds plain StatCitemShipSchema objects, not DBStatCitemShip, so
            // callers cast each element to the schema type.
            v.add(tSchema);
        }
        // Closed only after the whole result set has been read. Because the pool stays open, the
        // caller remains responsible for closing it.
        rs.close();
        return v;
    }

    /**
     * Turns a value into a SQL string-literal body by doubling single quotes. For example, O'Neil
     * becomes O''Neil, which the database reads back as O'Neil.
     */
    private static String escape(Object value) {
        // String.valueOf turns a null value into the text null, so an unset field is stored as the
        // word null in quotes, not as SQL NULL.
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String[] args) {

    }
}
