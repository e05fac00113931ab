/*
 * Gathers the loss-item rows of one compensation from PrpLloss into StatLlossSchema objects and
 * writes them to StatLloss, acting as the loss child of the compensation extraction.
 * createDBStatLloss appends one schema per source row to the shared schemas list and stamps each
 * with the caller's CNY and USD rates. save then inserts that list, either inside a caller's
 * transaction or in a transaction of its own. The query methods replace the list with rows already
 * in StatLloss, subject to a configurable row-count limit, while setArr, getArr and remove edit it
 * by index.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatLloss;
import com.sylarix.anarep.schema.StatLlossSchema;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * <p>ClassName: BLStatLloss </p>
 * <p>Description: 业务逻辑类文件 </p>
 */

public class BLStatLloss {
    
    /**
     * createDBStatLloss and setArr append to this list, query replaces it, and save reads it in
     * order.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }
        
    public void setArr(StatLlossSchema iStatLlossSchema)
                       throws Exception {

        try {
            schemas.add(iStatLlossSchema);
        } catch (Exception e) {
            throw e;
        }

        return;
    }

    public StatLlossSchema getArr(int index) throws Exception {
        StatLlossSchema statLlossSchema = null;

        try {
            statLlossSchema = (StatLlossSchema)schemas.get(index);
        } catch (Exception e) {
            throw e;
        }

        return statLlossSchema;
    }

    public void remove(int index) throws Exception {
        
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }

        return;
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException,
            Exception {

        query(iWherePart,
                  Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {

        String strSqlStatement = "";
        DBStatLloss dbStatLloss = new DBStatLloss();

        // A limit of zero or less skips the check; e.g. a limit of 500 with 501 matches throws
        // UserException(-98, -1003) before anything is loaded.
        if (iLimitCount > 0) {
            if (dbStatLloss.getCount(iWherePart) > iLimitCount) 
                throw new UserException(-98,
                        -1003,
                        "BLStatLloss.query");
        }

        // Emptied first so a failed fetch leaves no stale rows behind.
        initArr();

        strSqlStatement = " SELECT * FROM StatLloss" + " WHERE " +
                          iWherePart;
        schemas = dbStatLloss.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {

        String strSqlStatement = "";
        DBStatLloss dbStatLloss = new DBStatLloss();

        if (iLimitCount > 0) {
            if (dbStatLloss.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98,
                        -1003,
                        "BLStatLloss.query");
            }
        }

        initArr();

        strSqlStatement = " SELECT * FROM StatLloss" + " WHERE " +
                          iWherePart;
        schemas = dbStatLloss.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * Inserts rows in list order through one reused DBStatLloss. Transaction control belongs to
     * the caller; in the compensation extraction these inserts share the parent row's transaction.
     */
    public void save(DbPool dbpool)
            throws Exception{

        DBStatLloss dbStatLloss= new DBStatLloss();

        for (int i = 0 ;i < schemas.size(); i++) {
            dbStatLloss.setSchema((StatLlossSchema)schemas.
                                        get(i));
            dbStatLloss.insert(dbpool);
        }
    }

    /**
     * Uses its own pool on DDCCDATASOURCE with one transaction for all rows, rolled back and
     * rethrown on any exception; the pool is always closed.
     */
    public void save() throws Exception{

        DbPool dbpool = new DbPool();

        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch(Exception e){
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    public void createDBStatLloss(DbPool prpDbPool, String compensateNo, String CNYExchRate, String USDExchRate) throws SQLException {
        ResultSet resultSet = null;
        String sqlStatement = "";
        sqlStatement = "select CompensateNo, RiskCode, PolicyNo, SerialNo, ItemKindNo, " +
            "FamilyNo, FamilyName, KindCode, LicenseNo, ItemCode, " +
            "LossName, ItemAddress, FeeTypeCode, FeeTypeName, LossQuantity, " +
            "Unit, UnitPrice, BuyDate, DepreRate, Currency, " +
            "Amount, Currency1, ItemValue, Currency2, SumLoss, " +
            "SumRest, IndemnityDutyRate, ClaimRate, Currency3, DeductibleRate, " +
            "Deductible, Currency4, SumRealPay, Flag, RejectReason, " +
            "DutyDeductibleRate, DriverDeductibleRate " +
            "from PrpLloss ";

        // A null or empty number leaves off the WHERE clause, so every PrpLloss row is selected.
        // Quotes in the number are doubled so it stays a single literal.
        if (compensateNo != null && !compensateNo.equals("")) {
            sqlStatement += " where CompensateNo = '" + compensateNo.replaceAll("'", "''") + "' ";
        }

        FILELOG.println("[" + AnaDateTime.getCurrentDateTime() +
                        "]\t开始执行提取赔付标的信息的SQL!");
        FILELOG.println(sqlStatement);
        resultSet = prpDbPool.executeQuery(sqlStatement);

        // Rows are appended without clearing the list, so calling this twice, or after query,
        // accumulates both sets.
        while (resultSet.next()) {
            StatLlossSchema statLlossSchema = new StatLlossSchema();
            statLlossSchema.setCompensateNo(resultSet.getString("compensateNo"));
            statLlossSchema.setRiskCode(resultSet.getString("riskCode"));
            statLlossSchema.setPolicyNo(resultSet.getString("policyNo"));
            statLlossSchema.setSerialNo(resultSet.getString("serialNo"));
            statLlossSchema.setItemKindNo(resultSet.getString("itemKindNo"));
            statLlossSchema.setFamilyNo(resultSet.getString("familyNo"));
            statLlossSchema.setFamilyName(resultSet.getString("familyName"));
            statLlossSchema.setKindCode(resultSet.getString("kindCode"));
            statLlossSchema.setLicenseNo(resultSet.getString("licenseNo"));
            statLlossSchema.setItemCode(resultSet.getString("itemCode"));
            statLlossSchema.setLossName(resultSet.getString("lossName"));
            statLlossSchema.setItemAddress(resultSet.getString("itemAddress"));
            statLlossSchema.setFeeTypeCode(resultSet.getString("feeTypeCode"));
            statLlossSchema.setFeeTypeName(resultSet.getString("feeTypeName"));
            statLlossSchema.setLossQuantity(resultSet.getString("lossQuantity"));
            statLlossSchema.setUnit(resultSet.getString("unit"));
            statLlossSchema.setUnitPrice(resultSet.getString("unitPrice"));
            // A null BuyDate is stored as the text "null" by the string concatenation.
            statLlossSchema.setBuyDate(resultSet.getDate("buyDate") + "");
            statLlossSchema.setDepreRate(resultSet.getString("depreRate"));
            statLlossSchema.setCurrency(resultSet.getString("currency"));
            statLlossSchema.setAmount(resultSet.getString("amount"));
            statLlossSchema.setCurrency1(resultSet.getString("currency1"));
            statLlossSchema.setItemValue(resultSet.getString("itemValue"));
            statLlossSchema.setCurrency2(resultSet.getString("currency2"));
            statLlossSchema.setSumLoss(resultSet.getString("sumLoss"));
            statLlossSchema.setSumRest(resultSet.getString("sumRest"));
            statLlossSchema.setIndemnityDutyRate(resultSet.getString("indemnityDutyRate"));
            statLlossSchema.setClaimRate(resultSet.getString("claimRate"));
            statLlossSchema.setCurrency3(resultSet.getString("currency3"));
            statLlossSchema.setDeductibleRate(resultSet.getString("deductibleRate"));
            statLlossSchema.setDeductible(resultSet.getString("deductible"));
            statLlossSchema.setCurrency4(resultSet.getString("currency4"));
            statLlossSchema.setSumRealPay(resultSet.getString("sumRealPay"));
            statLlossSchema.setFlag(resultSet.getString("flag"));
            statLlossSchema.setRejectReason(resultSet.getString("rejectReason"));
            statLlossSchema.setDutyDeductibleRate(resultSet.getString("dutyDeductibleRate"));
            statLlossSchema.setDriverDeductibleRate(resultSet.getString("driverDeductibleRate"));

            // Every row of this compensation gets the same rates from the parent, passed in as
            // text rather than looked up per item.
            statLlossSchema.setCNYExchRate(CNYExchRate);
            statLlossSchema.setUSDExchRate(USDExchRate);

            schemas.add(statLlossSchema);
        }
        resultSet.close();
    }
}
