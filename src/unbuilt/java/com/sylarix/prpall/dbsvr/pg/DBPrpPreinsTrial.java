/*
 * Maps rows of the PrpPreinsTrial table onto the inherited schema fields and back. Each operation
 * comes in two forms. One takes a caller's DbPool and runs its statement on that pool without
 * opening, committing or closing it. The other is a wrapper that opens the data source named by
 * the DDCCDATASOURCE property, delegates to the first form and closes the pool. The write wrappers
 * also begin a transaction, commit on success, and roll back then rethrow on any exception. Rows
 * are addressed by EndorseNo, DangerNo and SerialNo; writes bind the typed getters, while reads
 * hand column text to the schema setters.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPreinsTrialSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPreinsTrial extends PrpPreinsTrialSchema
{

	public DBPrpPreinsTrial()
	{
	}

	/**
	 * Binds all 17 fields in exactly the order of the column list, with index running from 1 to
	 * 17. A new column therefore needs a name, a placeholder and a set call, all at the same
	 * position. The caller's pool owns the transaction; this method only prepares, executes and
	 * closes the statement.
	 */
	public void insert(DbPool dbpool)
		throws Exception
	{
		String strSQL = " Insert Into PrpPreinsTrial( " + " EndorseNo, " + " PolicyNo, " + " DangerNo, " + " SerialNo, " + " DangerDesc, " + " ReinsMode, " + " TreatyNo, " + " SectionNo, " + " ShareRate, " + " Currency, " + " Amount, " + " Premium, " + " Commission, " + " ChgAmount, " + " ChgPremium, " + " ChgCommission, " + " Flag) " + "values(" + "?," + "?," + "?," + "?," + "?," + "?," + "?," + "?,"
				+ "?," + "?," + "?," + "?," + "?," + "?," + "?," + "?," + "?)";

		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setInt(index++, getDangerNo());
		dbpool.setInt(index++, getSerialNo());
		dbpool.setString(index++, getDangerDesc());
		dbpool.setString(index++, getReinsMode());
		dbpool.setString(index++, getTreatyNo());
		dbpool.setString(index++, getSectionNo());
		dbpool.setDouble(index++, getShareRate());
		dbpool.setString(index++, getCurrency());
		dbpool.setDouble(index++, getAmount());
		dbpool.setDouble(index++, getPremium());
		dbpool.setDouble(index++, getCommission());
		dbpool.setDouble(index++, getChgAmount());
		dbpool.setDouble(index++, getChgPremium());
		dbpool.setDouble(index++, getChgCommission());
		dbpool.setString(index++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Inserts in a transaction of its own: commit on success, and rollback before the rethrow on
	 * failure, so a failed insert is not left pending on the connection.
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
	 * Deletes the rows matching all three key values, each bound as a string. When the delete
	 * takes effect depends on the transaction open on the caller's pool.
	 */
	public void delete(DbPool dbpool, String endorseNo, String dangerNo, String serialNo)
		throws Exception
	{
		String strSQL = " Delete From PrpPreinsTrial Where EndorseNo = ? And DangerNo = ? And SerialNo = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, endorseNo);
		dbpool.setString(index++, dangerNo);
		dbpool.setString(index++, serialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Doubles every single quote so a value can sit between quote marks in built SQL text; for
	 * example O'Neil becomes O''Neil. A null value is returned as null, and StringBuilder.append
	 * then writes it as the letters null inside the quotes.
	 */
	private static String escapeLiteral(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Runs the delete in its own transaction, following the same commit, rollback and rethrow
	 * pattern as the insert wrapper.
	 */
	public void delete(String endorseNo, String dangerNo, String serialNo)
		throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

		dbpool.open(strDataSource);
		try
		{
			dbpool.beginTransaction();
			delete(dbpool, endorseNo, dangerNo, serialNo);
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
	 * Binds 20 parameters: the 17 SET values in column order, then the three WHERE keys.
	 */
	public void update(DbPool dbpool)
		throws Exception
	{
		String strSQL = " Update PrpPreinsTrial Set " + " EndorseNo = ?, " + " PolicyNo = ?, " + " DangerNo = ?, " + " SerialNo = ?, " + " DangerDesc = ?, " + " ReinsMode = ?, " + " TreatyNo = ?, " + " SectionNo =?, " + " ShareRate = ?, " + " Currency = ?, " + " Amount = ?, " + " Premium = ?, " + " Commission = ?, " + " ChgAmount = ?, " + " ChgPremium = ?, " + " ChgCommission = ?, "
				+ " Flag =? Where EndorseNo = ? And DangerNo = ? And SerialNo = ?";

		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setInt(index++, getDangerNo());
		dbpool.setInt(index++, getSerialNo());
		dbpool.setString(index++, getDangerDesc());
		dbpool.setString(index++, getReinsMode());
		dbpool.setString(index++, getTreatyNo());
		dbpool.setString(index++, getSectionNo());
		dbpool.setDouble(index++, getShareRate());
		dbpool.setString(index++, getCurrency());
		dbpool.setDouble(index++, getAmount());
		dbpool.setDouble(index++, getPremium());
		dbpool.setDouble(index++, getCommission());
		dbpool.setDouble(index++, getChgAmount());
		dbpool.setDouble(index++, getChgPremium());
		dbpool.setDouble(index++, getChgCommission());
		dbpool.setString(index++, getFlag());
		// The WHERE values come from the same getters as the SET values. The row matched is
		// therefore the one whose key equals the current fields, so changing key fields before
		// calling update targets the row with the new key, not the old one.
		dbpool.setString(index++, getEndorseNo());
		dbpool.setInt(index++, getDangerNo());
		dbpool.setInt(index++, getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Updates in its own transaction; any exception rolls back the update before being rethrown.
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
	 * Unlike the write methods, this builds the query as literal text, quoting each key after
	 * escapeLiteral. Only the first matching row is copied into this object. It returns 0 when a
	 * row was found and 100 when none was; in that case the fields keep their earlier values.
	 */
	public int getInfo(DbPool dbpool, String endorseNo, String dangerNo, String serialNo)
		throws Exception
	{
		int intResult = 0;

		String strSQL = new StringBuilder(" Select * From PrpPreinsTrial Where EndorseNo = " + "'").append(escapeLiteral(endorseNo)).append("'").append(" And DangerNo = " + "'").append(escapeLiteral(dangerNo)).append("'").append(" And SerialNo = " + "'").append(escapeLiteral(serialNo)).append("'").toString();
		ResultSet rs = dbpool.query(strSQL);
		if(rs.next())
		{
			setEndorseNo(rs.getString("endorseNo"));
			setPolicyNo(rs.getString("policyNo"));
			// Numeric columns such as DangerNo are read as text and passed to the schema's setters
			// in that form.
			setDangerNo(rs.getString("dangerNo"));
			setSerialNo(rs.getString("serialNo"));
			setDangerDesc(rs.getString("dangerDesc"));
			setReinsMode(rs.getString("reinsMode"));
			setTreatyNo(rs.getString("treatyNo"));
			setSectionNo(rs.getString("sectionNo"));
			setShareRate(rs.getString("shareRate"));
			setCurrency(rs.getString("currency"));
			setAmount(rs.getString("amount"));
			setPremium(rs.getString("premium"));
			setCommission(rs.getString("commission"));
			setChgAmount(rs.getString("chgAmount"));
			setChgPremium(rs.getString("chgPremium"));
			setChgCommission(rs.getString("chgCommission"));
			setFlag(rs.getString("flag"));
			intResult = 0;
		}
		else
			intResult = 100;
		rs.close();
		return intResult;
	}

	/**
	 * Read-only, so no transaction is begun; the finally block closes the pool whether the lookup
	 * returns or throws.
	 */
	public int getInfo(String endorseNo, String dangerNo, String serialNo)
		throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

		dbpool.open(strDataSource);
		try
		{
			intResult = getInfo(dbpool, endorseNo, dangerNo, serialNo);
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
	 * Empty; it closes no DbPool, because each wrapper closes its own pool.
	 */
	public void close()
	{
	}

	/**
	 * Appends strWhere after WHERE exactly as given, so the caller supplies a complete condition
	 * such as EndorseNo = 'E1'. The text then passes through SqlUtils.getWherePartForGetCount
	 * before it runs. Returns the first column of the first row, or 0 if the query gives no row.
	 */
	public int getCount(DbPool dbpool, String strWhere)
		throws Exception
	{
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPreinsTrial WHERE ").append(strWhere).toString();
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
	 * Opens a pool only for the count and closes it on every exit path; no transaction is used.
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
	 * Only SQLException and NamingException are caught explicitly. Any other exception still
	 * reaches finally, which closes the pool.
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
	 * Runs strSQL exactly as given, so it must be a full query whose result holds every column
	 * read below by name. Each row becomes a new PrpPreinsTrialSchema, not this object, and a
	 * query with no rows yields an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
		throws SQLException, NamingException
	{
		Vector vector = new Vector();
		PrpPreinsTrialSchema schema = null;
		ResultSet rs = dbpool.query(strSQL);
		while(rs.next())
		{
			schema = new PrpPreinsTrialSchema();
			schema.setEndorseNo(rs.getString("endorseNo"));
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setDangerNo(rs.getString("dangerNo"));
			schema.setSerialNo(rs.getString("serialNo"));
			schema.setDangerDesc(rs.getString("dangerDesc"));
			schema.setReinsMode(rs.getString("reinsMode"));
			schema.setTreatyNo(rs.getString("treatyNo"));
			schema.setSectionNo(rs.getString("sectionNo"));
			schema.setShareRate(rs.getString("shareRate"));
			schema.setCurrency(rs.getString("currency"));
			schema.setAmount(rs.getString("amount"));
			schema.setPremium(rs.getString("premium"));
			schema.setCommission(rs.getString("commission"));
			schema.setChgAmount(rs.getString("chgAmount"));
			schema.setChgPremium(rs.getString("chgPremium"));
			schema.setChgCommission(rs.getString("chgCommission"));
			schema.setFlag(rs.getString("flag"));
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	public static void main(String args[])
	{
	}
}
