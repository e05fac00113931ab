/*
 * Maps rows of the FloCharge table onto the inherited schema fields and back. Each of insert,
 * delete, update, getInfo, getCount and findByConditions comes in two forms. One form takes a
 * caller's DbPool and leaves the connection and any transaction to that caller. The other opens
 * its own connection from the DDCCDATASOURCE setting, delegates to the first form and closes the
 * connection afterwards. The writing forms also wrap the work in a transaction, committing on
 * success and rolling back before rethrowing. Rows are addressed by the triple ClaimNo, ChargeCode
 * and Currency.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FloChargeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 *<p>ClassName: DBFloCharge</p>
 *<p>Description: DB层类文件 </p>
 */
public class DBFloCharge extends FloChargeSchema
{
public
	DBFloCharge()
	{
	}
	
	/**
	* 插入记录
	* @param cDbConn DbPool
	* @exception Exception
	*/
	public void insert( DbPool cDbConn ) throws Exception
	{

		// The twelve placeholders follow the column list, and the setString calls below must bind
		// them in the same order, so a new column has to be added at the same position in both
		// places.
		String tStrSql= " Insert Into FloCharge( ClaimNo, PayNo, CompensateNo, PolicyNo, RiskCode, SerialNo, ChargeCode, ChargeName, Currency, ChargeAmount, SumRealPay, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?)";
		int index=1;
		// The statement is prepared before any value is bound, and index starts at 1 to match the
		// first placeholder.
		cDbConn.prepareStatement( tStrSql);
		cDbConn.setString( index++, getClaimNo());
		cDbConn.setString( index++, getPayNo());
		cDbConn.setString( index++, getCompensateNo());
		cDbConn.setString( index++, getPolicyNo());
		cDbConn.setString( index++, getRiskCode());
		cDbConn.setString( index++, getSerialNo());
		cDbConn.setString( index++, getChargeCode());
		cDbConn.setString( index++, getChargeName());
		cDbConn.setString( index++, getCurrency());
		// Amounts are bound from their string fields as they are, but getInfo reads them back as
		// doubles, so a value written as 150 returns as "150.0".
		cDbConn.setString( index++, getChargeAmount());
		cDbConn.setString( index++, getSumRealPay());
		cDbConn.setString( index++, getFlag());
		cDbConn.executePreparedUpdate();
		cDbConn.closePreparedStatement();

	}
	
	/**
	* 插入记录
	* @exception Exception
	*/
	public void insert()throws Exception
	{
		DbPool cDbConn = new DbPool();
		// The connection is opened before the try block, so a failure here is thrown without a
		// rollback.
		cDbConn.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// The transaction covers only this single insert, so a failure removes the row again
			// before the exception is rethrown unchanged.
			cDbConn.beginTransaction();
			insert(cDbConn);
			cDbConn.commitTransaction();
			cDbConn.close();
		}
		catch( Exception ex )
		{
			cDbConn.rollbackTransaction();
			cDbConn.close();
			throw ex;
		}
		finally
		{
			 cDbConn.close();
		}
			
	}
	
	/**
	* 删除记录
	* @param cDbConn DbPool
	* @param tClaimNo String 
	* @param tChargeCode String 
	* @param tCurrency String 
	* @exception Exception
	*/
	public void delete( DbPool cDbConn,String tClaimNo,String tChargeCode,String tCurrency) throws Exception
	{
		String tStrSql="";
		// The key triple selects the rows to remove; nothing in this method checks how many rows
		// were affected, so a key that matches no row passes silently.
		tStrSql = " Delete From FloCharge Where ClaimNo = ? And ChargeCode = ? And Currency = ?";
		int i=1;
		cDbConn.prepareStatement( tStrSql );
		cDbConn.setString( i++, tClaimNo );
		cDbConn.setString( i++, tChargeCode );
		cDbConn.setString( i++, tCurrency );

		cDbConn.executePreparedUpdate();
		cDbConn.closePreparedStatement();

	}

	/**
	* 删除记录
	* @param tClaimNo String 
	* @param tChargeCode String 
	* @param tCurrency String 
	* @exception Exception
	*/
	public void delete(String tClaimNo,String tChargeCode,String tCurrency) throws Exception
	{
		DbPool cDbConn = new DbPool();
		cDbConn.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			cDbConn.beginTransaction();
			delete(cDbConn,tClaimNo,tChargeCode,tCurrency);
			cDbConn.commitTransaction();
			cDbConn.close();
		}
		catch( Exception ex )
		{
			cDbConn.rollbackTransaction();
			cDbConn.close();
			throw ex;
		}
		finally
		{
			 cDbConn.close();
		}
	}

	/**
	* 更新记录
	* @param cDbConn DbPool
	* @exception Exception
	*/
	public void update( DbPool cDbConn ) throws Exception
	{
		String tStrSql="";
		// The Set list rewrites all twelve columns, key columns included, while the Where clause
		// binds the object's current key values. The row that matches is therefore the one whose
		// key already equals the new values. Changing ClaimNo, ChargeCode or Currency on the
		// object makes update target a different row rather than rename the old one.
		tStrSql = " Update FloCharge Set ClaimNo = ?, PayNo = ?, CompensateNo = ?, PolicyNo = ?, RiskCode = ?, SerialNo = ?, ChargeCode = ?, ChargeName = ?, Currency = ?, ChargeAmount = ?, SumRealPay = ?, Flag = ? Where ClaimNo = ? And ChargeCode = ? And Currency = ?";
		int i=1;
		cDbConn.prepareStatement( tStrSql);
		cDbConn.setString( i++, getClaimNo());
		cDbConn.setString( i++, getPayNo());
		cDbConn.setString( i++, getCompensateNo());
		cDbConn.setString( i++, getPolicyNo());
		cDbConn.setString( i++, getRiskCode());
		cDbConn.setString( i++, getSerialNo());
		cDbConn.setString( i++, getChargeCode());
		cDbConn.setString( i++, getChargeName());
		cDbConn.setString( i++, getCurrency());
		cDbConn.setString( i++, getChargeAmount());
		cDbConn.setString( i++, getSumRealPay());
		cDbConn.setString( i++, getFlag());
		// Parameters 13 to 15 fill the Where clause and reuse the getters bound at positions 1, 7
		// and 9.
		cDbConn.setString( i++, getClaimNo() );
		cDbConn.setString( i++, getChargeCode() );
		cDbConn.setString( i++, getCurrency() );
		cDbConn.executePreparedUpdate();
		cDbConn.closePreparedStatement();

  }
  
  /**
  * 更新记录
  * @exception Exception
  */
  public void update() throws Exception
  {
  	DbPool cDbConn = new DbPool();
		// This follows the same open, begin, commit or rollback pattern as insert, around a single
		// update.
		cDbConn.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			cDbConn.beginTransaction();
			update(cDbConn);
			cDbConn.commitTransaction();
			cDbConn.close();
		}
		catch( Exception ex )
		{
			cDbConn.rollbackTransaction();
			cDbConn.close();
			throw ex;
		}
		finally
		{
			 cDbConn.close();
		}
  }

	/**
	* 获取记录信息
	* @param cDbConn DbPool
	* @param tClaimNo String 
	* @param tChargeCode String 
	* @param tCurrency String 
	* @return vResult 状态，0表示正常，100表示没有查到任何数据
	* @exception Exception
	*/
	public int getInfo( DbPool cDbConn,String tClaimNo,String tChargeCode,String tCurrency )	throws Exception
	{
		int vResult = 0;
		String tStrSql="";
		tStrSql = " Select * From FloCharge Where ClaimNo = ? And ChargeCode = ? And Currency = ?";
		int i=1;
		cDbConn.prepareStatement( tStrSql);
		cDbConn.setString( i++, tClaimNo);
		cDbConn.setString( i++, tChargeCode);
		cDbConn.setString( i++, tCurrency);
		// Only the first row is read; any further rows matching the triple are ignored.
		ResultSet rs = cDbConn.executePreparedQuery();
		if (rs.next())
		{
			// JDBC matches column labels without regard to case, so these lower-camel names find
			// the FloCharge columns.
			setClaimNo(rs.getString("claimNo"));
			setPayNo(rs.getString("payNo"));
			setCompensateNo(rs.getString("compensateNo"));
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			// SerialNo is read as an int and turned back into text, so a stored 7 becomes "7", and
			// a SQL NULL becomes "0" because getInt returns 0 for NULL.
			setSerialNo(rs.getInt("serialNo")+"");
			setChargeCode(rs.getString("chargeCode"));
			setChargeName(rs.getString("chargeName"));
			setCurrency(rs.getString("currency"));
			// getDouble also gives 0 for NULL, so a missing amount becomes "0.0".
			setChargeAmount(rs.getDouble("chargeAmount")+"");
			setSumRealPay(rs.getDouble("sumRealPay")+"");
			setFlag(rs.getString("flag"));
			vResult = 0;
		}
		else
		{		
			// 100 signals that no row matched; the schema fields keep whatever values they held
			// before the call.
			vResult = 100;
	  	}
		rs.close();
		cDbConn.closePreparedStatement();
		return vResult;
	}
	
	/**
	* 获取记录信息
	* @param tClaimNo String 
	* @param tChargeCode String 
	* @param tCurrency String 
	* @return vResult 状态，0表示正常，100表示没有查到任何数据
	* @exception Exception
	*/
	public int getInfo( String tClaimNo,String tChargeCode,String tCurrency)	throws Exception
	{
		int vResult = 0;
		DbPool cDbConn = new DbPool();
		// No transaction is started here, since the method only reads.
		String tStrDS = SysConfig.getProperty("DDCCDATASOURCE");
		cDbConn.open( tStrDS);
		try
		{
			vResult = getInfo(cDbConn,tClaimNo,tChargeCode,tCurrency);
			cDbConn.close();
		}
		catch( Exception ex )
		{
			cDbConn.close();
			throw ex;
		}
		finally
		{
			cDbConn.close();
		}
		return vResult;
	}	
	
	/**
	 * 空实现
	 * @param sSql String
	 */
	public void open( String sSql )
	{
	
	}
	/**
	 * 空实现
	 * @param iPos int
	 */
	public void fetch( int iPos )
	{
	
	}
	/**
	 * 空实现
	 */
	public void close()
	{
	}
	
	/**
	* 获取记录数
	* @param cDbConn DbPool
	* @param sqlWherePart String
	* @return count 
	* @exception Exception
	*/
	public int getCount( DbPool cDbConn,String sqlWherePart	)throws Exception
	{
		int count = 0;
		// sqlWherePart is appended after WHERE as raw SQL text, so it must be a complete condition
		// such as "ClaimNo = 'C1'".
		String query = " SELECT COUNT(*) FROM FloCharge WHERE " + sqlWherePart;
		ResultSet rs = cDbConn.query( query );
		// COUNT(*) yields a single row, so the count comes from column 1; the default of 0 remains
		// only if no row comes back.
		if( rs.next() )
		{
			count = rs.getInt( 1 );
			rs.close();
		}
		return count;
	}
	
	/**
	* 获取记录数
	* @param sqlWherePart String
	* @return count 
	* @exception Exception
	*/
	public int getCount( String sqlWherePart ) throws Exception
	{
		int count = 0;
		DbPool cDbConn = new DbPool();
		cDbConn.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			count = getCount(cDbConn,sqlWherePart);
			cDbConn.close();
		}
		catch( Exception ex )
		{
			cDbConn.close();
			throw ex;
		}
		finally
		{
			cDbConn.close();
		}
		return count;
	}

	/**
	* 获取记录，并装入schema的Vector.
	* @param sqlConditionPart String 完整的查询语句
	* @exception Exception SQLException NamingException
	* @return vResult
	*/
	public Vector findByConditions( String sqlConditionPart)
																throws Exception, SQLException, NamingException
	{
		// Only SQLException and NamingException get their own catch blocks here, but the finally
		// block still closes the connection for any other exception.
		Vector vResult = new Vector( );
		DbPool cDbConn = new DbPool( );
		cDbConn.open( SysConfig.getProperty( "DDCCDATASOURCE") );
		try
		{
			vResult = findByConditions( cDbConn, sqlConditionPart);
			cDbConn.close();
		}
		catch (java.sql.SQLException ex)
		{
			cDbConn.close();
			throw ex;
		}
		catch (javax.naming.NamingException ex)
		{
			cDbConn.close();
			throw ex;
		}
		finally
		{
			cDbConn.close();
		}
		return vResult;
	}
	
	
	
	/**
	* 获取记录，并装入schema的Vector.
	* @param cDbConn DbPool
	* @param sqlConditionPart String 完整的查询语句
	* @exception SQLException NamingException
	* @return vResult
	*/
	public Vector findByConditions(DbPool cDbConn,String sqlConditionPart)	throws SQLException, NamingException
	{
		Vector vResult = new Vector( );
		FloChargeSchema aSchema = null;
		// The argument here is a complete query, not a Where part as in getCount, and it must
		// return all twelve columns read below; otherwise the getters throw SQLException.
		ResultSet rs = cDbConn.query( sqlConditionPart );
		while( rs.next() )
		{
			// Each row gets a fresh FloChargeSchema rather than a DBFloCharge, and rows are added
			// in the order the query returns them; a query with no rows yields an empty Vector.
			aSchema = new FloChargeSchema();
			aSchema.setClaimNo(rs.getString("claimNo"));
			aSchema.setPayNo(rs.getString("payNo"));
			aSchema.setCompensateNo(rs.getString("compensateNo"));
			aSchema.setPolicyNo(rs.getString("policyNo"));
			aSchema.setRiskCode(rs.getString("riskCode"));
			aSchema.setSerialNo(rs.getInt("serialNo")+"");
			aSchema.setChargeCode(rs.getString("chargeCode"));
			aSchema.setChargeName(rs.getString("chargeName"));
			aSchema.setCurrency(rs.getString("currency"));
			aSchema.setChargeAmount(rs.getDouble("chargeAmount")+"");
			aSchema.setSumRealPay(rs.getDouble("sumRealPay")+"");
			aSchema.setFlag(rs.getString("flag"));		
			vResult.add( aSchema );
		}
		rs.close( );
		return vResult;
	}

  public static void main(String[] args)
  {
  
  }
}
