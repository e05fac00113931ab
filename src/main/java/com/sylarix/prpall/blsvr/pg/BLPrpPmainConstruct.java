/*
 * Mirrors the coefficient handler for PrpPmainConstruct rows, keeping them in a list that is
 * loaded by query or getData and written back by save. cancel deletes the table's rows for one
 * endorsement number. The overloads that take no DbPool open their own on DDCCDATASOURCE and
 * always close it; save and cancel also wrap the work in a transaction. backWard pushes the first
 * entry into a BLPrpCmainConstruct. settle and settleBeforeSave link this list with the policy's
 * BLPrpCmainConstruct list through Flag values.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainConstruct;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmainConstruct;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpPmainConstructSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPmainConstruct
{
    public BLPrpPmainConstruct()
    {
    }

    /**
     * Holds PrpPmainConstructSchema entries; query and getData replace this Vector outright with
     * the database layer's result.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr(PrpPmainConstructSchema iPrpPmainConstructSchema) throws Exception
    {
        try
		{
	      schemas.add(iPrpPmainConstructSchema);
		}
		catch(Exception e)	{throw e;}
    }

    /**
     * A bad index surfaces as Vector's ArrayIndexOutOfBoundsException, rethrown as is.
     */
    public PrpPmainConstructSchema getArr(int index) throws Exception
    {
        PrpPmainConstructSchema prpPmainConstructSchema = null;
		try
		{
	      prpPmainConstructSchema = (PrpPmainConstructSchema) schemas.get(index);
		  return prpPmainConstructSchema;
		}
		catch(Exception e)	{throw e;}

    }

    /**
     * Removal shifts later entries toward index 0; the pruning loops in settleBeforeSave rely on
     * that.
     */
    public void remove(int index) throws Exception
    {
        try
		{
	      schemas.remove(index);
		}
		catch(Exception e)	{throw e;}
    }

    public int getSize() throws Exception
    {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception
    {
        // Takes its limit from QUERY_LIMIT_COUNT, trimmed and parsed; an absent or non-integer
        // value throws before the count query.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart,
                       int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpPmainConstruct dbPrpPmainConstruct = new DBPrpPmainConstruct();
        // Only a positive limit triggers the count check; zero or a negative value loads every
        // matching row.
        if (iLimitCount > 0)
        {
            if (dbPrpPmainConstruct.getCount(iWherePart) > iLimitCount)
            {
                // For example, a limit of 200 and 250 matching rows throws here, and because
                // initArr has not run the current list survives.
                throw new UserException(-98,-1003,"BLPrpPmainConstruct.query");
            }
        }

        initArr();

        // The condition text is appended unchanged after WHERE and must be complete SQL.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpPmainConstruct WHERE ").append(iWherePart).toString();

        schemas = dbPrpPmainConstruct.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool,
                       String iWherePart) throws UserException, Exception
    {
        query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool,
                      String iWherePart,
                      int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpPmainConstruct dbPrpPmainConstruct = new DBPrpPmainConstruct();
        if (iLimitCount > 0)
        {
            // This count runs without the given pool; only the select below goes through dbpool.
            if (dbPrpPmainConstruct.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException(-98,-1003,"BLPrpPmainConstruct.query");
            }
        }

        initArr();

        strSqlStatement = new StringBuilder(" SELECT * FROM PrpPmainConstruct WHERE ").append(iWherePart).toString();

        schemas = dbPrpPmainConstruct.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * Inserts each entry in order using the caller's pool and transaction; a failing insert aborts
     * the loop and propagates.
     */
    public void save(DbPool dbpool) throws Exception
    {
        DBPrpPmainConstruct dbPrpPmainConstruct = new DBPrpPmainConstruct();
        int i=0;

        for (i = 0; i < schemas.size(); i++)
        {
            dbPrpPmainConstruct.setSchema((PrpPmainConstructSchema) schemas.get(i));
            dbPrpPmainConstruct.insert(dbpool);
        }
    }

    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        // A failure anywhere in save(dbpool) rolls back all inserts made in this call, and the
        // pool is closed whether or not it succeeds.
        try
        {
            dbpool.beginTransaction();

            save(dbpool);

            dbpool.commitTransaction();
        }
        catch (Exception e) { dbpool.rollbackTransaction(); throw e; }
        finally { dbpool.close(); }
    }

    public void cancel(DbPool dbpool, String iEndorseNo) throws Exception
    {
        String strSqlStatement = "";

        // Doubling single quotes keeps the number inside one literal, so O'Neil becomes 'O''Neil'.
        // A null number yields EndorseNo= 'null'.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpPmainConstruct WHERE EndorseNo= '").append(iEndorseNo == null ? null : iEndorseNo.replace("'", "''")).append("'").toString();

        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iEndorseNo) throws Exception
    {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            dbpool.beginTransaction();

            cancel(dbpool, iEndorseNo);

            dbpool.commitTransaction();
        }
        catch (Exception e) { dbpool.rollbackTransaction(); throw e; }
        finally { dbpool.close(); }
    }

    public void getData(String iEndorseNo) throws Exception
    {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        // The finally block closes the pool even when the lookup throws.
        try
        {
            getData(dbpool,iEndorseNo);
        }
        finally { dbpool.close(); }
    }

    public void getData(DbPool dbpool, String iEndorseNo) throws Exception
    {
           DBPrpPmainConstruct dbPrpPmainConstruct = new DBPrpPmainConstruct();
		   // Replaces the list with this endorsement's rows.
		   schemas = dbPrpPmainConstruct.findByEndorseNo(dbpool,iEndorseNo);
    }
	/**
	 * Uses only entry 0. PEvaluateC converts it, then it replaces the target's first row by
	 * removing index 0 and appending. The given object is returned, unchanged when this list is
	 * empty.
	 */
	public BLPrpCmainConstruct backWard(BLPrpCmainConstruct blPrpCmainConstruct) throws Exception
	{
		PrpPmainConstructSchema prpPmainConstructSchema = new PrpPmainConstructSchema();
		PrpCmainConstructSchema prpCmainConstructSchema = new PrpCmainConstructSchema();
		if(this.getSize()>0)
		{

		    prpPmainConstructSchema = this.getArr(0);
		    prpCmainConstructSchema = blPrpCmainConstruct.PEvaluateC(prpPmainConstructSchema);
		    blPrpCmainConstruct.remove(0);
		    blPrpCmainConstruct.setArr(prpCmainConstructSchema);
		}
		return blPrpCmainConstruct;
	}

	public void settleBeforeSave(BLPolicy iPolicy) throws Exception
	{
		//keep only the entries flagged "U": append them, then drop the original ones
		int i = 0,lv_size = 0;
		// The size is captured before appending. Flags "U1", "D", "U" leave "U1", "U" after the
		// loop appends and the three front removals run. The test uses the first character only
		// and needs a non-null flag.
		lv_size = this.getSize();
		PrpPmainConstructSchema prpPmainConstructSchema = null;
		for(i = 0 ;i < lv_size;i++)
		{
			prpPmainConstructSchema = this.getArr(i);
			if(prpPmainConstructSchema.getFlag().length() != 0)
			{
				if(prpPmainConstructSchema.getFlag().substring(0,1).equals("U"))
				{
					this.setArr(prpPmainConstructSchema);
				}
			}
		}
	  {
	    // Removing index 0 lv_size times clears exactly the originals, keeping the appended "U"
	    // entries in their order.
	    for(i = 0;i < lv_size ;i++)
	    {
	      this.remove(0);
	    }
	  }
		//on the policy keep only entries not flagged "D", with their flag cleared
		lv_size = iPolicy.getBLPrpCmainConstruct().getSize();
		PrpCmainConstructSchema prpCmainConstructSchema = null;
		// Non-"D" entries, including those with an empty flag, are appended with Flag "". Flags
		// "D", "X", "" leave two entries, both with empty flags.
		for(i = 0 ;i < lv_size;i++)
		{
			prpCmainConstructSchema = iPolicy.getBLPrpCmainConstruct().getArr(i);
			if(prpCmainConstructSchema.getFlag().length() > 0)
			{
				if(prpCmainConstructSchema.getFlag().substring(0,1).equals("D"))
				{
				}
				else
				{
					prpCmainConstructSchema.setFlag("");
					iPolicy.getBLPrpCmainConstruct().setArr(prpCmainConstructSchema);
				}
			}
			else
			{
				prpCmainConstructSchema.setFlag("");
				iPolicy.getBLPrpCmainConstruct().setArr(prpCmainConstructSchema);
			}
		}
     {
		// Deletes the original policy entries from the front so only the survivors with cleared
		// flags remain.
		for(i = 0;i < lv_size ;i++)
        {
		    iPolicy.getBLPrpCmainConstruct().remove(0);
		}
	 }
	}
	/**
	 * Matches each entry to a policy row by PolicyNo via search, and a negative index means no
	 * match. On a match the entry's Flag is copied onto that row and stored back at the same
	 * index. If several entries match one row, the last one processed wins.
	 */
	public void settle(BLPolicy iPolicy) throws Exception
	{
      int i = 0,icurr = 0;

	  PrpCmainConstructSchema prpCmainConstructSchema = new PrpCmainConstructSchema();
	  for(i = 0;i < this.getSize();i++)
	  {
	    icurr = iPolicy.getBLPrpCmainConstruct().search(this.getArr(i).getPolicyNo());
	    if(icurr >= 0)
	    {
	      prpCmainConstructSchema = iPolicy.getBLPrpCmainConstruct().getArr(icurr);
	      prpCmainConstructSchema.setFlag(this.getArr(i).getFlag());
	      iPolicy.getBLPrpCmainConstruct().setArr(icurr,prpCmainConstructSchema);
	    }
	  }
	}

    public static void main(String[] args)
    {

    }

}
