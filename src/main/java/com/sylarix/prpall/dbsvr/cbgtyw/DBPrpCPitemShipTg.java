/*
 * Maps one row of the PrpCPitemShipTg table to and from the inherited schema fields, and runs
 * insert, update, delete, single-row lookup, count and list queries against that table. Each
 * operation comes as a pair. One overload takes an already open DbPool and only issues SQL. The
 * other opens a pool from the "DDCCDATASOURCE" setting, wraps the call, and closes the pool.
 * Writes bind this object's own fields in one fixed column order, reads copy columns back into the
 * same fields as strings, and single rows are keyed by PolicyNo together with ItemNo; a caller
 * that passes its own DbPool owns that transaction and its closing.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPitemShipSchema;
import com.sylarix.prpall.schematg.PrpCPitemShipTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Description : DB Layer Schema File For
 * PrpCPitemShipTg
 */

public class DBPrpCPitemShipTg extends PrpCPitemShipTgSchema {

    public DBPrpCPitemShipTg() {
    }

    /**
     * Writes the current field values as one new row through a prepared statement on the caller's
     * connection, without committing. The column list has 68 names in groups of four, and the
     * values clause has 68 placeholders (9, then five rows of 10, then 8, then 1). The binds below
     * must match both in number and order, so adding a column means changing all three places
     * together.
     */
    public void insert(DbPool dbAccess) throws Exception {
        String strSQL = "";
        strSQL = " Insert Into PrpCPitemShipTg( "
                + "PolicyNo, RiskCode, ItemNo, RiskKind, "
                + "FleetNo, ShipCode, ShipCName, ShipEName, "
                + "OldShipName, ShipOwner, OldShipOwner, Associate, "
                + "MakeYearMonth, CountryCode, MakeFactory, MakeDock, "
                + "ShipWayType, ApplyCriterion, MakeContractNo, MakeStartDate, "
                + "MakeEndDate, PreBuildCyc, StepHull, OldStepHull, "
                + "ShipFlag, ShipTypeCode, UseNatureCode, ShipUsage, "
                + "ShipStruct, RegistrySite, TonCount, NetTonCount, "
                + "HorsePower, PowerUnit, SeatCount, LoadTon, "
                + "ShipLength, ShipWidth, ShipDepth, TrySailPeriod, "
                + "TrySailArea, ShipPort, LaunchDate, SailAreaCode, "
                + "SailAreaName, SailScope, SailModeCode, Voyage, "
                + "ShipValue, IncrementRate, IncrementValue, Currency, "
                + "SuspendStartDate, SuspendEndDate, MortgageName, Remark, "
                + "Flag, OldShipEName, ShipOperator, ShipManager, "
                + "MakeArea, RebuildCountryCode, RebuildArea, RebuildFactory, "
                + "RebuildStartDate, MachineModel, ProductDate, MachineQuantity) " +
                "values" +
                "(?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?," +
                "?)";
        // JDBC placeholder indexes start at 1; post-incrementing after each bind keeps nParam at
        // the position of the next column, and it ends at 69 after the last bind.
        int nParam = 1;
        dbAccess.prepareStatement(strSQL);

        // Each setter matches the column's kind: setLong for the item number, seat count and
        // machine quantity, setDouble for tonnage, sizes, power and money, setDateTime for dates,
        // and setString for the rest. The inherited getters supply values of those types.
        dbAccess.setString(nParam++, getPolicyNo());
        dbAccess.setString(nParam++, getRiskCode());
        // ItemNo is bound as a number here, while delete and getInfo place it in the SQL text as a
        // quoted literal.
        dbAccess.setLong(nParam++, getItemNo());
        dbAccess.setString(nParam++, getRiskKind());
        dbAccess.setString(nParam++, getFleetNo());
        dbAccess.setString(nParam++, getShipCode());
        dbAccess.setString(nParam++, getShipCName());
        dbAccess.setString(nParam++, getShipEName());
        dbAccess.setString(nParam++, getOldShipName());
        dbAccess.setString(nParam++, getShipOwner());
        dbAccess.setString(nParam++, getOldShipOwner());
        dbAccess.setString(nParam++, getAssociate());
        dbAccess.setString(nParam++, getMakeYearMonth());
        dbAccess.setString(nParam++, getCountryCode());
        dbAccess.setString(nParam++, getMakeFactory());
        dbAccess.setString(nParam++, getMakeDock());
        dbAccess.setString(nParam++, getShipWayType());
        dbAccess.setString(nParam++, getApplyCriterion());
        dbAccess.setString(nParam++, getMakeContractNo());
        dbAccess.setDateTime(nParam++, getMakeStartDate());
        dbAccess.setDateTime(nParam++, getMakeEndDate());
        dbAccess.setString(nParam++, getPreBuildCyc());
        dbAccess.setString(nParam++, getStepHull());
        dbAccess.setString(nParam++, getOldStepHull());
        dbAccess.setString(nParam++, getShipFlag());
        dbAccess.setString(nParam++, getShipTypeCode());
        dbAccess.setString(nParam++, getUseNatureCode());
        dbAccess.setString(nParam++, getShipUsage());
        dbAccess.setString(nParam++, getShipStruct());
        dbAccess.setString(nParam++, getRegistrySite());
        dbAccess.setDouble(nParam++, getTonCount());
        dbAccess.setDouble(nParam++, getNetTonCount());
        dbAccess.setDouble(nParam++, getHorsePower());
        dbAccess.setString(nParam++, getPowerUnit());
        dbAccess.setLong(nParam++, getSeatCount());
        dbAccess.setDouble(nParam++, getLoadTon());
        dbAccess.setDouble(nParam++, getShipLength());
        dbAccess.setDouble(nParam++, getShipWidth());
        dbAccess.setDouble(nParam++, getShipDepth());
        dbAccess.setString(nParam++, getTrySailPeriod());
        dbAccess.setString(nParam++, getTrySailArea());
        dbAccess.setString(nParam++, getShipPort());
        dbAccess.setDateTime(nParam++, getLaunchDate());
        dbAccess.setString(nParam++, getSailAreaCode());
        dbAccess.setString(nParam++, getSailAreaName());
        dbAccess.setString(nParam++, getSailScope());
        dbAccess.setString(nParam++, getSailModeCode());
        dbAccess.setString(nParam++, getVoyage());
        dbAccess.setDouble(nParam++, getShipValue());
        dbAccess.setDouble(nParam++, getIncrementRate());
        dbAccess.setDouble(nParam++, getIncrementValue());
        dbAccess.setString(nParam++, getCurrency());
        dbAccess.setDateTime(nParam++, getSuspendStartDate());
        dbAccess.setDateTime(nParam++, getSuspendEndDate());
        dbAccess.setString(nParam++, getMortgageName());
        dbAccess.setString(nParam++, getRemark());
        dbAccess.setString(nParam++, getFlag());
        dbAccess.setString(nParam++, getOldShipEName());
        dbAccess.setString(nParam++, getShipOperator());
        dbAccess.setString(nParam++, getShipManager());
        dbAccess.setString(nParam++, getMakeArea());
        dbAccess.setString(nParam++, getRebuildCountryCode());
        dbAccess.setString(nParam++, getRebuildArea());
        dbAccess.setString(nParam++, getRebuildFactory());
        dbAccess.setDateTime(nParam++, getRebuildStartDate());
        dbAccess.setString(nParam++, getMachineModel());
        dbAccess.setDateTime(nParam++, getProductDate());
        dbAccess.setLong(nParam++, getMachineQuantity());
        dbAccess.executePreparedUpdate();
        // Releases the statement once it has run; the connection and any open transaction stay
        // with the caller.
        dbAccess.closePreparedStatement();
    }

    /**
     * Inserts the current fields in a transaction of its own. It opens a connection to the data
     * source named by the "DDCCDATASOURCE" setting, calls insert(DbPool), and commits only if that
     * call returns normally.
     */
    public void insert() throws Exception {
        // 取得数据源
        DbPool dbAccess = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        // Opening happens before the try block, so an exception from open propagates directly
        // without reaching the rollback or any close call.
        dbAccess.open(strDataSource);
        try {
            // The transaction is started before the insert so that the commit on the next step
            // covers exactly this one statement.
            dbAccess.beginTransaction();
            insert(dbAccess);
            dbAccess.commitTransaction();
            dbAccess.close(); // 关闭连接
        } catch (Exception ex) {
            // A failure in beginTransaction, the insert or the commit rolls back the whole unit,
            // and the same exception object is rethrown to the caller.
            dbAccess.rollbackTransaction();
            dbAccess.close();
            throw ex;
        } finally {
            // The finally block closes the connection on every path that entered the try, in
            // addition to the close calls already made in the try and catch branches.
            dbAccess.close(); // 关闭连接
        }
    }

    // 转义单引号，防止拼接SQL时被注入
    private static String escapeSql(String value) {
        // Doubles each single quote, so a value such as O'Brien becomes O''Brien and stays inside
        // the quoted literal it is concatenated into. A null passes through as null, which string
        // concatenation then writes as the text null.
        return value == null ? null : value.replace("'", "''");
    }

//删除功能

    public void delete(DbPool dbAccess, String PolicyNo, String ItemNo)
            throws Exception {
        String strSQL = "";
        // Builds the statement as literal text rather than with bound parameters, so both keys go
        // through escapeSql and are wrapped in single quotes. With PolicyNo P1 and ItemNo 2, the
        // result is Delete From PrpCPitemShipTg Where PolicyNo = 'P1' And ItemNo = '2'.
        strSQL = " Delete From PrpCPitemShipTg" + " Where PolicyNo = '" + escapeSql(PolicyNo)

                + "'" + " And ItemNo = " + "'" + escapeSql(ItemNo) + "'";

        // Removes every row matching both keys, which may be none, without committing; the
        // caller's transaction decides whether the deletion stands.
        dbAccess.delete(strSQL);
    }


    /**
     * Follows the same open, begin, delegate, commit, rollback-and-rethrow and close sequence as
     * insert(), applied to delete(DbPool, String, String).
     */
    public void delete(String PolicyNo, String ItemNo) throws Exception {
        DbPool dbAccess = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbAccess.open(strDataSource);
        try {
            dbAccess.beginTransaction();
            delete(dbAccess, PolicyNo, ItemNo);
            dbAccess.commitTransaction();
            dbAccess.close();
        } catch (Exception ex) {
            dbAccess.rollbackTransaction();
            dbAccess.close();
            throw ex;
        } finally {
            dbAccess.close();
        }
    }


    /**
     * 更新PrpCPitemShipTg表的记录
     */
    public void update(DbPool dbAccess) throws Exception {
        // Rewrites every column of the row keyed by the current PolicyNo and ItemNo, including the
        // two key columns, which receive the same values they are matched on. The SET clause has
        // 68 placeholders and the WHERE clause adds 2, for 70 in all.
        String strSQL = "";
        strSQL = new StringBuffer(1024)
                .append(" Update PrpCPitemShipTg Set ")
                .append("PolicyNo = ?, RiskCode = ?, ItemNo = ?, RiskKind = ?, ")
                .append("FleetNo = ?, ShipCode = ?, ShipCName = ?, ShipEName = ?, ")
                .append("OldShipName = ?, ShipOwner = ?, OldShipOwner = ?, Associate = ?, ")
                .append("MakeYearMonth = ?, CountryCode = ?, MakeFactory = ?, MakeDock = ?, ")
                .append("ShipWayType = ?, ApplyCriterion = ?, MakeContractNo = ?, MakeStartDate = ?, ")
                .append("MakeEndDate = ?, PreBuildCyc = ?, StepHull = ?, OldStepHull = ?, ")
                .append("ShipFlag = ?, ShipTypeCode = ?, UseNatureCode = ?, ShipUsage = ?, ")
                .append("ShipStruct = ?, RegistrySite = ?, TonCount = ?, NetTonCount = ?, ")
                .append("HorsePower = ?, PowerUnit = ?, SeatCount = ?, LoadTon = ?, ")
                .append("ShipLength = ?, ShipWidth = ?, ShipDepth = ?, TrySailPeriod = ?, ")
                .append("TrySailArea = ?, ShipPort = ?, LaunchDate = ?, SailAreaCode = ?, ")
                .append("SailAreaName = ?, SailScope = ?, SailModeCode = ?, Voyage = ?, ")
                .append("ShipValue = ?, IncrementRate = ?, IncrementValue = ?, Currency = ?, ")
                .append("SuspendStartDate = ?, SuspendEndDate = ?, MortgageName = ?, Remark = ?, ")
                .append("Flag = ?, OldShipEName = ?, ShipOperator = ?, ShipManager = ?, ")
                .append("MakeArea = ?, RebuildCountryCode = ?, RebuildArea = ?, RebuildFactory = ?, ")
                .append("RebuildStartDate = ?, MachineModel = ?, ProductDate = ?, MachineQuantity = ?")

                .append(" Where PolicyNo = ?").append(" And ItemNo = ?").toString();
        // Binding starts at 1 and follows the SET column order, then continues with the two WHERE
        // keys, so nParam reaches 71 after the last bind.
        int nParam = 1;
        dbAccess.prepareStatement(strSQL);
        dbAccess.setString(nParam++, getPolicyNo());
        dbAccess.setString(nParam++, getRiskCode());
        dbAccess.setLong(nParam++, getItemNo());
        dbAccess.setString(nParam++, getRiskKind());
        dbAccess.setString(nParam++, getFleetNo());
        dbAccess.setString(nParam++, getShipCode());
        dbAccess.setString(nParam++, getShipCName());
        dbAccess.setString(nParam++, getShipEName());
        dbAccess.setString(nParam++, getOldShipName());
        dbAccess.setString(nParam++, getShipOwner());
        dbAccess.setString(nParam++, getOldShipOwner());
        dbAccess.setString(nParam++, getAssociate());
        dbAccess.setString(nParam++, getMakeYearMonth());
        dbAccess.setString(nParam++, getCountryCode());
        dbAccess.setString(nParam++, getMakeFactory());
        dbAccess.setString(nParam++, getMakeDock());
        dbAccess.setString(nParam++, getShipWayType());
        dbAccess.setString(nParam++, getApplyCriterion());
        dbAccess.setString(nParam++, getMakeContractNo());
        dbAccess.setDateTime(nParam++, getMakeStartDate());
        dbAccess.setDateTime(nParam++, getMakeEndDate());
        dbAccess.setString(nParam++, getPreBuildCyc());
        dbAccess.setString(nParam++, getStepHull());
        dbAccess.setString(nParam++, getOldStepHull());
        dbAccess.setString(nParam++, getShipFlag());
        dbAccess.setString(nParam++, getShipTypeCode());
        dbAccess.setString(nParam++, getUseNatureCode());
        dbAccess.setString(nParam++, getShipUsage());
        dbAccess.setString(nParam++, getShipStruct());
        dbAccess.setString(nParam++, getRegistrySite());
        dbAccess.setDouble(nParam++, getTonCount());
        dbAccess.setDouble(nParam++, getNetTonCount());
        dbAccess.setDouble(nParam++, getHorsePower());
        dbAccess.setString(nParam++, getPowerUnit());
        dbAccess.setLong(nParam++, getSeatCount());
        dbAccess.setDouble(nParam++, getLoadTon());
        dbAccess.setDouble(nParam++, getShipLength());
        dbAccess.setDouble(nParam++, getShipWidth());
        dbAccess.setDouble(nParam++, getShipDepth());
        dbAccess.setString(nParam++, getTrySailPeriod());
        dbAccess.setString(nParam++, getTrySailArea());
        dbAccess.setString(nParam++, getShipPort());
        dbAccess.setDateTime(nParam++, getLaunchDate());
        dbAccess.setString(nParam++, getSailAreaCode());
        dbAccess.setString(nParam++, getSailAreaName());
        dbAccess.setString(nParam++, getSailScope());
        dbAccess.setString(nParam++, getSailModeCode());
        dbAccess.setString(nParam++, getVoyage());
        dbAccess.setDouble(nParam++, getShipValue());
        dbAccess.setDouble(nParam++, getIncrementRate());
        dbAccess.setDouble(nParam++, getIncrementValue());
        dbAccess.setString(nParam++, getCurrency());
        dbAccess.setDateTime(nParam++, getSuspendStartDate());
        dbAccess.setDateTime(nParam++, getSuspendEndDate());
        dbAccess.setString(nParam++, getMortgageName());
        dbAccess.setString(nParam++, getRemark());
        dbAccess.setString(nParam++, getFlag());
        dbAccess.setString(nParam++, getOldShipEName());
        dbAccess.setString(nParam++, getShipOperator());
        dbAccess.setString(nParam++, getShipManager());
        dbAccess.setString(nParam++, getMakeArea());
        dbAccess.setString(nParam++, getRebuildCountryCode());
        dbAccess.setString(nParam++, getRebuildArea());
        dbAccess.setString(nParam++, getRebuildFactory());
        dbAccess.setDateTime(nParam++, getRebuildStartDate());
        dbAccess.setString(nParam++, getMachineModel());
        dbAccess.setDateTime(nParam++, getProductDate());
        dbAccess.setLong(nParam++, getMachineQuantity());
        // These last two binds fill the WHERE clause. They reuse getPolicyNo and getItemNo, so a
        // row is matched by the same key values that the SET writes back, and update never moves a
        // row to a different key.
        dbAccess.setString(nParam++, getPolicyNo());
        dbAccess.setLong(nParam++, getItemNo());
        // A key with no matching row changes nothing and raises no error here, because the
        // affected-row count is not read.
        dbAccess.executePreparedUpdate();
        dbAccess.closePreparedStatement();
    }

    /**
     * 更新PrpCPitemShipTg表的记录
     */
    public void update() throws Exception {
        // Runs update(DbPool) in its own transaction on a connection from the "DDCCDATASOURCE"
        // setting. It rolls back and rethrows on failure and closes the connection on every path
        // that entered the try.
        DbPool dbAccess = new DbPool();

        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbAccess.open(strDataSource);
        try {
            dbAccess.beginTransaction();
            update(dbAccess);
            dbAccess.commitTransaction();
            dbAccess.close();
        } catch (Exception ex) {
            dbAccess.rollbackTransaction();
            dbAccess.close();
            throw ex;
        } finally {
            dbAccess.close();
        }
    }

    /**
     * 取得单个的信息信息。
     */
    public int getInfo(DbPool dbAccess, String PolicyNo, String ItemNo)
            throws Exception {
        // Uses a return code: 0 when a row was found and copied into this object, and 100 when no
        // row matches. In the 100 case the fields are left as they were.
        int nReturnValue = 0;
        String strSQL = "";
        // Uses the same quoted, escaped key literals as delete, so both keys are compared as text
        // in the WHERE clause.
        strSQL = " Select * From PrpCPitemShipTg" + " Where PolicyNo = '" + escapeSql(PolicyNo)

                + "'" + " And ItemNo = " + "'" + escapeSql(ItemNo) + "'";

        ResultSet rs1 = dbAccess.query(strSQL);
        // Only the first row is read; if several rows share the keys, the rest are ignored.
        if (rs1.next()) {
            setPolicyNo(rs1.getString("policyNo"));
            setRiskCode(rs1.getString("riskCode"));
            // Numeric columns become strings by concatenation with the empty string, because the
            // setters take text, so an item number 3 becomes "3". Under JDBC, a SQL NULL reads as
            // 0 from getInt and as 0.0 from getDouble.
            setItemNo(rs1.getInt("itemNo") + "");
            setRiskKind(rs1.getString("riskKind"));
            setFleetNo(rs1.getString("fleetNo"));
            setShipCode(rs1.getString("shipCode"));
            setShipCName(rs1.getString("shipCName"));
            setShipEName(rs1.getString("shipEName"));
            setOldShipName(rs1.getString("oldShipName"));
            setShipOwner(rs1.getString("shipOwner"));
            setOldShipOwner(rs1.getString("oldShipOwner"));
            setAssociate(rs1.getString("associate"));
            setMakeYearMonth(rs1.getString("makeYearMonth"));
            setCountryCode(rs1.getString("countryCode"));
            setMakeFactory(rs1.getString("makeFactory"));
            setMakeDock(rs1.getString("makeDock"));
            setShipWayType(rs1.getString("shipWayType"));
            setApplyCriterion(rs1.getString("applyCriterion"));
            setMakeContractNo(rs1.getString("makeContractNo"));
            // A date column becomes java.sql.Date's yyyy-mm-dd text, and a null date concatenates
            // to the text null rather than staying null.
            setMakeStartDate(rs1.getDate("makeStartDate") + "");
            setMakeEndDate(rs1.getDate("makeEndDate") + "");
            setPreBuildCyc(rs1.getString("preBuildCyc"));
            setStepHull(rs1.getString("stepHull"));
            setOldStepHull(rs1.getString("oldStepHull"));
            setShipFlag(rs1.getString("shipFlag"));
            setShipTypeCode(rs1.getString("shipTypeCode"));
            setUseNatureCode(rs1.getString("useNatureCode"));
            setShipUsage(rs1.getString("shipUsage"));
            setShipStruct(rs1.getString("shipStruct"));
            setRegistrySite(rs1.getString("registrySite"));
            // A double becomes Double.toString text, so a tonnage of 500 is stored as 500.0.
            setTonCount(rs1.getDouble("tonCount") + "");
            setNetTonCount(rs1.getDouble("netTonCount") + "");
            setHorsePower(rs1.getDouble("horsePower") + "");
            setPowerUnit(rs1.getString("powerUnit"));
            setSeatCount(rs1.getInt("seatCount") + "");
            setLoadTon(rs1.getDouble("loadTon") + "");
            setShipLength(rs1.getDouble("shipLength") + "");
            setShipWidth(rs1.getDouble("shipWidth") + "");
            setShipDepth(rs1.getDouble("shipDepth") + "");
            setTrySailPeriod(rs1.getString("trySailPeriod"));
            setTrySailArea(rs1.getString("trySailArea"));
            setShipPort(rs1.getString("shipPort"));
            setLaunchDate(rs1.getDate("launchDate") + "");
            setSailAreaCode(rs1.getString("sailAreaCode"));
            setSailAreaName(rs1.getString("sailAreaName"));
            setSailScope(rs1.getString("sailScope"));
            setSailModeCode(rs1.getString("sailModeCode"));
            setVoyage(rs1.getString("voyage"));
            setShipValue(rs1.getDouble("shipValue") + "");
            setIncrementRate(rs1.getDouble("incrementRate") + "");
            setIncrementValue(rs1.getDouble("incrementValue") + "");
            setCurrency(rs1.getString("currency"));
            setSuspendStartDate(rs1.getDate("suspendStartDate") + "");
            setSuspendEndDate(rs1.getDate("suspendEndDate") + "");
            setMortgageName(rs1.getString("mortgageName"));
            setRemark(rs1.getString("remark"));
            setFlag(rs1.getString("flag"));
            setOldShipEName(rs1.getString("oldShipEName"));
            setShipOperator(rs1.getString("shipOperator"));
            setShipManager(rs1.getString("shipManager"));
            setMakeArea(rs1.getString("makeArea"));
            setRebuildCountryCode(rs1.getString("rebuildCountryCode"));
            setRebuildArea(rs1.getString("rebuildArea"));
            setRebuildFactory(rs1.getString("rebuildFactory"));
            setRebuildStartDate(rs1.getDate("rebuildStartDate") + "");
            setMachineModel(rs1.getString("machineModel"));
            setProductDate(rs1.getDate("productDate") + "");
            // machineQuantity is read with getString, so a SQL NULL stays null here instead of
            // turning into 0 as the numeric columns do.
            setMachineQuantity(rs1.getString("machineQuantity"));
            nReturnValue = 0;
        } else {
            nReturnValue = 100;
        }
        // The result set is closed after the copy; the connection stays open for the caller that
        // supplied it.
        rs1.close();
        return nReturnValue;
    }

    /**
     * Looks up one row on its own connection without starting a transaction. It returns the same 0
     * or 100 code as getInfo(DbPool, String, String) and closes the connection on every path that
     * entered the try.
     */
    public int getInfo(String PolicyNo, String ItemNo)
            throws Exception {
        int nReturnValue = 0;
        DbPool dbAccess = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbAccess.open(strDataSource);
        try {
            nReturnValue = getInfo(dbAccess, PolicyNo, ItemNo);
            dbAccess.close();
        } catch (Exception ex) {
            dbAccess.close();
            throw ex;
        } finally {
            dbAccess.close();
        }
        return nReturnValue;
    }

    public void open(String strWhere) {
    }

    public void fetch(int nFetchCount) {
    }

    public void close() {
    }

    public int getCount(DbPool dbAccess, String strWhere) throws Exception {
        int nCount = 0;
        String strSQL = "";
        // strWhere is appended as given after WHERE, so the caller supplies the complete condition
        // text, for example PolicyNo = 'P1'.
        strSQL = " SELECT COUNT(*) FROM PrpCPitemShipTg WHERE " + strWhere;
        // The assembled statement is passed through SqlUtils.getWherePartForGetCount, and whatever
        // that returns is the text that gets executed.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rs1 = dbAccess.query(strSQL);
        // The count is read from column 1 of the first row; nCount stays 0 only when no row comes
        // back.
        if (rs1.next()) {
            nCount = rs1.getInt(1);
            rs1.close();
        }
        return nCount;
    }

    /**
     * Counts on its own connection from the "DDCCDATASOURCE" setting; an exception from the query
     * is rethrown after the connection is closed.
     */
    public int getCount(String strWhere) throws Exception {
        int nCount = 0;
        DbPool dbAccess = new DbPool();
        dbAccess.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            nCount = getCount(dbAccess, strWhere);
            dbAccess.close();
        } catch (Exception ex) {
            dbAccess.close();
            throw ex;
        } finally {
            dbAccess.close();
        }
        return nCount;
    }

    /**
     * 按条件查询记录
     */
    public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException {
        // The argument is handed to findByConditions(DbPool, String), which runs it unchanged as
        // the whole statement. So despite its name, it must be a complete SELECT that returns the
        // columns read there.
        Vector v = new Vector();
        DbPool dbAccess = new DbPool();
        dbAccess.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            v = findByConditions(dbAccess, strWhere);
            dbAccess.close();
        } catch (SQLException ex) {
            dbAccess.close();
            throw ex;
        } catch (NamingException e) {
            dbAccess.close();
            throw e;
        } finally {
            dbAccess.close();
        }
        return v;
    }

    /**
     * Runs strSQL as given and builds one PrpCPitemShipSchema per row, in result-set order; an
     * empty result gives an empty Vector, never null. Columns are read by name, so the query must
     * return every column listed below, or the matching getter throws SQLException.
     */
    public Vector findByConditions(DbPool dbAccess, String strSQL)
            throws SQLException, NamingException {
        Vector v = new Vector();
        // The variable is given a fresh object on each row, so each element of the Vector is a
        // distinct instance and later rows do not overwrite earlier ones.
        PrpCPitemShipSchema tPrpCitemShipSchema = null;
        ResultSet rs1 = dbAccess.query(strSQL);
        while (rs1.next()) {
            tPrpCitemShipSchema = new PrpCPitemShipSchema();
            tPrpCitemShipSchema.setPolicyNo(rs1.getString("policyNo"));
            tPrpCitemShipSchema.setRiskCode(rs1.getString("riskCode"));
            // Conversions match getInfo: numbers and dates become text through concatenation with
            // the empty string, a null date becomes the text null, and SQL NULL numbers read as 0.
            tPrpCitemShipSchema.setItemNo(rs1.getInt("itemNo") + "");
            tPrpCitemShipSchema.setRiskKind(rs1.getString("riskKind"));
            tPrpCitemShipSchema.setFleetNo(rs1.getString("fleetNo"));
            tPrpCitemShipSchema.setShipCode(rs1.getString("shipCode"));
            tPrpCitemShipSchema.setShipCName(rs1.getString("shipCName"));
            tPrpCitemShipSchema.setShipEName(rs1.getString("shipEName"));
            tPrpCitemShipSchema.setOldShipName(rs1.getString("oldShipName"));
            tPrpCitemShipSchema.setShipOwner(rs1.getString("shipOwner"));
            tPrpCitemShipSchema.setOldShipOwner(rs1.getString("oldShipOwner"));
            tPrpCitemShipSchema.setAssociate(rs1.getString("associate"));
            tPrpCitemShipSchema.setMakeYearMonth(rs1.getString("makeYearMonth"));
            tPrpCitemShipSchema.setCountryCode(rs1.getString("countryCode"));
            tPrpCitemShipSchema.setMakeFactory(rs1.getString("makeFactory"));
            tPrpCitemShipSchema.setMakeDock(rs1.getString("makeDock"));
            tPrpCitemShipSchema.setShipWayType(rs1.getString("shipWayType"));
            tPrpCitemShipSchema.setApplyCriterion(rs1.getString("applyCriterion"));
            tPrpCitemShipSchema.setMakeContractNo(rs1.getString("makeContractNo"));
            tPrpCitemShipSchema.setMakeStartDate(rs1.getDate("makeStartDate") + "");
            tPrpCitemShipSchema.setMakeEndDate(rs1.getDate("makeEndDate") + "");
            tPrpCitemShipSchema.setPreBuildCyc(rs1.getString("preBuildCyc"));
            tPrpCitemShipSchema.setStepHull(rs1.getString("stepHull"));
            tPrpCitemShipSchema.setOldStepHull(rs1.getString("oldStepHull"));
            tPrpCitemShipSchema.setShipFlag(rs1.getString("shipFlag"));
            tPrpCitemShipSchema.setShipTypeCode(rs1.getString("shipTypeCode"));
            tPrpCitemShipSchema.setUseNatureCode(rs1.getString("useNatureCode"));
            tPrpCitemShipSchema.setShipUsage(rs1.getString("shipUsage"));
            tPrpCitemShipSchema.setShipStruct(rs1.getString("shipStruct"));
            tPrpCitemShipSchema.setRegistrySite(rs1.getString("registrySite"));
            tPrpCitemShipSchema.setTonCount(rs1.getDouble("tonCount") + "");
            tPrpCitemShipSchema.setNetTonCount(rs1.getDouble("netTonCount") + "");
            tPrpCitemShipSchema.setHorsePower(rs1.getDouble("horsePower") + "");
            tPrpCitemShipSchema.setPowerUnit(rs1.getString("powerUnit"));
            tPrpCitemShipSchema.setSeatCount(rs1.getInt("seatCount") + "");
            tPrpCitemShipSchema.setLoadTon(rs1.getDouble("loadTon") + "");
            tPrpCitemShipSchema.setShipLength(rs1.getDouble("shipLength") + "");
            tPrpCitemShipSchema.setShipWidth(rs1.getDouble("shipWidth") + "");
            tPrpCitemShipSchema.setShipDepth(rs1.getDouble("shipDepth") + "");
            tPrpCitemShipSchema.setTrySailPeriod(rs1.getString("trySailPeriod"));
            tPrpCitemShipSchema.setTrySailArea(rs1.getString("trySailArea"));
            tPrpCitemShipSchema.setShipPort(rs1.getString("shipPort"));
            tPrpCitemShipSchema.setLaunchDate(rs1.getDate("launchDate") + "");
            tPrpCitemShipSchema.setSailAreaCode(rs1.getString("sailAreaCode"));
            tPrpCitemShipSchema.setSailAreaName(rs1.getString("sailAreaName"));
            tPrpCitemShipSchema.setSailScope(rs1.getString("sailScope"));
            tPrpCitemShipSchema.setSailModeCode(rs1.getString("sailModeCode"));
            tPrpCitemShipSchema.setVoyage(rs1.getString("voyage"));
            tPrpCitemShipSchema.setShipValue(rs1.getDouble("shipValue") + "");
            tPrpCitemShipSchema.setIncrementRate(rs1.getDouble("incrementRate") + "");
            tPrpCitemShipSchema.setIncrementValue(rs1.getDouble("incrementValue") + "");
            tPrpCitemShipSchema.setCurrency(rs1.getString("currency"));
            tPrpCitemShipSchema.setSuspendStartDate(rs1.getDate("suspendStartDate") + "");
            tPrpCitemShipSchema.setSuspendEndDate(rs1.getDate("suspendEndDate") + "");
            tPrpCitemShipSchema.setMortgageName(rs1.getString("mortgageName"));
            tPrpCitemShipSchema.setRemark(rs1.getString("remark"));
            tPrpCitemShipSchema.setFlag(rs1.getString("flag"));
            tPrpCitemShipSchema.setOldShipEName(rs1.getString("oldShipEName"));
            tPrpCitemShipSchema.setShipOperator(rs1.getString("shipOperator"));
            tPrpCitemShipSchema.setShipManager(rs1.getString("shipManager"));
            tPrpCitemShipSchema.setMakeArea(rs1.getString("makeArea"));
            tPrpCitemShipSchema.setRebuildCountryCode(rs1.getString("rebuildCountryCode"));
            tPrpCitemShipSchema.setRebuildArea(rs1.getString("rebuildArea"));
            tPrpCitemShipSchema.setRebuildFactory(rs1.getString("rebuildFactory"));
            tPrpCitemShipSchema.setRebuildStartDate(rs1.getDate("rebuildStartDate") + "");
            tPrpCitemShipSchema.setMachineModel(rs1.getString("machineModel"));
            tPrpCitemShipSchema.setProductDate(rs1.getDate("productDate") + "");
            tPrpCitemShipSchema.setMachineQuantity(rs1.getString("machineQuantity"));

            // The Vector is raw-typed, so callers cast each element back to PrpCPitemShipSchema.
            v.add(tPrpCitemShipSchema);
        }
        // The result set is closed only after the last row has been copied; the DbPool passed in
        // is left open.
        rs1.close();
        return v;
    }

    public static void main(String[] args) {
    }

}
