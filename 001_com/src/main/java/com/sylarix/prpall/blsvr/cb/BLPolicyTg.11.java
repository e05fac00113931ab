package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.schema.PrpCPcarDriverSchema;
import com.sylarix.prpall.schema.PrpCPcoinsSchema;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.utility.error.UserException;

public class BLPolicyTg implements Cloneable {

    private void generatePrpCcarDriver(BLCPolicy blCPolicy) throws UserException, Exception {
        int i = 0;
        PrpCPcarDriverSchema prpCPcarDriverSchema = null;
        PrpCcarDriverSchema prpCcarDriverSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPcarDriver().getSize(); i++) {
            prpCPcarDriverSchema = blCPolicy.getBLPrpCPcarDriver().getArr(i);
            prpCcarDriverSchema = new PrpCcarDriverSchema();
            prpCcarDriverSchema.setPolicyNo(prpCPcarDriverSchema.getPolicyNo());
            prpCcarDriverSchema.setRiskCode(prpCPcarDriverSchema.getRiskCode());
            prpCcarDriverSchema.setItemNo(prpCPcarDriverSchema.getItemNo());
            prpCcarDriverSchema.setSerialNo(prpCPcarDriverSchema.getSerialNo());
            prpCcarDriverSchema.setDrivingLicenseNo(prpCPcarDriverSchema.getDrivingLicenseNo());
            prpCcarDriverSchema.setChangelessFlag(prpCPcarDriverSchema.getChangelessFlag());
            prpCcarDriverSchema.setDriverName(prpCPcarDriverSchema.getDriverName());
            prpCcarDriverSchema.setIdentifyNumber(prpCPcarDriverSchema.getIdentifyNumber());
            prpCcarDriverSchema.setSex(prpCPcarDriverSchema.getSex());
            prpCcarDriverSchema.setAge(prpCPcarDriverSchema.getAge());
            prpCcarDriverSchema.setMarriage(prpCPcarDriverSchema.getMarriage());
            prpCcarDriverSchema.setDriverAddress(prpCPcarDriverSchema.getDriverAddress());
            prpCcarDriverSchema.setPossessNature(prpCPcarDriverSchema.getPossessNature());
            prpCcarDriverSchema.setBusinessSource(prpCPcarDriverSchema.getBusinessSource());
            prpCcarDriverSchema.setPeccancy(prpCPcarDriverSchema.getPeccancy());
            prpCcarDriverSchema.setAcceptLicenseDate(prpCPcarDriverSchema.getAcceptLicenseDate());
            prpCcarDriverSchema.setReceiveLicenseYear(prpCPcarDriverSchema.getReceiveLicenseYear());
            prpCcarDriverSchema.setDrivingYears(prpCPcarDriverSchema.getDrivingYears());
            prpCcarDriverSchema.setCauseTroubleTimes(prpCPcarDriverSchema.getCauseTroubleTimes());
            prpCcarDriverSchema.setAwardLicenseOrgan(prpCPcarDriverSchema.getAwardLicenseOrgan());
            prpCcarDriverSchema.setDrivingCarType(prpCPcarDriverSchema.getDrivingCarType());
            prpCcarDriverSchema.setAppliYearType(prpCPcarDriverSchema.getAppliYearType());
            prpCcarDriverSchema.setFlag(prpCPcarDriverSchema.getFlag());
            this.getBLPrpCcarDriver().setArr(prpCcarDriverSchema);
        }
    }

    private void generatePrpCcoins(BLCPolicy blCPolicy) throws UserException, Exception {
        int i = 0;
        PrpCPcoinsSchema prpCPcoinsSchema = null;
        PrpCcoinsSchema prpCcoinsSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPcoins().getSize(); i++) {
            prpCPcoinsSchema = blCPolicy.getBLPrpCPcoins().getArr(i);
            prpCcoinsSchema = new PrpCcoinsSchema();
            prpCcoinsSchema.setPolicyNo(prpCPcoinsSchema.getPolicyNo());
            prpCcoinsSchema.setSerialNo(prpCPcoinsSchema.getSerialNo());
            prpCcoinsSchema.setMainPolicyNo(prpCPcoinsSchema.getMainPolicyNo());
            prpCcoinsSchema.setCoinsCode(prpCPcoinsSchema.getCoinsCode());
            prpCcoinsSchema.setCoinsName(prpCPcoinsSchema.getCoinsName());
            prpCcoinsSchema.setCoinsType(prpCPcoinsSchema.getCoinsType());
            prpCcoinsSchema.setChiefFlag(prpCPcoinsSchema.getChiefFlag());
            prpCcoinsSchema.setCoinsRate(prpCPcoinsSchema.getCoinsRate());
            prpCcoinsSchema.setProportionFlag(prpCPcoinsSchema.getProportionFlag());
            prpCcoinsSchema.setCoinsTreatyNo(prpCPcoinsSchema.getCoinsTreatyNo());
            prpCcoinsSchema.setFlag(prpCPcoinsSchema.getFlag());
            this.getBLPrpCcoins().setArr(prpCcoinsSchema);
        }
    }

    private void generatePrpCengage(BLCPolicy blCPolicy) throws UserException, Exception {
        int i = 0;
        PrpCPengageSchema prpCPengageSchema = null;
        PrpCengageSchema prpCengageSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPengage().getSize(); i++) {
            prpCPengageSchema = blCPolicy.getBLPrpCPengage().getArr(i);
            prpCengageSchema = new PrpCengageSchema();
            prpCengageSchema.setPolicyNo(prpCPengageSchema.getPolicyNo());
            prpCengageSchema.setRiskCode(prpCPengageSchema.getRiskCode());
            prpCengageSchema.setSerialNo(prpCPengageSchema.getSerialNo());
            prpCengageSchema.setLineNo(prpCPengageSchema.getLineNo());
            prpCengageSchema.setClauseCode(prpCPengageSchema.getClauseCode());
            prpCengageSchema.setClauses(prpCPengageSchema.getClauses());
            prpCengageSchema.setTitleFlag(prpCPengageSchema.getTitleFlag());
            prpCengageSchema.setFlag(prpCPengageSchema.getFlag());
            this.getBLPrpCengage().setArr(prpCengageSchema);
        }
    }

    private void generatePrpCfee(BLCPolicy blCPolicy) throws UserException, Exception {
        int i = 0;
        PrpCPfeeSchema prpCPfeeSchema = null;
        PrpCfeeSchema prpCfeeSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPfee().getSize(); i++) {
            prpCPfeeSchema = blCPolicy.getBLPrpCPfee().getArr(i);
            prpCfeeSchema = new PrpCfeeSchema();
            prpCfeeSchema.setPolicyNo(prpCPfeeSchema.getPolicyNo());
            prpCfeeSchema.setRiskCode(prpCPfeeSchema.getRiskCode());
            prpCfeeSchema.setCurrency(prpCPfeeSchema.getCurrency());
            prpCfeeSchema.setAmount(prpCPfeeSchema.getAmount());
            prpCfeeSchema.setPremium(prpCPfeeSchema.getPremium());
            prpCfeeSchema.setFlag(prpCPfeeSchema.getFlag());
            prpCfeeSchema.setCurrency1(prpCPfeeSchema.getCurrency1());
            prpCfeeSchema.setExchangeRate1(prpCPfeeSchema.getExchangeRate1());
            prpCfeeSchema.setAmount1(prpCPfeeSchema.getAmount1());
            prpCfeeSchema.setPremium1(prpCPfeeSchema.getPremium1());
            prpCfeeSchema.setCurrency2(prpCPfeeSchema.getCurrency2());
            prpCfeeSchema.setExchangeRate2(prpCPfeeSchema.getExchangeRate2());
            prpCfeeSchema.setAmount2(prpCPfeeSchema.getAmount2());
            prpCfeeSchema.setPremium2(prpCPfeeSchema.getPremium2());

            prpCfeeSchema.setNoTaxPremium(prpCPfeeSchema.getNoTaxPremium());
            prpCfeeSchema.setNoTaxPremium1(prpCPfeeSchema.getNoTaxPremium1());
            prpCfeeSchema.setNoTaxPremium2(prpCPfeeSchema.getNoTaxPremium2());
            prpCfeeSchema.setTaxFee(prpCPfeeSchema.getTaxFee());
            prpCfeeSchema.setTaxFee1(prpCPfeeSchema.getTaxFee1());
            prpCfeeSchema.setTaxFee2(prpCPfeeSchema.getTaxFee2());

            this.getBLPrpCfee().setArr(prpCfeeSchema);
        }
    }

    private void generatePrpCinsured(BLCPolicy blCPolicy) throws UserException, Exception {
        int i = 0;
        PrpCPinsuredSchema prpCPinsuredSchema = null;
        PrpCinsuredSchema prpCinsuredSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPinsured().getSize(); i++) {
            prpCPinsuredSchema = blCPolicy.getBLPrpCPinsured().getArr(i);
            prpCinsuredSchema = new PrpCinsuredSchema();
            prpCinsuredSchema.setPolicyNo(prpCPinsuredSchema.getPolicyNo());
            prpCinsuredSchema.setRiskCode(prpCPinsuredSchema.getRiskCode());
            prpCinsuredSchema.setSerialNo(prpCPinsuredSchema.getSerialNo());
            prpCinsuredSchema.setLanguage(prpCPinsuredSchema.getLanguage());
            prpCinsuredSchema.setInsuredType(prpCPinsuredSchema.getInsuredType());
            prpCinsuredSchema.setInsuredCode(prpCPinsuredSchema.getInsuredCode());
            prpCinsuredSchema.setInsuredName(prpCPinsuredSchema.getInsuredName());
            prpCinsuredSchema.setInsuredAddress(prpCPinsuredSchema.getInsuredAddress());
            prpCinsuredSchema.setInsuredNature(prpCPinsuredSchema.getInsuredNature());
            prpCinsuredSchema.setInsuredFlag(prpCPinsuredSchema.getInsuredFlag());
            prpCinsuredSchema.setInsuredIdentity(prpCPinsuredSchema.getInsuredIdentity());
            prpCinsuredSchema.setRelateSerialNo(prpCPinsuredSchema.getRelateSerialNo());
            prpCinsuredSchema.setIdentifyType(prpCPinsuredSchema.getIdentifyType());
            prpCinsuredSchema.setIdentifyNumber(prpCPinsuredSchema.getIdentifyNumber());
            prpCinsuredSchema.setCreditLevel(prpCPinsuredSchema.getCreditLevel());
            prpCinsuredSchema.setPossessNature(prpCPinsuredSchema.getPossessNature());
            prpCinsuredSchema.setBusinessSource(prpCPinsuredSchema.getBusinessSource());
            prpCinsuredSchema.setBusinessSort(prpCPinsuredSchema.getBusinessSort());
            prpCinsuredSchema.setOccupationCode(prpCPinsuredSchema.getOccupationCode());
            prpCinsuredSchema.setEducationCode(prpCPinsuredSchema.getEducationCode());
            prpCinsuredSchema.setBank(prpCPinsuredSchema.getBank());
            prpCinsuredSchema.setAccountName(prpCPinsuredSchema.getAccountName());
            prpCinsuredSchema.setAccount(prpCPinsuredSchema.getAccount());
            prpCinsuredSchema.setLinkerName(prpCPinsuredSchema.getLinkerName());
            prpCinsuredSchema.setPostAddress(prpCPinsuredSchema.getPostAddress());
            prpCinsuredSchema.setPostCode(prpCPinsuredSchema.getPostCode());
            prpCinsuredSchema.setPhoneNumber(prpCPinsuredSchema.getPhoneNumber());
            prpCinsuredSchema.setMobile(prpCPinsuredSchema.getMobile());
            prpCinsuredSchema.setEmail(prpCPinsuredSchema.getEmail());
            prpCinsuredSchema.setBenefitRate(prpCPinsuredSchema.getBenefitRate());
            prpCinsuredSchema.setBenefitFlag(prpCPinsuredSchema.getBenefitFlag());
            prpCinsuredSchema.setFlag(prpCPinsuredSchema.getFlag());
            prpCinsuredSchema.setRiskLevel(prpCPinsuredSchema.getRiskLevel());
            prpCinsuredSchema.setIscareclaim(prpCPinsuredSchema.getIscareclaim());
            prpCinsuredSchema.setCashfocus(prpCPinsuredSchema.getCashfocus());
            prpCinsuredSchema.setValidperiod3(prpCPinsuredSchema.getValidperiod3());
            prpCinsuredSchema.setJobtitle(prpCPinsuredSchema.getJobtitle());
            prpCinsuredSchema.setSex(prpCPinsuredSchema.getSex());
            prpCinsuredSchema.setNationality(prpCPinsuredSchema.getNationality());
            prpCinsuredSchema.setBusinesscode(prpCPinsuredSchema.getBusinesscode());
            prpCinsuredSchema.setBusinessvalidperiod(prpCPinsuredSchema.getBusinessvalidperiod());
            prpCinsuredSchema.setRevenueregistno(prpCPinsuredSchema.getRevenueregistno());
            prpCinsuredSchema.setRevenueregistvalidperiod(prpCPinsuredSchema.getRevenueregistvalidperiod());
            prpCinsuredSchema.setOthercodeno(prpCPinsuredSchema.getOthercodeno());
            prpCinsuredSchema.setOthercodevalidperiod(prpCPinsuredSchema.getOthercodevalidperiod());
            prpCinsuredSchema.setCustomerSequenceNo(prpCPinsuredSchema.getCustomerSequenceNo());
            prpCinsuredSchema.setCertificateName(prpCPinsuredSchema.getCertificateName());
            this.getBLPrpCinsured().setArr(prpCinsuredSchema);
        }
    }

    private void generatePrpCinsuredNature(BLCPolicy blCPolicy) throws UserException, Exception {
        int i = 0;
        PrpCPinsuredNatureSchema prpCPinsuredNatureSchema = null;
        PrpCinsuredNatureSchema prpCinsuredNatureSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPinsuredNature().getSize(); i++) {
            prpCPinsuredNatureSchema = blCPolicy.getBLPrpCPinsuredNature().getArr(i);
            prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
            prpCinsuredNatureSchema.setPolicyNo(prpCPinsuredNatureSchema.getPolicyNo());
            prpCinsuredNatureSchema.setSerialNo(prpCPinsuredNatureSchema.getSerialNo());
            prpCinsuredNatureSchema.setInsuredFlag(prpCPinsuredNatureSchema.getInsuredFlag());
            prpCinsuredNatureSchema.setSex(prpCPinsuredNatureSchema.getSex());
            prpCinsuredNatureSchema.setAge(prpCPinsuredNatureSchema.getAge());
            prpCinsuredNatureSchema.setBirthday(prpCPinsuredNatureSchema.getBirthday());
            prpCinsuredNatureSchema.setHealth(prpCPinsuredNatureSchema.getHealth());
            prpCinsuredNatureSchema.setJobTitle(prpCPinsuredNatureSchema.getJobTitle());
            prpCinsuredNatureSchema.setLoacalWorkYears(prpCPinsuredNatureSchema.getLoacalWorkYears());
            prpCinsuredNatureSchema.setEducation(prpCPinsuredNatureSchema.getEducation());
            prpCinsuredNatureSchema.setTotalWorkYears(prpCPinsuredNatureSchema.getTotalWorkYears());
            prpCinsuredNatureSchema.setUnit(prpCPinsuredNatureSchema.getUnit());
            prpCinsuredNatureSchema.setUnitPhoneNumber(prpCPinsuredNatureSchema.getUnitPhoneNumber());
            prpCinsuredNatureSchema.setUnitAddress(prpCPinsuredNatureSchema.getUnitAddress());
            prpCinsuredNatureSchema.setUnitPostCode(prpCPinsuredNatureSchema.getUnitPostCode());
            prpCinsuredNatureSchema.setUnitType(prpCPinsuredNatureSchema.getUnitType());
            prpCinsuredNatureSchema.setDutyLevel(prpCPinsuredNatureSchema.getDutyLevel());
            prpCinsuredNatureSchema.setDutyType(prpCPinsuredNatureSchema.getDutyType());
            prpCinsuredNatureSchema.setOccupationCode(prpCPinsuredNatureSchema.getOccupationCode());
            prpCinsuredNatureSchema.setHouseProperty(prpCPinsuredNatureSchema.getHouseProperty());
            prpCinsuredNatureSchema.setLocalPoliceStation(prpCPinsuredNatureSchema.getLocalPoliceStation());
            prpCinsuredNatureSchema.setRoomAddress(prpCPinsuredNatureSchema.getRoomAddress());
            prpCinsuredNatureSchema.setRoomPostCode(prpCPinsuredNatureSchema.getRoomPostCode());
            prpCinsuredNatureSchema.setSelfMonthIncome(prpCPinsuredNatureSchema.getSelfMonthIncome());
            prpCinsuredNatureSchema.setFamilyMonthIncome(prpCPinsuredNatureSchema.getFamilyMonthIncome());
            prpCinsuredNatureSchema.setIncomeSource(prpCPinsuredNatureSchema.getIncomeSource());
            prpCinsuredNatureSchema.setRoomPhone(prpCPinsuredNatureSchema.getRoomPhone());
            prpCinsuredNatureSchema.setMobile(prpCPinsuredNatureSchema.getMobile());
            prpCinsuredNatureSchema.setFamilySumQuantity(prpCPinsuredNatureSchema.getFamilySumQuantity());
            prpCinsuredNatureSchema.setMarriage(prpCPinsuredNatureSchema.getMarriage());
            prpCinsuredNatureSchema.setSpouseName(prpCPinsuredNatureSchema.getSpouseName());
            prpCinsuredNatureSchema.setSpouseBornDate(prpCPinsuredNatureSchema.getSpouseBornDate());
            prpCinsuredNatureSchema.setSpouseID(prpCPinsuredNatureSchema.getSpouseID());
            prpCinsuredNatureSchema.setSpouseUnit(prpCPinsuredNatureSchema.getSpouseUnit());
            prpCinsuredNatureSchema.setSpouseJobTitle(prpCPinsuredNatureSchema.getSpouseJobTitle());
            prpCinsuredNatureSchema.setSpouseUnitPhone(prpCPinsuredNatureSchema.getSpouseUnitPhone());
            prpCinsuredNatureSchema.setFlag(prpCPinsuredNatureSchema.getFlag());
            prpCinsuredNatureSchema.setStature(prpCPinsuredNatureSchema.getStature());
            prpCinsuredNatureSchema.setWeight(prpCPinsuredNatureSchema.getWeight());
            prpCinsuredNatureSchema.setChildrenCondition(prpCPinsuredNatureSchema.getChildrenCondition());
            prpCinsuredNatureSchema.setVehicle(prpCPinsuredNatureSchema.getVehicle());
            this.getBLPrpCinsuredNature().setArr(prpCinsuredNatureSchema);
        }
    }
}
