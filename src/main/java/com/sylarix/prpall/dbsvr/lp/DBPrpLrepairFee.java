/*
 * Maps rows of the PrpLrepairFee repair-fee table to and from the inherited schema fields, using
 * ClaimNo and SerialNo as the key. Insert, delete, update, getInfo, getCount and findByConditions
 * each come in two forms. One form takes the caller's DbPool and only runs the SQL, so several
 * calls can share one connection and transaction. The other form opens its own pool on the data
 * source named by the DDCCDATASOURCE property, wraps writes in a transaction, and closes the pool
 * in finally. Writes bind all 32 columns through placeholders in one fixed order, while key
 * lookups and deletes embed quoted literals made by escapeSql.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLrepairFeeSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Database access for the PrpLrepairFee table.
 */
public class DBPrpLrepairFee extends PrpLrepairFeeSchema {

    /**
     * Writes this object's current field values as one new row through the caller's pool; nothing
     * here begins, commits or closes the pool, so the caller owns the transaction and connection.
     */
    public void insert(DbPool dbpool) throws Exception {
        // The column list, the placeholder rows and the bind calls below must stay in step: 32
        // columns, 32 question marks (six rows of five plus a final two) and 32 binds, so adding
        // or moving a column means editing all three together.
        String strSQL = " Insert Into PrpLrepairFee("
                + " ClaimNo,"
                + " RiskCode,"
                + " RegistNo,"
                + " PolicyNo,"
                + " SerialNo,"
                + " ItemKindNo,"
                + " KindCode,"
                + " LicenseNo,"
                + " LicenseColorCode,"
                + " CarKindCode,"
                + " RepairFactoryCode,"
                + " RepairFactoryName,"
                + " HandlerCode,"
                + " RepairStartDate,"
                + " RepairEndDate,"
                + " Sanctioner,"
                + " ApproverCode,"
                + " OperatorCode,"
                + " CompCode,"
                + " CompName,"
                + " ManHour,"
                + " ManHourUnitPrice,"
                + " ManHourFee,"
                + " MaterialQuantity,"
                + " MaterialUnitPrice,"
                + " MaterialFee,"
                + " LossRate,"
                + " Currency,"
                + " SumDefLoss,"
                + " SumCheckLoss,"
                + " Remark,"
                + " Flag)"
                + " values(?,?,?,?,?,"
                + "?,?,?,?,?,"
                + "?,?,?,?,?,"
                + "?,?,?,?,?,"
                + "?,?,?,?,?,"
                + "?,?,?,?,?,"
                + "?,?)";
        // JDBC parameter positions start at 1; each bind uses the current value and then advances
        // it, so after the 32 binds it stands at 33.
        int index = 1;

        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, (this.getClaimNo()));
        dbpool.setString(index++, (this.getRiskCode()));
        dbpool.setString(index++, (this.getRegistNo()));
        dbpool.setString(index++, (this.getPolicyNo()));
        dbpool.setInt(index++, (this.getSerialNo()));
        dbpool.setDouble(index++, (this.getItemKindNo()));
        dbpool.setString(index++, (this.getKindCode()));
        dbpool.setString(index++, (this.getLicenseNo()));
        dbpool.setString(index++, (this.getLicenseColorCode()));
        dbpool.setString(index++, (this.getCarKindCode()));
        dbpool.setString(index++, (this.getRepairFactoryCode()));
        dbpool.setString(index++, (this.getRepairFactoryName()));
        dbpool.setString(index++, (this.getHandlerCode()));
        dbpool.setDateTime(index++, (this.getRepairStartDate()));
        dbpool.setDateTime(index++, (this.getRepairEndDate()));
        dbpool.setString(index++, (this.getSanctioner()));
        dbpool.setString(index++, (this.getApproverCode()));
        dbpool.setString(index++, (this.getOperatorCode()));
        dbpool.setString(index++, (this.getCompCode()));
        dbpool.setString(index++, (this.getCompName()));
        dbpool.setDouble(index++, (this.getManHour()));
        dbpool.setDouble(index++, (this.getManHourUnitPrice()));
        dbpool.setDouble(index++, (this.getManHourFee()));
        dbpool.setDouble(index++, (this.getMaterialQuantity()));
        dbpool.setDouble(index++, (this.getMaterialUnitPrice()));
        dbpool.setDouble(index++, (this.getMaterialFee()));
        dbpool.setDouble(index++, (this.getLossRate()));
        dbpool.setString(index++, (this.getCurrency()));
        dbpool.setDouble(index++, (this.getSumDefLoss()));
        dbpool.setDouble(index++, (this.getSumCheckLoss()));
        dbpool.setString(index++, (this.getRemark()));
        dbpool.setString(index++, (this.getFlag()));
        // Any exception from the statement propagates to the caller; the no-argument insert turns
        // it into a rollback.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Self-contained insert: opens a pool on the configured data source, runs insert(DbPool)
     * inside its own transaction and commits, so the row is kept only when the statement succeeds.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // Opening happens before the try, so a failure to open is thrown straight out with no
        // rollback or close attempted.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // Rolls back before rethrowing the original exception, so a failed insert leaves no
            // change behind and the caller still sees the cause.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            // The finally block runs on success and on failure alike, so the pool is closed on
            // every path out of the try.
            dbpool.close();
        }
    }

    /**
     * Deletes the record identified by ClaimNo and SerialNo.
     */
    public void delete(DbPool dbpool, String claimNo, String serialNo) throws Exception {
        // Each key is wrapped in quotes after escapeSql doubles its single quotes, so a claim
        // number AB'1 becomes 'AB''1'. A null key is not rejected: escapeSql passes it through,
        // and string concatenation writes the text null between the quotes.
        String strSQL = " Delete From PrpLrepairFee Where ClaimNo = '" + escapeSql(claimNo) + "'"
                + " And SerialNo = " + "'" + escapeSql(serialNo) + "'";
        // Removes every row matching both keys through the caller's pool; the transaction and the
        // close are left to the caller.
        dbpool.delete(strSQL);
    }

    /**
     * Deletes in its own transaction with the same open, begin, commit or roll back, close
     * sequence as insert().
     */
    public void delete(String claimNo, String serialNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.delete(dbpool, claimNo, serialNo);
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
     * Rewrites every column of the row whose ClaimNo and SerialNo equal this object's current
     * values. The same getters feed both the Set list and the Where clause, so the key columns are
     * rewritten with the values they already have; moving a row to a new key takes a delete and an
     * insert. A key with no matching row changes no rows.
     */
    public void update(DbPool dbpool) throws Exception {
        // The Set list repeats the insert column order exactly and adds two Where placeholders, 34
        // in all, with positions 33 and 34 holding the keys.
        String strSQL = " Update PrpLrepairFee Set "
                + " ClaimNo = ?,"
                + " RiskCode = ?,"
                + " RegistNo = ?,"
                + " PolicyNo = ?,"
                + " SerialNo = ?,"
                + " ItemKindNo = ?,"
                + " KindCode = ?,"
                + " LicenseNo = ?,"
                + " LicenseColorCode = ?,"
                + " CarKindCode = ?,"
                + " RepairFactoryCode = ?,"
                + " RepairFactoryName = ?,"
                + " HandlerCode = ?,"
                + " RepairStartDate = ?,"
                + " RepairEndDate = ?,"
                + " Sanctioner = ?,"
                + " ApproverCode = ?,"
                + " OperatorCode = ?,"
                + " CompCode = ?,"
                + " CompName = ?,"
                + " ManHour = ?,"
                + " ManHourUnitPrice = ?,"
                + " ManHourFee = ?,"
                + " MaterialQuantity = ?,"
                + " MaterialUnitPrice = ?,"
                + " MaterialFee = ?,"
                + " LossRate = ?,"
                + " Currency = ?,"
                + " SumDefLoss = ?,"
                + " SumCheckLoss = ?,"
                + " Remark = ?,"
                + " Flag = ?"
                + " Where ClaimNo = ?"
                + " And SerialNo = ?";
        // Runs from 1 to 35: positions 1 to 32 carry the Set values, and 33 and 34 carry the keys.
        int index = 1;

        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, (this.getClaimNo()));
        dbpool.setString(index++, (this.getRiskCode()));
        dbpool.setString(index++, (this.getRegistNo()));
        dbpool.setString(index++, (this.getPolicyNo()));
        dbpool.setInt(index++, (this.getSerialNo()));
        dbpool.setDouble(index++, (this.getItemKindNo()));
        dbpool.setString(index++, (this.getKindCode()));
        dbpool.setString(index++, (this.getLicenseNo()));
        dbpool.setString(index++, (this.getLicenseColorCode()));
        dbpool.setString(index++, (this.getCarKindCode()));
        dbpool.setString(index++, (this.getRepairFactoryCode()));
        dbpool.setString(index++, (this.getRepairFactoryName()));
        dbpool.setString(index++, (this.getHandlerCode()));
        dbpool.setDateTime(index++, (this.getRepairStartDate()));
        dbpool.setDateTime(index++, (this.getRepairEndDate()));
        dbpool.setString(index++, (this.getSanctioner()));
        dbpool.setString(index++, (this.getApproverCode()));
        dbpool.setString(index++, (this.getOperatorCode()));
        dbpool.setString(index++, (this.getCompCode()));
        dbpool.setString(index++, (this.getCompName()));
        dbpool.setDouble(index++, (this.getManHour()));
        dbpool.setDouble(index++, (this.getManHourUnitPrice()));
        dbpool.setDouble(index++, (this.getManHourFee()));
        dbpool.setDouble(index++, (this.getMaterialQuantity()));
        dbpool.setDouble(index++, (this.getMaterialUnitPrice()));
        dbpool.setDouble(index++, (this.getMaterialFee()));
        dbpool.setDouble(index++, (this.getLossRate()));
        dbpool.setString(index++, (this.getCurrency()));
        dbpool.setDouble(index++, (this.getSumDefLoss()));
        dbpool.setDouble(index++, (this.getSumCheckLoss()));
        dbpool.setString(index++, (this.getRemark()));
        dbpool.setString(index++, (this.getFlag()));
        // key columns for the Where clause
        dbpool.setString(index++, (this.getClaimNo()));
        dbpool.setInt(index++, (this.getSerialNo()));
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Self-contained update in its own transaction; on failure it rolls back, so none of the
     * column changes is kept.
     */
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
     * Loads the record identified by ClaimNo and SerialNo into this object.
     *
     * @return 0 if a record was found, 100 otherwise
     */
    public int getInfo(DbPool dbpool, String claimNo, String serialNo) throws Exception {

        // Set to 100 only in the no-row branch; an exception from the query leaves by throwing
        // rather than returning a code.
        int intResult = 0;
        // The Where clause is built exactly as in delete, so getInfo and delete select the same
        // rows for the same arguments.
        String strSQL = " Select * From PrpLrepairFee Where ClaimNo = '" + escapeSql(claimNo) + "'"
                + " And SerialNo = " + "'" + escapeSql(serialNo) + "'";
        ResultSet resultSet = dbpool.query(strSQL);

        // Only the first matching row is read; if the key is not unique, later rows are ignored.
        if (resultSet.next()) {
            this.setClaimNo(resultSet.getString("claimNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setRegistNo(resultSet.getString("registNo"));
            this.setPolicyNo(resultSet.getString("policyNo"));
            // Numeric columns are read as int or double and turned into strings for the schema
            // setters; under JDBC a SQL NULL reads as 0 or 0.0, so an empty amount comes back as
            // text like 0.0 rather than null.
            this.setSerialNo(String.valueOf(resultSet.getInt("serialNo")));
            this.setItemKindNo(String.valueOf(resultSet.getInt("itemKindNo")));
            this.setKindCode(resultSet.getString("kindCode"));
            this.setLicenseNo(resultSet.getString("licenseNo"));
            this.setLicenseColorCode(resultSet.getString("licenseColorCode"));
            this.setCarKindCode(resultSet.getString("carKindCode"));
            this.setRepairFactoryCode(resultSet.getString("repairFactoryCode"));
            this.setRepairFactoryName(resultSet.getString("repairFactoryName"));
            this.setHandlerCode(resultSet.getString("handlerCode"));
            // getDate keeps only the date part, and a NULL date becomes the four-character text
            // null, because String.valueOf on a null object returns that word.
            this.setRepairStartDate(String.valueOf(resultSet.getDate("repairStartDate")));
            this.setRepairEndDate(String.valueOf(resultSet.getDate("repairEndDate")));
            this.setSanctioner(resultSet.getString("sanctioner"));
            this.setApproverCode(resultSet.getString("approverCode"));
            this.setOperatorCode(resultSet.getString("operatorCode"));
            this.setCompCode(resultSet.getString("compCode"));
            this.setCompName(resultSet.getString("compName"));
            // A stored 8 becomes the string 8.0, since the string form of a double always carries
            // a decimal part.
            this.setManHour(String.valueOf(resultSet.getDouble("manHour")));
            this.setManHourUnitPrice(String.valueOf(resultSet.getDouble("manHourUnitPrice")));
            this.setManHourFee(String.valueOf(resultSet.getDouble("manHourFee")));
            this.setMaterialQuantity(String.valueOf(resultSet.getDouble("materialQuantity")));
            this.setMaterialUnitPrice(String.valueOf(resultSet.getDouble("materialUnitPrice")));
            this.setMaterialFee(String.valueOf(resultSet.getDouble("materialFee")));
            this.setLossRate(String.valueOf(resultSet.getDouble("lossRate")));
            this.setCurrency(resultSet.getString("currency"));
            this.setSumDefLoss(String.valueOf(resultSet.getDouble("sumDefLoss")));
            this.setSumCheckLoss(String.valueOf(resultSet.getDouble("sumCheckLoss")));
            this.setRemark(resultSet.getString("remark"));
            this.setFlag(resultSet.getString("flag"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        // Only the result set is closed here; the pool stays open for the caller.
        resultSet.close();
        return intResult;
    }

    /**
     * Opens its own pool for one lookup and passes the 0 or 100 code straight through; no
     * transaction is begun because the call only reads.
     */
    public int getInfo(String claimNo, String serialNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = this.getInfo(dbpool, claimNo, serialNo);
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

    public void fetch(int index) {
    }

    public void close() {
    }

    /**
     * strWhere is appended verbatim after WHERE, so it must already be a complete SQL condition.
     * The assembled statement then passes through SqlUtils.getWherePartForGetCount before it runs.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        ResultSet resultSet = null;
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpLrepairFee WHERE " + strWhere;

        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        resultSet = dbpool.query(strSQL);

        // Column 1 is read by position because COUNT(*) has no alias; the 0 default stays only
        // when no row comes back.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool for one count and closes it on every path, with no transaction.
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
     * Runs a complete statement supplied by the caller on its own pool and returns the rows as
     * schema objects.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = this.findByConditions(dbpool, strSQL);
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
        return vector;
    }

    /**
     * strSQL runs unchanged, so it must be a query whose result carries every column label read
     * below; under JDBC a missing label makes the getter throw SQLException.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();

        PrpLrepairFeeSchema prpLrepairFeeSchema;

        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            // A fresh PrpLrepairFeeSchema is built for each row, so the Vector holds plain data
            // objects in query order. An empty result gives an empty Vector, not null.
            prpLrepairFeeSchema = new PrpLrepairFeeSchema();

            prpLrepairFeeSchema.setClaimNo(resultSet.getString("claimNo"));
            prpLrepairFeeSchema.setRiskCode(resultSet.getString("riskCode"));
            prpLrepairFeeSchema.setRegistNo(resultSet.getString("registNo"));
            prpLrepairFeeSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpLrepairFeeSchema.setSerialNo(String.valueOf(resultSet.getInt("serialNo")));
            prpLrepairFeeSchema.setItemKindNo(String.valueOf(resultSet.getInt("itemKindNo")));
            prpLrepairFeeSchema.setKindCode(resultSet.getString("kindCode"));
            prpLrepairFeeSchema.setLicenseNo(resultSet.getString("licenseNo"));
            prpLrepairFeeSchema.setLicenseColorCode(resultSet.getString("licenseColorCode"));
            prpLrepairFeeSchema.setCarKindCode(resultSet.getString("carKindCode"));
            prpLrepairFeeSchema.setRepairFactoryCode(resultSet.getString("repairFactoryCode"));
            prpLrepairFeeSchema.setRepairFactoryName(resultSet.getString("repairFactoryName"));
            prpLrepairFeeSchema.setHandlerCode(resultSet.getString("handlerCode"));
            prpLrepairFeeSchema.setRepairStartDate(String.valueOf(resultSet.getDate("repairStartDate")));
            prpLrepairFeeSchema.setRepairEndDate(String.valueOf(resultSet.getDate("repairEndDate")));
            prpLrepairFeeSchema.setSanctioner(resultSet.getString("sanctioner"));
            prpLrepairFeeSchema.setApproverCode(resultSet.getString("approverCode"));
            prpLrepairFeeSchema.setOperatorCode(resultSet.getString("operatorCode"));
            prpLrepairFeeSchema.setCompCode(resultSet.getString("compCode"));
            prpLrepairFeeSchema.setCompName(resultSet.getString("compName"));
            prpLrepairFeeSchema.setManHour(String.valueOf(resultSet.getDouble("manHour")));
            prpLrepairFeeSchema.setManHourUnitPrice(String.valueOf(resultSet.getDouble("manHourUnitPrice")));
            prpLrepairFeeSchema.setManHourFee(String.valueOf(resultSet.getDouble("manHourFee")));
            prpLrepairFeeSchema.setMaterialQuantity(String.valueOf(resultSet.getDouble("materialQuantity")));
            prpLrepairFeeSchema.setMaterialUnitPrice(String.valueOf(resultSet.getDouble("materialUnitPrice")));
            prpLrepairFeeSchema.setMaterialFee(String.valueOf(resultSet.getDouble("materialFee")));
            prpLrepairFeeSchema.setLossRate(String.valueOf(resultSet.getDouble("lossRate")));
            prpLrepairFeeSchema.setCurrency(resultSet.getString("currency"));
            prpLrepairFeeSchema.setSumDefLoss(String.valueOf(resultSet.getDouble("sumDefLoss")));
            prpLrepairFeeSchema.setSumCheckLoss(String.valueOf(resultSet.getDouble("sumCheckLoss")));
            prpLrepairFeeSchema.setRemark(resultSet.getString("remark"));
            prpLrepairFeeSchema.setFlag(resultSet.getString("flag"));
            vector.add(prpLrepairFeeSchema);
        }
        // Only the result set is closed; the pool remains the caller's to close, as with the other
        // methods that take a pool.
        resultSet.close();
        return vector;
    }

    /**
     * Doubles single quotes so a value can be embedded in a quoted SQL literal.
     */
    private static String escapeSql(String value) {
        // A null value stays null. Otherwise only single quotes change, each doubled, so it's
        // becomes it''s.
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args) {

    }
}
