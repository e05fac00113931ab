/*
 * Turns card, bill, transfer and policy records into fee-confirmation payloads and passes them to
 * fee services. Car-oriented methods fill a Pay with PayPolicy and PayBill entries and call
 * insureConfirm on the FeeService from PlatFormFactory. Non-car methods fill a FeeMainInfo with
 * FeeBusinessMain entries and call FeeNoCarServiceImpl. The two policy-level methods build a
 * PrpMainInfoDto and call payHandle with "AUTO". Methods that take no DBManager open
 * "undwrtDataSource", run their own transaction and close it, while most methods that take one
 * join the caller's transaction. Reversal variants append "X" to business numbers and negate
 * amounts, and each row is resolved through the proposal tables for certificate type "T" (in some
 * methods also "P") and through the endorsement tables otherwise.
 */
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
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.sinoiaci.bl.facade.FeeNoCarServiceImpl;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCurrency;
import com.sylarix.sinoiaci.dto.custom.sf.noCarFee.FeeBusinessItemKind;
import com.sylarix.sinoiaci.dto.custom.sf.noCarFee.FeeBusinessMain;
import com.sylarix.sinoiaci.dto.custom.sf.noCarFee.FeeMainInfo;
import com.sylarix.utiall.blsvr.BLPrpDexch;
import com.sylarix.prpall.blsvr.tb.BLPrpJFeeBillMain;
import com.sylarix.prpall.blsvr.tb.BLPrpJFeeBillSub;
import com.sylarix.prpall.blsvr.tb.BLPrpJPayInfo;
import com.sylarix.prpall.schema.PrpJFeeBillMainSchema;
import com.sylarix.prpall.schema.PrpJFeeBillSubSchema;
import com.sylarix.prpall.schema.PrpJPayInfoSchema;
import com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill.PayBill;
import java.text.DecimalFormat;
import com.sylarix.prpall.blsvr.tb.BLPrpJFeeTransfers;
import com.sylarix.prpall.blsvr.tb.BLPrpJFeeTransfersMain;
import com.sylarix.prpall.blsvr.tb.BLPrpTcarshipTax;
import com.sylarix.prpall.schema.PrpJFeeTransfersMainSchema;
import com.sylarix.prpall.schema.PrpJFeeTransfersSchema;
import com.sylarix.sinoiaci.dto.custom.sf.cb.pay.PayRecord;
import com.sylarix.thirdparty.undwrt.impl.PrpallAutoPaymentImpl;
import com.sylarix.thirdparty.undwrt.service.PrpallAutoPayment;
import com.sylarix.utility.string.ChgDate;
import java.util.Iterator;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.pg.BLPrpPcarshipTax;
import com.sylarix.prpall.blsvr.pg.BLPrpPcoinsDetail;
import com.sylarix.prpall.blsvr.tb.BLPrpTAgent;
import com.sylarix.prpall.schema.PrpCHandlerSchema;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCommissionSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpPcoinsDetailSchema;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentAgent;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentBusinessKind;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCarShipTax;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCmainDto;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCoins;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCoinsDetail;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCommission;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCplan;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentFee;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentHandlerCode;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentIncome;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PrpMainInfoDto;
import com.sylarix.utiall.blsvr.BLPrpDagent;
import com.sylarix.indiv.ci.blsvr.BLCIPayFeeInfSub;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.indiv.ci.blsvr.BLCIPayFeeInf;
import com.sylarix.indiv.ci.schema.CIPayFeeInfSchema;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainSub;
import com.sylarix.prpall.blsvr.pg.BLPrpPplan;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;

/**
 * Builds fee-payment records from card and card-sub data and submits them
 * through the fee service, either within its own transaction or within one
 * managed by the caller.
 */
public class BLJFeePay {
    /*交管平台付费信息前台*/
    @SuppressWarnings({ "finally"})
    public void paymentFeePOS(BLPrpCard mBLPrpCard,BLPrpCardSub mBLPrpCardSub,BLPrpJplanFee mBLPrpJplanFee) throws Exception{
		// Builds one Pay for a card payment, with its header taken from the first card row and one
		// PayPolicy per card-sub row. It then submits the Pay through FeeService inside a
		// transaction that this method opens on "undwrtDataSource" and closes in every case, so
		// the caller supplies no connection.
		Pay mPay = new Pay();
		// These schema holders start as blank objects and are reassigned from the input sets. When
		// a set is empty its holder keeps the blank instance, and later reads of it see empty
		// fields.
		PrpCardSchema mPrpCardSchema = new PrpCardSchema();
		PrpCardSubSchema mPrpCardSubSchema = new PrpCardSubSchema();
		PrpJplanFeeSchema mPrpJplanFeeSchema = new PrpJplanFeeSchema();
		// This DBManager belongs to this call alone. It is opened only after the whole payload is
		// built, so a parse error below ends the method before any connection exists.
		DBManager dbMgr = new DBManager();
		// The proposal and endorsement lookups below pass only a condition string and run before
		// the DBManager above is opened, so they do not go through it.
		BLPrpTmain mBLPrpTmain = new BLPrpTmain();
		BLPrpPmain mBLPrpPmain = new BLPrpPmain();
		 // Only row 0 of the card set feeds the header and any further card rows are ignored. With
		 // no card rows the header stays unset, but the policy loop below still runs.
		 if (mBLPrpCard.getSize() > 0) {
	        	mPrpCardSchema = mBLPrpCard.getArr(0);
	        	mPay.setPayWay("2");//保险公司缓交费
	        	mPay.setBusinessNo(mPrpCardSchema.getBusinessNo());
	        	mPay.setCardSerialNo(mPrpCardSchema.getCardSerialNo());
	        	mPay.setCertiNo(mPrpCardSchema.getCardNo());
	        	mPay.setUnitCode(mPrpCardSchema.getComCode());
	        	System.err.println(mPrpCardSchema.getTcol1());
	        	// The Tcol1 text becomes the header transfer fee. Double.parseDouble throws
	        	// NumberFormatException on blank or non-numeric text and NullPointerException on
	        	// null, and either exception leaves the method before a transaction starts.
	        	mPay.setTransFee(Double.parseDouble(mPrpCardSchema.getTcol1()));
	        	// The operate-date text goes to the DateTime constructor unchanged, so it must be
	        	// in a format that constructor accepts.
	        	mPay.setOperateTime(new DateTime(mPrpCardSchema.getOperateDate()));//DateTime(00.0)必填
	        	// BusinessCount must be a plain integer string: "3" gives 3, while "3.0" or a
	        	// blank value throws NumberFormatException.
	        	mPay.setBusinessCount(Integer.parseInt(mPrpCardSchema.getBusinessCount()));
	         }
		 if(mBLPrpCardSub.getSize()>0){
        	List<PayPolicy> payPolicyList = new ArrayList<PayPolicy>();
        	// Row i of the card-sub set is paired with row i of the plan-fee set. Both sets must
        	// therefore list the same certificates in the same order, and mBLPrpJplanFee needs at
        	// least as many rows, or getArr(i) fails.
        	for(int i=0;i<mBLPrpCardSub.getSize();i++){
        		PayPolicy mPayPolicy=new PayPolicy();
        		mPrpCardSubSchema = mBLPrpCardSub.getArr(i);
        		mPrpJplanFeeSchema = mBLPrpJplanFee.getArr(i);
        		mPayPolicy.setCertiType(mPrpCardSubSchema.getCertiType());
        		mPayPolicy.setCertiNo(mPrpCardSubSchema.getCertiNo());
        		mPayPolicy.setBusinessNo(mPrpCardSubSchema.getBusinessNo());
        		// Every policy takes the com code of the header card row, not one from its own sub
        		// row.
        		mPayPolicy.setComCode(mPrpCardSchema.getComCode());
        		// The discount fee and the already-received fee come from the plan-fee row, while
        		// the planned amounts below come from the card-sub row.
        		mPayPolicy.setDisplanFee(Double.parseDouble(mPrpJplanFeeSchema.getMargin()));
        		// BPlanFee and PlanFee both receive the card-sub plan fee here. The reversal
        		// methods negate only BPlanFee.
        		mPayPolicy.setBPlanFee(Double.parseDouble(mPrpCardSubSchema.getPlanfee()));
        		mPayPolicy.setPlanFee(Double.parseDouble(mPrpCardSubSchema.getPlanfee()));
        		mPayPolicy.setReceivedPlanFee(Double.parseDouble(mPrpJplanFeeSchema.getRealPayRefFee()));
        		// Types "T" and "P" are both resolved in the proposal main table by proposal
        		// number. Every other type, including a blank one, is resolved as an endorsement
        		// by endorsement number.
        		if("T".equals(mPrpCardSubSchema.getCertiType())||"P".equals(mPrpCardSubSchema.getCertiType())){
        			// Single quotes in the certificate number are doubled before the number goes
        			// into the quoted SQL literal, so AB'1 becomes AB''1 and stays inside one
        			// string constant.
        			String Where="proposalno ='"+quoteLiteral(mPrpCardSubSchema.getCertiNo())+"'";
            		// The same BLPrpTmain instance is queried again on every pass, so only the
            		// current row's result is read from it.
            		mBLPrpTmain.query(Where);
            		if(mBLPrpTmain.getSize()>0){
            			// The start date comes from the proposal row. When no proposal row is
            			// found the policy gets no start date at all.
            			mPayPolicy.setStartDate(new DateTime(mBLPrpTmain.getArr(0).getStartDate()));//DateTime起保日期ValidDate(00.0）必填
            			// The proposal's total premium becomes the premium part of this policy's
            			// fee and is also the amount subtracted in the tax line below.
            			mPayPolicy.setPremium(Double.parseDouble((mBLPrpTmain.getArr(0).getSumPremium())));
            			// The tax is whatever the plan fee holds beyond the total premium: a plan
            			// fee of 1250.00 and a premium of 950.00 give 300.00. No rounding is
            			// applied, and a premium larger than the plan fee gives a negative tax.
            			mPayPolicy.setCarShipTax(Double.parseDouble(mPrpCardSubSchema.getPlanfee())-Double.parseDouble((mBLPrpTmain.getArr(0).getSumPremium())));//车船税，预估
            			mPayPolicy.setDepartMentCode(mBLPrpTmain.getArr(0).getComCode());
            			mPayPolicy.setClassesCode(mBLPrpTmain.getArr(0).getRiskCode());
            			mPayPolicy.setAgentCode(mBLPrpTmain.getArr(0).getAgentCode());
            			mPayPolicy.setCustomername(mBLPrpTmain.getArr(0).getAppliName());
            		}else{
            			// Without a proposal row only the tax is forced to zero. Premium, start
            			// date and the department, class, agent and customer fields stay unset.
            			mPayPolicy.setCarShipTax(0.0);//批单没出具做保费处理
            		}
        		}else{
        			String Where="endorseno ='"+quoteLiteral(mPrpCardSubSchema.getCertiNo())+"'";
            		// The endorsement main table is searched by endorsement number, and row 0 of
            		// the result supplies the figures.
            		mBLPrpPmain.query(Where);
            		if(mBLPrpPmain.getSize()>0){
            			mPayPolicy.setStartDate(new DateTime(mBLPrpPmain.getArr(0).getStartDate()));
            			// For an endorsement the change premium stands in for the premium, so only
            			// the amount the endorsement changes is reported.
            			mPayPolicy.setPremium(Double.parseDouble(mBLPrpPmain.getArr(0).getChgPremium()));
            			// This is the same subtraction using the change premium: a plan fee of
            			// 200.00 and a change premium of 200.00 leave a tax of 0.00.
            			mPayPolicy.setCarShipTax(Double.parseDouble(mPrpCardSubSchema.getPlanfee())-Double.parseDouble((mBLPrpPmain.getArr(0).getChgPremium())));//出缓交付费为0.00,Tcol2=0
            			mPayPolicy.setDepartMentCode(mBLPrpPmain.getArr(0).getComCode());
            			mPayPolicy.setClassesCode(mBLPrpPmain.getArr(0).getRiskCode());
            			mPayPolicy.setAgentCode(mBLPrpPmain.getArr(0).getAgentCode());//*客户经理编号(字符型不超过12位)
            			mPayPolicy.setCustomername(mBLPrpPmain.getArr(0).getAppliName());
            		}else{
            			// A missing endorsement zeroes both premium and tax, whereas the proposal
            			// branch zeroes only the tax.
            			mPayPolicy.setPremium(0.0);
            			mPayPolicy.setCarShipTax(0.0);//批单没出具做保费处理
            		}
        		}
        		// The transfer date is the time at which the payload is built, not a date stored
        		// on the card.
        		mPayPolicy.setTransferDate(new DateTime());//交割日期
        		// Policies are appended in card-sub order, so the payload keeps the order of the
        		// input rows.
        		payPolicyList.add(mPayPolicy);
        	  	mPay.setPayPolicyList(payPolicyList);
        	}
		 }
        	// The service comes from the factory on each call. insureConfirm receives this
        	// method's open DBManager, so the service's work runs inside the transaction begun
        	// below.
        	FeeService feeService = PlatFormFactory.getInsureConfirm();
        	try{
	            // The connection is opened only now, after every field has been parsed and every
	            // lookup done.
	            dbMgr.open("undwrtDataSource");
	            dbMgr.beginTransaction();
	            // The commit on the next line runs only if confirmation returns normally. Any
	            // exception skips it and goes to the rollback.
	            feeService.insureConfirm(mPay, dbMgr);
	            System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~ 承保见费出单pos送收负结束~~~~~~~~~~~~~~~~~~~~");
	            dbMgr.commitTransaction();
        	}catch(Exception e){ 
        		// A failure in open, begin or confirmation is rolled back and rethrown as a plain
        		// Exception. That exception carries only the message text of the underlying
        		// failure.
        		dbMgr.rollbackTransaction();
        		e.printStackTrace();
        		throw new Exception("见费出单操作失败，原因为 "+e.getMessage());
	        }finally{
	            // close runs in finally, so the connection is released on success, on failure, and
	            // when the rollback itself throws.
	            dbMgr.close();
	        }
    }
    
    /*交管平台付费信息后台*/
    @SuppressWarnings({ "finally"})
    public void paymentFeePOS(BLPrpCard mBLPrpCard,BLPrpCardSub mBLPrpCardSub,BLPrpJplanFee mBLPrpJplanFee,DBManager dbMgr) throws Exception{
		// Builds the same kind of card-payment Pay as the self-managed variant but joins the
		// caller's transaction. Lookups go through a pool bound to dbMgr and the service receives
		// dbMgr directly, so commit, rollback and close are left to the caller.
		Pay mPay = new Pay();
		PrpCardSchema mPrpCardSchema = new PrpCardSchema();
		PrpCardSubSchema mPrpCardSubSchema = new PrpCardSubSchema();
		PrpJplanFeeSchema mPrpJplanFeeSchema = new PrpJplanFeeSchema();
		// mBLPrpTmain and mBLPrpPhead serve only the start-date pass, while the two sets suffixed
		// Fee serve the premium and tax pass.
		BLPrpTmain mBLPrpTmain = new BLPrpTmain();
		BLPrpPhead  mBLPrpPhead = new BLPrpPhead ();
		BLPrpTmain mBLPrpTmainFee = new BLPrpTmain();
		BLPrpPmain mBLPrpPmainFee = new BLPrpPmain();
		String Where = "";
		// The pool is bound to the caller's manager, so every query call below that takes mDBPool
		// goes through that manager.
		DbPool mDBPool = new DbPool();
		mDBPool.setDBManager(dbMgr);
		 // Only the first card row fills the header; further card rows are ignored.
		 if (mBLPrpCard.getSize() > 0) {
	        	mPrpCardSchema = mBLPrpCard.getArr(0);
	        	mPay.setPayWay("2");//保险公司缓交费
	        	mPay.setBusinessNo(mPrpCardSchema.getBusinessNo());
	        	mPay.setCardSerialNo(mPrpCardSchema.getCardSerialNo());
	        	mPay.setCertiNo(mPrpCardSchema.getCardNo());
	        	mPay.setUnitCode(mPrpCardSchema.getComCode());
	        	System.err.println(mPrpCardSchema.getTcol1());
	        	// Tcol1 must hold numeric text. A parse failure here reaches the caller unchanged,
	        	// because this variant catches nothing.
	        	mPay.setTransFee(Double.parseDouble(mPrpCardSchema.getTcol1()));
	        	mPay.setOperateTime(new DateTime(mPrpCardSchema.getOperateDate()));//DateTime(00.0)必填
	        	mPay.setBusinessCount(Integer.parseInt(mPrpCardSchema.getBusinessCount()));
	         }
		 if(mBLPrpCardSub.getSize()>0){
        	List<PayPolicy> payPolicyList = new ArrayList<PayPolicy>();
        	// Card-sub row i is paired with plan-fee row i, so the plan-fee set needs at least as
        	// many rows, listed in the same order.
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
        		// In this variant only "T" goes to the proposal table, so "P" and every other type
        		// take the endorsement branch.
        		if("T".equals(mPrpCardSubSchema.getCertiType())){
        			String WhereFee="proposalno ='"+quoteLiteral(mPrpCardSubSchema.getCertiNo())+"'";
        			mBLPrpTmainFee.query(mDBPool,WhereFee);
            		if(mBLPrpTmainFee.getSize()>0){
            			mPayPolicy.setPremium(Double.parseDouble((mBLPrpTmainFee.getArr(0).getSumPremium())));
            			// Tax is the plan fee minus the proposal's total premium: 1250.00 - 950.00
            			// = 300.00, with no rounding.
            			mPayPolicy.setCarShipTax(Double.parseDouble(mPrpCardSubSchema.getPlanfee())-Double.parseDouble((mBLPrpTmainFee.getArr(0).getSumPremium())));//车船税，预估
            			mPayPolicy.setDepartMentCode(mBLPrpTmainFee.getArr(0).getComCode());
            			mPayPolicy.setClassesCode(mBLPrpTmainFee.getArr(0).getRiskCode());
            			mPayPolicy.setAgentCode(mBLPrpTmainFee.getArr(0).getAgentCode());
            			mPayPolicy.setCustomername(mBLPrpTmainFee.getArr(0).getAppliName());
            		}else{
            			// When no proposal is found only the tax is zeroed, and premium and the
            			// descriptive fields stay unset.
            			mPayPolicy.setCarShipTax(0.0);//批单没出具做保费处理
            		}
        		}else{
        			String WhereFee="endorseno ='"+quoteLiteral(mPrpCardSubSchema.getCertiNo())+"'";
        			mBLPrpPmainFee.query(mDBPool,WhereFee);
            		if(mBLPrpPmainFee.getSize()>0){
            			mPayPolicy.setPremium(Double.parseDouble(mBLPrpPmainFee.getArr(0).getChgPremium()));
            			// For endorsements the change premium is subtracted instead: a plan fee of
            			// 500.00 and a change premium of 450.00 give 50.00.
            			mPayPolicy.setCarShipTax(Double.parseDouble(mPrpCardSubSchema.getPlanfee())-Double.parseDouble((mBLPrpPmainFee.getArr(0).getChgPremium())));//出缓交付费为0.00,Tcol2=0
            			mPayPolicy.setDepartMentCode(mBLPrpPmainFee.getArr(0).getComCode());
            			mPayPolicy.setClassesCode(mBLPrpPmainFee.getArr(0).getRiskCode());
            			mPayPolicy.setAgentCode(mBLPrpPmainFee.getArr(0).getAgentCode());//*客户经理编号(字符型不超过12位)
            			mPayPolicy.setCustomername(mBLPrpPmainFee.getArr(0).getAppliName());
            		}else{
            			// A missing endorsement sets both premium and tax to zero.
            			mPayPolicy.setPremium(0.0);
            			mPayPolicy.setCarShipTax(0.0);//批单没出具做保费处理
            		}
        		}
        		// The transfer date is the build time, not a date read from the records.
        		mPayPolicy.setTransferDate(new DateTime());//交割日期
        		// A second pass resolves the start date. "T" rows read StartDate from the proposal
        		// row, and all other rows read ValidDate from the endorsement header.
        		if(!"".equals(mPrpCardSubSchema.getCertiType())&&"T".equals(mPrpCardSubSchema.getCertiType())){
        			 // Where is a scratch string rebuilt for each row, so no earlier condition
        			 // carries over.
        			 Where="proposalno ='"+ quoteLiteral(mPrpCardSubSchema.getCertiNo())+"'";
                     mBLPrpTmain.query(mDBPool,Where);
                     if(mBLPrpTmain.getSize()>0){
                 	 mPayPolicy.setStartDate(new DateTime(mBLPrpTmain.getArr(0).getStartDate()));//DateTime起保日期ValidDate(00.0）必填
                     }
        		}else{
        			 Where="endorseno = '"+ quoteLiteral(mPrpCardSubSchema.getCertiNo())+"'";
        		     // The endorsement header is queried through the caller's pool by endorsement
        		     // number.
        		     mBLPrpPhead.query(mDBPool,Where);
        		     if(mBLPrpPhead.getSize()>0){
        		     	// The endorsement header's valid date, not the endorsement main row,
        		     	// supplies the start date for non-"T" rows.
        		     	mPayPolicy.setStartDate(new DateTime(mBLPrpPhead.getArr(0).getValidDate()));
        		     }
        		}
                // Each finished policy is appended in card-sub order.
                payPolicyList.add(mPayPolicy);
        	  	mPay.setPayPolicyList(payPolicyList);
        	}
		 }
        	FeeService feeService = PlatFormFactory.getInsureConfirm();
	        // Nothing is caught here. An exception from insureConfirm reaches the caller
	        // unchanged, and the caller must decide whether to roll back.
	        feeService.insureConfirm(mPay, dbMgr);
    }
    
    /*退保交管平台付费信息后台*/
    @SuppressWarnings({ "finally"})
    public void paymentFeePOSoff(BLPrpCard mBLPrpCard,BLPrpCardSub mBLPrpCardSub,BLPrpJplanFee mBLPrpJplanFee,DBManager dbMgr) throws Exception{
		// Builds a reversal of a card payment for the caller's transaction. Business numbers gain
		// an "X" suffix and the total fee, BPlanFee, premium and tax are negated, while PlanFee,
		// discount and received fee keep their stored signs.
		Pay mPay = new Pay();
		PrpCardSchema mPrpCardSchema = new PrpCardSchema();
		PrpCardSubSchema mPrpCardSubSchema = new PrpCardSubSchema();
		PrpJplanFeeSchema mPrpJplanFeeSchema = new PrpJplanFeeSchema();
		DbPool mDBPool = new DbPool();
		// Binding the pool to the caller's manager routes the fee lookups below through it.
		mDBPool.setDBManager(dbMgr);
		BLPrpTmain mBLPrpTmainFee = new BLPrpTmain();
		BLPrpPmain mBLPrpPmainFee = new BLPrpPmain();
		 // With no card-sub rows nothing is filled in, and a Pay with no header or policies is
		 // still submitted.
		 if(mBLPrpCardSub.getSize()>0){
        	for(int i=0;i<mBLPrpCardSub.getSize();i++){
        		// Card rows are read with the same index as card-sub rows, so mBLPrpCard must have
        		// at least as many rows as mBLPrpCardSub.
        		mPrpCardSchema = mBLPrpCard.getArr(i);
        	mPay.setPayWay("2");//保险公司缓交费
        	// The "X" suffix separates the reversal from the forward business number: BN100
        	// becomes BN100X.
        	mPay.setBusinessNo(mPrpCardSchema.getBusinessNo()+"X");
        	mPay.setCardSerialNo(mPrpCardSchema.getCardSerialNo());
        	mPay.setCertiNo(mPrpCardSchema.getCardNo());
        	mPay.setUnitCode(mPrpCardSchema.getComCode());
        	System.err.println(mPrpCardSchema.getTcol1());
        	// The total fee flips sign, so a Tcol1 of "500.00" gives -500.0.
        	mPay.setTransFee(-1.0*Double.parseDouble(mPrpCardSchema.getTcol1()));
        	mPay.setOperateTime(new DateTime(mPrpCardSchema.getOperateDate()));//DateTime(00.0)必填
        	mPay.setBusinessCount(Integer.parseInt(mPrpCardSchema.getBusinessCount()));
        	 List<PayPolicy> payPolicyList = new ArrayList<PayPolicy>();
       		PayPolicy mPayPolicy=new PayPolicy();
       		// Card-sub row i and plan-fee row i are read together, so all three input sets must
       		// line up by position.
       		mPrpCardSubSchema = mBLPrpCardSub.getArr(i);
       		mPrpJplanFeeSchema = mBLPrpJplanFee.getArr(i);
       		mPayPolicy.setCertiType(mPrpCardSubSchema.getCertiType());
       		mPayPolicy.setCertiNo(mPrpCardSubSchema.getCertiNo());
       		// The policy business number carries the same "X" suffix as the header.
       		mPayPolicy.setBusinessNo(mPrpCardSubSchema.getBusinessNo()+"X");
       		mPayPolicy.setComCode(mPrpCardSchema.getComCode());
       		mPayPolicy.setDisplanFee(Double.parseDouble(mPrpJplanFeeSchema.getMargin()));
       		// Only the card-side planned fee is negated: a plan fee of 800 gives a BPlanFee of
       		// -800 and a PlanFee of 800.
       		mPayPolicy.setBPlanFee(-1.0*Double.parseDouble(mPrpCardSubSchema.getPlanfee()));
       		mPayPolicy.setPlanFee(Double.parseDouble(mPrpCardSubSchema.getPlanfee()));
       		mPayPolicy.setReceivedPlanFee(Double.parseDouble(mPrpJplanFeeSchema.getRealPayRefFee()));
       		// Only "T" uses the proposal table, and every other type takes the endorsement branch.
       		if("T".equals(mPrpCardSubSchema.getCertiType())){
       			String Where="proposalno ='"+quoteLiteral(mPrpCardSubSchema.getCertiNo())+"'";
       			mBLPrpTmainFee.query(mDBPool,Where);
           		if(mBLPrpTmainFee.getSize()>0){
           			// The reported premium is the proposal's total premium with its sign flipped.
           			mPayPolicy.setPremium(-1.0*Double.parseDouble((mBLPrpTmainFee.getArr(0).getSumPremium())));
           			// The tax is the forward remainder negated: a plan fee of 1250 and a premium
           			// of 950 give -(1250 - 950) = -300.
           			mPayPolicy.setCarShipTax(-1.0*(Double.parseDouble(mPrpCardSubSchema.getPlanfee())-Double.parseDouble((mBLPrpTmainFee.getArr(0).getSumPremium()))));//车船税，预估
           			mPayPolicy.setDepartMentCode(mBLPrpTmainFee.getArr(0).getComCode());
           			mPayPolicy.setClassesCode(mBLPrpTmainFee.getArr(0).getRiskCode());
           			mPayPolicy.setAgentCode(mBLPrpTmainFee.getArr(0).getAgentCode());
           			mPayPolicy.setCustomername(mBLPrpTmainFee.getArr(0).getAppliName());
           		}else{
           			// A missing proposal zeroes only the tax, and the premium stays unset.
           			mPayPolicy.setCarShipTax(0.0);//批单没出具做保费处理
           		}
       		}else{
       			String Where="endorseno ='"+quoteLiteral(mPrpCardSubSchema.getCertiNo())+"'";
       			mBLPrpPmainFee.query(mDBPool,Where);
           		if(mBLPrpPmainFee.getSize()>0){
           			// For endorsements the change premium is negated in the same way.
           			mPayPolicy.setPremium(-1.0*Double.parseDouble(mBLPrpPmainFee.getArr(0).getChgPremium()));
           			// Change-premium form of the negated tax: a plan fee of 500 and a change
           			// premium of 450 give -(500 - 450) = -50.
           			mPayPolicy.setCarShipTax(-1.0*(Double.parseDouble(mPrpCardSubSchema.getPlanfee())-Double.parseDouble((mBLPrpPmainFee.getArr(0).getChgPremium()))));//出缓交付费为0.00,Tcol2=0
           			mPayPolicy.setDepartMentCode(mBLPrpPmainFee.getArr(0).getComCode());
           			mPayPolicy.setClassesCode(mBLPrpPmainFee.getArr(0).getRiskCode());
           			mPayPolicy.setAgentCode(mBLPrpPmainFee.getArr(0).getAgentCode());//*客户经理编号(字符型不超过12位)
           			mPayPolicy.setCustomername(mBLPrpPmainFee.getArr(0).getAppliName());
           		}else{
           			// A missing endorsement sets both premium and tax to zero, not to negated
           			// values.
           			mPayPolicy.setPremium(0.0);
           			mPayPolicy.setCarShipTax(0.0);//批单没出具做保费处理
           		}
       		}
       		// The transfer date is the build time.
       		mPayPolicy.setTransferDate(new DateTime());//交割日期
               payPolicyList.add(mPayPolicy);
               mPay.setPayPolicyList(payPolicyList);
        	}
		 }
        	FeeService feeService = PlatFormFactory.getInsureConfirm();
	        // The Pay is submitted with the caller's manager, and failures propagate without being
	        // wrapped.
	        feeService.insureConfirm(mPay, dbMgr);
    }
    
    /*SQL字符串字面量中的单引号转义*/
    private static String quoteLiteral(String value){
        // Null passes through as null. String concatenation then writes it as the text null
        // between the quotes.
        if(value==null){
            return null;
        }
        // Each single quote is doubled so the value stays one SQL string literal: it's becomes
        // it''s.
        return value.replace("'", "''");
    }
    

    /**
     * Reverses a card payment inside the caller's transaction. One header comes from card row 0,
     * and one list holds a PayPolicy for every card-sub row. Business numbers gain an "X" suffix,
     * and the total fee, BPlanFee and premium are negated while PlanFee, discount and received fee
     * keep their signs.
     */
    public void paymentFeePOSoffCard(BLPrpCard blPrpCard, BLPrpCardSub blPrpCardSub, BLPrpJplanFee blPrpJplanFee, DBManager dbManager) throws Exception {

        Pay payMain = new Pay();
        PrpCardSchema prpCardSchema = new PrpCardSchema();
        PrpCardSubSchema prpCardSubSchema = new PrpCardSubSchema();
        // The plan-fee holder is reassigned per row, and each row's margin and received fee are
        // read from it.
        PrpJplanFeeSchema PrpJplanFeeSchema1 = new PrpJplanFeeSchema();
        DbPool dbpool = new DbPool();
        BLPrpTmain blPrpTmainFee = new BLPrpTmain();
        BLPrpPmain blPrpPmainFee = new BLPrpPmain();
        // The pool is bound after the holders are created but before any query uses it.
        dbpool.setDBManager(dbManager);

        // Only the first card row is used for the header.
        if (blPrpCard.getSize() > 0) {
            prpCardSchema = blPrpCard.getArr(0);
            payMain.setPayWay("2");// 支付方式
            // The suffix turns BN100 into BN100X, so the reversal gets its own business number.
            payMain.setBusinessNo(prpCardSchema.getBusinessNo() + "X");// keyIn业务号
            payMain.setCardSerialNo(prpCardSchema.getCardSerialNo());// 汇缴卡单号
            payMain.setCertiNo(prpCardSchema.getCardNo());// 汇缴卡号
            payMain.setUnitCode(prpCardSchema.getComCode());// 机构代码
            System.err.println(prpCardSchema.getTcol1());
            // The sign is flipped after parsing, so "500.00" becomes -500.0.
            payMain.setTransFee(-1 * Double.parseDouble(prpCardSchema.getTcol1()));// 汇缴卡应缴总费用
            // The operate time here is taken from the OperateTime field, whereas the other card
            // methods read OperateDate.
            payMain.setOperateTime(new DateTime(prpCardSchema.getOperateTime()));// 操作时间
            payMain.setBusinessCount(Integer.parseInt(prpCardSchema.getBusinessCount()));// 汇缴卡项目下数量

        }

        if (blPrpCardSub.getSize() > 0) {
            List<PayPolicy> payPolicyList = new ArrayList<PayPolicy>();
            // Card-sub row i is paired with plan-fee row i, so the plan-fee set must be at least
            // as long and in the same order.
            for (int i = 0; i < blPrpCardSub.getSize(); i++) {
                PayPolicy payPolicy = new PayPolicy();
                prpCardSubSchema = blPrpCardSub.getArr(i);
                PrpJplanFeeSchema1 = blPrpJplanFee.getArr(i);
                payPolicy.setCertiType(prpCardSubSchema.getCertiType());// 单证代码
                payPolicy.setCertiNo(prpCardSubSchema.getCertiNo());// 单证号码
                // Policy business numbers get the same "X" suffix as the header.
                payPolicy.setBusinessNo(prpCardSubSchema.getBusinessNo() + "X");// 业务号
                payPolicy.setComCode(prpCardSchema.getComCode());// 机构代码
                payPolicy.setDisplanFee(Double.parseDouble(PrpJplanFeeSchema1.getMargin()));//折扣金额
                // Only BPlanFee is negated: a plan fee of 800 gives -800 here and 800 for PlanFee.
                payPolicy.setBPlanFee(-1 * Double.parseDouble(prpCardSubSchema.getPlanfee()));
                payPolicy.setPlanFee(Double.parseDouble(prpCardSubSchema.getPlanfee()));
                payPolicy.setReceivedPlanFee(Double.parseDouble(PrpJplanFeeSchema1.getRealPayRefFee()));//已收费用
                // Only "T" is looked up in the proposal table, and other types go to the
                // endorsement table.
                if ("T".equals(prpCardSubSchema.getCertiType())) {
                    // quoteValue turns a null certificate number into the text null rather than
                    // failing, and doubles any quotes.
                    String iWhereFee = "proposalno =" + "'" + quoteValue(prpCardSubSchema.getCertiNo()) + "'";
                    blPrpTmainFee.query(dbpool, iWhereFee);
                    if (blPrpTmainFee.getSize() > 0) {//判断查询是否成功，为成功时进行表数据取值传参
                        // The proposal's total premium is reported negated.
                        payPolicy.setPremium(-1 * Double.parseDouble(blPrpTmainFee.getArr(0).getSumPremium()));//交强险、商业险总保费
                        payPolicy.setCarShipTax(-1 * Double.parseDouble(prpCardSubSchema.getPlanfee()) - Double.parseDouble(blPrpTmainFee.getArr(0).getSumPremium()));//车船费实缴项（交强险、商业险总保费与总费用差值）
                        payPolicy.setDepartMentCode(blPrpTmainFee.getArr(0).getComCode());//保单机构代码
                        payPolicy.setClassesCode(blPrpTmainFee.getArr(0).getRiskCode());//险类细代码
                        payPolicy.setAgentCode(blPrpTmainFee.getArr(0).getAgentCode());
                        payPolicy.setCustomername(blPrpTmainFee.getArr(0).getAppliName());
                    } else {//进行默认数值赋空
                        // A missing proposal leaves the premium unset and sets the tax to zero.
                        payPolicy.setCarShipTax(0);
                    }
                } else {
                    String iWhereFee = "endorseno ='" + quoteValue(prpCardSubSchema.getCertiNo()) + "'";
                    blPrpPmainFee.query(dbpool, iWhereFee);
                    if (blPrpPmainFee.getSize() > 0) {
                        // The endorsement's change premium is reported negated.
                        payPolicy.setPremium(-1 * Double.parseDouble(blPrpPmainFee.getArr(0).getChgPremium()));//交强险、商业险总保费
                        payPolicy.setCarShipTax(-1 * Double.parseDouble(prpCardSubSchema.getPlanfee()) - Double.parseDouble(blPrpPmainFee.getArr(0).getChgPremium()));//车船费实缴项（交强险、商业险总保费与总费用差值）
                        payPolicy.setDepartMentCode(blPrpPmainFee.getArr(0).getComCode());//保单机构代码
                        payPolicy.setClassesCode(blPrpPmainFee.getArr(0).getRiskCode());//险类细代码
                        payPolicy.setAgentCode(blPrpPmainFee.getArr(0).getAgentCode());
                        payPolicy.setCustomername(blPrpPmainFee.getArr(0).getAppliName());
                    } else {//进行默认数值赋空
                        // A missing endorsement sets both premium and tax to zero.
                        payPolicy.setPremium(0);
                        payPolicy.setCarShipTax(0);
                    }
                }
                // The transfer date is the build time.
                payPolicy.setTransferDate(new DateTime());//汇交日期
                payPolicyList.add(payPolicy);
                payMain.setPayPolicyList(payPolicyList);
            }
        }
        FeeService service = PlatFormFactory.getInsureConfirm();
        // Submission joins the caller's transaction, and exceptions propagate unchanged.
        service.insureConfirm(payMain, dbManager);
    }


    /**
     * Builds a non-car FeeMainInfo, with its header from the first card row and, for each card-sub
     * row, a FeeBusinessMain carrying its kind list and a parallel exchange-rate list. It submits
     * through FeeNoCarServiceImpl in a transaction begun after opening the passed manager on
     * "undwrtDataSource", and closes the manager at the end.
     */
    public void paymentFeePOSNoCar(BLPrpCard blPrpCard, BLPrpCardSub blPrpCardSub, BLPrpJplanFee blPrpJplanFee, DBManager dbManager) throws Exception {

        PrpCardSchema prpCardSchema = new PrpCardSchema();
        PrpCardSubSchema prpCardSubSchema = new PrpCardSubSchema();
        PrpJplanFeeSchema prpJplanFeeSchema = new PrpJplanFeeSchema();
        BLPrpPhead blPrpPhead = new BLPrpPhead();
        BLPrpTmain blPrpTmainFee = new BLPrpTmain();
        BLPrpPmain blPrpPmainFee = new BLPrpPmain();
        // iWhere is rebuilt for each exchange-rate lookup.
        String iWhere = "";
        DbPool dbpool = new DbPool();
        // The pool is bound to the passed manager for the main-table, header and rate lookups
        // below.
        dbpool.setDBManager(dbManager);
        FeeMainInfo feeMainInfo = new FeeMainInfo();
        PrpTmainSchema prpTmainSchema = new PrpTmainSchema();
        BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
        PrpTitemKindSchema prpTitemkindSchema = new PrpTitemKindSchema();
        PrpPmainSchema prpPmainSchema = new PrpPmainSchema();
        BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
        PrpPitemKindSchema prpPitemkindSchema = new PrpPitemKindSchema();

        // Only card row 0 feeds the header.
        if (blPrpCard.getSize() > 0) {
            prpCardSchema = blPrpCard.getArr(0);
            feeMainInfo.setComCode(prpCardSchema.getComCode());// 机构代码
            feeMainInfo.setPayWay("2");// 支付方式
            feeMainInfo.setBusinessNo(prpCardSchema.getBusinessNo());// 业务号
            feeMainInfo.setCardSerialNo(prpCardSchema.getCardSerialNo());// 汇缴卡单号
            feeMainInfo.setCertiNo(prpCardSchema.getCardNo());// 汇缴卡号
            // The header currency comes from the card. Each business entry below takes its own
            // currency from the card-sub row.
            feeMainInfo.setCurrencyCode(prpCardSchema.getCurrency());// 货币代码
            // Tcol1 must be numeric text, and it is parsed as the card's total fee.
            feeMainInfo.setTransFee(Double.parseDouble(prpCardSchema.getTcol1()));// 汇缴卡应缴总费用
            feeMainInfo.setOperateTime(new DateTime(prpCardSchema.getOperateDate()));// 客户缴费时间
            feeMainInfo.setBusinessCount(Integer.parseInt(prpCardSchema.getBusinessCount()));// 汇缴卡项目下数量
        }

        if (blPrpCardSub.getSize() > 0) {
            List<FeeBusinessMain> feeBusinessMainList = new ArrayList<FeeBusinessMain>();
            // Card-sub row i is paired with plan-fee row i, so both sets must line up by position.
            for (int i = 0; i < blPrpCardSub.getSize(); i++) {
                FeeBusinessMain feeBusinessMain = new FeeBusinessMain();
                prpCardSubSchema = blPrpCardSub.getArr(i);
                prpJplanFeeSchema = blPrpJplanFee.getArr(i);
                feeBusinessMain.setCertiType(prpCardSubSchema.getCertiType());// 单证代码
                feeBusinessMain.setCertiNo(prpCardSubSchema.getCertiNo());// 单证号码
                // The risk code comes from the card-sub Tcol2 field, not from the proposal or
                // endorsement row.
                feeBusinessMain.setRiskCode(prpCardSubSchema.getTcol2());// 险种代码
                // The applicant name comes from the plan-fee row in this method.
                feeBusinessMain.setAppliName(prpJplanFeeSchema.getAppliName());// 投保人名称
                // The business currency is the card-sub plan currency, and that currency is also
                // the target of every rate lookup below.
                feeBusinessMain.setCurrencyCode(prpCardSubSchema.getPlanCurrency());
                // BPlanFee comes from the card-sub plan fee, while PlanFee and Premium both come
                // from the plan-fee row: a PlanFee of 1000 gives 1000 for both.
                feeBusinessMain.setBPlanFee(Double.parseDouble(prpCardSubSchema.getPlanfee()));// 汇缴明细应缴费用
                feeBusinessMain.setPlanFee(Double.parseDouble(prpJplanFeeSchema.getPlanFee()));// 应缴费用
                feeBusinessMain.setReceivedPlanFee(Double.parseDouble(prpJplanFeeSchema.getRealPayRefFee()));// 已收费用
                feeBusinessMain.setDisPlanFee(Double.parseDouble(prpJplanFeeSchema.getMargin()));// 折扣金额
                feeBusinessMain.setPremium(Double.parseDouble(prpJplanFeeSchema.getPlanFee()));// 保费
                // "T" rows read the proposal tables, and all other types read the endorsement
                // tables.
                if ("T".equals(prpCardSubSchema.getCertiType())) {
                    String iWhereFee = "proposalno =" + "'" + quoteValue(prpCardSubSchema.getCertiNo()) + "'";
                    // The proposal main row supplies the agent code and start date.
                    blPrpTmainFee.query(dbpool, iWhereFee);
                    if (blPrpTmainFee.getSize() > 0) {
                        prpTmainSchema = blPrpTmainFee.getArr(0);
                        feeBusinessMain.setAgentCode(prpTmainSchema.getAgentCode());// 业务员代码
                        feeBusinessMain.setStartDate(new DateTime(prpTmainSchema.getStartDate()));// 起保日期
                        // Kinds are fetched by proposal number. This query passes only a
                        // condition, not the pool.
                        blPrpTitemKind.query("proposalno =" + "'" + quoteValue(prpCardSubSchema.getCertiNo()) + "'");
                        List<FeeBusinessItemKind> feeBusinessItemKindList = new ArrayList<FeeBusinessItemKind>();
                        List<PaymentCurrency> paymentCurrencyList = new ArrayList<PaymentCurrency>();
                        // Each kind row gives one item kind and one currency entry, so three kind
                        // rows give three of each in the same order.
                        for (int j = 0; j < blPrpTitemKind.getSize(); j++) {
                            prpTitemkindSchema = blPrpTitemKind.getArr(j);
                            FeeBusinessItemKind feeBusinessItemKind = new FeeBusinessItemKind();
                            feeBusinessItemKind.setAmount(Double.parseDouble(prpTitemkindSchema.getAmount()));// 保额
                            feeBusinessItemKind.setCurrency(prpTitemkindSchema.getCurrency());// 币别
                            feeBusinessItemKind.setKindCode(prpTitemkindSchema.getKindCode());// 险别代码
                            feeBusinessItemKind.setKindName(prpTitemkindSchema.getKindName());// 险别名称
                            feeBusinessItemKind.setRiskCode(prpTitemkindSchema.getRiskCode());// 险种代码
                            feeBusinessItemKindList.add(feeBusinessItemKind);

                            // The kind's currency is the base currency for the rate lookup.
                            String CurrencyKind = prpTitemkindSchema.getCurrency();
                            PaymentCurrency paymentCurrency = new PaymentCurrency();

                            paymentCurrency.setKindCurrency(CurrencyKind);// 险别币种
                            paymentCurrency.setPayCurrency(prpCardSubSchema.getPlanCurrency());// 标的币种
                            // Looks up the rate from the kind currency to the plan currency.
                            // Sorting by exchdate descending puts the newest rate in row 0, which
                            // is the only row read.
                            iWhere = "basecurrency = '" + quoteValue(CurrencyKind) + "' And exchcurrency = '"
                                    + quoteValue(prpCardSubSchema.getPlanCurrency()) + "' Order  By exchdate desc";
                            // 查询汇率表，取最新汇率
                            BLPrpDexch blPrpDexch = new BLPrpDexch();
                            blPrpDexch.query(dbpool, iWhere);
                            // Without a matching rate row the entry is still added, with no rate
                            // set.
                            if (blPrpDexch.getSize() > 0) {
                                paymentCurrency.setRate(Double.parseDouble(blPrpDexch.getArr(0).getExchRate()));
                            }
                            paymentCurrencyList.add(paymentCurrency);

                        }
                        // The lists are attached only when the proposal row was found. Otherwise
                        // the business entry carries no kinds or rates.
                        feeBusinessMain.setFeeBusinessItemKindList(feeBusinessItemKindList);
                        feeBusinessMain.setPaymentCurrencyList(paymentCurrencyList);
                    }
                } else {
                    String iWhereFee = "endorseno ='" + quoteValue(prpCardSubSchema.getCertiNo()) + "'";
                    // The endorsement main row supplies the agent code.
                    blPrpPmainFee.query(dbpool, iWhereFee);
                    // The endorsement header is queried with the same endorsement-number
                    // condition, to supply the start date.
                    blPrpPhead.query(dbpool, iWhereFee);
                    if (blPrpPmainFee.getSize() > 0) {
                        prpPmainSchema = blPrpPmainFee.getArr(0);
                        feeBusinessMain.setAgentCode(prpPmainSchema.getAgentCode());// 业务员代码
                        // The start date is read from header row 0 whenever the endorsement main
                        // row exists.
                        feeBusinessMain.setStartDate(new DateTime(blPrpPhead.getArr(0).getValidDate()));// 起保日期
                        // Endorsement kinds are fetched by endorsement number, without the pool.
                        blPrpPitemKind.query("endorseno = " + "'" + quoteValue(prpCardSubSchema.getCertiNo()) + "'");
                        List<FeeBusinessItemKind> feeBusinessItemKindList = new ArrayList<FeeBusinessItemKind>();
                        List<PaymentCurrency> paymentCurrencyList = new ArrayList<PaymentCurrency>();
                        for (int j = 0; j < blPrpPitemKind.getSize(); j++) {
                            prpPitemkindSchema = blPrpPitemKind.getArr(j);
                            FeeBusinessItemKind feeBusinessItemKind = new FeeBusinessItemKind();
                            feeBusinessItemKind.setAmount(Double.parseDouble(prpPitemkindSchema.getAmount()));// 保额
                            feeBusinessItemKind.setCurrency(prpPitemkindSchema.getCurrency());// 币别
                            feeBusinessItemKind.setKindCode(prpPitemkindSchema.getKindCode());// 险别代码
                            feeBusinessItemKind.setKindName(prpPitemkindSchema.getKindName());// 险别名称
                            feeBusinessItemKind.setRiskCode(prpPitemkindSchema.getRiskCode());// 险种代码
                            feeBusinessItemKindList.add(feeBusinessItemKind);
                            String CurrencyKind = prpPitemkindSchema.getCurrency();
                            PaymentCurrency paymentCurrency = new PaymentCurrency();
                            paymentCurrency.setKindCurrency(CurrencyKind);// 险别币种
                            paymentCurrency.setPayCurrency(prpCardSubSchema.getPlanCurrency());// 标的币种
                            // The rate is found from the kind currency to the plan currency, with
                            // the newest rate first.
                            iWhere = "basecurrency = '" + quoteValue(CurrencyKind) + "' And exchcurrency = '"
                                    + quoteValue(prpCardSubSchema.getPlanCurrency()) + "' Order  By exchdate desc";
                            // 查询汇率表，取最新汇率
                            BLPrpDexch blPrpDexch = new BLPrpDexch();
                            blPrpDexch.query(dbpool, iWhere);
                            if (blPrpDexch.getSize() > 0) {
                                paymentCurrency.setRate(Double.parseDouble(blPrpDexch.getArr(0).getExchRate()));
                            }
                            paymentCurrencyList.add(paymentCurrency);

                        }
                        feeBusinessMain.setFeeBusinessItemKindList(feeBusinessItemKindList);
                        feeBusinessMain.setPaymentCurrencyList(paymentCurrencyList);
                    }
                }

                // Business entries keep card-sub order.
                feeBusinessMainList.add(feeBusinessMain);
                feeMainInfo.setFeeBusinessMainList(feeBusinessMainList);
            }
        }

        FeeNoCarServiceImpl feeNoCarServiceImpl = new FeeNoCarServiceImpl();
        try {
            // Although the manager is passed in, it is opened here on "undwrtDataSource" and
            // closed in finally, so it ends this call closed.
            dbManager.open("undwrtDataSource");
            dbManager.beginTransaction();
            // The non-car service receives the manager first and the payload second, the reverse
            // of the car service's argument order.
            feeNoCarServiceImpl.insureConfirm(dbManager, feeMainInfo);
            dbManager.commitTransaction();
        } catch (Exception e) {
            // Any failure is rolled back and rethrown with only its message text.
            dbManager.rollbackTransaction();
            e.printStackTrace();
            throw new Exception("见费出单操作失败，原因为 " + e.getMessage());
        } finally {
            // close runs on success and failure alike.
            dbManager.close();
        }
    }

    /**
     * String.valueOf turns null into the text "null" before escaping, so the result is never null:
     * null gives null as text, and ab'c gives ab''c.
     */
    private static String quoteValue(String value) {
        return String.valueOf(value).replace("'", "''");
    }
  /**
   * 收费出单对外接口
   */
  public void paymentFeeBILL(BLPrpJFeeBillMain blPrpJFeeBillMain,BLPrpJFeeBillSub blPrpJFeeBillSub,BLPrpJPayInfo blPrpJPayInfo
                             ,BLPrpJplanFee blPrpJplanFee) throws Exception{

    // Builds a Pay from a fee bill with pay way "1". The header comes from the first bill-main
    // row, there is one PayPolicy per pay-info row paired with the plan-fee row at the same index,
    // and one PayBill per bill-sub row. The Pay is submitted in this method's own transaction on
    // "undwrtDataSource".
    Pay payMain = new Pay();
    PrpJFeeBillMainSchema prpJFeeBillMainSchema = new PrpJFeeBillMainSchema();
    PrpJFeeBillSubSchema prpJFeeBillSubSchema = new PrpJFeeBillSubSchema();
    PrpJPayInfoSchema prpJPayInfoSchema = new PrpJPayInfoSchema();
    PrpJplanFeeSchema PrpJplanFeeSchema = new PrpJplanFeeSchema();
    // The manager is created here and opened only after the payload is complete.
    DBManager dbManager = new DBManager();
    BLPrpTmain blPrpTmain = new BLPrpTmain();
    BLPrpPhead blPrpPhead = new BLPrpPhead();
    String iWhere = "";

    BLPrpTmain blPrpTmainFee = new BLPrpTmain();
    BLPrpPmain blPrpPmainFee = new BLPrpPmain();
    // This two-decimal format rounds each derived tax before it is parsed back into a double.
    DecimalFormat df = new DecimalFormat("0.00");

    // Only row 0 of the bill-main set fills the header.
    if(blPrpJFeeBillMain.getSize()>0){
        prpJFeeBillMainSchema =blPrpJFeeBillMain.getArr(0);
        payMain.setPayWay("1");
        payMain.setBusinessNo(prpJFeeBillMainSchema.getBusinessNo());
        // SumBillFee is the bill total.
        payMain.setTransFee(Double.parseDouble(prpJFeeBillMainSchema.getSumBillFee()));
        // EnrollDate is converted with toString, so a null enroll date throws NullPointerException
        // here.
        payMain.setOperateTime(new DateTime(prpJFeeBillMainSchema.getEnrollDate().toString()));
        payMain.setUnitCode(prpJFeeBillMainSchema.getComCode());
        // BizCount and BillCount must be integer strings.
        payMain.setBusinessCount(Integer.parseInt(prpJFeeBillMainSchema.getBizCount()));
        payMain.setBillCount(Integer.parseInt(prpJFeeBillMainSchema.getBillCount()));
    }

    if(blPrpJPayInfo.getSize()>0){
      List<PayPolicy> payPolicyList = new ArrayList<PayPolicy>();
      // Pay-info row i is paired with plan-fee row i, so the plan-fee set needs at least as many
      // rows, in the same order.
      for(int i=0;i<blPrpJPayInfo.getSize();i++){
        PayPolicy payPolicy = new PayPolicy();
        prpJPayInfoSchema = blPrpJPayInfo.getArr(i);
        PrpJplanFeeSchema=blPrpJplanFee.getArr(i);
        payPolicy.setCertiType(prpJPayInfoSchema.getCertiType());
        payPolicy.setCertiNo(prpJPayInfoSchema.getCertiNo());
        payPolicy.setBusinessNo(prpJPayInfoSchema.getBusinessNo());
        // Every policy uses the bill-main com code, which is empty when there is no bill-main row.
        payPolicy.setComCode(prpJFeeBillMainSchema.getComCode());
        payPolicy.setDisplanFee(Double.parseDouble(PrpJplanFeeSchema.getMargin()));
        // PayRefFee fills both planned fields, and it is also the amount from which the premium is
        // subtracted.
        payPolicy.setBPlanFee(Double.parseDouble(prpJPayInfoSchema.getPayRefFee()));
        payPolicy.setPlanFee(Double.parseDouble(prpJPayInfoSchema.getPayRefFee()));
        payPolicy.setReceivedPlanFee(Double.parseDouble(PrpJplanFeeSchema.getRealPayRefFee()));//实收保费
        // Only "T" uses the proposal table, and other types are treated as endorsements.
        if("T".equals(prpJPayInfoSchema.getCertiType())){
          String iWhereFee = "proposalno ='"+escapeSqlLiteral(prpJPayInfoSchema.getCertiNo())+"'";
          // These lookups pass only a condition and run before this method's manager is opened.
          blPrpTmainFee.query(iWhereFee);
          if(blPrpTmainFee.getSize()>0){
            String  CarShipTax = "";
            // Rounded tax: a pay fee of 1250.004 and a premium of 950 give 300.004, which is
            // formatted as "300.00" and parsed back as 300.0. DecimalFormat rounds half-even by
            // default.
            CarShipTax = df.format(Double.parseDouble(prpJPayInfoSchema.getPayRefFee())-Double.parseDouble(blPrpTmainFee.getArr(0).getSumPremium()));
            payPolicy.setPremium(Double.parseDouble(blPrpTmainFee.getArr(0).getSumPremium()));
            payPolicy.setCarShipTax(Double.parseDouble(CarShipTax));//车船税
            payPolicy.setDepartMentCode(blPrpTmainFee.getArr(0).getComCode());
            payPolicy.setClassesCode(blPrpTmainFee.getArr(0).getRiskCode());
            payPolicy.setAgentCode(blPrpTmainFee.getArr(0).getAgentCode());
            payPolicy.setCustomername(blPrpTmainFee.getArr(0).getAppliName());
          }else{
            // Without a proposal row only the tax is zeroed.
            payPolicy.setCarShipTax(0);
          }
        }else{
          String iWhereFee = "endorseno ='"+escapeSqlLiteral(prpJPayInfoSchema.getCertiNo())+"'";
          blPrpPmainFee.query(iWhereFee);
          if(blPrpPmainFee.getSize()>0){
            String  CarShipTax = "";
            // Same rounding with the change premium: 600.00 - 450.00 gives "150.00".
            CarShipTax = df.format(Double.parseDouble(prpJPayInfoSchema.getPayRefFee())-Double.parseDouble(blPrpPmainFee.getArr(0).getChgPremium()));
            payPolicy.setPremium(Double.parseDouble(blPrpPmainFee.getArr(0).getChgPremium()));
            payPolicy.setCarShipTax(Double.parseDouble(CarShipTax));//车船税
            payPolicy.setDepartMentCode(blPrpPmainFee.getArr(0).getComCode());
            payPolicy.setClassesCode(blPrpPmainFee.getArr(0).getRiskCode());
            payPolicy.setAgentCode(blPrpPmainFee.getArr(0).getAgentCode());
            payPolicy.setCustomername(blPrpPmainFee.getArr(0).getAppliName());
          }else{
            // A missing endorsement sets both premium and tax to zero.
            payPolicy.setPremium(0);
            payPolicy.setCarShipTax(0);
          }
        }
        // The transfer date is the build time.
        payPolicy.setTransferDate(new DateTime());
        // The start-date pass runs after the fee pass: "T" reads the proposal start date, and
        // other types read the endorsement header's valid date.
        if(!"".equals(prpJPayInfoSchema.getCertiType())&&"T".equals(prpJPayInfoSchema.getCertiType())){
          iWhere = "proposalno ='"+escapeSqlLiteral(prpJPayInfoSchema.getCertiNo())+"'";
          blPrpTmain.query(iWhere);
          if(blPrpTmain.getSize()>0){
            payPolicy.setStartDate(new DateTime(blPrpTmain.getArr(0).getStartDate()));
          }
        }else{
          iWhere = "endorseno = '"+escapeSqlLiteral(prpJPayInfoSchema.getCertiNo())+"'";
          // The header is looked up by endorsement number without a pool.
          blPrpPhead.query(iWhere);
          if(blPrpPhead.getSize()>0){
            payPolicy.setStartDate(new DateTime(blPrpPhead.getArr(0).getValidDate()));
          }
        }
        payPolicyList.add(payPolicy);
		payMain.setPayPolicyList(payPolicyList);
      }
    }
    // Each bill-sub row becomes one PayBill, independent of the policies above.
    if(blPrpJFeeBillSub.getSize()>0){
      List<PayBill> payBillList=new ArrayList<PayBill>();
      for(int i=0;i<blPrpJFeeBillSub.getSize();i++){
        PayBill payBill = new PayBill();
        prpJFeeBillSubSchema = blPrpJFeeBillSub.getArr(i);
        // The available, bill and used fees must all parse as numbers.
        payBill.setAvailableFee(Double.parseDouble(prpJFeeBillSubSchema.getAvailableFee()));
        payBill.setBillFee(Double.parseDouble(prpJFeeBillSubSchema.getBillFee()));
        payBill.setBillNo(prpJFeeBillSubSchema.getBillNo());
        // The bill business number is copied unchanged in this forward flow.
        payBill.setBusinessNo(prpJFeeBillSubSchema.getBusinessNo());
        payBill.setUsedFee(Double.parseDouble(prpJFeeBillSubSchema.getUsedFee()));
        payBillList.add(payBill);
		payMain.setPayBillList(payBillList);
      }
    }

    FeeService service = PlatFormFactory.getInsureConfirm();
    try{
      // The source is opened only now, so the lookups above did not use this manager.
      dbManager.open("undwrtDataSource");
      dbManager.beginTransaction();
      service.insureConfirm(payMain,dbManager);
      // The commit runs only after insureConfirm returns normally.
      dbManager.commitTransaction();
    }catch (Exception e){
      // Failures are rolled back and rethrown with only their message text.
      dbManager.rollbackTransaction();
      e.printStackTrace();
      throw new Exception("见费出单操作失败，原因为 "+e.getMessage());
    }finally {
      // close runs in every case.
      dbManager.close();
    }
  }
  
  /**
   * 收费冲销对外接口
   */
  public void paymentFeeBILLoff(BLPrpJFeeBillMain blPrpJFeeBillMain,BLPrpJFeeBillSub blPrpJFeeBillSub,BLPrpJPayInfo blPrpJPayInfo
                                ,BLPrpJplanFee blPrpJplanFee,DBManager dbManager) throws Exception{

    // Reverses a fee-bill payment within the caller's transaction. Header, policies and bills
    // mirror paymentFeeBILL, but business numbers gain "X" and the total fee, BPlanFee, premium
    // and tax are negated. The tax is not rounded in this method.
    Pay payMain = new Pay();
    PrpJFeeBillMainSchema prpJFeeBillMainSchema = new PrpJFeeBillMainSchema();
    PrpJFeeBillSubSchema prpJFeeBillSubSchema = new PrpJFeeBillSubSchema();
    PrpJPayInfoSchema prpJPayInfoSchema = new PrpJPayInfoSchema();
    PrpJplanFeeSchema PrpJplanFeeSchema = new PrpJplanFeeSchema();
    BLPrpTmain blPrpTmain = new BLPrpTmain();
    BLPrpPhead blPrpPhead = new BLPrpPhead();
    String iWhere = "";
    DbPool dbpool = new DbPool();    

    BLPrpTmain blPrpTmainFee = new BLPrpTmain();
    BLPrpPmain blPrpPmainFee = new BLPrpPmain();
    
    // Binding the pool makes the fee lookups below go through the caller's manager.
    dbpool.setDBManager(dbManager);

    if(blPrpJFeeBillMain.getSize()>0){
        prpJFeeBillMainSchema =blPrpJFeeBillMain.getArr(0);
        // The pay way is "1", as in the forward bill flow.
        payMain.setPayWay("1");
        // The header business number gets the "X" suffix, so BN200 becomes BN200X.
        payMain.setBusinessNo(prpJFeeBillMainSchema.getBusinessNo()+"X");
        // The bill total is negated: "1200.00" gives -1200.0.
        payMain.setTransFee(-1*Double.parseDouble(prpJFeeBillMainSchema.getSumBillFee()));
        payMain.setOperateTime(new DateTime(prpJFeeBillMainSchema.getEnrollDate().toString()));
        payMain.setBusinessCount(Integer.parseInt(prpJFeeBillMainSchema.getBizCount()));
        payMain.setBillCount(Integer.parseInt(prpJFeeBillMainSchema.getBillCount()));
        // The com code is set last here but comes from the same bill-main row.
        payMain.setUnitCode(prpJFeeBillMainSchema.getComCode());
    }

    if(blPrpJPayInfo.getSize()>0){
      List<PayPolicy> payPolicyList = new ArrayList<PayPolicy>();
      for(int i=0;i<blPrpJPayInfo.getSize();i++){
        PayPolicy payPolicy = new PayPolicy();
        prpJPayInfoSchema = blPrpJPayInfo.getArr(i);
        // Pay-info row i is paired with plan-fee row i.
        PrpJplanFeeSchema=blPrpJplanFee.getArr(i);
        payPolicy.setCertiType(prpJPayInfoSchema.getCertiType());
        payPolicy.setCertiNo(prpJPayInfoSchema.getCertiNo());
        // Policy business numbers also carry "X".
        payPolicy.setBusinessNo(prpJPayInfoSchema.getBusinessNo()+"X");
        payPolicy.setComCode(prpJFeeBillMainSchema.getComCode());
        payPolicy.setDisplanFee(Double.parseDouble(PrpJplanFeeSchema.getMargin()));
        // Only BPlanFee is negated, and PlanFee keeps the stored sign.
        payPolicy.setBPlanFee(-1*Double.parseDouble(prpJPayInfoSchema.getPayRefFee()));
        payPolicy.setPlanFee(Double.parseDouble(prpJPayInfoSchema.getPayRefFee()));
        payPolicy.setReceivedPlanFee(Double.parseDouble(PrpJplanFeeSchema.getRealPayRefFee()));//实收保费
        if("T".equals(prpJPayInfoSchema.getCertiType())){
          String iWhereFee = "proposalno ='"+escapeSqlLiteral(prpJPayInfoSchema.getCertiNo())+"'";
          // The proposal fee lookup runs through the caller's pool.
          blPrpTmainFee.query(dbpool,iWhereFee);
          if(blPrpTmainFee.getSize()>0){
            payPolicy.setPremium(-1*Double.parseDouble(blPrpTmainFee.getArr(0).getSumPremium()));
            // The tax is the negated pay fee minus the negated premium, i.e. -(pay - premium):
            // 1250 and 950 give -1250 + 950 = -300.
            payPolicy.setCarShipTax(-1*Double.parseDouble(prpJPayInfoSchema.getPayRefFee())-(-1*Double.parseDouble(blPrpTmainFee.getArr(0).getSumPremium())));//车船税
            payPolicy.setDepartMentCode(blPrpTmainFee.getArr(0).getComCode());
            payPolicy.setClassesCode(blPrpTmainFee.getArr(0).getRiskCode());
            payPolicy.setAgentCode(blPrpTmainFee.getArr(0).getAgentCode());
            payPolicy.setCustomername(blPrpTmainFee.getArr(0).getAppliName());
          }else{
            // A missing proposal zeroes the tax and leaves the premium unset.
            payPolicy.setCarShipTax(0);
          }
        }else{
          String iWhereFee = "endorseno ='"+escapeSqlLiteral(prpJPayInfoSchema.getCertiNo())+"'";
          blPrpPmainFee.query(dbpool,iWhereFee);
          if(blPrpPmainFee.getSize()>0){
            payPolicy.setPremium(-1*Double.parseDouble(blPrpPmainFee.getArr(0).getChgPremium()));
            // Same form with the change premium: a pay fee of 600 and a change premium of 450 give
            // -150.
            payPolicy.setCarShipTax(-1*Double.parseDouble(prpJPayInfoSchema.getPayRefFee())-(-1*Double.parseDouble(blPrpPmainFee.getArr(0).getChgPremium())));//车船税
            payPolicy.setDepartMentCode(blPrpPmainFee.getArr(0).getComCode());
            payPolicy.setClassesCode(blPrpPmainFee.getArr(0).getRiskCode());
            payPolicy.setAgentCode(blPrpPmainFee.getArr(0).getAgentCode());
            payPolicy.setCustomername(blPrpPmainFee.getArr(0).getAppliName());
          }else{
            // A missing endorsement sets both premium and tax to zero.
            payPolicy.setPremium(0);
            payPolicy.setCarShipTax(0);
          }
        }
        payPolicy.setTransferDate(new DateTime());
        // The start date is resolved the same way as in the forward flow.
        if(!"".equals(prpJPayInfoSchema.getCertiType())&&"T".equals(prpJPayInfoSchema.getCertiType())){
          iWhere = "proposalno ='"+escapeSqlLiteral(prpJPayInfoSchema.getCertiNo())+"'";
          // These start-date lookups pass only a condition, unlike the fee lookups above, which go
          // through the caller's pool.
          blPrpTmain.query(iWhere);
          if(blPrpTmain.getSize()>0){
            payPolicy.setStartDate(new DateTime(blPrpTmain.getArr(0).getStartDate()));
          }
        }else{
          iWhere = "endorseno = '"+escapeSqlLiteral(prpJPayInfoSchema.getCertiNo())+"'";
          blPrpPhead.query(iWhere);
          if(blPrpPhead.getSize()>0){
            payPolicy.setStartDate(new DateTime(blPrpPhead.getArr(0).getValidDate()));
          }
        }
        payPolicyList.add(payPolicy);
		payMain.setPayPolicyList(payPolicyList);
      }
    }
    if(blPrpJFeeBillSub.getSize()>0){
      List<PayBill> payBillList=new ArrayList<PayBill>();
      for(int i=0;i<blPrpJFeeBillSub.getSize();i++){
        PayBill payBill = new PayBill();
        prpJFeeBillSubSchema = blPrpJFeeBillSub.getArr(i);
        payBill.setAvailableFee(Double.parseDouble(prpJFeeBillSubSchema.getAvailableFee()));
        payBill.setBillFee(Double.parseDouble(prpJFeeBillSubSchema.getBillFee()));
        payBill.setBillNo(prpJFeeBillSubSchema.getBillNo());
        // The bill business number gets "X", while the bill number and amounts stay as stored, so
        // only the business number marks the bill as a reversal.
        payBill.setBusinessNo(prpJFeeBillSubSchema.getBusinessNo()+"X");
        payBill.setUsedFee(Double.parseDouble(prpJFeeBillSubSchema.getUsedFee()));
        payBillList.add(payBill);
		payMain.setPayBillList(payBillList);
      }
    }

    FeeService service = PlatFormFactory.getInsureConfirm();
    try{
      // Only the failure message is wrapped here. Rollback and close belong to the caller, who
      // owns dbManager.
      service.insureConfirm(payMain,dbManager);
    }catch (Exception e){
      e.printStackTrace();
      throw new Exception("见费出单操作失败，原因为 "+e.getMessage());
    }
  }

  /**
   * 将字符串中的单引号转义为SQL字符串常量形式
   */
  private static String escapeSqlLiteral(String value){
    // Returns null for null, and otherwise doubles every single quote so the value can sit inside
    // a quoted SQL literal.
    return value == null ? null : value.replace("'", "''");
  }


    /**
     * Builds a Pay for a fee transfer with pay way "3". The header comes from the transfers main
     * record found by the first row's paper number, followed by one PayPolicy per transfer row.
     * The Pay is submitted in this method's own transaction on "undwrtDataSource".
     */
    public void paymentFeeTransfers(BLPrpJFeeTransfers blPrpJFeeTransfers, BLPrpJplanFee blPrpJplanFee) throws Exception {
        Pay payMain = new Pay();
        BLPrpJFeeTransfersMain blPrpJFeeTransfersMain = new BLPrpJFeeTransfersMain();
        PrpJFeeTransfersSchema prpJFeeTransfersSchema = new PrpJFeeTransfersSchema();
        PrpJFeeTransfersMainSchema prpJFeeTransfersMainSchema = new PrpJFeeTransfersMainSchema();
        PrpJplanFeeSchema PrpJplanFeeSchema1 = new PrpJplanFeeSchema();
        // The manager is owned by this call and opened only at submission.
        DBManager dbManager = new DBManager();
        //投保单
        BLPrpTmain blPrpTmainFee = new BLPrpTmain();
        BLPrpTmain blPrpTmain = new BLPrpTmain();
        BLPrpPmain blPrpPmainFee = new BLPrpPmain();
        BLPrpPhead blPrpPhead = new BLPrpPhead();
        if (blPrpJFeeTransfers.getSize() > 0) {
            prpJFeeTransfersSchema = blPrpJFeeTransfers.getArr(0);
            // Only the first transfer row's paper number is used to find the main record for the
            // whole batch.
            String aWherepart = "PaperNo = '" + escapeSql(prpJFeeTransfersSchema.getPaperNO()) + "'";
            // This query passes only a condition, before the manager is opened.
            blPrpJFeeTransfersMain.query(aWherepart);
            // getArr(0) requires at least one main record for that paper number.
            prpJFeeTransfersMainSchema = blPrpJFeeTransfersMain.getArr(0);
            payMain.setPayWay("3");
            payMain.setBusinessNo(prpJFeeTransfersMainSchema.getBusinessNo());
            // SumTransfersFee of the main record is the batch total.
            payMain.setTransFee(Double.parseDouble(prpJFeeTransfersMainSchema.getSumTransfersFee()));
            payMain.setCertiNo(prpJFeeTransfersMainSchema.getPaperNO());
            // The operate time comes from the main record's OperatoDate field.
            payMain.setOperateTime(new DateTime(prpJFeeTransfersMainSchema.getOperatoDate()));
            // BizCount must be an integer string.
            payMain.setBusinessCount(Integer.parseInt(prpJFeeTransfersMainSchema.getBizCount()));
            payMain.setUnitCode(prpJFeeTransfersMainSchema.getComCode());
        }//complete Pay
        // The same size test guards the policy loop, so an empty transfer set submits a Pay with
        // no header and no policies.
        if (blPrpJFeeTransfers.getSize() > 0) {
            List<PayPolicy> payPolicyList = new ArrayList<PayPolicy>();
            for (int i = 0; i < blPrpJFeeTransfers.getSize(); i++) {
                PayPolicy payPolicy = new PayPolicy();
                prpJFeeTransfersSchema = blPrpJFeeTransfers.getArr(i);
                // An empty plan-fee set leaves the blank schema created above in use for every
                // row. A non-empty set is indexed in step with the transfer rows.
                if (blPrpJplanFee.getSize() > 0) {
                    PrpJplanFeeSchema1 = blPrpJplanFee.getArr(i);
                }
                payPolicy.setCertiType(prpJFeeTransfersSchema.getCertitype());
                payPolicy.setCertiNo(prpJFeeTransfersSchema.getCertiNO());
                payPolicy.setBusinessNo(prpJFeeTransfersSchema.getBusinessNo());
                // Every policy takes the com code of the main record.
                payPolicy.setComCode(prpJFeeTransfersMainSchema.getComCode());
                payPolicy.setDisplanFee(Double.parseDouble(PrpJplanFeeSchema1.getMargin()));
                // TransfersFee fills both planned fields and is the amount the premium is
                // subtracted from.
                payPolicy.setBPlanFee(Double.parseDouble(prpJFeeTransfersSchema.getTransfersFee()));
                payPolicy.setPlanFee(Double.parseDouble(prpJFeeTransfersSchema.getTransfersFee()));
                payPolicy.setReceivedPlanFee(Double.parseDouble(PrpJplanFeeSchema1.getRealPayRefFee()));
                // The transfer date comes from the transfer row itself rather than from the build
                // time.
                payPolicy.setTransferDate(new DateTime(prpJFeeTransfersSchema.getTransfersDate()));
                if ("T".equals(prpJFeeTransfersSchema.getCertitype())) {
                    String aWhereFee = "proposalno ='" + escapeSql(prpJFeeTransfersSchema.getCertiNO()) + "'";
                    // The proposal lookup passes only a condition.
                    blPrpTmainFee.query(aWhereFee);
                    if (blPrpTmainFee.getSize() > 0) {
                        payPolicy.setPremium(Double.parseDouble(blPrpTmainFee.getArr(0).getSumPremium()));
                        // The tax is the transfer fee minus the total premium: 1000 - 920 = 80,
                        // with no rounding.
                        payPolicy.setCarShipTax(Double.parseDouble(prpJFeeTransfersSchema.getTransfersFee())
                                - Double.parseDouble(blPrpTmainFee.getArr(0).getSumPremium()));
                        payPolicy.setDepartMentCode(blPrpTmainFee.getArr(0).getComCode());
                        payPolicy.setClassesCode(blPrpTmainFee.getArr(0).getRiskCode());
                        payPolicy.setAgentCode(blPrpTmainFee.getArr(0).getAgentCode());
                        payPolicy.setCustomername(blPrpTmainFee.getArr(0).getAppliName());
                    } else {
                        // A missing proposal zeroes the tax and leaves the premium unset.
                        payPolicy.setCarShipTax(0);
                    }
                } else {
                    String aWhereFee = "endorseno ='" + escapeSql(prpJFeeTransfersSchema.getCertiNO()) + "'";
                    blPrpPmainFee.query(aWhereFee);
                    if (blPrpPmainFee.getSize() > 0) {
                        payPolicy.setPremium(Double.parseDouble(blPrpPmainFee.getArr(0).getChgPremium()));
                        // For endorsements the change premium is subtracted: 300 - 250 = 50.
                        payPolicy.setCarShipTax(Double.parseDouble(prpJFeeTransfersSchema.getTransfersFee())
                                - Double.parseDouble(blPrpPmainFee.getArr(0).getChgPremium()));
                        payPolicy.setDepartMentCode(blPrpPmainFee.getArr(0).getComCode());
                        payPolicy.setClassesCode(blPrpPmainFee.getArr(0).getRiskCode());
                        payPolicy.setAgentCode(blPrpPmainFee.getArr(0).getAgentCode());
                        payPolicy.setCustomername(blPrpPmainFee.getArr(0).getAppliName());
                    } else {
                        // A missing endorsement sets both premium and tax to zero.
                        payPolicy.setPremium(0);
                        payPolicy.setCarShipTax(0.0);
                    }
                }
                // The start date comes from the proposal for "T" and from the endorsement header
                // for other types.
                if ("T".equals(prpJFeeTransfersSchema.getCertitype())) {
                    String aWhere = "proposalno ='" + escapeSql(prpJFeeTransfersSchema.getCertiNO()) + "'";
                    blPrpTmain.query(aWhere);
                    if (blPrpTmain.getSize() > 0) {
                        payPolicy.setStartDate(new DateTime(blPrpTmain.getArr(0).getStartDate()));
                    }
                } else {
                    String aWhere = "endorseno = '" + escapeSql(prpJFeeTransfersSchema.getCertiNO()) + "'";
                    blPrpPhead.query(aWhere);
                    if (blPrpPhead.getSize() > 0) {
                        payPolicy.setStartDate(new DateTime(blPrpPhead.getArr(0).getValidDate()));
                    }
                }
                payPolicyList.add(payPolicy);
                payMain.setPayPolicyList(payPolicyList);
            }
        }
        FeeService service = PlatFormFactory.getInsureConfirm();
        try {
            dbManager.open("undwrtDataSource");//连接到数据库
            dbManager.beginTransaction();//开始事务
            // Confirmation runs inside the transaction just begun.
            service.insureConfirm(payMain, dbManager);
            dbManager.commitTransaction();
        } catch (Exception e) {
            // Failures are rolled back and rethrown with only their message text.
            dbManager.rollbackTransaction();
            e.printStackTrace();
            throw new Exception("见费出单操作失败，原因为 " + e.getMessage());
        } finally {
            // close runs in every case.
            dbManager.close();
        }
    }

    /**
     * Caller-transaction variant of the transfer payment. The business count comes from the index
     * argument, planned fees come from the plan-fee rows, and a proposal's tax is read from its
     * stored car-ship tax record rather than derived.
     */
    public void paymentFeeTransfers(DBManager dbManager, BLPrpJFeeTransfers blPrpJFeeTransfers,
                                    BLPrpJplanFee blPrpJplanFee, int index) throws Exception {
        Pay payMain = new Pay();
        BLPrpJFeeTransfersMain blPrpJFeeTransfersMain = new BLPrpJFeeTransfersMain();
        DbPool dbPool = new DbPool();
        // Binding the pool to the caller's manager routes the main-record, fee and tax lookups
        // through it.
        dbPool.setDBManager(dbManager);
        PrpJFeeTransfersSchema prpJFeeTransfersSchema = new PrpJFeeTransfersSchema();
        PrpJFeeTransfersMainSchema prpJFeeTransfersMainSchema = new PrpJFeeTransfersMainSchema();
        PrpJplanFeeSchema PrpJplanFeeSchema1 = new PrpJplanFeeSchema();
        BLPrpTmain blPrpTmainFee = new BLPrpTmain();
        BLPrpPmain blPrpPmainFee = new BLPrpPmain();
        BLPrpTmain blPrpTmain = new BLPrpTmain();
        BLPrpPhead blPrpPhead = new BLPrpPhead();
        BLPrpTcarshipTax blPrpTcarshipTax = new BLPrpTcarshipTax();
        if (blPrpJFeeTransfers.getSize() > 0) {
            prpJFeeTransfersSchema = blPrpJFeeTransfers.getArr(0);
            String aWherepart = "PaperNo = '" + escapeSql(prpJFeeTransfersSchema.getPaperNO()) + "'";
            // The main record is found through the caller's pool, and row 0 is required.
            blPrpJFeeTransfersMain.query(dbPool, aWherepart);
            prpJFeeTransfersMainSchema = blPrpJFeeTransfersMain.getArr(0);
            payMain.setPayWay("3");
            payMain.setBusinessNo(prpJFeeTransfersMainSchema.getBusinessNo());
            payMain.setTransFee(Double.parseDouble(prpJFeeTransfersMainSchema.getSumTransfersFee()));
            payMain.setCertiNo(prpJFeeTransfersMainSchema.getPaperNO());
            payMain.setOperateTime(new DateTime(prpJFeeTransfersMainSchema.getOperatoDate()));
            // The business count is the caller's index argument, not the stored BizCount, so
            // passing 3 sets it to 3.
            payMain.setBusinessCount(index);
            payMain.setUnitCode(prpJFeeTransfersMainSchema.getComCode());
        }//complete Pay
        if (blPrpJFeeTransfers.getSize() > 0) {
            List<PayPolicy> payPolicyList = new ArrayList<PayPolicy>();
            for (int i = 0; i < blPrpJFeeTransfers.getSize(); i++) {
                PayPolicy payPolicy = new PayPolicy();
                prpJFeeTransfersSchema = blPrpJFeeTransfers.getArr(i);
                // An empty plan-fee set leaves the blank schema in place; otherwise row i is read
                // for transfer row i.
                if (blPrpJplanFee.getSize() > 0) {
                    PrpJplanFeeSchema1 = blPrpJplanFee.getArr(i);
                }
                payPolicy.setCertiType(prpJFeeTransfersSchema.getCertitype());
                payPolicy.setCertiNo(prpJFeeTransfersSchema.getCertiNO());
                payPolicy.setBusinessNo(prpJFeeTransfersSchema.getBusinessNo());//流水号
                payPolicy.setComCode(prpJFeeTransfersMainSchema.getComCode());//核心机构
                payPolicy.setDisplanFee(Double.parseDouble(PrpJplanFeeSchema1.getMargin()));
                // The planned fees come from the plan-fee row's PlanFee here, not from the
                // transfer fee used by the self-managed variant.
                payPolicy.setBPlanFee(Double.parseDouble(PrpJplanFeeSchema1.getPlanFee()));
                payPolicy.setPlanFee(Double.parseDouble(PrpJplanFeeSchema1.getPlanFee()));
                payPolicy.setReceivedPlanFee(Double.parseDouble(PrpJplanFeeSchema1.getRealPayRefFee()));
                // The transfer date comes from the transfer row.
                payPolicy.setTransferDate(new DateTime(prpJFeeTransfersSchema.getTransfersDate()));
                if ("T".equals(prpJFeeTransfersSchema.getCertitype())) {
                    String aWhereFee = "proposalno ='" + escapeSql(prpJFeeTransfersSchema.getCertiNO()) + "'";
                    blPrpTmainFee.query(dbPool, aWhereFee);
                    // The car-ship tax table is queried with the same proposal-number condition as
                    // the proposal main table.
                    blPrpTcarshipTax.query(dbPool, aWhereFee);
                    if (blPrpTmainFee.getSize() > 0) {
                        payPolicy.setPremium(Double.parseDouble(blPrpTmainFee.getArr(0).getSumPremium()));
                        payPolicy.setDepartMentCode(blPrpTmainFee.getArr(0).getComCode());
                        payPolicy.setClassesCode(blPrpTmainFee.getArr(0).getRiskCode());
                        payPolicy.setAgentCode(blPrpTmainFee.getArr(0).getAgentCode());
                        payPolicy.setCustomername(blPrpTmainFee.getArr(0).getAppliName());
                    } else {
                        // A missing proposal sets the premium to 0, and the other descriptive
                        // fields stay unset.
                        payPolicy.setPremium(0);
                    }
                    // The tax is SumPayTax of the first tax row, or 0.0 when there is none,
                    // whether or not the proposal row was found.
                    if (blPrpTcarshipTax.getSize() > 0) {
                        payPolicy.setCarShipTax(Double.parseDouble(blPrpTcarshipTax.getArr(0).getSumPayTax()));
                    } else {
                        payPolicy.setCarShipTax(0.0);
                    }
                } else {
                    String aWhereFee = "endorseno ='" + escapeSql(prpJFeeTransfersSchema.getCertiNO()) + "'";
                    blPrpPmainFee.query(dbPool, aWhereFee);
                    if (blPrpPmainFee.getSize() > 0) {
                        payPolicy.setPremium(Double.parseDouble(blPrpPmainFee.getArr(0).getChgPremium()));
                        // Endorsements still derive the tax as the transfer fee minus the change
                        // premium: 300 - 250 = 50.
                        payPolicy.setCarShipTax(Double.parseDouble(prpJFeeTransfersSchema.getTransfersFee())
                                - Double.parseDouble(blPrpPmainFee.getArr(0).getChgPremium()));
                        payPolicy.setDepartMentCode(blPrpPmainFee.getArr(0).getComCode());
                        payPolicy.setClassesCode(blPrpPmainFee.getArr(0).getRiskCode());
                        payPolicy.setAgentCode(blPrpPmainFee.getArr(0).getAgentCode());
                        payPolicy.setCustomername(blPrpPmainFee.getArr(0).getAppliName());
                    } else {
                        // A missing endorsement sets both premium and tax to zero.
                        payPolicy.setPremium(0);
                        payPolicy.setCarShipTax(0);
                    }
                }
                if ("T".equals(prpJFeeTransfersSchema.getCertitype())) {
                    String aWhere = "proposalno ='" + escapeSql(prpJFeeTransfersSchema.getCertiNO()) + "'";
                    // The start-date lookups pass only a condition, unlike the fee lookups above.
                    blPrpTmain.query(aWhere);
                    if (blPrpTmain.getSize() > 0) {
                        payPolicy.setStartDate(new DateTime(blPrpTmain.getArr(0).getStartDate()));
                    }
                } else {
                    String aWhere = "endorseno = '" + escapeSql(prpJFeeTransfersSchema.getCertiNO()) + "'";
                    blPrpPhead.query(aWhere);
                    if (blPrpPhead.getSize() > 0) {
                        payPolicy.setStartDate(new DateTime(blPrpPhead.getArr(0).getValidDate()));
                    }
                }
                payPolicyList.add(payPolicy);
                payMain.setPayPolicyList(payPolicyList);
            }
        }
        FeeService service = PlatFormFactory.getInsureConfirm();
        // Submission joins the caller's transaction, and exceptions propagate unchanged.
        service.insureConfirm(payMain, dbManager);
    }

    /**
     * Doubles each single quote for use inside a quoted SQL literal; null stays null.
     */
    private static String escapeSql(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("'", "''");
    }


    /**
     * Builds a transfer payment from the transfer rows alone, without the transfers main record.
     * The header comes from row 0 plus the business count and com code passed in, and the payment
     * is submitted within the caller's transaction.
     */
    public void paymentFeeTransfersX(DBManager dbManager, BLPrpJFeeTransfers BJFeeT
            , BLPrpJplanFee plan, int business_count, String comcode) throws Exception {
        Pay payMain = new Pay();
        DbPool comlpool = new DbPool();
        // The pool is bound to the caller's manager for the fee and tax lookups.
        comlpool.setDBManager(dbManager);
        ChgDate datechg = new ChgDate();
        // The operate time is today's date as a year-month-day string, so no time of day is
        // carried.
        String systemdate = datechg.getCurrentTime("yyyy-MM-dd");

        PrpJFeeTransfersSchema jfeetsh = new PrpJFeeTransfersSchema();
        PrpJplanFeeSchema jplanfeesh = new PrpJplanFeeSchema();
        BLPrpTmain blfeeT = new BLPrpTmain();
        BLPrpPmain blfeeE = new BLPrpPmain();
        BLPrpTmain blmainT = new BLPrpTmain();
        BLPrpPhead blpheadE = new BLPrpPhead();
        BLPrpTcarshipTax carShipTax = new BLPrpTcarshipTax();

        //给payMain赋值
        if (BJFeeT.getSize() > 0) {
            // Row 0 supplies the header's business number, total and paper number.
            jfeetsh = BJFeeT.getArr(0);
            payMain.setPayWay("3");//付费方式
            payMain.setBusinessNo(jfeetsh.getBusinessNo());
            // SumPremiu of the first row is taken as the total for the whole batch.
            payMain.setTransFee(Double.parseDouble(jfeetsh.getSumPremiu()));
            payMain.setCertiNo(jfeetsh.getPaperNO());
            payMain.setOperateTime(new DateTime(systemdate));
            payMain.setBusinessCount(business_count);//批次业务批次件数
            // The caller's com code is the unit code, not a value read from the rows.
            payMain.setUnitCode(comcode);
        }
        //给payPolicy赋值
        if (BJFeeT.getSize() > 0) {
            List<PayPolicy> policys = new ArrayList<PayPolicy>();

            for (int i = 0; i < BJFeeT.getSize(); i++) {

                PayPolicy policy = new PayPolicy();
                jfeetsh = BJFeeT.getArr(i);

                // An empty plan set leaves the blank schema in use. Otherwise plan row i pairs
                // with transfer row i.
                if (plan.getSize() > 0) {
                    jplanfeesh = plan.getArr(i);
                }

                policy.setCertiType(jfeetsh.getCertitype());
                policy.setCertiNo(jfeetsh.getCertiNO());
                policy.setBusinessNo(jfeetsh.getBusinessNo());
                // The same caller-supplied com code goes on every policy.
                policy.setComCode(comcode);
                policy.setDisplanFee(Double.parseDouble(jplanfeesh.getMargin()));
                // Both planned fields come from the plan row's PlanFee.
                policy.setBPlanFee(Double.parseDouble(jplanfeesh.getPlanFee()));
                policy.setPlanFee(Double.parseDouble(jplanfeesh.getPlanFee()));
                policy.setReceivedPlanFee(Double.parseDouble(jplanfeesh.getRealPayRefFee()));
                // The transfer date comes from each transfer row.
                policy.setTransferDate(new DateTime(jfeetsh.getTransfersDate()));

                if ("T".equals(jfeetsh.getCertitype())) {
                    String feetwhere = "proposalno ='" + escapeSql(jfeetsh.getCertiNO()) + "'";
                    // The proposal main row is read through the caller's pool.
                    blfeeT.query(comlpool, feetwhere);
                    // The car-ship tax row is read with the same proposal-number condition.
                    carShipTax.query(comlpool, feetwhere);

                    if (blfeeT.getSize() > 0) {
                        policy.setPremium(Double.parseDouble(blfeeT.getArr(0).getSumPremium()));
                        policy.setDepartMentCode(blfeeT.getArr(0).getComCode());
                        policy.setClassesCode(blfeeT.getArr(0).getRiskCode());
                        policy.setAgentCode(blfeeT.getArr(0).getAgentCode());
                        policy.setCustomername(blfeeT.getArr(0).getAppliName());
                    } else {
                        // A missing proposal gives a premium of 0.0, and the descriptive fields
                        // stay unset.
                        policy.setPremium(0.0);
                    }

                    if (carShipTax.getSize() > 0) {
                        // The stored SumPayTax is used whether or not the proposal row exists, and
                        // the tax is 0.0 without a tax row.
                        policy.setCarShipTax(Double.parseDouble(carShipTax.getArr(0).getSumPayTax()));
                    } else {
                        policy.setCarShipTax(0.0);

                    }
                } else {
                    String fetewhereE = "endorseno ='" + escapeSql(jfeetsh.getCertiNO()) + "'";
                    blfeeE.query(comlpool, fetewhereE);

                    if (blfeeE.getSize() > 0) {
                        policy.setPremium(Double.parseDouble(blfeeE.getArr(0).getChgPremium()));
                        // For endorsements the tax is derived: a transfer fee of 300 and a change
                        // premium of 250 give 50.
                        policy.setCarShipTax(
                                Double.parseDouble(jfeetsh.getTransfersFee()) - Double.parseDouble(blfeeE.getArr(0).getChgPremium()));
                        policy.setDepartMentCode(blfeeE.getArr(0).getComCode());
                        policy.setClassesCode(blfeeE.getArr(0).getRiskCode());
                        policy.setAgentCode(blfeeE.getArr(0).getAgentCode());
                        policy.setCustomername(blfeeE.getArr(0).getAppliName());

                    } else {
                        // A missing endorsement sets both premium and tax to zero.
                        policy.setPremium(0.0);
                        policy.setCarShipTax(0.0);
                    }
                }

                if ("T".equals(jfeetsh.getCertitype())) {

                    String feetwhere = "proposalno ='" + escapeSql(jfeetsh.getCertiNO()) + "'";
                    // The start-date lookups pass only a condition string.
                    blmainT.query(feetwhere);

                    if (blmainT.getSize() > 0) {

                        policy.setStartDate(new DateTime(blmainT.getArr(0).getStartDate()));
                    }

                } else {

                    String fetewhereE = "endorseno = '" + escapeSql(jfeetsh.getCertiNO()) + "'";
                    blpheadE.query(fetewhereE);

                    if (blpheadE.getSize() > 0) {
                        policy.setStartDate(new DateTime(blpheadE.getArr(0).getValidDate()));
                    }

                }
                policys.add(policy);
                payMain.setPayPolicyList(policys);
            }


        }
        FeeService FeeServe = PlatFormFactory.getInsureConfirm();

        // Submission joins the caller's transaction, and exceptions propagate unchanged.
        FeeServe.insureConfirm(payMain, dbManager);

    }

    /**
     * Reversal of paymentFeeTransfersX. Business numbers gain "X", and the total, BPlanFee,
     * premium and tax are negated, while PlanFee, discount and received fee keep their signs.
     */
    public void paymentFeeTransfersXoff(DBManager dbManager, BLPrpJFeeTransfers BJFeeT,
                                        BLPrpJplanFee plan, int business_count, String comcode) throws Exception {
        Pay payMain = new Pay();
        DbPool comlpool = new DbPool();
        comlpool.setDBManager(dbManager);

        ChgDate datechg = new ChgDate();
        // The operate time is today's date as a year-month-day string.
        String systemdate = datechg.getCurrentTime("yyyy-MM-dd");
        PrpJFeeTransfersSchema jfeetsh = new PrpJFeeTransfersSchema();
        PrpJplanFeeSchema jplanfeesh = new PrpJplanFeeSchema();

        BLPrpTmain blfeeT = new BLPrpTmain();
        BLPrpPmain blfeeE = new BLPrpPmain();
        BLPrpTmain blmainT = new BLPrpTmain();
        BLPrpPhead blpheadE = new BLPrpPhead();
        BLPrpTcarshipTax carShipTax = new BLPrpTcarshipTax();

        //给payMain赋值
        if (BJFeeT.getSize() > 0) {
            jfeetsh = BJFeeT.getArr(0);

            payMain.setPayWay("3");//付费方式
            // The header business number gets "X", so BN300 becomes BN300X.
            payMain.setBusinessNo(jfeetsh.getBusinessNo() + "X");
            // The total is negated: "900.00" gives -900.0.
            payMain.setTransFee(-1.0 * Double.parseDouble(jfeetsh.getSumPremiu()));
            payMain.setCertiNo(jfeetsh.getPaperNO());
            payMain.setOperateTime(new DateTime(systemdate));
            payMain.setBusinessCount(business_count);//批次业务批次件数
            payMain.setUnitCode(comcode);
        }
        //给payPolicy赋值
        if (BJFeeT.getSize() > 0) {

            List<PayPolicy> policys = new ArrayList<PayPolicy>();

            for (int i = 0; i < BJFeeT.getSize(); i++) {
                PayPolicy policy = new PayPolicy();
                jfeetsh = BJFeeT.getArr(i);

                if (plan.getSize() > 0) {
                    jplanfeesh = plan.getArr(i);
                }

                policy.setCertiType(jfeetsh.getCertitype());
                policy.setCertiNo(jfeetsh.getCertiNO());
                // Policy business numbers also carry "X".
                policy.setBusinessNo(jfeetsh.getBusinessNo() + "X");
                policy.setComCode(comcode);
                policy.setDisplanFee(Double.parseDouble(jplanfeesh.getMargin()));
                // A plan fee of 800 gives a BPlanFee of -800 and a PlanFee of 800.
                policy.setBPlanFee(-1.0 * Double.parseDouble(jplanfeesh.getPlanFee()));
                policy.setPlanFee(Double.parseDouble(jplanfeesh.getPlanFee()));
                policy.setReceivedPlanFee(Double.parseDouble(jplanfeesh.getRealPayRefFee()));
                policy.setTransferDate(new DateTime(jfeetsh.getTransfersDate()));
                if ("T".equals(jfeetsh.getCertitype())) {
                    String feetwhere = "proposalno ='" + escapeSql(jfeetsh.getCertiNO()) + "'";
                    blfeeT.query(comlpool, feetwhere);
                    carShipTax.query(comlpool, feetwhere);
                    if (blfeeT.getSize() > 0) {
                        // The proposal's total premium is reported negated.
                        policy.setPremium(-1.0 * Double.parseDouble(blfeeT.getArr(0).getSumPremium()));
                        policy.setDepartMentCode(blfeeT.getArr(0).getComCode());
                        policy.setClassesCode(blfeeT.getArr(0).getRiskCode());
                        policy.setAgentCode(blfeeT.getArr(0).getAgentCode());
                        policy.setCustomername(blfeeT.getArr(0).getAppliName());
                    } else {
                        // A missing proposal gives a premium of 0.0, not a negated value.
                        policy.setPremium(0.0);
                    }

                    if (carShipTax.getSize() > 0) {
                        // The stored tax is negated, so 300 becomes -300. The tax stays 0.0
                        // without a tax row.
                        policy.setCarShipTax(-1.0 * Double.parseDouble(carShipTax.getArr(0).getSumPayTax()));
                    } else {
                        policy.setCarShipTax(0.0);

                    }
                } else {
                    String fetewhereE = "endorseno ='" + escapeSql(jfeetsh.getCertiNO()) + "'";
                    blfeeE.query(comlpool, fetewhereE);

                    if (blfeeE.getSize() > 0) {
                        policy.setPremium(-1.0 * Double.parseDouble(blfeeE.getArr(0).getChgPremium()));
                        // The negated fee minus the negated change premium equals change premium
                        // minus fee: a transfer fee of 300 and a change premium of 250 give -50.
                        policy.setCarShipTax(-1.0 * Double.parseDouble(jfeetsh.getTransfersFee())
                                - -1.0 * Double.parseDouble(blfeeE.getArr(0).getChgPremium()));
                        policy.setDepartMentCode(blfeeE.getArr(0).getComCode());
                        policy.setClassesCode(blfeeE.getArr(0).getRiskCode());
                        policy.setAgentCode(blfeeE.getArr(0).getAgentCode());
                        policy.setCustomername(blfeeE.getArr(0).getAppliName());

                    } else {
                        // A missing endorsement sets both premium and tax to zero.
                        policy.setPremium(0.0);
                        policy.setCarShipTax(0.0);
                    }

                }
                if ("T".equals(jfeetsh.getCertitype())) {

                    String feetwhere = "proposalno ='" + escapeSql(jfeetsh.getCertiNO()) + "'";
                    // The start date is resolved as in the forward variant, through condition-only
                    // queries.
                    blmainT.query(feetwhere);

                    if (blmainT.getSize() > 0) {

                        policy.setStartDate(new DateTime(blmainT.getArr(0).getStartDate()));
                    }

                } else {

                    String fetewhereE = "endorseno = '" + escapeSql(jfeetsh.getCertiNO()) + "'";
                    blpheadE.query(fetewhereE);

                    if (blpheadE.getSize() > 0) {
                        policy.setStartDate(new DateTime(blpheadE.getArr(0).getValidDate()));
                    }

                }

                policys.add(policy);
                payMain.setPayPolicyList(policys);
            }

        }

        FeeService FeeServe = PlatFormFactory.getInsureConfirm();

        // Submission joins the caller's transaction, and exceptions propagate unchanged.
        FeeServe.insureConfirm(payMain, dbManager);

    }

    /**
     * For each pay record, derives a certificate type from the certificate and policy numbers,
     * then calls sendDataJF with the certificate number on the caller's manager. Records are
     * processed in list order, and an exception stops the records that remain.
     */
    public void updateBill(List<PayRecord> payRecords, DBManager dbManager) throws Exception {

        PrpallAutoPayment prpallAutoPayment = new PrpallAutoPaymentImpl();
        DbPool mydbpool = new DbPool();
        mydbpool.setDBManager(dbManager);

        // The list is walked with an iterator, so a null list throws before any record is sent.
        Iterator<PayRecord> iter = payRecords.iterator();
        while (iter.hasNext()) {
            PayRecord payRecord = iter.next();
            String certiNo = payRecord.getCertiNo();
            String policyNo = payRecord.getPolicyNo();

            // The record's own certificate type is read here but replaced by the derived one
            // below.
            String certiType = payRecord.getCertiType();
            System.out.println("~~~~~certiNo~~~~~~~~" + certiNo);
            System.out.println("~~~~~policyNo~~~~~~~~" + policyNo);

            // the type is derived from whether the certificate number equals the policy number
            if (certiNo.equals(policyNo)) {
                // Equal numbers give "T": certificate P100 with policy P100 gives "T", and
                // certificate E7 with policy P100 gives "E". A null certificate number throws
                // NullPointerException at the comparison.
                certiType = "T";
            } else {
                certiType = "E";
            }
            System.out.println("~~~~~certiType~~~~~~~~" + certiType);
            if ("T".equals(certiType)) {
                prpallAutoPayment.sendDataJF(dbManager, certiNo);
            }
            else {
                prpallAutoPayment.sendDataJF(dbManager, certiNo);
            }

        }

    }

    /**
     * 更新非车险
     */
    public void updateNonCarBill(List<PayRecord> payRecords, DBManager dbManager) throws Exception {
        // Handles each record as updateBill does: it derives the type from the two numbers, then
        // sends the certificate number through the same PrpallAutoPayment implementation on the
        // caller's manager.
        PrpallAutoPayment prpallAutoPayment = new PrpallAutoPaymentImpl();
        DbPool mydbpool = new DbPool();
        mydbpool.setDBManager(dbManager);

        Iterator<PayRecord> iter = payRecords.iterator();
        while (iter.hasNext()) {
            PayRecord payRecord = iter.next();
            String certiNo = payRecord.getCertiNo();
            String policyNo = payRecord.getPolicyNo();

            String certiType = payRecord.getCertiType();
            System.out.println("~~~~~certiNo~~~~~~~~" + certiNo);
            System.out.println("~~~~~policyNo~~~~~~~~" + policyNo);

            // the type is derived from whether the certificate number equals the policy number
            if (certiNo.equals(policyNo)) {
                // This branch is reached when the certificate number equals the policy number. A
                // null certificate number throws before this point.
                certiType = "T";
            } else {
                certiType = "E";
            }
            System.out.println("~~~~~certiType~~~~~~~~" + certiType);

            if ("T".equals(certiType)) {
                prpallAutoPayment.sendDataJF(dbManager, certiNo);
            }
            else {
                prpallAutoPayment.sendDataJF(dbManager, certiNo);
            }
        }
    }


    /**
     * Assembles a PrpMainInfoDto for a policy ("T") or endorsement ("E") from the loaded BLPolicy
     * plus lookups through the caller's manager. It covers main data, co-insurance, payment plans,
     * commissions, kinds, car-ship tax, currencies, handlers, subsidies and fee rows, then passes
     * the result to FeeService.payHandle in "AUTO" mode. Commission rows are generated along the
     * way.
     */
    public void paymentFeeBack(BLPolicy blPolicy, String businessNo, String businessType, DBManager dbManager, String passUnderWriteCode, String commissionflag) throws Exception {

        BLPrpPhead blPrpPhead = new BLPrpPhead();

        // iWherePart holds the endorsement-number condition and is reused later for the
        // co-insurance detail and tax lookups. It stays empty unless businessType is "E".
        String iWherePart = "";
        String iWherePartCommission = null;
        // Validdate stays empty unless an endorsement header is found, and it is still passed to
        // the DateTime constructor further down.
        String Validdate = "";

        //构建结构
        PrpMainInfoDto mainInfoDto = new PrpMainInfoDto();

        //构建数据库链接
        DbPool dbPool = new DbPool();
        // The pool is bound to the caller's manager for the lookups that take it.
        dbPool.setDBManager(dbManager);


        //添加任务类型
        mainInfoDto.setBusinessType(businessType);

        //是否清分
        mainInfoDto.setChargesFlag(commissionflag);

        // "E".trim() is just "E", so this is a plain comparison with "E".
        if ("E".trim().equals(businessType)) {
            iWherePart = "endorseno = '" + quoteLiteral(businessNo) + "'";
            blPrpPhead.query(dbPool, iWherePart);
            if (blPrpPhead.getSize() > 0) {
                // The header's valid date later becomes the main DTO's validity date.
                Validdate = blPrpPhead.getArr(0).getValidDate();
            }
        }

        //创建对象
        PaymentCmainDto paymentCmainDto = new PaymentCmainDto();

        // Only the first policy main row is used, so BLPolicy must already be loaded with at least
        // one.
        PrpCmainSchema prpCmainSchema = blPolicy.getBLPrpCmain().getArr(0);

        // The main DTO's correct type is the policy's OthFlag.
        mainInfoDto.setCorrectType(prpCmainSchema.getOthFlag());


        paymentCmainDto.setPolicyNo(prpCmainSchema.getPolicyNo());
        paymentCmainDto.setClassCode(prpCmainSchema.getClassCode());
        paymentCmainDto.setRiskCode(prpCmainSchema.getRiskCode());
        paymentCmainDto.setAppliCode(prpCmainSchema.getAppliCode());
        paymentCmainDto.setAppliName(prpCmainSchema.getAppliName());
        paymentCmainDto.setInsuredCode(prpCmainSchema.getInsuredCode());
        paymentCmainDto.setInsuredName(prpCmainSchema.getInsuredName());
        paymentCmainDto.setStartDate(new DateTime(prpCmainSchema.getStartDate()));
        paymentCmainDto.setEndDate(new DateTime(prpCmainSchema.getEndDate()));
        paymentCmainDto.setHandlerCode(prpCmainSchema.getHandlerCode());
        paymentCmainDto.setCoinsFlag(prpCmainSchema.getCoinsFlag());
        // PayTimes must be an integer string.
        paymentCmainDto.setPayTimes(Integer.parseInt(prpCmainSchema.getPayTimes()));
        paymentCmainDto.setAgriType(prpCmainSchema.getAgriType());

        paymentCmainDto.setComCode(prpCmainSchema.getComCode());                    //归属机构
        paymentCmainDto.setInputDate(new DateTime(prpCmainSchema.getInputDate()));  //录入日期
        paymentCmainDto.setOperateDate(new DateTime(prpCmainSchema.getOperateDate()));//操作日期
        paymentCmainDto.setUnderwriteCode(prpCmainSchema.getUnderWriteCode());
        // The underwrite end date is the current time at the moment the DTO is built.
        paymentCmainDto.setUnderWriteEndDate(DateTime.current());                   //核保日期
        paymentCmainDto.setBusinessKind(prpCmainSchema.getBusinessKind());
        // The validity date is the endorsement's valid date for "E", and otherwise the DateTime
        // built from an empty string.
        paymentCmainDto.setValiddate(new DateTime(Validdate));                      //有效校验日期
        paymentCmainDto.setBusinessnature(prpCmainSchema.getBusinessNature());      //业务性质
        paymentCmainDto.setContractNo("");                                          //业务合同号
        paymentCmainDto.setAgentCode(prpCmainSchema.getAgentCode());

        // The agent name is looked up by agent code through a condition-only query, and a missing
        // agent leaves the name unset.
        BLPrpDagent blPrpDagent = new BLPrpDagent();
        String iWhere = "AgentCode ='" + quoteLiteral(prpCmainSchema.getAgentCode()) + "'";
        blPrpDagent.query(iWhere);
        if (blPrpDagent.getSize() > 0) {
            paymentCmainDto.setAgentName(blPrpDagent.getArr(0).getAgentName());
        }

        // For "T" the policy number fills the endorsement number. For "E" it is set to businessNo
        // near the end of the method.
        if ("T".equals(businessType)) {
            paymentCmainDto.setEndorseNo(prpCmainSchema.getPolicyNo());         //批单号
        }

        paymentCmainDto.setHandler1Code(prpCmainSchema.getHandler1Code());
        paymentCmainDto.setCurrency(prpCmainSchema.getCurrency());                  //币种


        // createCommission generates the commission rows, with type "E" for the endorsement number
        // and "P" for the policy number. The query that follows reads them back by that same
        // certificate number.
        BLPrpCommission blPrpCommission = new BLPrpCommission();
        if ("E".trim().equals(businessType)) {
            blPrpCommission.createCommission(dbPool, "E", businessNo);
            iWherePartCommission = "certino = '" + quoteLiteral(businessNo) + "'";
        } else {
            blPrpCommission.createCommission(dbPool, "P", prpCmainSchema.getPolicyNo());
            iWherePartCommission = "certino = '" + quoteLiteral(prpCmainSchema.getPolicyNo()) + "'";
        }
        blPrpCommission.query(dbPool, iWherePartCommission);
        //增加共保费用
        //判断此任务信息是否共保任务
        if (!("0".equals(blPolicy.getBLPrpCmain().getArr(0).getCoinsFlag())) && blPolicy.getBLPrpCcoins().getSize() > 0) {
            //创建共保明细list
            List<PaymentCoins> paymentCoinsList = new ArrayList<PaymentCoins>(2);

            // Co-insurance entries are built only when the main row's CoinsFlag is not "0" and
            // co-insurance rows exist.
            BLPrpPcoinsDetail blPrpPcoinsDetail = new BLPrpPcoinsDetail();
            if ("E".equals(businessType)) {
                // For endorsements the detail rows come from the endorsement co-insurance table
                // through iWherePart. For policies that set stays empty and only the policy
                // details are read.
                blPrpPcoinsDetail.query(dbPool, iWherePart);
            }
            for (int i = 0; i < blPolicy.getBLPrpCcoins().getSize(); i++) {
                PrpCcoinsSchema prpCcoinsSchema = blPolicy.getBLPrpCcoins().getArr(i);

                // Detail row i is paired with co-insurance row i, so BLPolicy must hold at least
                // as many detail rows.
                PrpCcoinsDetailSchema prpCcoinsDetailSchema = blPolicy.getBLPrpCcoinsDetail().getArr(i);

                //共保详细
                PaymentCoins paymentCoins = new PaymentCoins();
                // Rows whose ReinsCiFlag is "2" are left out entirely. They add nothing to the
                // coins list, the detail lists or the agent lists.
                if (!"2".equals(prpCcoinsSchema.getReinsCiFlag())) {
                    // Each co-insurance entry gets its own detail list and agent list.
                    List<PaymentCoinsDetail> paymentCoinsDetaiList = new ArrayList<PaymentCoinsDetail>();
                    List<PaymentAgent> paymentAgentList = new ArrayList<PaymentAgent>();
                    paymentCoins.setPolicyNo(prpCcoinsSchema.getPolicyNo());         //保单、批单号
                    // SerialNo must be an integer string and CoinsRate numeric.
                    paymentCoins.setSerialNo(Integer.parseInt(prpCcoinsSchema.getSerialNo()));            //分单序列
                    paymentCoins.setCoinsName(prpCcoinsSchema.getCoinsName());       //合同名称
                    paymentCoins.setCoinsCode(prpCcoinsSchema.getCoinsCode());       //合同代码
                    paymentCoins.setCoinsType(prpCcoinsSchema.getCoinsType());       //合同类型
                    paymentCoins.setCoinsFlag(prpCcoinsSchema.getCoinsFlag());
                    paymentCoins.setChiefFlag(prpCcoinsSchema.getChiefFlag());
                    paymentCoins.setCoinsRate(Double.parseDouble(prpCcoinsSchema.getCoinsRate()));             //分入百分比
                    paymentCoins.setMainPolicyNo(prpCcoinsSchema.getMainPolicyNo()); //主共保单

                    if ("T".equals(businessType)) {
                        //共保费用
                        PaymentCoinsDetail paymentCoinsDetail = new PaymentCoinsDetail();
                        // For policies the fees and premium are the stored co-insurance amounts.
                        paymentCoinsDetail.setAgentFee(Double.parseDouble(prpCcoinsDetailSchema.getAgentFee()));
                        paymentCoinsDetail.setCoinsPremium(Double.parseDouble(prpCcoinsDetailSchema.getCoinsPremium()));
                        paymentCoinsDetail.setCurrency(prpCcoinsDetailSchema.getCurrency());
                        paymentCoinsDetail.setFlag(prpCcoinsDetailSchema.getFlag());
                        paymentCoinsDetail.setOperateFee(Double.parseDouble(prpCcoinsDetailSchema.getOperateFee()));
                        paymentCoinsDetaiList.add(paymentCoinsDetail);
                        paymentCoins.setPaymentCoinsDetailList(paymentCoinsDetaiList);
                    } else if ("E".equals(businessType)) {
                        PaymentCoinsDetail paymentCoinsDetail = new PaymentCoinsDetail();
                        // For endorsements detail row i of the endorsement table is used, and its
                        // change amounts are reported.
                        PrpPcoinsDetailSchema prpPcoinsDetailSchema = blPrpPcoinsDetail.getArr(i);
                        paymentCoinsDetail.setAgentFee(Double.parseDouble(prpPcoinsDetailSchema.getChgAgentFee()));
                        paymentCoinsDetail.setCoinsPremium(Double.parseDouble(prpPcoinsDetailSchema.getChgCoinsPremium()));
                        paymentCoinsDetail.setCurrency(prpPcoinsDetailSchema.getCurrency());
                        paymentCoinsDetail.setFlag(prpPcoinsDetailSchema.getFlag());
                        paymentCoinsDetail.setOperateFee(Double.parseDouble(prpPcoinsDetailSchema.getChgOperateFee()));
                        paymentCoinsDetaiList.add(paymentCoinsDetail);
                        paymentCoins.setPaymentCoinsDetailList(paymentCoinsDetaiList);
                    }

                    //佣金
                    if (blPrpCommission != null && blPrpCommission.getSize() > 0) {
                        PrpCommissionSchema prpCommissionSchema = blPrpCommission.getArr(0);
                        PaymentAgent paymentAgent = new PaymentAgent();
                        paymentAgent.setAgentCode(prpCommissionSchema.getAgentCode());
                        iWhere = "AgentCode ='" + quoteLiteral(prpCommissionSchema.getAgentCode()) + "'";
                        // This lookup reuses blPrpDagent and replaces the earlier result, which
                        // was already copied into the main DTO.
                        blPrpDagent.query(dbPool, iWhere);
                        if (blPrpDagent.getSize() > 0) {
                            paymentAgent.setAgentName(blPrpDagent.getArr(0).getAgentName());
                        }

                        paymentAgent.setCertiNo(businessNo);
                        paymentAgentList.add(paymentAgent);
                        paymentCoins.setPaymentAgentList(paymentAgentList);
                    }

                    paymentCoinsList.add(paymentCoins);
                }
            }
            // The list is attached even when every row was skipped, in which case it is empty.
            mainInfoDto.setPaymentCoinsList(paymentCoinsList);
        }
        //缴费计划
        if (blPolicy.getBLPrpCplan() != null && blPolicy.getBLPrpCplan().getSize() > 0) {
            //创建缴费计划list
            List<PaymentCplan> paymentCplanList = new ArrayList<PaymentCplan>(2);

            // index numbers the included plans from 1 and becomes each plan's serial number.
            int index = 0;
            String planDate = "";
            System.out.println(blPolicy.getBLPrpCplan().getSize());
            // planDate starts at the first plan's start date and, for "E", moves forward to any
            // later start date.
            planDate = blPolicy.getBLPrpCplan().getArr(0).getPlanStartDate();
            for (int i = 0; i < blPolicy.getBLPrpCplan().getSize(); i++) {
                PrpCplanSchema prpCplanSchema = blPolicy.getBLPrpCplan().getArr(i);
                if ("E".equals(businessType)) {

                    //按年、月、日比较，取计划起始日期中最晚的一个
                    if (new DateTime(planDate).getYear() <= new DateTime(prpCplanSchema.getPlanStartDate()).getYear()) {
                        if (new DateTime(planDate).getYear() < new DateTime(prpCplanSchema.getPlanStartDate()).getYear()) {
                            // A later year wins at once. In the same year a later month wins, and
                            // in the same month a later day; an equal date keeps the current
                            // value.
                            planDate = prpCplanSchema.getPlanStartDate();
                        } else if (new DateTime(planDate).getMonth() <= new DateTime(prpCplanSchema.getPlanStartDate()).getMonth()) {

                            if (new DateTime(planDate).getMonth() < new DateTime(prpCplanSchema.getPlanStartDate()).getMonth()) {
                                planDate = prpCplanSchema.getPlanStartDate();
                            } else if (new DateTime(planDate).getDay() <= new DateTime(prpCplanSchema.getPlanStartDate()).getDay()) {
                                if (new DateTime(planDate).getDay() < new DateTime(prpCplanSchema.getPlanStartDate()).getDay()) {
                                    planDate = prpCplanSchema.getPlanStartDate();
                                }
                            }
                        }
                    }
                }

                // For "E" only plans with a non-empty endorsement number are counted, while for
                // every other type all plans are counted.
                if (!("".equals(prpCplanSchema.getEndorseNo()) || prpCplanSchema.getEndorseNo() == null) || !("E".equals(businessType))) {
                    // Example: with "E" business and plans for endorsements A, B and C, where B is
                    // businessNo, index runs 1, 2, 3 and only B is added, with serial 2.
                    index++;
                    //添加计划信息
                    PaymentCplan paymentCplan = new PaymentCplan();
                    paymentCplan.setCurrency(prpCplanSchema.getCurrency());

                    if ("T".equals(businessType)) {
                        paymentCplan.setEndorseNo(prpCplanSchema.getEndorseNo());
                        paymentCplan.setPayReason(prpCplanSchema.getPayReason());
                        // Policy plans keep their own start dates.
                        paymentCplan.setPlanDate(new DateTime(prpCplanSchema.getPlanStartDate()));
                        paymentCplan.setPlanFee(Double.parseDouble(prpCplanSchema.getPlanFee()));
                        paymentCplan.setPolicyNo(prpCplanSchema.getPolicyNo());
                        paymentCplan.setSerialNo(index);
                        paymentCplanList.add(paymentCplan);
                    }

                    // Only plans for this endorsement are added. The test above has already
                    // excluded null endorsement numbers under "E".
                    if ("E".equals(businessType) && prpCplanSchema.getEndorseNo().equals(businessNo)) {
                        paymentCplan.setEndorseNo(businessNo);
                        paymentCplan.setPayReason(prpCplanSchema.getPayReason());
                        // Every added endorsement plan takes the latest start date found across
                        // all plans.
                        paymentCplan.setPlanDate(new DateTime(planDate));
                        paymentCplan.setPlanFee(Double.parseDouble(prpCplanSchema.getPlanFee()));
                        paymentCplan.setPolicyNo(prpCplanSchema.getPolicyNo());
                        paymentCplan.setSerialNo(index);
                        paymentCplanList.add(paymentCplan);
                    }
                }
            }

            //将计划list添加到基础数据
            mainInfoDto.setPaymentCplanList(paymentCplanList);
        }
        //佣金
        if ("T".equals(businessType)) {
            // For policies, every generated commission row becomes a PaymentCommission carrying
            // the agent's name. An empty set leaves the list unset.
            if (blPrpCommission.getSize() > 0) {
                List<PaymentCommission> paymentCommissionList = new ArrayList<PaymentCommission>();
                for (int i = 0; i < blPrpCommission.getSize(); i++) {
                    PrpCommissionSchema prpCommissionSchema = blPrpCommission.getArr(i);

                    PaymentCommission paymentCommission = new PaymentCommission();
                    iWhere = "AgentCode ='" + quoteLiteral(prpCommissionSchema.getAgentCode()) + "'";
                    paymentCommission.setCertiNo(prpCommissionSchema.getCertiNo());
                    paymentCommission.setCurrency(prpCommissionSchema.getCurrency());
                    paymentCommission.setDisFee(Double.parseDouble(prpCommissionSchema.getDisFee()));
                    paymentCommission.setGenerateDate(new DateTime(prpCommissionSchema.getGenerateDate()));
                    paymentCommission.setGenerateTime(prpCommissionSchema.getGenerateTime());
                    paymentCommission.setPolicyNo(prpCommissionSchema.getPolicyNo());
                    paymentCommission.setAgentCode(prpCommissionSchema.getAgentCode());

                    // The agent name is looked up through the caller's pool, once per commission
                    // row.
                    blPrpDagent.query(dbPool, iWhere);

                    if (blPrpDagent.getSize() > 0) {
                        paymentCommission.setAgentName(blPrpDagent.getArr(0).getAgentName());
                    }
                    paymentCommissionList.add(paymentCommission);
                }
                mainInfoDto.setPaymentCommissionList(paymentCommissionList);
            }

            //业务信息
            if (blPolicy.getBLPrpCitemKind() != null && blPolicy.getBLPrpCitemKind().getSize() > 0) {
                // Policy kinds with zero premium are left out, so only kinds that carry premium
                // are sent.
                List<PaymentBusinessKind> PaymentBusinessKindList = new ArrayList<PaymentBusinessKind>();
                for (int i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++) {
                    PrpCitemKindSchema PrpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);
                    //当前业务信息保费不等于0则提取业务信息

                    double premium = Double.parseDouble(PrpCitemKindSchema.getPremium());
                    if (premium != 0) {
                        PaymentBusinessKind paymentBusinessKind = new PaymentBusinessKind();
                        paymentBusinessKind.setAmount(Double.parseDouble(PrpCitemKindSchema.getPremium()));  //保费
                        paymentBusinessKind.setCurrency(PrpCitemKindSchema.getCurrency());                    //币种
                        paymentBusinessKind.setKindCode(PrpCitemKindSchema.getKindCode());                    //险别代码
                        paymentBusinessKind.setKindName(PrpCitemKindSchema.getKindName());                    //险别名称
                        paymentBusinessKind.setRiskCode(PrpCitemKindSchema.getRiskCode());                    //险种代码

                        PaymentBusinessKindList.add(paymentBusinessKind);
                    }

                }
                //业务信息保存
                mainInfoDto.setPaymentBusinessKindList(PaymentBusinessKindList);
            }
        }
        //批改
        else if ("E".equals(businessType)) {
            // Endorsements branch on commissionflag. "0" adds commissions with a charge rate and
            // the endorsement's changed kinds, "1" adds plain commissions and all policy kinds,
            // and any other value adds neither.
            if ("0".equals(commissionflag)) {
                //佣金
                if (blPrpCommission.getSize() > 0) {
                    List<PaymentCommission> paymentCommissionList = new ArrayList<PaymentCommission>();
                    for (int i = 0; i < blPrpCommission.getSize(); i++) {
                        PrpCommissionSchema prpCommissionSchema = blPrpCommission.getArr(i);
                        PaymentCommission paymentCommission = new PaymentCommission();
                        BLPrpTAgent blPrpTAgent = new BLPrpTAgent();
                        BLPrpTmain blPrpTmain = new BLPrpTmain();
                        iWhere = "AgentCode ='" + quoteLiteral(prpCommissionSchema.getAgentCode()) + "'";
                        String iWhereagent = "proposalno = '" + quoteLiteral(prpCmainSchema.getProposalNo()) + "'" + "and AgentCode ='" + quoteLiteral(prpCommissionSchema.getAgentCode()) + "'";
                        // The proposal agent row and the proposal main row are both found through
                        // the policy's proposal number.
                        String iWhereRate = "proposalno = '" + quoteLiteral(prpCmainSchema.getProposalNo()) + "'";

                        paymentCommission.setCertiNo(prpCommissionSchema.getCertiNo());
                        paymentCommission.setCurrency(prpCommissionSchema.getCurrency());
                        paymentCommission.setDisFee(Double.parseDouble(prpCommissionSchema.getDisFee()));
                        paymentCommission.setGenerateDate(new DateTime(prpCommissionSchema.getGenerateDate()));
                        paymentCommission.setGenerateTime(prpCommissionSchema.getGenerateTime());
                        paymentCommission.setPolicyNo(prpCommissionSchema.getPolicyNo());
                        paymentCommission.setAgentCode(prpCommissionSchema.getAgentCode());

                        blPrpDagent.query(dbPool, iWhere);
                        blPrpTAgent.query(dbPool, iWhereagent);
                        blPrpTmain.query(dbPool, iWhereRate);

                        if (blPrpTmain.getSize() > 0) {
                            double rateT = Double.parseDouble(blPrpTmain.getArr(0).getDisRate());
                            if (blPrpTAgent.getSize() > 0) {
                                double rate = Double.parseDouble(blPrpTAgent.getArr(0).getCommissionPercent());
                                // The charge rate multiplies the proposal's DisRate by the agent's
                                // CommissionPercent and divides by 10000, so 20 and 15 give 0.03.
                                // It stays unset if either row is missing.
                                paymentCommission.setChargeRate(rateT * rate / 10000);
                            }
                        }

                        if (blPrpDagent.getSize() > 0) {
                            paymentCommission.setAgentName(blPrpDagent.getArr(0).getAgentName());
                        }

                        paymentCommissionList.add(paymentCommission);
                    }
                    mainInfoDto.setPaymentCommissionList(paymentCommissionList);
                }

                //业务信息
                BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
                List<PaymentBusinessKind> PaymentBusinessKindList = new ArrayList<PaymentBusinessKind>();
                // Endorsement kinds are read by endorsement number, and kinds whose change premium
                // is zero are skipped.
                String iWhereKind = "Endorseno ='" + quoteLiteral(businessNo) + "'";
                blPrpPitemKind.query(dbPool, iWhereKind);
                if (blPrpPitemKind.getSize() > 0) {
                    for (int i = 0; i < blPrpPitemKind.getSize(); i++) {
                        PrpPitemKindSchema prpPitemKindSchema = blPrpPitemKind.getArr(i);

                        Double ChgPremium = Double.parseDouble(prpPitemKindSchema.getChgPremium());
                        if (ChgPremium != 0) {
                            PaymentBusinessKind paymentBusinessKind = new PaymentBusinessKind();
                            // The amount is the change premium, not the kind's total premium.
                            paymentBusinessKind.setAmount(Double.parseDouble(prpPitemKindSchema.getChgPremium()));  //保费
                            paymentBusinessKind.setCurrency(prpPitemKindSchema.getCurrency());                    //币种
                            paymentBusinessKind.setKindCode(prpPitemKindSchema.getKindCode());                    //险别代码
                            paymentBusinessKind.setKindName(prpPitemKindSchema.getKindName());                    //险别名称
                            paymentBusinessKind.setRiskCode(prpPitemKindSchema.getRiskCode());                    //险种代码

                            PaymentBusinessKindList.add(paymentBusinessKind);
                        }

                    }
                    //业务信息保存
                    mainInfoDto.setPaymentBusinessKindList(PaymentBusinessKindList);
                }
            } else if ("1".equals(commissionflag)) {
                //佣金
                if (blPrpCommission.getSize() > 0) {
                    List<PaymentCommission> paymentCommissionList = new ArrayList<PaymentCommission>();
                    for (int i = 0; i < blPrpCommission.getSize(); i++) {
                        PrpCommissionSchema prpCommissionSchema = blPrpCommission.getArr(i);
                        PaymentCommission paymentCommission = new PaymentCommission();
                        iWhere = "AgentCode ='" + quoteLiteral(prpCommissionSchema.getAgentCode()) + "'";

                        paymentCommission.setCertiNo(prpCommissionSchema.getCertiNo());
                        paymentCommission.setCurrency(prpCommissionSchema.getCurrency());
                        paymentCommission.setDisFee(Double.parseDouble(prpCommissionSchema.getDisFee()));
                        paymentCommission.setGenerateDate(new DateTime(prpCommissionSchema.getGenerateDate()));
                        paymentCommission.setGenerateTime(prpCommissionSchema.getGenerateTime());
                        paymentCommission.setPolicyNo(prpCommissionSchema.getPolicyNo());
                        paymentCommission.setAgentCode(prpCommissionSchema.getAgentCode());

                        blPrpDagent.query(dbPool, iWhere);

                        if (blPrpDagent.getSize() > 0) {
                            paymentCommission.setAgentName(blPrpDagent.getArr(0).getAgentName());
                        }

                        paymentCommissionList.add(paymentCommission);
                    }
                    mainInfoDto.setPaymentCommissionList(paymentCommissionList);
                }

                // Under flag "1" every policy kind is sent, including kinds with zero premium.
                if (blPolicy.getBLPrpCitemKind() != null && blPolicy.getBLPrpCitemKind().getSize() > 0) {
                    List<PaymentBusinessKind> PaymentBusinessKindList = new ArrayList<PaymentBusinessKind>();
                    for (int i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++) {
                        PrpCitemKindSchema PrpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);
                        PaymentBusinessKind paymentBusinessKind = new PaymentBusinessKind();
                        paymentBusinessKind.setAmount(Double.parseDouble(PrpCitemKindSchema.getPremium()));  //保费
                        paymentBusinessKind.setCurrency(PrpCitemKindSchema.getCurrency());                    //币种
                        paymentBusinessKind.setKindCode(PrpCitemKindSchema.getKindCode());                    //险别代码
                        paymentBusinessKind.setKindName(PrpCitemKindSchema.getKindName());                    //险别名称
                        paymentBusinessKind.setRiskCode(PrpCitemKindSchema.getRiskCode());                    //险种代码

                        PaymentBusinessKindList.add(paymentBusinessKind);
                    }
                    mainInfoDto.setPaymentBusinessKindList(PaymentBusinessKindList);
                }
            }

        }
        //车船税
        if ("T".equals(businessType)) {
            // The policy tax entry comes from the first tax row and is added only when SumPayTax
            // is present and not zero.
            if (blPolicy.getBLPrpCcarshipTax() != null && blPolicy.getBLPrpCcarshipTax().getSize() > 0) {
                PrpCcarshipTaxSchema prpCcarshipTaxSchema = blPolicy.getBLPrpCcarshipTax().getArr(0);
                if (prpCcarshipTaxSchema.getSumPayTax() != null && Double.parseDouble(prpCcarshipTaxSchema.getSumPayTax()) != 0) {
                    List<PaymentCarShipTax> paymentCarShipTaxList = new ArrayList<PaymentCarShipTax>();

                    PaymentCarShipTax paymentCarShipTax = new PaymentCarShipTax();
                    paymentCarShipTax.setAgentcode(prpCcarshipTaxSchema.getComCode());    //代理人
                    paymentCarShipTax.setBusinessAttr("1");
                    paymentCarShipTax.setSubCompany(prpCcarshipTaxSchema.getComCode());   //归属机构
                    paymentCarShipTax.setPolicyNo(prpCcarshipTaxSchema.getPolicyNo());    //保单号
                    // businessNo fills the endorsement number of the tax entry for policies as
                    // well.
                    paymentCarShipTax.setEndorseNo(businessNo);                           //批单号
                    paymentCarShipTax.setDepartMentcode(prpCcarshipTaxSchema.getComCode());//部门代码
                    paymentCarShipTax.setSerialNo(1);                                     //序列号
                    paymentCarShipTax.setSumPayTax(Double.parseDouble(prpCcarshipTaxSchema.getSumPayTax()));     //车船税
                    // The currency and currency code are fixed to "CNY" whatever the policy
                    // currency is.
                    paymentCarShipTax.setCurrency("CNY");                                 //币种
                    paymentCarShipTax.setTaxpayerCode(prpCcarshipTaxSchema.getTaxPayerCode()); //缴纳单位代码
                    paymentCarShipTax.setTaxpayerName(prpCcarshipTaxSchema.getTaxPayerName()); //缴纳单位名称
                    paymentCarShipTax.setCurrencyCode("CNY");                             //币种代码


                    paymentCarShipTaxList.add(paymentCarShipTax);
                    mainInfoDto.setPaymentCarShipTaxList(paymentCarShipTaxList);
                }
            }
        } else if ("E".equals(businessType)) {
            //车船信息
            if (blPolicy.getBLPrpCcarshipTax() != null && blPolicy.getBLPrpCcarshipTax().getSize() > 0) {
                // The descriptive tax fields come from the policy's first tax row, while the
                // amount comes from the endorsement tax row below.
                PrpCcarshipTaxSchema prpCcarshipTaxSchema = blPolicy.getBLPrpCcarshipTax().getArr(0);

                List<PaymentCarShipTax> paymentCarShipTaxList = new ArrayList<PaymentCarShipTax>();

                BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
                // The endorsement tax row found through iWherePart supplies ChgSumPayTax, and a
                // change of zero adds no entry.
                blPrpPcarshipTax.query(dbPool, iWherePart);
                if (blPrpPcarshipTax.getSize() > 0) {
                    double ChgSumPayTax = Double.parseDouble(blPrpPcarshipTax.getArr(0).getChgSumPayTax());
                    if (ChgSumPayTax != 0) {

                        PaymentCarShipTax paymentCarShipTax = new PaymentCarShipTax();
                        paymentCarShipTax.setAgentcode(prpCcarshipTaxSchema.getComCode());    //代理人
                        paymentCarShipTax.setBusinessAttr("1");
                        paymentCarShipTax.setSubCompany(prpCcarshipTaxSchema.getComCode());   //归属机构
                        paymentCarShipTax.setPolicyNo(prpCcarshipTaxSchema.getPolicyNo());    //保单号
                        paymentCarShipTax.setEndorseNo(businessNo);                           //批单号
                        paymentCarShipTax.setDepartMentcode(prpCcarshipTaxSchema.getComCode());//部门代码
                        paymentCarShipTax.setSerialNo(1);                                     //序列号
                        paymentCarShipTax.setSumPayTax(Double.parseDouble(blPrpPcarshipTax.getArr(0).getChgSumPayTax()));     //车船税
                        paymentCarShipTax.setCurrency("CNY");                                 //币种
                        paymentCarShipTax.setTaxpayerCode(prpCcarshipTaxSchema.getTaxPayerCode()); //缴纳单位代码
                        paymentCarShipTax.setTaxpayerName(prpCcarshipTaxSchema.getTaxPayerName()); //缴纳单位名称
                        paymentCarShipTax.setCurrencyCode("CNY");                             //币种代码
                        paymentCarShipTaxList.add(paymentCarShipTax);

                        mainInfoDto.setPaymentCarShipTaxList(paymentCarShipTaxList);
                    }

                }
            }
        }
        //币种信息
        if ("T".equals(businessType)) {
            // Policy currencies use the first plan's currency as pay currency, with one entry per
            // kind, including kinds with zero premium.
            if (blPolicy.getBLPrpCplan() != null && blPolicy.getBLPrpCplan().getSize() > 0) {
                //获取计划中的币种信息
                String CurrencyPlan = blPolicy.getBLPrpCplan().getArr(0).getCurrency();

                if (blPolicy.getBLPrpCitemKind() != null && blPolicy.getBLPrpCitemKind().getSize() > 0) {
                    //获取业务信息
                    List<PaymentCurrency> PaymentCurrencyList = new ArrayList<PaymentCurrency>();
                    for (int i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++) {
                        PrpCitemKindSchema prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);
                        //业务信息币种
                        String CurrencyKind = prpCitemKindSchema.getCurrency();

                        PaymentCurrency paymentCurrency = new PaymentCurrency();
                        paymentCurrency.setKindCurrency(CurrencyKind);
                        paymentCurrency.setPayCurrency(CurrencyPlan);

                        //取最新汇率
                        iWhere = "basecurrency = '" + quoteLiteral(CurrencyKind) + "'" + " And exchcurrency = '" + quoteLiteral(CurrencyPlan) + "'" + " Order  By exchdate desc";
                        // A fresh rate set per kind takes row 0 of a list sorted newest first,
                        // which is the latest rate.
                        BLPrpDexch blPrpDexch = new BLPrpDexch();
                        blPrpDexch.query(dbPool, iWhere);
                        if (blPrpDexch.getSize() > 0) {
                            paymentCurrency.setRate(Double.parseDouble(blPrpDexch.getArr(0).getExchRate()));
                        }

                        PaymentCurrencyList.add(paymentCurrency);
                    }
                    mainInfoDto.setPaymentCurrencyList(PaymentCurrencyList);
                }
            }
        } else if ("E".equals(businessType)) {
            // Endorsement currencies are built only for flag "0", over endorsement kinds with a
            // non-zero change premium, matching the business-kind filter above. Flag "1" adds
            // none.
            if ("0".equals(commissionflag)) {
                BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
                String iWhereKind = "Endorseno ='" + quoteLiteral(businessNo) + "'";
                blPrpPitemKind.query(dbPool, iWhereKind);

                // The pay currency stays empty when the policy has no plan, and the rate lookup
                // then searches for an empty exchange currency.
                String CurrencyPlan = "";
                if (blPolicy.getBLPrpCplan() != null && blPolicy.getBLPrpCplan().getSize() > 0) {
                    //获取计划中的币种信息
                    CurrencyPlan = blPolicy.getBLPrpCplan().getArr(0).getCurrency();
                }


                if (blPrpPitemKind.getSize() > 0) {
                    //获取业务信息
                    List<PaymentCurrency> PaymentCurrencyList = new ArrayList<PaymentCurrency>();
                    for (int i = 0; i < blPrpPitemKind.getSize(); i++) {
                        PrpPitemKindSchema prpPitemKindSchema = blPrpPitemKind.getArr(i);

                        Double ChgPremium = Double.parseDouble(prpPitemKindSchema.getChgPremium());
                        if (ChgPremium != 0) {
                            //业务信息币种
                            String CurrencyKind = prpPitemKindSchema.getCurrency();

                            PaymentCurrency paymentCurrency = new PaymentCurrency();
                            paymentCurrency.setKindCurrency(CurrencyKind);
                            paymentCurrency.setPayCurrency(CurrencyPlan);
                            //取最新汇率
                            iWhere = "basecurrency = '" + quoteLiteral(CurrencyKind) + "'" + " And exchcurrency = '" + quoteLiteral(CurrencyPlan) + "'" + " Order  By exchdate desc";
                            BLPrpDexch blPrpDexch = new BLPrpDexch();
                            blPrpDexch.query(dbPool, iWhere);
                            if (blPrpDexch.getSize() > 0) {
                                paymentCurrency.setRate(Double.parseDouble(blPrpDexch.getArr(0).getExchRate()));
                            }

                            PaymentCurrencyList.add(paymentCurrency);
                        }

                    }
                    mainInfoDto.setPaymentCurrencyList(PaymentCurrencyList);
                }
            } else if ("1".equals(commissionflag)) {

            }
        }

        //经办人信息
        if (blPolicy.getBLPrpCHandler() != null && blPolicy.getBLPrpCHandler().getSize() > 0) {
            // Each handler row becomes one PaymentHandlerCode with its com, name and performance
            // percentage.
            List<PaymentHandlerCode> paymentHandlerCodeList = new ArrayList<PaymentHandlerCode>(2);
            for (int i = 0; i < blPolicy.getBLPrpCHandler().getSize(); i++) {
                PrpCHandlerSchema prpCHandlerSchema = blPolicy.getBLPrpCHandler().getArr(i);
                PaymentHandlerCode paymentHandlerCode = new PaymentHandlerCode();
                paymentHandlerCode.setComCode(prpCHandlerSchema.getComCode());
                paymentHandlerCode.setComName(prpCHandlerSchema.getComName());
                paymentHandlerCode.setHandlerCode(prpCHandlerSchema.getHandlerCode());
                paymentHandlerCode.setHandlerName(prpCHandlerSchema.getHandlerName());
                paymentHandlerCode.setPerforPercentage(prpCHandlerSchema.getPerforPercentage());
                paymentHandlerCodeList.add(paymentHandlerCode);
            }
            mainInfoDto.setPaymentHandlerCodeList(paymentHandlerCodeList);
        }

        //补贴信息
        if (blPolicy.getBlPrpCsubsidy() != null && blPolicy.getBlPrpCsubsidy().getSize() > 0) {
            // Each subsidy row becomes one PaymentIncome.
            List<PaymentIncome> paymentIncomeList = new ArrayList<PaymentIncome>(2);
            for (int i = 0; i < blPolicy.getBlPrpCsubsidy().getSize(); i++) {
                PrpCsubsidySchema prpCsubsidySchema = blPolicy.getBlPrpCsubsidy().getArr(i);
                PaymentIncome paymentIncome = new PaymentIncome();
                paymentIncome.setCurrency(prpCsubsidySchema.getCurrency());
                paymentIncome.setPolicy(prpCsubsidySchema.getPolicyNo());
                paymentIncome.setRiskCode(prpCsubsidySchema.getRiskCode());
                // SerialNo must be an integer string, and subsidy premium and rate must be
                // numeric.
                paymentIncome.setSerialNo(Integer.parseInt(prpCsubsidySchema.getSerialNo()));
                paymentIncome.setSubsidyPremium(Double.parseDouble(prpCsubsidySchema.getSubsidyPremium()));
                paymentIncome.setSubsidySort(prpCsubsidySchema.getSubsidySort());
                paymentIncome.setSubsidySortName(prpCsubsidySchema.getSubsidySortName());
                paymentIncome.setSubsidyRate(Double.parseDouble(prpCsubsidySchema.getSubsidyRate()));
                paymentIncomeList.add(paymentIncome);
            }
            mainInfoDto.setPaymentIncomeList(paymentIncomeList);
        }

        //保单主信息
        if ("E".equals(businessType)) {
            // For endorsements the endorsement number on the main DTO is businessNo.
            paymentCmainDto.setEndorseNo(businessNo);
        }
        // The main DTO is attached after all of its fields are filled.
        mainInfoDto.setPaymentCmainDto(paymentCmainDto);
        // The vehicle number comes from the first car row. BLPolicy must return a non-null car set
        // for this call.
        if (blPolicy.getBLPrpCitemCar().getSize() > 0) {
            mainInfoDto.setVehicleNo(blPolicy.getBLPrpCitemCar().getArr(0).getLicenseNo());
        }

        //费用信息
        //创建费用信息list
        if ("E".equals(businessType)) {
            // For "E" both fee lists are keyed by the endorsement number.
            List<PaymentFee> paymentFeeList = new ArrayList<PaymentFee>();
            paymentFeeList.addAll(operationDetailsFeeList(dbPool, businessNo, prpCmainSchema.getPolicyNo(), businessType));
            paymentFeeList.addAll(operationTaxFeeList(dbPool, businessNo, prpCmainSchema.getPolicyNo(), businessType));

            //将费用信息添加至基础数据
            mainInfoDto.setPaymentFeeList(paymentFeeList);
        } else {
            List<PaymentFee> pastTaxFeeList = new ArrayList<PaymentFee>();
            // For policies the detail list receives the proposal number and the tax list receives
            // businessNo. For non-"E" types, however, both methods look up by the policy's
            // proposal number.
            pastTaxFeeList.addAll(operationDetailsFeeList(dbPool, prpCmainSchema.getProposalNo(), prpCmainSchema.getPolicyNo(), businessType));
            pastTaxFeeList.addAll(operationTaxFeeList(dbPool, businessNo, prpCmainSchema.getPolicyNo(), businessType));

            mainInfoDto.setPaymentFeeList(pastTaxFeeList);
        }

        FeeService service = PlatFormFactory.getInsureConfirm();
        // payHandle runs on the caller's manager, and there is no commit or rollback here.
        service.payHandle(mainInfoDto, dbManager, "AUTO");  //直接操作数据
    }


	/***************************************************************************
	 * 获取收费明细信息（单证、到款、转账）
	 * 
	 * @param dbpool
	 * @param iCertiNoOld
	 * @param iPolicyNo
	 * @param CertiType
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public List<PaymentFee> operationDetailsFeeList(DbPool dbpool,
			String iCertiNoOld, String iPolicyNo, String CertiType)
			throws UserException, Exception {
		// Collects premium PaymentFee rows (data type "1") for one certificate from three sources:
		// card-sub rows whose card state is "00" (pay way "2"), pay-info rows whose bill status is
		// "2" (pay way "1"), and transfer rows whose plan flag is "2" (pay way "3"). Each amount
		// is the endorsement's change premium for "E" and the proposal's total premium otherwise,
		// or 0 when that row is missing.
		List<PaymentFee> detailsFeeList = new ArrayList<PaymentFee>();
		PrpCardSchema prpCardSchema = null;
		PrpCardSubSchema prpCardSubSchema = null;
		PaymentFee paymentFee = null;
		BLPrpCard blPrpCard = null;
		BLPrpCardSub blPrpCardSub = new BLPrpCardSub();
		BLPrpCmain blprpCmain = new BLPrpCmain();
		BLPrpTmain blPrpTmain = new BLPrpTmain();
		BLPrpPmain blPrpPmain = new BLPrpPmain();
		BLCIPayFeeInfSub blPayFeeInfSub = new BLCIPayFeeInfSub();
		/* 查询prpcmain */
		String iWherePart = "  policyno='" + escapeSqlLiteral(iPolicyNo) + "'";
		// The policy main row supplies the com code and, for non-"E" types, the proposal number
		// used for every lookup.
		blprpCmain.query(dbpool, iWherePart);
		String comCode = "";
		String iWherePayFeeInfSub = "";
		// Without a policy main row comCode stays empty, and substring(0, 2) below then throws
		// StringIndexOutOfBoundsException.
		if (blprpCmain.getSize() > 0) {
			comCode = blprpCmain.getArr(0).getComCode();
		}
		iWherePart = "";
		/* 查询单证表 */
		if("E".equals(CertiType))
		{
			// For com codes beginning "31", card-subs are narrowed through the pay-fee-info sub
			// row with flag '2' for the certificate, using its payment number. Other com codes
			// match on certificate number alone.
			if("31".equals(comCode.substring(0, 2))) {
				iWherePayFeeInfSub = "certino ='" + escapeSqlLiteral(iCertiNoOld) + "' and flag ='2'";
				blPayFeeInfSub.query(dbpool, iWherePayFeeInfSub);
				if (blPayFeeInfSub.getSize() > 0) {
					// If no such row exists, iWherePart keeps the empty string assigned above when
					// the card-sub query runs.
					iWherePart = "businessno ='" + blPayFeeInfSub.getArr(0).getPayMentNO() + "' and certino ='"
							+ escapeSqlLiteral(iCertiNoOld) + "'";
				}
			}else{
				iWherePart = "certino ='" + escapeSqlLiteral(iCertiNoOld) + "'";
			}
			blPrpCardSub.query(dbpool, iWherePart);
		}
		else
		{
			//拿投保单进行查询 但不能拿保单号进行查询
			if("31".equals(comCode.substring(0, 2))) {
				// For non-"E" types, the proposal number of policy main row 0 replaces iCertiNoOld
				// entirely.
				iWherePayFeeInfSub = "certino ='" + blprpCmain.getArr(0).getProposalNo() + "' and flag ='2'";
				blPayFeeInfSub.query(dbpool, iWherePayFeeInfSub);
				if (blPayFeeInfSub.getSize() > 0) {
					iWherePart = "businessno ='" + blPayFeeInfSub.getArr(0).getPayMentNO() + "' and certino ='"
							+ blprpCmain.getArr(0).getProposalNo() + "'";
				}
			}else{
				iWherePart = "certino ='" + blprpCmain.getArr(0).getProposalNo() + "'";
			}
			blPrpCardSub.query(dbpool, iWherePart);
		}
		// 根据业务号关联到款关系表获取相关信息
		BLPrpJFeeBillMain blPrpBillMain = new BLPrpJFeeBillMain();
		BLPrpJPayInfo blPrpJPayInfo = new BLPrpJPayInfo();
		BLPrpTmain blPrpTmainBill = new BLPrpTmain();
		BLPrpPmain blPrpPmainBill = new BLPrpPmain();
		String iWhereBillMain = "";
		String iWherePayInfo = "";
		PrpJFeeBillMainSchema prpJFeeBillMainSchema = null;
		PrpJPayInfoSchema prpJPayInfoSchema = null;
		// Pay-info rows are selected by the same certificate number as the card-subs.
		if ("E".equals(CertiType)) {
			iWherePayInfo = "certino ='" + escapeSqlLiteral(iCertiNoOld) + "'";
			blPrpJPayInfo.query(dbpool, iWherePayInfo);
		} else {
			iWherePayInfo = "certino ='" + blprpCmain.getArr(0).getProposalNo() + "'";
			blPrpJPayInfo.query(dbpool, iWherePayInfo);
		}
		// 根据业务号关联转账表获取相关信息
		BLPrpJFeeTransfers blPrpJFeeTransfers = new BLPrpJFeeTransfers();
		BLPrpTmain blPrpTmainTransfers = new BLPrpTmain();
		BLPrpPmain blPrpPmainTransfers = new BLPrpPmain();
		String iWhereTransfers = "";
		PrpJFeeTransfersSchema prpJFeeTransfersSchema = null;
		// Transfer rows are selected by the same certificate number.
		if ("E".equals(CertiType)) {
			iWhereTransfers = "certino ='" + escapeSqlLiteral(iCertiNoOld) + "'";
			blPrpJFeeTransfers.query(dbpool, iWhereTransfers);
		} else {
			iWhereTransfers = "certino ='" + blprpCmain.getArr(0).getProposalNo() + "'";
			blPrpJFeeTransfers.query(dbpool, iWhereTransfers);
		}
		// 根据业务号关联业务表获取相关信息
		for (int i = 0; i < blPrpCardSub.getSize(); i++) {
			paymentFee = new PaymentFee();
			prpCardSubSchema = new PrpCardSubSchema();
			prpCardSubSchema = blPrpCardSub.getArr(i);
			BLPrpCard blPrpCard2 = new BLPrpCard();
			iWherePart = " BUSINESSNO='" + prpCardSubSchema.getBusinessNo()
					+ "'";
			// The card is found by business number, and row 0 must exist.
			blPrpCard2.query(dbpool, iWherePart);
			if ("00".equals(blPrpCard2.getArr(0).getCardState())) {
				blPrpCard = new BLPrpCard();
				prpCardSchema = new PrpCardSchema();
				// The same condition is queried again into a separate set, whose first row
				// supplies the business number.
				blPrpCard.query(dbpool, iWherePart);
				prpCardSchema = blPrpCard.getArr(0);
				/* 业务号 */
				paymentFee.setBizNo(prpCardSubSchema.getCertiNo());
				/* 序号 */
				paymentFee.setSerialNo(i + 1);
				/* 业务流水号 */
				paymentFee.setBusinessNo(prpCardSchema.getBusinessNo());
				/* 数据类型 */
				paymentFee.setDataType("1");
				/* 支付方式 */
				paymentFee.setPayWay("2");
				/* 交易金额 */
				if ("E".equals(CertiType)) {
					// The endorsement's change premium is the amount, or 0.0 when the endorsement
					// row is missing.
					String iWhere = " endorseno ='"
							+ prpCardSubSchema.getCertiNo() + "'";
					blPrpPmain.query(dbpool, iWhere);
					if (blPrpPmain.getSize() > 0) {
						paymentFee.setTransFee(Double.parseDouble(blPrpPmain.getArr(0).getChgPremium()));
					}
					else
					{
						paymentFee.setTransFee(0.0);
					}
				} else {
					String iWhere = " proposalno ='"
							+ prpCardSubSchema.getCertiNo() + "'";
					// The proposal's total premium is the amount, or 0.0 when the proposal row is
					// missing.
					blPrpTmain.query(dbpool, iWhere);
					if (blPrpTmain.getSize() > 0) {
						paymentFee.setTransFee(Double.parseDouble(blPrpTmain.getArr(0).getSumPremium()));
					}
					else
					{
						paymentFee.setTransFee(0.0);
					}
				}
				detailsFeeList.add(paymentFee);
			}
		}
		for (int i = 0; i < blPrpJPayInfo.getSize(); i++) {
			paymentFee = new PaymentFee();
			prpJPayInfoSchema = new PrpJPayInfoSchema();
			prpJPayInfoSchema = blPrpJPayInfo.getArr(i);
			// 获得到款业务状态
			iWhereBillMain = "  BUSINESSNO='"
					+ prpJPayInfoSchema.getBusinessNo() + "'";
			prpJFeeBillMainSchema = new PrpJFeeBillMainSchema();
			// The bill main is found by the pay-info business number. getArr(0) requires a bill
			// main for every pay-info row.
			blPrpBillMain.query(dbpool, iWhereBillMain);
			prpJFeeBillMainSchema = blPrpBillMain.getArr(0);
			// The status is trimmed before the comparison, so a value of "2 " still qualifies, but
			// a null status throws.
			if (prpJFeeBillMainSchema.getBillStatus().trim().equals("2")) {
				/* 业务号 */
				paymentFee.setBizNo(prpJPayInfoSchema.getCertiNo());
				/* 序号 */
				paymentFee.setSerialNo(i + 1);
				/* 业务流水号 */
				paymentFee.setBusinessNo(prpJPayInfoSchema.getBusinessNo());
				/* 数据类型 */
				paymentFee.setDataType("1");
				/* 支付方式 */
				paymentFee.setPayWay("1");
				/* 交易金额 */
				if ("E".equals(CertiType)) {
					String iwhere = "endorseno = '"
							+ prpJPayInfoSchema.getCertiNo() + "'";
					blPrpPmainBill.query(dbpool, iwhere);
					if (blPrpPmainBill.getSize() > 0) {
						paymentFee.setTransFee(Double.parseDouble(blPrpPmainBill
								.getArr(0).getChgPremium()));
					}
					else
					{
						paymentFee.setTransFee(0.0);
					}
				} else {
					String iwhere = "proposalno = '"
							+ prpJPayInfoSchema.getCertiNo() + "'";
					blPrpTmainBill.query(dbpool, iwhere);
					if (blPrpTmainBill.getSize() > 0) {
						paymentFee.setTransFee(Double.parseDouble(blPrpTmainBill
								.getArr(0).getSumPremium()));
					}
					else
					{
						paymentFee.setTransFee(0.0);
					}
				}
				detailsFeeList.add(paymentFee);
			}
		}
		for (int i = 0; i < blPrpJFeeTransfers.getSize(); i++) {
			paymentFee = new PaymentFee();
			prpJFeeTransfersSchema = new PrpJFeeTransfersSchema();
			prpJFeeTransfersSchema = blPrpJFeeTransfers.getArr(i);
			// The plan flag is trimmed and compared with "2", and a null flag throws.
			if (prpJFeeTransfersSchema.getPlanFlag().trim().equals("2")) {
				/* 业务号 */
				paymentFee.setBizNo(prpJFeeTransfersSchema.getCertiNO());
				/* 序号 */
				paymentFee.setSerialNo(i + 1);
				/* 业务流水号 */
				paymentFee.setBusinessNo(prpJFeeTransfersSchema.getBusinessNo());
				/* 数据类型 */
				paymentFee.setDataType("1");
				/* 支付方式 */
				paymentFee.setPayWay("3");
				/* 交易金额 */
				if ("E".equals(CertiType)) {
					String iwhere = " endorseno = '"
							+ prpJFeeTransfersSchema.getCertiNO() + "'";
					blPrpPmainTransfers.query(dbpool, iwhere);
					if (blPrpPmainTransfers.getSize() > 0) {
						paymentFee.setTransFee(Double.parseDouble(blPrpPmainTransfers
								.getArr(0).getChgPremium()));
					}
					else
					{
						paymentFee.setTransFee(0.0);
					}
				} else {
					String iwhere = " proposalno = '"
							+ prpJFeeTransfersSchema.getCertiNO() + "'";
					blPrpTmainTransfers.query(dbpool, iwhere);
					if (blPrpTmainTransfers.getSize() > 0) {
						paymentFee.setTransFee(Double.parseDouble(blPrpTmainTransfers
								.getArr(0).getSumPremium()));
					}
					else
					{
						paymentFee.setTransFee(0.0);
					}
				}
				detailsFeeList.add(paymentFee);
			}
		}
		// Rows appear in source order: card-subs first, then pay-infos, then transfers.
		return detailsFeeList;
	}

	/**
	 * Same quote doubling as the other helpers; null stays null.
	 */
	private static String escapeQuote(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	// 根据保单号，保单所有缴费向法拉买单信息传递
	/*添加BLCIPayFeeInfSub 开始*/
	public List<PaymentFee> operationTaxFeeList(DbPool dbpool,String iCertiNoOld,String iPolicyNo,String CertiType) throws UserException, Exception{
		// Mirrors operationDetailsFeeList over the same three sources and filters, but emits data
		// type "4" rows whose amount is the car-ship tax. That is ChgSumPayTax of the endorsement
		// tax row for "E" and SumPayTax of the proposal tax row otherwise, and 0 when no tax row
		// exists.
		List<PaymentFee> taxFeeList = new ArrayList<PaymentFee>();
		PrpCardSchema prpCardSchema = null;
		PrpCardSubSchema prpCardSubSchema = null;
		PaymentFee paymentFee=null;
		BLPrpCard blPrpCard=null;
		BLPrpCardSub blPrpCardSub = new BLPrpCardSub();
		BLPrpCmain blprpCmain = new BLPrpCmain();
		BLCIPayFeeInfSub blPayFeeInfSub = new BLCIPayFeeInfSub();
		String iWherePart = new StringBuilder("  policyno='"+escapeQuote(iPolicyNo)+"'").toString();		
		// The policy main row gives the com code and the proposal number, as in the premium list.
		blprpCmain.query(dbpool,iWherePart);
		String iWherePartCard="";
		String iWherePartCardSub = "";
		String comCode = "";
		String iWherePayFeeInfSub = "";

		if(blprpCmain.getSize() > 0) {
			comCode = blprpCmain.getArr(0).getComCode();
		}
		if("E".equals(CertiType)){
			// The same narrowing through pay-fee-info rows with flag '2' applies to com codes
			// beginning "31".
			if("31".equals(comCode.substring(0,2))) {	//如果是31分公司
				iWherePayFeeInfSub = new StringBuilder("certino ='"+escapeQuote(iCertiNoOld)+"' and flag ='2'").toString();
				blPayFeeInfSub.query(dbpool,iWherePayFeeInfSub);
				// Without a pay-fee-info row the card-sub condition stays empty.
				if(blPayFeeInfSub.getSize() > 0){
					iWherePartCardSub = new StringBuilder("businessno ='"+escapeQuote(blPayFeeInfSub.getArr(0).getPayMentNO())+"' and certino ='"+escapeQuote(iCertiNoOld)+"'").toString();
				}
				
			}else{
				iWherePartCardSub = new StringBuilder("certino ='"+escapeQuote(iCertiNoOld)+"'").toString();
			}
			blPrpCardSub.query(dbpool,iWherePartCardSub);
		}else{
			if("31".equals(comCode.substring(0,2))) {	//如果是31分公司
				// For non-"E" types the proposal number of policy main row 0 is the certificate
				// number used.
				iWherePayFeeInfSub = new StringBuilder("certino ='"+escapeQuote(blprpCmain.getArr(0).getProposalNo())+"' and flag ='2'").toString();
				blPayFeeInfSub.query(dbpool,iWherePayFeeInfSub);
				if(blPayFeeInfSub.getSize() > 0){
					iWherePartCardSub = new StringBuilder("businessno ='"+escapeQuote(blPayFeeInfSub.getArr(0).getPayMentNO())+"' and certino ='"+escapeQuote(blprpCmain.getArr(0).getProposalNo())+"'").toString();
				}
			}else{
				iWherePartCardSub = new StringBuilder("certino ='"+escapeQuote(blprpCmain.getArr(0).getProposalNo())+"'").toString();
			}
			blPrpCardSub.query(dbpool,iWherePartCardSub);
		}
		/*添加BLCIPayFeeInfSub 结束*/
		BLPrpJFeeBillMain blPrpBillMain = new BLPrpJFeeBillMain();
		BLPrpJPayInfo blPrpJPayInfo = new BLPrpJPayInfo();
		String iWhereBillMain = "";
		String iWherePayInfo = "";
		PrpJFeeBillMainSchema prpJFeeBillMainSchema = null;
		PrpJPayInfoSchema prpJPayInfoSchema = null;	
		if("E".equals(CertiType)){
			iWherePayInfo = new StringBuilder("certino ='"+escapeQuote(iCertiNoOld)+"'").toString();
			blPrpJPayInfo.query(dbpool,iWherePayInfo);	
		}else{
			iWherePayInfo = new StringBuilder("certino ='"+escapeQuote(blprpCmain.getArr(0).getProposalNo())+"'").toString();
			blPrpJPayInfo.query(dbpool,iWherePayInfo);	
		}
		
		/****** 增加对转账信息传递 开始*/
		BLPrpJFeeTransfers prpJFeeTransfers = new BLPrpJFeeTransfers();
		String iWhereTransfers = "";
		PrpJFeeTransfersSchema prpJFeeTransfersSchema  = null;
		if("E".equals(CertiType)){
			iWhereTransfers = new StringBuilder("certino ='"+escapeQuote(iCertiNoOld)+"'").toString();
			prpJFeeTransfers.query(dbpool,iWhereTransfers);	
		}else{
			iWhereTransfers = new StringBuilder("certino ='"+escapeQuote(blprpCmain.getArr(0).getProposalNo())+"'").toString();
			prpJFeeTransfers.query(dbpool,iWhereTransfers);	
		}
		
		
		
		
		// Serial numbers follow position i + 1 per source, just as in the premium list.
		for (int i = 0; i < blPrpCardSub.getSize(); i++) {
			paymentFee=new PaymentFee();
			prpCardSubSchema = new PrpCardSubSchema();
			prpCardSubSchema = blPrpCardSub.getArr(i);
			iWherePartCard = new StringBuilder("  BUSINESSNO='"+escapeQuote(prpCardSubSchema.getBusinessNo())+"'").toString();	
			BLPrpCard blPrpCard2 = new BLPrpCard();
			blPrpCard2.query(dbpool,iWherePartCard);	//查询当前的BUSINESSNO 对应的单证状态信息
			// Only card-subs whose card state is "00" produce a tax row.
			if("00".equals(blPrpCard2.getArr(0).getCardState())){
				blPrpCard = new BLPrpCard();//出单异动信息主表
				prpCardSchema = new PrpCardSchema();////出单异动信息主表
				// New tax result sets for each kept row mean a missing tax row reads as size 0,
				// rather than as the previous row's result.
				BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
				BLPrpTcarshipTax blPrpTcarshipTax = new BLPrpTcarshipTax();
				blPrpCard.query(dbpool,iWherePartCard);


				// Row 0 of the card query supplies the business number.
				prpCardSchema = blPrpCard.getArr(0);
				paymentFee.setBizNo(prpCardSubSchema.getCertiNo());  //保单号
				paymentFee.setSerialNo(i+1); 					//序号
				paymentFee.setBusinessNo(prpCardSchema.getBusinessNo());//业务号码
				paymentFee.setDataType("4");	//税费
				paymentFee.setPayWay("2");//	 2：收付系统
				if("E".equals(CertiType)){
					String iwhere = new StringBuilder("endorseno = '" + escapeQuote(prpCardSubSchema.getCertiNo())+"'").toString();
					// The endorsement tax row is found by the card-sub certificate number.
					blPrpPcarshipTax.query(dbpool,iwhere);
					
					if(blPrpPcarshipTax.getSize()>0){
						double chgSumPayTax = Double.parseDouble(blPrpPcarshipTax.getArr(0).getChgSumPayTax());//保费是计提SUMPREMIUM
						if(chgSumPayTax!=0.0){
							paymentFee.setTransFee(chgSumPayTax);//车船使用税,整数元
						}
						else{
							paymentFee.setTransFee(0);//车船使用税,整数元
						}
					}
					else{
						paymentFee.setTransFee(0);//车船使用税,整数元
					}
				}else{
					String iwhere = new StringBuilder("proposalno = '" + escapeQuote(prpCardSubSchema.getCertiNo())+"'").toString();
					// The proposal tax row is found by the card-sub certificate number.
					blPrpTcarshipTax.query(dbpool,iwhere);
					
					if(blPrpTcarshipTax.getSize()>0){
					double SumPayTax = Double.parseDouble(blPrpTcarshipTax.getArr(0).getSumPayTax());//保费是计提SUMPREMIUM
					if(SumPayTax!=0.0){
						paymentFee.setTransFee(SumPayTax);//车船使用税,整数元
					}
					else{
						paymentFee.setTransFee(0);//车船使用税,整数元
					}
				}
					else{
						paymentFee.setTransFee(0);//车船使用税,整数元
					}
				}
				taxFeeList.add(paymentFee);
			}
		}
		// Each pay-info row is kept only if its bill main status is "2".
		for(int i=0;i<blPrpJPayInfo.getSize();i++){
			paymentFee=new PaymentFee();
			prpJPayInfoSchema = new PrpJPayInfoSchema();
			prpJPayInfoSchema = blPrpJPayInfo.getArr(i);
			iWhereBillMain = new StringBuilder("  BUSINESSNO='"+escapeQuote(prpJPayInfoSchema.getBusinessNo())+"'").toString();	
			prpJFeeBillMainSchema = new PrpJFeeBillMainSchema();
			BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
			BLPrpTcarshipTax blPrpTcarshipTax = new BLPrpTcarshipTax();
			blPrpBillMain.query(dbpool,iWhereBillMain);	//查询当前的BUSINESSNO 对应的业务信息
			// getArr(0) requires a bill main for each pay-info business number.
			prpJFeeBillMainSchema = blPrpBillMain.getArr(0);
			if(prpJFeeBillMainSchema.getBillStatus().trim().equals("2")){ /**只有终审通过后的支票才能传递**/
				paymentFee.setBizNo(prpJPayInfoSchema.getCertiNo());  //保单号
				paymentFee.setSerialNo(i+1); 					//序号
				paymentFee.setBusinessNo(prpJPayInfoSchema.getBusinessNo());//业务号码
				paymentFee.setDataType("4");	//税费 3：费用
				paymentFee.setPayWay("1");
				if("E".equals(CertiType)){
					// The change tax of the endorsement is the amount.
					String iwhere = new StringBuilder("endorseno = '" + escapeQuote(prpJPayInfoSchema.getCertiNo())+"'").toString();
					blPrpPcarshipTax.query(dbpool,iwhere);
					if(blPrpPcarshipTax.getSize()>0){
					   double chgSumPayTax = Double.parseDouble(blPrpPcarshipTax.getArr(0).getChgSumPayTax());//保费是计提SUMPREMIUM
					   if(chgSumPayTax!=0.0){
						  paymentFee.setTransFee(chgSumPayTax);//车船使用税,整数元
					   }
					   else{
						   paymentFee.setTransFee(0);//车船使用税,整数元
					   }
					}
					else{
						paymentFee.setTransFee(0);//车船使用税,整数元
					}
				
				}else{
					 String iwhere = new StringBuilder("proposalno = '" + escapeQuote(prpJPayInfoSchema.getCertiNo())+"'").toString();
					 blPrpTcarshipTax.query(dbpool,iwhere);
					 if(blPrpTcarshipTax.getSize()>0){
						double SumPayTax = Double.parseDouble(blPrpTcarshipTax.getArr(0).getSumPayTax());//保费是计提SUMPREMIUM
						if(SumPayTax!=0.0){
							paymentFee.setTransFee(SumPayTax);//车船使用税,整数元
						}
						 else{
							 paymentFee.setTransFee(0);//车船使用税,整数元
						 }
					  }
					else{
						paymentFee.setTransFee(0);//车船使用税,整数元
					}
				}
				taxFeeList.add(paymentFee);
			}
		}
	
		
		/****增加转账信息传递*****开始******/
		for(int i=0;i<prpJFeeTransfers.getSize();i++){
			// Transfer rows are kept only when the plan flag is "2".
			paymentFee=new PaymentFee();
			prpJFeeTransfersSchema = new PrpJFeeTransfersSchema();
			BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
			BLPrpTcarshipTax blPrpTcarshipTax = new BLPrpTcarshipTax();
			prpJFeeTransfersSchema = prpJFeeTransfers.getArr(i);
		    if(prpJFeeTransfersSchema.getPlanFlag().trim().equals("2")){ /**只有终审通过的转账信息才可以传递**/
			   paymentFee.setBizNo(prpJFeeTransfersSchema.getCertiNO());  //保单号
			   paymentFee.setSerialNo(i+1); 					//序号
			   paymentFee.setBusinessNo(prpJFeeTransfersSchema.getBusinessNo());//业务号码
			   paymentFee.setDataType("4");	//税费 3：费用
			   paymentFee.setPayWay("3");
			   if("E".equals(CertiType)){
				// For endorsements the change tax is read by the transfer certificate number.
				String iwhere = new StringBuilder("endorseno = '" + escapeQuote(prpJFeeTransfersSchema.getCertiNO())+"'").toString();
				blPrpPcarshipTax.query(dbpool,iwhere);
							
				 if(blPrpPcarshipTax.getSize()>0){
					  double chgSumPayTax = Double.parseDouble(blPrpPcarshipTax.getArr(0).getChgSumPayTax());//保费是计提SUMPREMIUM
					  if(chgSumPayTax!=0.0){
						 paymentFee.setTransFee(chgSumPayTax);//车船使用税,整数元
				      }
					  else{
						 paymentFee.setTransFee(0);//车船使用税,整数元
				      }
					}
					  else{
							paymentFee.setTransFee(0);//车船使用税,整数元
						}
							
			    }
			   else{
					 String iwhere = new StringBuilder("proposalno = '" + escapeQuote(prpJFeeTransfersSchema.getCertiNO())+"'").toString();
					 blPrpTcarshipTax.query(dbpool,iwhere);
					 if(blPrpTcarshipTax.getSize()>0){
						double SumPayTax = Double.parseDouble(blPrpTcarshipTax.getArr(0).getSumPayTax());//保费是计提SUMPREMIUM
						if(SumPayTax!=0.0){
							paymentFee.setTransFee(SumPayTax);//车船使用税,整数元
						}
							else{
								paymentFee.setTransFee(0);//车船使用税,整数元
							}
					     }
					     else{
							paymentFee.setTransFee(0);//车船使用税,整数元
						}
						 
						}	
			   // Rows are appended in source order: card-subs, then pay-infos, then transfers.
			   taxFeeList.add(paymentFee);
			}
		}
		/******增加转账信息传递*******结束*/
		return taxFeeList;
	}
	
	//成功操作单证后，操作缴费  完成PrpCardSubSchema 注入工作
	public void paymentFeeBILL_SH(BLPrpCard blPrpCard,BLPrpCardSub blPrpCardSub,BLPrpJplanFee blPrpJplanFee,BLCIPayFeeInf blCIPayFeeInf) throws Exception{
		// Builds a bill payment with pay way "1" from card data and pay-fee-info bills. The header
		// comes from the first card row, there is one PayPolicy per card-sub row paired with the
		// plan-fee row at the same index, and one PayBill per pay-fee-info row. The payment is
		// submitted in this method's own transaction on "undwrtDataSource".
		Pay payMain = new Pay();  //缴费主表服务类
		PrpCardSchema prpCardSchema = new PrpCardSchema();//出单异动信息主表
		CIPayFeeInfSchema ciPayFeeInfSchema = new CIPayFeeInfSchema();
		PrpCardSubSchema prpCardSubSchema = new PrpCardSubSchema(); 
		PrpJplanFeeSchema PrpJplanFeeSchema1 = new PrpJplanFeeSchema(); 
		// The manager is owned by this call and opened only for submission.
		DBManager dbManager = new DBManager();
		
		BLPrpTmain blPrpTmain = new BLPrpTmain();//承保信息主表
		BLPrpPhead blPrpPhead = new BLPrpPhead();//批单信息表
		String iWhere = "";
		/********增加计算法拉买单所用的保费和车船使用税*****Begin******/
		BLPrpTmain blPrpTmainFee = new BLPrpTmain();//承保信息主表
		BLPrpPmain blPrpPmainFee = new BLPrpPmain();//批单信息表
		// This two-decimal format rounds each derived tax before it is parsed back.
		DecimalFormat  amountFormat=new DecimalFormat("0.00");
		/******增加计算法拉买单所用的保费和车船使用税******End*******/
		
		/***循环 构建 ****/
		if(blPrpCard.getSize()>0){ //缴费保费信息录入
			// Only card row 0 fills the header.
			prpCardSchema = blPrpCard.getArr(0);
			payMain.setPayWay("1");//缴费方式
			payMain.setBusinessNo(prpCardSchema.getBusinessNo());//业务操作号码
			// The total is the card's plan fee, not Tcol1 as in the card-payment methods.
			payMain.setTransFee(Double.parseDouble(prpCardSchema.getPlanfee())); //总保费
			payMain.setOperateTime(new DateTime(prpCardSchema.getOperateDate()));//导入日期
			payMain.setUnitCode(prpCardSchema.getComCode());//缴费机构
			// BusinessCount must be an integer string.
			payMain.setBusinessCount(Integer.parseInt(prpCardSchema.getBusinessCount()));
			// The bill count is fixed at 1.
			payMain.setBillCount(Integer.parseInt("1")); ///BusinessCount 和 BillCount 为1：1 关系
		}
		
		if(blPrpCardSub.getSize()>0){ //缴费保费信息录入
			List<PayPolicy> payPolicyList = new ArrayList<PayPolicy>(); 

			for (int i = 0; i < blPrpCardSub.getSize(); i++) {
				PayPolicy payPolicy = new PayPolicy();
				prpCardSubSchema = blPrpCardSub.getArr(i);
				// Card-sub row i is paired with plan-fee row i.
				PrpJplanFeeSchema1 = blPrpJplanFee.getArr(i);
				payPolicy.setCertiType(prpCardSubSchema.getCertiType()); //承保P批改E 赔付L
				payPolicy.setCertiNo(prpCardSubSchema.getCertiNo());
				payPolicy.setBusinessNo(prpCardSubSchema.getBusinessNo());//业务流水号回写数据库
				// Each policy's com code is the card-sub Tcol1 field, not the header com code.
				payPolicy.setComCode(prpCardSubSchema.getTcol1());
				payPolicy.setDisplanFee(Double.parseDouble(PrpJplanFeeSchema1.getMargin())); //暂收费
				payPolicy.setBPlanFee(Double.parseDouble(prpCardSubSchema.getPlanfee())); //预收费
				payPolicy.setPlanFee(Double.parseDouble(prpCardSubSchema.getPlanfee()));//计划收费
				payPolicy.setReceivedPlanFee(Double.parseDouble(PrpJplanFeeSchema1.getRealPayRefFee()));//实缴费
				/********增加计算法拉买单所用的保费和车船使用税*****Begin******/
				if("P".equals(prpCardSubSchema.getCertiType())){
					// "P" rows read the proposal table, and every other type, including "T", reads
					// the endorsement table.
					String iWhereFee="proposalno ='"+escapeQuote(prpCardSubSchema.getCertiNo())+"'";
					blPrpTmainFee.query(iWhereFee);
					if(blPrpTmainFee.getSize()>0){
						String CarShipTax="";
						// Rounded tax: a plan fee of 1250.00 and a premium of 950.00 give
						// "300.00", parsed back as 300.0.
						CarShipTax = amountFormat.format(Double.parseDouble(prpCardSubSchema.getPlanfee())-Double.parseDouble(blPrpTmainFee.getArr(0).getSumPremium()));
						payPolicy.setPremium(Double.parseDouble(blPrpTmainFee.getArr(0).getSumPremium())); //保费
						payPolicy.setCarShipTax(Double.parseDouble(CarShipTax));//车船使用税
					}
					else{
						 // A missing proposal zeroes the tax and leaves the premium unset.
						 payPolicy.setCarShipTax(0.00);//车船使用税
					}
				}
				else{
					String iWhereFee="endorseno ='"+escapeQuote(prpCardSubSchema.getCertiNo())+"'";
					blPrpPmainFee.query(iWhereFee);
					if(blPrpPmainFee.getSize()>0){
						String CarShipTax="";
						// The same rounding is applied with the change premium: 600.00 - 450.00
						// gives 150.0.
						CarShipTax = amountFormat.format(Double.parseDouble(prpCardSubSchema.getPlanfee())-Double.parseDouble(blPrpPmainFee.getArr(0).getChgPremium()));
						payPolicy.setPremium(Double.parseDouble(blPrpPmainFee.getArr(0).getChgPremium()));//批改后的保费
						payPolicy.setCarShipTax(Double.parseDouble(CarShipTax));//车船使用税
					}
					else{
						// A missing endorsement sets both premium and tax to zero.
						payPolicy.setPremium(0.00);//保费
				        payPolicy.setCarShipTax(0.00);//车船使用税
					}
				}
				
				// The transfer date is the build time.
				payPolicy.setTransferDate(new DateTime()); //回写日期
				//起保时间
				if(!"".equals(prpCardSubSchema.getCertiType())&&"P".equals(prpCardSubSchema.getCertiType())){
					
					// For "P" the start date comes from the proposal. All other types read the
					// endorsement header's valid date.
					iWhere  ="proposalno ='"+escapeQuote(prpCardSubSchema.getCertiNo())+"'";
					blPrpTmain.query(iWhere);
					if(blPrpTmain.getSize()>0){
						payPolicy.setStartDate(new DateTime(blPrpTmain.getArr(0).getStartDate()));
					}
				}else{
					iWhere = "endorseno = '"+escapeQuote(prpCardSubSchema.getCertiNo())+"'";
					blPrpPhead.query(iWhere);
					if(blPrpPhead.getSize()>0){
						payPolicy.setStartDate(new DateTime(blPrpPhead.getArr(0).getValidDate()));
					}
				}
				payPolicyList.add(payPolicy);	
				payMain.setPayPolicyList(payPolicyList);
		    }
		}
		
		// Each pay-fee-info row becomes one PayBill.
		if(blCIPayFeeInf.getSize()>0){ //票据信息录入
			List<PayBill> payBillList = new ArrayList<PayBill>();

			for (int i = 0; i < blCIPayFeeInf.getSize(); i++) {
				PayBill payBill = new PayBill();
				ciPayFeeInfSchema = blCIPayFeeInf.getArr(i);
				// The available fee is 0 on every bill.
				payBill.setAvailableFee(Double.parseDouble("0.00"));//可用金额,暂不需要,填0
				// Bill fee and used fee both take SumPremium, so 1200 gives 1200 for each.
				payBill.setBillFee(Double.parseDouble(ciPayFeeInfSchema.getSumPremium()));//票据金额
				payBill.setBillNo(ciPayFeeInfSchema.getWarrantNo());//票据号
				// The bill business number is the payment number from the pay-fee-info row.
				payBill.setBusinessNo(ciPayFeeInfSchema.getPayMentNO());//业务流水号回写数据库
				payBill.setUsedFee(Double.parseDouble(ciPayFeeInfSchema.getSumPremium()));//已用金额

				payBillList.add(payBill);
				payMain.setPayBillList(payBillList);
			}
		}	
		
		FeeService service = PlatFormFactory.getInsureConfirm(); //调用法拉买单服务接口
		try {//创建连接
			// The connection opens only after the payload is complete.
			dbManager.open("undwrtDataSource");
			dbManager.beginTransaction();	
			service.insureConfirm(payMain, dbManager);	//提交
			dbManager.commitTransaction();
	
		} catch(Exception e){ 
			// Failures are rolled back and rethrown with only their message text.
			dbManager.rollbackTransaction();
			e.printStackTrace();	
			throw new Exception("见费出单操作失败，原因为 "+e.getMessage());
		}finally {
			dbManager.close();	//关闭连接
		}
		
	}

    /*
     * 非车险类
     */

	public void paymentNonCarFeeBack(BLPolicy blPolicy,String businessNo,String certiType,DBManager dbManager,String underWriterCode,String commissionflag)
			throws Exception {
		// Non-car counterpart of paymentFeeBack. It fills the same PrpMainInfoDto sections for "T"
		// or "E" business, adds a make-com code and a contract number for certain linked policies,
		// and passes the result to FeeNoCarServiceImpl.payHandle in "AUTO" mode on the caller's
		// manager.
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		BLPrpCmainSub blCmainSub = new BLPrpCmainSub();
		// iWherePart holds the endorsement-number condition, which is reused for the co-insurance
		// detail and tax lookups.
		String iWherePart = "";
		String Validdate = "";
		String iWherePartCover = "";
		PrpMainInfoDto mainInfoDto = new PrpMainInfoDto();
		DbPool dbPool = new DbPool();
		dbPool.setDBManager(dbManager);

		
		mainInfoDto.setBusinessType(certiType);
		mainInfoDto.setChargesFlag(commissionflag);
		if("E".trim().equals(certiType)){//批改基础信息
			// The condition is built only for "E", so it stays empty for policies.
			iWherePart = new StringBuilder("endorseno").append(" = ").append("'").append(escapeQuote(businessNo)).append("'").toString();
			blPrpPhead.query(dbPool, iWherePart);
			if(blPrpPhead.getSize() > 0){
				Validdate = blPrpPhead.getArr(0).getValidDate();
			}
			
		}
		PaymentCmainDto paymentCmainDto = new PaymentCmainDto();
			// Only the first policy main row is used, so BLPolicy must hold at least one.
			PrpCmainSchema prpCmainSchema = blPolicy.getBLPrpCmain().getArr(0);
			mainInfoDto.setCorrectType(prpCmainSchema.getOthFlag());
			paymentCmainDto.setPolicyNo(prpCmainSchema.getPolicyNo());
			paymentCmainDto.setClassCode(prpCmainSchema.getClassCode());
			paymentCmainDto.setRiskCode(prpCmainSchema.getRiskCode());
			paymentCmainDto.setAppliCode(prpCmainSchema.getAppliCode());
			paymentCmainDto.setAppliName(prpCmainSchema.getAppliName());
			paymentCmainDto.setInsuredCode(prpCmainSchema.getInsuredCode());
			paymentCmainDto.setInsuredName(prpCmainSchema.getInsuredName());
			paymentCmainDto.setStartDate(new DateTime(prpCmainSchema
					.getStartDate()));
			paymentCmainDto.setEndDate(new DateTime(prpCmainSchema
					.getEndDate()));
			paymentCmainDto.setHandlerCode(prpCmainSchema.getHandlerCode());
			paymentCmainDto.setCoinsFlag(prpCmainSchema.getCoinsFlag());
			paymentCmainDto.setPayTimes(Integer.parseInt(prpCmainSchema.getPayTimes()));
			paymentCmainDto.setAgriType(prpCmainSchema.getAgriType());
			paymentCmainDto.setComCode(prpCmainSchema.getComCode());			
			paymentCmainDto.setInputDate(new DateTime(prpCmainSchema.getInputDate()));
			paymentCmainDto.setOperateDate(new DateTime(prpCmainSchema.getOperateDate()));		
			paymentCmainDto.setUnderwriteCode(prpCmainSchema.getUnderWriteCode());
			// The underwrite end date is the current time at the moment the DTO is built.
			paymentCmainDto.setUnderWriteEndDate(new DateTime().current());
			paymentCmainDto.setBusinessKind(prpCmainSchema.getBusinessKind());
			// The validity date is the endorsement's valid date, or the DateTime built from an
			// empty string.
			paymentCmainDto.setValiddate(new DateTime(Validdate));
			paymentCmainDto.setBusinessnature(prpCmainSchema.getBusinessNature());
			
			
			/*-------处理险种类型 登记附加险 的关联基本险保单号 start-----------*/
			if(!"05".equals(prpCmainSchema.getClassCode())){
				// For class codes other than "05", the sub-main row of the policy names a main
				// policy. If that main policy exists with risk code "9999", its number becomes the
				// contract number.
				iWherePartCover = new StringBuilder("policyno ='").append(escapeQuote(prpCmainSchema.getPolicyNo())).append("'").toString();
				blCmainSub.query(dbPool, iWherePartCover);
				// When the sub-main row is missing, or the main policy has another risk code, the
				// contract number is left unset. Only a missing main policy sets it to empty.
				if(blCmainSub.getSize() > 0){
					BLPrpCmain cmain = new BLPrpCmain();
					iWherePartCover = new StringBuilder("policyno ='").append(escapeQuote(blCmainSub.getArr(0).getMainPolicyNo())).append("'").toString();
					cmain.query(dbPool, iWherePartCover);
					if(cmain.getSize() > 0){
						if("9999".equals(cmain.getArr(0).getRiskCode())){
							paymentCmainDto.setContractNo(blCmainSub.getArr(0).getMainPolicyNo());
						}
					}else{
						paymentCmainDto.setContractNo("");
					}
				}
			}else{
				paymentCmainDto.setContractNo("");
			}
			/*-------处理险种类型 登记附加险 的关联基本险保单号 end-----------*/
			paymentCmainDto.setAgentCode(prpCmainSchema.getAgentCode());
			// The make-com code is sent only by this non-car path.
			paymentCmainDto.setMakeCom(prpCmainSchema.getMakeCom());
			//取销售人员名称
			BLPrpDagent blPrpDagent = new BLPrpDagent();
			String iWhere = new StringBuilder("AgentCode ='").append(escapeQuote(prpCmainSchema.getAgentCode())).append("'").toString();
			// The agent name lookup goes through the caller's pool here.
			blPrpDagent.query(dbPool, iWhere);
			if(blPrpDagent.getSize() > 0){
				paymentCmainDto.setAgentName(blPrpDagent.getArr(0).getAgentName());
			}
			//批单号
			if("T".equals(certiType)){
				// For "T" the policy number fills the endorsement number.
				paymentCmainDto.setEndorseNo(prpCmainSchema.getPolicyNo());
			}
			paymentCmainDto.setHandler1Code(prpCmainSchema.getHandler1Code());
			paymentCmainDto.setCurrency(prpCmainSchema.getCurrency());
			
			BLPrpCommission blPrpCommission = new BLPrpCommission();
			String iWherePartCommission = null;
			if("E".trim().equals(certiType)){
				// Commission rows are generated first, then read back by the same certificate
				// number.
				blPrpCommission.createCommission(dbPool, "E", businessNo);
				iWherePartCommission = new StringBuilder("certino").append(" = ").append("'").append(escapeQuote(businessNo)).append("'").toString();
			}else{
				blPrpCommission.createCommission(dbPool, "P", prpCmainSchema.getPolicyNo());
				iWherePartCommission = new StringBuilder("certino").append(" = ").append("'").append(escapeQuote(prpCmainSchema.getPolicyNo())).append("'").toString();
			}
			blPrpCommission.query(dbPool, iWherePartCommission);
			
		// Co-insurance entries are built only when CoinsFlag is not "0" and co-insurance rows
		// exist.
		if ((!("0"
				.equals(blPolicy.getBLPrpCmain().getArr(0).getCoinsFlag())))&&(blPolicy.getBLPrpCcoins().getSize()>0)) {
			List<PaymentCoins> paymentCoinsList = new ArrayList(2);
			BLPrpPcoinsDetail blPrpPcoinsDetail = new BLPrpPcoinsDetail();
			
			if("E".equals(certiType)){
				// Endorsement detail rows come from the endorsement co-insurance table.
				blPrpPcoinsDetail.query(dbPool, iWherePart);
			}
			for (int i = 0; i < blPolicy.getBLPrpCcoins().getSize(); i++) {
				PrpCcoinsSchema prpCcoinsSchema = blPolicy.getBLPrpCcoins().getArr(i);
				// Detail row i is paired with co-insurance row i.
				PrpCcoinsDetailSchema prpCcoinsDetailSchema = blPolicy.getBLPrpCcoinsDetail().getArr(i);
				PaymentCoins paymentCoins = new PaymentCoins();
				// Rows with ReinsCiFlag "2" are skipped before any list is built for them.
				if("2".equals(prpCcoinsSchema.getReinsCiFlag())){
					continue;
				}
				// Each coinsurer gets its own detail list and agent list.
				List<PaymentCoinsDetail> paymentCoinsDetaiList = new ArrayList();
				List<PaymentAgent> paymentAgentList = new ArrayList();
				
				paymentCoins.setPolicyNo(prpCcoinsSchema.getPolicyNo());
				paymentCoins.setSerialNo(Integer.parseInt(prpCcoinsSchema.getSerialNo()));
				paymentCoins.setCoinsName(prpCcoinsSchema.getCoinsName());
				paymentCoins.setCoinsCode(prpCcoinsSchema.getCoinsCode());
				paymentCoins.setCoinsType(prpCcoinsSchema.getCoinsType());
				paymentCoins.setCoinsFlag(prpCcoinsSchema.getCoinsFlag());
				paymentCoins.setChiefFlag(prpCcoinsSchema.getChiefFlag());//首席标志
				paymentCoins.setCoinsRate(Double.parseDouble(prpCcoinsSchema.getCoinsRate()));//共保比例
				paymentCoins.setMainPolicyNo(prpCcoinsSchema.getMainPolicyNo());
								
				//添加共保费用信息
				if("T".equals(certiType)){
					PaymentCoinsDetail paymentCoinsDetail = new PaymentCoinsDetail();
					paymentCoinsDetail.setAgentFee(Double.parseDouble(prpCcoinsDetailSchema.getAgentFee()));
					paymentCoinsDetail.setCoinsPremium(Double.parseDouble(prpCcoinsDetailSchema.getCoinsPremium()));
					paymentCoinsDetail.setCurrency(prpCcoinsDetailSchema.getCurrency());
					paymentCoinsDetail.setFlag(prpCcoinsDetailSchema.getFlag());
					paymentCoinsDetail.setOperateFee(Double.parseDouble(prpCcoinsDetailSchema.getOperateFee()));
					paymentCoinsDetaiList.add(paymentCoinsDetail);
					paymentCoins.setPaymentCoinsDetailList(paymentCoinsDetaiList);
				}else if("E".equals(certiType)){
					PaymentCoinsDetail paymentCoinsDetail = new PaymentCoinsDetail();
					// The endorsement detail row with the same index supplies the change amounts.
					PrpPcoinsDetailSchema prpPcoinsDetailSchema = blPrpPcoinsDetail.getArr(i);
					paymentCoinsDetail.setAgentFee(Double.parseDouble(prpPcoinsDetailSchema.getChgAgentFee()));
					paymentCoinsDetail.setCoinsPremium(Double.parseDouble(prpPcoinsDetailSchema.getChgCoinsPremium()));
					paymentCoinsDetail.setCurrency(prpPcoinsDetailSchema.getCurrency());
					paymentCoinsDetail.setFlag(prpPcoinsDetailSchema.getFlag());
					paymentCoinsDetail.setOperateFee(Double.parseDouble(prpPcoinsDetailSchema.getChgOperateFee()));
					paymentCoinsDetaiList.add(paymentCoinsDetail);
					paymentCoins.setPaymentCoinsDetailList(paymentCoinsDetaiList);
				}
				// Only the first commission row supplies the agent.
				if(blPrpCommission != null && blPrpCommission.getSize() > 0){
					// No agent name is looked up here, unlike the car flow.
					PrpCommissionSchema prpCommissionSchema = blPrpCommission.getArr(0);
					PaymentAgent paymentAgent = new PaymentAgent();
					paymentAgent.setAgentCode(prpCommissionSchema.getAgentCode());
					// businessNo is the certificate number of each coinsurer's agent entry.
					paymentAgent.setCertiNo(businessNo);
					paymentAgentList.add(paymentAgent);
					paymentCoins.setPaymentAgentList(paymentAgentList);
				}
				paymentCoinsList.add(paymentCoins);
			}
			mainInfoDto.setPaymentCoinsList(paymentCoinsList);
		}
		if(blPolicy.getBLPrpCplan() != null && blPolicy.getBLPrpCplan().getSize() > 0){
				List<PaymentCplan> paymentCplanList = new ArrayList<PaymentCplan>(2);
				int index = 0;
				String planDate = "";
				System.out.println(blPolicy.getBLPrpCplan().getSize());
				//设置批改时收付取保单中收付起期最大值
				planDate = blPolicy.getBLPrpCplan().getArr(0).getPlanStartDate();
				for (int i = 0; i < blPolicy.getBLPrpCplan().getSize(); i++) {
					PrpCplanSchema prpCplanSchema = blPolicy.getBLPrpCplan().getArr(i);
					//如果是批改时，比较收付起期,取最大日期
					if("E".equals(certiType)){
						// The same latest-date rule is applied: a later year wins, then a later
						// month, then a later day.
						if (new DateTime(planDate).getYear() > new DateTime(prpCplanSchema.getPlanStartDate()).getYear()){
							//不取年小的值，不处理
						}else{
							//年相同
							if (new DateTime(planDate).getYear() < new DateTime(prpCplanSchema.getPlanStartDate()).getYear()){
								planDate = prpCplanSchema.getPlanStartDate();
							}else{
								//月相同
								if (new DateTime(planDate).getMonth() > new DateTime(prpCplanSchema.getPlanStartDate()).getMonth()){
									//都不取
								}else{
									if (new DateTime(planDate).getMonth() < new DateTime(prpCplanSchema.getPlanStartDate()).getMonth()){
										planDate = prpCplanSchema.getPlanStartDate();
									}else{
										if (new DateTime(planDate).getDay() > new DateTime(prpCplanSchema.getPlanStartDate()).getDay()){
											
										}else {
											if (new DateTime(planDate).getDay() < new DateTime(prpCplanSchema.getPlanStartDate()).getDay()){
												planDate = prpCplanSchema.getPlanStartDate();
											}else {
												//日期完全相同
											}
										}
									}
								}
							}
						}
					}
					//批改时跳过批单号为空的收付计划
					if (("".equals(prpCplanSchema.getEndorseNo()) || prpCplanSchema.getEndorseNo() == null)
							&& "E".equals(certiType)){
						// "E" plans without an endorsement number are skipped before index grows,
						// so serials count only plans that have one: for plans A, B and C with B
						// as businessNo, B gets serial 2.
						continue;
					}
					
					index += 1;
					PaymentCplan paymentCplan = new PaymentCplan();
					paymentCplan.setCurrency(prpCplanSchema.getCurrency());
					//批单或保单号
					if("T".equals(certiType)){
						paymentCplan.setEndorseNo(prpCplanSchema.getEndorseNo());
						paymentCplan.setPayReason(prpCplanSchema.getPayReason());
						//计划日期
						paymentCplan.setPlanDate(new DateTime(prpCplanSchema.getPlanStartDate()));
						paymentCplan.setPlanFee(Double.parseDouble(prpCplanSchema.getPlanFee()));
						paymentCplan.setPolicyNo(prpCplanSchema.getPolicyNo());
						paymentCplan.setSerialNo(index);
						paymentCplanList.add(paymentCplan);
					}else if("E".equals(certiType)){
						// Under "E", rows that reach this line have a non-null endorsement number
						// because of the skip above.
						if (prpCplanSchema.getEndorseNo().equals(businessNo)){
							paymentCplan.setEndorseNo(businessNo);
							paymentCplan.setPayReason(prpCplanSchema.getPayReason());
							//计划日期
							paymentCplan.setPlanDate(new DateTime(planDate));
							paymentCplan.setPlanFee(Double.parseDouble(prpCplanSchema.getPlanFee()));
							paymentCplan.setPolicyNo(prpCplanSchema.getPolicyNo());
							paymentCplan.setSerialNo(index);
							paymentCplanList.add(paymentCplan);
						}
					}
				}
			mainInfoDto.setPaymentCplanList(paymentCplanList);
		}
		// For policies, every commission row and every kind that carries premium is sent.
		if(("T").equals(certiType)){//承保时获取手续费和保费
			if (blPrpCommission.getSize() > 0) {
				List<PaymentCommission> paymentCommissionList = new ArrayList();
				for(int i = 0;i<blPrpCommission.getSize();i++){
					PrpCommissionSchema prpCommissionSchema = blPrpCommission.getArr(i);
					PaymentCommission paymentCommission = new PaymentCommission();
					iWhere = new StringBuilder("AgentCode ='").append(escapeQuote(prpCommissionSchema.getAgentCode())).append("'").toString();
					paymentCommission.setCertiNo(prpCommissionSchema.getCertiNo());
					paymentCommission.setCurrency(prpCommissionSchema.getCurrency());
					paymentCommission.setDisFee(Double.parseDouble(prpCommissionSchema.getDisFee()));
					paymentCommission.setGenerateDate(new DateTime( prpCommissionSchema.getGenerateDate()));
					paymentCommission.setGenerateTime(prpCommissionSchema.getGenerateTime());
					paymentCommission.setPolicyNo(prpCommissionSchema.getPolicyNo());
					paymentCommission.setAgentCode(prpCommissionSchema.getAgentCode());
					blPrpDagent.query(dbPool, iWhere);
					if(blPrpDagent.getSize() > 0){
						paymentCommission.setAgentName(blPrpDagent.getArr(0).getAgentName());
					}
					paymentCommissionList.add(paymentCommission);
				}
				mainInfoDto.setPaymentCommissionList(paymentCommissionList);
			}
			if(blPolicy.getBLPrpCitemKind() != null && blPolicy.getBLPrpCitemKind().getSize() > 0){
			List<PaymentBusinessKind> PaymentBusinessKindList = new ArrayList();
			for(int i = 0;i<blPolicy.getBLPrpCitemKind().getSize();i++){
				PrpCitemKindSchema PrpCitemKindSchema1 = blPolicy.getBLPrpCitemKind().getArr(i);
				double premium = Double.parseDouble(PrpCitemKindSchema1.getPremium());
				// Kinds with zero premium are skipped.
				if(premium == 0)
				{
					continue;
				}
				PaymentBusinessKind paymentBusinessKind = new PaymentBusinessKind();
				paymentBusinessKind.setAmount(Double.parseDouble(PrpCitemKindSchema1.getPremium()));
				paymentBusinessKind.setCurrency(PrpCitemKindSchema1.getCurrency());
				paymentBusinessKind.setKindCode(PrpCitemKindSchema1.getKindCode());
				paymentBusinessKind.setKindName(PrpCitemKindSchema1.getKindName());
				paymentBusinessKind.setRiskCode(PrpCitemKindSchema1.getRiskCode());
				PaymentBusinessKindList.add(paymentBusinessKind);
				
			}
			mainInfoDto.setPaymentBusinessKindList(PaymentBusinessKindList);
			}
			
		}else if(("E").equals(certiType)){
			// Flag "0" adds charge rates and the endorsement's changed kinds, flag "1" adds plain
			// commissions and all policy kinds, and other values add neither.
			if("0".equals(commissionflag)){
				if (blPrpCommission.getSize() > 0) {
					List<PaymentCommission> paymentCommissionList = new ArrayList();
					for(int i = 0;i<blPrpCommission.getSize();i++){
						PrpCommissionSchema prpCommissionSchema = blPrpCommission.getArr(i);
						PaymentCommission paymentCommission = new PaymentCommission();
						BLPrpTAgent blPrpTAgent = new BLPrpTAgent();
						BLPrpTmain blPrpTmain = new BLPrpTmain();
						iWhere = new StringBuilder("AgentCode ='").append(escapeQuote(prpCommissionSchema.getAgentCode())).append("'").toString();
						String iWhereagent = new StringBuilder("proposalno = '").append(escapeQuote(prpCmainSchema.getProposalNo())).append("'").append("and AgentCode ='").append(escapeQuote(prpCommissionSchema.getAgentCode())).append("'").toString();
						String iWhereRate = new StringBuilder("proposalno = '").append(escapeQuote(prpCmainSchema.getProposalNo())).append("'").toString();
						paymentCommission.setCertiNo(prpCommissionSchema.getCertiNo());
						paymentCommission.setCurrency(prpCommissionSchema.getCurrency());
						paymentCommission.setDisFee(Double.parseDouble(prpCommissionSchema.getDisFee()));
						paymentCommission.setGenerateDate(new DateTime( prpCommissionSchema.getGenerateDate()));
						paymentCommission.setGenerateTime(prpCommissionSchema.getGenerateTime());
						paymentCommission.setPolicyNo(prpCommissionSchema.getPolicyNo());
						paymentCommission.setAgentCode(prpCommissionSchema.getAgentCode());
						blPrpDagent.query(dbPool, iWhere);
						blPrpTAgent.query(dbPool, iWhereagent);
						blPrpTmain.query(dbPool, iWhereRate);
						double rate = 0; 
						if(blPrpTmain.getSize() >0){
							double rateT = Double.parseDouble(blPrpTmain.getArr(0).getDisRate());
							if(blPrpTAgent.getSize() > 0){
								 rate =  Double.parseDouble(blPrpTAgent.getArr(0).getCommissionPercent());
								// The charge rate is DisRate times CommissionPercent over 10000,
								// so 25 and 10 give 0.025. It stays unset when either row is
								// missing.
								paymentCommission.setChargeRate(rateT*rate/10000);
							}
						}
						
						if(blPrpDagent.getSize() > 0){
							paymentCommission.setAgentName(blPrpDagent.getArr(0).getAgentName());
						}
						paymentCommissionList.add(paymentCommission);
					}
					mainInfoDto.setPaymentCommissionList(paymentCommissionList);
				}
				//险种取批改的PrpPitemKind
				BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
				List<PaymentBusinessKind> PaymentBusinessKindList = new ArrayList();
				String iWhereKind = new StringBuilder("Endorseno ='").append(escapeQuote(businessNo)).append("'").toString();
				blPrpPitemKind.query(dbPool, iWhereKind);
				if(blPrpPitemKind.getSize() > 0){
					for(int i = 0;i<blPrpPitemKind.getSize();i++){
						PrpPitemKindSchema prpPitemKindSchema = blPrpPitemKind.getArr(i);
						Double ChgPremium = Double.parseDouble(prpPitemKindSchema.getChgPremium());
						// Kinds whose change premium is zero are skipped.
						if (ChgPremium==0d)
						{
							continue;
						}
						PaymentBusinessKind paymentBusinessKind = new PaymentBusinessKind();
						paymentBusinessKind.setAmount(Double.parseDouble(prpPitemKindSchema.getChgPremium()));
						paymentBusinessKind.setCurrency(prpPitemKindSchema.getCurrency());
						paymentBusinessKind.setKindCode(prpPitemKindSchema.getKindCode());
						paymentBusinessKind.setKindName(prpPitemKindSchema.getKindName());
						paymentBusinessKind.setRiskCode(prpPitemKindSchema.getRiskCode());
						
						PaymentBusinessKindList.add(paymentBusinessKind);
					}
					mainInfoDto.setPaymentBusinessKindList(PaymentBusinessKindList);
				}
			}else if("1".equals(commissionflag)){
				if (blPrpCommission.getSize() > 0) {
					List<PaymentCommission> paymentCommissionList = new ArrayList();
					for(int i = 0;i<blPrpCommission.getSize();i++){
						PrpCommissionSchema prpCommissionSchema = blPrpCommission.getArr(i);
						PaymentCommission paymentCommission = new PaymentCommission();
						iWhere = new StringBuilder("AgentCode ='").append(escapeQuote(prpCommissionSchema.getAgentCode())).append("'").toString();
						paymentCommission.setCertiNo(prpCommissionSchema.getCertiNo());
						paymentCommission.setCurrency(prpCommissionSchema.getCurrency());
						paymentCommission.setDisFee(Double.parseDouble(prpCommissionSchema.getDisFee()));
						paymentCommission.setGenerateDate(new DateTime( prpCommissionSchema.getGenerateDate()));
						paymentCommission.setGenerateTime(prpCommissionSchema.getGenerateTime());
						paymentCommission.setPolicyNo(prpCommissionSchema.getPolicyNo());
						paymentCommission.setAgentCode(prpCommissionSchema.getAgentCode());
						blPrpDagent.query(dbPool, iWhere);
						if(blPrpDagent.getSize() > 0){
							paymentCommission.setAgentName(blPrpDagent.getArr(0).getAgentName());
						}
						paymentCommissionList.add(paymentCommission);
					}
					mainInfoDto.setPaymentCommissionList(paymentCommissionList);
				}
			
			// Under flag "1" every policy kind is sent, including kinds with zero premium.
			if(blPolicy.getBLPrpCitemKind() != null && blPolicy.getBLPrpCitemKind().getSize() > 0){
				List<PaymentBusinessKind> PaymentBusinessKindList = new ArrayList();
				for(int i = 0;i<blPolicy.getBLPrpCitemKind().getSize();i++){
					PrpCitemKindSchema PrpCitemKindSchema1 = blPolicy.getBLPrpCitemKind().getArr(i);

					PaymentBusinessKind paymentBusinessKind = new PaymentBusinessKind();
					paymentBusinessKind.setAmount(Double.parseDouble(PrpCitemKindSchema1.getPremium()));
					paymentBusinessKind.setCurrency(PrpCitemKindSchema1.getCurrency());
					paymentBusinessKind.setKindCode(PrpCitemKindSchema1.getKindCode());
					paymentBusinessKind.setKindName(PrpCitemKindSchema1.getKindName());
					paymentBusinessKind.setRiskCode(PrpCitemKindSchema1.getRiskCode());
					
					PaymentBusinessKindList.add(paymentBusinessKind);
					
				}
				mainInfoDto.setPaymentBusinessKindList(PaymentBusinessKindList);
				}
			}
		}
		if ("T".equals(certiType)) {
			if (blPolicy.getBLPrpCcarshipTax() != null
					&& blPolicy.getBLPrpCcarshipTax().getSize() > 0) {
				// Unlike the car flow, the policy tax entry is added whenever a tax row exists,
				// even if SumPayTax is zero, and a null SumPayTax throws when parsed.
				PrpCcarshipTaxSchema prpCcarshipTaxSchema = blPolicy.getBLPrpCcarshipTax().getArr(0);
				List<PaymentCarShipTax> paymentCarShipTaxList = new ArrayList<PaymentCarShipTax>();
				PaymentCarShipTax paymentCarShipTax = new PaymentCarShipTax();
				paymentCarShipTax.setAgentcode(prpCcarshipTaxSchema.getComCode());
				paymentCarShipTax.setBusinessAttr("1");
				paymentCarShipTax.setSubCompany(prpCcarshipTaxSchema.getComCode());
				paymentCarShipTax.setPolicyNo(prpCcarshipTaxSchema.getPolicyNo());
				paymentCarShipTax.setEndorseNo(businessNo);
				paymentCarShipTax.setDepartMentcode(prpCcarshipTaxSchema.getComCode());
				paymentCarShipTax.setSerialNo(1);
				paymentCarShipTax.setSumPayTax(Double.parseDouble(prpCcarshipTaxSchema.getSumPayTax()));
				paymentCarShipTax.setCurrency("CNY");
				paymentCarShipTax.setTaxpayerCode(prpCcarshipTaxSchema.getTaxPayerCode())	;
				paymentCarShipTax.setTaxpayerName(prpCcarshipTaxSchema.getTaxPayerName());
				paymentCarShipTax.setCurrencyCode("CNY");
				paymentCarShipTaxList.add(paymentCarShipTax);
				mainInfoDto.setPaymentCarShipTaxList(paymentCarShipTaxList);
		}
		}else if ("E".equals(certiType)) {
			if(blPolicy.getBLPrpCcarshipTax() != null
					&& blPolicy.getBLPrpCcarshipTax().getSize() > 0){
				PrpCcarshipTaxSchema prpCcarshipTaxSchema = blPolicy.getBLPrpCcarshipTax().getArr(0);
				List<PaymentCarShipTax> paymentCarShipTaxList = new ArrayList<PaymentCarShipTax>();
					BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
					// The endorsement tax row supplies the change amount, and a change of zero
					// adds no entry.
					blPrpPcarshipTax.query(dbPool, iWherePart);
				if (blPrpPcarshipTax.getSize() > 0) {
					double ChgSumPayTax = Double.parseDouble(blPrpPcarshipTax.getArr(0).getChgSumPayTax());
					if (ChgSumPayTax != 0)
					{
						PaymentCarShipTax paymentCarShipTax = new PaymentCarShipTax();
						paymentCarShipTax.setAgentcode(prpCcarshipTaxSchema.getComCode());
						paymentCarShipTax.setBusinessAttr("1");
						paymentCarShipTax.setSubCompany(prpCcarshipTaxSchema.getComCode());
						paymentCarShipTax.setPolicyNo(prpCcarshipTaxSchema.getPolicyNo());
						paymentCarShipTax.setEndorseNo(businessNo);
						paymentCarShipTax.setDepartMentcode(prpCcarshipTaxSchema.getComCode());
						paymentCarShipTax.setSerialNo(1);
						paymentCarShipTax.setSumPayTax(Double.parseDouble(blPrpPcarshipTax.getArr(0).getChgSumPayTax()));
						paymentCarShipTax.setCurrency("CNY");
						paymentCarShipTax.setTaxpayerCode(prpCcarshipTaxSchema.getTaxPayerCode())	;
						paymentCarShipTax.setTaxpayerName(prpCcarshipTaxSchema.getTaxPayerName());
						paymentCarShipTax.setCurrencyCode("CNY");
						
						paymentCarShipTaxList.add(paymentCarShipTax);
						mainInfoDto.setPaymentCarShipTaxList(paymentCarShipTaxList);
					}
				}
			}
		}
		// 险种货币信息
		if ("T".equals(certiType)) {
			// The pay currency comes from the first plan, with one currency entry per policy kind.
			if (blPolicy.getBLPrpCplan() != null && blPolicy.getBLPrpCplan().getSize() > 0) {
				String CurrencyPlan = blPolicy.getBLPrpCplan().getArr(0).getCurrency();
				if (blPolicy.getBLPrpCitemKind() != null && blPolicy.getBLPrpCitemKind().getSize() > 0) {
					List<PaymentCurrency> PaymentCurrencyList = new ArrayList<PaymentCurrency>();
					for(int i = 0;i<blPolicy.getBLPrpCitemKind().getSize();i++){
						PrpCitemKindSchema prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);
						String CurrencyKind = prpCitemKindSchema.getCurrency();
						PaymentCurrency paymentCurrency = new PaymentCurrency();
						paymentCurrency.setKindCurrency(CurrencyKind);
						paymentCurrency.setPayCurrency(CurrencyPlan);
						iWhere = new StringBuilder("basecurrency = '").append(escapeQuote(CurrencyKind)).append("' And exchcurrency = '").append(escapeQuote(CurrencyPlan)).append("' Order  By exchdate desc").toString();
						BLPrpDexch blPrpDexch = new BLPrpDexch();
						// Sorting newest first makes row 0 the latest rate.
						blPrpDexch.query(dbPool, iWhere);
						if(blPrpDexch.getSize() > 0){
							paymentCurrency.setRate(Double.parseDouble(blPrpDexch.getArr(0).getExchRate()));//汇率取数
						}
						PaymentCurrencyList.add(paymentCurrency);
					}
					mainInfoDto.setPaymentCurrencyList(PaymentCurrencyList);
				}
			}
		}else if ("E".equals(certiType)) {
			// For endorsement flag "0", the currency lookup runs as for policies, from the kind
			// currency to the plan currency. CurrencyPlan stays empty when there is no
			// plan. Zero change-premium kinds are skipped to match the business kind list above.
			if ("0".equals(commissionflag)) {
				// Endorsement kinds are read by endorsement number for the currency list.
				BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
				String iWhereKind = new StringBuilder("Endorseno ='").append(escapeQuote(businessNo)).append("'").toString();
				blPrpPitemKind.query(dbPool, iWhereKind);
				String CurrencyPlan = "";
			if (blPolicy.getBLPrpCplan() != null && blPolicy.getBLPrpCplan().getSize() > 0) {
				PrpCplanSchema PrpCplanSchema = blPolicy.getBLPrpCplan().getArr(0);
				CurrencyPlan = PrpCplanSchema.getCurrency();
				}
			if (blPrpPitemKind.getSize() > 0) {
				List<PaymentCurrency> PaymentCurrencyList = new ArrayList<PaymentCurrency>();
				for (int i = 0;i<blPrpPitemKind.getSize();i++)
				{
					PrpPitemKindSchema prpPitemKindSchema = blPrpPitemKind.getArr(i);
					Double ChgPremium = Double.parseDouble(prpPitemKindSchema.getChgPremium());
					if (ChgPremium==0d)
					{
						continue;
					}
					String CurrencyKind = prpPitemKindSchema.getCurrency();
					PaymentCurrency paymentCurrency = new PaymentCurrency();
					paymentCurrency.setKindCurrency(CurrencyKind);
					paymentCurrency.setPayCurrency(CurrencyPlan);
					iWhere = new StringBuilder("basecurrency = '").append(escapeQuote(CurrencyKind)).append("' And exchcurrency = '").append(escapeQuote(CurrencyPlan)).append("' Order  By exchdate desc").toString();
					BLPrpDexch blPrpDexch = new BLPrpDexch();
					blPrpDexch.query(dbPool, iWhere);
					if(blPrpDexch.getSize() > 0){
						paymentCurrency.setRate(Double.parseDouble(blPrpDexch.getArr(0).getExchRate()));
					}
					PaymentCurrencyList.add(paymentCurrency);
				}
				mainInfoDto.setPaymentCurrencyList(PaymentCurrencyList);
			}
			
			}else if("1".equals(commissionflag)){
				
			}
		}
		// 处理复核人信息 - - - - - - - - - - - - - - - - - - -
		if (blPolicy.getBLPrpCHandler() != null
				&& blPolicy.getBLPrpCHandler().getSize() > 0) {
			// Each handler row becomes one PaymentHandlerCode.
			List<PaymentHandlerCode> paymentHandlerCodeList = new ArrayList<PaymentHandlerCode>(
					2);
			for (int i = 0; i < blPolicy.getBLPrpCHandler().getSize(); i++) {
				PrpCHandlerSchema prpCHandlerSchema = blPolicy.getBLPrpCHandler().getArr(i);
				PaymentHandlerCode paymentHandlerCode = new PaymentHandlerCode();
				paymentHandlerCode.setComCode(prpCHandlerSchema.getComCode());
				paymentHandlerCode.setComName(prpCHandlerSchema.getComName());
				paymentHandlerCode.setHandlerCode(prpCHandlerSchema.getHandlerCode());
				paymentHandlerCode.setHandlerName(prpCHandlerSchema.getHandlerName());
				paymentHandlerCode.setPerforPercentage(prpCHandlerSchema.getPerforPercentage());
				paymentHandlerCodeList.add(paymentHandlerCode);
			}
			mainInfoDto.setPaymentHandlerCodeList(paymentHandlerCodeList);
		}
		// Each subsidy row becomes one PaymentIncome. SerialNo must be an integer string.
		if (blPolicy.getBlPrpCsubsidy() != null && blPolicy.getBlPrpCsubsidy().getSize() > 0) {
			List<PaymentIncome> paymentIncomeList = new ArrayList<PaymentIncome>(2);
			for (int i = 0; i < blPolicy.getBlPrpCsubsidy().getSize(); i++) {
				PrpCsubsidySchema prpCsubsidySchema = blPolicy.getBlPrpCsubsidy().getArr(i);
				PaymentIncome paymentIncome = new PaymentIncome();
				paymentIncome.setCurrency(prpCsubsidySchema.getCurrency());
				paymentIncome.setPolicy(prpCsubsidySchema.getPolicyNo());
				paymentIncome.setRiskCode(prpCsubsidySchema.getRiskCode());
				paymentIncome.setSerialNo(Integer.parseInt(prpCsubsidySchema.getSerialNo()));
				paymentIncome.setSubsidyPremium(Double.parseDouble(prpCsubsidySchema.getSubsidyPremium()));
				paymentIncome.setSubsidySort(prpCsubsidySchema.getSubsidySort());
				paymentIncome.setSubsidySortName(prpCsubsidySchema.getSubsidySortName());
				paymentIncome.setSubsidyRate(Double.parseDouble(prpCsubsidySchema.getSubsidyRate()));
				paymentIncomeList.add(paymentIncome);
			}
			mainInfoDto.setPaymentIncomeList(paymentIncomeList);
		}		
		if ("E".equals(certiType)) 
		{
			// For endorsements the main DTO's endorsement number is businessNo.
			paymentCmainDto.setEndorseNo(businessNo);
		}
		//收付版本   费用信息	
		if ("E".equals(certiType)) {		
				// For "E" both fee lists are keyed by the endorsement number.
				List<PaymentFee> paymentFeeList = new ArrayList<PaymentFee>();
				paymentFeeList.addAll(operationDetailsFeeList(dbPool,businessNo,prpCmainSchema.getPolicyNo(),certiType));
				paymentFeeList.addAll(operationTaxFeeList(dbPool,businessNo,prpCmainSchema.getPolicyNo(),certiType));
				mainInfoDto.setPaymentFeeList(paymentFeeList);
		}else{	
			List<PaymentFee> paymentFeeList = new ArrayList<PaymentFee>();
			// For policies both fee methods look up by the policy's proposal number, whatever
			// certificate argument is passed.
			paymentFeeList.addAll(operationDetailsFeeList(dbPool,prpCmainSchema.getProposalNo(),prpCmainSchema.getPolicyNo(),certiType));
			paymentFeeList.addAll(operationTaxFeeList(dbPool,businessNo,prpCmainSchema.getPolicyNo(),certiType));
			mainInfoDto.setPaymentFeeList(paymentFeeList);
		}

		// The main DTO is attached after the fee lists are built.
		mainInfoDto.setPaymentCmainDto(paymentCmainDto);
		
		FeeNoCarServiceImpl feeNoCarServiceImpl = new FeeNoCarServiceImpl();
		// The non-car service handles the DTO on the caller's manager, and there is no commit or
		// rollback here.
		feeNoCarServiceImpl.payHandle(mainInfoDto, dbManager,"AUTO");
		
	}


    /**
     * 非车险自动出单
     */
    public void paymentNonCarFeeBILL(BLPrpJFeeBillMain blPrpJFeeBillMain, BLPrpJFeeBillSub blPrpJFeeBillSub,
                                     BLPrpJPayInfo blPrpJPayInfo, BLPrpJplanFee blPrpJplanFee) throws Exception {
        // Builds a non-car FeeMainInfo from a fee bill with pay way "1". The header comes from the
        // first bill-main row and a single PayBill from the first bill-sub row, and each pay-info
        // row gets a FeeBusinessMain paired with the plan-fee row at that index, including kinds
        // and rates. The result is submitted in this method's own transaction on
        // "undwrtDataSource".
        PrpJFeeBillMainSchema prpJFeeBillMainSchema = new PrpJFeeBillMainSchema();
        PrpJPayInfoSchema prpJPayInfoSchema = new PrpJPayInfoSchema();
        PrpJplanFeeSchema prpJplanFeeSchema = new PrpJplanFeeSchema();

        // The manager is owned by this call and opened only for submission.
        DBManager dbManager = new DBManager();

        BLPrpTmain blPrpTmainFee = new BLPrpTmain();
        BLPrpPmain blPrpPmainFee = new BLPrpPmain();
        FeeMainInfo feeMainInfo = new FeeMainInfo();
        PrpTmainSchema prpTmainSchema = new PrpTmainSchema();
        BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
        PrpTitemKindSchema prpTitemkindSchema = new PrpTitemKindSchema();

        PrpPmainSchema prpPmainSchema = new PrpPmainSchema();
        BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
        PrpPitemKindSchema prpPitemkindSchema = new PrpPitemKindSchema();

        String iWhere = "";

        // Only bill-main row 0 fills the header.
        if (blPrpJFeeBillMain.getSize() > 0) {
            prpJFeeBillMainSchema = blPrpJFeeBillMain.getArr(0);
            feeMainInfo.setComCode(prpJFeeBillMainSchema.getComCode());
            feeMainInfo.setPayWay("1");
            feeMainInfo.setBusinessNo(prpJFeeBillMainSchema.getBusinessNo());
            // SumBillFee is the bill total.
            feeMainInfo.setTransFee(Double.parseDouble(prpJFeeBillMainSchema.getSumBillFee()));
            // A null enroll date throws NullPointerException at toString.
            feeMainInfo.setOperateTime(new DateTime(prpJFeeBillMainSchema.getEnrollDate().toString()));

            feeMainInfo.setBusinessCount(Integer.parseInt(prpJFeeBillMainSchema.getBizCount()));
            feeMainInfo.setBillCount(Integer.parseInt(prpJFeeBillMainSchema.getBillCount()));

            if (blPrpJplanFee.getSize() > 0) {
                // The header currency comes from the first plan-fee row's Currency1.
                feeMainInfo.setCurrencyCode(blPrpJplanFee.getArr(0).getCurrency1());
            }

            // A PayBill is attached even when there are no bill-sub rows, with its fields unset.
            // Only the first bill-sub row is ever used.
            PayBill payBill = new PayBill();
            if (blPrpJFeeBillSub.getSize() > 0) {
                payBill.setBusinessNo(blPrpJFeeBillSub.getArr(0).getBusinessNo());
                payBill.setBillNo(blPrpJFeeBillSub.getArr(0).getBillNo());
                payBill.setBillFee(Double.parseDouble(blPrpJFeeBillSub.getArr(0).getBillFee()));
                payBill.setUsedFee(Double.parseDouble(blPrpJFeeBillSub.getArr(0).getUsedFee()));
                payBill.setAvailableFee(Double.parseDouble(blPrpJFeeBillSub.getArr(0).getAvailableFee()));
            }
            feeMainInfo.setPayBill(payBill);

        }

        if (blPrpJPayInfo.getSize() > 0) {
            List<FeeBusinessMain> feeBusinessMainList = new ArrayList<FeeBusinessMain>();

            for (int i = 0; i < blPrpJPayInfo.getSize(); i++) {
                FeeBusinessMain feeBusinessMain = new FeeBusinessMain();
                prpJPayInfoSchema = blPrpJPayInfo.getArr(i);
                // Pay-info row i is paired with plan-fee row i.
                prpJplanFeeSchema = blPrpJplanFee.getArr(i);

                feeBusinessMain.setCertiType(prpJPayInfoSchema.getCertiType());
                feeBusinessMain.setCertiNo(prpJPayInfoSchema.getCertiNo());
                // The risk code comes from the plan-fee row.
                feeBusinessMain.setRiskCode(prpJplanFeeSchema.getRiskCode());
                // The pay-info currency is the business currency and the target currency of every
                // rate lookup.
                feeBusinessMain.setCurrencyCode(prpJPayInfoSchema.getCurrency());
                feeBusinessMain.setBPlanFee(Double.parseDouble(prpJPayInfoSchema.getPayRefFee()));
                feeBusinessMain.setPlanFee(Double.parseDouble(prpJplanFeeSchema.getPlanFee()));
                feeBusinessMain.setReceivedPlanFee(Double.parseDouble(prpJplanFeeSchema.getRealPayRefFee()));
                feeBusinessMain.setDisPlanFee(Double.parseDouble(prpJplanFeeSchema.getMargin()));
                // Premium and PlanFee both come from the plan-fee PlanFee, and BPlanFee comes from
                // the pay-info PayRefFee.
                feeBusinessMain.setPremium(Double.parseDouble(prpJplanFeeSchema.getPlanFee()));

                if ("T".equals(prpJPayInfoSchema.getCertiType())) {
                    String iWhereFee = new StringBuilder("proposalno ='").append(quoteLiteral(prpJPayInfoSchema.getCertiNo())).append("'").toString();
                    // These lookups pass only a condition and run before the manager is opened.
                    blPrpTmainFee.query(iWhereFee);
                    if (blPrpTmainFee.getSize() > 0) {
                        prpTmainSchema = blPrpTmainFee.getArr(0);

                        feeBusinessMain.setAgentCode(prpTmainSchema.getAgentCode());
                        // The applicant name comes from the proposal row here, not from the
                        // plan-fee row.
                        feeBusinessMain.setAppliName(prpTmainSchema.getAppliName());
                        feeBusinessMain.setStartDate(new DateTime(prpTmainSchema.getStartDate()));


                        iWhereFee = new StringBuilder("proposalno ='").append(quoteLiteral(prpJPayInfoSchema.getCertiNo())).append("'").toString();
                        // Kinds are fetched by proposal number, with one item kind and one
                        // currency entry per kind row.
                        blPrpTitemKind.query(iWhereFee);
                        List<FeeBusinessItemKind> feeBusinessItemKindList = new ArrayList<FeeBusinessItemKind>();
                        List<PaymentCurrency> paymentCurrencyList = new ArrayList<PaymentCurrency>();

                        for (int j = 0; j < blPrpTitemKind.getSize(); j++) {
                            prpTitemkindSchema = blPrpTitemKind.getArr(j);
                            FeeBusinessItemKind feeBusinessItemKind = new FeeBusinessItemKind();

                            feeBusinessItemKind.setAmount(Double.parseDouble(prpTitemkindSchema.getAmount()));
                            feeBusinessItemKind.setCurrency(prpTitemkindSchema.getCurrency());
                            feeBusinessItemKind.setKindCode(prpTitemkindSchema.getKindCode());
                            feeBusinessItemKind.setKindName(prpTitemkindSchema.getKindName());
                            feeBusinessItemKind.setRiskCode(prpTitemkindSchema.getRiskCode());

                            feeBusinessItemKindList.add(feeBusinessItemKind);

                            String CurrencyKind = prpTitemkindSchema.getCurrency();
                            PaymentCurrency paymentCurrency = new PaymentCurrency();
                            paymentCurrency.setKindCurrency(CurrencyKind);
                            paymentCurrency.setPayCurrency(prpJPayInfoSchema.getCurrency());
                            iWhere = new StringBuilder("basecurrency = '").append(quoteLiteral(CurrencyKind)).append("' And exchcurrency = '").append(quoteLiteral(prpJPayInfoSchema.getCurrency())).append("' Order  By exchdate desc").toString();
                            BLPrpDexch blPrpDexch = new BLPrpDexch();

                            // Rows sorted newest first make row 0 the latest rate, and a missing
                            // rate leaves it unset.
                            blPrpDexch.query(iWhere);
                            if (blPrpDexch.getSize() > 0) {
                                paymentCurrency.setRate(Double.parseDouble(blPrpDexch.getArr(0).getExchRate()));
                            }
                            paymentCurrencyList.add(paymentCurrency);
                        }
                        feeBusinessMain.setFeeBusinessItemKindList(feeBusinessItemKindList);
                        feeBusinessMain.setPaymentCurrencyList(paymentCurrencyList);
                    }

                } else {
                    //endorseno
                    String iWhereFee = new StringBuilder("endorseno ='").append(quoteLiteral(prpJPayInfoSchema.getCertiNo())).append("'").toString();
                    // For endorsements the endorsement main row supplies the agent, applicant and
                    // start date.
                    blPrpPmainFee.query(iWhereFee);
                    if (blPrpPmainFee.getSize() > 0) {
                        prpPmainSchema = blPrpPmainFee.getArr(0);
                        feeBusinessMain.setAgentCode(prpPmainSchema.getAgentCode());
                        feeBusinessMain.setAppliName(prpPmainSchema.getAppliName());
                        feeBusinessMain.setStartDate(new DateTime(prpPmainSchema.getStartDate()));
                        iWhereFee = new StringBuilder("proposalno ='").append(quoteLiteral(prpJPayInfoSchema.getCertiNo())).append("'").toString();

                        blPrpPitemKind.query(iWhereFee);
                        List<FeeBusinessItemKind> feeBusinessItemKindList = new ArrayList<FeeBusinessItemKind>();
                        List<PaymentCurrency> paymentCurrencyList = new ArrayList<PaymentCurrency>();


                        for (int j = 0; j < blPrpPitemKind.getSize(); j++) {
                            prpPitemkindSchema = blPrpPitemKind.getArr(j);
                            FeeBusinessItemKind feeBusinessItemKind = new FeeBusinessItemKind();
                            feeBusinessItemKind.setAmount(Double.parseDouble(prpPitemkindSchema.getAmount()));
                            feeBusinessItemKind.setCurrency(prpPitemkindSchema.getCurrency());
                            feeBusinessItemKind.setKindCode(prpPitemkindSchema.getKindCode());
                            feeBusinessItemKind.setKindName(prpPitemkindSchema.getKindName());
                            feeBusinessItemKind.setRiskCode(prpPitemkindSchema.getRiskCode());

                            feeBusinessItemKindList.add(feeBusinessItemKind);

                            String CurrencyKind = prpPitemkindSchema.getCurrency();
                            PaymentCurrency paymentCurrency = new PaymentCurrency();
                            paymentCurrency.setKindCurrency(CurrencyKind);
                            paymentCurrency.setPayCurrency(prpJPayInfoSchema.getCurrency());
                            iWhere = new StringBuilder("basecurrency = '").append(quoteLiteral(CurrencyKind)).append("' And exchcurrency = '").append(quoteLiteral(prpJPayInfoSchema.getCurrency())).append("' Order  By exchdate desc").toString();
                            BLPrpDexch blPrpDexch = new BLPrpDexch();
                            blPrpDexch.query(iWhere);
                            if (blPrpDexch.getSize() > 0) {
                                paymentCurrency.setRate(Double.parseDouble(blPrpDexch.getArr(0).getExchRate()));
                            }
                            paymentCurrencyList.add(paymentCurrency);

                        }
                        feeBusinessMain.setFeeBusinessItemKindList(feeBusinessItemKindList);
                        feeBusinessMain.setPaymentCurrencyList(paymentCurrencyList);
                    }
                }
                // Each entry is added even when its main row was missing, in which case it has no
                // kinds or rates.
                feeBusinessMainList.add(feeBusinessMain);
            }
            // The list is attached after the loop finishes.
            feeMainInfo.setFeeBusinessMainList(feeBusinessMainList);
        }

        FeeNoCarServiceImpl feeNoCarServiceImpl = new FeeNoCarServiceImpl();

        try {
            // The connection opens only after the payload is complete.
            dbManager.open("undwrtDataSource"); //配置文件中对应的DBSource
            dbManager.beginTransaction();
            feeNoCarServiceImpl.insureConfirm(dbManager, feeMainInfo);
            dbManager.commitTransaction();
        } catch (Exception e) {
            // Failures are rolled back and rethrown with only their message text.
            dbManager.rollbackTransaction();
            e.printStackTrace();
            throw new Exception("见费出单操作失败，原因为 " + e.getMessage());
        } finally {
            dbManager.close();
        }
    }


	/**
	 * Builds the payment data for no-car fee transfers from the transfer records,
	 * the main record and the plan fee records, then submits it for confirmation
	 * within a transaction.
	 */
	public void paymentFeeNoncCarTransfers(DBManager dbManager, BLPrpJFeeTransfers blPrpJFeeTransfers,
			BLPrpJplanFee blPrpJplanFee, String strType, String strComCode) throws Exception {
		// strType chooses where the header comes from. The manager must be passed in already open,
		// because this method begins the transaction on it but does not open it.
		Pay payMain = new Pay();
		BLPrpJFeeTransfersMain blPrpJFeeTransfersMain = new BLPrpJFeeTransfersMain();
		DbPool dbPool = new DbPool();
		// The pool is bound to the caller's manager for the main-record lookup.
		dbPool.setDBManager(dbManager);
		PrpJFeeTransfersSchema prpJFeeTransfersSchema = new PrpJFeeTransfersSchema();
		PrpJFeeTransfersMainSchema prpJFeeTransfersMainSchema = new PrpJFeeTransfersMainSchema();
		PrpJplanFeeSchema PrpJplanFeeSchema1 = new PrpJplanFeeSchema();
		BLPrpTmain blPrpTmainFee = new BLPrpTmain();
		BLPrpPmain blPrpPmainFee = new BLPrpPmain();
		BLPrpTmain blPrpTmain = new BLPrpTmain();
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		BLPrpTcarshipTax blPrpTcarshipTax = new BLPrpTcarshipTax();
		FeeMainInfo feeMainInfo = new FeeMainInfo();
		PrpTmainSchema prpTmainSchema = new PrpTmainSchema();
		BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
		BLPrpTplan blPrpTplan = new BLPrpTplan();
		PrpTitemKindSchema prpTitemkindSchema = new PrpTitemKindSchema();
		PrpPmainSchema prpPmainSchema = new PrpPmainSchema();
		BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
		PrpPitemKindSchema prpPitemkindSchema = new PrpPitemKindSchema();
		BLPrpPplan blPrpPplan = new BLPrpPplan();
		String iWhere = "";
		// 主信息赋值
		if (blPrpJFeeTransfers.getSize() > 0) {
			// 束金保单实体
			prpJFeeTransfersSchema = blPrpJFeeTransfers.getArr(0);
			// 批单、保单查询条件
			String iWherePart = "PaperNo = '" + quoteLiteral(prpJFeeTransfersSchema.getPaperNO()) + "'";
			// "Auto" fills the header from the transfers main record found by paper number.
			// "Manual" takes the com code from strComCode and the business number from the first
			// transfer row. Any other value leaves the header unset.
			if ("Auto".equals(strType)) {
				// 单据编号
				blPrpJFeeTransfersMain.query(dbPool, iWherePart);
				// 对应单据号下的第一条信息
				prpJFeeTransfersMainSchema = blPrpJFeeTransfersMain.getArr(0);
				// 支付方式
				feeMainInfo.setPayWay("3");
				// 出单机构
				feeMainInfo.setComCode(prpJFeeTransfersMainSchema.getComCode());
				// 单据号
				feeMainInfo.setBusinessNo(prpJFeeTransfersMainSchema.getBusinessNo());
				// 主保单/批单号
				feeMainInfo.setCertiNo(prpJFeeTransfersMainSchema.getPaperNO());
				// 束金合计
				feeMainInfo.setTransFee(Double.parseDouble(prpJFeeTransfersMainSchema.getSumTransfersFee()));
				// 出单时间
				feeMainInfo.setOperateTime(new DateTime(prpJFeeTransfersMainSchema.getOperatoDate()));
				// 业务件数
				feeMainInfo.setBusinessCount(Integer.parseInt(prpJFeeTransfersMainSchema.getBizCount()));

			} else if ("Manual".equals(strType)) {
				// 支付方式
				payMain.setPayWay("3");
				// 出单机构
				feeMainInfo.setComCode(strComCode);
				// 单据号
				feeMainInfo.setBusinessNo(prpJFeeTransfersSchema.getBusinessNo());
				// 束金合计
				payMain.setTransFee(Double.parseDouble(prpJFeeTransfersSchema.getSumPremiu()));
				// 主保单/批单号
				payMain.setCertiNo(prpJFeeTransfersSchema.getPaperNO());
				ChgDate chgDate = new ChgDate();
				// The current date is formatted as a year-month-day string.
				String currentDate = chgDate.getCurrentTime("yyyy-MM-dd");
				// 出单时间
				payMain.setOperateTime(new DateTime(currentDate));
				// 业务件数
				payMain.setBusinessCount(blPrpJFeeTransfers.getSize());
			}
		}
		// 从信息赋值 束金赋值
		if (blPrpJFeeTransfers.getSize() > 0) {
			// 存放 FeeBusinessMain 的ArrayList
			List<FeeBusinessMain> feeBusinessMainList = new ArrayList<FeeBusinessMain>();
			// Each transfer row becomes one FeeBusinessMain.
			for (int i = 0; i < blPrpJFeeTransfers.getSize(); i++) {
				FeeBusinessMain feeBusinessMain = new FeeBusinessMain();
				prpJFeeTransfersSchema = blPrpJFeeTransfers.getArr(i);
				// An empty plan-fee set leaves the blank schema in place; otherwise plan-fee row i
				// pairs with transfer row i.
				if (blPrpJplanFee.getSize() > 0) {
					PrpJplanFeeSchema1 = blPrpJplanFee.getArr(i);
				}
				// 束金保单类型
				feeBusinessMain.setCertiType(prpJFeeTransfersSchema.getCertitype());
				// 束金保单/批单号
				feeBusinessMain.setCertiNo(prpJFeeTransfersSchema.getCertiNO());
				// 束金金额
				feeBusinessMain.setBPlanFee(Double.parseDouble(prpJFeeTransfersSchema.getTransfersFee()));
				// 计划保费
				feeBusinessMain.setPlanFee(Double.parseDouble(prpJFeeTransfersSchema.getSumPremiu()));
				// 已到帐费用
				feeBusinessMain.setReceivedPlanFee(Double.parseDouble(PrpJplanFeeSchema1.getRealPayRefFee()));
				// 折扣保费
				feeBusinessMain.setDisPlanFee(Double.parseDouble(PrpJplanFeeSchema1.getMargin()));
				// 币别代码
				feeBusinessMain.setCurrencyCode(PrpJplanFeeSchema1.getCurrency1());
				// 币别代码
				feeMainInfo.setCurrencyCode(PrpJplanFeeSchema1.getCurrency1());
				// 保费
				feeBusinessMain.setPremium(Double.parseDouble(prpJFeeTransfersSchema.getSumPremiu()));
				// 主保单类型
				if ("T".equals(prpJFeeTransfersSchema.getCertitype())) {
					// 保单主表信息（保单主表中包括代理人、出单机构、保险止期等信息）
					String iWhereFee = "proposalno ='" + quoteLiteral(prpJFeeTransfersSchema.getCertiNO()) + "'";
					// The proposal main row is read through a condition-only query.
					blPrpTmainFee.query(iWhereFee);
					if (blPrpTmainFee.getSize() > 0) {
						// 保单主表实体
						prpTmainSchema = blPrpTmainFee.getArr(0);
						// 业务员编号
						feeBusinessMain.setAgentCode(prpTmainSchema.getAgentCode());
						// 险种代码
						feeBusinessMain.setRiskCode(prpTmainSchema.getRiskCode());
						// 业务员编号
						feeBusinessMain.setAgentCode(prpTmainSchema.getAppliCode());
						// 姓名
						feeBusinessMain.setAppliName(prpTmainSchema.getAppliName());
						// 起保日期
						feeBusinessMain.setStartDate(new DateTime(prpTmainSchema.getStartDate()));
						// 折扣金额
						feeBusinessMain.setDisPlanFee(Double.parseDouble(PrpJplanFeeSchema1.getMargin()));
						// 币别代码
						feeBusinessMain.setCurrencyCode(PrpJplanFeeSchema1.getCurrency1());
						// 险别实体 以保单号为条件
						blPrpTitemKind.query("proposalno ='" + quoteLiteral(prpJFeeTransfersSchema.getCertiNO()) + "'");
						// The proposal plan is read by proposal number. Its row 0 currency is the
						// pay currency for every kind, so a plan row must exist whenever kinds
						// exist.
						blPrpTplan.query("proposalno ='" + quoteLiteral(prpJFeeTransfersSchema.getCertiNO()) + "'");

						// FeeBusinessItemKind的arrayList
						List<FeeBusinessItemKind> feeBusinessItemKindList = new ArrayList<FeeBusinessItemKind>();
						// 币别汇率列表
						List<PaymentCurrency> paymentCurrencyList = new ArrayList<PaymentCurrency>();
						// Each kind row gives one item kind and one currency entry.
						for (int j = 0; j < blPrpTitemKind.getSize(); j++) {
							prpTitemkindSchema = blPrpTitemKind.getArr(j);
							FeeBusinessItemKind feeBusinessItemKind = new FeeBusinessItemKind();
							// 赔偿限额
							feeBusinessItemKind.setAmount(Double.parseDouble(prpTitemkindSchema.getAmount()));
							// 币别
							feeBusinessItemKind.setCurrency(prpTitemkindSchema.getCurrency());
							// 主附险标志
							feeBusinessItemKind.setFlag(prpTitemkindSchema.getFlag());
							// 险别代码
							feeBusinessItemKind.setKindCode(prpTitemkindSchema.getKindCode());
							// 险别名称
							feeBusinessItemKind.setKindName(prpTitemkindSchema.getKindName());
							// 主险代码
							feeBusinessItemKind.setRiskCode(prpTitemkindSchema.getRiskCode());
							// 币别
							feeBusinessItemKind.setCurrency(prpTitemkindSchema.getCurrency());
							feeBusinessItemKindList.add(feeBusinessItemKind);
							// 存放PaymentCurrency的arryList
							PaymentCurrency paymentCurrency = new PaymentCurrency();
							String CurrencyKind = prpTitemkindSchema.getCurrency();
							paymentCurrency.setKindCurrency(CurrencyKind);
							// The first plan row's currency is the target of every rate lookup for
							// this proposal.
							paymentCurrency.setPayCurrency(blPrpTplan.getArr(0).getCurrency());
							iWhere = "basecurrency = '" + quoteLiteral(CurrencyKind) + "' And exchcurrency = '"
									+ quoteLiteral(blPrpTplan.getArr(0).getCurrency()) + "' Order  By exchdate desc";
							// 查询汇率表
							BLPrpDexch blPrpDexch = new BLPrpDexch();
							// The newest rate comes first, and only row 0 is read.
							blPrpDexch.query(iWhere);
							if (blPrpDexch.getSize() > 0) {
								paymentCurrency.setRate(Double.parseDouble(blPrpDexch.getArr(0).getExchRate()));
							}

							paymentCurrencyList.add(paymentCurrency);
						}
						// 险别信息
						feeBusinessMain.setFeeBusinessItemKindList(feeBusinessItemKindList);

						feeBusinessMain.setPaymentCurrencyList(paymentCurrencyList);
					}
				} else {
					String iWhereFee = "endorseno ='" + quoteLiteral(prpJFeeTransfersSchema.getCertiNO()) + "'";
					// The endorsement main row is read through a condition-only query.
					blPrpPmainFee.query(iWhereFee);
					if (blPrpPmainFee.getSize() > 0) {
						// 保单主表实体
						prpPmainSchema = blPrpPmainFee.getArr(0);
						// 业务员编号
						feeBusinessMain.setAgentCode(prpPmainSchema.getAgentCode());
						// 险种代码
						feeBusinessMain.setRiskCode(prpPmainSchema.getRiskCode());
						// 业务员编号
						feeBusinessMain.setAgentCode(prpPmainSchema.getAppliCode());
						// 姓名
						feeBusinessMain.setAppliName(prpPmainSchema.getAppliName());
						// 起保日期
						feeBusinessMain.setStartDate(new DateTime(prpPmainSchema.getStartDate()));
						// 险别实体 以保单号为条件
						blPrpPitemKind.query("proposalno ='" + quoteLiteral(prpJFeeTransfersSchema.getCertiNO()) + "'");
						// The plan query is made by proposal number with the transfer certificate
						// number.
						blPrpPplan.query("proposalno ='" + quoteLiteral(prpJFeeTransfersSchema.getCertiNO()) + "'");
						// FeeBusinessItemKind的arrayList
						List<FeeBusinessItemKind> feeBusinessItemKindList = new ArrayList<FeeBusinessItemKind>();
						// 币别汇率列表
						List<PaymentCurrency> paymentCurrencyList = new ArrayList<PaymentCurrency>();
						for (int j = 0; j < blPrpPitemKind.getSize(); j++) {
							prpPitemkindSchema = blPrpPitemKind.getArr(j);
							FeeBusinessItemKind feeBusinessItemKind = new FeeBusinessItemKind();
							// 赔偿限额
							feeBusinessItemKind.setAmount(Double.parseDouble(prpPitemkindSchema.getAmount()));
							// 币别
							feeBusinessItemKind.setCurrency(prpPitemkindSchema.getCurrency());
							// 主附险标志
							feeBusinessItemKind.setFlag(prpPitemkindSchema.getFlag());
							// 险别代码
							feeBusinessItemKind.setKindCode(prpPitemkindSchema.getKindCode());
							// 险别名称
							feeBusinessItemKind.setKindName(prpPitemkindSchema.getKindName());
							// 主险代码
							feeBusinessItemKind.setRiskCode(prpPitemkindSchema.getRiskCode());
							// FeeBusinessItemKind的arrayList
							feeBusinessItemKindList.add(feeBusinessItemKind);

							// 存放PaymentCurrency的arryList
							String CurrencyKind = prpPitemkindSchema.getCurrency();
							PaymentCurrency paymentCurrency = new PaymentCurrency();
							paymentCurrency.setKindCurrency(CurrencyKind);
							// The first plan row's currency is the pay currency for each kind.
							paymentCurrency.setPayCurrency(blPrpPplan.getArr(0).getCurrency());
							iWhere = "basecurrency = '" + quoteLiteral(CurrencyKind) + "' And exchcurrency = '"
									+ quoteLiteral(blPrpPplan.getArr(0).getCurrency()) + "' Order  By exchdate desc";
							// 查询汇率表
							BLPrpDexch blPrpDexch = new BLPrpDexch();
							blPrpDexch.query(iWhere);
							if (blPrpDexch.getSize() > 0) {
								paymentCurrency.setRate(Double.parseDouble(blPrpDexch.getArr(0).getExchRate()));
							}
							paymentCurrencyList.add(paymentCurrency);
						}
						// 险别信息
						feeBusinessMain.setFeeBusinessItemKindList(feeBusinessItemKindList);
					}
				}
				// 束金信息
				feeBusinessMainList.add(feeBusinessMain);
			}
			// 束金信息
			feeMainInfo.setFeeBusinessMainList(feeBusinessMainList);
		}

		// 非车见费服务实现类
		FeeNoCarServiceImpl feeNoCarServiceImpl = new FeeNoCarServiceImpl();
		// The manager must already be open: this method begins the transaction, commits or rolls
		// back, and closes the manager, but never opens it.
		try {
			// 开始事务
			dbManager.beginTransaction();
			feeNoCarServiceImpl.insureConfirm(dbManager, feeMainInfo);
			// 提交事务
			dbManager.commitTransaction();
		} catch (Exception e) {
			// 回滚事务
			dbManager.rollbackTransaction();
			e.printStackTrace();
			// Failures are rolled back and rethrown with only their message text.
			throw new Exception("见费出单操作失败，原因为 " + e.getMessage());
		} finally {
			// The caller's manager is closed in every case, so the caller cannot reuse it after
			// this call.
			dbManager.close();
		}

	}
}
