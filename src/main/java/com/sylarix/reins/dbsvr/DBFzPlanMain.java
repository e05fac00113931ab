/*
 * Stores and loads rows of the FzPlanMain table using the field values this object inherits from
 * FzPlanMainSchema, keyed by the AccNo, SerialNo and ReinsNo columns. Each operation comes in two
 * forms. One works on a DbPool the caller has already opened. The other opens its own pool on the
 * data source named by the DDCCDATASOURCE property, delegates to the first form and then closes
 * the pool. The self-opening insert, update and delete forms also wrap the call in a transaction
 * that commits on success and rolls back when an exception escapes; reads copy column values back
 * into this object (getInfo) or into new schema objects (findByConditions).
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FzPlanMainSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Comment: Database Accessor Class</p>
 *
 */
public class DBFzPlanMain extends FzPlanMainSchema
{
    public DBFzPlanMain()
    {
    }

    /**
     * Save record into DataBase
     * @param dbpool : Database Connection Pool
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception
    {
        // The 21 placeholders bind in the same order as the column list, so adding or moving a
        // column means changing the list, the placeholder count and the setString sequence below
        // together.
        String strSQL = " Insert Into FzPlanMain( AccNo, YourRef, PayTimes, " +
                        "SerialNo, ReinsNo, ReinsCode, ReinsName, FReinsCode, " +
                        "FReinsName, ShareRate, Currency, Balance, PaidValue, " +
                        "SettleDate, SettleType, SettleStatus, SettleNo, CurrNo," +
                        " DueDate, Remarks, Flag) " +
                        "values(?,?,?,?,?,?,?,?,?,?," +
                        "?,?,?,?,?,?,?,?,?,?," +
                        "?)";

        // JDBC placeholder indexes start at 1; each setString post-increments, so after the 21st
        // bind nIndex holds 22.
        int nIndex = 1;
        dbpool.prepareStatement(strSQL);

        // Every value, including the amount, rate and date columns, is passed to setString as the
        // text returned by the schema getter.
        dbpool.setString(nIndex++, this.getAccNo());
        dbpool.setString(nIndex++, this.getYourRef());
        dbpool.setString(nIndex++, this.getPayTimes());
        dbpool.setString(nIndex++, this.getSerialNo());
        dbpool.setString(nIndex++, this.getReinsNo());
        dbpool.setString(nIndex++, this.getReinsCode());
        dbpool.setString(nIndex++, this.getReinsName());
        dbpool.setString(nIndex++, this.getFReinsCode());
        dbpool.setString(nIndex++, this.getFReinsName());
        dbpool.setString(nIndex++, this.getShareRate());
        dbpool.setString(nIndex++, this.getCurrency());
        dbpool.setString(nIndex++, this.getBalance());
        dbpool.setString(nIndex++, this.getPaidValue());
        dbpool.setString(nIndex++, this.getSettleDate());
        dbpool.setString(nIndex++, this.getSettleType());
        dbpool.setString(nIndex++, this.getSettleStatus());
        dbpool.setString(nIndex++, this.getSettleNo());
        dbpool.setString(nIndex++, this.getCurrNo());
        dbpool.setString(nIndex++, this.getDueDate());
        dbpool.setString(nIndex++, this.getRemarks());
        dbpool.setString(nIndex++, this.getFlag());

        // The statement runs on whatever transaction the caller started on dbpool; this method
        // neither commits nor rolls back, so a caller can group several writes by passing one pool
        // to several calls.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Save a FzPlanMain into the DataBase
     * @throws Exception
     */
    public void insert() throws Exception
    {
        // The pool is opened before the try block, so an exception from open propagates without
        // reaching the rollback or close calls below.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // Beginning and committing here makes this single insert atomic on its own connection.
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
        {
            // Rollback comes before the rethrow, so the uncommitted insert is discarded and the
            // caller still receives the original exception.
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
         * Delete Schema record from DataBase
         * @param dbpool : Database Access Pool
         * @param strAccNo : input value of AccNo
         * @param strSerialNo : input value of SerialNo
         * @param strReinsNo : input value of ReinsNo
         * @throws Exception
         */
        public void delete(DbPool dbpool, String strAccNo, String strSerialNo, String strReinsNo)
                    throws Exception
        {
            // Deletes by the full three-column key; the row count from executePreparedUpdate is
            // not examined, so a key that matches nothing is not reported.
            String strSQL = " Delete From FzPlanMain "+
                            "Where AccNo = ? And SerialNo = ? And ReinsNo = ?";
            dbpool.prepareStatement(strSQL);
            dbpool.setString(1, strAccNo);
            dbpool.setString(2, strSerialNo);
            dbpool.setString(3, strReinsNo);

            dbpool.executePreparedUpdate();
            dbpool.closePreparedStatement();
        }

    /**
     * Delete FzPlanMain Schema from DataBase
     * @param strAccNo : input value of AccNo
     * @param strSerialNo : input value of SerialNo
     * @param strReinsNo : input value of ReinsNo
     * @throws Exception
     */
    public void delete(String strAccNo, String strSerialNo, String strReinsNo)
        throws Exception
    {
        // Uses the same open, transaction and rollback sequence as insert(), around delete(dbpool,
        // ...).
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
          dbpool.beginTransaction();
          this.delete(dbpool, strAccNo, strSerialNo, strReinsNo) ;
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
     * Update a FzPlanMain Schema into DataBase
     * @param dbpool : Database Access Pool
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception
    {
      int nIndex = 1;

      // The SET list rewrites all 21 columns, key columns included, and the WHERE clause binds the
      // key again from the same getters. Because both come from this object's current values, the
      // row is found by its present key and the key columns are written back unchanged, so this
      // method cannot move a row to a different key.
      String strSQL = " Update FzPlanMain Set "   +
                      "AccNo = ?, "     +
                      "YourRef = ?, "     +
                      "PayTimes = ?, "     +
                      "SerialNo = ?, "     +
                      "ReinsNo = ?, "     +
                      "ReinsCode = ?, "     +
                      "ReinsName = ?, "     +
                      "FReinsCode = ?, "     +
                      "FReinsName = ?, "     +
                      "ShareRate = ?, "     +
                      "Currency = ?, "     +
                      "Balance = ?, "     +
                      "PaidValue = ?, "     +
                      "SettleDate = ?, "     +
                      "SettleType = ?, "     +
                      "SettleStatus = ?, "     +
                      "SettleNo = ?, "     +
                      "CurrNo = ?, "     +
                      "DueDate = ?, "     +
                      "Remarks = ?, "     +
                      "Flag = ? "     +
                      "Where AccNo = ? And SerialNo = ? And ReinsNo = ?";

      dbpool.prepareStatement(strSQL);
      dbpool.setString(nIndex++, this.getAccNo());
      dbpool.setString(nIndex++, this.getYourRef());
      dbpool.setString(nIndex++, this.getPayTimes());
      dbpool.setString(nIndex++, this.getSerialNo());
      dbpool.setString(nIndex++, this.getReinsNo());
      dbpool.setString(nIndex++, this.getReinsCode());
      dbpool.setString(nIndex++, this.getReinsName());
      dbpool.setString(nIndex++, this.getFReinsCode());
      dbpool.setString(nIndex++, this.getFReinsName());
      dbpool.setString(nIndex++, this.getShareRate());
      dbpool.setString(nIndex++, this.getCurrency());
      dbpool.setString(nIndex++, this.getBalance());
      dbpool.setString(nIndex++, this.getPaidValue());
      dbpool.setString(nIndex++, this.getSettleDate());
      dbpool.setString(nIndex++, this.getSettleType());
      dbpool.setString(nIndex++, this.getSettleStatus());
      dbpool.setString(nIndex++, this.getSettleNo());
      dbpool.setString(nIndex++, this.getCurrNo());
      dbpool.setString(nIndex++, this.getDueDate());
      dbpool.setString(nIndex++, this.getRemarks());
      dbpool.setString(nIndex++, this.getFlag());
      // Indexes 22, 23 and 24 fill the WHERE clause in AccNo, SerialNo, ReinsNo order, matching
      // the condition text.
      dbpool.setString(nIndex++, this.getAccNo());
      dbpool.setString(nIndex++, this.getSerialNo());
      dbpool.setString(nIndex++, this.getReinsNo());

      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();
    }

    /**
     * Update a FzPlanMain data into the DataBase
     * @throws Exception
     */
    public void update() throws Exception
    {
      // Uses the same transaction sequence as insert(), around update(dbpool).
      DbPool dbpool = new DbPool();
      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
      try
      {
        dbpool.beginTransaction();
        this.update(dbpool);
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
     * Select Schema record from DataBase, according to input values
     * @param dbpool : Database Access Pool
     * @param strAccNo : input value of AccNo
     * @param strSerialNo : input value of SerialNo
     * @param strReinsNo : input value of ReinsNo
     * @return int : Result Code
     * @throws Exception
     */
    public int getInfo(DbPool dbpool,String strAccNo, String strSerialNo, String strReinsNo) throws Exception
    {
        // Result code: 0 when a row was found and copied into this object, 100 when none matched;
        // on 100 the fields keep whatever values they held before the call.
        int nResult = 0;

        String strSQL = " Select * From FzPlanMain " +
                         "Where AccNo = ? And SerialNo = ? And ReinsNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, strAccNo);
        dbpool.setString(2, strSerialNo);
        dbpool.setString(3, strReinsNo);

        ResultSet rs = dbpool.executePreparedQuery();
        // Only the first row is read; any further rows returned for the key are ignored.
        if( rs.next() )
        {
          // JDBC matches column labels case-insensitively, so these lower-camel names find the
          // columns named in the insert statement.
          this.setAccNo(rs.getString("accNo"));
          this.setYourRef(rs.getString("yourRef"));
          this.setPayTimes(rs.getString("payTimes"));
          this.setSerialNo(rs.getString("serialNo"));
          this.setReinsNo(rs.getString("reinsNo"));
          this.setReinsCode(rs.getString("reinsCode"));
          this.setReinsName(rs.getString("reinsName"));
          this.setFReinsCode(rs.getString("fReinsCode"));
          this.setFReinsName(rs.getString("fReinsName"));
          this.setShareRate(rs.getString("shareRate"));
          this.setCurrency(rs.getString("currency"));
          this.setBalance(rs.getString("balance"));
          this.setPaidValue(rs.getString("paidValue"));
          // The date is read as java.sql.Date and concatenated to text, giving the yyyy-mm-dd form
          // of Date.toString; a NULL column becomes the four-character string "null" rather than a
          // null field.
          this.setSettleDate(rs.getDate("settleDate")+"");
          this.setSettleType(rs.getString("settleType"));
          this.setSettleStatus(rs.getString("settleStatus"));
          this.setSettleNo(rs.getString("settleNo"));
          this.setCurrNo(rs.getString("currNo"));
          this.setDueDate(rs.getDate("dueDate")+"");
          this.setRemarks(rs.getString("remarks"));
          this.setFlag(rs.getString("flag"));

          nResult = 0;
        } else
        {
          nResult = 100;
        }
        rs.close();
        dbpool.closePreparedStatement();
        return nResult;
    }

    /**
     * Select FzPlanMain Schema from DataBase
     * @param strAccNo : input value of AccNo
     * @param strSerialNo : input value of SerialNo
     * @param strReinsNo : input value of ReinsNo
     * @return int : Result Code
     * @throws Exception
     */
    public int getInfo(String strAccNo, String strSerialNo, String strReinsNo)
            throws Exception
    {
        int nResult = 0;
        DbPool dbpool = new DbPool();
        // This is a read, so no transaction is begun; the pool is closed on both the normal and
        // the exception path before the result code is returned.
        String strDataBase = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataBase);
        try
        {
           nResult = this.getInfo(dbpool, strAccNo, strSerialNo, strReinsNo) ;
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
        return nResult;
    }

    public void open(String strSQL)
    {
    }

    public void fetch(int nIndex)
    {
    }

    public void close()
    {
    }

    /**
     * Execute <code>SELECT COUNT(...)</code> SQL statement
     * @param dbpool : Database Access Pool
     * @param strWhere : input value of "WHERE.." clause
     * @throws Exception
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int nCount = 0;

        // strWhere is appended verbatim after WHERE rather than bound as a parameter, so it must
        // be a complete SQL condition on FzPlanMain columns.
        String strSQL = " SELECT COUNT(*) FROM FzPlanMain WHERE " + strWhere ;
        ResultSet rs = dbpool.query(strSQL);
        // When the query yields no row, the count stays at its initial 0.
        if (rs.next()) {
            nCount = rs.getInt(1);
            rs.close();
        }
        return nCount;
    }

    /**
     * Execute <code>SELECT COUNT(...)</code> SQL statement
     * @param strWhere : input value of "WHERE.." clause
     * @throws Exception
     */
    public int getCount(String strWhere) throws Exception {
      int nCount = 0;
      DbPool dbpool = new DbPool();
      // Follows the same open and close sequence as getInfo, with no transaction around the count.
      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
      try {
	  nCount = this.getCount(dbpool, strWhere);
	  dbpool.close();
      }
      catch (Exception ex) {
	  dbpool.close();
	  throw ex;
      }
      finally
      {
          dbpool.close();
      }
      return nCount;
   }

    /**
     * Execute the given SQL statement and return
     * FzPlanMain Schema vector
     * @param strSQL : SQL statement
     * @return Vector : Vector of FzPlanMainSchema object
     * @throws Exception, SQLException, NamingException
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {
        Vector vec = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        // Only SQLException and NamingException are caught explicitly; any other exception still
        // passes through the finally block, which closes the pool.
        try
        {
           vec = this.findByConditions(dbpool, strSQL);
           dbpool.close();
        }
        catch (SQLException sqlex)
        {
            dbpool.close();
            throw sqlex;
        }
        catch (NamingException nex)
        {
            dbpool.close();
            throw nex;
        }
        finally
        {
            dbpool.close();
        }

        return vec;
    }

    /**
     * Execute the given SQL statement and return
     * FzPlanMain Schema vector
     * @param dbpool : Database Access Pool
     * @param strSQL : SQL statement
     * @return Vector : Vector of FzPlanMainSchema object
     * @throws SQLException, NamingException
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)	throws SQLException, NamingException
    {
        Vector vec = new Vector();
        FzPlanMainSchema schema = null;
        // strSQL runs exactly as given, and each row is read by column name, so the query must
        // return every FzPlanMain column read below, for example by selecting all columns from
        // FzPlanMain.
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next())
        {
            // Each row produces a new plain FzPlanMainSchema, not a DBFzPlanMain, so the results
            // carry field values only; a query that returns no rows gives an empty Vector.
            schema = new FzPlanMainSchema();
            schema.setAccNo(rs.getString("accNo"));
            schema.setYourRef(rs.getString("yourRef"));
            schema.setPayTimes(rs.getString("payTimes"));
            schema.setSerialNo(rs.getString("serialNo"));
            schema.setReinsNo(rs.getString("reinsNo"));
            schema.setReinsCode(rs.getString("reinsCode"));
            schema.setReinsName(rs.getString("reinsName"));
            schema.setFReinsCode(rs.getString("fReinsCode"));
            schema.setFReinsName(rs.getString("fReinsName"));
            schema.setShareRate(rs.getString("shareRate"));
            schema.setCurrency(rs.getString("currency"));
            schema.setBalance(rs.getString("balance"));
            schema.setPaidValue(rs.getString("paidValue"));
            // Both date columns go through the same Date-to-text conversion as in getInfo,
            // including the "null" text for NULL values.
            schema.setSettleDate(rs.getDate("settleDate")+"");
            schema.setSettleType(rs.getString("settleType"));
            schema.setSettleStatus(rs.getString("settleStatus"));
            schema.setSettleNo(rs.getString("settleNo"));
            schema.setCurrNo(rs.getString("currNo"));
            schema.setDueDate(rs.getDate("dueDate")+"");
            schema.setRemarks(rs.getString("remarks"));
            schema.setFlag(rs.getString("flag"));

            vec.add(schema);
        }
        rs.close();
        return vec;
    }

    public static void main(String[] args)
    {
    }
}
