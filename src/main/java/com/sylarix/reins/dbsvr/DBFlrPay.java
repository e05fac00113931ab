/*
 * Reads and writes rows of the FlrPay table, using the inherited FlrPaySchema getters and setters
 * as the record buffer. Each operation comes in two forms: one takes an open DbPool and only
 * prepares, binds and runs SQL, and the other opens its own pool on the data source named by the
 * DDCCDATASOURCE property and delegates to the first. Writes are wrapped in a transaction that is
 * committed on success or rolled back and rethrown on failure. Rows are identified by the triple
 * MakeComCode, ClassCode and ClaimNo, which insert, update, delete and getInfo all share. Results
 * reach the caller either through this object's fields (getInfo) or as new FlrPaySchema objects in
 * a Vector (findByConditions).
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FlrPaySchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Each instance holds one FlrPay record in its inherited fields; insert and update read from them
 * and getInfo overwrites them.
 */
public class DBFlrPay extends FlrPaySchema
{
    /**
     * Runs inside whatever transaction the caller has started on dbpool; it neither commits nor
     * closes the pool, so the caller decides when the row becomes durable.
     */
    public void insert(DbPool dbpool) throws Exception
    {
        // The 21 placeholders match the 21 listed columns one to one, so adding a column means
        // changing the column list, the placeholder string and the bindings together.
        String strSQL = " Insert Into FlrPay("
                        + " ReportComCode"
                        + ", MakeComCode"
                        + ", AccPeriod"
                        + ", UwYear"
                        + ", ClassCode"
                        + ", RiskCode"
                        + ", Currency"
                        + ", PolicyNo"
                        + ", ClaimNo"
                        + ", InsuredName"
                        + ", StartDate"
                        + ", EndDate"
                        + ", ItemName"
                        + ", DamageDate"
                        + ", DamageCode"
                        + ", PayDate"
                        + ", SumPaid"
                        + ", ReinsPaid"
                        + ", InputDate"
                        + ", ComCode"
                        + ", PayFlag"
                        + ") values("
                        + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?"
                        + ")";

        // Every value, including the amount and date fields, is bound with setString, so the
        // string form held in the schema is what gets sent.
        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, getReportComCode());
        dbpool.setString(2, getMakeComCode());
        dbpool.setString(3, getAccPeriod());
        dbpool.setString(4, getUwYear());
        dbpool.setString(5, getClassCode());
        dbpool.setString(6, getRiskCode());
        dbpool.setString(7, getCurrency());
        dbpool.setString(8, getPolicyNo());
        dbpool.setString(9, getClaimNo());
        dbpool.setString(10, getInsuredName());
        dbpool.setString(11, getStartDate());
        dbpool.setString(12, getEndDate());
        dbpool.setString(13, getItemName());
        dbpool.setString(14, getDamageDate());
        dbpool.setString(15, getDamageCode());
        dbpool.setString(16, getPayDate());
        dbpool.setString(17, getSumPaid());
        dbpool.setString(18, getReinsPaid());
        dbpool.setString(19, getInputDate());
        dbpool.setString(20, getComCode());
        dbpool.setString(21, getPayFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Single-row insert in its own transaction, opened on the configured data source; a failure
     * rolls back and rethrows the original exception.
     */
    public void insert() throws Exception
    {
        //使用连接池方式保证多用户多线程的情况下的正确性
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // The transaction is begun after the pool is opened and before any statement, so an
            // exception from insert(dbpool) leaves nothing committed.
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
  	 * Removes every row matching the three key values; if none match the update simply affects
  	 * zero rows and no error is raised here.
  	 */
  	public void delete(DbPool dbpool, String MakeComCode, String ClassCode, String ClaimNo) throws Exception
    {
        String strSQL = " Delete From FlrPay"
                      + " Where MakeComCode = ?"
                      + " And ClassCode = ?"
                      + " And ClaimNo = ?";
        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, MakeComCode);
        dbpool.setString(2, ClassCode);
        dbpool.setString(3, ClaimNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Same open, transaction, commit or rollback pattern as insert(), applied to the three-key
     * delete.
     */
    public void delete(String MakeComCode, String ClassCode, String ClaimNo) throws Exception
    {
        //使用连接池方式保证多用户多线程的情况下的正确性
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, MakeComCode, ClassCode, ClaimNo);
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
     * Rewrites all columns except PayFlag for the row whose key equals this object's current
     * MakeComCode, ClassCode and ClaimNo, so PayFlag keeps its stored value.
     */
    public void update(DbPool dbpool) throws Exception
    {
        String strSQL = " Update FlrPay Set"
                        + " ReportComCode = ?"
                        + ", MakeComCode = ?"
                        + ", AccPeriod = ?"
                        + ", UwYear = ?"
                        + ", ClassCode = ?"
                        + ", RiskCode = ?"
                        + ", Currency = ?"
                        + ", PolicyNo = ?"
                        + ", ClaimNo = ?"
                        + ", InsuredName = ?"
                        + ", StartDate = ?"
                        + ", EndDate = ?"
                        + ", ItemName = ?"
                        + ", DamageDate = ?"
                        + ", DamageCode = ?"
                        + ", PayDate = ?"
                        + ", SumPaid = ?"
                        + ", ReinsPaid = ?"
                        + ", InputDate = ?"
                        + ", ComCode = ?"
                        + " Where MakeComCode = ?"
                        + " And ClassCode = ?"
                        + " And ClaimNo = ?";
        // Bindings 1 to 20 fill the SET list and 21 to 23 fill the WHERE clause; because 21 to 23
        // reuse the same getters as 2, 5 and 9, the key columns are written back with the values
        // they are matched on and cannot be changed by this method.
        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, getReportComCode());
        dbpool.setString(2, getMakeComCode());
        dbpool.setString(3, getAccPeriod());
        dbpool.setString(4, getUwYear());
        dbpool.setString(5, getClassCode());
        dbpool.setString(6, getRiskCode());
        dbpool.setString(7, getCurrency());
        dbpool.setString(8, getPolicyNo());
        dbpool.setString(9, getClaimNo());
        dbpool.setString(10, getInsuredName());
        dbpool.setString(11, getStartDate());
        dbpool.setString(12, getEndDate());
        dbpool.setString(13, getItemName());
        dbpool.setString(14, getDamageDate());
        dbpool.setString(15, getDamageCode());
        dbpool.setString(16, getPayDate());
        dbpool.setString(17, getSumPaid());
        dbpool.setString(18, getReinsPaid());
        dbpool.setString(19, getInputDate());
        dbpool.setString(20, getComCode());
        dbpool.setString(21, getMakeComCode());
        dbpool.setString(22, getClassCode());
        dbpool.setString(23, getClaimNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Transactional wrapper for update(dbpool); an update that matches no row still commits
     * without error.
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
     * Loads the row with the given key into this object and returns 0 when found or 100 when not
     * found, leaving the fields untouched in the latter case.
     */
    public int getInfo(DbPool dbpool, String MakeComCode, String ClassCode, String ClaimNo) throws Exception
    {
        int intResult = 0;

        String strSQL = " Select * From FlrPay"
                        + " Where MakeComCode = ?"
                        + " And ClassCode = ?"
                        + " And ClaimNo = ?";

        //查询
        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, MakeComCode);
        dbpool.setString(2, ClassCode);
        dbpool.setString(3, ClaimNo);
        // Only the first row of the result set is used; any further rows with the same key are
        // ignored.
        ResultSet resultSet = dbpool.executePreparedQuery();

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
            setPolicyNo(resultSet.getString("policyNo"));
            setClaimNo(resultSet.getString("claimNo"));
            setInsuredName(resultSet.getString("insuredName"));
            // Date columns are turned into text by string concatenation, so a java.sql.Date
            // becomes yyyy-mm-dd and an SQL NULL becomes the text "null".
            setStartDate("" + resultSet.getDate("startDate"));
            setEndDate("" + resultSet.getDate("endDate"));
            setItemName(resultSet.getString("itemName"));
            setDamageDate("" + resultSet.getDate("damageDate"));
            setDamageCode(resultSet.getString("damageCode"));
            setPayDate("" + resultSet.getDate("payDate"));
            // getDouble returns 0 for an SQL NULL, so a missing amount becomes "0.0", and a stored
            // 1500 becomes "1500.0".
            setSumPaid("" + resultSet.getDouble("sumPaid"));
            setReinsPaid("" + resultSet.getDouble("reinsPaid"));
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
        dbpool.closePreparedStatement();

        return intResult;
    }

    /**
     * Read-only lookup, so no transaction is started; the pool is opened, used for one query and
     * closed whether or not an exception occurs.
     */
    public int getInfo(String MakeComCode, String ClassCode, String ClaimNo) throws Exception
    {
        int intResult = 0;

        //使用连接池方式保证多用户多线程的情况下的正确性
        DbPool dbpool = new DbPool();

        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, MakeComCode, ClassCode, ClaimNo);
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

    public void open(String strSQL)
    {}

    public void fetch(int intNum)
    {}

    public void close()
    {}

    /**
     * The caller's strWhere is appended after WHERE, so it must be a valid condition such as
     * "ClassCode = 'A'"; with no matching row returned the count stays 0.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
      int intCount = 0;

      String strSQL = " SELECT COUNT(*) FROM FlrPay WHERE "
                    + strWhere;
      // The assembled statement is passed through SqlUtils.getWherePartForGetCount, and the result
      // of that call is what is executed.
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

      // COUNT(*) always returns one row, so intCount is the number of FlrPay rows satisfying
      // strWhere.
      return intCount;
    }

    /**
     * Opens a pool only for the duration of one count and closes it afterwards; no transaction is
     * involved.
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
     * Runs a complete caller-supplied query on a freshly opened pool; SQLException and
     * NamingException close the pool and are rethrown explicitly, while any other exception still
     * passes through the finally block that closes it.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {
        Vector vector = new Vector();
        //使用连接池方式保证多用户多线程的情况下的正确性
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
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
     * strSQL is executed as given, so it must select columns with the labels read below; an empty
     * result yields an empty Vector rather than null.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws java.sql.SQLException, javax.naming.NamingException
    {
        Vector vector = new Vector();

        //直接执行传入的完整查询语句
        ResultSet resultSet = dbpool.query(strSQL);

        FlrPaySchema obj = null;
        // Every row produces its own FlrPaySchema, so the Vector holds independent records in
        // result-set order.
        while(resultSet.next())
        {
            // The elements are plain FlrPaySchema objects rather than DBFlrPay, so they carry data
            // only and have none of this class's database methods.
            obj = new FlrPaySchema();
            obj.setReportComCode(resultSet.getString("reportComCode"));
            obj.setMakeComCode(resultSet.getString("makeComCode"));
            obj.setAccPeriod(resultSet.getString("accPeriod"));
            obj.setUwYear(resultSet.getString("uwYear"));
            obj.setClassCode(resultSet.getString("classCode"));
            obj.setRiskCode(resultSet.getString("riskCode"));
            obj.setCurrency(resultSet.getString("currency"));
            obj.setPolicyNo(resultSet.getString("policyNo"));
            obj.setClaimNo(resultSet.getString("claimNo"));
            obj.setInsuredName(resultSet.getString("insuredName"));
            // Dates and amounts use the same string conversion as getInfo, and PayFlag is again
            // not copied, so it stays at the schema's default in each element.
            obj.setStartDate("" + resultSet.getDate("startDate"));
            obj.setEndDate("" + resultSet.getDate("endDate"));
            obj.setItemName(resultSet.getString("itemName"));
            obj.setDamageDate("" + resultSet.getDate("damageDate"));
            obj.setDamageCode(resultSet.getString("damageCode"));
            obj.setPayDate("" + resultSet.getDate("payDate"));
            obj.setSumPaid("" + resultSet.getDouble("sumPaid"));
            obj.setReinsPaid("" + resultSet.getDouble("reinsPaid"));
            obj.setInputDate("" + resultSet.getDate("InputDate"));
            obj.setComCode(resultSet.getString("comCode"));
            vector.add(obj);
        }
        resultSet.close();

        return vector;
    }

    public static void main(String[] args)
    {
    }

}
