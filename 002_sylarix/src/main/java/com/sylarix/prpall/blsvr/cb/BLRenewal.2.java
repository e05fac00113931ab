package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.misc.BLPrpRdeductible;
import com.sylarix.prpall.blsvr.misc.BLPrpRitemKind;
import com.sylarix.prpall.blsvr.misc.BLPrpRitemProp;
import com.sylarix.prpall.blsvr.misc.BLPrpRitemShip;
import com.sylarix.prpall.blsvr.misc.BLPrpRlimit;
import com.sylarix.prpall.schema.PrpCdeductibleSchema;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpRdeductibleSchema;
import com.sylarix.prpall.schema.PrpRitemHouseSchema;
import com.sylarix.prpall.schema.PrpRitemKindSchema;
import com.sylarix.prpall.schema.PrpRitemPropSchema;
import com.sylarix.prpall.schema.PrpRitemShipSchema;
import com.sylarix.prpall.schema.PrpRlimitSchema;

public class BLRenewal
{
    //新保险项目房屋信息
    private void generatePrpRitemHouse(BLPolicy blPolicy, String renewalNo) throws Exception{
    	int i = 0;
    	
        PrpCitemHouseSchema prpCitemHouseSchema = null;
        PrpRitemHouseSchema prpRitemHouseSchema = null;
        for(i=0; i<blPolicy.getBLPrpCitemHouse().getSize(); i++){
        	prpCitemHouseSchema = blPolicy.getBLPrpCitemHouse().getArr(i);
        	prpRitemHouseSchema = new PrpRitemHouseSchema();
            prpRitemHouseSchema.setBuildArea(prpCitemHouseSchema.getBuildArea());
            prpRitemHouseSchema.setBuildTime(prpCitemHouseSchema.getBuildTime());
            prpRitemHouseSchema.setFlag(prpCitemHouseSchema.getFlag());
            prpRitemHouseSchema.setItemNo(prpCitemHouseSchema.getItemNo());
            prpRitemHouseSchema.setRemark(prpCitemHouseSchema.getRemark());
            prpRitemHouseSchema.setReNewalNo(renewalNo);
            prpRitemHouseSchema.setRiskCode(prpCitemHouseSchema.getRiskCode());
            prpRitemHouseSchema.setStructure(prpCitemHouseSchema.getStructure());
            prpRitemHouseSchema.setSumValue(prpCitemHouseSchema.getSumValue());
            prpRitemHouseSchema.setUnitValue(prpCitemHouseSchema.getUnitValue());
            prpRitemHouseSchema.setUseage(prpCitemHouseSchema.getUseage());
            getBlPrpRitemHouse().setArr(prpRitemHouseSchema);
        }
    }
    
    private BLPrpRitemProp blPrpRitemProp = new BLPrpRitemProp();//新保险项目财产BL
    
    public BLPrpRitemProp getBlPrpRitemProp(){
		return blPrpRitemProp;
	}
	public void setBlPrpRitemProp(BLPrpRitemProp blPrpRitemProp){
		this.blPrpRitemProp = blPrpRitemProp;
	}
    
    //新保险项目财产保险标的
    private void generatePrpRitemProp(BLPolicy blPolicy, String renewalNo) throws Exception{
    	PrpRitemPropSchema prpRitemPropSchema = null;
    	PrpCitemPropSchema prpCitemPropSchema = null;
    	int i = 0;
        for(i=0; i<blPolicy.getBLPrpCitemProp().getSize(); i++){
        	prpCitemPropSchema = blPolicy.getBLPrpCitemProp().getArr(i);
        	prpRitemPropSchema = new PrpRitemPropSchema();
            prpRitemPropSchema.setFlag(prpCitemPropSchema.getFlag());
            prpRitemPropSchema.setGrossProfitMonths(new Integer(prpCitemPropSchema.getGrossProfitMonths()).toString());
            prpRitemPropSchema.setItemNo(prpCitemPropSchema.getItemNo());
            prpRitemPropSchema.setRemark(prpCitemPropSchema.getRemark());
            prpRitemPropSchema.setReNewalNo(renewalNo);
            prpRitemPropSchema.setRiskCode(prpCitemPropSchema.getRiskCode());
            prpRitemPropSchema.setRiskGrade(prpCitemPropSchema.getRiskGrade());
            prpRitemPropSchema.setWageHeadWeeks(new Integer(prpCitemPropSchema.getWageHeadWeeks()).toString());
            prpRitemPropSchema.setWageMonths(new Integer(prpCitemPropSchema.getWageMonths()).toString());
            getBlPrpRitemProp().setArr(prpRitemPropSchema);
        }
    }
    
    private BLPrpRitemShip blPrpRitemShip = new BLPrpRitemShip();//新保险项目船舶BL
    
    public BLPrpRitemShip getBlPrpRitemShip(){
		return blPrpRitemShip;
	}
	public void setBlPrpRitemShip(BLPrpRitemShip blPrpRitemShip){
		this.blPrpRitemShip = blPrpRitemShip;
	}
    
    //新保险项目船舶保险标的
    private void generatePrpRitemShip(BLPolicy blPolicy, String renewalNo) throws Exception{
    	int i = 0;
    	
        PrpRitemShipSchema prpRitemShipSchema = null;
        PrpCitemShipSchema prpCitemShipSchema = null;
        for(i=0; i<blPolicy.getBLPrpCitemShip().getSize(); i++){
        	prpCitemShipSchema = blPolicy.getBLPrpCitemShip().getArr(i);
        	prpRitemShipSchema = new PrpRitemShipSchema();
            prpRitemShipSchema.setApplyCriterion(prpCitemShipSchema.getApplyCriterion());
            prpRitemShipSchema.setAssociate(prpCitemShipSchema.getAssociate());
            prpRitemShipSchema.setCertificateOwner(prpCitemShipSchema.getCertificateOwner());
            prpRitemShipSchema.setCheckEndDate(prpCitemShipSchema.getCheckEndDate());
            prpRitemShipSchema.setCheckStartDate(prpCitemShipSchema.getCheckStartDate());
            prpRitemShipSchema.setCountryCode(prpCitemShipSchema.getCountryCode());
            prpRitemShipSchema.setCurrency(prpCitemShipSchema.getCurrency());
            prpRitemShipSchema.setDebtAmount(prpCitemShipSchema.getDebtAmount());
            prpRitemShipSchema.setDockLastRepearDate(prpCitemShipSchema.getDockLastRepearDate());
            prpRitemShipSchema.setEndSiteCode(prpCitemShipSchema.getEndSiteCode());
            prpRitemShipSchema.setEndSiteName(prpCitemShipSchema.getEndSiteName());
            prpRitemShipSchema.setFlag(prpCitemShipSchema.getFlag());
            prpRitemShipSchema.setFleetNo(prpCitemShipSchema.getFleetNo());
            prpRitemShipSchema.setFunctionArrySailor(prpCitemShipSchema.getFunctionarySailor());
            prpRitemShipSchema.setHorsePower(prpCitemShipSchema.getHorsePower());
            prpRitemShipSchema.setIncrementRate(prpCitemShipSchema.getIncrementRate());
            prpRitemShipSchema.setIncrementValue(prpCitemShipSchema.getIncrementValue());
            prpRitemShipSchema.setItemNo(prpCitemShipSchema.getItemNo());
            prpRitemShipSchema.setLaunchDate(prpCitemShipSchema.getLaunchDate());
            prpRitemShipSchema.setLoadTon(prpCitemShipSchema.getLoadTon());
            prpRitemShipSchema.setMachineModel(prpCitemShipSchema.getMachineModel());
            prpRitemShipSchema.setMachineQuantity(prpCitemShipSchema.getMachineQuantity());
            prpRitemShipSchema.setMakeArea(prpCitemShipSchema.getMakeArea());
            prpRitemShipSchema.setMakeContractNo(prpCitemShipSchema.getMakeContractNo());
            prpRitemShipSchema.setMakeDateFlag(prpCitemShipSchema.getMakeDateFlag());
            prpRitemShipSchema.setMakeDock(prpCitemShipSchema.getMakeDock());
            prpRitemShipSchema.setMakeEndDate(prpCitemShipSchema.getMakeEndDate());
            prpRitemShipSchema.setMakeFactory(prpCitemShipSchema.getMakeFactory());
            prpRitemShipSchema.setMakeStartDate(prpCitemShipSchema.getMakeStartDate());
            prpRitemShipSchema.setMakeYearMonth(prpCitemShipSchema.getMakeYearMonth());
            prpRitemShipSchema.setManageEndDate(prpCitemShipSchema.getManageEndDate());
            prpRitemShipSchema.setManageStartDate(prpCitemShipSchema.getManageStartDate());
            prpRitemShipSchema.setManageType(prpCitemShipSchema.getManageType());
            prpRitemShipSchema.setMortgageName(prpCitemShipSchema.getMortgageName());
            prpRitemShipSchema.setNetTonCount(prpCitemShipSchema.getNetTonCount());
            prpRitemShipSchema.setOldShipeName(prpCitemShipSchema.getOldShipEName());
            prpRitemShipSchema.setOldShipNo(prpCitemShipSchema.getOldShipNo());
            prpRitemShipSchema.setOldShipOwner(prpCitemShipSchema.getOldShipOwner());
            prpRitemShipSchema.setOldShipPort(prpCitemShipSchema.getOldShipPort());
            prpRitemShipSchema.setOldStepHull(prpCitemShipSchema.getOldStepHull());
            prpRitemShipSchema.setPledge(prpCitemShipSchema.getPledge());
            prpRitemShipSchema.setPowerUnit(prpCitemShipSchema.getPowerUnit());
            prpRitemShipSchema.setPreBuildCyc(prpCitemShipSchema.getPreBuildCyc());
            prpRitemShipSchema.setProductDate(prpCitemShipSchema.getProductDate());
            prpRitemShipSchema.setReBuildArea(prpCitemShipSchema.getRebuildArea());
            prpRitemShipSchema.setReBuildCountryCode(prpCitemShipSchema.getRebuildCountryCode());
            prpRitemShipSchema.setReBuildFactory(prpCitemShipSchema.getRebuildFactory());
            prpRitemShipSchema.setReBuildFlag(prpCitemShipSchema.getRebuildFlag());
            prpRitemShipSchema.setReBuildStartDate(prpCitemShipSchema.getRebuildStartDate());
            prpRitemShipSchema.setRegistrySite(prpCitemShipSchema.getRegistrySite());
            prpRitemShipSchema.setRemark(prpCitemShipSchema.getRemark());
            prpRitemShipSchema.setReNewalNo(renewalNo);
            prpRitemShipSchema.setRiskCode(prpCitemShipSchema.getRiskCode());
            prpRitemShipSchema.setRiskKind(prpCitemShipSchema.getRiskKind());
            prpRitemShipSchema.setSailAreaCode(prpCitemShipSchema.getSailAreaCode());
            prpRitemShipSchema.setSailAreaName(prpCitemShipSchema.getSailAreaName());
            prpRitemShipSchema.setSailModeCode(prpCitemShipSchema.getSailModeCode());
            prpRitemShipSchema.setSailScope(prpCitemShipSchema.getSailScope());
            prpRitemShipSchema.setSeatCount(prpCitemShipSchema.getSeatCount());
            prpRitemShipSchema.setShipCName(prpCitemShipSchema.getShipCName());
            prpRitemShipSchema.setShipCode(prpCitemShipSchema.getShipCode());
            prpRitemShipSchema.setShipDepth(prpCitemShipSchema.getShipDepth());
            prpRitemShipSchema.setShipEName(prpCitemShipSchema.getShipEName());
            prpRitemShipSchema.setShipFlag(prpCitemShipSchema.getShipFlag());
            prpRitemShipSchema.setShipLength(prpCitemShipSchema.getShipLength());
            prpRitemShipSchema.setShipManager(prpCitemShipSchema.getShipManager());
            prpRitemShipSchema.setShipNo(prpCitemShipSchema.getShipNo());
            prpRitemShipSchema.setShipOperator(prpCitemShipSchema.getShipOperator());
            prpRitemShipSchema.setShipOwner(prpCitemShipSchema.getShipOwner());
            prpRitemShipSchema.setShipPort(prpCitemShipSchema.getShipPort());
            prpRitemShipSchema.setShipStruct(prpCitemShipSchema.getShipStruct());
            prpRitemShipSchema.setShipTypeCode(prpCitemShipSchema.getShipTypeCode());
            prpRitemShipSchema.setShipUsage(prpCitemShipSchema.getShipUsage());
            prpRitemShipSchema.setShipValue(prpCitemShipSchema.getShipValue());
            prpRitemShipSchema.setShipWayType(prpCitemShipSchema.getShipWayType());
            prpRitemShipSchema.setShipWidth(prpCitemShipSchema.getShipWidth());
            prpRitemShipSchema.setStartSiteCode(prpCitemShipSchema.getStartSiteCode());
            prpRitemShipSchema.setStartSiteName(prpCitemShipSchema.getStartSiteName());
            prpRitemShipSchema.setStepHull(prpCitemShipSchema.getStepHull());
            prpRitemShipSchema.setSuspendEndDate(prpCitemShipSchema.getSuspendEndDate());
            prpRitemShipSchema.setSuspendStartDate(prpCitemShipSchema.getSuspendStartDate());
            prpRitemShipSchema.setTemporaryStaff(prpCitemShipSchema.getTemporaryStaff());
            prpRitemShipSchema.setTonCount(prpCitemShipSchema.getTonCount());
            prpRitemShipSchema.setTrySailArea(prpCitemShipSchema.getTrySailArea());
            prpRitemShipSchema.setTrySailPeriod(prpCitemShipSchema.getTrySailPeriod());
            prpRitemShipSchema.setUnderwriterEquip(prpCitemShipSchema.getUnderwriterEquip());
            prpRitemShipSchema.setUseNatureCode(prpCitemShipSchema.getUseNatureCode());
            prpRitemShipSchema.setViaSiteCode(prpCitemShipSchema.getViaSiteCode());
            prpRitemShipSchema.setViaSiteName(prpCitemShipSchema.getViaSiteName());
            prpRitemShipSchema.setVoyage(prpCitemShipSchema.getVoyage());
            getBlPrpRitemShip().setArr(prpRitemShipSchema);
        }
    }
    
    private BLPrpRitemKind blPrpRitemKind = new BLPrpRitemKind();//新保险项目责任信息BL
    
    public BLPrpRitemKind getBlPrpRitemKind(){
		return blPrpRitemKind;
	}
	public void setBlPrpRitemKind(BLPrpRitemKind blPrpRitemKind){
		this.blPrpRitemKind = blPrpRitemKind;
	}
	
    //新保险项目责任信息
    private void generatePrpRitemKind(BLPolicy blPolicy, String renewalNo) throws Exception{
        int i=0;
        PrpRitemKindSchema prpRitemKindSchema = null;
        PrpCitemKindSchema prpCitemKindSchema = null;
        for(i=0; i<blPolicy.getBLPrpCitemKind().getSize(); i++){
        	prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);
        	prpRitemKindSchema = new PrpRitemKindSchema();
            prpRitemKindSchema.setAddressNo(prpCitemKindSchema.getAddressNo());
            prpRitemKindSchema.setAdjustRate(prpCitemKindSchema.getAdjustRate());
            prpRitemKindSchema.setAmount(prpCitemKindSchema.getAmount());
            prpRitemKindSchema.setBasePremium(prpCitemKindSchema.getBasePremium());
            prpRitemKindSchema.setBenchMarkPremium(prpCitemKindSchema.getBenchMarkPremium());
            prpRitemKindSchema.setBuyDate(prpCitemKindSchema.getBuyDate());
            prpRitemKindSchema.setCalculateFlag(prpCitemKindSchema.getCalculateFlag());
            prpRitemKindSchema.setCurrency(prpCitemKindSchema.getCurrency());
            prpRitemKindSchema.setDeductible(prpCitemKindSchema.getDeductible());
            prpRitemKindSchema.setDeductibleRate(prpCitemKindSchema.getDeductibleRate());
            prpRitemKindSchema.setDiscount(prpCitemKindSchema.getDiscount());
            prpRitemKindSchema.setEndDate(prpCitemKindSchema.getEndDate());
            prpRitemKindSchema.setEndHour(prpCitemKindSchema.getEndHour());
            prpRitemKindSchema.setFamilyName(prpCitemKindSchema.getFamilyName());
            prpRitemKindSchema.setFamilyNo(prpCitemKindSchema.getFamilyNo());
            prpRitemKindSchema.setFlag(prpCitemKindSchema.getFlag());
            prpRitemKindSchema.setItemCode(prpCitemKindSchema.getItemCode());
            prpRitemKindSchema.setItemDetailName(prpCitemKindSchema.getItemDetailName());
            prpRitemKindSchema.setItemKindNo(prpCitemKindSchema.getItemKindNo());
            prpRitemKindSchema.setItemNo(prpCitemKindSchema.getItemNo());
            prpRitemKindSchema.setKindCode(prpCitemKindSchema.getKindCode());
            prpRitemKindSchema.setKindName(prpCitemKindSchema.getKindName());
            prpRitemKindSchema.setModeCode(prpCitemKindSchema.getModeCode());
            prpRitemKindSchema.setModel(prpCitemKindSchema.getModel());
            prpRitemKindSchema.setModeName(prpCitemKindSchema.getModeName());
            prpRitemKindSchema.setPremium(prpCitemKindSchema.getPremium());
            prpRitemKindSchema.setProfitScale(prpCitemKindSchema.getProfitScale());
            prpRitemKindSchema.setQuantity(prpCitemKindSchema.getQuantity());
            prpRitemKindSchema.setRate(prpCitemKindSchema.getRate());
            prpRitemKindSchema.setRatePeriod(prpCitemKindSchema.getRatePeriod());
            prpRitemKindSchema.setRationType(prpCitemKindSchema.getRationType());
            prpRitemKindSchema.setReNewalNo(renewalNo);
            prpRitemKindSchema.setRiskCode(prpCitemKindSchema.getRiskCode());
            prpRitemKindSchema.setShortRate(prpCitemKindSchema.getShortRate());
            prpRitemKindSchema.setShortRateFlag(prpCitemKindSchema.getShortRateFlag());
            prpRitemKindSchema.setStartDate(prpCitemKindSchema.getStartDate());
            prpRitemKindSchema.setStartHour(prpCitemKindSchema.getStartHour());
            prpRitemKindSchema.setUnit(prpCitemKindSchema.getUnit());
            prpRitemKindSchema.setUnitAmount(prpCitemKindSchema.getUnitAmount());
            prpRitemKindSchema.setValue(prpCitemKindSchema.getValue());
            prpRitemKindSchema.setREMARK(prpCitemKindSchema.getREMARK());
            getBlPrpRitemKind().setArr(prpRitemKindSchema);
        }
    }
    
    private BLPrpRlimit blPrpRlimit = new BLPrpRlimit();//新保险项目限额信息BL
    
    public BLPrpRlimit getBlPrpRlimit(){
		return blPrpRlimit;
	}
	public void setBlPrpRlimit(BLPrpRlimit blPrpRlimit){
		this.blPrpRlimit = blPrpRlimit;
	}
    
    //新保险项目赔偿限额信息
    private void generatePrpRlimit(BLPolicy blPolicy, String renewalNo) throws Exception{
        PrpClimitSchema prpClimitSchema = null;
        PrpRlimitSchema prpRlimitSchema = null;
        int i = 0;
        for(i=0; i<blPolicy.getBLPrpClimit().getSize(); i++){
        	prpClimitSchema = blPolicy.getBLPrpClimit().getArr(i);
        	prpRlimitSchema = new PrpRlimitSchema();
            prpRlimitSchema.setCalculateFlag(prpClimitSchema.getCalculateFlag());
            prpRlimitSchema.setCurrency(prpClimitSchema.getCurrency());
            prpRlimitSchema.setFlag(prpClimitSchema.getFlag());
            prpRlimitSchema.setLimitFee(prpClimitSchema.getLimitFee());
            prpRlimitSchema.setLimitFlag(prpClimitSchema.getLimitFlag());
            prpRlimitSchema.setLimitGrade(prpClimitSchema.getLimitGrade());
            prpRlimitSchema.setLimitNo(prpClimitSchema.getLimitNo());
            prpRlimitSchema.setLimitType(prpClimitSchema.getLimitType());
            prpRlimitSchema.setReNewalNo(renewalNo);
            prpRlimitSchema.setRiskCode(prpClimitSchema.getRiskCode());
            getBlPrpRlimit().setArr(prpRlimitSchema);
        }
    }
    
    private BLPrpRdeductible blPrpRdeductible = new BLPrpRdeductible();//新保险项目免赔率BL
    
    public BLPrpRdeductible getBlPrpRdeductible(){
		return blPrpRdeductible;
	}
	public void setBlPrpRdeductible(BLPrpRdeductible blPrpRdeductible){
		this.blPrpRdeductible = blPrpRdeductible;
	}
	
    //新保险项目免赔率
    private void generatePrpRdeductible(BLPolicy blPolicy, String renewalNo) throws Exception{
        PrpCdeductibleSchema prpCdeductibleSchema=null;
        PrpRdeductibleSchema prpRdeductibleSchema=null;
        int i=0;
        for(i=0; i<blPolicy.getBLPrpCdeductible().getSize(); i++){
        	prpCdeductibleSchema=blPolicy.getBLPrpCdeductible().getArr(i);
        	prpRdeductibleSchema=new PrpRdeductibleSchema();
            prpRdeductibleSchema.setCurrency(prpCdeductibleSchema.getCurrency());
            prpRdeductibleSchema.setDamageCode(prpCdeductibleSchema.getDamageCode());
            prpRdeductibleSchema.setDamageName(prpCdeductibleSchema.getDamageName());
            prpRdeductibleSchema.setDeductible(prpCdeductibleSchema.getDeductible());
            prpRdeductibleSchema.setDeductibleNo(prpCdeductibleSchema.getDeductibleNo());
            prpRdeductibleSchema.setDeductiblePeriodCode(prpCdeductibleSchema.getDeductiblePeriodCode());
            prpRdeductibleSchema.setDeductiblePeriodName(prpCdeductibleSchema.getDeductiblePeriodName());
            prpRdeductibleSchema.setFlag(prpCdeductibleSchema.getFlag());
            prpRdeductibleSchema.setItemCode(prpCdeductibleSchema.getItemCode());
            prpRdeductibleSchema.setItemDetailName(prpCdeductibleSchema.getItemDetailName());
            prpRdeductibleSchema.setRemark(prpCdeductibleSchema.getRemark());
            prpRdeductibleSchema.setReNewalNo(renewalNo);
            prpRdeductibleSchema.setRiskCode(prpCdeductibleSchema.getRiskCode());
            getBlPrpRdeductible().setArr(prpRdeductibleSchema);
        }
    }
}
