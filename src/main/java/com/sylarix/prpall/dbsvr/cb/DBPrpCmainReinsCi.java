/*
 * Persists and reads rows of the PrpCmainReinsCi table for the record held in the inherited schema
 * fields. Every operation comes in two forms. One takes a caller's DbPool and runs only its SQL.
 * The other opens its own DbPool on the data source named by the DDCCDATASOURCE property,
 * delegates to the first form, and closes the pool. Write wrappers run the work in a transaction
 * that commits on success and rolls back before rethrowing on failure, while read wrappers use no
 * transaction. Insert and update bind values as statement parameters; delete and getInfo build the
 * policy number into a quoted literal through escapeSql; getCount and findByConditions run SQL
 * text written by the caller.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCmainReinsCiSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds database access to the schema type. The getters and setters it calls are inherited, so the
 * instance itself is the record that insert and update write and that getInfo fills.
 */
public class DBPrpCmainReinsCi extends PrpCmainReinsCiSchema
{

    public DBPrpCmainReinsCi()
    {
    }

    /**
     * Writes the current field values as one new row using the caller's pool, so commit, rollback
     * and closing the pool are left to the caller. The column list and the setString calls must
     * stay in the same order, because each value is bound by position to the matching question
     * mark. Adding a column means adding a name, a placeholder and a setter call together.
     */
    public void insert(DbPool dbpool)
        throws Exception
    {
        String strSQL = " Insert Into PrpCmainReinsCi(  PolicyNo,";
        strSQL += " RiskCode,";
        strSQL += " OriginalPolicyNo,";
        strSQL += " OriStartDate,";
        strSQL += " OriEndDate,";
        strSQL += " BusinessNature,";
        strSQL += " OutReinsCode,";
        strSQL += " OutShareRate,";
        strSQL += " OutLinkerName,";
        strSQL += " ReinsCededType,";
        strSQL += " OriOutReinsCode,";
        strSQL += " OriOutReinsName,";
        strSQL += " BrokerCode,";
        strSQL += " BrokerName,";
        strSQL += " CreditFlag,";
        strSQL += " ExchangeFlag,";
        strSQL += " EXLFlag,";
        strSQL += " ReinsMode,";
        strSQL += " ReinsLiabBase,";
        strSQL += " PMLRate,";
        strSQL += " PMLAmount,";
        strSQL += " Currency,";
        strSQL += " Amount,";
        strSQL += " Discount,";
        strSQL += " Rate,";
        strSQL += " InAmount,";
        strSQL += " InRate,";
        strSQL += " InPremium,";
        strSQL += " InDisPremium,";
        strSQL += " DeductibleRate,";
        strSQL += " Deductible,";
        strSQL += " BillsFeeRate,";
        strSQL += " BillsFee,";
        strSQL += " DisRate,";
        strSQL += " ReinsCiCharges,";
        strSQL += " TaxRate,";
        strSQL += " Tax,";
        strSQL += " OthRate,";
        strSQL += " OthFee,";
        strSQL += " Remark,";
        strSQL += " Flag)";
        // Holds 41 placeholders, one for each column named above, from PolicyNo through Flag.
        strSQL += " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        dbpool.prepareStatement(strSQL);
        // Parameter indexes start at 1 as in JDBC, and the post-increment moves to the next slot
        // after each bind.
        int i = 1;
            dbpool.setString(i++, getPolicyNo());
            dbpool.setString(i++, getRiskCode());
            dbpool.setString(i++, getOriginalPolicyNo());
            dbpool.setString(i++, getOriStartDate());
            dbpool.setString(i++, getOriEndDate());
            dbpool.setString(i++, getBusinessNature());
            dbpool.setString(i++, getOutReinsCode());
            dbpool.setString(i++, getOutShareRate());
            dbpool.setString(i++, getOutLinkerName());
            dbpool.setString(i++, getReinsCededType());
            dbpool.setString(i++, getOriOutReinsCode());
            dbpool.setString(i++, getOriOutReinsName());
            dbpool.setString(i++, getBrokerCode());
            dbpool.setString(i++, getBrokerName());
            dbpool.setString(i++, getCreditFlag());
            dbpool.setString(i++, getExchangeFlag());
            dbpool.setString(i++, getEXLFlag());
            dbpool.setString(i++, getReinsMode());
            dbpool.setString(i++, getReinsLiabBase());
            dbpool.setString(i++, getPMLRate());
            dbpool.setString(i++, getPMLAmount());
            dbpool.setString(i++, getCurrency());
            dbpool.setString(i++, getAmount());
            dbpool.setString(i++, getDiscount());
            dbpool.setString(i++, getRate());
            dbpool.setString(i++, getInAmount());
            dbpool.setString(i++, getInRate());
            dbpool.setString(i++, getInPremium());
            dbpool.setString(i++, getInDisPremium());
            dbpool.setString(i++, getDeductibleRate());
            dbpool.setString(i++, getDeductible());
            dbpool.setString(i++, getBillsFeeRate());
            dbpool.setString(i++, getBillsFee());
            dbpool.setString(i++, getDisRate());
            dbpool.setString(i++, getReinsCiCharges());
            dbpool.setString(i++, getTaxRate());
            dbpool.setString(i++, getTax());
            dbpool.setString(i++, getOthRate());
            dbpool.setString(i++, getOthFee());
            dbpool.setString(i++, getRemark());
            dbpool.setString(i++, getFlag());

        // The prepared statement is closed right after it runs, but the pool itself stays open for
        // the caller's further work.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Inserts the current record in its own transaction on a freshly opened pool. If open throws,
     * nothing else has run and the exception passes straight out. Once inside the try, any failure
     * rolls back and is rethrown, and the finally block closes the pool on every path.
     */
    public void insert()
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // The transaction starts before the insert so that the row is committed only after the
            // statement has run without an exception.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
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
     * Removes every row whose PolicyNo equals the given value, not just one, using the caller's
     * pool and transaction. The value is embedded in the SQL text, so it passes through escapeSql
     * first. A null policy number becomes the text null inside the quotes, because string
     * concatenation turns a null reference into the word null.
     */
    public void delete(DbPool dbpool, String policyNo)
        throws Exception
    {
        String strSQL = " Delete From PrpCmainReinsCi Where PolicyNo = '" + escapeSql(policyNo) + "'";
        dbpool.delete(strSQL);
    }

    /**
     * Runs the delete above in its own committed transaction on a new pool, rolling back and
     * rethrowing on any exception.
     */
    public void delete(String policyNo)
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, policyNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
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
     * Overwrites every column of the rows keyed by the current PolicyNo with the current field
     * values. PolicyNo is both set and matched from the same getter value, so this method cannot
     * move a record to a new policy number; that takes a delete followed by an insert. If no row
     * matches, nothing is changed.
     */
    public void update(DbPool dbpool)
        throws Exception
    {
        String strSQL = " Update PrpCmainReinsCi Set PolicyNo = ?,";
        strSQL += "RiskCode = ?,";
        strSQL += "OriginalPolicyNo = ?,";
        strSQL += "OriStartDate = ?,";
        strSQL += "OriEndDate = ?,";
        strSQL += "BusinessNature = ?,";
        strSQL += "OutReinsCode = ?,";
        strSQL += "OutShareRate = ?,";
        strSQL += "OutLinkerName = ?,";
        strSQL += "ReinsCededType = ?,";
        strSQL += "OriOutReinsCode = ?,";
        strSQL += "OriOutReinsName = ?,";
        strSQL += "BrokerCode = ?,";
        strSQL += "BrokerName = ?,";
        strSQL += "CreditFlag = ?,";
        strSQL += "ExchangeFlag = ?,";
        strSQL += "EXLFlag = ?,";
        strSQL += "ReinsMode = ?,";
        strSQL += "ReinsLiabBase = ?,";
        strSQL += "PMLRate = ?,";
        strSQL += "PMLAmount = ?,";
        strSQL += "Currency = ?,";
        strSQL += "Amount = ?,";
        strSQL += "Discount = ?,";
        strSQL += "Rate = ?,";
        strSQL += "InAmount = ?,";
        strSQL += "InRate = ?,";
        strSQL += "InPremium = ?,";
        strSQL += "InDisPremium = ?,";
        strSQL += "DeductibleRate = ?,";
        strSQL += "Deductible = ?,";
        strSQL += "BillsFeeRate = ?,";
        strSQL += "BillsFee = ?,";
        strSQL += "DisRate = ?,";
        strSQL += "ReinsCiCharges = ?,";
        strSQL += "TaxRate = ?,";
        strSQL += "Tax = ?,";
        strSQL += "OthRate = ?,";
        strSQL += "OthFee = ?,";
        strSQL += "Remark = ?,";
        strSQL += "Flag = ?";
        // The Where placeholder is the 42nd parameter, bound after the 41 column values.
        strSQL += " Where PolicyNo = ?";
        dbpool.prepareStatement(strSQL);
        int i = 1;
            dbpool.setString(i++, getPolicyNo());
            dbpool.setString(i++, getRiskCode());
            dbpool.setString(i++, getOriginalPolicyNo());
            dbpool.setString(i++, getOriStartDate());
            dbpool.setString(i++, getOriEndDate());
            dbpool.setString(i++, getBusinessNature());
            dbpool.setString(i++, getOutReinsCode());
            dbpool.setString(i++, getOutShareRate());
            dbpool.setString(i++, getOutLinkerName());
            dbpool.setString(i++, getReinsCededType());
            dbpool.setString(i++, getOriOutReinsCode());
            dbpool.setString(i++, getOriOutReinsName());
            dbpool.setString(i++, getBrokerCode());
            dbpool.setString(i++, getBrokerName());
            dbpool.setString(i++, getCreditFlag());
            dbpool.setString(i++, getExchangeFlag());
            dbpool.setString(i++, getEXLFlag());
            dbpool.setString(i++, getReinsMode());
            dbpool.setString(i++, getReinsLiabBase());
            dbpool.setString(i++, getPMLRate());
            dbpool.setString(i++, getPMLAmount());
            dbpool.setString(i++, getCurrency());
            dbpool.setString(i++, getAmount());
            dbpool.setString(i++, getDiscount());
            dbpool.setString(i++, getRate());
            dbpool.setString(i++, getInAmount());
            dbpool.setString(i++, getInRate());
            dbpool.setString(i++, getInPremium());
            dbpool.setString(i++, getInDisPremium());
            dbpool.setString(i++, getDeductibleRate());
            dbpool.setString(i++, getDeductible());
            dbpool.setString(i++, getBillsFeeRate());
            dbpool.setString(i++, getBillsFee());
            dbpool.setString(i++, getDisRate());
            dbpool.setString(i++, getReinsCiCharges());
            dbpool.setString(i++, getTaxRate());
            dbpool.setString(i++, getTax());
            dbpool.setString(i++, getOthRate());
            dbpool.setString(i++, getOthFee());
            dbpool.setString(i++, getRemark());
            dbpool.setString(i++, getFlag());
            // key for the Where clause
            dbpool.setString(i++, getPolicyNo());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Updates the current record in its own transaction on a new pool, rolling back and rethrowing
     * on any exception, with the pool closed in finally.
     */
    public void update()
        throws Exception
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
        catch(Exception e)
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
     * Loads the first row for the policy number into this object's own fields and returns 0, or
     * returns 100 and leaves the fields unchanged when no row matches. Further rows with the same
     * policy number are ignored. The caller's pool supplies the connection, and only the result
     * set is closed here.
     */
    public int getInfo(DbPool dbpool, String policyNo)
        throws Exception
    {
        int intResult = 0;
        String strSQL = " Select * From PrpCmainReinsCi Where PolicyNo = '" + escapeSql(policyNo) + "'";
        ResultSet ResultProperty = dbpool.query(strSQL);
        if(ResultProperty.next())
        {
        setPolicyNo(ResultProperty.getString("policyNo"));
        setRiskCode(ResultProperty.getString("riskCode"));
        setOriginalPolicyNo(ResultProperty.getString("originalPolicyNo"));
        // Date columns are read as java.sql.Date and turned into text by concatenation, which
        // gives the yyyy-mm-dd form. A null column becomes the four-letter string null rather than
        // a null reference.
        setOriStartDate( ResultProperty.getDate("oriStartDate") + "" );
        setOriEndDate( ResultProperty.getDate("oriEndDate") + "" );
        setBusinessNature(ResultProperty.getString("businessNature"));
        setOutReinsCode(ResultProperty.getString("outReinsCode"));
        setOutShareRate(ResultProperty.getString("outShareRate"));
        setOutLinkerName(ResultProperty.getString("outLinkerName"));
        setReinsCededType(ResultProperty.getString("reinsCededType"));
        setOriOutReinsCode(ResultProperty.getString("oriOutReinsCode"));
        setOriOutReinsName(ResultProperty.getString("oriOutReinsName"));
        setBrokerCode(ResultProperty.getString("brokerCode"));
        setBrokerName(ResultProperty.getString("brokerName"));
        setCreditFlag(ResultProperty.getString("creditFlag"));
        setExchangeFlag(ResultProperty.getString("exchangeFlag"));
        setEXLFlag(ResultProperty.getString("eXLFlag"));
        setReinsMode(ResultProperty.getString("reinsMode"));
        setReinsLiabBase(ResultProperty.getString("reinsLiabBase"));
        setPMLRate(ResultProperty.getString("pMLRate"));
        setPMLAmount(ResultProperty.getString("pMLAmount"));
        setCurrency(ResultProperty.getString("currency"));
        setAmount(ResultProperty.getString("amount"));
        setDiscount(ResultProperty.getString("discount"));
        setRate(ResultProperty.getString("rate"));
        setInAmount(ResultProperty.getString("inAmount"));
        setInRate(ResultProperty.getString("inRate"));
        setInPremium(ResultProperty.getString("inPremium"));
        setInDisPremium(ResultProperty.getString("inDisPremium"));
        setDeductibleRate(ResultProperty.getString("deductibleRate"));
        setDeductible(ResultProperty.getString("deductible"));
        setBillsFeeRate(ResultProperty.getString("billsFeeRate"));
        setBillsFee(ResultProperty.getString("billsFee"));
        setDisRate(ResultProperty.getString("disRate"));
        setReinsCiCharges(ResultProperty.getString("reinsCiCharges"));
        setTaxRate(ResultProperty.getString("taxRate"));
        setTax(ResultProperty.getString("tax"));
        setOthRate(ResultProperty.getString("othRate"));
        setOthFee(ResultProperty.getString("othFee"));
        setRemark(ResultProperty.getString("remark"));
        setFlag(ResultProperty.getString("flag"));
            intResult = 0;
        }
        else
        {
            // Callers tell a hit from a miss by comparing the result with 0 or 100.
            intResult = 100;
        }
        ResultProperty.close();
        return intResult;
    }

    /**
     * Looks up a record on its own pool without a transaction, since it only reads. It returns the
     * same 0 or 100 code as the pooled form and fills this object's fields on a hit.
     */
    public int getInfo(String policyNo)
        throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, policyNo);
            dbpool.close();
        }
        catch(Exception e)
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
     * Counts rows matching a condition that the caller writes as raw SQL to follow WHERE. For
     * example, PolicyNo = 'X' yields SELECT COUNT(*) FROM PrpCmainReinsCi WHERE PolicyNo = 'X'.
     * The text is appended as is, so any quoting is the caller's job, and an empty string leaves a
     * bare WHERE that is not valid SQL.
     */
    public int getCount(DbPool dbpool, String strWhere)
        throws Exception
    {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpCmainReinsCi WHERE ";
        strSQL += strWhere;
        ResultSet rst = dbpool.query(strSQL);
        // COUNT(*) returns one row even when nothing matches, giving 0, so intCount keeps its
        // initial 0 only if no row comes back at all.
        if(rst.next())
        {
            intCount = rst.getInt(1);
            rst.close();
        }
        return intCount;
    }

    /**
     * Counts matching rows on its own pool without a transaction, closing the pool in finally and
     * passing any exception to the caller.
     */
    public int getCount(String strWhere)
        throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch(Exception e)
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
     * Runs a complete query written by the caller on its own pool and returns the rows as schema
     * objects. Only SQLException and NamingException are caught by name, but the finally block
     * still closes the pool for any other exception, and every exception reaches the caller.
     */
    public Vector findByConditions(String strSQL)
        throws Exception, SQLException, NamingException
    {
        Vector vData = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            vData = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch(SQLException ex)
        {
            dbpool.close();
            throw ex;
        }
        catch(NamingException ex)
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
        return vData;
    }

    /**
     * Maps each result row to a new PrpCmainReinsCiSchema, not to this class, in the order the
     * query returns them, and an empty result gives an empty Vector. Columns are looked up by
     * name, so the caller's query must return all 41 columns, as Select * does; otherwise the JDBC
     * getter throws for the missing one.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
        throws SQLException, NamingException
    {
        Vector vData = new Vector();
        PrpCmainReinsCiSchema dbSchema = null;
        ResultSet Result = dbpool.query(strSQL);
        while(Result.next())
        {
            // A new object is needed for each row because the Vector keeps references; reusing one
            // object would leave every entry holding the last row's values.
            dbSchema = new PrpCmainReinsCiSchema();
                dbSchema.setPolicyNo(Result.getString("policyNo"));
                dbSchema.setRiskCode(Result.getString("riskCode"));
                dbSchema.setOriginalPolicyNo(Result.getString("originalPolicyNo"));
                // Dates get the same text conversion as in getInfo, so null dates arrive as the
                // string null.
                dbSchema.setOriStartDate( Result.getDate("oriStartDate") + "" );
                dbSchema.setOriEndDate( Result.getDate("oriEndDate") + "" );
                dbSchema.setBusinessNature(Result.getString("businessNature"));
                dbSchema.setOutReinsCode(Result.getString("outReinsCode"));
                dbSchema.setOutShareRate(Result.getString("outShareRate"));
                dbSchema.setOutLinkerName(Result.getString("outLinkerName"));
                dbSchema.setReinsCededType(Result.getString("reinsCededType"));
                dbSchema.setOriOutReinsCode(Result.getString("oriOutReinsCode"));
                dbSchema.setOriOutReinsName(Result.getString("oriOutReinsName"));
                dbSchema.setBrokerCode(Result.getString("brokerCode"));
                dbSchema.setBrokerName(Result.getString("brokerName"));
                dbSchema.setCreditFlag(Result.getString("creditFlag"));
                dbSchema.setExchangeFlag(Result.getString("exchangeFlag"));
                dbSchema.setEXLFlag(Result.getString("eXLFlag"));
                dbSchema.setReinsMode(Result.getString("reinsMode"));
                dbSchema.setReinsLiabBase(Result.getString("reinsLiabBase"));
                dbSchema.setPMLRate(Result.getString("pMLRate"));
                dbSchema.setPMLAmount(Result.getString("pMLAmount"));
                dbSchema.setCurrency(Result.getString("currency"));
                dbSchema.setAmount(Result.getString("amount"));
                dbSchema.setDiscount(Result.getString("discount"));
                dbSchema.setRate(Result.getString("rate"));
                dbSchema.setInAmount(Result.getString("inAmount"));
                dbSchema.setInRate(Result.getString("inRate"));
                dbSchema.setInPremium(Result.getString("inPremium"));
                dbSchema.setInDisPremium(Result.getString("inDisPremium"));
                dbSchema.setDeductibleRate(Result.getString("deductibleRate"));
                dbSchema.setDeductible(Result.getString("deductible"));
                dbSchema.setBillsFeeRate(Result.getString("billsFeeRate"));
                dbSchema.setBillsFee(Result.getString("billsFee"));
                dbSchema.setDisRate(Result.getString("disRate"));
                dbSchema.setReinsCiCharges(Result.getString("reinsCiCharges"));
                dbSchema.setTaxRate(Result.getString("taxRate"));
                dbSchema.setTax(Result.getString("tax"));
                dbSchema.setOthRate(Result.getString("othRate"));
                dbSchema.setOthFee(Result.getString("othFee"));
                dbSchema.setRemark(Result.getString("remark"));
                dbSchema.setFlag(Result.getString("flag"));
            vData.add(dbSchema);
        }
        Result.close();
        return vData;
    }

    // doubles single quotes so a value can sit inside a quoted SQL literal
    private static String escapeSql(String value)
    {
        // A null value stays null. Callers then concatenate it, which puts the text null between
        // the quotes.
        if(value == null)
        {
            return null;
        }
        // Example: a'b becomes a''b, which SQL reads back as the three characters a'b inside the
        // quoted literal.
        return value.replace("'", "''");
    }

    public static void main(String[] args)
    {

    }

}
