/*
 * Maps rows of the PrpLCItemCar table to and from the schema fields this class inherits, using
 * DbPool prepared statements and queries. Each operation comes in two forms. One takes a caller's
 * DbPool and leaves the connection and any transaction to the caller. The other opens its own pool
 * on the data source named by the DDCCDATASOURCE configuration property, wraps writes in a
 * transaction, and closes the pool before returning. Delete, update and getInfo key rows on the
 * RegistNo and PolicyNo pair, while getCount and findByConditions run SQL text built by the
 * caller.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLCItemCarSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Holds no state of its own beyond the inherited schema fields. insert and update read those
 * fields, and getInfo overwrites them. findByConditions builds new PrpLCItemCarSchema objects and
 * leaves this object's fields alone.
 */
public class DBPrpLCItemCar extends PrpLCItemCarSchema {
    public DBPrpLCItemCar() {
    }

    /**
     * Binds the 36 inherited fields in exactly the order of the column list, with the counter i
     * running from 1 to 36. A column added to or moved in the SQL needs its setString call at the
     * matching position, or values land in the wrong columns. The caller owns the pool and any
     * transaction; only the prepared statement is closed here.
     */
    public void insert(DbPool dbp) throws Exception {
        int i = 1;
        String sSql = " Insert Into PrpLCItemCar( " +
                      "ClaimNo, RegistNo, PolicyNo, RiskCode, CarInsuredRelation, CarOwner, ClauseType, AgreeDriverFlag, " +
                      "NewDeviceFlag, LicenseNo, LicenseColorCode, CarKindCode, HKFlag, HKLicenseNo, EngineNo, VINNo, " +
                      "FrameNo, RunAreaCode, RunAreaName, RunMiles, EnrollDate, UseYears, " +
                      "BrandName, UseNatureCode, SeatCount, TonCount, ExhaustScale, ColorCode, " +
                      "SafeDevice, OtherNature, RateCode, ParkSite, PurchasePrice, CarLoanFlag, Currency, Flag)" +
                      " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        dbp.prepareStatement(sSql);
        dbp.setString(i++, getClaimNo());
        dbp.setString(i++, getRegistNo());
        dbp.setString(i++, getPolicyNo());
        dbp.setString(i++, getRiskCode());
        dbp.setString(i++, getCarInsuredRelation());
        dbp.setString(i++, getCarOwner());
        dbp.setString(i++, getClauseType());
        dbp.setString(i++, getAgreeDriverFlag());
        dbp.setString(i++, getNewDeviceFlag());
        dbp.setString(i++, getLicenseNo());
        dbp.setString(i++, getLicenseColorCode());
        dbp.setString(i++, getCarKindCode());
        dbp.setString(i++, getHKFlag());
        dbp.setString(i++, getHKLicenseNo());
        dbp.setString(i++, getEngineNo());
        dbp.setString(i++, getVINNo());
        dbp.setString(i++, getFrameNo());
        dbp.setString(i++, getRunAreaCode());
        dbp.setString(i++, getRunAreaName());
        // RunMiles, EnrollDate and the other numeric or date columns are bound with setString like
        // the rest, so the text held in the schema is passed as is and any conversion is left to
        // the driver and the table.
        dbp.setString(i++, getRunMiles());
        dbp.setString(i++, getEnrollDate());
        dbp.setString(i++, getUseYears());
        dbp.setString(i++, getBrandName());
        dbp.setString(i++, getUseNatureCode());
        dbp.setString(i++, getSeatCount());
        dbp.setString(i++, getTonCount());
        dbp.setString(i++, getExhaustScale());
        dbp.setString(i++, getColorCode());
        dbp.setString(i++, getSafeDevice());
        dbp.setString(i++, getOtherNature());
        dbp.setString(i++, getRateCode());
        dbp.setString(i++, getParkSite());
        dbp.setString(i++, getPurchasePrice());
        dbp.setString(i++, getCarLoanFlag());
        dbp.setString(i++, getCurrency());
        dbp.setString(i++, getFlag());
        dbp.executePreparedUpdate();
        dbp.closePreparedStatement();
    }

    /**
     * Runs the single insert in its own transaction. On success it commits; on any exception it
     * rolls back, closes the pool and rethrows the same exception. The finally block closes the
     * pool on every path.
     */
    public void insert() throws Exception {
        DbPool dbp = new DbPool();
        dbp.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbp.beginTransaction();
            insert(dbp);
            dbp.commitTransaction();
            dbp.close();
        } catch (Exception e) {
            dbp.rollbackTransaction();
            dbp.close();
            throw e;
        } finally {
            dbp.close();
        }
    }

    /**
     * Removes every row that matches both keys. The update count from executePreparedUpdate is not
     * checked, so zero matching rows returns normally with nothing deleted.
     */
    public void delete(DbPool dbp, String sRegistNo, String sPolicyNo) throws Exception {
        int i = 1;
        String sSql = " Delete From PrpLCItemCar Where RegistNo = ? And PolicyNo = ?";
        dbp.prepareStatement(sSql);
        dbp.setString(i++, sRegistNo);
        dbp.setString(i++, sPolicyNo);
        dbp.executePreparedUpdate();
        dbp.closePreparedStatement();
    }

    /**
     * Same own-transaction wrapper as insert(): commit on success, rollback and rethrow on
     * failure, pool closed in every path.
     */
    public void delete(String sRegistNo, String sPolicyNo) throws Exception {
        DbPool dbp = new DbPool();
        dbp.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbp.beginTransaction();
            delete(dbp, sRegistNo, sPolicyNo);
            dbp.commitTransaction();
            dbp.close();
        } catch (Exception e) {
            dbp.rollbackTransaction();
            dbp.close();
            throw e;
        } finally {
            dbp.close();
        }
    }

    /**
     * The SET list writes RegistNo and PolicyNo from the current fields, and the WHERE clause
     * matches on those same fields. A row therefore keeps its keys: this cannot move a row to a
     * new key pair, only rewrite the row whose keys the object already holds. Every row sharing
     * the pair gets the same values.
     */
    public void update(DbPool dbp) throws Exception {
        int i = 1;
        String sSql =
                " Update PrpLCItemCar Set "
                +
                "ClaimNo = ?, RegistNo = ?, PolicyNo = ?, RiskCode = ?, CarInsuredRelation = ?, CarOwner = ?,"
                +
                "ClauseType = ?, AgreeDriverFlag = ?, NewDeviceFlag = ?, LicenseNo = ?, LicenseColorCode = ?, CarKindCode = ?, "
                + "HKFlag = ?, HKLicenseNo = ?, EngineNo = ?, VINNo = ?, FrameNo = ?, RunAreaCode = ?, RunAreaName = ?, "
                + "RunMiles = ?, EnrollDate = ?, UseYears = ?, BrandName = ?, "
                + "UseNatureCode = ?, SeatCount = ?, TonCount = ?, ExhaustScale = ?, ColorCode = ?, "
                + "SafeDevice = ?, OtherNature = ?, RateCode = ?, ParkSite = ?, PurchasePrice = ?, "
                + "CarLoanFlag = ?, Currency = ?, Flag = ? " +
                "Where RegistNo = ? And PolicyNo = ?";
        dbp.prepareStatement(sSql);
        dbp.setString(i++, getClaimNo());
        dbp.setString(i++, getRegistNo());
        dbp.setString(i++, getPolicyNo());
        dbp.setString(i++, getRiskCode());
        dbp.setString(i++, getCarInsuredRelation());
        dbp.setString(i++, getCarOwner());
        dbp.setString(i++, getClauseType());
        dbp.setString(i++, getAgreeDriverFlag());
        dbp.setString(i++, getNewDeviceFlag());
        dbp.setString(i++, getLicenseNo());
        dbp.setString(i++, getLicenseColorCode());
        dbp.setString(i++, getCarKindCode());
        dbp.setString(i++, getHKFlag());
        dbp.setString(i++, getHKLicenseNo());
        dbp.setString(i++, getEngineNo());
        dbp.setString(i++, getVINNo());
        dbp.setString(i++, getFrameNo());
        dbp.setString(i++, getRunAreaCode());
        dbp.setString(i++, getRunAreaName());
        dbp.setString(i++, getRunMiles());
        dbp.setString(i++, getEnrollDate());
        dbp.setString(i++, getUseYears());
        dbp.setString(i++, getBrandName());
        dbp.setString(i++, getUseNatureCode());
        dbp.setString(i++, getSeatCount());
        dbp.setString(i++, getTonCount());
        dbp.setString(i++, getExhaustScale());
        dbp.setString(i++, getColorCode());
        dbp.setString(i++, getSafeDevice());
        dbp.setString(i++, getOtherNature());
        dbp.setString(i++, getRateCode());
        dbp.setString(i++, getParkSite());
        dbp.setString(i++, getPurchasePrice());
        dbp.setString(i++, getCarLoanFlag());
        dbp.setString(i++, getCurrency());
        dbp.setString(i++, getFlag());
        // These two bindings are parameters 37 and 38 and feed the WHERE clause, so they must stay
        // after Flag and in RegistNo, PolicyNo order to match the SQL.
        dbp.setString(i++, getRegistNo());
        dbp.setString(i++, getPolicyNo());
        dbp.executePreparedUpdate();
        dbp.closePreparedStatement();
    }

    /**
     * Wraps update(dbp) in its own transaction. Any exception rolls back, closes the pool and is
     * rethrown unchanged.
     */
    public void update() throws Exception {
        DbPool dbp = new DbPool();
        dbp.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbp.beginTransaction();
            update(dbp);
            dbp.commitTransaction();
            dbp.close();
        } catch (Exception e) {
            dbp.rollbackTransaction();
            dbp.close();
            throw e;
        } finally {
            dbp.close();
        }
    }

    // Returns 0 when a row was found, 100 when none matched.
    public int getInfo(DbPool dbp, String sRegistNo, String sPolicyNo) throws Exception {
        // Starts at 0 and is set to 0 or 100 below, depending on whether the query found a row.
        int iRet = 0;
        String sSql = " Select * From PrpLCItemCar Where RegistNo = ? And PolicyNo = ?";
        dbp.prepareStatement(sSql);
        dbp.setString(1, sRegistNo);
        dbp.setString(2, sPolicyNo);
        ResultSet rs = dbp.executePreparedQuery();
        // Only the first row of the result is read. If several rows share the key pair, the rest
        // are ignored, and which one comes first depends on the database, since the query has no
        // ORDER BY.
        if (rs.next()) {
            setClaimNo(rs.getString("claimNo"));
            setRegistNo(rs.getString("registNo"));
            setPolicyNo(rs.getString("policyNo"));
            setRiskCode(rs.getString("riskCode"));
            setCarInsuredRelation(rs.getString("carInsuredRelation"));
            setCarOwner(rs.getString("carOwner"));
            setClauseType(rs.getString("clauseType"));
            setAgreeDriverFlag(rs.getString("agreeDriverFlag"));
            setNewDeviceFlag(rs.getString("newDeviceFlag"));
            setLicenseNo(rs.getString("licenseNo"));
            setLicenseColorCode(rs.getString("licenseColorCode"));
            setCarKindCode(rs.getString("carKindCode"));
            setHKFlag(rs.getString("hKFlag"));
            setHKLicenseNo(rs.getString("hKLicenseNo"));
            setEngineNo(rs.getString("engineNo"));
            setVINNo(rs.getString("vINNo"));
            setFrameNo(rs.getString("frameNo"));
            setRunAreaCode(rs.getString("runAreaCode"));
            setRunAreaName(rs.getString("runAreaName"));
            // getDouble and getInt return zero for SQL NULL, so a missing RunMiles becomes the
            // text "0.0" and a missing UseYears becomes "0", never null. The same holds for every
            // numeric column read below.
            setRunMiles(rs.getDouble("runMiles") + "");
            // getDate returns null for a NULL date, and string concatenation then stores the four
            // letters "null". A present date is stored in the yyyy-mm-dd form produced by
            // java.sql.Date.toString.
            setEnrollDate(rs.getDate("enrollDate") + "");
            setUseYears(rs.getInt("useYears") + "");
            setBrandName(rs.getString("brandName"));
            setUseNatureCode(rs.getString("useNatureCode"));
            setSeatCount(rs.getInt("seatCount") + "");
            setTonCount(rs.getDouble("tonCount") + "");
            setExhaustScale(rs.getDouble("exhaustScale") + "");
            setColorCode(rs.getString("colorCode"));
            setSafeDevice(rs.getString("safeDevice"));
            setOtherNature(rs.getString("otherNature"));
            setRateCode(rs.getString("rateCode"));
            setParkSite(rs.getString("parkSite"));
            setPurchasePrice(rs.getDouble("purchasePrice") + "");
            setCarLoanFlag(rs.getString("carLoanFlag"));
            setCurrency(rs.getString("currency"));
            setFlag(rs.getString("flag"));
            iRet = 0;
        } else {
            // With no match, every schema field keeps the value it held before the call; none is
            // cleared.
            iRet = 100;
        }
        rs.close();
        dbp.closePreparedStatement();
        return iRet;
    }

    /**
     * Read-only, so no transaction is opened. The pool is closed whether getInfo succeeds or
     * throws, and its 0 or 100 code is returned to the caller.
     */
    public int getInfo(String sRegistNo, String sPolicyNo) throws Exception {
        int iRet = 0;
        DbPool dbp = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbp.open(strDataSource);
        try {
            iRet = this.getInfo(dbp, sRegistNo, sPolicyNo);
            dbp.close();
        } catch (Exception e) {
            dbp.close();
            throw e;
        } finally {
            dbp.close();
        }
        return iRet;
    }

    public void open(String sWhere) {
    }

    public void fetch(int cnt) {
    }

    public void close() {
    }

    /**
     * sWhere is appended after WHERE as raw text, so it must be a complete SQL condition on
     * PrpLCItemCar columns. The query uses dbp.query rather than a prepared statement. If no row
     * comes back, the method returns 0.
     */
    public int getCount(DbPool dbp, String sWhere) throws Exception {
        int count = 0;
        ResultSet rs;
        String sql = " SELECT COUNT(*) FROM PrpLCItemCar WHERE " + sWhere;
        rs = dbp.query(sql);
        if (rs.next()) {
            // COUNT(*) yields one row, so column 1 holds the number of rows matching the
            // condition.
            count = rs.getInt(1);
            rs.close();
        }
        return count;
    }


    /**
     * Opens its own pool on the configured data source, delegates to getCount(dbp, sWhere) and
     * returns its count. The pool is closed on both success and failure.
     */
    public int getCount(String sWhere) throws Exception {
        int count = 0;
        DbPool dbp = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbp.open(strDataSource);
        try {
            count = this.getCount(dbp, sWhere);
            dbp.close();
        } catch (Exception e) {
            dbp.close();
            throw e;
        } finally {
            dbp.close();
        }
        return count;
    }

    /**
     * Opens its own pool and delegates. SQLException and NamingException each get an explicit
     * handler that closes the pool and rethrows; any other exception still reaches the caller,
     * with the pool closed by the finally block.
     */
    public Vector findByConditions(String sWhere) throws Exception, SQLException,
            NamingException {
        DbPool dbp;
        Vector v = new Vector();
        dbp = new DbPool();
        dbp.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            v = findByConditions(dbp, sWhere);
            dbp.close();
        } catch (SQLException se) {
            dbp.close();
            throw se;
        } catch (NamingException ne) {
            dbp.close();
            throw ne;
        } finally {
            dbp.close();
        }
        return v;
    }

    /**
     * sWhere is run as the whole SQL statement, not appended to a SELECT, so callers pass a full
     * query. Its result must include every column read below under these names. Each row becomes a
     * new PrpLCItemCarSchema added to the Vector in result order, and an empty result gives an
     * empty Vector.
     */
    public Vector findByConditions(DbPool dbp, String sWhere) throws SQLException, NamingException {
        Vector v = new Vector();
        String sql;
        PrpLCItemCarSchema prpLCItemCarSchema = null;
        ResultSet rs;
        sql = sWhere;
        rs = dbp.query(sql);
        while (rs.next()) {
            // A fresh object per row is needed because the Vector stores references. Reusing one
            // object would leave every entry pointing at the last row's values.
            prpLCItemCarSchema = new PrpLCItemCarSchema();
            prpLCItemCarSchema.setClaimNo(rs.getString("claimNo"));
            prpLCItemCarSchema.setRegistNo(rs.getString("registNo"));
            prpLCItemCarSchema.setPolicyNo(rs.getString("policyNo"));
            prpLCItemCarSchema.setRiskCode(rs.getString("riskCode"));
            prpLCItemCarSchema.setCarInsuredRelation(rs.getString("carInsuredRelation"));
            prpLCItemCarSchema.setCarOwner(rs.getString("carOwner"));
            prpLCItemCarSchema.setClauseType(rs.getString("clauseType"));
            prpLCItemCarSchema.setAgreeDriverFlag(rs.getString("agreeDriverFlag"));
            prpLCItemCarSchema.setNewDeviceFlag(rs.getString("newDeviceFlag"));
            prpLCItemCarSchema.setLicenseNo(rs.getString("licenseNo"));
            prpLCItemCarSchema.setLicenseColorCode(rs.getString("licenseColorCode"));
            prpLCItemCarSchema.setCarKindCode(rs.getString("carKindCode"));
            prpLCItemCarSchema.setHKFlag(rs.getString("hKFlag"));
            prpLCItemCarSchema.setHKLicenseNo(rs.getString("hKLicenseNo"));
            prpLCItemCarSchema.setEngineNo(rs.getString("engineNo"));
            prpLCItemCarSchema.setVINNo(rs.getString("vINNo"));
            prpLCItemCarSchema.setFrameNo(rs.getString("frameNo"));
            prpLCItemCarSchema.setRunAreaCode(rs.getString("runAreaCode"));
            prpLCItemCarSchema.setRunAreaName(rs.getString("runAreaName"));
            // Numeric and date columns are converted to text as in getInfo: NULL numbers become
            // "0.0" or "0", and a NULL date becomes "null".
            prpLCItemCarSchema.setRunMiles(rs.getDouble("runMiles") + "");
            prpLCItemCarSchema.setEnrollDate(rs.getDate("enrollDate") + "");
            prpLCItemCarSchema.setUseYears(rs.getInt("useYears") + "");
            prpLCItemCarSchema.setBrandName(rs.getString("brandName"));
            prpLCItemCarSchema.setUseNatureCode(rs.getString("useNatureCode"));
            prpLCItemCarSchema.setSeatCount(rs.getInt("seatCount") + "");
            prpLCItemCarSchema.setTonCount(rs.getDouble("tonCount") + "");
            prpLCItemCarSchema.setExhaustScale(rs.getDouble("exhaustScale") + "");
            prpLCItemCarSchema.setColorCode(rs.getString("colorCode"));
            prpLCItemCarSchema.setSafeDevice(rs.getString("safeDevice"));
            prpLCItemCarSchema.setOtherNature(rs.getString("otherNature"));
            prpLCItemCarSchema.setRateCode(rs.getString("rateCode"));
            prpLCItemCarSchema.setParkSite(rs.getString("parkSite"));
            prpLCItemCarSchema.setPurchasePrice(rs.getDouble("purchasePrice") + "");
            prpLCItemCarSchema.setCarLoanFlag(rs.getString("carLoanFlag"));
            prpLCItemCarSchema.setCurrency(rs.getString("currency"));
            prpLCItemCarSchema.setFlag(rs.getString("flag"));
            v.add(prpLCItemCarSchema);
        }
        // The result set is closed only after the loop finishes. If a column is missing or a read
        // fails, the SQLException propagates to the caller before this point.
        rs.close();
        return v;
    }

    public static void main(String[] args) {
    }
}
