/*
 * Builds the data objects for an electronic policy or endorsement document on cultivation
 * business, one public method per section: applicant, insured, plot address, subsidies, protection
 * plans, currency, payment schedule, special clauses, outlay and endorsement plan changes. Each
 * public method builds SQL condition text from the policy or endorsement number, passes every
 * value through escapeQuotes, runs it through a table wrapper's query, and copies the rows it gets
 * into fresh DTOs, translating codes to Chinese labels through code-table helpers. Numeric columns
 * arrive as text and are parsed only when they are non-null and non-empty. The methods do not
 * depend on each other's results and can be called in any order. The only state they share is the
 * two formatter fields, which the payment schedule and outlay methods use.
 */
package com.zenralor.insurance.cultivation.dto;

import com.sylarix.prpall.blsvr.cb.BLInsuranceList;
import com.sylarix.prpall.blsvr.cb.BLPrpCPaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCPinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKindAgri;
import com.sylarix.prpall.blsvr.cb.BLPrpCPlimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCPplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCPsubsidy;
import com.sylarix.prpall.blsvr.cb.BLPrpCaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKindAgri;
import com.sylarix.prpall.blsvr.cb.BLPrpClimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCsubsidy;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.schema.PrpCPaddressSchema;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCPsubsidySchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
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
 * Builds the electronic-policy DTOs for cultivation business. Every public method takes a flag:
 * "before" reads the PrpC* tables, "end" reads the PrpCP* tables, and any other value returns an
 * empty DTO or an empty list.
 */
public class ILogCultivationEParPre {

	/**
	 * SimpleDateFormat keeps mutable state, so this instance must not be used by several threads
	 * at once; each caller should have its own ILogCultivationEParPre.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss"); // 格式化日期

	/**
	 * With the pattern "###.00" a value always gets exactly two decimals, and a value below 1 has
	 * no leading zero: 0.5 formats as ".50", which Double.parseDouble still reads back as 0.5.
	 */
	private DecimalFormat df = new DecimalFormat("###.00"); // 格式化小数

	/**
	 * No setup is done here; each new instance gets its own date and decimal formatter from the
	 * field initialisers, which is what lets callers avoid sharing them.
	 */
	public ILogCultivationEParPre() {
	}

	/**
	 * 获取短期费率计算方式描述
	 * 
	 * @param strShortRateType
	 * @return strShortRateTypeCN
	 */
	private String getShortRateTypeCN(String strShortRateType) {
		// Starting from an empty string gives unknown codes their result without an extra else
		// branch.
		String strShortRateTypeCN = "";
		// The argument must not be null. Codes other than "1" to "4" map to an empty string rather
		// than failing.
		if (strShortRateType.equals("1")) {
			strShortRateTypeCN = "短期费率表";
		} else if (strShortRateType.equals("2")) {
			strShortRateTypeCN = "日比例";
		} else if (strShortRateType.equals("3")) {
			strShortRateTypeCN = "不计";
		} else if (strShortRateType.equals("4")) {
			strShortRateTypeCN = "月比例";
		}
		// The label is only for display; callers keep the raw flag separately, as dealEPlans does
		// with setShortTermRateMode.
		return strShortRateTypeCN;
	}

	/**
	 * 将字符串中的单引号转义, 用于拼入查询条件的字符串常量中
	 * 
	 * @param value
	 * @return
	 */
	private static String escapeQuotes(String value) {
		// Doubling each single quote keeps the value inside the SQL string literal it is
		// concatenated into, so "O'Neil" becomes "O''Neil". A null input is returned as null and
		// concatenates as the text "null".
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 电子保单ApplicantDTO(投保人信息)
	 * 
	 * @param strBusinessNo
	 * @param flag
	 * @return
	 * @throws Exception
	 */
	public ApplicantDTO dealEApplicant(String strRiskCode, String strBusinessNo, String flag) throws Exception {
		// One translator instance serves the applicant type, identity type and risk level lookups
		// in either branch.
		BLPrpDcode blPrpDcode = new BLPrpDcode(); // 代码解释类
		ApplicantDTO applicantDto = new ApplicantDTO();
		// Consulted only after an applicant row is found, with that row's insured code as the key.
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		// Stays empty when no applicant row is found, and in that case neither risk-level setter
		// is called.
		String strRiskLevel = "";
		// Built separately in each branch; the two branches use the same text but query different
		// tables.
		String strPrpInsuredCon = "";

		// INSUREDFLAG '2' selects the applicant row. Only the first row is used, and with no row
		// every field stays unset.
		if ("before".equals(flag)) {
			// Pre-endorsement insured wrapper; after query, getSize gives the number of matched
			// rows and getArr(i) gives row i.
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
			// The policy number is escaped before it is placed between the quotes, so a value such
			// as AB'1 is searched as the literal text AB'1.
			strPrpInsuredCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "' AND INSUREDFLAG = '2' ";
			// 查询:投/被/保人信息
			blPrpCinsured.query(strPrpInsuredCon);
			// Guards getArr(0); with no applicant row the DTO is returned with every field unset
			// rather than throwing.
			if (blPrpCinsured.getSize() > 0) {
				PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema(); // 投保人实体类
				// When several applicant rows match, only the one returned first by the query is
				// used; the rest are ignored.
				prpCinsuredSchema = blPrpCinsured.getArr(0);
				applicantDto.setAppliCode(prpCinsuredSchema.getInsuredCode()); // 投保人代码
				applicantDto.setAppliName(prpCinsuredSchema.getInsuredName()); // 投保人姓名
				applicantDto.setAppliType(prpCinsuredSchema.getInsuredType()); // 投保人类型
				// The raw type code is stored on the line above and its label here, so both stay
				// available to the document.
				applicantDto.setAppliTypeCN(
						blPrpDcode.translateCode("InsuredType", prpCinsuredSchema.getInsuredType(), true)); // 投保人类型（中文）
				applicantDto.setIdentifyType(prpCinsuredSchema.getIdentifyType()); // 证件类型
				applicantDto.setIdentifyTypeCN(
						blPrpDcode.translateCode("IdentifyType", prpCinsuredSchema.getIdentifyType(), true)); // 证件类型（中文）
				applicantDto.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber()); // 证件号码
				applicantDto.setAppliAddress(prpCinsuredSchema.getInsuredAddress()); // 地址
				applicantDto.setLinkerName(prpCinsuredSchema.getLinkerName()); // 联系人名称
				// The linker address is filled from the postal address column, not from the
				// insured address set two lines above.
				applicantDto.setLinkerAddress(prpCinsuredSchema.getPostAddress()); // 联系人地址
				applicantDto.setLinkerPostCode(prpCinsuredSchema.getPostCode()); // 联系人邮政编码
				applicantDto.setLinkerPhoneNumber(prpCinsuredSchema.getPhoneNumber()); // 联系人电话号码

				// 获取风险等级代码
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());

				// 投保人风险等级
				applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
				// 投保人风险等级(中文)
				applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
			}
		} else if ("end".equals(flag)) {
			// Same mapping as the before branch, but reading the post-endorsement insured table.
			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
			strPrpInsuredCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "' AND INSUREDFLAG = '2' ";
			blPrpCPinsured.query(strPrpInsuredCon);
			// The same empty-result rule applies: no row means an unset DTO.
			if (blPrpCPinsured.getSize() > 0) {
				PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema(); // 投保人实体类
				prpCPinsuredSchema = blPrpCPinsured.getArr(0);
				applicantDto.setAppliCode(prpCPinsuredSchema.getInsuredCode()); // 投保人代码
				applicantDto.setAppliName(prpCPinsuredSchema.getInsuredName()); // 投保人姓名
				applicantDto.setAppliType(prpCPinsuredSchema.getInsuredType()); // 投保人类型
				applicantDto.setAppliTypeCN(
						blPrpDcode.translateCode("InsuredType", prpCPinsuredSchema.getInsuredType(), true)); // 投保人类型（中文）
				applicantDto.setIdentifyType(prpCPinsuredSchema.getIdentifyType()); // 证件类型
				applicantDto.setIdentifyTypeCN(
						blPrpDcode.translateCode("IdentifyType", prpCPinsuredSchema.getIdentifyType(), true)); // 证件类型（中文）
				applicantDto.setIdentifyNumber(prpCPinsuredSchema.getIdentifyNumber()); // 证件号码
				applicantDto.setAppliAddress(prpCPinsuredSchema.getInsuredAddress()); // 地址
				applicantDto.setLinkerName(prpCPinsuredSchema.getLinkerName()); // 联系人名称
				applicantDto.setLinkerAddress(prpCPinsuredSchema.getPostAddress()); // 联系人地址
				applicantDto.setLinkerPostCode(prpCPinsuredSchema.getPostCode()); // 联系人邮政编码
				applicantDto.setLinkerPhoneNumber(prpCPinsuredSchema.getPhoneNumber()); // 联系人电话号码

				// 获取风险等级代码
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
				// 投保人风险等级
				applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
				// 投保人风险等级(中文)
				applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
			}
		}
		// A non-null DTO is returned for every flag, including an unrecognised one, so callers
		// cannot tell "no row" from "bad flag" by a null check.
		return applicantDto;
	}

	/**
	 * 电子保单InsuredDTO(被保险人信息)
	 * 
	 * @param strBusinessNo
	 * @param flag
	 * @return
	 * @throws Exception
	 */
	public InsuredDTO dealEInsured(String strBusinessNo, String flag) throws Exception {
		// Created up front so the method returns an object even when no branch runs.
		InsuredDTO insuredDto = new InsuredDTO();

		BLPrpDcode blPrpDcode = new BLPrpDcode(); // 代码解释类
		// Used only once an insured row has been found.
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		// Remains empty when the insured row is missing, in which case no risk-level field is set.
		String strRiskLevel = "";
		String strPrpInsuredCon = "";

		// INSUREDFLAG '1' selects the insured row. As with the applicant, only the first row is
		// read.
		if ("before".equals(flag)) {
			// Reads the pre-endorsement relationship table, the same one dealEApplicant uses but
			// with a different flag value.
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
			// The condition differs from the applicant query only in the insured flag value.
			strPrpInsuredCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "' AND INSUREDFLAG = '1' ";
			// 查询被保人信息
			blPrpCinsured.query(strPrpInsuredCon);

			// An empty result leaves the InsuredDTO with unset fields.
			if (blPrpCinsured.getSize() > 0) {
				// 被保人
				PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema(); // 被保人实体类
				// Only the first matching insured row is copied, even if the policy lists several
				// insured parties.
				prpCinsuredSchema = blPrpCinsured.getArr(0);
				insuredDto.setInsuredCode(prpCinsuredSchema.getInsuredCode()); // 被保人代码
				insuredDto.setInsuredName(prpCinsuredSchema.getInsuredName()); // 被保人姓名
				insuredDto.setInsuredType(prpCinsuredSchema.getInsuredType()); // 被保人类型
				insuredDto.setInsuredTypeCN(
						blPrpDcode.translateCode("InsuredType", prpCinsuredSchema.getInsuredType(), true)); // 被保人类型(中文)
				// Only the translated label of the flag is stored; the DTO gets no raw flag code.
				insuredDto.setInsuredFlag(
						blPrpDcode.translateCode("InsuredFlag", prpCinsuredSchema.getInsuredFlag(), true)); // 关系人标识(中文)
				insuredDto.setIdentifyType(prpCinsuredSchema.getIdentifyType()); // 证件类型
				insuredDto.setIdentifyTypeCN(
						blPrpDcode.translateCode("IdentifyType", prpCinsuredSchema.getIdentifyType(), true)); // 证件类型(中文)
				insuredDto.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber()); // 证件号码
				insuredDto.setInsuredAddress(prpCinsuredSchema.getInsuredAddress()); // 地址
				insuredDto.setLinkerName(prpCinsuredSchema.getLinkerName()); // 联系人姓名
				// The relationship code comes from the InsuredIdentity column; its label is set on
				// the next statement through the same translator.
				insuredDto.setWithApplicantRelation(prpCinsuredSchema.getInsuredIdentity()); // 与投保人关系代码
				insuredDto.setWithApplicantRelationCN(
						blPrpDcode.translateCode("InsuredIdentity", prpCinsuredSchema.getInsuredIdentity(), true)); // 与投保人关系中文
				// As for the applicant, the linker address comes from the postal address column.
				insuredDto.setLinkerAddress(prpCinsuredSchema.getPostAddress()); // 联系人地址
				insuredDto.setLinkerPostCode(prpCinsuredSchema.getPostCode()); // 联系人邮政编码
				insuredDto.setLinkerPhoneNumber(prpCinsuredSchema.getPhoneNumber()); // 联系人电话号码

				// 获取风险等级代码
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				// 被保人风险等级
				insuredDto.setInsuredRiskLevel(strRiskLevel);
				// 被保人风险等级(中文)
				insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
			}
		} else if ("end".equals(flag)) {
			// Post-endorsement insured wrapper, read with the same flag value as the before
			// branch.
			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
			strPrpInsuredCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "' AND INSUREDFLAG = '1' ";
			blPrpCPinsured.query(strPrpInsuredCon);
			// With no matching row, the method returns the empty DTO built at the start.
			if (blPrpCPinsured.getSize() > 0) {
				// 被保人
				PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema(); // 被保人实体类
				prpCPinsuredSchema = blPrpCPinsured.getArr(0);
				insuredDto.setInsuredCode(prpCPinsuredSchema.getInsuredCode()); // 被保人代码
				insuredDto.setInsuredName(prpCPinsuredSchema.getInsuredName()); // 被保人姓名
				insuredDto.setInsuredType(prpCPinsuredSchema.getInsuredType()); // 被保人类型
				insuredDto.setInsuredTypeCN(
						blPrpDcode.translateCode("InsuredType", prpCPinsuredSchema.getInsuredType(), true)); // 被保人类型(中文)
				insuredDto.setInsuredFlag(
						blPrpDcode.translateCode("InsuredFlag", prpCPinsuredSchema.getInsuredFlag(), true)); // 关系人标识(中文)
				insuredDto.setIdentifyType(prpCPinsuredSchema.getIdentifyType()); // 证件类型
				insuredDto.setIdentifyTypeCN(
						blPrpDcode.translateCode("IdentifyType", prpCPinsuredSchema.getIdentifyType(), true)); // 证件类型(中文)
				insuredDto.setIdentifyNumber(prpCPinsuredSchema.getIdentifyNumber()); // 证件号码
				insuredDto.setInsuredAddress(prpCPinsuredSchema.getInsuredAddress()); // 地址
				insuredDto.setLinkerName(prpCPinsuredSchema.getLinkerName()); // 联系人姓名
				insuredDto.setWithApplicantRelation(prpCPinsuredSchema.getInsuredIdentity()); // 与投保人关系代码
				insuredDto.setWithApplicantRelationCN(
						blPrpDcode.translateCode("InsuredIdentity", prpCPinsuredSchema.getInsuredIdentity(), true)); // 与投保人关系中文
				insuredDto.setLinkerAddress(prpCPinsuredSchema.getPostAddress()); // 联系人地址
				insuredDto.setLinkerPostCode(prpCPinsuredSchema.getPostCode()); // 联系人邮政编码
				insuredDto.setLinkerPhoneNumber(prpCPinsuredSchema.getPhoneNumber()); // 联系人电话号码

				// 获取风险等级代码
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
				// 被保人风险等级
				insuredDto.setInsuredRiskLevel(strRiskLevel);
				// 被保人风险等级(中文)
				insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
			}
		}
		// Never null; an unmatched policy or unknown flag yields an empty DTO.
		return insuredDto;
	}

	/**
	 * 电子保单CultivationPlaceDTO(种植地块信息)
	 * 
	 * @param strBusinessNo
	 * @return
	 * @throws Exception
	 */
	public CultivationPlaceDTO dealECultivationPlace(String strBusinessNo, String flag) throws Exception {
		// Returned even when no address row exists, with post code and address unset.
		CultivationPlaceDTO cultivationPlaceDto = new CultivationPlaceDTO();
		// Filters on policy number alone, so every address row of the policy matches.
		String strPrpAddressCon = "";

		// Any flag other than the two handled values skips both queries.
		if ("before".equals(flag)) {
			// 标的地址数据类
			BLPrpCaddress blPrpCaddress = new BLPrpCaddress();
			// No address number is given, so with several plots the loop below still reads only
			// the row that comes first.
			strPrpAddressCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "'";
			// 查询:标的地址信息
			blPrpCaddress.query(strPrpAddressCon);

			// The i < getSize() test covers an empty result, so the body never runs and nothing is
			// read.
			for (int i = 0; i < 1 && i < blPrpCaddress.getSize(); i++) { // 只取第一条地址
				PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema(); // 标的地址实体类
				prpCaddressSchema = blPrpCaddress.getArr(i);

				// The address code column is copied into the post code field of the DTO.
				cultivationPlaceDto.setPostCode(prpCaddressSchema.getAddressCode()); // 邮编代码
				cultivationPlaceDto.setAddress(prpCaddressSchema.getAddressName()); // 邮编所对应的地址

			}
		} else if ("end".equals(flag)) {
			// Post-endorsement address wrapper.
			BLPrpCPaddress blPrpCPaddress = new BLPrpCPaddress();
			strPrpAddressCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "'";
			blPrpCPaddress.query(strPrpAddressCon);

			// Same one-row limit as the before branch; an empty result leaves both fields unset.
			for (int i = 0; i < 1 && i < blPrpCPaddress.getSize(); i++) { // 只取第一条地址
				PrpCPaddressSchema prpCPaddressSchema = new PrpCPaddressSchema(); // 标的地址实体类
				prpCPaddressSchema = blPrpCPaddress.getArr(i);

				cultivationPlaceDto.setPostCode(prpCPaddressSchema.getAddressCode()); // 邮编代码
				cultivationPlaceDto.setAddress(prpCPaddressSchema.getAddressName()); // 邮编所对应的地址
			}
		}
		// Holds at most one address, the first row returned.
		return cultivationPlaceDto;
	}

	/**
	 * 电子保单SubsidyDTO(财政补贴信息)
	 * 
	 * @param strBusinessNo
	 * @return
	 * @throws Exception
	 */
	public List<SubsidyDTO> dealESubsidy(String strBusinessNo, String flag) throws Exception {
		// 定义LIST对象
		List<SubsidyDTO> listSubsidy = new ArrayList<SubsidyDTO>();
		// The same condition is built in either branch, but against a different subsidy table.
		String strPrpSubsidyCon = "";
		if ("before".equals(flag)) {
			// 补贴数据类
			BLPrpCsubsidy blPrpCsubsidy = new BLPrpCsubsidy();
			// All subsidy rows of the policy match, and each becomes one DTO in the list.
			strPrpSubsidyCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "'";
			// 查询:补贴信息
			blPrpCsubsidy.query(strPrpSubsidyCon);

			// The list keeps the query's row order; an empty result gives an empty list.
			for (int i = 0; i < blPrpCsubsidy.getSize(); i++) {
				PrpCsubsidySchema prpCsubsidySchema = new PrpCsubsidySchema();
				// A fresh DTO per row, so fields that a row leaves unset do not carry over from an
				// earlier row.
				SubsidyDTO subsidyDto = new SubsidyDTO();
				prpCsubsidySchema = blPrpCsubsidy.getArr(i); // 从数据库中获取数据，存储到这实体类中

				// 补贴来源
				if ("03".equals(prpCsubsidySchema.getSubsidyCode())) {
					// Source codes 03 to 07 map to RS3 to RS7 with their labels; any other code
					// leaves both type fields unset, but the row is still added.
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

				// 补贴方式
				subsidyDto.setSubsidyWay(prpCsubsidySchema.getSubsidytype());
				// The raw way code is stored first, so an unrecognised code such as 04 keeps its
				// code but gets no label.
				if ("01".equals(prpCsubsidySchema.getSubsidytype())) {
					subsidyDto.setSubsidyWayCN("比例补贴");
				} else if ("02".equals(prpCsubsidySchema.getSubsidytype())) {
					subsidyDto.setSubsidyWayCN("非比例补贴");
				} else if ("03".equals(prpCsubsidySchema.getSubsidytype())) {
					subsidyDto.setSubsidyWayCN("补发补贴");
				}

				// The department is copied as is, with no translation.
				subsidyDto.setSubsidyUnit(prpCsubsidySchema.getSubsidyDepartment()); // 补贴单位
				// A null or empty rate or premium is skipped and the DTO keeps its default. A
				// non-numeric value makes Double.parseDouble throw NumberFormatException.
				if (prpCsubsidySchema.getSubsidyRate() != null && !"".equals(prpCsubsidySchema.getSubsidyRate())) {
					subsidyDto.setSubsidyRatio(Double.parseDouble(prpCsubsidySchema.getSubsidyRate()));// 补贴比例
				}
				// Same null-or-empty guard as the rate; a rate present with a missing amount sets
				// only the ratio.
				if (prpCsubsidySchema.getSubsidyPremium() != null
						&& !"".equals(prpCsubsidySchema.getSubsidyPremium())) {
					subsidyDto.setSubsidyAmounts(Double.parseDouble(prpCsubsidySchema.getSubsidyPremium()));// 补贴金额
				}
				// 向LIST对象中添加数据
				listSubsidy.add(subsidyDto);
			}
		} else if ("end".equals(flag)) {
			// Post-endorsement subsidy wrapper, mapped with the same code tables as the before
			// branch.
			BLPrpCPsubsidy blPrpCPsubsidy = new BLPrpCPsubsidy();
			strPrpSubsidyCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "'";
			blPrpCPsubsidy.query(strPrpSubsidyCon);

			// One DTO per post-endorsement subsidy row, in query order.
			for (int i = 0; i < blPrpCPsubsidy.getSize(); i++) {
				PrpCPsubsidySchema prpCPsubsidySchema = new PrpCPsubsidySchema();
				SubsidyDTO subsidyDto = new SubsidyDTO();
				prpCPsubsidySchema = blPrpCPsubsidy.getArr(i); // 从数据库中获取数据，存储到这实体类中

				// 补贴来源
				if ("03".equals(prpCPsubsidySchema.getSubsidyCode())) {
					// Same source-code mapping as the before branch.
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

				// 补贴方式
				subsidyDto.setSubsidyWay(prpCPsubsidySchema.getSubsidytype());
				if ("01".equals(prpCPsubsidySchema.getSubsidytype())) {
					subsidyDto.setSubsidyWayCN("比例补贴");
				} else if ("02".equals(prpCPsubsidySchema.getSubsidytype())) {
					subsidyDto.setSubsidyWayCN("非比例补贴");
				} else if ("03".equals(prpCPsubsidySchema.getSubsidytype())) {
					subsidyDto.setSubsidyWayCN("补发补贴");
				}

				// Copied without translation, as in the before branch.
				subsidyDto.setSubsidyUnit(prpCPsubsidySchema.getSubsidyDepartment()); // 补贴单位
				if (prpCPsubsidySchema.getSubsidyRate() != null && !"".equals(prpCPsubsidySchema.getSubsidyRate())) {
					subsidyDto.setSubsidyRatio(Double.parseDouble(prpCPsubsidySchema.getSubsidyRate()));// 补贴比例
				}
				if (prpCPsubsidySchema.getSubsidyPremium() != null
						&& !"".equals(prpCPsubsidySchema.getSubsidyPremium())) {
					subsidyDto.setSubsidyAmounts(Double.parseDouble(prpCPsubsidySchema.getSubsidyPremium()));// 补贴金额
				}
				// 向LIST对象中添加数据
				listSubsidy.add(subsidyDto);
			}
		}
		// Empty when the flag is unrecognised or the policy has no subsidy rows.
		return listSubsidy;
	}

	/**
	 * 电子保单PlansDTO(保障方案)
	 * 
	 * @param strBusinessNo
	 * @return
	 * @throws Exception
	 */
	public List<PlansDTO> dealEPlans(String strBusinessNo, String strRiskCode, String flag) throws Exception {
		// One PlansDTO is added per item-kind row of the policy.
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();

		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency(); // 币别解释类
		BLInsuranceList blInsuranceList = new BLInsuranceList(); // 根据险别的解释类
		BLPrpDlimit blPrpDlimit = new BLPrpDlimit(); // 责任解释类
		// Translates item codes into labels for the object type, per risk code.
		BLPrpDitem blPrpDitem = new BLPrpDitem(); // 标的明细解释类
		// Used here for the cattle-type label.
		BLPrpDcode blPrpDcode = new BLPrpDcode(); // 代码解释类

		String strPrpItemKindCon = ""; // 标的险别信息
		String strPrpEngageCon = ""; // 特约条款
		String strPrpLimitCon = ""; // 责任限额
		// Rebuilt for each item-kind row, because it includes that row's item kind number and kind
		// code.
		String strPrpItemKindAgriCon = ""; // 标的险别信息(种植、养殖、海洋信息)
		// Declared with the other conditions.
		String strInsuranceListCon = ""; // 保额承保数量信息

		if ("before".equals(flag)) {
			// One wrapper is reused for every item-kind row; each query call replaces its earlier
			// results.
			BLPrpCitemKindAgri blPrpCitemKindAgri = new BLPrpCitemKindAgri(); // 标的险别信息(种植、养殖、海洋信息)
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind(); // 标的险别信息
			// Reused across item-kind rows; it is queried once for each row.
			BLPrpCengage blPrpCengage = new BLPrpCengage(); // 特约条款
			BLPrpClimit blPrpClimit = new BLPrpClimit(); // 责任限额
			// 标的险别信息
			strPrpItemKindCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "'";
			// No ORDER BY is given, so the plan order follows whatever order the query returns.
			blPrpCitemKind.query(strPrpItemKindCon);

			// An empty result leaves listPlans empty and no further queries run.
			for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				// A new DTO per row keeps agri values from one kind from leaking into the next.
				PlansDTO plansDto = new PlansDTO();
				prpCitemKindSchema = blPrpCitemKind.getArr(i);

				// The kind code set here is also used below to find the matching agri row.
				plansDto.setKindCode(prpCitemKindSchema.getKindCode()); // 险别代码
				plansDto.setKindName(prpCitemKindSchema.getKindName()); // 险别名称
				// The model column supplies the object project field.
				plansDto.setObjectProject(prpCitemKindSchema.getModel()); // 标的项目
				plansDto.setObjectType(prpCitemKindSchema.getItemDetailName()); // 标的类型
				// The item code is translated per risk code, so the same item code can yield
				// different labels under different risk codes.
				plansDto.setObjectTypeCN(blPrpDitem.translateCode(strRiskCode, prpCitemKindSchema.getItemCode(), true)); // 标的类型(中文)
				// Copied as stored, with no lookup against the address table.
				plansDto.setAddressSerialNumber(prpCitemKindSchema.getAddressNo()); // 地址序号
				// Only the currency code is stored; no currency label is looked up here.
				plansDto.setCurrencyType(prpCitemKindSchema.getCurrency()); // 币别
				plansDto.setShortTermRateMode(prpCitemKindSchema.getShortRateFlag()); // 短期费率计算方式
				// This relies on getShortRateTypeCN, which expects a non-null flag.
				plansDto.setShortTermRateModeCN(getShortRateTypeCN(prpCitemKindSchema.getShortRateFlag())); // 短期费率计算方式(中文)
				// The raw cattle type is kept alongside the label set on the next statement.
				plansDto.setOxType(prpCitemKindSchema.getCattleType()); // 牛类别
				plansDto.setOxTypeCN(blPrpDcode.translateCode("CattleType", prpCitemKindSchema.getCattleType(), true)); // 牛类别(中文)
				// Each numeric column is parsed only when present; values such as 1,000 with
				// separators would make parseDouble throw and end the whole method.
				if (prpCitemKindSchema.getShortRate() != null && !"".equals(prpCitemKindSchema.getShortRate())) {
					plansDto.setShortTermRate(Double.parseDouble(prpCitemKindSchema.getShortRate())); // 短期费率
				}
				if (prpCitemKindSchema.getDeductibleRate() != null
						&& !"".equals(prpCitemKindSchema.getDeductibleRate())) {
					// 每次事故免赔率
					plansDto.setPerAccidentAvoidPayRate(Double.parseDouble(prpCitemKindSchema.getDeductibleRate()));
				}

				// 统一投保金额
				if (prpCitemKindSchema.getUnitAmount() != null && !"".equals(prpCitemKindSchema.getUnitAmount())) {
					// May be replaced below by the agri table's unit amount when an agri row is
					// found.
					plansDto.setUnitedrPoposalAmounts(Double.parseDouble(prpCitemKindSchema.getUnitAmount()));
				}

				// 取标的信息(种植、养殖、海洋信息)
				strPrpItemKindAgriCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "' AND ITEMKINDNO = '"
						+ escapeQuotes(prpCitemKindSchema.getItemKindNo()) + "' AND KINDCODE = '"
						+ escapeQuotes(prpCitemKindSchema.getKindCode()) + "'";
				// Reusing the wrapper means this query replaces the previous row's agri results.
				blPrpCitemKindAgri.query(strPrpItemKindAgriCon);
				// Item kinds without an agri row keep only the values read from the item kind
				// table.
				if (blPrpCitemKindAgri.getSize() > 0) {
					PrpCitemKindAgriSchema prpCitemKindAgriSchema = new PrpCitemKindAgriSchema();
					// Only the first agri row for this item kind and kind code is read.
					prpCitemKindAgriSchema = blPrpCitemKindAgri.getArr(0);

					// 产量
					if (prpCitemKindAgriSchema.getUnitCost() != null
							&& !"".equals(prpCitemKindAgriSchema.getUnitCost())) {
						// The unit cost column supplies the proposal amounts.
						plansDto.setProposalAmounts(Double.parseDouble(prpCitemKindAgriSchema.getUnitCost()));
					}

					// A non-numeric proportion throws here, as for every other parsed column.
					if (prpCitemKindAgriSchema.getProportion() != null
							&& !"".equals(prpCitemKindAgriSchema.getProportion())) {
						// 质量赔付幅度
						plansDto.setProposalDiscount(Double.parseDouble(prpCitemKindAgriSchema.getProportion()));
					}

					// One agri unit amount fills four fields, so per head, per feather, spread and
					// united amounts are all equal for the same kind.
					if (prpCitemKindAgriSchema.getUnitAmount() != null
							&& !"".equals(prpCitemKindAgriSchema.getUnitAmount())) {
						// 保额或每亩约定产量
						plansDto.setPerHeadProposalAmounts(Double.parseDouble(prpCitemKindAgriSchema.getUnitAmount()));
						plansDto.setPerFeatherProposalAmounts(
								Double.parseDouble(prpCitemKindAgriSchema.getUnitAmount()));
						plansDto.setSpreadProposalAmounts(Double.parseDouble(prpCitemKindAgriSchema.getUnitAmount()));
						// This overwrites the value set from the item kind's own UnitAmount above,
						// so the agri value wins when both are present.
						plansDto.setUnitedrPoposalAmounts(Double.parseDouble(prpCitemKindAgriSchema.getUnitAmount()));
					}

					// 种植面积规格/每标准亩单位产量的赔款
					plansDto.setSpreadSpecification(prpCitemKindAgriSchema.getRemark());

					// The gross quantity is parsed as a double and then truncated, so 12.7 becomes
					// 12 and -0.5 becomes 0.
					if (prpCitemKindAgriSchema.getGrossQuantity() != null
							&& !"".equals(prpCitemKindAgriSchema.getGrossQuantity())) {
						// 种植面积多少亩
						plansDto.setSpreadProposalCount((int) Double.parseDouble(prpCitemKindAgriSchema.getGrossQuantity()));
						// Proposal count and spread count always receive the same truncated value.
						plansDto.setProposalCount((int) Double.parseDouble(prpCitemKindAgriSchema.getGrossQuantity()));
					}
				}

				// The sum insured comes from the item kind table, not from the agri row.
				if (prpCitemKindSchema.getAmount() != null && !"".equals(prpCitemKindSchema.getAmount())) {
					plansDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount())); // 保额
				}

				// The stored rate is copied as it is, with no scaling.
				if (prpCitemKindSchema.getRate() != null && !"".equals(prpCitemKindSchema.getRate())) {
					plansDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate())); // 保费费率(原费率)
				}

				// Premium is set only when present; otherwise the DTO keeps its default.
				if (prpCitemKindSchema.getPremium() != null && !"".equals(prpCitemKindSchema.getPremium())) {
					plansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium())); // 保费
				}
				
				// 特约条款
				if ("3215".equals(strRiskCode) || "3222".equals(strRiskCode)) {
					// Risk codes 3215 and 3222 take their deductible text from the clause coded
					// TX001.
					strPrpEngageCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
				} else if ("3201".equals(strRiskCode) || "3204".equals(strRiskCode) || "3219".equals(strRiskCode)
						|| "3220".equals(strRiskCode) || "3221".equals(strRiskCode) || "3223".equals(strRiskCode)
						|| "3227".equals(strRiskCode) || "3229".equals(strRiskCode)) {
					// These eight risk codes use clause TX004; the ORDER BY keeps lines in
					// sequence so they join in order.
					strPrpEngageCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "' AND CLAUSECODE = 'TX004' ORDER BY LINENO ";
				} else {
					// " 1 = 0 " matches no rows, so for other risk codes the deductible
					// description comes out as an empty string.
					strPrpEngageCon = " 1 = 0 ";
				}
				// The condition depends only on the policy number and risk code, so every plan row
				// of the policy gets the same deductible text.
				blPrpCengage.query(strPrpEngageCon);
				// A new buffer per plan row, so the text is not doubled across rows.
				StringBuffer sbClause = new StringBuffer();
				// 拼接条款内容(从第二行开始)
				for (int j = 1; j < blPrpCengage.getSize(); j++) {
					// Starting at j = 1 skips the first clause line; with three lines only the
					// second and third are joined, and with one line the text is empty.
					sbClause.append(blPrpCengage.getArr(j).getClauses());
				}
				// Set on every plan, as an empty string when no clause lines were joined.
				plansDto.setAvoidPayDescribe(sbClause.toString()); // 免赔说明

				// Added even when no agri row was found, with the agri-derived fields unset.
				listPlans.add(plansDto);
			}
		} else if ("end".equals(flag)) {
			// Post-endorsement agri wrapper, reused for every item-kind row.
			BLPrpCPitemKindAgri blPrpCPitemKindAgri = new BLPrpCPitemKindAgri(); // 标的险别信息(种植、养殖、海洋信息)
			// Post-endorsement item-kind wrapper that drives the loop.
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind(); // 标的险别信息
			// Queried once per item-kind row with the same risk-code rule as the before branch.
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage(); // 特约条款
			BLPrpCPlimit blPrpCPlimit = new BLPrpCPlimit(); // 责任限额
			// 标的险别信息
			strPrpItemKindCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "'";
			// All item-kind rows of the policy match, in query order.
			blPrpCPitemKind.query(strPrpItemKindCon);

			// Mirrors the before branch field by field; a change to one branch should be repeated
			// in the other.
			for (int i = 0; i < blPrpCPitemKind.getSize(); i++) {
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				PlansDTO plansDto = new PlansDTO();
				prpCPitemKindSchema = blPrpCPitemKind.getArr(i);

				plansDto.setKindCode(prpCPitemKindSchema.getKindCode()); // 险别代码
				plansDto.setKindName(prpCPitemKindSchema.getKindName()); // 险别名称
				plansDto.setObjectProject(prpCPitemKindSchema.getModel()); // 标的项目
				plansDto.setObjectType(prpCPitemKindSchema.getItemDetailName()); // 标的类型
				// Translated with the risk code passed in, not one read from the row.
				plansDto.setObjectTypeCN(
						blPrpDitem.translateCode(strRiskCode, prpCPitemKindSchema.getItemCode(), true)); // 标的类型(中文)
				plansDto.setAddressSerialNumber(prpCPitemKindSchema.getAddressNo()); // 地址序号
				plansDto.setCurrencyType(prpCPitemKindSchema.getCurrency()); // 币别
				plansDto.setShortTermRateMode(prpCPitemKindSchema.getShortRateFlag()); // 短期费率计算方式
				// A null short rate flag reaches getShortRateTypeCN here as well.
				plansDto.setShortTermRateModeCN(getShortRateTypeCN(prpCPitemKindSchema.getShortRateFlag())); // 短期费率计算方式(中文)
				plansDto.setOxType(prpCPitemKindSchema.getCattleType()); // 牛类别
				plansDto.setOxTypeCN(blPrpDcode.translateCode("CattleType", prpCPitemKindSchema.getCattleType(), true)); // 牛类别(中文)
				if (prpCPitemKindSchema.getShortRate() != null && !"".equals(prpCPitemKindSchema.getShortRate())) {
					plansDto.setShortTermRate(Double.parseDouble(prpCPitemKindSchema.getShortRate())); // 短期费率
				}
				if (prpCPitemKindSchema.getDeductibleRate() != null
						&& !"".equals(prpCPitemKindSchema.getDeductibleRate())) {
					// 每次事故免赔率
					plansDto.setPerAccidentAvoidPayRate(Double.parseDouble(prpCPitemKindSchema.getDeductibleRate()));
				}

				// 统一投保金额
				if (prpCPitemKindSchema.getUnitAmount() != null && !"".equals(prpCPitemKindSchema.getUnitAmount())) {
					// Replaced later when the agri row carries a unit amount.
					plansDto.setUnitedrPoposalAmounts(Double.parseDouble(prpCPitemKindSchema.getUnitAmount()));
				}

				// 取标的信息(种植、养殖、海洋信息)
				strPrpItemKindAgriCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "' AND ITEMKINDNO = '"
						+ escapeQuotes(prpCPitemKindSchema.getItemKindNo()) + "' AND KINDCODE = '"
						+ escapeQuotes(prpCPitemKindSchema.getKindCode()) + "'";
				// Results of the previous row's agri query are replaced.
				blPrpCPitemKindAgri.query(strPrpItemKindAgriCon);
				// With no agri row, the fields filled from it stay unset.
				if (blPrpCPitemKindAgri.getSize() > 0) {
					PrpCPitemKindAgriSchema prpCPitemKindAgriSchema = new PrpCPitemKindAgriSchema();
					prpCPitemKindAgriSchema = blPrpCPitemKindAgri.getArr(0);

					// 产量
					if (prpCPitemKindAgriSchema.getUnitCost() != null
							&& !"".equals(prpCPitemKindAgriSchema.getUnitCost())) {
						plansDto.setProposalAmounts(Double.parseDouble(prpCPitemKindAgriSchema.getUnitCost()));
					}

					if (prpCPitemKindAgriSchema.getProportion() != null
							&& !"".equals(prpCPitemKindAgriSchema.getProportion())) {
						// 质量赔付幅度
						plansDto.setProposalDiscount(Double.parseDouble(prpCPitemKindAgriSchema.getProportion()));
					}

					// As in the before branch, one value fills all four amount fields.
					if (prpCPitemKindAgriSchema.getUnitAmount() != null
							&& !"".equals(prpCPitemKindAgriSchema.getUnitAmount())) {
						// 保额或每亩约定产量
						plansDto.setPerHeadProposalAmounts(
								Double.parseDouble(prpCPitemKindAgriSchema.getUnitAmount()));
						plansDto.setPerFeatherProposalAmounts(
								Double.parseDouble(prpCPitemKindAgriSchema.getUnitAmount()));
						plansDto.setSpreadProposalAmounts(Double.parseDouble(prpCPitemKindAgriSchema.getUnitAmount()));
						plansDto.setUnitedrPoposalAmounts(Double.parseDouble(prpCPitemKindAgriSchema.getUnitAmount()));
					}

					// 种植面积规格/每标准亩单位产量的赔款
					plansDto.setSpreadSpecification(prpCPitemKindAgriSchema.getRemark());

					// Truncated toward zero by the cast, the same as in the before branch.
					if (prpCPitemKindAgriSchema.getGrossQuantity() != null
							&& !"".equals(prpCPitemKindAgriSchema.getGrossQuantity())) {
						// 种植面积多少亩
						plansDto.setSpreadProposalCount(
								(int) Double.parseDouble(prpCPitemKindAgriSchema.getGrossQuantity()));
						plansDto.setProposalCount((int) Double.parseDouble(prpCPitemKindAgriSchema.getGrossQuantity()));
					}
				}

				// Sum insured from the post-endorsement item kind row.
				if (prpCPitemKindSchema.getAmount() != null && !"".equals(prpCPitemKindSchema.getAmount())) {
					plansDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount())); // 保额
				}

				if (prpCPitemKindSchema.getRate() != null && !"".equals(prpCPitemKindSchema.getRate())) {
					plansDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate())); // 保费费率(原费率)
				}

				if (prpCPitemKindSchema.getPremium() != null && !"".equals(prpCPitemKindSchema.getPremium())) {
					plansDto.setPremium(Double.parseDouble(prpCPitemKindSchema.getPremium())); // 保费
				}

				// 特约条款
				if ("3215".equals(strRiskCode) || "3222".equals(strRiskCode)) {
					strPrpEngageCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
				} else if ("3201".equals(strRiskCode) || "3204".equals(strRiskCode) || "3219".equals(strRiskCode)
						|| "3220".equals(strRiskCode) || "3221".equals(strRiskCode) || "3223".equals(strRiskCode)
						|| "3227".equals(strRiskCode) || "3229".equals(strRiskCode)) {
					// The TX004 group of risk codes must match the before branch's list so both
					// flags give the same deductible text.
					strPrpEngageCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "' AND CLAUSECODE = 'TX004' ORDER BY LINENO ";
				} else {
					// An always-false condition, so the query returns no rows and the deductible
					// text comes out empty.
					strPrpEngageCon = " 1 = 0 ";
				}
				blPrpCPengage.query(strPrpEngageCon);
				StringBuffer sbClause = new StringBuffer();
				// 拼接条款内容(从第二行开始)
				for (int j = 1; j < blPrpCPengage.getSize(); j++) {
					sbClause.append(blPrpCPengage.getArr(j).getClauses());
				}
				plansDto.setAvoidPayDescribe(sbClause.toString()); // 免赔说明

				listPlans.add(plansDto);
			}
		}
		// Empty for an unrecognised flag or a policy with no item kinds.
		return listPlans;
	}

	/**
	 * 电子保单CurrencyTypeDTO(币种信息)
	 * 
	 * @param strBusinessNo
	 * @return
	 * @throws Exception
	 */
	public CurrencyTypeDTO dealECurrencyType(String strBusinessNo, String flag) throws Exception {
		// Returned with unset fields when no fee row exists.
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		// Translates the trade currency code into its name.
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency(); // 币别与相关代码解释类
		String strPrpFeeCon = "";

		// Only the before and end flags read fee data.
		if ("before".equals(flag)) {
			BLPrpCfee blPrpCfee = new BLPrpCfee();
			// All fee rows of the policy match, but only the first is used.
			strPrpFeeCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "'";
			blPrpCfee.query(strPrpFeeCon);

			// Guards getArr(0) against an empty fee result.
			if (blPrpCfee.getSize() > 0) {
				PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
				prpCfeeSchema = blPrpCfee.getArr(0);

				// Currency2 is taken as the trade currency and is the only code that gets a name
				// lookup.
				currencyTypeDto.setSumCurrencyCode(prpCfeeSchema.getCurrency2()); // 交易货币
				currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(prpCfeeSchema.getCurrency2(), true)); // 交易货币(中文)
				// The rate is parsed only when present, so a missing rate leaves the DTO's
				// default.
				if (prpCfeeSchema.getExchangeRate2() != null && !"".equals(prpCfeeSchema.getExchangeRate2())) {
					currencyTypeDto.setExchangeRate(Double.parseDouble(prpCfeeSchema.getExchangeRate2())); // 汇率
				}
				// Currency1 fills the pay currency field and Currency fills the original currency
				// field.
				currencyTypeDto.setPayCurrency(prpCfeeSchema.getCurrency1()); // 本币
				currencyTypeDto.setOriginalCurrency(prpCfeeSchema.getCurrency()); // 原币
			}
		} else if ("end".equals(flag)) {
			// Post-endorsement fee wrapper with the same first-row rule.
			BLPrpCPfee blPrpCPfee = new BLPrpCPfee();
			strPrpFeeCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "'";
			blPrpCPfee.query(strPrpFeeCon);

			// No fee row means an empty CurrencyTypeDTO.
			if (blPrpCPfee.getSize() > 0) {
				PrpCPfeeSchema prpCPfeeSchema = new PrpCPfeeSchema();
				prpCPfeeSchema = blPrpCPfee.getArr(0);

				// Same column mapping as the before branch.
				currencyTypeDto.setSumCurrencyCode(prpCPfeeSchema.getCurrency2()); // 交易货币
				currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(prpCPfeeSchema.getCurrency2(), true)); // 交易货币(中文)
				if (prpCPfeeSchema.getExchangeRate2() != null && !"".equals(prpCPfeeSchema.getExchangeRate2())) {
					currencyTypeDto.setExchangeRate(Double.parseDouble(prpCPfeeSchema.getExchangeRate2())); // 汇率
				}
				currencyTypeDto.setPayCurrency(prpCPfeeSchema.getCurrency1()); // 本币
				currencyTypeDto.setOriginalCurrency(prpCPfeeSchema.getCurrency()); // 原币
			}
		}
		// Never null, whatever the flag.
		return currencyTypeDto;
	}

	/**
	 * 电子保单ChargeScheduleEOForServiceDTO(交费计划)
	 * 
	 * @param strBusinessNo
	 * @return
	 * @throws Exception
	 */
	public List<ChargeScheduleEOForServiceDTO> dealEChargeScheduleEOForService(String strBusinessNo, String strPayTimes,
			String flag) throws Exception {
		// One entry per payment plan row of the policy.
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		// Created but not consulted in the mapping below.
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency(); // 币别解释类
		String strPrpPlanCon = "";

		// The plan tables are the only source; the total installment count comes from the caller
		// instead.
		if ("before".equals(flag)) {
			BLPrpCplan blPrpCplan = new BLPrpCplan();
			// The SERIALNO ordering keeps the installments in sequence in the returned list.
			strPrpPlanCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "' ORDER BY SERIALNO ";
			// Rows come back in SERIALNO order, which is the order of the returned list.
			blPrpCplan.query(strPrpPlanCon);

			for (int i = 0; i < blPrpCplan.getSize(); i++) {
				// A new DTO per installment so dates and amounts do not carry over.
				ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
				prpCplanSchema = blPrpCplan.getArr(i);

				// The pay number is copied without parsing.
				chargeScheduleEOForServiceDto.setPayTimes(prpCplanSchema.getPayNo()); // 交费期数

				// Dates that are missing or empty leave the start time unset instead of failing; a
				// date in any other text form makes sdf.parse throw ParseException.
				if (prpCplanSchema.getPlanStartDate() != null && !"".equals(prpCplanSchema.getPlanStartDate())) {
					// Plan dates are stored as date-only text, so a midnight time is appended to
					// match the date-time pattern of sdf.
					chargeScheduleEOForServiceDto
							.setStartTime(sdf.parse(prpCplanSchema.getPlanStartDate() + " 00:00:00")); // 计划起期
				}

				// The end time uses the plan date column, parsed the same way as the start date.
				if (prpCplanSchema.getPlanDate() != null && !"".equals(prpCplanSchema.getPlanDate())) {
					chargeScheduleEOForServiceDto.setEndTime(sdf.parse(prpCplanSchema.getPlanDate() + " 00:00:00")); // 计划止期
				}

				// Only the currency code is stored.
				chargeScheduleEOForServiceDto.setCurrencyType(prpCplanSchema.getCurrency()); // 币别

				// Both amounts default to 0, so a missing column counts as zero in the paid-amount
				// subtraction.
				double douDelinquentFee = 0;
				double douPlanFee = 0;
				// The payable amount is set only when the plan fee is present, though the paid
				// amount below is always set.
				if (prpCplanSchema.getPlanFee() != null && !"".equals(prpCplanSchema.getPlanFee())) {
					douPlanFee = Double.parseDouble(prpCplanSchema.getPlanFee());
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee); // 应交保费
				}

				// A missing delinquent fee counts as 0, so the paid amount equals the planned fee.
				if (prpCplanSchema.getDelinquentFee() != null && !"".equals(prpCplanSchema.getDelinquentFee())) {
					douDelinquentFee = Double.parseDouble(prpCplanSchema.getDelinquentFee());
				}
				// Paid equals planned minus delinquent, and a missing value counts as 0. Example:
				// 500 planned and 200 delinquent gives 300 paid.
				chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee); // 实交保费
				// strPayTimes must be an integer string, or Integer.parseInt throws. It is parsed
				// only when at least one plan row exists.
				chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes)); // 分期总期数

				// Added for every plan row, including ones with no dates or fees.
				listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
			}
		} else if ("end".equals((flag))) {
			// Post-endorsement payment plan wrapper.
			BLPrpCPplan blPrpCPplan = new BLPrpCPplan();
			// The same SERIALNO ordering keeps installments in sequence for this flag too.
			strPrpPlanCon = " POLICYNO = '" + escapeQuotes(strBusinessNo) + "' ORDER BY SERIALNO ";
			blPrpCPplan.query(strPrpPlanCon);

			// Empty results give an empty list and strPayTimes is never parsed.
			for (int i = 0; i < blPrpCPplan.getSize(); i++) {
				ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				PrpCPplanSchema prpCPplanSchema = new PrpCPplanSchema();
				prpCPplanSchema = blPrpCPplan.getArr(i);

				chargeScheduleEOForServiceDto.setPayTimes(prpCPplanSchema.getPayNo()); // 交费期数

				// Same date handling as the before branch: a midnight time is appended before
				// parsing.
				if (prpCPplanSchema.getPlanStartDate() != null && !"".equals(prpCPplanSchema.getPlanStartDate())) {
					chargeScheduleEOForServiceDto
							.setStartTime(sdf.parse(prpCPplanSchema.getPlanStartDate() + " 00:00:00")); // 计划起期
				}

				if (prpCPplanSchema.getPlanDate() != null && !"".equals(prpCPplanSchema.getPlanDate())) {
					chargeScheduleEOForServiceDto.setEndTime(sdf.parse(prpCPplanSchema.getPlanDate() + " 00:00:00")); // 计划止期
				}

				chargeScheduleEOForServiceDto.setCurrencyType(prpCPplanSchema.getCurrency()); // 币别

				double douDelinquentFee = 0;
				double douPlanFee = 0;
				// Same zero-default rule as the before branch; 800 planned with no delinquent fee
				// gives 800 paid.
				if (prpCPplanSchema.getPlanFee() != null && !"".equals(prpCPplanSchema.getPlanFee())) {
					douPlanFee = Double.parseDouble(prpCPplanSchema.getPlanFee());
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee); // 应交保费
				}

				if (prpCPplanSchema.getDelinquentFee() != null && !"".equals(prpCPplanSchema.getDelinquentFee())) {
					douDelinquentFee = Double.parseDouble(prpCPplanSchema.getDelinquentFee());
				}
				// Planned minus delinquent; for example 1000 planned and 1000 delinquent gives 0
				// paid.
				chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee); // 实交保费
				// The same total count is set on every installment; a non-integer strPayTimes
				// throws NumberFormatException.
				chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes)); // 分期总期数

				listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
			}
		}

		// Empty for an unknown flag or a policy without plan rows.
		return listChargeScheduleEOForService;
	}

	/**
	 * 电子保单SpecialConventionDTO(特约)
	 * 
	 * @param strBusinessNo
	 * @return
	 * @throws Exception
	 */
	public List<SpecialConventionDTO> dealESpecialConvention(String strRiskCode, String strBusinessNo, String flag)
			throws Exception {
		// One entry per clause group, meaning a run of rows sharing a serial number.
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
		// Queried once per emitted group to find the clause's name by its code.
		BLPrpDclause blPrpDclause = new BLPrpDclause(); // 条款解释类(根据条款号获取条款名称)
		String strPrpEngageCon = "";
		String strPrpDclauseCon = "";
		// Holds the code of the group being emitted; the same variable serves both the
		// change-of-serial path and the last-row path.
		String strClauseCode = "";
		// Overwritten before the loop with the first row's serial, so this default is never
		// compared.
		String strSerialno = "1";
		// Declared once for the whole method and set only when the clause lookup finds a row.
		String strClauseName = "";
		// Collects the clause text of the open group; it is reset after each group emitted on a
		// change of serial.
		String strText = "";

		if ("before".equals(flag)) {
			BLPrpCengage blPrpCengage = new BLPrpCengage();
			// This keeps clauses whose codes start with T, L, S or G, and drops the LF001 family
			// and TX001 to TX004. TX001 and TX004 are read separately in dealEPlans as deductible
			// text.
			strPrpEngageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%')"
					+ " AND POLICYNO = '" + escapeQuotes(strBusinessNo) + "' AND CLAUSECODE " + "NOT LIKE 'LF001%'"
					+ " AND CLAUSECODE <> 'TX001'" + " AND CLAUSECODE <> 'TX002'" + " AND CLAUSECODE <> 'TX003'"
					+ " AND CLAUSECODE <> 'TX004'" + " ORDER BY SERIALNO, LINENO";
			// Rows are ordered by serial then line, which the grouping loop relies on.
			blPrpCengage.query(strPrpEngageCon);

			// The group key starts as the first row's serial number, so the first row does not
			// close a group. With no rows the loop does not run and the list stays empty.
			strSerialno = (blPrpCengage.getSize() > 0) ? blPrpCengage.getArr(0).getSerialNo() : "1";
			// Counter of emitted groups; it rises by one for each group closed on a change of
			// serial.
			int j = 1;
			// For rows with serials 1, 1, 2 this loop emits two DTOs, the first with the text of
			// two rows and the second with one.
			for (int i = 0; i < blPrpCengage.getSize(); i++) {
				// Rows arrive ordered by SERIALNO then LINENO, so a change of serial means the
				// previous group is complete. Its clause code is taken from row i-1, the last row
				// of that group. Example: serials 1, 1, 2 emit group 1 at i=2 and group 2 at the
				// last row.
				if (!blPrpCengage.getArr(i).getSerialNo().equals(strSerialno)) {
					// Built only when the serial changes, i.e. when the previous group has ended.
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					// Updating the key here makes the next rows with this serial join the new
					// group.
					strSerialno = blPrpCengage.getArr(i).getSerialNo();
					// i - 1 is always at least 0 here, because row 0 always has the starting
					// serial and cannot trigger this branch.
					prpCengageSchema = blPrpCengage.getArr(i - 1);

					specialConventionDto.setSpecialTermCode(j + "");

					// The code of the last row of the closed group becomes the group's code.
					strClauseCode = prpCengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);

					// Escaped like the policy number, since the code comes from stored data.
					strPrpDclauseCon = " CLAUSECODE = '" + escapeQuotes(strClauseCode) + "' ";
					// The wrapper is reused; each query replaces the previous clause lookup.
					blPrpDclause.query(strPrpDclauseCon);
					// The name is taken from the first matching clause row only.
					if (blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialConventionDto.setSpecialTermName(strClauseName); // 特约名称

					// The text gathered before the current row, which belongs to the new group.
					specialConventionDto.setSpecialTermContent(strText); // 特约内容
					listSpecialConvention.add(specialConventionDto);
					// Cleared so the current row's text, appended next, starts the new group.
					strText = "";
					// Advanced once per group closed on a change of serial.
					j++;
				}
				// Text is appended after the group check, so the current row starts the new
				// group's text instead of being added to the group just emitted.
				strText = strText + blPrpCengage.getArr(i).getClauses();

				// The last row always flushes the group still open, because no later change of
				// serial will close it.
				if (i == (blPrpCengage.getSize() - 1)) {
					// Built for the final row only; with one row in total this is the only DTO
					// created.
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					// The final row's own code names the open group.
					prpCengageSchema = blPrpCengage.getArr(i);

					specialConventionDto.setSpecialTermCode(j + ""); // 特约代码

					// Taken from the final row rather than from i - 1, because the open group
					// includes this row.
					strClauseCode = prpCengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);

					// A second lookup for the final group; the name found here replaces the
					// earlier one.
					strPrpDclauseCon = " CLAUSECODE = '" + escapeQuotes(strClauseCode) + "' ";
					blPrpDclause.query(strPrpDclauseCon);
					if (blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialConventionDto.setSpecialTermName(strClauseName); // 特约名称

					// strText now includes the final row's clause text.
					specialConventionDto.setSpecialTermContent(strText); // 特约内容
					listSpecialConvention.add(specialConventionDto);
				}
			}
		} else if ("end".equals(flag)) {
			// Post-endorsement clause wrapper, grouped the same way.
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
			// This filter must match the "before" branch so both flags list the same clauses.
			strPrpEngageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%')"
					+ " AND POLICYNO = '" + escapeQuotes(strBusinessNo) + "' AND CLAUSECODE " + "NOT LIKE 'LF001%'"
					+ " AND CLAUSECODE <> 'TX001'" + " AND CLAUSECODE <> 'TX002'" + " AND CLAUSECODE <> 'TX003'"
					+ " AND CLAUSECODE <> 'TX004'" + " ORDER BY SERIALNO, LINENO";
			// Ordered by serial then line, as the grouping loop below requires.
			blPrpCPengage.query(strPrpEngageCon);

			// Taking the first row's serial stops the first row from closing an empty group.
			strSerialno = (blPrpCPengage.getSize() > 0) ? blPrpCPengage.getArr(0).getSerialNo() : "1";
			int j = 1;
			// Same grouping as the before branch: a change of serial closes the previous group,
			// and the last row closes the one still open.
			for (int i = 0; i < blPrpCPengage.getSize(); i++) {
				// Relies on the SERIALNO ordering; unordered serials would split a group into
				// several DTOs.
				if (!blPrpCPengage.getArr(i).getSerialNo().equals(strSerialno)) {
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					strSerialno = blPrpCPengage.getArr(i).getSerialNo();
					// Safe to read i - 1, since row 0 never differs from the starting serial.
					prpCPengageSchema = blPrpCPengage.getArr(i - 1);

					specialConventionDto.setSpecialTermCode(j + "");

					strClauseCode = prpCPengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);

					strPrpDclauseCon = " CLAUSECODE = '" + escapeQuotes(strClauseCode) + "' ";
					blPrpDclause.query(strPrpDclauseCon);
					if (blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialConventionDto.setSpecialTermName(strClauseName); // 特约名称

					specialConventionDto.setSpecialTermContent(strText); // 特约内容
					listSpecialConvention.add(specialConventionDto);
					// Reset so the new group's text starts with the current row.
					strText = "";
					j++;
				}
				// Appended after the group check, so the current row belongs to the newly opened
				// group.
				strText = strText + blPrpCPengage.getArr(i).getClauses();

				// Without this final flush, the last group would never be added to the list.
				if (i == (blPrpCPengage.getSize() - 1)) {
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					prpCPengageSchema = blPrpCPengage.getArr(i);

					specialConventionDto.setSpecialTermCode(j + ""); // 特约代码

					strClauseCode = prpCPengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);

					strPrpDclauseCon = " CLAUSECODE = '" + escapeQuotes(strClauseCode) + "' ";
					blPrpDclause.query(strPrpDclauseCon);
					if (blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialConventionDto.setSpecialTermName(strClauseName); // 特约名称

					specialConventionDto.setSpecialTermContent(strText); // 特约内容
					listSpecialConvention.add(specialConventionDto);
				}
			}
		}
		// Empty when no clause rows pass the filter or the flag is unrecognised.
		return listSpecialConvention;
	}

	/**
	 * 电子保单OutlayDTO(保单支出)
	 * 
	 * @param strBusinessNo
	 * @return
	 * @throws Exception
	 */
	public OutlayDTO dealEOutlay(String strBusinessNo, String strRiskCode, String flag) throws Exception {
		// Filled from the policy main record; fields stay unset for an unrecognised flag.
		OutlayDTO outlayDto = new OutlayDTO();
		// The A-class amount comes from ILogCultivationGParPre.dealsales and is keyed by the
		// handler code.
		ILogCultivationGParPre iLogCultivationGParPre = new ILogCultivationGParPre();

		// Stays 0 when the sum premium is missing, and then formats as .00, which parses back as
		// 0.0.
		double douFee = 0;
		// Stays 0 when the discount rate is missing, which makes the fee 0 even when a sum premium
		// exists.
		double douRate = 0;
		if ("before".equals(flag)) {
			// Main-record accessor for the pre-endorsement policy; getInfo is given the policy
			// number and the getters below read the loaded record.
			DBPrpCmain dbPrpCmain = new DBPrpCmain();
			dbPrpCmain.getInfo(strBusinessNo);

			// The rate is treated as a percentage; 5 means five percent.
			if (dbPrpCmain.getDisRate() != null && !"".equals(dbPrpCmain.getDisRate())) {
				// 手续费比例
				douRate = Double.parseDouble(dbPrpCmain.getDisRate());
			}
			// For example a sum premium of 2000 at rate 5 gives 2000 * 5 / 100 = 100.
			if (dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())) {
				// 手续费金额
				douFee = Double.parseDouble(dbPrpCmain.getSumPremium()) * douRate / 100;
			}

			// The round trip through df keeps two decimals using DecimalFormat's default half-even
			// rounding, so 1234.567 becomes 1234.57.
			douFee = Double.parseDouble(df.format(douFee)); // 值转换为2位小数

			// The ratio is stored as read, still in percent, not divided by 100.
			outlayDto.setHandlingChargeRatio(douRate);
			// Stored after rounding to two decimals.
			outlayDto.setHandlingChargeAmounts(douFee);

			// Only the base rate is checked before parsing. The stored ratio is the base rate plus
			// the encouragement rate.
			if (dbPrpCmain.getBasePerformanceRate() != null && !"".equals(dbPrpCmain.getBasePerformanceRate())) {
				// A类绩效合计比例
				outlayDto.setAttributeARatio(Double.parseDouble(dbPrpCmain.getBasePerformanceRate())
						+ Double.parseDouble(dbPrpCmain.getEncouragePerformanceRate()));
			}

			// A类绩效合计金额
			outlayDto.setAttributeAAmounts(iLogCultivationGParPre.dealsales(dbPrpCmain.getHandlerCode()));
		} else if ("end".equals(flag)) {
			// Post-endorsement main record, loaded by the same policy number.
			DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
			dbPrpCPmain.getInfo(strBusinessNo);

			// Same percentage handling as the before branch.
			if (dbPrpCPmain.getDisRate() != null && !"".equals(dbPrpCPmain.getDisRate())) {
				douRate = Double.parseDouble(dbPrpCPmain.getDisRate());
			}
			if (dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())) {
				// This uses the same percentage formula as the "before" branch, with the fee left
				// at 0 when the sum premium is empty.
				douFee = Double.parseDouble(dbPrpCPmain.getSumPremium()) * douRate / 100;
			}

			// Same two-decimal rounding through df; 12.345 becomes 12.34 because the double lies
			// just below the halfway point.
			douFee = Double.parseDouble(df.format(douFee)); // 值转换为2位小数

			// Stored in percent, as in the before branch.
			outlayDto.setHandlingChargeRatio(douRate);
			outlayDto.setHandlingChargeAmounts(douFee);

			// Adds base and encouragement rates; for example 3 and 2 give 5.
			if (dbPrpCPmain.getBasePerformanceRate() != null && !"".equals(dbPrpCPmain.getBasePerformanceRate())) {
				// A类绩效合计比例
				outlayDto.setAttributeARatio(Double.parseDouble(dbPrpCPmain.getBasePerformanceRate())
						+ Double.parseDouble(dbPrpCPmain.getEncouragePerformanceRate()));
			}

			outlayDto.setAttributeAAmounts(iLogCultivationGParPre.dealsales(dbPrpCPmain.getHandlerCode())); // A类绩效合计金额
		}
		// Never null; only the before and end flags fill it.
		return outlayDto;
	}

	/**
	 * 批单RepealPlansDTO(方案调整前后数据)
	 * 
	 * @param strPolicyNo
	 * @param strEndorseNo
	 * @param flag
	 * @return
	 * @throws Exception
	 */
	public List<RepealPlansDTO> dealERepealPlans(String strPolicyNo, String strEndorseNo, String flag)
			throws Exception {
		// One entry per item kind of the policy, before or after the endorsement.
		List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();

		// Before the endorsement only the policy's own item kinds are read, with no endorsement
		// data.
		if ("before".equals(flag)) {
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			String strPrpCitemKindCon = "";
			// Sorted by item kind number so the list has a stable order.
			strPrpCitemKindCon = " POLICYNO = '" + escapeQuotes(strPolicyNo) + "' ORDER BY ITEMKINDNO ";
			blPrpCitemKind.query(strPrpCitemKindCon);

			// An empty result gives an empty list.
			for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				prpCitemKindSchema = blPrpCitemKind.getArr(i);

				// The policy number comes from each row, not from the parameter.
				repealPlansDto.setPolicyCode(prpCitemKindSchema.getPolicyNo()); // 保单号
				repealPlansDto.setKindCode(prpCitemKindSchema.getKindCode()); // 险别代码
				repealPlansDto.setKindName(prpCitemKindSchema.getKindName()); // 险别名称

				// Numeric columns are parsed only when present, as elsewhere in this class.
				if (prpCitemKindSchema.getAmount() != null && !"".equals(prpCitemKindSchema.getAmount())) {
					repealPlansDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount())); // 保额
				}

				if (prpCitemKindSchema.getRate() != null && !"".equals(prpCitemKindSchema.getRate())) {
					// 费率
					repealPlansDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
				}

				if (prpCitemKindSchema.getShortRate() != null && !"".equals(prpCitemKindSchema.getShortRate())) {
					// 短期费率
					repealPlansDto.setShortRate(Double.parseDouble(prpCitemKindSchema.getShortRate()));
				}

				// Before the endorsement, the item kind premium fills the premium field; the end
				// branch puts the same column into the expense premium field instead.
				if (prpCitemKindSchema.getPremium() != null && !"".equals(prpCitemKindSchema.getPremium())) {
					// 保费
					repealPlansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
				}

				listRepealPlans.add(repealPlansDto);
			}
		} else if ("end".equals(flag)) {
			// Post-endorsement item kinds of the policy drive the loop.
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
			// Endorsement item kinds, which supply premium and change premium per kind.
			BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
			String strPrpCPitemKindCon = "";
			String strPrpPitemKindCon = "";
			// Sorted by item kind number to line up with the endorsement query by index.
			strPrpCPitemKindCon = " POLICYNO = '" + escapeQuotes(strPolicyNo) + "' ORDER BY ITEMKINDNO ";
			// Both queries sort by ITEMKINDNO so that rows at the same index can be paired in the
			// loop below.
			strPrpPitemKindCon = " ENDORSENO = '" + escapeQuotes(strEndorseNo) + "' ORDER BY ITEMKINDNO ";
			// Both queries run once before the loop; only a kind-code mismatch triggers a further
			// query.
			blPrpCPitemKind.query(strPrpCPitemKindCon);
			// Holds the endorsement rows that are paired with policy rows by position.
			blPrpPitemKind.query(strPrpPitemKindCon);

			// Driven by the policy rows; endorsement rows beyond that count are not read.
			for (int i = 0; i < blPrpCPitemKind.getSize(); i++) {
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				// Stays a fresh schema when the endorsement has fewer rows than the policy.
				PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();

				prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
				// The bound check avoids reading past the end of the endorsement rows.
				if (i < blPrpPitemKind.getSize()) {
					prpPitemKindSchema = blPrpPitemKind.getArr(i);
				}

				// Kind code and name come from the post-endorsement policy row.
				repealPlansDto.setPolicyCode(prpCPitemKindSchema.getPolicyNo()); // 保单号
				repealPlansDto.setKindCode(prpCPitemKindSchema.getKindCode()); // 险别代码
				repealPlansDto.setKindName(prpCPitemKindSchema.getKindName()); // 险别名称

				if (prpCPitemKindSchema.getAmount() != null && !"".equals(prpCPitemKindSchema.getAmount())) {
					repealPlansDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount())); // 保额
				}

				if (prpCPitemKindSchema.getRate() != null && !"".equals(prpCPitemKindSchema.getRate())) {
					// 费率
					repealPlansDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
				}

				if (prpCPitemKindSchema.getShortRate() != null && !"".equals(prpCPitemKindSchema.getShortRate())) {
					// 短期费率
					repealPlansDto.setShortRate(Double.parseDouble(prpCPitemKindSchema.getShortRate()));
				}

				// In this branch the item kind premium goes into the expense premium field, not
				// into the premium field.
				if (prpCPitemKindSchema.getPremium() != null && !"".equals(prpCPitemKindSchema.getPremium())) {
					// 应退保费
					repealPlansDto.setExpensePremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
				}

				// When the endorsement row at the same position has a different kind code, the
				// code below looks the kind up by endorsement number and kind code. If nothing is
				// found, the premium and the return premium stay unset.
				if (prpCPitemKindSchema.getKindCode().equals(prpPitemKindSchema.getKindCode())) {
					if (prpPitemKindSchema.getPremium() != null && !"".equals(prpPitemKindSchema.getPremium())) {
						repealPlansDto.setPremium(Double.parseDouble(prpPitemKindSchema.getPremium())); // 保费
					}

					if (prpPitemKindSchema.getChgPremium() != null && !"".equals(prpPitemKindSchema.getChgPremium())) {
						// 实退保费
						repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindSchema.getChgPremium()));
					}
				} else {
					// A new wrapper so the paired endorsement results read above stay intact.
					BLPrpPitemKind blPrpPitemKindIn = new BLPrpPitemKind();
					String strPrpPitemKindInCon = "";
					// Matches by endorsement number and kind code, with no item kind number.
					strPrpPitemKindInCon = " ENDORSENO = '" + escapeQuotes(strEndorseNo) + "' AND KINDCODE = '"
							+ escapeQuotes(prpCPitemKindSchema.getKindCode()) + "' ";
					// Runs once for each policy row whose kind code differs from the row at the
					// same position.
					blPrpPitemKindIn.query(strPrpPitemKindInCon);
					// With several rows for the same kind, only the first is used.
					if (blPrpPitemKindIn.getSize() > 0) {
						PrpPitemKindSchema prpPitemKindInSchema = new PrpPitemKindSchema();
						prpPitemKindInSchema = blPrpPitemKindIn.getArr(0);

						if (prpPitemKindInSchema.getPremium() != null
								&& !"".equals(prpPitemKindInSchema.getPremium())) {
							// 保费
							repealPlansDto.setPremium(Double.parseDouble(prpPitemKindInSchema.getPremium()));
						}

						if (prpPitemKindInSchema.getChgPremium() != null
								&& !"".equals(prpPitemKindInSchema.getChgPremium())) {
							// 实退保费
							repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindInSchema.getChgPremium()));
						}
					}
				}

				// Added whether or not an endorsement row was found for this kind.
				listRepealPlans.add(repealPlansDto);
			}
		}
		// Empty for an unrecognised flag or a policy with no item kinds.
		return listRepealPlans;
	}
}
