/*
 * Writes and reads rows of the PrpCcoins table through a DbPool, taking the row values from the
 * PrpCcoinsSchema fields this class inherits. Each operation comes in two forms. The form that
 * takes a DbPool only prepares, binds and runs one statement, and leaves the connection and any
 * transaction to the caller. The form without a pool opens its own pool on the data source named
 * by the DDCCDATASOURCE property, wraps writes in a transaction, and closes the pool. A row is
 * keyed by PolicyNo plus SerialNo: getInfo loads one row into this object, while the finders
 * return new PrpCcoinsSchema objects in a Vector.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * An instance stands for one row: insert and update send its inherited getter values, and getInfo
 * overwrites them through the setters.
 */
public class DBPrpCcoins extends PrpCcoinsSchema
{

    public DBPrpCcoins()
    {
    }

    public void insert(DbPool dbpool)
        throws Exception
    {
        // Parameters are bound by position, so the twelve setString calls below must follow this
        // column list exactly. A new column needs a name here, one more '?', and a setter call in
        // the matching place.
        String strSQL = " Insert Into " +
            " PrpCcoins( " +
            " PolicyNo, " +
            " SerialNo, " +
            " MainPolicyNo, " +
            " CoinsCode, " +
            " CoinsName, " +
            " CoinsType, " +
            " CoinsRate, " +
            " Flag, " +
            " ChiefFlag, " +
            " ProportionFlag, " +
            " ReinsCiFlag, " +
            " CoinsFlag " +
            ") values(" +
            "?,?,?,?,?,?,?,?,?,?,?,?" +
            ")";

        dbpool.prepareStatement(strSQL);

        // intParam is used and then incremented, so the first call binds parameter 1 and the last
        // binds 12.
        int intParam = 1;

        dbpool.setString(intParam++,getPolicyNo());
        
        dbpool.setString(intParam++,getSerialNo());
        
        dbpool.setString(intParam++,getMainPolicyNo());
        
        dbpool.setString(intParam++,getCoinsCode());
        
        dbpool.setString(intParam++,getCoinsName());
        
        dbpool.setString(intParam++,getCoinsType());
        
        // CoinsRate is bound as text like every other column, although getInfo and the finders
        // read it back with getDouble.
        dbpool.setString(intParam++,getCoinsRate());
        
        dbpool.setString(intParam++,getFlag());
        
        dbpool.setString(intParam++,getChiefFlag());
        
        dbpool.setString(intParam++,getProportionFlag());
        
        dbpool.setString(intParam++,getReinsCiFlag());
        
        dbpool.setString(intParam++,getCoinsFlag());
        
        dbpool.executePreparedUpdate();

        // Only the statement is released; a caller-supplied DbPool stays open for the caller's
        // further work and commit.
        dbpool.closePreparedStatement();
    }

    public void insert()
        throws Exception
    {
        DbPool dbpool = new DbPool();
        // DbPool.open runs before the try block, so if it fails the exception propagates with no
        // rollback and no close.
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try
        {
            // The row is committed only if insert(dbpool) returns normally; any exception goes to
            // the rollback below.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
        {
            // Roll back first, then rethrow the same exception so the caller sees the original
            // cause.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw (ex);
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Deletes every row matching both key values. The affected count is not checked, so a key that
     * matches nothing completes silently.
     */
    public void delete(DbPool dbpool, String i_PolicyNo, String i_SerialNo)
        throws Exception
    {
        String strSQL = " Delete From " +
            " PrpCcoins " +
            " Where PolicyNo = ? " +
            " And SerialNo = ?";
        dbpool.prepareStatement(strSQL);

        int intParam = 1;

        dbpool.setString(intParam++,i_PolicyNo);
        dbpool.setString(intParam++,i_SerialNo);

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void delete(String i_PolicyNo, String i_SerialNo)
        throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);


        try
        {
            dbpool.beginTransaction();
            delete(dbpool,i_PolicyNo, i_SerialNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw (ex);
        }
        finally
        {
            dbpool.close();
        }
    }

    public void update(DbPool dbpool)
        throws Exception
    {
        // The key columns appear both in SET and in WHERE, and both take the object's current
        // values, so the key is rewritten unchanged. Changing PolicyNo or SerialNo on the object
        // before calling therefore updates a different row rather than renaming this one. As with
        // delete, matching no row is not reported.
        String strSQL = " Update PrpCcoins" +
            " Set PolicyNo = ?, " +
            " SerialNo = ?, " +
            " MainPolicyNo = ?, " +
            " CoinsCode = ?, " +
            " CoinsName = ?, " +
            " CoinsType = ?, " +
            " CoinsRate = ?, " +
            " Flag = ?, " +
            " ChiefFlag = ?, " +
            " ProportionFlag = ?, " +
            " ReinsCiFlag = ?, " +
            " CoinsFlag = ? " +
            " Where PolicyNo = ?" +
            " And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        int intParam = 1;
              
        dbpool.setString(intParam++,getPolicyNo());
        
        dbpool.setString(intParam++,getSerialNo());
        
        dbpool.setString(intParam++,getMainPolicyNo());
        
        dbpool.setString(intParam++,getCoinsCode());
        
        dbpool.setString(intParam++,getCoinsName());
        
        dbpool.setString(intParam++,getCoinsType());
        
        dbpool.setString(intParam++,getCoinsRate());
        
        dbpool.setString(intParam++,getFlag());
        
        dbpool.setString(intParam++,getChiefFlag());
        
        dbpool.setString(intParam++,getProportionFlag());
        
        dbpool.setString(intParam++,getReinsCiFlag());
        
        dbpool.setString(intParam++,getCoinsFlag());
        
        // These two binds fill placeholders 13 and 14, the WHERE clause, after the twelve SET
        // values.
        dbpool.setString(intParam++,getPolicyNo());
        dbpool.setString(intParam++,getSerialNo());

        dbpool.executePreparedUpdate();

        dbpool.closePreparedStatement();
    }

    public void update()
        throws Exception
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
        }
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw (ex);
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Loads the record into this object; returns 0 if found, 100 if not.
     */
    public int getInfo(DbPool dbpool,
                       String i_PolicyNo,
                       String i_SerialNo)
        throws Exception
    {
        int intResult = 0;
        String strSQL = " Select * From " +
            " PrpCcoins " +
            " Where PolicyNo = ? " +
            " And SerialNo = ? ";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1,i_PolicyNo);
        dbpool.setString(2,i_SerialNo);

        // Reading needs no transaction; the caller's pool is used as it is.
        ResultSet rst = dbpool.executePreparedQuery();

        // Only the first returned row is used; any further matches are ignored.
        if (rst.next())
        {
            setPolicyNo(rst.getString("policyNo"));
             // SerialNo is read as an int and turned into text: a stored 3 becomes "3". A SQL NULL
             // reads as 0 through getInt, so it becomes "0" rather than null.
             setSerialNo(rst.getInt("serialNo")+"");
             setMainPolicyNo(rst.getString("mainPolicyNo"));
             setCoinsCode(rst.getString("coinsCode"));
             setCoinsName(rst.getString("coinsName"));
             setCoinsType(rst.getString("coinsType"));
             // CoinsRate passes through a double, so a stored 50 becomes "50.0" and 12.5 stays
             // "12.5". A SQL NULL becomes "0.0".
             setCoinsRate(rst.getDouble("coinsRate")+"");
             setFlag(rst.getString("flag"));
				  setChiefFlag(rst.getString("ChiefFlag"));
				  setProportionFlag(rst.getString("ProportionFlag"));
				  setReinsCiFlag(rst.getString("ReinsCiFlag"));
				  setCoinsFlag(rst.getString("CoinsFlag"));
            intResult = 0;
        }
        else
        {
            // On a miss no setter runs, so this object keeps whatever field values it already
            // held.
            intResult = 100;
        }
        rst.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    public int getInfo(String i_PolicyNo,
                       String i_SerialNo)
        throws Exception
    {

        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try
        {
            // A read-only lookup, so unlike the write wrappers this one opens no transaction and
            // has nothing to roll back.
            intResult = getInfo(dbpool
                ,i_PolicyNo
                ,i_SerialNo);
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.close();
            throw (ex);
        }
        finally
        {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strWhere)
    {

    }

    public void fetch(int Num)
    {

    }

    public void close()
    {

    }

    public int getCount(DbPool dbpool, String strWhere)
        throws Exception
    {
        int intCount = 0;

        // strWhere is appended verbatim after WHERE, so it must be a non-empty SQL condition. For
        // example "PolicyNo = 'P1'" yields "SELECT COUNT(*) FROM PrpCcoins WHERE PolicyNo = 'P1'".
        // An empty string leaves a bare WHERE, which is not valid SQL.
        String strSQL = new StringBuffer()
            .append(" SELECT COUNT(*) FROM PrpCcoins WHERE ")
            .append(strWhere)
            .toString();

        ResultSet rst = dbpool.query(strSQL);

        // COUNT(*) returns a single row; if none comes back, intCount keeps its initial 0.
        if (rst.next())
        {
            intCount = rst.getInt(1);
            rst.close();
        }

        return intCount;
    }

    public int getCount(String strWhere)
        throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);


        try
        {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.close();
            throw (ex);
        }
        finally
        {
            dbpool.close();
        }

        return intCount;
    }

    /**
     * SQLException and NamingException are caught and rethrown after closing the pool. Any other
     * exception skips those handlers but still reaches the finally close.
     */
    public Vector findByConditions(String sqlCondition)
        throws Exception, SQLException, NamingException
    {
        Vector vetResult = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try
        {
            vetResult = findByConditions(dbpool,sqlCondition);
            dbpool.close();
        }
        catch (SQLException ex1)
        {
            dbpool.close();
            throw (ex1);
        }
        catch (NamingException ex2)
        {
            dbpool.close();
            throw (ex2);
        }
        finally
        {
            dbpool.close();
        }
        return vetResult;
    }

    /**
     * sqlCondition goes to dbpool.query unchanged, the same call getCount makes with a complete
     * statement. It must therefore be a full SELECT that returns every column read below, e.g.
     * "Select * From PrpCcoins Where PolicyNo = 'P1'".
     */
    public Vector findByConditions(DbPool dbpool,String sqlCondition)
        throws SQLException, NamingException
    {
        Vector vetResult = new Vector();
        PrpCcoinsSchema schPtA = null;

        ResultSet rst = dbpool.query(sqlCondition);
        while (rst.next())
        {
            // Each row becomes a plain PrpCcoinsSchema, not a DBPrpCcoins, so the results carry
            // data only. SerialNo and CoinsRate are converted the same way as in getInfo.
            schPtA = new PrpCcoinsSchema();
            schPtA.setPolicyNo(rst.getString("policyNo"));
		    schPtA.setSerialNo(rst.getInt("serialNo")+"");
		    schPtA.setMainPolicyNo(rst.getString("mainPolicyNo"));
		    schPtA.setCoinsCode(rst.getString("coinsCode"));
		    schPtA.setCoinsName(rst.getString("coinsName"));
		    schPtA.setCoinsType(rst.getString("coinsType"));
		    schPtA.setCoinsRate(rst.getDouble("coinsRate")+"");
		    schPtA.setFlag(rst.getString("flag"));
		    schPtA.setChiefFlag(rst.getString("ChiefFlag"));
		    schPtA.setProportionFlag(rst.getString("ProportionFlag"));
		    schPtA.setReinsCiFlag(rst.getString("ReinsCiFlag"));
		    schPtA.setCoinsFlag(rst.getString("CoinsFlag"));

            // The Vector keeps the order in which the ResultSet returned the rows; an empty result
            // gives an empty Vector, never null.
            vetResult.add(schPtA);
        }
        rst.close();
        return vetResult;
    }

    public Vector findByPolicyNo(DbPool dbpool, String i_PolicyNo)
        throws Exception
    {
        Vector vetResult = new Vector();
        PrpCcoinsSchema schPtA = null;
        // Returns every coinsurance row of the policy, one per SerialNo. There is no ORDER BY, so
        // the row order is whatever the database returns.
        String strSQL = " Select * From " +
            " PrpCcoins " +
            " Where PolicyNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, i_PolicyNo);
        ResultSet rst = dbpool.executePreparedQuery();
        while (rst.next())
        {
            schPtA = new PrpCcoinsSchema();
            schPtA.setPolicyNo(rst.getString("policyNo"));
	             schPtA.setSerialNo(rst.getInt("serialNo")+"");
	             schPtA.setMainPolicyNo(rst.getString("mainPolicyNo"));
	             schPtA.setCoinsCode(rst.getString("coinsCode"));
	             schPtA.setCoinsName(rst.getString("coinsName"));
	             schPtA.setCoinsType(rst.getString("coinsType"));
	             schPtA.setCoinsRate(rst.getDouble("coinsRate")+"");
	             schPtA.setFlag(rst.getString("flag"));
				schPtA.setChiefFlag(rst.getString("ChiefFlag"));
				schPtA.setProportionFlag(rst.getString("ProportionFlag"));
				schPtA.setReinsCiFlag(rst.getString("ReinsCiFlag"));
				schPtA.setCoinsFlag(rst.getString("CoinsFlag"));

            vetResult.add(schPtA);
        }

        rst.close();
        dbpool.closePreparedStatement();
        return vetResult;
    }

      public static void main(String[] args)
    {
    }
}
