/*
 * Maps one row of PRPCPMAINACCIHOSPITAL, keyed by POLICYNO plus SERIALNO, to and from the
 * inherited schema fields by building SQL text and running it through a DbPool. Each operation
 * comes in two forms. One takes a caller's pool and runs inside whatever transaction that pool
 * holds. The other opens a pool on the DDCCDATASOURCE data source, delegates to the first form and
 * closes the pool. The self-contained insert, delete and update run in their own transaction,
 * committed on success and rolled back before the exception is rethrown, while reads open no
 * transaction. Every text value passes through quoteSqlText before it is placed between single
 * quotes.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PRPCPMAINACCIHOSPITALSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * PRPCPMAINACCIHOSPITAL 数据库访问层，提供PRPCPMAINACCIHOSPITAL对象与数据库的交互
 */

public class DBPRPCPMAINACCIHOSPITAL extends PRPCPMAINACCIHOSPITALSchema
{

	/**
	 * 插入数据库表中一个新的记录。非static方法，需要有实例化对象
	 * @param pool DbPool对象
	 * @exception Exception
	 */
	public void insert(DbPool pool) throws Exception
	{
		// All twelve columns are written as quoted text in the same order as the column list. When
		// a getter returns null, quoteSqlText returns null, and string concatenation turns it into
		// the text null inside the quotes.
		String strSQL = " Insert Into PRPCPMAINACCIHOSPITAL( "
			+ "POLICYNO, PROPOSALNO, RISKCODE, SERIALNO, HOSPITALCODE, HOSPITALCNAME, HOSPITALENAME, HOSPITALPOST, HOSPITALADDRESS, HOSPITALTEL, REMARK, FLAG) "
			+ "values('"
			+ quoteSqlText( this.getPOLICYNO() )
			+ "'"
			+ ","
			+ "'"
			+ quoteSqlText( this.getPROPOSALNO() )
			+ "'"
			+ ","
			+ "'"
			+ quoteSqlText( this.getRISKCODE() )
			+ "'"
			+ ","
			+ "'"
			+ quoteSqlText( this.getSERIALNO() )
			+ "'"
			+ ","
			+ "'"
			+ quoteSqlText( this.getHOSPITALCODE() )
			+ "'"
			+ ","
			+ "'"
			+ quoteSqlText( this.getHOSPITALCNAME() )
			+ "'"
			+ ","
			+ "'"
			+ quoteSqlText( this.getHOSPITALENAME() )
			+ "'"
			+ ","
			+ "'"
			+ quoteSqlText( this.getHOSPITALPOST() )
			+ "'"
			+ ","
			+ "'"
			+ quoteSqlText( this.getHOSPITALADDRESS() )
			+ "'"
			+ ","
			+ "'"
			+ quoteSqlText( this.getHOSPITALTEL() )
			+ "'"
			+ ","
			+ "'"
			+ quoteSqlText( this.getREMARK() )
			+ "'"
			+ ","
			+ "'"
			+ quoteSqlText( this.getFLAG() )
			+ "'"
			+ ")";
		pool.insert( strSQL );
	}

	/**
	 * 插入数据库表中一个新的记录。非static方法，需要有实例化对象，但不指定DbPool对象
	 * @exception Exception
	 */
	public void insert() throws Exception
	{
		// The pool is created and opened before the try, so a failure to open reaches the caller
		// with no rollback attempt.
		DbPool pool = new DbPool();
		String strDataSource = SysConst.getProperty( "DDCCDATASOURCE" );
		pool.open( strDataSource );
		try
		{
			// Begin, insert and commit form one unit. If any step throws, the catch rolls back so
			// no partial write is kept, and the same exception is passed on to the caller.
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
	 * @param POLICYNO String
	 * @param SERIALNO String
	 * @exception Exception
	 */
	public void delete( DbPool pool, String POLICYNO, String SERIALNO ) throws Exception
	{
		// A row is removed only when both key columns match. When nothing matches, nothing is
		// deleted, and this code does not check the affected count.
		String strSQL = " Delete From PRPCPMAINACCIHOSPITAL Where POLICYNO = '" + quoteSqlText( POLICYNO ) + "'" + " And SERIALNO = " + "'" + quoteSqlText( SERIALNO ) + "'";
		pool.delete( strSQL );
	}

	/**
	 * 通过主键删除数据库表中一个记录。非static方法
	 * @param POLICYNO String
	 * @param SERIALNO String
	 * @exception Exception
	 */
	public void delete( String POLICYNO, String SERIALNO ) throws Exception
	{
		DbPool pool = new DbPool();
		String strDataSource = SysConst.getProperty( "DDCCDATASOURCE" );
		pool.open( strDataSource );
		try
		{
			pool.beginTransaction();
			this.delete( pool, POLICYNO, SERIALNO );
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
		// Every column is set from the current fields, including the two key columns, and the
		// Where clause uses those same current key values. So this changes only non-key columns,
		// and a new POLICYNO or SERIALNO set on the object makes the statement target that new key
		// instead.
		String strSQL = " Update PRPCPMAINACCIHOSPITAL Set POLICYNO = '" + quoteSqlText( this.getPOLICYNO() ) + "'" + "," + " PROPOSALNO = " + "'"
			+ quoteSqlText( this.getPROPOSALNO() ) + "'" + "," + " RISKCODE = " + "'" + quoteSqlText( this.getRISKCODE() ) + "'" + "," + " SERIALNO = " + "'"
			+ quoteSqlText( this.getSERIALNO() ) + "'" + "," + " HOSPITALCODE = " + "'" + quoteSqlText( this.getHOSPITALCODE() ) + "'" + "," + " HOSPITALCNAME = " + "'"
			+ quoteSqlText( this.getHOSPITALCNAME() ) + "'" + "," + " HOSPITALENAME = " + "'" + quoteSqlText( this.getHOSPITALENAME() ) + "'" + "," + " HOSPITALPOST = "
			+ "'" + quoteSqlText( this.getHOSPITALPOST() ) + "'" + "," + " HOSPITALADDRESS = " + "'" + quoteSqlText( this.getHOSPITALADDRESS() ) + "'" + "," + " HOSPITALTEL = "
			+ "'" + quoteSqlText( this.getHOSPITALTEL() ) + "'" + "," + " REMARK = " + "'" + quoteSqlText( this.getREMARK() ) + "'" + "," + " FLAG = " + "'"
			+ quoteSqlText( this.getFLAG() ) + "'" + " Where POLICYNO = " + "'" + quoteSqlText( this.getPOLICYNO() ) + "'" + " And SERIALNO = " + "'" + quoteSqlText( this.getSERIALNO() )
			+ "'";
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
     * @param POLICYNO String
     * @param SERIALNO String
     * @exception Exception
     * @return int 成功返回0，否则返回100
     */
	public int getInfo( DbPool pool, String POLICYNO, String SERIALNO ) throws Exception
	{
        int intResult = 0;
		// Only the first matching row is copied into this object's fields. When none matches, the
		// fields keep their earlier values and 100 is returned instead of 0.
		String strSQL = " Select * From PRPCPMAINACCIHOSPITAL Where POLICYNO = " + "'" + quoteSqlText( POLICYNO ) + "'" + " And SERIALNO = " + "'" + quoteSqlText( SERIALNO )
			+ "'";
		ResultSet myRst = pool.query( strSQL );
		if( myRst.next() )
		{
			// JDBC matches column labels case-insensitively, so "pOLICYNO" reads the POLICYNO
			// column.
			this.setPOLICYNO( myRst.getString( "pOLICYNO" ) );
			this.setPROPOSALNO( myRst.getString( "pROPOSALNO" ) );
			this.setRISKCODE( myRst.getString( "rISKCODE" ) );
			this.setSERIALNO( myRst.getString( "sERIALNO" ) );
			this.setHOSPITALCODE( myRst.getString( "hOSPITALCODE" ) );
			this.setHOSPITALCNAME( myRst.getString( "hOSPITALCNAME" ) );
			this.setHOSPITALENAME( myRst.getString( "hOSPITALENAME" ) );
			this.setHOSPITALPOST( myRst.getString( "hOSPITALPOST" ) );
			this.setHOSPITALADDRESS( myRst.getString( "hOSPITALADDRESS" ) );
			this.setHOSPITALTEL( myRst.getString( "hOSPITALTEL" ) );
			this.setREMARK( myRst.getString( "rEMARK" ) );
			this.setFLAG( myRst.getString( "fLAG" ) );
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
	 * @param POLICYNO String
	 * @param SERIALNO String
	 * @exception Exception
     * @return int 成功返回0，否则返回100
	 */
	public int getInfo( String POLICYNO, String SERIALNO ) throws Exception
	{
        int intResult = 0;
		DbPool pool = new DbPool();
		String strDataSource = SysConst.getProperty( "DDCCDATASOURCE" );
		pool.open( strDataSource );
		try
		{
            // Unlike the write wrappers, no transaction is begun for this read. The catch only
            // closes the pool and rethrows.
            intResult = this.getInfo( pool, POLICYNO, SERIALNO );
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
		// strWhere is appended unchanged, with no quoting, so the caller must pass a complete
		// condition. For example, "1=1" counts every row.
		String strSQL = " SELECT COUNT(*) FROM PRPCPMAINACCIHOSPITAL WHERE " + strWhere;
		ResultSet myRst = pool.query( strSQL );
		// COUNT(*) yields one row whose first column holds the count. If no row comes back, 0 is
		// returned.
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
    		// Only SQLException and NamingException are caught explicitly. Any other exception
    		// still passes through finally, which closes the pool.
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
		PRPCPMAINACCIHOSPITALSchema obj = null;
		// strSQL runs exactly as given, so its select list must supply all twelve columns by name.
		// A missing column makes getString throw SQLException.
		ResultSet myRst = pool.query( strSQL );
		while( myRst.next() )
		{
			// A new schema object is built for each row and added in result order. The Vector is
			// empty when nothing matches.
			obj = new PRPCPMAINACCIHOSPITALSchema();
			obj.setPOLICYNO( myRst.getString( "pOLICYNO" ) );
			obj.setPROPOSALNO( myRst.getString( "pROPOSALNO" ) );
			obj.setRISKCODE( myRst.getString( "rISKCODE" ) );
			obj.setSERIALNO( myRst.getString( "sERIALNO" ) );
			obj.setHOSPITALCODE( myRst.getString( "hOSPITALCODE" ) );
			obj.setHOSPITALCNAME( myRst.getString( "hOSPITALCNAME" ) );
			obj.setHOSPITALENAME( myRst.getString( "hOSPITALENAME" ) );
			obj.setHOSPITALPOST( myRst.getString( "hOSPITALPOST" ) );
			obj.setHOSPITALADDRESS( myRst.getString( "hOSPITALADDRESS" ) );
			obj.setHOSPITALTEL( myRst.getString( "hOSPITALTEL" ) );
			obj.setREMARK( myRst.getString( "rEMARK" ) );
			obj.setFLAG( myRst.getString( "fLAG" ) );
			vct.add( obj );
		}
		myRst.close();
		return vct;
	}

	/**
	 * Doubles each single quote so the value stays inside its quoted literal, for example it's
	 * becomes it''s. Null is returned as null.
	 */
	private static String quoteSqlText( String value )
	{
		return value == null ? null : value.replace( "'", "''" );
	}

	public static void main( String[] args ) {}
}
