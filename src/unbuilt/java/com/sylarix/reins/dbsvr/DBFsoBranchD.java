/*
 * Maps rows of the FsoBranchD table to and from the inherited schema fields by building SQL text
 * and running it on a DbPool. Each operation has two forms. One runs on a caller's DbPool, so
 * several calls can share its connection and transaction. The other is a wrapper that opens its
 * own pool from the DDCCDATASOURCE setting, runs the first form and closes the pool. The insert,
 * delete and update wrappers commit on success and roll back, then rethrow, on any exception. Rows
 * are keyed by SerialNo, PayTimes and Currency, and getInfo and findByConditions turn each column
 * read into a string setter value.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FsoBranchDSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>ClassName: DBFsoBranchD </p>
 */
public class DBFsoBranchD extends FsoBranchDSchema {

	/**
	 * Writes all twenty schema fields as quoted text literals in column order, leaving type
	 * conversion to the database. A null getter value is appended by StringBuilder as the text
	 * null inside quotes. No transaction is begun or committed here, so the caller owns both.
	 */
	public void insert(DbPool dbpool) throws Exception
	{

		String strSQL = new StringBuilder(" Insert Into FsoBranchD( ReCertifyNo, SerialNo, CoinsType, ComCode, PayCode, ReinsMode, TreatyNo, PayTimes, Currency, Premium, PayValue, OSLoss, PayDate, BelongType, BusinessFlag, AccFlag, AccNo, SendFlag, SendDate, Flag) values('").append(getReCertifyNo()).append("'").append(",").append("'").append(getSerialNo()).append("'").append(",").append("'").append(getCoinsType()).append("'").append(",").append("'").append(getComCode()).append("'").append(",").append("'").append(getPayCode()).append("'").append(",").append("'").append(getReinsMode()).append("'").append(",").append("'").append(getTreatyNo()).append("'").append(",").append("'").append(getPayTimes()).append("'").append(",").append("'").append(getCurrency()).append("'").append(",").append("'").append(getPremium()).append("'").append(",").append("'").append(getPayValue()).append("'").append(",").append("'").append(getOSLoss()).append("'").append(",").append("'").append(getPayDate()).append("'").append(",").append("'").append(getBelongType()).append("'").append(",").append("'").append(getBusinessFlag()).append("'").append(",").append("'").append(getAccFlag()).append("'").append(",").append("'").append(getAccNo()).append("'").append(",").append("'").append(getSendFlag()).append("'").append(",").append("'").append(getSendDate()).append("'").append(",").append("'").append(getFlag()).append("'").append(")").toString();
		dbpool.insert(strSQL);
	}


	/**
	 * Runs insert(DbPool) in its own transaction on a fresh pool. On any exception it rolls back
	 * before rethrowing, and the finally block closes the pool on every path.
	 */
	public void insert() throws Exception
	{

		DbPool dbpool = new DbPool();

		// A failure in open is thrown before the try, so neither rollback nor any of the close
		// calls run.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try

		{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}

		catch (Exception ex)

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
	 * Removes every row matching all three key values. Each value goes through quoteValue, so an
	 * embedded single quote stays inside its literal. No affected-row count is checked in this
	 * method.
	 */
	public void delete(DbPool dbpool, String serialNo, String payTimes, String currency) throws Exception
	{

		String strSQL = new StringBuilder(" Delete From FsoBranchD Where SerialNo = '").append(quoteValue(serialNo)).append("'").append(" And PayTimes = ").append("'").append(quoteValue(payTimes)).append("'").append(" And Currency = ").append("'").append(quoteValue(currency)).append("'").toString();

		dbpool.delete(strSQL);
	}


	/**
	 * Same open, transaction and rollback-then-rethrow pattern as insert(), around delete(DbPool,
	 * ...).
	 */
	public void delete(String serialNo, String payTimes, String currency) throws Exception
	{

		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try

		{
			dbpool.beginTransaction();
			delete(dbpool, serialNo, payTimes, currency);
			dbpool.commitTransaction();
			dbpool.close();
		}

		catch (Exception ex)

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
	 * Sets every column, key columns included, from the current getters and matches the row by
	 * those same SerialNo, PayTimes and Currency values. The key columns are therefore rewritten
	 * with the values they were matched on, so a row's key cannot be changed here. Changing a key
	 * setter first only changes which row gets updated.
	 */
	public void update(DbPool dbpool) throws Exception
	{

		String strSQL = new StringBuilder(" Update FsoBranchD Set ReCertifyNo = '").append(getReCertifyNo()).append("'").append(",").append(" SerialNo = ").append("'").append(getSerialNo()).append("'").append(",").append(" CoinsType = ").append("'").append(getCoinsType()).append("'").append(",").append(" ComCode = ").append("'").append(getComCode()).append("'").append(",").append(" PayCode = ").append("'").append(getPayCode()).append("'").append(",").append(" ReinsMode = ").append("'").append(getReinsMode()).append("'").append(",").append(" TreatyNo = ").append("'").append(getTreatyNo()).append("'").append(",").append(" PayTimes = ").append("'").append(getPayTimes()).append("'").append(",").append(" Currency = ").append("'").append(getCurrency()).append("'").append(",").append(" Premium = ").append("'").append(getPremium()).append("'").append(",").append(" PayValue = ").append("'").append(getPayValue()).append("'").append(",").append(" OSLoss = ").append("'").append(getOSLoss()).append("'").append(",").append(" PayDate = ").append("'").append(getPayDate()).append("'").append(",").append(" BelongType = ").append("'").append(getBelongType()).append("'").append(",").append(" BusinessFlag = ").append("'").append(getBusinessFlag()).append("'").append(",").append(" AccFlag = ").append("'").append(getAccFlag()).append("'").append(",").append(" AccNo = ").append("'").append(getAccNo()).append("'").append(",").append(" SendFlag = ").append("'").append(getSendFlag()).append("'").append(",").append(" SendDate = ").append("'").append(getSendDate()).append("'").append(",").append(" Flag = ").append("'").append(getFlag()).append("'").append(" Where SerialNo = ").append("'").append(getSerialNo()).append("'").append(" And PayTimes = ").append("'").append(getPayTimes()).append("'").append(" And Currency = ").append("'").append(getCurrency()).append("'").toString();

		dbpool.update(strSQL);
	}


	/**
	 * Same transactional wrapper pattern as insert(), around update(DbPool).
	 */
	public void update() throws Exception
	{

		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try

		{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}

		catch (Exception ex)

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
	 * Loads the first row matching the three keys into this object's fields and returns 0, or
	 * returns 100 and leaves the fields unchanged when none matches. Numeric and date columns are
	 * read typed, then turned to text. A premium of 1500 comes back as 1500.0 and a SQL NULL
	 * integer as 0. A NULL date comes back as the text null, since StringBuilder appends a null
	 * object that way.
	 */
	public int getInfo(DbPool dbpool, String serialNo, String payTimes, String currency) throws Exception
	{

		int intResult = 0;

		String strSQL = new StringBuilder(" Select * From FsoBranchD Where SerialNo = '").append(quoteValue(serialNo)).append("'").append(" And PayTimes = ").append("'").append(quoteValue(payTimes)).append("'").append(" And Currency = ").append("'").append(quoteValue(currency)).append("'").toString();

		ResultSet rsSet = dbpool.query(strSQL);

		if (rsSet.next())

		{
			setReCertifyNo(rsSet.getString("reCertifyNo"));
			setSerialNo(new StringBuilder().append(rsSet.getInt("serialNo")).toString());
			setCoinsType(rsSet.getString("coinsType"));
			setComCode(rsSet.getString("comCode"));
			setPayCode(rsSet.getString("payCode"));
			setReinsMode(rsSet.getString("reinsMode"));
			setTreatyNo(rsSet.getString("treatyNo"));
			setPayTimes(new StringBuilder().append(rsSet.getInt("payTimes")).toString());
			setCurrency(rsSet.getString("currency"));
			setPremium(new StringBuilder().append(rsSet.getDouble("premium")).toString());
			setPayValue(new StringBuilder().append(rsSet.getDouble("payValue")).toString());
			setOSLoss(new StringBuilder().append(rsSet.getDouble("oSLoss")).toString());
			setPayDate(new StringBuilder().append(rsSet.getDate("payDate")).toString());
			setBelongType(rsSet.getString("belongType"));
			setBusinessFlag(rsSet.getString("businessFlag"));
			setAccFlag(rsSet.getString("accFlag"));
			setAccNo(rsSet.getString("accNo"));
			setSendFlag(rsSet.getString("sendFlag"));
			setSendDate(new StringBuilder().append(rsSet.getDate("sendDate")).toString());
			setFlag(rsSet.getString("flag"));
			intResult = 0;
		}
		else
		{
			intResult = 100;
		} // end of if
		rsSet.close();
		return intResult;
	}


	/**
	 * Read-only wrapper that opens its own pool without a transaction. It returns getInfo's 0 or
	 * 100 and closes the pool in finally on every path.
	 */
	public int getInfo(String serialNo, String payTimes, String currency) throws Exception
	{

		int intResult = 0;

		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try

		{
			intResult = getInfo(dbpool, serialNo, payTimes, currency);
			dbpool.close();
		}
		catch (Exception ex)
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


	/**
	 * These three have empty bodies and do nothing. The close here is this class's own method, not
	 * DbPool.close.
	 */
	public void open(String strSQL) {}

	public void fetch(int intCount) {}


	public void close() {}

	//获取满足条件的记录数
	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		int intCount = 0;

		// strWhere is appended raw after WHERE, so it must be a complete condition such as
		// SerialNo = '12' And Currency = 'CNY'. The built statement is then passed through
		// SqlUtils.getWherePartForGetCount, and its result is what runs.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM FsoBranchD WHERE ").append(strWhere).toString();

		strSQL = SqlUtils.getWherePartForGetCount(strSQL);

		ResultSet rsSet = dbpool.query(strSQL);

		// Returns 0 when the query yields no row, otherwise the first column of the first row.
		if (rsSet.next())
		{
			intCount = rsSet.getInt(1);
			rsSet.close();
		}
		return intCount;
	}	//end of getCount(DbPool dbpool, String strWhere)


	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;

		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		}
		catch (Exception ex)
		{
			dbpool.close();
			throw ex;
		} finally
		{
			dbpool.close();
		}

		return intCount;
	}	//end of getCount(String strWhere)



	/**
	 * strSQL is a complete query run as written, not a WHERE fragment. Only SQLException and
	 * NamingException are caught and rethrown; any other exception propagates past them, and
	 * finally still closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
	{
		Vector vector = new Vector();

		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try

		{
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}
		catch (SQLException ex)
		{
			dbpool.close();
			throw ex;
		}
		catch (NamingException ex)
		{
			dbpool.close();
			throw ex;
		}	finally
		{
			dbpool.close();
		}
		return vector;
	}


	/**
	 * Builds one new FsoBranchDSchema per row, using the same column-to-string conversions as
	 * getInfo, and returns them in result order. An empty result gives an empty Vector. The query
	 * must return every column read below by name, or the JDBC getters throw SQLException.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
	{
		Vector vector = new Vector();

		FsoBranchDSchema tDBSchema = null;

		ResultSet rsSet = dbpool.query(strSQL);

		while (rsSet.next())
		{
			tDBSchema = new FsoBranchDSchema();
			tDBSchema.setReCertifyNo(rsSet.getString("reCertifyNo"));
			tDBSchema.setSerialNo(new StringBuilder().append(rsSet.getInt("serialNo")).toString());
			tDBSchema.setCoinsType(rsSet.getString("coinsType"));
			tDBSchema.setComCode(rsSet.getString("comCode"));
			tDBSchema.setPayCode(rsSet.getString("payCode"));
			tDBSchema.setReinsMode(rsSet.getString("reinsMode"));
			tDBSchema.setTreatyNo(rsSet.getString("treatyNo"));
			tDBSchema.setPayTimes(new StringBuilder().append(rsSet.getInt("payTimes")).toString());
			tDBSchema.setCurrency(rsSet.getString("currency"));
			tDBSchema.setPremium(new StringBuilder().append(rsSet.getDouble("premium")).toString());
			tDBSchema.setPayValue(new StringBuilder().append(rsSet.getDouble("payValue")).toString());
			tDBSchema.setOSLoss(new StringBuilder().append(rsSet.getDouble("oSLoss")).toString());
			tDBSchema.setPayDate(new StringBuilder().append(rsSet.getDate("payDate")).toString());
			tDBSchema.setBelongType(rsSet.getString("belongType"));
			tDBSchema.setBusinessFlag(rsSet.getString("businessFlag"));
			tDBSchema.setAccFlag(rsSet.getString("accFlag"));
			tDBSchema.setAccNo(rsSet.getString("accNo"));
			tDBSchema.setSendFlag(rsSet.getString("sendFlag"));
			tDBSchema.setSendDate(new StringBuilder().append(rsSet.getDate("sendDate")).toString());
			tDBSchema.setFlag(rsSet.getString("flag"));
			vector.add(tDBSchema);
		}
		rsSet.close();
		return vector;
	}


    /**
     * Expects a query whose columns are named ComCode, SumPremium and currency. Each row becomes a
     * schema with only those three fields set, and the summed premium is stored as text in the
     * Premium field.
     */
    public Vector findSumPremByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
    {

        Vector vector = new Vector();

        FsoBranchDSchema tDBSchema = null;

        ResultSet rsSet = dbpool.query(strSQL);

        while (rsSet.next())

        {
             tDBSchema = new FsoBranchDSchema();

         tDBSchema.setComCode( rsSet.getString("ComCode") );

         tDBSchema.setPremium(rsSet.getString("SumPremium"));

         tDBSchema.setCurrency( rsSet.getString("currency") );



         vector.add( tDBSchema );
        }
        rsSet.close();

        return vector;
    }

    /**
     * Same as findSumPremByConditions, but reads a column named SumPayValue into the PayValue
     * field.
     */
    public Vector findSumPayByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
    {

        Vector vector = new Vector();

        FsoBranchDSchema tDBSchema = null;

        ResultSet rsSet = dbpool.query(strSQL);

        while (rsSet.next())

        {
             tDBSchema = new FsoBranchDSchema();

         tDBSchema.setComCode( rsSet.getString("ComCode") );

         tDBSchema.setPayValue(rsSet.getString("SumPayValue"));

         tDBSchema.setCurrency( rsSet.getString("currency") );
         vector.add( tDBSchema );
        }
        rsSet.close();

        return vector;

    }

 /**
  * Doubles each single quote, so a key such as A'1 is written as 'A''1' and stays one literal.
  * Null is returned as null, which StringBuilder then appends as the text null.
  */
 private static String quoteValue(String value)
 {
	return value == null ? null : value.replace("'", "''");
 }

 /**
  * Empty entry point; running the class does nothing.
  */
 public static void main(String[] args){

 }


} // end of class
