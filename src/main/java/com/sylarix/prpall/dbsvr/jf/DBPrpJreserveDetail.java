/*
 * Maps the fields inherited from PrpJreserveDetailSchema to rows of the PrpJreserveDetail table,
 * where PolicyNo alone picks the row for delete, update and getInfo. Each operation has a form
 * that runs SQL on a caller's DbPool. It also has a form that opens its own pool on the
 * DDCCDATASOURCE data source, wraps writes in a transaction and closes the pool afterwards. Insert
 * and update write all fields as quoted literals escaped by sqlText. getInfo loads a row into this
 * object, and findByConditions maps any query result to new schema objects.
 */
package com.sylarix.prpall.dbsvr.jf;

import com.sylarix.prpall.schema.PrpJreserveDetailSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Field storage, getters and setters come from PrpJreserveDetailSchema; this class adds only the
 * SQL mapping.
 */
public class DBPrpJreserveDetail
	extends PrpJreserveDetailSchema
{
	public DBPrpJreserveDetail()
	{
	}

	public void insert(DbPool pool)
		throws Exception
	{
		StringBuffer StrBufSql = new StringBuffer();
	 	// The column order here must match the order of the values appended below; a new column
	 	// has to be added at the same position in both lists.
	 	StrBufSql.append(" Insert Into PrpJreserveDetail(");
	 	StrBufSql.append(" PolicyNo,");
	 	StrBufSql.append(" ClassCode,");
	 	StrBufSql.append(" RiskCode,");
	 	StrBufSql.append(" InsuredCode,");
	 	StrBufSql.append(" InsuredName,");
	 	StrBufSql.append(" StartDate,");
	 	StrBufSql.append(" EndDate,");
	 	StrBufSql.append(" LimitYear,");
	 	StrBufSql.append(" HandleDate,");
	 	StrBufSql.append(" ReserveTerm,");
	 	StrBufSql.append(" Currency,");
	 	StrBufSql.append(" SumPremium,");
	 	StrBufSql.append(" ThisRealPremium,");
	 	StrBufSql.append(" TotalRealPremium,");
	 	StrBufSql.append(" RetentionRate,");
	 	StrBufSql.append(" ThisRealPayFee,");
	 	StrBufSql.append(" TotalRealPayFee,");
	 	StrBufSql.append(" ThisFee,");
	 	StrBufSql.append(" TotalFee,");
	 	StrBufSql.append(" ComCode,");
	 	StrBufSql.append(" Flag) values(");
		
		StrBufSql.append("'").append(sqlText(getPolicyNo())).append("'").append(",");
	    StrBufSql.append("'").append(sqlText(getClassCode())).append("'").append(",");
	    StrBufSql.append("'").append(sqlText(getRiskCode())).append("'").append(",");
	    StrBufSql.append("'").append(sqlText(getInsuredCode())).append("'").append(",");
	    StrBufSql.append("'").append(sqlText(getInsuredName())).append("'").append(",");
		// Dates go in as the quoted text held in the fields, so they must be in a form the
		// database accepts for these columns. getInfo reads them back in the yyyy-mm-dd form of
		// java.sql.Date.toString.
		StrBufSql.append("'").append(sqlText(getStartDate())).append("'").append(",");
		StrBufSql.append("'").append(sqlText(getEndDate())).append("'").append(",");
		StrBufSql.append("'").append(sqlText(getLimitYear())).append("'").append(",");
		StrBufSql.append("'").append(sqlText(getHandleDate())).append("'").append(",");
	    StrBufSql.append("'").append(sqlText(getReserveTerm())).append("'").append(",");
	    StrBufSql.append("'").append(sqlText(getCurrency())).append("'").append(",");
	    // Premiums, fees and RetentionRate are also sent as quoted strings, leaving numeric
	    // conversion to the database; a null field becomes the text 'null'.
	    StrBufSql.append("'").append(sqlText(getSumPremium())).append("'").append(",");
	    StrBufSql.append("'").append(sqlText(getThisRealPremium())).append("'").append(",");
	    StrBufSql.append("'").append(sqlText(getTotalRealPremium())).append("'").append(",");
	    StrBufSql.append("'").append(sqlText(getRetentionRate())).append("'").append(",");
	    StrBufSql.append("'").append(sqlText(getThisRealPayFee())).append("'").append(",");
	    StrBufSql.append("'").append(sqlText(getTotalRealPayFee())).append("'").append(",");
	    StrBufSql.append("'").append(sqlText(getThisFee())).append("'").append(",");
	    StrBufSql.append("'").append(sqlText(getTotalFee())).append("'").append(",");
	    StrBufSql.append("'").append(sqlText(getComCode())).append("'").append(",");
	    StrBufSql.append("'").append(sqlText(getFlag())).append("'");
		StrBufSql.append(")");
		String strSQL = StrBufSql.toString();
		try
		{
			// Runs on the caller's pool without committing, so the caller decides whether the
			// insert is kept; failures are rethrown unchanged.
			pool.insert(strSQL);
		}
		catch (Exception E)
		{
			//进行异常处理
			throw E;
		}
	}

	public void insert()
		throws Exception
	{
		// 声明数据库连接池
		DbPool MyPooled = new DbPool();
		// Opens a separate pool for this call, so the insert commits on its own rather than with
		// other work.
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
			// The finally block closes the pool on every exit path.
			MyPooled.close();
		}
	}

	/**
	 * Removes every row carrying this PolicyNo; no other column is checked, and the number of rows
	 * removed is not examined here.
	 */
	public void delete(DbPool pool, String PolicyNo )
		throws Exception
	{
		StringBuffer StrBufSql = new StringBuffer();
	 	StrBufSql.append(" Delete From PrpJreserveDetail Where");
	 	StrBufSql.append(" PolicyNo = ").append("'").append(sqlText(PolicyNo)).append("'");
    	String strSQL = StrBufSql.toString();
		pool.delete(strSQL);
	}


	public void delete(String PolicyNo )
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
			// Runs in its own transaction: commit on success, rollback and rethrow on failure.
			this.delete(MyPooled,PolicyNo);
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
	 * All 21 columns are overwritten from the current fields, including empty ones or ones holding
	 * "null" text. Because PolicyNo is both set and matched from getPolicyNo, it is written back
	 * unchanged and cannot be altered through this method.
	 */
	public void update(DbPool pool)
		throws Exception
	{
		StringBuffer StrBufSql = new StringBuffer();
	 	StrBufSql.append(" Update PrpJreserveDetail Set");
		StrBufSql.append(" PolicyNo = ").append("'").append( sqlText(getPolicyNo())).append("'").append(",");
		StrBufSql.append(" ClassCode = ").append("'").append( sqlText(getClassCode())).append("'").append(",");
		StrBufSql.append(" RiskCode = ").append("'").append( sqlText(getRiskCode())).append("'").append(",");
		StrBufSql.append(" InsuredCode = ").append("'").append( sqlText(getInsuredCode())).append("'").append(",");
		StrBufSql.append(" InsuredName = ").append("'").append( sqlText(getInsuredName())).append("'").append(",");
		StrBufSql.append(" StartDate = ").append("'").append( sqlText(getStartDate())).append("'").append(",");
		StrBufSql.append(" EndDate = ").append("'").append( sqlText(getEndDate())).append("'").append(",");
		StrBufSql.append(" LimitYear = ").append("'").append( sqlText(getLimitYear())).append("'").append(",");
		StrBufSql.append(" HandleDate = ").append("'").append( sqlText(getHandleDate())).append("'").append(",");
		StrBufSql.append(" ReserveTerm = ").append("'").append( sqlText(getReserveTerm())).append("'").append(",");
		StrBufSql.append(" Currency = ").append("'").append( sqlText(getCurrency())).append("'").append(",");
		StrBufSql.append(" SumPremium = ").append("'").append( sqlText(getSumPremium())).append("'").append(",");
		StrBufSql.append(" ThisRealPremium = ").append("'").append( sqlText(getThisRealPremium())).append("'").append(",");
		StrBufSql.append(" TotalRealPremium = ").append("'").append( sqlText(getTotalRealPremium())).append("'").append(",");
		StrBufSql.append(" RetentionRate = ").append("'").append( sqlText(getRetentionRate())).append("'").append(",");
		StrBufSql.append(" ThisRealPayFee = ").append("'").append( sqlText(getThisRealPayFee())).append("'").append(",");
		StrBufSql.append(" TotalRealPayFee = ").append("'").append( sqlText(getTotalRealPayFee())).append("'").append(",");
		StrBufSql.append(" ThisFee = ").append("'").append( sqlText(getThisFee())).append("'").append(",");
		StrBufSql.append(" TotalFee = ").append("'").append( sqlText(getTotalFee())).append("'").append(",");
		StrBufSql.append(" ComCode = ").append("'").append( sqlText(getComCode())).append("'").append(",");
		StrBufSql.append(" Flag = ").append("'").append(sqlText(getFlag())).append("'");
		// Every row with this PolicyNo receives the same values.
		StrBufSql.append(" Where PolicyNo = ").append("'" ).append(sqlText(getPolicyNo())).append("'");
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
	 * Loads a row for the policy into this object and returns 0; if none matches, it returns 100
	 * and leaves the fields untouched.
	 */
	public int getInfo(DbPool pool, String strPolicyNo)
		throws Exception
	{
		int intBackValue = 0;
		StringBuffer StrBufSql = new StringBuffer();
		StrBufSql.append(" Select * From PrpJreserveDetail Where PolicyNo = ").append("'").append(sqlText(strPolicyNo)).append("'");
    	String strSQL = StrBufSql.toString();

		ResultSet rs = pool.query(strSQL);
		// Only the first row is read if several share the PolicyNo.
		if (rs.next())
		{
			setPolicyNo(rs.getString("policyNo"));
			setClassCode(rs.getString("classCode"));
			setRiskCode(rs.getString("riskCode"));
			setInsuredCode(rs.getString("insuredCode"));
			setInsuredName(rs.getString("insuredName"));
			// A NULL date becomes an empty string; otherwise the column is read a second time and
			// formatted by java.sql.Date.toString as yyyy-mm-dd.
			setStartDate(rs.getDate("startDate") == null ? "" : ""+rs.getDate("startDate"));
			setEndDate(rs.getDate("endDate") == null ? "" : ""+rs.getDate("endDate"));
			// getInt turns a SQL NULL into 0, so a missing LimitYear reads back as "0", not as an
			// empty string.
			setLimitYear(""+rs.getInt("limitYear"));
			setHandleDate(rs.getDate("handleDate") == null ? "" : ""+rs.getDate("handleDate"));
			setReserveTerm(rs.getString("reserveTerm"));
			setCurrency(rs.getString("currency"));
			// Amounts and RetentionRate pass through getDouble, so a stored 2000 gives "2000.0",
			// 0.25 gives "0.25" and NULL gives "0.0".
			setSumPremium(""+rs.getDouble("sumPremium"));
			setThisRealPremium(""+rs.getDouble("thisRealPremium"));
			setTotalRealPremium(""+rs.getDouble("totalRealPremium"));
			setRetentionRate(""+rs.getDouble("retentionRate"));
			setThisRealPayFee(""+rs.getDouble("thisRealPayFee"));
			setTotalRealPayFee(""+rs.getDouble("totalRealPayFee"));
			setThisFee(""+rs.getDouble("thisFee"));
			setTotalFee(""+rs.getDouble("totalFee"));
			setComCode(rs.getString("comCode"));
			setFlag(rs.getString("flag"));
			intBackValue = 0;
		}
		else
		{
			// 未找到记录
			intBackValue = 100;
		}
		// Closed only after a normal read; an exception in the mapping above skips this line.
		rs.close();
		return intBackValue;
	}

	public int getInfo(String strPolicyNo)
		throws Exception
	{
		int intBackValue = 0;
		DbPool MyPooled = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		MyPooled.open(strDataSource);
		try
		{
			// This is a read, so no transaction is begun; the pool is created for this call and
			// closed in finally.
			intBackValue = this.getInfo(MyPooled, strPolicyNo);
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

	/**
	 * The body is empty, and none of the query methods here rely on it.
	 */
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
	 * Counts rows matching a condition fragment. For example, strSQL "ComCode = 'X'" becomes "
	 * SELECT COUNT(*) FROM PrpJreserveDetail WHERE ComCode = 'X'". The fragment is used as given,
	 * so its literals must already be quoted.
	 */
	public int getCount(DbPool pool, String strSQL)
		throws Exception
	{
		int intCount = 0;
		StringBuffer StrBufSql = new StringBuffer();
		StrBufSql.append(" SELECT COUNT(*) FROM PrpJreserveDetail WHERE ").append(strSQL);
		strSQL = StrBufSql.toString();
		// The statement is handed to SqlUtils.getWherePartForGetCount, and the text that call
		// returns is the query actually run.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = pool.query(strSQL);
		// A query that returns no row leaves the count at 0.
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
	 * Opens its own pool, runs the full query in strSQL and returns its mapped rows; SQL and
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
	 * strSQL must be a complete SELECT whose result holds every column read below by name. Each
	 * row becomes a new PrpJreserveDetailSchema added in result order, and no rows gives an empty
	 * Vector.
	 */
	public Vector findByConditions(DbPool p, String strSQL)
		throws SQLException, NamingException
	{
		Vector AVector = new Vector();
		PrpJreserveDetailSchema aSchema = null;
		ResultSet rs = p.query(strSQL);
		while (rs.next())
		{
			aSchema = new PrpJreserveDetailSchema();
			aSchema.setPolicyNo(rs.getString("policyNo"));
			aSchema.setClassCode(rs.getString("classCode"));
			aSchema.setRiskCode(rs.getString("riskCode"));
			aSchema.setInsuredCode(rs.getString("insuredCode"));
			aSchema.setInsuredName(rs.getString("insuredName"));
			// Same date rule as getInfo: an empty string marks a NULL date, and a present one is
			// text in yyyy-mm-dd form.
			aSchema.setStartDate(rs.getDate("startDate") == null ? "" : ""+rs.getDate("startDate"));
			aSchema.setEndDate(rs.getDate("endDate") == null ? "" : ""+rs.getDate("endDate"));
			aSchema.setLimitYear(""+rs.getInt("limitYear"));
			aSchema.setHandleDate(rs.getDate("handleDate") == null ? "" : ""+rs.getDate("handleDate"));
			aSchema.setReserveTerm(rs.getString("reserveTerm"));
			aSchema.setCurrency(rs.getString("currency"));
			aSchema.setSumPremium(""+rs.getDouble("sumPremium"));
			aSchema.setThisRealPremium(""+rs.getDouble("thisRealPremium"));
			aSchema.setTotalRealPremium(""+rs.getDouble("totalRealPremium"));
			aSchema.setRetentionRate(""+rs.getDouble("retentionRate"));
			aSchema.setThisRealPayFee(""+rs.getDouble("thisRealPayFee"));
			aSchema.setTotalRealPayFee(""+rs.getDouble("totalRealPayFee"));
			aSchema.setThisFee(""+rs.getDouble("thisFee"));
			aSchema.setTotalFee(""+rs.getDouble("totalFee"));
			aSchema.setComCode(rs.getString("comCode"));
			aSchema.setFlag(rs.getString("flag"));
			
			AVector.add(aSchema);
		}
		rs.close();
		return AVector;
	}

	/**
	 * Turns a value into literal text by doubling each single quote, so a'b becomes a''b. The
	 * caller adds the surrounding quotes, and a null value becomes "null".
	 */
	private static String sqlText(Object value)
	{
		return String.valueOf(value).replace("'", "''");
	}

}
