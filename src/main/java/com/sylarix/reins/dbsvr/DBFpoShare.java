/*
 * Stores and loads rows of the FpoShare table using the field values this class inherits from
 * FpoShareSchema. Each operation comes in two forms. The form that takes a DbPool runs its
 * statement on the caller's connection so it can join a wider transaction. The form without one
 * opens a pool on the DDCCDATASOURCE data source, makes the same call, and for writes adds begin,
 * commit and rollback around it. Rows are keyed by ReendorNo alone. All twenty-three columns are
 * bound as strings, and on reading, the integer and decimal columns are turned back into strings.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpoShareSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: FpoShare</p>
 * <p>Description: FpoShare 数据持久化类 </p>
 */
public class DBFpoShare extends com.sylarix.reins.schema.FpoShareSchema
{
    /**
     * execute "Insert" sql
     * @param dbpool DbPool
     */
    public void insert(DbPool dbpool)
        throws Exception
    {

        // The twenty-three column names and the twenty-three placeholders, grouped 10, 10 and 3,
        // must line up one to one with the setString calls below; a column added in one place must
        // be added in all three.
        String strSQL = " Insert Into FpoShare("
                      + " ReendorNo,"
                      + " RepolicyNo,"
                      + " ClassCode,"
                      + " SerialNo,"
                      + " ReinsMode,"
                      + " TreatyNo,"
                      + " RefNo,"
                      + " ReinsType,"
                      + " ReinsNo,"
                      + " ReinsCode,"
                      + " ReinsName,"
                      + " FReinsCode,"
                      + " FReinsName,"
                      + " ShareRate,"
                      + " Currency,"
                      + " Amount,"
                      + " Premium,"
                      + " CurrencyFlag,"
                      + " PayTimes,"
                      + " Remarks,"
                      + " Flag,"
                      + " AmountChg,"
                      + " PremiumChg)"
                      + " values("
                      + "?,?,?,?,?,?,?,?,?,?"
                      + ",?,?,?,?,?,?,?,?,?,?"
                      + ",?,?,?)";

        // The counter starts at 1, the first JDBC parameter index, and ends at 24 after the
        // PremiumChg binding.
        int index = 1;
        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, this.getReendorNo());
        dbpool.setString(index++, this.getRepolicyNo());
        dbpool.setString(index++, this.getClassCode());
        // SerialNo, ReinsNo and PayTimes are read back with getInt, yet here they are bound from
        // strings, so the schema must hold text the database can convert, such as "3".
        dbpool.setString(index++, this.getSerialNo());
        dbpool.setString(index++, this.getReinsMode());
        dbpool.setString(index++, this.getTreatyNo());
        dbpool.setString(index++, this.getRefNo());
        dbpool.setString(index++, this.getReinsType());
        dbpool.setString(index++, this.getReinsNo());
        dbpool.setString(index++, this.getReinsCode());
        dbpool.setString(index++, this.getReinsName());
        dbpool.setString(index++, this.getFReinsCode());
        dbpool.setString(index++, this.getFReinsName());
        // ShareRate, Amount, Premium, AmountChg and PremiumChg are also bound as text, in the
        // decimal form the schema holds.
        dbpool.setString(index++, this.getShareRate());
        dbpool.setString(index++, this.getCurrency());
        dbpool.setString(index++, this.getAmount());
        dbpool.setString(index++, this.getPremium());
        dbpool.setString(index++, this.getCurrencyFlag());
        dbpool.setString(index++, this.getPayTimes());
        dbpool.setString(index++, this.getRemarks());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getAmountChg());
        dbpool.setString(index++, this.getPremiumChg());

        dbpool.executePreparedUpdate();

        // The statement is closed only after the insert runs, and if executePreparedUpdate throws,
        // it stays open.
        dbpool.closePreparedStatement();

    }

    /**
     * autonomy local transaction
     */
    public void insert()
        throws Exception
    {
        // The pool comes from the DDCCDATASOURCE configuration entry, and the insert commits on
        // its own instead of joining a caller's transaction.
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
            // A failure rolls back before rethrowing, so the caller gets the original exception
            // and no committed row.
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
     * @param strPrimaryKey String
     */
    public void delete(DbPool dbpool, String strPrimaryKey)
        throws Exception
    {

        // The key here is ReendorNo alone, so this removes every FpoShare row with that ReendorNo,
        // whatever its SerialNo or ReinsNo. If none match, the delete has no effect.
        String strSQL = " Delete From FpoShare Where ReendorNo = ?";

        dbpool.prepareStatement(strSQL);

        dbpool.setString(1, strPrimaryKey);

        dbpool.executePreparedUpdate();

        dbpool.closePreparedStatement();

    }

    /**
     * autonomy local transaction
     * @param strPrimaryKey String
     */
    public void delete(String strPrimaryKey)
        throws Exception
    {
        // This follows the same transaction wrapper as insert(), around delete(dbpool,
        // strPrimaryKey).
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, strPrimaryKey);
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
        String strSQL = " Update FpoShare Set"
                      + " ReendorNo = ?,"
                      + " RepolicyNo = ?,"
                      + " ClassCode = ?,"
                      + " SerialNo = ?,"
                      + " ReinsMode = ?,"
                      + " TreatyNo = ?,"
                      + " RefNo = ?,"
                      + " ReinsType = ?,"
                      + " ReinsNo = ?,"
                      + " ReinsCode = ?,"
                      + " ReinsName = ?,"
                      + " FReinsCode = ?,"
                      + " FReinsName = ?,"
                      + " ShareRate = ?,"
                      + " Currency = ?,"
                      + " Amount = ?,"
                      + " Premium = ?,"
                      + " CurrencyFlag = ?,"
                      + " PayTimes = ?,"
                      + " Remarks = ?,"
                      + " Flag = ?,"
                      + " AmountChg = ?,"
                      + " PremiumChg = ?"
                      + " Where ReendorNo = ?";

        // The SET list includes ReendorNo, and the WHERE clause uses the same getter. If ReendorNo
        // was changed before the call, the statement matches rows with the new value. Every row
        // sharing that ReendorNo receives the same twenty-three values.
        int index = 1;
        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, this.getReendorNo());
        dbpool.setString(index++, this.getRepolicyNo());
        dbpool.setString(index++, this.getClassCode());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.setString(index++, this.getReinsMode());
        dbpool.setString(index++, this.getTreatyNo());
        dbpool.setString(index++, this.getRefNo());
        dbpool.setString(index++, this.getReinsType());
        dbpool.setString(index++, this.getReinsNo());
        dbpool.setString(index++, this.getReinsCode());
        dbpool.setString(index++, this.getReinsName());
        dbpool.setString(index++, this.getFReinsCode());
        dbpool.setString(index++, this.getFReinsName());
        dbpool.setString(index++, this.getShareRate());
        dbpool.setString(index++, this.getCurrency());
        dbpool.setString(index++, this.getAmount());
        dbpool.setString(index++, this.getPremium());
        dbpool.setString(index++, this.getCurrencyFlag());
        dbpool.setString(index++, this.getPayTimes());
        dbpool.setString(index++, this.getRemarks());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getAmountChg());
        dbpool.setString(index++, this.getPremiumChg());

        // Placeholder 24 is the WHERE clause's ReendorNo; the first 23 fill the SET list in the
        // column order above.
        dbpool.setString(index++, this.getReendorNo());

        dbpool.executePreparedUpdate();

        dbpool.closePreparedStatement();

    }

    /**
     * autonomy local transaction
     */
    public void update()
        throws Exception
    {
        // This opens its own pool and transaction around update(dbpool), and rolls back when
        // update throws.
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
     * @param strPrimaryKey String
     * @return int
     */
    public int getInfo(DbPool dbpool, String strPrimaryKey)
        throws Exception
    {
        // The method returns 0 after copying the first matching row into this object, and 100 when
        // no row has this ReendorNo. With 100, the fields are left as they were.
        int intResult = 0;

        String strSQL = " Select * From FpoShare Where ReendorNo = ?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, strPrimaryKey);

        ResultSet rstSet = dbpool.executePreparedQuery();

        //結果集只可能有一條記錄
        if (rstSet.next())
        {
          // Although several rows can share a ReendorNo, only the first row the query returns is
          // loaded; the others are ignored.
          this.setReendorNo(rstSet.getString("reendorNo"));
          this.setRepolicyNo(rstSet.getString("repolicyNo"));
          this.setClassCode(rstSet.getString("classCode"));
          // getInt returns 0 for SQL NULL, so a null SerialNo becomes "0", and a stored 2 becomes
          // "2".
          this.setSerialNo(rstSet.getInt("serialNo") + "");
          this.setReinsMode(rstSet.getString("reinsMode"));
          this.setTreatyNo(rstSet.getString("treatyNo"));
          this.setRefNo(rstSet.getString("refNo"));
          this.setReinsType(rstSet.getString("reinsType"));
          this.setReinsNo(rstSet.getInt("reinsNo") + "");
          this.setReinsCode(rstSet.getString("reinsCode"));
          this.setReinsName(rstSet.getString("reinsName"));
          this.setFReinsCode(rstSet.getString("fReinsCode"));
          this.setFReinsName(rstSet.getString("fReinsName"));
          // getDouble returns 0 for NULL as well, so a share rate of 0.25 is stored as "0.25" and
          // a null one as "0.0".
          this.setShareRate(rstSet.getDouble("shareRate") + "");
          this.setCurrency(rstSet.getString("currency"));
          this.setAmount(rstSet.getDouble("amount") + "");
          this.setPremium(rstSet.getDouble("premium") + "");
          this.setCurrencyFlag(rstSet.getString("currencyFlag"));
          // PayTimes is read as an integer, so a stored 4 comes back as "4" and a null as "0".
          this.setPayTimes(rstSet.getInt("payTimes") + "");
          this.setRemarks(rstSet.getString("remarks"));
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

        // The prepared statement is closed after the result set, which leaves the pool ready for
        // the next prepareStatement.
        dbpool.closePreparedStatement();

        return intResult;
    }

    /**
     * autonomy local transaction
     * @param strPrimaryKey String
     * @return int
     */
    public int getInfo(String strPrimaryKey)
        throws Exception
    {
        // The read runs without a transaction, and the pool is closed on both the success path and
        // the failure path.
        int intResult = 0;
        DbPool dbpool = new DbPool();

        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);

        try
        {
            intResult = getInfo(dbpool, strPrimaryKey);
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
     * Like open and close, this method has an empty body, so calling it does not touch the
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

        // strWhere is appended verbatim after WHERE, so it must be a whole condition. For example,
        // "ReendorNo = 'R1'" gives " SELECT COUNT(*) FROM FpoShare WHERE ReendorNo = 'R1'".
        String strSQL = new StringBuilder(256).append(" SELECT COUNT(*) FROM FpoShare WHERE ").append(strWhere).toString();

        ResultSet rstSet = dbpool.query(strSQL);

        // COUNT(*) returns a single row whose first column holds the count; intCount stays 0 if no
        // row is read.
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
     * each element of the vector set is a new FpoShareSchema object
     * @param sql String
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     * @return Vector
     */
    public Vector findByConditions(String sql)
        throws Exception, SQLException, NamingException
    {
        // The empty Vector is only a placeholder until the pool-taking overload returns its
        // result.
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
     * each element of the vector set is a new FpoShareSchema object
     * @param dbpool DbPool
     * @param sql String
     * @throws SQLException
     * @throws NamingException
     * @return Vector
     */
    public Vector findByConditions(DbPool dbpool, String sql)
        throws SQLException, NamingException
    {
        // sql must be a complete query that returns all twenty-three columns read below, for
        // example "Select * From FpoShare Where ReendorNo = 'R1'". A column missing from the
        // select list makes the getter throw SQLException.
        Vector v = new Vector();

        FpoShareSchema tFpoShareSchema = null;

        ResultSet rstSet = dbpool.query(sql);

        while (rstSet.next())
        {
          // A new FpoShareSchema is created for each row, so the elements are independent of each
          // other and this DBFpoShare instance keeps its own field values.
          tFpoShareSchema = new FpoShareSchema();

          tFpoShareSchema.setReendorNo(rstSet.getString("reendorNo"));
          tFpoShareSchema.setRepolicyNo(rstSet.getString("repolicyNo"));
          tFpoShareSchema.setClassCode(rstSet.getString("classCode"));
          // The integer columns SerialNo, ReinsNo and PayTimes map NULL to "0", and the decimal
          // columns map NULL to "0.0", the same as in getInfo.
          tFpoShareSchema.setSerialNo(rstSet.getInt("serialNo") + "");
          tFpoShareSchema.setReinsMode(rstSet.getString("reinsMode"));
          tFpoShareSchema.setTreatyNo(rstSet.getString("treatyNo"));
          tFpoShareSchema.setRefNo(rstSet.getString("refNo"));
          tFpoShareSchema.setReinsType(rstSet.getString("reinsType"));
          tFpoShareSchema.setReinsNo(rstSet.getInt("reinsNo") + "");
          tFpoShareSchema.setReinsCode(rstSet.getString("reinsCode"));
          tFpoShareSchema.setReinsName(rstSet.getString("reinsName"));
          tFpoShareSchema.setFReinsCode(rstSet.getString("fReinsCode"));
          tFpoShareSchema.setFReinsName(rstSet.getString("fReinsName"));
          tFpoShareSchema.setShareRate(rstSet.getDouble("shareRate") + "");
          tFpoShareSchema.setCurrency(rstSet.getString("currency"));
          tFpoShareSchema.setAmount(rstSet.getDouble("amount") + "");
          tFpoShareSchema.setPremium(rstSet.getDouble("premium") + "");
          tFpoShareSchema.setCurrencyFlag(rstSet.getString("currencyFlag"));
          tFpoShareSchema.setPayTimes(rstSet.getInt("payTimes") + "");
          tFpoShareSchema.setRemarks(rstSet.getString("remarks"));
          tFpoShareSchema.setFlag(rstSet.getString("flag"));
          tFpoShareSchema.setAmountChg(rstSet.getDouble("amountChg") + "");
          tFpoShareSchema.setPremiumChg(rstSet.getDouble("premiumChg") + "");

            // Elements keep the result set's row order, and a query that matches nothing returns
            // an empty Vector.
            v.add(tFpoShareSchema);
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
