/*
 * Builds a payment message for a policy or an endorsement and sends it through the insure payment
 * service. The caller's loaded BLPolicy supplies main, item-kind and plan data, and the caller's
 * DBManager is reused for every lookup and for the final send. A single method fills a
 * PrpMainInfoDto in this order: business type, main fields, premium kinds, currency rates and
 * payment plans. The branching depends on certiType: "C" is treated as a policy and "Y" as an
 * endorsement.
 */
package com.sylarix.thirdparty.undwrt.blsvr;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.sinoiaci.bl.facade.PlatFormFactory;
import com.sylarix.sinoiaci.bl.interFaceService.InsurePaymentService;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentBusinessKind;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCmainDto;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCplan;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCurrency;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PrpMainInfoDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utiall.blsvr.BLPrpDexch;
import com.sylarix.utility.database.DbPool;

import java.util.ArrayList;
import java.util.List;

public class BLCovernoteFeeBackPayment {

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal. A null stays
	 * null, and StringBuilder.append then writes the text "null" into the clause.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * certiType "C" maps to business type "P" and "Y" maps to "E". Any other value leaves the
	 * business type empty and skips both the currency section and the plan entries, although the
	 * main DTO is still sent. businessNo is used as an endorsement number only when certiType is
	 * "Y".
	 */
	public void paymentFeeBack(BLPolicy blPolicy, String businessNo, String certiType, DBManager dbManager,String underWriterCode) throws Exception{
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		String iWherePart = "";
		String iWherePartDate = "";
		String OthFlag = "";
		String Validdate = "";
		String CertiType = "";
		String iWhere = "";
		InsurePaymentService paymentService = PlatFormFactory.getInsurePaymentInstance();		
		PrpMainInfoDto mainInfoDto = new PrpMainInfoDto();		
		BLPrpCommission blPrpCommission = new BLPrpCommission();		
		DbPool dbPool = new DbPool();		
		dbPool.setDBManager(dbManager);				
		if("C".trim().equals(certiType)){
			CertiType = "P";
		}else if ("Y".trim().equals(certiType)){
			CertiType = "E";
		}
		// Only endorsements read a valid date, taken from the first endorsement head row with that
		// number. Policies keep Validdate as "" when it reaches the DateTime constructor below.
		if("Y".trim().equals(certiType)){
		iWherePartDate = new StringBuilder().append("endorseno = '").append(quoteLiteral(businessNo)).append("'").toString();
			blPrpPhead.query(dbPool, iWherePartDate);
			if(blPrpPhead.getSize()>0){
				Validdate = blPrpPhead.getArr(0).getValidDate();
			}
		}		
		mainInfoDto.setBusinessType(CertiType);
		PaymentCmainDto paymentCmainDto = new PaymentCmainDto();
		// The policy must already hold at least one main row, because getArr(0) is read without a
		// size check.
		PrpCmainSchema prpCmainSchema = blPolicy.getBLPrpCmain().getArr(0);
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
		// PayTimes is stored as text, so a non-numeric value makes parseInt throw and aborts the
		// send.
		paymentCmainDto.setPayTimes(Integer.parseInt(prpCmainSchema.getPayTimes()));
		paymentCmainDto.setAgriType("0");
		paymentCmainDto.setComCode(prpCmainSchema.getComCode());
		paymentCmainDto.setInputDate(new DateTime(prpCmainSchema.getInputDate()));
		paymentCmainDto.setOperateDate(new DateTime(prpCmainSchema.getOperateDate()));
		paymentCmainDto.setUnderwriteCode(prpCmainSchema.getUnderWriteCode());
		// The underwrite end date is the time of this call, not a stored value.
		paymentCmainDto.setUnderWriteEndDate(DateTime.current());
		paymentCmainDto.setBusinessKind("0");
		paymentCmainDto.setValiddate(new DateTime(Validdate));
		paymentCmainDto.setBusinessnature(prpCmainSchema.getBusinessNature());
		if("Y".equals(certiType)){
			paymentCmainDto.setEndorseNo(businessNo);
		}
		paymentCmainDto.setHandler1Code(prpCmainSchema.getHandler1Code());
		paymentCmainDto.setCurrency(prpCmainSchema.getCurrency());
		paymentCmainDto.setMakeCom(prpCmainSchema.getMakeCom());
		// The correct type is copied from the main row's OthFlag.
		mainInfoDto.setCorrectType(prpCmainSchema.getOthFlag());
		if(blPolicy.getBLPrpCitemKind()!=null && blPolicy.getBLPrpCitemKind().getSize()>0){
			if(!"Y".equals(certiType)){
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();  
				 List<PaymentBusinessKind> PaymentBusinessKindList = new ArrayList();
			     for(int i=0;i<blPolicy.getBLPrpCitemKind().getSize();i++){
			    	 prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);
			    	 // Only kind code 9999001 becomes a payment kind, and for a policy its amount
			    	 // is the full premium.
			    	 if("9999001".equals(prpCitemKindSchema.getKindCode())){
			    		 PaymentBusinessKind paymentBusinessKind = new PaymentBusinessKind();
			    		 paymentBusinessKind.setAmount(Double.parseDouble(prpCitemKindSchema.getPremium()));
						 paymentBusinessKind.setCurrency(prpCitemKindSchema.getCurrency());
						 paymentBusinessKind.setKindCode(prpCitemKindSchema.getKindCode());
						 paymentBusinessKind.setKindName(prpCitemKindSchema.getKindName());
						 paymentBusinessKind.setRiskCode(prpCitemKindSchema.getRiskCode());
				    	 PaymentBusinessKindList.add(paymentBusinessKind); 
			    	 }
			     }
			     mainInfoDto.setPaymentBusinessKindList(PaymentBusinessKindList);
			} else {
				// An endorsement takes its kinds from the endorsement's own item-kind rows, found
				// again by endorsement number, rather than from the policy's in-memory kinds. This
				// branch still runs only when the policy itself has item kinds.
				BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
				List<PaymentBusinessKind> PaymentBusinessKindList = new ArrayList();
				String iWhereKind = new StringBuilder().append("Endorseno ='").append(quoteLiteral(businessNo)).append("'").toString();
				blPrpPitemKind.query(dbPool, iWhereKind);
				if(blPrpPitemKind.getSize()>0){
					for(int i=0;i<blPrpPitemKind.getSize();i++){
						PrpPitemKindSchema prpPitemKindSchema = blPrpPitemKind.getArr(i);
						Double ChgPremium = Double.parseDouble(prpPitemKindSchema.getChgPremium());
						// A row is kept only when its change premium is non-zero and the kind is
						// 9999001. For example, ChgPremium "-120.5" yields an amount of -120.5,
						// while "0.00" is skipped. Because ChgPremium is parsed before the kind
						// code is checked, every row needs a numeric change premium.
						if(ChgPremium != 0 && prpPitemKindSchema.getKindCode().equals("9999001")){
							PaymentBusinessKind paymentBusinessKind = new PaymentBusinessKind();
							paymentBusinessKind.setAmount(Double.parseDouble(prpPitemKindSchema.getChgPremium()));
							paymentBusinessKind.setCurrency(prpPitemKindSchema.getCurrency());
							paymentBusinessKind.setKindCode(prpPitemKindSchema.getKindCode());
							paymentBusinessKind.setKindName(prpPitemKindSchema.getKindName());
							paymentBusinessKind.setRiskCode(prpPitemKindSchema.getRiskCode());
			    	        PaymentBusinessKindList.add(paymentBusinessKind); 
						}
					}
					// The list is set only when endorsement rows exist, and it may be empty if
					// none of them qualify.
					mainInfoDto.setPaymentBusinessKindList(PaymentBusinessKindList);
				}
			}
		}
		// For a policy, every item kind gets one currency entry, whatever its kind code. Each
		// entry pairs the kind currency with the first plan's currency.
		if("C".equals(certiType)){
		if(blPolicy.getBLPrpCplan()!=null && blPolicy.getBLPrpCplan().getSize()>0){		
	    String CurrencyPlan = blPolicy.getBLPrpCplan().getArr(0).getCurrency();
			if(blPolicy.getBLPrpCitemKind()!=null && blPolicy.getBLPrpCitemKind().getSize()>0){
				List<PaymentCurrency> PaymentCurrencyList = new ArrayList();
				for(int i=0;i<blPolicy.getBLPrpCitemKind().getSize();i++){
					PrpCitemKindSchema prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);
					String CurrencyKind = prpCitemKindSchema.getCurrency();
					PaymentCurrency paymentCurrency = new PaymentCurrency();
					paymentCurrency.setKindCurrency(CurrencyKind);
					paymentCurrency.setPayCurrency(CurrencyPlan);
					// Rows are sorted by exchange date, newest first, so the first row is the
					// latest rate. When no row exists, the rate is simply left unset.
					iWhere = new StringBuilder().append("basecurrency = '").append(quoteLiteral(CurrencyKind)).append("' And exchcurrency = '").append(quoteLiteral(CurrencyPlan)).append("' Order  By exchdate desc").toString();					
					BLPrpDexch blPrpDexch = new BLPrpDexch();
					blPrpDexch.query(dbPool, iWhere);
					if(blPrpDexch.getSize()>0){
						paymentCurrency.setRate(Double.parseDouble(blPrpDexch.getArr(0).getExchRate()));
					}
					PaymentCurrencyList.add(paymentCurrency);
				}
				mainInfoDto.setPaymentCurrencyList(PaymentCurrencyList);				
			}
		  }
		}else if ("Y".equals(certiType)){
			// The endorsement item kinds are queried a second time here, so the currency list is
			// built even when the policy had no item kinds.
			BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
			String iWhereKind = new StringBuilder().append("Endorseno ='").append(quoteLiteral(businessNo)).append("'").toString();
			blPrpPitemKind.query(dbPool, iWhereKind);
			// If the policy has no plan rows, the pay currency stays "" and the rate lookup
			// matches against an empty exchange currency.
			String CurrencyPlan = "";
			if(blPolicy.getBLPrpCplan()!=null && blPolicy.getBLPrpCplan().getSize()>0){
				CurrencyPlan = blPolicy.getBLPrpCplan().getArr(0).getCurrency();
			}
			if(blPrpPitemKind.getSize()>0){
				List<PaymentCurrency> PaymentCurrencyList = new ArrayList();
				for(int i=0;i<blPrpPitemKind.getSize();i++){
					PrpPitemKindSchema prpPitemKindSchema = blPrpPitemKind.getArr(i);
					Double ChgPremium = Double.parseDouble(prpPitemKindSchema.getChgPremium());
					// Unlike the kind list, this filter does not check the kind code, so any
					// non-zero change premium gets a currency entry.
					if(ChgPremium != 0){
						String CurrencyKind = prpPitemKindSchema.getCurrency();
						PaymentCurrency paymentCurrency = new PaymentCurrency();
						paymentCurrency.setKindCurrency(CurrencyKind);
						paymentCurrency.setPayCurrency(CurrencyPlan);
						// For endorsements the rate is quoted the same way as in the policy
						// branch: kind currency to plan currency.
						iWhere = new StringBuilder().append("basecurrency = '").append(quoteLiteral(CurrencyKind)).append("' And exchcurrency = '").append(quoteLiteral(CurrencyPlan)).append("' Order  By exchdate desc").toString();					
						BLPrpDexch blPrpDexch = new BLPrpDexch();
						blPrpDexch.query(dbPool, iWhere);
						if(blPrpDexch.getSize()>0){
							paymentCurrency.setRate(Double.parseDouble(blPrpDexch.getArr(0).getExchRate()));
						}
						PaymentCurrencyList.add(paymentCurrency);
					}
				}
				mainInfoDto.setPaymentCurrencyList(PaymentCurrencyList);
			}
		}
		// For a policy, every plan row is sent. For an endorsement, only rows whose EndorseNo
		// equals businessNo are sent.
		if(blPolicy.getBLPrpCplan()!=null && blPolicy.getBLPrpCplan().getSize()>0){
		   List<PaymentCplan> paymentCplanList = new ArrayList(2);
		   int index = 0;
		   for(int i=0;i<blPolicy.getBLPrpCplan().getSize();i++){
		       PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
		       prpCplanSchema = blPolicy.getBLPrpCplan().getArr(i);
		       // Plan rows with an empty or null EndorseNo are skipped for endorsements before
		       // index is raised. This also ensures that getEndorseNo() is non-null in the
		       // endorsement test below.
		       if(("".equals(prpCplanSchema.getEndorseNo())||prpCplanSchema.getEndorseNo() == null)&&"Y".equals(certiType)){
		           continue;
		       }	
		       // index counts every row that passes the skip, including rows that are later left
		       // out. For example, with plans [blank, E1, E2] and businessNo E2, E1 takes index 1
		       // and is not added, so E2 is sent with serial number 2. For a policy with three
		       // plans, the serials are 1, 2 and 3.
		       index++;
		       PaymentCplan paymentCplan = new PaymentCplan();
		       paymentCplan.setCurrency(prpCplanSchema.getCurrency());
		       if("C".equals(certiType)){
		           paymentCplan.setEndorseNo(prpCplanSchema.getEndorseNo());				
		           paymentCplan.setPayReason(prpCplanSchema.getPayReason());
		           paymentCplan.setPlanDate(new DateTime(prpCplanSchema.getPlanDate()));
			       paymentCplan.setPlanFee(Double.parseDouble(prpCplanSchema.getPlanFee()));
			       paymentCplan.setPolicyNo(prpCplanSchema.getPolicyNo());
			       paymentCplan.setSerialNo(index);			
		           paymentCplanList.add(paymentCplan);  
		       }else if ("Y".equals(certiType)&&prpCplanSchema.getEndorseNo().equals(businessNo)){
		           paymentCplan.setEndorseNo(businessNo);				
		           paymentCplan.setPayReason(prpCplanSchema.getPayReason());
		           paymentCplan.setPlanDate(new DateTime(prpCplanSchema.getPlanDate()));
			       paymentCplan.setPlanFee(Double.parseDouble(prpCplanSchema.getPlanFee()));
			       paymentCplan.setPolicyNo(prpCplanSchema.getPolicyNo());
			       paymentCplan.setSerialNo(index);			
		           paymentCplanList.add(paymentCplan);  
		       }
		   }
	       mainInfoDto.setPaymentCplanList(paymentCplanList);
		}
		// The main DTO is attached last, and then the whole message goes out with the caller's
		// DBManager and the underwriter code.
		mainInfoDto.setPaymentCmainDto(paymentCmainDto);		
		paymentService.sendInsureCommon(mainInfoDto, dbManager,underWriterCode);
	}
}
