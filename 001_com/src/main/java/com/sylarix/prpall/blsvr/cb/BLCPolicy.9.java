package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCPinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPitemAgriSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemAgriSchema;
import com.sylarix.utility.error.UserException;

public class BLCPolicy implements Cloneable{

	/*********
	 * 说明：生成P表的保费数据
	 * 传入：传入的保单
	 * 输出：无
	 *******/
	private void generatePrpCPfee(BLPolicy mainPolicy) throws
	UserException, Exception {
		int i=0;
		PrpCPfeeSchema arr1 = null;
		PrpCfeeSchema arr2 = null;
		
		for (i = 0; i < mainPolicy.getBLPrpCfee().getSize(); i++) {
			arr2 = mainPolicy.getBLPrpCfee().getArr(i);
			arr1 = new PrpCPfeeSchema();
			arr1.setPolicyNo(arr2.getPolicyNo());
			arr1.setRiskCode(arr2.getRiskCode());
			arr1.setCurrency(arr2.getCurrency());
			arr1.setAmount(arr2.getAmount());
			arr1.setPremium(arr2.getPremium());
			arr1.setFlag(arr2.getFlag());
			arr1.setCurrency1(arr2.getCurrency1());
			arr1.setExchangeRate1(arr2.getExchangeRate1());
			arr1.setAmount1(arr2.getAmount1());
			arr1.setPremium1(arr2.getPremium1());
			arr1.setCurrency2(arr2.getCurrency2());
			arr1.setExchangeRate2(arr2.getExchangeRate2());
			arr1.setAmount2(arr2.getAmount2());
			arr1.setPremium2(arr2.getPremium2());
			arr1.setNoTaxPremium(arr2.getNoTaxPremium());
			arr1.setNoTaxPremium1(arr2.getNoTaxPremium1());
			arr1.setNoTaxPremium2(arr2.getNoTaxPremium2());
			arr1.setTaxFee(arr2.getTaxFee());
			arr1.setTaxFee1(arr2.getTaxFee1());
			arr1.setTaxFee2(arr2.getTaxFee2());
			
			this.getBLPrpCPfee().setArr(arr1);
		}
	}
	
	/*********
	 * 说明：生成P表的投保人数据
	 * 传入：传入的保单
	 * 输出：无
	 *******/
	private void generatePrpCPinsured(BLPolicy mainPolicy) throws
	UserException, Exception {

		int i=0;
		PrpCPinsuredSchema arr1 = null;
		PrpCinsuredSchema arr2 = null;
		for (i = 0; i < mainPolicy.getBLPrpCinsured().getSize(); i++) {
			arr2 = mainPolicy.getBLPrpCinsured().getArr(i);
			arr1 = new PrpCPinsuredSchema();
			arr1.setPolicyNo(arr2.getPolicyNo());
			arr1.setRiskCode(arr2.getRiskCode());
			arr1.setSerialNo(arr2.getSerialNo());
			arr1.setLanguage(arr2.getLanguage());
			arr1.setInsuredType(arr2.getInsuredType());
			arr1.setInsuredCode(arr2.getInsuredCode());
			arr1.setInsuredName(arr2.getInsuredName());
			arr1.setInsuredAddress(arr2.getInsuredAddress());
			arr1.setInsuredNature(arr2.getInsuredNature());
			arr1.setInsuredFlag(arr2.getInsuredFlag());
			arr1.setInsuredIdentity(arr2.getInsuredIdentity());
			arr1.setRelateSerialNo(arr2.getRelateSerialNo());
			arr1.setIdentifyType(arr2.getIdentifyType());
			arr1.setIdentifyNumber(arr2.getIdentifyNumber());
			arr1.setCreditLevel(arr2.getCreditLevel());
			arr1.setPossessNature(arr2.getPossessNature());
			arr1.setBusinessSource(arr2.getBusinessSource());
			arr1.setBusinessSort(arr2.getBusinessSort());
			arr1.setOccupationCode(arr2.getOccupationCode());
			arr1.setEducationCode(arr2.getEducationCode());
			arr1.setBank(arr2.getBank());
			arr1.setAccountName(arr2.getAccountName());
			arr1.setAccount(arr2.getAccount());
			arr1.setLinkerName(arr2.getLinkerName());
			arr1.setPostAddress(arr2.getPostAddress());
			arr1.setPostCode(arr2.getPostCode());
			arr1.setPhoneNumber(arr2.getPhoneNumber());
			arr1.setMobile(arr2.getMobile());
			arr1.setEmail(arr2.getEmail());
			arr1.setBenefitRate(arr2.getBenefitRate());
			arr1.setBenefitFlag(arr2.getBenefitFlag());
			arr1.setFlag(arr2.getFlag());
			arr1.setRiskLevel(arr2.getRiskLevel());
			arr1.setIscareclaim(arr2.getIscareclaim());
			arr1.setCashfocus(arr2.getCashfocus());
			arr1.setValidperiod3(arr2.getValidperiod3());
			arr1.setJobtitle(arr2.getJobtitle());
			arr1.setNationality(arr2.getNationality());
			arr1.setBusinesscode(arr2.getBusinesscode());
			arr1.setRevenueregistno(arr2.getRevenueregistno());
			arr1.setBusinessvalidperiod(arr2.getBusinessvalidperiod());
			arr1.setRevenueregistvalidperiod(arr2.getRevenueregistvalidperiod());
			arr1.setOthercodeno(arr2.getOthercodeno());
			arr1.setOthercodevalidperiod(arr2.getOthercodevalidperiod());
			arr1.setSex(arr2.getSex());
			arr1.setCustomerSequenceNo(arr2.getCustomerSequenceNo());
			arr1.setIHGCode(arr2.getIHGCode());
			arr1.setResidence(arr2.getResidence());
			arr1.setManagement(arr2.getManagement());
			arr1.setOccupation(arr2.getOccupation());
			arr1.setApplyrealation(arr2.getApplyrealation());
			this.getBLPrpCPinsured().setArr(arr1);
		}
	}

	/*********
	 * 说明：生成P表的投保人拓展数据
	 * 传入：传入的保单
	 * 输出：无
	 *******/
	private void generatePrpCPinsuredNature(BLPolicy mainPolicy) throws
	UserException, Exception {
		int i=0;
		PrpCPinsuredNatureSchema arr1 = null;
		PrpCinsuredNatureSchema arr2 = null;
		for (i = 0; i < mainPolicy.getBLPrpCinsuredNature().getSize(); i++) {
			arr2 = mainPolicy.getBLPrpCinsuredNature().getArr(i);
			arr1 = new PrpCPinsuredNatureSchema();
			arr1.setPolicyNo(arr2.getPolicyNo());
			arr1.setSerialNo(arr2.getSerialNo());
			arr1.setInsuredFlag(arr2.getInsuredFlag());
			arr1.setSex(arr2.getSex());
			arr1.setAge(arr2.getAge());
			arr1.setBirthday(arr2.getBirthday());
			arr1.setHealth(arr2.getHealth());
			arr1.setJobTitle(arr2.getJobTitle());
			arr1.setLoacalWorkYears(arr2.getLoacalWorkYears());
			arr1.setEducation(arr2.getEducation());
			arr1.setTotalWorkYears(arr2.getTotalWorkYears());
			arr1.setUnit(arr2.getUnit());
			arr1.setUnitPhoneNumber(arr2.getUnitPhoneNumber());
			arr1.setUnitAddress(arr2.getUnitAddress());
			arr1.setUnitPostCode(arr2.getUnitPostCode());
			arr1.setUnitType(arr2.getUnitType());
			arr1.setDutyLevel(arr2.getDutyLevel());
			arr1.setDutyType(arr2.getDutyType());
			arr1.setOccupationCode(arr2.getOccupationCode());
			arr1.setHouseProperty(arr2.getHouseProperty());
			arr1.setLocalPoliceStation(arr2.getLocalPoliceStation());
			arr1.setRoomAddress(arr2.getRoomAddress());
			arr1.setRoomPostCode(arr2.getRoomPostCode());
			arr1.setSelfMonthIncome(arr2.getSelfMonthIncome());
			arr1.setFamilyMonthIncome(arr2.getFamilyMonthIncome());
			arr1.setIncomeSource(arr2.getIncomeSource());
			arr1.setRoomPhone(arr2.getRoomPhone());
			arr1.setMobile(arr2.getMobile());
			arr1.setFamilySumQuantity(arr2.getFamilySumQuantity());
			arr1.setMarriage(arr2.getMarriage());
			arr1.setSpouseName(arr2.getSpouseName());
			arr1.setSpouseBornDate(arr2.getSpouseBornDate());
			arr1.setSpouseID(arr2.getSpouseID());
			arr1.setSpouseUnit(arr2.getSpouseUnit());
			arr1.setSpouseJobTitle(arr2.getSpouseJobTitle());
			arr1.setSpouseUnitPhone(arr2.getSpouseUnitPhone());
			arr1.setFlag(arr2.getFlag());
			arr1.setStature(arr2.getStature());
			arr1.setWeight(arr2.getWeight());
			arr1.setChildrenCondition(arr2.getChildrenCondition());
			arr1.setVehicle(arr2.getVehicle());

			this.getBLPrpCPinsuredNature().setArr(arr1);
		}
	}

	/*********
	 * 说明：生成P表的投保人拓展数据
	 * 传入：传入的保单
	 * 输出：无
	 *******/
	private void generatePrpCPinsuredArtif(BLPolicy mainPolicy) throws
	UserException, Exception {
		int i =0;
		PrpCPinsuredArtifSchema arr1 = null;
		PrpCinsuredArtifSchema arr2 = null;
		for (i = 0; i < mainPolicy.getBLPrpCinsuredArtif().getSize(); i++) {
			arr2 = mainPolicy.getBLPrpCinsuredArtif().getArr(i);
			arr1 = new PrpCPinsuredArtifSchema();
			arr1.setPolicyNo(arr2.getPolicyNo());
			arr1.setSerialNo(arr2.getSerialNo());
			arr1.setInsuredFlag(arr2.getInsuredFlag());
			arr1.setLeaderName(arr2.getLeaderName());
			arr1.setLeaderID(arr2.getLeaderID());
			arr1.setPhoneNumber(arr2.getPhoneNumber());
			arr1.setPostCode(arr2.getPostCode());
			arr1.setBusinessCode(arr2.getBusinessCode());
			arr1.setRevenueRegistNo(arr2.getRevenueRegistNo());
			arr1.setCarType(arr2.getCarType());
			arr1.setFlag(arr2.getFlag());
			this.getBLPrpCPinsuredArtif().setArr(arr1);
		}
	}

	/*********
	 * 说明：投保人拓展数据，目前不做处理
	 * 传入：传入的保单
	 * 输出：无
	 *******/
	private void generatePrpCPinsuredExt(BLPolicy policy) throws UserException,
	Exception {
	}

	/*********
	 * 说明：生成P表的种植险附表数据
	 * 传入：传入的保单
	 * 输出：无
	 *******/
	private void generatePrpCPitemAgri(BLPolicy mainPolicy) throws
	UserException, Exception {
		int i=0;
		PrpCPitemAgriSchema arr1 = null;
		PrpCitemAgriSchema arr2 = null;
		for ( i = 0; i < mainPolicy.getBLPrpCitemAgri().getSize(); i++) {
			arr2 = mainPolicy.getBLPrpCitemAgri().getArr(i);
			arr1 = new PrpCPitemAgriSchema();

			arr1.setPolicyNo(arr2.getPolicyNo());
			arr1.setRiskCode(arr2.getRiskCode());
			arr1.setItemNo(arr2.getItemNo());
			arr1.setLongitudeStart(arr2.getLongitudeStart());
			arr1.setLongitudeEnd(arr2.getLongitudeEnd());
			arr1.setLatitudeStart(arr2.getLatitudeStart());
			arr1.setLatitudeEnd(arr2.getLatitudeEnd());
			arr1.setUnitCost(arr2.getUnitCost());
			arr1.setUnitPrice(arr2.getUnitPrice());
			arr1.setUnitProduct(arr2.getUnitProduct());
			arr1.setItemAge(arr2.getItemAge());
			arr1.setDensity(arr2.getDensity());
			arr1.setRemark(arr2.getRemark());
			arr1.setFlag(arr2.getFlag());
			this.getBLPrpCPitemAgri().setArr(arr1);

		}
	}


}
