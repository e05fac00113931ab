/*
 * Maps rows of the PrpLreinsShare table to and from the schema fields this class inherits,
 * offering insert, update, delete, a single-row lookup, a count and a multi-row query. Most
 * operations come in two forms. One takes a caller's DbPool and only prepares, binds and runs the
 * statement, leaving transactions and closing to the caller. The other opens its own pool on the
 * DDCCDATASOURCE data source, adds a transaction around writes, and closes the pool. Delete,
 * update and getInfo find a row by the four columns CertiNo, DangerNo, SerialNo and ReinsNo.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLreinsShareSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The record being saved or loaded is the inherited schema state: insert and update read it
 * through the getters, and getInfo writes it back through the setters.
 */
public class DBPrpLreinsShare extends PrpLreinsShareSchema
{
	public DBPrpLreinsShare()
	{
	}

	/**
	 * Binds all 26 fields with setString in the same order as the column list, so the
	 * placeholders, the column names and the getter calls must change together when a column is
	 * added or moved. No commit or close happens here; the caller owns the transaction and the
	 * pool.
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		int index = 1;
		String strSQL = " Insert Into PrpLreinsShare( CertiNo, CertiType, ClaimNo, "
				+ "PolicyNo, DangerNo, SerialNo, PayType, ReinsMode, TreatyNo, RefNo, SectionNo, ReinsType, "
				+ "ReinsNo, ReinsCode, ReinsName, FReinsCode, FReinsName, PayCode, PayName, "
				+ "ShareRate, Currency, PayValue, CurrencyFlag, FacFlag, Remarks, Flag) values(?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getCertiNo());
		dbpool.setString(index++, getCertiType());
		dbpool.setString(index++, getClaimNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getDangerNo());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getPayType());
		dbpool.setString(index++, getReinsMode());
		dbpool.setString(index++, getTreatyNo());
		dbpool.setString(index++, getRefNo());
		dbpool.setString(index++, getSectionNo());
		dbpool.setString(index++, getReinsType());
		dbpool.setString(index++, getReinsNo());
		dbpool.setString(index++, getReinsCode());
		dbpool.setString(index++, getReinsName());
		dbpool.setString(index++, getFReinsCode());
		dbpool.setString(index++, getFReinsName());
		dbpool.setString(index++, getPayCode());
		dbpool.setString(index++, getPayName());
		dbpool.setString(index++, getShareRate());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getPayValue());
		dbpool.setString(index++, getCurrencyFlag());
		dbpool.setString(index++, getFacFlag());
		dbpool.setString(index++, getRemarks());
		dbpool.setString(index++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs insert(dbpool) inside a transaction on a freshly opened pool and commits. On any
	 * exception it rolls back before rethrowing, so a failed insert leaves no partial row behind.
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
		catch(Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * Deletes every row whose four key columns all equal the given values. Parameters bind to
	 * placeholders 1 to 4 in the order certiNo, dangerNo, serialNo, reinsNo, which must match the
	 * WHERE clause.
	 */
	public void delete(DbPool dbpool, String certiNo, String dangerNo, String serialNo, String reinsNo) throws Exception
	{
		String strSQL = " Delete From PrpLreinsShare Where CertiNo = ? And DangerNo = ?"
				+ " And SerialNo = ? And ReinsNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,certiNo);
		dbpool.setString(2,dangerNo);
		dbpool.setString(3,serialNo);
		dbpool.setString(4,reinsNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Same pattern as insert(): opens a pool, runs the delete in a transaction, commits, and rolls
	 * back then rethrows on failure.
	 */
	public void delete(String certiNo, String dangerNo, String serialNo, String reinsNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			delete(dbpool, certiNo, dangerNo, serialNo, reinsNo);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * The first 26 placeholders overwrite every column, the key columns included, and the last
	 * four bind the WHERE clause from the same key getters. The row updated is therefore the one
	 * whose key equals the current field values. For example, if a record loaded with SerialNo "1"
	 * is given setSerialNo("2") before update, the WHERE clause looks for SerialNo "2", not the
	 * loaded row.
	 */
	public void update(DbPool dbpool) throws Exception
	{
		String strSQL = " Update PrpLreinsShare Set CertiNo= ?, CertiType= ?, ClaimNo= ?, "
				+ "PolicyNo= ?, DangerNo= ?, SerialNo= ?, PayType= ?, ReinsMode= ?, TreatyNo= ?, "
				+ "RefNo= ?, SectionNo= ?, ReinsType= ?, ReinsNo= ?, ReinsCode= ?, ReinsName= ?, "
				+ "FReinsCode= ?, FReinsName= ?, PayCode= ?, PayName= ?, ShareRate= ?, Currency= ?, "
				+ "PayValue= ?, CurrencyFlag= ?, FacFlag= ?, Remarks= ?, Flag= ?"
				+ " Where CertiNo= ? And DangerNo= ? And SerialNo= ? And ReinsNo= ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getCertiNo());
		dbpool.setString(index++, getCertiType());
		dbpool.setString(index++, getClaimNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getDangerNo());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getPayType());
		dbpool.setString(index++, getReinsMode());
		dbpool.setString(index++, getTreatyNo());
		dbpool.setString(index++, getRefNo());
		dbpool.setString(index++, getSectionNo());
		dbpool.setString(index++, getReinsType());
		dbpool.setString(index++, getReinsNo());
		dbpool.setString(index++, getReinsCode());
		dbpool.setString(index++, getReinsName());
		dbpool.setString(index++, getFReinsCode());
		dbpool.setString(index++, getFReinsName());
		dbpool.setString(index++, getPayCode());
		dbpool.setString(index++, getPayName());
		dbpool.setString(index++, getShareRate());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getPayValue());
		dbpool.setString(index++, getCurrencyFlag());
		dbpool.setString(index++, getFacFlag());
		dbpool.setString(index++, getRemarks());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getCertiNo());
		dbpool.setString(index++, getDangerNo());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getReinsNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Wraps update(dbpool) in its own transaction, committing on success and rolling back then
	 * rethrowing on any exception.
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
		catch(Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	* Loads the record with the given key into this object.
	* Returns 0 when found, 100 when no record exists.
	*/
	public int getInfo(DbPool dbpool, String certiNo, String dangerNo, String serialNo, String reinsNo) throws Exception
	{
		// Only the first matching row is copied into this object. The columns are read by name
		// from Select *, and JDBC matches column labels without regard to case.
		int intResult = 0;
		ResultSet resultSet = null;

		String strSQL = " Select * From PrpLreinsShare Where CertiNo = ? And DangerNo = ?"
				+ " And SerialNo = ? And ReinsNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,certiNo);
		dbpool.setString(2,dangerNo);
		dbpool.setString(3,serialNo);
		dbpool.setString(4,reinsNo);
		resultSet = dbpool.executePreparedQuery();
		// When no row matches, no setter runs and the fields keep whatever values they had. A
		// caller must check for 0 before trusting them.
		if(resultSet.next())
		{
			setCertiNo(resultSet.getString("certiNo"));
			setCertiType(resultSet.getString("certiType"));
			setClaimNo(resultSet.getString("claimNo"));
			setPolicyNo(resultSet.getString("policyNo"));
			setDangerNo(resultSet.getString("dangerNo"));
			setSerialNo(resultSet.getString("serialNo"));
			setPayType(resultSet.getString("payType"));
			setReinsMode(resultSet.getString("reinsMode"));
			setTreatyNo(resultSet.getString("treatyNo"));
			setRefNo(resultSet.getString("refNo"));
			setSectionNo(resultSet.getString("sectionNo"));
			setReinsType(resultSet.getString("reinsType"));
			setReinsNo(resultSet.getString("reinsNo"));
			setReinsCode(resultSet.getString("reinsCode"));
			setReinsName(resultSet.getString("reinsName"));
			setFReinsCode(resultSet.getString("fReinsCode"));
			setFReinsName(resultSet.getString("fReinsName"));
			setPayCode(resultSet.getString("payCode"));
			setPayName(resultSet.getString("payName"));
			setShareRate(resultSet.getString("shareRate"));
			setCurrency(resultSet.getString("currency"));
			setPayValue(resultSet.getString("payValue"));
			setCurrencyFlag(resultSet.getString("currencyFlag"));
			setFacFlag(resultSet.getString("facFlag"));
			setRemarks(resultSet.getString("remarks"));
			setFlag(resultSet.getString("flag"));
			intResult = 0;
		}
		else
		{
			intResult = 100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Read-only, so no transaction is started. It returns the same 0 or 100 code as
	 * getInfo(dbpool, ...).
	 */
	public int getInfo(String certiNo, String dangerNo, String serialNo, String reinsNo) throws Exception
	{
		int intResult = 0;
		String strDataSource = "";
		DbPool dbpool = new DbPool();

		strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intResult = getInfo(dbpool, certiNo, dangerNo, serialNo, reinsNo);
			dbpool.close();
		}
		catch(Exception ex)
		{
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
		return intResult;
	}

	public void open(String sql)
	{
	}

	public void fetch(int num)
	{
	}

	public void close()
	{
	}

	/**
	 * strWhere is appended verbatim after WHERE, so it must be a complete condition without the
	 * keyword. For example, "ClaimNo = 'X'" gives " SELECT COUNT(*) FROM PrpLreinsShare WHERE
	 * ClaimNo = 'X'". An empty strWhere leaves WHERE with nothing after it. The result is 0 if the
	 * query returns no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		ResultSet resultSet = null;
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpLreinsShare WHERE ").append(strWhere).toString();
		resultSet = dbpool.query(strSQL);
		if(resultSet.next())
		{
			// COUNT(*) yields a single row, so the first column of that row is the whole count.
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool and delegates to getCount(dbpool, strWhere) without a transaction,
	 * closing the pool whether or not the count succeeds.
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
		catch(Exception ex)
		{
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * strSQL is a full query run as given, not just a condition. SQLException and NamingException
	 * are caught by type and rethrown; any other exception still passes through the finally block,
	 * which closes the pool.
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
		catch(SQLException se)
		{
			dbpool.close();
			throw se;
		}
		catch(NamingException ex)
		{
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
		return vector;
	}

	/**
	 * strSQL must return every one of the 26 columns under these names, because each getString
	 * looks its column up by label. Each row becomes a new plain PrpLreinsShareSchema, so this
	 * object's own fields are never changed. A query with no rows gives an empty Vector, not null.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
	{
		ResultSet resultSet = null;
		PrpLreinsShareSchema prpLreinsShareSchema = null;
		Vector vector = new Vector();

		// Runs the text through dbpool.query without preparing it, so any values must already be
		// written into strSQL by the caller.
		resultSet = dbpool.query(strSQL);
		while(resultSet.next())
		{
			prpLreinsShareSchema = new PrpLreinsShareSchema();
			prpLreinsShareSchema.setCertiNo(resultSet.getString("certiNo"));
			prpLreinsShareSchema.setCertiType(resultSet.getString("certiType"));
			prpLreinsShareSchema.setClaimNo(resultSet.getString("claimNo"));
			prpLreinsShareSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpLreinsShareSchema.setDangerNo(resultSet.getString("dangerNo"));
			prpLreinsShareSchema.setSerialNo(resultSet.getString("serialNo"));
			prpLreinsShareSchema.setPayType(resultSet.getString("payType"));
			prpLreinsShareSchema.setReinsMode(resultSet.getString("reinsMode"));
			prpLreinsShareSchema.setTreatyNo(resultSet.getString("treatyNo"));
			prpLreinsShareSchema.setRefNo(resultSet.getString("refNo"));
			prpLreinsShareSchema.setSectionNo(resultSet.getString("sectionNo"));
			prpLreinsShareSchema.setReinsType(resultSet.getString("reinsType"));
			prpLreinsShareSchema.setReinsNo(resultSet.getString("reinsNo"));
			prpLreinsShareSchema.setReinsCode(resultSet.getString("reinsCode"));
			prpLreinsShareSchema.setReinsName(resultSet.getString("reinsName"));
			prpLreinsShareSchema.setFReinsCode(resultSet.getString("fReinsCode"));
			prpLreinsShareSchema.setFReinsName(resultSet.getString("fReinsName"));
			prpLreinsShareSchema.setPayCode(resultSet.getString("payCode"));
			prpLreinsShareSchema.setPayName(resultSet.getString("payName"));
			prpLreinsShareSchema.setShareRate(resultSet.getString("shareRate"));
			prpLreinsShareSchema.setCurrency(resultSet.getString("currency"));
			prpLreinsShareSchema.setPayValue(resultSet.getString("payValue"));
			prpLreinsShareSchema.setCurrencyFlag(resultSet.getString("currencyFlag"));
			prpLreinsShareSchema.setFacFlag(resultSet.getString("facFlag"));
			prpLreinsShareSchema.setRemarks(resultSet.getString("remarks"));
			prpLreinsShareSchema.setFlag(resultSet.getString("flag"));
			vector.add(prpLreinsShareSchema);
		}
		resultSet.close();
		return vector;
	}

	public static void main(String args[])
	{
	}

}
