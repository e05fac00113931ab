/*
 * Copies one row of the PrpLCitemKind table to and from the schema bean this class extends, and
 * also counts and lists rows by caller-given SQL. Most operations come in pairs. One form takes a
 * caller's DbPool and runs a single statement with no transaction or close of its own. The other
 * opens a pool on the DDCCDATASOURCE property, delegates to the first, and closes the pool on
 * every path. Writes commit on success and roll back on any exception. Rows are addressed by
 * RegistNo, PolicyNo and ItemKindNo, and numeric columns come back as text.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLCitemKindSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * An instance holds one row's fields: insert and update read them through the inherited getters,
 * and getInfo fills them through the setters.
 */
public class DBPrpLCitemKind extends PrpLCitemKindSchema {

    /**
     * Runs inside whatever transaction the caller has begun on dbpool; committing and closing the
     * pool are left to the caller.
     */
    public void insert(DbPool dbpool) throws Exception {
        // The 28 columns here match the 28 placeholders one for one, so adding a column means
        // adding it to the list, a "?" and a setString call at the same position.
        String strSQL = " Insert Into PrpLCitemKind( ClaimNo, RegistNo, PolicyNo, RiskCode, ItemKindNo, KindCode, KindName, ItemCode, ItemDetailName, ModeCode, ModeName, Currency, CalculateFlag, UnitAmount, Quantity, Value, Amount, Rate, ShortRateFlag, BasePremium, BenchMarkPremium, Discount, AdjustRate, Premium, DeductibleRate, Deductible, ShortRate, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        dbpool.prepareStatement(strSQL);
        // The running index keeps each bound value aligned with its column's position in the list
        // above, so the setString calls must stay in column order.
        int i = 1;
        // Every value, numeric columns included, is bound as the string the schema getter returns.
        dbpool.setString(i++, getClaimNo());
        dbpool.setString(i++, getRegistNo());
        dbpool.setString(i++, getPolicyNo());
        dbpool.setString(i++, getRiskCode());
        dbpool.setString(i++, getItemKindNo());
        dbpool.setString(i++, getKindCode());
        dbpool.setString(i++, getKindName());
        dbpool.setString(i++, getItemCode());
        dbpool.setString(i++, getItemDetailName());
        dbpool.setString(i++, getModeCode());
        dbpool.setString(i++, getModeName());
        dbpool.setString(i++, getCurrency());
        dbpool.setString(i++, getCalculateFlag());
        dbpool.setString(i++, getUnitAmount());
        dbpool.setString(i++, getQuantity());
        dbpool.setString(i++, getValue());
        dbpool.setString(i++, getAmount());
        dbpool.setString(i++, getRate());
        dbpool.setString(i++, getShortRateFlag());
        dbpool.setString(i++, getBasePremium());
        dbpool.setString(i++, getBenchMarkPremium());
        dbpool.setString(i++, getDiscount());
        dbpool.setString(i++, getAdjustRate());
        dbpool.setString(i++, getPremium());
        dbpool.setString(i++, getDeductibleRate());
        dbpool.setString(i++, getDeductible());
        dbpool.setString(i++, getShortRate());
        dbpool.setString(i++, getFlag());
        dbpool.executePreparedUpdate();
        // Closing the statement here lets the same pool prepare the next statement in a caller's
        // batch.
        dbpool.closePreparedStatement();
    }

    /**
     * Self-contained variant: opens its own pool, inserts this bean's row as a single transaction
     * and closes the pool.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The transaction is begun before the insert so that a failure can be undone by the
            // rollback in the catch block.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // The exception is rethrown after the rollback, so callers still see the failure, and
            // the finally block still runs.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    // Delete the PrpLCitemKind by PrimaryKey
    public void delete(DbPool dbpool, String registNo, String policyNo, String itemKindNo)
            throws Exception {
        String strSQL = " Delete From PrpLCitemKind Where RegistNo = ? And PolicyNo = ? And ItemKindNo = ?";
        dbpool.prepareStatement(strSQL);
        int i = 1;
        dbpool.setString(i++, registNo);
        dbpool.setString(i++, policyNo);
        dbpool.setString(i++, itemKindNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Deletes at most the row matching the three key values in its own committed transaction, and
     * rolls back and rethrows on failure.
     */
    public void delete(String registNo, String policyNo, String itemKindNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, registNo, policyNo, itemKindNo);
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
     * Overwrites all 28 columns of the row whose key equals this bean's current RegistNo, PolicyNo
     * and ItemKindNo, within the caller's transaction.
     */
    public void update(DbPool dbpool) throws Exception {
        // There are 31 placeholders: 28 for the SET list followed by 3 for the key in the WHERE
        // clause.
        String strSQL = " Update PrpLCitemKind Set ClaimNo = ?, RegistNo = ?, PolicyNo = ?, RiskCode = ?, ItemKindNo = ?, KindCode = ?, KindName = ?, ItemCode = ?, ItemDetailName = ?, ModeCode = ?, ModeName = ?, Currency = ?, CalculateFlag = ?, UnitAmount = ?, Quantity = ?, Value = ?, Amount = ?, Rate = ?, ShortRateFlag = ?, BasePremium = ?, BenchMarkPremium = ?, Discount = ?, AdjustRate = ?, Premium = ?, DeductibleRate = ?, Deductible = ?, ShortRate = ?, Flag = ? Where RegistNo = ?And PolicyNo = ?And ItemKindNo = ?";
        dbpool.prepareStatement(strSQL);
        int i = 1;
        dbpool.setString(i++, getClaimNo());
        dbpool.setString(i++, getRegistNo());
        dbpool.setString(i++, getPolicyNo());
        dbpool.setString(i++, getRiskCode());
        dbpool.setString(i++, getItemKindNo());
        dbpool.setString(i++, getKindCode());
        dbpool.setString(i++, getKindName());
        dbpool.setString(i++, getItemCode());
        dbpool.setString(i++, getItemDetailName());
        dbpool.setString(i++, getModeCode());
        dbpool.setString(i++, getModeName());
        dbpool.setString(i++, getCurrency());
        dbpool.setString(i++, getCalculateFlag());
        dbpool.setString(i++, getUnitAmount());
        dbpool.setString(i++, getQuantity());
        dbpool.setString(i++, getValue());
        dbpool.setString(i++, getAmount());
        dbpool.setString(i++, getRate());
        dbpool.setString(i++, getShortRateFlag());
        dbpool.setString(i++, getBasePremium());
        dbpool.setString(i++, getBenchMarkPremium());
        dbpool.setString(i++, getDiscount());
        dbpool.setString(i++, getAdjustRate());
        dbpool.setString(i++, getPremium());
        dbpool.setString(i++, getDeductibleRate());
        dbpool.setString(i++, getDeductible());
        dbpool.setString(i++, getShortRate());
        dbpool.setString(i++, getFlag());
        // The WHERE values come from the same getters as the SET values, so the key columns are
        // rewritten with the values that located the row.
        dbpool.setString(i++, getRegistNo());
        dbpool.setString(i++, getPolicyNo());
        dbpool.setString(i++, getItemKindNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Updates this bean's row in a transaction of its own and rolls back on any exception before
     * rethrowing it.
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
     * Returns 0 and loads the first matching row into this object's fields, or returns 100 and
     * leaves the fields untouched when no row matches.
     */
    public int getInfo(DbPool dbpool, String registNo, String policyNo, String itemKindNo)
            throws Exception {
        int intResult = 0;
        String strSQL = " Select * From PrpLCitemKind Where RegistNo = ? And PolicyNo = ? And ItemKindNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, registNo);
        dbpool.setString(2, policyNo);
        dbpool.setString(3, itemKindNo);
        ResultSet rs = dbpool.executePreparedQuery();
        if (rs.next()) {
            setClaimNo(rs.getString("claimNo"));
            setRegistNo(rs.getString("registNo"));
            setPolicyNo(rs.getString("policyNo"));
            setRiskCode(rs.getString("riskCode"));
            // getInt yields 0 for a SQL NULL, so a stored 3 becomes "3" and a NULL becomes "0".
            setItemKindNo(rs.getInt("itemKindNo") + "");
            setKindCode(rs.getString("kindCode"));
            setKindName(rs.getString("kindName"));
            setItemCode(rs.getString("itemCode"));
            setItemDetailName(rs.getString("itemDetailName"));
            setModeCode(rs.getString("modeCode"));
            setModeName(rs.getString("modeName"));
            setCurrency(rs.getString("currency"));
            setCalculateFlag(rs.getString("calculateFlag"));
            // Decimal columns go through getDouble and string concatenation, so a stored 1500
            // becomes "1500.0" and a NULL becomes "0.0".
            setUnitAmount(rs.getDouble("unitAmount") + "");
            setQuantity(rs.getDouble("quantity") + "");
            setValue(rs.getDouble("value") + "");
            setAmount(rs.getDouble("amount") + "");
            setRate(rs.getDouble("rate") + "");
            setShortRateFlag(rs.getString("shortRateFlag"));
            setBasePremium(rs.getDouble("basePremium") + "");
            setBenchMarkPremium(rs.getDouble("benchMarkPremium") + "");
            setDiscount(rs.getDouble("discount") + "");
            setAdjustRate(rs.getDouble("adjustRate") + "");
            setPremium(rs.getDouble("premium") + "");
            setDeductibleRate(rs.getDouble("deductibleRate") + "");
            setDeductible(rs.getDouble("deductible") + "");
            setShortRate(rs.getDouble("shortRate") + "");
            setFlag(rs.getString("flag"));
            // intResult is set to 0 on this branch as well as at declaration, so a found row
            // always reports 0.
            intResult = 0;
        } else {
            intResult = 100;
        }
        rs.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Read-only, so no transaction is begun; the pool is closed whether the lookup succeeds or
     * throws.
     */
    public int getInfo(String registNo, String policyNo, String itemKindNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, registNo, policyNo, itemKindNo);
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

    public void fetch(int index) {
    }

    public void close() {
    }

    /**
     * strWhere is appended verbatim after "WHERE ", so callers must pass a complete condition such
     * as RegistNo = 'x'.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = new StringBuilder(
                " SELECT COUNT(*) FROM PrpLCitemKind WHERE ")
                .append(strWhere)
                .toString();
        ResultSet rs = dbpool.query(strSQL);
        // intCount stays 0 if the query returns no row.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Opens a pool for a single count, closes it on every path and returns the number of rows
     * matching strWhere.
     */
    public int getCount(String strWhere) throws Exception {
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

    /**
     * Opens a pool, delegates the query and closes the pool. Only SQLException and NamingException
     * are caught explicitly, but the finally block closes the pool for any other exception too.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, strSQL);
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
        return vector;
    }

    /**
     * strSQL must be a complete SELECT whose result contains every column read below by name; any
     * other statement will not produce rows this loop can read.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpLCitemKindSchema schema = null;
        // The loop builds one bean per row in result order, and an empty result yields an empty
        // Vector rather than null.
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            // The elements are plain PrpLCitemKindSchema objects, not instances of this class, so
            // they carry data only and have no insert or update methods.
            schema = new PrpLCitemKindSchema();
            schema.setClaimNo(rs.getString("claimNo"));
            schema.setRegistNo(rs.getString("registNo"));
            schema.setPolicyNo(rs.getString("policyNo"));
            schema.setRiskCode(rs.getString("riskCode"));
            schema.setItemKindNo(rs.getInt("itemKindNo") + "");
            schema.setKindCode(rs.getString("kindCode"));
            schema.setKindName(rs.getString("kindName"));
            schema.setItemCode(rs.getString("itemCode"));
            schema.setItemDetailName(rs.getString("itemDetailName"));
            schema.setModeCode(rs.getString("modeCode"));
            schema.setModeName(rs.getString("modeName"));
            schema.setCurrency(rs.getString("currency"));
            schema.setCalculateFlag(rs.getString("calculateFlag"));
            // The same getDouble-plus-string conversion as getInfo applies here, so a stored 2
            // becomes "2.0".
            schema.setUnitAmount(rs.getDouble("unitAmount") + "");
            schema.setQuantity(rs.getDouble("quantity") + "");
            schema.setValue(rs.getDouble("value") + "");
            schema.setAmount(rs.getDouble("amount") + "");
            schema.setRate(rs.getDouble("rate") + "");
            schema.setShortRateFlag(rs.getString("shortRateFlag"));
            schema.setBasePremium(rs.getDouble("basePremium") + "");
            schema.setBenchMarkPremium(rs.getDouble("benchMarkPremium") + "");
            schema.setDiscount(rs.getDouble("discount") + "");
            schema.setAdjustRate(rs.getDouble("adjustRate") + "");
            schema.setPremium(rs.getDouble("premium") + "");
            schema.setDeductibleRate(rs.getDouble("deductibleRate") + "");
            schema.setDeductible(rs.getDouble("deductible") + "");
            schema.setShortRate(rs.getDouble("shortRate") + "");
            schema.setFlag(rs.getString("flag"));
            vector.add(schema);
        }
        // Only the ResultSet is closed here; the pool stays open for the caller to close.
        rs.close();
        return vector;
    }

    public static void main(String[] args) {
    }
}
