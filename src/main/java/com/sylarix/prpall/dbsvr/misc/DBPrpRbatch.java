/*
 * Maps one PrpRbatch table row to and from the fields of this object, building SQL text by string
 * concatenation and running it through a DbPool. Each operation comes in two forms. The pooled
 * form works on a DbPool the caller has already opened, so several calls can share one
 * transaction. The no-argument or key-only form opens its own pool on the data source named by the
 * DDCCDATASOURCE property, calls the pooled form, and closes the pool. Rows are identified by
 * ReNewalNo together with SerialNo, and every value is passed through quote before being placed
 * between single quotes.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRbatchSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Uses the getters and setters inherited from PrpRbatchSchema for the twelve columns, so a loaded
 * or filled instance is itself the row record that insert and update write.
 */
public class DBPrpRbatch extends PrpRbatchSchema 
{
	public DBPrpRbatch()
	{
	}

	/**
	 * 数据插入
	 * @param dbpool dbpool
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		//1 创建sql语句
		String strSQL=" Insert Into PrpRbatch("
				+" ReNewalNo"
				+", RiskCode"
				+", SerialNo"
				+", VisaCode"
				+", BillStartNo"
				+", BillEndNo"
				+", BillCount"
				+", VisaStatus"
				+", Currency"
				+", SumAmount"
				+", SumPremium"
				+", Flag"
				+") values("
				+"'"+quote(getReNewalNo())+"'"+","
				+"'"+quote(getRiskCode())+"'"+","
				+"'"+quote(getSerialNo())+"'"+","
				+"'"+quote(getVisaCode())+"'"+","
				+"'"+quote(getBillStartNo())+"'"+","
				+"'"+quote(getBillEndNo())+"'"+","
				+"'"+quote(getBillCount())+"'"+","
				+"'"+quote(getVisaStatus())+"'"+","
				+"'"+quote(getCurrency())+"'"+","
				+"'"+quote(getSumAmount())+"'"+","
				+"'"+quote(getSumPremium())+"'"+","
				+"'"+quote(getFlag())+"'"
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

		// The pool is opened before the try, so a failure in open propagates without any rollback.
		// Inside the try, an exception from beginTransaction, the insert or the commit causes a
		// rollback and is rethrown. The finally block closes the pool on both paths.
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
		String strSQL=" Delete From PrpRbatch Where"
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
		// Deletion uses the two key arguments, not this object's fields, so the instance does not
		// need to be loaded first. It follows the same rollback-and-rethrow pattern as insert.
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
		String strSQL = " Update PrpRbatch Set"
				+" ReNewalNo = "+"'"+quote(getReNewalNo())+"'"+","
				+" RiskCode = "+"'"+quote(getRiskCode())+"'"+","
				+" SerialNo = "+"'"+quote(getSerialNo())+"'"+","
				+" VisaCode = "+"'"+quote(getVisaCode())+"'"+","
				+" BillStartNo = "+"'"+quote(getBillStartNo())+"'"+","
				+" BillEndNo = "+"'"+quote(getBillEndNo())+"'"+","
				+" BillCount = "+"'"+quote(getBillCount())+"'"+","
				+" VisaStatus = "+"'"+quote(getVisaStatus())+"'"+","
				+" Currency = "+"'"+quote(getCurrency())+"'"+","
				+" SumAmount = "+"'"+quote(getSumAmount())+"'"+","
				+" SumPremium = "+"'"+quote(getSumPremium())+"'"+","
				+" Flag = "+"'"+quote(getFlag())+"'"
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
		// The pooled update finds the row by the current ReNewalNo and SerialNo values, which are
		// the same values it writes back into those columns. Changing either key field before
		// calling update therefore targets a different row rather than renaming the existing one.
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
		// The result code is 0 when a row matched and was loaded, and 100 when none matched. On
		// 100 the fields of this object keep their previous values.
		int intResult=0;
		ResultSet resultset;

	//1 创建查询数据的sql语句
		String strSQL=" Select * From PrpRbatch Where"
				+" ReNewalNo = "+"'"+quote(reNewalNo)+"'"
	+" And"	
				+" SerialNo = "+"'"+quote(serialNo)+"'";
		//2 执行sql语句，查询出对应的数据
		resultset = dbpool.query(strSQL);

		// Only the first matching row is copied in. The lower-camel-case labels passed to
		// getString are matched against the real column names case-insensitively, as JDBC does for
		// column labels.
		if(resultset.next())
		{
			// Overwrites every field of this instance, so any values set before the call are
			// replaced whenever a row is found.
			setReNewalNo(resultset.getString("reNewalNo"));
			setRiskCode(resultset.getString("riskCode"));
			setSerialNo(resultset.getString("serialNo"));
			setVisaCode(resultset.getString("visaCode"));
			setBillStartNo(resultset.getString("billStartNo"));
			setBillEndNo(resultset.getString("billEndNo"));
			setBillCount(resultset.getString("billCount"));
			setVisaStatus(resultset.getString("visaStatus"));
			setCurrency(resultset.getString("currency"));
			setSumAmount(resultset.getString("sumAmount"));
			setSumPremium(resultset.getString("sumPremium"));
			setFlag(resultset.getString("flag"));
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
		// Wraps the pooled getInfo in a pool of its own and passes back its 0 or 100 code. Any
		// exception from the query is rethrown after the pool has been closed.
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
		// Stays 0 when the query yields no row.
		int intCount=0;
		ResultSet resultset;

		// strWhere is appended verbatim after WHERE, so it must be a complete condition written
		// with the table's column names. For example, Flag = '1' produces SELECT COUNT(*) FROM
		// PrpRbatch WHERE Flag = '1'.
		String strTemp2 =" SELECT COUNT(*) FROM PrpRbatch WHERE " + strWhere;

		resultset = dbpool.query(strTemp2);
		if(resultset.next())
		{
			// Column 1 holds the COUNT(*) value.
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
		// strSQL must be a full SELECT whose result carries all twelve PrpRbatch columns by name,
		// because the pooled overload reads each one by its label.
		Vector tVector = new Vector();
		DbPool StaticDbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		StaticDbpool.open(strDataSource); 
		// Only SQLException and NamingException have their own catch blocks. Any other exception
		// still passes through the finally block, which closes the pool.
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
	 * 按给定的sql语句查询，结果以PrpRbatchSchema存入Vector
	 */
	public Vector findByConditions(DbPool dbpool , String strSQL) throws java.sql.SQLException, javax.naming.NamingException 
	{

		// The returned Vector is empty when the query returns no rows.
		Vector tVector = new Vector();
		ResultSet resultset;

		//创建Schema以便存储查询信息
		PrpRbatchSchema tPrpRbatchSchema;
		tPrpRbatchSchema = null;

		resultset = dbpool.query(strSQL);

		while(resultset.next())
		{
			// A new PrpRbatchSchema is built for each row, rather than reusing this object. The
			// list therefore holds independent records, and this instance's own fields are left
			// untouched.
			tPrpRbatchSchema = new PrpRbatchSchema();
			tPrpRbatchSchema.setReNewalNo(resultset.getString("reNewalNo"));
			tPrpRbatchSchema.setRiskCode(resultset.getString("riskCode"));
			tPrpRbatchSchema.setSerialNo(resultset.getString("serialNo"));
			tPrpRbatchSchema.setVisaCode(resultset.getString("visaCode"));
			tPrpRbatchSchema.setBillStartNo(resultset.getString("billStartNo"));
			tPrpRbatchSchema.setBillEndNo(resultset.getString("billEndNo"));
			tPrpRbatchSchema.setBillCount(resultset.getString("billCount"));
			tPrpRbatchSchema.setVisaStatus(resultset.getString("visaStatus"));
			tPrpRbatchSchema.setCurrency(resultset.getString("currency"));
			tPrpRbatchSchema.setSumAmount(resultset.getString("sumAmount"));
			tPrpRbatchSchema.setSumPremium(resultset.getString("sumPremium"));
			tPrpRbatchSchema.setFlag(resultset.getString("flag"));
			
			tVector.add(tPrpRbatchSchema);
		}

		resultset.close();
		
		//返回查询结果
		return tVector;
	}	

	/**
	 * Converts the value with String.valueOf, so a null value becomes the text null. It then
	 * doubles each single quote so the text stays inside one SQL string literal. For example, it's
	 * becomes it''s and is written as 'it''s'.
	 */
	private static String quote(Object value)
	{
		// A single quote has no special meaning in a regular expression, so replaceAll acts here
		// as a plain literal replacement.
		return String.valueOf(value).replaceAll("'", "''");
	}

	public static void main(String[] args) {
	}
}
