package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.schema.PrpCPitemHouseSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPitemPropSchema;
import com.sylarix.prpall.schema.PrpCPitemShipSchema;
import com.sylarix.prpall.schema.PrpCPlimitSchema;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.utility.error.UserException;

public class BLPolicyTg implements Cloneable {

	private void generatePrpCitemHouse(BLCPolicy mBLCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPitemHouseSchema tPrpCPitemHouseSchema = null;
		PrpCitemHouseSchema tPrpCitemHouseSchema = null;

		for (i=0;i<mBLCPolicy.getBLPrpCPitemHouse().getSize();i++) {
			tPrpCPitemHouseSchema = mBLCPolicy.getBLPrpCPitemHouse().getArr(i);
			tPrpCitemHouseSchema = new PrpCitemHouseSchema();

			tPrpCitemHouseSchema.setPolicyNo(tPrpCPitemHouseSchema.getPolicyNo());
			tPrpCitemHouseSchema.setRiskCode(tPrpCPitemHouseSchema.getRiskCode());
			tPrpCitemHouseSchema.setItemNo(tPrpCPitemHouseSchema.getItemNo());
			tPrpCitemHouseSchema.setStructure(tPrpCPitemHouseSchema.getStructure());
			tPrpCitemHouseSchema.setBuildArea(tPrpCPitemHouseSchema.getBuildArea());

			tPrpCitemHouseSchema.setRemark(tPrpCPitemHouseSchema.getRemark());
			tPrpCitemHouseSchema.setFlag(tPrpCPitemHouseSchema.getFlag());
			tPrpCitemHouseSchema.setUnitValue(tPrpCPitemHouseSchema.getUnitValue());
			tPrpCitemHouseSchema.setSumValue(tPrpCPitemHouseSchema.getSumValue());
			tPrpCitemHouseSchema.setBuildTime(tPrpCPitemHouseSchema.getBuildTime());
			tPrpCitemHouseSchema.setUseage(tPrpCPitemHouseSchema.getUseage());
			tPrpCitemHouseSchema.setAddress(tPrpCPitemHouseSchema.getAddress());
			tPrpCitemHouseSchema.setEast(tPrpCPitemHouseSchema.getEast());
			tPrpCitemHouseSchema.setWest(tPrpCPitemHouseSchema.getWest());

			tPrpCitemHouseSchema.setSouth(tPrpCPitemHouseSchema.getSouth());
			tPrpCitemHouseSchema.setNorth(tPrpCPitemHouseSchema.getNorth());
			tPrpCitemHouseSchema.setRoomQuantity(tPrpCPitemHouseSchema.getRoomQuantity());

			getBLPrpCitemHouse().setArr(tPrpCitemHouseSchema);
		}
	}//END Function

	private void generatePrpCitemProp(BLCPolicy mBLCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPitemPropSchema tPrpCPitemPropSchema = null;
		PrpCitemPropSchema tPrpCitemPropSchema = null;

		for (i=0;i<mBLCPolicy.getBLPrpCPitemProp().getSize();i++) {
			tPrpCPitemPropSchema = mBLCPolicy.getBLPrpCPitemProp().getArr(i);
			tPrpCitemPropSchema = new PrpCitemPropSchema();

			tPrpCitemPropSchema.setPolicyNo(tPrpCPitemPropSchema.getPolicyNo());
			tPrpCitemPropSchema.setRiskCode(tPrpCPitemPropSchema.getRiskCode());
			tPrpCitemPropSchema.setItemNo(tPrpCPitemPropSchema.getItemNo());
			tPrpCitemPropSchema.setRiskGrade(tPrpCPitemPropSchema.getRiskGrade());
			tPrpCitemPropSchema.setRemark(tPrpCPitemPropSchema.getRemark());

			tPrpCitemPropSchema.setFlag(tPrpCPitemPropSchema.getFlag());
			tPrpCitemPropSchema.setGrossProfitMonths(tPrpCPitemPropSchema.getGrossProfitMonths());
			tPrpCitemPropSchema.setWageMonths(tPrpCPitemPropSchema.getWageMonths());
			tPrpCitemPropSchema.setWageHeadWeeks(tPrpCPitemPropSchema.getWageHeadWeeks());

			getBLPrpCitemProp().setArr(tPrpCitemPropSchema);
		}
	}//END Function

	private void generatePrpCitemShip(BLCPolicy mBLCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPitemShipSchema tPrpCPitemShipSchema = null;
		PrpCitemShipSchema tPrpCitemShipSchema = null;

		for (i=0;i<mBLCPolicy.getBLPrpCPitemShip().getSize();i++) {
			tPrpCPitemShipSchema = mBLCPolicy.getBLPrpCPitemShip().getArr(i);
			tPrpCitemShipSchema = new PrpCitemShipSchema();

			tPrpCitemShipSchema.setPolicyNo(tPrpCPitemShipSchema.getPolicyNo());
			tPrpCitemShipSchema.setRiskCode(tPrpCPitemShipSchema.getRiskCode());
			tPrpCitemShipSchema.setItemNo(tPrpCPitemShipSchema.getItemNo());
			tPrpCitemShipSchema.setRiskKind(tPrpCPitemShipSchema.getRiskKind());
			tPrpCitemShipSchema.setFleetNo(tPrpCPitemShipSchema.getFleetNo());

			tPrpCitemShipSchema.setShipCode(tPrpCPitemShipSchema.getShipCode());
			tPrpCitemShipSchema.setShipCName(tPrpCPitemShipSchema.getShipCName());
			tPrpCitemShipSchema.setShipEName(tPrpCPitemShipSchema.getShipEName());
			tPrpCitemShipSchema.setOldShipName(tPrpCPitemShipSchema.getOldShipName());
			tPrpCitemShipSchema.setShipOwner(tPrpCPitemShipSchema.getShipOwner());

			tPrpCitemShipSchema.setOldShipOwner(tPrpCPitemShipSchema.getOldShipOwner());
			tPrpCitemShipSchema.setAssociate(tPrpCPitemShipSchema.getAssociate());
			tPrpCitemShipSchema.setMakeYearMonth(tPrpCPitemShipSchema.getMakeYearMonth());
			tPrpCitemShipSchema.setCountryCode(tPrpCPitemShipSchema.getCountryCode());
			tPrpCitemShipSchema.setMakeFactory(tPrpCPitemShipSchema.getMakeFactory());

			tPrpCitemShipSchema.setMakeDock(tPrpCPitemShipSchema.getMakeDock());
			tPrpCitemShipSchema.setShipWayType(tPrpCPitemShipSchema.getShipWayType());
			tPrpCitemShipSchema.setApplyCriterion(tPrpCPitemShipSchema.getApplyCriterion());
			tPrpCitemShipSchema.setMakeContractNo(tPrpCPitemShipSchema.getMakeContractNo());
			tPrpCitemShipSchema.setMakeStartDate(tPrpCPitemShipSchema.getMakeStartDate());

			tPrpCitemShipSchema.setMakeEndDate(tPrpCPitemShipSchema.getMakeEndDate());
			tPrpCitemShipSchema.setPreBuildCyc(tPrpCPitemShipSchema.getPreBuildCyc());
			tPrpCitemShipSchema.setStepHull(tPrpCPitemShipSchema.getStepHull());
			tPrpCitemShipSchema.setOldStepHull(tPrpCPitemShipSchema.getOldStepHull());
			tPrpCitemShipSchema.setShipFlag(tPrpCPitemShipSchema.getShipFlag());

			tPrpCitemShipSchema.setShipTypeCode(tPrpCPitemShipSchema.getShipTypeCode());
			tPrpCitemShipSchema.setUseNatureCode(tPrpCPitemShipSchema.getUseNatureCode());
			tPrpCitemShipSchema.setShipUsage(tPrpCPitemShipSchema.getShipUsage());
			tPrpCitemShipSchema.setShipStruct(tPrpCPitemShipSchema.getShipStruct());
			tPrpCitemShipSchema.setRegistrySite(tPrpCPitemShipSchema.getRegistrySite());

			tPrpCitemShipSchema.setTonCount(tPrpCPitemShipSchema.getTonCount());
			tPrpCitemShipSchema.setNetTonCount(tPrpCPitemShipSchema.getNetTonCount());
			tPrpCitemShipSchema.setHorsePower(tPrpCPitemShipSchema.getHorsePower());
			tPrpCitemShipSchema.setPowerUnit(tPrpCPitemShipSchema.getPowerUnit());
			tPrpCitemShipSchema.setSeatCount(tPrpCPitemShipSchema.getSeatCount());

			tPrpCitemShipSchema.setLoadTon(tPrpCPitemShipSchema.getLoadTon());
			tPrpCitemShipSchema.setShipLength(tPrpCPitemShipSchema.getShipLength());
			tPrpCitemShipSchema.setShipWidth(tPrpCPitemShipSchema.getShipWidth());
			tPrpCitemShipSchema.setShipDepth(tPrpCPitemShipSchema.getShipDepth());
			tPrpCitemShipSchema.setTrySailPeriod(tPrpCPitemShipSchema.getTrySailPeriod());

			tPrpCitemShipSchema.setTrySailArea(tPrpCPitemShipSchema.getTrySailArea());
			tPrpCitemShipSchema.setShipPort(tPrpCPitemShipSchema.getShipPort());
			tPrpCitemShipSchema.setLaunchDate(tPrpCPitemShipSchema.getLaunchDate());
			tPrpCitemShipSchema.setSailAreaCode(tPrpCPitemShipSchema.getSailAreaCode());
			tPrpCitemShipSchema.setSailAreaName(tPrpCPitemShipSchema.getSailAreaName());

			tPrpCitemShipSchema.setSailScope(tPrpCPitemShipSchema.getSailScope());
			tPrpCitemShipSchema.setSailModeCode(tPrpCPitemShipSchema.getSailModeCode());
			tPrpCitemShipSchema.setVoyage(tPrpCPitemShipSchema.getVoyage());
			tPrpCitemShipSchema.setShipValue(tPrpCPitemShipSchema.getShipValue());
			tPrpCitemShipSchema.setIncrementRate(tPrpCPitemShipSchema.getIncrementRate());

			tPrpCitemShipSchema.setIncrementValue(tPrpCPitemShipSchema.getIncrementValue());
			tPrpCitemShipSchema.setCurrency(tPrpCPitemShipSchema.getCurrency());
			tPrpCitemShipSchema.setSuspendStartDate(tPrpCPitemShipSchema.getSuspendStartDate());
			tPrpCitemShipSchema.setSuspendEndDate(tPrpCPitemShipSchema.getSuspendEndDate());
			tPrpCitemShipSchema.setMortgageName(tPrpCPitemShipSchema.getMortgageName());

			tPrpCitemShipSchema.setRemark(tPrpCPitemShipSchema.getRemark());
			tPrpCitemShipSchema.setFlag(tPrpCPitemShipSchema.getFlag());
			tPrpCitemShipSchema.setOldShipEName(tPrpCPitemShipSchema.getOldShipEName());
			tPrpCitemShipSchema.setShipOperator(tPrpCPitemShipSchema.getShipOperator());
			tPrpCitemShipSchema.setShipManager(tPrpCPitemShipSchema.getShipManager());

			tPrpCitemShipSchema.setMakeArea(tPrpCPitemShipSchema.getMakeArea());
			tPrpCitemShipSchema.setRebuildCountryCode(tPrpCPitemShipSchema.getRebuildCountryCode());
			tPrpCitemShipSchema.setRebuildArea(tPrpCPitemShipSchema.getRebuildArea());
			tPrpCitemShipSchema.setRebuildFactory(tPrpCPitemShipSchema.getRebuildFactory());
			tPrpCitemShipSchema.setRebuildStartDate(tPrpCPitemShipSchema.getRebuildStartDate());

			tPrpCitemShipSchema.setMachineModel(tPrpCPitemShipSchema.getMachineModel());
			tPrpCitemShipSchema.setProductDate(tPrpCPitemShipSchema.getProductDate());
			tPrpCitemShipSchema.setMachineQuantity(tPrpCPitemShipSchema.getMachineQuantity());

			getBLPrpCitemShip().setArr(tPrpCitemShipSchema);
		}
	}//END Function

	private void generatePrpCitemKind(BLCPolicy mBLCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPitemKindSchema tPrpCPitemKindSchema = null;
		PrpCitemKindSchema tPrpCitemKindSchema = null;

		for (i=0;i<mBLCPolicy.getBLPrpCPitemKind().getSize();i++) {
			tPrpCPitemKindSchema = mBLCPolicy.getBLPrpCPitemKind().getArr(i);
			tPrpCitemKindSchema = new PrpCitemKindSchema();

			tPrpCitemKindSchema.setPolicyNo(tPrpCPitemKindSchema.getPolicyNo());
			tPrpCitemKindSchema.setRiskCode(tPrpCPitemKindSchema.getRiskCode());
			tPrpCitemKindSchema.setItemKindNo(tPrpCPitemKindSchema.getItemKindNo());
			tPrpCitemKindSchema.setFamilyNo(tPrpCPitemKindSchema.getFamilyNo());
			tPrpCitemKindSchema.setFamilyName(tPrpCPitemKindSchema.getFamilyName());

			tPrpCitemKindSchema.setRationType(tPrpCPitemKindSchema.getRationType());
			tPrpCitemKindSchema.setKindCode(tPrpCPitemKindSchema.getKindCode());
			tPrpCitemKindSchema.setKindName(tPrpCPitemKindSchema.getKindName());
			tPrpCitemKindSchema.setItemNo(tPrpCPitemKindSchema.getItemNo());
			tPrpCitemKindSchema.setItemCode(tPrpCPitemKindSchema.getItemCode());

			tPrpCitemKindSchema.setItemDetailName(tPrpCPitemKindSchema.getItemDetailName());
			tPrpCitemKindSchema.setModeCode(tPrpCPitemKindSchema.getModeCode());
			tPrpCitemKindSchema.setModeName(tPrpCPitemKindSchema.getModeName());
			tPrpCitemKindSchema.setStartDate(tPrpCPitemKindSchema.getStartDate());
			tPrpCitemKindSchema.setStartHour(tPrpCPitemKindSchema.getStartHour());

			tPrpCitemKindSchema.setEndDate(tPrpCPitemKindSchema.getEndDate());
			tPrpCitemKindSchema.setEndHour(tPrpCPitemKindSchema.getEndHour());

			tPrpCitemKindSchema.setModel(tPrpCPitemKindSchema.getModel());
			tPrpCitemKindSchema.setBuyDate(tPrpCPitemKindSchema.getBuyDate());
			tPrpCitemKindSchema.setAddressNo(tPrpCPitemKindSchema.getAddressNo());
			tPrpCitemKindSchema.setCalculateFlag(tPrpCPitemKindSchema.getCalculateFlag());
			tPrpCitemKindSchema.setCurrency(tPrpCPitemKindSchema.getCurrency());
			tPrpCitemKindSchema.setUnitAmount(tPrpCPitemKindSchema.getUnitAmount());
			tPrpCitemKindSchema.setQuantity(tPrpCPitemKindSchema.getQuantity());
			tPrpCitemKindSchema.setUnit(tPrpCPitemKindSchema.getUnit());
			tPrpCitemKindSchema.setValue(tPrpCPitemKindSchema.getValue());
			tPrpCitemKindSchema.setAmount(tPrpCPitemKindSchema.getAmount());
			tPrpCitemKindSchema.setRatePeriod(tPrpCPitemKindSchema.getRatePeriod());
			tPrpCitemKindSchema.setRate(tPrpCPitemKindSchema.getRate());
			tPrpCitemKindSchema.setShortRateFlag(tPrpCPitemKindSchema.getShortRateFlag());
			tPrpCitemKindSchema.setShortRate(tPrpCPitemKindSchema.getShortRate());
			tPrpCitemKindSchema.setBasePremium(tPrpCPitemKindSchema.getBasePremium());
			tPrpCitemKindSchema.setBenchMarkPremium(tPrpCPitemKindSchema.getBenchMarkPremium());
			tPrpCitemKindSchema.setDiscount(tPrpCPitemKindSchema.getDiscount());
			tPrpCitemKindSchema.setAdjustRate(tPrpCPitemKindSchema.getAdjustRate());
			tPrpCitemKindSchema.setPremium(tPrpCPitemKindSchema.getPremium());
			tPrpCitemKindSchema.setTriggerPoint(tPrpCPitemKindSchema.getTriggerPoint());
			tPrpCitemKindSchema.setTotalLossRatio(tPrpCPitemKindSchema.getTotalLossRatio());
			tPrpCitemKindSchema.setDeductibleRate(tPrpCPitemKindSchema.getDeductibleRate());
			tPrpCitemKindSchema.setDeductible(tPrpCPitemKindSchema.getDeductible());
			tPrpCitemKindSchema.setFlag(tPrpCPitemKindSchema.getFlag());
			tPrpCitemKindSchema.setRegionRate(tPrpCPitemKindSchema.getRegionRate());
			tPrpCitemKindSchema.setDrinkRate(tPrpCPitemKindSchema.getDrinkRate());
			tPrpCitemKindSchema.setDrunkRate(tPrpCPitemKindSchema.getDrunkRate());
			tPrpCitemKindSchema.setUnitDayAmountSub(tPrpCPitemKindSchema.getUnitDayAmountSub());
			tPrpCitemKindSchema.setDaySub(tPrpCPitemKindSchema.getDaySub());
			tPrpCitemKindSchema.setCattleType(tPrpCPitemKindSchema.getCattleType());
			tPrpCitemKindSchema.setUnitPersonLimitAmount(tPrpCPitemKindSchema.getUnitPersonLimitAmount());
			tPrpCitemKindSchema.setUnitPersonAmount(tPrpCPitemKindSchema.getUnitPersonAmount());
			tPrpCitemKindSchema.setPersonType(tPrpCPitemKindSchema.getPersonType());
			tPrpCitemKindSchema.setLawSuitAmount(tPrpCPitemKindSchema.getLawSuitAmount());
			tPrpCitemKindSchema.setBedNum(tPrpCPitemKindSchema.getBedNum());
			tPrpCitemKindSchema.setBedPremium(tPrpCPitemKindSchema.getBedPremium());
			tPrpCitemKindSchema.setHospitalPremium(tPrpCPitemKindSchema.getHospitalPremium());
			tPrpCitemKindSchema.setKindWorkerNum(tPrpCPitemKindSchema.getKindWorkerNum());
			tPrpCitemKindSchema.setKindWorkerPremium(tPrpCPitemKindSchema.getKindWorkerPremium());
			tPrpCitemKindSchema.setClinicNum(tPrpCPitemKindSchema.getClinicNum());

			tPrpCitemKindSchema.setClinicPremium(tPrpCPitemKindSchema.getClinicPremium());
			tPrpCitemKindSchema.setNClinicNum(tPrpCPitemKindSchema.getNClinicNum());
			tPrpCitemKindSchema.setNClinicPremium(tPrpCPitemKindSchema.getNClinicPremium());
			tPrpCitemKindSchema.setRoomNum(tPrpCPitemKindSchema.getRoomNum());
			tPrpCitemKindSchema.setRoomPremium(tPrpCPitemKindSchema.getRoomPremium());
			tPrpCitemKindSchema.setNurseNum(tPrpCPitemKindSchema.getNurseNum());
			tPrpCitemKindSchema.setNursePremium(tPrpCPitemKindSchema.getNursePremium());
			tPrpCitemKindSchema.setWorkerPremium(tPrpCPitemKindSchema.getWorkerPremium());
			tPrpCitemKindSchema.setWorkerNum(tPrpCPitemKindSchema.getWorkerNum());
			tPrpCitemKindSchema.setQuantityNewBorn(tPrpCPitemKindSchema.getQuantityNewBorn());
			tPrpCitemKindSchema.setChargeNewBornFlag(tPrpCPitemKindSchema.getChargeNewBornFlag());
			tPrpCitemKindSchema.setUnitPremium(tPrpCPitemKindSchema.getUnitPremium());
			tPrpCitemKindSchema.setOperationNum(tPrpCPitemKindSchema.getOperationNum());
			tPrpCitemKindSchema.setOperationpremium(tPrpCPitemKindSchema.getOperationpremium());
			tPrpCitemKindSchema.setMedicalRate(tPrpCPitemKindSchema.getMedicalRate());
			tPrpCitemKindSchema.setPostRate(tPrpCPitemKindSchema.getPostRate());
			tPrpCitemKindSchema.setNoTaxPremium(tPrpCPitemKindSchema.getNoTaxPremium());
			tPrpCitemKindSchema.setTaxFlag(tPrpCPitemKindSchema.getTaxFlag());
			tPrpCitemKindSchema.setTaxRate(tPrpCPitemKindSchema.getTaxRate());
			tPrpCitemKindSchema.setTaxFee(tPrpCPitemKindSchema.getTaxFee());
			tPrpCitemKindSchema.setPremiumCalMethod(tPrpCPitemKindSchema.getPremiumCalMethod());
			tPrpCitemKindSchema.setForestUse(tPrpCPitemKindSchema.getForestUse());
			tPrpCitemKindSchema.setReplyNo(tPrpCPitemKindSchema.getReplyNo());

			getBLPrpCitemKind().setArr(tPrpCitemKindSchema);
		}
	}//END Function

	private void generatePrpClimit(BLCPolicy mBLCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPlimitSchema tPrpCPlimitSchema = null;
		PrpClimitSchema tPrpClimitSchema = null;

		for (i=0;i<mBLCPolicy.getBLPrpCPlimit().getSize();i++) {
			tPrpCPlimitSchema = mBLCPolicy.getBLPrpCPlimit().getArr(i);
			tPrpClimitSchema = new PrpClimitSchema();

			tPrpClimitSchema.setPolicyNo(tPrpCPlimitSchema.getPolicyNo());
			tPrpClimitSchema.setRiskCode(tPrpCPlimitSchema.getRiskCode());
			tPrpClimitSchema.setLimitGrade(tPrpCPlimitSchema.getLimitGrade());
			tPrpClimitSchema.setLimitNo(tPrpCPlimitSchema.getLimitNo());
			tPrpClimitSchema.setLimitType(tPrpCPlimitSchema.getLimitType());

			tPrpClimitSchema.setCurrency(tPrpCPlimitSchema.getCurrency());
			tPrpClimitSchema.setLimitFee(tPrpCPlimitSchema.getLimitFee());
			tPrpClimitSchema.setCalculateFlag(tPrpCPlimitSchema.getCalculateFlag());
			tPrpClimitSchema.setLimitFlag(tPrpCPlimitSchema.getLimitFlag());
			tPrpClimitSchema.setFlag(tPrpCPlimitSchema.getFlag());

			getBLPrpClimit().setArr(tPrpClimitSchema);
		}
	}//END Function

}//END Class
