/*
 * Reads and writes rows of the FpoRecoins table, using the inherited schema fields as the row's
 * values. Each operation comes in two forms. One takes a caller's DbPool and only prepares, binds,
 * executes and closes its statement, leaving transactions and the connection to the caller. The
 * other opens its own DbPool from the DDCCDATASOURCE setting and delegates to the first. Insert,
 * update and delete also wrap the call in a transaction and roll it back on failure. Lookups copy
 * column values back into this object or into new FpoRecoinsSchema instances.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpoRecoinsSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * FpoRecoins 表的数据库操作
 */

public class DBFpoRecoins extends FpoRecoinsSchema
{

	public DBFpoRecoins()
	{
	}

	//提供专用于事务的插入方法
	public void insert(DbPool dbpool) throws Exception
	{
		// The twelve placeholders follow the column list order, and the setString calls below must
		// bind in exactly that order.
		String strSQL = " Insert Into FpoRecoins( "
		        + "ReendorNo, RepolicyNo, CoinsType, CoinsCode, CoinsName, "
		        +
		        "ShareRate, RetentionRate, RetentionFlag, TtyShareRate, FacShareRate, "
		        + "PayCode, PayName)"
		        + " values(?,?,?,?,?,?,?,?,?,?,?,?)";
		// JDBC parameter positions start at 1, and each bind advances index, so it reaches 13
		// after the last field.
		int index = 1;
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, this.getReendorNo());
		dbpool.setString(index++, this.getRepolicyNo());
		dbpool.setString(index++, this.getCoinsType());
		dbpool.setString(index++, this.getCoinsCode());
		dbpool.setString(index++, this.getCoinsName());
		// Rate fields are held as strings and bound with setString like every other column.
		dbpool.setString(index++, this.getShareRate());
		dbpool.setString(index++, this.getRetentionRate());
		dbpool.setString(index++, this.getRetentionFlag());
		dbpool.setString(index++, this.getTtyShareRate());
		dbpool.setString(index++, this.getFacShareRate());
		dbpool.setString(index++, this.getPayCode());
		dbpool.setString(index++, this.getPayName());

		dbpool.executePreparedUpdate();
		// Closing the prepared statement lets the same pool prepare another statement within the
		// caller's transaction.
		dbpool.closePreparedStatement();
	}

	public void insert() throws Exception
	{
		// 打开连接池
		DbPool dbpool = new DbPool();
		// The data source name comes from configuration, so every self-contained method in this
		// class targets the same database.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// 开始事务处理
			dbpool.beginTransaction();
			// 保存数据库
			this.insert(dbpool);
			// 提交事务
			dbpool.commitTransaction();
			// 关闭数据库连接
			dbpool.close();
		}
		catch (Exception ex)
		{
			// The transaction is rolled back before the exception is rethrown, so a failed insert
			// leaves no partial row and the caller still sees the original error.
			dbpool.rollbackTransaction(); // 回滚
			dbpool.close(); // 关闭数据库连接
			throw ex;
		}
		finally
		{
			dbpool.close();
			// 关闭数据库连接
		}
	}

	public void delete(DbPool dbpool, String ReendorNo) throws Exception
	{
		// Removes every row carrying this ReendorNo, not just one; zero matches is not an error.
		String strSQL = " Delete From FpoRecoins Where ReendorNo = ?";
		dbpool.prepareStatement(strSQL);

		dbpool.setString(1, ReendorNo);

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void delete(String ReendorNo) throws Exception
	{
		// 打开连接池
		DbPool dbpool = new DbPool();
		// This uses the same open, begin, commit, rollback-and-rethrow pattern as insert().
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// 开始事务处理
			dbpool.beginTransaction();
			// 删除数据
			delete(dbpool, ReendorNo);
			// 提交事务
			dbpool.commitTransaction();
			// 关闭数据库连接
			dbpool.close();

		}
		catch (Exception ex)
		{
			dbpool.rollbackTransaction(); // 回滚
			dbpool.close(); // 关闭数据库连接
			throw ex;
		}
		finally
		{
			dbpool.close();
			// 关闭数据库连接
		}
	}

	public void update(DbPool dbpool) throws Exception
	{
		// All twelve columns are rewritten, including ReendorNo itself, and rows are matched by
		// ReendorNo.
		String strSQL = " Update FpoRecoins Set "
		        + "ReendorNo = ?, RepolicyNo = ?, CoinsType = ?, CoinsCode = ?, CoinsName = ?, "
		        + "ShareRate = ?, RetentionRate = ?, RetentionFlag = ?, TtyShareRate = ?, FacShareRate = ?, "
		        + "PayCode = ?, PayName = ? Where ReendorNo = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, this.getReendorNo());
		dbpool.setString(index++, this.getRepolicyNo());
		dbpool.setString(index++, this.getCoinsType());
		dbpool.setString(index++, this.getCoinsCode());
		dbpool.setString(index++, this.getCoinsName());
		dbpool.setString(index++, this.getShareRate());
		dbpool.setString(index++, this.getRetentionRate());
		dbpool.setString(index++, this.getRetentionFlag());
		dbpool.setString(index++, this.getTtyShareRate());
		dbpool.setString(index++, this.getFacShareRate());
		dbpool.setString(index++, this.getPayCode());
		dbpool.setString(index++, this.getPayName());

		// The thirteenth parameter fills the WHERE clause from the same getter as the first SET
		// value, so ReendorNo keeps its value and every row with it receives the new fields.
		dbpool.setString(index++, this.getReendorNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void update() throws Exception
	{
		// 打开连接池
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// 开始事务处理
			dbpool.beginTransaction();
			// 保存数据库
			this.update(dbpool);
			// 提交事务
			dbpool.commitTransaction();
			// 关闭数据库连接
			dbpool.close();

		}
		catch (Exception ex)
		{
			dbpool.rollbackTransaction(); // 回滚
			dbpool.close(); // 关闭数据库连接
			throw ex;
		}
		finally
		{
			dbpool.close();
			// 关闭数据库连接
		}
	}

	/**
	 * Returns 0 and loads the fields when a row is found, or 100 when none is found, leaving the
	 * fields unchanged; only the first matching row is read.
	 */
	public int getInfo(DbPool dbpool, String ReendorNo) throws Exception
	{
		int intResult = 0;

		String strSQL = " Select * From FpoRecoins Where ReendorNo = ?";
		dbpool.prepareStatement(strSQL);

		dbpool.setString(1, ReendorNo);

		ResultSet rs = dbpool.executePreparedQuery();
		if (rs.next())
		{
			this.setReendorNo(rs.getString("ReendorNo"));
			this.setRepolicyNo(rs.getString("RepolicyNo"));
			this.setCoinsType(rs.getString("CoinsType"));
			this.setCoinsCode(rs.getString("CoinsCode"));
			this.setCoinsName(rs.getString("CoinsName"));
			// Numeric columns are read as double and then turned into text, so a stored 1 becomes
			// "1.0" and 0.25 becomes "0.25"; a SQL NULL reads as 0.0 because getDouble returns 0
			// for null.
			this.setShareRate(String.valueOf(rs.getDouble("ShareRate")));
			this.setRetentionRate(String.valueOf(rs.getDouble("RetentionRate")));
			this.setRetentionFlag(rs.getString("RetentionFlag"));
			this.setTtyShareRate(String.valueOf(rs.getDouble("TtyShareRate")));
			this.setFacShareRate(String.valueOf(rs.getDouble("FacShareRate")));
			this.setPayCode(rs.getString("PayCode"));
			this.setPayName(rs.getString("PayName"));

			intResult = 0;
		}
		else
		{
			// Callers must test for 100 rather than catch an exception to detect a missing record.
			intResult = 100; //没查到记录！
		}
		rs.close();
		dbpool.closePreparedStatement();

		return intResult;
	}

	/**
	 * No transaction is opened because the lookup only reads.
	 */
	public int getInfo(String ReendorNo) throws Exception
	{
		int intResult = 0;
		// 打开连接池
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try
		{
			// 查询
			intResult = getInfo(dbpool, ReendorNo);
			// 关闭数据库链接
			dbpool.close();

		}
		catch (Exception ex)
		{
			// 关闭数据库
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL)
	{
	}

	public void fetch(int i)
	{
	}

	public void close()
	{
	}

	/**
	 * 返回根据指定条件的记录数
	 * @param dbpool DbPool 数据库连接池
	 * @param strWhere String 查询条件
	 * @return int 返回记录数
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		int intCount = 0;
		// strWhere is appended verbatim after WHERE, so it must be a non-empty SQL condition; for
		// example "ReendorNo = 'A1'" gives " SELECT COUNT(*) FROM FpoRecoins WHERE ReendorNo =
		// 'A1'".
		String strSQL = " SELECT COUNT(*) FROM FpoRecoins WHERE " + strWhere;
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next())
		{
			// COUNT(*) yields a single row whose first column is the number of matches; intCount
			// stays 0 if no row comes back.
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * 返回根据指定条件的记录数
	 * @param strWhere String 查询条件
	 * @return int 返回记录数
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		// 打开连接池
		DbPool dbpool = new DbPool();
		// The count runs on a fresh connection outside any transaction.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try
		{
			// 查询
			intCount = getCount(dbpool, strWhere);
			// 关闭数据库链接
			dbpool.close();

		}
		catch (Exception ex)
		{
			// 关闭数据库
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
	 * 查询满足查询条件的记录
	 * @param strSQL String 查询语句
	 * @return Vector 满足查询条件的记录
	 * @throws Exception, SQLException, NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception,
	        SQLException, NamingException
	{
		Vector vector = new Vector();
		// 打开连接池
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		// Unlike the other self-contained methods, this one catches only SQLException and
		// NamingException; any other exception still passes through the finally block that closes
		// the pool.
		dbpool.open(strDataSource);

		try
		{
			// 查询
			vector = findByConditions(dbpool, strSQL);
			// 关闭数据库链接
			dbpool.close();

		}
		catch (SQLException sqle)
		{
			dbpool.close();
			throw sqle;
		}
		catch (NamingException na)
		{
			dbpool.close();
			throw na;
		}

		finally
		{
			dbpool.close();
		}
		return vector;
	}

	/**
	 * 查询满足查询条件的记录
	 * @param dbpool DbPool 数据库连接池
	 * @param strSQL String 查询语句
	 * @return Vector 满足查询条件的记录
	 * @throws SQLException, NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws
	        SQLException, NamingException
	{
		// strSQL must be a complete query whose result includes all twelve named columns, because
		// each one is read by name for every row.
		Vector vector = new Vector();
		FpoRecoinsSchema schema = null;
		// 查询
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next())
		{
			// A new schema object is made for each row, so every Vector entry is a separate
			// record; an empty result returns an empty Vector.
			schema = new FpoRecoinsSchema();
			schema.setReendorNo(rs.getString("ReendorNo"));
			schema.setRepolicyNo(rs.getString("RepolicyNo"));
			schema.setCoinsType(rs.getString("CoinsType"));
			schema.setCoinsCode(rs.getString("CoinsCode"));
			schema.setCoinsName(rs.getString("CoinsName"));
			schema.setShareRate(String.valueOf(rs.getDouble("ShareRate")));
			schema.setRetentionRate(String.valueOf(rs.getDouble("RetentionRate")));
			schema.setRetentionFlag(rs.getString("RetentionFlag"));
			schema.setTtyShareRate(String.valueOf(rs.getDouble("TtyShareRate")));
			schema.setFacShareRate(String.valueOf(rs.getDouble("FacShareRate")));
			schema.setPayCode(rs.getString("PayCode"));
			schema.setPayName(rs.getString("PayName"));
			vector.add(schema);
		}
		// 关闭查询
		rs.close();
		return vector;
	}

	public static void main(String[] args)
	{

	}

}
