/*
 * Builds the parts of a proposal's subscription data, each from its own table lookup keyed by the
 * proposal number. It covers the applicant, the item kinds with their limits, the fee currency,
 * the payment plan, the special clauses and the fees. Each public method makes its own lookup
 * objects and returns a new DTO or list, so the methods can be called in any order. The instance
 * shares only sdf and df. Every proposal number passes through escapeSql before it goes into a
 * quoted SQL condition.
 */
package com.zenralor.insurance.subscribe.dto;

import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsured;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTlimit;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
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

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ILogSubscribeTParPre {

	/**
	 * This instance is shared by every call on the object. SimpleDateFormat keeps mutable state,
	 * so one ILogSubscribeTParPre must not be used by several threads at once.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

	// 初始化格式
	private DecimalFormat df = new DecimalFormat("###.00");

	/**
	 * @function 获取短期费率类型
	 * @param strShortRateType
	 *            短期费率类型代码
	 * @return strShortRateTypeCN 短期费率类型名称
	 */
	private String getShortRateTypeCN(String strShortRateType) {

		// The flag must be non-null because equals is called on it. Any code other than 1 to 4
		// gives the empty string.
		String strShortRateTypeCN = "";

		if (strShortRateType.equals("1")) {
			// 短期费率表
			strShortRateTypeCN = "短期费率表";
		} else if (strShortRateType.equals("2")) {
			// 日比例
			strShortRateTypeCN = "日比例";
		} else if (strShortRateType.equals("3")) {
			// 不计
			strShortRateTypeCN = "不计";
		} else if (strShortRateType.equals("4")) {
			// 月比例
			strShortRateTypeCN = "月比例";
		}

		return strShortRateTypeCN;
	}

	// 转义SQL字符串中的单引号
	private String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * @function 投保人信息，insuredFlag=2
	 * @param strRiskCode
	 *            险种代码
	 * @param strProposalNo
	 *            投保单号
	 * @return applicantDto 投保人信息
	 * @throws Exception
	 */
	public ApplicantDTO dealApplicant(String strRiskCode, String strProposalNo) throws Exception {

		BLPrpDcode blPrpDcode = new BLPrpDcode();

		ApplicantDTO applicantDto = new ApplicantDTO();

		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
		
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		
		String strRiskLevel = ""; //客户风险等级
		
		String strPrpTinsuredCon = "";
		// 设置查询投保人默认条件
		strPrpTinsuredCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "' AND INSUREDFLAG = '2' ";
		blPrpTinsured.query(strPrpTinsuredCon);
		// If no row is found, the DTO is returned with its default values. If several rows are
		// found, only the first is used.
		if (blPrpTinsured.getSize() > 0) {
			PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
			prpTinsuredSchema = blPrpTinsured.getArr(0);
			// 投保人代码
			applicantDto.setAppliCode(prpTinsuredSchema.getInsuredCode());
			// 投保人名称
			applicantDto.setAppliName(prpTinsuredSchema.getInsuredName());
			// 投保人类型
			applicantDto.setAppliType(prpTinsuredSchema.getInsuredType());
			// 投保人类型名称
			applicantDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType", prpTinsuredSchema.getInsuredType(), true));
			// 证件类型
			applicantDto.setIdentifyType(prpTinsuredSchema.getIdentifyType());
			// 证件类型名称
			applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpTinsuredSchema.getIdentifyType(), true));
			// 证件号码
			applicantDto.setIdentifyNumber(prpTinsuredSchema.getIdentifyNumber());
			// 客户语言
			applicantDto.setClientLanguage(prpTinsuredSchema.getLanguage());
			// 客户语言名称
			applicantDto.setClientLanguageCN(blPrpDcode.translateCode("Language", prpTinsuredSchema.getLanguage(), true));
			// 投保人地址
			applicantDto.setAppliAddress(prpTinsuredSchema.getInsuredAddress());
			// 开户行
			applicantDto.setOpenAnAccount(prpTinsuredSchema.getBank());
			// 帐号
			applicantDto.setAccountNumber(prpTinsuredSchema.getAccount());
			// 联系人姓名
			applicantDto.setLinkerName(prpTinsuredSchema.getLinkerName());
			// 联系人地址
			applicantDto.setLinkerAddress(prpTinsuredSchema.getPostAddress());
			// 邮编
			applicantDto.setLinkerPostCode(prpTinsuredSchema.getPostCode());
			// 电话号码
			applicantDto.setLinkerPhoneNumber(prpTinsuredSchema.getPhoneNumber());
			// 手机
			applicantDto.setLinkerCellphone(prpTinsuredSchema.getMobile());
			// 客户风险等级
			strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
			// The risk level is looked up by the applicant's code, and the same code is then
			// translated into a display name.
			applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
			applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
		}

		return applicantDto;
	}

	/**
	 * @function 险别信息，表TPRPTITEMKIND
	 * @param strProposalNo
	 *            投保单号
	 * @param strRiskCode
	 *            险种代码
	 * @return listPlans 险别信息
	 * @throws Exception
	 */
	public List<PlansDTO> dealPlans(String strProposalNo, String strRiskCode) throws Exception {

		List listPlans = new ArrayList();

		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();

		BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();

		BLPrpTengage blPrpTengage = new BLPrpTengage();

		BLPrpDitem blPrpDitem = new BLPrpDitem();

		BLPrpTlimit blPrpTlimit = new BLPrpTlimit();

		BLPrpDlimit blPrpDlimit = new BLPrpDlimit();

		String strPrpTitemKindCon = "";

		String strPrpTengageCon = "";

		String strPrpTlimitCon = "";

		strPrpTitemKindCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "'";

		blPrpTitemKind.query(strPrpTitemKindCon);

		// Each item-kind row of the proposal becomes one PlansDTO, in query order.
		for (int i = 0; i < blPrpTitemKind.getSize(); i++) {

			PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();

			PlansDTO plansDto = new PlansDTO();

			prpTitemKindSchema = blPrpTitemKind.getArr(i);
			// 险别名称
			plansDto.setKindName(prpTitemKindSchema.getKindName());
			// 险别代码
			plansDto.setKindCode(prpTitemKindSchema.getKindCode());
			// 标旗序号(险别序号)
			plansDto.setLabelserialNumber(prpTitemKindSchema.getItemKindNo());
			// 标准产品大类
			plansDto.setProductBroadHeading(blPrpDitem.translateCode(strRiskCode, prpTitemKindSchema.getItemCode(), true));

			// 标准产品分类
			plansDto.setProductCategory(prpTitemKindSchema.getModeName());
			// 标准产品详细分类
			plansDto.setProductName(prpTitemKindSchema.getItemDetailName());
			// 标准型号
			plansDto.setStandardModel(prpTitemKindSchema.getModel());
			// 币种
			plansDto.setCurrencyType(prpTitemKindSchema.getCurrency());
			// 单价
			plansDto.setUnitPrice(prpTitemKindSchema.getUnitAmount());
			// 上年产品数量
			plansDto.setYesteryearProductQuantity(prpTitemKindSchema.getValue());
			// 上年市场数量
			plansDto.setYesteryearMarketQuantity(prpTitemKindSchema.getQuantity());
			// 上年投保销售额
			plansDto.setYesteryearInsureSale(prpTitemKindSchema.getAmount());

			// 实际费率
			if ((prpTitemKindSchema.getRate() != null) && (!"".equals(prpTitemKindSchema.getRate()))) {
				// One rate value fills both the actual rate and the premium rate. An empty or null
				// rate leaves both at their DTO defaults.
				plansDto.setRealityRate(Double.parseDouble(prpTitemKindSchema.getRate()));
				plansDto.setPremiumRate(Double.parseDouble(prpTitemKindSchema.getRate()));
			}

			// 保费
			if ((prpTitemKindSchema.getPremium() != null) && (!"".equals(prpTitemKindSchema.getPremium()))) {
				plansDto.setPremium(Double.parseDouble(prpTitemKindSchema.getPremium()));
			}

			// The limit row is matched on the item kind number. That number is placed unquoted, so
			// LIMITNO is compared as a number.
			strPrpTlimitCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "' AND LIMITNO = " + prpTitemKindSchema.getItemKindNo();

			blPrpTlimit.query(strPrpTlimitCon);

			// Only the first matching limit row is used. With none, the limit fields keep their
			// defaults.
			if (blPrpTlimit.getSize() > 0) {

				PrpTlimitSchema prpTlimitSchema = new PrpTlimitSchema();

				prpTlimitSchema = blPrpTlimit.getArr(0);
				// 赔偿限额类型
				plansDto.setLimit(blPrpDlimit.translateCode(strRiskCode, prpTlimitSchema.getLimitType(), true));
				// 赔偿限额金额
				plansDto.setCompensateForLimit(prpTlimitSchema.getLimitFee());
			}

			// 短期费率类型
			plansDto.setShortTermRateMode(prpTitemKindSchema.getShortRateFlag());

			// 短期费率类型
			plansDto.setShortTermRateModeCN(getShortRateTypeCN(prpTitemKindSchema.getShortRateFlag()));

			// 短期系数值
			plansDto.setShort_termCoefficient(prpTitemKindSchema.getShortRate());

			// 保额
			if ((prpTitemKindSchema.getAmount() != null) && (!"".equals(prpTitemKindSchema.getAmount()))) {
				// The same Amount column also fills setYesteryearInsureSale above.
				plansDto.setInsured(Double.parseDouble(prpTitemKindSchema.getAmount()));
			}

			listPlans.add(plansDto);
		}
		return listPlans;
	}

	/**
	 * @function 币种信息，表TPRPTFEE
	 * @param strProposalNo
	 *            投保单号
	 * @return currencyTypeDto 币种信息
	 * @throws Exception
	 */
	public CurrencyTypeDTO dealCurrencyType(String strProposalNo) throws Exception {

		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();

		BLPrpTfee blPrpTfee = new BLPrpTfee();

		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();

		String strPrpTfeeCon = "";

		strPrpTfeeCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "'";

		blPrpTfee.query(strPrpTfeeCon);

		// Only the first fee row is read. With no fee row, a default DTO is returned.
		if (blPrpTfee.getSize() > 0) {

			PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();

			prpTfeeSchema = blPrpTfee.getArr(0);

			// 币种代码
			currencyTypeDto.setSumCurrencyCode(prpTfeeSchema.getCurrency2());
			// 币种名称
			currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(prpTfeeSchema.getCurrency2(), true));

			// 汇率
			if ((prpTfeeSchema.getExchangeRate2() != null) && (!"".equals(prpTfeeSchema.getExchangeRate2()))) {
				// The exchange rate is parsed only when it is present, so an empty value leaves
				// the DTO default.
				currencyTypeDto.setExchangeRate(Double.parseDouble(prpTfeeSchema.getExchangeRate2()));
			}

			// 结算币种
			currencyTypeDto.setPayCurrency(prpTfeeSchema.getCurrency1());

			// 原币币种
			currencyTypeDto.setOriginalCurrency(prpTfeeSchema.getCurrency());
		}
		return currencyTypeDto;
	}

	/**
	 * @function 缴费计划，表TPRPTPLAN
	 * @param strProposalNo
	 *            投保单号
	 * @param strPayTimes
	 *            总缴费期数
	 * @return listChargeScheduleEOForService 缴费计划
	 * @throws Exception
	 */
	public List<ChargeScheduleEOForServiceDTO> dealChargeScheduleEOForService(String strProposalNo, String strPayTimes)
			throws Exception {

		List listChargeScheduleEOForService = new ArrayList();

		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();

		BLPrpTplan blPrpTplan = new BLPrpTplan();

		String strPrpTplanCon = "";

		// Ordering by SERIALNO keeps the output list in plan-sequence order.
		strPrpTplanCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "' ORDER BY SERIALNO ";

		blPrpTplan.query(strPrpTplanCon);

		for (int i = 0; i < blPrpTplan.getSize(); i++) {

			ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();

			PrpTplanSchema prpTplanSchema = new PrpTplanSchema();

			prpTplanSchema = blPrpTplan.getArr(i);

			// 期数
			chargeScheduleEOForServiceDto.setPayTimes(prpTplanSchema.getPayNo());
			// 起始时间 PlanStartDate
			if ((prpTplanSchema.getPlanStartDate() != null) && (!"".equals(prpTplanSchema.getPlanStartDate()))) {
				// The plan dates are stored as date-only text, so " 00:00:00" is appended to match
				// the sdf pattern. For example, "2020-01-05" becomes midnight on that day.
				chargeScheduleEOForServiceDto
						.setStartDate(sdf.parse(prpTplanSchema.getPlanStartDate() + " 00:00:00"));
			}

			// 中止时间 PlanDate
			if ((prpTplanSchema.getPlanDate() != null) && (!"".equals(prpTplanSchema.getPlanDate()))) {
				chargeScheduleEOForServiceDto.setEndDate(sdf.parse(prpTplanSchema.getPlanDate() + " 00:00:00"));
			}

			// 币种
			chargeScheduleEOForServiceDto.setCurrencyType(prpTplanSchema.getCurrency());

			// Both fees start at 0.0, so a missing value counts as zero in the difference below.
			double douDelinquentFee = 0.0;

			double douPlanFee = 0.0;
			// 总应付金额 PlanFee
			if ((prpTplanSchema.getPlanFee() != null) && (!"".equals(prpTplanSchema.getPlanFee()))) {
				douPlanFee = Double.parseDouble(prpTplanSchema.getPlanFee());
				chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
			}

			// 滞纳金 DelinquentFee
			if ((prpTplanSchema.getDelinquentFee() != null) && (!"".equals(prpTplanSchema.getDelinquentFee()))) {
				douDelinquentFee = Double.parseDouble(prpTplanSchema.getDelinquentFee());
			}

			// 总实付金额 = PlanFee - DelinquentFee
			chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);

			// 总缴费期数
			chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));

			listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
		}
		return listChargeScheduleEOForService;
	}

	/**
	 * @function 特约条款信息，表TPRPTENGAGE
	 * @param strRiskCode
	 *            险种代码
	 * @param strProposalNo
	 *            投保单号
	 * @return listSpecialConvention 特约条款信息
	 * @throws Exception
	 */
	public List<SpecialConventionDTO> dealSpecialConvention(String strRiskCode, String strProposalNo) throws Exception {

		List listSpecialConvention = new ArrayList();

		BLPrpTengage blPrpTengage = new BLPrpTengage();

		BLPrpDclause blPrpDclause = new BLPrpDclause();

		String strPrpTengageCon = "";

		String strPrpDclauseCon = "";

		String strClauseCode = "";

		String strSerialno = "1";

		String strClauseName = "";

		String strText = "";

		// Keeps clause codes that start with T, L, S or G. It drops codes with the LF001 prefix
		// and TX001 to TX004. Ordering by SERIALNO then LINENO puts each clause's text lines next
		// to each other and in sequence.
		strPrpTengageCon = " (CLAUSECODE LIKE 'T%' OR " + "CLAUSECODE LIKE 'L%' OR " + "CLAUSECODE LIKE 'S%' OR "
				+ "CLAUSECODE LIKE 'G%') AND " + "PROPOSALNO = '" + escapeSql(strProposalNo) + "' AND "
				+ "CLAUSECODE NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' "
				+ "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";

		blPrpTengage.query(strPrpTengageCon);

		// The first row's serial number seeds the grouping, so the check at row 0 never fires.
		strSerialno = (blPrpTengage.getSize() > 0) ? blPrpTengage.getArr(0).getSerialNo() : "1";

		int j = 1;

		// 按序号分组，序号变化时输出上一组条款
		for (int i = 0; i < blPrpTengage.getSize(); i++) {

			if (!blPrpTengage.getArr(i).getSerialNo().equals(strSerialno)) {

				SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();

				PrpTengageSchema prpTengageSchema = new PrpTengageSchema();

				strSerialno = blPrpTengage.getArr(i).getSerialNo();

				// The group that just ended is described by the previous row, i-1, which holds
				// that group's clause code.
				prpTengageSchema = blPrpTengage.getArr(i - 1);

				specialConventionDto.setSpecialTermCode(j + "");

				strClauseCode = prpTengageSchema.getClauseCode();
				// 特约条款代码
				specialConventionDto.setSpecialTermCode(strClauseCode);

				strPrpDclauseCon = " CLAUSECODE = '" + escapeSql(strClauseCode) + "' ";

				blPrpDclause.query(strPrpDclauseCon);

				// If the clause code is not found, strClauseName keeps its value from the previous
				// group, or "" for the first group.
				if (blPrpDclause.getSize() > 0) {
					strClauseName = blPrpDclause.getArr(0).getClauseName();
				}
				// 特约条款名称
				specialConventionDto.setSpecialTermName(strClauseName);

				// 特约条款内容
				specialConventionDto.setSpecialTermContent(strText);

				listSpecialConvention.add(specialConventionDto);

				// The text is cleared before the current row's line is appended, so each group
				// holds only its own lines.
				strText = "";

				j++;
			}

			strText = strText + blPrpTengage.getArr(i).getClauses();

			// The last row closes the final group, because no later serial change will emit it.
			if (i == (blPrpTengage.getSize() - 1)) {

				SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();

				PrpTengageSchema prpTengageSchema = new PrpTengageSchema();

				prpTengageSchema = blPrpTengage.getArr(i);

				specialConventionDto.setSpecialTermCode(j + "");

				strClauseCode = prpTengageSchema.getClauseCode();
				// 特约条款代码
				specialConventionDto.setSpecialTermCode(strClauseCode);

				strPrpDclauseCon = " CLAUSECODE = '" + escapeSql(strClauseCode) + "' ";

				blPrpDclause.query(strPrpDclauseCon);

				if (blPrpDclause.getSize() > 0) {
					strClauseName = blPrpDclause.getArr(0).getClauseName();
				}
				// 特约条款名称
				specialConventionDto.setSpecialTermName(strClauseName);

				// 特约条款内容
				specialConventionDto.setSpecialTermContent(strText);

				listSpecialConvention.add(specialConventionDto);
			}
		}
		return listSpecialConvention;
	}

	/**
	 * @function 费用信息
	 * @param strProposalNo
	 *            投保单号
	 * @param strRiskCode
	 *            险种代码
	 * @return outlayDto 费用信息
	 * @throws Exception
	 */
	public OutlayDTO dealOutlay(String strProposalNo, String strRiskCode) throws Exception {

		OutlayDTO outlayDto = new OutlayDTO();

		DBPrpTmain dbPrpTmain = new DBPrpTmain();

		ILogSubscribeGParPre iLogSubscribeGParPre = new ILogSubscribeGParPre();

		double douFee = 0.0;

		double douRate = 0.0;

		// The main proposal record provides the rates, the premium and the handler code used
		// below.
		dbPrpTmain.getInfo(strProposalNo);
		// 手续费比例
		if ((dbPrpTmain.getDisRate() != null) && (!"".equals(dbPrpTmain.getDisRate()))) {
			douRate = Double.parseDouble(dbPrpTmain.getDisRate());
		}

		// 手续费金额
		if ((dbPrpTmain.getSumPremium() != null) && (!"".equals(dbPrpTmain.getSumPremium()))) {
			// The handling fee is the sum premium times the rate as a percentage. For example,
			// 1000 × 15 / 100 = 150. Without a premium the fee stays 0.0.
			douFee = (Double.parseDouble(dbPrpTmain.getSumPremium()) * douRate / 100);
		}
		// The fee is rounded to two decimals through df, for example 12.345 becomes 12.34 under
		// DecimalFormat's default half-even rounding.
		douFee = Double.parseDouble(df.format(douFee));
		// 手续费比例
		outlayDto.setHandlingChargeRatio(douRate);
		// 手续费金额
		outlayDto.setHandlingChargeAmounts(douFee);

		// Z业绩比例
		if ((dbPrpTmain.getBasePerformanceRate() != null) && (!"".equals(dbPrpTmain.getBasePerformanceRate()))) {
			// The A ratio is the base performance rate plus the encourage performance rate. It is
			// set only when the base rate is present.
			outlayDto.setAttributeARatio(Double.parseDouble(dbPrpTmain.getBasePerformanceRate())
					+ Double.parseDouble(dbPrpTmain.getEncouragePerformanceRate()));
		}

		// Z业绩金额
		outlayDto.setAttributeAAmounts(iLogSubscribeGParPre.dealsales(dbPrpTmain.getHandlerCode()));

		return outlayDto;
	}

}
