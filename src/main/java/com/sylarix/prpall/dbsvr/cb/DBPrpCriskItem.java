/*
 * Maps rows of the PrpCriskItem table to and from the schema fields this class inherits, binding
 * and reading each column through DbPool and keeping every value as a string. Most operations come
 * in two forms. One takes an already-open DbPool and runs one statement on it, leaving the
 * transaction and the connection to the caller. The other opens its own pool on the data source
 * named by the DDCCDATASOURCE property, wraps writes in a transaction, and closes the pool. Reads
 * either fill this object (getInfo) or build new PrpCriskItemSchema objects into a Vector or List.
 * Update, delete and getInfo find rows by PolicyNo together with ItemKindNo.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCriskItemSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The class inherits its fields and accessors from the schema, so one instance is both the data
 * holder whose fields insert and update bind and the object that runs the SQL for this table.
 */
public class DBPrpCriskItem extends PrpCriskItemSchema {

    /**
     * 新增数据
     */
    public void insert(DbPool dbpool) throws Exception {

        // Binds this object's current field values to the 40 columns below and runs one insert on
        // the caller's pool. It neither begins nor commits a transaction, so the caller decides
        // when the row becomes permanent. The item detail name is read once into a local and bound
        // in position 11.
        String strItemDetailName = getItemDetailName();

        // Writes the item kind number to standard output on every insert made through this method.
        System.out.println("getItemKindNo()===" + this.getItemKindNo());
        // The column list, the 40 placeholders and the 40 setString calls below must stay in the
        // same order. Adding a column means adding its name, one more "?", and a bind at the
        // matching position, or values land in the wrong columns.
        String strSQL = " Insert Into PrpCriskItem( PolicyNo, RiskCode, "
                + " ItemKindNo, FamilyNo, FamilyName, RationType, KindCode, "
                + " KindName, ItemNo, ItemCode, ItemDetailName, ModeCode, "
                + " ModeName, StartDate, StartHour, EndDate, EndHour, Model, "
                + " BuyDate, AddressNo, CalculateFlag, Currency, UnitAmount, "
                + " Quantity, Unit, Value, Amount, RatePeriod, Rate, "
                + " ShortRateFlag, ShortRate, BasePremium, BenchMarkPremium, "
                + " Discount, AdjustRate, Premium, DeductibleRate, Deductible, "
                + " Flag, ProfitScale ) "
                + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) ";
        dbpool.prepareStatement(strSQL);
        // Parameter positions start at 1, and each index++ moves to the next placeholder. The last
        // bind below therefore uses position 40.
        int index = 1;
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getItemKindNo());
        dbpool.setString(index++, this.getFamilyNo());
        dbpool.setString(index++, this.getFamilyName());
        dbpool.setString(index++, this.getRationType());
        dbpool.setString(index++, this.getKindCode());
        dbpool.setString(index++, this.getKindName());
        dbpool.setString(index++, this.getItemNo());
        dbpool.setString(index++, this.getItemCode());
        dbpool.setString(index++, strItemDetailName);
        dbpool.setString(index++, this.getModeCode());
        dbpool.setString(index++, this.getModeName());
        dbpool.setString(index++, this.getStartDate());
        dbpool.setString(index++, this.getStartHour());
        dbpool.setString(index++, this.getEndDate());
        dbpool.setString(index++, this.getEndHour());
        dbpool.setString(index++, this.getModel());
        dbpool.setString(index++, this.getBuyDate());
        dbpool.setString(index++, this.getAddressNo());
        dbpool.setString(index++, this.getCalculateFlag());
        dbpool.setString(index++, this.getCurrency());
        dbpool.setString(index++, this.getUnitAmount());
        dbpool.setString(index++, this.getQuantity());
        dbpool.setString(index++, this.getUnit());
        dbpool.setString(index++, this.getValue());
        dbpool.setString(index++, this.getAmount());
        dbpool.setString(index++, this.getRatePeriod());
        dbpool.setString(index++, this.getRate());
        dbpool.setString(index++, this.getShortRateFlag());
        dbpool.setString(index++, this.getShortRate());
        dbpool.setString(index++, this.getBasePremium());
        dbpool.setString(index++, this.getBenchMarkPremium());
        dbpool.setString(index++, this.getDiscount());
        dbpool.setString(index++, this.getAdjustRate());
        dbpool.setString(index++, this.getPremium());
        dbpool.setString(index++, this.getDeductibleRate());
        dbpool.setString(index++, this.getDeductible());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getProfitScale());
        dbpool.executePreparedUpdate();
        // Releases the prepared statement so the next operation on the same pool can prepare its
        // own.
        dbpool.closePreparedStatement();
    }

    public void insert() throws Exception {

        // Runs the pool-taking insert inside its own transaction on a freshly opened pool. On any
        // exception it rolls back and rethrows the same exception, and the finally block closes
        // the pool on every path.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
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
     * delete策出数据
     */
    public void delete(DbPool dbpool, String policyNo, String itemKindNo)
            throws Exception {

        // Removes every row whose PolicyNo and ItemKindNo both equal the arguments. It runs on the
        // caller's pool without committing.
        String strSQL = " Delete From PrpCriskItem Where PolicyNo = ? "
                + " And ItemKindNo = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, policyNo);
        dbpool.setString(index++, itemKindNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * delete策出数据
     */
    public void delete(String policyNo, String itemKindNo) throws Exception {

        // Same wrapper pattern as insert: begin, delete, commit, or roll back and rethrow on
        // failure, then close the pool.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, policyNo, itemKindNo);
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
     * 修改数据
     */
    public void update(DbPool dbpool) throws Exception {

        // Sets all 40 columns from this object's fields, including the two key columns. The WHERE
        // clause also binds this object's PolicyNo and ItemKindNo, so the key stays as it is. The
        // rows changed are those whose key already equals the current field values, so the key
        // fields must be set before calling.
        String strItemDetailName = getItemDetailName();

        // The SET list holds 40 placeholders, followed by two more in the WHERE clause, for 42
        // binds in all.
        String strSQL = " Update PrpCriskItem Set PolicyNo= ?,RiskCode= ?,"
                + "ItemKindNo= ?,FamilyNo= ?,FamilyName= ?,RationType= ?,"
                + "KindCode= ?,KindName= ?,ItemNo= ?,ItemCode= ?,ItemDetailName=" 
                + " ?,ModeCode= ?,ModeName= ?,StartDate= ?,StartHour= ?,EndDate=" 
                + " ?,EndHour= ?,Model= ?,BuyDate= ?,AddressNo= ?,CalculateFlag" 
                + "= ?,Currency= ?,UnitAmount= ?,Quantity= ?,Unit= ?,Value= ?," 
                + "Amount= ?,RatePeriod= ?,Rate= ?,ShortRateFlag= ?,ShortRate=" 
                + " ?,BasePremium= ?,BenchMarkPremium= ?,Discount= ?,AdjustRate" 
                + "= ?,Premium= ?,DeductibleRate= ?,Deductible= ?,Flag= ?," 
                + "ProfitScale= ?  Where PolicyNo= ? And ItemKindNo= ?";

        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getItemKindNo());
        dbpool.setString(index++, this.getFamilyNo());
        dbpool.setString(index++, this.getFamilyName());
        dbpool.setString(index++, this.getRationType());
        dbpool.setString(index++, this.getKindCode());
        dbpool.setString(index++, this.getKindName());
        dbpool.setString(index++, this.getItemNo());
        dbpool.setString(index++, this.getItemCode());
        dbpool.setString(index++, strItemDetailName);
        dbpool.setString(index++, this.getModeCode());
        dbpool.setString(index++, this.getModeName());
        dbpool.setString(index++, this.getStartDate());
        dbpool.setString(index++, this.getStartHour());
        dbpool.setString(index++, this.getEndDate());
        dbpool.setString(index++, this.getEndHour());
        dbpool.setString(index++, this.getModel());
        dbpool.setString(index++, this.getBuyDate());
        dbpool.setString(index++, this.getAddressNo());
        dbpool.setString(index++, this.getCalculateFlag());
        dbpool.setString(index++, this.getCurrency());
        dbpool.setString(index++, this.getUnitAmount());
        dbpool.setString(index++, this.getQuantity());
        dbpool.setString(index++, this.getUnit());
        dbpool.setString(index++, this.getValue());
        dbpool.setString(index++, this.getAmount());
        dbpool.setString(index++, this.getRatePeriod());
        dbpool.setString(index++, this.getRate());
        dbpool.setString(index++, this.getShortRateFlag());
        dbpool.setString(index++, this.getShortRate());
        dbpool.setString(index++, this.getBasePremium());
        dbpool.setString(index++, this.getBenchMarkPremium());
        dbpool.setString(index++, this.getDiscount());
        dbpool.setString(index++, this.getAdjustRate());
        dbpool.setString(index++, this.getPremium());
        dbpool.setString(index++, this.getDeductibleRate());
        dbpool.setString(index++, this.getDeductible());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getProfitScale());
        // Positions 41 and 42 fill the WHERE clause with the same key values just bound into the
        // SET list.
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getItemKindNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 修改数据
     */
    public void update() throws Exception {

        // Wraps the pool-taking update in its own transaction, rolling back and rethrowing on
        // failure.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.update(dbpool);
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
     * 根据主键取得数据
     */
    public int getInfo(DbPool dbpool, String policyNo, String itemKindNo)
            throws Exception {

        // Loads the first row matching the key into this object and returns 0. When no row matches
        // it returns 100 and leaves every field as it was.
        int intResult = 0;
        String strSQL = " Select * From PrpCriskItem Where PolicyNo = ? "
                + " And ItemKindNo = ? ";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, policyNo);
        dbpool.setString(2, itemKindNo);

        ResultSet rs = dbpool.executePreparedQuery();
        if (rs.next()) {
            this.setPolicyNo(rs.getString("policyNo"));
            this.setRiskCode(rs.getString("riskCode"));
            // Numeric columns are read as int or double and turned into strings. A stored 3 in a
            // double column comes back as "3.0". A SQL NULL in an int or double column becomes "0"
            // or "0.0", because these getters return 0 for NULL.
            this.setItemKindNo(String.valueOf(rs.getInt("itemKindNo")));
            this.setFamilyNo(String.valueOf(rs.getInt("familyNo")));
            this.setFamilyName(rs.getString("familyName"));
            this.setRationType(rs.getString("rationType"));
            this.setKindCode(rs.getString("kindCode"));
            this.setKindName(rs.getString("kindName"));
            this.setItemNo(String.valueOf(rs.getInt("itemNo")));
            this.setItemCode(rs.getString("itemCode"));
            this.setItemDetailName(rs.getString("itemDetailName"));
            this.setModeCode(rs.getString("modeCode"));
            this.setModeName(rs.getString("modeName"));
            // A date becomes text through java.sql.Date, for example "2020-01-31". A NULL date
            // becomes the four-letter string "null", because String.valueOf of a null object gives
            // that text.
            this.setStartDate(String.valueOf(rs.getDate("startDate")));
            this.setStartHour(String.valueOf(rs.getInt("startHour")));
            this.setEndDate(String.valueOf(rs.getDate("endDate")));
            this.setEndHour(String.valueOf(rs.getInt("endHour")));
            this.setModel(rs.getString("model"));
            this.setBuyDate(String.valueOf(rs.getDate("buyDate")));
            this.setAddressNo(String.valueOf(rs.getInt("addressNo")));
            this.setCalculateFlag(rs.getString("calculateFlag"));
            this.setCurrency(rs.getString("currency"));
            this.setUnitAmount(String.valueOf(rs.getDouble("unitAmount")));
            this.setQuantity(String.valueOf(rs.getDouble("quantity")));
            this.setUnit(rs.getString("unit"));
            this.setValue(String.valueOf(rs.getDouble("value")));
            this.setAmount(String.valueOf(rs.getDouble("amount")));
            this.setRatePeriod(String.valueOf(rs.getInt("ratePeriod")));
            this.setRate(String.valueOf(rs.getDouble("rate")));
            this.setShortRateFlag(rs.getString("shortRateFlag"));
            this.setShortRate(String.valueOf(rs.getDouble("shortRate")));
            this.setBasePremium(String.valueOf(rs.getDouble("basePremium")));
            this.setBenchMarkPremium(String.valueOf(rs
                    .getDouble("benchMarkPremium")));
            this.setDiscount(String.valueOf(rs.getDouble("discount")));
            this.setAdjustRate(String.valueOf(rs.getDouble("adjustRate")));
            this.setPremium(String.valueOf(rs.getDouble("premium")));
            this.setDeductibleRate(String.valueOf(rs.getDouble("deductibleRate")));
            this.setDeductible(String.valueOf(rs.getDouble("deductible")));
            this.setFlag(rs.getString("flag"));
            this.setProfitScale(String.valueOf(rs.getDouble("profitscale")));
            intResult = 0;
        } else {
            intResult = 100; //"没有指定的数据";
        }
        // The result set is closed before the statement that produced it.
        rs.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    public int getInfo(String policyNo, String itemKindNo) throws Exception {

        // Read-only wrapper with no transaction. It opens a pool, delegates, closes the pool, and
        // passes on the 0-or-100 code.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, policyNo, itemKindNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * These three members have empty bodies. Calling open, fetch or close here has no effect and
     * touches no database connection.
     */
    public void open(String strSQL) {
        // 空实现
    }

    public void fetch(int i) {
        // 空实现
    }

    public void close() {
        // 空实现
    }

    /**
     * 根据查询条件,取得记录条数
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {

        // The condition is appended after WHERE exactly as given, so the caller must pass a
        // complete condition such as "PolicyNo = 'P1' AND Flag = '1'". The result is 0 when the
        // query yields no row.
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) "
                + " FROM PrpCriskItem "
                + " WHERE "
                + strWhere;
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * 根据查询条件,取得记录条数
     */
    public int getCount(String strWhere) throws Exception {

        // Opens its own pool, delegates the count, and closes the pool in finally.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intCount;
    }
    public Vector findByConditions(String strSQL)
    throws Exception, java.sql.SQLException, javax.naming.NamingException {
// Runs a complete caller-supplied SELECT on a pool of its own. SQLException and NamingException
// are caught and rethrown, other exceptions propagate unchanged, and finally closes the pool in
// every case.
DbPool dbpool = new DbPool();
dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
Vector v = new Vector();
try
{
v = findByConditions(dbpool, strSQL);
dbpool.close();
}
catch (java.sql.SQLException ex)
{
dbpool.close();
throw ex;
}
catch (javax.naming.NamingException ex)
{
dbpool.close();
throw ex;
} finally {
	dbpool.close();
}
return v;
}
    /**
     * 按SQL查询并,记录集放到Vector里面,
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws java.sql.SQLException, javax.naming.NamingException {

        // Runs strSQL as written and maps each row into a new PrpCriskItemSchema, not into this
        // object. The query must return every column read below; looking up a missing column by
        // name raises SQLException. No rows give an empty Vector.
        Vector vData = new Vector();
        PrpCriskItemSchema tSchema = null;

        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            tSchema = new PrpCriskItemSchema();
            tSchema.setPolicyNo(rs.getString("policyNo"));
            tSchema.setRiskCode(rs.getString("riskCode"));
            // The conversions match getInfo: NULL numbers become "0" or "0.0", and NULL dates
            // become "null".
            tSchema.setItemKindNo(String.valueOf(rs.getInt("itemKindNo")));
            tSchema.setFamilyNo(String.valueOf(rs.getInt("familyNo")));
            tSchema.setFamilyName(rs.getString("familyName"));
            tSchema.setRationType(rs.getString("rationType"));
            tSchema.setKindCode(rs.getString("kindCode"));
            tSchema.setKindName(rs.getString("kindName"));
            tSchema.setItemNo(String.valueOf(rs.getInt("itemNo")));
            tSchema.setItemCode(rs.getString("itemCode"));
            tSchema.setItemDetailName(rs.getString("itemDetailName"));
            tSchema.setModeCode(rs.getString("modeCode"));
            tSchema.setModeName(rs.getString("modeName"));
            tSchema.setStartDate(String.valueOf(rs.getDate("startDate")));
            tSchema.setStartHour(String.valueOf(rs.getInt("startHour")));
            tSchema.setEndDate(String.valueOf(rs.getDate("endDate")));
            tSchema.setEndHour(String.valueOf(rs.getInt("endHour")));
            tSchema.setModel(rs.getString("model"));
            tSchema.setBuyDate(String.valueOf(rs.getDate("buyDate")));
            tSchema.setAddressNo(String.valueOf(rs.getInt("addressNo")));
            tSchema.setCalculateFlag(rs.getString("calculateFlag"));
            tSchema.setCurrency(rs.getString("currency"));
            tSchema.setUnitAmount(String.valueOf(rs.getDouble("unitAmount")));
            tSchema.setQuantity(String.valueOf(rs.getDouble("quantity")));
            tSchema.setUnit(rs.getString("unit"));
            tSchema.setValue(String.valueOf(rs.getDouble("value")));
            tSchema.setAmount(String.valueOf(rs.getDouble("amount")));
            tSchema.setRatePeriod(String.valueOf(rs.getInt("ratePeriod")));
            tSchema.setRate(String.valueOf(rs.getDouble("rate")));
            tSchema.setShortRateFlag(rs.getString("shortRateFlag"));
            tSchema.setShortRate(String.valueOf(rs.getDouble("shortRate")));
            tSchema.setBasePremium(String.valueOf(rs.getDouble("basePremium")));
            tSchema.setBenchMarkPremium(String.valueOf(rs
                    .getDouble("benchMarkPremium")));
            tSchema.setDiscount(String.valueOf(rs.getDouble("discount")));
            tSchema.setAdjustRate(String.valueOf(rs.getDouble("adjustRate")));
            tSchema.setPremium(String.valueOf(rs.getDouble("premium")));
            tSchema.setDeductibleRate(String.valueOf(rs
                    .getDouble("deductibleRate")));
            tSchema.setDeductible(String.valueOf(rs.getDouble("deductible")));
            tSchema.setFlag(rs.getString("flag"));
            tSchema.setProfitScale(String.valueOf(rs.getDouble("profitscale")));
            vData.add(tSchema);
        }
        rs.close();
        return vData;
    }

    /**
     * 按SQL汇总,记录集放到Vector里面,
     */
    public Vector findSumBySQL(DbPool dbpool, String strSQL)
            throws java.sql.SQLException, javax.naming.NamingException {

        // Expects a query returning the columns riskcode, kindCode, currency, amount and premium,
        // typically a grouped sum. Only those five fields are set on each schema, and the rest
        // keep their defaults. Column labels are matched without regard to case.
        Vector vData = new Vector();
        PrpCriskItemSchema tSchema = null;

        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            tSchema = new PrpCriskItemSchema();
            tSchema.setRiskCode(rs.getString("riskcode"));
            tSchema.setKindCode(rs.getString("kindCode"));
            tSchema.setCurrency(rs.getString("currency"));
            tSchema.setAmount(String.valueOf(rs.getDouble("amount")));
            tSchema.setPremium(String.valueOf(rs.getDouble("premium")));
            vData.add(tSchema);
        }
        rs.close();
        return vData;
    }

    /**
     * 按SQL汇总,记录集放到Vector里面,
     */
    public Vector querySumByFamilyNo(DbPool dbpool, String strSQL)
            throws java.sql.SQLException, javax.naming.NamingException {
        // Expects a query returning FamilyNo, FamilyName, Currency, Amount and Premium. FamilyNo
        // is read as a string here, while the full-row readers use getInt, so it keeps the
        // database's text form instead of being normalised through an int.
        Vector vData = new Vector();
        PrpCriskItemSchema tSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            tSchema = new PrpCriskItemSchema();
            tSchema.setFamilyNo(rs.getString("FamilyNo"));
            tSchema.setFamilyName(rs.getString("FamilyName"));
            tSchema.setCurrency(rs.getString("Currency"));
            tSchema.setAmount(String.valueOf(rs.getDouble("Amount")));
            tSchema.setPremium(String.valueOf(rs.getDouble("Premium")));
            vData.add(tSchema);
        }
        rs.close();
        return vData;
    }

    /**
     * 查找到某张保单下面最大的明细标的号码
     * 
     * @param strPolicyNo
     *            保单号码
     */
    public int getMaxItemKindNo(String strPolicyNo) throws Exception,
            java.sql.SQLException {

        // The result is 0 when the policy has no rows, because MAX over no rows yields NULL and
        // getInt turns NULL into 0. A policy with no items and one whose highest number is 0
        // therefore return the same value.
        int intMaxItemKindNo = 0;
        // 转义单引号
        String safePolicyNo = strPolicyNo == null ? null : strPolicyNo.replace("'", "''");
        String strSQL = " SELECT MAX(ItemKindNo) "
                + " FROM PrpCriskItem "
                + " WHERE PolicyNo='"
                + safePolicyNo
                + "'";
        // Uses its own pool without a transaction and closes it in finally, whether the query
        // succeeds or throws.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbpool.query(strSQL);
            if (rs.next()) {
                intMaxItemKindNo = rs.getInt(1);
                rs.close();
            }
        } catch (java.sql.SQLException ex) {
            throw ex;
        } finally {
            dbpool.close();
        }
        return intMaxItemKindNo;
    }

    /**
     * 按FamilyNo分组查找数量大于1的明细标的
     */
   public Vector getItemKindListByFamilyNo( String policyNo  )throws Exception,
            java.sql.SQLException {
       // First lists the distinct family numbers for the policy on this pool. For each family it
       // then calls the one-argument findByConditions, which opens a separate pool per family. The
       // result holds one inner Vector per family, in the order the families were returned. For
       // example, with families 1 and 2 where only family 2 has an item of quantity 3, the result
       // is [[], [that item]].
       DbPool dbpool = new  DbPool(); 
       Vector   itemKindList = new Vector();
       Vector tempList=new Vector();
       String familyNo="";
       String strSQL = "";
       String sql = "";
       // 转义单引号
       String safePolicyNo = policyNo == null ? null : policyNo.replace("'", "''");
       dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); 
       try {
      
             // Only PolicyNo is filtered here. The DISTINCT list drives how many follow-up queries
             // run, one per family.
             strSQL = " SELECT DISTINCT(FamilyNo) AS FamilyNo "
             + " FROM PrpCriskItem "
             + " WHERE PolicyNo='"+safePolicyNo+"'";
             ResultSet rs = dbpool.query(strSQL);
             while (rs.next()) {
                  familyNo=rs.getString("FamilyNo");
                  // Quantity>1 keeps only rows with more than one unit. A family with none still
                  // adds an empty inner Vector.
                  sql="SELECT * FROM PrpCriskItem WHERE PolicyNo='"+
                      safePolicyNo+"'"+
                      " AND FamilyNo='"+familyNo+"'"+
                      " AND Quantity>1";
                      tempList=findByConditions(sql);
                      itemKindList.add(tempList); 
             }
              // The outer result set is closed only after every per-family query has finished,
              // since those queries use their own pools and not this one.
              rs.close(); 
       } catch (java.sql.SQLException ex) {
            throw ex;
       } finally {
            dbpool.close();
       }  

     return itemKindList;  


   }


   public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {

     // Returns every item of one policy, using a bound parameter and the same column-to-string
     // mapping as findByConditions. There is no ORDER BY, so row order is whatever the database
     // returns.
     Vector vData = new Vector();
     PrpCriskItemSchema tSchema = null;

     String strSQL = " Select * From PrpCriskItem Where PolicyNo = ?";

     dbpool.prepareStatement(strSQL);
     dbpool.setString(1, iPolicyNo);
     ResultSet rs = dbpool.executePreparedQuery();

     while (rs.next()) {
       tSchema = new PrpCriskItemSchema();
       tSchema.setPolicyNo(rs.getString("policyNo"));
       tSchema.setRiskCode(rs.getString("riskCode"));
       tSchema.setItemKindNo(String.valueOf(rs.getInt("itemKindNo")));
       tSchema.setFamilyNo(String.valueOf(rs.getInt("familyNo")));
       tSchema.setFamilyName(rs.getString("familyName"));
       tSchema.setRationType(rs.getString("rationType"));
       tSchema.setKindCode(rs.getString("kindCode"));
       tSchema.setKindName(rs.getString("kindName"));
       tSchema.setItemNo(String.valueOf(rs.getInt("itemNo")));
       tSchema.setItemCode(rs.getString("itemCode"));
       tSchema.setItemDetailName(rs.getString("itemDetailName"));
       tSchema.setModeCode(rs.getString("modeCode"));
       tSchema.setModeName(rs.getString("modeName"));
       tSchema.setStartDate(String.valueOf(rs.getDate("startDate")));
       tSchema.setStartHour(String.valueOf(rs.getInt("startHour")));
       tSchema.setEndDate(String.valueOf(rs.getDate("endDate")));
       tSchema.setEndHour(String.valueOf(rs.getInt("endHour")));
       tSchema.setModel(rs.getString("model"));
       tSchema.setBuyDate(String.valueOf(rs.getDate("buyDate")));
       tSchema.setAddressNo(String.valueOf(rs.getInt("addressNo")));
       tSchema.setCalculateFlag(rs.getString("calculateFlag"));
       tSchema.setCurrency(rs.getString("currency"));
       tSchema.setUnitAmount(String.valueOf(rs.getDouble("unitAmount")));
       tSchema.setQuantity(String.valueOf(rs.getDouble("quantity")));
       tSchema.setUnit(rs.getString("unit"));
       tSchema.setValue(String.valueOf(rs.getDouble("value")));
       tSchema.setAmount(String.valueOf(rs.getDouble("amount")));
       tSchema.setRatePeriod(String.valueOf(rs.getInt("ratePeriod")));
       tSchema.setRate(String.valueOf(rs.getDouble("rate")));
       tSchema.setShortRateFlag(rs.getString("shortRateFlag"));
       tSchema.setShortRate(String.valueOf(rs.getDouble("shortRate")));
       tSchema.setBasePremium(String.valueOf(rs.getDouble("basePremium")));
       tSchema.setBenchMarkPremium(String.valueOf(rs
           .getDouble("benchMarkPremium")));
       tSchema.setDiscount(String.valueOf(rs.getDouble("discount")));
       tSchema.setAdjustRate(String.valueOf(rs.getDouble("adjustRate")));
       tSchema.setPremium(String.valueOf(rs.getDouble("premium")));
       tSchema.setDeductibleRate(String.valueOf(rs
           .getDouble("deductibleRate")));
       tSchema.setDeductible(String.valueOf(rs.getDouble("deductible")));
       tSchema.setFlag(rs.getString("flag"));
       tSchema.setProfitScale(String.valueOf(rs.getDouble("profitscale")));
       vData.add(tSchema);
     }
     rs.close();
     dbpool.closePreparedStatement();
     return vData;
   }


   public List findByStrPolicyNo(DbPool dbpool, String policyNo) throws Exception {

     // Joins insured customers (insuredFlag '1') to risk items of the same policy, where the
     // customer serial number equals the item family number. Each row becomes a six-element list:
     // insured name, address text, kind code, item code, amount and currency. The address text
     // joins code and name with '$', so code A01 and name Main give "A01$Main". It is null when
     // the correlated subquery finds no address. Rows are ordered by insured name, then address
     // text.
     List vData = new ArrayList();
     List cData = null;
     String strSQL = " SELECT m.insuredname,(Select a.addresscode || '$' " +
         "||a.addressname From prpcaddress a " +
         " Where a.addressno = k.addressno And a.policyno = k.policyno)" +
         "As addresscode,k.kindcode,k.itemcode,k.amount ,k.currency FROM  PrpCcustomer m,Prpcriskitem k" +
         " WHERE m.policyno= ? "+
         " AND m.insuredFlag = '1' " +
         " AND m.policyno=k.policyno " +
         " AND m.serialno=k.familyNo Order By m.insuredname,addresscode";


     dbpool.prepareStatement(strSQL);
     dbpool.setString(1, policyNo);
     ResultSet rs = dbpool.executePreparedQuery();

     while (rs.next()) {
       cData=new ArrayList();
       // Columns are read by position, so indexes 1 to 6 must follow the SELECT list order. Amount
       // is kept as the database's text and is not converted through a double.
       cData.add(rs.getString(1));
       cData.add(rs.getString(2));
       cData.add(rs.getString(3));
       cData.add(rs.getString(4));
       cData.add(rs.getString(5));
       cData.add(rs.getString(6));
       vData.add(cData);
     }
     rs.close();
     // Closes the result set and then the prepared statement. The caller still owns the pool.
     dbpool.closePreparedStatement();
     return vData;
   }

    /**
     * Has an empty body, so running the class directly does nothing.
     */
    public static void main(String[] args) {
    }
}
