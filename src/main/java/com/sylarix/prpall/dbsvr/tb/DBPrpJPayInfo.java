/*
 * Maps payment rows of the PrpJPayInfo table to and from the fields this class inherits from
 * PrpJPayInfoSchema. A row is identified by five columns together: BusinessNo, CertiNo, CertiType,
 * SerialNo and PayRefReason. Most operations come in pairs: one runs on a DbPool the caller
 * supplies and leaves the transaction to the caller, and the other opens its own pool from the
 * DDCCDATASOURCE property, delegates to the first, and closes it. Inserts, updates and deletes
 * build SQL text with quotes doubled and pass PayRefDate through to_date. getInfo and findByKey
 * bind their keys as parameters, while getCount and findByConditions run SQL the caller supplies.
 * insert and update print their statement to standard output before running it.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpJPayInfoSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpJPayInfo extends PrpJPayInfoSchema
{
    public DBPrpJPayInfo()
    {
    }


    /**
     * 将此对象中的信息插入数据库
     *
     * @exception Exception
     */
    public void insert(DbPool iDbPool) throws Exception
    {
        // PayRefDate must be text that to_date can read with the pattern YYYY-MM-DD HH24:MI:SS,
        // that is year, month and day, then time on a 24-hour clock. PayRefFee is sent as a quoted
        // string like the other columns, so any conversion to a number is left to the database. A
        // null field becomes the text null, including inside to_date.
        String sql = " Insert Into PrpJPayInfo( " +
                " BusinessNo, CertiNo, CertiType, SerialNo, " +
                " PayRefReason, BranchCode, PayRefCode, RealPayRefCode, " +
                " PayWay, PayRefNo, PayRefDate, Currency, " +
                " PayRefFee, ValidStatus, TCol1, TCol2, " +
                " TCol3, Flag)" +
                " values( " +
                "'" + escapeQuotes(getBusinessNo()) + "'" + "," +
                "'" + escapeQuotes(getCertiNo()) + "'" + "," +
                "'" + escapeQuotes(getCertiType()) + "'" + "," +
                "'" + escapeQuotes(getSerialNo()) + "'" + "," +
                "'" + escapeQuotes(getPayRefReason()) + "'" + "," +
                "'" + escapeQuotes(getBranchCode()) + "'" + "," +
                "'" + escapeQuotes(getPayRefCode()) + "'" + "," +
                "'" + escapeQuotes(getRealPayRefCode()) + "'" + "," +
                "'" + escapeQuotes(getPayWay()) + "'" + "," +
                "'" + escapeQuotes(getPayRefNo()) + "'" + "," +
                "to_date('" + escapeQuotes(getPayRefDate()) + "','YYYY-MM-DD HH24:MI:SS')" + "," +
                "'" + escapeQuotes(getCurrency()) + "'" + "," +
                "'" + escapeQuotes(getPayRefFee()) + "'" + "," +
                "'" + escapeQuotes(getValidStatus()) + "'" + "," +
                "'" + escapeQuotes(getTCol1()) + "'" + "," +
                "'" + escapeQuotes(getTCol2()) + "'" + "," +
                "'" + escapeQuotes(getTCol3()) + "'" + "," +
                "'" + escapeQuotes(getFlag()) + "'" + ")";
        // The complete statement, with every field value, is printed to standard output on each
        // insert.
        System.out.println("==strSQL==info=" + sql);
        // No transaction is started here; the caller must commit, as insert() does.
        iDbPool.insert(sql);
    }


    /**
     * Opens its own pool and wraps insert(DbPool) in one transaction. On any failure it rolls
     * back, closes the pool, and rethrows the original exception.
     */
    public void insert() throws Exception
    {
        DbPool dbp = new DbPool();
        String sDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbp.open(sDataSource);
        try
        {
            dbp.beginTransaction();

            insert(dbp);

            dbp.commitTransaction();
            dbp.close();
        }
        catch (Exception e)
        {
            dbp.rollbackTransaction();
            dbp.close();
            throw e;
        }
        finally
        {
            dbp.close();
        }
    }

    /**
     * 根据传入的参数删除相应数据
     *
     * @param iBusinessNo
     * @param iCertiNo
     * @param iCertiType
     * @param iSerialNo
     * @param iPayRefReason
     * @exception Exception
     */
    public void delete(DbPool iDbPool, String iBusinessNo, String iCertiNo, String iCertiType, String iSerialNo, String iPayRefReason) throws Exception
    {
        // All five key parts must match. A null argument becomes the text null, so it matches only
        // rows that store that text and never rows where the column is SQL NULL.
        String sql = " Delete From PrpJPayInfo Where " +
                " BusinessNo = '" + escapeQuotes(iBusinessNo) + "'" +
                " And CertiNo = " + "'" + escapeQuotes(iCertiNo) + "'" +
                " And CertiType = " + "'" + escapeQuotes(iCertiType) + "'" +
                " And SerialNo = " + "'" + escapeQuotes(iSerialNo) + "'" +
                " And PayRefReason = " + "'" + escapeQuotes(iPayRefReason) + "'";
        iDbPool.delete(sql);
    }

    /**
     * Runs delete(DbPool, ...) in its own transaction on a freshly opened pool, rolling back and
     * rethrowing on failure.
     */
    public void delete(String iBusinessNo, String iCertiNo, String iCertiType, String iSerialNo, String iPayRefReason) throws Exception
    {
        DbPool dbp = new DbPool();
        String sDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbp.open(sDataSource);
        try
        {
            dbp.beginTransaction();

            delete(dbp, iBusinessNo, iCertiNo, iCertiType, iSerialNo, iPayRefReason);

            dbp.commitTransaction();
            dbp.close();
        }
        catch (Exception e)
        {
            dbp.rollbackTransaction();
            dbp.close();
            throw e;
        }
        finally
        {
            dbp.close();
        }
    }

    /**
     * 根据传入的参数修改表中相应数据
     *
     * @exception Exception
     */
    public void update(DbPool iDbPool) throws Exception
    {
        // The WHERE clause uses the object's current five key values, and the SET clause writes
        // those same values back, so this update never changes a row's key. PayRefDate is parsed
        // here with the pattern MM-DD-YYYY HH24:MI:SS, month first, while insert parses it year
        // first, so the field must hold the month-first form when update is called.
        String sql = " Update PrpJPayInfo Set " +
                " BusinessNo = '" + escapeQuotes(getBusinessNo()) + "'" + "," +
                " CertiNo = " + "'" + escapeQuotes(getCertiNo()) + "'" + "," +
                " CertiType = " + "'" + escapeQuotes(getCertiType()) + "'" + "," +
                " SerialNo = " + "'" + escapeQuotes(getSerialNo()) + "'" + "," +
                " PayRefReason = " + "'" + escapeQuotes(getPayRefReason()) + "'" + "," +
                " BranchCode = " + "'" + escapeQuotes(getBranchCode()) + "'" + "," +
                " PayRefCode = " + "'" + escapeQuotes(getPayRefCode()) + "'" + "," +
                " RealPayRefCode = " + "'" + escapeQuotes(getRealPayRefCode()) + "'" + "," +
                " PayWay = " + "'" + escapeQuotes(getPayWay()) + "'" + "," +
                " PayRefNo = " + "'" + escapeQuotes(getPayRefNo()) + "'" + "," +
                " PayRefDate = " + "to_date('" + escapeQuotes(getPayRefDate()) + "','MM-DD-YYYY HH24:MI:SS')" + "," +
                " Currency = " + "'" + escapeQuotes(getCurrency()) + "'" + "," +
                " PayRefFee = " + "'" + escapeQuotes(getPayRefFee()) + "'" + "," +
                " ValidStatus = " + "'" + escapeQuotes(getValidStatus()) + "'" + "," +
                " TCol1 = " + "'" + escapeQuotes(getTCol1()) + "'" + "," +
                " TCol2 = " + "'" + escapeQuotes(getTCol2()) + "'" + "," +
                " TCol3 = " + "'" + escapeQuotes(getTCol3()) + "'" + "," +
                " Flag = " + "'" + escapeQuotes(getFlag()) + "'" +
                " Where BusinessNo = " + "'" + escapeQuotes(getBusinessNo()) + "'" +
                " And CertiNo = " + "'" + escapeQuotes(getCertiNo()) + "'" +
                " And CertiType = " + "'" + escapeQuotes(getCertiType()) + "'" +
                " And SerialNo = " + "'" + escapeQuotes(getSerialNo()) + "'" +
                " And PayRefReason = " + "'" + escapeQuotes(getPayRefReason()) + "'";
        // Like insert, the full statement is printed to standard output before it runs.
        System.out.println("==strSQL==payinfo==" + sql);

        iDbPool.update(sql);
    }

    /**
     * Wraps update(DbPool) in a transaction on a freshly opened pool; close is reached on success,
     * on failure and again in finally.
     */
    public void update() throws Exception
    {
        DbPool dbp = new DbPool();
        String sDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbp.open(sDataSource);
        try
        {
            dbp.beginTransaction();

            update(dbp);
            dbp.commitTransaction();
            dbp.close();
        }
        catch (Exception e)
        {
            dbp.rollbackTransaction();
            dbp.close();
            throw e;
        }
        finally
        {
            dbp.close();
        }
    }


    /**
     * 根据传入的参数获取当前对象
     *
     * @param iBusinessNo
     * @param iCertiNo
     * @param iCertiType
     * @param iSerialNo
     * @param iPayRefReason
     * @return 0 - OK; 100 - Fail
     * @exception Exception
     */
    public int getInfo(DbPool iDbPool, String iBusinessNo, String iCertiNo, String iCertiType, String iSerialNo, String iPayRefReason) throws Exception
    {
        // Returns 0 and fills every field of this object from the first matching row. Returns 100
        // and leaves the fields unchanged when no row matches.
        int result = 0;
        String sql = " Select * From PrpJPayInfo Where " +
                " BusinessNo = ?" +
                " And CertiNo = ?" +
                " And CertiType = ?" +
                " And SerialNo = ?" +
                " And PayRefReason = ?";
        iDbPool.prepareStatement(sql);
        // Parameters are bound in the order the WHERE clause lists the key columns, which is also
        // the order of the method's arguments.
        iDbPool.setString(1, iBusinessNo);
        iDbPool.setString(2, iCertiNo);
        iDbPool.setString(3, iCertiType);
        iDbPool.setString(4, iSerialNo);
        iDbPool.setString(5, iPayRefReason);
        ResultSet rs = iDbPool.executePreparedQuery();
        if (rs.next())
        {
            setBusinessNo(rs.getString("businessNo"));
            setCertiNo(rs.getString("certiNo"));
            setCertiType(rs.getString("certiType"));
            setSerialNo(rs.getString("serialNo"));
            setPayRefReason(rs.getString("payRefReason"));
            setBranchCode(rs.getString("branchCode"));
            setPayRefCode(rs.getString("payRefCode"));
            setRealPayRefCode(rs.getString("realPayRefCode"));
            setPayWay(rs.getString("payWay"));
            setPayRefNo(rs.getString("payRefNo"));
            // getDate keeps only the calendar date, printed by java.sql.Date as yyyy-mm-dd, so the
            // time of day is lost; a NULL column becomes the text null.
            setPayRefDate(rs.getDate("payRefDate") + "");
            setCurrency(rs.getString("currency"));
            setPayRefFee(rs.getString("payRefFee"));
            setValidStatus(rs.getString("validStatus"));
            setTCol1(rs.getString("tCol1"));
            setTCol2(rs.getString("tCol2"));
            setTCol3(rs.getString("tCol3"));
            setFlag(rs.getString("flag"));
            result = 0;
        }
        else
        {
            result = 100;
        }
        // The result set and then the prepared statement are closed before returning, on both the
        // found and not-found paths.
        rs.close();
        iDbPool.closePreparedStatement();
        return result;
    }

    /**
     * Only reads, so no transaction is begun; the pool it opens is closed in every path.
     */
    public int getInfo(String iBusinessNo, String iCertiNo, String iCertiType, String iSerialNo, String iPayRefReason) throws Exception
    {
        int result = 0;
        DbPool dbp = new DbPool();
        String sDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbp.open(sDataSource);
        try
        {

            result = getInfo(dbp, iBusinessNo, iCertiNo, iCertiType, iSerialNo, iPayRefReason);

            dbp.close();
        }
        catch (Exception e)
        {
            dbp.close();
            throw e;
        }
        finally
        {
            dbp.close();
        }
        return result;
    }


    /**
     * 分页相关方法
     *
     * @param iSql
     */
    public void open(String iSql)
    {
    }

    /**
     * fetch and close have empty bodies, so calling them has no effect.
     */
    public void fetch(int iStart)
    {
    }

    public void close()
    {
    }


    /**
     * 根据传入的条件获取记录数
     *
     * @param iDbPool, iCondition
     * @return count
     */
    public int getCount(DbPool iDbPool, String iCondition) throws Exception
    {
        int count = 0;
        // iCondition goes in unescaped after WHERE, so it must be a complete boolean expression.
        // Example: getCount("CertiNo = 'C1' And Flag = '1'") runs SELECT COUNT(*) FROM PrpJPayInfo
        // WHERE CertiNo = 'C1' And Flag = '1'.
        String sql = " SELECT COUNT(*) FROM PrpJPayInfo WHERE " + iCondition;
        ResultSet rs = iDbPool.query(sql);

        if (rs.next())
        {
            count = rs.getInt(1);
            rs.close();
        }
        // Stays 0 when the query returns no row.
        return count;
    }

    /**
     * Opens its own pool without a transaction, delegates to getCount(DbPool, String), and closes
     * the pool whatever happens.
     */
    public int getCount(String iCondition) throws Exception
    {
        int count = 0;
        DbPool dbp = new DbPool();
        String sDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbp.open(sDataSource);
        try
        {

            count = getCount(dbp, iCondition);

            dbp.close();
        }
        catch (Exception e)
        {
            dbp.close();
            throw e;
        }
        finally
        {
            dbp.close();
        }
        return count;
    }


    /**
     * 根据传入的查询语句获取对象记录集
     *
     * @param iCondition 完整的查询语句
     * @return Vector
     */
    public Vector findByConditions(String iCondition) throws
            Exception,
            SQLException, NamingException
    {

        Vector vData = new Vector();
        DbPool dbp = new DbPool();
        String sDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbp.open(sDataSource);
        try
        {

            // Only SQLException and NamingException are caught by name. Any other exception still
            // leaves through finally, which closes the pool.
            vData = findByConditions(dbp, iCondition);

            dbp.close();
        }
        catch (SQLException sqlexception)
        {
            dbp.close();
            throw sqlexception;
        }
        catch (NamingException namingexception)
        {
            dbp.close();
            throw namingexception;
        }
        finally
        {
            dbp.close();
        }
        return vData;
    }

    /**
     * iCondition is a complete SELECT statement. Each row becomes a new PrpJPayInfoSchema, kept in
     * result order, and the query must return every column read below or the driver throws
     * SQLException. PayRefDate is read with getString here, so it keeps the driver's text form,
     * time included, unlike getInfo, which reads it with getDate.
     */
    public Vector findByConditions(DbPool iDbPool, String iCondition) throws SQLException, NamingException
    {
        Vector vData = new Vector();
        PrpJPayInfoSchema iPrpJPayInfoSchema = null;
        ResultSet rs = iDbPool.query(iCondition);
        while (rs.next())
        {
            iPrpJPayInfoSchema = new PrpJPayInfoSchema();
            iPrpJPayInfoSchema.setBusinessNo(rs.getString("businessNo"));
            iPrpJPayInfoSchema.setCertiNo(rs.getString("certiNo"));
            iPrpJPayInfoSchema.setCertiType(rs.getString("certiType"));
            iPrpJPayInfoSchema.setSerialNo(rs.getString("serialNo"));
            iPrpJPayInfoSchema.setPayRefReason(rs.getString("payRefReason"));
            iPrpJPayInfoSchema.setBranchCode(rs.getString("branchCode"));
            iPrpJPayInfoSchema.setPayRefCode(rs.getString("payRefCode"));
            iPrpJPayInfoSchema.setRealPayRefCode(rs.getString("realPayRefCode"));
            iPrpJPayInfoSchema.setPayWay(rs.getString("payWay"));
            iPrpJPayInfoSchema.setPayRefNo(rs.getString("payRefNo"));
            iPrpJPayInfoSchema.setPayRefDate(rs.getString("payRefDate"));
            iPrpJPayInfoSchema.setCurrency(rs.getString("currency"));
            iPrpJPayInfoSchema.setPayRefFee(rs.getString("payRefFee"));
            iPrpJPayInfoSchema.setValidStatus(rs.getString("validStatus"));
            iPrpJPayInfoSchema.setTCol1(rs.getString("tCol1"));
            iPrpJPayInfoSchema.setTCol2(rs.getString("tCol2"));
            iPrpJPayInfoSchema.setTCol3(rs.getString("tCol3"));
            iPrpJPayInfoSchema.setFlag(rs.getString("flag"));
            vData.add(iPrpJPayInfoSchema);
        }
        rs.close();
        return vData;
    }

    /**
     * 根据单证号码和单证类型获取对象记录集
     *
     * @param iCertiNo
     * @param iCertiType
     * @return Vector
     */
    public Vector findByKey(DbPool iDbPool, String iCertiNo, String iCertiType) throws Exception
    {
        // Returns every row for one certificate number and type, across all BusinessNo, SerialNo
        // and PayRefReason values, in the order the database returns them, or an empty Vector when
        // none match. The pool belongs to the caller: this method neither opens it nor closes it,
        // and closes only its own result set and prepared statement.
        Vector vData = new Vector();
        PrpJPayInfoSchema iPrpJPayInfoSchema = null;
        // Both keys are bound as parameters, so they need no quote doubling.
        String sql = " Select * From PRPJPAYINFO Where CERTINO = ? AND CERTITYPE = ?";
        iDbPool.prepareStatement(sql);
        iDbPool.setString(1, iCertiNo);
        iDbPool.setString(2, iCertiType);
        ResultSet rs = iDbPool.executePreparedQuery();

        while (rs.next())
        {
            iPrpJPayInfoSchema = new PrpJPayInfoSchema();
            iPrpJPayInfoSchema.setBusinessNo(rs.getString("businessNo"));
            iPrpJPayInfoSchema.setCertiNo(rs.getString("certiNo"));
            iPrpJPayInfoSchema.setCertiType(rs.getString("certiType"));
            iPrpJPayInfoSchema.setSerialNo(rs.getString("serialNo"));
            iPrpJPayInfoSchema.setPayRefReason(rs.getString("payRefReason"));
            iPrpJPayInfoSchema.setBranchCode(rs.getString("branchCode"));
            iPrpJPayInfoSchema.setPayRefCode(rs.getString("payRefCode"));
            iPrpJPayInfoSchema.setRealPayRefCode(rs.getString("realPayRefCode"));
            iPrpJPayInfoSchema.setPayWay(rs.getString("payWay"));
            iPrpJPayInfoSchema.setPayRefNo(rs.getString("payRefNo"));
            iPrpJPayInfoSchema.setPayRefDate(rs.getString("payRefDate"));
            iPrpJPayInfoSchema.setCurrency(rs.getString("currency"));
            iPrpJPayInfoSchema.setPayRefFee(rs.getString("payRefFee"));
            iPrpJPayInfoSchema.setValidStatus(rs.getString("validStatus"));
            iPrpJPayInfoSchema.setTCol1(rs.getString("tCol1"));
            iPrpJPayInfoSchema.setTCol2(rs.getString("tCol2"));
            iPrpJPayInfoSchema.setTCol3(rs.getString("tCol3"));
            iPrpJPayInfoSchema.setFlag(rs.getString("flag"));
            vData.add(iPrpJPayInfoSchema);
        }
        rs.close();
        iDbPool.closePreparedStatement();
        return vData;
    }

    public static void main(String[] args)
    {
    }

    /**
     * Doubles each single quote so the value can sit inside a SQL string literal, turning a'b into
     * 'a''b' once wrapped. String.valueOf turns null into the text null.
     */
    private static String escapeQuotes(Object value)
    {
        return String.valueOf(value).replace("'", "''");
    }
}
