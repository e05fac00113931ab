package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.schema.PrpCPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCPinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPitemAgriSchema;
import com.sylarix.prpall.schema.PrpCPitemCarSchema;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemAgriSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.utility.error.UserException;

import java.util.Hashtable;

// Routines that copy insured, insured-nature, insured-artifact, agriculture item
// and car item records from a policy's source tables into the matching P-table
// schemas held by this class.
public class BLCPolicy implements Cloneable {

    private void generatePrpCPinsured(BLPolicy blPolicy) throws UserException, Exception {
        int i = 0;
        PrpCPinsuredSchema prpCPinsuredSchema = null;
        PrpCinsuredSchema prpCinsuredSchema = null;

        for (i = 0; i < blPolicy.getBLPrpCinsured().getSize(); i++) {
            prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(i);
            prpCPinsuredSchema = new PrpCPinsuredSchema();

            prpCPinsuredSchema.setPolicyNo(prpCinsuredSchema.getPolicyNo());
            prpCPinsuredSchema.setRiskCode(prpCinsuredSchema.getRiskCode());
            prpCPinsuredSchema.setSerialNo(prpCinsuredSchema.getSerialNo());
            prpCPinsuredSchema.setLanguage(prpCinsuredSchema.getLanguage());
            prpCPinsuredSchema.setInsuredType(prpCinsuredSchema.getInsuredType());
            prpCPinsuredSchema.setInsuredCode(prpCinsuredSchema.getInsuredCode());
            prpCPinsuredSchema.setInsuredName(prpCinsuredSchema.getInsuredName());
            prpCPinsuredSchema.setInsuredAddress(prpCinsuredSchema.getInsuredAddress());
            prpCPinsuredSchema.setInsuredNature(prpCinsuredSchema.getInsuredNature());
            prpCPinsuredSchema.setInsuredFlag(prpCinsuredSchema.getInsuredFlag());
            prpCPinsuredSchema.setInsuredIdentity(prpCinsuredSchema.getInsuredIdentity());
            prpCPinsuredSchema.setRelateSerialNo(prpCinsuredSchema.getRelateSerialNo());
            prpCPinsuredSchema.setIdentifyType(prpCinsuredSchema.getIdentifyType());
            prpCPinsuredSchema.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber());
            prpCPinsuredSchema.setCreditLevel(prpCinsuredSchema.getCreditLevel());
            prpCPinsuredSchema.setPossessNature(prpCinsuredSchema.getPossessNature());
            prpCPinsuredSchema.setBusinessSource(prpCinsuredSchema.getBusinessSource());
            prpCPinsuredSchema.setBusinessSort(prpCinsuredSchema.getBusinessSort());
            prpCPinsuredSchema.setOccupationCode(prpCinsuredSchema.getOccupationCode());
            prpCPinsuredSchema.setEducationCode(prpCinsuredSchema.getEducationCode());
            prpCPinsuredSchema.setBank(prpCinsuredSchema.getBank());
            prpCPinsuredSchema.setAccountName(prpCinsuredSchema.getAccountName());
            prpCPinsuredSchema.setAccount(prpCinsuredSchema.getAccount());
            prpCPinsuredSchema.setLinkerName(prpCinsuredSchema.getLinkerName());

            prpCPinsuredSchema.setPostAddress(prpCinsuredSchema.getPostAddress());
            prpCPinsuredSchema.setPostCode(prpCinsuredSchema.getPostCode());
            prpCPinsuredSchema.setPhoneNumber(prpCinsuredSchema.getPhoneNumber());

            prpCPinsuredSchema.setMobile(prpCinsuredSchema.getMobile());
            prpCPinsuredSchema.setEmail(prpCinsuredSchema.getEmail());
            prpCPinsuredSchema.setBenefitRate(prpCinsuredSchema.getBenefitRate());
            prpCPinsuredSchema.setBenefitFlag(prpCinsuredSchema.getBenefitFlag());
            prpCPinsuredSchema.setFlag(prpCinsuredSchema.getFlag());
            prpCPinsuredSchema.setJourneyEnd(prpCinsuredSchema.getJourneyEnd());
            prpCPinsuredSchema.setOccupationGrade(prpCinsuredSchema.getOccupationGrade());

            prpCPinsuredSchema.setFaxNumber(prpCinsuredSchema.getFaxNumber());

            this.getBLPrpCPinsured().setArr(prpCPinsuredSchema);
        }
    }

    private void generatePrpCPinsuredNature(BLPolicy blPolicy) throws UserException, Exception {
        int i = 0;
        PrpCPinsuredNatureSchema prpCPinsuredNatureSchema = null;
        PrpCinsuredNatureSchema prpCinsuredNatureSchema = null;
        Hashtable hashInsuredNature = new Hashtable(blPolicy.getBLPrpCinsuredNature()
                .getSize());

        for (i = 0; i < blPolicy.getBLPrpCinsuredNature().getSize(); i++) {
            prpCinsuredNatureSchema = blPolicy.getBLPrpCinsuredNature().getArr(i);
            // Only the first record per serial number is copied
            if (!hashInsuredNature.containsKey(prpCinsuredNatureSchema.getSerialNo())) {
                hashInsuredNature.put(prpCinsuredNatureSchema.getSerialNo(),
                        prpCinsuredNatureSchema);
                prpCPinsuredNatureSchema = new PrpCPinsuredNatureSchema();
                prpCPinsuredNatureSchema.setPolicyNo(prpCinsuredNatureSchema.getPolicyNo());
                prpCPinsuredNatureSchema.setSerialNo(prpCinsuredNatureSchema.getSerialNo());
                prpCPinsuredNatureSchema.setInsuredFlag(prpCinsuredNatureSchema.getInsuredFlag());
                prpCPinsuredNatureSchema.setSex(prpCinsuredNatureSchema.getSex());
                prpCPinsuredNatureSchema.setAge(prpCinsuredNatureSchema.getAge());
                prpCPinsuredNatureSchema.setBirthday(prpCinsuredNatureSchema.getBirthday());
                prpCPinsuredNatureSchema.setHealth(prpCinsuredNatureSchema.getHealth());
                prpCPinsuredNatureSchema.setJobTitle(prpCinsuredNatureSchema.getJobTitle());
                prpCPinsuredNatureSchema.setLoacalWorkYears(prpCinsuredNatureSchema
                        .getLoacalWorkYears());
                prpCPinsuredNatureSchema.setEducation(prpCinsuredNatureSchema.getEducation());
                prpCPinsuredNatureSchema.setTotalWorkYears(prpCinsuredNatureSchema
                        .getTotalWorkYears());
                prpCPinsuredNatureSchema.setUnit(prpCinsuredNatureSchema.getUnit());
                prpCPinsuredNatureSchema.setUnitPhoneNumber(prpCinsuredNatureSchema
                        .getUnitPhoneNumber());
                prpCPinsuredNatureSchema.setUnitAddress(prpCinsuredNatureSchema.getUnitAddress());
                prpCPinsuredNatureSchema.setUnitPostCode(prpCinsuredNatureSchema.getUnitPostCode());
                prpCPinsuredNatureSchema.setUnitType(prpCinsuredNatureSchema.getUnitType());
                prpCPinsuredNatureSchema.setDutyLevel(prpCinsuredNatureSchema.getDutyLevel());
                prpCPinsuredNatureSchema.setDutyType(prpCinsuredNatureSchema.getDutyType());
                prpCPinsuredNatureSchema.setOccupationCode(prpCinsuredNatureSchema
                        .getOccupationCode());

                prpCPinsuredNatureSchema
                        .setHouseProperty(prpCinsuredNatureSchema.getHouseProperty());
                prpCPinsuredNatureSchema.setLocalPoliceStation(prpCinsuredNatureSchema
                        .getLocalPoliceStation());
                prpCPinsuredNatureSchema.setRoomAddress(prpCinsuredNatureSchema.getRoomAddress());
                prpCPinsuredNatureSchema.setRoomPostCode(prpCinsuredNatureSchema.getRoomPostCode());

                prpCPinsuredNatureSchema.setSelfMonthIncome(prpCinsuredNatureSchema
                        .getSelfMonthIncome());
                prpCPinsuredNatureSchema.setFamilyMonthIncome(prpCinsuredNatureSchema
                        .getFamilyMonthIncome());
                prpCPinsuredNatureSchema.setIncomeSource(prpCinsuredNatureSchema.getIncomeSource());
                prpCPinsuredNatureSchema.setRoomPhone(prpCinsuredNatureSchema.getRoomPhone());
                prpCPinsuredNatureSchema.setMobile(prpCinsuredNatureSchema.getMobile());
                prpCPinsuredNatureSchema.setFamilySumQuantity(prpCinsuredNatureSchema
                        .getFamilySumQuantity());
                prpCPinsuredNatureSchema.setMarriage(prpCinsuredNatureSchema.getMarriage());
                prpCPinsuredNatureSchema.setSpouseName(prpCinsuredNatureSchema.getSpouseName());
                prpCPinsuredNatureSchema.setSpouseBornDate(prpCinsuredNatureSchema
                        .getSpouseBornDate());
                prpCPinsuredNatureSchema.setSpouseID(prpCinsuredNatureSchema.getSpouseID());
                prpCPinsuredNatureSchema.setSpouseUnit(prpCinsuredNatureSchema.getSpouseUnit());
                prpCPinsuredNatureSchema.setSpouseJobTitle(prpCinsuredNatureSchema
                        .getSpouseJobTitle());
                prpCPinsuredNatureSchema.setSpouseUnitPhone(prpCinsuredNatureSchema
                        .getSpouseUnitPhone());
                prpCPinsuredNatureSchema.setFlag(prpCinsuredNatureSchema.getFlag());
                prpCPinsuredNatureSchema.setStature(prpCinsuredNatureSchema.getStature());
                prpCPinsuredNatureSchema.setWeight(prpCinsuredNatureSchema.getWeight());
                this.getBLPrpCPinsuredNature().setArr(prpCPinsuredNatureSchema);
            }
        }
    }

    private void generatePrpCPinsuredArtif(BLPolicy blPolicy) throws UserException, Exception {
        int i = 0;
        PrpCPinsuredArtifSchema prpCPinsuredArtifSchema = null;
        PrpCinsuredArtifSchema prpCinsuredArtifSchema = null;

        for (i = 0; i < blPolicy.getBLPrpCinsuredArtif().getSize(); i++) {
            prpCinsuredArtifSchema = blPolicy.getBLPrpCinsuredArtif().getArr(i);
            prpCPinsuredArtifSchema = new PrpCPinsuredArtifSchema();

            prpCPinsuredArtifSchema.setPolicyNo(prpCinsuredArtifSchema.getPolicyNo());
            prpCPinsuredArtifSchema.setSerialNo(prpCinsuredArtifSchema.getSerialNo());
            prpCPinsuredArtifSchema.setInsuredFlag(prpCinsuredArtifSchema.getInsuredFlag());
            prpCPinsuredArtifSchema.setLeaderName(prpCinsuredArtifSchema.getLeaderName());
            prpCPinsuredArtifSchema.setLeaderID(prpCinsuredArtifSchema.getLeaderID());
            prpCPinsuredArtifSchema.setPhoneNumber(prpCinsuredArtifSchema.getPhoneNumber());
            prpCPinsuredArtifSchema.setPostCode(prpCinsuredArtifSchema.getPostCode());
            prpCPinsuredArtifSchema.setBusinessCode(prpCinsuredArtifSchema.getBusinessCode());
            prpCPinsuredArtifSchema.setRevenueRegistNo(prpCinsuredArtifSchema.getRevenueRegistNo());
            prpCPinsuredArtifSchema.setCarType(prpCinsuredArtifSchema.getCarType());
            prpCPinsuredArtifSchema.setFlag(prpCinsuredArtifSchema.getFlag());

            this.getBLPrpCPinsuredArtif().setArr(prpCPinsuredArtifSchema);
        }
    }

    private void generatePrpCPinsuredExt(BLPolicy blPolicy) throws UserException, Exception {
    }

    private void generatePrpCPitemAgri(BLPolicy blPolicy) throws UserException, Exception {
        int i = 0;
        PrpCPitemAgriSchema prpCPitemAgriSchema = null;
        PrpCitemAgriSchema prpCitemAgriSchema = null;

        for (i = 0; i < blPolicy.getBLPrpCitemAgri().getSize(); i++) {
            prpCitemAgriSchema = blPolicy.getBLPrpCitemAgri().getArr(i);
            prpCPitemAgriSchema = new PrpCPitemAgriSchema();
            prpCPitemAgriSchema.setPolicyNo(prpCitemAgriSchema.getPolicyNo());
            prpCPitemAgriSchema.setRiskCode(prpCitemAgriSchema.getRiskCode());
            prpCPitemAgriSchema.setItemNo(prpCitemAgriSchema.getItemNo());
            prpCPitemAgriSchema.setLongitudeStart(prpCitemAgriSchema.getLongitudeStart());
            prpCPitemAgriSchema.setLongitudeEnd(prpCitemAgriSchema.getLongitudeEnd());
            prpCPitemAgriSchema.setLatitudeStart(prpCitemAgriSchema.getLatitudeStart());
            prpCPitemAgriSchema.setLatitudeEnd(prpCitemAgriSchema.getLatitudeEnd());
            prpCPitemAgriSchema.setUnitCost(prpCitemAgriSchema.getUnitCost());
            prpCPitemAgriSchema.setUnitPrice(prpCitemAgriSchema.getUnitPrice());
            prpCPitemAgriSchema.setUnitProduct(prpCitemAgriSchema.getUnitProduct());
            prpCPitemAgriSchema.setItemAge(prpCitemAgriSchema.getItemAge());
            prpCPitemAgriSchema.setDensity(prpCitemAgriSchema.getDensity());
            prpCPitemAgriSchema.setRemark(prpCitemAgriSchema.getRemark());
            prpCPitemAgriSchema.setFlag(prpCitemAgriSchema.getFlag());
            this.getBLPrpCPitemAgri().setArr(prpCPitemAgriSchema);
        }
    }

    private void generatePrpCPitemCar(BLPolicy blPolicy) throws UserException, Exception {
        int i = 0;
        PrpCPitemCarSchema prpCPitemCarSchema = null;
        PrpCitemCarSchema prpCitemCarSchema = null;

        for (i = 0; i < blPolicy.getBLPrpCitemCar().getSize(); i++) {
            prpCitemCarSchema = blPolicy.getBLPrpCitemCar().getArr(i);
            prpCPitemCarSchema = new PrpCPitemCarSchema();
            prpCPitemCarSchema.setPolicyNo(prpCitemCarSchema.getPolicyNo());
            prpCPitemCarSchema.setRiskCode(prpCitemCarSchema.getRiskCode());
            prpCPitemCarSchema.setItemNo(prpCitemCarSchema.getItemNo());
            prpCPitemCarSchema.setInsuredTypeCode(prpCitemCarSchema.getInsuredTypeCode());
            prpCPitemCarSchema.setCarInsuredRelation(prpCitemCarSchema.getCarInsuredRelation());
            prpCPitemCarSchema.setCarOwner(prpCitemCarSchema.getCarOwner());
            prpCPitemCarSchema.setClauseType(prpCitemCarSchema.getClauseType());
            prpCPitemCarSchema.setAgreeDriverFlag(prpCitemCarSchema.getAgreeDriverFlag());
            prpCPitemCarSchema.setNewDeviceFlag(prpCitemCarSchema.getNewDeviceFlag());
            prpCPitemCarSchema.setCarPolicyno(prpCitemCarSchema.getCarPolicyno());
            prpCPitemCarSchema.setLicenseNo(prpCitemCarSchema.getLicenseNo());
            prpCPitemCarSchema.setLicenseColorCode(prpCitemCarSchema.getLicenseColorCode());
            prpCPitemCarSchema.setCarKindCode(prpCitemCarSchema.getCarKindCode());
            prpCPitemCarSchema.setHKFlag(prpCitemCarSchema.getHKFlag());
            prpCPitemCarSchema.setHKLicenseNo(prpCitemCarSchema.getHKLicenseNo());
            prpCPitemCarSchema.setEngineNo(prpCitemCarSchema.getEngineNo());
            prpCPitemCarSchema.setVINNo(prpCitemCarSchema.getVINNo());
            prpCPitemCarSchema.setFrameNo(prpCitemCarSchema.getFrameNo());
            prpCPitemCarSchema.setRunAreaCode(prpCitemCarSchema.getRunAreaCode());
            prpCPitemCarSchema.setRunAreaName(prpCitemCarSchema.getRunAreaName());
            prpCPitemCarSchema.setRunMiles(prpCitemCarSchema.getRunMiles());
            prpCPitemCarSchema.setEnrollDate(prpCitemCarSchema.getEnrollDate());
            prpCPitemCarSchema.setUseYears(prpCitemCarSchema.getUseYears());
            prpCPitemCarSchema.setModelCode(prpCitemCarSchema.getModelCode());
            prpCPitemCarSchema.setBrandName(prpCitemCarSchema.getBrandName());
            prpCPitemCarSchema.setCountryNature(prpCitemCarSchema.getCountryNature());
            prpCPitemCarSchema.setCountryCode(prpCitemCarSchema.getCountryCode());
            prpCPitemCarSchema.setUseNatureCode(prpCitemCarSchema.getUseNatureCode());
            prpCPitemCarSchema.setBusinessClassCode(prpCitemCarSchema.getBusinessClassCode());
            prpCPitemCarSchema.setSeatCount(prpCitemCarSchema.getSeatCount());
            prpCPitemCarSchema.setTonCount(prpCitemCarSchema.getTonCount());
            prpCPitemCarSchema.setExhaustScale(prpCitemCarSchema.getExhaustScale());
            prpCPitemCarSchema.setColorCode(prpCitemCarSchema.getColorCode());
            prpCPitemCarSchema.setSafeDevice(prpCitemCarSchema.getSafeDevice());
            prpCPitemCarSchema.setParkSite(prpCitemCarSchema.getParkSite());
            prpCPitemCarSchema.setOwnerAddress(prpCitemCarSchema.getOwnerAddress());
            prpCPitemCarSchema.setOtherNature(prpCitemCarSchema.getOtherNature());
            prpCPitemCarSchema.setRateCode(prpCitemCarSchema.getRateCode());
            prpCPitemCarSchema.setMakeDate(prpCitemCarSchema.getMakeDate());
            prpCPitemCarSchema.setCarUsage(prpCitemCarSchema.getCarUsage());
            prpCPitemCarSchema.setCurrency(prpCitemCarSchema.getCurrency());
            prpCPitemCarSchema.setPurchasePrice(prpCitemCarSchema.getPurchasePrice());
            prpCPitemCarSchema.setActualValue(prpCitemCarSchema.getActualValue());
            prpCPitemCarSchema.setInvoiceNo(prpCitemCarSchema.getInvoiceNo());
            prpCPitemCarSchema.setCarLoanFlag(prpCitemCarSchema.getCarLoanFlag());

            prpCPitemCarSchema.setInsurerCode(prpCitemCarSchema.getInsurerCode());
            prpCPitemCarSchema.setLastInsurer(prpCitemCarSchema.getLastInsurer());
            prpCPitemCarSchema.setCarCheckStatus(prpCitemCarSchema.getCarCheckStatus());
            prpCPitemCarSchema.setCarChecker(prpCitemCarSchema.getCarChecker());
            prpCPitemCarSchema.setCarCheckTime(prpCitemCarSchema.getCarCheckTime());
            prpCPitemCarSchema.setSpecialTreat(prpCitemCarSchema.getSpecialTreat());

            prpCPitemCarSchema.setRelievingAreaCode(prpCitemCarSchema.getRelievingAreaCode());

            prpCPitemCarSchema.setAddonCount(prpCitemCarSchema.getAddonCount());
            prpCPitemCarSchema.setCarDealerCode(prpCitemCarSchema.getCarDealerCode());
            prpCPitemCarSchema.setCarDealerName(prpCitemCarSchema.getCarDealerName());
            prpCPitemCarSchema.setRemark(prpCitemCarSchema.getRemark());
            prpCPitemCarSchema.setFlag(prpCitemCarSchema.getFlag());

            prpCPitemCarSchema.setCarCheckReason(prpCitemCarSchema.getCarCheckReason());
            prpCPitemCarSchema.setLViolatedTimes(prpCitemCarSchema.getLViolatedTimes());
            prpCPitemCarSchema.setSViolatedTimes(prpCitemCarSchema.getSViolatedTimes());
            prpCPitemCarSchema.setLicenseKindCode(prpCitemCarSchema.getLicenseKindCode());
            prpCPitemCarSchema.setRegistModelCode(prpCitemCarSchema.getRegistModelCode());

            prpCPitemCarSchema.setSecondHandCarFlag(prpCitemCarSchema.getSecondHandCarFlag()); // 二手车标志
            prpCPitemCarSchema.setSecondHandCarPrice(prpCitemCarSchema.getSecondHandCarPrice()); // 二手车价格

            prpCPitemCarSchema.setRunAreaDesc(prpCitemCarSchema.getRunAreaDesc());
            prpCPitemCarSchema.setVisaCode(prpCitemCarSchema.getVisaCode());
            prpCPitemCarSchema.setOriginCarPrice(prpCitemCarSchema.getOriginCarPrice());
            prpCPitemCarSchema.setCarLossTypeFlag(prpCitemCarSchema.getCarLossTypeFlag());
            prpCPitemCarSchema.setHKFlag(prpCitemCarSchema.getHKFlag());
            prpCPitemCarSchema.setSearchSequenceNo(prpCitemCarSchema.getSearchSequenceNo());

            prpCPitemCarSchema.setVehicleStyleDesc(prpCitemCarSchema.getVehicleStyleDesc());
            prpCPitemCarSchema.setExtendChar1(prpCitemCarSchema.getExtendChar1());
            prpCPitemCarSchema.setExtendChar2(prpCitemCarSchema.getExtendChar2());
            prpCPitemCarSchema.setExtendChar3(prpCitemCarSchema.getExtendChar3());
            this.getBLPrpCPitemCar().setArr(prpCPitemCarSchema);
        }
    }

}
