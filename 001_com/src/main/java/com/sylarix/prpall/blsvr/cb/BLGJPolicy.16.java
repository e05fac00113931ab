package com.sylarix.prpall.blsvr.cb;

import com.sylarix.indiv.ci.blsvr.BLCICaseDemand;
import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandLoss;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandPay;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemKindAgri;
import com.sylarix.prpall.schema.PrpCRiskFactorSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpGJRiskFactorSchema;
import com.sylarix.prpall.schema.PrpGJmedCompenStandardSchema;
import com.sylarix.utility.error.UserException;

public class BLGJPolicy implements Cloneable {
  private BLPrpGJitemKindAgri BLPrpGJitemkindAgri = new BLPrpGJitemKindAgri();

  private BLCICaseDemand blCICaseDemand = new BLCICaseDemand();

  private BLCIEndorValid blCIEndorValid = new BLCIEndorValid();

  private BLCIInsureDemandLoss blCIInsureDemandLoss = new BLCIInsureDemandLoss();

  private BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();

  private BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();

  private BLCIInsureValid blCIInsureValid = new BLCIInsureValid();


  /**
   * 个单 生成批单风险因子表
   * 
   * @param blPolicy,strEndorseNo
   */
  private void generatePrpGJRiskFactor(BLPolicy blPolicy, String strEndorseNo)
      throws UserException, Exception {

    PrpCRiskFactorSchema prpCRiskFactorSchema = null;
    PrpGJRiskFactorSchema prpGJRiskFactorSchema = null;
    PrpCmainSchema PrpGJMainSchema = blPolicy.getBLPrpCmain().getArr(0);

    for (int i = 0; i < blPolicy.getBLPrpCRiskFactor().getSize(); i++) {
      prpGJRiskFactorSchema = new PrpGJRiskFactorSchema();
      prpCRiskFactorSchema = blPolicy.getBLPrpCRiskFactor().getArr(i);

      prpGJRiskFactorSchema.setPolicyNo(prpCRiskFactorSchema.getPolicyNo());
      prpGJRiskFactorSchema.setEndorseNo(strEndorseNo);

      prpGJRiskFactorSchema.setRiskCode(prpCRiskFactorSchema.getRiskCode());
      prpGJRiskFactorSchema
          .setRiskFactorType(prpCRiskFactorSchema.getRiskFactorType());
      prpGJRiskFactorSchema
          .setRiskFactorCode(prpCRiskFactorSchema.getRiskFactorCode());
      prpGJRiskFactorSchema.setItemKindNo(prpCRiskFactorSchema.getItemKindNo());

      prpGJRiskFactorSchema.setKindCode(prpCRiskFactorSchema.getKindCode());

      prpGJRiskFactorSchema.setCurrency(prpCRiskFactorSchema.getCurrency());
      prpGJRiskFactorSchema.setDiscount(prpCRiskFactorSchema.getDiscount());
      prpGJRiskFactorSchema.setTotalProfit(prpCRiskFactorSchema
          .getTotalProfit());
      prpGJRiskFactorSchema.setMinusFlag(prpCRiskFactorSchema.getMinusFlag());

      prpGJRiskFactorSchema.setHandlerCode(PrpGJMainSchema.getHandlerCode());
      prpGJRiskFactorSchema.setApproverCode(PrpGJMainSchema.getApproverCode());
      prpGJRiskFactorSchema.setOperatorCode(PrpGJMainSchema.getOperatorCode());
      prpGJRiskFactorSchema.setInputDate(PrpGJMainSchema.getInputDate());

      prpGJRiskFactorSchema.setFlag(prpCRiskFactorSchema.getFlag());
      prpGJRiskFactorSchema.setRemark(prpCRiskFactorSchema.getRemark());
      prpGJRiskFactorSchema
          .setRiskFactorKey(prpCRiskFactorSchema.getRiskFactorKey());

      this.getBLPrpGJRiskFactor().setArr(prpGJRiskFactorSchema);

    }
  }

  /**
   * 生成批单医保对应表
   * 
   * @param blPolicy,strEndorseNo
   */
  private void generatePrpGJmedCompenStandard(BLPolicy blPolicy,
      String strEndorseNo) throws UserException, Exception {

    PrpCmedCompenStandardSchema prpCmedCompenStandardSchema = null;
    PrpGJmedCompenStandardSchema prpGJmedCompenStandardSchema = null;

    for (int i = 0; i < blPolicy.getBLPrpCmedCompenStandard().getSize(); i++) {
      prpGJmedCompenStandardSchema = new PrpGJmedCompenStandardSchema();
      prpCmedCompenStandardSchema = blPolicy.getBLPrpCmedCompenStandard()
          .getArr(i);

      prpGJmedCompenStandardSchema.setPolicyNo(prpCmedCompenStandardSchema
          .getPolicyNo());
      prpGJmedCompenStandardSchema.setEndorseNo(strEndorseNo);
      prpGJmedCompenStandardSchema.setSerialNo(prpCmedCompenStandardSchema
          .getSerialNo());
      prpGJmedCompenStandardSchema.setAmountFee(prpCmedCompenStandardSchema
          .getAmountFee());
      prpGJmedCompenStandardSchema.setProRate(prpCmedCompenStandardSchema
          .getProRate());
      prpGJmedCompenStandardSchema.setOutProRate(prpCmedCompenStandardSchema
          .getOutProRate());
      prpGJmedCompenStandardSchema.setFlag(prpCmedCompenStandardSchema
          .getFlag());

      this.getBLPrpGJmedCompenStandard().setArr(prpGJmedCompenStandardSchema);
    }
  }

  /**
   * getBLCICaseDemand
   * 
   * @return BLCICaseDemand
   */
  public BLCICaseDemand getBLCICaseDemand() {
    return blCICaseDemand;
  }

  /**
   * setBLCICaseDemand
   * 
   * @param blCICaseDemand
   *            BLCICaseDemand
   */
  public void setBLCICaseDemand(BLCICaseDemand blCICaseDemand) {
    this.blCICaseDemand = blCICaseDemand;
  }

  /**
   * getBLCIEndorValid
   * 
   * @return BLCIEndorValid
   */
  public BLCIEndorValid getBLCIEndorValid() {
    return blCIEndorValid;
  }

  /**
   * setBLCIEndorValid
   * 
   * @param blCIEndorValid
   *            BLCIEndorValid
   */
  public void setBLCIEndorValid(BLCIEndorValid blCIEndorValid) {
    this.blCIEndorValid = blCIEndorValid;
  }

  /**
   * getBLCIInsureDemand
   * 
   * @return BLCIInsureDemand
   */
  public BLCIInsureDemand getBLCIInsureDemand() {
    return blCIInsureDemand;
  }

  /**
   * setBLCIInsureDemand
   * 
   * @param blCIInsureDemand
   *            BLCIInsureDemand
   */
  public void setBLCIInsureDemand(BLCIInsureDemand blCIInsureDemand) {
    this.blCIInsureDemand = blCIInsureDemand;
  }

  /**
   * getBLCIInsureDemandLoss
   * 
   * @return BLCIInsureDemandLoss
   */
  public BLCIInsureDemandLoss getBLCIInsureDemandLoss() {
    return blCIInsureDemandLoss;
  }

  /**
   * setBLCIInsureDemandLoss
   * 
   * @param blCIInsureDemandLoss
   *            BLCIInsureDemandLoss
   */
  public void setBLCIInsureDemandLoss(BLCIInsureDemandLoss blCIInsureDemandLoss) {
    this.blCIInsureDemandLoss = blCIInsureDemandLoss;
  }

  /**
   * getBLCIInsureDemandPay
   * 
   * @return BLCIInsureDemandPay
   */
  public BLCIInsureDemandPay getBLCIInsureDemandPay() {
    return blCIInsureDemandPay;
  }

  /**
   * setBLCIInsureDemandPay
   * 
   * @param blCIInsureDemandPay
   *            BLCIInsureDemandPay
   */
  public void setBLCIInsureDemandPay(BLCIInsureDemandPay blCIInsureDemandPay) {
    this.blCIInsureDemandPay = blCIInsureDemandPay;
  }

  /**
   * getBLCIInsureValid
   * 
   * @return BLCIInsureValid
   */
  public BLCIInsureValid getBLCIInsureValid() {
    return blCIInsureValid;
  }

  /**
   * setBLCIInsureValid
   * 
   * @param blCIInsureValid
   *            BLCIInsureValid
   */
  public void setBLCIInsureValid(BLCIInsureValid blCIInsureValid) {
    this.blCIInsureValid = blCIInsureValid;
  }

  /**
   * getBLPrpGJitemkindAgri
   * 
   * @return BLPrpGJitemKindAgri
   */
  public BLPrpGJitemKindAgri getBLPrpGJitemkindAgri() {
    return BLPrpGJitemkindAgri;
  }

  /**
   * setBLPrpGJitemkindAgri
   * 
   * @param BLPrpGJitemkindAgri
   *            BLPrpGJitemKindAgri
   */
  public void setBLPrpGJitemkindAgri(BLPrpGJitemKindAgri BLPrpGJitemkindAgri) {
    this.BLPrpGJitemkindAgri = BLPrpGJitemkindAgri;
  }
  
  
  /**
   * 字符串转变double型数据
   * 
   * @param str
   * @return double
   */
  public double getDoubleByString(String str) { // 字符串转变double型数据
    double result = 0.0d;
    if (str != null && !"".equals(str)) {
      result = Double.parseDouble(str);
    }
    return result;
  }
}
