/*
 * Reads and writes rows of the FgoBranchD table through a DbPool, using the sixteen fields
 * inherited from FgoBranchDSchema as the row's values. Most operations come in two forms. One
 * takes an open DbPool and only prepares, binds, runs and closes its own statement. The other
 * builds a new DbPool on the data source named by the DDCCDATASOURCE property, delegates to the
 * first form and closes the pool. The write wrappers also begin a transaction, commit it, or roll
 * it back and rethrow. CertifyNo, ClassCode, SerialNo, AccPeriod, ComCode and Currency together
 * pick the row for delete, update and getInfo.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FgoBranchDSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFgoBranchD extends FgoBranchDSchema {


    /**
     * Binds the field values in the same order as the column list, so index runs from 1 to 16. A
     * new column must be added both to the SQL and at the matching position below. No transaction
     * is begun or committed and dbpool is not closed here, so the caller decides the transaction
     * boundary and can group several writes into one commit.
     */
    public void insert(DbPool dbpool) throws Exception
    {
        String sql = " Insert Into FgoBranchD( CertifyNo, ClassCode,"
                + " ReinsClassCode, SerialNo, AccPeriod, ComCode, PayCode,"
                + " TreatyNo, Currency, Premium, PayValue, OSLoss, PayDate,"
                + " AccFlag, AccNo, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        int index = 1;
        dbpool.prepareStatement(sql);
        {
            dbpool.setString(index++, getCertifyNo());
            dbpool.setString(index++, getClassCode());
            dbpool.setString(index++, getReinsClassCode());
            dbpool.setString(index++, getSerialNo());
            dbpool.setString(index++, getAccPeriod());
            dbpool.setString(index++, getComCode());
            dbpool.setString(index++, getPayCode());
            dbpool.setString(index++, getTreatyNo());
            dbpool.setString(index++, getCurrency());
            // Premium, PayValue, OSLoss and PayDate are passed as text through setString like the
            // other fields, whatever their column types are.
            dbpool.setString(index++, getPremium());
            dbpool.setString(index++, getPayValue());
            dbpool.setString(index++, getOSLoss());
            dbpool.setString(index++, getPayDate());
            dbpool.setString(index++, getAccFlag());
            dbpool.setString(index++, getAccNo());
            dbpool.setString(index++, getFlag());

        }
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Builds its own DbPool, so this row is committed on its own and is not part of any
     * transaction the caller has open. On any exception it rolls back and rethrows the same
     * exception.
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
     * Removes every row matching all six values. The update count is not read, so matching zero
     * rows or several rows both return normally. The parameter Currency is bound at position 6,
     * after ComCode.
     */
    public void delete(DbPool dbpool, String strCertifyNo,
            String strClassCode, String strSerialNo, String strAccPeriod,
            String strComCode, String Currency) throws Exception
    {
        String sql = " Delete From FgoBranchD "
                + " Where CertifyNo = ? And ClassCode = ? And SerialNo = ?"
                + " And AccPeriod = ? And ComCode = ? And Currency = ?";

        dbpool.prepareStatement(sql);
        {
            dbpool.setString(1, strCertifyNo);
            dbpool.setString(2, strClassCode);
            dbpool.setString(3, strSerialNo);
            dbpool.setString(4, strAccPeriod);
            dbpool.setString(5, strComCode);
            dbpool.setString(6, Currency);
        }
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Transactional wrapper around the pooled delete. It commits on success, or rolls back and
     * rethrows the exception.
     */
    public void delete(String strCertifyNo, String strClassCode,
            String strSerialNo, String strAccPeriod, String strComCode,
            String Currency) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, strCertifyNo, strClassCode, strSerialNo,
                    strAccPeriod, strComCode, Currency);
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
     * Placeholders 1 to 16 take the new values and 17 to 22 take the WHERE key. Both sets come
     * from the same getters, so the six key columns are written back with the values they were
     * matched on. This method therefore cannot move a row to a new key. It only changes the other
     * ten columns of the row whose key the object currently holds.
     */
    public void update(DbPool dbpool) throws Exception
    {
        String sql = " Update FgoBranchD Set"
                + " CertifyNo = ?, ClassCode = ?, ReinsClassCode = ?,"
                + " SerialNo = ?, AccPeriod = ?, ComCode = ?, PayCode = ?,"
                + " TreatyNo = ?, Currency = ?, Premium = ?, PayValue = ?,"
                + " OSLoss = ?, PayDate = ?, AccFlag = ?, AccNo = ?, Flag = ?"
                + " Where CertifyNo = ? And ClassCode = ? And SerialNo = ?"
                + " And AccPeriod = ? And ComCode = ? And Currency = ?";

        int index = 1;
        dbpool.prepareStatement(sql);
        {
            dbpool.setString(index++, getCertifyNo());
            dbpool.setString(index++, getClassCode());
            dbpool.setString(index++, getReinsClassCode());
            dbpool.setString(index++, getSerialNo());
            dbpool.setString(index++, getAccPeriod());
            dbpool.setString(index++, getComCode());
            dbpool.setString(index++, getPayCode());
            dbpool.setString(index++, getTreatyNo());
            dbpool.setString(index++, getCurrency());
            dbpool.setString(index++, getPremium());
            dbpool.setString(index++, getPayValue());
            dbpool.setString(index++, getOSLoss());
            dbpool.setString(index++, getPayDate());
            dbpool.setString(index++, getAccFlag());
            dbpool.setString(index++, getAccNo());
            dbpool.setString(index++, getFlag());

            // index is 17 here and goes on to 22, matching the six WHERE placeholders in order.
            dbpool.setString(index++, getCertifyNo());
            dbpool.setString(index++, getClassCode());
            dbpool.setString(index++, getSerialNo());
            dbpool.setString(index++, getAccPeriod());
            dbpool.setString(index++, getComCode());
            dbpool.setString(index++, getCurrency());
        }
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Transactional wrapper around the pooled update, with the same commit, rollback and rethrow
     * steps as insert().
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
     * Copies the first matching row into this object's own fields and returns 0. When nothing
     * matches it returns 100 and leaves the fields untouched. rs.next() is called once, so if
     * several rows share the key, only the first one the database returns is kept.
     */
    public int getInfo(DbPool dbpool, String strCertifyNo,
            String strClassCode, String strSerialNo, String strAccPeriod,
            String strComCode, String Currency) throws Exception
    {
        int intResult = 0;
        String sql = " Select * From FgoBranchD"
                + " Where CertifyNo = ? And ClassCode = ? And SerialNo = ?"
                + " And AccPeriod = ? And ComCode = ? And Currency = ?";

        dbpool.prepareStatement(sql);
        {
            dbpool.setString(1, strCertifyNo);
            dbpool.setString(2, strClassCode);
            dbpool.setString(3, strSerialNo);
            dbpool.setString(4, strAccPeriod);
            dbpool.setString(5, strComCode);
            dbpool.setString(6, Currency);
        }

        ResultSet rs = dbpool.executePreparedQuery();

        if (rs.next())
        {
            setCertifyNo(rs.getString("certifyNo"));
            setClassCode(rs.getString("classCode")); 
            setReinsClassCode(rs.getString("reinsClassCode"));
            // Numeric columns are turned back into text. An int serialNo of 7 becomes "7" and a
            // premium of 1500 becomes "1500.0". JDBC getInt and getDouble return 0 for SQL NULL,
            // so a NULL premium reads as "0.0".
            setSerialNo(rs.getInt("serialNo") + "");
            setAccPeriod(rs.getString("accPeriod"));
            setComCode(rs.getString("comCode"));
            setPayCode(rs.getString("payCode"));
            setTreatyNo(rs.getString("treatyNo"));
            setCurrency(rs.getString("currency"));
            setPremium(rs.getDouble("premium") + "");
            setPayValue(rs.getDouble("payValue") + "");
            setOSLoss(rs.getDouble("oSLoss") + "");
            // getDate returns null for a NULL payDate, and concatenation then stores the text
            // "null". Otherwise the java.sql.Date prints as yyyy-mm-dd.
            setPayDate(rs.getDate("payDate") + "");
            setAccFlag(rs.getString("accFlag"));
            setAccNo(rs.getString("accNo"));
            setFlag(rs.getString("flag"));
            intResult = 0;
        }
        else
        {
            intResult = 100;
        }
        // The result set and the statement are both closed before returning, whether or not a row
        // was found.
        rs.close();
        dbpool.closePreparedStatement();
        return intResult;
    }
   
    /**
     * Runs without a transaction. It opens a pool, delegates, closes the pool and passes the 0 or
     * 100 code through unchanged.
     */
    public int getInfo(String strCertifyNo,
            String strClassCode, String strSerialNo, String strAccPeriod,
            String strComCode, String Currency) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, strCertifyNo, strClassCode,
                    strSerialNo, strAccPeriod, strComCode, Currency);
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

    public void fetch(int intNum)
    {
    }

    public void close()
    {
    }

    /**
     * strWhere is appended verbatim after WHERE, so it must be a complete SQL condition, for
     * example AccFlag = '0'. COUNT(*) yields exactly one row, so the count read here is the number
     * of matching rows, and 0 when none match.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM FgoBranchD WHERE " + strWhere;
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next())
        {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Non-transactional wrapper that opens a pool, counts with the given condition and closes the
     * pool.
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch(Exception ex){
            dbpool.close();
            throw ex;
        }
        finally{
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Runs the caller's complete SELECT on a fresh pool. Only SQLException and NamingException
     * have their own catch blocks, but the finally block closes the pool for any other exception
     * as well.
     */
    public Vector findByConditions(String sql) throws Exception, SQLException,
            NamingException
    {
        Vector vec = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        
        try{
            vec = findByConditions(dbpool, sql);
            dbpool.close();
        }
        catch(SQLException sqlex){
            dbpool.close();
            throw sqlex;
        }
        catch(NamingException namingex){
            dbpool.close();
            throw namingex;
        }
        finally{
            dbpool.close();
        }
        
        return vec;
    }

    /**
     * sql must return every column read below by name, from certifyNo through flag. If one is
     * missing, the getter for it throws SQLException. Each row becomes a plain FgoBranchDSchema,
     * not a DBFgoBranchD, in the order the query returns the rows. A query with no rows gives an
     * empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String sql)
    throws SQLException, NamingException
{
    Vector vec = new Vector();
        FgoBranchDSchema schema = null;
        
        ResultSet rs = dbpool.query(sql);
        
       while(rs.next()){
           // A new object is created for each row because the Vector holds references. Reusing one
           // object would make every element show the last row's values.
           schema = new FgoBranchDSchema();
                   schema.setCertifyNo(rs.getString("certifyNo"));
                   schema.setClassCode(rs.getString("classCode"));
                   schema.setReinsClassCode(rs.getString("reinsClassCode"));
                   // Same text conversions as getInfo: int and double columns go through + "", and
                   // a NULL payDate becomes "null".
                   schema.setSerialNo(rs.getInt("serialNo") + "");
                   schema.setAccPeriod(rs.getString("accPeriod"));
                   schema.setComCode(rs.getString("comCode"));
                   schema.setPayCode(rs.getString("payCode"));
                   schema.setTreatyNo(rs.getString("treatyNo"));
                   schema.setCurrency(rs.getString("currency"));
                   schema.setPremium(rs.getDouble("premium") + "");
                   schema.setPayValue(rs.getDouble("payValue") + "");
                   schema.setOSLoss(rs.getDouble("oSLoss") + "");
                   schema.setPayDate(rs.getDate("payDate") + "");
                   schema.setAccFlag(rs.getString("accFlag"));
                   schema.setAccNo(rs.getString("accNo"));
                   schema.setFlag(rs.getString("flag"));
                   vec.add(schema);
       }
       rs.close();
       return vec;
    }

      //按条件查询各机构、险种的汇总保费
    public Vector findSumPremByConditions(String sql) throws Exception, SQLException, NamingException
    {
        // Wrapper for the per-branch premium totals. It opens a pool, delegates, closes the pool
        // and returns the Vector, which is empty when the query yields no rows.
        Vector vec = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        
        try{
            vec = findSumPremByConditions(dbpool, sql);
            dbpool.close();
        }
        catch(SQLException sqlex){
            dbpool.close();
            throw sqlex;
        }
        catch(NamingException namingex){
            dbpool.close();
            throw namingex;
        }
        finally{
            dbpool.close();
        }
        
        return vec;
    }

    /**
     * The caller's sql must return columns named ComCode, ClassCode, SumPremium and currency. An
     * example is a SUM(Premium) AS SumPremium grouped by those other three columns.
     */
    public Vector findSumPremByConditions(DbPool dbpool, String sql) 
            throws SQLException, NamingException
    {
        Vector vec = new Vector();
        FgoBranchDSchema schema = null;
        
        ResultSet rs = dbpool.query(sql);
        
       while(rs.next()){
           schema = new FgoBranchDSchema();
           schema.setComCode(rs.getString("ComCode"));
           schema.setClassCode(rs.getString("ClassCode"));
           // The total is read with getString and stored in the Premium field, so its text format
           // is whatever the driver produces for that column. Fields not set here stay as a new
           // FgoBranchDSchema has them.
           schema.setPremium(rs.getString("SumPremium"));
           schema.setCurrency(rs.getString("currency"));
           vec.add(schema);
       }
       rs.close();
       return vec;
    }
    //按条件查询各机构、险种的汇总赔款
   public Vector findSumPayByConditions(String sql) throws Exception, SQLException, NamingException
    {
        // Wrapper for the per-branch payment totals, with the same open, delegate and close steps
        // as findSumPremByConditions.
        Vector vec = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        
        try{
            vec = findSumPayByConditions(dbpool, sql);
            dbpool.close();
        }
        catch(SQLException sqlex){
            dbpool.close();
            throw sqlex;
        }
        catch(NamingException namingex){
            dbpool.close();
            throw namingex;
        }
        finally{
            dbpool.close();
        }
        return vec;
    }

    /**
     * Same shape as findSumPremByConditions, but the total comes from a column named SumPayValue
     * and is stored in PayValue, so Premium is left unset on each result.
     */
    public Vector findSumPayByConditions(DbPool dbpool, String sql) 
            throws SQLException, NamingException
    {
        Vector vec = new Vector();
        FgoBranchDSchema schema = null;
        
        ResultSet rs = dbpool.query(sql);
        
           while(rs.next()){
           schema = new FgoBranchDSchema();
           schema.setComCode(rs.getString("ComCode"));
           schema.setClassCode(rs.getString("ClassCode"));
           schema.setPayValue(rs.getString("SumPayValue"));
           schema.setCurrency(rs.getString("currency"));
           vec.add(schema);
       }
       rs.close();
       return vec;
    }  
    
    public static void main(String[] args)
    {
    }
}
