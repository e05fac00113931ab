package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpPTrafficRecord;
import com.sylarix.prpall.schema.PrpPTrafficRecordSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Holds the PrpPTrafficRecordSchema rows of one endorsement in memory and loads them from or
 * inserts them into table PrpPTrafficRecord.
 */
public class BLPrpPTrafficRecord
{
	/**
	 * Only PrpPTrafficRecordSchema objects go in here, since getArr and save cast every element to
	 * that type.
	 */
	private Vector schemas = new Vector();

	public BLPrpPTrafficRecord() {
	}

	/**
	* initArr--> Remove all the records in schemas
	* return Remove all the records in schemas
	* throws Exception
	*/
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * setArr(PrpPTrafficRecordSchema iPrpPTrafficRecordSchema)--> To add in schemas
	 * @param PrpPTrafficRecordSchemaPrpPTrafficRecordSchema
         * throws Exception to add schema
	*/
	public void setArr(PrpPTrafficRecordSchema iPrpPTrafficRecordSchema) throws Exception {
		try {
			schemas.add(iPrpPTrafficRecordSchema);
		}
		catch (Exception e) {
			throw e;
		}
	}

	/**
	 * getArrt(int index)--> from the vector get schema
	 * @param index index of schemas to get schema
         * @return PrpPTrafficRecordSchema--> Schema class of Pd
         * throws Exception index omit exception
	*/
	public PrpPTrafficRecordSchema getArr(int index) throws Exception {
		PrpPTrafficRecordSchema prpPTrafficRecordSchema = null;
		try {
			// An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
			// which is rethrown unchanged.
			prpPTrafficRecordSchema = (PrpPTrafficRecordSchema) schemas.get(index);
		}
		catch (Exception e) {
			throw e;
		}

		return prpPTrafficRecordSchema;
	}

        /**
         * remove the index schema from Vector
         * @param index of the records to remove
         * @return throws Exception
         */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		}
		catch (Exception e) {
			throw e;
		}
	}

        /**
         * get records
         * @return throws Exception
         */
	public int getSize() throws Exception {
		return schemas.size();
	}

        /**
         * query According to iWherePart
         * @param String queryConditon
         * @return throws Exception
         * QUERY_LIMIT_COUNT Records of the transaction
         */
	public void query(String iWherePart) throws UserException, Exception {
		// QUERY_LIMIT_COUNT must hold an integer after trimming, or this throws before any query
		// runs.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

        /**
         * query records from DBPrpPTrafficRecord to Vector
         * @param String iWherePart
	 * @param int iLimitCount To decide Records of the transaction
         * @return throws Exception
         * QUERY_LIMIT_COUNT Records of the transaction
         */
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPTrafficRecord dbPrpPTrafficRecord = new DBPrpPTrafficRecord();

		// A limit of 0 or less skips the count. With a positive limit, more matching rows than the
		// limit throws UserException before the held rows change.
		if (iLimitCount > 0 && dbPrpPTrafficRecord.getCount(iWherePart) > iLimitCount)
			throw new UserException(-98, -1003, "BLPrpPTrafficRecord.query");

		// Emptied first so that a failing find leaves no rows from an earlier query.
		initArr();
		// iWherePart goes in as it stands, so the caller must quote and escape any values in it.
		strSqlStatement = " SELECT * FROM PrpPTrafficRecord WHERE " + iWherePart;
		schemas = dbPrpPTrafficRecord.findByConditions(strSqlStatement);
	}

	/**
         * query records from DBPrpPTrafficRecord to Vector
         * @param DbPool  BLProposal.source
         * @param String iWherePart
         * @return throws Exception
         * QUERY_LIMIT_COUNT Records of the transaction
         */
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
         * query records from DBPrpPTrafficRecord to Vector
         * @param DbPool  BLProposal.source
	 * @param String iWherePart
	 * @param int iLimitCount To decide Records of the transaction
         * @return throws Exception
         * QUERY_LIMIT_COUNT Records of the transaction
         */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPTrafficRecord dbPrpPTrafficRecord = new DBPrpPTrafficRecord();

		if (iLimitCount > 0 && dbPrpPTrafficRecord.getCount(iWherePart) > iLimitCount)
			throw new UserException(-98, -1003, "BLPrpPTrafficRecord.query");

		initArr();
		strSqlStatement = " SELECT * FROM PrpPTrafficRecord WHERE " + iWherePart;
		schemas = dbPrpPTrafficRecord.findByConditions(dbpool, strSqlStatement);
	}

	/**
         * save Vector to DBPrpPTrafficRecord
         * @param DbPool  BLProposal.source
         * @return throws Exception
         */
	public void save(DbPool dbpool) throws Exception {
		// Inserts all held rows on the caller's pool and does not commit. An empty list issues
		// nothing.
		DBPrpPTrafficRecord dbPrpPTrafficRecord = new DBPrpPTrafficRecord();
		int i = 0;
		for (i = 0;i<schemas.size();i++) {
			dbPrpPTrafficRecord.setSchema((PrpPTrafficRecordSchema)schemas.get(i));
			dbPrpPTrafficRecord.insert(dbpool);
		}
	}

	/**
         * save to DBPrpPTrafficRecord
         *
         * @return throws Exception
         */
	public void save() throws Exception {
		// Uses its own pool and transaction, so all inserts commit together or roll back together,
		// and the pool is always closed.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE")); // Database link source

		try {
			dbpool.beginTransaction();	                    // Transaction begin
			save(dbpool);
			dbpool.commitTransaction();
		}

		catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		}
		finally {
			dbpool.close();
		}
	}

	/**
         * cancel this Endorsement
         * @param DbPool  BLProposal.source
         * @param String iEndorseNo
         * @return throws Exception
         */
	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
		String strSqlStatement = "";
		// quotes are doubled so the number stays inside the SQL literal
		strSqlStatement = " DELETE FROM PrpPTrafficRecord WHERE EndorseNo= '" + String.valueOf(iEndorseNo).replace("'", "''") + "'";
		// Deletes all rows of the endorsement in the caller's transaction.
		dbpool.delete(strSqlStatement);
	}

        /**
         * cancel this Endorsement
         * @param String iEndorseNo
         * @return throws Exception
         */
	public void cancel(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));	                     // Database link source

		try {
			dbpool.beginTransaction();	                    // Transaction begin
			cancel(dbpool, iEndorseNo);
			dbpool.commitTransaction();
		}

		catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		}
		finally {
			dbpool.close();
		}
	}

	/**
         * get Data
         * @param String iEndorseNo
         * @return throws Exception
         * has query--> getData
         */
	public void getData(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));	                     // Database link source
		// The finally closes the pool even when the query throws.
		try {
			getData(dbpool, iEndorseNo);
		}
		finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
		String strWherePart = "";
		// quotes are doubled so the number stays inside the SQL literal
		strWherePart = "EndorseNo= '" + String.valueOf(iEndorseNo).replace("'", "''") + "'";

		// A limit of 0 disables the QUERY_LIMIT_COUNT check, so every row of the endorsement
		// loads.
		query(dbpool, strWherePart, 0) ;
	}

	public static void main(String args[]) {

	}

}
