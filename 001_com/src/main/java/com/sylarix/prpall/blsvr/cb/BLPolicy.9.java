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

public class BLPolicy implements Cloneable {
    private void generatePrpCitemHouse(BLCPolicy blCPolicy) 
                                 throws UserException,Exception{
        int i=0;
        PrpCPitemHouseSchema tPrpCitemHouseSchema = null;
        PrpCitemHouseSchema  tPrpCitemHouse = null;
        
        for(i=0;i<blCPolicy.getBLPrpCPitemHouse().getSize();i++){                
        	tPrpCitemHouseSchema =  blCPolicy.getBLPrpCPitemHouse().getArr(i);
        	tPrpCitemHouse = new PrpCitemHouseSchema();
        	tPrpCitemHouse.setPolicyNo(tPrpCitemHouseSchema.getPolicyNo());
        	tPrpCitemHouse.setRiskCode(tPrpCitemHouseSchema.getRiskCode());
        	tPrpCitemHouse.setItemNo(tPrpCitemHouseSchema.getItemNo());
        	tPrpCitemHouse.setStructure(tPrpCitemHouseSchema.getStructure());
        	tPrpCitemHouse.setBuildArea(tPrpCitemHouseSchema.getBuildArea());
        	tPrpCitemHouse.setRemark(tPrpCitemHouseSchema.getRemark());
        	tPrpCitemHouse.setFlag(tPrpCitemHouseSchema.getFlag());
        	tPrpCitemHouse.setUnitValue(tPrpCitemHouseSchema.getUnitValue());
        	tPrpCitemHouse.setSumValue(tPrpCitemHouseSchema.getSumValue());
        	tPrpCitemHouse.setBuildTime(tPrpCitemHouseSchema.getBuildTime());
        	tPrpCitemHouse.setUseage(tPrpCitemHouseSchema.getUseage());
        	tPrpCitemHouse.setAddress(tPrpCitemHouseSchema.getAddress());
        	tPrpCitemHouse.setEast(tPrpCitemHouseSchema.getEast());
        	tPrpCitemHouse.setWest(tPrpCitemHouseSchema.getWest());
        	tPrpCitemHouse.setSouth(tPrpCitemHouseSchema.getSouth());
        	tPrpCitemHouse.setNorth(tPrpCitemHouseSchema.getNorth());
        	tPrpCitemHouse.setRoomQuantity(tPrpCitemHouseSchema.getRoomQuantity());
        	this.getBLPrpCitemHouse().setArr(tPrpCitemHouse);
        }
    }

    private void generatePrpCitemProp(BLCPolicy blCPolicy) 
                                 throws UserException,Exception{
        int i=0;
        PrpCPitemPropSchema tPrpCitemPropSchema = null;
        PrpCitemPropSchema  tPrpCitemProp = null;
        
        for(i=0;i<blCPolicy.getBLPrpCPitemProp().getSize();i++){                
        	tPrpCitemPropSchema =  blCPolicy.getBLPrpCPitemProp().getArr(i);
        	tPrpCitemProp = new PrpCitemPropSchema();
        	tPrpCitemProp.setPolicyNo(tPrpCitemPropSchema.getPolicyNo());
        	tPrpCitemProp.setRiskCode(tPrpCitemPropSchema.getRiskCode());
        	tPrpCitemProp.setItemNo(tPrpCitemPropSchema.getItemNo());
        	tPrpCitemProp.setRiskGrade(tPrpCitemPropSchema.getRiskGrade());
        	tPrpCitemProp.setRemark(tPrpCitemPropSchema.getRemark());
        	tPrpCitemProp.setFlag(tPrpCitemPropSchema.getFlag());
        	tPrpCitemProp.setGrossProfitMonths(tPrpCitemPropSchema.getGrossProfitMonths());
        	tPrpCitemProp.setWageMonths(tPrpCitemPropSchema.getWageMonths());
        	tPrpCitemProp.setWageHeadWeeks(tPrpCitemPropSchema.getWageHeadWeeks());
        	this.getBLPrpCitemProp().setArr(tPrpCitemProp);
        }
    
    }

    private void generatePrpCitemShip(BLCPolicy blCPolicy) 
                                 throws UserException,Exception{
        int i=0;
        PrpCPitemShipSchema tPrpCitemShipSchema = null;
        PrpCitemShipSchema tPrpCitemShip = null;
        
        for(i=0;i<blCPolicy.getBLPrpCPitemShip().getSize();i++){                
        	tPrpCitemShipSchema =  blCPolicy.getBLPrpCPitemShip().getArr(i);
        	tPrpCitemShip = new PrpCitemShipSchema();
        	tPrpCitemShip.setPolicyNo(tPrpCitemShipSchema.getPolicyNo());
        	tPrpCitemShip.setRiskCode(tPrpCitemShipSchema.getRiskCode());
        	tPrpCitemShip.setItemNo(tPrpCitemShipSchema.getItemNo());
        	tPrpCitemShip.setRiskKind(tPrpCitemShipSchema.getRiskKind());
        	tPrpCitemShip.setFleetNo(tPrpCitemShipSchema.getFleetNo());
        	tPrpCitemShip.setShipCode(tPrpCitemShipSchema.getShipCode());
        	tPrpCitemShip.setShipCName(tPrpCitemShipSchema.getShipCName());
        	tPrpCitemShip.setShipEName(tPrpCitemShipSchema.getShipEName());
        	tPrpCitemShip.setOldShipName(tPrpCitemShipSchema.getOldShipName());
        	tPrpCitemShip.setShipOwner(tPrpCitemShipSchema.getShipOwner());
        	tPrpCitemShip.setOldShipOwner(tPrpCitemShipSchema.getOldShipOwner());
        	tPrpCitemShip.setAssociate(tPrpCitemShipSchema.getAssociate());
        	tPrpCitemShip.setMakeYearMonth(tPrpCitemShipSchema.getMakeYearMonth());
        	tPrpCitemShip.setCountryCode(tPrpCitemShipSchema.getCountryCode());
        	tPrpCitemShip.setMakeFactory(tPrpCitemShipSchema.getMakeFactory());
        	tPrpCitemShip.setMakeDock(tPrpCitemShipSchema.getMakeDock());
        	tPrpCitemShip.setShipWayType(tPrpCitemShipSchema.getShipWayType());
        	tPrpCitemShip.setApplyCriterion(tPrpCitemShipSchema.getApplyCriterion());
        	tPrpCitemShip.setMakeContractNo(tPrpCitemShipSchema.getMakeContractNo());
        	tPrpCitemShip.setMakeStartDate(tPrpCitemShipSchema.getMakeStartDate());
        	tPrpCitemShip.setMakeEndDate(tPrpCitemShipSchema.getMakeEndDate());
        	tPrpCitemShip.setPreBuildCyc(tPrpCitemShipSchema.getPreBuildCyc());
        	tPrpCitemShip.setStepHull(tPrpCitemShipSchema.getStepHull());
        	tPrpCitemShip.setOldStepHull(tPrpCitemShipSchema.getOldStepHull());
        	tPrpCitemShip.setShipFlag(tPrpCitemShipSchema.getShipFlag());
        	tPrpCitemShip.setShipTypeCode(tPrpCitemShipSchema.getShipTypeCode());
        	tPrpCitemShip.setUseNatureCode(tPrpCitemShipSchema.getUseNatureCode());
        	tPrpCitemShip.setShipUsage(tPrpCitemShipSchema.getShipUsage());
        	tPrpCitemShip.setShipStruct(tPrpCitemShipSchema.getShipStruct());
        	tPrpCitemShip.setRegistrySite(tPrpCitemShipSchema.getRegistrySite());
        	tPrpCitemShip.setTonCount(tPrpCitemShipSchema.getTonCount());
        	tPrpCitemShip.setNetTonCount(tPrpCitemShipSchema.getNetTonCount());
        	tPrpCitemShip.setHorsePower(tPrpCitemShipSchema.getHorsePower());
        	tPrpCitemShip.setPowerUnit(tPrpCitemShipSchema.getPowerUnit());
        	tPrpCitemShip.setSeatCount(tPrpCitemShipSchema.getSeatCount());
        	tPrpCitemShip.setLoadTon(tPrpCitemShipSchema.getLoadTon());
        	tPrpCitemShip.setShipLength(tPrpCitemShipSchema.getShipLength());
        	tPrpCitemShip.setShipWidth(tPrpCitemShipSchema.getShipWidth());
        	tPrpCitemShip.setShipDepth(tPrpCitemShipSchema.getShipDepth());
        	tPrpCitemShip.setTrySailPeriod(tPrpCitemShipSchema.getTrySailPeriod());
        	tPrpCitemShip.setTrySailArea(tPrpCitemShipSchema.getTrySailArea());
        	tPrpCitemShip.setShipPort(tPrpCitemShipSchema.getShipPort());
        	tPrpCitemShip.setLaunchDate(tPrpCitemShipSchema.getLaunchDate());
        	tPrpCitemShip.setSailAreaCode(tPrpCitemShipSchema.getSailAreaCode());
        	tPrpCitemShip.setSailAreaName(tPrpCitemShipSchema.getSailAreaName());
        	tPrpCitemShip.setSailScope(tPrpCitemShipSchema.getSailScope());
        	tPrpCitemShip.setSailModeCode(tPrpCitemShipSchema.getSailModeCode());
        	tPrpCitemShip.setVoyage(tPrpCitemShipSchema.getVoyage());
        	tPrpCitemShip.setShipValue(tPrpCitemShipSchema.getShipValue());
        	tPrpCitemShip.setIncrementRate(tPrpCitemShipSchema.getIncrementRate());
        	tPrpCitemShip.setIncrementValue(tPrpCitemShipSchema.getIncrementValue());
        	tPrpCitemShip.setCurrency(tPrpCitemShipSchema.getCurrency());
        	tPrpCitemShip.setSuspendStartDate(tPrpCitemShipSchema.getSuspendStartDate());
        	tPrpCitemShip.setSuspendEndDate(tPrpCitemShipSchema.getSuspendEndDate());
        	tPrpCitemShip.setMortgageName(tPrpCitemShipSchema.getMortgageName());
        	tPrpCitemShip.setRemark(tPrpCitemShipSchema.getRemark());
        	tPrpCitemShip.setFlag(tPrpCitemShipSchema.getFlag());
        	tPrpCitemShip.setOldShipEName(tPrpCitemShipSchema.getOldShipEName());
        	tPrpCitemShip.setShipOperator(tPrpCitemShipSchema.getShipOperator());
        	tPrpCitemShip.setShipManager(tPrpCitemShipSchema.getShipManager());
        	tPrpCitemShip.setMakeArea(tPrpCitemShipSchema.getMakeArea());
        	tPrpCitemShip.setRebuildCountryCode(tPrpCitemShipSchema.getRebuildCountryCode());
        	tPrpCitemShip.setRebuildArea(tPrpCitemShipSchema.getRebuildArea());
        	tPrpCitemShip.setRebuildFactory(tPrpCitemShipSchema.getRebuildFactory());
        	tPrpCitemShip.setRebuildStartDate(tPrpCitemShipSchema.getRebuildStartDate());
        	tPrpCitemShip.setMachineModel(tPrpCitemShipSchema.getMachineModel());
        	tPrpCitemShip.setProductDate(tPrpCitemShipSchema.getProductDate());
        	tPrpCitemShip.setMachineQuantity(tPrpCitemShipSchema.getMachineQuantity());
        	this.getBLPrpCitemShip().setArr(tPrpCitemShip);
        }
    }

    private void generatePrpCitemKind(BLCPolicy blCPolicy) 
                                 throws UserException,Exception{
        int i=0;
        PrpCPitemKindSchema tPrpCitemKindSchema = null;
        PrpCitemKindSchema  tPrpCitemKind = null;
        
        for(i=0;i<blCPolicy.getBLPrpCPitemKind().getSize();i++){                
        	tPrpCitemKindSchema =  blCPolicy.getBLPrpCPitemKind().getArr(i);
        	tPrpCitemKind = new PrpCitemKindSchema();
        	tPrpCitemKind.setPolicyNo(tPrpCitemKindSchema.getPolicyNo());
        	tPrpCitemKind.setRiskCode(tPrpCitemKindSchema.getRiskCode());
        	tPrpCitemKind.setItemKindNo(tPrpCitemKindSchema.getItemKindNo());
        	tPrpCitemKind.setFamilyNo(tPrpCitemKindSchema.getFamilyNo());
        	tPrpCitemKind.setFamilyName(tPrpCitemKindSchema.getFamilyName());
        	tPrpCitemKind.setRationType(tPrpCitemKindSchema.getRationType());
        	tPrpCitemKind.setKindCode(tPrpCitemKindSchema.getKindCode());
        	tPrpCitemKind.setKindName(tPrpCitemKindSchema.getKindName());
        	tPrpCitemKind.setItemNo(tPrpCitemKindSchema.getItemNo());
        	tPrpCitemKind.setItemCode(tPrpCitemKindSchema.getItemCode());
        	tPrpCitemKind.setItemDetailName(tPrpCitemKindSchema.getItemDetailName());
        	tPrpCitemKind.setModeCode(tPrpCitemKindSchema.getModeCode());
        	tPrpCitemKind.setModeName(tPrpCitemKindSchema.getModeName());
        	tPrpCitemKind.setStartDate(tPrpCitemKindSchema.getStartDate());
        	tPrpCitemKind.setStartHour(tPrpCitemKindSchema.getStartHour());
        	tPrpCitemKind.setEndDate(tPrpCitemKindSchema.getEndDate());
        	tPrpCitemKind.setEndHour(tPrpCitemKindSchema.getEndHour());
        	tPrpCitemKind.setModel(tPrpCitemKindSchema.getModel());
        	tPrpCitemKind.setBuyDate(tPrpCitemKindSchema.getBuyDate());
        	tPrpCitemKind.setAddressNo(tPrpCitemKindSchema.getAddressNo());
        	tPrpCitemKind.setCalculateFlag(tPrpCitemKindSchema.getCalculateFlag());
        	tPrpCitemKind.setCurrency(tPrpCitemKindSchema.getCurrency());
        	tPrpCitemKind.setUnitAmount(tPrpCitemKindSchema.getUnitAmount());
        	tPrpCitemKind.setQuantity(tPrpCitemKindSchema.getQuantity());
        	tPrpCitemKind.setUnit(tPrpCitemKindSchema.getUnit());
        	tPrpCitemKind.setValue(tPrpCitemKindSchema.getValue());
        	tPrpCitemKind.setAmount(tPrpCitemKindSchema.getAmount());
        	tPrpCitemKind.setRatePeriod(tPrpCitemKindSchema.getRatePeriod());
        	tPrpCitemKind.setRate(tPrpCitemKindSchema.getRate());
        	tPrpCitemKind.setShortRateFlag(tPrpCitemKindSchema.getShortRateFlag());
        	tPrpCitemKind.setShortRate(tPrpCitemKindSchema.getShortRate());
        	tPrpCitemKind.setBasePremium(tPrpCitemKindSchema.getBasePremium());
        	tPrpCitemKind.setBenchMarkPremium(tPrpCitemKindSchema.getBenchMarkPremium());
        	tPrpCitemKind.setDiscount(tPrpCitemKindSchema.getDiscount());
        	tPrpCitemKind.setAdjustRate(tPrpCitemKindSchema.getAdjustRate());
        	tPrpCitemKind.setPremium(tPrpCitemKindSchema.getPremium());
        	tPrpCitemKind.setTriggerPoint(tPrpCitemKindSchema.getTriggerPoint());
        	tPrpCitemKind.setTotalLossRatio(tPrpCitemKindSchema.getTotalLossRatio());
        	tPrpCitemKind.setDeductibleRate(tPrpCitemKindSchema.getDeductibleRate());
        	tPrpCitemKind.setDeductible(tPrpCitemKindSchema.getDeductible());
        	tPrpCitemKind.setFlag(tPrpCitemKindSchema.getFlag());
        	tPrpCitemKind.setRegionRate(tPrpCitemKindSchema.getRegionRate());
        	tPrpCitemKind.setDrinkRate(tPrpCitemKindSchema.getDrinkRate());
        	tPrpCitemKind.setDrunkRate(tPrpCitemKindSchema.getDrunkRate());
        	tPrpCitemKind.setUnitDayAmountSub(tPrpCitemKindSchema.getUnitDayAmountSub());
        	tPrpCitemKind.setDaySub(tPrpCitemKindSchema.getDaySub());
        	tPrpCitemKind.setCattleType(tPrpCitemKindSchema.getCattleType());
        	tPrpCitemKind.setUnitPersonLimitAmount(tPrpCitemKindSchema.getUnitPersonLimitAmount());
        	tPrpCitemKind.setUnitPersonAmount(tPrpCitemKindSchema.getUnitPersonAmount());
        	tPrpCitemKind.setPersonType(tPrpCitemKindSchema.getPersonType());
        	tPrpCitemKind.setLawSuitAmount(tPrpCitemKindSchema.getLawSuitAmount());
        	tPrpCitemKind.setBedNum(tPrpCitemKindSchema.getBedNum());
        	tPrpCitemKind.setBedPremium(tPrpCitemKindSchema.getBedPremium());
        	tPrpCitemKind.setHospitalPremium(tPrpCitemKindSchema.getHospitalPremium());
        	tPrpCitemKind.setKindWorkerNum(tPrpCitemKindSchema.getKindWorkerNum());
        	tPrpCitemKind.setKindWorkerPremium(tPrpCitemKindSchema.getKindWorkerPremium());
        	tPrpCitemKind.setClinicNum(tPrpCitemKindSchema.getClinicNum());
        	tPrpCitemKind.setClinicPremium(tPrpCitemKindSchema.getClinicPremium());
        	tPrpCitemKind.setNClinicNum(tPrpCitemKindSchema.getNClinicNum());
        	tPrpCitemKind.setNClinicPremium(tPrpCitemKindSchema.getNClinicPremium());
        	tPrpCitemKind.setRoomNum(tPrpCitemKindSchema.getRoomNum());
        	tPrpCitemKind.setRoomPremium(tPrpCitemKindSchema.getRoomPremium());
        	tPrpCitemKind.setNurseNum(tPrpCitemKindSchema.getNurseNum());
        	tPrpCitemKind.setNursePremium(tPrpCitemKindSchema.getNursePremium());
        	tPrpCitemKind.setWorkerPremium(tPrpCitemKindSchema.getWorkerPremium());
        	tPrpCitemKind.setWorkerNum(tPrpCitemKindSchema.getWorkerNum());
        	tPrpCitemKind.setQuantityNewBorn(tPrpCitemKindSchema.getQuantityNewBorn());
        	tPrpCitemKind.setChargeNewBornFlag(tPrpCitemKindSchema.getChargeNewBornFlag());
        	tPrpCitemKind.setUnitPremium(tPrpCitemKindSchema.getUnitPremium());
        	tPrpCitemKind.setOperationNum(tPrpCitemKindSchema.getOperationNum());
        	tPrpCitemKind.setOperationpremium(tPrpCitemKindSchema.getOperationpremium());
        	tPrpCitemKind.setMedicalRate(tPrpCitemKindSchema.getMedicalRate());
        	tPrpCitemKind.setPostRate(tPrpCitemKindSchema.getPostRate());
        	tPrpCitemKind.setNoTaxPremium(tPrpCitemKindSchema.getNoTaxPremium());
        	tPrpCitemKind.setTaxFlag(tPrpCitemKindSchema.getTaxFlag());
        	tPrpCitemKind.setTaxRate(tPrpCitemKindSchema.getTaxRate());
        	tPrpCitemKind.setTaxFee(tPrpCitemKindSchema.getTaxFee());
        	tPrpCitemKind.setPremiumCalMethod(tPrpCitemKindSchema.getPremiumCalMethod());
        	tPrpCitemKind.setForestUse(tPrpCitemKindSchema.getForestUse());
        	tPrpCitemKind.setReplyNo(tPrpCitemKindSchema.getReplyNo());
        	tPrpCitemKind.setREMARK(tPrpCitemKindSchema.getREMARK());
        	this.getBLPrpCitemKind().setArr(tPrpCitemKind);
        }
    
    }
    
   
    private void generatePrpClimit(BLCPolicy blCPolicy) 
                                 throws UserException,Exception{
        int i=0;
        PrpCPlimitSchema tPrpCPlimitSchema = null;
        PrpClimitSchema tPrpClimit = null;
        
        for(i=0;i<blCPolicy.getBLPrpCPlimit().getSize();i++){                
        	tPrpCPlimitSchema =  blCPolicy.getBLPrpCPlimit().getArr(i);
        	tPrpClimit = new PrpClimitSchema();
        	tPrpClimit.setPolicyNo(tPrpCPlimitSchema.getPolicyNo());
        	tPrpClimit.setRiskCode(tPrpCPlimitSchema.getRiskCode());
        	tPrpClimit.setLimitGrade(tPrpCPlimitSchema.getLimitGrade());
        	tPrpClimit.setLimitNo(tPrpCPlimitSchema.getLimitNo());
        	tPrpClimit.setLimitType(tPrpCPlimitSchema.getLimitType());
        	tPrpClimit.setCurrency(tPrpCPlimitSchema.getCurrency());
        	tPrpClimit.setLimitFee(tPrpCPlimitSchema.getLimitFee());
        	tPrpClimit.setCalculateFlag(tPrpCPlimitSchema.getCalculateFlag());
        	tPrpClimit.setLimitFlag(tPrpCPlimitSchema.getLimitFlag());
        	tPrpClimit.setFlag(tPrpCPlimitSchema.getFlag());
        	this.getBLPrpClimit().setArr(tPrpClimit);
        }
    }
}
