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
     * Runs on the caller's pool and inside the caller's transaction. Nothing is committed or
     * closed here, so the caller decides when the new row becomes visible and can group it with
     * other statements.
     */
    public void insert(DbPool dbpool) throws Exception {
        // The column list and the value list are matched by position. The 53 names and the 53
        // getters must stay in the same order, and a new column needs an entry in both. Every
        // value, numeric or date, is written as a quoted literal, so conversion to the column type
        // is left to the database. A null field is appended as the text null inside quotes, not as
        // SQL NULL.
        String strSQL = new StringBuilder(" Insert Into PrpDship( ShipCode, ShipCName, ShipEName, OldShipName, ShipOwner, OldShipOwner, Associate, BuildDate, CountryCode, MakeFactory, MakeDock, StepHull, OldStepHull, Manager, CallSign, IMOCode, ShipFlag, BoatmanCount, ShipType, UseNature, ShipUsage, ShipStruct, RegistrySite, TonCount, NetTonCount, HorsePower, PowerUnit, SeatCount, LoadTon, ShipLength, ShipWidth, ShipDepth, ShipValue, CertificateOwner, ActualOwner, ProprietorName, ManageType, ManageStartDate, ManageEndDate, CheckStartDate, CheckEndDate, DebtAmount, Pledge, RebuildCompany, RebuildDate, RebuildFactoryAddress, NewShipCode, ValidStatus, Flag, BuiltYear, Remark, ShipRegistry, OldShipAttachedFee) values(").
                append("'").append(getShipCode()).append("'").append(",").append("'").
                append(getShipCName()).append("'").append(",").append("'").
                append(getShipEName()).append("'").append(",").append("'").
                append(getOldShipName()).append("'").append(",").append("'").
                append(getShipOwner()).append("'").append(",").append("'").
                append(getOldShipOwner()).append("'").append(",").append("'").
                append(getAssociate()).append("'").append(",").append("'").
                append(getBuildDate()).append("'").append(",").append("'").
                append(getCountryCode()).append("'").append(",").append("'").
                append(getMakeFactory()).append("'").append(",").append("'").
                append(getMakeDock()).append("'").append(",").append("'").
                append(getStepHull()).append("'").append(",").append("'").
                append(getOldStepHull()).append("'").append(",").append("'").
                append(getManager()).append("'").append(",").append("'").
                append(getCallSign()).append("'").append(",").append("'").
                append(getIMOCode()).append("'").append(",").append("'").
                append(getShipFlag()).append("'").append(",").append("'").
                append(getBoatmanCount()).append("'").append(",").append("'").
                append(getShipType()).append("'").append(",").append("'").
                append(getUseNature()).append("'").append(",").append("'").
                append(getShipUsage()).append("'").append(",").append("'").
                append(getShipStruct()).append("'").append(",").append("'").
                append(getRegistrySite()).append("'").append(",").append("'").
                append(getTonCount()).append("'").append(",").append("'").
                append(getNetTonCount()).append("'").append(",").append("'").
                append(getHorsePower()).append("'").append(",").append("'").
                append(getPowerUnit()).append("'").append(",").append("'").
                append(getSeatCount()).append("'").append(",").append("'").
                append(getLoadTon()).append("'").append(",").append("'").
                append(getShipLength()).append("'").append(",").append("'").
                append(getShipWidth()).append("'").append(",").append("'").
                append(getShipDepth()).append("'").append(",").append("'").
                append(getShipValue()).append("'").append(",").append("'").
                append(getCertificateOwner()).append("'").append(",").append("'").
                append(getActualOwner()).append("'").append(",").append("'").
                append(getProprietorName()).append("'").append(",").append("'").
                append(getManageType()).append("'").append(",").append("'").
                append(getManageStartDate()).append("'").append(",").append("'").
                append(getManageEndDate()).append("'").append(",").append("'").
                append(getCheckStartDate()).append("'").append(",").append("'").
                append(getCheckEndDate()).append("'").append(",").append("'").
                append(getDebtAmount()).append("'").append(",").append("'").
                append(getPledge()).append("'").append(",").append("'").
                append(getRebuildCompany()).append("'").append(",").append("'").
                append(getRebuildDate()).append("'").append(",").append("'").
                append(getRebuildFactoryAddress()).append("'").append(",").
                append("'").append(getNewShipCode()).append("'").append(",").
                append("'").append(getValidStatus()).append("'").append(",").
                append("'").append(getFlag()).append("'").append(",").append("'").
                append(getBuiltYear()).append("'").append(",").append("'").
                append(getRemark()).append("'").append(",").append("'").
                append(getShipRegistry()).append("'").append(",").append("'").
                append(getOldShipAttachedFee()).append("'").append(")").toString();
        dbpool.insert(strSQL);
    }

    /**
     * Self-contained variant that opens its own pool on the DDCCDATASOURCE data source. It wraps
     * the single insert in a transaction, and on any failure it rolls back and rethrows the
     * original exception. The pool is closed on every path.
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
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes every row whose ShipCode equals sShipCode, using the caller's pool and transaction.
     * Commit is left to the caller.
     */
    public void delete(DbPool dbpool, String sShipCode) throws Exception {
        String strSQL = new StringBuilder(" Delete From PrpDship Where ShipCode = '")
                .append(sShipCode).append("'").toString();
        dbpool.delete(strSQL);
    }

    /**
     * Same pattern as insert(): its own pool, one transaction, and rollback then rethrow on
     * failure.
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
     * Uses the caller's pool and transaction. The row to change is found by this object's current
     * ShipCode.
     */
    public void update(DbPool dbpool) throws Exception {
        // ShipCode is set to the same value the WHERE clause matches, so this statement cannot
        // move a row to a new code. Changing the key takes a delete followed by an insert.
        String strSQL = new StringBuilder(" Update PrpDship Set ShipCode = '").
                append(getShipCode()).append("'").append(",").
                append(" ShipCName = " ).append("'").append(getShipCName()).append("'").append(",").
                append(" ShipEName = " ).append("'").append(getShipEName()).append("'").append(",").
                append(" OldShipName = " ).append("'").append(getOldShipName()).append("'").append(",").
                append(" ShipOwner = " ).append("'").append(getShipOwner()).append("'").append(",").
                append(" OldShipOwner = " ).append("'").append(getOldShipOwner()).append("'").append(",").
                append(" Associate = " ).append("'").append(getAssociate()).append("'").append(",").
                append(" BuildDate = " ).append("'").append(getBuildDate()).append("'").append(",").
                append(" CountryCode = " ).append("'").append(getCountryCode()).append("'").append(",").
                append(" MakeFactory = " ).append("'").append(getMakeFactory()).append("'").append(",").
                append(" MakeDock = " ).append("'").append(getMakeDock()).append("'").append(",").
                append(" StepHull = " ).append("'").append(getStepHull()).append("'").append(",").
                append(" OldStepHull = " ).append("'").append(getOldStepHull()).append("'").append(",").
                append(" Manager = " ).append("'").append(getManager()).append("'").append(",").
                append(" CallSign = " ).append("'").append(getCallSign()).append("'").append(",").
                append(" IMOCode = " ).append("'").append(getIMOCode()).append("'").append(",").
                append(" ShipFlag = " ).append("'").append(getShipFlag()).append("'").append(",").
                append(" BoatmanCount = " ).append("'").append(getBoatmanCount()).append("'").append(",").
                append(" ShipType = " ).append("'").append(getShipType()).append("'").append(",").
                append(" UseNature = " ).append("'").append(getUseNature()).append("'").append(",").
                append(" ShipUsage = " ).append("'").append(getShipUsage()).append("'").append(",").
                append(" ShipStruct = " ).append("'").append(getShipStruct()).append("'").append(",").
                append(" RegistrySite = " ).append("'").append(getRegistrySite()).append("'").append(",").
                append(" TonCount = " ).append("'").append(getTonCount()).append("'").append(",").
                append(" NetTonCount = " ).append("'").append(getNetTonCount()).append("'").append(",").
                append(" HorsePower = " ).append("'").append(getHorsePower()).append("'").append(",").
                append(" PowerUnit = " ).append("'").append(getPowerUnit()).append("'").append(",").
                append(" SeatCount = " ).append("'").append(getSeatCount()).append("'").append(",").
                append(" LoadTon = " ).append("'").append(getLoadTon()).append("'").append(",").
                append(" ShipLength = " ).append("'").append(getShipLength()).append("'").append(",").
                append(" ShipWidth = " ).append("'").append(getShipWidth()).append("'").append(",").
                append(" ShipDepth = " ).append("'").append(getShipDepth()).append("'").append(",").
                append(" ShipValue = " ).append("'").append(getShipValue()).append("'").append(",").
                append(" CertificateOwner = " ).append("'").append(getCertificateOwner()).append("'").append(",").
                append(" ActualOwner = " ).append("'").append(getActualOwner()).append("'").append(",").
                append(" ProprietorName = " ).append("'").append(getProprietorName()).append("'").append(",").
                append(" ManageType = " ).append("'").append(getManageType()).append("'").append(",").
                append(" ManageStartDate = " ).append("'").append(getManageStartDate()).append("'").append(",").
                append(" ManageEndDate = " ).append("'").append(getManageEndDate()).append("'").append(",").
                append(" CheckStartDate = " ).append("'").append(getCheckStartDate()).append("'").append(",").
                append(" CheckEndDate = " ).append("'").append(getCheckEndDate()).append("'").append(",").
                append(" DebtAmount = " ).append("'").append(getDebtAmount()).append("'").append(",").
                append(" Pledge = " ).append("'").append(getPledge()).append("'").append(",").
                append(" RebuildCompany = " ).append("'").append(getRebuildCompany()).append("'").append(",").
                append(" RebuildDate = " ).append("'").append(getRebuildDate()).append("'").append(",").
                append(" RebuildFactoryAddress = " ).append("'").append(getRebuildFactoryAddress()).append("'").append(",").
                append(" NewShipCode = " ).append("'").append(getNewShipCode()).append("'").append(",").
                append(" ValidStatus = " ).append("'").append(getValidStatus()).append("'").append(",").
                append(" Flag = " ).append("'").append(getFlag()).append("'").append(",").
                append(" BuiltYear = " ).append("'").append(getBuiltYear()).append("'").append(",").
                append(" Remark = " ).append("'").append(getRemark()).append("'").append(",").
                append(" ShipRegistry = " ).append("'").append(getShipRegistry()).append("'").append(",").
                append(" OldShipAttachedFee = " ).append("'").append(getOldShipAttachedFee()).append("'").append(" Where ShipCode = ").
                append("'").append(getShipCode()).append("'").toString();
        // Every column is overwritten, so fields never set on this object are written too. Load
        // the row with getInfo first when only some fields should change.
        dbpool.update(strSQL);
    }

    /**
     * Same pattern as insert(): its own pool, one transaction, and rollback then rethrow on
     * failure.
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
     * Loads the row for sShipCode into this object's own fields, using the caller's pool. The
     * result set is closed before returning.
     */
    public int getInfo(DbPool dbpool, String sShipCode) throws Exception {
        int intResult = 0;
        String strSQL = new StringBuilder(" Select * From PrpDship Where ShipCode = '").
                append(sShipCode).append("'").toString();
        ResultSet resultSet = dbpool.query(strSQL);
        // Only the first matching row is copied. Any further rows with the same ShipCode are
        // ignored.
        if (resultSet.next()) {
            setShipCode(resultSet.getString("shipCode"));
            setShipCName(resultSet.getString("shipCName"));
            setShipEName(resultSet.getString("shipEName"));
            setOldShipName(resultSet.getString("oldShipName"));
            setShipOwner(resultSet.getString("shipOwner"));
            setOldShipOwner(resultSet.getString("oldShipOwner"));
            setAssociate(resultSet.getString("associate"));
            // getDate returns null for an SQL NULL, and StringBuilder appends a null reference as
            // the four letters "null". An empty date column therefore reaches the field as the
            // text "null" rather than as null. A present date is rendered by
            // java.sql.Date.toString in yyyy-mm-dd form. The same holds for the other date columns
            // read below.
            setBuildDate(new StringBuilder().append(resultSet.getDate(
                    "buildDate")).toString());
            setCountryCode(resultSet.getString("countryCode"));
            setMakeFactory(resultSet.getString("makeFactory"));
            setMakeDock(resultSet.getString("makeDock"));
            setStepHull(resultSet.getString("stepHull"));
            setOldStepHull(resultSet.getString("oldStepHull"));
            setManager(resultSet.getString("manager"));
            setCallSign(resultSet.getString("callSign"));
            // JDBC matches column labels without regard to case, so "iMOCode" finds the IMOCode
            // column.
            setIMOCode(resultSet.getString("iMOCode"));
            setShipFlag(resultSet.getString("shipFlag"));
            // getInt returns 0 for an SQL NULL, so an empty BoatmanCount column and a stored zero
            // both become the text "0".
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
            // Callers test the return code. 0 means a row was found and copied into this object.
            // 100 means no row matched, and every field keeps whatever value it had before the
            // call.
            intResult = 0;
        } else {
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * Read-only variant. It opens its own pool without starting a transaction and passes back
     * getInfo's code: 0 when found, 100 when not.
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
     * strWhere is appended verbatim after WHERE, so it must be a complete, non-empty condition.
     * For example, "ValidStatus = '1'" yields SELECT COUNT(*) FROM PrpDship WHERE ValidStatus =
     * '1'. The result is 0 when the query returns no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = new StringBuilder(
                " SELECT COUNT(*) FROM PrpDship WHERE ").
                append(strWhere).toString();
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool without a transaction, since counting changes nothing.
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
        // Only SQLException and NamingException get an explicit catch. Any other exception still
        // propagates, and the finally block closes the pool either way. No rollback is needed
        // because no transaction is begun.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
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
        // strSQL is run exactly as given. It must be a complete SELECT whose result carries every
        // column read below, because the getters throw SQLException for a missing column. An empty
        // Vector comes back when no row matches.
        Vector vector = new Vector();
        PrpDshipSchema tPrpDshipSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            // A fresh PrpDshipSchema is built for each row, not a DBPrpDship, so the returned
            // elements are plain data holders and this object's own fields are left untouched.
            tPrpDshipSchema = new PrpDshipSchema();
            tPrpDshipSchema.setShipCode(resultSet.getString("shipCode"));
            tPrpDshipSchema.setShipCName(resultSet.getString("shipCName"));
            tPrpDshipSchema.setShipEName(resultSet.getString("shipEName"));
            tPrpDshipSchema.setOldShipName(resultSet.getString("oldShipName"));
            tPrpDshipSchema.setShipOwner(resultSet.getString("shipOwner"));
            tPrpDshipSchema.setOldShipOwner(resultSet.getString("oldShipOwner"));
            tPrpDshipSchema.setAssociate(resultSet.getString("associate"));
            // Dates and the crew count get the same conversions as in getInfo: a NULL date becomes
            // "null" and a NULL count becomes "0".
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
            vector.add(tPrpDshipSchema);
        }
        resultSet.close();
        return vector;
    }

    public static void main(String[] args) {
    }
}
