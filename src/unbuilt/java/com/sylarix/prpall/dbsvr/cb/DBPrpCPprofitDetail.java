/*
 * Reads and writes rows of the PrpCPprofitDetail table through the fields inherited from
 * PrpCPprofitDetailSchema, using a five-part key of PolicyNo, ProfitType, ItemKindNo, ProfitCode
 * and SerialNo. Methods that take a DbPool work inside whatever connection and transaction the
 * caller holds, so several calls can be committed together. The overloads without a pool open one
 * on the DDCCDATASOURCE data source, call the pool form, and close it again. getInfo loads one
 * keyed row into this object, while findByConditions runs any query the caller supplies and
 * returns one new schema object per row.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPprofitDetailSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPprofitDetail extends PrpCPprofitDetailSchema
{

	public DBPrpCPprofitDetail()
	{
	}

	/**
	* 将一条数据插入PrpCPprofitDetail表中
	*/
	public void insert(DbPool c_pool) throws Exception
	{
		// Fifteen columns and fifteen placeholders. The bind calls below follow the column order
		// exactly, so a new column must be added at the same position in both places.
		String strSQL = " Insert Into PrpCPprofitDetail( " +
			" PolicyNo, " +
			" RiskCode, " +
			" ProfitType, " +
			" ProfitPeriod, " +
			" ItemKindNo, " +
			" KindCode, " +
			" KindName, " +
			" ProfitCode, " +
			" ProfitName, " +
			" SerialNo, " +
			" Condition, " +
			" FieldValue, " +
			" ProfitRate, " +
			" ChooseFlag, " +
			" Flag" +
			") " +
			"values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int index = 1;
		c_pool.prepareStatement(strSQL);
		c_pool.setString(index++, this.getPolicyNo());
		c_pool.setString(index++, this.getRiskCode());
		c_pool.setString(index++, this.getProfitType());
		// ProfitPeriod, ItemKindNo and SerialNo are bound with setLong, and FieldValue and
		// ProfitRate with setDouble; every other column is bound as a string.
		c_pool.setLong(index++, this.getProfitPeriod());
		c_pool.setLong(index++, this.getItemKindNo());
		c_pool.setString(index++, this.getKindCode());
		c_pool.setString(index++, this.getKindName());
		c_pool.setString(index++, this.getProfitCode());
		c_pool.setString(index++, this.getProfitName());
		c_pool.setLong(index++, this.getSerialNo());
		c_pool.setString(index++, this.getCondition());
		c_pool.setDouble(index++, this.getFieldValue());
		c_pool.setDouble(index++, this.getProfitRate());
		c_pool.setString(index++, this.getChooseFlag());
		c_pool.setString(index++, this.getFlag());
		c_pool.executePreparedUpdate();
		c_pool.closePreparedStatement();
	}

	/**
	 * Runs insert(DbPool) inside a transaction on its own pool. It commits on success; on any
	 * exception it rolls back, closes the pool and rethrows the original exception.
	 */
	public void insert() throws Exception
	{
		DbPool c_pool = new DbPool();
		// The same configuration key is used by every method here that opens its own pool.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		c_pool.open(strDataSource);
		try
		{
			c_pool.beginTransaction();
			this.insert(c_pool);
			c_pool.commitTransaction();
			c_pool.close();
		}
		catch(Exception e)
		{
			c_pool.rollbackTransaction();
			c_pool.close();
			throw e;
		}
		finally
		{
			// Runs whether the try block finished or the catch block rethrew.
			c_pool.close();
		}
		return;
	}

	/**
	* 根据主键删除PrpCPprofitDetail表中的一条数据
	*/
	public void delete(DbPool c_pool, String PolicyNo, String ProfitType, String ItemKindNo, String ProfitCode, String SerialNo)  throws Exception
	{
		// 单引号加倍，防止键值跳出SQL字符串
		String strSQL = new StringBuilder(" Delete From PrpCPprofitDetail Where PolicyNo = ")
			.append("'").append(String.valueOf(PolicyNo).replace("'", "''")).append("'")
			.append(" And ProfitType = ")
			.append("'").append(String.valueOf(ProfitType).replace("'", "''")).append("'")
			.append(" And ItemKindNo = ")
			.append("'").append(String.valueOf(ItemKindNo).replace("'", "''")).append("'")
			.append(" And ProfitCode = ")
			.append("'").append(String.valueOf(ProfitCode).replace("'", "''")).append("'")
			.append(" And SerialNo = ")
			.append("'").append(String.valueOf(SerialNo).replace("'", "''")).append("'").toString();
		// All five keys, numeric ones included, are compared as quoted text after their single
		// quotes are doubled. For example, a ProfitCode of A'1 is written as 'A''1', and a null
		// argument becomes the text null.
		c_pool.delete(strSQL);
	}

	/**
	* 根据主键删除PrpCPprofitDetail表中的一条数据
	*/
	public void delete(String PolicyNo, String ProfitType, String ItemKindNo, String ProfitCode, String SerialNo) throws Exception
	{
		// Wraps the five-key delete in a transaction of its own: commit on success, rollback and
		// rethrow on any exception.
		DbPool c_pool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		c_pool.open(strDataSource);
		try
		{
			c_pool.beginTransaction();
			this.delete(c_pool, PolicyNo, ProfitType, ItemKindNo, ProfitCode, SerialNo);
			c_pool.commitTransaction();
			c_pool.close();
		}
		catch(Exception e)
		{
			c_pool.rollbackTransaction();
			c_pool.close();
			throw e;
		}
		finally
		{
			c_pool.close();
		}
		return;
	}

	/**
	* 将一条数据在PrpCPprofitDetail表中根据主键更新
	*/
	public void update(DbPool c_pool) throws Exception
	{
		// Twenty placeholders: fifteen for SET, then five for the WHERE key. Because the key is
		// taken from the same getters as the new values, the statement only updates the row that
		// already has the object's current key and cannot move a row to a different key.
		String strSQL = " Update PrpCPprofitDetail Set " +
			" PolicyNo = ?, " +
			" RiskCode = ?, " +
			" ProfitType = ?, " +
			" ProfitPeriod = ?, " +
			" ItemKindNo = ?, " +
			" KindCode = ?, " +
			" KindName = ?, " +
			" ProfitCode = ?, " +
			" ProfitName = ?, " +
			" SerialNo = ?, " +
			" Condition = ?, " +
			" FieldValue = ?, " +
			" ProfitRate = ?, " +
			" ChooseFlag = ?, " +
			" Flag = ? " +
			" Where PolicyNo = ? " +
			" And ProfitType = ? " +
			" And ItemKindNo = ? " +
			" And ProfitCode = ? " +
			" And SerialNo = ?";
		int index = 1;
		c_pool.prepareStatement(strSQL);
		c_pool.setString(index++, this.getPolicyNo());
		c_pool.setString(index++, this.getRiskCode());
		c_pool.setString(index++, this.getProfitType());
		c_pool.setLong(index++, this.getProfitPeriod());
		c_pool.setLong(index++, this.getItemKindNo());
		c_pool.setString(index++, this.getKindCode());
		c_pool.setString(index++, this.getKindName());
		c_pool.setString(index++, this.getProfitCode());
		c_pool.setString(index++, this.getProfitName());
		c_pool.setLong(index++, this.getSerialNo());
		c_pool.setString(index++, this.getCondition());
		c_pool.setDouble(index++, this.getFieldValue());
		c_pool.setDouble(index++, this.getProfitRate());
		c_pool.setString(index++, this.getChooseFlag());
		c_pool.setString(index++, this.getFlag());
		// index is 16 here. These five binds fill the WHERE clause in the order PolicyNo,
		// ProfitType, ItemKindNo, ProfitCode, SerialNo, matching the SQL above.
		c_pool.setString(index++, this.getPolicyNo());
		c_pool.setString(index++, this.getProfitType());
		c_pool.setLong(index++, this.getItemKindNo());
		c_pool.setString(index++, this.getProfitCode());
		c_pool.setLong(index++, this.getSerialNo());
		c_pool.executePreparedUpdate();
		c_pool.closePreparedStatement();
	}

	/**
	 * Same wrapper pattern as insert(), around update(DbPool).
	 */
	public void update() throws Exception
	{
		DbPool c_pool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		c_pool.open(strDataSource);
		try
		{
			c_pool.beginTransaction();
			this.update(c_pool);
			c_pool.commitTransaction();
			c_pool.close();
		}
		catch(Exception e)
		{
			c_pool.rollbackTransaction();
			c_pool.close();
			throw e;
		}
		finally
		{
			c_pool.close();
		}
		return;
	}

	/**
	* 根据主键将具体数据查询出来并赋值给该类，返回0查询成功，返回100查询失败
	*/
	public int getInfo(DbPool c_pool, String PolicyNo, String ProfitType, String ItemKindNo, String ProfitCode, String SerialNo) throws Exception
	{
		int intResult = 0;
		// 单引号加倍，防止键值跳出SQL字符串
		String strSQL = new StringBuilder(" Select * From PrpCPprofitDetail Where PolicyNo = ")
			.append("'").append(String.valueOf(PolicyNo).replace("'", "''")).append("'")
			.append(" And ProfitType = ")
			.append("'").append(String.valueOf(ProfitType).replace("'", "''")).append("'")
			.append(" And ItemKindNo = ")
			.append("'").append(String.valueOf(ItemKindNo).replace("'", "''")).append("'")
			.append(" And ProfitCode = ")
			.append("'").append(String.valueOf(ProfitCode).replace("'", "''")).append("'")
			.append(" And SerialNo = ")
			.append("'").append(String.valueOf(SerialNo).replace("'", "''")).append("'").toString();
		ResultSet rs = c_pool.query(strSQL);
		// When a row is found, all fifteen fields are overwritten and 0 is returned. When none is
		// found, every field is left as it was and 100 is returned.
		if(rs.next())
		{
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setProfitType(rs.getString("profitType"));
			// Integer and decimal columns become text for the setters: a profitPeriod of 2 gives
			// "2" and a profitRate of 0.05 gives "0.05". A NULL serialNo gives "0", since getInt
			// returns 0 for SQL NULL.
			this.setProfitPeriod(new StringBuilder().append(rs.getInt("profitPeriod")).toString());
			this.setItemKindNo(new StringBuilder().append(rs.getInt("itemKindNo")).toString());
			this.setKindCode(rs.getString("kindCode"));
			this.setKindName(rs.getString("kindName"));
			this.setProfitCode(rs.getString("profitCode"));
			this.setProfitName(rs.getString("profitName"));
			this.setSerialNo(new StringBuilder().append(rs.getInt("serialNo")).toString());
			this.setCondition(rs.getString("condition"));
			this.setFieldValue(new StringBuilder().append(rs.getDouble("fieldValue")).toString());
			this.setProfitRate(new StringBuilder().append(rs.getDouble("profitRate")).toString());
			this.setChooseFlag(rs.getString("chooseFlag"));
			this.setFlag(rs.getString("flag"));
			intResult = 0;
		}
		else
		{
			intResult = 100;
		}
		rs.close();

		return intResult;
	}

	/**
	* 根据主键将具体数据查询出来并赋值给该类，返回0查询成功，返回100查询失败
	*/
	public int getInfo(String PolicyNo, String ProfitType, String ItemKindNo, String ProfitCode, String SerialNo) throws Exception
	{
		// Only reads, so no transaction is begun. The result code from the pool form is returned
		// after the pool is closed.
		int intResult = 0;
		DbPool c_pool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		c_pool.open(strDataSource);
		try
		{
			intResult = this.getInfo(c_pool, PolicyNo, ProfitType, ItemKindNo, ProfitCode, SerialNo);
			c_pool.close();
		}
		catch(Exception e)
		{
			c_pool.close();
			throw e;
		}
		finally
		{
			c_pool.close();
		}
		return intResult;
	}

	/**
	 * open, fetch and close have empty bodies and do nothing.
	 */
	public void open(String strSQL)
	{
	}

	public void fetch(int intRow)
	{
	}

	public void close()
	{
	}

	/**
	* 根据SQL字句查询符合条件的数据总数
	*/
	public int getCount(DbPool c_pool, String strWhere) throws Exception
	{
		int intCount = 0;
		// The condition text is placed after WHERE exactly as given, so quoting any values in it
		// is up to the caller. The full statement is then passed through
		// SqlUtils.getWherePartForGetCount before the query runs.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPprofitDetail WHERE ")
			.append(strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = c_pool.query(strSQL);
		// A count query returns one row, and its first column is the number of matching rows; with
		// no row, intCount stays 0.
		if(rs.next())
		{
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	* 根据SQL字句查询符合条件的数据总数
	*/
	public int getCount(String strWhere) throws Exception
	{
		// Opens a pool, delegates to getCount(DbPool, String), and closes the pool on every path.
		int intCount = 0;
		DbPool c_pool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		c_pool.open(strDataSource);
		try
		{
			intCount = this.getCount(c_pool, strWhere);
			c_pool.close();
		}
		catch(Exception e)
		{
			c_pool.close();
			throw e;
		}
		finally
		{
			c_pool.close();
		}
		return intCount;
	}

	/**
	 * Delegates a complete SQL statement to the pool form. SQLException and NamingException are
	 * caught, the pool is closed and they are rethrown; the finally block also closes the pool for
	 * any other exception.
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException {
		Vector vector = new Vector();
		DbPool c_pool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		c_pool.open(strDataSource);
		try
		{
			vector=this.findByConditions(c_pool,strSQL);
			c_pool.close();
		}
		catch(SQLException ex)
		{
			c_pool.close();
			throw ex;
		}
		catch (NamingException ex)
		{
			c_pool.close();
			throw ex;
		}
		finally
		{
			c_pool.close();
		}
		return vector;
    }

	public Vector findByConditions(DbPool c_pool, String strSQL) throws SQLException,NamingException{

		Vector vector = new Vector();
		PrpCPprofitDetailSchema prpCprofitDetailSchema = null;

		// strSQL runs unchanged, so its result must contain every column named below. Each row
		// becomes a new PrpCPprofitDetailSchema appended in result order, and no rows gives an
		// empty Vector. This object's own fields are not touched.
		ResultSet rs = c_pool.query(strSQL);
		while(rs.next())
		{
			prpCprofitDetailSchema = new PrpCPprofitDetailSchema();
			prpCprofitDetailSchema.setPolicyNo(rs.getString("policyNo"));
			prpCprofitDetailSchema.setRiskCode(rs.getString("riskCode"));
			prpCprofitDetailSchema.setProfitType(rs.getString("profitType"));
			prpCprofitDetailSchema.setProfitPeriod(new StringBuilder().append(rs.getInt("profitPeriod")).toString());
			prpCprofitDetailSchema.setItemKindNo(new StringBuilder().append(rs.getInt("itemKindNo")).toString());
			prpCprofitDetailSchema.setKindCode(rs.getString("kindCode"));
			prpCprofitDetailSchema.setKindName(rs.getString("kindName"));
			prpCprofitDetailSchema.setProfitCode(rs.getString("profitCode"));
			prpCprofitDetailSchema.setProfitName(rs.getString("profitName"));
			prpCprofitDetailSchema.setSerialNo(new StringBuilder().append(rs.getInt("serialNo")).toString());
			prpCprofitDetailSchema.setCondition(rs.getString("condition"));
			prpCprofitDetailSchema.setFieldValue(new StringBuilder().append(rs.getDouble("fieldValue")).toString());
			prpCprofitDetailSchema.setProfitRate(new StringBuilder().append(rs.getDouble("profitRate")).toString());
			prpCprofitDetailSchema.setChooseFlag(rs.getString("chooseFlag"));
			prpCprofitDetailSchema.setFlag(rs.getString("flag"));
			vector.add(prpCprofitDetailSchema);
		}
		rs.close();
		return vector;
	}

	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static void main(String[] args)
	{

	}
}
