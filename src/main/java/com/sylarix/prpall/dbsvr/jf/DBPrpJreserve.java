/*
 * Reads and writes rows of the PrpJreserve table, using the fields inherited from
 * PrpJreserveSchema. Each operation comes in two forms. One form takes a caller's DbPool and only
 * builds and runs SQL text. The other opens its own pool on the data source named by the
 * DDCCDATASOURCE setting, wraps writes in a transaction, calls the first form and closes the pool.
 * Insert and update take their values from this object's getters, while getInfo fills this object
 * from a matching row. Rows are located by RiskCode, LimitYear, ReserveTerm, Currency and ComCode,
 * and every literal passes through sqlText before being quoted.
 */
package com.sylarix.prpall.dbsvr.jf;

import com.sylarix.prpall.schema.PrpJreserveSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Field storage, getters and setters come from PrpJreserveSchema; the methods here only map those
 * fields to and from SQL text.
 */
public class DBPrpJreserve
	extends PrpJreserveSchema
{
	public DBPrpJreserve()
	{
	}

	public void insert(DbPool dbpool)
		throws Exception
	{
		StringBuffer StrBufSql = new StringBuffer();
	 	// The column order here must match the order of the values appended below, so adding a
	 	// column means adding it in both places.
	 	StrBufSql.append(" Insert Into PrpJreserve(");
	 	StrBufSql.append(" ClassCode,");
	 	StrBufSql.append(" RiskCode,");
	 	StrBufSql.append(" LimitYear,");
	 	StrBufSql.append(" ReserveTerm,");
	 	StrBufSql.append(" Currency,");
	 	StrBufSql.append(" ReserveMoney,");
	 	StrBufSql.append(" Profit,");
	 	StrBufSql.append(" ComCode,");
	 	StrBufSql.append(" Flag) values(");

		// Every value, numeric ones included, is written as a quoted string literal, so converting
		// ReserveMoney, Profit and LimitYear is left to the database. A null field reaches the
		// statement as the text 'null', because of String.valueOf in sqlText.
		StrBufSql.append("'").append(sqlText(getClassCode())).append("'").append(",");
		StrBufSql.append("'").append(sqlText(getRiskCode())).append("'").append(",");
		StrBufSql.append("'").append(sqlText(getLimitYear())).append("'").append(",");
		StrBufSql.append("'").append(sqlText(getReserveTerm())).append("'").append(",");
		StrBufSql.append("'").append(sqlText(getCurrency())).append("'").append(",");
		StrBufSql.append("'").append(sqlText(getReserveMoney())).append("'").append(",");
		StrBufSql.append("'").append(sqlText(getProfit())).append("'").append(",");
		StrBufSql.append("'").append(sqlText(getComCode())).append("'").append(",");
		StrBufSql.append("'").append(sqlText(getFlag())).append("'");
		StrBufSql.append(")");
		String strSQL = StrBufSql.toString();
		try {			
			// The statement runs on the caller's pool, so committing or rolling back is the
			// caller's job; any failure is passed on unchanged.
			dbpool.insert(strSQL);
		}
		catch (Exception E) {
			//进行异常处理
			throw E;
		}
	}

     public void insert()
        	throws Exception
    	{
    		// 声明数据库连接池
    		DbPool MyPooled = new DbPool();
    		// A fresh pool is opened for this one call, so this insert commits on its own and
    		// cannot join other work; use insert(DbPool) to share a transaction.
    		MyPooled.open(SysConfig.getProperty("DDCCDATASOURCE"));
    		try
    		{
    			// 打开连接池，启动事务，调用数据处理的insert(DbPool dbp)函数
    			MyPooled.beginTransaction();
    			this.insert(MyPooled);
    			MyPooled.commitTransaction();
    			MyPooled.close();
    		}
    		catch (Exception E)
    		{
    			// 捕捉任何异常，Rollback后重新抛出.
    			MyPooled.rollbackTransaction();
    			MyPooled.close();

    			throw (E);
    		}
    		finally
    		{
    			// The finally block closes the pool on every exit path, including a normal return.
    			MyPooled.close();
    		}
    	}

	/**
	 * Removes every row whose five key columns equal the given values; ClassCode plays no part in
	 * the match, and this method does not check how many rows were removed.
	 */
	public void delete(	DbPool pool,
										       String RiskCode,
										       String LimitYear,
										       String ReserveTerm,
										       String Currency,
										       String ComCode)
		throws Exception
	{
		StringBuffer StrBufSql = new StringBuffer();
	 	StrBufSql.append(" Delete From PrpJreserve Where");
	 	StrBufSql.append(" RiskCode = ").append("'").append(sqlText(RiskCode)).append("'");
		StrBufSql.append(" And LimitYear = ").append("'").append(sqlText(LimitYear)).append("'");
		StrBufSql.append(" And ReserveTerm = ").append("'").append(sqlText(ReserveTerm)).append("'");
		StrBufSql.append(" And Currency = ").append("'").append(sqlText(Currency)).append("'");
		StrBufSql.append(" And ComCode = ").append("'").append(sqlText(ComCode)).append("'");
    	String strSQL = StrBufSql.toString();
		pool.delete(strSQL);
	}


	public void delete(String RiskCode,
										       String LimitYear,
										       String ReserveTerm,
										       String Currency,
										       String ComCode)
		throws Exception
	{
		// 声明数据库连接池
		DbPool MyPooled = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		MyPooled.open(strDataSource);
		try
		{
			// 打开连接池，启动事务，调用数据处理类的delete(DbPool dbp, ...)函数
			MyPooled.beginTransaction();
			// Runs inside its own transaction, with the same commit, rollback and rethrow pattern
			// as insert().
			this.delete(MyPooled,RiskCode,LimitYear,ReserveTerm,Currency,ComCode);
			MyPooled.commitTransaction();
			MyPooled.close();
		}
		catch (Exception E)
		{
			// Rollback
			MyPooled.rollbackTransaction();
			MyPooled.close();
			throw (E);
		}
		finally
		{
			MyPooled.close();
		}
	}

	/**
	 * The WHERE clause reads the same current getters as the SET list. The row is therefore found
	 * by the object's present key values, and those key columns are written back unchanged. In
	 * effect only ClassCode, ReserveMoney, Profit and Flag change, and altering a key field before
	 * this call targets a different row.
	 */
	public void update(DbPool pool)
		throws Exception
	{
		StringBuffer StrBufSql = new StringBuffer();
	 	StrBufSql.append(" Update PrpJreserve Set");
		StrBufSql.append(" ClassCode = ").append("'").append( sqlText(getClassCode())).append("'").append(",");
		StrBufSql.append(" RiskCode = ").append("'").append( sqlText(getRiskCode())).append("'").append(",");
		StrBufSql.append(" LimitYear = ").append("'").append( sqlText(getLimitYear())).append("'").append(",");
		StrBufSql.append(" ReserveTerm = ").append("'").append( sqlText(getReserveTerm())).append("'").append(",");
		StrBufSql.append(" Currency = ").append("'").append( sqlText(getCurrency())).append("'").append(",");
		StrBufSql.append(" ReserveMoney = ").append("'").append( sqlText(getReserveMoney())).append("'").append(",");
		StrBufSql.append(" Profit = ").append("'").append( sqlText(getProfit())).append("'").append(",");
		StrBufSql.append(" ComCode = ").append("'").append( sqlText(getComCode())).append("'").append(",");
		StrBufSql.append(" Flag = ").append("'").append(sqlText(getFlag())).append("'");
		StrBufSql.append(" Where RiskCode = ").append("'").append(sqlText(getRiskCode())).append("'");
		StrBufSql.append(" And LimitYear = ").append("'" ).append(sqlText(getLimitYear())).append("'");
	    StrBufSql.append(" And ReserveTerm = ").append("'").append(sqlText(getReserveTerm())).append("'");
	    StrBufSql.append(" And Currency = ").append("'").append(sqlText(getCurrency())).append("'");
	    StrBufSql.append(" And ComCode = ").append("'").append(sqlText(getComCode())).append("'");
    	String strSQL = StrBufSql.toString();
		pool.update(strSQL);
	}

	public void update()
		throws Exception
	{
		// 声明数据库连接池
		DbPool MyPooled = new DbPool();
		MyPooled.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// 打开连接池，启动事务，调用数据处理类的update(DbPool dbp)函数
			MyPooled.beginTransaction();
			// Same transaction pattern as insert(): commit on success, rollback and rethrow on
			// failure.
			this.update(MyPooled);
			MyPooled.commitTransaction();
			MyPooled.close();
		}
		catch (Exception E)
		{
			// Rollback
			MyPooled.rollbackTransaction();
			MyPooled.close();
			throw (E);
		}
		finally
		{
			MyPooled.close();
		}
	}

	/**
	 * Loads a matching row into this object and returns 0. If no row matches, it returns 100 and
	 * leaves the fields as they were.
	 */
	public int getInfo(DbPool pool, String strRiskCode, String strLimitYear, String strReserveTerm, String strCurrency, String strComCode)
		throws Exception
	{
		int intBackValue = 0;
		StringBuffer StrBufSql = new StringBuffer();
		StrBufSql.append(" Select * From PrpJreserve Where RiskCode = ").append("'").append(sqlText(strRiskCode)).append("'");
		StrBufSql.append(" And LimitYear = ").append("'").append(sqlText(strLimitYear)).append("'");
		StrBufSql.append(" And ReserveTerm = ").append("'").append(sqlText(strReserveTerm)).append("'");
		StrBufSql.append(" And Currency = ").append("'").append(sqlText(strCurrency)).append("'");
		StrBufSql.append(" And ComCode = ").append("'").append(sqlText(strComCode)).append("'");

    	String strSQL = StrBufSql.toString();

		ResultSet rs = pool.query(strSQL);
		// Only the first row of the result is read; any further matches are ignored.
		if (rs.next())
		{
			setClassCode(rs.getString("classCode"));
			setRiskCode(rs.getString("riskCode"));
			// LimitYear is read as an int and turned back into text, so a stored 5 gives "5" and a
			// SQL NULL gives "0" under the JDBC getInt rules.
			setLimitYear("" + rs.getInt("limitYear"));
			setReserveTerm(rs.getString("reserveTerm"));
			setCurrency(rs.getString("currency"));
			// Amounts come back through getDouble, so a stored 1500 becomes "1500.0" and NULL
			// becomes "0.0".
			setReserveMoney("" + rs.getDouble("reserveMoney"));
			setProfit("" + rs.getDouble("profit"));
			setComCode(rs.getString("comCode"));
			setFlag(rs.getString("flag"));
			intBackValue = 0;
		}
		else
		{
			// 未找到记录
			intBackValue = 100;
		}
		// The result set is closed here only after a normal read; an exception from the reads
		// above leaves it to the pool.
		rs.close();
		return intBackValue;
	}

	public int getInfo(String strRiskCode, String strLimitYear, String strReserveTerm, String strCurrency, String strComCode)
		throws Exception
	{
		int intBackValue = 0;
		DbPool MyPooled = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		MyPooled.open(strDataSource);
		try
		{
			// This is a read, so no transaction is started; the pool exists only for this call and
			// is closed in finally.
			intBackValue = this.getInfo(MyPooled, strRiskCode, strLimitYear, strReserveTerm, strCurrency, strComCode);
			MyPooled.close();
		}
		catch (Exception E)
		{
			MyPooled.close();
			throw (E);
		}
		finally
		{
			MyPooled.close();
		}
		return intBackValue;
	}

	public void open(String SQL)
	{

	}

	public void fetch(int FetchNum)
	{

	}

	public void close()
	{

	}

	public static void main(String args[])
	{

	}

	/**
	 * Counts rows that match a condition fragment. For example, strSQL "ComCode = 'X'" becomes "
	 * SELECT COUNT(*) FROM PrpJreserve WHERE ComCode = 'X'". The fragment is appended as given, so
	 * any literals in it must already be quoted by the caller.
	 */
	public int getCount(DbPool pool, String strSQL)
		throws Exception
	{
		int intCount = 0;
		StringBuffer StrBufSql = new StringBuffer();
		StrBufSql.append(" SELECT COUNT(*) FROM PrpJreserve WHERE ").append(strSQL);
		strSQL = StrBufSql.toString();
		// The assembled statement is passed through SqlUtils.getWherePartForGetCount, and the text
		// that call returns is what gets executed.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = pool.query(strSQL);
		// If the query yields no row, the count stays 0.
		if (rs.next())
		{
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	public int getCount(String strSQL)
		throws Exception
	{
		int intCount = 0;
		DbPool MyPooled = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		MyPooled.open(strDataSource);
		try
		{
			intCount = this.getCount(MyPooled, strSQL);
			MyPooled.close();
		}
		catch (Exception E)
		{
			MyPooled.close();
			throw (E);
		}
		finally
		{
			MyPooled.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool, runs the full query in strSQL and returns the mapped rows; SQL and
	 * naming errors are rethrown after the pool is closed.
	 */
	public Vector findByConditions(String strSQL)
		throws Exception, SQLException, NamingException
	{
		Vector AVector = new Vector();
		DbPool MyPooled = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		MyPooled.open(strDataSource);
		try
		{
			AVector = this.findByConditions(MyPooled, strSQL);
			MyPooled.close();
		}
		catch (SQLException se)
		{
			MyPooled.close();
			throw (se);
		}
		catch (NamingException ne)
		{
			MyPooled.close();
			throw (ne);
		}
		finally
		{
			MyPooled.close();
		}
		return AVector;
	}

	/**
	 * strSQL must be a complete SELECT whose result holds the columns read below by name. Each row
	 * becomes a new PrpJreserveSchema (not a DBPrpJreserve), added in result order, and an empty
	 * result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool p, String strSQL)
		throws SQLException, NamingException
	{
		Vector AVector = new Vector();
		PrpJreserveSchema aSchema = null;
		ResultSet rs = p.query(strSQL);
		while (rs.next())
		{
			aSchema = new PrpJreserveSchema();
			aSchema.setClassCode(rs.getString("classCode"));
			aSchema.setRiskCode(rs.getString("riskCode"));
			aSchema.setLimitYear("" + rs.getInt("limitYear"));
			aSchema.setReserveTerm(rs.getString("reserveTerm"));
			aSchema.setCurrency(rs.getString("currency"));
			aSchema.setReserveMoney("" + rs.getDouble("reserveMoney"));
			aSchema.setProfit("" + rs.getDouble("profit"));
			aSchema.setComCode(rs.getString("comCode"));
			aSchema.setFlag(rs.getString("flag"));

			AVector.add(aSchema);
		}
		rs.close();
		return AVector;
	}

	/**
	 * Turns a value into literal text by doubling each single quote, so a'b becomes a''b. The
	 * caller adds the surrounding quotes, and null becomes "null".
	 */
	private static String sqlText(Object value)
	{
		return String.valueOf(value).replace("'", "''");
	}
}
