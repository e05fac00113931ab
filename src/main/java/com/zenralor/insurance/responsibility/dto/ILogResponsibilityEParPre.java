/*
 * Builds the data objects that describe one responsibility-insurance policy: applicant, insured,
 * place, vehicles, lawyers, plans, currency, payment schedule, special clauses, fees and endorsed
 * plans. Every public method takes a business number plus a flag: "before" reads the policy tables
 * (the C tables), "end" reads the split-policy tables (the CP tables), and any other flag returns
 * an empty object or list. Each method builds its own WHERE text by concatenating values through
 * escapeQuotes, runs one or more queries and copies the columns into the result. Methods are
 * independent of each other and can be called in any order; the only shared state is the date and
 * number formatter fields.
 */
package com.zenralor.insurance.responsibility.dto;

import com.sylarix.prpall.blsvr.cb.BLPrpCPaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCPinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemDevice;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCPlimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCPname;
import com.sylarix.prpall.blsvr.cb.BLPrpCPplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemDevice;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpClimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCname;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTaddress;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.schema.PrpCPaddressSchema;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPlimitSchema;
import com.sylarix.prpall.schema.PrpCPmainSchema;
import com.sylarix.prpall.schema.PrpCPnameSchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.utiall.blsvr.BLPrpDclause;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcurrency;
import com.sylarix.utiall.blsvr.BLPrpDitem;
import com.sylarix.utiall.blsvr.BLPrpDlimit;
import com.sylarix.utiall.dbsvr.DBPrpDcustomLevelTrace;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 正常险种编码类
 */
public class ILogResponsibilityEParPre {
	// 格式化时间 yyyy-MM-dd hh:mm:ss
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	// 格式化浮点数据
	private DecimalFormat df = new DecimalFormat("###.00");

	/**
	 * 将短期费率类型代码翻译成中文
	 * 
	 * @param strShortRateType
	 * @return
	 */
	private String getShortRateTypeCN(String strShortRateType) {
		// 短期费率类型
		String strShortRateTypeCN = "";
		// Maps the one-character short-rate flag to its Chinese label, for example "2" gives the
		// day-proportion label. Any other code, including the empty string, leaves the result as
		// "". The argument must not be null, because equals is called on it directly and would
		// throw a NullPointerException.
		if (strShortRateType.equals("1")) {
			strShortRateTypeCN = "短期费率表";
		} else if (strShortRateType.equals("2")) {
			strShortRateTypeCN = "日比例";
		} else if (strShortRateType.equals("3")) {
			strShortRateTypeCN = "不计";
		} else if (strShortRateType.equals("4")) {
			strShortRateTypeCN = "月比例";
		}
		// Both dealEPlans branches call this once per item-kind row, so the label always matches
		// the raw flag stored in ShortTermRateMode.
		return strShortRateTypeCN;
	}

	/**
	 * 将条件值中的单引号转义,用于拼入SQL条件的字符串常量
	 * 
	 * @param strValue
	 * @return
	 */
	private String escapeQuotes(String strValue) {
		// Doubles every single quote so a value can sit inside a quoted SQL string literal, for
		// example A'B becomes A''B. A null value comes back as null, and when it is concatenated
		// into a condition it becomes the four letters null inside the quotes.
		return strValue == null ? null : strValue.replace("'", "''");
	}

	/**
	 * 投保人信息
	 * 
	 * @param strRiskCode
	 * @param strBusinessNo
	 * @param flag
	 * @return
	 * @throws Exception
	 */
	public ApplicantDTO dealEApplicant(String strRiskCode, String strBusinessNo,
			String flag) throws Exception {
		// Dcode表
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		// 投保人实例化
		ApplicantDTO applicantDto = new ApplicantDTO();
		// 客户风险级别代码
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();

		// Stays "" unless an applicant row is found; it is then passed to both the stored level
		// and its Chinese translation.
		String strRiskLevel = "";
		// 投保人SQL
		String strPrpInsuredCon = "";

		// "before" reads the policy insured table and "end" reads the split-policy insured table.
		// Any other flag skips both branches and returns an ApplicantDTO with no fields set.
		// strRiskCode is not used in either branch.
		if ("before".equals(flag)) {
			// 承保表
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();

			// INSUREDFLAG '2' selects the applicant row of the policy; dealEInsured uses '1' on
			// the same table for the insured party.
			strPrpInsuredCon = " POLICYNO = '" + escapeQuotes(strBusinessNo)
					+ "' AND INSUREDFLAG = '2' ";

			// query fills blPrpCinsured with every matching row, and getSize/getArr then read from
			// that in-memory result.
			blPrpCinsured.query(strPrpInsuredCon);
			if (blPrpCinsured.getSize() > 0) {
				// 投保人信息表
				PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
				// Only the first matching row is used; if a policy has several applicant rows, the
				// others are ignored and the choice depends on the order the query returns.
				prpCinsuredSchema = blPrpCinsured.getArr(0);
				// 投保人代码
				applicantDto.setAppliCode(prpCinsuredSchema.getInsuredCode());
				// 投保人名称
				applicantDto.setAppliName(prpCinsuredSchema.getInsuredName());
				// 被保险人类别
				applicantDto.setAppliType(prpCinsuredSchema.getInsuredType());
				// 被保险人类别中文
				applicantDto.setAppliTypeCN(blPrpDcode.translateCode(
						"InsuredType", prpCinsuredSchema.getInsuredType(), true));
				// 证件类型
				applicantDto.setIdentifyType(prpCinsuredSchema.getIdentifyType());
				// 证件类型中文
				applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode(
						"IdentifyType", prpCinsuredSchema.getIdentifyType(),
						true));
				// 证件号码
				applicantDto.setIdentifyNumber(prpCinsuredSchema
						.getIdentifyNumber());
				// 被保险人语言
				applicantDto.setAppliLanguage(prpCinsuredSchema.getLanguage());
				// 被保险人语言中文
				applicantDto.setAppliLanguageCN(blPrpDcode.translateCode(
						"Language", prpCinsuredSchema.getLanguage(), true));
				// 投保人地址
				applicantDto.setAppliAddress(prpCinsuredSchema
						.getInsuredAddress());
				// 银行
				applicantDto.setAccountBank(prpCinsuredSchema.getBank());
				// 帐号
				applicantDto.setAccountNumber(prpCinsuredSchema.getAccount());
				// 联系人姓名
				applicantDto.setLinkerName(prpCinsuredSchema.getLinkerName());
				// 联系人地址
				applicantDto.setLinkerAddress(prpCinsuredSchema
						.getPostAddress());
				// 联系人邮编
				applicantDto.setLinkerPostCode(prpCinsuredSchema.getPostCode());
				// 联系人电话号码
				applicantDto.setLinkerPhoneNumber(prpCinsuredSchema
						.getPhoneNumber());
				// 客户风险级别
				strRiskLevel = dbPrpDcustomLevelTrace
						.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				// The risk level is looked up by the applicant's insured code, not by policy
				// number. The same code string is then translated under the "RiskLevel" code type,
				// so the raw and Chinese values stay consistent.
				applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
				applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode
						.translateCode("RiskLevel", strRiskLevel, true));
			}
		} else if ("end".equals(flag)) {
			// 分单承保表
			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();

			// Same condition as the "before" branch, but it runs against the split-policy insured
			// table, so the business number must be a number stored there.
			strPrpInsuredCon = " POLICYNO = '" + escapeQuotes(strBusinessNo)
					+ "' AND INSUREDFLAG = '2' ";

			// An empty result leaves the DTO untouched, so callers must expect null fields rather
			// than an exception when no applicant exists.
			blPrpCPinsured.query(strPrpInsuredCon);
			if (blPrpCPinsured.getSize() > 0) {
				// 投保人信息表
				PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();
				// As in the "before" branch, only the first returned row feeds the DTO.
				prpCPinsuredSchema = blPrpCPinsured.getArr(0);
				// 投保人代码
				applicantDto.setAppliCode(prpCPinsuredSchema.getInsuredCode());
				// 投保人名称
				applicantDto.setAppliName(prpCPinsuredSchema.getInsuredName());
				// 被保险人类别
				applicantDto.setAppliType(prpCPinsuredSchema.getInsuredType());
				// 被保险人类别中文
				applicantDto.setAppliTypeCN(blPrpDcode.translateCode(
						"InsuredType", prpCPinsuredSchema.getInsuredType(),
						true));
				// 证件类型
				applicantDto.setIdentifyType(prpCPinsuredSchema
						.getIdentifyType());
				// 证件类型中文
				applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode(
						"IdentifyType", prpCPinsuredSchema.getIdentifyType(),
						true));
				// 证件号码
				applicantDto.setIdentifyNumber(prpCPinsuredSchema
						.getIdentifyNumber());
				// 被保险人语言
				applicantDto.setAppliLanguage(prpCPinsuredSchema.getLanguage());
				// 被保险人语言中文
				applicantDto.setAppliLanguageCN(blPrpDcode.translateCode(
						"Language", prpCPinsuredSchema.getLanguage(), true));
				// 投保人地址
				applicantDto.setAppliAddress(prpCPinsuredSchema
						.getInsuredAddress());
				// 银行
				applicantDto.setAccountBank(prpCPinsuredSchema.getBank());
				// 帐号
				applicantDto.setAccountNumber(prpCPinsuredSchema.getAccount());
				// 联系人姓名
				applicantDto.setLinkerName(prpCPinsuredSchema.getLinkerName());
				// 联系人地址
				applicantDto.setLinkerAddress(prpCPinsuredSchema
						.getPostAddress());
				// 联系人邮编
				applicantDto.setLinkerPostCode(prpCPinsuredSchema
						.getPostCode());
				// 联系人电话号码
				applicantDto.setLinkerPhoneNumber(prpCPinsuredSchema
						.getPhoneNumber());
				// 客户风险级别
				strRiskLevel = dbPrpDcustomLevelTrace
						.findRiskLevelByCode(prpCPinsuredSchema
								.getInsuredCode());
				// Risk level is keyed on the insured code of the split-policy row, so the same
				// customer yields the same level in both branches.
				applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
				applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode
						.translateCode("RiskLevel", strRiskLevel, true));
			}
		}
		// The DTO is returned even when nothing was found, so a non-null result does not mean an
		// applicant exists.
		return applicantDto;
	}

	/**
	 * 被保险人信息
	 * 
	 * @param strBusinessNo
	 * @param flag
	 * @return
	 * @throws Exception
	 */
	public InsuredDTO dealEInsured(String strBusinessNo, String flag)
			throws Exception {
		// 被保险人信息实例化
		InsuredDTO insuredDto = new InsuredDTO();
		// Dcode表
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		// 客户风险级别代码
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();

		String strRiskLevel = "";

		// 被保险人SQL
		String strPrpInsuredCon = "";

		// Same two-branch layout as dealEApplicant; an unknown flag returns an empty InsuredDTO.
		if ("before".equals(flag)) {
			// 承保表
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();

			// INSUREDFLAG '1' picks the insured party, in contrast to '2' for the applicant in
			// dealEApplicant.
			strPrpInsuredCon = " POLICYNO = '" + escapeQuotes(strBusinessNo)
					+ "' AND INSUREDFLAG = '1' ";

			blPrpCinsured.query(strPrpInsuredCon);
			// Only a non-empty result fills the DTO; with zero rows every field stays at its
			// default.
			if (blPrpCinsured.getSize() > 0) {
				// 被保险人信息表
				PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
				// First row only; a policy with several insured rows contributes just one to this
				// DTO.
				prpCinsuredSchema = blPrpCinsured.getArr(0);
				// 被保险人代码
				insuredDto.setInsuredCode(prpCinsuredSchema.getInsuredCode());
				// 被保险人名称
				insuredDto.setInsuredName(prpCinsuredSchema.getInsuredName());
				// 被保险人类别
				insuredDto.setInsuredType(prpCinsuredSchema.getInsuredType());
				// 被保险人类别中文
				insuredDto.setInsuredTypeCN(blPrpDcode.translateCode(
						"InsuredType", prpCinsuredSchema.getInsuredType(), true));
				// 被保险人标志
				insuredDto.setInsuredFlag(blPrpDcode.translateCode(
						"InsuredFlag", prpCinsuredSchema.getInsuredFlag(), true));
				// 被保险人语言
				insuredDto.setAppliLanguage(prpCinsuredSchema.getLanguage());
				// 被保险人语言中文
				insuredDto.setAppliLanguageCN(blPrpDcode.translateCode(
						"Language", prpCinsuredSchema.getLanguage(), true));
				// 证件类型
				insuredDto.setIdentifyType(prpCinsuredSchema.getIdentifyType());
				// 证件类型中文
				insuredDto.setIdentifyTypeCN(blPrpDcode.translateCode(
						"IdentifyType", prpCinsuredSchema.getIdentifyType(),
						true));
				// 证件号码
				insuredDto.setIdentifyNumber(prpCinsuredSchema
						.getIdentifyNumber());
				// 被保险人地址
				insuredDto.setInsuredAddress(prpCinsuredSchema
						.getInsuredAddress());
				// 银行
				insuredDto.setAccountBank(prpCinsuredSchema.getBank());
				// 帐号
				insuredDto.setAccountNumber(prpCinsuredSchema.getAccount());
				// 联系人姓名
				insuredDto.setLinkerName(prpCinsuredSchema.getLinkerName());
				// 联系人地址
				insuredDto.setLinkerAddress(prpCinsuredSchema.getPostAddress());
				// 联系人邮编
				insuredDto.setLinkerPostCode(prpCinsuredSchema.getPostCode());
				// 联系人电话号码
				insuredDto.setLinkerPhoneNumber(prpCinsuredSchema
						.getPhoneNumber());
				// 客户风险级别
				strRiskLevel = dbPrpDcustomLevelTrace
						.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				// The customer risk level is found through the insured code and then translated
				// with the "RiskLevel" code type.
				insuredDto.setInsuredRiskLevel(strRiskLevel);
				insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode(
						"RiskLevel", strRiskLevel, true));
			}
		} else if ("end".equals(flag)) {
			// 被保险人承保表
			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();

			// Split-policy version of the insured condition; it filters on the same POLICYNO
			// column.
			strPrpInsuredCon = " POLICYNO = '" + escapeQuotes(strBusinessNo)
					+ "' AND INSUREDFLAG = '1' ";

			blPrpCPinsured.query(strPrpInsuredCon);
			if (blPrpCPinsured.getSize() > 0) {
				// 被保险人信息表
				PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();
				// First split-policy insured row only.
				prpCPinsuredSchema = blPrpCPinsured.getArr(0);
				// 被保险人代码
				insuredDto.setInsuredCode(prpCPinsuredSchema.getInsuredCode());
				// 被保险人名称
				insuredDto.setInsuredName(prpCPinsuredSchema.getInsuredName());
				// 被保险人类别
				insuredDto.setInsuredType(prpCPinsuredSchema.getInsuredType());
				// 被保险人类别中文
				insuredDto.setInsuredTypeCN(blPrpDcode.translateCode(
						"InsuredType", prpCPinsuredSchema.getInsuredType(),
						true));
				// 被保险人标志
				insuredDto.setInsuredFlag(blPrpDcode.translateCode(
						"InsuredFlag", prpCPinsuredSchema.getInsuredFlag(),
						true));
				// 被保险人语言
				insuredDto.setAppliLanguage(prpCPinsuredSchema.getLanguage());
				// 被保险人语言中文
				insuredDto.setAppliLanguageCN(blPrpDcode.translateCode(
						"Language", prpCPinsuredSchema.getLanguage(), true));
				// 证件类型
				insuredDto.setIdentifyType(prpCPinsuredSchema
						.getIdentifyType());
				// 证件类型中文
				insuredDto.setIdentifyTypeCN(blPrpDcode.translateCode(
						"IdentifyType", prpCPinsuredSchema.getIdentifyType(),
						true));
				// 证件号码
				insuredDto.setIdentifyNumber(prpCPinsuredSchema
						.getIdentifyNumber());
				// 被保险人地址
				insuredDto.setInsuredAddress(prpCPinsuredSchema
						.getInsuredAddress());
				// 银行
				insuredDto.setAccountBank(prpCPinsuredSchema.getBank());
				// 帐号
				insuredDto.setAccountNumber(prpCPinsuredSchema.getAccount());
				// 联系人姓名
				insuredDto.setLinkerName(prpCPinsuredSchema.getLinkerName());
				// 联系人地址
				insuredDto
						.setLinkerAddress(prpCPinsuredSchema.getPostAddress());
				// 联系人邮编
				insuredDto.setLinkerPostCode(prpCPinsuredSchema.getPostCode());
				// 联系人电话号码
				insuredDto.setLinkerPhoneNumber(prpCPinsuredSchema
						.getPhoneNumber());
				// 客户风险级别
				strRiskLevel = dbPrpDcustomLevelTrace
						.findRiskLevelByCode(prpCPinsuredSchema
								.getInsuredCode());
				// Stores the raw level and its translation side by side, both derived from the
				// single lookup above.
				insuredDto.setInsuredRiskLevel(strRiskLevel);
				insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode(
						"RiskLevel", strRiskLevel, true));
			}
		}
		// The caller receives an empty InsuredDTO, not null, when nothing matched.
		return insuredDto;
	}

	/**
	 * 责任地点
	 * 
	 * @param strBusinessNo
	 * @param flag
	 * @return
	 * @throws Exception
	 */
	public ResponsibilityPlaceDTO dealEResponsibilityPlace(String strBusinessNo,
			String flag) throws Exception {
		// 责任场所表实例化
		ResponsibilityPlaceDTO responsibilityPlaceDto = new ResponsibilityPlaceDTO();
		// 责任场所表
		BLPrpTaddress blPrpTaddress = new BLPrpTaddress();

		// Holds the condition for whichever address table the flag selects. The blPrpTaddress
		// instance above is never queried here.
		String strPrpAddressCon = "";

		// "before" reads policy addresses and "end" reads split-policy addresses; other flags
		// return an empty place DTO.
		if ("before".equals(flag)) {
			// 承保表
			BLPrpCaddress blPrpCaddress = new BLPrpCaddress();
			
			// Every address row of the policy matches, but only the first one is used below.
			strPrpAddressCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "'";
			
			blPrpCaddress.query(strPrpAddressCon);
			if (blPrpCaddress.getSize() > 0) {
				// 地址信息表
				PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();
				// AddressCode goes into the post-code field and AddressName into the address
				// field; later rows are not read.
				prpCaddressSchema = blPrpCaddress.getArr(0);
				// 邮编
				responsibilityPlaceDto.setPostCode(prpCaddressSchema
						.getAddressCode());
				// 地点
				responsibilityPlaceDto.setAddress(prpCaddressSchema
						.getAddressName());
			}
		} else if ("end".equals(flag)) {
			// 承保表
			BLPrpCPaddress blPrpCPaddress = new BLPrpCPaddress();
			
			// Same condition against the split-policy address table.
			strPrpAddressCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "'";
			
			blPrpCPaddress.query(strPrpAddressCon);
			if (blPrpCPaddress.getSize() > 0) {
				// 地址信息表
				PrpCPaddressSchema prpCPaddressSchema = new PrpCPaddressSchema();
				// First split-policy address row only, mapped the same way as the "before" branch.
				prpCPaddressSchema = blPrpCPaddress.getArr(0);
				// 邮编
				responsibilityPlaceDto.setPostCode(prpCPaddressSchema
						.getAddressCode());
				// 地点
				responsibilityPlaceDto.setAddress(prpCPaddressSchema
						.getAddressName());
			}
		}
		
		// The caller gets a DTO with null fields when the policy has no address row.
		return responsibilityPlaceDto;
	}

	/**
	 * 交通工具明细表信息
	 * 
	 * @param strBusinessNo
	 * @param strRiskCode
	 * @param flag
	 * @return
	 * @throws Exception
	 */
	public List<TransportToolDTO> dealETransportTool(String strBusinessNo,
			String strRiskCode, String flag) throws Exception {
		// 交通工具明细表实例化集合
		List<TransportToolDTO> listTransportTool = new ArrayList<TransportToolDTO>();
		// 车船明细
		String strPrpItemDeviceCon = "";

		// Builds one TransportToolDTO per device row of the policy; an unknown flag returns an
		// empty list. strRiskCode is not used.
		if ("before".equals(flag)) {
			// 机动车车辆信息表
			BLPrpCitemDevice blPrpCitemDevice = new BLPrpCitemDevice();
			// No ORDER BY is given, so the list order is whatever the query returns.
			strPrpItemDeviceCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "'";
			
			blPrpCitemDevice.query(strPrpItemDeviceCon);
			// getSize is re-evaluated on each pass, and each row yields its own DTO, so the list
			// length equals the row count.
			for (int i = 0; i < blPrpCitemDevice.getSize(); i++) {
				// 机动车信息记录表
				PrpCitemDeviceSchema prpCitemDeviceSchema = new PrpCitemDeviceSchema();
				// 交通工具明细实例化
				TransportToolDTO transportToolDto = new TransportToolDTO();
				// 赋值开始
				prpCitemDeviceSchema = blPrpCitemDevice.getArr(i);
				// 牌照号码
				transportToolDto.setLicenseTagNum(prpCitemDeviceSchema
						.getDeviceNo());
				// 厂牌型号
				transportToolDto
						.setBrandType(prpCitemDeviceSchema.getModel());
				// 发动机号
				transportToolDto.setEngineCode(prpCitemDeviceSchema
						.getMakeFactory());
				// 车架号
				transportToolDto
						.setFrameCode(prpCitemDeviceSchema.getDeviceName());
				// 车座类别中文(代码需要增加条件)
				transportToolDto.setSeatType(prpCitemDeviceSchema.getUsage());
				// 核定载客(人数)
				if (prpCitemDeviceSchema.getPreUseTemperature() != null
						&& !"".equals(prpCitemDeviceSchema
								.getPreUseTemperature())) {
					// The passenger count is stored as text; parsing as a double and casting
					// truncates, so "5.9" becomes 5. A value that is not a number throws
					// NumberFormatException and aborts the whole method.
					transportToolDto.setCheckBusload((int) Double
							.parseDouble(prpCitemDeviceSchema
									.getPreUseTemperature()));
				}
				// 道路等级
				transportToolDto.setRoadGrade(prpCitemDeviceSchema.getFuelName());
				// 添加集合
				listTransportTool.add(transportToolDto);
			}
		} else if ("end".equals(flag)) {
			// 分单机动车车辆信息表
			BLPrpCPitemDevice blPrpCPitemDevice = new BLPrpCPitemDevice();
			// Split-policy device rows are selected only by policy number.
			strPrpItemDeviceCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "'";
			
			blPrpCPitemDevice.query(strPrpItemDeviceCon);
			// Same per-row mapping as the "before" branch, reading from the split-policy device
			// table.
			for (int i = 0; i < blPrpCPitemDevice.getSize(); i++) {
				// 机动车信息记录表
				PrpCPitemDeviceSchema prpCPitemDeviceSchema = new PrpCPitemDeviceSchema();
				// 交通工具明细实例化
				TransportToolDTO transportToolDto = new TransportToolDTO();
				// 赋值开始
				prpCPitemDeviceSchema = blPrpCPitemDevice.getArr(i);
				// 牌照号码
				transportToolDto.setLicenseTagNum(prpCPitemDeviceSchema
						.getDeviceNo());
				// 厂牌型号
				transportToolDto
						.setBrandType(prpCPitemDeviceSchema.getModel());
				// 发动机号
				transportToolDto.setEngineCode(prpCPitemDeviceSchema
						.getMakeFactory());
				// 车架号
				transportToolDto
						.setFrameCode(prpCPitemDeviceSchema.getDeviceName());
				// 车座类别中文(代码需要增加条件)
				transportToolDto.setSeatType(prpCPitemDeviceSchema.getUsage());
				// 核定载客(人数)
				if (prpCPitemDeviceSchema.getPreUseTemperature() != null
						&& !"".equals(prpCPitemDeviceSchema
								.getPreUseTemperature())) {
					// Truncating cast as above: "12.0" gives 12. An empty or null value leaves
					// checkBusload at its default.
					transportToolDto.setCheckBusload((int) Double
							.parseDouble(prpCPitemDeviceSchema
									.getPreUseTemperature()));
				}
				// 道路等级
				transportToolDto.setRoadGrade(prpCPitemDeviceSchema.getFuelName());
				// 添加集合
				listTransportTool.add(transportToolDto);
			}
		}
		// The list is empty, never null, when no rows match or the flag is unrecognised.
		return listTransportTool;
	}
	
	

	/**
	 *  分保场所/执业律师证书代码表
	 * @param strBusinessNo
	 * @param strRiskCode
	 * @param flag
	 * @return
	 * @throws Exception
	 */
	public List<RegisterVocationLawyerDTO> dealERegisterVocationLawyer(String strBusinessNo,
			String strRiskCode, String flag) throws Exception {
		// 分保场所/执业律师证书代码表实例化集合
		List<RegisterVocationLawyerDTO> listRegisterVocationLawyer = new ArrayList<RegisterVocationLawyerDTO>();
		// 人员明细SQL
		String strPrpNameCon = "";
		
		// Turns each name row of the policy into a lawyer record; other flags return an empty
		// list. strRiskCode is not used.
		if ("before".equals(flag)) {
			// 异动保额
			BLPrpCname blPrpCname = new BLPrpCname();
			// No ORDER BY, so lawyer order follows the query result.
			strPrpNameCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "'";
			
			blPrpCname.query(strPrpNameCon);
			// One DTO per name row; name rows map EmployeeName to lawyer name and JobUnit to
			// certificate number.
			for (int i = 0; i < blPrpCname.getSize(); i++) {
				// 异动保额信息记录表
				PrpCnameSchema prpCnameSchema = new PrpCnameSchema();
				// 执业律师实例化
				RegisterVocationLawyerDTO registerVocationLawyerDto = new RegisterVocationLawyerDTO();
				// 赋值开始
				prpCnameSchema = blPrpCname.getArr(i);
				// 律师姓名
				registerVocationLawyerDto.setLawyerName(prpCnameSchema.getEmployeeName());
				// 律师证书编号
				registerVocationLawyerDto.setLawCertificateCode(prpCnameSchema.getJobUnit());
				// 取证时间
				if (prpCnameSchema.getStartDate() != null && !"".equals(prpCnameSchema.getStartDate())) {
					// The stored value is a date only, so " 00:00:00" is appended to match the
					// shared yyyy-MM-dd hh:mm:ss pattern, giving midnight of that day. A malformed
					// date makes sdf.parse throw ParseException, which leaves the method.
					registerVocationLawyerDto.setObtainCertificateTime(sdf.parse(prpCnameSchema.getStartDate() + " 00:00:00"));
				}
				// 入所时间
				if (prpCnameSchema.getEndDate() != null && !"".equals(prpCnameSchema.getEndDate())) {
					// EndDate becomes the join time using the same midnight suffix; null or empty
					// dates leave the field unset.
					registerVocationLawyerDto.setJoinTime(sdf.parse(prpCnameSchema.getEndDate() + " 00:00:00"));
				}
				// 所从事业务
				registerVocationLawyerDto.setDevoteBusiness(prpCnameSchema.getJobName());
				// Every row is added, including rows whose dates were empty.
				listRegisterVocationLawyer.add(registerVocationLawyerDto);
			}
		} else if ("end".equals(flag)) {
			// 异动保额
			BLPrpCPname blPrpCPname = new BLPrpCPname();
			// Split-policy name rows are selected by policy number only.
			strPrpNameCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "'";
			
			blPrpCPname.query(strPrpNameCon);
			for (int i = 0; i < blPrpCPname.getSize(); i++) {
				// 异动保额信息记录表
				PrpCPnameSchema prpCPnameSchema = new PrpCPnameSchema();
				// 执业律师实例化
				RegisterVocationLawyerDTO registerVocationLawyerDto = new RegisterVocationLawyerDTO();
				// 赋值开始
				prpCPnameSchema = blPrpCPname.getArr(i);
				// 律师姓名
				registerVocationLawyerDto.setLawyerName(prpCPnameSchema.getEmployeeName());
				// 律师证书编号
				registerVocationLawyerDto.setLawCertificateCode(prpCPnameSchema.getJobUnit());
				// 取证时间
				if (prpCPnameSchema.getStartDate() != null && !"".equals(prpCPnameSchema.getStartDate())) {
					// Same midnight suffix, applied to the split-policy start date.
					registerVocationLawyerDto.setObtainCertificateTime(sdf.parse(prpCPnameSchema.getStartDate() + " 00:00:00"));
				}
				// 入所时间
				if (prpCPnameSchema.getEndDate() != null && !"".equals(prpCPnameSchema.getEndDate())) {
					// Same rule for the split-policy end date.
					registerVocationLawyerDto.setJoinTime(sdf.parse(prpCPnameSchema.getEndDate() + " 00:00:00"));
				}
				// 所从事业务
				registerVocationLawyerDto.setDevoteBusiness(prpCPnameSchema.getJobName());
				listRegisterVocationLawyer.add(registerVocationLawyerDto);
			}
		}
		// Returns an empty list when no rows exist.
		return listRegisterVocationLawyer;
	}
	
	/**
	 * 险别信息
	 * 
	 * @param strBusinessNo
	 * @param strRiskCode
	 * @param flag
	 * @return
	 * @throws Exception
	 */
	public List<PlansDTO> dealEPlans(String strBusinessNo, String strRiskCode, String flag)
			throws Exception {
		// 险别实例化
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		// 货币代码表
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		// 车辆险别代码表
		BLPrpDitem blPrpDitem = new BLPrpDitem();
		// Dcode表
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		// Dlimit表
		BLPrpDlimit blPrpDlimit = new BLPrpDlimit();
		// 险别SQL
		String strPrpItemKindCon = "";
		// 保单内容表SQL
		String strPrpEngageCon = "";
		// 保单限额表SQL
		String strPrpLimitCon = "";

		// For each item-kind row this builds one PlansDTO. It combines the policy main record, the
		// item kind itself, the engage rows matching the kind code, the fixed TX004 engage rows
		// for some risk codes and the limit rows whose LIMITNO equals the item kind number. An
		// unknown flag returns an empty list.
		if ("before".equals(flag)) {
			// 承保险别表
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			// 保单内容表
			BLPrpCengage blPrpCengage = new BLPrpCengage();
			// 保单限额表
			BLPrpClimit blPrpClimit = new BLPrpClimit();

			// Selects every item kind of the policy with no ORDER BY, so the plan list follows
			// query order.
			strPrpItemKindCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "'";

			// The item kinds are loaded once; the engage and limit objects below are reused and
			// re-queried for each kind.
			blPrpCitemKind.query(strPrpItemKindCon);

			// The main record is loaded once before the loop because its limit amount is copied
			// into every plan.
			BLPrpCmain blPrpCmain = new BLPrpCmain();
			PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
			// getData is called with the raw business number, so escapeQuotes does not apply here.
			blPrpCmain.getData(strBusinessNo);
			// If no main row is found, the freshly constructed schema stays in place and its
			// getters supply the values read below.
			if (blPrpCmain.getSize() > 0) {
				prpCmainSchema = blPrpCmain.getArr(0);
			}
			
			// Each pass builds a new PlansDTO; fields are filled only from this item kind and its
			// own engage and limit rows.
			for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
				// 承保险别实例化
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				// 险别信息
				PlansDTO plansDto = new PlansDTO();
				if (prpCmainSchema != null) {
					// The policy-level limit amount is copied into every plan except for risk
					// codes 1516 and 1542. For example, with limit "500000" and risk code 1501,
					// each plan gets 500000.0.
					if (prpCmainSchema.getLimitAmount() != null && !"".equals(prpCmainSchema.getLimitAmount())
							&& !"1516".equals(strRiskCode) && !"1542".equals(strRiskCode)) {
						plansDto.setPerAccidentBlameLimit(Double
								.parseDouble(prpCmainSchema.getLimitAmount()));
					}
				}
				
				// The schema is taken from the query result here; the object constructed at the
				// top of the loop is only a placeholder.
				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				// 标的序列号
				plansDto.setObjectSerialNumber(prpCitemKindSchema.getItemKindNo());
				// 地址序列号
				plansDto.setAddressSerialNumber(prpCitemKindSchema.getAddressNo());
				// 地址序列号
				plansDto.setSellAreaCode(prpCitemKindSchema.getAddressNo());
				// 费率
				if (prpCitemKindSchema.getRate() != null && !"".equals(prpCitemKindSchema.getRate())) {
					// One parsed rate fills five rate fields, so all five always hold the same
					// value, for example "0.35" gives 0.35 in each. Empty or null leaves them all
					// unset.
					plansDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
					// 递交保险费比例
					plansDto.setApplyPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
					// 主险分保比例
					plansDto.setHostPlanPremiumRatio(Double.parseDouble(prpCitemKindSchema.getRate()));
					// 年费率
					plansDto.setYearPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
					// 被保险人分保比例
					plansDto.setInsuerdPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
				}
				// 险别保险费
				if (prpCitemKindSchema.getPremium() != null && !"".equals(prpCitemKindSchema.getPremium())) {
					// The premium likewise fills four premium fields with the same parsed number.
					plansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
					// 附加险保险费
					plansDto.setSubjoinPlanPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
					// 预收保险费
					plansDto.setBeforehandPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
					// 保险费合计
					plansDto.setSumPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
				}
				// 短期费率类型
				plansDto.setShortTermRateMode(prpCitemKindSchema.getShortRateFlag());
				// 短期费率类型中文
				plansDto.setShortTermRateModeCN(getShortRateTypeCN(prpCitemKindSchema.getShortRateFlag()));
				// 短期费率
				if (prpCitemKindSchema.getShortRate() != null && !"".equals(prpCitemKindSchema.getShortRate())) {
					// The short rate factor is parsed only when present; a non-numeric value
					// throws NumberFormatException and aborts the whole list.
					plansDto.setShortFactor(Double.parseDouble(prpCitemKindSchema.getShortRate()));
				}
				// 币别代码
				plansDto.setCurrencyCode(prpCitemKindSchema.getCurrency());
				// 币别中文
				plansDto.setCurrencyName(blPrpDcurrency.translateCode(prpCitemKindSchema.getCurrency(), true));
				// 附加险别或附加条款序号
				plansDto.setClauseCode(prpCitemKindSchema.getKindCode());
				// 险别或条款名称
				plansDto.setClauseName(prpCitemKindSchema.getKindName());
				// 赔偿项目
				plansDto.setBlameProject(prpCitemKindSchema.getKindName());
				// 险种项目细类
				plansDto.setProjectType(prpCitemKindSchema.getItemCode());
				// 险种项目细类中文
				plansDto.setProjectTypeCN(blPrpDitem.translateCode(strRiskCode, prpCitemKindSchema.getItemCode(), true));
				// 被保险人从事的职务
				plansDto.setInsuredDuty(prpCitemKindSchema.getItemCode());
				// 被保险人从事的职务中文
				plansDto.setInsuredDutyCN(prpCitemKindSchema.getItemDetailName());
				// 项目名称
				plansDto.setProjectName(prpCitemKindSchema.getItemDetailName());
				// 工程标准类型
				plansDto.setProjectStandardType(prpCitemKindSchema.getModel());
				// 工种类别
				plansDto.setWorkSort(prpCitemKindSchema.getModeCode());
				// 工种类别中文
				plansDto.setWorkSortCN(blPrpDcode.translateCode("ModeCode",	prpCitemKindSchema.getModeCode(), true));
				// 职业名称
				plansDto.setDefiniteWork(prpCitemKindSchema.getModeName());
				// 床位数(有部分险种没有录入床位数、险种或项目名称)
				if ("1502".equals(strRiskCode)) {
					// 床位数
					if (prpCitemKindSchema.getBedNum() != null && !"".equals(prpCitemKindSchema.getBedNum())) {
						// Bed count, bed premium, hospital premium, insured type and the
						// per-accident limit sum are set only for risk code 1502. The bed count is
						// truncated to an int, so "30.0" becomes 30.
						plansDto.setSickbedSum((int)Double.parseDouble(prpCitemKindSchema.getBedNum()));						
					}
					// 每张床保费(有部分险种没有录入床位数、险种或项目名称)
					if (prpCitemKindSchema.getBedPremium() != null && !"".equals(prpCitemKindSchema.getBedPremium())) {
						plansDto.setPerBedPremium(Double.parseDouble(prpCitemKindSchema.getBedPremium()));
					}
					// 医院保险费(有部分险种没有录入床位数、险种或项目名称)
					if (prpCitemKindSchema.getHospitalPremium() != null && !"".equals(prpCitemKindSchema.getHospitalPremium())) {
						plansDto.setMedicalOrganPremium(Double.parseDouble(prpCitemKindSchema.getHospitalPremium()));
					}
					// 被保险人类别(有部分险种没有录入床位数、险种或项目名称)
					if ("1".equals(prpCitemKindSchema.getModeCode())) {
						plansDto.setInsuredType("统扯");
					} else if ("1".equals(prpCitemKindSchema.getModeCode())) {
						plansDto.setInsuredType("按岗位类别");
					}
					// 每次事故赔偿限额总和(有部分险种没有录入床位数、险种或项目名称)
					if (prpCitemKindSchema.getAmount() != null && !"".equals(prpCitemKindSchema.getAmount())) {
						plansDto.setPerAccidentPayLimitSum(Double.parseDouble(prpCitemKindSchema.getAmount()));	
					}
				}
				// 预计人数
				if (prpCitemKindSchema.getQuantity() != null && !"".equals(prpCitemKindSchema.getQuantity())) {
					// One parsed quantity fills five count fields, each truncated to an int, for
					// example "12.7" gives 12 in all five.
					plansDto.setSum((int)Double.parseDouble(prpCitemKindSchema.getQuantity()));
					// 旅客人数
					plansDto.setPersonNum((int)Double.parseDouble(prpCitemKindSchema.getQuantity()));
					// 划线座位方案数
					plansDto.setInsuredSeatSum((int)Double.parseDouble(prpCitemKindSchema.getQuantity()));
					// 扩报次数
					plansDto.setExpandReport((int)Double.parseDouble(prpCitemKindSchema.getQuantity()));
					// 被保险车辆数
					plansDto.setInsuredVehicleSum((int)Double.parseDouble(prpCitemKindSchema.getQuantity()));
				}
				// 风险调整系数
				if (prpCitemKindSchema.getAdjustRate() != null && !"".equals(prpCitemKindSchema.getAdjustRate())) {
					// The adjustment rate is copied as a plain double with no scaling.
					plansDto.setRiskAdjustFactor(Double.parseDouble(prpCitemKindSchema.getAdjustRate()));
				}
				// 货物预估进价
				if (prpCitemKindSchema.getUnitAmount() != null && !"".equals(prpCitemKindSchema.getUnitAmount())) {
					plansDto.setPredictSellLimit(Double.parseDouble(prpCitemKindSchema.getUnitAmount()));
				}
				// 最低保险费
				if (prpCitemKindSchema.getBasePremium() != null && !"".equals(prpCitemKindSchema.getBasePremium())) {
					plansDto.setLowestPremium(Double.parseDouble(prpCitemKindSchema.getBasePremium()));
				}
				
				
				// 保单内容SQL
				strPrpEngageCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "' AND CLAUSECODE LIKE '%"
						+ escapeQuotes(prpCitemKindSchema.getKindCode()) + "' ORDER BY LINENO ";

				// CLAUSECODE LIKE '%' plus the kind code matches every engage row whose clause
				// code ends with that kind code, ordered by LINENO.
				blPrpCengage.query(strPrpEngageCon);
				StringBuffer sbClause = new StringBuffer();
				// The loop starts at index 1, so the first returned row is not included in the
				// clause text; with rows A, B and C the content is "BC". With zero or one row the
				// content is "".
				for (int j = 1; j < blPrpCengage.getSize(); j++) {
					sbClause.append(blPrpCengage.getArr(j).getClauses());
				}
				// 责任条款
				plansDto.setClauseContent(sbClause.toString());
				
				// Only risk codes 1501, 1516 and 1542 read the TX004 rows into the no-compensation
				// description.
				if ("1501".equals(strRiskCode) || "1516".equals(strRiskCode) || "1542".equals(strRiskCode)) {
					//保单内容SQL
					strPrpEngageCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "' AND CLAUSECODE = 'TX004' ORDER BY LINENO ";
				} else {
					// This condition is always false, so the query returns no rows and the
					// description stays "" for other risk codes, while the engage object is still
					// re-queried and emptied.
					strPrpEngageCon = " 1 = 0 ";
				}
				
				// The same engage object is re-queried, replacing the kind-code rows read above.
				blPrpCengage.query(strPrpEngageCon);
				StringBuffer sbMPClause = new StringBuffer();
				// Again starts at index 1, so the first TX004 row is left out of the description.
				for (int j = 1; j < blPrpCengage.getSize(); j++) {
					sbMPClause.append(blPrpCengage.getArr(j).getClauses());
				}
				//不赔偿说明
				plansDto.setAvoidPayDescribe(sbMPClause.toString());

				// 保单限额SQL
				strPrpLimitCon = " POLICYNO = '" + escapeQuotes(strBusinessNo)
						+ "' AND  LIMITNO = " + prpCitemKindSchema.getItemKindNo();

				// LIMITNO is compared to the item kind number without quotes, so the item kind
				// number is used as a numeric literal.
				blPrpClimit.query(strPrpLimitCon);

				// Every limit row overwrites LimitType with its translation, so after the loop the
				// plan holds the translated type of the last row. Each numbered type code fills
				// its own set of limit fields; a code not listed is ignored apart from the
				// LimitType update.
				for (int k = 0; k < blPrpClimit.getSize(); k++) {
					// 保单限额
					PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
					// The limit fee of a type-01 row is copied into five fields at once, and type
					// 02, 04 and 05 rows each fill two. A later row with the same type code
					// overwrites the earlier value.
					prpClimitSchema = blPrpClimit.getArr(k);
					// 限额类别
					plansDto.setLimitType(blPrpDlimit.translateCode(strRiskCode, prpClimitSchema.getLimitType(), true));
					// 总赔偿限额
					if ("04".equals(prpClimitSchema.getLimitType()) && prpClimitSchema.getLimitFee() != null && !"".equals(prpClimitSchema.getLimitFee())) {
						// 限额
						plansDto.setTotalCompensateLimit(Double.parseDouble(prpClimitSchema.getLimitFee()));
						// 留学生受伤住院每人每天补偿限额
						plansDto.setPerStudentPayLimit(Double.parseDouble(prpClimitSchema.getLimitFee()));
					} else if ("01".equals(prpClimitSchema.getLimitType()) && prpClimitSchema.getLimitFee() != null && !"".equals(prpClimitSchema.getLimitFee())) {
						// 每次事故赔偿限额
						plansDto.setPerAccidentPayLimit(Double.parseDouble(prpClimitSchema.getLimitFee()));
						// 每次事故赔偿限额
						plansDto.setPerAccidentPayRateLimit(Double.parseDouble(prpClimitSchema.getLimitFee()));
						// 每人意外伤害补偿限额
						plansDto.setBlameLimitSum(Double.parseDouble(prpClimitSchema.getLimitFee()));
						// 一年累计赔偿限额(预留)
						plansDto.setTotalBlameLimit(Double.parseDouble(prpClimitSchema.getLimitFee()));
						// 每次赔偿限额
						plansDto.setBlameLimit(Double.parseDouble(prpClimitSchema.getLimitFee()));
					} else if ("03".equals(prpClimitSchema.getLimitType()) && prpClimitSchema.getLimitFee() != null && !"".equals(prpClimitSchema.getLimitFee())) {
						// 每次事故财产损失赔偿限额
						plansDto.setPerAccidentPropertyLimit(Double.parseDouble(prpClimitSchema.getLimitFee()));
					} else if ("07".equals(prpClimitSchema.getLimitType()) && prpClimitSchema.getLimitFee() != null && !"".equals(prpClimitSchema.getLimitFee())) {
						// 每次事故人身伤亡赔偿限额
						plansDto.setPerAccidentPersonLimit(Double.parseDouble(prpClimitSchema.getLimitFee()));
					} else if ("02".equals(prpClimitSchema.getLimitType()) && prpClimitSchema.getLimitFee() != null && !"".equals(prpClimitSchema.getLimitFee())) {
						// 每人死亡、伤残补偿限额
						plansDto.setPerCompensateLimit(Double.parseDouble(prpClimitSchema.getLimitFee()));
						// 每次事故人身伤亡赔偿限额
						plansDto.setPerAccidentCasualtiesBlameLimit(Double.parseDouble(prpClimitSchema.getLimitFee()));
					} else if ("05".equals(prpClimitSchema.getLimitType()) && prpClimitSchema.getLimitFee() != null && !"".equals(prpClimitSchema.getLimitFee())) {
						// 每人意外伤害补偿限额
						plansDto.setPerCasualtiesBlameLimit(Double.parseDouble(prpClimitSchema.getLimitFee()));
						// 每次事故每辆车每座赔偿限额
						plansDto.setPerVehicleEveryTurnPayLimit(Double.parseDouble(prpClimitSchema.getLimitFee()));
					} else if ("06".equals(prpClimitSchema.getLimitType()) && prpClimitSchema.getLimitFee() != null && !"".equals(prpClimitSchema.getLimitFee())) {
						// 每次事故每辆车总赔偿限额
						plansDto.setPerVehicleTotalCompensateLimit(Double.parseDouble(prpClimitSchema.getLimitFee()));
					} else if ("08".equals(prpClimitSchema.getLimitType()) && prpClimitSchema.getLimitFee() != null && !"".equals(prpClimitSchema.getLimitFee())) {
						// 每次事故每座赔偿限额
						plansDto.setPersonEveryTurnPayLimit(Double.parseDouble(prpClimitSchema.getLimitFee()));
					} else if ("46".equals(prpClimitSchema.getLimitType()) && prpClimitSchema.getLimitFee() != null && !"".equals(prpClimitSchema.getLimitFee())) {
						// 每次事故赔偿限额
						plansDto.setPerClaimLimit(Double.parseDouble(prpClimitSchema.getLimitFee()));
					} else if ("26".equals(prpClimitSchema.getLimitType()) && prpClimitSchema.getLimitFee() != null && !"".equals(prpClimitSchema.getLimitFee())) {
						// 每次赔偿限额
						plansDto.setPerBlameLimit(Double.parseDouble(prpClimitSchema.getLimitFee()));
					} 
				}
				// The plan is added even when no engage or limit rows exist, so every item kind
				// yields exactly one entry.
				listPlans.add(plansDto);
			}
		} else if ("end".equals(flag)) {
			// 承保险别表
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
			// 保单内容表
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
			// 保单限额表
			BLPrpCPlimit blPrpCPlimit = new BLPrpCPlimit();

			// The split-policy main record supplies the policy-level limit amount for every plan
			// in this branch.
			BLPrpCPmain blPrpCPmain = new BLPrpCPmain();
			PrpCPmainSchema prpCPmainSchema = new PrpCPmainSchema();

			// Selects every split-policy item kind of the policy, with no ORDER BY.
			strPrpItemKindCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "'";

			blPrpCPitemKind.query(strPrpItemKindCon);

			// Loaded once before the loop; an empty result leaves the fresh schema in place.
			blPrpCPmain.getData(strBusinessNo);
			if (blPrpCPmain.getSize() > 0) {
				prpCPmainSchema = blPrpCPmain.getArr(0);
			}
			
			// Same per-kind assembly as the "before" branch, reading split-policy item, engage and
			// limit tables.
			for (int i = 0; i < blPrpCPitemKind.getSize(); i++) {
				// 分单承保险别实例化
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				// 险别信息
				PlansDTO plansDto = new PlansDTO();
				if (prpCPmainSchema != null) {
					// Risk codes 1516 and 1542 again skip the policy-level limit amount.
					if (prpCPmainSchema.getLimitAmount() != null && !"".equals(prpCPmainSchema.getLimitAmount())
							&& !"1516".equals(strRiskCode) && !"1542".equals(strRiskCode)) { 
						plansDto.setPerAccidentBlameLimit(Double.parseDouble(prpCPmainSchema.getLimitAmount()));	
					}
				}
				
				
				// The split-policy item kind read here drives every field and sub-query of this
				// pass.
				prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
				// 标的序列号
				plansDto.setObjectSerialNumber(prpCPitemKindSchema.getItemKindNo());
				// 地址序列号
				plansDto.setAddressSerialNumber(prpCPitemKindSchema.getAddressNo());
				// 地址序列号
				plansDto.setSellAreaCode(prpCPitemKindSchema.getAddressNo());
				// 保险费率
				if (prpCPitemKindSchema.getRate() != null && !"".equals(prpCPitemKindSchema.getRate())) {
					// One rate string fills five rate fields with identical values.
					plansDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
					// 递交保险费比例
					plansDto.setApplyPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
					// 主险分保比例
					plansDto.setHostPlanPremiumRatio(Double.parseDouble(prpCPitemKindSchema.getRate()));
					// 年费率
					plansDto.setYearPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
					// 被保险人分保比例
					plansDto.setInsuerdPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
				}
				// One premium string fills four premium fields with identical values.
				if (prpCPitemKindSchema.getPremium() != null && !"".equals(prpCPitemKindSchema.getPremium())) {
					// 保险费
					plansDto.setPremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
					// 附加险保险费
					plansDto.setSubjoinPlanPremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
					// 预收保险费
					plansDto.setBeforehandPremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
					// 保险费合计
					plansDto.setSumPremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
				}
				// 短期费率类型
				plansDto.setShortTermRateMode(prpCPitemKindSchema.getShortRateFlag());
				// 短期费率类型中文
				plansDto.setShortTermRateModeCN(getShortRateTypeCN(prpCPitemKindSchema.getShortRateFlag()));
				// 短期费率
				if (prpCPitemKindSchema.getShortRate() != null && !"".equals(prpCPitemKindSchema.getShortRate())) {
					plansDto.setShortFactor(Double.parseDouble(prpCPitemKindSchema.getShortRate()));	
				}
				// 币别代码
				plansDto.setCurrencyCode(prpCPitemKindSchema.getCurrency());
				// 币别中文
				plansDto.setCurrencyName(blPrpDcurrency.translateCode(prpCPitemKindSchema.getCurrency(), true));
				// 附加险别或附加条款序号
				plansDto.setClauseCode(prpCPitemKindSchema.getKindCode());
				// 险别或条款名称
				plansDto.setClauseName(prpCPitemKindSchema.getKindName());
				// 赔偿项目
				plansDto.setBlameProject(prpCPitemKindSchema.getKindName());
				// 险种项目细类
				plansDto.setProjectType(prpCPitemKindSchema.getItemCode());
				// 险种项目细类中文
				plansDto.setProjectTypeCN(blPrpDitem.translateCode(strRiskCode, prpCPitemKindSchema.getItemCode(), true));
				// 被保险人从事的职务
				plansDto.setInsuredDuty(prpCPitemKindSchema.getItemCode());
				// 被保险人从事的职务中文
				plansDto.setInsuredDutyCN(prpCPitemKindSchema.getItemDetailName());
				// 项目名称
				plansDto.setProjectName(prpCPitemKindSchema.getItemDetailName());
				// 工程标准类型
				plansDto.setProjectStandardType(prpCPitemKindSchema.getModel());
				// 工种类别
				plansDto.setWorkSort(prpCPitemKindSchema.getModeCode());
				// 工种类别中文
				plansDto.setWorkSortCN(blPrpDcode.translateCode("ModeCode", prpCPitemKindSchema.getModeCode(), true));
				// 职业名称
				plansDto.setDefiniteWork(prpCPitemKindSchema.getModeName());
				// 床位数(有部分险种没有录入床位数、险种或项目名称)
				if ("1502".equals(strRiskCode)) {
					// 床位数
					if (prpCPitemKindSchema.getBedNum() != null && !"".equals(prpCPitemKindSchema.getBedNum())) {
						// The 1502-only bed fields follow the same truncation and null checks as
						// the "before" branch.
						plansDto.setSickbedSum((int)Double.parseDouble(prpCPitemKindSchema.getBedNum()));
					}
					// 每张床保费(有部分险种没有录入床位数、险种或项目名称)
					if (prpCPitemKindSchema.getBedPremium() != null && !"".equals(prpCPitemKindSchema.getBedPremium())) {
						plansDto.setPerBedPremium(Double.parseDouble(prpCPitemKindSchema.getBedPremium()));	
					}
					// 医院保险费(有部分险种没有录入床位数、险种或项目名称)
					if (prpCPitemKindSchema.getHospitalPremium() != null && !"".equals(prpCPitemKindSchema.getHospitalPremium())) {
						plansDto.setMedicalOrganPremium(Double.parseDouble(prpCPitemKindSchema.getHospitalPremium()));	
					}
					// 被保险人类别(有部分险种没有录入床位数、险种或项目名称)
					if ("1".equals(prpCPitemKindSchema.getModeCode())) {
						plansDto.setInsuredType("统扯");
					} else if ("1".equals(prpCPitemKindSchema.getModeCode())) {
						plansDto.setInsuredType("按岗位类别");
					}
					// 每次事故赔偿限额总和(有部分险种没有录入床位数、险种或项目名称)
					if (prpCPitemKindSchema.getAmount() != null && !"".equals(prpCPitemKindSchema.getAmount())) {
						plansDto.setPerAccidentPayLimitSum(Double.parseDouble(prpCPitemKindSchema.getAmount()));	
					}
				}
				// 预计人数
				if (prpCPitemKindSchema.getQuantity() != null && !"".equals(prpCPitemKindSchema.getQuantity())) {
					// The quantity is truncated to an int and copied into five count fields.
					plansDto.setSum((int)Double.parseDouble(prpCPitemKindSchema.getQuantity()));
					// 旅客人数
					plansDto.setPersonNum((int)Double.parseDouble(prpCPitemKindSchema.getQuantity()));
					// 划线座位方案数
					plansDto.setInsuredSeatSum((int)Double.parseDouble(prpCPitemKindSchema.getQuantity()));
					// 扩报次数
					plansDto.setExpandReport((int)Double.parseDouble(prpCPitemKindSchema.getQuantity()));	
					// 被保险车辆数
					plansDto.setInsuredVehicleSum((int)Double.parseDouble(prpCPitemKindSchema.getQuantity()));
				}
				// 风险调整系数
				if (prpCPitemKindSchema.getAdjustRate() != null && !"".equals(prpCPitemKindSchema.getAdjustRate())) {
					plansDto.setRiskAdjustFactor(Double.parseDouble(prpCPitemKindSchema.getAdjustRate()));
				}
				// 货物预估进价
				if (prpCPitemKindSchema.getUnitAmount() != null && !"".equals(prpCPitemKindSchema.getUnitAmount())) {
					plansDto.setPredictSellLimit(Double.parseDouble(prpCPitemKindSchema.getUnitAmount()));
				}
				// 最低保险费
				if (prpCPitemKindSchema.getBasePremium() != null && !"".equals(prpCPitemKindSchema.getBasePremium())) {
					plansDto.setLowestPremium(Double.parseDouble(prpCPitemKindSchema.getBasePremium()));
				}
				
				// 保单内容SQL
				strPrpEngageCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "' AND CLAUSECODE LIKE '%"
						+ escapeQuotes(prpCPitemKindSchema.getKindCode()) + "' ORDER BY LINENO ";

				// Engage rows whose clause code ends with this kind's code, in line order.
				blPrpCPengage.query(strPrpEngageCon);
				StringBuffer sbClause = new StringBuffer();
				// Index 0 is skipped here too, so the clause text is built from the second row
				// onward.
				for (int j = 1; j < blPrpCPengage.getSize(); j++) {
					sbClause.append(blPrpCPengage.getArr(j).getClauses());
				}
				// 责任条款
				plansDto.setClauseContent(sbClause.toString());
				
				// Only risk codes 1501, 1516 and 1542 query the TX004 rows.
				if ("1501".equals(strRiskCode) || "1516".equals(strRiskCode) || "1542".equals(strRiskCode)) {
					// 保单内容SQL
					strPrpEngageCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "' AND CLAUSECODE = 'TX004' ORDER BY LINENO ";
				} else {
					// An always-false condition that yields an empty description for other risk
					// codes.
					strPrpEngageCon = " 1 = 0 ";
				}
				
				// Re-queries the shared split-policy engage object, discarding the previous rows.
				blPrpCPengage.query(strPrpEngageCon);
				StringBuffer sbMPClause = new StringBuffer();
				for (int j = 1; j < blPrpCPengage.getSize(); j++) {
					sbMPClause.append(blPrpCPengage.getArr(j).getClauses());
				}
				// 不赔偿说明
				plansDto.setAvoidPayDescribe(sbMPClause.toString());

				// 保单限额SQL
				strPrpLimitCon = " POLICYNO = '"
						+ escapeQuotes(strBusinessNo)
						+ "' AND  LIMITNO = "
						+ prpCPitemKindSchema.getItemKindNo();

				// Split-policy limits are matched through the item kind number in the same way as
				// the "before" branch.
				blPrpCPlimit.query(strPrpLimitCon);

				// The last limit row decides LimitType; each type code fills its own limit fields
				// and later rows overwrite earlier ones.
				for (int k = 0; k < blPrpCPlimit.getSize(); k++) {
					// 保单限额
					PrpCPlimitSchema prpCPlimitSchema = new PrpCPlimitSchema();
					prpCPlimitSchema = blPrpCPlimit.getArr(k);
					// 限额类别
					plansDto.setLimitType(blPrpDlimit.translateCode(strRiskCode, prpCPlimitSchema.getLimitType(), true));
					// 总赔偿限额
					if ("04".equals(prpCPlimitSchema.getLimitType()) && prpCPlimitSchema.getLimitFee() != null && !"".equals(prpCPlimitSchema.getLimitFee())) {
						// 限额
						plansDto.setTotalCompensateLimit(Double.parseDouble(prpCPlimitSchema.getLimitFee()));
						// 留学生受伤住院每人每天补偿限额
						plansDto.setPerStudentPayLimit(Double.parseDouble(prpCPlimitSchema.getLimitFee()));
					} else if ("01".equals(prpCPlimitSchema.getLimitType()) && prpCPlimitSchema.getLimitFee() != null && !"".equals(prpCPlimitSchema.getLimitFee())) {
						// 每次事故赔偿限额
						plansDto.setPerAccidentPayLimit(Double.parseDouble(prpCPlimitSchema.getLimitFee()));
						// 每次事故赔偿限额
						plansDto.setPerAccidentPayRateLimit(Double.parseDouble(prpCPlimitSchema.getLimitFee()));
						// 每人意外伤害补偿限额
						plansDto.setBlameLimitSum(Double.parseDouble(prpCPlimitSchema.getLimitFee()));
						// 一年累计赔偿限额(预留)
						plansDto.setTotalBlameLimit(Double.parseDouble(prpCPlimitSchema.getLimitFee()));
						// 每次赔偿限额
						plansDto.setBlameLimit(Double.parseDouble(prpCPlimitSchema.getLimitFee()));
					} else if ("03".equals(prpCPlimitSchema.getLimitType()) && prpCPlimitSchema.getLimitFee() != null && !"".equals(prpCPlimitSchema.getLimitFee())) {
						// 每次事故财产损失赔偿限额
						plansDto.setPerAccidentPropertyLimit(Double.parseDouble(prpCPlimitSchema.getLimitFee()));
					} else if ("07".equals(prpCPlimitSchema.getLimitType()) && prpCPlimitSchema.getLimitFee() != null && !"".equals(prpCPlimitSchema.getLimitFee())) {
						// 每次事故人身伤亡赔偿限额
						plansDto.setPerAccidentPersonLimit(Double.parseDouble(prpCPlimitSchema.getLimitFee()));
					} else if ("02".equals(prpCPlimitSchema.getLimitType()) && prpCPlimitSchema.getLimitFee() != null && !"".equals(prpCPlimitSchema.getLimitFee())) {
						// 每人死亡、伤残补偿限额
						plansDto.setPerCompensateLimit(Double.parseDouble(prpCPlimitSchema.getLimitFee()));
						// 每次事故人身伤亡赔偿限额
						plansDto.setPerAccidentCasualtiesBlameLimit(Double.parseDouble(prpCPlimitSchema.getLimitFee()));
					} else if ("05".equals(prpCPlimitSchema.getLimitType()) && prpCPlimitSchema.getLimitFee() != null && !"".equals(prpCPlimitSchema.getLimitFee())) {
						// 每人意外伤害补偿限额
						plansDto.setPerCasualtiesBlameLimit(Double.parseDouble(prpCPlimitSchema.getLimitFee()));
						// 每次事故每辆车每座赔偿限额
						plansDto.setPerVehicleEveryTurnPayLimit(Double.parseDouble(prpCPlimitSchema.getLimitFee()));
					} else if ("06".equals(prpCPlimitSchema.getLimitType()) && prpCPlimitSchema.getLimitFee() != null && !"".equals(prpCPlimitSchema.getLimitFee())) {
						// 每次事故每辆车总赔偿限额
						plansDto.setPerVehicleTotalCompensateLimit(Double.parseDouble(prpCPlimitSchema.getLimitFee()));
					} else if ("08".equals(prpCPlimitSchema.getLimitType()) && prpCPlimitSchema.getLimitFee() != null && !"".equals(prpCPlimitSchema.getLimitFee())) {
						// 每次事故每座赔偿限额
						plansDto.setPersonEveryTurnPayLimit(Double.parseDouble(prpCPlimitSchema.getLimitFee()));
					} else if ("46".equals(prpCPlimitSchema.getLimitType()) && prpCPlimitSchema.getLimitFee() != null && !"".equals(prpCPlimitSchema.getLimitFee())) {
						// 每次事故赔偿限额
						plansDto.setPerClaimLimit(Double.parseDouble(prpCPlimitSchema.getLimitFee()));
					} else if ("26".equals(prpCPlimitSchema.getLimitType()) && prpCPlimitSchema.getLimitFee() != null && !"".equals(prpCPlimitSchema.getLimitFee())) {
						// 每次赔偿限额
						plansDto.setPerBlameLimit(Double.parseDouble(prpCPlimitSchema.getLimitFee()));
					} 
				}
				// One plan per split-policy item kind, whatever the sub-queries returned.
				listPlans.add(plansDto);
			}
		}
		// An empty list results from an unknown flag or a policy without item kinds.
		return listPlans;
	}

	/**
	 * 币别信息
	 * 
	 * @param strBusinessNo
	 * @param flag
	 * @return
	 * @throws Exception
	 */
	public CurrencyTypeDTO dealECurrencyType(String strBusinessNo, String flag)
			throws Exception {
		// 币别信息实例化
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		// 货币代码表
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		
		// Reads the first fee row of the policy and copies its three currency codes and the second
		// exchange rate into one CurrencyTypeDTO. An unknown flag returns an empty DTO.
		String strPrpFeeCon = "";

		// "before" uses the policy fee table and "end" the split-policy fee table.
		if ("before".equals(flag)) {
			// 保单币别表
			BLPrpCfee blPrpCfee = new BLPrpCfee();
			// No ORDER BY, so with several fee rows the one used depends on query order.
			strPrpFeeCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "'";
			
			blPrpCfee.query(strPrpFeeCon);
			// Zero rows leave every currency field null.
			if (blPrpCfee.getSize() > 0) {
				// 币别信息记录表
				PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
				// 赋值开始
				prpCfeeSchema = blPrpCfee.getArr(0);
				// 汇总币别
				currencyTypeDto.setSumCurrencyCode(prpCfeeSchema.getCurrency2());
				// 汇总币别中文
				currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(prpCfeeSchema.getCurrency2(), true));
				// 支付币别
				currencyTypeDto.setPayCurrency(prpCfeeSchema.getCurrency1());
				// 原币别
				currencyTypeDto.setOriginalCurrency(prpCfeeSchema.getCurrency());
				// 汇率
				if (prpCfeeSchema.getExchangeRate2() != null && !"".equals(prpCfeeSchema.getExchangeRate2())) {
					// Only ExchangeRate2 is read; a non-numeric value throws
					// NumberFormatException.
					currencyTypeDto.setExchangeRate(Double.parseDouble(prpCfeeSchema.getExchangeRate2()));
				}
			}
		} else if ("end".equals(flag)) {
			// 分单币别表
			BLPrpCPfee blPrpCPfee = new BLPrpCPfee();
			// The same condition is applied to the split-policy fee table.
			strPrpFeeCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "'";
			
			blPrpCPfee.query(strPrpFeeCon);
			// First split-policy fee row only.
			if (blPrpCPfee.getSize() > 0) {
				// 币别信息记录表
				PrpCPfeeSchema prpCPfeeSchema = new PrpCPfeeSchema();
				// 赋值开始
				prpCPfeeSchema = blPrpCPfee.getArr(0);
				// 汇总币别
				currencyTypeDto.setSumCurrencyCode(prpCPfeeSchema.getCurrency2());
				// 汇总币别中文
				currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(prpCPfeeSchema.getCurrency2(), true));
				// 支付币别
				currencyTypeDto.setPayCurrency(prpCPfeeSchema.getCurrency1());
				// 原币别
				currencyTypeDto.setOriginalCurrency(prpCPfeeSchema.getCurrency());
				// 汇率
				if (prpCPfeeSchema.getExchangeRate2() != null && !"".equals(prpCPfeeSchema.getExchangeRate2())) {
					// Parsed the same way as the "before" branch; empty or null leaves the rate
					// unset.
					currencyTypeDto.setExchangeRate(Double.parseDouble(prpCPfeeSchema.getExchangeRate2()));
				}
			}
		}
		// Returns the DTO whether or not a fee row was found.
		return currencyTypeDto;
	}

	/**
	 * 预交保险费收款计划表信息
	 * 
	 * @param strBusinessNo
	 * @param strPayTimes
	 * @param flag
	 * @return
	 * @throws Exception
	 */
	public List<ChargeScheduleEOForServiceDTO> dealEChargeScheduleEOForService(
			String strBusinessNo, String strPayTimes, String flag) throws Exception {
		// 预交保险费收款计划表实例化集合
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		// 货币代码表
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		
		// Turns each payment-plan row into a schedule entry, ordered by SERIALNO. Each entry gets
		// its due dates, payable amount, a paid amount derived from it and the same pay count
		// taken from strPayTimes. An unknown flag returns an empty list.
		String strPrpPlanCon = "";

		// "before" reads the policy plan table and "end" the split-policy plan table.
		if ("before".equals(flag)) {
			// 预交保险费收款计划表
			BLPrpCplan blPrpCplan = new BLPrpCplan();
			// ORDER BY SERIALNO makes the list follow the plan sequence numbers.
			strPrpPlanCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "' ORDER BY SERIALNO ";

			blPrpCplan.query(strPrpPlanCon);
			// One schedule DTO per plan row.
			for (int i = 0; i < blPrpCplan.getSize(); i++) {
				// 预交保险费收款计划表实例化
				ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				// 收款计划信息记录表
				PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
				// 赋值开始
				prpCplanSchema = blPrpCplan.getArr(i);
				// 交费序号
				chargeScheduleEOForServiceDto.setPayTimes(prpCplanSchema.getPayNo());
				// 起期
				if (prpCplanSchema.getPlanStartDate() != null && !"".equals(prpCplanSchema.getPlanStartDate())) {
					// A midnight time is appended so the date-only column fits the shared
					// date-time pattern; an unparsable date throws ParseException.
					chargeScheduleEOForServiceDto.setStartTime(sdf.parse(prpCplanSchema.getPlanStartDate() + " 00:00:00"));
				}
				// 止期
				if (prpCplanSchema.getPlanDate() != null && !"".equals(prpCplanSchema.getPlanDate())) {
					// PlanDate becomes the end time in the same way.
					chargeScheduleEOForServiceDto.setEndTime(sdf.parse(prpCplanSchema.getPlanDate() + " 00:00:00"));
				}
				// 币别
				chargeScheduleEOForServiceDto.setCurrencyType(prpCplanSchema.getCurrency());
				// Both amounts start at zero, so a missing fee counts as 0 in the subtraction
				// below.
				double douDelinquentFee = 0d;
				double douPlanFee = 0d;
				// 应付金额
				if (prpCplanSchema.getPlanFee() != null && !"".equals(prpCplanSchema.getPlanFee())) {
					// PayableAmounts is set only when PlanFee is present, while douPlanFee stays 0
					// otherwise.
					douPlanFee = Double.parseDouble(prpCplanSchema.getPlanFee());
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
				}
				// 滞纳金
				if (prpCplanSchema.getDelinquentFee() != null && !"".equals(prpCplanSchema.getDelinquentFee())) {
					// The delinquent fee is only read here; it is not stored as a field of its
					// own.
					douDelinquentFee = Double.parseDouble(prpCplanSchema.getDelinquentFee());
				}
				// 已付金额
				chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);
				// 已交次数
				chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));
				// The paid amount was computed as plan fee minus delinquent fee, for example 1000
				// minus 50 gives 950, and with no plan fee it can go negative. strPayTimes must be
				// an integer string, or Integer.parseInt throws on the first row.
				listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
			}
		} else if ("end".equals(flag)) {
			// 预交保险费收款计划表
			BLPrpCPplan blPrpCPplan = new BLPrpCPplan();
			// Split-policy plan rows ordered by SERIALNO.
			strPrpPlanCon = " POLICYNO = '" + escapeQuotes(strBusinessNo)
					+ "' ORDER BY SERIALNO ";

			// Loaded once; the loop then reads the rows in memory.
			blPrpCPplan.query(strPrpPlanCon);
			// Same per-row mapping as the "before" branch.
			for (int i = 0; i < blPrpCPplan.getSize(); i++) {
				// 预交保险费收款计划表实例化
				ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				// 收款计划信息记录表
				PrpCPplanSchema prpCPplanSchema = new PrpCPplanSchema();
				// 赋值开始
				prpCPplanSchema = blPrpCPplan.getArr(i);
				// 交费序号
				chargeScheduleEOForServiceDto.setPayTimes(prpCPplanSchema.getPayNo());
				// 起期
				if (prpCPplanSchema.getPlanStartDate() != null && !"".equals(prpCPplanSchema.getPlanStartDate())) {
					// The midnight suffix is needed for the shared pattern; the date must be
					// yyyy-MM-dd.
					chargeScheduleEOForServiceDto.setStartTime(sdf.parse(prpCPplanSchema.getPlanStartDate() + " 00:00:00"));
				}
				// 止期
				if (prpCPplanSchema.getPlanDate() != null && !"".equals(prpCPplanSchema.getPlanDate())) {
					// The end time is parsed the same way and left unset when empty.
					chargeScheduleEOForServiceDto.setEndTime(sdf.parse(prpCPplanSchema.getPlanDate() + " 00:00:00"));
				}
				// 币别
				chargeScheduleEOForServiceDto.setCurrencyType(prpCPplanSchema.getCurrency());
				// Zero defaults keep the subtraction defined when either fee is missing.
				double douDelinquentFee = 0d;
				double douPlanFee = 0d;
				// 应付金额
				if (prpCPplanSchema.getPlanFee() != null && !"".equals(prpCPplanSchema.getPlanFee())) {
					// The parsed plan fee feeds both PayableAmounts and the paid amount below.
					douPlanFee = Double.parseDouble(prpCPplanSchema.getPlanFee());
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
				}
				// 滞纳金
				if (prpCPplanSchema.getDelinquentFee() != null && !"".equals(prpCPplanSchema.getDelinquentFee())) {
					// The delinquent fee only reduces the paid amount.
					douDelinquentFee = Double.parseDouble(prpCPplanSchema.getDelinquentFee());
				}
				// 已付金额
				chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);
				// 已交次数
				chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));
				// Every entry carries the same pay count parsed from strPayTimes.
				listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
			}
		}
		// The list is empty when no plan rows exist.
		return listChargeScheduleEOForService;
	}

	/**
	 * 特别责任
	 * 
	 * @param strRiskCode
	 * @param strBusinessNo
	 * @param flag
	 * @return
	 * @throws Exception
	 */
	public List<SpecialResponsibilityDTO> dealESpecialResponsibility(String strRiskCode,
			String strBusinessNo, String flag) throws Exception {
		// 特别责任表
		List<SpecialResponsibilityDTO> listSpecialResponsibility = new ArrayList<SpecialResponsibilityDTO>();
		// 条款代码表
		BLPrpDclause blPrpDclause = new BLPrpDclause();
		// 保单内容表SQL
		String strPrpEngageCon = "";
		// 条款代码表SQL
		String strPrpDclauseCon = "";
		// 条款代码
		String strClauseCode = "";
		// 保单内容表序号
		String strSerialno = "1";
		// 条款名称
		String strClauseName = "";
		// 条款内容
		String strText = "";

		// Groups engage rows by SERIALNO into special-responsibility entries and concatenates each
		// group's clause text in line order. The clause code of the group's last row names the
		// entry. Other flags return an empty list; strRiskCode is not used.
		if ("before".equals(flag)) {
			// 保单内容表
			BLPrpCengage blPrpCengage = new BLPrpCengage();

			// Keeps clause codes starting with T, L, S or G, but drops codes starting with LF001
			// and the four TX001 to TX004 codes. Ordering by SERIALNO and then LINENO puts each
			// group's rows together and in line order, which the grouping loop below relies on.
			strPrpEngageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '" + escapeQuotes(strBusinessNo) 
					+ "' AND CLAUSECODE " + "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' " 
					+ "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";

			// Rows are read once; the grouping works on the in-memory result.
			blPrpCengage.query(strPrpEngageCon);

			// Starting from the first row's serial number means the first row never counts as a
			// change. With no rows the loop does not run and the list stays empty.
			strSerialno = blPrpCengage.getSize() > 0 ? blPrpCengage.getArr(0)
					.getSerialNo() : "1";
			
			// Each row's clauses are appended to strText. A change in serial number first emits
			// the finished group, and the last row emits the group still open. Serials 1, 1, 2
			// with clauses A, B, C give two entries, "AB" with the code of row 1 and "C" with the
			// code of row 2.
			for (int i = 0; i < blPrpCengage.getSize(); i++) {
				// 序号变化时输出上一条特别责任
				if (!blPrpCengage.getArr(i).getSerialNo().equals(strSerialno)) {
					// 实例化特别责任
					SpecialResponsibilityDTO specialResponsibilityDto = new SpecialResponsibilityDTO();
					// 保单内容
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					// The tracked serial moves to the new group before the previous group is
					// emitted.
					strSerialno = blPrpCengage.getArr(i).getSerialNo();
					// i is at least 1 here, because row 0 always matches the starting serial, so i
					// - 1 is the last row of the finished group.
					prpCengageSchema = blPrpCengage.getArr(i - 1);
					// 特别责任代码(条款代码)
					strClauseCode = prpCengageSchema.getClauseCode();
					specialResponsibilityDto.setSpecialTermCode(strClauseCode);

					// The clause code of that last row is looked up in the clause dictionary to
					// obtain its name.
					strPrpDclauseCon = " CLAUSECODE = '" + escapeQuotes(strClauseCode) + "' ";

					blPrpDclause.query(strPrpDclauseCon);
					// If the dictionary has no row for the code, strClauseName keeps the value
					// from the previous group, or "" for the first group.
					if (blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					// 特别责任名称
					specialResponsibilityDto.setSpecialTermName(strClauseName);
					// 特别责任内容
					specialResponsibilityDto.setSpecialTermContent(strText);

					// The finished group is added before its text buffer is cleared.
					listSpecialResponsibility.add(specialResponsibilityDto);
					// Clearing the buffer here lets the current row's clauses start the new group.
					strText = "";
				}

				// Appends the current row's text after any group flush, so it always belongs to
				// the group of this row.
				strText += blPrpCengage.getArr(i).getClauses();
				
				// The last row closes the group still open; without this step the final group
				// would never be emitted.
				if (i == blPrpCengage.getSize() - 1) {
					// 实例化特别责任
					SpecialResponsibilityDTO specialResponsibilityDto = new SpecialResponsibilityDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();

					// The code comes from the last row itself, which is the last row of its group.
					prpCengageSchema = blPrpCengage.getArr(i);
					strClauseCode = prpCengageSchema.getClauseCode();
					specialResponsibilityDto.setSpecialTermCode(strClauseCode);

					// Same dictionary lookup as in the change branch.
					strPrpDclauseCon = " CLAUSECODE = '" + escapeQuotes(strClauseCode) + "' ";

					blPrpDclause.query(strPrpDclauseCon);
					// As above, a missing dictionary row leaves the previous name in place.
					if (blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}

					// The final entry carries all clause text gathered since the last serial
					// change.
					specialResponsibilityDto.setSpecialTermName(strClauseName);
					specialResponsibilityDto.setSpecialTermContent(strText);

					// After this the loop ends, because i was the last index.
					listSpecialResponsibility.add(specialResponsibilityDto);
				}
			}
		} else if ("end".equals(flag)) {
			// 保单内容表
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage();

			// Same filter and ordering applied to the split-policy engage table.
			strPrpEngageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '" + escapeQuotes(strBusinessNo) 
							+ "' AND CLAUSECODE " + "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' " 
							+ "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";

			// Split-policy engage rows are loaded once.
			blPrpCPengage.query(strPrpEngageCon);

			// Seeded from row 0 so that row 0 is never treated as a group change.
			strSerialno = blPrpCPengage.getSize() > 0 ? blPrpCPengage.getArr(0)
					.getSerialNo() : "1";
			// Same grouping as the "before" branch; the DTO variable is declared per pass and
			// assigned in whichever branch emits.
			for (int i = 0; i < blPrpCPengage.getSize(); i++) {
				// 实例化特别责任
				SpecialResponsibilityDTO specialResponsibilityDto;
				// A change in serial number marks the end of the previous group.
				if (!blPrpCPengage.getArr(i).getSerialNo().equals(strSerialno)) {
					// 实例化特别责任
					specialResponsibilityDto = new SpecialResponsibilityDTO();
					// 保单内容
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					// The serial is updated before the previous row is read.
					strSerialno = blPrpCPengage.getArr(i).getSerialNo();
					// Row i - 1 is the last row of the finished group.
					prpCPengageSchema = blPrpCPengage.getArr(i - 1);
					// 特别责任代码(条款代码)
					strClauseCode = prpCPengageSchema.getClauseCode();
					specialResponsibilityDto.setSpecialTermCode(strClauseCode);

					// The clause name comes from the clause dictionary keyed by the escaped code.
					strPrpDclauseCon = " CLAUSECODE = '" + escapeQuotes(strClauseCode) + "' ";

					blPrpDclause.query(strPrpDclauseCon);
					// With no dictionary row, the last found name is carried over.
					if (blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					// 特别责任名称
					specialResponsibilityDto.setSpecialTermName(strClauseName);
					// 特别责任内容
					specialResponsibilityDto.setSpecialTermContent(strText);

					// The finished group is emitted, then its text is reset.
					listSpecialResponsibility.add(specialResponsibilityDto);
					// Clearing here keeps clauses of different serial numbers from mixing.
					strText = "";
				}
				// The current row's text always goes into the group it belongs to.
				strText += blPrpCPengage.getArr(i).getClauses();
				
				// Emits the final group, which no later serial change would flush.
				if (i == blPrpCPengage.getSize() - 1) {
					// 实例化特别责任
					specialResponsibilityDto = new SpecialResponsibilityDTO();

					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();

					// The final row names the final group.
					prpCPengageSchema = blPrpCPengage.getArr(i);
					strClauseCode = prpCPengageSchema.getClauseCode();
					specialResponsibilityDto.setSpecialTermCode(strClauseCode);

					// The code is escaped because clause codes come from stored data.
					strPrpDclauseCon = " CLAUSECODE = '" + escapeQuotes(strClauseCode) + "' ";

					blPrpDclause.query(strPrpDclauseCon);
					// Same carry-over rule when the dictionary has no match.
					if (blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}

					// The entry gets the text gathered since the last flush.
					specialResponsibilityDto.setSpecialTermName(strClauseName);
					specialResponsibilityDto.setSpecialTermContent(strText);

					// The final group is added as the last entry of the list.
					listSpecialResponsibility.add(specialResponsibilityDto);
				}
			}
		}
		// An empty list results when no clause rows pass the filter.
		return listSpecialResponsibility;
	}

	/**
	 * 费用支出明细表
	 * 
	 * @param strBusinessNo
	 * @param strRiskCode
	 * @param flag
	 * @return
	 * @throws Exception
	 */
	public OutlayDTO dealEOutlay(String strBusinessNo, String strRiskCode, String flag)
			throws Exception {
		// 费用支出明细实例化
		OutlayDTO outlayDto = new OutlayDTO();

		// Used only for the commission amount of the handling person, taken from dealsales with
		// the handler code.
		ILogResponsibilityGParPre iLogResponsibilityGParPre = new ILogResponsibilityGParPre();

		// Both values stay 0 when the main record lacks them, which makes the fee 0.
		double douFee = 0d;
		double douRate = 0d;

		// "before" reads the policy main record and "end" the split-policy main record; other
		// flags return an empty OutlayDTO.
		if ("before".equals(flag)) {
			DBPrpCmain dbPrpCmain = new DBPrpCmain();
			// getInfo is keyed on the raw business number.
			dbPrpCmain.getInfo(strBusinessNo);
			
			// DisRate is treated as a percentage and stored as-is as the handling charge ratio.
			if (dbPrpCmain.getDisRate() != null && !"".equals(dbPrpCmain.getDisRate())) {
				douRate = Double.parseDouble(dbPrpCmain.getDisRate());
			}
			
			if (dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())) {
				// Fee is sum premium times rate divided by 100, for example 2000 times 12.5
				// divided by 100 gives 250.
				douFee = Double.parseDouble(dbPrpCmain.getSumPremium()) * douRate / 100d;
			}
			
			// The "###.00" pattern rounds to two decimals before parsing back: 250 becomes
			// "250.00" and then 250.0. A zero fee formats as ".00", which still parses as 0.0.
			douFee = Double.parseDouble(df.format(douFee));
			
			// 手续费率
			outlayDto.setHandlingChargeRatio(douRate);
			// 手续费金额
			outlayDto.setHandlingChargeAmounts(douFee);
			// 支出佣金给出单人A比率
			if (dbPrpCmain.getBasePerformanceRate() != null && !"".equals(dbPrpCmain.getBasePerformanceRate())) {
				// The base performance rate is copied without scaling.
				outlayDto.setAttributeARatio(Double.parseDouble(dbPrpCmain.getBasePerformanceRate()));
			}
			// 支出佣金给出单人A金额
			outlayDto.setAttributeAAmounts(iLogResponsibilityGParPre.dealsales(dbPrpCmain.getHandlerCode()));
		} else if ("end".equals(flag)) {
			DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
			// Same computation against the split-policy main record.
			dbPrpCPmain.getInfo(strBusinessNo);
			
			if (dbPrpCPmain.getDisRate() != null && !"".equals(dbPrpCPmain.getDisRate())) {
				// A missing or empty rate keeps douRate at 0.
				douRate = Double.parseDouble(dbPrpCPmain.getDisRate());
			}
			
			if (dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())) {
				// The premium is multiplied by the rate as a percentage, as in the "before"
				// branch.
				douFee = Double.parseDouble(dbPrpCPmain.getSumPremium()) * douRate / 100d;
			}
			
			// Two-decimal rounding through the shared df field.
			douFee = Double.parseDouble(df.format(douFee));
			
			// 手续费率
			outlayDto.setHandlingChargeRatio(douRate);
			// 手续费金额
			outlayDto.setHandlingChargeAmounts(douFee);
			// 支出佣金给出单人A比率
			if (dbPrpCPmain.getBasePerformanceRate() != null && !"".equals(dbPrpCPmain.getBasePerformanceRate())) {
				// Copied only when present; a non-numeric value throws NumberFormatException.
				outlayDto.setAttributeARatio(Double.parseDouble(dbPrpCPmain.getBasePerformanceRate()));
			}
			// 支出佣金给出单人A金额
			outlayDto.setAttributeAAmounts(iLogResponsibilityGParPre.dealsales(dbPrpCPmain.getHandlerCode()));
		}

		// Returns the DTO even when the main record could not be loaded.
		return outlayDto;
	}
	
	/**
	 * 批改险别信息
	 * 
	 * @param strPolicyNo
	 * @param strEndorseNo
	 * @param flag
	 * @return
	 * @throws Exception
	 */
	public List<RepealPlansDTO> dealERepealPlans(String strPolicyNo, String strEndorseNo, String flag)
			throws Exception {
		// 险别实例化
		List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();

		// Lists the item kinds of a policy for an endorsement, ordered by ITEMKINDNO. "before"
		// copies amount, rate, short rate and premium from the policy item kinds. "end" also pairs
		// each split-policy kind with endorsement rows to fill the endorsement premium and return
		// premium. Other flags return an empty list.
		if ("before".equals(flag)) {
			// 承保险别表
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			// 保单SQL
			String strPrpCitemKindCon = "";

			// ORDER BY ITEMKINDNO fixes the list order to the item kind number.
			strPrpCitemKindCon = " POLICYNO = '" + escapeQuotes(strPolicyNo) + "' ORDER BY ITEMKINDNO ";

			blPrpCitemKind.query(strPrpCitemKindCon);

			// One RepealPlansDTO per item kind; the endorsement number is not used in this branch.
			for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
				// 实例化险别信息
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				// 实例化承保险别表
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();

				prpCitemKindSchema = blPrpCitemKind.getArr(i);

				// 保单代码
				repealPlansDto.setPolicyCode(prpCitemKindSchema.getPolicyNo());
				// 险别代码
				repealPlansDto.setKindCode(prpCitemKindSchema.getKindCode());
				// 保险金额
				if (prpCitemKindSchema.getAmount() != null && !"".equals(prpCitemKindSchema.getAmount())) {
					// The insured amount comes from the Amount column; empty or null leaves it
					// unset.
					repealPlansDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));
				}
				// 费率
				if (prpCitemKindSchema.getRate() != null && !"".equals(prpCitemKindSchema.getRate())) {
					repealPlansDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
				}
				// 短期费率
				if (prpCitemKindSchema.getShortRate() != null && !"".equals(prpCitemKindSchema.getShortRate())) {
					repealPlansDto.setShortRate(Double.parseDouble(prpCitemKindSchema.getShortRate()));
				}
				// 保险费
				if (prpCitemKindSchema.getPremium() != null && !"".equals(prpCitemKindSchema.getPremium())) {
					repealPlansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
				}
				// Each item kind is added whether or not its numeric columns were present.
				listRepealPlans.add(repealPlansDto);
			}
		} else if ("end".equals(flag)) {
			// 分单承保险别表
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
			// 分单批改表
			BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
			// 保单SQL
			String strPrpCPitemKindCon = "";
			// 批单SQL
			String strPrpPitemKindCon = "";

			// Both queries order by ITEMKINDNO so that index i of each result is paired by
			// position in the loop below.
			strPrpCPitemKindCon = " POLICYNO = '" + escapeQuotes(strPolicyNo) + "' ORDER BY ITEMKINDNO ";
			// The endorsement rows are selected by endorsement number only, not by policy number.
			strPrpPitemKindCon = " ENDORSENO = '" + escapeQuotes(strEndorseNo) + "' ORDER BY ITEMKINDNO ";

			// The policy rows drive the loop; the endorsement rows are only consulted.
			blPrpCPitemKind.query(strPrpCPitemKindCon);
			blPrpPitemKind.query(strPrpPitemKindCon);
			
			// The list length equals the number of split-policy item kinds, whatever the number of
			// endorsement rows.
			for (int i = 0; i < blPrpCPitemKind.getSize(); i++) {
				// 实例化险别信息
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				// 实例化分单承保险别表
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				// 实例化批单承保险别表
				PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
				
				// The split-policy row at index i is the base of this entry.
				prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
				// When the endorsement has fewer rows than the policy, the endorsement schema
				// stays the freshly constructed object for the remaining indexes.
				if (i < blPrpPitemKind.getSize()) {
					prpPitemKindSchema = blPrpPitemKind.getArr(i);
				}
				
				// 保单代码
				repealPlansDto.setPolicyCode(prpCPitemKindSchema.getPolicyNo());
				// 险别代码
				repealPlansDto.setKindCode(prpCPitemKindSchema.getKindCode());
				// 保险金额
				if (prpCPitemKindSchema.getAmount() != null && !"".equals(prpCPitemKindSchema.getAmount())) {
					repealPlansDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));
				}
				// 费率
				if (prpCPitemKindSchema.getRate() != null && !"".equals(prpCPitemKindSchema.getRate())) {
					repealPlansDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
				}
				// 短期费率
				if (prpCPitemKindSchema.getShortRate() != null && !"".equals(prpCPitemKindSchema.getShortRate())) {
					repealPlansDto.setShortRate(Double.parseDouble(prpCPitemKindSchema.getShortRate()));
				}
				// 无批改保险费
				if (prpCPitemKindSchema.getPremium() != null && !"".equals(prpCPitemKindSchema.getPremium())) {
					// The split-policy premium is stored as the premium before endorsement,
					// separate from the endorsement premium set below.
					repealPlansDto.setExpensePremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
				}
				// 批单基本保险费
				if (prpCPitemKindSchema.getKindCode().equals(prpPitemKindSchema.getKindCode())) {
					if (prpPitemKindSchema.getPremium() != null && !"".equals(prpPitemKindSchema.getPremium())) {
						// The endorsement row's premium becomes the entry's premium.
						repealPlansDto.setPremium(Double.parseDouble(prpPitemKindSchema.getPremium()));
					}
					if (prpPitemKindSchema.getPremium() != null && !"".equals(prpPitemKindSchema.getPremium())) {
						// The return premium is parsed from ChgPremium of the same endorsement
						// row.
						repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindSchema.getChgPremium()));
					}
				} else {	
					// A separate query object is used so the positional endorsement result above
					// is not replaced.
					BLPrpPitemKind blPrpPitemKindIn = new BLPrpPitemKind();
					
					// Looks up this kind code directly within the endorsement.
					strPrpPitemKindCon = " ENDORSENO = '" + escapeQuotes(strEndorseNo) + "' AND KINDCODE = '" + escapeQuotes(prpCPitemKindSchema.getKindCode()) + "' ";
					
					blPrpPitemKindIn.query(strPrpPitemKindCon);
					
					// No matching endorsement row leaves both endorsement premiums unset for this
					// kind.
					if (blPrpPitemKindIn.getSize() > 0) {
						PrpPitemKindSchema prpPitemKindInSchema = new PrpPitemKindSchema();
						
						// Only the first row with that kind code is used.
						prpPitemKindInSchema = blPrpPitemKindIn.getArr(0);
						if (prpPitemKindInSchema.getPremium() != null && !"".equals(prpPitemKindInSchema.getPremium())) {
							// Premium and return premium come from the matched row, as in the
							// positional case.
							repealPlansDto.setPremium(Double.parseDouble(prpPitemKindInSchema.getPremium()));
						}
						if (prpPitemKindInSchema.getPremium() != null && !"".equals(prpPitemKindInSchema.getPremium())) {
							repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindInSchema.getChgPremium()));
						}
					}
				}
				// The entry is added whether or not any endorsement row matched.
				listRepealPlans.add(repealPlansDto);
			}
		}
		
		// Returns an empty list for an unknown flag or a policy without item kinds.
		return listRepealPlans;
	}
}
