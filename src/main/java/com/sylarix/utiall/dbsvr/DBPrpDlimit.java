/*
 * Maps rows of the PrpDlimit table, keyed by RiskCode plus LimitCode, to and from the fields this
 * class inherits from PrpDlimitSchema. Each operation has a form that takes a caller's DbPool and
 * a form that opens its own DbPool on the DDCCDATASOURCE data source. The self-opening insert,
 * update and delete run inside a transaction that is rolled back and rethrown on failure. Insert
 * and update bind fifteen field values to placeholders, with LimitFee bound as a double, while
 * delete and getInfo build their SQL by concatenating quote-escaped key values. getInfo copies one
 * row into this object, whereas findByConditions builds a Vector of fresh PrpDlimitSchema objects.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDlimitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpDlimit extends PrpDlimitSchema
{
	
	public DBPrpDlimit()
	{
	}

	/**
	 * 转义单引号，防止拼接SQL时注入
	 * @param value String
	 */
	private static String escapeSql(String value)
	{
		// A single quote becomes two, so a value such as A'1 is written as 'A''1' and cannot end
		// the literal early. A null is returned unchanged and later appended as the text null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 插人数据到表中。
	 * @param conn DbPool
	 */
	public void insert(DbPool conn) throws Exception
	{
		//初始化
		 String strSQL = " Insert Into PrpDlimit("
					+ " RiskCode, LimitCode, LimitCName, LimitEName, LimitPriority"
					+ ", KindCode, ItemCode, ModeCode, LimitFee, LimitRelation"
					+ ", LimitRelationDesc, NewLimitCode, ValidStatus, LimitFlag, Flag"
					+ ")"
					+" values (?,?,?,?,?"
					+",?,?,?,?,?"
					+",?,?,?,?,?"
					+")";
		// Placeholder indexes start at 1 and l_row advances once per bind, so the bind order must
		// match the fifteen-column list exactly.
		int l_row = 1;
		// The binds that follow act on the statement prepared here, which closePreparedStatement
		// releases after the update runs.
		conn.prepareStatement(strSQL);
          	conn.setString(l_row++,this.getRiskCode());
          	conn.setString(l_row++,this.getLimitCode());
          	conn.setString(l_row++,this.getLimitCName());
          	conn.setString(l_row++,this.getLimitEName());
          	conn.setString(l_row++,this.getLimitPriority());
          	conn.setString(l_row++,this.getKindCode());
          	conn.setString(l_row++,this.getItemCode());
          	conn.setString(l_row++,this.getModeCode());
          	// Position 9 is LimitFee. It is the only value bound with setDouble, because the
          	// getter supplies a number while every other column is bound as a string.
          	conn.setDouble(l_row++,this.getLimitFee());
          	conn.setString(l_row++,this.getLimitRelation());
          	conn.setString(l_row++,this.getLimitRelationDesc());
          	conn.setString(l_row++,this.getNewLimitCode());
          	conn.setString(l_row++,this.getValidStatus());
          	conn.setString(l_row++,this.getLimitFlag());
          	conn.setString(l_row++,this.getFlag());
            conn.executePreparedUpdate();
            conn.closePreparedStatement();
	}


	/**
	 * 插人数据到表中。
	 */
	public void insert() throws Exception
	{
		 // Opens a dedicated connection and commits the insert on its own. An exception triggers a
		 // rollback before being rethrown.
		 DbPool conn =new DbPool();
		 String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		 conn.open(strDataSource);
		 try
		 {
		   conn.beginTransaction();
		   this.insert(conn);
		   conn.commitTransaction();
		   conn.close();
		 }
		 catch(Exception ex)
		 {
			 conn.rollbackTransaction();
			 conn.close();
			 throw ex;
		 }
		 finally
		 {
			 conn.close();
		 }
	}

	 /**
	 * 从表中删除键值的数据
	 * @param p_strRiskCode  String
	 * @param p_strLimitCode  String
	 * @param conn DbPool
	 */
	public void delete(DbPool conn,String p_strRiskCode,String p_strLimitCode) throws Exception
	{
		// Both key columns must match, so one call removes at most the rows sharing this RiskCode
		// and LimitCode pair. A missing pair deletes nothing without error.
		String l_strSQL = new StringBuilder(" Delete From PrpDlimit Where RiskCode = '").append(escapeSql(p_strRiskCode)).append("'")
							.append(" And LimitCode = ").append("'").append(escapeSql(p_strLimitCode)).append("'").toString();
	    conn.delete(l_strSQL);
	}

	/**
	 * 从表中删除键值的数据
	 * @param p_strRiskCode  String
	 * @param p_strLimitCode  String
	 */
	public void delete(String p_strRiskCode,String p_strLimitCode) throws Exception
	{
	     // Same transactional wrapper as insert(), around the connection-taking delete.
	     DbPool conn=new DbPool();
		 String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		 conn.open(strDataSource);
		 try
		 {
		   conn.beginTransaction();
		   this.delete(conn,p_strRiskCode,p_strLimitCode);
		   conn.commitTransaction();
		   conn.close();
		 }
		 catch(Exception ex)
		 {
			 conn.rollbackTransaction();
			 conn.close();
			 throw ex;
		 }
		 finally
		 {
			 conn.close();
		 }
	}


	/**
	 * 更新数据表中的数据。
	 * @param conn DbPool
	 */
	public void update(DbPool conn) throws Exception
	{
		//初始化
		 String strSQL = " Update PrpDlimit Set "
					+ " RiskCode = ?, LimitCode = ?, LimitCName = ?, LimitEName = ?"
					+ ", LimitPriority = ?, KindCode = ?, ItemCode = ?, ModeCode =?"
					+ ", LimitFee = ?, LimitRelation = ?, LimitRelationDesc =?, NewLimitCode =?"
					+ ", ValidStatus =?, LimitFlag =?, Flag = ?"
					+ " Where RiskCode =?"
					+ " And LimitCode =?";
		// Seventeen parameters: fifteen for the Set list, then RiskCode and LimitCode again for
		// the Where clause. The update therefore finds its row by the object's current key values,
		// so changing either key field first redirects the update to that new key.
		int l_row = 1;
		conn.prepareStatement(strSQL);
          	conn.setString(l_row++,this.getRiskCode());
          	conn.setString(l_row++,this.getLimitCode());
          	conn.setString(l_row++,this.getLimitCName());
          	conn.setString(l_row++,this.getLimitEName());
          	conn.setString(l_row++,this.getLimitPriority());
          	conn.setString(l_row++,this.getKindCode());
          	conn.setString(l_row++,this.getItemCode());
          	conn.setString(l_row++,this.getModeCode());
          	// LimitFee again sits at index 9 of the Set list, and the two Where binds follow Flag
          	// at indexes 16 and 17.
          	conn.setDouble(l_row++,this.getLimitFee());
          	conn.setString(l_row++,this.getLimitRelation());
          	conn.setString(l_row++,this.getLimitRelationDesc());
          	conn.setString(l_row++,this.getNewLimitCode());
          	conn.setString(l_row++,this.getValidStatus());
          	conn.setString(l_row++,this.getLimitFlag());
          	conn.setString(l_row++,this.getFlag());
          	conn.setString(l_row++,this.getRiskCode());
			conn.setString(l_row++,this.getLimitCode());
        	conn.executePreparedUpdate();
            conn.closePreparedStatement();
	}

	/**
	 * 更新数据表中的数据。
	 */
	public void update() throws Exception
	{
	   	 // Runs update(conn) in its own transaction, rolling back if it throws.
	   	 DbPool conn=new DbPool();
		 String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		 conn.open(strDataSource);
		 try
		 {
		   conn.beginTransaction();
		   this.update(conn);
		   conn.commitTransaction();
		   conn.close();
		 }
		 catch(Exception ex)
		 {
			 conn.rollbackTransaction();
			 conn.close();
			 throw ex;
		 }
		 finally
		 {
			 conn.close();
		 }
	}

	/**
	 * 根据主键返回Entity，找到返回0，未找到返回100
	 * @param p_strRiskCode  String
	 * @param p_strLimitCode  String
	 */
	public int getInfo(DbPool conn,String p_strRiskCode,String p_strLimitCode) throws Exception
	{

		// Result code: 0 means a matching row was copied into this object, and 100 means no row
		// matched.
		int  iResult=0;

		 String strSQL = new StringBuilder(" Select * From PrpDlimit Where RiskCode = '").append(escapeSql(p_strRiskCode)).append("'")
						 .append(" And LimitCode = ").append("'").append(escapeSql(p_strLimitCode)).append("'").toString();

		 ResultSet resSet = conn.query(strSQL);

		 if (resSet.next())
		 {
		 	 this.setRiskCode(resSet.getString("riskCode"));
		 	 this.setLimitCode(resSet.getString("limitCode"));
		 	 this.setLimitCName(resSet.getString("limitCName"));
		 	 this.setLimitEName(resSet.getString("limitEName"));
		 	 this.setLimitPriority(resSet.getString("limitPriority"));
		 	 this.setKindCode(resSet.getString("kindCode"));
		 	 this.setItemCode(resSet.getString("itemCode"));
		 	 this.setModeCode(resSet.getString("modeCode"));
		 	 // getDouble turns a numeric column into text for the String setter, so 1500 is stored
		 	 // as 1500.0. A SQL NULL reads as 0.0 under JDBC, so it becomes 0.0 rather than null.
		 	 this.setLimitFee(resSet.getDouble("limitFee")+"");
		 	 this.setLimitRelation(resSet.getString("limitRelation"));
		 	 this.setLimitRelationDesc(resSet.getString("limitRelationDesc"));
		 	 this.setNewLimitCode(resSet.getString("newLimitCode"));
		 	 this.setValidStatus(resSet.getString("validStatus"));
		 	 this.setLimitFlag(resSet.getString("limitFlag"));
		 	 this.setFlag(resSet.getString("flag"));
			 iResult=0;
		}
		else
		{
			// With no match, every field keeps its earlier value, so callers should check for 100
			// before reading the fields.
			iResult=100;
		}
	    resSet.close();
	    return iResult;
	}


	/**
	 * 根据主键返回Entity，找到返回0，未找到返回100
	 * @param p_strRiskCode  String
	 * @param p_strLimitCode  String
	 */
	public int getInfo(String p_strRiskCode,String p_strLimitCode) throws Exception
	{
		int iResult=0;
		DbPool conn=new DbPool();
	    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		conn.open(strDataSource);
 		try
		{
 			// Lookup without a transaction; the connection is closed on both the success and the
 			// exception path.
 			iResult=this.getInfo(conn,p_strRiskCode,p_strLimitCode);
			conn.close();
		}
		catch(Exception ex)
		{

			conn.close();
			throw ex;
		}
		finally
		{

			conn.close();
		}
		return iResult;
	}


	/**
	 * 空实现
	 */
	public void open(String strSQL)
	{
	}
	/**
	 * Empty, as are open and close, so they may be called freely without effect.
	 */
	public void fetch(int iRecords)
	{
	}
	public void close()
	{
	}

	/**
	 * 查询满足条件的记录数。
	 * @param strWhere String
	 */
	public int getCount(DbPool conn,String strWhere)throws Exception
	{
		int iCount=0;
		// The caller's condition follows WHERE verbatim, without escaping, and
		// SqlUtils.getWherePartForGetCount then processes the full statement before it is queried.
		String strSQL=new StringBuilder(" SELECT COUNT(*) FROM PrpDlimit WHERE ").append(strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resSet =null;
		resSet=conn.query(strSQL);
		if(resSet.next())
		{
			// The single COUNT(*) value is in column 1. When no row comes back, the method returns
			// the initial 0.
			iCount=resSet.getInt(1);
			resSet.close();
		}
		return iCount;
	}

	/**
	 * 查询满足条件的记录数。
	 * @param strWhere String
	 */
	public int getCount(String strWhere)throws Exception
	{
		// Opens a connection just for this count and closes it afterwards.
		int iCount=0;
		DbPool conn =new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		conn.open(strDataSource);
		try
		{
		  iCount=this.getCount(conn,strWhere);
		  conn.close();
		}
		catch(Exception ex)
		{
			conn.close();
			throw ex;
		}
		finally
		{

			conn.close();
		}
		return iCount;
	}

	/**
	 * 检索数据库数据ResultSet。
	 * @param strWhere String
	 */
	public Vector findByConditions(String strWhere) throws Exception,SQLException,NamingException
	{
		 // Wraps the connection-taking findByConditions, closing the connection after success or
		 // after an SQLException or NamingException.
		 Vector rVector =new Vector();
		 DbPool conn =new DbPool();
		 String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		 conn.open(strDataSource);
		 try
		 {
		   rVector=this.findByConditions(conn,strWhere);
		   conn.close();
		 }
		 catch(SQLException se)
		 {
			conn.close();
			throw se;
		 }
		 catch(NamingException ne)
		 {
		 	conn.close();
			throw ne;
		 }
		 finally
		 {

			 conn.close();
		 }
		 return rVector;
	}


	/**
	 * 检索数据库数据ResultSet。
	 * @param strWhere String
	 * @param conn DbPool
	 */
	public Vector findByConditions(DbPool conn,String strWhere) throws SQLException,NamingException
	{
		Vector rVector =new Vector();
	    PrpDlimitSchema tPrpDlimitSchema = null;
	 	ResultSet resSet = null;
		// The argument is run as the whole query, so it must be a complete SELECT exposing the
		// fifteen column names read below.
		resSet = conn.query(strWhere);

		while ( resSet.next() )
		{
		 	 // Each row gets a fresh schema object, so entries never share state and this object
		 	 // is not modified. No rows yields an empty Vector.
		 	 tPrpDlimitSchema = new PrpDlimitSchema();
		 	 tPrpDlimitSchema.setRiskCode(resSet.getString("riskCode"));
		 	 tPrpDlimitSchema.setLimitCode(resSet.getString("limitCode"));
		 	 tPrpDlimitSchema.setLimitCName(resSet.getString("limitCName"));
		 	 tPrpDlimitSchema.setLimitEName(resSet.getString("limitEName"));
		 	 tPrpDlimitSchema.setLimitPriority(resSet.getString("limitPriority"));
		 	 tPrpDlimitSchema.setKindCode(resSet.getString("kindCode"));
		 	 tPrpDlimitSchema.setItemCode(resSet.getString("itemCode"));
		 	 tPrpDlimitSchema.setModeCode(resSet.getString("modeCode"));
		 	 // Same numeric-to-text conversion as in getInfo: a NULL limitFee becomes 0.0.
		 	 tPrpDlimitSchema.setLimitFee(resSet.getDouble("limitFee")+"");
		 	 tPrpDlimitSchema.setLimitRelation(resSet.getString("limitRelation"));
		 	 tPrpDlimitSchema.setLimitRelationDesc(resSet.getString("limitRelationDesc"));
		 	 tPrpDlimitSchema.setNewLimitCode(resSet.getString("newLimitCode"));
		 	 tPrpDlimitSchema.setValidStatus(resSet.getString("validStatus"));
		 	 tPrpDlimitSchema.setLimitFlag(resSet.getString("limitFlag"));
		 	 tPrpDlimitSchema.setFlag(resSet.getString("flag"));
		      rVector.add(tPrpDlimitSchema);
		}
		resSet.close();
		return rVector;
	}
	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static void main(String[] args)
	{
	}

}
