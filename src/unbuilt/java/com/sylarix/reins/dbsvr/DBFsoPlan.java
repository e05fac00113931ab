/*
 * Keeps the FsoPlan table in step with the inherited FsoPlanSchema fields, one row per NoticeNo,
 * by building SQL text and running it through a DbPool. Each operation has a form that runs on a
 * caller-supplied pool and leaves transactions to the caller. It also has a wrapper that opens a
 * pool from the DDCCDATASOURCE setting, runs that form and closes the pool in finally. The insert,
 * delete and update wrappers run inside a transaction and roll back, then rethrow, on any
 * exception.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FsoPlanSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>ClassName: DBFsoPlan </p>
 */
public class DBFsoPlan extends FsoPlanSchema {

	/**
	 * Writes all nine fields as quoted text literals in column order, and a null getter value
	 * becomes the text null inside quotes. The caller owns the transaction.
	 */
	public void insert(DbPool dbpool) throws Exception
	{

		String strSQL = new StringBuilder(" Insert Into FsoPlan( NoticeNo, PolicyNo, EndorNo, SerialNo, PayNo, PlanDate, Currency, PlanFee, Flag) values('").append(getNoticeNo()).append("'").append(",").append("'").append(getPolicyNo()).append("'").append(",").append("'").append(getEndorNo()).append("'").append(",").append("'").append(getSerialNo()).append("'").append(",").append("'").append(getPayNo()).append("'").append(",").append("'").append(getPlanDate()).append("'").append(",").append("'").append(getCurrency()).append("'").append(",").append("'").append(getPlanFee()).append("'").append(",").append("'").append(getFlag()).append("'").append(")").toString();
		dbpool.insert(strSQL);
	}


	/**
	 * Runs insert(DbPool) in a fresh transaction; any failure is rolled back and rethrown.
	 */
	public void insert() throws Exception
	{

		DbPool dbpool = new DbPool();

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
	 * Removes the rows with this NoticeNo, escaping the key inline by doubling single quotes.
	 * String.valueOf turns a null key into the text null, so a null key is compared against that
	 * text.
	 */
	public void delete(DbPool dbpool, String noticeNo) throws Exception
	{

		String strSQL = new StringBuilder(" Delete From FsoPlan Where NoticeNo = '").append(String.valueOf(noticeNo).replace("'", "''")).append("'").toString();

		dbpool.delete(strSQL);
	}


	/**
	 * Same transactional wrapper pattern as insert(), around delete(DbPool, String).
	 */
	public void delete(String noticeNo) throws Exception
	{

		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try

		{
			dbpool.beginTransaction();
			delete(dbpool, noticeNo);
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
	 * Sets all columns, NoticeNo included, and matches the row by the current getNoticeNo.
	 * NoticeNo is therefore rewritten with its own value and cannot be changed here. Setting a
	 * different NoticeNo first makes this update a different row.
	 */
	public void update(DbPool dbpool) throws Exception
	{

		String strSQL = new StringBuilder(" Update FsoPlan Set NoticeNo = '").append(getNoticeNo()).append("'").append(",").append(" PolicyNo = ").append("'").append(getPolicyNo()).append("'").append(",").append(" EndorNo = ").append("'").append(getEndorNo()).append("'").append(",").append(" SerialNo = ").append("'").append(getSerialNo()).append("'").append(",").append(" PayNo = ").append("'").append(getPayNo()).append("'").append(",").append(" PlanDate = ").append("'").append(getPlanDate()).append("'").append(",").append(" Currency = ").append("'").append(getCurrency()).append("'").append(",").append(" PlanFee = ").append("'").append(getPlanFee()).append("'").append(",").append(" Flag = ").append("'").append(getFlag()).append("'").append(" Where NoticeNo = ").append("'").append(getNoticeNo()).append("'").toString();

		dbpool.update(strSQL);
	}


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
	 * Loads the first row with this NoticeNo into this object and returns 0, or returns 100 and
	 * leaves the fields untouched when none exists. SerialNo and PayNo are read as int and PlanFee
	 * as double. A plan fee of 250 comes back as 250.0 and a NULL PayNo as 0.
	 */
	public int getInfo(DbPool dbpool, String noticeNo) throws Exception
	{

		int intResult = 0;

		String strSQL = new StringBuilder(" Select * From FsoPlan Where NoticeNo = '").append(String.valueOf(noticeNo).replace("'", "''")).append("'").toString();

		ResultSet rsSet = dbpool.query(strSQL);

		if (rsSet.next())

		{
			setNoticeNo(rsSet.getString("noticeNo"));
			setPolicyNo(rsSet.getString("policyNo"));
			setEndorNo(rsSet.getString("endorNo"));
			setSerialNo(new StringBuilder().append(rsSet.getInt("serialNo")).toString());
			setPayNo(new StringBuilder().append(rsSet.getInt("payNo")).toString());
			setPlanDate(new StringBuilder().append(rsSet.getDate("planDate")).toString());
			setCurrency(rsSet.getString("currency"));
			setPlanFee(new StringBuilder().append(rsSet.getDouble("planFee")).toString());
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
	 * Read-only wrapper with no transaction; it returns getInfo's 0 or 100.
	 */
	public int getInfo(String noticeNo) throws Exception
	{

		int intResult = 0;

		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try

		{
			intResult = getInfo(dbpool, noticeNo);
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
	 * These three have empty bodies and do nothing.
	 */
	public void open(String strSQL) {}

	public void fetch(int intCount) {}


	public void close() {}

	//获取满足条件的记录数
	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		int intCount = 0;

		// strWhere must be a complete condition and is appended raw. The built text then goes
		// through SqlUtils.getWherePartForGetCount, and that result is what runs.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM FsoPlan WHERE ").append(strWhere).toString();

		strSQL = SqlUtils.getWherePartForGetCount(strSQL);

		ResultSet rsSet = dbpool.query(strSQL);

		// A query that returns no row gives a count of 0.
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
	 * strSQL is a complete query run as written. Only SQLException and NamingException are caught;
	 * other exceptions pass through, and finally still closes the pool.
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
	 * Creates one new FsoPlanSchema per row with the same conversions as getInfo. An empty result
	 * gives an empty Vector, and every column read below must be present in the result by name.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
	{
		Vector vector = new Vector();

		FsoPlanSchema tDBSchema = null;

		ResultSet rsSet = dbpool.query(strSQL);

		while (rsSet.next())
		{
			tDBSchema = new FsoPlanSchema();
			tDBSchema.setNoticeNo(rsSet.getString("noticeNo"));
			tDBSchema.setPolicyNo(rsSet.getString("policyNo"));
			tDBSchema.setEndorNo(rsSet.getString("endorNo"));
			tDBSchema.setSerialNo(new StringBuilder().append(rsSet.getInt("serialNo")).toString());
			tDBSchema.setPayNo(new StringBuilder().append(rsSet.getInt("payNo")).toString());
			tDBSchema.setPlanDate(new StringBuilder().append(rsSet.getDate("planDate")).toString());
			tDBSchema.setCurrency(rsSet.getString("currency"));
			tDBSchema.setPlanFee(new StringBuilder().append(rsSet.getDouble("planFee")).toString());
			tDBSchema.setFlag(rsSet.getString("flag"));
			vector.add(tDBSchema);
		}
		rsSet.close();
		return vector;
	}

 /**
  * Empty entry point; running the class does nothing.
  */
 public static void main(String[] args){

 }


} // end of class
