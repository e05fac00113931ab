package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.schema.PrpCPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCPitemAgriSchema;
import com.sylarix.prpall.schema.PrpCPitemCarExtSchema;
import com.sylarix.prpall.schema.PrpCPitemCarSchema;
import com.sylarix.prpall.schema.PrpCPitemCargoSchema;
import com.sylarix.prpall.schema.PrpCPitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCitemAgriSchema;
import com.sylarix.prpall.schema.PrpCitemCarExtSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpCitemCargoSchema;
import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.utility.error.UserException;

public class BLPolicy implements Cloneable{
    /**
	 * 根据条件对象，产生数据对象
	 * @param blCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCinsuredArtif(BLCPolicy blCPolicy) throws UserException,Exception{
        int i = 0;
        PrpCPinsuredArtifSchema prpCPinsuredArtifSchema = null;
        PrpCinsuredArtifSchema prpCinsuredArtifSchema = null;
        for(i=0; i<blCPolicy.getBLPrpCPinsuredArtif().getSize(); i++) {
            prpCPinsuredArtifSchema = blCPolicy.getBLPrpCPinsuredArtif().getArr(i);
            prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
            prpCinsuredArtifSchema.setPolicyNo(prpCPinsuredArtifSchema.getPolicyNo());            
    	    prpCinsuredArtifSchema.setSerialNo(prpCPinsuredArtifSchema.getSerialNo());
    	    prpCinsuredArtifSchema.setInsuredFlag(prpCPinsuredArtifSchema.getInsuredFlag());
    	    prpCinsuredArtifSchema.setLeaderName(prpCPinsuredArtifSchema.getLeaderName());
    	    prpCinsuredArtifSchema.setLeaderID(prpCPinsuredArtifSchema.getLeaderID());
    	    prpCinsuredArtifSchema.setPhoneNumber(prpCPinsuredArtifSchema.getPhoneNumber());
    	    prpCinsuredArtifSchema.setPostCode(prpCPinsuredArtifSchema.getPostCode());
    	    prpCinsuredArtifSchema.setBusinessCode(prpCPinsuredArtifSchema.getBusinessCode());
    	    prpCinsuredArtifSchema.setRevenueRegistNo(prpCPinsuredArtifSchema.getRevenueRegistNo());
    	    prpCinsuredArtifSchema.setCarType(prpCPinsuredArtifSchema.getCarType());
    	    prpCinsuredArtifSchema.setFlag(prpCPinsuredArtifSchema.getFlag());
    	    this.getBLPrpCinsuredArtif().setArr(prpCinsuredArtifSchema);
        }
    }
    
	/**
	 * 暂不产生数据对象，方法体为空
	 * @param blCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCinsuredExt(BLCPolicy blCPolicy) throws UserException,Exception{
    }
	/**
	 * 根据条件对象，产生数据对象
	 * @param blCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCitemAgri(BLCPolicy blCPolicy) throws UserException,Exception{
        int i = 0;
        PrpCPitemAgriSchema prpCPitemAgriSchema = null;
        PrpCitemAgriSchema prpCitemAgriSchema = null;
        for(i=0; i<blCPolicy.getBLPrpCPitemAgri().getSize(); i++) {
            prpCPitemAgriSchema = blCPolicy.getBLPrpCPitemAgri().getArr(i);
            prpCitemAgriSchema = new PrpCitemAgriSchema();
            prpCitemAgriSchema.setPolicyNo(prpCPitemAgriSchema.getPolicyNo());
            prpCitemAgriSchema.setRiskCode(prpCPitemAgriSchema.getRiskCode());
            prpCitemAgriSchema.setItemNo(prpCPitemAgriSchema.getItemNo());
            prpCitemAgriSchema.setLongitudeStart(prpCPitemAgriSchema.getLongitudeStart());
            prpCitemAgriSchema.setLongitudeEnd(prpCPitemAgriSchema.getLongitudeEnd());
            prpCitemAgriSchema.setLatitudeStart(prpCPitemAgriSchema.getLatitudeStart());
            prpCitemAgriSchema.setLatitudeEnd(prpCPitemAgriSchema.getLatitudeEnd());
            prpCitemAgriSchema.setUnitCost(prpCPitemAgriSchema.getUnitCost());
            prpCitemAgriSchema.setUnitPrice(prpCPitemAgriSchema.getUnitPrice());
            prpCitemAgriSchema.setUnitProduct(prpCPitemAgriSchema.getUnitProduct());
            prpCitemAgriSchema.setItemAge(prpCPitemAgriSchema.getItemAge());
            prpCitemAgriSchema.setDensity(prpCPitemAgriSchema.getDensity());
            prpCitemAgriSchema.setRemark(prpCPitemAgriSchema.getRemark());
            prpCitemAgriSchema.setFlag(prpCPitemAgriSchema.getFlag());
            this.getBLPrpCitemAgri().setArr(prpCitemAgriSchema);
        }
    }

	/**
	 * 根据条件对象，产生数据对象
	 * @param blCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCitemCar(BLCPolicy blCPolicy) throws UserException,Exception{
        int i = 0;
        PrpCPitemCarSchema prpCPitemCarSchema = null;
        PrpCitemCarSchema prpCitemCarSchema = null;
        for(i=0; i<blCPolicy.getBLPrpCPitemCar().getSize(); i++) {
            prpCPitemCarSchema = blCPolicy.getBLPrpCPitemCar().getArr(i);
            prpCitemCarSchema = new PrpCitemCarSchema();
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
            prpCitemCarSchema.setIsRightFrameNo(prpCPitemCarSchema.getIsRightFrameNo());
            prpCitemCarSchema.setRunAreaCode(prpCPitemCarSchema.getRunAreaCode());
            prpCitemCarSchema.setRunAreaName(prpCPitemCarSchema.getRunAreaName());
            prpCitemCarSchema.setRunMiles(prpCPitemCarSchema.getRunMiles());
            prpCitemCarSchema.setEnrollDate(prpCPitemCarSchema.getEnrollDate());
            prpCitemCarSchema.setUseYears(prpCPitemCarSchema.getUseYears());
            prpCitemCarSchema.setModelCode(prpCPitemCarSchema.getModelCode());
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
            prpCitemCarSchema.setCarmodelRecord(prpCPitemCarSchema.getCarmodelRecord());
            prpCitemCarSchema.setMultiRiskRate(prpCPitemCarSchema.getMultiRiskRate());
            prpCitemCarSchema.setLViolatedTimes(prpCPitemCarSchema.getLViolatedTimes());
            prpCitemCarSchema.setSViolatedTimes(prpCPitemCarSchema.getSViolatedTimes());
            prpCitemCarSchema.setLicenseKindCode(prpCPitemCarSchema.getLicenseKindCode());
            prpCitemCarSchema.setStopFlag(prpCPitemCarSchema.getStopFlag());
            prpCitemCarSchema.setInsuranceSignNo(prpCPitemCarSchema.getInsuranceSignNo());
            prpCitemCarSchema.setInsuranceSignType(prpCPitemCarSchema.getInsuranceSignType());
            prpCitemCarSchema.setSpecialCarFlag(prpCPitemCarSchema.getSpecialCarFlag());
            prpCitemCarSchema.setTractorType(prpCPitemCarSchema.getTractorType());
            prpCitemCarSchema.setVehicleOwnerNature(prpCPitemCarSchema.getVehicleOwnerNature());
            prpCitemCarSchema.setOwnerCredentialCode(prpCPitemCarSchema.getOwnerCredentialCode());
            prpCitemCarSchema.setOwnerCredentialNo(prpCPitemCarSchema.getOwnerCredentialNo());
            prpCitemCarSchema.setNewVehicleFlag(prpCPitemCarSchema.getNewVehicleFlag());
            prpCitemCarSchema.setChgOwnerFlag(prpCPitemCarSchema.getChgOwnerFlag());
            prpCitemCarSchema.setTransferDate(prpCPitemCarSchema.getTransferDate());
            prpCitemCarSchema.setLoanVehicleFlag(prpCPitemCarSchema.getLoanVehicleFlag());
            this.getBLPrpCitemCar().setArr(prpCitemCarSchema);
        }
    }

	/**
	 * 根据条件对象，产生数据对象
	 * @param blCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCitemCarExt(BLCPolicy blCPolicy) throws UserException,Exception{
        int i = 0;
        PrpCPitemCarExtSchema prpCPitemCarExtSchema = null;
        PrpCitemCarExtSchema prpCitemCarExtSchema = null;
        for(i=0; i<blCPolicy.getBLPrpCPitemCarExt().getSize(); i++) {
            prpCPitemCarExtSchema = blCPolicy.getBLPrpCPitemCarExt().getArr(i);
            prpCitemCarExtSchema = new PrpCitemCarExtSchema();
            prpCitemCarExtSchema.setPolicyNo(prpCPitemCarExtSchema.getPolicyNo());
            prpCitemCarExtSchema.setRiskCode(prpCPitemCarExtSchema.getRiskCode());
            prpCitemCarExtSchema.setItemNo(prpCPitemCarExtSchema.getItemNo());
            prpCitemCarExtSchema.setLastDamagedA(prpCPitemCarExtSchema.getLastDamagedA());
            prpCitemCarExtSchema.setLastDamagedB(prpCPitemCarExtSchema.getLastDamagedB());
            prpCitemCarExtSchema.setThisDamagedA(prpCPitemCarExtSchema.getThisDamagedA());
            prpCitemCarExtSchema.setThisDamagedB(prpCPitemCarExtSchema.getThisDamagedB());
            prpCitemCarExtSchema.setCarGoodsType(prpCPitemCarExtSchema.getCarGoodsType());
            prpCitemCarExtSchema.setNoClaimFavorType(prpCPitemCarExtSchema.getNoClaimFavorType());
            prpCitemCarExtSchema.setLastDamagedTimes(prpCPitemCarExtSchema.getLastDamagedTimes());
            prpCitemCarExtSchema.setThisDamagedTimes(prpCPitemCarExtSchema.getThisDamagedTimes());
            prpCitemCarExtSchema.setDamagedFactorGrade(prpCPitemCarExtSchema.getDamagedFactorGrade());
            prpCitemCarExtSchema.setFlag(prpCPitemCarExtSchema.getFlag());
            prpCitemCarExtSchema.setCarKindFlag(prpCPitemCarExtSchema.getCarKindFlag());
            prpCitemCarExtSchema.setImmediateValidFlag(prpCPitemCarExtSchema.getImmediateValidFlag());
            prpCitemCarExtSchema.setStartDate(prpCPitemCarExtSchema.getStartDate());
            prpCitemCarExtSchema.setEndDate(prpCPitemCarExtSchema.getEndDate());
            prpCitemCarExtSchema.setClaimAdjustValue(prpCPitemCarExtSchema.getClaimAdjustValue());
            prpCitemCarExtSchema.setLoyaltyAdjustValue(prpCPitemCarExtSchema.getLoyaltyAdjustValue());
            this.getBLPrpCitemCarExt().setArr(prpCitemCarExtSchema);
        }
    }

	/**
	 * 根据条件对象，产生数据对象
	 * @param blCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCitemCargo(BLCPolicy blCPolicy) throws UserException,Exception{
        int i = 0;
        PrpCPitemCargoSchema prpCPitemCargoSchema = null;
        PrpCitemCargoSchema prpCitemCargoSchema = null;
        for(i=0; i<blCPolicy.getBLPrpCPitemCargo().getSize(); i++) {
            prpCPitemCargoSchema = blCPolicy.getBLPrpCPitemCargo().getArr(i);
            prpCitemCargoSchema = new PrpCitemCargoSchema();
            prpCitemCargoSchema.setPolicyNo(prpCPitemCargoSchema.getPolicyNo());
            prpCitemCargoSchema.setRiskCode(prpCPitemCargoSchema.getRiskCode());
            prpCitemCargoSchema.setItemNo(prpCPitemCargoSchema.getItemNo());
            prpCitemCargoSchema.setLineNo(prpCPitemCargoSchema.getLineNo());
            prpCitemCargoSchema.setMarks(prpCPitemCargoSchema.getMarks());
            prpCitemCargoSchema.setQuantity(prpCPitemCargoSchema.getQuantity());
            prpCitemCargoSchema.setItemDescription(prpCPitemCargoSchema.getItemDescription());
            prpCitemCargoSchema.setFlag(prpCPitemCargoSchema.getFlag());
            this.getBLPrpCitemCargo().setArr(prpCitemCargoSchema);
        }
    }

	/**
	 * 根据条件对象，产生数据对象
	 * @param blCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCitemDevice(BLCPolicy blCPolicy) throws UserException,Exception{
        int i = 0;
        PrpCPitemDeviceSchema prpCPitemDeviceSchema = null;
        PrpCitemDeviceSchema prpCitemDeviceSchema = null;
        for(i=0; i<blCPolicy.getBLPrpCPitemDevice().getSize(); i++) {
            prpCPitemDeviceSchema = blCPolicy.getBLPrpCPitemDevice().getArr(i);
            prpCitemDeviceSchema = new PrpCitemDeviceSchema();
            prpCitemDeviceSchema.setPolicyNo(prpCPitemDeviceSchema.getPolicyNo());
            prpCitemDeviceSchema.setRiskCode(prpCPitemDeviceSchema.getRiskCode());
            prpCitemDeviceSchema.setItemNo(prpCPitemDeviceSchema.getItemNo());
            prpCitemDeviceSchema.setDeviceNo(prpCPitemDeviceSchema.getDeviceNo());
            prpCitemDeviceSchema.setModel(prpCPitemDeviceSchema.getModel());
            prpCitemDeviceSchema.setMakeFactory(prpCPitemDeviceSchema.getMakeFactory());
            prpCitemDeviceSchema.setMakeYear(prpCPitemDeviceSchema.getMakeYear());
            prpCitemDeviceSchema.setFuelName(prpCPitemDeviceSchema.getFuelName());
            prpCitemDeviceSchema.setPreUseTemperature(prpCPitemDeviceSchema.getPreUseTemperature());
            prpCitemDeviceSchema.setRealUseTemperature(prpCPitemDeviceSchema.getRealUseTemperature());
            prpCitemDeviceSchema.setPreUsePressure(prpCPitemDeviceSchema.getPreUsePressure());
            prpCitemDeviceSchema.setRealUsePressure(prpCPitemDeviceSchema.getRealUsePressure());
            prpCitemDeviceSchema.setCapacity(prpCPitemDeviceSchema.getCapacity());
            prpCitemDeviceSchema.setUseDate(prpCPitemDeviceSchema.getUseDate());
            prpCitemDeviceSchema.setUsage(prpCPitemDeviceSchema.getUsage());
            prpCitemDeviceSchema.setRemark(prpCPitemDeviceSchema.getRemark());
            prpCitemDeviceSchema.setFlag(prpCPitemDeviceSchema.getFlag());
            prpCitemDeviceSchema.setDeviceName(prpCPitemDeviceSchema.getDeviceName());
            prpCitemDeviceSchema.setMakeDate(prpCPitemDeviceSchema.getMakeDate());
            prpCitemDeviceSchema.setHolder(prpCPitemDeviceSchema.getHolder());
            prpCitemDeviceSchema.setPawner(prpCPitemDeviceSchema.getPawner());
            prpCitemDeviceSchema.setEngineNo(prpCPitemDeviceSchema.getEngineNo());
            prpCitemDeviceSchema.setUnderpanNo(prpCPitemDeviceSchema.getUnderpanNo());
            prpCitemDeviceSchema.setFrameNo(prpCPitemDeviceSchema.getFrameNo());
            prpCitemDeviceSchema.setYearoldRate(prpCPitemDeviceSchema.getYearoldRate());
            prpCitemDeviceSchema.setGPS(prpCPitemDeviceSchema.getGPS());
            prpCitemDeviceSchema.setDeviceType(prpCPitemDeviceSchema.getDeviceType());
            prpCitemDeviceSchema.setProductType(prpCPitemDeviceSchema.getProductType());
            prpCitemDeviceSchema.setPolicyNumber(prpCPitemDeviceSchema.getPolicyNumber());
            prpCitemDeviceSchema.setPolicyNumberGene(prpCPitemDeviceSchema.getPolicyNumberGene());
            prpCitemDeviceSchema.setPolicyProductGene(prpCPitemDeviceSchema.getPolicyProductGene());
            prpCitemDeviceSchema.setFuelCode(prpCPitemDeviceSchema.getFuelCode());
            this.getBLPrpCitemDevice().setArr(prpCitemDeviceSchema);
        }
    }
	
}
