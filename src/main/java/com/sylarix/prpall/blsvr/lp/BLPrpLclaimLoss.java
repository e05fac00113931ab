/*
 * Holds PrpLclaimLoss row schemas in a Vector and carries them to and from the database through
 * DBPrpLclaimLoss. query and getData replace the held rows with those matching a condition or a
 * claim number, setArr appends single rows, save inserts each held row, and cancel deletes every
 * row for a claim number. Overloads given a DbPool use the caller's connection and transaction;
 * the save, cancel and getData overloads without a pool open one on DDCCDATASOURCE themselves and
 * close it in a finally block.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLclaimLoss;
import com.sylarix.prpall.schema.PrpLclaimLossSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

//表PrpLclaimLoss的Business Logic Saver
public class BLPrpLclaimLoss {


	/**
	 * Working list; replaced by initArr and by each successful query, appended to by setArr, and
	 * read in order by save.
	 */
	private Vector schemas;

	public BLPrpLclaimLoss() {
		schemas = new Vector();
	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpLclaimLossSchema iPrpLclaimLossSchema)throws Exception {
		try {
			schemas.add(iPrpLclaimLossSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Vector.get raises ArrayIndexOutOfBoundsException for a bad index, which is rethrown
	 * unchanged.
	 */
	public PrpLclaimLossSchema getArr(int index)throws Exception {
		PrpLclaimLossSchema prpLclaimLossSchema = null;
		try {
			prpLclaimLossSchema = (PrpLclaimLossSchema)schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpLclaimLossSchema;
	}

	/**
	 * After removal the rows behind it move forward, so getSize drops by one and indexes past the
	 * removed one shift down.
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
	 * Uses the configured QUERY_LIMIT_COUNT; trimming lets a value like ' 200 ' parse as 200,
	 * while a non-numeric value throws NumberFormatException.
	 */
	public void query(String iWherePart) throws UserException,Exception {
		query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount)
			throws com.sylarix.utility.error.UserException,Exception {
			String strSqlStatement = "";
			DBPrpLclaimLoss dbPrpLclaimLoss= new DBPrpLclaimLoss();
			// The limit is enforced only when positive; 301 matches against a limit of 300 throw
			// UserException and keep the earlier rows.
			if ( iLimitCount > 0 && dbPrpLclaimLoss.getCount(iWherePart) > iLimitCount ) {
            		throw new UserException(-98, -1003, "BLPrpLclaimLoss.query");
			}
			initArr();
			strSqlStatement = " SELECT * FROM PrpLclaimLoss WHERE " + iWherePart;
			// The new Vector from the DB layer replaces the list, so rows added with setArr before
			// the query are discarded.
			schemas = dbPrpLclaimLoss.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
		query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool,String iWherePart, int iLimitCount)
			throws com.sylarix.utility.error.UserException,Exception {
			String strSqlStatement = "";
			DBPrpLclaimLoss dbPrpLclaimLoss= new DBPrpLclaimLoss();
			if ( iLimitCount > 0 && dbPrpLclaimLoss.getCount(iWherePart) > iLimitCount ) {
            		throw new UserException(-98, -1003, "BLPrpLclaimLoss.query");
			}
			initArr(); 
			strSqlStatement = " SELECT * FROM PrpLclaimLoss WHERE " + iWherePart;
			schemas = dbPrpLclaimLoss.findByConditions(dbpool,strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
			DBPrpLclaimLoss dbPrpLclaimLoss = new DBPrpLclaimLoss();
			int i=0;
			for(i=0;i<schemas.size();i++){
				// Each row is set on the shared DB object and inserted at once; the first failed
				// insert stops the loop, and commit or rollback is the caller's job.
				dbPrpLclaimLoss.setSchema((PrpLclaimLossSchema)schemas.get(i));
				dbPrpLclaimLoss.insert(dbpool);				
			}	
	}

	/**
	 * Opens its own connection and wraps every insert in a single transaction, committed only when
	 * all rows succeed.
	 */
	public void save()throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {

			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// Rolls back everything inserted so far, rethrows, and the finally still closes the
			// connection.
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
			// Quotes are doubled so a claim number such as A'B stays inside the literal as A''B;
			// the statement removes every row with that claim number.
			strSqlStatement = " DELETE FROM PrpLclaimLoss WHERE ClaimNo= '" + claimNo +"'";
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

	public void getData(String iClaimNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool,iClaimNo);
		} finally {
			dbpool.close();
		}
		}

	/**
	 * Builds the ClaimNo condition with the same quote doubling as cancel and loads with a limit
	 * of 0, so no count check runs and all matching rows are kept.
	 */
	public void getData(DbPool dbpool,String iClaimNo)throws Exception {
		String strWherePart = "";
		//单引号转义
		String claimNo = iClaimNo == null ? null : iClaimNo.replace("'", "''");

		strWherePart = "ClaimNo= '" + claimNo +"'";
		query(dbpool,strWherePart,0);
		}

	public static void main(String[] args) {

	}
}
