package com.sylarix.prpall.blsvr.cb;

/**
 * 承保时或是续保时交互的承保 项,保单标的,被保人
 */
public class BLPolicy implements Cloneable {

    private void generatePrpCitemDevice(BLCPolicy blCPolicy) throws
            com.sylarix.utility.error.UserException, Exception {
        int i = 0;
        com.sylarix.prpall.schema.PrpCPitemDeviceSchema
                tPrpCPitemDeviceSchema = null;
        com.sylarix.prpall.schema.PrpCitemDeviceSchema
                tPrpCitemDeviceSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPitemDevice().getSize(); i++) {
            tPrpCPitemDeviceSchema = blCPolicy.getBLPrpCPitemDevice().getArr(i);
            tPrpCitemDeviceSchema = new com.sylarix.prpall.schema.
                                    PrpCitemDeviceSchema();
            tPrpCitemDeviceSchema.setPolicyNo(tPrpCPitemDeviceSchema.getPolicyNo());
            tPrpCitemDeviceSchema.setRiskCode(tPrpCPitemDeviceSchema.getRiskCode());
            tPrpCitemDeviceSchema.setItemNo(tPrpCPitemDeviceSchema.getItemNo());

            tPrpCitemDeviceSchema.setDeviceNo(tPrpCPitemDeviceSchema.getDeviceNo());
            tPrpCitemDeviceSchema.setModel(tPrpCPitemDeviceSchema.getModel());
            tPrpCitemDeviceSchema.setMakeFactory(tPrpCPitemDeviceSchema.
                    getMakeFactory());
            tPrpCitemDeviceSchema.setMakeYear(tPrpCPitemDeviceSchema.getMakeYear());
            tPrpCitemDeviceSchema.setFuelName(tPrpCPitemDeviceSchema.getFuelName());
            tPrpCitemDeviceSchema.setPreUseTemperature(tPrpCPitemDeviceSchema.
                    getPreUseTemperature());
            tPrpCitemDeviceSchema.setRealUseTemperature(tPrpCPitemDeviceSchema.
                    getRealUseTemperature());
            tPrpCitemDeviceSchema.setPreUsePressure(tPrpCPitemDeviceSchema.
                    getPreUsePressure());
            tPrpCitemDeviceSchema.setRealUsePressure(tPrpCPitemDeviceSchema.
                    getRealUsePressure());
            tPrpCitemDeviceSchema.setCapacity(tPrpCPitemDeviceSchema.getCapacity());
            tPrpCitemDeviceSchema.setUseDate(tPrpCPitemDeviceSchema.getUseDate());
            tPrpCitemDeviceSchema.setUsage(tPrpCPitemDeviceSchema.getUsage());
            tPrpCitemDeviceSchema.setRemark(tPrpCPitemDeviceSchema.getRemark());
            tPrpCitemDeviceSchema.setFlag(tPrpCPitemDeviceSchema.getFlag());
            tPrpCitemDeviceSchema.setDeviceName(tPrpCPitemDeviceSchema.getDeviceName());
            tPrpCitemDeviceSchema.setMakeDate(tPrpCPitemDeviceSchema.getMakeDate());

            getBLPrpCitemDevice().setArr(tPrpCitemDeviceSchema);
        }
    }

    private void generatePrpCitemPlane(BLCPolicy blCPolicy) throws
            com.sylarix.utility.error.UserException, Exception {
        int i = 0;
        com.sylarix.prpall.schema.PrpCPitemPlaneSchema
                tPrpCPitemPlaneSchema = null;
        com.sylarix.prpall.schema.PrpCitemPlaneSchema
                tPrpCitemPlaneSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPitemPlane().getSize(); i++) {
            tPrpCPitemPlaneSchema = blCPolicy.getBLPrpCPitemPlane().getArr(i);
            tPrpCitemPlaneSchema = new com.sylarix.prpall.schema.
                                   PrpCitemPlaneSchema();
            tPrpCitemPlaneSchema.setPolicyNo(tPrpCPitemPlaneSchema.getPolicyNo());
            tPrpCitemPlaneSchema.setRiskCode(tPrpCPitemPlaneSchema.getRiskCode());
            tPrpCitemPlaneSchema.setItemNo(tPrpCPitemPlaneSchema.getItemNo());
            tPrpCitemPlaneSchema.setRiskKind(tPrpCPitemPlaneSchema.getRiskKind());
            tPrpCitemPlaneSchema.setLicenceNo(tPrpCPitemPlaneSchema.getLicenceNo());
            tPrpCitemPlaneSchema.setItemStatus(tPrpCPitemPlaneSchema.getItemStatus());
            tPrpCitemPlaneSchema.setPlaneType(tPrpCPitemPlaneSchema.getPlaneType());
            tPrpCitemPlaneSchema.setModel(tPrpCPitemPlaneSchema.getModel());
            tPrpCitemPlaneSchema.setFactoryNo(tPrpCPitemPlaneSchema.getFactoryNo());
            tPrpCitemPlaneSchema.setFactoryDate(tPrpCPitemPlaneSchema.getFactoryDate());
            tPrpCitemPlaneSchema.setMakeYear(tPrpCPitemPlaneSchema.getMakeYear());
            tPrpCitemPlaneSchema.setAirLineCName(tPrpCPitemPlaneSchema.getAirLineCName());
            tPrpCitemPlaneSchema.setAirLineEName(tPrpCPitemPlaneSchema.getAirLineEName());
            tPrpCitemPlaneSchema.setRange(tPrpCPitemPlaneSchema.getRange());
            tPrpCitemPlaneSchema.setSeatCount(tPrpCPitemPlaneSchema.getSeatCount());
            tPrpCitemPlaneSchema.setLoanStatus(tPrpCPitemPlaneSchema.getLoanStatus());
            tPrpCitemPlaneSchema.setPlaneUsage(tPrpCPitemPlaneSchema.getPlaneUsage());
            tPrpCitemPlaneSchema.setStopDays(tPrpCPitemPlaneSchema.getStopDays());
            tPrpCitemPlaneSchema.setStartDate(tPrpCPitemPlaneSchema.getStartDate());
            tPrpCitemPlaneSchema.setEndDate(tPrpCPitemPlaneSchema.getEndDate());
            tPrpCitemPlaneSchema.setImportDate(tPrpCPitemPlaneSchema.getImportDate());
            tPrpCitemPlaneSchema.setUSDAmount(tPrpCPitemPlaneSchema.getUSDAmount());
            tPrpCitemPlaneSchema.setJPYAmount(tPrpCPitemPlaneSchema.getJPYAmount());
            tPrpCitemPlaneSchema.setRemark(tPrpCPitemPlaneSchema.getRemark());
            tPrpCitemPlaneSchema.setFlag(tPrpCPitemPlaneSchema.getFlag());


            getBLPrpCitemPlane().setArr(tPrpCitemPlaneSchema);
        }
    }

    private void generatePrpCitemHouse(BLCPolicy blCPolicy) throws
            com.sylarix.utility.error.UserException, Exception {
        int i = 0;
        com.sylarix.prpall.schema.PrpCPitemHouseSchema
                tPrpCPitemHouseSchema = null;
        com.sylarix.prpall.schema.PrpCitemHouseSchema
                tPrpCitemHouseSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPitemHouse().getSize(); i++) {
            tPrpCPitemHouseSchema = blCPolicy.getBLPrpCPitemHouse().getArr(i);
            tPrpCitemHouseSchema = new com.sylarix.prpall.schema.
                                   PrpCitemHouseSchema();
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
            getBLPrpCitemHouse().setArr(tPrpCitemHouseSchema);
        }
    }

    private void generatePrpCitemProp(BLCPolicy blCPolicy) throws
            com.sylarix.utility.error.UserException, Exception {
        int i = 0;
        com.sylarix.prpall.schema.PrpCPitemPropSchema
                tPrpCPitemPropSchema = null;
        com.sylarix.prpall.schema.PrpCitemPropSchema
                tPrpCitemPropSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPitemProp().getSize(); i++) {
            tPrpCPitemPropSchema = blCPolicy.getBLPrpCPitemProp().getArr(i);
            tPrpCitemPropSchema = new com.sylarix.prpall.schema.PrpCitemPropSchema();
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
    }

    private void generatePrpCitemShip(BLCPolicy blCPolicy) throws
            com.sylarix.utility.error.UserException, Exception {
        int i = 0;
        com.sylarix.prpall.schema.PrpCPitemShipSchema
                tPrpCPitemShipSchema = null;
        com.sylarix.prpall.schema.PrpCitemShipSchema
                tPrpCitemShipSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPitemShip().getSize(); i++) {
            tPrpCPitemShipSchema = blCPolicy.getBLPrpCPitemShip().getArr(i);
            tPrpCitemShipSchema = new com.sylarix.prpall.schema.
                                  PrpCitemShipSchema();
            tPrpCitemShipSchema.setPolicyNo(tPrpCPitemShipSchema.getPolicyNo());
            tPrpCitemShipSchema.setRiskCode(tPrpCPitemShipSchema.getRiskCode());
            tPrpCitemShipSchema.setItemNo(tPrpCPitemShipSchema.getItemNo());
            tPrpCitemShipSchema.setRiskKind(tPrpCPitemShipSchema.getRiskKind());
            tPrpCitemShipSchema.setFleetNo(tPrpCPitemShipSchema.getFleetNo());
            tPrpCitemShipSchema.setShipCode(tPrpCPitemShipSchema.getShipCode());
            tPrpCitemShipSchema.setShipCName(tPrpCPitemShipSchema.getShipCName());
            tPrpCitemShipSchema.setShipEName(tPrpCPitemShipSchema.getShipEName());
            tPrpCitemShipSchema.setOldShipName(tPrpCPitemShipSchema.
                                               getOldShipName());
            tPrpCitemShipSchema.setShipOwner(tPrpCPitemShipSchema.getShipOwner());
            tPrpCitemShipSchema.setOldShipOwner(tPrpCPitemShipSchema.
                                                getOldShipOwner());
            tPrpCitemShipSchema.setAssociate(tPrpCPitemShipSchema.getAssociate());
            tPrpCitemShipSchema.setMakeYearMonth(tPrpCPitemShipSchema.
                                                 getMakeYearMonth());
            tPrpCitemShipSchema.setCountryCode(tPrpCPitemShipSchema.getCountryCode());
            tPrpCitemShipSchema.setMakeFactory(tPrpCPitemShipSchema.getMakeFactory());
            tPrpCitemShipSchema.setMakeDock(tPrpCPitemShipSchema.getMakeDock());
            tPrpCitemShipSchema.setShipWayType(tPrpCPitemShipSchema.
                                               getShipWayType());
            tPrpCitemShipSchema.setApplyCriterion(tPrpCPitemShipSchema.
                                                  getApplyCriterion());
            tPrpCitemShipSchema.setMakeContractNo(tPrpCPitemShipSchema.
                                                  getMakeContractNo());
            tPrpCitemShipSchema.setMakeStartDate(tPrpCPitemShipSchema.
                                                 getMakeStartDate());
            tPrpCitemShipSchema.setMakeEndDate(tPrpCPitemShipSchema.getMakeEndDate());
            tPrpCitemShipSchema.setPreBuildCyc(tPrpCPitemShipSchema.getPreBuildCyc());
            tPrpCitemShipSchema.setStepHull(tPrpCPitemShipSchema.getStepHull());
            tPrpCitemShipSchema.setOldStepHull(tPrpCPitemShipSchema.
                                               getOldStepHull());
            tPrpCitemShipSchema.setShipFlag(tPrpCPitemShipSchema.getShipFlag());
            tPrpCitemShipSchema.setShipTypeCode(tPrpCPitemShipSchema.
                                                getShipTypeCode());
            tPrpCitemShipSchema.setUseNatureCode(tPrpCPitemShipSchema.
                                                 getUseNatureCode());
            tPrpCitemShipSchema.setShipUsage(tPrpCPitemShipSchema.getShipUsage());
            tPrpCitemShipSchema.setShipStruct(tPrpCPitemShipSchema.getShipStruct());
            tPrpCitemShipSchema.setRegistrySite(tPrpCPitemShipSchema.
                                                getRegistrySite());
            tPrpCitemShipSchema.setTonCount(tPrpCPitemShipSchema.getTonCount());
            tPrpCitemShipSchema.setNetTonCount(tPrpCPitemShipSchema.getNetTonCount());
            tPrpCitemShipSchema.setHorsePower(tPrpCPitemShipSchema.getHorsePower());
            tPrpCitemShipSchema.setPowerUnit(tPrpCPitemShipSchema.getPowerUnit());
            tPrpCitemShipSchema.setSeatCount(tPrpCPitemShipSchema.getSeatCount());
            tPrpCitemShipSchema.setLoadTon(tPrpCPitemShipSchema.getLoadTon());
            tPrpCitemShipSchema.setShipLength(tPrpCPitemShipSchema.getShipLength());
            tPrpCitemShipSchema.setShipWidth(tPrpCPitemShipSchema.getShipWidth());
            tPrpCitemShipSchema.setShipDepth(tPrpCPitemShipSchema.getShipDepth());
            tPrpCitemShipSchema.setTrySailPeriod(tPrpCPitemShipSchema.
                                                 getTrySailPeriod());
            tPrpCitemShipSchema.setTrySailArea(tPrpCPitemShipSchema.getTrySailArea());
            tPrpCitemShipSchema.setShipPort(tPrpCPitemShipSchema.getShipPort());
            tPrpCitemShipSchema.setLaunchDate(tPrpCPitemShipSchema.getLaunchDate());
            tPrpCitemShipSchema.setSailAreaCode(tPrpCPitemShipSchema.
                                                getSailAreaCode());
            tPrpCitemShipSchema.setSailAreaName(tPrpCPitemShipSchema.
                                                getSailAreaName());
            tPrpCitemShipSchema.setSailScope(tPrpCPitemShipSchema.getSailScope());
            tPrpCitemShipSchema.setSailModeCode(tPrpCPitemShipSchema.
                                                getSailModeCode());
            tPrpCitemShipSchema.setVoyage(tPrpCPitemShipSchema.getVoyage());
            tPrpCitemShipSchema.setShipValue(tPrpCPitemShipSchema.getShipValue());
            tPrpCitemShipSchema.setIncrementRate(tPrpCPitemShipSchema.
                                                 getIncrementRate());
            tPrpCitemShipSchema.setIncrementValue(tPrpCPitemShipSchema.
                                                  getIncrementValue());
            tPrpCitemShipSchema.setCurrency(tPrpCPitemShipSchema.getCurrency());
            tPrpCitemShipSchema.setSuspendStartDate(tPrpCPitemShipSchema.
                                                    getSuspendStartDate());
            tPrpCitemShipSchema.setSuspendEndDate(tPrpCPitemShipSchema.getSuspendEndDate());
            tPrpCitemShipSchema.setMortgageName(tPrpCPitemShipSchema.getMortgageName());
            tPrpCitemShipSchema.setRemark(tPrpCPitemShipSchema.getRemark());
            tPrpCitemShipSchema.setFlag(tPrpCPitemShipSchema.getFlag());

            tPrpCitemShipSchema.setOldShipEName(tPrpCPitemShipSchema.getOldShipEName());
            tPrpCitemShipSchema.setShipOperator(tPrpCPitemShipSchema.getShipOperator());
            tPrpCitemShipSchema.setShipManager(tPrpCPitemShipSchema.getShipManager());
            tPrpCitemShipSchema.setMakeArea(tPrpCPitemShipSchema.getMakeArea());
            tPrpCitemShipSchema.setRebuildCountryCode(
                    tPrpCPitemShipSchema.getRebuildCountryCode());
            tPrpCitemShipSchema.setRebuildArea(tPrpCPitemShipSchema.getRebuildArea());
            tPrpCitemShipSchema.setRebuildFactory(tPrpCPitemShipSchema.getRebuildFactory());
            tPrpCitemShipSchema.setRebuildStartDate(tPrpCPitemShipSchema.getRebuildStartDate());
            tPrpCitemShipSchema.setMachineModel(tPrpCPitemShipSchema.getMachineModel());
            tPrpCitemShipSchema.setProductDate(tPrpCPitemShipSchema.getProductDate());
            tPrpCitemShipSchema.setMachineQuantity(tPrpCPitemShipSchema.
                                                   getMachineQuantity());

            tPrpCitemShipSchema.setShipNo(tPrpCPitemShipSchema.getShipNo());
            tPrpCitemShipSchema.setOldShipNo(tPrpCPitemShipSchema.getOldShipEName());
            tPrpCitemShipSchema.setOldShipPort(tPrpCPitemShipSchema.getOldShipPort());
            tPrpCitemShipSchema.setCertificateOwner(tPrpCPitemShipSchema.
                    getCertificateOwner());
            tPrpCitemShipSchema.setManageType(tPrpCPitemShipSchema.getManageType());
            tPrpCitemShipSchema.setManageStartDate(tPrpCPitemShipSchema.
                                                   getManageStartDate());
            tPrpCitemShipSchema.setManageEndDate(tPrpCPitemShipSchema.
                                                 getManageEndDate());
            tPrpCitemShipSchema.setCheckStartDate(tPrpCPitemShipSchema.
                                                  getCheckStartDate());
            tPrpCitemShipSchema.setCheckEndDate(tPrpCPitemShipSchema.getCheckEndDate());
            tPrpCitemShipSchema.setDebtAmount(tPrpCPitemShipSchema.getDebtAmount());
            tPrpCitemShipSchema.setPledge(tPrpCPitemShipSchema.getPledge());
            tPrpCitemShipSchema.setDockLastRepearDate(
                    tPrpCPitemShipSchema.getDockLastRepearDate());
            tPrpCitemShipSchema.setMakeDateFlag(tPrpCPitemShipSchema.getMakeDateFlag());
            tPrpCitemShipSchema.setRebuildFlag(tPrpCPitemShipSchema.getRebuildFlag());
            tPrpCitemShipSchema.setFunctionarySailor(tPrpCPitemShipSchema.getFunctionarySailor());
            tPrpCitemShipSchema.setUnderwriterEquip(tPrpCPitemShipSchema.getUnderwriterEquip());
            tPrpCitemShipSchema.setTemporaryStaff(tPrpCPitemShipSchema.getTemporaryStaff());
            tPrpCitemShipSchema.setStartSiteCode(tPrpCPitemShipSchema.getStartSiteCode());
            tPrpCitemShipSchema.setStartSiteName(tPrpCPitemShipSchema.getStartSiteName());
            tPrpCitemShipSchema.setViaSiteCode(tPrpCPitemShipSchema.getViaSiteCode());
            tPrpCitemShipSchema.setViaSiteName(tPrpCPitemShipSchema.getViaSiteName());
            tPrpCitemShipSchema.setEndSiteCode(tPrpCPitemShipSchema.getEndSiteCode());
            tPrpCitemShipSchema.setEndSiteName(tPrpCPitemShipSchema.getEndSiteName());
            getBLPrpCitemShip().setArr(tPrpCitemShipSchema);
        }
    }

}
