package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FzTtyRlistSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Comment: Database Accessor Class</p>
 *
 */
public class DBFzTtyRlist extends FzTtyRlistSchema
{
    /**
     * The row key is IPAddr, RefNo, UwYear and Currency together. Delete, update and single-row
     * select all filter on these four.
     */
    public DBFzTtyRlist()
    {
    }

    /**
     * Save record into DataBase
     * @param dbpool : Database Connection Pool
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception
    {
        // 13 columns, 13 markers and 13 setString calls below must stay in the same order.
        String strSQL = " Insert Into FzTtyRlist( IPAddr, RefNo, TreatyName, " +
                        "UwYear, Currency, Premium, Comm, Tax, " +
                        "OtherFee, Loss, OSLoss, Balance, " +
                        "ProfitRatio) " +
                        "values(?,?,?,?,?,?,?,?,?,?," +
                        "?,?,?)";

        int nIndex = 1;
        dbpool.prepareStatement(strSQL);

        // nIndex runs from 1 to 13. All values, amounts included, are bound as strings.
        dbpool.setString(nIndex++, this.getIPAddr());
        dbpool.setString(nIndex++, this.getRefNo());
        dbpool.setString(nIndex++, this.getTreatyName());
        dbpool.setString(nIndex++, this.getUwYear());
        dbpool.setString(nIndex++, this.getCurrency());
        dbpool.setString(nIndex++, this.getPremium());
        dbpool.setString(nIndex++, this.getComm());
        dbpool.setString(nIndex++, this.getTax());
        dbpool.setString(nIndex++, this.getOtherFee());
        dbpool.setString(nIndex++, this.getLoss());
        dbpool.setString(nIndex++, this.getOSLoss());
        dbpool.setString(nIndex++, this.getBalance());
        dbpool.setString(nIndex++, this.getProfitRatio());

        // Runs on the caller's DbPool without beginning or committing, so the caller decides the
        // transaction boundary.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Save a FzTtyRlist into the DataBase
     * @throws Exception
     */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        // The data source name is read through SysConfig here, with the same key that DBFzPlanMain
        // reads through SysConst.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.insert(dbpool);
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
            // Runs on every path, so close is reached twice per call.
            dbpool.close();
        }
    }

        /**
         * Delete Schema record from DataBase
         * @param dbpool : Database Access Pool
         * @param strIPAddr : input value of IPAddr
         * @param strRefNo : input value of RefNo
         * @param strUwYear : input value of UwYear
         * @param strCurrency : input value of Currency
         * @throws Exception
         */
        public void delete(DbPool dbpool, String strIPAddr, String strRefNo, String strUwYear, String strCurrency)
                    throws Exception
        {
            // Removes every row matching the four-part key. No match is not an error.
            String strSQL = " Delete From FzTtyRlist "+
                            "Where IPAddr = ? And RefNo = ? And UwYear = ? And Currency = ?";
            dbpool.prepareStatement(strSQL);
            dbpool.setString(1, strIPAddr);
            dbpool.setString(2, strRefNo);
            dbpool.setString(3, strUwYear);
            dbpool.setString(4, strCurrency);

            dbpool.executePreparedUpdate();
            dbpool.closePreparedStatement();
        }

    /**
     * Delete FzTtyRlist Schema from DataBase
     * @param strIPAddr : input value of IPAddr
     * @param strRefNo : input value of RefNo
     * @param strUwYear : input value of UwYear
     * @param strCurrency : input value of Currency
     * @throws Exception
     */
    public void delete(String strIPAddr, String strRefNo, String strUwYear, String strCurrency)
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
          dbpool.beginTransaction();
          this.delete(dbpool, strIPAddr, strRefNo, strUwYear, strCurrency) ;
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
     * Update a FzTtyRlist Schema into DataBase
     * @param dbpool : Database Access Pool
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception
    {
      int nIndex = 1;

      // 13 SET parameters plus 4 in WHERE make 17 binds.
      String strSQL = " Update FzTtyRlist Set "   +
                      "IPAddr = ?, "     +
                      "RefNo = ?, "     +
                      "TreatyName = ?, "     +
                      "UwYear = ?, "     +
                      "Currency = ?, "     +
                      "Premium = ?, "     +
                      "Comm = ?, "     +
                      "Tax = ?, "     +
                      "OtherFee = ?, "     +
                      "Loss = ?, "     +
                      "OSLoss = ?, "     +
                      "Balance = ?, "     +
                      "ProfitRatio = ? "     +
                      "Where IPAddr = ? And RefNo = ? And UwYear = ? And Currency = ?";

      dbpool.prepareStatement(strSQL);
      dbpool.setString(nIndex++, this.getIPAddr());
      dbpool.setString(nIndex++, this.getRefNo());
      dbpool.setString(nIndex++, this.getTreatyName());
      dbpool.setString(nIndex++, this.getUwYear());
      dbpool.setString(nIndex++, this.getCurrency());
      dbpool.setString(nIndex++, this.getPremium());
      dbpool.setString(nIndex++, this.getComm());
      dbpool.setString(nIndex++, this.getTax());
      dbpool.setString(nIndex++, this.getOtherFee());
      dbpool.setString(nIndex++, this.getLoss());
      dbpool.setString(nIndex++, this.getOSLoss());
      dbpool.setString(nIndex++, this.getBalance());
      dbpool.setString(nIndex++, this.getProfitRatio());
      // Key values come from the current getters. Changing Currency or any other key field before
      // update makes the WHERE target the new key, not the row originally loaded.
      dbpool.setString(nIndex++, this.getIPAddr());
      dbpool.setString(nIndex++, this.getRefNo());
      dbpool.setString(nIndex++, this.getUwYear());
      dbpool.setString(nIndex++, this.getCurrency());

      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();
    }

    /**
     * Update a FzTtyRlist data into the DataBase
     * @throws Exception
     */
    public void update() throws Exception
    {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
     * @param strIPAddr : input value of IPAddr
     * @param strRefNo : input value of RefNo
     * @param strUwYear : input value of UwYear
     * @param strCurrency : input value of Currency
     * @return int : Result Code
     * @throws Exception
     */
    public int getInfo(DbPool dbpool,String strIPAddr, String strRefNo, String strUwYear, String strCurrency) throws Exception
    {
        // 0 means found and copied, and 100 means no match. On 100 this object's fields are left
        // as they were.
        int nResult = 0;

        String strSQL = " Select * From FzTtyRlist " +
                         "Where IPAddr = ? And RefNo = ? And UwYear = ? And Currency = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, strIPAddr);
        dbpool.setString(2, strRefNo);
        dbpool.setString(3, strUwYear);
        dbpool.setString(4, strCurrency);

        ResultSet rs = dbpool.executePreparedQuery();
        if( rs.next() )
        {
          // Column labels are matched without regard to case, so "iPAddr" finds IPAddr.
          this.setIPAddr(rs.getString("iPAddr"));
          this.setRefNo(rs.getString("refNo"));
          this.setTreatyName(rs.getString("treatyName"));
          this.setUwYear(rs.getString("uwYear"));
          this.setCurrency(rs.getString("currency"));
          // Numeric columns are read as double and then turned into text. 1500 becomes "1500.0", a
          // NULL becomes "0.0", and values of ten million or more print in exponent form, such as
          // "1.0E7".
          this.setPremium(rs.getDouble("premium")+"");
          this.setComm(rs.getDouble("comm")+"");
          this.setTax(rs.getDouble("tax")+"");
          this.setOtherFee(rs.getDouble("otherFee")+"");
          this.setLoss(rs.getDouble("loss")+"");
          this.setOSLoss(rs.getDouble("oSLoss")+"");
          this.setBalance(rs.getDouble("balance")+"");
          this.setProfitRatio(rs.getDouble("profitRatio")+"");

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
     * Select FzTtyRlist Schema from DataBase
     * @param strIPAddr : input value of IPAddr
     * @param strRefNo : input value of RefNo
     * @param strUwYear : input value of UwYear
     * @param strCurrency : input value of Currency
     * @return int : Result Code
     * @throws Exception
     */
    public int getInfo(String strIPAddr, String strRefNo, String strUwYear, String strCurrency)
            throws Exception
    {
        int nResult = 0;
        DbPool dbpool = new DbPool();
        String strDataBase = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataBase);
        try
        {
           // This is a read-only lookup, so no transaction is begun.
           nResult = this.getInfo(dbpool, strIPAddr, strRefNo, strUwYear, strCurrency) ;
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

    /**
     * Empty. Nothing here is opened or held.
     */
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

        // strWhere is appended verbatim after WHERE and must be a complete condition. Use 1=1 to
        // count every row.
        String strSQL = " SELECT COUNT(*) FROM FzTtyRlist WHERE " + strWhere ;
        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) always returns a single row, with 0 when nothing matches.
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
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
     * FzTtyRlist Schema vector
     * @param strSQL : SQL statement
     * @return Vector : Vector of FzTtyRlistSchema object
     * @throws Exception, SQLException, NamingException
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {
        Vector vec = new Vector();
        DbPool dbpool = new DbPool();
        // Only SQLException and NamingException are caught. Others still reach finally, which
        // closes the pool.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
     * FzTtyRlist Schema vector
     * @param dbpool : Database Access Pool
     * @param strSQL : SQL statement
     * @return Vector : Vector of FzTtyRlistSchema object
     * @throws SQLException, NamingException
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)	throws SQLException, NamingException
    {
        Vector vec = new Vector();
        FzTtyRlistSchema schema = null;
        // strSQL must be a full SELECT that includes every column read below. No rows gives an
        // empty Vector.
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next())
        {
            schema = new FzTtyRlistSchema();
            schema.setIPAddr(rs.getString("iPAddr"));
            schema.setRefNo(rs.getString("refNo"));
            schema.setTreatyName(rs.getString("treatyName"));
            schema.setUwYear(rs.getString("uwYear"));
            schema.setCurrency(rs.getString("currency"));
            // This uses the same double-to-text conversion as getInfo, so the text may differ from
            // what was inserted: "1500" comes back as "1500.0".
            schema.setPremium(rs.getDouble("premium")+"");
            schema.setComm(rs.getDouble("comm")+"");
            schema.setTax(rs.getDouble("tax")+"");
            schema.setOtherFee(rs.getDouble("otherFee")+"");
            schema.setLoss(rs.getDouble("loss")+"");
            schema.setOSLoss(rs.getDouble("oSLoss")+"");
            schema.setBalance(rs.getDouble("balance")+"");
            schema.setProfitRatio(rs.getDouble("profitRatio")+"");

            vec.add(schema);
        }
        rs.close();
        return vec;
    }

    public static void main(String[] args)
    {
    }
}
