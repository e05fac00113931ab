/*
 * Reads and writes rows of the PrpCPengage table, keyed by policy number, serial number and line
 * number, using the field accessors this class inherits from PrpCPengageSchema. Most operations
 * come in two overloads. One takes a caller's DbPool and does no transaction handling. The other
 * opens its own pool from the DDCCDATASOURCE property, calls the first, and closes the pool; the
 * insert, delete and update forms also begin, commit or roll back a transaction. The Clauses
 * column is a CLOB: insert leaves it out, updatePrpCPengage fills it through an Oracle CLOB
 * locator, and the finders stream it back into a String.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

import weblogic.jdbc.vendor.oracle.OracleThinClob;

public class DBPrpCPengage extends PrpCPengageSchema
{
	public DBPrpCPengage()
	{
	}

	/**
	 * 说明: 插入一条新记录(无事务控制)
	 * @param dbpool : DbPool
	 */
	public void insert(DbPool dbpool)
			throws Exception
	{
		// The Clauses column is not in this column list, so a new row gets its clause text only
		// through a later update or updatePrpCPengage call.
		String strSQL
				= " Insert Into PrpCPengage( PolicyNo, RiskCode, SerialNo, LineNo, ClauseCode, TitleName, TitleFlag, Flag, ClauseCodeType) values(?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getLineNo());
		dbpool.setString(i++, getClauseCode());
		dbpool.setString(i++, getTitleName());
		dbpool.setString(i++, getTitleFlag());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getClauseCodeType());

		dbpool.executePreparedUpdate();

		dbpool.closePreparedStatement();
	}

	/**
	 * 说明: 更新条款信息表的CLOB字段
	 * @param prpCPengageSchema : PrpCPengageSchema
	 * @param dbpool : 数据库连接
	 */
	public void updatePrpCPengage(PrpCPengageSchema prpCPengageSchema, DbPool dbpool)
			throws Exception
	{
		//第一步：先将CLOB字段置空
		StringBuilder sb1 = new StringBuilder();
		// The column is reset to an empty CLOB first so the row holds a CLOB locator that the
		// select below can lock and write into.
		sb1.append("UPDATE prpcpengage ")
			.append("SET Clauses = empty_clob() ")
			.append("WHERE POLICYNO = ?  ")
			.append(" and SERIALNO = ? ")
			.append(" and LINENO = ? ")
			.append(" and CLAUSECODE = ? ");
		String sql1 = sb1.toString();
		dbpool.prepareStatement(sql1);
		dbpool.setString(1, prpCPengageSchema.getPolicyNo());
		dbpool.setString(2, prpCPengageSchema.getSerialNo());
		dbpool.setString(3, prpCPengageSchema.getLineNo());
		dbpool.setString(4, prpCPengageSchema.getClauseCode());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

		//第二步：clob对象，把字符串赋给clob对象
		StringBuilder sb2 = new StringBuilder();
		// FOR UPDATE locks the matched row and returns its locator. The write below therefore
		// lasts only as long as the caller's transaction on dbpool, since this method never
		// commits.
		sb2.append("select t.Clauses from prpcpengage t where t.POLICYNO = ?  ")
			.append(" and t.SERIALNO = ? ")
			.append(" and t.LINENO = ? ")
			.append(" and t.CLAUSECODE = ? ")
			.append(" for update");
		String sql2 = sb2.toString();
		dbpool.prepareStatement(sql2);
		dbpool.setString(1, prpCPengageSchema.getPolicyNo());
		dbpool.setString(2, prpCPengageSchema.getSerialNo());
		dbpool.setString(3, prpCPengageSchema.getLineNo());
		dbpool.setString(4, prpCPengageSchema.getClauseCode());
		ResultSet rs = dbpool.executePreparedQuery();
		// If no row matches the four key values, the loop never runs and the clause text is
		// silently not stored; if several match, each receives the same text.
		OracleThinClob clob = null;
		while (rs.next())
		{
			clob = (OracleThinClob) rs.getClob(1);
			// CLOB offsets start at 1, so the text is written from the first character over the
			// empty CLOB set in the first step.
			clob.putString(1L, prpCPengageSchema.getClauses());
		}
	}

	public void insert()
			throws Exception
	{
		DbPool dbpool = new DbPool();
		// Each self-contained overload reads the data source name from configuration on every call
		// and opens a fresh pool for that single operation.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// The transaction wraps only the one insert, so a failure in it rolls back just this
			// row before the exception is passed to the caller.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 说明:删除一条记录(无事务控制)
	 * 参数 : dbpool : DbPool
	 * 参数 : policyNo : String
	 * 参数 : serialNo : String
	 * 参数 : lineNo : String
	 */
	public void delete(DbPool dbpool, String policyNo, String serialNo, String lineNo)
			throws Exception
	{
		// All rows sharing the three key values are removed, whatever their ClauseCode, so several
		// clause codes under one line are deleted together.
		String strSQL = " Delete From PrpCPengage Where PolicyNo = ? And SerialNo = ? And LineNo = ?";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, policyNo);
		dbpool.setString(i++, serialNo);
		dbpool.setString(i++, lineNo);

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 说明:删除一条记录(本事务控制)
	 * 参数 : policyNo : String
	 * 参数 : serialNo : String
	 * 参数 : lineNo : String
	 */
	public void delete(String policyNo, String serialNo, String lineNo)
			throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			dbpool.beginTransaction();
			delete(dbpool, policyNo, serialNo, lineNo);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 说明 :更新一项记录(无事务控制)
	 * @param dbpool : DbPool
	 */
	public void update(DbPool dbpool)
			throws Exception
	{
		// Unlike updatePrpCPengage, this path binds the clause text as a plain string parameter.
		String strClauses = getClauses();

		String strSQL
				= " Update PrpCPengage Set PolicyNo = ?, RiskCode = ?, SerialNo = ?, LineNo = ?, ClauseCode = ?, Clauses = ?, TitleName = ?, TitleFlag = ?, Flag = ?, ClauseCodeType = ? Where PolicyNo = ? And SerialNo = ? And LineNo = ?";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getLineNo());
		dbpool.setString(i++, getClauseCode());
		dbpool.setString(i++, strClauses);
		dbpool.setString(i++, getTitleName());
		dbpool.setString(i++, getTitleFlag());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getClauseCodeType());
		// The WHERE key is bound from the same getters as the SET list. A row is therefore found
		// by its current key and its key columns are rewritten with the same values, so this
		// method cannot move a row to a new key.
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getLineNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 说明: 更新一项记录(本事务控制)
	 */
	public void update()
			throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 说明: 查询单一记录(无事务控制)
	 * @param dbpool : DbPool
	 * @param policyNo : String
	 * @param serialNo : String
	 * @param lineNo : String
	 * @return int : 成功则返回0,失败返回100
	 */
	public int getInfo(DbPool dbpool, String policyNo, String serialNo, String lineNo)
			throws Exception
	{
		// Result codes follow the documented contract: 0 when a row was loaded into this object,
		// 100 when none matched.
		int intResult = 0;
		String strSQL = " Select * From PrpCPengage Where PolicyNo = ? And SerialNo = ? And LineNo = ?  ";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, policyNo);
		dbpool.setString(2, serialNo);
		dbpool.setString(3, lineNo);
		ResultSet rs = dbpool.executePreparedQuery();
		if (rs.next())
		{
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			// Serial and line numbers are read as ints and turned back into text, so a stored 3
			// becomes "3" and a SQL NULL becomes "0" under JDBC getInt rules.
			setSerialNo(rs.getInt("serialNo") + "");
			setLineNo(rs.getInt("lineNo") + "");
			setClauseCode(rs.getString("clauseCode"));
			setClauses(rs.getString("clauses"));
			setTitleName(rs.getString("TitleName"));
			setTitleFlag(rs.getString("titleFlag"));
			setFlag(rs.getString("flag"));
			setClauseCodeType(rs.getString("ClauseCodeType"));
			intResult = 0;
		}
		else
		{
			// When no row matches, the fields of this object keep whatever values they held before
			// the call.
			intResult = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * 说明: 查询单一记录(本事务控制)
	 * @param policyNo : String
	 * @param serialNo : String
	 * @param lineNo : String
	 * @return int : 成功则返回0,失败返回100
	 */
	public int getInfo(String policyNo, String serialNo, String lineNo)
			throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// Read-only, so no transaction is started; the pool is opened only for this lookup.
			intResult = getInfo(dbpool, policyNo, serialNo, lineNo);
			dbpool.close();
		}
		catch (Exception e)
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * 说明: 空实现 @param strSQL : String @return void
	 */
	public void open(String strSQL)
	{
	}

	/**
	 * 说明: 空实现 @param iCount : int @return void
	 */
	public void fetch(int iCount)
	{
	}

	/**
	 * 说明: 空实现 @return void
	 */
	public void close()
	{
	}

	/**
	 * 说明: 取在指定条件下的记录的数目(Query) @param sqltemp : String @return int :
	 * 有多少条记录
	 */
	public int getCount(DbPool dbpool, String sqltemp)
			throws Exception
	{
		int i = 0;
		// The caller's condition is appended verbatim after WHERE: "PolicyNo = 'P1'" yields "
		// SELECT COUNT(*) FROM PrpCPengage WHERE PolicyNo = 'P1'", and an empty condition leaves a
		// dangling WHERE.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPengage WHERE ").append(sqltemp).toString();

		ResultSet rs = dbpool.query(strSQL);
		// COUNT(*) always returns one row, so i stays 0 only if the query produced no row at all.
		if (rs.next())
		{
			i = rs.getInt(1);
			rs.close();
		}
		return i;
	}

	/**
	 * 说明: 取在指定条件下的记录的数目(Query, 本事务控制) @param sqltemp : String @return
	 * int : 有多少条记录
	 */
	public int getCount(String sqltemp)
			throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intResult = getCount(dbpool, sqltemp);
			dbpool.close();
		}
		catch (Exception e)
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * 说明: 条件查询,返回向量
	 * @param sqltemp : String @return Vector
	 */
	public Vector findByConditions(String sqltemp)
			throws Exception, SQLException, NamingException
	{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// Only SQLException and NamingException get an explicit close before rethrow; the
			// finally block closes the pool on every path, including success.
			vector = findByConditions(dbpool, sqltemp);
			dbpool.close();
		}
		catch (java.sql.SQLException e)
		{
			dbpool.close();
			throw e;
		}
		catch (javax.naming.NamingException e)
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return vector;
	}

	/**
	 * 说明: 条件查询,返回向量
	 * @param dbpool : DbPool
	 * @param sqltemp : String @return Vector
	 */
	public Vector findByConditions(DbPool dbpool, String sqltemp)
			throws java.sql.SQLException, javax.naming.NamingException
	{
		Vector vector = new Vector();
		PrpCPengageSchema dbPrpCPengage = null;
		// Unlike getCount, sqltemp here must be a complete SELECT statement. It has to return
		// every column read below by name, including clauses, or getString and getClob throw
		// SQLException.
		ResultSet rs = dbpool.query(sqltemp);

		while (rs.next())
		{
			// A new plain schema object is built per row, so the returned Vector holds independent
			// records rather than references to this instance.
			dbPrpCPengage = new PrpCPengageSchema();
			dbPrpCPengage.setPolicyNo(rs.getString("policyNo"));
			dbPrpCPengage.setRiskCode(rs.getString("riskCode"));
			dbPrpCPengage.setSerialNo(rs.getInt("serialNo") + "");
			dbPrpCPengage.setLineNo(rs.getInt("lineNo") + "");
			dbPrpCPengage.setClauseCode(rs.getString("clauseCode"));
			dbPrpCPengage.setTitleName(rs.getString("TitleName"));
			dbPrpCPengage.setTitleFlag(rs.getString("titleFlag"));
			dbPrpCPengage.setFlag(rs.getString("flag"));
			dbPrpCPengage.setClauseCodeType(rs.getString("ClauseCodeType"));
			//返回clob字段的数据
			if(null == rs.getClob("clauses"))
			{
				// A NULL clauses column is replaced by a fixed placeholder text rather than null.
				dbPrpCPengage.setClauses("条款暂无内容");
			}
			else
			{
				// The CLOB is read through its character stream line by line instead of in one
				// call, so line endings are normalised: "A\r\nB" comes back as "A\nB\n".
				Reader bytearray = rs.getClob("clauses").getCharacterStream();
				BufferedReader bf = new BufferedReader(bytearray);
				StringBuffer is = new StringBuffer();
				String line = null;
				String result = null;
				try
				{
					// Each line gets "\n" appended, including the last, so the result ends with a
					// newline even when the stored text does not; an empty CLOB gives the empty
					// string.
					line = bf.readLine();
					while (line != null)
					{
						is.append(line);
						is.append("\n");
						line = bf.readLine();
					}
					result = is.toString();
					bf.close();
				}
				catch (IOException io)
				{
					// On an IOException the stack trace is printed and result stays null, so that
					// row is still added with null clause text rather than failing the query.
					io.printStackTrace();
				}
				dbPrpCPengage.setClauses(result);
			}
			vector.add(dbPrpCPengage);
			dbPrpCPengage = null;
		}
		rs.close();

		return vector;
	}

	/**
	 * 说明: 条件查询,返回向量
	 * @param dbpool : DbPool
	 * @param iPolicyNo : String @return Vector
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo)
			throws Exception
	{
		Vector vector = new Vector();
		PrpCPengageSchema dbPrpCPengage = null;
		// Returns every clause row of the policy across all serial and line numbers, in whatever
		// order the database yields, and an empty Vector when there is none.
		String strSQL = " Select * From PrpCPengage Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		// This overload uses a prepared statement, so it also closes that statement after the
		// result set, unlike findByConditions, which runs a raw query.
		ResultSet rs = dbpool.executePreparedQuery();

		while (rs.next())
		{
			dbPrpCPengage = new PrpCPengageSchema();
			dbPrpCPengage.setPolicyNo(rs.getString("policyNo"));
			dbPrpCPengage.setRiskCode(rs.getString("riskCode"));
			dbPrpCPengage.setSerialNo(rs.getInt("serialNo") + "");
			dbPrpCPengage.setLineNo(rs.getInt("lineNo") + "");
			dbPrpCPengage.setClauseCode(rs.getString("clauseCode"));
			dbPrpCPengage.setTitleName(rs.getString("TitleName"));
			dbPrpCPengage.setTitleFlag(rs.getString("titleFlag"));
			dbPrpCPengage.setFlag(rs.getString("flag"));
			dbPrpCPengage.setClauseCodeType(rs.getString("ClauseCodeType"));
			//返回clob字段的数据
			if(null == rs.getClob("clauses"))
			{
				// Rows whose clauses column is NULL get the same fixed placeholder text as in
				// findByConditions.
				dbPrpCPengage.setClauses("条款暂无内容");
			}
			else
			{
				// CLOB text is read here the same way as in findByConditions, one line at a time
				// with "\n" appended after each line.
				Reader bytearray = rs.getClob("clauses").getCharacterStream();
				BufferedReader bf = new BufferedReader(bytearray);
				StringBuffer is = new StringBuffer();
				String line = null;
				String result = null;
				try
				{
					line = bf.readLine();
					while (line != null)
					{
						is.append(line);
						is.append("\n");
						line = bf.readLine();
					}
					result = is.toString();
					bf.close();
				}
				catch (IOException io)
				{
					io.printStackTrace();
				}
				dbPrpCPengage.setClauses(result);
			}
			vector.add(dbPrpCPengage);
			dbPrpCPengage = null;
		}
		rs.close();
		// The prepared statement is closed only after all rows and their CLOB streams have been
		// read, since the result set depends on it.
		dbpool.closePreparedStatement();

		return vector;
	}

	public static void main(String[] args)
	{

	}

}
