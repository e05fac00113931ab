package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.schema.PrpCPitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCPitemHouseSchema;
import com.sylarix.prpall.schema.PrpCPitemPlaneSchema;
import com.sylarix.prpall.schema.PrpCPitemPropSchema;
import com.sylarix.prpall.schema.PrpCPitemShipSchema;
import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpCitemPlaneSchema;
import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.utility.error.UserException;

public class BLCPolicy implements Cloneable {

    private void generatePrpCPitemDevice(BLPolicy blPolicy) throws UserException,
            Exception {
        int i = 0;
        PrpCPitemDeviceSchema prpCPitemDeviceSchema = null;
        PrpCitemDeviceSchema prpCitemDeviceSchema = null;
        for (i = 0; i < blPolicy.getBLPrpCitemDevice().getSize(); i++) {
            prpCitemDeviceSchema = blPolicy.getBLPrpCitemDevice().getArr(i);
            prpCPitemDeviceSchema = new PrpCPitemDeviceSchema();
            // 复制
            prpCPitemDeviceSchema.setPolicyNo(prpCitemDeviceSchema.getPolicyNo());
            prpCPitemDeviceSchema.setRiskCode(prpCitemDeviceSchema.getRiskCode());
            prpCPitemDeviceSchema.setItemNo(prpCitemDeviceSchema.getItemNo());
            prpCPitemDeviceSchema.setDeviceNo(prpCitemDeviceSchema.getDeviceNo());
            prpCPitemDeviceSchema.setModel(prpCitemDeviceSchema.getModel());
            prpCPitemDeviceSchema.setMakeFactory(prpCitemDeviceSchema.getMakeFactory());
            prpCPitemDeviceSchema.setMakeYear(prpCitemDeviceSchema.getMakeYear());
            prpCPitemDeviceSchema.setFuelName(prpCitemDeviceSchema.getFuelName());
            prpCPitemDeviceSchema.setPreUseTemperature(prpCitemDeviceSchema
                    .getPreUseTemperature());
            prpCPitemDeviceSchema.setRealUseTemperature(prpCitemDeviceSchema
                    .getRealUseTemperature());
            prpCPitemDeviceSchema.setPreUsePressure(prpCitemDeviceSchema
                    .getPreUsePressure());
            prpCPitemDeviceSchema.setRealUsePressure(prpCitemDeviceSchema
                    .getRealUsePressure());
            prpCPitemDeviceSchema.setCapacity(prpCitemDeviceSchema.getCapacity());
            prpCPitemDeviceSchema.setUseDate(prpCitemDeviceSchema.getUseDate());
            prpCPitemDeviceSchema.setUsage(prpCitemDeviceSchema.getUsage());
            prpCPitemDeviceSchema.setRemark(prpCitemDeviceSchema.getRemark());
            prpCPitemDeviceSchema.setFlag(prpCitemDeviceSchema.getFlag());
            prpCPitemDeviceSchema.setDeviceName(prpCitemDeviceSchema.getDeviceName());
            prpCPitemDeviceSchema.setMakeDate(prpCitemDeviceSchema.getMakeDate());
            this.getBLPrpCPitemDevice().setArr(prpCPitemDeviceSchema);
        }
    }

    private void generatePrpCPitemPlane(BLPolicy blPolicy) throws UserException,
            Exception {
        int i = 0;
        PrpCPitemPlaneSchema prpCPitemPlaneSchema = null;
        PrpCitemPlaneSchema prpCitemPlaneSchema = null;
        for (i = 0; i < blPolicy.getBLPrpCitemPlane().getSize(); i++) {
            prpCitemPlaneSchema = blPolicy.getBLPrpCitemPlane().getArr(i);
            prpCPitemPlaneSchema = new PrpCPitemPlaneSchema();
            // 复制
            prpCPitemPlaneSchema.setPolicyNo(prpCitemPlaneSchema.getPolicyNo());
            prpCPitemPlaneSchema.setRiskCode(prpCitemPlaneSchema.getRiskCode());
            prpCPitemPlaneSchema.setItemNo(prpCitemPlaneSchema.getItemNo());
            prpCPitemPlaneSchema.setRiskKind(prpCitemPlaneSchema.getRiskKind());
            prpCPitemPlaneSchema.setLicenceNo(prpCitemPlaneSchema.getLicenceNo());
            prpCPitemPlaneSchema.setItemStatus(prpCitemPlaneSchema.getItemStatus());
            prpCPitemPlaneSchema.setPlaneType(prpCitemPlaneSchema.getPlaneType());
            prpCPitemPlaneSchema.setModel(prpCitemPlaneSchema.getModel());
            prpCPitemPlaneSchema.setFactoryNo(prpCitemPlaneSchema.getFactoryNo());
            prpCPitemPlaneSchema.setFactoryDate(prpCitemPlaneSchema.getFactoryDate());
            prpCPitemPlaneSchema.setMakeYear(prpCitemPlaneSchema.getMakeYear());
            prpCPitemPlaneSchema.setAirLineCName(prpCitemPlaneSchema.getAirLineCName());
            prpCPitemPlaneSchema.setAirLineEName(prpCitemPlaneSchema.getAirLineEName());
            prpCPitemPlaneSchema.setRange(prpCitemPlaneSchema.getRange());
            prpCPitemPlaneSchema.setSeatCount(prpCitemPlaneSchema.getSeatCount());
            prpCPitemPlaneSchema.setLoanStatus(prpCitemPlaneSchema.getLoanStatus());
            prpCPitemPlaneSchema.setPlaneUsage(prpCitemPlaneSchema.getPlaneUsage());
            prpCPitemPlaneSchema.setStopDays(prpCitemPlaneSchema.getStopDays());
            prpCPitemPlaneSchema.setEndDate(prpCitemPlaneSchema.getEndDate());
            prpCPitemPlaneSchema.setImportDate(prpCitemPlaneSchema.getImportDate());
            prpCPitemPlaneSchema.setUSDAmount(prpCitemPlaneSchema.getUSDAmount());
            prpCPitemPlaneSchema.setJPYAmount(prpCitemPlaneSchema.getJPYAmount());
            prpCPitemPlaneSchema.setRemark(prpCitemPlaneSchema.getRemark());
            prpCPitemPlaneSchema.setFlag(prpCitemPlaneSchema.getFlag());
            this.getBLPrpCPitemPlane().setArr(prpCPitemPlaneSchema);
        }
    }

    private void generatePrpCPitemHouse(BLPolicy blPolicy) throws UserException,
            Exception {
        int i = 0;
        PrpCPitemHouseSchema prpCPitemHouseSchema = null;
        PrpCitemHouseSchema prpCitemHouseSchema = null;
        for (i = 0; i < blPolicy.getBLPrpCitemHouse().getSize(); i++) {
            prpCitemHouseSchema = blPolicy.getBLPrpCitemHouse().getArr(i);
            prpCPitemHouseSchema = new PrpCPitemHouseSchema();
            // 复制
            prpCPitemHouseSchema.setPolicyNo(prpCitemHouseSchema.getPolicyNo());
            prpCPitemHouseSchema.setRiskCode(prpCitemHouseSchema.getRiskCode());
            prpCPitemHouseSchema.setItemNo(prpCitemHouseSchema.getItemNo());
            prpCPitemHouseSchema.setStructure(prpCitemHouseSchema.getStructure());
            prpCPitemHouseSchema.setBuildArea(prpCitemHouseSchema.getBuildArea());
            prpCPitemHouseSchema.setRemark(prpCitemHouseSchema.getRemark());
            prpCPitemHouseSchema.setFlag(prpCitemHouseSchema.getFlag());
            prpCPitemHouseSchema.setUnitValue(prpCitemHouseSchema.getUnitValue());
            prpCPitemHouseSchema.setSumValue(prpCitemHouseSchema.getSumValue());
            prpCPitemHouseSchema.setBuildTime(prpCitemHouseSchema.getBuildTime());
            prpCPitemHouseSchema.setUseage(prpCitemHouseSchema.getUseage());
            this.getBLPrpCPitemHouse().setArr(prpCPitemHouseSchema);
        }
    }

    private void generatePrpCPitemProp(BLPolicy blPolicy) throws UserException,
            Exception {
        PrpCPitemPropSchema prpCPitemPropSchema = null;
        PrpCitemPropSchema prpCitemPropSchema = null;
        int i = 0;
        for (i = 0; i < blPolicy.getBLPrpCitemProp().getSize(); i++) {
            prpCitemPropSchema = blPolicy.getBLPrpCitemProp().getArr(i);
            prpCPitemPropSchema = new PrpCPitemPropSchema();
            // 复制
            prpCPitemPropSchema.setPolicyNo(prpCitemPropSchema.getPolicyNo());
            prpCPitemPropSchema.setRiskCode(prpCitemPropSchema.getRiskCode());
            prpCPitemPropSchema.setItemNo(prpCitemPropSchema.getItemNo());
            prpCPitemPropSchema.setRiskGrade(prpCitemPropSchema.getRiskGrade());
            prpCPitemPropSchema.setRemark(prpCitemPropSchema.getRemark());
            prpCPitemPropSchema.setFlag(prpCitemPropSchema.getFlag());
            prpCPitemPropSchema.setGrossProfitMonths(prpCitemPropSchema
                    .getGrossProfitMonths());
            prpCPitemPropSchema.setWageMonths(prpCitemPropSchema.getWageMonths());
            prpCPitemPropSchema.setWageHeadWeeks(prpCitemPropSchema.getWageHeadWeeks());
            this.getBLPrpCPitemProp().setArr(prpCPitemPropSchema);
        }
    }

    private void generatePrpCPitemShip(BLPolicy blPolicy) throws UserException,
            Exception {
        int i = 0;
        PrpCPitemShipSchema prpCPitemShipSchema = null;
        PrpCitemShipSchema prpCitemShipSchema = null;
        for (i = 0; i < blPolicy.getBLPrpCitemShip().getSize(); i++) {
            prpCitemShipSchema = blPolicy.getBLPrpCitemShip().getArr(i);
            prpCPitemShipSchema = new PrpCPitemShipSchema();
            // 复制
            prpCPitemShipSchema.setPolicyNo(prpCitemShipSchema.getPolicyNo());
            prpCPitemShipSchema.setRiskCode(prpCitemShipSchema.getRiskCode());
            prpCPitemShipSchema.setItemNo(prpCitemShipSchema.getItemNo());
            prpCPitemShipSchema.setRiskKind(prpCitemShipSchema.getRiskKind());
            prpCPitemShipSchema.setFleetNo(prpCitemShipSchema.getFleetNo());
            prpCPitemShipSchema.setShipCode(prpCitemShipSchema.getShipCode());
            prpCPitemShipSchema.setShipCName(prpCitemShipSchema.getShipCName());
            prpCPitemShipSchema.setShipEName(prpCitemShipSchema.getShipEName());
            prpCPitemShipSchema.setOldShipName(prpCitemShipSchema.getOldShipName());
            prpCPitemShipSchema.setShipOwner(prpCitemShipSchema.getShipOwner());
            prpCPitemShipSchema.setOldShipOwner(prpCitemShipSchema.getOldShipOwner());
            prpCPitemShipSchema.setAssociate(prpCitemShipSchema.getAssociate());
            prpCPitemShipSchema.setMakeYearMonth(prpCitemShipSchema.getMakeYearMonth());
            prpCPitemShipSchema.setCountryCode(prpCitemShipSchema.getCountryCode());
            prpCPitemShipSchema.setMakeFactory(prpCitemShipSchema.getMakeFactory());
            prpCPitemShipSchema.setMakeDock(prpCitemShipSchema.getMakeDock());
            prpCPitemShipSchema.setShipWayType(prpCitemShipSchema.getShipWayType());
            prpCPitemShipSchema
                    .setApplyCriterion(prpCitemShipSchema.getApplyCriterion());
            prpCPitemShipSchema
                    .setMakeContractNo(prpCitemShipSchema.getMakeContractNo());
            prpCPitemShipSchema.setMakeStartDate(prpCitemShipSchema.getMakeStartDate());
            prpCPitemShipSchema.setMakeEndDate(prpCitemShipSchema.getMakeEndDate());
            prpCPitemShipSchema.setPreBuildCyc(prpCitemShipSchema.getPreBuildCyc());
            prpCPitemShipSchema.setStepHull(prpCitemShipSchema.getStepHull());
            prpCPitemShipSchema.setOldStepHull(prpCitemShipSchema.getOldStepHull());
            prpCPitemShipSchema.setShipFlag(prpCitemShipSchema.getShipFlag());
            prpCPitemShipSchema.setShipTypeCode(prpCitemShipSchema.getShipTypeCode());
            prpCPitemShipSchema.setUseNatureCode(prpCitemShipSchema.getUseNatureCode());
            prpCPitemShipSchema.setShipUsage(prpCitemShipSchema.getShipUsage());
            prpCPitemShipSchema.setShipStruct(prpCitemShipSchema.getShipStruct());
            prpCPitemShipSchema.setRegistrySite(prpCitemShipSchema.getRegistrySite());
            prpCPitemShipSchema.setTonCount(prpCitemShipSchema.getTonCount());
            prpCPitemShipSchema.setNetTonCount(prpCitemShipSchema.getNetTonCount());
            prpCPitemShipSchema.setHorsePower(prpCitemShipSchema.getHorsePower());
            prpCPitemShipSchema.setPowerUnit(prpCitemShipSchema.getPowerUnit());
            prpCPitemShipSchema.setSeatCount(prpCitemShipSchema.getSeatCount());
            prpCPitemShipSchema.setLoadTon(prpCitemShipSchema.getLoadTon());
            prpCPitemShipSchema.setShipLength(prpCitemShipSchema.getShipLength());
            prpCPitemShipSchema.setShipWidth(prpCitemShipSchema.getShipWidth());
            prpCPitemShipSchema.setShipDepth(prpCitemShipSchema.getShipDepth());
            prpCPitemShipSchema.setTrySailPeriod(prpCitemShipSchema.getTrySailPeriod());
            prpCPitemShipSchema.setTrySailArea(prpCitemShipSchema.getTrySailArea());
            prpCPitemShipSchema.setShipPort(prpCitemShipSchema.getShipPort());
            prpCPitemShipSchema.setLaunchDate(prpCitemShipSchema.getLaunchDate());
            prpCPitemShipSchema.setSailAreaCode(prpCitemShipSchema.getSailAreaCode());
            prpCPitemShipSchema.setSailAreaName(prpCitemShipSchema.getSailAreaName());
            prpCPitemShipSchema.setSailScope(prpCitemShipSchema.getSailScope());
            prpCPitemShipSchema.setSailModeCode(prpCitemShipSchema.getSailModeCode());
            prpCPitemShipSchema.setVoyage(prpCitemShipSchema.getVoyage());
            prpCPitemShipSchema.setShipValue(prpCitemShipSchema.getShipValue());
            prpCPitemShipSchema.setIncrementRate(prpCitemShipSchema.getIncrementRate());
            prpCPitemShipSchema.setIncrementValue(prpCitemShipSchema
                    .getIncrementValue());
            prpCPitemShipSchema.setCurrency(prpCitemShipSchema.getCurrency());
            prpCPitemShipSchema.setSuspendStartDate(prpCitemShipSchema
                    .getSuspendStartDate());
            prpCPitemShipSchema.setSuspendEndDate(prpCitemShipSchema.getSuspendEndDate());
            prpCPitemShipSchema.setMortgageName(prpCitemShipSchema.getMortgageName());
            prpCPitemShipSchema.setRemark(prpCitemShipSchema.getRemark());
            prpCPitemShipSchema.setFlag(prpCitemShipSchema.getFlag());
            prpCPitemShipSchema.setOldShipEName(prpCitemShipSchema.getOldShipEName());
            prpCPitemShipSchema.setShipOperator(prpCitemShipSchema.getShipOperator());
            prpCPitemShipSchema.setShipManager(prpCitemShipSchema.getShipManager());
            prpCPitemShipSchema.setMakeArea(prpCitemShipSchema.getMakeArea());
            prpCPitemShipSchema.setRebuildCountryCode(prpCitemShipSchema
                    .getRebuildCountryCode());
            prpCPitemShipSchema.setRebuildArea(prpCitemShipSchema.getRebuildArea());
            prpCPitemShipSchema.setRebuildFactory(prpCitemShipSchema.getRebuildFactory());
            prpCPitemShipSchema.setRebuildStartDate(prpCitemShipSchema
                    .getRebuildStartDate());
            prpCPitemShipSchema.setMachineModel(prpCitemShipSchema.getMachineModel());
            prpCPitemShipSchema.setProductDate(prpCitemShipSchema.getProductDate());
            prpCPitemShipSchema
                    .setMachineQuantity(prpCitemShipSchema.getMachineQuantity());
            prpCPitemShipSchema.setShipNo(prpCitemShipSchema.getShipNo());
            prpCPitemShipSchema.setOldShipNo(prpCitemShipSchema.getOldShipNo());
            prpCPitemShipSchema.setOldShipPort(prpCitemShipSchema.getOldShipPort());
            prpCPitemShipSchema.setCertificateOwner(prpCitemShipSchema
                    .getCertificateOwner());
            prpCPitemShipSchema.setManageType(prpCitemShipSchema.getManageType());
            prpCPitemShipSchema
                    .setManageStartDate(prpCitemShipSchema.getManageStartDate());
            prpCPitemShipSchema.setManageEndDate(prpCitemShipSchema.getManageEndDate());
            prpCPitemShipSchema
                    .setCheckStartDate(prpCitemShipSchema.getCheckStartDate());
            prpCPitemShipSchema.setCheckEndDate(prpCitemShipSchema.getCheckEndDate());
            prpCPitemShipSchema.setDebtAmount(prpCitemShipSchema.getDebtAmount());
            prpCPitemShipSchema.setPledge(prpCitemShipSchema.getPledge());
            prpCPitemShipSchema.setDockLastRepearDate(prpCitemShipSchema
                    .getDockLastRepearDate());
            prpCPitemShipSchema.setMakeDateFlag(prpCitemShipSchema.getMakeDateFlag());
            prpCPitemShipSchema.setRebuildFlag(prpCitemShipSchema.getRebuildFlag());

            prpCPitemShipSchema.setFunctionarySailor(prpCitemShipSchema
                    .getFunctionarySailor());
            prpCPitemShipSchema
                    .setUnderwriterEquip(prpCitemShipSchema.getUnderwriterEquip());
            prpCPitemShipSchema.setTemporaryStaff(prpCitemShipSchema.getTemporaryStaff());
            prpCPitemShipSchema.setStartSiteCode(prpCitemShipSchema.getStartSiteCode());
            prpCPitemShipSchema.setStartSiteName(prpCitemShipSchema.getStartSiteName());
            prpCPitemShipSchema.setViaSiteCode(prpCitemShipSchema.getViaSiteCode());
            prpCPitemShipSchema.setViaSiteName(prpCitemShipSchema.getViaSiteName());
            prpCPitemShipSchema.setEndSiteCode(prpCitemShipSchema.getEndSiteCode());
            prpCPitemShipSchema.setEndSiteName(prpCitemShipSchema.getEndSiteName());
            this.getBLPrpCPitemShip().setArr(prpCPitemShipSchema);
        }
    }
}
