package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCitemAgriSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpGJinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpGJinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpGJitemAgriSchema;
import com.sylarix.prpall.schema.PrpGJitemCarSchema;
import com.sylarix.utility.error.UserException;

/**
 * Builds the endorsement-level GJ records (insured nature, insured artif,
 * item agri and item car) from the matching policy-level collections.
 */
public class BLGJPolicy implements Cloneable{

	private void generatePrpGJinsuredNature(BLPolicy blPolicy,String strEndorseNo)
			throws UserException, Exception {
		int i = 0;
		PrpGJinsuredNatureSchema prpGJinsuredNatureSchema = null;
		PrpCinsuredNatureSchema prpCinsuredNatureSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCinsuredNature().getSize(); i++) {
			prpCinsuredNatureSchema = blPolicy.getBLPrpCinsuredNature().getArr(i);
			prpGJinsuredNatureSchema = new PrpGJinsuredNatureSchema();
			prpGJinsuredNatureSchema.setPolicyNo(prpCinsuredNatureSchema.getPolicyNo());
			prpGJinsuredNatureSchema.setEndorseNo(strEndorseNo);
			prpGJinsuredNatureSchema.setSerialNo(prpCinsuredNatureSchema.getSerialNo());
			prpGJinsuredNatureSchema.setInsuredFlag(prpCinsuredNatureSchema.getInsuredFlag());
			prpGJinsuredNatureSchema.setSex(prpCinsuredNatureSchema.getSex());
			prpGJinsuredNatureSchema.setAge(prpCinsuredNatureSchema.getAge());
			prpGJinsuredNatureSchema.setBirthday(prpCinsuredNatureSchema.getBirthday());
			prpGJinsuredNatureSchema.setHealth(prpCinsuredNatureSchema.getHealth());
			prpGJinsuredNatureSchema.setJobTitle(prpCinsuredNatureSchema.getJobTitle());
			prpGJinsuredNatureSchema.setLoacalWorkYears(prpCinsuredNatureSchema.getLoacalWorkYears());
			prpGJinsuredNatureSchema.setEducation(prpCinsuredNatureSchema.getEducation());
			prpGJinsuredNatureSchema.setTotalWorkYears(prpCinsuredNatureSchema.getTotalWorkYears());
			prpGJinsuredNatureSchema.setUnit(prpCinsuredNatureSchema.getUnit());
			prpGJinsuredNatureSchema.setUnitPhoneNumber(prpCinsuredNatureSchema.getUnitPhoneNumber());
			prpGJinsuredNatureSchema.setUnitAddress(prpCinsuredNatureSchema.getUnitAddress());
			prpGJinsuredNatureSchema.setUnitPostCode(prpCinsuredNatureSchema.getUnitPostCode());
			prpGJinsuredNatureSchema.setUnitType(prpCinsuredNatureSchema.getUnitType());
			prpGJinsuredNatureSchema.setDutyLevel(prpCinsuredNatureSchema.getDutyLevel());
			prpGJinsuredNatureSchema.setDutyType(prpCinsuredNatureSchema.getDutyType());
			prpGJinsuredNatureSchema.setOccupationCode(prpCinsuredNatureSchema.getOccupationCode());
			prpGJinsuredNatureSchema.setHouseProperty(prpCinsuredNatureSchema.getHouseProperty());
			prpGJinsuredNatureSchema.setLocalPoliceStation(prpCinsuredNatureSchema.getLocalPoliceStation());
			prpGJinsuredNatureSchema.setRoomAddress(prpCinsuredNatureSchema.getRoomAddress());
			prpGJinsuredNatureSchema.setRoomPostCode(prpCinsuredNatureSchema.getRoomPostCode());
			prpGJinsuredNatureSchema.setSelfMonthIncome(prpCinsuredNatureSchema.getSelfMonthIncome());
			prpGJinsuredNatureSchema.setFamilyMonthIncome(prpCinsuredNatureSchema.getFamilyMonthIncome());
			prpGJinsuredNatureSchema.setIncomeSource(prpCinsuredNatureSchema.getIncomeSource());
			prpGJinsuredNatureSchema.setRoomPhone(prpCinsuredNatureSchema.getRoomPhone());
			prpGJinsuredNatureSchema.setMobile(prpCinsuredNatureSchema.getMobile());
			prpGJinsuredNatureSchema.setFamilySumQuantity(prpCinsuredNatureSchema.getFamilySumQuantity());
			prpGJinsuredNatureSchema.setMarriage(prpCinsuredNatureSchema.getMarriage());
			prpGJinsuredNatureSchema.setSpouseName(prpCinsuredNatureSchema.getSpouseName());
			prpGJinsuredNatureSchema.setSpouseBornDate(prpCinsuredNatureSchema.getSpouseBornDate());
			prpGJinsuredNatureSchema.setSpouseID(prpCinsuredNatureSchema.getSpouseID());
			prpGJinsuredNatureSchema.setSpouseUnit(prpCinsuredNatureSchema.getSpouseUnit());
			prpGJinsuredNatureSchema.setSpouseJobTitle(prpCinsuredNatureSchema.getSpouseJobTitle());
			prpGJinsuredNatureSchema.setSpouseUnitPhone(prpCinsuredNatureSchema.getSpouseUnitPhone());
			prpGJinsuredNatureSchema.setFlag(prpCinsuredNatureSchema.getFlag());
			prpGJinsuredNatureSchema.setStature(prpCinsuredNatureSchema.getStature());
			prpGJinsuredNatureSchema.setWeight(prpCinsuredNatureSchema.getWeight());
			prpGJinsuredNatureSchema.setChildrenCondition(prpCinsuredNatureSchema.getChildrenCondition());
			prpGJinsuredNatureSchema.setVehicle(prpCinsuredNatureSchema.getVehicle());
			
			getBLPrpGJinsuredNature().setArr(prpGJinsuredNatureSchema);
		}
	}

	private void generatePrpGJinsuredArtif(BLPolicy blPolicy,String strEndorseNo) throws UserException, Exception {
		int i = 0;
		PrpGJinsuredArtifSchema prpGJinsuredArtifSchema = null;
		PrpCinsuredArtifSchema prpCinsuredArtifSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCinsuredArtif().getSize(); i++) {
			prpCinsuredArtifSchema = blPolicy.getBLPrpCinsuredArtif().getArr(i);
			prpGJinsuredArtifSchema = new PrpGJinsuredArtifSchema();
			prpGJinsuredArtifSchema.setPolicyNo(prpCinsuredArtifSchema.getPolicyNo());
			prpGJinsuredArtifSchema.setEndorseNo(strEndorseNo);
			prpGJinsuredArtifSchema.setSerialNo(prpCinsuredArtifSchema.getSerialNo());
			prpGJinsuredArtifSchema.setInsuredFlag(prpCinsuredArtifSchema.getInsuredFlag());
			prpGJinsuredArtifSchema.setLeaderName(prpCinsuredArtifSchema.getLeaderName());
			prpGJinsuredArtifSchema.setLeaderID(prpCinsuredArtifSchema.getLeaderID());
			prpGJinsuredArtifSchema.setPhoneNumber(prpCinsuredArtifSchema.getPhoneNumber());
			prpGJinsuredArtifSchema.setPostCode(prpCinsuredArtifSchema.getPostCode());
			prpGJinsuredArtifSchema.setBusinessCode(prpCinsuredArtifSchema.getBusinessCode());
			prpGJinsuredArtifSchema.setRevenueRegistNo(prpCinsuredArtifSchema.getRevenueRegistNo());
			prpGJinsuredArtifSchema.setCarType(prpCinsuredArtifSchema.getCarType());
			prpGJinsuredArtifSchema.setFlag(prpCinsuredArtifSchema.getFlag());
			
			getBLPrpGJinsuredArtif().setArr(prpGJinsuredArtifSchema);
		}
	}

	private void generatePrpGJinsuredExt(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {
		
	}

	private void generatePrpGJitemAgri(BLPolicy blPolicy,String strEndorseNo) throws UserException, Exception {
		int i = 0;
		PrpGJitemAgriSchema prpGJitemAgriSchema = null;
		PrpCitemAgriSchema prpCitemAgriSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCitemAgri().getSize(); i++) {
			prpCitemAgriSchema = blPolicy.getBLPrpCitemAgri().getArr(i);
			prpGJitemAgriSchema = new PrpGJitemAgriSchema();
			prpGJitemAgriSchema.setPolicyNo(prpCitemAgriSchema.getPolicyNo());
			prpGJitemAgriSchema.setEndorseNo(strEndorseNo);
			prpGJitemAgriSchema.setRiskCode(prpCitemAgriSchema.getRiskCode());
			prpGJitemAgriSchema.setItemNo(prpCitemAgriSchema.getItemNo());
			prpGJitemAgriSchema.setLongitudeStart(prpCitemAgriSchema.getLongitudeStart());
			prpGJitemAgriSchema.setLongitudeEnd(prpCitemAgriSchema.getLongitudeEnd());
			prpGJitemAgriSchema.setLatitudeStart(prpCitemAgriSchema.getLatitudeStart());
			prpGJitemAgriSchema.setLatitudeEnd(prpCitemAgriSchema.getLatitudeEnd());
			prpGJitemAgriSchema.setUnitCost(prpCitemAgriSchema.getUnitCost());
			prpGJitemAgriSchema.setUnitPrice(prpCitemAgriSchema.getUnitPrice());
			prpGJitemAgriSchema.setUnitProduct(prpCitemAgriSchema.getUnitProduct());
			prpGJitemAgriSchema.setItemAge(prpCitemAgriSchema.getItemAge());
			prpGJitemAgriSchema.setDensity(prpCitemAgriSchema.getDensity());
			prpGJitemAgriSchema.setRemark(prpCitemAgriSchema.getRemark());
			prpGJitemAgriSchema.setFlag(prpCitemAgriSchema.getFlag());
			
			getBLPrpGJitemAgri().setArr(prpGJitemAgriSchema);
		}
	}

	private void generatePrpGJitemCar(BLPolicy blPolicy,String strEndorseNo) throws UserException, Exception {
		int i = 0;
		PrpGJitemCarSchema prpGJitemCarSchema = null;
		PrpCitemCarSchema prpCitemCarSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCitemCar().getSize(); i++) {
			prpCitemCarSchema = blPolicy.getBLPrpCitemCar().getArr(i);
			prpGJitemCarSchema = new PrpGJitemCarSchema();
			prpGJitemCarSchema.setPolicyNo(prpCitemCarSchema.getPolicyNo());
			prpGJitemCarSchema.setEndorseNo(strEndorseNo);
			prpGJitemCarSchema.setRiskCode(prpCitemCarSchema.getRiskCode());
			prpGJitemCarSchema.setItemNo(prpCitemCarSchema.getItemNo());
			prpGJitemCarSchema.setInsuredTypeCode(prpCitemCarSchema.getInsuredTypeCode());
			prpGJitemCarSchema.setCarInsuredRelation(prpCitemCarSchema.getCarInsuredRelation());
			prpGJitemCarSchema.setCarOwner(prpCitemCarSchema.getCarOwner());
			prpGJitemCarSchema.setClauseType(prpCitemCarSchema.getClauseType());
			prpGJitemCarSchema.setAgreeDriverFlag(prpCitemCarSchema.getAgreeDriverFlag());
			prpGJitemCarSchema.setNewDeviceFlag(prpCitemCarSchema.getNewDeviceFlag());
			prpGJitemCarSchema.setCarPolicyno(prpCitemCarSchema.getCarPolicyno());
			prpGJitemCarSchema.setLicenseNo(prpCitemCarSchema.getLicenseNo());
			prpGJitemCarSchema.setLicenseColorCode(prpCitemCarSchema.getLicenseColorCode());
			prpGJitemCarSchema.setCarKindCode(prpCitemCarSchema.getCarKindCode());
			prpGJitemCarSchema.setHKFlag(prpCitemCarSchema.getHKFlag());
			prpGJitemCarSchema.setHKLicenseNo(prpCitemCarSchema.getHKLicenseNo());
			prpGJitemCarSchema.setEngineNo(prpCitemCarSchema.getEngineNo());
			prpGJitemCarSchema.setVINNo(prpCitemCarSchema.getVINNo());
			prpGJitemCarSchema.setFrameNo(prpCitemCarSchema.getFrameNo());
			prpGJitemCarSchema.setIsRightFrameNo(prpCitemCarSchema.getIsRightFrameNo());
			prpGJitemCarSchema.setRunAreaCode(prpCitemCarSchema.getRunAreaCode());
			prpGJitemCarSchema.setRunAreaName(prpCitemCarSchema.getRunAreaName());
			prpGJitemCarSchema.setRunMiles(prpCitemCarSchema.getRunMiles());
			prpGJitemCarSchema.setEnrollDate(prpCitemCarSchema.getEnrollDate());
			prpGJitemCarSchema.setUseYears(prpCitemCarSchema.getUseYears());
			prpGJitemCarSchema.setModelCode(prpCitemCarSchema.getModelCode());
			prpGJitemCarSchema.setBrandName(prpCitemCarSchema.getBrandName());
			prpGJitemCarSchema.setCountryNature(prpCitemCarSchema.getCountryNature());
			prpGJitemCarSchema.setCountryCode(prpCitemCarSchema.getCountryCode());
			prpGJitemCarSchema.setUseNatureCode(prpCitemCarSchema.getUseNatureCode());
			prpGJitemCarSchema.setBusinessClassCode(prpCitemCarSchema.getBusinessClassCode());
			prpGJitemCarSchema.setSeatCount(prpCitemCarSchema.getSeatCount());
			prpGJitemCarSchema.setTonCount(prpCitemCarSchema.getTonCount());
			prpGJitemCarSchema.setExhaustScale(prpCitemCarSchema.getExhaustScale());
			prpGJitemCarSchema.setColorCode(prpCitemCarSchema.getColorCode());
			prpGJitemCarSchema.setSafeDevice(prpCitemCarSchema.getSafeDevice());
			prpGJitemCarSchema.setParkSite(prpCitemCarSchema.getParkSite());
			prpGJitemCarSchema.setOwnerAddress(prpCitemCarSchema.getOwnerAddress());
			prpGJitemCarSchema.setOtherNature(prpCitemCarSchema.getOtherNature());
			prpGJitemCarSchema.setRateCode(prpCitemCarSchema.getRateCode());
			prpGJitemCarSchema.setMakeDate(prpCitemCarSchema.getMakeDate());
			prpGJitemCarSchema.setCarUsage(prpCitemCarSchema.getCarUsage());
			prpGJitemCarSchema.setCurrency(prpCitemCarSchema.getCurrency());
			prpGJitemCarSchema.setPurchasePrice(prpCitemCarSchema.getPurchasePrice());
			prpGJitemCarSchema.setActualValue(prpCitemCarSchema.getActualValue());
			prpGJitemCarSchema.setInvoiceNo(prpCitemCarSchema.getInvoiceNo());
			prpGJitemCarSchema.setCarLoanFlag(prpCitemCarSchema.getCarLoanFlag());
			prpGJitemCarSchema.setInsurerCode(prpCitemCarSchema.getInsurerCode());
			prpGJitemCarSchema.setLastInsurer(prpCitemCarSchema.getLastInsurer());
			prpGJitemCarSchema.setCarCheckStatus(prpCitemCarSchema.getCarCheckStatus());
			prpGJitemCarSchema.setCarChecker(prpCitemCarSchema.getCarChecker());
			prpGJitemCarSchema.setCarCheckTime(prpCitemCarSchema.getCarCheckTime());
			prpGJitemCarSchema.setSpecialTreat(prpCitemCarSchema.getSpecialTreat());
			prpGJitemCarSchema.setRelievingAreaCode(prpCitemCarSchema.getRelievingAreaCode());
			prpGJitemCarSchema.setAddonCount(prpCitemCarSchema.getAddonCount());
			prpGJitemCarSchema.setCarDealerCode(prpCitemCarSchema.getCarDealerCode());
			prpGJitemCarSchema.setCarDealerName(prpCitemCarSchema.getCarDealerName());
			prpGJitemCarSchema.setRemark(prpCitemCarSchema.getRemark());
			prpGJitemCarSchema.setFlag(prpCitemCarSchema.getFlag());
			prpGJitemCarSchema.setCarmodelRecord(prpCitemCarSchema.getCarmodelRecord());
			prpGJitemCarSchema.setMultiRiskRate(prpCitemCarSchema.getMultiRiskRate());
			prpGJitemCarSchema.setLViolatedTimes(prpCitemCarSchema.getLViolatedTimes());
			prpGJitemCarSchema.setSViolatedTimes(prpCitemCarSchema.getSViolatedTimes());
			prpGJitemCarSchema.setLicenseKindCode(prpCitemCarSchema.getLicenseKindCode());
			prpGJitemCarSchema.setStopFlag(prpCitemCarSchema.getStopFlag());
			prpGJitemCarSchema.setInsuranceSignType(prpCitemCarSchema.getInsuranceSignType());
			prpGJitemCarSchema.setInsuranceSignNo(prpCitemCarSchema.getInsuranceSignNo());
			prpGJitemCarSchema.setSpecialCarFlag(prpCitemCarSchema.getSpecialCarFlag());
			prpGJitemCarSchema.setTractorType(prpCitemCarSchema.getTractorType());
			prpGJitemCarSchema.setVehicleOwnerNature(prpCitemCarSchema.getVehicleOwnerNature());
			prpGJitemCarSchema.setOwnerCredentialCode(prpCitemCarSchema.getOwnerCredentialCode());
			prpGJitemCarSchema.setOwnerCredentialNo(prpCitemCarSchema.getOwnerCredentialNo());
			prpGJitemCarSchema.setNewVehicleFlag(prpCitemCarSchema.getNewVehicleFlag());
			prpGJitemCarSchema.setChgOwnerFlag(prpCitemCarSchema.getChgOwnerFlag());
			prpGJitemCarSchema.setTransferDate(prpCitemCarSchema.getTransferDate());
			prpGJitemCarSchema.setLoanVehicleFlag(prpCitemCarSchema.getLoanVehicleFlag());
			
			getBLPrpGJitemCar().setArr(prpGJitemCarSchema);
		}
	}
}
