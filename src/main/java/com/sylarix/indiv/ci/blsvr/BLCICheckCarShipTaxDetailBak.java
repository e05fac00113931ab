/*
 * Keeps an in-memory list of CICheckCarShipTaxDetailBak schemas and moves it to and from the table
 * of that name through DBCICheckCarShipTaxDetailBak. The query methods replace the list with the
 * rows matching a caller-given condition. save inserts every listed row, cancel deletes rows by
 * policy number, and getData loads rows by policy number. Each operation has a form that takes an
 * open DbPool, leaving transaction and closing to the caller, and a form that opens its own pool
 * from the DDCCDATASOURCE property and closes it afterwards.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCICheckCarShipTaxDetailBak;
import com.sylarix.indiv.ci.schema.CICheckCarShipTaxDetailBakSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;


public class  BLCICheckCarShipTaxDetailBak {
    /**
     * Reassigned by initArr and by each successful query rather than cleared in place.
     */
    private Vector schemas;

    public BLCICheckCarShipTaxDetailBak() {
	schemas = new Vector();
    }

    public void initArr() throws Exception {
	schemas = new Vector();
    }

    public void setArr(CICheckCarShipTaxDetailBakSchema
		       iCICheckCarShipTaxDetailBakSchema) throws
	    Exception {
	try {
	    schemas.add(iCICheckCarShipTaxDetailBakSchema);
	} catch (Exception e) {
	    throw e;
	}
    }

    /**
     * Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to getSize()-1, and
     * the catch rethrows it unchanged.
     */
    public CICheckCarShipTaxDetailBakSchema getArr(int index) throws Exception {
	CICheckCarShipTaxDetailBakSchema cICheckCarShipTaxDetailBakSchema =
	    null;
	try {
	    cICheckCarShipTaxDetailBakSchema = (
		    CICheckCarShipTaxDetailBakSchema) schemas.get(
		    index);
	} catch (Exception e) {
	    throw e;
	}
	return cICheckCarShipTaxDetailBakSchema;
    }

    /**
     * Later elements shift down one place, so removing while walking forward by index skips the
     * element after the removed one.
     */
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
     * Reads the limit from the QUERY_LIMIT_COUNT property on every call, and a value that is not
     * an integer after trimming makes parseInt throw before any database work.
     */
    public void query(String iWherePart) throws UserException, Exception {
	query(iWherePart,
	      Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }


    public void query(String iWherePart, int iLimitCount) throws UserException,
	    Exception {
	String strSqlStatement = "";
	DBCICheckCarShipTaxDetailBak dbCICheckCarShipTaxDetailBak = new
		DBCICheckCarShipTaxDetailBak();
	// The count check runs only for a positive limit and fails only when the count is strictly
	// greater: with a limit of 500, 500 matches load and 501 throw. On a throw the list keeps its
	// old contents, because initArr comes after this check.
	if ( (iLimitCount > 0) &&
	    (dbCICheckCarShipTaxDetailBak.getCount(iWherePart) > iLimitCount)) {
	    throw new UserException( -98, -1003,
				    "BLCICheckCarShipTaxDetailBak.query");
	}
	initArr();
	// iWherePart is appended verbatim after WHERE, so it must be a complete, non-empty SQL
	// condition with its literals already quoted.
	strSqlStatement =
		" SELECT * FROM CICheckCarShipTaxDetailBak WHERE " +
		iWherePart;
	schemas = dbCICheckCarShipTaxDetailBak.findByConditions(
		strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
	    Exception {
        query(dbpool, iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim())
              );
    }


    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
	    UserException,
	    Exception {
	String strSqlStatement = "";
	DBCICheckCarShipTaxDetailBak dbCICheckCarShipTaxDetailBak = new
		DBCICheckCarShipTaxDetailBak();
	// Same limit rule as the pool-less form, but here getCount is called without dbpool while the
	// select runs through the caller's dbpool.
	if ( (iLimitCount > 0) &&
	    (dbCICheckCarShipTaxDetailBak.getCount(iWherePart) > iLimitCount)) {
	    throw new UserException( -98, -1003,
				    "BLCICheckCarShipTaxDetailBak.query");
	}
	initArr();
	strSqlStatement =
		" SELECT * FROM CICheckCarShipTaxDetailBak WHERE " +
		iWherePart;
	schemas = dbCICheckCarShipTaxDetailBak.findByConditions(
		dbpool, strSqlStatement);
    }

    /**
     * Inserts in list order through one reused DB object, setting each schema before its insert. A
     * failing insert ends the loop, and whether the earlier inserts remain depends on the caller's
     * transaction.
     */
    public void save(DbPool dbpool) throws Exception {
	DBCICheckCarShipTaxDetailBak dbCICheckCarShipTaxDetailBak = new
		DBCICheckCarShipTaxDetailBak();
	int i = 0;
	for (i = 0; i < schemas.size(); i++) {
	    dbCICheckCarShipTaxDetailBak.setSchema(
		    (CICheckCarShipTaxDetailBakSchema) schemas.get(i));
	    dbCICheckCarShipTaxDetailBak.insert(dbpool);
	}
    }

    /**
     * Runs all inserts in one transaction: any exception rolls back this call's inserts and is
     * rethrown, and the pool is closed in both cases.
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

    /**
     * Deletes every row with the given PolicyNo on the caller's pool without starting a
     * transaction. String.valueOf turns a null policy number into the text null.
     */
    public void cancel(DbPool dbpool, String iPolicyNo) throws
	    Exception {
	String strSqlStatement = "";
	// quotes in the policy number are doubled so the literal stays closed
	strSqlStatement =
		" DELETE FROM CICheckCarShipTaxDetailBak WHERE PolicyNo= \'" +
		String.valueOf(iPolicyNo).replace("'", "''") + "\'";
	dbpool.delete(strSqlStatement);
    }
    public void cancel(String iPolicyNo) throws
	    Exception {
	DbPool dbpool = new DbPool();
	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	try {
	    dbpool.beginTransaction();
	    cancel(dbpool, iPolicyNo);
	    dbpool.commitTransaction();
	} catch (Exception e) {
	    dbpool.rollbackTransaction();
	    throw e;
	} finally {
	    dbpool.close();
	}
    }

    /**
     * Only reads, so no transaction is begun, and the pool is closed even when the query throws.
     */
    public void getData(String iPolicyNo) throws Exception {
	DbPool dbpool = new DbPool();
	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	try {
	    getData(dbpool, iPolicyNo);
	} finally {
	    dbpool.close();
	}
    }

    /**
     * Passes a limit of 0 so the count check is skipped and every row for the policy loads; for
     * example, O'Brien becomes PolicyNo= 'O''Brien'.
     */
    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
	String strWherePart = "";
	strWherePart = "PolicyNo= \'" +
		String.valueOf(iPolicyNo).replace("'", "''") + "\'";
	query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args) {
    }

}
