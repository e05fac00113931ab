/*
 * Reads and writes rows of the FloPay table keyed by claim number, using this object's inherited
 * FloPaySchema fields as the row being written or filled. Each operation comes in two forms: one
 * takes a caller's DbPool and only runs SQL on it, and one opens its own pool from the
 * DDCCDATASOURCE configured data source and calls the first. The self-opening writers wrap that
 * call in a transaction and roll back and rethrow on failure. The readers return numeric results
 * or vectors and manage no transaction. All SQL is built by string concatenation, with each value
 * quoted after single quotes are doubled.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FloPaySchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>
 * Title: DBFloPay
 * </p>
 * <p>
 * Description: Database access for table FloPay
 * </p>
 */
public class DBFloPay extends FloPaySchema
{
	/**
	 * Used only to log the full insert statement, values included, at debug level.
	 */
	private static final Log logger = LogFactory.getLog(DBFloPay.class);

	public DBFloPay()
	{
	}

	/** Doubles single quotes so a value cannot end its SQL string literal. */
	private static String escapeSql(String value)
	{
		// For example, O'Brien becomes O''Brien. A null getter result stays null, and the quoting
		// around it then produces the four-letter text null inside quotes rather than SQL NULL.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Writes one row from the current field values without opening or committing anything, so the
	 * caller's pool decides the transaction. The column list and the values list must stay in the
	 * same order, 34 entries each. Every value, including amounts and dates, is sent as a quoted
	 * string and left to the database to interpret.
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		String strSQL = " Insert Into FloPay("

				+ " ClaimNo, PayNo, CompensateNo, NoticeNo, PolicyNo, ClassCode, RiskCode, ComCode, UwYear, ReportDate"

				+ ", InsuredName, ItemName, StartDate, EndDate, DamageDate, DamageCode, DamageReason"

				+ ", Currency, Amount, SumClaim, Outstanding, SumPay, SumFee, PayDate, EndCaseFlag, EndCaseDate"

				+ ", Remarks, MakeComCode, CreaterCode, CreateDTime, UpdaterCode, UpdateDTime, Flag,ComName)"

				+ " values("

				+ "'" + escapeSql(getClaimNo()) + "'" + "," + "'" + escapeSql(getPayNo()) + "'" + "," + "'" + escapeSql(getCompensateNo()) + "'" + "," + "'" + escapeSql(getNoticeNo())
				+ "'" + "," + "'" + escapeSql(getPolicyNo()) + "'" + "," + "'" + escapeSql(getClassCode()) + "'" + "," + "'" + escapeSql(getRiskCode()) + "'" + "," + "'"
				+ escapeSql(getComCode()) + "'" + "," + "'" + escapeSql(getUwYear()) + "'" + "," + "'" + escapeSql(getReportDate()) + "'" + "," + "'" + escapeSql(getInsuredName())
				+ "'" + "," + "'" + escapeSql(getItemName()) + "'" + "," + "'" + escapeSql(getStartDate()) + "'" + "," + "'" + escapeSql(getEndDate()) + "'" + "," + "'"
				+ escapeSql(getDamageDate()) + "'" + "," + "'" + escapeSql(getDamageCode()) + "'" + "," + "'" + escapeSql(getDamageReason()) + "'" + "," + "'"

				+ escapeSql(getCurrency()) + "'" + "," + "'" + escapeSql(getAmount()) + "'" + "," + "'" + escapeSql(getSumClaim()) + "'" + "," + "'" + escapeSql(getOutstanding())
				+ "'" + "," + "'" + escapeSql(getSumPay()) + "'" + "," + "'" + escapeSql(getSumFee()) + "'" + "," + "'" + escapeSql(getPayDate()) + "'" + "," + "'"
				+ escapeSql(getEndCaseFlag()) + "'" + "," + "'" + escapeSql(getEndCaseDate()) + "'" + ","

				+ "'" + escapeSql(getRemarks()) + "'" + "," + "'" + escapeSql(getMakeComCode()) + "'" + "," + "'" + escapeSql(getCreaterCode()) + "'" + "," + "'"
				+ escapeSql(getCreateDTime()) + "'" + "," + "'" + escapeSql(getUpdaterCode()) + "'" + "," + "'" + escapeSql(getUpdateDTime()) + "'" + "," + "'"
				+ escapeSql(getFlag()) + "'" + "," + "'" + escapeSql(getComName()) + "')";

		// The check skips building the log message when debug is off.
		if (logger.isDebugEnabled())
		{
			logger.debug("insert(DbPool) - insert sql=" + strSQL);
		}

		dbpool.insert(strSQL);
	}

	/**
	 * Runs the insert in its own transaction. Any exception rolls back, closes the pool and is
	 * rethrown to the caller. The finally block closes the pool on every path.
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
	 * Removes every row whose ClaimNo equals the given value. No row matching is not treated as an
	 * error here.
	 */
	public void delete(DbPool dbpool, String claimNo) throws Exception
	{
		String strSQL = " Delete From FloPay Where ClaimNo = " + "'" + escapeSql(claimNo) + "'";

		dbpool.delete(strSQL);
	}

	/**
	 * Uses the same open, begin, commit, or rollback-and-rethrow sequence as insert() around the
	 * pooled delete.
	 */
	public void delete(String claimNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			dbpool.beginTransaction();
			delete(dbpool, claimNo);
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
	 * Overwrites all 34 columns of the rows matching the current claim number. The same
	 * getClaimNo() value appears in both SET and WHERE, so this method cannot change a row's claim
	 * number. To move a row to a new key, delete it and insert it again.
	 */
	public void update(DbPool dbpool) throws Exception
	{
		String strSQL = " Update FloPay"

				+ " Set" + " ClaimNo = " + "'" + escapeSql(getClaimNo()) + "'" + "," + " PayNo = " + "'" + escapeSql(getPayNo()) + "'" + "," + " CompensateNo = "
				+ "'" + escapeSql(getCompensateNo()) + "'" + "," + " NoticeNo = " + "'" + escapeSql(getNoticeNo()) + "'" + "," + " PolicyNo = " + "'"
				+ escapeSql(getPolicyNo()) + "'" + "," + " ClassCode = " + "'" + escapeSql(getClassCode()) + "'" + "," + " RiskCode = " + "'" + escapeSql(getRiskCode())
				+ "'" + "," + " ComCode = " + "'" + escapeSql(getComCode()) + "'" + "," + " UwYear = " + "'" + escapeSql(getUwYear()) + "'" + ","
				+ " ReportDate = " + "'" + escapeSql(getReportDate()) + "'" + "," + " InsuredName = " + "'" + escapeSql(getInsuredName()) + "'" + ","
				+ " ItemName = " + "'" + escapeSql(getItemName()) + "'" + "," + " StartDate = " + "'" + escapeSql(getStartDate()) + "'" + "," + " EndDate = "
				+ "'" + escapeSql(getEndDate()) + "'" + "," + " DamageDate = " + "'" + escapeSql(getDamageDate()) + "'" + "," + " DamageCode = " + "'"
				+ escapeSql(getDamageCode()) + "'" + "," + " DamageReason = " + "'" + escapeSql(getDamageReason()) + "'" + "," + " Currency = " + "'"
				+ escapeSql(getCurrency()) + "'" + "," + " Amount = " + "'" + escapeSql(getAmount()) + "'" + "," + " SumClaim = " + "'" + escapeSql(getSumClaim()) + "'"
				+ "," + " Outstanding = " + "'" + escapeSql(getOutstanding()) + "'" + "," + " SumPay = " + "'" + escapeSql(getSumPay()) + "'" + "," + " SumFee = "
				+ "'" + escapeSql(getSumFee()) + "'" + "," + " PayDate = " + "'" + escapeSql(getPayDate()) + "'" + "," + " EndCaseFlag = " + "'"
				+ escapeSql(getEndCaseFlag()) + "'" + "," + " EndCaseDate = " + "'" + escapeSql(getEndCaseDate()) + "'" + "," + " Remarks = " + "'" + escapeSql(getRemarks())
				+ "'" + "," + " MakeComCode = " + "'" + escapeSql(getMakeComCode()) + "'" + "," + " CreaterCode = " + "'" + escapeSql(getCreaterCode()) + "'"
				+ "," + " CreateDTime = " + "'" + escapeSql(getCreateDTime()) + "'" + "," + " UpdaterCode = " + "'" + escapeSql(getUpdaterCode()) + "'" + ","
				+ " UpdateDTime = " + "'" + escapeSql(getUpdateDTime()) + "'" + "," + " Flag = " + "'" + escapeSql(getFlag()) + "'" + "," + " ComName = " + "'"
				+ escapeSql(getComName()) + "'" + " Where ClaimNo = " + "'" + escapeSql(getClaimNo()) + "'";

		dbpool.update(strSQL);
	}

	/**
	 * Uses the same transactional wrapper as insert() and delete(String).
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
	 * Loads the first row with this claim number into this object's own fields and returns 0, or
	 * returns 100 and leaves the fields untouched when no row exists.
	 */
	public int getInfo(DbPool dbpool, String claimNo) throws Exception
	{
		int intResult = 0;

		String strSQL = " Select * From FloPay" + " Where ClaimNo = " + "'" + escapeSql(claimNo) + "'";

		ResultSet resSet = dbpool.query(strSQL);

		if (resSet.next())
		{
			setClaimNo(resSet.getString("claimNo"));
			setPayNo(resSet.getString("payNo"));
			setCompensateNo(resSet.getString("compensateNo"));
			setNoticeNo(resSet.getString("noticeNo"));
			setPolicyNo(resSet.getString("policyNo"));
			setClassCode(resSet.getString("classCode"));
			setRiskCode(resSet.getString("riskCode"));
			setComCode(resSet.getString("comCode"));
			setUwYear(resSet.getString("uwYear"));
			// Appending an empty string turns a null column into the text null, not a null
			// reference.
			setReportDate(resSet.getString("reportDate") + "");
			setInsuredName(resSet.getString("insuredName"));
			setItemName(resSet.getString("itemName"));
			// java.sql.Date.toString gives yyyy-mm-dd, so a stored date becomes text like
			// 2020-03-15.
			setStartDate(resSet.getDate("startDate") + "");
			setEndDate(resSet.getDate("endDate") + "");
			setDamageDate(resSet.getDate("damageDate") + "");
			setDamageCode(resSet.getString("damageCode"));
			setDamageReason(resSet.getString("damageReason"));
			setCurrency(resSet.getString("currency"));
			// getDouble returns 0 for SQL NULL, so a missing amount becomes 0.0, and 1500 becomes
			// 1500.0.
			setAmount(resSet.getDouble("amount") + "");
			setSumClaim(resSet.getDouble("sumClaim") + "");
			setOutstanding(resSet.getDouble("outstanding") + "");
			setSumPay(resSet.getDouble("sumPay") + "");
			setSumFee(resSet.getDouble("sumFee") + "");
			setPayDate(resSet.getDate("payDate") + "");
			setEndCaseFlag(resSet.getString("endCaseFlag"));
			setEndCaseDate(resSet.getDate("endCaseDate") + "");
			setRemarks(resSet.getString("remarks"));
			setMakeComCode(resSet.getString("makeComCode"));
			setCreaterCode(resSet.getString("createrCode"));
			setCreateDTime(resSet.getString("createDTime"));
			setUpdaterCode(resSet.getString("updaterCode"));
			setUpdateDTime(resSet.getString("updateDTime"));
			setFlag(resSet.getString("flag"));
			setComName(resSet.getString("comName"));
			intResult = 0;
		}
		else
		{
			intResult = 100;
		}

		resSet.close();
		return intResult;
	}

	/**
	 * Read-only, so no transaction is started. The pool is closed whether the lookup succeeds or
	 * throws.
	 */
	public int getInfo(String claimNo) throws Exception
	{
		int intResult = 0;

		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try
		{
			intResult = getInfo(dbpool, claimNo);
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
	 * Counts rows matching a caller-supplied condition placed after WHERE. The assembled statement
	 * is passed through SqlUtils.getWherePartForGetCount before it runs. Returns 0 if the query
	 * yields no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		int intCount = 0;

		String strSQL = " SELECT COUNT(*) FROM FloPay WHERE " + strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rsCount = dbpool.query(strSQL);

		if (rsCount.next())
		{
			intCount = rsCount.getInt(1);
			rsCount.close();
		}

		return intCount;
	}

	/**
	 * Opens its own pool for one count and closes it on both the success and the exception path.
	 */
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
		}
		finally
		{
			dbpool.close();
		}

		return intCount;
	}

	/**
	 * The argument is a complete SELECT statement, not just a condition. SQLException and
	 * NamingException close the pool and are rethrown. Any other exception passes through, with
	 * the finally block still closing the pool.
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
		catch (SQLException se)
		{
			dbpool.close();
			throw se;
		}
		catch (NamingException ne)
		{
			dbpool.close();
			throw ne;
		}
		finally
		{
			dbpool.close();
		}

		return vector;
	}

	/**
	 * Builds one new FloPaySchema per result row, not a DBFloPay, and adds them in row order. An
	 * empty result gives an empty vector. The query must return every column read below by name,
	 * or getString and getDate throw SQLException.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
	{
		Vector vector = new Vector();

		FloPaySchema schema = null;

		ResultSet resSet = dbpool.query(strSQL);

		while (resSet.next())
		{
			schema = new FloPaySchema();
			schema.setClaimNo(resSet.getString("claimNo"));
			schema.setPayNo(resSet.getString("payNo"));
			schema.setCompensateNo(resSet.getString("compensateNo"));
			schema.setNoticeNo(resSet.getString("noticeNo"));
			schema.setPolicyNo(resSet.getString("policyNo"));
			schema.setClassCode(resSet.getString("classCode"));
			schema.setRiskCode(resSet.getString("riskCode"));
			schema.setComCode(resSet.getString("comCode"));
			schema.setUwYear(resSet.getString("uwYear"));
			// Unlike getInfo, this path reads reportDate through getDate, so it is formatted as
			// yyyy-mm-dd.
			schema.setReportDate(resSet.getDate("reportDate") + "");
			schema.setInsuredName(resSet.getString("insuredName"));
			schema.setItemName(resSet.getString("itemName"));
			schema.setStartDate(resSet.getDate("startDate") + "");
			schema.setEndDate(resSet.getDate("endDate") + "");
			schema.setDamageDate(resSet.getDate("damageDate") + "");
			schema.setDamageCode(resSet.getString("damageCode"));
			schema.setDamageReason(resSet.getString("damageReason"));
			schema.setCurrency(resSet.getString("currency"));
			schema.setAmount(resSet.getDouble("amount") + "");
			schema.setSumClaim(resSet.getDouble("sumClaim") + "");
			schema.setOutstanding(resSet.getDouble("outstanding") + "");
			schema.setSumPay(resSet.getDouble("sumPay") + "");
			schema.setSumFee(resSet.getDouble("sumFee") + "");
			schema.setPayDate(resSet.getDate("payDate") + "");
			schema.setEndCaseFlag(resSet.getString("endCaseFlag"));
			schema.setEndCaseDate(resSet.getDate("endCaseDate") + "");
			schema.setRemarks(resSet.getString("remarks"));
			schema.setMakeComCode(resSet.getString("makeComCode"));
			schema.setCreaterCode(resSet.getString("createrCode"));
			schema.setCreateDTime(resSet.getString("createDTime"));
			schema.setUpdaterCode(resSet.getString("updaterCode"));
			schema.setUpdateDTime(resSet.getString("updateDTime"));
			schema.setFlag(resSet.getString("flag"));
			schema.setComName(resSet.getString("comName"));

			// A fresh schema is created for each row, so the entries in the vector do not share
			// state.
			vector.add(schema);
		}

		resSet.close();

		return vector;
	}

	public static void main(String arg[])
	{

	}
}
