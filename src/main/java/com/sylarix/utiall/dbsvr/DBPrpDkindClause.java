/*
 * Maps rows of the PrpDkindClause table to and from the fields this class inherits from
 * PrpDkindClauseSchema. Each operation comes in two forms. One takes a caller's DbPool and only
 * runs the SQL. The other opens a DbPool on the data source named by the DDCCDATASOURCE property,
 * wraps the write in a transaction, and closes the connection. Insert and update bind the object's
 * current field values to placeholders in column order, while delete and getInfo concatenate the
 * five quote-escaped key values into the SQL text. getInfo fills this object and returns 0 or 100,
 * whereas findByConditions returns a Vector of new schema objects.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDkindClauseSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpDkindClause  extends PrpDkindClauseSchema
{
	public DBPrpDkindClause()
	{
	}

	/**
	 * 转义单引号，防止拼接SQL时注入
	 * @param value String
	 */
	private static String escapeSql(String value)
	{
		// Doubling each single quote keeps a quote inside a key value from closing the SQL
		// literal, so O'Brien becomes O''Brien. A null passes through, and StringBuilder then
		// appends it as the text null between the quotes.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 插人数据到表中。
	 * @param conn DbPool
	 */
	public void insert(DbPool conn) throws Exception
	{
		//初始化
		 String strSQL = " Insert Into PrpDkindClause("
					+ " RiskCode, ClauseFlag, KindCode, Language, ClauseCode"
					+ ", Flag"
					+ ")"
					+" values(?,?,?,?,?"
					+",?"
					+")";
		// JDBC parameter indexes start at 1, and each setString advances l_row, so the call order
		// must follow the column list: six values for six placeholders.
		int l_row = 1;
		// The setString calls below bind into the statement prepared here on conn, so they must
		// come after this call and before executePreparedUpdate.
		conn.prepareStatement(strSQL);
          	conn.setString(l_row++,this.getRiskCode());
          	conn.setString(l_row++,this.getClauseFlag());
          	conn.setString(l_row++,this.getKindCode());
          	conn.setString(l_row++,this.getLanguage());
          	conn.setString(l_row++,this.getClauseCode());
          	conn.setString(l_row++,this.getFlag());
            conn.executePreparedUpdate();
            conn.closePreparedStatement();
	}

	/**
	 * 插人数据到表中。
	 */
	public void insert() throws Exception
	{
		 // Self-contained form: it opens its own connection so the caller needs no DbPool, and
		 // each call commits on its own.
		 DbPool conn =new DbPool();
		 String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		 conn.open(strDataSource);
		 try
		 {
		   // The transaction lets a failed insert be rolled back before the exception is rethrown
		   // to the caller.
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
	 * @param p_strClauseFlag  String
	 * @param p_strKindCode  String
	 * @param p_strLanguage  String
	 * @param p_strClauseCode  String
	 * @param conn DbPool
	 */
	public void delete(DbPool conn,String p_strRiskCode,String p_strClauseFlag,String p_strKindCode ,String p_strLanguage,String p_strClauseCode) throws Exception
	{
		// All five key columns are joined with And, so only rows matching every part of the
		// composite key are deleted. No matching row deletes nothing and raises no error.
		String l_strSQL = new StringBuilder(" Delete From PrpDkindClause Where RiskCode = '").append(escapeSql(p_strRiskCode)).append("'")
							.append(" And ClauseFlag = ").append("'").append(escapeSql(p_strClauseFlag)).append("'")
							.append(" And KindCode = ").append("'").append(escapeSql(p_strKindCode)).append("'")
							.append(" And Language = ").append("'").append(escapeSql(p_strLanguage)).append("'")
							.append(" And ClauseCode = ").append("'").append(escapeSql(p_strClauseCode)).append("'").toString();
	    conn.delete(l_strSQL);
	}

	 /**
	 * 从表中删除键值的数据
	 * @param p_strRiskCode  String
	 * @param p_strClauseFlag  String
	 * @param p_strKindCode  String
	 * @param p_strLanguage  String
	 * @param p_strClauseCode  String
	 */
	public void delete(String p_strRiskCode,String p_strClauseFlag,String p_strKindCode ,String p_strLanguage,String p_strClauseCode) throws Exception
	{
	     // Same open, transaction, rollback and rethrow pattern as insert(), around the
	     // connection-taking delete.
	     DbPool conn=new DbPool();
		 String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		 conn.open(strDataSource);
		 try
		 {
		   conn.beginTransaction();
		   this.delete(conn,p_strRiskCode,p_strClauseFlag,p_strKindCode,p_strLanguage,p_strClauseCode);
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
		 String strSQL = " Update PrpDkindClause Set "
					+ " RiskCode = ?, ClauseFlag = ?, KindCode = ?, Language = ?"
					+ ", ClauseCode = ?, Flag = ?"
					+ " Where RiskCode =?"
					+ " And ClauseFlag =?"
					+ " And KindCode = ?"
					+ " And Language = ?"
					+ " And ClauseCode = ?";
		// Eleven parameters: the first six fill the Set list and the last five fill the Where
		// clause from the same getters. The row updated is therefore the one whose key equals the
		// object's current key, so a key field changed beforehand targets the new key, not the old
		// one.
		int l_row = 1;
		conn.prepareStatement(strSQL);
          	conn.setString(l_row++,this.getRiskCode());
          	conn.setString(l_row++,this.getClauseFlag());
          	conn.setString(l_row++,this.getKindCode());
          	conn.setString(l_row++,this.getLanguage());
          	conn.setString(l_row++,this.getClauseCode());
          	conn.setString(l_row++,this.getFlag());
          	conn.setString(l_row++,this.getRiskCode());
			conn.setString(l_row++,this.getClauseFlag());
			conn.setString(l_row++,this.getKindCode());
			conn.setString(l_row++,this.getLanguage());
			conn.setString(l_row++,this.getClauseCode());
        	conn.executePreparedUpdate();
            conn.closePreparedStatement();
	}

	/**
	 * 更新数据表中的数据。
	 */
	public void update() throws Exception
	{
	   	 // Runs update(conn) in its own transaction and rolls back on failure.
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
	 * @param p_strClauseFlag  String
	 * @param p_strKindCode  String
	 * @param p_strLanguage  String
	 * @param p_strClauseCode  String
	 */
	public int getInfo(DbPool conn,String p_strRiskCode,String p_strClauseFlag,String p_strKindCode,String p_strLanguage,String p_strClauseCode) throws Exception
	{
		// Returns 0 when a row is found and copied into this object, or 100 when none matches.
		int  iResult=0;
		 String strSQL = new StringBuilder(" Select * From PrpDkindClause Where RiskCode = '").append(escapeSql(p_strRiskCode)).append("'")
						 .append(" And ClauseFlag = ").append("'").append(escapeSql(p_strClauseFlag)).append("'")
					  	 .append(" And KindCode = ").append("'").append(escapeSql(p_strKindCode)).append("'")
						 .append(" And Language = ").append("'").append(escapeSql(p_strLanguage)).append("'")
						 .append(" And ClauseCode = ").append("'").append(escapeSql(p_strClauseCode)).append("'").toString();
		 ResultSet resSet = conn.query(strSQL);
		 // Only the first returned row is read. On no row the object's fields keep whatever values
		 // they held before the call.
		 if (resSet.next())
		 {
		 	 this.setRiskCode(resSet.getString("riskCode"));
		 	 this.setClauseFlag(resSet.getString("clauseFlag"));
		 	 this.setKindCode(resSet.getString("kindCode"));
		 	 this.setLanguage(resSet.getString("language"));
		 	 this.setClauseCode(resSet.getString("clauseCode"));
		 	 this.setFlag(resSet.getString("flag"));
			 iResult=0;
		}
		else
		{
			iResult=100;
		}
	    resSet.close();
	    return iResult;
	}


	/**
	 * 根据主键返回Entity，找到返回0，未找到返回100
	 * @param p_strRiskCode  String
	 * @param p_strClauseFlag  String
	 * @param p_strKindCode  String
	 * @param p_strLanguage  String
	 * @param p_strClauseCode  String
	 */
	public int getInfo(String p_strRiskCode,String p_strClauseFlag,String p_strKindCode, String p_strLanguage,String p_strClauseCode) throws Exception
	{
		int iResult=0;
		DbPool conn=new DbPool();
	    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		conn.open(strDataSource);
 		try
		{
 			// Read-only lookup, so no transaction is begun, and the connection is closed on both
 			// paths.
 			iResult=this.getInfo(conn,p_strRiskCode,p_strClauseFlag,p_strKindCode, p_strLanguage,p_strClauseCode);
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
	 * Empty, like open and close; calling these has no effect.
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
		// strWhere is appended after WHERE as given, with no escaping. The whole statement then
		// passes through SqlUtils.getWherePartForGetCount before it runs.
		String strSQL=new StringBuilder(" SELECT COUNT(*) FROM PrpDkindClause WHERE ").append(strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resSet =null;
		resSet=conn.query(strSQL);
		if(resSet.next())
		{
			// Column 1 holds the COUNT(*) value. If the query yields no row, iCount stays 0.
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
		// Opens its own connection for the count and closes it whether or not the count succeeds.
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
		 // Opens a connection for the lookup and closes it on the SQLException and NamingException
		 // paths as well as on success.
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
	    PrpDkindClauseSchema tPrpDkindClauseSchema = null;
	 	ResultSet resSet = null;
		// The string goes to conn.query as the entire statement. The caller must supply a full
		// SELECT whose columns are named riskCode, clauseFlag, kindCode, language, clauseCode and
		// flag.
		resSet = conn.query(strWhere);

		while ( resSet.next() )
		{
		 	 // A new schema object per row keeps the Vector entries distinct and leaves this
		 	 // object's own fields untouched. An empty result gives an empty Vector.
		 	 tPrpDkindClauseSchema = new PrpDkindClauseSchema();
		 	 tPrpDkindClauseSchema.setRiskCode(resSet.getString("riskCode"));
		 	 tPrpDkindClauseSchema.setClauseFlag(resSet.getString("clauseFlag"));
		 	 tPrpDkindClauseSchema.setKindCode(resSet.getString("kindCode"));
		 	 tPrpDkindClauseSchema.setLanguage(resSet.getString("language"));
		 	 tPrpDkindClauseSchema.setClauseCode(resSet.getString("clauseCode"));
		 	 tPrpDkindClauseSchema.setFlag(resSet.getString("flag"));
		      rVector.add(tPrpDkindClauseSchema);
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
