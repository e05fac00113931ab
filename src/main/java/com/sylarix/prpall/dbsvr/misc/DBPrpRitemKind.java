/*
 * Stores, loads, counts and searches rows of the PrpRitemKind table, using the inherited schema
 * getters and setters as the row's field values. Each operation builds a SQL string in which every
 * value is wrapped in single quotes by quote, then runs it through a DbPool. Methods that take a
 * DbPool run only their statement, so a caller can group several of them in one transaction of its
 * own. The overloads without one open a pool on the data source named by the DDCCDATASOURCE
 * property, and the writing ones wrap the call in a transaction that is rolled back if it throws.
 * delete, update and getInfo all identify a row by the ReNewalNo and ItemKindNo pair.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRitemKindSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so that insert, update and getInfo read and fill this object's own fields;
 * findByConditions instead returns separate plain schema objects and leaves this one unchanged.
 */
public class DBPrpRitemKind extends PrpRitemKindSchema
{
    public DBPrpRitemKind()
    {
    }

    /**
     * Turns any value into text with String.valueOf and doubles each single quote, so the text can
     * sit between the quotes that callers add. For example, it's becomes it''s, which the database
     * reads back as it's. It does not add the surrounding quotes itself.
     */
    private static String quote(Object value)
    {
        String text = String.valueOf(value);
        return text.replace("'", "''");
    }

    /**
     * Writes this object's current field values as a new row on the given pool. It joins whatever
     * transaction the caller has open and neither begins nor commits one, so several writes can
     * share one commit.
     */
    public void insert(DbPool dbpool) throws Exception
    {
        // The value list follows the forty-column list position by position, so a column added,
        // removed or moved in one list must change the same way in the other. Numeric and date
        // fields are quoted as text too, and dates are written in the text form that getInfo and
        // findByConditions read back.
        String strSQL = new StringBuilder(" Insert Into PrpRitemKind(")
        .append(" ReNewalNo,")
        .append(" RiskCode,")
        .append(" ItemKindNo,")
        .append(" FamilyNo,")
        .append(" FamilyName,")
        .append(" RationType,")
        .append(" KindCode,")
        .append(" KindName,")
        .append(" ItemNo,")
        .append(" ItemCode,")
        .append(" ItemDetailName,")
        .append(" ModeCode,")
        .append(" ModeName,")
        .append(" StartDate,")
        .append(" StartHour,")
        .append(" EndDate,")
        .append(" EndHour,")
        .append(" Model,")
        .append(" BuyDate,")
        .append(" AddressNo,")
        .append(" CalculateFlag,")
        .append(" Currency,")
        .append(" UnitAmount,")
        .append(" Quantity,")
        .append(" Unit,")
        .append(" Value,")
        .append(" Amount,")
        .append(" RatePeriod,")
        .append(" Rate,")
        .append(" ShortRateFlag,")
        .append(" ShortRate,")
        .append(" BasePremium,")
        .append(" BenchMarkPremium,")
        .append(" Discount,")
        .append(" AdjustRate,")
        .append(" Premium,")
        .append(" DeductibleRate,")
        .append(" Deductible,")
        .append(" Flag,")
        .append(" ProfitScale) values(")
        .append("'").append(quote(getReNewalNo())).append("'").append(",")
        .append("'").append(quote(getRiskCode())).append("'").append(",")
        .append("'").append(quote(getItemKindNo())).append("'").append(",")
        .append("'").append(quote(getFamilyNo())).append("'").append(",")
        .append("'").append(quote(getFamilyName())).append("'").append(",")
        .append("'").append(quote(getRationType())).append("'").append(",")
        .append("'").append(quote(getKindCode())).append("'").append(",")
        .append("'").append(quote(getKindName())).append("'").append(",")
        .append("'").append(quote(getItemNo())).append("'").append(",")
        .append("'").append(quote(getItemCode())).append("'").append(",")
        .append("'").append(quote(getItemDetailName())).append("'").append(",")
        .append("'").append(quote(getModeCode())).append("'").append(",")
        .append("'").append(quote(getModeName())).append("'").append(",")
        .append("'").append(quote(getStartDate())).append("'").append(",")
        .append("'").append(quote(getStartHour())).append("'").append(",")
        .append("'").append(quote(getEndDate())).append("'").append(",")
        .append("'").append(quote(getEndHour())).append("'").append(",")
        .append("'").append(quote(getModel())).append("'").append(",")
        .append("'").append(quote(getBuyDate())).append("'").append(",")
        .append("'").append(quote(getAddressNo())).append("'").append(",")
        .append("'").append(quote(getCalculateFlag())).append("'").append(",")
        .append("'").append(quote(getCurrency())).append("'").append(",")
        .append("'").append(quote(getUnitAmount())).append("'").append(",")
        .append("'").append(quote(getQuantity())).append("'").append(",")
        .append("'").append(quote(getUnit())).append("'").append(",")
        .append("'").append(quote(getValue())).append("'").append(",")
        .append("'").append(quote(getAmount())).append("'").append(",")
        .append("'").append(quote(getRatePeriod())).append("'").append(",")
        .append("'").append(quote(getRate())).append("'").append(",")
        .append("'").append(quote(getShortRateFlag())).append("'").append(",")
        .append("'").append(quote(getShortRate())).append("'").append(",")
        .append("'").append(quote(getBasePremium())).append("'").append(",")
        .append("'").append(quote(getBenchMarkPremium())).append("'").append(",")
        .append("'").append(quote(getDiscount())).append("'").append(",")
        .append("'").append(quote(getAdjustRate())).append("'").append(",")
        .append("'").append(quote(getPremium())).append("'").append(",")
        .append("'").append(quote(getDeductibleRate())).append("'").append(",")
        .append("'").append(quote(getDeductible())).append("'").append(",")
        .append("'").append(quote(getFlag())).append("'").append(",")
        .append("'").append(quote(getProfitScale())).append("'").append(")")
        .toString();

        dbpool.insert(strSQL);
    }


    /**
     * Self-contained insert that opens its own pool on the configured data source, runs
     * insert(dbpool) inside a transaction and commits.
     */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        // The data source name is looked up from configuration on every call, and each call opens
        // its own pool rather than sharing one.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // The transaction starts before the statement runs, so the rollback below can undo the
            // write if anything after this point throws.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
        {
            // Rollback comes before close so the transaction is undone while the connection is
            // still open; the original exception is then rethrown unchanged to the caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Removes the rows whose ReNewalNo and ItemKindNo both equal the arguments. Both keys are
     * quoted, so they are compared as text literals. It runs on the caller's pool and transaction.
     */
    public void delete(DbPool dbpool, String reNewalNo, String itemKindNo) throws Exception
    {
        String strSQL = new StringBuilder(" Delete From PrpRitemKind")
        .append(" Where ReNewalNo = ")
        .append("'").append(quote(reNewalNo)).append("'")
        .append(" And ItemKindNo = ")
        .append("'").append(quote(itemKindNo)).append("'")
        .toString();
        dbpool.delete(strSQL);
    }

    /**
     * Self-contained delete with the same open, begin, commit or roll back, and close sequence as
     * insert().
     */
    public void delete(String reNewalNo, String itemKindNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, reNewalNo, itemKindNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Overwrites every column of the row keyed by this object's ReNewalNo and ItemKindNo. The SET
     * list and the WHERE clause read the same getters, so the key columns are only rewritten with
     * their own values. Changing a key therefore takes a delete followed by an insert.
     */
    public void update(DbPool dbpool) throws Exception
    {
        // ProfitScale is the only SET entry without a trailing comma, because the WHERE clause
        // follows it directly. Any column added after it must move that comma rule along.
        String strSQL = new StringBuilder(" Update PrpRitemKind Set")
        .append(" ReNewalNo = ")
        .append("'").append(quote(getReNewalNo())).append("'").append(",")
        .append(" RiskCode = ")
        .append("'").append(quote(getRiskCode())).append("'").append(",")
        .append(" ItemKindNo = ")
        .append("'").append(quote(getItemKindNo())).append("'").append(",")
        .append(" FamilyNo = ")
        .append("'").append(quote(getFamilyNo())).append("'").append(",")
        .append(" FamilyName = ")
        .append("'").append(quote(getFamilyName())).append("'").append(",")
        .append(" RationType = ")
        .append("'").append(quote(getRationType())).append("'").append(",")
        .append(" KindCode = ")
        .append("'").append(quote(getKindCode())).append("'").append(",")
        .append(" KindName = ")
        .append("'").append(quote(getKindName())).append("'").append(",")
        .append(" ItemNo = ")
        .append("'").append(quote(getItemNo())).append("'").append(",")
        .append(" ItemCode = ")
        .append("'").append(quote(getItemCode())).append("'").append(",")
        .append(" ItemDetailName = ")
        .append("'").append(quote(getItemDetailName())).append("'").append(",")
        .append(" ModeCode = ")
        .append("'").append(quote(getModeCode())).append("'").append(",")
        .append(" ModeName = ")
        .append("'").append(quote(getModeName())).append("'").append(",")
        .append(" StartDate = ")
        .append("'").append(quote(getStartDate())).append("'").append(",")
        .append(" StartHour = ")
        .append("'").append(quote(getStartHour())).append("'").append(",")
        .append(" EndDate = ")
        .append("'").append(quote(getEndDate())).append("'").append(",")
        .append(" EndHour = ")
        .append("'").append(quote(getEndHour())).append("'").append(",")
        .append(" Model = ")
        .append("'").append(quote(getModel())).append("'").append(",")
        .append(" BuyDate = ")
        .append("'").append(quote(getBuyDate())).append("'").append(",")
        .append(" AddressNo = ")
        .append("'").append(quote(getAddressNo())).append("'").append(",")
        .append(" CalculateFlag = ")
        .append("'").append(quote(getCalculateFlag())).append("'").append(",")
        .append(" Currency = ")
        .append("'").append(quote(getCurrency())).append("'").append(",")
        .append(" UnitAmount = ")
        .append("'").append(quote(getUnitAmount())).append("'").append(",")
        .append(" Quantity = ")
        .append("'").append(quote(getQuantity())).append("'").append(",")
        .append(" Unit = ")
        .append("'").append(quote(getUnit())).append("'").append(",")
        .append(" Value = ")
        .append("'").append(quote(getValue())).append("'").append(",")
        .append(" Amount = ")
        .append("'").append(quote(getAmount())).append("'").append(",")
        .append(" RatePeriod = ")
        .append("'").append(quote(getRatePeriod())).append("'").append(",")
        .append(" Rate = ")
        .append("'").append(quote(getRate())).append("'").append(",")
        .append(" ShortRateFlag = ")
        .append("'").append(quote(getShortRateFlag())).append("'").append(",")
        .append(" ShortRate = ")
        .append("'").append(quote(getShortRate())).append("'").append(",")
        .append(" BasePremium = ")
        .append("'").append(quote(getBasePremium())).append("'").append(",")
        .append(" BenchMarkPremium = ")
        .append("'").append(quote(getBenchMarkPremium())).append("'").append(",")
        .append(" Discount = ")
        .append("'").append(quote(getDiscount())).append("'").append(",")
        .append(" AdjustRate = ")
        .append("'").append(quote(getAdjustRate())).append("'").append(",")
        .append(" Premium = ")
        .append("'").append(quote(getPremium())).append("'").append(",")
        .append(" DeductibleRate = ")
        .append("'").append(quote(getDeductibleRate())).append("'").append(",")
        .append(" Deductible = ")
        .append("'").append(quote(getDeductible())).append("'").append(",")
        .append(" Flag = ")
        .append("'").append(quote(getFlag())).append("'").append(",")
        .append(" ProfitScale = ")
        .append("'").append(quote(getProfitScale())).append("'")
        .append(" Where ReNewalNo = ")
        .append("'").append(quote(getReNewalNo())).append("'")
        .append(" And ItemKindNo = ")
        .append("'").append(quote(getItemKindNo())).append("'")
        .toString();

        dbpool.update(strSQL);
    }

    /**
     * Self-contained update using the same transaction pattern as insert() and delete.
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    // Returns 0 when a matching row was loaded, 100 when none was found.
    public int getInfo(DbPool dbpool, String reNewalNo, String itemKindNo) throws Exception
    {
        int intResult = 0;
        String strSQL = new StringBuilder(" Select * From PrpRitemKind")
        .append(" Where ReNewalNo = ")
        .append("'").append(quote(reNewalNo)).append("'")
        .append(" And ItemKindNo = ")
        .append("'").append(quote(itemKindNo)).append("'")
        .toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next())
        {
            // Column labels are given in a different letter case from the table's column names;
            // JDBC matches labels passed to getters without regard to case.
            setReNewalNo(resultSet.getString("reNewalNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setItemKindNo(resultSet.getString("itemKindNo"));
            setFamilyNo(resultSet.getString("familyNo"));
            setFamilyName(resultSet.getString("familyName"));
            setRationType(resultSet.getString("rationType"));
            setKindCode(resultSet.getString("kindCode"));
            setKindName(resultSet.getString("kindName"));
            setItemNo(resultSet.getString("itemNo"));
            setItemCode(resultSet.getString("itemCode"));
            setItemDetailName(resultSet.getString("itemDetailName"));
            setModeCode(resultSet.getString("modeCode"));
            setModeName(resultSet.getString("modeName"));
            // Date columns are read as java.sql.Date and turned into text through its toString,
            // which gives the yyyy-mm-dd form that insert and update later write back between
            // quotes.
            setStartDate(new StringBuilder().append(resultSet.getDate("startDate")).toString());
            setStartHour(resultSet.getString("startHour"));
            setEndDate(new StringBuilder().append(resultSet.getDate("endDate")).toString());
            setEndHour(resultSet.getString("endHour"));
            setModel(resultSet.getString("model"));
            setBuyDate(new StringBuilder().append(resultSet.getDate("buyDate")).toString());
            setAddressNo(resultSet.getString("addressNo"));
            setCalculateFlag(resultSet.getString("calculateFlag"));
            setCurrency(resultSet.getString("currency"));
            setUnitAmount(resultSet.getString("unitAmount"));
            setQuantity(resultSet.getString("quantity"));
            setUnit(resultSet.getString("unit"));
            setValue(resultSet.getString("value"));
            setAmount(resultSet.getString("amount"));
            setRatePeriod(resultSet.getString("ratePeriod"));
            setRate(resultSet.getString("rate"));
            setShortRateFlag(resultSet.getString("shortRateFlag"));
            setShortRate(resultSet.getString("shortRate"));
            setBasePremium(resultSet.getString("basePremium"));
            setBenchMarkPremium(resultSet.getString("benchMarkPremium"));
            setDiscount(resultSet.getString("discount"));
            setAdjustRate(resultSet.getString("adjustRate"));
            setPremium(resultSet.getString("premium"));
            setDeductibleRate(resultSet.getString("deductibleRate"));
            setDeductible(resultSet.getString("deductible"));
            setFlag(resultSet.getString("flag"));
            setProfitScale(resultSet.getString("profitScale"));
            intResult = 0;
        }
        else
        {
            intResult = 100;
        }
        // The result set is closed on both the found and not-found paths before the status code is
        // returned.
        resultSet.close();
        return intResult;
    }

    /**
     * Read-only lookup, so it opens no transaction; the pool is closed whether the lookup returns
     * or throws, and the 0 or 100 status is passed through unchanged.
     */
    public int getInfo(String reNewalNo, String itemKindNo) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, reNewalNo, itemKindNo);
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
     * Counts the rows that match a caller-supplied condition. strWhere is appended after WHERE
     * exactly as given, so it must be a complete SQL condition with its own quoting, such as
     * RiskCode = 'X'. An empty string leaves a bare WHERE in the statement.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpRitemKind WHERE ")
                         .append(strWhere).toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next())
        {
            // COUNT(*) is the only selected column, so it is read by position 1. The count stays 0
            // if the query returns no row.
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool without a transaction, delegates to getCount(dbpool, strWhere), and
     * closes the pool on both the normal and the exception paths.
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Runs a full caller-written query on a freshly opened pool. Only SQLException and
     * NamingException are caught by name; any other exception still passes through the finally
     * block, so the pool is closed on every path.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch (SQLException sqlEX)
        {
            dbpool.close();
            throw sqlEX;
        }
        catch (NamingException ex)
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
        return vector;
    }

    /**
     * strSQL is executed as the whole query, so the caller chooses its tables and conditions.
     * Every column read below must still appear in the result, or the getter for that column
     * throws SQLException. Rows become schema objects in result order, and a query that matches
     * nothing yields an empty Vector rather than null.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
    {
        Vector vector = new Vector();
        PrpRitemKindSchema prpRitemKindSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next())
        {
            // A new object is created for each row because the Vector stores references; reusing a
            // single object would leave every entry holding the last row's values.
            prpRitemKindSchema = new PrpRitemKindSchema();
            prpRitemKindSchema.setReNewalNo(resultSet.getString("reNewalNo"));
            prpRitemKindSchema.setRiskCode(resultSet.getString("riskCode"));
            prpRitemKindSchema.setItemKindNo(resultSet.getString("itemKindNo"));
            prpRitemKindSchema.setFamilyNo(resultSet.getString("familyNo"));
            prpRitemKindSchema.setFamilyName(resultSet.getString("familyName"));
            prpRitemKindSchema.setRationType(resultSet.getString("rationType"));
            prpRitemKindSchema.setKindCode(resultSet.getString("kindCode"));
            prpRitemKindSchema.setKindName(resultSet.getString("kindName"));
            prpRitemKindSchema.setItemNo(resultSet.getString("itemNo"));
            prpRitemKindSchema.setItemCode(resultSet.getString("itemCode"));
            prpRitemKindSchema.setItemDetailName(resultSet.getString("itemDetailName"));
            prpRitemKindSchema.setModeCode(resultSet.getString("modeCode"));
            prpRitemKindSchema.setModeName(resultSet.getString("modeName"));
            // Dates are turned into text the same way as in getInfo, so objects from either source
            // carry dates in the same yyyy-mm-dd form.
            prpRitemKindSchema.setStartDate(new StringBuilder().append(resultSet.getDate("startDate")).toString());
            prpRitemKindSchema.setStartHour(resultSet.getString("startHour"));
            prpRitemKindSchema.setEndDate(new StringBuilder().append(resultSet.getDate("endDate")).toString());
            prpRitemKindSchema.setEndHour(resultSet.getString("endHour"));
            prpRitemKindSchema.setModel(resultSet.getString("model"));
            prpRitemKindSchema.setBuyDate(new StringBuilder().append(resultSet.getDate("buyDate")).toString());
            prpRitemKindSchema.setAddressNo(resultSet.getString("addressNo"));
            prpRitemKindSchema.setCalculateFlag(resultSet.getString("calculateFlag"));
            prpRitemKindSchema.setCurrency(resultSet.getString("currency"));
            prpRitemKindSchema.setUnitAmount(resultSet.getString("unitAmount"));
            prpRitemKindSchema.setQuantity(resultSet.getString("quantity"));
            prpRitemKindSchema.setUnit(resultSet.getString("unit"));
            prpRitemKindSchema.setValue(resultSet.getString("value"));
            prpRitemKindSchema.setAmount(resultSet.getString("amount"));
            prpRitemKindSchema.setRatePeriod(resultSet.getString("ratePeriod"));
            prpRitemKindSchema.setRate(resultSet.getString("rate"));
            prpRitemKindSchema.setShortRateFlag(resultSet.getString("shortRateFlag"));
            prpRitemKindSchema.setShortRate(resultSet.getString("shortRate"));
            prpRitemKindSchema.setBasePremium(resultSet.getString("basePremium"));
            prpRitemKindSchema.setBenchMarkPremium(resultSet.getString("benchMarkPremium"));
            prpRitemKindSchema.setDiscount(resultSet.getString("discount"));
            prpRitemKindSchema.setAdjustRate(resultSet.getString("adjustRate"));
            prpRitemKindSchema.setPremium(resultSet.getString("premium"));
            prpRitemKindSchema.setDeductibleRate(resultSet.getString("deductibleRate"));
            prpRitemKindSchema.setDeductible(resultSet.getString("deductible"));
            prpRitemKindSchema.setFlag(resultSet.getString("flag"));
            prpRitemKindSchema.setProfitScale(resultSet.getString("profitScale"));
            vector.add(prpRitemKindSchema);
        }
        // The result set is closed only after every row has been copied out, since the schema
        // objects keep no link to it.
        resultSet.close();
        return vector;
    }

    public static void main(String[] args)
    {
    }
}
