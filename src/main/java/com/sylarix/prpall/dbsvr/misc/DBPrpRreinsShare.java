/*
 * Reads and writes rows of the PrpRreinsShare table through the fields inherited from its schema
 * parent, building SQL text in which every value is single-quoted. A row is identified by the four
 * columns ReNewalNo, DangerNo, SerialNo and ReinsNo. Every key-based delete, update and lookup
 * uses all four. Each operation has two forms. One runs on a caller-supplied DbPool and leaves
 * commit or rollback to the caller. The other opens a pool on the data source named by the
 * DDCCDATASOURCE property, wraps writes in begin/commit with rollback on failure, and closes the
 * pool. getInfo fills this object, while findByConditions builds a list of new schema objects.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRreinsShareSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpRreinsShare extends PrpRreinsShareSchema
{

	public DBPrpRreinsShare()
	{
		super();
	}

	/**
	 * Inserts one row with all twenty-seven columns taken from this object's current field values.
	 * Amounts, premium, commission and rates are all sent as quoted text, leaving conversion to
	 * the database. No transaction call is made here; the caller's pool decides whether the insert
	 * is committed.
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		String strSQL = "";
		strSQL += " Insert Into PrpRreinsShare(";
		strSQL += " ReNewalNo";
		strSQL += ", DangerNo";
		strSQL += ", SerialNo";
		strSQL += ", ReinsMode";
		strSQL += ", TreatyNo";
		strSQL += ", RefNo";
		strSQL += ", SectionNo";
		strSQL += ", ReinsType";
		strSQL += ", ReinsNo";
		strSQL += ", ReinsCode";
		strSQL += ", ReinsName";
		strSQL += ", FreinsCode";
		strSQL += ", FreinsName";
		strSQL += ", PayCode";
		strSQL += ", PayName";
		strSQL += ", ShareRate";
		strSQL += ", Currency";
		strSQL += ", Amount";
		strSQL += ", Premium";
		strSQL += ", CommRate";
		strSQL += ", Commission";
		strSQL += ", TaxRate";
		strSQL += ", OthRate";
		strSQL += ", CurrencyFlag";
		strSQL += ", FacFlag";
		strSQL += ", Remarks";
		strSQL += ", Flag)";
		strSQL += " values(";
		// The values must stay in the same order as the column names above, because the positions
		// are matched one to one. A null field reaches sqlText and becomes the quoted text null
		// rather than SQL NULL.
		strSQL += "'"+sqlText(getReNewalNo())+"'";
		strSQL += ","+"'"+sqlText(getDangerNo())+"'";
		strSQL += ","+"'"+sqlText(getSerialNo())+"'";
		strSQL += ","+"'"+sqlText(getReinsMode())+"'";
		strSQL += ","+"'"+sqlText(getTreatyNo())+"'";
		strSQL += ","+"'"+sqlText(getRefNo())+"'";
		strSQL += ","+"'"+sqlText(getSectionNo())+"'";
		strSQL += ","+"'"+sqlText(getReinsType())+"'";
		strSQL += ","+"'"+sqlText(getReinsNo())+"'";
		strSQL += ","+"'"+sqlText(getReinsCode())+"'";
		strSQL += ","+"'"+sqlText(getReinsName())+"'";
		strSQL += ","+"'"+sqlText(getFreinsCode())+"'";
		strSQL += ","+"'"+sqlText(getFreinsName())+"'";
		strSQL += ","+"'"+sqlText(getPayCode())+"'";
		strSQL += ","+"'"+sqlText(getPayName())+"'";
		strSQL += ","+"'"+sqlText(getShareRate())+"'";
		strSQL += ","+"'"+sqlText(getCurrency())+"'";
		strSQL += ","+"'"+sqlText(getAmount())+"'";
		strSQL += ","+"'"+sqlText(getPremium())+"'";
		strSQL += ","+"'"+sqlText(getCommRate())+"'";
		strSQL += ","+"'"+sqlText(getCommission())+"'";
		strSQL += ","+"'"+sqlText(getTaxRate())+"'";
		strSQL += ","+"'"+sqlText(getOthRate())+"'";
		strSQL += ","+"'"+sqlText(getCurrencyFlag())+"'";
		strSQL += ","+"'"+sqlText(getFacFlag())+"'";
		strSQL += ","+"'"+sqlText(getRemarks())+"'";
		strSQL += ","+"'"+sqlText(getFlag())+"'";
		strSQL += ")";
		dbpool.insert(strSQL);
	}

	/**
	 * Opens its own pool, begins a transaction and delegates to the pooled insert. It commits on
	 * success. On any exception it rolls back and rethrows the original exception, so the caller
	 * still sees the failure. The pool is closed on both paths.
	 */
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception exception)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * All four key parts come from the arguments, not from this object. Passing a value that does
	 * not match deletes nothing and raises no error from this method.
	 */
	public void delete(DbPool dbpool, String reNewalNo, String dangerNo, String serialNo, String reinsNo) throws Exception
	{
		String strSQL = "";
		strSQL += " Delete From PrpRreinsShare Where";
		strSQL += " ReNewalNo = "+"'"+sqlText(reNewalNo)+"'";
		strSQL += " And DangerNo = "+"'"+sqlText(dangerNo)+"'";
		strSQL += " And SerialNo = "+"'"+sqlText(serialNo)+"'";
		strSQL += " And ReinsNo = "+"'"+sqlText(reinsNo)+"'";
		dbpool.delete(strSQL);
	}

	/**
	 * Wraps the pooled delete in its own transaction, rolling back and rethrowing on failure and
	 * closing the pool afterwards.
	 */
	public void delete(String reNewalNo, String dangerNo, String serialNo, String reinsNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			delete(dbpool, reNewalNo, dangerNo, serialNo, reinsNo);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception exception)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * Rewrites every column, the four key columns included, of the row whose key equals this
	 * object's current key fields.
	 */
	public void update(DbPool dbpool) throws Exception
	{
		String strSQL = "";
		strSQL += " Update PrpRreinsShare Set";
		strSQL += " ReNewalNo = "+"'"+sqlText(getReNewalNo())+"'";
		strSQL += ","+" DangerNo = "+"'"+sqlText(getDangerNo())+"'";
		strSQL += ","+" SerialNo = "+"'"+sqlText(getSerialNo())+"'";
		strSQL += ","+" ReinsMode = "+"'"+sqlText(getReinsMode())+"'";
		strSQL += ","+" TreatyNo = "+"'"+sqlText(getTreatyNo())+"'";
		strSQL += ","+" RefNo = "+"'"+sqlText(getRefNo())+"'";
		strSQL += ","+" SectionNo = "+"'"+sqlText(getSectionNo())+"'";
		strSQL += ","+" ReinsType = "+"'"+sqlText(getReinsType())+"'";
		strSQL += ","+" ReinsNo = "+"'"+sqlText(getReinsNo())+"'";
		strSQL += ","+" ReinsCode = "+"'"+sqlText(getReinsCode())+"'";
		strSQL += ","+" ReinsName = "+"'"+sqlText(getReinsName())+"'";
		strSQL += ","+" FreinsCode = "+"'"+sqlText(getFreinsCode())+"'";
		strSQL += ","+" FreinsName = "+"'"+sqlText(getFreinsName())+"'";
		strSQL += ","+" PayCode = "+"'"+sqlText(getPayCode())+"'";
		strSQL += ","+" PayName = "+"'"+sqlText(getPayName())+"'";
		strSQL += ","+" ShareRate = "+"'"+sqlText(getShareRate())+"'";
		strSQL += ","+" Currency = "+"'"+sqlText(getCurrency())+"'";
		strSQL += ","+" Amount = "+"'"+sqlText(getAmount())+"'";
		strSQL += ","+" Premium = "+"'"+sqlText(getPremium())+"'";
		strSQL += ","+" CommRate = "+"'"+sqlText(getCommRate())+"'";
		strSQL += ","+" Commission = "+"'"+sqlText(getCommission())+"'";
		strSQL += ","+" TaxRate = "+"'"+sqlText(getTaxRate())+"'";
		strSQL += ","+" OthRate = "+"'"+sqlText(getOthRate())+"'";
		strSQL += ","+" CurrencyFlag = "+"'"+sqlText(getCurrencyFlag())+"'";
		strSQL += ","+" FacFlag = "+"'"+sqlText(getFacFlag())+"'";
		strSQL += ","+" Remarks = "+"'"+sqlText(getRemarks())+"'";
		strSQL += ","+" Flag = "+"'"+sqlText(getFlag())+"'";

		// The WHERE clause reads the same getters used in the SET list. Changing any key field on
		// the object therefore makes the statement look for a row with the new key instead of
		// moving the existing row. To re-key a row, delete it and insert it again.
		strSQL += " Where ReNewalNo = "+"'"+sqlText(getReNewalNo())+"'";
		strSQL += " And DangerNo = "+"'"+sqlText(getDangerNo())+"'";
		strSQL += " And SerialNo = "+"'"+sqlText(getSerialNo())+"'";
		strSQL += " And ReinsNo = "+"'"+sqlText(getReinsNo())+"'";
		dbpool.update(strSQL);
	}

	/**
	 * Transactional wrapper around the pooled update, with the same rollback-and-rethrow and close
	 * behaviour as the insert wrapper.
	 */
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception exception)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * Returns 0 after loading the first row matching the four-part key into this object's fields.
	 * It returns 100 when no row matches, and in that case the fields keep whatever they held
	 * before the call.
	 */
	public int getInfo(DbPool dbpool, String reNewalNo, String dangerNo, String serialNo, String reinsNo) throws Exception
	{
		int intResult = 0;
		String strSQL = "";
		strSQL += " Select * From PrpRreinsShare Where";
		strSQL += " ReNewalNo = "+"'"+sqlText(reNewalNo)+"'";
		strSQL += " And DangerNo = "+"'"+sqlText(dangerNo)+"'";
		strSQL += " And SerialNo = "+"'"+sqlText(serialNo)+"'";
		strSQL += " And ReinsNo = "+"'"+sqlText(reinsNo)+"'";
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next())
		{
			// Columns are read by name and are case-insensitive in JDBC lookup, so the query's
			// result must carry all twenty-seven columns; numeric columns are read back as
			// strings.
			this.setReNewalNo(resultSet.getString("reNewalNo"));
			this.setDangerNo(resultSet.getString("dangerNo"));
			this.setSerialNo(resultSet.getString("serialNo"));
			this.setReinsMode(resultSet.getString("reinsMode"));
			this.setTreatyNo(resultSet.getString("treatyNo"));
			this.setRefNo(resultSet.getString("refNo"));
			this.setSectionNo(resultSet.getString("sectionNo"));
			this.setReinsType(resultSet.getString("reinsType"));
			this.setReinsNo(resultSet.getString("reinsNo"));
			this.setReinsCode(resultSet.getString("reinsCode"));
			this.setReinsName(resultSet.getString("reinsName"));
			this.setFreinsCode(resultSet.getString("freinsCode"));
			this.setFreinsName(resultSet.getString("freinsName"));
			this.setPayCode(resultSet.getString("payCode"));
			this.setPayName(resultSet.getString("payName"));
			this.setShareRate(resultSet.getString("shareRate"));
			this.setCurrency(resultSet.getString("currency"));
			this.setAmount(resultSet.getString("amount"));
			this.setPremium(resultSet.getString("premium"));
			this.setCommRate(resultSet.getString("commRate"));
			this.setCommission(resultSet.getString("commission"));
			this.setTaxRate(resultSet.getString("taxRate"));
			this.setOthRate(resultSet.getString("othRate"));
			this.setCurrencyFlag(resultSet.getString("currencyFlag"));
			this.setFacFlag(resultSet.getString("facFlag"));
			this.setRemarks(resultSet.getString("remarks"));
			this.setFlag(resultSet.getString("flag"));
			intResult = 0;
		}
		else
		{
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * Read-only, so no transaction is started. The pool is opened, the pooled lookup runs, and the
	 * pool is closed whether it succeeds or throws.
	 */
	public int getInfo(String reNewalNo, String dangerNo, String serialNo, String reinsNo) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intResult = getInfo(dbpool, reNewalNo, dangerNo, serialNo, reinsNo);
			dbpool.close();
		}
		catch (Exception exception)
		{
			dbpool.close();
			throw exception;
		}
		finally
		{
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * These three members have empty bodies and have no effect when called.
	 */
	public void open(String strSQL)
	{
	}

	public void fetch(int index)
	{
	}

	public void close()
	{
	}

	/**
	 * strWhere is placed after WHERE exactly as given, so it must be a complete, already-quoted
	 * condition. For example, DangerNo = '1' And ReinsNo = '2' counts the rows with those values.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		int intCount = 0;
		String strSQL = "";
		strSQL += " SELECT COUNT(*) FROM PrpRreinsShare WHERE ";
		strSQL += strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		// The count remains 0 if the query returns no row.
		if (resultSet.next())
		{
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Opens a pool just for this count, delegates, and closes the pool on every exit before
	 * returning or rethrowing.
	 */
	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		}
		catch (Exception exception)
		{
			dbpool.close();
			throw exception;
		}
		finally
		{
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Separate catch blocks for SQLException and NamingException each close the pool and rethrow
	 * the same exception.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
	{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}
		catch (SQLException sqlException)
		{
			dbpool.close();
			throw sqlException;
		}
		catch (NamingException namingException)
		{
			dbpool.close();
			throw namingException;
		}
		finally
		{
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Runs strSQL as a complete statement. Each result row is copied into a new
	 * PrpRreinsShareSchema, so the returned objects do not share state with this one. A query with
	 * no rows returns an empty Vector. Every column named below must be present in the result.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
	{
		Vector vector = new Vector();
		PrpRreinsShareSchema prpRreinsShareSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next())
		{
			prpRreinsShareSchema = new PrpRreinsShareSchema();
			prpRreinsShareSchema.setReNewalNo(resultSet.getString("reNewalNo"));
			prpRreinsShareSchema.setDangerNo(resultSet.getString("dangerNo"));
			prpRreinsShareSchema.setSerialNo(resultSet.getString("serialNo"));
			prpRreinsShareSchema.setReinsMode(resultSet.getString("reinsMode"));
			prpRreinsShareSchema.setTreatyNo(resultSet.getString("treatyNo"));
			prpRreinsShareSchema.setRefNo(resultSet.getString("refNo"));
			prpRreinsShareSchema.setSectionNo(resultSet.getString("sectionNo"));
			prpRreinsShareSchema.setReinsType(resultSet.getString("reinsType"));
			prpRreinsShareSchema.setReinsNo(resultSet.getString("reinsNo"));
			prpRreinsShareSchema.setReinsCode(resultSet.getString("reinsCode"));
			prpRreinsShareSchema.setReinsName(resultSet.getString("reinsName"));
			prpRreinsShareSchema.setFreinsCode(resultSet.getString("freinsCode"));
			prpRreinsShareSchema.setFreinsName(resultSet.getString("freinsName"));
			prpRreinsShareSchema.setPayCode(resultSet.getString("payCode"));
			prpRreinsShareSchema.setPayName(resultSet.getString("payName"));
			prpRreinsShareSchema.setShareRate(resultSet.getString("shareRate"));
			prpRreinsShareSchema.setCurrency(resultSet.getString("currency"));
			prpRreinsShareSchema.setAmount(resultSet.getString("amount"));
			prpRreinsShareSchema.setPremium(resultSet.getString("premium"));
			prpRreinsShareSchema.setCommRate(resultSet.getString("commRate"));
			prpRreinsShareSchema.setCommission(resultSet.getString("commission"));
			prpRreinsShareSchema.setTaxRate(resultSet.getString("taxRate"));
			prpRreinsShareSchema.setOthRate(resultSet.getString("othRate"));
			prpRreinsShareSchema.setCurrencyFlag(resultSet.getString("currencyFlag"));
			prpRreinsShareSchema.setFacFlag(resultSet.getString("facFlag"));
			prpRreinsShareSchema.setRemarks(resultSet.getString("remarks"));
			prpRreinsShareSchema.setFlag(resultSet.getString("flag"));
			vector.add(prpRreinsShareSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * Doubles each single quote so the value stays inside its quoted SQL literal. For example, x'y
	 * becomes x''y and is written as 'x''y'. A null value becomes the text null.
	 */
	private static String sqlText(Object value)
	{
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * The body is empty.
	 */
	public static void main(String[] args)
	{

	}
}
