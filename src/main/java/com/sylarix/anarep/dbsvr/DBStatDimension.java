/*
 * Maps rows of the StatDimension table to and from the inherited StatDimensionSchema fields by
 * building SQL text in which each value is quote-escaped. Most operations come in two overloads.
 * The one taking a DbPool runs on the caller's open pool and neither commits nor closes it. The
 * other opens a pool on the data source named by the STATDATASOURCE configuration property,
 * delegates to the first and closes the pool afterwards. getInfo loads one row into this object,
 * while findByConditions returns new schema objects.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatDimensionSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBStatDimension extends StatDimensionSchema
{
    public void insert(DbPool dbpool) throws Exception
    {
        // Every column is written as a quoted string literal in the order of the column list. A
        // null getter value passes through escape and is written as the text null.
        String strSQL = " Insert Into StatDimension( DimensionCode, DimensionName, TableName, FieldName, Flag) values('" + escape(getDimensionCode()) + "'" + "," + "'" + escape(getDimensionName()) + "'" + "," + "'" + escape(getTableName()) + "'" + "," + "'" + escape(getFieldName()) + "'" + "," + "'" + escape(getFlag()) + "'" + ")";
        dbpool.insert(strSQL);
    }

    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open( SysConfig.getProperty("STATDATASOURCE") );
        try
        {
            // The transaction wraps the single insert. If the insert throws, the catch rolls it
            // back and closes the pool before rethrowing the same exception.
            dbpool.beginTransaction();
            insert(dbpool);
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

    public void delete(DbPool dbpool,String dimensionCode) throws Exception
    {
        // Matches on DimensionCode alone, so every row carrying that code is removed.
        String strSQL = " Delete From StatDimension Where DimensionCode = '" + escape(dimensionCode) + "'";
        dbpool.delete(strSQL);
    }

    public void delete(String dimensionCode) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open( SysConfig.getProperty("STATDATASOURCE") );
        try
        {
            dbpool.beginTransaction();
            delete(dbpool,dimensionCode);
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

    public void update(DbPool dbpool) throws Exception
    {
        // DimensionCode is set to its own value and also used in the WHERE clause. This rewrites
        // the other four columns but cannot move a row to a new code; changing the code takes
        // delete followed by insert.
        String strSQL = " Update StatDimension Set DimensionCode = '" + escape(getDimensionCode()) + "'" + "," + " DimensionName = " + "'" + escape(getDimensionName()) + "'" + "," + " TableName = " + "'" + escape(getTableName()) + "'" + "," + " FieldName = " + "'" + escape(getFieldName()) + "'" + "," + " Flag = " + "'" + escape(getFlag()) + "'" + " Where DimensionCode = " + "'" + escape(getDimensionCode()) + "'";
        dbpool.update(strSQL);
    }

    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open( SysConfig.getProperty("STATDATASOURCE") );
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

    public int getInfo(DbPool dbpool,String dimensionCode) throws Exception
    {
        int intResult = 0;
        String strSQL = " Select * From StatDimension Where DimensionCode = '" + escape(dimensionCode) + "'";
        ResultSet resultSet;
        resultSet = dbpool.query(strSQL);

        // Only the first matching row is read. The return is a status, not a count: 0 when a row
        // was copied into this object, 100 when none matched. For example, getInfo(pool, "D01")
        // with no D01 row returns 100 and leaves this object's fields as they were.
        if (resultSet.next())
        {
            this.setDimensionCode(resultSet.getString("dimensionCode"));
            this.setDimensionName(resultSet.getString("dimensionName"));
            this.setTableName(resultSet.getString("tableName"));
            this.setFieldName(resultSet.getString("fieldName"));
            this.setFlag(resultSet.getString("flag"));
            intResult = 0;
        }
        else
        {
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    public int getInfo(String dimensionCode) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("STATDATASOURCE");
        // Reads begin no transaction. The pool is still closed on every exit through finally,
        // including when getInfo throws.
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool,dimensionCode);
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
    public void fetch(int counts)
    {

    }
    public void close()
    {

    }
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;
        // strWhere is appended verbatim after WHERE, so the caller must pass a complete, non-empty
        // condition such as "Flag = '1'", with quotes inside values already doubled.
        String strSQL = " SELECT COUNT(*) FROM StatDimension WHERE " + strWhere;
        ResultSet resultset = dbpool.query(strSQL);

        // COUNT(*) yields one row; the 0 set above is returned if none comes back.
        if (resultset.next())
        {
            intCount = resultset.getInt(1);
            resultset.close();
        }
        return intCount;
    }

    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open( SysConfig.getProperty("STATDATASOURCE") );
        try
        {
            intCount = getCount(dbpool,strWhere);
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

    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open( SysConfig.getProperty("STATDATASOURCE") );
        try
        {
            // Only SQLException and NamingException are caught by name. Any other exception still
            // passes through finally, which closes the pool.
            v = findByConditions(dbpool,strSQL);
            dbpool.close();
        }
        catch (SQLException ex)
        {
            dbpool.close();
            throw ex;
        }
        catch (NamingException ex)
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
        return v;
    }

   /**
    * strSQL is run exactly as given, so it must be a full SELECT returning columns dimensionCode,
    * dimensionName, tableName, fieldName and flag. Each row becomes a new StatDimensionSchema, not
    * a DBStatDimension, added in result-set order. An empty result yields an empty Vector.
    */
   public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException
   {
       Vector v = new Vector();
       ResultSet rsSet = null;
       StatDimensionSchema schema = null;
       rsSet = dbpool.query(strSQL);

        while (rsSet.next())
        {
            schema = new StatDimensionSchema();
            schema.setDimensionCode(rsSet.getString("dimensionCode"));
            schema.setDimensionName(rsSet.getString("dimensionName"));
            schema.setTableName(rsSet.getString("tableName"));
            schema.setFieldName(rsSet.getString("fieldName"));
            schema.setFlag(rsSet.getString("flag"));
            v.add(schema);
        }
        rsSet.close();
        return v;
    }

    private static String escape(Object value)
    {
        // Doubles each single quote so the value stays inside one SQL string literal; for example,
        // it's becomes it''s. String.valueOf turns null into the text null.
        return String.valueOf(value).replaceAll("'", "''");
    }

    public static void main(String[] args)
    {
    }
}
