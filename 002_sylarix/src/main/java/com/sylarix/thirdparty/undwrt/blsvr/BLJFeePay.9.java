package com.sylarix.thirdparty.undwrt.blsvr;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainSub;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.pg.BLPrpPcarshipTax;
import com.sylarix.prpall.blsvr.pg.BLPrpPcoinsDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTAgent;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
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
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.sinoiaci.bl.facade.FeeNoCarServiceImpl;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentAgent;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentBusinessKind;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCarShipTax;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCmainDto;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCoins;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCoinsDetail;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCommission;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCplan;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCurrency;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentFee;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentHandlerCode;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentIncome;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PrpMainInfoDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utiall.blsvr.BLPrpDagent;
import com.sylarix.utiall.blsvr.BLPrpDexch;
import com.sylarix.utility.database.DbPool;
import java.util.ArrayList;
import java.util.List;

/**
 * 非车险类
 */
public class BLJFeePay {

	/**
	 * Doubles single quotes so that values spliced into the hand-built where clauses below stay
	 * inside their quoted literals; null passes through unchanged.
	 */
	private static String escapeQuote(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Builds the payment message for a non-car policy ("T") or endorsement ("E") and hands it to
	 * the fee service. certiType selects every branch below, and any other value fills only the
	 * common parts. commissionflag further splits the endorsement branches into "0" and "1".
	 */
	public void paymentNonCarFeeBack(BLPolicy blPolicy,String businessNo,String certiType,DBManager dbManager,String underWriterCode,String commissionflag)
			throws Exception {
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		BLPrpCmainSub blCmainSub = new BLPrpCmainSub();
		String iWherePart = "";
		String Validdate = "";
		String iWherePartCover = "";
		PrpMainInfoDto mainInfoDto = new PrpMainInfoDto();
		DbPool dbPool = new DbPool();
		dbPool.setDBManager(dbManager);

		
		mainInfoDto.setBusinessType(certiType);
		mainInfoDto.setChargesFlag(commissionflag);
		// Only endorsements look up the endorsement head. Validdate stays empty for other types
		// and is still passed to new DateTime below. iWherePart is reused later for the
		// endorsement coinsurance detail and car/ship tax queries, so it must be set here first.
		if("E".trim().equals(certiType)){//批改基础信息
			iWherePart = new StringBuilder("endorseno").append(" = ").append("'").append(escapeQuote(businessNo)).append("'").toString();
			blPrpPhead.query(dbPool, iWherePart);
			if(blPrpPhead.getSize() > 0){
				Validdate = blPrpPhead.getArr(0).getValidDate();
			}
			
		}
		PaymentCmainDto paymentCmainDto = new PaymentCmainDto();
			// The first main row is taken as the policy. An empty BLPrpCmain fails here before
			// anything is sent.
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
			// PayTimes must be a numeric string, or parseInt throws and the whole payment fails.
			paymentCmainDto.setPayTimes(Integer.parseInt(prpCmainSchema.getPayTimes()));
			paymentCmainDto.setAgriType(prpCmainSchema.getAgriType());
			paymentCmainDto.setComCode(prpCmainSchema.getComCode());			
			paymentCmainDto.setInputDate(new DateTime(prpCmainSchema.getInputDate()));
			paymentCmainDto.setOperateDate(new DateTime(prpCmainSchema.getOperateDate()));		
			paymentCmainDto.setUnderwriteCode(prpCmainSchema.getUnderWriteCode());
			// The underwrite end date is the moment of this call, not a value stored on the
			// policy.
			paymentCmainDto.setUnderWriteEndDate(new DateTime().current());
			paymentCmainDto.setBusinessKind(prpCmainSchema.getBusinessKind());
			paymentCmainDto.setValiddate(new DateTime(Validdate));
			paymentCmainDto.setBusinessnature(prpCmainSchema.getBusinessNature());
			
			
			/*-------处理险种类型 登记附加险 的关联基本险保单号 start-----------*/
			if(!"05".equals(prpCmainSchema.getClassCode())){
				iWherePartCover = new StringBuilder("policyno ='").append(escapeQuote(prpCmainSchema.getPolicyNo())).append("'").toString();
				blCmainSub.query(dbPool, iWherePartCover);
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
			paymentCmainDto.setMakeCom(prpCmainSchema.getMakeCom());
			//取销售人员名称
			BLPrpDagent blPrpDagent = new BLPrpDagent();
			String iWhere = new StringBuilder("AgentCode ='").append(escapeQuote(prpCmainSchema.getAgentCode())).append("'").toString();
			blPrpDagent.query(dbPool, iWhere);
			if(blPrpDagent.getSize() > 0){
				paymentCmainDto.setAgentName(blPrpDagent.getArr(0).getAgentName());
			}
			//批单号
			if("T".equals(certiType)){
				paymentCmainDto.setEndorseNo(prpCmainSchema.getPolicyNo());
			}
			paymentCmainDto.setHandler1Code(prpCmainSchema.getHandler1Code());
			paymentCmainDto.setCurrency(prpCmainSchema.getCurrency());
			
			BLPrpCommission blPrpCommission = new BLPrpCommission();
			String iWherePartCommission = null;
			// createCommission runs before the query so the query reads the commission rows just
			// built for this certificate: the endorsement number for "E", the policy number
			// otherwise.
			if("E".trim().equals(certiType)){
				blPrpCommission.createCommission(dbPool, "E", businessNo);
				iWherePartCommission = new StringBuilder("certino").append(" = ").append("'").append(escapeQuote(businessNo)).append("'").toString();
			}else{
				blPrpCommission.createCommission(dbPool, "P", prpCmainSchema.getPolicyNo());
				iWherePartCommission = new StringBuilder("certino").append(" = ").append("'").append(escapeQuote(prpCmainSchema.getPolicyNo())).append("'").toString();
			}
			blPrpCommission.query(dbPool, iWherePartCommission);
			
		// Coinsurance is sent only when the policy flag is not "0" and coinsurance rows exist.
		if ((!("0"
				.equals(blPolicy.getBLPrpCmain().getArr(0).getCoinsFlag())))&&(blPolicy.getBLPrpCcoins().getSize()>0)) {
			List<PaymentCoins> paymentCoinsList = new ArrayList(2);
			List<PaymentCoinsDetail> paymentCoinsDetaiList = new ArrayList();
			List<PaymentAgent> paymentAgentList = new ArrayList();
			BLPrpPcoinsDetail blPrpPcoinsDetail = new BLPrpPcoinsDetail();
			
			if("E".equals(certiType)){
				// Endorsement coinsurance detail is read with the endorsement where clause built
				// at the start.
				blPrpPcoinsDetail.query(dbPool, iWherePart);
			}
			for (int i = 0; i < blPolicy.getBLPrpCcoins().getSize(); i++) {
				PrpCcoinsSchema prpCcoinsSchema = blPolicy.getBLPrpCcoins().getArr(i);
				// Coinsurance, policy coinsurance detail and endorsement coinsurance detail rows
				// are matched by position i. All three lists must have the same order and at least
				// as many entries, or getArr(i) goes out of step.
				PrpCcoinsDetailSchema prpCcoinsDetailSchema = blPolicy.getBLPrpCcoinsDetail().getArr(i);
				PaymentCoins paymentCoins = new PaymentCoins();
				// Rows with ReinsCiFlag "2" are skipped entirely, with no detail and no agent.
				if("2".equals(prpCcoinsSchema.getReinsCiFlag())){
					continue;
				}
				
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
					// The same detail list object is set on every coinsurer, so each one refers to
					// all details added so far.
					paymentCoins.setPaymentCoinsDetailList(paymentCoinsDetaiList);
				}else if("E".equals(certiType)){
					PaymentCoinsDetail paymentCoinsDetail = new PaymentCoinsDetail();
					PrpPcoinsDetailSchema prpPcoinsDetailSchema = blPrpPcoinsDetail.getArr(i);
					// Endorsements send the change amounts (Chg*), not the full policy amounts.
					paymentCoinsDetail.setAgentFee(Double.parseDouble(prpPcoinsDetailSchema.getChgAgentFee()));
					paymentCoinsDetail.setCoinsPremium(Double.parseDouble(prpPcoinsDetailSchema.getChgCoinsPremium()));
					paymentCoinsDetail.setCurrency(prpPcoinsDetailSchema.getCurrency());
					paymentCoinsDetail.setFlag(prpPcoinsDetailSchema.getFlag());
					paymentCoinsDetail.setOperateFee(Double.parseDouble(prpPcoinsDetailSchema.getChgOperateFee()));
					paymentCoinsDetaiList.add(paymentCoinsDetail);
					paymentCoins.setPaymentCoinsDetailList(paymentCoinsDetaiList);
				}
				// Only the first commission row supplies the agent. The same shared agent list
				// grows by one entry per coinsurer that is not skipped.
				if(blPrpCommission != null && blPrpCommission.getSize() > 0){
					PrpCommissionSchema prpCommissionSchema = blPrpCommission.getArr(0);
					PaymentAgent paymentAgent = new PaymentAgent();
					paymentAgent.setAgentCode(prpCommissionSchema.getAgentCode());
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
						continue;
					}
					
					// index counts plans that pass the skip above, so policy serial numbers run 1,
					// 2, 3 without gaps. For endorsements it also counts plans of other
					// endorsements that are not sent, so serial numbers may skip values.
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
						// Only plans of this endorsement are sent. Each one uses the latest plan
						// date found across all plans, not its own start date.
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
		// Policy: every commission row is sent with its agent name, and kinds with zero premium
		// are left out.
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
					// blPrpDagent is reused per row. If a lookup finds nothing, the agent name
					// stays unset because the size check reads the fresh result.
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
			// Endorsement with flag "0": commissions also carry a charge rate, and kinds come from
			// the endorsement's change premiums.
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
								// Both inputs are treated as percentages, so the product is
								// divided by 10000. Example: 20 × 50 / 10000 = 0.1. The rate is
								// set only when both the proposal main row and the proposal agent
								// row for this agent exist.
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
						// Kinds whose change premium is zero produce no business kind entry.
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
		// Only the first car/ship tax row is used, with serial number 1 and currency fixed to CNY.
		if ("T".equals(certiType)) {
			if (blPolicy.getBLPrpCcarshipTax() != null
					&& blPolicy.getBLPrpCcarshipTax().getSize() > 0) {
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
					// The endorsement tax change is read with the endorsement where clause. The
					// tax list is set only when the change is non-zero, so a zero change sends no
					// tax list at all.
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
			if (blPolicy.getBLPrpCplan() != null && blPolicy.getBLPrpCplan().getSize() > 0) {
				// Every kind's payment currency is the first plan's currency. The rate is the most
				// recent exchange row from the kind currency to the plan currency. Without a
				// matching row the rate is left unset.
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
			// For endorsement flag "0", the currency lookup runs in the reverse direction, from
			// the plan currency to the kind currency. CurrencyPlan stays empty when there is no
			// plan. Zero change-premium kinds are skipped to match the business kind list above.
			if ("0".equals(commissionflag)) {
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
					iWhere = new StringBuilder("basecurrency = '").append(escapeQuote(CurrencyPlan)).append("' And exchcurrency = '").append(escapeQuote(CurrencyKind)).append("' Order  By exchdate desc").toString();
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
		// This overrides the policy number placed in EndorseNo for "T"; endorsements carry their
		// own number.
		if ("E".equals(certiType)) 
		{
			paymentCmainDto.setEndorseNo(businessNo);
		}
		//收付版本   费用信息	
		if ("E".equals(certiType)) {		
				// Detail fees for an endorsement are keyed by the endorsement number; otherwise by
				// the proposal number. Tax fees always use businessNo.
				List<PaymentFee> paymentFeeList = new ArrayList<PaymentFee>();
				paymentFeeList.addAll(operationDetailsFeeList(dbPool,businessNo,prpCmainSchema.getPolicyNo(),certiType));
				paymentFeeList.addAll(operationTaxFeeList(dbPool,businessNo,prpCmainSchema.getPolicyNo(),certiType));
				mainInfoDto.setPaymentFeeList(paymentFeeList);
		}else{	
			List<PaymentFee> paymentFeeList = new ArrayList<PaymentFee>();
			paymentFeeList.addAll(operationDetailsFeeList(dbPool,prpCmainSchema.getProposalNo(),prpCmainSchema.getPolicyNo(),certiType));
			paymentFeeList.addAll(operationTaxFeeList(dbPool,businessNo,prpCmainSchema.getPolicyNo(),certiType));
			mainInfoDto.setPaymentFeeList(paymentFeeList);
		}

		// The main DTO is attached last, after EndorseNo has been settled.
		mainInfoDto.setPaymentCmainDto(paymentCmainDto);
		
		FeeNoCarServiceImpl feeNoCarServiceImpl = new FeeNoCarServiceImpl();
		// Runs on the caller's DBManager, so the payment shares the caller's connection and any
		// transaction it holds.
		feeNoCarServiceImpl.payHandle(mainInfoDto, dbManager,"AUTO");
		
	}
}
