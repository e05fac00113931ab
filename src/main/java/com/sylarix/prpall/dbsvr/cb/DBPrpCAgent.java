/*
 * Reads and writes agent rows of PrpCAgent, keyed by PolicyNo plus AgentCode, using the inherited
 * schema fields and SQL text run through a DbPool. Each operation has one form that uses a
 * caller's pool and another that opens its own pool on the DDCCDATASOURCE data source and closes
 * it afterwards. The self-contained insert, delete and update wrap the call in a transaction that
 * commits, or rolls back before rethrowing. All nine values, commission figures included, are
 * written as quoted text after escape doubles their single quotes.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCAgentSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 代理人信息表 数据库访问层，提供PrpCAgent对象与数据库的交互
 */

public class DBPrpCAgent extends PrpCAgentSchema
{

	/**
	 * 插入数据库表中一个新的记录。非static方法，需要有实例化对象
	 * @param pool DbPool对象
	 * @exception Exception
	 */
	public void insert(DbPool pool) throws Exception
	{
		// Nine columns are written in list order. CommissionPercent and CommissionAmount pass
		// through escape and are quoted just like the text columns. A null getter value becomes
		// the quoted text null, because escape uses String.valueOf.
		String strSQL = " Insert Into PrpCAgent( "
			+ "PolicyNo, AgentCode, AgentName, CommissionType, Currency, CommissionPercent, CommissionAmount, "
			+ "Remark, Flag) " + "values('" + escape( this.getPolicyNo() ) + "'"
			+ "," + "'" + escape( this.getAgentCode() ) + "'" + "," + "'" + escape( this.getAgentName() ) + "'" + "," + "'" + escape( this.getCommissionType() )
			+ "'" + "," + "'" + escape( this.getCurrency() ) + "'" + "," + "'" + escape( this.getCommissionPercent() ) + "'" + "," + "'"
			+ escape( this.getCommissionAmount() ) + "'" +  "," + "'" + escape( this.getRemark() ) + "'" + "," + "'" + escape( this.getFlag() )
			+ "'" + ")";
		pool.insert( strSQL );
	}

	/**
	 * 插入数据库表中一个新的记录。非static方法，需要有实例化对象，但不指定DbPool对象
	 * @exception Exception
	 */
	public void insert() throws Exception
	{
		// Opening happens outside the try, so an open failure reaches the caller with no rollback
		// attempt.
		DbPool pool = new DbPool();
		String strDataSource = SysConst.getProperty( "DDCCDATASOURCE" );
		pool.open( strDataSource );
		try
		{
			// The insert is committed only if it completes. On any exception the catch rolls back
			// first, then rethrows the same exception.
			pool.beginTransaction();
			this.insert( pool );
			pool.commitTransaction();
			pool.close();
		}
		catch( Exception ex )
		{
			pool.rollbackTransaction();
			pool.close();
			throw ex;
		}
		finally
		{
			pool.close();
		}
	}

	/**
	 * 删除数据库表中一个记录。非static方法
	 * @param pool DbPool对象 
	 * @param PolicyNo String
	 * @param AgentCode String
	 * @exception Exception
	 */
	public void delete( DbPool pool, String PolicyNo, String AgentCode ) throws Exception
	{
		// A row is removed only when both PolicyNo and AgentCode match. Both values are escaped
		// the same way as in insert.
		String strSQL = " Delete From PrpCAgent Where PolicyNo = '" + escape( PolicyNo ) + "'" + " And AgentCode = " + "'" + escape( AgentCode ) + "'";
		pool.delete( strSQL );
	}

	/**
	 * 通过主键删除数据库表中一个记录。非static方法
	 * @param PolicyNo String
	 * @param AgentCode String
	 * @exception Exception
	 */
	public void delete( String PolicyNo, String AgentCode ) throws Exception
	{
		DbPool pool = new DbPool();
		String strDataSource = SysConst.getProperty( "DDCCDATASOURCE" );
		pool.open( strDataSource );
		try
		{
			pool.beginTransaction();
			this.delete( pool, PolicyNo, AgentCode );
			pool.commitTransaction();
			pool.close();
		}
		catch( Exception ex )
		{
			pool.rollbackTransaction();
			pool.close();
			throw ex;
		}
		finally
		{
			pool.close();
		}
	}

	/**
	 * 更新数据库表中一个记录。非static方法，需要有实例化对象
	 * @param pool DbPool对象
	 * @exception Exception
	 */
	public void update( DbPool pool ) throws Exception
	{
		// The key columns also appear in the Set list, but they take the same current values used
		// in the Where clause. So an agent's key cannot be changed here, and only the other seven
		// columns can take new values.
		String strSQL = " Update PrpCAgent Set PolicyNo = '" + escape( this.getPolicyNo() ) + "'" + "," + " AgentCode = " + "'"
			+ escape( this.getAgentCode() ) + "'" + "," + " AgentName = " + "'" + escape( this.getAgentName() ) + "'" + "," + " CommissionType = " + "'"
			+ escape( this.getCommissionType() ) + "'" + "," + " Currency = " + "'" + escape( this.getCurrency() ) + "'" + "," + " CommissionPercent = " + "'"
			+ escape( this.getCommissionPercent() ) + "'" + "," + " CommissionAmount = " + "'" + escape( this.getCommissionAmount() ) + "'" 
			+ "," + " Remark = " + "'" + escape( this.getRemark() ) + "'" + "," + " Flag = " + "'"
			+ escape( this.getFlag() ) + "'" + " Where PolicyNo = " + "'" + escape( this.getPolicyNo() ) + "'" + " And AgentCode = " + "'"
			+ escape( this.getAgentCode() ) + "'";
		pool.update( strSQL );
	}

	/**
	 * 更新数据库表中一个记录。非static方法，需要有实例化对象，但不指定DbPool对象
	 * @exception Exception
	 */
	public void update() throws Exception
	{
		DbPool pool = new DbPool();
		String strDataSource = SysConst.getProperty( "DDCCDATASOURCE" );
		pool.open( strDataSource );
		try
		{
			pool.beginTransaction();
			this.update( pool );
			pool.commitTransaction();
			pool.close();
		}
		catch( Exception ex )
		{
			pool.rollbackTransaction();
			pool.close();
			throw ex;
		}
		finally
		{
			pool.close();
		}
	}

	/**
     * 根据主键的值将该对象实例初始化
     * @param pool DbPool对象
     * @param PolicyNo String
     * @param AgentCode String
     * @exception Exception
     * @return int 成功返回0，否则返回100
     */
	public int getInfo( DbPool pool, String PolicyNo, String AgentCode ) throws Exception
	{
        int intResult = 0;
		// Only the first row is read. On no match the fields stay as they were and 100 is
		// returned.
		String strSQL = " Select * From PrpCAgent Where PolicyNo = " + "'" + escape( PolicyNo ) + "'" + " And AgentCode = " + "'" + escape( AgentCode )
			+ "'";
		ResultSet myRst = pool.query( strSQL );
		if( myRst.next() )
		{
			// JDBC matches column labels such as "policyNo" case-insensitively, so this reads the
			// PolicyNo column.
			this.setPolicyNo( myRst.getString( "policyNo" ) );
			this.setAgentCode( myRst.getString( "agentCode" ) );
			this.setAgentName( myRst.getString( "agentName" ) );
			this.setCommissionType( myRst.getString( "commissionType" ) );
			this.setCurrency( myRst.getString( "currency" ) );
			this.setCommissionPercent( myRst.getString( "commissionPercent" ) );
			this.setCommissionAmount( myRst.getString( "commissionAmount" ) );
			this.setRemark( myRst.getString( "remark" ) );
			this.setFlag( myRst.getString( "flag" ) );
            intResult = 0;
		}
		else {
            intResult = 100;
        }
		myRst.close();
        return intResult;
	}

	/**
	 * 根据主键的值将该对象实例初始化，但不指定DbPool对象
	 * @param PolicyNo String
	 * @param AgentCode String
	 * @exception Exception
     * @return int 成功返回0，否则返回100
	 */
	public int getInfo( String PolicyNo, String AgentCode ) throws Exception
	{
        int intResult = 0;
		DbPool pool = new DbPool();
		String strDataSource = SysConst.getProperty( "DDCCDATASOURCE" );
		pool.open( strDataSource );
		try
		{
            // No transaction is begun for this read. Any exception closes the pool and is rethrown
            // unchanged.
            intResult = this.getInfo( pool, PolicyNo, AgentCode );
			pool.close();
		}
		catch( Exception ex )
		{
			pool.close();
			throw ex;
		}
		finally
		{
			pool.close();
		}
        return intResult;
	}

	/**
	 * 打开记录集，空实现
	 * @param strSQL String
	 */
	public void open( String strSQL ) {}

	/**
	 * 提取记录，空实现
	 * @param intNum int
	 */
	public void fetch( int intNum ) {}

	/**
	 * 关闭记录集，空实现
	 */
	public void close() {}

	/**
	 * 统计本库中符合条件的记录条数。非static方法，需要有实例化对象
	 * @param pool DbPool对象
	 * @param strWhere String：查询条件部分的SQL语句，不含WHERE关键字
	 * @exception Exception
	 * @return int 符合条件的记录条数
	 */
	public int getCount( DbPool pool, String strWhere ) throws Exception
	{
		int intCount = 0;
		// strWhere is concatenated without escaping, so any quoting inside the condition is up to
		// the caller. For example, "PolicyNo = 'P1'" counts that policy's agents.
		String strSQL = " SELECT COUNT(*) FROM PrpCAgent WHERE " + strWhere;
		ResultSet myRst = pool.query( strSQL );
		// If the query yields no row, the count stays 0.
		if( myRst.next() )
		{
			intCount = myRst.getInt( 1 );
			myRst.close();
		}
		return intCount;
	}

	/**
	 * 统计本库中符合条件的记录条数，但不指定DbPool对象
	 * 
	 * @param strWhere String：查询条件部分的SQL语句，不含WHERE关键字
	 * @exception Exception
	 * @return int 符合条件的记录条数
	 */
	public int getCount( String strWhere ) throws Exception
	{
		int intCount = 0;
		DbPool pool = new DbPool();
		pool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
		try
		{
			intCount = this.getCount( pool, strWhere );
			pool.close();
		}
		catch( Exception ex )
		{
			pool.close();
			throw ex;
		}
		finally
		{
			pool.close();
		}
		return intCount;
	}

	/**
     * 根据条件返回结果集的记录.
     * @param strSQL String ：select 语句
     * @exception Exception
	 * @exception SQLException
	 * @exception NamingException
	 * @return Vector 可以将它看作列表
	 */
	public Vector findByConditions( String strSQL ) throws Exception, SQLException, NamingException
	{
		Vector vct = new Vector();
		DbPool objPool = new DbPool();
		String strDataSource = SysConst.getProperty( "DDCCDATASOURCE" );
		objPool.open( strDataSource );
        try
        {
    		// Exceptions other than SQLException and NamingException are not caught here. They
    		// still pass through finally, which closes the pool.
    		vct = this.findByConditions( objPool, strSQL );
    		objPool.close();
        }
        catch ( SQLException ex ) 
        {
            objPool.close();
            throw ex;
        }
        catch ( NamingException nex )
        {
            objPool.close();
            throw nex;
        }
		finally
		{
			objPool.close();
		}
		return vct;
	}

	/**
	 * 根据条件返回结果集的记录.
	 * @param pool DbPool
	 * @param strSQL String ：select 语句
	 * @exception SQLException
	 * @exception NamingException
	 * @return Vector 可以将它看作列表
	 */
	public Vector findByConditions( DbPool pool, String strSQL ) throws SQLException, NamingException
	{
		Vector vct = new Vector();
		PrpCAgentSchema obj = null;
		// The select list must include all nine named columns, otherwise getString throws
		// SQLException. Each row becomes a new PrpCAgentSchema added in result order, and an empty
		// result gives an empty Vector.
		ResultSet myRst = pool.query( strSQL );
		while( myRst.next() )
		{
			obj = new PrpCAgentSchema();
			obj.setPolicyNo( myRst.getString( "policyNo" ) );
			obj.setAgentCode( myRst.getString( "agentCode" ) );
			obj.setAgentName( myRst.getString( "agentName" ) );
			obj.setCommissionType( myRst.getString( "commissionType" ) );
			obj.setCurrency( myRst.getString( "currency" ) );
			obj.setCommissionPercent( myRst.getString( "commissionPercent" ) );
			obj.setCommissionAmount( myRst.getString( "commissionAmount" ) );
			obj.setRemark( myRst.getString( "remark" ) );
			obj.setFlag( myRst.getString( "flag" ) );
			vct.add( obj );
		}
		myRst.close();
		return vct;
	}

	/**
	 * String.valueOf turns null into the text null and any other object into its toString result.
	 * Each single quote is then doubled, for example it's becomes it''s.
	 */
	private static String escape( Object value )
	{
		return String.valueOf( value ).replace( "'", "''" );
	}

	public static void main( String[] args ) {}
}
