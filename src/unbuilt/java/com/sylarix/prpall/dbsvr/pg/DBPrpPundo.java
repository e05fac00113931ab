/*
 * Reads and writes rows of the PrpPundo table, using the fields this instance inherits from
 * PrpPundoSchema as the row. Each operation has two forms: one takes the caller's DbPool and
 * transaction, the other opens its own pool from the DDCCDATASOURCE setting in SysConfig. Rows are
 * keyed by EndorseNo and SerialNo. Insert and update bind SerialNo and InputHour as longs and
 * InputDate as a date-time. The read paths turn the numeric and date columns back into text for
 * the schema's string setters.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPundoSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * insert and update write this instance's fields, and getInfo overwrites them, so one object
 * serves as both the record and its data-access object.
 */
public class DBPrpPundo
	extends PrpPundoSchema
{
	/**
	 * 功能：把当前纪录插入数据库表（PrpPundo），事务由参数传入并完成
	 * 传入参数：事务
	 * 返回值：无
	 */
	public void insert(DbPool dbpool)
		throws java.lang.Exception
	{
		// The 12 columns here are bound by position and must match the order of the bind calls
		// below.
		String strSQL =
			" Insert Into PrpPundo( "
				+ "RiskCode, "
				+ "EndorseNo, "
				+ "SerialNo, "
				+ "PolicyNo, "
				+ "InsuredCode, "
				+ "InsuredName, "
				+ "EndorType, "
				+ "UndoReason, "
				+ "OperatorCode, "
				+ "InputDate, "
				+ "InputHour, "
				+ "Flag) values("
				+ "?,?,?,?,?,?,?,?,?,?,?,?)";

		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getEndorseNo());
		// SerialNo and InputHour use setLong and InputDate uses setDateTime; the other columns are
		// bound as strings.
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getInsuredCode());
		dbpool.setString(index++, getInsuredName());
		dbpool.setString(index++, getEndorType());
		dbpool.setString(index++, getUndoReason());
		dbpool.setString(index++, getOperatorCode());
		dbpool.setDateTime(index++, getInputDate());
		dbpool.setLong(index++, getInputHour());
		dbpool.setString(index++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 功能：把当前纪录插入数据库表（PrpPundo）
	 * 传入参数：无
	 * 返回值：无
	 */
	public void insert()
		throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			// The commit happens only after a normal return; an exception triggers rollback and is
			// rethrown unchanged.
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 功能：按关键字从数据库表(PrpPundo)删除纪录，事务由参数传入并完成
	 * 传入参数：事务、关键字
	 * 返回值：无
	 */
	public void delete(DbPool dbpool, String endorseNo, String serialNo)
		throws java.lang.Exception
	{
		// Both keys are quoted literals here, so serialNo is compared as text, e.g. serialNo 3
		// gives SerialNo = '3', while update binds SerialNo as a long.
		String strSQL =
			new StringBuilder(" Delete From PrpPundo Where EndorseNo = '").append(escapeSqlValue(endorseNo)).append("'").append(" And SerialNo = ").append("'").append(escapeSqlValue(serialNo)).append("'").toString();
		dbpool.delete(strSQL);
	}

	/**
	 * 功能：按关键字从数据库表(PrpPundo)删除纪录
	 * 传入参数：关键字
	 * 返回值：无
	 */
	public void delete(String endorseNo, String serialNo)
		throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			delete(dbpool, endorseNo, serialNo);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 功能：更新数据库表（PrpPundo）中当前纪录，事务由参数传入并完成
	 * 传入参数：事务
	 * 返回值：无
	 */
	public void update(DbPool dbpool)
		throws java.lang.Exception
	{
		// The WHERE clause uses the instance's current EndorseNo and SerialNo, so the targeted row
		// is the one whose keys equal the values now held.
		String strSQL =
			" Update PrpPundo Set "
				+ "RiskCode = ?, "
				+ "EndorseNo = ?, "
				+ "SerialNo = ?, "
				+ "PolicyNo = ?, "
				+ "InsuredCode = ?, "
				+ "InsuredName = ?, "
				+ "EndorType = ?, "
				+ "UndoReason = ?, "
				+ "OperatorCode =?, "
				+ "InputDate = ?, "
				+ "InputHour = ?, "
				+ "Flag = ? "
				+ "Where EndorseNo = ? And SerialNo =?";

		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getEndorseNo());
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getInsuredCode());
		dbpool.setString(index++, getInsuredName());
		dbpool.setString(index++, getEndorType());
		dbpool.setString(index++, getUndoReason());
		dbpool.setString(index++, getOperatorCode());
		dbpool.setDateTime(index++, getInputDate());
		dbpool.setLong(index++, getInputHour());
		dbpool.setString(index++, getFlag());
		// Parameters 13 and 14 fill the WHERE clause, with SerialNo again bound as a long.
		dbpool.setString(index++, getEndorseNo());
		dbpool.setLong(index++, getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 功能：更新数据库表（PrpPundo）中当前纪录
	 * 传入参数：无
	 * 返回值：无
	 */
	public void update()
		throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 功能：根据关键字查找数据库表(PrpPundo)中的纪录，事务由参数传入并完成，
	 * 如果找到纪录就用这条纪录填充当前实例的变量，并返回0，否则返回100
	 * 传入参数：事务、关键字
	 * 返回值：0或100
	 */
	public int getInfo(DbPool dbpool, String endorseNo, String serialNo)
		throws java.lang.Exception
	{
		int intResult = 0;
		String strSQL =
			new StringBuilder(" Select * From PrpPundo Where EndorseNo = '").append(escapeSqlValue(endorseNo)).append("'").append(" And SerialNo = ").append("'").append(escapeSqlValue(serialNo)).append("'").toString();
		ResultSet resultSet = dbpool.query(strSQL);
		// Only the first matching row is copied; when none matches, 100 is returned and the fields
		// are left unchanged.
		if (resultSet.next())
		{
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setEndorseNo(resultSet.getString("endorseNo"));
			// getInt returns 0 for a SQL NULL, so a missing serialNo becomes the text 0.
			this.setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setInsuredCode(resultSet.getString("insuredCode"));
			this.setInsuredName(resultSet.getString("insuredName"));
			this.setEndorType(resultSet.getString("endorType"));
			this.setUndoReason(resultSet.getString("undoReason"));
			this.setOperatorCode(resultSet.getString("operatorCode"));
			// getDate returns null for a NULL column, and appending null yields the text null;
			// otherwise java.sql.Date prints as yyyy-mm-dd.
			this.setInputDate(new StringBuilder().append(resultSet.getDate("inputDate")).toString());
			// As with serialNo, a NULL inputHour becomes the text 0.
			this.setInputHour(new StringBuilder().append(resultSet.getInt("inputHour")).toString());
			this.setFlag(resultSet.getString("flag"));
			intResult = 0;
		}
		else
		{
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * 功能：根据关键字查找数据库表(PrpPundo)中的纪录，
	 * 如果找到纪录就用这条纪录填充当前实例的变量，并返回0，否则返回100
	 * 传入参数：关键字
	 * 返回值：0或100
	 */
	public int getInfo(String endorseNo, String serialNo)
		throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// Reads without a transaction and returns getInfo's 0 or 100 unchanged.
			intResult = getInfo(dbpool, endorseNo, serialNo);
			dbpool.close();
		}
		catch (Exception ex)
		{
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * 功能：空实现
	 */
	public void open(String strSQL)
	{
	}

	/**
	 * 功能：空实现
	 */
	public void fetch(int recordNum)
	{
	}

	/**
	 * 功能：空实现
	 */
	public void close()
	{
	}

	//根据WHERE语句取得数据库中本表的记录数
	/**
	 * 功能：根据传入的SQL条件语句查找数据库表(PrpPundo)中记录数
	 * 传入参数：事务、SQL条件语句
	 * 返回值：记录数
	 */
	public int getCount(DbPool dbpool, String strWhere)
		throws Exception
	{
		int intCount = 0;
		// strWhere is appended as given and then passed through SqlUtils.getWherePartForGetCount;
		// if the query returns no row, the result is 0.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPundo WHERE ").append(strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next())
		{
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	//根据WHERE语句取得数据库中本表的记录数
	/**
	 * 功能：根据传入的SQL条件语句查找数据库表(PrpPundo)中记录数
	 * 传入参数：SQL条件语句
	 * 返回值：记录数
	 */
	public int getCount(String strWhere)
		throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		}
		catch (Exception ex)
		{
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
	 * 功能：根据传入的SQL条件语句查找数据库表(PrpPundo)中记录
	 * 传入参数：SQL条件语句
	 * 返回值：Vector对象，每一个Vector元素是一个PrpPundoSchema类型的量
	 */
	public Vector findByConditions(String strSQL)
		throws Exception, java.sql.SQLException, javax.naming.NamingException
	{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// Only SQLException and NamingException are caught by name; other exceptions still
			// reach finally, which closes the pool.
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}
		catch (java.sql.SQLException ex)
		{
			dbpool.close();
			throw ex;
		}
		catch (javax.naming.NamingException ex)
		{
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
		return vector;
	}

	/**
	 * 功能：根据传入的SQL条件语句查找数据库表(PrpPundo)中记录
	 * 传入参数：事务、SQL条件语句
	 * 返回值：Vector对象，每一个Vector元素是一个PrpPundoSchema类型的量
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
		throws java.sql.SQLException, javax.naming.NamingException
	{
		Vector vector = new Vector();
		PrpPundoSchema prpPundoSchema = null;
		// strSQL must be a full query returning the columns read below; each row becomes a new
		// PrpPundoSchema, and no rows give an empty Vector.
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next())
		{
			prpPundoSchema = new PrpPundoSchema();
			prpPundoSchema.setRiskCode(resultSet.getString("riskCode"));
			prpPundoSchema.setEndorseNo(resultSet.getString("endorseNo"));
			// Uses the same conversions as getInfo: NULL serialNo or inputHour becomes 0, and a
			// NULL inputDate becomes the text null.
			prpPundoSchema.setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
			prpPundoSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpPundoSchema.setInsuredCode(resultSet.getString("insuredCode"));
			prpPundoSchema.setInsuredName(resultSet.getString("insuredName"));
			prpPundoSchema.setEndorType(resultSet.getString("endorType"));
			prpPundoSchema.setUndoReason(resultSet.getString("undoReason"));
			prpPundoSchema.setOperatorCode(resultSet.getString("operatorCode"));
			prpPundoSchema.setInputDate(new StringBuilder().append(resultSet.getDate("inputDate")).toString());
			prpPundoSchema.setInputHour(new StringBuilder().append(resultSet.getInt("inputHour")).toString());
			prpPundoSchema.setFlag(resultSet.getString("flag"));
			vector.add(prpPundoSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * 功能：转义SQL字符串字面量中的单引号，null原样返回
	 */
	private static String escapeSqlValue(String value)
	{
		// Every single quote is doubled, e.g. x'y becomes x''y, so the value stays inside one
		// quoted literal.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 功能：空实现
	 */
	public static void main(String[] ards)
	{
	}
}
