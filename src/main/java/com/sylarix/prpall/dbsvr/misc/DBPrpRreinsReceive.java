/*
 * Reads and writes rows of the PrpRreinsReceive table through the fields this class inherits from
 * its schema parent, building each SQL statement as text with every value in single quotes. Each
 * operation comes in two forms. One takes a DbPool the caller has already opened and leaves
 * transaction control to the caller. The other opens its own pool on the data source named by the
 * DDCCDATASOURCE property, wraps any write in a transaction, and closes the pool. Rows are keyed
 * by ReNewalNo plus SerialNo. getInfo loads a row into this object, while findByConditions returns
 * fresh schema objects.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRreinsReceiveSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpRreinsReceive extends PrpRreinsReceiveSchema
{

	public DBPrpRreinsReceive()
	{
		super();
	}

	/**
	 * Inserts one row holding all fourteen columns taken from this object's current field values.
	 * The rate columns are also sent as quoted text, so the database does the conversion. It
	 * neither commits nor rolls back; the caller's pool owns the transaction.
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		String strSQL = "";
		strSQL += " Insert Into PrpRreinsReceive(";
		strSQL += " ReNewalNo";
		strSQL += ", RiskCode";
		strSQL += ", SerialNo";
		strSQL += ", ReinsCode";
		strSQL += ", ReinsName";
		strSQL += ", FinalReinsCode";
		strSQL += ", FinalReinsName";
		strSQL += ", PayCode";
		strSQL += ", PayName";
		strSQL += ", ShareRate";
		strSQL += ", CommRate";
		strSQL += ", TaxRate";
		strSQL += ", OthRate";
		strSQL += ", Flag)";
		strSQL += " values(";
		// The values must follow the same order as the column list above. A null field passes
		// through sqlText as the quoted text null, not as SQL NULL.
		strSQL += "'"+sqlText(getReNewalNo())+"'";
		strSQL += ","+"'"+sqlText(getRiskCode())+"'";
		strSQL += ","+"'"+sqlText(getSerialNo())+"'";
		strSQL += ","+"'"+sqlText(getReinsCode())+"'";
		strSQL += ","+"'"+sqlText(getReinsName())+"'";
		strSQL += ","+"'"+sqlText(getFinalReinsCode())+"'";
		strSQL += ","+"'"+sqlText(getFinalReinsName())+"'";
		strSQL += ","+"'"+sqlText(getPayCode())+"'";
		strSQL += ","+"'"+sqlText(getPayName())+"'";
		strSQL += ","+"'"+sqlText(getShareRate())+"'";
		strSQL += ","+"'"+sqlText(getCommRate())+"'";
		strSQL += ","+"'"+sqlText(getTaxRate())+"'";
		strSQL += ","+"'"+sqlText(getOthRate())+"'";
		strSQL += ","+"'"+sqlText(getFlag())+"'";
		strSQL += ")";
		dbpool.insert(strSQL);
	}

	/**
	 * Runs the pooled insert inside its own transaction. On any exception it rolls back before
	 * rethrowing, so no partial write is committed. The pool is closed on both the success and
	 * failure paths.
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
	 * Deletes by the key passed in as arguments, not by this object's fields, and leaves commit to
	 * the caller.
	 */
	public void delete(DbPool dbpool, String reNewalNo, String serialNo) throws Exception
	{
		String strSQL = "";
		strSQL += " Delete From PrpRreinsReceive Where";
		strSQL += " ReNewalNo = "+"'"+sqlText(reNewalNo)+"'";
		strSQL += " And SerialNo = "+"'"+sqlText(serialNo)+"'";
		dbpool.delete(strSQL);
	}

	public void delete(String reNewalNo, String serialNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			delete(dbpool, reNewalNo, serialNo);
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
	 * Overwrites every column of the row whose key matches this object. The WHERE clause reads the
	 * same getters as the SET list. If ReNewalNo or SerialNo is changed on the object, the
	 * statement targets the row with the new key instead of renaming the old row.
	 */
	public void update(DbPool dbpool) throws Exception
	{
		String strSQL = "";
		strSQL += " Update PrpRreinsReceive Set";
		strSQL += " ReNewalNo = "+"'"+sqlText(getReNewalNo())+"'";
		strSQL += ","+" RiskCode = "+"'"+sqlText(getRiskCode())+"'";
		strSQL += ","+" SerialNo = "+"'"+sqlText(getSerialNo())+"'";
		strSQL += ","+" ReinsCode = "+"'"+sqlText(getReinsCode())+"'";
		strSQL += ","+" ReinsName = "+"'"+sqlText(getReinsName())+"'";
		strSQL += ","+" FinalReinsCode = "+"'"+sqlText(getFinalReinsCode())+"'";
		strSQL += ","+" FinalReinsName = "+"'"+sqlText(getFinalReinsName())+"'";
		strSQL += ","+" PayCode = "+"'"+sqlText(getPayCode())+"'";
		strSQL += ","+" PayName = "+"'"+sqlText(getPayName())+"'";
		strSQL += ","+" ShareRate = "+"'"+sqlText(getShareRate())+"'";
		strSQL += ","+" CommRate = "+"'"+sqlText(getCommRate())+"'";
		strSQL += ","+" TaxRate = "+"'"+sqlText(getTaxRate())+"'";
		strSQL += ","+" OthRate = "+"'"+sqlText(getOthRate())+"'";
		strSQL += ","+" Flag = "+"'"+sqlText(getFlag())+"'";

		strSQL += " Where ReNewalNo = "+"'"+sqlText(getReNewalNo())+"'";
		strSQL += " And SerialNo = "+"'"+sqlText(getSerialNo())+"'";
		dbpool.update(strSQL);
	}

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
	 * Returns 0 after copying the first matching row into this object's fields. It returns 100
	 * when no row matches, and in that case the fields keep whatever they held before. Columns are
	 * read by name, so the result must contain all fourteen.
	 */
	public int getInfo(DbPool dbpool, String reNewalNo, String serialNo) throws Exception
	{
		int intResult = 0;
		String strSQL = "";
		strSQL += " Select * From PrpRreinsReceive Where";
		strSQL += " ReNewalNo = "+"'"+sqlText(reNewalNo)+"'";
		strSQL += " And SerialNo = "+"'"+sqlText(serialNo)+"'";
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next())
		{
			this.setReNewalNo(resultSet.getString("reNewalNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setSerialNo(resultSet.getString("serialNo"));
			this.setReinsCode(resultSet.getString("reinsCode"));
			this.setReinsName(resultSet.getString("reinsName"));
			this.setFinalReinsCode(resultSet.getString("finalReinsCode"));
			this.setFinalReinsName(resultSet.getString("finalReinsName"));
			this.setPayCode(resultSet.getString("payCode"));
			this.setPayName(resultSet.getString("payName"));
			this.setShareRate(resultSet.getString("shareRate"));
			this.setCommRate(resultSet.getString("commRate"));
			this.setTaxRate(resultSet.getString("taxRate"));
			this.setOthRate(resultSet.getString("othRate"));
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
	 * A read needs no transaction, so this only opens the pool, delegates, and closes it on either
	 * path before rethrowing any error.
	 */
	public int getInfo(String reNewalNo, String serialNo) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intResult = getInfo(dbpool, reNewalNo, serialNo);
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
	 * These three members have empty bodies, so calling them does nothing.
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
	 * strWhere is appended verbatim after WHERE, so the caller must pass a complete condition and
	 * apply its own quoting. For example, ReNewalNo = 'R1' counts the rows for one renewal.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		int intCount = 0;
		String strSQL = "";
		strSQL += " SELECT COUNT(*) FROM PrpRreinsReceive WHERE ";
		strSQL += strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		// If no row comes back, the count stays 0.
		if (resultSet.next())
		{
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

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
	 * Only SQLException and NamingException get their own catch blocks; each one closes the pool
	 * and rethrows.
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
	 * strSQL is a whole statement that runs as given, and its result must include every column
	 * read below by name. Each row becomes a new schema object that is independent of this one. An
	 * empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
	{
		Vector vector = new Vector();
		PrpRreinsReceiveSchema prpRreinsReceiveSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next())
		{
			prpRreinsReceiveSchema = new PrpRreinsReceiveSchema();
			prpRreinsReceiveSchema.setReNewalNo(resultSet.getString("reNewalNo"));
			prpRreinsReceiveSchema.setRiskCode(resultSet.getString("riskCode"));
			prpRreinsReceiveSchema.setSerialNo(resultSet.getString("serialNo"));
			prpRreinsReceiveSchema.setReinsCode(resultSet.getString("reinsCode"));
			prpRreinsReceiveSchema.setReinsName(resultSet.getString("reinsName"));
			prpRreinsReceiveSchema.setFinalReinsCode(resultSet.getString("finalReinsCode"));
			prpRreinsReceiveSchema.setFinalReinsName(resultSet.getString("finalReinsName"));
			prpRreinsReceiveSchema.setPayCode(resultSet.getString("payCode"));
			prpRreinsReceiveSchema.setPayName(resultSet.getString("payName"));
			prpRreinsReceiveSchema.setShareRate(resultSet.getString("shareRate"));
			prpRreinsReceiveSchema.setCommRate(resultSet.getString("commRate"));
			prpRreinsReceiveSchema.setTaxRate(resultSet.getString("taxRate"));
			prpRreinsReceiveSchema.setOthRate(resultSet.getString("othRate"));
			prpRreinsReceiveSchema.setFlag(resultSet.getString("flag"));
			vector.add(prpRreinsReceiveSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * Doubles each single quote so that a value cannot end the surrounding SQL literal. For
	 * example, a'b becomes a''b and is written as 'a''b'. String.valueOf turns null into the text
	 * null.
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
