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

public class BLGJPolicyTg implements Cloneable {

	/**
	 * 生成车辆扩展信息
	 * 
	 * @param blPolicy
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpGJitemCarExt(BLPolicyTg blPolicy,
			String strEndorseNo) throws UserException, Exception {
		int i = 0;
		PrpGJitemCarExtSchema prpGJitemCarExt = null;
		PrpCitemCarExtSchema prpCitemCarExtSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCitemCarExt().getSize(); i++) {
			prpCitemCarExtSchema = blPolicy
					.getBLPrpCitemCarExt().getArr(i);
			prpGJitemCarExt = new PrpGJitemCarExtSchema();

			prpGJitemCarExt.setPolicyNo(prpCitemCarExtSchema.getPolicyNo());
			prpGJitemCarExt.setEndorseNo(strEndorseNo);
			prpGJitemCarExt.setRiskCode(prpCitemCarExtSchema.getRiskCode());
			prpGJitemCarExt.setItemNo(prpCitemCarExtSchema.getItemNo());
			prpGJitemCarExt.setLastDamagedA(prpCitemCarExtSchema
					.getLastDamagedA());
			prpGJitemCarExt.setLastDamagedB(prpCitemCarExtSchema
					.getLastDamagedB());
			prpGJitemCarExt.setThisDamagedA(prpCitemCarExtSchema
					.getThisDamagedA());
			prpGJitemCarExt.setThisDamagedB(prpCitemCarExtSchema
					.getThisDamagedB());
			prpGJitemCarExt.setCarGoodsType(prpCitemCarExtSchema
					.getCarGoodsType());
			prpGJitemCarExt.setNoClaimFavorType(prpCitemCarExtSchema
					.getNoClaimFavorType());
			prpGJitemCarExt.setFlag(prpCitemCarExtSchema.getFlag());
			prpGJitemCarExt.setLastDamagedTimes(prpCitemCarExtSchema
					.getLastDamagedTimes());
			prpGJitemCarExt.setThisDamagedTimes(prpCitemCarExtSchema
					.getThisDamagedTimes());
			prpGJitemCarExt.setDamagedFactorGrade(prpCitemCarExtSchema
					.getDamagedFactorGrade());
			prpGJitemCarExt.setCarKindFlag(prpCitemCarExtSchema
					.getCarKindFlag());
			prpGJitemCarExt.setImmediateValidFlag(prpCitemCarExtSchema
					.getImmediateValidFlag());
			prpGJitemCarExt.setStartDate(prpCitemCarExtSchema.getStartDate());
			prpGJitemCarExt.setEndDate(prpCitemCarExtSchema.getEndDate());
			prpGJitemCarExt.setClaimAdjustValue(prpCitemCarExtSchema
					.getClaimAdjustValue());
			prpGJitemCarExt.setLoyaltyAdjustValue(prpCitemCarExtSchema
					.getLoyaltyAdjustValue());

			this.getBLPrpGJitemCarExt().setArr(prpGJitemCarExt);
		}
	}

	/**
	 * 生成承保货物信息
	 * 
	 * @param blPolicy
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 */

	private void generatePrpGJitemCargo(BLPolicyTg blPolicy,
			String strEndorseNo) throws UserException, Exception {
		int i = 0;
		PrpGJitemCargoSchema prpGJitemCargo = null;
		PrpCitemCargoSchema prpCitemCargoSchema = null;

		for (i = 0; i < blPolicy.getBLPrpCitemCargo().getSize(); i++) {
			prpCitemCargoSchema = blPolicy
					.getBLPrpCitemCargo().getArr(i);
			prpGJitemCargo = new PrpGJitemCargoSchema();

			prpGJitemCargo.setPolicyNo(prpCitemCargoSchema.getPolicyNo());
			prpGJitemCargo.setEndorseNo(strEndorseNo);
			prpGJitemCargo.setRiskCode(prpCitemCargoSchema.getRiskCode());
			prpGJitemCargo.setItemNo(prpCitemCargoSchema.getItemNo());
			prpGJitemCargo.setLineNo(prpCitemCargoSchema.getLineNo());
			prpGJitemCargo.setMarks(prpCitemCargoSchema.getMarks());
			prpGJitemCargo.setQuantity(prpCitemCargoSchema.getQuantity());
			prpGJitemCargo.setItemDescription(prpCitemCargoSchema
					.getItemDescription());
			prpGJitemCargo.setFlag(prpCitemCargoSchema.getFlag());

			this.getBLPrpGJitemCargo().setArr(prpGJitemCargo);
		}
	}

	/**
	 * 生成承保设备信息
	 * 
	 * @param blPolicy
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 */

	private void generatePrpGJitemDevice(BLPolicyTg blPolicy,
			String strEndorseNo) throws UserException, Exception {
		int i = 0;
		PrpGJitemDeviceSchema prpGJitemDevice = null;
		PrpCitemDeviceSchema prpCitemDeviceSchema = null;

		for (i = 0; i < blPolicy.getBLPrpCitemDevice().getSize(); i++) {
			prpCitemDeviceSchema = blPolicy
					.getBLPrpCitemDevice().getArr(i);
			prpGJitemDevice = new PrpGJitemDeviceSchema();
			prpGJitemDevice.setPolicyNo(prpCitemDeviceSchema.getPolicyNo());
			prpGJitemDevice.setEndorseNo(strEndorseNo);
			prpGJitemDevice.setRiskCode(prpCitemDeviceSchema.getRiskCode());
			prpGJitemDevice.setItemNo(prpCitemDeviceSchema.getItemNo());
			prpGJitemDevice.setDeviceNo(prpCitemDeviceSchema.getDeviceNo());
			prpGJitemDevice.setModel(prpCitemDeviceSchema.getModel());
			prpGJitemDevice.setMakeFactory(prpCitemDeviceSchema
					.getMakeFactory());
			prpGJitemDevice.setMakeYear(prpCitemDeviceSchema.getMakeYear());
			prpGJitemDevice.setFuelName(prpCitemDeviceSchema.getFuelName());
			prpGJitemDevice.setPreUseTemperature(prpCitemDeviceSchema
					.getPreUseTemperature());
			prpGJitemDevice.setRealUseTemperature(prpCitemDeviceSchema
					.getRealUseTemperature());
			prpGJitemDevice.setPreUsePressure(prpCitemDeviceSchema
					.getPreUsePressure());
			prpGJitemDevice.setRealUsePressure(prpCitemDeviceSchema
					.getRealUsePressure());
			prpGJitemDevice.setCapacity(prpCitemDeviceSchema.getCapacity());
			prpGJitemDevice.setUseDate(prpCitemDeviceSchema.getUseDate());
			prpGJitemDevice.setUsage(prpCitemDeviceSchema.getUsage());

			prpGJitemDevice.setRemark(prpCitemDeviceSchema.getRemark());
			prpGJitemDevice.setFlag(prpCitemDeviceSchema.getFlag());
			prpGJitemDevice.setDeviceName(prpCitemDeviceSchema.getDeviceName());
			prpGJitemDevice.setMakeDate(prpCitemDeviceSchema.getMakeDate());
			prpGJitemDevice.setHolder(prpCitemDeviceSchema.getHolder());
			prpGJitemDevice.setPawner(prpCitemDeviceSchema.getPawner());
			prpGJitemDevice.setEngineNo(prpCitemDeviceSchema.getEngineNo());
			prpGJitemDevice.setUnderpanNo(prpCitemDeviceSchema.getUnderpanNo());
			prpGJitemDevice.setFrameNo(prpCitemDeviceSchema.getFrameNo());
			prpGJitemDevice.setYearoldRate(prpCitemDeviceSchema.getYearoldRate());
			prpGJitemDevice.setGPS(prpCitemDeviceSchema.getGPS());
			prpGJitemDevice.setDeviceType(prpCitemDeviceSchema.getDeviceType());
			prpGJitemDevice.setProductType(prpCitemDeviceSchema
					.getProductType());
			prpGJitemDevice.setPolicyNumber(prpCitemDeviceSchema
					.getPolicyNumber());
			prpGJitemDevice.setPolicyNumberGene(prpCitemDeviceSchema
					.getPolicyNumberGene());
			prpGJitemDevice.setPolicyProductGene(prpCitemDeviceSchema
					.getPolicyProductGene());
			prpGJitemDevice.setFuelCode(prpCitemDeviceSchema.getFuelCode());
			this.getBLPrpGJitemDevice().setArr(prpGJitemDevice);
		}
	}

	/**
	 * 生成承保房屋信息
	 * 
	 * @param blPolicy
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpGJitemHouse(BLPolicyTg blPolicy,
			String strEndorseNo) throws UserException, Exception {
		int i = 0;
		PrpGJitemHouseSchema prpGJitemHouse = null;
		PrpCitemHouseSchema prpCitemHouseSchema = null;

		for (i = 0; i < blPolicy.getBLPrpCitemHouse().getSize(); i++) {
			prpCitemHouseSchema = blPolicy
					.getBLPrpCitemHouse().getArr(i);
			prpGJitemHouse = new PrpGJitemHouseSchema();
			prpGJitemHouse.setPolicyNo(prpCitemHouseSchema.getPolicyNo());
			prpGJitemHouse.setEndorseNo(strEndorseNo);
			prpGJitemHouse.setRiskCode(prpCitemHouseSchema.getRiskCode());
			prpGJitemHouse.setItemNo(prpCitemHouseSchema.getItemNo());
			prpGJitemHouse.setStructure(prpCitemHouseSchema.getStructure());
			prpGJitemHouse.setBuildArea(prpCitemHouseSchema.getBuildArea());
			prpGJitemHouse.setRemark(prpCitemHouseSchema.getRemark());
			prpGJitemHouse.setFlag(prpCitemHouseSchema.getFlag());
			prpGJitemHouse.setUnitValue(prpCitemHouseSchema.getUnitValue());
			prpGJitemHouse.setSumValue(prpCitemHouseSchema.getSumValue());
			prpGJitemHouse.setBuildTime(prpCitemHouseSchema.getBuildTime());
			prpGJitemHouse.setUseage(prpCitemHouseSchema.getUseage());
			prpGJitemHouse.setAddress(prpCitemHouseSchema.getAddress());
			prpGJitemHouse.setEast(prpCitemHouseSchema.getEast());
			prpGJitemHouse.setWest(prpCitemHouseSchema.getWest());
			prpGJitemHouse.setSouth(prpCitemHouseSchema.getSouth());
			prpGJitemHouse.setNorth(prpCitemHouseSchema.getNorth());
			prpGJitemHouse.setRoomQuantity(prpCitemHouseSchema
					.getRoomQuantity());
			this.getBLPrpGJitemHouse().setArr(prpGJitemHouse);
		}
	}

	/**
	 * 生成承保财产信息
	 * 
	 * @param blPolicy
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpGJitemProp(BLPolicyTg blPolicy,
			String strEndorseNo) throws UserException, Exception {
		PrpGJitemPropSchema prpGJitemProp = null;
		PrpCitemPropSchema prpCitemPropSchema = null;

		int i = 0;
		for (i = 0; i < blPolicy.getBLPrpCitemProp().getSize(); i++) {
			prpCitemPropSchema = blPolicy
					.getBLPrpCitemProp().getArr(i);
			prpGJitemProp = new PrpGJitemPropSchema();
			prpGJitemProp.setPolicyNo(prpCitemPropSchema.getPolicyNo());
			prpGJitemProp.setEndorseNo(strEndorseNo);
			prpGJitemProp.setRiskCode(prpCitemPropSchema.getRiskCode());
			prpGJitemProp.setItemNo(prpCitemPropSchema.getItemNo());
			prpGJitemProp.setRiskGrade(prpCitemPropSchema.getRiskGrade());
			prpGJitemProp.setRemark(prpCitemPropSchema.getRemark());
			prpGJitemProp.setFlag(prpCitemPropSchema.getFlag());
			prpGJitemProp.setGrossProfitMonths(prpCitemPropSchema
					.getGrossProfitMonths());
			prpGJitemProp.setWageMonths(prpCitemPropSchema.getWageMonths());
			prpGJitemProp.setWageHeadWeeks(prpCitemPropSchema
					.getWageHeadWeeks());

			this.getBLPrpGJitemProp().setArr(prpGJitemProp);
		}
	}

	/**
	 * 生成承保船舶信息
	 * 
	 * @param blPolicy
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpGJitemShip(BLPolicyTg blPolicy,
			String strEndorseNo) throws UserException, Exception {
		int i = 0;
		PrpGJitemShipSchema prpGJitemShip = null;
		PrpCitemShipSchema prpCitemShipSchema = null;

		for (i = 0; i < blPolicy.getBLPrpCitemShip().getSize(); i++) {
			prpCitemShipSchema = blPolicy
					.getBLPrpCitemShip().getArr(i);
			prpGJitemShip = new PrpGJitemShipSchema();
			prpGJitemShip.setPolicyNo(prpCitemShipSchema.getPolicyNo());
			prpGJitemShip.setEndorseNo(strEndorseNo);
			prpGJitemShip.setRiskCode(prpCitemShipSchema.getRiskCode());
			prpGJitemShip.setItemNo(prpCitemShipSchema.getItemNo());
			prpGJitemShip.setRiskKind(prpCitemShipSchema.getRiskKind());
			prpGJitemShip.setFleetNo(prpCitemShipSchema.getFleetNo());
			prpGJitemShip.setShipCode(prpCitemShipSchema.getShipCode());
			prpGJitemShip.setShipCName(prpCitemShipSchema.getShipCName());
			prpGJitemShip.setShipEName(prpCitemShipSchema.getShipEName());
			prpGJitemShip.setOldShipName(prpCitemShipSchema.getOldShipName());
			prpGJitemShip.setShipOwner(prpCitemShipSchema.getShipOwner());
			prpGJitemShip.setOldShipOwner(prpCitemShipSchema.getOldShipOwner());
			prpGJitemShip.setAssociate(prpCitemShipSchema.getAssociate());
			prpGJitemShip.setMakeYearMonth(prpCitemShipSchema
					.getMakeYearMonth());
			prpGJitemShip.setCountryCode(prpCitemShipSchema.getCountryCode());
			prpGJitemShip.setMakeFactory(prpCitemShipSchema.getMakeFactory());
			prpGJitemShip.setMakeDock(prpCitemShipSchema.getMakeDock());
			prpGJitemShip
					.setShipWayType(prpCitemShipSchema.getShipWayType());
			prpGJitemShip.setApplyCriterion(prpCitemShipSchema
					.getApplyCriterion());
			prpGJitemShip.setMakeContractNo(prpCitemShipSchema
					.getMakeContractNo());
			prpGJitemShip.setMakeStartDate(prpCitemShipSchema
					.getMakeStartDate());
			prpGJitemShip.setMakeEndDate(prpCitemShipSchema.getMakeEndDate());
			prpGJitemShip.setPreBuildCyc(prpCitemShipSchema.getPreBuildCyc());
			prpGJitemShip.setStepHull(prpCitemShipSchema.getStepHull());
			prpGJitemShip.setOldStepHull(prpCitemShipSchema.getOldStepHull());
			prpGJitemShip.setShipFlag(prpCitemShipSchema.getShipFlag());
			prpGJitemShip.setShipTypeCode(prpCitemShipSchema.getShipTypeCode());
			prpGJitemShip
					.setUseNatureCode(prpCitemShipSchema.getUseNatureCode());
			prpGJitemShip.setShipUsage(prpCitemShipSchema.getShipUsage());
			prpGJitemShip.setShipStruct(prpCitemShipSchema.getShipStruct());
			prpGJitemShip.setRegistrySite(prpCitemShipSchema.getRegistrySite());
			prpGJitemShip.setTonCount(prpCitemShipSchema.getTonCount());
			prpGJitemShip.setNetTonCount(prpCitemShipSchema.getNetTonCount());
			prpGJitemShip.setHorsePower(prpCitemShipSchema.getHorsePower());
			prpGJitemShip.setPowerUnit(prpCitemShipSchema.getPowerUnit());
			prpGJitemShip.setSeatCount(prpCitemShipSchema.getSeatCount());
			prpGJitemShip.setLoadTon(prpCitemShipSchema.getLoadTon());
			prpGJitemShip.setShipLength(prpCitemShipSchema.getShipLength());
			prpGJitemShip.setShipWidth(prpCitemShipSchema.getShipWidth());
			prpGJitemShip.setShipDepth(prpCitemShipSchema.getShipDepth());
			prpGJitemShip.setTrySailPeriod(prpCitemShipSchema
					.getTrySailPeriod());
			prpGJitemShip.setTrySailArea(prpCitemShipSchema.getTrySailArea());
			prpGJitemShip.setShipPort(prpCitemShipSchema.getShipPort());
			prpGJitemShip.setLaunchDate(prpCitemShipSchema.getLaunchDate());
			prpGJitemShip.setSailAreaCode(prpCitemShipSchema.getSailAreaCode());
			prpGJitemShip.setSailAreaName(prpCitemShipSchema.getSailAreaName());
			prpGJitemShip.setSailScope(prpCitemShipSchema.getSailScope());
			prpGJitemShip.setSailModeCode(prpCitemShipSchema.getSailModeCode());
			prpGJitemShip.setVoyage(prpCitemShipSchema.getVoyage());
			prpGJitemShip.setShipValue(prpCitemShipSchema.getShipValue());
			prpGJitemShip.setIncrementRate(prpCitemShipSchema
					.getIncrementRate());
			prpGJitemShip.setIncrementValue(prpCitemShipSchema
					.getIncrementValue());
			prpGJitemShip.setCurrency(prpCitemShipSchema.getCurrency());
			prpGJitemShip.setSuspendStartDate(prpCitemShipSchema
					.getSuspendStartDate());
			prpGJitemShip.setSuspendEndDate(prpCitemShipSchema
					.getSuspendEndDate());
			prpGJitemShip.setMortgageName(prpCitemShipSchema.getMortgageName());
			prpGJitemShip.setRemark(prpCitemShipSchema.getRemark());
			prpGJitemShip.setFlag(prpCitemShipSchema.getFlag());
			prpGJitemShip.setOldShipEName(prpCitemShipSchema.getOldShipEName());
			prpGJitemShip.setShipOperator(prpCitemShipSchema.getShipOperator());
			prpGJitemShip.setShipManager(prpCitemShipSchema.getShipManager());
			prpGJitemShip.setMakeArea(prpCitemShipSchema.getMakeArea());
			prpGJitemShip.setRebuildCountryCode(prpCitemShipSchema
					.getRebuildCountryCode());
			prpGJitemShip.setRebuildArea(prpCitemShipSchema.getRebuildArea());
			prpGJitemShip.setRebuildFactory(prpCitemShipSchema
					.getRebuildFactory());
			prpGJitemShip.setRebuildStartDate(prpCitemShipSchema
					.getRebuildStartDate());
			prpGJitemShip.setMachineModel(prpCitemShipSchema.getMachineModel());
			prpGJitemShip.setProductDate(prpCitemShipSchema.getProductDate());
			prpGJitemShip.setMachineQuantity(prpCitemShipSchema
					.getMachineQuantity());
			this.getBLPrpGJitemShip().setArr(prpGJitemShip);
		}
	}
}
