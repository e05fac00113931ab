/*
 * Gives the PrpRcoinsDetail table its database operations by extending the row schema, so the
 * inherited fields act as a one-row buffer. insert and update build SQL from those fields, getInfo
 * fills them from a row, and findByConditions returns new schema objects instead. Each operation
 * has two forms: one takes a DbPool the caller owns and runs a single statement, and the other
 * opens its own pool on the data source named by the DDCCDATASOURCE property and closes it
 * afterwards. Every value goes into the SQL text through escapeSql, and the key is ReNewalNo,
 * SerialNo and Currency together.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRcoinsDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpRcoinsDetail extends PrpRcoinsDetailSchema
{
	
	public DBPrpRcoinsDetail()
	{
		super();
	}
	
	/**
	 * Doubles every single quote so the value can sit inside a quoted SQL literal; for example
	 * O'Neil becomes O''Neil, which callers wrap as 'O''Neil'. A null value returns the word null,
	 * which callers then quote, so the column receives the text null rather than SQL NULL.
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
		// Every value is quoted as a string, the numeric-looking ones such as CoinsAmount
		// included, and the column list order must match the order of the values that follow.
		String strSQL = " Insert Into PrpRcoinsDetail("
						+" ReNewalNo, SerialNo, CoinsCode, CoinsName, Currency, CoinsAmount, CoinsPremium, AgentFee, OperateFee, Flag, MiddleCostFee)"
						+" values("
						+"'"+escapeSql(getReNewalNo())+"'"
						+","
						+"'"+escapeSql(getSerialNo())+"'"
						+","
						+"'"+escapeSql(getCoinsCode())+"'"
						+","
						+"'"+escapeSql(getCoinsName())+"'"
						+","
						+"'"+escapeSql(getCurrency())+"'"
						+","
						+"'"+escapeSql(getCoinsAmount())+"'"
						+","
						+"'"+escapeSql(getCoinsPremium())+"'"
						+","
						+"'"+escapeSql(getAgentFee())+"'"
						+","
						+"'"+escapeSql(getOperateFee())+"'"
						+","
						+"'"+escapeSql(getFlag())+"'"
						+","
						+"'"+escapeSql(getMiddleCostFee())+"'"
						+")";
		// No commit happens here, so the row stays part of whatever transaction the caller has
		// open on this pool.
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
			// The transaction starts before the insert so that a failure reaches the catch, which
			// rolls it back and rethrows the exception to the caller.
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
	public void delete(DbPool dbpool, String reNewalNo, String serialNo, String currency) throws Exception
	{
		// A row is deleted only when all three key columns match; a partial key deletes nothing.
		String strSQL = " Delete From PrpRcoinsDetail"
						+" Where ReNewalNo = '"+escapeSql(reNewalNo)+"'"
						+" And SerialNo = "
						+"'"+escapeSql(serialNo)+"'"						
						+" And Currency = "
						+"'"+escapeSql(currency)+"'";						
		dbpool.delete(strSQL);
	}
	
	/*删除一条记录*/
	public void delete(String reNewalNo, String serialNo, String currency) throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// The same open, begin, run, commit sequence as insert; a failed delete is rolled back
			// and rethrown.
			dbpool.beginTransaction();
			
			/*删除一条记录*/
			delete(dbpool, reNewalNo, serialNo, currency);
			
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
		// The Where clause reads the same getters as the Set list, so the key columns are
		// rewritten with their own values. If SerialNo in the object is changed from 1 to 2 before
		// the call, the statement targets the row whose SerialNo is 2, not the row that was
		// loaded.
		String strSQL = " Update PrpRcoinsDetail Set"
						+" ReNewalNo = '"+escapeSql(getReNewalNo())+"'"
						+","
						+" SerialNo = "
						+"'"+escapeSql(getSerialNo())+"'"
						+","
						+" CoinsCode = "
						+"'"+escapeSql(getCoinsCode())+"'"
						+","
						+" CoinsName = "
						+"'"+escapeSql(getCoinsName())+"'"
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
						+" AgentFee = "
						+"'"+escapeSql(getAgentFee())+"'"
						+","
						+" OperateFee = "
						+"'"+escapeSql(getOperateFee())+"'"
						+","
						+" Flag = "
						+"'"+escapeSql(getFlag())+"'"
						+","
						+" MiddleCostFee = "
						+"'"+escapeSql(getMiddleCostFee())+"'"
						+" Where ReNewalNo = "
						+"'"+escapeSql(getReNewalNo())+"'"						
						+" And SerialNo = "
						+"'"+escapeSql(getSerialNo())+"'"						
						+" And Currency = "
						+"'"+escapeSql(getCurrency())+"'";						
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
	public int getInfo(DbPool dbpool, String reNewalNo, String serialNo, String currency) throws Exception
	{
		// Copies only the first matching row into this object's fields and returns 0, or returns
		// 100 when no row matches; in that case the fields keep their earlier values.
		int intResult = 0;
		String strSQL = " Select * From PrpRcoinsDetail"
						+" Where ReNewalNo = '"+escapeSql(reNewalNo)+"'"
						+" And SerialNo = "
						+"'"+escapeSql(serialNo)+"'"						
						+" And Currency = "
						+"'"+escapeSql(currency)+"'";						
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next())
		{
			setReNewalNo(resultSet.getString("reNewalNo"));
			setSerialNo(resultSet.getString("serialNo"));
			setCoinsCode(resultSet.getString("coinsCode"));
			setCoinsName(resultSet.getString("coinsName"));
			setCurrency(resultSet.getString("currency"));
			setCoinsAmount(resultSet.getString("coinsAmount"));
			setCoinsPremium(resultSet.getString("coinsPremium"));
			setAgentFee(resultSet.getString("agentFee"));
			setOperateFee(resultSet.getString("operateFee"));
			setFlag(resultSet.getString("flag"));
			setMiddleCostFee(resultSet.getString("middleCostFee"));
			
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
	public int getInfo(String reNewalNo, String serialNo, String currency) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// No transaction is started here, since only a query runs on this pool.
			intResult = getInfo(dbpool, reNewalNo, serialNo, currency);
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
		// The caller's condition is appended after WHERE without escaping, so it must be complete
		// SQL; for example ReNewalNo = 'R1' gives SELECT COUNT(*) FROM PrpRcoinsDetail WHERE
		// ReNewalNo = 'R1'.
		String strSQL = " SELECT COUNT(*) FROM PrpRcoinsDetail WHERE "+strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next())
		{
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		// Stays 0 when the query returns no row.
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
			// The string is handed on as the whole statement to run, so despite its name it must
			// be a complete SELECT, not just a condition.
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
		PrpRcoinsDetailSchema prpRcoinsDetailSchema = null;
		// The parameter is executed as the entire query, and its result must include every column
		// read below by name, or getString fails.
		ResultSet resultSet = dbpool.query(param);
		while(resultSet.next())
		{
			// A new schema object is made for each row, so the elements of the vector are
			// independent and keep the order of the result set.
			prpRcoinsDetailSchema = new PrpRcoinsDetailSchema();
			prpRcoinsDetailSchema.setReNewalNo(resultSet.getString("reNewalNo"));
			prpRcoinsDetailSchema.setSerialNo(resultSet.getString("serialNo"));
			prpRcoinsDetailSchema.setCoinsCode(resultSet.getString("coinsCode"));
			prpRcoinsDetailSchema.setCoinsName(resultSet.getString("coinsName"));
			prpRcoinsDetailSchema.setCurrency(resultSet.getString("currency"));
			prpRcoinsDetailSchema.setCoinsAmount(resultSet.getString("coinsAmount"));
			prpRcoinsDetailSchema.setCoinsPremium(resultSet.getString("coinsPremium"));
			prpRcoinsDetailSchema.setAgentFee(resultSet.getString("agentFee"));
			prpRcoinsDetailSchema.setOperateFee(resultSet.getString("operateFee"));
			prpRcoinsDetailSchema.setFlag(resultSet.getString("flag"));
			prpRcoinsDetailSchema.setMiddleCostFee(resultSet.getString("middleCostFee"));
			
			vector.add(prpRcoinsDetailSchema);
		}
		resultSet.close();
		return vector;
	}
	
	public static void main(String[] args)
	{
	}
}


/*
程序名称 : DBPrpRcoinsDetail.java
程序描述 : 对PrpRcoinsDetailSchema.java赋于数据库操作方法
*/
