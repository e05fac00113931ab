package com.sylarix.prpall.blsvr.cb;

import com.sylarix.jkx.schema.MedicalCpEndorChgDetailSchema;
import com.sylarix.jkx.schema.MedicalPolicyListSchema;
import com.sylarix.nyx.schema.HerdCEndorChgDetailSchema;
import com.sylarix.nyx.schema.HerdPolicyListSchema;
import com.sylarix.nyx.schema.PlantingCpEndorChgDetailSchema;
import com.sylarix.nyx.schema.PlantingPolicyListSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPaddress;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpGJBHaddressSchema;
import com.sylarix.prpall.schema.PrpPaddressSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

public class BLGJBHPolicyTg implements Cloneable {

	/**
	 * 将草莓组合险连带被保险人清单转至C表
	 * 
	 * @param iBussinessNo
	 *            投保单号（P）或保单号
	 * @param userCode
	 *            操作员代码
	 * @param strMode
	 *            "P"时按投保单号从cmtmanfieldlist取数，否则按保单号从cmcpmanfieldlist取数
	 * @return 固定返回false
	 * @throws Exception 
	 */
	public boolean cMmanfieldlistToC(String iBussinessNo, String userCode, String strMode) throws Exception {
		DbPool dbpool = new DbPool();
		String strWhere = "";
		dbpool.open("TxnlistDataSource");

		// 向C表中插入数据
		try {
			dbpool.beginTransaction();
			if ("P".equals(strMode)) {
				strWhere = " insert into cmcmanfieldlist c "
						+ " (c.insurelistcode, "
						+ " c.fCode, "
						+ " c.itemCode, "
						+ " c.idCard, "
						+ " c.kindCode, "
						+ " c.idType, "
						+ " c.name, "
						+ " c.sex, "
						+ " c.relation, "
						+ " c.industryCategory, "
						+ " c.sumAmount, "
						+ " c.sumPremium, "
						+ " c.rate, "
						+ " c.fPremium, "
						+ " c.centralPremium, "
						+ " c.provincePremium, "
						+ " c.cityPremium, "
						+ " c.townPremium, "
						+ " c.otherPremium, "
						+ " c.createdBy , "
						+ " c.createdTime, "
						+ " c.updatedBy , "
						+ " c.updatedTime "
						+ " ) "
						+ " select t.insureListCode, "
						+ " t.fCode, "
						+ " t.itemCode, "
						+ " t.idCard, "
						+ " t.kindCode, "
						+ " t.idType, "
						+ " t.name, "
						+ " t.sex, "
						+ " t.relation, "
						+ " t.industryCategory, "
						+ " t.sumAmount, "
						+ " t.sumPremium, "
						+ " t.rate, "
						+ " t.fPremium, "
						+ " t.centralPremium, "
						+ " t.provincePremium, "
						+ " t.cityPremium, "
						+ " t.townPremium, "
						+ " t.otherPremium, "
						+ " ?, "
						+ " sysdate, "
						+ " ?, "
						+ " sysdate "
						+ " from cmtmanfieldlist t "
						+ " where t.insurelistcode in (select p.inusrelistcode "
						+ "  from insuremainlist p "
						+ " where p.proposalno = ?) ";
			} else {
				strWhere = " insert into cmcmanfieldlist c "
						+ " (c.insurelistcode, "
						+ " c.fCode, "
						+ " c.itemCode, "
						+ " c.idCard, "
						+ " c.kindCode, "
						+ " c.idType, "
						+ " c.name, "
						+ " c.sex, "
						+ " c.relation, "
						+ " c.industryCategory, "
						+ " c.sumAmount, "
						+ " c.sumPremium, "
						+ " c.rate, "
						+ " c.fPremium, "
						+ " c.centralPremium, "
						+ " c.provincePremium, "
						+ " c.cityPremium, "
						+ " c.townPremium, "
						+ " c.otherPremium, "
						+ " c.createdBy , "
						+ " c.createdTime, "
						+ " c.updatedBy , "
						+ " c.updatedTime "
						+ " ) "
						+ " select t.insureListCode, "
						+ " t.fCode, "
						+ " t.itemCode, "
						+ " t.idCard, "
						+ " t.kindCode, "
						+ " t.idType, "
						+ " t.name, "
						+ " t.sex, "
						+ " t.relation, "
						+ " t.industryCategory, "
						+ " t.sumAmount, "
						+ " t.sumPremium, "
						+ " t.rate, "
						+ " t.fPremium, "
						+ " t.centralPremium, "
						+ " t.provincePremium, "
						+ " t.cityPremium, "
						+ " t.townPremium, "
						+ " t.otherPremium, "
						+ " ?, "
						+ " sysdate, "
						+ " ?, "
						+ " sysdate "
						+ " from cmcpmanfieldlist t "
						+ " where t.insurelistcode in (select p.inusrelistcode "
						+ "  from insuremainlist p "
						+ " where p.policyNo = ?) ";
			}
			// 绑定参数：创建人、更新人、业务号
			dbpool.prepareInnerStatement(strWhere);
			dbpool.setString(1, userCode);
			dbpool.setString(2, userCode);
			dbpool.setString(3, iBussinessNo);
			dbpool.executePreparedUpdate();
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception eSql) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw new Exception("3129草莓组合险连带被保险人清单转C失败！");
		} finally {
			dbpool.close();
		}
		return false;
	}

	/**
	 * 分户险种清单
	 * 
	 * @param blPolicy
	 *            保单主定义
	 * @throws Exception 
	 */
	public void insureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception {
		generatePrpGJBHInsureList(blPolicy);
	}

	/**
	 * 分户险种清单
	 * 
	 * @param blPolicy
	 *            保单主定义
	 * @throws Exception 
	 */
	public void plantInsureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception {
		generatePrpGJBHPlantInsureList(blPolicy);
	}

	/**
	 * 分户险种清单
	 * 
	 * @param blPolicy
	 *            保单主定义
	 * @throws Exception 
	 */
	public void MedicalInsureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception {
		generatePrpGJBHMedicalInsureList(blPolicy);
	}

	/**
	 * 分户险种清单
	 * 
	 * @param blPolicy
	 *            保单主定义
	 * @throws Exception 
	 */
	public void HouseInsureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception {
		generatePrpGJBHHouseInsureList(blPolicy);
	}

	/**
	 * 分户险种清单
	 * 
	 * @param blPolicy
	 *            保单主定义
	 * @throws Exception 
	 */
	public void plant31InsureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception {
		generatePrpGJBHPlant31InsureList(blPolicy);
	}

	/**
	 * 分户险种清单
	 * 
	 * @param blPolicy
	 *            保单主定义
	 * @throws Exception 
	 */
	public void ZH03InsureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception {
		generateZH03CpPolicyList(blPolicy);
	}

	/**
	 * 生成长险地址信息。
	 * @throws Exception 
	 */
	private void generatePrpGJBHaddress(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy, String strEndorseNo)
			throws UserException, Exception {
		int i = 0;
		int j = 0;
		PrpGJBHaddressSchema prpGJBHaddressSchema = null;
		PrpCaddressSchema prpOldaddressSchema = null;
		PrpCaddressSchema prpNewaddressSchema = null;
		PrpPaddressSchema prpPaddressSchema = null;
		BLPrpPaddress blPrpPaddress = new BLPrpPaddress();
		BLPrpCaddress blPrpNewaddress = new BLPrpCaddress();
		BLPrpCaddress blPrpOldaddress = new BLPrpCaddress();
		blPrpPaddress.getData(strEndorseNo);
		blPrpNewaddress = blNewPolicy.getBLPrpCaddress();
		blPrpOldaddress = blOldPolicy.getBLPrpCaddress();
		if (blPrpPaddress != null && blPrpPaddress.getSize() > 0) {
			String flag = "";
			for (i = 0; i < blPrpPaddress.getSize(); i++) {
				prpPaddressSchema = blPrpPaddress.getArr(i);
				flag = prpPaddressSchema.getFlag();
				if (flag != null && flag.startsWith("I") && blPrpNewaddress != null && blPrpNewaddress.getSize() > 0) {
					for (j = 0; j < blPrpNewaddress.getSize(); j++) {
						prpNewaddressSchema = blPrpNewaddress.getArr(j);
						if (prpNewaddressSchema.getAddressNo() != null
								&& prpNewaddressSchema.getAddressNo().equals(prpPaddressSchema.getAddressNo())) {
							prpGJBHaddressSchema = setPrpGJBHaddressSchema(prpNewaddressSchema, strEndorseNo,
									flag.substring(0, 1));
							this.getBLPrpGJBHaddress().setArr(prpGJBHaddressSchema);
						}
					}
				} else if (flag != null && (flag.startsWith("B") || flag.startsWith("D")) && blPrpOldaddress != null
						&& blPrpOldaddress.getSize() > 0) {
					for (j = 0; j < blPrpOldaddress.getSize(); j++) {
						prpOldaddressSchema = blPrpOldaddress.getArr(j);
						if (prpOldaddressSchema.getAddressNo() != null
								&& prpOldaddressSchema.getAddressNo().equals(prpPaddressSchema.getAddressNo())) {
							prpGJBHaddressSchema = setPrpGJBHaddressSchema(prpOldaddressSchema, strEndorseNo, flag
									.substring(0, 1));
							this.getBLPrpGJBHaddress().setArr(prpGJBHaddressSchema);
						}
					}
				} else if (flag != null && flag.startsWith("U") && blPrpNewaddress != null
						&& blPrpNewaddress.getSize() > 0 && blPrpOldaddress != null && blPrpOldaddress.getSize() > 0) {
					for (j = 0; j < blPrpNewaddress.getSize(); j++) {
						prpNewaddressSchema = blPrpNewaddress.getArr(j);
						if (prpNewaddressSchema.getAddressNo() != null
								&& prpNewaddressSchema.getAddressNo().equals(prpPaddressSchema.getAddressNo())) {
							prpGJBHaddressSchema = setPrpGJBHaddressSchema(prpNewaddressSchema, strEndorseNo, flag
									.substring(0, 1));
							this.getBLPrpGJBHaddress().setArr(prpGJBHaddressSchema);
						}
					}
					for (j = 0; j < blPrpOldaddress.getSize(); j++) {
						prpOldaddressSchema = blPrpOldaddress.getArr(j);
						if (prpOldaddressSchema.getAddressNo() != null
								&& prpOldaddressSchema.getAddressNo().equals(prpPaddressSchema.getAddressNo())) {
							prpGJBHaddressSchema = setPrpGJBHaddressSchema(prpOldaddressSchema, strEndorseNo, "u");
							this.getBLPrpGJBHaddress().setArr(prpGJBHaddressSchema);
						}
					}
				} else {
					throw new Exception("BLGJBHPolicy function generatePrpGJBHbatch endorseNo is " + strEndorseNo
							+ " and flag is " + flag + " is Wrong!!");
				}
			}
		}
	}

	private PrpGJBHaddressSchema setPrpGJBHaddressSchema(PrpCaddressSchema prpCaddressSchema, String strEndorseNo,
			String flag) {
		PrpGJBHaddressSchema prpGJBHaddressSchema = new PrpGJBHaddressSchema();
		prpGJBHaddressSchema.setPolicyNo(prpCaddressSchema.getPolicyNo());
		prpGJBHaddressSchema.setEndorseNo(strEndorseNo);
		prpGJBHaddressSchema.setRiskCode(prpCaddressSchema.getRiskCode());
		prpGJBHaddressSchema.setAddressNo(prpCaddressSchema.getAddressNo());
		prpGJBHaddressSchema.setAddressCode(prpCaddressSchema.getAddressCode());
		prpGJBHaddressSchema.setAddressName(prpCaddressSchema.getAddressName());
		prpGJBHaddressSchema.setFlag(prpCaddressSchema.getFlag());
		prpGJBHaddressSchema.setProjectName(prpCaddressSchema.getProjectName());
		if (prpCaddressSchema.getFlag() != null && prpCaddressSchema.getFlag().length() >= 1) {
			prpGJBHaddressSchema.setFlag(flag
					+ prpCaddressSchema.getFlag().substring(1, prpCaddressSchema.getFlag().length()));
		} else {
			prpGJBHaddressSchema.setFlag(flag);
		}
		return prpGJBHaddressSchema;
	}

	/**
	 * 生成团单被保险人信息
	 * 
	 * @param blPolicy
	 *            保单主定义
	 * @throws Exception 
	 */
	private void generatePrpGJBHInsureList(BLPolicy blPolicy) throws UserException, Exception {
		int i = 0;
		HerdCEndorChgDetailSchema herdCEndorChgDetailSchema = null;
		HerdPolicyListSchema herdPolicyListSchema = null;
		for (i = 0; i < blPolicy.getBlHerdPolicyList().getSize(); i++) {
			herdPolicyListSchema = blPolicy.getBlHerdPolicyList().getArr(i);
			herdCEndorChgDetailSchema = new HerdCEndorChgDetailSchema();
			herdCEndorChgDetailSchema.setFCode(herdPolicyListSchema.getFCode());
			herdCEndorChgDetailSchema.setFName(herdPolicyListSchema.getFName());
			herdCEndorChgDetailSchema.setFIdCard(herdPolicyListSchema.getFIdCard());
			herdCEndorChgDetailSchema.setBank(herdPolicyListSchema.getBank());
			herdCEndorChgDetailSchema.setBankCard(herdPolicyListSchema.getBankCard());
			herdCEndorChgDetailSchema.setBreedingAreaCode(herdPolicyListSchema.getBreedingAreaCode());
			herdCEndorChgDetailSchema.setBreedingAreaName(herdPolicyListSchema.getBreedingAreaName());
			herdCEndorChgDetailSchema.setBreedingkind(herdPolicyListSchema.getBreedingkind());
			herdCEndorChgDetailSchema.setEarLabel(herdPolicyListSchema.getEarLabel());
			herdCEndorChgDetailSchema.setInsureNumber(herdPolicyListSchema.getInsureNumber());
			herdCEndorChgDetailSchema.setSumPremium(herdPolicyListSchema.getSumPremium());
			herdCEndorChgDetailSchema.setInsureNumber(herdPolicyListSchema.getInsureNumber());
			herdCEndorChgDetailSchema.setInusreListCode(herdPolicyListSchema.getInusreListCode());
			herdCEndorChgDetailSchema.setKindCode(herdPolicyListSchema.getKindCode());
			herdCEndorChgDetailSchema.setAmount(herdPolicyListSchema.getAmount());
			herdCEndorChgDetailSchema.setEndDate(herdPolicyListSchema.getEndDate());
			herdCEndorChgDetailSchema.setStartDate(herdPolicyListSchema.getStartDate());
			herdCEndorChgDetailSchema.setIndexCode(herdPolicyListSchema.getIndexCode());
			herdCEndorChgDetailSchema.setShortRateFlag(herdPolicyListSchema.getShortRateFlag());
			herdCEndorChgDetailSchema.setShortRate(herdPolicyListSchema.getShortRate());
			herdCEndorChgDetailSchema.setValidity(herdPolicyListSchema.getValidity());
			herdCEndorChgDetailSchema.setSumAmount(herdPolicyListSchema.getSumAmount());
			herdCEndorChgDetailSchema.setSumPremium(herdPolicyListSchema.getSumPremium());
			herdCEndorChgDetailSchema.setSpecies(herdPolicyListSchema.getSpecies());
			herdCEndorChgDetailSchema.setRate(herdPolicyListSchema.getRate());
			herdCEndorChgDetailSchema.setInsurePremium(herdPolicyListSchema.getInsurePremium());
			herdCEndorChgDetailSchema.setCalculateFlag(herdPolicyListSchema.getCalculateFlag());
			herdCEndorChgDetailSchema.setOpCode(herdPolicyListSchema.getOpCode());
			herdCEndorChgDetailSchema.setOpTime(herdPolicyListSchema.getOpTime());
			herdCEndorChgDetailSchema.setFlag(herdPolicyListSchema.getFlag());
			this.getBLHerdCEndorChgDetail().setArr(herdCEndorChgDetailSchema);
		}
	}

	/**
	 * 生成保险人信息
	 * 
	 * @param blPolicy
	 *            保单主定义
	 * @throws Exception 
	 */
	private void generatePrpGJBHPlantInsureList(BLPolicy blPolicy) throws UserException, Exception {
		int i = 0;
		PlantingCpEndorChgDetailSchema plantingCpEndorChgDetailSchema = null;
		PlantingPolicyListSchema plantingPolicyListSchema = null;
		for (i = 0; i < blPolicy.getBLPlantingPolicyList().getSize(); i++) {
			plantingPolicyListSchema = blPolicy.getBLPlantingPolicyList().getArr(i);
			plantingCpEndorChgDetailSchema = new PlantingCpEndorChgDetailSchema();
			plantingCpEndorChgDetailSchema.setInusreListCode(plantingPolicyListSchema.getInusreListCode());
			plantingCpEndorChgDetailSchema.setFCode(plantingPolicyListSchema.getFCode());
			plantingCpEndorChgDetailSchema.setKindCode(plantingPolicyListSchema.getKindCode());
			plantingCpEndorChgDetailSchema.setIndexCode(plantingPolicyListSchema.getIndexCode());
			plantingCpEndorChgDetailSchema.setPhone(plantingPolicyListSchema.getPhone());
			plantingCpEndorChgDetailSchema.setBank(plantingPolicyListSchema.getBank());
			plantingCpEndorChgDetailSchema.setZhiBuKa(plantingPolicyListSchema.getZhiBuKa());
			plantingCpEndorChgDetailSchema.setFName(plantingPolicyListSchema.getFName());
			plantingCpEndorChgDetailSchema.setFidCard(plantingPolicyListSchema.getFidCard());
			plantingCpEndorChgDetailSchema.setClassCode(plantingPolicyListSchema.getClassCode());
			plantingCpEndorChgDetailSchema.setRiskCode(plantingPolicyListSchema.getRiskCode());
			plantingCpEndorChgDetailSchema.setFAreaCode(plantingPolicyListSchema.getFAreaCode());
			plantingCpEndorChgDetailSchema.setTaxArea(plantingPolicyListSchema.getTaxArea());
			plantingCpEndorChgDetailSchema.setInsureArea(plantingPolicyListSchema.getInsureArea());
			plantingCpEndorChgDetailSchema.setAmount(plantingPolicyListSchema.getAmount());
			plantingCpEndorChgDetailSchema.setRate(plantingPolicyListSchema.getRate());
			plantingCpEndorChgDetailSchema.setShortRateFlag(plantingPolicyListSchema.getShortRateFlag());
			plantingCpEndorChgDetailSchema.setShortRate(plantingPolicyListSchema.getShortRate());
			plantingCpEndorChgDetailSchema.setSumAmount(plantingPolicyListSchema.getSumAmount());
			plantingCpEndorChgDetailSchema.setSumPremium(plantingPolicyListSchema.getSumPremium());
			plantingCpEndorChgDetailSchema.setStartDate(plantingPolicyListSchema.getStartDate());
			plantingCpEndorChgDetailSchema.setEndDate(plantingPolicyListSchema.getEndDate());
			plantingCpEndorChgDetailSchema.setCalculateFlag(plantingPolicyListSchema.getCalculateFlag());
			plantingCpEndorChgDetailSchema.setOpCode(plantingPolicyListSchema.getOpCode());
			plantingCpEndorChgDetailSchema.setOpTime(plantingPolicyListSchema.getOpTime());
			plantingCpEndorChgDetailSchema.setValidity(plantingPolicyListSchema.getValidity());
			plantingCpEndorChgDetailSchema.setRemark(plantingPolicyListSchema.getRemark());
			plantingCpEndorChgDetailSchema.setFPremium(plantingPolicyListSchema.getFPremium());
			plantingCpEndorChgDetailSchema.setTeamName(plantingPolicyListSchema.getTeamName());
			plantingCpEndorChgDetailSchema.setCentralPremium(plantingPolicyListSchema.getCentralPremium());
			plantingCpEndorChgDetailSchema.setProvincePremium(plantingPolicyListSchema.getProvincePremium());
			plantingCpEndorChgDetailSchema.setCityPremium(plantingPolicyListSchema.getCityPremium());
			plantingCpEndorChgDetailSchema.setTownPremium(plantingPolicyListSchema.getTownPremium());
			plantingCpEndorChgDetailSchema.setOtherPremium(plantingPolicyListSchema.getOtherPremium());
			plantingCpEndorChgDetailSchema.setFieldSource(plantingPolicyListSchema.getFieldSource());
			plantingCpEndorChgDetailSchema.setAtArea(plantingPolicyListSchema.getAtArea());
			plantingCpEndorChgDetailSchema.setLittleAreaName(plantingPolicyListSchema.getLittleAreaName());
			plantingCpEndorChgDetailSchema.setWarrant(plantingPolicyListSchema.getWarrant());
			this.getBLPlantingCpEndorChgDetail().setArr(plantingCpEndorChgDetailSchema);
		}
	}

	/**
	 * 生成保险人信息
	 * 
	 * @param blPolicy
	 *            保单主定义
	 * @throws Exception 
	 */
	private void generatePrpGJBHMedicalInsureList(BLPolicy blPolicy) throws UserException, Exception {
		int i = 0;
		MedicalCpEndorChgDetailSchema medicalCpEndorChgDetailSchema = null;
		MedicalPolicyListSchema medicalPolicyListSchema = null;
		for (i = 0; i < blPolicy.getBLMedicalPolicyList().getSize(); i++) {
			medicalPolicyListSchema = blPolicy.getBLMedicalPolicyList().getArr(i);
			medicalCpEndorChgDetailSchema = new MedicalCpEndorChgDetailSchema();
			medicalCpEndorChgDetailSchema.setInusreListCode(medicalPolicyListSchema.getInusreListCode());
			medicalCpEndorChgDetailSchema.setKindCode(medicalPolicyListSchema.getKindCode());
			medicalCpEndorChgDetailSchema.setIndexCode(medicalPolicyListSchema.getIndexCode());
			medicalCpEndorChgDetailSchema.setPhone(medicalPolicyListSchema.getPhone());
			medicalCpEndorChgDetailSchema.setName(medicalPolicyListSchema.getName());
			medicalCpEndorChgDetailSchema.setIdCard(medicalPolicyListSchema.getIdCard());
			medicalCpEndorChgDetailSchema.setAge(medicalPolicyListSchema.getAge());
			medicalCpEndorChgDetailSchema.setBscAmount(medicalPolicyListSchema.getBscAmount());
			medicalCpEndorChgDetailSchema.setOptAmount(medicalPolicyListSchema.getOptAmount());
			medicalCpEndorChgDetailSchema.setRate(medicalPolicyListSchema.getRate());
			medicalCpEndorChgDetailSchema.setShortRateFlag(medicalPolicyListSchema.getShortRateFlag());
			medicalCpEndorChgDetailSchema.setShortRate(medicalPolicyListSchema.getShortRate());
			medicalCpEndorChgDetailSchema.setSumAmount(medicalPolicyListSchema.getSumAmount());
			medicalCpEndorChgDetailSchema.setSumPremium(medicalPolicyListSchema.getSumPremium());
			medicalCpEndorChgDetailSchema.setStartDate(medicalPolicyListSchema.getStartDate());
			medicalCpEndorChgDetailSchema.setEndDate(medicalPolicyListSchema.getEndDate());
			medicalCpEndorChgDetailSchema.setCalculateFlag(medicalPolicyListSchema.getCalculateFlag());
			medicalCpEndorChgDetailSchema.setOpCode(medicalPolicyListSchema.getOpCode());
			medicalCpEndorChgDetailSchema.setOpTime(medicalPolicyListSchema.getOpTime());
			medicalCpEndorChgDetailSchema.setValidity(medicalPolicyListSchema.getValidity());
			medicalCpEndorChgDetailSchema.setReMark(medicalPolicyListSchema.getReMark());
			medicalCpEndorChgDetailSchema.setSettleFlag(medicalPolicyListSchema.getSettleFlag());
			this.getBLMedicalCpEndorChgDetail().setArr(medicalCpEndorChgDetailSchema);
		}
	}

}
