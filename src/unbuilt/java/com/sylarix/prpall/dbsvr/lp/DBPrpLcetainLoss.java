/*
 * Reads and writes rows of the PrpLcetainLoss table, keyed by ClaimNo and ItemNo, using the
 * inherited schema fields as the row buffer. Each operation comes in a form that runs on the
 * caller's DbPool without committing. A second form opens the DDCCDATASOURCE data source, wraps
 * writes in a transaction with rollback on failure, and closes the pool. insert and update bind
 * the 22 columns as parameters. getInfo and findByConditions read rows back, converting numeric
 * columns to strings for the schema setters. Keys placed in delete and getInfo literals first go
 * through escapeSqlValue.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLcetainLossSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 类名:DBPrpLcetainLoss<br/>
 * 功能:存储保险车定损信息表<br/>
 */

public class DBPrpLcetainLoss extends PrpLcetainLossSchema {

    /**
     * The 22 set calls must follow the column list position by position. ItemNo, the four sums and
     * IndemnityDutyRate are bound with setDouble, and StartDate and EndDate with setDateTime.
     * StartHour and EndHour are bound as plain strings. Nothing is committed here; the caller's
     * transaction on dbpool decides that.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into PrpLcetainLoss( "
                + " ClaimNo, RiskCode, RegistNo, ItemNo, LicenseNo, PolicyNo, StartDate, StartHour, EndDate, EndHour, Currency, SumRest, SumManager, SumCetainLoss, SumVerifyLoss, LossDesc, IndemnityDuty, IndemnityDutyRate, Remark, OperatorCode, ApproverCode, Flag)"
                + " values("
                + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getClaimNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getRegistNo());
        dbpool.setDouble(index++, this.getItemNo());
        dbpool.setString(index++, this.getLicenseNo());
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setDateTime(index++, this.getStartDate());
        dbpool.setString(index++, this.getStartHour());
        dbpool.setDateTime(index++, this.getEndDate());
        dbpool.setString(index++, this.getEndHour());
        dbpool.setString(index++, this.getCurrency());
        dbpool.setDouble(index++, this.getSumRest());
        dbpool.setDouble(index++, this.getSumManager());
        dbpool.setDouble(index++, this.getSumCetainLoss());
        dbpool.setDouble(index++, this.getSumVerifyLoss());
        dbpool.setString(index++, this.getLossDesc());
        dbpool.setString(index++, this.getIndemnityDuty());
        dbpool.setDouble(index++, this.getIndemnityDutyRate());
        dbpool.setString(index++, this.getRemark());
        dbpool.setString(index++, this.getOperatorCode());
        dbpool.setString(index++, this.getApproverCode());
        dbpool.setString(index++, this.getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Opens a pool, inserts inside a transaction and commits. On any exception it rolls back and
     * rethrows, and the finally block closes the pool on every path.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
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
     * Deletes the row matching both keys, written as quoted literals, so itemNo "2" gives ItemNo =
     * '2'. A null key becomes the text null between quotes, since escapeSqlValue keeps null and
     * concatenation renders it that way.
     */
    public void delete(DbPool dbpool, String claimNo, String itemNo)
            throws Exception {
        String strSQL = " Delete From PrpLcetainLoss Where "
                + " ClaimNo = '" + escapeSqlValue(claimNo) + "'" + " And ItemNo = " + "'" + escapeSqlValue(itemNo) + "'";
        dbpool.delete(strSQL);
    }

    /**
     * Same commit-or-rollback pattern as insert(), with the pool closed in finally.
     */
    public void delete(String claimNo, String itemNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.delete(dbpool, claimNo, itemNo);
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
     * Sets all 22 columns, then binds ClaimNo and ItemNo again as parameters 23 and 24 for the
     * WHERE, with ItemNo bound through setDouble as in the SET part. The keys come from the same
     * getters in both places, so the row is found by the object's current key values. Changing a
     * key on the object targets the row that already holds the new key.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update PrpLcetainLoss Set "
                + " ClaimNo = ?, RiskCode = ?, RegistNo = ?, ItemNo = ?, LicenseNo = ?, PolicyNo = ?, StartDate = ?, StartHour = ?, EndDate = ?, EndHour = ?, Currency = ?, SumRest = ?, SumManager = ?, SumCetainLoss  = ?, SumVerifyLoss = ?, LossDesc = ?, IndemnityDuty = ?, IndemnityDutyRate = ?, Remark = ?, OperatorCode  = ?, ApproverCode = ?, Flag = ?"
                + " Where ClaimNo = ? And ItemNo = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getClaimNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getRegistNo());
        dbpool.setDouble(index++, this.getItemNo());
        dbpool.setString(index++, this.getLicenseNo());
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setDateTime(index++, this.getStartDate());
        dbpool.setString(index++, this.getStartHour());
        dbpool.setDateTime(index++, this.getEndDate());
        dbpool.setString(index++, this.getEndHour());
        dbpool.setString(index++, this.getCurrency());
        dbpool.setDouble(index++, this.getSumRest());
        dbpool.setDouble(index++, this.getSumManager());
        dbpool.setDouble(index++, this.getSumCetainLoss());
        dbpool.setDouble(index++, this.getSumVerifyLoss());
        dbpool.setString(index++, this.getLossDesc());
        dbpool.setString(index++, this.getIndemnityDuty());
        dbpool.setDouble(index++, this.getIndemnityDutyRate());
        dbpool.setString(index++, this.getRemark());
        dbpool.setString(index++, this.getOperatorCode());
        dbpool.setString(index++, this.getApproverCode());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getClaimNo());
        dbpool.setDouble(index++, this.getItemNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.update(dbpool);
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
     * Fills this object from the first row matching ClaimNo and ItemNo and returns 0. When no row
     * matches it returns 100 and leaves the fields unchanged.
     */
    public int getInfo(DbPool dbpool, String claimNo, String itemNo)
            throws Exception {
        int intResult = 0;
        String strSQL = " Select * From PrpLcetainLoss Where "
                + " ClaimNo = '" + escapeSqlValue(claimNo) + "'" + " And ItemNo = " + "'" + escapeSqlValue(itemNo) + "'";
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            this.setClaimNo(resultSet.getString("claimNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setRegistNo(resultSet.getString("registNo"));
            // getInt turns a stored 3 into "3" and SQL NULL into "0".
            this.setItemNo(resultSet.getInt("itemNo") + "");
            this.setLicenseNo(resultSet.getString("licenseNo"));
            this.setPolicyNo(resultSet.getString("policyNo"));
            // The dates come back through getString, so the text is the driver's rendering of the
            // column value.
            this.setStartDate(resultSet.getString("startDate"));
            this.setStartHour(resultSet.getString("startHour"));
            this.setEndDate(resultSet.getString("endDate"));
            this.setEndHour(resultSet.getString("endHour"));
            this.setCurrency(resultSet.getString("currency"));
            // getDouble plus "" goes through Double.toString, so a stored 1500 comes back as
            // "1500.0" and SQL NULL as "0.0". The string can therefore differ from the one the
            // object held before insert.
            this.setSumRest(resultSet.getDouble("sumRest") + "");
            this.setSumManager(resultSet.getDouble("sumManager") + "");
            this.setSumCetainLoss(resultSet.getDouble("sumCetainLoss") + "");
            this.setSumVerifyLoss(resultSet.getDouble("sumVerifyLoss") + "");
            this.setLossDesc(resultSet.getString("lossDesc"));
            this.setIndemnityDuty(resultSet.getString("indemnityDuty"));
            this.setIndemnityDutyRate(resultSet.getDouble("indemnityDutyRate")
                    + "");
            this.setRemark(resultSet.getString("remark"));
            this.setOperatorCode(resultSet.getString("operatorCode"));
            this.setApproverCode(resultSet.getString("approverCode"));
            this.setFlag(resultSet.getString("flag"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * Reads without a transaction and returns the pool variant's 0 or 100; the pool is closed
     * whether the call succeeds or throws.
     */
    public int getInfo(String claimNo, String itemNo) throws Exception {
        int intResult = 0;

        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = this.getInfo(dbpool, claimNo, itemNo);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String StrSQL) {
    }

    public void fetch(int FetchCount) {
    }

    public void close() {
    }

    /**
     * strWhere is appended after WHERE as raw SQL, so it must be a whole condition such as ClaimNo
     * = 'C1'. The statement passes through SqlUtils.getWherePartForGetCount, and the result is
     * what is queried. Returns 0 if no row comes back.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpLcetainLoss WHERE "
                + strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool for a single count, with no transaction, and closes it on every path.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = this.getCount(dbpool, strWhere);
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
     * Catches and rethrows only SQLException and NamingException; any other exception still
     * reaches the finally block, which closes the pool.
     */
    public Vector findByConditions(String strSql) throws Exception,
            SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = this.findByConditions(dbpool, strSql);
            dbpool.close();
        } catch (SQLException sqlExp) {
            dbpool.close();
            throw sqlExp;
        } catch (NamingException namExp) {
            dbpool.close();
            throw namExp;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Executes strSql unchanged, so it must be a full SELECT that returns every column read below
     * by name, for example Select * From PrpLcetainLoss Where ... . Each row becomes a new
     * PrpLcetainLossSchema in result order, and no rows give an empty Vector. This object is left
     * untouched.
     */
    public Vector findByConditions(DbPool dbpool, String strSql)
            throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpLcetainLossSchema schema = null;
        ResultSet resultSet = dbpool.query(strSql);
        while (resultSet.next()) {
            schema = new PrpLcetainLossSchema();
            schema.setClaimNo(resultSet.getString("claimNo"));
            schema.setRiskCode(resultSet.getString("riskCode"));
            schema.setRegistNo(resultSet.getString("registNo"));
            schema.setItemNo(resultSet.getInt("itemNo") + "");
            schema.setLicenseNo(resultSet.getString("licenseNo"));
            schema.setPolicyNo(resultSet.getString("policyNo"));
            schema.setStartDate(resultSet.getString("startDate"));
            schema.setStartHour(resultSet.getString("startHour"));
            schema.setEndDate(resultSet.getString("endDate"));
            schema.setEndHour(resultSet.getString("endHour"));
            schema.setCurrency(resultSet.getString("currency"));
            // Same numeric conversion as getInfo, so each schema carries strings like "1500.0" for
            // the sums and the rate.
            schema.setSumRest(resultSet.getDouble("sumRest") + "");
            schema.setSumManager(resultSet.getDouble("sumManager") + "");
            schema.setSumCetainLoss(resultSet.getDouble("sumCetainLoss") + "");
            schema.setSumVerifyLoss(resultSet.getDouble("sumVerifyLoss") + "");
            schema.setLossDesc(resultSet.getString("lossDesc"));
            schema.setIndemnityDuty(resultSet.getString("indemnityDuty"));
            schema.setIndemnityDutyRate(resultSet.getDouble("indemnityDutyRate")
                    + "");
            schema.setRemark(resultSet.getString("remark"));
            schema.setOperatorCode(resultSet.getString("operatorCode"));
            schema.setApproverCode(resultSet.getString("approverCode"));
            schema.setFlag(resultSet.getString("flag"));
            vector.add(schema);
        }
        resultSet.close();
        return vector;
    }

    // Doubles single quotes so a value can be placed inside a quoted SQL literal; null stays null
    private static String escapeSqlValue(String value) {
        // For example claim's becomes claim''s, which reads back as claim's inside the quoted
        // literal.
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args) {
    }
}
