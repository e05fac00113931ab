/*
 * Maps rows of the PrpZitemProp table, keyed by ProvisonalNo and ItemNo, to and from this schema
 * bean. Each operation has two overloads. One works on a DbPool the caller has already opened. The
 * other opens its own pool from the DDCCDATASOURCE setting, delegates to the first, and closes the
 * pool. The own-pool write overloads commit on success and roll back before rethrowing; reads use
 * no transaction. Writes bind from this bean's getters, getInfo fills this bean from one row, and
 * the find methods return new PrpZitemPropSchema objects in a Vector.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZitemPropSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Description: PrpZitemProp 数据处理类</p>
 */

public class DBPrpZitemProp extends PrpZitemPropSchema
{
	public DBPrpZitemProp()
	{
	}
	//插入方法
	public void insert(DbPool dbPool) throws Exception
	{
		// Nine placeholders, bound in column order by the index counter below: six as strings,
		// then the three month/week counts as ints.
		String strSQL = " Insert Into PrpZitemProp( "
				+ " ProvisonalNo, RiskCode, ItemNo, RiskGrade, Remark, Flag, GrossProfitMonths, WageMonths, WageHeadWeeks) values(?,?,?,?,?,?,?,?,?)";
		dbPool.prepareStatement(strSQL);
		int index = 1;
		dbPool.setString(index++, this.getProvisonalNo());
		dbPool.setString(index++, this.getRiskCode());
		dbPool.setString(index++, this.getItemNo());
		dbPool.setString(index++, this.getRiskGrade());
		dbPool.setString(index++, this.getRemark());
		dbPool.setString(index++, this.getFlag());
		dbPool.setInt(index++, this.getGrossProfitMonths());
		dbPool.setInt(index++, this.getWageMonths());
		dbPool.setInt(index++, this.getWageHeadWeeks());
		dbPool.executePreparedUpdate();
		// Only the statement is closed; the connection and any transaction stay with the caller,
		// so several writes on one pool can share a single commit.
		dbPool.closePreparedStatement();
	} //insert end
	//插入方法
	public void insert() throws Exception
	{
		// A fresh connection means this insert commits on its own; use insert(DbPool) to take part
		// in a caller's transaction.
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
			// Any failure rolls the transaction back before the exception is passed up.
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		}finally{
			dbPool.close();
		}
	} //insert end
	//删除方法
	public void delete(DbPool dbPool, String provisonalNo, String itemNo)
			throws Exception
	{
		// Both key values must match; the affected row count is not checked, so a key with no row
		// returns normally.
		String strSQL = " Delete " + " From PrpZitemProp Where "
				+ " ProvisonalNo = ? And ItemNo = ?";
		dbPool.prepareStatement(strSQL);
		dbPool.setString(1, provisonalNo);
		dbPool.setString(2, itemNo);
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	} //delete end
	//删除方法
	public void delete(String provisonalNo, String itemNo) throws Exception
	{
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try
		{
			dbPool.beginTransaction();
			delete(dbPool, provisonalNo, itemNo);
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
		// SET and WHERE both take key values from this bean, so the row updated is the one whose
		// keys equal the bean's current ProvisonalNo and ItemNo. Changing a key on the bean
		// targets another row rather than renaming one. Eleven parameters: nine SET values, then
		// two WHERE keys.
		String strSQL = " Update PrpZitemProp Set "
				+ " ProvisonalNo = ?, RiskCode = ?, ItemNo = ?, RiskGrade = ?, Remark = ?, Flag = ?, GrossProfitMonths = ?, WageMonths = ?, WageHeadWeeks = ?"
				+ " Where " + " ProvisonalNo = ? And ItemNo = ?";
		dbPool.prepareStatement(strSQL);
		int index = 1;
		dbPool.setString(index++, this.getProvisonalNo());
		dbPool.setString(index++, this.getRiskCode());
		dbPool.setString(index++, this.getItemNo());
		dbPool.setString(index++, this.getRiskGrade());
		dbPool.setString(index++, this.getRemark());
		dbPool.setString(index++, this.getFlag());
		dbPool.setInt(index++, this.getGrossProfitMonths());
		dbPool.setInt(index++, this.getWageMonths());
		dbPool.setInt(index++, this.getWageHeadWeeks());
		// WHERE keys, parameters 10 and 11.
		dbPool.setString(index++, this.getProvisonalNo());
		dbPool.setString(index++, this.getItemNo());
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
	public int getInfo(DbPool dbPool, String provisonalNo, String itemNo)
			throws Exception
	{
		// Returns 0 when a row is found and copied into this bean, and 100 when none matches, in
		// which case the bean's fields are left as they were.
		int intResult = 0;
		String strSQL = " Select * From PrpZitemProp Where "
				+ " ProvisonalNo = ? And ItemNo = ?";
		dbPool.prepareStatement(strSQL);
		dbPool.setString(1, provisonalNo);
		dbPool.setString(2, itemNo);
		ResultSet rs = dbPool.executePreparedQuery();
		if (rs.next())
		{
			this.setProvisonalNo(rs.getString("provisonalNo")); //暂存号码
			this.setRiskCode(rs.getString("riskCode")); //险种代码
			// ItemNo is read as an int and turned back into text, so a stored 3 becomes "3" and an
			// SQL NULL becomes "0".
			this.setItemNo(rs.getInt("itemNo") + ""); //子栏目号
			this.setRiskGrade(rs.getString("riskGrade")); //风险等级
			this.setRemark(rs.getString("remark")); //备注
			this.setFlag(rs.getString("flag")); //标志
			this.setGrossProfitMonths(rs.getInt("grossProfitMonths")); //毛利润月
			this.setWageMonths(rs.getInt("wageMonths")); //工资月
			this.setWageHeadWeeks(rs.getInt("wageHeadWeeks")); //工资头周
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
	public int getInfo(String provisonalNo, String itemNo) throws Exception
	{
		int intResult = 0;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try
		{
			// A read only, so unlike the write overloads no transaction is begun.
			intResult = getInfo(dbPool, provisonalNo, itemNo);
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
		// strWhere is appended after WHERE as raw text and must be a complete condition; for
		// example "ItemNo = 1" gives SELECT COUNT(*) FROM PrpZitemProp WHERE ItemNo = 1.
		String strSQL = " SELECT COUNT(*) FROM PrpZitemProp WHERE "+strWhere;			
		ResultSet resultSet = dbPool.query(strSQL);
		// COUNT(*) yields one row; if no row is read the count stays 0.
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
	//根据条件得到匹配的所有PrpZitemProp
	public Vector findByConditions(String strSQL) throws Exception, SQLException,NamingException
	{
		Vector vData = new Vector();
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try
		{
			// Only SQLException and NamingException have their own handlers here; every path still
			// closes the pool in finally.
			vData = findByConditions(dbPool, strSQL);
			dbPool.close();
		}
		catch (SQLException ex)
		{
			dbPool.close();
			throw ex;
		}catch (NamingException ex)
		{
			dbPool.close();
			throw ex;
		}finally{
			dbPool.close();
		}
		return vData;
	} //findByConditions end
	//根据条件得到匹配的所有PrpZitemProp
	public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException,NamingException
	{
		Vector vData = new Vector();
		PrpZitemPropSchema tPrpZitemPropSchema = null;
		// strSQL is a whole query, not a WHERE fragment, run as given; its rows must carry every
		// column read below.
		ResultSet rs = dbPool.query(strSQL);
		while (rs.next())
		{
			// Each row becomes a new plain schema object, so the results hold data only and this
			// bean is not changed.
			tPrpZitemPropSchema = new PrpZitemPropSchema();
			tPrpZitemPropSchema.setProvisonalNo(rs.getString("provisonalNo")); //暂存号码
			tPrpZitemPropSchema.setRiskCode(rs.getString("riskCode")); //险种代码
			tPrpZitemPropSchema.setItemNo(rs.getInt("itemNo") + ""); //子栏目号
			tPrpZitemPropSchema.setRiskGrade(rs.getString("riskGrade")); //风险等级
			tPrpZitemPropSchema.setRemark(rs.getString("remark")); //备注
			tPrpZitemPropSchema.setFlag(rs.getString("flag")); //标志
			tPrpZitemPropSchema.setGrossProfitMonths(rs.getInt("grossProfitMonths")); //毛利润月
			tPrpZitemPropSchema.setWageMonths(rs.getInt("wageMonths")); //工资月
			tPrpZitemPropSchema.setWageHeadWeeks(rs.getInt("wageHeadWeeks")); //工资头周
			vData.add(tPrpZitemPropSchema);
		}
		// Only the result set is closed; the pool stays open for the caller.
		rs.close();
		return vData;
	} //findByConditions end
	/**
	 * 根据暂存号码查询，依次遍历
	 * */
	public Vector findByProvisonalNo(DbPool dbPool,String iProvisonalNo) throws Exception
	{	
		Vector vData = new Vector();
		PrpZitemPropSchema tPrpZitemPropSchema = null;
		// Unlike findByConditions, the one value is bound as a parameter. Every row under the
		// number is returned, in the order the database yields, or an empty Vector if none exist.
		String strSQL = " Select * From PrpZitemProp Where "
			+ " ProvisonalNo = ?" ;
		dbPool.prepareStatement(strSQL);
		dbPool.setString(1, iProvisonalNo);
		ResultSet rs = dbPool.executePreparedQuery();
		while (rs.next())
		{
			tPrpZitemPropSchema = new PrpZitemPropSchema();
			tPrpZitemPropSchema.setProvisonalNo(rs.getString("provisonalNo")); //暂存号码
			tPrpZitemPropSchema.setRiskCode(rs.getString("riskCode")); //险种代码
			tPrpZitemPropSchema.setItemNo(rs.getInt("itemNo") + ""); //子栏目号
			tPrpZitemPropSchema.setRiskGrade(rs.getString("riskGrade")); //风险等级
			tPrpZitemPropSchema.setRemark(rs.getString("remark")); //备注
			tPrpZitemPropSchema.setFlag(rs.getString("flag")); //标志
			tPrpZitemPropSchema.setGrossProfitMonths(rs.getInt("grossProfitMonths")); //毛利润月
			tPrpZitemPropSchema.setWageMonths(rs.getInt("wageMonths")); //工资月
			tPrpZitemPropSchema.setWageHeadWeeks(rs.getInt("wageHeadWeeks")); //工资头周
			
			vData.add(tPrpZitemPropSchema);
		}
		rs.close();
		dbPool.closePreparedStatement();
		return vData;		
	} //findByProvisonalNo end
	 /**
	  * Empty entry point; running the class does nothing.
	  */
	 public static void main (String[] args)
	 {
	 }
	 
}
