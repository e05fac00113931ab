package com.sylarix.prpall.blsvr.cb;

import com.sylarix.jkx.schema.MedicalCpEndorChgDetailSchema;
import com.sylarix.jkx.schema.MedicalPolicyListSchema;
import com.sylarix.nyx.schema.HerdCEndorChgDetailSchema;
import com.sylarix.nyx.schema.HerdPolicyListSchema;
import com.sylarix.nyx.schema.HousecpendorchgdetailSchema;
import com.sylarix.nyx.schema.HousepolicylistSchema;
import com.sylarix.nyx.schema.PlantingCpEndorChgDetailSchema;
import com.sylarix.nyx.schema.PlantingPolicyListSchema;
import com.sylarix.prpall.schema.PrpCPaddressSchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpPolicyAgentInfoDto;
import com.sylarix.utility.error.UserException;

// Routines that copy policy lists from a BLPolicy into the CP detail structures for agents,
// addresses, and the herd, planting, medical and house insurance lists.
public class BLCPolicy implements Cloneable {

	/**
	 * 生成ZH03的CP清单信息
	 * 
	 * @param blPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	public void ZH03InsureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception {

		generateZH03CpPolicyList(blPolicy);
	}

	/**
	 * 
	 * generatePrpPolicyAgentInfo(生成经办人信息)<br/>
	 *
	 * @param blPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpPolicyAgentInfo(BLPolicy blPolicy) throws UserException, Exception {
		int i = 0;
		PrpPolicyAgentInfoDto prpPolicyAgentInfoDto = null;
		PrpPolicyAgentInfoDto prpPolicyAgentInfoDtoC = null;
		for (i = 0; i < blPolicy.getBlPrpPolicyAgentInfoFacade().getSize(); i++) {
			prpPolicyAgentInfoDtoC = blPolicy.getBlPrpPolicyAgentInfoFacade().getArr(i);

			prpPolicyAgentInfoDto = new PrpPolicyAgentInfoDto();
			prpPolicyAgentInfoDto.setAgentIdNo(prpPolicyAgentInfoDtoC.getAgentIdNo());
			prpPolicyAgentInfoDto.setAgentIdType(prpPolicyAgentInfoDtoC.getAgentIdType());
			prpPolicyAgentInfoDto.setAgentMobile(prpPolicyAgentInfoDtoC.getAgentMobile());
			prpPolicyAgentInfoDto.setAgentName(prpPolicyAgentInfoDtoC.getAgentName());
			prpPolicyAgentInfoDto.setAgentType(prpPolicyAgentInfoDtoC.getAgentType());
			prpPolicyAgentInfoDto.setIdEndDate(prpPolicyAgentInfoDtoC.getIdEndDate());
			prpPolicyAgentInfoDto.setIdStartDate(prpPolicyAgentInfoDtoC.getIdStartDate());
			prpPolicyAgentInfoDto.setBusinessType("C");
			prpPolicyAgentInfoDto.setPolicyNo(prpPolicyAgentInfoDtoC.getPolicyNo());
			prpPolicyAgentInfoDto.setSerialNo(prpPolicyAgentInfoDtoC.getSerialNo());

			this.getBlPrpPolicyAgentInfoFacade().setArr(prpPolicyAgentInfoDto);
		}
	}

	/**
	 * 
	 * generatePrpCPaddress(生成地址信息)<br/>
	 *
	 * @param blPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCPaddress(BLPolicy blPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPaddressSchema prpCPaddressSchema = null;
		PrpCaddressSchema prpCaddressSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCaddress().getSize(); i++) {
			prpCaddressSchema = blPolicy.getBLPrpCaddress().getArr(i);

			prpCPaddressSchema = new PrpCPaddressSchema();
			prpCPaddressSchema.setPolicyNo(prpCaddressSchema.getPolicyNo());
			prpCPaddressSchema.setRiskCode(prpCaddressSchema.getRiskCode());
			prpCPaddressSchema.setAddressNo(prpCaddressSchema.getAddressNo());
			prpCPaddressSchema.setAddressCode(prpCaddressSchema.getAddressCode());
			prpCPaddressSchema.setAddressName(prpCaddressSchema.getAddressName());
			prpCPaddressSchema.setFlag(prpCaddressSchema.getFlag());
			prpCPaddressSchema.setProjectName(prpCaddressSchema.getProjectName());
			this.getBLPrpCPaddress().setArr(prpCPaddressSchema);
		}
	}

	/**
	 * 
	 * generatePrpCPInsureList(生成养殖险清单明细表)<br/>
	 *
	 * @param blPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCPInsureList(BLPolicy blPolicy) throws UserException, Exception {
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
			herdCEndorChgDetailSchema.setPhone(herdPolicyListSchema.getPhone());
			herdCEndorChgDetailSchema.setAreaNumber(herdPolicyListSchema.getAreaNumber());
			herdCEndorChgDetailSchema.setLitterArea(herdPolicyListSchema.getLitterArea());
			herdCEndorChgDetailSchema.setAnimalAge(herdPolicyListSchema.getAnimalAge());
			this.getBLHerdCEndorChgDetail().setArr(herdCEndorChgDetailSchema);
		}
	}

	/**
	 * 
	 * generatePrpCPPlantInsureList(生成种植险清单明细表)<br/>
	 *
	 * @param blPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCPPlantInsureList(BLPolicy blPolicy) throws UserException, Exception {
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
			plantingCpEndorChgDetailSchema.setWoodlandArea(plantingPolicyListSchema.getWoodlandArea());
			this.getBLPlantingCpEndorChgDetail().setArr(plantingCpEndorChgDetailSchema);
		}
	}

	/**
	 * 
	 * generatePrpCPMedicalInsureList(医疗险保单清单信息)<br/>
	 *
	 * @param blPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCPMedicalInsureList(BLPolicy blPolicy) throws UserException, Exception {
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

	/**
	 * 
	 * generatePrpCPHouseInsureList(生成农房险保单清单表)<br/>
	 *
	 * @param blPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCPHouseInsureList(BLPolicy blPolicy) throws UserException, Exception {
		int i = 0;
		HousecpendorchgdetailSchema houseCpEndorChgDetailSchema = null;
		HousepolicylistSchema housepolicylistSchema = null;
		for (i = 0; i < blPolicy.getBLHousePolicyList().getSize(); i++) {
			housepolicylistSchema = blPolicy.getBLHousePolicyList().getArr(i);

			houseCpEndorChgDetailSchema = new HousecpendorchgdetailSchema();
			houseCpEndorChgDetailSchema.setInusrelistcode(housepolicylistSchema.getInusrelistcode());
			houseCpEndorChgDetailSchema.setKindcode(housepolicylistSchema.getKindcode());
			houseCpEndorChgDetailSchema.setIndexcode(housepolicylistSchema.getIndexcode());
			houseCpEndorChgDetailSchema.setName(housepolicylistSchema.getName());
			houseCpEndorChgDetailSchema.setIdcard(housepolicylistSchema.getIdcard());
			houseCpEndorChgDetailSchema.setAddress(housepolicylistSchema.getAddress());
			houseCpEndorChgDetailSchema.setAreacode(housepolicylistSchema.getAreacode());
			houseCpEndorChgDetailSchema.setRate(housepolicylistSchema.getRate());
			houseCpEndorChgDetailSchema.setRiskcode(housepolicylistSchema.getRiskcode());
			houseCpEndorChgDetailSchema.setClasscode(housepolicylistSchema.getClasscode());
			houseCpEndorChgDetailSchema.setShortrateflag(housepolicylistSchema.getShortrateflag());
			houseCpEndorChgDetailSchema.setShortrate(housepolicylistSchema.getShortrate());
			houseCpEndorChgDetailSchema.setSumamount(housepolicylistSchema.getSumamount());
			houseCpEndorChgDetailSchema.setSumpremium(housepolicylistSchema.getSumpremium());
			houseCpEndorChgDetailSchema.setFpremium(housepolicylistSchema.getFpremium());
			houseCpEndorChgDetailSchema.setCentralpremium(housepolicylistSchema.getCentralpremium());
			houseCpEndorChgDetailSchema.setProvincepremium(housepolicylistSchema.getProvincepremium());
			houseCpEndorChgDetailSchema.setCitypremium(housepolicylistSchema.getCitypremium());
			houseCpEndorChgDetailSchema.setTownpremium(housepolicylistSchema.getTownpremium());
			houseCpEndorChgDetailSchema.setOtherpremium(housepolicylistSchema.getOtherpremium());
			houseCpEndorChgDetailSchema.setStartdate(housepolicylistSchema.getStartdate());
			houseCpEndorChgDetailSchema.setEnddate(housepolicylistSchema.getEnddate());
			houseCpEndorChgDetailSchema.setOpcode(housepolicylistSchema.getOpcode());
			houseCpEndorChgDetailSchema.setOptime(housepolicylistSchema.getOptime());
			houseCpEndorChgDetailSchema.setCalculateflag(housepolicylistSchema.getCalculateflag());
			houseCpEndorChgDetailSchema.setValidity(housepolicylistSchema.getValidity());
			houseCpEndorChgDetailSchema.setHukoubu(housepolicylistSchema.getHukoubu());
			houseCpEndorChgDetailSchema.setFloor(housepolicylistSchema.getFloor());
			houseCpEndorChgDetailSchema.setBuildingnumber(housepolicylistSchema.getBuildingnumber());
			houseCpEndorChgDetailSchema.setZhuannumber(housepolicylistSchema.getZhuannumber());
			houseCpEndorChgDetailSchema.setWanumber(housepolicylistSchema.getWanumber());
			houseCpEndorChgDetailSchema.setKitchennumber(housepolicylistSchema.getKitchennumber());
			houseCpEndorChgDetailSchema.setOthernumber(housepolicylistSchema.getOthernumber());
			houseCpEndorChgDetailSchema.setPhone(housepolicylistSchema.getPhone());
			houseCpEndorChgDetailSchema.setRemark(housepolicylistSchema.getRemark());
			houseCpEndorChgDetailSchema.setWubaohu(housepolicylistSchema.getWubaohu());
			houseCpEndorChgDetailSchema.setDibaohu(housepolicylistSchema.getDibaohu());
			houseCpEndorChgDetailSchema.setPinkunhu(housepolicylistSchema.getPinkunhu());
			houseCpEndorChgDetailSchema.setYibanhu(housepolicylistSchema.getYibanhu());
			houseCpEndorChgDetailSchema.setIsdanhousegroup(housepolicylistSchema.getIsdanhousegroup());
			houseCpEndorChgDetailSchema.setNotdanhousegroup(housepolicylistSchema.getNotdanhousegroup());
			houseCpEndorChgDetailSchema.setIskeyentitledgroup(housepolicylistSchema.getIskeyentitledgroup());
			houseCpEndorChgDetailSchema.setNotkeyentitledgroup(housepolicylistSchema.getNotkeyentitledgroup());

			this.getBLHouseCpEndorChgDetail().setArr(houseCpEndorChgDetailSchema);
		}
	}

}
