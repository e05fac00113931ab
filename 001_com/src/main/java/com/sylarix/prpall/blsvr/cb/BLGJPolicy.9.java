package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.schema.PrpCitemCarExtSchema;
import com.sylarix.prpall.schema.PrpCitemCargoSchema;
import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.prpall.schema.PrpGJitemCarExtSchema;
import com.sylarix.prpall.schema.PrpGJitemCargoSchema;
import com.sylarix.prpall.schema.PrpGJitemDeviceSchema;
import com.sylarix.prpall.schema.PrpGJitemHouseSchema;
import com.sylarix.prpall.schema.PrpGJitemPropSchema;
import com.sylarix.prpall.schema.PrpGJitemShipSchema;
import com.sylarix.utility.error.UserException;

public class BLGJPolicy implements Cloneable{
	private void generatePrpGJitemCarExt(
			BLPolicy blPolicy,
			String strEndorseNo) throws UserException, Exception {
		int i = 0;
		PrpGJitemCarExtSchema gjItemCarExt = null;
		PrpCitemCarExtSchema prpCitemCarExtSchema = null;

//		prpCitemCarExt 销转集
		for (i = 0; i < blPolicy.getBLPrpCitemCarExt().getSize(); i++) {
			prpCitemCarExtSchema = blPolicy.getBLPrpCitemCarExt().getArr(i);
			gjItemCarExt = new PrpGJitemCarExtSchema();

			gjItemCarExt.setPolicyNo(prpCitemCarExtSchema.getPolicyNo());
			gjItemCarExt.setEndorseNo(strEndorseNo);
			gjItemCarExt.setRiskCode(prpCitemCarExtSchema.getRiskCode());
			gjItemCarExt.setItemNo(prpCitemCarExtSchema.getItemNo());

			gjItemCarExt.setLastDamagedA(prpCitemCarExtSchema.getLastDamagedA());
			gjItemCarExt.setLastDamagedB(prpCitemCarExtSchema.getLastDamagedB());
			gjItemCarExt.setThisDamagedA(prpCitemCarExtSchema.getThisDamagedA());
			gjItemCarExt.setThisDamagedB(prpCitemCarExtSchema.getThisDamagedB());

			gjItemCarExt.setCarGoodsType(prpCitemCarExtSchema.getCarGoodsType());
			gjItemCarExt.setNoClaimFavorType(prpCitemCarExtSchema.getNoClaimFavorType());
			gjItemCarExt.setFlag(prpCitemCarExtSchema.getFlag());
			gjItemCarExt.setLastDamagedTimes(prpCitemCarExtSchema.getLastDamagedTimes());
			gjItemCarExt.setThisDamagedTimes(prpCitemCarExtSchema.getThisDamagedTimes());
			gjItemCarExt.setDamagedFactorGrade(prpCitemCarExtSchema.getDamagedFactorGrade());
			gjItemCarExt.setCarKindFlag(prpCitemCarExtSchema.getCarKindFlag());
			gjItemCarExt.setImmediateValidFlag(prpCitemCarExtSchema.getImmediateValidFlag());
			gjItemCarExt.setStartDate(prpCitemCarExtSchema.getStartDate());
			gjItemCarExt.setEndDate(prpCitemCarExtSchema.getEndDate());
			gjItemCarExt.setClaimAdjustValue(prpCitemCarExtSchema.getClaimAdjustValue());
			gjItemCarExt.setLoyaltyAdjustValue(prpCitemCarExtSchema.getLoyaltyAdjustValue());
			getBLPrpGJitemCarExt().setArr(gjItemCarExt);
		}
	}

	private void generatePrpGJitemCargo(
			BLPolicy blPolicy,
			String strEndorseNo) throws UserException, Exception {
		int i = 0;
		PrpGJitemCargoSchema gjItemCargo = null;
		PrpCitemCargoSchema prpCitemCargoSchema = null;

//		prpCitemCargo 销转集
		for (i = 0; i < blPolicy.getBLPrpCitemCargo().getSize(); i++) {
			prpCitemCargoSchema = blPolicy.getBLPrpCitemCargo().getArr(i);
			gjItemCargo = new PrpGJitemCargoSchema();

			gjItemCargo.setPolicyNo(prpCitemCargoSchema.getPolicyNo());
			gjItemCargo.setEndorseNo(strEndorseNo);
			gjItemCargo.setRiskCode(prpCitemCargoSchema.getRiskCode());
			gjItemCargo.setItemNo(prpCitemCargoSchema.getItemNo());

			gjItemCargo.setLineNo(prpCitemCargoSchema.getLineNo());
			gjItemCargo.setMarks(prpCitemCargoSchema.getMarks());
			gjItemCargo.setQuantity(prpCitemCargoSchema.getQuantity());
			gjItemCargo.setItemDescription(prpCitemCargoSchema.getItemDescription());
			gjItemCargo.setFlag(prpCitemCargoSchema.getFlag());

			getBLPrpGJitemCargo().setArr(gjItemCargo);
		}
	}

	private void generatePrpGJitemDevice(
			BLPolicy blPolicy,
			String strEndorseNo) throws UserException, Exception {
		int i = 0;
		PrpGJitemDeviceSchema gjItemDevice = null;
		PrpCitemDeviceSchema prpCitemDeviceSchema = null;

//		prpCitemDevice 销转集
		for (i = 0; i < blPolicy.getBLPrpCitemDevice().getSize(); i++) {
			prpCitemDeviceSchema = blPolicy.getBLPrpCitemDevice().getArr(i);
			gjItemDevice = new PrpGJitemDeviceSchema();

			gjItemDevice.setPolicyNo(prpCitemDeviceSchema.getPolicyNo());
			gjItemDevice.setEndorseNo(strEndorseNo);
			gjItemDevice.setRiskCode(prpCitemDeviceSchema.getRiskCode());
			gjItemDevice.setItemNo(prpCitemDeviceSchema.getItemNo());
			gjItemDevice.setDeviceNo(prpCitemDeviceSchema.getDeviceNo());
			gjItemDevice.setModel(prpCitemDeviceSchema.getModel());
			gjItemDevice.setMakeFactory(prpCitemDeviceSchema.getMakeFactory());
			gjItemDevice.setMakeYear(prpCitemDeviceSchema.getMakeYear());
			gjItemDevice.setFuelName(prpCitemDeviceSchema.getFuelName());
			gjItemDevice.setPreUseTemperature(prpCitemDeviceSchema.getPreUseTemperature());
			gjItemDevice.setRealUseTemperature(prpCitemDeviceSchema.getRealUseTemperature());
			gjItemDevice.setPreUsePressure(prpCitemDeviceSchema.getPreUsePressure());
			gjItemDevice.setRealUsePressure(prpCitemDeviceSchema.getRealUsePressure());
			gjItemDevice.setCapacity(prpCitemDeviceSchema.getCapacity());
			gjItemDevice.setUseDate(prpCitemDeviceSchema.getUseDate());
			gjItemDevice.setUsage(prpCitemDeviceSchema.getUsage());
			gjItemDevice.setRemark(prpCitemDeviceSchema.getRemark());
			gjItemDevice.setFlag(prpCitemDeviceSchema.getFlag());

			gjItemDevice.setDeviceName(prpCitemDeviceSchema.getDeviceName());
			gjItemDevice.setMakeDate(prpCitemDeviceSchema.getMakeDate());
			gjItemDevice.setHolder(prpCitemDeviceSchema.getHolder());
			gjItemDevice.setPawner(prpCitemDeviceSchema.getPawner());
			gjItemDevice.setEngineNo(prpCitemDeviceSchema.getEngineNo());
			gjItemDevice.setUnderpanNo(prpCitemDeviceSchema.getUnderpanNo());
			gjItemDevice.setFrameNo(prpCitemDeviceSchema.getFrameNo());
			gjItemDevice.setYearoldRate(prpCitemDeviceSchema.getYearoldRate());
			gjItemDevice.setGPS(prpCitemDeviceSchema.getGPS());
			gjItemDevice.setDeviceType(prpCitemDeviceSchema.getDeviceType());
			gjItemDevice.setProductType(prpCitemDeviceSchema.getProductType());
			gjItemDevice.setPolicyNumber(prpCitemDeviceSchema.getPolicyNumber());
			gjItemDevice.setPolicyNumberGene(prpCitemDeviceSchema.getPolicyNumberGene());
			gjItemDevice.setPolicyProductGene(prpCitemDeviceSchema.getPolicyProductGene());
			gjItemDevice.setFuelCode(prpCitemDeviceSchema.getFuelCode());
			getBLPrpGJitemDevice().setArr(gjItemDevice);
		}
	}

	private void generatePrpGJitemHouse(
			BLPolicy blPolicy,
			String strEndorseNo) throws UserException, Exception {
		int i = 0;
		PrpGJitemHouseSchema gjItemHouse = null;
		PrpCitemHouseSchema prpCitemHouseSchema = null;

//		prpCitemHouse 销转集
		for (i = 0; i < blPolicy.getBLPrpCitemHouse().getSize(); i++) {
			prpCitemHouseSchema = blPolicy.getBLPrpCitemHouse().getArr(i);
			gjItemHouse = new PrpGJitemHouseSchema();

			gjItemHouse.setPolicyNo(prpCitemHouseSchema.getPolicyNo());
			gjItemHouse.setEndorseNo(strEndorseNo);
			gjItemHouse.setRiskCode(prpCitemHouseSchema.getRiskCode());
			gjItemHouse.setItemNo(prpCitemHouseSchema.getItemNo());

			gjItemHouse.setStructure(prpCitemHouseSchema.getStructure());
			gjItemHouse.setBuildArea(prpCitemHouseSchema.getBuildArea());
			gjItemHouse.setRemark(prpCitemHouseSchema.getRemark());
			gjItemHouse.setFlag(prpCitemHouseSchema.getFlag());

			gjItemHouse.setUnitValue(prpCitemHouseSchema.getUnitValue());
			gjItemHouse.setSumValue(prpCitemHouseSchema.getSumValue());
			gjItemHouse.setBuildTime(prpCitemHouseSchema.getBuildTime());
			gjItemHouse.setUseage(prpCitemHouseSchema.getUseage());
			gjItemHouse.setAddress(prpCitemHouseSchema.getAddress());
			gjItemHouse.setEast(prpCitemHouseSchema.getEast());
			gjItemHouse.setWest(prpCitemHouseSchema.getWest());
			gjItemHouse.setSouth(prpCitemHouseSchema.getSouth());
			gjItemHouse.setNorth(prpCitemHouseSchema.getNorth());
			gjItemHouse.setRoomQuantity(prpCitemHouseSchema.getRoomQuantity());

			getBLPrpGJitemHouse().setArr(gjItemHouse);
		}
	}

	private void generatePrpGJitemProp(
			BLPolicy blPolicy,
			String strEndorseNo) throws UserException, Exception {
		PrpGJitemPropSchema gjItemProp = null;
		PrpCitemPropSchema prpCitemPropSchema = null;
		int i = 0;

//		prpCitemProp 销转集
		for (i = 0; i < blPolicy.getBLPrpCitemProp().getSize(); i++) {
			prpCitemPropSchema = blPolicy.getBLPrpCitemProp().getArr(i);
			gjItemProp = new PrpGJitemPropSchema();

			gjItemProp.setPolicyNo(prpCitemPropSchema.getPolicyNo());
			gjItemProp.setEndorseNo(strEndorseNo);
			gjItemProp.setRiskCode(prpCitemPropSchema.getRiskCode());
			gjItemProp.setItemNo(prpCitemPropSchema.getItemNo());
			gjItemProp.setRiskGrade(prpCitemPropSchema.getRiskGrade());
			gjItemProp.setRemark(prpCitemPropSchema.getRemark());
			gjItemProp.setFlag(prpCitemPropSchema.getFlag());
			gjItemProp.setGrossProfitMonths(prpCitemPropSchema.getGrossProfitMonths());
			gjItemProp.setWageMonths(prpCitemPropSchema.getWageMonths());
			gjItemProp.setWageHeadWeeks(prpCitemPropSchema.getWageHeadWeeks());

			getBLPrpGJitemProp().setArr(gjItemProp);
		}
	}

	private void generatePrpGJitemShip(
			BLPolicy blPolicy,
			String strEndorseNo) throws UserException, Exception {
		int i = 0;
		PrpGJitemShipSchema gjItemShip = null;
		PrpCitemShipSchema prpCitemShipSchema = null;

//		prpCitemShip 销转集
		for (i = 0; i < blPolicy.getBLPrpCitemShip().getSize(); i++) {
			prpCitemShipSchema = blPolicy.getBLPrpCitemShip().getArr(i);
			gjItemShip = new PrpGJitemShipSchema();

			gjItemShip.setPolicyNo(prpCitemShipSchema.getPolicyNo());
			gjItemShip.setEndorseNo(strEndorseNo);
			gjItemShip.setRiskCode(prpCitemShipSchema.getRiskCode());
			gjItemShip.setItemNo(prpCitemShipSchema.getItemNo());

//船舶信息
			gjItemShip.setRiskKind(prpCitemShipSchema.getRiskKind());
			gjItemShip.setFleetNo(prpCitemShipSchema.getFleetNo());
			gjItemShip.setShipCode(prpCitemShipSchema.getShipCode());
			gjItemShip.setShipCName(prpCitemShipSchema.getShipCName());
			gjItemShip.setShipEName(prpCitemShipSchema.getShipEName());
			gjItemShip.setOldShipName(prpCitemShipSchema.getOldShipName());
			gjItemShip.setShipOwner(prpCitemShipSchema.getShipOwner());
			gjItemShip.setOldShipOwner(prpCitemShipSchema.getOldShipOwner());
			gjItemShip.setAssociate(prpCitemShipSchema.getAssociate());
			gjItemShip.setMakeYearMonth(prpCitemShipSchema.getMakeYearMonth());
			gjItemShip.setCountryCode(prpCitemShipSchema.getCountryCode());
			gjItemShip.setMakeFactory(prpCitemShipSchema.getMakeFactory());
			gjItemShip.setMakeDock(prpCitemShipSchema.getMakeDock());
			gjItemShip.setShipWayType(prpCitemShipSchema.getShipWayType());
			gjItemShip.setApplyCriterion(prpCitemShipSchema.getApplyCriterion());
			gjItemShip.setMakeContractNo(prpCitemShipSchema.getMakeContractNo());
			gjItemShip.setMakeStartDate(prpCitemShipSchema.getMakeStartDate());
			gjItemShip.setMakeEndDate(prpCitemShipSchema.getMakeEndDate());
			gjItemShip.setPreBuildCyc(prpCitemShipSchema.getPreBuildCyc());
			gjItemShip.setStepHull(prpCitemShipSchema.getStepHull());
			gjItemShip.setOldStepHull(prpCitemShipSchema.getOldStepHull());
			gjItemShip.setShipFlag(prpCitemShipSchema.getShipFlag());
			gjItemShip.setShipTypeCode(prpCitemShipSchema.getShipTypeCode());
			gjItemShip.setUseNatureCode(prpCitemShipSchema.getUseNatureCode());
			gjItemShip.setShipUsage(prpCitemShipSchema.getShipUsage());
			gjItemShip.setShipStruct(prpCitemShipSchema.getShipStruct());
			gjItemShip.setRegistrySite(prpCitemShipSchema.getRegistrySite());
			gjItemShip.setTonCount(prpCitemShipSchema.getTonCount());
			gjItemShip.setNetTonCount(prpCitemShipSchema.getNetTonCount());
			gjItemShip.setHorsePower(prpCitemShipSchema.getHorsePower());
			gjItemShip.setPowerUnit(prpCitemShipSchema.getPowerUnit());
			gjItemShip.setSeatCount(prpCitemShipSchema.getSeatCount());
			gjItemShip.setLoadTon(prpCitemShipSchema.getLoadTon());
			gjItemShip.setShipLength(prpCitemShipSchema.getShipLength());
			gjItemShip.setShipWidth(prpCitemShipSchema.getShipWidth());
			gjItemShip.setShipDepth(prpCitemShipSchema.getShipDepth());
			gjItemShip.setTrySailPeriod(prpCitemShipSchema.getTrySailPeriod());
			gjItemShip.setTrySailArea(prpCitemShipSchema.getTrySailArea());
			gjItemShip.setShipPort(prpCitemShipSchema.getShipPort());
			gjItemShip.setLaunchDate(prpCitemShipSchema.getLaunchDate());

//航行范围及模式
			gjItemShip.setSailAreaCode(prpCitemShipSchema.getSailAreaCode());
			gjItemShip.setSailAreaName(prpCitemShipSchema.getSailAreaName());
			gjItemShip.setSailScope(prpCitemShipSchema.getSailScope());
			gjItemShip.setSailModeCode(prpCitemShipSchema.getSailModeCode());
			gjItemShip.setVoyage(prpCitemShipSchema.getVoyage());

//保险金额及保险费率
			gjItemShip.setShipValue(prpCitemShipSchema.getShipValue());
			gjItemShip.setIncrementRate(prpCitemShipSchema.getIncrementRate());
			gjItemShip.setIncrementValue(prpCitemShipSchema.getIncrementValue());
			gjItemShip.setCurrency(prpCitemShipSchema.getCurrency());
			gjItemShip.setSuspendStartDate(prpCitemShipSchema.getSuspendStartDate());
			gjItemShip.setSuspendEndDate(prpCitemShipSchema.getSuspendEndDate());

//抵押信息及备注
			gjItemShip.setMortgageName(prpCitemShipSchema.getMortgageName());
			gjItemShip.setRemark(prpCitemShipSchema.getRemark());
			gjItemShip.setFlag(prpCitemShipSchema.getFlag());

			gjItemShip.setOldShipEName(prpCitemShipSchema.getOldShipEName());
			gjItemShip.setShipOperator(prpCitemShipSchema.getShipOperator());
			gjItemShip.setShipManager(prpCitemShipSchema.getShipManager());
			gjItemShip.setMakeArea(prpCitemShipSchema.getMakeArea());
			gjItemShip.setRebuildCountryCode(prpCitemShipSchema.getRebuildCountryCode());
			gjItemShip.setRebuildArea(prpCitemShipSchema.getRebuildArea());
			gjItemShip.setRebuildFactory(prpCitemShipSchema.getRebuildFactory());

			gjItemShip.setRebuildStartDate(prpCitemShipSchema.getRebuildStartDate());
			gjItemShip.setMachineModel(prpCitemShipSchema.getMachineModel());
			gjItemShip.setProductDate(prpCitemShipSchema.getProductDate());
			gjItemShip.setMachineQuantity(prpCitemShipSchema.getMachineQuantity());

			getBLPrpGJitemShip().setArr(gjItemShip);
		}
	}
}
