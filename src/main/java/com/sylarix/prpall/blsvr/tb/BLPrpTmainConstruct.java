/*
 * Keeps a list of PrpTmainConstruct schema rows in memory and syncs it with the PrpTmainConstruct
 * table through DBPrpTmainConstruct. Rows enter the list through setArr, query or getData, and
 * leave it through getArr, remove, or save, which inserts them all. cancel removes every stored
 * row for a proposal number. The overloads without a DbPool open one on the DDCCDATASOURCE data
 * source and wrap save and cancel in a single transaction, while the overloads with a pool leave
 * commit and rollback to the caller. query checks the matching row count against a limit before
 * loading.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTmainConstruct;
import com.sylarix.prpall.schema.PrpTmainConstructSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTmainConstruct
{

	public BLPrpTmainConstruct()
	{
		// Starting with an empty list lets getSize and save work before anything is loaded.
		schemas = new Vector();
	}

	public void initArr()
		throws Exception
	{
		this.schemas = new Vector();
	}

	public void setArr(PrpTmainConstructSchema iPrpTmainConstructSchema)
		throws Exception
	{
		try
		{
			schemas.add(iPrpTmainConstructSchema);
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}

	public PrpTmainConstructSchema getArr(int index)
		throws Exception
	{
		PrpTmainConstructSchema prpTmainConstructSchema = null;
		try
		{
			prpTmainConstructSchema = (PrpTmainConstructSchema)schemas.get(index);
		}
		catch(Exception ex)
		{
			throw ex;
		}
		return prpTmainConstructSchema;
	}

	public void remove(int index)
		throws Exception
	{
		try
		{
			// Later rows shift down by one, so any index read before a removal points one row
			// further after it.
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
		// A QUERY_LIMIT_COUNT value of 0 or below turns off the row-count check in the overload
		// called next.
		int iLimitCount = Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim());
		query(iWherePart, iLimitCount);
	}

	public void query(String iWherePart, int iLimitCount)
		throws UserException, Exception
	{
		String strSqlStatement = "";
		DBPrpTmainConstruct dbPrpTmainConstruct = new DBPrpTmainConstruct();
		// The check throws UserException with codes -98 and -1003 and leaves the current list as
		// it was; a limit of 0 skips getCount entirely.
		if(iLimitCount > 0 && dbPrpTmainConstruct.getCount(iWherePart) > iLimitCount)
		{
			throw new UserException(-98, -1003, "BLPrpTmainConstruct.query");
		} else
		{
			initArr();
			strSqlStatement = new StringBuilder(String.valueOf(" SELECT * FROM PrpTmainConstruct WHERE ")).append(iWherePart).toString();
			// The returned collection replaces the list rather than being appended to it.
			schemas = dbPrpTmainConstruct.findByConditions(strSqlStatement);
			return;
		}
	}

	public void query(DbPool dbpool, String iWherePart)
		throws UserException, Exception
	{
		int iLimitCount = Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim());
		query(dbpool, iWherePart, iLimitCount);
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
		throws UserException, Exception
	{
		String strSqlStatement = "";
		DBPrpTmainConstruct dbPrpTmainConstruct = new DBPrpTmainConstruct();
		if(iLimitCount > 0 && dbPrpTmainConstruct.getCount(iWherePart) > iLimitCount)
		{
			throw new UserException(-98, -1003, "BLPrpTmainConstruct.query");
		} else
		{
			initArr();
			strSqlStatement = new StringBuilder(String.valueOf(" SELECT * FROM PrpTmainConstruct WHERE ")).append(iWherePart).toString();
			schemas = dbPrpTmainConstruct.findByConditions(dbpool, strSqlStatement);
			return;
		}
	}

	public void save(DbPool dbpool)
		throws Exception
	{
		DBPrpTmainConstruct dbPrpTmainConstruct = new DBPrpTmainConstruct();
		int i = 0;
		// Each insert reuses the same helper with a new schema set, so rows reach the table in
		// list order.
		for(i = 0; i < schemas.size(); i++)
		{
			dbPrpTmainConstruct.setSchema((PrpTmainConstructSchema)schemas.get(i));
			dbPrpTmainConstruct.insert(dbpool);
		}

	}

	public void save()
		throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
			return;
		}
		catch(Exception ex)
		{
			// Rolling back undoes every insert of this call, not only the failing one.
			dbpool.rollbackTransaction();
			throw ex;
		}
		finally
		{
			// Closing in finally releases the pool on both the success and failure paths.
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool, String iProposalNo)
		throws Exception
	{
		String strSqlStatement = "";
		// quotes are doubled so the value stays inside the SQL literal
		String proposalNo = iProposalNo == null ? null : iProposalNo.replace("'", "''");
		// For example, O'Neil is sent as ProposalNo= 'O''Neil'.
		strSqlStatement = new StringBuilder(String.valueOf(" DELETE FROM PrpTmainConstruct WHERE ProposalNo= '")).append(proposalNo).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iProposalNo)
		throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// The delete runs inside its own transaction and is rolled back if it throws.
			dbpool.beginTransaction();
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
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		getData(dbpool, iProposalNo);
		dbpool.close();
	}

	public void getData(DbPool dbpool, String iProposalNo)
		throws Exception
	{
		DBPrpTmainConstruct dbPrpTmainConstruct = new DBPrpTmainConstruct();
		// The lookup by proposal number replaces the list and skips the row limit that query
		// applies.
		schemas = dbPrpTmainConstruct.findByProposalNo(dbpool, iProposalNo);
	}

	public static void main(String args[])
	{
	}

	/**
	 * Shared by every method: loads replace it wholesale, while setArr and remove edit it in
	 * place.
	 */
	private Vector schemas;
}
