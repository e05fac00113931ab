/*
 * Holds an in-memory list of repair fee records and moves it to and from the PrpLrepairFee table
 * through a DBPrpLrepairFee helper. Queries replace the list with the rows that match a WHERE
 * fragment, after an optional row-count check against a limit, and getData narrows this to one
 * claim number with no limit. Saving replaces a claim's rows: in one transaction it deletes every
 * row with the first record's claim number, then inserts each listed record in order. Methods that
 * take a DbPool leave the transaction to the caller; the others open their own pool from the
 * DDCCDATASOURCE setting and always close it.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLrepairFee;
import com.sylarix.prpall.schema.PrpLrepairFeeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpLrepairFee
{
	/**
	 * Query methods assign a new Vector here rather than clearing this one, so a reference
	 * obtained earlier from the old list keeps the old rows.
	 */
	private Vector schemas = new Vector();

	public BLPrpLrepairFee()
	{
	}

	public void initArr() throws Exception
	{
		schemas = new Vector();
	}

	public void setArr(PrpLrepairFeeSchema iPrpLrepairFeeSchema) throws Exception
	{
		try
		{
			schemas.add(iPrpLrepairFeeSchema);
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	public PrpLrepairFeeSchema getArr(int index) throws Exception
	{
		PrpLrepairFeeSchema prpLrepairFeeSchema = null;
		try
		{
			prpLrepairFeeSchema = (PrpLrepairFeeSchema) schemas.get(index);
			return prpLrepairFeeSchema;
		}
		catch (Exception e)
		{
			throw e;
		}
	}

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

	public int getSize() throws Exception
	{
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception
	{
		// The default limit is the trimmed QUERY_LIMIT_COUNT setting; a value that is not an
		// integer makes Integer.parseInt throw before any database call.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception
	{
		String strSqlStatement = "";
		DBPrpLrepairFee dbPrpLrepairFee = new DBPrpLrepairFee();
		// A limit of zero or below skips the count. When the count is over the limit, the
		// UserException is thrown before initArr, so the current list is left unchanged.
		if (iLimitCount > 0)
		{
			if (dbPrpLrepairFee.getCount(iWherePart) > iLimitCount)
			{
				throw new UserException(-98, -1003, "BLPrpLrepairFee.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpLrepairFee WHERE " + iWherePart;
		schemas = dbPrpLrepairFee.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
	{
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
	{
		String strSqlStatement = "";
		DBPrpLrepairFee dbPrpLrepairFee = new DBPrpLrepairFee();
		if (iLimitCount > 0)
		{
			if (dbPrpLrepairFee.getCount(iWherePart) > iLimitCount)
			{
				throw new UserException(-98, -1003, "BLPrpLrepairFee.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpLrepairFee WHERE " + iWherePart;
		schemas = dbPrpLrepairFee.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception
	{
		DBPrpLrepairFee dbPrpLrepairFee = new DBPrpLrepairFee();
		int i = 0;
		// Inserts run one at a time in list order through one reused helper and nothing here
		// commits, so the caller's pool decides whether the inserts are kept after a failure.
		for (i = 0; i < schemas.size(); i++)
		{
			dbPrpLrepairFee.setSchema((PrpLrepairFeeSchema) schemas.get(i));
			dbPrpLrepairFee.insert(dbpool);
		}
	}

	public void save() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			// Only the first record's claim number is deleted, so old rows for any other claim in
			// the list stay in place. An empty list makes getArr(0) throw, and the transaction is
			// rolled back.
			cancel(dbpool,this.getArr(0).getClaimNo());
			this.save(dbpool);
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
	}

	public void cancel(DbPool dbpool,String iClaimNo) throws Exception
	{
		// String.valueOf turns a null claim number into the text null, so the delete then targets
		// a ClaimNo of that text.
		String strSqlStatement = "";
		// quotes in the claim number are doubled so they stay inside the literal
		strSqlStatement = " DELETE FROM PrpLrepairFee WHERE ClaimNo= '" + String.valueOf(iClaimNo).replace("'", "''") + "'";
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iClaimNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			cancel(dbpool,iClaimNo);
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
	}

	public void getData(String iClaimNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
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
		strWherePart = "ClaimNo= '" + String.valueOf(iClaimNo).replace("'", "''") + "'";
		// A limit of 0 skips the count check, so every row for the claim is loaded however many
		// there are.
		query(dbpool, strWherePart, 0);
	}

	public static void main(String[] args)
	{
	}
}
