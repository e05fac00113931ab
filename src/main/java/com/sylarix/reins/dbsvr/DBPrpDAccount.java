/*
 * Reads and writes rows of table PrpDAccount, where a row is addressed by the pair ReinsCode and
 * SerialNo, and uses the eleven fields inherited from PrpDAccountSchema. Every operation has a
 * form that takes a caller's DbPool and only builds and runs SQL. A matching no-pool form opens a
 * pool on the data source named by the DDCCDATASOURCE setting in SysConst, adds a transaction
 * around writes and closes the pool. StartDate and EndDate are read as SQL dates and stored back
 * as text, both by getInfo, which fills this object, and by findByConditions, which returns new
 * schema objects.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.PrpDAccountSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: DBPrpDAccount</p>
 * <p>Description: The db operator class about table:PrpDAccount</p>
 */

public class DBPrpDAccount extends PrpDAccountSchema
{
    /**
     * default constructor
     */
    public DBPrpDAccount()
    {
    }

    /**
     * Builds one INSERT whose eleven column names line up with the eleven quoted values after
     * them; a new column has to be added at the same position in both lists. The date fields are
     * inserted as quoted text, so the database must accept that text form for StartDate and
     * EndDate. No transaction is begun or committed here.
     */
    public void insert(DbPool pool) throws Exception
    {
        String strSQL =  " Insert Into PrpDAccount( "+
                        "ReinsCode, SerialNo, AccountName, Addr, Bank, Currency, Accounts, StartDate, EndDate, ValidStatus, Flag) values('"+
                        sqlText(this.getReinsCode()) +"'"+ "," +"'"+
                        sqlText(this.getSerialNo()) +"'"+ "," +"'"+
                        sqlText(this.getAccountName()) +"'"+ "," +"'"+
                        sqlText(this.getAddr()) +"'"+ "," +"'"+
                        sqlText(this.getBank()) +"'"+ "," +"'"+
                        sqlText(this.getCurrency()) +"'"+ "," +"'"+
                        sqlText(this.getAccounts()) +"'"+ "," +"'"+
                        sqlText(this.getStartDate()) +"'"+ "," +"'"+
                        sqlText(this.getEndDate()) +"'"+ "," +"'"+
                        sqlText(this.getValidStatus()) +"'"+ "," +"'"+
                        sqlText(this.getFlag()) +"'"+ ")";
        pool.insert(strSQL);
    }

    /**
     * Runs insert(pool) in its own transaction. It commits on success, and on any exception it
     * rolls back and rethrows. The finally block closes the pool on every path.
     */
    public void insert() throws Exception
    {
        DbPool pool = new DbPool();
        pool.open(SysConst.getProperty("DDCCDATASOURCE"));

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
     * Deletes only rows where both key parts match. A pair that matches nothing deletes no rows,
     * and the transaction stays with the caller.
     */
    public void delete(DbPool pool,String ReinsCode, String SerialNo) throws Exception
    {
        String strSQL = " Delete From PrpDAccount Where ReinsCode = '"+
                        sqlText(ReinsCode) +"'"+
                        " And SerialNo = "+"'"+
                        sqlText(SerialNo) +"'";
        pool.delete(strSQL);
    }

    /**
     * Uses the same commit-or-rollback wrapper as insert(), here around delete(pool, reinsCode,
     * serialNo).
     */
    public void delete(String ReinsCode, String SerialNo) throws Exception
    {
        DbPool pool = new DbPool();
        pool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try
        {
            pool.beginTransaction();
            delete(pool,ReinsCode,SerialNo);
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
     * Sets every column, including both key parts, and matches the row on this object's current
     * ReinsCode and SerialNo. The key pair is therefore rewritten with its own values and cannot
     * be changed through this method.
     */
    public void update(DbPool pool) throws Exception
    {
        String strSQL =  " Update PrpDAccount Set ReinsCode = '"+
                        sqlText(this.getReinsCode()) +"'"+ "," + " SerialNo = "+"'"+
                        sqlText(this.getSerialNo()) +"'"+ "," + " AccountName = "+"'"+
                        sqlText(this.getAccountName()) +"'"+ "," + " Addr = "+"'"+
                        sqlText(this.getAddr()) +"'"+ "," + " Bank = "+"'"+
                        sqlText(this.getBank()) +"'"+ "," + " Currency = "+"'"+
                        sqlText(this.getCurrency()) +"'"+ "," + " Accounts = "+"'"+
                        sqlText(this.getAccounts()) +"'"+ "," + " StartDate = "+"'"+
                        sqlText(this.getStartDate()) +"'"+ "," + " EndDate = "+"'"+
                        sqlText(this.getEndDate()) +"'"+ "," + " ValidStatus = "+"'"+
                        sqlText(this.getValidStatus()) +"'"+ "," + " Flag = "+"'"+
                        sqlText(this.getFlag()) +"'"+ " Where ReinsCode = " +
                        "'"+ sqlText(this.getReinsCode()) +"'"+
                        " And SerialNo = "+"'"+
                        sqlText(this.getSerialNo()) +"'";
        pool.update(strSQL);
    }

    /**
     * Uses the same transaction wrapper as insert(), here around update(pool).
     */
    public void update() throws Exception
    {
        DbPool pool = new DbPool();
        pool.open(SysConst.getProperty("DDCCDATASOURCE"));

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
     * Returns 0 after copying the first row that matches both key parts into this object's own
     * fields. When no row matches, it returns 100 and leaves the fields unchanged.
     */
    public int getInfo(DbPool pool,String ReinsCode, String SerialNo) throws Exception
    {
        int intResult = 0;
        String strSQL = " Select * From PrpDAccount Where ReinsCode = '" +
                        sqlText(ReinsCode) + "'" + " And SerialNo = " + "'" +
                        sqlText(SerialNo) + "'";
        ResultSet rs = pool.query(strSQL);
        if(rs.next())
        {
            this.setReinsCode(rs.getString("reinsCode"));
            this.setSerialNo(rs.getString("serialNo"));
            this.setAccountName(rs.getString("accountName"));
            this.setAddr(rs.getString("addr"));
            this.setBank(rs.getString("bank"));
            this.setCurrency(rs.getString("currency"));
            this.setAccounts(rs.getString("accounts"));
            // getDate plus an empty string turns the column into text through
            // java.sql.Date.toString, which gives the yyyy-mm-dd form. Any time of day stored in
            // the column is dropped.
            this.setStartDate(rs.getDate("startDate")+"");
            this.setEndDate(rs.getDate("endDate")+"");
            this.setValidStatus(rs.getString("validStatus"));
            this.setFlag(rs.getString("flag"));
            intResult = 0;
        }
        else
            intResult = 100;

        rs.close();
        return intResult;
    }

    /**
     * Opens its own pool for a read without a transaction, passes on the 0 or 100 result, and
     * closes the pool whether or not the query throws.
     */
    public int getInfo(String ReinsCode, String SerialNo) throws Exception
    {
        int intResult  = 0;
        DbPool dbpool  = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try
        {
            intResult = getInfo(dbpool,ReinsCode,SerialNo);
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
     * strWhereClause follows WHERE verbatim and must be a complete condition. The statement then
     * goes through SqlUtils.getWherePartForGetCount, and its result is what runs. The method
     * returns column 1 of the first row, or 0 when there is no row.
     */
    public int getCount(DbPool dbPool, String strWhereClause) throws Exception
    {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpDAccount WHERE "+strWhereClause;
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
     * Opens its own pool, delegates to getCount(pool, clause) and closes the pool on every path.
     */
    public int getCount(String strWhereClause) throws Exception
    {
        int intCount = 0;
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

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
     * strSQL is a full SELECT that runs as given, and it must return the eleven columns read in
     * the pool form. Only SQLException and NamingException are caught and rethrown here. The
     * finally block closes the pool for every outcome.
     */
    public Vector findByConditions(String strSQL) throws Exception,
        SQLException, NamingException
    {
        Vector vector =  new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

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
     * Creates one new PrpDAccountSchema per row, in result-set order, with dates converted to text
     * as in getInfo. An empty Vector means no row matched, and this object's own fields are never
     * touched.
     */
    public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException,
        NamingException
    {
        Vector vector =  new Vector();
        PrpDAccountSchema prpDAccountSchema = null;
        ResultSet rs = dbPool.query(strSQL);
        while(rs.next())
        {
            prpDAccountSchema = new PrpDAccountSchema();
            prpDAccountSchema.setReinsCode(rs.getString("reinsCode"));
            prpDAccountSchema.setSerialNo(rs.getString("serialNo"));
            prpDAccountSchema.setAccountName(rs.getString("accountName"));
            prpDAccountSchema.setAddr(rs.getString("addr"));
            prpDAccountSchema.setBank(rs.getString("bank"));
            prpDAccountSchema.setCurrency(rs.getString("currency"));
            prpDAccountSchema.setAccounts(rs.getString("accounts"));
            prpDAccountSchema.setStartDate(rs.getDate("startDate")+"");
            prpDAccountSchema.setEndDate(rs.getDate("endDate")+"");
            prpDAccountSchema.setValidStatus(rs.getString("validStatus"));
            prpDAccountSchema.setFlag(rs.getString("flag"));

            vector.add(prpDAccountSchema);
        }
        rs.close();
        return vector;
    }

    /**
     * Doubles each single quote so that a value cannot end its SQL literal early; for example,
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
