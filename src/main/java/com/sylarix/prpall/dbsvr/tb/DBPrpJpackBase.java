/*
 * Maps rows of the PrpJpackBase table to and from the fields inherited from its schema parent, and
 * provides insert, update, delete, single-row lookup, count and list queries. Each operation comes
 * in two forms. One takes the caller's DbPool and only prepares, binds, runs and closes its
 * statement. The other opens its own connection on the data source named by the DDCCDATASOURCE
 * property and delegates to the first. The write forms wrap that call in a transaction, while the
 * read forms do not; rows are addressed by the five key columns CertiType, SummaryNo, CertiNo,
 * PayRefReason and SerialNo.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpJpackBaseSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds persistence to the schema's 25 string properties. Every column, dates and amounts included,
 * is bound through setString, so values must already be text that the database accepts for each
 * column's type.
 */
public class DBPrpJpackBase extends PrpJpackBaseSchema
{
    public DBPrpJpackBase()
    {
    }

    /**
     * Writes the current field values as one new row through the caller's pool; it neither begins
     * nor commits a transaction, so that is left to the caller.
     */
    public void insert(DbPool dbpool)
        throws Exception
    {
        // The 25 column names and the 25 placeholders line up one to one, so adding a column means
        // adding its name, one more placeholder and a bind at the matching position below.
        String strSQL = new StringBuilder().append(" Insert Into PrpJpackBase( " + "CertiType, PayRefReason, SummaryNo, SubCompany, ").append("CertiNo, PolicyNo, SerialNo, ClassCode, ").append("RiskCode, AppliCode, AppliName, InsuredCode, ").append("InsuredName, AgentCode, AgentName, SignDate, ").append("StartDate, EndDate, UnderWriteDate, UnderWriteCode, ").append("CurrencyCode, SumPaid, PayPaid, PrePaid, ").append("PackFlag) ").append("values(").append("?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?").append(")").toString();
        dbpool.prepareStatement(strSQL);
        // Placeholder positions start at 1 and advance after each bind, so the order of the
        // setString calls below must follow the column list exactly.
        int index = 1;
        dbpool.setString(index++, getCertiType());
        dbpool.setString(index++, getPayRefReason());
        dbpool.setString(index++, getSummaryNo());
        dbpool.setString(index++, getSubCompany());
        dbpool.setString(index++, getCertiNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getSerialNo());
        dbpool.setString(index++, getClassCode());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getAppliCode());
        dbpool.setString(index++, getAppliName());
        dbpool.setString(index++, getInsuredCode());
        dbpool.setString(index++, getInsuredName());
        dbpool.setString(index++, getAgentCode());
        dbpool.setString(index++, getAgentName());
        dbpool.setString(index++, getSignDate());
        dbpool.setString(index++, getStartDate());
        dbpool.setString(index++, getEndDate());
        dbpool.setString(index++, getUnderWriteDate());
        dbpool.setString(index++, getUnderWriteCode());
        dbpool.setString(index++, getCurrencyCode());
        dbpool.setString(index++, getSumPaid());
        dbpool.setString(index++, getPayPaid());
        dbpool.setString(index++, getPrePaid());
        dbpool.setString(index++, getPackFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Opens a connection, begins a transaction, runs the pooled insert and commits; any exception
     * triggers a rollback and is rethrown to the caller.
     */
    public void insert()
        throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex)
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
     * Deletes the row whose five key columns all equal the given values, binding them in the order
     * the WHERE clause names them.
     */
    public void delete(DbPool dbpool, String strCertiType, String strSummaryNo, String strCertiNo, String strPayRefReason, String strSerialNo)
        throws Exception
    {
        String strSQL = new StringBuilder().append(" Delete From PrpJpackBase Where ").append("CertiType = ?").append(" And SummaryNo = ?").append(" And CertiNo = ?").append(" And PayRefReason = ?").append(" And SerialNo = ?").toString();
        dbpool.prepareStatement(strSQL);
        int index = 1;
        // The key order here is CertiType, SummaryNo, CertiNo, PayRefReason, SerialNo, which
        // differs from the column order in insert, where PayRefReason comes second; the arguments
        // must arrive in this key order.
        dbpool.setString(index++, strCertiType);
        dbpool.setString(index++, strSummaryNo);
        dbpool.setString(index++, strCertiNo);
        dbpool.setString(index++, strPayRefReason);
        dbpool.setString(index++, strSerialNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs the pooled delete on its own connection inside a transaction, committing on success and
     * rolling back before rethrowing on failure.
     */
    public void delete(String strCertiType, String strSummaryNo, String strCertiNo, String strPayRefReason, String strSerialNo)
        throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, strCertiType, strSummaryNo, strCertiNo, strPayRefReason, strSerialNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex)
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
     * Overwrites every column of the row whose key equals the current key fields. The SET and
     * WHERE values come from the same getters, so this cannot move a row to a new key. For
     * example, after changing SerialNo through its setter, the WHERE clause matches a row that
     * already has the new SerialNo, if there is one, and leaves the old row alone.
     */
    public void update(DbPool dbpool)
        throws Exception
    {
        // 25 SET placeholders followed by 5 WHERE placeholders give 30 binds in total, and the
        // index below must reach 31 after the last one.
        String strSQL = new StringBuilder().append(" Update PrpJpackBase Set ").append("CertiType = ?").append(",").append(" PayRefReason = ?").append(",").append(" SummaryNo = ?").append(",").append(" SubCompany = ?").append(",").append(" CertiNo = ?").append(",").append(" PolicyNo = ?").append(",").append(" SerialNo = ?").append(",").append(" ClassCode = ?").append(",").append(" RiskCode = ?").append(",").append(" AppliCode = ?").append(",").append(" AppliName = ?").append(",").append(" InsuredCode = ?").append(",").append(" InsuredName = ?").append(",").append(" AgentCode = ?").append(",").append(" AgentName = ?").append(",").append(" SignDate = ?").append(",").append(" StartDate = ?").append(",").append(" EndDate = ?").append(",").append(" UnderWriteDate = ?").append(",").append(" UnderWriteCode = ?").append(",").append(" CurrencyCode = ?").append(",").append(" SumPaid = ?").append(",").append(" PayPaid = ?").append(",").append(" PrePaid = ?").append(",").append(" PackFlag = ?").append(" Where CertiType = ?").append(" And SummaryNo = ?").append(" And CertiNo = ?").append(" And PayRefReason = ?").append(" And SerialNo = ?").toString();
        dbpool.prepareStatement(strSQL);
        int index = 1;
        // Positions 1 to 25 fill the SET list in column order.
        dbpool.setString(index++, getCertiType());
        dbpool.setString(index++, getPayRefReason());
        dbpool.setString(index++, getSummaryNo());
        dbpool.setString(index++, getSubCompany());
        dbpool.setString(index++, getCertiNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getSerialNo());
        dbpool.setString(index++, getClassCode());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getAppliCode());
        dbpool.setString(index++, getAppliName());
        dbpool.setString(index++, getInsuredCode());
        dbpool.setString(index++, getInsuredName());
        dbpool.setString(index++, getAgentCode());
        dbpool.setString(index++, getAgentName());
        dbpool.setString(index++, getSignDate());
        dbpool.setString(index++, getStartDate());
        dbpool.setString(index++, getEndDate());
        dbpool.setString(index++, getUnderWriteDate());
        dbpool.setString(index++, getUnderWriteCode());
        dbpool.setString(index++, getCurrencyCode());
        dbpool.setString(index++, getSumPaid());
        dbpool.setString(index++, getPayPaid());
        dbpool.setString(index++, getPrePaid());
        dbpool.setString(index++, getPackFlag());
        // Positions 26 to 30 bind the WHERE clause in key order, not column order.
        dbpool.setString(index++, getCertiType());
        dbpool.setString(index++, getSummaryNo());
        dbpool.setString(index++, getCertiNo());
        dbpool.setString(index++, getPayRefReason());
        dbpool.setString(index++, getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Wraps the pooled update in its own connection and transaction, committing on success and
     * rolling back before rethrowing on failure.
     */
    public void update()
        throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex)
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
     * Copies the row that matches the five key values into this object's fields and returns 0. It
     * returns 100 when no row matches, and then leaves the fields as they were.
     */
    public int getInfo(DbPool dbpool, String strCertiType, String strSummaryNo, String strCertiNo, String strPayRefReason, String strSerialNo)
        throws Exception
    {
        int intResult = 0;
        String strSQL = new StringBuilder().append(" Select * From PrpJpackBase Where ").append("CertiType = ?").append(" And SummaryNo = ?").append(" And CertiNo = ?").append(" And PayRefReason = ?").append(" And SerialNo = ?").toString();
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, strCertiType);
        dbpool.setString(index++, strSummaryNo);
        dbpool.setString(index++, strCertiNo);
        dbpool.setString(index++, strPayRefReason);
        dbpool.setString(index++, strSerialNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        // Only the first row of the result is copied; any further rows are ignored.
        if(resultSet.next())
        {
            // Columns are read by name, so the case of these labels does not have to match the
            // column list used in insert.
            setCertiType(resultSet.getString("certiType"));
            setPayRefReason(resultSet.getString("payRefReason"));
            setSummaryNo(resultSet.getString("summaryNo"));
            setSubCompany(resultSet.getString("subCompany"));
            setCertiNo(resultSet.getString("certiNo"));
            setPolicyNo(resultSet.getString("policyNo"));
            setSerialNo(resultSet.getString("serialNo"));
            setClassCode(resultSet.getString("classCode"));
            setRiskCode(resultSet.getString("riskCode"));
            setAppliCode(resultSet.getString("appliCode"));
            setAppliName(resultSet.getString("appliName"));
            setInsuredCode(resultSet.getString("insuredCode"));
            setInsuredName(resultSet.getString("insuredName"));
            setAgentCode(resultSet.getString("agentCode"));
            setAgentName(resultSet.getString("agentName"));
            // Date columns are read as java.sql.Date and turned into text through StringBuilder,
            // which gives the yyyy-mm-dd form. A NULL date becomes the four-character text "null"
            // instead of a Java null, because appending a null reference writes that word.
            setSignDate(new StringBuilder().append("").append(resultSet.getDate("signDate")).toString());
            setStartDate(new StringBuilder().append("").append(resultSet.getDate("startDate")).toString());
            setEndDate(new StringBuilder().append("").append(resultSet.getDate("endDate")).toString());
            setUnderWriteDate(new StringBuilder().append("").append(resultSet.getDate("underWriteDate")).toString());
            setUnderWriteCode(resultSet.getString("underWriteCode"));
            setCurrencyCode(resultSet.getString("currencyCode"));
            setSumPaid(resultSet.getString("sumPaid"));
            setPayPaid(resultSet.getString("payPaid"));
            setPrePaid(resultSet.getString("prePaid"));
            setPackFlag(resultSet.getString("packFlag"));
            intResult = 0;
        }
        else
        {
            intResult = 100;
        }

        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Runs the lookup on its own connection without starting a transaction and passes through the
     * 0 or 100 result.
     */
    public int getInfo(String strCertiType, String strSummaryNo, String strCertiNo, String strPayRefReason, String strSerialNo)
        throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, strCertiType, strSummaryNo, strCertiNo, strPayRefReason, strSerialNo);
            dbpool.close();
        }
        catch(Exception ex)
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * Has no body, so calling it does nothing.
     */
    public void open(String strCondition)
    {
    }

    /**
     * Has no body, so calling it does nothing.
     */
    public void fetch(int intResultCount)
    {
    }

    /**
     * Has no body, so calling it does nothing.
     */
    public void close()
    {
    }

    /**
     * Counts the rows that match strWhere, which is appended after WHERE as SQL text. It must
     * therefore be a complete condition on the table's columns; an empty string would leave the
     * statement ending in WHERE.
     */
    public int getCount(DbPool dbpool, String strWhere)
        throws Exception
    {
        int intCount = 0;
        String strSQL = new StringBuilder().append(" SELECT COUNT(*) FROM PrpJpackBase WHERE ").append(strWhere).toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if(resultSet.next())
        {
            // COUNT(*) yields a single row, so column 1 holds the count; 0 is returned if the
            // result has no row.
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Runs the count on its own connection without a transaction and returns the value unchanged.
     */
    public int getCount(String strWhere)
        throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch(Exception ex)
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
     * Runs the list query on its own connection without a transaction. SQLException and
     * NamingException are caught, the pool is closed, and the exception is rethrown; other
     * exceptions still pass through the finally block.
     */
    public Vector findByConditions(String strCondition)
        throws Exception, SQLException, NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            vector = findByConditions(dbpool, strCondition);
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
        return vector;
    }

    /**
     * Unlike getCount, strCondition here is a whole SQL statement that is run as given, not a
     * WHERE fragment. Its result must include every column read below by name, as a select of all
     * columns from PrpJpackBase would.
     */
    public Vector findByConditions(DbPool dbpool, String strCondition)
        throws SQLException, NamingException
    {
        Vector vector = new Vector();
        PrpJpackBaseSchema prpJpackBaseSchema = null;
        ResultSet resultSet = dbpool.query(strCondition);
        while(resultSet.next())
        {
            // Each row gets a fresh PrpJpackBaseSchema rather than a DBPrpJpackBase, so the list
            // entries carry data only, and this object's own fields stay unchanged.
            prpJpackBaseSchema = new PrpJpackBaseSchema();
            prpJpackBaseSchema.setCertiType(resultSet.getString("certiType"));
            prpJpackBaseSchema.setPayRefReason(resultSet.getString("payRefReason"));
            prpJpackBaseSchema.setSummaryNo(resultSet.getString("summaryNo"));
            prpJpackBaseSchema.setSubCompany(resultSet.getString("subCompany"));
            prpJpackBaseSchema.setCertiNo(resultSet.getString("certiNo"));
            prpJpackBaseSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpJpackBaseSchema.setSerialNo(resultSet.getString("serialNo"));
            prpJpackBaseSchema.setClassCode(resultSet.getString("classCode"));
            prpJpackBaseSchema.setRiskCode(resultSet.getString("riskCode"));
            prpJpackBaseSchema.setAppliCode(resultSet.getString("appliCode"));
            prpJpackBaseSchema.setAppliName(resultSet.getString("appliName"));
            prpJpackBaseSchema.setInsuredCode(resultSet.getString("insuredCode"));
            prpJpackBaseSchema.setInsuredName(resultSet.getString("insuredName"));
            prpJpackBaseSchema.setAgentCode(resultSet.getString("agentCode"));
            prpJpackBaseSchema.setAgentName(resultSet.getString("agentName"));
            // Dates follow the same conversion as in getInfo, so a NULL date becomes the text
            // "null".
            prpJpackBaseSchema.setSignDate(new StringBuilder().append("").append(resultSet.getDate("signDate")).toString());
            prpJpackBaseSchema.setStartDate(new StringBuilder().append("").append(resultSet.getDate("startDate")).toString());
            prpJpackBaseSchema.setEndDate(new StringBuilder().append("").append(resultSet.getDate("endDate")).toString());
            prpJpackBaseSchema.setUnderWriteDate(new StringBuilder().append("").append(resultSet.getDate("underWriteDate")).toString());
            prpJpackBaseSchema.setUnderWriteCode(resultSet.getString("underWriteCode"));
            prpJpackBaseSchema.setCurrencyCode(resultSet.getString("currencyCode"));
            prpJpackBaseSchema.setSumPaid(resultSet.getString("sumPaid"));
            prpJpackBaseSchema.setPayPaid(resultSet.getString("payPaid"));
            prpJpackBaseSchema.setPrePaid(resultSet.getString("prePaid"));
            prpJpackBaseSchema.setPackFlag(resultSet.getString("packFlag"));
            vector.add(prpJpackBaseSchema);
        }

        resultSet.close();
        // Rows appear in the order the query returns them; when nothing matches, the Vector is
        // empty.
        return vector;
    }

    /**
     * Has no body, so running the class as a program does nothing.
     */
    public static void main(String arr[])
    {
    }
}
