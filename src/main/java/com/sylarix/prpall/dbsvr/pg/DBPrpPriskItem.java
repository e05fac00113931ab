/*
 * Reads and writes rows of the PrpPriskItem table through the schema bean this class extends, with
 * the rows keyed by the pair EndorseNo and ItemKindNo. Each operation comes in two forms. The form
 * that takes a DbPool runs on the caller's connection and never commits, so several calls can
 * share one transaction. The form without one opens its own pool on the data source named by the
 * DDCCDATASOURCE setting, wraps writes in a transaction, and closes the pool on both success and
 * failure. Writes bind every column as a string, and reads turn numeric and date columns back into
 * strings.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPriskItemSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The single-row methods (insert, update, getInfo) act on this object's own fields, whereas the
 * finder methods build new PrpPriskItemSchema objects and leave this one untouched.
 */
public class DBPrpPriskItem extends PrpPriskItemSchema
{
    /**
     * Writes the bean's current field values as one new row using the caller's pool, and neither
     * commits nor rolls back. Every value goes in through setString, including numeric and date
     * columns, so the database must accept the text forms this bean holds.
     */
    public void insert(DbPool dbpool) throws Exception
    {
        String strItemDetailName = getItemDetailName();

        // The column list fixes the bind order, with one placeholder per column. Adding or moving
        // a column means changing this list and the setString sequence below together, or values
        // will land in the wrong columns.
        String strSQL = " Insert Into PrpPriskItem( EndorseNo, PolicyNo, RiskCode, ItemKindNo, FamilyNo, RationType, FamilyName, KindCode, KindName, ItemNo, ItemCode, ItemDetailName, ModeCode, ModeName, StartDate, StartHour, EndDate, EndHour, Model, BuyDate, AddressNo, CalculateFlag, Currency, UnitAmount, Quantity, Unit, Value, Amount, RatePeriod, Rate, ShortRateFlag, ShortRate, BasePremium, BenchMarkPremium, Discount, AdjustRate, Premium, DeductibleRate, Deductible, Flag, ChgQuantity, ChgAmount, ChgPremium, ProfitScale) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        dbpool.prepareStatement(strSQL);
        // Placeholders are numbered from 1, and the post-increment moves each bind to the next
        // slot. After the 44 binds below, index stands at 45.
        int index = 1;
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getItemKindNo());
        dbpool.setString(index++, getFamilyNo());
        dbpool.setString(index++, getRationType());
        dbpool.setString(index++, getFamilyName());
        dbpool.setString(index++, getKindCode());
        dbpool.setString(index++, getKindName());
        dbpool.setString(index++, getItemNo());
        dbpool.setString(index++, getItemCode());
        dbpool.setString(index++, strItemDetailName);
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
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getChgQuantity());
        dbpool.setString(index++, getChgAmount());
        dbpool.setString(index++, getChgPremium());
        dbpool.setString(index++, getProfitScale());
        dbpool.executePreparedUpdate();
        // The statement is released before returning so the same pool can prepare the next
        // statement.
        dbpool.closePreparedStatement();
    }

    /**
     * Standalone insert that runs in its own transaction. It commits only if the whole insert
     * succeeded; otherwise it rolls back and rethrows the original exception.
     */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        // The data source name comes from configuration, so every self-contained method in this
        // class connects to the same database.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // The transaction must begin before the insert, so that a failure part-way through can
            // be undone by the rollback in the catch block.
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e)
        {
            // The rollback runs before the exception propagates, so no partial row stays visible
            // to later work, and the caller still receives the original error.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            // The finally block closes the pool on every path, including exceptions that the catch
            // block rethrows.
            dbpool.close();
        }
    }

    /**
     * Removes every row whose EndorseNo and ItemKindNo both equal the given values, on the
     * caller's pool and with no commit. It does not check how many rows were affected.
     */
    public void delete(DbPool dbpool, String endorseNo, String itemKindNo) throws Exception
    {
        // Both key parts are bound as parameters, and matching requires both of them, so other
        // items of the same endorsement are kept.
        String strSQL = " Delete From PrpPriskItem Where EndorseNo = ? And ItemKindNo = ?";

        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, endorseNo);
        dbpool.setString(index++, itemKindNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();

    }

    /**
     * Self-contained delete that opens its own pool and commits, or rolls back and rethrows, in
     * the same way as the standalone insert.
     */
    public void delete(String endorseNo, String itemKindNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.delete(dbpool, endorseNo, itemKindNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Overwrites the row identified by this bean's EndorseNo and ItemKindNo with all of the bean's
     * current fields, on the caller's pool. If no row has that key, nothing is changed.
     */
    public void update(DbPool dbpool) throws Exception
    {

        String strItemDetailName = getItemDetailName();

        // The SET list follows the same column order as the insert, and the two key columns appear
        // again in the WHERE clause after it.
        String strSQL = " Update PrpPriskItem Set"
                + " EndorseNo = ?, PolicyNo = ?, RiskCode = ?, ItemKindNo = ?, FamilyNo = ?, RationType = ?, FamilyName = ?,"
                + " KindCode = ?, KindName = ?, ItemNo = ?, ItemCode = ?, ItemDetailName = ?, ModeCode = ?,"
                + " ModeName = ?, StartDate = ?, StartHour = ?, EndDate = ?, EndHour = ?, Model = ?, BuyDate = ?,"
                + " AddressNo = ?, CalculateFlag = ?, Currency = ?, UnitAmount = ?, Quantity = ?, Unit = ?,"
                + " Value = ?, Amount = ?, RatePeriod = ?, Rate = ?, ShortRateFlag = ?, ShortRate = ?, BasePremium = ?,"
                + " BenchMarkPremium = ?, Discount = ?, AdjustRate = ?, Premium = ?,"
                + " DeductibleRate = ?, Deductible = ?, Flag = ?,"
                + " ChgQuantity = ?, ChgAmount = ?, ChgPremium = ?, ProfitScale = ?"
                + " Where EndorseNo = ? And ItemKindNo = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getItemKindNo());
        dbpool.setString(index++, getFamilyNo());
        dbpool.setString(index++, getRationType());
        dbpool.setString(index++, getFamilyName());
        dbpool.setString(index++, getKindCode());
        dbpool.setString(index++, getKindName());
        dbpool.setString(index++, getItemNo());
        dbpool.setString(index++, getItemCode());
        dbpool.setString(index++, strItemDetailName);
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
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getChgQuantity());
        dbpool.setString(index++, getChgAmount());
        dbpool.setString(index++, getChgPremium());
        dbpool.setString(index++, getProfitScale());
        // The key is bound a second time for the WHERE clause, at slots 45 and 46 after the 44 SET
        // values. Because these are the same getters used in the SET list, this method cannot move
        // a row to a new key. Changing EndorseNo on the bean makes the update target a different
        // row.
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getItemKindNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();

    }

    /**
     * Self-contained update with the same commit-or-rollback handling as the standalone insert.
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * 得到信息
     *
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String endorseNo, String itemKindNo) throws Exception
    {
        // Loads the row matching EndorseNo and ItemKindNo into this object's own fields. It
        // returns 0 when a row was found and 100 when none was; on 100, the fields keep whatever
        // values they held before.
        int intResult = 0;
        String strSQL = " Select * From PrpPriskItem Where EndorseNo = ? And ItemKindNo = ?";

        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, endorseNo);
        dbpool.setString(index++, itemKindNo);

        ResultSet resultSet = dbpool.executePreparedQuery();
        // Only the first matching row is read. Any further rows with the same key are ignored.
        if (resultSet.next())
        {
            setEndorseNo(resultSet.getString("endorseNo"));
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            // JDBC getInt returns 0 for SQL NULL, so both a NULL and a real zero become the string
            // "0". For example, ItemKindNo 3 becomes "3".
            setItemKindNo("" + resultSet.getInt("itemKindNo"));
            setFamilyNo("" + resultSet.getInt("familyNo"));
            setRationType(resultSet.getString("rationType"));
            setFamilyName(resultSet.getString("familyName"));
            setKindCode(resultSet.getString("kindCode"));
            setKindName(resultSet.getString("kindName"));
            setItemNo("" + resultSet.getInt("itemNo"));
            setItemCode(resultSet.getString("itemCode"));
            setItemDetailName(resultSet.getString("itemDetailName"));
            setModeCode(resultSet.getString("modeCode"));
            setModeName(resultSet.getString("modeName"));
            // getDate returns null for SQL NULL, and string concatenation then produces the text
            // "null" rather than a Java null. Non-null dates use the java.sql.Date text form
            // yyyy-mm-dd.
            setStartDate("" + resultSet.getDate("startDate"));
            setStartHour("" + resultSet.getInt("startHour"));
            setEndDate("" + resultSet.getDate("endDate"));
            setEndHour("" + resultSet.getInt("endHour"));
            setModel(resultSet.getString("model"));
            setBuyDate("" + resultSet.getDate("buyDate"));
            setAddressNo("" + resultSet.getInt("addressNo"));
            setCalculateFlag(resultSet.getString("calculateFlag"));
            setCurrency(resultSet.getString("currency"));
            // Decimal columns pass through double, so whole numbers gain a fractional part: a
            // stored quantity of 5 becomes "5.0", and NULL becomes "0.0". Code that compares these
            // strings must allow for this form.
            setUnitAmount("" + resultSet.getDouble("unitAmount"));
            setQuantity("" + resultSet.getDouble("quantity"));
            setUnit(resultSet.getString("unit"));
            setValue("" + resultSet.getDouble("value"));
            setAmount("" + resultSet.getDouble("amount"));
            setRatePeriod("" + resultSet.getInt("ratePeriod"));
            setRate("" + resultSet.getDouble("rate"));
            setShortRateFlag(resultSet.getString("shortRateFlag"));
            setShortRate("" + resultSet.getDouble("shortRate"));
            setBasePremium("" + resultSet.getDouble("basePremium"));
            setBenchMarkPremium("" + resultSet.getDouble("benchMarkPremium"));
            setDiscount("" + resultSet.getDouble("discount"));
            setAdjustRate("" + resultSet.getDouble("adjustRate"));
            setPremium("" + resultSet.getDouble("premium"));
            setDeductibleRate("" + resultSet.getDouble("deductibleRate"));
            setDeductible("" + resultSet.getDouble("deductible"));
            setFlag(resultSet.getString("flag"));
            setChgQuantity("" + resultSet.getDouble("chgQuantity"));
            setChgAmount("" + resultSet.getDouble("chgAmount"));
            setChgPremium("" + resultSet.getDouble("chgPremium"));
            // Column labels in JDBC getters are case-insensitive, so the lowercase label still
            // matches ProfitScale.
            setProfitScale("" + resultSet.getDouble("profitscale"));

            intResult = 0;
        }
        else
        {
            // 100 is this class's not-found code. Callers should test it instead of relying on an
            // exception.
            intResult = 100; //Record Not Found!
        }
        // Both the result set and the prepared statement are released before returning, and only
        // on the normal path.
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Read-only lookup on its own pool. No transaction is started because nothing is written.
     * Exceptions are rethrown after the pool is closed.
     */
    public int getInfo(String endorseNo, String itemKindNo) throws Exception
    {
        int intResult = 0;

        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, endorseNo, itemKindNo);
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL)
    {
    }

    public void fetch(int index)
    {
    }

    public void close()
    {
    }


    /**
     * 查询满足条件的记录数
     * @param strWhere String
     * @return int，满足条件的记录数
     * @throws Exception
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        // Counts the rows matching a caller-supplied condition, on the caller's pool.
        int intCount = 0;

        // strWhere is placed into the SQL text as given, after WHERE, so it must be a complete
        // condition such as EndorseNo = 'E1' And Flag = '1', with any values already quoted by the
        // caller.
        String strSQL = " SELECT COUNT(*) FROM PrpPriskItem WHERE " + strWhere;

        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) returns exactly one row, so this branch runs whenever the query succeeds, and
        // intCount takes the count; zero matches yields 0.
        if (resultSet.next())
        {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere String
     * @return int，满足条件的记录数
     * @throws Exception
     */
    public int getCount(String strWhere) throws Exception
    {
        // Standalone count that opens its own pool on the configured data source and closes it on
        // both the normal and the exception path.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = this.getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * 根据条件查询
     *
     * @throws Exception
     * @throws java.sql.SQLException
     * @throws javax.naming.NamingException
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {

        // Runs a full caller-written query on its own pool and returns the mapped rows. The Vector
        // starts empty, so a query that matches nothing gives an empty result rather than null.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // The finder replaces the placeholder vector, so the caller receives exactly the list
            // that the DbPool overload built.
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch (SQLException sqlexception)
        {
            dbpool.close();
            throw sqlexception;
        }
        catch (NamingException namingexception)
        {
            dbpool.close();
            throw namingexception;
        }
        finally
        {
            dbpool.close();
        }
        return vector;
    }


    /**
     * Runs strSQL exactly as given and maps each row into a new PrpPriskItemSchema. The query must
     * return every column read below, typically through Select * From PrpPriskItem, because
     * getting a missing label throws SQLException.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
    {

        Vector vector = new Vector();
        PrpPriskItemSchema prpPriskItemSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);

        while (resultSet.next())
        {
            // A new bean is created for each row, so the entries in the vector do not share state.
            prpPriskItemSchema = new PrpPriskItemSchema();
            prpPriskItemSchema.setEndorseNo(resultSet.getString("endorseNo"));
            prpPriskItemSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpPriskItemSchema.setRiskCode(resultSet.getString("riskCode"));
            // The same conversions as getInfo apply here: integer columns become strings such as
            // "0" for NULL, doubles become text such as "0.0", and NULL dates become "null".
            prpPriskItemSchema.setItemKindNo("" + resultSet.getInt("itemKindNo"));
            prpPriskItemSchema.setFamilyNo("" + resultSet.getInt("familyNo"));
            prpPriskItemSchema.setRationType(resultSet.getString("rationType"));
            prpPriskItemSchema.setFamilyName(resultSet.getString("familyName"));
            prpPriskItemSchema.setKindCode(resultSet.getString("kindCode"));
            prpPriskItemSchema.setKindName(resultSet.getString("kindName"));
            prpPriskItemSchema.setItemNo("" + resultSet.getInt("itemNo"));
            prpPriskItemSchema.setItemCode(resultSet.getString("itemCode"));
            prpPriskItemSchema.setItemDetailName(resultSet.getString("itemDetailName"));
            prpPriskItemSchema.setModeCode(resultSet.getString("modeCode"));
            prpPriskItemSchema.setModeName(resultSet.getString("modeName"));
            prpPriskItemSchema.setStartDate("" + resultSet.getDate("startDate"));
            prpPriskItemSchema.setStartHour("" + resultSet.getInt("startHour"));
            prpPriskItemSchema.setEndDate("" + resultSet.getDate("endDate"));
            prpPriskItemSchema.setEndHour("" + resultSet.getInt("endHour"));
            prpPriskItemSchema.setModel(resultSet.getString("model"));
            prpPriskItemSchema.setBuyDate("" + resultSet.getDate("buyDate"));
            prpPriskItemSchema.setAddressNo("" + resultSet.getInt("addressNo"));
            prpPriskItemSchema.setCalculateFlag(resultSet.getString("calculateFlag"));
            prpPriskItemSchema.setCurrency(resultSet.getString("currency"));
            prpPriskItemSchema.setUnitAmount("" + resultSet.getDouble("unitAmount"));
            prpPriskItemSchema.setQuantity("" + resultSet.getDouble("quantity"));
            prpPriskItemSchema.setUnit(resultSet.getString("unit"));
            prpPriskItemSchema.setValue("" + resultSet.getDouble("value"));
            prpPriskItemSchema.setAmount("" + resultSet.getDouble("amount"));
            prpPriskItemSchema.setRatePeriod("" + resultSet.getInt("ratePeriod"));
            prpPriskItemSchema.setRate("" + resultSet.getDouble("rate"));
            prpPriskItemSchema.setShortRateFlag(resultSet.getString("shortRateFlag"));
            prpPriskItemSchema.setShortRate("" + resultSet.getDouble("shortRate"));
            prpPriskItemSchema.setBasePremium("" + resultSet.getDouble("basePremium"));
            prpPriskItemSchema.setBenchMarkPremium("" + resultSet.getDouble("benchMarkPremium"));
            prpPriskItemSchema.setDiscount("" + resultSet.getDouble("discount"));
            prpPriskItemSchema.setAdjustRate("" + resultSet.getDouble("adjustRate"));
            prpPriskItemSchema.setPremium("" + resultSet.getDouble("premium"));
            prpPriskItemSchema.setDeductibleRate("" + resultSet.getDouble("deductibleRate"));
            prpPriskItemSchema.setDeductible("" + resultSet.getDouble("deductible"));
            prpPriskItemSchema.setFlag(resultSet.getString("flag"));
            prpPriskItemSchema.setChgQuantity("" + resultSet.getDouble("chgQuantity"));
            prpPriskItemSchema.setChgAmount("" + resultSet.getDouble("chgAmount"));
            prpPriskItemSchema.setChgPremium("" + resultSet.getDouble("chgPremium"));
            prpPriskItemSchema.setProfitScale("" + resultSet.getDouble("profitscale"));
            vector.add(prpPriskItemSchema);
        }
        // The result set is closed only after every row has been copied into beans, because the
        // beans keep no link to it.
        resultSet.close();

        return vector;
    }

    /**
     * 根据条件查询并分组
     * 适合金额、保费小计
     *
     * @throws Exception
     * @throws java.sql.SQLException
     * @throws javax.naming.NamingException
     */
    public Vector findSumBySQL(String sql) throws Exception, SQLException, NamingException {
        // Self-contained wrapper for the subtotal query. It opens a pool, delegates, and closes
        // the pool whether the query succeeds or fails.
        Vector vPrpPriskItem = new Vector();
        DbPool dPool = new DbPool();
        dPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vPrpPriskItem = findSumBySQL(dPool,sql);
            dPool.close();
        } catch (SQLException se) {
            dPool.close();
            throw se;
        } catch (NamingException ne) {
            dPool.close();
            throw ne;
        } finally {
            dPool.close();
        }
        return vPrpPriskItem;
    }

    /**
     * 根据条件查询并分组
     * 适合金额、保费小计
     *
     * @throws java.sql.SQLException
     * @throws javax.naming.NamingException
     */
    public Vector findSumBySQL(DbPool dPool,String sql) throws SQLException, NamingException {
        // Maps the rows of a caller-written grouping query, using only risk code, kind code,
        // currency, and the changed amount and premium totals. All other bean fields stay unset.
        Vector vPrpPriskItem = new Vector();
        PrpPriskItemSchema schema = null;
        ResultSet rs = dPool.query(sql);
        while (rs.next()) {

            schema = new PrpPriskItemSchema();
            // The query must alias its output columns to exactly these labels, for example
            // Sum(ChgPremium) As chgpremium, or the getter throws SQLException.
            schema.setRiskCode(rs.getString("riskcode"));
            schema.setKindCode(rs.getString("kindCode"));
            schema.setCurrency(rs.getString("currency"));
            // A summed amount of 1200.5 comes back as "1200.5", and a NULL sum, which can occur
            // for a group with only NULL values, becomes "0.0".
            schema.setChgAmount("" + rs.getDouble("chgamount"));
            schema.setChgPremium("" + rs.getDouble("chgpremium"));
            vPrpPriskItem.add(schema);
        }
        rs.close();
        return vPrpPriskItem;

    }

    /**
     * 根据FamilyNo汇总
     *
     * @throws SQLException
     * @throws NamingException
     */
    public Vector querySumByFamilyNo(DbPool dbpool, String strSql) throws SQLException, NamingException {

        // Maps the rows of a caller-written per-family totals query, filling only FamilyNo,
        // FamilyName, Currency, Amount and Premium. It runs on the caller's pool and closes only
        // the result set.
        Vector vPrpPriskItem = new Vector();
        PrpPriskItemSchema prpPriskItemSchema = null;

        ResultSet resultSet = dbpool.query(strSql);

        while (resultSet.next()) {
            prpPriskItemSchema = new PrpPriskItemSchema();
            // FamilyNo is read with getString here, unlike the getInt used elsewhere, so a NULL
            // family number stays a Java null instead of becoming "0".
            prpPriskItemSchema.setFamilyNo(resultSet.getString("FamilyNo"));
            prpPriskItemSchema.setFamilyName(resultSet.getString("FamilyName"));
            prpPriskItemSchema.setCurrency(resultSet.getString("Currency"));
            // The query must supply columns labelled Amount and Premium, usually sums grouped by
            // family and currency. A total of 300 becomes "300.0".
            prpPriskItemSchema.setAmount("" + resultSet.getDouble("Amount"));
            prpPriskItemSchema.setPremium("" + resultSet.getDouble("Premium"));

            vPrpPriskItem.add(prpPriskItemSchema);
        }

        resultSet.close();

        return vPrpPriskItem;
    }

    /**
     * 根据批单号查询
     *
     * @throws Exception
     */
    public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo) throws Exception {

        // Returns every item row of one endorsement, across all ItemKindNo values, as new beans,
        // using the caller's pool. No match gives an empty Vector.
        Vector vector = new Vector();
        PrpPriskItemSchema prpPriskItemSchema = null;

        String strSQL = " Select * From PrpPriskItem Where EndorseNo = ?";

        // Unlike findByConditions, the endorsement number is bound as a parameter, so the caller
        // passes only the raw value.
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, iEndorseNo);

        ResultSet resultSet = dbpool.executePreparedQuery();
        // Each row is converted in the same way as findByConditions, so results from both methods
        // can be mixed in one list.
        while (resultSet.next()) {
            prpPriskItemSchema = new PrpPriskItemSchema();

            prpPriskItemSchema.setEndorseNo(resultSet.getString("endorseNo"));
            prpPriskItemSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpPriskItemSchema.setRiskCode(resultSet.getString("riskCode"));
            prpPriskItemSchema.setItemKindNo("" + resultSet.getInt("itemKindNo"));
            prpPriskItemSchema.setFamilyNo("" + resultSet.getInt("familyNo"));
            prpPriskItemSchema.setRationType(resultSet.getString("rationType"));
            prpPriskItemSchema.setFamilyName(resultSet.getString("familyName"));
            prpPriskItemSchema.setKindCode(resultSet.getString("kindCode"));
            prpPriskItemSchema.setKindName(resultSet.getString("kindName"));
            prpPriskItemSchema.setItemNo("" + resultSet.getInt("itemNo"));
            prpPriskItemSchema.setItemCode(resultSet.getString("itemCode"));
            prpPriskItemSchema.setItemDetailName(resultSet.getString("itemDetailName"));
            prpPriskItemSchema.setModeCode(resultSet.getString("modeCode"));
            prpPriskItemSchema.setModeName(resultSet.getString("modeName"));
            prpPriskItemSchema.setStartDate("" + resultSet.getDate("startDate"));
            prpPriskItemSchema.setStartHour("" + resultSet.getInt("startHour"));
            prpPriskItemSchema.setEndDate("" + resultSet.getDate("endDate"));
            prpPriskItemSchema.setEndHour("" + resultSet.getInt("endHour"));
            prpPriskItemSchema.setModel(resultSet.getString("model"));
            prpPriskItemSchema.setBuyDate("" + resultSet.getDate("buyDate"));
            prpPriskItemSchema.setAddressNo("" + resultSet.getInt("addressNo"));
            prpPriskItemSchema.setCalculateFlag(resultSet.getString("calculateFlag"));
            prpPriskItemSchema.setCurrency(resultSet.getString("currency"));
            prpPriskItemSchema.setUnitAmount("" + resultSet.getDouble("unitAmount"));
            prpPriskItemSchema.setQuantity("" + resultSet.getDouble("quantity"));
            prpPriskItemSchema.setUnit(resultSet.getString("unit"));
            prpPriskItemSchema.setValue("" + resultSet.getDouble("value"));
            prpPriskItemSchema.setAmount("" + resultSet.getDouble("amount"));
            prpPriskItemSchema.setRatePeriod("" + resultSet.getInt("ratePeriod"));
            prpPriskItemSchema.setRate("" + resultSet.getDouble("rate"));
            prpPriskItemSchema.setShortRateFlag(resultSet.getString("shortRateFlag"));
            prpPriskItemSchema.setShortRate("" + resultSet.getDouble("shortRate"));
            prpPriskItemSchema.setBasePremium("" + resultSet.getDouble("basePremium"));
            prpPriskItemSchema.setBenchMarkPremium("" + resultSet.getDouble("benchMarkPremium"));
            prpPriskItemSchema.setDiscount("" + resultSet.getDouble("discount"));
            prpPriskItemSchema.setAdjustRate("" + resultSet.getDouble("adjustRate"));
            prpPriskItemSchema.setPremium("" + resultSet.getDouble("premium"));
            prpPriskItemSchema.setDeductibleRate("" + resultSet.getDouble("deductibleRate"));
            prpPriskItemSchema.setDeductible("" + resultSet.getDouble("deductible"));
            prpPriskItemSchema.setFlag(resultSet.getString("flag"));
            prpPriskItemSchema.setChgQuantity("" + resultSet.getDouble("chgQuantity"));
            prpPriskItemSchema.setChgAmount("" + resultSet.getDouble("chgAmount"));
            prpPriskItemSchema.setChgPremium("" + resultSet.getDouble("chgPremium"));
            prpPriskItemSchema.setProfitScale("" + resultSet.getDouble("profitscale"));
            vector.add(prpPriskItemSchema);
        }
        resultSet.close();
        // The prepared statement is released after the rows are copied, so the pool can prepare
        // its next statement.
        dbpool.closePreparedStatement();
        return vector;
    }

    public static void main(String[] args) {

    }
}
