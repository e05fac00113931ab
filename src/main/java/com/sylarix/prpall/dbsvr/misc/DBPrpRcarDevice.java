/*
 * Reads and writes rows of the PrpRcarDevice table through a DbPool, using this object's inherited
 * fields as the row. Insert and update take the values from the getters. The key-based delete,
 * update and getInfo match rows on ReNewalNo and SerialNo only, even though ItemNo is stored too.
 * Each pooled method has a wrapper that opens a pool on the DDCCDATASOURCE data source, runs the
 * pooled form, and closes the pool, adding a transaction for writes. Every value is quoted by
 * quote and written as a SQL string literal, BuyDate included.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRcarDeviceSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The twelve columns, including ItemNo and BuyDate, come from the getters and setters of
 * PrpRcarDeviceSchema.
 */
public class DBPrpRcarDevice extends PrpRcarDeviceSchema 
{
	public DBPrpRcarDevice()
	{
	}

	/**
	 * 数据插入
	 * @param dbpool dbpool
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		//1 创建sql语句
		String strSQL=" Insert Into PrpRcarDevice("
				+" ReNewalNo"
				+", RiskCode"
				+", ItemNo"
				+", SerialNo"
				+", DeviceName"
				+", Currency"
				+", Quantity"
				+", PurchasePrice"
				+", ActualValue"
				+", Remark"
				+", Flag"
				+", BuyDate"
				+") values("
				+"'"+quote(getReNewalNo())+"'"+","
				+"'"+quote(getRiskCode())+"'"+","
				+"'"+quote(getItemNo())+"'"+","
				+"'"+quote(getSerialNo())+"'"+","
				+"'"+quote(getDeviceName())+"'"+","
				+"'"+quote(getCurrency())+"'"+","
				+"'"+quote(getQuantity())+"'"+","
				+"'"+quote(getPurchasePrice())+"'"+","
				+"'"+quote(getActualValue())+"'"+","
				+"'"+quote(getRemark())+"'"+","
				+"'"+quote(getFlag())+"'"+","
				+"'"+quote(getBuyDate())+"'"
				+")";

		//2执行sql语句
		dbpool.insert(strSQL);
	}

	/**
	 * 在事务中插入数据，失败时回退
	 * @throws Exception
	 */
	public void insert() throws Exception
	{

		//1创建连接数据库的类
		DbPool dbpool = new DbPool();

		//2打开连接数据库的类
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE")); 

		// Rolls back and rethrows when beginTransaction, the insert or the commit fails, and
		// closes the pool in finally. BuyDate goes into the INSERT as a quoted string like every
		// other column, so any conversion of its text to a date is left to the database.
		try
		{
			//3开始事务处理
			dbpool.beginTransaction();

			//4进行数据插入
			insert(dbpool);
			
			//5完成事务处理
			dbpool.commitTransaction();

			//6关闭对应事务处理的连接数据库的类
			dbpool.close();

		}
		catch(Exception e)
		{
			//7事务处理失败，则事务回退
			dbpool.rollbackTransaction();

			//8关闭对应事务处理的连接
			dbpool.close();

			//9把出现的异常抛出
			throw e;				
		}
		finally
		{
			//关闭数据库连接
			dbpool.close();
		}
	}

	/**
	 * 数据删除
	 * 
	 * @param  reNewalNo ReNewalNo
	 * @param  serialNo SerialNo
	 */
	public void delete(DbPool dbpool,String reNewalNo, String serialNo) throws Exception
	{

		//1 创建sql语句
		String strSQL=" Delete From PrpRcarDevice Where"
				+" ReNewalNo = "+"'"+quote(reNewalNo)+"'"
	+" And"
				+" SerialNo = "+"'"+quote(serialNo)+"'";
		//2 执行sql语句
		dbpool.delete(strSQL);
	}

	/**
	 * 在事务中删除数据，失败时回退
	 * 
	 * @param reNewalNo ReNewalNo
	 * @param serialNo SerialNo
	 * @throws Exception
	 */
	public void delete(String reNewalNo, String serialNo) throws Exception
	{
		//1 创建连接数据库类
		DbPool dbpool = new DbPool();

		//2 打开连接数据库的函数
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE")); 
		// Rows are removed by the key arguments, so two rows that share ReNewalNo and SerialNo but
		// differ in ItemNo are deleted together.
		try
		{
			//3 开始事务处理
			dbpool.beginTransaction();

			//4 进行删除
			delete(dbpool,reNewalNo, serialNo);


			//5 完成事务处理
			dbpool.commitTransaction();

			//6 关闭数据库连接
			dbpool.close();

		}
		catch(Exception e)
		{
			//7 事务处理失败，则事务回退
			dbpool.rollbackTransaction();

			//8 关闭数据库连接
			dbpool.close();

			//9 把出现的异常抛出
			throw e;

		}
		finally
		{
			//10 关闭数据库连接
			dbpool.close();
		}
	}


	/**
	 * 数据更新
	 * @param dbpool dbpool
	 * 
	 */
	public void update(DbPool dbpool) throws Exception
	{

		//1 创建sql语句
		String strSQL = " Update PrpRcarDevice Set"
				+" ReNewalNo = "+"'"+quote(getReNewalNo())+"'"+","
				+" RiskCode = "+"'"+quote(getRiskCode())+"'"+","
				+" ItemNo = "+"'"+quote(getItemNo())+"'"+","
				+" SerialNo = "+"'"+quote(getSerialNo())+"'"+","
				+" DeviceName = "+"'"+quote(getDeviceName())+"'"+","
				+" Currency = "+"'"+quote(getCurrency())+"'"+","
				+" Quantity = "+"'"+quote(getQuantity())+"'"+","
				+" PurchasePrice = "+"'"+quote(getPurchasePrice())+"'"+","
				+" ActualValue = "+"'"+quote(getActualValue())+"'"+","
				+" Remark = "+"'"+quote(getRemark())+"'"+","
				+" Flag = "+"'"+quote(getFlag())+"'"+","
				+" BuyDate = "+"'"+quote(getBuyDate())+"'"
				+" Where"
				+" ReNewalNo = "+"'"+quote(getReNewalNo())+"'"
				+" And"
				+" SerialNo = "+"'"+quote(getSerialNo())+"'";
		//2 执行sql语句
		dbpool.update(strSQL);


	}

	/**
	 * 在事务中更新数据，失败时回退
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception
	{
		//1 创建连接数据库的类
		DbPool dbpool = new DbPool();

		//2 打开连接数据库类
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE")); 
		// The WHERE clause of the pooled update uses the current getReNewalNo and getSerialNo
		// values, and ItemNo is not part of it. Every row with that key pair therefore receives
		// the same twelve values.
		try
		{
			//3 开始事务处理
			dbpool.beginTransaction();

			//4 进行更新
			update(dbpool);

			//5 完成事务处理
			dbpool.commitTransaction();

			//6 关闭数据库连接
			dbpool.close();
		}
		catch(Exception e)
		{
			//7 事务处理失败，则事务回退
			dbpool.rollbackTransaction();

			//8 关闭数据库连接
			dbpool.close();

			//9 把出现的异常抛出
			throw e;

		}
		finally
		{
			//10 关闭数据库连接
			dbpool.close();
		}

	}

	/**
	 * 查询数据，找到返回0，否则返回100
	 * @param dbpool dbpool
	 * @param reNewalNo ReNewalNo
	 * @param serialNo SerialNo
	 */
	public int getInfo(DbPool dbpool, String reNewalNo, String serialNo) throws Exception
	{
		// Returns 0 when a row was found and copied into this object, and 100 otherwise. The
		// fields are not cleared on 100.
		int intResult=0;
		ResultSet resultset;

	//1 创建查询数据的sql语句
		String strSQL=" Select * From PrpRcarDevice Where"
				+" ReNewalNo = "+"'"+quote(reNewalNo)+"'"
	+" And"	
				+" SerialNo = "+"'"+quote(serialNo)+"'";
		//2 执行sql语句，查询出对应的数据
		resultset = dbpool.query(strSQL);

		// When several rows share the key pair, only the first one returned is loaded.
		if(resultset.next())
		{
			setReNewalNo(resultset.getString("reNewalNo"));
			setRiskCode(resultset.getString("riskCode"));
			setItemNo(resultset.getString("itemNo"));
			setSerialNo(resultset.getString("serialNo"));
			setDeviceName(resultset.getString("deviceName"));
			setCurrency(resultset.getString("currency"));
			setQuantity(resultset.getString("quantity"));
			setPurchasePrice(resultset.getString("purchasePrice"));
			setActualValue(resultset.getString("actualValue"));
			setRemark(resultset.getString("remark"));
			setFlag(resultset.getString("flag"));
			// BuyDate is read with getDate and concatenated to an empty string. A stored date
			// becomes java.sql.Date text in yyyy-mm-dd form, and a SQL NULL becomes the text null.
			setBuyDate(""+resultset.getDate("buyDate"));
			intResult = 0;
		}
		else
		{
			intResult = 100;
		}

		resultset.close();
		return intResult;
	}

	/**
	 * 按关键字查询，自行打开和关闭数据库连接
	 * 
	 * @param  reNewalNo  ReNewalNo
	 * @param  serialNo  SerialNo
	 * @throws Exception
	 */
	public int getInfo(String reNewalNo, String serialNo) throws Exception
	{
		// Same wrapper pattern as the other key-based reads. It returns the pooled method's 0 or
		// 100 code, and on failure closes the pool before rethrowing.
		int intResult=0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource); 
		try
		{
			intResult = getInfo(dbpool,reNewalNo, serialNo);
			//关闭数据库连接
			dbpool.close();
		}
		catch(Exception e)
		{
			//关闭数据库连接
			dbpool.close();
			throw e;
		}
		finally
		{
			//关闭数据库连接
			dbpool.close();
		}
		return intResult;	
	}

	public void open(String strSQL){}

	public void fetch(int i) {};

	public void close(){}

	/**
	 * 查询符合条件的表中的记录数
	 * 
	 * @param dbpool dbpool
	 * @param strWhere WHERE条件
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		// Stays 0 when COUNT(*) returns no row.
		int intCount=0;
		ResultSet resultset;

		// strWhere is inserted after WHERE with no quoting, so the caller supplies the whole
		// condition. For example, Flag = '0' produces SELECT COUNT(*) FROM PrpRcarDevice WHERE
		// Flag = '0'.
		String strTemp2 =" SELECT COUNT(*) FROM PrpRcarDevice WHERE " + strWhere;

		resultset = dbpool.query(strTemp2);
		if(resultset.next())
		{
			// Reads the single COUNT(*) column by its position.
			intCount = resultset.getInt(1);
			resultset.close();
		}
		return intCount;
	}


	/**
	 * 查询符合条件的记录数，自行打开和关闭数据库连接
	 * 
	 * @param  strWhere WHERE条件
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception
	{
		int intCount=0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource); 
		try
		{
			intCount = getCount(dbpool,strWhere);
			//关闭数据库连接
			dbpool.close();
		}
		catch(Exception e)
		{
			//关闭数据库连接
			dbpool.close();
			throw e;
		}
		finally
		{
			//关闭数据库连接
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * 按给定的sql语句查询，自行打开和关闭数据库连接
	 * @param strSQL java.lang.String
	 * @return java.util.Vector
	 */
	public Vector findByConditions(String strSQL) throws java.lang.Exception, java.sql.SQLException, javax.naming.NamingException 
	{
		Vector tVector = new Vector();
		// The pool is local to this call, so the result Vector no longer depends on the connection
		// once it is returned.
		DbPool StaticDbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		StaticDbpool.open(strDataSource); 
		// SQLException and NamingException are caught explicitly and rethrown unchanged. Other
		// exceptions from the query still reach the finally block, which closes the pool.
		try
		{
			tVector =findByConditions(StaticDbpool,strSQL);
            StaticDbpool.close();
		}
		catch(java.sql.SQLException sqle)
		{
			//关闭数据库连接
			StaticDbpool.close();

			//9 把出现的异常抛出
			throw sqle;
		}
		catch(javax.naming.NamingException ne)
		{
			//关闭数据库连接
			StaticDbpool.close();

			//9 把出现的异常抛出
			throw ne;
		}
		finally
		{
			//关闭数据库连接
			StaticDbpool.close();
		}
		return tVector;
	}

	/**
	 * 按给定的sql语句查询，结果以PrpRcarDeviceSchema存入Vector
	 */
	public Vector findByConditions(DbPool dbpool , String strSQL) throws java.sql.SQLException, javax.naming.NamingException 
	{

		// An empty Vector is returned when nothing matches.
		Vector tVector = new Vector();
		ResultSet resultset;

		//创建Schema以便存储查询信息
		PrpRcarDeviceSchema tPrpRcarDeviceSchema;
		tPrpRcarDeviceSchema = null;

		// strSQL must return every PrpRcarDevice column by name, including a date-typed buyDate,
		// because each one is read by its label below.
		resultset = dbpool.query(strSQL);

		while(resultset.next())
		{
			// One new schema object per row keeps the records in the list separate from each other
			// and from this instance.
			tPrpRcarDeviceSchema = new PrpRcarDeviceSchema();
			tPrpRcarDeviceSchema.setReNewalNo(resultset.getString("reNewalNo"));
			tPrpRcarDeviceSchema.setRiskCode(resultset.getString("riskCode"));
			tPrpRcarDeviceSchema.setItemNo(resultset.getString("itemNo"));
			tPrpRcarDeviceSchema.setSerialNo(resultset.getString("serialNo"));
			tPrpRcarDeviceSchema.setDeviceName(resultset.getString("deviceName"));
			tPrpRcarDeviceSchema.setCurrency(resultset.getString("currency"));
			tPrpRcarDeviceSchema.setQuantity(resultset.getString("quantity"));
			tPrpRcarDeviceSchema.setPurchasePrice(resultset.getString("purchasePrice"));
			tPrpRcarDeviceSchema.setActualValue(resultset.getString("actualValue"));
			tPrpRcarDeviceSchema.setRemark(resultset.getString("remark"));
			tPrpRcarDeviceSchema.setFlag(resultset.getString("flag"));
			// Uses the same date-to-text conversion as getInfo, so a NULL buyDate becomes the text
			// null.
			tPrpRcarDeviceSchema.setBuyDate(""+resultset.getDate("buyDate"));
			
			tVector.add(tPrpRcarDeviceSchema);
		}

		resultset.close();
		
		//返回查询结果
		return tVector;
	}	

	/**
	 * String.valueOf turns a null value into the text null before each single quote is doubled.
	 * For example, a device remark of it's is written as 'it''s'.
	 */
	private static String quote(Object value)
	{
		return String.valueOf(value).replaceAll("'", "''");
	}

	public static void main(String[] args) {
	}
}
