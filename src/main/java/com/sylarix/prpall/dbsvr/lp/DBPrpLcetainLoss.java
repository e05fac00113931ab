/*
 * Maps rows of the PrpLcetainLoss table to the fields inherited from the schema class, with
 * insert, update and delete by ClaimNo and ItemNo, a single-row load, a count and a multi-row
 * search. Each of these operations has two forms. The one taking a caller's DbPool only prepares,
 * binds, executes and closes its statement. The other opens its own pool from the DDCCDATASOURCE
 * config property and delegates to the first. Of the self-opening forms, only insert, update and
 * delete run inside a transaction; getInfo fills this object's own fields, while findByConditions
 * returns new schema objects.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLcetainLossSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits its getters and setters from the schema class, so insert and update write whatever
 * state was set on this same object beforehand.
 */
public class DBPrpLcetainLoss extends PrpLcetainLossSchema {
    public DBPrpLcetainLoss() {
    }

    public void insert(DbPool db) throws Exception {


        // The 22 placeholders follow the column list, and the setString calls below must keep that
        // exact order; a skipped or shifted call would write values into the wrong columns or
        // leave a parameter unbound.
        String insSql =
            " Insert Into PrpLcetainLoss(" +
            " ClaimNo, RiskCode, RegistNo, ItemNo, LicenseNo, PolicyNo," +
            " StartDate, StartHour, EndDate, EndHour, Currency, SumRest," +
            " SumManager, SumCetainLoss, SumVerifyLoss, LossDesc," +
            " IndemnityDuty, IndemnityDutyRate, Remark," +
            " OperatorCode, ApproverCode, Flag)" +
            " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        db.prepareStatement(insSql);
        // Every value is bound as a string, numeric columns included, so converting sums and rates
        // is left to the database.
        int j = 1;
        db.setString(j++, getClaimNo());
        db.setString(j++, getRiskCode());
        db.setString(j++, getRegistNo());
        db.setString(j++, getItemNo());
        db.setString(j++, getLicenseNo());
        db.setString(j++, getPolicyNo());
        db.setString(j++, getStartDate());
        db.setString(j++, getStartHour());
        db.setString(j++, getEndDate());
        db.setString(j++, getEndHour());
        db.setString(j++, getCurrency());
        db.setString(j++, getSumRest());
        db.setString(j++, getSumManager());
        db.setString(j++, getSumCetainLoss());
        db.setString(j++, getSumVerifyLoss());
        db.setString(j++, getLossDesc());
        db.setString(j++, getIndemnityDuty());
        db.setString(j++, getIndemnityDutyRate());
        db.setString(j++, getRemark());
        db.setString(j++, getOperatorCode());
        db.setString(j++, getApproverCode());
        db.setString(j++, getFlag());
        db.executePreparedUpdate();
        db.closePreparedStatement();
    }

    /**
     * Runs the insert in its own transaction on a fresh pool. It commits on success, or rolls back
     * and rethrows on any exception, and closes in finally so the pool is released on every path.
     */
    public void insert() throws Exception {
        DbPool oDbPool = new DbPool();
        oDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            oDbPool.beginTransaction();
            insert(oDbPool);
            oDbPool.commitTransaction();
            oDbPool.close();
        } catch (Exception e) {
            oDbPool.rollbackTransaction();
            oDbPool.close();
            throw e;
        } finally {
            oDbPool.close();
        }
    }

    /**
     * Removes every row matching both keys; no error is raised when none match.
     */
    public void delete(DbPool db, String ClaimNo, String ItemNo) throws Exception {
        String delSql = " Delete From PrpLcetainLoss Where ClaimNo = ? And ItemNo = ?";
        db.prepareStatement(delSql);
        int j = 1;
        db.setString(j++, ClaimNo);
        db.setString(j++, ItemNo);
        db.executePreparedUpdate();
        db.closePreparedStatement();
    }

    public void delete(String ClaimNo, String ItemNo) throws Exception {
        DbPool oDbPool = new DbPool();
        oDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            oDbPool.beginTransaction();
            delete(oDbPool, ClaimNo, ItemNo);
            oDbPool.commitTransaction();
            oDbPool.close();
        } catch (Exception e) {
            oDbPool.rollbackTransaction();
            oDbPool.close();
            throw e;
        } finally {
            oDbPool.close();
        }
    }

    public void update(DbPool db) throws Exception {
        // ClaimNo and ItemNo appear in both SET and WHERE, bound from the same getters. The
        // statement therefore only touches the row already carrying this object's current keys, so
        // keys cannot be changed through this method.
        String updSql = " Update PrpLcetainLoss Set ClaimNo = ?, RiskCode = ?, RegistNo = ?, ItemNo = ?, LicenseNo = ?, PolicyNo = ?," +
                        " StartDate = ?, StartHour = ?, EndDate = ?, EndHour = ?, Currency = ?, SumRest = ?, SumManager = ?," +
                        " SumCetainLoss = ?, SumVerifyLoss = ?, LossDesc = ?, IndemnityDuty = ?, IndemnityDutyRate = ?," +
                        " Remark = ?, OperatorCode = ?, ApproverCode = ?, Flag = ?" +
                        " Where ClaimNo = ? And ItemNo = ?";
        db.prepareStatement(updSql);
        // Binds 24 parameters: the 22 column values in SET order, then the two keys for the WHERE
        // clause.
        int j = 1;
        db.setString(j++, getClaimNo());
        db.setString(j++, getRiskCode());
        db.setString(j++, getRegistNo());
        db.setString(j++, getItemNo());
        db.setString(j++, getLicenseNo());
        db.setString(j++, getPolicyNo());
        db.setString(j++, getStartDate());
        db.setString(j++, getStartHour());
        db.setString(j++, getEndDate());
        db.setString(j++, getEndHour());
        db.setString(j++, getCurrency());
        db.setString(j++, getSumRest());
        db.setString(j++, getSumManager());
        db.setString(j++, getSumCetainLoss());
        db.setString(j++, getSumVerifyLoss());
        db.setString(j++, getLossDesc());
        db.setString(j++, getIndemnityDuty());
        db.setString(j++, getIndemnityDutyRate());
        db.setString(j++, getRemark());
        db.setString(j++, getOperatorCode());
        db.setString(j++, getApproverCode());
        db.setString(j++, getFlag());
        db.setString(j++, getClaimNo());
        db.setString(j++, getItemNo());
        db.executePreparedUpdate();
        db.closePreparedStatement();
    }

    /**
     * Same transaction pattern as insert(): commit on success, rollback and rethrow on failure,
     * close in finally.
     */
    public void update() throws Exception {
        DbPool oDbPool = new DbPool();
        oDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            oDbPool.beginTransaction();
            update(oDbPool);
            oDbPool.commitTransaction();
            oDbPool.close();
        } catch (Exception e) {
            oDbPool.rollbackTransaction();
            oDbPool.close();
            throw e;
        } finally {
            oDbPool.close();
        }
    }

    /**
     * Loads one row into this object's own fields and returns 0 when found or 100 when no row
     * matches; on 100 the fields keep their previous values.
     */
    public int getInfo(DbPool db, String ClaimNo, String ItemNo) throws Exception {
        int res = 0;
        String selSql =
            " Select * From PrpLcetainLoss Where ClaimNo = ? And ItemNo = ?";
        db.prepareStatement(selSql);
        db.setString(1, ClaimNo);
        db.setString(2, ItemNo);
        ResultSet res1 = db.executePreparedQuery();
        // Only the first row is read, even if several share the keys. Numeric columns are read as
        // numbers and turned into text, so an ItemNo of 3 becomes "3" and a SumRest of 1500
        // becomes "1500.0". A SQL NULL in these columns reads as 0 and becomes "0" or "0.0".
        if (res1.next()) {
            this.setClaimNo(res1.getString("claimNo"));
            this.setRiskCode(res1.getString("riskCode"));
            this.setRegistNo(res1.getString("registNo"));
            this.setItemNo(res1.getInt("itemNo") + "");
            this.setLicenseNo(res1.getString("licenseNo"));
            this.setPolicyNo(res1.getString("policyNo"));
            this.setStartDate(res1.getString("startDate"));
            this.setStartHour(res1.getString("startHour"));
            this.setEndDate(res1.getString("endDate"));
            this.setEndHour(res1.getString("endHour"));
            this.setCurrency(res1.getString("currency"));
            this.setSumRest(res1.getDouble("sumRest") + "");
            this.setSumManager(res1.getDouble("sumManager") + "");
            this.setSumCetainLoss(res1.getDouble("sumCetainLoss") + "");
            this.setSumVerifyLoss(res1.getDouble("sumVerifyLoss") + "");
            this.setLossDesc(res1.getString("lossDesc"));
            this.setIndemnityDuty(res1.getString("indemnityDuty"));
            this.setIndemnityDutyRate(res1.getDouble("indemnityDutyRate") + "");
            this.setRemark(res1.getString("remark"));
            this.setOperatorCode(res1.getString("operatorCode"));
            this.setApproverCode(res1.getString("approverCode"));
            this.setFlag(res1.getString("flag"));
            res = 0;
        } else {
            res = 100;
        }
        res1.close();
        db.closePreparedStatement();
        return res;
    }

    /**
     * Opens its own pool without a transaction, since it only reads.
     */
    public int getInfo(String ClaimNo, String ItemNo) throws Exception {
        int res = 0;
        DbPool oDbPool = new DbPool();
        String ConfigPath = SysConfig.getProperty("DDCCDATASOURCE");
        oDbPool.open(ConfigPath);
        try {
            res = getInfo(oDbPool, ClaimNo, ItemNo);
            oDbPool.close();
        } catch (Exception e) {
            oDbPool.close();
            throw e;
        } finally {
            oDbPool.close();
        }
        return res;
    }

    public void open(String strWhere) {
    }

    public void fetch(int mark) {
    }

    public void close() {
    }

    /**
     * strWhere is appended after WHERE as raw SQL, so it must be a complete, non-empty condition.
     * An empty one leaves the statement ending in WHERE, and the database rejects it as a syntax
     * error.
     */
    public int getCount(DbPool db, String strWhere) throws Exception {
              int iCount = 0;
        ResultSet rs;
          String strSql = " SELECT COUNT(*)" + " FROM PrpLcetainLoss"
                          + " WHERE " + strWhere;
        rs = db.query(strSql);
        // The single COUNT(*) row supplies the result; 0 is returned if no row comes back.
        if (rs.next()) {
            iCount = rs.getInt(1);
            rs.close();
        }
        return iCount;
         }

    /**
     * Opens a pool without a transaction and closes it in finally whether the count succeeds or
     * throws.
     */
    public int getCount(String strWhere) throws Exception {
        int iCount = 0;
        DbPool oDbPool = new DbPool();
        oDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            iCount = getCount(oDbPool, strWhere);
            oDbPool.close();
        } catch (Exception e) {
            oDbPool.close();
            throw e;
        } finally {
            oDbPool.close();
        }
        return iCount;
    }

    /**
     * Only SQLException and NamingException are caught explicitly; other exceptions still pass
     * through finally, which closes the pool either way.
     */
    public Vector findByConditions(String strWhere) throws Exception,SQLException,
                                                           NamingException {
        Vector vResult = new Vector();
        DbPool oDbPool = new DbPool();
        oDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vResult = findByConditions(oDbPool, strWhere);
            oDbPool.close();
        } catch (SQLException e) {
            oDbPool.close();
            throw e;
        } catch (NamingException e) {
            oDbPool.close();
            throw e;
        } finally {
            oDbPool.close();
        }
        return vResult;
    }

    /**
     * Unlike getCount, strWhere is passed to db.query as the whole statement. Callers must supply
     * a full SELECT whose columns include every name read below, because a missing column makes
     * getString or getDouble throw.
     */
    public Vector findByConditions(DbPool db, String strWhere) throws SQLException,
            NamingException {
        Vector vResult = new Vector();
        PrpLcetainLossSchema tSchema = null;
        ResultSet res;
        res = db.query(strWhere);
        // Each row becomes a new schema object, appended in result order; an empty result gives an
        // empty Vector, not null.
        while (res.next()) {
            tSchema = new PrpLcetainLossSchema();
            tSchema.setClaimNo(res.getString("claimNo"));
            tSchema.setRiskCode(res.getString("riskCode"));
            tSchema.setRegistNo(res.getString("registNo"));
            // Uses the same number-to-text conversion as getInfo, so both read paths produce
            // matching field formats, for example "0.0" for a NULL sum.
            tSchema.setItemNo(res.getInt("itemNo") + "");
            tSchema.setLicenseNo(res.getString("licenseNo"));
            tSchema.setPolicyNo(res.getString("policyNo"));
            tSchema.setStartDate(res.getString("startDate"));
            tSchema.setStartHour(res.getString("startHour"));
            tSchema.setEndDate(res.getString("endDate"));
            tSchema.setEndHour(res.getString("endHour"));
            tSchema.setCurrency(res.getString("currency"));
            tSchema.setSumRest(res.getDouble("sumRest") + "");
            tSchema.setSumManager(res.getDouble("sumManager") + "");
            tSchema.setSumCetainLoss(res.getDouble("sumCetainLoss") + "");
            tSchema.setSumVerifyLoss(res.getDouble("sumVerifyLoss") + "");
            tSchema.setLossDesc(res.getString("lossDesc"));
            tSchema.setIndemnityDuty(res.getString("indemnityDuty"));
            tSchema.setIndemnityDutyRate(res.getDouble("indemnityDutyRate") +
                                         "");
            tSchema.setRemark(res.getString("remark"));
            tSchema.setOperatorCode(res.getString("operatorCode"));
            tSchema.setApproverCode(res.getString("approverCode"));
            tSchema.setFlag(res.getString("flag"));
            vResult.add(tSchema);
        }
        res.close();
        return vResult;
    }

    public static void main(String[] args) {

    }
}
