/*
 * Hands a saved policy to the reinsurance and payment systems. Payment first generates reinsurance
 * danger units and runs the reinsurance calculation for the policy number. It then copies the
 * policy's main row, plans, item kinds with their exchange rates, and commissions into one
 * PrpMainInfoDto. That object is sent through the payment service on the DBManager the caller
 * passed in. quoteLiteral escapes the values placed in the where-conditions that look up agent
 * names and exchange rates.
 */
package com.sylarix.prpall.Ecommerce;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCommissionSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.reins.interf.bl.action.custom.BLReinsPrpallInterfAction;
import com.sylarix.reins.interf.bl.action.custom.BLReinsUndrtInterfAction;
import com.sylarix.sinoiaci.bl.facade.PlatFormFactory;
import com.sylarix.sinoiaci.bl.interFaceService.InsurePaymentService;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentBusinessKind;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCmainDto;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCommission;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCplan;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCurrency;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PrpMainInfoDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utiall.blsvr.BLPrpDagent;
import com.sylarix.utiall.blsvr.BLPrpDexch;

import java.util.ArrayList;
import java.util.List;

public class PaymentEcommerce {

	public void Payment(BLPolicy blPolicy, DBManager dbManager,String policyNo) throws Exception {
		//生成再保危险单位
		BLReinsPrpallInterfAction blReinsPrpallInterfAction = new BLReinsPrpallInterfAction();
		// Both reinsurance steps run before the payment message and use the caller's DBManager, so
		// from BLEcommerce they share the policy's transaction. "P" is passed as given.
		blReinsPrpallInterfAction.genDangerUnit(policyNo, "P", dbManager);
		// 再保分保计算
		BLReinsUndrtInterfAction blReinsUndrtInterfAction = new BLReinsUndrtInterfAction();
		blReinsUndrtInterfAction.reinsRepolicyCal(policyNo, dbManager);
		// 保单号生成后调用收付接口
		InsurePaymentService paymentService = PlatFormFactory.getInsurePaymentInstance();
		PrpMainInfoDto mainInfoDto= new PrpMainInfoDto(); 
		//保单主表信息
		PaymentCmainDto  paymentCmainDto = new  PaymentCmainDto();
		// Only the first main row is read, so the policy is expected to hold at least one.
		PrpCmainSchema prpCmainSchema = blPolicy.getBLPrpCmain().getArr(0);
		mainInfoDto.setCorrectType(prpCmainSchema.getOthFlag());//车辆通工单标志（承保时必填）
		paymentCmainDto.setPolicyNo(prpCmainSchema.getPolicyNo());//保单号
		paymentCmainDto.setClassCode(prpCmainSchema.getClassCode());//险种大类
		paymentCmainDto.setRiskCode(prpCmainSchema.getRiskCode());//险种代码
		paymentCmainDto.setAppliCode(prpCmainSchema.getAppliCode());//投保人客户代码
		paymentCmainDto.setAppliName(prpCmainSchema.getAppliName());//投保人名称
		paymentCmainDto.setInsuredCode(prpCmainSchema.getInsuredCode());// 被保险人客户代码
		paymentCmainDto.setInsuredName(prpCmainSchema.getInsuredName());// 被保险人名称
		paymentCmainDto.setStartDate(new DateTime(prpCmainSchema.getStartDate()));//保险起期
		paymentCmainDto.setEndDate(new DateTime(prpCmainSchema.getEndDate()));//保险止期
		paymentCmainDto.setHandlerCode(prpCmainSchema.getHandlerCode());// 经办人代码
		paymentCmainDto.setCoinsFlag(prpCmainSchema.getCoinsFlag());//共保标志
		// PayTimes must be integer text; otherwise Integer.parseInt throws NumberFormatException,
		// which leaves Payment and fails the caller's transaction.
		paymentCmainDto.setPayTimes(Integer.parseInt(prpCmainSchema.getPayTimes()));// 缴费
		paymentCmainDto.setAgriType(prpCmainSchema.getAgriType());//农险标志
		paymentCmainDto.setComCode(prpCmainSchema.getComCode());// 保单机构代码
		paymentCmainDto.setInputDate(new DateTime(prpCmainSchema.getInputDate()));//制单日期
		paymentCmainDto.setOperateDate(new DateTime(prpCmainSchema.getOperateDate()));//核保通过日期
		paymentCmainDto.setUnderwriteCode(prpCmainSchema.getUnderWriteCode());//核保人
		// This date is the time of this call, not a value taken from the policy.
		paymentCmainDto.setUnderWriteEndDate(DateTime.current());//回执签收日期
		paymentCmainDto.setBusinessKind(prpCmainSchema.getBusinessKind());//新业务类别
		paymentCmainDto.setBusinessnature(prpCmainSchema.getBusinessNature());//业务来源（必填）
		paymentCmainDto.setContractNo("");//合同号
		paymentCmainDto.setMakeCom(prpCmainSchema.getMakeCom());//录入机构
		paymentCmainDto.setAgentCode(prpCmainSchema.getAgentCode());// 保单代理人-暂放业务员代码
		paymentCmainDto.setMakeCom(prpCmainSchema.getMakeCom());

		BLPrpDagent blPrpDagent = new BLPrpDagent();
		// The endorsement number field carries the policy number here.
		paymentCmainDto.setEndorseNo(prpCmainSchema.getPolicyNo());
		// The agent code is escaped before it goes into the where-condition. The agent name is set
		// only when a matching agent row is found and stays unset otherwise.
		String iWhere = "AgentCode ='" + quoteLiteral(prpCmainSchema.getAgentCode())+"'";
		blPrpDagent.query(iWhere);
		if(blPrpDagent.getSize()>0) paymentCmainDto.setAgentName(blPrpDagent.getArr(0).getAgentName());//保单代理人名称
		paymentCmainDto.setHandler1Code(prpCmainSchema.getHandler1Code());//实际业务员
		paymentCmainDto.setCurrency(prpCmainSchema.getCurrency());//币种
		mainInfoDto.setPaymentCmainDto(paymentCmainDto);
		//保单计划信息
		List<PaymentCplan> paymentCplanList = new ArrayList<PaymentCplan>();
		for (int i = 0; i < blPolicy.getBLPrpCplan().getSize(); i++) {
			PrpCplanSchema prpCplanSchema = blPolicy.getBLPrpCplan().getArr(i);
			PaymentCplan paymentCplan = new PaymentCplan();
			paymentCplan.setCurrency(prpCplanSchema.getCurrency());//币种
			paymentCplan.setEndorseNo(prpCplanSchema.getEndorseNo());//批单号
			paymentCplan.setPayReason(prpCplanSchema.getPayReason());//缴纳原因
			paymentCplan.setPlanDate(new DateTime(prpCplanSchema.getPlanStartDate()));//归属日期
			paymentCplan.setPlanFee(Double.parseDouble(prpCplanSchema.getPlanFee()));//计划保费
			paymentCplan.setPolicyNo(prpCplanSchema.getPolicyNo());//保单号
			// Every plan entry gets serial number 1, whatever its position in the list.
			paymentCplan.setSerialNo(1);//序号
			paymentCplanList.add(paymentCplan);
		}
		mainInfoDto.setPaymentCplanList(paymentCplanList);
		
		//保单币别如果有多个险别的币种是不一样的，需要在这通过险别去找该险别的币别，币别换算
		if(blPolicy.getBLPrpCplan() != null && blPolicy.getBLPrpCplan().getSize()>0){
			// The pay currency is taken from the first plan only. The currency list is built only
			// when both plans and item kinds exist; otherwise setPaymentCurrencyList is never
			// called.
			String CurrencyPlan = blPolicy.getBLPrpCplan().getArr(0).getCurrency();
			if(blPolicy.getBLPrpCitemKind() != null && blPolicy.getBLPrpCitemKind().getSize()>0){
				List<PaymentCurrency> PaymentCurrencyList = new ArrayList<PaymentCurrency>();
				for (int i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++) {
					PrpCitemKindSchema prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);
					String CurrencyKind = prpCitemKindSchema.getCurrency();
					PaymentCurrency paymentCurrency = new PaymentCurrency ();
					paymentCurrency.setKindCurrency(CurrencyKind);//险别币种
					paymentCurrency.setPayCurrency(CurrencyPlan);//（必填）
					// Rows are ordered newest exchange date first, so getArr(0) is the latest rate
					// from the kind's currency to the plan currency. If no row matches, the rate
					// is left unset but the entry is still added.
					iWhere= "basecurrency = '"+quoteLiteral(CurrencyKind)+"' And exchcurrency = '"+quoteLiteral(CurrencyPlan)+"' Order  By exchdate desc";
					//根据险别币种和计划币种去找汇率
					BLPrpDexch blPrpDexch = new BLPrpDexch();
					blPrpDexch.query(iWhere);
					if(blPrpDexch.getSize() > 0) {
						paymentCurrency.setRate(Double.parseDouble(blPrpDexch.getArr(0).getExchRate()));
					}
					PaymentCurrencyList.add(paymentCurrency);
				}
				mainInfoDto.setPaymentCurrencyList(PaymentCurrencyList);
			}
		}
		
		//业务险别信息
		List<PaymentBusinessKind> PaymentBusinessKindList = new ArrayList<PaymentBusinessKind>();
		for (int i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++) {
			PrpCitemKindSchema PrpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);
			PaymentBusinessKind paymentBusinessKind = new  PaymentBusinessKind();
			// Amount is the kind's premium text parsed as a double, one entry per item kind.
			paymentBusinessKind.setAmount(Double.parseDouble(PrpCitemKindSchema.getPremium()));//业务保费（必填）
			paymentBusinessKind.setCurrency(PrpCitemKindSchema.getCurrency());//币种（必填）
			paymentBusinessKind.setKindCode(PrpCitemKindSchema.getKindCode());//险别代码
			paymentBusinessKind.setKindName(PrpCitemKindSchema.getKindName());//险别名称
			paymentBusinessKind.setRiskCode(PrpCitemKindSchema.getRiskCode());//险种代码
			PaymentBusinessKindList.add(paymentBusinessKind);
		}
		mainInfoDto.setPaymentBusinessKindList(PaymentBusinessKindList);
		//佣金
		List<PaymentCommission> paymentCommissionList = new ArrayList<PaymentCommission>();
		for (int i = 0; i < blPolicy.getBLPrpCommission().getSize(); i++) {
			PrpCommissionSchema prpCommissionSchema = blPolicy.getBLPrpCommission().getArr(i);
			PaymentCommission paymentCommission = new PaymentCommission();
			// The same BLPrpDagent is queried again for each commission row with that row's agent
			// code. A fresh PaymentCommission is built each time, so its agent name is set only
			// when this query returns a row.
			iWhere = "AgentCode ='" + quoteLiteral(prpCommissionSchema.getAgentCode())+"'";
			paymentCommission.setCertiNo(prpCommissionSchema.getCertiNo());//单证号码
			paymentCommission.setCurrency(prpCommissionSchema.getCurrency());//币种（必填）
			paymentCommission.setDisFee(Double.parseDouble(prpCommissionSchema.getDisFee()));//手续费
			paymentCommission.setGenerateDate(new DateTime(prpCommissionSchema.getGenerateDate()));//出单日期
			paymentCommission.setGenerateTime(prpCommissionSchema.getGenerateTime());//出单小时
			paymentCommission.setPolicyNo(prpCommissionSchema.getPolicyNo());//保单
			paymentCommission.setAgentCode(prpCommissionSchema.getAgentCode());//代理人代码
			blPrpDagent.query(iWhere);
			if(blPrpDagent.getSize()>0) paymentCommission.setAgentName(blPrpDagent.getArr(0).getAgentName());//代理人
			paymentCommissionList.add(paymentCommission);
		}
		mainInfoDto.setPaymentCommissionList(paymentCommissionList);
		// Business type "T" and send mode "AUTO" are passed as given.
		mainInfoDto.setBusinessType("T");
		//发送至收付接口
		paymentService.sendInsureCommon(mainInfoDto,dbManager,"AUTO");

	}

	/**
	 * Doubles each single quote so the value stays one SQL string literal, for example a'b becomes
	 * a''b. Null returns null, which string concatenation then writes as the text null.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
}
