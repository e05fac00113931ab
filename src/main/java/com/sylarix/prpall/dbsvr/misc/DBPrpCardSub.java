/*
 * Maps rows of the PrpCardSub table to and from the inherited schema fields, with twenty columns
 * keyed by BusinessNo, CertiNo, CertiType, PayRefReason and SerialNo. Each operation comes in two
 * forms. One takes an open DbPool and runs a single statement on it, so callers can group several
 * statements in their own transaction. The other opens its own pool on the data source named by
 * the DDCCDATASOURCE property, wraps the call and closes the pool. Writes build SQL text by
 * quoting each value through escape, while getInfo and findByKey bind parameters to a prepared
 * statement; reads either fill this object's own fields or return a Vector of new PrpCardSubSchema
 * objects.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpCardSubSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
    * DB 处理PrpCardSub表
*/
public class DBPrpCardSub extends PrpCardSubSchema
{

    /**
     * 添加prpCardSub数据库表addPrpCardSub-插值操作
     * @param dbpool DbPool
     */
    public void insert(DbPool dbpool) throws Exception
    {
        // The column list and the value list must stay in the same order. Every value, Planfee
        // included, is written as a quoted string literal after escape doubles its single quotes.
        String strSQL = " Insert Into PrpCardSub( " +
          "BusinessNo, " +
          "CertiNo, " +
          "CertiType, " +
          "PayRefReason, " +
          "SerialNo, " +
          "PolicyNo, " +
          "PlanCurrency, " +
          "Planfee, " +
          "LastOperateDate, " +
          "Tcol1, " +
          "Tcol2, " +
          "BranchCode, " +
          "Account, " +
          "ReQueryType, " +
          "QueryType, " +
          "CardState, " +
          "PolicyType, " +
          "ExceptionContext, " +
          "Remark, " +
          "Falg" +
           ") values(" +
          "'" + escape(getBusinessNo()) + "'"+"," +
          "'" + escape(getCertiNo()) + "'"+"," +
          "'" + escape(getCertiType()) + "'"+"," +
          "'" + escape(getPayRefReason()) + "'"+"," +
          "'" + escape(getSerialNo()) + "'"+"," +
          "'" + escape(getPolicyNo()) + "'"+"," +
          "'" + escape(getPlanCurrency()) + "'"+"," +
          "'" + escape(getPlanfee()) + "'"+"," +
          "'" + escape(getLastOperateDate()) + "'"+"," +
          "'" + escape(getTcol1()) + "'"+"," +
          "'" + escape(getTcol2()) + "'"+"," +
          "'" + escape(getBranchCode()) + "'"+"," +
          "'" + escape(getAccount()) + "'"+"," +
          "'" + escape(getReQueryType()) + "'"+"," +
          "'" + escape(getQueryType()) + "'"+"," +
          "'" + escape(getCardState()) + "'"+"," +
          "'" + escape(getPolicyType()) + "'"+"," +
          "'" + escape(getExceptionContext()) + "'"+"," +
          "'" + escape(getRemark()) + "'"+"," +
          "'" + escape(getFalg()) + "'"+")";
          // Runs on the caller's pool without committing; the caller owns both the transaction and
          // the connection.
          dbpool.insert(strSQL);
    }
    /**
     * Self-contained insert: opens a pool on the configured data source, inserts this object's
     * fields in one transaction and commits. Any exception rolls the transaction back and is
     * rethrown to the caller.
     */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        // The pool is opened before the try, so a failure here is thrown directly with no rollback
        // attempted.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e)
        {
            // Rolling back before the rethrow keeps a partly applied statement from staying
            // pending on the connection.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            // The finally block closes the pool, so close runs on both the success path and the
            // failure path.
            dbpool.close();
        }
    }

    /**
     * 通过主键删除PrpCardSub信息DeletePrpCardSub
     * @param dbpool DbPool
     * @param strBusinessNo String
     * @param strCertiNo String
     * @param strCertiType String
     * @param strPayRefReason String
     * @param strSerialNo String
     */
    public void delete(DbPool dbpool,String strBusinessNo,String strCertiNo,String strCertiType,String strPayRefReason,String strSerialNo) throws Exception
    {
        // All five key columns must match, so only rows equal to every one of the given values are
        // removed.
        String strSQL = " Delete From PrpCardSub Where "+
          "BusinessNo = '" + escape(strBusinessNo) + "'"+" And "+
          "CertiNo = " + "'" + escape(strCertiNo) + "'"+" And "+
          "CertiType = " + "'" + escape(strCertiType) + "'"+" And "+
          "PayRefReason = " + "'" + escape(strPayRefReason) + "'"+" And "+
          "SerialNo = " + "'" + escape(strSerialNo) + "'";

        dbpool.delete(strSQL);
    }

    /**
     * Follows the same transaction pattern as insert(): commit on success, or roll back and
     * rethrow on failure.
     */
    public void delete(String strBusinessNo,String strCertiNo,String strCertiType,String strPayRefReason,String strSerialNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, strBusinessNo,strCertiNo,strCertiType,strPayRefReason,strSerialNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * 通过主键更新PrpCardSub信息UpdatePrpCardSub
     * @param dbpool DbPool
     */
    public void update(DbPool dbpool) throws Exception
    {
        // Key columns are both set and matched from the same getters, so the matched row keeps its
        // key. Setting a new key on this object before calling makes the Where clause look for the
        // new key, not the stored one.
        String strSQL = " Update PrpCardSub Set " +
          "BusinessNo = '" + escape(getBusinessNo()) + "'"+"," +
          " CertiNo = " + "'" + escape(getCertiNo()) + "'"+"," +
          " CertiType = " + "'" + escape(getCertiType()) + "'"+"," +
          " PayRefReason = " + "'" + escape(getPayRefReason()) + "'"+"," +
          " SerialNo = " + "'" + escape(getSerialNo()) + "'"+"," +
          " PolicyNo = " + "'" + escape(getPolicyNo()) + "'"+"," +
          " PlanCurrency = " + "'" + escape(getPlanCurrency()) + "'"+"," +
          " Planfee = " + "'" + escape(getPlanfee()) + "'"+"," +
          " LastOperateDate = " + "'" + escape(getLastOperateDate()) + "'"+"," +
          " Tcol1 = " + "'" + escape(getTcol1()) + "'"+"," +
          " Tcol2 = " + "'" + escape(getTcol2()) + "'"+"," +
          " BranchCode = " + "'" + escape(getBranchCode()) + "'"+"," +
          " Account = " + "'" + escape(getAccount()) + "'"+"," +
          " ReQueryType = " + "'" + escape(getReQueryType()) + "'"+"," +
          " QueryType = " + "'" + escape(getQueryType()) + "'"+"," +
          " CardState = " + "'" + escape(getCardState()) + "'"+"," +
          " PolicyType = " + "'" + escape(getPolicyType()) + "'"+"," +
          " ExceptionContext = " + "'" + escape(getExceptionContext()) + "'"+"," +
          " Remark = " + "'" + escape(getRemark()) + "'"+"," +
          " Falg = " + "'" + escape(getFalg()) + "'" +
          " Where BusinessNo = " + "'" + escape(getBusinessNo()) + "'"+" And "+
          "CertiNo = " + "'" + escape(getCertiNo()) + "'"+" And "+
          "CertiType = " + "'" + escape(getCertiType()) + "'"+" And "+
          "PayRefReason = " + "'" + escape(getPayRefReason()) + "'"+" And "+
          "SerialNo = " + "'" + escape(getSerialNo()) + "'";

        dbpool.update(strSQL);
    }

  /**
   * Updates only Falg and matches on BusinessNo alone, so every row sharing that BusinessNo gets
   * the same flag whatever its other key values. All other fields of the passed schema are
   * ignored.
   */
  public void update(DbPool dbpool,PrpCardSubSchema prpCardSubSchema) throws Exception
    {
        String strSQL = " Update PrpCardSub Set " +
          "Falg = '" + escape(prpCardSubSchema.getFalg()) + "'"+
          " Where BusinessNo = " + "'" + escape(prpCardSubSchema.getBusinessNo()) + "'";
        dbpool.update(strSQL);
    }

    /**
     * Transactional wrapper around update(DbPool), which rewrites every column of the row matching
     * this object's five key values.
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * 通过主键获取PrpCardSub信息GetPrpCardSub
     * @param dbpool DbPool
     * @param strBusinessNo String
     * @param strCertiNo String
     * @param strCertiType String
     * @param strPayRefReason String
     * @param strSerialNo String
     * @return int
     */
    public int getInfo(DbPool dbpool,String strBusinessNo,String strCertiNo,String strCertiType,String strPayRefReason,String strSerialNo) throws Exception
    {
        // Result code: 0 when a row is found, 100 when none matches.
        int intResult = 0;
        String strSQL = " Select * From PrpCardSub Where "+
          "BusinessNo = ?"+" And "+
          "CertiNo = ?"+" And "+
          "CertiType = ?"+" And "+
          "PayRefReason = ?"+" And "+
          "SerialNo = ?";

        // Unlike the write methods, this query binds the values as parameters, so escape is not
        // applied.
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, strBusinessNo);
        dbpool.setString(2, strCertiNo);
        dbpool.setString(3, strCertiType);
        dbpool.setString(4, strPayRefReason);
        dbpool.setString(5, strSerialNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        // Only the first row is read; any further matches are ignored.
        if (resultSet.next())
        {
            // Copies each column into this object's own fields, overwriting whatever was set
            // before.
            setBusinessNo(resultSet.getString("businessNo"));
            setCertiNo(resultSet.getString("certiNo"));
            setCertiType(resultSet.getString("certiType"));
            setPayRefReason(resultSet.getString("payRefReason"));
            setSerialNo(resultSet.getString("serialNo"));
            setPolicyNo(resultSet.getString("policyNo"));
            setPlanCurrency(resultSet.getString("planCurrency"));
            setPlanfee(resultSet.getString("planfee"));
            setLastOperateDate(resultSet.getString("lastOperateDate"));
            setTcol1(resultSet.getString("tcol1"));
            setTcol2(resultSet.getString("tcol2"));
            setBranchCode(resultSet.getString("branchCode"));
            setAccount(resultSet.getString("account"));
            setReQueryType(resultSet.getString("reQueryType"));
            setQueryType(resultSet.getString("queryType"));
            setCardState(resultSet.getString("cardState"));
            setPolicyType(resultSet.getString("policyType"));
            setExceptionContext(resultSet.getString("exceptionContext"));
            setRemark(resultSet.getString("remark"));
            setFalg(resultSet.getString("falg"));
            intResult = 0;
        }
        else
        {
            // On a miss the object's fields keep their earlier values, so callers should check for
            // 100 before reading them.
            intResult = 100;
        }
        // The result set and the prepared statement are both released on normal return, whether a
        // row was found or not.
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Opens its own pool without a transaction, since it only reads, and returns the code from
     * getInfo(DbPool, ...): 0 if found, 100 if not found.
     */
    public int getInfo(String strBusinessNo,String strCertiNo,String strCertiType,String strPayRefReason,String strSerialNo) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            // The inner call closes its own statement; this layer only closes the pool, and on
            // failure it does so before rethrowing.
            intResult = getInfo(dbpool, strBusinessNo,strCertiNo,strCertiType,strPayRefReason,strSerialNo);
                dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * 按CertiNo和CertiType获取PrpCardSub信息
     * @param dbpool DbPool
     * @param iCertiNo String
     * @param iCertiType String
     * @return Vector
     */
    public Vector findByKey(DbPool dbpool,String iCertiNo,String iCertiType) throws Exception
    {
        // Filters on CertiNo and CertiType only, so one certificate can yield several rows that
        // differ in BusinessNo, PayRefReason or SerialNo.
        Vector vector = new Vector();
        PrpCardSubSchema prpCardSubSchema = null;
        String strSQL = " Select * From PrpCardSub Where " +
                        "CERTINO = ?" +" AND " +
                        "CERTITYPE = ?";
        dbpool.prepareStatement(strSQL);
		    dbpool.setString(1, iCertiNo);
		    dbpool.setString(2, iCertiType);
        ResultSet resultSet = dbpool.executePreparedQuery();
        // Each row becomes a new PrpCardSubSchema, and this object's own fields are left
        // untouched. An empty Vector means no row matched.
        while (resultSet.next())
        {
            prpCardSubSchema = new PrpCardSubSchema();
            prpCardSubSchema.setBusinessNo(resultSet.getString("businessNo"));
            prpCardSubSchema.setCertiNo(resultSet.getString("certiNo"));
            prpCardSubSchema.setCertiType(resultSet.getString("certiType"));
            prpCardSubSchema.setPayRefReason(resultSet.getString("payRefReason"));
            prpCardSubSchema.setSerialNo(resultSet.getString("serialNo"));
            prpCardSubSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpCardSubSchema.setPlanCurrency(resultSet.getString("planCurrency"));
            prpCardSubSchema.setPlanfee(resultSet.getString("planfee"));
            prpCardSubSchema.setLastOperateDate(resultSet.getString("lastOperateDate"));
            prpCardSubSchema.setTcol1(resultSet.getString("tcol1"));
            prpCardSubSchema.setTcol2(resultSet.getString("tcol2"));
            prpCardSubSchema.setBranchCode(resultSet.getString("branchCode"));
            prpCardSubSchema.setAccount(resultSet.getString("account"));
            prpCardSubSchema.setReQueryType(resultSet.getString("reQueryType"));
            prpCardSubSchema.setQueryType(resultSet.getString("queryType"));
            prpCardSubSchema.setCardState(resultSet.getString("cardState"));
            prpCardSubSchema.setPolicyType(resultSet.getString("policyType"));
            prpCardSubSchema.setExceptionContext(resultSet.getString("exceptionContext"));
            prpCardSubSchema.setRemark(resultSet.getString("remark"));
            prpCardSubSchema.setFalg(resultSet.getString("falg"));
            vector.add(prpCardSubSchema);
        }
        resultSet.close();
        dbpool.closePreparedStatement();
        return vector;
    }

    public void open(String strSQL)
    {
    }


    public void fetch(int direction)
    {
    }


    public void close()
    {
    }


    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;
        // strWhere is appended after WHERE as given, so it must be a complete condition without
        // the keyword. For example, CertiNo = 'C1' gives " SELECT COUNT(*) FROM PrpCardSub WHERE
        // CertiNo = 'C1'". An empty strWhere leaves WHERE with nothing after it, which the
        // database rejects.
        String strSQL = " SELECT COUNT(*) FROM PrpCardSub WHERE "+ strWhere;
        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) without grouping returns exactly one row, so this branch normally reads the
        // count; intCount stays 0 only if no row comes back.
        if(rs.next())
        {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Read-only wrapper: opens its own pool without a transaction and returns the count, or closes
     * the pool and rethrows.
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return intCount;
    }


    /**
     * 根据查询条件查询PrpCardSub信息集合
     * @param strSQL String
     * @return Vector
     * @throws Exception
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // Only SQLException and NamingException have their own handlers, but any exception
            // still passes through finally, which closes the pool. No transaction is begun because
            // the statement is only queried.
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch (SQLException e)
        {
            dbpool.close();
            throw e;
        }
        catch (NamingException e1)
        {
            dbpool.close();
            throw e1;
        }
        finally
        {
            dbpool.close();
        }
        return vector;
    }


    /**
     * 根据查询条件查询PrpCardSub信息集合
     * @param dbpool DbPool
     * @param strSQL String
     * @return Vector
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
    {
        Vector vector = new Vector();
        PrpCardSubSchema prpCardSubSchema = null;
        // strSQL is run exactly as given and must be a complete query whose result holds every
        // column read below, for example " Select * From PrpCardSub Where CertiNo = 'C1'". A
        // missing column makes getString throw SQLException.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next())
        {
            // Each row becomes a new schema object, as in findByKey; an empty Vector means the
            // query returned no rows.
            prpCardSubSchema = new PrpCardSubSchema();
            prpCardSubSchema.setBusinessNo(resultSet.getString("businessNo"));
            prpCardSubSchema.setCertiNo(resultSet.getString("certiNo"));
            prpCardSubSchema.setCertiType(resultSet.getString("certiType"));
            prpCardSubSchema.setPayRefReason(resultSet.getString("payRefReason"));
            prpCardSubSchema.setSerialNo(resultSet.getString("serialNo"));
            prpCardSubSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpCardSubSchema.setPlanCurrency(resultSet.getString("planCurrency"));
            prpCardSubSchema.setPlanfee(resultSet.getString("planfee"));
            prpCardSubSchema.setLastOperateDate(resultSet.getString("lastOperateDate"));
            prpCardSubSchema.setTcol1(resultSet.getString("tcol1"));
            prpCardSubSchema.setTcol2(resultSet.getString("tcol2"));
            prpCardSubSchema.setBranchCode(resultSet.getString("branchCode"));
            prpCardSubSchema.setAccount(resultSet.getString("account"));
            prpCardSubSchema.setReQueryType(resultSet.getString("reQueryType"));
            prpCardSubSchema.setQueryType(resultSet.getString("queryType"));
            prpCardSubSchema.setCardState(resultSet.getString("cardState"));
            prpCardSubSchema.setPolicyType(resultSet.getString("policyType"));
            prpCardSubSchema.setExceptionContext(resultSet.getString("exceptionContext"));
            prpCardSubSchema.setRemark(resultSet.getString("remark"));
            prpCardSubSchema.setFalg(resultSet.getString("falg"));
            vector.add(prpCardSubSchema);
        }
        resultSet.close();
        return vector;
    }

	/**
     * 按CertiNo更新PrpCardSub标志位
     * @param prpCardSSubchema PrpCardSubSchema
     * @throws Exception
     */
    public void updateFlag(PrpCardSubSchema prpCardSSubchema) throws Exception
    {
        // Transactional wrapper: the flag change commits as one unit, or rolls back and rethrows
        // on any exception.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            updateFlag(dbpool,prpCardSSubchema);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }


    /**
     * 按CertiNo更新PrpCardSub标志位
     * @param dbpool DbPool
     * @param prpCardSSubchema PrpCardSubSchema
     * @throws Exception
     */
    public void updateFlag(DbPool dbpool,PrpCardSubSchema prpCardSSubchema) throws Exception
    {
        // Sets Falg on every row with this CertiNo, across all CertiType, BusinessNo, PayRefReason
        // and SerialNo values. This differs from update(DbPool, PrpCardSubSchema), which matches
        // on BusinessNo.
        String strSQL = " Update PrpCardSub Set " +
          "Falg = '" + escape(prpCardSSubchema.getFalg()) + "'"+
          " Where CertiNo = " + "'" + escape(prpCardSSubchema.getCertiNo()) + "'";
        dbpool.update(strSQL);
    }

    public static void main(String[] args)
    {
    }




/**
     * 添加prpCardSub数据库表addPrpCardSub-插值操作
     * @param dbpool DbPool
     * @param prpCardSubSchema PrpCardSubSchema
     */
	public void insert(DbPool dbpool, PrpCardSubSchema prpCardSubSchema)throws Exception
	{
		// Builds the same statement as insert(DbPool), but the values come from the passed schema
		// instead of this object. One DBPrpCardSub can therefore insert many records within the
		// caller's transaction.
		String strSQL=" Insert Into PrpCardSub( " +
		"BusinessNo, " +
		"CertiNo, " +
		"CertiType, " +
		"PayRefReason, " +
		"SerialNo, " +
		"PolicyNo, " +
		"PlanCurrency, " +
		"Planfee, " +
		"LastOperateDate, " +
		"Tcol1, " +
		"Tcol2, " +
		"BranchCode, " +
		"Account, " +
		"ReQueryType, " +
		"QueryType, " +
		"CardState, " +
		"PolicyType, " +
		"ExceptionContext, " +
		"Remark, " +
		"Falg" +
		") values(" +
		"'" + escape(prpCardSubSchema.getBusinessNo()) + "'"+"," +
		"'" + escape(prpCardSubSchema.getCertiNo()) + "'"+"," +
		"'" + escape(prpCardSubSchema.getCertiType()) + "'"+"," +
		"'" + escape(prpCardSubSchema.getPayRefReason()) + "'"+"," +
		"'" + escape(prpCardSubSchema.getSerialNo()) + "'"+"," +
		"'" + escape(prpCardSubSchema.getPolicyNo()) + "'"+"," +
		"'" + escape(prpCardSubSchema.getPlanCurrency()) + "'"+"," +
		"'" + escape(prpCardSubSchema.getPlanfee()) + "'"+"," +
		"'" + escape(prpCardSubSchema.getLastOperateDate()) + "'"+"," +
		"'" + escape(prpCardSubSchema.getTcol1()) + "'"+"," +
		"'" + escape(prpCardSubSchema.getTcol2()) + "'"+"," +
		"'" + escape(prpCardSubSchema.getBranchCode()) + "'"+"," +
		"'" + escape(prpCardSubSchema.getAccount()) + "'"+"," +
		"'" + escape(prpCardSubSchema.getReQueryType()) + "'"+"," +
		"'" + escape(prpCardSubSchema.getQueryType()) + "'"+"," +
		"'" + escape(prpCardSubSchema.getCardState()) + "'"+"," +
		"'" + escape(prpCardSubSchema.getPolicyType()) + "'"+"," +
		"'" + escape(prpCardSubSchema.getExceptionContext()) + "'"+"," +
		"'" + escape(prpCardSubSchema.getRemark()) + "'"+"," +
		"'" + escape(prpCardSubSchema.getFalg()) + "'"+")";
		// Not committed here; the caller's pool controls the transaction.
		dbpool.insert(strSQL);
	}

	/**
     * 将值转为SQL字符串字面量内容(单引号加倍)
     * @param value Object
     * @return String
     */
	private static String escape(Object value)
	{
		// Single quotes are doubled so a value can sit inside '...' in the SQL text. For example,
		// a'b becomes a''b, which the database reads back as a'b. Taking Object lets any getter
		// result pass through String.valueOf before quoting.
		return String.valueOf(value).replace("'", "''");
	}
}
