/*
 * Reads a proposal's address, party, coverage, fee, payment plan, special clause and outlay
 * records and maps them into DTOs. Each public method builds a WHERE fragment keyed by proposal
 * number, runs it through a query object, then copies fields across while translating codes to
 * Chinese text through the dictionary helpers. Text numbers are parsed only when non-empty, so a
 * blank field leaves the DTO default. The date and number formats are instance fields, used by the
 * payment schedule and outlay methods. The outlay method also calls ILogSpecialPenatesGParPre for
 * the handler's salesperson flag.
 */
package com.zenralor.insurance.SpecialPenates.dto;

import com.sylarix.prpall.blsvr.tb.BLPrpTaddress;
import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsured;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.utiall.blsvr.BLPrpDclause;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcurrency;
import com.sylarix.utiall.blsvr.BLPrpDitem;
import com.sylarix.utiall.dbsvr.DBPrpDcustomLevelTrace;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ILogSpecialPenatesTParPre {

	/**
	 * Used to parse plan dates after a midnight time has been appended, so date-only strings fit
	 * this pattern.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	/**
	 * Rounds the handling fee to two decimals before it is parsed back to a double in dealOutlay.
	 */
	private DecimalFormat df = new DecimalFormat("###.00");

	/**
	 * 转义SQL字符串常量中的单引号
	 */
	private static String escapeSql(String value) {
		// Doubling each single quote keeps the proposal or clause code inside its quoted SQL
		// literal; null passes through unchanged.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 得到计算方法的中文描述
	 * 
	 * @param strShortRateType
	 * @return
	 */
	private String getShortRateTypeCN(String strShortRateType) {
		// Maps codes "1" to "4" to their Chinese labels; any other code gives the empty string.
		// The code must be non-null, since equals is called on it.
		String strShortRateTypeCN = "";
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
	 * 处理保险资产地址信息
	 * 
	 * @param strProposalNo
	 *            投保单号
	 * @return 保险资产地址信息
	 * @throws Exception
	 */
	public List<InsureAssetsAddressDTO> dealInsureAssetsAddress(
			String strProposalNo) throws Exception {
		List<InsureAssetsAddressDTO> listInsureAssetsAddress = new ArrayList<InsureAssetsAddressDTO>();
		BLPrpTaddress blPrpTaddress = new BLPrpTaddress();
		String strPrpTaddressCon = "";

		// Only a WHERE fragment is built here; the query object supplies the rest of the
		// statement.
		strPrpTaddressCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "'";
		blPrpTaddress.query(strPrpTaddressCon);

		// Each address row becomes one DTO, in the order the query returns them; no rows gives an
		// empty list.
		for (int i = 0; i < blPrpTaddress.getSize(); i++) {
			InsureAssetsAddressDTO insureAssetsAddressDto = new InsureAssetsAddressDTO();
			PrpTaddressSchema prpTaddressSchema = new PrpTaddressSchema();
			prpTaddressSchema = blPrpTaddress.getArr(i);

			insureAssetsAddressDto.setNumber(prpTaddressSchema.getAddressNo()); // 编号
			insureAssetsAddressDto.setPostCode(prpTaddressSchema
					.getAddressCode()); // 邮编
			insureAssetsAddressDto.setAddress(prpTaddressSchema
					.getAddressName()); // 地址

			listInsureAssetsAddress.add(insureAssetsAddressDto);
		}

		return listInsureAssetsAddress;
	}

	/**
	 * 处理投保人信息
	 * 
	 * @param strProposalNo
	 *            投保单号
	 * @return 投保人信息
	 * @throws Exception
	 */
	public ApplicantDTO dealApplicant(String strRiskCode, String strProposalNo)
			throws Exception {
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		ApplicantDTO applicantDto = new ApplicantDTO();
		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		String strRiskLevel = "";
		String strPrpTinsuredCon = "";

		// Insured flag '2' selects the applicant row of the proposal's party records; dealInsured
		// uses '1' for the same table.
		strPrpTinsuredCon = " PROPOSALNO = '" + escapeSql(strProposalNo)
				+ "' AND INSUREDFLAG = '2' ";// 2为投保人

		blPrpTinsured.query(strPrpTinsuredCon);
		// Only the first matching row is used; with no applicant row the returned DTO keeps all
		// its defaults.
		if (blPrpTinsured.getSize() > 0) {
			PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
			prpTinsuredSchema = blPrpTinsured.getArr(0);

			applicantDto.setAppliCode(prpTinsuredSchema.getInsuredCode()); // 投保人代码
			applicantDto.setAppliName(prpTinsuredSchema.getInsuredName()); // 投保人名称
			applicantDto.setAppliType(prpTinsuredSchema.getInsuredType()); // 投保人类型
			applicantDto.setAppliTypeCN(blPrpDcode.translateCode(
					"InsuredType", prpTinsuredSchema.getInsuredType(), true)); // 投保人类型中文
			applicantDto.setIdentifyType(prpTinsuredSchema.getIdentifyType()); // 投保人证件类型
			applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode(
					"IdentifyType", prpTinsuredSchema.getIdentifyType(), true)); // 投保人证件类型中文
			applicantDto.setIdentifyNumber(prpTinsuredSchema
					.getIdentifyNumber()); // 投保人证件号码
			applicantDto.setAppliLanguage(prpTinsuredSchema.getLanguage()); // 投保人语言
			applicantDto.setAppliLanguageCN(blPrpDcode.translateCode("Language",
					prpTinsuredSchema.getLanguage(), true)); // 投保人语言中文
			applicantDto.setAppliAddress(prpTinsuredSchema.getInsuredAddress()); // 投保人地址
			applicantDto.setOpenBank(prpTinsuredSchema.getBank()); // 开户行
			applicantDto.setAccountNumber(prpTinsuredSchema.getAccount()); // 帐号
			applicantDto.setLinkerName(prpTinsuredSchema.getLinkerName()); // 联系人姓名
			applicantDto.setLinkerAddress(prpTinsuredSchema.getPostAddress()); // 联系人地址
			applicantDto.setLinkerPostCode(prpTinsuredSchema.getPostCode()); // 联系人邮编
			applicantDto.setLinkerPhoneNumber(prpTinsuredSchema.getPhoneNumber()); // 联系人电话
			applicantDto.setInsuredMobile(prpTinsuredSchema.getMobile()); // 投保人手机

			// The risk level comes from a separate customer trace lookup keyed by the party code,
			// then goes through the same dictionary translation as the type, ID type and language
			// codes.
			strRiskLevel = dbPrpDcustomLevelTrace
					.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
			applicantDto.setAppliInsuredRiskLevel(strRiskLevel); // 投保人风险等级
			applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode(
					"RiskLevel", strRiskLevel, true)); // 投保人风险等级中文
		}

		return applicantDto;
	}

	/**
	 * 处理被保人信息
	 * 
	 * @param strProposalNo
	 * @return 被保人信息DTO
	 * @throws Exception
	 */
	public InsuredDTO dealInsured(String strProposalNo) throws Exception {
		InsuredDTO insuredDto = new InsuredDTO();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		String strRiskLevel = "";
		String strPrpTinsuredCon = "";

		strPrpTinsuredCon = " PROPOSALNO = '" + escapeSql(strProposalNo)
				+ "' AND INSUREDFLAG = '1' ";// 1为被保人

		blPrpTinsured.query(strPrpTinsuredCon);
		// As with the applicant, only the first insured row is mapped, and an empty result leaves
		// the DTO unset.
		if (blPrpTinsured.getSize() > 0) {
			PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
			prpTinsuredSchema = blPrpTinsured.getArr(0);

			insuredDto.setInsuredCode(prpTinsuredSchema.getInsuredCode()); // 被保人代码
			insuredDto.setInsuredName(prpTinsuredSchema.getInsuredName()); // 被保人名称
			insuredDto.setInsuredType(prpTinsuredSchema.getInsuredType()); // 被保人类型
			insuredDto.setInsuredTypeCN(blPrpDcode.translateCode("InsuredType",
					prpTinsuredSchema.getInsuredType(), true)); // 被保人类型中文
			// The flag field holds the translated text, not the raw code.
			insuredDto.setInsuredFlag(blPrpDcode.translateCode("InsuredFlag",
					prpTinsuredSchema.getInsuredFlag(), true)); // 被保人标志
			insuredDto.setInsuredLanguage(prpTinsuredSchema.getLanguage()); // 被保人语言
			insuredDto.setInsuredLanguageCN(blPrpDcode.translateCode(
					"Language", prpTinsuredSchema.getLanguage(), true)); // 被保人语言中文
			insuredDto.setIdentifyType(prpTinsuredSchema.getIdentifyType()); // 被保人证件类型
			insuredDto.setIdentifyTypeCN(blPrpDcode.translateCode(
					"IdentifyType", prpTinsuredSchema.getIdentifyType(), true)); // 被保人证件类型中文
			insuredDto.setIdentifyNumber(prpTinsuredSchema.getIdentifyNumber()); // 被保人证件号码
			insuredDto.setIdentifyAddress(prpTinsuredSchema.getInsuredAddress()); // 被保人地址
			insuredDto.setOpenBank(prpTinsuredSchema.getBank()); // 开户行
			insuredDto.setAccountNumber(prpTinsuredSchema.getAccount()); // 帐号
			insuredDto.setLinkerName(prpTinsuredSchema.getLinkerName()); // 联系人姓名
			insuredDto.setLinkerAddress(prpTinsuredSchema.getPostAddress()); // 联系人地址
			insuredDto.setLinkerPostCode(prpTinsuredSchema.getPostCode()); // 联系人邮编
			insuredDto.setLinkerPhoneNumber(prpTinsuredSchema.getPhoneNumber()); // 联系人电话
			insuredDto.setInsuredMobile(prpTinsuredSchema.getMobile()); // 被保人手机

			strRiskLevel = dbPrpDcustomLevelTrace
					.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
			insuredDto.setInsuredRiskLevel(strRiskLevel); // 被保人风险等级
			insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode(
					"RiskLevel", strRiskLevel, true)); // 被保人风险等级中文
		}
		return insuredDto;
	}

	/**
	 * 处理保险项目信息
	 * 
	 * @param strProposalNo
	 *            投保单号
	 * @return 保险项目信息
	 * @throws Exception
	 */
	public List<PlansDTO> dealPlans(String strProposalNo, String strRiskCode)
			throws Exception {
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		BLPrpDitem blPrpDitem = new BLPrpDitem();
		String strPrpTitemKindCon = "";
		String strPrpTengageCon = "";

		strPrpTitemKindCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "'";
		blPrpTitemKind.query(strPrpTitemKindCon);

		// One PlansDTO per coverage row; numeric columns are copied only when present.
		for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
			PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
			PlansDTO plansDto = new PlansDTO();
			prpTitemKindSchema = blPrpTitemKind.getArr(i);

			plansDto.setKindCode(prpTitemKindSchema.getKindCode()); // 险种编码
			plansDto.setObjectNumber(prpTitemKindSchema.getItemKindNo()); // 保险标的序号
			plansDto.setObjectAddress(prpTitemKindSchema.getAddressNo()); // 标的编号

			// Double.parseDouble throws NumberFormatException for any non-numeric text, which
			// escapes through the method's throws clause.
			if (prpTitemKindSchema.getAmount() != null
					&& !"".equals(prpTitemKindSchema.getAmount())) {
				plansDto.setInsured(Double.parseDouble(prpTitemKindSchema
						.getAmount())); // 保险险别金额
			}
			plansDto.setCurrencyType(prpTitemKindSchema.getCurrency()); // 币别

			// The currency code is translated through the currency dictionary rather than the
			// general code table.
			plansDto.setCurrencyTypeCN(blPrpDcurrency
					.translateCode(prpTitemKindSchema.getCurrency(), true)); // 币别中文
			plansDto.setShortTermRateMode(prpTitemKindSchema.getShortRateFlag()); // 短期费率计算方法
																					// 其中包括短期费率表、日比例、月比例、不计
			plansDto.setShortTermRateModeCN(getShortRateTypeCN(prpTitemKindSchema
					.getShortRateFlag()));
			if (prpTitemKindSchema.getShortRate() != null
					&& !"".equals(prpTitemKindSchema.getShortRate())) {
				plansDto.setShortTermfactor(Double.parseDouble(prpTitemKindSchema.getShortRate())); // 短期系数
			}
			if (prpTitemKindSchema.getRate() != null
					&& !"".equals(prpTitemKindSchema.getRate())) {
				plansDto.setShortTermRate(Double.parseDouble(prpTitemKindSchema
						.getRate())); // 短期费率
			}
			if (prpTitemKindSchema.getPremium() != null
					&& !"".equals(prpTitemKindSchema.getPremium())) {
				plansDto.setPremium(Double.parseDouble(prpTitemKindSchema.getPremium())); // 保险险别保费
			}

			// The coverage name is carried in the generic attribute field.
			plansDto.setAttributeA(prpTitemKindSchema.getKindName()); // kindName
																					// 险种名称

			listPlans.add(plansDto);
		}

		return listPlans;
	}

	/**
	 * 处理币别信息
	 * 
	 * @param strProposalNo
	 *            投保单号
	 * @return 出单批单币别信息
	 * @throws Exception
	 */
	public CurrencyTypeDTO dealCurrencyType(String strProposalNo)
			throws Exception {
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		BLPrpTfee blPrpTfee = new BLPrpTfee();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		String strPrpTfeeCon = "";

		// Only the first fee row of the proposal is read.
		strPrpTfeeCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "'";
		blPrpTfee.query(strPrpTfeeCon);
		if (blPrpTfee.getSize() > 0) {
			PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();
			prpTfeeSchema = blPrpTfee.getArr(0);

			// Currency2 and ExchangeRate2 fill the summary currency and rate, Currency1 the
			// payment currency, and the plain Currency column the original currency.
			currencyTypeDto.setSumCurrency(prpTfeeSchema.getCurrency2()); // 币别

			if (prpTfeeSchema.getExchangeRate2() != null
					&& !"".equals(prpTfeeSchema.getExchangeRate2())) {
				currencyTypeDto.setExchangeRate(Double.parseDouble(prpTfeeSchema
						.getExchangeRate2())); // 汇率
			}

			if (prpTfeeSchema.getAmount() != null
					&& !"".equals(prpTfeeSchema.getAmount())) {
				currencyTypeDto.setInsured(Double.parseDouble(prpTfeeSchema
						.getAmount())); // 保额
			}
			if (prpTfeeSchema.getPremium() != null
					&& !"".equals(prpTfeeSchema.getPremium())) {
				currencyTypeDto.setPremium(Double.parseDouble(prpTfeeSchema
						.getPremium())); // 保费
			}
			currencyTypeDto.setPayCurrency(prpTfeeSchema.getCurrency1()); // 交费币别
			currencyTypeDto.setOriginalCurrency(prpTfeeSchema.getCurrency()); // 原币币别
		}

		return currencyTypeDto;
	}

	/**
	 * 处理缴费时间表信息
	 * 
	 * @param strProposalNo
	 *            投保单号
	 * @param strPayTimes
	 *            运行期应交期数
	 * @return 缴费时间表信息（数据服务接口）
	 * @throws Exception
	 */
	public List<ChargeScheduleEOForServiceDTO> dealChargeScheduleEOForService(
			String strProposalNo, String strPayTimes) throws Exception {
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLPrpTplan blPrpTplan = new BLPrpTplan();
		String strPrpTplanCon = "";

		// Ordering by serial number keeps the instalments in sequence in the returned list.
		strPrpTplanCon = " PROPOSALNO = '" + escapeSql(strProposalNo)
				+ "' ORDER BY SERIALNO ";
		blPrpTplan.query(strPrpTplanCon);
		for (int i = 0; i < blPrpTplan.getSize(); i++) {
			ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
			PrpTplanSchema prpTplanSchema = new PrpTplanSchema();
			prpTplanSchema = blPrpTplan.getArr(i);

			chargeScheduleEOForServiceDto.setPayTimes(prpTplanSchema.getPayNo()); // 交费次数

			if (prpTplanSchema.getPlanStartDate() != null
					&& !"".equals(prpTplanSchema.getPlanStartDate())) {
				// Plan dates are stored without a time, so " 00:00:00" is appended to match the
				// formatter; for example "2020-03-01" parses as midnight of that day.
				chargeScheduleEOForServiceDto.setStartTime(sdf.parse(prpTplanSchema
						.getPlanStartDate() + " 00:00:00")); // 起始时间
			}
			if (prpTplanSchema.getPlanDate() != null
					&& !"".equals(prpTplanSchema.getPlanDate())) {
				chargeScheduleEOForServiceDto.setEndTime(sdf.parse(prpTplanSchema
						.getPlanDate() + " 00:00:00")); // 截止时间
			}

			chargeScheduleEOForServiceDto.setCurrencyType(prpTplanSchema.getCurrency()); // 币别
			chargeScheduleEOForServiceDto.setCurrencyTypeCN(blPrpDcurrency
					.translateCode(prpTplanSchema.getCurrency(), true)); // 币别中文
			// Both fees start at zero so a missing value counts as nothing: a plan fee of 1000
			// with no delinquent fee gives a paid amount of 1000.
			double douDelinquentFee = 0.0;
			double douPlanFee = 0.0;
			if (prpTplanSchema.getPlanFee() != null
					&& !"".equals(prpTplanSchema.getPlanFee())) {
				douPlanFee = Double.parseDouble(prpTplanSchema.getPlanFee());
				chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee); // 应交金额
			}
			if (prpTplanSchema.getDelinquentFee() != null
					&& !"".equals(prpTplanSchema.getDelinquentFee())) {
				douDelinquentFee = Double.parseDouble(prpTplanSchema
						.getDelinquentFee());
			}
			// Paid equals planned minus still owing, for example 1000 - 300 = 700.
			chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee
					- douDelinquentFee); // 已交金额
			// Every row gets the same instalment count, parsed from the caller's string; a
			// non-numeric value throws NumberFormatException.
			chargeScheduleEOForServiceDto.setPayNumber(Integer
					.parseInt(strPayTimes));
			listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
		}

		return listChargeScheduleEOForService;
	}

	/**
	 * 处理特别约定信息
	 * 
	 * @param strProposalNo
	 *            投保单号
	 * @return 特别约定信息
	 * @throws Exception
	 */
	public List<SpecialConventionDTO> dealSpecialConvention(String strRiskCode,
			String strProposalNo) throws Exception {
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		BLPrpDclause blPrpDclause = new BLPrpDclause();
		String strPrpTengageCon = "";
		String strPrpDclauseCon = "";
		String strClauseCode = "";
		String strSerialno = "1";
		String strClauseName = "";
		String strText = "";

		// Takes clause codes starting with T, L, S or G, except those starting with LF001 and the
		// four TX001 to TX004 codes. Rows are sorted by serial and line number so each clause's
		// lines are contiguous and in order.
		strPrpTengageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND PROPOSALNO = '"
				+ escapeSql(strProposalNo)
				+ "' AND CLAUSECODE "
				+ "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' "
				+ "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
		blPrpTengage.query(strPrpTengageCon);

		// Starting from the first row's serial number means row 0 can never trigger the change
		// branch, so getArr(i - 1) is only reached with i of at least 1.
		strSerialno = blPrpTengage.getSize() > 0 ? blPrpTengage.getArr(0)
				.getSerialNo() : "1";
		int j = 1;
		// Rows that share a serial number make up one clause, and their texts are joined. For
		// serials 1, 1, 2: at i = 2 the clause formed by rows 0 and 1 is emitted, the text is
		// reset, and row 2's text is appended. Since that is the last row, a second clause is
		// emitted. The entries are numbered 1 and 2 by j.
		for (int i = 0; i < blPrpTengage.getSize(); i++) {
			if (!blPrpTengage.getArr(i).getSerialNo().equals(strSerialno)) {
				SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
				PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
				strSerialno = blPrpTengage.getArr(i).getSerialNo();
				// The finished group ends at the previous row, so its clause code is taken from
				// that row.
				prpTengageSchema = blPrpTengage.getArr(i - 1);
				specialConventionDto.setSpecialTermNumber(new StringBuilder(
						String.valueOf(j)).toString()); // 特别约定编号

				strClauseCode = prpTengageSchema.getClauseCode();
				specialConventionDto.setSpecialTermCode(strClauseCode); // 特别约定条款代码
				// The clause name comes from the clause dictionary keyed by code; if the code has
				// no dictionary entry, strClauseName keeps its earlier value, empty for the first
				// clause.
				strPrpDclauseCon = " CLAUSECODE = '" + escapeSql(strClauseCode) + "' ";
				blPrpDclause.query(strPrpDclauseCon);
				if (blPrpDclause.getSize() > 0) {
					strClauseName = blPrpDclause.getArr(0).getClauseName();
				}
				specialConventionDto.setSpecialTermName(strClauseName); // 特别约定条款名称
				specialConventionDto.setSpecialTermContent(strText); // 特别约定内容

				listSpecialConvention.add(specialConventionDto);
				// The text is cleared only after the finished group is stored, and before the
				// current row's text is appended below.
				strText = "";
				j++;
			}
			// The current row's text is appended after any emit, so it starts the new group when
			// the serial number has just changed.
			strText += blPrpTengage.getArr(i).getClauses();

			// The last row always closes the open group. This covers both a group of several rows
			// and one that started on this same row. No rows means neither branch runs and the
			// list stays empty.
			if (i == blPrpTengage.getSize() - 1) {
				SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
				PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
				prpTengageSchema = blPrpTengage.getArr(i);
				specialConventionDto.setSpecialTermNumber(new StringBuilder(
						String.valueOf(j)).toString()); // 特别约定编号

				strClauseCode = prpTengageSchema.getClauseCode();
				specialConventionDto.setSpecialTermCode(strClauseCode); // 特别约定条款代码
				strPrpDclauseCon = " CLAUSECODE = '" + escapeSql(strClauseCode) + "' ";
				blPrpDclause.query(strPrpDclauseCon);
				if (blPrpDclause.getSize() > 0) {
					strClauseName = blPrpDclause.getArr(0).getClauseName();
				}
				specialConventionDto.setSpecialTermName(strClauseName); // 特别约定条款名称
				specialConventionDto.setSpecialTermContent(strText); // 特别约定内容

				listSpecialConvention.add(specialConventionDto);
			}
		}

		return listSpecialConvention;
	}

	/**
	 * 处理费用支出信息
	 * 
	 * @param strProposalNo
	 *            投保单号
	 * @return 费用支出信息
	 * @throws Exception
	 */
	public OutlayDTO dealOutlay(String strProposalNo, String strRiskCode)
			throws Exception {
		OutlayDTO outlayDto = new OutlayDTO();
		DBPrpTmain dbPrpTmain = new DBPrpTmain();
		ILogSpecialPenatesGParPre iLogSpecialPenatesGParPre = new ILogSpecialPenatesGParPre();
		double douFee = 0.0;
		double douRate = 0.0;

		// Loads the proposal's main record; the discount rate, total premium, performance rates
		// and handler code below all come from it.
		dbPrpTmain.getInfo(strProposalNo);

		if (dbPrpTmain.getDisRate() != null
				&& !"".equals(dbPrpTmain.getDisRate())) {
			douRate = Double.parseDouble(dbPrpTmain.getDisRate());
		}

		if (dbPrpTmain.getSumPremium() != null
				&& !"".equals(dbPrpTmain.getSumPremium())) {
			// The discount rate is a percentage. For example, a premium of 2000 at rate 12.5 gives
			// 2000 × 12.5 / 100 = 250. With no rate, the fee is 0.
			douFee = Double.parseDouble(dbPrpTmain.getSumPremium()) * douRate
					/ 100;
		}
		// Formatting with two decimals and parsing back rounds the fee to cents, so 250 is stored
		// as 250.0.
		douFee = Double.parseDouble(df.format(douFee));

		outlayDto.setHandlingChargeRatio(douRate); // 手续费比例
		outlayDto.setHandlingChargeAmounts(douFee); // 手续费金额

		// The ratio is the base rate plus the encouragement rate, set only when the base rate is
		// present; the encouragement rate is parsed without its own check.
		if (dbPrpTmain.getBasePerformanceRate() != null
				&& !"".equals(dbPrpTmain.getBasePerformanceRate())) {
			outlayDto.setAttributeARatio(Double.parseDouble(dbPrpTmain
					.getBasePerformanceRate())
					+ Double.parseDouble(dbPrpTmain.getEncouragePerformanceRate())); // 业绩比例（基奖+激励）
		}

		// The amount field receives the handler's 1 or 0 salesperson flag, not a money amount.
		outlayDto.setAttributeAAmounts(iLogSpecialPenatesGParPre
				.dealsales(dbPrpTmain.getHandlerCode())); // 业绩支出（销售人员标志判定）

		return outlayDto;
	}

}
