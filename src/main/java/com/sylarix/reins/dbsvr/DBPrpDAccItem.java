/*
 * Reads and writes rows of table PrpDAccItem, keyed by AccItemCode, and uses the twelve fields
 * inherited from PrpDAccItemSchema as the column values. Each operation comes in two forms. One
 * takes a caller's DbPool and only builds and runs SQL. The other opens its own pool on the data
 * source named by the DDCCDATASOURCE setting in SysConfig, wraps writes in a transaction and
 * closes the pool. Values are quoted after sqlText doubles their single quotes, and getInfo fills
 * this object while findByConditions returns new schema objects.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.PrpDAccItemSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Description: The db operator class about table:PrpDAccItem</p>
 */

public class DBPrpDAccItem extends PrpDAccItemSchema
{
    /**
     * default constructor
     */
    public DBPrpDAccItem()
    {
    }

    /**
     * Builds one INSERT that lists all twelve columns in the same order as the values after it, so
     * a new column has to be added at the same position in both lists. It runs on the given pool
     * without beginning or committing a transaction, so the caller decides when the row becomes
     * permanent and can group it with other writes on the same pool.
     */
    public void insert(DbPool pool) throws Exception
    {
        String strSQL =  " Insert Into PrpDAccItem( "+
                        "AccItemCode, PositiveCName, PositiveEName, ItemPlace, NegativeCName, NegativeEName, AccYear, NewAccItemCode, ValidStatus, OperatorCode, OperateDTime, Flag) values('"+
                        sqlText(this.getAccItemCode()) +"'"+ "," +"'"+
                        sqlText(this.getPositiveCName()) +"'"+ "," +"'"+
                        sqlText(this.getPositiveEName()) +"'"+ "," +"'"+
                        sqlText(this.getItemPlace()) +"'"+ "," +"'"+
                        sqlText(this.getNegativeCName()) +"'"+ "," +"'"+
                        sqlText(this.getNegativeEName()) +"'"+ "," +"'"+
                        sqlText(this.getAccYear()) +"'"+ "," +"'"+
                        sqlText(this.getNewAccItemCode()) +"'"+ "," +"'"+
                        sqlText(this.getValidStatus()) +"'"+ "," +"'"+
                        sqlText(this.getOperatorCode()) +"'"+ "," +"'"+
                        sqlText(this.getOperateDTime()) +"'"+ "," +"'"+
                        sqlText(this.getFlag()) +"'"+ ")";
        pool.insert(strSQL);
    }

    /**
     * Runs insert(pool) in a transaction of its own. It commits on success, and on any exception
     * it rolls back and rethrows. The finally block closes the pool on every path.
     */
    public void insert() throws Exception
    {
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            pool.beginTransaction();
            insert(pool);
            pool.commitTransaction();
            pool.close();
        }
        catch(Exception ex)
        {
            pool.rollbackTransaction();
            pool.close();
            throw ex;
        }
        finally
        {
            pool.close();
        }
    }

    /**
     * Removes every row whose AccItemCode equals the given code, and leaves transaction control to
     * the caller. A code that matches nothing removes no rows.
     */
    public void delete(DbPool pool,String AccItemCode) throws Exception
    {
        String strSQL = " Delete From PrpDAccItem Where AccItemCode = '"+
                        sqlText(AccItemCode) +"'";
        pool.delete(strSQL);
    }

    /**
     * Uses the same commit-or-rollback wrapper as insert(), here around delete(pool, code).
     */
    public void delete(String AccItemCode) throws Exception
    {
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            pool.beginTransaction();
            delete(pool,AccItemCode);
            pool.commitTransaction();
            pool.close();
        }
        catch(Exception ex)
        {
            pool.rollbackTransaction();
            pool.close();
            throw ex;
        }
        finally
        {
            pool.close();
        }
    }

    /**
     * Writes every column, AccItemCode included, and picks the row by this object's current
     * AccItemCode. The key is therefore written back unchanged and cannot be altered through this
     * method, so changing a code takes a delete followed by an insert.
     */
    public void update(DbPool pool) throws Exception
    {
        String strSQL =  " Update PrpDAccItem Set AccItemCode = '"+
                        sqlText(this.getAccItemCode()) +"'"+ "," + " PositiveCName = "+"'"+
                        sqlText(this.getPositiveCName()) +"'"+ "," + " PositiveEName = "+"'"+
                        sqlText(this.getPositiveEName()) +"'"+ "," + " ItemPlace = "+"'"+
                        sqlText(this.getItemPlace()) +"'"+ "," + " NegativeCName = "+"'"+
                        sqlText(this.getNegativeCName()) +"'"+ "," + " NegativeEName = "+"'"+
                        sqlText(this.getNegativeEName()) +"'"+ "," + " AccYear = "+"'"+
                        sqlText(this.getAccYear()) +"'"+ "," + " NewAccItemCode = "+"'"+
                        sqlText(this.getNewAccItemCode()) +"'"+ "," + " ValidStatus = "+"'"+
                        sqlText(this.getValidStatus()) +"'"+ "," + " OperatorCode = "+"'"+
                        sqlText(this.getOperatorCode()) +"'"+ "," + " OperateDTime = "+"'"+
                        sqlText(this.getOperateDTime()) +"'"+ "," + " Flag = "+"'"+
                        sqlText(this.getFlag()) +"'"+ " Where AccItemCode = " +
                        "'"+ sqlText(this.getAccItemCode()) +"'";
        pool.update(strSQL);
    }

    /**
     * Uses the same transaction wrapper as insert(), here around update(pool).
     */
    public void update() throws Exception
    {
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            pool.beginTransaction();
            update(pool);
            pool.commitTransaction();
            pool.close();
        }
        catch(Exception ex)
        {
            pool.rollbackTransaction();
            pool.close();
            throw ex;
        }
        finally
        {
            pool.close();
        }
    }

    /**
     * Returns 0 and copies the first matching row into this object's own fields. When no row has
     * that code it returns 100 and leaves the fields as they were; for example, a lookup on an
     * empty table yields 100 and changes nothing. No transaction is begun, so it can read inside a
     * caller's open one.
     */
    public int getInfo(DbPool pool,String AccItemCode) throws Exception
    {
        int intResult = 0;
        String strSQL = " Select * From PrpDAccItem Where AccItemCode = '" +
                        sqlText(AccItemCode) + "'";
        ResultSet rs = pool.query(strSQL);
        if(rs.next())
        {
            this.setAccItemCode(rs.getString("accItemCode"));
            this.setPositiveCName(rs.getString("positiveCName"));
            this.setPositiveEName(rs.getString("positiveEName"));
            this.setItemPlace(rs.getString("itemPlace"));
            this.setNegativeCName(rs.getString("negativeCName"));
            this.setNegativeEName(rs.getString("negativeEName"));
            this.setAccYear(rs.getString("accYear"));
            this.setNewAccItemCode(rs.getString("newAccItemCode"));
            this.setValidStatus(rs.getString("validStatus"));
            this.setOperatorCode(rs.getString("operatorCode"));
            this.setOperateDTime(rs.getString("operateDTime"));
            this.setFlag(rs.getString("flag"));
            intResult = 0;
        }
        else
            intResult = 100;

        rs.close();
        return intResult;
    }

    /**
     * Opens its own pool for a read without a transaction and passes on the 0 or 100 result from
     * getInfo(pool, code). The finally block closes the pool whether or not the query throws.
     */
    public int getInfo(String AccItemCode) throws Exception
    {
        int intResult  = 0;
        DbPool dbpool  = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try
        {
            intResult = getInfo(dbpool,AccItemCode);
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

    /**
     * These three methods are empty: none of open, fetch or close holds state or touches the
     * database.
     */
    public void open(String strSQL)
    {
    }

    public void fetch(int intFetchCount)
    {
    }

    public void close()
    {
    }

    /**
     * strWhereClause is appended verbatim after WHERE, so it must be a complete SQL condition such
     * as ValidStatus = '1'. The assembled statement then goes through
     * SqlUtils.getWherePartForGetCount, and whatever that returns is what runs. The method returns
     * column 1 of the first row, or 0 when the query yields no row.
     */
    public int getCount(DbPool dbPool, String strWhereClause) throws Exception
    {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpDAccItem WHERE "+strWhereClause;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rs = dbPool.query(strSQL);
        if(rs.next())
        {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool, counts through getCount(pool, clause) and closes the pool on every path.
     */
    public int getCount(String strWhereClause) throws Exception
    {
        int intCount = 0;
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            intCount = getCount(dbPool,strWhereClause);
            dbPool.close();
        }
        catch(Exception ex)
        {
            dbPool.close();
            throw ex;
        }
        finally
        {
            dbPool.close();
        }

        return intCount;
    }

    /**
     * strSQL is a whole SELECT that runs as given, and its result set must carry the twelve column
     * names read in the pool form. Only SQLException and NamingException have explicit handlers.
     * Any other exception still passes through the finally block that closes the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception,
        SQLException, NamingException
    {
        Vector vector =  new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            vector = findByConditions(dbpool,strSQL);
            dbpool.close();
        }
        catch(SQLException ex)
        {
            dbpool.close();
            throw ex;
        }
        catch(NamingException ex)
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }

        return vector;
    }

    /**
     * Creates one new PrpDAccItemSchema per row, in result-set order, so the Vector is empty when
     * nothing matches. Unlike getInfo, it leaves this object's own fields untouched.
     */
    public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException,
        NamingException
    {
        Vector vector =  new Vector();
        PrpDAccItemSchema prpDAccItemSchema = null;
        ResultSet rs = dbPool.query(strSQL);
        while(rs.next())
        {
            prpDAccItemSchema = new PrpDAccItemSchema();
            prpDAccItemSchema.setAccItemCode(rs.getString("accItemCode"));
            prpDAccItemSchema.setPositiveCName(rs.getString("positiveCName"));
            prpDAccItemSchema.setPositiveEName(rs.getString("positiveEName"));
            prpDAccItemSchema.setItemPlace(rs.getString("itemPlace"));
            prpDAccItemSchema.setNegativeCName(rs.getString("negativeCName"));
            prpDAccItemSchema.setNegativeEName(rs.getString("negativeEName"));
            prpDAccItemSchema.setAccYear(rs.getString("accYear"));
            prpDAccItemSchema.setNewAccItemCode(rs.getString("newAccItemCode"));
            prpDAccItemSchema.setValidStatus(rs.getString("validStatus"));
            prpDAccItemSchema.setOperatorCode(rs.getString("operatorCode"));
            prpDAccItemSchema.setOperateDTime(rs.getString("operateDTime"));
            prpDAccItemSchema.setFlag(rs.getString("flag"));

            vector.add(prpDAccItemSchema);
        }
        rs.close();
        return vector;
    }

    /**
     * Doubles each single quote so that a value stays inside its quoted SQL literal; for example,
     * it's becomes it''s. A null is returned as null.
     */
    private static String sqlText(String value)
    {
        return value == null ? null : value.replaceAll("'", "''");
    }

    /**
     * This entry point is empty, so running the class does nothing.
     */
    public static void main(String[] args)
    {
    }
}
