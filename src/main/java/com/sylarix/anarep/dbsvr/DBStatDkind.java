/*
 * Reads and writes StatDkind rows, keyed by the pair RiskCode and KindCode, through SQL text built
 * from the inherited StatDkindSchema fields with each value quote-escaped. Operations come paired.
 * The overload taking a DbPool works on the caller's open pool and neither commits nor closes it,
 * so several calls can share one transaction. The other overload opens a pool on the
 * STATDATASOURCE data source, delegates to the first and closes the pool. insert, update and
 * delete run their statement in a transaction that is rolled back if it throws.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatDkindSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBStatDkind extends StatDkindSchema
{
    public void insert(DbPool dbpool) throws java.sql.SQLException , Exception
    {
        // All eight values go in as quoted text, including CalculateFlag and ValidStatus. The
        // values must stay in the same order as the column list when a column is added or removed.
        String strSQL = " Insert Into StatDkind( RiskCode, KindCode, KindCName, KindEName, CalculateFlag, NewKindCode, ValidStatus, Flag) values('" + escape(getRiskCode()) + "'" + "," + "'" + escape(getKindCode()) + "'" + "," + "'" + escape(getKindCName()) + "'" + "," + "'" + escape(getKindEName()) + "'" + "," + "'" + escape(getCalculateFlag()) + "'" + "," + "'" + escape(getNewKindCode()) + "'" + "," + "'" + escape(getValidStatus()) + "'" + "," + "'" + escape(getFlag()) + "'"+ ")";
        dbpool.insert(strSQL);
    }

    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open( SysConfig.getProperty("STATDATASOURCE") );
        try
        {
            // Commit happens only after insert(dbpool) returns. If it throws, the catch rolls
            // back, closes the pool and rethrows the same exception.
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

    public void delete(DbPool dbpool,String riskCode,String kindCode) throws Exception
    {
        // Both key parts must match. For example, delete(pool, "R1", "K1") leaves rows for R1 with
        // other kind codes in place.
        String strSQL = " Delete From StatDkind Where RiskCode = '" + escape(riskCode) + "'" + " And KindCode = " + "'" + escape(kindCode) + "'";
        dbpool.delete(strSQL);
    }

    public void delete(String riskCode,String kindCode) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open( SysConfig.getProperty("STATDATASOURCE") );
        try
        {
            dbpool.beginTransaction();
            delete(dbpool,riskCode,kindCode);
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
        // Both key columns are rewritten with their own values and also used in the WHERE clause.
        // This changes the six other columns of the row named by the current RiskCode and
        // KindCode; changing either key part needs delete followed by insert.
        String strSQL = " Update StatDkind Set RiskCode = '" + escape(getRiskCode()) + "'" + "," + " KindCode = " + "'" + escape(getKindCode()) + "'" + "," + " KindCName = " + "'" + escape(getKindCName()) + "'" + "," + " KindEName = " + "'" + escape(getKindEName()) + "'" + "," + " CalculateFlag = " + "'" + escape(getCalculateFlag()) + "'" + "," + " NewKindCode = " + "'" + escape(getNewKindCode()) + "'" + "," + " ValidStatus = " + "'" + escape(getValidStatus()) + "'" + "," + " Flag = " + "'" + escape(getFlag()) + "'" + " Where RiskCode = " + "'" + escape(getRiskCode()) + "'" + " And KindCode = " + "'" + escape(getKindCode()) + "'";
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

    public int getInfo(DbPool dbpool,String riskCode,String kindCode) throws Exception
    {
        int intResult = 0;
        String strSQL = " Select * From StatDkind Where RiskCode = '" + escape(riskCode) + "'" + " And KindCode = " + "'" + escape(kindCode) + "'";

        ResultSet resultSet = dbpool.query(strSQL);

        // Returns 0 when the pair was found and all eight fields were copied into this object, and
        // 100 otherwise. On 100 the fields keep their earlier values, so callers check the status
        // before reading them. Only the first matching row is read.
        if (resultSet.next())
        {
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setKindCode(resultSet.getString("kindCode"));
            this.setKindCName(resultSet.getString("kindCName"));
            this.setKindEName(resultSet.getString("kindEName"));
            this.setCalculateFlag(resultSet.getString("calculateFlag"));
            this.setNewKindCode(resultSet.getString("newKindCode"));
            this.setValidStatus(resultSet.getString("validStatus"));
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

    public int getInfo(String riskCode,String kindCode) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("STATDATASOURCE");
        // No transaction is begun for this read. The pool is closed on every exit through finally,
        // including when getInfo throws.
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool,riskCode,kindCode);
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
        // strWhere goes in unescaped after WHERE. It must be a full condition such as "RiskCode =
        // 'R1' And ValidStatus = '1'", with any quotes inside values already doubled by the
        // caller.
        String strSQL = " SELECT COUNT(*) FROM StatDkind WHERE " + strWhere;
        ResultSet resultset = dbpool.query(strSQL);

        // COUNT(*) returns one row; without one, the initial 0 is returned.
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
            // Exceptions other than SQLException and NamingException are not caught here, but
            // finally still closes the pool for them.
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
    * strSQL is executed as given, so it must be a whole SELECT returning the eight columns read
    * below. Each row becomes a new StatDkindSchema, not a DBStatDkind, in result-set order. No
    * match yields an empty Vector.
    */
   public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException
   {
       Vector v = new Vector();
       ResultSet rsSet = null;
       StatDkindSchema schema = null;

       rsSet = dbpool.query(strSQL);

        while (rsSet.next())
        {
            schema = new StatDkindSchema();
            schema.setRiskCode(rsSet.getString("riskCode"));
            schema.setKindCode(rsSet.getString("kindCode"));
            schema.setKindCName(rsSet.getString("kindCName"));
            schema.setKindEName(rsSet.getString("kindEName"));
            schema.setCalculateFlag(rsSet.getString("calculateFlag"));
            schema.setNewKindCode(rsSet.getString("newKindCode"));
            schema.setValidStatus(rsSet.getString("validStatus"));
            schema.setFlag(rsSet.getString("flag"));
            v.add(schema);
        }
        rsSet.close();
        return v;
    }

    private static String escape(Object value)
    {
        // Doubles every single quote so the value cannot end its SQL literal early; for example,
        // a'b becomes a''b. A null argument becomes the text null through String.valueOf.
        return String.valueOf(value).replaceAll("'", "''");
    }

    public static void main(String[] args)
    {
    }
}
