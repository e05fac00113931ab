/*
 * Holds an in-memory list of PrpTmainCoeff schema rows and moves it to and from the PrpTmainCoeff
 * table through a DBPrpTmainCoeff helper. Callers fill the list with setArr or load it with query
 * or getData, read it with getArr and getSize, then save inserts every row, while cancel deletes
 * all rows for one proposal number. Most operations come in two forms: one takes a caller's DbPool
 * and leaves transaction control to the caller, the other opens its own pool on the DDCCDATASOURCE
 * data source. The query overloads refuse to load when more rows match than a configured limit
 * allows.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTmainCoeff;
import com.sylarix.prpall.schema.PrpTmainCoeffSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTmainCoeff
{

	public BLPrpTmainCoeff()
	{
		// The list starts empty, so getSize returns 0 and save inserts nothing until setArr or a
		// load runs.
		schemas = new Vector();
	}

	public void initArr()
		throws Exception
	{
		this.schemas = new Vector();
	}

	public void setArr(PrpTmainCoeffSchema iPrpTmainCoeffSchema)
		throws Exception
	{
		try
		{
			schemas.add(iPrpTmainCoeffSchema);
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}

	public PrpTmainCoeffSchema getArr(int index)
		throws Exception
	{
		PrpTmainCoeffSchema prpTmainCoeffSchema = null;
		try
		{
			// Vector.get throws for an index below 0 or not less than getSize, and the catch
			// rethrows it unchanged.
			prpTmainCoeffSchema = (PrpTmainCoeffSchema)schemas.get(index);
		}
		catch(Exception ex)
		{
			throw ex;
		}
		return prpTmainCoeffSchema;
	}

	public void remove(int index)
		throws Exception
	{
		try
		{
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
		// The limit is read from the QUERY_LIMIT_COUNT setting, trimmed and parsed, so a
		// non-numeric value throws NumberFormatException before any database work.
		int iLimitCount = Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim());
		query(iWherePart, iLimitCount);
	}

	public void query(String iWherePart, int iLimitCount)
		throws UserException, Exception
	{
		String strSqlStatement = "";
		DBPrpTmainCoeff dbPrpTmainCoeff = new DBPrpTmainCoeff();
		// The count is only taken when the limit is positive; with a limit of 500, 501 matching
		// rows throw UserException and leave the list untouched, while 500 rows load.
		if(iLimitCount > 0 && dbPrpTmainCoeff.getCount(iWherePart) > iLimitCount)
		{
			throw new UserException(-98, -1003, "BLPrpTmainCoeff.query");
		} else
		{
			// Clearing first means that if findByConditions fails, the list is left empty rather
			// than holding the previous rows.
			initArr();
			// iWherePart is appended verbatim after WHERE, so it must be a complete SQL condition.
			strSqlStatement = new StringBuilder(String.valueOf(" SELECT * FROM PrpTmainCoeff WHERE ")).append(iWherePart).toString();
			schemas = dbPrpTmainCoeff.findByConditions(strSqlStatement);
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
		DBPrpTmainCoeff dbPrpTmainCoeff = new DBPrpTmainCoeff();
		if(iLimitCount > 0 && dbPrpTmainCoeff.getCount(iWherePart) > iLimitCount)
		{
			throw new UserException(-98, -1003, "BLPrpTmainCoeff.query");
		} else
		{
			initArr();
			strSqlStatement = new StringBuilder(String.valueOf(" SELECT * FROM PrpTmainCoeff WHERE ")).append(iWherePart).toString();
			schemas = dbPrpTmainCoeff.findByConditions(dbpool, strSqlStatement);
			return;
		}
	}

	public void save(DbPool dbpool)
		throws Exception
	{
		DBPrpTmainCoeff dbPrpTmainCoeff = new DBPrpTmainCoeff();
		int i = 0;
		// Rows are inserted in list order through one reused helper, and this overload neither
		// begins nor commits a transaction.
		for(i = 0; i < schemas.size(); i++)
		{
			dbPrpTmainCoeff.setSchema((PrpTmainCoeffSchema)schemas.get(i));
			dbPrpTmainCoeff.insert(dbpool);
		}

	}

	public void save()
		throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// All inserts share one transaction, so a failure on any row rolls back the rows
			// already inserted before the exception is rethrown.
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
		// For example, A'B becomes ProposalNo= 'A''B', and a null number becomes the text 'null'
		// because StringBuilder appends null that way.
		strSqlStatement = new StringBuilder(String.valueOf(" DELETE FROM PrpTmainCoeff WHERE ProposalNo= '")).append(proposalNo).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iProposalNo)
		throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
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
		DBPrpTmainCoeff dbPrpTmainCoeff = new DBPrpTmainCoeff();
		// No row limit is checked here, and the result replaces the whole list.
		schemas = dbPrpTmainCoeff.findByProposalNo(dbpool, iProposalNo);
	}

	public static void main(String args[])
	{
	}

	/**
	 * Raw Vector of the current rows: query and getData replace it, setArr appends to it, and
	 * getArr casts each element back to PrpTmainCoeffSchema.
	 */
	private Vector schemas;
}
