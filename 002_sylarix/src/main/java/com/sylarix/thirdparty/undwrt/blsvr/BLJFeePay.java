package com.sylarix.thirdparty.undwrt.blsvr;
import com.sylarix.prpall.blsvr.misc.BLPrpCard;
import com.sylarix.prpall.blsvr.misc.BLPrpCardSub;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.blsvr.tb.BLPrpJplanFee;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.schema.PrpCardSchema;
import com.sylarix.prpall.schema.PrpCardSubSchema;
import com.sylarix.prpall.schema.PrpJplanFeeSchema;
import com.sylarix.sinoiaci.bl.facade.PlatFormFactory;
import com.sylarix.sinoiaci.bl.interFaceService.FeeService;
import com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill.Pay;
import com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill.PayPolicy;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.database.DbPool;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds fee-payment records from card and card-sub data and submits them
 * through the fee service, either within its own transaction or within one
 * managed by the caller.
 */
public class BLJFeePay {
    /*交管平台付费信息前台*/
    @SuppressWarnings({ "finally"})
    public void paymentFeePOS(BLPrpCard mBLPrpCard,BLPrpCardSub mBLPrpCardSub,BLPrpJplanFee mBLPrpJplanFee) throws Exception{
		// Submits the card and its card-sub rows as one Pay, opening, committing and closing its
		// own transaction on the "undwrtDataSource" connection.
		Pay mPay = new Pay();
		PrpCardSchema mPrpCardSchema = new PrpCardSchema();
		PrpCardSubSchema mPrpCardSubSchema = new PrpCardSubSchema();
		PrpJplanFeeSchema mPrpJplanFeeSchema = new PrpJplanFeeSchema();
		DBManager dbMgr = new DBManager();
		BLPrpTmain mBLPrpTmain = new BLPrpTmain();
		BLPrpPmain mBLPrpPmain = new BLPrpPmain();
		 // Only the first card row is read. If the card set is empty, the Pay header stays unset
		 // and later com codes come from the blank schema built above.
		 if (mBLPrpCard.getSize() > 0) {
	        	mPrpCardSchema = mBLPrpCard.getArr(0);
	        	mPay.setPayWay("2");//保险公司缓交费
	        	mPay.setBusinessNo(mPrpCardSchema.getBusinessNo());
	        	mPay.setCardSerialNo(mPrpCardSchema.getCardSerialNo());
	        	mPay.setCertiNo(mPrpCardSchema.getCardNo());
	        	mPay.setUnitCode(mPrpCardSchema.getComCode());
	        	System.err.println(mPrpCardSchema.getTcol1());
	        	// Tcol1 and BusinessCount must hold numeric text; parse failures throw before any
	        	// database work starts.
	        	mPay.setTransFee(Double.parseDouble(mPrpCardSchema.getTcol1()));
	        	mPay.setOperateTime(new DateTime(mPrpCardSchema.getOperateDate()));//DateTime(00.0)必填
	        	mPay.setBusinessCount(Integer.parseInt(mPrpCardSchema.getBusinessCount()));
	         }
		 if(mBLPrpCardSub.getSize()>0){
        	List<PayPolicy> payPolicyList = new ArrayList<PayPolicy>();
        	// Card-sub row i is paired with plan-fee row i, so the plan-fee set must be in the
        	// same order and at least as long as the card-sub set.
        	for(int i=0;i<mBLPrpCardSub.getSize();i++){
        		PayPolicy mPayPolicy=new PayPolicy();
        		mPrpCardSubSchema = mBLPrpCardSub.getArr(i);
        		mPrpJplanFeeSchema = mBLPrpJplanFee.getArr(i);
        		mPayPolicy.setCertiType(mPrpCardSubSchema.getCertiType());
        		mPayPolicy.setCertiNo(mPrpCardSubSchema.getCertiNo());
        		mPayPolicy.setBusinessNo(mPrpCardSubSchema.getBusinessNo());
        		mPayPolicy.setComCode(mPrpCardSchema.getComCode());
        		mPayPolicy.setDisplanFee(Double.parseDouble(mPrpJplanFeeSchema.getMargin()));
        		mPayPolicy.setBPlanFee(Double.parseDouble(mPrpCardSubSchema.getPlanfee()));
        		mPayPolicy.setPlanFee(Double.parseDouble(mPrpCardSubSchema.getPlanfee()));
        		mPayPolicy.setReceivedPlanFee(Double.parseDouble(mPrpJplanFeeSchema.getRealPayRefFee()));
        		// T and P certificates are looked up as proposals; every other type is looked up
        		// as an endorsement.
        		if("T".equals(mPrpCardSubSchema.getCertiType())||"P".equals(mPrpCardSubSchema.getCertiType())){
        			// Single quotes in the certificate number are doubled so the value stays
        			// inside the SQL literal.
        			String Where="proposalno ='"+quoteLiteral(mPrpCardSubSchema.getCertiNo())+"'";
            		mBLPrpTmain.query(Where);
            		if(mBLPrpTmain.getSize()>0){
            			mPayPolicy.setStartDate(new DateTime(mBLPrpTmain.getArr(0).getStartDate()));//DateTime起保日期ValidDate(00.0）必填
            			mPayPolicy.setPremium(Double.parseDouble((mBLPrpTmain.getArr(0).getSumPremium())));
            			// The tax is the plan fee minus the proposal premium. For example, a plan
            			// fee of 1250.00 and a premium of 950.00 give 300.00.
            			mPayPolicy.setCarShipTax(Double.parseDouble(mPrpCardSubSchema.getPlanfee())-Double.parseDouble((mBLPrpTmain.getArr(0).getSumPremium())));//车船税，预估
            			mPayPolicy.setDepartMentCode(mBLPrpTmain.getArr(0).getComCode());
            			mPayPolicy.setClassesCode(mBLPrpTmain.getArr(0).getRiskCode());
            			mPayPolicy.setAgentCode(mBLPrpTmain.getArr(0).getAgentCode());
            			mPayPolicy.setCustomername(mBLPrpTmain.getArr(0).getAppliName());
            		}else{
            			// When no proposal is found, the start date and premium are left unset and
            			// only the tax is forced to 0.
            			mPayPolicy.setCarShipTax(0.0);//批单没出具做保费处理
            		}
        		}else{
        			String Where="endorseno ='"+quoteLiteral(mPrpCardSubSchema.getCertiNo())+"'";
            		mBLPrpPmain.query(Where);
            		if(mBLPrpPmain.getSize()>0){
            			mPayPolicy.setStartDate(new DateTime(mBLPrpPmain.getArr(0).getStartDate()));
            			mPayPolicy.setPremium(Double.parseDouble(mBLPrpPmain.getArr(0).getChgPremium()));
            			// The endorsement's changed premium takes the place of the proposal
            			// premium. For example, a plan fee of 200.00 and a premium change of
            			// 200.00 give 0.00.
            			mPayPolicy.setCarShipTax(Double.parseDouble(mPrpCardSubSchema.getPlanfee())-Double.parseDouble((mBLPrpPmain.getArr(0).getChgPremium())));//出缓交付费为0.00,Tcol2=0
            			mPayPolicy.setDepartMentCode(mBLPrpPmain.getArr(0).getComCode());
            			mPayPolicy.setClassesCode(mBLPrpPmain.getArr(0).getRiskCode());
            			mPayPolicy.setAgentCode(mBLPrpPmain.getArr(0).getAgentCode());//*客户经理编号(字符型不超过12位)
            			mPayPolicy.setCustomername(mBLPrpPmain.getArr(0).getAppliName());
            		}else{
            			// When no endorsement is found, both amounts are sent as 0.
            			mPayPolicy.setPremium(0.0);
            			mPayPolicy.setCarShipTax(0.0);//批单没出具做保费处理
            		}
        		}
        		mPayPolicy.setTransferDate(new DateTime());//交割日期
        		payPolicyList.add(mPayPolicy);
        	  	// The same list object is set again on each pass, so the Pay ends up holding every
        	  	// policy added so far.
        	  	mPay.setPayPolicyList(payPolicyList);
        	}
		 }
        	FeeService feeService = PlatFormFactory.getInsureConfirm();
        	try{
	            // The connection is opened only after every record is built, so a parse or lookup
	            // failure leaves nothing to roll back.
	            dbMgr.open("undwrtDataSource");
	            dbMgr.beginTransaction();
	            feeService.insureConfirm(mPay, dbMgr);
	            System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~ 承保见费出单pos送收负结束~~~~~~~~~~~~~~~~~~~~");
	            dbMgr.commitTransaction();
        	}catch(Exception e){ 
        		// Rollback comes before the wrap-and-rethrow so the caller never sees a
        		// half-applied fee record. The connection is closed in every case.
        		dbMgr.rollbackTransaction();
        		e.printStackTrace();
        		throw new Exception("见费出单操作失败，原因为 "+e.getMessage());
	        }finally{
	            dbMgr.close();
	        }
    }
    
    /*交管平台付费信息后台*/
    @SuppressWarnings({ "finally"})
    public void paymentFeePOS(BLPrpCard mBLPrpCard,BLPrpCardSub mBLPrpCardSub,BLPrpJplanFee mBLPrpJplanFee,DBManager dbMgr) throws Exception{
		// Same as the front-end variant, but it runs inside the caller's DBManager. The caller
		// owns the commit, rollback and close.
		Pay mPay = new Pay();
		PrpCardSchema mPrpCardSchema = new PrpCardSchema();
		PrpCardSubSchema mPrpCardSubSchema = new PrpCardSubSchema();
		PrpJplanFeeSchema mPrpJplanFeeSchema = new PrpJplanFeeSchema();
		BLPrpTmain mBLPrpTmain = new BLPrpTmain();
		BLPrpPhead  mBLPrpPhead = new BLPrpPhead ();
		BLPrpTmain mBLPrpTmainFee = new BLPrpTmain();
		BLPrpPmain mBLPrpPmainFee = new BLPrpPmain();
		String Where = "";
		// Every lookup goes through this pool so it reads within the caller's transaction.
		DbPool mDBPool = new DbPool();
		mDBPool.setDBManager(dbMgr);
		 if (mBLPrpCard.getSize() > 0) {
	        	mPrpCardSchema = mBLPrpCard.getArr(0);
	        	mPay.setPayWay("2");//保险公司缓交费
	        	mPay.setBusinessNo(mPrpCardSchema.getBusinessNo());
	        	mPay.setCardSerialNo(mPrpCardSchema.getCardSerialNo());
	        	mPay.setCertiNo(mPrpCardSchema.getCardNo());
	        	mPay.setUnitCode(mPrpCardSchema.getComCode());
	        	System.err.println(mPrpCardSchema.getTcol1());
	        	mPay.setTransFee(Double.parseDouble(mPrpCardSchema.getTcol1()));
	        	mPay.setOperateTime(new DateTime(mPrpCardSchema.getOperateDate()));//DateTime(00.0)必填
	        	mPay.setBusinessCount(Integer.parseInt(mPrpCardSchema.getBusinessCount()));
	         }
		 if(mBLPrpCardSub.getSize()>0){
        	List<PayPolicy> payPolicyList = new ArrayList<PayPolicy>();
        	for(int i=0;i<mBLPrpCardSub.getSize();i++){
        		PayPolicy mPayPolicy=new PayPolicy();
        		mPrpCardSubSchema = mBLPrpCardSub.getArr(i);
        		mPrpJplanFeeSchema = mBLPrpJplanFee.getArr(i);
        		mPayPolicy.setCertiType(mPrpCardSubSchema.getCertiType());
        		mPayPolicy.setCertiNo(mPrpCardSubSchema.getCertiNo());
        		mPayPolicy.setBusinessNo(mPrpCardSubSchema.getBusinessNo());
        		mPayPolicy.setComCode(mPrpCardSchema.getComCode());
        		mPayPolicy.setDisplanFee(Double.parseDouble(mPrpJplanFeeSchema.getMargin()));
        		mPayPolicy.setBPlanFee(Double.parseDouble(mPrpCardSubSchema.getPlanfee()));
        		mPayPolicy.setPlanFee(Double.parseDouble(mPrpCardSubSchema.getPlanfee()));
        		mPayPolicy.setReceivedPlanFee(Double.parseDouble(mPrpJplanFeeSchema.getRealPayRefFee()));
        		// Only T is treated as a proposal here. P, like every other type, goes to the
        		// endorsement lookup.
        		if("T".equals(mPrpCardSubSchema.getCertiType())){
        			String WhereFee="proposalno ='"+quoteLiteral(mPrpCardSubSchema.getCertiNo())+"'";
        			mBLPrpTmainFee.query(mDBPool,WhereFee);
            		if(mBLPrpTmainFee.getSize()>0){
            			mPayPolicy.setPremium(Double.parseDouble((mBLPrpTmainFee.getArr(0).getSumPremium())));
            			mPayPolicy.setCarShipTax(Double.parseDouble(mPrpCardSubSchema.getPlanfee())-Double.parseDouble((mBLPrpTmainFee.getArr(0).getSumPremium())));//车船税，预估
            			mPayPolicy.setDepartMentCode(mBLPrpTmainFee.getArr(0).getComCode());
            			mPayPolicy.setClassesCode(mBLPrpTmainFee.getArr(0).getRiskCode());
            			mPayPolicy.setAgentCode(mBLPrpTmainFee.getArr(0).getAgentCode());
            			mPayPolicy.setCustomername(mBLPrpTmainFee.getArr(0).getAppliName());
            		}else{
            			mPayPolicy.setCarShipTax(0.0);//批单没出具做保费处理
            		}
        		}else{
        			String WhereFee="endorseno ='"+quoteLiteral(mPrpCardSubSchema.getCertiNo())+"'";
        			mBLPrpPmainFee.query(mDBPool,WhereFee);
            		if(mBLPrpPmainFee.getSize()>0){
            			mPayPolicy.setPremium(Double.parseDouble(mBLPrpPmainFee.getArr(0).getChgPremium()));
            			mPayPolicy.setCarShipTax(Double.parseDouble(mPrpCardSubSchema.getPlanfee())-Double.parseDouble((mBLPrpPmainFee.getArr(0).getChgPremium())));//出缓交付费为0.00,Tcol2=0
            			mPayPolicy.setDepartMentCode(mBLPrpPmainFee.getArr(0).getComCode());
            			mPayPolicy.setClassesCode(mBLPrpPmainFee.getArr(0).getRiskCode());
            			mPayPolicy.setAgentCode(mBLPrpPmainFee.getArr(0).getAgentCode());//*客户经理编号(字符型不超过12位)
            			mPayPolicy.setCustomername(mBLPrpPmainFee.getArr(0).getAppliName());
            		}else{
            			mPayPolicy.setPremium(0.0);
            			mPayPolicy.setCarShipTax(0.0);//批单没出具做保费处理
            		}
        		}
        		mPayPolicy.setTransferDate(new DateTime());//交割日期
        		// The start date comes from a second lookup. For proposals it is the main start
        		// date, and for endorsements it is the header's ValidDate. If no row is found, it
        		// stays unset.
        		if(!"".equals(mPrpCardSubSchema.getCertiType())&&"T".equals(mPrpCardSubSchema.getCertiType())){
        			 Where="proposalno ='"+ quoteLiteral(mPrpCardSubSchema.getCertiNo())+"'";
                     mBLPrpTmain.query(mDBPool,Where);
                     if(mBLPrpTmain.getSize()>0){
                 	 mPayPolicy.setStartDate(new DateTime(mBLPrpTmain.getArr(0).getStartDate()));//DateTime起保日期ValidDate(00.0）必填
                     }
        		}else{
        			 Where="endorseno = '"+ quoteLiteral(mPrpCardSubSchema.getCertiNo())+"'";
        		     mBLPrpPhead.query(mDBPool,Where);
        		     if(mBLPrpPhead.getSize()>0){
        		     	mPayPolicy.setStartDate(new DateTime(mBLPrpPhead.getArr(0).getValidDate()));
        		     }
        		}
                payPolicyList.add(mPayPolicy);
        	  	mPay.setPayPolicyList(payPolicyList);
        	}
		 }
        	FeeService feeService = PlatFormFactory.getInsureConfirm();
	        feeService.insureConfirm(mPay, dbMgr);
    }
    
    /*退保交管平台付费信息后台*/
    @SuppressWarnings({ "finally"})
    public void paymentFeePOSoff(BLPrpCard mBLPrpCard,BLPrpCardSub mBLPrpCardSub,BLPrpJplanFee mBLPrpJplanFee,DBManager dbMgr) throws Exception{
		// Builds a reversing entry for a cancellation. Amounts are negated and business numbers
		// get an "X" suffix so they are not confused with the original payment.
		Pay mPay = new Pay();
		PrpCardSchema mPrpCardSchema = new PrpCardSchema();
		PrpCardSubSchema mPrpCardSubSchema = new PrpCardSubSchema();
		PrpJplanFeeSchema mPrpJplanFeeSchema = new PrpJplanFeeSchema();
		DbPool mDBPool = new DbPool();
		mDBPool.setDBManager(dbMgr);
		BLPrpTmain mBLPrpTmainFee = new BLPrpTmain();
		BLPrpPmain mBLPrpPmainFee = new BLPrpPmain();
		 // The loop is driven by the card-sub count, but it also reads card row i. The card set
		 // therefore needs at least as many rows as the card-sub set.
		 if(mBLPrpCardSub.getSize()>0){
        	for(int i=0;i<mBLPrpCardSub.getSize();i++){
        		mPrpCardSchema = mBLPrpCard.getArr(i);
        	mPay.setPayWay("2");//保险公司缓交费
        	// Each pass overwrites the Pay header and gives it a new one-item list, so the Pay
        	// submitted after the loop carries the values of the last pass.
        	mPay.setBusinessNo(mPrpCardSchema.getBusinessNo()+"X");
        	mPay.setCardSerialNo(mPrpCardSchema.getCardSerialNo());
        	mPay.setCertiNo(mPrpCardSchema.getCardNo());
        	mPay.setUnitCode(mPrpCardSchema.getComCode());
        	System.err.println(mPrpCardSchema.getTcol1());
        	// The fee is sent with its sign flipped. For example, a Tcol1 of 30 is sent as -30.0.
        	mPay.setTransFee(-1.0*Double.parseDouble(mPrpCardSchema.getTcol1()));
        	mPay.setOperateTime(new DateTime(mPrpCardSchema.getOperateDate()));//DateTime(00.0)必填
        	mPay.setBusinessCount(Integer.parseInt(mPrpCardSchema.getBusinessCount()));
        	 List<PayPolicy> payPolicyList = new ArrayList<PayPolicy>();
       		PayPolicy mPayPolicy=new PayPolicy();
       		mPrpCardSubSchema = mBLPrpCardSub.getArr(i);
       		mPrpJplanFeeSchema = mBLPrpJplanFee.getArr(i);
       		mPayPolicy.setCertiType(mPrpCardSubSchema.getCertiType());
       		mPayPolicy.setCertiNo(mPrpCardSubSchema.getCertiNo());
       		mPayPolicy.setBusinessNo(mPrpCardSubSchema.getBusinessNo()+"X");
       		mPayPolicy.setComCode(mPrpCardSchema.getComCode());
       		mPayPolicy.setDisplanFee(Double.parseDouble(mPrpJplanFeeSchema.getMargin()));
       		// Only BPlanFee is negated. PlanFee, DisplanFee and ReceivedPlanFee keep their stored
       		// sign.
       		mPayPolicy.setBPlanFee(-1.0*Double.parseDouble(mPrpCardSubSchema.getPlanfee()));
       		mPayPolicy.setPlanFee(Double.parseDouble(mPrpCardSubSchema.getPlanfee()));
       		mPayPolicy.setReceivedPlanFee(Double.parseDouble(mPrpJplanFeeSchema.getRealPayRefFee()));
       		if("T".equals(mPrpCardSubSchema.getCertiType())){
       			String Where="proposalno ='"+quoteLiteral(mPrpCardSubSchema.getCertiNo())+"'";
       			mBLPrpTmainFee.query(mDBPool,Where);
           		if(mBLPrpTmainFee.getSize()>0){
           			mPayPolicy.setPremium(-1.0*Double.parseDouble((mBLPrpTmainFee.getArr(0).getSumPremium())));
           			// The whole difference is negated. For example, a plan fee of 1250.00 and a
           			// premium of 950.00 give -300.00.
           			mPayPolicy.setCarShipTax(-1.0*(Double.parseDouble(mPrpCardSubSchema.getPlanfee())-Double.parseDouble((mBLPrpTmainFee.getArr(0).getSumPremium()))));//车船税，预估
           			mPayPolicy.setDepartMentCode(mBLPrpTmainFee.getArr(0).getComCode());
           			mPayPolicy.setClassesCode(mBLPrpTmainFee.getArr(0).getRiskCode());
           			mPayPolicy.setAgentCode(mBLPrpTmainFee.getArr(0).getAgentCode());
           			mPayPolicy.setCustomername(mBLPrpTmainFee.getArr(0).getAppliName());
           		}else{
           			mPayPolicy.setCarShipTax(0.0);//批单没出具做保费处理
           		}
       		}else{
       			String Where="endorseno ='"+quoteLiteral(mPrpCardSubSchema.getCertiNo())+"'";
       			mBLPrpPmainFee.query(mDBPool,Where);
           		if(mBLPrpPmainFee.getSize()>0){
           			mPayPolicy.setPremium(-1.0*Double.parseDouble(mBLPrpPmainFee.getArr(0).getChgPremium()));
           			mPayPolicy.setCarShipTax(-1.0*(Double.parseDouble(mPrpCardSubSchema.getPlanfee())-Double.parseDouble((mBLPrpPmainFee.getArr(0).getChgPremium()))));//出缓交付费为0.00,Tcol2=0
           			mPayPolicy.setDepartMentCode(mBLPrpPmainFee.getArr(0).getComCode());
           			mPayPolicy.setClassesCode(mBLPrpPmainFee.getArr(0).getRiskCode());
           			mPayPolicy.setAgentCode(mBLPrpPmainFee.getArr(0).getAgentCode());//*客户经理编号(字符型不超过12位)
           			mPayPolicy.setCustomername(mBLPrpPmainFee.getArr(0).getAppliName());
           		}else{
           			mPayPolicy.setPremium(0.0);
           			mPayPolicy.setCarShipTax(0.0);//批单没出具做保费处理
           		}
       		}
       		mPayPolicy.setTransferDate(new DateTime());//交割日期
               payPolicyList.add(mPayPolicy);
               mPay.setPayPolicyList(payPolicyList);
        	}
		 }
        	// Submission runs in the caller's transaction, and nothing here commits. If the
        	// card-sub set is empty, an empty Pay is still submitted.
        	FeeService feeService = PlatFormFactory.getInsureConfirm();
	        feeService.insureConfirm(mPay, dbMgr);
    }
    
    /*SQL字符串字面量中的单引号转义*/
    private static String quoteLiteral(String value){
        // A null is passed through unchanged, so the caller's concatenation decides what text ends
        // up in the query.
        if(value==null){
            return null;
        }
        // Doubling each quote is standard SQL escaping. For example, O'Neil becomes O''Neil.
        return value.replace("'", "''");
    }
    
}
