/*
 * Reads and writes rows of the PrpVisaSet table, using the inherited schema fields as the one
 * current record. Each database operation comes in two forms: one runs SQL on a DbPool the caller
 * supplies, and the other opens its own pool on the DDCCDATASOURCE data source, calls the first
 * form and closes the pool. The self-opening insert, delete and update wrap the work in a
 * transaction, committing on success or rolling back and rethrowing on failure. Rows are keyed by
 * RiskCode, CertiType, AreaCode and RationType. Insert and update bind values as statement
 * parameters, delete and getInfo put escaped key values into SQL text, and getCount and
 * findByConditions run SQL fragments from the caller as given.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpVisaSetSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * One instance holds one record: insert and update read its getters, and getInfo writes a found
 * row into its setters, so getInfo followed by update writes back the loaded row with any changes
 * made in between.
 */
public class DBPrpVisaSet extends PrpVisaSetSchema
{
    public DBPrpVisaSet()
    {
    }

    //插入方法  1、参数为连接池
    public  void insert( DbPool dbpool )throws Exception
    {

        // Seven placeholders in column order, and the bind calls below follow that order, with
        // index counting from 1 as JDBC parameters do.
        String strSQL = " Insert Into PrpVisaSet( VisaCode, RiskCode, CertiType, AreaCode, RationType, ValidStatus, Flag) values (?,?,?,?,?,?,?)";
        int index = 1;
        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++,getVisaCode());
        dbpool.setString(index++,getRiskCode());
        dbpool.setString(index++,getCertiType());
        dbpool.setString(index++,getAreaCode());
        dbpool.setString(index++,getRationType());
        dbpool.setString(index++,getValidStatus());
        dbpool.setString(index++,getFlag());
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
                           String riskCode,String certiType,String areaCode,String rationType)throws Exception
    {
        // Keys become quoted literals: escapeSql doubles each single quote, so riskCode O'K
        // becomes RiskCode = 'O''K'. A null key is appended as the text null inside quotes.
        String strSQL = new StringBuilder(" Delete From PrpVisaSet Where")
              .append(" RiskCode = '" ).append(escapeSql(riskCode)).append("'")
              .append(" And CertiType = "  ).append("'").append(escapeSql(certiType)).append("'")
              .append(" And AreaCode = "  ).append("'").append(escapeSql(areaCode)).append("'")
              .append(" And RationType = "  ).append("'").append(escapeSql(rationType)).append("'")
              .toString();
        dbpool.delete(strSQL);
    }

    //删除方法
    public void delete( String riskCode,String certiType,String areaCode,String rationType)throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            dbpool.beginTransaction();
            // Delete runs inside its own transaction and is committed only if it returns normally.
            delete( dbpool ,riskCode,certiType,areaCode,rationType);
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
        // Set rewrites every column and Where repeats the four key getters, so the row is found by
        // this object's current keys and those key columns are written back unchanged. Changing a
        // key therefore takes a delete and an insert. Eleven placeholders: seven for Set, four for
        // Where.
        String strSQL = " Update PrpVisaSet Set VisaCode = ?, RiskCode = ?, CertiType =?, AreaCode = ?, RationType = ?, ValidStatus = ?, Flag = ? Where RiskCode = ? And CertiType =? And AreaCode =? And RationType = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++,getVisaCode());
        dbpool.setString(index++,getRiskCode());
        dbpool.setString(index++,getCertiType());
        dbpool.setString(index++,getAreaCode());
        dbpool.setString(index++,getRationType());
        dbpool.setString(index++,getValidStatus());
        dbpool.setString(index++,getFlag());
        // Parameters 8 to 11 bind the Where keys.
        dbpool.setString(index++,getRiskCode());
        dbpool.setString(index++,getCertiType());
        dbpool.setString(index++,getAreaCode());
        dbpool.setString(index++,getRationType());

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
                        String riskCode,String certiType,String areaCode,String rationType)throws Exception
    {
        int intResult = 0;
        // Builds its keys in the same quoted, escaped form as delete.
        String strSQL = new StringBuilder(" Select * From PrpVisaSet Where")
              .append(" RiskCode = '" ).append(escapeSql(riskCode)).append("'")
              .append(" And CertiType = "  ).append("'").append(escapeSql(certiType)).append("'")
              .append(" And AreaCode = "  ).append("'").append(escapeSql(areaCode)).append("'")
              .append(" And RationType = "  ).append("'").append(escapeSql(rationType)).append("'")
              .toString();


        // Only the first returned row is copied into this object, and any later rows are ignored.
        ResultSet resultSet = dbpool.query(strSQL);
        if(resultSet.next())
        {
            // JDBC matches column labels without regard to case, so these lower-case names find
            // the mixed-case columns.
            setVisaCode( resultSet.getString("visaCode")) ;
            setRiskCode( resultSet.getString("riskCode")) ;
            setCertiType( resultSet.getString("certiType")) ;
            setAreaCode( resultSet.getString("areaCode")) ;
            setRationType( resultSet.getString("rationType")) ;
            setValidStatus( resultSet.getString("validStatus")) ;
            setFlag( resultSet.getString("flag")) ;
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
    public int getInfo( String riskCode,String certiType,String areaCode,String rationType)throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            // A read only, so no transaction is opened; the pool is closed on both the success and
            // failure paths.
            intResult = getInfo( dbpool, riskCode, certiType, areaCode, rationType);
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
        // as RiskCode = 'A'. The statement then goes through SqlUtils.getWherePartForGetCount, and
        // the text it returns is what runs.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpVisaSet WHERE ").append(strWhere).toString();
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
     * strSQL must be a complete query whose columns carry PrpVisaSet's names, because the overload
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
        PrpVisaSetSchema prpVisaSetSchema = null;

        ResultSet resultSet = dbpool.query(strSQL);

        while(resultSet.next())
        {
             prpVisaSetSchema = new PrpVisaSetSchema();

            prpVisaSetSchema.setVisaCode( resultSet.getString("visaCode")) ;
            prpVisaSetSchema.setRiskCode( resultSet.getString("riskCode")) ;
            prpVisaSetSchema.setCertiType( resultSet.getString("certiType")) ;
            prpVisaSetSchema.setAreaCode( resultSet.getString("areaCode")) ;
            prpVisaSetSchema.setRationType( resultSet.getString("rationType")) ;
            prpVisaSetSchema.setValidStatus( resultSet.getString("validStatus")) ;
            prpVisaSetSchema.setFlag( resultSet.getString("flag")) ;

            vector.add(prpVisaSetSchema);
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
