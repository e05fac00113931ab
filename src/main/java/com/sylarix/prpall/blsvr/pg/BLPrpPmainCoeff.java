/*
 * Keeps an in-memory list of PrpPmainCoeff rows and moves them between the PrpPmainCoeff table and
 * a policy's coefficient list. query and getData fill the list from the database and replace
 * whatever it held. save inserts every entry, and cancel deletes rows by endorsement number. Each
 * of these has one variant that works in the caller's DbPool and one that opens its own pool on
 * DDCCDATASOURCE. backWard copies the first entry onto a BLPrpCmainCoeff. settle and
 * settleBeforeSave exchange Flag values with the policy's BLPrpCmainCoeff list and prune both
 * lists by flag.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCoeff;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmainCoeff;
import com.sylarix.prpall.schema.PrpCmainCoeffSchema;
import com.sylarix.prpall.schema.PrpPmainCoeffSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPmainCoeff
{
    public BLPrpPmainCoeff()
    {
    }

    /**
     * Entries are PrpPmainCoeffSchema objects and are cast on read. query and getData swap in the
     * Vector returned by the database layer instead of adding to this one.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr(PrpPmainCoeffSchema iPrpPmainCoeffSchema) throws Exception
    {
        try
		{
	      schemas.add(iPrpPmainCoeffSchema);
		}
		catch(Exception e)	{throw e;}
    }

    /**
     * An out-of-range index makes Vector.get throw ArrayIndexOutOfBoundsException, which is
     * rethrown unchanged.
     */
    public PrpPmainCoeffSchema getArr(int index) throws Exception
    {
        PrpPmainCoeffSchema prpPmainCoeffSchema = null;
		try
		{
	      prpPmainCoeffSchema = (PrpPmainCoeffSchema) schemas.get(index);
		  return prpPmainCoeffSchema;
		}
		catch(Exception e)	{throw e;}

    }

    /**
     * Later entries shift down by one, and settleBeforeSave depends on this because it removes
     * index 0 repeatedly.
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
        // The limit is read from QUERY_LIMIT_COUNT on every call. A missing or non-numeric
        // property throws before any SQL runs.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart,
                       int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpPmainCoeff dbPrpPmainCoeff = new DBPrpPmainCoeff();
        // A limit of zero or less skips the count check, so every matching row is loaded.
        if (iLimitCount > 0)
        {
            if (dbPrpPmainCoeff.getCount(iWherePart) > iLimitCount)
            {
                // With a limit of 500 and 501 matching rows this throws codes -98/-1003. initArr
                // has not run yet, so the list is left as it was.
                throw new UserException(-98,-1003,"BLPrpPmainCoeff.query");
            }
        }

        initArr();

        // iWherePart is appended verbatim after WHERE, so the caller supplies the complete
        // condition text.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpPmainCoeff WHERE ").append(iWherePart).toString();

        schemas = dbPrpPmainCoeff.findByConditions(strSqlStatement);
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
        DBPrpPmainCoeff dbPrpPmainCoeff = new DBPrpPmainCoeff();
        if (iLimitCount > 0)
        {
            // The row count is taken through getCount without the supplied pool; only the select
            // below uses dbpool.
            if (dbPrpPmainCoeff.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException(-98,-1003,"BLPrpPmainCoeff.query");
            }
        }

        initArr();

        strSqlStatement = new StringBuilder(" SELECT * FROM PrpPmainCoeff WHERE ").append(iWherePart).toString();

        schemas = dbPrpPmainCoeff.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * Inserts entries in list order into the caller's pool and never commits or closes it. The
     * first failing insert stops the loop, and earlier inserts are left to the caller's
     * transaction.
     */
    public void save(DbPool dbpool) throws Exception
    {
        DBPrpPmainCoeff dbPrpPmainCoeff = new DBPrpPmainCoeff();
        int i=0;

        for (i = 0; i < schemas.size(); i++)
        {
            dbPrpPmainCoeff.setSchema((PrpPmainCoeffSchema) schemas.get(i));
            dbPrpPmainCoeff.insert(dbpool);
        }
    }

    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        // Any failure in save(dbpool) rolls back every insert from this call, and the pool is
        // closed on both paths.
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

        // Single quotes are doubled so the number stays one SQL literal. A null number appends the
        // text null, which gives EndorseNo= 'null'.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpPmainCoeff WHERE EndorseNo= '").append(iEndorseNo == null ? null : iEndorseNo.replace("'", "''")).append("'").toString();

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

		getData(dbpool,iEndorseNo);

        dbpool.close();
    }

    public void getData(DbPool dbpool, String iEndorseNo) throws Exception
    {
           DBPrpPmainCoeff dbPrpPmainCoeff = new DBPrpPmainCoeff();
		   // Replaces the list with the rows for this endorsement number, possibly an empty
		   // result.
		   schemas = dbPrpPmainCoeff.findByEndorseNo(dbpool,iEndorseNo);
    }
	/**
	 * Converts only the first entry through PEvaluateC, removes the target's index 0 and appends
	 * the converted row. It returns the same object it was given; an empty list leaves that object
	 * untouched.
	 */
	public BLPrpCmainCoeff backWard(BLPrpCmainCoeff blPrpCmainCoeff) throws Exception
	{
		PrpPmainCoeffSchema prpPmainCoeffSchema = new PrpPmainCoeffSchema();
		PrpCmainCoeffSchema prpCmainCoeffSchema = new PrpCmainCoeffSchema();
		if(this.getSize()>0)
		{

		    prpPmainCoeffSchema = this.getArr(0);
		    prpCmainCoeffSchema = blPrpCmainCoeff.PEvaluateC(prpPmainCoeffSchema);
		    blPrpCmainCoeff.remove(0);
		    blPrpCmainCoeff.setArr(prpCmainCoeffSchema);
		}
		return blPrpCmainCoeff;
	}

	public void settleBeforeSave(BLPolicy iPolicy) throws Exception
	{
		//keep only the entries flagged "U": append them, then drop the original ones
		int i = 0,lv_size = 0;
		// lv_size is fixed before any appends. With flags "U", "", "UX", "D", entries 0 and 2 are
		// appended, giving six entries, and four removals at index 0 leave "U", "UX". Only the
		// first character is tested, and getFlag must not return null.
		lv_size = this.getSize();
		PrpPmainCoeffSchema prpPmainCoeffSchema = null;
		for(i = 0 ;i < lv_size;i++)
		{
			prpPmainCoeffSchema = this.getArr(i);
			if(prpPmainCoeffSchema.getFlag().length() != 0)
			{
				if(prpPmainCoeffSchema.getFlag().substring(0,1).equals("U"))
				{
					this.setArr(prpPmainCoeffSchema);
				}
			}
		}
	  {
	    // Removing index 0 exactly lv_size times deletes only the original entries and keeps the
	    // appended ones in order.
	    for(i = 0;i < lv_size ;i++)
	    {
	      this.remove(0);
	    }
	  }
		//on the policy keep only entries not flagged "D", with their flag cleared
		lv_size = iPolicy.getBLPrpCmainCoeff().getSize();
		PrpCmainCoeffSchema prpCmainCoeffSchema = null;
		// With flags "D", "I" and "", the last two are appended with Flag set to "" and the first
		// is not appended, so it disappears after the removals below.
		for(i = 0 ;i < lv_size;i++)
		{
			prpCmainCoeffSchema = iPolicy.getBLPrpCmainCoeff().getArr(i);
			if(prpCmainCoeffSchema.getFlag().length() > 0)
			{
				if(prpCmainCoeffSchema.getFlag().substring(0,1).equals("D"))
				{
				}
				else
				{
					prpCmainCoeffSchema.setFlag("");
					iPolicy.getBLPrpCmainCoeff().setArr(prpCmainCoeffSchema);
				}
			}
			else
			{
				prpCmainCoeffSchema.setFlag("");
				iPolicy.getBLPrpCmainCoeff().setArr(prpCmainCoeffSchema);
			}
		}
     {
		// Drops the lv_size original policy entries from the front, leaving only the survivors
		// appended above.
		for(i = 0;i < lv_size ;i++)
        {
		    iPolicy.getBLPrpCmainCoeff().remove(0);
		}
	 }
	}
	/**
	 * For each entry, search finds the policy row with the same PolicyNo; a negative result means
	 * no match, and the entry is skipped. On a match the Flag is copied and written back at that
	 * index. When several entries match one index, the last one in this list decides the flag.
	 */
	public void settle(BLPolicy iPolicy) throws Exception
	{
      int i = 0,icurr = 0;

	  PrpCmainCoeffSchema prpCmainCoeffSchema = new PrpCmainCoeffSchema();
	  for(i = 0;i < this.getSize();i++)
	  {
	    icurr = iPolicy.getBLPrpCmainCoeff().search(this.getArr(i).getPolicyNo());
	    if(icurr >= 0)
	    {
	      prpCmainCoeffSchema = iPolicy.getBLPrpCmainCoeff().getArr(icurr);
	      prpCmainCoeffSchema.setFlag(this.getArr(i).getFlag());
	      iPolicy.getBLPrpCmainCoeff().setArr(icurr,prpCmainCoeffSchema);
	    }
	  }
	}

    public static void main(String[] args)
    {

    }

}
