/*
 * Reads and writes rows of the PrpLthirdParty table through the fields this class inherits from
 * PrpLthirdPartySchema. Each operation comes as a pair. One overload takes a caller-supplied
 * DbPool and only runs its statement. The other opens its own DbPool on the data source named by
 * the DDCCDATASOURCE config property, runs the first overload, and closes the pool; for writes it
 * also begins, commits or rolls back a transaction. Single rows are addressed by RegistNo plus
 * SerialNo. getInfo loads one row into this object, while findByConditions returns a Vector of new
 * schema objects.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLthirdPartySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The instance itself holds one row's values: insert and update read them through the inherited
 * getters, and getInfo writes them back through the inherited setters.
 */
public class DBPrpLthirdParty extends com.sylarix.prpall.schema.PrpLthirdPartySchema {

    /**
     * Binds the 21 current field values, all as strings, to the placeholders in the same order as
     * the column list. The caller owns the pool and any transaction, so nothing is committed here.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into PrpLthirdParty( " +
                        " RegistNo, RiskCode, SerialNo, ClaimNo, ClauseType, LicenseNo, LicenseColorCode, CarKindCode, " +
                        " InsureCarFlag, CarOwner, EngineNo, FrameNo, ModelCode, BrandName, RunDistance, UseYears, " +
                        " DutyPercent, InsuredFlag, InsureComCode, InsureComName, Flag ) " +
                        " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) ";
        // JDBC parameter indexes start at 1, and each setString post-increments i, so adding or
        // moving a column means putting its setter at the matching position in this sequence.
        int i = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(i++, this.getRegistNo());
        dbpool.setString(i++, this.getRiskCode());
        dbpool.setString(i++, this.getSerialNo());
        dbpool.setString(i++, this.getClaimNo());
        dbpool.setString(i++, this.getClauseType());
        dbpool.setString(i++, this.getLicenseNo());
        dbpool.setString(i++, this.getLicenseColorCode());
        dbpool.setString(i++, this.getCarKindCode());
        dbpool.setString(i++, this.getInsureCarFlag());
        dbpool.setString(i++, this.getCarOwner());
        dbpool.setString(i++, this.getEngineNo());
        dbpool.setString(i++, this.getFrameNo());
        dbpool.setString(i++, this.getModelCode());
        dbpool.setString(i++, this.getBrandName());
        dbpool.setString(i++, this.getRunDistance());
        dbpool.setString(i++, this.getUseYears());
        dbpool.setString(i++, this.getDutyPercent());
        dbpool.setString(i++, this.getInsuredFlag());
        dbpool.setString(i++, this.getInsureComCode());
        dbpool.setString(i++, this.getInsureComName());
        dbpool.setString(i++, this.getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Opens a pool, begins a transaction and commits after the insert; any exception triggers a
     * rollback and is rethrown, so the caller sees the failure with the insert undone.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes rows whose RegistNo equals key1 and SerialNo equals key2; the affected row count is
     * not checked, so matching nothing is not reported as an error by this method.
     */
    public void delete(DbPool dbpool, String key1, String key2) throws Exception {
        String strSQL = " Delete From PrpLthirdParty Where RegistNo = ? And SerialNo = ? ";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, key1);
        dbpool.setString(2, key2);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Transactional wrapper around the pooled delete, with rollback and rethrow on any exception.
     */
    public void delete(String key1, String key2) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, key1, key2);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Sets all 21 columns from the current field values, then binds RegistNo and SerialNo again as
     * parameters 22 and 23 for the WHERE clause. Both keys come from the same getters, so the row
     * is found by the object's current keys; changing a key before calling this targets a
     * different row rather than renaming the loaded one.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update PrpLthirdParty Set RegistNo= ?, RiskCode= ?, SerialNo= ?, ClaimNo= ?, " +
                        " ClauseType= ?, LicenseNo= ?, LicenseColorCode= ?, CarKindCode= ?, InsureCarFlag= ?, " +
                        " CarOwner= ?, EngineNo= ?, FrameNo= ?, ModelCode= ?, BrandName= ?, RunDistance= ?, " +
                        " UseYears= ?, DutyPercent= ?, InsuredFlag= ?, InsureComCode= ?, InsureComName= ?, " +
                        " Flag= ? " +
                        " Where RegistNo= ? And SerialNo= ? ";
        int i = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(i++, this.getRegistNo());
        dbpool.setString(i++, this.getRiskCode());
        dbpool.setString(i++, this.getSerialNo());
        dbpool.setString(i++, this.getClaimNo());
        dbpool.setString(i++, this.getClauseType());
        dbpool.setString(i++, this.getLicenseNo());
        dbpool.setString(i++, this.getLicenseColorCode());
        dbpool.setString(i++, this.getCarKindCode());
        dbpool.setString(i++, this.getInsureCarFlag());
        dbpool.setString(i++, this.getCarOwner());
        dbpool.setString(i++, this.getEngineNo());
        dbpool.setString(i++, this.getFrameNo());
        dbpool.setString(i++, this.getModelCode());
        dbpool.setString(i++, this.getBrandName());
        dbpool.setString(i++, this.getRunDistance());
        dbpool.setString(i++, this.getUseYears());
        dbpool.setString(i++, this.getDutyPercent());
        dbpool.setString(i++, this.getInsuredFlag());
        dbpool.setString(i++, this.getInsureComCode());
        dbpool.setString(i++, this.getInsureComName());
        dbpool.setString(i++, this.getFlag());
        dbpool.setString(i++, this.getRegistNo());
        dbpool.setString(i++, this.getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Transactional wrapper around the pooled update, with rollback and rethrow on any exception.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Returns 0 when a matching row was found and copied into this object, and 100 when none
     * matched, in which case the fields keep their previous values; only the first row of the
     * result is read.
     */
    public int getInfo(DbPool dbpool, String key1, String key2) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From PrpLthirdParty Where RegistNo = ? And SerialNo = ? ";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, key1);
        dbpool.setString(2, key2);
        ResultSet rs = dbpool.executePreparedQuery();
        if (rs.next()) {
            setRegistNo(rs.getString("registNo"));
            setRiskCode(rs.getString("riskCode"));
            // serialNo and useYears are read as int, and runDistance and dutyPercent as double,
            // then turned into strings: a stored dutyPercent of 50 becomes "50.0", and a SQL NULL
            // in these columns becomes "0" or "0.0", because getInt and getDouble return 0 for
            // NULL.
            setSerialNo(String.valueOf(rs.getInt("serialNo")));
            setClaimNo(rs.getString("claimNo"));
            setClauseType(rs.getString("clauseType"));
            setLicenseNo(rs.getString("licenseNo"));
            setLicenseColorCode(rs.getString("licenseColorCode"));
            setCarKindCode(rs.getString("carKindCode"));
            setInsureCarFlag(rs.getString("insureCarFlag"));
            setCarOwner(rs.getString("carOwner"));
            setEngineNo(rs.getString("engineNo"));
            setFrameNo(rs.getString("frameNo"));
            setModelCode(rs.getString("modelCode"));
            setBrandName(rs.getString("brandName"));
            setRunDistance(String.valueOf(rs.getDouble("runDistance")));
            setUseYears(String.valueOf(rs.getInt("useYears")));
            setDutyPercent(String.valueOf(rs.getDouble("dutyPercent")));
            setInsuredFlag(rs.getString("insuredFlag"));
            setInsureComCode(rs.getString("insureComCode"));
            setInsureComName(rs.getString("insureComName"));
            setFlag(rs.getString("flag"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        rs.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Read-only wrapper: it opens its own pool without a transaction and passes through the 0 or
     * 100 code from the pooled getInfo.
     */
    public int getInfo(String key1, String key2) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, key1, key2);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL) {
    }

    public void fetch(int row) {
    }

    public void close() {
    }

    /**
     * Cnd is appended verbatim after WHERE, so it must be a complete SQL condition; for example,
     * "RegistNo = 'A1'" yields "SELECT COUNT(*) FROM PrpLthirdParty WHERE RegistNo = 'A1'".
     */
    public int getCount(DbPool dbpool, String Cnd) throws Exception {
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpLthirdParty WHERE ").append(Cnd).toString();
        ResultSet rset = dbpool.query(strSQL);
        // COUNT(*) yields a single row, so its value is read from column index 1 rather than by
        // name.
        if (rset.next()) {
            intCount = rset.getInt(1);
            rset.close();
        }
        return intCount;
    }

    /**
     * Opens and closes its own pool around the pooled count, with no transaction.
     */
    public int getCount(String strCond) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, strCond);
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
     * strSQL is the whole query, not just a condition: it goes straight to the pooled overload and
     * then to dbPool.query, so the caller writes the complete SELECT.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbPool, strSQL);
            dbPool.close();
        } catch (SQLException ex) {
            dbPool.close();
            throw ex;
        } catch (NamingException ex) {
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }
        return vector;
    }

    /**
     * Maps each row of the caller's query, in result order, to a fresh schema object; an empty
     * result gives an empty Vector. Columns are read by name, so the query must return all 21
     * columns, as "Select * From PrpLthirdParty Where ..." does.
     */
    public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpLthirdPartySchema schema = null;
        ResultSet rs = dbPool.query(strSQL);
        while (rs.next()) {
            // A new object is needed for each row because the Vector keeps references; reusing one
            // object would leave every entry holding the last row's values.
            schema = new PrpLthirdPartySchema();
            schema.setRegistNo(rs.getString("registNo"));
            schema.setRiskCode(rs.getString("riskCode"));
            // The numeric columns go through the same int and double to string conversion as in
            // getInfo, so NULL values arrive as "0" or "0.0" and whole doubles gain a ".0" suffix.
            schema.setSerialNo(String.valueOf(rs.getInt("serialNo")));
            schema.setClaimNo(rs.getString("claimNo"));
            schema.setClauseType(rs.getString("clauseType"));
            schema.setLicenseNo(rs.getString("licenseNo"));
            schema.setLicenseColorCode(rs.getString("licenseColorCode"));
            schema.setCarKindCode(rs.getString("carKindCode"));
            schema.setInsureCarFlag(rs.getString("insureCarFlag"));
            schema.setCarOwner(rs.getString("carOwner"));
            schema.setEngineNo(rs.getString("engineNo"));
            schema.setFrameNo(rs.getString("frameNo"));
            schema.setModelCode(rs.getString("modelCode"));
            schema.setBrandName(rs.getString("brandName"));
            schema.setRunDistance(String.valueOf(rs.getDouble("runDistance")));
            schema.setUseYears(String.valueOf(rs.getInt("useYears")));
            schema.setDutyPercent(String.valueOf(rs.getDouble("dutyPercent")));
            schema.setInsuredFlag(rs.getString("insuredFlag"));
            schema.setInsureComCode(rs.getString("insureComCode"));
            schema.setInsureComName(rs.getString("insureComName"));
            schema.setFlag(rs.getString("flag"));
            vector.add(schema);
        }
        rs.close();
        return vector;
    }

    public static void main(String[] args) {
    }
}
