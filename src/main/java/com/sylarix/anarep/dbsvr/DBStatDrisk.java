/*
 * Persists StatDrisk rows, keyed by RiskCode alone, by turning the fifteen inherited
 * StatDriskSchema fields into SQL text with each value quote-escaped. Every data operation has two
 * forms. One takes a DbPool the caller has opened and leaves commit and close to the caller. The
 * other opens its own pool on the data source named by the STATDATASOURCE configuration property,
 * calls the first form and closes the pool. Writes run inside a transaction that is rolled back
 * and rethrown on failure. getInfo copies one row into this object; findByConditions returns a
 * Vector of fresh schema objects.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatDriskSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBStatDrisk extends StatDriskSchema
{

    public void insert(DbPool dbpool) throws java.sql.SQLException , Exception
    {
        // Each of the fifteen columns, StartHour included, is written as a quoted string literal.
        // The values line up with the column list by position, so both lists must change together.
        // A null field is written as the text null.
        String strSQL = " Insert Into StatDrisk( RiskCode, RiskCName, RiskEName, ClassCode, GroupCode, Calculator, EndDateFlag, RiskFlag, StartHour, NewRiskCode, ValidStatus, ArticleCode, ManageFlag, SettleType, Flag) values('" + escape(getRiskCode()) + "'" + "," + "'" + escape(getRiskCName()) + "'" + "," + "'" + escape(getRiskEName()) + "'" + "," + "'" + escape(getClassCode()) + "'" + "," + "'" + escape(getGroupCode()) + "'" + "," + "'" + escape(getCalculator()) + "'" + "," + "'" + escape(getEndDateFlag()) + "'" + "," + "'" + escape(getRiskFlag()) + "'" + "," + "'" + escape(getStartHour()) + "'" + "," + "'" + escape(getNewRiskCode()) + "'" + "," + "'" + escape(getValidStatus()) + "'" + "," + "'" + escape(getArticleCode()) + "'" + "," + "'" + escape(getManageFlag()) + "'" + "," + "'" + escape(getSettleType()) + "'" + "," + "'" + escape(getFlag()) + "'"+ ")";
        dbpool.insert(strSQL);
    }

    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open( SysConfig.getProperty("STATDATASOURCE") );
        try
        {
            // Begin, insert and commit form one unit. Any exception from insert(dbpool) triggers
            // the rollback in the catch, then the pool is closed and the exception rethrown.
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

    public void delete(DbPool dbpool,String riskCode) throws Exception
    {
        // Matches on RiskCode only, so every StatDrisk row with that code is deleted.
        String strSQL = " Delete From StatDrisk Where RiskCode = '" + escape(riskCode) + "'";
        dbpool.delete(strSQL);
    }

    public void delete(String riskCode) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open( SysConfig.getProperty("STATDATASOURCE") );
        try
        {
            dbpool.beginTransaction();
            delete(dbpool,riskCode);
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
        // RiskCode is assigned its own value and also drives the WHERE clause. The other fourteen
        // columns of the row with the current code are overwritten, including with the text null
        // for null fields. A new RiskCode cannot be set this way; that takes delete then insert.
        String strSQL = " Update StatDrisk Set RiskCode = '" + escape(getRiskCode()) + "'" + "," + " RiskCName = " + "'" + escape(getRiskCName()) + "'" + "," + " RiskEName = " + "'" + escape(getRiskEName()) + "'" + "," + " ClassCode = " + "'" + escape(getClassCode()) + "'" + "," + " GroupCode = " + "'" + escape(getGroupCode()) + "'" + "," + " Calculator = " + "'" + escape(getCalculator()) + "'" + "," + " EndDateFlag = " + "'" + escape(getEndDateFlag()) + "'" + "," + " RiskFlag = " + "'" + escape(getRiskFlag()) + "'" + "," + " StartHour = " + "'" + escape(getStartHour()) + "'" + "," + " NewRiskCode = " + "'" + escape(getNewRiskCode()) + "'" + "," + " ValidStatus = " + "'" + escape(getValidStatus()) + "'" + "," + " ArticleCode = " + "'" + escape(getArticleCode()) + "'" + "," + " ManageFlag = " + "'" + escape(getManageFlag()) + "'" + "," + " SettleType = " + "'" + escape(getSettleType()) + "'" + "," + " Flag = " + "'" + escape(getFlag()) + "'" + " Where RiskCode = " + "'" + escape(getRiskCode()) + "'";
        dbpool.update(strSQL);
    }

    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open( SysConfig.getProperty("STATDATASOURCE") );
        try
        {
            // The transaction makes this single update commit or roll back as a whole before the
            // pool is closed.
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

    public int getInfo(DbPool dbpool,String riskCode) throws Exception
    {
        int intResult = 0;
        String strSQL = " Select * From StatDrisk Where RiskCode = '" + escape(riskCode) + "'";
        ResultSet resultSet;
        resultSet = dbpool.query(strSQL);

        // Only the first row for riskCode is read. The result is 0 when the row was found and its
        // fifteen columns copied into this object, and 100 when none matched. For example, a
        // missing code returns 100 and leaves every field as it was before the call.
        if (resultSet.next())
        {
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setRiskCName(resultSet.getString("riskCName"));
            this.setRiskEName(resultSet.getString("riskEName"));
            this.setClassCode(resultSet.getString("classCode"));
            this.setGroupCode(resultSet.getString("groupCode"));
            this.setCalculator(resultSet.getString("calculator"));
            this.setEndDateFlag(resultSet.getString("endDateFlag"));
            this.setRiskFlag(resultSet.getString("riskFlag"));
            this.setStartHour(resultSet.getString("startHour"));
            this.setNewRiskCode(resultSet.getString("newRiskCode"));
            this.setValidStatus(resultSet.getString("validStatus"));
            this.setArticleCode(resultSet.getString("articleCode"));
            this.setManageFlag(resultSet.getString("manageFlag"));
            this.setSettleType(resultSet.getString("settleType"));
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

    public int getInfo(String riskCode) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("STATDATASOURCE");
        // Reads begin no transaction. Finally closes the pool on every exit, including when
        // getInfo throws.
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool,riskCode);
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
        // strWhere is concatenated verbatim after WHERE, so it must be a complete condition such
        // as "ClassCode = 'A' And ValidStatus = '1'". Any quotes in its values must already be
        // doubled by the caller.
        String strSQL = " SELECT COUNT(*) FROM StatDrisk WHERE " + strWhere;
        ResultSet resultset = dbpool.query(strSQL);

        // COUNT(*) returns a single row; if none arrives, the initial 0 is returned.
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
            // Only SQLException and NamingException are caught explicitly. Other exceptions
            // propagate directly, with finally still closing the pool.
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
    * strSQL runs unchanged, so it must be a full SELECT exposing all fifteen columns read below.
    * JDBC matches labels such as riskCName without regard to case. Each row becomes a new
    * StatDriskSchema, not a DBStatDrisk, in result-set order, and an empty result gives an empty
    * Vector.
    */
   public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException
   {
       Vector v = new Vector();
       ResultSet rsSet = null;
       StatDriskSchema schema = null;

       rsSet = dbpool.query(strSQL);

        while (rsSet.next())
        {
            schema = new StatDriskSchema();
            schema.setRiskCode(rsSet.getString("riskCode"));
            schema.setRiskCName(rsSet.getString("riskCName"));
            schema.setRiskEName(rsSet.getString("riskEName"));
            schema.setClassCode(rsSet.getString("classCode"));
            schema.setGroupCode(rsSet.getString("groupCode"));
            schema.setCalculator(rsSet.getString("calculator"));
            schema.setEndDateFlag(rsSet.getString("endDateFlag"));
            schema.setRiskFlag(rsSet.getString("riskFlag"));
            schema.setStartHour(rsSet.getString("startHour"));
            schema.setNewRiskCode(rsSet.getString("newRiskCode"));
            schema.setValidStatus(rsSet.getString("validStatus"));
            schema.setArticleCode(rsSet.getString("articleCode"));
            schema.setManageFlag(rsSet.getString("manageFlag"));
            schema.setSettleType(rsSet.getString("settleType"));
            schema.setFlag(rsSet.getString("flag"));
            v.add(schema);
        }
        rsSet.close();
        return v;
    }

    private static String escape(Object value)
    {
        // Doubles each single quote so the value stays one SQL literal; for example, x'y becomes
        // x''y. String.valueOf turns a null value into the text null.
        return String.valueOf(value).replaceAll("'", "''");
    }

    public static void main(String[] args)
    {
    }
}
