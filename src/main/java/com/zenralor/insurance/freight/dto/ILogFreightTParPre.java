/*
 * Reads the stored records of one proposal, keyed by its proposal number, and copies them into
 * transfer objects for a freight service. These cover the applicant and insured party, per-item
 * plans with their clause text, currency and exchange rate, the payment schedule, special
 * agreements and fee ratios. Each public method creates its own query helpers and builds a WHERE
 * condition string, passing the proposal number through escapeSql. It then maps the rows into a
 * fresh DTO or list, so the methods share no row data and need no call order. The only state kept
 * between calls is the two formatter fields.
 */
package com.zenralor.insurance.freight.dto;

import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsured;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemCargo;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTlimit;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemCargoSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.utiall.blsvr.BLPrpDclause;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcurrency;
import com.sylarix.utiall.blsvr.BLPrpDitem;
import com.sylarix.utiall.blsvr.BLPrpDlimit;
import com.sylarix.utiall.dbsvr.DBPrpDcustomLevelTrace;
import com.sylarix.utiall.dbsvr.DBPrpDkind;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ILogFreightTParPre {
	/**
	 * Used by dealChargeScheduleEOForService to parse plan dates after " 00:00:00" is appended;
	 * SimpleDateFormat keeps internal parse state, so one instance of this class should not run
	 * that method from several threads at once.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	/**
	 * Rounds the handling fee in dealOutlay to two decimals before it is parsed back to a double;
	 * the pattern requires no integer digit, so 0 formats as ".00", which still parses to 0.0.
	 */
	private DecimalFormat df = new DecimalFormat("###.00");

	// 获取短期费率表名称
	private String getShortRateTypeCN(String strShortRateType) {
		// Maps short-rate codes "1" to "4" to their display labels; any other code yields the
		// empty string, and a null code throws NullPointerException from equals.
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

	// 转义条件字符串中的单引号
	private String escapeSql(String strValue) {
		// Doubles each single quote so the value stays inside the quoted literal of the condition
		// strings built by the methods below; a null value is returned as null, which
		// StringBuilder.append then writes as the text "null".
		return strValue == null ? null : strValue.replace("'", "''");
	}

	/**
	 * 获取投保人信息对象
	 * 
	 * @param strRiskCode
	 * @param strProposalNo
	 * @return
	 * @throws Exception
	 */
	public ApplicantDTO dealApplicant(String strRiskCode, String strProposalNo) throws Exception {
		// Selects the party rows of the proposal with INSUREDFLAG '2' and maps only the first one;
		// when none exists the freshly constructed DTO is returned unchanged. The risk level is
		// looked up by the party's code and translated through the code table, like the type
		// fields.
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		ApplicantDTO applicantDto = new ApplicantDTO();
		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();

		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();

		String strRiskLevel = "";
		String strPrpTinsuredCon = "";

		strPrpTinsuredCon = new StringBuilder(" PROPOSALNO = '").append(escapeSql(strProposalNo)).append("' AND INSUREDFLAG = '2' ")
				.toString();

		blPrpTinsured.query(strPrpTinsuredCon);
		if (blPrpTinsured.getSize() > 0) {
			PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
			prpTinsuredSchema = blPrpTinsured.getArr(0);
			applicantDto.setAppliCode(prpTinsuredSchema.getInsuredCode());
			applicantDto.setAppliName(prpTinsuredSchema.getInsuredName());
			applicantDto.setAppliType(prpTinsuredSchema.getInsuredType());
			applicantDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType", prpTinsuredSchema.getInsuredType(), true));
			applicantDto.setIdentifyType(prpTinsuredSchema.getIdentifyType());
			applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpTinsuredSchema.getIdentifyType(),
					true));
			applicantDto.setIdentifyNumber(prpTinsuredSchema.getIdentifyNumber());
			applicantDto.setAppliAddress(prpTinsuredSchema.getInsuredAddress());
			applicantDto.setLinkerName(prpTinsuredSchema.getLinkerName());
			applicantDto.setLinkerAddress(prpTinsuredSchema.getPostAddress());
			applicantDto.setLinkerPostCode(prpTinsuredSchema.getPostCode());
			applicantDto.setLinkerPhoneNumber(prpTinsuredSchema.getPhoneNumber());
			strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
			applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
			applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
		}
		return applicantDto;
	}

	/**
	 * 获取被保人对象信息
	 * 
	 * @param strProposalNo
	 * @return
	 * @throws Exception
	 */
	public InsuredDTO dealInsured(String strProposalNo) throws Exception {
		// Follows the same steps as dealApplicant but selects INSUREDFLAG '1'; the insured flag is
		// stored as its translated text rather than the raw code.
		InsuredDTO insuredDto = new InsuredDTO();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();

		String strRiskLevel = "";
		String strPrpTinsuredCon = "";

		strPrpTinsuredCon = new StringBuilder(" PROPOSALNO = '").append(escapeSql(strProposalNo)).append("' AND INSUREDFLAG = '1' ")
				.toString();

		blPrpTinsured.query(strPrpTinsuredCon);
		if (blPrpTinsured.getSize() > 0) {
			PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
			prpTinsuredSchema = blPrpTinsured.getArr(0);

			insuredDto.setInsuredCode(prpTinsuredSchema.getInsuredCode());
			insuredDto.setInsuredName(prpTinsuredSchema.getInsuredName());
			insuredDto.setInsuredType(prpTinsuredSchema.getInsuredType());
			insuredDto.setInsuredTypeCN(blPrpDcode.translateCode("InsuredType", prpTinsuredSchema.getInsuredType(), true));
			insuredDto.setInsuredFlag(blPrpDcode.translateCode("InsuredFlag", prpTinsuredSchema.getInsuredFlag(), true));
			insuredDto.setIdentifyType(prpTinsuredSchema.getIdentifyType());
			insuredDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpTinsuredSchema.getIdentifyType(),
					true));
			insuredDto.setIdentifyNumber(prpTinsuredSchema.getIdentifyNumber());
			insuredDto.setInsuredAddress(prpTinsuredSchema.getInsuredAddress());
			insuredDto.setLinkerName(prpTinsuredSchema.getLinkerName());
			insuredDto.setLinkerAddress(prpTinsuredSchema.getPostAddress());
			insuredDto.setLinkerPostCode(prpTinsuredSchema.getPostCode());
			insuredDto.setLinkerPhoneNumber(prpTinsuredSchema.getPhoneNumber());
			strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
			insuredDto.setInsuredRiskLevel(strRiskLevel);
			insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
		}
		return insuredDto;
	}

	/**
	 * 方案列表
	 * 
	 * @param strProposalNo
	 * @return
	 * @throws Exception
	 */
	public List<PlansDTO> dealPlans(String strProposalNo, String strRiskCode) throws Exception {
		// Builds one PlansDTO per item-kind row of the proposal, in query order. For each row it
		// joins a cargo row and copies amount, rate and premium only when non-blank; any other
		// non-numeric text makes Double.parseDouble throw NumberFormatException. It then picks the
		// source of the clause text from the kind's calculate flag.
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		BLPrpDclause blPrpDclause = new BLPrpDclause();
		BLPrpDitem blPrpDitem = new BLPrpDitem();
		BLPrpTlimit blPrpTlimit = new BLPrpTlimit();
		BLPrpDlimit blPrpDlimit = new BLPrpDlimit();
		DBPrpDkind dbPrpDkind = new DBPrpDkind();
		BLPrpTitemCargo blPrpTitemCargo = new BLPrpTitemCargo();

		String strPrpTitemKindCon = "";
		String strPrpDclauseCon = "";
		String strPrpTengageCon = "";
		String strPrpTlimitCon = "";
		String strPrpTitemCargoCon = "";

		strPrpTitemKindCon = new StringBuilder(" PROPOSALNO = '").append(escapeSql(strProposalNo)).append("'").toString();

		blPrpTitemKind.query(strPrpTitemKindCon);

		// 循环方案表
		for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
			PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
			PlansDTO plansDto = new PlansDTO();
			String strFlag = "";
			int intResult = 0;

			prpTitemKindSchema = blPrpTitemKind.getArr(i);
			plansDto.setObjectProject(prpTitemKindSchema.getItemKindNo());

			// The item kind number is appended unquoted as the LINENO value; only the first
			// matching cargo row supplies marks, quantity and description.
			strPrpTitemCargoCon = new StringBuilder(" PROPOSALNO = '").append(escapeSql(strProposalNo)).append("' AND LINENO = ")
					.append(prpTitemKindSchema.getItemKindNo()).toString();

			blPrpTitemCargo.query(strPrpTitemCargoCon);

			if (blPrpTitemCargo.getSize() > 0) {
				PrpTitemCargoSchema prpTitemCargoSchema = new PrpTitemCargoSchema();
				prpTitemCargoSchema = blPrpTitemCargo.getArr(0);
				plansDto.setObjectType(prpTitemCargoSchema.getMarks());
				if (prpTitemCargoSchema.getQuantity() != null && !"".equals(prpTitemCargoSchema.getQuantity())) {
					plansDto.setPackageAmount(prpTitemCargoSchema.getQuantity());
				}
				plansDto.setInsureGoodsItem(prpTitemCargoSchema.getItemDescription());
			}

			plansDto.setCurrencyType(prpTitemKindSchema.getCurrency());
			if (prpTitemKindSchema.getAmount() != null && !"".equals(prpTitemKindSchema.getAmount())) {
				plansDto.setInsured(Double.parseDouble(prpTitemKindSchema.getAmount()));
			}
			if (prpTitemKindSchema.getRate() != null && !"".equals(prpTitemKindSchema.getRate())) {
				plansDto.setPremiumRate(Double.parseDouble(prpTitemKindSchema.getRate()));
			}
			if (prpTitemKindSchema.getPremium() != null && !"".equals(prpTitemKindSchema.getPremium())) {
				plansDto.setPremium(Double.parseDouble(prpTitemKindSchema.getPremium()));
			}
			plansDto.setProvisionCode(prpTitemKindSchema.getKindCode());
			plansDto.setMainProvision(prpTitemKindSchema.getKindName());

			// 险别不在本险种下时取公共险别
			intResult = dbPrpDkind.getInfo(strRiskCode, prpTitemKindSchema.getKindCode());
			// The calculate flag read below comes from whichever getInfo call ran last on
			// dbPrpDkind.
			if (intResult == 100) {
				intResult = dbPrpDkind.getInfo("PUB", prpTitemKindSchema.getKindCode());
			}

			// The third character of the calculate flag selects the clause source: '1' reads the
			// clause table and '2' the proposal's special-agreement rows. A shorter flag or any
			// other character leaves strFlag empty, and then ProvisionInfo is not set for this
			// plan.
			if (dbPrpDkind.getCalculateFlag().length() >= 3) {
				if (dbPrpDkind.getCalculateFlag().charAt(2) == '1') {
					strFlag = "1";
				} else if (dbPrpDkind.getCalculateFlag().charAt(2) == '2') {
					strFlag = "2";
				}
			}

			if ("1".equals(strFlag)) {

				// 1.取条款表中的条款内容
				strPrpDclauseCon = new StringBuilder(" CLAUSECODE LIKE '%").append(escapeSql(prpTitemKindSchema.getRiskCode()))
						.append(escapeSql(prpTitemKindSchema.getKindCode())).append("' ORDER BY LINENO ").toString();

				// The condition matches clause codes ending in the risk code followed by the kind
				// code; risk "AB" with kind "001" gives LIKE '%AB001'. Rows are ordered by LINENO
				// and joined starting at index 1, so a one-row result yields empty text.
				blPrpDclause.query(strPrpDclauseCon);

				StringBuffer sbClause = new StringBuffer();
				for (int j = 1; j < blPrpDclause.getSize(); j++) {
					sbClause.append(blPrpDclause.getArr(j).getContext());
				}

				plansDto.setProvisionInfo(sbClause.toString());
			} else if ("2".equals(strFlag)) {
				// 2.取特约表中的条款内容
				strPrpTengageCon = new StringBuilder(" PROPOSALNO = '").append(escapeSql(strProposalNo)).append("' AND CLAUSECODE LIKE '%")
						.append(escapeSql(prpTitemKindSchema.getKindCode())).append("' ORDER BY LINENO ").toString();

				// Only special-agreement rows of this proposal whose clause code ends with the
				// kind code are read; as with the clause table, joining begins at index 1.
				blPrpTengage.query(strPrpTengageCon);

				StringBuffer sbClause = new StringBuffer();
				for (int j = 1; j < blPrpTengage.getSize(); j++) {
					sbClause.append(blPrpTengage.getArr(j).getClauses());
				}

				plansDto.setProvisionInfo(sbClause.toString());
			}
			listPlans.add(plansDto);
		}

		return listPlans;
	}

	/**
	 * 保单币种和汇率
	 * 
	 * @param strProposalNo
	 * @return
	 * @throws Exception
	 */
	public CurrencyTypeDTO dealCurrencyType(String strProposalNo) throws Exception {
		// Only the first fee row of the proposal is used. Currency2 becomes the sum currency, with
		// its name translated, Currency1 the payment currency and Currency the original one. The
		// exchange rate is set only when ExchangeRate2 is non-blank, and with no fee row the DTO
		// is returned as constructed.
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		BLPrpTfee blPrpTfee = new BLPrpTfee();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		String strPrpTfeeCon = "";

		strPrpTfeeCon = new StringBuilder(" PROPOSALNO = '").append(escapeSql(strProposalNo)).append("'").toString();

		blPrpTfee.query(strPrpTfeeCon);
		if (blPrpTfee.getSize() > 0) {
			PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();
			prpTfeeSchema = blPrpTfee.getArr(0);

			currencyTypeDto.setSumCurrencyCode(prpTfeeSchema.getCurrency2());
			currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(prpTfeeSchema.getCurrency2(), true));
			currencyTypeDto.setPayCurrency(prpTfeeSchema.getCurrency1());
			currencyTypeDto.setOriginalCurrency(prpTfeeSchema.getCurrency());
			if (prpTfeeSchema.getExchangeRate2() != null && !"".equals(prpTfeeSchema.getExchangeRate2())) {
				currencyTypeDto.setExchangeRate(Double.parseDouble(prpTfeeSchema.getExchangeRate2()));
			}
		}
		return currencyTypeDto;
	}

	/**
	 * 缴费表
	 * 
	 * @param strProposalNo
	 * @param strPayTimes
	 * @return
	 * @throws Exception
	 */
	public List<ChargeScheduleEOForServiceDTO> dealChargeScheduleEOForService(String strProposalNo, String strPayTimes)
			throws Exception {
		// Produces one entry per plan row in SERIALNO order. Plan dates are date-only strings, so
		// " 00:00:00" is appended to fit the sdf pattern, and text that doesn't fit makes parse
		// throw ParseException. strPayTimes is copied into every entry, and Integer.parseInt
		// throws NumberFormatException when it is null or not an integer.
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLPrpTplan blPrpTplan = new BLPrpTplan();
		String strPrpTplanCon = "";

		strPrpTplanCon = new StringBuilder(" PROPOSALNO = '").append(escapeSql(strProposalNo)).append("' ORDER BY SERIALNO ")
				.toString();

		blPrpTplan.query(strPrpTplanCon);

		for (int i = 0; i < blPrpTplan.getSize(); i++) {
			ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
			PrpTplanSchema prpTplanSchema = new PrpTplanSchema();
			prpTplanSchema = blPrpTplan.getArr(i);

			chargeScheduleEOForServiceDto.setPayTimes(prpTplanSchema.getPayNo());
			if (prpTplanSchema.getPlanStartDate() != null && !"".equals(prpTplanSchema.getPlanStartDate())) {
				chargeScheduleEOForServiceDto.setStartTime(
						sdf.parse((new StringBuilder(String.valueOf(prpTplanSchema.getPlanStartDate()))).append(" 00:00:00")
								.toString()));
			}
			if (prpTplanSchema.getPlanDate() != null && !"".equals(prpTplanSchema.getPlanDate())) {
				chargeScheduleEOForServiceDto
						.setEndTime(sdf.parse((new StringBuilder(String.valueOf(prpTplanSchema.getPlanDate()))).append(" 00:00:00")
								.toString()));
			}
			chargeScheduleEOForServiceDto.setCurrencyType(prpTplanSchema.getCurrency());

			double douDelinquentFee = 0;
			double douPlanFee = 0;

			if (prpTplanSchema.getPlanFee() != null && !"".equals(prpTplanSchema.getPlanFee())) {
				douPlanFee = Double.parseDouble(prpTplanSchema.getPlanFee());
				chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
			}

			if (prpTplanSchema.getDelinquentFee() != null && !"".equals(prpTplanSchema.getDelinquentFee())) {
				douDelinquentFee = Double.parseDouble(prpTplanSchema.getDelinquentFee());
			}

			// The paid amount is plan fee minus delinquent fee, each counted as 0 when blank. Plan
			// 1000 with delinquent 300 gives 700, and plan 1000 with a blank delinquent gives
			// 1000. A blank plan fee leaves the payable amount unset but still yields 0 minus the
			// delinquent fee.
			chargeScheduleEOForServiceDto.setPaidupAmounts((douPlanFee - douDelinquentFee));
			chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));
			listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
		}
		return listChargeScheduleEOForService;
	}

	/**
	 * 特别约定
	 * 
	 * @param strRiskCode
	 * @param strProposalNo
	 * @return
	 * @throws Exception
	 */
	public List<SpecialConventionDTO> dealSpecialConvention(String strRiskCode, String strProposalNo) throws Exception {
		// Reads the matching special-agreement rows ordered by SERIALNO then LINENO. Consecutive
		// rows with the same serial number form one entry whose content is their clause texts
		// concatenated in row order. Its name comes from the clause table, looked up by the clause
		// code of the group's last row.
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		BLPrpDclause blPrpDclause = new BLPrpDclause();

		String strPrpTengageCon = "";
		String strPrpDclauseCon = "";

		String strClauseCode = "";
		String strSerialno = "1";
		String strClauseName = "";
		String strText = "";

		// 取T、L、S、G开头的特约条款
		strPrpTengageCon = new StringBuilder(" (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND PROPOSALNO = '")
				.append(escapeSql(strProposalNo)).append("' AND CLAUSECODE ")
				// 不处理 LF001、TX001、TX002 固定条款
				.append("NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' ")
				// 不处理 TX003、TX004 固定条款
				.append("AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ").append("ORDER BY SERIALNO, LINENO").toString();

		blPrpTengage.query(strPrpTengageCon);

		// Seeding strSerialno from the first row keeps row 0 from closing an empty group; with no
		// rows the loop never runs and the list is empty.
		if (blPrpTengage.getSize() > 0) {
			strSerialno = blPrpTengage.getArr(0).getSerialNo();
		}

		// 按序号分组，每组拼接为一条特别约定
		for (int i = 0; i < blPrpTengage.getSize(); i++) {
			// A change of serial number closes the previous group, labelled with the clause code
			// of row i - 1 and carrying the text gathered so far. For serials A, A, B with texts
			// x, y, z, row 2 first emits row 1's code with "xy". The last-row branch then emits
			// row 2's code with "z".
			if (!((blPrpTengage.getArr(i).getSerialNo()).equals(strSerialno))) {
				SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
				PrpTengageSchema prpTengageSchema = new PrpTengageSchema();

				strSerialno = blPrpTengage.getArr(i).getSerialNo();
				prpTengageSchema = blPrpTengage.getArr(i - 1);

				strClauseCode = prpTengageSchema.getClauseCode();
				specialConventionDto.setSpecialTermCode(strClauseCode);

				strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '").append(escapeSql(strClauseCode)).append("' ").toString();

				blPrpDclause.query(strPrpDclauseCon);
				// When no clause row matches, strClauseName keeps the name found for the previous
				// group, or "" for the first group.
				if (blPrpDclause.getSize() > 0) {
					strClauseName = blPrpDclause.getArr(0).getClauseName();
				}

				specialConventionDto.setSpecialTermName(strClauseName);
				specialConventionDto.setSpecialTermContent(strText);

				listSpecialConvention.add(specialConventionDto);
				strText = "";
			}

			strText = (new StringBuilder(String.valueOf(strText))).append(blPrpTengage.getArr(i).getClauses()).toString();

			// The last row always closes its group here, so a one-row result gives exactly one
			// entry.
			if (i == blPrpTengage.getSize() - 1) {
				SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
				PrpTengageSchema prpTengageSchema = new PrpTengageSchema();

				prpTengageSchema = blPrpTengage.getArr(i);

				strClauseCode = prpTengageSchema.getClauseCode();
				specialConventionDto.setSpecialTermCode(strClauseCode);

				strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '").append(escapeSql(strClauseCode)).append("' ").toString();

				blPrpDclause.query(strPrpDclauseCon);

				if (blPrpDclause.getSize() > 0) {
					strClauseName = blPrpDclause.getArr(0).getClauseName();
				}

				specialConventionDto.setSpecialTermName(strClauseName);
				specialConventionDto.setSpecialTermContent(strText);

				listSpecialConvention.add(specialConventionDto);
			}

		}

		return listSpecialConvention;
	}

	/**
	 * 其他费用说明
	 * 
	 * @param strProposalNo
	 * @param strRiskCode
	 * @return
	 * @throws Exception
	 */
	public OutlayDTO dealOutlay(String strProposalNo, String strRiskCode) throws Exception {
		// Reads the proposal's main row. DisRate is a percentage, so the handling fee is
		// SumPremium × DisRate / 100; 12345.678 × 15 / 100 = 1851.8517, which df rounds to
		// 1851.85. A blank DisRate counts as 0, and a blank SumPremium leaves the fee at 0.
		OutlayDTO outlayDto = new OutlayDTO();
		DBPrpTmain dbPrpTmain = new DBPrpTmain();
		ILogFreightGParPre iLogFreightGParPre = new ILogFreightGParPre();

		double douFee = 0;
		double douRate = 0;

		dbPrpTmain.getInfo(strProposalNo);

		if (dbPrpTmain.getDisRate() != null && !"".equals(dbPrpTmain.getDisRate())) {
			douRate = Double.parseDouble(dbPrpTmain.getDisRate());
		}

		if (dbPrpTmain.getSumPremium() != null && !"".equals(dbPrpTmain.getSumPremium())) {
			douFee = Double.parseDouble(dbPrpTmain.getSumPremium()) * douRate / 100;
		}

		douFee = Double.parseDouble(df.format(douFee));
		outlayDto.setHandlingChargeRatio(douRate);
		outlayDto.setHandlingChargeAmounts(douFee);

		// The attribute-A ratio is the base plus the encourage performance rate and is set only
		// when the base rate is non-blank. The encourage rate is parsed in the same step, so a
		// non-numeric value there throws.
		if (dbPrpTmain.getBasePerformanceRate() != null && !"".equals(dbPrpTmain.getBasePerformanceRate())) {
			outlayDto.setAttributeARatio(Double.parseDouble(dbPrpTmain.getBasePerformanceRate())
					+ Double.parseDouble(dbPrpTmain.getEncouragePerformanceRate()));
		}

		// The attribute-A amount comes from ILogFreightGParPre.dealsales, keyed by the proposal's
		// handler code.
		outlayDto.setAttributeAAmounts(iLogFreightGParPre.dealsales(dbPrpTmain.getHandlerCode()));

		return outlayDto;
	}
}
