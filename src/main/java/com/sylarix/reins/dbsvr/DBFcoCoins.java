/*
 * Reads and writes FcoCoins rows using the schema fields this class inherits, keyed only by
 * NoticeNo. As in the other table classes, each operation that takes a caller's DbPool only
 * prepares, binds, runs and closes a statement. Its wrapper opens a DbPool on the DDCCDATASOURCE
 * data source, runs writes in a transaction that is committed or rolled back, and closes the pool.
 * Reads convert SerialNo, ShareRate and RetentionRate from numeric columns into strings before
 * storing them.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FcoCoinsSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * DB层接口 FcoCoins 表
 */
public class DBFcoCoins extends FcoCoinsSchema
{
	public DBFcoCoins()
	{
	}


	/**
	 * Binds the nine fields in column-list order as strings; the SQL text and this sequence must
	 * change together. The insert joins the caller's transaction on DBPool.
	 */
	public void insert( DbPool DBPool ) throws Exception
	{
		String strSQL = " Insert Into FcoCoins( NoticeNo, PolicyNo, SerialNo, CoinsType, CoinsCode, "
			+ "CoinsName, ShareRate, RetentionRate, RetentionFlag) "
			+ "values(?,?,?,?,?,?,?,?,?)";

		int nIndex = 1;
		DBPool.prepareStatement( strSQL );
		DBPool.setString( nIndex++, getNoticeNo() );
		DBPool.setString( nIndex++, getPolicyNo() );
		DBPool.setString( nIndex++, getSerialNo() );
		DBPool.setString( nIndex++, getCoinsType() );
		DBPool.setString( nIndex++, getCoinsCode() );
		DBPool.setString( nIndex++, getCoinsName() );
		DBPool.setString( nIndex++, getShareRate() );
		DBPool.setString( nIndex++, getRetentionRate() );
		DBPool.setString( nIndex++, getRetentionFlag() );

		DBPool.executePreparedUpdate();
		DBPool.closePreparedStatement();
	}

	/**
	 * Self-contained insert with its own connection and transaction; use insert(DbPool) to group
	 * it with other writes.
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
	 * The WHERE tests NoticeNo alone, so every row with that notice number is removed, whatever
	 * its SerialNo.
	 */
	public void delete( DbPool DBPool, String noticeno ) throws Exception
	{
		String strSQL = " Delete From FcoCoins Where NoticeNo = ?";

		DBPool.prepareStatement( strSQL );
		DBPool.setString( 1, noticeno );
		DBPool.executePreparedUpdate();
		DBPool.closePreparedStatement();
	}

	/**
	 * On failure the delete is rolled back before the connection is closed and the exception
	 * rethrown.
	 */
	public void delete( String noticeno ) throws Exception
	{
		DbPool DBPool = new DbPool();
		DBPool.open( SysConfig.getProperty("DDCCDATASOURCE") );
		try
		{
			DBPool.beginTransaction();
			delete( DBPool, noticeno );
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
	 * The WHERE matches on NoticeNo alone, so every row sharing that notice number receives these
	 * same nine values, including the same SerialNo.
	 */
	public void update( DbPool DBPool ) throws Exception
	{
		String strSQL = " Update FcoCoins Set NoticeNo = ?, PolicyNo = ?, SerialNo = ?, CoinsType = ?, CoinsCode = ?, "
			+ "CoinsName = ?, ShareRate = ?, RetentionRate = ?, RetentionFlag = ?"
			+ " Where NoticeNo = ?";
		int nIndex = 1;
		DBPool.prepareStatement( strSQL );
		DBPool.setString( nIndex++, getNoticeNo() );
		DBPool.setString( nIndex++, getPolicyNo() );
		DBPool.setString( nIndex++, getSerialNo());
		DBPool.setString( nIndex++, getCoinsType() );
		DBPool.setString( nIndex++, getCoinsCode() );
		DBPool.setString( nIndex++, getCoinsName() );
		DBPool.setString( nIndex++, getShareRate() );
		DBPool.setString( nIndex++, getRetentionRate() );
		DBPool.setString( nIndex++, getRetentionFlag() );

		// Parameter 10 is the WHERE binding. It takes the current NoticeNo, which is also SET as
		// parameter 1, so the notice number itself never changes.
		DBPool.setString( nIndex++, getNoticeNo() );
		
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
	 * Returns 0 and fills this object from the first matching row, or returns 100 and leaves the
	 * fields unchanged. If several rows share the NoticeNo, the rest are ignored.
	 */
	public int getInfo( DbPool DBPool, String noticeno ) throws Exception
	{
		int nResult = 0;  //找到记录
		String strSQL = " Select * From FcoCoins"
			+ " Where NoticeNo = ?";

		DBPool.prepareStatement( strSQL );
		DBPool.setString( 1, noticeno );

		ResultSet rs = DBPool.executePreparedQuery();
		if( rs.next() )
		{
			setNoticeNo(rs.getString("noticeNo"));
			setPolicyNo(rs.getString("policyNo"));
			// getInt returns 0 for an SQL NULL, so a null SerialNo is stored as "0".
			setSerialNo(rs.getInt("serialNo")+"");
			setCoinsType(rs.getString("coinsType"));
			setCoinsCode(rs.getString("coinsCode"));
			setCoinsName(rs.getString("coinsName"));
			// Converting the double gives Java's text form, so a stored rate of 30 becomes "30.0"
			// and a NULL becomes "0.0".
			setShareRate(rs.getDouble("shareRate")+"");
			setRetentionRate(rs.getDouble("retentionRate")+"");
			setRetentionFlag(rs.getString("retentionFlag"));
			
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
	 * Read-only lookup on its own connection; no transaction is opened.
	 */
	public int getInfo( String noticeno ) throws Exception
	{
		int nResult = 0;
		DbPool DBPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		DBPool.open( strDataSource );
		try
		{
			nResult = getInfo( DBPool, noticeno );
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
		// strWhere is inserted verbatim after WHERE, e.g. "PolicyNo = 'P1'" gives SELECT COUNT(*)
		// FROM FcoCoins WHERE PolicyNo = 'P1'.
		int nResult = 0;
		String strSQL = " SELECT COUNT(*) FROM FcoCoins"
			+ " WHERE " + strWhere;
		ResultSet rSet = DBPool.query(strSQL);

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
		// Opens its own connection for the count and returns the value from getCount(DbPool,
		// String).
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
		// Explicit catch blocks cover only SQLException and NamingException, but the finally close
		// runs for any exception.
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
		// strSQL must return every column read below; a missing name makes the ResultSet getter
		// throw. Each row becomes a new FcoCoinsSchema, converting numbers in the same way as
		// getInfo. An empty result yields an empty Vector.
		Vector results = new Vector();
		FcoCoinsSchema schemaFcoCoins = null;
		ResultSet rs = DBPool.query(strSQL);
		while (rs.next())
		{
			schemaFcoCoins = new FcoCoinsSchema();
			schemaFcoCoins.setNoticeNo(rs.getString("noticeNo"));
			schemaFcoCoins.setPolicyNo(rs.getString("policyNo"));
			schemaFcoCoins.setSerialNo(rs.getInt("serialNo")+"");
			schemaFcoCoins.setCoinsType(rs.getString("coinsType"));
			schemaFcoCoins.setCoinsCode(rs.getString("coinsCode"));
			schemaFcoCoins.setCoinsName(rs.getString("coinsName"));
			schemaFcoCoins.setShareRate(rs.getDouble("shareRate")+"");
			schemaFcoCoins.setRetentionRate(rs.getDouble("retentionRate")+"");
			schemaFcoCoins.setRetentionFlag(rs.getString("retentionFlag"));
						
			results.add(schemaFcoCoins);
		}
		rs.close();
		return results;
	}

	public static void main( String[] args )
	{
	}

/**
保险公司批单号
	NoticeNo
原保单号
	PolicyNo
序号
	SerialNo
共保类型
	CoinsType
共保公司编码
	CoinsCode
共保公司名称
	CoinsName
共保比例
	ShareRate
自留比例
	RetentionRate
自留标志
	RetentionFlag
*/
}
