/*
 * Holds a list of PrpZinsuredArtif row objects in memory and moves it between the program and the
 * PrpZinsuredArtif table through DBPrpZinsuredArtif. query and getData replace the list with rows
 * read from the table, setArr, getArr and remove edit it, and save inserts each element in list
 * order. cancel deletes rows by ProvisonalNo in the table and leaves the list as it is. Each
 * database operation has a form that takes a caller's DbPool and one that opens its own pool on
 * DDCCDATASOURCE.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZinsuredArtif;
import com.sylarix.prpall.schema.PrpZinsuredArtifSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpZinsuredArtif 
{
    /**
     * The only state: rows in list order, replaced wholesale by query and getData and written out
     * by save.
     */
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

	public void setArr(PrpZinsuredArtifSchema iPrpZinsuredArtifSchema)    throws Exception
	{
    	try
    	{
        	schemas.add(iPrpZinsuredArtifSchema);
	    }
	    catch(Exception ex)
    	{
        	throw ex;
    	}
	}

	public PrpZinsuredArtifSchema getArr(int index)    throws Exception
	{

    	PrpZinsuredArtifSchema prpZinsuredArtifSchema = null;

    	try
    	{
        	prpZinsuredArtifSchema = (PrpZinsuredArtifSchema)schemas.get(index);
	    }
    	catch(Exception ex)
    	{
        	throw ex;
    	}

    	return prpZinsuredArtifSchema;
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
    	// The limit comes from the QUERY_LIMIT_COUNT setting; trim strips surrounding spaces, and
    	// a non-numeric value throws NumberFormatException before the database is touched.
    	this.query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}


	public void query(String iWherePart, int iLimitCount)    throws UserException, Exception
	{
    	String strSqlStatement = "";
    	DBPrpZinsuredArtif dbPrpZinsuredArtif = new DBPrpZinsuredArtif();

    	// Rows are counted before any are fetched: with a limit of 500, 501 matches throw the
    	// UserException and 500 pass; a limit of zero or below skips the count. Because initArr
    	// comes after this check, a rejected query keeps the earlier rows.
    	if(iLimitCount > 0 && dbPrpZinsuredArtif.getCount(iWherePart) > iLimitCount)
        	throw new UserException(-98, -1003, "BLPrpZinsuredArtif.query");
    	this.initArr();

    	// iWherePart follows WHERE as raw SQL, so it must be a whole condition without the
    	// keyword; an empty one leaves WHERE with nothing after it.
    	strSqlStatement = " SELECT * FROM PrpZinsuredArtif WHERE " + iWherePart;
    	schemas = dbPrpZinsuredArtif.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
	{
    	this.query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
	{
    	String strSqlStatement = "";
    	DBPrpZinsuredArtif dbPrpZinsuredArtif = new DBPrpZinsuredArtif();

    	if(iLimitCount > 0 && dbPrpZinsuredArtif.getCount(iWherePart) > iLimitCount)
        	throw new UserException(-98, -1003, "BLPrpZinsuredArtif.query");
    	this.initArr();
    	strSqlStatement = " SELECT * FROM PrpZinsuredArtif WHERE " + iWherePart;
    	schemas = dbPrpZinsuredArtif.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception
	{
    	DBPrpZinsuredArtif dbPrpZinsuredArtif = new DBPrpZinsuredArtif();

    	int i=0;

    	// One DB object is reused and given each element just before its insert; an empty list
    	// inserts nothing, and commit or rollback is left to whoever owns dbpool.
    	for(i=0; i<schemas.size(); i++)
    	{
        	dbPrpZinsuredArtif.setSchema((PrpZinsuredArtifSchema)schemas.get(i));
        	dbPrpZinsuredArtif.insert(dbpool);
    	}
	}

	public void save() throws Exception
	{
    	DbPool dbpool = new DbPool();
    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	// All inserts share one transaction: if any throws, the earlier ones are rolled back and
    	// the exception rethrown, and the pool is closed in every case.
    	try
    	{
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
    	strSqlStatement = " DELETE FROM PrpZinsuredArtif WHERE ProvisonalNo= '"+provisonalNo+"'";
    	dbpool.delete(strSqlStatement);
	}
	 public void cancel(String iProvisonalNo) throws Exception
	{
    	DbPool dbpool = new DbPool();
    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	try
    	{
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
    	this.getData(dbpool,iProvisonalNo);
    	dbpool.close();
	}

	public void getData(DbPool dbpool, String iProvisonalNo) throws Exception
	{
    	DBPrpZinsuredArtif dbPrpZinsuredArtif = new DBPrpZinsuredArtif();
    	schemas = dbPrpZinsuredArtif.findByProvisonalNo(dbpool,iProvisonalNo);
	}

	public static void main(String[] args)
	{
	}
}
