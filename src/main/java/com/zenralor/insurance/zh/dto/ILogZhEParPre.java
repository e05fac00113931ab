/*
 * Reads the stored records of one policy and copies them into transfer objects, one public method
 * per section: insured-asset addresses, applicant, insured, covered item kinds, currency, payment
 * plan, special terms, cost figures and cancelled item kinds. Each public method takes a flag that
 * picks one of two parallel table families with matching columns; with any other flag it returns
 * its freshly made DTO or list untouched. Within most branches the method builds its own query
 * helpers, puts the policy or endorsement number into a WHERE condition through escapeSql, walks
 * the rows with getSize and getArr, and turns stored codes into display text through translateCode
 * lookups. Numeric columns arrive as strings and are parsed into doubles only when non-blank,
 * dates go through the shared sdf field, and fees are rounded through df. No public method calls
 * another, so callers may invoke them in any order, and the two formatter fields are the only
 * state the methods share.
 */
package com.zenralor.insurance.zh.dto;

import com.sylarix.prpall.blsvr.cb.BLPrpCPaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCPinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemProp;
import com.sylarix.prpall.blsvr.cb.BLPrpCPlimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCPplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemProp;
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
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.utiall.blsvr.BLPrpDclause;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcurrency;
import com.sylarix.utiall.blsvr.BLPrpDitem;
import com.sylarix.utiall.dbsvr.DBPrpDcustomLevelTrace;
import com.sylarix.utiall.dbsvr.DBPrpDkind;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-policy state: every dealE method creates its own helpers, DTOs and condition
 * strings on each call, so data from one call never reaches the next through a field.
 */
public class ILogZhEParPre {

	/**
	 * Pattern uses hh (1-12 hour clock); callers only append " 00:00:00", which the lenient
	 * default parser takes as midnight.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat(
			"yyyy-MM-dd hh:mm:ss");

	/**
	 * Used to round amounts to two decimals before they are stored back as doubles.
	 */
	private DecimalFormat df = new DecimalFormat("###.00");

	// 转义单引号，防止拼接的查询条件被注入
	private String escapeSql(String value) {
		// String.valueOf turns null into the text "null" instead of throwing. Doubling single
		// quotes keeps a value inside its quoted literal in the WHERE clauses built below.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * ToDO:取短期费率表中文名称
	 * Method name:getShortRateTypeCN
	 * Return type:String
	 */
	private String getShortRateTypeCN(String strShortRateType) {
		// Any flag other than 1 to 4 yields an empty name; a null flag throws NullPointerException
		// because equals is called on it.
		String strShortRateTypeCN = "";
		// For example, a ShortRateFlag of "2" returns 日比例 and "4" returns 月比例, while "5" or ""
		// falls through every test and returns the empty string set above.
		if (strShortRateType.equals("1")) {
			strShortRateTypeCN = "短期费率表";
		} else if (strShortRateType.equals("2")) {
			strShortRateTypeCN = "日比例";
		} else if (strShortRateType.equals("3")) {
			strShortRateTypeCN = "不计";
		} else if (strShortRateType.equals("4")) {
			strShortRateTypeCN = "月比例";
		}
		return strShortRateTypeCN;
	}

	/**
	 * ToDO:获取被保险人地址信息
	 * Method name:dealEInsuredAssetsReposeAddress
	 * @param strBusinessNo
	 * @param flag
	 * @return
	 * @throws Exception 
	 * Return type:List<InsuredAssetsReposeAddressDTO>
	 */
	public List<InsuredAssetsReposeAddressDTO> dealEInsuredAssetsReposeAddress(
			String strBusinessNo, String flag) throws Exception {
		// Created before the flag test so that every return path, including an unknown flag or a
		// policy with no address rows, hands back a non-null list the caller can iterate.
		List<InsuredAssetsReposeAddressDTO> listInsuredAssetsReposeAddress = new ArrayList<InsuredAssetsReposeAddressDTO>();
		String strPrpAddressCon = "";
		// "before" reads the C tables, "end" the CP tables; any other flag returns an empty list.
		if ("before".equals(flag)) {
			// The helper is local to this call, so each invocation starts from a fresh query
			// result.
			BLPrpCaddress blPrpCaddress = new BLPrpCaddress();
			// The condition filters on POLICYNO alone and has no ORDER BY, so the list follows
			// whatever order the query helper returns the rows in.
			strPrpAddressCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'";
			blPrpCaddress.query(strPrpAddressCon);
			for (int i = 0; i < blPrpCaddress.getSize(); i++) {
				// A fresh DTO is made for every row; reusing one would make all list entries point
				// at the same object holding the last row's values.
				InsuredAssetsReposeAddressDTO insuredAssetsReposeAddressDto = new InsuredAssetsReposeAddressDTO();
				PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();
				prpCaddressSchema = blPrpCaddress.getArr(i);
				// Only two columns travel: AddressCode is stored as the postal code and
				// AddressName as the address text; no other address column reaches the DTO.
				insuredAssetsReposeAddressDto.setPostalcode(prpCaddressSchema
						.getAddressCode());
				insuredAssetsReposeAddressDto.setAddress(prpCaddressSchema
						.getAddressName());
				listInsuredAssetsReposeAddress
						.add(insuredAssetsReposeAddressDto);
			}
			return listInsuredAssetsReposeAddress;
		} else if ("end".equals(flag)) {
			// Same loop as the before branch, reading the CP address helper; the copied columns
			// and the empty-list behaviour are identical.
			BLPrpCPaddress blPrpCPaddress = new BLPrpCPaddress();
			strPrpAddressCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'";
			blPrpCPaddress.query(strPrpAddressCon);
			for (int i = 0; i < blPrpCPaddress.getSize(); i++) {
				InsuredAssetsReposeAddressDTO insuredAssetsReposeAddressDto = new InsuredAssetsReposeAddressDTO();
				PrpCPaddressSchema prpCPaddressSchema = new PrpCPaddressSchema();
				prpCPaddressSchema = blPrpCPaddress.getArr(i);
				insuredAssetsReposeAddressDto.setPostalcode(prpCPaddressSchema
						.getAddressCode());
				insuredAssetsReposeAddressDto.setAddress(prpCPaddressSchema
						.getAddressName());
				listInsuredAssetsReposeAddress
						.add(insuredAssetsReposeAddressDto);
			}
			return listInsuredAssetsReposeAddress;
		}return listInsuredAssetsReposeAddress;
	}

	/**
	 * ToDO:获取投保人信息
	 * Method name:dealEApplicant
	 * @param strBusinessNo
	 * @param flag
	 * @return
	 * @throws Exception 
	 * Return type:ApplicantDTO
	 */
	public ApplicantDTO dealEApplicant(String strRiskCode,
			String strBusinessNo, String flag) throws Exception {
		// One code-translation helper serves every translateCode call below, each naming its code
		// type (InsuredType, IdentifyType, Language, RiskLevel) as the first argument.
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		ApplicantDTO applicantDto = new ApplicantDTO();
		// Used only to fetch the risk level by the applicant's insured code; the level it returns
		// is then translated like any other code.
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		String strRiskLevel = "";
		String strPrpInsuredCon = "";
		if ("before".equals(flag)) {
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
			// 被保险人标志（1、被保险人 2、投保人）
			strPrpInsuredCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'"
					+ " AND INSUREDFLAG = '2' ";
			// Because the condition pins INSUREDFLAG to '2', insured-party rows with flag '1' do
			// not reach this method; dealEInsured reads those with the same pattern.
			blPrpCinsured.query(strPrpInsuredCon);
			// Only the first applicant row (INSUREDFLAG 2) is used; with none, an empty DTO is
			// returned.
			if (blPrpCinsured.getSize() > 0) {
				PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
				prpCinsuredSchema = blPrpCinsured.getArr(0);
				// Raw codes and their translated text are stored side by side, so the DTO carries
				// both the stored value and its display label for kind, identity type, language
				// and risk level.
				applicantDto.setAppliCode(prpCinsuredSchema.getInsuredCode()); // 投保人代码
				applicantDto.setAppliName(prpCinsuredSchema.getInsuredName()); // 投保人名称
				applicantDto.setAppliKind(prpCinsuredSchema.getInsuredType()); // 单位性质
				// 单位性质中文
				applicantDto.setAppliKindCN(blPrpDcode.translateCode(
						"InsuredType", prpCinsuredSchema.getInsuredType(), true));
				applicantDto.setAppliIdentifyType(prpCinsuredSchema
						.getIdentifyType()); // 证件类型
				// 证件类型中文
				applicantDto.setAppliIdentifyTypeCN(blPrpDcode.translateCode(
						"IdentifyType", prpCinsuredSchema.getIdentifyType(),
						true));
				applicantDto.setAppliIdentifyNumber(prpCinsuredSchema
						.getIdentifyNumber()); // 证件号码
				applicantDto
						.setAppliLanguageType(prpCinsuredSchema.getLanguage()); // 语种
				// 语种中文
				applicantDto.setAppliLanguageTypeCN(blPrpDcode.translateCode(
						"Language", prpCinsuredSchema.getLanguage(), true));
				applicantDto.setAppliAddress(prpCinsuredSchema
						.getInsuredAddress()); // 地址
				// Bank and account are copied untranslated, as are the linker contact fields that
				// follow.
				applicantDto.setAppliOpenBank(prpCinsuredSchema.getBank()); // 开户银行
				applicantDto.setAppliAccount(prpCinsuredSchema.getAccount()); // 开户号
				applicantDto.setLinkerName(prpCinsuredSchema.getLinkerName()); // 联系人
				applicantDto.setLinkerAddress(prpCinsuredSchema.getPostAddress()); // 联系人地址
				applicantDto.setLinkerPostCode(prpCinsuredSchema.getPostCode()); // 邮编
				applicantDto.setLinkerPhoneNumber(prpCinsuredSchema
						.getPhoneNumber()); // 电话
				applicantDto.setLinkerMobile(prpCinsuredSchema.getMobile()); // 手机
				// 投保人风险等级
				strRiskLevel = dbPrpDcustomLevelTrace
						.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				// The risk level comes from a separate lookup keyed by the insured code, not from
				// the insured row itself, and that same value is then translated under the
				// RiskLevel code type.
				applicantDto.setAppliRiskLevel(strRiskLevel); // 投保人风险等级
				// 投保人风险等级中文
				applicantDto.setAppliRiskLevelCN(blPrpDcode.translateCode(
						"RiskLevel", strRiskLevel, true));
			}
		} else if ("end".equals(flag)) {
			// Mirrors the before branch field for field against the CP insured helper, keeping the
			// INSUREDFLAG '2' filter and the first-row-only rule.
			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
			// 被保险人标志（1、被保险人 2、投保人）
			strPrpInsuredCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'"
					+ " AND INSUREDFLAG = '2' ";
			blPrpCPinsured.query(strPrpInsuredCon);
			if (blPrpCPinsured.getSize() > 0) {
				PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();
				prpCPinsuredSchema = blPrpCPinsured.getArr(0);
				applicantDto.setAppliCode(prpCPinsuredSchema.getInsuredCode()); // 投保人代码
				applicantDto.setAppliName(prpCPinsuredSchema.getInsuredName()); // 投保人名称
				applicantDto.setAppliKind(prpCPinsuredSchema.getInsuredType()); // 单位性质
				// 单位性质中文
				applicantDto.setAppliKindCN(blPrpDcode.translateCode(
						"InsuredType", prpCPinsuredSchema.getInsuredType(),
						true));
				applicantDto.setAppliIdentifyType(prpCPinsuredSchema
						.getIdentifyType()); // 证件类型
				// 证件类型中文
				applicantDto.setAppliIdentifyTypeCN(blPrpDcode.translateCode(
						"IdentifyType", prpCPinsuredSchema.getIdentifyType(),
						true));
				applicantDto.setAppliIdentifyNumber(prpCPinsuredSchema
						.getIdentifyNumber()); // 证件号码
				applicantDto
						.setAppliLanguageType(prpCPinsuredSchema.getLanguage()); // 语种
				// 语种中文
				applicantDto.setAppliLanguageTypeCN(blPrpDcode.translateCode(
						"Language", prpCPinsuredSchema.getLanguage(), true));
				applicantDto.setAppliAddress(prpCPinsuredSchema
						.getInsuredAddress()); // 地址
				applicantDto.setAppliOpenBank(prpCPinsuredSchema.getBank()); // 开户银行
				applicantDto.setAppliAccount(prpCPinsuredSchema.getAccount()); // 开户号
				applicantDto.setLinkerName(prpCPinsuredSchema.getLinkerName()); // 联系人
				applicantDto.setLinkerAddress(prpCPinsuredSchema.getPostAddress()); // 联系人地址
				applicantDto.setLinkerPostCode(prpCPinsuredSchema.getPostCode()); // 邮编
				applicantDto.setLinkerPhoneNumber(prpCPinsuredSchema
						.getPhoneNumber()); // 电话
				applicantDto.setLinkerMobile(prpCPinsuredSchema.getMobile()); // 手机
				// 投保人风险等级
				strRiskLevel = dbPrpDcustomLevelTrace
						.findRiskLevelByCode(prpCPinsuredSchema
								.getInsuredCode());
				applicantDto.setAppliRiskLevel(strRiskLevel); // 投保人风险等级
				// 投保人风险等级中文
				applicantDto.setAppliRiskLevelCN(blPrpDcode.translateCode(
						"RiskLevel", strRiskLevel, true));
			}
		}
		// With an unknown flag or no applicant row, the DTO comes back with every field at its
		// default.
		return applicantDto;
	}

	/**
	 * ToDO:获取被保险人信息
	 * Method name:dealEInsured
	 * @param strBusinessNo
	 * @param flag
	 * @return
	 * @throws Exception 
	 * Return type:InsuredDTO
	 */
	public InsuredDTO dealEInsured(String strBusinessNo, String flag)
			throws Exception {
		// The DTO is returned even when no branch fills it, so callers get default fields rather
		// than null for an unknown flag or a missing insured row.
		InsuredDTO insuredDto = new InsuredDTO();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		String strRiskLevel = "";
		String strPrpInsuredCon = "";
		if ("before".equals(flag)) {
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
			// 被保险人标志（1、被保险人 2、投保人）
			strPrpInsuredCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'"
					+ " AND INSUREDFLAG = '1' ";
			// INSUREDFLAG '1' selects the insured party; applicant rows with flag '2' are read by
			// dealEApplicant instead.
			blPrpCinsured.query(strPrpInsuredCon);
			// Only the first insured row (INSUREDFLAG 1) is used; with none, an empty DTO is
			// returned.
			if (blPrpCinsured.getSize() > 0) {
				PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
				prpCinsuredSchema = blPrpCinsured.getArr(0);
				// The field set matches dealEApplicant's with two differences: the translated
				// InsuredFlag is added as the identification, and only the phone number is copied,
				// not the mobile.
				insuredDto.setInsuredCode(prpCinsuredSchema.getInsuredCode()); // 被保险人代码
				insuredDto.setInsuredName(prpCinsuredSchema.getInsuredName()); // 被保险人名称
				insuredDto.setInsuredKind(prpCinsuredSchema.getInsuredType()); // 被保险人性质单位性质
				// 被保险人性质单位性质中文
				insuredDto.setInsuredKindCN(blPrpDcode.translateCode(
						"InsuredType", prpCinsuredSchema.getInsuredType(), true));
				// 被保险人对应标识
				insuredDto.setInsuredIdentification(blPrpDcode.translateCode(
						"InsuredFlag", prpCinsuredSchema.getInsuredFlag(), true));
				// 被保险人语言类型
				insuredDto.setInsuredLanguageType(prpCinsuredSchema.getLanguage());
				// 被保险人语言类型中文
				insuredDto.setInsuredLanguageTypeCN(blPrpDcode.translateCode(
						"Language", prpCinsuredSchema.getLanguage(), true));
				// 被保险人证件类型
				insuredDto.setInsuredIdentifyType(prpCinsuredSchema.getIdentifyType());
				// 被保险人证件类型中文
				insuredDto.setInsuredIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpCinsuredSchema.getIdentifyType(), true));
				// 被保险人证件号码
				insuredDto.setInsuredIdentifyNumber(prpCinsuredSchema.getIdentifyNumber());
				// 被保险人地址
				insuredDto.setInsuredAddress(prpCinsuredSchema.getInsuredAddress());
				// 被保险人开户银行
				insuredDto.setInsuredOpenBank(prpCinsuredSchema.getBank());
				// 被保险人开户号
				insuredDto.setInsuredAccount(prpCinsuredSchema.getAccount());
				// 被保险人联系人
				insuredDto.setInsuredLinkerName(prpCinsuredSchema.getLinkerName());
				// 被保险人联系地址
				insuredDto.setInsuredLinkerAddress(prpCinsuredSchema.getPostAddress());
				// 被保险人邮编
				insuredDto.setInsuredLinkerPostCode(prpCinsuredSchema.getPostCode());
				// 被保险人电话
				insuredDto.setInsuredLinkerPhoneNumber(prpCinsuredSchema.getPhoneNumber());
				// 被保险人风险等级
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				// Risk level is looked up by insured code and translated the same way as for the
				// applicant.
				insuredDto.setInsuredRiskLevel(strRiskLevel);
				insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
			}
		} else if ("end".equals(flag)) {
			// Same mapping as the before branch, read from the CP insured helper with the
			// INSUREDFLAG '1' filter.
			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
			// 被保险人标志（1、被保险人 2、投保人）
			strPrpInsuredCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'"
					+ " AND INSUREDFLAG = '1' ";
			blPrpCPinsured.query(strPrpInsuredCon);
			if (blPrpCPinsured.getSize() > 0) {
				PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();
				prpCPinsuredSchema = blPrpCPinsured.getArr(0);
				insuredDto.setInsuredCode(prpCPinsuredSchema.getInsuredCode()); // 被保险人代码
				insuredDto.setInsuredName(prpCPinsuredSchema.getInsuredName()); // 被保险人名称
				insuredDto.setInsuredKind(prpCPinsuredSchema.getInsuredType()); // 被保险人性质单位性质
				// 被保险人性质单位性质中文
				insuredDto.setInsuredKindCN(blPrpDcode.translateCode(
						"InsuredType", prpCPinsuredSchema.getInsuredType(),
						true));
				// 被保险人对应标识
				insuredDto.setInsuredIdentification(blPrpDcode.translateCode(
						"InsuredFlag", prpCPinsuredSchema.getInsuredFlag(),
						true));
				// 被保险人语言类型
				insuredDto.setInsuredLanguageType(prpCPinsuredSchema.getLanguage());
				// 被保险人语言类型中文
				insuredDto.setInsuredLanguageTypeCN(blPrpDcode.translateCode(
						"Language", prpCPinsuredSchema.getLanguage(), true));
				// 被保险人证件类型
				insuredDto.setInsuredIdentifyType(prpCPinsuredSchema
						.getIdentifyType());
				// 被保险人证件类型中文
				insuredDto.setInsuredIdentifyTypeCN(blPrpDcode.translateCode(
						"IdentifyType", prpCPinsuredSchema.getIdentifyType(),
						true));
				// 被保险人证件号码
				insuredDto.setInsuredIdentifyNumber(prpCPinsuredSchema
						.getIdentifyNumber());
				// 被保险人地址
				insuredDto.setInsuredAddress(prpCPinsuredSchema
						.getInsuredAddress());
				// 被保险人开户银行
				insuredDto.setInsuredOpenBank(prpCPinsuredSchema.getBank());
				// 被保险人开户号
				insuredDto.setInsuredAccount(prpCPinsuredSchema.getAccount());
				// 被保险人联系人
				insuredDto
						.setInsuredLinkerName(prpCPinsuredSchema.getLinkerName());
				// 被保险人联系地址
				insuredDto.setInsuredLinkerAddress(prpCPinsuredSchema
						.getPostAddress());
				// 被保险人邮编
				insuredDto.setInsuredLinkerPostCode(prpCPinsuredSchema
						.getPostCode());
				// 被保险人电话
				insuredDto.setInsuredLinkerPhoneNumber(prpCPinsuredSchema
						.getPhoneNumber());
				// 被保险人风险等级
				strRiskLevel = dbPrpDcustomLevelTrace
						.findRiskLevelByCode(prpCPinsuredSchema
								.getInsuredCode());
				insuredDto.setInsuredRiskLevel(strRiskLevel);
				insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode(
						"RiskLevel", strRiskLevel, true));
			}
		}return insuredDto;
	}

	/**
	 * ToDO:承保标的物信息
	 * Method name:dealEMainInsure
	 * @param strBusinessNo
	 * @param flag
	 * @return
	 * @throws Exception 
	 * Return type:List<MainInsureDTO>
	 */
	public List<MainInsureDTO> dealEMainInsure(String strBusinessNo,
			String strRiskCode, String flag) throws Exception {
		// One DTO is appended per item-kind row, so the list length equals the number of rows the
		// query returns.
		List<MainInsureDTO> listMainInsure = new ArrayList<MainInsureDTO>();
		// The currency and item helpers are created once and shared by main and rider rows for
		// their code translations.
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLPrpDitem blPrpDitem = new BLPrpDitem();
		// A single kind helper is reused for every row, so getCalculateFlag reads whatever the
		// most recent getInfo call, or its PUB retry, left in it; a null CalculateFlag would throw
		// at the length check.
		DBPrpDkind dbPrpDkind = new DBPrpDkind();
		String strPrpItemKindCon = "";
		String strPrpEngageCon = "";
		String strPrpItemPropCon = "";
		String strPrpLimitCon = "";
		String itemDetailName = "";
		if ("before".equals(flag)) {
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			BLPrpCitemProp blPrpCitemProp = new BLPrpCitemProp();
			BLPrpCengage blPrpCengage = new BLPrpCengage();
			BLPrpClimit blPrpClimit = new BLPrpClimit();
			// No ORDER BY is given, so entries follow the helper's row order rather than
			// ITEMKINDNO.
			strPrpItemKindCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'";
			blPrpCitemKind.query(strPrpItemKindCon);
			for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				MainInsureDTO mainInsureDto = new MainInsureDTO();
				String strFlag = "";
				int intResult = 0;
				// The DTO and strFlag are created fresh inside the loop, so one row's
				// classification or field values never carry into the next row.
				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				// The return value 100 means no kind row for this risk code; the lookup then
				// retries under the shared "PUB" code before CalculateFlag is read.
				intResult = dbPrpDkind.getInfo(strRiskCode, prpCitemKindSchema.getKindCode());
				if (intResult == 100) {
					dbPrpDkind.getInfo("PUB", prpCitemKindSchema.getKindCode());
				}
				// The third character of CalculateFlag tells main cover ('1') from rider ('2').
				// Any other value, or a flag shorter than three characters, leaves strFlag empty,
				// and an empty DTO is still added to the list.
				if (dbPrpDkind.getCalculateFlag().length() >= 3
						&& dbPrpDkind.getCalculateFlag().charAt(2) == '1') { // 判断险别为主险
					// For example, a CalculateFlag such as "001" has '1' at index 2 and is treated
					// as main cover, "002" as a rider, and "01" is too short for either test.
					strFlag = "1";
				} else if (dbPrpDkind.getCalculateFlag().length() >= 3
						&& dbPrpDkind.getCalculateFlag().charAt(2) == '2') { // 判断险别为附加险
					strFlag = "2";
				}
				// Main-cover rows fill the plain setters and riders fill the Append setters, so
				// each DTO holds one of the two field sets and leaves the other at defaults.
				if ("1".equals(strFlag)) {
					// ItemKindNo serves as the sign serial number here and as
					// AppendSignSerialNumber on the rider path.
					mainInsureDto.setSignSerialNumber(prpCitemKindSchema.getItemKindNo()); // 承保标识序号
					mainInsureDto.setProvisionName(prpCitemKindSchema.getKindName()); // 保险责任名称
					mainInsureDto.setScheme(prpCitemKindSchema.getRationType()); // 方案
					// RationType A to D gets a 方案 label in SchemeCN; any other value leaves
					// SchemeCN unset, while Scheme still keeps the raw value.
					if ("A".equals(prpCitemKindSchema.getRationType())) {
						mainInsureDto.setSchemeCN("方案A");
					} else if ("B".equals(prpCitemKindSchema.getRationType())) {
						mainInsureDto.setSchemeCN("方案B");
					} else if ("C".equals(prpCitemKindSchema.getRationType())) {
						mainInsureDto.setSchemeCN("方案C");
					} else if ("D".equals(prpCitemKindSchema.getRationType())) {
						mainInsureDto.setSchemeCN("方案D");
					}
					mainInsureDto.setCoinType(prpCitemKindSchema.getCurrency()); // 币别
					// The currency code is kept raw and translated through the currency helper
					// rather than the general code table used by the other methods.
					mainInsureDto.setCoinTypeCN(blPrpDcurrency.translateCode(prpCitemKindSchema.getCurrency(),true)); // 币别中文
					// The raw flag is kept beside its label from getShortRateTypeCN, so an
					// unrecognised flag shows a value with an empty label.
					mainInsureDto.setShortTermPremiumRateType(prpCitemKindSchema.getShortRateFlag()); // 短期费率类型
					// 短期费率类型中文
					mainInsureDto.setShortTermPremiumRateTypeCN(getShortRateTypeCN(prpCitemKindSchema.getShortRateFlag()));
					// Each numeric column is parsed only when it is non-null and non-empty,
					// otherwise the DTO default stays; text that is not a number throws
					// NumberFormatException, which ends the whole method and discards the entries
					// already built.
					if (prpCitemKindSchema.getShortRate() != null
							&& !"".equals(prpCitemKindSchema.getShortRate())) { // 短期费率
						mainInsureDto.setShortTermRatio(Double
								.parseDouble(prpCitemKindSchema.getShortRate())); // 短期费率
					}
					if (prpCitemKindSchema.getUnitAmount() != null
							&& !"".equals(prpCitemKindSchema.getUnitAmount())) { // 单人保额
						mainInsureDto.setSingleInsured(Double
								.parseDouble(prpCitemKindSchema.getUnitAmount())); // 单人保额
					}
					if (prpCitemKindSchema.getQuantity() != null
							&& !"".equals(prpCitemKindSchema.getQuantity())) { // 人数
						mainInsureDto.setPeopleNumber(Double
								.parseDouble(prpCitemKindSchema.getQuantity())); // 人数
					}
					// Amount is parsed into Insured as stored; UnitAmount and Quantity above are
					// parsed separately and not multiplied together here.
					if (prpCitemKindSchema.getAmount() != null
							&& !"".equals(prpCitemKindSchema.getAmount())) { // 保额
						mainInsureDto.setInsured(Double
								.parseDouble(prpCitemKindSchema.getAmount())); // 保额
					}
					if (prpCitemKindSchema.getRate() != null
							&& !"".equals(prpCitemKindSchema.getRate())) { // 费率
						mainInsureDto.setPremiumRate(Double
								.parseDouble(prpCitemKindSchema.getRate())); // 费率
					}
					if (prpCitemKindSchema.getDiscount() != null
							&& !"".equals(prpCitemKindSchema.getDiscount())) { // 优惠比例
						mainInsureDto.setPrivilegeRatio(Double
								.parseDouble(prpCitemKindSchema.getDiscount())); // 优惠比例
					}
					// Premium is copied as stored; nothing here recomputes it from amount, rate or
					// discount.
					if (prpCitemKindSchema.getPremium() != null
							&& !"".equals(prpCitemKindSchema.getPremium())) { // 保费
						mainInsureDto.setPremium(Double
								.parseDouble(prpCitemKindSchema.getPremium())); // 保费
					}
					// For ZH01 and ZH02 the deductible note is read from the policy's TX001 clause
					// lines in LINENO order.
					if ("ZH01".equals(strRiskCode) || "ZH02".equals(strRiskCode)) {
						strPrpEngageCon = " POLICYNO = '" + escapeSql(strBusinessNo)
								+ "'" + " AND CLAUSECODE = 'TX001' "
								+ "ORDER BY LINENO ";
					} else {
						// " 1 = 0 " matches no rows, so risk codes other than ZH01 and ZH02 get an
						// empty deductible note.
						strPrpEngageCon = " 1 = 0 ";
					}
					blPrpCengage.query(strPrpEngageCon);
					// Fragments are joined with no separator; for example TX001 lines "a", "b",
					// "c" produce "bc" because index 0 is skipped.
					StringBuffer sbClause = new StringBuffer();
					// The loop starts at j = 1, so the first engage row (LINENO order) is left out
					// of the text that gets joined.
					for (int j = 1; j < blPrpCengage.getSize(); j++) {
						sbClause.append(blPrpCengage.getArr(j).getClauses());
					}
					// Stored even when empty, so other risk codes and single-line clauses both
					// give an empty deductible note.
					mainInsureDto.setAvoidPayExplain(sbClause.toString()); // 免赔说明
					// SignType and InsuranceTypeDuty both receive the same raw item code.
					mainInsureDto.setSignType(prpCitemKindSchema.getItemCode()); // 标识类型
					// The item code is translated with the risk code as the first argument; the
					// same call is repeated below for InsuranceTypeDutyCN, so both fields get the
					// same lookup.
					mainInsureDto.setSignTypeCN(blPrpDitem.translateCode(strRiskCode,prpCitemKindSchema.getItemCode(), true)); // 标识类型中文
					// SignItemCN keeps the detail name untrimmed, while the code mapping that
					// follows trims before comparing; a null detail name throws at the first trim
					// call.
					mainInsureDto.setSignItemCN(prpCitemKindSchema.getItemDetailName()); // 标识对象中文
					// The detail name is trimmed and compared with fixed Chinese labels to produce
					// the item codes 0001 to 0006; any other name leaves SignItem unset.
					if ("房屋及其附属设备".equals(prpCitemKindSchema.getItemDetailName().trim())) {
						mainInsureDto.setSignItem("0001");
					} else if ("室内装潢".equals(prpCitemKindSchema.getItemDetailName().trim())) {
						mainInsureDto.setSignItem("0002");
					} else if ("室内财产-家具及其他生活用品"
							.equals(prpCitemKindSchema.getItemDetailName().trim())) {
						mainInsureDto.setSignItem("0003");
					} else if ("室内财产-衣物和床上用品"
							.equals(prpCitemKindSchema.getItemDetailName().trim())) {
						mainInsureDto.setSignItem("0004");
					} else if ("室内财产-家用电器"
							.equals(prpCitemKindSchema.getItemDetailName().trim())) {
						mainInsureDto.setSignItem("0005");
					} else if ("室内财产-文体娱乐用品"
							.equals(prpCitemKindSchema.getItemDetailName().trim())) {
						mainInsureDto.setSignItem("0006");
					}
					// Address number, kind code and kind name are copied raw; KindName is stored
					// twice, as ProvisionName above and as InsuranceName here.
					mainInsureDto.setAddresSerialNumber(prpCitemKindSchema.getAddressNo()); // 地址序列号
					mainInsureDto.setInsuranceCode(prpCitemKindSchema.getKindCode()); // 险别代码
					mainInsureDto.setInsuranceName(prpCitemKindSchema.getKindName()); // 险别名称
					mainInsureDto.setInsuranceTypeDutyCN(blPrpDitem.translateCode(strRiskCode,prpCitemKindSchema.getItemCode(),true)); // 险种责任代码中文
					mainInsureDto.setInsuranceTypeDuty(prpCitemKindSchema.getItemCode()); // 险种责任代码
				}
				// Rider rows use the Append setters and differ from the main branch: no discount,
				// sign type, sign item or address number is set, and AppendScheme holds only the
				// 方案 label, not the raw RationType.
				if ("2".equals(strFlag)) {
					mainInsureDto.setAppendSignSerialNumber(prpCitemKindSchema
							.getItemKindNo()); // 承保标识序号
					mainInsureDto.setAppendProvisionCode(prpCitemKindSchema
							.getKindCode()); // 责任代码
					mainInsureDto.setAppendProvisionName(prpCitemKindSchema
							.getKindName()); // 责任名称
					mainInsureDto.setAppendCoinType(prpCitemKindSchema
							.getCurrency()); // 币别
					mainInsureDto.setAppendCoinTypeCN(blPrpDcurrency.translateCode(prpCitemKindSchema.getCurrency(),true)); // 币别中文
					mainInsureDto.setAppendShortTermPremiumRateType(prpCitemKindSchema.getShortRateFlag()); // 短期费率类型
					// 短期费率类型中文
					mainInsureDto.setAppendShortTermPremiumRateTypeCN(getShortRateTypeCN(prpCitemKindSchema.getShortRateFlag()));
					if (prpCitemKindSchema.getShortRate() != null
							&& !"".equals(prpCitemKindSchema.getShortRate())) { // 短期费率
						mainInsureDto.setAppendShortTermRatio(Double.parseDouble(prpCitemKindSchema.getShortRate()));
					}
					if (prpCitemKindSchema.getUnitAmount() != null
							&& !"".equals(prpCitemKindSchema.getUnitAmount())) { // 单人保额
						mainInsureDto.setAppendSingleInsured(Double.parseDouble(prpCitemKindSchema.getUnitAmount()));
					}
					if (prpCitemKindSchema.getQuantity() != null
							&& !"".equals(prpCitemKindSchema.getQuantity())) { // 人数
						mainInsureDto.setAppendPeopleNumber(Double.parseDouble(prpCitemKindSchema.getQuantity()));
					}
					if (prpCitemKindSchema.getAmount() != null
							&& !"".equals(prpCitemKindSchema.getAmount())) { // 保额
						mainInsureDto.setAppendInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));
					}
					if (prpCitemKindSchema.getRate() != null
							&& !"".equals(prpCitemKindSchema.getRate())) { // 费率
						mainInsureDto.setAppendPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
					}
					if (prpCitemKindSchema.getPremium() != null
							&& !"".equals(prpCitemKindSchema.getPremium())) { // 保费
						mainInsureDto.setAppendPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
					}
					// Clause codes ending in this kind code supply the rider's clause text. The
					// kind code is escaped because it is placed inside the LIKE pattern.
					strPrpEngageCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'"
							+ "AND CLAUSECODE LIKE '%"
							+ escapeSql(prpCitemKindSchema.getKindCode()) + "' ORDER BY LINENO ";
					// For example, a kind code of "K9" yields the pattern '%K9', matching clause
					// codes such as "XK9" or "K9" itself; rows come back in LINENO order.
					blPrpCengage.query(strPrpEngageCon);
					StringBuffer sbClause = new StringBuffer();
					// As in the main branch, index 0 is skipped and the remaining clause lines are
					// concatenated without separators into the rider's provision content.
					for (int j = 1; j < blPrpCengage.getSize(); j++) {
						sbClause.append(blPrpCengage.getArr(j).getClauses());
					}
					// A kind whose only matching clause row sits at index 0 ends up with empty
					// provision content.
					mainInsureDto.setAppendProvisionContent(sbClause.toString()); // 条款内容
					if ("A".equals(prpCitemKindSchema.getRationType())) {
						mainInsureDto.setAppendScheme("方案A");
					} else if ("B".equals(prpCitemKindSchema.getRationType())) {
						mainInsureDto.setAppendScheme("方案B");
					} else if ("C".equals(prpCitemKindSchema.getRationType())) {
						mainInsureDto.setAppendScheme("方案C");
					} else if ("D".equals(prpCitemKindSchema.getRationType())) {
						mainInsureDto.setAppendScheme("方案D");
					}
					mainInsureDto.setAppendInsuranceCode(prpCitemKindSchema.getKindCode()); // 责任代码
					mainInsureDto.setAppendInsuranceName(prpCitemKindSchema.getKindName()); // 险责任名称
					mainInsureDto.setAppendInsuranceTypeDutyCN(blPrpDitem.translateCode(strRiskCode, prpCitemKindSchema.getItemCode(), true)); // 险种责任代码中文
					mainInsureDto.setAppendInsuranceTypeDuty(prpCitemKindSchema.getItemCode()); // 险种责任代码
				}
				listMainInsure.add(mainInsureDto);
			}
			return listMainInsure;
		} else if ("end".equals(flag)) {
			// The CP branch repeats the before branch step for step on the CP item-kind and engage
			// helpers, differing only in which table family is read.
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
			BLPrpCPitemProp blPrpCPitemProp = new BLPrpCPitemProp();
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
			BLPrpCPlimit blPrpCPlimit = new BLPrpCPlimit();
			// Same POLICYNO-only condition, run against the CP item kinds.
			strPrpItemKindCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'";
			blPrpCPitemKind.query(strPrpItemKindCon);
			// Per row: look up the kind's CalculateFlag with the PUB fallback, classify it as main
			// or rider, fill the matching field set, and append the DTO whatever the result.
			for (int i = 0; i < blPrpCPitemKind.getSize(); i++) {
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				MainInsureDTO mainInsureDto = new MainInsureDTO();
				String strFlag = "";
				int intResult = 0;
				prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
				// Same fallback to "PUB" as the before branch when no kind row exists for this
				// risk code.
				intResult = dbPrpDkind.getInfo(strRiskCode, prpCPitemKindSchema.getKindCode());
				// A return of 100 triggers the PUB retry exactly as in the before branch.
				if (intResult == 100) {
					dbPrpDkind.getInfo("PUB", prpCPitemKindSchema.getKindCode());
				} if (dbPrpDkind.getCalculateFlag().length() >= 3
						&& dbPrpDkind.getCalculateFlag().charAt(2) == '1') { // 判断险别为主险
					strFlag = "1";
				} else if (dbPrpDkind.getCalculateFlag().length() >= 3
						&& dbPrpDkind.getCalculateFlag().charAt(2) == '2') { // 判断险别为附加险
					strFlag = "2";
				} if ("1".equals(strFlag)) {
					mainInsureDto.setSignSerialNumber(prpCPitemKindSchema.getItemKindNo()); // 承保标识序号
					mainInsureDto.setProvisionName(prpCPitemKindSchema.getKindName()); // 保险责任名称
					mainInsureDto.setScheme(prpCPitemKindSchema.getRationType()); // 方案
					if ("A".equals(prpCPitemKindSchema.getRationType())) {
						mainInsureDto.setSchemeCN("方案A");
					} else if ("B".equals(prpCPitemKindSchema.getRationType())) {
						mainInsureDto.setSchemeCN("方案B");
					} else if ("C".equals(prpCPitemKindSchema.getRationType())) {
						mainInsureDto.setSchemeCN("方案C");
					} else if ("D".equals(prpCPitemKindSchema.getRationType())) {
						mainInsureDto.setSchemeCN("方案D");
					}
					mainInsureDto.setCoinType(prpCPitemKindSchema.getCurrency()); // 币别
					// Main-cover values, discount included, are copied from the CP row with the
					// same blank-check parsing as the before branch.
					mainInsureDto.setCoinTypeCN(blPrpDcurrency.translateCode(prpCPitemKindSchema.getCurrency(),true)); // 币别中文
					mainInsureDto.setShortTermPremiumRateType(prpCPitemKindSchema.getShortRateFlag()); // 短期费率类型
					// 短期费率类型中文
					mainInsureDto.setShortTermPremiumRateTypeCN(getShortRateTypeCN(prpCPitemKindSchema.getShortRateFlag()));
					if (prpCPitemKindSchema.getShortRate() != null
							&& !"".equals(prpCPitemKindSchema.getShortRate())) { // 短期费率
						mainInsureDto.setShortTermRatio(Double.parseDouble(prpCPitemKindSchema.getShortRate()));
					}
					if (prpCPitemKindSchema.getUnitAmount() != null
							&& !"".equals(prpCPitemKindSchema.getUnitAmount())) { // 单人保额
						mainInsureDto.setSingleInsured(Double.parseDouble(prpCPitemKindSchema.getUnitAmount()));
					}
					if (prpCPitemKindSchema.getQuantity() != null
							&& !"".equals(prpCPitemKindSchema.getQuantity())) { // 人数
						mainInsureDto.setPeopleNumber(Double.parseDouble(prpCPitemKindSchema.getQuantity()));
					}
					if (prpCPitemKindSchema.getAmount() != null
							&& !"".equals(prpCPitemKindSchema.getAmount())) { // 保额
						mainInsureDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));
					}
					if (prpCPitemKindSchema.getRate() != null
							&& !"".equals(prpCPitemKindSchema.getRate())) { // 费率
						mainInsureDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
					}
					if (prpCPitemKindSchema.getDiscount() != null
							&& !"".equals(prpCPitemKindSchema.getDiscount())) { // 优惠比例
						mainInsureDto.setPrivilegeRatio(Double.parseDouble(prpCPitemKindSchema.getDiscount()));
					}
					if (prpCPitemKindSchema.getPremium() != null
							&& !"".equals(prpCPitemKindSchema.getPremium())) { // 保费
						mainInsureDto.setPremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
					}
					// Same deductible rule as the before branch: only ZH01 and ZH02 read TX001
					// lines, other risk codes get an empty note.
					if ("ZH01".equals(strRiskCode) || "ZH02".equals(strRiskCode)) {
						strPrpEngageCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'"
								+ " AND CLAUSECODE = 'TX001' "
								+ "ORDER BY LINENO ";
					} else {
						strPrpEngageCon = " 1 = 0 ";
					} blPrpCPengage.query(strPrpEngageCon);StringBuffer sbClause = new StringBuffer();
					// Starts at index 1, so the first engage row is skipped, as in the before
					// branch.
					for (int j = 1; j < blPrpCPengage.getSize(); j++) {
						sbClause.append(blPrpCPengage.getArr(j).getClauses());
					}mainInsureDto.setAvoidPayExplain(sbClause.toString()); // 免赔说明
					// Sign type, sign item and address number are set only on this main-cover
					// path.
					mainInsureDto.setSignType(prpCPitemKindSchema.getItemCode()); // 标识类型
					mainInsureDto.setSignTypeCN(blPrpDitem.translateCode(strRiskCode, prpCPitemKindSchema.getItemCode(),true)); // 标识类型中文
					mainInsureDto.setSignItemCN(prpCPitemKindSchema.getItemDetailName()); // 标识对象中文
					// Same six trimmed-name matches as the before branch; a null detail name
					// throws here.
					if ("房屋及其附属设备".equals(prpCPitemKindSchema.getItemDetailName().trim())) {
						mainInsureDto.setSignItem("0001");
					} else if ("室内装潢".equals(prpCPitemKindSchema.getItemDetailName().trim())) {
						mainInsureDto.setSignItem("0002");
					} else if ("室内财产-家具及其他生活用品"
							.equals(prpCPitemKindSchema.getItemDetailName().trim())) {
						mainInsureDto.setSignItem("0003");
					} else if ("室内财产-衣物和床上用品"
							.equals(prpCPitemKindSchema.getItemDetailName().trim())) {
						mainInsureDto.setSignItem("0004");
					} else if ("室内财产-家用电器"
							.equals(prpCPitemKindSchema.getItemDetailName().trim())) {
						mainInsureDto.setSignItem("0005");
					} else if ("室内财产-文体娱乐用品"
							.equals(prpCPitemKindSchema.getItemDetailName().trim())) {
						mainInsureDto.setSignItem("0006");
					}
					mainInsureDto.setAddresSerialNumber(prpCPitemKindSchema.getAddressNo()); // 地址序列号
					mainInsureDto.setInsuranceCode(prpCPitemKindSchema.getKindCode()); // 险别代码
					mainInsureDto.setInsuranceName(prpCPitemKindSchema.getKindName()); // 险别名称
					mainInsureDto.setInsuranceTypeDutyCN(blPrpDitem.translateCode(strRiskCode,prpCPitemKindSchema.getItemCode(),true)); // 险种责任代码中文
					mainInsureDto.setInsuranceTypeDuty(prpCPitemKindSchema.getItemCode()); // 险种责任代码
				}if ("2".equals(strFlag)) {
					// Rider fields come from the CP row with the same omissions as in the before
					// branch: no discount, sign type, sign item or address number.
					mainInsureDto.setAppendSignSerialNumber(prpCPitemKindSchema.getItemKindNo()); // 承保标识序号
					mainInsureDto.setAppendProvisionCode(prpCPitemKindSchema.getKindCode()); // 责任代码
					mainInsureDto.setAppendProvisionName(prpCPitemKindSchema.getKindName()); // 责任名称
					mainInsureDto.setAppendCoinType(prpCPitemKindSchema.getCurrency()); // 币别
					mainInsureDto.setAppendCoinTypeCN(blPrpDcurrency.translateCode(prpCPitemKindSchema.getCurrency(),true)); // 币别中文
					mainInsureDto.setAppendShortTermPremiumRateType(prpCPitemKindSchema.getShortRateFlag()); // 短期费率类型
					// 短期费率类型中文
					mainInsureDto.setAppendShortTermPremiumRateTypeCN(getShortRateTypeCN(prpCPitemKindSchema.getShortRateFlag()));
					if (prpCPitemKindSchema.getShortRate() != null
							&& !"".equals(prpCPitemKindSchema.getShortRate())) { // 短期费率
						mainInsureDto.setAppendShortTermRatio(Double.parseDouble(prpCPitemKindSchema.getShortRate()));
					}
					if (prpCPitemKindSchema.getUnitAmount() != null
							&& !"".equals(prpCPitemKindSchema.getUnitAmount())) { // 单人保额
						mainInsureDto.setAppendSingleInsured(Double.parseDouble(prpCPitemKindSchema.getUnitAmount()));
					}
					if (prpCPitemKindSchema.getQuantity() != null
							&& !"".equals(prpCPitemKindSchema.getQuantity())) { // 人数
						mainInsureDto.setAppendPeopleNumber(Double.parseDouble(prpCPitemKindSchema.getQuantity()));
					}
					if (prpCPitemKindSchema.getAmount() != null
							&& !"".equals(prpCPitemKindSchema.getAmount())) { // 保额
						mainInsureDto.setAppendInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));
					}
					if (prpCPitemKindSchema.getRate() != null
							&& !"".equals(prpCPitemKindSchema.getRate())) { // 费率
						mainInsureDto.setAppendPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
					}
					if (prpCPitemKindSchema.getPremium() != null
							&& !"".equals(prpCPitemKindSchema.getPremium())) { // 保费
						mainInsureDto.setAppendPremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
					} strPrpEngageCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'"
							+ "AND CLAUSECODE LIKE '%"
							+ escapeSql(prpCPitemKindSchema.getKindCode()) + "' ORDER BY LINENO ";
					// The rider clause text uses the LIKE suffix match on the kind code and skips
					// index 0 before joining, as in the before branch.
					blPrpCPengage.query(strPrpEngageCon);StringBuffer sbClause = new StringBuffer();
					for (int j = 1; j < blPrpCPengage.getSize(); j++) {
						sbClause.append(blPrpCPengage.getArr(j).getClauses());
					}
					// Empty when the kind has at most one matching clause row.
					mainInsureDto.setAppendProvisionContent(sbClause.toString()); // 条款内容
					if ("A".equals(prpCPitemKindSchema.getRationType())) {
						mainInsureDto.setAppendScheme("方案A");
					} else if ("B".equals(prpCPitemKindSchema.getRationType())) {
						mainInsureDto.setAppendScheme("方案B");
					} else if ("C".equals(prpCPitemKindSchema.getRationType())) {
						mainInsureDto.setAppendScheme("方案C");
					} else if ("D".equals(prpCPitemKindSchema.getRationType())) {
						mainInsureDto.setAppendScheme("方案D");
					}mainInsureDto.setAppendInsuranceCode(prpCPitemKindSchema.getKindCode()); // 责任代码
					mainInsureDto.setAppendInsuranceName(prpCPitemKindSchema.getKindName()); // 险责任名称
					mainInsureDto.setAppendInsuranceTypeDutyCN(blPrpDitem.translateCode(strRiskCode, prpCPitemKindSchema.getItemCode(),true)); // 险种责任代码中文
					mainInsureDto.setAppendInsuranceTypeDuty(prpCPitemKindSchema.getItemCode()); // 险种责任代码
				}
				listMainInsure.add(mainInsureDto);
			}
			return listMainInsure;
		}
		return listMainInsure;
	}

	/**
	 * ToDO:币别信息
	 * Method name:dealECoinTypeInfo
	 * @param strBusinessNo
	 * @param flag
	 * @return
	 * @throws Exception 
	 * Return type:CoinTypeInfoDTO
	 */
	public CoinTypeInfoDTO dealECoinTypeInfo(String strBusinessNo, String flag)
			throws Exception {
		CoinTypeInfoDTO coinTypeInfoDto = new CoinTypeInfoDTO();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		String strPrpTfeeCon = "";
		// The fee condition has no ORDER BY, so which row counts as first depends on the query
		// helper's row order.
		if ("before".equals(flag)) {
			BLPrpCfee blPrpCfee = new BLPrpCfee();
			strPrpTfeeCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'";
			blPrpCfee.query(strPrpTfeeCon);
			// Only the first fee row is read; with no rows the DTO stays empty.
			if (blPrpCfee.getSize() > 0) {
				PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
				prpCfeeSchema = blPrpCfee.getArr(0);
				// Three currency columns feed the DTO: Currency2 becomes the collection currency
				// and is the only one translated to a name, Currency1 the payment currency, and
				// Currency the original currency.
				coinTypeInfoDto.setCollectCoinCode(prpCfeeSchema.getCurrency2());
				coinTypeInfoDto.setCollectCoinName(blPrpDcurrency.translateCode(prpCfeeSchema.getCurrency2(), true));
				// ExchangeRate2 pairs with Currency2; a blank value leaves the rate at its
				// default, and non-numeric text throws NumberFormatException.
				if (prpCfeeSchema.getExchangeRate2() != null
						&& !"".equals(prpCfeeSchema.getExchangeRate2())) {
					coinTypeInfoDto.setExchangeRate(Double.parseDouble(prpCfeeSchema.getExchangeRate2()));
				}
				coinTypeInfoDto.setPayCoinType(prpCfeeSchema.getCurrency1()); // 支付币种
				coinTypeInfoDto.setOriginalCoin(prpCfeeSchema.getCurrency());
			}
		} else if ("end".equals(flag)) {
			// Same mapping as the before branch, read from the first CP fee row.
			BLPrpCPfee blPrpCPfee = new BLPrpCPfee();
			strPrpTfeeCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'";
			blPrpCPfee.query(strPrpTfeeCon);
			if (blPrpCPfee.getSize() > 0) {
				PrpCPfeeSchema prpCPfeeSchema = new PrpCPfeeSchema();
				prpCPfeeSchema = blPrpCPfee.getArr(0);
				coinTypeInfoDto.setCollectCoinCode(prpCPfeeSchema.getCurrency2());
				coinTypeInfoDto.setCollectCoinName(blPrpDcurrency.translateCode(prpCPfeeSchema.getCurrency2(), true));
				if (prpCPfeeSchema.getExchangeRate2() != null
						&& !"".equals(prpCPfeeSchema.getExchangeRate2())) {
					coinTypeInfoDto.setExchangeRate(Double.parseDouble(prpCPfeeSchema.getExchangeRate2()));
				}
				coinTypeInfoDto.setPayCoinType(prpCPfeeSchema.getCurrency1()); // 支付币种
				coinTypeInfoDto.setOriginalCoin(prpCPfeeSchema.getCurrency());
			}
		}return coinTypeInfoDto;
	}
	
	/**
	 * ToDO:交费计划表信息
	 * Method name:dealEChargeScheduleEOForService
	 * @param strBusinessNo
	 * @param strPayTimes
	 * @param flag
	 * throws Exception 
	 * Return type:List<ChargeScheduleEOForServiceDTO>
	 * @return 
	 */
	public List<ChargeScheduleEOForServiceDTO> dealEChargeScheduleEOForService(String strBusinessNo,String strPayTimes, String flag) throws Exception {
		// Each plan row becomes one entry; an unknown flag or a policy with no plan rows returns
		// this empty list.
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		String strPrpPlanCon = "";
		if ("before".equals(flag)) {
			BLPrpCplan blPrpCplan = new BLPrpCplan();
			// Ordering by SERIALNO fixes the list order, so entry i is the i-th plan row by serial
			// number.
			strPrpPlanCon = " POLICYNO = '" + escapeSql(strBusinessNo)+ "' ORDER BY SERIALNO ";
			blPrpCplan.query(strPrpPlanCon);
			// Each iteration builds a fresh DTO and resets both amount variables, so values never
			// leak between plan rows.
			for (int i = 0; i<blPrpCplan.getSize();i++) {
				ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
				prpCplanSchema = blPrpCplan.getArr(i);
				// PayNo from the row is stored as PayTimes, while Paycounts below comes from the
				// strPayTimes argument and is identical for every entry.
				chargeScheduleEOForServiceDto.setPayTimes(prpCplanSchema.getPayNo());
				if (prpCplanSchema.getPlanStartDate() != null
						&& !"".equals(prpCplanSchema.getPlanStartDate())) { // 首交日期
					// Dates come in as yyyy-MM-dd and get a midnight time added to fit sdf's
					// pattern. Under "hh" the hour "00" is accepted by the lenient parser and read
					// as midnight.
					chargeScheduleEOForServiceDto.setPayStartTimes(
							sdf.parse(prpCplanSchema.getPlanStartDate() + " 00:00:00"));
					}
				if (prpCplanSchema.getPlanDate() != null
						&& !"".equals(prpCplanSchema.getPlanDate())) { // 交费截至日
					// The due date gets the same midnight suffix as the start date; a blank
					// PlanDate leaves PayEndTime unset, and a malformed date makes parse throw
					// ParseException.
					chargeScheduleEOForServiceDto.setPayEndTime(
							sdf.parse(prpCplanSchema.getPlanDate() + " 00:00:00"));
					}
				chargeScheduleEOForServiceDto.setCurrencyType(prpCplanSchema.getCurrency()); // 币别
				// Both amounts start at zero so the paid amount can be computed even when a column
				// is blank. For example, PlanFee 1000 and DelinquentFee 250 give a paid amount of
				// 750; a blank DelinquentFee gives 1000 and leaves UnpaidAmounts unset.
				double douDelinquentFee = 0.0;
				double douPlanFee = 0.0;
				if (prpCplanSchema.getPlanFee() != null
						&& !"".equals(prpCplanSchema.getPlanFee())) { // 应交金额
					// PlanFee sets both the payable amount and the base of the paid-amount
					// subtraction.
					douPlanFee = Double.parseDouble(prpCplanSchema.getPlanFee());
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee); // 应交金额
				}
				if (prpCplanSchema.getDelinquentFee() != null
						&& !"".equals(prpCplanSchema.getDelinquentFee())) { // 未交金额
					// DelinquentFee is stored as the unpaid amount and subtracted from PlanFee for
					// the paid amount.
					douDelinquentFee = Double.parseDouble(prpCplanSchema.getDelinquentFee());
					// UnpaidAmounts is set only when the column has a value, while PaidupAmounts
					// is set on every row.
					chargeScheduleEOForServiceDto.setUnpaidAmounts(douDelinquentFee); 
				}chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee
						- douDelinquentFee); // 已交金额
				// strPayTimes must be a non-null integer string; otherwise parseInt throws and no
				// schedule is returned.
				chargeScheduleEOForServiceDto.setPaycounts(Integer
						.parseInt(strPayTimes)); // 应交次数
				listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
			}return listChargeScheduleEOForService;
		} else if ("end".equals(flag)) {
			// Same per-row mapping as the before branch, read from the CP plan helper in SERIALNO
			// order.
			BLPrpCPplan blPrpCPplan = new BLPrpCPplan();
			strPrpPlanCon = " POLICYNO = '" + escapeSql(strBusinessNo)
					+ "' ORDER BY SERIALNO ";
			blPrpCPplan.query(strPrpPlanCon);
			for (int i = 0; i < blPrpCPplan.getSize(); i++) {
				ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				PrpCPplanSchema prpCPplanSchema = new PrpCPplanSchema();
				prpCPplanSchema = blPrpCPplan.getArr(i);
				chargeScheduleEOForServiceDto.setPayTimes(prpCPplanSchema
						.getPayNo());
				if (prpCPplanSchema.getPlanStartDate() != null
						&& !"".equals(prpCPplanSchema.getPlanStartDate())) { // 首交日期
					// Start and due dates use the shared sdf field with the midnight suffix,
					// exactly as in the before branch.
					chargeScheduleEOForServiceDto.setPayStartTimes(sdf
							.parse(prpCPplanSchema.getPlanStartDate()
									+ " 00:00:00"));
				}if (prpCPplanSchema.getPlanDate() != null
						&& !"".equals(prpCPplanSchema.getPlanDate())) { // 交费截至日
					chargeScheduleEOForServiceDto.setPayEndTime(sdf
							.parse(prpCPplanSchema.getPlanDate()
									+ " 00:00:00"));
				}chargeScheduleEOForServiceDto.setCurrencyType(prpCPplanSchema
						.getCurrency()); // 币别
				// Defaults reset for each plan row, so one row's fees never carry into the next
				// entry's subtraction.
				double douDelinquentFee = 0.0;
				double douPlanFee = 0.0;
				if (prpCPplanSchema.getPlanFee() != null
						&& !"".equals(prpCPplanSchema.getPlanFee())) { // 应交金额
					douPlanFee = Double.parseDouble(prpCPplanSchema.getPlanFee());
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee); // 应交金额
				}if (prpCPplanSchema.getDelinquentFee() != null
						&& !"".equals(prpCPplanSchema.getDelinquentFee())) { // 未交金额
					douDelinquentFee = Double.parseDouble(prpCPplanSchema
							.getDelinquentFee());
					chargeScheduleEOForServiceDto
							.setUnpaidAmounts(douDelinquentFee); 
					}chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee
						- douDelinquentFee); // 已交金额
				// Parsed again on every row, so the same count goes into each entry of the list.
				chargeScheduleEOForServiceDto.setPaycounts(Integer
						.parseInt(strPayTimes)); // 应交次数
				listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
			}return listChargeScheduleEOForService;
		} return listChargeScheduleEOForService;
	}

	/**
	 * ToDO:特别约定数据项集合
	 * Method name:dealESpecialTermItemList
	 * @param strRiskCode
	 * @param strBusinessNo
	 * @param flag
	 * @return
	 * @throws Exception 
	 * Return type:List<SpecialTermItemListDTO>
	 */
	public List<SpecialTermItemListDTO> dealESpecialTermItemList(
			String strRiskCode, String strBusinessNo, String flag)
			throws Exception {
		// One entry is produced per run of equal SERIALNO values among the filtered clause rows,
		// in SERIALNO order.
		List<SpecialTermItemListDTO> listSpecialTermItem = new ArrayList<SpecialTermItemListDTO>();
		// One clause-dictionary helper is reused for every name lookup; only the ClauseName of its
		// first matching row is read.
		BLPrpDclause blPrpDclause = new BLPrpDclause();
		String strPrpEngageCon = "";
		String strPrpDclauseCon = "";
		String strClauseCode = "";
		// strSerialno tracks the serial number of the clause currently being gathered.
		String strSerialno = "1";
		String strClauseName = "";
		// strText accumulates the Clauses text of every row in the open group.
		String strText = "";
		if ("before".equals(flag)) {
			BLPrpCengage blPrpCengage = new BLPrpCengage();
			// Takes clauses whose codes start with T, L, S or G, but leaves out LF001-prefixed
			// codes and TX001 through TX004; TX001 is read separately as the deductible note in
			// dealEMainInsure.
			strPrpEngageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' "
					+ "OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '"
					+ escapeSql(strBusinessNo)
					+ "' AND CLAUSECODE "
					+ "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' "
					+ "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
			blPrpCengage.query(strPrpEngageCon);
			// With no rows the fallback "1" is never compared, since the loop body does not run.
			strSerialno = blPrpCengage.getSize() > 0 ? blPrpCengage.getArr(0)
					.getSerialNo() : "1";
			// Worked case: rows with serials 1, 1, 2 and texts "a", "b", "c" build "ab" by i = 1;
			// at i = 2 the serial change emits a clause from row 1 with "ab", then "c" is appended
			// and the last-row check emits a second clause from row 2 with "c".
			int j = 1;
			for (int i = 0; i < blPrpCengage.getSize(); i++) {
				// Rows arrive ordered by SERIALNO then LINENO, so one clause spans consecutive
				// rows sharing a serial number. A change of serial number closes the previous
				// clause, built from row i-1 and the text gathered so far, before this row starts
				// the next one.
				if (!blPrpCengage.getArr(i).getSerialNo().equals(strSerialno)) {
					// A new DTO per emitted clause; SpecialTermName comes from the clause
					// dictionary and SpecialTermText from the lines gathered for this serial
					// number.
					SpecialTermItemListDTO specialTermItemListDto = new SpecialTermItemListDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					// The tracker moves to the new serial number before the closed clause is
					// built, so the following rows compare against it.
					strSerialno = blPrpCengage.getArr(i).getSerialNo();
					// Safe only because strSerialno was seeded from row 0, so the first row never
					// triggers this branch and i is at least 1 here.
					prpCengageSchema = blPrpCengage.getArr(i - 1);
					specialTermItemListDto
							.setSpecialTermCode(new StringBuilder().append(j)
									.toString());
					// The clause code comes from row i-1, the last row of the group being closed,
					// not from the row that opened the new serial number.
					strClauseCode = prpCengageSchema.getClauseCode();
					// The sequence number set just above is overwritten here, so the clause code
					// is what ends up in SpecialTermCode.
					specialTermItemListDto.setSpecialTermCode(strClauseCode);
					// The clause code is escaped before it goes into the dictionary lookup
					// condition, as the business number is above.
					strPrpDclauseCon = " CLAUSECODE = '" + escapeSql(strClauseCode) + "' ";
					blPrpDclause.query(strPrpDclauseCon);
					if (blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}specialTermItemListDto.setSpecialTermName(strClauseName);
					specialTermItemListDto.setSpecialTermText(strText);
					listSpecialTermItem.add(specialTermItemListDto);
					// Clearing the text here keeps the next clause from inheriting the lines of
					// the one just emitted.
					strText = "";
					j++;
				}
				// Text is appended after the boundary check so that each row's text goes to the
				// clause it belongs to, not to the clause just closed.
				strText = strText + blPrpCengage.getArr(i).getClauses();
				// The last row has no following serial-number change to close it, so the final
				// clause is emitted here. With no rows the loop never runs and the list is empty.
				if (i == blPrpCengage.getSize() - 1) {
					SpecialTermItemListDTO specialTermItemListDto = new SpecialTermItemListDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					// The final clause takes its code from the current row, since that row belongs
					// to the group still open.
					prpCengageSchema = blPrpCengage.getArr(i);
					specialTermItemListDto.setSpecialTermCode(new StringBuilder()
							.append(j).toString());
					strClauseCode = prpCengageSchema.getClauseCode();
					specialTermItemListDto.setSpecialTermCode(strClauseCode);
					strPrpDclauseCon = " CLAUSECODE = '" + escapeSql(strClauseCode) + "' ";
					blPrpDclause.query(strPrpDclauseCon);
					if (blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}specialTermItemListDto.setSpecialTermName(strClauseName);
					specialTermItemListDto.setSpecialTermText(strText);
					listSpecialTermItem.add(specialTermItemListDto);
				}
			}return listSpecialTermItem;
		} else if ("end".equals(flag)) {
			// Same filter and grouping as the before branch, read from the CP engage helper.
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
			strPrpEngageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' "
					+ "OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '"
					+ escapeSql(strBusinessNo)
					+ "' AND CLAUSECODE "
					+ "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' "
					+ "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
			blPrpCPengage.query(strPrpEngageCon);
			// Seeded from row 0 as in the before branch, so the first row opens the first clause.
			strSerialno = blPrpCPengage.getSize() > 0 ? blPrpCPengage.getArr(0)
					.getSerialNo() : "1";
			int j = 1;
			for (int i = 0; i < blPrpCPengage.getSize(); i++) {
				// Same grouping as the before branch: a new serial number closes the clause made
				// from row i-1 and the accumulated text.
				if (!blPrpCPengage.getArr(i).getSerialNo().equals(strSerialno)) {
					SpecialTermItemListDTO specialTermItemListDto = new SpecialTermItemListDTO();
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					strSerialno = blPrpCPengage.getArr(i).getSerialNo();
					// Row i-1, the last row of the closed group, supplies the clause code.
					prpCPengageSchema = blPrpCPengage.getArr(i - 1);
					specialTermItemListDto
							.setSpecialTermCode(new StringBuilder().append(j)
									.toString());
					strClauseCode = prpCPengageSchema.getClauseCode();
					specialTermItemListDto.setSpecialTermCode(strClauseCode);
					strPrpDclauseCon = " CLAUSECODE = '" + escapeSql(strClauseCode) + "' ";
					blPrpDclause.query(strPrpDclauseCon);
					if (blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}specialTermItemListDto.setSpecialTermName(strClauseName);
					specialTermItemListDto.setSpecialTermText(strText);
					listSpecialTermItem.add(specialTermItemListDto);
					// Reset after each emitted clause so the next group's text starts empty.
					strText = "";
					j++;
				}strText = strText + blPrpCPengage.getArr(i).getClauses();
				// Emits the final clause, which no later serial-number change would close.
				if (i == blPrpCPengage.getSize() - 1) {
					SpecialTermItemListDTO specialTermItemListDto = new SpecialTermItemListDTO();
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					// The code for the final clause is taken from the last row itself.
					prpCPengageSchema = blPrpCPengage.getArr(i);
					specialTermItemListDto.setSpecialTermCode(new StringBuilder()
							.append(j).toString());
					strClauseCode = prpCPengageSchema.getClauseCode();
					specialTermItemListDto.setSpecialTermCode(strClauseCode);
					strPrpDclauseCon = " CLAUSECODE = '" + escapeSql(strClauseCode) + "' ";
					blPrpDclause.query(strPrpDclauseCon);
					if (blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					} specialTermItemListDto.setSpecialTermName(strClauseName);
					specialTermItemListDto.setSpecialTermText(strText);
					listSpecialTermItem.add(specialTermItemListDto);
				}
			}return listSpecialTermItem;
		} return listSpecialTermItem;
	}

	/**
	 * ToDO:费用信息
	 * Method name:dealECostInfo
	 * @param strBusinessNo
	 * @param strRiskCode
	 * @param flag
	 * @return
	 * @throws Exception 
	 * Return type:CostInfoDTO
	 */
	public CostInfoDTO dealECostInfo(String strBusinessNo, String strRiskCode,
			String flag) throws Exception {
		// Filled from the main policy record looked up by business number; an unknown flag returns
		// it with all defaults.
		CostInfoDTO costInfoDto = new CostInfoDTO();
		// The helper that works out the A reserve amount from the handler code.
		ILogZhGParPre iLogZhGParPre = new ILogZhGParPre();
		// Zero defaults mean a blank DisRate gives a zero fee, and a blank SumPremium leaves the
		// fee at 0 even when a rate is present.
		double douFee = 0.0;
		double douRate = 0.0;
		if ("before".equals(flag)) {
			DBPrpCmain dbPrpCmain = new DBPrpCmain();
			// Reads a single main-policy record keyed by the business number; every later getter
			// in this branch reads from that record.
			dbPrpCmain.getInfo(strBusinessNo);
			if (dbPrpCmain.getDisRate() != null
					&& !"".equals(dbPrpCmain.getDisRate())) {
				// DisRate is stored unscaled as the ratio; the division by 100 happens only in the
				// fee calculation.
				douRate = Double.parseDouble(dbPrpCmain.getDisRate());
			}
			if (dbPrpCmain.getSumPremium() != null
					&& !"".equals(dbPrpCmain.getSumPremium())) {
				// DisRate is a percentage. For example, a sum premium of 10000 at rate 15 gives
				// 1500.00.
				douFee = (Double.parseDouble(dbPrpCmain.getSumPremium()) * douRate)
						/100;
			}douFee = Double.parseDouble(df.format(douFee));
			// df rounds the fee to two decimals before it is stored: 1234.567 formats as "1234.57"
			// and parses back to 1234.57, while a zero fee formats as ".00" and parses to 0.0.
			costInfoDto.setProcedureOrManagerRatio(douRate); // 业务费比例
			costInfoDto.setProcedureOrManagerAmounts(douFee); // 业务费
			// Only the base performance rate is checked for blank; the encourage rate is parsed as
			// is and must hold a number.
			if (dbPrpCmain.getBasePerformanceRate() !=null && !"".equals(dbPrpCmain.getBasePerformanceRate())) {
				// The reserve ratio is the sum of the two performance rates; for example a base of
				// 5 and an encourage rate of 3 give 8.
				costInfoDto.setReserveARatio(Double
						.parseDouble(dbPrpCmain.getBasePerformanceRate())
								+ Double.parseDouble(dbPrpCmain.getEncouragePerformanceRate()));
				} costInfoDto.setReserveAAmounts(iLogZhGParPre.dealsales(dbPrpCmain.getHandlerCode())); // A准备金
		} else if ("end".equals(flag)) {
			// Same cost calculation as the before branch, read from the CP main record.
			DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
			dbPrpCPmain.getInfo(strBusinessNo);
			if (dbPrpCPmain.getDisRate() !=null && !"".equals(dbPrpCPmain.getDisRate())) {
				douRate = Double.parseDouble(dbPrpCPmain.getDisRate());
			}
			if (dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain
							.getSumPremium())) {
				douFee = (Double.parseDouble(dbPrpCPmain.getSumPremium()) * douRate)
						/ 100;
			}douFee = Double.parseDouble(df.format(douFee));
			// Ratio and rounded fee are stored as in the before branch; for example SumPremium
			// 2000 at DisRate 12.5 gives 250.00.
			costInfoDto.setProcedureOrManagerRatio(douRate); // 业务费比例
			costInfoDto.setProcedureOrManagerAmounts(douFee); // 业务费
			if (dbPrpCPmain.getBasePerformanceRate() !=null && !"".equals(dbPrpCPmain.getBasePerformanceRate())) {
				costInfoDto.setReserveARatio(Double
						.parseDouble(dbPrpCPmain.getBasePerformanceRate())
								+ Double.parseDouble(dbPrpCPmain.getEncouragePerformanceRate()));
			} costInfoDto.setReserveAAmounts(iLogZhGParPre.dealsales(dbPrpCPmain.getHandlerCode())); // A准备金
		} return costInfoDto;
	}

	/**
	 * ToDO:注销标的物信息
	 * Method name:dealERepealPlans
	 * @param strPolicyNo
	 * @param strEndorseNo
	 * @param flag
	 * @return
	 * @throws Exception 
	 * Return type:List<RepealPlansDTO>
	 */
	public List<RepealPlansDTO> dealERepealPlans(String strPolicyNo,
			String strEndorseNo, String flag) throws Exception {
		// Each policy item kind becomes one entry; an unknown flag returns the empty list.
		List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
		if ("before".equals(flag)) {
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			String strPrpCitemKindCon = "";
			// The before branch reads only the policy's item kinds, so strEndorseNo plays no part
			// here and neither ReturnPremium nor ExpensePremium is set; Premium comes from the
			// policy row.
			strPrpCitemKindCon = " POLICYNO = '" + escapeSql(strPolicyNo)
					+ "' ORDER BY ITEMKINDNO ";
			blPrpCitemKind.query(strPrpCitemKindCon);
			// Fields are parsed from non-blank strings only; a blank column leaves that DTO value
			// at its default.
			for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				repealPlansDto.setPolicyCode(prpCitemKindSchema.getPolicyNo()); // 保单号
				repealPlansDto.setKindCode(prpCitemKindSchema.getKindCode()); // 险别代码
				if (prpCitemKindSchema.getAmount() !=null && !"".equals(prpCitemKindSchema.getAmount())) {
					repealPlansDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount())); // 保额
				}
				if (prpCitemKindSchema.getRate() !=null && !"".equals(prpCitemKindSchema.getRate())) {
					repealPlansDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate())); // 费率
				}
				if (prpCitemKindSchema.getShortRate() !=null && !"".equals(prpCitemKindSchema.getShortRate())) {
					repealPlansDto.setShortRate(Double.parseDouble(prpCitemKindSchema.getShortRate())); // 短期费率
				}
				if (prpCitemKindSchema.getPremium() !=null && !"".equals(prpCitemKindSchema.getPremium())) {
					repealPlansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium())); // 保费
				}
				listRepealPlans.add(repealPlansDto);
			}return listRepealPlans ;
		}else if ("end".equals(flag)) {
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
			// Two lists are read: the policy's item kinds from the CP helper and the endorsement's
			// item kinds from the P helper, each sorted by ITEMKINDNO.
			BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
			String strPrpCPitemKindCon = "";
			String strPrpPitemKindCon = "";
			strPrpCPitemKindCon = " POLICYNO = '" + escapeSql(strPolicyNo)
					+ "' ORDER BY ITEMKINDNO ";
			strPrpPitemKindCon = " ENDORSENO = '" + escapeSql(strEndorseNo)
					+ "' ORDER BY ITEMKINDNO ";
			blPrpCPitemKind.query(strPrpCPitemKindCon);
			blPrpPitemKind.query(strPrpPitemKindCon); 
			// The loop is driven by the policy list, so endorsement rows beyond its length are
			// never read here.
			for (int i = 0; i < blPrpCPitemKind.getSize(); i++) {
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				// When the endorsement list is shorter than the policy list, this fresh schema is
				// what the kind-code comparison below sees for the surplus rows.
				PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
				prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
				// getArr(i) on the endorsement list is read only while it has a row at i; both
				// queries sort by ITEMKINDNO so equal positions usually carry the same kind.
				if (i < blPrpPitemKind.getSize()) {
					prpPitemKindSchema = blPrpPitemKind.getArr(i);
				}
				// Policy number and kind code come from the policy row, so each entry names its
				// kind even when no endorsement premium is found.
				repealPlansDto.setPolicyCode(prpCPitemKindSchema.getPolicyNo()); // 保单号
				repealPlansDto.setKindCode(prpCPitemKindSchema.getKindCode()); // 险别代码
				if (prpCPitemKindSchema.getAmount()!= null 
						&& !"".equals(prpCPitemKindSchema.getAmount())) {
					repealPlansDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount())); // 保额
				}
				if (prpCPitemKindSchema.getRate()!= null 
						&& !"".equals(prpCPitemKindSchema.getRate())) {
					repealPlansDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate())); // 费率
				}
				if (prpCPitemKindSchema.getShortRate()!= null 
						&& !"".equals(prpCPitemKindSchema.getShortRate())) {
					repealPlansDto.setShortRate(Double.parseDouble(prpCPitemKindSchema.getShortRate())); // 短期费率
				}
				if (prpCPitemKindSchema.getPremium()!= null 
						&& !"".equals(prpCPitemKindSchema.getPremium())) {
					// In this branch the policy row's premium goes to ExpensePremium, while
					// Premium and ReturnPremium are taken from the endorsement row.
					repealPlansDto.setExpensePremium(Double.parseDouble(prpCPitemKindSchema.getPremium())); // 费用保费
				}
				// Positional pairing: row i of the policy item kinds is matched to row i of the
				// endorsement item kinds, both ordered by ITEMKINDNO. When the kind codes agree,
				// premium and return premium come from that row; otherwise a per-kind query below
				// looks the kind up by endorsement number and kind code.
				if(prpCPitemKindSchema.getKindCode().equals(prpPitemKindSchema.getKindCode())){
					if (prpPitemKindSchema.getPremium()!= null 
							&& !"".equals(prpPitemKindSchema.getPremium())) {
						// Premium is the endorsement row's premium and ReturnPremium its
						// ChgPremium.
						repealPlansDto.setPremium(Double.parseDouble(prpPitemKindSchema.getPremium())); // 保费
					}
					if (prpPitemKindSchema.getChgPremium()!= null 
							&& !"".equals(prpPitemKindSchema.getChgPremium())) {
						repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindSchema.getChgPremium())); // 退保费
					}
				}
				else {
					// Fallback lookup by kind code when the positional row belongs to a different
					// kind; if the endorsement has no row for this kind, premium and return
					// premium stay unset on the DTO.
					BLPrpPitemKind blPrpPitemKindIn = new BLPrpPitemKind();
					// The condition pins both ENDORSENO and KINDCODE, each escaped, and only the
					// first matching row is read below.
					String strPrpPitemKindInCon = "";
					strPrpPitemKindInCon = " ENDORSENO = '" + escapeSql(strEndorseNo)
							+ "' AND KINDCODE = '" + escapeSql(prpCPitemKindSchema.getKindCode()) + "' ";
					blPrpPitemKindIn.query(strPrpPitemKindInCon);
					if(blPrpPitemKindIn.getSize() > 0){
						PrpPitemKindSchema prpPitemKindInSchema = new PrpPitemKindSchema();
						// Only the first matching endorsement row supplies premium and ChgPremium.
						prpPitemKindInSchema = blPrpPitemKindIn.getArr(0);
						if (prpPitemKindInSchema.getPremium()!= null 
								&& !"".equals(prpPitemKindInSchema.getPremium())) {
							repealPlansDto.setPremium(Double.parseDouble(prpPitemKindInSchema.getPremium())); // 保费
						}
						if (prpPitemKindInSchema.getChgPremium()!= null 
								&& !"".equals(prpPitemKindInSchema.getChgPremium())) {
							repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindInSchema.getChgPremium())); // 退保费
						}
					}
				}
				// Added even when neither the positional row nor the fallback query supplied
				// endorsement premiums.
				listRepealPlans.add(repealPlansDto);
			}return listRepealPlans ;
		}return listRepealPlans ;
	}
}
