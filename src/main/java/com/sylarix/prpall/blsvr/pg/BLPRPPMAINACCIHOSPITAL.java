/*
 * Keeps the hospital rows of one endorsement in an in-memory list and moves them to and from the
 * PRPPMAINACCIHOSPITAL table. query and getData replace the list with what the DB object finds,
 * save inserts every listed row, and cancel deletes all rows for an endorsement number. The
 * variants without a pool open one on the DDCCDATASOURCE property, and save and cancel wrap their
 * work in a transaction. settleBeforeSave and settle match this list against the policy's C
 * hospital list by serial number and copy or clear flags.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.dbsvr.pg.DBPRPPMAINACCIHOSPITAL;
import com.sylarix.prpall.schema.PRPCMAINACCIHOSPITALSchema;
import com.sylarix.prpall.schema.PRPPMAINACCIHOSPITALSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPRPPMAINACCIHOSPITAL {

	/**
	 * Ordered PRPPMAINACCIHOSPITALSchema rows; getArr casts each element back to that type, and
	 * query or initArr replace the whole list object rather than clearing it.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {

		schemas = new Vector();
	}

	public void setArr(PRPPMAINACCIHOSPITALSchema iPRPPMAINACCIHOSPITALSchema)
			throws Exception {

		try {

			schemas.add(iPRPPMAINACCIHOSPITALSchema);

		} catch (Exception e) {

			throw e;
		}
	}

	public PRPPMAINACCIHOSPITALSchema getArr(int index) throws Exception {

		PRPPMAINACCIHOSPITALSchema pRPPMAINACCIHOSPITALSchema = null;

		try {

			pRPPMAINACCIHOSPITALSchema = (PRPPMAINACCIHOSPITALSchema) schemas
					.get(index);

			return pRPPMAINACCIHOSPITALSchema;

		} catch (Exception e) {

			throw e;
		}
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

	public void query(String iWherePart) throws UserException, Exception {

		// The default limit is the QUERY_LIMIT_COUNT property, trimmed and parsed, so a
		// non-numeric value throws NumberFormatException before any query runs.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {

		String strSqlStatement = "";

		DBPRPPMAINACCIHOSPITAL dbPRPPMAINACCIHOSPITAL = new DBPRPPMAINACCIHOSPITAL();

		// A limit of zero or less skips the count; otherwise a count above the limit, say 501 rows
		// against 500, throws UserException before the list is touched.
		if (iLimitCount > 0) {

			if (dbPRPPMAINACCIHOSPITAL.getCount(iWherePart) > iLimitCount) {

				throw new UserException(-98, -1003, "BLPRPPMAINACCIHOSPITAL.query");
			}
		}

		initArr();

		// iWherePart is appended unchanged, so it must already be a complete SQL condition with
		// any literals quoted by the caller.
		strSqlStatement = new StringBuilder(" SELECT * FROM PRPPMAINACCIHOSPITAL WHERE ").append(iWherePart).toString();

		schemas = dbPRPPMAINACCIHOSPITAL.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {

		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {

		String strSqlStatement = "";

		DBPRPPMAINACCIHOSPITAL dbPRPPMAINACCIHOSPITAL = new DBPRPPMAINACCIHOSPITAL();

		if (iLimitCount > 0) {

			// The count goes through the DB object's own getCount without the dbpool given here;
			// only the select below uses that pool.
			if (dbPRPPMAINACCIHOSPITAL.getCount(iWherePart) > iLimitCount) {

				throw new UserException(-98, -1003, "BLPRPPMAINACCIHOSPITAL.query");
			}
		}

		initArr();

		strSqlStatement = new StringBuilder(" SELECT * FROM PRPPMAINACCIHOSPITAL WHERE ").append(iWherePart).toString();

		schemas = dbPRPPMAINACCIHOSPITAL.findByConditions(dbpool, strSqlStatement);

	}

	public void save(DbPool dbpool) throws Exception {

		DBPRPPMAINACCIHOSPITAL dbPRPPMAINACCIHOSPITAL = new DBPRPPMAINACCIHOSPITAL();

		int i = 0;

		// One DB object is reused for every row: setSchema loads the row and insert writes it
		// through the caller's pool, so commit and rollback belong to the caller.
		for (i = 0; i < schemas.size(); i++) {

			dbPRPPMAINACCIHOSPITAL.setSchema((PRPPMAINACCIHOSPITALSchema) schemas
					.get(i));

			dbPRPPMAINACCIHOSPITAL.insert(dbpool);
		}
	}

	public void save() throws Exception {

		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {

			dbpool.beginTransaction();

			save(dbpool);

			dbpool.commitTransaction();

		} catch (Exception e) {

			// The exception is not rethrown, so a failed insert ends after the rollback and this
			// method returns normally.
			dbpool.rollbackTransaction();

		} finally {

			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool, String iEndorseNo)
			throws Exception {

		String strSqlStatement = "";

		// quoteLiteral doubles single quotes so the endorsement number stays inside one SQL
		// literal; every row with that EndorseNo is deleted.
		strSqlStatement = new StringBuilder(" DELETE FROM PRPPMAINACCIHOSPITAL WHERE EndorseNo= '").append(quoteLiteral(iEndorseNo)).append("'").toString();

		dbpool.delete(strSqlStatement);
	}

	public void cancel(String contion) throws Exception {

		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		
		try {

			dbpool.beginTransaction();
			
			cancel(dbpool, contion);
			
			dbpool.commitTransaction();

		} catch (Exception e) {

			dbpool.rollbackTransaction();
		
		} finally {

			dbpool.close();
		}
	}

	public void getData(String contion) throws Exception{
		
		DbPool dbpool = new DbPool();
		
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		
		getData(dbpool, contion);

		dbpool.close();
		
	}
	public void getData(DbPool dbpool, String EndorseNo) throws Exception {

		String strWherePart = "";

		strWherePart = new StringBuilder("EndorseNo= '")
				.append(quoteLiteral(EndorseNo)).append("'").toString();

		// Passing limit 0 loads every row for the endorsement without the count check.
		this.query(dbpool, strWherePart, 0);
	}

	private static String quoteLiteral(String value) {

		// Each single quote becomes two, so O'Neil becomes O''Neil; null stays null, which
		// StringBuilder.append writes as the text null.
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {

	}
	
	public void settleBeforeSave(BLPolicy iPolicy) throws  Exception
    {
        // The size is taken before the loop because setArr appends kept rows to this same list; [A
        // flag U, B flag empty, C flag X] grows to [A, B, C, A] and three remove(0) calls leave
        // [A]. FLAG must be non-null since its length is read.
        int lv_size = getSize();
        PRPPMAINACCIHOSPITALSchema  prpPhospital = null;         
        for(int i = 0 ; i < lv_size ; i ++)
        {
        	prpPhospital = getArr(i);
            if(prpPhospital.getFLAG().length() !=0 )
            {               
                if(prpPhospital.getFLAG().substring(0, 1).equals("U") || prpPhospital.getFLAG().substring(0, 1).equals("I") || prpPhospital.getFLAG().substring(0, 1).equals("D"))            
                {
                	 setArr(prpPhospital);
                }
            }

       }
        
        // kept rows were appended at the end; drop the original leading rows
        for(int i = 0 ; i < lv_size ; i ++)
        {
            remove(0);
        }
        
        // then rebuild the policy's C list, clearing the flag of every row not marked deleted
        lv_size = iPolicy.getBlPrpcmainaccihospital().getSize();
        PRPCMAINACCIHOSPITALSchema prpChospital = null;
        // setArr appends the same object again, so [X flag D, Y flag U] becomes [X, Y, Y] with Y's
        // flag now empty, and removing two leading rows leaves [Y].
        for(int i = 0 ; i < lv_size ; i ++)
        {
        	prpChospital = iPolicy.getBlPrpcmainaccihospital().getArr(i);
            if(prpChospital.getFLAG().length() <= 0 || !prpChospital.getFLAG().substring(0, 1).equals("D"))
            {
            	prpChospital.setFLAG("");
            	iPolicy.getBlPrpcmainaccihospital().setArr( prpChospital);
            }

        }
        
        for(int i = 0 ; i < lv_size ; i ++)
        {
        	iPolicy.getBlPrpcmainaccihospital().remove(0);
        }
        
    }
	public void settle(BLPolicy iPolicy) throws Exception
	{
	    int i = 0;
	    int icurr = 0;
	    PRPCMAINACCIHOSPITALSchema prpChospitalSchema = new PRPCMAINACCIHOSPITALSchema();
	    // For each P row, the C row with the same serial number gets the P row's flag written back
	    // at the same index; P rows with no match (search below zero) are skipped.
	    for(i = 0 ; i < getSize(); i ++)
	    {
	        icurr = iPolicy.getBlPrpcmainaccihospital().search(getArr(i).getSERIALNO());
	        if(icurr >= 0) // found
	        {
	            prpChospitalSchema = iPolicy.getBlPrpcmainaccihospital().getArr(icurr);
	            prpChospitalSchema.setFLAG(getArr(i).getFLAG());
	            iPolicy.getBlPrpcmainaccihospital().setArr(icurr, prpChospitalSchema);
	        }
	    }
	}

}
