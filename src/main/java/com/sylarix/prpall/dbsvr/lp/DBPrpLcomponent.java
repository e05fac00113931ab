/*
 * Maps one row of the PrpLcomponent table onto the inherited schema fields, and can insert,
 * update, delete, load, count and list those rows. Each operation comes in two forms. One takes a
 * caller's DbPool and leaves the connection and transaction to the caller. The other opens its own
 * pool on the data source named by the DDCCDATASOURCE property, calls the first form, and closes
 * the pool; the write paths also begin, commit or roll back a transaction. Writes bind every value
 * as a string, and reads turn numeric and date columns back into strings.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLcomponentSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>ClassName: DBPrpLcomponent </p>
 * <p>Description: DB类文件 </p>
 */
public class DBPrpLcomponent extends PrpLcomponentSchema {

    /**
     * Writes the current field values as one new row on the caller's pool, inside whatever
     * transaction the caller holds; it neither commits nor closes the connection.
     */
    public void insert(DbPool dbPool) throws Exception {
        String strSQL =
            " Insert Into PrpLcomponent(" +
            " ClaimNo, RiskCode, RegistNo, PolicyNo, SerialNo, ItemKindNo, KindCode, LicenseNo, LicenseColorCode, "
            +
            "CarKindCode, MakeYear, GearboxType, QuoteCompanyGrade, ManageFeeRate, RepairFactoryCode, RepairFactoryName, "
            +
            "HandlerCode, RepairStartDate, RepairEndDate, PartDesc, Sanctioner, ApproverCode, OperatorCode, CompCode, CompName, "
            +
            "Quantity, ManHourFee, MaterialFee, QueryPrice, QuotedPrice, LossRate, Currency, ManHour, ManHourUnitPrice, "
            +
            "MaterialQuantity, MaterialUnitPrice, SumCheckLoss, SumDefLoss, Remark, Flag) " +
            "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // The forty setString calls below must follow the column list of the statement exactly,
        // because values are bound by position only; adding a column means adding it in both
        // places at the same spot.
        dbPool.prepareStatement(strSQL);
        // Placeholder indexes start at 1, matching getInfo, which binds its first value with index
        // 1.
        int j = 1;
        dbPool.setString(j++, this.getClaimNo());
        dbPool.setString(j++, this.getRiskCode());
        dbPool.setString(j++, this.getRegistNo());
        dbPool.setString(j++, this.getPolicyNo());
        dbPool.setString(j++, this.getSerialNo());
        dbPool.setString(j++, this.getItemKindNo());
        dbPool.setString(j++, this.getKindCode());
        dbPool.setString(j++, this.getLicenseNo());
        dbPool.setString(j++, this.getLicenseColorCode());
        dbPool.setString(j++, this.getCarKindCode());
        dbPool.setString(j++, this.getMakeYear());
        dbPool.setString(j++, this.getGearboxType());
        dbPool.setString(j++, this.getQuoteCompanyGrade());
        dbPool.setString(j++, this.getManageFeeRate());
        dbPool.setString(j++, this.getRepairFactoryCode());
        dbPool.setString(j++, this.getRepairFactoryName());
        dbPool.setString(j++, this.getHandlerCode());
        dbPool.setString(j++, this.getRepairStartDate());
        dbPool.setString(j++, this.getRepairEndDate());
        dbPool.setString(j++, this.getPartDesc());
        dbPool.setString(j++, this.getSanctioner());
        dbPool.setString(j++, this.getApproverCode());
        dbPool.setString(j++, this.getOperatorCode());
        dbPool.setString(j++, this.getCompCode());
        dbPool.setString(j++, this.getCompName());
        dbPool.setString(j++, this.getQuantity());
        dbPool.setString(j++, this.getManHourFee());
        dbPool.setString(j++, this.getMaterialFee());
        dbPool.setString(j++, this.getQueryPrice());
        dbPool.setString(j++, this.getQuotedPrice());
        dbPool.setString(j++, this.getLossRate());
        dbPool.setString(j++, this.getCurrency());
        dbPool.setString(j++, this.getManHour());
        dbPool.setString(j++, this.getManHourUnitPrice());
        dbPool.setString(j++, this.getMaterialQuantity());
        dbPool.setString(j++, this.getMaterialUnitPrice());
        dbPool.setString(j++, this.getSumCheckLoss());
        dbPool.setString(j++, this.getSumDefLoss());
        dbPool.setString(j++, this.getRemark());
        dbPool.setString(j++, this.getFlag());

        dbPool.executePreparedUpdate();
        // Only the statement is closed here; the pool stays open so several calls can share one
        // transaction.
        dbPool.closePreparedStatement();
    }

    /**
     * Standalone insert: opens a pool on the configured data source and runs the pooled insert in
     * its own transaction. Any exception rolls the insert back and is rethrown to the caller.
     */
    public void insert() throws Exception {
        DbPool dbPool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);

        try {
            // The transaction must begin before the pooled insert so that the rollback in the
            // catch block can undo a partly applied write.
            dbPool.beginTransaction();
            this.insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();

        } catch (Exception ex) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }
    }

    /**
     * Removes the row whose ClaimNo and SerialNo equal the given values. A key that matches
     * nothing deletes no rows and raises no error here.
     */
    public void delete(DbPool dbPool, String claimNo, String serialNo) throws Exception {
        String strSQL =
            " Delete From PrpLcomponent Where ClaimNo = ? And SerialNo = ?";
        dbPool.prepareStatement(strSQL);
        int j = 1;
        dbPool.setString(j++, claimNo);
        dbPool.setString(j++, serialNo);

        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Same transaction wrapper as the standalone insert, around the pooled delete.
     */
    public void delete(String claimNo, String serialNo) throws Exception {
        DbPool dbPool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);

        try {
            dbPool.beginTransaction();
            this.delete(dbPool, claimNo, serialNo);
            dbPool.commitTransaction();
            dbPool.close();

        } catch (Exception ex) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }
    }

    /**
     * Overwrites all forty columns of the row keyed by this object's ClaimNo and SerialNo. Both
     * key columns are also written back with those same values, so this method cannot move a row
     * to a new key. To change the key, delete the old row and insert a new one.
     */
    public void update(DbPool dbPool) throws Exception {
        String strSQL =
            " Update PrpLcomponent Set " +
            "ClaimNo = ?, RiskCode = ?, RegistNo = ?, PolicyNo = ?, SerialNo = ?, ItemKindNo = ?, KindCode = ?, LicenseNo = ?, LicenseColorCode = ?, "
            +
            "CarKindCode = ?, MakeYear = ?, GearboxType = ?, QuoteCompanyGrade = ?, ManageFeeRate = ?, RepairFactoryCode = ?, RepairFactoryName = ?, "
            +
            "HandlerCode = ?, RepairStartDate = ?, RepairEndDate = ?, PartDesc = ?, Sanctioner = ?, ApproverCode = ?, OperatorCode = ?, CompCode = ?, CompName = ?,"
            +
            "Quantity = ?, ManHourFee = ?, MaterialFee = ?, QueryPrice = ?, QuotedPrice = ?, LossRate = ?, Currency = ?, ManHour = ?, ManHourUnitPrice = ?, "
            +
            "MaterialQuantity = ?, MaterialUnitPrice = ?, SumCheckLoss = ?, SumDefLoss = ?, Remark = ?, Flag = ? Where ClaimNo = ? And SerialNo = ?";
        dbPool.prepareStatement(strSQL);
        int j = 1;
        dbPool.setString(j++, this.getClaimNo());
        dbPool.setString(j++, this.getRiskCode());
        dbPool.setString(j++, this.getRegistNo());
        dbPool.setString(j++, this.getPolicyNo());
        dbPool.setString(j++, this.getSerialNo());
        dbPool.setString(j++, this.getItemKindNo());
        dbPool.setString(j++, this.getKindCode());
        dbPool.setString(j++, this.getLicenseNo());
        dbPool.setString(j++, this.getLicenseColorCode());
        dbPool.setString(j++, this.getCarKindCode());
        dbPool.setString(j++, this.getMakeYear());
        dbPool.setString(j++, this.getGearboxType());
        dbPool.setString(j++, this.getQuoteCompanyGrade());
        dbPool.setString(j++, this.getManageFeeRate());
        dbPool.setString(j++, this.getRepairFactoryCode());
        dbPool.setString(j++, this.getRepairFactoryName());
        dbPool.setString(j++, this.getHandlerCode());
        dbPool.setString(j++, this.getRepairStartDate());
        dbPool.setString(j++, this.getRepairEndDate());
        dbPool.setString(j++, this.getPartDesc());
        dbPool.setString(j++, this.getSanctioner());
        dbPool.setString(j++, this.getApproverCode());
        dbPool.setString(j++, this.getOperatorCode());
        dbPool.setString(j++, this.getCompCode());
        dbPool.setString(j++, this.getCompName());
        dbPool.setString(j++, this.getQuantity());
        dbPool.setString(j++, this.getManHourFee());
        dbPool.setString(j++, this.getMaterialFee());
        dbPool.setString(j++, this.getQueryPrice());
        dbPool.setString(j++, this.getQuotedPrice());
        dbPool.setString(j++, this.getLossRate());
        dbPool.setString(j++, this.getCurrency());
        dbPool.setString(j++, this.getManHour());
        dbPool.setString(j++, this.getManHourUnitPrice());
        dbPool.setString(j++, this.getMaterialQuantity());
        dbPool.setString(j++, this.getMaterialUnitPrice());
        dbPool.setString(j++, this.getSumCheckLoss());
        dbPool.setString(j++, this.getSumDefLoss());
        dbPool.setString(j++, this.getRemark());
        dbPool.setString(j++, this.getFlag());
        // The last two bindings fill the Where clause, so the set values total forty-two: forty
        // columns plus the two key values.
        dbPool.setString(j++, this.getClaimNo());
        dbPool.setString(j++, this.getSerialNo());

        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Same transaction wrapper as the standalone insert, around the pooled update.
     */
    public void update() throws Exception {
        DbPool dbPool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);

        try {
            dbPool.beginTransaction();
            this.update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();

        } catch (Exception ex) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }
    }

    /**
     * Loads the row matching claimNo and serialNo into this object's fields. It returns 0 when a
     * row is found and 100 when none is; on 100 the fields keep whatever values they held before.
     */
    public int getInfo(DbPool dbPool, String claimNo, String serialNo) throws
        Exception {
        int intResult = 0;
        String strSQL =
            " Select * From PrpLcomponent Where ClaimNo = ? And SerialNo = ?";
        dbPool.prepareStatement(strSQL);
        dbPool.setString(1, claimNo);
        dbPool.setString(2, serialNo);

        ResultSet rs = dbPool.executePreparedQuery();

        // Only the first row is read, since ClaimNo plus SerialNo is used as the lookup key.
        if (rs.next()) {
            this.setClaimNo(rs.getString("claimNo"));
            this.setRiskCode(rs.getString("riskCode"));
            this.setRegistNo(rs.getString("registNo"));
            this.setPolicyNo(rs.getString("policyNo"));
            // getInt returns 0 for a SQL NULL, so a missing serial number is stored as "0", while
            // a stored 3 becomes "3".
            this.setSerialNo(rs.getInt("serialNo") + "");
            this.setItemKindNo(rs.getInt("itemKindNo") + "");
            this.setKindCode(rs.getString("kindCode"));
            this.setLicenseNo(rs.getString("licenseNo"));
            this.setLicenseColorCode(rs.getString("licenseColorCode"));
            this.setCarKindCode(rs.getString("carKindCode"));
            this.setMakeYear(rs.getString("makeYear"));
            this.setGearboxType(rs.getString("gearboxType"));
            this.setQuoteCompanyGrade(rs.getString("quoteCompanyGrade"));
            // Money and rate columns go through getDouble, so a stored 12.5 becomes "12.5", a
            // whole 100 becomes "100.0", and a NULL becomes "0.0".
            this.setManageFeeRate(rs.getDouble("manageFeeRate") + "");
            this.setRepairFactoryCode(rs.getString("repairFactoryCode"));
            this.setRepairFactoryName(rs.getString("repairFactoryName"));
            this.setHandlerCode(rs.getString("handlerCode"));
            // Dates come back as java.sql.Date, whose string form is yyyy-mm-dd. A NULL date
            // concatenates to the four-character text "null" rather than staying null.
            this.setRepairStartDate(rs.getDate("repairStartDate") + "");
            this.setRepairEndDate(rs.getDate("repairEndDate") + "");
            this.setPartDesc(rs.getString("partDesc"));
            this.setSanctioner(rs.getString("sanctioner"));
            this.setApproverCode(rs.getString("approverCode"));
            this.setOperatorCode(rs.getString("operatorCode"));
            this.setCompCode(rs.getString("compCode"));
            this.setCompName(rs.getString("compName"));
            this.setQuantity(rs.getInt("quantity") + "");
            this.setManHourFee(rs.getDouble("manHourFee") + "");
            this.setMaterialFee(rs.getDouble("materialFee") + "");
            this.setQueryPrice(rs.getDouble("queryPrice") + "");
            this.setQuotedPrice(rs.getDouble("quotedPrice") + "");
            this.setLossRate(rs.getDouble("lossRate") + "");
            this.setCurrency(rs.getString("currency"));
            this.setManHour(rs.getDouble("manHour") + "");
            this.setManHourUnitPrice(rs.getDouble("manHourUnitPrice") + "");
            this.setMaterialQuantity(rs.getDouble("materialQuantity") + "");
            this.setMaterialUnitPrice(rs.getDouble("materialUnitPrice") + "");
            this.setSumCheckLoss(rs.getDouble("sumCheckLoss") + "");
            this.setSumDefLoss(rs.getDouble("sumDefLoss") + "");
            this.setRemark(rs.getString("remark"));
            this.setFlag(rs.getString("flag"));
            intResult = 0;
        } else {
            // Callers compare against 100 to detect an absent row; no exception is raised for that
            // case.
            intResult = 100;
        }
        rs.close();
        dbPool.closePreparedStatement();
        return intResult;
    }

    /**
     * Runs the pooled lookup on a freshly opened pool and returns its 0 or 100 result. No
     * transaction is started, because the lookup only reads.
     */
    public int getInfo(String claimNo, String serialNo) throws Exception {
        int intResult = 0;
        DbPool dbPool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);

        try {
            intResult = getInfo(dbPool, claimNo, serialNo);
            dbPool.close();

        } catch (Exception ex) {
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }
        return intResult;
    }

    public void open(String strWherePart) {

    }

    public void fetch(int cn) {

    }

    public void close() {

    }

    /**
     * Counts rows matching strWherePart. The text is placed after WHERE unchanged, so it must be a
     * complete SQL condition such as ClaimNo = 'X'. If the query yields no row, the result stays
     * 0.
     */
    public int getCount(DbPool dbPool, String strWherePart) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpLcomponent WHERE " +
            strWherePart;
        ResultSet rs = dbPool.query(strSQL);
        if (rs.next()) {
            intCount = rs.getInt(1); //默认为零
            rs.close();
        }
        return intCount;
    }

    /*
     *取得表的总纪录数
     */
    public int getCount(String strWherePart) throws Exception {
        // Opens its own pool for a single count and closes it before returning the number or
        // rethrowing the error.
        int intCount = 0;
        DbPool dbPool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try {
            intCount = getCount(dbPool, strWherePart);
            dbPool.close();
        } catch (Exception ex) {
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }
        return intCount;
    }

    /**
     * 返回给定条件的所有相关数据
     * @param strSQL
     * @return Vector
     */
    public Vector findByConditions(String strSQL) throws Exception,
        SQLException, NamingException {
        // Opens its own pool, delegates to the pooled form, and returns the list of rows.
        // SQLException and NamingException are closed and rethrown explicitly, and the finally
        // block closes the pool for any other exception.
        Vector vc = new Vector();
        DbPool dbPool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);

        try {
            vc = findByConditions(dbPool, strSQL);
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
        return vc;
    }

    /**
     * Runs strSQL as given, so it must be a whole SELECT statement, and its result must contain
     * every column read below; a missing column makes the getter throw SQLException. Each row
     * becomes a new PrpLcomponentSchema, and rows are added in the order the query returns them.
     * No match gives an empty Vector, not null.
     */
    public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException,
        NamingException {
        Vector vc = new Vector();
        PrpLcomponentSchema tSchema = null;
        ResultSet rs = dbPool.query(strSQL);
        while (rs.next()) {
            // A new schema object is created for each row, because reusing one would make every
            // entry in the Vector refer to the same object holding only the last row.
            tSchema = new PrpLcomponentSchema();
            tSchema.setClaimNo(rs.getString("claimNo"));
            tSchema.setRiskCode(rs.getString("riskCode"));
            tSchema.setRegistNo(rs.getString("registNo"));
            tSchema.setPolicyNo(rs.getString("policyNo"));
            // Conversions follow getInfo: NULL integers become "0", NULL doubles become "0.0", and
            // NULL dates become "null".
            tSchema.setSerialNo(rs.getInt("serialNo") + "");
            tSchema.setItemKindNo(rs.getInt("itemKindNo") + "");
            tSchema.setKindCode(rs.getString("kindCode"));
            tSchema.setLicenseNo(rs.getString("licenseNo"));
            tSchema.setLicenseColorCode(rs.getString("licenseColorCode"));
            tSchema.setCarKindCode(rs.getString("carKindCode"));
            tSchema.setMakeYear(rs.getString("makeYear"));
            tSchema.setGearboxType(rs.getString("gearboxType"));
            tSchema.setQuoteCompanyGrade(rs.getString("quoteCompanyGrade"));
            tSchema.setManageFeeRate(rs.getDouble("manageFeeRate") + "");
            tSchema.setRepairFactoryCode(rs.getString("repairFactoryCode"));
            tSchema.setRepairFactoryName(rs.getString("repairFactoryName"));
            tSchema.setHandlerCode(rs.getString("handlerCode"));
            tSchema.setRepairStartDate(rs.getDate("repairStartDate") + "");
            tSchema.setRepairEndDate(rs.getDate("repairEndDate") + "");
            tSchema.setPartDesc(rs.getString("partDesc"));
            tSchema.setSanctioner(rs.getString("sanctioner"));
            tSchema.setApproverCode(rs.getString("approverCode"));
            tSchema.setOperatorCode(rs.getString("operatorCode"));
            tSchema.setCompCode(rs.getString("compCode"));
            tSchema.setCompName(rs.getString("compName"));
            tSchema.setQuantity(rs.getInt("quantity") + "");
            tSchema.setManHourFee(rs.getDouble("manHourFee") + "");
            tSchema.setMaterialFee(rs.getDouble("materialFee") + "");
            tSchema.setQueryPrice(rs.getDouble("queryPrice") + "");
            tSchema.setQuotedPrice(rs.getDouble("quotedPrice") + "");
            tSchema.setLossRate(rs.getDouble("lossRate") + "");
            tSchema.setCurrency(rs.getString("currency"));
            tSchema.setManHour(rs.getDouble("manHour") + "");
            tSchema.setManHourUnitPrice(rs.getDouble("manHourUnitPrice") + "");
            tSchema.setMaterialQuantity(rs.getDouble("materialQuantity") + "");
            tSchema.setMaterialUnitPrice(rs.getDouble("materialUnitPrice") + "");
            tSchema.setSumCheckLoss(rs.getDouble("sumCheckLoss") + "");
            tSchema.setSumDefLoss(rs.getDouble("sumDefLoss") + "");
            tSchema.setRemark(rs.getString("remark"));
            tSchema.setFlag(rs.getString("flag"));
            // This object's own fields are never changed here; results exist only in the returned
            // Vector.
            vc.add(tSchema);
        }
        rs.close();
        return vc;
    }

    public static void main(String[] args) {
    }
}
