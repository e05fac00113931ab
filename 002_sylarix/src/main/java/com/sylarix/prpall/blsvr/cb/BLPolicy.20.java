package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.schema.PrpCdeductibleSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpRdeductibleSchema;
import com.sylarix.prpall.schema.PrpRitemKindSchema;
import com.sylarix.prpall.schema.PrpRitemPropSchema;
import com.sylarix.prpall.schema.PrpRitemShipSchema;
import com.sylarix.prpall.schema.PrpRlimitSchema;
import com.sylarix.utility.error.UserException;

public class BLPolicy implements java.lang.Cloneable {

	/**
	 * 根据续保数据生成财产标的信息
	 */
	private void generatePrpCitemProp(BLRenewal blRenewal, String policyNo)
			throws UserException, Exception {
		int i = 0;
		PrpRitemPropSchema blPrpRitemPropSchema = null;
		PrpCitemPropSchema prpCitemPropSchema = null;

		for (i = 0; i < blRenewal.getBlPrpRitemProp().getSize(); i++) {
			blPrpRitemPropSchema = blRenewal.getBlPrpRitemProp().getArr(i);
			prpCitemPropSchema = new PrpCitemPropSchema();
			
			prpCitemPropSchema.setPolicyNo(policyNo);
			prpCitemPropSchema.setRiskCode(blPrpRitemPropSchema.getRiskCode());
			prpCitemPropSchema.setItemNo(blPrpRitemPropSchema.getItemNo());
			prpCitemPropSchema
					.setRiskGrade(blPrpRitemPropSchema.getRiskGrade());
			prpCitemPropSchema.setRemark(blPrpRitemPropSchema.getRemark());
			prpCitemPropSchema.setFlag(blPrpRitemPropSchema.getFlag());
			prpCitemPropSchema.setGrossProfitMonths(Integer
					.parseInt(blPrpRitemPropSchema.getGrossProfitMonths()));
			prpCitemPropSchema.setWageMonths(Integer
					.parseInt(blPrpRitemPropSchema.getWageMonths()));
			prpCitemPropSchema.setWageHeadWeeks(Integer
					.parseInt(blPrpRitemPropSchema.getWageHeadWeeks()));

			this.getBLPrpCitemProp().setArr(prpCitemPropSchema);
		}

	}

	/**
	 * 根据续保数据生成船舶标的信息
	 */
	private void generatePrpCitemShip(BLRenewal blRenewal, String policyNo)
			throws UserException, Exception {
		int i = 0;
		PrpRitemShipSchema blPrpRitemShipSchema = null;
		PrpCitemShipSchema prpCitemShipSchema = null;

		for (i = 0; i < blRenewal.getBlPrpRitemShip().getSize(); i++) {
			blPrpRitemShipSchema = blRenewal.getBlPrpRitemShip().getArr(i);
			prpCitemShipSchema = new PrpCitemShipSchema();
			
			prpCitemShipSchema.setPolicyNo(policyNo);
			prpCitemShipSchema.setRiskCode(blPrpRitemShipSchema.getRiskCode());
			prpCitemShipSchema.setItemNo(blPrpRitemShipSchema.getItemNo());
			prpCitemShipSchema.setRiskKind(blPrpRitemShipSchema.getRiskKind());
			prpCitemShipSchema.setFleetNo(blPrpRitemShipSchema.getFleetNo());
			prpCitemShipSchema.setShipCode(blPrpRitemShipSchema.getShipCode());
			prpCitemShipSchema
					.setShipCName(blPrpRitemShipSchema.getShipCName());
			prpCitemShipSchema
					.setShipEName(blPrpRitemShipSchema.getShipEName());
			prpCitemShipSchema.setOldShipName(blPrpRitemShipSchema
					.getOldShipeName());
			prpCitemShipSchema
					.setShipOwner(blPrpRitemShipSchema.getShipOwner());
			prpCitemShipSchema.setOldShipOwner(blPrpRitemShipSchema
					.getOldShipOwner());
			prpCitemShipSchema.setAssociate(blPrpRitemShipSchema
					.getAssociate());
			prpCitemShipSchema.setMakeYearMonth(blPrpRitemShipSchema
					.getMakeYearMonth());
			prpCitemShipSchema.setCountryCode(blPrpRitemShipSchema
					.getCountryCode());
			prpCitemShipSchema.setMakeFactory(blPrpRitemShipSchema
					.getMakeFactory());
			prpCitemShipSchema.setMakeDock(blPrpRitemShipSchema.getMakeDock());
			prpCitemShipSchema.setShipWayType(blPrpRitemShipSchema
					.getShipWayType());
			prpCitemShipSchema.setApplyCriterion(blPrpRitemShipSchema
					.getApplyCriterion());
			prpCitemShipSchema.setMakeContractNo(blPrpRitemShipSchema
					.getMakeContractNo());
			prpCitemShipSchema.setMakeStartDate(blPrpRitemShipSchema
					.getMakeStartDate());
			prpCitemShipSchema.setMakeEndDate(blPrpRitemShipSchema
					.getMakeEndDate());
			prpCitemShipSchema.setPreBuildCyc(blPrpRitemShipSchema
					.getPreBuildCyc());
			prpCitemShipSchema.setStepHull(blPrpRitemShipSchema.getStepHull());
			prpCitemShipSchema.setOldStepHull(blPrpRitemShipSchema
					.getOldStepHull());
			prpCitemShipSchema.setShipFlag(blPrpRitemShipSchema.getShipFlag());
			prpCitemShipSchema.setShipTypeCode(blPrpRitemShipSchema
					.getShipTypeCode());
			prpCitemShipSchema.setUseNatureCode(blPrpRitemShipSchema
					.getUseNatureCode());
			prpCitemShipSchema.setShipUsage(blPrpRitemShipSchema.getShipUsage());
			prpCitemShipSchema
					.setShipStruct(blPrpRitemShipSchema.getShipStruct());
			prpCitemShipSchema.setRegistrySite(blPrpRitemShipSchema
					.getRegistrySite());
			prpCitemShipSchema.setTonCount(blPrpRitemShipSchema.getTonCount());
			prpCitemShipSchema.setNetTonCount(blPrpRitemShipSchema
					.getNetTonCount());
			prpCitemShipSchema.setHorsePower(blPrpRitemShipSchema
					.getHorsePower());
			prpCitemShipSchema.setPowerUnit(blPrpRitemShipSchema.getPowerUnit());
			prpCitemShipSchema.setSeatCount(blPrpRitemShipSchema.getSeatCount());
			prpCitemShipSchema.setLoadTon(blPrpRitemShipSchema.getLoadTon());
			prpCitemShipSchema
					.setShipLength(blPrpRitemShipSchema.getShipLength());
			prpCitemShipSchema.setShipWidth(blPrpRitemShipSchema.getShipWidth());
			prpCitemShipSchema.setShipDepth(blPrpRitemShipSchema.getShipDepth());
			prpCitemShipSchema.setTrySailPeriod(blPrpRitemShipSchema
					.getTrySailPeriod());
			prpCitemShipSchema.setTrySailArea(blPrpRitemShipSchema
					.getTrySailArea());
			prpCitemShipSchema.setShipPort(blPrpRitemShipSchema.getShipPort());
			prpCitemShipSchema.setLaunchDate(blPrpRitemShipSchema
					.getLaunchDate());
			prpCitemShipSchema.setSailAreaCode(blPrpRitemShipSchema
					.getSailAreaCode());
			prpCitemShipSchema.setSailAreaName(blPrpRitemShipSchema
					.getSailAreaName());
			prpCitemShipSchema.setSailScope(blPrpRitemShipSchema.getSailScope());
			prpCitemShipSchema.setSailModeCode(blPrpRitemShipSchema
					.getSailModeCode());
			prpCitemShipSchema.setVoyage(blPrpRitemShipSchema.getVoyage());
			prpCitemShipSchema
					.setShipValue(blPrpRitemShipSchema.getShipValue());
			prpCitemShipSchema.setIncrementRate(blPrpRitemShipSchema
					.getIncrementRate());
			prpCitemShipSchema.setIncrementValue(blPrpRitemShipSchema
					.getIncrementValue());
			prpCitemShipSchema
					.setCurrency(blPrpRitemShipSchema.getCurrency());
			prpCitemShipSchema.setSuspendStartDate(blPrpRitemShipSchema
					.getSuspendStartDate());
			prpCitemShipSchema.setSuspendEndDate(blPrpRitemShipSchema
					.getSuspendEndDate());
			prpCitemShipSchema.setMortgageName(blPrpRitemShipSchema
					.getMortgageName());
			prpCitemShipSchema.setRemark(blPrpRitemShipSchema.getRemark());
			prpCitemShipSchema.setFlag(blPrpRitemShipSchema.getFlag());
			prpCitemShipSchema.setOldShipEName(blPrpRitemShipSchema
					.getOldShipeName());
			prpCitemShipSchema.setShipOperator(blPrpRitemShipSchema
					.getShipOperator());
			prpCitemShipSchema.setShipManager(blPrpRitemShipSchema
					.getShipManager());
			prpCitemShipSchema
					.setMakeArea(blPrpRitemShipSchema.getMakeArea());
			prpCitemShipSchema.setRebuildCountryCode(blPrpRitemShipSchema
					.getReBuildCountryCode());
			prpCitemShipSchema
					.setRebuildArea(blPrpRitemShipSchema.getReBuildArea());
			prpCitemShipSchema.setRebuildFactory(blPrpRitemShipSchema
					.getReBuildFactory());
			prpCitemShipSchema.setRebuildStartDate(blPrpRitemShipSchema
					.getReBuildStartDate());
			prpCitemShipSchema.setMachineModel(blPrpRitemShipSchema
					.getMachineModel());
			prpCitemShipSchema.setProductDate(blPrpRitemShipSchema
					.getProductDate());
			prpCitemShipSchema.setMachineQuantity(blPrpRitemShipSchema
					.getMachineQuantity());
			prpCitemShipSchema.setShipNo(blPrpRitemShipSchema.getShipNo());
			prpCitemShipSchema
					.setOldShipNo(blPrpRitemShipSchema.getOldShipNo());
			prpCitemShipSchema.setOldShipPort(blPrpRitemShipSchema
					.getOldShipPort());
			prpCitemShipSchema.setCertificateOwner(blPrpRitemShipSchema
					.getCertificateOwner());
			prpCitemShipSchema.setManageType(blPrpRitemShipSchema
					.getManageType());
			prpCitemShipSchema.setManageStartDate(blPrpRitemShipSchema
					.getManageStartDate());
			prpCitemShipSchema.setManageEndDate(blPrpRitemShipSchema
					.getManageEndDate());
			prpCitemShipSchema.setCheckStartDate(blPrpRitemShipSchema
					.getCheckStartDate());
			prpCitemShipSchema.setCheckEndDate(blPrpRitemShipSchema
					.getCheckEndDate());
			prpCitemShipSchema.setDebtAmount(blPrpRitemShipSchema
					.getDebtAmount());
			prpCitemShipSchema.setPledge(blPrpRitemShipSchema.getPledge());
			prpCitemShipSchema.setDockLastRepearDate(blPrpRitemShipSchema
					.getDockLastRepearDate());
			prpCitemShipSchema.setMakeDateFlag(blPrpRitemShipSchema
					.getMakeDateFlag());
			prpCitemShipSchema
					.setRebuildFlag(blPrpRitemShipSchema.getReBuildFlag());
			prpCitemShipSchema.setFunctionarySailor(blPrpRitemShipSchema
					.getFunctionArrySailor());
			prpCitemShipSchema.setUnderwriterEquip(blPrpRitemShipSchema
					.getUnderwriterEquip());
			prpCitemShipSchema.setTemporaryStaff(blPrpRitemShipSchema
					.getTemporaryStaff());
			prpCitemShipSchema.setStartSiteCode(blPrpRitemShipSchema
					.getStartSiteCode());
			prpCitemShipSchema.setStartSiteName(blPrpRitemShipSchema
					.getStartSiteName());
			prpCitemShipSchema.setViaSiteCode(blPrpRitemShipSchema
					.getViaSiteCode());
			prpCitemShipSchema.setViaSiteName(blPrpRitemShipSchema
					.getViaSiteName());
			prpCitemShipSchema.setEndSiteCode(blPrpRitemShipSchema
					.getEndSiteCode());
			prpCitemShipSchema.setEndSiteName(blPrpRitemShipSchema
					.getEndSiteName());

			this.getBLPrpCitemShip().setArr(prpCitemShipSchema);
		}

	}

	/**
	 * 根据续保数据生成标的险别信息
	 */
	private void generatePrpCitemKind(BLRenewal blRenewal, String policyNo)
			throws UserException, Exception {
		int i = 0;
		PrpRitemKindSchema blPrpRitemKindSchema = null;
		PrpCitemKindSchema prpCitemKindSchema = null;

		for (i = 0; i < blRenewal.getBlPrpRitemKind().getSize(); i++) {
			blPrpRitemKindSchema = blRenewal.getBlPrpRitemKind().getArr(i);

			prpCitemKindSchema = new PrpCitemKindSchema();
			prpCitemKindSchema.setPolicyNo(policyNo);
			prpCitemKindSchema.setRiskCode(blPrpRitemKindSchema.getRiskCode());
			prpCitemKindSchema.setItemKindNo(blPrpRitemKindSchema
					.getItemKindNo());
			prpCitemKindSchema.setFamilyNo(blPrpRitemKindSchema.getFamilyNo());
			prpCitemKindSchema
					.setFamilyName(blPrpRitemKindSchema.getFamilyName());
			prpCitemKindSchema.setRationType(blPrpRitemKindSchema
					.getRationType());
			prpCitemKindSchema.setKindCode(blPrpRitemKindSchema.getKindCode());
			prpCitemKindSchema.setKindName(blPrpRitemKindSchema.getKindName());

			prpCitemKindSchema.setItemNo(blPrpRitemKindSchema.getItemNo());
			prpCitemKindSchema.setItemCode(blPrpRitemKindSchema.getItemCode());
			prpCitemKindSchema.setItemDetailName(blPrpRitemKindSchema
					.getItemDetailName());
			prpCitemKindSchema.setModeCode(blPrpRitemKindSchema.getModeCode());
			prpCitemKindSchema.setModeName(blPrpRitemKindSchema.getModeName());
			prpCitemKindSchema.setStartDate(blPrpRitemKindSchema.getStartDate());
			prpCitemKindSchema.setStartHour(blPrpRitemKindSchema.getStartHour());
			prpCitemKindSchema.setEndDate(blPrpRitemKindSchema.getEndDate());
			prpCitemKindSchema.setEndHour(blPrpRitemKindSchema.getEndHour());
			prpCitemKindSchema.setModel(blPrpRitemKindSchema.getModel());
			prpCitemKindSchema.setBuyDate(blPrpRitemKindSchema.getBuyDate());
			prpCitemKindSchema.setAddressNo(blPrpRitemKindSchema.getAddressNo());
			prpCitemKindSchema.setCalculateFlag(blPrpRitemKindSchema
					.getCalculateFlag());
			prpCitemKindSchema.setCurrency(blPrpRitemKindSchema.getCurrency());
			prpCitemKindSchema.setUnitAmount(blPrpRitemKindSchema
					.getUnitAmount());
			prpCitemKindSchema.setQuantity(blPrpRitemKindSchema.getQuantity());
			prpCitemKindSchema.setUnit(blPrpRitemKindSchema.getUnit());
			prpCitemKindSchema.setValue(blPrpRitemKindSchema.getValue());
			prpCitemKindSchema.setAmount(blPrpRitemKindSchema.getAmount());
			prpCitemKindSchema.setRatePeriod(blPrpRitemKindSchema
					.getRatePeriod());
			prpCitemKindSchema.setRate(blPrpRitemKindSchema.getRate());
			prpCitemKindSchema.setShortRateFlag(blPrpRitemKindSchema
					.getShortRateFlag());
			prpCitemKindSchema.setShortRate(blPrpRitemKindSchema.getShortRate());
			prpCitemKindSchema.setBasePremium(blPrpRitemKindSchema
					.getBasePremium());
			prpCitemKindSchema.setBenchMarkPremium(blPrpRitemKindSchema
					.getBenchMarkPremium());
			prpCitemKindSchema.setDiscount(blPrpRitemKindSchema.getDiscount());
			prpCitemKindSchema.setAdjustRate(blPrpRitemKindSchema
					.getAdjustRate());
			prpCitemKindSchema.setPremium(blPrpRitemKindSchema.getPremium());
			prpCitemKindSchema.setDeductibleRate(blPrpRitemKindSchema
					.getDeductibleRate());
			prpCitemKindSchema
					.setDeductible(blPrpRitemKindSchema.getDeductible());
			prpCitemKindSchema.setREMARK(blPrpRitemKindSchema.getREMARK());
			prpCitemKindSchema.setFlag(blPrpRitemKindSchema.getFlag());

			this.getBLPrpCitemKind().setArr(prpCitemKindSchema);
		}

	}

	/**
	 * 根据续保数据生成责任限额信息
	 */
	private void generatePrpClimit(BLRenewal blRenewal, String policyNo)
			throws UserException, Exception {
		int i = 0;
		PrpRlimitSchema prpRlimitSchema = null;
		PrpClimitSchema prpClimitSchema = null;

		for (i = 0; i < blRenewal.getBlPrpRlimit().getSize(); i++) {
			prpRlimitSchema = blRenewal.getBlPrpRlimit().getArr(i);
			prpClimitSchema = new PrpClimitSchema();
			
			prpClimitSchema.setPolicyNo(policyNo);
			prpClimitSchema.setRiskCode(prpRlimitSchema.getRiskCode());
			prpClimitSchema.setLimitGrade(prpRlimitSchema.getLimitGrade());
			prpClimitSchema.setLimitNo(prpRlimitSchema.getLimitNo());
			prpClimitSchema.setLimitType(prpRlimitSchema.getLimitType());
			prpClimitSchema.setCurrency(prpRlimitSchema.getCurrency());
			prpClimitSchema.setLimitFee(prpRlimitSchema.getLimitFee());
			prpClimitSchema.setCalculateFlag(prpRlimitSchema.getCalculateFlag());
			prpClimitSchema.setLimitFlag(prpRlimitSchema.getLimitFlag());
			prpClimitSchema.setFlag(prpRlimitSchema.getFlag());
			
			this.getBLPrpClimit().setArr(prpClimitSchema);
		}
	}

	/**
	 * 根据续保数据生成免赔信息
	 */
	private void generatePrpCdeductible(BLRenewal blRenewal, String policyNo)
			throws UserException, Exception {
		int i = 0;
		PrpRdeductibleSchema blPrpRdeductibleSchema = null;
		PrpCdeductibleSchema prpCdeductibleSchema = null;

		for (i = 0; i < blRenewal.getBlPrpRdeductible().getSize(); i++) {
			blPrpRdeductibleSchema = blRenewal.getBlPrpRdeductible().getArr(i);
			prpCdeductibleSchema = new PrpCdeductibleSchema();
			
			prpCdeductibleSchema.setPolicyNo(policyNo);
			prpCdeductibleSchema.setRiskCode(blPrpRdeductibleSchema
					.getRiskCode());
			prpCdeductibleSchema.setDeductibleNo(blPrpRdeductibleSchema
					.getDeductibleNo());
			prpCdeductibleSchema.setDeductiblePeriodCode(blPrpRdeductibleSchema
					.getDeductiblePeriodCode());
			prpCdeductibleSchema.setDeductiblePeriodName(blPrpRdeductibleSchema
					.getDeductiblePeriodName());
			prpCdeductibleSchema.setItemCode(blPrpRdeductibleSchema
					.getItemCode());
			prpCdeductibleSchema.setItemDetailName(blPrpRdeductibleSchema
					.getItemDetailName());
			prpCdeductibleSchema.setDamageCode(blPrpRdeductibleSchema
					.getDamageCode());
			prpCdeductibleSchema.setDamageName(blPrpRdeductibleSchema
					.getDamageName());
			prpCdeductibleSchema
					.setCurrency(blPrpRdeductibleSchema.getCurrency());
			prpCdeductibleSchema.setDeductible(blPrpRdeductibleSchema
					.getDeductible());
			prpCdeductibleSchema.setRemark(blPrpRdeductibleSchema.getRemark());
			prpCdeductibleSchema.setFlag(blPrpRdeductibleSchema.getFlag());

			this.getBLPrpCdeductible().setArr(prpCdeductibleSchema);
		}
	}

}
