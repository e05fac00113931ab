/*
 * Writes and reads StatLreplevy rows using this object's own field values, building each SQL
 * statement by string concatenation and running it through a DbPool. Each read and write operation
 * comes in two forms. One form takes a caller's DbPool and only runs the statement, so several
 * calls can share one transaction. The other opens its own pool on the STATDATASOURCE data source,
 * wraps the call in a transaction when it writes, and closes the pool. Reads copy each column into
 * this object (getInfo) or into new StatLreplevySchema objects (findByConditions), turning date
 * columns into text, and every embedded value passes through quoteLiteral.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatLreplevySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: DBStatLreplevy.java </p>
 * <p>Description:数据库操作类 </p>
 */
public class DBStatLreplevy  extends StatLreplevySchema
{
	public DBStatLreplevy()
	{
		super();
	}

	/**
	 * Builds one INSERT whose 31 column names must stay in the same order as the 31 values below,
	 * so a new column has to be added at the same position in both lists. Every value is sent as a
	 * quoted string literal, numeric and date fields included. The pool is not opened, committed
	 * or closed here; the caller owns the transaction.
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		String strSQL = " Insert Into StatLreplevy("
			+ " ClaimNo, Times, PolicyNo, ReplevyTypeCode, RightTransferDate,"
			+ " RepleviedName, ReplevyReason, ReplevyWay, ReclaimDate, ValidDate,"
			+ " Currency, SumReplevyFee, SumValidFee, AmortizeWay, MakeCom,"
			+ " ComCode, ApproverCode, HandlerCode, Handler1Code, StatisticsYM,"
			+ " OperatorCode, InputDate, EndCaseDate, EndCaseCode, CancelDate,"

			+ " CancelReason, DealerCode, Note, Flag"

			+ ", CNYExchRate" + ", USDExchRate"

			+ ") values("
			+ "'" + quoteLiteral(this.getClaimNo()) + "',"
			+ "'" + quoteLiteral(this.getTimes()) + "',"
			+ "'" + quoteLiteral(this.getPolicyNo()) + "',"
			+ "'" + quoteLiteral(this.getReplevyTypeCode())  + "',"
			+ "'" + quoteLiteral(this.getRightTransferDate()) + "',"
			+ "'" + quoteLiteral(this.getRepleviedName()) + "',"
			+ "'" + quoteLiteral(this.getReplevyReason())  + "',"
			+ "'" + quoteLiteral(this.getReplevyWay()) + "',"
			+ "'" + quoteLiteral(this.getReclaimDate()) + "',"
			+ "'" + quoteLiteral(this.getValidDate()) + "',"
			+ "'" + quoteLiteral(this.getCurrency())  + "',"
			+ "'" + quoteLiteral(this.getSumReplevyFee()) + "',"
			+ "'" + quoteLiteral(this.getSumValidFee()) + "',"
			+ "'" + quoteLiteral(this.getAmortizeWay()) + "',"
			+ "'" + quoteLiteral(this.getMakeCom()) + "',"
			+ "'" + quoteLiteral(this.getComCode())  + "',"
			+ "'" + quoteLiteral(this.getApproverCode()) + "',"
			+ "'" + quoteLiteral(this.getHandlerCode()) + "',"
			+ "'" + quoteLiteral(this.getHandler1Code()) + "',"
			+ "'" + quoteLiteral(this.getStatisticsYM()) + "',"
			+ "'" + quoteLiteral(this.getOperatorCode())  + "',"
			+ "'" + quoteLiteral(this.getInputDate()) + "',"
			+ "'" + quoteLiteral(this.getEndCaseDate()) + "',"
			+ "'" + quoteLiteral(this.getEndCaseCode()) + "',"
			+ "'" + quoteLiteral(this.getCancelDate()) + "',"
			+ "'" + quoteLiteral(this.getCancelReason())  + "',"
			+ "'" + quoteLiteral(this.getDealerCode()) + "',"
			+ "'" + quoteLiteral(this.getNote()) + "',"
			+ "'" + quoteLiteral(this.getFlag()) + "'"

			+ ",'" + quoteLiteral(this.getCNYExchRate()) + "'"
			+ ",'" + quoteLiteral(this. getUSDExchRate()) + "'"

			+ ")"
			;
		dbpool.insert(strSQL);
	}

	/**
	 * Opens a pool on the STATDATASOURCE data source and runs the insert in a transaction of its
	 * own. On any exception it rolls back and rethrows that same exception, and the finally block
	 * closes the pool on every path.
	 */
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// The transaction starts before the statement runs so the write either commits or is
			// rolled back as a unit.
			dbpool.beginTransaction();
			this.insert(dbpool);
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
	 * Deletes the rows whose ClaimNo and Times both match the arguments; when nothing matches, the
	 * statement changes nothing and no error is raised here. It runs inside the caller's
	 * transaction.
	 */
	public void delete(
		DbPool dbpool, String claimNo, String times) throws Exception
	{
		String strSQL = " Delete From StatLreplevy Where ClaimNo = '" + quoteLiteral(claimNo) + "'"
			+ " And Times = " + "'" + quoteLiteral(times) + "'"
			;
		dbpool.delete(strSQL);
	}

	/**
	 * Same pool and transaction handling as the insert wrapper: commit on success, rollback and
	 * rethrow on failure, and close in finally.
	 */
	public void delete(
		String claimNo, String times) throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			dbpool.beginTransaction();
			this.delete(dbpool, claimNo, times);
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
	 * Rewrites every column of the row found by the object's current ClaimNo and Times. The SET
	 * clause writes those two key columns back with the same values used in the WHERE clause, so
	 * this method cannot move a row to a new key; doing that takes a delete followed by an insert.
	 */
	public void update(DbPool dbpool) throws Exception
	{
		String strSQL = " Update StatLreplevy Set"
			+ " ClaimNo = '" + quoteLiteral(this.getClaimNo()) + "',"
			+ " Times = " + "'" + quoteLiteral(this.getTimes()) + "'," 
			+ " PolicyNo = " + "'" + quoteLiteral(this.getPolicyNo()) + "'," 
			+ " ReplevyTypeCode = " + "'" + quoteLiteral(this.getReplevyTypeCode()) + "',"
			+ " RightTransferDate = " + "'" + quoteLiteral(this.getRightTransferDate()) + "'," 
			+ " RepleviedName = " + "'" + quoteLiteral(this.getRepleviedName()) + "'," 
			+ " ReplevyReason = " + "'" + quoteLiteral(this.getReplevyReason()) + "',"
			+ " ReplevyWay = " + "'" + quoteLiteral(this.getReplevyWay()) + "'," 
			+ " ReclaimDate = " + "'" + quoteLiteral(this.getReclaimDate()) + "'," 
			+ " ValidDate = " + "'" + quoteLiteral(this.getValidDate()) + "',"
			+ " Currency = " + "'" + quoteLiteral(this.getCurrency()) + "'," 
			+ " SumReplevyFee = " + "'" + quoteLiteral(this.getSumReplevyFee()) + "'," 
			+ " SumValidFee = " + "'" + quoteLiteral(this.getSumValidFee()) + "',"
			+ " AmortizeWay = " + "'" + quoteLiteral(this.getAmortizeWay()) + "'," 
			+ " MakeCom = " + "'" + quoteLiteral(this.getMakeCom()) + "'," 
			+ " ComCode = " + "'" + quoteLiteral(this.getComCode()) + "',"
			+ " ApproverCode = " + "'" + quoteLiteral(this.getApproverCode()) + "'," 
			+ " HandlerCode = " + "'" + quoteLiteral(this.getHandlerCode()) + "'," 
			+ " Handler1Code = " + "'" + quoteLiteral(this.getHandler1Code()) + "',"
			+ " StatisticsYM = " + "'" + quoteLiteral(this.getStatisticsYM()) + "'," 
			+ " OperatorCode = " + "'" + quoteLiteral(this.getOperatorCode()) + "'," 
			+ " InputDate = " + "'" + quoteLiteral(this.getInputDate()) + "',"
			+ " EndCaseDate = " + "'" + quoteLiteral(this.getEndCaseDate()) + "'," 
			+ " EndCaseCode = " + "'" + quoteLiteral(this.getEndCaseCode()) + "'," 
			+ " CancelDate = " + "'" + quoteLiteral(this.getCancelDate()) + "',"
			+ " CancelReason = " + "'" + quoteLiteral(this.getCancelReason()) + "'," 
			+ " DealerCode = " + "'" + quoteLiteral(this.getDealerCode()) + "'," 
			+ " Note = " + "'" + quoteLiteral(this.getNote()) + "',"
			+ " Flag = " + "'" + quoteLiteral(this.getFlag()) + "'"

			+ ", CNYExchRate = " + "'" + quoteLiteral(this.getCNYExchRate()) + "'"
			+ ", USDExchRate = " + "'" + quoteLiteral(this.getUSDExchRate()) + "'"

			+ " Where ClaimNo = " + "'" + quoteLiteral(this.getClaimNo()) + "'"
			+ " And Times = " + "'" + quoteLiteral(this.getTimes()) + "'" 
			;
		dbpool.update(strSQL);
	}

	/**
	 * Runs update in its own transaction on a fresh STATDATASOURCE pool, rolling back and
	 * rethrowing if the statement fails.
	 */
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			dbpool.beginTransaction();
			this.update(dbpool);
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
	 * Copies the first row that matches the key into this object and returns 0. When no row
	 * matches it returns 100 and leaves the fields unchanged.
	 */
	public int getInfo(
		DbPool dbpool, String claimNo, String times) throws Exception
	{
		int intResult = 0;
		String strSQL = " Select * From StatLreplevy Where ClaimNo = '" + quoteLiteral(claimNo) + "'"
			+ " And Times = " + "'" + quoteLiteral(times) + "'" 
			;
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next())
		{
			this.setClaimNo(resultSet.getString("claimNo"));
this.setTimes(resultSet.getString("times"));
this.setPolicyNo(resultSet.getString("policyNo"));
this.setReplevyTypeCode(resultSet.getString("replevyTypeCode"));
// Date columns are read with getDate and then joined to an empty string, so they arrive as
// java.sql.Date text in year-month-day form; a SQL NULL date becomes the four-letter text null.
this.setRightTransferDate(resultSet.getDate("rightTransferDate")+"");
this.setRepleviedName(resultSet.getString("repleviedName"));
this.setReplevyReason(resultSet.getString("replevyReason"));
this.setReplevyWay(resultSet.getString("replevyWay"));
this.setReclaimDate(resultSet.getDate("reclaimDate")+"");
this.setValidDate(resultSet.getDate("validDate")+"");
this.setCurrency(resultSet.getString("currency"));
this.setSumReplevyFee(resultSet.getString("sumReplevyFee"));
this.setSumValidFee(resultSet.getString("sumValidFee"));
this.setAmortizeWay(resultSet.getString("amortizeWay"));
this.setMakeCom(resultSet.getString("makeCom"));
this.setComCode(resultSet.getString("comCode"));
this.setApproverCode(resultSet.getString("approverCode"));
this.setHandlerCode(resultSet.getString("handlerCode"));
this.setHandler1Code(resultSet.getString("handler1Code"));
this.setStatisticsYM(resultSet.getDate("statisticsYM")+"");
this.setOperatorCode(resultSet.getString("operatorCode"));
this.setInputDate(resultSet.getDate("inputDate")+"");
this.setEndCaseDate(resultSet.getDate("endCaseDate")+"");
this.setEndCaseCode(resultSet.getString("endCaseCode"));
this.setCancelDate(resultSet.getDate("cancelDate")+"");
this.setCancelReason(resultSet.getString("cancelReason"));
this.setDealerCode(resultSet.getString("dealerCode"));
this.setNote(resultSet.getString("note"));
this.setFlag(resultSet.getString("flag"));
// JDBC treats column labels as case-insensitive, so cNYExchRate and uSDExchRate match the
// CNYExchRate and USDExchRate columns.
this.setCNYExchRate(resultSet.getString("cNYExchRate"));
this.setUSDExchRate(resultSet.getString("uSDExchRate"));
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
	 * Read-only, so it runs getInfo on its own pool without a transaction and passes back the same
	 * 0 or 100 code.
	 */
	public int getInfo(
		String claimNo, String times) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intResult = this.getInfo(dbpool, claimNo, times);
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

    public void fetch(int fetchCount)
    {
    }

	public void close()
	{

	}

	/**
	 * Places strCondition after WHERE exactly as given. It must therefore be a non-empty SQL
	 * condition without the WHERE keyword, for example Flag = '1'.
	 */
	public int getCount(
		DbPool dbpool, String strCondition) throws Exception
	{
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM StatLreplevy"
			+ " WHERE " + strCondition
			;
		ResultSet resultSet = dbpool.query(strSQL);
		// A COUNT query yields one row, and that row's first column holds the count; the count
		// stays 0 only if no row comes back.
		if (resultSet.next())
		{
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Counts on its own STATDATASOURCE pool with no transaction, closing the pool whether the
	 * query succeeds or fails.
	 */
	public int getCount(
		String strCondition) throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intCount = this.getCount(dbpool, strCondition);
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
	 * Runs a complete SELECT supplied by the caller on its own pool. Only SQLException and
	 * NamingException are caught by name, but the finally block closes the pool for any exception.
	 */
	public Vector findByConditions(
		String strSQL) throws Exception, SQLException, NamingException
{
	Vector vResult = new Vector();
	DbPool dbpool = new DbPool();
	String strDataSource = SysConfig.getProperty("STATDATASOURCE");
	dbpool.open(strDataSource);
	try
	{
		vResult = this.findByConditions(dbpool, strSQL);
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
	}
	finally
	{
		dbpool.close();
	}
	return vResult;
}

	/**
	 * Maps each row of the caller's query, in result order, into a new StatLreplevySchema. The
	 * query must return every column read below, or getString and getDate throw SQLException. An
	 * empty result gives an empty Vector, never null.
	 */
	public Vector findByConditions(
		DbPool dbpool, String strSQL) throws SQLException, NamingException
{
	Vector vResult = new Vector();
	StatLreplevySchema schema = null;
	ResultSet resultSet = dbpool.query(strSQL);
	while (resultSet.next())
	{
		// A fresh schema object per row keeps each Vector entry independent of the next row's
		// values.
		schema = new StatLreplevySchema();
		schema.setClaimNo(resultSet.getString("claimNo"));
schema.setTimes(resultSet.getString("times"));
schema.setPolicyNo(resultSet.getString("policyNo"));
schema.setReplevyTypeCode(resultSet.getString("replevyTypeCode"));
schema.setRightTransferDate(resultSet.getDate("rightTransferDate")+"");
schema.setRepleviedName(resultSet.getString("repleviedName"));
schema.setReplevyReason(resultSet.getString("replevyReason"));
schema.setReplevyWay(resultSet.getString("replevyWay"));
schema.setReclaimDate(resultSet.getDate("reclaimDate")+"");
schema.setValidDate(resultSet.getDate("validDate")+"");
schema.setCurrency(resultSet.getString("currency"));
schema.setSumReplevyFee(resultSet.getString("sumReplevyFee"));
schema.setSumValidFee(resultSet.getString("sumValidFee"));
schema.setAmortizeWay(resultSet.getString("amortizeWay"));
schema.setMakeCom(resultSet.getString("makeCom"));
schema.setComCode(resultSet.getString("comCode"));
schema.setApproverCode(resultSet.getString("approverCode"));
schema.setHandlerCode(resultSet.getString("handlerCode"));
schema.setHandler1Code(resultSet.getString("handler1Code"));
schema.setStatisticsYM(resultSet.getDate("statisticsYM")+"");
schema.setOperatorCode(resultSet.getString("operatorCode"));
schema.setInputDate(resultSet.getDate("inputDate")+"");
schema.setEndCaseDate(resultSet.getDate("endCaseDate")+"");
schema.setEndCaseCode(resultSet.getString("endCaseCode"));
schema.setCancelDate(resultSet.getDate("cancelDate")+"");
schema.setCancelReason(resultSet.getString("cancelReason"));
schema.setDealerCode(resultSet.getString("dealerCode"));
schema.setNote(resultSet.getString("note"));
schema.setFlag(resultSet.getString("flag"));
schema.setCNYExchRate(resultSet.getString("cNYExchRate"));
schema.setUSDExchRate(resultSet.getString("uSDExchRate"));
		vResult.add(schema);
	}
	resultSet.close();
	return vResult;
}

	/**
	 * Doubles each single quote so the value stays inside its quoted SQL literal: it's becomes
	 * it''s. String.valueOf turns a null argument into the text null, which is then stored as that
	 * text.
	 */
	private static String quoteLiteral(Object value)
	{
		return String.valueOf(value).replace("'", "''");
	}

	public static void main(String[] args)
	{
	}
}
