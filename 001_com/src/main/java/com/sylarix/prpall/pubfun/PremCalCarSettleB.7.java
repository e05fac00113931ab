package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpItemCarExtSchema;
import com.sylarix.prpall.schema.PremPrpcarDriverSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarSettleB {
    private static final Log logger = LogFactory.getLog(PremCalCarSettleB.class);

  /**
   * @param sex
   * @param driverYears
   * @param ages
   * @return double
   * @throws IndexOutOfBoundsException
   * @throws NullPointerException
   * @throws Exception
   */
  public double getValue(String sex, String driverYears, String ages)
  	throws IndexOutOfBoundsException, NullPointerException, Exception {
   		double fieldValue = 0;
    	int line = 0;
    	int col = 0;
    	int maxcol = 0;
      if (sex.equals("1")) {
      	fieldValue = 0;
      }
      else{
      	      	fieldValue = 15;
      }
       if (Double.parseDouble(driverYears) <=1){
     	line = 1;
      }
      if (Double.parseDouble(driverYears) >1&&Double.parseDouble(driverYears) <=3){
      	line = 2;
      }
      if (Double.parseDouble(driverYears) >3){
      	line = 3;
      }
      if (Double.parseDouble(ages) <25){
      	col = 1;
      }
      if (Double.parseDouble(ages) >=25&&Double.parseDouble(ages) <30){
      	col = 2;
      }
       if (Double.parseDouble(ages) >=30&&Double.parseDouble(ages) <40){
      	col = 3;
      }
       if (Double.parseDouble(ages) >=40&&Double.parseDouble(ages) <50){
      	col = 4;
      }
      if (Double.parseDouble(ages) >=50){
      	col = 5;
      }
      maxcol = 5;
      fieldValue = (line - 1) * maxcol + col + fieldValue;
     return fieldValue;
  }

    /**
     * getPrpTcarDriverSchema
     * @param blProposal BLProposal
     * @return PremPrpcarDriverSchema
     * @throws IndexOutOfBoundsException
     * @throws NullPointerException throws
     * @throws Exception throws
     */
  public PremPrpcarDriverSchema getPrpTcarDriverSchema(BLProposal blProposal)
      throws IndexOutOfBoundsException, NullPointerException, Exception {
    PremPrpcarDriverSchema premPrpcarDriverSchema = new
        PremPrpcarDriverSchema();
    getTDriverOrder(blProposal);
    try {
      premPrpcarDriverSchema.setProposalNo(blProposal.
                                           getBLPrpTcarDriver().getArr(0).
                                           getProposalNo());
      premPrpcarDriverSchema.setRiskCode(blProposal.
                                         getBLPrpTcarDriver().getArr(0).
                                         getRiskCode());
      premPrpcarDriverSchema.setItemNo(ChgData.chgStrZero(
          blProposal.getBLPrpTcarDriver().getArr(0).getItemNo()));
      premPrpcarDriverSchema.setSerialNo(ChgData.chgStrZero(
          blProposal.getBLPrpTcarDriver().getArr(0).
          getSerialNo()));
      premPrpcarDriverSchema.setDrivingLicenseNo(blProposal.
          getBLPrpTcarDriver().getArr(0).getDrivingLicenseNo());
      premPrpcarDriverSchema.setChangelessFlag(blProposal.
                                               getBLPrpTcarDriver().getArr(
          0).getChangelessFlag());
      premPrpcarDriverSchema.setDriverName(blProposal.
                                           getBLPrpTcarDriver().getArr(0).
                                           getDriverName());
      premPrpcarDriverSchema.setIdentifyNumber(blProposal.
          getBLPrpTcarDriver().getArr(0).getIdentifyNumber());
      premPrpcarDriverSchema.setSex(blProposal.
                                    getBLPrpTcarDriver().getArr(0).
                                    getSex());
      premPrpcarDriverSchema.setAge(blProposal.
                                    getBLPrpTcarDriver().getArr(0).
                                    getAge());
      premPrpcarDriverSchema.setMarriage(blProposal.
                                         getBLPrpTcarDriver().getArr(0).
                                         getMarriage());
      premPrpcarDriverSchema.setDriverAddress(blProposal.
                                              getBLPrpTcarDriver().getArr(0).
                                              getDriverAddress());
      premPrpcarDriverSchema.setPossessNature(blProposal.
                                              getBLPrpTcarDriver().getArr(0).
                                              getPossessNature());
      premPrpcarDriverSchema.setBusinessSource(blProposal.
          getBLPrpTcarDriver().getArr(0).getBusinessSource());
      premPrpcarDriverSchema.setPeccancy(blProposal.
                                         getBLPrpTcarDriver().getArr(0).
                                         getPeccancy());
      premPrpcarDriverSchema.setAcceptLicenseDate(blProposal.
          getBLPrpTcarDriver().getArr(0).getAcceptLicenseDate());
      premPrpcarDriverSchema.setReceiveLicenseYear(blProposal.
          getBLPrpTcarDriver().getArr(0).getReceiveLicenseYear());
      premPrpcarDriverSchema.setDrivingYears(blProposal.
                                             getBLPrpTcarDriver().getArr(0).
                                             getDrivingYears());
      if (premPrpcarDriverSchema.getDrivingYears().trim().equals("0")) {
        premPrpcarDriverSchema.setDrivingYears("0.1");
      }
      premPrpcarDriverSchema.setCauseTroubleTimes(blProposal.
          getBLPrpTcarDriver().getArr(0).getCauseTroubleTimes());
      premPrpcarDriverSchema.setAwardLicenseOrgan(blProposal.
          getBLPrpTcarDriver().getArr(0).getAwardLicenseOrgan());
      premPrpcarDriverSchema.setDrivingCarType(blProposal.
          getBLPrpTcarDriver().getArr(0).getDrivingCarType());
      premPrpcarDriverSchema.setAppliYearsType(blProposal.
          getBLPrpTcarDriver().getArr(0).getAppliYearType());
      premPrpcarDriverSchema.setFlag(blProposal.
                                     getBLPrpTcarDriver().getArr(0).getFlag());
    }
    catch (IndexOutOfBoundsException iobe) {
      logger.error("getPrpTcarDriverSchema(BLProposal)", iobe);
    }
    catch (NullPointerException npe) {
      logger.error("getPrpTcarDriverSchema(BLProposal)", npe);
    }
    catch (Exception e) {
      logger.error("getPrpTcarDriverSchema(BLProposal)", e);
    }
    return premPrpcarDriverSchema;
  }

  //获得CDriver数据
  /**
   * getPrpCcarDriverSchema
   * @param blPolicy BLPolicy
   * @return PremPrpcarDriverSchema
   * @throws IndexOutOfBoundsException
   * @throws NullPointerException throws
   * @throws Exception throws
   */
  public PremPrpcarDriverSchema getPrpCcarDriverSchema(BLPolicy blPolicy)
      throws IndexOutOfBoundsException, NullPointerException, Exception {
    PremPrpcarDriverSchema premPrpcarDriverSchema = new
        PremPrpcarDriverSchema();
    getCDriverOrder(blPolicy);
    try {
      premPrpcarDriverSchema.setPolicyNo(blPolicy.getBLPrpCcarDriver().
                                         getArr(0).getProposalNo());
      premPrpcarDriverSchema.setRiskCode(blPolicy.getBLPrpCcarDriver().
                                         getArr(0).getRiskCode());
      premPrpcarDriverSchema.setItemNo(ChgData.chgStrZero(blPolicy.
          getBLPrpCcarDriver().getArr(0).getItemNo()));
      premPrpcarDriverSchema.setSerialNo(ChgData.chgStrZero(blPolicy.
          getBLPrpCcarDriver().getArr(0).getSerialNo()));
      premPrpcarDriverSchema.setDrivingLicenseNo(blPolicy.getBLPrpCcarDriver().
          getArr(0).getDrivingLicenseNo());
      premPrpcarDriverSchema.setChangelessFlag(blPolicy.getBLPrpCcarDriver().
                                               getArr(0).getChangelessFlag());
      premPrpcarDriverSchema.setDriverName(blPolicy.getBLPrpCcarDriver().
                                           getArr(0).getDriverName());
      premPrpcarDriverSchema.setIdentifyNumber(blPolicy.getBLPrpCcarDriver().
          getArr(0).getIdentifyNumber());
      premPrpcarDriverSchema.setSex(blPolicy.getBLPrpCcarDriver().getArr(0).
                                    getSex());
      premPrpcarDriverSchema.setAge(blPolicy.getBLPrpCcarDriver().getArr(0).
                                    getAge());
      premPrpcarDriverSchema.setMarriage(blPolicy.getBLPrpCcarDriver().getArr(0).
                                    getMarriage());
      premPrpcarDriverSchema.setDriverAddress(blPolicy.getBLPrpCcarDriver().
                                              getArr(0).getDriverAddress());
      premPrpcarDriverSchema.setPossessNature(blPolicy.getBLPrpCcarDriver().
                                              getArr(0).getPossessNature());
      premPrpcarDriverSchema.setBusinessSource(blPolicy.getBLPrpCcarDriver().
                                               getArr(0).getBusinessSource());
      premPrpcarDriverSchema.setPeccancy(blPolicy.getBLPrpCcarDriver().getArr(0).
                                    getPeccancy());
      premPrpcarDriverSchema.setAcceptLicenseDate(blPolicy.getBLPrpCcarDriver().
                                                  getArr(0).
                                                  getAcceptLicenseDate());
      premPrpcarDriverSchema.setReceiveLicenseYear(blPolicy.getBLPrpCcarDriver().
          getArr(0).getReceiveLicenseYear());
      premPrpcarDriverSchema.setDrivingYears(blPolicy.getBLPrpCcarDriver().
                                             getArr(0).getDrivingYears());
      if (premPrpcarDriverSchema.getDrivingYears().trim().equals("0")) {
        premPrpcarDriverSchema.setDrivingYears("0.1");
      }
      premPrpcarDriverSchema.setCauseTroubleTimes(blPolicy.getBLPrpCcarDriver().
          getArr(0).getCauseTroubleTimes());
      premPrpcarDriverSchema.setAwardLicenseOrgan(blPolicy.getBLPrpCcarDriver().
          getArr(0).getAwardLicenseOrgan());
      premPrpcarDriverSchema.setDrivingCarType(blPolicy.getBLPrpCcarDriver().
          getArr(0).getDrivingCarType());
      premPrpcarDriverSchema.setAppliYearsType(blPolicy.getBLPrpCcarDriver().
          getArr(0).getAppliYearType());
      premPrpcarDriverSchema.setFlag(blPolicy.getBLPrpCcarDriver().getArr(0).
                                     getFlag());
    }
    catch (IndexOutOfBoundsException iobe) {
      logger.error("getPrpCcarDriverSchema(BLPolicy)", iobe);
    }
    catch (NullPointerException npe) {
      logger.error("getPrpCcarDriverSchema(BLPolicy)", npe);
    }
    catch (Exception e) {
      logger.error("getPrpCcarDriverSchema(BLPolicy)", e);
    }
    return premPrpcarDriverSchema;
  }

    /**
     * getPrpTitemCarExtSchema
     * @param blProposal BLProposal
     * @return PremPrpItemCarExtSchema
     * @throws IndexOutOfBoundsException
     * @throws NullPointerException throws
     * @throws Exception throws
     */
  public PremPrpItemCarExtSchema getPrpTitemCarExtSchema(BLProposal
      blProposal) throws IndexOutOfBoundsException, NullPointerException,
      Exception {
    PremPrpItemCarExtSchema premPrpItemCarExtSchema = new
        PremPrpItemCarExtSchema();
    try {
      premPrpItemCarExtSchema.setProposalNo(blProposal.getBLPrpTitemCarExt().
          getArr(0).getProposalNo());
      premPrpItemCarExtSchema.setRiskCode(blProposal.getBLPrpTitemCarExt().
                                          getArr(0).getRiskCode());
      premPrpItemCarExtSchema.setItemNo(ChgData.chgStrZero(
          blProposal.getBLPrpTitemCarExt().getArr(0).getItemNo()));
      premPrpItemCarExtSchema.setCarGoodsType(blProposal.getBLPrpTitemCarExt().
                                              getArr(0).getCarGoodsType());
      premPrpItemCarExtSchema.setNoClaimFavorType(blProposal.
          getBLPrpTitemCarExt().getArr(0).getNoClaimFavorType());
      premPrpItemCarExtSchema.setThisDamagedA(blProposal.getBLPrpTitemCarExt().
                                              getArr(0).getThisDamagedA());
      premPrpItemCarExtSchema.setThisDamagedB(blProposal.getBLPrpTitemCarExt().
                                              getArr(0).getThisDamagedB());
      premPrpItemCarExtSchema.setLastDamagedB(blProposal.getBLPrpTitemCarExt().
                                              getArr(0).getLastDamagedB());
      premPrpItemCarExtSchema.setLoyaltyAdjustValue(blProposal.
          getBLPrpTitemCarExt().getArr(0).getLoyaltyAdjustValue());
      premPrpItemCarExtSchema.setClaimAdjustValue(blProposal.
                                                  getBLPrpTitemCarExt().getArr(0).
          getClaimAdjustValue());
    }
    catch (IndexOutOfBoundsException iobe) {
      logger.error("getPrpTitemCarExtSchema(BLProposal)", iobe);
    }
    catch (NullPointerException npe) {
      logger.error("getPrpTitemCarExtSchema(BLProposal)", npe);
    }
    catch (Exception e) {
      logger.error("getPrpTitemCarExtSchema(BLProposal)", e);
    }
    return premPrpItemCarExtSchema;
  }

  //获取CItemCarExt数据
  /**
   * getPrpCitemCarExtSchema
   * @param blPolicy BLPolicy
   * @return PremPrpItemCarExtSchema
   * @throws IndexOutOfBoundsException
   * @throws NullPointerException throws
   * @throws Exception throws
   */
  public PremPrpItemCarExtSchema getPrpCitemCarExtSchema(BLPolicy blPolicy) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    PremPrpItemCarExtSchema premPrpItemCarExtSchema = new
        PremPrpItemCarExtSchema();
    try {
      premPrpItemCarExtSchema.setPolicyNo(blPolicy.getBLPrpCitemCarExt().
                                          getArr(0).getProposalNo());
      premPrpItemCarExtSchema.setRiskCode(blPolicy.getBLPrpCitemCarExt().
                                          getArr(0).getRiskCode());
      premPrpItemCarExtSchema.setItemNo(ChgData.chgStrZero(blPolicy.
          getBLPrpCitemCarExt().getArr(0).
          getItemNo()));
      premPrpItemCarExtSchema.setCarGoodsType(blPolicy.getBLPrpCitemCarExt().
                                              getArr(0).getCarGoodsType());
      premPrpItemCarExtSchema.setNoClaimFavorType(blPolicy.
          getBLPrpCitemCarExt().getArr(0).getNoClaimFavorType());
      premPrpItemCarExtSchema.setThisDamagedA(blPolicy.getBLPrpCitemCarExt().
                                              getArr(0).getThisDamagedA());
      premPrpItemCarExtSchema.setThisDamagedB(blPolicy.getBLPrpCitemCarExt().
                                              getArr(0).getThisDamagedB());
      premPrpItemCarExtSchema.setLastDamagedB(blPolicy.getBLPrpCitemCarExt().
                                              getArr(0).getLastDamagedB());
      premPrpItemCarExtSchema.setLoyaltyAdjustValue(blPolicy.
          getBLPrpCitemCarExt().getArr(0).getLoyaltyAdjustValue());
      premPrpItemCarExtSchema.setClaimAdjustValue(blPolicy.
                                                  getBLPrpCitemCarExt().getArr(0).
          getClaimAdjustValue());
      premPrpItemCarExtSchema.setImmediateValidFlag(blPolicy.
          getBLPrpCitemCarExt().getArr(0).getImmediateValidFlag());
    }
    catch (IndexOutOfBoundsException iobe) {
      logger.error("getPrpCitemCarExtSchema(BLPolicy)", iobe);
    }
    catch (NullPointerException npe) {
      logger.error("getPrpCitemCarExtSchema(BLPolicy)", npe);
    }
    catch (Exception e) {
      logger.error("getPrpCitemCarExtSchema(BLPolicy)", e);
    }
    return premPrpItemCarExtSchema;
  }

    /**
     * getTPremiumB
     * @param iblProposal BLProposal
     * @param strOption String
     * @return double
     * @throws IndexOutOfBoundsException
     * @throws NullPointerException throws
     * @throws Exception throws
     */
  public double getTPremiumB(BLProposal iblProposal, String strOption) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    double dblPremiumB = 0.0;
    try {
      for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
        // 车损险基准费率、折扣后保费
        if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B") ||
            iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B1")) {
          if (strOption.equals("B")) {
            // 基准保费
            dblPremiumB += Double.parseDouble(iblProposal.getBLPrpTitemKind().
                                              getArr(i).getBenchMarkPremium());
          }
          if (strOption.equals("P")) {
            // 折扣后保费
            dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblProposal.
                getBLPrpTitemKind().getArr(i).getPremium()));
          }
        }
      }
      return dblPremiumB;
    }
    catch (IndexOutOfBoundsException iobe) {
      logger.error("getTPremiumB(BLProposal, String)", iobe);
    }
    catch (NullPointerException npe) {
      logger.error("getTPremiumB(BLProposal, String)", npe);
    }
    catch (Exception e) {
      logger.error("getTPremiumB(BLProposal, String)", e);
    }
    return dblPremiumB;
  }

  // 获得车损险基准费率、折扣后保费（B表示基准费率，P表示折扣后保费）
  /**
   * getCPremiumB
   * @param iblPolicy BLPolicy
   * @param strOption String
   * @return double
   * @throws IndexOutOfBoundsException
   * @throws NullPointerException throws
   * @throws Exception throws
   */
  public double getCPremiumB(BLPolicy iblPolicy, String strOption) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    double dblPremiumB = 0.0;
    for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
      if ( (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals(
          "B") ||
          iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals(
          "B1")) &&
          (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 ||
           (! (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
               equals("B"))))) {
        if (strOption.equals("B")) {
          dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblPolicy.
              getBLPrpCitemKind().getArr(i).
              getBenchMarkPremium()));
        }
        if (strOption.equals("P")) {
          dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblPolicy.
              getBLPrpCitemKind().getArr(i).getPremium()));
        }
      }
    }
    return dblPremiumB;
  }

  // 获得批单的车损险基准费率、折扣后保费（B表示基准费率，P表示折扣后保费）
  /**
   * getPPremiumB
   * @param iblEndorse BLEndorse
   * @param strOption String
   * @return double
   * @throws IndexOutOfBoundsException
   * @throws NullPointerException throws
   * @throws Exception throws
   */
  public double getPPremiumB(BLEndorse iblEndorse, String strOption) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    double dblPremiumB = 0.0;
    for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
      if ( (iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B") ||
            iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B1")) &&
          (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() == 0 ||
           (! (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,
               1).equals("B"))))) {
        if (strOption.equals("B")) {
          dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblEndorse.
              getBLPrpPitemKind().getArr(i).
              getBenchMarkPremium()));
        }
        if (strOption.equals("P")) {
          dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblEndorse.
              getBLPrpPitemKind().getArr(i).getPremium()));
        }
      }
    }
    return dblPremiumB;
  }

    /**
     * getCModeCodeB
     * @param iblPolicy BLPolicy
     * @return String
     * @throws IndexOutOfBoundsException
     * @throws NullPointerException throws
     * @throws Exception throws
     */
  public String getCModeCodeB(BLPolicy iblPolicy) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    String strModeCodeB = "";
    for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
      if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("B") &&
          (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 ||
           (! (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
               equals("B"))))) {
        strModeCodeB = ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).
                                          getModeCode());
      }
    }
    return strModeCodeB;
  }
}
