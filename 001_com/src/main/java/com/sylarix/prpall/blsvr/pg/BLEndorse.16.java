package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpPinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.utility.error.UserException;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLEndorse {

	private static final Log logger = LogFactory.getLog(BLEndorse.class);

	/*
	 * 生成被保人信息
	 * @param iPolicyOld
	 * @param iPolicyNew
	 * @throws Exception
	 */
	private void generatePrpPinsured(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0;
		PrpPinsuredSchema prpPinsuredSchema = null;
		PrpCinsuredSchema prpCinsuredOldSchema = null;
		PrpCinsuredSchema prpCinsuredNewSchema = null;

		Hashtable oldInsuredHash = new Hashtable();
		for(i=0; i<iPolicyOld.getBLPrpCinsured().getSize(); i++){
			prpCinsuredOldSchema = iPolicyOld.getBLPrpCinsured().getArr(i);
			oldInsuredHash.put(prpCinsuredOldSchema.getSerialNo(), prpCinsuredOldSchema);
		}
		
		if(iPolicyNew.getBLPrpCinsured().getSize() < iPolicyOld.getBLPrpCinsured().getSize()){
			logger.error("generatePrpPinsured(BLPolicy, BLPolicy) - BLEndorse.generatePrpPinsured: new.size<old.size !!!", null);
			return;
		}
		
		for(i=0; i<iPolicyNew.getBLPrpCinsured().getSize(); i++) {
			prpCinsuredNewSchema = iPolicyNew.getBLPrpCinsured().getArr(i);
			if (prpCinsuredNewSchema.getFlag().length()>0 && prpCinsuredNewSchema.getFlag().charAt(0)=='I'){
				prpCinsuredOldSchema = prpCinsuredNewSchema;
			} else {
				prpCinsuredOldSchema = (PrpCinsuredSchema)oldInsuredHash.get(prpCinsuredNewSchema.getSerialNo());
			}
			prpPinsuredSchema = new PrpPinsuredSchema();
			prpPinsuredSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			prpPinsuredSchema.setPolicyNo(prpCinsuredOldSchema.getPolicyNo());
			prpPinsuredSchema.setRiskCode(prpCinsuredOldSchema.getRiskCode());
			prpPinsuredSchema.setRelateSerialNo(prpCinsuredOldSchema.getRelateSerialNo());
			prpPinsuredSchema.setSerialNo(prpCinsuredOldSchema.getSerialNo());
			prpPinsuredSchema.setLanguage(prpCinsuredOldSchema.getLanguage());
			prpPinsuredSchema.setInsuredType(prpCinsuredOldSchema.getInsuredType());
			prpPinsuredSchema.setInsuredCode(prpCinsuredOldSchema.getInsuredCode());
			prpPinsuredSchema.setInsuredName(prpCinsuredOldSchema.getInsuredName());
			prpPinsuredSchema.setInsuredAddress(prpCinsuredOldSchema.getInsuredAddress());
			prpPinsuredSchema.setInsuredNature(prpCinsuredOldSchema.getInsuredNature());
			prpPinsuredSchema.setInsuredFlag(prpCinsuredOldSchema.getInsuredFlag());
			prpPinsuredSchema.setInsuredIdentity(prpCinsuredOldSchema.getInsuredIdentity());
			prpPinsuredSchema.setIdentifyType(prpCinsuredOldSchema.getIdentifyType());
			prpPinsuredSchema.setIdentifyNumber(prpCinsuredOldSchema.getIdentifyNumber());
			prpPinsuredSchema.setCreditLevel(prpCinsuredOldSchema.getCreditLevel());
			prpPinsuredSchema.setPossessNature(prpCinsuredOldSchema.getPossessNature());
			prpPinsuredSchema.setBusinessSource(prpCinsuredOldSchema.getBusinessSource());
			prpPinsuredSchema.setBusinessSort(prpCinsuredOldSchema.getBusinessSort());
			prpPinsuredSchema.setOccupationCode(prpCinsuredOldSchema.getOccupationCode());
			prpPinsuredSchema.setEducationCode(prpCinsuredOldSchema.getEducationCode());
			prpPinsuredSchema.setBank(prpCinsuredOldSchema.getBank());
			prpPinsuredSchema.setAccount(prpCinsuredOldSchema.getAccount());
			prpPinsuredSchema.setLinkerName(prpCinsuredOldSchema.getLinkerName());
			prpPinsuredSchema.setPostAddress(prpCinsuredOldSchema.getPostAddress());
			prpPinsuredSchema.setPostCode(prpCinsuredOldSchema.getPostCode());
			prpPinsuredSchema.setPhoneNumber(prpCinsuredOldSchema.getPhoneNumber());
			prpPinsuredSchema.setMobile(prpCinsuredOldSchema.getMobile());
			prpPinsuredSchema.setEmail(prpCinsuredOldSchema.getEmail());
			prpPinsuredSchema.setBenefitRate(prpCinsuredOldSchema.getBenefitRate());
			prpPinsuredSchema.setBenefitFlag(prpCinsuredOldSchema.getBenefitFlag());
			prpPinsuredSchema.setFlag(prpCinsuredNewSchema.getFlag());
			prpPinsuredSchema.setRiskLevel(prpCinsuredOldSchema.getRiskLevel());
			prpPinsuredSchema.setIscareclaim(prpCinsuredOldSchema.getIscareclaim());
			prpPinsuredSchema.setCashfocus(prpCinsuredOldSchema.getCashfocus());
			prpPinsuredSchema.setValidperiod3(prpCinsuredOldSchema.getValidperiod3());
			prpPinsuredSchema.setJobtitle        (prpCinsuredOldSchema.getJobtitle());
            prpPinsuredSchema.setNationality     (prpCinsuredOldSchema.getNationality());
            prpPinsuredSchema.setBusinesscode    (prpCinsuredOldSchema.getBusinesscode());
            prpPinsuredSchema.setRevenueregistno (prpCinsuredOldSchema.getRevenueregistno());
            prpPinsuredSchema.setBusinessvalidperiod      (prpCinsuredOldSchema.getBusinessvalidperiod());
            prpPinsuredSchema.setRevenueregistvalidperiod (prpCinsuredOldSchema.getRevenueregistvalidperiod());
            prpPinsuredSchema.setOthercodeno              (prpCinsuredOldSchema.getOthercodeno());
            prpPinsuredSchema.setOthercodevalidperiod     (prpCinsuredOldSchema.getOthercodevalidperiod());
            prpPinsuredSchema.setSex(prpCinsuredOldSchema.getSex());
            
            prpPinsuredSchema.setCustomerSequenceNo(prpCinsuredOldSchema.getCustomerSequenceNo());
            
            prpPinsuredSchema.setIHGCode           (prpCinsuredOldSchema.getIHGCode());
            prpPinsuredSchema.setResidence         (prpCinsuredOldSchema.getResidence());
            prpPinsuredSchema.setManagement        (prpCinsuredOldSchema.getManagement());
            prpPinsuredSchema.setOccupation        (prpCinsuredOldSchema.getOccupation());
            prpPinsuredSchema.setApplyrealation   (prpCinsuredOldSchema.getApplyrealation());
            
			getBLPrpPinsured().setArr(prpPinsuredSchema);
		}
	}

	/*
	 * 生成被保人附加信息
	 * @param iPolicyOld
	 * @param ipolicyNew
	 * @throws Exception 
	 */
	private void generatePrpPinsuredNature(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0;
		int intOld = 0;
		int icurr = 0;
		PrpPinsuredNatureSchema prpPinsuredNatureSchema = null;
		PrpCinsuredNatureSchema prpCinsuredNatureOldSchema = null;
		PrpCinsuredNatureSchema prpCinsuredNatureNewSchema = null;
		String strRiskCode = iPolicyNew.getBLPrpCmain().getArr(0).getRiskCode();

		if (!"2743".equals(strRiskCode)) {
			if (iPolicyNew.getBLPrpCinsuredNature().getSize()<iPolicyOld.getBLPrpCinsuredNature().getSize()) {
				logger.error("generatePrpPinsuredNature(BLPolicy, BLPolicy) - BLEndorse.generatePrpPinsuredNature: new.size<old.size !!!", null);
				return;
			}
		}
		
		for (i=0; i<iPolicyNew.getBLPrpCinsuredNature().getSize(); i++) {
		    prpCinsuredNatureNewSchema = iPolicyNew.getBLPrpCinsuredNature().getArr(i);
			if(prpCinsuredNatureNewSchema.getFlag().length()>0 &&
			   prpCinsuredNatureNewSchema.getFlag().charAt(0)=='I')
				prpCinsuredNatureOldSchema = prpCinsuredNatureNewSchema;
			else  {
				icurr = iPolicyOld.getBLPrpCinsuredNature().search(prpCinsuredNatureNewSchema.getSerialNo());
				if (icurr<0){
					// 如果Old对象里面没有相应信息，则把New对象里的Insured信息直接赋给Endorse对象
					 prpPinsuredNatureSchema  = new PrpPinsuredNatureSchema();

					 prpPinsuredNatureSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
					 prpPinsuredNatureSchema.setPolicyNo(prpCinsuredNatureNewSchema.getPolicyNo());
					 prpPinsuredNatureSchema.setSerialNo(prpCinsuredNatureNewSchema.getSerialNo());
					 prpPinsuredNatureSchema.setInsuredFlag(prpCinsuredNatureNewSchema.getInsuredFlag());					 
					 if (!"2743".equals(strRiskCode)) {
						 prpPinsuredNatureSchema.setSex(prpCinsuredNatureNewSchema.getSex());
						 prpPinsuredNatureSchema.setAge(prpCinsuredNatureNewSchema.getAge());
						 prpPinsuredNatureSchema.setBirthday(prpCinsuredNatureNewSchema.getBirthday());
						 prpPinsuredNatureSchema.setHealth(prpCinsuredNatureNewSchema.getHealth());
						 prpPinsuredNatureSchema.setLocalPoliceStation(prpCinsuredNatureNewSchema.getLocalPoliceStation());
					 }
					 prpPinsuredNatureSchema.setJobTitle(prpCinsuredNatureNewSchema.getJobTitle());
					 prpPinsuredNatureSchema.setLoacalWorkYears(prpCinsuredNatureNewSchema.getLoacalWorkYears());
					 prpPinsuredNatureSchema.setEducation(prpCinsuredNatureNewSchema.getEducation());
					 prpPinsuredNatureSchema.setTotalWorkYears(prpCinsuredNatureNewSchema.getTotalWorkYears());
					 prpPinsuredNatureSchema.setUnit(prpCinsuredNatureNewSchema.getUnit());
					 prpPinsuredNatureSchema.setUnitPhoneNumber(prpCinsuredNatureNewSchema.getUnitPhoneNumber());
					 prpPinsuredNatureSchema.setUnitAddress(prpCinsuredNatureNewSchema.getUnitAddress());
					 prpPinsuredNatureSchema.setUnitPostCode(prpCinsuredNatureNewSchema.getUnitPostCode());
					 prpPinsuredNatureSchema.setUnitType(prpCinsuredNatureNewSchema.getUnitType());
					 prpPinsuredNatureSchema.setDutyLevel(prpCinsuredNatureNewSchema.getDutyLevel());
					 prpPinsuredNatureSchema.setDutyType(prpCinsuredNatureNewSchema.getDutyType());
					 prpPinsuredNatureSchema.setOccupationCode(prpCinsuredNatureNewSchema.getOccupationCode());
					 prpPinsuredNatureSchema.setHouseProperty(prpCinsuredNatureNewSchema.getHouseProperty());
					 
					 prpPinsuredNatureSchema.setRoomAddress(prpCinsuredNatureNewSchema.getRoomAddress());
					 prpPinsuredNatureSchema.setRoomPostCode(prpCinsuredNatureNewSchema.getRoomPostCode());
					 prpPinsuredNatureSchema.setSelfMonthIncome(prpCinsuredNatureNewSchema.getSelfMonthIncome());
					 prpPinsuredNatureSchema.setFamilyMonthIncome(prpCinsuredNatureNewSchema.getFamilyMonthIncome());
					 prpPinsuredNatureSchema.setIncomeSource(prpCinsuredNatureNewSchema.getIncomeSource());
					 prpPinsuredNatureSchema.setRoomPhone(prpCinsuredNatureNewSchema.getRoomPhone());
					 prpPinsuredNatureSchema.setMobile(prpCinsuredNatureNewSchema.getMobile());
					 prpPinsuredNatureSchema.setFamilySumQuantity(prpCinsuredNatureNewSchema.getFamilySumQuantity());
					 prpPinsuredNatureSchema.setMarriage(prpCinsuredNatureNewSchema.getMarriage());
					 prpPinsuredNatureSchema.setSpouseName(prpCinsuredNatureNewSchema.getSpouseName());
					 prpPinsuredNatureSchema.setSpouseBornDate(prpCinsuredNatureNewSchema.getSpouseBornDate());
					 prpPinsuredNatureSchema.setSpouseID(prpCinsuredNatureNewSchema.getSpouseID());
					 prpPinsuredNatureSchema.setSpouseUnit(prpCinsuredNatureNewSchema.getSpouseUnit());
					 prpPinsuredNatureSchema.setSpouseJobTitle(prpCinsuredNatureNewSchema.getSpouseJobTitle());
					 prpPinsuredNatureSchema.setSpouseUnitPhone(prpCinsuredNatureNewSchema.getSpouseUnitPhone());
					 prpPinsuredNatureSchema.setStature(prpCinsuredNatureNewSchema.getStature());
					 prpPinsuredNatureSchema.setWeight(prpCinsuredNatureNewSchema.getWeight());
					 prpPinsuredNatureSchema.setChildrenCondition(prpCinsuredNatureNewSchema.getChildrenCondition());
					 prpPinsuredNatureSchema.setVehicle(prpCinsuredNatureNewSchema.getVehicle());
					 if(prpCinsuredNatureNewSchema.getFlag().length()>1)
						 prpPinsuredNatureSchema.setFlag("I" + prpCinsuredNatureNewSchema.getFlag().substring(1, prpCinsuredNatureNewSchema.getFlag().length()));
					 else
						 prpPinsuredNatureSchema.setFlag("I");
					 getBLPrpPinsuredNature().setArr(prpPinsuredNatureSchema);
					 continue;
				}
				prpCinsuredNatureOldSchema = iPolicyOld.getBLPrpCinsuredNature().getArr(icurr); 
			}
			prpPinsuredNatureSchema  = new PrpPinsuredNatureSchema();

			prpPinsuredNatureSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			prpPinsuredNatureSchema.setPolicyNo(prpCinsuredNatureOldSchema.getPolicyNo());
			prpPinsuredNatureSchema.setSerialNo(prpCinsuredNatureOldSchema.getSerialNo());
			prpPinsuredNatureSchema.setInsuredFlag(prpCinsuredNatureOldSchema.getInsuredFlag());
			prpPinsuredNatureSchema.setSex(prpCinsuredNatureOldSchema.getSex());
			prpPinsuredNatureSchema.setAge(prpCinsuredNatureOldSchema.getAge());
			prpPinsuredNatureSchema.setBirthday(prpCinsuredNatureOldSchema.getBirthday());
			prpPinsuredNatureSchema.setHealth(prpCinsuredNatureOldSchema.getHealth());
			prpPinsuredNatureSchema.setJobTitle(prpCinsuredNatureOldSchema.getJobTitle());
			prpPinsuredNatureSchema.setLoacalWorkYears(prpCinsuredNatureOldSchema.getLoacalWorkYears());
			prpPinsuredNatureSchema.setEducation(prpCinsuredNatureOldSchema.getEducation());
			prpPinsuredNatureSchema.setTotalWorkYears(prpCinsuredNatureOldSchema.getTotalWorkYears());
			prpPinsuredNatureSchema.setUnit(prpCinsuredNatureOldSchema.getUnit());
			prpPinsuredNatureSchema.setUnitPhoneNumber(prpCinsuredNatureOldSchema.getUnitPhoneNumber());
			prpPinsuredNatureSchema.setUnitAddress(prpCinsuredNatureOldSchema.getUnitAddress());
			prpPinsuredNatureSchema.setUnitPostCode(prpCinsuredNatureOldSchema.getUnitPostCode());
			prpPinsuredNatureSchema.setUnitType(prpCinsuredNatureOldSchema.getUnitType());
			prpPinsuredNatureSchema.setDutyLevel(prpCinsuredNatureOldSchema.getDutyLevel());
			prpPinsuredNatureSchema.setDutyType(prpCinsuredNatureOldSchema.getDutyType());
			prpPinsuredNatureSchema.setOccupationCode(prpCinsuredNatureOldSchema.getOccupationCode());
			prpPinsuredNatureSchema.setHouseProperty(prpCinsuredNatureOldSchema.getHouseProperty());
			prpPinsuredNatureSchema.setLocalPoliceStation(prpCinsuredNatureOldSchema.getLocalPoliceStation());
			
			prpPinsuredNatureSchema.setRoomAddress(prpCinsuredNatureOldSchema.getRoomAddress());
			prpPinsuredNatureSchema.setRoomPostCode(prpCinsuredNatureOldSchema.getRoomPostCode());
			prpPinsuredNatureSchema.setSelfMonthIncome(prpCinsuredNatureOldSchema.getSelfMonthIncome());
			prpPinsuredNatureSchema.setFamilyMonthIncome(prpCinsuredNatureOldSchema.getFamilyMonthIncome());
			prpPinsuredNatureSchema.setIncomeSource(prpCinsuredNatureOldSchema.getIncomeSource());
			prpPinsuredNatureSchema.setRoomPhone(prpCinsuredNatureOldSchema.getRoomPhone());
			prpPinsuredNatureSchema.setMobile(prpCinsuredNatureOldSchema.getMobile());
			prpPinsuredNatureSchema.setFamilySumQuantity(prpCinsuredNatureOldSchema.getFamilySumQuantity());
			prpPinsuredNatureSchema.setMarriage(prpCinsuredNatureOldSchema.getMarriage());
			prpPinsuredNatureSchema.setSpouseName(prpCinsuredNatureOldSchema.getSpouseName());
			prpPinsuredNatureSchema.setSpouseBornDate(prpCinsuredNatureOldSchema.getSpouseBornDate());
			prpPinsuredNatureSchema.setSpouseID(prpCinsuredNatureOldSchema.getSpouseID());
			prpPinsuredNatureSchema.setSpouseUnit(prpCinsuredNatureOldSchema.getSpouseUnit());
			prpPinsuredNatureSchema.setSpouseJobTitle(prpCinsuredNatureOldSchema.getSpouseJobTitle());
			prpPinsuredNatureSchema.setSpouseUnitPhone(prpCinsuredNatureOldSchema.getSpouseUnitPhone());
			prpPinsuredNatureSchema.setStature(prpCinsuredNatureNewSchema.getStature());
			prpPinsuredNatureSchema.setWeight(prpCinsuredNatureNewSchema.getWeight());
			prpPinsuredNatureSchema.setChildrenCondition(prpCinsuredNatureNewSchema.getChildrenCondition());
			prpPinsuredNatureSchema.setVehicle(prpCinsuredNatureNewSchema.getVehicle());
			prpPinsuredNatureSchema.setFlag(prpCinsuredNatureNewSchema.getFlag());

			getBLPrpPinsuredNature().setArr(prpPinsuredNatureSchema);
		}
	}


}
