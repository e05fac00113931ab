/*
 * Reads and writes rows of the PrpVersion table, using the inherited schema fields as the one
 * current record, which insert and update read and getInfo fills. Each database operation has a
 * form that runs on a DbPool from the caller and a form that opens its own pool on the
 * DDCCDATASOURCE data source. The self-opening insert, delete and update wrap the work in a
 * transaction, committed on success or rolled back with the exception rethrown. Rows are keyed by
 * ProjectVersion, ProductID and Times. Writes bind Times as a long and UpdateDate as a date-time,
 * and reads turn both back into text. Delete and getInfo put escaped key values into SQL text,
 * while getCount and findByConditions run SQL from the caller as given.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpVersionSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * One instance stands for one PrpVersion record, and its schema fields carry values between calls,
 * so getInfo followed by update writes back the loaded row with any changes made in between.
 */
public class DBPrpVersion extends PrpVersionSchema
{
    public DBPrpVersion()
    {
    }

    //插入方法  1、参数为连接池
    public  void insert( DbPool dbpool )throws Exception
    {

        // Thirteen placeholders in column order, and the bind calls below follow that order. Times
        // goes through setLong and UpdateDate through setDateTime, while all other columns are
        // bound as strings.
        String strSQL = " Insert Into PrpVersion( ProjectName, ProjectVersion, ProductID, Times, UserName, Company, UpdateDate, PrimaryVersion, Flag1, Flag2, Flag3, Flag4, Flag5) values (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        int index = 1;
        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++,getProjectName());
        dbpool.setString(index++,getProjectVersion());
        dbpool.setString(index++,getProductID());
        // Times is written as a number, not as text.
        dbpool.setLong(index++,getTimes());
        dbpool.setString(index++,getUserName());
        dbpool.setString(index++,getCompany());
        dbpool.setDateTime(index++,getUpdateDate());
        dbpool.setString(index++,getPrimaryVersion());
        dbpool.setString(index++,getFlag1());
        dbpool.setString(index++,getFlag2());
        dbpool.setString(index++,getFlag3());
        dbpool.setString(index++,getFlag4());
        dbpool.setString(index++,getFlag5());
        // No commit happens here, so in insert() the row becomes permanent only at
        // commitTransaction.
        dbpool.executePreparedUpdate();

        // Reached only when the statement ran, since an exception above skips this line.
        dbpool.closePreparedStatement();
    }

    //插入方法  2、无参数
    public  void insert()throws Exception
    {
        DbPool dbpool = new DbPool();
        // Every self-opening method in this class reads its data source name from this
        // configuration key.
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            // Insert and commit share one transaction, so a failure in either rolls back in the
            // catch below.
            dbpool.beginTransaction();
            insert( dbpool );
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex)
        {
            // The exception is rethrown unchanged after the rollback.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    //删除方法
    public void delete( DbPool dbpool ,
                           String projectVersion,String productID,String times)throws Exception
    {
        // Each key, Times included, is wrapped in quotes after escapeSql, so times 3 becomes Times
        // = '3' in the text. A null key is appended as the text null inside quotes.
        String strSQL = new StringBuilder(" Delete From PrpVersion Where")
              .append(" ProjectVersion = '" ).append(escapeSql(projectVersion)).append("'")
              .append(" And ProductID = "  ).append("'").append(escapeSql(productID)).append("'")
              .append(" And Times = "  ).append("'").append(escapeSql(times)).append("'")
              .toString();
        dbpool.delete(strSQL);
    }

    //删除方法
    public void delete( String projectVersion,String productID,String times)throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            dbpool.beginTransaction();
            // Delete runs in its own transaction and is committed only if it returns normally.
            delete( dbpool ,projectVersion,productID,times);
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
    //更新方法 1、参数为JDBC连接池
    public void update( DbPool dbpool )throws Exception
    {
        // Set covers all thirteen columns and Where repeats the three key getters, so the row is
        // found by this object's current keys and those keys are written back unchanged. Sixteen
        // placeholders in all.
        String strSQL = " Update PrpVersion Set ProjectName = ?, ProjectVersion = ?, ProductID =?, Times =?, UserName = ?, Company = ?, UpdateDate =?, PrimaryVersion =?, Flag1 =?, Flag2 =?, Flag3 =?, Flag4 =?, Flag5 =? Where ProjectVersion = ? And ProductID =? And Times = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++,getProjectName());
        dbpool.setString(index++,getProjectVersion());
        dbpool.setString(index++,getProductID());
        dbpool.setLong(index++,getTimes());
        dbpool.setString(index++,getUserName());
        dbpool.setString(index++,getCompany());
        dbpool.setDateTime(index++,getUpdateDate());
        dbpool.setString(index++,getPrimaryVersion());
        dbpool.setString(index++,getFlag1());
        dbpool.setString(index++,getFlag2());
        dbpool.setString(index++,getFlag3());
        dbpool.setString(index++,getFlag4());
        dbpool.setString(index++,getFlag5());
        // Parameters 14 to 16 bind the Where keys with the same types used in Set, so Times is
        // again a long.
        dbpool.setString(index++,getProjectVersion());
        dbpool.setString(index++,getProductID());
        dbpool.setLong(index++,getTimes());

        dbpool.executePreparedUpdate();

        dbpool.closePreparedStatement();


    }

     //更新方法 2、无参数
    public void update()throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            dbpool.beginTransaction();
            // Update and commit share one transaction.
            update( dbpool );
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
     //获得实例方法
    public int getInfo( DbPool dbpool ,
                        String projectVersion,String productID,String times)throws Exception
    {
        int intResult = 0;
        // Builds its keys in the same quoted, escaped form as delete.
        String strSQL = new StringBuilder(" Select * From PrpVersion Where")
              .append(" ProjectVersion = '" ).append(escapeSql(projectVersion)).append("'")
              .append(" And ProductID = "  ).append("'").append(escapeSql(productID)).append("'")
              .append(" And Times = "  ).append("'").append(escapeSql(times)).append("'")
              .toString();


        // Only the first returned row is copied into this object, and any later rows are ignored.
        ResultSet resultSet = dbpool.query(strSQL);
        if(resultSet.next())
        {
            // JDBC matches column labels without regard to case, so these lower-case names find
            // the mixed-case columns.
            setProjectName( resultSet.getString("projectName")) ;
            setProjectVersion( resultSet.getString("projectVersion")) ;
            setProductID( resultSet.getString("productID")) ;
            // getInt returns 0 for a SQL NULL, so a missing Times is stored as the text 0, and a
            // value of 3 becomes the text 3.
            setTimes(new StringBuilder().append(resultSet.getInt("times")).toString());
            setUserName( resultSet.getString("userName")) ;
            setCompany( resultSet.getString("company")) ;
            // getDate keeps only the date part, which java.sql.Date prints as yyyy-mm-dd, so any
            // time of day is dropped. A SQL NULL becomes the text null through StringBuilder.
            setUpdateDate(new StringBuilder().append(resultSet.getDate("updateDate")).toString());
            setPrimaryVersion( resultSet.getString("primaryVersion")) ;
            setFlag1( resultSet.getString("flag1")) ;
            setFlag2( resultSet.getString("flag2")) ;
            setFlag3( resultSet.getString("flag3")) ;
            setFlag4( resultSet.getString("flag4")) ;
            setFlag5( resultSet.getString("flag5")) ;
            intResult = 0;
        }
        else
        {
            // 100 means no row matched, and this object's fields stay as they were; 0 means a row
            // was found and loaded.
            intResult = 100;
        }
        //关闭ResultSet
        resultSet.close();

        return intResult;
    }
     //获得实例方法
    public int getInfo( String projectVersion,String productID,String times)throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            // A read only, so no transaction is opened; the pool is closed on both the success and
            // failure paths.
            intResult = getInfo( dbpool, projectVersion, productID, times);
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
     //Open方法
    public void open(String strSQL)
    {
    }

     //fetch方法
    public void fetch(int numbers)
    {
    }
     //关闭方法

    public void close()
    {
    }

    //获得数据条数
    public int getCount(DbPool dbpool , String strWhere)throws Exception
    {
        int intCount = 0;

        // strWhere is appended as raw SQL without escaping, so the caller writes it in full, such
        // as ProductID = 'P1'. The statement then goes through SqlUtils.getWherePartForGetCount,
        // and the text it returns is what runs.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpVersion WHERE ").append(strWhere).toString();
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        // An empty result leaves the count at 0.
        if( resultSet.next() )
        {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    //获得数据条数
    public int getCount(String strWhere)throws Exception
    {
        int intCount = 0;

        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intCount = getCount(dbpool,strWhere);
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
     * strSQL must be a complete query whose columns carry PrpVersion's names, because the overload
     * below reads each one by name. It returns an empty Vector when nothing matches.
     */
    public Vector findByConditions(String strSQL)throws Exception,SQLException,NamingException
    {
        Vector vector = new Vector();

        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

            try
            {
                // Only SQLException and NamingException have catch blocks; any other exception
                // still passes through finally, which closes the pool.
                vector = findByConditions(dbpool,strSQL);
                dbpool.close();

        } catch (SQLException exception)
           {
                dbpool.close();
                throw exception;
        } catch (NamingException e)
           {
                dbpool.close();
                throw e;
        }  finally
        {
           dbpool.close();
        }

        return vector;
    }

    /**
     * Makes a new schema object for each row instead of filling this one, so the Vector holds
     * separate records in result order and this object's fields are left untouched.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)throws SQLException,NamingException
    {
        Vector vector = new Vector();
        PrpVersionSchema prpVersionSchema = null;

        ResultSet resultSet = dbpool.query(strSQL);

        while(resultSet.next())
        {
             prpVersionSchema = new PrpVersionSchema();

            prpVersionSchema.setProjectName( resultSet.getString("projectName")) ;
            prpVersionSchema.setProjectVersion( resultSet.getString("projectVersion")) ;
            prpVersionSchema.setProductID( resultSet.getString("productID")) ;
            // Uses the same conversions as getInfo, so a NULL Times becomes the text 0 here too.
            prpVersionSchema.setTimes(new StringBuilder().append(resultSet.getInt("times")).toString());
            prpVersionSchema.setUserName( resultSet.getString("userName")) ;
            prpVersionSchema.setCompany( resultSet.getString("company")) ;
            // As in getInfo, only the date part survives, and a NULL becomes the text null.
            prpVersionSchema.setUpdateDate(new StringBuilder().append(resultSet.getDate("updateDate")).toString());
            prpVersionSchema.setPrimaryVersion( resultSet.getString("primaryVersion")) ;
            prpVersionSchema.setFlag1( resultSet.getString("flag1")) ;
            prpVersionSchema.setFlag2( resultSet.getString("flag2")) ;
            prpVersionSchema.setFlag3( resultSet.getString("flag3")) ;
            prpVersionSchema.setFlag4( resultSet.getString("flag4")) ;
            prpVersionSchema.setFlag5( resultSet.getString("flag5")) ;

            vector.add(prpVersionSchema);
        }
        //关闭ResultSet
        resultSet.close();

        return vector;
    }

    //转义单引号，防止拼接SQL被注入
    private static String escapeSql(String value)
    {
        // Doubles each single quote so the value stays inside its quoted literal, turning a'b into
        // a''b. Null is returned as null.
        return value == null ? null : value.replace("'", "''");
    }

      /**
       * Has no body, so running the class does nothing.
       */
      public static void main(String agrs[])
      {
      }
}
