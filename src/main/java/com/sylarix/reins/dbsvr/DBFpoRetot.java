/*
 * Stores and loads rows of the FpoRetot table using the field values this class inherits from
 * FpoRetotSchema. Each operation comes in two forms. The form that takes a DbPool runs its
 * statement on the caller's connection, so it can join a larger transaction. The form without one
 * opens a pool on the DDCCDATASOURCE data source and wraps the same call, with a transaction
 * around inserts, updates and deletes. Rows are identified by NoticeNo together with SCurrency,
 * and numeric columns travel as strings in both directions.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpoRetotSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: FpoRetot</p>
 * <p>Description: FpoRetot 数据持久化类 </p>
 */
public class DBFpoRetot extends com.sylarix.reins.schema.FpoRetotSchema
{
    /**
     * execute "Insert" sql
     * @param dbpool DbPool
     */
    public void insert(DbPool dbpool)
        throws Exception
    {

        // The sixteen column names and the sixteen placeholders must stay in the same order as the
        // setString calls below, so adding a column means adding a name, a "?" and a binding at
        // matching positions.
        String strSQL = " Insert Into FpoRetot("
                      + " ReendorNo,"
                      + " EndorNo,"
                      + " RepolicyNo,"
                      + " NoticeNo,"
                      + " PolicyNo,"
                      + " RiskCode,"
                      + " SCurrency,"
                      + " Amount,"
                      + " Premium,"
                      + " ExchRate,"
                      + " TCurrency,"
                      + " AmountEx,"
                      + " PremiumEx,"
                      + " Flag,"
                      + " AmountChg,"
                      + " PremiumChg)"
                      + " values("
                      + "?,?,?,?,?,?,?,?,?,?"
                      + ",?,?,?,?,?,?)";

        // JDBC parameter indexes start at 1, and the post-increment moves index to the next
        // placeholder after each binding, so it reaches 17 after the last one.
        int index = 1;
        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, this.getReendorNo());
        dbpool.setString(index++, this.getEndorNo());
        dbpool.setString(index++, this.getRepolicyNo());
        dbpool.setString(index++, this.getNoticeNo());
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getSCurrency());
        // Amount, Premium, ExchRate and the other numeric columns are bound as strings, so the
        // database has to accept the text form that the schema holds, such as "1500.0".
        dbpool.setString(index++, this.getAmount());
        dbpool.setString(index++, this.getPremium());
        dbpool.setString(index++, this.getExchRate());
        dbpool.setString(index++, this.getTCurrency());
        dbpool.setString(index++, this.getAmountEx());
        dbpool.setString(index++, this.getPremiumEx());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getAmountChg());
        dbpool.setString(index++, this.getPremiumChg());

        dbpool.executePreparedUpdate();

        // The prepared statement is closed only after the update runs, and if the update throws,
        // the statement stays open.
        dbpool.closePreparedStatement();

    }

    /**
     * autonomy local transaction
     */
    public void insert()
        throws Exception
    {
        // The pool is opened from the DDCCDATASOURCE configuration key, and the connection-taking
        // insert then runs in a transaction of its own.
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
            // On any exception the transaction is rolled back before the exception is rethrown, so
            // the insert is not committed.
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
     * execute "Delete" sql
     * @param dbpool DbPool
     * @param strPrimaryKey0 String
     * @param SCurrency String
     */
    public void delete(DbPool dbpool, String strPrimaryKey0, String SCurrency)
        throws Exception
    {

        // strPrimaryKey0 is compared with NoticeNo, and every row that matches both it and
        // SCurrency is removed; if no row matches, nothing happens.
        String strSQL = " Delete From FpoRetot Where NoticeNo = ? And SCurrency = ?";

        dbpool.prepareStatement(strSQL);

        dbpool.setString(1, strPrimaryKey0);
        dbpool.setString(2, SCurrency);

        dbpool.executePreparedUpdate();

        dbpool.closePreparedStatement();

    }

    /**
     * autonomy local transaction
     * @param strPrimaryKey0 String
     * @param SCurrency String
     */
    public void delete(String strPrimaryKey0, String SCurrency)
        throws Exception
    {
        // This follows the same open, begin, call, commit-or-rollback pattern as insert(), but
        // around the connection-taking delete.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, strPrimaryKey0, SCurrency);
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
     * execute "Update" sql
     * @param dbpool DbPool
     */
    public void update(DbPool dbpool)
        throws Exception
    {
        //根据需要更新的字段可能需要修改
        String strSQL = " Update FpoRetot Set"
                      + " ReendorNo = ?,"
                      + " EndorNo = ?,"
                      + " RepolicyNo = ?,"
                      + " NoticeNo = ?,"
                      + " PolicyNo = ?,"
                      + " RiskCode = ?,"
                      + " SCurrency = ?,"
                      + " Amount = ?,"
                      + " Premium = ?,"
                      + " ExchRate = ?,"
                      + " TCurrency = ?,"
                      + " AmountEx = ?,"
                      + " PremiumEx = ?,"
                      + " Flag = ?,"
                      + " AmountChg = ?,"
                      + " PremiumChg = ?"
                      + " Where NoticeNo = ? And SCurrency = ?";

        // The SET list also rewrites NoticeNo and SCurrency from this object, and the WHERE clause
        // matches on those same current values. If either key field was changed before calling
        // update, the statement targets the row with the new key, not the old one.
        int index = 1;
        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, this.getReendorNo());
        dbpool.setString(index++, this.getEndorNo());
        dbpool.setString(index++, this.getRepolicyNo());
        dbpool.setString(index++, this.getNoticeNo());
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getSCurrency());
        dbpool.setString(index++, this.getAmount());
        dbpool.setString(index++, this.getPremium());
        dbpool.setString(index++, this.getExchRate());
        dbpool.setString(index++, this.getTCurrency());
        dbpool.setString(index++, this.getAmountEx());
        dbpool.setString(index++, this.getPremiumEx());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getAmountChg());
        dbpool.setString(index++, this.getPremiumChg());

        // Placeholders 17 and 18 belong to the WHERE clause and take this object's NoticeNo and
        // SCurrency.
        dbpool.setString(index++, this.getNoticeNo());
        dbpool.setString(index++, this.getSCurrency());

        dbpool.executePreparedUpdate();

        dbpool.closePreparedStatement();

    }

    /**
     * autonomy local transaction
     */
    public void update()
        throws Exception
    {
        // This opens its own pool and transaction around update(dbpool), and rolls back on
        // failure.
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
     * get the record by cond
     * @param dbpool DbPool
     * @param strPrimaryKey0 String
     * @param SCurrency String
     * @return int
     */
    public int getInfo(DbPool dbpool, String strPrimaryKey0, String SCurrency)
        throws Exception
    {
        // The method returns 0 when a matching row was found and copied into this object, and 100
        // when no row matches. In the 100 case the object's fields keep their earlier values.
        int intResult = 0;

        String strSQL = " Select * From FpoRetot Where NoticeNo = ? And SCurrency = ?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, strPrimaryKey0);
        dbpool.setString(2, SCurrency);

        ResultSet rstSet = dbpool.executePreparedQuery();

        //結果集只可能有一條記錄
        if (rstSet.next())
        {
          // Only the first row is read. JDBC matches column labels regardless of case, so
          // "reendorNo" finds the ReendorNo column.
          this.setReendorNo(rstSet.getString("reendorNo"));
          this.setEndorNo(rstSet.getString("endorNo"));
          this.setRepolicyNo(rstSet.getString("repolicyNo"));
          this.setNoticeNo(rstSet.getString("noticeNo"));
          this.setPolicyNo(rstSet.getString("policyNo"));
          this.setRiskCode(rstSet.getString("riskCode"));
          this.setSCurrency(rstSet.getString("sCurrency"));
          // getDouble returns 0 for SQL NULL, so a null Amount is stored as "0.0", and a stored
          // 1500 becomes "1500.0" after string concatenation.
          this.setAmount(rstSet.getDouble("amount") + "");
          this.setPremium(rstSet.getDouble("premium") + "");
          this.setExchRate(rstSet.getDouble("exchRate") + "");
          this.setTCurrency(rstSet.getString("tCurrency"));
          this.setAmountEx(rstSet.getDouble("amountEx") + "");
          this.setPremiumEx(rstSet.getDouble("premiumEx") + "");
          this.setFlag(rstSet.getString("flag"));
          this.setAmountChg(rstSet.getDouble("amountChg") + "");
          this.setPremiumChg(rstSet.getDouble("premiumChg") + "");

          intResult = 0;
        }
        else
        {
            //該信息不存在
            intResult = 100;
        }

        rstSet.close();

        // The statement is closed only after the result set, which keeps the pool ready for its
        // next prepareStatement.
        dbpool.closePreparedStatement();

        return intResult;
    }

    /**
     * autonomy local transaction
     * @param strPrimaryKey0 String
     * @param SCurrency String
     * @return int
     */
    public int getInfo(String strPrimaryKey0, String SCurrency)
        throws Exception
    {
        // No transaction is started here because the call only reads. The pool is closed on both
        // the success path and the failure path.
        int intResult = 0;
        DbPool dbpool = new DbPool();

        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);

        try
        {
            intResult = getInfo(dbpool, strPrimaryKey0, SCurrency);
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

    /**
     * following is the 3 function for browse the recordSet use the cursor
     * begin
     * @param strSQL String
     */
    public void open(String strSQL) {}

    /**
     * These cursor methods have empty bodies, so calling open, fetch or close does nothing to the
     * database.
     */
    public void fetch(int intButtom) {}

    public void close() {}

    /**
     * get records count
     * @param dbpool DbPool
     * @param strWhere String
     * @return int
     */
    public int getCount(DbPool dbpool, String strWhere)
        throws Exception
    {
        int intCount = 0;

        // strWhere is appended verbatim after WHERE, so it must be a complete condition. For
        // example, "NoticeNo = 'N1'" produces " SELECT COUNT(*) FROM FpoRetot WHERE NoticeNo =
        // 'N1'".
        String strSQL = new StringBuilder(256).append(" SELECT COUNT(*) FROM FpoRetot WHERE ").append(strWhere).toString();

        ResultSet rstSet = dbpool.query(strSQL);

        // COUNT(*) yields one row, and its first column holds the count; intCount stays 0 if no
        // row comes back.
        if (rstSet.next())
        {
            intCount = rstSet.getInt(1);
            rstSet.close();
        }

        return intCount;
    }

    /**
     * get records count
     * @param strWhere String
     * @return int
     */
    public int getCount(String strWhere)
        throws Exception
    {
        // This opens its own pool without a transaction and delegates to getCount(dbpool,
        // strWhere).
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
     * search batch records by sql,return a VectorSet,
     * each element of the vector set is a new FpoRetotSchema object
     * @param sql String
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     * @return Vector
     */
    public Vector findByConditions(String sql)
        throws Exception, SQLException, NamingException
    {
        // The empty Vector is replaced by the one that the pool-taking overload builds.
        Vector v = new Vector();

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            v = findByConditions(dbpool, sql);
            dbpool.close();
        }
        catch (SQLException ex)
        {
            dbpool.close();
            throw ex;
        }
        catch (NamingException ex)
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
        return v;
    }

    /**
     * search batch records by sql,return a VectorSet,
     * each element of the vector set is a new FpoRetotSchema object
     * @param dbpool DbPool
     * @param sql String
     * @throws SQLException
     * @throws NamingException
     * @return Vector
     */
    public Vector findByConditions(DbPool dbpool, String sql)
        throws SQLException, NamingException
    {
        // sql must be a full query that returns every column read below, such as "Select * From
        // FpoRetot Where NoticeNo = 'N1'". A missing column makes getString or getDouble throw
        // SQLException.
        Vector v = new Vector();

        FpoRetotSchema tFpoRetotSchema = null;

        ResultSet rstSet = dbpool.query(sql);

        while (rstSet.next())
        {
          // Each row gets a fresh FpoRetotSchema, so the elements are independent of each other
          // and this object's own fields are not touched.
          tFpoRetotSchema = new FpoRetotSchema();

          tFpoRetotSchema.setReendorNo(rstSet.getString("reendorNo"));
          tFpoRetotSchema.setEndorNo(rstSet.getString("endorNo"));
          tFpoRetotSchema.setRepolicyNo(rstSet.getString("repolicyNo"));
          tFpoRetotSchema.setNoticeNo(rstSet.getString("noticeNo"));
          tFpoRetotSchema.setPolicyNo(rstSet.getString("policyNo"));
          tFpoRetotSchema.setRiskCode(rstSet.getString("riskCode"));
          tFpoRetotSchema.setSCurrency(rstSet.getString("sCurrency"));
          tFpoRetotSchema.setAmount(rstSet.getDouble("amount") + "");
          tFpoRetotSchema.setPremium(rstSet.getDouble("premium") + "");
          tFpoRetotSchema.setExchRate(rstSet.getDouble("exchRate") + "");
          tFpoRetotSchema.setTCurrency(rstSet.getString("tCurrency"));
          tFpoRetotSchema.setAmountEx(rstSet.getDouble("amountEx") + "");
          tFpoRetotSchema.setPremiumEx(rstSet.getDouble("premiumEx") + "");
          tFpoRetotSchema.setFlag(rstSet.getString("flag"));
          tFpoRetotSchema.setAmountChg(rstSet.getDouble("amountChg") + "");
          tFpoRetotSchema.setPremiumChg(rstSet.getDouble("premiumChg") + "");

            // Rows are added in the order the result set returns them, and an empty result yields
            // an empty Vector.
            v.add(tFpoRetotSchema);
        }

        rstSet.close();

        return v;

    }

    /**
     * only for test
     * @param args String[]
     */
    public static void main(String[] args)
    {
    }
}
