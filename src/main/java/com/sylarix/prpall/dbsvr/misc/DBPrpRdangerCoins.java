/*
 * Gives the PrpRdangerCoins table its database operations by extending the row schema, so the
 * inherited fields act as a one-row buffer for a single record. Its key is ReNewalNo, DangerNo and
 * SerialNo, which every delete, update and getInfo statement matches in full. Methods that take a
 * DbPool run one statement inside whatever transaction the caller manages. The overloads without
 * one open a pool on the DDCCDATASOURCE data source, wrap writes in begin, commit and rollback,
 * and close the pool. findByConditions runs caller-supplied SQL and turns each result row into a
 * new schema object.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRdangerCoinsSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpRdangerCoins extends PrpRdangerCoinsSchema
{
	
	public DBPrpRdangerCoins()
	{
		super();
	}
	
	/**
	 * Doubles single quotes for use inside a quoted literal, so a name such as A'B is written as
	 * 'A''B'. A null returns the word null, which the callers then quote, so the column stores the
	 * text null rather than SQL NULL.
	 */
	private static String escapeSql(String value)
	{
		if(value == null)
		{
			return "null";
		}
		return value.replace("'", "''");
	}
	
	/*插入一条记录*/
	public void insert(DbPool dbpool) throws Exception
	{
		// Fifteen columns are listed, and the values must follow in the same order; CoinsRate,
		// CoinsAmount and the other figures are all sent as quoted strings, so the database has to
		// accept text for those columns.
		String strSQL = " Insert Into PrpRdangerCoins("
						+" ReNewalNo, DangerNo, SerialNo, MainProposalNo, CoinsCode, CoinsName, CoinsType, CoinsRate, ChiefFlag, ProPortionFlag, Currency, CoinsAmount, CoinsPremium, MiddleCostFee, Flag)"
						+" values("
						+"'"+escapeSql(getReNewalNo())+"'"
						+","
						+"'"+escapeSql(getDangerNo())+"'"
						+","
						+"'"+escapeSql(getSerialNo())+"'"
						+","
						+"'"+escapeSql(getMainProposalNo())+"'"
						+","
						+"'"+escapeSql(getCoinsCode())+"'"
						+","
						+"'"+escapeSql(getCoinsName())+"'"
						+","
						+"'"+escapeSql(getCoinsType())+"'"
						+","
						+"'"+escapeSql(getCoinsRate())+"'"
						+","
						+"'"+escapeSql(getChiefFlag())+"'"
						+","
						+"'"+escapeSql(getProPortionFlag())+"'"
						+","
						+"'"+escapeSql(getCurrency())+"'"
						+","
						+"'"+escapeSql(getCoinsAmount())+"'"
						+","
						+"'"+escapeSql(getCoinsPremium())+"'"
						+","
						+"'"+escapeSql(getMiddleCostFee())+"'"
						+","
						+"'"+escapeSql(getFlag())+"'"
						+")";
		// Runs on the caller's pool with no commit, so the caller decides whether the insert is
		// kept.
		dbpool.insert(strSQL);
	}
	
	/*插入一条记录*/
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// The transaction begins first so a failed insert can be rolled back in the catch
			// before the exception is rethrown.
			dbpool.beginTransaction();
			
			/*插入一条记录*/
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
	
	
	/*删除一条记录*/
	public void delete(DbPool dbpool, String reNewalNo, String dangerNo, String serialNo) throws Exception
	{
		// Deletes only the row whose ReNewalNo, DangerNo and SerialNo all match; the values are
		// escaped the same way as in insert.
		String strSQL = " Delete From PrpRdangerCoins"
						+" Where ReNewalNo = '"+escapeSql(reNewalNo)+"'"
						+" And DangerNo = "
						+"'"+escapeSql(dangerNo)+"'"						
						+" And SerialNo = "
						+"'"+escapeSql(serialNo)+"'";						
		dbpool.delete(strSQL);
	}
	
	/*删除一条记录*/
	public void delete(String reNewalNo, String dangerNo, String serialNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// A failed delete is rolled back and its exception rethrown, after the pool is closed.
			dbpool.beginTransaction();
			
			/*删除一条记录*/
			delete(dbpool, reNewalNo, dangerNo, serialNo);
			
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
	
	/*更新一条记录*/
	public void update(DbPool dbpool) throws Exception
	{
		// The Set list rewrites the three key columns with the same values used in the Where
		// clause, so the key cannot be changed this way. If DangerNo in the object is edited
		// before the call, the statement looks for a row under the new DangerNo and leaves the
		// loaded row unchanged.
		String strSQL = " Update PrpRdangerCoins Set"
						+" ReNewalNo = '"+escapeSql(getReNewalNo())+"'"
						+","
						+" DangerNo = "
						+"'"+escapeSql(getDangerNo())+"'"
						+","
						+" SerialNo = "
						+"'"+escapeSql(getSerialNo())+"'"
						+","
						+" MainProposalNo = "
						+"'"+escapeSql(getMainProposalNo())+"'"
						+","
						+" CoinsCode = "
						+"'"+escapeSql(getCoinsCode())+"'"
						+","
						+" CoinsName = "
						+"'"+escapeSql(getCoinsName())+"'"
						+","
						+" CoinsType = "
						+"'"+escapeSql(getCoinsType())+"'"
						+","
						+" CoinsRate = "
						+"'"+escapeSql(getCoinsRate())+"'"
						+","
						+" ChiefFlag = "
						+"'"+escapeSql(getChiefFlag())+"'"
						+","
						+" ProPortionFlag = "
						+"'"+escapeSql(getProPortionFlag())+"'"
						+","
						+" Currency = "
						+"'"+escapeSql(getCurrency())+"'"
						+","
						+" CoinsAmount = "
						+"'"+escapeSql(getCoinsAmount())+"'"
						+","
						+" CoinsPremium = "
						+"'"+escapeSql(getCoinsPremium())+"'"
						+","
						+" MiddleCostFee = "
						+"'"+escapeSql(getMiddleCostFee())+"'"
						+","
						+" Flag = "
						+"'"+escapeSql(getFlag())+"'"
						+" Where ReNewalNo = "
						+"'"+escapeSql(getReNewalNo())+"'"						
						+" And DangerNo = "
						+"'"+escapeSql(getDangerNo())+"'"						
						+" And SerialNo = "
						+"'"+escapeSql(getSerialNo())+"'";						
		dbpool.update(strSQL);
	}
	
	/*更新一条记录*/
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// Same sequence as insert and delete: begin, run the update on this pool, commit, and
			// roll back on any exception before rethrowing it.
			dbpool.beginTransaction();
			
			/*更新一条记录*/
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
	
	
	/*获得一条记录*/
	public int getInfo(DbPool dbpool, String reNewalNo, String dangerNo, String serialNo) throws Exception
	{
		int intResult = 0;
		// Reads the record with the full three-part key; when more than one row matches, only the
		// first one is copied into this object.
		String strSQL = " Select * From PrpRdangerCoins"
						+" Where ReNewalNo = '"+escapeSql(reNewalNo)+"'"
						+" And DangerNo = "
						+"'"+escapeSql(dangerNo)+"'"						
						+" And SerialNo = "
						+"'"+escapeSql(serialNo)+"'";						
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next())
		{
			setReNewalNo(resultSet.getString("reNewalNo"));
			setDangerNo(resultSet.getString("dangerNo"));
			setSerialNo(resultSet.getString("serialNo"));
			setMainProposalNo(resultSet.getString("mainProposalNo"));
			setCoinsCode(resultSet.getString("coinsCode"));
			setCoinsName(resultSet.getString("coinsName"));
			setCoinsType(resultSet.getString("coinsType"));
			setCoinsRate(resultSet.getString("coinsRate"));
			setChiefFlag(resultSet.getString("chiefFlag"));
			setProPortionFlag(resultSet.getString("proPortionFlag"));
			setCurrency(resultSet.getString("currency"));
			setCoinsAmount(resultSet.getString("coinsAmount"));
			setCoinsPremium(resultSet.getString("coinsPremium"));
			setMiddleCostFee(resultSet.getString("middleCostFee"));
			setFlag(resultSet.getString("flag"));
			
			// 0 means a row was found and copied; 100 is returned otherwise, and in that case the
			// fields are not touched.
			intResult = 0;
		}
		else
		{
			intResult = 100;
		}
		resultSet.close();
		return intResult;		
	}
	
	
	/*获得一条记录*/
	public int getInfo(String reNewalNo, String dangerNo, String serialNo) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// This read-only lookup starts no transaction; the pool is closed whether the query
			// succeeds or throws.
			intResult = getInfo(dbpool, reNewalNo, dangerNo, serialNo);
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
		return intResult;
	}
	
	public void open(String strWhere)
	{
	
	}
	
	
	public void fetch(int i)
	{
	
	}
	
	public void close()
	{
	
	}
	
	/*获得记录数*/
	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		int intCount = 0;
		// strWhere is pasted after WHERE as given, with no escaping, so any quotes inside it must
		// already be doubled, for example CoinsName = 'A''B'.
		String strSQL = " SELECT COUNT(*) FROM PrpRdangerCoins WHERE "+strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		// The count is left at 0 if the query returns no row.
		if(resultSet.next())
		{
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}
	
	/*获得记录数*/
	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intCount = getCount(dbpool, strWhere);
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

	
	/*按条件查找记录*/
	public Vector findByConditions(String strWhere) throws Exception,SQLException,NamingException
	{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// strWhere is passed through as the complete statement to run, so callers must supply
			// a whole SELECT on this table.
			vector = findByConditions(dbpool, strWhere);
			dbpool.close();
		}
		catch(SQLException sqle)
		{
			dbpool.close();
			throw sqle;
		}
		catch(NamingException nme)
		{
			dbpool.close();
			throw nme;
		}
		finally
		{
			dbpool.close();
		}
		return vector;
	}


	/*按条件查找记录*/
	public Vector findByConditions(DbPool dbpool,String param) throws SQLException,NamingException
	{
		Vector vector = new Vector();
		PrpRdangerCoinsSchema prpRdangerCoinsSchema = null;
		// Executes the given text as the full query; the result must expose all fifteen columns
		// read below by name.
		ResultSet resultSet = dbpool.query(param);
		while(resultSet.next())
		{
			// A fresh schema object is built for each row, so the vector holds one independent
			// record per row, in result-set order, and is empty when nothing matches.
			prpRdangerCoinsSchema = new PrpRdangerCoinsSchema();
			prpRdangerCoinsSchema.setReNewalNo(resultSet.getString("reNewalNo"));
			prpRdangerCoinsSchema.setDangerNo(resultSet.getString("dangerNo"));
			prpRdangerCoinsSchema.setSerialNo(resultSet.getString("serialNo"));
			prpRdangerCoinsSchema.setMainProposalNo(resultSet.getString("mainProposalNo"));
			prpRdangerCoinsSchema.setCoinsCode(resultSet.getString("coinsCode"));
			prpRdangerCoinsSchema.setCoinsName(resultSet.getString("coinsName"));
			prpRdangerCoinsSchema.setCoinsType(resultSet.getString("coinsType"));
			prpRdangerCoinsSchema.setCoinsRate(resultSet.getString("coinsRate"));
			prpRdangerCoinsSchema.setChiefFlag(resultSet.getString("chiefFlag"));
			prpRdangerCoinsSchema.setProPortionFlag(resultSet.getString("proPortionFlag"));
			prpRdangerCoinsSchema.setCurrency(resultSet.getString("currency"));
			prpRdangerCoinsSchema.setCoinsAmount(resultSet.getString("coinsAmount"));
			prpRdangerCoinsSchema.setCoinsPremium(resultSet.getString("coinsPremium"));
			prpRdangerCoinsSchema.setMiddleCostFee(resultSet.getString("middleCostFee"));
			prpRdangerCoinsSchema.setFlag(resultSet.getString("flag"));
			
			vector.add(prpRdangerCoinsSchema);
		}
		resultSet.close();
		return vector;
	}
	
	public static void main(String[] args)
	{
	}
}


/*
程序名称 : DBPrpRdangerCoins.java
程序描述 : 对PrpRdangerCoinsSchema.java赋于数据库操作方法
*/
