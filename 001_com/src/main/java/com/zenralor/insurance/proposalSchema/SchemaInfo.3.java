package com.zenralor.insurance.proposalSchema;
import com.sylarix.prpall.dbsvr.tb.DBPrpTitemAgri;
import com.sylarix.prpall.dbsvr.tb.DBPrpTitemShip;
import com.sylarix.prpall.dbsvr.tb.DBPrpTlimit;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainCargo;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainProp;
import com.sylarix.prpall.dbsvr.tb.DBPrpTshipDriver;
import com.sylarix.prpall.schema.PrpTitemAgriSchema;
import com.sylarix.prpall.schema.PrpTitemShipSchema;
import com.sylarix.prpall.schema.PrpTlimitSchema;
import com.sylarix.prpall.schema.PrpTmainCargoSchema;
import com.sylarix.prpall.schema.PrpTmainPropSchema;
import com.sylarix.prpall.schema.PrpTshipDriverSchema;

public class SchemaInfo
{

	/*
	 * *获得承保船舶（PrpTitemShip）Schema
	 * 
	 * @param DBPrpTitemShip
	 * 
	 * @return PrpTitemShipSchema
	 */
	public PrpTitemShipSchema PrpTitemShipInfo(DBPrpTitemShip dbPrpTitemShip)
	{
		PrpTitemShipSchema prpTitemShipSchema = new PrpTitemShipSchema();
        
        prpTitemShipSchema.setProposalNo(dbPrpTitemShip.getProposalNo());
        prpTitemShipSchema.setRiskCode(dbPrpTitemShip.getRiskCode());
        prpTitemShipSchema.setRiskKind(dbPrpTitemShip.getRiskKind());
        prpTitemShipSchema.setItemNo(dbPrpTitemShip.getItemNo());
        prpTitemShipSchema.setFleetNo(dbPrpTitemShip.getFleetNo());
        prpTitemShipSchema.setShipCode(dbPrpTitemShip.getShipCode());
        prpTitemShipSchema.setShipCName(dbPrpTitemShip.getShipCName());
        prpTitemShipSchema.setShipEName(dbPrpTitemShip.getShipEName());
        prpTitemShipSchema.setOldShipName(dbPrpTitemShip.getOldShipName());
        prpTitemShipSchema.setShipOwner(dbPrpTitemShip.getShipOwner());
        prpTitemShipSchema.setOldShipOwner(dbPrpTitemShip.getOldShipOwner());
        prpTitemShipSchema.setAssociate(dbPrpTitemShip.getAssociate());
        prpTitemShipSchema.setMakeYearMonth(dbPrpTitemShip.getMakeYearMonth());
        prpTitemShipSchema.setCountryCode(dbPrpTitemShip.getCountryCode());
        prpTitemShipSchema.setMakeFactory(dbPrpTitemShip.getMakeFactory());
        prpTitemShipSchema.setMakeDock(dbPrpTitemShip.getMakeDock());
        prpTitemShipSchema.setShipWayType(dbPrpTitemShip.getShipWayType());
        prpTitemShipSchema.setApplyCriterion(dbPrpTitemShip.getApplyCriterion());
        prpTitemShipSchema.setMakeContractNo(dbPrpTitemShip.getMakeContractNo());
        prpTitemShipSchema.setMakeStartDate(dbPrpTitemShip.getMakeStartDate());
        prpTitemShipSchema.setMakeEndDate(dbPrpTitemShip.getMakeEndDate());
        prpTitemShipSchema.setPreBuildCyc(dbPrpTitemShip.getPreBuildCyc());
        prpTitemShipSchema.setStepHull(dbPrpTitemShip.getStepHull());
        prpTitemShipSchema.setOldStepHull(dbPrpTitemShip.getOldStepHull());
        prpTitemShipSchema.setShipFlag(dbPrpTitemShip.getShipFlag());
        prpTitemShipSchema.setShipTypeCode(dbPrpTitemShip.getShipTypeCode());
        prpTitemShipSchema.setUseNatureCode(dbPrpTitemShip.getUseNatureCode());
        prpTitemShipSchema.setUseNatureName(dbPrpTitemShip.getUseNatureName());
        prpTitemShipSchema.setShipUsage(dbPrpTitemShip.getShipUsage());
        prpTitemShipSchema.setShipStruct(dbPrpTitemShip.getShipStruct());
        prpTitemShipSchema.setRegistrySite(dbPrpTitemShip.getRegistrySite());
        prpTitemShipSchema.setTonCount(dbPrpTitemShip.getTonCount());
        prpTitemShipSchema.setNetTonCount(dbPrpTitemShip.getNetTonCount());
        prpTitemShipSchema.setHorsePower(dbPrpTitemShip.getHorsePower());
        prpTitemShipSchema.setPowerUnit(dbPrpTitemShip.getPowerUnit());
        prpTitemShipSchema.setSeatCount(dbPrpTitemShip.getSeatCount());
        prpTitemShipSchema.setLoadTon(dbPrpTitemShip.getLoadTon());
        prpTitemShipSchema.setShipLength(dbPrpTitemShip.getShipLength());
        prpTitemShipSchema.setShipWidth(dbPrpTitemShip.getShipWidth());
        prpTitemShipSchema.setShipDepth(dbPrpTitemShip.getShipDepth());
        prpTitemShipSchema.setTrySailPeriod(dbPrpTitemShip.getTrySailPeriod());
        prpTitemShipSchema.setTrySailArea(dbPrpTitemShip.getTrySailArea());
        prpTitemShipSchema.setShipPort(dbPrpTitemShip.getShipPort());
        prpTitemShipSchema.setLaunchDate(dbPrpTitemShip.getLaunchDate());
        prpTitemShipSchema.setSailAreaCode(dbPrpTitemShip.getSailAreaCode());
        prpTitemShipSchema.setSailAreaName(dbPrpTitemShip.getSailAreaName());
        prpTitemShipSchema.setSailScope(dbPrpTitemShip.getSailScope());
        prpTitemShipSchema.setSailModeCode(dbPrpTitemShip.getSailModeCode());
        prpTitemShipSchema.setVoyage(dbPrpTitemShip.getVoyage());
        prpTitemShipSchema.setShipValue(dbPrpTitemShip.getShipValue());
        prpTitemShipSchema.setIncrementRate(dbPrpTitemShip.getIncrementRate());
        prpTitemShipSchema.setIncrementValue(dbPrpTitemShip.getIncrementValue());
        prpTitemShipSchema.setCurrency(dbPrpTitemShip.getCurrency());
        prpTitemShipSchema.setSuspendStartDate(dbPrpTitemShip.getSuspendStartDate());
        prpTitemShipSchema.setSuspendEndDate(dbPrpTitemShip.getSuspendEndDate());
        prpTitemShipSchema.setMortgageName(dbPrpTitemShip.getMortgageName());
        prpTitemShipSchema.setRemark(dbPrpTitemShip.getRemark());
        prpTitemShipSchema.setFlag(dbPrpTitemShip.getFlag());
        prpTitemShipSchema.setOldShipEName(dbPrpTitemShip.getOldShipEName());
        prpTitemShipSchema.setShipOperator(dbPrpTitemShip.getShipOperator());
        prpTitemShipSchema.setShipManager(dbPrpTitemShip.getShipManager());
        prpTitemShipSchema.setMakeArea(dbPrpTitemShip.getMakeArea());
        prpTitemShipSchema.setRebuildCountryCode(dbPrpTitemShip.getRebuildCountryCode());
        prpTitemShipSchema.setRebuildArea(dbPrpTitemShip.getRebuildArea());
        prpTitemShipSchema.setRebuildFactory(dbPrpTitemShip.getRebuildFactory());
        prpTitemShipSchema.setRebuildStartDate(dbPrpTitemShip.getRebuildStartDate());
        
        prpTitemShipSchema.setMachineModel(dbPrpTitemShip.getMachineModel());
        prpTitemShipSchema.setProductDate(dbPrpTitemShip.getProductDate());
        prpTitemShipSchema.setMachineQuantity(dbPrpTitemShip.getMachineQuantity());
		
		return prpTitemShipSchema;

	}

	/*
	 * *获得主驾驶资料（PrpTshipDriver）Schema
	 * 
	 * @param DBPrpTshipDriver
	 * 
	 * @return PrpTshipDriverSchema
	 */
	public PrpTshipDriverSchema prpTshipDriverInfo(DBPrpTshipDriver dbPrpTshipDriver)
	{
		PrpTshipDriverSchema prpTshipDriverSchema = new PrpTshipDriverSchema();
        prpTshipDriverSchema.setProposalNo(dbPrpTshipDriver.getProposalNo());
        prpTshipDriverSchema.setRiskCode(dbPrpTshipDriver.getRiskCode());
        prpTshipDriverSchema.setItemNo(dbPrpTshipDriver.getItemNo());
        prpTshipDriverSchema.setSerialNo(dbPrpTshipDriver.getSerialNo());
        prpTshipDriverSchema.setDriverName(dbPrpTshipDriver.getDriverName());
        prpTshipDriverSchema.setDriverSex(dbPrpTshipDriver.getDriverSex());
        prpTshipDriverSchema.setDriverTypeCode(dbPrpTshipDriver.getDriverTypeCode());
        prpTshipDriverSchema.setBirthday(dbPrpTshipDriver.getBirthday());
        prpTshipDriverSchema.setDriverGrade(dbPrpTshipDriver.getDriverGrade());
        prpTshipDriverSchema.setDriverSeaRoute(dbPrpTshipDriver.getDriverSeaRoute());
        prpTshipDriverSchema.setDrivingLicenseNo(dbPrpTshipDriver.getDrivingLicenseNo());
        prpTshipDriverSchema.setReceiveLicenseDate(dbPrpTshipDriver.getReceiveLicenseDate());
        prpTshipDriverSchema.setDrivingShipType(dbPrpTshipDriver.getDrivingShipType());
        prpTshipDriverSchema.setDrivingYear(dbPrpTshipDriver.getDrivingYear());
        prpTshipDriverSchema.setChangelessFlag(dbPrpTshipDriver.getChangelessFlag());
        prpTshipDriverSchema.setFlag(dbPrpTshipDriver.getFlag());
        
        prpTshipDriverSchema.setQuantity(dbPrpTshipDriver.getQuantity());
        prpTshipDriverSchema.setSeniorDriverOrigin(dbPrpTshipDriver.getSeniorDriverOrigin());
        prpTshipDriverSchema.setMinorDriverOrigin(dbPrpTshipDriver.getMinorDriverOrigin());
		
		return prpTshipDriverSchema;

	}
	
	/**
	 * 获取PrpTlimitSchema
	 */
	public PrpTlimitSchema prpTlimitInfo(DBPrpTlimit dbPrpTlimit)
	{
		PrpTlimitSchema prpTlimitSchema = new PrpTlimitSchema();
        prpTlimitSchema.setCalculateFlag(dbPrpTlimit.getCalculateFlag());
        prpTlimitSchema.setCurrency(dbPrpTlimit.getCurrency());
        prpTlimitSchema.setFlag(dbPrpTlimit.getFlag());
        prpTlimitSchema.setLimitFee(dbPrpTlimit.getLimitFee());
        prpTlimitSchema.setLimitFlag(dbPrpTlimit.getLimitFlag());
        prpTlimitSchema.setLimitGrade(dbPrpTlimit.getLimitGrade());
        prpTlimitSchema.setLimitNo(dbPrpTlimit.getLimitNo());
        prpTlimitSchema.setLimitType(dbPrpTlimit.getLimitType());
        prpTlimitSchema.setProposalNo(dbPrpTlimit.getProposalNo());
        prpTlimitSchema.setRiskCode(dbPrpTlimit.getRiskCode());
        
        return prpTlimitSchema;
	}
	
	/**
	 * 提取主PrpTmainPropSchema
	 */
	public PrpTmainPropSchema prpTmainPropInfo(DBPrpTmainProp dbPrpTmainProp)
	{
		PrpTmainPropSchema prpTmainPropSchema = new PrpTmainPropSchema();
        prpTmainPropSchema.setProposalNo(dbPrpTmainProp.getProposalNo());
        prpTmainPropSchema.setRiskCode(dbPrpTmainProp.getRiskCode());
        prpTmainPropSchema.setPossessNature(dbPrpTmainProp.getPossessNature());
        prpTmainPropSchema.setBusinessSource(dbPrpTmainProp.getBusinessSource());
        prpTmainPropSchema.setBusinessSort(dbPrpTmainProp.getBusinessSort());
        prpTmainPropSchema.setBusinessCode(dbPrpTmainProp.getBusinessCode());
        prpTmainPropSchema.setBusinessDetail(dbPrpTmainProp.getBusinessDetail());
        prpTmainPropSchema.setBusinessSite(dbPrpTmainProp.getBusinessSite());
        prpTmainPropSchema.setInsureArea(dbPrpTmainProp.getInsureArea());
        prpTmainPropSchema.setStructure(dbPrpTmainProp.getStructure());
        prpTmainPropSchema.setBuildArea(dbPrpTmainProp.getBuildArea());
        prpTmainPropSchema.setHouseCertificate(dbPrpTmainProp.getHouseCertificate());
        prpTmainPropSchema.setRiskKind(dbPrpTmainProp.getRiskKind());
        prpTmainPropSchema.setQuakeFlag(dbPrpTmainProp.getQuakeFlag());
        prpTmainPropSchema.setRemark(dbPrpTmainProp.getRemark());
        prpTmainPropSchema.setFlag(dbPrpTmainProp.getFlag());
        
        prpTmainPropSchema.setProvince(dbPrpTmainProp.getProvince());
        prpTmainPropSchema.setCity(dbPrpTmainProp.getCity());
        prpTmainPropSchema.setCounty(dbPrpTmainProp.getCounty());
        prpTmainPropSchema.setOtherAdd(dbPrpTmainProp.getOtherAdd());
        prpTmainPropSchema.setLongitude(dbPrpTmainProp.getLongitude());
        prpTmainPropSchema.setLatitude(dbPrpTmainProp.getLatitude());
        prpTmainPropSchema.setBuilding(dbPrpTmainProp.getBuilding());
        prpTmainPropSchema.setFloor(dbPrpTmainProp.getFloor());
        prpTmainPropSchema.setArea(dbPrpTmainProp.getArea());
        prpTmainPropSchema.setBuildTime(dbPrpTmainProp.getBuildTime());
        prpTmainPropSchema.setArchitecture(dbPrpTmainProp.getArchitecture());
        prpTmainPropSchema.setArchremark(dbPrpTmainProp.getArchremark());
        prpTmainPropSchema.setItemType(dbPrpTmainProp.getItemType());
        prpTmainPropSchema.setRepair(dbPrpTmainProp.getRepair());
        prpTmainPropSchema.setRepairTime(dbPrpTmainProp.getRepairTime());
        
		return prpTmainPropSchema;
	}
	
	/**
	 * 提取主PrpTmainCargoSchema
	 */
	public PrpTmainCargoSchema prpTmainCargoInfo(DBPrpTmainCargo dbPrpTmainCargo)
	{
		PrpTmainCargoSchema prpTmainCargoSchema = new PrpTmainCargoSchema();
        prpTmainCargoSchema.setProposalNo(dbPrpTmainCargo.getProposalNo());
        prpTmainCargoSchema.setConveyDateDesc(dbPrpTmainCargo.getConveyDateDesc());
        prpTmainCargoSchema.setRiskCode(dbPrpTmainCargo.getRiskCode());
        prpTmainCargoSchema.setPriceCondition(dbPrpTmainCargo.getPriceCondition());
        prpTmainCargoSchema.setLadingNo(dbPrpTmainCargo.getLadingNo());
        prpTmainCargoSchema.setInvoiceNo(dbPrpTmainCargo.getInvoiceNo());
        prpTmainCargoSchema.setInvoiceCurrency(dbPrpTmainCargo.getInvoiceCurrency());
        prpTmainCargoSchema.setInvoiceAmount(dbPrpTmainCargo.getInvoiceAmount());
        prpTmainCargoSchema.setPlusRate(dbPrpTmainCargo.getPlusRate());
        prpTmainCargoSchema.setCreditNo(dbPrpTmainCargo.getCreditNo());
        prpTmainCargoSchema.setShipNoteNo(dbPrpTmainCargo.getShipNoteNo());
        prpTmainCargoSchema.setBargainNo(dbPrpTmainCargo.getBargainNo());
        prpTmainCargoSchema.setConveyance(dbPrpTmainCargo.getConveyance());
        prpTmainCargoSchema.setBLName(dbPrpTmainCargo.getBLName());
        prpTmainCargoSchema.setCarryBillNo(dbPrpTmainCargo.getCarryBillNo());
        prpTmainCargoSchema.setTransferConveyance(dbPrpTmainCargo.getTransferConveyance());
        prpTmainCargoSchema.setBLNo(dbPrpTmainCargo.getBLNo());
        prpTmainCargoSchema.setVoyageNo(dbPrpTmainCargo.getVoyageNo());
        prpTmainCargoSchema.setPreserveInfo(dbPrpTmainCargo.getPreserveInfo());
        prpTmainCargoSchema.setTonCount(dbPrpTmainCargo.getTonCount());
        prpTmainCargoSchema.setStartSiteCode(dbPrpTmainCargo.getStartSiteCode());
        prpTmainCargoSchema.setStartSiteName(dbPrpTmainCargo.getStartSiteName());
        prpTmainCargoSchema.setViaSiteCode(dbPrpTmainCargo.getViaSiteCode());
        prpTmainCargoSchema.setViaSiteName(dbPrpTmainCargo.getViaSiteName());
        prpTmainCargoSchema.setReshipSiteName(dbPrpTmainCargo.getReshipSiteName());
        prpTmainCargoSchema.setEndSiteCode(dbPrpTmainCargo.getEndSiteCode());
        prpTmainCargoSchema.setEndSiteName(dbPrpTmainCargo.getEndSiteName());
        prpTmainCargoSchema.setEndDetailName(dbPrpTmainCargo.getEndDetailName());
        prpTmainCargoSchema.setCheckAgentCode(dbPrpTmainCargo.getCheckAgentCode());
        prpTmainCargoSchema.setClaimSite(dbPrpTmainCargo.getClaimSite());
        prpTmainCargoSchema.setTransferBank(dbPrpTmainCargo.getTransferBank());
        prpTmainCargoSchema.setOriginalCount(dbPrpTmainCargo.getOriginalCount());
        prpTmainCargoSchema.setRemark(dbPrpTmainCargo.getRemark());
        prpTmainCargoSchema.setRiskKind(dbPrpTmainCargo.getRiskKind());
        prpTmainCargoSchema.setFlag(dbPrpTmainCargo.getFlag());
        prpTmainCargoSchema.setCargoTypeRate(dbPrpTmainCargo.getCargoTypeRate());
        prpTmainCargoSchema.setPackTypeRate(dbPrpTmainCargo.getPackTypeRate());
        prpTmainCargoSchema.setDeckGoodsRate(dbPrpTmainCargo.getDeckGoodsRate());
        prpTmainCargoSchema.setScaleTypeRate(dbPrpTmainCargo.getScaleTypeRate());
        prpTmainCargoSchema.setShippingTypeRate(dbPrpTmainCargo.getShippingTypeRate());
        prpTmainCargoSchema.setInternalAreaRate(dbPrpTmainCargo.getInternalAreaRate());
        prpTmainCargoSchema.setTransportTypeRate(dbPrpTmainCargo.getTransportTypeRate());
        prpTmainCargoSchema.setFreightTypeRate(dbPrpTmainCargo.getFreightTypeRate());
        prpTmainCargoSchema.setExpectLossRate1(dbPrpTmainCargo.getExpectLossRate1());
        prpTmainCargoSchema.setSpecialRiskRate(dbPrpTmainCargo.getSpecialRiskRate());
        prpTmainCargoSchema.setCargoTypeValue(dbPrpTmainCargo.getCargoTypeValue());
        prpTmainCargoSchema.setPackTypeValue(dbPrpTmainCargo.getPackTypeValue());
        prpTmainCargoSchema.setDeckGoodsValue(dbPrpTmainCargo.getDeckGoodsValue());
        prpTmainCargoSchema.setScaleTypeValue(dbPrpTmainCargo.getScaleTypeValue());
        prpTmainCargoSchema.setShippingTypeValue(dbPrpTmainCargo.getShippingTypeValue());
        prpTmainCargoSchema.setInternalAreaValue(dbPrpTmainCargo.getInternalAreaValue());
        prpTmainCargoSchema.setTransportTypeValue(dbPrpTmainCargo.getTransportTypeValue());
        prpTmainCargoSchema.setFreightTypeValue(dbPrpTmainCargo.getFreightTypeValue());
        prpTmainCargoSchema.setExpectLossValue(dbPrpTmainCargo.getExpectLossValue());
        
		return prpTmainCargoSchema;
	}
	
	/**
	 * 获取PrpTitemAgriSchema
	 */
	public PrpTitemAgriSchema prpTitemAgriInfo(DBPrpTitemAgri dbPrpTitemAgri)
	{
		PrpTitemAgriSchema prpTitemAgriSchema = new PrpTitemAgriSchema();
		prpTitemAgriSchema.setProposalNo(dbPrpTitemAgri.getProposalNo());
		prpTitemAgriSchema.setRiskCode(dbPrpTitemAgri.getRiskCode());
		prpTitemAgriSchema.setItemNo(dbPrpTitemAgri.getItemNo());
		prpTitemAgriSchema.setLongitudeStart(dbPrpTitemAgri.getLongitudeStart());
		prpTitemAgriSchema.setLongitudeEnd(dbPrpTitemAgri.getLongitudeEnd());
		prpTitemAgriSchema.setLatitudeStart(dbPrpTitemAgri.getLatitudeStart());
		prpTitemAgriSchema.setLatitudeEnd(dbPrpTitemAgri.getLatitudeEnd());
		prpTitemAgriSchema.setUnitCost(dbPrpTitemAgri.getUnitCost());
		prpTitemAgriSchema.setUnitPrice(dbPrpTitemAgri.getUnitPrice());
		prpTitemAgriSchema.setUnitProduct(dbPrpTitemAgri.getUnitProduct());
		prpTitemAgriSchema.setItemAge(dbPrpTitemAgri.getItemAge());
		prpTitemAgriSchema.setDensity(dbPrpTitemAgri.getDensity());
		prpTitemAgriSchema.setRemark(dbPrpTitemAgri.getRemark());
		prpTitemAgriSchema.setFlag(dbPrpTitemAgri.getFlag());
		
		return dbPrpTitemAgri;
	}

}
