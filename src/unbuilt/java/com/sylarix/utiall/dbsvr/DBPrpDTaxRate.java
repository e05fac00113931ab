/*
 * Reads and writes rows of the PrpDTaxRate table through a DbPool, using the inherited schema
 * getters and setters as the record buffer. Each operation comes in two forms. One takes a
 * caller's DbPool and only prepares, binds and runs SQL, leaving transactions to the caller. The
 * other opens its own pool from the DDCCDATASOURCE property, wraps the work (in a transaction for
 * insert, delete and update) and closes the pool. Rows are identified by five key columns:
 * ComCode, RiskCode, TaxItemCode, TaxRateCode and ValidDate. getCount and findByConditions instead
 * run SQL text built by the caller.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDTaxRateSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema class so that insert and update can read this object's own fields through its
 * getters, and getInfo can fill them through its setters.
 */
public class DBPrpDTaxRate extends PrpDTaxRateSchema
{

	public DBPrpDTaxRate()
	{

	}

	/**
	 * 插入PrpDTaxRate表记录。<br>
	 * @param dbpool: Database connection pool
	 * @exception: Exception
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		// The fifteen placeholders line up one to one with the fifteen column names, so a column
		// added here needs a bind call at the same position below.
		String strSQL = " Insert Into PrpDTaxRate("
				+ " ComCode, RiskCode, TaxItemCode, TaxItemName, TaxDetailItemCode, TaxDetailItemName, "
				+ " TaxRateCode, TaxDue, TaxDueUpper, TaxDueLower, ValidDate, EndDate, "
				+ " ValidStatus, Remark, Flag"
				+ ") values(" 
				+ " ? , ? , ? , ? , ? , ? , "
				+ " ? , ? , ? , ? , ? , ? , "
				+ " ? , ? , ?"
				+ ")";

		dbpool.prepareStatement(strSQL);
		// Parameter indexes start at 1, and each i++ moves to the next placeholder, so the bind
		// calls must follow the column order written above.
		int i = 1;

		dbpool.setString(i++, getComCode());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getTaxItemCode());
		dbpool.setString(i++, getTaxItemName());
		dbpool.setString(i++, getTaxDetailItemCode());
		dbpool.setString(i++, getTaxDetailItemName());
		dbpool.setString(i++, getTaxRateCode());
		dbpool.setString(i++, getTaxDue());
		dbpool.setString(i++, getTaxDueUpper());
		dbpool.setString(i++, getTaxDueLower());
		dbpool.setString(i++, getValidDate());
		dbpool.setString(i++, getEndDate());
		dbpool.setString(i++, getValidStatus());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 插入PrpDTaxRate表记录。<br>
	 * @param: None
	 * @exception: Exception
	 */
	public void insert() throws Exception
	{
		// Opens a pool of its own on the data source named by the DDCCDATASOURCE property, so
		// callers need no connection of their own.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// Running the single insert inside begin and commit lets a failure be undone by the
			// rollback in the catch block.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e)
		{
			// Undoes any partial work, then rethrows the original exception so the caller still
			// sees the failure.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally
		{
			dbpool.close();
		}
	}

	/**
	 * 删除PrpDTaxRate表记录。<br>
	 * @param dbpool: Database connection pool
	 * @exception: Exception
	 */
	public void delete(DbPool dbpool, String comCode, String riskCode,
			String taxItemCode, String taxRateCode, String validDate)
			throws Exception
	{
		// Matches on all five key columns, the same ones getInfo and update use, so it removes
		// every row with the key that getInfo would load.
		String strSQL = " Delete From PrpDTaxRate Where ComCode = ?" 
				+ " And RiskCode = ?" 
				+ " And TaxItemCode = ?" 
				+ " And TaxRateCode = ?" 
				+ " And ValidDate = ?" 
				;
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, comCode);
		dbpool.setString(i++, riskCode);
		dbpool.setString(i++, taxItemCode);
		dbpool.setString(i++, taxRateCode);
		dbpool.setString(i++, validDate);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 删除PrpDTaxRate表记录。<br>
	 * @exception: Exception
	 */
	public void delete(String comCode, String riskCode, String taxItemCode,
			String taxRateCode, String validDate) throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// Same pattern as insert(): a transaction around the pooled delete, rolled back and
			// rethrown on any exception.
			dbpool.beginTransaction();
			this.delete(dbpool, comCode, riskCode, taxItemCode, taxRateCode, validDate);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally
		{
			dbpool.close();
		}
	}

	/**
	 * 更新PrpDTaxRate表记录。<br>
	 * @param dbpool: Database connection pool
	 * @exception: Exception
	 */
	public void update(DbPool dbpool) throws Exception
	{
		// The SET list rewrites every column, including the five key columns, and the WHERE binds
		// the same getters again. The row changed is therefore the one whose key equals the
		// object's current key. Editing a key field before calling update targets a different row
		// instead of renaming the loaded one.
		String strSQL = " Update PrpDTaxRate Set "
				+ " ComCode = ?,"
				+ " RiskCode = ?,"
				+ " TaxItemCode = ?,"
				+ " TaxItemName = ?,"
				+ " TaxDetailItemCode = ?,"
				+ " TaxDetailItemName = ?,"
				+ " TaxRateCode = ?,"
				+ " TaxDue = ?,"
				+ " TaxDueUpper = ?,"
				+ " TaxDueLower = ?,"
				+ " ValidDate = ?,"
				+ " EndDate = ?,"
				+ " ValidStatus = ?,"
				+ " Remark = ?,"
				+ " Flag = ?" 
				+ " Where ComCode = ?"  
				+ " And RiskCode = ?"  
				+ " And TaxItemCode = ?"  
				+ " And TaxRateCode = ?"  
				+ " And ValidDate = ?"  
				;
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getComCode());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getTaxItemCode());
		dbpool.setString(i++, getTaxItemName());
		dbpool.setString(i++, getTaxDetailItemCode());
		dbpool.setString(i++, getTaxDetailItemName());
		dbpool.setString(i++, getTaxRateCode());
		dbpool.setString(i++, getTaxDue());
		dbpool.setString(i++, getTaxDueUpper());
		dbpool.setString(i++, getTaxDueLower());
		dbpool.setString(i++, getValidDate());
		dbpool.setString(i++, getEndDate());
		dbpool.setString(i++, getValidStatus());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getFlag());
		// Placeholders 16 to 20 bind the WHERE key in the same order as the WHERE clause, for 20
		// bound values in all.
		dbpool.setString(i++, getComCode());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getTaxItemCode());
		dbpool.setString(i++, getTaxRateCode());
		dbpool.setString(i++, getValidDate());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 更新PrpDTaxRate表记录。<br>
	 * @param: None
	 * @exception: Exception
	 */
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// The update runs in its own transaction, so a failure in the pooled update is rolled
			// back before it is rethrown.
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally
		{
			dbpool.close();
		}
	}

	/**
	 * 通过主键苟获取PrpDTaxRate表记录信息。<br>
	 * @param dbpool: Database connection pool
	 * @return: int
	 * @exception: Exception
	 */
	public int getInfo(DbPool dbpool, String comCode, String riskCode,
			String taxItemCode, String taxRateCode, String validDate)
			throws Exception
	{
		// Returns 0 when a row is found and copied into this object's fields. Returns 100 when no
		// row matches, and in that case the fields keep their previous values.
		int intResult = 0;
		ResultSet rs = null;

		String strSQL = " Select * From PrpDTaxRate Where ComCode = ?" 
				+ " And RiskCode = ?" 
				+ " And TaxItemCode = ?" 
				+ " And TaxRateCode = ?" 
				+ " And ValidDate = ?" 
				;
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, comCode);
		dbpool.setString(i++, riskCode);
		dbpool.setString(i++, taxItemCode);
		dbpool.setString(i++, taxRateCode);
		dbpool.setString(i++, validDate);
		rs = dbpool.executePreparedQuery();
		// Only the first row is read; any further rows with the same key are ignored.
		if (rs.next())
		{
			setComCode(rs.getString("comCode"));
			setRiskCode(rs.getString("riskCode"));
			setTaxItemCode(rs.getString("taxItemCode"));
			setTaxItemName(rs.getString("taxItemName"));
			setTaxDetailItemCode(rs.getString("taxDetailItemCode"));
			setTaxDetailItemName(rs.getString("taxDetailItemName"));
			setTaxRateCode(rs.getString("taxRateCode"));
			setTaxDue(rs.getString("taxDue"));
			setTaxDueUpper(rs.getString("taxDueUpper"));
			setTaxDueLower(rs.getString("taxDueLower"));
			// getDate gives a java.sql.Date whose string form is yyyy-mm-dd, for example
			// "2020-01-31". A NULL column turns into the four-letter text "null" rather than a
			// null field.
			setValidDate(rs.getDate("validDate") + "");
			setEndDate(rs.getDate("endDate") + "");
			setValidStatus(rs.getString("validStatus"));
			setRemark(rs.getString("remark"));
			setFlag(rs.getString("flag"));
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
	 * @return: int
	 * @exception: Exception
	 */
	public int getInfo(String comCode, String riskCode, String taxItemCode,
			String taxRateCode, String validDate) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// This is a read, so no transaction is begun; the pool is closed on success and on
			// failure, and any exception is rethrown.
			intResult = this.getInfo(dbpool, comCode, riskCode, taxItemCode, taxRateCode, validDate);
			dbpool.close();
		} catch (Exception e)
		{
			dbpool.close();
			throw e;
		} finally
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

	/**
	 * 计算符合条件的记录数.<br>
	 * @param dbpool: : Database connection pool
	 * @param strWhere:   where clause expression
	 * @return : int
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		String strSQL= null;
		ResultSet rs = null;
		int intCount = 0;

		// strWhere is appended after WHERE as raw SQL text, not bound as a parameter. The caller
		// must therefore pass a complete, correctly quoted condition on PrpDTaxRate columns.
		strSQL = " SELECT COUNT(*) FROM PrpDTaxRate WHERE " + strWhere;
		rs = dbpool.query(strSQL);
		// COUNT(*) without GROUP BY yields one row, so the result is that row's first column;
		// intCount stays 0 only if no row comes back.
		if (rs.next())
		{
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * 根据查询条件，获取记录的总数.<br>
	 * @param strWhere: where clause expression
	 * @return : int
	 */
	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// Counts without a transaction, using a pool opened and closed around the one query.
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception e)
		{
			dbpool.close();
			throw e;
		} finally
		{
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * 查询符合条件的记录集.<br>
	 * @param strSQL: query statement
	 * @return : Vector
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException
	{
		
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		// Only SQLException and NamingException have explicit handlers; any other exception still
		// passes through the finally block, which closes the pool.
		try
		{
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e)
		{
			dbpool.close();
			throw e;
		} catch (NamingException e)
		{
			dbpool.close();
			throw e;
		} finally
		{
			dbpool.close();
		}
		return vector;
	}

	/**
	 * 查询符合条件的记录集.<br>
	 * @param dbpool: : Database connection pool
	 * @param strSQL: query statement
	 * @return : Vector
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException
	{
		Vector vector = new Vector();
		PrpDTaxRateSchema sch = null;
		ResultSet rs = null;

		// strSQL is run as a full query, so it must select columns with the names read below, such
		// as comCode and validDate.
		rs = dbpool.query(strSQL);
		while (rs.next())
		{
			// Each row becomes a fresh PrpDTaxRateSchema, so this object's own fields are left
			// untouched; dates are converted to text as in getInfo.
			sch = new PrpDTaxRateSchema();
			((PrpDTaxRateSchema) sch).setComCode(rs.getString("comCode"));
			((PrpDTaxRateSchema) sch).setRiskCode(rs.getString("riskCode"));
			((PrpDTaxRateSchema) sch).setTaxItemCode(rs
					.getString("taxItemCode"));
			((PrpDTaxRateSchema) sch).setTaxItemName(rs
					.getString("taxItemName"));
			((PrpDTaxRateSchema) sch).setTaxDetailItemCode(rs
					.getString("taxDetailItemCode"));
			((PrpDTaxRateSchema) sch).setTaxDetailItemName(rs
					.getString("taxDetailItemName"));
			((PrpDTaxRateSchema) sch).setTaxRateCode(rs
					.getString("taxRateCode"));
			((PrpDTaxRateSchema) sch).setTaxDue(rs.getString("taxDue"));
			((PrpDTaxRateSchema) sch).setTaxDueUpper(rs
					.getString("taxDueUpper"));
			((PrpDTaxRateSchema) sch).setTaxDueLower(rs
					.getString("taxDueLower"));
			((PrpDTaxRateSchema) sch).setValidDate(rs.getDate("validDate")
					+ "");
			((PrpDTaxRateSchema) sch).setEndDate(rs.getDate("endDate") + "");
			((PrpDTaxRateSchema) sch).setValidStatus(rs
					.getString("validStatus"));
			((PrpDTaxRateSchema) sch).setRemark(rs.getString("remark"));
			((PrpDTaxRateSchema) sch).setFlag(rs.getString("flag"));
			vector.add(sch);
		}
		rs.close();
		// An empty result returns an empty Vector, never null.
		return vector;
	}

	public static void main(String[] args)
	{

	}

}
