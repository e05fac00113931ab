/*
 * Moves rows of the PrpCitemKindOrigin table to and from the field values this object inherits
 * from its schema class. Most operations come in pairs: one takes a DbPool the caller has already
 * opened and runs inside whatever transaction the caller holds, and the other opens its own pool
 * on the data source named by the DDCCDATASOURCE setting, delegates to the first, and closes the
 * pool. Insert and update read this object's own getters, and getInfo writes into this object's
 * setters. The finders instead build a Vector of new schema objects, one per row. Each value is
 * bound as a string, and on read the numeric and date columns are turned back into text.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCitemKindOriginSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds persistence to the plain field holder it extends, so one instance can carry a row's values
 * and also save or load them.
 */
public class DBPrpCitemKindOrigin extends PrpCitemKindOriginSchema {
    /**
     * to add
     *
     * @param dbpool
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // Forty columns and forty placeholders; the setString calls below must follow this column
        // order exactly, since each value is matched to its placeholder by position alone.
        String insSql = " Insert Into PrpCitemKindOrigin( PolicyNo, RiskCode, ItemKindNo, FamilyNo, FamilyName, RationType, KindCode, KindName, ItemNo, ItemCode, ItemDetailName, ModeCode, ModeName, StartDate, StartHour, EndDate, EndHour, Model, BuyDate, AddressNo, CalculateFlag, Currency, UnitAmount, Quantity, Unit, Value, Amount, RatePeriod, Rate, ShortRateFlag, ShortRate, BasePremium, BenchMarkPremium, Discount, AdjustRate, Premium, DeductibleRate, Deductible, REMARK, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        // The statement is prepared on the caller's pool, so the insert joins the caller's
        // transaction and is committed or rolled back only by the caller.
        dbpool.prepareStatement(insSql);
        // Placeholders are numbered from 1, and the post-increment binds the current index and
        // then moves on, so after the last bind index is 41.
        int index = 1;
        // Each value, including numbers and dates, is bound as a string, so the database must
        // accept text for every column.
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getItemKindNo());
        dbpool.setString(index++, getFamilyNo());
        dbpool.setString(index++, getFamilyName());
        dbpool.setString(index++, getRationType());
        dbpool.setString(index++, getKindCode());
        dbpool.setString(index++, getKindName());
        dbpool.setString(index++, getItemNo());
        dbpool.setString(index++, getItemCode());
        dbpool.setString(index++, getItemDetailName());
        dbpool.setString(index++, getModeCode());
        dbpool.setString(index++, getModeName());
        dbpool.setString(index++, getStartDate());
        dbpool.setString(index++, getStartHour());
        dbpool.setString(index++, getEndDate());
        dbpool.setString(index++, getEndHour());
        dbpool.setString(index++, getModel());
        dbpool.setString(index++, getBuyDate());
        dbpool.setString(index++, getAddressNo());
        dbpool.setString(index++, getCalculateFlag());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getUnitAmount());
        dbpool.setString(index++, getQuantity());
        dbpool.setString(index++, getUnit());
        dbpool.setString(index++, getValue());
        dbpool.setString(index++, getAmount());
        dbpool.setString(index++, getRatePeriod());
        dbpool.setString(index++, getRate());
        dbpool.setString(index++, getShortRateFlag());
        dbpool.setString(index++, getShortRate());
        dbpool.setString(index++, getBasePremium());
        dbpool.setString(index++, getBenchMarkPremium());
        dbpool.setString(index++, getDiscount());
        dbpool.setString(index++, getAdjustRate());
        dbpool.setString(index++, getPremium());
        dbpool.setString(index++, getDeductibleRate());
        dbpool.setString(index++, getDeductible());
        dbpool.setString(index++, getREMARK());
        dbpool.setString(index++, getFlag());

        // The update count is not checked; a failure reaches the caller only as a thrown
        // exception.
        dbpool.executePreparedUpdate();
        // The statement is closed only when the update succeeds; if executePreparedUpdate throws,
        // this line is skipped.
        dbpool.closePreparedStatement();
    }

    /**
     * to add
     *
     * @throws Exception
     */
    public void insert() throws Exception {
        // Builds a private pool for this one insert, so it is never part of a wider transaction.
        DbPool dbpool = new DbPool();
        // The data source name comes from configuration under DDCCDATASOURCE, the same key every
        // self-opening method here uses.
        String dbName = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(dbName);
        try {
            // Starting a transaction before the insert lets the catch block below undo a partial
            // write.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            // Close runs here, again in the catch, and again in finally, so on every path it is
            // called at least twice.
            dbpool.close();
        } catch (Exception e) {
            // The rollback comes before the rethrow so the caller sees the original exception and
            // no half-written row remains.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

    }

    /**
     * to delete
     *
     * @param dbpool
     * @throws Exception
     */
    public void delete(DbPool dbpool, String policyNo, String itemKindNo) throws Exception {
        // The pair PolicyNo and ItemKindNo picks the rows; every matching row is removed, and if
        // none match, nothing happens and no error is raised.
        String delSql = " Delete From PrpCitemKindOrigin Where PolicyNo = ? And ItemKindNo = ?";

        dbpool.prepareStatement(delSql);
        int index = 1;
        // The key values are bound in the same order as the two placeholders: policy number first,
        // item kind number second.
        dbpool.setString(index++, policyNo);
        dbpool.setString(index++, itemKindNo);

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();

    }

    /**
     * to delete
     *
     * @throws Exception
     *///PRPCITEMKINDORIGIN表操作
    public void delete(String policyNo, String itemKindNo) throws Exception {
        // Mirrors the self-contained insert: its own pool, one transaction, rollback and rethrow
        // on failure.
        DbPool dbpool = new DbPool();
        String dbName = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(dbName);
        try {
            dbpool.beginTransaction();
            delete(dbpool, policyNo, itemKindNo);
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
     * to update
     *
     * @param dbpool
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        // Sets all forty columns, key columns included, then picks the row by PolicyNo and
        // ItemKindNo, which makes forty-two placeholders in total.
        String upSql = " Update PrpCitemKindOrigin Set PolicyNo = ?, RiskCode = ?, ItemKindNo = ?, FamilyNo = ?, FamilyName = ?, RationType = ?, KindCode = ?, KindName = ?, ItemNo = ?, ItemCode = ?, ItemDetailName = ?, ModeCode = ?, ModeName = ?, StartDate = ?, StartHour = ?, EndDate = ?, EndHour = ?, Model = ?, BuyDate = ?, AddressNo = ?, CalculateFlag = ?, Currency = ?, UnitAmount = ?, Quantity = ?, Unit = ?, Value = ?, Amount = ?, RatePeriod = ?, Rate = ?, ShortRateFlag = ?, ShortRate = ?, BasePremium = ?, BenchMarkPremium = ?, Discount = ?, AdjustRate = ?, Premium = ?, DeductibleRate = ?, Deductible = ?, REMARK = ?, Flag = ? Where PolicyNo = ? And ItemKindNo = ?";

        dbpool.prepareStatement(upSql);
        int index = 1;
        // The forty SET values are bound in the column order of the statement; indexes 41 and 42
        // remain for the WHERE clause.
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getItemKindNo());
        dbpool.setString(index++, getFamilyNo());
        dbpool.setString(index++, getFamilyName());
        dbpool.setString(index++, getRationType());
        dbpool.setString(index++, getKindCode());
        dbpool.setString(index++, getKindName());
        dbpool.setString(index++, getItemNo());
        dbpool.setString(index++, getItemCode());
        dbpool.setString(index++, getItemDetailName());
        dbpool.setString(index++, getModeCode());
        dbpool.setString(index++, getModeName());
        dbpool.setString(index++, getStartDate());
        dbpool.setString(index++, getStartHour());
        dbpool.setString(index++, getEndDate());
        dbpool.setString(index++, getEndHour());
        dbpool.setString(index++, getModel());
        dbpool.setString(index++, getBuyDate());
        dbpool.setString(index++, getAddressNo());
        dbpool.setString(index++, getCalculateFlag());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getUnitAmount());
        dbpool.setString(index++, getQuantity());
        dbpool.setString(index++, getUnit());
        dbpool.setString(index++, getValue());
        dbpool.setString(index++, getAmount());
        dbpool.setString(index++, getRatePeriod());
        dbpool.setString(index++, getRate());
        dbpool.setString(index++, getShortRateFlag());
        dbpool.setString(index++, getShortRate());
        dbpool.setString(index++, getBasePremium());
        dbpool.setString(index++, getBenchMarkPremium());
        dbpool.setString(index++, getDiscount());
        dbpool.setString(index++, getAdjustRate());
        dbpool.setString(index++, getPremium());
        dbpool.setString(index++, getDeductibleRate());
        dbpool.setString(index++, getDeductible());
        dbpool.setString(index++, getREMARK());
        dbpool.setString(index++, getFlag());

        // The WHERE values come from the same getters as the SET values, so this method cannot
        // change a row's key. It rewrites the row whose key equals the current PolicyNo and
        // ItemKindNo; with no such row, zero rows change.
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getItemKindNo());

        // As with insert, the count of changed rows is ignored.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


    /**
     * Runs the update in its own transaction on a fresh pool, rolling back and rethrowing on
     * failure.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        String dbName = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(dbName);
        try {
            dbpool.beginTransaction();
            update(dbpool);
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
     * get information
     *
     * @param dbpool
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String policyNo, String itemKindNo) throws Exception {
        // The result follows a status code rule: 0 means a row was found and loaded into this
        // object, and 100 means no row matched.
        int result = 0;
        // Select * is read below by column name, so the column order of the table does not matter,
        // but every named column must exist.
        String queSql = " Select * From PrpCitemKindOrigin Where PolicyNo = ? And ItemKindNo = ? ";

        dbpool.prepareStatement(queSql);
        dbpool.setString(1, policyNo);
        dbpool.setString(2, itemKindNo);

        // Only the first row is used; if the key matched several rows, the rest would be ignored.
        ResultSet rs = dbpool.executePreparedQuery();
        if (rs.next()) {
            // Loading overwrites this object's fields, so getInfo is the way to fill an instance
            // before calling update on it.
            setPolicyNo(rs.getString("policyNo"));
            setRiskCode(rs.getString("riskCode"));
            // An integer column becomes text through string concatenation; under JDBC a SQL NULL
            // reads as 0, so it becomes "0" and not null.
            setItemKindNo(rs.getInt("itemKindNo") + "");
            setFamilyNo(rs.getInt("familyNo") + "");
            setFamilyName(rs.getString("familyName"));
            setRationType(rs.getString("rationType"));
            setKindCode(rs.getString("kindCode"));
            setKindName(rs.getString("kindName"));
            setItemNo(rs.getInt("itemNo") + "");
            setItemCode(rs.getString("itemCode"));
            setItemDetailName(rs.getString("itemDetailName"));
            setModeCode(rs.getString("modeCode"));
            setModeName(rs.getString("modeName"));
            // The JDBC getDate returns null for a SQL NULL, and null + "" yields the four-letter
            // text "null", so an empty date arrives as that word, not as an empty string.
            setStartDate(rs.getDate("startDate") + "");
            setStartHour(rs.getInt("startHour") + "");
            setEndDate(rs.getDate("endDate") + "");
            setEndHour(rs.getInt("endHour") + "");
            setModel(rs.getString("model"));
            setBuyDate(rs.getDate("buyDate") + "");
            setAddressNo(rs.getInt("addressNo") + "");
            setCalculateFlag(rs.getString("calculateFlag"));
            setCurrency(rs.getString("currency"));
            // Double columns are concatenated the same way, so a stored 100 becomes "100.0" and a
            // NULL becomes "0.0".
            setUnitAmount(rs.getDouble("unitAmount") + "");
            setQuantity(rs.getDouble("quantity") + "");
            setUnit(rs.getString("unit"));
            setValue(rs.getDouble("value") + "");
            setAmount(rs.getDouble("amount") + "");
            setRatePeriod(rs.getInt("ratePeriod") + "");
            setRate(rs.getDouble("rate") + "");
            setShortRateFlag(rs.getString("shortRateFlag"));
            setShortRate(rs.getDouble("shortRate") + "");
            setBasePremium(rs.getDouble("basePremium") + "");
            setBenchMarkPremium(rs.getDouble("benchMarkPremium") + "");
            setDiscount(rs.getDouble("discount") + "");
            setAdjustRate(rs.getDouble("adjustRate") + "");
            setPremium(rs.getDouble("premium") + "");
            setDeductibleRate(rs.getDouble("deductibleRate") + "");
            setDeductible(rs.getDouble("deductible") + "");
            setREMARK(rs.getString("REMARK"));
            setFlag(rs.getString("flag"));
            // Reached only when rs.next() found a row; result was already 0, and this keeps that
            // status code explicit.
            result = 0;
        } else {
            // 100 signals no match, and the fields of this object are left unchanged in that case.
            result = 100;
        }
        // The result set and statement are closed only on the normal path; an exception while
        // reading skips both.
        rs.close();
        dbpool.closePreparedStatement();

        return result;
    }

    /**
     * get information
     *
     * @throws Exception
     */
    public int getInfo(String policyNo, String itemKindNo) throws Exception {
        // Read-only, so no transaction is begun, unlike the write wrappers.
        int result = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // The status code from the pooled getInfo is passed through unchanged: 0 means found,
            // 100 means not found.
            result = getInfo(dbpool, policyNo, itemKindNo);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

        return result;
    }


    /**
     * open
     *
     * @param sql
     */
    public void open(String sql) {
    }

    /**
     * fetch
     *
     * @param N
     */
    public void fetch(int N) {
    }

    /**
     * close
     */
    public void close() {
    }

    /**
     * get row count
     *
     * @param dbpool
     * @param where
     * @throws Exception
     */
    public int getCount(DbPool dbpool, String where) throws Exception {
        // COUNT(*) always returns exactly one row, so the if below normally succeeds and result
        // takes the count.
        int result = 0;
        // The caller's text is appended straight after WHERE and never bound as a parameter. It
        // must therefore be a complete, nonempty condition, such as PolicyNo = 'P1', which gives
        // SELECT COUNT(*) FROM PrpCitemKindOrigin WHERE PolicyNo = 'P1'.
        StringBuilder sql = new StringBuilder(" SELECT COUNT(*) FROM PrpCitemKindOrigin WHERE ");
        sql.append(where);
        ResultSet rs = dbpool.query(sql.toString());
        if (rs.next()) {
            // Column 1 is the only column COUNT(*) returns.
            result = rs.getInt(1);
            rs.close();
        }
        return result;
    }

    /**
     * get row count
     *
     * @param where String
     * @throws Exception
     * @return int
     */
    public int getCount(String where) throws Exception {
        // Opens its own pool with no transaction, since counting only reads.
        int result = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            result = getCount(dbpool, where);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return result;
    }


    /**
     * Unlike getCount, the argument here is a whole SQL statement, not a condition; it is passed
     * on unchanged to the pooled overload.
     */
    public Vector findByConditions(String str) throws Exception, SQLException, NamingException {
        Vector result = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {

            // Only SQLException and NamingException have their own catch blocks; any other
            // exception still passes through finally, which closes the pool.
            result = findByConditions(dbpool, str);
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
        return result;
    }

    /**
     * Runs the caller's complete query as given and turns every row into a new schema object. The
     * query must return each column read below by name, for example by selecting * from this
     * table; a missing column makes the getter throw.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        Vector v = new Vector();
        String sql = strSQL;
        // The elements are plain PrpCitemKindOriginSchema instances, not this persistence
        // subclass, so the results can carry data but cannot save themselves.
        PrpCitemKindOriginSchema tPrpCitemKindOriginSchema = null;
        ResultSet rs = dbpool.query(sql);
        // With no matching rows the loop never runs, and an empty Vector is returned rather than
        // null.
        while (rs.next()) {

            // A fresh object for each row stops later rows from overwriting earlier entries in the
            // Vector.
            tPrpCitemKindOriginSchema = new PrpCitemKindOriginSchema();
            tPrpCitemKindOriginSchema.setPolicyNo(rs.getString("policyNo"));
            tPrpCitemKindOriginSchema.setRiskCode(rs.getString("riskCode"));
            tPrpCitemKindOriginSchema.setItemKindNo(rs.getInt("itemKindNo") + "");
            tPrpCitemKindOriginSchema.setFamilyNo(rs.getInt("familyNo") + "");
            tPrpCitemKindOriginSchema.setFamilyName(rs.getString("familyName"));
            tPrpCitemKindOriginSchema.setRationType(rs.getString("rationType"));
            tPrpCitemKindOriginSchema.setKindCode(rs.getString("kindCode"));
            tPrpCitemKindOriginSchema.setKindName(rs.getString("kindName"));
            tPrpCitemKindOriginSchema.setItemNo(rs.getInt("itemNo") + "");
            tPrpCitemKindOriginSchema.setItemCode(rs.getString("itemCode"));
            tPrpCitemKindOriginSchema.setItemDetailName(rs.getString("itemDetailName"));
            tPrpCitemKindOriginSchema.setModeCode(rs.getString("modeCode"));
            tPrpCitemKindOriginSchema.setModeName(rs.getString("modeName"));
            // The same conversions as getInfo apply: a NULL date becomes "null", a NULL integer
            // becomes "0", and a NULL double becomes "0.0".
            tPrpCitemKindOriginSchema.setStartDate(rs.getDate("startDate") + "");
            tPrpCitemKindOriginSchema.setStartHour(rs.getInt("startHour") + "");
            tPrpCitemKindOriginSchema.setEndDate(rs.getDate("endDate") + "");
            tPrpCitemKindOriginSchema.setEndHour(rs.getInt("endHour") + "");
            tPrpCitemKindOriginSchema.setModel(rs.getString("model"));
            tPrpCitemKindOriginSchema.setBuyDate(rs.getDate("buyDate") + "");
            tPrpCitemKindOriginSchema.setAddressNo(rs.getInt("addressNo") + "");
            tPrpCitemKindOriginSchema.setCalculateFlag(rs.getString("calculateFlag"));
            tPrpCitemKindOriginSchema.setCurrency(rs.getString("currency"));
            tPrpCitemKindOriginSchema.setUnitAmount(rs.getDouble("unitAmount") + "");
            tPrpCitemKindOriginSchema.setQuantity(rs.getDouble("quantity") + "");
            tPrpCitemKindOriginSchema.setUnit(rs.getString("unit"));
            tPrpCitemKindOriginSchema.setValue(rs.getDouble("value") + "");
            tPrpCitemKindOriginSchema.setAmount(rs.getDouble("amount") + "");
            tPrpCitemKindOriginSchema.setRatePeriod(rs.getInt("ratePeriod") + "");
            tPrpCitemKindOriginSchema.setRate(rs.getDouble("rate") + "");
            tPrpCitemKindOriginSchema.setShortRateFlag(rs.getString("shortRateFlag"));
            tPrpCitemKindOriginSchema.setShortRate(rs.getDouble("shortRate") + "");
            tPrpCitemKindOriginSchema.setBasePremium(rs.getDouble("basePremium") + "");
            tPrpCitemKindOriginSchema.setBenchMarkPremium(rs.getDouble("benchMarkPremium") + "");
            tPrpCitemKindOriginSchema.setDiscount(rs.getDouble("discount") + "");
            tPrpCitemKindOriginSchema.setAdjustRate(rs.getDouble("adjustRate") + "");
            tPrpCitemKindOriginSchema.setPremium(rs.getDouble("premium") + "");
            tPrpCitemKindOriginSchema.setDeductibleRate(rs.getDouble("deductibleRate") + "");
            tPrpCitemKindOriginSchema.setDeductible(rs.getDouble("deductible") + "");
            tPrpCitemKindOriginSchema.setREMARK(rs.getString("REMARK"));
            tPrpCitemKindOriginSchema.setFlag(rs.getString("flag"));
            // Rows are added in the order the query returns them; with no ORDER BY in the caller's
            // SQL, that order is up to the database.
            v.add(tPrpCitemKindOriginSchema);
        }
        // Only the result set is closed here, because query was used rather than a prepared
        // statement.
        rs.close();
        return v;
    }

    /**
     * get information
     *
     * @param dbpool
     * @throws Exception
     */
    public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws
            Exception {
        // Starts empty, so a policy with no rows yields an empty Vector.
        Vector result = new Vector();
        PrpCitemKindOriginSchema tPrpCitemKindOriginSchema = null;
        // Selects every item kind row of one policy, using a bound parameter, unlike
        // findByConditions, which takes raw SQL.
        String queSql = " Select * From PrpCitemKindOrigin Where PolicyNo = ?";

        dbpool.prepareStatement(queSql);
        dbpool.setString(1, iPolicyNo);
        ResultSet rs = dbpool.executePreparedQuery();
        // Each row is mapped exactly as in findByConditions, so the two finders give the same
        // field text for the same row.
        while (rs.next()) {
            tPrpCitemKindOriginSchema = new PrpCitemKindOriginSchema();
            tPrpCitemKindOriginSchema.setPolicyNo(rs.getString("policyNo"));
            tPrpCitemKindOriginSchema.setRiskCode(rs.getString("riskCode"));
            tPrpCitemKindOriginSchema.setItemKindNo(rs.getInt("itemKindNo") + "");
            tPrpCitemKindOriginSchema.setFamilyNo(rs.getInt("familyNo") + "");
            tPrpCitemKindOriginSchema.setFamilyName(rs.getString("familyName"));
            tPrpCitemKindOriginSchema.setRationType(rs.getString("rationType"));
            tPrpCitemKindOriginSchema.setKindCode(rs.getString("kindCode"));
            tPrpCitemKindOriginSchema.setKindName(rs.getString("kindName"));
            tPrpCitemKindOriginSchema.setItemNo(rs.getInt("itemNo") + "");
            tPrpCitemKindOriginSchema.setItemCode(rs.getString("itemCode"));
            tPrpCitemKindOriginSchema.setItemDetailName(rs.getString("itemDetailName"));
            tPrpCitemKindOriginSchema.setModeCode(rs.getString("modeCode"));
            tPrpCitemKindOriginSchema.setModeName(rs.getString("modeName"));
            tPrpCitemKindOriginSchema.setStartDate(rs.getDate("startDate") + "");
            tPrpCitemKindOriginSchema.setStartHour(rs.getInt("startHour") + "");
            tPrpCitemKindOriginSchema.setEndDate(rs.getDate("endDate") + "");
            tPrpCitemKindOriginSchema.setEndHour(rs.getInt("endHour") + "");
            tPrpCitemKindOriginSchema.setModel(rs.getString("model"));
            tPrpCitemKindOriginSchema.setBuyDate(rs.getDate("buyDate") + "");
            tPrpCitemKindOriginSchema.setAddressNo(rs.getInt("addressNo") + "");
            tPrpCitemKindOriginSchema.setCalculateFlag(rs.getString("calculateFlag"));
            tPrpCitemKindOriginSchema.setCurrency(rs.getString("currency"));
            tPrpCitemKindOriginSchema.setUnitAmount(rs.getDouble("unitAmount") + "");
            tPrpCitemKindOriginSchema.setQuantity(rs.getDouble("quantity") + "");
            tPrpCitemKindOriginSchema.setUnit(rs.getString("unit"));
            tPrpCitemKindOriginSchema.setValue(rs.getDouble("value") + "");
            tPrpCitemKindOriginSchema.setAmount(rs.getDouble("amount") + "");
            tPrpCitemKindOriginSchema.setRatePeriod(rs.getInt("ratePeriod") + "");
            tPrpCitemKindOriginSchema.setRate(rs.getDouble("rate") + "");
            tPrpCitemKindOriginSchema.setShortRateFlag(rs.getString("shortRateFlag"));
            tPrpCitemKindOriginSchema.setShortRate(rs.getDouble("shortRate") + "");
            tPrpCitemKindOriginSchema.setBasePremium(rs.getDouble("basePremium") + "");
            tPrpCitemKindOriginSchema.setBenchMarkPremium(rs.getDouble("benchMarkPremium") + "");
            tPrpCitemKindOriginSchema.setDiscount(rs.getDouble("discount") + "");
            tPrpCitemKindOriginSchema.setAdjustRate(rs.getDouble("adjustRate") + "");
            tPrpCitemKindOriginSchema.setPremium(rs.getDouble("premium") + "");
            tPrpCitemKindOriginSchema.setDeductibleRate(rs.getDouble("deductibleRate") + "");
            tPrpCitemKindOriginSchema.setDeductible(rs.getDouble("deductible") + "");
            tPrpCitemKindOriginSchema.setREMARK(rs.getString("REMARK"));
            tPrpCitemKindOriginSchema.setFlag(rs.getString("flag"));
            // One new schema object is added per row, in the order the database returns them.
            result.add(tPrpCitemKindOriginSchema);
        }
        rs.close();
        // A prepared statement was used here, so it is closed together with the result set.
        dbpool.closePreparedStatement();
        return result;
    }

    public static void main(String[] args) {
    }

    /**
     * Runs the caller's SQL and reads only six columns by name: FamilyNo, FamilyName, Currency,
     * Amount, Premium and RiskCode. The query must expose exactly those names, for instance as
     * aliases of grouped totals, and every other field of each result keeps its default value.
     */
    public Vector querySumByFamilyNo(DbPool dbpool, String sql) throws
            SQLException, NamingException {
        Vector v = new Vector();
        PrpCitemKindOriginSchema tPrpCitemKindSchema = null;
        // The SQL is executed as given, with no parameters, so the caller builds any filter into
        // the text.
        ResultSet rs = dbpool.query(sql);
        while (rs.next()) {
            tPrpCitemKindSchema = new PrpCitemKindOriginSchema();
            // FamilyNo is read as a string here but as an integer in the other readers, so the
            // same value may be formatted differently, such as a leading zero kept here and
            // dropped there.
            tPrpCitemKindSchema.setFamilyNo(rs.getString("FamilyNo"));
            tPrpCitemKindSchema.setFamilyName(rs.getString("FamilyName"));
            tPrpCitemKindSchema.setCurrency(rs.getString("Currency"));
            // Amount and Premium go through getDouble, so a total of 1500 is stored as "1500.0".
            tPrpCitemKindSchema.setAmount(rs.getDouble("Amount") + "");
            tPrpCitemKindSchema.setPremium(rs.getDouble("Premium") + "");
            tPrpCitemKindSchema.setRiskCode(rs.getString("RiskCode"));
            v.add(tPrpCitemKindSchema);
        }
        // Only the result set is closed, as in findByConditions.
        rs.close();
        return v;
    }

}
