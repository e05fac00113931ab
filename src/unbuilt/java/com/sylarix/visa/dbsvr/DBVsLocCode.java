/*
 * Maps rows of the VsLocCode table to and from the fields inherited from VsLocCodeSchema, building
 * each SQL statement by joining quoted field values. Most operations come in two forms. One takes
 * an already open DbPool and runs a single statement, so callers can group several statements in
 * their own transaction. The other opens a pool from the DDCCDATASOURCE setting, wraps the call in
 * a transaction when it writes, and closes the pool. Writes read this object's current fields,
 * while getInfo fills those fields from the row it finds.
 */
package com.sylarix.visa.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.visa.schema.VsLocCodeSchema;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Each instance is both the record and its data access object: the inherited fields are what
 * insert and update write and what getInfo overwrites.
 */
public class DBVsLocCode extends VsLocCodeSchema {

	/**
	 * 插入一条信息
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		// The column list and the values list must stay in the same order, 27 entries each. Every
		// value is sent as a quoted string, including the numeric and date columns, so those rely
		// on the database converting the text.
		String strSQL = " Insert Into VsLocCode("
				+ " LoctypeCode, "
				+ " LoctypeName, "
				+ " VisaClass, "
				+ " DesignerCode, "
				+ " DesignerName, "
				+ " ApproverCode, "
				+ " ApproverName, "
				+ " Height, "
				+ " Width, "
				+ " Color, "
				+ " ParValue, "
				+ " PageFormat, "
				+ " CalcUnit, "
				+ " ReleaseDate, "
				+ " StartUseDate, "
				+ " EnduseDate, "
				+ " Obverse, "
				+ " Verso, "
				+ " RiskCode, "
				+ " RiskName, "
				+ " Warning, "
				+ " Ifstd, "
				+ " StdTypeCode, "
				+ " OperatorCode, "
				+ " OperatorName, "
				+ " Remark, "
				+ " Flag) "

				+ "values('" + sqlString(getLoctypeCode()) + "'" + "," + "'"
				+ sqlString(getLoctypeName()) + "'" + "," + "'" + sqlString(getVisaClass()) + "'"
				+ "," + "'" + sqlString(getDesignerCode()) + "'" + "," + "'"
				+ sqlString(getDesignerName()) + "'" + "," + "'" + sqlString(getApproverCode()) + "'"
				+ "," + "'" + sqlString(getApproverName()) + "'" + "," + "'"
				+ sqlString(getHeight()) + "'" + "," + "'" + sqlString(getWidth()) + "'" + "," + "'"
				+ sqlString(getColor()) + "'" + "," + "'" + sqlString(getParValue()) + "'" + "," + "'"
				+ sqlString(getPageFormat()) + "'" + "," + "'" + sqlString(getCalcUnit()) + "'" + ","
				+ "'" + sqlString(getReleaseDate()) + "'" + "," + "'" + sqlString(getStartUseDate())
				+ "'" + "," + "'" + sqlString(getEnduseDate()) + "'" + "," + "'"
				+ sqlString(getObverse()) + "'" + "," + "'" + sqlString(getVerso()) + "'" + "," + "'"
				+ sqlString(getRiskCode()) + "'" + "," + "'" + sqlString(getRiskName()) + "'" + ","
				+ "'" + sqlString(getWarning()) + "'" + "," + "'" + sqlString(getIfstd()) + "'" + ","
				+ "'" + sqlString(getStdTypeCode()) + "'" + "," + "'" + sqlString(getOperatorCode())
				+ "'" + "," + "'" + sqlString(getOperatorName()) + "'" + "," + "'"
				+ sqlString(getRemark()) + "'" + "," + "'" + sqlString(getFlag()) + "'" + ")";

		// No commit happens here; insert() commits after this returns, and other callers commit on
		// their own pool.
		dbpool.insert(strSQL);
	}

	/**
	 * 插入一条信息
	 * 
	 * @throws Exception
	 */
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// The insert gets its own transaction: commit on success, rollback and rethrow on any
			// exception, and the finally block closes the pool on every path.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally
		{
			dbpool.close();
		}
	}

	/**
	 * 删除一条信息
	 * 
	 * @param dbpool
	 * @param LoctypeCode
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String LoctypeCode) throws Exception
	{
		// Removes whatever rows have this LoctypeCode, possibly none. Nothing here checks the row
		// count, and the inherited fields are neither read nor changed.
		String strSQL = " Delete From VsLocCode Where LoctypeCode = '"
				+ sqlString(LoctypeCode) + "'";
		dbpool.delete(strSQL);
	}

	/**
	 * 删除一条信息
	 * 
	 * @throws Exception
	 */
	public void delete(String LoctypeCode) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// Same transaction pattern as insert(): commit on success, rollback and rethrow on
			// failure.
			dbpool.beginTransaction();
			delete(dbpool, LoctypeCode);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally
		{
			dbpool.close();
		}
	}

	/**
	 * 修改一条信息
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception
	{
		// The WHERE clause uses the current LoctypeCode, so the SET of LoctypeCode writes back the
		// same value. A record's code cannot be changed through this method, while the other 26
		// columns are overwritten from the fields.
		String strSQL = " Update VsLocCode" + " Set LoctypeCode = '" + sqlString(getLoctypeCode())
				+ "'" + "," + " LoctypeName = " + "'" + sqlString(getLoctypeName())
				+ "'" + "," + " VisaClass = " + "'" + sqlString(getVisaClass())
				+ "'" + "," + " DesignerCode = " + "'" + sqlString(getDesignerCode())
				+ "'" + "," + " DesignerName = " + "'" + sqlString(getDesignerName())
				+ "'" + "," + " ApproverCode = " + "'" + sqlString(getApproverCode())
				+ "'" + "," + " ApproverName = " + "'" + sqlString(getApproverName())
				+ "'" + "," + " Height = " + "'" + sqlString(getHeight())
				+ "'" + "," + " Width = " + "'" + sqlString(getWidth())
				+ "'" + "," + " Color = " + "'" + sqlString(getColor())
				+ "'" + "," + " ParValue = " + "'" + sqlString(getParValue())
				+ "'" + "," + " PageFormat = " + "'" + sqlString(getPageFormat())
				+ "'" + "," + " CalcUnit = " + "'" + sqlString(getCalcUnit())
				+ "'" + "," + " ReleaseDate = " + "'" + sqlString(getReleaseDate())
				+ "'" + "," + " StartUseDate = " + "'" + sqlString(getStartUseDate())
				+ "'" + "," + " EnduseDate = " + "'" + sqlString(getEnduseDate())
				+ "'" + "," + " Obverse = " + "'" + sqlString(getObverse())
				+ "'" + "," + " Verso = " + "'" + sqlString(getVerso())
				+ "'" + "," + " RiskCode = " + "'" + sqlString(getRiskCode())
				+ "'" + "," + " RiskName = " + "'" + sqlString(getRiskName())
				+ "'" + "," + " Warning = " + "'" + sqlString(getWarning())
				+ "'" + "," + " Ifstd = " + "'" + sqlString(getIfstd())
				+ "'" + "," + " StdTypeCode = " + "'" + sqlString(getStdTypeCode())
				+ "'" + "," + " OperatorCode = " + "'" + sqlString(getOperatorCode())
				+ "'" + "," + " OperatorName = " + "'" + sqlString(getOperatorName())
				+ "'" + "," + " Remark = " + "'" + sqlString(getRemark())
				+ "'" + "," + " Flag = " + "'" + sqlString(getFlag())
				+ "'" + " Where LoctypeCode = " + "'" + sqlString(getLoctypeCode())
				+ "'";
		dbpool.update(strSQL);
	}

	/**
	 * 修改一条信息
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// Wraps update(dbpool) in a transaction, like the other write wrappers.
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally
		{
			dbpool.close();
		}
	}

	/**
	 * 获得一条信息
	 * 
	 * @param dbpool
	 * @param LoctypeCode
	 * @return int
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String LoctypeCode) throws Exception
	{
		// Status code: 0 when a row was found and copied into the fields; 100 when nothing
		// matched, leaving the fields unchanged.
		int intResult = 0;
		ResultSet rs;
		String strSQL = " Select * From VsLocCode" + " Where LoctypeCode = '"
				+ sqlString(LoctypeCode) + "'";

		rs = dbpool.query(strSQL);

		if (rs.next())
		{
			setLoctypeCode(rs.getString("loctypeCode"));
			setLoctypeName(rs.getString("loctypeName"));
			setVisaClass(rs.getString("visaClass"));
			setDesignerCode(rs.getString("designerCode"));
			setDesignerName(rs.getString("designerName"));
			setApproverCode(rs.getString("approverCode"));
			setApproverName(rs.getString("approverName"));
			// Numbers become text with + "": a height of 12 becomes "12.0", and a SQL NULL reads
			// as 0.0, giving "0.0".
			setHeight(rs.getDouble("height")+"");
			setWidth(rs.getDouble("width")+"");
			setColor(rs.getString("color"));
			setParValue(rs.getDouble("parValue")+"");
			setPageFormat(rs.getString("pageFormat"));
			setCalcUnit(rs.getString("calcUnit"));
			// getDate gives a java.sql.Date whose text form is yyyy-mm-dd. A NULL date turns into
			// the four-letter string "null", not a Java null.
			setReleaseDate(rs.getDate("releaseDate")+"");
			setStartUseDate(rs.getDate("startUseDate")+"");
			setEnduseDate(rs.getDate("enduseDate")+"");
			setObverse(rs.getString("obverse"));
			setVerso(rs.getString("verso"));
			setRiskCode(rs.getString("riskCode"));
			setRiskName(rs.getString("riskName"));
			// getInt maps NULL to 0, so a missing warning is stored as "0".
			setWarning(rs.getInt("warning")+"");
			setIfstd(rs.getString("ifstd"));
			setStdTypeCode(rs.getString("stdTypeCode"));
			setOperatorCode(rs.getString("operatorCode"));
			setOperatorName(rs.getString("operatorName"));
			setRemark(rs.getString("remark"));
			setFlag(rs.getString("flag"));
			intResult = 0;
		} else
		{
			intResult = 100;
		}

		rs.close();
		return intResult;
	}

	/**
	 * 获得一条信息
	 * 
	 * @param LoctypeCode
	 * @return int
	 * @throws Exception
	 */
	public int getInfo(String LoctypeCode) throws Exception
	{
		// This is a read, so no transaction is opened; the pool is closed whether or not the
		// lookup throws.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intResult = getInfo(dbpool, LoctypeCode);
			dbpool.close();
		} catch (Exception e)
		{
			dbpool.close();
			throw e;
		} finally
		{
			dbpool.close();
		}

		return intResult;
	}

	/**
	 * 打开游标并取第一条数据
	 * 
	 * @param strSQL
	 */
	public void open(String strSQL)
	{
	}

	/**
	 * 取下一条数据
	 * 
	 * @param intFetchCount
	 */
	public void fetch(int intFetchCount)
	{
	}

	/**
	 * 关闭游标
	 */
	public void close()
	{
	}

	/**
	 * 获得满足条件的记录数
	 * 
	 * @param dbpool
	 * @param strWhere
	 * @return int
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		// 返回值
		int intCount = 0;
		// 声明查询结果集
		ResultSet rs;

		// 获得查询语句
		String strSQL = " SELECT COUNT(*) FROM VsLocCode WHERE " + strWhere;
		// The composed COUNT statement goes through SqlUtils.getWherePartForGetCount, and its
		// result is what gets executed.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);

		rs = dbpool.query(strSQL);
		// 获取符合条件的记录数
		if (rs.next())
		{
			// COUNT(*) returns a single row, so this reads the one count; if no row came back, the
			// count stays 0.
			intCount = rs.getInt(1);
			rs.close();
		}

		return intCount;
	}

	/**
	 * 获得满足条件的记录数
	 * 
	 * @param strWhere
	 * @return int
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception
	{
		// 返回值
		int intCount = 0;

		// 数据库连接池
		DbPool dbPool = new DbPool();

		// 打开数据连接
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		// A read-only lookup, so no transaction; the pool opened above is closed whether or not
		// counting throws.
		try
		{
			intCount = getCount(dbPool, strWhere);
			dbPool.close();
		} catch (Exception e)
		{
			dbPool.close();
			throw e;
		} finally
		{
			dbPool.close();
		}

		return intCount;
	}

	/**
	 * 获得满足条件的记录集合
	 * 
	 * @param strSql
	 * @return Vector
	 * @throws SQLException
	 * @throws NamingException
	 */

	public Vector findByConditions(String strSql) throws Exception, SQLException,
			NamingException
	{
		// Unlike getCount, strSql here is a full SELECT statement, not a WHERE clause. Its columns
		// must include every name read in findByConditions(DbPool, String).
		Vector v = new Vector();

		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// Only SQLException and NamingException are caught explicitly; any other exception
			// still reaches the caller, and finally closes the pool either way.
			v = findByConditions(dbPool, strSql);
			dbPool.close();
		} catch (SQLException ex)
		{
			dbPool.close();
			throw ex;
		} catch (NamingException ex)
		{
			dbPool.close();
			throw ex;
		} finally
		{
			dbPool.close();
		}

		return v;
	}

	/**
	 * Builds one new VsLocCodeSchema per row, in result-set order. An empty result gives an empty
	 * Vector, never null.
	 */
	public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException,
			NamingException
	{
		Vector vResult = new Vector();
		ResultSet rs;
		VsLocCodeSchema dVsLocCodeSchema = null;

		rs = dbPool.query(strSQL);

		while (rs.next())
		{
			// 添加一条信息到结果集合里
			dVsLocCodeSchema = new VsLocCodeSchema();
			dVsLocCodeSchema.setLoctypeCode(rs.getString("loctypeCode"));
			dVsLocCodeSchema.setLoctypeName(rs.getString("loctypeName"));
			dVsLocCodeSchema.setVisaClass(rs.getString("visaClass"));
			dVsLocCodeSchema.setDesignerCode(rs.getString("designerCode"));
			dVsLocCodeSchema.setDesignerName(rs.getString("designerName"));
			dVsLocCodeSchema.setApproverCode(rs.getString("approverCode"));
			dVsLocCodeSchema.setApproverName(rs.getString("approverName"));
			// Numeric columns use the same + "" conversion as getInfo, so NULL reads as "0.0", or
			// "0" for warning.
			dVsLocCodeSchema.setHeight(rs.getDouble("height")+"");
			dVsLocCodeSchema.setWidth(rs.getDouble("width")+"");
			dVsLocCodeSchema.setColor(rs.getString("color"));
			dVsLocCodeSchema.setParValue(rs.getDouble("parValue")+"");
			dVsLocCodeSchema.setPageFormat(rs.getString("pageFormat"));
			dVsLocCodeSchema.setCalcUnit(rs.getString("calcUnit"));
			// Dates are read with getString here, not getDate as in getInfo, so the text form is
			// whatever the driver produces and a NULL stays a Java null.
			dVsLocCodeSchema.setReleaseDate(rs.getString("releaseDate"));
			dVsLocCodeSchema.setStartUseDate(rs.getString("startUseDate"));
			dVsLocCodeSchema.setEnduseDate(rs.getString("enduseDate"));
			dVsLocCodeSchema.setObverse(rs.getString("obverse"));
			dVsLocCodeSchema.setVerso(rs.getString("verso"));
			dVsLocCodeSchema.setRiskCode(rs.getString("riskCode"));
			dVsLocCodeSchema.setRiskName(rs.getString("riskName"));
			dVsLocCodeSchema.setWarning(rs.getInt("warning")+"");
			dVsLocCodeSchema.setIfstd(rs.getString("ifstd"));
			dVsLocCodeSchema.setStdTypeCode(rs.getString("stdTypeCode"));
			dVsLocCodeSchema.setOperatorCode(rs.getString("operatorCode"));
			dVsLocCodeSchema.setOperatorName(rs.getString("operatorName"));
			dVsLocCodeSchema.setRemark(rs.getString("remark"));
			dVsLocCodeSchema.setFlag(rs.getString("flag"));
			vResult.add(dVsLocCodeSchema);
		}
		// 关闭结果集
		rs.close();
		return vResult;
	}

	/**
	 * Each value is turned into text with String.valueOf, and every single quote is doubled so the
	 * value stays inside the surrounding quotes. For example, it's becomes it''s, and a null field
	 * becomes the text null.
	 */
	private static String sqlString(Object value)
	{
		return String.valueOf(value).replaceAll("'", "''");
	}

	/**
	 * 测试方法
	 * 
	 * @param args
	 */
	public static void main(String[] args)
	{
	}

}
