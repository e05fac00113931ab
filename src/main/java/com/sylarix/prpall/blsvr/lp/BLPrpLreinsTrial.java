/*
 * Holds a list of PrpLreinsTrial rows and persists them through DBPrpLreinsTrial: query and
 * getData replace the list with rows matched by a condition, save inserts each held row, and
 * cancel deletes all rows for a ClaimNo. A positive limit, by default from QUERY_LIMIT_COUNT via
 * SysConst, makes queries count first and refuse oversized results with a UserException. The
 * pool-less methods open a DbPool from DDCCDATASOURCE, close it in finally, and for writes wrap
 * the work in a transaction with rollback on failure.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLreinsTrial;
import com.sylarix.prpall.schema.PrpLreinsTrialSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpLreinsTrial
{
	/**
	 * Rows in memory; setArr appends, and a query swaps in the Vector returned by
	 * findByConditions.
	 */
	private Vector schemas = new Vector();// add, remove

	/**
	 * 构造函数
	 */
	public BLPrpLreinsTrial()
	{
	}

	/**
	 * 初始化数组
	 */
	public void initArr() throws Exception
	{
		schemas = new Vector();
	}

	public void setArr(PrpLreinsTrialSchema iPrpLreinsTrialSchema) throws Exception
	{
		try
		{
			schemas.add(iPrpLreinsTrialSchema);
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * 得到行
	 */
	public PrpLreinsTrialSchema getArr(int index) throws Exception
	{
		PrpLreinsTrialSchema prpLreinsTrialSchema = null;
		try
		{
			// Vector reports an out-of-range index with ArrayIndexOutOfBoundsException, passed on
			// unchanged.
			prpLreinsTrialSchema = (PrpLreinsTrialSchema) schemas.get(index);
		}
		catch (Exception e)
		{
			throw e;
		}
		return prpLreinsTrialSchema;
	}

	/**
	 * 删除一行
	 */
	public void remove(int index) throws Exception
	{
		try
		{
			schemas.remove(index);
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * 返回数组大小
	 */
	public int getSize() throws Exception
	{
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception
	{
		// Parses the trimmed QUERY_LIMIT_COUNT value; a non-numeric setting throws
		// NumberFormatException.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	} // end of query

	public void query(String iWherePart, int iLimitCount) throws UserException, Exception
	{

		String strSqlStatement = "";

		DBPrpLreinsTrial dbPrpLreinsTrial = new DBPrpLreinsTrial();

		// For a limit of 200 and 250 matching rows the UserException -98/-1003 is thrown before
		// initArr, so the previous rows remain; a limit of zero avoids the count query.
		if (iLimitCount > 0 && dbPrpLreinsTrial.getCount(iWherePart) > iLimitCount)
		{
			throw new UserException(-98, -1003, "BLPrpLreinsTrial.query");
		}

		initArr();

		strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpLreinsTrial WHERE ").append(iWherePart).toString();

		schemas = dbPrpLreinsTrial.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
	{
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
	{

		String strSqlStatement = "";

		DBPrpLreinsTrial dbPrpLreinsTrial = new DBPrpLreinsTrial();

		// Only the select below uses the passed pool; the count runs without it.
		if (iLimitCount > 0 && dbPrpLreinsTrial.getCount(iWherePart) > iLimitCount)
		{
			throw new UserException(-98, -1003, "BLPrpLreinsTrial.query");
		}

		initArr();

		strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpLreinsTrial WHERE ").append(iWherePart).toString();

		schemas = dbPrpLreinsTrial.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception
	{

		DBPrpLreinsTrial dbPrpLreinsTrial = new DBPrpLreinsTrial();

		int i = 0;

		// Rows are inserted in list order, one DB object reused with a new schema per insert.
		for (i = 0; i < schemas.size(); i++)
		{
			dbPrpLreinsTrial.setSchema((PrpLreinsTrialSchema) schemas.get(i));
			dbPrpLreinsTrial.insert(dbpool);
		}
	}

	public void save() throws Exception
	{
		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try
		{
			// Begin, save, commit in this order make the inserts one unit on this pool.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}
		catch (Exception e)
		{
			// On failure the work is rolled back and the same exception rethrown; finally always
			// closes the pool.
			dbpool.rollbackTransaction();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	} // end of save

	public void cancel(DbPool dbpool, String iClaimNo) throws Exception
	{
		String strSqlStatement = "";

		// Removes all rows of the claim; escaping keeps a quote inside the number from ending the
		// literal.
		strSqlStatement = " DELETE FROM PrpLreinsTrial WHERE ClaimNo= '" + escapeLiteral(iClaimNo) + "'";

		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iClaimNo) throws Exception
	{
		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try
		{
			dbpool.beginTransaction();

			cancel(dbpool, iClaimNo);

			dbpool.commitTransaction();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	} // end of cancel

	public void getData(String iClaimNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try
		{
			// No transaction is needed for this read; the pool is closed even if it fails.
			getData(dbpool, iClaimNo);
		}
		finally
		{
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iClaimNo) throws Exception
	{
		String strWherePart = "";

		// With ClaimNo X'9 the condition becomes ClaimNo= 'X''9', and limit 0 skips the count.
		strWherePart = new StringBuilder().append("ClaimNo= '").append(escapeLiteral(iClaimNo)).append("'").toString();

		query(dbpool, strWherePart, 0);
	}

	private static String escapeLiteral(String value)
	{
		// Doubles single quotes for use inside a quoted SQL literal; null passes through
		// unchanged.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 测试用的 main
	 */
	public static void main(String args[])
	{
	}

}
