package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.pg.BLPrpPriskProfit;
import com.sylarix.prpall.schema.PrpCbatchSchema;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCguarantySchema;
import com.sylarix.prpall.schema.PrpCmainSubSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCrationSchema;
import com.sylarix.prpall.schema.PrpCreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpCrenewalSchema;
import com.sylarix.prpall.schema.PrpCriskProfitSchema;
import com.sylarix.prpall.schema.PrpGJbatchSchema;
import com.sylarix.prpall.schema.PrpGJcarDeviceSchema;
import com.sylarix.prpall.schema.PrpGJguarantySchema;
import com.sylarix.prpall.schema.PrpGJmainSubSchema;
import com.sylarix.prpall.schema.PrpGJprofitDetailSchema;
import com.sylarix.prpall.schema.PrpGJrationSchema;
import com.sylarix.prpall.schema.PrpGJreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpGJrenewalSchema;
import com.sylarix.prpall.schema.PrpGJriskProfitSchema;
import com.sylarix.prpall.schema.PrpPriskProfitSchema;
import com.sylarix.utility.error.UserException;

/**
 * Builds the endorsement-level (GJ) detail records from the policy's (C) records,
 * one generator method per record type.
 */
public class BLGJPolicyTg implements Cloneable {
    /**
     * <p>收益明细信息（利润）</p>
     * <p>从保单信息信息(暂存)中取利润收益明细信息展开为利润收益明细信息(正式)</p>
     * @param strEndorseNo 批单号码
     * @throws UserException 业务异常
     * @throws Exception 系统异常
     */
    private void generatePrpGJprofitDetail(BLPolicyTg blPolicy,String strEndorseNo) throws UserException, Exception {
        //循环索引
        int i =0 ;
        //利润收益明细信息（利润）
        PrpGJprofitDetailSchema prpGJprofitDetailSchema = null;
        //暂存利润收益明细信息（利润）
        PrpCprofitDetailSchema prpCprofitDetailSchema = null;
        for(i = 0; i < blPolicy.getBLPrpCprofitDetail().getSize(); i++){
            prpCprofitDetailSchema = blPolicy.getBLPrpCprofitDetail().getArr(i);
            prpGJprofitDetailSchema = new PrpGJprofitDetailSchema();
      
            prpGJprofitDetailSchema.setPolicyNo(prpCprofitDetailSchema.getPolicyNo());
            prpGJprofitDetailSchema.setEndorseNo(strEndorseNo);
            prpGJprofitDetailSchema.setRiskCode(prpCprofitDetailSchema.getRiskCode());
            prpGJprofitDetailSchema.setProfitType(prpCprofitDetailSchema.getProfitType());
            prpGJprofitDetailSchema.setProfitPeriod(prpCprofitDetailSchema.getProfitPeriod());
            prpGJprofitDetailSchema.setItemKindNo(prpCprofitDetailSchema.getItemKindNo());
            prpGJprofitDetailSchema.setKindCode(prpCprofitDetailSchema.getKindCode());
            prpGJprofitDetailSchema.setKindName(prpCprofitDetailSchema.getKindName());
            prpGJprofitDetailSchema.setProfitCode(prpCprofitDetailSchema.getProfitCode());
            prpGJprofitDetailSchema.setProfitName(prpCprofitDetailSchema.getProfitName());
            prpGJprofitDetailSchema.setSerialNo(prpCprofitDetailSchema.getSerialNo());
            prpGJprofitDetailSchema.setCondition(prpCprofitDetailSchema.getCondition());
            prpGJprofitDetailSchema.setFieldValue(prpCprofitDetailSchema.getFieldValue());
            prpGJprofitDetailSchema.setProfitRate(prpCprofitDetailSchema.getProfitRate());
            prpGJprofitDetailSchema.setChooseFlag(prpCprofitDetailSchema.getChooseFlag());
            prpGJprofitDetailSchema.setFlag(prpCprofitDetailSchema.getFlag());
            getBLPrpGJprofitDetail().setArr(prpGJprofitDetailSchema);
        }
      
    }
  
    /**
     * <p>家庭自动成立信息</p>
     * <p>从保单信息信息(暂存)中取家庭自动成立信息展开为家庭自动成立信息(正式)</p>
     * @param strEndorseNo 批单号码
     * @throws UserException 业务异常
     * @throws Exception 系统异常
     */
    private void generatePrpGJration(BLPolicyTg blPolicy,String strEndorseNo) throws UserException, Exception {
        //循环索引
        int i =0 ;
        //家庭自动成立信息
        PrpGJrationSchema prpGJrationSchema = null;
        //暂存家庭自动成立信息
        PrpCrationSchema prpCrationSchema = null;
        for(i = 0; i < blPolicy.getBLPrpCration().getSize(); i++){
            prpCrationSchema = blPolicy.getBLPrpCration().getArr(i);
            prpGJrationSchema = new PrpGJrationSchema();
      
            prpGJrationSchema.setPolicyNo(prpCrationSchema.getPolicyNo());
            prpGJrationSchema.setEndorseNo(strEndorseNo);
            prpGJrationSchema.setFamilyNo(prpCrationSchema.getFamilyNo());
            prpGJrationSchema.setFamilyName(prpCrationSchema.getFamilyName());
            prpGJrationSchema.setRationType(prpCrationSchema.getRationType());
            prpGJrationSchema.setCurrency(prpCrationSchema.getCurrency());
            prpGJrationSchema.setAmount(prpCrationSchema.getAmount());
            prpGJrationSchema.setInvest(prpCrationSchema.getInvest());
            prpGJrationSchema.setPremium(prpCrationSchema.getPremium());
            getBLPrpGJration().setArr(prpGJrationSchema);
        }
      
    }
  
    /**
     * <p>续保要素表</p>
     * <p>从保单信息信息(暂存)中取续保要素表展开为续保要素表(正式)</p>
     * @param strEndorseNo 批单号码
     * @throws UserException 业务异常
     * @throws Exception 系统异常
     */
    private void generatePrpGJrenewal(BLPolicyTg blPolicy,String strEndorseNo) throws UserException, Exception {
        //循环索引
        int i =0 ;
        //续保要素表
        PrpGJrenewalSchema prpGJrenewalSchema = null;
        //暂存续保要素表
        PrpCrenewalSchema prpCrenewalSchema = null;
        for(i = 0; i < blPolicy.getBLPrpCrenewal().getSize(); i++){
            prpCrenewalSchema = blPolicy.getBLPrpCrenewal().getArr(i);
            prpGJrenewalSchema = new PrpGJrenewalSchema();
      
            prpGJrenewalSchema.setPolicyNo(prpCrenewalSchema.getPolicyNo());
            prpGJrenewalSchema.setEndorseNo(strEndorseNo);
            prpGJrenewalSchema.setOldPolicyNo(prpCrenewalSchema.getOldPolicyNo());
            prpGJrenewalSchema.setFlag(prpCrenewalSchema.getFlag());
            getBLPrpGJrenewal().setArr(prpGJrenewalSchema);
        }
      
    }
  
    /**
     * <p>主子保单要素表</p>
     * <p>从保单信息信息(暂存)中取主子保单要素表展开为主子保单要素表(正式)</p>
     * @param strEndorseNo 批单号码
     * @throws UserException 业务异常
     * @throws Exception 系统异常
     */
    private void generatePrpGJmainSub(BLPolicyTg blPolicy,String strEndorseNo) throws UserException, Exception {
        //循环索引
        int i =0 ;
        //主子保单要素表
        PrpGJmainSubSchema prpGJmainSubSchema = null;
        //暂存主子保单要素表
        PrpCmainSubSchema prpCmainSubSchema = null;
        for(i = 0; i < blPolicy.getBLPrpCmainSub().getSize(); i++){
            prpCmainSubSchema = blPolicy.getBLPrpCmainSub().getArr(i);
            prpGJmainSubSchema = new PrpGJmainSubSchema();
      
            prpGJmainSubSchema.setPolicyNo(prpCmainSubSchema.getPolicyNo());
            prpGJmainSubSchema.setEndorseNo(strEndorseNo);
            prpGJmainSubSchema.setMainPolicyNo(prpCmainSubSchema.getMainPolicyNo());
            prpGJmainSubSchema.setFlag(prpCmainSubSchema.getFlag());
            getBLPrpGJmainSub().setArr(prpGJmainSubSchema);
        }
      
    }
  
    /**
     * <p>一揽字号信息</p>
     * <p>从保单信息信息(暂存)中取一揽字号信息展开为一揽字号信息(正式)</p>
     * @param strEndorseNo 批单号码
     * @throws UserException 业务异常
     * @throws Exception 系统异常
     */
    private void generatePrpGJbatch(BLPolicyTg blPolicy,String strEndorseNo) throws UserException, Exception {
        //循环索引
        int i =0 ;
        //一揽字号信息
        PrpGJbatchSchema prpGJbatchSchema = null;
        //暂存一揽字号信息
        PrpCbatchSchema prpCbatchSchema = null;
        for(i = 0; i < blPolicy.getBLPrpCbatch().getSize(); i++){
            prpCbatchSchema = blPolicy.getBLPrpCbatch().getArr(i);
            prpGJbatchSchema = new PrpGJbatchSchema();
      
            prpGJbatchSchema.setEndorseNo(strEndorseNo);
            prpGJbatchSchema.setPolicyNo(prpCbatchSchema.getPolicyNo());
            prpGJbatchSchema.setRiskCode(prpCbatchSchema.getRiskCode());
            prpGJbatchSchema.setSerialNo(prpCbatchSchema.getSerialNo());
            prpGJbatchSchema.setVisaCode(prpCbatchSchema.getVisaCode());
            prpGJbatchSchema.setBillStartNo(prpCbatchSchema.getBillStartNo());
            prpGJbatchSchema.setBillEndNo(prpCbatchSchema.getBillEndNo());
            prpGJbatchSchema.setBillCount(prpCbatchSchema.getBillCount());
            prpGJbatchSchema.setVisaStatus(prpCbatchSchema.getVisaStatus());
            prpGJbatchSchema.setCurrency(prpCbatchSchema.getCurrency());
            prpGJbatchSchema.setSumAmount(prpCbatchSchema.getSumAmount());
            prpGJbatchSchema.setSumPremium(prpCbatchSchema.getSumPremium());
            prpGJbatchSchema.setFlag(prpCbatchSchema.getFlag());
            getBLPrpGJbatch().setArr(prpGJbatchSchema);
        }
      
    }
  
    /**
     * <p>车上货物表</p>
     * <p>从保单信息信息(暂存)中取车上货物表展开为车上货物表(正式)</p>
     * @param strEndorseNo 批单号码
     * @throws UserException 业务异常
     * @throws Exception 系统异常
     */
    private void generatePrpGJcarDevice(BLPolicyTg blPolicy,String strEndorseNo) throws UserException, Exception {
        //循环索引
        int i =0 ;
        //车上货物表
        PrpGJcarDeviceSchema prpGJcarDeviceSchema = null;
        //暂存车上货物表
        PrpCcarDeviceSchema prpCcarDeviceSchema = null;
        for(i = 0; i < blPolicy.getBLPrpCcarDevice().getSize(); i++){
            prpCcarDeviceSchema = blPolicy.getBLPrpCcarDevice().getArr(i);
            prpGJcarDeviceSchema = new PrpGJcarDeviceSchema();
      
            prpGJcarDeviceSchema.setPolicyNo(prpCcarDeviceSchema.getPolicyNo());
            prpGJcarDeviceSchema.setEndorseNo(strEndorseNo);
            prpGJcarDeviceSchema.setRiskCode(prpCcarDeviceSchema.getRiskCode());
            prpGJcarDeviceSchema.setItemNo(prpCcarDeviceSchema.getItemNo());
            prpGJcarDeviceSchema.setSerialNo(prpCcarDeviceSchema.getSerialNo());
            prpGJcarDeviceSchema.setDeviceName(prpCcarDeviceSchema.getDeviceName());
            prpGJcarDeviceSchema.setCurrency(prpCcarDeviceSchema.getCurrency());
            prpGJcarDeviceSchema.setQuantity(prpCcarDeviceSchema.getQuantity());
            prpGJcarDeviceSchema.setPurchasePrice(prpCcarDeviceSchema.getPurchasePrice());
            prpGJcarDeviceSchema.setActualValue(prpCcarDeviceSchema.getActualValue());
            prpGJcarDeviceSchema.setBuyDate(prpCcarDeviceSchema.getBuyDate());
            prpGJcarDeviceSchema.setRemark(prpCcarDeviceSchema.getRemark());
            prpGJcarDeviceSchema.setFlag(prpCcarDeviceSchema.getFlag());
            getBLPrpGJcarDevice().setArr(prpGJcarDeviceSchema);
        }
      
    }
  
    /**
     * <p>保证信息</p>
     * <p>从保单信息信息(暂存)中取保证信息展开为保证信息(正式)</p>
     * @param strEndorseNo 批单号码
     * @throws UserException 业务异常
     * @throws Exception 系统异常
     */
    private void generatePrpGJguaranty(BLPolicyTg blPolicy,String strEndorseNo) throws UserException, Exception {
        //循环索引
        int i =0 ;
        //保证信息
        PrpGJguarantySchema prpGJguarantySchema = null;
        //暂存保证信息
        PrpCguarantySchema prpCguarantySchema = null;
        for(i = 0; i < blPolicy.getBLPrpCguaranty().getSize(); i++){
            prpCguarantySchema = blPolicy.getBLPrpCguaranty().getArr(i);
            prpGJguarantySchema = new PrpGJguarantySchema();
      
            prpGJguarantySchema.setPolicyNo(prpCguarantySchema.getPolicyNo());
            prpGJguarantySchema.setEndorseNo(strEndorseNo);
            prpGJguarantySchema.setProposalNo(prpCguarantySchema.getProposalNo());
            prpGJguarantySchema.setSerialNo(prpCguarantySchema.getSerialNo());
            prpGJguarantySchema.setRiskCode(prpCguarantySchema.getRiskCode());
            prpGJguarantySchema.setGuaranteeType(prpCguarantySchema.getGuaranteeType());
            prpGJguarantySchema.setInpawnType(prpCguarantySchema.getInpawnType());
            prpGJguarantySchema.setMortgageNo(prpCguarantySchema.getMortgageNo());
            prpGJguarantySchema.setObligeeType(prpCguarantySchema.getObligeeType());
            prpGJguarantySchema.setWarrantorName(prpCguarantySchema.getWarrantorName());
            prpGJguarantySchema.setGuarantyObligee(prpCguarantySchema.getGuarantyObligee());
            prpGJguarantySchema.setGuarantyName(prpCguarantySchema.getGuarantyName());
            prpGJguarantySchema.setModel(prpCguarantySchema.getModel());
            prpGJguarantySchema.setUnit(prpCguarantySchema.getUnit());
            prpGJguarantySchema.setQuantity(prpCguarantySchema.getQuantity());
            prpGJguarantySchema.setPossessor(prpCguarantySchema.getPossessor());
            prpGJguarantySchema.setGuarantyAddress(prpCguarantySchema.getGuarantyAddress());
            prpGJguarantySchema.setGuarantyKeeper(prpCguarantySchema.getGuarantyKeeper());
            prpGJguarantySchema.setPropCertifNo(prpCguarantySchema.getPropCertifNo());
            prpGJguarantySchema.setGuarantyAssessment(prpCguarantySchema.getGuarantyAssessment());
            prpGJguarantySchema.setOtherRating(prpCguarantySchema.getOtherRating());
            prpGJguarantySchema.setInpawnQuality(prpCguarantySchema.getInpawnQuality());
            prpGJguarantySchema.setOriginalValue(prpCguarantySchema.getOriginalValue());
            prpGJguarantySchema.setNetValue(prpCguarantySchema.getNetValue());
            prpGJguarantySchema.setValuator(prpCguarantySchema.getValuator());
            prpGJguarantySchema.setRightValidPeriod(prpCguarantySchema.getRightValidPeriod());
            prpGJguarantySchema.setEncashDate(prpCguarantySchema.getEncashDate());
            prpGJguarantySchema.setFlag(prpCguarantySchema.getFlag());
            getBLPrpGJguaranty().setArr(prpGJguarantySchema);
        }
      
    }
  
    /**
     * <p>再保应收选项</p>
     * <p>从保单信息信息(暂存)中取再保应收选项展开为再保应收选项(正式)</p>
     * @param strEndorseNo 批单号码
     * @throws UserException 业务异常
     * @throws Exception 系统异常
     */
    private void generatePrpGJreinsReceive(BLPolicyTg blPolicy,String strEndorseNo) throws UserException, Exception {
        //循环索引
        int i =0 ;
        //再保应收选项
        PrpGJreinsReceiveSchema prpGJreinsReceiveSchema = null;
        //暂存再保应收选项
        PrpCreinsReceiveSchema prpCreinsReceiveSchema = null;
        for(i = 0; i < blPolicy.getBLPrpCreinsReceive().getSize(); i++){
            prpCreinsReceiveSchema = blPolicy.getBLPrpCreinsReceive().getArr(i);
            prpGJreinsReceiveSchema = new PrpGJreinsReceiveSchema();
      
            prpGJreinsReceiveSchema.setPolicyNo(prpCreinsReceiveSchema.getPolicyNo());
            prpGJreinsReceiveSchema.setEndorseNo(strEndorseNo);
            prpGJreinsReceiveSchema.setRiskCode(prpCreinsReceiveSchema.getRiskCode());
            prpGJreinsReceiveSchema.setSerialNo(prpCreinsReceiveSchema.getSerialNo());
            prpGJreinsReceiveSchema.setReinsCode(prpCreinsReceiveSchema.getReinsCode());
            prpGJreinsReceiveSchema.setReinsName(prpCreinsReceiveSchema.getReinsName());
            prpGJreinsReceiveSchema.setFinalReinsCode(prpCreinsReceiveSchema.getFinalReinsCode());
            prpGJreinsReceiveSchema.setFinalReinsName(prpCreinsReceiveSchema.getFinalReinsName());
            prpGJreinsReceiveSchema.setPayCode(prpCreinsReceiveSchema.getPayCode());
            prpGJreinsReceiveSchema.setPayName(prpCreinsReceiveSchema.getPayName());
            prpGJreinsReceiveSchema.setShareRate(prpCreinsReceiveSchema.getShareRate());
            prpGJreinsReceiveSchema.setCommRate(prpCreinsReceiveSchema.getCommRate());
            prpGJreinsReceiveSchema.setTaxRate(prpCreinsReceiveSchema.getTaxRate());
            prpGJreinsReceiveSchema.setOthRate(prpCreinsReceiveSchema.getOthRate());
            prpGJreinsReceiveSchema.setFlag(prpCreinsReceiveSchema.getFlag());
            getBLPrpGJreinsReceive().setArr(prpGJreinsReceiveSchema);
        }
      
    }
  
    /**
     * <p>标的利润信息</p>
     * <p>从保单信息信息(暂存)中取标的利润信息展开为标的利润信息(正式)</p>
     * @param strEndorseNo 批单号码
     * @throws UserException 业务异常
     * @throws Exception 系统异常
     */
    private void generatePrpGJriskProfit(BLPolicyTg blPolicy,String strEndorseNo) throws UserException, Exception {
        //循环索引
        int i =0 ;
        //标的利润信息
        PrpGJriskProfitSchema prpGJriskProfitSchema = null;
        //暂存标的利润信息
        PrpCriskProfitSchema prpCriskProfitSchema = null;
        //批改标的利润信息
        PrpPriskProfitSchema prpPriskProfitSchema = null;
        BLPrpPriskProfit blPrpPriskProfit = new BLPrpPriskProfit();
        blPrpPriskProfit.getData(strEndorseNo);
        for(i = 0; i < blPolicy.getBLPrpCriskProfit().getSize(); i++){
            prpCriskProfitSchema = blPolicy.getBLPrpCriskProfit().getArr(i);
            prpGJriskProfitSchema = new PrpGJriskProfitSchema();
      
            prpGJriskProfitSchema.setAmount(prpCriskProfitSchema.getAmount());
            prpGJriskProfitSchema.setEndorseNo(strEndorseNo);
            prpGJriskProfitSchema.setCurrency(prpCriskProfitSchema.getCurrency());
            prpGJriskProfitSchema.setFlag(prpCriskProfitSchema.getFlag());
            prpGJriskProfitSchema.setGrade(prpCriskProfitSchema.getGrade());
            prpGJriskProfitSchema.setGradeDesc(prpCriskProfitSchema.getGradeDesc());
            prpGJriskProfitSchema.setItemCode(prpCriskProfitSchema.getItemCode());
            prpGJriskProfitSchema.setKindCode(prpCriskProfitSchema.getKindCode());
            prpGJriskProfitSchema.setPolicyNo(prpCriskProfitSchema.getPolicyNo());
            prpGJriskProfitSchema.setPremium(prpCriskProfitSchema.getPremium());
            prpGJriskProfitSchema.setQuantity(prpCriskProfitSchema.getQuantity());
            prpGJriskProfitSchema.setRemark(prpCriskProfitSchema.getRemark());
            prpGJriskProfitSchema.setRiskCode(prpCriskProfitSchema.getRiskCode());
            prpGJriskProfitSchema.setSerialNo(prpCriskProfitSchema.getSerialNo());
            prpGJriskProfitSchema.setUnitAmount(prpCriskProfitSchema.getUnitAmount());
            if(blPrpPriskProfit!= null&&blPrpPriskProfit.getSize()>0){
            	for (int j=0;j<blPrpPriskProfit.getSize();j++){
            		prpPriskProfitSchema = blPrpPriskProfit.getArr(j);
            		
            		if(prpPriskProfitSchema.getSerialNo()!= null && prpPriskProfitSchema.getSerialNo().equals(prpGJriskProfitSchema.getSerialNo())){
            			prpGJriskProfitSchema.setChgAmount(prpPriskProfitSchema.getChgAmount());
                        prpGJriskProfitSchema.setChgPremium(prpPriskProfitSchema.getChgPremium());
                        prpGJriskProfitSchema.setChgQuantity(prpPriskProfitSchema.getChgQuantity());
            		}
            		
            	}
            }
            getBLPrpGJriskProfit().setArr(prpGJriskProfitSchema);
        }
      
    }
  
  
}
