/*
 * Maps rows of the PrpZlimit table to and from this schema bean. The key is ProvisonalNo,
 * LimitGrade, LimitNo, LimitType and Currency; RiskCode and the flag columns are not part of it.
 * Every operation comes as a pair. The DbPool overload runs inside the caller's connection. The
 * other opens a pool from the DDCCDATASOURCE setting, delegates, and closes it, adding a
 * commit-or-rollback transaction for insert, delete and update. getInfo copies one row into this
 * bean, while the find methods build new PrpZlimitSchema objects in a Vector.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZlimitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Description: PrpZlimit 数据处理类</p>
 */

public class DBPrpZlimit extends PrpZlimitSchema
{
	public DBPrpZlimit()
	{
	}
	//插入方法
	public void insert(DbPool dbPool) throws Exception
	{
		// Ten placeholders, all bound as strings by the running index, including LimitFee and
		// LimitNo.
		String strSQL = " Insert Into PrpZlimit( "
				+ " ProvisonalNo, RiskCode, LimitGrade, LimitNo, LimitType, Currency, LimitFee, CalculateFlag, LimitFlag, Flag) values(?,?,?,?,?,?,?,?,?,?)";
		dbPool.prepareStatement(strSQL);
		int index = 1;
		dbPool.setString(index++, this.getProvisonalNo());
		dbPool.setString(index++, this.getRiskCode());
		dbPool.setString(index++, this.getLimitGrade());
		dbPool.setString(index++, this.getLimitNo());
		dbPool.setString(index++, this.getLimitType());
		dbPool.setString(index++, this.getCurrency());
		dbPool.setString(index++, this.getLimitFee());
		dbPool.setString(index++, this.getCalculateFlag());
		dbPool.setString(index++, this.getLimitFlag());
		dbPool.setString(index++, this.getFlag());
		dbPool.executePreparedUpdate();
		// Only the statement is closed; the connection and any open transaction remain the
		// caller's.
		dbPool.closePreparedStatement();
	} //insert end
	//插入方法
	public void insert() throws Exception
	{
		// Opens a separate connection, so this insert commits independently; insert(DbPool) joins
		// an existing transaction instead.
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");//连接数据库
		dbPool.open(strDataSource);
		try
		{
			dbPool.beginTransaction();//事务开始
			insert(dbPool);
			dbPool.commitTransaction();//事务结束
			dbPool.close();
		}
		catch (Exception ex)
		{
			// Any failure rolls back before the exception is rethrown.
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		}finally{
			dbPool.close();
		}
	} //insert end
	//删除方法
	public void delete(DbPool dbPool, String provisonalNo, String limitGrade,
			String limitNo, String limitType, String currency)
			throws Exception
	{
		// All five key columns must match for a row to go; the affected count is not checked, so
		// an unmatched key returns normally.
		String strSQL = " Delete "
				+ " From PrpZlimit Where "
				+ " ProvisonalNo = ? And LimitGrade = ? And LimitNo = ? And LimitType = ? And Currency =?";		

		dbPool.prepareStatement(strSQL);
		dbPool.setString(1, provisonalNo);
		dbPool.setString(2, limitGrade);
		dbPool.setString(3, limitNo);
		dbPool.setString(4, limitType);
		dbPool.setString(5, currency);
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	} //delete end
	//删除方法
	public void delete(String provisonalNo, String limitGrade, String limitNo,
			String limitType, String currency) throws Exception
	{
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try
		{
			dbPool.beginTransaction();
			delete(dbPool, provisonalNo, limitGrade, limitNo, limitType, currency);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch (Exception ex)
		{
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		}finally{
			dbPool.close();
		}
	} //delete end
	//更新方法
	public void update(DbPool dbPool) throws Exception
	{
		// SET and WHERE both draw the five key values from this bean, so only the row whose keys
		// equal the bean's current ones is touched. Changing a key field selects a different row
		// rather than renaming one. Fifteen parameters: ten SET values, then five WHERE keys.
		String strSQL = " Update PrpZlimit Set "
				+ " ProvisonalNo = ?, RiskCode = ?, LimitGrade = ?, LimitNo = ?, LimitType = ?, Currency = ?, LimitFee = ?, CalculateFlag = ?, LimitFlag = ?, Flag = ?"
				+ " Where "
				+ " ProvisonalNo = ? And LimitGrade = ? And LimitNo = ? And LimitType = ? And Currency = ?";
		dbPool.prepareStatement(strSQL);
		int index = 1;
		dbPool.setString(index++, this.getProvisonalNo());
		dbPool.setString(index++, this.getRiskCode());
		dbPool.setString(index++, this.getLimitGrade());
		dbPool.setString(index++, this.getLimitNo());
		dbPool.setString(index++, this.getLimitType());
		dbPool.setString(index++, this.getCurrency());
		dbPool.setString(index++, this.getLimitFee());
		dbPool.setString(index++, this.getCalculateFlag());
		dbPool.setString(index++, this.getLimitFlag());
		dbPool.setString(index++, this.getFlag());
		// WHERE keys, parameters 11 to 15, in the same order as the placeholders.
		dbPool.setString(index++, this.getProvisonalNo());
		dbPool.setString(index++, this.getLimitGrade());
		dbPool.setString(index++, this.getLimitNo());
		dbPool.setString(index++, this.getLimitType());
		dbPool.setString(index++, this.getCurrency());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	} //update end
	//更新方法
	public void update() throws Exception
	{
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try
		{
			dbPool.beginTransaction();
			update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch (Exception ex)
		{
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		}finally{
			dbPool.close();
		}
	} //update end
	//根据主键查询数据
	public int getInfo(DbPool dbPool, String provisonalNo, String limitGrade,
			String limitNo, String limitType, String currency)
			throws Exception
	{
		// Returns 0 when a row is found and loaded into this bean, and 100 when none matches,
		// leaving the fields unchanged.
		int intResult = 0;
		String strSQL = " Select * From PrpZlimit Where "
				+ " ProvisonalNo = ? And LimitGrade = ? And LimitNo = ? And LimitType = ? And Currency = ?";
		dbPool.prepareStatement(strSQL);
		dbPool.setString(1, provisonalNo);
		dbPool.setString(2, limitGrade);
		dbPool.setString(3, limitNo);
		dbPool.setString(4, limitType);
		dbPool.setString(5, currency);
		ResultSet rs = dbPool.executePreparedQuery();
		if (rs.next())
		{
			this.setProvisonalNo(rs.getString("provisonalNo")); //暂存号码
			this.setRiskCode(rs.getString("riskCode")); //险种代码
			this.setLimitGrade(rs.getString("limitGrade")); //限额等级
			// LimitNo is read as an int and re-stringified, so a stored 2 becomes "2" and an SQL
			// NULL becomes "0".
			this.setLimitNo(rs.getInt("limitNo") + ""); //限额序号
			this.setLimitType(rs.getString("limitType")); //限额类型
			this.setCurrency(rs.getString("currency")); //币别
			// LimitFee goes in as text but comes back through getDouble, so a stored 1500 reads as
			// "1500.0" and an SQL NULL as "0.0".
			this.setLimitFee(rs.getDouble("limitFee") + ""); //限额金额
			this.setCalculateFlag(rs.getString("calculateFlag")); //计算标志
			this.setLimitFlag(rs.getString("limitFlag")); //限额标志
			this.setFlag(rs.getString("flag")); //标志
			intResult = 0;
		}
		else
		{
			intResult = 100;
		} //if end
		rs.close();
		dbPool.closePreparedStatement();
		return intResult;
	} //getInfo end
	//根据主键查询数据
	public int getInfo(String provisonalNo, String limitGrade, String limitNo,
			String limitType, String currency) throws Exception
	{
		int intResult = 0;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try
		{
			// A read only, so no transaction is begun around it.
			intResult = getInfo(dbPool, provisonalNo, limitGrade, limitNo,
					limitType, currency);
			dbPool.close();
		}
		catch (Exception ex)
		{
			dbPool.close();
			throw ex;
		}finally{
			dbPool.close();
		}
		return intResult;
	} //getInfo end
	//空实现
	public void open(String strSQL)
	{
	} //open end
	/**
	 * Like open above, fetch and close have empty bodies and do nothing.
	 */
	public void fetch(int i)
	{
	} //fetch end
	public void close()
	{
	} //close end
	//取得计数
	public int getCount(DbPool dbPool, String strWhere) throws Exception
	{
		int intCount = 0;
		// strWhere is appended verbatim after WHERE and must be a full condition; for example
		// "Currency = 'CNY'" gives SELECT COUNT(*) FROM PrpZlimit WHERE Currency = 'CNY'.
		String strSQL = " SELECT COUNT(*) FROM PrpZlimit WHERE "+strWhere;			
		ResultSet resultSet = dbPool.query(strSQL);
		// COUNT(*) returns one row; the count stays 0 if none is read.
		if(resultSet.next()){
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}
	//取得计数
	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try
		{
			intCount = getCount(dbPool,strWhere);
			dbPool.close();
		}
		catch (Exception ex)
		{
			dbPool.close();
			throw ex;
		}finally{
			dbPool.close();
		}
		return intCount;
	}
	//根据条件得到匹配的所有PrpZlimit
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException
	{
		Vector vData = new Vector();
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try
		{
			// Only SQLException and NamingException have their own handlers; the finally block
			// closes the pool on every path.
			vData = findByConditions(dbPool, strSQL);
			dbPool.close();
		}
		catch (SQLException ex)
		{
			dbPool.close();
			throw ex;
		}
		catch (NamingException ex)
		{
			dbPool.close();
			throw ex;
		}finally{
			dbPool.close();
		}
		return vData;
	} //findByConditions end
	//根据条件得到匹配的所有PrpZlimit
	public Vector findByConditions(DbPool dbPool, String strSQL)
			throws SQLException, NamingException
	{
		Vector vData = new Vector();
		PrpZlimitSchema tPrpZlimitSchema = null;
		// strSQL is a complete query run as given, not a WHERE fragment; each row must supply
		// every column read in the loop.
		ResultSet rs = dbPool.query(strSQL);
		while (rs.next())
		{
			// A new schema object per row keeps results apart from this bean, whose fields stay
			// unchanged.
			tPrpZlimitSchema = new PrpZlimitSchema();
			tPrpZlimitSchema.setProvisonalNo(rs.getString("provisonalNo")); //暂存号码
			tPrpZlimitSchema.setRiskCode(rs.getString("riskCode")); //险种代码
			tPrpZlimitSchema.setLimitGrade(rs.getString("limitGrade")); //限额等级
			tPrpZlimitSchema.setLimitNo(rs.getInt("limitNo") + ""); //限额序号
			tPrpZlimitSchema.setLimitType(rs.getString("limitType")); //限额类型
			tPrpZlimitSchema.setCurrency(rs.getString("currency")); //币别
			// Same text conversions as getInfo: LimitNo via getInt, LimitFee via getDouble, so
			// 1500 reads back as "1500.0".
			tPrpZlimitSchema.setLimitFee(rs.getDouble("limitFee") + ""); //限额金额
			tPrpZlimitSchema.setCalculateFlag(rs.getString("calculateFlag")); //计算标志
			tPrpZlimitSchema.setLimitFlag(rs.getString("limitFlag")); //限额标志
			tPrpZlimitSchema.setFlag(rs.getString("flag")); //标志
			vData.add(tPrpZlimitSchema);
		}
		// Only the result set is closed; the pool belongs to the caller.
		rs.close();
		return vData;
	} //findByConditions end

	/**
	 * 根据暂存号码查询，依次遍历
	 */
	public Vector findByProvisonalNo(DbPool dbPool, String iProvisonalNo)
			throws Exception
	{
		Vector vData = new Vector();
		PrpZlimitSchema tPrpZlimitSchema = null;
		// Returns all limit rows under one ProvisonalNo, across every grade, type and currency, as
		// an empty Vector if none exist; the value is bound rather than spliced into the text.
		String strSQL = " Select * From PrpZlimit Where "
				+ " ProvisonalNo = ?";		 
		dbPool.prepareStatement(strSQL);
		dbPool.setString(1, iProvisonalNo);
		ResultSet rs = dbPool.executePreparedQuery();
		while (rs.next())
		{
			tPrpZlimitSchema = new PrpZlimitSchema();
			tPrpZlimitSchema.setProvisonalNo(rs.getString("provisonalNo")); //暂存号码
			tPrpZlimitSchema.setRiskCode(rs.getString("riskCode")); //险种代码
			tPrpZlimitSchema.setLimitGrade(rs.getString("limitGrade")); //限额等级
			tPrpZlimitSchema.setLimitNo(rs.getInt("limitNo") + ""); //限额序号
			tPrpZlimitSchema.setLimitType(rs.getString("limitType")); //限额类型
			tPrpZlimitSchema.setCurrency(rs.getString("currency")); //币别
			tPrpZlimitSchema.setLimitFee(rs.getDouble("limitFee") + ""); //限额金额
			tPrpZlimitSchema.setCalculateFlag(rs.getString("calculateFlag")); //计算标志
			tPrpZlimitSchema.setLimitFlag(rs.getString("limitFlag")); //限额标志
			tPrpZlimitSchema.setFlag(rs.getString("flag")); //标志
			vData.add(tPrpZlimitSchema);
		}
		rs.close();
		dbPool.closePreparedStatement();
		return vData;
	} //findByProvisonalNo end

	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static void main(String[] args)
	{

	}
}
