/*
 * Keeps PrpTmainInvest schema rows in an in-memory list and exchanges them with the PrpTmainInvest
 * table through DBPrpTmainInvest. Settings such as QUERY_LIMIT_COUNT and DDCCDATASOURCE are read
 * through SysConst. getData builds a ProposalNo condition and routes it through query with a limit
 * of 0, instead of calling a dedicated lookup, so every load ends in findByConditions. save and
 * cancel either run on a caller's DbPool or open their own pool and wrap the work in one
 * transaction.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTmainInvest;
import com.sylarix.prpall.schema.PrpTmainInvestSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTmainInvest
{

	public BLPrpTmainInvest()
	{
		// The empty starting list lets getSize return 0 and save do nothing before any load.
		schemas = new Vector();
	}

	public void initArr()
		throws Exception
	{
		this.schemas = new Vector();
	}

	public void setArr(PrpTmainInvestSchema iPrpTmainInvestSchema)
		throws Exception
	{
		try
		{
			schemas.add(iPrpTmainInvestSchema);
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}

	public PrpTmainInvestSchema getArr(int index)
		throws Exception
	{
		PrpTmainInvestSchema prpTmainInvestSchema = null;
		try
		{
			prpTmainInvestSchema = (PrpTmainInvestSchema)schemas.get(index);
		}
		catch(Exception ex)
		{
			throw ex;
		}
		return prpTmainInvestSchema;
	}

	public void remove(int index)
		throws Exception
	{
		try
		{
			// Removing shifts later rows down, which changes the indexes that getArr expects.
			schemas.remove(index);
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}

	public int getSize()
		throws Exception
	{
		return schemas.size();
	}

	public void query(String iWherePart)
		throws UserException, Exception
	{
		// A non-numeric QUERY_LIMIT_COUNT makes parseInt throw before the database is touched.
		int iLimitCount = Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim());
		query(iWherePart, iLimitCount);
	}

	public void query(String iWherePart, int iLimitCount)
		throws UserException, Exception
	{
		String strSqlStatement = "";
		DBPrpTmainInvest dbPrpTmainInvest = new DBPrpTmainInvest();
		// With a limit of 100, 101 matches throw UserException and 100 load; a limit of 0 skips
		// the count.
		if(iLimitCount > 0 && dbPrpTmainInvest.getCount(iWherePart) > iLimitCount)
		{
			throw new UserException(-98, -1003, "BLPrpTmainInvest.query");
		} else
		{
			// Clearing before the select means a failure leaves an empty list, not the prior rows.
			initArr();
			strSqlStatement = new StringBuilder(String.valueOf(" SELECT * FROM PrpTmainInvest WHERE ")).append(iWherePart).toString();
			schemas = dbPrpTmainInvest.findByConditions(strSqlStatement);
			return;
		}
	}

	public void query(DbPool dbpool, String iWherePart)
		throws UserException, Exception
	{
		int iLimitCount = Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim());
		query(dbpool, iWherePart, iLimitCount);
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
		throws UserException, Exception
	{
		String strSqlStatement = "";
		DBPrpTmainInvest dbPrpTmainInvest = new DBPrpTmainInvest();
		if(iLimitCount > 0 && dbPrpTmainInvest.getCount(iWherePart) > iLimitCount)
		{
			throw new UserException(-98, -1003, "BLPrpTmainInvest.query");
		} else
		{
			initArr();
			strSqlStatement = new StringBuilder(String.valueOf(" SELECT * FROM PrpTmainInvest WHERE ")).append(iWherePart).toString();
			// The pooled select result replaces the list wholesale.
			schemas = dbPrpTmainInvest.findByConditions(dbpool, strSqlStatement);
			return;
		}
	}

	public void save(DbPool dbpool)
		throws Exception
	{
		DBPrpTmainInvest dbPrpTmainInvest = new DBPrpTmainInvest();
		int i = 0;
		// Inserts follow list order and are neither committed nor rolled back here.
		for(i = 0; i < schemas.size(); i++)
		{
			dbPrpTmainInvest.setSchema((PrpTmainInvestSchema)schemas.get(i));
			dbPrpTmainInvest.insert(dbpool);
		}

	}

	public void save()
		throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			// One transaction covers every insert, so any failure undoes the whole save.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
			return;
		}
		catch(Exception ex)
		{
			dbpool.rollbackTransaction();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool, String iProposalNo)
		throws Exception
	{
		String strSqlStatement = "";
		// quotes are doubled so the value stays inside the SQL literal
		String proposalNo = iProposalNo == null ? null : iProposalNo.replace("'", "''");
		// For example, A'B is sent as ProposalNo= 'A''B'.
		strSqlStatement = new StringBuilder(String.valueOf(" DELETE FROM PrpTmainInvest WHERE ProposalNo= '")).append(proposalNo).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iProposalNo)
		throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			// The delete is committed only if it returns without throwing.
			cancel(dbpool, iProposalNo);
			dbpool.commitTransaction();
			return;
		}
		catch(Exception ex)
		{
			dbpool.rollbackTransaction();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}

	public void getData(String iProposalNo)
		throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		getData(dbpool, iProposalNo);
		dbpool.close();
	}

	public void getData(DbPool dbpool, String iProposalNo)
		throws Exception
	{
		String strWherePart = "";
		// quotes are doubled so the value stays inside the SQL literal
		String proposalNo = iProposalNo == null ? null : iProposalNo.replace("'", "''");
		// For example, A'B yields the condition ProposalNo= 'A''B'.
		strWherePart = new StringBuilder("ProposalNo= '").append(proposalNo).append("'").toString();
		// Passing 0 as the limit skips the count check, so every matching row is loaded into the
		// list.
		query(dbpool, strWherePart, 0);
	}

	public static void main(String args[])
	{
	}

	/**
	 * Holds the rows loaded by query or getData, or added by setArr, until save writes them.
	 */
	private Vector schemas;
}
