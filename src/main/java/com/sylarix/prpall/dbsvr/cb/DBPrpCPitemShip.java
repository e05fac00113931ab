/*
 * Maps rows of the PrpCPitemShip table, keyed by PolicyNo and ItemNo, to and from the fields
 * inherited from PrpCPitemShipSchema. Each operation comes in two forms. One takes a caller's
 * DbPool, runs its SQL and leaves the connection and transaction to the caller. The other is a
 * no-pool wrapper that opens its own pool on the data source named by the DDCCDATASOURCE property,
 * calls the pool form and closes the pool; the insert, delete and update wrappers also begin,
 * commit or roll back a transaction. insert and update bind all 68 columns in one fixed order, and
 * the readers turn every column into a string for the schema setters.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPitemShipSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: 承保_标的基本信息_船舶信息子表</p>
 * <p>Description: 本类文件用于描述保单正本的标的基本信息纪录</p>
 */
public class DBPrpCPitemShip extends PrpCPitemShipSchema {
    /**
     * 向数据库PrpCPitemShip表中添加一条对应的pojo纪录。
     *
     * @param dbpool DbPool
     * @exception Exception 任何的异常都会抛出此异常。
     */
    public void insert(DbPool dbpool) throws Exception {
        // Lists 68 columns and 68 placeholders (11 on the first row, five rows of 10, then 7). The
        // binding calls below must follow exactly this column order, so a column added or moved
        // here needs the same change in the setter sequence.
        String strSQL =
                " Insert Into PrpCPitemShip("+
                " PolicyNo, RiskCode, ItemNo, RiskKind, FleetNo, ShipCode, ShipCName, ShipEName, OldShipName, ShipOwner, OldShipOwner,"+
                " Associate, MakeYearMonth, CountryCode, MakeFactory, MakeDock, ShipWayType, ApplyCriterion, MakeContractNo, MakeStartDate, MakeEndDate,"+
                " PreBuildCyc, StepHull, OldStepHull, ShipFlag, ShipTypeCode, UseNatureCode, ShipUsage, ShipStruct, RegistrySite, TonCount,"+
                " NetTonCount, HorsePower, PowerUnit, SeatCount, LoadTon, ShipLength, ShipWidth, ShipDepth, TrySailPeriod, TrySailArea,"+
                " ShipPort, LaunchDate, SailAreaCode, SailAreaName, SailScope, SailModeCode, Voyage, ShipValue, IncrementRate, IncrementValue,"+
                " Currency, SuspendStartDate, SuspendEndDate, MortgageName, Remark, Flag, OldShipEName, ShipOperator, ShipManager, MakeArea,"+
                " RebuildCountryCode, RebuildArea, RebuildFactory, RebuildStartDate, MachineModel, ProductDate, MachineQuantity"+
                ") values("+
                "?,?,?,?,?,?,?,?,?,?,?,"+
                "?,?,?,?,?,?,?,?,?,?,"+
                "?,?,?,?,?,?,?,?,?,?,"+
                "?,?,?,?,?,?,?,?,?,?,"+
                "?,?,?,?,?,?,?,?,?,?,"+
                "?,?,?,?,?,?,?,?,?,?,"+
                "?,?,?,?,?,?,?)";
        // JDBC parameters are 1-based, and the post-increment means each setter binds the next
        // placeholder: PolicyNo goes to 1, RiskCode to 2, ItemNo to 3, and MachineQuantity ends at
        // 68.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getRiskCode());
        // ItemNo is bound with setLong, so the stored key is numeric, while the getInfo and delete
        // lookups compare it against a quoted text value.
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
        // Date columns go through DbPool.setDateTime, and the readers later return them as plain
        // date strings.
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
        // Tonnage, power, size, value and rate columns are bound as doubles, and SeatCount and
        // MachineQuantity as longs; the read methods bring them back through getDouble, getInt or
        // getString.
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
        // Only the prepared statement is closed here; the pool stays open, and any commit or
        // rollback is left to the caller, such as the no-argument insert.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 向数据库PrpCPitemShip表中添加一条对应的pojo纪录。
     *
     * @exception Exception 任何的异常都会抛出此异常。
     */
    public void insert() throws Exception {
        // Opens a private pool on the data source whose name is read from the DDCCDATASOURCE
        // configuration property, so this call does not join any transaction the caller may hold.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The insert runs inside its own transaction and is committed only if the pool form
            // returns without throwing.
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // On any failure the transaction is rolled back and the pool closed before the same
            // exception is rethrown, so the caller still sees the original cause.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally {
            // The finally block closes the pool again on both the normal and the exception path.
            dbpool.close();
        }
    }

    /**
     * 删除特定的pojo纪录。
     *
     * @param dbpool DbPool
     * @param policyNo String
     * @param itemNo String
     * @exception Exception 任何的异常都会抛出此异常。
     */
    public void delete(DbPool dbpool, String policyNo , String itemNo)
            throws Exception {
         // Builds the statement as literal SQL rather than with bound parameters. Each single
         // quote in a key is doubled, so a policyNo of AB'C becomes 'AB''C'. String.valueOf turns
         // a null key into the text null, which then matches only a stored value of that text.
         String strSQL = new StringBuilder(" Delete From PrpCPitemShip Where PolicyNo = '").append(
                String.valueOf(policyNo).replace("'", "''")).append("'").append(
               " And ItemNo = ").append("'").append(String.valueOf(itemNo).replace("'", "''")).append("'").toString();
        // Runs the delete on the caller's pool without committing; commit or rollback belongs to
        // whoever controls the transaction, such as the two-argument delete.
        dbpool.delete(strSQL);
    }

    /**
     * 删除特定的pojo纪录。
     *
     * @param policyNo String
     * @param itemNo String
     * @exception Exception 任何的异常都会抛出此异常。
     */
    public void delete(String policyNo , String itemNo) throws Exception {
        // Same pattern as the no-argument insert: a private pool on the DDCCDATASOURCE data
        // source, with begin, commit or rollback and close around the pool form.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            // The keys are passed on unchanged, so the quote doubling and null handling of the
            // pool form apply here too.
            this.delete(dbpool,policyNo, itemNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex) {
            // Rolls back whatever the delete did before closing the pool and rethrowing the
            // failure.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 更新特定的一条纪录。
     *
     * @param dbpool DbPool
     * @exception Exception 任何的异常都会抛出此异常。
     */
    public void update(DbPool dbpool) throws Exception {
        // Sets all 68 columns, including PolicyNo and ItemNo themselves, and locates the row by
        // the same two keys. The key columns are therefore rewritten with their current values,
        // and the key of a row cannot be changed through this statement.
        String strSQL="Update PrpCPitemShip Set "+
                      "PolicyNo = ?, RiskCode = ?, ItemNo = ?, RiskKind = ?, FleetNo = ?, ShipCode = ?,"+
                      "ShipCName = ?, ShipEName = ?, OldShipName = ?, ShipOwner = ?, OldShipOwner = ?,"+
                      "Associate = ?, MakeYearMonth = ?, CountryCode = ?, MakeFactory = ?, MakeDock = ?,"+
                      "ShipWayType = ?, ApplyCriterion = ?, MakeContractNo = ?, MakeStartDate = ?, MakeEndDate = ?,"+
                      "PreBuildCyc = ?, StepHull = ?, OldStepHull = ?, ShipFlag = ?, ShipTypeCode = ?,"+
                      "UseNatureCode = ?, ShipUsage = ?, ShipStruct = ?, RegistrySite = ?, TonCount = ?,"+
                      "NetTonCount = ?, HorsePower = ?, PowerUnit = ?, SeatCount = ?, LoadTon = ?,"+
                      "ShipLength = ?, ShipWidth = ?, ShipDepth = ?, TrySailPeriod = ?, TrySailArea = ?,"+
                      "ShipPort = ?, LaunchDate = ?, SailAreaCode = ?, SailAreaName = ?, SailScope = ?,"+
                      "SailModeCode = ?, Voyage = ?, ShipValue = ?, IncrementRate = ?, IncrementValue = ?,"+
                      "Currency = ?, SuspendStartDate = ?, SuspendEndDate = ?, MortgageName = ?,"+
                      "Remark = ?, Flag = ?, OldShipEName = ?, ShipOperator = ?, ShipManager = ?,"+
                      "MakeArea = ?, RebuildCountryCode = ?, RebuildArea = ?, RebuildFactory = ?, RebuildStartDate = ?,"+
                      "MachineModel = ?, ProductDate = ?, MachineQuantity = ?"+
                      " Where PolicyNo = ? And ItemNo = ?";

        // Numbering starts at 1 and follows the Set list. It must stay in step with both the Set
        // clause and the two Where placeholders.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        // The first 68 bindings repeat the insert order exactly, column for column.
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

        // After the 68 Set bindings the index stands at 69, so PolicyNo fills the first Where
        // placeholder and ItemNo the second, at 70.
        dbpool.setString(index++,this.getPolicyNo());
        dbpool.setLong(index++, this.getItemNo());
        // If no row has this PolicyNo and ItemNo, the update changes nothing and no error is
        // raised here.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 更新特定的一条纪录。
     *
     * @exception Exception 任何的异常都会抛出此异常。
     */
    public void update() throws Exception {
        // Wraps the pool form in its own pool and transaction on the DDCCDATASOURCE data source,
        // like insert and delete.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex) {
            // Rolls back a failed update before closing and rethrowing, so no partial change is
            // committed.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 查询某条具体的数据
     *
     * @param dbpool DbPool
     * @param policyNo String
     * @param itemNo String
     * @exception Exception 任何的异常都会抛出此异常。
     * @return int
     */
    public int getInfo(DbPool dbpool, String policyNo , String itemNo)
             throws Exception {
        // Return code: 0 when a row was found and copied into this object, 100 when none matched.
        int intResult = 0;
         // The lookup uses literal SQL with single quotes doubled, the same way delete builds its
         // statement, and ItemNo is compared as quoted text.
         String strSQL = new StringBuilder(" Select * From PrpCPitemShip Where PolicyNo = '").append(String.valueOf(policyNo).replace("'", "''")).append(
                 "'").append(" And ItemNo = ").append("'").append(String.valueOf(itemNo).replace("'", "''")).append("'").toString();
        ResultSet resultset = dbpool.query(strSQL);
        // Only the first matching row is read. With no match, this object's fields are left as
        // they were before the call.
        if (resultset.next()) {
            // JDBC matches column labels without regard to case, so lower-case names like policyNo
            // find the PolicyNo column.
            this.setPolicyNo(resultset.getString("policyNo"));
            this.setRiskCode(resultset.getString("riskCode"));
            // The integer ItemNo is turned into a string through StringBuilder; for example 5
            // becomes "5", and an SQL NULL, which getInt returns as 0, becomes "0".
            this.setItemNo(new StringBuilder().append(resultset.getInt("itemNo")).toString());
            this.setRiskKind(resultset.getString("riskKind"));
            this.setFleetNo(resultset.getString("fleetNo"));
            this.setShipCode(resultset.getString("shipCode"));
            this.setShipCName(resultset.getString("shipCName"));
            this.setShipEName(resultset.getString("shipEName"));
            this.setOldShipName(resultset.getString("oldShipName"));
            this.setShipOwner(resultset.getString("shipOwner"));
            this.setOldShipOwner(resultset.getString("oldShipOwner"));
            this.setAssociate(resultset.getString("associate"));
            this.setMakeYearMonth(resultset.getString("makeYearMonth"));
            this.setCountryCode(resultset.getString("countryCode"));
            this.setMakeFactory(resultset.getString("makeFactory"));
            this.setMakeDock(resultset.getString("makeDock"));
            this.setShipWayType(resultset.getString("shipWayType"));
            this.setApplyCriterion(resultset.getString("applyCriterion"));
            this.setMakeContractNo(resultset.getString("makeContractNo"));
            // getDate returns a java.sql.Date, whose text form is yyyy-mm-dd, so any time of day
            // is dropped. A NULL date reaches StringBuilder.append as null and is stored as the
            // four-letter text null.
            this.setMakeStartDate(new StringBuilder().append(
                    resultset.getDate("makeStartDate")).toString());
            this.setMakeEndDate(new StringBuilder().append(resultset.getDate(
                    "makeEndDate")).toString());
            this.setPreBuildCyc(resultset.getString("preBuildCyc"));
            this.setStepHull(resultset.getString("stepHull"));
            this.setOldStepHull(resultset.getString("oldStepHull"));
            this.setShipFlag(resultset.getString("shipFlag"));
            this.setShipTypeCode(resultset.getString("shipTypeCode"));
            this.setUseNatureCode(resultset.getString("useNatureCode"));
            this.setShipUsage(resultset.getString("shipUsage"));
            this.setShipStruct(resultset.getString("shipStruct"));
            this.setRegistrySite(resultset.getString("registrySite"));
            // Doubles come back in Java's own text form, so a stored 1500 becomes "1500.0", and an
            // SQL NULL, read by getDouble as 0, becomes "0.0".
            this.setTonCount(new StringBuilder().append(
                    resultset.getDouble("tonCount")).toString());
            this.setNetTonCount(new StringBuilder().append(resultset.getDouble(
                    "netTonCount")).toString());
            this.setHorsePower(new StringBuilder().append(resultset.getDouble(
                    "horsePower")).toString());
            this.setPowerUnit(resultset.getString("powerUnit"));
            // SeatCount is read as an int, so NULL becomes "0" rather than staying empty.
            this.setSeatCount(new StringBuilder().append(
                    resultset.getInt("seatCount")).toString());
            this.setLoadTon(new StringBuilder().append(
                    resultset.getDouble("loadTon")).toString());
            this.setShipLength(new StringBuilder().append(resultset.getDouble(
                    "shipLength")).toString());
            this.setShipWidth(new StringBuilder().append(resultset.getDouble(
                    "shipWidth")).toString());
            this.setShipDepth(new StringBuilder().append(resultset.getDouble(
                    "shipDepth")).toString());
            this.setTrySailPeriod(resultset.getString("trySailPeriod"));
            this.setTrySailArea(resultset.getString("trySailArea"));
            this.setShipPort(resultset.getString("shipPort"));
            this.setLaunchDate(new StringBuilder().append(
                    resultset.getDate("launchDate")).toString());
            this.setSailAreaCode(resultset.getString("sailAreaCode"));
            this.setSailAreaName(resultset.getString("sailAreaName"));
            this.setSailScope(resultset.getString("sailScope"));
            this.setSailModeCode(resultset.getString("sailModeCode"));
            this.setVoyage(resultset.getString("voyage"));
            this.setShipValue(new StringBuilder().append(resultset.getDouble(
                    "shipValue")).toString());
            this.setIncrementRate(new StringBuilder().append(resultset.getDouble(
                    "incrementRate")).toString());
            this.setIncrementValue(new StringBuilder().append(resultset.getDouble(
                    "incrementValue")).toString());
            this.setCurrency(resultset.getString("currency"));
            this.setSuspendStartDate(new StringBuilder().append(
                    resultset.getDate("suspendStartDate")).toString());
            this.setSuspendEndDate(new StringBuilder().append(resultset.getDate(
                    "suspendEndDate")).toString());
            this.setMortgageName(resultset.getString("mortgageName"));
            this.setRemark(resultset.getString("remark"));
            this.setFlag(resultset.getString("flag"));
            this.setOldShipEName(resultset.getString("oldShipEName"));
            this.setShipOperator(resultset.getString("shipOperator"));
            this.setShipManager(resultset.getString("shipManager"));
            this.setMakeArea(resultset.getString("makeArea"));
            this.setRebuildCountryCode(resultset.getString("rebuildCountryCode"));
            this.setRebuildArea(resultset.getString("rebuildArea"));
            this.setRebuildFactory(resultset.getString("rebuildFactory"));
            this.setRebuildStartDate(new StringBuilder().append(
                    resultset.getDate("rebuildStartDate")).toString());
            this.setMachineModel(resultset.getString("machineModel"));
            this.setProductDate(new StringBuilder().append(
                    resultset.getDate("productDate")).toString());
            // MachineQuantity is read with getString, not getInt, so an SQL NULL stays null
            // instead of becoming "0".
            this.setMachineQuantity(resultset.getString("machineQuantity"));

            // A found row always yields 0, even though intResult already held 0.
            intResult = 0;
        }
        else {
            intResult = 100;
        }
        // The result set is closed on both branches before returning, while the pool stays with
        // the caller.
        resultset.close();
        return intResult;
    }

    /**
     * 查询某条具体的数据
     *
     * @param policyNo String
     * @param itemNo String
     * @exception Exception 任何的异常都会抛出此异常。
     * @return int
     */
    public int getInfo(String policyNo , String itemNo) throws Exception {
        // Opens its own pool on the DDCCDATASOURCE data source but starts no transaction, since
        // the pool form only reads.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // The 0 or 100 code from the pool form is passed back to the caller unchanged.
            intResult = this.getInfo(dbpool,policyNo, itemNo);
            dbpool.close();
        }
        catch (Exception ex) {
            // On failure the pool is closed and the exception rethrown; nothing needs rolling
            // back, since only a query ran.
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * 空实现。
     *
     * @param strSQL String
     */
    public void open(String strSQL) {

    }

    /**
     * 空实现。
     *
     * @param index int
     */
    public void fetch(int index) {

    }

    /**
     * 空实现。
     */
    public void close() {

    }

    /**
     * 求纪录的数量(用到数据池).
     *
     * @param dbpool DbPool
     * @param strWhere String
     * @exception Exception 任何的异常都会抛出此异常。
     * @return int
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // Stays 0 if the count query returns no row.
        int intCount = 0;
         // strWhere is appended as written, with no quoting or escaping, so callers must pass a
         // complete condition, for example PolicyNo = 'X', and keep any user values in it escaped
         // themselves.
         String strSQL = " SELECT COUNT(*) FROM PrpCPitemShip WHERE " +
                        strWhere;
        // The assembled statement is passed through SqlUtils.getWherePartForGetCount, and whatever
        // that returns is what gets executed.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet resultset = dbpool.query(strSQL);
        if (resultset.next()) {
            // COUNT(*) is read from the first column by position, so the alias the database gives
            // it does not matter.
            intCount = resultset.getInt(1);
            resultset.close();
        }
        return intCount;
    }

    /**
     * 求纪录的数量
     *
     * @param strWhere String
     * @exception Exception 任何的异常都会抛出此异常。
     * @return int
     */
    public int getCount(String strWhere) throws Exception {
        // Opens a private pool for the count, with no transaction, and closes it on every path.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The same strWhere rules as the pool form apply, because the text is passed through
            // unchanged.
            intCount = this.getCount(dbpool,strWhere);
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
     * 根据一定条件查询相关信息。
     *
     * @param strSQL String
     * @exception Exception
     * @exception SQLException
     * @exception NamingException
     * @return Vector
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException {
        // Starts empty and is replaced by the list from the pool form, so a query with no rows
        // gives an empty list, never null.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // strSQL here is a whole SELECT statement, not just a Where part, and it is run as
            // written on a private pool.
            vector = this.findByConditions(dbpool,strSQL);
            dbpool.close();
        }
        catch (SQLException ex) {
            // SQLException and NamingException are each closed and rethrown explicitly; any other
            // exception still passes through the finally block, which closes the pool.
            dbpool.close();
            throw ex;
        }
        catch (NamingException ex) {
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * 根据一定条件查询相关信息。
     *
     * @param dbpool DbPool
     * @param strSQL String
     * @exception SQLException
     * @exception NamingException
     * @return Vector
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        // Collects one element per result row in result order; with no rows the empty list is
        // returned.
        Vector vector = new Vector();
        PrpCPitemShipSchema prpCitemShip = null;
        // The statement must select every column read below, for example Select * From
        // PrpCPitemShip Where ...; a column missing from the result makes the read throw
        // SQLException.
        ResultSet resultset = dbpool.query(strSQL);
        while (resultset.next()) {
        // Each row gets a fresh PrpCPitemShipSchema, not a DBPrpCPitemShip, so the list elements
        // carry the data but not this class's database methods.
        prpCitemShip=  new PrpCPitemShipSchema();
            prpCitemShip.setPolicyNo(resultset.getString("policyNo"));
            prpCitemShip.setRiskCode(resultset.getString("riskCode"));
            // The field conversions match getInfo: ints and doubles become their Java text with
            // NULL as "0" or "0.0", dates become yyyy-mm-dd or the text null, and strings stay as
            // read.
            prpCitemShip.setItemNo(new StringBuilder().append(resultset.getInt("itemNo")).toString());
            prpCitemShip.setRiskKind(resultset.getString("riskKind"));
            prpCitemShip.setFleetNo(resultset.getString("fleetNo"));
            prpCitemShip.setShipCode(resultset.getString("shipCode"));
            prpCitemShip.setShipCName(resultset.getString("shipCName"));
            prpCitemShip.setShipEName(resultset.getString("shipEName"));
            prpCitemShip.setOldShipName(resultset.getString("oldShipName"));
            prpCitemShip.setShipOwner(resultset.getString("shipOwner"));
            prpCitemShip.setOldShipOwner(resultset.getString("oldShipOwner"));
            prpCitemShip.setAssociate(resultset.getString("associate"));
            prpCitemShip.setMakeYearMonth(resultset.getString("makeYearMonth"));
            prpCitemShip.setCountryCode(resultset.getString("countryCode"));
            prpCitemShip.setMakeFactory(resultset.getString("makeFactory"));
            prpCitemShip.setMakeDock(resultset.getString("makeDock"));
            prpCitemShip.setShipWayType(resultset.getString("shipWayType"));
            prpCitemShip.setApplyCriterion(resultset.getString(
                    "applyCriterion"));
            prpCitemShip.setMakeContractNo(resultset.getString(
                    "makeContractNo"));
            prpCitemShip.setMakeStartDate(new StringBuilder().append(
                    resultset.getDate("makeStartDate")).toString());
            prpCitemShip.setMakeEndDate(new StringBuilder().append(resultset.getDate(
                    "makeEndDate")).toString());
            prpCitemShip.setPreBuildCyc(resultset.getString("preBuildCyc"));
            prpCitemShip.setStepHull(resultset.getString("stepHull"));
            prpCitemShip.setOldStepHull(resultset.getString("oldStepHull"));
            prpCitemShip.setShipFlag(resultset.getString("shipFlag"));
            prpCitemShip.setShipTypeCode(resultset.getString("shipTypeCode"));
            prpCitemShip.setUseNatureCode(resultset.getString(
                    "useNatureCode"));
            prpCitemShip.setShipUsage(resultset.getString("shipUsage"));
            prpCitemShip.setShipStruct(resultset.getString("shipStruct"));
            prpCitemShip.setRegistrySite(resultset.getString("registrySite"));
            prpCitemShip.setTonCount(new StringBuilder().append(resultset.getDouble(
                    "tonCount")).toString());
            prpCitemShip.setNetTonCount(new StringBuilder().append(resultset.getDouble(
                    "netTonCount")).toString());
            prpCitemShip.setHorsePower(new StringBuilder().append(resultset.getDouble(
                    "horsePower")).toString());
            prpCitemShip.setPowerUnit(resultset.getString("powerUnit"));
            prpCitemShip.setSeatCount(new StringBuilder().append(resultset.getInt(
                    "seatCount")).toString());
            prpCitemShip.setLoadTon(new StringBuilder().append(resultset.getDouble(
                    "loadTon")).toString());
            prpCitemShip.setShipLength(new StringBuilder().append(resultset.getDouble(
                    "shipLength")).toString());
            prpCitemShip.setShipWidth(new StringBuilder().append(resultset.getDouble(
                    "shipWidth")).toString());
            prpCitemShip.setShipDepth(new StringBuilder().append(resultset.getDouble(
                    "shipDepth")).toString());
            prpCitemShip.setTrySailPeriod(resultset.getString(
                    "trySailPeriod"));
            prpCitemShip.setTrySailArea(resultset.getString("trySailArea"));
            prpCitemShip.setShipPort(resultset.getString("shipPort"));
            prpCitemShip.setLaunchDate(new StringBuilder().append(
                    resultset.getDate("launchDate")).toString());
            prpCitemShip.setSailAreaCode(resultset.getString("sailAreaCode"));
            prpCitemShip.setSailAreaName(resultset.getString("sailAreaName"));
            prpCitemShip.setSailScope(resultset.getString("sailScope"));
            prpCitemShip.setSailModeCode(resultset.getString("sailModeCode"));
            prpCitemShip.setVoyage(resultset.getString("voyage"));
            prpCitemShip.setShipValue(new StringBuilder().append(resultset.getDouble(
                    "shipValue")).toString());
            prpCitemShip.setIncrementRate(new StringBuilder().append(resultset.getDouble(
                    "incrementRate")).toString());
            prpCitemShip.setIncrementValue(new StringBuilder().append(resultset.getDouble(
                    "incrementValue")).toString());
            prpCitemShip.setCurrency(resultset.getString("currency"));
            prpCitemShip.setSuspendStartDate(new StringBuilder().append(
                    resultset.getDate("suspendStartDate")).toString());
            prpCitemShip.setSuspendEndDate(new StringBuilder().append(
                    resultset.getDate("suspendEndDate")).toString());
            prpCitemShip.setMortgageName(resultset.getString(
                    "mortgageName"));
            prpCitemShip.setRemark(resultset.getString("remark"));
            prpCitemShip.setFlag(resultset.getString("flag"));
            prpCitemShip.setOldShipEName(resultset.getString("oldShipEName"));
            prpCitemShip.setShipOperator(resultset.getString("shipOperator"));
            prpCitemShip.setShipManager(resultset.getString("shipManager"));
            prpCitemShip.setMakeArea(resultset.getString("makeArea"));
            prpCitemShip.setRebuildCountryCode(resultset.getString(
                    "rebuildCountryCode"));
            prpCitemShip.setRebuildArea(resultset.getString("rebuildArea"));
            prpCitemShip.setRebuildFactory(resultset.getString(
                    "rebuildFactory"));
            prpCitemShip.setRebuildStartDate(new StringBuilder().append(
                    resultset.getDate("rebuildStartDate")).toString());
            prpCitemShip.setMachineModel(resultset.getString("machineModel"));
            prpCitemShip.setProductDate(new StringBuilder().append(
                    resultset.getDate("productDate")).toString());
            // As in getInfo, MachineQuantity comes back through getString, so an SQL NULL stays
            // null here as well.
            prpCitemShip.setMachineQuantity(resultset.getString("machineQuantity"));

            vector.add(prpCitemShip);
        }
        // Only the result set is closed; the pool belongs to the caller, or to the one-argument
        // form that opened it.
        resultset.close();
        return vector;
    }

    /**
     * Has an empty body, so running the class directly does nothing.
     */
    public static void main(String args[]) {
    }

    /**
     * The rows of the PolicyNo, one DBPrpCPitemShip each (read by getInfo), in ItemNo order.
     */
    public java.util.Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
        // Holds every ItemNo for the policy as text, in ascending ItemNo order, before any row is
        // loaded.
        java.util.Vector keys = new java.util.Vector();
        // Binds the policy number as a parameter, so unlike getInfo and delete it needs no quote
        // doubling.
        dbpool.prepareInnerStatement("SELECT ItemNo FROM PrpCPitemShip WHERE PolicyNo = ? ORDER BY ItemNo");
        dbpool.setString(1, iPolicyNo);
        java.sql.ResultSet resultSet = dbpool.executePreparedQuery();
        while (resultSet.next()) {
            // The key is read as a string, for example ItemNo 3 as "3", because getInfo takes the
            // item number as text.
            keys.add(resultSet.getString(1));
        }
        // The key query's result set and statement are both closed before any getInfo call runs
        // its own query on the same pool, so each row lookup starts with no statement of this
        // method still open.
        resultSet.close();
        dbpool.closePreparedStatement();
        java.util.Vector vector = new java.util.Vector();
        // One getInfo lookup per collected key, so a policy with n items costs n+1 queries, and a
        // policy with no rows returns an empty list.
        for (int i = 0; i < keys.size(); i++) {
            DBPrpCPitemShip row = new DBPrpCPitemShip();
            // The 0 or 100 return code is ignored, so if a key's row has vanished since the key
            // query, that element is added with its fields still at their defaults.
            row.getInfo(dbpool, iPolicyNo, (String) keys.get(i));
            vector.add(row);
        }
        // The list elements are DBPrpCPitemShip instances, in the same order as the collected
        // keys.
        return vector;
    }
}
