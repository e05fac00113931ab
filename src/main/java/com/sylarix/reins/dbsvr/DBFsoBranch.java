/*
 * Reads and writes rows of the FsoBranch table, taking column values from the inherited schema
 * accessors and returning them there as strings. Each operation comes in two forms: one works on a
 * DbPool the caller already opened and does no transaction or connection handling, and an overload
 * opens its own pool on the data source named by the DDCCDATASOURCE property, runs the first form
 * and closes the pool. The overloads for insert, delete and update also begin a transaction,
 * commit it on success and roll it back before rethrowing on failure. Reads turn numeric and date
 * columns into text before storing them.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FsoBranchSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The object itself holds the row: insert and update read from its getters, and getInfo fills its
 * setters.
 */
public class DBFsoBranch extends FsoBranchSchema{

	/**
	 * Binds the 28 placeholders in the same order as the column list, so adding or moving a column
	 * means changing the SQL and this call sequence together.
	 */
	public void insert( DbPool cDbPool) throws Exception{
		String strSQL = " Insert Into FsoBranch( ReCertifyNo, SerialNo, CoinsType, ComCode, PayCode, ReinsMode, TreatyNo, TreatyName, ShareRate, Currency, Amount, Premium, PayValue, OSLoss, OptType, NoticeNo, PolicyNo, EndorNo, PayNo, Uwyear, RiskCode, InsuredName, BusinessFlag, CreaterCode, CreateDTime, SendFlag, SendDate, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// JDBC parameter positions start at 1, and each setString advances the index by one.
		int index = 1;
		cDbPool.prepareStatement(strSQL);
		cDbPool.setString(index++,getReCertifyNo());
		cDbPool.setString(index++,getSerialNo());
		cDbPool.setString(index++,getCoinsType());
		cDbPool.setString(index++,getComCode());
		cDbPool.setString(index++,getPayCode());
		cDbPool.setString(index++,getReinsMode());
		cDbPool.setString(index++,getTreatyNo());
		cDbPool.setString(index++,getTreatyName());
		// Numeric columns such as ShareRate, Amount and Premium are passed as text through
		// setString, like every other value here.
		cDbPool.setString(index++,getShareRate());
		cDbPool.setString(index++,getCurrency());
		cDbPool.setString(index++,getAmount());
		cDbPool.setString(index++,getPremium());
		cDbPool.setString(index++,getPayValue());
		cDbPool.setString(index++,getOSLoss());
		cDbPool.setString(index++,getOptType());
		cDbPool.setString(index++,getNoticeNo());
		cDbPool.setString(index++,getPolicyNo());
		cDbPool.setString(index++,getEndorNo());
		cDbPool.setString(index++,getPayNo());
		cDbPool.setString(index++,getUwyear());
		cDbPool.setString(index++,getRiskCode());
		cDbPool.setString(index++,getInsuredName());
		cDbPool.setString(index++,getBusinessFlag());
		cDbPool.setString(index++,getCreaterCode());
		cDbPool.setString(index++,getCreateDTime());
		cDbPool.setString(index++,getSendFlag());
		cDbPool.setString(index++,getSendDate());
		cDbPool.setString(index++,getFlag());
		// The prepared statement stays open on the pool until closePreparedStatement, so it is
		// closed right after the update runs.
		cDbPool.executePreparedUpdate();
		cDbPool.closePreparedStatement();
	}

	/**
	 * Uses its own connection and transaction, so the row is committed before this method returns.
	 */
	public void insert() throws Exception
	{
		DbPool cDbPool = new DbPool();
		// The pool is opened before the try block, so an exception from open propagates without a
		// rollback.
		cDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			cDbPool.beginTransaction();
			insert( cDbPool);
			cDbPool.commitTransaction();
			cDbPool.close();
		}
		catch (Exception cException)
		{
			// Rolls back any partial work before the exception is rethrown to the caller.
			cDbPool.rollbackTransaction();
			cDbPool.close();
			throw cException;
		}
		finally
		{
			cDbPool.close();
		}
	}

	/**
	 * Removes every row whose SerialNo matches; no affected-row count is read, so a serial number
	 * with no rows is not reported back.
	 */
	public void delete( DbPool cDbPool, String cSerialNo) throws Exception
	{
		String strSQL = " Delete From FsoBranch Where SerialNo = ?";
		cDbPool.prepareStatement(strSQL);
		cDbPool.setString(1,cSerialNo);
		cDbPool.executePreparedUpdate();
		cDbPool.closePreparedStatement();

	}

	/**
	 * Runs the delete in its own transaction and commits it before returning.
	 */
	public void delete( String cSerialNo) throws Exception
	{
		DbPool cDbPool = new DbPool();
		cDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			cDbPool.beginTransaction();
			delete( cDbPool, cSerialNo);
			cDbPool.commitTransaction();
			cDbPool.close();
		}
		catch (Exception cException)
		{
			cDbPool.rollbackTransaction();
			cDbPool.close();
			throw cException;
		}
		finally
		{
			cDbPool.close();
		}
	}

	/**
	 * Binds 29 parameters: the 28 column values and then the key for the WHERE clause. SerialNo
	 * comes from the same getter for both the SET and the WHERE, so this method cannot change a
	 * row's serial number.
	 */
	public void update( DbPool cDbPool) throws Exception
	{
		String strSQL = " Update FsoBranch Set ReCertifyNo = ?, SerialNo = ?, CoinsType = ?, ComCode = ?, PayCode = ?, ReinsMode = ?, TreatyNo = ?, TreatyName = ?, ShareRate = ?, Currency = ?, Amount = ?, Premium = ?, PayValue = ?, OSLoss = ?, OptType = ?, NoticeNo = ?, PolicyNo = ?, EndorNo = ?, PayNo = ?, Uwyear = ?, RiskCode = ?, InsuredName = ?, BusinessFlag = ?, CreaterCode = ?, CreateDTime = ?, SendFlag = ?, SendDate = ?, Flag = ? Where SerialNo = ?";
		int index = 1;
		cDbPool.prepareStatement(strSQL);
		cDbPool.setString(index++,getReCertifyNo());
		cDbPool.setString(index++,getSerialNo());
		cDbPool.setString(index++,getCoinsType());
		cDbPool.setString(index++,getComCode());
		cDbPool.setString(index++,getPayCode());
		cDbPool.setString(index++,getReinsMode());
		cDbPool.setString(index++,getTreatyNo());
		cDbPool.setString(index++,getTreatyName());
		cDbPool.setString(index++,getShareRate());
		cDbPool.setString(index++,getCurrency());
		cDbPool.setString(index++,getAmount());
		cDbPool.setString(index++,getPremium());
		cDbPool.setString(index++,getPayValue());
		cDbPool.setString(index++,getOSLoss());
		cDbPool.setString(index++,getOptType());
		cDbPool.setString(index++,getNoticeNo());
		cDbPool.setString(index++,getPolicyNo());
		cDbPool.setString(index++,getEndorNo());
		cDbPool.setString(index++,getPayNo());
		cDbPool.setString(index++,getUwyear());
		cDbPool.setString(index++,getRiskCode());
		cDbPool.setString(index++,getInsuredName());
		cDbPool.setString(index++,getBusinessFlag());
		cDbPool.setString(index++,getCreaterCode());
		cDbPool.setString(index++,getCreateDTime());
		cDbPool.setString(index++,getSendFlag());
		cDbPool.setString(index++,getSendDate());
		cDbPool.setString(index++,getFlag());
		// The 29th placeholder is the WHERE key, which matches the row by its current SerialNo.
		cDbPool.setString(index++,getSerialNo());
		cDbPool.executePreparedUpdate();
		cDbPool.closePreparedStatement();

	}

	/**
	 * Same open, transaction, rollback and close pattern as insert(), wrapped around
	 * update(DbPool).
	 */
	public void update() throws Exception
	{
		DbPool cDbPool = new DbPool();
		cDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			cDbPool.beginTransaction();
			update( cDbPool);
			cDbPool.commitTransaction();
			cDbPool.close();
		}
		catch (Exception cException)
		{
			cDbPool.rollbackTransaction();
			cDbPool.close();
			throw cException;
		}
		finally
		{
			cDbPool.close();
		}
	}

	/**
	 * Loads only the first row returned for the serial number into this object and returns 0. If
	 * no row exists it returns 100 and leaves the current field values unchanged.
	 */
	public int getInfo( DbPool cDbPool, String cSerialNo) throws Exception
	{
		int intResult = 0;
		ResultSet cResultSet = null;
		String strSQL = " Select * From FsoBranch Where SerialNo = ?";
		cDbPool.prepareStatement(strSQL);
		cDbPool.setString(1,cSerialNo);
		cResultSet = cDbPool.executePreparedQuery();
		if(cResultSet.next())
		{
			setReCertifyNo( cResultSet.getString("reCertifyNo"));
			// The column is read as an int and turned into text, so 42 becomes "42" and SQL NULL
			// becomes "0".
			setSerialNo( cResultSet.getInt("serialNo")+ "");
			setCoinsType( cResultSet.getString("coinsType"));
			setComCode( cResultSet.getString("comCode"));
			setPayCode( cResultSet.getString("payCode"));
			setReinsMode( cResultSet.getString("reinsMode"));
			setTreatyNo( cResultSet.getString("treatyNo"));
			setTreatyName( cResultSet.getString("treatyName"));
			// Doubles become text through Java's default conversion, so 0.5 stays "0.5", 100
			// becomes "100.0" and SQL NULL becomes "0.0".
			setShareRate( cResultSet.getDouble("shareRate")+ "");
			setCurrency( cResultSet.getString("currency"));
			setAmount( cResultSet.getDouble("amount")+ "");
			setPremium( cResultSet.getDouble("premium")+ "");
			setPayValue( cResultSet.getDouble("payValue")+ "");
			setOSLoss( cResultSet.getDouble("oSLoss")+ "");
			setOptType( cResultSet.getString("optType"));
			setNoticeNo( cResultSet.getString("noticeNo"));
			setPolicyNo( cResultSet.getString("policyNo"));
			setEndorNo( cResultSet.getString("endorNo"));
			setPayNo( cResultSet.getString("payNo"));
			setUwyear( cResultSet.getString("uwyear"));
			setRiskCode( cResultSet.getString("riskCode"));
			setInsuredName( cResultSet.getString("insuredName"));
			setBusinessFlag( cResultSet.getString("businessFlag"));
			setCreaterCode( cResultSet.getString("createrCode"));
			setCreateDTime( cResultSet.getString("createDTime"));
			setSendFlag( cResultSet.getString("sendFlag"));
			// getDate returns null for SQL NULL, which concatenates to the text "null". Otherwise
			// the date is written in yyyy-mm-dd form.
			setSendDate( cResultSet.getDate("sendDate")+ "");
			setFlag( cResultSet.getString("flag"));
			intResult = 0;
		}
		else
		{
			// 100: no record found
			intResult = 100;
		}
		// Closes the result set before the statement, which frees both on the caller's pool.
		cResultSet.close();
		cDbPool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Read-only, so it opens no transaction. The 0 or 100 status from getInfo(DbPool, String) is
	 * passed through unchanged.
	 */
	public int getInfo( String cSerialNo) throws Exception
	{
		int intResult = 0;
		DbPool cDbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		cDbPool.open(strDataSource);
		try
		{
			intResult = getInfo( cDbPool, cSerialNo);
			cDbPool.close();
		}
		catch (Exception cException)
		{
			cDbPool.close();
			throw cException;
		}
		finally
		{
			cDbPool.close();
		}
		return intResult;
	}

	/**
	 * The bodies of open, fetch and close are empty, so calling any of them has no effect.
	 */
	public void open( String cSql)
	{
	}

	public void fetch( int cBeginPos)
	{
	}

	public void close()
	{
	}

	/**
	 * cWhereString is appended directly after WHERE, so it must be a complete, non-empty
	 * condition. For example, "ComCode = '01'" gives "SELECT COUNT(*) FROM FsoBranch WHERE ComCode
	 * = '01'". Returns 0 if the query yields no row.
	 */
	public int getCount( DbPool cDbPool, String cWhereString) throws Exception
	{
		int intCount = 0;
		ResultSet cResultSet = null;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM FsoBranch WHERE ").append(cWhereString).toString();
		cResultSet =cDbPool.query(strSQL);
		if (cResultSet.next())
		{
			// COUNT(*) is the single column, read by position 1.
			intCount = cResultSet.getInt(1);
			cResultSet.close();
		}
		return intCount;
	}

	/**
	 * Opens a pool only for the count query; no transaction is involved.
	 */
	public int getCount( String cWhereString) throws Exception
	{
		int intCount = 0;
		DbPool cDbPool = new DbPool();
		cDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			intCount = getCount( cDbPool, cWhereString);
			cDbPool.close();
		}
		catch (Exception cException)
		{
			cDbPool.close();
			throw cException;
		}
		finally
		{
			cDbPool.close();
		}
		return intCount;
	}

	/**
	 * Only SQLException and NamingException are caught by name. Any other exception still reaches
	 * the finally block, which closes the pool.
	 */
	public Vector findByConditions( String cSql) throws Exception,SQLException,NamingException
	{
		Vector vector = new Vector();
		DbPool cDbPool = new DbPool();
		cDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			vector = findByConditions( cDbPool, cSql);
			cDbPool.close();
		}
		catch (SQLException cSQLException)
		{
			cDbPool.close();
			throw cSQLException;
		}
		catch (NamingException cNamingException)
		{
			cDbPool.close();
			throw cNamingException;
		}
		finally
		{
			cDbPool.close();
		}
		return vector;
	}

	// cSql is a complete query, executed as given
	public Vector findByConditions( DbPool cDbPool, String cSql) throws SQLException,NamingException
	{
		// Returns an empty vector when the query matches nothing. Otherwise it returns one element
		// per row, in result-set order.
		Vector vector = new Vector();
		FsoBranchSchema cFsoBranchSchema = null;
		ResultSet cResultSet = null;
		// The query must return columns with the names read below, or getString and getInt fail
		// for the missing column.
		cResultSet =cDbPool.query(cSql);
		while (cResultSet.next())
		{
			// Each row gets a new FsoBranchSchema, not a DBFsoBranch, so the vector's elements
			// share no state with this object or with each other.
			cFsoBranchSchema = new FsoBranchSchema();
			cFsoBranchSchema.setReCertifyNo( cResultSet.getString("reCertifyNo"));
			cFsoBranchSchema.setSerialNo( cResultSet.getInt("serialNo")+ "");
			cFsoBranchSchema.setCoinsType( cResultSet.getString("coinsType"));
			cFsoBranchSchema.setComCode( cResultSet.getString("comCode"));
			cFsoBranchSchema.setPayCode( cResultSet.getString("payCode"));
			cFsoBranchSchema.setReinsMode( cResultSet.getString("reinsMode"));
			cFsoBranchSchema.setTreatyNo( cResultSet.getString("treatyNo"));
			cFsoBranchSchema.setTreatyName( cResultSet.getString("treatyName"));
			cFsoBranchSchema.setShareRate( cResultSet.getDouble("shareRate")+ "");
			cFsoBranchSchema.setCurrency( cResultSet.getString("currency"));
			cFsoBranchSchema.setAmount( cResultSet.getDouble("amount")+ "");
			cFsoBranchSchema.setPremium( cResultSet.getDouble("premium")+ "");
			cFsoBranchSchema.setPayValue( cResultSet.getDouble("payValue")+ "");
			cFsoBranchSchema.setOSLoss( cResultSet.getDouble("oSLoss")+ "");
			cFsoBranchSchema.setOptType( cResultSet.getString("optType"));
			cFsoBranchSchema.setNoticeNo( cResultSet.getString("noticeNo"));
			cFsoBranchSchema.setPolicyNo( cResultSet.getString("policyNo"));
			cFsoBranchSchema.setEndorNo( cResultSet.getString("endorNo"));
			cFsoBranchSchema.setPayNo( cResultSet.getString("payNo"));
			cFsoBranchSchema.setUwyear( cResultSet.getString("uwyear"));
			cFsoBranchSchema.setRiskCode( cResultSet.getString("riskCode"));
			cFsoBranchSchema.setInsuredName( cResultSet.getString("insuredName"));
			cFsoBranchSchema.setBusinessFlag( cResultSet.getString("businessFlag"));
			cFsoBranchSchema.setCreaterCode( cResultSet.getString("createrCode"));
			cFsoBranchSchema.setCreateDTime( cResultSet.getString("createDTime"));
			cFsoBranchSchema.setSendFlag( cResultSet.getString("sendFlag"));
			cFsoBranchSchema.setSendDate( cResultSet.getDate("sendDate")+ "");
			cFsoBranchSchema.setFlag( cResultSet.getString("flag"));
			vector.add(cFsoBranchSchema);
		}
		cResultSet.close();
		return vector;
	}

	/**
	 * The body is empty, so running the class directly does nothing.
	 */
	public static void main(String[] args) {
	}
}
