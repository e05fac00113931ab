/*
 * Turns the stored data of one insurance proposal into the DTOs of a project record. Each public
 * method takes the proposal number and builds a SQL condition string with the number quoted by
 * escapeQuote. It runs the condition through a BL query object on one proposal table (address,
 * insured, item kind, limit, engage, fee, plan or main) and copies the fields of the returned
 * schemas into DTOs. Code fields get display names from the code and currency translators. Most
 * numeric strings are parsed only when they are non-null and non-empty, so missing values leave
 * the DTO fields at their defaults. The methods do not depend on each other, and the only shared
 * state is the two formatter fields.
 */
package com.zenralor.insurance.project.dto;

import com.sylarix.prpall.blsvr.tb.BLPrpTaddress;
import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsured;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTlimit;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTlimitSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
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

public class ILogProjectTParPre {

	/**
	 * Used only by dealChargeScheduleEOForService, which appends " 00:00:00" to each stored plan
	 * date before parsing it into a Date.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	/**
	 * Used by dealExpenses to round the fee to two decimals and parse it back; the pattern always
	 * gives two fraction digits, e.g. 150.4 formats as "150.40" and parses back to 150.4.
	 */
	private DecimalFormat df = new DecimalFormat("###.00");

	// 转义SQL字符串字面量中的单引号
	private static String escapeQuote(String value) {
		// Doubling each quote keeps the value inside its SQL literal, e.g. O'Neil becomes O''Neil;
		// null is returned as null, which StringBuilder.append writes as the text "null".
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Maps the short-rate flag codes "1" to "4" to their Chinese labels; any other code, including
	 * an empty one, gives an empty string.
	 */
	private String getShortRateTypeCN(String strShortRateType) {
		String strShortRateTypeCN = "";
		if (strShortRateType.equals("1")) {
			strShortRateTypeCN = "短期费率表";
		} else if (strShortRateType.equals("2")) {
			strShortRateTypeCN = "日比例";
		} else if (strShortRateType.equals("3")) {
			strShortRateTypeCN = "不计";
		} else if (strShortRateType.equals("4")) {
			strShortRateTypeCN = "月比例";
		} else {
			strShortRateTypeCN = "";
		}

		return strShortRateTypeCN;
	}

	/**
	 * Returns one address DTO per address row of the proposal, in the order the query returns
	 * them, or an empty list when there are none.
	 */
	public List<ProjectAddressDTO> dealProjectAddress(String strProposalNo)
			throws Exception {

		List<ProjectAddressDTO> listProjectAddress = new ArrayList<ProjectAddressDTO>();

		// 实例化相关类
		BLPrpTaddress blPrpTaddress = new BLPrpTaddress();

		String strPrpTaddressCon = "";
		strPrpTaddressCon = new StringBuilder(" PROPOSALNO = '").append(
				escapeQuote(strProposalNo)).append("'").toString();

		// query loads the matching rows into blPrpTaddress, and getSize and getArr then read them
		// by index.
		blPrpTaddress.query(strPrpTaddressCon);
		for (int i = 0; i < blPrpTaddress.getSize(); i++) {
			ProjectAddressDTO projectAddressDto = new ProjectAddressDTO();

			PrpTaddressSchema prpTaddressSchema = new PrpTaddressSchema();
			prpTaddressSchema = blPrpTaddress.getArr(i);

			projectAddressDto.setNumber(prpTaddressSchema.getAddressNo()); // 标的地址号
			projectAddressDto.setPostCode(prpTaddressSchema.getAddressCode()); // 邮寄代码
			projectAddressDto.setAddress(prpTaddressSchema.getAddressName()); // 投保标的地址

			listProjectAddress.add(projectAddressDto);
		}

		return listProjectAddress;
	}

	/**
	 * Fills the applicant DTO from the insured row whose INSUREDFLAG is '2'; with no such row, an
	 * empty DTO is returned rather than null.
	 */
	public ApplicantDTO dealApplicant(String strRiskCode, String strProposalNo)
			throws Exception {
		BLPrpDcode blPrpDcode = new BLPrpDcode();

		ApplicantDTO applicantDto = new ApplicantDTO();

		// 实例化相关类
		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();

		String strRiskLevel = "";

		String strPrpTinsuredCon = "";
		strPrpTinsuredCon = new StringBuilder(" PROPOSALNO = '").append(
				escapeQuote(strProposalNo)).append("' AND INSUREDFLAG = '2' ").toString();
		blPrpTinsured.query(strPrpTinsuredCon);
		// Only the first matching row is used, even if the proposal has several applicant rows.
		if (blPrpTinsured.getSize() > 0) {
			PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
			prpTinsuredSchema = blPrpTinsured.getArr(0);

			applicantDto.setAppliCode(prpTinsuredSchema.getInsuredCode()); // 投保人代码
			applicantDto.setAppliName(prpTinsuredSchema.getInsuredName()); // 投保人名称
			applicantDto.setAppliType(prpTinsuredSchema.getInsuredType()); // 投保人客户分类
			applicantDto.setAppliTypeCN(blPrpDcode.translateCode(
					"InsuredType", prpTinsuredSchema.getInsuredType(), true)); // 投保人客户分类中文
			applicantDto.setIdentifyType(prpTinsuredSchema.getIdentifyType()); // 投保人证件类型
			applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode(
					"IdentifyType", prpTinsuredSchema.getIdentifyType(), true)); // 投保人证件类型中文
			applicantDto.setIdentifyNumber(prpTinsuredSchema
					.getIdentifyNumber()); // 投保人证件号码
			applicantDto.setAppliLanguage(prpTinsuredSchema.getLanguage()); // 投保人语种
			applicantDto.setAppliLanguageCN(blPrpDcode.translateCode("Language",
					prpTinsuredSchema.getLanguage(), true)); // 投保人语种中文
			applicantDto
					.setAppliAddress(prpTinsuredSchema.getInsuredAddress()); // 投保人地址
			applicantDto.setOpenBank(prpTinsuredSchema.getBank()); // 开户银行
			applicantDto.setAccountNumber(prpTinsuredSchema.getAccount()); // 帐号
			applicantDto.setLinkmanName(prpTinsuredSchema.getLinkerName()); // 联系人姓名
			applicantDto.setLinkmanAddress(prpTinsuredSchema.getPostAddress()); // 联系人地址
			applicantDto.setLinkmanPostCode(prpTinsuredSchema.getPostCode()); // 联系人邮寄代码
			applicantDto.setLinkmanPhone(prpTinsuredSchema.getPhoneNumber()); // 联系人固定电话
			applicantDto.setLinkmanTelephone(prpTinsuredSchema.getMobile()); // 联系人移动电话

			// The risk level is looked up by the applicant's insured code, and its label is then
			// translated under the "RiskLevel" code type.
			strRiskLevel = dbPrpDcustomLevelTrace
					.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
			applicantDto.setAppliInsuredRiskLevel(strRiskLevel); // 投保人风险等级
			applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode(
					"RiskLevel", strRiskLevel, true)); // 投保人风险等级中文

		}

		return applicantDto;
	}

	/**
	 * Same steps as dealApplicant, but for the row with INSUREDFLAG '1'; an empty DTO is returned
	 * when no such row exists.
	 */
	public InsuredDTO dealInsured(String strProposalNo) throws Exception {

		InsuredDTO insuredDto = new InsuredDTO();

		BLPrpDcode blPrpDcode = new BLPrpDcode();

		// 实例化相关类
		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();

		String strRiskLevel = "";

		String strPrpTinsuredCon = "";
		strPrpTinsuredCon = new StringBuilder(" PROPOSALNO = '").append(
				escapeQuote(strProposalNo)).append("' AND INSUREDFLAG = '1' ").toString();
		blPrpTinsured.query(strPrpTinsuredCon);
		if (blPrpTinsured.getSize() > 0) {
			PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
			prpTinsuredSchema = blPrpTinsured.getArr(0);

			insuredDto.setAppliCode(prpTinsuredSchema.getInsuredCode()); // 被保险人代码
			insuredDto.setAppliName(prpTinsuredSchema.getInsuredName()); // 被保险人名称
			insuredDto.setAppliType(prpTinsuredSchema.getInsuredType()); // 被保险人客户分类
			insuredDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType",
					prpTinsuredSchema.getInsuredType(), true)); // 被保险人客户分类中文
			// The relationship label is translated from the row's own flag, which the query above
			// fixes to '1'.
			insuredDto.setAppliIdentification(blPrpDcode.translateCode(
					"InsuredFlag", prpTinsuredSchema.getInsuredFlag(), true)); // 被保险人身份关系
			insuredDto.setAppliLanguage(prpTinsuredSchema.getLanguage()); // 被保险人语种
			insuredDto.setAppliLanguageCN(blPrpDcode.translateCode("Language",
					prpTinsuredSchema.getLanguage(), true)); // 被保险人语种中文
			insuredDto.setIdentifyType(prpTinsuredSchema.getIdentifyType()); // 被保险人证件类型
			insuredDto.setIdentifyNumber(prpTinsuredSchema.getIdentifyNumber()); // 被保险人证件号码
			insuredDto
					.setAppliAddress(prpTinsuredSchema.getInsuredAddress()); // 被保险人地址
			insuredDto.setOpenBank(prpTinsuredSchema.getBank()); // 被保险人开户银行
			insuredDto.setAccountNumber(prpTinsuredSchema.getAccount()); // 被保险人帐号
			insuredDto.setLinkmanName(prpTinsuredSchema.getLinkerName()); // 被保险人联系人姓名
			insuredDto.setLinkmanAddress(prpTinsuredSchema.getPostAddress()); // 被保险人联系人地址
			insuredDto.setLinkmanPostCode(prpTinsuredSchema.getPostCode()); // 被保险人联系人邮寄代码
			insuredDto.setLinkmanPhone(prpTinsuredSchema.getPhoneNumber()); // 被保险人联系人固定电话
			insuredDto.setLinkmanTelephone(prpTinsuredSchema.getMobile()); // 被保险人联系人移动电话

			strRiskLevel = dbPrpDcustomLevelTrace
					.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
			insuredDto.setAppliInsuredRiskLevel(strRiskLevel); // 被保险人风险等级
			insuredDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode(
					"RiskLevel", strRiskLevel, true)); // 被保险人风险等级中文
		}

		return insuredDto;
	}

	/**
	 * Builds a single list in two passes: first one entry per item-kind row other than the
	 * third-party kind, then one entry for each limit row whose type is in the 01, 02, 07, 08
	 * list. The limit entries carry only limit and currency fields, and each item-kind entry is
	 * filled in by its own pass alone.
	 */
	public List<PlansDTO> dealPlans(String strProposalNo, String strRiskCode)
			throws Exception {
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();

		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();

		// 实例化相关类
		BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		BLPrpDitem blPrpDitem = new BLPrpDitem();
		BLPrpTlimit blPrpTlimit = new BLPrpTlimit();
		BLPrpDlimit blPrpDlimit = new BLPrpDlimit();

		String strPrpTitemKindCon = "";
		String strPrpTengageCon = "";
		String strPrpTlimitCon = "";

		String strKindThird = ""; // 导出第三者的险别代码

		// The third-party kind code comes from system configuration and is used here to exclude
		// that kind, which dealThirdPartyDuty reports separately.
		strKindThird = SysConst.getProperty("KINDCODE_THIRDPART");

		// Selects every item kind of the proposal except the configured third-party kind.
		strPrpTitemKindCon = new StringBuilder(" PROPOSALNO = '").append(
				escapeQuote(strProposalNo)).append("' AND KINDCODE <> '").append(
				escapeQuote(strKindThird)).append("'").toString();

		blPrpTitemKind.query(strPrpTitemKindCon);
		for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
			PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
			PlansDTO plansDto = new PlansDTO();
			prpTitemKindSchema = blPrpTitemKind.getArr(i);

			plansDto.setSequenceNumber(prpTitemKindSchema.getItemKindNo()); // 子方案序号
			plansDto.setKindCode(prpTitemKindSchema.getKindCode()); // 险别代码
			plansDto.setKindName(prpTitemKindSchema.getKindName()); // 险别名称
			plansDto.setSequence(prpTitemKindSchema.getItemCode()); // 标的序号
			plansDto.setAddressNumber(prpTitemKindSchema.getAddressNo()); // 标的地址号
			plansDto.setCurrency(prpTitemKindSchema.getCurrency()); // 币种代码
			plansDto.setCurrencyCN(blPrpDcurrency.translateCode(prpTitemKindSchema.getCurrency(), true)); // 币种代码中文
			// Amount, rate, premium and short rate are parsed only when present; blank values
			// leave the PlansDTO fields unset instead of throwing NumberFormatException.
			if (prpTitemKindSchema.getAmount() != null && !"".equals(prpTitemKindSchema.getAmount())) {
				plansDto.setPremiumLimit(Double.parseDouble(prpTitemKindSchema.getAmount())); // 子方案保费限额
			}
			if (prpTitemKindSchema.getRate() != null && !"".equals(prpTitemKindSchema.getRate())) {
				plansDto.setPremiumRate(Double.parseDouble(prpTitemKindSchema.getRate())); // 子方案费率
			}
			if (prpTitemKindSchema.getPremium() != null && !"".equals(prpTitemKindSchema.getPremium())) {
				plansDto.setPremium(Double.parseDouble(prpTitemKindSchema.getPremium())); // 子方案保费
			}
			plansDto.setShortRateType(prpTitemKindSchema.getShortRateFlag()); // 短期费率区分标志
			plansDto.setShortRateTypeCN(getShortRateTypeCN(prpTitemKindSchema.getShortRateFlag())); // 短期费率区分标志中文
			if (prpTitemKindSchema.getShortRate() != null && !"".equals(prpTitemKindSchema.getShortRate())) {
				plansDto.setShortFactor(Double.parseDouble(prpTitemKindSchema.getShortRate())); // 短期费率
			}
			// The article code and name reuse the kind code and kind name of the same row.
			plansDto.setArticleCode(prpTitemKindSchema.getKindCode()); // 条款代码

			plansDto.setArticleName(prpTitemKindSchema.getKindName()); // 条款名称

			// The leading wildcard matches clause codes that end with the kind code, and the rows
			// come back ordered by line number.
			strPrpTengageCon = new StringBuilder(" PROPOSALNO = '").append(escapeQuote(strProposalNo))
					.append("' AND CLAUSECODE LIKE '%").append(
							escapeQuote(prpTitemKindSchema.getKindCode())).append(
							"'ORDER BY LINENO ").toString();
			// The same BLPrpTengage object is queried again for each item kind, so it holds only
			// the current kind's engage rows.
			blPrpTengage.query(strPrpTengageCon);
			StringBuffer sbClause = new StringBuffer();
			// Joins the Clauses text of the matched rows, from index 1 onward in line order, into
			// one article-content string.
			for (int j = 1; j < blPrpTengage.getSize(); j++) {
				sbClause.append(blPrpTengage.getArr(j).getClauses());
			}

			plansDto.setArticleContent(sbClause.toString()); // 条款内容

			listPlans.add(plansDto);
		}

		// 付费限额处理
		strPrpTlimitCon = new StringBuilder(" PROPOSALNO = '").append(escapeQuote(strProposalNo))
				.append("'").toString();
		// Second pass: the proposal's limit rows, all read in one query.
		blPrpTlimit.query(strPrpTlimitCon);
		for (int i = 0; i < blPrpTlimit.getSize(); i++) {
			PrpTlimitSchema prpTlimitSchema = new PrpTlimitSchema();
			PlansDTO plansDto = new PlansDTO();
			prpTlimitSchema = blPrpTlimit.getArr(i);

			// Keeps a row when its limit type occurs as a substring of the list, e.g. "07" is
			// found at index 6, while "03" returns -1 and the row is skipped.
			if ("01,02,07,08".indexOf(prpTlimitSchema.getLimitType()) != -1) {
				plansDto.setLimitType(prpTlimitSchema.getLimitType()); // 限额代码
				plansDto.setLimitTypeCN(blPrpDlimit.translateCode(strRiskCode,
						prpTlimitSchema.getLimitType(), true)); // 限额代码名称
				if (prpTlimitSchema.getLimitFee() != null && !"".equals(prpTlimitSchema.getLimitFee())) {
					plansDto.setPayLimit(Double.parseDouble(prpTlimitSchema.getLimitFee())); // 限额
				}
				plansDto.setCurrency(prpTlimitSchema.getCurrency()); // 币种
				plansDto.setCurrencyCN(blPrpDcurrency.translateCode(
						prpTlimitSchema.getCurrency(), true)); // 币种中文

				listPlans.add(plansDto);
			}
		}

		return listPlans;
	}

	/**
	 * Uses the first third-party item-kind row of the proposal as shared values (amount, calculate
	 * flag, short rate, rate, premium). It then emits one DTO per limit row whose type is 03, 04,
	 * 05, 06, 09 or 10, combining those shared values with the row's own limit fee and currency.
	 */
	public List<ThirdPartyDutyDTO> dealThirdPartyDuty(String strProposalNo,
			String strRiskCode) throws Exception {
		List<ThirdPartyDutyDTO> listThirdPartyDuty = new ArrayList<ThirdPartyDutyDTO>();

		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();

		// 实例化相关类
		BLPrpTlimit blPrpTlimit = new BLPrpTlimit();
		BLPrpDlimit blPrpDlimit = new BLPrpDlimit();
		BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();

		String strPrpTlimitCon = "";
		String strPrpTitemKindCon = "";

		String strKindThird = ""; // 导出第三者的险别代码
		String strAmount = "";
		String strCalculateFlag = "";
		String strCalculateName = "";
		String strShortRateFlag = "";
		String strShortRateName = "";
		String strShortRate = "";
		String strRate = "";
		String strPremium = "";

		strKindThird = SysConst.getProperty("KINDCODE_THIRDPART");

		strPrpTitemKindCon = new StringBuilder(" PROPOSALNO = '").append(
				escapeQuote(strProposalNo)).append("' AND KINDCODE = '").append(
				escapeQuote(strKindThird)).append("'").toString();
		blPrpTitemKind.query(strPrpTitemKindCon);
		// When there is no third-party item kind, all shared values stay empty strings, so the
		// amount-based fields are left unset and the flag and name fields are empty.
		if (blPrpTitemKind.getSize() > 0) {
			PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
			prpTitemKindSchema = blPrpTitemKind.getArr(0);
			strAmount = prpTitemKindSchema.getAmount();
			strCalculateFlag = prpTitemKindSchema.getCalculateFlag();
			// Only the exact value "Y" counts as yes; any other value, including null, gives "否".
			if ("Y".equals(strCalculateFlag)) {
				strCalculateName = "是";
			} else {
				strCalculateName = "否";
			}
			strShortRateFlag = prpTitemKindSchema.getShortRateFlag();
			strShortRateName = getShortRateTypeCN(strShortRateFlag);
			strShortRate = prpTitemKindSchema.getShortRate();
			strRate = prpTitemKindSchema.getRate();
			strPremium = prpTitemKindSchema.getPremium();
		}

		strPrpTlimitCon = new StringBuilder(" PROPOSALNO = '").append(
				escapeQuote(strProposalNo)).append("'").toString();
		blPrpTlimit.query(strPrpTlimitCon);
		for (int i = 0; i < blPrpTlimit.getSize(); i++) {
			PrpTlimitSchema prpTlimitSchema = new PrpTlimitSchema();
			ThirdPartyDutyDTO thirdPartyDutyDto = new ThirdPartyDutyDTO();
			prpTlimitSchema = blPrpTlimit.getArr(i);
			// Same substring test as in dealPlans, on the third-party limit types.
			if ("03,04,05,06,09,10".indexOf(prpTlimitSchema.getLimitType()) != -1) {
				// Each stored limit type is converted to the output code, as in 06 to 02, 03 to
				// 33, 04 to 32, 05 to 92, 09 to 41 and 10 to 96. The item kind's amount is copied
				// into the one field that matches the type, e.g. type "05" with amount "200000"
				// gives code "92" and perAccidentPropertyLimit 200000.0.
				if ("06".equals(prpTlimitSchema.getLimitType())) {
					thirdPartyDutyDto.setLimitType("02"); // 分项限额代码
					if (strAmount != null && !"".equals(strAmount)) {
						thirdPartyDutyDto.setTotalCompensateLimit(Double
								.parseDouble(strAmount)); // 总赔偿限额
					}
				} else if ("03".equals(prpTlimitSchema.getLimitType())) { // 每次事故每人限额
					thirdPartyDutyDto.setLimitType("33"); // 分项限额代码
					if (strAmount != null && !"".equals(strAmount)) {
						thirdPartyDutyDto.setPerAccidentCasualtiesLimit(Double
								.parseDouble(strAmount)); // 每次事故每人伤亡赔偿限额
					}
				} else if ("04".equals(prpTlimitSchema.getLimitType())) { // 每次索赔的免赔额
					thirdPartyDutyDto.setLimitType("32"); // 分项限额代码
					if (strAmount != null && !"".equals(strAmount)) {
						thirdPartyDutyDto.setPerClaimLimit(Double
								.parseDouble(strAmount)); // 每次索赔自负
					}
				} else if ("05".equals(prpTlimitSchema.getLimitType())) { // 每次事故财产损失限额
					thirdPartyDutyDto.setLimitType("92"); // 分项限额代码
					if (strAmount != null && !"".equals(strAmount)) {
						thirdPartyDutyDto.setPerAccidentPropertyLimit(Double
								.parseDouble(strAmount)); // 每次事故财产损失赔偿限额
					}
				} else if ("09".equals(prpTlimitSchema.getLimitType())) { // 每次事故绝对免赔额赔偿限额
					thirdPartyDutyDto.setLimitType("41"); // 分项限额代码
					if (strAmount != null && !"".equals(strAmount)) {
						thirdPartyDutyDto.setPerAccidentAvoidPayAmounts(Double
								.parseDouble(strAmount)); // 每次事故绝对免赔额赔偿限额
					}
				} else if ("10".equals(prpTlimitSchema.getLimitType())) { // 每次事故有责免赔限额
					thirdPartyDutyDto.setLimitType("96"); // 分项限额代码
					if (strAmount != null && !"".equals(strAmount)) {
						thirdPartyDutyDto.setPerAccidentBlameLimit(Double
								.parseDouble(strAmount)); // 每次事故有责免赔赔偿限额
					}
				}
				// The label is translated from the stored limit type under the given risk code,
				// not from the converted output code.
				thirdPartyDutyDto.setLimitTypeCN(blPrpDlimit.translateCode(
						strRiskCode, prpTlimitSchema.getLimitType(), true)); // 分项限额代码中文
				thirdPartyDutyDto.setCurrency(prpTlimitSchema.getCurrency()); // 币种
				thirdPartyDutyDto.setCurrencyCN(blPrpDcurrency.translateCode(
						prpTlimitSchema.getCurrency(), true)); // 币种中文
				if (prpTlimitSchema.getLimitFee() != null && !"".equals(prpTlimitSchema.getLimitFee())) {
					thirdPartyDutyDto.setAmount(Double.parseDouble(prpTlimitSchema.getLimitFee())); // 金额
				}
				// blameLimit receives the same item-kind amount on every emitted DTO, whatever the
				// limit type.
				if (strAmount != null && !"".equals(strAmount)) {
					thirdPartyDutyDto.setBlameLimit(Double
							.parseDouble(strAmount)); // 有责限额
				}
				thirdPartyDutyDto.setReckoninPremiumLimitFlag(strCalculateFlag); // 计算保险费限额标志
				thirdPartyDutyDto.setShortRateType(strShortRateFlag); // 短期费率区分标志
				thirdPartyDutyDto.setShortRate(strShortRate); // 短期费率
				if (strRate != null && !"".equals(strRate)) {
					thirdPartyDutyDto.setPremiumRate(Double.parseDouble(strRate)); // 费率
				}
				if (strPremium != null && !"".equals(strPremium)) {
					thirdPartyDutyDto.setPremium(Double.parseDouble(strPremium)); // 保费
				}
				thirdPartyDutyDto.setShortRateTypeCN(strShortRateName); // 短期费率区分标志中文
				thirdPartyDutyDto
						.setReckoninPremiumLimitFlagCN(strCalculateName); // 计算保险费限额标志中文
				listThirdPartyDuty.add(thirdPartyDutyDto);
			}
		}

		return listThirdPartyDuty;
	}

	/**
	 * Reads only the first fee row of the proposal; with no fee row, an empty DTO is returned.
	 */
	public CurrencyTypeDTO dealCurrencyType(String strProposalNo)
			throws Exception {
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();

		// 实例化相关类
		BLPrpTfee blPrpTfee = new BLPrpTfee();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();

		String strPrpTfeeCon = "";
		strPrpTfeeCon = new StringBuilder(" PROPOSALNO = '").append(escapeQuote(strProposalNo))
				.append("'").toString();
		blPrpTfee.query(strPrpTfeeCon);
		if (blPrpTfee.getSize() > 0) {
			PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();
			prpTfeeSchema = blPrpTfee.getArr(0);

			// Currency2 with ExchangeRate2 gives the summary currency, Currency1 gives the payment
			// currency, and Currency gives the original currency.
			currencyTypeDto.setSumCurrencyCode(prpTfeeSchema.getCurrency2()); // 合计币种代码
			currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(
					prpTfeeSchema.getCurrency2(), true)); // 合计币种名称
			if (prpTfeeSchema.getExchangeRate2() != null && !"".equals(prpTfeeSchema.getExchangeRate2())) {
				currencyTypeDto.setExchangeRate(Double.parseDouble(prpTfeeSchema
						.getExchangeRate2())); // 汇率
			}
			if (prpTfeeSchema.getAmount() != null && !"".equals(prpTfeeSchema.getAmount())) {
				currencyTypeDto
						.setInsured(Double.parseDouble(prpTfeeSchema.getAmount())); // 保额
			}
			if (prpTfeeSchema.getPremium() != null && !"".equals(prpTfeeSchema.getPremium())) {
				currencyTypeDto.setPremium(Double.parseDouble(prpTfeeSchema
						.getPremium())); // 保费
			}
			currencyTypeDto.setPayCurrency(prpTfeeSchema.getCurrency1()); // 收费币种
			currencyTypeDto.setOriginalCurrency(prpTfeeSchema.getCurrency()); // 币种
		}

		return currencyTypeDto;
	}

	/**
	 * Returns one schedule entry per payment-plan row, ordered by SERIALNO; every entry gets the
	 * same payforTimes parsed from strPayTimes.
	 */
	public List<ChargeScheduleEOForServiceDTO> dealChargeScheduleEOForService(
			String strProposalNo, String strPayTimes) throws Exception {
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();

		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();

		// 实例化相关类
		BLPrpTplan blPrpTplan = new BLPrpTplan();

		String strPrpTplanCon = "";
		strPrpTplanCon = new StringBuilder(" PROPOSALNO = '").append(escapeQuote(strProposalNo))
				.append("' ORDER BY SERIALNO ").toString();
		blPrpTplan.query(strPrpTplanCon);
		for (int i = 0; i < blPrpTplan.getSize(); i++) {
			ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
			PrpTplanSchema prpTplanSchema = new PrpTplanSchema();
			prpTplanSchema = blPrpTplan.getArr(i);

			chargeScheduleEOForServiceDto.setPayTimes(prpTplanSchema.getPayNo()); // 缴费轮次
			if (prpTplanSchema.getPlanStartDate() != null && !"".equals(prpTplanSchema.getPlanStartDate())) {
				// A stored date such as "2020-01-31" becomes "2020-01-31 00:00:00" so that it fits
				// the full pattern of sdf.
				chargeScheduleEOForServiceDto.setPayStartTimes(sdf
						.parse(prpTplanSchema.getPlanStartDate() + " 00:00:00")); // 缴费开始时间
			}
			if (prpTplanSchema.getPlanDate() != null && !"".equals(prpTplanSchema.getPlanDate())) {
				chargeScheduleEOForServiceDto.setPayEndTimes(sdf
						.parse(prpTplanSchema.getPlanDate() + " 00:00:00")); // 缴费结束时间
			}
			chargeScheduleEOForServiceDto.setCurrencyType(prpTplanSchema
					.getCurrency()); // 币种
			// Both amounts start at zero so that a missing plan fee or delinquent fee counts as 0
			// in the subtraction below.
			double douDelinquentFee = 0.0;
			double douPlanFee = 0.0;
			if (prpTplanSchema.getPlanFee() != null && !"".equals(prpTplanSchema.getPlanFee())) {
				douPlanFee = Double.parseDouble(prpTplanSchema.getPlanFee());
				chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee); // 应缴金额
			}
			if (prpTplanSchema.getDelinquentFee() != null && !"".equals(prpTplanSchema.getDelinquentFee())) {
				douDelinquentFee = Double.parseDouble(prpTplanSchema
						.getDelinquentFee());
			}
			// Paid amount = plan fee minus delinquent fee, e.g. 500.0 - 200.0 = 300.0; with no
			// delinquent fee, the whole plan fee counts as paid.
			chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee
					- douDelinquentFee); // 已缴金额

			// strPayTimes must be an integer string; otherwise Integer.parseInt throws
			// NumberFormatException on the first row, and the exception propagates out of the
			// method.
			chargeScheduleEOForServiceDto
					.setPayforTimes(Integer.parseInt(strPayTimes)); // 出单阶段

			listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
		}

		return listChargeScheduleEOForService;
	}

	/**
	 * Groups the proposal's special-clause engage rows by serial number and emits one DTO per
	 * group, numbered 1, 2, 3 and so on. Each DTO carries the group's clause code, the clause name
	 * from the clause dictionary, and the group's Clauses texts joined in line order.
	 */
	public List<SpecialTermItemDTO> dealSpecialTermItem(String strRiskCode,
			String strProposalNo) throws Exception {
		List<SpecialTermItemDTO> listSpecialTermItem = new ArrayList<SpecialTermItemDTO>();

		// 实例化相关类
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		BLPrpDclause blPrpDclause = new BLPrpDclause();

		String strPrpTengageCon = "";
		String strPrpDclauseCon = "";

		String strClauseCode = "";
		String strSerialno = "1";
		String strClauseName = "";
		String strText = "";

		// Keeps clause codes that start with T, L, S or G, and drops codes starting with LF001 as
		// well as TX001 to TX004. The rows are ordered by SERIALNO and then LINENO, which the
		// grouping below relies on, because it expects each group's rows to be next to each other.
		strPrpTengageCon = new StringBuilder(" (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND PROPOSALNO = '")
				.append(escapeQuote(strProposalNo)).append(
						"' AND CLAUSECODE ").append(
						"NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' ").append(
						"AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO")
				.toString();
		blPrpTengage.query(strPrpTengageCon);

		// The grouping starts from the first row's serial number, so no group is emitted before
		// the first row; with no rows, the loop does not run and the list stays empty.
		strSerialno = (blPrpTengage.getSize() > 0) ? blPrpTengage.getArr(0)
				.getSerialNo() : "1"; // 记下第一个链次号

		// Running term-item number, raised after each emitted group.
		int j = 1;
		for (int i = 0; i < blPrpTengage.getSize(); i++) {
			// A change of serial number closes the previous group. Example with serials 1, 1, 2
			// and texts A, B, C: at i=0 the text is A, at i=1 it is AB, and at i=2 the serial
			// changes, so item 1 is emitted with text AB. The text is reset, C is appended, and
			// because i is the last index, item 2 is emitted with text C.
			if (!blPrpTengage.getArr(i).getSerialNo().equals(strSerialno)) { // 链次号不相等处理
				SpecialTermItemDTO specialTermItemDto = new SpecialTermItemDTO();
				PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
				strSerialno = blPrpTengage.getArr(i).getSerialNo(); // 下一个不同的链次号
				// The closed group's clause code is taken from its last row, index i-1, which has
				// the previous serial number.
				prpTengageSchema = blPrpTengage.getArr(i - 1); // 取链次号相等的前一个记录

				specialTermItemDto.setTermItemNumber(new StringBuilder(
						String.valueOf(j)).toString()); // 特约序号
				strClauseCode = prpTengageSchema.getClauseCode();
				specialTermItemDto.setTermItemCode(strClauseCode); // 特约代码
				// 特约名称
				strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '").append(
						escapeQuote(strClauseCode)).append("' ").toString();
				blPrpDclause.query(strPrpDclauseCon);
				// The clause name is read from the first dictionary row with that code; when none
				// is found, strClauseName keeps its value from the previous group.
				if (blPrpDclause.getSize() > 0) {
					strClauseName = blPrpDclause.getArr(0).getClauseName();
				}
				specialTermItemDto.setTermItemName(strClauseName); // 特约名称
				// 特约内容
				specialTermItemDto.setTermItemDetails(strText);

				listSpecialTermItem.add(specialTermItemDto);
				// The text is reset before the current row's clauses are appended, so the current
				// row starts the new group.
				strText = "";
				j++;
			}
			// String.valueOf keeps the running text as a String before the current row's Clauses
			// are appended to it.
			strText = new StringBuilder(String.valueOf(strText)).append(
					blPrpTengage.getArr(i).getClauses()).toString(); // 循环累加特约内容
			// The final group has no later serial change to close it, so it is emitted here, after
			// the last row's text has been appended; its clause code comes from that last row.
			if (i == blPrpTengage.getSize() - 1) { // 最后一个链次号的数据产生
				SpecialTermItemDTO specialTermItemDto = new SpecialTermItemDTO();
				PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
				prpTengageSchema = blPrpTengage.getArr(i);

				specialTermItemDto.setTermItemNumber(new StringBuilder(
						String.valueOf(j)).toString()); // 特约序号
				strClauseCode = prpTengageSchema.getClauseCode();
				specialTermItemDto.setTermItemCode(strClauseCode); // 特约代码
				// 特约名称
				strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '").append(
						escapeQuote(strClauseCode)).append("' ").toString();
				blPrpDclause.query(strPrpDclauseCon);
				if (blPrpDclause.getSize() > 0) {
					strClauseName = blPrpDclause.getArr(0).getClauseName();
				}
				specialTermItemDto.setTermItemName(strClauseName); // 特约名称
				// 特约内容
				specialTermItemDto.setTermItemDetails(strText);

				listSpecialTermItem.add(specialTermItemDto);
			}
		}

		return listSpecialTermItem;
	}

	/**
	 * Reads the proposal's main row and derives the agency fee ratio and amount, the A ratio and
	 * the A amount.
	 */
	public ExpensesDTO dealExpenses(String strProposalNo, String strRiskCode)
			throws Exception {
		ExpensesDTO expensesDto = new ExpensesDTO();

		// 实例化相关类
		DBPrpTmain dbPrpTmain = new DBPrpTmain();
		ILogProjectGParPre iLogProjectGParPre = new ILogProjectGParPre();

		double douFee = 0.0;
		double douRate = 0.0;

		// getInfo loads the main row for the proposal number into dbPrpTmain, and the getters
		// below read its fields.
		dbPrpTmain.getInfo(strProposalNo);
		if (dbPrpTmain.getDisRate() != null && !"".equals(dbPrpTmain.getDisRate())) {
			douRate = Double.parseDouble(dbPrpTmain.getDisRate());
		}
		if (dbPrpTmain.getSumPremium() != null && !"".equals(dbPrpTmain.getSumPremium())) {
			// Fee = total premium × discount rate / 100, e.g. 1000 × 15 / 100 = 150.0; when the
			// rate is missing, it stays 0.0 and so does the fee.
			douFee = Double.parseDouble(dbPrpTmain.getSumPremium()) * douRate
					/ 100;
		}

		// Rounds the fee to two decimal places by formatting it with df and parsing the result
		// back into a double.
		douFee = Double.parseDouble(df.format(douFee));

		expensesDto.setProcedureAgentRatio(douRate); // 代理办手续费比例
		expensesDto.setProcedureAgentAmount(douFee); // 代理办手续费金额
		if (dbPrpTmain.getBasePerformanceRate() != null && !"".equals(dbPrpTmain.getBasePerformanceRate())) {
			// A ratio = base performance rate + encouragement performance rate, e.g. 5 + 2 = 7.0;
			// the whole sum is skipped when the base rate is blank.
			expensesDto.setAttributeARatio(Double.parseDouble(dbPrpTmain
					.getBasePerformanceRate())
					+ Double.parseDouble(dbPrpTmain
							.getEncouragePerformanceRate())); // A比例
		}
		// The A amount is whatever ILogProjectGParPre.dealsales returns for the proposal's handler
		// code.
		expensesDto
				.setAttributeAAmounts(iLogProjectGParPre.dealsales(dbPrpTmain
						.getHandlerCode())); // A金额

		return expensesDto;
	}

}
