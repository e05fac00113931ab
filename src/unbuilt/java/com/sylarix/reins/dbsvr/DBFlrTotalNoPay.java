/*
 * Persists FlrTotalNoPay rows by building SQL text from the inherited schema fields, with each
 * value quoted and escaped, and running it through a DbPool. Each operation comes in two forms.
 * The form that takes a DbPool runs inside the caller's connection and transaction and never
 * commits. The form without one opens its own pool on the DDCCDATASOURCE data source and then
 * delegates; for insert, delete and update it also commits or rolls back. Reads copy columns back
 * into schema setters, turning numbers and dates into strings.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FlrTotalNoPaySchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Holds one row's values in the inherited FlrTotalNoPaySchema fields. The insert and update
 * methods read those fields, and getInfo overwrites them from the first matching row.
 */
public class DBFlrTotalNoPay extends FlrTotalNoPaySchema
{
    /**
     * Writes the current field values as a single new row, using the caller's pool so the caller
     * controls commit or rollback.
     */
    public void insert(DbPool dbpool) throws Exception
    {
        // Every column, numeric ones included, is sent as a quoted string literal, so the database
        // converts PaidCount and the amounts from text. The column list and the value list must
        // stay in the same order.
        String strSQL = " Insert Into FlrTotalNoPay("
                        + " ReportComCode"
                        + ", MakeComCode"
                        + ", AccPeriod"
                        + ", UwYear"
                        + ", ClassCode"
                        + ", RiskCode"
                        + ", Currency"
                        + ", PaidCount"
                        + ", SumPaid"
                        + ", SettledPaid"
                        + ", REINSPAID"
                        + ", Remark"
                        + ", InputDate"
                        + ", ComCode"
                        + ") values("
                        + "'" + escapeSqlValue(getReportComCode()) + "'"
                        + "," + "'" + escapeSqlValue(getMakeComCode()) + "'"
                        + "," + "'" + escapeSqlValue(getAccPeriod()) + "'"
                        + "," + "'" + escapeSqlValue(getUwYear()) + "'"
                        + "," + "'" + escapeSqlValue(getClassCode()) + "'"
                        + "," + "'" + escapeSqlValue(getRiskCode()) + "'"
                        + "," + "'" + escapeSqlValue(getCurrency()) + "'"
                        + "," + "'" + escapeSqlValue(getPaidCount()) + "'"
                        + "," + "'" + escapeSqlValue(getSumPaid()) + "'"
                        + "," + "'" + escapeSqlValue(getSettledPaid()) + "'"
                        + "," + "'" + escapeSqlValue(getREINSPAID()) + "'"
                        + "," + "'" + escapeSqlValue(getRemark()) + "'"
                        + "," + "'" + escapeSqlValue(getInputDate()) + "'"
                        + "," + "'" + escapeSqlValue(getComCode()) + "'"
                        + ")";

        dbpool.insert(strSQL);
    }

    /**
     * Opens a pool, inserts inside a transaction and commits. Any exception rolls the transaction
     * back and is rethrown to the caller.
     */
    public void insert() throws Exception
    {
        //使用连接池方式保证多用户多线程的情况下的正确性
        DbPool dbpool = new DbPool();
        // The data source name is read from SysConfig at every call, so all self-managed methods
        // in this class share one configured database.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // The transaction must begin before the insert so that the rollback in the catch block
            // can undo it.
            dbpool.beginTransaction();
            insert(dbpool);
            //完成数据库操作
            dbpool.commitTransaction();
            //关闭数据库连接池资源
            dbpool.close();
        }
        catch(Exception e)
        {
            //第一次发生错误的入口，数据库连接池资源回滚
            dbpool.rollbackTransaction();
            //关闭数据库连接池
            dbpool.close();
            //如果错误向上抛出
            throw (e);
        }
        finally
        {
            //数据库连接池关闭
            dbpool.close();
        }
    }

  	/**
  	 * Removes every row whose ReportComCode matches, not just one, and does not commit on its own.
  	 */
  	public void delete(DbPool dbpool, String ReportComCode) throws Exception
    {
        String strSQL = " Delete From FlrTotalNoPay"
                      + " Where ReportComCode = '" + escapeSqlValue(ReportComCode) + "'";
        dbpool.delete(strSQL);
    }

    /**
     * Makes a value safe to place inside single quotes by doubling each quote, so O'Neil becomes
     * O''Neil. Any object is first turned into text with String.valueOf, and null stays null.
     */
    private static String escapeSqlValue(Object value)
    {
        return value == null ? null : String.valueOf(value).replace("'", "''");
    }

    /**
     * Runs the pooled delete in its own transaction: it commits on success, and on any exception
     * it rolls back and rethrows.
     */
    public void delete(String ReportComCode) throws Exception
    {
        //使用连接池方式保证多用户多线程的情况下的正确性
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, ReportComCode);
            //完成数据库操作
            dbpool.commitTransaction();
            //关闭数据库连接池资源
            dbpool.close();
        }
        catch(Exception e)
        {
            //第一次发生错误的入口，数据库连接池资源回滚
            dbpool.rollbackTransaction();
            //关闭数据库连接池
            dbpool.close();
            //如果错误向上抛出
            throw (e);
        }
        finally
        {
            //数据库连接池关闭
            dbpool.close();
        }
    }

    /**
     * Overwrites every column of the rows that match the current ReportComCode.
     */
    public void update(DbPool dbpool) throws Exception
    {
        // ReportComCode is taken from the same getter in both SET and WHERE, so this statement can
        // never change a row's key. Changing a key needs a delete followed by an insert.
        String strSQL = " Update FlrTotalNoPay Set"
                        + " ReportComCode = '" + escapeSqlValue(getReportComCode()) + "'"
                        + "," + " MakeComCode = " + "'" + escapeSqlValue(getMakeComCode()) + "'"
                        + "," + " AccPeriod = " + "'" + escapeSqlValue(getAccPeriod()) + "'"
                        + "," + " UwYear = " + "'" + escapeSqlValue(getUwYear()) + "'"
                        + "," + " ClassCode = " + "'" + escapeSqlValue(getClassCode()) + "'"
                        + "," + " RiskCode = " + "'" + escapeSqlValue(getRiskCode()) + "'"
                        + "," + " Currency = " + "'" + escapeSqlValue(getCurrency()) + "'"
                        + "," + " PaidCount = " + "'" + escapeSqlValue(getPaidCount()) + "'"
                        + "," + " SumPaid = " + "'" + escapeSqlValue(getSumPaid()) + "'"
                        + "," + " SettledPaid = " + "'" + escapeSqlValue(getSettledPaid()) + "'"
                        + "," + " REINSPAID = " + "'" + escapeSqlValue(getREINSPAID()) + "'"
                        + "," + " Remark = " + "'" + escapeSqlValue(getRemark()) + "'"
                        + "," + " InputDate = " + "'" + escapeSqlValue(getInputDate()) + "'"
                        + "," + " ComCode = " + "'" + escapeSqlValue(getComCode()) + "'"
                        + " Where ReportComCode = " + "'" + escapeSqlValue(getReportComCode()) + "'";
        dbpool.update(strSQL);
    }

    /**
     * Wraps the pooled update in its own commit or rollback transaction, following the same
     * pattern as insert().
     */
    public void update() throws Exception
    {
        //使用连接池方式保证多用户多线程的情况下的正确性
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            update(dbpool);
            //完成数据库操作
            dbpool.commitTransaction();
            //关闭数据库连接池资源
            dbpool.close();
        }
        catch(Exception e)
        {
            //第一次发生错误的入口，数据库连接池资源回滚
            dbpool.rollbackTransaction();
            //关闭数据库连接池
            dbpool.close();
            //如果错误向上抛出
            throw (e);
        }
        finally
        {
            //数据库连接池关闭
            dbpool.close();
        }
    }

    /**
     * Loads the first row with the given ReportComCode into this object's fields. It returns 0
     * when a row is found and 100 when none is, and leaves the fields untouched in the not-found
     * case.
     */
    public int getInfo(DbPool dbpool, String ReportComCode) throws Exception
    {
        int intResult = 0;

        String strSQL = " Select * From FlrTotalNoPay"
                        + " Where ReportComCode = " + "'" + escapeSqlValue(ReportComCode) + "'";

        //查询
        ResultSet resultSet = dbpool.query(strSQL);

        //这里仅仅一条记录返回，多余的将被丢弃
        if(resultSet.next())
        {
            //有数据返回，赋值
            setReportComCode(resultSet.getString("reportComCode"));
            setMakeComCode(resultSet.getString("makeComCode"));
            setAccPeriod(resultSet.getString("accPeriod"));
            setUwYear(resultSet.getString("uwYear"));
            setClassCode(resultSet.getString("classCode"));
            setRiskCode(resultSet.getString("riskCode"));
            setCurrency(resultSet.getString("currency"));
            // Numeric columns are read as numbers and then turned into text. For example, a
            // SumPaid of 1200.5 becomes "1200.5" and a PaidCount of 3 becomes "3". A SQL NULL
            // reads as 0, which becomes "0" or "0.0".
            setPaidCount("" + resultSet.getInt("paidCount"));
            setSumPaid("" + resultSet.getDouble("sumPaid"));
            setSettledPaid("" + resultSet.getDouble("settledPaid"));
            setREINSPAID("" + resultSet.getDouble("rEINSPAID"));
            setRemark(resultSet.getString("remark"));
            setInputDate("" + resultSet.getDate("inputDate"));
            setComCode(resultSet.getString("comCode"));
            intResult = 0;
        }
        else
        {
            //未找到记录
            intResult = 100;
        }

        //关闭查询语句
        resultSet.close();

        return intResult;
    }

    /**
     * Runs the pooled getInfo on a pool it opens itself. A read needs nothing to commit, so no
     * transaction is started, and any exception is rethrown after the pool is closed.
     */
    public int getInfo(String ReportComCode) throws Exception
    {
        int intResult = 0;

        //使用连接池方式保证多用户多线程的情况下的正确性
        DbPool dbpool = new DbPool();

        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, ReportComCode);
            //关闭数据库连接池资源
            dbpool.close();
        }
        catch(Exception e)
        {
            //关闭数据库连接池
            dbpool.close();
            //如果错误向上抛出
            throw (e);
        }
        finally
        {
            //数据库连接池关闭
            dbpool.close();
        }

        return intResult;
    }

    /**
     * These three bodies are empty, so calling open, fetch or close has no effect on this object
     * or on the database.
     */
    public void open(String strSQL)
    {}

    public void fetch(int intNum)
    {}

    public void close()
    {}

    /**
     * Counts rows that match a caller-supplied condition. strWhere is appended as raw SQL without
     * escaping, so the caller must pass a valid condition.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
      int intCount = 0;

      String strSQL = " SELECT COUNT(*) FROM FlrTotalNoPay WHERE "
                    + strWhere;
      // The assembled statement goes through SqlUtils.getWherePartForGetCount, and the string it
      // returns is what actually runs.
      strSQL = SqlUtils.getWherePartForGetCount(strSQL);
      //查询
      ResultSet resultSet = dbpool.query(strSQL);

      //这里仅仅一条记录返回，多余的将被丢弃
      if (resultSet.next())
      {
        //有数据返回，赋值
        intCount = resultSet.getInt(1);
        //关闭查询语句
        resultSet.close();
      }

      return intCount;
    }

    /**
     * Opens its own pool, returns the count from the pooled getCount, and closes the pool whether
     * the count succeeds or fails.
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        //使用连接池方式保证多用户多线程的情况下的正确性
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = getCount(dbpool, strWhere);
            //关闭数据库连接池资源
            dbpool.close();
        }
        catch(Exception e)
        {
            //关闭数据库连接池
            dbpool.close();
            //如果错误向上抛出
            throw (e);
        }
        finally
        {
            //数据库连接池关闭
            dbpool.close();
        }

        return intCount;
    }

    /**
     * Runs a complete caller-written SELECT on a pool it opens itself. It catches SQLException and
     * NamingException only to close the pool before rethrowing them; any other exception still
     * reaches the finally block.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {
        Vector vector = new Vector();
        //使用连接池方式保证多用户多线程的情况下的正确性
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // The list built by the pooled overload replaces the empty one created above, so a
            // query with no matching rows returns an empty Vector rather than null.
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch(SQLException se)
        {
            dbpool.close();
            throw se;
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

        return vector;
    }

    /**
     * Runs strSQL exactly as given and maps each result row to a new FlrTotalNoPaySchema, keeping
     * the database's row order.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws java.sql.SQLException, javax.naming.NamingException
    {
        Vector vector = new Vector();

        //直接执行传入的完整查询语句
        ResultSet resultSet = dbpool.query(strSQL);

        FlrTotalNoPaySchema obj = null;
        // Columns are read by name, so the caller's SELECT must return every column listed here,
        // such as SELECT *; a missing column throws SQLException.
        while(resultSet.next())
        {
            obj = new FlrTotalNoPaySchema();
            obj.setReportComCode(resultSet.getString("reportComCode"));
            obj.setMakeComCode(resultSet.getString("makeComCode"));
            obj.setAccPeriod(resultSet.getString("accPeriod"));
            obj.setUwYear(resultSet.getString("uwYear"));
            obj.setClassCode(resultSet.getString("classCode"));
            obj.setRiskCode(resultSet.getString("riskCode"));
            obj.setCurrency(resultSet.getString("currency"));
            // Numeric and date columns are converted to text the same way as in getInfo, so a row
            // loaded through either path holds the same string forms.
            obj.setPaidCount("" + resultSet.getInt("paidCount"));
            obj.setSumPaid("" + resultSet.getDouble("sumPaid"));
            obj.setSettledPaid("" + resultSet.getDouble("settledPaid"));
            obj.setREINSPAID("" + resultSet.getDouble("rEINSPAID"));
            obj.setRemark(resultSet.getString("remark"));
            obj.setInputDate("" + resultSet.getDate("inputDate"));
            obj.setComCode(resultSet.getString("comCode"));
            vector.add(obj);
        }
        // The result set is closed only after every row has been copied, because the schema
        // objects keep no link back to it.
        resultSet.close();

        return vector;
    }

    /**
     * The body is empty, so running this class directly does nothing.
     */
    public static void main(String[] args)
    {
    }

}
