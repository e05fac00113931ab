/*
 * Maps rows of the PrpPriskProfit table onto the inherited schema fields and back. Each operation
 * comes in two forms. One takes a caller's DbPool and only runs its statement on that pool. The
 * other is a wrapper that opens the data source named by the DDCCDATASOURCE property, delegates,
 * and closes the pool on every path. Insert, update and delete wrappers run in a transaction: they
 * commit on success, and roll back then rethrow on failure. Rows are selected by the pair
 * EndorseNo and PolicyNo, which SerialNo does not narrow, so one pair can address several rows.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPriskProfitSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPriskProfit extends PrpPriskProfitSchema
{

	public DBPrpPriskProfit()
	{
	}

	/**
	 * Binds 18 fields in column-list order, with index running from 1 to 18. Integer fields
	 * (SerialNo, Grade, Quantity, ChgQuantity) use setInt, amounts use setDouble and the rest use
	 * setString. A new column needs a name, a placeholder and a set call at matching positions.
	 */
	public void insert(DbPool dbpool)
		throws Exception
	{
		String strSQL = " Insert Into PrpPriskProfit( " + " EndorseNo, " + " PolicyNo, " + " RiskCode, " + " SerialNo, " + " KindCode, " + " ItemCode, " + " Grade, " + " GradeDesc, " + " Currency, " + " UnitAmount, " + " Quantity, " + " Amount, " + " Premium, " + " Remark, " + " Flag, " + " ChgQuantity, " + " ChgAmount, " + " ChgPremium) " + "values(" + "?," + "?," + "?," + "?,"
				+ "?," + "?," + "?," + "?," + "?," + "?," + "?," + "?," + "?," + "?," + "?," + "?," + "?," + "?)";

		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setInt(index++, getSerialNo());
		dbpool.setString(index++, getKindCode());
		dbpool.setString(index++, getItemCode());
		dbpool.setInt(index++, getGrade());
		dbpool.setString(index++, getGradeDesc());
		dbpool.setString(index++, getCurrency());
		dbpool.setDouble(index++, getUnitAmount());
		dbpool.setInt(index++, getQuantity());
		dbpool.setDouble(index++, getAmount());
		dbpool.setDouble(index++, getPremium());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		dbpool.setInt(index++, getChgQuantity());
		dbpool.setDouble(index++, getChgAmount());
		dbpool.setDouble(index++, getChgPremium());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Standalone insert: opens a pool, wraps the insert in a transaction and rolls back before
	 * rethrowing if it fails.
	 */
	public void insert()
		throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

		dbpool.open(strDataSource);

		try
		{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}
	}

	/**
	 * Removes every row for the EndorseNo and PolicyNo pair, whatever their SerialNo, so several
	 * rows can go in one call.
	 */
	public void delete(DbPool dbpool, String endorseNo, String policyNo)
		throws Exception
	{
		String strSQL = " Delete From PrpPriskProfit Where EndorseNo = ? And PolicyNo = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, endorseNo);
		dbpool.setString(index++, policyNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Doubles each single quote so the value can be placed inside quotes in SQL text, turning a'b
	 * into a''b. A null value stays null.
	 */
	private static String escapeLiteral(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Deletes in a transaction of its own; on any exception the delete is rolled back and the
	 * exception rethrown.
	 */
	public void delete(String endorseNo, String policyNo)
		throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

		dbpool.open(strDataSource);
		try
		{
			dbpool.beginTransaction();
			delete(dbpool, endorseNo, policyNo);
			dbpool.commitTransaction();

			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}
	}

	/**
	 * Binds 20 parameters: the 18 SET values in column order, then EndorseNo and PolicyNo for the
	 * WHERE.
	 */
	public void update(DbPool dbpool)
		throws Exception
	{
		String strSQL = " Update PrpPriskProfit Set " + " EndorseNo = ?, " + " PolicyNo = ?, " + " RiskCode = ?, " + " SerialNo = ?, " + " KindCode = ?, " + " ItemCode = ?, " + " Grade = ?, " + " GradeDesc = ?, " + " Currency = ?, " + " UnitAmount = ?, " + " Quantity = ?, " + " Amount = ?, " + " Premium = ?, " + " Remark = ?, " + " Flag = ?, " + " ChgQuantity = ?, "
				+ " ChgAmount = ?, " + " ChgPremium = ? Where EndorseNo = ? And PolicyNo = ?";

		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setInt(index++, getSerialNo());
		dbpool.setString(index++, getKindCode());
		dbpool.setString(index++, getItemCode());
		dbpool.setInt(index++, getGrade());
		dbpool.setString(index++, getGradeDesc());
		dbpool.setString(index++, getCurrency());
		dbpool.setDouble(index++, getUnitAmount());
		dbpool.setInt(index++, getQuantity());
		dbpool.setDouble(index++, getAmount());
		dbpool.setDouble(index++, getPremium());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		dbpool.setInt(index++, getChgQuantity());
		dbpool.setDouble(index++, getChgAmount());
		dbpool.setDouble(index++, getChgPremium());
		// The WHERE matches only the EndorseNo and PolicyNo pair, so every row sharing that pair
		// receives this object's values, SerialNo included.
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs the update in its own transaction, with rollback and rethrow on failure.
	 */
	public void update()
		throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

		dbpool.open(strDataSource);
		try
		{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}
	}

	/**
	 * Builds literal SQL with both keys quoted after escapeLiteral, and copies only the first
	 * matching row into this object. There is no ORDER BY, so when several rows share the pair,
	 * the database decides which row comes first. Returns 0 when a row is found and 100 otherwise;
	 * on 100 the fields are left as they were.
	 */
	public int getInfo(DbPool dbpool, String endorseNo, String policyNo)
		throws Exception
	{
		int intResult = 0;

		String strSQL = new StringBuilder(" Select * From PrpPriskProfit Where EndorseNo = " + "'").append(escapeLiteral(endorseNo)).append("'").append(" And PolicyNo = " + "'").append(escapeLiteral(policyNo)).append("'").toString();
		ResultSet rs = dbpool.query(strSQL);
		if(rs.next())
		{
			setEndorseNo(rs.getString("endorseNo"));
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			setSerialNo(rs.getString("serialNo"));
			setKindCode(rs.getString("kindCode"));
			setItemCode(rs.getString("itemCode"));
			// Grade, Quantity and the other numeric columns are read as text and handed to the
			// schema's setters in that form.
			setGrade(rs.getString("grade"));
			setGradeDesc(rs.getString("gradeDesc"));
			setCurrency(rs.getString("currency"));
			setUnitAmount(rs.getString("unitAmount"));
			setQuantity(rs.getString("quantity"));
			setAmount(rs.getString("amount"));
			setPremium(rs.getString("premium"));
			setRemark(rs.getString("remark"));
			setFlag(rs.getString("flag"));
			setChgQuantity(rs.getString("chgQuantity"));
			setChgAmount(rs.getString("chgAmount"));
			setChgPremium(rs.getString("chgPremium"));
			intResult = 0;
		}
		else
			intResult = 100;
		rs.close();
		return intResult;
	}

	/**
	 * A read-only lookup, so no transaction is begun; finally closes the pool after success or
	 * failure.
	 */
	public int getInfo(String endorseNo, String policyNo)
		throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

		dbpool.open(strDataSource);
		try
		{
			intResult = getInfo(dbpool, endorseNo, policyNo);
			dbpool.close();

		}
		catch(Exception e)
		{
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL)
	{
	}

	public void fetch(int index)
	{
	}

	/**
	 * Has an empty body and closes nothing; pools are closed by the wrappers that open them.
	 */
	public void close()
	{
	}

	/**
	 * strWhere is appended after WHERE as given, then the whole statement goes through
	 * SqlUtils.getWherePartForGetCount. The count is read from the first column; with no row
	 * returned the method yields 0.
	 */
	public int getCount(DbPool dbpool, String strWhere)
		throws Exception
	{
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPriskProfit WHERE ").append(strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbpool.query(strSQL);
		if(rs.next())
		{
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * Opens a pool just for the count; the exception is rethrown after the pool is closed.
	 */
	public int getCount(String strWhere)
		throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();

		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}

		return intCount;
	}

	/**
	 * Catches SQLException and NamingException explicitly; any other exception still passes
	 * through finally, which closes the pool.
	 */
	public Vector findByConditions(String strSQL)
		throws Exception, SQLException, NamingException
	{

		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}
		catch(SQLException e)
		{
			dbpool.close();
			throw e;
		}
		catch(NamingException ne)
		{
			dbpool.close();
			throw ne;
		}
		finally{
			dbpool.close();
		}

		return vector;
	}

	/**
	 * Executes strSQL as given; the result must carry every column read below by name. Each row
	 * becomes a new PrpPriskProfitSchema, and a query with no rows returns an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
		throws SQLException, NamingException
	{
		Vector vector = new Vector();
		PrpPriskProfitSchema schema = null;
		ResultSet rs = dbpool.query(strSQL);
		while(rs.next())
		{
			schema = new PrpPriskProfitSchema();
			schema.setEndorseNo(rs.getString("endorseNo"));
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setSerialNo(rs.getString("serialNo"));
			schema.setKindCode(rs.getString("kindCode"));
			schema.setItemCode(rs.getString("itemCode"));
			schema.setGrade(rs.getString("grade"));
			schema.setGradeDesc(rs.getString("gradeDesc"));
			schema.setCurrency(rs.getString("currency"));
			schema.setUnitAmount(rs.getString("unitAmount"));
			schema.setQuantity(rs.getString("quantity"));
			schema.setAmount(rs.getString("amount"));
			schema.setPremium(rs.getString("premium"));
			schema.setRemark(rs.getString("remark"));
			schema.setFlag(rs.getString("flag"));
			schema.setChgQuantity(rs.getString("chgQuantity"));
			schema.setChgAmount(rs.getString("chgAmount"));
			schema.setChgPremium(rs.getString("chgPremium"));
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	public static void main(String args[])
	{
	}
}
