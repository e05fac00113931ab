/*
 * Maps rows of the PrpDship table to and from the fields this class inherits from PrpDshipSchema,
 * keyed by ShipCode. Most operations come in two forms: one runs a single statement on a DbPool
 * the caller supplies, and one opens its own DbPool on the data source named by the DDCCDATASOURCE
 * property, delegates to the first, and closes the pool. The insert, update and delete wrappers
 * also begin a transaction, commit, and roll back then rethrow on any exception. insert and update
 * read every column from the inherited getters, getInfo writes one row back through the inherited
 * setters, and findByConditions returns fresh schema objects without touching this one. So a
 * caller sets fields and then calls insert or update, or calls getInfo and then reads the getters.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDshipSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * DB Class for PrpDship.
 */
public class DBPrpDship extends PrpDshipSchema {
    public DBPrpDship() {
    }

    /**
     * Writes the current field values as one new row using the caller's pool, so it joins whatever
     * transaction the caller has begun. It neither commits nor closes the pool. The caller owns
     * both, which lets several inserts share one transaction.
     */
    public void insert(DbPool dbpool) throws Exception {
        // Every column is listed explicitly, so the bind order below must follow this list
        // exactly. Adding a column means adding it here, adding a placeholder, and adding a
        // setString call at the matching position.
        String strSQL = " Insert Into PrpDship( ShipCode, ShipCName, ShipEName, OldShipName, ShipOwner, OldShipOwner, Associate, BuildDate, CountryCode, MakeFactory, MakeDock, StepHull, OldStepHull, Manager, CallSign, IMOCode, ShipFlag, BoatmanCount, ShipType, UseNature, ShipUsage, ShipStruct, RegistrySite, TonCount, NetTonCount, HorsePower, PowerUnit, SeatCount, LoadTon, ShipLength, ShipWidth, ShipDepth, ShipValue, CertificateOwner, ActualOwner, ProprietorName, ManageType, ManageStartDate, ManageEndDate, CheckStartDate, CheckEndDate, DebtAmount, Pledge, RebuildCompany, RebuildDate, RebuildFactoryAddress, NewShipCode, ValidStatus, Flag, BuiltYear, Remark, ShipRegistry, OldShipAttachedFee) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        dbpool.prepareStatement(strSQL);
        // JDBC parameter positions start at 1. Each setString post-increments index, so the first
        // call binds position 1 and the second binds position 2.
        int index = 1;
        // All values, including dates, counts and amounts, are bound as strings, so converting
        // text to the column type is left to the database.
        dbpool.setString(index++, getShipCode());
        dbpool.setString(index++, getShipCName());
        dbpool.setString(index++, getShipEName());
        dbpool.setString(index++, getOldShipName());
        dbpool.setString(index++, getShipOwner());
        dbpool.setString(index++, getOldShipOwner());
        dbpool.setString(index++, getAssociate());
        // BuildDate is bound as text. After a getInfo it holds the yyyy-mm-dd form that
        // java.sql.Date.toString produces, for example 2001-05-17.
        dbpool.setString(index++, getBuildDate());
        dbpool.setString(index++, getCountryCode());
        dbpool.setString(index++, getMakeFactory());
        dbpool.setString(index++, getMakeDock());
        dbpool.setString(index++, getStepHull());
        dbpool.setString(index++, getOldStepHull());
        dbpool.setString(index++, getManager());
        dbpool.setString(index++, getCallSign());
        dbpool.setString(index++, getIMOCode());
        dbpool.setString(index++, getShipFlag());
        // BoatmanCount is also text here, although getInfo and findByConditions read it back with
        // getInt.
        dbpool.setString(index++, getBoatmanCount());
        dbpool.setString(index++, getShipType());
        dbpool.setString(index++, getUseNature());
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
        dbpool.setString(index++, getShipValue());
        dbpool.setString(index++, getCertificateOwner());
        dbpool.setString(index++, getActualOwner());
        dbpool.setString(index++, getProprietorName());
        dbpool.setString(index++, getManageType());
        dbpool.setString(index++, getManageStartDate());
        dbpool.setString(index++, getManageEndDate());
        dbpool.setString(index++, getCheckStartDate());
        dbpool.setString(index++, getCheckEndDate());
        dbpool.setString(index++, getDebtAmount());
        dbpool.setString(index++, getPledge());
        dbpool.setString(index++, getRebuildCompany());
        dbpool.setString(index++, getRebuildDate());
        dbpool.setString(index++, getRebuildFactoryAddress());
        dbpool.setString(index++, getNewShipCode());
        dbpool.setString(index++, getValidStatus());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getBuiltYear());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getShipRegistry());
        // Last of the bindings; its position must match the final column in the insert list.
        dbpool.setString(index++, getOldShipAttachedFee());
        // Runs the statement only after every placeholder is bound. An unbound position makes the
        // driver reject the statement.
        dbpool.executePreparedUpdate();
        // Releases the prepared statement so the pool can prepare the next one. Because this comes
        // after the execute, it is skipped if executePreparedUpdate throws.
        dbpool.closePreparedStatement();
    }

    /**
     * Self-contained insert: opens a pool, runs the pooled insert inside a transaction, and
     * commits. Use the pooled form instead when the insert must commit or roll back together with
     * other statements.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // Any failure in beginTransaction, the insert or the commit lands here. The work is
            // rolled back before the exception is rethrown unchanged to the caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Removes every row whose ShipCode equals the argument; the object's own fields play no part.
     * A code that matches nothing deletes zero rows and raises no error.
     */
    public void delete(DbPool dbpool, String sShipCode) throws Exception {
        String strSQL = " Delete From PrpDship Where ShipCode = ?";
        dbpool.prepareStatement(strSQL);
        // The key is bound as a parameter rather than spliced into the SQL text.
        dbpool.setString(1, sShipCode);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Self-contained delete that wraps the pooled form in its own transaction, rolling back and
     * rethrowing if the delete or the commit throws.
     */
    public void delete(String sShipCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, sShipCode);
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
     * Rewrites every column of the row whose ShipCode equals the current getShipCode value, using
     * the caller's pool and transaction.
     */
    public void update(DbPool dbpool) throws Exception {
        // The SET list follows the same column order as the insert, then adds one extra
        // placeholder for the WHERE key. If no row has that key, zero rows change and no error is
        // raised.
        String strSQL = new StringBuilder(" Update PrpDship Set ShipCode = ?").append(",").
                append(" ShipCName = ?").append(",").
                append(" ShipEName = ?").append(",").
                append(" OldShipName = ?").append(",").
                append(" ShipOwner = ?").append(",").
                append(" OldShipOwner = ?").append(",").
                append(" Associate = ?").append(",").
                append(" BuildDate = ?").append(",").
                append(" CountryCode = ?").append(",").
                append(" MakeFactory = ?").append(",").
                append(" MakeDock = ?").append(",").
                append(" StepHull = ?").append(",").
                append(" OldStepHull = ?").append(",").
                append(" Manager = ?").append(",").
                append(" CallSign = ?").append(",").
                append(" IMOCode = ?").append(",").
                append(" ShipFlag = ?").append(",").
                append(" BoatmanCount = ?").append(",").
                append(" ShipType = ?").append(",").
                append(" UseNature = ?").append(",").
                append(" ShipUsage = ?").append(",").
                append(" ShipStruct = ?").append(",").
                append(" RegistrySite = ?").append(",").
                append(" TonCount = ?").append(",").
                append(" NetTonCount = ?").append(",").
                append(" HorsePower = ?").append(",").
                append(" PowerUnit = ?").append(",").
                append(" SeatCount = ?").append(",").
                append(" LoadTon = ?").append(",").
                append(" ShipLength = ?").append(",").
                append(" ShipWidth = ?").append(",").
                append(" ShipDepth = ?").append(",").
                append(" ShipValue = ?").append(",").
                append(" CertificateOwner = ?").append(",").
                append(" ActualOwner = ?").append(",").
                append(" ProprietorName = ?").append(",").
                append(" ManageType = ?").append(",").
                append(" ManageStartDate = ?").append(",").
                append(" ManageEndDate = ?").append(",").
                append(" CheckStartDate = ?").append(",").
                append(" CheckEndDate = ?").append(",").
                append(" DebtAmount = ?").append(",").
                append(" Pledge = ?").append(",").
                append(" RebuildCompany = ?").append(",").
                append(" RebuildDate = ?").append(",").
                append(" RebuildFactoryAddress = ?").append(",").
                append(" NewShipCode = ?").append(",").
                append(" ValidStatus = ?").append(",").
                append(" Flag = ?").append(",").
                append(" BuiltYear = ?").append(",").
                append(" Remark = ?").append(",").
                append(" ShipRegistry = ?").append(",").
                append(" OldShipAttachedFee = ?").append(" Where ShipCode = ").
                append("?").toString();
        dbpool.prepareStatement(strSQL);
        int index = 1;
        // ShipCode is both set and used as the key. Both positions read the same getter, so the
        // row's code is written back unchanged, and update cannot move a row to a new code.
        dbpool.setString(index++, getShipCode());
        dbpool.setString(index++, getShipCName());
        dbpool.setString(index++, getShipEName());
        dbpool.setString(index++, getOldShipName());
        dbpool.setString(index++, getShipOwner());
        dbpool.setString(index++, getOldShipOwner());
        dbpool.setString(index++, getAssociate());
        dbpool.setString(index++, getBuildDate());
        dbpool.setString(index++, getCountryCode());
        dbpool.setString(index++, getMakeFactory());
        dbpool.setString(index++, getMakeDock());
        dbpool.setString(index++, getStepHull());
        dbpool.setString(index++, getOldStepHull());
        dbpool.setString(index++, getManager());
        dbpool.setString(index++, getCallSign());
        dbpool.setString(index++, getIMOCode());
        dbpool.setString(index++, getShipFlag());
        dbpool.setString(index++, getBoatmanCount());
        dbpool.setString(index++, getShipType());
        dbpool.setString(index++, getUseNature());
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
        dbpool.setString(index++, getShipValue());
        dbpool.setString(index++, getCertificateOwner());
        dbpool.setString(index++, getActualOwner());
        dbpool.setString(index++, getProprietorName());
        dbpool.setString(index++, getManageType());
        dbpool.setString(index++, getManageStartDate());
        dbpool.setString(index++, getManageEndDate());
        dbpool.setString(index++, getCheckStartDate());
        dbpool.setString(index++, getCheckEndDate());
        dbpool.setString(index++, getDebtAmount());
        dbpool.setString(index++, getPledge());
        dbpool.setString(index++, getRebuildCompany());
        dbpool.setString(index++, getRebuildDate());
        dbpool.setString(index++, getRebuildFactoryAddress());
        dbpool.setString(index++, getNewShipCode());
        dbpool.setString(index++, getValidStatus());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getBuiltYear());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getShipRegistry());
        dbpool.setString(index++, getOldShipAttachedFee());
        // This extra binding fills the WHERE placeholder that follows the 53 SET bindings, so it
        // must stay last.
        dbpool.setString(index++, getShipCode());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Self-contained update with its own transaction. It commits on success and rolls back then
     * rethrows on failure.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
     * Loads the row keyed by sShipCode into this object's fields. It returns 0 when a row was
     * found and 100 when none matched. Callers must check the result before reading the getters.
     */
    public int getInfo(DbPool dbpool, String sShipCode) throws Exception {
        int intResult = 0;
        // Selects all columns; the getters below look them up by name, so column order in the
        // table does not matter.
        String strSQL = " Select * From PrpDship Where ShipCode = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, sShipCode);
        ResultSet resultSet = dbpool.executePreparedQuery();
        // Only the first row is read. Any further rows with the same ShipCode are ignored.
        if (resultSet.next()) {
            // JDBC matches column labels case-insensitively, so names like shipCode and iMOCode
            // resolve to ShipCode and IMOCode.
            setShipCode(resultSet.getString("shipCode"));
            setShipCName(resultSet.getString("shipCName"));
            setShipEName(resultSet.getString("shipEName"));
            setOldShipName(resultSet.getString("oldShipName"));
            setShipOwner(resultSet.getString("shipOwner"));
            setOldShipOwner(resultSet.getString("oldShipOwner"));
            setAssociate(resultSet.getString("associate"));
            // getDate returns a java.sql.Date, which appending turns into yyyy-mm-dd text, for
            // example 2001-05-17. A NULL column becomes the four-letter text null, because
            // StringBuilder appends a null object that way.
            setBuildDate(new StringBuilder().append(resultSet.getDate(
                    "buildDate")).toString());
            setCountryCode(resultSet.getString("countryCode"));
            setMakeFactory(resultSet.getString("makeFactory"));
            setMakeDock(resultSet.getString("makeDock"));
            setStepHull(resultSet.getString("stepHull"));
            setOldStepHull(resultSet.getString("oldStepHull"));
            setManager(resultSet.getString("manager"));
            setCallSign(resultSet.getString("callSign"));
            setIMOCode(resultSet.getString("iMOCode"));
            setShipFlag(resultSet.getString("shipFlag"));
            // getInt returns 0 for a NULL column, so a missing BoatmanCount is stored as the text
            // 0 rather than as a null value.
            setBoatmanCount(new StringBuilder().append(resultSet.getInt(
                    "boatmanCount")).toString());
            setShipType(resultSet.getString("shipType"));
            setUseNature(resultSet.getString("useNature"));
            setShipUsage(resultSet.getString("shipUsage"));
            setShipStruct(resultSet.getString("shipStruct"));
            setRegistrySite(resultSet.getString("registrySite"));
            setTonCount(resultSet.getString("tonCount"));
            setNetTonCount(resultSet.getString("netTonCount"));
            setHorsePower(resultSet.getString("horsePower"));
            setPowerUnit(resultSet.getString("powerUnit"));
            setSeatCount(resultSet.getString("seatCount"));
            setLoadTon(resultSet.getString("loadTon"));
            setShipLength(resultSet.getString("shipLength"));
            setShipWidth(resultSet.getString("shipWidth"));
            setShipDepth(resultSet.getString("shipDepth"));
            setShipValue(resultSet.getString("shipValue"));
            setCertificateOwner(resultSet.getString("certificateOwner"));
            setActualOwner(resultSet.getString("actualOwner"));
            setProprietorName(resultSet.getString("proprietorName"));
            setManageType(resultSet.getString("manageType"));
            // The four manage and check dates go through the same Date-to-text conversion as
            // BuildDate, including the null case.
            setManageStartDate(new StringBuilder().append(resultSet.getDate(
                    "manageStartDate")).toString());
            setManageEndDate(new StringBuilder().append(resultSet.getDate(
                    "manageEndDate")).toString());
            setCheckStartDate(new StringBuilder().append(resultSet.getDate(
                    "checkStartDate")).toString());
            setCheckEndDate(new StringBuilder().append(resultSet.getDate(
                    "checkEndDate")).toString());
            setDebtAmount(resultSet.getString("debtAmount"));
            setPledge(resultSet.getString("pledge"));
            setRebuildCompany(resultSet.getString("rebuildCompany"));
            // RebuildDate follows the same Date-to-text conversion as the other dates.
            setRebuildDate(new StringBuilder().append(resultSet.getDate(
                    "rebuildDate")).toString());
            setRebuildFactoryAddress(resultSet.getString("rebuildFactoryAddress"));
            setNewShipCode(resultSet.getString("newShipCode"));
            setValidStatus(resultSet.getString("validStatus"));
            setFlag(resultSet.getString("flag"));
            setBuiltYear(resultSet.getString("builtYear"));
            setRemark(resultSet.getString("remark"));
            setShipRegistry(resultSet.getString("shipRegistry"));
            setOldShipAttachedFee(resultSet.getString("oldShipAttachedFee"));
            intResult = 0;
        } else {
            // No matching row: none of the setters run, so every field keeps whatever value it had
            // before the call.
            intResult = 100;
        }
        // Closes the cursor before the statement, in the usual JDBC order.
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Self-contained lookup with no transaction, since it only reads. The 0 or 100 result of the
     * pooled form is passed through unchanged.
     */
    public int getInfo(String sShipCode) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, sShipCode);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strWhere) {
    }

    public void fetch(int intCurrentPage) {
    }

    public void close() {
    }

    /**
     * Counts the rows that match a caller-supplied condition. strWhere is appended as raw SQL
     * after WHERE, so it must be a complete, non-empty condition. For example, ShipFlag = '1'
     * yields SELECT COUNT(*) FROM PrpDship WHERE ShipFlag = '1'.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = new StringBuilder(
                " SELECT COUNT(*) FROM PrpDship WHERE ").
                append(strWhere).toString();
        // Uses a plain query rather than a prepared statement, because the condition arrives as
        // finished SQL text.
        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) returns exactly one row even when nothing matches. In that case the count read
        // below is 0.
        if (rs.next()) {
            // Reads column 1 by position, since COUNT(*) has no fixed column name.
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Self-contained count that opens and closes its own pool. It runs no transaction and returns
     * 0 when nothing matches.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
     * 根据传入参数获取响应的条件查询sql.
     * @param strSQL
     *            String
     * @throws SQLException,NamingException
     *             Exception
     * @return Vector
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        // Starts as an empty Vector and is replaced by the pooled result if the query succeeds.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // On success the returned Vector holds one PrpDshipSchema for each row of the query
            // result.
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
    * 根据传入参数获取相应的条件查询sql（带连接池参数）.
    * @param dbpool
    *           数据库连接池对象,主要用于事务的控制。
    * @param strSQL
    *            String
    * @throws SQLException,NamingException
    *             Exception
    * @return Vector
    */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        // strSQL must be a complete SELECT statement against PrpDship. For example, Select * From
        // PrpDship Where ShipFlag = '1' works, because every column read below must be present in
        // the result. A missing column makes the matching getter throw SQLException.
        Vector vector = new Vector();
        PrpDshipSchema tPrpDshipSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        // Walks every row in result order; an empty result leaves the Vector empty rather than
        // null.
        while (resultSet.next()) {
            // A new schema object is created for each row, so the elements are independent of one
            // another and of this object, whose fields stay unchanged.
            tPrpDshipSchema = new PrpDshipSchema();
            tPrpDshipSchema.setShipCode(resultSet.getString("shipCode"));
            tPrpDshipSchema.setShipCName(resultSet.getString("shipCName"));
            tPrpDshipSchema.setShipEName(resultSet.getString("shipEName"));
            tPrpDshipSchema.setOldShipName(resultSet.getString("oldShipName"));
            tPrpDshipSchema.setShipOwner(resultSet.getString("shipOwner"));
            tPrpDshipSchema.setOldShipOwner(resultSet.getString("oldShipOwner"));
            tPrpDshipSchema.setAssociate(resultSet.getString("associate"));
            // Dates are turned into text the same way getInfo does it: yyyy-mm-dd for a value, or
            // the text null for a NULL column.
            tPrpDshipSchema.setBuildDate(new StringBuilder().append(resultSet.
                    getDate(
                    "buildDate")).toString());
            tPrpDshipSchema.setCountryCode(resultSet.getString("countryCode"));
            tPrpDshipSchema.setMakeFactory(resultSet.getString("makeFactory"));
            tPrpDshipSchema.setMakeDock(resultSet.getString("makeDock"));
            tPrpDshipSchema.setStepHull(resultSet.getString("stepHull"));
            tPrpDshipSchema.setOldStepHull(resultSet.getString("oldStepHull"));
            tPrpDshipSchema.setManager(resultSet.getString("manager"));
            tPrpDshipSchema.setCallSign(resultSet.getString("callSign"));
            tPrpDshipSchema.setIMOCode(resultSet.getString("iMOCode"));
            tPrpDshipSchema.setShipFlag(resultSet.getString("shipFlag"));
            // As in getInfo, a NULL BoatmanCount becomes the text 0.
            tPrpDshipSchema.setBoatmanCount(new StringBuilder().append(
                    resultSet.
                    getInt("boatmanCount")).toString());
            tPrpDshipSchema.setShipType(resultSet.getString("shipType"));
            tPrpDshipSchema.setUseNature(resultSet.getString("useNature"));
            tPrpDshipSchema.setShipUsage(resultSet.getString("shipUsage"));
            tPrpDshipSchema.setShipStruct(resultSet.getString("shipStruct"));
            tPrpDshipSchema.setRegistrySite(resultSet.getString("registrySite"));
            tPrpDshipSchema.setTonCount(resultSet.getString("tonCount"));
            tPrpDshipSchema.setNetTonCount(resultSet.getString("netTonCount"));
            tPrpDshipSchema.setHorsePower(resultSet.getString("horsePower"));
            tPrpDshipSchema.setPowerUnit(resultSet.getString("powerUnit"));
            tPrpDshipSchema.setSeatCount(resultSet.getString("seatCount"));
            tPrpDshipSchema.setLoadTon(resultSet.getString("loadTon"));
            tPrpDshipSchema.setShipLength(resultSet.getString("shipLength"));
            tPrpDshipSchema.setShipWidth(resultSet.getString("shipWidth"));
            tPrpDshipSchema.setShipDepth(resultSet.getString("shipDepth"));
            tPrpDshipSchema.setShipValue(resultSet.getString("shipValue"));
            tPrpDshipSchema.setCertificateOwner(resultSet.getString(
                    "certificateOwner"));
            tPrpDshipSchema.setActualOwner(resultSet.getString("actualOwner"));
            tPrpDshipSchema.setProprietorName(resultSet.getString(
                    "proprietorName"));
            tPrpDshipSchema.setManageType(resultSet.getString("manageType"));
            tPrpDshipSchema.setManageStartDate(new StringBuilder().append(
                    resultSet.
                    getDate("manageStartDate")).toString());
            tPrpDshipSchema.setManageEndDate(new StringBuilder().append(
                    resultSet.getDate("manageEndDate")).toString());
            tPrpDshipSchema.setCheckStartDate(new StringBuilder().append(
                    resultSet.
                    getDate("checkStartDate")).toString());
            tPrpDshipSchema.setCheckEndDate(new StringBuilder().append(
                    resultSet.getDate("checkEndDate")).toString());
            tPrpDshipSchema.setDebtAmount(resultSet.getString("debtAmount"));
            tPrpDshipSchema.setPledge(resultSet.getString("pledge"));
            tPrpDshipSchema.setRebuildCompany(resultSet.getString(
                    "rebuildCompany"));
            tPrpDshipSchema.setRebuildDate(new StringBuilder().append(
                    resultSet.getDate(
                    "rebuildDate")).toString());
            tPrpDshipSchema.setRebuildFactoryAddress(resultSet.getString(
                    "rebuildFactoryAddress"));
            tPrpDshipSchema.setNewShipCode(resultSet.getString("newShipCode"));
            tPrpDshipSchema.setValidStatus(resultSet.getString("validStatus"));
            tPrpDshipSchema.setFlag(resultSet.getString("flag"));
            tPrpDshipSchema.setBuiltYear(resultSet.getString("builtYear"));
            tPrpDshipSchema.setRemark(resultSet.getString("remark"));
            tPrpDshipSchema.setShipRegistry(resultSet.getString("shipRegistry"));
            tPrpDshipSchema.setOldShipAttachedFee(resultSet.getString(
                    "oldShipAttachedFee"));
            // Rows are appended in the order the query returns them, so any ORDER BY in strSQL is
            // kept.
            vector.add(tPrpDshipSchema);
        }
        // The result set is closed after the loop. An exception thrown inside the loop leaves the
        // cleanup to the pool's close in the calling wrapper.
        resultSet.close();
        return vector;
    }

    public static void main(String[] args) {
    }
}
