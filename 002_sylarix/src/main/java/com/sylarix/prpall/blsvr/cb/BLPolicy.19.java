package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCitemAgriSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpRinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpRitemAgriSchema;
import com.sylarix.prpall.schema.PrpRitemcarSchema;
import com.sylarix.utility.error.UserException;

public class BLPolicy implements Cloneable {
	

	/**
	 * 被保险人性质信息
	 *
	 * @methodName: generatePrpCinsuredNature
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCinsuredNature(BLRenewal blRenewal, String policyNo) throws UserException, Exception {
		int i = 0;

		PrpRinsuredNatureSchema prpRinsuredNatureSchema = null;
		PrpCinsuredNatureSchema prpCinsuredNatureSchema = null;

		for (i = 0; i < blRenewal.getBlPrpRinsuredNature().getSize(); i++) {
			prpRinsuredNatureSchema = blRenewal.getBlPrpRinsuredNature().getArr(i);
			prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();

			// 赋值转入
			prpCinsuredNatureSchema.setPolicyNo(policyNo);

			prpCinsuredNatureSchema.setSerialNo(prpRinsuredNatureSchema.getSerialNo());
			prpCinsuredNatureSchema.setInsuredFlag(prpRinsuredNatureSchema.getInsuredFlag());
			prpCinsuredNatureSchema.setSex(prpRinsuredNatureSchema.getSex());
			prpCinsuredNatureSchema.setAge(prpRinsuredNatureSchema.getAge());
			prpCinsuredNatureSchema.setBirthday(prpRinsuredNatureSchema.getBirthday());
			prpCinsuredNatureSchema.setHealth(prpRinsuredNatureSchema.getHealth());
			prpCinsuredNatureSchema.setJobTitle(prpRinsuredNatureSchema.getJobTitle());
			prpCinsuredNatureSchema.setLoacalWorkYears(prpRinsuredNatureSchema.getLoacalWorkYears());
			prpCinsuredNatureSchema.setEducation(prpRinsuredNatureSchema.getEducation());
			prpCinsuredNatureSchema.setTotalWorkYears(prpRinsuredNatureSchema.getTotalWorkYears());
			prpCinsuredNatureSchema.setUnit(prpRinsuredNatureSchema.getUnit());
			prpCinsuredNatureSchema.setUnitPhoneNumber(prpRinsuredNatureSchema.getUnitPhoneNumber());
			prpCinsuredNatureSchema.setUnitAddress(prpRinsuredNatureSchema.getUnitAddress());
			prpCinsuredNatureSchema.setUnitPostCode(prpRinsuredNatureSchema.getUnitPostCode());
			prpCinsuredNatureSchema.setUnitType(prpRinsuredNatureSchema.getUnitType());
			prpCinsuredNatureSchema.setDutyLevel(prpRinsuredNatureSchema.getDutyLevel());
			prpCinsuredNatureSchema.setDutyType(prpRinsuredNatureSchema.getDutyType());
			prpCinsuredNatureSchema.setOccupationCode(prpRinsuredNatureSchema.getOccupationCode());
			prpCinsuredNatureSchema.setHouseProperty(prpRinsuredNatureSchema.getHouseProperty());
			prpCinsuredNatureSchema.setLocalPoliceStation(prpRinsuredNatureSchema.getLocalPoliceStation());
			prpCinsuredNatureSchema.setRoomAddress(prpRinsuredNatureSchema.getRoomAddress());
			prpCinsuredNatureSchema.setRoomPostCode(prpRinsuredNatureSchema.getRoomPostCode());
			prpCinsuredNatureSchema.setSelfMonthIncome(prpRinsuredNatureSchema.getSelfMonthInCome());
			prpCinsuredNatureSchema.setFamilyMonthIncome(prpRinsuredNatureSchema.getFamilyMonthIncome());
			prpCinsuredNatureSchema.setIncomeSource(prpRinsuredNatureSchema.getIncomeSource());
			prpCinsuredNatureSchema.setRoomPhone(prpRinsuredNatureSchema.getRoomPhone());
			prpCinsuredNatureSchema.setMobile(prpRinsuredNatureSchema.getMobile());
			prpCinsuredNatureSchema.setFamilySumQuantity(prpRinsuredNatureSchema.getFamilySumQuantity());
			prpCinsuredNatureSchema.setMarriage(prpRinsuredNatureSchema.getMarriage());
			prpCinsuredNatureSchema.setSpouseName(prpRinsuredNatureSchema.getSpouseName());
			prpCinsuredNatureSchema.setSpouseBornDate(prpRinsuredNatureSchema.getSpouseBornDate());
			prpCinsuredNatureSchema.setSpouseID(prpRinsuredNatureSchema.getSpouseID());
			prpCinsuredNatureSchema.setSpouseUnit(prpRinsuredNatureSchema.getSpouseUnit());
			prpCinsuredNatureSchema.setSpouseJobTitle(prpRinsuredNatureSchema.getSpouseJobTitle());
			prpCinsuredNatureSchema.setSpouseUnitPhone(prpRinsuredNatureSchema.getSpouseUnitPhone());
			prpCinsuredNatureSchema.setFlag(prpRinsuredNatureSchema.getFlag());
			prpCinsuredNatureSchema.setStature(prpRinsuredNatureSchema.getStature());
			prpCinsuredNatureSchema.setWeight(prpRinsuredNatureSchema.getWeight());

			this.getBLPrpCinsuredNature().setArr(prpCinsuredNatureSchema);
		}
	}

	/**
	 * 承保标的-种植信息
	 *
	 * @methodName: generatePrpCitemAgri
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCitemAgri(BLRenewal blRenewal, String policyNo) throws UserException, Exception {

		int i = 0;

		PrpRitemAgriSchema prpRitemAgriSchema = null;
		PrpCitemAgriSchema prpCitemAgriSchema = null;

		for (i = 0; i < blRenewal.getBlPrpRitemagri().getSize(); i++) {
			prpRitemAgriSchema = blRenewal.getBlPrpRitemagri().getArr(i);
			prpCitemAgriSchema = new PrpCitemAgriSchema();

			// 赋值转出
			prpCitemAgriSchema.setPolicyNo(policyNo);
			prpCitemAgriSchema.setRiskCode(prpRitemAgriSchema.getRiskCode());

			prpCitemAgriSchema.setItemNo(prpRitemAgriSchema.getItemNo());
			prpCitemAgriSchema.setLongitudeStart(prpRitemAgriSchema.getLongitudeStart());
			prpCitemAgriSchema.setLongitudeEnd(prpRitemAgriSchema.getLongitudeEnd());
			prpCitemAgriSchema.setLatitudeStart(prpRitemAgriSchema.getLatitudeStart());
			prpCitemAgriSchema.setLatitudeEnd(prpRitemAgriSchema.getLatitudeEnd());
			prpCitemAgriSchema.setUnitCost(prpRitemAgriSchema.getUnitCost());
			prpCitemAgriSchema.setUnitPrice(prpRitemAgriSchema.getUnitPrice());
			prpCitemAgriSchema.setUnitProduct(prpRitemAgriSchema.getUnitProduct());
			prpCitemAgriSchema.setItemAge(prpRitemAgriSchema.getItemAge());
			prpCitemAgriSchema.setDensity(prpRitemAgriSchema.getDensity());
			prpCitemAgriSchema.setRemark(prpRitemAgriSchema.getRemark());
			prpCitemAgriSchema.setFlag(prpRitemAgriSchema.getFlag());

			this.getBLPrpCitemAgri().setArr(prpCitemAgriSchema);
		}
	}

	/**
	 * 承保标的-机动车信息
	 *
	 * @methodName: generatePrpCitemCar
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCitemCar(BLRenewal blRenewal, String policyNo) throws UserException, Exception {
		int i = 0;

		PrpRitemcarSchema prpRitemCarSchema = null;
		PrpCitemCarSchema prpCitemCarSchema = null;

		for (i = 0; i < blRenewal.getBlPrpRitemCar().getSize(); i++) {
			prpRitemCarSchema = blRenewal.getBlPrpRitemCar().getArr(i);
			prpCitemCarSchema = new PrpCitemCarSchema();

			// 赋值转出
			prpCitemCarSchema.setPolicyNo(policyNo);
			prpCitemCarSchema.setRiskCode(prpRitemCarSchema.getRiskCode());

			prpCitemCarSchema.setItemNo(prpRitemCarSchema.getItemNo());
			prpCitemCarSchema.setInsuredTypeCode(prpRitemCarSchema.getInsuredTypeCode());
			prpCitemCarSchema.setCarInsuredRelation(prpRitemCarSchema.getCarInsuredRelation());
			prpCitemCarSchema.setCarOwner(prpRitemCarSchema.getCarOwner());
			prpCitemCarSchema.setClauseType(prpRitemCarSchema.getClauseType());
			prpCitemCarSchema.setAgreeDriverFlag(prpRitemCarSchema.getAgreeDriverFlag());
			prpCitemCarSchema.setNewDeviceFlag(prpRitemCarSchema.getNewDeviceFlag());
			prpCitemCarSchema.setCarPolicyno(prpRitemCarSchema.getCarPolicyno());
			prpCitemCarSchema.setLicenseNo(prpRitemCarSchema.getLicenseNo());
			prpCitemCarSchema.setLicenseColorCode(prpRitemCarSchema.getLicenseColorCode());
			prpCitemCarSchema.setCarKindCode(prpRitemCarSchema.getCarKindCode());
			prpCitemCarSchema.setHKFlag(prpRitemCarSchema.getHKFlag());
			prpCitemCarSchema.setHKLicenseNo(prpRitemCarSchema.getHKLicenseNo());
			prpCitemCarSchema.setEngineNo(prpRitemCarSchema.getEngineNo());
			prpCitemCarSchema.setVINNo(prpRitemCarSchema.getVINNo());
			prpCitemCarSchema.setFrameNo(prpRitemCarSchema.getFrameNo());
			prpCitemCarSchema.setRunAreaCode(prpRitemCarSchema.getRunAreaCode());
			prpCitemCarSchema.setRunAreaName(prpRitemCarSchema.getRunAreaName());
			prpCitemCarSchema.setRunMiles(prpRitemCarSchema.getRunMiles());
			prpCitemCarSchema.setEnrollDate(prpRitemCarSchema.getEnrollDate());
			prpCitemCarSchema.setUseYears(prpRitemCarSchema.getUseYears());
			prpCitemCarSchema.setModelCode(prpRitemCarSchema.getModelCode());
			prpCitemCarSchema.setRegistModelCode(prpRitemCarSchema.getRegistModelCode());
			prpCitemCarSchema.setSecondHandCarFlag(prpRitemCarSchema.getSecondHandCarFlag());
			prpCitemCarSchema.setSecondHandCarPrice(prpRitemCarSchema.getSecondHandCarPrice());
			prpCitemCarSchema.setRunAreaDesc(prpRitemCarSchema.getRunAreaDesc());
			prpCitemCarSchema.setBrandName(prpRitemCarSchema.getBrandName());
			prpCitemCarSchema.setCountryNature(prpRitemCarSchema.getCountryNature());
			prpCitemCarSchema.setCountryCode(prpRitemCarSchema.getCountryCode());
			prpCitemCarSchema.setUseNatureCode(prpRitemCarSchema.getUseNatureCode());
			prpCitemCarSchema.setBusinessClassCode(prpRitemCarSchema.getBusinessClassCode());
			prpCitemCarSchema.setSeatCount(prpRitemCarSchema.getSeatCount());
			prpCitemCarSchema.setTonCount(prpRitemCarSchema.getTonCount());
			prpCitemCarSchema.setExhaustScale(prpRitemCarSchema.getExhaustScale());
			prpCitemCarSchema.setColorCode(prpRitemCarSchema.getColorCode());
			prpCitemCarSchema.setSafeDevice(prpRitemCarSchema.getSafeDevice());
			prpCitemCarSchema.setParkSite(prpRitemCarSchema.getParkSite());
			prpCitemCarSchema.setOwnerAddress(prpRitemCarSchema.getOwnerAddress());
			prpCitemCarSchema.setOtherNature(prpRitemCarSchema.getOtherNature());
			prpCitemCarSchema.setRateCode(prpRitemCarSchema.getRateCode());
			prpCitemCarSchema.setMakeDate(prpRitemCarSchema.getMakeDate());
			prpCitemCarSchema.setCarUsage(prpRitemCarSchema.getCarUsage());
			prpCitemCarSchema.setCurrency(prpRitemCarSchema.getCurrency());
			prpCitemCarSchema.setPurchasePrice(prpRitemCarSchema.getPurchasePrice());
			prpCitemCarSchema.setActualValue(prpRitemCarSchema.getActualValue());
			prpCitemCarSchema.setInvoiceNo(prpRitemCarSchema.getInvoiceNo());
			prpCitemCarSchema.setCarLoanFlag(prpRitemCarSchema.getCarLoanFlag());
			prpCitemCarSchema.setInsurerCode(prpRitemCarSchema.getInsurerCode());
			prpCitemCarSchema.setLastInsurer(prpRitemCarSchema.getLastInsurer());
			prpCitemCarSchema.setCarCheckStatus(prpRitemCarSchema.getCarCheckStatus());
			prpCitemCarSchema.setCarChecker(prpRitemCarSchema.getCarChecker());
			prpCitemCarSchema.setCarCheckTime(prpRitemCarSchema.getCarCheckTime());
			prpCitemCarSchema.setSpecialTreat(prpRitemCarSchema.getSpecialTreat());
			prpCitemCarSchema.setRelievingAreaCode(prpRitemCarSchema.getRelievingAreaCode());
			prpCitemCarSchema.setAddonCount(prpRitemCarSchema.getAddonCount());
			prpCitemCarSchema.setCarDealerCode(prpRitemCarSchema.getCarDealerCode());
			prpCitemCarSchema.setCarDealerName(prpRitemCarSchema.getCarDealerName());
			prpCitemCarSchema.setRemark(prpRitemCarSchema.getRemark());

			prpCitemCarSchema.setFlag(prpRitemCarSchema.getFlag());
			prpCitemCarSchema.setLViolatedTimes(prpRitemCarSchema.getLvioLatedTimes());
			prpCitemCarSchema.setSViolatedTimes(prpRitemCarSchema.getSvioLatedTimes());
			prpCitemCarSchema.setLicenseKindCode(prpRitemCarSchema.getLicenseKindCode());
			prpCitemCarSchema.setVisaCode(prpRitemCarSchema.getVisaCode());
			prpCitemCarSchema.setOriginCarPrice(prpRitemCarSchema.getOriginCarPrice());
			prpCitemCarSchema.setCarLossTypeFlag(prpRitemCarSchema.getCarLossTypeFlag());

			this.getBLPrpCitemCar().setArr(prpCitemCarSchema);
		}
	}
}
