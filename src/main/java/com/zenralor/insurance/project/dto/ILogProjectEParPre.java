/*
 * Reads one policy's stored records through the BLPrp and DBPrp query classes and copies them into
 * transfer objects: addresses, applicant, insured party, coverage plans, third-party limits,
 * currencies, payment schedule, special terms, expenses and per-kind premiums. Every public method
 * takes a flag, where "before" reads the C-prefixed tables (PrpCaddress, PrpCinsured and so on),
 * "end" reads the CP-prefixed ones, and any other value returns an empty list or an empty DTO.
 * Each query is a SQL WHERE fragment built from the policy or endorsement number and passed to
 * query(), after which rows are read by index with getSize and getArr. Stored codes become display
 * names through the dictionary classes BLPrpDcode, BLPrpDcurrency, BLPrpDlimit and BLPrpDclause,
 * and through the private short-rate lookup. The only instance state is a shared date parser and a
 * shared number format, so the public methods do not depend on each other and can be called in any
 * order.
 */
package com.zenralor.insurance.project.dto;

import com.sylarix.prpall.blsvr.cb.BLPrpCPaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCPinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCPlimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCPplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpClimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.schema.PrpCPaddressSchema;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPlimitSchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.utiall.blsvr.BLPrpDclause;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcurrency;
import com.sylarix.utiall.blsvr.BLPrpDitem;
import com.sylarix.utiall.blsvr.BLPrpDlimit;
import com.sylarix.utiall.dbsvr.DBPrpDcustomLevelTrace;
import com.sylarix.utility.SysConst;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: I-log平台-定义负责处理终保单的省平台对接标准．
 * 
 */
public class ILogProjectEParPre {
	/**
	 * Used only by dealEChargeScheduleEOForService, which appends " 00:00:00" to a stored date so
	 * that the text fits this date-and-time pattern before parsing. Because it is a field, every
	 * call on the same instance uses this one parser.
	 */
	private  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	/**
	 * Used only by dealEExpenses to round the agency fee to two decimals, by formatting and then
	 * parsing back. For example, 1851.8505 formats as "1851.85", and 0 formats as ".00", which
	 * Double.parseDouble reads back as 0.0.
	 */
	private  DecimalFormat df = new DecimalFormat("###.00");
	/**
	 * Turns a short-rate flag code into its Chinese label: "1" is the short-term rate table, "2"
	 * daily proportion, "3" not counted and "4" monthly proportion. Any other code gives an empty
	 * string. Both dealEPlans and dealEThirdPartyDuty use it, so the two lists label short-rate
	 * types in the same way.
	 */
	private String getShortRateTypeCN(String strShortRateType){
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
	/**
	 * @Description:此方法用于处理被保险人住址信息
	 * @param strBusinessNo String 保单号
	 * @param flag:用于判断表来源，before判断从承保表里取数据，end判断从保全表里取数据
	 *      Class:ProjectAddressDTO 被保险人住址信息
	 */
	
	public List<ProjectAddressDTO> dealEProjectAddress(String strBusinessNo, String flag) throws Exception {

		// Starts empty, and stays empty when the flag matches neither branch or when the policy
		// has no address rows.
		List<ProjectAddressDTO> listProjectAddress = new ArrayList<ProjectAddressDTO>();
		
		String strPrpAddressCon = "";
		// The before branch reads PrpCaddress and the end branch reads PrpCPaddress. Both branches
		// copy the same three columns into the same DTO fields, so the output shape does not
		// depend on the flag.
		if("before".equals(flag)){
			BLPrpCaddress blPrpCaddress = new BLPrpCaddress();
			// The policy number is placed between single quotes exactly as given, and the
			// resulting WHERE fragment is what query() filters on.
			strPrpAddressCon = new StringBuilder(" POLICYNO = '").append(strBusinessNo).append("'").toString();
			blPrpCaddress.query(strPrpAddressCon);
			// Produces one DTO per address row, in the order the query returns them; no sort order
			// is requested.
			for(int i = 0;i < blPrpCaddress.getSize();i++){
				ProjectAddressDTO projectAddressDto = new ProjectAddressDTO();
				PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();
				prpCaddressSchema = blPrpCaddress.getArr(i);
				projectAddressDto.setNumber(prpCaddressSchema.getAddressNo());//住址编号
				projectAddressDto.setPostCode(prpCaddressSchema.getAddressCode());//邮政编码
				projectAddressDto.setAddress(prpCaddressSchema.getAddressName());//地址
				listProjectAddress.add(projectAddressDto);
			}
			return listProjectAddress;
		}else if("end".equals(flag)){
			// Mirrors the before branch field for field, but reads the CP address table.
			BLPrpCPaddress blPrpCPaddress = new BLPrpCPaddress();
			strPrpAddressCon = new StringBuilder(" POLICYNO = '").append(strBusinessNo).append("'").toString();
			blPrpCPaddress.query(strPrpAddressCon);
			for(int i = 0;i < blPrpCPaddress.getSize();i++){
				ProjectAddressDTO projectAddressDto = new ProjectAddressDTO();
				PrpCPaddressSchema prpCPaddressSchema = new PrpCPaddressSchema();
				prpCPaddressSchema = blPrpCPaddress.getArr(i);
				projectAddressDto.setNumber(prpCPaddressSchema.getAddressNo());//住址编号
				projectAddressDto.setPostCode(prpCPaddressSchema.getAddressCode());//邮政编码
				projectAddressDto.setAddress(prpCPaddressSchema.getAddressName());//地址
				listProjectAddress.add(projectAddressDto);
			}
			return listProjectAddress;
		}
		// Reached only when the flag is neither "before" nor "end".
		return listProjectAddress;
	}
	
	
	/**
	 * @Description:此方法用于处理投保人信息
	 * @param strRiskCode String 险种代码
	 * @param strBusinessNo String 保单号
	 * @param flag:用于判断表来源，before判断从承保表里取数据，end判断从保全表里取数据
	 * @return 投保人信息
	 */
	
	public ApplicantDTO dealEApplicant(String strRiskCode,
			                                  String strBusinessNo,String flag) throws Exception {

		// Each translateCode call takes a dictionary type name (InsuredType, IdentifyType,
		// Language, RiskLevel) and a stored code, and returns the display name that is sent
		// alongside the raw code.
		BLPrpDcode blPrpDcode = new BLPrpDcode();//数据字典类
		ApplicantDTO applicantDto = new ApplicantDTO();
		// Supplies the customer risk level, which is looked up by customer code rather than read
		// from the insured row.
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		String strRiskLevel = "";
		String strPrpInsuredCon = "";
		
		//投保人信息承保保单处理
		if("before".equals(flag)){
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
			// INSUREDFLAG '2' selects the applicant's row in the insured table. dealEInsured reads
			// the same table with '1' to get the insured party.
			strPrpInsuredCon = new StringBuilder(" POLICYNO = '").append(strBusinessNo).append("' AND INSUREDFLAG = '2' ").toString();
			blPrpCinsured.query(strPrpInsuredCon);
			// Only the first matching row is used. If nothing matches, the DTO is returned with
			// every field left at its default.
			if(blPrpCinsured.getSize() > 0){
				PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
				prpCinsuredSchema = blPrpCinsured.getArr(0);
				applicantDto.setAppliCode(prpCinsuredSchema.getInsuredCode());//投保人代码
				applicantDto.setAppliName(prpCinsuredSchema.getInsuredName());//投保人名称
				applicantDto.setAppliType(prpCinsuredSchema.getInsuredType());//投保人类型
				// Both the raw type code and its dictionary name are sent; identify type and
				// language below follow the same code-plus-name pattern.
				applicantDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType", prpCinsuredSchema.getInsuredType(), true));//投保人类型
				applicantDto.setIdentifyType(prpCinsuredSchema.getIdentifyType());//证件类型
				applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpCinsuredSchema.getIdentifyType(), true));//证件类型
				applicantDto.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber());//证件号码
				applicantDto.setAppliLanguage(prpCinsuredSchema.getLanguage());//投保人语言
				applicantDto.setAppliLanguageCN(blPrpDcode.translateCode("Language", prpCinsuredSchema.getLanguage(), true));//投保人语言
				applicantDto.setAppliAddress(prpCinsuredSchema.getInsuredAddress());//地址
				applicantDto.setOpenBank(prpCinsuredSchema.getBank());//开户行
				applicantDto.setAccountNumber(prpCinsuredSchema.getAccount());//账号
				applicantDto.setLinkmanName(prpCinsuredSchema.getLinkerName());//联系人
				applicantDto.setLinkmanAddress(prpCinsuredSchema.getPostAddress());//通讯地址
				applicantDto.setLinkmanPostCode(prpCinsuredSchema.getPostCode());//联系人邮编
				applicantDto.setLinkmanPhone(prpCinsuredSchema.getPhoneNumber());//联系人固定电话
				applicantDto.setLinkmanTelephone(prpCinsuredSchema.getMobile());//联系人移动电话
				// The risk level takes a second lookup keyed on the applicant's customer code and
				// is then translated under the RiskLevel dictionary type. The code and its name
				// are both set on the DTO.
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());//根据客户代码查询该客户风险等级
				applicantDto.setAppliInsuredRiskLevel(strRiskLevel);//投保人风险等级
				applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));//投保人风险等级
			}
		}else if("end".equals(flag)){
			// Same mapping as the before branch, reading PrpCPinsured instead of PrpCinsured.
			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
			strPrpInsuredCon = new StringBuilder(" POLICYNO = '").append(strBusinessNo).append("' AND INSUREDFLAG = '2' ").toString();
			blPrpCPinsured.query(strPrpInsuredCon);
			if(blPrpCPinsured.getSize() > 0){
				PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();
				prpCPinsuredSchema = blPrpCPinsured.getArr(0);
				applicantDto.setAppliCode(prpCPinsuredSchema.getInsuredCode());//投保人代码
				applicantDto.setAppliName(prpCPinsuredSchema.getInsuredName());//投保人名称
				applicantDto.setAppliType(prpCPinsuredSchema.getInsuredType());//投保人类型
				applicantDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType", prpCPinsuredSchema.getInsuredType(), true));//投保人类型
				applicantDto.setIdentifyType(prpCPinsuredSchema.getIdentifyType());//证件类型
				applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpCPinsuredSchema.getIdentifyType(), true));//证件类型
				applicantDto.setIdentifyNumber(prpCPinsuredSchema.getIdentifyNumber());//证件号码
				applicantDto.setAppliLanguage(prpCPinsuredSchema.getLanguage());//投保人语言
				applicantDto.setAppliLanguageCN(blPrpDcode.translateCode("Language", prpCPinsuredSchema.getLanguage(), true));//投保人语言
				applicantDto.setAppliAddress(prpCPinsuredSchema.getInsuredAddress());//地址
				applicantDto.setOpenBank(prpCPinsuredSchema.getBank());//开户行
				applicantDto.setAccountNumber(prpCPinsuredSchema.getAccount());//账号
				applicantDto.setLinkmanName(prpCPinsuredSchema.getLinkerName());//联系人
				applicantDto.setLinkmanAddress(prpCPinsuredSchema.getPostAddress());//通讯地址
				applicantDto.setLinkmanPostCode(prpCPinsuredSchema.getPostCode());//联系人邮编
				applicantDto.setLinkmanPhone(prpCPinsuredSchema.getPhoneNumber());//联系人固定电话
				applicantDto.setLinkmanTelephone(prpCPinsuredSchema.getMobile());//联系人移动电话
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());//根据客户代码查询该客户风险等级
				applicantDto.setAppliInsuredRiskLevel(strRiskLevel);//投保人风险等级
				applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));//投保人风险等级
			}
		}

		// Returned with only default values when the flag is unrecognised or no applicant row
		// exists.
		return applicantDto;
	}
	
	
	/**
	 * @Description:此方法用于处理被保险人信息
	 * @param strBusinessNo String 保单号
	 * @param flag:用于判断表来源，before判断从承保表里取数据，end判断从保全表里取数据
	 * @return 被保险人信息
	 */
	
	public InsuredDTO dealEInsured(String strBusinessNo,String flag) throws Exception {

		// Filled from at most one row. The DTO uses the same Appli-prefixed setters as the
		// applicant DTO, but here they describe the insured party.
		InsuredDTO insuredDto = new InsuredDTO();
		BLPrpDcode blPrpDcode = new BLPrpDcode();//数据字典类
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		String strRiskLevel = "";
		String strPrpInsuredCon = "";

		//被保险人信息承保保单处理
		if("before".equals(flag)){
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();//被保险人信息表
			// INSUREDFLAG '1' selects the insured party. The flag value of that row is also
			// translated further down into the identification field.
			strPrpInsuredCon = new StringBuilder(" POLICYNO = '").append(strBusinessNo).append("' AND INSUREDFLAG = '1' ").toString();
			blPrpCinsured.query(strPrpInsuredCon);
			// Only the first matching row is read. With no match, the empty DTO is returned.
			if(blPrpCinsured.getSize() > 0){
				PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
				prpCinsuredSchema = blPrpCinsured.getArr(0);
				insuredDto.setAppliCode(prpCinsuredSchema.getInsuredCode());//被保险人代码
				insuredDto.setAppliName(prpCinsuredSchema.getInsuredName());//被保险人名称
				insuredDto.setAppliType(prpCinsuredSchema.getInsuredType());//被保险人类型
				insuredDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType", prpCinsuredSchema.getInsuredType(), true));//被保险人类型
				// Holds the dictionary name of the row's InsuredFlag, not the raw flag code.
				insuredDto.setAppliIdentification(blPrpDcode.translateCode("InsuredFlag", prpCinsuredSchema.getInsuredFlag(), true));//被保险人标识
				insuredDto.setAppliLanguage(prpCinsuredSchema.getLanguage());//被保险人语言
				insuredDto.setAppliLanguageCN(blPrpDcode.translateCode("Language", prpCinsuredSchema.getLanguage(), true));//被保险人语言
				insuredDto.setIdentifyType(prpCinsuredSchema.getIdentifyType());//证件类型
				insuredDto.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber());//证件号码
				insuredDto.setAppliAddress(prpCinsuredSchema.getInsuredAddress());//地址
				insuredDto.setOpenBank(prpCinsuredSchema.getBank());//开户行
				insuredDto.setAccountNumber(prpCinsuredSchema.getAccount());//账号
				insuredDto.setLinkmanName(prpCinsuredSchema.getLinkerName());//联系人
				insuredDto.setLinkmanAddress(prpCinsuredSchema.getPostAddress());//通讯地址
				insuredDto.setLinkmanPostCode(prpCinsuredSchema.getPostCode());//联系人邮编
				insuredDto.setLinkmanPhone(prpCinsuredSchema.getPhoneNumber());//联系人固定电话
				insuredDto.setLinkmanTelephone(prpCinsuredSchema.getMobile());//联系人移动电话
				// The risk level is fetched by customer code and then translated, in the same way
				// as for the applicant.
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());//根据客户代码查询该客户风险等级
				insuredDto.setAppliInsuredRiskLevel(strRiskLevel);//被保险人风险等级
				insuredDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));//被保险人风险等级
			}
		}else if("end".equals(flag)){
			// Mirrors the before branch, reading the CP insured table.
			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();//被保险人信息表
			strPrpInsuredCon = new StringBuilder(" POLICYNO = '").append(strBusinessNo).append("' AND INSUREDFLAG = '1' ").toString();
			blPrpCPinsured.query(strPrpInsuredCon);
			if(blPrpCPinsured.getSize() > 0){
				PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();
				prpCPinsuredSchema = blPrpCPinsured.getArr(0);
				insuredDto.setAppliCode(prpCPinsuredSchema.getInsuredCode());//被保险人代码
				insuredDto.setAppliName(prpCPinsuredSchema.getInsuredName());//被保险人名称
				insuredDto.setAppliType(prpCPinsuredSchema.getInsuredType());//被保险人类型
				insuredDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType", prpCPinsuredSchema.getInsuredType(), true));//被保险人类型
				insuredDto.setAppliIdentification(blPrpDcode.translateCode("InsuredFlag", prpCPinsuredSchema.getInsuredFlag(), true));//被保险人标识
				insuredDto.setAppliLanguage(prpCPinsuredSchema.getLanguage());//被保险人语言
				insuredDto.setAppliLanguageCN(blPrpDcode.translateCode("Language", prpCPinsuredSchema.getLanguage(), true));//被保险人语言
				insuredDto.setIdentifyType(prpCPinsuredSchema.getIdentifyType());//证件类型
				insuredDto.setIdentifyNumber(prpCPinsuredSchema.getIdentifyNumber());//证件号码
				insuredDto.setAppliAddress(prpCPinsuredSchema.getInsuredAddress());//地址
				insuredDto.setOpenBank(prpCPinsuredSchema.getBank());//开户行
				insuredDto.setAccountNumber(prpCPinsuredSchema.getAccount());//账号
				insuredDto.setLinkmanName(prpCPinsuredSchema.getLinkerName());//联系人
				insuredDto.setLinkmanAddress(prpCPinsuredSchema.getPostAddress());//通讯地址
				insuredDto.setLinkmanPostCode(prpCPinsuredSchema.getPostCode());//联系人邮编
				insuredDto.setLinkmanPhone(prpCPinsuredSchema.getPhoneNumber());//联系人固定电话
				insuredDto.setLinkmanTelephone(prpCPinsuredSchema.getMobile());//联系人移动电话
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());//根据客户代码查询该客户风险等级
				insuredDto.setAppliInsuredRiskLevel(strRiskLevel);//被保险人风险等级
				insuredDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));//被保险人风险等级
			}
		}

		// Empty DTO when the flag is unrecognised or the insured row is missing.
		return insuredDto;
	}
	
	
	
	
	
	/**
	 * @Description:此方法用于处理险种保障相关信息
	 * @param strBusinessNo String 保单号
	 * @param strRiskCode String 险种代码
	 * @param flag:用于判断表来源，before判断从承保表里取数据，end判断从保全表里取数据
	 * @return 险种保障相关信息
	 */
	
	public List<PlansDTO> dealEPlans(String strBusinessNo,
                                           String strRiskCode,String flag) throws Exception {

		// Collects two kinds of entries in one list: first one entry per insured kind, then one
		// entry per qualifying limit row. The two kinds fill different PlansDTO fields, so a
		// consumer must look at which fields are set.
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		
		// Dictionary lookups shared by every row in both branches.
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLPrpDitem blPrpDitem = new BLPrpDitem();
		BLPrpDlimit blPrpDlimit = new BLPrpDlimit();
		
		String strPrpItemKindCon = "";
		String strPrpEngageCon = "";
		String strPrpLimitCon = "";
		String strKindThird = "";
		
		if("before".equals(flag)){
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			BLPrpCengage blPrpCengage = new BLPrpCengage();
			BLPrpClimit blPrpClimit = new BLPrpClimit();
			
			// The third-party kind code is read from system configuration. Kinds with that code
			// are excluded here with <> and are handled by dealEThirdPartyDuty, which queries the
			// same code with =.
			strKindThird = SysConst.getProperty("KINDCODE_THIRDPART");
			strPrpItemKindCon = new StringBuilder(" POLICYNO = '").append(strBusinessNo).append("' AND KINDCODE <> '").append(strKindThird).append("'").toString();
			blPrpCitemKind.query(strPrpItemKindCon);
			// Produces one plan entry per non-third-party kind row, in query order.
			for(int i = 0;i < blPrpCitemKind.getSize();i++){
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				PlansDTO plansDto = new PlansDTO();
				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				plansDto.setSequenceNumber(prpCitemKindSchema.getItemKindNo());
				plansDto.setKindCode(prpCitemKindSchema.getKindCode());
				plansDto.setKindName(prpCitemKindSchema.getKindName());
				plansDto.setSequence(prpCitemKindSchema.getItemCode());
				plansDto.setAddressNumber(prpCitemKindSchema.getAddressNo());
				plansDto.setCurrency(prpCitemKindSchema.getCurrency());
				// The currency name comes from the currency dictionary by code.
				plansDto.setCurrencyCN(blPrpDcurrency.translateCode(prpCitemKindSchema.getCurrency(), true));
				// Amount, rate, premium and short rate are stored as strings and parsed only when
				// non-empty; otherwise the DTO keeps its own default. A non-numeric value throws
				// NumberFormatException, which ends the whole method.
				if(prpCitemKindSchema.getAmount() != null && !"".equals(prpCitemKindSchema.getAmount())){
					plansDto.setPremiumLimit(Double.parseDouble(prpCitemKindSchema.getAmount()));
				}
				if(prpCitemKindSchema.getRate() != null && !"".equals(prpCitemKindSchema.getRate())){
					plansDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
				}
				if(prpCitemKindSchema.getPremium() != null && !"".equals(prpCitemKindSchema.getPremium())){
					plansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
				}
				plansDto.setShortRateType(prpCitemKindSchema.getShortRateFlag());
				// The label comes from getShortRateTypeCN, so an unknown flag code gives an empty
				// label.
				plansDto.setShortRateTypeCN(this.getShortRateTypeCN(prpCitemKindSchema.getShortRateFlag()));
				if(prpCitemKindSchema.getShortRate() != null && !"".equals(prpCitemKindSchema.getShortRate())){
					plansDto.setShortFactor(Double.parseDouble(prpCitemKindSchema.getShortRate()));
				}
				// The article code and name repeat the kind code and kind name.
				plansDto.setArticleCode(prpCitemKindSchema.getKindCode());
				plansDto.setArticleName(prpCitemKindSchema.getKindName());
				// Clause rows are those whose CLAUSECODE ends with this kind's code, because of
				// LIKE '%code', and they are ordered by line number. For example, kind code "K1"
				// matches clause code "XK1" but not "K1X".
				strPrpEngageCon = new StringBuilder(" POLICYNO = '")
				.append(strBusinessNo)
				.append("' AND CLAUSECODE LIKE '%")
				.append(prpCitemKindSchema.getKindCode())
				.append("'ORDER BY LINENO ")
				.toString();
				// A single engage query object is reused for every kind, each time with that
				// kind's condition.
				blPrpCengage.query(strPrpEngageCon);
				StringBuffer sbClause = new  StringBuffer();
				for(int j = 1;j < blPrpCengage.getSize();j++){
					sbClause.append(blPrpCengage.getArr(j).getClauses());
				}
				plansDto.setArticleContent(sbClause.toString());
				
				listPlans.add(plansDto);
			}
			
			// Limit rows are read for the whole policy, not per kind, and they are added after all
			// kind entries.
			strPrpLimitCon = new StringBuilder(" POLICYNO = '").append(strBusinessNo).append("'").toString();
			blPrpClimit.query(strPrpLimitCon);
			for(int i = 0;i < blPrpClimit.getSize();i++){
				PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
				PlansDTO plansDto = new PlansDTO();
				prpClimitSchema = blPrpClimit.getArr(i);
				// Keeps only limit types found in the list string, using indexOf as a substring
				// test. For example, "07" is found at position 6 and kept, while "03" returns -1
				// and is skipped. Types 03 to 06, 09 and 10 are picked up by dealEThirdPartyDuty
				// instead.
				if("01,02,07,08".indexOf(prpClimitSchema.getLimitType()) != -1){
					plansDto.setLimitType(prpClimitSchema.getLimitType());
					// Limit names are looked up per risk code, so strRiskCode must be the policy's
					// own risk code for the names to resolve.
					plansDto.setLimitTypeCN(blPrpDlimit.translateCode(strRiskCode, prpClimitSchema.getLimitType(), true));
					if(prpClimitSchema.getLimitFee() != null && !"".equals(prpClimitSchema.getLimitFee())){
						// A limit entry carries the pay limit and currency only. Kind fields such
						// as premium and rate stay at their defaults.
						plansDto.setPayLimit(Double.parseDouble(prpClimitSchema.getLimitFee()));
					}
					plansDto.setCurrency(prpClimitSchema.getCurrency());
					plansDto.setCurrencyCN(blPrpDcurrency.translateCode(prpClimitSchema.getCurrency(), true));
					
					listPlans.add(plansDto);
				}
			}
			
			return listPlans;
		}else if("end".equals(flag)){
			// Mirrors the before branch using the CP item-kind, engage and limit tables.
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
			BLPrpCPlimit blPrpCPlimit = new BLPrpCPlimit();
			
			strKindThird = SysConst.getProperty("KINDCODE_THIRDPART");
			strPrpItemKindCon = new StringBuilder(" POLICYNO = '").append(strBusinessNo).append("' AND KINDCODE <> '").append(strKindThird).append("'").toString();
			blPrpCPitemKind.query(strPrpItemKindCon);
			for(int i = 0;i < blPrpCPitemKind.getSize();i++){
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				PlansDTO plansDto = new PlansDTO();
				prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
				plansDto.setSequenceNumber(prpCPitemKindSchema.getItemKindNo());
				plansDto.setKindCode(prpCPitemKindSchema.getKindCode());
				plansDto.setKindName(prpCPitemKindSchema.getKindName());
				plansDto.setSequence(prpCPitemKindSchema.getItemCode());
				plansDto.setAddressNumber(prpCPitemKindSchema.getAddressNo());
				plansDto.setCurrency(prpCPitemKindSchema.getCurrency());
				plansDto.setCurrencyCN(blPrpDcurrency.translateCode(prpCPitemKindSchema.getCurrency(), true));
				if(prpCPitemKindSchema.getAmount() != null && !"".equals(prpCPitemKindSchema.getAmount())){
					plansDto.setPremiumLimit(Double.parseDouble(prpCPitemKindSchema.getAmount()));
				}
				if(prpCPitemKindSchema.getRate() != null && !"".equals(prpCPitemKindSchema.getRate())){
					plansDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
				}
				if(prpCPitemKindSchema.getPremium() != null && !"".equals(prpCPitemKindSchema.getPremium())){
					plansDto.setPremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
				}
				plansDto.setShortRateType(prpCPitemKindSchema.getShortRateFlag());
				plansDto.setShortRateTypeCN(this.getShortRateTypeCN(prpCPitemKindSchema.getShortRateFlag()));
				if(prpCPitemKindSchema.getShortRate() != null && !"".equals(prpCPitemKindSchema.getShortRate())){
					plansDto.setShortFactor(Double.parseDouble(prpCPitemKindSchema.getShortRate()));
				}
				plansDto.setArticleCode(prpCPitemKindSchema.getKindCode());
				plansDto.setArticleName(prpCPitemKindSchema.getKindName());
				strPrpEngageCon = new StringBuilder(" POLICYNO = '")
				.append(strBusinessNo)
				.append("' AND CLAUSECODE LIKE '%")
				.append(prpCPitemKindSchema.getKindCode())
				.append("'ORDER BY LINENO ")
				.toString();
				blPrpCPengage.query(strPrpEngageCon);
				StringBuffer sbClause = new  StringBuffer();
				for(int j = 1;j < blPrpCPengage.getSize();j++){
					sbClause.append(blPrpCPengage.getArr(j).getClauses());
				}
				plansDto.setArticleContent(sbClause.toString());
				
				listPlans.add(plansDto);
			}
			
			strPrpLimitCon = new StringBuilder(" POLICYNO = '").append(strBusinessNo).append("'").toString();
			blPrpCPlimit.query(strPrpLimitCon);
			for(int i = 0;i < blPrpCPlimit.getSize();i++){
				PrpCPlimitSchema prpCPlimitSchema = new PrpCPlimitSchema();
				PlansDTO plansDto = new PlansDTO();
				prpCPlimitSchema = blPrpCPlimit.getArr(i);
				if("01,02,07,08".indexOf(prpCPlimitSchema.getLimitType()) != -1){
					plansDto.setLimitType(prpCPlimitSchema.getLimitType());
					plansDto.setLimitTypeCN(blPrpDlimit.translateCode(strRiskCode, prpCPlimitSchema.getLimitType(), true));
					if(prpCPlimitSchema.getLimitFee() != null && !"".equals(prpCPlimitSchema.getLimitFee())){
						plansDto.setPayLimit(Double.parseDouble(prpCPlimitSchema.getLimitFee()));
					}
					plansDto.setCurrency(prpCPlimitSchema.getCurrency());
					plansDto.setCurrencyCN(blPrpDcurrency.translateCode(prpCPlimitSchema.getCurrency(), true));
					
					listPlans.add(plansDto);
				}
			}
			
			return listPlans;
		}
		// Returned empty for an unrecognised flag.
		return listPlans;
	}
	
	
	/**
	 * @Description:此方法用于处理第三者责任

	 * @param strBusinessNo String 保单号
	 * @param strRiskCode String 险种代码
	 * @param flag:用于判断表来源，before判断从承保表里取数据，end判断从保全表里取数据
	 * @return 第三者责任信息
	 */
	
	public List<ThirdPartyDutyDTO> dealEThirdPartyDuty(String strBusinessNo,
                                                       String strRiskCode,String flag) throws Exception {

		// Each entry combines one limit row with the values of the single third-party kind row.
		List<ThirdPartyDutyDTO> listThirdPartyDuty = new ArrayList<ThirdPartyDutyDTO>();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();//数据字典币别类
		BLPrpDlimit blPrpDlimit = new BLPrpDlimit();
		
		String strPrpLimitCon = "";
		String strPrpItemKindCon = "";
		String strKindThird = "";
		// These locals hold the third-party kind's values. They stay empty when no such kind row
		// exists, and in that case the numeric setters further down are skipped for every entry.
		String strAmount = "";
		String strCalculateFlag = "";
		String strCalculateName = "";
		String strShortRateFlag = "";
		String strShortRateName = "";
		String strShortRate = "";
		String strRate = "";
		String strPremium = "";
		
		if("before".equals(flag)){
			BLPrpClimit blPrpClimit = new BLPrpClimit();
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			
			// Selects only the configured third-party kind with KINDCODE =. The first row found
			// supplies the amount, flags and rates copied onto every duty entry.
			strKindThird = SysConst.getProperty("KINDCODE_THIRDPART");
			strPrpItemKindCon = new StringBuilder(" POLICYNO = '").append(strBusinessNo).append("' AND KINDCODE = '").append(strKindThird).append("'").toString();
			blPrpCitemKind.query(strPrpItemKindCon);
			if(blPrpCitemKind.getSize() > 0){
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				prpCitemKindSchema = blPrpCitemKind.getArr(0);
				strAmount = prpCitemKindSchema.getAmount();
				strCalculateFlag = prpCitemKindSchema.getCalculateFlag();//保费计算区分标志
				// A flag of "Y" gives the label 是 ("yes"); any other value, including null, gives
				// 否 ("no").
				if("Y".equals(strCalculateFlag)){
					strCalculateName = "是";
				}else{
					strCalculateName = "否";
				}
				strShortRateFlag = prpCitemKindSchema.getShortRateFlag();//短期费率标志
				// Translated once here and reused on every entry, rather than once per limit row.
				strShortRateName = this.getShortRateTypeCN(strShortRateFlag);
				strShortRate = prpCitemKindSchema.getShortRate();//短期费率
				strRate = prpCitemKindSchema.getRate();
				strPremium = prpCitemKindSchema.getPremium();
			}
			
			// Must run after the kind query above, because each limit entry copies the kind values
			// that query read.
			strPrpLimitCon = new StringBuilder(" POLICYNO = '").append(strBusinessNo).append("'").toString();
			blPrpClimit.query(strPrpLimitCon);
			for(int i = 0;i < blPrpClimit.getSize();i++){
				PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
				ThirdPartyDutyDTO thirdPartyDutyDto = new ThirdPartyDutyDTO();
				prpClimitSchema = blPrpClimit.getArr(i);
				// Substring membership test on the list string. For example, "09" is found and
				// kept, while "01" returns -1 and belongs to dealEPlans instead.
				if("03,04,05,06,09,10".indexOf(prpClimitSchema.getLimitType()) != -1){
					// Stored limit types are re-coded for output: 06 becomes 02, 03 becomes 33, 04
					// becomes 32, 05 becomes 92, 09 becomes 41 and 10 becomes 96. Each of the six
					// listed types has its own branch.
					if("06".equals(prpClimitSchema.getLimitType())){
						thirdPartyDutyDto.setLimitType("02");
					}else if("03".equals(prpClimitSchema.getLimitType())){
						thirdPartyDutyDto.setLimitType("33");
					}else if("04".equals(prpClimitSchema.getLimitType())){
						thirdPartyDutyDto.setLimitType("32");
					}else if("05".equals(prpClimitSchema.getLimitType())){
						thirdPartyDutyDto.setLimitType("92");
					}else if("09".equals(prpClimitSchema.getLimitType())){
						thirdPartyDutyDto.setLimitType("41");
					}else if("10".equals(prpClimitSchema.getLimitType())){
						thirdPartyDutyDto.setLimitType("96");
					}
					// The display name is translated from the original stored type, not from the
					// re-coded value set just above.
					thirdPartyDutyDto.setLimitTypeCN(blPrpDlimit.translateCode(strRiskCode, prpClimitSchema.getLimitType(), true));
					thirdPartyDutyDto.setCurrency(prpClimitSchema.getCurrency());
					thirdPartyDutyDto.setCurrencyCN(blPrpDcurrency.translateCode(prpClimitSchema.getCurrency(), true));
					// Amount is this limit row's own fee.
					if(prpClimitSchema.getLimitFee() != null && !"".equals(prpClimitSchema.getLimitFee())){
						thirdPartyDutyDto.setAmount(Double.parseDouble(prpClimitSchema.getLimitFee()));
					}
					// BlameLimit is the third-party kind's amount, which is the same on every
					// entry.
					if(strAmount != null && !"".equals(strAmount)){
						thirdPartyDutyDto.setBlameLimit(Double.parseDouble(strAmount));
					}
					thirdPartyDutyDto.setReckoninPremiumLimitFlag(strCalculateFlag);
					thirdPartyDutyDto.setShortRateType(strShortRateFlag);
					// The short rate is passed on as the raw string, while the rate and premium
					// below are parsed into numbers.
					thirdPartyDutyDto.setShortRate(strShortRate);
					if(strRate != null && !"".equals(strRate)){
						thirdPartyDutyDto.setPremiumRate(Double.parseDouble(strRate));
					}
					if(strPremium != null && !"".equals(strPremium)){
						thirdPartyDutyDto.setPremium(Double.parseDouble(strPremium));
					}
					thirdPartyDutyDto.setShortRateTypeCN(strShortRateName);
					thirdPartyDutyDto.setReckoninPremiumLimitFlagCN(strCalculateName);
					
					listThirdPartyDuty.add(thirdPartyDutyDto);
				}
			}
			return listThirdPartyDuty;
		}else if("end".equals(flag)){
			// Mirrors the before branch using the CP limit and item-kind tables, with the same
			// filter and re-coding.
			BLPrpCPlimit blPrpCPlimit = new BLPrpCPlimit();
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
			
			strKindThird = SysConst.getProperty("KINDCODE_THIRDPART");
			strPrpItemKindCon = new StringBuilder(" POLICYNO = '").append(strBusinessNo).append("' AND KINDCODE = '").append(strKindThird).append("'").toString();
			blPrpCPitemKind.query(strPrpItemKindCon);
			if(blPrpCPitemKind.getSize() > 0){
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				prpCPitemKindSchema = blPrpCPitemKind.getArr(0);
				strAmount = prpCPitemKindSchema.getAmount();
				strCalculateFlag = prpCPitemKindSchema.getCalculateFlag();//保费计算区分标志
				if("Y".equals(strCalculateFlag)){
					strCalculateName = "是";
				}else{
					strCalculateName = "否";
				}
				strShortRateFlag = prpCPitemKindSchema.getShortRateFlag();//短期费率标志
				strShortRateName = this.getShortRateTypeCN(strShortRateFlag);
				strShortRate = prpCPitemKindSchema.getShortRate();//短期费率
				strRate = prpCPitemKindSchema.getRate();
				strPremium = prpCPitemKindSchema.getPremium();
			}
			
			strPrpLimitCon = new StringBuilder(" POLICYNO = '").append(strBusinessNo).append("'").toString();
			blPrpCPlimit.query(strPrpLimitCon);
			for(int i = 0;i < blPrpCPlimit.getSize();i++){
				PrpCPlimitSchema prpCPlimitSchema = new PrpCPlimitSchema();
				ThirdPartyDutyDTO thirdPartyDutyDto = new ThirdPartyDutyDTO();
				prpCPlimitSchema = blPrpCPlimit.getArr(i);
				if("03,04,05,06,09,10".indexOf(prpCPlimitSchema.getLimitType()) != -1){
					if("06".equals(prpCPlimitSchema.getLimitType())){
						thirdPartyDutyDto.setLimitType("02");
					}else if("03".equals(prpCPlimitSchema.getLimitType())){
						thirdPartyDutyDto.setLimitType("33");
					}else if("04".equals(prpCPlimitSchema.getLimitType())){
						thirdPartyDutyDto.setLimitType("32");
					}else if("05".equals(prpCPlimitSchema.getLimitType())){
						thirdPartyDutyDto.setLimitType("92");
					}else if("09".equals(prpCPlimitSchema.getLimitType())){
						thirdPartyDutyDto.setLimitType("41");
					}else if("10".equals(prpCPlimitSchema.getLimitType())){
						thirdPartyDutyDto.setLimitType("96");
					}
					thirdPartyDutyDto.setLimitTypeCN(blPrpDlimit.translateCode(strRiskCode, prpCPlimitSchema.getLimitType(), true));
					thirdPartyDutyDto.setCurrency(prpCPlimitSchema.getCurrency());
					thirdPartyDutyDto.setCurrencyCN(blPrpDcurrency.translateCode(prpCPlimitSchema.getCurrency(), true));
					if(prpCPlimitSchema.getLimitFee() != null && !"".equals(prpCPlimitSchema.getLimitFee())){
						thirdPartyDutyDto.setAmount(Double.parseDouble(prpCPlimitSchema.getLimitFee()));
					}
					if(strAmount != null && !"".equals(strAmount)){
						thirdPartyDutyDto.setBlameLimit(Double.parseDouble(strAmount));
					}
					thirdPartyDutyDto.setReckoninPremiumLimitFlag(strCalculateFlag);
					thirdPartyDutyDto.setShortRateType(strShortRateFlag);
					thirdPartyDutyDto.setShortRate(strShortRate);
					if(strRate != null && !"".equals(strRate)){
						thirdPartyDutyDto.setPremiumRate(Double.parseDouble(strRate));
					}
					if(strPremium != null && !"".equals(strPremium)){
						thirdPartyDutyDto.setPremium(Double.parseDouble(strPremium));
					}
					thirdPartyDutyDto.setShortRateTypeCN(strShortRateName);
					thirdPartyDutyDto.setReckoninPremiumLimitFlagCN(strCalculateName);
					
					listThirdPartyDuty.add(thirdPartyDutyDto);
				}
			}
			return listThirdPartyDuty;
		}
		// Returned empty for an unrecognised flag.
		return listThirdPartyDuty;
	}
	
	
	
	
	/**
	 * @Description:此方法用于处理缴费币别

	 * @param strBusinessNo String 保单号
	 * @param flag:用于判断表来源，before判断从承保表里取数据，end判断从保全表里取数据
	 * @return 缴费币别信息
	 */
	
	public CurrencyTypeDTO dealECurrencyType(String strBusinessNo, String flag) throws Exception {

		// Filled from the first fee row of the policy only.
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();

		String strPrpFeeCon = "";
		
		if("before".equals(flag)){
			BLPrpCfee blPrpCfee = new BLPrpCfee();
			strPrpFeeCon = new StringBuilder(" POLICYNO = '").append(strBusinessNo).append("'").toString();
			blPrpCfee.query(strPrpFeeCon);
			// With no fee row the DTO is returned with default values.
			if(blPrpCfee.getSize() > 0){
				PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
				prpCfeeSchema = blPrpCfee.getArr(0);
				// Currency2 and ExchangeRate2 describe the currency of the total subject value.
				// Further down, Currency1 is sent as the payment currency and Currency as the
				// original currency.
				currencyTypeDto.setSumCurrencyCode(prpCfeeSchema.getCurrency2());//标的总价货币类型代码
				currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(prpCfeeSchema.getCurrency2(), true));//标的总价货币类型名称
				// Each numeric column is parsed only when present; a non-numeric value throws
				// NumberFormatException.
				if(prpCfeeSchema.getExchangeRate2() != null && !"".equals(prpCfeeSchema.getExchangeRate2())){
					currencyTypeDto.setExchangeRate(Double.parseDouble(prpCfeeSchema.getExchangeRate2()));//汇率
				}
				if(prpCfeeSchema.getAmount() != null && !"".equals(prpCfeeSchema.getAmount())){
					currencyTypeDto.setInsured(Double.parseDouble(prpCfeeSchema.getAmount()));//保险金额
				}
				if(prpCfeeSchema.getPremium() != null && !"".equals(prpCfeeSchema.getPremium())){
					currencyTypeDto.setPremium(Double.parseDouble(prpCfeeSchema.getPremium()));//保险费
				}
				currencyTypeDto.setPayCurrency(prpCfeeSchema.getCurrency1());//交费币种
				currencyTypeDto.setOriginalCurrency(prpCfeeSchema.getCurrency());//原币
			}
		}else if("end".equals(flag)){
			// Same mapping from the CP fee table.
			BLPrpCPfee blPrpCPfee = new BLPrpCPfee();
			strPrpFeeCon = new StringBuilder(" POLICYNO = '").append(strBusinessNo).append("'").toString();
			blPrpCPfee.query(strPrpFeeCon);
			if(blPrpCPfee.getSize() > 0){
				PrpCPfeeSchema prpCPfeeSchema = new PrpCPfeeSchema();
				prpCPfeeSchema = blPrpCPfee.getArr(0);
				currencyTypeDto.setSumCurrencyCode(prpCPfeeSchema.getCurrency2());//标的总价货币类型代码
				currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(prpCPfeeSchema.getCurrency2(), true));//标的总价货币类型名称
				if(prpCPfeeSchema.getExchangeRate2() != null && !"".equals(prpCPfeeSchema.getExchangeRate2())){
					currencyTypeDto.setExchangeRate(Double.parseDouble(prpCPfeeSchema.getExchangeRate2()));//汇率
				}
				if(prpCPfeeSchema.getAmount() != null && !"".equals(prpCPfeeSchema.getAmount())){
					currencyTypeDto.setInsured(Double.parseDouble(prpCPfeeSchema.getAmount()));//保险金额
				}
				if(prpCPfeeSchema.getPremium() != null && !"".equals(prpCPfeeSchema.getPremium())){
					currencyTypeDto.setPremium(Double.parseDouble(prpCPfeeSchema.getPremium()));//保险费
				}
				currencyTypeDto.setPayCurrency(prpCPfeeSchema.getCurrency1());//交费币种
				currencyTypeDto.setOriginalCurrency(prpCPfeeSchema.getCurrency());//原币
			}
			
		}
		return currencyTypeDto;
	}	

	
	
	
	


	
	/**
	 * @Description:此方法用于处理应缴期清单
	 * @param strBusinessNo String 保单号
	 * @param strPayTimes String 已缴期数
	 * @param flag:用于判断表来源，before判断从承保表里取数据，end判断从保全表里取数据
	 * @return 应缴期清单
	 */
	
	public List<ChargeScheduleEOForServiceDTO> dealEChargeScheduleEOForService(String strBusinessNo,
                                                                                  String strPayTimes,String flag) throws Exception {

		// One entry per instalment row of the policy.
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		
		String strPrpPlanCon = "";
		
		if("before".equals(flag)){
			BLPrpCplan blPrpCplan = new BLPrpCplan();
			// ORDER BY SERIALNO returns the instalments in serial order, so the output list
			// follows it.
			strPrpPlanCon = new StringBuilder(" POLICYNO = '").append(strBusinessNo).append("' ORDER BY SERIALNO ").toString();
			blPrpCplan.query(strPrpPlanCon);
			for(int i = 0;i < blPrpCplan.getSize();i++){
				ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
				prpCplanSchema = blPrpCplan.getArr(i);
				// PayNo is copied as the instalment number.
				chargeScheduleEOForServiceDto.setPayTimes(prpCplanSchema.getPayNo());//期数
				if(prpCplanSchema.getPlanStartDate() != null && !"".equals(prpCplanSchema.getPlanStartDate())){
					// Stored plan dates carry no time, so midnight is appended to fit the sdf
					// pattern; a value in yyyy-MM-dd form becomes "yyyy-MM-dd 00:00:00". A value
					// in any other form raises a ParseException, which propagates to the caller.
					chargeScheduleEOForServiceDto.setPayStartTimes(sdf.parse(prpCplanSchema.getPlanStartDate()+" 00:00:00"));//开始时间
				}
				if(prpCplanSchema.getPlanDate() != null && !"".equals(prpCplanSchema.getPlanDate())){
					chargeScheduleEOForServiceDto.setPayEndTimes(sdf.parse(prpCplanSchema.getPlanDate()+" 00:00:00"));//结束时间
				}
				chargeScheduleEOForServiceDto.setCurrencyType(prpCplanSchema.getCurrency());//币别
				// Both fees default to 0 when their column is empty, so the subtraction below
				// always has two numbers.
				double douDelinquentFee = 0;
				double douPlanFee = 0;
				if(prpCplanSchema.getPlanFee() != null && !"".equals(prpCplanSchema.getPlanFee())){
					douPlanFee = Double.parseDouble(prpCplanSchema.getPlanFee());
					// The payable amount is set only when a plan fee is present.
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);//应缴金额
				}
				if(prpCplanSchema.getDelinquentFee() != null && !"".equals(prpCplanSchema.getDelinquentFee())){
					douDelinquentFee = Double.parseDouble(prpCplanSchema.getDelinquentFee());
				}
				// Paid equals plan fee minus delinquent fee. For example, a plan fee of 1000 with
				// a delinquent fee of 300 gives 700; with no delinquent fee the whole plan fee
				// counts as paid.
				chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);//已缴金额
				// strPayTimes is parsed on every row, and every entry gets the same count. A
				// non-numeric value throws NumberFormatException, but only when at least one plan
				// row exists.
				chargeScheduleEOForServiceDto.setPayforTimes(Integer.parseInt(strPayTimes));//已缴期数 
				
				listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
			}
			return listChargeScheduleEOForService;
		}else if("end".equals(flag)){
			// Mirrors the before branch using the CP plan table.
			BLPrpCPplan blPrpCPplan = new BLPrpCPplan();
			strPrpPlanCon = new StringBuilder(" POLICYNO = '").append(strBusinessNo).append("' ORDER BY SERIALNO ").toString();
			blPrpCPplan.query(strPrpPlanCon);
			for(int i = 0;i < blPrpCPplan.getSize();i++){
				ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				PrpCPplanSchema prpCPplanSchema = new PrpCPplanSchema();
				prpCPplanSchema = blPrpCPplan.getArr(i);
				chargeScheduleEOForServiceDto.setPayTimes(prpCPplanSchema.getPayNo());//期数
				if(prpCPplanSchema.getPlanStartDate() != null && !"".equals(prpCPplanSchema.getPlanStartDate())){
					chargeScheduleEOForServiceDto.setPayStartTimes(sdf.parse(prpCPplanSchema.getPlanStartDate()+" 00:00:00"));//开始时间
				}
				if(prpCPplanSchema.getPlanDate() != null && !"".equals(prpCPplanSchema.getPlanDate())){
					chargeScheduleEOForServiceDto.setPayEndTimes(sdf.parse(prpCPplanSchema.getPlanDate()+" 00:00:00"));//结束时间
				}
				chargeScheduleEOForServiceDto.setCurrencyType(prpCPplanSchema.getCurrency());//币别
				double douDelinquentFee = 0;
				double douPlanFee = 0;
				if(prpCPplanSchema.getPlanFee() != null && !"".equals(prpCPplanSchema.getPlanFee())){
					douPlanFee = Double.parseDouble(prpCPplanSchema.getPlanFee());
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);//应缴金额
				}
				if(prpCPplanSchema.getDelinquentFee() != null && !"".equals(prpCPplanSchema.getDelinquentFee())){
					douDelinquentFee = Double.parseDouble(prpCPplanSchema.getDelinquentFee());
				}
				chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);//已缴金额
				chargeScheduleEOForServiceDto.setPayforTimes(Integer.parseInt(strPayTimes));//已缴期数 
				
				listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
			}
			return listChargeScheduleEOForService;
		}
		return listChargeScheduleEOForService;
	}

	
	
	
	
	/**
	 * @Description:处理特别约定要素对接

	 * @param strRiskCode String 险种代码
	 * @param strBusinessNo String 保单号
	 * @param flag:用于判断表来源，before判断从承保表里取数据，end判断从保全表里取数据
	 * @return 特别约定要素对接
	 */
	
	public List<SpecialTermItemDTO> dealESpecialTermItem(String strRiskCode,
														String strBusinessNo,String flag) throws Exception {

		// Each item is one clause assembled from several engage rows that share a serial number.
		List<SpecialTermItemDTO> listSpecialTermItem = new ArrayList<SpecialTermItemDTO>();
		// Clause dictionary, used to look up each item's clause name by code.
		BLPrpDclause blPrpDclause = new BLPrpDclause();//条款字典类

		String strPrpEngageCon = "";
		String strPrpDclauseCon = "";
		String strClauseCode = "";
		// Serial number of the group currently being collected. It is overwritten with the first
		// row's serial before the loop starts.
		String strSerialno = "1";
		String strClauseName = "";
		String strText = "";
		
		
		if("before".equals(flag)){
			BLPrpCengage blPrpCengage = new BLPrpCengage();
			// Keeps clause codes starting with T, L, S or G, except codes beginning LF001 and the
			// four TX codes listed. Sorting by SERIALNO, then LINENO, keeps each clause's rows
			// next to each other and in line order, which the grouping loop below depends on.
			strPrpEngageCon = new StringBuilder(" (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '").append(strBusinessNo)
			.append("' AND CLAUSECODE ")
			.append("NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' ")
			.append("AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ")
			.append("ORDER BY SERIALNO, LINENO")
			.toString();
			blPrpCengage.query(strPrpEngageCon);
			// With no rows the loop never runs and an empty list is returned.
			strSerialno = blPrpCengage.getSize() > 0?blPrpCengage.getArr(0).getSerialNo():"1";
			// Item numbers run from 1 and are incremented each time a group is closed.
			int j = 1;

			for(int i = 0;i < blPrpCengage.getSize();i++){
				// A change of serial number closes the previous group. That group's code is taken
				// from row i-1, and its text is everything appended so far.
				if(!blPrpCengage.getArr(i).getSerialNo().equals(strSerialno)){
					SpecialTermItemDTO specialTermItemDto = new SpecialTermItemDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					strSerialno = blPrpCengage.getArr(i).getSerialNo();
					prpCengageSchema = blPrpCengage.getArr(i - 1);
					specialTermItemDto.setTermItemNumber(new StringBuilder(String.valueOf(j)).toString());
					strClauseCode = prpCengageSchema.getClauseCode();
					specialTermItemDto.setTermItemCode(strClauseCode);
					// Looks up the clause name by the group's clause code and uses the first
					// dictionary row.
					strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '").append(strClauseCode).append("' ").toString();
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0){
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialTermItemDto.setTermItemName(strClauseName);
					specialTermItemDto.setTermItemDetails(strText);
					
					listSpecialTermItem.add(specialTermItemDto);
					// Cleared before this row's text is appended below, so the new group starts
					// with the current row.
					strText = "";
					j += 1;
				}
				// Appends this row's clause text to the group that is still open.
				strText = new StringBuilder(String.valueOf(strText)).append(blPrpCengage.getArr(i).getClauses()).toString();
				// The last row closes the final group, since no later serial change will. Trace
				// for serials 1, 1, 2 with texts A, B, C: rows 0 and 1 build "AB"; row 2 emits
				// item 1 with "AB", restarts with "C", and as the last row emits item 2 with "C".
				if(i == blPrpCengage.getSize() - 1){
					SpecialTermItemDTO specialTermItemDto = new SpecialTermItemDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					prpCengageSchema = blPrpCengage.getArr(i);
					specialTermItemDto.setTermItemNumber(new StringBuilder(String.valueOf(j)).toString());
					strClauseCode = prpCengageSchema.getClauseCode();
					specialTermItemDto.setTermItemCode(strClauseCode);
					strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '").append(strClauseCode).append("' ").toString();
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0){
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialTermItemDto.setTermItemName(strClauseName);
					specialTermItemDto.setTermItemDetails(strText);
					
					listSpecialTermItem.add(specialTermItemDto);
				}
			}
			return listSpecialTermItem;
		}else if("end".equals(flag)){
			// Same filter and grouping as the before branch, reading the CP engage table.
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
			strPrpEngageCon = new StringBuilder(" (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '").append(strBusinessNo)
			.append("' AND CLAUSECODE ")
			.append("NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' ")
			.append("AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ")
			.append("ORDER BY SERIALNO, LINENO")
			.toString();
			blPrpCPengage.query(strPrpEngageCon);
			strSerialno = blPrpCPengage.getSize() > 0?blPrpCPengage.getArr(0).getSerialNo():"1";
			int j = 1;
	
				for(int i = 0;i < blPrpCPengage.getSize();i++){
					if(!blPrpCPengage.getArr(i).getSerialNo().equals(strSerialno)){
						SpecialTermItemDTO specialTermItemDto = new SpecialTermItemDTO();
						PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
						strSerialno = blPrpCPengage.getArr(i).getSerialNo();
						prpCPengageSchema = blPrpCPengage.getArr(i - 1);
						specialTermItemDto.setTermItemNumber(new StringBuilder(String.valueOf(j)).toString());
						strClauseCode = prpCPengageSchema.getClauseCode();
						specialTermItemDto.setTermItemCode(strClauseCode);
						strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '").append(strClauseCode).append("' ").toString();
						blPrpDclause.query(strPrpDclauseCon);
						if(blPrpDclause.getSize() > 0){
							strClauseName = blPrpDclause.getArr(0).getClauseName();
						}
						specialTermItemDto.setTermItemName(strClauseName);
						specialTermItemDto.setTermItemDetails(strText);
						
						listSpecialTermItem.add(specialTermItemDto);
						strText = "";
						j += 1;
					}
					strText = new StringBuilder(String.valueOf(strText)).append(blPrpCPengage.getArr(i).getClauses()).toString();
					if(i == blPrpCPengage.getSize() - 1){
						SpecialTermItemDTO specialTermItemDto = new SpecialTermItemDTO();
						PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
						prpCPengageSchema = blPrpCPengage.getArr(i);
						specialTermItemDto.setTermItemNumber(new StringBuilder(String.valueOf(j)).toString());
						strClauseCode = prpCPengageSchema.getClauseCode();
						specialTermItemDto.setTermItemCode(strClauseCode);
						strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '").append(strClauseCode).append("' ").toString();
						blPrpDclause.query(strPrpDclauseCon);
						if(blPrpDclause.getSize() > 0){
							strClauseName = blPrpDclause.getArr(0).getClauseName();
						}
						specialTermItemDto.setTermItemName(strClauseName);
						specialTermItemDto.setTermItemDetails(strText);
						
						listSpecialTermItem.add(specialTermItemDto);
					}
				}
			return listSpecialTermItem;
		}
		return listSpecialTermItem;
	}
	
	
	
	
	/**
	 * @Description:此方法用于处理费用信息集

	 * @param strBusinessNo String 保单号
	 * @param strRiskCode String 险种代码
	 * @param flag:用于判断表来源，before判断从承保表里取数据，end判断从保全表里取数据
	 * @return 费用信息集
	 */
	
	public ExpensesDTO dealEExpenses(String strBusinessNo,String strRiskCode,String flag) throws Exception {

		// Filled from the policy's main record. The agency fee and attribution fields are derived
		// from it rather than copied.
		ExpensesDTO expensesDto = new ExpensesDTO();
		// Used only to turn the handler code into the attribution value set as AttributeAAmounts.
		ILogProjectGParPre iLogProjectGParPre = new ILogProjectGParPre();
		double douFee = 0;
		double douRate = 0;

		if("before".equals(flag)){
			// getInfo loads the main record by policy number, and its getters are read below.
			DBPrpCmain dbPrpCmain = new DBPrpCmain();
			dbPrpCmain.getInfo(strBusinessNo);
			// DisRate is treated as a percentage. When it is empty the rate stays 0, and so does
			// the fee.
			if(dbPrpCmain.getDisRate() != null && !"".equals(dbPrpCmain.getDisRate())){
				douRate = Double.parseDouble(dbPrpCmain.getDisRate());
			}
			if(dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())){
				// Fee equals SumPremium × DisRate / 100. For example, a premium of 12345.67 at a
				// rate of 15 gives 1851.8505.
				douFee = Double.parseDouble(dbPrpCmain.getSumPremium())*douRate/100;	
			}
			// Rounded to two decimals through df, giving 1851.85 in the example above. A fee of 0
			// round-trips through ".00" back to 0.0.
			douFee = Double.parseDouble(df.format(douFee));
			expensesDto.setProcedureAgentRatio(douRate);//代办手续费费率
			expensesDto.setProcedureAgentAmount(douFee);//代办手续费
			if(dbPrpCmain.getBasePerformanceRate() != null && !"".equals(dbPrpCmain.getBasePerformanceRate())){
				// Ratio A is the sum of the base performance rate and the encouragement
				// performance rate; for example, 3 and 2 give 5. It is set only when the base rate
				// is present.
				expensesDto.setAttributeARatio(Double.parseDouble(dbPrpCmain.getBasePerformanceRate()) + Double.parseDouble(dbPrpCmain.getEncouragePerformanceRate()));// 业绩比例A
			}
			expensesDto.setAttributeAAmounts(iLogProjectGParPre.dealsales(dbPrpCmain.getHandlerCode()));//业绩归属A
		}else if("end".equals(flag)){
			// Same derivation from the CP main record.
			DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
			dbPrpCPmain.getInfo(strBusinessNo);	
			if(dbPrpCPmain.getDisRate() != null && !"".equals(dbPrpCPmain.getDisRate())){
				douRate = Double.parseDouble(dbPrpCPmain.getDisRate());
			}
			if(dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())){
				douFee = Double.parseDouble(dbPrpCPmain.getSumPremium())*douRate/100;	
			}
			douFee = Double.parseDouble(df.format(douFee));
			expensesDto.setProcedureAgentRatio(douRate);//代办手续费费率
			expensesDto.setProcedureAgentAmount(douFee);//代办手续费
			if(dbPrpCPmain.getBasePerformanceRate() != null && !"".equals(dbPrpCPmain.getBasePerformanceRate())){
				expensesDto.setAttributeARatio(Double.parseDouble(dbPrpCPmain.getBasePerformanceRate()) + Double.parseDouble(dbPrpCPmain.getEncouragePerformanceRate()));// 业绩比例A
			}
			expensesDto.setAttributeAAmounts(iLogProjectGParPre.dealsales(dbPrpCPmain.getHandlerCode()));//业绩归属A
		}
		// Empty DTO when the flag is unrecognised.
		return expensesDto;
	}
	
	
	
	/**
	 * @Description:险种保险金额
	 * @param strPolicyNo 保单号
	 * @param strEndorseNo 批单号
	 * @param flag:用于判断表来源，before判断从承保表里取数据，end判断从保全表里取数据
	 * @return 退保险种集合
	 */
	
	public List<RepealPlansDTO> dealERepealPlans(String strPolicyNo,
			                                           String strEndorseNo,String flag) throws Exception {

		// One entry per item kind of the policy. Premium fields come from different sources
		// depending on the flag.
		List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();

		if("before".equals(flag)){
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			
			String strPrpCitemKindCon = "";
			// Ordered by ITEMKINDNO, so entries follow item-kind order.
			strPrpCitemKindCon = new StringBuilder(" POLICYNO = '").append(strPolicyNo).append("' ORDER BY ITEMKINDNO ").toString();
			blPrpCitemKind.query(strPrpCitemKindCon);
			// In this branch the kind's own premium is reported as Premium, and no return premium
			// is set.
			for(int i = 0;i < blPrpCitemKind.getSize();i++){
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				//保单标识
				repealPlansDto.setPolicyCode(prpCitemKindSchema.getPolicyNo());
				//险种代码
				repealPlansDto.setKindCode(prpCitemKindSchema.getKindCode());
				//保险金额
				if(prpCitemKindSchema.getAmount() != null && !"".equals(prpCitemKindSchema.getAmount())){
					repealPlansDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));
				}
				//保险费率
				if(prpCitemKindSchema.getRate() != null && !"".equals(prpCitemKindSchema.getRate())){
					repealPlansDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
				}
				//短期费率
				if(prpCitemKindSchema.getShortRate() != null && !"".equals(prpCitemKindSchema.getShortRate())){
					repealPlansDto.setShortRate(Double.parseDouble(prpCitemKindSchema.getShortRate()));
				}
				//保费
				if(prpCitemKindSchema.getPremium() != null && !"".equals(prpCitemKindSchema.getPremium())){
					repealPlansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
				}
				listRepealPlans.add(repealPlansDto);
			}
			return listRepealPlans;
		}else if("end".equals(flag)){
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();		
			BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
			
			String strPrpCPitemKindCon = "";
			String strPrpPitemKindCon = "";
			// The policy's kind rows and the endorsement's kind rows are both ordered by
			// ITEMKINDNO, so index i is tried first as the matching endorsement row.
			strPrpCPitemKindCon = new StringBuilder(" POLICYNO = '").append(strPolicyNo).append("' ORDER BY ITEMKINDNO ").toString();
			strPrpPitemKindCon = new StringBuilder(" ENDORSENO = '").append(strEndorseNo).append("' ORDER BY ITEMKINDNO ").toString();
			blPrpCPitemKind.query(strPrpCPitemKindCon);
			blPrpPitemKind.query(strPrpPitemKindCon);
			for(int i = 0;i < blPrpCPitemKind.getSize();i++){
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
				prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
				// When the endorsement has fewer rows than the policy, the newly built schema is
				// compared instead of a queried row.
				prpPitemKindSchema = i < blPrpPitemKind.getSize() ? blPrpPitemKind.getArr(i) : prpPitemKindSchema;
				//保单标识
				repealPlansDto.setPolicyCode(prpCPitemKindSchema.getPolicyNo());
				//险种代码
				repealPlansDto.setKindCode(prpCPitemKindSchema.getKindCode());
				//保险金额
				if(prpCPitemKindSchema.getAmount() != null && !"".equals(prpCPitemKindSchema.getAmount())){
					repealPlansDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));
				}
				//保险费率
				if(prpCPitemKindSchema.getRate() != null && !"".equals(prpCPitemKindSchema.getRate())){
					repealPlansDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
				}
				//短期费率
				if(prpCPitemKindSchema.getShortRate() != null && !"".equals(prpCPitemKindSchema.getShortRate())){
					repealPlansDto.setShortRate(Double.parseDouble(prpCPitemKindSchema.getShortRate()));
				}
				//保费
				if(prpCPitemKindSchema.getPremium() != null && !"".equals(prpCPitemKindSchema.getPremium())){
					// Here the policy kind's premium goes to ExpensePremium, while Premium and
					// ReturnPremium come from the endorsement's row for the same kind.
					repealPlansDto.setExpensePremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
				}
				
				// Fast path: the endorsement row at the same index has the same kind code, so no
				// further query is needed.
				if(prpCPitemKindSchema.getKindCode().equals(prpPitemKindSchema.getKindCode())){
					//总保费
					if(prpPitemKindSchema.getPremium() != null && !"".equals(prpPitemKindSchema.getPremium())){
						repealPlansDto.setPremium(Double.parseDouble(prpPitemKindSchema.getPremium()));
					}
					//退保保费
					if(prpPitemKindSchema.getChgPremium() != null && !"".equals(prpPitemKindSchema.getChgPremium())){
						// The endorsement row's ChgPremium is reported as the return premium.
						repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindSchema.getChgPremium()));
					}
				}else{
					// Otherwise the endorsement is queried directly for this kind code and its
					// first row is used. If that query finds nothing, Premium and ReturnPremium
					// are left unset for this kind.
					BLPrpPitemKind blPrpPitemKindIn = new BLPrpPitemKind();
					String strPrpPitemKindInCon = "";
					strPrpPitemKindInCon = new StringBuilder(" ENDORSENO = '").append(strEndorseNo).append("' AND KINDCODE = '")
					.append(prpCPitemKindSchema.getKindCode()).append("' ").toString();
					blPrpPitemKindIn.query(strPrpPitemKindInCon);
					if(blPrpPitemKindIn.getSize() > 0){
						PrpPitemKindSchema prpPitemKindInSchema = new PrpPitemKindSchema();
						prpPitemKindInSchema = blPrpPitemKindIn.getArr(0);
						//总保费
						if(prpPitemKindInSchema.getPremium() != null && !"".equals(prpPitemKindInSchema.getPremium())){
							repealPlansDto.setPremium(Double.parseDouble(prpPitemKindInSchema.getPremium()));
						}
						//退保保费
						if(prpPitemKindInSchema.getChgPremium() != null && !"".equals(prpPitemKindInSchema.getChgPremium())){
							repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindInSchema.getChgPremium()));
						}
					}
				}
				listRepealPlans.add(repealPlansDto);
			}
			return listRepealPlans;
		}
		// Returned empty for an unrecognised flag.
		return listRepealPlans;
	}

	
}
