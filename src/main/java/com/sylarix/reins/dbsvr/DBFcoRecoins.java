/*
 * Reads and writes rows of the FcoRecoins table, one row per set of fields inherited from
 * FcoRecoinsSchema, matched on RepolicyNo. Most operations come in two forms. The DbPool form only
 * prepares, binds and runs the SQL on the caller's connection and transaction. The no-argument
 * form opens its own pool from the DDCCDATASOURCE property, calls the DbPool form, and closes the
 * pool; writes also run inside a transaction. getInfo fills this object's own fields, while
 * findByConditions returns new schema objects and leaves this one unchanged.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FcoRecoinsSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class  DBFcoRecoins extends FcoRecoinsSchema
{
	public  DBFcoRecoins()
	{
	}

	/**
	 * Function    数据库更新操作。进行数据库的插入动作
	 */
	public void insert(DbPool dbpool) throws Exception
	{

		// The eleven placeholders follow the column list, so the setString calls below must bind
		// getters in this exact order; index runs from 1 to 11.
		String strSQL = " Insert Into FcoRecoins( RepolicyNo, CoinsType, CoinsCode, CoinsName, ShareRate, RetentionRate, RetentionFlag, TtyShareRate, FacShareRate, PayCode, PayName) values(?,?,?,?,?,?,?,?,?,?,?)";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++,getRepolicyNo());
		dbpool.setString(index++,getCoinsType());
		dbpool.setString(index++,getCoinsCode());
		dbpool.setString(index++,getCoinsName());
		dbpool.setString(index++,getShareRate());
		dbpool.setString(index++,getRetentionRate());
		dbpool.setString(index++,getRetentionFlag());
		dbpool.setString(index++,getTtyShareRate());
		dbpool.setString(index++,getFacShareRate());
		dbpool.setString(index++,getPayCode());
		dbpool.setString(index++,getPayName());
		dbpool.executePreparedUpdate();
		// Only the statement is closed; the connection and any open transaction stay with the
		// caller, who must commit or roll back.
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs the insert as its own unit of work: commit on success, rollback on any exception, which
	 * is then rethrown unchanged; the finally block closes the pool on both paths.
	 */
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();

            //取数据源
		String strDataSource =SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// Starting the transaction before the insert is what lets the catch block undo it with
			// rollbackTransaction.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * Function    数据库更新操作。进行数据库的删除动作
	 */
	public void delete(DbPool dbpool , String repolicyNo) throws Exception
	{
		// Every row whose RepolicyNo matches is removed, not just one.
		String strSQL = " Delete From FcoRecoins Where RepolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,repolicyNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void delete(String repolicyNo) throws Exception
	{
		DbPool dbpool = new DbPool();
              //取数据源
		String strDataSource =SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			dbpool.beginTransaction();
			delete(dbpool,repolicyNo);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;

		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * Function    数据库更新操作。进行数据库的更新动作
	 */
	public void update(DbPool dbpool) throws Exception
	{
		// Twelve placeholders: eleven SET values, then the WHERE key. Both RepolicyNo bindings
		// come from getRepolicyNo, so the row is found by the current key and that column is
		// rewritten with the same value; this method cannot change a row's key.
		String strSQL =" Update FcoRecoins Set RepolicyNo = ?, CoinsType = ?, CoinsCode = ?, CoinsName = ?, ShareRate = ?, RetentionRate = ?, RetentionFlag = ?, TtyShareRate = ?, FacShareRate = ?, PayCode = ?, PayName = ?" + " Where RepolicyNo = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++,getRepolicyNo());
		dbpool.setString(index++,getCoinsType());
		dbpool.setString(index++,getCoinsCode());
		dbpool.setString(index++,getCoinsName());
		dbpool.setString(index++,getShareRate());
		dbpool.setString(index++,getRetentionRate());
		dbpool.setString(index++,getRetentionFlag());
		dbpool.setString(index++,getTtyShareRate());
		dbpool.setString(index++,getFacShareRate());
		dbpool.setString(index++,getPayCode());
		dbpool.setString(index++,getPayName());
		// The twelfth binding feeds the WHERE clause, not a column.
		dbpool.setString(index++,getRepolicyNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
              //取数据源
		String strDataSource =SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();

		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;

		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * Function  按主键读取记录;找到返回0,未找到返回100
	 */
	public int getInfo(DbPool dbpool , String repolicyNo)throws Exception
	{
		int intResult = 0;
		String strSQL = " Select * From FcoRecoins Where RepolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,repolicyNo);
		ResultSet  resultSet = dbpool.executePreparedQuery();
		// Only the first matching row is copied into this object; getInfo returns 0 when a row is
		// found and 100 when none is.
		if (resultSet.next())
		{
			setRepolicyNo(resultSet.getString("repolicyNo"));
			setCoinsType(resultSet.getString("coinsType"));
			setCoinsCode(resultSet.getString("coinsCode"));
			setCoinsName(resultSet.getString("coinsName"));
			// Rate columns are read as doubles and stored as strings. For example, a stored 25
			// becomes "25.0", and SQL NULL becomes "0.0" because getDouble returns 0 for NULL.
			setShareRate(String.valueOf(resultSet.getDouble("shareRate")));
			setRetentionRate(String.valueOf(resultSet.getDouble("retentionRate")));
			setRetentionFlag(resultSet.getString("retentionFlag"));
			setTtyShareRate(String.valueOf(resultSet.getDouble("ttyShareRate")));
			setFacShareRate(String.valueOf(resultSet.getDouble("facShareRate")));
			setPayCode(resultSet.getString("payCode"));
			setPayName(resultSet.getString("payName"));
			intResult = 0;
		}
		else
		{
			intResult = 100;
		}

		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * A read only, so no transaction is begun; the pool is closed in finally whether or not the
	 * lookup throws.
	 */
	public int getInfo(String repolicyNo)throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
              //取数据源
		String strDataSource =SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intResult = getInfo(dbpool,repolicyNo);
			dbpool.close();
		}
		catch(Exception e )
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}

		return intResult;
	}

	/**
	 * This method and the next two have empty bodies and do nothing when called.
	 */
	public void open(String strSQL)
	{}

	public void fetch(int index)
	{}

	public void close()
	{}

	/**
	 * Function  根据输入的条件,进行数据集合计行数的读取
	 */
	public int getCount(DbPool dbpool ,String strWhere) throws Exception
	{
		int intCount = 0;
		// strWhere is appended verbatim after WHERE, so it must be a complete SQL condition such
		// as "RepolicyNo = 'A1'", with any literals already quoted by the caller.
		String strSQL =" SELECT COUNT(*) FROM FcoRecoins WHERE "+strWhere ;
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) yields exactly one row, so this branch runs whenever the query succeeds, and
		// the count is 0 when nothing matches.
		if (resultSet.next())
		{
			intCount = resultSet.getInt (1);
			resultSet.close();
		}

		return intCount;
	}

	/**
	 * Function  根据输入的条件,进行数据集合计行数的读取
	 */
	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
              //取数据源
		String strDataSource =SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intCount = getCount(dbpool ,strWhere);
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}

		return intCount;
	}

	/**
	 * Unlike getCount, strSQL here is a whole query that is run as given, not just a condition.
	 */
	public Vector findByConditions(String strSQL)
		throws Exception,SQLException,NamingException
	{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();

		//取数据源
		String strDataSource =SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// Only SQLException and NamingException have their own catch; any other exception
			// still propagates, and finally still closes the pool.
			vector = findByConditions(dbpool,strSQL);
			dbpool.close();
		}
		catch (SQLException sqlexception)
		{
			dbpool.close();
			throw sqlexception;
		}
		catch (NamingException namingException)
		{
			dbpool.close();
			throw namingException;
		}
		finally
		{
			dbpool.close();
		}
		return vector;

	}

	public Vector findByConditions(DbPool dbpool,String strSQL)
		throws SQLException,NamingException
	{
		Vector vector = new Vector();
		FcoRecoinsSchema  fcoRecoinsSchema = null ;
		// Columns are read by name below, so the query must return every one of the eleven
		// columns, for example by selecting *.
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next())
		{
			// Each row gets a fresh FcoRecoinsSchema, so the returned objects are independent of
			// each other and of this object; no match gives an empty Vector.
			fcoRecoinsSchema = new FcoRecoinsSchema();
			fcoRecoinsSchema.setRepolicyNo(resultSet.getString("repolicyNo"));
			fcoRecoinsSchema.setCoinsType(resultSet.getString("coinsType"));
			fcoRecoinsSchema.setCoinsCode(resultSet.getString("coinsCode"));
			fcoRecoinsSchema.setCoinsName(resultSet.getString("coinsName"));
			fcoRecoinsSchema.setShareRate(String.valueOf(resultSet.getDouble("shareRate")));
			fcoRecoinsSchema.setRetentionRate(String.valueOf(resultSet.getDouble("retentionRate")));
			fcoRecoinsSchema.setRetentionFlag(resultSet.getString("retentionFlag"));
			fcoRecoinsSchema.setTtyShareRate(String.valueOf(resultSet.getDouble("ttyShareRate")));
			fcoRecoinsSchema.setFacShareRate(String.valueOf(resultSet.getDouble("facShareRate")));
			fcoRecoinsSchema.setPayCode(resultSet.getString("payCode"));
			fcoRecoinsSchema.setPayName(resultSet.getString("payName"));
			vector.add(fcoRecoinsSchema);
		}

		resultSet.close();
		return vector;
	}

	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static void main(String[] args)
	{}
}
