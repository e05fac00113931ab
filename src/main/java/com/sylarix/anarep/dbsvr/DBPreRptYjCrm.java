package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.PreRptYjCrmSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Data access for the PreRptYjCrm table, built on the schema's fields. Each operation has two
 * forms. The DbPool form runs on the caller's connection and leaves the transaction and closing to
 * the caller. The other form opens its own pool from the DDCCDATASOURCE setting and closes it
 * before returning.
 */
public class DBPreRptYjCrm extends PreRptYjCrmSchema
{

    public DBPreRptYjCrm() {
    }

    public void insert(DbPool dbpool)
        throws Exception
    {
        // Only InsuredName has its single quotes doubled, so O'Neil is written as 'O''Neil'. Every
        // value, numeric ones included, goes in as a quoted literal, and the database has to
        // convert the numeric text.
        String strInsuredName = Str.replace(getInsuredName(), "'", "''");
        // The 23 column names and the 23 values are matched by position. A column added or moved
        // in one list has to be added or moved in the other at the same place.
        String strSQL = (new StringBuilder("")).append(" Insert Into PreRptYjCrm(").append(" ClassCode, ").append(" RiskCode, ").append(" ComCode, ").append(" InsuredCode, ").append(" InsuredName, ").append(" StatDate, ").append(" PolicyCount, ").append(" SumAmount, ").append(" SumPremium, ").append(" RealPremium, ").append(" RegistTimes, ").append(" ClaimTimes, ").append(" EndCaseCount, ").append(" EndCaseFee, ").append(" CaseRate, ").append(" EndCasePayRate, ").append(" UnEndCaseCount, ").append(" UnEndCaseFee, ").append(" CasePayRate, ").append(" DutyRate, ").append(" SpecialFlag, ").append(" Tcol1, ").append(" Tcol2) ").append("values(").append("'").append(getClassCode()).append("'").append(",").append("'").append(getRiskCode()).append("'").append(",").append("'").append(getComCode()).append("'").append(",").append("'").append(getInsuredCode()).append("'").append(",").append("'").append(strInsuredName).append("'").append(",").append("'").append(getStatDate()).append("'").append(",").append("'").append(getPolicyCount()).append("'").append(",").append("'").append(getSumAmount()).append("'").append(",").append("'").append(getSumPremium()).append("'").append(",").append("'").append(getRealPremium()).append("'").append(",").append("'").append(getRegistTimes()).append("'").append(",").append("'").append(getClaimTimes()).append("'").append(",").append("'").append(getEndCaseCount()).append("'").append(",").append("'").append(getEndCaseFee()).append("'").append(",").append("'").append(getCaseRate()).append("'").append(",").append("'").append(getEndCasePayRate()).append("'").append(",").append("'").append(getUnEndCaseCount()).append("'").append(",").append("'").append(getUnEndCaseFee()).append("'").append(",").append("'").append(getCasePayRate()).append("'").append(",").append("'").append(getDutyRate()).append("'").append(",").append("'").append(getSpecialFlag()).append("'").append(",").append("'").append(getTcol1()).append("'").append(",").append("'").append(getTcol2()).append("'").append(")").toString();
        dbpool.insert(strSQL);
    }

    public void insert()
        throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource = "";
        // The data source name is read from configuration on every call, so a changed setting
        // applies to the next operation.
        strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        // Commit comes before close, so the write is kept. If any step fails, the change is rolled
        // back before the exception is rethrown. close is reached on both paths and again in
        // finally.
        try
        {
            dbpool.beginTransaction();
            insert(dbpool);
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

    public void delete(DbPool dbpool, String classCode, String riskCode, String comCode, String insuredCode, String statDate)
        throws Exception
    {
        // The match uses five fields and InsuredName plays no part, so every row sharing these
        // five values is removed. None of these values has its quotes doubled.
        String strSQL = (new StringBuilder("")).append(" Delete From PreRptYjCrm ").append("Where ClassCode = ").append("'").append(classCode).append("'").append(" And RiskCode = ").append("'").append(riskCode).append("'").append(" And ComCode = ").append("'").append(comCode).append("'").append(" And InsuredCode = ").append("'").append(insuredCode).append("'").append(" And StatDate = ").append("'").append(statDate).append("'").toString();
        dbpool.delete(strSQL);
    }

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
     * Same as the five-field delete, except the row must also match InsuredName exactly.
     */
    public void delete(DbPool dbpool, String classCode, String riskCode, String comCode, String insuredCode, String insuredName, String statDate)
        throws Exception
    {
        // Only a non-null name has its quotes doubled. A null name is appended by StringBuilder as
        // the word null, so the condition becomes InsuredName = 'null'.
        if(insuredName != null)
        {
            insuredName = Str.replace(insuredName, "'", "''");
        }
        String strSQL = (new StringBuilder("")).append(" Delete From PreRptYjCrm ").append("Where ClassCode = ").append("'").append(classCode).append("'").append(" And RiskCode = ").append("'").append(riskCode).append("'").append(" And ComCode = ").append("'").append(comCode).append("'").append(" And InsuredCode = ").append("'").append(insuredCode).append("'").append(" And InsuredName = ").append("'").append(insuredName).append("'").append(" And StatDate = ").append("'").append(statDate).append("'").toString();
        dbpool.delete(strSQL);
    }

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

    public void update(DbPool dbpool)
        throws Exception
    {
        String strInsuredName = Str.replace(getInsuredName(), "'", "''");
        // The WHERE clause reuses the same getters as the SET list, so this call can never change
        // ClassCode, RiskCode, ComCode, InsuredCode, InsuredName or StatDate. It only rewrites the
        // other columns of rows whose six key values equal the current ones, and a key change
        // matches no row.
        String strSQL = (new StringBuilder("")).append(" Update PreRptYjCrm Set ").append(" ClassCode = ").append("'").append(getClassCode()).append("'").append(",").append(" RiskCode = ").append("'").append(getRiskCode()).append("'").append(",").append(" ComCode = ").append("'").append(getComCode()).append("'").append(",").append(" InsuredCode = ").append("'").append(getInsuredCode()).append("'").append(",").append(" InsuredName = ").append("'").append(strInsuredName).append("'").append(",").append(" StatDate = ").append("'").append(getStatDate()).append("'").append(",").append(" PolicyCount = ").append("'").append(getPolicyCount()).append("'").append(",").append(" SumAmount = ").append("'").append(getSumAmount()).append("'").append(",").append(" SumPremium = ").append("'").append(getSumPremium()).append("'").append(",").append(" RealPremium = ").append("'").append(getRealPremium()).append("'").append(",").append(" RegistTimes = ").append("'").append(getRegistTimes()).append("'").append(",").append(" ClaimTimes = ").append("'").append(getClaimTimes()).append("'").append(",").append(" EndCaseCount = ").append("'").append(getEndCaseCount()).append("'").append(",").append(" EndCaseFee = ").append("'").append(getEndCaseFee()).append("'").append(",").append(" CaseRate = ").append("'").append(getCaseRate()).append("'").append(",").append(" EndCasePayRate = ").append("'").append(getEndCasePayRate()).append("'").append(",").append(" UnEndCaseCount = ").append("'").append(getUnEndCaseCount()).append("'").append(",").append(" UnEndCaseFee = ").append("'").append(getUnEndCaseFee()).append("'").append(",").append(" CasePayRate = ").append("'").append(getCasePayRate()).append("'").append(",").append(" DutyRate = ").append("'").append(getDutyRate()).append("'").append(",").append(" SpecialFlag = ").append("'").append(getSpecialFlag()).append("'").append(",").append(" Tcol1 = ").append("'").append(getTcol1()).append("'").append(",").append(" Tcol2 = ").append("'").append(getTcol2()).append("'").append(" Where ClassCode = ").append("'").append(getClassCode()).append("'").append(" And RiskCode = ").append("'").append(getRiskCode()).append("'").append(" And ComCode = ").append("'").append(getComCode()).append("'").append(" And InsuredCode = ").append("'").append(getInsuredCode()).append("'").append(" And InsuredName = ").append("'").append(strInsuredName).append("'").append(" And StatDate = ").append("'").append(getStatDate()).append("'").toString();
        dbpool.update(strSQL);
    }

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

    public int getInfo(DbPool dbpool, String classCode, String riskCode, String comCode, String insuredCode, String statDate)
        throws Exception
    {
        int intResult = 0;
        String strSQL = (new StringBuilder("")).append(" Select * From PreRptYjCrm ").append("Where ClassCode = ").append("'").append(classCode).append("'").append(" And RiskCode = ").append("'").append(riskCode).append("'").append(" And ComCode = ").append("'").append(comCode).append("'").append(" And InsuredCode = ").append("'").append(insuredCode).append("'").append(" And StatDate = ").append("'").append(statDate).append("'").toString();
        ResultSet resultset = null;
        resultset = dbpool.query(strSQL);
        // Only the first matching row is loaded into this object's fields. The return is 0 when a
        // row was found and 100 when none was. On 100 the fields keep whatever they held before
        // the call.
        if(resultset.next())
        {
            setClassCode(resultset.getString("classCode"));
            setRiskCode(resultset.getString("riskCode"));
            setComCode(resultset.getString("comCode"));
            setInsuredCode(resultset.getString("insuredCode"));
            setInsuredName(resultset.getString("insuredName"));
            // A SQL NULL date is appended by StringBuilder as the text "null". Otherwise
            // java.sql.Date gives the yyyy-mm-dd form. getDouble returns 0 for NULL, so an empty
            // amount reads back as "0.0", and 1500 reads back as "1500.0", not "1500".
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
        return intResult;
    }

    /**
     * Read-only, so no transaction is begun. The 0 or 100 result from the pooled form is passed
     * through unchanged.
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

    public int getInfo(DbPool dbpool, String classCode, String riskCode, String comCode, String insuredCode, String insuredName, String statDate)
        throws Exception
    {
        int intResult = 0;
        // Quotes are doubled here the same way they are for insert, so a name read back by getInfo
        // can be passed in again and still match.
        insuredName = Str.replace(insuredName, "'", "''");
        String strSQL = (new StringBuilder("")).append(" Select * From PreRptYjCrm ").append("Where ClassCode = ").append("'").append(classCode).append("'").append(" And RiskCode = ").append("'").append(riskCode).append("'").append(" And ComCode = ").append("'").append(comCode).append("'").append(" And InsuredCode = ").append("'").append(insuredCode).append("'").append(" And InsuredName = ").append("'").append(insuredName).append("'").append(" And StatDate = ").append("'").append(statDate).append("'").toString();
        ResultSet resultset = null;
        resultset = dbpool.query(strSQL);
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
     * Runs on the caller's pool and leaves it open.
     */
    public int getCount(DbPool dbpool, String strWhere)
        throws Exception
    {
        int intCount = 0;
        // strWhere is appended straight after WHERE with nothing added, so it must be a complete
        // condition. An empty string leaves the statement ending in WHERE, and "1=1" counts every
        // row.
        String strSQL = (new StringBuilder(" SELECT COUNT(*) FROM PreRptYjCrm WHERE ")).append(strWhere).toString();
        ResultSet resultset = dbpool.query(strSQL);
        // COUNT(*) always gives one row, so 0 is returned only when the condition matches nothing.
        if(resultset.next())
        {
            intCount = resultset.getInt(1);
            resultset.close();
        }
        return intCount;
    }

    /**
     * Opens and closes its own pool around the count.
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
     * Only SQLException and NamingException are caught and rethrown here. Any other exception
     * passes straight out, and the finally block still closes the pool.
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
     * strSQL is run as a complete query on the caller's pool. Its result must have every column
     * read below, or getString and getDouble throw. Rows come back as plain PreRptYjCrmSchema
     * objects, not DBPreRptYjCrm, and this object's own fields are left untouched.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
        throws SQLException, NamingException
    {
        Vector vector = new Vector();
        PreRptYjCrmSchema prerptyjcrmschema = null;
        ResultSet resultset = dbpool.query(strSQL);
        // vector.add runs in the loop's update step, so each schema is added after all its fields
        // are set. An empty result set gives an empty vector, never null.
        for(; resultset.next(); vector.add(prerptyjcrmschema))
        {
            prerptyjcrmschema = new PreRptYjCrmSchema();
            prerptyjcrmschema.setClassCode(resultset.getString("classCode"));
            prerptyjcrmschema.setRiskCode(resultset.getString("riskCode"));
            prerptyjcrmschema.setComCode(resultset.getString("comCode"));
            prerptyjcrmschema.setInsuredCode(resultset.getString("insuredCode"));
            prerptyjcrmschema.setInsuredName(resultset.getString("insuredName"));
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

    public static void main(String args[])
    {
    }
}
