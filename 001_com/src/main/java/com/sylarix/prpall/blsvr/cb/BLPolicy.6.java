package com.sylarix.prpall.blsvr.cb;

import com.sylarix.jkx.schema.MedicalCpEndorChgDetailSchema;
import com.sylarix.jkx.schema.MedicalPolicyListSchema;
import com.sylarix.nyx.schema.HousecpendorchgdetailSchema;
import com.sylarix.nyx.schema.HousepolicylistSchema;
import com.sylarix.nyx.schema.Planting31CpEndorChgDetailSchema;
import com.sylarix.nyx.schema.Planting31PolicyListSchema;
import com.sylarix.nyx.schema.PlantingCpEndorChgDetailSchema;
import com.sylarix.nyx.schema.PlantingPolicyListSchema;
import com.sylarix.utility.error.UserException;

public class BLPolicy implements Cloneable {


  /**
   * 新增种植险保险标的信息
   * @throws UserException
   * @throws Exception
   */
  private void generatePlantInsureList(BLCPolicy pBlCPolicy)
      throws UserException, Exception {
    int m = 0;
    PlantingCpEndorChgDetailSchema tPlantingCpEndorChgDetailSchema = null;
    PlantingPolicyListSchema tPlantingPolicyListSchema = null;
    for (m = 0; m < pBlCPolicy.getBLPlantingCpEndorChgDetail().getSize(); m++) {
      tPlantingCpEndorChgDetailSchema = pBlCPolicy.getBLPlantingCpEndorChgDetail().getArr(m);
      tPlantingPolicyListSchema = new PlantingPolicyListSchema();
      tPlantingPolicyListSchema.setInusreListCode(tPlantingCpEndorChgDetailSchema.getInusreListCode());
      tPlantingPolicyListSchema.setFCode(tPlantingCpEndorChgDetailSchema.getFCode());
      tPlantingPolicyListSchema.setKindCode(tPlantingCpEndorChgDetailSchema.getKindCode());
      tPlantingPolicyListSchema.setIndexCode(tPlantingCpEndorChgDetailSchema.getIndexCode());
      tPlantingPolicyListSchema.setPhone(tPlantingCpEndorChgDetailSchema.getPhone());
      tPlantingPolicyListSchema.setBank(tPlantingCpEndorChgDetailSchema.getBank());
      tPlantingPolicyListSchema.setZhiBuKa(tPlantingCpEndorChgDetailSchema.getZhiBuKa());
      tPlantingPolicyListSchema.setFName(tPlantingCpEndorChgDetailSchema.getFName());
      tPlantingPolicyListSchema.setFidCard(tPlantingCpEndorChgDetailSchema.getFidCard());
      tPlantingPolicyListSchema.setClassCode(tPlantingCpEndorChgDetailSchema.getClassCode());
      tPlantingPolicyListSchema.setRiskCode(tPlantingCpEndorChgDetailSchema.getRiskCode());
      tPlantingPolicyListSchema.setFAreaCode(tPlantingCpEndorChgDetailSchema.getFAreaCode());
      tPlantingPolicyListSchema.setTaxArea(tPlantingCpEndorChgDetailSchema.getTaxArea());
      tPlantingPolicyListSchema.setInsureArea(tPlantingCpEndorChgDetailSchema.getInsureArea());
      tPlantingPolicyListSchema.setAmount(tPlantingCpEndorChgDetailSchema.getAmount());
      tPlantingPolicyListSchema.setRate(tPlantingCpEndorChgDetailSchema.getRate());
      tPlantingPolicyListSchema.setShortRateFlag(tPlantingCpEndorChgDetailSchema.getShortRateFlag());
      tPlantingPolicyListSchema.setShortRate(tPlantingCpEndorChgDetailSchema.getShortRate());
      tPlantingPolicyListSchema.setSumAmount(tPlantingCpEndorChgDetailSchema.getSumAmount());
      tPlantingPolicyListSchema.setSumPremium(tPlantingCpEndorChgDetailSchema.getSumPremium());
      tPlantingPolicyListSchema.setStartDate(tPlantingCpEndorChgDetailSchema.getStartDate());
      tPlantingPolicyListSchema.setEndDate(tPlantingCpEndorChgDetailSchema.getEndDate());
      tPlantingPolicyListSchema.setCalculateFlag(tPlantingCpEndorChgDetailSchema.getCalculateFlag());
      tPlantingPolicyListSchema.setOpCode(tPlantingCpEndorChgDetailSchema.getOpCode());
      tPlantingPolicyListSchema.setOpTime(tPlantingCpEndorChgDetailSchema.getOpTime());
      tPlantingPolicyListSchema.setValidity(tPlantingCpEndorChgDetailSchema.getValidity());
      tPlantingPolicyListSchema.setRemark(tPlantingCpEndorChgDetailSchema.getRemark());
      tPlantingPolicyListSchema.setFPremium(tPlantingCpEndorChgDetailSchema.getFPremium());
      tPlantingPolicyListSchema.setTeamName(tPlantingCpEndorChgDetailSchema.getTeamName());
      tPlantingPolicyListSchema.setCentralPremium(tPlantingCpEndorChgDetailSchema.getCentralPremium());
      tPlantingPolicyListSchema.setProvincePremium(tPlantingCpEndorChgDetailSchema.getProvincePremium());
      tPlantingPolicyListSchema.setCityPremium(tPlantingCpEndorChgDetailSchema.getCityPremium());
      tPlantingPolicyListSchema.setTownPremium(tPlantingCpEndorChgDetailSchema.getTownPremium());
      tPlantingPolicyListSchema.setOtherPremium(tPlantingCpEndorChgDetailSchema.getOtherPremium());
      tPlantingPolicyListSchema.setFieldSource(tPlantingCpEndorChgDetailSchema.getFieldSource());
      tPlantingPolicyListSchema.setAtArea(tPlantingCpEndorChgDetailSchema.getAtArea());
      tPlantingPolicyListSchema.setLittleAreaName(tPlantingCpEndorChgDetailSchema.getLittleAreaName());
      tPlantingPolicyListSchema.setWarrant(tPlantingCpEndorChgDetailSchema.getWarrant());
      tPlantingPolicyListSchema.setWoodlandArea(tPlantingCpEndorChgDetailSchema.getWoodlandArea());
      this.getBLPlantingPolicyList().setArr(tPlantingPolicyListSchema);
    }
  }

  /**
   * 新增健康险保险标的信息
   * @throws UserException
   * @throws Exception
   */
  private void generateMedicalInsureList(BLCPolicy pBlCPolicy)
      throws UserException, Exception {
    int m = 0;
    MedicalCpEndorChgDetailSchema tMedicalCpEndorChgDetailSchema = null;
    MedicalPolicyListSchema tMedicalPolicyListSchema = null;
    for (m = 0; m < pBlCPolicy.getBLMedicalCpEndorChgDetail().getSize(); m++) {
      tMedicalCpEndorChgDetailSchema = pBlCPolicy.getBLMedicalCpEndorChgDetail().getArr(m);
      tMedicalPolicyListSchema = new MedicalPolicyListSchema();
      tMedicalPolicyListSchema.setInusreListCode(tMedicalCpEndorChgDetailSchema.getInusreListCode());
      tMedicalPolicyListSchema.setKindCode(tMedicalCpEndorChgDetailSchema.getKindCode());
      tMedicalPolicyListSchema.setIndexCode(tMedicalCpEndorChgDetailSchema.getIndexCode());
      tMedicalPolicyListSchema.setPhone(tMedicalCpEndorChgDetailSchema.getPhone());
      tMedicalPolicyListSchema.setName(tMedicalCpEndorChgDetailSchema.getName());
      tMedicalPolicyListSchema.setIdCard(tMedicalCpEndorChgDetailSchema.getIdCard());
      tMedicalPolicyListSchema.setAge(tMedicalCpEndorChgDetailSchema.getAge());
      tMedicalPolicyListSchema.setBscAmount(tMedicalCpEndorChgDetailSchema.getBscAmount());
      tMedicalPolicyListSchema.setOptAmount(tMedicalCpEndorChgDetailSchema.getOptAmount());
      tMedicalPolicyListSchema.setRate(tMedicalCpEndorChgDetailSchema.getRate());
      tMedicalPolicyListSchema.setShortRateFlag(tMedicalCpEndorChgDetailSchema.getShortRateFlag());
      tMedicalPolicyListSchema.setShortRate(tMedicalCpEndorChgDetailSchema.getShortRate());
      tMedicalPolicyListSchema.setSumAmount(tMedicalCpEndorChgDetailSchema.getSumAmount());
      tMedicalPolicyListSchema.setSumPremium(tMedicalCpEndorChgDetailSchema.getSumPremium());
      tMedicalPolicyListSchema.setStartDate(tMedicalCpEndorChgDetailSchema.getStartDate());
      tMedicalPolicyListSchema.setEndDate(tMedicalCpEndorChgDetailSchema.getEndDate());
      tMedicalPolicyListSchema.setCalculateFlag(tMedicalCpEndorChgDetailSchema.getCalculateFlag());
      tMedicalPolicyListSchema.setOpCode(tMedicalCpEndorChgDetailSchema.getOpCode());
      tMedicalPolicyListSchema.setOpTime(tMedicalCpEndorChgDetailSchema.getOpTime());
      tMedicalPolicyListSchema.setValidity(tMedicalCpEndorChgDetailSchema.getValidity());
      tMedicalPolicyListSchema.setReMark(tMedicalCpEndorChgDetailSchema.getReMark());
      tMedicalPolicyListSchema.setSettleFlag(tMedicalCpEndorChgDetailSchema.getSettleFlag());
      this.getBLMedicalPolicyList().setArr(tMedicalPolicyListSchema);
    }
  }

  /**
   * 新增家财险保险标的信息
   * @throws UserException
   * @throws Exception
   */
   private void generateHouseInsureList(BLCPolicy pBlCPolicy)  throws UserException, Exception {
	 int m = 0;
	 HousecpendorchgdetailSchema tHouseCpEndorChgDetailSchema = null;
	 HousepolicylistSchema tHousePolicyListSchema = null;
	 for (m = 0; m < pBlCPolicy.getBLHouseCpEndorChgDetail().getSize(); m++) {
		 tHouseCpEndorChgDetailSchema = pBlCPolicy.getBLHouseCpEndorChgDetail().getArr(m);
		 tHousePolicyListSchema = new HousepolicylistSchema();
		 tHousePolicyListSchema.setInusrelistcode(tHouseCpEndorChgDetailSchema.getInusrelistcode());
		 tHousePolicyListSchema.setKindcode(tHouseCpEndorChgDetailSchema.getKindcode());
		 tHousePolicyListSchema.setIndexcode(tHouseCpEndorChgDetailSchema.getIndexcode());
		 tHousePolicyListSchema.setName(tHouseCpEndorChgDetailSchema.getName());
		 tHousePolicyListSchema.setIdcard(tHouseCpEndorChgDetailSchema.getIdcard());
		 tHousePolicyListSchema.setAddress(tHouseCpEndorChgDetailSchema.getAddress());
		 tHousePolicyListSchema.setAreacode(tHouseCpEndorChgDetailSchema.getAreacode());
		 tHousePolicyListSchema.setRate(tHouseCpEndorChgDetailSchema.getRate());
		 tHousePolicyListSchema.setRiskcode(tHouseCpEndorChgDetailSchema.getRiskcode());
		 tHousePolicyListSchema.setClasscode(tHouseCpEndorChgDetailSchema.getClasscode());
		 tHousePolicyListSchema.setShortrateflag(tHouseCpEndorChgDetailSchema.getShortrateflag());
		 tHousePolicyListSchema.setShortrate(tHouseCpEndorChgDetailSchema.getShortrate());
		 tHousePolicyListSchema.setSumamount(tHouseCpEndorChgDetailSchema.getSumamount());
		 tHousePolicyListSchema.setSumpremium(tHouseCpEndorChgDetailSchema.getSumpremium());
		 tHousePolicyListSchema.setFpremium(tHouseCpEndorChgDetailSchema.getFpremium());
		 tHousePolicyListSchema.setCentralpremium(tHouseCpEndorChgDetailSchema.getCentralpremium());
		 tHousePolicyListSchema.setProvincepremium(tHouseCpEndorChgDetailSchema.getProvincepremium());
		 tHousePolicyListSchema.setCitypremium(tHouseCpEndorChgDetailSchema.getCitypremium());
		 tHousePolicyListSchema.setTownpremium(tHouseCpEndorChgDetailSchema.getTownpremium());
		 tHousePolicyListSchema.setOtherpremium(tHouseCpEndorChgDetailSchema.getOtherpremium());
		 tHousePolicyListSchema.setStartdate(tHouseCpEndorChgDetailSchema.getStartdate());
		 tHousePolicyListSchema.setEnddate(tHouseCpEndorChgDetailSchema.getEnddate());
		 tHousePolicyListSchema.setOpcode(tHouseCpEndorChgDetailSchema.getOpcode());
		 tHousePolicyListSchema.setOptime(tHouseCpEndorChgDetailSchema.getOptime());
		 tHousePolicyListSchema.setCalculateflag(tHouseCpEndorChgDetailSchema.getCalculateflag());
		 tHousePolicyListSchema.setValidity(tHouseCpEndorChgDetailSchema.getValidity());
		 tHousePolicyListSchema.setHukoubu(tHouseCpEndorChgDetailSchema.getHukoubu());
		 tHousePolicyListSchema.setFloor(tHouseCpEndorChgDetailSchema.getFloor());
		 tHousePolicyListSchema.setBuildingnumber(tHouseCpEndorChgDetailSchema.getBuildingnumber());
		 tHousePolicyListSchema.setZhuannumber(tHouseCpEndorChgDetailSchema.getZhuannumber());
		 tHousePolicyListSchema.setWanumber(tHouseCpEndorChgDetailSchema.getWanumber());
		 tHousePolicyListSchema.setKitchennumber(tHouseCpEndorChgDetailSchema.getKitchennumber());
		 tHousePolicyListSchema.setOthernumber(tHouseCpEndorChgDetailSchema.getOthernumber());
		 tHousePolicyListSchema.setPhone(tHouseCpEndorChgDetailSchema.getPhone());
		 tHousePolicyListSchema.setRemark(tHouseCpEndorChgDetailSchema.getRemark());
		 tHousePolicyListSchema.setWubaohu(tHouseCpEndorChgDetailSchema.getWubaohu());
		 tHousePolicyListSchema.setDibaohu(tHouseCpEndorChgDetailSchema.getDibaohu());
		 tHousePolicyListSchema.setPinkunhu(tHouseCpEndorChgDetailSchema.getPinkunhu());
		 tHousePolicyListSchema.setYibanhu(tHouseCpEndorChgDetailSchema.getYibanhu());
		 tHousePolicyListSchema.setIsdanhousegroup(tHouseCpEndorChgDetailSchema.getIsdanhousegroup());
		 tHousePolicyListSchema.setNotdanhousegroup(tHouseCpEndorChgDetailSchema.getNotdanhousegroup());
		 tHousePolicyListSchema.setIskeyentitledgroup(tHouseCpEndorChgDetailSchema.getIskeyentitledgroup());
		 tHousePolicyListSchema.setNotkeyentitledgroup(tHouseCpEndorChgDetailSchema.getNotkeyentitledgroup());
		 this.getBLHousePolicyList().setArr(tHousePolicyListSchema);
	 }
   }


  /**
   * 新增3.1种植险保险标的信息
   * @throws UserException
   * @throws Exception
   */
  private void generatePlant3141InsureList(BLCPolicy pBlCPolicy)
      throws UserException, Exception {
    int m = 0;
    Planting31CpEndorChgDetailSchema tPlanting31CpEndorChgDetailSchema = null;
    Planting31PolicyListSchema tPlanting31PolicyListSchema = null;
    for (m = 0; m < pBlCPolicy.getBLPlanting31CpEndorChgDetail().getSize(); m++) {
     tPlanting31CpEndorChgDetailSchema = pBlCPolicy.getBLPlanting31CpEndorChgDetail().getArr(m);
     tPlanting31PolicyListSchema = new Planting31PolicyListSchema();
     tPlanting31PolicyListSchema.setInusreListCode(tPlanting31CpEndorChgDetailSchema.getInusreListCode());
     tPlanting31PolicyListSchema.setFCode(tPlanting31CpEndorChgDetailSchema.getFCode());
     tPlanting31PolicyListSchema.setKindCode(tPlanting31CpEndorChgDetailSchema.getKindCode());
     tPlanting31PolicyListSchema.setItemCode(tPlanting31CpEndorChgDetailSchema.getItemCode());
     tPlanting31PolicyListSchema.setIndexCode(tPlanting31CpEndorChgDetailSchema.getIndexCode());
     tPlanting31PolicyListSchema.setPhone(tPlanting31CpEndorChgDetailSchema.getPhone());
     tPlanting31PolicyListSchema.setBank(tPlanting31CpEndorChgDetailSchema.getBank());
     tPlanting31PolicyListSchema.setZhiBuKa(tPlanting31CpEndorChgDetailSchema.getZhiBuKa());
     tPlanting31PolicyListSchema.setFName(tPlanting31CpEndorChgDetailSchema.getFName());
     tPlanting31PolicyListSchema.setFidCard(tPlanting31CpEndorChgDetailSchema.getFidCard());
     tPlanting31PolicyListSchema.setClassCode(tPlanting31CpEndorChgDetailSchema.getClassCode());
     tPlanting31PolicyListSchema.setRiskCode(tPlanting31CpEndorChgDetailSchema.getRiskCode());
     tPlanting31PolicyListSchema.setFAreaCode(tPlanting31CpEndorChgDetailSchema.getFAreaCode());
     tPlanting31PolicyListSchema.setTaxArea(tPlanting31CpEndorChgDetailSchema.getTaxArea());
     tPlanting31PolicyListSchema.setInsureArea(tPlanting31CpEndorChgDetailSchema.getInsureArea());
     tPlanting31PolicyListSchema.setAmount(tPlanting31CpEndorChgDetailSchema.getAmount());
     tPlanting31PolicyListSchema.setRate(tPlanting31CpEndorChgDetailSchema.getRate());
     tPlanting31PolicyListSchema.setShortRateFlag(tPlanting31CpEndorChgDetailSchema.getShortRateFlag());
     tPlanting31PolicyListSchema.setShortRate(tPlanting31CpEndorChgDetailSchema.getShortRate());
     tPlanting31PolicyListSchema.setSumAmount(tPlanting31CpEndorChgDetailSchema.getSumAmount());
     tPlanting31PolicyListSchema.setSumPremium(tPlanting31CpEndorChgDetailSchema.getSumPremium());
     tPlanting31PolicyListSchema.setStartDate(tPlanting31CpEndorChgDetailSchema.getStartDate());
     tPlanting31PolicyListSchema.setEndDate(tPlanting31CpEndorChgDetailSchema.getEndDate());
     tPlanting31PolicyListSchema.setCalculateFlag(tPlanting31CpEndorChgDetailSchema.getCalculateFlag());
     tPlanting31PolicyListSchema.setOpCode(tPlanting31CpEndorChgDetailSchema.getOpCode());
     tPlanting31PolicyListSchema.setValidity(tPlanting31CpEndorChgDetailSchema.getValidity());
     tPlanting31PolicyListSchema.setRemark(tPlanting31CpEndorChgDetailSchema.getRemark());
     tPlanting31PolicyListSchema.setFPremium(tPlanting31CpEndorChgDetailSchema.getFPremium());
     tPlanting31PolicyListSchema.setTeamName(tPlanting31CpEndorChgDetailSchema.getTeamName());
     tPlanting31PolicyListSchema.setCentralPremium(tPlanting31CpEndorChgDetailSchema.getCentralPremium());
     tPlanting31PolicyListSchema.setProvincePremium(tPlanting31CpEndorChgDetailSchema.getProvincePremium());
     tPlanting31PolicyListSchema.setCityPremium(tPlanting31CpEndorChgDetailSchema.getCityPremium());
     tPlanting31PolicyListSchema.setTownPremium(tPlanting31CpEndorChgDetailSchema.getTownPremium());
     tPlanting31PolicyListSchema.setOtherPremium(tPlanting31CpEndorChgDetailSchema.getOtherPremium());
     tPlanting31PolicyListSchema.setFieldSource(tPlanting31CpEndorChgDetailSchema.getFieldSource());
     tPlanting31PolicyListSchema.setMulchDate(tPlanting31CpEndorChgDetailSchema.getMulchDate());
     tPlanting31PolicyListSchema.setMulchType(tPlanting31CpEndorChgDetailSchema.getMulchType());
     this.getbLPlanting31PolicyList().setArr(tPlanting31PolicyListSchema);
    }
  }
}
