/*
 * Holds a list of CICheckCarShipTaxbak schemas and moves it between memory and the
 * CICheckCarShipTaxbak table through DBCICheckCarShipTaxbak. query replaces the list with the rows
 * matching a caller-supplied condition, subject to a row-count limit. save inserts every listed
 * row. The DbPool-taking forms run on the caller's connection and transaction, while save() opens
 * its own pool from the DDCCDATASOURCE property and wraps the inserts in one transaction.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCICheckCarShipTaxbak;
import com.sylarix.indiv.ci.schema.CICheckCarShipTaxbakSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;


public class  BLCICheckCarShipTaxbak {
    private Vector schemas;

    public BLCICheckCarShipTaxbak() {
	schemas = new Vector();
    }

    public void initArr() throws Exception {
	schemas = new Vector();
    }

    public void setArr(CICheckCarShipTaxbakSchema iCICheckCarShipTaxbakSchema) throws
	    Exception {
	try {
	    schemas.add(iCICheckCarShipTaxbakSchema);
	} catch (Exception e) {
	    throw e;
	}
    }

    /**
     * An index outside 0 to getSize()-1 makes Vector.get throw, and the catch passes that
     * exception on unchanged.
     */
    public CICheckCarShipTaxbakSchema getArr(int index) throws Exception {
	CICheckCarShipTaxbakSchema cICheckCarShipTaxbakSchema =
	    null;
	try {
	    cICheckCarShipTaxbakSchema = (
		    CICheckCarShipTaxbakSchema) schemas.get(
		    index);
	} catch (Exception e) {
	    throw e;
	}
	return cICheckCarShipTaxbakSchema;
    }

    public void remove(int index) throws Exception {
	try {
	    schemas.remove(index);
	} catch (Exception e) {
	    throw e;
	}
    }

    public int getSize() throws Exception {
	return schemas.size();
    }

    /**
     * The limit comes from the QUERY_LIMIT_COUNT property, trimmed, and a non-integer value makes
     * parseInt throw.
     */
    public void query(String iWherePart) throws UserException, Exception {
	query(iWherePart,
	      Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }


    public void query(String iWherePart, int iLimitCount) throws UserException,
	    Exception {
	String strSqlStatement = "";
	DBCICheckCarShipTaxbak dbCICheckCarShipTaxbak = new
		DBCICheckCarShipTaxbak();
	// A limit of 0 or less skips counting. Otherwise only a count strictly above it throws: with a
	// limit of 100, a count of 101 throws before initArr, so the old list survives.
	if ( (iLimitCount > 0) &&
	    (dbCICheckCarShipTaxbak.getCount(iWherePart) > iLimitCount)) {
	    throw new UserException( -98, -1003,
				    "BLCICheckCarShipTaxbak.query");
	}
	initArr();
	// The condition is appended after WHERE exactly as given and must be valid, non-empty SQL.
	strSqlStatement =
		" SELECT * FROM CICheckCarShipTaxbak WHERE " +
		iWherePart;
	schemas = dbCICheckCarShipTaxbak.findByConditions(
		strSqlStatement);
    }
    public void query(DbPool dbpool, String iWherePart) throws UserException,
	    Exception {
        query(dbpool, iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim())
              );
    }


    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,
	    Exception {
	String strSqlStatement = "";
	DBCICheckCarShipTaxbak dbCICheckCarShipTaxbak = new
		DBCICheckCarShipTaxbak();
	// The count goes through getCount without dbpool, while the select below uses the caller's
	// pool.
	if ( (iLimitCount > 0) &&
	    (dbCICheckCarShipTaxbak.getCount(iWherePart) > iLimitCount)) {
	    throw new UserException( -98, -1003,
				    "BLCICheckCarShipTaxbak.query");
	}
	initArr();
	strSqlStatement =
		" SELECT * FROM CICheckCarShipTaxbak WHERE " +
		iWherePart;
	schemas = dbCICheckCarShipTaxbak.findByConditions(dbpool,
		strSqlStatement);
    }

    /**
     * Reuses one DB object, setting each schema before inserting it, and stops at the first
     * failing insert.
     */
    public void save(DbPool dbpool) throws Exception {
	DBCICheckCarShipTaxbak dbCICheckCarShipTaxbak = new
		DBCICheckCarShipTaxbak();
	int i = 0;
	for (i = 0; i < schemas.size(); i++) {
	    dbCICheckCarShipTaxbak.setSchema(
		    (CICheckCarShipTaxbakSchema) schemas.get(i));
	    dbCICheckCarShipTaxbak.insert(dbpool);
	}
    }

    /**
     * A failure anywhere rolls back every insert made by this call, the exception is rethrown, and
     * the pool is always closed.
     */
    public void save() throws Exception {
	DbPool dbpool = new DbPool();
	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	try {
	    dbpool.beginTransaction();
	    save(dbpool);
	    dbpool.commitTransaction();
	} catch (Exception e) {
	    dbpool.rollbackTransaction();
	    throw e;
	} finally {
	    dbpool.close();
	}
    }



    public static void main(String[] args) {
      }

    }
