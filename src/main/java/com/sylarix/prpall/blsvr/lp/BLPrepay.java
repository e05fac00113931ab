/*
 * Loads, replaces and deletes a prepayment record together with its text rows, both keyed by a
 * pre-compensate number. save deletes whatever is stored under the first prepayment row's number
 * and reinserts both collections in one transaction, so a failure leaves the stored rows as they
 * were.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

public class BLPrepay {

	private BLPrpLprepay blPrpLprepay = new BLPrpLprepay();
	private BLPrpLptext blPrpLptext = new BLPrpLptext();
	//-------------------------------------------------------------------------------------------------------------
	public BLPrepay() {

	}
	//-------------------------------------------------------------------------------------------------------------
	public BLPrpLprepay getBLPrpLprepay(){return blPrpLprepay;}
	public BLPrpLptext getBLPrpLptext(){return blPrpLptext;}
	public void setBLPrpLprepay(BLPrpLprepay iBLPrpLprepay){blPrpLprepay =  iBLPrpLprepay;}
	public void setBLPrpLptext(BLPrpLptext iBLPrpLptext){blPrpLptext =  iBLPrpLptext;}
	//-------------------------------------------------------------------------------------------------------------
	public void getData(String iPreCompensateNo) throws UserException, Exception 	{
		// Opens one connection and shares it between both loads, closing it in finally even if a
		// load throws.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			blPrpLprepay.getData(dbpool, iPreCompensateNo);
			blPrpLptext.getData(dbpool, iPreCompensateNo);
		}
		finally { dbpool.close();	}
	}
	//------------------------------------------------------------------------------------------------------------------------------------
	public void getData(DbPool dbpool, String iPreCompensateNo) throws UserException, Exception {
		// Uses the caller's connection and leaves opening, closing and any transaction to the
		// caller.
		blPrpLprepay.getData(dbpool, iPreCompensateNo);
		blPrpLptext.getData(dbpool, iPreCompensateNo);
	}
	//------------------------------------------------------------------------------------------------------------------------------------
	public void save() throws UserException, Exception {
		// Requires a prepayment row at index 0; its number selects the rows deleted before
		// insertion.
		String strPreCompensateNo = blPrpLprepay.getArr(0).getPreCompensateNo();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		//-----------------------------------------------------------------------------------------------
		try{
			dbpool.beginTransaction();
			cancel(dbpool, strPreCompensateNo);
			// -------------------------------------------------------------------------------------
			blPrpLprepay.save(dbpool);	// 一定存在
			if (blPrpLptext.getSize() > 0) 						blPrpLptext.save(dbpool);
			//--------------------------------------------------------------------------------------------------------------
			dbpool.commitTransaction();
		}
		catch(Exception e) { dbpool.rollbackTransaction();	throw e;	}
		finally { dbpool.close();	}
	}
	//------------------------------------------------------------------------------------------------------------------------------------
	public void cancel(String iPreCompensateNo) throws UserException, Exception 	{
		// No transaction is begun here, unlike save; the connection is closed even when a deletion
		// throws.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try { cancel(dbpool, iPreCompensateNo);	}
		finally { dbpool.close();	}
	}
	//------------------------------------------------------------------------------------------------------------------------------------
	public void cancel(DbPool dbpool, String iPreCompensateNo) throws UserException, Exception {
		// Fresh objects issue the deletes so the held collections stay intact for save's
		// reinsertion; text rows are deleted before the prepayment row.
		BLPrpLprepay blPrpLprepay = new BLPrpLprepay();
		BLPrpLptext blPrpLptext = new BLPrpLptext();
		blPrpLptext.cancel(dbpool, iPreCompensateNo);
		blPrpLprepay.cancel(dbpool, iPreCompensateNo);
	}
}
