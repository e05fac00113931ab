package com.sylarix.prpall.blsvr.cb;

import com.sylarix.jkx.schema.MedicalCpEndorChgDetailSchema;
import com.sylarix.jkx.schema.MedicalPolicyListSchema;
import com.sylarix.nyx.blsvr.BLHerdEndorChgDetail;
import com.sylarix.nyx.blsvr.BLPlantingEndorChgDetail;
import com.sylarix.nyx.schema.HerdEndorChgDetailSchema;
import com.sylarix.nyx.schema.HerdGJPolicyListSchema;
import com.sylarix.nyx.schema.HerdPolicyListSchema;
import com.sylarix.nyx.schema.PlantingEndorChgDetailSchema;
import com.sylarix.nyx.schema.PlantingGJPolicyListSchema;
import com.sylarix.nyx.schema.PlantingPolicyListSchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpGJaddressSchema;
import com.sylarix.utility.error.UserException;

public class BLGJPolicy implements Cloneable {

	/*
	 * 保单层：从CCP得到所有业务GJ的记录
	 */
	public void generateGJByCCP(BLPolicy blPolicy, String strEndorseNo)
			throws UserException, Exception {
		generatePrpGJaddress(blPolicy, strEndorseNo);
		generatePrpGJbatch(blPolicy, strEndorseNo);
		generatePrpGJcarDriver(blPolicy, strEndorseNo);
		generatePrpGJcoins(blPolicy, strEndorseNo);
		generatePrpGJcoinsDetail(blPolicy, strEndorseNo);
		generatePrpGJengage(blPolicy, strEndorseNo);
		generatePrpGJfee(blPolicy, strEndorseNo);
		generatePrpGJinsured(blPolicy, strEndorseNo);
		generatePrpGJinsuredNature(blPolicy, strEndorseNo);
		generatePrpGJinsuredArtif(blPolicy, strEndorseNo);
		generatePrpGJinsuredExt(blPolicy, strEndorseNo);
		generatePrpGJitemAgri(blPolicy, strEndorseNo);
		generatePrpGJitemCar(blPolicy, strEndorseNo);
		generatePrpGJitemCarExt(blPolicy, strEndorseNo);
		generatePrpGJcarshipTax(blPolicy, strEndorseNo);
		generatePrpGJitemCargo(blPolicy, strEndorseNo);
		generatePrpGJitemDevice(blPolicy, strEndorseNo);
		generatePrpGJitemHouse(blPolicy, strEndorseNo);
		generatePrpGJitemProp(blPolicy, strEndorseNo);
		generatePrpGJitemShip(blPolicy, strEndorseNo);
		generatePrpGJitemKind(blPolicy, strEndorseNo);
		generatePrpGJlimit(blPolicy, strEndorseNo);
		generatePrpGJmain(blPolicy, strEndorseNo);
		generatePrpGJmainAgri(blPolicy, strEndorseNo);
		generatePrpGJmainCargo(blPolicy, strEndorseNo);
		generatePrpGJmainConstruct(blPolicy, strEndorseNo);
		generatePrpGJmainCredit(blPolicy, strEndorseNo);
		generatePrpGJmainInvest(blPolicy, strEndorseNo);
		generatePrpGJmainLiab(blPolicy, strEndorseNo);
		generatePrpGJmainLoan(blPolicy, strEndorseNo);
		generatePrpGJmainProp(blPolicy, strEndorseNo);
		generatePrpGJname(blPolicy, strEndorseNo);
		generatePrpGJplan(blPolicy, strEndorseNo);
		generatePrpGJshipDriver(blPolicy, strEndorseNo);
		generatePrpGJmainCoeff(blPolicy, strEndorseNo);
		generatePrpGJprofit(blPolicy, strEndorseNo);
		generatePrpGJprofitDetail(blPolicy, strEndorseNo);
		generatePrpGJration(blPolicy, strEndorseNo);
		generatePrpGJrenewal(blPolicy, strEndorseNo);
		generatePrpGJmainSub(blPolicy, strEndorseNo);
		generatePrpGJcarDevice(blPolicy, strEndorseNo);
		generatePrpGJguaranty(blPolicy, strEndorseNo);
		generatePrpGJreinsReceive(blPolicy, strEndorseNo);
		generatePrpGJriskProfit(blPolicy, strEndorseNo);
		generatePrpGJmainCasualty(blPolicy, strEndorseNo);
		generatePrpGJexpense(blPolicy, strEndorseNo);
		generatePrpGJreinsCeded(blPolicy, strEndorseNo);
		generatePrpGJitemkindAgri(blPolicy, strEndorseNo);
		generatePrpGJsubsidy(blPolicy, strEndorseNo);
		generatePrpGJfeild(blPolicy, strEndorseNo);
		generatePrpGJRiskFactor(blPolicy, strEndorseNo);
		generatePrpGJmedCompenStandard(blPolicy, strEndorseNo);// 赔偿标准

	}

	/*
	 * 标的层：农险养殖清单生成GJ记录
	 */
	public void herdInsureListEvaluateFromCPoGJ(BLPolicy blPolicy,
			String strEndorseNo) throws UserException, Exception {
		generateHerdGJPolicyList(blPolicy, strEndorseNo);
	}

	/*
	 * 标的层：从CC到CP的健康险投保清单
	 */
	public void MedicalInsureListEvaluateFromCToCP(BLPolicy blPolicy)
			throws UserException, Exception {

		generatePrpGJMedicalInsureList(blPolicy);
	}

	/*
	 * 标的层：从CC到CP的房屋投保清单
	 */

	public void HouseInsureListEvaluateFromCToCP(BLPolicy blPolicy)
			throws UserException, Exception {

		generatePrpGJHouseInsureList(blPolicy);
	}
	
	/*
	 * 标的层：31-农险种植清单生成GJ记录
	 */

	public void plant31InsureListEvaluateFromCPToGJ(BLPolicy blPolicy,
			String strEndorseNo) throws UserException, Exception {

		generatePlant31GJPolicyList(blPolicy, strEndorseNo);
	}
	/*
	 * 标的层：ZH03清单生成GJ记录
	 */
	public void ZH03InsureListEvaluateFromCPToGJ(BLPolicy blPolicy,
			String strEndorseNo) throws UserException, Exception {

		generateZH03GJPolicyList(blPolicy, strEndorseNo);
	}

	/*
	 * 保单层：地址信息
	 */
	private void generatePrpGJaddress(BLPolicy blPolicy, String strEndorseNo)
			throws UserException, Exception {
		int i;
		PrpGJaddressSchema PrpGJaddressSchema1 = null;

		PrpCaddressSchema prpCaddressSchema = null;

		for (i = 0; i < blPolicy.getBLPrpCaddress().getSize(); i++) {
			prpCaddressSchema = blPolicy.getBLPrpCaddress().getArr(i);
			PrpGJaddressSchema1 = new PrpGJaddressSchema();
			PrpGJaddressSchema1.setEndorseNo(strEndorseNo);
			PrpGJaddressSchema1.setPolicyNo(prpCaddressSchema.getPolicyNo());
			PrpGJaddressSchema1.setRiskCode(prpCaddressSchema.getRiskCode());
			PrpGJaddressSchema1.setAddressNo(prpCaddressSchema.getAddressNo());
			PrpGJaddressSchema1.setAddressCode(prpCaddressSchema
					.getAddressCode());
			PrpGJaddressSchema1.setAddressName(prpCaddressSchema
					.getAddressName());
			PrpGJaddressSchema1.setFlag(prpCaddressSchema.getFlag());
			PrpGJaddressSchema1.setProjectName(prpCaddressSchema
					.getProjectName());

			this.getBLPrpGJaddress().setArr(PrpGJaddressSchema1);
		}
	}

	/*
	 * 标的层：农险HerdPolicyList清单
	 */
	private void generateHerdGJPolicyList(BLPolicy blPolicy, String strEndorseNo)
			throws UserException, Exception {
		int i;
		HerdGJPolicyListSchema herdGJPolicyListSchema = null;

		HerdPolicyListSchema herdPolicyListSchema = null;

		BLHerdEndorChgDetail blHerdEndorChgDetail = new BLHerdEndorChgDetail();
		blHerdEndorChgDetail.query(" EndorseNo = '"
				+ String.valueOf(strEndorseNo).replace("'", "''") + "' ");

		HerdEndorChgDetailSchema herdEndorChgDetailSchema = new HerdEndorChgDetailSchema();
		for (i = 0; i < blPolicy.getBlHerdPolicyList().getSize(); i++) {
			herdPolicyListSchema = blPolicy.getBlHerdPolicyList().getArr(i);
			herdGJPolicyListSchema = new HerdGJPolicyListSchema();

			// 对所有字段赋值
			herdGJPolicyListSchema.setFCode(herdPolicyListSchema.getFCode());
			herdGJPolicyListSchema.setEndorseNo(strEndorseNo);
			herdGJPolicyListSchema.setFName(herdPolicyListSchema.getFName());
			herdGJPolicyListSchema
					.setFIdCard(herdPolicyListSchema.getFIdCard());
			herdGJPolicyListSchema.setBank(herdPolicyListSchema.getBank());
			herdGJPolicyListSchema.setBankCard(herdPolicyListSchema
					.getBankCard());
			herdGJPolicyListSchema.setBreedingAreaCode(herdPolicyListSchema
					.getBreedingAreaCode());
			herdGJPolicyListSchema.setBreedingAreaName(herdPolicyListSchema
					.getBreedingAreaName());
			herdGJPolicyListSchema.setBreedingkind(herdPolicyListSchema
					.getBreedingkind());
			herdGJPolicyListSchema
					.setEarLabel(herdPolicyListSchema.getEarLabel());
			herdGJPolicyListSchema.setInsureNumber(herdPolicyListSchema
					.getInsureNumber());
			herdGJPolicyListSchema.setSumPremium(herdPolicyListSchema
					.getSumPremium());
			herdGJPolicyListSchema.setInsureNumber(herdPolicyListSchema
					.getInsureNumber());
			herdGJPolicyListSchema.setInusreListCode(herdPolicyListSchema
					.getInusreListCode());
			herdGJPolicyListSchema
					.setKindCode(herdPolicyListSchema.getKindCode());
			herdGJPolicyListSchema.setAmount(herdPolicyListSchema.getAmount());
			herdGJPolicyListSchema
					.setEndDate(herdPolicyListSchema.getEndDate());
			herdGJPolicyListSchema.setStartDate(herdPolicyListSchema
					.getStartDate());
			herdGJPolicyListSchema.setIndexCode(herdPolicyListSchema
					.getIndexCode());
			herdGJPolicyListSchema.setShortRateFlag(herdPolicyListSchema
					.getShortRateFlag());
			herdGJPolicyListSchema.setShortRate(herdPolicyListSchema
					.getShortRate());
			herdGJPolicyListSchema
					.setValidity(herdPolicyListSchema.getValidity());
			herdGJPolicyListSchema.setSumAmount(herdPolicyListSchema
					.getSumAmount());
			herdGJPolicyListSchema.setSumPremium(herdPolicyListSchema
					.getSumPremium());
			herdGJPolicyListSchema.setSpecies(herdPolicyListSchema
					.getSpecies());
			herdGJPolicyListSchema.setRate(herdPolicyListSchema.getRate());
			herdGJPolicyListSchema.setInsurePremium(herdPolicyListSchema
					.getInsurePremium());
			herdGJPolicyListSchema.setCalculateFlag(herdPolicyListSchema
					.getCalculateFlag());
			herdGJPolicyListSchema.setOpCode(herdPolicyListSchema.getOpCode());
			herdGJPolicyListSchema.setOpTime(herdPolicyListSchema.getOpTime());
			herdGJPolicyListSchema.setFlag(herdPolicyListSchema.getFlag());
			// 增减变化：按耳标、农户代码、险别匹配批改明细
			if (blHerdEndorChgDetail != null
					&& blHerdEndorChgDetail.getSize() > 0)
				for (int j = 0; j < blHerdEndorChgDetail.getSize(); j++) {
					herdEndorChgDetailSchema = blHerdEndorChgDetail.getArr(j);
					if (herdEndorChgDetailSchema.getEarLabel() != null
							&& herdEndorChgDetailSchema.getEarLabel().equals(
									herdGJPolicyListSchema.getEarLabel())

							&& herdEndorChgDetailSchema.getFCode() != null
							&& herdEndorChgDetailSchema.getFCode().equals(
									herdGJPolicyListSchema.getFCode())

							&& herdEndorChgDetailSchema.getKindCode() != null
							&& herdEndorChgDetailSchema.getKindCode().equals(
									herdGJPolicyListSchema.getKindCode())) {
						herdGJPolicyListSchema
								.setChgInsureNumber(herdEndorChgDetailSchema
										.getChgInsureNumber());
						herdGJPolicyListSchema
								.setChgSumAmount(herdEndorChgDetailSchema
										.getChgSumAmount());
						herdGJPolicyListSchema
								.setChgSumPremium(herdEndorChgDetailSchema
										.getChgSumPremium());
						herdGJPolicyListSchema.setFlag(herdEndorChgDetailSchema
								.getFlag());
					}
				}
			this.getBLHerdGJPolicyList().setArr(herdGJPolicyListSchema);
		}
	}

	/*
	 * 标的层：农险种植清单
	 */
	private void generatePrpGJPlantPolicyList(BLPolicy blPolicy,
			String strEndorseNo) throws UserException, Exception {
		int i;
		PlantingGJPolicyListSchema plantingGJPolicyListSchema = null;

		PlantingPolicyListSchema plantingPolicyListSchema = null;

		BLPlantingEndorChgDetail blPlantingEndorChgDetail = new BLPlantingEndorChgDetail();
		blPlantingEndorChgDetail.query(" EndorseNo = '"
				+ String.valueOf(strEndorseNo).replace("'", "''") + "' ");

		PlantingEndorChgDetailSchema plantingEndorChgDetailSchema = new PlantingEndorChgDetailSchema();
		for (i = 0; i < blPolicy.getBLPlantingPolicyList().getSize(); i++) {
			plantingPolicyListSchema = blPolicy.getBLPlantingPolicyList()
					.getArr(i);
			plantingGJPolicyListSchema = new PlantingGJPolicyListSchema();

			plantingGJPolicyListSchema
					.setInusreListCode(plantingPolicyListSchema
							.getInusreListCode());
			plantingGJPolicyListSchema.setFCode(plantingPolicyListSchema
					.getFCode());
			plantingGJPolicyListSchema.setEndorseNo(strEndorseNo);
			plantingGJPolicyListSchema.setKindCode(plantingPolicyListSchema
					.getKindCode());
			plantingGJPolicyListSchema.setIndexCode(plantingPolicyListSchema
					.getIndexCode());
			plantingGJPolicyListSchema
					.setPhone(plantingPolicyListSchema.getPhone());
			plantingGJPolicyListSchema
					.setBank(plantingPolicyListSchema.getBank());
			plantingGJPolicyListSchema
					.setZhiBuKa(plantingPolicyListSchema.getZhiBuKa());
			plantingGJPolicyListSchema
					.setFName(plantingPolicyListSchema.getFName());
			plantingGJPolicyListSchema.setFidCard(plantingPolicyListSchema
					.getFidCard());
			plantingGJPolicyListSchema.setClassCode(plantingPolicyListSchema
					.getClassCode());
			plantingGJPolicyListSchema.setRiskCode(plantingPolicyListSchema
					.getRiskCode());
			plantingGJPolicyListSchema
					.setFAreaCode(plantingPolicyListSchema.getFAreaCode());
			plantingGJPolicyListSchema
					.setTaxArea(plantingPolicyListSchema.getTaxArea());
			plantingGJPolicyListSchema.setInsureArea(plantingPolicyListSchema
					.getInsureArea());
			plantingGJPolicyListSchema
					.setAmount(plantingPolicyListSchema.getAmount());
			plantingGJPolicyListSchema.setRate(plantingPolicyListSchema
					.getRate());
			plantingGJPolicyListSchema
					.setShortRateFlag(plantingPolicyListSchema
							.getShortRateFlag());
			plantingGJPolicyListSchema.setShortRate(plantingPolicyListSchema
					.getShortRate());
			plantingGJPolicyListSchema.setSumAmount(plantingPolicyListSchema
					.getSumAmount());
			plantingGJPolicyListSchema.setSumPremium(plantingPolicyListSchema
					.getSumPremium());
			plantingGJPolicyListSchema.setStartDate(plantingPolicyListSchema
					.getStartDate());
			plantingGJPolicyListSchema.setEndDate(plantingPolicyListSchema
					.getEndDate());
			plantingGJPolicyListSchema
					.setCalculateFlag(plantingPolicyListSchema
							.getCalculateFlag());
			plantingGJPolicyListSchema.setOpCode(plantingPolicyListSchema
					.getOpCode());
			plantingGJPolicyListSchema.setOpTime(plantingPolicyListSchema
					.getOpTime());
			plantingGJPolicyListSchema.setValidity(plantingPolicyListSchema
					.getValidity());
			plantingGJPolicyListSchema
					.setRemark(plantingPolicyListSchema.getRemark());
			plantingGJPolicyListSchema.setFPremium(plantingPolicyListSchema
					.getFPremium());
			plantingGJPolicyListSchema.setTeamName(plantingPolicyListSchema
					.getTeamName());
			plantingGJPolicyListSchema
					.setCentralPremium(plantingPolicyListSchema
							.getCentralPremium());
			plantingGJPolicyListSchema
					.setProvincePremium(plantingPolicyListSchema
							.getProvincePremium());
			plantingGJPolicyListSchema.setCityPremium(plantingPolicyListSchema
					.getCityPremium());
			plantingGJPolicyListSchema.setTownPremium(plantingPolicyListSchema
					.getTownPremium());
			plantingGJPolicyListSchema
					.setOtherPremium(plantingPolicyListSchema
							.getOtherPremium());
			plantingGJPolicyListSchema
					.setFieldSource(plantingPolicyListSchema.getFieldSource());
			plantingGJPolicyListSchema.setAtArea(plantingPolicyListSchema
					.getAtArea());
			plantingGJPolicyListSchema
					.setLittleAreaName(plantingPolicyListSchema
							.getLittleAreaName());
			plantingGJPolicyListSchema
					.setWarrant(plantingPolicyListSchema.getWarrant());

			// 增减变化：按险别、农户代码匹配批改明细
			if (blPlantingEndorChgDetail != null
					&& blPlantingEndorChgDetail.getSize() > 0)
				for (int j = 0; j < blPlantingEndorChgDetail.getSize(); j++) {
					plantingEndorChgDetailSchema = blPlantingEndorChgDetail
							.getArr(j);
					if (plantingGJPolicyListSchema.getKindCode() != null
							&& plantingGJPolicyListSchema.getKindCode().equals(
									plantingEndorChgDetailSchema.getKindCode())

							&& plantingGJPolicyListSchema.getFCode() != null
							&& plantingGJPolicyListSchema.getFCode().equals(
									plantingEndorChgDetailSchema.getFCode())) {
						plantingGJPolicyListSchema
								.setChgInsureArea(plantingEndorChgDetailSchema
										.getChgInsureArea());
						plantingGJPolicyListSchema
								.setChgSumAmount(plantingEndorChgDetailSchema
										.getChgSumAmount());
						plantingGJPolicyListSchema
								.setChgSumPremium(plantingEndorChgDetailSchema
										.getChgSumPremium());
						plantingGJPolicyListSchema
								.setFlag(plantingEndorChgDetailSchema.getFlag());

					}
				}
			this.getBLPlantingGJPolicyList()
					.setArr(plantingGJPolicyListSchema);
		}
	}

	/*
	 * 保单层：CC到CP的Medical投保清单
	 */
	private void generatePrpGJMedicalInsureList(BLPolicy blPolicy)
			throws UserException, Exception {
		int i;
		MedicalCpEndorChgDetailSchema medicalCpEndorChgDetailSchema = null;
		MedicalPolicyListSchema medicalPolicyListSchema = null;

		for (i = 0; i < blPolicy.getBLMedicalPolicyList().getSize(); i++) {
			medicalPolicyListSchema = blPolicy.getBLMedicalPolicyList()
					.getArr(i);
			medicalCpEndorChgDetailSchema = new MedicalCpEndorChgDetailSchema();

			medicalCpEndorChgDetailSchema
					.setInusreListCode(medicalPolicyListSchema
							.getInusreListCode());
			medicalCpEndorChgDetailSchema.setKindCode(medicalPolicyListSchema
					.getKindCode());
			medicalCpEndorChgDetailSchema.setIndexCode(medicalPolicyListSchema
					.getIndexCode());
			medicalCpEndorChgDetailSchema
					.setPhone(medicalPolicyListSchema.getPhone());
			medicalCpEndorChgDetailSchema
					.setName(medicalPolicyListSchema.getName());
			medicalCpEndorChgDetailSchema.setIdCard(medicalPolicyListSchema
					.getIdCard());
			medicalCpEndorChgDetailSchema
					.setAge(medicalPolicyListSchema.getAge());
			medicalCpEndorChgDetailSchema.setBscAmount(medicalPolicyListSchema
					.getBscAmount());
			medicalCpEndorChgDetailSchema.setOptAmount(medicalPolicyListSchema
					.getOptAmount());
			medicalCpEndorChgDetailSchema
					.setRate(medicalPolicyListSchema.getRate());
			medicalCpEndorChgDetailSchema
					.setShortRateFlag(medicalPolicyListSchema.getShortRateFlag());
			medicalCpEndorChgDetailSchema.setShortRate(medicalPolicyListSchema
					.getShortRate());
			medicalCpEndorChgDetailSchema.setSumAmount(medicalPolicyListSchema
					.getSumAmount());
			medicalCpEndorChgDetailSchema.setSumPremium(medicalPolicyListSchema
					.getSumPremium());
			medicalCpEndorChgDetailSchema.setStartDate(medicalPolicyListSchema
					.getStartDate());
			medicalCpEndorChgDetailSchema.setEndDate(medicalPolicyListSchema
					.getEndDate());
			medicalCpEndorChgDetailSchema
					.setCalculateFlag(medicalPolicyListSchema
							.getCalculateFlag());
			medicalCpEndorChgDetailSchema.setOpCode(medicalPolicyListSchema
					.getOpCode());
			medicalCpEndorChgDetailSchema.setOpTime(medicalPolicyListSchema
					.getOpTime());
			medicalCpEndorChgDetailSchema.setValidity(medicalPolicyListSchema
					.getValidity());
			medicalCpEndorChgDetailSchema.setReMark(medicalPolicyListSchema
					.getReMark());
			medicalCpEndorChgDetailSchema
					.setSettleFlag(medicalPolicyListSchema.getSettleFlag());
			this.getBLMedicalCpEndorChgDetail().setArr(
					medicalCpEndorChgDetailSchema);
		}
	}

	
}
