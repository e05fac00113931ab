/*
 * Persists rows of the Planting31InsuranceList table through DbPool. insert, update and delete
 * build SQL text from the inherited schema fields, while getInfo and findByConditions copy
 * result-set columns back into schema objects. Each operation comes in two forms. One takes a
 * caller's DbPool so several statements can share a transaction; the other opens the
 * NXDADataSource pool, runs the first form, commits or rolls back, and closes. Every value is
 * embedded as a quoted literal through escapeLiteral. Dates cross as yyyy-mm-dd strings, the form
 * java.sql.Date prints, so dates read back can be written again unchanged.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.Planting31InsuranceListSchema;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 自然人明细表
 */
public class DBPlanting31InsuranceList extends Planting31InsuranceListSchema {

    public DBPlanting31InsuranceList() {

    }

    /**
     * Writes the current field values as one new row on the caller's pool and leaves commit or
     * rollback to the caller. Numeric fields are quoted too, so the database converts them from
     * text. A null field goes in as the text null because escapeLiteral uses String.valueOf.
     * OpTime is not supplied here.
     */
    public void insert(DbPool dp) throws Exception {
        // The column list and the values list must stay in the same order. StartDate and EndDate
        // pass through to_date with yyyy-mm-dd, so they must be ten-character year-month-day
        // strings or the database rejects the statement.
        String strSQL = " Insert Into Planting31InsuranceList("
                + " InusreListCode, "
                + " FCode, "
                + " KindCode, "
                + " ItemCode, "
                + " IndexCode, "
                + " Phone, "
                + " Bank, "
                + " ZhiBuKa, "
                + " FName, "
                + " FidCard, "
                + " ClassCode, "
                + " RiskCode, "
                + " FAreaCode, "
                + " TaxArea, "
                + " InsureArea, "
                + " Amount, "
                + " Rate, "
                + " ShortRateFlag, "
                + " ShortRate, "
                + " SumAmount, "
                + " SumPremium, "
                + " FPremium, "
                + " StartDate, "
                + " EndDate, "
                + " CalculateFlag, "
                + " OpCode, "
                + " Validity, "
                + " FieldSource, "
                + " TeamName, "
                + " CentralPremium, "
                + " ProvincePremium, "
                + " CityPremium, "
                + " TownPremium, "
                + " OtherPremium, "
                + " MulchDate, "
                + " MulchType, "
                + " Remark) "
                + " values("
                + "'" + escapeLiteral(getInusreListCode()) + "',"
                + "'" + escapeLiteral(getFCode()) + "'" + ","
                + "'" + escapeLiteral(getKindCode()) + "'" + ","
                + "'" + escapeLiteral(getItemCode()) + "'" + ","
                + "'" + escapeLiteral(getIndexCode()) + "'" + ","
                + "'" + escapeLiteral(getPhone()) + "'" + ","
                + "'" + escapeLiteral(getBank()) + "'" + ","
                + "'" + escapeLiteral(getZhiBuKa()) + "'" + ","
                + "'" + escapeLiteral(getFName()) + "'" + ","
                + "'" + escapeLiteral(getFidCard()) + "'" + ","
                + "'" + escapeLiteral(getClassCode()) + "'" + ","
                + "'" + escapeLiteral(getRiskCode()) + "'" + ","
                + "'" + escapeLiteral(getFAreaCode()) + "'" + ","
                + "'" + escapeLiteral(getTaxArea()) + "'" + ","
                + "'" + escapeLiteral(getInsureArea()) + "'" + ","
                + "'" + escapeLiteral(getAmount()) + "'" + ","
                + "'" + escapeLiteral(getRate()) + "'" + ","
                + "'" + escapeLiteral(getShortRateFlag()) + "'" + ","
                + "'" + escapeLiteral(getShortRate()) + "'" + ","
                + "'" + escapeLiteral(getSumAmount()) + "'" + ","
                + "'" + escapeLiteral(getSumPremium()) + "'" + ","
                + "'" + escapeLiteral(getFPremium()) + "'" + ","
                + "to_date('" + escapeLiteral(getStartDate()) + "'" + ","
                + "'yyyy-mm-dd')" + ","
                + "to_date('" + escapeLiteral(getEndDate()) + "'" + ","
                + "'yyyy-mm-dd')" + ","
                + "'" + escapeLiteral(getCalculateFlag()) + "'" + ","
                + "'" + escapeLiteral(getOpCode()) + "'" + ","
                + "'" + escapeLiteral(getValidity()) + "'" + ","
                + "'" + escapeLiteral(getFieldSource()) + "'" + ","
                + "'" + escapeLiteral(getTeamName()) + "'" + ","
                + "'" + escapeLiteral(getCentralPremium()) + "'" + ","
                + "'" + escapeLiteral(getProvincePremium()) + "'" + ","
                + "'" + escapeLiteral(getCityPremium()) + "'" + ","
                + "'" + escapeLiteral(getTownPremium()) + "'" + ","
                + "'" + escapeLiteral(getOtherPremium()) + "'" + ","
                + "'" + escapeLiteral(getMulchDate()) + "'" + ","
                + "'" + escapeLiteral(getMulchType()) + "'" + ","
                + "'" + escapeLiteral(getRemark()) + "')";
        // Any failure from executing the statement propagates, so the wrapping insert() can roll
        // back.
        dp.insert(strSQL);
    }

    /**
     * Runs insert(DbPool) alone in its own transaction on NXDADataSource. open sits before the
     * try, so if opening fails no rollback or close is attempted. Otherwise any exception rolls
     * back and is rethrown, and finally closes the pool.
     */
    public void insert() throws Exception {
        DbPool dp = new DbPool();
        dp.open( "NXDADataSource");
        try {
            dp.beginTransaction();
            insert(dp);
            dp.commitTransaction();
            dp.close();
        } catch (Exception ex) {
            dp.rollbackTransaction();
            dp.close();
            throw ex;

        }finally{
            dp.close();
        }
    }

    /**
     * Removes rows matching the three-part key InusreListCode, FCode and KindCode inside the
     * caller's transaction.
     */
    public void delete(DbPool dp, String tInusreListCode, String tFCode, String tKindCode) throws Exception {
        String strSQL = " Delete From Planting31InsuranceList Where "
                + " InusreListCode = " + "'" + escapeLiteral(tInusreListCode) + "'"
                + " And FCode = " + "'" + escapeLiteral(tFCode) + "'"
                + " And KindCode = " + "'" + escapeLiteral(tKindCode) + "'";
        dp.delete(strSQL);
    }

    /**
     * Same transaction pattern as insert(): begin, delegate, commit, and on any exception roll
     * back and rethrow.
     */
    public void delete(String tInusreListCode, String tFCode, String tKindCode) throws Exception {
        DbPool dp = new DbPool();
        dp.open( "NXDADataSource");
        try {
            dp.beginTransaction();
            delete(dp, tInusreListCode, tFCode, tKindCode);
            dp.commitTransaction();
            dp.close();
        } catch (Exception ex) {
            dp.rollbackTransaction();
            dp.close();
            throw ex;

        }finally {
            dp.close();
        }
    }

    /**
     * Rewrites the amount, rate, premium, date and flag columns of rows matched by InusreListCode,
     * FidCard, KindCode and ItemCode. This key differs from the InusreListCode, FCode and KindCode
     * key used by delete and getInfo. KindCode appears in both SET and WHERE with the same value,
     * so it can never change here. Identity, contact, mulch and remark columns are not touched.
     */
    public void update(DbPool dp) throws Exception {
        String strSQL = " Update Planting31InsuranceList Set"
                + " KindCode = " + "'" + escapeLiteral(getKindCode()) + "'" + ","
                + " Amount = " + "'" + escapeLiteral(getAmount()) + "'" + ","
                + " Rate = " + "'" + escapeLiteral(getRate()) + "'" + ","
                + " ShortRateFlag = " + "'" + escapeLiteral(getShortRateFlag()) + "'" + ","
                + " ShortRate = " + "'" + escapeLiteral(getShortRate()) + "'" + ","
                + " SumAmount = " + "'" + escapeLiteral(getSumAmount()) + "'" + ","
                + " SumPremium = " + "'" + escapeLiteral(getSumPremium()) + "'" + ","
                + " StartDate =  " + "to_date('" + escapeLiteral(getStartDate()) + "'" + "," + "'yyyy-mm-dd')" + ","
                + " EndDate =  " + "to_date('" + escapeLiteral(getEndDate()) + "'" + "," + "'yyyy-mm-dd')" + ","
                + " FPremium = " + "'" + escapeLiteral(getFPremium()) + "'" + ","
                + " CentralPremium = " + "'" + escapeLiteral(getCentralPremium()) + "'"  + ","
                + " ProvincePremium = " + "'" + escapeLiteral(getProvincePremium()) + "'"  + ","
                + " CityPremium = " + "'" + escapeLiteral(getCityPremium()) + "'"  + ","
                + " TownPremium = " + "'" + escapeLiteral(getTownPremium()) + "'"  + ","
                + " OtherPremium = " + "'" + escapeLiteral(getOtherPremium()) + "'"  + ","
                + " CalculateFlag = " + "'" + escapeLiteral(getCalculateFlag()) + "'"
                + " Where InusreListCode = " + "'" + escapeLiteral(getInusreListCode()) + "'"
                + " And FidCard = " + "'" + escapeLiteral(getFidCard()) + "'"
                + " And KindCode = " + "'" + escapeLiteral(getKindCode()) + "'"
                + " And ItemCode = " + "'" + escapeLiteral(getItemCode()) + "'";
        // Prints the full statement, including every embedded value, to standard error before
        // running it.
        System.err.println("-----------  Update   SQL : ---  " + strSQL);
        dp.update(strSQL);
    }

    /**
     * Wraps update(DbPool) in its own transaction, with rollback and rethrow on any exception.
     */
    public void update() throws Exception {
        DbPool dp = new DbPool();
        dp.open( "NXDADataSource");
        try {
            dp.beginTransaction();
            update(dp);
            dp.commitTransaction();
            dp.close();
        } catch (Exception ex) {
            dp.rollbackTransaction();
            dp.close();
            throw ex;
        } finally{
            dp.close();
        }
    }

    /**
     * Loads the first row matching InusreListCode, FCode and KindCode into this object's fields
     * and returns 0. When no row matches it leaves the fields untouched and returns 100. Numeric
     * columns go straight to new BigDecimal, so a NULL there throws NullPointerException, unlike
     * findByConditions, which maps NULL to zero.
     */
    public int getInfo(DbPool dp, String tInusreListCode, String tFCode, String tKindCode) throws Exception {
        ResultSet rs;
        int intResult = 0;
        String strSQL = " Select * From Planting31InsuranceList Where "
                + " InusreListCode = " + "'" + escapeLiteral(tInusreListCode) + "'"
                + " And FCode = " + "'" + escapeLiteral(tFCode) + "'"
                + " And KindCode = " + "'" + escapeLiteral(tKindCode) + "'";
        rs = dp.query(strSQL);
        if (rs.next()) {
            setInusreListCode(rs.getString("inusreListCode"));
            setFCode(rs.getString("fCode"));
            setKindCode(rs.getString("kindCode"));
            setItemCode(rs.getString("itemCode"));
            setIndexCode(rs.getString("indexCode"));
            setPhone(rs.getString("phone"));
            setBank(rs.getString("bank"));
            setZhiBuKa(rs.getString("zhiBuKa"));
            setFName(rs.getString("fName"));
            setFidCard(rs.getString("fidCard"));
            setClassCode(rs.getString("classCode"));
            setRiskCode(rs.getString("riskCode"));
            setFAreaCode(rs.getString("fAreaCode"));
            setTaxArea(new BigDecimal(rs.getString("taxArea")));
            setInsureArea(new BigDecimal(rs.getString("insureArea")));
            setAmount(new BigDecimal(rs.getString("amount")));
            setRate(new BigDecimal(rs.getString("rate")));
            setShortRateFlag(rs.getString("shortRateFlag"));
            setShortRate(new BigDecimal(rs.getString("shortRate")));
            setSumAmount(new BigDecimal(rs.getString("sumAmount")));
            setSumPremium(new BigDecimal(rs.getString("sumPremium")));
            setFPremium(new BigDecimal(rs.getString("fPremium")));
            setCentralPremium(new BigDecimal(rs.getString("CentralPremium")));
            setProvincePremium(new BigDecimal(rs.getString("ProvincePremium")));
            setCityPremium(new BigDecimal(rs.getString("CityPremium")));
            setTownPremium(new BigDecimal(rs.getString("TownPremium")));
            setOtherPremium(new BigDecimal(rs.getString("OtherPremium")));
            // java.sql.Date prints as yyyy-mm-dd, the form insert and update hand to to_date. A
            // NULL date becomes the text null.
            setStartDate(rs.getDate("startDate")+"");
            setEndDate(rs.getDate("endDate")+"");
            setCalculateFlag(rs.getString("calculateFlag"));
            setOpCode(rs.getString("opCode"));
            // OpTime is read here although insert never writes it. MulchDate and MulchType are not
            // read here, only in findByConditions.
            setOpTime(rs.getDate("opTime"));
            setValidity(rs.getString("validity"));
            setFieldSource(rs.getString("FieldSource"));
            setTeamName(rs.getString("TeamName"));
            setRemark(rs.getString("remark"));
            intResult = 0;
        } else {
            // 100 signals that no matching row exists; 0 means the fields were loaded.
            intResult = 100;
        }
        rs.close();
        return intResult;
    }

    /**
     * Reads without a transaction. It opens the pool, delegates, closes on every path, and passes
     * through the 0 or 100 from the pooled form.
     */
    public int getInfo(String tInusreListCode, String tFCode, String tKindCode) throws Exception {
        int intResult = 0;
        DbPool dp = new DbPool();
        String strDataSource = "NXDADataSource";
        dp.open(strDataSource);
        try {
            intResult = getInfo(dp, tInusreListCode, tFCode, tKindCode);
            dp.close();
        } catch (Exception ex) {
            dp.close();
            throw ex;

        }finally{
            dp.close();
        }
        return intResult;
    }


    public void open(String strSQL) {
    }

    public void fetch(int intFetchCount) {
    }

    public void close() {
    }

    /**
     * Returns COUNT(*) for the caller's condition, which is appended as given after WHERE. It must
     * therefore be a complete SQL predicate such as KindCode = 'A'. An empty string leaves a bare
     * WHERE and the query fails.
     */
    public int getCount(DbPool dp, String strWhere) throws Exception {
        int intCount = 0;
        ResultSet rs;
        String strSQL = " SELECT COUNT(*) FROM Planting31InsuranceList WHERE " + strWhere;
        rs = dp.query(strSQL);
        if (rs.next()) {
            // Reads the single count column by position.
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Opens NXDADataSource, counts through the pooled form, and closes the pool whether or not the
     * query succeeds.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dp = new DbPool();
        dp.open( "NXDADataSource");
        try {
            intCount = getCount(dp, strWhere);
            dp.close();
        } catch (Exception ex) {
            dp.close();
            throw ex;
        } finally {
            dp.close();
        }
        return intCount;
    }

    /**
     * Opens NXDADataSource, runs the caller's complete SELECT through the pooled form, and closes
     * the pool. Only SQLException and NamingException have explicit handlers, but finally still
     * closes the pool for any exception.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vSchemas = new Vector();
        DbPool dp = new DbPool();
        dp.open( "NXDADataSource");
        try {
            vSchemas = findByConditions(dp, strSQL);
            dp.close();
        } catch (SQLException ex) {
            dp.close();
            throw ex;
        }catch (NamingException ex) {
            dp.close();
            throw ex;
        } finally {
            dp.close();
        }
        return vSchemas;
    }

    /**
     * Runs strSQL as given, so it must select every column read below. It builds a new
     * Planting31InsuranceListSchema for each row, in result order; an empty result yields an empty
     * Vector. Numeric columns go through bigDecimalFormat, so NULL or empty values become 0.
     */
    public Vector findByConditions(DbPool dp, String strSQL) throws SQLException, NamingException {
        Vector vSchemas = new Vector();
        Planting31InsuranceListSchema tPlanting31InsuranceListSchema = null;
        ResultSet rs;
        rs = dp.query(strSQL);

        while (rs.next()) {
             tPlanting31InsuranceListSchema = new Planting31InsuranceListSchema();
            tPlanting31InsuranceListSchema.setInusreListCode(rs.getString("inusreListCode"));
            tPlanting31InsuranceListSchema.setFCode(rs.getString("fCode"));
            tPlanting31InsuranceListSchema.setKindCode(rs.getString("kindCode"));
            tPlanting31InsuranceListSchema.setItemCode(rs.getString("itemCode"));
            tPlanting31InsuranceListSchema.setIndexCode(rs.getString("indexCode"));
            // Appending an empty string turns a NULL column into the text null rather than a Java
            // null. Only some columns get this treatment, so Bank, ClassCode and others can still
            // be null.
            tPlanting31InsuranceListSchema.setPhone(rs.getString("phone")+"");
            tPlanting31InsuranceListSchema.setBank(rs.getString("bank"));
            tPlanting31InsuranceListSchema.setZhiBuKa(rs.getString("zhiBuKa")+"");
            tPlanting31InsuranceListSchema.setFName(rs.getString("fName")+"");
            tPlanting31InsuranceListSchema.setFidCard(rs.getString("fidCard")+"");
            tPlanting31InsuranceListSchema.setClassCode(rs.getString("classCode"));
            tPlanting31InsuranceListSchema.setRiskCode(rs.getString("riskCode"));
            tPlanting31InsuranceListSchema.setFAreaCode(rs.getString("fAreaCode"));
            tPlanting31InsuranceListSchema.setTaxArea(bigDecimalFormat(rs.getString("taxArea")));
            tPlanting31InsuranceListSchema.setInsureArea(bigDecimalFormat(rs.getString("insureArea")));
            tPlanting31InsuranceListSchema.setAmount(bigDecimalFormat(rs.getString("amount")));
            tPlanting31InsuranceListSchema.setRate(bigDecimalFormat(rs.getString("rate")));
            tPlanting31InsuranceListSchema.setShortRateFlag(rs.getString("shortRateFlag"));
            tPlanting31InsuranceListSchema.setShortRate(bigDecimalFormat(rs.getString("shortRate")));
            tPlanting31InsuranceListSchema.setSumAmount(bigDecimalFormat(rs.getString("sumAmount")));
            tPlanting31InsuranceListSchema.setSumPremium(bigDecimalFormat(rs.getString("sumPremium")));
            tPlanting31InsuranceListSchema.setFPremium(bigDecimalFormat(rs.getString("fPremium")));
            tPlanting31InsuranceListSchema.setCentralPremium(bigDecimalFormat(rs.getString("CentralPremium")));
            tPlanting31InsuranceListSchema.setProvincePremium(bigDecimalFormat(rs.getString("ProvincePremium")));
            tPlanting31InsuranceListSchema.setCityPremium(bigDecimalFormat(rs.getString("CityPremium")));
            tPlanting31InsuranceListSchema.setTownPremium(bigDecimalFormat(rs.getString("TownPremium")));
            tPlanting31InsuranceListSchema.setOtherPremium(bigDecimalFormat(rs.getString("OtherPremium")));
            // Same yyyy-mm-dd string form as getInfo, matching what insert and update expect.
            tPlanting31InsuranceListSchema.setStartDate(rs.getDate("startDate")+"");
            tPlanting31InsuranceListSchema.setEndDate(rs.getDate("endDate")+"");
            tPlanting31InsuranceListSchema.setCalculateFlag(rs.getString("calculateFlag"));
            tPlanting31InsuranceListSchema.setOpCode(rs.getString("opCode"));
            tPlanting31InsuranceListSchema.setOpTime(rs.getDate("opTime"));
            tPlanting31InsuranceListSchema.setValidity(rs.getString("validity"));
            tPlanting31InsuranceListSchema.setFieldSource(rs.getString("FieldSource")+"");
            tPlanting31InsuranceListSchema.setTeamName(rs.getString("TeamName")+"");
            tPlanting31InsuranceListSchema.setMulchType(rs.getString("MulchType")+"");
            tPlanting31InsuranceListSchema.setMulchDate(rs.getString("MulchDate")+"");
            tPlanting31InsuranceListSchema.setRemark(rs.getString("remark")+"");
            vSchemas.add(tPlanting31InsuranceListSchema);
        }
        rs.close();
        return vSchemas;
    }

    /**
     * Parses a yyyy-MM-dd string. An empty string is replaced by a fixed default with single-digit
     * month and day, which the lenient SimpleDateFormat still accepts. On a parse error it prints
     * the stack trace and returns the Date created at the start, the current time, instead of
     * throwing.
     */
    public Date dateFormat(String date_from) {
        Date date_result = new Date();
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        if ("".equals(date_from)) {
            date_from = "1900-1-1";
        }
        try {
            date_result = formatter.parse(date_from);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date_result;
    }

    /**
     * Turns a column string into a BigDecimal, mapping null and empty to 0. For example, 12.50
     * stays 12.50, while non-numeric text makes the constructor throw NumberFormatException.
     */
    public BigDecimal bigDecimalFormat(String formatString){
        String strTemp = "";
        if (formatString != null && !formatString.equals("")) {
            strTemp = formatString;
        }else{
            strTemp = "0";//null字段就传0
        }
        return new BigDecimal(strTemp);
    }

    /**
     * Doubles each single quote so the value stays inside a quoted SQL literal; for example, it's
     * becomes it''s. String.valueOf turns a null value into the four-letter text null and renders
     * a BigDecimal through its toString.
     */
    private static String escapeLiteral(Object value) {
        return String.valueOf(value).replace("'", "''");
    }


    public static void main(String[] args) {
    }

}
