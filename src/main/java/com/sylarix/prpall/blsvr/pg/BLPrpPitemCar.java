/*
 * Holds an in-memory list of PrpPitemCar rows and moves it between the PrpPitemCar table and a
 * policy's BLPrpCitemCar list. query and getData replace the list from the database, save inserts
 * every entry and cancel deletes rows by EndorseNo. The variants without a pool open one on the
 * DDCCDATASOURCE setting and close it afterwards. backWard and the settle methods merge the loaded
 * list into the policy's car entries by item number and flag.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCar;
import com.sylarix.prpall.dbsvr.pg.DBPrpPitemCar;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpPitemCarSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPitemCar
{
	/**
	 * Shared state for every method: setArr appends to it, remove and settleBeforeSave shrink it,
	 * and query and getData replace the reference with the Vector the DB layer returns.
	 */
	private Vector schemas = new Vector();
	public void initArr() throws Exception
	{
		schemas = new Vector();
	}
	public void setArr(PrpPitemCarSchema iPrpPitemCarSchema)throws Exception
	{
		try
		{
			schemas.add(iPrpPitemCarSchema);
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	public PrpPitemCarSchema getArr(int index) throws Exception
	{
		PrpPitemCarSchema prpPitemCarSchema = null;
		try
		{
			prpPitemCarSchema = (PrpPitemCarSchema)schemas.get(index);
			return prpPitemCarSchema;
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
		int mSize = 0;
		mSize = schemas.size();
		return mSize;
	}
	public BLPrpPitemCar()
	{
	}
	public void query(String iWherePart) throws UserException,Exception{
	    this.query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	/**
	 * The count check runs before the list is cleared, so a rejected query leaves the old contents
	 * in place. A limit of zero or less skips the check; with a limit of 1000 and 1500 matching
	 * rows, a UserException is thrown. iWherePart follows WHERE verbatim and must be a complete
	 * SQL condition.
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement = "";
		DBPrpPitemCar dbPrpPitemCar = new DBPrpPitemCar();
		if (iLimitCount > 0 && dbPrpPitemCar.getCount(iWherePart) > iLimitCount){
	        throw new UserException(-98,-1003,"BLPrpPitemCar.query");
	    }
		initArr();
		strSqlStatement = " SELECT * FROM PrpPitemCar WHERE " + iWherePart;
		schemas = dbPrpPitemCar.findByConditions(strSqlStatement);
	}
	public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
	    this.query(dbpool,iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(DbPool dbpool,String iWherePart, int iLimitCount ) throws UserException,Exception
	{
		String strSqlStatement = "";
		DBPrpPitemCar dbPrpPitemCar = new DBPrpPitemCar();
		if (iLimitCount > 0 && dbPrpPitemCar.getCount(iWherePart) > iLimitCount){
	        throw new UserException(-98,-1003,"BLPrpPitemCar.query");
	    }
		initArr();
		strSqlStatement = " SELECT * FROM PrpPitemCar WHERE " + iWherePart;
		schemas = dbPrpPitemCar.findByConditions(dbpool,strSqlStatement);
	}
	/**
	 * Inserts through the caller's pool without touching the transaction, so the caller commits or
	 * rolls back. One DB object is reused, with its schema set before each insert.
	 */
	public void save(DbPool dbpool)	throws Exception
	{
		DBPrpPitemCar dbPrpPitemCar = new DBPrpPitemCar();
		int i=0;
		for(i=0;i<schemas.size();i++)
		{
			dbPrpPitemCar.setSchema((PrpPitemCarSchema)schemas.get(i));
			dbPrpPitemCar.insert(dbpool);
		}
	}
	/**
	 * A failure on any insert rolls back all of them, and the pool is closed on every path.
	 */
	public void save()	throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			save(dbpool);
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

	public void cancel(DbPool dbpool, String iTransaction) throws Exception
	{
		String strSqlStatement = "";
		// single quotes are doubled so the value stays inside the SQL literal
		String endorseNo = iTransaction == null ? null : iTransaction.replace("'", "''");
		strSqlStatement = " DELETE FROM PrpPitemCar WHERE EndorseNo= '" + endorseNo + "'";
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iTransaction) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			cancel(dbpool, iTransaction);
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

	public void getData(String iTransaction) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			getData(dbpool, iTransaction);
		}
		finally
		{
			dbpool.close();
		}
	}
	public void getData(DbPool dbpool, String iTransaction)	throws Exception
	{
		DBPrpPitemCar dbPrpPitemCar = new DBPrpPitemCar();
		schemas = dbPrpPitemCar.findByEndorseNo(dbpool, iTransaction);
	}

	/**
	 * An empty list returns the argument untouched. Otherwise only the first entry is converted
	 * with PEvaluateC, and it is added after the target's first entry is removed.
	 */
	public BLPrpCitemCar backWard(BLPrpCitemCar blPrpCitemCar) throws Exception
	{
		PrpPitemCarSchema prpPitemCarSchema = new PrpPitemCarSchema();
		PrpCitemCarSchema prpCitemCarSchema = new PrpCitemCarSchema();
		if (this.getSize() > 0)
		{
			prpPitemCarSchema = this.getArr(0);
			prpCitemCarSchema = blPrpCitemCar.PEvaluateC(prpPitemCarSchema);
			blPrpCitemCar.remove(0);
			blPrpCitemCar.setArr(prpCitemCarSchema);
		}
		return blPrpCitemCar;
	}

	/**
	 * Filters both lists in place: kept entries are re-added with setArr, then remove(0) runs
	 * lv_size times to drop the originals. lv_size is read first so re-added entries are not
	 * revisited. Own entries stay only if their flag starts with U; for example, flags U, I, U
	 * leave the two U entries. Policy car entries stay unless their flag starts with D, and those
	 * kept get an empty flag.
	 */
	public void settleBeforeSave(BLPolicy iPolicy)throws Exception{
		int lv_size = this.getSize();
		PrpPitemCarSchema prpPitemCarSchema = null;
		for (int i = 0; i < lv_size; i++)
		{

			prpPitemCarSchema = this.getArr(i);
			if ((prpPitemCarSchema.getFlag().length() != 0) && (prpPitemCarSchema.getFlag().substring(0, 1).equals("U")))
			{
				this.setArr(prpPitemCarSchema);
			}
		}
		for (int i = 0; i < lv_size; i++)
		{
			this.remove(0);
		}
		lv_size = iPolicy.getBLPrpCitemCar().getSize();
		PrpCitemCarSchema prpCitemCarSchema = null;
		for (int i = 0; i < lv_size; i++)
		{

			prpCitemCarSchema = iPolicy.getBLPrpCitemCar().getArr(i);
			if ((!(prpCitemCarSchema.getFlag().length() > 0)) || (!prpCitemCarSchema.getFlag().substring(0, 1).equals("D")))
			{
				prpCitemCarSchema.setFlag("");
				iPolicy.getBLPrpCitemCar().setArr(prpCitemCarSchema);
			}
		}
		for (int i = 0; i < lv_size; i++)
		{
			iPolicy.getBLPrpCitemCar().remove(0);
		}

	}

	/**
	 * search finds the policy car entry with the same item number. A negative result means no
	 * match and the entry is skipped; otherwise that entry takes this entry's flag.
	 */
	public void settle(BLPolicy iPolicy) throws Exception
	{
		int i = 0, icurr = 0;
		PrpCitemCarSchema prpCitemCarSchema = new PrpCitemCarSchema();
		for (i = 0; i < this.getSize(); i++)
		{
			icurr = iPolicy.getBLPrpCitemCar().search(this.getArr(i).getItemNo());
			if (icurr >= 0)
			{
				prpCitemCarSchema = iPolicy.getBLPrpCitemCar().getArr(icurr);
				prpCitemCarSchema.setFlag(this.getArr(i).getFlag());
				iPolicy.getBLPrpCitemCar().setArr(icurr, prpCitemCarSchema);
			}
		}
	}

	/**
	 * Unmatched entries are converted with PEvaluateC and passed to append at the first index
	 * whose item number is numerically larger; the index > j test keeps the earliest such index.
	 * When none is larger, the list size is used. Example: item numbers 1, 3, 5 and a new 4 give
	 * 2, while a new 7 gives 3. Item numbers must parse as integers.
	 */
	public void settleAll(BLPolicy iBLPolicy) throws Exception
	{
		PrpCitemCarSchema prpCitemCarSchema = new PrpCitemCarSchema();
		int index = 0, i = 0, j = 0;
		for (i = 0; i < this.getSize(); i++)
		{
			index = iBLPolicy.getBLPrpCitemCar().search(this.getArr(i).getItemNo());
			if (index < 0)
			{
				index = iBLPolicy.getBLPrpCitemCar().getSize() + 1;
				for (j = 0; j < iBLPolicy.getBLPrpCitemCar().getSize(); j++)
				{
					if (Integer.parseInt(this.getArr(i).getItemNo()) < Integer.parseInt(iBLPolicy.getBLPrpCitemCar()
							.getArr(j).getItemNo()) && index > j)
					{
						index = j;
					}
				}
				if (index == iBLPolicy.getBLPrpCitemCar().getSize() + 1)
				{
					index = iBLPolicy.getBLPrpCitemCar().getSize();
				}
				prpCitemCarSchema = iBLPolicy.getBLPrpCitemCar().PEvaluateC(this.getArr(i));
				iBLPolicy.getBLPrpCitemCar().append(index, prpCitemCarSchema);
			}
			else
			{
				prpCitemCarSchema = iBLPolicy.getBLPrpCitemCar().getArr(index);
				prpCitemCarSchema.setFlag(this.getArr(i).getFlag());
				iBLPolicy.getBLPrpCitemCar().setArr(index, prpCitemCarSchema);
			}
		}
	}

	public static void main(String args[])
	{
	}
}
