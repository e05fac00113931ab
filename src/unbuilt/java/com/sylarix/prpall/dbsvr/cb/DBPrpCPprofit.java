/*
 * Maps one row of the PrpCPprofit table, keyed by PolicyNo, ProfitType and ItemKindNo, onto the
 * fields inherited from PrpCPprofitSchema, and moves it to and from the database. Most operations
 * come in two forms. One takes a DbPool the caller has already opened and leaves the transaction
 * and closing to the caller. The other opens its own pool on the data source named by the
 * DDCCDATASOURCE setting, calls the first form, and closes the pool. getInfo and findByConditions
 * map columns to fields the same way, but getInfo fills this object while findByConditions builds
 * new schema objects.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPprofitSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPprofit extends PrpCPprofitSchema
{

	public DBPrpCPprofit()
	{
	}

	/**
	* 将一条数据插入PrpCPprofit表中
	*/
	public void insert(DbPool c_pool) throws Exception
	{
		// The fourteen column names here and the fourteen bind calls below must stay in the same
		// order, because index counts 1 to 14 and each bind fills the placeholder at that
		// position.
		String strSQL = " Insert Into PrpCPprofit( " +
			" PolicyNo, " +
			" RiskCode, " +
			" ProfitType, " +
			" ItemKindNo, " +
			" KindCode, " +
			" Currency, " +
			" Discount, " +
			" TotalProfit, " +
			" MinusFlag, " +
			" HandlerCode, " +
			" ApproverCode, " +
			" OperatorCode, " +
			" InputDate, " +
			" Flag" +
			") " +
			"values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int index = 1;
		// The set calls bind to the statement prepared here, so they must come after this call and
		// before executePreparedUpdate.
		c_pool.prepareStatement(strSQL);
		c_pool.setString(index++, this.getPolicyNo());
		c_pool.setString(index++, this.getRiskCode());
		c_pool.setString(index++, this.getProfitType());
		c_pool.setLong(index++, this.getItemKindNo());
		c_pool.setString(index++, this.getKindCode());
		c_pool.setString(index++, this.getCurrency());
		c_pool.setDouble(index++, this.getDiscount());
		c_pool.setDouble(index++, this.getTotalProfit());
		c_pool.setString(index++, this.getMinusFlag());
		c_pool.setString(index++, this.getHandlerCode());
		c_pool.setString(index++, this.getApproverCode());
		c_pool.setString(index++, this.getOperatorCode());
		c_pool.setDateTime(index++, this.getInputDate());
		c_pool.setString(index++, this.getFlag());
		c_pool.executePreparedUpdate();
		c_pool.closePreparedStatement();
	}

	/**
	 * Runs insert(DbPool) in its own transaction on a newly opened pool and commits on success. On
	 * any exception it rolls back, closes the pool and rethrows the same exception, so nothing
	 * from the failed insert is committed.
	 */
	public void insert() throws Exception
	{
		DbPool c_pool = new DbPool();
		// Every self-opening method in this class reads the data source name from this same
		// configuration key.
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
			// Runs on every path, including when commit or rollback itself throws.
			c_pool.close();
		}
		return;
	}

	/**
	* 根据主键删除PrpCPprofit表中的一条数据
	*/
	public void delete(DbPool c_pool, String PolicyNo, String ProfitType, String ItemKindNo)  throws Exception
	{
		// 单引号加倍，防止键值跳出SQL字符串
		String strSQL = new StringBuilder(" Delete From PrpCPprofit Where PolicyNo = ")
			.append("'").append(String.valueOf(PolicyNo).replace("'", "''")).append("'")
			.append(" And ProfitType = ")
			.append("'").append(String.valueOf(ProfitType).replace("'", "''")).append("'")
			.append(" And ItemKindNo = ")
			.append("'").append(String.valueOf(ItemKindNo).replace("'", "''")).append("'").toString();
		// Each key is turned to text with String.valueOf, has its single quotes doubled and is
		// wrapped in quotes, so A'1 is written as 'A''1'. ItemKindNo is compared as quoted text
		// too, and a null key is written as the text null.
		c_pool.delete(strSQL);
	}

	/**
	* 根据主键删除PrpCPprofit表中的一条数据
	*/
	public void delete(String PolicyNo, String ProfitType, String ItemKindNo) throws Exception
	{
		// Same transaction pattern as insert(): the pool form runs between begin and commit, with
		// rollback and rethrow on failure.
		DbPool c_pool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		c_pool.open(strDataSource);
		try
		{
			c_pool.beginTransaction();
			this.delete(c_pool, PolicyNo, ProfitType, ItemKindNo);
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
	* 将一条数据在PrpCPprofit表中根据主键更新
	*/
	public void update(DbPool c_pool) throws Exception
	{
		// Fourteen SET placeholders come first, then three WHERE placeholders, seventeen in all.
		// The key in the WHERE clause is read from the same getters as the new values. So the
		// statement only updates the row that already has the object's current key, and changing a
		// key field beforehand targets the row with the new key.
		String strSQL = " Update PrpCPprofit Set " +
			" PolicyNo = ?, " +
			" RiskCode = ?, " +
			" ProfitType = ?, " +
			" ItemKindNo = ?, " +
			" KindCode = ?, " +
			" Currency = ?, " +
			" Discount = ?, " +
			" TotalProfit = ?, " +
			" MinusFlag = ?, " +
			" HandlerCode = ?, " +
			" ApproverCode = ?, " +
			" OperatorCode = ?, " +
			" InputDate = ?, " +
			" Flag = ? " +
			" Where PolicyNo = ? " +
			" And ProfitType = ? " +
			" And ItemKindNo = ?";
		int index = 1;
		c_pool.prepareStatement(strSQL);
		c_pool.setString(index++, this.getPolicyNo());
		c_pool.setString(index++, this.getRiskCode());
		c_pool.setString(index++, this.getProfitType());
		c_pool.setLong(index++, this.getItemKindNo());
		c_pool.setString(index++, this.getKindCode());
		c_pool.setString(index++, this.getCurrency());
		c_pool.setDouble(index++, this.getDiscount());
		c_pool.setDouble(index++, this.getTotalProfit());
		c_pool.setString(index++, this.getMinusFlag());
		c_pool.setString(index++, this.getHandlerCode());
		c_pool.setString(index++, this.getApproverCode());
		c_pool.setString(index++, this.getOperatorCode());
		c_pool.setDateTime(index++, this.getInputDate());
		c_pool.setString(index++, this.getFlag());
		// index is 15 here, so these three binds fill the WHERE clause in the order PolicyNo,
		// ProfitType, ItemKindNo, as written in the SQL.
		c_pool.setString(index++, this.getPolicyNo());
		c_pool.setString(index++, this.getProfitType());
		c_pool.setLong(index++, this.getItemKindNo());
		c_pool.executePreparedUpdate();
		c_pool.closePreparedStatement();
	}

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
	public int getInfo(DbPool c_pool, String PolicyNo, String ProfitType, String ItemKindNo) throws Exception
	{
		int intResult = 0;
		// 单引号加倍，防止键值跳出SQL字符串
		String strSQL = new StringBuilder(" Select * From PrpCPprofit Where PolicyNo = ")
			.append("'").append(String.valueOf(PolicyNo).replace("'", "''")).append("'")
			.append(" And ProfitType = ")
			.append("'").append(String.valueOf(ProfitType).replace("'", "''")).append("'")
			.append(" And ItemKindNo = ")
			.append("'").append(String.valueOf(ItemKindNo).replace("'", "''")).append("'").toString();
		ResultSet rs = c_pool.query(strSQL);
		// Only the first matching row is read. When nothing matches, the fields keep their
		// previous values and 100 is returned.
		if(rs.next())
		{
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setProfitType(rs.getString("profitType"));
			// Numeric and date columns are turned to text for the setters: an itemKindNo of 3
			// gives "3" and a discount of 0.85 gives "0.85". A SQL NULL number gives "0", because
			// getInt and getDouble return 0 for NULL, and a NULL inputDate becomes the text null.
			this.setItemKindNo(new StringBuilder().append(rs.getInt("itemKindNo")).toString());
			this.setKindCode(rs.getString("kindCode"));
			this.setCurrency(rs.getString("currency"));
			this.setDiscount(new StringBuilder().append(rs.getDouble("discount")).toString());
			this.setTotalProfit(new StringBuilder().append(rs.getDouble("totalProfit")).toString());
			this.setMinusFlag(rs.getString("minusFlag"));
			this.setHandlerCode(rs.getString("handlerCode"));
			this.setApproverCode(rs.getString("approverCode"));
			this.setOperatorCode(rs.getString("operatorCode"));
			this.setInputDate(new StringBuilder().append(rs.getDate("inputDate")).toString());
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
	public int getInfo(String PolicyNo, String ProfitType, String ItemKindNo) throws Exception
	{
		// Reads only, so it opens no transaction. It passes on the 0 or 100 from the pool form and
		// closes the pool on every path.
		int intResult = 0;
		DbPool c_pool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		c_pool.open(strDataSource);
		try
		{
			intResult = this.getInfo(c_pool, PolicyNo, ProfitType, ItemKindNo);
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
	 * open, fetch and close have empty bodies; the query methods here use a DbPool instead.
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
		// The caller's condition is appended after WHERE as given, with no quoting. It must
		// therefore be a complete SQL condition such as PolicyNo = 'P1'. The assembled text then
		// goes through SqlUtils.getWherePartForGetCount before it is queried.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPprofit WHERE ")
			.append(strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = c_pool.query(strSQL);
		// COUNT(*) yields one row whose first column is the count; if no row comes back, 0 is
		// returned.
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
		// Opens its own pool, returns the count from the pool form and closes the pool on every
		// path, without a transaction.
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
	 * strSQL is a whole statement, not a WHERE part. Only SQLException and NamingException have
	 * their own catch blocks, but the finally block closes the pool for any exception.
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException{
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
		PrpCPprofitSchema prpCprofitSchema = null;

		// The statement runs as given, and its result must include every column read below by
		// name. Each row becomes a new PrpCPprofitSchema, added in result order, so an empty
		// result gives an empty Vector. Values are converted to text the same way as in getInfo.
		ResultSet rs = c_pool.query(strSQL);
		while(rs.next())
		{
			prpCprofitSchema = new PrpCPprofitSchema();
			prpCprofitSchema.setPolicyNo(rs.getString("policyNo"));
			prpCprofitSchema.setRiskCode(rs.getString("riskCode"));
			prpCprofitSchema.setProfitType(rs.getString("profitType"));
			prpCprofitSchema.setItemKindNo(new StringBuilder().append(rs.getInt("itemKindNo")).toString());
			prpCprofitSchema.setKindCode(rs.getString("kindCode"));
			prpCprofitSchema.setCurrency(rs.getString("currency"));
			prpCprofitSchema.setDiscount(new StringBuilder().append(rs.getDouble("discount")).toString());
			prpCprofitSchema.setTotalProfit(new StringBuilder().append(rs.getDouble("totalProfit")).toString());
			prpCprofitSchema.setMinusFlag(rs.getString("minusFlag"));
			prpCprofitSchema.setHandlerCode(rs.getString("handlerCode"));
			prpCprofitSchema.setApproverCode(rs.getString("approverCode"));
			prpCprofitSchema.setOperatorCode(rs.getString("operatorCode"));
			prpCprofitSchema.setInputDate(new StringBuilder().append(rs.getDate("inputDate")).toString());
			prpCprofitSchema.setFlag(rs.getString("flag"));
			vector.add(prpCprofitSchema);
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
