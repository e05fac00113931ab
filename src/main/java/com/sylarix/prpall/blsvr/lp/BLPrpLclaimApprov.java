/*
 * Buffers PrpLclaimApprov row schemas in memory and transfers them to and from the database
 * through DBPrpLclaimApprov. The list is filled by setArr or replaced wholesale by query and
 * getData, then written by save as one insert per row; cancel removes every stored row of a claim
 * number. Methods taking a DbPool run on the caller's connection and transaction, while the save,
 * cancel and getData overloads without one open a connection on the DDCCDATASOURCE datasource and
 * close it themselves.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLclaimApprov;
import com.sylarix.prpall.schema.PrpLclaimApprovSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

//表PrpLclaimApprov的Business Logic Saver
public class BLPrpLclaimApprov {


	/**
	 * Current rows; initArr and query swap in a new Vector, so any list a caller obtained earlier
	 * is not updated by later loads.
	 */
	private Vector schemas;

	public BLPrpLclaimApprov() {
		schemas = new Vector();
	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpLclaimApprovSchema iPrpLclaimApprovSchema)throws Exception {
		try {
			schemas.add(iPrpLclaimApprovSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Vector.get throws ArrayIndexOutOfBoundsException for an index below 0 or at or beyond
	 * getSize(); the try block only rethrows it.
	 */
	public PrpLclaimApprovSchema getArr(int index)throws Exception {
		PrpLclaimApprovSchema prpLclaimApprovSchema = null;
		try {
			prpLclaimApprovSchema = (PrpLclaimApprovSchema)schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpLclaimApprovSchema;
	}

	/**
	 * Removing shifts every later row down one place, so loops that remove while counting upward
	 * will skip the element that moved into the freed index.
	 */
	public void remove(int index)throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize()throws Exception {
		return schemas.size();
	}

	/**
	 * Delegates with the configured QUERY_LIMIT_COUNT; if that setting is missing, trim throws a
	 * NullPointerException, and if it is not numeric, parseInt throws.
	 */
	public void query(String iWherePart) throws UserException,Exception {
		query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount)
			throws com.sylarix.utility.error.UserException,Exception {
			String strSqlStatement = "";
			DBPrpLclaimApprov dbPrpLclaimApprov= new DBPrpLclaimApprov();
			// A positive limit costs one extra COUNT round trip; if 1001 rows match a limit of
			// 1000, the call fails with UserException and the previous rows stay in place.
			if ( iLimitCount > 0 && dbPrpLclaimApprov.getCount(iWherePart) > iLimitCount ) {
            		throw new UserException(-98, -1003, "BLPrpLclaimApprov.query");
			}
			// Cleared only once the limit check has passed, so a rejected query never empties the
			// list.
			initArr();
			strSqlStatement = " SELECT * FROM PrpLclaimApprov WHERE " + iWherePart;
			schemas = dbPrpLclaimApprov.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
		query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool,String iWherePart, int iLimitCount)
			throws com.sylarix.utility.error.UserException,Exception {
			String strSqlStatement = "";
			DBPrpLclaimApprov dbPrpLclaimApprov= new DBPrpLclaimApprov();
			if ( iLimitCount > 0 && dbPrpLclaimApprov.getCount(iWherePart) > iLimitCount ) {
            		throw new UserException(-98, -1003, "BLPrpLclaimApprov.query");
			}
			initArr(); 
			strSqlStatement = " SELECT * FROM PrpLclaimApprov WHERE " + iWherePart;
			// The returned Vector becomes the held list directly, so getSize afterwards equals the
			// number of rows the DB layer returned.
			schemas = dbPrpLclaimApprov.findByConditions(dbpool,strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
			DBPrpLclaimApprov dbPrpLclaimApprov = new DBPrpLclaimApprov();
			int i=0;
			for(i=0;i<schemas.size();i++){
				// The same DB object carries each row in turn; inserts happen in list order and
				// stop at the first failure, leaving commit or rollback to the caller.
				dbPrpLclaimApprov.setSchema((PrpLclaimApprovSchema)schemas.get(i));
				dbPrpLclaimApprov.insert(dbpool);				
			}	
	}

	public void save()throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {

			// The transaction wraps all inserts so the rows are committed together or not at all.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// Rollback undoes partial inserts before the original exception propagates; the
			// connection is always closed afterwards.
			dbpool.rollbackTransaction();
			throw e;
		}finally
		{
			dbpool.close();
		}

	}

	public void cancel(DbPool dbpool,String iClaimNo)throws com.sylarix.utility.error.UserException, Exception {
			String strSqlStatement = "";
			//单引号转义
			String claimNo = iClaimNo == null ? null : iClaimNo.replace("'", "''");
			// The claim number is embedded between single quotes after doubling any quote inside
			// it, so O'K matches the stored value O'K; every row with that number is deleted.
			strSqlStatement = " DELETE FROM PrpLclaimApprov WHERE ClaimNo= '" + claimNo +"'";
			dbpool.delete(strSqlStatement);
	}

	public void cancel(String iClaimNo) throws com.sylarix.utility.error.UserException, Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {

			dbpool.beginTransaction();
			cancel(dbpool,iClaimNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		}finally
		{
			dbpool.close();
		}
	}

	/**
	 * Opens and closes its own connection around a read; no transaction is begun because nothing
	 * is written.
	 */
	public void getData(String iClaimNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool,iClaimNo);
		} finally {
			dbpool.close();
		}
		}

	public void getData(DbPool dbpool,String iClaimNo)throws Exception {
		String strWherePart = "";
		//单引号转义
		String claimNo = iClaimNo == null ? null : iClaimNo.replace("'", "''");

		strWherePart = "ClaimNo= '" + claimNo +"'";
		// Passing 0 disables the row limit, unlike query without a limit, which applies
		// QUERY_LIMIT_COUNT.
		query(dbpool,strWherePart,0);
		}

	public static void main(String[] args) {

	}
}
