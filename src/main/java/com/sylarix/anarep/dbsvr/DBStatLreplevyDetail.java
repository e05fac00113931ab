/*
 * Maps rows of the StatLreplevyDetail table to and from the fields inherited from
 * StatLreplevyDetailSchema. Rows are written with insert, update and delete, and read with
 * getInfo, getCount and findByConditions. Each operation comes in two forms. One takes a caller's
 * DbPool and only builds and runs SQL, so several calls can share one connection and transaction.
 * The other opens its own pool on the data source named by the STATDATASOURCE setting, wraps
 * writes in a transaction and closes the pool. delete, update and getInfo pick the row by ClaimNo
 * plus SerialNo; values go into the SQL text as single-quoted literals escaped by quote.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatLreplevyDetailSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * class: DBStatLreplevyDetail
 **/

public class DBStatLreplevyDetail extends StatLreplevyDetailSchema
{
    /**
     * Builds one literal INSERT whose 22 values follow the order of the column list, so adding or
     * moving a column means changing both lists together. Every value, fees and exchange rates
     * included, is sent as a quoted string, which leaves conversion to the column types to the
     * database. This form neither begins nor commits a transaction; that is left to whoever owns
     * the pool.
     */
    public void insert(DbPool pool) throws Exception
    {
        String sql = " Insert Into StatLreplevyDetail( " +
                     "ClaimNo, PolicyNo, Times, SerialNo, ReplevyTypeCode, RightTransferDate, " +
                     "RepleviedName, ReplevyReason, ItemCode, ItemName, Currency, ReplevyFee, " +
                     "ValidFee, ReplevyCharge, ReclaimDate, HandlerCode, OperatorCode, InputDate, " +
                     "Note, Flag, CNYExchRate, USDExchRate) " +
                     "values(" +
                     "'" +  quote(getClaimNo()) + "'" +
                     "," +  "'" +  quote(getPolicyNo()) + "'" +
                     "," +  "'" +  quote(getTimes()) + "'" +
                     "," +  "'" +  quote(getSerialNo()) + "'" +
                     "," +  "'" +  quote(getReplevyTypeCode()) + "'" +
                     "," +  "'" +  quote(getRightTransferDate()) + "'" +
                     "," +  "'" +  quote(getRepleviedName()) + "'" +
                     "," +  "'" +  quote(getReplevyReason()) + "'" +
                     "," +  "'" +  quote(getItemCode()) + "'" +
                     "," +  "'" +  quote(getItemName()) + "'" +
                     "," +  "'" +  quote(getCurrency()) + "'" +
                     "," +  "'" +  quote(getReplevyFee()) + "'" +
                     "," +  "'" +  quote(getValidFee()) + "'" +
                     "," +  "'" +  quote(getReplevyCharge()) + "'" +
                     "," +  "'" +  quote(getReclaimDate()) + "'" +
                     "," +  "'" +  quote(getHandlerCode()) + "'" +
                     "," +  "'" +  quote(getOperatorCode()) + "'" +
                     "," +  "'" +  quote(getInputDate()) + "'" +
                     "," +  "'" +  quote(getNote()) + "'" +
                     "," +  "'" +  quote(getFlag()) + "'" +
                     "," +  "'" +  quote(getCNYExchRate()) + "'" +
                     "," +  "'" +  quote(getUSDExchRate()) + "'" +
                     ")";
        pool.insert(sql);
    }

    /**
     * Turns the value into text and doubles each single quote so the text cannot close the
     * surrounding quotes early; for example O'Brien becomes O''Brien inside the statement.
     */
    private static String quote(Object value)
    {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Runs insert(DbPool) on a pool it opens itself, committing on success, or rolling back and
     * rethrowing on failure, so the caller sees either the whole row written or the original
     * exception.
     */
    public void insert() throws Exception
    {
        DbPool pool = new DbPool();
        String datasource = SysConfig.getProperty("STATDATASOURCE");
        pool.open(datasource);
        try
        {
            pool.beginTransaction();
            this.insert(pool);
            pool.commitTransaction();
            pool.close();
        }
        catch(Exception ex)
        {
            // Rolling back before the pool is closed undoes the failed statement while the
            // transaction is still open on that connection.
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
     * Deletes only rows matching both keys at once; passing a claim number with a different serial
     * number removes nothing.
     */
    public void delete(DbPool pool, String ClaimNo, String SerialNo) throws Exception
    {
        String sql = " Delete From StatLreplevyDetail Where " +
                     "ClaimNo = " + "'" + quote(ClaimNo) + "'" +
                     " And SerialNo = " + "'" + quote(SerialNo) + "'";
        pool.delete(sql);
    }

    /**
     * Same commit-or-rollback wrapping as insert(), applied to the two-key delete.
     */
    public void delete(String ClaimNo, String SerialNo) throws Exception
    {
        DbPool pool = new DbPool();
        String datasource = SysConfig.getProperty("STATDATASOURCE");
        pool.open(datasource);
        try
        {
            pool.beginTransaction();
            this.delete(pool, ClaimNo, SerialNo);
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
     * Sets every column, the two key columns included, from the current fields. The Where clause
     * uses the same current ClaimNo and SerialNo, so it only matches a row that already has those
     * values. A row therefore cannot be re-keyed through this method; that takes a delete followed
     * by an insert.
     */
    public void update(DbPool pool) throws Exception
    {
        String sql = " Update StatLreplevyDetail Set " +
                     "ClaimNo = " + "'" + quote(getClaimNo()) + "'" +
                     "," + " PolicyNo = " + "'" + quote(getPolicyNo()) + "'" +
                     "," + " Times = " + "'" + quote(getTimes()) + "'" +
                     "," + " SerialNo = " + "'" + quote(getSerialNo()) + "'" +
                     "," + " ReplevyTypeCode = " + "'" + quote(getReplevyTypeCode()) + "'" +
                     "," + " RightTransferDate = " + "'" + quote(getRightTransferDate()) + "'" +
                     "," + " RepleviedName = " + "'" + quote(getRepleviedName()) + "'" +
                     "," + " ReplevyReason = " + "'" + quote(getReplevyReason()) + "'" +
                     "," + " ItemCode = " + "'" + quote(getItemCode()) + "'" +
                     "," + " ItemName = " + "'" + quote(getItemName()) + "'" +
                     "," + " Currency = " + "'" + quote(getCurrency()) + "'" +
                     "," + " ReplevyFee = " + "'" + quote(getReplevyFee()) + "'" +
                     "," + " ValidFee = " + "'" + quote(getValidFee()) + "'" +
                     "," + " ReplevyCharge = " + "'" + quote(getReplevyCharge()) + "'" +
                     "," + " ReclaimDate = " + "'" + quote(getReclaimDate()) + "'" +
                     "," + " HandlerCode = " + "'" + quote(getHandlerCode()) + "'" +
                     "," + " OperatorCode = " + "'" + quote(getOperatorCode()) + "'" +
                     "," + " InputDate = " + "'" + quote(getInputDate()) + "'" +
                     "," + " Note = " + "'" + quote(getNote()) + "'" +
                     "," + " Flag = " + "'" + quote(getFlag()) + "'" +
                     "," + " CNYExchRate = " + "'" + quote(getCNYExchRate()) + "'" +
                     "," + " USDExchRate = " + "'" + quote(getUSDExchRate()) + "'" +
                     " Where " +
                     "ClaimNo = " + "'" + quote(getClaimNo()) + "'" +
                     " And SerialNo = " + "'" + quote(getSerialNo()) + "'";
        pool.update(sql);
    }

    /**
     * Same commit-or-rollback wrapping as insert(), applied to update(DbPool).
     */
    public void update() throws Exception
    {
        DbPool pool = new DbPool();
        String datasource = SysConfig.getProperty("STATDATASOURCE");
        pool.open(datasource);
        try
        {
            pool.beginTransaction();
            this.update(pool);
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
     * Copies the row matching both keys into this object's fields and returns 0. If no row
     * matches, it returns 100 and leaves the fields as they were, so callers should check the code
     * before reading the fields. Only the first row is read if the query returns more than one.
     */
    public int getInfo(DbPool pool, String ClaimNo, String SerialNo) throws Exception
    {
        int result = 0;
        String sql = " Select * From StatLreplevyDetail Where " +
                     "ClaimNo = " + "'" + quote(ClaimNo) + "'" +
                     " And SerialNo = " + "'" + quote(SerialNo) + "'";
        ResultSet rs = pool.query(sql);

        if(rs.next())
        {
            setClaimNo(rs.getString("claimNo"));
            setPolicyNo(rs.getString("policyNo"));
            setTimes(rs.getString("times"));
            setSerialNo(rs.getString("serialNo"));
            setReplevyTypeCode(rs.getString("replevyTypeCode"));
            // Concatenating the java.sql.Date with "" stores its toString form, yyyy-mm-dd, so any
            // time of day the column holds is dropped. The same applies to reclaimDate and
            // inputDate below.
            setRightTransferDate(rs.getDate("rightTransferDate") + "");
            setRepleviedName(rs.getString("repleviedName"));
            setReplevyReason(rs.getString("replevyReason"));
            setItemCode(rs.getString("itemCode"));
            setItemName(rs.getString("itemName"));
            setCurrency(rs.getString("currency"));
            setReplevyFee(rs.getString("replevyFee"));
            setValidFee(rs.getString("validFee"));
            setReplevyCharge(rs.getString("replevyCharge"));
            setReclaimDate(rs.getDate("reclaimDate") + "");
            setHandlerCode(rs.getString("handlerCode"));
            setOperatorCode(rs.getString("operatorCode"));
            setInputDate(rs.getDate("inputDate") + "");
            setNote(rs.getString("note"));
            setFlag(rs.getString("flag"));
            setCNYExchRate(rs.getString("cNYExchRate"));
            setUSDExchRate(rs.getString("uSDExchRate"));
            result = 0;
        }
        else
        {
            result = 100;
        }

        rs.close();
        return result;
    }

    /**
     * Read-only, so unlike the write methods it opens no transaction; it only opens the pool,
     * delegates, and closes the pool. It returns the same 0 or 100 code.
     */
    public int getInfo(String ClaimNo, String SerialNo) throws Exception
    {
        int result = 0;
        DbPool pool = new DbPool();
        String datasource = SysConfig.getProperty("STATDATASOURCE");
        pool.open(datasource);
        try
        {
            result = this.getInfo(pool, ClaimNo, SerialNo);
            pool.close();
        }
        catch(Exception ex)
        {
            pool.close();
            throw ex;
        }
        finally
        {
            pool.close();
        }

        return result;
    }

    public void open(String sql)
    {
        /** 未实现 **/
    }

    public void fetch(int num)
    {
        /** 未实现 **/
    }

    public void close()
    {
        /** 未实现 **/
    }

    /**
     * Appends strWherePart after WHERE exactly as given, so the caller writes the whole condition,
     * for example "Flag = '1'", including any quoting. Returns the single COUNT(*) value, or 0 if
     * the query yields no row.
     */
    public int getCount(DbPool pool, String strWherePart) throws Exception
    {
        int recordCount = 0;
        String sql = " SELECT COUNT(*) FROM StatLreplevyDetail WHERE " + strWherePart;
        ResultSet rs = pool.query(sql);
        if(rs.next())
        {
            recordCount = rs.getInt(1);
            rs.close();
        }

        return recordCount;
    }

    /**
     * Opens a pool on the statistics data source only for the count and closes it afterwards; no
     * transaction is started.
     */
    public int getCount(String strWherePart) throws Exception
    {
        int recordCount = 0;
        DbPool pool = new DbPool();
        String datasource = SysConfig.getProperty("STATDATASOURCE");
        pool.open(datasource);
        try
        {
            recordCount = this.getCount(pool, strWherePart);
            pool.close();
        }
        catch(Exception ex)
        {
            pool.close();
            throw ex;
        }
        finally
        {
            pool.close();
        }

        return recordCount;
    }

    /**
     * Runs a complete query the caller supplies on a pool of its own. SQLException and
     * NamingException are passed on after the pool is closed, and the finally block also closes it
     * on any other exception.
     */
    public Vector findByConditions(String sql) throws Exception, SQLException, NamingException
    {
        Vector tVector = new Vector();
        DbPool pool = new DbPool();
        String datasource = SysConfig.getProperty("STATDATASOURCE");
        pool.open(datasource);
        try
        {
            tVector = findByConditions(pool, sql);
            pool.close();
        }
        catch(SQLException ex)
        {
            pool.close();
            throw ex;
        }
        catch(NamingException ex)
        {
            pool.close();
            throw ex;
        }
        finally
        {
            pool.close();
        }

        return tVector;
    }

    /**
     * Each row becomes a new plain StatLreplevyDetailSchema, not a DBStatLreplevyDetail, so the
     * results hold data only and this object's fields stay untouched. The query must return every
     * column read below by name. Rows are kept in the order the query returns them, and the vector
     * is empty when there are none.
     */
    public Vector findByConditions(DbPool pool, String sql) throws SQLException, NamingException
    {
        Vector tVector = new Vector();
        StatLreplevyDetailSchema tStatLreplevyDetailSchema = null;
        ResultSet rs = pool.query(sql);
        while(rs.next())
        {
            tStatLreplevyDetailSchema = new StatLreplevyDetailSchema();
            tStatLreplevyDetailSchema.setClaimNo(rs.getString("claimNo"));
            tStatLreplevyDetailSchema.setPolicyNo(rs.getString("policyNo"));
            tStatLreplevyDetailSchema.setTimes(rs.getString("times"));
            tStatLreplevyDetailSchema.setSerialNo(rs.getString("serialNo"));
            tStatLreplevyDetailSchema.setReplevyTypeCode(rs.getString("replevyTypeCode"));
            // Date columns go through getDate plus "" as in getInfo, so list results and
            // single-row results show dates in the same text form.
            tStatLreplevyDetailSchema.setRightTransferDate(rs.getDate("rightTransferDate")+"");
            tStatLreplevyDetailSchema.setRepleviedName(rs.getString("repleviedName"));
            tStatLreplevyDetailSchema.setReplevyReason(rs.getString("replevyReason"));
            tStatLreplevyDetailSchema.setItemCode(rs.getString("itemCode"));
            tStatLreplevyDetailSchema.setItemName(rs.getString("itemName"));
            tStatLreplevyDetailSchema.setCurrency(rs.getString("currency"));
            tStatLreplevyDetailSchema.setReplevyFee(rs.getString("replevyFee"));
            tStatLreplevyDetailSchema.setValidFee(rs.getString("validFee"));
            tStatLreplevyDetailSchema.setReplevyCharge(rs.getString("replevyCharge"));
            tStatLreplevyDetailSchema.setReclaimDate(rs.getDate("reclaimDate")+"");
            tStatLreplevyDetailSchema.setHandlerCode(rs.getString("handlerCode"));
            tStatLreplevyDetailSchema.setOperatorCode(rs.getString("operatorCode"));
            tStatLreplevyDetailSchema.setInputDate(rs.getDate("inputDate")+"");
            tStatLreplevyDetailSchema.setNote(rs.getString("note"));
            tStatLreplevyDetailSchema.setFlag(rs.getString("flag"));
            tStatLreplevyDetailSchema.setCNYExchRate(rs.getString("cNYExchRate"));
            tStatLreplevyDetailSchema.setUSDExchRate(rs.getString("uSDExchRate"));
            tVector.add(tStatLreplevyDetailSchema);
        }
        rs.close();
        return tVector;
    }

    public static void main(String args[])
    {}
}
