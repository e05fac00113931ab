/*
 * Reads and writes rows of the PreRptYjQb table for the fields held in the inherited
 * PreRptYjQbSchema, building each SQL statement by joining the field values as single-quoted
 * literals. Each operation comes in two forms: one runs on a DbPool the caller has already opened,
 * and a wrapper opens its own pool from the DDCCDATASOURCE setting, runs that form, and closes the
 * pool. The insert, update and delete wrappers also wrap the work in a transaction, committing on
 * success and rolling back before rethrowing on failure. Rows are matched on ClassCode, RiskCode,
 * ComCode, Handler1code and StatDate, and getInfo and update also match on AgentCode.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.PreRptYjQbSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>
 * Description: 数据服务器方法</p>
 */
public class DBPreRptYjQb extends PreRptYjQbSchema
{
    public DBPreRptYjQb()
    {
    }

    /**
     * Writes the current object's 21 fields as one new row on the caller's pool; this method
     * neither begins nor commits a transaction, so the caller owns both.
     */
    public void insert(DbPool dbpool) throws Exception
    {
        // Every column, numeric or date, is sent as a quoted string literal, so the database must
        // convert text such as '12.5' to the column type; a null field is appended by
        // StringBuilder as the text null, giving the literal 'null'.
        String strrpt_num_qb = new StringBuilder(" Insert Into PreRptYjQb( ClassCode, RiskCode, ComCode, Handler1code, AgentCode, StatDate, PolicyCount, SumAmount, SumPremium, RealPremium, EndorseTimes, EndorseAmount, EndorsePremium, RegistTimes, ClaimTimes, EndCaseCount, EndCaseFee, RealPay, Specialflag, Tcol1, Tcol2)" +
                        " values('").append(escapeQuotes(this.getClassCode())).append("'").
                                append(",").append("'").append(escapeQuotes(this.getRiskCode())).
                                append("'").append(",").append("'").append(escapeQuotes(this.getComCode())).append("'").
                                append(",").append("'").append(escapeQuotes(this.getHandler1code())).append("'").append(",").
                                append("'").append(escapeQuotes(this.getAgentCode())).append("'").append(",").
                                append("'").append(escapeQuotes(this.getStatDate())).append("'").append(",").
                                append("'").append(escapeQuotes(this.getPolicyCount())).append("'").append(",").
                                append("'").append(escapeQuotes(this.getSumAmount())).append("'").append(",").
                                append("'").append(escapeQuotes(this.getSumPremium())).append("'").append(",").
                                append("'").append(escapeQuotes(this.getRealPremium())).append("'").append(",").
                                append("'").append(escapeQuotes(this.getEndorseTimes())).append("'").append(",").
                                append("'").append(escapeQuotes(this.getEndorseAmount())).append("'").append(",").
                                append("'").append(escapeQuotes(this.getEndorsePremium())).append("'").append(",").
                                append("'").append(escapeQuotes(this.getRegistTimes())).append("'").append(",").
                                append("'").append(escapeQuotes(this.getClaimTimes())).append("'").append(",").
                                append("'").append(escapeQuotes(this.getEndCaseCount())).append("'").append(",").
                                append("'").append(escapeQuotes(this.getEndCaseFee())).append("'").append(",").
                                append("'").append(escapeQuotes(this.getRealPay())).append("'").append(",").
                                append("'").append(escapeQuotes(this.getSpecialflag())).append("'").append(",").
                                append("'").append(escapeQuotes(this.getTcol1())).append("'").append(",").
                                append("'").append(escapeQuotes(this.getTcol2())).append("'").append(")").toString();
        // Columns and values are in the same order, so a field added to the schema must go in both
        // lists at the same position.
        dbpool.insert(strrpt_num_qb);
    }

    /**
     * 插入数据
     * @exception Exception发生错误时抛出
     */
    public void insert() throws Exception
    {
        // The pool opened here is used only by this call and is closed whether the insert succeeds
        // or fails.
        DbPool dbpool = new DbPool();
        // The same configuration key names the data source in every wrapper in this class.
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            // The transaction makes the single insert commit or roll back as a unit on this pool.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception ex)
        {
            // The rollback runs before the exception is rethrown, so the caller sees the original
            // error and no partial row stays.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }finally
        {
            dbpool.close();
        }
    }

    /**
     * The condition has no AgentCode test, so every row with these five key values is removed,
     * whatever its AgentCode.
     */
    public void delete(DbPool dbpool, String sclasscode, String sriskcode, String scomcode, String shandler1code, String sstatdate) throws
            Exception
    {
        // Each argument goes through escapeQuotes, so a value such as O'Neil becomes 'O''Neil'
        // inside the statement.
        String strrpt_num_qb = new StringBuilder(" Delete From PreRptYjQb ").append("Where ClassCode = ").append("'").append(
                escapeQuotes(sclasscode)).append(
                "'").append(" And RiskCode = ").append("'").append(escapeQuotes(sriskcode)).
                append("'").append(" And ComCode = ").append(
                        "'").append(escapeQuotes(scomcode)).append("'").append(" And Handler1code = ").append(
                                "'").append(escapeQuotes(shandler1code)).append("'").append(" And StatDate = ").append("'").append(
                                        escapeQuotes(sstatdate)).append("'").toString();
        dbpool.delete(strrpt_num_qb);
    }

    /**
     * 删除数据
     * @exception Exception发生错误时抛出
     */
    public void delete(String sclasscode, String sriskcode, String scomcode,
                       String shandler1code, String sstatdate) throws Exception
    {
        // Opens its own pool, then runs the pooled delete inside a transaction that is rolled back
        // if it throws.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            dbpool.beginTransaction();
            // The five key arguments are passed on in the same order the pooled delete expects
            // them.
            delete(dbpool, sclasscode, sriskcode, scomcode, shandler1code,
                   sstatdate);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }finally
        {
            dbpool.close();
        }
    }

    /**
     * Rewrites every column of the matched row from the current object's fields, using the
     * object's own key fields in the WHERE clause, so the key columns are set to the values they
     * are matched on.
     */
    public void update(DbPool dbpool) throws Exception
    {
      // AgentCode appears in the SET list and, from the branch below, in the WHERE clause, so this
      // statement cannot change a row's AgentCode to a different value.
      String strrpt_num_qb = new StringBuilder(" Update PreRptYjQb ").append("Set ClassCode = ").append("'").append(escapeQuotes(this.getClassCode())).append("'").append(",").
        append(" RiskCode = ").append("'").append(escapeQuotes(this.getRiskCode())).append("'").append(",").
        append(" ComCode = ").append("'").append(escapeQuotes(this.getComCode())).append("'").append(",").append(" Handler1code = ").append("'").append(escapeQuotes(this.getHandler1code())).append("'").
        append(",").
        append(" AgentCode = ").append("'").append(escapeQuotes(this.getAgentCode())).append("'").append(",").append(" StatDate = ").append("'").append(escapeQuotes(this.getStatDate())).append("'").
        append(",").
        append(" PolicyCount = ").append("'").append(escapeQuotes(this.getPolicyCount())).append("'").append(",").append(" SumAmount = ").append("'").append(escapeQuotes(this.getSumAmount())).append("'").
        append(",").
        append(" SumPremium = ").append("'").append(escapeQuotes(this.getSumPremium())).append("'").append(",").
        append(" RealPremium = ").append("'").append(escapeQuotes(this.getRealPremium())).append("'").append(",").append(" EndorseTimes = ").append("'").append(escapeQuotes(this.getEndorseTimes())).append("'").
        append(",").
        append(" EndorseAmount = ").append("'").append(escapeQuotes(this.getEndorseAmount())).append("'").append(",").append(" EndorsePremium = ").append("'").append(escapeQuotes(this.getEndorsePremium())).append("'").
        append(",").
        append(" RegistTimes = ").append("'").append(escapeQuotes(this.getRegistTimes())).append("'").append(",").append(" ClaimTimes = ").append("'").append(escapeQuotes(this.getClaimTimes())).append("'").
        append(",").
        append(" EndCaseCount = ").append("'").append(escapeQuotes(this.getEndCaseCount())).append("'").append(",").append(" EndCaseFee = ").append("'").append(escapeQuotes(this.getEndCaseFee())).append("'").
        append(",").
        append(" RealPay = ").append("'").append(escapeQuotes(this.getRealPay())).append("'").append(",").
        append(" Specialflag = ").append("'").append(escapeQuotes(this.getSpecialflag())).append("'").append(",").append(" Tcol1 = ").append("'").append(escapeQuotes(this.getTcol1())).append("'").
        append(",").
        append(" Tcol2 = ").append("'").append(escapeQuotes(this.getTcol2())).append("'").append(" Where ClassCode = ").append("'").append(escapeQuotes(this.getClassCode())).append("'").
        append(" And RiskCode = ").append("'").append(escapeQuotes(this.getRiskCode())).append("'").append(" And ComCode = ").append("'").append(escapeQuotes(this.getComCode())).append("'").
        append(" And Handler1code = ").append("'").append(escapeQuotes(this.getHandler1code())).append("'").append(" And StatDate = ").append("'").append(escapeQuotes(this.getStatDate())).append("'").
        toString();
      // A blank agent code, whether null or only whitespace, is not compared as text; for example
      // "  " takes the else branch.
      if(this.getAgentCode() != null && !this.getAgentCode().trim().equals(""))
      {
        strrpt_num_qb = strrpt_num_qb + " And AgentCode = '" + escapeQuotes(this.getAgentCode()) + "'";
      }
      else
      {
        // This branch matches rows whose AgentCode is either SQL NULL or an empty string, so both
        // ways of storing "no agent" are found.
        strrpt_num_qb += " And (AgentCode IS NULL OR AgentCode='') ";
      }

      // The statement is run as built; this method does not check how many rows it changed.
      dbpool.update(strrpt_num_qb);
    }

    /**
     * 按主键更新数据库数据
     * @exception Exception发生错误时抛出
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            dbpool.beginTransaction();
            // Runs the pooled update on this method's own pool, inside the transaction begun just
            // above.
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception ex)
        {
            // On failure the update is rolled back before the exception goes back to the caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }finally
        {
            dbpool.close();
        }
    }


    /**
     * 按主键查询一条记录并填入当前对象
     * @return 0 找到记录，100 未找到
     */
    public int getInfo(DbPool dbpool, String sclasscode, String sriskcode, String scomcode, String shandler1code, String sstatdate, String sAgentCode) throws Exception
    {
        ResultSet rs;
        int ires = 0;
        // Selects all columns of the matching row and reads them by column label below, so the
        // table must keep those column names.
        String sql = new StringBuilder(" Select * From PreRptYjQb ").append("Where ClassCode = ").append("'").append(escapeQuotes(sclasscode)).append(
                "'").append(" And RiskCode = ").append("'").append(escapeQuotes(sriskcode)).
                append("'").append(" And ComCode = ").append(
                        "'").append(escapeQuotes(scomcode)).append("'").append(" And Handler1code = ").append(
                                "'").append(escapeQuotes(shandler1code)).append("'").append(" And StatDate = ").append("'").append(
                                        escapeQuotes(sstatdate)).append("'").toString();
          // Uses the same blank-agent rule as update: null or whitespace-only matches rows where
          // AgentCode is NULL or ''.
          if(sAgentCode != null && !sAgentCode.trim().equals(""))
          {
              sql = sql + " And AgentCode = '" + escapeQuotes(sAgentCode) + "'";
            }
            else
            {
                sql += " And (AgentCode IS NULL OR AgentCode='') ";
          }

        rs = dbpool.query(sql);
        // Only the first row is read; if several rows match, the rest are ignored.
        if(rs.next())
        {
            setClassCode(rs.getString("classCode"));
            setRiskCode(rs.getString("riskCode"));
            setComCode(rs.getString("comCode"));
            setHandler1code(rs.getString("handler1code"));
            setAgentCode(rs.getString("agentCode"));
            // java.sql.Date prints as yyyy-mm-dd, so a stored date yields a string such as
            // "2020-03-31"; a SQL NULL date is concatenated as the text "null".
            setStatDate("" + rs.getDate("statDate"));
            setPolicyCount(rs.getString("policyCount"));
            // getDouble returns 0 for SQL NULL, so a missing amount becomes "0.0", and 1234.5
            // becomes "1234.5".
            setSumAmount("" + rs.getDouble("sumAmount"));
            setSumPremium("" + rs.getDouble("sumPremium"));
            setRealPremium("" + rs.getDouble("realPremium"));
            setEndorseTimes(rs.getString("endorseTimes"));
            setEndorseAmount("" + rs.getDouble("endorseAmount"));
            setEndorsePremium("" + rs.getDouble("endorsePremium"));
            setRegistTimes(rs.getString("registTimes"));
            setClaimTimes(rs.getString("claimTimes"));
            setEndCaseCount(rs.getString("endCaseCount"));
            setEndCaseFee("" + rs.getDouble("endCaseFee"));
            setRealPay("" + rs.getDouble("realPay"));
            setSpecialflag(rs.getString("specialflag"));
            setTcol1(rs.getString("tcol1"));
            setTcol2(rs.getString("tcol2"));
            // The return value follows the documented code: 0 when the row was found and the
            // fields were loaded, 100 when no row matched.
            ires = 0;
        }
        else
        {
            // With no match the object's fields keep whatever values they held before the call.
            ires = 100;
        }
        rs.close();
        return ires;
    }


    /**
     * Opens its own pool for a single lookup; no transaction is started because the lookup only
     * reads.
     */
    public int getInfo(String sclasscode, String sriskcode, String scomcode,
                       String shandler1code, String sstatdate, String sAgentCode) throws Exception
    {
        int ires = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            // The found/not-found code from the pooled form is passed back unchanged, and the
            // loaded fields land on this object.
            ires = getInfo(dbpool, sclasscode, sriskcode, scomcode,
                           shandler1code, sstatdate, sAgentCode);
            dbpool.close();
        }catch(Exception ex)
        {
            dbpool.close();
            throw ex;
        }finally
        {
            dbpool.close();
        }
        return ires;
    }


    /**
     * Empty: calling it has no effect.
     */
    public void open(String sql)
    {
    }

    /**
     * Empty: calling it has no effect.
     */
    public void fetch(int nCount)
    {
    }

    /**
     * Empty, and separate from the DbPool close calls elsewhere in this class.
     */
    public void close()
    {
    }

    /**
     * 取得表中记录的条数
     * @param dbpool
     * @param strWhere: 设置附加的查询条件
     * @return int,数据库中记录的条数
     * @exception Exception发生错误时抛出
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        // Stays 0 if the query returns no row.
        int iCount = 0;
        StringBuffer sbSQL = new StringBuffer();
        ResultSet rs = null;

        // 开始组装 SQL
        sbSQL.append(" SELECT COUNT(*) FROM PreRptYjQb");
        sbSQL.append(" WHERE ");
        // strWhere is appended verbatim and without escaping after WHERE, so the caller must pass
        // a complete condition such as ComCode = '01', with any quotes already doubled.
        sbSQL.append(strWhere);

        rs = dbpool.query(sbSQL.toString());
        // COUNT(*) returns one row, so the count is read from its first column.
        if (rs.next())
        {
            iCount = rs.getInt(1);
            rs.close();
        }
        return iCount;
    }

    /**
     * 取得表中记录的条数
     * @param strWhere: 设置附加的查询条件
     * @return int,数据库中记录的条数
     * @exception Exception发生错误时抛出
     */
    public int getCount(String strWhere) throws Exception
    {
        int iCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            // Runs the count on this method's pool and keeps the result for return after the pool
            // is closed.
            iCount = getCount(dbpool, strWhere);
            dbpool.close();
        }catch(Exception ex)
        {
            dbpool.close();
            throw ex;
        }finally
        {
            dbpool.close();
        }
        return iCount;
    }


    /**
     * 根据查询语句返回一个PreRptYjQbSchema的集合
     * @param String strSQL：完整的查询语句
     * @return PreRptYjQbSchema的集合
     * @exception SQLException, NamingException发生错误时抛出
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException
    {
        // The returned Vector holds PreRptYjQbSchema objects, not instances of this class.
        Vector vec = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            // Other exception types are not caught here, but they still pass through the finally
            // block, so the pool is closed for them as well.
            vec = findByConditions(dbpool, strSQL);
            dbpool.close();
        }catch(SQLException ex)
        {
            dbpool.close();
            throw ex;
        }catch(NamingException ex)
        {
            dbpool.close();
            throw ex;
        }finally
        {
            dbpool.close();
        }
        return vec;
    }


    /**
     * 根据查询语句返回一个PreRptYjQbSchema的集合
     * @param dbpool
     * @param String strSQL：完整的查询语句
     * @return PreRptYjQbSchema的集合
     * @exception SQLException, NamingException发生错误时抛出
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws
            SQLException, NamingException
    {
        // strSQL is run as given, so it must select every column read below by label; if nothing
        // matches, an empty Vector is returned.
        Vector vec = new Vector();
        PreRptYjQbSchema tSchema = null;
        // Reads every row the query returns, in the order the database sends them.
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next())
        {
        	// A new schema object is made for each row, so no two entries in the Vector share
        	// state.
        	tSchema = new PreRptYjQbSchema();
        	tSchema.setClassCode(rs.getString("classCode"));
        	tSchema.setRiskCode(rs.getString("riskCode"));
        	tSchema.setComCode(rs.getString("comCode"));
        	tSchema.setHandler1code(rs.getString("handler1code"));
        	tSchema.setAgentCode(rs.getString("agentCode"));
        	// Dates and amounts are turned into strings the same way as in getInfo, for example a
        	// NULL amount becomes "0.0".
        	tSchema.setStatDate(""+rs.getDate("statDate"));
        	tSchema.setPolicyCount(rs.getString("policyCount"));
        	tSchema.setSumAmount(""+rs.getDouble("sumAmount"));
        	tSchema.setSumPremium(""+rs.getDouble("sumPremium"));
        	tSchema.setRealPremium(""+rs.getDouble("realPremium"));
        	tSchema.setEndorseTimes(rs.getString("endorseTimes"));
        	tSchema.setEndorseAmount(""+rs.getDouble("endorseAmount"));
        	tSchema.setEndorsePremium(""+rs.getDouble("endorsePremium"));
        	tSchema.setRegistTimes(rs.getString("registTimes"));
        	tSchema.setClaimTimes(rs.getString("claimTimes"));
        	tSchema.setEndCaseCount(rs.getString("endCaseCount"));
        	tSchema.setEndCaseFee(""+rs.getDouble("endCaseFee"));
        	tSchema.setRealPay(""+rs.getDouble("realPay"));
        	tSchema.setSpecialflag(rs.getString("specialflag"));
        	tSchema.setTcol1(rs.getString("tcol1"));
        	tSchema.setTcol2(rs.getString("tcol2"));
        	// Rows are added in result-set order.
        	vec.add(tSchema);
        	tSchema = null;
        }
        rs.close();
        return vec;
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal, for example a'b
     * becomes a''b; null is returned as null.
     */
    private static String escapeQuotes(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Empty entry point.
     */
    public static void main(String[] args)
    {
    }
}
