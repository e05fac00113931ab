/*
 * Records, reports and stores failures of a statistics run, one StatFailure row per certificate
 * number, using the fields inherited from StatFailureSchema. setException fills those fields from
 * a caught exception, and print and log write them to the console and to FILELOG. insert, update,
 * delete, getInfo and getCount build SQL text by putting each value in single quotes after
 * escapeSql. Each database method has a DbPool overload that runs on the caller's connection and
 * transaction. A second overload opens its own pool on the STATDATASOURCE data source, calls the
 * first and closes the pool.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.blsvr.BLStatCreateType;
import com.sylarix.anarep.blsvr.FILELOG;
import com.sylarix.anarep.schema.StatFailureSchema;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Description:大病统计错误信息系统对应数据库表的操作类</p>
 */
public class DBStatFailure extends StatFailureSchema
{
    // 错误
    private Exception e = new Exception();

    /**
     * 构造函数
     */
    public DBStatFailure()
    {
        super();
    }

    /**
     * 设置出错信息
     * @param iE
     */
    public void setException(Exception iE)
    {
    	// The stored exception is what getException returns later; the lines below copy its
    	// details into the schema fields so insert or log can use them.
    	e = iE;

        // The error date is the time setException is called, not the time the exception was
        // thrown.
        this.setErrorDate(AnaDateTime.getCurrentDate());
        // ErrorCode is only set for a SQLException, from its vendor code, for example 942 becomes
        // "942"; for any other exception ErrorCode keeps its earlier value.
        if (iE instanceof SQLException) //产生的错误由SQL引起的
        {
            this.setErrorCode(String.valueOf( ( (SQLException) iE).
                    getErrorCode()));
        }
        // An exception with no cause stores an empty string rather than null.
        this.setErrorCause(iE.getCause() == null ? "" : iE.getCause().toString());
        this.setErrorMessage(iE.getMessage());

        // The trace is one tab-prefixed line per frame, so a two-frame stack gives
        // "\tframe1\n\tframe2\n" and an empty stack gives "".
        StringBuffer strbufStackTrace = new StringBuffer("");
        StackTraceElement[] stackTrace = iE.getStackTrace();
        if (stackTrace != null)
        {
            for (int i = 0; i < stackTrace.length; i++)
            {
                strbufStackTrace.append("\t" + stackTrace[i].toString() + "\n");
            }
        }
        this.setErrorStackTrace(strbufStackTrace.toString());
    }

    /**
     * 取得出错信息
     * @return 出错信息
     */
    public Exception getException()
    {
        // Until setException is called this returns the empty Exception the field was created
        // with, never null.
        return e;
    }

    /**
     * 将对应的错误显示(输出到控制台）
     */
    public void print()
    {
        String strCertiType = this.getCertiType();
        String strCertiTypeName = "";

        // A missing certificate type is replaced by an empty string before it is passed to
        // BLStatCreateType.getTypeName.
        if(strCertiType == null)
        {
            strCertiType = "";
        }
        strCertiTypeName = BLStatCreateType.getTypeName(strCertiType);
        // The console line shows only the current time, the certificate number and the message.
        System.out.println("[" + AnaDateTime.getCurrentDateTime()+ "]" + "\n"+
        				   "错误单证号：" + "\t" + this.getCertiNo() + "\n" +
        				   "错误信息：" + "\t" + this.getErrorMessage() + "\n");
    }

    /**
     * 将错误写入日志文件
     */
    public void log()
    {
        String strCertiType = this.getCertiType();
        String strCertiTypeName = "";

        // Same null handling of the certificate type as in print.
        if(strCertiType == null)
        {
            strCertiType = "";
        }
        // The short run-log entry gets the number and message. The detailed error-log entry below
        // adds the cause and the stack trace captured by setException.
        strCertiTypeName = BLStatCreateType.getTypeName(strCertiType);
        //将错误信息写入运行记录日志
        FILELOG.println("[" + AnaDateTime.getCurrentDateTime()+ "]" + "\n"+
        				"错误单证号：" + "\t" + this.getCertiNo() + "\n" +
        				"错误信息：" + "\t" + this.getErrorMessage()
        	       );

        //将详细信息写入错误日志
        FILELOG.printException("[" + AnaDateTime.getCurrentDateTime()+ "]" + "\n"+
        					   "错误单证号：" + "\t" + this.getCertiNo() + "\n" +
        					   "错误信息：" + "\t" + this.getErrorMessage() +
        					   "错误原因：" + "\t" +this.getErrorCause() +
        					   "\n" + "错误轨迹:\t " + this.getErrorStackTrace()
        					   + "\n" );
    }

    /**
     * 将单引号转义，防止拼接SQL时被截断或注入
     * @param value
     * @return 转义后的值
     */
    private static String escapeSql(String value)
    {
        // Doubles every single quote so a value stays inside its surrounding quotes, for example
        // O'Brien becomes O''Brien. A null stays null, and string concatenation then writes the
        // text null between the quotes.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 插入一条大病统计异常出错信息到数据库
     * @param dbpool
     * @throws Exception
     */
    public void insert(DbPool dbpool)
    throws Exception
    {
        // All eight columns, ErrorDate included, are sent as quoted strings, so the database does
        // any type conversion.
        String strSQL = "Insert Into StatFailure" +
        "( CertiNo," +
        " CertiType," +
        " ErrorCode," +
        " ErrorCause," +
        " ErrorMessage," +
        " ErrorStackTrace," +
        " ErrorDate," +
        " Flag)" +
        " values(" +
        "'" + escapeSql(this.getCertiNo()) +"'" + "," +
        "'" + escapeSql(this.getCertiType()) +"'" + "," +
        "'" + escapeSql(this.getErrorCode()) +"'" + "," +
        "'" + escapeSql(this.getErrorCause()) +"'" + "," +
        "'" + escapeSql(this.getErrorMessage()) +"'" + "," +
        "'" + escapeSql(this.getErrorStackTrace()) +"'" + "," +
        "'" + escapeSql(this.getErrorDate()) +"'" + "," +
        "'" + escapeSql(this.getFlag()) +"'"  +
        ")";
        // Runs on the caller's pool without committing; the caller owns the transaction.
        dbpool.insert(strSQL);
    }

    public void insert()
    throws Exception
    {
        // Uses a pool of its own on STATDATASOURCE, so the insert commits on its own, apart from
        // any transaction the caller has open.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
        {
            // On any failure the insert is rolled back and the same exception is rethrown to the
            // caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            // The finally block closes the pool again after the close in the try or catch block.
            dbpool.close();
        }
    }

    public void delete(DbPool dbpool, String certiNo)
    throws Exception
    {
        // Removes every row with this certificate number, so several rows with the same number all
        // go.
        String strSQL = " Delete From StatFailure" +
        " Where CertiNo = " + "'"+ escapeSql(certiNo) +"'";
        // As with insert, nothing is committed here; the no-pool overload begins and commits the
        // transaction.
        dbpool.delete(strSQL);
    }

    public void delete(String certiNo)
    throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, certiNo);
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

    public void update(DbPool dbpool)
    throws Exception
    {
        // The SET list and the WHERE clause both use the current CertiNo, so this rewrites the
        // other columns of rows with that number and cannot change the number itself.
        String strSQL  = " Update StatFailure" +
        " Set CertiNo = " + "'"+ escapeSql(this.getCertiNo()) +"'" + "," +
        " CertiType = "+ "'"+ escapeSql(this.getCertiType()) +"'" + "," +
        " ErrorCode = "+ "'"+ escapeSql(this.getErrorCode()) +"'" + "," +
        " ErrorCause = "+ "'"+ escapeSql(this.getErrorCause()) +"'" + "," +
        " ErrorMessage = "+ "'"+ escapeSql(this.getErrorMessage()) +"'" + "," +
        " ErrorStackTrace = "+ "'"+ escapeSql(this.getErrorStackTrace()) +"'" + "," +
        " ErrorDate = "+ "'"+ escapeSql(this.getErrorDate()) +"'" + "," +
        " Flag = "+ "'"+ escapeSql(this.getFlag()) +"'" +
        " Where CertiNo = "+ "'"+ escapeSql(this.getCertiNo()) +"'";
        dbpool.update(strSQL);
    }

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
     * 根据单证号取得大病统计错误信息
     * @param dbpool
     * @param certiNo
     * @return 0：找到；100：未找到
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String certiNo)
    throws Exception
    {
        int intResult = 0;
        String strSQL = " Select * From StatFailure" +
        " Where CertiNo = " + "'"+ escapeSql(certiNo) +"'";
        // Only the first matching row is read; any further rows with the same number are ignored.
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next())
        {
        	// 设置信息
            this.setCertiNo(resultSet.getString("certiNo"));
            this.setCertiType(resultSet.getString("certiType"));
            this.setErrorCode(resultSet.getString("errorCode"));
            this.setErrorCause(resultSet.getString("errorCause"));
            this.setErrorMessage(resultSet.getString("errorMessage"));
            this.setErrorStackTrace(resultSet.getString("ErrorStackTrace"));
            // Prefixing "" turns the java.sql.Date into its yyyy-mm-dd text, and a NULL date into
            // the text null.
            this.setErrorDate(""+resultSet.getDate("errorDate"));
            this.setFlag(resultSet.getString("flag"));

            // 0 means a row was found and copied into this object's fields; 100 means no row, and
            // the fields keep their earlier values.
            intResult = 0;
        }
        else
        {
        	// 未查找到
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * 根据单证号取得大病统计错误信息
     * @param certiNo
     * @return 0：找到；100：未找到
     * @throws Exception
     */
    public int getInfo(String certiNo)
    throws Exception
    {
        int intResult = 0;
        // Read-only, so unlike the write methods no transaction is begun.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("STATDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, certiNo);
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
     * 根据指定条件统计大病统计错误信息的记录数
     * @param dbpool
     * @param strWhere
     * @return 记录数
     * @throws Exception
     */
    public int getCount(DbPool dbpool, String strWhere)
    throws Exception
    {
    	// 记录数
        int intCount = 0;
        // strWhere is appended unescaped after WHERE, so the caller must pass a complete
        // condition, for example Flag = '1'.
        String strSQL = " SELECT COUNT(*) FROM StatFailure" +
        " WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next())
        {
        	// 设置记录数
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * 根据指定条件统计大病统计错误信息的记录数
     * @param strWhere
     * @return 记录数
     * @throws Exception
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
     * 依照指定的SQL语句来获取相应的大病统计异常信息
     * @param strSQL
     * @return 查询结果
     * @throws Exception
     */
    public Vector findByConditions(String strSQL)
    throws Exception, SQLException, NamingException
    {
        // strSQL is a full query run unchanged, and it must return the eight columns read by the
        // pool overload.
        Vector vtClaim = new Vector();

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try
        {
            vtClaim = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch (SQLException ex1)
        {
            dbpool.close();
            throw ex1;
        }
        catch (NamingException ex2)
        {
            dbpool.close();
            throw ex2;
        }
        finally
        {
            dbpool.close();
        }
        return vtClaim;
    }

    /**
     * 依照指定的SQL语句来获取相应的大病统计异常信息
     * @param dbpool
     * @param strSQL
     * @return 查询结果
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
    throws SQLException, NamingException
    {
        Vector vtMedLoad = new Vector();
        StatFailureSchema statFailure = null;
        // The query runs on the caller's pool, which stays open after this method returns.
        ResultSet resultSet = dbpool.query(strSQL);

        // Each row becomes a new StatFailureSchema, not a DBStatFailure, so the elements cannot
        // call insert or update. A query with no rows returns an empty Vector.
        while (resultSet.next())
        {
            statFailure = new StatFailureSchema();
           	// 设置信息
            statFailure.setCertiNo(resultSet.getString("certiNo"));
            statFailure.setCertiType(resultSet.getString("certiType"));
            statFailure.setErrorCode(resultSet.getString("errorCode"));
            statFailure.setErrorCause(resultSet.getString("errorCause"));
            statFailure.setErrorMessage(resultSet.getString("errorMessage"));
            statFailure.setErrorStackTrace(resultSet.getString("ErrorStackTrace"));
            // The date is converted as in getInfo, so a NULL date becomes the text null.
            statFailure.setErrorDate(""+resultSet.getDate("errorDate"));
            statFailure.setFlag(resultSet.getString("flag"));

            vtMedLoad.add(statFailure);
        }
        resultSet.close();
        return vtMedLoad;
    }

    /**
     * 主函数，用于测试用
     * @param args
     */
    public static void main(String[] args)
    {
    }
}
