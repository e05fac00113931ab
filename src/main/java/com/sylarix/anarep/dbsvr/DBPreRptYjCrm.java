/*
 * Persists and reads rows of the PreRptYjCrm table for the schema bean it extends, moving each of
 * its 23 columns between the bean's string properties and JDBC parameters or result columns. The
 * insert, update, delete, getInfo, getCount and findByConditions operations each come in two
 * forms. One takes a caller's DbPool and prepares, binds, runs and closes a single statement
 * without touching transactions or the connection. The other opens its own DbPool on the data
 * source named by the DDCCDATASOURCE setting and delegates to the first. The self-opening write
 * methods wrap that call in a transaction, committing on success and rolling back before
 * rethrowing on failure, while the read methods open no transaction and copy matching rows back
 * into schema objects as strings.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.PreRptYjCrmSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Data-access form of the schema bean: the inherited properties hold the row that insert and
 * update write and that getInfo fills in, so one instance serves as both the row buffer and its
 * accessor.
 */
public class DBPreRptYjCrm extends PreRptYjCrmSchema
{

    public DBPreRptYjCrm() {
    }

    public void insert(DbPool dbpool)
        throws Exception
    {
        // The column list, the 23 placeholders and the setString calls below must stay in the same
        // order; adding a column means extending all three together.
        String strSQL = (new StringBuilder("")).append(" Insert Into PreRptYjCrm(").append(" ClassCode, ").append(" RiskCode, ").append(" ComCode, ").append(" InsuredCode, ").append(" InsuredName, ").append(" StatDate, ").append(" PolicyCount, ").append(" SumAmount, ").append(" SumPremium, ").append(" RealPremium, ").append(" RegistTimes, ").append(" ClaimTimes, ").append(" EndCaseCount, ").append(" EndCaseFee, ").append(" CaseRate, ").append(" EndCasePayRate, ").append(" UnEndCaseCount, ").append(" UnEndCaseFee, ").append(" CasePayRate, ").append(" DutyRate, ").append(" SpecialFlag, ").append(" Tcol1, ").append(" Tcol2) ").append("values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)").toString();
        dbpool.prepareStatement(strSQL);
        // JDBC parameter positions start at 1, and index++ advances one slot per bound value, so
        // each position follows call order.
        int index = 1;
        dbpool.setString(index++, getClassCode());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getComCode());
        dbpool.setString(index++, getInsuredCode());
        dbpool.setString(index++, getInsuredName());
        dbpool.setString(index++, getStatDate());
        // Every value, including counts, amounts and the statistics date, is bound through
        // setString as text, so the bean must hold text the target column accepts.
        dbpool.setString(index++, getPolicyCount());
        dbpool.setString(index++, getSumAmount());
        dbpool.setString(index++, getSumPremium());
        dbpool.setString(index++, getRealPremium());
        dbpool.setString(index++, getRegistTimes());
        dbpool.setString(index++, getClaimTimes());
        dbpool.setString(index++, getEndCaseCount());
        dbpool.setString(index++, getEndCaseFee());
        dbpool.setString(index++, getCaseRate());
        dbpool.setString(index++, getEndCasePayRate());
        dbpool.setString(index++, getUnEndCaseCount());
        dbpool.setString(index++, getUnEndCaseFee());
        dbpool.setString(index++, getCasePayRate());
        dbpool.setString(index++, getDutyRate());
        dbpool.setString(index++, getSpecialFlag());
        dbpool.setString(index++, getTcol1());
        dbpool.setString(index++, getTcol2());
        // Runs the insert on the pool's current connection; committing it is left to whoever owns
        // the transaction.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Self-contained insert that opens its own pool, so it cannot share a transaction with other
     * work; use insert(DbPool) for that.
     */
    public void insert()
        throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource = "";
        // The data source name comes from configuration under the DDCCDATASOURCE key, the same key
        // every self-opening method here reads.
        strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            // The transaction is begun before the write so that a failure inside insert(dbpool)
            // can be rolled back in the catch block.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception exception)
        {
            // Rollback comes before close so the partial work is undone on this connection; the
            // original exception is then rethrown unchanged.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Matches five key columns without InsuredName, so every row sharing class, risk, company,
     * insured code and statistics date is removed, which may be more than one.
     */
    public void delete(DbPool dbpool, String classCode, String riskCode, String comCode, String insuredCode, String statDate)
        throws Exception
    {
        String strSQL = (new StringBuilder("")).append(" Delete From PreRptYjCrm ").append("Where ClassCode = ?").append(" And RiskCode = ?").append(" And ComCode = ?").append(" And InsuredCode = ?").append(" And StatDate = ?").toString();
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, classCode);
        dbpool.setString(index++, riskCode);
        dbpool.setString(index++, comCode);
        dbpool.setString(index++, insuredCode);
        dbpool.setString(index++, statDate);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Transactional wrapper: the deletion is committed only if the statement runs without an
     * exception; otherwise it is rolled back and the exception rethrown.
     */
    public void delete(String classCode, String riskCode, String comCode, String insuredCode, String statDate)
        throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource = "";
        strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, classCode, riskCode, comCode, insuredCode, statDate);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception exception)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Narrower delete that also requires InsuredName to match, leaving rows that share the other
     * five keys but differ by name.
     */
    public void delete(DbPool dbpool, String classCode, String riskCode, String comCode, String insuredCode, String insuredName, String statDate)
        throws Exception
    {
        // The WHERE clause order must match the six setString calls below; reordering one without
        // the other binds values to the wrong columns.
        String strSQL = (new StringBuilder("")).append(" Delete From PreRptYjCrm ").append("Where ClassCode = ?").append(" And RiskCode = ?").append(" And ComCode = ?").append(" And InsuredCode = ?").append(" And InsuredName = ?").append(" And StatDate = ?").toString();
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, classCode);
        dbpool.setString(index++, riskCode);
        dbpool.setString(index++, comCode);
        dbpool.setString(index++, insuredCode);
        dbpool.setString(index++, insuredName);
        dbpool.setString(index++, statDate);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Opens its own pool and transaction around the six-key delete, with the same commit and
     * rollback handling as the five-key form.
     */
    public void delete(String classCode, String riskCode, String comCode, String insuredCode, String insuredName, String statDate)
        throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource = "";
        strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, classCode, riskCode, comCode, insuredCode, insuredName, statDate);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception exception)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Rewrites all 23 columns of the row whose six key columns equal the bean's current values.
     * Because the WHERE clause reads the same getters as the SET list, key columns are written
     * back with their own values. Changing a key property before the call targets the row with the
     * new key instead, and nothing changes if no row matches.
     */
    public void update(DbPool dbpool)
        throws Exception
    {
        // There are 29 placeholders: 23 in the SET list followed by 6 in the WHERE clause, bound
        // in that order below.
        String strSQL = (new StringBuilder("")).append(" Update PreRptYjCrm Set ").append(" ClassCode = ?").append(",").append(" RiskCode = ?").append(",").append(" ComCode = ?").append(",").append(" InsuredCode = ?").append(",").append(" InsuredName = ?").append(",").append(" StatDate = ?").append(",").append(" PolicyCount = ?").append(",").append(" SumAmount = ?").append(",").append(" SumPremium = ?").append(",").append(" RealPremium = ?").append(",").append(" RegistTimes = ?").append(",").append(" ClaimTimes = ?").append(",").append(" EndCaseCount = ?").append(",").append(" EndCaseFee = ?").append(",").append(" CaseRate = ?").append(",").append(" EndCasePayRate = ?").append(",").append(" UnEndCaseCount = ?").append(",").append(" UnEndCaseFee = ?").append(",").append(" CasePayRate = ?").append(",").append(" DutyRate = ?").append(",").append(" SpecialFlag = ?").append(",").append(" Tcol1 = ?").append(",").append(" Tcol2 = ?").append(" Where ClassCode = ?").append(" And RiskCode = ?").append(" And ComCode = ?").append(" And InsuredCode = ?").append(" And InsuredName = ?").append(" And StatDate = ?").toString();
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, getClassCode());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getComCode());
        dbpool.setString(index++, getInsuredCode());
        dbpool.setString(index++, getInsuredName());
        dbpool.setString(index++, getStatDate());
        dbpool.setString(index++, getPolicyCount());
        dbpool.setString(index++, getSumAmount());
        dbpool.setString(index++, getSumPremium());
        dbpool.setString(index++, getRealPremium());
        dbpool.setString(index++, getRegistTimes());
        dbpool.setString(index++, getClaimTimes());
        dbpool.setString(index++, getEndCaseCount());
        dbpool.setString(index++, getEndCaseFee());
        dbpool.setString(index++, getCaseRate());
        dbpool.setString(index++, getEndCasePayRate());
        dbpool.setString(index++, getUnEndCaseCount());
        dbpool.setString(index++, getUnEndCaseFee());
        dbpool.setString(index++, getCasePayRate());
        dbpool.setString(index++, getDutyRate());
        dbpool.setString(index++, getSpecialFlag());
        dbpool.setString(index++, getTcol1());
        dbpool.setString(index++, getTcol2());
        // Positions 24 to 29 bind the WHERE keys, reusing the same six getters as positions 1 to
        // 6.
        dbpool.setString(index++, getClassCode());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getComCode());
        dbpool.setString(index++, getInsuredCode());
        dbpool.setString(index++, getInsuredName());
        dbpool.setString(index++, getStatDate());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Opens its own pool and transaction around update(dbpool), committing on success and rolling
     * back before rethrowing on failure.
     */
    public void update()
        throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource = "";
        strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception exception)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Loads the first row matching the five keys (InsuredName not included) into this bean and
     * returns 0. It returns 100 and leaves the bean untouched when nothing matches. The query has
     * no ORDER BY, so when several rows share these keys, which one is loaded depends on the
     * database's return order.
     */
    public int getInfo(DbPool dbpool, String classCode, String riskCode, String comCode, String insuredCode, String statDate)
        throws Exception
    {
        int intResult = 0;
        String strSQL = (new StringBuilder("")).append(" Select * From PreRptYjCrm ").append("Where ClassCode = ?").append(" And RiskCode = ?").append(" And ComCode = ?").append(" And InsuredCode = ?").append(" And StatDate = ?").toString();
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, classCode);
        dbpool.setString(index++, riskCode);
        dbpool.setString(index++, comCode);
        dbpool.setString(index++, insuredCode);
        dbpool.setString(index++, statDate);
        ResultSet resultset = null;
        resultset = dbpool.executePreparedQuery();
        // Only the first row is read; any further matches are ignored.
        if(resultset.next())
        {
            setClassCode(resultset.getString("classCode"));
            setRiskCode(resultset.getString("riskCode"));
            setComCode(resultset.getString("comCode"));
            setInsuredCode(resultset.getString("insuredCode"));
            setInsuredName(resultset.getString("insuredName"));
            // The date goes through StringBuilder.append, which writes a java.sql.Date in
            // yyyy-mm-dd form and turns a SQL NULL into the text "null".
            setStatDate((new StringBuilder()).append(resultset.getDate("statDate")).toString());
            // Count-like columns are read as plain strings, so a SQL NULL stays null here, unlike
            // the amount and rate columns read through getDouble.
            setPolicyCount(resultset.getString("policyCount"));
            // getDouble returns 0 for SQL NULL, so a missing amount becomes "0.0". A stored 1500
            // becomes "1500.0", which is the text a later update binds back.
            setSumAmount((new StringBuilder()).append(resultset.getDouble("sumAmount")).toString());
            setSumPremium((new StringBuilder()).append(resultset.getDouble("sumPremium")).toString());
            setRealPremium((new StringBuilder()).append(resultset.getDouble("realPremium")).toString());
            setRegistTimes(resultset.getString("registTimes"));
            setClaimTimes(resultset.getString("claimTimes"));
            setEndCaseCount(resultset.getString("endCaseCount"));
            setEndCaseFee((new StringBuilder()).append(resultset.getDouble("endCaseFee")).toString());
            setCaseRate((new StringBuilder()).append(resultset.getDouble("caseRate")).toString());
            setEndCasePayRate((new StringBuilder()).append(resultset.getDouble("endCasePayRate")).toString());
            setUnEndCaseCount(resultset.getString("unEndCaseCount"));
            setUnEndCaseFee((new StringBuilder()).append(resultset.getDouble("unEndCaseFee")).toString());
            setCasePayRate((new StringBuilder()).append(resultset.getDouble("casePayRate")).toString());
            setDutyRate((new StringBuilder()).append(resultset.getDouble("dutyRate")).toString());
            setSpecialFlag(resultset.getString("specialFlag"));
            setTcol1(resultset.getString("tcol1"));
            setTcol2(resultset.getString("tcol2"));
            intResult = 0;
        } else
        {
            // 100 signals that no row matched; no exception is thrown, so callers must check the
            // return value.
            intResult = 100;
        }
        // The result set and statement are closed on the normal path, while the pool's connection
        // stays open for its owner.
        resultset.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Read-only wrapper: opens a pool without a transaction, delegates to getInfo(dbpool, ...) and
     * passes its 0 or 100 result through.
     */
    public int getInfo(String classCode, String riskCode, String comCode, String insuredCode, String statDate)
        throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = "";
        strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, classCode, riskCode, comCode, insuredCode, statDate);
            dbpool.close();
        }
        catch(Exception exception)
        {
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * Same lookup as the five-key form, but InsuredName must also match, so a row differing only
     * by name is not found.
     */
    public int getInfo(DbPool dbpool, String classCode, String riskCode, String comCode, String insuredCode, String insuredName, String statDate)
        throws Exception
    {
        int intResult = 0;
        String strSQL = (new StringBuilder("")).append(" Select * From PreRptYjCrm ").append("Where ClassCode = ?").append(" And RiskCode = ?").append(" And ComCode = ?").append(" And InsuredCode = ?").append(" And InsuredName = ?").append(" And StatDate = ?").toString();
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, classCode);
        dbpool.setString(index++, riskCode);
        dbpool.setString(index++, comCode);
        dbpool.setString(index++, insuredCode);
        dbpool.setString(index++, insuredName);
        dbpool.setString(index++, statDate);
        ResultSet resultset = null;
        resultset = dbpool.executePreparedQuery();
        if(resultset.next())
        {
            setClassCode(resultset.getString("classCode"));
            setRiskCode(resultset.getString("riskCode"));
            setComCode(resultset.getString("comCode"));
            setInsuredCode(resultset.getString("insuredCode"));
            setInsuredName(resultset.getString("insuredName"));
            setStatDate((new StringBuilder()).append(resultset.getDate("statDate")).toString());
            setPolicyCount(resultset.getString("policyCount"));
            setSumAmount((new StringBuilder()).append(resultset.getDouble("sumAmount")).toString());
            setSumPremium((new StringBuilder()).append(resultset.getDouble("sumPremium")).toString());
            setRealPremium((new StringBuilder()).append(resultset.getDouble("realPremium")).toString());
            setRegistTimes(resultset.getString("registTimes"));
            setClaimTimes(resultset.getString("claimTimes"));
            setEndCaseCount(resultset.getString("endCaseCount"));
            setEndCaseFee((new StringBuilder()).append(resultset.getDouble("endCaseFee")).toString());
            setCaseRate((new StringBuilder()).append(resultset.getDouble("caseRate")).toString());
            setEndCasePayRate((new StringBuilder()).append(resultset.getDouble("endCasePayRate")).toString());
            setUnEndCaseCount(resultset.getString("unEndCaseCount"));
            setUnEndCaseFee((new StringBuilder()).append(resultset.getDouble("unEndCaseFee")).toString());
            setCasePayRate((new StringBuilder()).append(resultset.getDouble("casePayRate")).toString());
            setDutyRate((new StringBuilder()).append(resultset.getDouble("dutyRate")).toString());
            setSpecialFlag(resultset.getString("specialFlag"));
            setTcol1(resultset.getString("tcol1"));
            setTcol2(resultset.getString("tcol2"));
            intResult = 0;
        } else
        {
            intResult = 100;
        }
        resultset.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    public int getInfo(String classCode, String riskCode, String comCode, String insuredCode, String insuredName, String statDate)
        throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = "";
        strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, classCode, riskCode, comCode, insuredCode, insuredName, statDate);
            dbpool.close();
        }
        catch(Exception exception)
        {
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * Has no body, so calling it has no effect; rows are read through getInfo and findByConditions
     * instead.
     */
    public void open(String strSQL)
    {
    }

    /**
     * Has no body; calling it changes nothing.
     */
    public void fetch(int index)
    {
    }

    /**
     * Has no body; it does not close any pool, which the self-opening methods close themselves.
     */
    public void close()
    {
    }

    /**
     * Counts rows for a caller-supplied condition appended verbatim after WHERE, so strWhere must
     * be a complete boolean expression; for example, passing 1=1 counts every row in the table.
     */
    public int getCount(DbPool dbpool, String strWhere)
        throws Exception
    {
        int intCount = 0;
        String strSQL = (new StringBuilder(" SELECT COUNT(*) FROM PreRptYjCrm WHERE ")).append(strWhere).toString();
        ResultSet resultset = dbpool.query(strSQL);
        // The initial 0 is returned if no row comes back from the query.
        if(resultset.next())
        {
            intCount = resultset.getInt(1);
            resultset.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool without a transaction, delegates to getCount(dbpool, strWhere) and
     * returns that count.
     */
    public int getCount(String strWhere)
        throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = "";
        strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch(Exception exception)
        {
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool, delegates to findByConditions(dbpool, strSQL) and returns its list. Only
     * SQLException and NamingException are caught explicitly; other exceptions still propagate,
     * with the finally block closing the pool.
     */
    public Vector findByConditions(String strSQL)
        throws Exception, SQLException, NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = "";
        strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch(SQLException sqlexception)
        {
            dbpool.close();
            throw sqlexception;
        }
        catch(NamingException namingexception)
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
     * Runs strSQL as given through dbpool.query and builds one new PreRptYjCrmSchema per returned
     * row, in result order. The statement must supply every column read below by name, since JDBC
     * getString and getDouble throw for an unknown column label. An empty result gives an empty
     * Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
        throws SQLException, NamingException
    {
        Vector vector = new Vector();
        PreRptYjCrmSchema prerptyjcrmschema = null;
        ResultSet resultset = dbpool.query(strSQL);
        // The loop's update clause adds the object after the body fills it, so each row is
        // appended only once it is fully populated.
        for(; resultset.next(); vector.add(prerptyjcrmschema))
        {
            // A fresh bean per row keeps each Vector element independent of the others and of this
            // DBPreRptYjCrm instance.
            prerptyjcrmschema = new PreRptYjCrmSchema();
            prerptyjcrmschema.setClassCode(resultset.getString("classCode"));
            prerptyjcrmschema.setRiskCode(resultset.getString("riskCode"));
            prerptyjcrmschema.setComCode(resultset.getString("comCode"));
            prerptyjcrmschema.setInsuredCode(resultset.getString("insuredCode"));
            prerptyjcrmschema.setInsuredName(resultset.getString("insuredName"));
            // Same conversions as getInfo: a date prints as yyyy-mm-dd or "null", and numeric
            // columns read with getDouble print as, for example, "0.0" for NULL.
            prerptyjcrmschema.setStatDate((new StringBuilder()).append(resultset.getDate("statDate")).toString());
            prerptyjcrmschema.setPolicyCount(resultset.getString("policyCount"));
            prerptyjcrmschema.setSumAmount((new StringBuilder()).append(resultset.getDouble("sumAmount")).toString());
            prerptyjcrmschema.setSumPremium((new StringBuilder()).append(resultset.getDouble("sumPremium")).toString());
            prerptyjcrmschema.setRealPremium((new StringBuilder()).append(resultset.getDouble("realPremium")).toString());
            prerptyjcrmschema.setRegistTimes(resultset.getString("registTimes"));
            prerptyjcrmschema.setClaimTimes(resultset.getString("claimTimes"));
            prerptyjcrmschema.setEndCaseCount(resultset.getString("endCaseCount"));
            prerptyjcrmschema.setEndCaseFee((new StringBuilder()).append(resultset.getDouble("endCaseFee")).toString());
            prerptyjcrmschema.setCaseRate((new StringBuilder()).append(resultset.getDouble("caseRate")).toString());
            prerptyjcrmschema.setEndCasePayRate((new StringBuilder()).append(resultset.getDouble("endCasePayRate")).toString());
            prerptyjcrmschema.setUnEndCaseCount(resultset.getString("unEndCaseCount"));
            prerptyjcrmschema.setUnEndCaseFee((new StringBuilder()).append(resultset.getDouble("unEndCaseFee")).toString());
            prerptyjcrmschema.setCasePayRate((new StringBuilder()).append(resultset.getDouble("casePayRate")).toString());
            prerptyjcrmschema.setDutyRate((new StringBuilder()).append(resultset.getDouble("dutyRate")).toString());
            prerptyjcrmschema.setSpecialFlag(resultset.getString("specialFlag"));
            prerptyjcrmschema.setTcol1(resultset.getString("tcol1"));
            prerptyjcrmschema.setTcol2(resultset.getString("tcol2"));
        }

        resultset.close();
        return vector;
    }

    /**
     * Empty entry point; running the class directly does nothing.
     */
    public static void main(String args[])
    {
    }
}
