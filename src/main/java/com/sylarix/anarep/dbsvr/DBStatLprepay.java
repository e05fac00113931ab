/*
 * Reads and writes rows of the StatLprepay table, keyed by PreCompensateNo, using the field values
 * held in the inherited StatLprepaySchema bean. Most operations come in two forms. One takes a
 * caller's DbPool and only prepares, binds and runs the statement, leaving transaction control to
 * the caller. The other opens its own DbPool on the data source named by the STATDATASOURCE
 * property, wraps the writes in a transaction, and closes the pool. getInfo loads one row into
 * this object's own fields, while findByConditions runs caller-supplied SQL and returns a Vector
 * of new StatLprepaySchema objects.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatLprepaySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Acts as both the data holder and its data access object: the statements bind from, and getInfo
 * writes into, the getters and setters inherited from StatLprepaySchema.
 */
public class DBStatLprepay extends StatLprepaySchema
{

    public DBStatLprepay(){}
    /**
     * Binds 29 placeholders in the same order as the column list, advancing index by one per call.
     * A new column therefore needs an entry in the SQL list and a setString at the matching
     * position, or every later value shifts into the wrong column. It neither begins nor commits a
     * transaction, so it can be combined with other statements on the same pool.
     */
    public void insert(DbPool dbpool)
        throws Exception
    {
        String strSQL = " Insert Into StatLprepay( PreCompensateNo, ClaimNo, RiskCode, PolicyNo, Currency, ArrearageTimes, SumArrearage, SumBeforePrePaid, BlockUpTimes, SumPrePaid, SumTotalPrepaid, MakeCom, ComCode, HandlerCode, Handler1Code, ApproverCode, UnderWriteCode, UnderWriteName, StatisticsYM, OperatorCode, InputDate, UnderWriteEndDate, UnderWriteFlag, Flag, RiskCategory, RiskCategoryF, CNYExchRate, USDExchRate, RetentionRate) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, getPreCompensateNo());
        dbpool.setString(index++, getClaimNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getArrearageTimes());
        dbpool.setString(index++, getSumArrearage());
        dbpool.setString(index++, getSumBeforePrePaid());
        dbpool.setString(index++, getBlockUpTimes());
        dbpool.setString(index++, getSumPrePaid());
        dbpool.setString(index++, getSumTotalPrepaid());
        dbpool.setString(index++, getMakeCom());
        dbpool.setString(index++, getComCode());
        dbpool.setString(index++, getHandlerCode());
        dbpool.setString(index++, getHandler1Code());
        dbpool.setString(index++, getApproverCode());
        dbpool.setString(index++, getUnderWriteCode());
        dbpool.setString(index++, getUnderWriteName());
        dbpool.setString(index++, getStatisticsYM());
        dbpool.setString(index++, getOperatorCode());
        dbpool.setString(index++, getInputDate());
        dbpool.setString(index++, getUnderWriteEndDate());
        dbpool.setString(index++, getUnderWriteFlag());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getRiskCategory());
        dbpool.setString(index++, getRiskCategoryF());
        dbpool.setString(index++, getCNYExchRate());
        dbpool.setString(index++, getUSDExchRate());
        dbpool.setString(index++, getRetentionRate());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Self-contained insert: opens a pool on the STATDATASOURCE data source, begins a transaction,
     * runs insert(dbpool) and commits, so the row is only kept if the whole statement succeeds.
     */
    public void insert()
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex)
        {
            // Rolls back before rethrowing, so a failed insert leaves nothing behind and the
            // caller still receives the original exception.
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
     * Deletes every row whose PreCompensateNo equals the argument. The affected-row count is not
     * returned, so the caller cannot tell whether anything matched.
     */
    public void delete(DbPool dbpool, String PreCompensateNo)
        throws Exception
    {
        String strSQL = " Delete From StatLprepay Where PreCompensateNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, PreCompensateNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Same transaction pattern as insert(): begin, delete on the pool, commit, or roll back and
     * rethrow on any exception.
     */
    public void delete(String PreCompensateNo)
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, PreCompensateNo);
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
     * Uses 30 placeholders. The first 29 are the same columns in the same order as insert, and the
     * 30th is the key for the WHERE clause.
     */
    public void update(DbPool dbpool)
        throws Exception
    {
        String strSQL = " Update StatLprepay Set PreCompensateNo = ?, ClaimNo = ?, RiskCode = ?, PolicyNo = ?, Currency = ?, ArrearageTimes = ?, SumArrearage = ?, SumBeforePrePaid = ?, BlockUpTimes = ?, SumPrePaid = ?, SumTotalPrepaid = ?, MakeCom = ?, ComCode = ?, HandlerCode = ?, Handler1Code = ?, ApproverCode = ?, UnderWriteCode = ?, UnderWriteName = ?, StatisticsYM = ?, OperatorCode = ?, InputDate = ?, UnderWriteEndDate = ?, UnderWriteFlag = ?, Flag = ?, RiskCategory = ?, RiskCategoryF = ?, CNYExchRate = ?, USDExchRate = ?, RetentionRate = ? Where PreCompensateNo = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, getPreCompensateNo());
        dbpool.setString(index++, getClaimNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getArrearageTimes());
        dbpool.setString(index++, getSumArrearage());
        dbpool.setString(index++, getSumBeforePrePaid());
        dbpool.setString(index++, getBlockUpTimes());
        dbpool.setString(index++, getSumPrePaid());
        dbpool.setString(index++, getSumTotalPrepaid());
        dbpool.setString(index++, getMakeCom());
        dbpool.setString(index++, getComCode());
        dbpool.setString(index++, getHandlerCode());
        dbpool.setString(index++, getHandler1Code());
        dbpool.setString(index++, getApproverCode());
        dbpool.setString(index++, getUnderWriteCode());
        dbpool.setString(index++, getUnderWriteName());
        dbpool.setString(index++, getStatisticsYM());
        dbpool.setString(index++, getOperatorCode());
        dbpool.setString(index++, getInputDate());
        dbpool.setString(index++, getUnderWriteEndDate());
        dbpool.setString(index++, getUnderWriteFlag());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getRiskCategory());
        dbpool.setString(index++, getRiskCategoryF());
        dbpool.setString(index++, getCNYExchRate());
        dbpool.setString(index++, getUSDExchRate());
        dbpool.setString(index++, getRetentionRate());
        // The WHERE key comes from the same getter as the first SET value, so the row is found by
        // this object's current PreCompensateNo and that column is rewritten with the value it
        // already has.
        dbpool.setString(index++, getPreCompensateNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Wraps update(dbpool) in its own transaction on the STATDATASOURCE pool and rolls back on
     * failure before rethrowing.
     */
    public void update()
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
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
     * Looks up one row by key and copies its columns into this object's setters. It returns 0 when
     * a row was found and 100 when none was. On a miss, no setter is called, so the object keeps
     * whatever values it held before. Only the first row of the result is read.
     */
    public int getInfo(DbPool dbpool, String PreCompensateNo)
        throws Exception
    {
        int intResult = 0;
        String strSQL = " Select * From StatLprepay Where PreCompensateNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, PreCompensateNo);
        ResultSet rs = dbpool.executePreparedQuery();
        if(rs.next())
        {
            // The column labels are written in lower camel case while the table uses
            // PreCompensateNo and so on. JDBC matches column labels without regard to case, so
            // they resolve to the same columns.
            setPreCompensateNo(rs.getString("preCompensateNo"));
            setClaimNo(rs.getString("claimNo"));
            setRiskCode(rs.getString("riskCode"));
            setPolicyNo(rs.getString("policyNo"));
            setCurrency(rs.getString("currency"));
            setArrearageTimes(rs.getString("arrearageTimes"));
            setSumArrearage(rs.getString("sumArrearage"));
            setSumBeforePrePaid(rs.getString("sumBeforePrePaid"));
            setBlockUpTimes(rs.getString("blockUpTimes"));
            setSumPrePaid(rs.getString("sumPrePaid"));
            setSumTotalPrepaid(rs.getString("sumTotalPrepaid"));
            setMakeCom(rs.getString("makeCom"));
            setComCode(rs.getString("comCode"));
            setHandlerCode(rs.getString("handlerCode"));
            setHandler1Code(rs.getString("handler1Code"));
            setApproverCode(rs.getString("approverCode"));
            setUnderWriteCode(rs.getString("underWriteCode"));
            setUnderWriteName(rs.getString("underWriteName"));
            // Date columns go through getDate and StringBuilder, so a stored date becomes text
            // such as 2020-03-01. A NULL column gives a null Date, which StringBuilder appends as
            // the four letters null rather than leaving the field null.
            setStatisticsYM((new StringBuilder()).append(rs.getDate("statisticsYM")).toString());
            setOperatorCode(rs.getString("operatorCode"));
            setInputDate((new StringBuilder()).append(rs.getDate("inputDate")).toString());
            setUnderWriteEndDate((new StringBuilder()).append(rs.getDate("underWriteEndDate")).toString());
            setUnderWriteFlag(rs.getString("underWriteFlag"));
            setFlag(rs.getString("flag"));
            setRiskCategory(rs.getString("riskCategory"));
            setRiskCategoryF(rs.getString("riskCategoryF"));
            setCNYExchRate(rs.getString("cNYExchRate"));
            setUSDExchRate(rs.getString("uSDExchRate"));
            setRetentionRate(rs.getString("retentionRate"));
            intResult = 0;
        } else
        {
            // 100: no matching record
            intResult = 100;
        }
        rs.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Read-only variant: opens its own pool and returns getInfo's 0 or 100 code. No transaction is
     * begun because nothing is written.
     */
    public int getInfo(String PreCompensateNo)
        throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("STATDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, PreCompensateNo);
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

    public void open(String strSQL)
    {
    }

    public void fetch(int nCount)
    {
    }

    public void close()
    {
    }

    /**
     * strWhere is appended verbatim after WHERE and nothing is bound, so it must be a complete
     * condition with literal values. For example, a condition of Flag = '1' counts the rows with
     * that flag. An empty string leaves a bare WHERE, which the database rejects as a syntax
     * error.
     */
    public int getCount(DbPool dbpool, String strWhere)
        throws Exception
    {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM StatLprepay WHERE " + strWhere;
        ResultSet rs = dbpool.query(strSQL);
        if(rs.next())
        {
            // COUNT(*) yields exactly one row even when nothing matches, so this normally reads a
            // real count, with 0 meaning no matching rows.
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool and delegates to getCount(dbpool, strWhere). No transaction is used since
     * it only reads.
     */
    public int getCount(String strWhere)
        throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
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
     * Runs the caller's statement on a new STATDATASOURCE pool. SQLException and NamingException
     * are caught by name and rethrown, and any other exception also propagates to the caller.
     */
    public Vector findByConditions(String strSQL)
        throws Exception, SQLException, NamingException
    {
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try
        {
            v = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch(SQLException sqle)
        {
            dbpool.close();
            throw sqle;
        }
        catch(NamingException ne)
        {
            dbpool.close();
            throw ne;
        }
        finally
        {
            dbpool.close();
        }
        return v;
    }

    /**
     * strSQL must be a full SELECT whose result contains every column read below, because
     * getString and getDate throw SQLException for a label that is absent. An empty result gives
     * an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
        throws SQLException, NamingException
    {
        Vector v = new Vector();
        StatLprepaySchema aSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        // The update part of the for statement adds aSchema after each pass of the body, so each
        // row is appended only once all its columns have been copied.
        for(; rs.next(); v.add(aSchema))
        {
            // A new object per row keeps the Vector entries independent. They are plain
            // StatLprepaySchema instances, not DBStatLprepay objects.
            aSchema = new StatLprepaySchema();
            aSchema.setPreCompensateNo(rs.getString("preCompensateNo"));
            aSchema.setClaimNo(rs.getString("claimNo"));
            aSchema.setRiskCode(rs.getString("riskCode"));
            aSchema.setPolicyNo(rs.getString("policyNo"));
            aSchema.setCurrency(rs.getString("currency"));
            aSchema.setArrearageTimes(rs.getString("arrearageTimes"));
            aSchema.setSumArrearage(rs.getString("sumArrearage"));
            aSchema.setSumBeforePrePaid(rs.getString("sumBeforePrePaid"));
            aSchema.setBlockUpTimes(rs.getString("blockUpTimes"));
            aSchema.setSumPrePaid(rs.getString("sumPrePaid"));
            aSchema.setSumTotalPrepaid(rs.getString("sumTotalPrepaid"));
            aSchema.setMakeCom(rs.getString("makeCom"));
            aSchema.setComCode(rs.getString("comCode"));
            aSchema.setHandlerCode(rs.getString("handlerCode"));
            aSchema.setHandler1Code(rs.getString("handler1Code"));
            aSchema.setApproverCode(rs.getString("approverCode"));
            aSchema.setUnderWriteCode(rs.getString("underWriteCode"));
            aSchema.setUnderWriteName(rs.getString("underWriteName"));
            aSchema.setStatisticsYM((new StringBuilder()).append(rs.getDate("statisticsYM")).toString());
            aSchema.setOperatorCode(rs.getString("operatorCode"));
            aSchema.setInputDate((new StringBuilder()).append(rs.getDate("inputDate")).toString());
            aSchema.setUnderWriteEndDate((new StringBuilder()).append(rs.getDate("underWriteEndDate")).toString());
            aSchema.setUnderWriteFlag(rs.getString("underWriteFlag"));
            aSchema.setFlag(rs.getString("flag"));
            aSchema.setRiskCategory(rs.getString("riskCategory"));
            aSchema.setRiskCategoryF(rs.getString("riskCategoryF"));
            aSchema.setCNYExchRate(rs.getString("cNYExchRate"));
            aSchema.setUSDExchRate(rs.getString("uSDExchRate"));
            aSchema.setRetentionRate(rs.getString("retentionRate"));
        }

        rs.close();
        return v;
    }

    public static void main(String args[])
    {
    }
}
