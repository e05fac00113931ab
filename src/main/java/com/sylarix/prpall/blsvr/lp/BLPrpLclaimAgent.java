/*
 * Keeps an in-memory list of PrpLclaimAgent row schemas and moves it between callers and the
 * database through DBPrpLclaimAgent. Rows enter the list either through setArr or through query
 * and getData, which replace the whole list with the rows found. save inserts every held row, and
 * cancel deletes every row for one claim number. Each database operation has an overload that
 * works on the caller's DbPool and its transaction; save, cancel and getData also have overloads
 * that open their own connection on the DDCCDATASOURCE datasource and close it when done.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLclaimAgent;
import com.sylarix.prpall.schema.PrpLclaimAgentSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

//表PrpLclaimAgent的Business Logic Saver
public class BLPrpLclaimAgent {


	/**
	 * Rows in the order they were added or returned; query and initArr replace this list rather
	 * than append to it, so an index from getArr always refers to the latest load.
	 */
	private Vector schemas;

	public BLPrpLclaimAgent() {
		schemas = new Vector();
	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpLclaimAgentSchema iPrpLclaimAgentSchema)throws Exception {
		try {
			schemas.add(iPrpLclaimAgentSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * The element is cast on the way out; an index outside 0 to size-1 makes Vector throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public PrpLclaimAgentSchema getArr(int index)throws Exception {
		PrpLclaimAgentSchema prpLclaimAgentSchema = null;
		try {
			prpLclaimAgentSchema = (PrpLclaimAgentSchema)schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpLclaimAgentSchema;
	}

	/**
	 * Later elements shift down by one, so removing index 0 from three rows leaves the former rows
	 * 1 and 2 at indexes 0 and 1.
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
	 * The limit comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed; a value that is not
	 * a number throws NumberFormatException before any database work is done.
	 */
	public void query(String iWherePart) throws UserException,Exception {
		query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount)
			throws com.sylarix.utility.error.UserException,Exception {
			String strSqlStatement = "";
			DBPrpLclaimAgent dbPrpLclaimAgent= new DBPrpLclaimAgent();
			// The count is skipped when the limit is 0 or negative; with a limit of 500 and 600
			// matching rows the UserException is thrown and the held list is left unchanged,
			// because initArr runs only after this check.
			if ( iLimitCount > 0 && dbPrpLclaimAgent.getCount(iWherePart) > iLimitCount ) {
            		throw new UserException(-98, -1003, "BLPrpLclaimAgent.query");
			}
			initArr();
			strSqlStatement = " SELECT * FROM PrpLclaimAgent WHERE " + iWherePart;
			// The where part is appended verbatim after WHERE, so it must be a complete SQL
			// condition such as ClaimNo= 'X'.
			schemas = dbPrpLclaimAgent.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
		query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool,String iWherePart, int iLimitCount)
			throws com.sylarix.utility.error.UserException,Exception {
			String strSqlStatement = "";
			DBPrpLclaimAgent dbPrpLclaimAgent= new DBPrpLclaimAgent();
			if ( iLimitCount > 0 && dbPrpLclaimAgent.getCount(iWherePart) > iLimitCount ) {
            		throw new UserException(-98, -1003, "BLPrpLclaimAgent.query");
			}
			initArr(); 
			strSqlStatement = " SELECT * FROM PrpLclaimAgent WHERE " + iWherePart;
			schemas = dbPrpLclaimAgent.findByConditions(dbpool,strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
			DBPrpLclaimAgent dbPrpLclaimAgent = new DBPrpLclaimAgent();
			int i=0;
			for(i=0;i<schemas.size();i++){
				// One DB object is reused: each pass loads the next schema into it and inserts it;
				// this overload neither begins nor commits, so the rows join whatever transaction
				// the caller has open on dbpool.
				dbPrpLclaimAgent.setSchema((PrpLclaimAgentSchema)schemas.get(i));
				dbPrpLclaimAgent.insert(dbpool);				
			}	
	}

	public void save()throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {

			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// A failed insert rolls back the rows already inserted in this call before the
			// exception is rethrown; the finally block closes the connection on both paths.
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
			// For example, the claim number AB'C becomes AB''C, giving ClaimNo= 'AB''C'; a null
			// claim number is concatenated as the text null inside the quotes.
			strSqlStatement = " DELETE FROM PrpLclaimAgent WHERE ClaimNo= '" + claimNo +"'";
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
	 * Reads without a transaction; the connection is closed even when the query throws.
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
		// A limit of 0 skips the count check, so every row of the claim is loaded however many
		// there are.
		query(dbpool,strWherePart,0);
		}

	public static void main(String[] args) {

	}
}
