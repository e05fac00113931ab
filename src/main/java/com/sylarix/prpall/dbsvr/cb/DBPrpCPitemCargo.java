/*
 * Reads and writes rows of the PrpCPitemCargo table. Each row is identified by the combination of
 * PolicyNo, ItemNo and LineNo. The class inherits the schema's fields: insert and update send this
 * instance's values, and getInfo loads the first match back into it. Each operation has a form
 * that uses a caller's DbPool and leaves transactions and closing to the caller. Each also has a
 * wrapper that opens its own pool on DDCCDATASOURCE, adds a transaction around writes and closes
 * the pool afterwards. The finders return a Vector of new schema objects, with the numeric ItemNo
 * and LineNo columns converted to strings.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPitemCargoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPitemCargo extends PrpCPitemCargoSchema
{

	/**
	 * 
	 * @function 使用给定的连接新增一条数据
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		String strSQL;

		// Eight placeholders are bound by position in this column order, so the setString calls
		// below must stay in the same sequence.
		strSQL = " Insert Into PrpCPitemCargo"
				+ "("
				+ " PolicyNo, RiskCode, ItemNo, LineNo, Marks, "
				+ " Quantity, ItemDescription, Flag)"
				+ " values(?,?,?,?,?,?,?,?)";

		dbpool.prepareStatement(strSQL);

		int index = 1;
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getItemNo());
		dbpool.setString(index++, getLineNo());
		dbpool.setString(index++, getMarks());
		dbpool.setString(index++, getQuantity());
		dbpool.setString(index++, getItemDescription());	
		dbpool.setString(index++, getFlag());


		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void insert() throws Exception
	{
		// Opens and owns its pool; commit happens only after the insert returns, and any exception
		// triggers a rollback and is rethrown.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception exc)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exc;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 
	 * @function 使用给定的连接删除数据
	 * @param policyNo
	 *            与数据库映射的字段名称
	 * @param itemNo
	 *            与数据库映射的字段名称
	 * @param lineNo
	 *            与数据库映射的字段名称
	 */
	public void delete(DbPool dbpool, String policyNo, String itemNo, String lineNo) throws Exception
	{
		String strSQL;
		
		// Only a row matching all three key columns is removed, so a policy's other items and
		// lines are left as they are.
		strSQL = " Delete From PrpCPitemCargo Where PolicyNo = ? And ItemNo = ? And LineNo = ?";
		dbpool.prepareStatement(strSQL);

		int index = 1;
		dbpool.setString(index++, policyNo);
		dbpool.setString(index++, itemNo);
		dbpool.setString(index++, lineNo);

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void delete(String policyNo, String itemNo, String lineNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			dbpool.beginTransaction();
			delete(dbpool, policyNo, itemNo, lineNo);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception exc)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exc;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 
	 * @function 使用给定的连接更新指定数据的值
	 */
	public void update(DbPool dbpool) throws Exception
	{
		String strSQL;

		// PolicyNo, ItemNo and LineNo appear in both SET and WHERE, bound from the same getters.
		// The update therefore finds the row by this object's current key and cannot move it to a
		// new key.
		strSQL = " Update PrpCPitemCargo"
				+ " Set PolicyNo = ?, RiskCode = ?, ItemNo = ?, LineNo = ?, Marks = ?, "
				+ " Quantity = ?, ItemDescription = ?, Flag = ? "
				+ " Where PolicyNo = ? And ItemNo = ? And LineNo = ?";

		dbpool.prepareStatement(strSQL);

		int index = 1;
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getItemNo());
		dbpool.setString(index++, getLineNo());
		dbpool.setString(index++, getMarks());
		dbpool.setString(index++, getQuantity());
		dbpool.setString(index++, getItemDescription());	
		dbpool.setString(index++, getFlag());
		
		// Parameters nine to eleven repeat the key values to fill the WHERE clause.
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getItemNo());
		dbpool.setString(index++, getLineNo());
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void update() throws Exception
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
		catch (Exception exc)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exc;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 
	 * @function 从连接池中获取相关信息
	 * @param dbpool
	 *            DBPool的实例
	 * @return 找到返回0，否则返回100
	 */
	public int getInfo(DbPool dbpool, String policyNo, String itemNo, String lineNo) throws Exception
	{

		int intResult = 0;
		String strSQL;

		// The three positional parameters follow the order PolicyNo, ItemNo, LineNo, matching the
		// setString indexes below.
		strSQL = " Select * From PrpCPitemCargo Where PolicyNo = ? And ItemNo = ? And LineNo = ? ";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, policyNo);
		dbpool.setString(2, itemNo);
		dbpool.setString(3, lineNo);
		ResultSet rs = dbpool.executePreparedQuery();

		if (rs.next())
		{
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			// ItemNo and LineNo are read with getInt and then appended to "", so a stored 7
			// becomes "7". Under JDBC, a SQL NULL reads as 0 and becomes "0".
			setItemNo(rs.getInt("itemNo") + "");
			setLineNo(rs.getInt("lineNo") + "");
			setMarks( rs.getString("marks"));
			setQuantity( rs.getString("quantity"));
			setItemDescription(rs.getString("itemDescription"));
			setFlag( rs.getString("flag"));
			
			intResult = 0;
		}
		else
		{
			intResult = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();

		return intResult;
	}

	/**
	 * This read-only wrapper opens no transaction; it only opens the pool, delegates and closes
	 * it.
	 */
	public int getInfo(String policyNo, String itemNo, String lineNo) throws Exception
	{

		int intResult = 0;
		DbPool dbpool = new DbPool();

		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try
		{
			intResult = getInfo(dbpool, policyNo, itemNo, lineNo);
			dbpool.close();
		}
		catch (Exception exc)
		{
			dbpool.close();
			throw exc;
		}
		finally
		{
			dbpool.close();
		}

		return intResult;
	}

	public void open(String strSQL)
	{

	}

	public void fetch(int i)
	{

	}

	public void close()
	{

	}

	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		int intCount = 0;
		String strSQL;

		// The condition is used as given, so the caller writes the full text after WHERE, for
		// example ItemNo = 1 to count rows of item 1.
		strSQL = " SELECT COUNT(*) FROM PrpCPitemCargo WHERE " + strWhere;

		ResultSet rs = dbpool.query(strSQL);
		if (rs.next())
		{
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		}
		catch (Exception exc)
		{
			dbpool.close();
			throw exc;
		}
		finally
		{
			dbpool.close();
		}

		return intCount;
	}

	/**
	 * 
	 * @function 根据条件获取相关信息
	 * @return 返回该对象数组
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
	{

		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}
		catch (SQLException exp)
		{
			dbpool.close();
			throw exp;
		}
		catch (NamingException ne)
		{
			dbpool.close();
			throw ne;
		}
		finally
		{
			dbpool.close();
		}
		return vector;
	}

	/**
	 * 
	 * @function 根据条件获取相关信息
	 * @param dbpool
	 *            DBPool的实例
	 * @param strSQL
	 *            查询SQL语句
	 * @return 返回相应的对象数组
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
	{

		Vector vector = new Vector();
		PrpCPitemCargoSchema obj = null;

		// strSQL is a complete query; its rows must carry the eight columns read below, or
		// getString and getInt will fail.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next())
		{
			obj = new PrpCPitemCargoSchema();
			obj.setPolicyNo(rs.getString("policyNo"));
			obj.setRiskCode(rs.getString("riskCode"));
			// The same getInt conversion as in getInfo applies, so a NULL item or line number is
			// stored as "0".
			obj.setItemNo(rs.getInt("itemNo") + "");
			obj.setLineNo(rs.getInt("lineNo") + "");
			obj.setMarks(rs.getString("marks"));
			obj.setQuantity(rs.getString("quantity"));
			obj.setItemDescription(rs.getString("itemDescription"));
			obj.setFlag(rs.getString("flag"));

			vector.add(obj);
		}

		rs.close();
		return vector;
	}
	
	
	/**
	 * 
	 * @function 根据PolicyNo获取相关信息
	 * @param dbpool
	 *            DBPool的实例
	 * @param iPolicyNo
	 *            保单号
	 * @return 返回相应的对象数组
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception
	{

		Vector vector = new Vector();
		PrpCPitemCargoSchema obj = null;
		
		String strSQL;
		
		// Every line of every item under the policy is returned, and a policy without cargo rows
		// gives an empty Vector.
		strSQL = " Select * From PrpCPitemCargo Where PolicyNo = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		ResultSet rs = dbpool.executePreparedQuery();

		while (rs.next())
		{
			obj = new PrpCPitemCargoSchema();
			obj.setPolicyNo(rs.getString("policyNo"));
			obj.setRiskCode(rs.getString("riskCode"));
			obj.setItemNo(rs.getInt("itemNo") + "");
			obj.setLineNo(rs.getInt("lineNo") + "");
			obj.setMarks(rs.getString("marks"));
			obj.setQuantity(rs.getString("quantity"));
			obj.setItemDescription(rs.getString("itemDescription"));
			obj.setFlag(rs.getString("flag"));

			vector.add(obj);
		}
		rs.close();
		dbpool.closePreparedStatement();
		
	
		return vector;
	}

	public static void main(String args[])
	{

	}
}
