package com.sylarix.prpall.blsvr.pg;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.prpall.schema.PrpPitemDeviceSchema;
import com.sylarix.prpall.schema.PrpPitemHouseSchema;
import com.sylarix.prpall.schema.PrpPitemPropSchema;
import com.sylarix.prpall.schema.PrpPitemShipSchema;
import com.sylarix.utility.error.UserException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLEndorse {
    private static final Log logger = LogFactory.getLog(BLEndorse.class);

    private void generatePrpPitemDevice(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        int i = 0;
        int intOld = 0;
        PrpPitemDeviceSchema prpPitemDeviceSchema = null;
        PrpCitemDeviceSchema prpCitemDeviceOldSchema = null;
        PrpCitemDeviceSchema prpCitemDeviceNewSchema = null;

        if (iPolicyNew.getBLPrpCitemDevice().getSize() < iPolicyOld.getBLPrpCitemDevice().getSize()) {
            logger.error("generatePrpPitemDevice(BLPolicy, BLPolicy) - BLEndorse.generatePrpPitemDevice: new.size<old.size !!!", null);
            return;
        }
        for (i = 0; i < iPolicyNew.getBLPrpCitemDevice().getSize(); i++) {
            prpCitemDeviceNewSchema = iPolicyNew.getBLPrpCitemDevice().getArr(i);
            // items flagged 'I' have no old counterpart, so the new item stands in for it
            if (prpCitemDeviceNewSchema.getFlag().length() > 0 && prpCitemDeviceNewSchema.getFlag().charAt(0) == 'I')
                prpCitemDeviceOldSchema = prpCitemDeviceNewSchema;
            else {
                prpCitemDeviceOldSchema = iPolicyOld.getBLPrpCitemDevice().getArr(intOld);
                intOld++;
            }
            prpPitemDeviceSchema = new PrpPitemDeviceSchema();
            prpPitemDeviceSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPitemDeviceSchema.setPolicyNo(prpCitemDeviceOldSchema.getPolicyNo());
            prpPitemDeviceSchema.setRiskCode(prpCitemDeviceOldSchema.getRiskCode());
            prpPitemDeviceSchema.setItemNo(prpCitemDeviceOldSchema.getItemNo());
            prpPitemDeviceSchema.setDeviceNo(prpCitemDeviceOldSchema.getDeviceNo());
            prpPitemDeviceSchema.setModel(prpCitemDeviceOldSchema.getModel());
            prpPitemDeviceSchema.setMakeFactory(prpCitemDeviceOldSchema.getMakeFactory());
            prpPitemDeviceSchema.setMakeYear(prpCitemDeviceOldSchema.getMakeYear());
            prpPitemDeviceSchema.setFuelName(prpCitemDeviceOldSchema.getFuelName());
            prpPitemDeviceSchema.setPreUseTemperature(prpCitemDeviceOldSchema.getPreUseTemperature());
            prpPitemDeviceSchema.setRealUseTemperature(prpCitemDeviceOldSchema.getRealUseTemperature());
            prpPitemDeviceSchema.setPreUsePressure(prpCitemDeviceOldSchema.getPreUsePressure());
            prpPitemDeviceSchema.setRealUsePressure(prpCitemDeviceOldSchema.getRealUsePressure());
            prpPitemDeviceSchema.setCapacity(prpCitemDeviceOldSchema.getCapacity());
            prpPitemDeviceSchema.setUseDate(prpCitemDeviceOldSchema.getUseDate());
            prpPitemDeviceSchema.setUsage(prpCitemDeviceOldSchema.getUsage());
            prpPitemDeviceSchema.setRemark(prpCitemDeviceOldSchema.getRemark());
            prpPitemDeviceSchema.setFlag(prpCitemDeviceNewSchema.getFlag());
            prpPitemDeviceSchema.setDeviceName(prpCitemDeviceOldSchema.getDeviceName());
            prpPitemDeviceSchema.setMakeDate(prpCitemDeviceOldSchema.getMakeDate());
            prpPitemDeviceSchema.setHolder(prpCitemDeviceOldSchema.getHolder());
            prpPitemDeviceSchema.setPawner(prpCitemDeviceOldSchema.getPawner());
            prpPitemDeviceSchema.setEngineNo(prpCitemDeviceOldSchema.getEngineNo());
            prpPitemDeviceSchema.setUnderpanNo(prpCitemDeviceOldSchema.getUnderpanNo());
            prpPitemDeviceSchema.setFrameNo(prpCitemDeviceOldSchema.getFrameNo());
            prpPitemDeviceSchema.setYearoldRate(prpCitemDeviceOldSchema.getYearoldRate());
            prpPitemDeviceSchema.setGPS(prpCitemDeviceOldSchema.getGPS());
            prpPitemDeviceSchema.setDeviceType(prpCitemDeviceOldSchema.getDeviceType());
            prpPitemDeviceSchema.setProductType(prpCitemDeviceOldSchema.getProductType());
            prpPitemDeviceSchema.setPolicyNumber(prpCitemDeviceOldSchema.getPolicyNumber());
            prpPitemDeviceSchema.setPolicyNumberGene(prpCitemDeviceOldSchema.getPolicyNumberGene());
            prpPitemDeviceSchema.setPolicyProductGene(prpCitemDeviceOldSchema.getPolicyProductGene());
            prpPitemDeviceSchema.setFuelCode(prpCitemDeviceOldSchema.getFuelCode());
            getBLPrpPitemDevice().setArr(prpPitemDeviceSchema);

        }

    }

    private void generatePrpPitemHouse(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        int i = 0;
        int intOld = 0;
        PrpPitemHouseSchema prpPitemHouseSchema = null;
        PrpCitemHouseSchema prpCitemHouseOldSchema = null;
        PrpCitemHouseSchema prpCitemHouseNewSchema = null;

        if (iPolicyNew.getBLPrpCitemHouse().getSize() < iPolicyOld.getBLPrpCitemHouse().getSize()) {
            logger.error("generatePrpPitemHouse(BLPolicy, BLPolicy) - BLEndorse.generatePrpPitemHouse: new.size<old.size !!!", null);
            return;
        }
        for (i = 0; i < iPolicyNew.getBLPrpCitemHouse().getSize(); i++) {
            prpCitemHouseNewSchema = iPolicyNew.getBLPrpCitemHouse().getArr(i);
            if (prpCitemHouseNewSchema.getFlag().length() > 0 && prpCitemHouseNewSchema.getFlag().charAt(0) == 'I')
                prpCitemHouseOldSchema = prpCitemHouseNewSchema;
            else {
                prpCitemHouseOldSchema = iPolicyOld.getBLPrpCitemHouse().getArr(intOld);
                intOld++;
            }
            prpPitemHouseSchema = new PrpPitemHouseSchema();
            prpPitemHouseSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPitemHouseSchema.setPolicyNo(prpCitemHouseOldSchema.getPolicyNo());
            prpPitemHouseSchema.setRiskCode(prpCitemHouseOldSchema.getRiskCode());
            prpPitemHouseSchema.setItemNo(prpCitemHouseOldSchema.getItemNo());
            prpPitemHouseSchema.setStructure(prpCitemHouseOldSchema.getStructure());
            prpPitemHouseSchema.setBuildArea(prpCitemHouseOldSchema.getBuildArea());
            prpPitemHouseSchema.setRemark(prpCitemHouseOldSchema.getRemark());
            prpPitemHouseSchema.setFlag(prpCitemHouseNewSchema.getFlag());
            getBLPrpPitemHouse().setArr(prpPitemHouseSchema);

        }

    }

    private void generatePrpPitemProp(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
        PrpPitemPropSchema prpPitemPropSchema = null;
        PrpCitemPropSchema prpCitemPropOldSchema = null;
        PrpCitemPropSchema prpCitemPropNewSchema = null;
        int intCounter = 0;
        int i = 0;

        if (blPolicyNew.getBLPrpCitemProp().getSize() < blPolicyOld.getBLPrpCitemProp().getSize()) {
            logger.error("generatePrpPitemProp(BLPolicy, BLPolicy) - BLEndorse.generatePrpPitemProp: new.size<old.size !!!", null);
            return;
        }
        for (i = 0; i < blPolicyNew.getBLPrpCitemProp().getSize(); i++) {
            prpCitemPropNewSchema = blPolicyNew.getBLPrpCitemProp().getArr(i);
            if (prpCitemPropNewSchema.getFlag().length() > 0 && prpCitemPropNewSchema.getFlag().charAt(0) == 'I')
                prpCitemPropOldSchema = prpCitemPropNewSchema;
            else {
                prpCitemPropOldSchema = blPolicyOld.getBLPrpCitemProp().getArr(intCounter);
                intCounter++;
            }
            prpPitemPropSchema = new PrpPitemPropSchema();
            prpPitemPropSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPitemPropSchema.setPolicyNo(prpCitemPropOldSchema.getPolicyNo());
            prpPitemPropSchema.setRiskCode(prpCitemPropOldSchema.getRiskCode());
            prpPitemPropSchema.setItemNo(prpCitemPropOldSchema.getItemNo());
            prpPitemPropSchema.setRiskGrade(prpCitemPropOldSchema.getRiskGrade());
            prpPitemPropSchema.setRemark(prpCitemPropOldSchema.getRemark());
            prpPitemPropSchema.setFlag(prpCitemPropNewSchema.getFlag());
            prpPitemPropSchema.setGrossProfitMonths(prpCitemPropOldSchema.getGrossProfitMonths());
            prpPitemPropSchema.setWageMonths(prpCitemPropOldSchema.getWageMonths());
            prpPitemPropSchema.setWageHeadWeeks(prpCitemPropOldSchema.getWageHeadWeeks());
            getBLPrpPitemProp().setArr(prpPitemPropSchema);
        }
    }
    private void generatePrpPitemShip(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        int i = 0;
        /* position in the old policy's ship items */
        int intOld = 0;
        PrpPitemShipSchema prpPitemShipSchema = null;
        PrpCitemShipSchema prpCitemShipOldSchema = null;
        PrpCitemShipSchema prpCitemShipNewSchema = null;

        if (iPolicyNew.getBLPrpCitemShip().getSize() < iPolicyOld.getBLPrpCitemShip().getSize()) {
            logger.error("generatePrpPitemShip(BLPolicy, BLPolicy) - BLEndorse.generatePrpPitemShip: new.size<old.size !!!", null);
            return;
        }
        for (i = 0; i < iPolicyNew.getBLPrpCitemShip().getSize(); i++) {
            prpCitemShipNewSchema = iPolicyNew.getBLPrpCitemShip().getArr(i);
            if (prpCitemShipNewSchema.getFlag().length() > 0 && prpCitemShipNewSchema.getFlag().charAt(0) == 'I')
                prpCitemShipOldSchema = prpCitemShipNewSchema;
            else {
                prpCitemShipOldSchema = iPolicyOld.getBLPrpCitemShip().getArr(intOld);
                intOld++;
            }
            prpPitemShipSchema = new PrpPitemShipSchema();
            prpPitemShipSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPitemShipSchema.setPolicyNo(prpCitemShipOldSchema.getPolicyNo());
            prpPitemShipSchema.setRiskCode(prpCitemShipOldSchema.getRiskCode());
            prpPitemShipSchema.setItemNo(prpCitemShipOldSchema.getItemNo());
            prpPitemShipSchema.setRiskKind(prpCitemShipOldSchema.getRiskKind());
            prpPitemShipSchema.setFleetNo(prpCitemShipOldSchema.getFleetNo());
            prpPitemShipSchema.setShipCode(prpCitemShipOldSchema.getShipCode());
            prpPitemShipSchema.setShipCName(prpCitemShipOldSchema.getShipCName());
            prpPitemShipSchema.setShipEName(prpCitemShipOldSchema.getShipEName());
            prpPitemShipSchema.setOldShipName(prpCitemShipOldSchema.getOldShipName());
            prpPitemShipSchema.setShipOwner(prpCitemShipOldSchema.getShipOwner());
            prpPitemShipSchema.setOldShipOwner(prpCitemShipOldSchema.getOldShipOwner());
            prpPitemShipSchema.setAssociate(prpCitemShipOldSchema.getAssociate());
            prpPitemShipSchema.setMakeYearMonth(prpCitemShipOldSchema.getMakeYearMonth());
            prpPitemShipSchema.setCountryCode(prpCitemShipOldSchema.getCountryCode());
            prpPitemShipSchema.setMakeFactory(prpCitemShipOldSchema.getMakeFactory());
            prpPitemShipSchema.setMakeDock(prpCitemShipOldSchema.getMakeDock());
            prpPitemShipSchema.setShipWayType(prpCitemShipOldSchema.getShipWayType());
            prpPitemShipSchema.setApplyCriterion(prpCitemShipOldSchema.getApplyCriterion());
            prpPitemShipSchema.setMakeContractNo(prpCitemShipOldSchema.getMakeContractNo());
            prpPitemShipSchema.setMakeStartDate(prpCitemShipOldSchema.getMakeStartDate());
            prpPitemShipSchema.setMakeEndDate(prpCitemShipOldSchema.getMakeEndDate());
            prpPitemShipSchema.setPreBuildCyc(prpCitemShipOldSchema.getPreBuildCyc());
            prpPitemShipSchema.setStepHull(prpCitemShipOldSchema.getStepHull());
            prpPitemShipSchema.setOldStepHull(prpCitemShipOldSchema.getOldStepHull());
            prpPitemShipSchema.setShipFlag(prpCitemShipOldSchema.getShipFlag());
            prpPitemShipSchema.setShipTypeCode(prpCitemShipOldSchema.getShipTypeCode());
            prpPitemShipSchema.setUseNatureCode(prpCitemShipOldSchema.getUseNatureCode());
            prpPitemShipSchema.setShipUsage(prpCitemShipOldSchema.getShipUsage());
            prpPitemShipSchema.setShipStruct(prpCitemShipOldSchema.getShipStruct());
            prpPitemShipSchema.setRegistrySite(prpCitemShipOldSchema.getRegistrySite());
            prpPitemShipSchema.setTonCount(prpCitemShipOldSchema.getTonCount());
            prpPitemShipSchema.setNetTonCount(prpCitemShipOldSchema.getNetTonCount());
            prpPitemShipSchema.setHorsePower(prpCitemShipOldSchema.getHorsePower());
            prpPitemShipSchema.setPowerUnit(prpCitemShipOldSchema.getPowerUnit());
            prpPitemShipSchema.setSeatCount(prpCitemShipOldSchema.getSeatCount());
            prpPitemShipSchema.setLoadTon(prpCitemShipOldSchema.getLoadTon());
            prpPitemShipSchema.setShipLength(prpCitemShipOldSchema.getShipLength());
            prpPitemShipSchema.setShipWidth(prpCitemShipOldSchema.getShipWidth());
            prpPitemShipSchema.setShipDepth(prpCitemShipOldSchema.getShipDepth());
            prpPitemShipSchema.setTrySailPeriod(prpCitemShipOldSchema.getTrySailPeriod());
            prpPitemShipSchema.setTrySailArea(prpCitemShipOldSchema.getTrySailArea());
            prpPitemShipSchema.setShipPort(prpCitemShipOldSchema.getShipPort());
            prpPitemShipSchema.setLaunchDate(prpCitemShipOldSchema.getLaunchDate());
            prpPitemShipSchema.setSailAreaCode(prpCitemShipOldSchema.getSailAreaCode());
            prpPitemShipSchema.setSailAreaName(prpCitemShipOldSchema.getSailAreaName());
            prpPitemShipSchema.setSailScope(prpCitemShipOldSchema.getSailScope());
            prpPitemShipSchema.setSailModeCode(prpCitemShipOldSchema.getSailModeCode());
            prpPitemShipSchema.setVoyage(prpCitemShipOldSchema.getVoyage());
            prpPitemShipSchema.setShipValue(prpCitemShipOldSchema.getShipValue());
            prpPitemShipSchema.setIncrementRate(prpCitemShipOldSchema.getIncrementRate());
            prpPitemShipSchema.setIncrementValue(prpCitemShipOldSchema.getIncrementValue());
            prpPitemShipSchema.setCurrency(prpCitemShipOldSchema.getCurrency());
            prpPitemShipSchema.setSuspendStartDate(prpCitemShipOldSchema.getSuspendStartDate());
            prpPitemShipSchema.setSuspendEndDate(prpCitemShipOldSchema.getSuspendEndDate());
            prpPitemShipSchema.setMortgageName(prpCitemShipOldSchema.getMortgageName());
            prpPitemShipSchema.setRemark(prpCitemShipOldSchema.getRemark());
            prpPitemShipSchema.setFlag(prpCitemShipNewSchema.getFlag());
            prpPitemShipSchema.setOldShipEName(prpCitemShipOldSchema.getOldShipEName());
            prpPitemShipSchema.setShipOperator(prpCitemShipOldSchema.getShipOperator());
            prpPitemShipSchema.setShipManager(prpCitemShipOldSchema.getShipManager());
            prpPitemShipSchema.setMakeArea(prpCitemShipOldSchema.getMakeArea());
            prpPitemShipSchema.setRebuildCountryCode(prpCitemShipOldSchema.getRebuildCountryCode());
            prpPitemShipSchema.setRebuildArea(prpCitemShipOldSchema.getRebuildArea());
            prpPitemShipSchema.setRebuildFactory(prpCitemShipOldSchema.getRebuildFactory());
            prpPitemShipSchema.setRebuildStartDate(prpCitemShipOldSchema.getRebuildStartDate());
            prpPitemShipSchema.setMachineModel(prpCitemShipOldSchema.getMachineModel());
            prpPitemShipSchema.setProductDate(prpCitemShipOldSchema.getProductDate());
            prpPitemShipSchema.setMachineQuantity(prpCitemShipOldSchema.getMachineQuantity());
            getBLPrpPitemShip().setArr(prpPitemShipSchema);
        }
    }

}
