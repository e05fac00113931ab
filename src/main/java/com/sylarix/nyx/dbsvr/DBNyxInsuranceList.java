/*
 * Maps one row of the NyxInsuranceList table to the inherited NyxInsuranceListSchema fields and
 * back, building each SQL statement as text with every value quoted through escape. Most
 * operations come in pairs. The overload taking a DbPool runs its statement on the caller's
 * connection and inside the caller's transaction. The overload without one opens its own pool,
 * calls the first and closes the pool, and for insert, update and delete it also wraps the call in
 * a transaction that is committed on success or rolled back before the exception is rethrown. Rows
 * are addressed by four columns together: InusreListCode, BusinessNo, KindCode and ItemCode.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.NyxInsuranceListSchema;
import com.sylarix.utiall.blsvr.BLPrpDkind;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * Field storage, getters and setters come from NyxInsuranceListSchema; this class adds only the
 * SQL mapping. An instance holds one row at a time, so a successful getInfo overwrites whatever
 * the fields held before.
 */
public class DBNyxInsuranceList extends NyxInsuranceListSchema {
    /**
     * Writes the current field values as a new row on the caller's pool; the caller owns the
     * transaction and the commit. Every value, numeric ones included, is sent as a quoted literal
     * built by escape, so a null field is stored as the text null rather than SQL NULL. StartDate
     * and EndDate pass through to_date with the yyyy-mm-dd pattern, so they must already be in
     * that shape. Columns and values are paired by position, so a new column must be added at the
     * same position in both lists.
     */
    public void insert(DbPool pDbPool) throws Exception {
        String strSQL = " Insert Into NyxInsuranceList( InusreListCode, BusinessNo, KindCode, ItemCode, IndexCode,"
                + " Fcode, Fname, ZhiBuKa, Phone, Bank, BankCard, InsureNumber, BreedingAreaCode, Species, BreedingKind,"
                + " BreedingNumber, BreedingAreaName, SettleNumber, ClassCode, RiskCode, FareaCode, TaxArea, InsureArea,"
                + " Amount, Rate, ShortRateFlag, ShortRate, SumAmount, SumPremium, StartDate, EndDate, StartTime,"
                + " EndTime, CalculateFlag, OpCode, Validity, Remark, Fpremium, TeamName, CentralPremium,"
                + " ProvincePremium, CityPremium, TownPremium, OtherPremium, AreaNumber, FieldSource, LitterArea,"
                + " AtArea, MulchDate, MulchType, WARRANT, FIDCARD, Temp1, Temp2, Temp3, Temp4, Temp5) values("
                + "'" + escape(getInusreListCode()) + "'" + "," + "'" + escape(getBusinessNo()) + "'" + ","
                + "'" + escape(getKindCode()) + "'" + "," + "'" + escape(getItemCode()) + "'" + ","
                + "'" + escape(getIndexCode()) + "'" + "," + "'" + escape(getFcode()) + "'" + ","
                + "'" + escape(getFname()) + "'" + "," + "'" + escape(getZhiBuKa()) + "'" + ","
                + "'" + escape(getPhone()) + "'" + "," + "'" + escape(getBank()) + "'" + ","
                + "'" + escape(getBankCard()) + "'" + "," + "'" + escape(getInsureNumber()) + "'" + ","
                + "'" + escape(getBreedingAreaCode()) + "'" + "," + "'" + escape(getSpecies()) + "'" + ","
                + "'" + escape(getBreedingKind()) + "'" + "," + "'" + escape(getBreedingNumber()) + "'" + ","
                + "'" + escape(getBreedingAreaName()) + "'" + "," + "'" + escape(getSettleNumber()) + "'" + ","
                + "'" + escape(getClassCode()) + "'" + "," + "'" + escape(getRiskCode()) + "'" + ","
                + "'" + escape(getFareaCode()) + "'" + "," + "'" + escape(getTaxArea()) + "'" + ","
                + "'" + escape(getInsureArea()) + "'" + "," + "'" + escape(getAmount()) + "'" + ","
                + "'" + escape(getRate()) + "'" + "," + "'" + escape(getShortRateFlag()) + "'" + ","
                + "'" + escape(getShortRate()) + "'" + "," + "'" + escape(getSumAmount()) + "'" + ","
                + "'" + escape(getSumPremium()) + "'" + ","
                + "to_date('" + escape(getStartDate()) + "'" + "," + "'yyyy-mm-dd')" + ","
                + "to_date('" + escape(getEndDate()) + "'" + "," + "'yyyy-mm-dd')" + ","
                + "'" + escape(getStartTime()) + "'" + "," + "'" + escape(getEndTime()) + "'" + ","
                + "'" + escape(getCalculateFlag()) + "'" + "," + "'" + escape(getOpCode()) + "'" + ","
                + "'" + escape(getValidity()) + "'" + "," + "'" + escape(getRemark()) + "'" + ","
                + "'" + escape(getFpremium()) + "'" + "," + "'" + escape(getTeamName()) + "'" + ","
                + "'" + escape(getCentralPremium()) + "'" + "," + "'" + escape(getProvincePremium()) + "'" + ","
                + "'" + escape(getCityPremium()) + "'" + "," + "'" + escape(getTownPremium()) + "'" + ","
                + "'" + escape(getOtherPremium()) + "'" + "," + "'" + escape(getAreaNumber()) + "'" + ","
                + "'" + escape(getFieldSource()) + "'" + "," + "'" + escape(getLitterArea()) + "'" + ","
                + "'" + escape(getAtArea()) + "'" + "," + "'" + escape(getMulchDate()) + "'" + ","
                + "'" + escape(getMulchType()) + "'" + "," + "'" + escape(getWARRANT()) + "'" + ","
                + "'" + escape(getFIdCard()) + "'" + "," + "'" + escape(getTemp1()) + "'" + ","
                + "'" + escape(getTemp2()) + "'" + "," + "'" + escape(getTemp3()) + "'" + ","
                + "'" + escape(getTemp4()) + "'" + "," + "'" + escape(getTemp5()) + "'" + ")";
        // The statement is printed only after pDbPool.insert returns, so an insert that throws
        // leaves nothing on standard error.
        pDbPool.insert(strSQL);
        System.err.println(strSQL);
    }

    /**
     * Opens a private pool and runs insert(DbPool) inside its own transaction. On any exception it
     * rolls back, closes the pool and rethrows the original exception; the finally block closes
     * the pool on every path as well.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The literal name NXDADataSource is passed straight to open here and in the other
        // wrappers, while getInfo first looks the name up through SysConst.getProperty.
        dbpool.open("NXDADataSource");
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
     * Deletes only rows whose four key columns all equal the given values. It reads the key from
     * the parameters, not from this object's fields, so the object's current state plays no part.
     */
    public void delete(DbPool pDbPool, String pInusreListCode, String pBusinessNo, String pKindCode, String pItemCode)
            throws Exception {
        String strSQL = " Delete From NyxInsuranceList " + "Where InusreListCode = " + "'" + escape(pInusreListCode)
                + "'" + " And BusinessNo = " + "'" + escape(pBusinessNo) + "'" + " And KindCode = " + "'"
                + escape(pKindCode) + "'" + " And ItemCode = " + "'" + escape(pItemCode) + "'";
        pDbPool.delete(strSQL);
    }

    /**
     * Same wrapper pattern as insert(): private pool, its own transaction, rollback and rethrow on
     * failure.
     */
    public void delete(String pInusreListCode, String pBusinessNo, String pKindCode, String pItemCode)
            throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();

            delete(dbpool, pInusreListCode, pBusinessNo, pKindCode, pItemCode);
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
     * Rewrites every non-key column of the row whose key equals this object's current key. The
     * WHERE clause takes InusreListCode, BusinessNo, KindCode and ItemCode from the same getters
     * as the SET list. After a key setter is called, the statement therefore targets the row with
     * the new key, not the old one, so changing a key takes a delete followed by an insert.
     * Quoting and date handling match insert(DbPool).
     */
    public void update(DbPool pDbPool) throws Exception {
        String strSQL = " Update NyxInsuranceList Set " + "InusreListCode = " + "'" + escape(getInusreListCode())
                + "'" + "," + " BusinessNo = " + "'" + escape(getBusinessNo()) + "'" + ","
                + " KindCode = " + "'" + escape(getKindCode()) + "'" + ","
                + " ItemCode = " + "'" + escape(getItemCode()) + "'" + ","
                + " IndexCode = " + "'" + escape(getIndexCode()) + "'" + ","
                + " Fcode = " + "'" + escape(getFcode()) + "'" + ","
                + " Fname = " + "'" + escape(getFname()) + "'" + ","
                + " ZhiBuKa = " + "'" + escape(getZhiBuKa()) + "'" + ","
                + " Phone = " + "'" + escape(getPhone()) + "'" + ","
                + " Bank = " + "'" + escape(getBank()) + "'" + ","
                + " BankCard = " + "'" + escape(getBankCard()) + "'" + ","
                + " InsureNumber = " + "'" + escape(getInsureNumber()) + "'" + ","
                + " BreedingAreaCode = " + "'" + escape(getBreedingAreaCode()) + "'" + ","
                + " Species = " + "'" + escape(getSpecies()) + "'" + ","
                + " BreedingKind = " + "'" + escape(getBreedingKind()) + "'" + ","
                + " BreedingNumber = " + "'" + escape(getBreedingNumber()) + "'" + ","
                + " BreedingAreaName = " + "'" + escape(getBreedingAreaName()) + "'" + ","
                + " SettleNumber = " + "'" + escape(getSettleNumber()) + "'" + ","
                + " ClassCode = " + "'" + escape(getClassCode()) + "'" + ","
                + " RiskCode = " + "'" + escape(getRiskCode()) + "'" + ","
                + " FareaCode = " + "'" + escape(getFareaCode()) + "'" + ","
                + " TaxArea = " + "'" + escape(getTaxArea()) + "'" + ","
                + " InsureArea = " + "'" + escape(getInsureArea()) + "'" + ","
                + " Amount = " + "'" + escape(getAmount()) + "'" + ","
                + " Rate = " + "'" + escape(getRate()) + "'" + ","
                + " ShortRateFlag = " + "'" + escape(getShortRateFlag()) + "'" + ","
                + " ShortRate = " + "'" + escape(getShortRate()) + "'" + ","
                + " SumAmount = " + "'" + escape(getSumAmount()) + "'" + ","
                + " SumPremium = " + "'" + escape(getSumPremium()) + "'" + ","
                + " StartDate =  " + "to_date('" + escape(getStartDate()) + "'" + "," + "'yyyy-mm-dd')" + ","
                + " EndDate =  " + "to_date('" + escape(getEndDate()) + "'" + "," + "'yyyy-mm-dd')" + ","
                + " StartTime = " + "'" + escape(getStartTime()) + "'" + ","
                + " EndTime = " + "'" + escape(getEndTime()) + "'" + ","
                + " CalculateFlag = " + "'" + escape(getCalculateFlag()) + "'" + ","
                + " OpCode = " + "'" + escape(getOpCode()) + "'" + ","
                + " Validity = " + "'" + escape(getValidity()) + "'" + ","
                + " Remark = " + "'" + escape(getRemark()) + "'" + ","
                + " Fpremium = " + "'" + escape(getFpremium()) + "'" + ","
                + " TeamName = " + "'" + escape(getTeamName()) + "'" + ","
                + " CentralPremium = " + "'" + escape(getCentralPremium()) + "'" + ","
                + " ProvincePremium = " + "'" + escape(getProvincePremium()) + "'" + ","
                + " CityPremium = " + "'" + escape(getCityPremium()) + "'" + ","
                + " TownPremium = " + "'" + escape(getTownPremium()) + "'" + ","
                + " OtherPremium = " + "'" + escape(getOtherPremium()) + "'" + ","
                + " AreaNumber = " + "'" + escape(getAreaNumber()) + "'" + ","
                + " FieldSource = " + "'" + escape(getFieldSource()) + "'" + ","
                + " LitterArea = " + "'" + escape(getLitterArea()) + "'" + ","
                + " AtArea = " + "'" + escape(getAtArea()) + "'" + ","
                + " MulchDate = " + "'" + escape(getMulchDate()) + "'" + ","
                + " MulchType = " + "'" + escape(getMulchType()) + "'" + ","
                + " WARRANT = " + "'" + escape(getWARRANT()) + "'" + ","
                + " FIDCARD = " + "'" + escape(getFIdCard()) + "'" + ","
                + " Temp1 = " + "'" + escape(getTemp1()) + "'" + ","
                + " Temp2 = " + "'" + escape(getTemp2()) + "'" + ","
                + " Temp3 = " + "'" + escape(getTemp3()) + "'" + ","
                + " Temp4 = " + "'" + escape(getTemp4()) + "'" + ","
                + " Temp5 = " + "'" + escape(getTemp5()) + "'"
                + " Where InusreListCode = " + "'" + escape(getInusreListCode()) + "'"
                + " And BusinessNo = " + "'" + escape(getBusinessNo()) + "'"
                + " And KindCode = " + "'" + escape(getKindCode()) + "'"
                + " And ItemCode = " + "'" + escape(getItemCode()) + "'";
        // The SQL is printed before it is executed, so the text of a failing update still reaches
        // standard error, unlike insert.
        System.err.println("strSQL：" + strSQL);
        pDbPool.update(strSQL);
    }

    /**
     * Same wrapper pattern as insert(): private pool, its own transaction, rollback and rethrow on
     * failure.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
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
     * Loads the row matching the four key values into this object and returns 0, or returns 100
     * when nothing matches. Most numeric columns go through new BigDecimal directly, so a NULL in,
     * for example, insureNumber throws NullPointerException out of this method. Only fPremium and
     * the five level premiums use bigDecimalFormat, which turns NULL into zero.
     */
    public int getInfo(DbPool pDbPool, String pInusreListCode, String pBusinessNo, String pKindCode, String pItemCode)
            throws Exception {
        int intResult = 0;
        String strSQL = " Select * From NyxInsuranceList" + " Where InusreListCode = " + "'" + escape(pInusreListCode)
                + "'" + " And BusinessNo = " + "'" + escape(pBusinessNo) + "'" + " And KindCode = " + "'"
                + escape(pKindCode) + "'" + " And ItemCode = " + "'" + escape(pItemCode) + "'";
        ResultSet rs = pDbPool.query(strSQL);
        // Only the first returned row is read; any further rows with the same key are ignored.
        if (rs.next()) {
            setInusreListCode(rs.getString("inusreListCode"));
            setBusinessNo(rs.getString("businessNo"));
            setKindCode(rs.getString("kindCode"));
            setItemCode(rs.getString("itemCode"));
            setIndexCode(rs.getString("indexCode"));
            setFcode(rs.getString("fcode"));
            setFname(rs.getString("fname"));
            setZhiBuKa(rs.getString("zhiBuKa"));
            setPhone(rs.getString("phone"));
            setBank(rs.getString("bank"));
            setBankCard(rs.getString("bankCard"));
            setInsureNumber(new BigDecimal(rs.getString("insureNumber")));
            setBreedingAreaCode(rs.getString("breedingAreaCode"));
            setSpecies(rs.getString("species"));
            setBreedingKind(rs.getString("breedingKind"));
            setBreedingNumber(new BigDecimal(rs.getString("breedingNumber")));
            setBreedingAreaName(rs.getString("breedingAreaName"));
            setSettleNumber(new BigDecimal(rs.getString("settleNumber")));
            setClassCode(rs.getString("classCode"));
            setRiskCode(rs.getString("riskCode"));
            setFareaCode(rs.getString("fareaCode"));
            setTaxArea(new BigDecimal(rs.getString("taxArea")));
            setInsureArea(new BigDecimal(rs.getString("insureArea")));
            setAmount(new BigDecimal(rs.getString("amount")));
            setRate(new BigDecimal(rs.getString("rate")));
            setShortRateFlag(rs.getString("shortRateFlag"));
            setShortRate(new BigDecimal(rs.getString("shortRate")));
            setSumAmount(new BigDecimal(rs.getString("sumAmount")));
            setSumPremium(new BigDecimal(rs.getString("sumPremium")));
            // Concatenating the java.sql.Date with an empty string yields its yyyy-mm-dd text,
            // which matches the to_date pattern in insert and update, so a loaded record can be
            // written back unchanged. A NULL date becomes the four-letter text null.
            setStartDate(rs.getDate("startDate") + "");
            setEndDate(rs.getDate("endDate") + "");
            setStartTime(rs.getString("startTime"));
            setEndTime(rs.getString("endTime"));
            setCalculateFlag(rs.getString("calculateFlag"));
            setOpCode(rs.getString("opCode"));
            setValidity(rs.getString("validity"));
            setRemark(rs.getString("remark"));

            // bigDecimalFormat turns a NULL or empty fPremium into BigDecimal zero instead of
            // failing.
            setFpremium(bigDecimalFormat(rs.getString("fPremium")));

            setTeamName(rs.getString("teamName"));

            setCentralPremium(bigDecimalFormat(rs.getString("CentralPremium")));
            setProvincePremium(bigDecimalFormat(rs.getString("ProvincePremium")));
            setCityPremium(bigDecimalFormat(rs.getString("CityPremium")));
            setTownPremium(bigDecimalFormat(rs.getString("TownPremium")));
            setOtherPremium(bigDecimalFormat(rs.getString("OtherPremium")));

            setAreaNumber(new BigDecimal(rs.getString("areaNumber")));
            setFieldSource(rs.getString("fieldSource"));
            setLitterArea(rs.getString("litterArea"));
            setAtArea(rs.getString("atArea"));
            setMulchDate(rs.getString("mulchDate"));
            setMulchType(rs.getString("mulchType"));
            setWARRANT(rs.getString("wARRANT"));
            setTemp1(rs.getString("temp1"));
            setTemp2(rs.getString("temp2"));
            setTemp3(rs.getString("temp3"));
            setTemp4(rs.getString("temp4"));
            setTemp5(rs.getString("temp5"));
            setFIdCard(rs.getString("FIDCARD"));
            intResult = 0;
        } else {
            // 100 is the not-found result; no setter has run in this branch, so the fields keep
            // their earlier values.
            intResult = 100;
        }
        rs.close();
        return intResult;
    }

    /**
     * Read-only wrapper, so no transaction is started. The data source name is resolved through
     * SysConst.getProperty before open, whereas the other wrappers pass the literal name.
     */
    public int getInfo(String pInusreListCode, String pBusinessNo, String pKindCode, String pItemCode)
            throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("NXDADataSource");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, pInusreListCode, pBusinessNo, pKindCode, pItemCode);

            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String conditions) {
    }

    public void fetch(int pint) {
    }

    public void close() {
    }

    /**
     * pWhere is pasted verbatim after WHERE, so it must be a complete condition in SQL syntax. An
     * empty string leaves a bare WHERE, and the database rejects the statement. The method returns
     * 0 if the query yields no row.
     */
    public int getCount(DbPool pDbPool, String pWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM NyxInsuranceList WHERE " + pWhere;
        ResultSet rsTemp = pDbPool.query(strSQL);
        // COUNT(*) returns exactly one row, so this branch is normally taken; otherwise intCount
        // stays 0.
        if (rsTemp.next()) {
            intCount = rsTemp.getInt(1);
            rsTemp.close();
        }
        return intCount;
    }

    /**
     * Wrapper with a private pool and no transaction; the pool is closed on every path before the
     * count is returned.
     */
    public int getCount(String pWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            intCount = getCount(dbpool, pWhere);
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
     * 投保清单的查询
     *
     * @return java.util.Vector
     * @param conditions
     *            java.lang.String
     */
    public java.util.Vector findByConditions(String conditions)
            throws Exception, java.sql.SQLException, javax.naming.NamingException {

        // Only SQLException and NamingException get their own catch blocks; for any other
        // exception, the finally block still closes the pool before it propagates.
        java.util.Vector fset = new java.util.Vector();
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            fset = findByConditions(dbpool, conditions);
            dbpool.close();

        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return fset;
    }

    /**
     * 投保清单的查询
     *
     * @return java.util.Vector
     * @param conditions
     *            java.lang.String
     */
    public java.util.Vector findByConditions(DbPool dbpool, String conditions)
            throws java.sql.SQLException, javax.naming.NamingException {
        // Unlike getCount, conditions is the whole SQL statement handed to query, not a WHERE
        // fragment. It must select every column read below, including riskCode, or getString fails
        // and the failure is rethrown as SQLException.
        java.util.Vector fset = new java.util.Vector();

        NyxInsuranceListSchema xSchema = null;
        // A single BLPrpDkind instance serves the kind-name lookup for every row of the result.
        BLPrpDkind blPrpDkind = new BLPrpDkind();
        String kindName = "";
        // The query runs before the try block, so a failure here propagates directly and there is
        // no result set to close.
        ResultSet rs = dbpool.query(conditions);

        try {
            // 准备查找；
            while (rs.next()) {
                // A fresh schema object per row keeps each element of the returned Vector
                // independent.
                xSchema = new NyxInsuranceListSchema();
                xSchema.setInusreListCode(rs.getString("inusreListCode"));
                xSchema.setBusinessNo(rs.getString("businessNo"));
                xSchema.setKindCode(rs.getString("kindCode"));
                // 险别名称翻译
                String riskcode = rs.getString("riskCode");
                // The kind name is looked up from this row's riskCode and KindCode, with the flag
                // true, and stored in KindCodeName. getInfo never sets that field, so only objects
                // returned here carry it.
                kindName = blPrpDkind.translateCode(riskcode, xSchema.getKindCode(), true);
                xSchema.setKindCodeName(kindName);

                xSchema.setItemCode(rs.getString("itemCode"));
                xSchema.setIndexCode(rs.getString("indexCode"));
                xSchema.setFcode(rs.getString("fcode"));
                xSchema.setFname(rs.getString("fname"));
                xSchema.setZhiBuKa(rs.getString("zhiBuKa"));
                xSchema.setPhone(rs.getString("phone"));
                xSchema.setBank(rs.getString("bank"));
                xSchema.setBankCard(rs.getString("bankCard"));
                // A NULL in this or any other column parsed with new BigDecimal throws here, and
                // the catch block below turns it into an SQLException.
                xSchema.setInsureNumber(new BigDecimal(rs.getString("insureNumber")));
                xSchema.setBreedingAreaCode(rs.getString("breedingAreaCode"));
                xSchema.setSpecies(rs.getString("species"));
                xSchema.setBreedingKind(rs.getString("breedingKind"));
                xSchema.setBreedingNumber(new BigDecimal(rs.getString("breedingNumber")));
                xSchema.setBreedingAreaName(rs.getString("breedingAreaName"));
                xSchema.setSettleNumber(new BigDecimal(rs.getString("settleNumber")));
                xSchema.setClassCode(rs.getString("classCode"));
                xSchema.setRiskCode(rs.getString("riskCode"));
                xSchema.setFareaCode(rs.getString("fareaCode"));
                xSchema.setTaxArea(new BigDecimal(rs.getString("taxArea")));
                xSchema.setInsureArea(new BigDecimal(rs.getString("insureArea")));
                xSchema.setAmount(new BigDecimal(rs.getString("amount")));
                xSchema.setRate(new BigDecimal(rs.getString("rate")));
                xSchema.setShortRateFlag(rs.getString("shortRateFlag"));
                xSchema.setShortRate(new BigDecimal(rs.getString("shortRate")));
                xSchema.setSumAmount(new BigDecimal(rs.getString("sumAmount")));
                xSchema.setSumPremium(new BigDecimal(rs.getString("sumPremium")));
                xSchema.setStartDate(rs.getDate("startDate") + "");
                xSchema.setEndDate(rs.getDate("endDate") + "");
                xSchema.setStartTime(rs.getString("startTime"));
                xSchema.setEndTime(rs.getString("endTime"));
                xSchema.setCalculateFlag(rs.getString("calculateFlag"));
                xSchema.setOpCode(rs.getString("opCode"));
                xSchema.setValidity(rs.getString("validity"));
                xSchema.setRemark(rs.getString("remark"));
                xSchema.setFpremium(bigDecimalFormat(rs.getString("fPremium")));
                xSchema.setTeamName(rs.getString("teamName"));
                xSchema.setCentralPremium(bigDecimalFormat(rs.getString("CentralPremium")));
                xSchema.setProvincePremium(bigDecimalFormat(rs.getString("ProvincePremium")));
                xSchema.setCityPremium(bigDecimalFormat(rs.getString("CityPremium")));
                xSchema.setTownPremium(bigDecimalFormat(rs.getString("TownPremium")));
                xSchema.setOtherPremium(bigDecimalFormat(rs.getString("OtherPremium")));
                xSchema.setAreaNumber(new BigDecimal(rs.getString("areaNumber")));
                xSchema.setFieldSource(rs.getString("fieldSource"));
                xSchema.setLitterArea(rs.getString("litterArea"));
                xSchema.setAtArea(rs.getString("atArea"));
                xSchema.setMulchDate(rs.getString("mulchDate"));
                xSchema.setMulchType(rs.getString("mulchType"));
                xSchema.setWARRANT(rs.getString("wARRANT"));
                xSchema.setTemp1(rs.getString("temp1"));
                xSchema.setTemp2(rs.getString("temp2"));
                xSchema.setTemp3(rs.getString("temp3"));
                xSchema.setTemp4(rs.getString("temp4"));
                xSchema.setTemp5(rs.getString("temp5"));
                xSchema.setFIdCard(rs.getString("FIDCARD"));

                fset.add(xSchema);

            }
        } catch (Exception e) {
            // Any failure while mapping closes the result set and rethrows as SQLException,
            // keeping the original text and cause. Rows collected before the failure are discarded
            // with the Vector.
            rs.close();
            throw new SQLException(e.toString(), e);
        }
        rs.close();
        return fset;
    }

    /*
     * 传入参数格式化为BigDecimal，空值按0处理
     */
    public BigDecimal bigDecimalFormat(String bigDecimalValue) {
        String strTemp;
        // A null or empty input becomes "0", so null gives BigDecimal 0, and "12.50" gives 12.50
        // with scale 2. A blank such as a single space is not treated as empty and throws
        // NumberFormatException.
        if (bigDecimalValue == null || bigDecimalValue.equals("")) {
            strTemp = "0";
        } else {
            strTemp = bigDecimalValue;
        }
        return new BigDecimal(strTemp);
    }

    private static String escape(Object value) {
        // Doubling each single quote keeps the value inside its SQL literal, so a'b is written as
        // 'a''b'. String.valueOf turns null into the text null and a BigDecimal into its toString
        // form, so numeric fields reach the database as quoted text.
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String[] args) {
    }
}
