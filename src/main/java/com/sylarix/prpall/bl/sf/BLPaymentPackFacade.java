/*
 * Generates numeric pack numbers and saves pack main and detail records through the BLPrpJPackMain
 * and BLPrpJPackDetail classes. Single-record saves let those classes manage their own connection,
 * while the list save opens one pool on the DDCCDATASOURCE data source and passes it to the
 * pool-taking save for every row.
 */
package com.sylarix.prpall.bl.sf;

import com.sylarix.prpall.blsvr.sf.BLPrpJPackDetail;
import com.sylarix.prpall.blsvr.sf.BLPrpJPackMain;
import com.sylarix.prpall.blsvr.sf.BLPrpJplanFee;
import com.sylarix.prpall.schema.sf.PrpJPackDetailSchema;
import com.sylarix.prpall.schema.sf.PrpJPackMainSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class BLPaymentPackFacade {
	
	public BLPaymentPackFacade(){
	}
	
	public void query(String iwherePart) throws UserException,Exception{
		BLPrpJplanFee blPrpJplanFee = new BLPrpJplanFee();
		blPrpJplanFee.query(iwherePart);
	}
	
	/**
	 * Shared by every instance, so all access is done under the class lock in createPackNo.
	 */
	static int mSerialNo = 1;
	/**
	 * Builds the number as current milliseconds times 1000 plus a serial; e.g. millis 1234 and
	 * serial 5 give "1234005". The serial runs 1 to 998 and is reset to 1 as soon as it reaches
	 * 999.
	 */
	public String createPackNo() {
		Calendar rightNow = Calendar.getInstance();
		long time = 0;
		synchronized (BLPaymentPackFacade.class) {
			if (mSerialNo == 999) {
				mSerialNo = 1;
			}
			time = rightNow.getTimeInMillis() * 1000 + mSerialNo;
			mSerialNo++;
		}
		return new Long(time).toString();
	}
	
	/**
	 * Prints 1000 generated numbers, enough to cycle the serial past its reset.
	 */
	public static void main(String[] args){
		for(int j=0;j<1000;j++){
            System.out.println(new BLPaymentPackFacade().createPackNo());
		}
	}
	
	public void savePrpJPackMain(PrpJPackMainSchema schema)throws Exception{
	      BLPrpJPackMain blPrpJPackMain = new BLPrpJPackMain();
	      blPrpJPackMain.setArr(schema);
	      blPrpJPackMain.save();
	}
	
	public void savePrpJPackDetail(PrpJPackDetailSchema schema)throws Exception{
	      BLPrpJPackDetail blPrpJPackDetail = new BLPrpJPackDetail();
	      blPrpJPackDetail.setArr(schema);
	      blPrpJPackDetail.save();
	}

	public void savePrpJPackDetail(PrpJPackDetailSchema schema,DbPool dbpool)throws Exception{
	      BLPrpJPackDetail blPrpJPackDetail = new BLPrpJPackDetail();
	      blPrpJPackDetail.setArr(schema);
	      blPrpJPackDetail.save(dbpool);
	}
	
	/**
	 * Saves every row in one transaction, so a failure on any row rolls back the rows already
	 * inserted and rethrows the exception.
	 */
	public void savePrpJPackDetailList(List<PrpJPackDetailSchema> list)throws Exception{
		  DbPool dbpool = new DbPool();
		  dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	        try {
	        	dbpool.beginTransaction();
	    		for(Iterator iterator= list.iterator();iterator.hasNext();){	
	    			PrpJPackDetailSchema prpJPackDetailSchema = (PrpJPackDetailSchema)iterator.next();
	    		    savePrpJPackDetail(prpJPackDetailSchema,dbpool);
	    		}
	            dbpool.commitTransaction();
	        }catch(Exception ex) {
	        	dbpool.rollbackTransaction();
	        	dbpool.close();
	        	throw ex;
	        }finally{
	            dbpool.close();
	        }
	}
}
