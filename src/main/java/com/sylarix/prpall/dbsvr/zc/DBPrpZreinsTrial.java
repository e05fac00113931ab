/*
 * Stores and loads rows of the PrpZreinsTrial table using the fields inherited from the schema
 * class, with insert, update, delete, single-row load, count and list queries. Most operations
 * come in two forms. One takes a DbPool from the caller and leaves the connection and transaction
 * to the caller. The other opens its own pool on the data source named by the DDCCDATASOURCE
 * property and passes it to the first form. The self-managed write forms wrap the call in a
 * transaction that is committed on success and rolled back if the delegate throws, and every
 * column is bound and read as a string, including the rate and money columns.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZreinsTrialSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * An instance holds one row's values: insert and update read them through the inherited getters,
 * and getInfo writes a loaded row back through the setters.
 */
public class DBPrpZreinsTrial extends PrpZreinsTrialSchema
{

    public DBPrpZreinsTrial()
    {
    }

    /**
     * Binds the thirteen current field values to the placeholders and executes the insert on the
     * caller's pool, so nothing is committed here. The index starts at 1 because JDBC parameters
     * are one-based.
     */
    public void insert(DbPool oDbPool)
        throws Exception
    {
        // The column order here must match the order of the setString calls below, so a new column
        // needs a name, a placeholder and a binding all in the same position.
        String strSQL = " Insert Into PrpZreinsTrial( ProvisonalNo, DangerNo, SerialNo, DangerDesc, ReinsMode, TreatyNo, SectionNo, ShareRate, Currency, Amount, Premium, Commission, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
        oDbPool.prepareStatement(strSQL);
        int i = 1;
        oDbPool.setString(i++, getProvisonalNo());
        oDbPool.setString(i++, getDangerNo());
        oDbPool.setString(i++, getSerialNo());
        oDbPool.setString(i++, getDangerDesc());
        oDbPool.setString(i++, getReinsMode());
        oDbPool.setString(i++, getTreatyNo());
        oDbPool.setString(i++, getSectionNo());
        oDbPool.setString(i++, getShareRate());
        oDbPool.setString(i++, getCurrency());
        oDbPool.setString(i++, getAmount());
        oDbPool.setString(i++, getPremium());
        oDbPool.setString(i++, getCommission());
        oDbPool.setString(i++, getFlag());
        oDbPool.executePreparedUpdate();
        oDbPool.closePreparedStatement();
    }

    /**
     * Self-managed form: opens a pool, runs insert(DbPool) in a transaction and commits, so the
     * row is durable once this returns normally.
     */
    public void insert()
        throws Exception
    {
        DbPool oDbPool = new DbPool();
        oDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            oDbPool.beginTransaction();
            insert(oDbPool);
            oDbPool.commitTransaction();
            oDbPool.close();
        }
        catch(Exception e)
        {
            // Rolls back before the connection is released so a failed insert leaves no partial
            // change, then rethrows the original exception to the caller.
            oDbPool.rollbackTransaction();
            oDbPool.close();
            throw e;
        }
        finally
        {
            oDbPool.close();
        }
    }

    /**
     * Deletes the row matching all three key columns on the caller's pool. If no row matches, zero
     * rows are affected and this code raises no error.
     */
    public void delete(DbPool oDbPool, String iProvisonalNo, String iDangerNo, String iSerialNo)
        throws Exception
    {
        String strSQL = " Delete From PrpZreinsTrial Where ProvisonalNo = ? And DangerNo = ? And SerialNo = ?";
        oDbPool.prepareStatement(strSQL);
        int i = 1;
        oDbPool.setString(i++, iProvisonalNo);
        oDbPool.setString(i++, iDangerNo);
        oDbPool.setString(i++, iSerialNo);
        oDbPool.executePreparedUpdate();
        oDbPool.closePreparedStatement();
    }

    /**
     * Self-managed form of the delete, committed in its own transaction and rolled back if the
     * delegate throws.
     */
    public void delete(String iProvisonalNo, String iDangerNo, String iSerialNo)
        throws Exception
    {
        DbPool oDbPool = new DbPool();
        oDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            oDbPool.beginTransaction();
            delete(oDbPool, iProvisonalNo, iDangerNo, iSerialNo);
            oDbPool.commitTransaction();
            oDbPool.close();
        }
        catch(Exception e)
        {
            oDbPool.rollbackTransaction();
            oDbPool.close();
            throw e;
        }
        finally
        {
            oDbPool.close();
        }
    }

    /**
     * Uses sixteen placeholders: the thirteen SET values and then the three key values for the
     * WHERE clause. Both come from the current fields, so the row changed is the one whose key
     * equals the object's key, and its key columns are rewritten with the same values.
     */
    public void update(DbPool oDbPool)
        throws Exception
    {
        String strSQL = " Update PrpZreinsTrial Set ProvisonalNo =?, DangerNo =?, SerialNo =?, DangerDesc =?, ReinsMode =?, TreatyNo =?, SectionNo =?, ShareRate =?, Currency =?, Amount =?, Premium =?, Commission =?, Flag =? Where ProvisonalNo =? And DangerNo =? And SerialNo =?";
        oDbPool.prepareStatement(strSQL);
        int i = 1;
        oDbPool.setString(i++, getProvisonalNo());
        oDbPool.setString(i++, getDangerNo());
        oDbPool.setString(i++, getSerialNo());
        oDbPool.setString(i++, getDangerDesc());
        oDbPool.setString(i++, getReinsMode());
        oDbPool.setString(i++, getTreatyNo());
        oDbPool.setString(i++, getSectionNo());
        oDbPool.setString(i++, getShareRate());
        oDbPool.setString(i++, getCurrency());
        oDbPool.setString(i++, getAmount());
        oDbPool.setString(i++, getPremium());
        oDbPool.setString(i++, getCommission());
        oDbPool.setString(i++, getFlag());
        // Placeholders 14 to 16 repeat the key. For example, with ProvisonalNo "P1", DangerNo "D1"
        // and SerialNo "1", positions 1 to 13 get the SET values and 14, 15 and 16 get "P1", "D1"
        // and "1".
        oDbPool.setString(i++, getProvisonalNo());
        oDbPool.setString(i++, getDangerNo());
        oDbPool.setString(i++, getSerialNo());
        oDbPool.executePreparedUpdate();
        oDbPool.closePreparedStatement();
    }

    /**
     * Self-managed form of the update, committed on success and rolled back if update(DbPool)
     * throws.
     */
    public void update()
        throws Exception
    {
        DbPool oDbPool = new DbPool();
        oDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            oDbPool.beginTransaction();
            update(oDbPool);
            oDbPool.commitTransaction();
            oDbPool.close();
        }
        catch(Exception e)
        {
            oDbPool.rollbackTransaction();
            oDbPool.close();
            throw e;
        }
        finally
        {
            oDbPool.close();
        }
    }

    /**
     * Loads the first row matching the three-part key into this object's fields and returns 0.
     * Returns 100 when no row matches, in which case the fields keep their previous values.
     */
    public int getInfo(DbPool oDbPool, String iProvisonalNo, String iDangerNo, String iSerialNo)
        throws Exception
    {
        int flag = 0;
        String strSQL = " Select * From PrpZreinsTrial Where ProvisonalNo = ? And DangerNo = ? And SerialNo = ?";
        oDbPool.prepareStatement(strSQL);
        oDbPool.setString(1, iProvisonalNo);
        oDbPool.setString(2, iDangerNo);
        oDbPool.setString(3, iSerialNo);
        ResultSet oResultSet = oDbPool.executePreparedQuery();
        if(oResultSet.next())
        {
            setProvisonalNo(oResultSet.getString("provisonalNo"));
            setDangerNo(oResultSet.getString("dangerNo"));
            setSerialNo(oResultSet.getString("serialNo"));
            setDangerDesc(oResultSet.getString("dangerDesc"));
            setReinsMode(oResultSet.getString("reinsMode"));
            setTreatyNo(oResultSet.getString("treatyNo"));
            setSectionNo(oResultSet.getString("sectionNo"));
            setShareRate(oResultSet.getString("shareRate"));
            setCurrency(oResultSet.getString("currency"));
            setAmount(oResultSet.getString("amount"));
            setPremium(oResultSet.getString("premium"));
            setCommission(oResultSet.getString("commission"));
            setFlag(oResultSet.getString("flag"));
            flag = 0;
        } else
        {
            // 100 is the not-found code that callers compare against. 0 means a row was loaded.
            flag = 100;
        }
        oResultSet.close();
        oDbPool.closePreparedStatement();
        return flag;
    }

    /**
     * Read-only self-managed form: it opens a pool without starting a transaction and passes the
     * delegate's 0 or 100 result through.
     */
    public int getInfo(String iProvisonalNo, String iDangerNo, String iSerialNo)
        throws Exception
    {
        int flag = 0;
        DbPool oDbPool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        oDbPool.open(strDataSource);
        try
        {
            flag = getInfo(oDbPool, iProvisonalNo, iDangerNo, iSerialNo);
            oDbPool.close();
        }
        catch(Exception e)
        {
            oDbPool.close();
            throw e;
        }
        finally
        {
            oDbPool.close();
        }
        return flag;
    }

    /**
     * Has an empty body, so calling it does nothing.
     */
    public void open(String strSQL)
    {
    }

    /**
     * Has an empty body, so calling it does nothing.
     */
    public void fetch(int xSchemaQuantity)
    {
    }

    /**
     * Has an empty body, so calling it does nothing.
     */
    public void close()
    {
    }

    /**
     * strWhere is appended verbatim after WHERE, so it must be a complete condition. For example,
     * "ProvisonalNo = 'P1'" yields " SELECT COUNT(*) FROM PrpZreinsTrial WHERE ProvisonalNo =
     * 'P1'". The result is 0 if the query returns no row.
     */
    public int getCount(DbPool oDbPool, String strWhere)
        throws Exception
    {
        int count = 0;
        String strSQL = (new StringBuilder(" SELECT COUNT(*) FROM PrpZreinsTrial WHERE ")).append(strWhere).toString();
        ResultSet oResultSet = oDbPool.query(strSQL);
        if(oResultSet.next())
        {
            count = oResultSet.getInt(1);
            oResultSet.close();
        }
        return count;
    }

    /**
     * Self-managed form of the count that opens its own pool and needs no transaction because it
     * only reads.
     */
    public int getCount(String strWhere)
        throws Exception
    {
        int count = 0;
        DbPool oDbPool = new DbPool();
        oDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            count = getCount(oDbPool, strWhere);
            oDbPool.close();
        }
        catch(Exception e)
        {
            oDbPool.close();
            throw e;
        }
        finally
        {
            oDbPool.close();
        }
        return count;
    }

    /**
     * Runs a caller-written query on a pool opened here. SQLException and NamingException are
     * caught and rethrown explicitly, while any other exception passes straight through, with the
     * finally block closing the pool in every case.
     */
    public Vector findByConditions(String strSQL)
        throws Exception, SQLException, NamingException
    {
        Vector v = new Vector();
        DbPool oDbPool = new DbPool();
        oDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            v = findByConditions(oDbPool, strSQL);
            oDbPool.close();
        }
        catch(SQLException se)
        {
            oDbPool.close();
            throw se;
        }
        catch(NamingException ne)
        {
            oDbPool.close();
            throw ne;
        }
        finally
        {
            oDbPool.close();
        }
        return v;
    }

    /**
     * strSQL is executed as a whole statement and must return columns with the names read below.
     * Each row becomes a new schema object, added in result order, and an empty result gives an
     * empty Vector.
     */
    public Vector findByConditions(DbPool oDbPool, String strSQL)
        throws SQLException, NamingException
    {
        Vector v = new Vector();
        PrpZreinsTrialSchema tDBPrpZreinsTrial = null;
        ResultSet oResultSet = oDbPool.query(strSQL);
        // The for-loop update clause adds the object built in the body, so each row is appended
        // only after all thirteen of its fields are set.
        for(; oResultSet.next(); v.add(tDBPrpZreinsTrial))
        {
            tDBPrpZreinsTrial = new PrpZreinsTrialSchema();
            tDBPrpZreinsTrial.setProvisonalNo(oResultSet.getString("provisonalNo"));
            tDBPrpZreinsTrial.setDangerNo(oResultSet.getString("dangerNo"));
            tDBPrpZreinsTrial.setSerialNo(oResultSet.getString("serialNo"));
            tDBPrpZreinsTrial.setDangerDesc(oResultSet.getString("dangerDesc"));
            tDBPrpZreinsTrial.setReinsMode(oResultSet.getString("reinsMode"));
            tDBPrpZreinsTrial.setTreatyNo(oResultSet.getString("treatyNo"));
            tDBPrpZreinsTrial.setSectionNo(oResultSet.getString("sectionNo"));
            tDBPrpZreinsTrial.setShareRate(oResultSet.getString("shareRate"));
            tDBPrpZreinsTrial.setCurrency(oResultSet.getString("currency"));
            tDBPrpZreinsTrial.setAmount(oResultSet.getString("amount"));
            tDBPrpZreinsTrial.setPremium(oResultSet.getString("premium"));
            tDBPrpZreinsTrial.setCommission(oResultSet.getString("commission"));
            tDBPrpZreinsTrial.setFlag(oResultSet.getString("flag"));
        }

        oResultSet.close();
        return v;
    }

    /**
     * Returns every row sharing the given ProvisonalNo, one schema object per DangerNo and
     * SerialNo pair, using a prepared statement on the caller's pool. That statement is closed
     * before returning.
     */
    public Vector findByProvisonalNo(DbPool oDbPool, String iProvisonalNo)
        throws Exception
    {
        Vector v = new Vector();
        PrpZreinsTrialSchema tDBPrpZreinsTrial = null;
        String strSQL = " Select * From PrpZreinsTrial Where ProvisonalNo = ?";
        oDbPool.prepareStatement(strSQL);
        int i = 1;
        oDbPool.setString(i++, iProvisonalNo);
        ResultSet oResultSet = oDbPool.executePreparedQuery();
        for(; oResultSet.next(); v.add(tDBPrpZreinsTrial))
        {
            tDBPrpZreinsTrial = new PrpZreinsTrialSchema();
            tDBPrpZreinsTrial.setProvisonalNo(oResultSet.getString("provisonalNo"));
            tDBPrpZreinsTrial.setDangerNo(oResultSet.getString("dangerNo"));
            tDBPrpZreinsTrial.setSerialNo(oResultSet.getString("serialNo"));
            tDBPrpZreinsTrial.setDangerDesc(oResultSet.getString("dangerDesc"));
            tDBPrpZreinsTrial.setReinsMode(oResultSet.getString("reinsMode"));
            tDBPrpZreinsTrial.setTreatyNo(oResultSet.getString("treatyNo"));
            tDBPrpZreinsTrial.setSectionNo(oResultSet.getString("sectionNo"));
            tDBPrpZreinsTrial.setShareRate(oResultSet.getString("shareRate"));
            tDBPrpZreinsTrial.setCurrency(oResultSet.getString("currency"));
            tDBPrpZreinsTrial.setAmount(oResultSet.getString("amount"));
            tDBPrpZreinsTrial.setPremium(oResultSet.getString("premium"));
            tDBPrpZreinsTrial.setCommission(oResultSet.getString("commission"));
            tDBPrpZreinsTrial.setFlag(oResultSet.getString("flag"));
        }

        oResultSet.close();
        oDbPool.closePreparedStatement();
        return v;
    }

    /**
     * Has an empty body, so running the class as a program does nothing.
     */
    public static void main(String args[])
    {
    }
}
