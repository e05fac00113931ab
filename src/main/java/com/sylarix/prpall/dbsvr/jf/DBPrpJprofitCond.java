/*
 * Stores and loads rows of the PrpJprofitCond table through the twelve fields inherited from
 * PrpJprofitCondSchema, building each SQL statement as text from quoted field values. Most
 * operations come in pairs: one takes an already open DbPool and only runs its statement, while
 * its overload opens a pool from the DDCCDATASOURCE config property, delegates to it, and closes
 * the pool. Insert, delete and update overloads wrap that call in a transaction. Delete, update
 * and getInfo all select rows by PolicyNo alone. getInfo fills this object's own fields, whereas
 * findByConditions returns new schema objects.
 */
package com.sylarix.prpall.dbsvr.jf;

import com.sylarix.prpall.schema.PrpJprofitCondSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p> ClassName: DBPrpJprofitCond </p>
 * <p> Description:表PrpJprofitCond数据库操作类文件 </p>
*/

public class DBPrpJprofitCond extends PrpJprofitCondSchema
{

    public DBPrpJprofitCond()
    {
    }

    /**
     * Builds one INSERT from the current values of all twelve fields in column order, each passed
     * through quote and wrapped in single quotes, so numeric-looking fields such as SerialNo are
     * sent as quoted text. No transaction is started here, so commit or rollback stays with
     * whoever owns the pool.
     */
    public void insert(DbPool dbpool)throws Exception
    {
        String strSQL = " Insert Into PrpJprofitCond( "
                      + "PolicyNo, "
                      + "SerialNo, "
                      + "ProfitReason, "
                      + "InternetApply, "
                      + "UseNatureCode, "
                      + "CarKindCode, "
                      + "RenewalFlag, "
                      + "FieldEName, "
                      + "FieldValue, "
                      + "FieldEName1, "
                      + "FieldValue1, "
                      + "Flag) values("
                      + "'" + quote(getPolicyNo()) + "'" + ","
                      + "'" + quote(getSerialNo()) + "'" + ","
                      + "'" + quote(getProfitReason()) + "'" + ","
                      + "'" + quote(getInternetApply()) + "'" + ","
                      + "'" + quote(getUseNatureCode()) + "'" + ","
                      + "'" + quote(getCarKindCode()) + "'" + ","
                      + "'" + quote(getRenewalFlag()) + "'" + ","
                      + "'" + quote(getFieldEName()) + "'" + ","
                      + "'" + quote(getFieldValue()) + "'" + ","
                      + "'" + quote(getFieldEName1()) + "'" + ","
                      + "'" + quote(getFieldValue1()) + "'" + ","
                      + "'" + quote(getFlag()) + "'" + ")";
        dbpool.insert(strSQL);
    }

    /**
     * Runs the insert in its own transaction on a fresh pool, so the row is committed before this
     * returns.
     */
    public void insert()throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        // The pool is opened before the try block, so if opening fails the exception propagates
        // without any rollback or close attempt.
        dbpool.open(strDataSource);
        try
        {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception ex)
        {
            // Rolling back before rethrowing discards the uncommitted insert; the original
            // exception reaches the caller unchanged.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }finally
        {
            dbpool.close();
        }
    }

    /**
     * The condition tests PolicyNo only, so every row for that policy is removed, whatever its
     * SerialNo.
     */
    public void delete(DbPool dbpool, String policyNo)throws Exception
    {
        String strSQL = " Delete From PrpJprofitCond Where "
                       +" PolicyNo = " + "'" + quote(policyNo) + "'";
        dbpool.delete(strSQL);
    }

    /**
     * Same transaction pattern as the standalone insert: commit on success, rollback and rethrow
     * on any exception.
     */
    public void delete(String policyNo)throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, policyNo);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }finally
        {
            dbpool.close();
        }
    }

    /**
     * Overwrites every column of all rows whose PolicyNo equals this object's policy number.
     * PolicyNo is set to the value it is matched on, so the key is unchanged, but if several rows
     * share that policy they all receive the same SerialNo and other values.
     */
    public void update(DbPool dbpool)throws Exception
    {
        String strSQL = " Update PrpJprofitCond Set "
                       +" PolicyNo = " + "'" + quote(getPolicyNo()) + "'" + ","
                       +" SerialNo = " + "'" + quote(getSerialNo()) + "'" + ","
                       +" ProfitReason = " + "'" + quote(getProfitReason()) + "'" + ","
                       +" InternetApply = " + "'" + quote(getInternetApply()) + "'" + ","
                       +" UseNatureCode = " + "'" + quote(getUseNatureCode()) + "'" + ","
                       +" CarKindCode = " + "'" + quote(getCarKindCode()) + "'" + ","
                       +" RenewalFlag = " + "'" + quote(getRenewalFlag()) + "'" + ","
                       +" FieldEName = " + "'" + quote(getFieldEName()) + "'" + ","
                       +" FieldValue = " + "'" + quote(getFieldValue()) + "'" + ","
                       +" FieldEName1 = " + "'" + quote(getFieldEName1()) + "'" + ","
                       +" FieldValue1 = " + "'" + quote(getFieldValue1()) + "'" + ","
                       +" Flag = " + "'" + quote(getFlag()) + "'"
                       +" Where PolicyNo = " + "'" + quote(getPolicyNo()) + "'";
        dbpool.update(strSQL);
    }

    /**
     * Wraps the update in its own transaction on a fresh pool, rolling back and rethrowing on
     * failure.
     */
    public void update()throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }finally
        {
            dbpool.close();
        }
    }

    /**
     * Returns 0 when a row is found and copied into this object, or 100 when none matches, leaving
     * the fields as they were. Only the first row is read; any further rows for the same policy
     * are ignored.
     */
    public int getInfo(DbPool dbpool, String policyNo)throws Exception
    {
        int intResult = 0;
        String strSQL = " Select * From PrpJprofitCond Where "
                       + " PolicyNo = " + "'" + quote(policyNo) + "'";
        ResultSet resultSet = dbpool.query(strSQL);
        if(resultSet.next())
        {
            setPolicyNo(resultSet.getString("policyNo"));
            // ResultSet.getInt yields 0 for SQL NULL, so a missing serial number becomes "0",
            // while a stored 3 becomes "3". FieldValue and FieldValue1 below are converted the
            // same way.
            setSerialNo(String.valueOf(resultSet.getInt("serialNo")));
            setProfitReason(resultSet.getString("profitReason"));
            setInternetApply(resultSet.getString("internetApply"));
            setUseNatureCode(resultSet.getString("useNatureCode"));
            setCarKindCode(resultSet.getString("carKindCode"));
            setRenewalFlag(resultSet.getString("renewalFlag"));
            setFieldEName(resultSet.getString("fieldEName"));
            setFieldValue(String.valueOf(resultSet.getInt("fieldValue")));
            setFieldEName1(resultSet.getString("fieldEName1"));
            setFieldValue1(String.valueOf(resultSet.getInt("fieldValue1")));
            setFlag(resultSet.getString("flag"));
            intResult = 0;
        }else
        {
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * Read-only, so no transaction is begun; the 0 or 100 code from the pooled version is passed
     * back as is.
     */
    public int getInfo(String policyNo)throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, policyNo);
            dbpool.close();
        }catch(Exception ex)
        {
            dbpool.close();
            throw ex;
        }finally
        {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL)
    {

    }

    public void fetch(int i)
    {

    }

    public void close()
    {

    }

    /**
     * strWhere is appended without quoting, so the caller must pass complete condition text, for
     * example PolicyNo = 'X'. The statement then goes through SqlUtils.getWherePartForGetCount
     * before the query, and the count stays 0 if no row is returned.
     */
    public int getCount(DbPool dbpool, String strWhere)throws Exception
    {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpJprofitCond WHERE " + strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }
    /**
     * Opens its own pool for a single count and closes it on both the success and failure paths.
     */
    public int getCount(String strWhere)throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDatasource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDatasource);
            try
            {
                intCount = getCount(dbpool, strWhere);
                dbpool.close();
            }catch(Exception ex)
            {
                dbpool.close();
                throw ex;
            }finally
            {
                dbpool.close();
            }
        return intCount;
    }

    /**
     * Here strSQL is a full query, not a condition, and is run unchanged. SQLException and
     * NamingException are caught, the pool is closed and the exception is rethrown; other
     * exceptions pass straight through, with the finally block still closing the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception,java.sql.SQLException,javax.naming.NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        String strDatasource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDatasource);
        try
        {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch(SQLException sqlEx)
        {
            dbpool.close();
            throw sqlEx;
        }catch(NamingException naEx)
        {
            dbpool.close();
            throw naEx;
        }finally
        {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Makes one new schema object per row, in result order. An empty result gives an empty Vector
     * rather than null. The query must return columns with the names read below, as a SELECT * on
     * this table does.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)throws java.sql.SQLException,javax.naming.NamingException
    {
        Vector vector = new Vector();
        PrpJprofitCondSchema prpJprofitCondSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next())
        {
            prpJprofitCondSchema = new PrpJprofitCondSchema();
            prpJprofitCondSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpJprofitCondSchema.setSerialNo(String.valueOf(resultSet.getInt("serialNo")));
            prpJprofitCondSchema.setProfitReason(resultSet.getString("profitReason"));
            prpJprofitCondSchema.setInternetApply(resultSet.getString("internetApply"));
            prpJprofitCondSchema.setUseNatureCode(resultSet.getString("useNatureCode"));
            prpJprofitCondSchema.setCarKindCode(resultSet.getString("carKindCode"));
            prpJprofitCondSchema.setRenewalFlag(resultSet.getString("renewalFlag"));
            prpJprofitCondSchema.setFieldEName(resultSet.getString("fieldEName"));
            prpJprofitCondSchema.setFieldValue(String.valueOf(resultSet.getInt("fieldValue")));
            prpJprofitCondSchema.setFieldEName1(resultSet.getString("fieldEName1"));
            // As in getInfo, numeric columns are read with getInt, so a NULL value turns into "0"
            // in the returned object.
            prpJprofitCondSchema.setFieldValue1(String.valueOf(resultSet.getInt("fieldValue1")));
            prpJprofitCondSchema.setFlag(resultSet.getString("flag"));
            vector.add(prpJprofitCondSchema);
        }
        resultSet.close();
        return vector;
    }
    /**
     * Doubles each single quote so that the value stays inside its SQL literal; for example it's
     * becomes it''s. A null value is returned unchanged.
     */
    private static String quote(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args)
   {
   }

}
