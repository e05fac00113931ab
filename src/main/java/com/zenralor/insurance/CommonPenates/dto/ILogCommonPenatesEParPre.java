/*
 * Builds the data transfer objects for one policy or endorsement. Each public method reads one
 * group of rows by a business number and copies them field by field into DTOs, pairing code values
 * with Chinese labels from code-translation lookups. Every public method takes a flag: "before"
 * reads the policy tables, "end" reads the endorsement-side CP tables, and any other value returns
 * an empty list or a freshly constructed DTO. Query conditions are built as SQL text with keys
 * passed through escapeSqlLiteral. Numeric columns arrive as strings and are parsed only when
 * non-blank, so non-numeric text raises NumberFormatException out of the method. The only shared
 * state is the two formatter fields, so methods can be called in any order, but one instance
 * should stay on one thread.
 */
package com.zenralor.insurance.CommonPenates.dto;

import com.sylarix.prpall.blsvr.cb.BLPrpCPaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCPinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCPplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCPsubsidy;
import com.sylarix.prpall.blsvr.cb.BLPrpCaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCsubsidy;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.schema.PrpCPaddressSchema;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCPsubsidySchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.utiall.blsvr.BLPrpDclause;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcurrency;
import com.sylarix.utiall.blsvr.BLPrpDitem;
import com.sylarix.utiall.dbsvr.DBPrpDcustomLevelTrace;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ILogCommonPenatesEParPre {
	/**
	 * SimpleDateFormat keeps internal parse state, so one instance of this class should not be
	 * shared across threads.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat(
			"yyyy-MM-dd hh:mm:ss");
	/**
	 * Used only by dealEOutlay to round the handling fee to two decimals. The pattern forces two
	 * fraction digits, and DecimalFormat rounds half-even by default. Like sdf, a DecimalFormat
	 * instance is not synchronized, so it follows the same one-thread rule.
	 */
	private DecimalFormat df = new DecimalFormat("###.00");
	//短期费率值处理
	private String getShortRateTypeCN(String strShortRateType){
		// Maps the short-rate flag of an item kind to its label: "1" is the short-rate table, "2"
		// a daily proportion, "3" not counted and "4" a monthly proportion. Any other code gives
		// an empty string. equals is called on the argument itself, so a null flag throws
		// NullPointerException; dealEPlans passes ShortRateFlag in without a check.
		String strShortRateTypeCN = "";
		
		if(strShortRateType.equals("1")){
			strShortRateTypeCN = "短期费率表";
		}else if(strShortRateType.equals("2")){
			strShortRateTypeCN = "日比例";
		}else if(strShortRateType.equals("3")){
			strShortRateTypeCN = "不计";
		}else if(strShortRateType.equals("4")){
			strShortRateTypeCN = "月比例";
		}
		
		return strShortRateTypeCN;
	}
	
	//SQL字符串常量中的单引号转义
	private String escapeSqlLiteral(String value){
		// Doubles each single quote so the value cannot close the quoted literal it is appended
		// into; for example, AB'C becomes AB''C. A null input returns null, and
		// StringBuilder.append then writes the text "null" into the condition.
		return value == null ? null : value.replace("'", "''");
	}
	
	//投保或批单标的坐落地址
	public List<InsureAssetsAddressDTO> dealEInsureAssetsAddress(String strBusinessNo, String flag) throws Exception{
		
		// Returns one DTO per address row of the chosen table, with the address number, postal
		// code and address name copied as stored.
		List<InsureAssetsAddressDTO> listInsureAssetsAddress = new ArrayList<InsureAssetsAddressDTO>();
		
		//获取标的地址信息
		String strPrpAddressCon = "";
		// "before" reads the policy tables and "end" reads the endorsement-side CP tables. Any
		// other flag returns an empty list.
		if("before".equals(flag)){
			
			BLPrpCaddress blPrpCaddress = new BLPrpCaddress();
			strPrpAddressCon = new StringBuilder(" POLICYNO = '")
				.append(escapeSqlLiteral(strBusinessNo)).append("'").toString();
			blPrpCaddress.query(strPrpAddressCon);
			// The condition has no ORDER BY, so the list keeps whatever order the query returns
			// the rows in.
			for(int i = 0; i < blPrpCaddress.getSize(); i++){
				InsureAssetsAddressDTO insureAssetsAddressDto = new InsureAssetsAddressDTO();
				PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();
				prpCaddressSchema = blPrpCaddress.getArr(i);
				//标的地址序号
				insureAssetsAddressDto.setNumber(prpCaddressSchema.getAddressNo());
				//邮编
				insureAssetsAddressDto.setPostCode(prpCaddressSchema.getAddressCode());
				//地址
				insureAssetsAddressDto.setAddress(prpCaddressSchema.getAddressName());
				
				listInsureAssetsAddress.add(insureAssetsAddressDto);
			}
			return listInsureAssetsAddress;
		}else if("end".equals(flag)){
			// The endorsement-side table is also filtered on POLICYNO, so both branches are keyed
			// by the same business number.
			BLPrpCPaddress blPrpCPaddress = new BLPrpCPaddress();
			strPrpAddressCon = new StringBuilder(" POLICYNO = '")
				.append(escapeSqlLiteral(strBusinessNo)).append("'").toString();
			blPrpCPaddress.query(strPrpAddressCon);
			for(int i = 0; i < blPrpCPaddress.getSize(); i++){
				InsureAssetsAddressDTO insureAssetsAddressDto = new InsureAssetsAddressDTO();
				PrpCPaddressSchema prpCPaddressSchema = new PrpCPaddressSchema();
				prpCPaddressSchema = blPrpCPaddress.getArr(i);
				//标的地址序号
				insureAssetsAddressDto.setNumber(prpCPaddressSchema.getAddressNo());
				//邮编
				insureAssetsAddressDto.setPostCode(prpCPaddressSchema.getAddressCode());
				//地址
				insureAssetsAddressDto.setAddress(prpCPaddressSchema.getAddressName());
				
				listInsureAssetsAddress.add(insureAssetsAddressDto);
			}
			return listInsureAssetsAddress;
		}
		
		return listInsureAssetsAddress;
	}
	
	//投保或批单被保人信息
	public ApplicantDTO dealEApplicant(String strRiskCode, String strBusinessNo, String flag) throws Exception{
		
		// The translation and risk-level lookup objects are created fresh on each call of this
		// method.
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		ApplicantDTO applicantDto = new ApplicantDTO();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		String strRiskLevel = "";
		
		//获取被保人信息
		String strPrpInsuredCon = "";
		// INSUREDFLAG '2' selects this party. Only the first matching row is used, and with no
		// rows the DTO is returned with its fields unset.
		if("before".equals(flag)){
			// Both branches map the same columns to the same DTO fields and differ only in the
			// source table, so a field added to one branch belongs in the other as well.
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
			strPrpInsuredCon = new StringBuilder(" POLICYNO = '")
				.append(escapeSqlLiteral(strBusinessNo))
				.append("' AND INSUREDFLAG = '2' ").toString();
			blPrpCinsured.query(strPrpInsuredCon);
			if(blPrpCinsured.getSize() > 0){
				PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
				prpCinsuredSchema = blPrpCinsured.getArr(0);
				//被保险人代码
				applicantDto.setAppliCode(prpCinsuredSchema.getInsuredCode());
				//被保险人名称
				applicantDto.setAppliName(prpCinsuredSchema.getInsuredName());
				//被保险人类型
				applicantDto.setAppliType(prpCinsuredSchema.getInsuredType());
				//被保险人类型中文
				applicantDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType", prpCinsuredSchema.getInsuredType(), true));
				//被保险人证件类型
				applicantDto.setIdentifyType(prpCinsuredSchema.getIdentifyType());
				//被保险人证件类型中文
				applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpCinsuredSchema.getIdentifyType(), true));
				//被保险人证件号码
				applicantDto.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber());
				//被保险人语言类型
				applicantDto.setAppliLanguage(prpCinsuredSchema.getLanguage());
				//被保险人语言类型中文
				applicantDto.setAppliLanguageCN(blPrpDcode.translateCode("Language", prpCinsuredSchema.getLanguage(), true));
				//被保险人地址
				applicantDto.setAppliAddress(prpCinsuredSchema.getInsuredAddress());
				//被保险人开户行
				applicantDto.setOpenBank(prpCinsuredSchema.getBank());
				//被保险人帐号
				applicantDto.setAccountNumber(prpCinsuredSchema.getAccount());
				//被保险人联系人姓名
				applicantDto.setLinkerName(prpCinsuredSchema.getLinkerName());
				//被保险人联系人地址
				applicantDto.setLinkerAddress(prpCinsuredSchema.getPostAddress());
				//被保险人联系人邮编
				applicantDto.setLinkerPostCode(prpCinsuredSchema.getPostCode());
				//被保险人联系人电话
				applicantDto.setLinkerPhoneNumber(prpCinsuredSchema.getPhoneNumber());
				//被保险人联系人手机
				applicantDto.setInsuredMobile(prpCinsuredSchema.getMobile());
				//被保险人风险等级
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				// The risk level is not a column of the party row. It comes from a separate lookup
				// keyed on the party code, and the same value is then translated under the
				// RiskLevel code type.
				applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
				//被保险人风险等级中文
				applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
			}
		}else if("end".equals(flag)){
			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
			strPrpInsuredCon = new StringBuilder(" POLICYNO = '")
				.append(escapeSqlLiteral(strBusinessNo))
				.append("' AND INSUREDFLAG = '2' ").toString();
			// Same mapping as the branch above, read from the endorsement-side party table by the
			// same policy number.
			blPrpCPinsured.query(strPrpInsuredCon);
			if(blPrpCPinsured.getSize() > 0){
				PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();
				prpCPinsuredSchema = blPrpCPinsured.getArr(0);
				//被保险人代码
				applicantDto.setAppliCode(prpCPinsuredSchema.getInsuredCode());
				//被保险人名称
				applicantDto.setAppliName(prpCPinsuredSchema.getInsuredName());
				//被保险人类型
				applicantDto.setAppliType(prpCPinsuredSchema.getInsuredType());
				//被保险人类型中文
				applicantDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType", prpCPinsuredSchema.getInsuredType(), true));
				//被保险人证件类型
				applicantDto.setIdentifyType(prpCPinsuredSchema.getIdentifyType());
				//被保险人证件类型中文
				applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpCPinsuredSchema.getIdentifyType(), true));
				//被保险人证件号码
				applicantDto.setIdentifyNumber(prpCPinsuredSchema.getIdentifyNumber());
				//被保险人语言类型
				applicantDto.setAppliLanguage(prpCPinsuredSchema.getLanguage());
				//被保险人语言类型中文
				applicantDto.setAppliLanguageCN(blPrpDcode.translateCode("Language", prpCPinsuredSchema.getLanguage(), true));
				//被保险人地址
				applicantDto.setAppliAddress(prpCPinsuredSchema.getInsuredAddress());
				//被保险人开户行
				applicantDto.setOpenBank(prpCPinsuredSchema.getBank());
				//被保险人帐号
				applicantDto.setAccountNumber(prpCPinsuredSchema.getAccount());
				//被保险人联系人姓名
				applicantDto.setLinkerName(prpCPinsuredSchema.getLinkerName());
				//被保险人联系人地址
				applicantDto.setLinkerAddress(prpCPinsuredSchema.getPostAddress());
				//被保险人联系人邮编
				applicantDto.setLinkerPostCode(prpCPinsuredSchema.getPostCode());
				//被保险人联系人电话
				applicantDto.setLinkerPhoneNumber(prpCPinsuredSchema.getPhoneNumber());
				//被保险人联系人手机
				applicantDto.setInsuredMobile(prpCPinsuredSchema.getMobile());
				//被保险人风险等级
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
				applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
				//被保险人风险等级中文
				applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
			}
		}
		
		return applicantDto;
	}
		
	//投保或批单保险人信息
	public InsuredDTO dealEInsured(String strBusinessNo, String flag) throws Exception{
		
		// Fills the party DTO from the row with INSUREDFLAG '1', including a separately looked-up
		// risk level, the same way dealEApplicant does for flag '2'.
		InsuredDTO insuredDto = new InsuredDTO();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		String strRiskLevel = "";
		
		//获取保险人信息
		String strPrpInsuredCon = "";
		// INSUREDFLAG '1' selects this party. Only the first row is read, and any flag other than
		// "before" or "end" returns an empty DTO.
		if("before".equals(flag)){
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
			strPrpInsuredCon = new StringBuilder(" POLICYNO = '")
				.append(escapeSqlLiteral(strBusinessNo))
				.append("' AND INSUREDFLAG = '1' ").toString();
			blPrpCinsured.query(strPrpInsuredCon);
			if(blPrpCinsured.getSize() > 0){
				PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
				// Unlike type and language, the party flag is stored only as its translated label,
				// and the identify type is stored without a translated companion.
				prpCinsuredSchema = blPrpCinsured.getArr(0);
				//保险人代码
				insuredDto.setInsuredCode(prpCinsuredSchema.getInsuredCode());
				//保险人名称
				insuredDto.setInsuredName(prpCinsuredSchema.getInsuredName());
				//保险人类型
				insuredDto.setInsuredType(prpCinsuredSchema.getInsuredType());
				//保险人类型中文
				insuredDto.setInsuredTypeCN(blPrpDcode.translateCode("InsuredType", prpCinsuredSchema.getInsuredType(), true));
				//保险人身份标识
				insuredDto.setInsuredFlag(blPrpDcode.translateCode("InsuredFlag", prpCinsuredSchema.getInsuredFlag(), true));
				//保险人语言类型
				insuredDto.setInsuredLanguage(prpCinsuredSchema.getLanguage());
				//保险人语言类型中文
				insuredDto.setInsuredLanguageCN(blPrpDcode.translateCode("Language", prpCinsuredSchema.getLanguage(), true));
				//保险人证件类型
				insuredDto.setIdentifyType(prpCinsuredSchema.getIdentifyType());
				//保险人证件号码
				insuredDto.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber());
				//保险人地址
				insuredDto.setIdentifyAddress(prpCinsuredSchema.getInsuredAddress());
				//保险人开户行
				insuredDto.setOpenBank(prpCinsuredSchema.getBank());
				//保险人帐号
				insuredDto.setAccountNumber(prpCinsuredSchema.getAccount());
				//保险人联系人姓名
				insuredDto.setLinkerName(prpCinsuredSchema.getLinkerName());
				//保险人联系人地址
				insuredDto.setLinkerAddress(prpCinsuredSchema.getPostAddress());
				//保险人联系人邮编
				insuredDto.setLinkerPostCode(prpCinsuredSchema.getPostCode());
				//保险人联系人电话
				insuredDto.setLinkerPhoneNumber(prpCinsuredSchema.getPhoneNumber());
				//保险人联系人手机
				insuredDto.setInsuredMobile(prpCinsuredSchema.getMobile());
				//保险人风险等级
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				// The risk level comes from the level-trace lookup by party code, not from the
				// party row, and is then translated for the label field.
				insuredDto.setInsuredRiskLevel(strRiskLevel);
				//保险人风险等级中文
				insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
			}
		}else if("end".equals(flag)){
			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
			strPrpInsuredCon = new StringBuilder(" POLICYNO = '")
				.append(escapeSqlLiteral(strBusinessNo))
				.append("' AND INSUREDFLAG = '1' ").toString();
			blPrpCPinsured.query(strPrpInsuredCon);
			if(blPrpCPinsured.getSize() > 0){
				PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();
				// The field mapping here must stay in step with the policy-side branch above.
				prpCPinsuredSchema = blPrpCPinsured.getArr(0);
				//保险人代码
				insuredDto.setInsuredCode(prpCPinsuredSchema.getInsuredCode());
				//保险人名称
				insuredDto.setInsuredName(prpCPinsuredSchema.getInsuredName());
				//保险人类型
				insuredDto.setInsuredType(prpCPinsuredSchema.getInsuredType());
				//保险人类型中文
				insuredDto.setInsuredTypeCN(blPrpDcode.translateCode("InsuredType", prpCPinsuredSchema.getInsuredType(), true));
				//保险人身份标识
				insuredDto.setInsuredFlag(blPrpDcode.translateCode("InsuredFlag", prpCPinsuredSchema.getInsuredFlag(), true));
				//保险人语言类型
				insuredDto.setInsuredLanguage(prpCPinsuredSchema.getLanguage());
				//保险人语言类型中文
				insuredDto.setInsuredLanguageCN(blPrpDcode.translateCode("Language", prpCPinsuredSchema.getLanguage(), true));
				//保险人证件类型
				insuredDto.setIdentifyType(prpCPinsuredSchema.getIdentifyType());
				//保险人证件号码
				insuredDto.setIdentifyNumber(prpCPinsuredSchema.getIdentifyNumber());
				//保险人地址
				insuredDto.setIdentifyAddress(prpCPinsuredSchema.getInsuredAddress());
				//保险人开户行
				insuredDto.setOpenBank(prpCPinsuredSchema.getBank());
				//保险人帐号
				insuredDto.setAccountNumber(prpCPinsuredSchema.getAccount());
				//保险人联系人姓名
				insuredDto.setLinkerName(prpCPinsuredSchema.getLinkerName());
				//保险人联系人地址
				insuredDto.setLinkerAddress(prpCPinsuredSchema.getPostAddress());
				//保险人联系人邮编
				insuredDto.setLinkerPostCode(prpCPinsuredSchema.getPostCode());
				//保险人联系人电话
				insuredDto.setLinkerPhoneNumber(prpCPinsuredSchema.getPhoneNumber());
				//保险人联系人手机
				insuredDto.setInsuredMobile(prpCPinsuredSchema.getMobile());
				//保险人风险等级
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
				insuredDto.setInsuredRiskLevel(strRiskLevel);
				//保险人风险等级中文
				insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
			}
		}
		
		return insuredDto;
	}
	
	//投保或批单保障列表
	public List<PlansDTO> dealEPlans(String strBusinessNo, String strRiskCode, String flag) throws Exception{
		
		// Builds one PlansDTO per item-kind row. Which amount fields are filled depends on the
		// risk code: 0305 gets the proposal amount and an exclusion text, while 0309, 0310 and
		// 0312 get the insured amount plus kind code, level and yearly quantity. Other codes get
		// only the common fields.
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		
		// These translators are shared by every row of the loop below.
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLPrpDitem blPrpDitem = new BLPrpDitem();
		
		//获取保障计划信息
		String strPrpItemKindCon = "";
		String strPrpEngageCon = "";
		if("before".equals(flag)){
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			BLPrpCengage blPrpCengage = new BLPrpCengage();
			// There is no ORDER BY here, so the plans follow the order the query returns.
			strPrpItemKindCon = new StringBuilder(" POLICYNO = '")
				.append(escapeSqlLiteral(strBusinessNo))
				.append("'").toString();
			blPrpCitemKind.query(strPrpItemKindCon);
			for(int i = 0; i < blPrpCitemKind.getSize(); i++){
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				PlansDTO plansDto = new PlansDTO();
				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				//标的序号 
				plansDto.setObjectNumber(prpCitemKindSchema.getItemKindNo());
				//标的种类
				plansDto.setObjectType(prpCitemKindSchema.getItemCode());
				//标的种类中文
				plansDto.setObjectTypeCN(blPrpDitem.translateCode(strRiskCode, prpCitemKindSchema.getItemCode(), true));
				//明细标的名称
				plansDto.setObjectProject(prpCitemKindSchema.getItemDetailName());
				//地址序号
				plansDto.setAddressSerialNumber(prpCitemKindSchema.getAddressNo());
				//币种
				plansDto.setCurrencyType(prpCitemKindSchema.getCurrency());
				//币种中文
				plansDto.setCurrencyTypeCN(blPrpDcurrency.translateCode(prpCitemKindSchema.getCurrency(), true));
				//投保金额
				if(prpCitemKindSchema.getAmount()!=null&&!"".equals(prpCitemKindSchema.getAmount())){
					// The same Amount column feeds the proposal amount for risk 0305 and the
					// insured amount for 0309, 0310 and 0312. Other risk codes get neither.
					if("0305".equals(strRiskCode)){
						plansDto.setPoposalAmounts(Double.parseDouble(prpCitemKindSchema.getAmount()));
					}
				}
				//保险金额
				if(prpCitemKindSchema.getAmount()!=null&&!"".equals(prpCitemKindSchema.getAmount())){
					if("0309".equals(strRiskCode)||"0310".equals(strRiskCode)||"0312".equals(strRiskCode)){
						plansDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));
					}
				}
				//费率
				if(prpCitemKindSchema.getRate()!=null&&!"".equals(prpCitemKindSchema.getRate())){
					// Each numeric column is parsed only when non-blank. A non-numeric string
					// still makes Double.parseDouble throw NumberFormatException, which leaves
					// this method and discards the plans built so far.
					plansDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
				}
				//保费
				if(prpCitemKindSchema.getPremium()!=null&&!"".equals(prpCitemKindSchema.getPremium())){
					plansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
				}
				//除外责任描述     0305
				if("0305".equals(strRiskCode)){
					strPrpEngageCon = new StringBuilder(" POLICYNO = '")
						.append(escapeSqlLiteral(strBusinessNo))
						.append("' AND CLAUSECODE = 'TX004' ORDER BY LINENO ").toString();
				}else{
					// A condition that matches no rows, so the exclusion-clause description comes
					// out empty for every risk code except 0305.
					strPrpEngageCon = " 1 = 0 ";
				}
				
				// For 0305 the condition does not depend on the current item kind, so every plan
				// of the policy receives the same exclusion text. For other codes the query still
				// runs on each row but matches nothing.
				blPrpCengage.query(strPrpEngageCon);
				StringBuffer sbClause = new StringBuffer();
				for(int j=1;j<blPrpCengage.getSize();j++){
					sbClause.append(blPrpCengage.getArr(j).getClauses());
				}
				plansDto.setAvoidPayDescribe(sbClause.toString());
				
				//短期费率模式
				plansDto.setShortTermRateMode(prpCitemKindSchema.getShortRateFlag());
				//短期费率模式中文
				plansDto.setShortTermRateModeCN(getShortRateTypeCN(prpCitemKindSchema.getShortRateFlag()));
				//短期费率
				if(prpCitemKindSchema.getShortRate()!=null&&!"".equals(prpCitemKindSchema.getShortRate())){
					plansDto.setShortTermRate(Double.parseDouble(prpCitemKindSchema.getShortRate()));
				}
				
				if("0309".equals(strRiskCode)||"0310".equals(strRiskCode)||"0312".equals(strRiskCode)){
					//商品代码
					plansDto.setKindCode(prpCitemKindSchema.getKindName());
					//档位
					plansDto.setInsureLevel(prpCitemKindSchema.getUnitAmount());
					//档位对应年投保数量
					if(prpCitemKindSchema.getQuantity()!=null&&!"".equals(prpCitemKindSchema.getQuantity())){
						// Quantity may be stored as a decimal string. The cast truncates, so "3.7"
						// becomes 3.
						plansDto.setInsureNumber((int)Double.parseDouble(prpCitemKindSchema.getQuantity()));
					}
				}
				
				//产品代码
				plansDto.setArticleCode(prpCitemKindSchema.getKindCode());
				//产品名称
				plansDto.setArticleName(prpCitemKindSchema.getKindName());
				
				listPlans.add(plansDto);
			}
		}else if("end".equals(flag)){
			// Reads the endorsement-side item kinds and engage rows, again filtered by POLICYNO,
			// and fills the plan fields exactly as the policy-side branch does.
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
			strPrpItemKindCon = new StringBuilder(" POLICYNO = '")
				.append(escapeSqlLiteral(strBusinessNo))
				.append("'").toString();
			blPrpCPitemKind.query(strPrpItemKindCon);
			for(int i = 0; i < blPrpCPitemKind.getSize(); i++){
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				PlansDTO plansDto = new PlansDTO();
				prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
				//标的序号 
				plansDto.setObjectNumber(prpCPitemKindSchema.getItemKindNo());
				//标的种类
				plansDto.setObjectType(prpCPitemKindSchema.getItemCode());
				//标的种类中文
				plansDto.setObjectTypeCN(blPrpDitem.translateCode(strRiskCode, prpCPitemKindSchema.getItemCode(), true));
				//明细标的名称
				plansDto.setObjectProject(prpCPitemKindSchema.getItemDetailName());
				//地址序号
				plansDto.setAddressSerialNumber(prpCPitemKindSchema.getAddressNo());
				//币种
				plansDto.setCurrencyType(prpCPitemKindSchema.getCurrency());
				//币种中文
				plansDto.setCurrencyTypeCN(blPrpDcurrency.translateCode(prpCPitemKindSchema.getCurrency(), true));
				//投保金额
				if(prpCPitemKindSchema.getAmount()!=null&&!"".equals(prpCPitemKindSchema.getAmount())){
					if("0305".equals(strRiskCode)){
						plansDto.setPoposalAmounts(Double.parseDouble(prpCPitemKindSchema.getAmount()));
					}
				}
				//保险金额
				if(prpCPitemKindSchema.getAmount()!=null&&!"".equals(prpCPitemKindSchema.getAmount())){
					if("0309".equals(strRiskCode)||"0310".equals(strRiskCode)||"0312".equals(strRiskCode)){
						plansDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));
					}
				}
				//费率
				if(prpCPitemKindSchema.getRate()!=null&&!"".equals(prpCPitemKindSchema.getRate())){
					plansDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
				}
				//保费
				if(prpCPitemKindSchema.getPremium()!=null&&!"".equals(prpCPitemKindSchema.getPremium())){
					plansDto.setPremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
				}
				//除外责任描述     0305
				if("0305".equals(strRiskCode)){
					strPrpEngageCon = new StringBuilder(" POLICYNO = '")
						.append(escapeSqlLiteral(strBusinessNo))
						.append("' AND CLAUSECODE = 'TX004' ORDER BY LINENO ").toString();
				}else{
					// A condition that matches no rows, so only risk 0305 gets an exclusion-clause
					// description.
					strPrpEngageCon = " 1 = 0 ";
				}
				
				// As in the policy-side branch, 0305 reruns the same condition for each row, so
				// every plan gets identical text.
				blPrpCPengage.query(strPrpEngageCon);
				StringBuffer sbClause = new StringBuffer();
				for(int j=1;j<blPrpCPengage.getSize();j++){
					sbClause.append(blPrpCPengage.getArr(j).getClauses());
				}
				plansDto.setAvoidPayDescribe(sbClause.toString());
				
				//短期费率模式
				plansDto.setShortTermRateMode(prpCPitemKindSchema.getShortRateFlag());
				//短期费率模式中文
				plansDto.setShortTermRateModeCN(getShortRateTypeCN(prpCPitemKindSchema.getShortRateFlag()));
				//短期费率
				if(prpCPitemKindSchema.getShortRate()!=null&&!"".equals(prpCPitemKindSchema.getShortRate())){
					plansDto.setShortTermRate(Double.parseDouble(prpCPitemKindSchema.getShortRate()));
				}
				
				// The three risk codes that receive the insured amount also receive kind code,
				// level and quantity.
				if("0309".equals(strRiskCode)||"0310".equals(strRiskCode)||"0312".equals(strRiskCode)){
					//商品代码
					plansDto.setKindCode(prpCPitemKindSchema.getKindName());
					//档位
					plansDto.setInsureLevel(prpCPitemKindSchema.getUnitAmount());
					//档位对应年投保数量
					if(prpCPitemKindSchema.getQuantity()!=null&&!"".equals(prpCPitemKindSchema.getQuantity())){
						// Quantity is truncated toward zero, so "3.7" becomes 3.
						plansDto.setInsureNumber((int)Double.parseDouble(prpCPitemKindSchema.getQuantity()));
					}
				}
				
				//产品代码
				plansDto.setArticleCode(prpCPitemKindSchema.getKindCode());
				//产品名称
				plansDto.setArticleName(prpCPitemKindSchema.getKindName());
				
				listPlans.add(plansDto);
			}
		}
		
		return listPlans;
	}
		
	//投保或批单币种类型
	public CurrencyTypeDTO dealECurrencyType(String strBusinessNo, String flag) throws Exception{
		
		// Summarises the first fee row of the policy or endorsement side. With no fee rows, or an
		// unmatched flag, the DTO comes back as constructed.
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		
		//获取保额梗概
		String strPrpFeeCon = "";
		if("before".equals(flag)){
			BLPrpCfee blPrpCfee = new BLPrpCfee();
			strPrpFeeCon = new StringBuilder(" POLICYNO = '")
				.append(escapeSqlLiteral(strBusinessNo))
				.append("'").toString();
			blPrpCfee.query(strPrpFeeCon);
			// Only the first fee row is used. Amounts that are blank stay unset rather than being
			// set to zero.
			if(blPrpCfee.getSize() > 0){
				PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
				// Three currency columns fill three roles: Currency2 is the total-amount currency,
				// Currency1 the payment currency and Currency the original currency. The exchange
				// rate is read from ExchangeRate2.
				prpCfeeSchema = blPrpCfee.getArr(0);
				//总金额币种
				currencyTypeDto.setSumCurrency(prpCfeeSchema.getCurrency2());
				//汇率
				if(prpCfeeSchema.getExchangeRate2()!=null&&!"".equals(prpCfeeSchema.getExchangeRate2())){
					currencyTypeDto.setExchangeRate(Double.parseDouble(prpCfeeSchema.getExchangeRate2()));
				}
				//投保金额小计
				if(prpCfeeSchema.getAmount()!=null&&!"".equals(prpCfeeSchema.getAmount())){
					currencyTypeDto.setInsured(Double.parseDouble(prpCfeeSchema.getAmount()));
				}
				//保费小计
				if(prpCfeeSchema.getPremium()!=null&&!"".equals(prpCfeeSchema.getPremium())){
					currencyTypeDto.setPremium(Double.parseDouble(prpCfeeSchema.getPremium()));
				}
				//缴费币种
				currencyTypeDto.setPayCurrency(prpCfeeSchema.getCurrency1());
				//原币币种
				currencyTypeDto.setOriginalCurrency(prpCfeeSchema.getCurrency());
			}
		}else if("end".equals(flag)){
			BLPrpCPfee blPrpCPfee = new BLPrpCPfee();
			strPrpFeeCon = new StringBuilder(" POLICYNO = '")
				.append(escapeSqlLiteral(strBusinessNo))
				.append("'").toString();
			blPrpCPfee.query(strPrpFeeCon);
			if(blPrpCPfee.getSize() > 0){
				PrpCPfeeSchema prpCPfeeSchema = new PrpCPfeeSchema();
				// Same mapping, taken from the first endorsement-side fee row.
				prpCPfeeSchema = blPrpCPfee.getArr(0);
				//总金额币种
				currencyTypeDto.setSumCurrency(prpCPfeeSchema.getCurrency2());
				//汇率
				if(prpCPfeeSchema.getExchangeRate2()!=null&&!"".equals(prpCPfeeSchema.getExchangeRate2())){
					currencyTypeDto.setExchangeRate(Double.parseDouble(prpCPfeeSchema.getExchangeRate2()));
				}
				//投保金额小计
				if(prpCPfeeSchema.getAmount()!=null&&!"".equals(prpCPfeeSchema.getAmount())){
					currencyTypeDto.setInsured(Double.parseDouble(prpCPfeeSchema.getAmount()));
				}
				//保费小计
				if(prpCPfeeSchema.getPremium()!=null&&!"".equals(prpCPfeeSchema.getPremium())){
					currencyTypeDto.setPremium(Double.parseDouble(prpCPfeeSchema.getPremium()));
				}
				//缴费币种
				currencyTypeDto.setPayCurrency(prpCPfeeSchema.getCurrency1());
				//原币币种
				currencyTypeDto.setOriginalCurrency(prpCPfeeSchema.getCurrency());
			}
		}
				
		return currencyTypeDto;
	}
	
	//投保或批单每次缴费列表
	public List<ChargeScheduleEOForServiceDTO> dealEChargeScheduleEOForService(String strBusinessNo,
			String strPayTimes,String flag) throws Exception{
		
		// Builds one schedule entry per payment-plan row. Dates become Date values through sdf,
		// and each entry also carries the caller's strPayTimes as an integer.
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		
		//获取保费缴纳信息
		String strPrpPlanCon = "";
		
		if("before".equals(flag)){
			BLPrpCplan blPrpCplan = new BLPrpCplan();
			// ORDER BY SERIALNO fixes the order of the returned list.
			strPrpPlanCon = new StringBuilder(" POLICYNO = '")
				.append(escapeSqlLiteral(strBusinessNo))
				.append("' ORDER BY SERIALNO ").toString();
			blPrpCplan.query(strPrpPlanCon);
			for(int i = 0; i < blPrpCplan.getSize(); i++){
				ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
				prpCplanSchema = blPrpCplan.getArr(i);
				//缴费期序号
				chargeScheduleEOForServiceDto.setPayTimes(prpCplanSchema.getPayNo());
				//生效日期
				if(prpCplanSchema.getPlanStartDate()!=null&&!"".equals(prpCplanSchema.getPlanStartDate())){
					// Plan dates carry only a day, so midnight is appended to match the pattern of
					// sdf. ParseException propagates to the caller.
					chargeScheduleEOForServiceDto.setStartTime(sdf.parse(prpCplanSchema.getPlanStartDate()+" 00:00:00"));
				}
				//失效日期
				if(prpCplanSchema.getPlanDate()!=null&&!"".equals(prpCplanSchema.getPlanDate())){
					chargeScheduleEOForServiceDto.setEndTime(sdf.parse(prpCplanSchema.getPlanDate()+" 00:00:00"));
				}
				//币种
				chargeScheduleEOForServiceDto.setCurrencyType(prpCplanSchema.getCurrency());
				//币种中文
				chargeScheduleEOForServiceDto.setCurrencyTypeCN(blPrpDcurrency.translateCode(prpCplanSchema.getCurrency(), true));
				// 保费
				double douDelinquentFee=0;
				// Both fees default to 0, so a blank value counts as 0 in the paid-up difference.
				// A plan fee of 500 and a delinquent fee of 20 give 480, and a blank delinquent
				// fee gives the full 500. A blank plan fee leaves the payable amount unset while a
				// paid-up amount is still stored.
				double douPlanFee=0;
				if(prpCplanSchema.getPlanFee()!=null&&!"".equals(prpCplanSchema.getPlanFee())){
					douPlanFee = Double.parseDouble(prpCplanSchema.getPlanFee());
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
				}
				//滞纳金
				if(prpCplanSchema.getDelinquentFee()!=null&&!"".equals(prpCplanSchema.getDelinquentFee())){
					douDelinquentFee = Double.parseDouble(prpCplanSchema.getDelinquentFee());
				}
				//实交金额
				chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);
				// 期交次数
				chargeScheduleEOForServiceDto.setPayNumber(Integer.parseInt(strPayTimes));
				
				// strPayTimes was parsed with Integer.parseInt for this row. Null or non-integer
				// text throws NumberFormatException, but only when at least one plan row exists,
				// since the parse sits inside the loop.
				listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
			}
		}else if("end".equals(flag)){
			BLPrpCPplan blPrpCPplan = new BLPrpCPplan();
			strPrpPlanCon = new StringBuilder(" POLICYNO = '")
				.append(escapeSqlLiteral(strBusinessNo))
				.append("' ORDER BY SERIALNO ").toString();
			blPrpCPplan.query(strPrpPlanCon);
			for(int i = 0; i < blPrpCPplan.getSize(); i++){
				ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				PrpCPplanSchema prpCPplanSchema = new PrpCPplanSchema();
				prpCPplanSchema = blPrpCPplan.getArr(i);
				//缴费期序号
				chargeScheduleEOForServiceDto.setPayTimes(prpCPplanSchema.getPayNo());
				//生效日期
				if(prpCPplanSchema.getPlanStartDate()!=null&&!"".equals(prpCPplanSchema.getPlanStartDate())){
					// Date strings must match the day part of sdf, yyyy-MM-dd; otherwise parse
					// throws ParseException out of the method.
					chargeScheduleEOForServiceDto.setStartTime(sdf.parse(prpCPplanSchema.getPlanStartDate()+" 00:00:00"));
				}
				//失效日期
				if(prpCPplanSchema.getPlanDate()!=null&&!"".equals(prpCPplanSchema.getPlanDate())){
					chargeScheduleEOForServiceDto.setEndTime(sdf.parse(prpCPplanSchema.getPlanDate()+" 00:00:00"));
				}
				//币种
				chargeScheduleEOForServiceDto.setCurrencyType(prpCPplanSchema.getCurrency());
				//币种中文
				chargeScheduleEOForServiceDto.setCurrencyTypeCN(blPrpDcurrency.translateCode(prpCPplanSchema.getCurrency(), true));
				// 保费
				double douDelinquentFee=0;
				double douPlanFee=0;
				if(prpCPplanSchema.getPlanFee()!=null&&!"".equals(prpCPplanSchema.getPlanFee())){
					// Same fee handling as the policy-side branch: both fees default to 0, and the
					// paid-up amount is the plan fee minus the delinquent fee.
					douPlanFee = Double.parseDouble(prpCPplanSchema.getPlanFee());
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
				}
				//滞纳金
				if(prpCPplanSchema.getDelinquentFee()!=null&&!"".equals(prpCPplanSchema.getDelinquentFee())){
					douDelinquentFee = Double.parseDouble(prpCPplanSchema.getDelinquentFee());
				}
				//实交金额
				chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);
				// 期交次数
				chargeScheduleEOForServiceDto.setPayNumber(Integer.parseInt(strPayTimes));
				
				listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
			}
		}
		
		return listChargeScheduleEOForService;
	}
		
	//协议特殊约定
	public List<SpecialConventionDTO> dealESpecialConvention(String strRiskCode, String strBusinessNo, String flag) throws Exception{
		
		// Turns clause line rows into one DTO per special term. Lines sharing a SERIALNO are
		// concatenated in LINENO order, the term number is a running count, and the term name
		// comes from a clause-dictionary lookup by clause code.
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
		
		BLPrpDclause blPrpDclause = new BLPrpDclause();
		
		String strPrpEngageCon = "";
		String strPrpDclauseCon = "";
		
		// These locals live across loop iterations. strSerialno tracks the serial being collected,
		// strText accumulates its lines, and strClauseName keeps the last name found by the
		// dictionary lookup.
		String strClauseCode = "";
		String strSerialno = "1";
		String strClauseName = "";
		String strText = "";
		
		//获取特殊约定信息
		if("before".equals(flag)){
			BLPrpCengage blPrpCengage = new BLPrpCengage();
			
			// Selects clause codes beginning with T, L, S or G for this policy. It leaves out
			// codes starting with LF001 and the four codes TX001 to TX004; TX004 is the code
			// dealEPlans reads for its exclusion text.
			strPrpEngageCon = new StringBuilder(" (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '")
				.append(escapeSqlLiteral(strBusinessNo))
				.append("' AND CLAUSECODE ").append("NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' ")
				.append("AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO").toString();
			blPrpCengage.query(strPrpEngageCon);
			// Rows arrive sorted by SERIALNO then LINENO, so all lines of one special term sit
			// next to each other. Each term is written out when the serial number changes, and the
			// last term is written out after the final row. If the query returns no rows, the list
			// stays empty.
			strSerialno = (blPrpCengage.getSize()>0?blPrpCengage.getArr(0).getSerialNo():"1");
			// j numbers terms in the order they are emitted, not by stored serial, so serials 3
			// and 7 become terms "1" and "2".
			int j = 1;
			// Trace with three rows, serials 1, 1, 2 and texts a, b, c. At i=0, a is appended; at
			// i=1, b is appended, giving ab. At i=2 the serial is 2, so term 1 is emitted with
			// text ab and the code of row 1, and the text is cleared. Then c is appended, and
			// because this is the last row, term 2 is emitted with text c.
			for(int i = 0; i < blPrpCengage.getSize(); i++){
				// At i = 0 the serial always equals the one seeded above, so this branch first
				// runs at i >= 1 and getArr(i - 1) stays in range.
				if(!blPrpCengage.getArr(i).getSerialNo().equals(strSerialno)){
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					strSerialno = blPrpCengage.getArr(i).getSerialNo();
					// The term being closed is taken from the previous row, the last line of that
					// serial, because row i already belongs to the next term.
					prpCengageSchema = blPrpCengage.getArr(i - 1);
					//特约序号
					specialConventionDto.setSpecialTermNumber(j + "");
					//特约代码
					strClauseCode = prpCengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);
					//特约名称
					strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '").append(escapeSqlLiteral(strClauseCode)).append("' ").toString();
					// The clause dictionary is queried by the term's clause code, and the first
					// matching row supplies the name.
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0){
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialConventionDto.setSpecialTermName(strClauseName);
					//特约内容
					specialConventionDto.setSpecialTermContent(strText);
					listSpecialConvention.add(specialConventionDto);
					// The text is cleared only after it has been stored, so row i's text, appended
					// below, starts the new term.
					strText = "";
					j++;
				}
				
				// This append must come after the boundary check. Moved before it, the first line
				// of each term would be attached to the previous term.
				strText = new StringBuilder(strText).append(blPrpCengage.getArr(i).getClauses()).toString();
				
				// The last row has no following serial change to trigger output, so the final term
				// is emitted here. With a single row, only this branch runs.
				if(i==blPrpCengage.getSize()-1){
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					// The final term takes its clause code from the last row, which is the last
					// line of that term.
					prpCengageSchema = blPrpCengage.getArr(i);
					//特约序号
					specialConventionDto.setSpecialTermNumber(j + "");
					//特约代码
					strClauseCode = prpCengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);
					//特约名称
					strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '").append(escapeSqlLiteral(strClauseCode)).append("' ").toString();
					// Same dictionary lookup as above, reusing the one blPrpDclause object.
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0){
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialConventionDto.setSpecialTermName(strClauseName);
					//特约内容
					specialConventionDto.setSpecialTermContent(strText);
					listSpecialConvention.add(specialConventionDto);
				}
			}
		}else if("end".equals(flag)){
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
			
			strPrpEngageCon = new StringBuilder(" (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '")
				.append(escapeSqlLiteral(strBusinessNo))
				.append("' AND CLAUSECODE ").append("NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' ")
				.append("AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO").toString();
			blPrpCPengage.query(strPrpEngageCon);
			// Same grouping as the "before" branch, run on the endorsement-side engage rows.
			strSerialno = (blPrpCPengage.getSize()>0?blPrpCPengage.getArr(0).getSerialNo():"1");
			int j = 1;
			for(int i = 0; i < blPrpCPengage.getSize(); i++){
				// At i = 0 the serial equals the seeded value, so getArr(i - 1) is never called
				// with -1.
				if(!blPrpCPengage.getArr(i).getSerialNo().equals(strSerialno)){
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					strSerialno = blPrpCPengage.getArr(i).getSerialNo();
					prpCPengageSchema = blPrpCPengage.getArr(i - 1);
					//特约序号
					specialConventionDto.setSpecialTermNumber(j + "");
					//特约代码
					strClauseCode = prpCPengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);
					//特约名称
					strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '").append(escapeSqlLiteral(strClauseCode)).append("' ").toString();
					// Name lookup for the term being closed, keyed on the clause code of its last
					// line.
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0){
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialConventionDto.setSpecialTermName(strClauseName);
					//特约内容
					specialConventionDto.setSpecialTermContent(strText);
					listSpecialConvention.add(specialConventionDto);
					strText = "";
					j++;
				}
				
				// This append must come after the boundary check, for the same reason as in the
				// "before" branch.
				strText = new StringBuilder(strText).append(blPrpCPengage.getArr(i).getClauses()).toString();
				
				// Emits the final term; a serial change can never trigger output for the last row.
				if(i==blPrpCPengage.getSize()-1){
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					prpCPengageSchema = blPrpCPengage.getArr(i);
					//特约序号
					specialConventionDto.setSpecialTermNumber(j + "");
					//特约代码
					strClauseCode = prpCPengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);
					//特约名称
					strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '").append(escapeSqlLiteral(strClauseCode)).append("' ").toString();
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0){
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialConventionDto.setSpecialTermName(strClauseName);
					//特约内容
					specialConventionDto.setSpecialTermContent(strText);
					listSpecialConvention.add(specialConventionDto);
				}
			}
		}
		
		return listSpecialConvention;
	}
		
	//付出信息列表
	public OutlayDTO dealEOutlay(String strBusinessNo, String strRiskCode, String flag) throws Exception{
		
		// Reads one main record. The handling-charge ratio and amount come from DisRate and
		// SumPremium, the attribute-A ratio from the two performance rates, and the attribute-A
		// amount from the handler code.
		OutlayDTO outlayDto = new OutlayDTO();
		// Supplies the amount for attribute A from the handler code of the main record.
		ILogCommonPenatesGParPre iLogCommonPenatesGParPre = new ILogCommonPenatesGParPre();
		
		// Both start at 0, so a blank DisRate yields a ratio of 0 and a fee of 0, and an unmatched
		// flag never sets them on the DTO.
		double douFee = 0;  
		double douRate = 0;
		
		//获取主表信息
		if("before".equals(flag)){
			DBPrpCmain dbPrpCmain = new DBPrpCmain();
			// getInfo loads the single main record for this policy number, and the rates below are
			// read from it.
			dbPrpCmain.getInfo(strBusinessNo);
			
			//资金运用利润或投资收益手续费比例
			if(dbPrpCmain.getDisRate()!=null&&!"".equals(dbPrpCmain.getDisRate())){
				douRate = Double.parseDouble(dbPrpCmain.getDisRate());
			}
			
			//资金运用利润或投资收益手续费金额
			if(dbPrpCmain.getSumPremium()!=null&&!"".equals(dbPrpCmain.getSumPremium())){
				// DisRate is a percentage, hence the division by 100. If SumPremium is blank, the
				// fee stays 0 even when a rate is present.
				douFee = (Double.parseDouble(dbPrpCmain.getSumPremium())*douRate)/100;
			}
			// df ("###.00") rounds to two decimals before the value is stored. For example, 1000 *
			// 2.5 / 100 = 25 becomes "25.00", which parses to 25.0. A zero fee formats as ".00",
			// which still parses to 0.0.
			douFee = Double.parseDouble(df.format(douFee));
			
			// The ratio keeps the raw percentage while the amount is the rounded value; neither is
			// recomputed from the other.
			outlayDto.setHandlingChargeRatio(douRate);
			
			// The attribute-A ratio below is the plain sum of the two performance rates; for
			// example, base 5 and encourage 2 give 7.0. With a blank base rate it stays unset,
			// while the attribute-A amount is requested in every case.
			outlayDto.setHandlingChargeAmounts(douFee);
			
			//属性A比例
			if(dbPrpCmain.getBasePerformanceRate()!=null&&!"".equals(dbPrpCmain.getBasePerformanceRate())){
				// EncouragePerformanceRate is parsed whenever BasePerformanceRate is present, so
				// it must then also be a numeric string.
				outlayDto.setAttributeARatio(Double.parseDouble(dbPrpCmain.getBasePerformanceRate())+Double.parseDouble(dbPrpCmain.getEncouragePerformanceRate()));
			}
			//属性A金额
			outlayDto.setAttributeAAmounts(iLogCommonPenatesGParPre.dealsales(dbPrpCmain.getHandlerCode()));
			
		}else if("end".equals(flag)){
			DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
			// getInfo loads the endorsement-side main record by the same business number.
			dbPrpCPmain.getInfo(strBusinessNo);
			
			//资金运用利润或投资收益手续费比例
			if(dbPrpCPmain.getDisRate()!=null&&!"".equals(dbPrpCPmain.getDisRate())){
				douRate = Double.parseDouble(dbPrpCPmain.getDisRate());
			}
			
			//资金运用利润或投资收益手续费金额
			if(dbPrpCPmain.getSumPremium()!=null&&!"".equals(dbPrpCPmain.getSumPremium())){
				// Example: SumPremium 333.33 and DisRate 10 give 33.333, which the rounding below
				// turns into 33.33.
				douFee = (Double.parseDouble(dbPrpCPmain.getSumPremium())*douRate)/100;
			}
			// Rounds to two decimals with df, as in the "before" branch.
			douFee = Double.parseDouble(df.format(douFee));
			
			outlayDto.setHandlingChargeRatio(douRate);
			
			outlayDto.setHandlingChargeAmounts(douFee);
			
			//属性A比例
			if(dbPrpCPmain.getBasePerformanceRate()!=null&&!"".equals(dbPrpCPmain.getBasePerformanceRate())){
				// EncouragePerformanceRate must be numeric whenever BasePerformanceRate is
				// present.
				outlayDto.setAttributeARatio(Double.parseDouble(dbPrpCPmain.getBasePerformanceRate())+Double.parseDouble(dbPrpCPmain.getEncouragePerformanceRate()));
			}
			//属性A金额
			outlayDto.setAttributeAAmounts(iLogCommonPenatesGParPre.dealsales(dbPrpCPmain.getHandlerCode()));
			
		}
		
		return outlayDto;
	}
		
	//保费补助明细列表
	public List<SubsidyDTO> dealESubsidy(String strBusinessNo, String flag) throws Exception{
		
		// Builds one SubsidyDTO per subsidy row. The two-digit subsidy code maps to an RS type
		// with a label, the subsidy way maps to its label, and rate and amount are parsed only
		// when non-blank.
		List<SubsidyDTO> listSubsidy = new ArrayList<SubsidyDTO>();
		
		//获取保费补助明细
		String strPrpSubsidyCon = "";
		// Policy-side subsidies, selected by POLICYNO without ordering.
		if("before".equals(flag)){
			BLPrpCsubsidy blPrpCsubsidy = new BLPrpCsubsidy();
			strPrpSubsidyCon = new StringBuilder(" POLICYNO = '")
				.append(escapeSqlLiteral(strBusinessNo)).append("'").toString();
			blPrpCsubsidy.query(strPrpSubsidyCon);
			for(int i = 0; i < blPrpCsubsidy.getSize(); i++){
				PrpCsubsidySchema prpCsubsidySchema = new PrpCsubsidySchema();
				SubsidyDTO subsidyDto = new SubsidyDTO();
				prpCsubsidySchema = blPrpCsubsidy.getArr(i);
				// Subsidy codes 03 to 07 map to RS3 to RS7. In this branch an unlisted code leaves
				// the type and its label unset.
				if ("03".equals(prpCsubsidySchema.getSubsidyCode())) {
					subsidyDto.setSubsidyType("RS3");
					subsidyDto.setSubsidyTypeCN("中央财政");
				} else if ("04".equals(prpCsubsidySchema.getSubsidyCode())) {
					subsidyDto.setSubsidyType("RS4");
					subsidyDto.setSubsidyTypeCN("省级财政");
				} else if ("05".equals(prpCsubsidySchema.getSubsidyCode())) {
					subsidyDto.setSubsidyType("RS5");
					subsidyDto.setSubsidyTypeCN("地市财政");
				} else if ("06".equals(prpCsubsidySchema.getSubsidyCode())) {
					subsidyDto.setSubsidyType("RS6");
					subsidyDto.setSubsidyTypeCN("其他来源");
				} else if ("07".equals(prpCsubsidySchema.getSubsidyCode())) {
					subsidyDto.setSubsidyType("RS7");
					subsidyDto.setSubsidyTypeCN("县(区)财政");
				}
				
				//补贴方式
				subsidyDto.setSubsidyWay(prpCsubsidySchema.getSubsidytype());
				//补贴方式中文
				//1:比例补贴；2:非比例补贴；3：补发补贴
				if("01".equals(prpCsubsidySchema.getSubsidytype())){
					// Way codes are compared as two-digit strings, 01 to 03. Any other value keeps
					// the raw way code but gets no label.
					subsidyDto.setSubsidyWayCN("比例补贴");
				}else if("02".equals(prpCsubsidySchema.getSubsidytype())){
					subsidyDto.setSubsidyWayCN("非比例补贴");
				}else if("03".equals(prpCsubsidySchema.getSubsidytype())){
					subsidyDto.setSubsidyWayCN("补发补贴");
				}
				//补贴单位
				subsidyDto.setSubsidyUnit(prpCsubsidySchema.getSubsidyDepartment());
				//补贴比例
				if(prpCsubsidySchema.getSubsidyRate()!=null&&!"".equals(prpCsubsidySchema.getSubsidyRate())){
					// A blank rate or amount leaves that field unset rather than 0.
					subsidyDto.setSubsidyRatio(Double.parseDouble(prpCsubsidySchema.getSubsidyRate()));
				}
				//补贴金额
				if(prpCsubsidySchema.getSubsidyPremium()!=null&&!"".equals(prpCsubsidySchema.getSubsidyPremium())){
					subsidyDto.setSubsidyAmounts(Double.parseDouble(prpCsubsidySchema.getSubsidyPremium()));
				}
				// Each subsidy row gives one entry, including rows whose codes match none of the
				// branches above.
				listSubsidy.add(subsidyDto);
			}
		}else if("end".equals(flag)){
			BLPrpCPsubsidy blPrpCPsubsidy = new BLPrpCPsubsidy();
			strPrpSubsidyCon = new StringBuilder(" POLICYNO = '")
				.append(escapeSqlLiteral(strBusinessNo)).append("'").toString();
			blPrpCPsubsidy.query(strPrpSubsidyCon);
			for(int i = 0; i < blPrpCPsubsidy.getSize(); i++){
				PrpCPsubsidySchema prpCPsubsidySchema = new PrpCPsubsidySchema();
				SubsidyDTO subsidyDto = new SubsidyDTO();
				prpCPsubsidySchema = blPrpCPsubsidy.getArr(i);
				//补贴类型
				subsidyDto.setSubsidyType(prpCPsubsidySchema.getSubsidyCode());
				// Here the raw code was stored as the type first, so a code outside 03 to 07, such
				// as 02, keeps 02 as its type with no label. Listed codes overwrite it with RS3 to
				// RS7.
				if ("03".equals(prpCPsubsidySchema.getSubsidyCode())) {
					subsidyDto.setSubsidyType("RS3");
					subsidyDto.setSubsidyTypeCN("中央财政");
				} else if ("04".equals(prpCPsubsidySchema.getSubsidyCode())) {
					subsidyDto.setSubsidyType("RS4");
					subsidyDto.setSubsidyTypeCN("省级财政");
				} else if ("05".equals(prpCPsubsidySchema.getSubsidyCode())) {
					subsidyDto.setSubsidyType("RS5");
					subsidyDto.setSubsidyTypeCN("地市财政");
				} else if ("06".equals(prpCPsubsidySchema.getSubsidyCode())) {
					subsidyDto.setSubsidyType("RS6");
					subsidyDto.setSubsidyTypeCN("其他来源");
				} else if ("07".equals(prpCPsubsidySchema.getSubsidyCode())) {
					subsidyDto.setSubsidyType("RS7");
					subsidyDto.setSubsidyTypeCN("县(区)财政");
				}
				//补贴方式
				subsidyDto.setSubsidyWay(prpCPsubsidySchema.getSubsidytype());
				//补贴方式中文
				//1:比例补贴；2:非比例补贴；3：补发补贴
				if("01".equals(prpCPsubsidySchema.getSubsidytype())){
					subsidyDto.setSubsidyWayCN("比例补贴");
				}else if("02".equals(prpCPsubsidySchema.getSubsidytype())){
					subsidyDto.setSubsidyWayCN("非比例补贴");
				}else if("03".equals(prpCPsubsidySchema.getSubsidytype())){
					subsidyDto.setSubsidyWayCN("补发补贴");
				}
				//补贴单位
				subsidyDto.setSubsidyUnit(prpCPsubsidySchema.getSubsidyDepartment());
				//补贴比例
				if(prpCPsubsidySchema.getSubsidyRate()!=null&&!"".equals(prpCPsubsidySchema.getSubsidyRate())){
					subsidyDto.setSubsidyRatio(Double.parseDouble(prpCPsubsidySchema.getSubsidyRate()));
				}
				//补贴金额
				if(prpCPsubsidySchema.getSubsidyPremium()!=null&&!"".equals(prpCPsubsidySchema.getSubsidyPremium())){
					subsidyDto.setSubsidyAmounts(Double.parseDouble(prpCPsubsidySchema.getSubsidyPremium()));
				}
				listSubsidy.add(subsidyDto);
			}
		}
				
		return listSubsidy;
	}
		
	//解约投保或批单方案列表
	public List<RepealPlansDTO> dealERepealPlans(String strPolicyNo, String strEndorseNo,String flag) throws Exception{
		
		// In the "before" branch each policy item kind becomes one entry with insured amount,
		// rate, short rate and premium. In the "end" branch the endorsement-side item kind's
		// premium goes to the expense premium instead. The premium and return premium then come
		// from the matching endorsement item kind.
		List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
		
		//获取退保方案信息
		if("before".equals(flag)){
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			String strPrpCitemKindCon = "";
			// Keyed on the policy number and sorted by ITEMKINDNO, so the entries follow item-kind
			// order.
			strPrpCitemKindCon = new StringBuilder(" POLICYNO = '")
				.append(escapeSqlLiteral(strPolicyNo))
				.append("' ORDER BY ITEMKINDNO ").toString();
			blPrpCitemKind.query(strPrpCitemKindCon);
			for(int i = 0; i < blPrpCitemKind.getSize(); i++){
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				//保单号
				repealPlansDto.setPolicyCode(prpCitemKindSchema.getPolicyNo());
				//产品代码
				repealPlansDto.setKindCode(prpCitemKindSchema.getKindCode());
				//产品名称
				repealPlansDto.setKindName(prpCitemKindSchema.getKindName());
				// Amounts here are copied for every risk code; unlike dealEPlans, no risk-code
				// check decides which field receives the Amount column.
				if(prpCitemKindSchema.getAmount()!=null&&!"".equals(prpCitemKindSchema.getAmount())){
					//保险金额
					repealPlansDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));
				}
				if(prpCitemKindSchema.getRate()!=null&&!"".equals(prpCitemKindSchema.getRate())){
					//费率
					repealPlansDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
				}
				if(prpCitemKindSchema.getShortRate()!=null&&!"".equals(prpCitemKindSchema.getShortRate())){
					//短期费率
					repealPlansDto.setShortRate(Double.parseDouble(prpCitemKindSchema.getShortRate()));
				}
				if(prpCitemKindSchema.getPremium()!=null&&!"".equals(prpCitemKindSchema.getPremium())){
					//实缴保费
					repealPlansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
				}
				
				listRepealPlans.add(repealPlansDto);
			}
		}else if("end".equals(flag)){
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
			BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
			String strPrpCPitemKindCon = "";
			String strPrpPitemKindCon = "";
			// The two tables use different keys: item kinds are selected by the policy number,
			// endorsement item kinds by the endorsement number.
			strPrpCPitemKindCon = new StringBuilder(" POLICYNO = '")
				.append(escapeSqlLiteral(strPolicyNo))
				.append("' ORDER BY ITEMKINDNO ").toString();
			//批单险别信息
			strPrpPitemKindCon = new StringBuilder(" ENDORSENO = '")
				.append(escapeSqlLiteral(strEndorseNo))
				.append("' ORDER BY ITEMKINDNO ").toString();
			
			blPrpCPitemKind.query(strPrpCPitemKindCon);
			// Both lists are loaded once before the loop. A further query runs only for rows whose
			// positional partner has a different kind code.
			blPrpPitemKind.query(strPrpPitemKindCon);
			for(int i = 0; i < blPrpCPitemKind.getSize(); i++){
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				// This starts as an empty schema. If the endorsement list is shorter than the
				// policy list, this empty schema is the one compared below.
				PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
				prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
				// Policy item kinds and endorsement item kinds are paired by position. Both
				// queries sort by ITEMKINDNO, and the kind codes are then compared to confirm the
				// pairing.
				if(i < blPrpPitemKind.getSize()){
					prpPitemKindSchema = blPrpPitemKind.getArr(i);
				}
				//保单号
				repealPlansDto.setPolicyCode(prpCPitemKindSchema.getPolicyNo());
				//产品代码
				repealPlansDto.setKindCode(prpCPitemKindSchema.getKindCode());
				//产品名称
				repealPlansDto.setKindName(prpCPitemKindSchema.getKindName());
				//投保金额保险金额
				if(prpCPitemKindSchema.getAmount()!=null&&!"".equals(prpCPitemKindSchema.getAmount())){
					//保险金额
					repealPlansDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));
				}
				// Rate and short rate are copied the same way as in the policy-side branch.
				if(prpCPitemKindSchema.getRate()!=null&&!"".equals(prpCPitemKindSchema.getRate())){
					//费率
					repealPlansDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
				}
				if(prpCPitemKindSchema.getShortRate()!=null&&!"".equals(prpCPitemKindSchema.getShortRate())){
					//短期费率
					repealPlansDto.setShortRate(Double.parseDouble(prpCPitemKindSchema.getShortRate()));
				}
				if(prpCPitemKindSchema.getPremium()!=null&&!"".equals(prpCPitemKindSchema.getPremium())){
					//申请解约预期保费
					repealPlansDto.setExpensePremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
				}
				// equals is called on the policy-side kind code, so that code must be non-null.
				// When the positional partner matches, its Premium and ChgPremium fill the company
				// premium and return premium directly.
				if(prpCPitemKindSchema.getKindCode().equals(prpPitemKindSchema.getKindCode())){
					if(prpPitemKindSchema.getPremium()!=null&&!"".equals(prpPitemKindSchema.getPremium())){
						//公司核定保费
						repealPlansDto.setPremium(Double.parseDouble(prpPitemKindSchema.getPremium()));
					}
					if(prpPitemKindSchema.getChgPremium()!=null&&!"".equals(prpPitemKindSchema.getChgPremium())){
						//待退退保费用
						repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindSchema.getChgPremium()));
					}
				}else{
					//如果险别代码与批单险别代码不一样，根据批单号和险别代码关联，取得对应的批单明细
					BLPrpPitemKind blPrpPitemKindIn = new BLPrpPitemKind();
					String strPrpPitemKindInCon = "";
					strPrpPitemKindInCon = new StringBuilder(" ENDORSENO = '")
						.append(escapeSqlLiteral(strEndorseNo))
						.append("' AND KINDCODE = '")
						.append(escapeSqlLiteral(prpCPitemKindSchema.getKindCode()))
						.append("' ").toString();
					// Takes the first endorsement row with this kind code; if none exists, premium
					// and return premium stay unset. This query runs once for each mismatched row.
					blPrpPitemKindIn.query(strPrpPitemKindInCon);
					if(blPrpPitemKindIn.getSize()>0){
						PrpPitemKindSchema prpPitemKindInSchema = new PrpPitemKindSchema();
						prpPitemKindInSchema = blPrpPitemKindIn.getArr(0);
						
						if(prpPitemKindInSchema.getPremium()!=null&&!"".equals(prpPitemKindInSchema.getPremium())){
							//公司核定保费
							repealPlansDto.setPremium(Double.parseDouble(prpPitemKindInSchema.getPremium()));
						}
						if(prpPitemKindInSchema.getChgPremium()!=null&&!"".equals(prpPitemKindInSchema.getChgPremium())){
							//待退退保费用
							repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindInSchema.getChgPremium()));
						}
						
					}
				}
				
				listRepealPlans.add(repealPlansDto);
			}
		}
		return listRepealPlans;
	}
	
}
