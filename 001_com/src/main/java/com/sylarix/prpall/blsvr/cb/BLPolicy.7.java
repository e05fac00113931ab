package com.sylarix.prpall.blsvr.cb;

import com.sylarix.nyx.schema.NyxCpEndorChgDetailSchema;
import com.sylarix.nyx.schema.NyxPolicyListSchema;
import com.sylarix.nyx.schema.Planting31CpEndorChgDetailSchema;
import com.sylarix.nyx.schema.Planting31PolicyListSchema;
import com.sylarix.nyx.schema.ZH03CpPolicyListSchema;
import com.sylarix.nyx.schema.ZH03PolicyListSchema;
import com.sylarix.temblor.schema.TemblorCPEndorChgDetailSchema;
import com.sylarix.temblor.schema.TemblorPolicylistSchema;
import com.sylarix.utility.error.UserException;

// Builds the insured-list records of a policy by copying each endorsement detail row
// into the matching policy-list schema for the Planting31, Nyx, Temblor and ZH03 product lines.
public class BLPolicy implements Cloneable {

    private void generatePlant3140InsureList(BLCPolicy cb) throws UserException, Exception {
        int i = 0;
        Planting31CpEndorChgDetailSchema temp = null;
        Planting31PolicyListSchema list = null;
        for (i = 0; i < cb.getBLPlanting31CpEndorChgDetail().getSize(); i++) {
            temp = cb.getBLPlanting31CpEndorChgDetail().getArr(i);
            list = new Planting31PolicyListSchema();
            list.setInusreListCode(temp.getInusreListCode());
            list.setFCode(temp.getFCode());
            list.setKindCode(temp.getKindCode());
            list.setItemCode(temp.getItemCode());
            list.setIndexCode(temp.getIndexCode());
            list.setPhone(temp.getPhone());
            list.setBank(temp.getBank());
            list.setZhiBuKa(temp.getZhiBuKa());
            list.setFName(temp.getFName());
            list.setFidCard(temp.getFidCard());
            list.setClassCode(temp.getClassCode());
            list.setRiskCode(temp.getRiskCode());
            list.setFAreaCode(temp.getFAreaCode());
            list.setTaxArea(temp.getTaxArea());
            list.setInsureArea(temp.getInsureArea());
            list.setAmount(temp.getAmount());
            list.setRate(temp.getRate());
            list.setShortRateFlag(temp.getShortRateFlag());
            list.setShortRate(temp.getShortRate());
            list.setSumAmount(temp.getSumAmount());
            list.setSumPremium(temp.getSumPremium());
            list.setStartDate(temp.getStartDate());
            list.setEndDate(temp.getEndDate());
            list.setCalculateFlag(temp.getCalculateFlag());
            list.setOpCode(temp.getOpCode());
            list.setValidity(temp.getValidity());
            list.setRemark(temp.getRemark());
            list.setFPremium(temp.getFPremium());
            list.setTeamName(temp.getTeamName());
            list.setCentralPremium(temp.getCentralPremium());
            list.setProvincePremium(temp.getProvincePremium());
            list.setCityPremium(temp.getCityPremium());
            list.setTownPremium(temp.getTownPremium());
            list.setOtherPremium(temp.getOtherPremium());
            list.setFieldSource(temp.getFieldSource());
            list.setMulchDate(temp.getMulchDate());
            list.setMulchType(temp.getMulchType());
            this.getbLPlanting31PolicyList().setArr(list);
        }
    }


    private void generateNyx3224InsureList(BLCPolicy cb) throws UserException, Exception {
        int i = 0;
        NyxCpEndorChgDetailSchema temp = null;
        NyxPolicyListSchema list = null;
        for (i = 0; i < cb.getBLNyxCpEndorChgDetail().getSize(); i++) {
            temp = cb.getBLNyxCpEndorChgDetail().getArr(i);
            list = new NyxPolicyListSchema();
            list.setInusreListCode(temp.getInusreListCode());
            list.setBusinessNo(temp.getBusinessNo());
            list.setKindCode(temp.getKindCode());
            list.setItemCode(temp.getItemCode());
            list.setIndexCode(temp.getIndexCode());
            list.setFcode(temp.getFcode());
            list.setFname(temp.getFname());
            list.setZhiBuKa(temp.getZhiBuKa());
            list.setPhone(temp.getPhone());
            list.setBank(temp.getBank());
            list.setBankCard(temp.getBankCard());
            list.setInsureNumber(temp.getInsureNumber());
            list.setBreedingAreaCode(temp.getBreedingAreaCode());
            list.setSpecies(temp.getSpecies());
            list.setBreedingKind(temp.getBreedingKind());
            list.setBreedingNumber(temp.getBreedingNumber());
            list.setBreedingAreaName(temp.getBreedingAreaName());
            list.setSettleNumber(temp.getSettleNumber());
            list.setClassCode(temp.getClassCode());
            list.setRiskCode(temp.getRiskCode());
            list.setFareaCode(temp.getFareaCode());
            list.setTaxArea(temp.getTaxArea());
            list.setInsureArea(temp.getInsureArea());
            list.setAmount(temp.getAmount());
            list.setRate(temp.getRate());
            list.setShortRateFlag(temp.getShortRateFlag());
            list.setShortRate(temp.getShortRate());
            list.setSumAmount(temp.getSumAmount());
            list.setSumPremium(temp.getSumPremium());
            list.setStartDate(temp.getStartDate());
            list.setEndDate(temp.getEndDate());
            list.setStartTime(temp.getStartTime());
            list.setEndTime(temp.getEndTime());
            list.setCalculateFlag(temp.getCalculateFlag());
            list.setOpCode(temp.getOpCode());
            list.setValidity(temp.getValidity());
            list.setRemark(temp.getRemark());
            list.setFpremium(temp.getFpremium());
            list.setTeamName(temp.getTeamName());
            list.setCentralPremium(temp.getCentralPremium());
            list.setProvincePremium(temp.getProvincePremium());
            list.setCityPremium(temp.getCityPremium());
            list.setTownPremium(temp.getTownPremium());
            list.setOtherPremium(temp.getOtherPremium());
            list.setAreaNumber(temp.getAreaNumber());
            list.setFieldSource(temp.getFieldSource());
            list.setLitterArea(temp.getLitterArea());
            list.setAtArea(temp.getAtArea());
            list.setMulchDate(temp.getMulchDate());
            list.setMulchType(temp.getMulchType());
            list.setWARRANT(temp.getWARRANT());
            list.setTemp1(temp.getTemp1());
            list.setTemp2(temp.getTemp2());
            list.setTemp3(temp.getTemp3());
            list.setTemp4(temp.getTemp4());
            list.setTemp5(temp.getTemp5());
            list.setFIdCard(temp.getFIdCard());
            this.getbLNyxPolicyList().setArr(list);
        }
    }

    private void generateTemblor0311InsureList(BLCPolicy cb) throws UserException, Exception {
        int i = 0;

        TemblorCPEndorChgDetailSchema temp = null;
        TemblorPolicylistSchema list = null;
        for (i = 0; i < cb.getBLTemblorCPEndorChgDetail().getSize(); i++) {
            temp = cb.getBLTemblorCPEndorChgDetail().getArr(i);
            list = new TemblorPolicylistSchema();
            list.setInusrelistCode(temp.getInusrelistCode());
            list.setBusinessNo(temp.getBusinessNo());
            list.setKindCode(temp.getKindCode());
            list.setItemCode(temp.getItemCode());
            list.setIndexCode(temp.getIndexCode());
            list.setCountryCode(temp.getCountryCode());
            list.setCityCode(temp.getCityCode());
            list.setAddress(temp.getAddress());
            list.setZipCode(temp.getZipCode());
            list.setLongitude(temp.getLongitude());
            list.setLatitude(temp.getLatitude());
            list.setItemType(temp.getItemType());
            list.setBuilding(temp.getBuilding());
            list.setFloor(temp.getFloor());
            list.setArchitecture(temp.getArchitecture());
            list.setRemark(temp.getRemark());
            list.setArea(temp.getArea());
            list.setBuildTime(temp.getBuildTime());
            list.setRepair(temp.getRepair());
            list.setRepairTime(temp.getRepairTime());
            list.setPropcertType(temp.getPropcertType());
            list.setPropcertNo(temp.getPropcertNo());
            list.setClassCode(temp.getClassCode());
            list.setRiskCode(temp.getRiskCode());
            list.setAmount(temp.getAmount());
            list.setRate(temp.getRate());
            list.setPremium(temp.getPremium());
            list.setShortrateFlag(temp.getShortrateFlag());
            list.setShortRate(temp.getShortRate());
            list.setSumAmount(temp.getSumAmount());
            list.setSumPremium(temp.getSumPremium());
            list.setStartDate(temp.getStartDate());
            list.setEndDate(temp.getEndDate());
            list.setStartTime(temp.getStartTime());
            list.setEndTime(temp.getEndTime());
            list.setCalculateFlag(temp.getCalculateFlag());
            list.setOpcode(temp.getOpcode());
            list.setValidity(temp.getValidity());
            list.setFPremium(temp.getFPremium());
            list.setCentralPremium(temp.getCentralPremium());
            list.setProvincePremium(temp.getProvincePremium());
            list.setCityPremium(temp.getCityPremium());
            list.setTownPremium(temp.getTownPremium());
            list.setOtherPremium(temp.getOtherPremium());
            list.setTemp1(temp.getTemp1());
            list.setTemp2(temp.getTemp2());
            list.setTemp3(temp.getTemp3());
            list.setTemp4(temp.getTemp4());
            list.setTemp5(temp.getTemp5());
            list.setIdcard(temp.getIdcard());
            list.setCardType(temp.getCardType());
            list.setName(temp.getName());
            list.setRateAdjust1(temp.getRateAdjust1());
            list.setRateAdjust2(temp.getRateAdjust2());
            this.getbLTemblorPolicylist().setArr(list);
        }
    }

    private void generateZH03InsureList(BLCPolicy cb) throws UserException, Exception {
        int i = 0;

        ZH03CpPolicyListSchema temp = null;
        ZH03PolicyListSchema list = null;
        for (i = 0; i < cb.getbLZH03CpPolicyList().getSize(); i++) {
            temp = cb.getbLZH03CpPolicyList().getArr(i);
            list = new ZH03PolicyListSchema();
            list.setInusreListCode(temp.getInusreListCode());
            list.setIndexNo(temp.getIndexNo());
            list.setRiskCode(temp.getRiskCode());
            list.setKindCode(temp.getKindCode());
            list.setFamilyNo(temp.getFamilyNo());
            list.setFamilyName(temp.getFamilyName());
            list.setFamilySex(temp.getFamilySex());
            list.setFamilyFIdCard(temp.getFamilyFIdCard());
            list.setName(temp.getName());
            list.setAddress(temp.getAddress());
            list.setCount(temp.getCount());
            list.setUnitAmount(temp.getUnitAmount());
            list.setSumAmount(temp.getSumAmount());
            list.setSumPremium(temp.getSumPremium());
            list.setHandlerCode(temp.getHandlerCode());
            list.setInputDate(temp.getInputDate());
            list.setStartDate(temp.getStartDate());
            list.setEndDate(temp.getEndDate());
            list.setFlag(temp.getFlag());
            list.setRemark(temp.getRemark());
            list.setItemCode(temp.getItemCode());
            list.setRate(temp.getRate());
            list.setFamilyFlag(temp.getFamilyFlag());
            list.setPersonNo(temp.getPersonNo());
            list.setExportIndex(temp.getExportIndex());
            this.getbLZH03PolicyList().setArr(list);
        }
    }
}
