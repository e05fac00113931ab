/*
 * Stores, updates, deletes and reads ship rows of table PrpCitemShip, keyed by PolicyNo plus
 * ItemNo, using the fields inherited from PrpCitemShipSchema. Most operations come in pairs: one
 * takes the caller's DbPool and leaves connection and transaction handling to the caller, and a
 * companion opens its own pool on the data source named by the DDCCDATASOURCE setting, delegates,
 * and closes it, committing or rolling back around writes. Writes bind 68 fields by position
 * through prepared statements. Reads copy each column back through setters, turning numbers and
 * dates into text. findByPolicyNo builds on getInfo, first collecting the item keys of a policy
 * and then loading one object per key.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Declares no fields of its own: every getter and setter used below comes from PrpCitemShipSchema,
 * and this subclass adds the SQL that moves those values to and from PrpCitemShip.
 */
public  class DBPrpCitemShip extends PrpCitemShipSchema {

    //本类的构造函数
    public DBPrpCitemShip(){
    }

    /*
     * 将当前数据写入关联的数据库表中，如果失败抛出异常
     */
    public void insert(DbPool dbPool) throws Exception{
        // Column names and placeholders pair up by position, 68 of each, so adding a column means
        // adding its name here, one more ? in the values list, and a setter call at the same
        // position below.
        String sql =  " Insert Into PrpCitemShip(" +
                      " PolicyNo, " +
                      " RiskCode, " +
                      " ItemNo, " +
                      " RiskKind, " +
                      " FleetNo, " +
                      " ShipCode, " +
                      " ShipCName, " +
                      " ShipEName, " +
                      " OldShipName, " +
                      " ShipOwner, " +
                      " OldShipOwner, " +
                      " Associate, " +
                      " MakeYearMonth, " +
                      " CountryCode, " +
                      " MakeFactory, " +
                      " MakeDock, " +
                      " ShipWayType, " +
                      " ApplyCriterion, " +
                      " MakeContractNo, " +
                      " MakeStartDate, " +
                      " MakeEndDate, " +
                      " PreBuildCyc, " +
                      " StepHull, " +
                      " OldStepHull, " +
                      " ShipFlag, " +
                      " ShipTypeCode, " +
                      " UseNatureCode, " +
                      " ShipUsage, " +
                      " ShipStruct, " +
                      " RegistrySite, " +
                      " TonCount, " +
                      " NetTonCount, " +
                      " HorsePower, " +
                      " PowerUnit, " +
                      " SeatCount, " +
                      " LoadTon, " +
                      " ShipLength, " +
                      " ShipWidth, " +
                      " ShipDepth, " +
                      " TrySailPeriod, " +
                      " TrySailArea, " +
                      " ShipPort, " +
                      " LaunchDate, " +
                      " SailAreaCode, " +
                      " SailAreaName, " +
                      " SailScope, " +
                      " SailModeCode, " +
                      " Voyage, " +
                      " ShipValue, " +
                      " IncrementRate, " +
                      " IncrementValue, " +
                      " Currency, " +
                      " SuspendStartDate, " +
                      " SuspendEndDate, " +
                      " MortgageName, " +
                      " Remark, " +
                      " Flag, " +
                      " OldShipEName, " +
                      " ShipOperator, " +
                      " ShipManager, " +
                      " MakeArea, " +
                      " RebuildCountryCode, " +
                      " RebuildArea, " +
                      " RebuildFactory, " +
                      " RebuildStartDate, " +
                      " MachineModel, " +
                      " ProductDate, " +
                      " MachineQuantity)" +
                      " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // JDBC parameter indexes start at 1 and svalue++ hands out 1, 2, 3 and so on, so each
        // setter's index equals its column's position: RiskCode gets 2 and MachineQuantity gets
        // 68.
        int svalue = 1;

        // The statement has to be prepared before any set call, because the setters bind into the
        // statement prepared here.
        dbPool.prepareStatement(sql);
        dbPool.setString(svalue++,getPolicyNo());
        dbPool.setString(svalue++,getRiskCode());
        // ItemNo is bound with setLong here, while the delete methods bind their itemNo argument
        // with setString.
        dbPool.setLong(svalue++,getItemNo());
        dbPool.setString(svalue++,getRiskKind());
        dbPool.setString(svalue++,getFleetNo());
        dbPool.setString(svalue++,getShipCode());
        dbPool.setString(svalue++,getShipCName());
        dbPool.setString(svalue++,getShipEName());
        dbPool.setString(svalue++,getOldShipName());
        dbPool.setString(svalue++,getShipOwner());
        dbPool.setString(svalue++,getOldShipOwner());
        dbPool.setString(svalue++,getAssociate());
        dbPool.setString(svalue++,getMakeYearMonth());
        dbPool.setString(svalue++,getCountryCode());
        dbPool.setString(svalue++,getMakeFactory());
        dbPool.setString(svalue++,getMakeDock());
        dbPool.setString(svalue++,getShipWayType());
        dbPool.setString(svalue++,getApplyCriterion());
        dbPool.setString(svalue++,getMakeContractNo());
        // Date columns go through setDateTime rather than setString; keep the matching setter type
        // when moving a line.
        dbPool.setDateTime(svalue++,getMakeStartDate());
        dbPool.setDateTime(svalue++,getMakeEndDate());
        dbPool.setString(svalue++,getPreBuildCyc());
        dbPool.setString(svalue++,getStepHull());
        dbPool.setString(svalue++,getOldStepHull());
        dbPool.setString(svalue++,getShipFlag());
        dbPool.setString(svalue++,getShipTypeCode());
        dbPool.setString(svalue++,getUseNatureCode());
        dbPool.setString(svalue++,getShipUsage());
        dbPool.setString(svalue++,getShipStruct());
        dbPool.setString(svalue++,getRegistrySite());
        // Tonnage, power, seat, load and dimension columns are all bound as doubles.
        dbPool.setDouble(svalue++,getTonCount());
        dbPool.setDouble(svalue++,getNetTonCount());
        dbPool.setDouble(svalue++,getHorsePower());
        dbPool.setString(svalue++,getPowerUnit());
        dbPool.setDouble(svalue++,getSeatCount());
        dbPool.setDouble(svalue++,getLoadTon());
        dbPool.setDouble(svalue++,getShipLength());
        dbPool.setDouble(svalue++,getShipWidth());
        dbPool.setDouble(svalue++,getShipDepth());
        dbPool.setString(svalue++,getTrySailPeriod());
        dbPool.setString(svalue++,getTrySailArea());
        dbPool.setString(svalue++,getShipPort());
        dbPool.setDateTime(svalue++,getLaunchDate());
        dbPool.setString(svalue++,getSailAreaCode());
        dbPool.setString(svalue++,getSailAreaName());
        dbPool.setString(svalue++,getSailScope());
        dbPool.setString(svalue++,getSailModeCode());
        dbPool.setString(svalue++,getVoyage());
        dbPool.setDouble(svalue++,getShipValue());
        dbPool.setDouble(svalue++,getIncrementRate());
        dbPool.setDouble(svalue++,getIncrementValue());
        dbPool.setString(svalue++,getCurrency());
        dbPool.setDateTime(svalue++,getSuspendStartDate());
        dbPool.setDateTime(svalue++,getSuspendEndDate());
        dbPool.setString(svalue++,getMortgageName());
        dbPool.setString(svalue++,getRemark());
        dbPool.setString(svalue++,getFlag());
        dbPool.setString(svalue++,getOldShipEName());
        dbPool.setString(svalue++,getShipOperator());
        dbPool.setString(svalue++,getShipManager());
        dbPool.setString(svalue++,getMakeArea());
        dbPool.setString(svalue++,getRebuildCountryCode());
        dbPool.setString(svalue++,getRebuildArea());
        dbPool.setString(svalue++,getRebuildFactory());
        dbPool.setDateTime(svalue++,getRebuildStartDate());
        dbPool.setString(svalue++,getMachineModel());
        dbPool.setDateTime(svalue++,getProductDate());
        dbPool.setLong(svalue++,getMachineQuantity());
        // Runs on the caller's connection without committing, so whether the row persists depends
        // on the caller's transaction.
        dbPool.executePreparedUpdate();
        // Releases the prepared statement before returning; the pool itself stays open for whoever
        // opened it.
        dbPool.closePreparedStatement();
    }
    /**
     * Opens its own pool, runs the pool-taking insert and commits it as a single transaction.
     */
    public void insert() throws Exception {
        DbPool dbPool = new DbPool();
        // The pool is opened outside the try block, so a failure to open propagates directly with
        // no rollback attempted.
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            dbPool.beginTransaction();
            // Passing the same pool keeps the insert inside the transaction begun on the line
            // above.
            insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }catch(Exception e){
            // A failure in the insert or in the commit is rolled back first, and then the original
            // exception is rethrown to the caller.
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        }finally{
            // The finally block makes sure close is reached on every path, including when the
            // rollback itself throws.
            dbPool.close();
        }
    }


    /**
    * 从数据库表中删除对应的数据
    */
    public void delete(DbPool dbPool,String policyNo,String itemNo) throws Exception{
        // Both key columns must match, so only the rows of that one item under the policy are
        // removed and the policy's other items stay.
        String sql = " Delete From PrpCitemShip Where PolicyNo = ? And ItemNo = ?";
        int svalue = 1;
        dbPool.prepareStatement(sql);
        dbPool.setString(svalue++,policyNo);
        // The key is bound as a string here, unlike insert and update, which bind ItemNo with
        // setLong.
        dbPool.setString(svalue++,itemNo);
        // This method doesn't look at how many rows were removed.
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Opens its own pool and commits the pool-taking delete as one transaction, rolling back and
     * rethrowing on failure.
     */
    public void delete(String policyNo,String itemNo) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            dbPool.beginTransaction();
            // The same pool is passed on, so the delete runs inside the transaction just begun.
            delete(dbPool,policyNo,itemNo);
            dbPool.commitTransaction();
            dbPool.close();
        }catch(Exception e){
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        }finally{
            dbPool.close();
        }
    }

    /**
     * 更新当前对象到数据库中，如果失败抛出异常
     */
    public void update(DbPool dbPool) throws Exception{
        // Every column, the two key columns included, is rewritten from the object's current
        // fields; the WHERE clause adds 2 placeholders, 70 in all.
        String sql =  " Update PrpCitemShip Set " +
                      " PolicyNo = ?, " +
                      " RiskCode = ?, " + 
                      " ItemNo = ?, " + 
                      " RiskKind = ?, " + 
                      " FleetNo = ?, " + 
                      " ShipCode = ?, " + 
                      " ShipCName = ?, " + 
                      " ShipEName = ?, " + 
                      " OldShipName = ?, " + 
                      " ShipOwner = ?, " + 
                      " OldShipOwner = ?, " + 
                      " Associate = ?, " + 
                      " MakeYearMonth = ?, " + 
                      " CountryCode = ?, " + 
                      " MakeFactory = ?, " + 
                      " MakeDock = ?, " + 
                      " ShipWayType = ?, " + 
                      " ApplyCriterion = ?, " + 
                      " MakeContractNo = ?, " + 
                      " MakeStartDate = ?, " + 
                      " MakeEndDate = ?, " + 
                      " PreBuildCyc = ?, " + 
                      " StepHull = ?, " + 
                      " OldStepHull = ?, " + 
                      " ShipFlag = ?, " + 
                      " ShipTypeCode = ?, " + 
                      " UseNatureCode = ?, " + 
                      " ShipUsage = ?, " + 
                      " ShipStruct = ?, " + 
                      " RegistrySite = ?, " + 
                      " TonCount = ?, " + 
                      " NetTonCount = ?, " + 
                      " HorsePower = ?, " + 
                      " PowerUnit = ?, " + 
                      " SeatCount = ?, " + 
                      " LoadTon = ?, " + 
                      " ShipLength = ?, " + 
                      " ShipWidth = ?, " + 
                      " ShipDepth = ?, " + 
                      " TrySailPeriod = ?, " + 
                      " TrySailArea = ?, " + 
                      " ShipPort = ?, " + 
                      " LaunchDate = ?, " + 
                      " SailAreaCode = ?, " + 
                      " SailAreaName = ?, " + 
                      " SailScope = ?, " + 
                      " SailModeCode = ?, " + 
                      " Voyage = ?, " + 
                      " ShipValue = ?, " + 
                      " IncrementRate = ?, " + 
                      " IncrementValue = ?, " + 
                      " Currency = ?, " + 
                      " SuspendStartDate = ?, " + 
                      " SuspendEndDate = ?, " + 
                      " MortgageName = ?, " + 
                      " Remark = ?, " + 
                      " Flag = ?, " + 
                      " OldShipEName = ?, " + 
                      " ShipOperator = ?, " + 
                      " ShipManager = ?, " + 
                      " MakeArea = ?, " + 
                      " RebuildCountryCode = ?, " + 
                      " RebuildArea = ?, " + 
                      " RebuildFactory = ?, " + 
                      " RebuildStartDate = ?, " + 
                      " MachineModel = ?, " + 
                      " ProductDate = ?, " + 
                      " MachineQuantity = ? " +                               
                      " Where PolicyNo = ?" +
                      " And ItemNo = ?";
        int svalue = 1;
        dbPool.prepareStatement(sql);
        // The SET values are bound in the same order and with the same setter types as in insert,
        // indexes 1 to 68.
        dbPool.setString(svalue++,getPolicyNo());
        dbPool.setString(svalue++,getRiskCode());
        dbPool.setLong(svalue++,getItemNo());
        dbPool.setString(svalue++,getRiskKind());
        dbPool.setString(svalue++,getFleetNo());
        dbPool.setString(svalue++,getShipCode());
        dbPool.setString(svalue++,getShipCName());
        dbPool.setString(svalue++,getShipEName());
        dbPool.setString(svalue++,getOldShipName());
        dbPool.setString(svalue++,getShipOwner());
        dbPool.setString(svalue++,getOldShipOwner());
        dbPool.setString(svalue++,getAssociate());
        dbPool.setString(svalue++,getMakeYearMonth());
        dbPool.setString(svalue++,getCountryCode());
        dbPool.setString(svalue++,getMakeFactory());
        dbPool.setString(svalue++,getMakeDock());
        dbPool.setString(svalue++,getShipWayType());
        dbPool.setString(svalue++,getApplyCriterion());
        dbPool.setString(svalue++,getMakeContractNo());
        dbPool.setDateTime(svalue++,getMakeStartDate());
        dbPool.setDateTime(svalue++,getMakeEndDate());
        dbPool.setString(svalue++,getPreBuildCyc());
        dbPool.setString(svalue++,getStepHull());
        dbPool.setString(svalue++,getOldStepHull());
        dbPool.setString(svalue++,getShipFlag());
        dbPool.setString(svalue++,getShipTypeCode());
        dbPool.setString(svalue++,getUseNatureCode());
        dbPool.setString(svalue++,getShipUsage());
        dbPool.setString(svalue++,getShipStruct());
        dbPool.setString(svalue++,getRegistrySite());
        dbPool.setDouble(svalue++,getTonCount());
        dbPool.setDouble(svalue++,getNetTonCount());
        dbPool.setDouble(svalue++,getHorsePower());
        dbPool.setString(svalue++,getPowerUnit());
        dbPool.setDouble(svalue++,getSeatCount());
        dbPool.setDouble(svalue++,getLoadTon());
        dbPool.setDouble(svalue++,getShipLength());
        dbPool.setDouble(svalue++,getShipWidth());
        dbPool.setDouble(svalue++,getShipDepth());
        dbPool.setString(svalue++,getTrySailPeriod());
        dbPool.setString(svalue++,getTrySailArea());
        dbPool.setString(svalue++,getShipPort());
        dbPool.setDateTime(svalue++,getLaunchDate());
        dbPool.setString(svalue++,getSailAreaCode());
        dbPool.setString(svalue++,getSailAreaName());
        dbPool.setString(svalue++,getSailScope());
        dbPool.setString(svalue++,getSailModeCode());
        dbPool.setString(svalue++,getVoyage());
        dbPool.setDouble(svalue++,getShipValue());
        dbPool.setDouble(svalue++,getIncrementRate());
        dbPool.setDouble(svalue++,getIncrementValue());
        dbPool.setString(svalue++,getCurrency());
        dbPool.setDateTime(svalue++,getSuspendStartDate());
        dbPool.setDateTime(svalue++,getSuspendEndDate());
        dbPool.setString(svalue++,getMortgageName());
        dbPool.setString(svalue++,getRemark());
        dbPool.setString(svalue++,getFlag());
        dbPool.setString(svalue++,getOldShipEName());
        dbPool.setString(svalue++,getShipOperator());
        dbPool.setString(svalue++,getShipManager());
        dbPool.setString(svalue++,getMakeArea());
        dbPool.setString(svalue++,getRebuildCountryCode());
        dbPool.setString(svalue++,getRebuildArea());
        dbPool.setString(svalue++,getRebuildFactory());
        dbPool.setDateTime(svalue++,getRebuildStartDate());
        dbPool.setString(svalue++,getMachineModel());
        dbPool.setDateTime(svalue++,getProductDate());
        dbPool.setLong(svalue++,getMachineQuantity());
        // The WHERE values come from the same getters as the SET values, so the row changed is the
        // one whose key equals the object's current key: with PolicyNo P and ItemNo 3 the
        // statement updates row (P, 3) and sets its keys to P and 3 again. Changing the key fields
        // on the object therefore targets a different row rather than renaming the old one.
        dbPool.setString(svalue++,getPolicyNo());
        dbPool.setLong(svalue++,getItemNo());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }
    /**
     * Opens its own pool and commits the pool-taking update as one transaction, rolling back and
     * rethrowing on failure.
     */
    public void update() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            dbPool.beginTransaction();
            update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }catch(Exception e){
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        }finally{
            dbPool.close();
        }
    }

    /**
     * 根据主键从数据库中读回相应的记录
     */
    public int getInfo(DbPool dbPool,String policyNo,String itemNo) throws Exception{
        int intRCode=0;
        // Unlike the other methods, this one inlines the keys as quoted literals. quoteLiteral
        // doubles each single quote, so O'Hara becomes 'O''Hara' and stays inside its literal.
        // Both keys, ItemNo included, are compared as quoted text, and a null key is appended as
        // the text null, giving PolicyNo = 'null'.
        String sql =  new StringBuilder(" Select * From PrpCitemShip Where PolicyNo = '").append(quoteLiteral(policyNo)).append("'")
                                .append(" And ItemNo = ").append("'").append(quoteLiteral(itemNo)).append("'").toString();
        // The statement runs through dbPool.query as plain text, with no parameters bound.
        ResultSet rs = dbPool.query(sql);
        // Only the first matching row is read; other rows with the same key pair are ignored.
        if(rs.next()) {
            setPolicyNo(rs.getString("policyNo"));
            setRiskCode(rs.getString("riskCode"));
            // Numeric columns are read as numbers and stored as their text form; getInt yields 0
            // for SQL NULL, so a NULL ItemNo becomes "0".
            setItemNo( new StringBuilder().append(rs.getInt("itemNo")).toString());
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
            // rs.getDate returns null for a NULL column and StringBuilder.append turns that null
            // into the text null, so an empty date is stored as the word null rather than as a
            // null field; a date that is set becomes the yyyy-mm-dd text of java.sql.Date.
            setMakeStartDate( new StringBuilder().append(rs.getDate("makeStartDate")).toString());
            setMakeEndDate( new StringBuilder().append(rs.getDate("makeEndDate")).toString());
            setPreBuildCyc(rs.getString("preBuildCyc"));
            setStepHull(rs.getString("stepHull"));
            setOldStepHull(rs.getString("oldStepHull"));
            setShipFlag(rs.getString("shipFlag"));
            setShipTypeCode(rs.getString("shipTypeCode"));
            setUseNatureCode(rs.getString("useNatureCode"));
            setShipUsage(rs.getString("shipUsage"));
            setShipStruct(rs.getString("shipStruct"));
            setRegistrySite(rs.getString("registrySite"));
            // getDouble gives 0.0 for NULL, so a missing tonnage is stored as "0.0", and a value
            // of 12.5 is stored as "12.5".
            setTonCount( new StringBuilder().append(rs.getDouble("tonCount")).toString());
            setNetTonCount( new StringBuilder().append(rs.getDouble("netTonCount")).toString());
            setHorsePower( new StringBuilder().append(rs.getDouble("horsePower")).toString());
            setPowerUnit(rs.getString("powerUnit"));
            // SeatCount is read with getInt although insert and update bind it with setDouble, so
            // it comes back as integer text: a stored 4.0 reads back as "4".
            setSeatCount( new StringBuilder().append(rs.getInt("seatCount")).toString());
            setLoadTon( new StringBuilder().append(rs.getDouble("loadTon")).toString());
            setShipLength( new StringBuilder().append(rs.getDouble("shipLength")).toString());
            setShipWidth( new StringBuilder().append(rs.getDouble("shipWidth")).toString());
            setShipDepth( new StringBuilder().append(rs.getDouble("shipDepth")).toString());
            setTrySailPeriod(rs.getString("trySailPeriod"));
            setTrySailArea(rs.getString("trySailArea"));
            setShipPort(rs.getString("shipPort"));
            setLaunchDate( new StringBuilder().append(rs.getDate("launchDate")).toString());
            setSailAreaCode(rs.getString("sailAreaCode"));
            setSailAreaName(rs.getString("sailAreaName"));
            setSailScope(rs.getString("sailScope"));
            setSailModeCode(rs.getString("sailModeCode"));
            setVoyage(rs.getString("voyage"));
            setShipValue( new StringBuilder().append(rs.getDouble("shipValue")).toString());
            setIncrementRate( new StringBuilder().append(rs.getDouble("incrementRate")).toString());
            setIncrementValue( new StringBuilder().append(rs.getDouble("incrementValue")).toString());
            setCurrency(rs.getString("currency"));
            setSuspendStartDate( new StringBuilder().append(rs.getDate("suspendStartDate")).toString());
            setSuspendEndDate( new StringBuilder().append(rs.getDate("suspendEndDate")).toString());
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
            setRebuildStartDate( new StringBuilder().append(rs.getDate("rebuildStartDate")).toString());
            setMachineModel(rs.getString("machineModel"));
            setProductDate( new StringBuilder().append(rs.getDate("productDate")).toString());
            // MachineQuantity is read with getString, so a NULL here stays a real null, unlike the
            // numeric columns read above.
            setMachineQuantity(rs.getString("machineQuantity"));
            // 0 signals that a row was found and copied into this object.
            intRCode=0;
        }
        else{
            // 100 signals that no row matched; the object's fields are left untouched, so callers
            // must check this code before relying on them.
            intRCode=100;
        }
        rs.close();
        return intRCode;
    }

    /**
     * Doubles single quotes so the value can sit inside a '...' SQL literal, e.g. a'b becomes
     * a''b. Null passes through unchanged, and the calling StringBuilder then appends it as the
     * text null.
     */
    private static String quoteLiteral(String value){
        if(value == null){
            return null;
        }
        return value.replace("'", "''");
    }

    /**
     * A read only, so no transaction is opened: it opens a pool, delegates, and returns the
     * pool-taking getInfo's 0 or 100.
     */
    public int getInfo(String policyNo,String itemNo) throws Exception{
        int getInfoCode=0;
        DbPool dbPool = new DbPool();
        // The variable sql holds the configured data source name that open expects, not a
        // statement.
        String sql = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(sql);
        try{
            // An exception from the read is rethrown after the pool is closed, so 0 or 100 is
            // returned only when the query succeeds.
            getInfoCode = getInfo(dbPool,policyNo,itemNo);
            dbPool.close();
        }catch(Exception e){
            dbPool.close();
            throw e;
        }finally{
            dbPool.close();
        }
        return getInfoCode;
    }

    public void open(String conditions){
    }
    public void fetch(int count){
    }

    public void close(){
    }

    /**
     * Opens its own pool, counts through the pool-taking overload, and closes the pool on every
     * path.
     */
    public int getCount(String sqlConditions) throws Exception {
        int intCount=0;
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            intCount = getCount(dbPool, sqlConditions);
            dbPool.close();
        }catch(Exception e){
            dbPool.close();
            throw e;
        }finally{
            dbPool.close();
        }
        return intCount;
    }
    public int getCount(DbPool dbPool, String sqlConditions) throws Exception {
        int intCount=0;
        // The condition text is appended verbatim after WHERE with no quoting, so the caller
        // supplies complete condition syntax with any literals already quoted.
        String sql=" SELECT COUNT(*) FROM PrpCitemShip WHERE " + sqlConditions;
        // The assembled statement is passed through SqlUtils.getWherePartForGetCount, and the text
        // it returns is what actually runs.
        sql=SqlUtils.getWherePartForGetCount(sql);

        ResultSet rs = dbPool.query(sql);
        // If no row comes back, the count stays 0.
        if(rs.next()){
            // Column 1 is the single COUNT(*) value.
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Only SQLException and NamingException are caught explicitly; any other exception still
     * reaches the caller, and finally closes the pool in every case.
     */
    public Vector findByConditions(String sqlConditions)
            throws Exception, SQLException, NamingException {
        Vector vData = new Vector();
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            // The pool opened above is handed to the overload, which runs the caller's full
            // statement on it.
            vData = findByConditions(dbPool,sqlConditions);
            dbPool.close();
        }catch(SQLException sSQLEe){
            dbPool.close();
            throw sSQLEe;
        }catch(NamingException sSQLEe){
            dbPool.close();
            throw sSQLEe;
        }finally{
            dbPool.close();
        }
        return vData;
    }

    /**
     * sqlConditions is run as the whole query, not as a WHERE fragment, so the caller passes a
     * complete SELECT whose result has every column label read below; a missing label makes the
     * getter throw SQLException.
     */
    public  Vector findByConditions(DbPool dbPool ,String sqlConditions)
        throws SQLException, NamingException{

        // An empty Vector is returned when nothing matches.
        Vector vData = new Vector();
        PrpCitemShipSchema aSchema ;
        String sql = sqlConditions;
        ResultSet rs  = dbPool.query(sql);

        while(rs.next()) {
            // Each row gets a fresh PrpCitemShipSchema, the plain field holder rather than a
            // DBPrpCitemShip, so the results carry data but none of this class's database methods.
            aSchema  = new PrpCitemShipSchema();
            aSchema.setPolicyNo(rs.getString("policyNo"));
            aSchema.setRiskCode(rs.getString("riskCode"));
            // Same conversions as getInfo: numbers become their text form, NULL numbers become 0
            // or 0.0, and NULL dates become the text null.
            aSchema.setItemNo( new StringBuilder().append(rs.getInt("itemNo")).toString());
            aSchema.setRiskKind(rs.getString("riskKind"));
            aSchema.setFleetNo(rs.getString("fleetNo"));
            aSchema.setShipCode(rs.getString("shipCode"));
            aSchema.setShipCName(rs.getString("shipCName"));
            aSchema.setShipEName(rs.getString("shipEName"));
            aSchema.setOldShipName(rs.getString("oldShipName"));
            aSchema.setShipOwner(rs.getString("shipOwner"));
            aSchema.setOldShipOwner(rs.getString("oldShipOwner"));
            aSchema.setAssociate(rs.getString("associate"));
            aSchema.setMakeYearMonth(rs.getString("makeYearMonth"));
            aSchema.setCountryCode(rs.getString("countryCode"));
            aSchema.setMakeFactory(rs.getString("makeFactory"));
            aSchema.setMakeDock(rs.getString("makeDock"));
            aSchema.setShipWayType(rs.getString("shipWayType"));
            aSchema.setApplyCriterion(rs.getString("applyCriterion"));
            aSchema.setMakeContractNo(rs.getString("makeContractNo"));
            aSchema.setMakeStartDate( new StringBuilder().append(rs.getDate("makeStartDate")).toString());
            aSchema.setMakeEndDate( new StringBuilder().append(rs.getDate("makeEndDate")).toString());
            aSchema.setPreBuildCyc(rs.getString("preBuildCyc"));
            aSchema.setStepHull(rs.getString("stepHull"));
            aSchema.setOldStepHull(rs.getString("oldStepHull"));
            aSchema.setShipFlag(rs.getString("shipFlag"));
            aSchema.setShipTypeCode(rs.getString("shipTypeCode"));
            aSchema.setUseNatureCode(rs.getString("useNatureCode"));
            aSchema.setShipUsage(rs.getString("shipUsage"));
            aSchema.setShipStruct(rs.getString("shipStruct"));
            aSchema.setRegistrySite(rs.getString("registrySite"));
            aSchema.setTonCount( new StringBuilder().append(rs.getDouble("tonCount")).toString());
            aSchema.setNetTonCount( new StringBuilder().append(rs.getDouble("netTonCount")).toString());
            aSchema.setHorsePower( new StringBuilder().append(rs.getDouble("horsePower")).toString());
            aSchema.setPowerUnit(rs.getString("powerUnit"));
            aSchema.setSeatCount( new StringBuilder().append(rs.getInt("seatCount")).toString());
            aSchema.setLoadTon( new StringBuilder().append(rs.getDouble("loadTon")).toString());
            aSchema.setShipLength( new StringBuilder().append(rs.getDouble("shipLength")).toString());
            aSchema.setShipWidth( new StringBuilder().append(rs.getDouble("shipWidth")).toString());
            aSchema.setShipDepth( new StringBuilder().append(rs.getDouble("shipDepth")).toString());
            aSchema.setTrySailPeriod(rs.getString("trySailPeriod"));
            aSchema.setTrySailArea(rs.getString("trySailArea"));
            aSchema.setShipPort(rs.getString("shipPort"));
            aSchema.setLaunchDate( new StringBuilder().append(rs.getDate("launchDate")).toString());
            aSchema.setSailAreaCode(rs.getString("sailAreaCode"));
            aSchema.setSailAreaName(rs.getString("sailAreaName"));
            aSchema.setSailScope(rs.getString("sailScope"));
            aSchema.setSailModeCode(rs.getString("sailModeCode"));
            aSchema.setVoyage(rs.getString("voyage"));
            aSchema.setShipValue( new StringBuilder().append(rs.getDouble("shipValue")).toString());
            aSchema.setIncrementRate( new StringBuilder().append(rs.getDouble("incrementRate")).toString());
            aSchema.setIncrementValue( new StringBuilder().append(rs.getDouble("incrementValue")).toString());
            aSchema.setCurrency(rs.getString("currency"));
            aSchema.setSuspendStartDate( new StringBuilder().append(rs.getDate("suspendStartDate")).toString());
            aSchema.setSuspendEndDate( new StringBuilder().append(rs.getDate("suspendEndDate")).toString());
            aSchema.setMortgageName(rs.getString("mortgageName"));
            aSchema.setRemark(rs.getString("remark"));
            aSchema.setFlag(rs.getString("flag"));
            aSchema.setFlag(rs.getString("flag"));
            aSchema.setOldShipEName(rs.getString("oldShipEName"));
            aSchema.setShipOperator(rs.getString("shipOperator"));
            aSchema.setShipManager(rs.getString("shipManager"));
            aSchema.setMakeArea(rs.getString("makeArea"));
            aSchema.setRebuildCountryCode(rs.getString("rebuildCountryCode"));
            aSchema.setRebuildArea(rs.getString("rebuildArea"));
            aSchema.setRebuildFactory(rs.getString("rebuildFactory"));
            aSchema.setRebuildStartDate( new StringBuilder().append(rs.getDate("rebuildStartDate")).toString());
            aSchema.setMachineModel(rs.getString("machineModel"));
            aSchema.setProductDate( new StringBuilder().append(rs.getDate("productDate")).toString());
            aSchema.setMachineQuantity(rs.getString("machineQuantity"));
            // Rows are added in the order the query returns them, so any ordering must come from
            // the caller's SQL.
            vData.add(aSchema);
        }
        rs.close();
        return vData;
    }

    public static void main(String[] args) {}

    /**
     * The rows of the PolicyNo, one DBPrpCitemShip each (read by getInfo), in ItemNo order.
     */
    public java.util.Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
        // Phase one fills this list with the policy's ItemNo values only.
        java.util.Vector keys = new java.util.Vector();
        // The policy number is bound as a parameter here, and ORDER BY fixes the order of the
        // returned list.
        dbpool.prepareInnerStatement("SELECT ItemNo FROM PrpCitemShip WHERE PolicyNo = ? ORDER BY ItemNo");
        dbpool.setString(1, iPolicyNo);
        java.sql.ResultSet resultSet = dbpool.executePreparedQuery();
        while (resultSet.next()) {
            // ItemNo is taken as a string because getInfo expects the key as text.
            keys.add(resultSet.getString(1));
        }
        resultSet.close();
        // The key result set and statement are closed before any getInfo call, so the per-item
        // queries on the same pool don't run while this query is still open.
        dbpool.closePreparedStatement();
        java.util.Vector vector = new java.util.Vector();
        // Phase two issues one query per key, so a policy with 3 items costs 4 queries in all, and
        // the list keeps the ItemNo order from phase one.
        for (int i = 0; i < keys.size(); i++) {
            DBPrpCitemShip row = new DBPrpCitemShip();
            // getInfo's 0/100 result is not checked here; a row that is gone by the time it is
            // read still adds an entry whose fields are unfilled.
            row.getInfo(dbpool, iPolicyNo, (String) keys.get(i));
            vector.add(row);
        }
        return vector;
    }
}
