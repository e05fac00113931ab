package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.schema.PrpCPdeductibleSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPlimitSchema;
import com.sylarix.prpall.schema.PrpCPmainAgriSchema;
import com.sylarix.prpall.schema.PrpCPmainSchema;
import com.sylarix.prpall.schema.PrpCdeductibleSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.utility.error.UserException;

/**
 * Copies policy component records from a BLCPolicy into the matching target schemas,
 * covering item kinds, limits, deductibles, the main policy record and agriculture main data.
 */
public class BLPolicy implements Cloneable {

	private void generatePrpCitemKind(BLCPolicy blCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPitemKindSchema prpCPitemKindSchema = null;
		PrpCitemKindSchema prpCitemKindSchema = null;

		for (i = 0; i < blCPolicy.getBLPrpCPitemKind().getSize(); i++) {
			prpCPitemKindSchema = blCPolicy.getBLPrpCPitemKind().getArr(i);
			prpCitemKindSchema = new PrpCitemKindSchema();

			prpCitemKindSchema.setPolicyNo(prpCPitemKindSchema.getPolicyNo());
			prpCitemKindSchema.setRiskCode(prpCPitemKindSchema.getRiskCode());
			prpCitemKindSchema.setItemKindNo(prpCPitemKindSchema.getItemKindNo());
			prpCitemKindSchema.setFamilyNo(prpCPitemKindSchema.getFamilyNo());
			prpCitemKindSchema.setFamilyName(prpCPitemKindSchema.getFamilyName());
			prpCitemKindSchema.setRationType(prpCPitemKindSchema.getRationType());
			prpCitemKindSchema.setKindCode(prpCPitemKindSchema.getKindCode());
			prpCitemKindSchema.setKindName(prpCPitemKindSchema.getKindName());
			prpCitemKindSchema.setItemNo(prpCPitemKindSchema.getItemNo());
			prpCitemKindSchema.setItemCode(prpCPitemKindSchema.getItemCode());
			prpCitemKindSchema.setItemDetailName(prpCPitemKindSchema.getItemDetailName());
			prpCitemKindSchema.setModeCode(prpCPitemKindSchema.getModeCode());
			prpCitemKindSchema.setModeName(prpCPitemKindSchema.getModeName());
			prpCitemKindSchema.setStartDate(prpCPitemKindSchema.getStartDate());
			prpCitemKindSchema.setStartHour(prpCPitemKindSchema.getStartHour());
			prpCitemKindSchema.setEndDate(prpCPitemKindSchema.getEndDate());
			prpCitemKindSchema.setEndHour(prpCPitemKindSchema.getEndHour());
			prpCitemKindSchema.setModel(prpCPitemKindSchema.getModel());
			prpCitemKindSchema.setBuyDate(prpCPitemKindSchema.getBuyDate());
			prpCitemKindSchema.setAddressNo(prpCPitemKindSchema.getAddressNo());
			prpCitemKindSchema.setCalculateFlag(prpCPitemKindSchema.getCalculateFlag());
			prpCitemKindSchema.setCurrency(prpCPitemKindSchema.getCurrency());
			prpCitemKindSchema.setUnitAmount(prpCPitemKindSchema.getUnitAmount());
			prpCitemKindSchema.setQuantity(prpCPitemKindSchema.getQuantity());
			prpCitemKindSchema.setUnit(prpCPitemKindSchema.getUnit());

			prpCitemKindSchema.setValue(prpCPitemKindSchema.getValue());
			prpCitemKindSchema.setAmount(prpCPitemKindSchema.getAmount());
			prpCitemKindSchema.setRatePeriod(prpCPitemKindSchema.getRatePeriod());
			prpCitemKindSchema.setRate(prpCPitemKindSchema.getRate());
			prpCitemKindSchema.setShortRateFlag(prpCPitemKindSchema.getShortRateFlag());
			prpCitemKindSchema.setShortRate(prpCPitemKindSchema.getShortRate());
			prpCitemKindSchema.setBasePremium(prpCPitemKindSchema.getBasePremium());
			prpCitemKindSchema.setBenchMarkPremium(prpCPitemKindSchema.getBenchMarkPremium());
			prpCitemKindSchema.setDiscount(prpCPitemKindSchema.getDiscount());
			prpCitemKindSchema.setAdjustRate(prpCPitemKindSchema.getAdjustRate());

			prpCitemKindSchema.setPremium(prpCPitemKindSchema.getPremium());
			prpCitemKindSchema.setDeductibleRate(prpCPitemKindSchema.getDeductibleRate());
			prpCitemKindSchema.setDeductible(prpCPitemKindSchema.getDeductible());
			prpCitemKindSchema.setREMARK(prpCPitemKindSchema.getREMARK());
			prpCitemKindSchema.setFlag(prpCPitemKindSchema.getFlag());

			getBLPrpCitemKind().setArr(prpCitemKindSchema);
		}
	}

	private void generatePrpClimit(BLCPolicy blCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPlimitSchema prpCPlimitSchema = null;
		PrpClimitSchema prpClimitSchema = null;

		for (i = 0; i < blCPolicy.getBLPrpCPlimit().getSize(); i++) {
			prpCPlimitSchema = blCPolicy.getBLPrpCPlimit().getArr(i);
			prpClimitSchema = new PrpClimitSchema();

			prpClimitSchema.setPolicyNo(prpCPlimitSchema.getPolicyNo());
			prpClimitSchema.setRiskCode(prpCPlimitSchema.getRiskCode());
			prpClimitSchema.setLimitGrade(prpCPlimitSchema.getLimitGrade());
			prpClimitSchema.setLimitNo(prpCPlimitSchema.getLimitNo());
			prpClimitSchema.setLimitType(prpCPlimitSchema.getLimitType());
			prpClimitSchema.setCurrency(prpCPlimitSchema.getCurrency());
			prpClimitSchema.setLimitFee(prpCPlimitSchema.getLimitFee());
			prpClimitSchema.setCalculateFlag(prpCPlimitSchema.getCalculateFlag());
			prpClimitSchema.setLimitFlag(prpCPlimitSchema.getLimitFlag());
			prpClimitSchema.setFlag(prpCPlimitSchema.getFlag());

			getBLPrpClimit().setArr(prpClimitSchema);
		}
	}

	private void generatePrpCdeductible(BLCPolicy blCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPdeductibleSchema prpCPdeductibleSchema = null;
		PrpCdeductibleSchema prpCdeductibleSchema = null;

		for (i = 0; i < blCPolicy.getBLPrpCPdeductible().getSize(); i++) {
			prpCPdeductibleSchema = blCPolicy.getBLPrpCPdeductible().getArr(i);
			prpCdeductibleSchema = new PrpCdeductibleSchema();

			prpCdeductibleSchema.setPolicyNo(prpCPdeductibleSchema.getPolicyNo());
			prpCdeductibleSchema.setRiskCode(prpCPdeductibleSchema.getRiskCode());
			prpCdeductibleSchema.setDeductibleNo(prpCPdeductibleSchema.getDeductibleNo());
			prpCdeductibleSchema.setDeductiblePeriodCode(prpCPdeductibleSchema.getDeductiblePeriodCode());
			prpCdeductibleSchema.setDeductiblePeriodName(prpCPdeductibleSchema.getDeductiblePeriodName());

			prpCdeductibleSchema.setItemCode(prpCPdeductibleSchema.getItemCode());
			prpCdeductibleSchema.setItemDetailName(prpCPdeductibleSchema.getItemDetailName());
			prpCdeductibleSchema.setDamageCode(prpCPdeductibleSchema.getDamageCode());
			prpCdeductibleSchema.setDamageName(prpCPdeductibleSchema.getDamageName());
			prpCdeductibleSchema.setCurrency(prpCPdeductibleSchema.getCurrency());

			prpCdeductibleSchema.setDeductible(prpCPdeductibleSchema.getDeductible());
			prpCdeductibleSchema.setRemark(prpCPdeductibleSchema.getRemark());
			prpCdeductibleSchema.setFlag(prpCPdeductibleSchema.getFlag());

			getBLPrpCdeductible().setArr(prpCdeductibleSchema);
		}
	}

	private void generatePrpCmain(BLCPolicy blCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPmainSchema prpCPmainSchema = null;
		PrpCmainSchema prpCmainSchema = null;

		for (i = 0; i < blCPolicy.getBLPrpCPmain().getSize(); i++) {
			prpCPmainSchema = blCPolicy.getBLPrpCPmain().getArr(i);
			prpCmainSchema = new PrpCmainSchema();

			prpCmainSchema.setPolicyNo(prpCPmainSchema.getPolicyNo());
			prpCmainSchema.setClassCode(prpCPmainSchema.getClassCode());
			prpCmainSchema.setRiskCode(prpCPmainSchema.getRiskCode());
			prpCmainSchema.setProposalNo(prpCPmainSchema.getProposalNo());
			prpCmainSchema.setContractNo(prpCPmainSchema.getContractNo());
			prpCmainSchema.setPolicySort(prpCPmainSchema.getPolicySort());
			prpCmainSchema.setPrintNo(prpCPmainSchema.getPrintNo());
			prpCmainSchema.setBusinessNature(prpCPmainSchema.getBusinessNature());
			prpCmainSchema.setLanguage(prpCPmainSchema.getLanguage());
			prpCmainSchema.setPolicyType(prpCPmainSchema.getPolicyType());
			prpCmainSchema.setAppliCode(prpCPmainSchema.getAppliCode());
			prpCmainSchema.setAppliName(prpCPmainSchema.getAppliName());
			prpCmainSchema.setAppliAddress(prpCPmainSchema.getAppliAddress());
			prpCmainSchema.setInsuredCode(prpCPmainSchema.getInsuredCode());
			prpCmainSchema.setInsuredName(prpCPmainSchema.getInsuredName());
			prpCmainSchema.setInsuredAddress(prpCPmainSchema.getInsuredAddress());
			prpCmainSchema.setOperateDate(prpCPmainSchema.getOperateDate());
			prpCmainSchema.setStartDate(prpCPmainSchema.getStartDate());
			prpCmainSchema.setStartHour(prpCPmainSchema.getStartHour());
			prpCmainSchema.setEndDate(prpCPmainSchema.getEndDate());
			prpCmainSchema.setEndHour(prpCPmainSchema.getEndHour());
			prpCmainSchema.setPureRate(prpCPmainSchema.getPureRate());
			prpCmainSchema.setDisRate(prpCPmainSchema.getDisRate());
			prpCmainSchema.setDiscount(prpCPmainSchema.getDiscount());
			prpCmainSchema.setCurrency(prpCPmainSchema.getCurrency());
			prpCmainSchema.setSumValue(prpCPmainSchema.getSumValue());
			prpCmainSchema.setSumAmount(prpCPmainSchema.getSumAmount());
			prpCmainSchema.setSumDiscount(prpCPmainSchema.getSumDiscount());
			prpCmainSchema.setSumPremium(prpCPmainSchema.getSumPremium());
			prpCmainSchema.setSumSubPrem(prpCPmainSchema.getSumSubPrem());
			prpCmainSchema.setSumQuantity(prpCPmainSchema.getSumQuantity());
			prpCmainSchema.setJudicalCode(prpCPmainSchema.getJudicalCode());
			prpCmainSchema.setJudicalScope(prpCPmainSchema.getJudicalScope());
			prpCmainSchema.setAutoTransRenewFlag(prpCPmainSchema.getAutoTransRenewFlag());
			prpCmainSchema.setArgueSolution(prpCPmainSchema.getArgueSolution());
			prpCmainSchema.setArbitBoardName(prpCPmainSchema.getArbitBoardName());
			prpCmainSchema.setPayTimes(prpCPmainSchema.getPayTimes());
			prpCmainSchema.setEndorseTimes(prpCPmainSchema.getEndorseTimes());
			prpCmainSchema.setClaimTimes(prpCPmainSchema.getClaimTimes());
			prpCmainSchema.setMakeCom(prpCPmainSchema.getMakeCom());
			prpCmainSchema.setOperateSite(prpCPmainSchema.getOperateSite());
			prpCmainSchema.setComCode(prpCPmainSchema.getComCode());
			prpCmainSchema.setHandlerCode(prpCPmainSchema.getHandlerCode());
			prpCmainSchema.setHandler1Code(prpCPmainSchema.getHandler1Code());
			prpCmainSchema.setApproverCode(prpCPmainSchema.getApproverCode());
			prpCmainSchema.setUnderWriteCode(prpCPmainSchema.getUnderWriteCode());
			prpCmainSchema.setUnderWriteName(prpCPmainSchema.getUnderWriteName());
			prpCmainSchema.setOperatorCode(prpCPmainSchema.getOperatorCode());
			prpCmainSchema.setInputDate(prpCPmainSchema.getInputDate());
			prpCmainSchema.setInputHour(prpCPmainSchema.getInputHour());
			prpCmainSchema.setUnderWriteEndDate(prpCPmainSchema.getUnderWriteEndDate());
			prpCmainSchema.setStatisticsYM(prpCPmainSchema.getStatisticsYM());
			prpCmainSchema.setAgentCode(prpCPmainSchema.getAgentCode());
			prpCmainSchema.setCoinsFlag(prpCPmainSchema.getCoinsFlag());
			prpCmainSchema.setReinsFlag(prpCPmainSchema.getReinsFlag());
			prpCmainSchema.setAllinsFlag(prpCPmainSchema.getAllinsFlag());
			prpCmainSchema.setUnderWriteFlag(prpCPmainSchema.getUnderWriteFlag());
			prpCmainSchema.setOthFlag(prpCPmainSchema.getOthFlag());
			prpCmainSchema.setFlag(prpCPmainSchema.getFlag());
			prpCmainSchema.setDisRate1(prpCPmainSchema.getDisRate1());
			prpCmainSchema.setBusinessFlag(prpCPmainSchema.getBusinessFlag());
			prpCmainSchema.setUpdaterCode(prpCPmainSchema.getUpdaterCode());
			prpCmainSchema.setUpdateDate(prpCPmainSchema.getUpdateDate());
			prpCmainSchema.setUpdateHour(prpCPmainSchema.getUpdateHour());
			prpCmainSchema.setSignDate(prpCPmainSchema.getSignDate());
			prpCmainSchema.setShareHolderFlag(prpCPmainSchema.getShareHolderFlag());
			prpCmainSchema.setAgreementNo(prpCPmainSchema.getAgreementNo());
			prpCmainSchema.setInquiryNo(prpCPmainSchema.getInquiryNo());
			prpCmainSchema.setRemark(prpCPmainSchema.getRemark());
			prpCmainSchema.setPayMode(prpCPmainSchema.getPayMode());
			prpCmainSchema.setNationFlag(prpCPmainSchema.getNationFlag());
			prpCmainSchema.setStartMinute(prpCPmainSchema.getStartMinute());
			prpCmainSchema.setEndMinute(prpCPmainSchema.getEndMinute());
			prpCmainSchema.setJFeeFlag(prpCPmainSchema.getJFeeFlag());
			prpCmainSchema.setPreCheckDate(prpCPmainSchema.getPreCheckDate());
			prpCmainSchema.setHandlerName(prpCPmainSchema.getHandlerName());
			prpCmainSchema.setHandler1Name(prpCPmainSchema.getHandler1Name());
			prpCmainSchema.setPayRefCode(prpCPmainSchema.getPayRefCode());
			prpCmainSchema.setPayRefName(prpCPmainSchema.getPayRefName());
			prpCmainSchema.setPayRefTime(prpCPmainSchema.getPayRefTime());
			prpCmainSchema.setPrintTime(prpCPmainSchema.getPrintTime());
			prpCmainSchema.setAgriType(prpCPmainSchema.getAgriType());
			prpCmainSchema.setVisaCode(prpCPmainSchema.getVisaCode());
			prpCmainSchema.setSubBusinessNature(prpCPmainSchema.getSubBusinessNature());
			prpCmainSchema.setServiceProviders(prpCPmainSchema.getServiceProviders());// 服务提供商名称
			prpCmainSchema.setServiceType(prpCPmainSchema.getServiceType());// 服务类型
			prpCmainSchema.setServices(prpCPmainSchema.getServices());// 服务清单
			prpCmainSchema.setBillingWay(prpCPmainSchema.getBillingWay());// 开票方式
			prpCmainSchema.setBusinessChannel(prpCPmainSchema.getBusinessChannel());// 业务渠道_农险
			prpCmainSchema.setBusinessAgentType(prpCPmainSchema.getBusinessAgentType());// 业务来源_农险
			prpCmainSchema.setUniteAgentChannel(prpCPmainSchema.getUniteAgentChannel());// 联合办单方_农险
			prpCmainSchema.setBusinessKind(prpCPmainSchema.getBusinessKind());// 业务类别_农险
			prpCmainSchema.setInvoiceMan(prpCPmainSchema.getInvoiceMan());// 开票人
			System.out.println("*********generatePrpCmain***********Blpolicy" + prpCPmainSchema.getInvoiceMan());// 开票人
			prpCmainSchema.setAgriNature(prpCPmainSchema.getAgriNature());
			prpCmainSchema.setManualType(prpCPmainSchema.getManualType());// 手工单编号
			prpCmainSchema.setCardCName(prpCPmainSchema.getCardCName());// 代理人中文名
			prpCmainSchema.setQuotationNo(prpCPmainSchema.getQuotationNo());//报价编号
			prpCmainSchema.setAdditionalFlag(prpCPmainSchema.getAdditionalFlag());//增值力度标识
			prpCmainSchema.setAgentOperateFlag(prpCPmainSchema.getAgentOperateFlag());//出单人标志
			getBLPrpCmain().setArr(prpCmainSchema);
		}
	}

	private void generatePrpCmainAgri(BLCPolicy blCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPmainAgriSchema prpCPmainAgriSchema = null;
		PrpCmainAgriSchema prpCmainAgriSchema = null;

		for (i = 0; i < blCPolicy.getBLPrpCPmainAgri().getSize(); i++) {
			prpCPmainAgriSchema = blCPolicy.getBLPrpCPmainAgri().getArr(i);
			prpCmainAgriSchema = new PrpCmainAgriSchema();

			prpCmainAgriSchema.setPolicyNo(prpCPmainAgriSchema.getPolicyNo());
			prpCmainAgriSchema.setRiskCode(prpCPmainAgriSchema.getRiskCode());
			prpCmainAgriSchema.setRaiseDate(prpCPmainAgriSchema.getRaiseDate());
			prpCmainAgriSchema.setRaiseSite(prpCPmainAgriSchema.getRaiseSite());
			prpCmainAgriSchema.setInsureArea(prpCPmainAgriSchema.getInsureArea());
			prpCmainAgriSchema.setRemark(prpCPmainAgriSchema.getRemark());
			prpCmainAgriSchema.setFlag(prpCPmainAgriSchema.getFlag());

			getBLPrpCmainAgri().setArr(prpCmainAgriSchema);
		}
	}
}
