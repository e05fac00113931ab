package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainAgri;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpGJmainAgriSchema;
import com.sylarix.prpall.schema.PrpGJmainSchema;
import com.sylarix.prpall.schema.PrpPmainAgriSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.utility.error.UserException;

public class BLGJPolicy implements Cloneable {

	private void generatePrpGJmain(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {
		int i = 0;
		PrpGJmainSchema prpGJmainSchema = null;
		PrpCmainSchema prpCmainSchema = null;
		PrpPmainSchema prpPmainSchema = null;
		BLPrpPmain blPrpPmain = new BLPrpPmain();
		blPrpPmain.getData(strEndorseNo);

		for (i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
			prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);
			prpGJmainSchema = new PrpGJmainSchema();
			prpGJmainSchema.setPolicyNo(prpCmainSchema.getPolicyNo());
			prpGJmainSchema.setEndorseNo(strEndorseNo);
			prpGJmainSchema.setClassCode(prpCmainSchema.getClassCode());
			prpGJmainSchema.setRiskCode(prpCmainSchema.getRiskCode());
			prpGJmainSchema.setProposalNo(prpCmainSchema.getProposalNo());
			prpGJmainSchema.setContractNo(prpCmainSchema.getContractNo());
			prpGJmainSchema.setPolicySort(prpCmainSchema.getPolicySort());
			prpGJmainSchema.setPrintNo(prpCmainSchema.getPrintNo());
			prpGJmainSchema.setBusinessNature(prpCmainSchema.getBusinessNature());
			prpGJmainSchema.setLanguage(prpCmainSchema.getLanguage());
			prpGJmainSchema.setPolicyType(prpCmainSchema.getPolicyType());
			prpGJmainSchema.setAppliCode(prpCmainSchema.getAppliCode());
			prpGJmainSchema.setAppliName(prpCmainSchema.getAppliName());
			prpGJmainSchema.setAppliAddress(prpCmainSchema.getAppliAddress());
			prpGJmainSchema.setInsuredCode(prpCmainSchema.getInsuredCode());
			prpGJmainSchema.setInsuredName(prpCmainSchema.getInsuredName());
			prpGJmainSchema.setInsuredAddress(prpCmainSchema.getInsuredAddress());
			prpGJmainSchema.setOperateDate(prpCmainSchema.getOperateDate());
			prpGJmainSchema.setStartDate(prpCmainSchema.getStartDate());
			prpGJmainSchema.setStartHour(prpCmainSchema.getStartHour());
			prpGJmainSchema.setEndDate(prpCmainSchema.getEndDate());
			prpGJmainSchema.setEndHour(prpCmainSchema.getEndHour());
			prpGJmainSchema.setPureRate(prpCmainSchema.getPureRate());
			prpGJmainSchema.setDisRate(prpCmainSchema.getDisRate());
			prpGJmainSchema.setDiscount(prpCmainSchema.getDiscount());
			prpGJmainSchema.setCurrency(prpCmainSchema.getCurrency());
			prpGJmainSchema.setSumValue(prpCmainSchema.getSumValue());
			prpGJmainSchema.setSumAmount(prpCmainSchema.getSumAmount());
			prpGJmainSchema.setSumDiscount(prpCmainSchema.getSumDiscount());
			prpGJmainSchema.setSumPremium(prpCmainSchema.getSumPremium());
			prpGJmainSchema.setSumSubPrem(prpCmainSchema.getSumSubPrem());
			prpGJmainSchema.setSumQuantity(prpCmainSchema.getSumQuantity());
			prpGJmainSchema.setJudicalCode(prpCmainSchema.getJudicalCode());
			prpGJmainSchema.setJudicalScope(prpCmainSchema.getJudicalScope());
			prpGJmainSchema.setAutoTransRenewFlag(prpCmainSchema.getAutoTransRenewFlag());
			prpGJmainSchema.setArgueSolution(prpCmainSchema.getArgueSolution());
			prpGJmainSchema.setArbitBoardName(prpCmainSchema.getArbitBoardName());
			prpGJmainSchema.setPayTimes(prpCmainSchema.getPayTimes());
			prpGJmainSchema.setEndorseTimes(prpCmainSchema.getEndorseTimes());
			prpGJmainSchema.setClaimTimes(prpCmainSchema.getClaimTimes());
			prpGJmainSchema.setMakeCom(prpCmainSchema.getMakeCom());
			prpGJmainSchema.setOperateSite(prpCmainSchema.getOperateSite());
			prpGJmainSchema.setComCode(prpCmainSchema.getComCode());
			prpGJmainSchema.setHandlerCode(prpCmainSchema.getHandlerCode());
			prpGJmainSchema.setHandler1Code(prpCmainSchema.getHandler1Code());
			prpGJmainSchema.setApproverCode(prpCmainSchema.getApproverCode());
			prpGJmainSchema.setUnderWriteCode(prpCmainSchema.getUnderWriteCode());
			prpGJmainSchema.setUnderWriteName(prpCmainSchema.getUnderWriteName());
			prpGJmainSchema.setOperatorCode(prpCmainSchema.getOperatorCode());
			prpGJmainSchema.setInputDate(prpCmainSchema.getInputDate());
			prpGJmainSchema.setInputHour(prpCmainSchema.getInputHour());
			prpGJmainSchema.setUnderWriteEndDate(prpCmainSchema.getUnderWriteEndDate());
			prpGJmainSchema.setStatisticsYM(prpCmainSchema.getStatisticsYM());
			prpGJmainSchema.setAgentCode(prpCmainSchema.getAgentCode());
			prpGJmainSchema.setCoinsFlag(prpCmainSchema.getCoinsFlag());
			prpGJmainSchema.setReinsFlag(prpCmainSchema.getReinsFlag());
			prpGJmainSchema.setAllinsFlag(prpCmainSchema.getAllinsFlag());
			prpGJmainSchema.setUnderWriteFlag(prpCmainSchema.getUnderWriteFlag());
			prpGJmainSchema.setOthFlag(prpCmainSchema.getOthFlag());
			prpGJmainSchema.setFlag(prpCmainSchema.getFlag());
			prpGJmainSchema.setDisRate1(prpCmainSchema.getDisRate1());
			prpGJmainSchema.setBusinessFlag(prpCmainSchema.getBusinessFlag());
			prpGJmainSchema.setUpdaterCode(prpCmainSchema.getUpdaterCode());
			prpGJmainSchema.setUpdateDate(prpCmainSchema.getUpdateDate());
			prpGJmainSchema.setUpdateHour(prpCmainSchema.getUpdateHour());
			prpGJmainSchema.setSignDate(prpCmainSchema.getSignDate());
			prpGJmainSchema.setShareHolderFlag(prpCmainSchema.getShareHolderFlag());
			prpGJmainSchema.setAgreementNo(prpCmainSchema.getAgreementNo());
			prpGJmainSchema.setInquiryNo(prpCmainSchema.getInquiryNo());
			prpGJmainSchema.setRemark(prpCmainSchema.getRemark());
			prpGJmainSchema.setPayMode(prpCmainSchema.getPayMode());
			prpGJmainSchema.setVisaCode(prpCmainSchema.getVisaCode());
			prpGJmainSchema.setBusinessType(prpCmainSchema.getBusinessType());
			prpGJmainSchema.setBusinessType1(prpCmainSchema.getBusinessType1());
			prpGJmainSchema.setUnitCode(prpCmainSchema.getUnitCode());
			prpGJmainSchema.setStatQuantity(String.valueOf(prpCmainSchema.getStatQuantity()));
			prpGJmainSchema.setStatUnitCode(prpCmainSchema.getStatUnitCode());
			prpGJmainSchema.setSumInsured(String.valueOf(prpCmainSchema.getSumInsured()));
			prpGJmainSchema.setArticleType(prpCmainSchema.getArticleType());
			prpGJmainSchema.setBusinessProvince(prpCmainSchema.getBusinessProvince());
			prpGJmainSchema.setBusinessTown(prpCmainSchema.getBusinessTown());
			prpGJmainSchema.setBusinessCounty(prpCmainSchema.getBusinessCounty());
			prpGJmainSchema.setBusinessAreaName(prpCmainSchema.getBusinessAreaName());
			prpGJmainSchema.setStartMinute(prpCmainSchema.getStartMinute());
			prpGJmainSchema.setEndMinute(prpCmainSchema.getEndMinute());
			prpGJmainSchema.setLimitAmount(prpCmainSchema.getLimitAmount());
			prpGJmainSchema.setThirdKnow(prpCmainSchema.getThirdKnow());
			prpGJmainSchema.setNCarPerPflag(prpCmainSchema.getNCarPerPflag());
			prpGJmainSchema.setAgentRemark(prpCmainSchema.getAgentRemark());
			prpGJmainSchema.setRichFlyAreasCode(prpCmainSchema.getRichFlyAreasCode());
			prpGJmainSchema.setRichFlyAreasCName(prpCmainSchema.getRichFlyAreasCName());
			prpGJmainSchema.setRichFlyCode(prpCmainSchema.getRichFlyCode());
			prpGJmainSchema.setRichFlyCName(prpCmainSchema.getRichFlyCName());
			prpGJmainSchema.setRichFlyCName(prpCmainSchema.getRichFlyCName());
			prpGJmainSchema.setGroupNo(prpCmainSchema.getGroupNo());
			prpGJmainSchema.setGroupFlag(prpCmainSchema.getGroupFlag());
			prpGJmainSchema.setBasePerformanceRate(prpCmainSchema.getBasePerformanceRate());
			prpGJmainSchema.setEncouragePerformanceRate(prpCmainSchema.getEncouragePerformanceRate());
			prpGJmainSchema.setSumRate(prpCmainSchema.getSumRate());
			prpGJmainSchema.setStandardRate(prpCmainSchema.getStandardRate());
			prpGJmainSchema.setAgriFlag(prpCmainSchema.getAgriFlag());
			prpGJmainSchema.setVersionNo(prpCmainSchema.getVersionNo());
			prpGJmainSchema.setBigMedicalType(prpCmainSchema.getBigMedicalType());
			prpGJmainSchema.setEarningsRate(prpCmainSchema.getEarningsRate());
			if (blPrpPmain != null && blPrpPmain.getSize() > 0) {
				prpPmainSchema = blPrpPmain.getArr(0);
				prpGJmainSchema.setChgAmount(prpPmainSchema.getChgAmount());
				prpGJmainSchema.setChgBasePerformanceRate(prpPmainSchema.getChgBasePerformanceRate());
				prpGJmainSchema.setChgInsured(prpPmainSchema.getChgInsured());
				prpGJmainSchema.setChgLimitAmount(prpPmainSchema.getChgLimitAmount());
				prpGJmainSchema.setChgPremium(prpPmainSchema.getChgPremium());
				prpGJmainSchema.setChgQuantity(prpPmainSchema.getChgQuantity());
				prpGJmainSchema.setChgStatQuantity(prpPmainSchema.getChgStatQuantity());
				prpGJmainSchema.setChgSubPrem(prpPmainSchema.getChgSubPrem());
				prpGJmainSchema.setInsuredListType(prpPmainSchema.getInsuredListType());
			}
			getBLPrpGJmain().setArr(prpGJmainSchema);
		}
	}

	private void generatePrpGJmainAgri(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {
		int i = 0;
		PrpGJmainAgriSchema prpGJmainAgriSchema = null;
		PrpCmainAgriSchema prpCmainAgriSchema = null;
		PrpPmainAgriSchema prpPmainAgriSchema = null;

		BLPrpPmainAgri blPrpPmainAgri = new BLPrpPmainAgri();
		blPrpPmainAgri.getData(strEndorseNo);

		for (i = 0; i < blPolicy.getBLPrpCmainAgri().getSize(); i++) {
			prpCmainAgriSchema = blPolicy.getBLPrpCmainAgri().getArr(i);
			prpGJmainAgriSchema = new PrpGJmainAgriSchema();
			prpGJmainAgriSchema.setPolicyNo(prpCmainAgriSchema.getPolicyNo());
			prpGJmainAgriSchema.setEndorseNo(strEndorseNo);
			prpGJmainAgriSchema.setRiskCode(prpCmainAgriSchema.getRiskCode());
			prpGJmainAgriSchema.setRaiseDate(prpCmainAgriSchema.getRaiseDate());
			prpGJmainAgriSchema.setRaiseSite(prpCmainAgriSchema.getRaiseSite());
			prpGJmainAgriSchema.setInsureArea(prpCmainAgriSchema.getInsureArea());
			prpGJmainAgriSchema.setRemark(prpCmainAgriSchema.getRemark());
			prpGJmainAgriSchema.setFlag(prpCmainAgriSchema.getFlag());
			prpGJmainAgriSchema.setObserveEndDate(prpCmainAgriSchema.getObserveEndDate());
			prpGJmainAgriSchema.setObserveEndHour(prpCmainAgriSchema.getObserveEndHour());
			prpGJmainAgriSchema.setDeptName(prpCmainAgriSchema.getDeptName());
			prpGJmainAgriSchema.setDeptAddress(prpCmainAgriSchema.getDeptAddress());
			prpGJmainAgriSchema.setAreaflag(prpCmainAgriSchema.getAreaflag());
			prpGJmainAgriSchema.setObservePeriod(prpCmainAgriSchema.getObservePeriod());
			prpGJmainAgriSchema.setObserveStartDate(prpCmainAgriSchema.getObserveStartDate());
			prpGJmainAgriSchema.setObserveStartHour(prpCmainAgriSchema.getObserveStartHour());
			prpGJmainAgriSchema.setValueRate(prpCmainAgriSchema.getValueRate());
			prpGJmainAgriSchema.setSelfPremium(prpCmainAgriSchema.getSelfPremium());
			prpGJmainAgriSchema.setRaiseType(prpCmainAgriSchema.getRaiseType());
			prpGJmainAgriSchema.setRelationListNo(prpCmainAgriSchema.getRelationListNo());
			prpGJmainAgriSchema.setRelationListNoRemark(prpCmainAgriSchema.getRelationListNoRemark());
			if (blPrpPmainAgri != null && blPrpPmainAgri.getSize() > 0) {
				prpPmainAgriSchema = blPrpPmainAgri.getArr(0);
				prpGJmainAgriSchema.setChgSelfPremium(prpPmainAgriSchema.getChgSelfPremium());
			}

			getBLPrpGJmainAgri().setArr(prpGJmainAgriSchema);
		}
	}
	
}
