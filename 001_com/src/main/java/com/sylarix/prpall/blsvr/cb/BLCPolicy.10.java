package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPitemShipSchema;
import com.sylarix.prpall.schema.PrpCPlimitSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.utility.error.UserException;

public class BLCPolicy implements Cloneable{

    private void generatePrpCPitemShip(BLPolicy blPolicy)
	throws UserException, Exception {

	int i = 0;
	PrpCPitemShipSchema prpCPitemShipSchema = null;
	PrpCitemShipSchema prpCitemShipSchema = null;

	for (i = 0; i < blPolicy.getBLPrpCitemShip().getSize(); i++) {
		prpCitemShipSchema = blPolicy.getBLPrpCitemShip().getArr(i);

		prpCPitemShipSchema = new PrpCPitemShipSchema();

		prpCPitemShipSchema.setPolicyNo(prpCitemShipSchema.getPolicyNo());
		prpCPitemShipSchema.setRiskCode(prpCitemShipSchema.getRiskCode());
		prpCPitemShipSchema.setItemNo(prpCitemShipSchema.getItemNo());
		prpCPitemShipSchema.setRiskKind(prpCitemShipSchema.getRiskKind());
		prpCPitemShipSchema.setFleetNo(prpCitemShipSchema.getFleetNo());
		prpCPitemShipSchema.setShipCode(prpCitemShipSchema.getShipCode());
		prpCPitemShipSchema.setShipCName(prpCitemShipSchema.getShipCName());
		prpCPitemShipSchema.setShipEName(prpCitemShipSchema.getShipEName());
		prpCPitemShipSchema.setOldShipName(prpCitemShipSchema
				.getOldShipName());
		prpCPitemShipSchema.setShipOwner(prpCitemShipSchema.getShipOwner());
		prpCPitemShipSchema.setOldShipOwner(prpCitemShipSchema
				.getOldShipOwner());
		prpCPitemShipSchema.setAssociate(prpCitemShipSchema.getAssociate());
		prpCPitemShipSchema.setMakeYearMonth(prpCitemShipSchema
				.getMakeYearMonth());
		prpCPitemShipSchema
				.setCountryCode(prpCitemShipSchema.getCountryCode());
		prpCPitemShipSchema.setMakeFactory(prpCitemShipSchema
				.getMakeFactory());
		prpCPitemShipSchema.setMakeDock(prpCitemShipSchema.getMakeDock());
		prpCPitemShipSchema
				.setShipWayType(prpCitemShipSchema.getShipWayType());
		prpCPitemShipSchema.setApplyCriterion(prpCitemShipSchema
				.getApplyCriterion());
		prpCPitemShipSchema.setMakeContractNo(prpCitemShipSchema
				.getMakeContractNo());
		prpCPitemShipSchema.setMakeStartDate(prpCitemShipSchema
				.getMakeStartDate());
		prpCPitemShipSchema
				.setMakeEndDate(prpCitemShipSchema.getMakeEndDate());
		prpCPitemShipSchema.setPreBuildCyc(prpCitemShipSchema
				.getPreBuildCyc());
		prpCPitemShipSchema.setStepHull(prpCitemShipSchema.getStepHull());
		prpCPitemShipSchema.setOldStepHull(prpCitemShipSchema
				.getOldStepHull());
		prpCPitemShipSchema.setShipFlag(prpCitemShipSchema.getShipFlag());
		prpCPitemShipSchema.setShipTypeCode(prpCitemShipSchema
				.getShipTypeCode());
		prpCPitemShipSchema.setUseNatureCode(prpCitemShipSchema
				.getUseNatureCode());
		prpCPitemShipSchema.setShipUsage(prpCitemShipSchema.getShipUsage());
		prpCPitemShipSchema.setShipStruct(prpCitemShipSchema.getShipStruct());
		prpCPitemShipSchema.setRegistrySite(prpCitemShipSchema
				.getRegistrySite());
		prpCPitemShipSchema.setTonCount(prpCitemShipSchema.getTonCount());
		prpCPitemShipSchema
				.setNetTonCount(prpCitemShipSchema.getNetTonCount());
		prpCPitemShipSchema.setHorsePower(prpCitemShipSchema
				.getHorsePower());
		prpCPitemShipSchema.setPowerUnit(prpCitemShipSchema.getPowerUnit());
		prpCPitemShipSchema
				.setSeatCount(prpCitemShipSchema.getSeatCount());
		prpCPitemShipSchema.setLoadTon(prpCitemShipSchema.getLoadTon());
		prpCPitemShipSchema.setShipLength(prpCitemShipSchema
				.getShipLength());
		prpCPitemShipSchema.setShipWidth(prpCitemShipSchema.getShipWidth());
		prpCPitemShipSchema.setShipDepth(prpCitemShipSchema.getShipDepth());
		prpCPitemShipSchema.setTrySailPeriod(prpCitemShipSchema
				.getTrySailPeriod());
		prpCPitemShipSchema.setTrySailArea(prpCitemShipSchema
				.getTrySailArea());
		prpCPitemShipSchema.setShipPort(prpCitemShipSchema.getShipPort());
		prpCPitemShipSchema
				.setLaunchDate(prpCitemShipSchema.getLaunchDate());
		prpCPitemShipSchema.setSailAreaCode(prpCitemShipSchema
				.getSailAreaCode());
		prpCPitemShipSchema.setSailAreaName(prpCitemShipSchema
				.getSailAreaName());
		prpCPitemShipSchema.setSailScope(prpCitemShipSchema.getSailScope());
		prpCPitemShipSchema.setSailModeCode(prpCitemShipSchema
				.getSailModeCode());
		prpCPitemShipSchema.setVoyage(prpCitemShipSchema.getVoyage());
		prpCPitemShipSchema.setShipValue(prpCitemShipSchema.getShipValue());
		prpCPitemShipSchema.setIncrementRate(prpCitemShipSchema
				.getIncrementRate());
		prpCPitemShipSchema.setIncrementValue(prpCitemShipSchema
				.getIncrementValue());
		prpCPitemShipSchema.setCurrency(prpCitemShipSchema.getCurrency());
		prpCPitemShipSchema.setSuspendStartDate(prpCitemShipSchema
				.getSuspendStartDate());
		prpCPitemShipSchema.setSuspendEndDate(prpCitemShipSchema
				.getSuspendEndDate());
		prpCPitemShipSchema.setMortgageName(prpCitemShipSchema
				.getMortgageName());
		prpCPitemShipSchema.setRemark(prpCitemShipSchema.getRemark());
		prpCPitemShipSchema.setFlag(prpCitemShipSchema.getFlag());
		prpCPitemShipSchema.setOldShipEName(prpCitemShipSchema
				.getOldShipEName());
		prpCPitemShipSchema.setShipOperator(prpCitemShipSchema
				.getShipOperator());

		prpCPitemShipSchema.setShipManager(prpCitemShipSchema
				.getShipManager());
		prpCPitemShipSchema.setMakeArea(prpCitemShipSchema.getMakeArea());
		prpCPitemShipSchema.setRebuildCountryCode(prpCitemShipSchema
				.getRebuildCountryCode());
		prpCPitemShipSchema.setRebuildArea(prpCitemShipSchema
				.getRebuildArea());
		prpCPitemShipSchema.setRebuildFactory(prpCitemShipSchema
				.getRebuildFactory());
		prpCPitemShipSchema.setRebuildStartDate(prpCitemShipSchema
				.getRebuildStartDate());
		prpCPitemShipSchema.setMachineModel(prpCitemShipSchema
				.getMachineModel());
		prpCPitemShipSchema.setProductDate(prpCitemShipSchema
				.getProductDate());
		prpCPitemShipSchema.setMachineQuantity(prpCitemShipSchema
				.getMachineQuantity());

		this.getBLPrpCPitemShip().setArr(prpCPitemShipSchema);
	}

    }

    private void generatePrpCPitemKind(BLPolicy blPolicy)
	throws UserException, Exception {

	int i = 0;
	PrpCPitemKindSchema prpCPitemKindSchema = null;
	PrpCitemKindSchema prpCitemKindSchema = null;

	for (i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++) {
		prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);

		prpCPitemKindSchema = new PrpCPitemKindSchema();

		prpCPitemKindSchema.setPolicyNo(prpCitemKindSchema.getPolicyNo());
		prpCPitemKindSchema.setRiskCode(prpCitemKindSchema.getRiskCode());
		prpCPitemKindSchema.setItemKindNo(prpCitemKindSchema
				.getItemKindNo());
		prpCPitemKindSchema
				.setFamilyNo(prpCitemKindSchema.getFamilyNo());
		prpCPitemKindSchema.setFamilyName(prpCitemKindSchema
				.getFamilyName());
		prpCPitemKindSchema.setRationType(prpCitemKindSchema
				.getRationType());
		prpCPitemKindSchema
				.setKindCode(prpCitemKindSchema.getKindCode());
		prpCPitemKindSchema
				.setKindName(prpCitemKindSchema.getKindName());
		prpCPitemKindSchema.setItemNo(prpCitemKindSchema.getItemNo());
		prpCPitemKindSchema.setItemCode(prpCitemKindSchema.getItemCode());
		prpCPitemKindSchema.setItemDetailName(prpCitemKindSchema
				.getItemDetailName());
		prpCPitemKindSchema
				.setModeCode(prpCitemKindSchema.getModeCode());
		prpCPitemKindSchema
				.setModeName(prpCitemKindSchema.getModeName());
		prpCPitemKindSchema.setStartDate(prpCitemKindSchema
				.getStartDate());
		prpCPitemKindSchema.setStartHour(prpCitemKindSchema
				.getStartHour());
		prpCPitemKindSchema.setEndDate(prpCitemKindSchema.getEndDate());
		prpCPitemKindSchema.setEndHour(prpCitemKindSchema.getEndHour());
		prpCPitemKindSchema.setModel(prpCitemKindSchema.getModel());
		prpCPitemKindSchema.setBuyDate(prpCitemKindSchema.getBuyDate());
		prpCPitemKindSchema.setAddressNo(prpCitemKindSchema
				.getAddressNo());
		prpCPitemKindSchema.setCalculateFlag(prpCitemKindSchema
				.getCalculateFlag());
		prpCPitemKindSchema.setCurrency(prpCitemKindSchema.getCurrency());
		prpCPitemKindSchema.setUnitAmount(prpCitemKindSchema
				.getUnitAmount());
		prpCPitemKindSchema.setQuantity(prpCitemKindSchema.getQuantity());
		prpCPitemKindSchema.setUnit(prpCitemKindSchema.getUnit());
		prpCPitemKindSchema.setValue(prpCitemKindSchema.getValue());
		prpCPitemKindSchema.setAmount(prpCitemKindSchema.getAmount());
		prpCPitemKindSchema.setRatePeriod(prpCitemKindSchema
				.getRatePeriod());
		prpCPitemKindSchema.setRate(prpCitemKindSchema.getRate());
		prpCPitemKindSchema.setShortRateFlag(prpCitemKindSchema
				.getShortRateFlag());
		prpCPitemKindSchema.setShortRate(prpCitemKindSchema
				.getShortRate());
		prpCPitemKindSchema.setBasePremium(prpCitemKindSchema
				.getBasePremium());
		prpCPitemKindSchema.setBenchMarkPremium(prpCitemKindSchema
				.getBenchMarkPremium());
		prpCPitemKindSchema
				.setDiscount(prpCitemKindSchema.getDiscount());
		prpCPitemKindSchema.setAdjustRate(prpCitemKindSchema
				.getAdjustRate());
		prpCPitemKindSchema.setPremium(prpCitemKindSchema.getPremium());
		prpCPitemKindSchema.setTriggerPoint(prpCitemKindSchema
				.getTriggerPoint());
		prpCPitemKindSchema.setTotalLossRatio(prpCitemKindSchema
				.getTotalLossRatio());
		prpCPitemKindSchema.setDeductibleRate(prpCitemKindSchema
				.getDeductibleRate());
		prpCPitemKindSchema
				.setDeductible(prpCitemKindSchema.getDeductible());
		prpCPitemKindSchema.setFlag(prpCitemKindSchema.getFlag());
		prpCPitemKindSchema.setRegionRate(prpCitemKindSchema.getRegionRate());
		prpCPitemKindSchema.setDrinkRate(prpCitemKindSchema.getDrinkRate());
		prpCPitemKindSchema.setDrunkRate(prpCitemKindSchema.getDrunkRate());
		prpCPitemKindSchema.setUnitDayAmountSub(prpCitemKindSchema
				.getUnitDayAmountSub());
		prpCPitemKindSchema.setDaySub(prpCitemKindSchema.getDaySub());
		prpCPitemKindSchema.setCattleType(prpCitemKindSchema
				.getCattleType());
		prpCPitemKindSchema.setUnitPersonLimitAmount(prpCitemKindSchema
				.getUnitPersonLimitAmount());
		prpCPitemKindSchema.setUnitPersonAmount(prpCitemKindSchema
				.getUnitPersonAmount());
		prpCPitemKindSchema.setPersonType(prpCitemKindSchema
				.getPersonType());
		prpCPitemKindSchema.setLawSuitAmount(prpCitemKindSchema
				.getLawSuitAmount());

		prpCPitemKindSchema.setBedNum(prpCitemKindSchema.getBedNum());
		prpCPitemKindSchema.setBedPremium(prpCitemKindSchema
				.getBedPremium());
		prpCPitemKindSchema.setHospitalPremium(prpCitemKindSchema
				.getHospitalPremium());
		prpCPitemKindSchema.setKindWorkerNum(prpCitemKindSchema
				.getKindWorkerNum());
		prpCPitemKindSchema.setKindWorkerPremium(prpCitemKindSchema
				.getKindWorkerPremium());
		prpCPitemKindSchema.setClinicNum(prpCitemKindSchema
				.getClinicNum());
		prpCPitemKindSchema.setClinicPremium(prpCitemKindSchema
				.getClinicPremium());
		prpCPitemKindSchema.setNClinicNum(prpCitemKindSchema
				.getNClinicNum());
		prpCPitemKindSchema.setNClinicPremium(prpCitemKindSchema
				.getNClinicPremium());
		prpCPitemKindSchema.setRoomNum(prpCitemKindSchema.getRoomNum());
		prpCPitemKindSchema.setRoomPremium(prpCitemKindSchema
				.getRoomPremium());
		prpCPitemKindSchema.setNurseNum(prpCitemKindSchema.getNurseNum());
		prpCPitemKindSchema.setNursePremium(prpCitemKindSchema
				.getNursePremium());
		prpCPitemKindSchema.setWorkerPremium(prpCitemKindSchema
				.getWorkerPremium());

		prpCPitemKindSchema.setWorkerNum(prpCitemKindSchema.getWorkerNum());
		prpCPitemKindSchema.setQuantityNewBorn(prpCitemKindSchema
				.getQuantityNewBorn());
		prpCPitemKindSchema.setChargeNewBornFlag(prpCitemKindSchema
				.getChargeNewBornFlag());
		prpCPitemKindSchema.setUnitPremium(prpCitemKindSchema
				.getUnitPremium());

		prpCPitemKindSchema.setOperationNum(prpCitemKindSchema
				.getOperationNum());
		prpCPitemKindSchema.setOperationpremium(prpCitemKindSchema
				.getOperationpremium());
		prpCPitemKindSchema.setMedicalRate(prpCitemKindSchema
				.getMedicalRate());
		prpCPitemKindSchema.setPostRate(prpCitemKindSchema.getPostRate());
		prpCPitemKindSchema.setNoTaxPremium(prpCitemKindSchema
				.getNoTaxPremium());

		prpCPitemKindSchema.setTaxFlag(prpCitemKindSchema.getTaxFlag());
		prpCPitemKindSchema.setTaxRate(prpCitemKindSchema.getTaxRate());
		prpCPitemKindSchema.setTaxFee(prpCitemKindSchema.getTaxFee());

		prpCPitemKindSchema.setPremiumCalMethod(prpCitemKindSchema
				.getPremiumCalMethod());
		prpCPitemKindSchema.setForestUse(prpCitemKindSchema.getForestUse());
		prpCPitemKindSchema.setREMARK(prpCitemKindSchema.getREMARK());
		this.getBLPrpCPitemKind().setArr(prpCPitemKindSchema);
	}

    }

    private void generatePrpCPlimit(BLPolicy blPolicy)
	throws UserException, Exception {

	PrpClimitSchema prpClimitSchema = null;
	PrpCPlimitSchema prpCPlimitSchema = null;
	int i = 0;

	for (i = 0; i < blPolicy.getBLPrpClimit().getSize(); i++) {
		prpClimitSchema = blPolicy.getBLPrpClimit().getArr(i);

		prpCPlimitSchema = new PrpCPlimitSchema();
		prpCPlimitSchema.setPolicyNo(prpClimitSchema.getPolicyNo());
		prpCPlimitSchema.setRiskCode(prpClimitSchema.getRiskCode());
		prpCPlimitSchema.setLimitGrade(prpClimitSchema.getLimitGrade());
		prpCPlimitSchema.setLimitNo(prpClimitSchema.getLimitNo());
		prpCPlimitSchema.setLimitType(prpClimitSchema.getLimitType());
		prpCPlimitSchema.setCurrency(prpClimitSchema.getCurrency());
		prpCPlimitSchema.setLimitFee(prpClimitSchema.getLimitFee());
		prpCPlimitSchema.setCalculateFlag(prpClimitSchema
				.getCalculateFlag());
		prpCPlimitSchema.setLimitFlag(prpClimitSchema.getLimitFlag());
		prpCPlimitSchema.setFlag(prpClimitSchema.getFlag());
		this.getBLPrpCPlimit().setArr(prpCPlimitSchema);

	}
    }

}
