/*
 * Manages a list of PrpZitemAgri row objects and keeps it in step with the PrpZitemAgri table via
 * DBPrpZitemAgri. Data comes in through query or getData, which swap in a freshly read Vector, is
 * edited with setArr, getArr and remove, and goes out through save, which inserts it row by row;
 * cancel deletes by ProvisonalNo in the table only. Methods without a DbPool argument open and
 * close their own pool on DDCCDATASOURCE around the pool-taking version.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZitemAgri;
import com.sylarix.prpall.schema.PrpZitemAgriSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

//农险标的信息
public class BLPrpZitemAgri 
{
    private Vector schemas=new Vector();
		
	public void initArr()    throws Exception
	{
    	try
    	{
        	schemas=new Vector();
    	}
    	catch(Exception ex)
    	{
        	throw ex;
    	}
	}

	public void setArr(PrpZitemAgriSchema iPrpZitemAgriSchema)    throws Exception
	{
    	try
    	{
        	schemas.add(iPrpZitemAgriSchema);
	    }
	    catch(Exception ex)
    	{
        	throw ex;
    	}
	}

	public PrpZitemAgriSchema getArr(int index)    throws Exception
	{

    	PrpZitemAgriSchema prpZitemAgriSchema = null;

    	try
    	{
        	prpZitemAgriSchema = (PrpZitemAgriSchema)schemas.get(index);
	    }
    	catch(Exception ex)
    	{
        	throw ex;
    	}

    	return prpZitemAgriSchema;
	}

	public void remove(int index) throws Exception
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

	public int getSize()    throws Exception
	{
    	return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception
	{
    	// A QUERY_LIMIT_COUNT that is not a number, even after trim, makes parseInt throw
    	// NumberFormatException, so no query runs.
    	this.query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}


	public void query(String iWherePart, int iLimitCount)    throws UserException, Exception
	{
    	String strSqlStatement = "";
    	DBPrpZitemAgri dbPrpZitemAgri = new DBPrpZitemAgri();

    	if(iLimitCount > 0 && dbPrpZitemAgri.getCount(iWherePart) > iLimitCount)
        	throw new UserException(-98, -1003, "BLPrpZitemAgri.query");
    	this.initArr();

    	// The condition is appended after WHERE unchanged, so callers pass something such as
    	// ProvisonalNo='X' and never the WHERE keyword itself.
    	strSqlStatement = " SELECT * FROM PrpZitemAgri WHERE " + iWherePart;
    	schemas = dbPrpZitemAgri.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
	{
    	this.query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
	{
    	String strSqlStatement = "";
    	DBPrpZitemAgri dbPrpZitemAgri = new DBPrpZitemAgri();

    	// The limit check counts through getCount without dbpool, while the rows below are read on
    	// dbpool; when the count exceeds a positive limit, UserException(-98, -1003) is thrown and
    	// nothing is read.
    	if(iLimitCount > 0 && dbPrpZitemAgri.getCount(iWherePart) > iLimitCount)
        	throw new UserException(-98, -1003, "BLPrpZitemAgri.query");
    	this.initArr();
    	strSqlStatement = " SELECT * FROM PrpZitemAgri WHERE " + iWherePart;
    	schemas = dbPrpZitemAgri.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception
	{
    	DBPrpZitemAgri dbPrpZitemAgri = new DBPrpZitemAgri();

    	int i=0;

    	// Inserts run in list order on the caller's pool, which also decides commit or rollback;
    	// zero elements means zero inserts.
    	for(i=0; i<schemas.size(); i++)
    	{
        	dbPrpZitemAgri.setSchema((PrpZitemAgriSchema)schemas.get(i));
        	dbPrpZitemAgri.insert(dbpool);
    	}
	}

	public void save() throws Exception
	{
    	DbPool dbpool = new DbPool();
    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	try
    	{
        	// Begin, inserts, commit: an exception anywhere rolls back every insert from this call
        	// before it is rethrown.
        	dbpool.beginTransaction();
        	this.save(dbpool);
        	dbpool.commitTransaction();
    	}
    	catch (Exception ex)
    	{
        	dbpool.rollbackTransaction();
        	throw ex;
    	}
    	finally
    	{
        	dbpool.close();
    	}
	}

	 public void cancel(DbPool dbpool, String iProvisonalNo) throws Exception
	{
    	String strSqlStatement = "";
    	// escape quotes so the number cannot break out of the SQL literal
    	String provisonalNo = iProvisonalNo == null ? null : iProvisonalNo.replace("'", "''");
    	// With null input the text null lands inside the quotes, so the delete matches rows whose
    	// ProvisonalNo is the string null.
    	strSqlStatement = " DELETE FROM PrpZitemAgri WHERE ProvisonalNo= '"+provisonalNo+"'";
    	dbpool.delete(strSqlStatement);
	}
	 public void cancel(String iProvisonalNo) throws Exception
	{
    	DbPool dbpool = new DbPool();
    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	try
    	{
    	    // One transaction per call: commit on success, rollback and rethrow on failure.
    	    dbpool.beginTransaction();
    	    this.cancel(dbpool, iProvisonalNo);
    	    dbpool.commitTransaction();
    	}
    	catch (Exception ex)
    	{
    	    dbpool.rollbackTransaction();
    	    throw ex;
    	}
    	finally
    	{
    	    dbpool.close();
    	}
	}

	 public void getData(String iProvisonalNo) throws Exception
	{
    	DbPool dbpool = new DbPool();
    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	// The finally block closes the pool even when the lookup throws.
    	try
    	{
    	    this.getData(dbpool,iProvisonalNo);
    	}
    	finally
    	{
    	    dbpool.close();
    	}
	}

	public void getData(DbPool dbpool, String iProvisonalNo) throws Exception
	{
    	DBPrpZitemAgri dbPrpZitemAgri = new DBPrpZitemAgri();
    	// Overwrites the list with the rows found, applying no row limit.
    	schemas = dbPrpZitemAgri.findByProvisonalNo(dbpool,iProvisonalNo);
	}

	public static void main(String[] args)
	{
	}
}
