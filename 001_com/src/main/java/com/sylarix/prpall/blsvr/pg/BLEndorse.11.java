package com.sylarix.prpall.blsvr.pg;

import com.sylarix.nyx.blsvr.BLPlantingEndorChgDetail;
import com.sylarix.nyx.schema.PlantingEndorChgDetailSchema;
import com.sylarix.nyx.schema.PlantingPolicyListSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.temblor.blsvr.misc.BLTemblorEndorChgDetail;
import com.sylarix.temblor.schema.TemblorEndorChgDetailSchema;
import com.sylarix.temblor.schema.TemblorPolicylistSchema;
import com.sylarix.utility.error.UserException;

import java.math.BigDecimal;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLEndorse {

	private static final Log logger = LogFactory.getLog(BLEndorse.class);

	/**
	 * 存放批改保单项目信息
	 */
	private BLPlantingEndorChgDetail bLPlantingEndorChgDetail = new BLPlantingEndorChgDetail();
	private BLTemblorEndorChgDetail bLTemblorEndorChgDetail = new BLTemblorEndorChgDetail();

	/**
	 * 地震险批改
	 */
	private void generateTemblorEndorChgDetail(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0;
		TemblorEndorChgDetailSchema temblorEndorChgDetailSchema = null;
		TemblorPolicylistSchema temblorPolicyListOldSchema = null;
		TemblorPolicylistSchema temblorPolicyListNewSchema = null;
		TemblorPolicylistSchema temblorPolicyListNewSchemaTmp = null;
		Hashtable hashItemKind = new Hashtable();

		if (iPolicyNew.getbLTemblorPolicylist().getSize() < iPolicyOld.getbLTemblorPolicylist().getSize()) {
			logger.error("generateTemblorEndorChgDetail(BLPolicy, BLPolicy) - BLEndorse.generatetemblorEndorChgDetail: new.size<old.size !!!",
							null);
			return;
		}
		// 把旧保单明细存入hashItemKind中
		for (i = 0; i < iPolicyOld.getbLTemblorPolicylist().getSize(); i++) {
			temblorPolicyListNewSchemaTmp = iPolicyOld.getbLTemblorPolicylist().getArr(i);
			hashItemKind.put(
					temblorPolicyListNewSchemaTmp.getIndexCode()
							+ temblorPolicyListNewSchemaTmp.getKindCode()
							+ temblorPolicyListNewSchemaTmp.getItemCode(),
					temblorPolicyListNewSchemaTmp);// Index, Kind and Item
		}

		for (i = 0; i < iPolicyNew.getbLTemblorPolicylist().getSize(); i++) {
			temblorPolicyListNewSchema = iPolicyNew.getbLTemblorPolicylist().getArr(i);
			System.err
					.println("sum-amount:" + temblorPolicyListNewSchema.getSumAmount());
			System.err.println("sum-premium:"
					+ temblorPolicyListNewSchema.getSumPremium());
			System.err.println("pro-premium:"
					+ temblorPolicyListNewSchema.getProvincePremium());
			if (temblorPolicyListNewSchema.getFlag().length() > 0) {
				if (temblorPolicyListNewSchema.getFlag().charAt(0) == 'I') {
					// 保存新加保单明细信息
					temblorPolicyListOldSchema = temblorPolicyListNewSchema;
				} else {
					temblorPolicyListOldSchema = (TemblorPolicylistSchema) hashItemKind
							.get(temblorPolicyListNewSchema.getIndexCode()
									+ temblorPolicyListNewSchema.getKindCode()
									+ temblorPolicyListNewSchema.getItemCode());
					if (temblorPolicyListOldSchema == null) {
						continue;
					}
				}
			} else {
				temblorPolicyListOldSchema = (TemblorPolicylistSchema) hashItemKind
						.get(temblorPolicyListNewSchema.getIndexCode()
								+ temblorPolicyListNewSchema.getKindCode()
								+ temblorPolicyListNewSchema.getItemCode());
				if (temblorPolicyListOldSchema == null) {
					continue;
				}
			}
			temblorEndorChgDetailSchema = new TemblorEndorChgDetailSchema();
			temblorEndorChgDetailSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			temblorEndorChgDetailSchema.setInusrelistCode(temblorPolicyListOldSchema.getInusrelistCode());
			temblorEndorChgDetailSchema.setBusinessNo(temblorPolicyListOldSchema.getBusinessNo());
			temblorEndorChgDetailSchema.setKindCode(temblorPolicyListOldSchema.getKindCode());
			temblorEndorChgDetailSchema.setItemCode(temblorPolicyListOldSchema.getItemCode());
			temblorEndorChgDetailSchema.setIndexCode(temblorPolicyListOldSchema.getIndexCode());
			temblorEndorChgDetailSchema.setCountryCode(temblorPolicyListOldSchema.getCountryCode());
			temblorEndorChgDetailSchema.setCityCode(temblorPolicyListOldSchema.getCityCode());
			temblorEndorChgDetailSchema.setAddress(temblorPolicyListOldSchema.getAddress());
			temblorEndorChgDetailSchema.setZipCode(temblorPolicyListOldSchema.getZipCode());
			temblorEndorChgDetailSchema.setLongitude(temblorPolicyListOldSchema.getLongitude());
			temblorEndorChgDetailSchema.setLatitude(temblorPolicyListOldSchema.getLatitude());
			temblorEndorChgDetailSchema.setItemType(temblorPolicyListOldSchema.getItemType());
			temblorEndorChgDetailSchema.setBuilding(temblorPolicyListOldSchema.getBuilding());
			temblorEndorChgDetailSchema.setFloor(temblorPolicyListOldSchema.getFloor());
			temblorEndorChgDetailSchema.setArchitecture(temblorPolicyListOldSchema.getArchitecture());
			temblorEndorChgDetailSchema.setRemark(temblorPolicyListOldSchema.getRemark());
			temblorEndorChgDetailSchema.setArea(temblorPolicyListOldSchema.getArea());
			
			temblorEndorChgDetailSchema.setBuildTime(temblorPolicyListOldSchema.getBuildTime());
			temblorEndorChgDetailSchema.setRepair(temblorPolicyListOldSchema.getRepair());
			temblorEndorChgDetailSchema.setRepairTime(temblorPolicyListOldSchema.getRepairTime());
			temblorEndorChgDetailSchema.setPropcertType(temblorPolicyListOldSchema.getPropcertType());
			temblorEndorChgDetailSchema.setPropcertNo(temblorPolicyListOldSchema.getPropcertNo());
			temblorEndorChgDetailSchema.setClassCode(temblorPolicyListOldSchema.getClassCode());
			temblorEndorChgDetailSchema.setRiskCode(temblorPolicyListOldSchema.getRiskCode());
			temblorEndorChgDetailSchema.setAmount(temblorPolicyListOldSchema.getAmount());
			temblorEndorChgDetailSchema.setRate(temblorPolicyListOldSchema.getRate());
			temblorEndorChgDetailSchema.setPremium(temblorPolicyListOldSchema.getPremium());
			temblorEndorChgDetailSchema.setShortrateFlag(temblorPolicyListOldSchema.getShortrateFlag());
			temblorEndorChgDetailSchema.setShortRate(temblorPolicyListOldSchema.getShortRate());
			temblorEndorChgDetailSchema.setSumAmount(temblorPolicyListOldSchema.getSumAmount());
			temblorEndorChgDetailSchema.setSumPremium(temblorPolicyListOldSchema.getSumPremium());
			temblorEndorChgDetailSchema.setStartDate(temblorPolicyListOldSchema.getStartDate());
			temblorEndorChgDetailSchema.setEndDate(temblorPolicyListOldSchema.getEndDate());
			temblorEndorChgDetailSchema.setStartTime(temblorPolicyListOldSchema.getStartTime());
			temblorEndorChgDetailSchema.setEndTime(temblorPolicyListOldSchema.getEndTime());
			temblorEndorChgDetailSchema.setCalculateFlag(temblorPolicyListOldSchema.getCalculateFlag());
			temblorEndorChgDetailSchema.setOpcode(temblorPolicyListOldSchema.getOpcode());
			temblorEndorChgDetailSchema.setValidity(temblorPolicyListOldSchema.getValidity());
			temblorEndorChgDetailSchema.setFPremium(temblorPolicyListOldSchema.getFPremium());
			temblorEndorChgDetailSchema.setCentralPremium(temblorPolicyListOldSchema.getCentralPremium());
			temblorEndorChgDetailSchema.setProvincePremium(temblorPolicyListOldSchema.getProvincePremium());
			temblorEndorChgDetailSchema.setCityPremium(temblorPolicyListOldSchema.getCityPremium());
			temblorEndorChgDetailSchema.setTownPremium(temblorPolicyListOldSchema.getTownPremium());
			temblorEndorChgDetailSchema.setOtherPremium(temblorPolicyListOldSchema.getOtherPremium());
			temblorEndorChgDetailSchema.setTemp1(temblorPolicyListOldSchema.getTemp1());
			temblorEndorChgDetailSchema.setTemp2(temblorPolicyListOldSchema.getTemp2());
			temblorEndorChgDetailSchema.setTemp3(temblorPolicyListOldSchema.getTemp3());
			temblorEndorChgDetailSchema.setTemp4(temblorPolicyListOldSchema.getTemp4());
			temblorEndorChgDetailSchema.setTemp5(temblorPolicyListOldSchema.getTemp5());
			
			temblorEndorChgDetailSchema.setIdcard(temblorPolicyListOldSchema.getIdcard());
			temblorEndorChgDetailSchema.setCardType(temblorPolicyListOldSchema.getCardType());
			temblorEndorChgDetailSchema.setName(temblorPolicyListOldSchema.getName());
			
			temblorEndorChgDetailSchema.setRateAdjust1(temblorPolicyListOldSchema.getRateAdjust1());
			temblorEndorChgDetailSchema.setRateAdjust2(temblorPolicyListOldSchema.getRateAdjust2());

			// 批改状态取新标的的状态
			temblorEndorChgDetailSchema.setFlag(temblorPolicyListNewSchema.getFlag());

			if (temblorPolicyListNewSchema.getFlag().length() > 0) {
				if (temblorEndorChgDetailSchema.getFlag().charAt(0) == 'I') { // 新加标的
					temblorEndorChgDetailSchema.setChgSumamount(temblorPolicyListNewSchema.getSumAmount());
					temblorEndorChgDetailSchema.setChgSumpremium(temblorPolicyListNewSchema.getSumPremium());
				} else {// 变化标的
					BigDecimal dblAmountNew = temblorPolicyListNewSchema.getSumAmount();
					BigDecimal dblAmountOld = temblorPolicyListOldSchema.getSumAmount();
					BigDecimal dblAmount = dblAmountNew.subtract(dblAmountOld);
					dblAmount = dblAmount.setScale(2, BigDecimal.ROUND_HALF_UP);

					temblorEndorChgDetailSchema.setChgSumamount(dblAmount);

					BigDecimal dblPremiumNew = temblorPolicyListNewSchema.getSumPremium();
					BigDecimal dblPremiumOld = temblorPolicyListOldSchema.getSumPremium();
					BigDecimal dblPremium = dblPremiumNew.subtract(dblPremiumOld);
					// 保留两位小数
					dblPremium = dblPremium.setScale(2, BigDecimal.ROUND_HALF_UP);
					temblorEndorChgDetailSchema.setChgSumpremium(dblPremium);
				}
			}

		System.err.println("存一个新的schema进去chg表--------------:" + temblorEndorChgDetailSchema.getName());
		bLTemblorEndorChgDetail.setArr(temblorEndorChgDetailSchema);
		}
	}

	/**
	 * 种植险批改
	 */
	private void generatePlantingEndorChgDetail(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0;
		PlantingEndorChgDetailSchema plantingEndorChgDetailSchema = null;
		PlantingPolicyListSchema plantingPolicyListOldSchema = null;
		PlantingPolicyListSchema plantingPolicyListNewSchema = null;
		PlantingPolicyListSchema plantingPolicyListNewSchemaTmp = null;
		Hashtable hashItemKind = new Hashtable();

		if (iPolicyNew.getBLPlantingPolicyList().getSize() < iPolicyOld.getBLPlantingPolicyList().getSize()) {
			logger.error("generatePlantingEndorChgDetail(BLPolicy, BLPolicy) - BLEndorse.generatePlantingEndorChgDetail: new.size<old.size !!!",
							null);
			return ;
		}
		// 把旧保单明细存入hashItemKind中
		for (i = 0; i < iPolicyOld.getBLPlantingPolicyList().getSize(); i++) {
			plantingPolicyListNewSchemaTmp = iPolicyOld
					.getBLPlantingPolicyList().getArr(i);
			hashItemKind.put((plantingPolicyListNewSchemaTmp.getIndexCode()) + "",
					plantingPolicyListNewSchemaTmp);// Index
		}

		for (i = 0; i < iPolicyNew.getBLPlantingPolicyList().getSize(); i++) {
			plantingPolicyListNewSchema = iPolicyNew
					.getBLPlantingPolicyList().getArr(i);

			// 非新加且旧列表中没有的标的可以忽视
			if (plantingPolicyListNewSchema.getFlag().length() > 0) {
				if (plantingPolicyListNewSchema.getFlag().charAt(0) == 'I') {
					// 保存新加保单明细信息
					plantingPolicyListOldSchema = plantingPolicyListNewSchema;
				} else {
					plantingPolicyListOldSchema = (PlantingPolicyListSchema) hashItemKind
							.get(plantingPolicyListNewSchema.getIndexCode()
									+ "");
					if (plantingPolicyListOldSchema == null) {
						continue;
					}
				}
			} else {
				plantingPolicyListOldSchema = (PlantingPolicyListSchema) hashItemKind
						.get(plantingPolicyListNewSchema.getIndexCode() + "");
				if (plantingPolicyListOldSchema == null) {
					continue;
				}
			}

			plantingEndorChgDetailSchema = new PlantingEndorChgDetailSchema();
			plantingEndorChgDetailSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			plantingEndorChgDetailSchema.setInusreListCode(plantingPolicyListOldSchema.getInusreListCode());
			plantingEndorChgDetailSchema.setFCode(plantingPolicyListOldSchema.getFCode());
			plantingEndorChgDetailSchema.setKindCode(plantingPolicyListOldSchema.getKindCode());
			plantingEndorChgDetailSchema.setIndexCode(plantingPolicyListOldSchema.getIndexCode());
			plantingEndorChgDetailSchema.setPhone(plantingPolicyListOldSchema.getPhone());
			plantingEndorChgDetailSchema.setBank(plantingPolicyListOldSchema.getBank());
			plantingEndorChgDetailSchema.setZhiBuKa(plantingPolicyListOldSchema.getZhiBuKa());
			plantingEndorChgDetailSchema.setFName(plantingPolicyListOldSchema.getFName());
			plantingEndorChgDetailSchema.setFidCard(plantingPolicyListOldSchema.getFidCard());

			plantingEndorChgDetailSchema.setClassCode(plantingPolicyListOldSchema.getClassCode());
			plantingEndorChgDetailSchema.setRiskCode(plantingPolicyListOldSchema.getRiskCode());
			plantingEndorChgDetailSchema.setFAreaCode(plantingPolicyListOldSchema.getFAreaCode());
			plantingEndorChgDetailSchema.setTaxArea(plantingPolicyListOldSchema.getTaxArea());
			plantingEndorChgDetailSchema.setInsureArea(plantingPolicyListOldSchema.getInsureArea());
			plantingEndorChgDetailSchema.setAmount(plantingPolicyListOldSchema.getAmount());
			plantingEndorChgDetailSchema.setRate(plantingPolicyListOldSchema.getRate());
			plantingEndorChgDetailSchema.setShortRateFlag(plantingPolicyListOldSchema.getShortRateFlag());
			plantingEndorChgDetailSchema.setShortRate(plantingPolicyListOldSchema.getShortRate());
			plantingEndorChgDetailSchema.setSumAmount(plantingPolicyListOldSchema.getSumAmount());
			plantingEndorChgDetailSchema.setSumPremium(plantingPolicyListOldSchema.getSumPremium());
			plantingEndorChgDetailSchema.setStartDate(plantingPolicyListOldSchema.getStartDate());
			plantingEndorChgDetailSchema.setEndDate(plantingPolicyListOldSchema.getEndDate());
			plantingEndorChgDetailSchema.setCalculateFlag(plantingPolicyListOldSchema.getCalculateFlag());
			plantingEndorChgDetailSchema.setOpCode(plantingPolicyListOldSchema.getOpCode());
			plantingEndorChgDetailSchema.setOpTime(plantingPolicyListOldSchema.getOpTime());
			plantingEndorChgDetailSchema.setValidity(plantingPolicyListOldSchema.getValidity());
			plantingEndorChgDetailSchema.setRemark(plantingPolicyListOldSchema.getRemark());
			plantingEndorChgDetailSchema.setFPremium(plantingPolicyListOldSchema.getFPremium());
			plantingEndorChgDetailSchema.setTeamName(plantingPolicyListOldSchema.getTeamName());
			plantingEndorChgDetailSchema.setFieldSource(plantingPolicyListOldSchema.getFieldSource());
			plantingEndorChgDetailSchema.setCentralPremium(plantingPolicyListOldSchema.getCentralPremium());
			plantingEndorChgDetailSchema.setProvincePremium(plantingPolicyListOldSchema.getProvincePremium());
			plantingEndorChgDetailSchema.setCityPremium(plantingPolicyListOldSchema.getCityPremium());
			plantingEndorChgDetailSchema.setTownPremium(plantingPolicyListOldSchema.getTownPremium());
			plantingEndorChgDetailSchema.setOtherPremium(plantingPolicyListOldSchema.getOtherPremium());

			plantingEndorChgDetailSchema.setAtArea(plantingPolicyListOldSchema.getAtArea());
			plantingEndorChgDetailSchema.setLittleAreaName(plantingPolicyListOldSchema.getLittleAreaName());

			// 批改状态取新标的的状态
			plantingEndorChgDetailSchema.setFlag(plantingPolicyListNewSchema.getFlag());

			plantingEndorChgDetailSchema.setWarrant(plantingPolicyListNewSchema.getWarrant());
			// 林地面积
			if (plantingPolicyListNewSchema.getWoodlandArea() != null
					&& !plantingPolicyListNewSchema.getWoodlandArea().equals("")) {
				plantingEndorChgDetailSchema.setWoodlandArea(plantingPolicyListNewSchema.getWoodlandArea());
			}
			if (plantingPolicyListNewSchema.getFlag().length() > 0) {
				if (plantingEndorChgDetailSchema.getFlag().charAt(0) == 'I') { // 新加标的
					plantingEndorChgDetailSchema.setChgInsureArea(plantingEndorChgDetailSchema.getInsureArea());
					plantingEndorChgDetailSchema.setChgSumAmount(plantingPolicyListNewSchema.getSumAmount());
					plantingEndorChgDetailSchema.setChgSumPremium(plantingPolicyListNewSchema.getSumPremium());
				} else {// 变化标的
					// 计算投保面积
					BigDecimal InsureAreaNew = plantingPolicyListNewSchema.getInsureArea();
					BigDecimal InsureAreaOld = plantingPolicyListOldSchema.getInsureArea();
					BigDecimal dbInsureArea = InsureAreaNew	.subtract(InsureAreaOld);
					// 保留三位小数
					dbInsureArea = dbInsureArea.setScale(3, BigDecimal.ROUND_HALF_UP);

					plantingEndorChgDetailSchema.setChgInsureArea(dbInsureArea);

					// 计算投保金额
					BigDecimal SumAmountNew = plantingPolicyListNewSchema.getSumAmount();
					BigDecimal SumAmountOld = plantingPolicyListOldSchema.getSumAmount();
					BigDecimal dbSumAmount = SumAmountNew.subtract(SumAmountOld);
					// 保留两位小数
					dbSumAmount = dbSumAmount.setScale(2, BigDecimal.ROUND_HALF_UP);

					plantingEndorChgDetailSchema.setChgSumAmount(dbSumAmount);

					// 计算保费
					BigDecimal SumPremiumNew = plantingPolicyListNewSchema.getSumPremium();
					BigDecimal SumPremiumOld = plantingPolicyListOldSchema.getSumPremium();
					BigDecimal dbSumPremium = SumPremiumNew.subtract(SumPremiumOld);
					// 保留两位小数
					dbSumPremium = dbSumPremium.setScale(2, BigDecimal.ROUND_HALF_UP);

					plantingEndorChgDetailSchema.setChgSumPremium(dbSumPremium);
				}
			}
		bLPlantingEndorChgDetail.setArr(plantingEndorChgDetailSchema);
		}
	}

}
