package com.sylarix.prpall.blsvr.pg;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLEndorse {
  private static final Log logger = LogFactory.getLog(BLEndorse.class);

  private void generatePrpPmain(BLPolicy iPolicyOld,BLPolicy iPolicyNew) 
    throws UserException,Exception {
    PrpPmainSchema  prpPmainSchema = null;
    PrpCmainSchema  prpCmainSchemaOld = null;
    PrpCmainSchema  prpCmainSchemaNew = null;
    double      dbSumAmountOld = 0;
    double      dbSumPremiumOld = 0;
    double      dbSumAmountNew = 0;
    double      dbSumPremiumNew = 0;
    double      dbChgAmount = 0;
    double      dbChgPremium = 0;
    double      dbChgSumDiscount = 0;
    double      dbSumDiscountNew = 0;
    double      dbSumDiscountOld = 0;
    double      dbChgStatQuantity      = 0;
    double      dbChgInsured          = 0;
    double      dbStatQuantityOld      = 0;
    double      dbSumInsuredOld        = 0;
    double      dbStatQuantityNew      = 0;
    double      dbSumInsuredNew        = 0;
    double      dbChgQuantity           = 0;
    double      dbSumQuantityNew           = 0;
    double      dbSumQuantityOld           = 0;
    double      dbChgLimitAmount         = 0;
    double      dbLimitAmountNew         = 0;
    double      dbLimitAmountOld         = 0;
    double      dbChgBasePerformanceRate = 0;
    double      dbBasePerformanceRateNew = 0;
    double      dbBasePerformanceRateOld = 0;
    int         intOld = 0;
    int         i = 0;

    if ( iPolicyNew.getBLPrpCmain().getSize() < iPolicyOld.getBLPrpCmain().getSize() ) {
      logger.error("generatePrpPmain(BLPolicy, BLPolicy) - BLEndorse.generatePrpPmain: new.size<old.size !!!", null);
      return;
    }

    for ( i = 0; i < iPolicyNew.getBLPrpCmain().getSize(); i ++ ) {
      prpCmainSchemaNew = iPolicyNew.getBLPrpCmain().getArr(i);

      if ( prpCmainSchemaNew.getFlag().length() > 0 
        && prpCmainSchemaNew.getFlag().charAt(0) == 'I' )    { 
        // newly added record: its whole amounts count as the change

        prpCmainSchemaOld = prpCmainSchemaNew;   

        dbChgAmount       = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getSumAmount())), 2);  
        dbChgPremium      = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getSumPremium())), 2);
        dbChgStatQuantity       = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getStatQuantity())), 2);
        dbChgInsured            = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getSumInsured())), 2);
        dbChgQuantity           = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getSumQuantity())), 2);
        dbChgSumDiscount      = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getSumDiscount())), 2);
        dbChgLimitAmount     = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getLimitAmount())), 2);
        dbChgBasePerformanceRate     = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getBasePerformanceRate())), 4);
        
      } else  {  // existing record: the change is the difference from the matching old record
        prpCmainSchemaOld = iPolicyOld.getBLPrpCmain().getArr(intOld);

        dbSumAmountOld    = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaOld.getSumAmount())), 2);  
        dbSumPremiumOld   = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaOld.getSumPremium())), 2);
        dbStatQuantityOld    = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaOld.getStatQuantity())), 2);
        dbSumInsuredOld   = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaOld.getSumInsured())), 2);
        dbSumQuantityOld  = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaOld.getSumQuantity())), 2);
        dbLimitAmountOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaOld.getLimitAmount())), 2); 
        dbBasePerformanceRateOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaOld.getBasePerformanceRate())), 4);

        dbSumAmountNew    = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getSumAmount())), 2);  
        dbSumPremiumNew   = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getSumPremium())), 4);
        dbStatQuantityNew    = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getStatQuantity())), 2);
        dbSumInsuredNew   = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getSumInsured())), 2);

        dbSumQuantityNew  = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getSumQuantity())), 2);
        dbLimitAmountNew= Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getLimitAmount())), 2);
        dbBasePerformanceRateNew= Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getBasePerformanceRate())), 4);

        dbSumDiscountNew  = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getSumDiscount())), 2);
        dbSumDiscountOld  = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaOld.getSumDiscount())), 2 );         
        dbChgSumDiscount      = Str.round(dbSumDiscountNew - dbSumDiscountOld, 2);
        dbChgQuantity    = Str.round(dbSumQuantityNew - dbSumQuantityOld, 2);
        dbChgAmount         = Str.round(dbSumAmountNew - dbSumAmountOld, 2);
        dbChgPremium        = Str.round(dbSumPremiumNew - dbSumPremiumOld, 4);

        dbChgStatQuantity = Str.round(dbStatQuantityNew - dbStatQuantityOld, 2);
        dbChgInsured = Str.round(dbSumInsuredNew - dbSumInsuredOld, 2);  
        
        dbChgLimitAmount =  Str.round(dbLimitAmountNew - dbLimitAmountOld,2);
        dbChgBasePerformanceRate =  Str.round(dbBasePerformanceRateNew - dbBasePerformanceRateOld,4);
        intOld++;
      }
      prpCmainSchemaNew.setProposalNo(prpCmainSchemaOld.getProposalNo());
      prpCmainSchemaNew.setPayTimes(prpCmainSchemaOld.getPayTimes());
      prpCmainSchemaNew.setApproverCode(prpCmainSchemaOld.getApproverCode());
      prpCmainSchemaNew.setEndorseTimes(prpCmainSchemaOld.getEndorseTimes());
      prpCmainSchemaNew.setClaimTimes(prpCmainSchemaOld.getClaimTimes());
      prpCmainSchemaNew.setUnderWriteCode(
        prpCmainSchemaOld.getUnderWriteCode());
      prpCmainSchemaNew.setUnderWriteName(
        prpCmainSchemaOld.getUnderWriteName());
      prpCmainSchemaNew.setOperatorCode(prpCmainSchemaOld.getOperatorCode());
      prpCmainSchemaNew.setInputDate(prpCmainSchemaOld.getInputDate());
      prpCmainSchemaNew.setInputHour(prpCmainSchemaOld.getInputHour());
      prpCmainSchemaNew.setUnderWriteEndDate(prpCmainSchemaOld.getUnderWriteEndDate());
      prpCmainSchemaNew.setUnderwritestartdate(prpCmainSchemaOld.getUnderwritestartdate());
      prpCmainSchemaNew.setUnderWriteFlag(prpCmainSchemaOld.getUnderWriteFlag());
      prpCmainSchemaNew.setSumNoTaxPremium(prpCmainSchemaOld.getSumNoTaxPremium());
      prpCmainSchemaNew.setSumTaxFee(prpCmainSchemaOld.getSumTaxFee());
      prpCmainSchemaNew.setWxChannelCode(prpCmainSchemaOld.getWxChannelCode());
      if (prpCmainSchemaOld.getWxChannelCode()!=null && !"".equals(prpCmainSchemaOld.getWxChannelCode())){
        prpCmainSchemaNew.setIsCustomer("1");
        prpCmainSchemaNew.setIsOnline("1");
      }
      prpCmainSchemaNew.setSummaryCode(prpCmainSchemaOld.getSummaryCode());
      prpPmainSchema = new PrpPmainSchema();
      prpPmainSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
      prpPmainSchema.setPolicyNo(prpCmainSchemaOld.getPolicyNo());
      prpPmainSchema.setClassCode(prpCmainSchemaOld.getClassCode());
      prpPmainSchema.setRiskCode(prpCmainSchemaOld.getRiskCode());
      prpPmainSchema.setProposalNo(prpCmainSchemaOld.getProposalNo());
      prpPmainSchema.setContractNo(prpCmainSchemaOld.getContractNo());
      prpPmainSchema.setPolicySort(prpCmainSchemaOld.getPolicySort());
      prpPmainSchema.setPrintNo(prpCmainSchemaOld.getPrintNo());
      prpPmainSchema.setBusinessNature(prpCmainSchemaOld.getBusinessNature());
      prpPmainSchema.setLanguage(prpCmainSchemaOld.getLanguage());
      prpPmainSchema.setPolicyType(prpCmainSchemaOld.getPolicyType());
      prpPmainSchema.setPolicyBizType(prpCmainSchemaOld.getPolicyBizType());
      prpPmainSchema.setAppliCode(prpCmainSchemaOld.getAppliCode());
      prpPmainSchema.setAppliName(prpCmainSchemaOld.getAppliName());
      prpPmainSchema.setAppliAddress(prpCmainSchemaOld.getAppliAddress());
      prpPmainSchema.setInsuredCode(prpCmainSchemaOld.getInsuredCode());
      prpPmainSchema.setInsuredName(prpCmainSchemaOld.getInsuredName());
      prpPmainSchema.setInsuredAddress(prpCmainSchemaOld.getInsuredAddress());
      prpPmainSchema.setOperateDate(prpCmainSchemaOld.getOperateDate());
      prpPmainSchema.setStartDate(prpCmainSchemaOld.getStartDate());
      prpPmainSchema.setStartHour(prpCmainSchemaOld.getStartHour());
      prpPmainSchema.setEndDate(prpCmainSchemaOld.getEndDate());
      prpPmainSchema.setEndHour(prpCmainSchemaOld.getEndHour());
      prpPmainSchema.setPureRate(prpCmainSchemaOld.getPureRate());
      prpPmainSchema.setDisRate(prpCmainSchemaOld.getDisRate());
      prpPmainSchema.setDiscount(prpCmainSchemaOld.getDiscount());
      prpPmainSchema.setCurrency(prpCmainSchemaOld.getCurrency());
      prpPmainSchema.setSumValue(prpCmainSchemaOld.getSumValue());
      prpPmainSchema.setSumAmount(prpCmainSchemaOld.getSumAmount());
      prpPmainSchema.setSumDiscount(prpCmainSchemaOld.getSumDiscount());
      prpPmainSchema.setSumPremium(prpCmainSchemaOld.getSumPremium());
      prpPmainSchema.setSumSubPrem(prpCmainSchemaOld.getSumSubPrem());
      prpPmainSchema.setSumQuantity(prpCmainSchemaOld.getSumQuantity());
      prpPmainSchema.setJudicalScope(prpCmainSchemaOld.getJudicalScope());
      prpPmainSchema.setAutoTransRenewFlag(prpCmainSchemaOld.getAutoTransRenewFlag());
      prpPmainSchema.setArgueSolution(prpCmainSchemaOld.getArgueSolution());
      prpPmainSchema.setArbitBoardName(prpCmainSchemaOld.getArbitBoardName());
      prpPmainSchema.setPayTimes(prpCmainSchemaOld.getPayTimes());
      prpPmainSchema.setEndorseTimes(prpCmainSchemaOld.getEndorseTimes());
      prpPmainSchema.setClaimTimes(prpCmainSchemaOld.getClaimTimes());
      prpPmainSchema.setMakeCom(prpCmainSchemaOld.getMakeCom());
      prpPmainSchema.setOperateSite(prpCmainSchemaOld.getOperateSite());
      prpPmainSchema.setComCode(prpCmainSchemaOld.getComCode());
      prpPmainSchema.setHandlerCode(prpCmainSchemaOld.getHandlerCode());
      prpPmainSchema.setHandler1Code(prpCmainSchemaOld.getHandler1Code());
      prpPmainSchema.setApproverCode(prpCmainSchemaOld.getApproverCode());
      prpPmainSchema.setUnderWriteCode(
        prpCmainSchemaOld.getUnderWriteCode());
      prpPmainSchema.setUnderWriteName(
        prpCmainSchemaOld.getUnderWriteName());
      prpPmainSchema.setOperatorCode(prpCmainSchemaOld.getOperatorCode());
      prpPmainSchema.setInputDate(prpCmainSchemaOld.getInputDate());
      prpPmainSchema.setInputHour(prpCmainSchemaOld.getInputHour());
      prpPmainSchema.setUnderWriteEndDate(prpCmainSchemaOld.getUnderWriteEndDate());
      prpPmainSchema.setUnderwritestartdate(prpCmainSchemaOld.getUnderwritestartdate());
      prpPmainSchema.setStatisticsYM(prpCmainSchemaOld.getStatisticsYM());
      prpPmainSchema.setAgentCode(prpCmainSchemaOld.getAgentCode());
      prpPmainSchema.setCoinsFlag(prpCmainSchemaOld.getCoinsFlag());
      prpPmainSchema.setReinsFlag(prpCmainSchemaOld.getReinsFlag());
      prpPmainSchema.setAllinsFlag(prpCmainSchemaOld.getAllinsFlag());
      prpPmainSchema.setUnderWriteFlag(prpCmainSchemaOld.getUnderWriteFlag());
      prpPmainSchema.setOthFlag(prpCmainSchemaOld.getOthFlag());
      prpPmainSchema.setFlag(prpCmainSchemaNew.getFlag());
      prpPmainSchema.setChgAmount(String.valueOf(dbChgAmount));
      prpPmainSchema.setChgPremium(String.valueOf(dbChgPremium));
      prpPmainSchema.setChgSubPrem("0");
      prpPmainSchema.setChgQuantity(decFormat0(dbChgQuantity));
      prpPmainSchema.setChgSumDiscount(String.valueOf(dbChgSumDiscount));
      prpPmainSchema.setDisRate1(prpCmainSchemaOld.getDisRate1());
      prpPmainSchema.setBusinessFlag(prpCmainSchemaOld.getBusinessFlag());
      prpPmainSchema.setPayMode(prpCmainSchemaOld.getPayMode());
      prpPmainSchema.setUpdaterCode(prpCmainSchemaOld.getUpdaterCode());
      prpPmainSchema.setUpdateDate(prpCmainSchemaOld.getUpdateDate());
      prpPmainSchema.setUpdateHour(prpCmainSchemaOld.getUpdateHour());
      prpPmainSchema.setSignDate(prpCmainSchemaOld.getSignDate());
      prpPmainSchema.setShareHolderFlag(prpCmainSchemaOld.getShareHolderFlag());
      prpPmainSchema.setAgreementNo(prpCmainSchemaOld.getAgreementNo());
      prpPmainSchema.setInquiryNo(prpCmainSchemaOld.getInquiryNo());
      prpPmainSchema.setRemark(prpCmainSchemaOld.getRemark());
      prpPmainSchema.setManualType(prpCmainSchemaOld.getManualType());
      prpPmainSchema.setVisaCode(prpCmainSchemaOld.getVisaCode());
      prpPmainSchema.setBusinessType(prpCmainSchemaOld.getBusinessType());
      prpPmainSchema.setBusinessType1(prpCmainSchemaOld.getBusinessType1());
      prpPmainSchema.setUnitCode(prpCmainSchemaOld.getUnitCode());         
      prpPmainSchema.setStatQuantity(String.valueOf(prpCmainSchemaOld.getStatQuantity()));
      prpPmainSchema.setStatUnitCode(prpCmainSchemaOld.getStatUnitCode());
      prpPmainSchema.setSumInsured(String.valueOf(prpCmainSchemaOld.getSumInsured()));        
      prpPmainSchema.setChgStatQuantity(String.valueOf(dbChgStatQuantity));
      prpPmainSchema.setChgInsured(String.valueOf(dbChgInsured));
      prpPmainSchema.setArticleType(prpCmainSchemaOld.getArticleType());     
      prpPmainSchema.setBusinessProvince(prpCmainSchemaOld.getBusinessProvince());
      prpPmainSchema.setBusinessTown(prpCmainSchemaOld.getBusinessTown());
      prpPmainSchema.setBusinessCounty(prpCmainSchemaOld.getBusinessCounty());
      prpPmainSchema.setBusinessAreaName(prpCmainSchemaOld.getBusinessAreaName());
      prpPmainSchema.setStartMinute(prpCmainSchemaOld.getStartMinute());
      prpPmainSchema.setEndMinute(prpCmainSchemaOld.getEndMinute());
      prpPmainSchema.setThirdKnow(prpCmainSchemaOld.getThirdKnow());
      prpPmainSchema.setNCarPerPflag(prpCmainSchemaOld.getNCarPerPflag());
      prpPmainSchema.setLimitAmount(prpCmainSchemaOld.getLimitAmount());
      prpPmainSchema.setAgentRemark(prpCmainSchemaOld.getAgentRemark());
      prpPmainSchema.setChgLimitAmount(String.valueOf(dbChgLimitAmount));
      prpPmainSchema.setRichFlyAreasCode(prpCmainSchemaOld.getRichFlyAreasCode());
      prpPmainSchema.setRichFlyAreasCName(prpCmainSchemaOld.getRichFlyAreasCName());
      prpPmainSchema.setRichFlyCode(prpCmainSchemaOld.getRichFlyCode());
      prpPmainSchema.setRichFlyCName(prpCmainSchemaOld.getRichFlyCName());
      prpPmainSchema.setGroupNo(prpCmainSchemaOld.getGroupNo());
      prpPmainSchema.setGroupFlag(prpCmainSchemaOld.getGroupFlag());
      prpPmainSchema.setBasePerformanceRate(prpCmainSchemaOld.getBasePerformanceRate());
      prpPmainSchema.setEncouragePerformanceRate(prpCmainSchemaOld.getEncouragePerformanceRate());
      prpPmainSchema.setSumRate(prpCmainSchemaOld.getSumRate());
      prpPmainSchema.setStandardRate(prpCmainSchemaOld.getStandardRate());
      prpPmainSchema.setChgBasePerformanceRate(String.valueOf(dbChgBasePerformanceRate));
      prpPmainSchema.setAgriFlag(prpCmainSchemaOld.getAgriFlag());
      prpPmainSchema.setVersionNo(prpCmainSchemaOld.getVersionNo());
      prpPmainSchema.setBigMedicalType(prpCmainSchemaOld.getBigMedicalType());
      prpPmainSchema.setEarningsRate(prpCmainSchemaOld.getEarningsRate());
      prpPmainSchema.setCoinsPremiumType(prpCmainSchemaOld.getCoinsPremiumType());
      prpPmainSchema.setBusinessCity(prpCmainSchemaOld.getBusinessCity());
      prpPmainSchema.setAllianceRate(prpCmainSchemaOld.getAllianceRate());
      prpPmainSchema.setBusinessArea(prpCmainSchemaOld.getBusinessArea());
      prpPmainSchema.setEccFlag(prpCmainSchemaOld.getEccFlag());
      prpPmainSchema.setSsproposalNo(prpCmainSchemaOld.getSsproposalNo());
      prpPmainSchema.setBusinessYear(prpCmainSchemaOld.getBusinessYear());
      prpPmainSchema.setMakeArea(prpCmainSchemaOld.getMakeArea());
      prpPmainSchema.setTopCommissionRate(prpCmainSchemaOld.getTopCommissionRate());
      prpPmainSchema.setIntCommissionRate(prpCmainSchemaOld.getIntCommissionRate());
      prpPmainSchema.setSumNoTaxPremium(prpCmainSchemaOld.getSumNoTaxPremium());
      prpPmainSchema.setSumTaxFee(prpCmainSchemaOld.getSumTaxFee());
      prpPmainSchema.setNotificationFlag(prpCmainSchemaNew.getNotificationFlag());
      prpPmainSchema.setInceptionFlag(prpCmainSchemaNew.getInceptionFlag());
      prpPmainSchema.setWxChannelCode(prpCmainSchemaOld.getWxChannelCode());
      if (prpCmainSchemaOld.getWxChannelCode()!=null && !"".equals(prpCmainSchemaOld.getWxChannelCode())){
        prpPmainSchema.setIsCustomer("1");
        prpPmainSchema.setIsOnline("1");
      }
      prpPmainSchema.setSummaryCode(prpCmainSchemaOld.getSummaryCode());
      getBLPrpPmain().setArr(prpPmainSchema);
    }
  }
}
