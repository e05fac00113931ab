package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpPinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.utiall.dbsvr.DBPrpDcode;
import com.sylarix.utility.error.UserException;

/**
 * Builds the endorsement text lines that describe how the applicant's details differ between the
 * policy records and the endorsement records.
 */
public class BLPrpPtextCasualtyHealth
{

	/**
	 * 投保人信息
	 */
	public int ptextForAppliInsured(BLPolicy iPolicy,BLEndorse iEndorse, int iLineNo) throws UserException, Exception {

		String strPtext = "";
		// Both schemas start as new, empty instances. If no record with insured flag "2" exists,
		// the comparisons below run against these defaults instead of failing on a missing record.
		PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
		PrpPinsuredSchema prpPinsuredSchema = new PrpPinsuredSchema();
		// Only the first policy insured record with flag "2" (the applicant) is used. Any later
		// record with the same flag is ignored.
		for (int i=0; i < iPolicy.getBLPrpCinsured().getSize();i++){
			if(iPolicy.getBLPrpCinsured().getArr(i).getInsuredFlag().equals("2")){
				prpCinsuredSchema = iPolicy.getBLPrpCinsured().getArr(i);
				break;
			}
		}
		// The endorsement side is chosen the same way, so both sides of each comparison refer to
		// the applicant.
		for (int i=0; i < iEndorse.getBLPrpPinsured().getSize();i++){
			if(iEndorse.getBLPrpPinsured().getArr(i).getInsuredFlag().equals("2")){
				prpPinsuredSchema = iEndorse.getBLPrpPinsured().getArr(i);
				break;
			}
		}
		// The header and the name line are always written, even when no field below differs. A
		// call with no changes still uses two line numbers.
		strPtext ="<<变更投保险人信息>>";
		// Every setEndorseText call feeds its return value back into iLineNo. Skipping that
		// assignment would make the next line reuse the same number.
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		// The name comes from the endorsement-side record, even though the name itself may change
		// further down.
		strPtext = new StringBuilder("投保人").append(prpPinsuredSchema.getInsuredName()).append("的").toString();
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		//投保人变更内容
		DBPrpDcode dbPrpDcode = new DBPrpDcode();
		DBPrpDcode dbPrpDcodeNew = new DBPrpDcode();
		if (!prpCinsuredSchema.getInsuredCode().equals(prpPinsuredSchema.getInsuredCode())) {
			// Each change line takes the endorsement-side value first and the policy-side value
			// second, matching the "由 ... 变更为 ..." wording. Swapping the arguments would reverse
			// the direction the text reports.
			strPtext = new StringBuilder("客户代码由 ").append(prpPinsuredSchema.getInsuredCode()).append("变更为").append(prpCinsuredSchema.getInsuredCode()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		}
		if (!prpCinsuredSchema.getInsuredName().equals(prpPinsuredSchema.getInsuredName())) {
			strPtext = new StringBuilder("客户名称由 ").append(prpPinsuredSchema.getInsuredName()).append("变更为").append(prpCinsuredSchema.getInsuredName()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		}
		if (!prpCinsuredSchema.getInsuredType().equals(prpPinsuredSchema.getInsuredType())){
			// Coded fields are shown by their Chinese label from the code table, not by the raw
			// code. Fields without a lookup below print their stored value directly.
			dbPrpDcode.getInfo("InsuredType", prpPinsuredSchema.getInsuredType());
			dbPrpDcodeNew.getInfo("InsuredType", prpCinsuredSchema.getInsuredType());
			strPtext = new StringBuilder("客户类型由 ").append(dbPrpDcode.getCodeCName()).append("变更为").append(dbPrpDcodeNew.getCodeCName()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		} 
		if (!prpCinsuredSchema.getInsuredNature().equals(prpPinsuredSchema.getInsuredNature())) {
			dbPrpDcode.getInfo("InsuredNature", prpPinsuredSchema.getInsuredNature());
			dbPrpDcodeNew.getInfo("InsuredNature",prpCinsuredSchema.getInsuredNature());
			strPtext = new StringBuilder(" 客户性质由 ").append(dbPrpDcode.getCodeCName()).append("变更为").append(dbPrpDcodeNew.getCodeCName()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		}
		if (!prpCinsuredSchema.getInsuredIdentity().equals(prpPinsuredSchema.getInsuredIdentity())) {
			dbPrpDcode.getInfo("InsuredIdentity", prpPinsuredSchema.getInsuredIdentity());
			dbPrpDcodeNew.getInfo("InsuredIdentity", prpCinsuredSchema.getInsuredIdentity());
			strPtext =new StringBuilder("与被保险人关系由 ").append(dbPrpDcode.getCodeCName()).append("变更为").append(dbPrpDcodeNew.getCodeCName()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		} 
		if (!prpCinsuredSchema.getIdentifyType().equals(prpPinsuredSchema.getIdentifyType())){
			dbPrpDcode.getInfo("IdentifyType", prpPinsuredSchema.getIdentifyType());
			dbPrpDcodeNew.getInfo("IdentifyType", prpCinsuredSchema.getIdentifyType());
			strPtext = strPtext = new StringBuilder("证件类型由 ").append(dbPrpDcode.getCodeCName()).append("变更为").append(dbPrpDcodeNew.getCodeCName()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		}
		if (!prpCinsuredSchema.getIdentifyNumber().equals(prpPinsuredSchema.getIdentifyNumber())) {
			strPtext = strPtext = new StringBuilder("证件号码由 ").append(prpPinsuredSchema.getIdentifyNumber()).append("变更为").append(prpCinsuredSchema.getIdentifyNumber()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		}
		if (!prpCinsuredSchema.getBusinessSource().equals(prpPinsuredSchema.getBusinessSource())) {
			// The business source value is looked up under the "BusinessType" code type, not a
			// code type named after the field.
			dbPrpDcode.getInfo("BusinessType", prpPinsuredSchema.getBusinessSource());
			dbPrpDcodeNew.getInfo("BusinessType", prpCinsuredSchema.getBusinessSource());
			strPtext = new StringBuilder("行业类别由 ").append(dbPrpDcode.getCodeCName()).append("变更为").append(dbPrpDcodeNew.getCodeCName()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		} 
		if (prpCinsuredSchema.getBusinessSort() != prpPinsuredSchema.getBusinessSort()) {
			dbPrpDcode.getInfo("BusinessSort", prpPinsuredSchema.getBusinessSort());
			dbPrpDcodeNew.getInfo("BusinessSort", prpCinsuredSchema.getBusinessSort());
			strPtext = new StringBuilder("所有制性质由 ").append(dbPrpDcode.getCodeCName()).append("变更为").append(dbPrpDcodeNew.getCodeCName()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		} 
		if (!prpCinsuredSchema.getOccupationCode().equals(prpPinsuredSchema.getOccupationCode())){
			dbPrpDcode.getInfo("OccupationCode", prpPinsuredSchema.getOccupationCode());
			dbPrpDcodeNew.getInfo("OccupationCode", prpCinsuredSchema.getOccupationCode());
			strPtext = new StringBuilder("职业（工种）由 ").append(dbPrpDcode.getCodeCName()).append("变更为").append(dbPrpDcodeNew.getCodeCName()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		}
		if (!prpCinsuredSchema.getInsuredAddress().equals(prpPinsuredSchema.getInsuredAddress())){
			strPtext = new StringBuilder("住址由 ").append(prpPinsuredSchema.getInsuredAddress()).append("变更为").append(prpCinsuredSchema.getInsuredAddress()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		} 
		if (prpCinsuredSchema.getMobile() != prpPinsuredSchema.getMobile()) {
			strPtext = new StringBuilder("移动电话由 ").append(prpPinsuredSchema.getMobile()).append("变更为").append(prpCinsuredSchema.getMobile()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		} 
		if (!prpCinsuredSchema.getEmail().equals(prpPinsuredSchema.getEmail())) {
			strPtext = new StringBuilder("E-Mail由 ").append(prpPinsuredSchema.getEmail()).append("变更为").append(prpCinsuredSchema.getEmail()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		} 										
		if (!prpCinsuredSchema.getLinkerName().equals(prpPinsuredSchema.getLinkerName())) {
			strPtext = new StringBuilder("联系人由 ").append(prpPinsuredSchema.getLinkerName()).append("变更为").append(prpCinsuredSchema.getLinkerName()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		}
		if (!prpCinsuredSchema.getPostAddress().equals(prpPinsuredSchema.getPostAddress())) {
			strPtext = new StringBuilder("联系人部门由 ").append(prpPinsuredSchema.getPostAddress()).append("变更为").append(prpCinsuredSchema.getPostAddress()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		} 
		if (!prpCinsuredSchema.getPostCode().equals(prpPinsuredSchema.getPostCode())) {
			strPtext = new StringBuilder("联系人邮编由 ").append(prpPinsuredSchema.getPostCode()).append("变更为").append(prpCinsuredSchema.getPostCode()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		} 
		if (!prpCinsuredSchema.getPhoneNumber().equals(prpPinsuredSchema.getPhoneNumber())) {
			strPtext = new StringBuilder("联系人电话由 ").append(prpPinsuredSchema.getPhoneNumber()).append("变更为").append(prpCinsuredSchema.getPhoneNumber()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		} 										
		if (!prpCinsuredSchema.getBank().equals(prpPinsuredSchema.getBank())) {
			strPtext = new StringBuilder("开户银行由 ").append(prpPinsuredSchema.getBank()).append("变更为").append(prpCinsuredSchema.getBank()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		} 									
		if (!prpCinsuredSchema.getAccount().equals(prpPinsuredSchema.getAccount())) {
			strPtext = new StringBuilder("帐号由 ").append(prpPinsuredSchema.getAccount()).append("变更为").append(prpCinsuredSchema.getAccount()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		} 
		// The detail block is chosen by the policy-side nature only. "3" compares the personal
		// detail records, "4" compares the group detail records, and any other value emits only
		// the common fields above.
		if (prpCinsuredSchema.getInsuredNature().equals("3")) {   //客户信息_个人客户
			PrpCinsuredNatureSchema prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
			PrpPinsuredNatureSchema prpPinsuredNatureSchema = new PrpPinsuredNatureSchema();
			// This uses the same first-match-on-flag-"2" rule as the main records. A missing
			// detail record leaves an empty default schema to compare against.
			for (int i = 0; i < iPolicy.getBLPrpCinsuredNature().getSize(); i++) {
				if (iPolicy.getBLPrpCinsuredNature().getArr(i).getInsuredFlag().equals("2")) {
					prpCinsuredNatureSchema = iPolicy.getBLPrpCinsuredNature().getArr(i);
					break;
				}
			}
			for (int i = 0; i < iEndorse.getBLPrpPinsuredNature().getSize(); i++) {
				if (iEndorse.getBLPrpPinsuredNature().getArr(i).getInsuredFlag().equals("2")) {
					prpPinsuredNatureSchema = iEndorse.getBLPrpPinsuredNature().getArr(i);
					break;
				}
			}
			if (!prpCinsuredNatureSchema.getSex().equals(prpPinsuredNatureSchema.getSex())) {
				dbPrpDcode.getInfo("SexCode", prpPinsuredNatureSchema.getSex());
				dbPrpDcodeNew.getInfo("SexCode", prpCinsuredNatureSchema.getSex());
				strPtext = new StringBuilder("性别由 ").append(dbPrpDcode.getCodeCName()).append("变更为").append(dbPrpDcodeNew.getCodeCName()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (!prpCinsuredNatureSchema.getAge().equals(prpPinsuredNatureSchema.getAge())) {
				strPtext = new StringBuilder("年龄由 ").append(prpPinsuredNatureSchema.getAge()).append("变更为").append(prpCinsuredNatureSchema.getAge()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (!prpCinsuredNatureSchema.getBirthday().equals(prpPinsuredNatureSchema.getBirthday())) {
				strPtext = new StringBuilder("出生日期由 ").append(prpPinsuredNatureSchema.getBirthday()).append("变更为").append(prpCinsuredNatureSchema.getBirthday()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (!prpCinsuredNatureSchema.getUnit().equals(prpPinsuredNatureSchema.getUnit()) ) {
				strPtext = new StringBuilder("工作单位由 ").append(prpPinsuredNatureSchema.getUnit()).append("变更为").append(prpCinsuredNatureSchema.getUnit()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (!prpCinsuredNatureSchema.getUnitPostCode().equals(prpPinsuredNatureSchema.getUnitPostCode())) {
				strPtext = new StringBuilder("单位邮编由 ").append(prpPinsuredNatureSchema.getUnitPostCode()).append("变更为").append(prpCinsuredNatureSchema.getUnitPostCode()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (prpCinsuredNatureSchema.getHealth() != prpPinsuredNatureSchema.getHealth()) {
				strPtext = new StringBuilder("健康状况由 ").append(prpPinsuredNatureSchema.getHealth()).append("变更为").append(prpCinsuredNatureSchema.getHealth()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (!prpCinsuredNatureSchema.getMarriage().equals(prpPinsuredNatureSchema.getMarriage())) {
				dbPrpDcode.getInfo("Marriage", prpPinsuredNatureSchema.getMarriage());
				dbPrpDcodeNew.getInfo("Marriage", prpCinsuredNatureSchema.getMarriage());
				strPtext = new StringBuilder("婚姻状况由 ").append(dbPrpDcode.getCodeCName()).append("变更为").append(dbPrpDcodeNew.getCodeCName()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (!prpCinsuredNatureSchema.getUnitType().equals(prpPinsuredNatureSchema.getUnitType()) ) {
				strPtext = new StringBuilder("单位类型由 ").append(prpPinsuredNatureSchema.getUnitType()).append("变更为").append(prpCinsuredNatureSchema.getUnitType()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (prpCinsuredNatureSchema.getOccupationCode() != prpPinsuredNatureSchema.getOccupationCode()) {
				// This line reports the occupation code of the nature detail record, separate from
				// the occupation code compared in the common fields. Both lines can appear in the
				// same text.
				strPtext = new StringBuilder("兼职职业由 ").append(prpPinsuredNatureSchema.getOccupationCode()).append("变更为").append(prpCinsuredNatureSchema.getOccupationCode()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (!prpCinsuredNatureSchema.getLocalPoliceStation().equals(prpPinsuredNatureSchema.getLocalPoliceStation())) {
				strPtext = new StringBuilder("国籍/户籍所在地由 ").append(prpPinsuredNatureSchema.getLocalPoliceStation()).append("变更为").append(prpCinsuredNatureSchema.getLocalPoliceStation()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (prpCinsuredNatureSchema.getStature() != prpPinsuredNatureSchema.getStature()) {
				strPtext = new StringBuilder("身高由 ").append(prpPinsuredNatureSchema.getStature()).append("变更为").append(prpCinsuredNatureSchema.getStature()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (prpCinsuredNatureSchema.getWeight() != prpPinsuredNatureSchema.getWeight()) {
				strPtext = new StringBuilder("体重由 ").append(prpPinsuredNatureSchema.getWeight()).append("变更为").append(prpCinsuredNatureSchema.getWeight()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (!prpCinsuredNatureSchema.getRoomPostCode().equals(prpPinsuredNatureSchema.getRoomPostCode())) {
				// The personal block has its own postcode and mobile lines, so a change in both
				// the common and the personal record produces two similarly worded lines.
				strPtext = new StringBuilder("邮编由 ").append(prpPinsuredNatureSchema.getRoomPostCode()).append("变更为").append(prpCinsuredNatureSchema.getRoomPostCode()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (!prpCinsuredNatureSchema.getRoomPhone().equals(prpPinsuredNatureSchema.getRoomPhone())) {
				strPtext = new StringBuilder("住宅电话由 ").append(prpPinsuredNatureSchema.getRoomPhone()).append("变更为").append(prpCinsuredNatureSchema.getRoomPhone()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (!prpCinsuredNatureSchema.getMobile().equals(prpPinsuredNatureSchema.getMobile())) {
				strPtext = new StringBuilder("移动电话由 ").append(prpPinsuredNatureSchema.getMobile()).append("变更为").append(prpCinsuredNatureSchema.getMobile()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (!prpCinsuredNatureSchema.getRoomAddress().equals(prpPinsuredNatureSchema.getRoomAddress())) {
				strPtext =new StringBuilder("通讯地址由 ").append(prpPinsuredNatureSchema.getRoomAddress()).append("变更为").append(prpCinsuredNatureSchema.getRoomAddress()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
		} else {                                         //客户信息_团体客户
			// Group detail is compared only for nature "4". The else branch alone does not imply a
			// group customer.
			if (prpCinsuredSchema.getInsuredNature().equals("4")) {
				PrpCinsuredArtifSchema prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
				PrpPinsuredArtifSchema prpPinsuredArtifSchema = new PrpPinsuredArtifSchema();
				// This uses the same first-match-on-flag-"2" rule for the group detail records.
				for (int i = 0; i < iPolicy.getBLPrpCinsuredArtif().getSize(); i++) {
					if (iPolicy.getBLPrpCinsuredArtif().getArr(i).getInsuredFlag().equals("2")) {
						prpCinsuredArtifSchema = iPolicy.getBLPrpCinsuredArtif().getArr(i);
						break;
					}
				}
				for (int i = 0; i < iEndorse.getBLPrpPinsuredArtif().getSize(); i++) {
					if (iEndorse.getBLPrpPinsuredArtif().getArr(i).getInsuredFlag().equals("2")) {
						prpPinsuredArtifSchema = iEndorse.getBLPrpPinsuredArtif().getArr(i);
						break;
					}
				}
				if (prpCinsuredArtifSchema.getLeaderName() != prpPinsuredArtifSchema.getLeaderName()) {
					strPtext = new StringBuilder("法定代表人由 ").append(prpPinsuredArtifSchema.getLeaderName()).append("变更为").append(prpCinsuredArtifSchema.getLeaderName()).toString();
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
				}
				if (prpCinsuredArtifSchema.getPhoneNumber() != prpPinsuredArtifSchema.getPhoneNumber()) {
					strPtext = new StringBuilder("联系人电话由 ").append(prpPinsuredArtifSchema.getPhoneNumber()).append("变更为").append(prpCinsuredArtifSchema.getPhoneNumber()).toString();
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
				}
				if (prpCinsuredArtifSchema.getPostCode() != prpPinsuredArtifSchema.getPostCode()) {
					strPtext = new StringBuilder("邮编由 ").append(prpPinsuredArtifSchema.getPostCode()).append("变更为").append(prpCinsuredArtifSchema.getPostCode()).toString();
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
				}
				if (prpCinsuredArtifSchema.getBusinessCode() != prpPinsuredArtifSchema.getBusinessCode()) {
					strPtext = new StringBuilder("营业执照由 ").append(prpPinsuredArtifSchema.getBusinessCode()).append("变更为").append(prpCinsuredArtifSchema.getBusinessCode()).toString();
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
				}
				if (prpCinsuredArtifSchema.getRevenueRegistNo() != prpPinsuredArtifSchema.getRevenueRegistNo()) {
					strPtext = new StringBuilder("税务登记号由 ").append(prpPinsuredArtifSchema.getRevenueRegistNo()).append("变更为").append(prpCinsuredArtifSchema.getRevenueRegistNo()).toString();
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
				}
			}
		}
		// The caller continues numbering from this value for any text it appends afterwards.
		return iLineNo;
	}

}
