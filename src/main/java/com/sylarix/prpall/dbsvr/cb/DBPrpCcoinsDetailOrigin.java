/*
 * Maps rows of the PrpCcoinsDetailOrigin table onto the fields inherited from
 * PrpCcoinsDetailOriginSchema. insert and update write this object's current field values, and
 * getInfo loads one row, matched by PolicyNo, SerialNo and Currency, back into those fields. The
 * count and find methods read rows without changing this object. Each operation has a form that
 * takes the caller's DbPool and leaves the connection and any transaction to the caller. A second
 * form opens its own pool on the data source named by the DDCCDATASOURCE property, wraps writes in
 * a transaction and closes the pool before returning.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCcoinsDetailOriginSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCcoinsDetailOrigin extends PrpCcoinsDetailOriginSchema
{
    public DBPrpCcoinsDetailOrigin()
    {
    }

    public void insert(DbPool dbPool)throws Exception
	{
        // The eleven placeholders are filled by the setString calls below in the same order, so
        // adding or moving a column means changing both lists together.
        String strSQL = " Insert Into PrpCcoinsDetailOrigin( PolicyNo, SerialNo, CoinsCode, CoinsName, Currency, CoinsAmount, CoinsPremium, AgentFee, OperateFee, MiddleCostFee, Flag) values(?,?,?,?,?,?,?,?,?,?,?)";

        dbPool.prepareStatement(strSQL);

        // JDBC parameter indexes start at 1, and pos++ uses the current value before advancing, so
        // the eleven calls bind placeholders 1 through 11.
        int pos = 1;

        dbPool.setString(pos++, getPolicyNo());
        dbPool.setString(pos++, getSerialNo());
        dbPool.setString(pos++, getCoinsCode());
        dbPool.setString(pos++, getCoinsName());
        dbPool.setString(pos++, getCurrency());
        dbPool.setString(pos++, getCoinsAmount());
        dbPool.setString(pos++, getCoinsPremium());
        dbPool.setString(pos++, getAgentFee());
        dbPool.setString(pos++, getOperateFee());
        dbPool.setString(pos++, getMiddleCostFee());
        dbPool.setString(pos++, getFlag());

        dbPool.executePreparedUpdate();

        // Only the statement is closed, so the caller can prepare further statements on the same
        // pool within its open transaction.
        dbPool.closePreparedStatement();
	}

	/**
	 * Runs the pooled insert inside its own transaction. On any exception the work is rolled back
	 * and the original exception is rethrown to the caller.
	 */
	public void insert()
        throws Exception
    {
       DbPool dbPool = new DbPool();
       // The same DDCCDATASOURCE property key selects the data source for every self-opening
       // method in this class.
       dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
       try
       {
            dbPool.beginTransaction();
            insert(dbPool);                
            dbPool.commitTransaction();
            dbPool.close();
       }
       catch (Exception ex)
       {
           dbPool.rollbackTransaction();
           dbPool.close();
           throw ex;
       }
       finally
       {
           dbPool.close();
       }
    }

    /**
     * Removes only the rows whose policy number, serial number and currency all match. Other
     * serials or currencies under the same policy are left in place.
     */
    public void delete(DbPool dbPool, String iPolicyNo, String iSerialNo, String iCurrency)throws Exception
	{
        String strSQL = " Delete From PrpCcoinsDetailOrigin Where PolicyNo = ? And SerialNo = ? And Currency = ?";

        dbPool.prepareStatement(strSQL);

        int pos = 1;

        dbPool.setString(pos++, iPolicyNo);
        dbPool.setString(pos++, iSerialNo);
        dbPool.setString(pos++, iCurrency);

        dbPool.executePreparedUpdate();

        dbPool.closePreparedStatement();
	}

	public void delete(String iPolicyNo, String iSerialNo, String iCurrency)
        throws Exception
    {
       DbPool dbPool = new DbPool();
       dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
       try
       {
            dbPool.beginTransaction();
            delete(dbPool, iPolicyNo, iSerialNo, iCurrency);                
            dbPool.commitTransaction();
            dbPool.close();
       }
       catch (Exception ex)
       {
           dbPool.rollbackTransaction();
           dbPool.close();
           throw ex;
       }
       finally
       {
           dbPool.close();
       }
    }

    /**
     * Every column, including the three key columns, is set from the current fields, and the WHERE
     * clause reads the key from those same fields. The key therefore cannot be changed this way:
     * if the row holds PolicyNo P1 and the field now holds P2, the statement looks for P2 and
     * leaves P1 unchanged.
     */
    public void update(DbPool dbPool)throws Exception
	{
        String strSQL = " Update PrpCcoinsDetailOrigin Set PolicyNo = ?, SerialNo = ?, CoinsCode = ?, "
         + "CoinsName = ?, Currency = ?, CoinsAmount = ?, CoinsPremium = ?, AgentFee = ?, OperateFee = ?, "
         + "MiddleCostFee = ?, Flag = ? "
         + "Where PolicyNo = ? And SerialNo = ? And Currency = ?";

        dbPool.prepareStatement(strSQL);

        int pos = 1;

        dbPool.setString(pos++, getPolicyNo());
        dbPool.setString(pos++, getSerialNo());
        dbPool.setString(pos++, getCoinsCode());
        dbPool.setString(pos++, getCoinsName());
        dbPool.setString(pos++, getCurrency());
        dbPool.setString(pos++, getCoinsAmount());
        dbPool.setString(pos++, getCoinsPremium());
        dbPool.setString(pos++, getAgentFee());
        dbPool.setString(pos++, getOperateFee());
        dbPool.setString(pos++, getMiddleCostFee());
        dbPool.setString(pos++, getFlag());

        // After the eleven SET values, pos is 12, so these three calls bind placeholders 12 to 14
        // in the WHERE clause.
        dbPool.setString(pos++, getPolicyNo());
        dbPool.setString(pos++, getSerialNo());
        dbPool.setString(pos++, getCurrency());

        dbPool.executePreparedUpdate();

        dbPool.closePreparedStatement();
	}

	public void update()
        throws Exception
    {
       DbPool dbPool = new DbPool();
       dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
       try
       {
            dbPool.beginTransaction();
            update(dbPool);                
            dbPool.commitTransaction();
            dbPool.close();
       }
       catch (Exception ex)
       {
           dbPool.rollbackTransaction();
           dbPool.close();
           throw ex;
       }
       finally
       {
           dbPool.close();
       }
    }

    /**
     * Returns 0 and copies the first matching row into this object's fields, or returns 100 when
     * nothing matches. In the not-found case, the fields keep whatever values they held before.
     */
    public int getInfo(DbPool dbPool, String iPolicyNo, String iSerialNo, String iCurrency)throws Exception
    {
       int intResult = 0;
       String strSQL = " Select * From PrpCcoinsDetailOrigin Where PolicyNo = ? And SerialNo = ? And Currency = ?";

       dbPool.prepareStatement(strSQL);
       dbPool.setString(1, iPolicyNo);
       dbPool.setString(2, iSerialNo);
       dbPool.setString(3, iCurrency);

       ResultSet resultSet = dbPool.executePreparedQuery();
       if(resultSet.next())
       {
           setPolicyNo(resultSet.getString("policyNo"));
           setSerialNo(resultSet.getString("serialNo"));
           setCoinsCode(resultSet.getString("coinsCode"));
           setCoinsName(resultSet.getString("coinsName"));
           setCurrency(resultSet.getString("currency"));
           setCoinsAmount(resultSet.getString("coinsAmount"));
           setCoinsPremium(resultSet.getString("coinsPremium"));
           setAgentFee(resultSet.getString("agentFee"));
           setOperateFee(resultSet.getString("operateFee"));
           setMiddleCostFee(resultSet.getString("middleCostFee"));
           setFlag(resultSet.getString("flag"));
           // Callers tell found from not found by this code, 0 or 100, rather than by checking
           // fields for null.
           intResult = 0;
       }
       else
       {
           intResult = 100;
       }

       // The result set and statement are released before returning, so the pool can run the next
       // statement.
       resultSet.close();
       dbPool.closePreparedStatement();
       return intResult;
	}

	//根据主键获取实体
	public int getInfo(String iPolicyNo, String iSerialNo, String iCurrency) throws Exception
	{
       // This is a read, so no transaction is begun; the pool is only opened and closed around the
       // lookup.
       int intResult = 0;

       DbPool dbPool = new DbPool();
       String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
       dbPool.open(strDataSource);
       try
       {
           intResult = getInfo(dbPool, iPolicyNo, iSerialNo, iCurrency);
           dbPool.close();
       }
       catch (Exception ex)
       {
           dbPool.close();
           throw ex;
       }
       finally
       {
           dbPool.close();
       }

       return intResult;
	}

	//----------------------Cursor For----------------
	public void open(String oSQL) {
	}

	/**
	 * Like open and close beside it, this method has an empty body, so calling it has no effect.
	 */
	public void fetch(int number) {
	}

	/**
	 * This no-op belongs to this object and is separate from the DbPool.close calls that release
	 * connections in the wrappers.
	 */
	public void close() {
	}

	//获取查询记录的条数
	public int getCount(DbPool dbPool, String iSQLWhere) throws Exception
	{
	   int intCount = 0;
	   // The argument is appended verbatim after WHERE with no placeholders, so the caller must
	   // pass a complete condition with its own quoting, such as PolicyNo = 'X'.
	   String strSQL = " SELECT COUNT(*) FROM PrpCcoinsDetailOrigin WHERE " + iSQLWhere;
	   ResultSet resultSet = dbPool.query(strSQL);
	   // COUNT(*) yields a single row, and column 1 holds the count; if no row came back, intCount
	   // stays 0.
	   if(resultSet.next())
	   {
	       intCount = resultSet.getInt(1);
	       resultSet.close();
	   }

	   return intCount;
	}

	public int getCount(String iSQLWhere)throws Exception
	{
        int intCount = 0;
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
       try
       {
           intCount = getCount(dbPool, iSQLWhere);
           dbPool.close();
       }
       catch (Exception ex)
       {
           dbPool.close();
           throw ex;
       }
       finally
       {
           dbPool.close();
       }

       return intCount;
	}

	/**
	 * strSQL must be a whole SELECT statement. It runs unchanged, and its result must contain
	 * every column read by name in the pooled overload. Only SQLException and NamingException are
	 * caught explicitly; any other exception still reaches the finally block.
	 */
	public Vector findByConditions(String strSQL)throws Exception,SQLException,NamingException
    {
        Vector vector = new Vector();
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            vector = findByConditions(dbPool, strSQL);
            dbPool.close();
        }
        catch (java.sql.SQLException e)
        {
            dbPool.close();
            throw e;
        }
        catch (javax.naming.NamingException e)
        {
            dbPool.close();
            throw e;
        }
        finally
        {
            dbPool.close();
        }
        return vector;
    }
    /**
     * Builds a new schema object per row instead of filling this one, so a query with no rows
     * returns an empty Vector and leaves this object untouched.
     */
    public Vector findByConditions(DbPool dbPool, String strSql)
    throws SQLException,NamingException
    {
        Vector vector = new Vector();
        PrpCcoinsDetailOriginSchema Schema = null;
        ResultSet resultSet = dbPool.query(strSql);
        while (resultSet.next())
        {
            // A fresh instance is needed on each pass; reusing one would make every Vector element
            // the same object holding the last row.
            Schema = new PrpCcoinsDetailOriginSchema();
            Schema.setPolicyNo(resultSet.getString("policyNo"));
            Schema.setSerialNo(resultSet.getString("serialNo"));
            Schema.setCoinsCode(resultSet.getString("coinsCode"));
            Schema.setCoinsName(resultSet.getString("coinsName"));
            Schema.setCurrency(resultSet.getString("currency"));
            Schema.setCoinsAmount(resultSet.getString("coinsAmount"));
            Schema.setCoinsPremium(resultSet.getString("coinsPremium"));
            Schema.setAgentFee(resultSet.getString("agentFee"));
            Schema.setOperateFee(resultSet.getString("operateFee"));
            Schema.setMiddleCostFee(resultSet.getString("middleCostFee"));
            Schema.setFlag(resultSet.getString("flag"));
            vector.add(Schema);
        }
        resultSet.close();
        return vector;
    }

    		/**
    		 * 根据保单级别提取明细
    		 * @param iPolicyNo 不可以为空
    		 */
	public Vector findByPolicyNo(DbPool dbPool, String iPolicyNo)throws Exception
	{
	   // Returns every row of the policy across all serial numbers and currencies, using a bound
	   // parameter rather than caller-built SQL.
	   Vector vector = new Vector();
	   PrpCcoinsDetailOriginSchema Schema = null;
	   String strSQL = " Select * From PrpCcoinsDetailOrigin Where PolicyNo = ?";

	   dbPool.prepareStatement(strSQL);
	   dbPool.setString(1, iPolicyNo);

	   ResultSet resultSet = dbPool.executePreparedQuery();
	   while(resultSet.next())
	   {
           Schema = new PrpCcoinsDetailOriginSchema();
           Schema.setPolicyNo(resultSet.getString("policyNo"));
           Schema.setSerialNo(resultSet.getString("serialNo"));
           Schema.setCoinsCode(resultSet.getString("coinsCode"));
           Schema.setCoinsName(resultSet.getString("coinsName"));
           Schema.setCurrency(resultSet.getString("currency"));
           Schema.setCoinsAmount(resultSet.getString("coinsAmount"));
           Schema.setCoinsPremium(resultSet.getString("coinsPremium"));
           Schema.setAgentFee(resultSet.getString("agentFee"));
           Schema.setOperateFee(resultSet.getString("operateFee"));
           Schema.setMiddleCostFee(resultSet.getString("middleCostFee"));
           Schema.setFlag(resultSet.getString("flag"));
           vector.add(Schema);
	   }

	   resultSet.close();
	   // A prepared statement must be closed here, unlike in findByConditions, which runs through
	   // dbPool.query.
	   dbPool.closePreparedStatement();

	   return vector;
	}

	/**
	 * Has an empty body, so running the class directly does nothing.
	 */
	public static void main(String[] args) {
	}
}
