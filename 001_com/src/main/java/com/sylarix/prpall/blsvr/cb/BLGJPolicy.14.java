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

public class BLGJPolicy implements Cloneable {

  /**
   * 生成GJprofitDetail
   * 
   * @param blPolicy
   * @param strEndorseNo
   * @throws UserException
   * @throws Exception
   */
  private void generatePrpGJprofitDetail(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {

    // for循环变量
    int i = 0;
    // 循环中临时记录
    PrpGJprofitDetailSchema prpGJprofitDetailSchema = null;
    // 循环中临时记录
    PrpCprofitDetailSchema prpCprofitDetailSchema = null;

    // 将数据都移到GJ表中
    for (i = 0; i < blPolicy.getBLPrpCprofitDetail().getSize(); i++) {
      // 原始数据
      prpCprofitDetailSchema = blPolicy.getBLPrpCprofitDetail().getArr(i);
      // 创建新的数据
      prpGJprofitDetailSchema = new PrpGJprofitDetailSchema();
      // 循环赋值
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

      // 将新生成的GJ表数据加入集合
      this.getBLPrpGJprofitDetail().setArr(prpGJprofitDetailSchema);
    }
  }

  /**
   * 生成GJration
   * 
   * @param blPolicy
   * @param strEndorseNo
   * @throws UserException
   * @throws Exception
   */
  private void generatePrpGJration(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {

    // for循环变量
    int i = 0;
    // 循环中临时记录
    PrpGJrationSchema prpGJrationSchema = null;
    // 循环中临时记录
    PrpCrationSchema prpCrationSchema = null;

    // 将数据都移到GJ表中
    for (i = 0; i < blPolicy.getBLPrpCration().getSize(); i++) {
      // 原始数据
      prpCrationSchema = blPolicy.getBLPrpCration().getArr(i);
      // 创建新的数据
      prpGJrationSchema = new PrpGJrationSchema();
      // 循环赋值
      prpGJrationSchema.setPolicyNo(prpCrationSchema.getPolicyNo());
      prpGJrationSchema.setEndorseNo(strEndorseNo);
      prpGJrationSchema.setFamilyNo(prpCrationSchema.getFamilyNo());
      prpGJrationSchema.setFamilyName(prpCrationSchema.getFamilyName());
      prpGJrationSchema.setRationType(prpCrationSchema.getRationType());
      prpGJrationSchema.setCurrency(prpCrationSchema.getCurrency());
      prpGJrationSchema.setAmount(prpCrationSchema.getAmount());
      prpGJrationSchema.setInvest(prpCrationSchema.getInvest());
      prpGJrationSchema.setPremium(prpCrationSchema.getPremium());

      // 将新生成的GJ表数据加入集合
      this.getBLPrpGJration().setArr(prpGJrationSchema);
    }
  }

  /**
   * 生成GJrenewal
   * 
   * @param blPolicy
   * @param strEndorseNo
   * @throws UserException
   * @throws Exception
   */
  private void generatePrpGJrenewal(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {

    // for循环变量
    int i = 0;
    // 循环中临时记录
    PrpGJrenewalSchema prpGJrenewalSchema = null;
    // 循环中临时记录
    PrpCrenewalSchema prpCrenewalSchema = null;

    // 将数据都移到GJ表中
    for (i = 0; i < blPolicy.getBLPrpCrenewal().getSize(); i++) {
      // 原始数据
      prpCrenewalSchema = blPolicy.getBLPrpCrenewal().getArr(i);
      // 创建新的数据
      prpGJrenewalSchema = new PrpGJrenewalSchema();
      // 循环赋值
      prpGJrenewalSchema.setPolicyNo(prpCrenewalSchema.getPolicyNo());
      prpGJrenewalSchema.setEndorseNo(strEndorseNo);
      prpGJrenewalSchema.setOldPolicyNo(prpCrenewalSchema.getOldPolicyNo());
      prpGJrenewalSchema.setFlag(prpCrenewalSchema.getFlag());

      // 将新生成的GJ表数据加入集合
      this.getBLPrpGJrenewal().setArr(prpGJrenewalSchema);
    }
  }

  /**
   * 生成GJmainSub
   * 
   * @param blPolicy
   * @param strEndorseNo
   * @throws UserException
   * @throws Exception
   */
  private void generatePrpGJmainSub(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {

    // for循环变量
    int i = 0;
    // 循环中临时记录
    PrpGJmainSubSchema prpGJmainSubSchema = null;
    // 循环中临时记录
    PrpCmainSubSchema prpCmainSubSchema = null;

    // 将数据都移到GJ表中
    for (i = 0; i < blPolicy.getBLPrpCmainSub().getSize(); i++) {
      // 原始数据
      prpCmainSubSchema = blPolicy.getBLPrpCmainSub().getArr(i);
      // 创建新的数据
      prpGJmainSubSchema = new PrpGJmainSubSchema();
      // 循环赋值
      prpGJmainSubSchema.setPolicyNo(prpCmainSubSchema.getPolicyNo());
      prpGJmainSubSchema.setEndorseNo(strEndorseNo);
      prpGJmainSubSchema.setMainPolicyNo(prpCmainSubSchema.getMainPolicyNo());
      prpGJmainSubSchema.setFlag(prpCmainSubSchema.getFlag());

      // 将新生成的GJ表数据加入集合
      this.getBLPrpGJmainSub().setArr(prpGJmainSubSchema);
    }
  }

  /**
   * 生成GJbatch
   * 
   * @param blPolicy
   * @param strEndorseNo
   * @throws UserException
   * @throws Exception
   */
  private void generatePrpGJbatch(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {

    // for循环变量
    int i = 0;
    // 循环中临时记录
    PrpGJbatchSchema prpGJbatchSchema = null;
    // 循环中临时记录
    PrpCbatchSchema prpCbatchSchema = null;

    // 将数据都移到GJ表中
    for (i = 0; i < blPolicy.getBLPrpCbatch().getSize(); i++) {
      // 原始数据
      prpCbatchSchema = blPolicy.getBLPrpCbatch().getArr(i);
      // 创建新的数据
      prpGJbatchSchema = new PrpGJbatchSchema();
      // 循环赋值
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

      // 将新生成的GJ表数据加入集合
      this.getBLPrpGJbatch().setArr(prpGJbatchSchema);
    }
  }

  /**
   * 生成GJcarDevice
   * 
   * @param blPolicy
   * @param strEndorseNo
   * @throws UserException
   * @throws Exception
   */
  private void generatePrpGJcarDevice(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {

    // for循环变量
    int i = 0;
    // 循环中临时记录
    PrpGJcarDeviceSchema prpGJcarDeviceSchema = null;
    // 循环中临时记录
    PrpCcarDeviceSchema prpCcarDeviceSchema = null;

    // 将数据都移到GJ表中
    for (i = 0; i < blPolicy.getBLPrpCcarDevice().getSize(); i++) {
      // 原始数据
      prpCcarDeviceSchema = blPolicy.getBLPrpCcarDevice().getArr(i);
      // 创建新的数据
      prpGJcarDeviceSchema = new PrpGJcarDeviceSchema();
      // 循环赋值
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

      // 将新生成的GJ表数据加入集合
      this.getBLPrpGJcarDevice().setArr(prpGJcarDeviceSchema);
    }
  }

  /**
   * 生成GJguaranty
   * 
   * @param blPolicy
   * @param strEndorseNo
   * @throws UserException
   * @throws Exception
   */
  private void generatePrpGJguaranty(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {

    // for循环变量
    int i = 0;
    // 循环中临时记录
    PrpGJguarantySchema prpGJguarantySchema = null;
    // 循环中临时记录
    PrpCguarantySchema prpCguarantySchema = null;

    // 将数据都移到GJ表中
    for (i = 0; i < blPolicy.getBLPrpCguaranty().getSize(); i++) {
      // 原始数据
      prpCguarantySchema = blPolicy.getBLPrpCguaranty().getArr(i);
      // 创建新的数据
      prpGJguarantySchema = new PrpGJguarantySchema();
      // 循环赋值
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

      // 将新生成的GJ表数据加入集合
      this.getBLPrpGJguaranty().setArr(prpGJguarantySchema);
    }
  }

  /**
   * 生成GJreinsReceive
   * 
   * @param blPolicy
   * @param strEndorseNo
   * @throws UserException
   * @throws Exception
   */
  private void generatePrpGJreinsReceive(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {

    // for循环变量
    int i = 0;
    // 循环中临时记录
    PrpGJreinsReceiveSchema prpGJreinsReceiveSchema = null;
    // 循环中临时记录
    PrpCreinsReceiveSchema prpCreinsReceiveSchema = null;

    // 将数据都移到GJ表中
    for (i = 0; i < blPolicy.getBLPrpCreinsReceive().getSize(); i++) {
      // 原始数据
      prpCreinsReceiveSchema = blPolicy.getBLPrpCreinsReceive().getArr(i);
      // 创建新的数据
      prpGJreinsReceiveSchema = new PrpGJreinsReceiveSchema();
      // 循环赋值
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

      // 将新生成的GJ表数据加入集合
      this.getBLPrpGJreinsReceive().setArr(prpGJreinsReceiveSchema);
    }
  }

  /**
   * 生成GJriskProfit
   * 
   * @param blPolicy
   * @param strEndorseNo
   * @throws UserException
   * @throws Exception
   */
  private void generatePrpGJriskProfit(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {

    // for循环变量
    int i = 0;
    // 循环中临时记录
    PrpGJriskProfitSchema prpGJriskProfitSchema = null;
    // 循环中临时记录
    PrpCriskProfitSchema prpCriskProfitSchema = null;
    // 循环中临时记录
    PrpPriskProfitSchema prpPriskProfitSchema = null;

    // 查询P表
    BLPrpPriskProfit blPrpPriskProfit = new BLPrpPriskProfit();
    blPrpPriskProfit.getData(strEndorseNo);

    // 将数据都移到GJ表中
    for (i = 0; i < blPolicy.getBLPrpCriskProfit().getSize(); i++) {
      // 原始数据
      prpCriskProfitSchema = blPolicy.getBLPrpCriskProfit().getArr(i);
      // 创建新的数据
      prpGJriskProfitSchema = new PrpGJriskProfitSchema();
      // 循环赋值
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

      // 按序号从P表取变化量
      if ((blPrpPriskProfit != null) && (blPrpPriskProfit.getSize() > 0)) {
        for (int j = 0; j < blPrpPriskProfit.getSize(); j++) {
          prpPriskProfitSchema = blPrpPriskProfit.getArr(j);
          if ((prpPriskProfitSchema.getSerialNo() != null)
              && prpPriskProfitSchema.getSerialNo().equals(prpGJriskProfitSchema.getSerialNo())) {
            prpGJriskProfitSchema.setChgAmount(prpPriskProfitSchema.getChgAmount());
            prpGJriskProfitSchema.setChgPremium(prpPriskProfitSchema.getChgPremium());
            prpGJriskProfitSchema.setChgQuantity(prpPriskProfitSchema.getChgQuantity());
          }
        }
      }

      // 将新生成的GJ表数据加入集合
      this.getBLPrpGJriskProfit().setArr(prpGJriskProfitSchema);

    }
  }


}
