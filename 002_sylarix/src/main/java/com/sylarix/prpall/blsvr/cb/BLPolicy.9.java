package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.schema.PrpCPTrafficRecordSchema;
import com.sylarix.prpall.schema.PrpCPitemCarSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpCtrafficRecordSchema;
import com.sylarix.utility.error.UserException;

public class BLPolicy implements Cloneable {

    /**
     * Copies the car item rows of the given BLCPolicy into this policy's car item list.
     */
    private void generatePrpCitemCar(BLCPolicy blCPolicy) throws UserException,Exception
    {
    	int i=0;
    	PrpCPitemCarSchema prpCPitemCarSchema=null;
    	PrpCitemCarSchema prpCitemCarSchema=null ;
    	for(i=0;i<blCPolicy.getBLPrpCPitemCar().getSize();i++)
    	{
    		prpCPitemCarSchema=blCPolicy.getBLPrpCPitemCar().getArr(i);
    		prpCitemCarSchema =new PrpCitemCarSchema();
            prpCitemCarSchema.setPolicyNo(prpCPitemCarSchema.getPolicyNo());
            prpCitemCarSchema.setRiskCode(prpCPitemCarSchema.getRiskCode());
            prpCitemCarSchema.setItemNo(prpCPitemCarSchema.getItemNo());
            prpCitemCarSchema.setInsuredTypeCode(prpCPitemCarSchema.getInsuredTypeCode());
            prpCitemCarSchema.setCarInsuredRelation(prpCPitemCarSchema.getCarInsuredRelation());
            prpCitemCarSchema.setCarOwner(prpCPitemCarSchema.getCarOwner());
            prpCitemCarSchema.setClauseType(prpCPitemCarSchema.getClauseType());
            prpCitemCarSchema.setAgreeDriverFlag(prpCPitemCarSchema.getAgreeDriverFlag());
            prpCitemCarSchema.setNewDeviceFlag(prpCPitemCarSchema.getNewDeviceFlag());
            prpCitemCarSchema.setCarPolicyno(prpCPitemCarSchema.getCarPolicyno());
            prpCitemCarSchema.setLicenseNo(prpCPitemCarSchema.getLicenseNo());
            prpCitemCarSchema.setLicenseColorCode(prpCPitemCarSchema.getLicenseColorCode());
            prpCitemCarSchema.setCarKindCode(prpCPitemCarSchema.getCarKindCode());
            prpCitemCarSchema.setHKFlag(prpCPitemCarSchema.getHKFlag());
            prpCitemCarSchema.setHKLicenseNo(prpCPitemCarSchema.getHKLicenseNo());
            prpCitemCarSchema.setEngineNo(prpCPitemCarSchema.getEngineNo());
            prpCitemCarSchema.setVINNo(prpCPitemCarSchema.getVINNo());
            prpCitemCarSchema.setFrameNo(prpCPitemCarSchema.getFrameNo());
            prpCitemCarSchema.setRunAreaCode(prpCPitemCarSchema.getRunAreaCode());
            prpCitemCarSchema.setRunAreaName(prpCPitemCarSchema.getRunAreaName());
            prpCitemCarSchema.setRunMiles(prpCPitemCarSchema.getRunMiles());
            prpCitemCarSchema.setEnrollDate(prpCPitemCarSchema.getEnrollDate());
            prpCitemCarSchema.setUseYears(prpCPitemCarSchema.getUseYears());
            prpCitemCarSchema.setModelCode(prpCPitemCarSchema.getModelCode());
            prpCitemCarSchema.setRegistModelCode(prpCPitemCarSchema.getRegistModelCode());
            prpCitemCarSchema.setSecondHandCarFlag(prpCPitemCarSchema.getSecondHandCarFlag());
            prpCitemCarSchema.setSecondHandCarPrice(prpCPitemCarSchema.getSecondHandCarPrice());
            prpCitemCarSchema.setRunAreaDesc(prpCPitemCarSchema.getRunAreaDesc());
            prpCitemCarSchema.setBrandName(prpCPitemCarSchema.getBrandName());
            prpCitemCarSchema.setCountryNature(prpCPitemCarSchema.getCountryNature());
            prpCitemCarSchema.setCountryCode(prpCPitemCarSchema.getCountryCode());
            prpCitemCarSchema.setUseNatureCode(prpCPitemCarSchema.getUseNatureCode());
            prpCitemCarSchema.setBusinessClassCode(prpCPitemCarSchema.getBusinessClassCode());
            prpCitemCarSchema.setSeatCount(prpCPitemCarSchema.getSeatCount());
            prpCitemCarSchema.setTonCount(prpCPitemCarSchema.getTonCount());
            prpCitemCarSchema.setExhaustScale(prpCPitemCarSchema.getExhaustScale());
            prpCitemCarSchema.setColorCode(prpCPitemCarSchema.getColorCode());
            prpCitemCarSchema.setSafeDevice(prpCPitemCarSchema.getSafeDevice());
            prpCitemCarSchema.setParkSite(prpCPitemCarSchema.getParkSite());
            prpCitemCarSchema.setOwnerAddress(prpCPitemCarSchema.getOwnerAddress());
            prpCitemCarSchema.setOtherNature(prpCPitemCarSchema.getOtherNature());
            prpCitemCarSchema.setRateCode(prpCPitemCarSchema.getRateCode());
            prpCitemCarSchema.setMakeDate(prpCPitemCarSchema.getMakeDate());
            prpCitemCarSchema.setCarUsage(prpCPitemCarSchema.getCarUsage());
            prpCitemCarSchema.setCurrency(prpCPitemCarSchema.getCurrency());
            prpCitemCarSchema.setPurchasePrice(prpCPitemCarSchema.getPurchasePrice());
            prpCitemCarSchema.setActualValue(prpCPitemCarSchema.getActualValue());
            prpCitemCarSchema.setInvoiceNo(prpCPitemCarSchema.getInvoiceNo());
            prpCitemCarSchema.setCarLoanFlag(prpCPitemCarSchema.getCarLoanFlag());
            prpCitemCarSchema.setInsurerCode(prpCPitemCarSchema.getInsurerCode());
            prpCitemCarSchema.setLastInsurer(prpCPitemCarSchema.getLastInsurer());
            prpCitemCarSchema.setCarCheckStatus(prpCPitemCarSchema.getCarCheckStatus());
            prpCitemCarSchema.setCarChecker(prpCPitemCarSchema.getCarChecker());
            prpCitemCarSchema.setCarCheckTime(prpCPitemCarSchema.getCarCheckTime());
            prpCitemCarSchema.setSpecialTreat(prpCPitemCarSchema.getSpecialTreat());
            prpCitemCarSchema.setRelievingAreaCode(prpCPitemCarSchema.getRelievingAreaCode());
            prpCitemCarSchema.setAddonCount(prpCPitemCarSchema.getAddonCount());
            prpCitemCarSchema.setCarDealerCode(prpCPitemCarSchema.getCarDealerCode());
            prpCitemCarSchema.setCarDealerName(prpCPitemCarSchema.getCarDealerName());
            prpCitemCarSchema.setRemark(prpCPitemCarSchema.getRemark());
            prpCitemCarSchema.setFlag(prpCPitemCarSchema.getFlag());
            prpCitemCarSchema.setLViolatedTimes(prpCPitemCarSchema.getLViolatedTimes());
            prpCitemCarSchema.setSViolatedTimes(prpCPitemCarSchema.getSViolatedTimes());
            prpCitemCarSchema.setLicenseKindCode(prpCPitemCarSchema.getLicenseKindCode());
            prpCitemCarSchema.setVisaCode(prpCPitemCarSchema.getVisaCode());
            prpCitemCarSchema.setOriginCarPrice(prpCPitemCarSchema.getOriginCarPrice());
            prpCitemCarSchema.setCarLossTypeFlag(prpCPitemCarSchema.getCarLossTypeFlag());
            prpCitemCarSchema.setSearchSequenceNo(prpCPitemCarSchema.getSearchSequenceNo());
            prpCitemCarSchema.setVehicleStyleDesc(prpCPitemCarSchema.getVehicleStyleDesc());
            prpCitemCarSchema.setExtendChar1(prpCPitemCarSchema.getExtendChar1());
            prpCitemCarSchema.setExtendChar2(prpCPitemCarSchema.getExtendChar2());
            prpCitemCarSchema.setExtendChar3(prpCPitemCarSchema.getExtendChar3());
            getBLPrpCitemCar().setArr(prpCitemCarSchema);
    	}
    }
    
    /**
     * Copies the traffic record rows of the given BLCPolicy into this policy's traffic record list.
     */
    private void generatePrpCtrafficRecord(BLCPolicy blCPolicy) throws UserException,Exception
    {
    	int i=0;
    	PrpCPTrafficRecordSchema prpCPTrafficRecordSchema=null;
    	PrpCtrafficRecordSchema prpCtrafficRecordSchema=null ;
    	for(i=0;i<blCPolicy.getBLPrpCPTrafficRecord().getSize();i++)
    	{
    		prpCPTrafficRecordSchema=blCPolicy.getBLPrpCPTrafficRecord().getArr(i);
    		prpCtrafficRecordSchema =new PrpCtrafficRecordSchema();
    		prpCtrafficRecordSchema.setPolicyNo(prpCPTrafficRecordSchema.getPolicyNo());
    		prpCtrafficRecordSchema.setRiskCode(prpCPTrafficRecordSchema.getRiskCode());
    		prpCtrafficRecordSchema.setLicenseNo(prpCPTrafficRecordSchema.getLicenseNo());
    		prpCtrafficRecordSchema.setSerialNo(prpCPTrafficRecordSchema.getSerialNo());
    		prpCtrafficRecordSchema.setRecordType(prpCPTrafficRecordSchema.getRecordType());
    		prpCtrafficRecordSchema.setAccidentType(prpCPTrafficRecordSchema.getAccidentType());
    		prpCtrafficRecordSchema.setAccidentDate(prpCPTrafficRecordSchema.getAccidentDate());
    		prpCtrafficRecordSchema.setPreOperateDate(prpCPTrafficRecordSchema.getPreOperateDate());
    		prpCtrafficRecordSchema.setNowOperateDate(prpCPTrafficRecordSchema.getNowOperateDate());
    		prpCtrafficRecordSchema.setDeathFlag(prpCPTrafficRecordSchema.getDeathFlag());
    		prpCtrafficRecordSchema.setFloatFlag(prpCPTrafficRecordSchema.getFloatFlag());
    		prpCtrafficRecordSchema.setNoAccidentYears(prpCPTrafficRecordSchema.getNoAccidentYears());
    		prpCtrafficRecordSchema.setNoOffensYears(prpCPTrafficRecordSchema.getNoOffensYears());
    		prpCtrafficRecordSchema.setAccidentFloat(prpCPTrafficRecordSchema.getAccidentFloat());
    		prpCtrafficRecordSchema.setOffensFloat(prpCPTrafficRecordSchema.getOffensFloat());
    		prpCtrafficRecordSchema.setClaimDate(prpCPTrafficRecordSchema.getClaimDate());
    		prpCtrafficRecordSchema.setPreInsuredComCode(prpCPTrafficRecordSchema.getPreInsuredComCode());
    		prpCtrafficRecordSchema.setPrePolicyNo(prpCPTrafficRecordSchema.getPrePolicyNo());
    		prpCtrafficRecordSchema.setPrePreYestInsuredComCode(prpCPTrafficRecordSchema.getPrePreYestInsuredComCode());
    		prpCtrafficRecordSchema.setPrePreYestOperateDate(prpCPTrafficRecordSchema.getPrePreYestOperateDate());
    		prpCtrafficRecordSchema.setPrePreYestPolicyNo(prpCPTrafficRecordSchema.getPrePreYestPolicyNo());
    		prpCtrafficRecordSchema.setPreOperateDate(prpCPTrafficRecordSchema.getPreOperateDate());
    		prpCtrafficRecordSchema.setPreYestInsuredComCode(prpCPTrafficRecordSchema.getPreYestInsuredComCode());
    		prpCtrafficRecordSchema.setPreYestOperateDate(prpCPTrafficRecordSchema.getPreYestOperateDate());
    		prpCtrafficRecordSchema.setPreYestPolicyNo(prpCPTrafficRecordSchema.getPreYestPolicyNo());
    		prpCtrafficRecordSchema.setFlag(prpCPTrafficRecordSchema.getFlag());
    		prpCtrafficRecordSchema.setRemark(prpCPTrafficRecordSchema.getRemark());
    		
    		
    		getBLPrpCtrafficRecord().setArr(prpCtrafficRecordSchema);
    	}
    }

}
