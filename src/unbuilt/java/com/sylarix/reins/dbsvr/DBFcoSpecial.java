/*
 * Stores and reads FcoSpecial rows by building SQL text from the getters inherited from
 * FcoSpecialSchema, and by copying query results back into that schema's setters. Each operation
 * comes in two forms. One takes an open DbPool and only issues the statement, so a caller can
 * group several statements in its own transaction. The other opens a pool on the data source named
 * by the DDCCDATASOURCE property, calls the first form, and closes the pool. Writes are keyed on
 * ReinsNo, and every value is sent as a quoted literal after escape doubles its single quotes.
 * Reads turn numeric columns back into strings before storing them.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FcoSpecialSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: DBFcoSpecial </p>
 * <p>Description: DB层数据处理类文件 </p>
 */
public class DBFcoSpecial extends FcoSpecialSchema
{
    /**
     * Writes all fifteen fields of this object as one row, in the column order listed, so the
     * getters must already hold the values to store. The rates are sent as quoted text, the same
     * way as the codes and names. Nothing is committed here; the pool's transaction decides that.
     */
    public void insert(DbPool dbpool) throws Exception
    {
        String strSQL = " Insert Into FcoSpecial( NoticeNo, PolicyNo, ReinsNo, ReinsCode, ReinsName, FReinsCode, FReinsName, PayCode, PayName, ShareRate, CommRate, TaxRate, OthRate, NetFlag, Flag) values('" + escape(getNoticeNo()) + "'" + "," + "'" + escape(getPolicyNo()) + "'" + "," + "'" + escape(getReinsNo()) + "'" + "," + "'" + escape(getReinsCode()) + "'" + "," + "'" + escape(getReinsName()) + "'" + "," + "'" + escape(getFReinsCode()) + "'" + "," + "'" + escape(getFReinsName()) + "'" + "," + "'" + escape(getPayCode()) + "'" + "," + "'" + escape(getPayName()) + "'" + "," + "'" + escape(getShareRate()) + "'" + "," + "'" + escape(getCommRate()) + "'" + "," + "'" + escape(getTaxRate()) + "'" + "," + "'" + escape(getOthRate()) + "'" + "," + "'" + escape(getNetFlag()) + "'" + "," + "'" + escape(getFlag()) + "'" + ")";

        dbpool.insert(strSQL);
    }

    /**
     * Runs the insert in its own transaction. Any exception is rolled back before it is rethrown,
     * so no partial write is committed, and the finally block closes the pool on every path.
     */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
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

    /**
     * Removes every row whose ReinsNo equals the given value. The value is escaped like the insert
     * fields, and commit is left to whoever owns the pool.
     */
    public void delete(DbPool dbpool, String reinsNo) throws Exception
    {
        String strSQL = " Delete From FcoSpecial Where ReinsNo = '" + escape(reinsNo) + "'";

        dbpool.delete(strSQL);
    }

    /**
     * Follows the same pattern as insert(): commit on success, roll back and rethrow on failure.
     */
    public void delete(String reinsNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, reinsNo);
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
     * Overwrites every column of the rows that match this object's current ReinsNo. ReinsNo is
     * written into SET and into WHERE from the same getter, so this statement never changes a
     * row's key.
     */
    public void update(DbPool dbpool) throws Exception
    {
        String strSQL = " Update FcoSpecial Set NoticeNo = '" + escape(getNoticeNo()) + "'" + "," + " PolicyNo = " + "'" + escape(getPolicyNo()) + "'" + "," + " ReinsNo = " + "'" + escape(getReinsNo()) + "'" + "," + " ReinsCode = " + "'" + escape(getReinsCode()) + "'" + "," + " ReinsName = " + "'" + escape(getReinsName()) + "'" + "," + " FReinsCode = " + "'" + escape(getFReinsCode()) + "'" + "," + " FReinsName = " + "'" + escape(getFReinsName()) + "'" + "," + " PayCode = " + "'" + escape(getPayCode()) + "'" + "," + " PayName = " + "'" + escape(getPayName()) + "'" + "," + " ShareRate = " + "'" + escape(getShareRate()) + "'" + "," + " CommRate = " + "'" + escape(getCommRate()) + "'" + "," + " TaxRate = " + "'" + escape(getTaxRate()) + "'" + "," + " OthRate = " + "'" + escape(getOthRate()) + "'" + "," + " NetFlag = " + "'" + escape(getNetFlag()) + "'" + "," + " Flag = " + "'" + escape(getFlag()) + "'" + " Where ReinsNo = " + "'" + escape(getReinsNo()) + "'";

        dbpool.update(strSQL);
    }

    /**
     * Wraps update(DbPool) in its own transaction on the DDCCDATASOURCE pool, rolling back and
     * rethrowing on failure.
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
     * Copies the first row with this ReinsNo into this object's own fields and returns 0. When no
     * row matches, it returns 100 and leaves the fields unchanged. Numeric columns are read as
     * numbers and then turned into strings: a ReinsNo of 7 becomes "7", a ShareRate of 0.35
     * becomes "0.35", and a SQL NULL rate comes back from getDouble as 0 and is stored as "0.0".
     */
    public int getInfo(DbPool dbpool, String reinsNo) throws Exception
    {
        int intResult = 0;
        String strSQL = " Select * From FcoSpecial" + " Where ReinsNo = '" + escape(reinsNo) + "'";

        ResultSet rs = dbpool.query(strSQL);

        if (rs.next() == true)
        {
            setNoticeNo(rs.getString("noticeNo"));
            setPolicyNo(rs.getString("policyNo"));
            setReinsNo(rs.getInt("reinsNo") + "");
            setReinsCode(rs.getString("reinsCode"));
            setReinsName(rs.getString("reinsName"));
            setFReinsCode(rs.getString("fReinsCode"));
            setFReinsName(rs.getString("fReinsName"));
            setPayCode(rs.getString("payCode"));
            setPayName(rs.getString("payName"));
            setShareRate(rs.getDouble("shareRate") + "");
            setCommRate(rs.getDouble("commRate") + "");
            setTaxRate(rs.getDouble("taxRate") + "");
            setOthRate(rs.getDouble("othRate") + "");
            setNetFlag(rs.getString("netFlag"));
            setFlag(rs.getString("flag"));
            intResult = 0;
        }
        else
        {
            intResult = 100;
        }
        rs.close();
        return intResult;
    }

    /**
     * Only reads, so no transaction is started. The pool is opened on DDCCDATASOURCE and closed
     * whether or not the inner getInfo throws.
     */
    public int getInfo(String reinsNo) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String dspool = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(dspool);
        try
        {
            intResult = getInfo(dbpool, reinsNo);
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
     * strWhere is appended after WHERE exactly as given, so it must be a complete SQL condition.
     * The statement then passes through SqlUtils.getWherePartForGetCount, and the string that call
     * returns is what gets run. The result is the first column of the first row, or 0 when the
     * query yields no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM FcoSpecial WHERE " + strWhere;

        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rs = dbpool.query(strSQL);

        if (rs.next() == true)
        {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Opens and closes its own pool around getCount(DbPool, String), with no transaction because
     * it only reads.
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
     * Only SQLException and NamingException are caught by name. Any other exception from the inner
     * call still passes through the finally block, so the pool is closed in that case too.
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch (SQLException sqlex)
        {
            dbpool.close();
            throw sqlex;
        }
        catch (NamingException nmex)
        {
            dbpool.close();
            throw nmex;
        }
        finally
        {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Runs strSQL as given and builds one new FcoSpecialSchema per result row, in the order the
     * rows arrive. An empty result gives an empty Vector. The query must return every column read
     * below under these names, or the JDBC getters throw SQLException on the first row. The
     * elements are plain schema objects, not DBFcoSpecial instances, and the numeric columns are
     * turned into strings just as in getInfo.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
            NamingException
    {
        Vector vector = new Vector();
        FcoSpecialSchema schema = null;

        ResultSet rs = dbpool.query(strSQL);
        while (rs.next())
        {
            schema = new FcoSpecialSchema();
            schema.setNoticeNo(rs.getString("noticeNo"));
            schema.setPolicyNo(rs.getString("policyNo"));
            schema.setReinsNo(rs.getInt("reinsNo") + "");
            schema.setReinsCode(rs.getString("reinsCode"));
            schema.setReinsName(rs.getString("reinsName"));
            schema.setFReinsCode(rs.getString("fReinsCode"));
            schema.setFReinsName(rs.getString("fReinsName"));
            schema.setPayCode(rs.getString("payCode"));
            schema.setPayName(rs.getString("payName"));
            schema.setShareRate(rs.getDouble("shareRate") + "");
            schema.setCommRate(rs.getDouble("commRate") + "");
            schema.setTaxRate(rs.getDouble("taxRate") + "");
            schema.setOthRate(rs.getDouble("othRate") + "");
            schema.setNetFlag(rs.getString("netFlag"));
            schema.setFlag(rs.getString("flag"));
            vector.add(schema);
        }
        rs.close();
        return vector;
    }

    /**
     * Doubles each single quote, so it's becomes it''s inside the quoted SQL literal. Taking
     * Object lets the result of any getter pass through String.valueOf before the replacement.
     */
    private static String escape(Object value)
    {
        return String.valueOf(value).replace("'", "''");
    }

    public static void main (String [] args)
    {
    }
}
