/*
 * Groups the check-stage records of one registration number, each collection held by its own BL
 * object, and loads, replaces or deletes them as a set. getData reads the registration, driver,
 * registration text, third party, check, check loss and check extension rows through one shared
 * pool. save deletes the stored rows for the registration number and inserts the held ones inside
 * a single transaction, so a failure leaves the stored rows as they were. The cancel overloads
 * delete through fresh BL objects and leave the held collections untouched.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

public class BLCheck{

	/**
	 * Held collections, exposed through the getters and setters below. Callers fill them before
	 * save, or getData fills them from the database.
	 */
	private BLPrpLcheck blPrpLcheck = new BLPrpLcheck();
	private BLPrpLcheckExt blPrpLcheckExt = new BLPrpLcheckExt();
	private BLPrpLcheckLoss blPrpLcheckLoss = new BLPrpLcheckLoss();
	private BLPrpLdriver blPrpLdriver = new BLPrpLdriver();
	private BLPrpLregistText blPrpLregistText = new BLPrpLregistText();
	private BLPrpLthirdParty blPrpLthirdParty = new BLPrpLthirdParty();
	private BLPrpLregist blPrpLregist = new BLPrpLregist();
	private BLPrpLltext blPrpLltext = new BLPrpLltext();
	
	public BLCheck()
	{
	}

	public BLPrpLcheck getBLPrpLcheck(){
		return this.blPrpLcheck;
	}

	public BLPrpLcheckExt getBLPrpLcheckExt(){
		return this.blPrpLcheckExt;
	}

	public BLPrpLcheckLoss getBLPrpLcheckLoss(){
		return this.blPrpLcheckLoss;
	}

	public BLPrpLdriver getBLPrpLdriver(){
		return this.blPrpLdriver;
	}

	public BLPrpLregistText getBLPrpLregistText(){
		return this.blPrpLregistText;
	}

	public BLPrpLthirdParty getBLPrpLthirdParty(){
		return this.blPrpLthirdParty;
	}

	public BLPrpLregist getBLPrpLregist(){
		return this.blPrpLregist;
	}

	public void setBLPrpLcheck(BLPrpLcheck iBLPrpLcheck){
		this.blPrpLcheck = iBLPrpLcheck;
	}

	public void setBLPrpLcheckExt(BLPrpLcheckExt iBLPrpLcheckExt){
		this.blPrpLcheckExt = iBLPrpLcheckExt;
	}

	public void setBLPrpLcheckLoss(BLPrpLcheckLoss iBLPrpLcheckLoss){
		this.blPrpLcheckLoss = iBLPrpLcheckLoss;
	}

	public void setBLPrpLdriver(BLPrpLdriver iBLPrpLdriver){
		this.blPrpLdriver = iBLPrpLdriver;
	}

	public void setBLPrpLregistText(BLPrpLregistText iBLPrpLregistText){
		this.blPrpLregistText = iBLPrpLregistText;
	}

	public void setBLPrpLthirdParty(BLPrpLthirdParty iBLPrpLthirdParty){
		this.blPrpLthirdParty = iBLPrpLthirdParty;
	}

	public void setBLPrpLregist(BLPrpLregist iBLPrpLregist){
		this.blPrpLregist = iBLPrpLregist;
	}

	public void getData(String iRegistNo) throws UserException,Exception{
		DbPool  dbpool = new  DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// All seven loads share one pool without a transaction. A failure in any load stops the
		// rest, and the pool is closed either way.
		try {
			blPrpLregist.getData(dbpool, iRegistNo);
			blPrpLdriver.getData(dbpool, iRegistNo);
			blPrpLregistText.getData(dbpool, iRegistNo);
			blPrpLthirdParty.getData(dbpool, iRegistNo);
			blPrpLcheck.getData(dbpool, iRegistNo);
			blPrpLcheckLoss.getData(dbpool, iRegistNo);
			blPrpLcheckExt.getData(dbpool, iRegistNo);
		} finally {
			dbpool.close();
		}
	}

	
	public void save() throws UserException,Exception{
		String strRegistNo = "";
		String strTextType = "";
		// save needs at least one check record, because the registration number of the first one
		// keys the delete of existing rows.
		strRegistNo=blPrpLcheck.getArr(0).getRegistNo();
		// With no text records the type stays empty, and the three-argument cancel then leaves the
		// stored text rows in place.
		if(this.blPrpLregistText.getSize()>0){
			strTextType=this.blPrpLregistText.getArr(0).getTextType();
		}
		DbPool  dbpool = new  DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			// Deleting inside the same transaction before inserting makes save a replace; a
			// rollback restores the deleted rows as well.
			cancel(dbpool, strRegistNo,strTextType);

			// The check records are always inserted, while each other collection is written only
			// when it holds rows. The registration collection is neither deleted nor saved here.
			blPrpLcheck.save(dbpool);
			if(this.blPrpLregistText.getSize()>0){
				blPrpLregistText.save(dbpool);
			}			
			if(blPrpLdriver.getSize()>0){
				blPrpLdriver.save(dbpool);
			}
			if(blPrpLthirdParty.getSize()>0){
				blPrpLthirdParty.save(dbpool);
			}
			if(blPrpLcheckExt.getSize()>0){
				blPrpLcheckExt.save(dbpool);
			}
			if(blPrpLcheckLoss.getSize()>0){
				blPrpLcheckLoss.save(dbpool);
			}
			dbpool.commitTransaction();
		}catch(Exception e){
			System.out.println("BLCheck.save:"+e.getMessage());
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}
	}



	
	public void cancel(String iRegistNo) throws UserException,Exception{
		DbPool  dbpool = new  DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// No transaction is begun here, unlike in save.
			cancel(dbpool, iRegistNo);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Deletes six record kinds for iRegistNo in the order extension, loss, check, driver, third
	 * party, text. It uses new local BL objects that shadow the fields, so the data already loaded
	 * survives. The caller owns the pool and any transaction.
	 */
	public void cancel(DbPool dbpool, String iRegistNo) throws UserException,Exception{
		

		BLPrpLcheckExt blPrpLcheckExt = new BLPrpLcheckExt();
		BLPrpLcheck blPrpLcheck = new BLPrpLcheck();
		BLPrpLcheckLoss blPrpLcheckLoss = new BLPrpLcheckLoss();
		BLPrpLregistText blPrpLregistText = new BLPrpLregistText();
		BLPrpLdriver blPrpLdriver = new BLPrpLdriver();
		BLPrpLthirdParty blPrpLthirdParty = new BLPrpLthirdParty();	

		blPrpLcheckExt.cancel(dbpool, iRegistNo);
		blPrpLcheckLoss.cancel(dbpool, iRegistNo);
		blPrpLcheck.cancel(dbpool, iRegistNo);
		blPrpLdriver.cancel(dbpool, iRegistNo);
		blPrpLthirdParty.cancel(dbpool, iRegistNo);
		blPrpLregistText.cancel(dbpool, iRegistNo);
	}

	
	public void cancel(DbPool dbpool, String iRegistNo,String iTextType) throws UserException,Exception{
		

		BLPrpLcheckExt blPrpLcheckExt = new BLPrpLcheckExt();
		BLPrpLcheck blPrpLcheck = new BLPrpLcheck();
		BLPrpLcheckLoss blPrpLcheckLoss = new BLPrpLcheckLoss();
		BLPrpLregistText blPrpLregistText = new BLPrpLregistText();
		BLPrpLdriver blPrpLdriver = new BLPrpLdriver();
		BLPrpLthirdParty blPrpLthirdParty = new BLPrpLthirdParty();	

		blPrpLcheckExt.cancel(dbpool, iRegistNo);
		blPrpLcheckLoss.cancel(dbpool, iRegistNo);
		blPrpLcheck.cancel(dbpool, iRegistNo);
		blPrpLdriver.cancel(dbpool, iRegistNo);
		blPrpLthirdParty.cancel(dbpool, iRegistNo);
		// Text rows are deleted only for the given type. An empty type skips them, and a null type
		// would throw NullPointerException at equals.
		if(!iTextType.equals("")){
			blPrpLregistText.cancel(dbpool, iRegistNo,iTextType);
		}
	}


}
