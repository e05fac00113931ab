/*
 * Reads and writes FciRetot rows using the schema fields this class inherits, with RepolicyNo,
 * YourPolicyNo and SCurrency as the row key. Most operations come in pairs. One takes the caller's
 * DbPool and only prepares, binds, runs and closes a statement, leaving the transaction and
 * connection to the caller. The other opens its own DbPool on the data source named by the
 * DDCCDATASOURCE property, delegates to the first and closes the pool. The write wrappers commit
 * on success and roll back before rethrowing, while getInfo fills this object and findByConditions
 * builds new schema objects.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FciRetotSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * DB层接口 FciRetot 表
 */
public class DBFciRetot extends FciRetotSchema
{
	public DBFciRetot()
	{
	}


	/**
	 * Binds the eleven fields in the same order as the column list, so adding a column means
	 * changing both the SQL and this setString sequence. Every value is bound as a string,
	 * including Amount, Premium and ExchRate. The insert joins whatever transaction the caller has
	 * begun on DBPool.
	 */
	public void insert( DbPool DBPool ) throws Exception
	{
		String strSQL = " Insert Into FciRetot( RepolicyNo, YourPolicyNo, RiskCode, SCurrency, Amount, Premium, "
			+ "ExchRate, TCurrency, AmountEx, PremiumEx, Flag) "
			+ "values(?,?,?,?,?,?,?,?,?,?,?)";

		// nIndex is post-incremented, so the first setString binds parameter 1 and the last binds
		// 11, matching the eleven placeholders.
		int nIndex = 1;
		DBPool.prepareStatement( strSQL );
		DBPool.setString( nIndex++, getRepolicyNo() );
		DBPool.setString( nIndex++, getYourPolicyNo() );
		DBPool.setString( nIndex++, getRiskCode() );
		DBPool.setString( nIndex++, getSCurrency() );
		DBPool.setString( nIndex++, getAmount() );
		DBPool.setString( nIndex++, getPremium() );
		DBPool.setString( nIndex++, getExchRate() );
		DBPool.setString( nIndex++, getTCurrency() );
		DBPool.setString( nIndex++, getAmountEx() );
		DBPool.setString( nIndex++, getPremiumEx() );
		DBPool.setString( nIndex++, getFlag() );

		DBPool.executePreparedUpdate();
		DBPool.closePreparedStatement();
	}

	/**
	 * Opens its own connection and transaction, so the insert cannot be grouped with other writes;
	 * use insert(DbPool) inside a caller's transaction for that.
	 */
	public void insert() throws Exception
	{
		DbPool DBPool = new DbPool();
		DBPool.open( SysConfig.getProperty("DDCCDATASOURCE") );
		try
		{
			DBPool.beginTransaction();
			insert( DBPool);
			DBPool.commitTransaction();
			DBPool.close();
		}
		catch( Exception ex )
		{
			// Rollback comes before close so the uncommitted change is discarded on the same
			// connection before it is released. The original exception is then rethrown unchanged.
			DBPool.rollbackTransaction();
			DBPool.close();
			throw ex;
		}
		finally
		{
			// The finally block runs after the try or catch branch as well, so close is invoked a
			// second time on every path.
			DBPool.close();
		}
	}

	/**
	 * Matches on the full three-column key. The affected-row count is not checked, so deleting a
	 * row that does not exist passes silently here.
	 */
	public void delete( DbPool DBPool, String repolicyno, String yourpolicyno, String scurrency ) throws Exception
	{
		String strSQL = " Delete From FciRetot Where RepolicyNo = ? And YourPolicyNo = ? And SCurrency = ?";

		DBPool.prepareStatement( strSQL );
		DBPool.setString( 1, repolicyno );
		DBPool.setString( 2, yourpolicyno );
		DBPool.setString( 3, scurrency );

		DBPool.executePreparedUpdate();
		DBPool.closePreparedStatement();
	}

	public void delete( String repolicyno, String yourpolicyno, String scurrency ) throws Exception
	{
		DbPool DBPool = new DbPool();
		DBPool.open( SysConfig.getProperty("DDCCDATASOURCE") );
		try
		{
			DBPool.beginTransaction();
			delete( DBPool, repolicyno, yourpolicyno, scurrency );
			DBPool.commitTransaction();
			DBPool.close();
		}
		catch( Exception ex )
		{
			DBPool.rollbackTransaction();
			DBPool.close();
			throw ex;
		}
		finally
		{
			DBPool.close();
		}
	}

	/**
	 * Rewrites all eleven columns of the row whose key equals this object's current key values.
	 * The key fields feed both SET and WHERE from the same getters, so a key cannot be changed
	 * this way: setting a new RepolicyNo makes the WHERE look for the new value.
	 */
	public void update( DbPool DBPool ) throws Exception
	{
		String strSQL = " Update FciRetot Set RepolicyNo = ?, YourPolicyNo = ?, RiskCode = ?, SCurrency = ?, Amount = ?, Premium = ?, "
			+ "ExchRate = ?, TCurrency = ?, AmountEx = ?, PremiumEx = ?, Flag = ?"
			+ " Where RepolicyNo = ? And YourPolicyNo = ? And SCurrency = ?";
		int nIndex = 1;
		DBPool.prepareStatement( strSQL );
		DBPool.setString( nIndex++, getRepolicyNo() );
		DBPool.setString( nIndex++, getYourPolicyNo() );
		DBPool.setString( nIndex++, getRiskCode() );
		DBPool.setString( nIndex++, getSCurrency() );
		DBPool.setString( nIndex++, getAmount() );
		DBPool.setString( nIndex++, getPremium() );
		DBPool.setString( nIndex++, getExchRate() );
		DBPool.setString( nIndex++, getTCurrency() );
		DBPool.setString( nIndex++, getAmountEx() );
		DBPool.setString( nIndex++, getPremiumEx() );
		DBPool.setString( nIndex++, getFlag() );

		// Parameters 12 to 14 are the WHERE bindings, after the eleven SET values in 1 to 11.
		DBPool.setString( nIndex++, getRepolicyNo() );
		DBPool.setString( nIndex++, getYourPolicyNo() );
		DBPool.setString( nIndex++, getSCurrency() );
		DBPool.executePreparedUpdate();
		DBPool.closePreparedStatement();
	}

	public void update() throws Exception
	{
		DbPool DBPool = new DbPool();
		DBPool.open( SysConfig.getProperty("DDCCDATASOURCE") );
		try
		{
			DBPool.beginTransaction();
			update( DBPool );
			DBPool.commitTransaction();
			DBPool.close();
		}
		catch( Exception ex )
		{
			DBPool.rollbackTransaction();
			DBPool.close();
			throw ex;
		}
		finally
		{
			DBPool.close();
		}
	}

	/**
	 * Returns 0 after copying the matching row's columns into this object's fields, and 100 when
	 * no row matches, in which case the fields keep their previous values. Only the first row of
	 * the result is read.
	 */
	public int getInfo( DbPool DBPool, String repolicyno,
		String yourpolicyno, String scurrency ) throws Exception
	{
		int nResult = 0;  //找到记录
		String strSQL = " Select * From FciRetot"
			+ " Where RepolicyNo = ? And YourPolicyNo = ? And SCurrency = ?";

		DBPool.prepareStatement( strSQL );
		DBPool.setString( 1, repolicyno );
		DBPool.setString( 2, yourpolicyno );
		DBPool.setString( 3, scurrency );

		ResultSet rs = DBPool.executePreparedQuery();
		if( rs.next() )
		{
			setRepolicyNo(rs.getString("repolicyNo"));
			setYourPolicyNo(rs.getString("yourPolicyNo"));
			setRiskCode(rs.getString("riskCode"));
			setSCurrency(rs.getString("sCurrency"));
			setAmount(rs.getString("amount"));
			setPremium(rs.getString("premium"));
			setExchRate(rs.getString("exchRate"));
			setTCurrency(rs.getString("tCurrency"));
			setAmountEx(rs.getString("amountEx"));
			setPremiumEx(rs.getString("premiumEx"));
			setFlag(rs.getString("flag"));

			nResult = 0;  //找到
		}
		else
		{
			nResult = 100;  //未找到
		}
		rs.close();
		DBPool.closePreparedStatement();
		return nResult;
	}

	/**
	 * Read-only, so no transaction is begun; the connection opened here serves this one lookup and
	 * is then closed.
	 */
	public int getInfo( String repolicyno, String yourpolicyno, String scurrency ) throws Exception
	{
		int nResult = 0;
		DbPool DBPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		DBPool.open( strDataSource );
		try
		{
			nResult = getInfo( DBPool, repolicyno, yourpolicyno, scurrency );
			DBPool.close();
		}
		catch( Exception ex )
		{
			DBPool.close();
			throw ex;
		}
		finally
		{
			DBPool.close();
		}
		return nResult;
	}

	// TODO 本方法尚未完整编写! 也无法从ResultSet中获取Data!
	public void open(String strWhereSQL)
	{
	}
	// TODO 本方法尚未完整编写! 也无法从ResultSet中获取Data!
	public void fetch( int nCount )
	{
	}

	// TODO 本方法尚未完整编写! 也无法从ResultSet中获取Data!
	public void close()
	{

	}

	/**
	 * 取本表记录数
	 */
	public int getCount( DbPool DBPool, String strWhere ) throws Exception
	{
		// strWhere is appended as raw SQL after WHERE and must be a complete condition. For
		// example, "Flag = '1'" yields SELECT COUNT(*) FROM FciRetot WHERE Flag = '1'.
		int nResult = 0;
		String strSQL = " SELECT COUNT(*) FROM FciRetot"
			+ " WHERE " + strWhere;
		ResultSet rSet = DBPool.query(strSQL);

		// COUNT(*) returns a single row, whose first column becomes the result; 0 is kept only if
		// no row is read.
		if (rSet.next())
		{
			nResult = rSet.getInt(1);
			rSet.close();
		}
		return nResult;
	}

	/**
	 * 取本表记录数
	 */
	public int getCount( String strWhere ) throws Exception
	{
		// Opens a dedicated connection for the count, with no transaction, and returns whatever
		// getCount(DbPool, String) reports.
		int nResult = 0;

		DbPool DBPool = new DbPool();
		DBPool.open( SysConfig.getProperty("DDCCDATASOURCE") );

		try
		{
			nResult = getCount( DBPool, strWhere );
			DBPool.close();
		}
		catch( Exception ex )
		{
			DBPool.close();
			throw ex;
		}
		finally
		{
			DBPool.close();
		}
		return nResult;
	}


	/**
	 * 基于传入的SQL查询语句,查询本表
	 * @param strSql 用于查询本表的SQL语句
	 * @return 查询结果集合Vector
	 */
	public Vector findByConditions(String strSql) throws Exception, SQLException, NamingException
	{
		// Only SQLException and NamingException have explicit catch blocks; any other exception
		// still reaches the finally close.
		Vector results = new Vector();
		DbPool DBPool = new DbPool();
		DBPool.open(SysConfig.getProperty("DDCCDATASOURCE") );
		try
		{
        	results = findByConditions( DBPool, strSql );
			DBPool.close();
        }
		catch (SQLException ex)
		{
            DBPool.close();
            throw ex;
        }
		catch (NamingException ex)
		{
            DBPool.close();
            throw ex;
		}
        finally
		{
        	DBPool.close();
        }
        return results;
	}

	/**
	 * 基于传入的SQL查询语句,查询本表(使用DbPool连接)
	 * @param strSQL 用于查询本表的SQL语句
	 * @return 查询结果集合Vector
	 */
	public Vector findByConditions( DbPool DBPool, String strSQL) throws SQLException, NamingException
	{
		// strSQL must be a full query whose result has every column name read below, e.g. "Select
		// * From FciRetot Where ...". A missing column makes getString throw. Each row becomes a
		// new FciRetotSchema, so this object's own fields are untouched, and an empty result
		// returns an empty Vector.
		Vector results = new Vector();
		FciRetotSchema schemaFciRetot = null;
		ResultSet rs = DBPool.query(strSQL);
		while (rs.next())
		{
			schemaFciRetot = new FciRetotSchema();
			schemaFciRetot.setRepolicyNo(rs.getString("repolicyNo"));
			schemaFciRetot.setYourPolicyNo(rs.getString("yourPolicyNo"));
			schemaFciRetot.setRiskCode(rs.getString("riskCode"));
			schemaFciRetot.setSCurrency(rs.getString("sCurrency"));
			schemaFciRetot.setAmount(rs.getString("amount"));
			schemaFciRetot.setPremium(rs.getString("premium"));
			schemaFciRetot.setExchRate(rs.getString("exchRate"));
			schemaFciRetot.setTCurrency(rs.getString("tCurrency"));
			schemaFciRetot.setAmountEx(rs.getString("amountEx"));
			schemaFciRetot.setPremiumEx(rs.getString("premiumEx"));
			schemaFciRetot.setFlag(rs.getString("flag"));
			results.add(schemaFciRetot);
		}
		rs.close();
		return results;
	}

	public static void main( String[] args )
	{
	}

/**
保险公司再保编号
	RepolicyNo
被保险人自己编号
	YourPolicyNo
险种代码
	RiskCode
原保险币种
	SCurrency
原保险币种金额
	Amount
原币保费
	Premium
交易日汇率
	ExchRate
交易币种
	TCurrency
交易币种金额
	AmountEx
交易币种保费
	PremiumEx
标志
	Flag
*/
}
