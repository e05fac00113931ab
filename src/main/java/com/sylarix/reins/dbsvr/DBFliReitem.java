/*
 * Stores and reads FliReitem rows through the fields inherited from FliReitemSchema, with each row
 * addressed by the pair RepayNo and SerialNo. Each operation has two forms. One takes an already
 * open DbPool and only prepares, binds and runs its statement, leaving the connection and any
 * transaction to the caller. The other opens a DbPool on the data source named by the
 * DDCCDATASOURCE setting, calls the first form and closes the pool. Writes run in a transaction
 * that is committed on success or rolled back before the exception is rethrown.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FliReitemSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: DBFliReitem </p>
 * <p>Description: DB数据层 </p>
 */
public class DBFliReitem extends FliReitemSchema
{
    /**
     * Binds the thirteen field values, all as strings, in the same order as the column list;
     * positions start at 1, so index ends at 14. Adding a column means adding it to the column
     * list and the placeholders and adding a bind at the matching position, or every later value
     * lands in the wrong column. Nothing is committed here.
     */
    public void insert(DbPool dbpool)
            throws Exception
    {
        String strSQL = " Insert Into FliReitem( RepayNo, RepolicyNo"
                + ", SerialNo, YourPayNo, RiskCode, KindCode, ItemCode"
                + ", ItemName, Currency, Pay, Nopay, Remarks"
                + ", Flag) values(?,?,?,?,?"
                + ",?,?,?,?,?"
                + ",?,?,?)";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getRepayNo());
        dbpool.setString(index++, this.getRepolicyNo());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.setString(index++, this.getYourPayNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getKindCode());
        dbpool.setString(index++, this.getItemCode());
        dbpool.setString(index++, this.getItemName());
        dbpool.setString(index++, this.getCurrency());
        dbpool.setString(index++, this.getPay());
        dbpool.setString(index++, this.getNopay());
        dbpool.setString(index++, this.getRemarks());
        dbpool.setString(index++, this.getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void insert()
            throws Exception
    {
        DbPool dbpool = new DbPool();
        // The pool is opened before the try, so an exception from opening propagates without
        // reaching rollback or close.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception exception)
        {
            // Rollback comes before the rethrow so a failed insert leaves no partial row; the
            // finally block still runs close afterwards.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }

    }

    /**
     * Matches on the arguments rather than this object's fields, so any instance can delete any
     * row; every row with both values equal is removed.
     */
    public void delete(DbPool dbpool, String repayNo, String serialNo)
            throws Exception
    {
        String strSQL = " Delete From FliReitem Where RepayNo = ?"
                + " And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, repayNo);
        dbpool.setString(2, serialNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();

    }

    public void delete(String repayNo, String serialNo)
            throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, repayNo, serialNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception exception)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }

    }

    /**
     * The SET list rewrites all thirteen columns, including both key columns, but the WHERE clause
     * takes its keys from the same getters, so the matched row keeps its key and only the other
     * columns change. There are 15 placeholders: binds 1 to 13 fill SET and 14 to 15 fill WHERE.
     */
    public void update(DbPool dbpool)
            throws Exception
    {
        String strSQL = " Update FliReitem Set RepayNo = ?"
                + ", RepolicyNo = ?, SerialNo = ?, YourPayNo = ?, RiskCode = ?"
                + ", KindCode = ?, ItemCode = ?, ItemName = ?, Currency = ?"
                + ", Pay = ?, Nopay = ?, Remarks = ?, Flag = ?"
                + " Where RepayNo = ? And SerialNo = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getRepayNo());
        dbpool.setString(index++, this.getRepolicyNo());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.setString(index++, this.getYourPayNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getKindCode());
        dbpool.setString(index++, this.getItemCode());
        dbpool.setString(index++, this.getItemName());
        dbpool.setString(index++, this.getCurrency());
        dbpool.setString(index++, this.getPay());
        dbpool.setString(index++, this.getNopay());
        dbpool.setString(index++, this.getRemarks());
        dbpool.setString(index++, this.getFlag());
        // These two binds must stay last and in RepayNo, SerialNo order to match the WHERE clause.
        dbpool.setString(index++, this.getRepayNo());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void update()
            throws Exception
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
        catch (Exception exception)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Copies the first matching row into this object and returns 0; with no match it returns 100
     * and leaves the current field values untouched. The caller must check the code, because stale
     * values are not cleared.
     */
    public int getInfo(DbPool dbpool, String repayNo, String serialNo)
            throws Exception
    {
        int intResult = 0;
        String strSQL = " Select * From FliReitem Where RepayNo = ?"
                + " And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, repayNo);
        dbpool.setString(2, serialNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        if (resultSet.next())
        {
            setRepayNo(resultSet.getString("repayNo"));
            setRepolicyNo(resultSet.getString("repolicyNo"));
            setSerialNo(resultSet.getString("serialNo"));
            setYourPayNo(resultSet.getString("yourPayNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setKindCode(resultSet.getString("kindCode"));
            setItemCode(resultSet.getString("itemCode"));
            setItemName(resultSet.getString("itemName"));
            setCurrency(resultSet.getString("currency"));
            setPay(resultSet.getString("pay"));
            setNopay(resultSet.getString("nopay"));
            setRemarks(resultSet.getString("remarks"));
            setFlag(resultSet.getString("flag"));

            intResult = 0;
        }
        else
        {
            intResult = 100;
        }
        resultSet.close();
        dbpool.closePreparedStatement();

        return intResult;
    }

    public int getInfo(String repayNo, String serialNo)
            throws Exception
    {
        int intResult = 0;

        DbPool dbpool = new DbPool();

        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, repayNo, serialNo);
            dbpool.close();
        }
        catch (Exception exception)
        {
            dbpool.close();
            throw exception;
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
     * strWhere is appended verbatim after WHERE, so it must be a complete SQL condition, for
     * example 1=1 to count every row. The method returns the single COUNT(*) value, or 0 if no row
     * comes back.
     */
    public int getCount(DbPool dbpool, String strWhere)
            throws Exception
    {
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM FliReitem WHERE ").
                       append(strWhere).toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next())
        {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }

        return intCount;
    }

    public int getCount(String strWhere)
            throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch (Exception exception)
        {
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }

        return intCount;
    }

    /**
     * Runs on its own connection without a transaction; exceptions other than the two caught types
     * skip those handlers but still reach the finally close.
     */
    public Vector findByConditions(String strSQL)
            throws Exception, SQLException, NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch (SQLException sqlException)
        {
            dbpool.close();
            throw sqlException;
        }
        catch (NamingException namingException)
        {
            dbpool.close();
            throw namingException;
        }
        finally
        {
            dbpool.close();
        }
        return vector;
    }

    /**
     * strSQL is a full statement run as given, not a WHERE fragment, and it must return every
     * column read below by name. Rows are appended in result order, a query with no rows yields an
     * empty Vector, and this object's own fields are not changed.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException
    {
        Vector vector = new Vector();
        FliReitemSchema fliReitemSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next())
        {
            // A new object is needed for each row because the Vector stores references; reusing
            // one object would make every element show the last row.
            fliReitemSchema = new FliReitemSchema();
            fliReitemSchema.setRepayNo(resultSet.getString("repayNo"));
            fliReitemSchema.setRepolicyNo(resultSet.getString("repolicyNo"));
            fliReitemSchema.setSerialNo(resultSet.getString("serialNo"));
            fliReitemSchema.setYourPayNo(resultSet.getString("yourPayNo"));
            fliReitemSchema.setRiskCode(resultSet.getString("riskCode"));
            fliReitemSchema.setKindCode(resultSet.getString("kindCode"));
            fliReitemSchema.setItemCode(resultSet.getString("itemCode"));
            fliReitemSchema.setItemName(resultSet.getString("itemName"));
            fliReitemSchema.setCurrency(resultSet.getString("currency"));
            fliReitemSchema.setPay(resultSet.getString("pay"));
            fliReitemSchema.setNopay(resultSet.getString("nopay"));
            fliReitemSchema.setRemarks(resultSet.getString("remarks"));
            fliReitemSchema.setFlag(resultSet.getString("flag"));

            vector.add(fliReitemSchema);
        }
        resultSet.close();
        return vector;
    }

    public static void main(String[] args)
    {
    }
}
