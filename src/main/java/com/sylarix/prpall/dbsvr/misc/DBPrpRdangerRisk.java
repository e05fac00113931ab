/*
 * Reads and writes rows of the PrpRdangerRisk table, using the field getters and setters inherited
 * from the schema class as the row's eleven column values. Each operation except findByConditions
 * has two forms. One runs its SQL on a DbPool the caller supplies. The other opens its own pool on
 * the data source named by the DDCCDATASOURCE property, runs the first form and closes the pool.
 * Rows are keyed by ReNewalNo, DangerNo and SerialNo, which getInfo, delete and update all match
 * on, and quoted values in the SQL text pass through escapeSql first.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRdangerRiskSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * An instance carries one row's values: call getInfo to load them, or set them before calling
 * insert or update.
 */
public class DBPrpRdangerRisk extends PrpRdangerRiskSchema
{
	public DBPrpRdangerRisk()
	{
	}

	// Doubles single quotes so a value cannot end its SQL string literal; null stays null
	private static String escapeSql(String value)
	{
		// For example O'Brien becomes O''Brien, which the database reads back as O'Brien once it
		// sits inside the surrounding quotes.
		return (value == null) ? null : value.replace("'", "''");
	}

	public void insert(DbPool dbpool) throws Exception
	{
		// Every value is written as quoted text, including ones that look numeric. A null getter
		// result becomes the quoted text null, because StringBuilder appends a null String as
		// those four letters.
		String strSQL = new StringBuilder(" Insert Into PrpRdangerRisk( ")
				.append("ReNewalNo").append(", ").append("DangerNo").append(", ")
				.append("SerialNo").append(", ").append("RiskClass").append(", ")
				.append("RiskClassDesc").append(", ").append("ItemCode")
				.append(", ").append("ItemName").append(", ").append("ItemValue")
				.append(", ").append("Flag").append(", ").append("Business")
				.append(", ").append("BusinessDesc").append(") values(")
				.append("'").append(escapeSql(getReNewalNo())).append("'").append(",").append("'").append(escapeSql(getDangerNo())).append("'").append(",").append("'").append(escapeSql(getSerialNo())).append("'").append(",").append("'").append(escapeSql(getRiskClass())).append("'").append(",").append("'").append(escapeSql(getRiskClassDesc())).append("'").append(",").append("'").append(escapeSql(getItemCode())).append("'").append(",").append("'").append(escapeSql(getItemName())).append("'").append(",").append("'").append(escapeSql(getItemValue())).append("'").append(",").append("'").append(escapeSql(getFlag())).append("'").append(",").append("'").append(escapeSql(getBusiness())).append("'").append(",").append("'").append(escapeSql(getBusinessDesc())).append("'").append(")").toString();
		// Nothing is committed here, so the caller owns the transaction and decides whether the
		// insert is kept.
		dbpool.insert(strSQL);
	}

	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool( );
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			// The insert runs in its own transaction: it commits on success, or rolls back and
			// rethrows on any exception. The finally block closes the pool on both paths.
			dbpool.beginTransaction( );
			this.insert(dbpool);
			dbpool.commitTransaction( );
			dbpool.close( );
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction( );
			dbpool.close( );
			throw e;
		}
		finally
		{
			dbpool.close( );
		}
	}

	/**
	 * Removes only the rows whose three key columns all equal the given values; when nothing
	 * matches, the statement removes nothing and raises no error here.
	 */
	public void delete(DbPool dbpool, String reNewalNo, String dangerNo, String serialNo) throws Exception
	{
		String strSQL = new StringBuilder("").append(" Delete From ")
				.append("PrpRdangerRisk").append(" Where ").append("ReNewalNo")
				.append(" = ").append("'").append(escapeSql(reNewalNo)).append("'")
				.append(" And ").append("DangerNo").append(" = ")
				.append("'").append(escapeSql(dangerNo)).append("'").append(" And ")
				.append("SerialNo").append(" = ").append("'").append(escapeSql(serialNo))
				.append("'").toString();
		dbpool.delete(strSQL);
	}

	public void delete(String reNewalNo, String dangerNo, String serialNo) throws Exception
	{
		DbPool dbpool = new DbPool( );
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			// Uses the same pattern as insert(): commit, or roll back and then rethrow.
			dbpool.beginTransaction( );
			this.delete(dbpool, reNewalNo, dangerNo, serialNo);
			dbpool.commitTransaction( );
			dbpool.close( );
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction( );
			dbpool.close( );
			throw e;
		}
		finally
		{
			dbpool.close( );
		}
	}

	public void update(DbPool dbpool) throws Exception
	{
		// The key columns are both set and matched from the same getters. This rewrites the row
		// found by the current key and can never move a row to a new key; changing a key takes a
		// delete followed by an insert.
		String strSQL = new StringBuilder(" Update ")
				.append("PrpRdangerRisk").append(" Set ").append("ReNewalNo")
				.append(" = ").append("'").append(escapeSql(getReNewalNo())).append("'")
				.append(",").append(" DangerNo").append(" = ").append("'")
				.append(escapeSql(getDangerNo())).append("'").append(",")
				.append(" SerialNo").append(" = ").append("'")
				.append(escapeSql(getSerialNo())).append("'").append(",")
				.append(" RiskClass").append(" = ").append("'")
				.append(escapeSql(getRiskClass())).append("'").append(",")
				.append(" RiskClassDesc").append(" = ").append("'")
				.append(escapeSql(getRiskClassDesc())).append("'").append(",")
				.append(" ItemCode").append(" = ").append("'")
				.append(escapeSql(getItemCode())).append("'").append(",")
				.append(" ItemName").append(" = ").append("'")
				.append(escapeSql(getItemName())).append("'").append(",")
				.append(" ItemValue").append(" = ").append("'")
				.append(escapeSql(getItemValue())).append("'").append(",")
				.append(" Flag").append(" = ").append("'").append(escapeSql(getFlag()))
				.append("'").append(",").append(" Business").append(" = ")
				.append("'").append(escapeSql(getBusiness())).append("'").append(",")
				.append(" BusinessDesc").append(" = ").append("'")
				.append(escapeSql(getBusinessDesc())).append("'").append(" Where ")
				.append("ReNewalNo").append(" = ").append("'")
				.append(escapeSql(getReNewalNo())).append("'").append(" And ")
				.append("DangerNo").append(" = ").append("'")
				.append(escapeSql(getDangerNo())).append("'").append(" And ")
				.append("SerialNo").append(" = ").append("'")
				.append(escapeSql(getSerialNo())).append("'").toString();
		dbpool.update(strSQL);
	}

	public void update() throws Exception
	{
		DbPool dbpool = new DbPool( );
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction( );
			this.update(dbpool);
			dbpool.commitTransaction( );
			dbpool.close( );
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction( );
			dbpool.close( );
			throw e;
		}
		finally
		{
			dbpool.close( );
		}
	}

	/**
	 * Loads the row with the given key into this object's fields and returns a status code: 0 when
	 * a row is found, 100 when none is. For example, a key with no matching row leaves every field
	 * unchanged and returns 100.
	 */
	public int getInfo(DbPool dbpool, String reNewalNo, String dangerNo, String serialNo) throws Exception
	{
		int intResult = 0;
		String strSQL = new StringBuilder(" Select * From ").append("PrpRdangerRisk").append(" Where ").append("ReNewalNo").append(" = ").append("'").append(escapeSql(reNewalNo)).append("'").append(" And ").append("DangerNo").append(" = ").append("'").append(escapeSql(dangerNo)).append("'").append(" And ").append("SerialNo").append(" = ").append("'").append(escapeSql(serialNo)).append("'").toString();
		ResultSet rs = dbpool.query(strSQL);
		// Only the first row is read, since the three-column key match is expected to yield at
		// most one.
		if (rs.next( ))
		{
			this.setReNewalNo(rs.getString("reNewalNo"));
			this.setDangerNo(rs.getString("dangerNo"));
			this.setSerialNo(rs.getString("serialNo"));
			this.setRiskClass(rs.getString("riskClass"));
			this.setRiskClassDesc(rs.getString("riskClassDesc"));
			this.setItemCode(rs.getString("itemCode"));
			this.setItemName(rs.getString("itemName"));
			this.setItemValue(rs.getString("itemValue"));
			this.setFlag(rs.getString("flag"));
			this.setBusiness(rs.getString("business"));
			this.setBusinessDesc(rs.getString("businessDesc"));
			intResult = 0;
		}
		else{
			intResult = 100;
		}
		rs.close();
		return intResult;
	}

	public int getInfo(String reNewalNo, String dangerNo, String serialNo) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool( );
		// No transaction is opened here because the lookup only reads.
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intResult = this.getInfo(dbpool, reNewalNo, dangerNo, serialNo);
			dbpool.close( );
		}
		catch(Exception e)
		{
			dbpool.close( );
			throw e;
		}
		finally
		{
			dbpool.close( );
		}
		return intResult;
	}

	public  void open(String sql)
	{
	}

	public  void fetch(int iFetchRows)
	{
	}

	public  void close()
	{
	}

	/**
	 * strWhere is appended after WHERE exactly as given, so it must be a complete condition with
	 * its own quoting. For instance, Flag = '1' gives SELECT COUNT(*) FROM PrpRdangerRisk WHERE
	 * Flag = '1'. The method returns 0 if the query yields no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM ").append("PrpRdangerRisk").append(" WHERE ").append(strWhere).toString();
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next( ))
		{
			intCount = rs.getInt(1);
			rs.close( );
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool( );      
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close( );
		}
		catch (Exception e)
		{
			dbpool.close( );
			throw e;
		}
		finally
		{
			dbpool.close( );
		}
		return intCount;
	}

	/**
	 * Runs sql on a pool it opens and closes itself. Only SQLException and NamingException have
	 * catch blocks, but any other exception still reaches the caller, and the finally block still
	 * closes the pool.
	 */
	public Vector findByConditions(String sql) throws Exception, SQLException, NamingException
	{
		Vector vData = new Vector( );
		DbPool dbpool = new DbPool( );      
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			vData = this.findByConditions(dbpool, sql);
			dbpool.close( );
		}
		catch (SQLException e1)
		{
			dbpool.close( );
			throw e1;
		}
		catch (NamingException e2)
		{
			dbpool.close( );
			throw e2;
		}
		finally
		{
			dbpool.close( );
		}
		return vData;
	}

	/**
	 * Runs sql exactly as given, so it must be a full SELECT that returns the eleven named
	 * columns. Each row becomes a new plain PrpRdangerRiskSchema, added in result-set order, and
	 * an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String sql) throws SQLException, NamingException
	{
		Vector vData = new Vector( );
		PrpRdangerRiskSchema schema = null;
		ResultSet rs = dbpool.query(sql);
		while (rs.next( ))
		{
			schema = new PrpRdangerRiskSchema( );
			// Columns are looked up by label, and JDBC matches labels without regard to case, so
			// reNewalNo finds the ReNewalNo column.
			schema.setReNewalNo(rs.getString("reNewalNo"));
			schema.setDangerNo(rs.getString("dangerNo"));
			schema.setSerialNo(rs.getString("serialNo"));
			schema.setRiskClass(rs.getString("riskClass"));
			schema.setRiskClassDesc(rs.getString("riskClassDesc"));
			schema.setItemCode(rs.getString("itemCode"));
			schema.setItemName(rs.getString("itemName"));
			schema.setItemValue(rs.getString("itemValue"));
			schema.setFlag(rs.getString("flag"));
			schema.setBusiness(rs.getString("business"));
			schema.setBusinessDesc(rs.getString("businessDesc"));
			vData.add(schema);
		}
		rs.close( );
		return vData;
	}

	public static void main(String[] args) {
	}
}
