package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.schema.PRPCLIMITREQUESTSchema;
import com.sylarix.prpall.schema.PRPCPLIMITREQUESTSchema;
import com.sylarix.prpall.schema.PrpCHandlerSchema;
import com.sylarix.prpall.schema.PrpCPHandlerSchema;
import com.sylarix.prpall.schema.PrpCPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCPinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCPitemAgriSchema;
import com.sylarix.prpall.schema.PrpCPitemCreditSchema;
import com.sylarix.prpall.schema.PrpCPsubsidySchema;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCitemAgriSchema;
import com.sylarix.prpall.schema.PrpCitemCreditSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.utility.error.UserException;

public class BLPolicy implements Cloneable {

  private void generatePrpCinsuredNature(BLCPolicy blCPolicy)
      throws UserException, Exception {
    int i = 0;
    PrpCPinsuredNatureSchema tPrpCPinsuredNatureSchema = null;
    PrpCinsuredNatureSchema tPrpCinsuredNatureSchema = null;

    for (i = 0; i < blCPolicy.getBLPrpCPinsuredNature().getSize(); i++) {
      tPrpCPinsuredNatureSchema = blCPolicy.getBLPrpCPinsuredNature().getArr(i);
      tPrpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
      tPrpCinsuredNatureSchema
          .setPolicyNo(tPrpCPinsuredNatureSchema.getPolicyNo());
      tPrpCinsuredNatureSchema
          .setSerialNo(tPrpCPinsuredNatureSchema.getSerialNo());
      tPrpCinsuredNatureSchema
          .setInsuredFlag(tPrpCPinsuredNatureSchema.getInsuredFlag());
      tPrpCinsuredNatureSchema.setSex(tPrpCPinsuredNatureSchema.getSex());
      tPrpCinsuredNatureSchema.setAge(tPrpCPinsuredNatureSchema.getAge());
      tPrpCinsuredNatureSchema
          .setBirthday(tPrpCPinsuredNatureSchema.getBirthday());
      tPrpCinsuredNatureSchema
          .setHealth(tPrpCPinsuredNatureSchema.getHealth());
      tPrpCinsuredNatureSchema.setJobTitle(tPrpCPinsuredNatureSchema
          .getJobTitle());
      tPrpCinsuredNatureSchema.setLoacalWorkYears(tPrpCPinsuredNatureSchema
          .getLoacalWorkYears());
      tPrpCinsuredNatureSchema.setEducation(tPrpCPinsuredNatureSchema
          .getEducation());
      tPrpCinsuredNatureSchema.setTotalWorkYears(tPrpCPinsuredNatureSchema
          .getTotalWorkYears());
      tPrpCinsuredNatureSchema.setUnit(tPrpCPinsuredNatureSchema.getUnit());
      tPrpCinsuredNatureSchema.setUnitPhoneNumber(tPrpCPinsuredNatureSchema
          .getUnitPhoneNumber());
      tPrpCinsuredNatureSchema.setUnitAddress(tPrpCPinsuredNatureSchema
          .getUnitAddress());
      tPrpCinsuredNatureSchema.setUnitPostCode(tPrpCPinsuredNatureSchema
          .getUnitPostCode());
      tPrpCinsuredNatureSchema.setUnitType(tPrpCPinsuredNatureSchema
          .getUnitType());
      tPrpCinsuredNatureSchema
          .setDutyLevel(tPrpCPinsuredNatureSchema.getDutyLevel());
      tPrpCinsuredNatureSchema
          .setDutyType(tPrpCPinsuredNatureSchema.getDutyType());
      tPrpCinsuredNatureSchema.setOccupationCode(tPrpCPinsuredNatureSchema
          .getOccupationCode());
      tPrpCinsuredNatureSchema.setHouseProperty(tPrpCPinsuredNatureSchema
          .getHouseProperty());
      tPrpCinsuredNatureSchema
          .setLocalPoliceStation(tPrpCPinsuredNatureSchema
              .getLocalPoliceStation());
      tPrpCinsuredNatureSchema.setRoomAddress(tPrpCPinsuredNatureSchema
          .getRoomAddress());
      tPrpCinsuredNatureSchema.setRoomPostCode(tPrpCPinsuredNatureSchema
          .getRoomPostCode());
      tPrpCinsuredNatureSchema.setSelfMonthIncome(tPrpCPinsuredNatureSchema
          .getSelfMonthIncome());
      tPrpCinsuredNatureSchema.setFamilyMonthIncome(tPrpCPinsuredNatureSchema
          .getFamilyMonthIncome());
      tPrpCinsuredNatureSchema.setIncomeSource(tPrpCPinsuredNatureSchema
          .getIncomeSource());
      tPrpCinsuredNatureSchema.setRoomPhone(tPrpCPinsuredNatureSchema
          .getRoomPhone());
      tPrpCinsuredNatureSchema.setMobile(tPrpCPinsuredNatureSchema.getMobile());
      tPrpCinsuredNatureSchema
          .setFamilySumQuantity(tPrpCPinsuredNatureSchema
              .getFamilySumQuantity());
      tPrpCinsuredNatureSchema.setMarriage(tPrpCPinsuredNatureSchema
          .getMarriage());
      tPrpCinsuredNatureSchema
          .setSpouseName(tPrpCPinsuredNatureSchema.getSpouseName());
      tPrpCinsuredNatureSchema.setSpouseBornDate(tPrpCPinsuredNatureSchema
          .getSpouseBornDate());
      tPrpCinsuredNatureSchema
          .setSpouseID(tPrpCPinsuredNatureSchema.getSpouseID());
      tPrpCinsuredNatureSchema.setSpouseUnit(tPrpCPinsuredNatureSchema
          .getSpouseUnit());
      tPrpCinsuredNatureSchema.setSpouseJobTitle(tPrpCPinsuredNatureSchema
          .getSpouseJobTitle());
      tPrpCinsuredNatureSchema.setSpouseUnitPhone(tPrpCPinsuredNatureSchema
          .getSpouseUnitPhone());
      tPrpCinsuredNatureSchema.setFlag(tPrpCPinsuredNatureSchema.getFlag());
      tPrpCinsuredNatureSchema.setStature(tPrpCPinsuredNatureSchema
          .getStature());
      tPrpCinsuredNatureSchema.setWeight(tPrpCPinsuredNatureSchema.getWeight());
      getBLPrpCinsuredNature().setArr(tPrpCinsuredNatureSchema);
    }
  }

  private void generatePrpCinsuredArtif(BLCPolicy blCPolicy)
      throws UserException, Exception {
    int i = 0;
    PrpCPinsuredArtifSchema tPrpCPinsuredArtifSchema = null;
    PrpCinsuredArtifSchema tPrpCinsuredArtifSchema = null;

    for (i = 0; i < blCPolicy.getBLPrpCPinsuredArtif().getSize(); i++) {
      tPrpCPinsuredArtifSchema = blCPolicy.getBLPrpCPinsuredArtif().getArr(i);
      tPrpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
      tPrpCinsuredArtifSchema
          .setPolicyNo(tPrpCPinsuredArtifSchema.getPolicyNo());
      tPrpCinsuredArtifSchema
          .setSerialNo(tPrpCPinsuredArtifSchema.getSerialNo());
      tPrpCinsuredArtifSchema.setInsuredFlag(tPrpCPinsuredArtifSchema
          .getInsuredFlag());
      tPrpCinsuredArtifSchema.setLeaderName(tPrpCPinsuredArtifSchema
          .getLeaderName());
      tPrpCinsuredArtifSchema.setLeaderID(tPrpCPinsuredArtifSchema
          .getLeaderID());
      tPrpCinsuredArtifSchema.setPhoneNumber(tPrpCPinsuredArtifSchema
          .getPhoneNumber());
      tPrpCinsuredArtifSchema
          .setPostCode(tPrpCPinsuredArtifSchema.getPostCode());
      tPrpCinsuredArtifSchema.setBusinessCode(tPrpCPinsuredArtifSchema
          .getBusinessCode());
      tPrpCinsuredArtifSchema.setRevenueRegistNo(tPrpCPinsuredArtifSchema
          .getRevenueRegistNo());
      tPrpCinsuredArtifSchema.setCarType(tPrpCPinsuredArtifSchema.getCarType());
      tPrpCinsuredArtifSchema.setFlag(tPrpCPinsuredArtifSchema.getFlag());
      getBLPrpCinsuredArtif().setArr(tPrpCinsuredArtifSchema);
    }
  }

  private void generatePrpCinsuredExt(BLCPolicy blCPolicy)
      throws UserException, Exception {
  }

  private void generatePrpCitemAgri(BLCPolicy blCPolicy) throws UserException,
      Exception {
    int i = 0;
    PrpCPitemAgriSchema tPrpCPitemAgriSchema = null;
    PrpCitemAgriSchema tPrpCitemAgriSchema = null;

    for (i = 0; i < blCPolicy.getBLPrpCPitemAgri().getSize(); i++) {
      tPrpCPitemAgriSchema = blCPolicy.getBLPrpCPitemAgri().getArr(i);
      tPrpCitemAgriSchema = new PrpCitemAgriSchema();
      tPrpCitemAgriSchema.setPolicyNo(tPrpCPitemAgriSchema.getPolicyNo());
      tPrpCitemAgriSchema.setRiskCode(tPrpCPitemAgriSchema.getRiskCode());
      tPrpCitemAgriSchema.setItemNo(tPrpCPitemAgriSchema.getItemNo());
      tPrpCitemAgriSchema.setLongitudeStart(tPrpCPitemAgriSchema
          .getLongitudeStart());
      tPrpCitemAgriSchema
          .setLongitudeEnd(tPrpCPitemAgriSchema.getLongitudeEnd());
      tPrpCitemAgriSchema.setLatitudeStart(tPrpCPitemAgriSchema
          .getLatitudeStart());
      tPrpCitemAgriSchema.setLatitudeEnd(tPrpCPitemAgriSchema.getLatitudeEnd());
      tPrpCitemAgriSchema.setUnitCost(tPrpCPitemAgriSchema.getUnitCost());
      tPrpCitemAgriSchema.setUnitPrice(tPrpCPitemAgriSchema.getUnitPrice());
      tPrpCitemAgriSchema.setUnitProduct(tPrpCPitemAgriSchema.getUnitProduct());
      tPrpCitemAgriSchema.setItemAge(tPrpCPitemAgriSchema.getItemAge());
      tPrpCitemAgriSchema.setDensity(tPrpCPitemAgriSchema.getDensity());
      tPrpCitemAgriSchema.setRemark(tPrpCPitemAgriSchema.getRemark());
      tPrpCitemAgriSchema.setFlag(tPrpCPitemAgriSchema.getFlag());
      getBLPrpCitemAgri().setArr(tPrpCitemAgriSchema);
    }
  }

  private void generatePrpCitemCredit(BLCPolicy blCPolicy)
      throws UserException, Exception {
    int i = 0;
    PrpCPitemCreditSchema tPrpCPitemCreditSchema = null;
    PrpCitemCreditSchema tPrpCitemCreditSchema = null;

    for (i = 0; i < blCPolicy.getBlPrpCPitemCredit().getSize(); i++) {
      tPrpCPitemCreditSchema = blCPolicy.getBlPrpCPitemCredit().getArr(i);
      tPrpCitemCreditSchema = new PrpCitemCreditSchema();
      tPrpCitemCreditSchema.setPolicyno(tPrpCPitemCreditSchema.getPolicyNo());
      tPrpCitemCreditSchema.setRiskCode(tPrpCPitemCreditSchema.getRiskCode());
      tPrpCitemCreditSchema.setItemNo(tPrpCPitemCreditSchema.getItemNo());
      tPrpCitemCreditSchema.setBankName(tPrpCPitemCreditSchema.getBankName());
      tPrpCitemCreditSchema.setCreditCardName(tPrpCPitemCreditSchema
          .getCreditCardName());
      tPrpCitemCreditSchema.setCreditCardNo(tPrpCPitemCreditSchema
          .getCreditCardNo());
      tPrpCitemCreditSchema.setCreditCardType(tPrpCPitemCreditSchema
          .getCreditCardType());
      tPrpCitemCreditSchema.setCreditLine(tPrpCPitemCreditSchema
          .getCreditLine());
      tPrpCitemCreditSchema.setCurrency(tPrpCPitemCreditSchema.getCurrency());
      tPrpCitemCreditSchema.setExpirationDate(tPrpCPitemCreditSchema
          .getExpirationDate());
      tPrpCitemCreditSchema.setLimitFee(tPrpCPitemCreditSchema.getLimitFee());
      tPrpCitemCreditSchema.setQuantity(tPrpCPitemCreditSchema.getQuantity());
      tPrpCitemCreditSchema.setRelInsured(tPrpCPitemCreditSchema
          .getRelInsured());
      tPrpCitemCreditSchema.setRemark(tPrpCPitemCreditSchema.getRemark());
      tPrpCitemCreditSchema.setFlag(tPrpCPitemCreditSchema.getFlag());
      getBLPrpCitemCredit().setArr(tPrpCitemCreditSchema);
    }
  }

  private void generatePrpCHandler(BLCPolicy blCPolicy) throws UserException,
      Exception {
    int i = 0;
    PrpCPHandlerSchema tPrpCPHandlerSchema = null;
    PrpCHandlerSchema tPrpCHandlerSchema = null;

    for (i = 0; i < blCPolicy.getBLPrpCPHandler().getSize(); i++) {
      tPrpCPHandlerSchema = blCPolicy.getBLPrpCPHandler().getArr(i);
      tPrpCHandlerSchema = new PrpCHandlerSchema();
      tPrpCHandlerSchema.setPolicyNo(tPrpCPHandlerSchema.getPolicyNo());
      tPrpCHandlerSchema.setComCode(tPrpCPHandlerSchema.getComCode());
      tPrpCHandlerSchema.setComName(tPrpCPHandlerSchema.getComName());
      tPrpCHandlerSchema.setHandlerCode(tPrpCPHandlerSchema.getHandlerCode());
      tPrpCHandlerSchema.setHandlerName(tPrpCPHandlerSchema.getHandlerName());
      tPrpCHandlerSchema.setPerforPercentage(tPrpCPHandlerSchema
          .getPerforPercentage());
      tPrpCHandlerSchema.setRemark(tPrpCPHandlerSchema.getRemark());
      tPrpCHandlerSchema.setFlag(tPrpCPHandlerSchema.getFlag());
      getBLPrpCHandler().setArr(tPrpCHandlerSchema);
    }
  }

  private void generatePrpClimitRequest(BLCPolicy blCPolicy)
      throws UserException, Exception {
    int i = 0;
    PRPCPLIMITREQUESTSchema tPRPCPLIMITREQUESTSchema = null;
    PRPCLIMITREQUESTSchema tPRPCLIMITREQUESTSchema = null;// 定义一个需求的变量

    for (i = 0; i < blCPolicy.getBlPRPCPLIMITREQUEST().getSize(); i++) {
      tPRPCPLIMITREQUESTSchema = blCPolicy.getBlPRPCPLIMITREQUEST().getArr(i);
      tPRPCLIMITREQUESTSchema = new PRPCLIMITREQUESTSchema();
      tPRPCLIMITREQUESTSchema.setPOLICYNO(tPRPCPLIMITREQUESTSchema
          .getPOLICYNO());
      tPRPCLIMITREQUESTSchema.setREQUESTNO(tPRPCPLIMITREQUESTSchema
          .getREQUESTNO());
      tPRPCLIMITREQUESTSchema.setRISKCODE(tPRPCPLIMITREQUESTSchema
          .getRISKCODE());
      tPRPCLIMITREQUESTSchema.setINSUREDCODE(tPRPCPLIMITREQUESTSchema
          .getINSUREDCODE());
      tPRPCLIMITREQUESTSchema.setINSUREDNAME(tPRPCPLIMITREQUESTSchema
          .getINSUREDNAME());
      tPRPCLIMITREQUESTSchema.setBUYERCODE(tPRPCPLIMITREQUESTSchema
          .getBUYERCODE());
      tPRPCLIMITREQUESTSchema.setBUYERNAME(tPRPCPLIMITREQUESTSchema
          .getBUYERNAME());
      tPRPCLIMITREQUESTSchema.setBUYERADDRESS(tPRPCPLIMITREQUESTSchema
          .getBUYERADDRESS());
      tPRPCLIMITREQUESTSchema.setBUSINESSCODE(tPRPCPLIMITREQUESTSchema
          .getBUSINESSCODE());
      tPRPCLIMITREQUESTSchema.setBACKDESC(tPRPCPLIMITREQUESTSchema
          .getBACKDESC());
      tPRPCLIMITREQUESTSchema.setREQUESTDATE(tPRPCPLIMITREQUESTSchema
          .getREQUESTDATE());
      tPRPCLIMITREQUESTSchema.setCURRENCY1(tPRPCPLIMITREQUESTSchema
          .getCURRENCY1());
      tPRPCLIMITREQUESTSchema.setREQUESTAMOUNT(tPRPCPLIMITREQUESTSchema
          .getREQUESTAMOUNT());
      tPRPCLIMITREQUESTSchema.setCOMCODE(tPRPCPLIMITREQUESTSchema.getCOMCODE());
      tPRPCLIMITREQUESTSchema.setHANDLER1CODE(tPRPCPLIMITREQUESTSchema
          .getHANDLER1CODE());
      tPRPCLIMITREQUESTSchema.setREMARK(tPRPCPLIMITREQUESTSchema.getREMARK());
      tPRPCLIMITREQUESTSchema.setRMAKECOM(tPRPCPLIMITREQUESTSchema
          .getRMAKECOM());
      tPRPCLIMITREQUESTSchema.setROPERATORCODE(tPRPCPLIMITREQUESTSchema
          .getROPERATORCODE());
      tPRPCLIMITREQUESTSchema.setRINPUTDATE(tPRPCPLIMITREQUESTSchema
          .getRINPUTDATE());
      tPRPCLIMITREQUESTSchema.setDECISIONDATE(tPRPCPLIMITREQUESTSchema
          .getDECISIONDATE());
      tPRPCLIMITREQUESTSchema
          .setREQUIREMENTDESC(tPRPCPLIMITREQUESTSchema.getREQUIREMENTDESC());
      tPRPCLIMITREQUESTSchema
          .setCUSTOMERINFORMATION(tPRPCPLIMITREQUESTSchema
              .getCUSTOMERINFORMATION());
      tPRPCLIMITREQUESTSchema.setCURRENCY2(tPRPCPLIMITREQUESTSchema
          .getCURRENCY2());
      tPRPCLIMITREQUESTSchema.setDECISIONAMOUNT(tPRPCPLIMITREQUESTSchema
          .getDECISIONAMOUNT());
      tPRPCLIMITREQUESTSchema.setDECISIONDESC(tPRPCPLIMITREQUESTSchema
          .getDECISIONDESC());
      tPRPCLIMITREQUESTSchema.setDMAKECOM(tPRPCPLIMITREQUESTSchema
          .getDMAKECOM());
      tPRPCLIMITREQUESTSchema.setDOPERATORCODE(tPRPCPLIMITREQUESTSchema
          .getDOPERATORCODE());
      tPRPCLIMITREQUESTSchema.setDRINPUTDATE(tPRPCPLIMITREQUESTSchema
          .getDRINPUTDATE());
      tPRPCLIMITREQUESTSchema.setDECISIONFLAG(tPRPCPLIMITREQUESTSchema
          .getDECISIONFLAG());
      tPRPCLIMITREQUESTSchema.setUNDERWRITEFLAG(tPRPCPLIMITREQUESTSchema
          .getUNDERWRITEFLAG());
      tPRPCLIMITREQUESTSchema.setUNDERWRITECODE(tPRPCPLIMITREQUESTSchema
          .getUNDERWRITECODE());
      tPRPCLIMITREQUESTSchema.setUNDERWRITENAME(tPRPCPLIMITREQUESTSchema
          .getUNDERWRITENAME());
      tPRPCLIMITREQUESTSchema.setUNDERWRITEENDDATE(tPRPCPLIMITREQUESTSchema
          .getUNDERWRITEENDDATE());
      tPRPCLIMITREQUESTSchema.setUNDERWRITENAME(tPRPCPLIMITREQUESTSchema
          .getUNDERWRITENAME());
      getBlPRPCLIMITREQUEST().setArr(tPRPCLIMITREQUESTSchema);
    }
  }

  private void generatePrpCsubsidy(BLCPolicy blCPolicy) throws UserException,
      Exception {
    int i = 0;
    PrpCPsubsidySchema tPrpCPsubsidySchema = null;
    PrpCsubsidySchema tPrpCsubsidySchema = null;

    for (i = 0; i < blCPolicy.getBlPrpCPsubsidy().getSize(); i++) {
      tPrpCPsubsidySchema = blCPolicy.getBlPrpCPsubsidy().getArr(i);
      tPrpCsubsidySchema = new PrpCsubsidySchema();
      tPrpCsubsidySchema.setPolicyNo(tPrpCPsubsidySchema.getPolicyNo());
      tPrpCsubsidySchema.setRiskCode(tPrpCPsubsidySchema.getRiskCode());
      tPrpCsubsidySchema.setSerialNo(tPrpCPsubsidySchema.getSerialNo());
      tPrpCsubsidySchema.setCurrency(tPrpCPsubsidySchema.getCurrency());
      tPrpCsubsidySchema.setSubsidySort(tPrpCPsubsidySchema.getSubsidySort());
      tPrpCsubsidySchema.setSubsidySortName(tPrpCPsubsidySchema
          .getSubsidySortName());
      tPrpCsubsidySchema.setSubsidyRate(tPrpCPsubsidySchema.getSubsidyRate());
      tPrpCsubsidySchema
          .setSubsidyPremium(tPrpCPsubsidySchema.getSubsidyPremium());
      tPrpCsubsidySchema.setRemark(tPrpCPsubsidySchema.getRemark());
      tPrpCsubsidySchema.setFlag(tPrpCPsubsidySchema.getFlag());
      getBlPrpCsubsidy().setArr(tPrpCsubsidySchema);
    }
  }
}
