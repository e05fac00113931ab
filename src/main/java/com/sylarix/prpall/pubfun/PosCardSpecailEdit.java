/*
 * Handles follow-up work after POS printing of policy cards. getPolicyPOSUpdate writes the first
 * card record back and then runs fee payment for the card, sub-card and plan-fee data.
 * getPolicyPOSX takes certificate numbers and keeps those whose plan-fee record shows nothing
 * outstanding. It sends each of those to the automatic payment service and collects the policy
 * numbers returned. Both methods run on the caller's DBManager, wrapped in a DbPool.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.misc.BLPrpCard;
import com.sylarix.prpall.blsvr.misc.BLPrpCardSub;
import com.sylarix.prpall.blsvr.tb.BLPrpJplanFee;
import com.sylarix.prpall.dbsvr.misc.DBPrpCard;
import com.sylarix.prpall.schema.PrpCardSchema;
import com.sylarix.prpall.schema.PrpJplanFeeSchema;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.thirdparty.undwrt.blsvr.BLJFeePay;
import com.sylarix.thirdparty.undwrt.impl.PrpallAutoPaymentImpl;
import com.sylarix.thirdparty.undwrt.service.PrpallAutoPayment;
import com.sylarix.utility.database.DbPool;

import java.util.ArrayList;
import java.util.List;

public class  PosCardSpecailEdit {
	//POS打印后更新卡信息并自动交费
	public void getPolicyPOSUpdate(List detailsPolicyList,BLPrpCard blPrpCard,BLPrpCardSub blPrpCardSub,BLPrpJplanFee blPrpJplanFee,DBManager dbManager) throws Exception{
    	
    	PrpCardSchema prpCardSchema  = new PrpCardSchema();
		DBPrpCard dbPrpCardPay = new DBPrpCard();
		BLJFeePay blJFeePay = new BLJFeePay();
        DbPool dbPool = new DbPool();
        dbPool.setDBManager(dbManager);		
		
		try{

			// Nothing is written or paid when the card list is empty. Only the first card is
			// updated, even if more are present.
			if(blPrpCard.getSize()>0){
                //更新卡信息 注销卡
				prpCardSchema = blPrpCard.getArr(0);
				dbPrpCardPay.update(dbPool,prpCardSchema);
				//自动交费
				blJFeePay.paymentFeePOS(blPrpCard,blPrpCardSub,blPrpJplanFee,dbManager);

			}
	    }catch(Exception e){
		    e.printStackTrace();
		    // Any failure is printed, then signalled to the caller as a new Exception.
		    throw new Exception();	    
	    }
	}
	 public List getPolicyPOSX(List detailsPolicyList,BLPrpCard blPrpCard,BLPrpCardSub blPrpCardSub,BLPrpJplanFee blPrpJplanFee,DBManager dbManager ) throws Exception{

		 List iPolicyNoList = new ArrayList();
	 
		PrpJplanFeeSchema prpJplanFeeSchema= new PrpJplanFeeSchema();
		BLPrpJplanFee blPrpJplanFeeQuery = new BLPrpJplanFee();
		
		PrpallAutoPayment prpallAutoPayment = new PrpallAutoPaymentImpl();
		DbPool dbPool = new DbPool();
		dbPool.setDBManager(dbManager);		
		//自动交费服务
		 try{

		 // Each entry must be a String certificate number; any other element fails the cast and
		 // stops processing of the whole list.
		 for (int t=0;t<detailsPolicyList.size();t++){
			 String certino = (String)detailsPolicyList.get(t);
			 String iWhere = "CertiNo ='"+ escapeLiteral(certino)+ "'";
			 // Only the first matching plan-fee row is examined for each certificate.
			 blPrpJplanFeeQuery.query(dbPool, iWhere);
			 if(blPrpJplanFeeQuery.getSize()>0){
			      prpJplanFeeSchema = blPrpJplanFeeQuery.getArr(0);  
			      //没有欠费金额
				  double WPlanFee = Double.valueOf(prpJplanFeeSchema.getMargin());
				  // A margin of zero or below means nothing is owed, so the certificate is paid.
				  // For example, margin 0 is sent, while margin 150.0 is skipped.
				  if(WPlanFee<=0){
					 //判断单证类型
					 if("P".trim().equals(prpJplanFeeSchema.getCertiType())){
						    String PolicyNo = prpallAutoPayment.sendDataJF(dbManager, certino);
						    iPolicyNoList.add(PolicyNo);
					 }else{
					     	String PolicyNo = prpallAutoPayment.sendDataJF(dbManager, certino);
						    iPolicyNoList.add(PolicyNo);
					 }  
				  }
			}
		 }
		 
		 }catch(Exception e){
				 e.printStackTrace();
				 throw new Exception();
		 }
		// Certificates with no plan-fee row or with an outstanding margin add nothing, so the list
		// can be shorter than the input.
		return iPolicyNoList;
	 }

	 /**
	  * Doubles each single quote so the certificate number can sit inside a quoted SQL literal;
	  * null stays null.
	  */
	 private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	 }
}
