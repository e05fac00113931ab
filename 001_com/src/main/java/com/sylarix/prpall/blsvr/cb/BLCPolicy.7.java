package com.sylarix.prpall.blsvr.cb;
import com.sylarix.nyx.schema.NyxCpEndorChgDetailSchema;
import com.sylarix.nyx.schema.NyxPolicyListSchema;
import com.sylarix.nyx.schema.Planting31CpEndorChgDetailSchema;
import com.sylarix.nyx.schema.Planting31PolicyListSchema;
import com.sylarix.temblor.schema.TemblorCPEndorChgDetailSchema;
import com.sylarix.temblor.schema.TemblorPolicylistSchema;
import com.sylarix.utility.error.UserException;

public class BLCPolicy implements Cloneable {

    /**
     * 生成险种31清单数据
     *
     * @throws Exception
     */
    private void generatePrpCPPlant31InsureList(BLPolicy blPolicy) throws UserException, Exception {
        int i = 0;
        Planting31CpEndorChgDetailSchema planting31CPEndorChgDetailSchema = null;
        Planting31PolicyListSchema planting31PolicyListSchema = null;

        for (i = 0; i < blPolicy.getbLPlanting31PolicyList().getSize(); i++) {
            planting31PolicyListSchema = blPolicy.getbLPlanting31PolicyList().getArr(i);
            planting31CPEndorChgDetailSchema = new Planting31CpEndorChgDetailSchema();
            planting31CPEndorChgDetailSchema.setInusreListCode(planting31PolicyListSchema.getInusreListCode());
            planting31CPEndorChgDetailSchema.setFCode(planting31PolicyListSchema.getFCode());
            planting31CPEndorChgDetailSchema.setKindCode(planting31PolicyListSchema.getKindCode());
            planting31CPEndorChgDetailSchema.setItemCode(planting31PolicyListSchema.getItemCode());
            planting31CPEndorChgDetailSchema.setIndexCode(planting31PolicyListSchema.getIndexCode());
            planting31CPEndorChgDetailSchema.setPhone(planting31PolicyListSchema.getPhone());
            planting31CPEndorChgDetailSchema.setBank(planting31PolicyListSchema.getBank());
            planting31CPEndorChgDetailSchema.setZhiBuKa(planting31PolicyListSchema.getZhiBuKa());
            planting31CPEndorChgDetailSchema.setFName(planting31PolicyListSchema.getFName());
            planting31CPEndorChgDetailSchema.setFidCard(planting31PolicyListSchema.getFidCard());
            planting31CPEndorChgDetailSchema.setClassCode(planting31PolicyListSchema.getClassCode());
            planting31CPEndorChgDetailSchema.setRiskCode(planting31PolicyListSchema.getRiskCode());
            planting31CPEndorChgDetailSchema.setFAreaCode(planting31PolicyListSchema.getFAreaCode());
            planting31CPEndorChgDetailSchema.setTaxArea(planting31PolicyListSchema.getTaxArea());
            planting31CPEndorChgDetailSchema.setInsureArea(planting31PolicyListSchema.getInsureArea());
            planting31CPEndorChgDetailSchema.setAmount(planting31PolicyListSchema.getAmount());
            planting31CPEndorChgDetailSchema.setRate(planting31PolicyListSchema.getRate());
            planting31CPEndorChgDetailSchema.setShortRateFlag(planting31PolicyListSchema.getShortRateFlag());
            planting31CPEndorChgDetailSchema.setShortRate(planting31PolicyListSchema.getShortRate());
            planting31CPEndorChgDetailSchema.setSumAmount(planting31PolicyListSchema.getSumAmount());
            planting31CPEndorChgDetailSchema.setSumPremium(planting31PolicyListSchema.getSumPremium());
            planting31CPEndorChgDetailSchema.setStartDate(planting31PolicyListSchema.getStartDate());
            planting31CPEndorChgDetailSchema.setEndDate(planting31PolicyListSchema.getEndDate());
            planting31CPEndorChgDetailSchema.setCalculateFlag(planting31PolicyListSchema.getCalculateFlag());
            planting31CPEndorChgDetailSchema.setOpCode(planting31PolicyListSchema.getOpCode());
            planting31CPEndorChgDetailSchema.setValidity(planting31PolicyListSchema.getValidity());
            planting31CPEndorChgDetailSchema.setRemark(planting31PolicyListSchema.getRemark());
            planting31CPEndorChgDetailSchema.setFPremium(planting31PolicyListSchema.getFPremium());
            planting31CPEndorChgDetailSchema.setTeamName(planting31PolicyListSchema.getTeamName());
            planting31CPEndorChgDetailSchema.setCentralPremium(planting31PolicyListSchema.getCentralPremium());
            planting31CPEndorChgDetailSchema.setProvincePremium(planting31PolicyListSchema.getProvincePremium());
            planting31CPEndorChgDetailSchema.setCityPremium(planting31PolicyListSchema.getCityPremium());
            planting31CPEndorChgDetailSchema.setTownPremium(planting31PolicyListSchema.getTownPremium());
            planting31CPEndorChgDetailSchema.setOtherPremium(planting31PolicyListSchema.getOtherPremium());
            planting31CPEndorChgDetailSchema.setFieldSource(planting31PolicyListSchema.getFieldSource());
            // 纳入集合
            this.getBLPlanting31CpEndorChgDetail().setArr(planting31CPEndorChgDetailSchema);
        }
    }


    /**
     * 生成Nyx清单数据
     *
     * @param blPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPNyxInsureList(BLPolicy blPolicy) throws UserException, Exception {
        int i = 0;
        NyxCpEndorChgDetailSchema nyxCPEndorChgDetailSchema = null;
        NyxPolicyListSchema nyxPolicyListSchema = null;
        for (i = 0; i < blPolicy.getbLNyxPolicyList().getSize(); i++) {
            nyxPolicyListSchema = blPolicy.getbLNyxPolicyList().getArr(i);
            nyxCPEndorChgDetailSchema = new NyxCpEndorChgDetailSchema();
            nyxCPEndorChgDetailSchema.setInusreListCode(nyxPolicyListSchema.getInusreListCode());
            nyxCPEndorChgDetailSchema.setBusinessNo(nyxPolicyListSchema.getBusinessNo());
            nyxCPEndorChgDetailSchema.setKindCode(nyxPolicyListSchema.getKindCode());
            nyxCPEndorChgDetailSchema.setItemCode(nyxPolicyListSchema.getItemCode());
            nyxCPEndorChgDetailSchema.setIndexCode(nyxPolicyListSchema.getIndexCode());
            nyxCPEndorChgDetailSchema.setFcode(nyxPolicyListSchema.getFcode());
            nyxCPEndorChgDetailSchema.setFname(nyxPolicyListSchema.getFname());
            nyxCPEndorChgDetailSchema.setZhiBuKa(nyxPolicyListSchema.getZhiBuKa());
            nyxCPEndorChgDetailSchema.setPhone(nyxPolicyListSchema.getPhone());
            nyxCPEndorChgDetailSchema.setBank(nyxPolicyListSchema.getBank());
            nyxCPEndorChgDetailSchema.setBankCard(nyxPolicyListSchema.getBankCard());
            nyxCPEndorChgDetailSchema.setInsureNumber(nyxPolicyListSchema.getInsureNumber());
            nyxCPEndorChgDetailSchema.setBreedingAreaCode(nyxPolicyListSchema.getBreedingAreaCode());
            nyxCPEndorChgDetailSchema.setSpecies(nyxPolicyListSchema.getSpecies());
            nyxCPEndorChgDetailSchema.setBreedingKind(nyxPolicyListSchema.getBreedingKind());
            nyxCPEndorChgDetailSchema.setBreedingNumber(nyxPolicyListSchema.getBreedingNumber());
            nyxCPEndorChgDetailSchema.setBreedingAreaName(nyxPolicyListSchema.getBreedingAreaName());
            nyxCPEndorChgDetailSchema.setSettleNumber(nyxPolicyListSchema.getSettleNumber());
            nyxCPEndorChgDetailSchema.setClassCode(nyxPolicyListSchema.getClassCode());
            nyxCPEndorChgDetailSchema.setRiskCode(nyxPolicyListSchema.getRiskCode());
            nyxCPEndorChgDetailSchema.setFareaCode(nyxPolicyListSchema.getFareaCode());
            nyxCPEndorChgDetailSchema.setTaxArea(nyxPolicyListSchema.getTaxArea());
            nyxCPEndorChgDetailSchema.setInsureArea(nyxPolicyListSchema.getInsureArea());
            nyxCPEndorChgDetailSchema.setAmount(nyxPolicyListSchema.getAmount());
            nyxCPEndorChgDetailSchema.setRate(nyxPolicyListSchema.getRate());
            nyxCPEndorChgDetailSchema.setShortRateFlag(nyxPolicyListSchema.getShortRateFlag());
            nyxCPEndorChgDetailSchema.setShortRate(nyxPolicyListSchema.getShortRate());
            nyxCPEndorChgDetailSchema.setSumAmount(nyxPolicyListSchema.getSumAmount());
            nyxCPEndorChgDetailSchema.setSumPremium(nyxPolicyListSchema.getSumPremium());
            nyxCPEndorChgDetailSchema.setStartDate(nyxPolicyListSchema.getStartDate());
            nyxCPEndorChgDetailSchema.setEndDate(nyxPolicyListSchema.getEndDate());
            nyxCPEndorChgDetailSchema.setStartTime(nyxPolicyListSchema.getStartTime());
            nyxCPEndorChgDetailSchema.setEndTime(nyxPolicyListSchema.getEndTime());
            nyxCPEndorChgDetailSchema.setCalculateFlag(nyxPolicyListSchema.getCalculateFlag());
            nyxCPEndorChgDetailSchema.setOpCode(nyxPolicyListSchema.getOpCode());
            nyxCPEndorChgDetailSchema.setValidity(nyxPolicyListSchema.getValidity());
            nyxCPEndorChgDetailSchema.setRemark(nyxPolicyListSchema.getRemark());
            nyxCPEndorChgDetailSchema.setFpremium(nyxPolicyListSchema.getFpremium());
            nyxCPEndorChgDetailSchema.setTeamName(nyxPolicyListSchema.getTeamName());
            nyxCPEndorChgDetailSchema.setCentralPremium(nyxPolicyListSchema.getCentralPremium());
            nyxCPEndorChgDetailSchema.setProvincePremium(nyxPolicyListSchema.getProvincePremium());
            nyxCPEndorChgDetailSchema.setCityPremium(nyxPolicyListSchema.getCityPremium());
            nyxCPEndorChgDetailSchema.setTownPremium(nyxPolicyListSchema.getTownPremium());
            nyxCPEndorChgDetailSchema.setOtherPremium(nyxPolicyListSchema.getOtherPremium());
            nyxCPEndorChgDetailSchema.setAreaNumber(nyxPolicyListSchema.getAreaNumber());
            nyxCPEndorChgDetailSchema.setFieldSource(nyxPolicyListSchema.getFieldSource());
            nyxCPEndorChgDetailSchema.setLitterArea(nyxPolicyListSchema.getLitterArea());
            nyxCPEndorChgDetailSchema.setAtArea(nyxPolicyListSchema.getAtArea());
            nyxCPEndorChgDetailSchema.setMulchDate(nyxPolicyListSchema.getMulchDate());
            nyxCPEndorChgDetailSchema.setMulchType(nyxPolicyListSchema.getMulchType());
            nyxCPEndorChgDetailSchema.setWARRANT(nyxPolicyListSchema.getWARRANT());
            nyxCPEndorChgDetailSchema.setTemp1(nyxPolicyListSchema.getTemp1());
            nyxCPEndorChgDetailSchema.setTemp2(nyxPolicyListSchema.getTemp2());
            nyxCPEndorChgDetailSchema.setTemp3(nyxPolicyListSchema.getTemp3());
            nyxCPEndorChgDetailSchema.setTemp4(nyxPolicyListSchema.getTemp4());
            nyxCPEndorChgDetailSchema.setTemp5(nyxPolicyListSchema.getTemp5());
            nyxCPEndorChgDetailSchema.setFIdCard(nyxPolicyListSchema.getFIdCard());
            this.getBLNyxCpEndorChgDetail().setArr(nyxCPEndorChgDetailSchema);// 纳入集合
            System.err.println("写chg表schema----" + nyxCPEndorChgDetailSchema.getFname() + "----" + nyxCPEndorChgDetailSchema.getFpremium());
        }
    }

    /**
     * 生成地震清单数据
     *
     * @throws Exception
     */
    private void generatePrpCPTemblorInsureList(BLPolicy blPolicy) throws UserException, Exception {
        int i = 0;
        TemblorCPEndorChgDetailSchema temblorCPEndorChgDetailSchema = null;
        TemblorPolicylistSchema temblorPolicylistSchema = null;
        for (i = 0; i < blPolicy.getbLTemblorPolicylist().getSize(); i++) {
            temblorPolicylistSchema = blPolicy.getbLTemblorPolicylist().getArr(i);
            temblorCPEndorChgDetailSchema = new TemblorCPEndorChgDetailSchema();
            temblorCPEndorChgDetailSchema.setInusrelistCode(temblorPolicylistSchema.getInusrelistCode());
            temblorCPEndorChgDetailSchema.setBusinessNo(temblorPolicylistSchema.getBusinessNo());
            temblorCPEndorChgDetailSchema.setKindCode(temblorPolicylistSchema.getKindCode());
            temblorCPEndorChgDetailSchema.setItemCode(temblorPolicylistSchema.getItemCode());
            temblorCPEndorChgDetailSchema.setIndexCode(temblorPolicylistSchema.getIndexCode());
            temblorCPEndorChgDetailSchema.setCountryCode(temblorPolicylistSchema.getCountryCode());
            temblorCPEndorChgDetailSchema.setCityCode(temblorPolicylistSchema.getCityCode());
            temblorCPEndorChgDetailSchema.setAddress(temblorPolicylistSchema.getAddress());
            temblorCPEndorChgDetailSchema.setZipCode(temblorPolicylistSchema.getZipCode());
            temblorCPEndorChgDetailSchema.setLongitude(temblorPolicylistSchema.getLongitude());
            temblorCPEndorChgDetailSchema.setLatitude(temblorPolicylistSchema.getLatitude());
            temblorCPEndorChgDetailSchema.setItemType(temblorPolicylistSchema.getItemType());
            temblorCPEndorChgDetailSchema.setBuilding(temblorPolicylistSchema.getBuilding());
            temblorCPEndorChgDetailSchema.setFloor(temblorPolicylistSchema.getFloor());
            temblorCPEndorChgDetailSchema.setArchitecture(temblorPolicylistSchema.getArchitecture());
            temblorCPEndorChgDetailSchema.setRemark(temblorPolicylistSchema.getRemark());
            temblorCPEndorChgDetailSchema.setArea(temblorPolicylistSchema.getArea());
            temblorCPEndorChgDetailSchema.setBuildTime(temblorPolicylistSchema.getBuildTime());
            temblorCPEndorChgDetailSchema.setRepair(temblorPolicylistSchema.getRepair());
            temblorCPEndorChgDetailSchema.setRepairTime(temblorPolicylistSchema.getRepairTime());
            temblorCPEndorChgDetailSchema.setPropcertType(temblorPolicylistSchema.getPropcertType());
            temblorCPEndorChgDetailSchema.setPropcertNo(temblorPolicylistSchema.getPropcertNo());
            temblorCPEndorChgDetailSchema.setClassCode(temblorPolicylistSchema.getClassCode());
            temblorCPEndorChgDetailSchema.setRiskCode(temblorPolicylistSchema.getRiskCode());
            temblorCPEndorChgDetailSchema.setAmount(temblorPolicylistSchema.getAmount());
            temblorCPEndorChgDetailSchema.setRate(temblorPolicylistSchema.getRate());
            temblorCPEndorChgDetailSchema.setPremium(temblorPolicylistSchema.getPremium());
            temblorCPEndorChgDetailSchema.setShortrateFlag(temblorPolicylistSchema.getShortrateFlag());
            temblorCPEndorChgDetailSchema.setShortRate(temblorPolicylistSchema.getShortRate());
            temblorCPEndorChgDetailSchema.setSumAmount(temblorPolicylistSchema.getSumAmount());
            temblorCPEndorChgDetailSchema.setSumPremium(temblorPolicylistSchema.getSumPremium());
            temblorCPEndorChgDetailSchema.setStartDate(temblorPolicylistSchema.getStartDate());
            temblorCPEndorChgDetailSchema.setEndDate(temblorPolicylistSchema.getEndDate());
            temblorCPEndorChgDetailSchema.setStartTime(temblorPolicylistSchema.getStartTime());
            temblorCPEndorChgDetailSchema.setEndTime(temblorPolicylistSchema.getEndTime());
            temblorCPEndorChgDetailSchema.setCalculateFlag(temblorPolicylistSchema.getCalculateFlag());
            temblorCPEndorChgDetailSchema.setOpcode(temblorPolicylistSchema.getOpcode());
            temblorCPEndorChgDetailSchema.setValidity(temblorPolicylistSchema.getValidity());
            temblorCPEndorChgDetailSchema.setFPremium(temblorPolicylistSchema.getFPremium());
            temblorCPEndorChgDetailSchema.setCentralPremium(temblorPolicylistSchema.getCentralPremium());
            temblorCPEndorChgDetailSchema.setProvincePremium(temblorPolicylistSchema.getProvincePremium());
            temblorCPEndorChgDetailSchema.setCityPremium(temblorPolicylistSchema.getCityPremium());
            temblorCPEndorChgDetailSchema.setTownPremium(temblorPolicylistSchema.getTownPremium());
            temblorCPEndorChgDetailSchema.setOtherPremium(temblorPolicylistSchema.getOtherPremium());
            temblorCPEndorChgDetailSchema.setTemp1(temblorPolicylistSchema.getTemp1());
            temblorCPEndorChgDetailSchema.setTemp2(temblorPolicylistSchema.getTemp2());
            temblorCPEndorChgDetailSchema.setTemp3(temblorPolicylistSchema.getTemp3());
            temblorCPEndorChgDetailSchema.setTemp4(temblorPolicylistSchema.getTemp4());
            temblorCPEndorChgDetailSchema.setTemp5(temblorPolicylistSchema.getTemp5());
            temblorCPEndorChgDetailSchema.setIdcard(temblorPolicylistSchema.getIdcard());
            temblorCPEndorChgDetailSchema.setCardType(temblorPolicylistSchema.getCardType());
            temblorCPEndorChgDetailSchema.setName(temblorPolicylistSchema.getName());
            temblorCPEndorChgDetailSchema.setRateAdjust1(temblorPolicylistSchema.getRateAdjust1());
            temblorCPEndorChgDetailSchema.setRateAdjust2(temblorPolicylistSchema.getRateAdjust2());
            // 纳入集合
            this.getBLTemblorCPEndorChgDetail().setArr(temblorCPEndorChgDetailSchema);
        }
    }
}
