/*
 * Reads the records of one policy and copies them into the DTOs of a review form: applicant,
 * insured, covered plans, currencies, charge schedule, special clauses, outlay and repealed plans.
 * Each public method takes a business or policy number and a flag. In most methods "before" reads
 * the C-prefixed policy tables and "end" reads the CP-prefixed ones, and any other flag returns an
 * empty DTO or list. Conditions are built as text with the number passed through escapeSql, run by
 * a query object, and read back through getSize and getArr. Numeric columns arrive as strings and
 * are parsed only when non-empty, and the methods need no particular call order.
 */
package com.zenralor.insurance.CreditKeepAssets.dto;

import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCPinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCPinsuredArtif;
import com.sylarix.prpall.blsvr.cb.BLPrpCPinsuredNature;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCPlimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCPplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsuredArtif;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsuredNature;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpClimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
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
 * Besides the two formatter fields, each method builds its own query and lookup objects, so one
 * call leaves no data behind for the next.
 */
public class ILogCreditKeepAssetsEParPre {
	/**
	 * Parses plan dates once a midnight time has been appended, so stored dates must be in
	 * yyyy-MM-dd form; text in any other form raises a ParseException, which leaves the method
	 * through its throws clause.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	/**
	 * Rounds the handling fee to two decimals by formatting and then reparsing. A zero fee formats
	 * as .00, which Double.parseDouble still reads as 0.0.
	 */
	private DecimalFormat df = new DecimalFormat("###.00");

	// 查询条件中的单引号转义，避免拼接条件时被注入
	private String escapeSql(String value) {
		// Doubles each single quote, so a number such as A'B becomes A''B inside the quoted
		// condition and the value cannot end the literal early. Null passes through unchanged, and
		// string concatenation then puts the text null into the condition.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Maps short-rate codes 1 to 4 to display labels, and any other code gives an empty string.
	 * The code must be non-null because equals is called on it.
	 */
	private String getShortRateTypeCN(String strShortRateType) {
		String strShortRateTypeCN = "";
		if (strShortRateType.equals("1")) { // 计算方式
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
	 * 保单承保状态预提核查征审单读取──要保人
	 */
	public ApplicantDTO dealEApplicant(String strRiskCode, String strBusinessNo,
			String flag) throws Exception {
		// 代码转换
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		// 第一已投保人信息：要保人
		ApplicantDTO applicantDto = new ApplicantDTO();
		// 风险等级
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		// Stays empty unless an applicant row is found, and is then filled from the customer level
		// lookup.
		String strRiskLevel = "";

		String strPrpInsuredCon = "";
		String strPrpInsuredArtifCon = "";

		// Carries the applicant nature from the insured query to the artif block below. It stays
		// empty when no applicant row exists, so the legal-representative fields are then skipped.
		String strInsuredNature = "";

		// Only before and end are handled; any other flag returns the DTO with no fields set.
		if ("before".equals(flag)) {
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
			BLPrpCinsuredArtif blPrpCinsuredArtif = new BLPrpCinsuredArtif();

			// INSUREDFLAG 2 selects the applicant among the insured rows. Only the first returned
			// row is read, even if several match.
			strPrpInsuredCon = " POLICYNO = '" + escapeSql(strBusinessNo)
					+ "' AND INSUREDFLAG = '2' ";
			// query fills the object in place; the rows are then read through getSize and getArr.
			blPrpCinsured.query(strPrpInsuredCon);
			if (blPrpCinsured.getSize() > 0) {
				PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
				prpCinsuredSchema = blPrpCinsured.getArr(0);

				/**
				 * 要保人编号
				 */
				applicantDto.setAppliCode(prpCinsuredSchema.getInsuredCode());
				/**
				 * 要保人名称
				 */
				applicantDto.setAppliName(prpCinsuredSchema.getInsuredName());
				/**
				 * 要保人人员类型
				 */
				applicantDto.setAppliType(prpCinsuredSchema.getInsuredType());
				// Each coded field is stored twice, as the raw code and as the label from the code
				// dictionary for its code type.
				applicantDto.setAppliTypeCN(blPrpDcode.translateCode(
						"InsuredType", prpCinsuredSchema.getInsuredType(),
						true));
				/**
				 * 要保人属性
				 */
				strInsuredNature = prpCinsuredSchema.getInsuredNature();
				// The raw nature is also kept in strInsuredNature, because the artif block later
				// tests it against 4.
				applicantDto.setAppliProperty(blPrpDcode.translateCode(
						"InsuredNature", strInsuredNature, true));
				/**
				 * 业务来源
				 */
				applicantDto.setBusinessType(prpCinsuredSchema
						.getBusinessSource());
				applicantDto.setBusinessTypeCN(blPrpDcode.translateCode(
						"BusinessType", prpCinsuredSchema.getBusinessSource(),
						true));
				/**
				 * 地址
				 */
				applicantDto.setAppliAddress(prpCinsuredSchema
						.getInsuredAddress());
				/**
				 * 邮政代码
				 */
				applicantDto.setAppliPostCode(prpCinsuredSchema.getPostCode());
				/**
				 * 联系人
				 */
				applicantDto.setLinker(prpCinsuredSchema.getLinkerName());
				/**
				 * 单位电话
				 */
				applicantDto.setLinkerPhoneNumber(prpCinsuredSchema
						.getPhoneNumber());
				/**
				 * 单位传真
				 */
				applicantDto.setLinkerPhoneFax(prpCinsuredSchema.getEmail());
				/**
				 * 经办部门
				 */
				applicantDto.setDept(prpCinsuredSchema.getPostAddress());
				/**
				 * 开户银行
				 */
				applicantDto.setOpenBank(prpCinsuredSchema.getBank());
				/**
				 * 账号
				 */
				applicantDto.setAccountNumber(prpCinsuredSchema.getAccount());
				/**
				 * 风险等级
				 */
				strRiskLevel = dbPrpDcustomLevelTrace
						.findRiskLevelByCode(prpCinsuredSchema
								.getInsuredCode());
				// The risk level is looked up by the applicant code, and the raw level and its
				// translated label are stored together.
				applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
				applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode
						.translateCode("RiskLevel", strRiskLevel, true));
			}
			// The artif query runs whether or not an applicant row was found, keyed only on policy
			// number and serial 1. So manageBusiness can be set even when the applicant fields are
			// empty.
			strPrpInsuredArtifCon = " POLICYNO = '" + escapeSql(strBusinessNo)
					+ "' AND SERIALNO = 1";
			blPrpCinsuredArtif.query(strPrpInsuredArtifCon);
			// 要保人属性为4时取法人代表和联系人电话
			if (blPrpCinsuredArtif.getSize() > 0) {
				PrpCinsuredArtifSchema prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
				prpCinsuredArtifSchema = blPrpCinsuredArtif.getArr(0);

				/**
				 * 经营业务
				 */
				applicantDto.setManageBusiness(prpCinsuredArtifSchema
						.getCarType());

				// Only nature 4 copies the legal representative and the contact phone from the
				// artif row. For other natures these fields stay unset.
				if ("4".equals(strInsuredNature)) {
					/**
					 * 法人代表
					 */
					applicantDto.setLegalRepresentor(prpCinsuredArtifSchema
							.getLeaderName());
					/**
					 * 联系人电话
					 */
					applicantDto.setAppliPhoneNumber(prpCinsuredArtifSchema
							.getPhoneNumber());
				}
			}
		} else if ("end".equals(flag)) {
			// Mirrors the before branch on the CP tables, field for field; a change to one branch
			// needs the same change in the other.
			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
			BLPrpCPinsuredArtif blPrpCPinsuredArtif = new BLPrpCPinsuredArtif();

			// Same applicant filter as the before branch, INSUREDFLAG 2 with the first row only.
			strPrpInsuredCon = " POLICYNO = '" + escapeSql(strBusinessNo)
					+ "' AND INSUREDFLAG = '2' ";
			blPrpCPinsured.query(strPrpInsuredCon);
			if (blPrpCPinsured.getSize() > 0) {
				PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();
				prpCPinsuredSchema = blPrpCPinsured.getArr(0);

				/**
				 * 要保人编号
				 */
				applicantDto.setAppliCode(prpCPinsuredSchema.getInsuredCode());
				/**
				 * 要保人名称
				 */
				applicantDto.setAppliName(prpCPinsuredSchema.getInsuredName());
				/**
				 * 要保人人员类型
				 */
				applicantDto.setAppliType(prpCPinsuredSchema.getInsuredType());
				// Same code-to-label translation as the before branch, using the same dictionary
				// code types.
				applicantDto.setAppliTypeCN(blPrpDcode.translateCode(
						"InsuredType", prpCPinsuredSchema.getInsuredType(),
						true));
				/**
				 * 要保人属性
				 */
				strInsuredNature = prpCPinsuredSchema.getInsuredNature();
				applicantDto.setAppliProperty(blPrpDcode.translateCode(
						"InsuredNature", strInsuredNature, true));
				/**
				 * 业务来源
				 */
				applicantDto.setBusinessType(prpCPinsuredSchema
						.getBusinessSource());
				applicantDto.setBusinessTypeCN(blPrpDcode.translateCode(
						"BusinessType", prpCPinsuredSchema.getBusinessSource(),
						true));
				/**
				 * 地址
				 */
				applicantDto.setAppliAddress(prpCPinsuredSchema
						.getInsuredAddress());
				/**
				 * 邮政代码
				 */
				applicantDto.setAppliPostCode(prpCPinsuredSchema.getPostCode());
				/**
				 * 联系人
				 */
				applicantDto.setLinker(prpCPinsuredSchema.getLinkerName());
				/**
				 * 单位电话
				 */
				applicantDto.setLinkerPhoneNumber(prpCPinsuredSchema
						.getPhoneNumber());
				/**
				 * 单位传真
				 */
				applicantDto.setLinkerPhoneFax(prpCPinsuredSchema.getEmail());
				/**
				 * 经办部门
				 */
				applicantDto.setDept(prpCPinsuredSchema.getPostAddress());
				/**
				 * 开户银行
				 */
				applicantDto.setOpenBank(prpCPinsuredSchema.getBank());
				/**
				 * 账号
				 */
				applicantDto.setAccountNumber(prpCPinsuredSchema.getAccount());
				/**
				 * 风险等级
				 */
				strRiskLevel = dbPrpDcustomLevelTrace
						.findRiskLevelByCode(prpCPinsuredSchema
								.getInsuredCode());
				applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
				applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode
						.translateCode("RiskLevel", strRiskLevel, true));
			}
			// Like the before branch, this runs regardless of the applicant lookup and reads
			// serial 1 only.
			strPrpInsuredArtifCon = " POLICYNO = '" + escapeSql(strBusinessNo)
					+ "' AND SERIALNO = 1";
			blPrpCPinsuredArtif.query(strPrpInsuredArtifCon);
			// 要保人属性为4时取法人代表和联系人电话
			if (blPrpCPinsuredArtif.getSize() > 0) {
				PrpCPinsuredArtifSchema prpCPinsuredArtifSchema = new PrpCPinsuredArtifSchema();
				prpCPinsuredArtifSchema = blPrpCPinsuredArtif.getArr(0);

				/**
				 * 经营业务
				 */
				applicantDto.setManageBusiness(prpCPinsuredArtifSchema
						.getCarType());

				// Relies on strInsuredNature set from the CP applicant row above; without that row
				// the check fails.
				if ("4".equals(strInsuredNature)) {
					/**
					 * 法人代表
					 */
					applicantDto.setLegalRepresentor(prpCPinsuredArtifSchema
							.getLeaderName());
					/**
					 * 联系人电话
					 */
					applicantDto.setAppliPhoneNumber(prpCPinsuredArtifSchema
							.getPhoneNumber());
				}
			}
		}

		return applicantDto;
	}

	/**
	 * 保单承保状态预提核查征审单读取──被保险人
	 */
	public InsuredDTO dealEInsured(String strBusinessNo, String flag)
			throws Exception {

		// 第二已投保人信息：被保险人
		InsuredDTO insuredDto = new InsuredDTO();
		// 代码转换
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		// 风险等级
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		String strRiskLevel = "";

		String strPrpInsuredCon = "";

		// Any flag other than before or end returns an empty InsuredDTO.
		if ("before".equals(flag)) {
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
			BLPrpCinsuredNature blPrpCinsuredNature = new BLPrpCinsuredNature();

			// INSUREDFLAG 1 selects the insured row, where the applicant uses 2. Only the first
			// match is read.
			strPrpInsuredCon = " POLICYNO = '" + escapeSql(strBusinessNo)
					+ "' AND INSUREDFLAG = '1' ";
			blPrpCinsured.query(strPrpInsuredCon);
			if (blPrpCinsured.getSize() > 0) {
				PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
				prpCinsuredSchema = blPrpCinsured.getArr(0);

				/**
				 * 被保险人编号
				 */
				insuredDto.setInsuredCode(prpCinsuredSchema.getInsuredCode());
				/**
				 * 被保险人名称
				 */
				insuredDto.setInsuredName(prpCinsuredSchema.getInsuredName());
				/**
				 * 被保险人识别地址
				 */
				insuredDto.setIdentifyAddress(prpCinsuredSchema
						.getInsuredAddress());

				/**
				 * 风险等级
				 */
				strRiskLevel = dbPrpDcustomLevelTrace
						.findRiskLevelByCode(prpCinsuredSchema
								.getInsuredCode());
				// The raw risk level goes beside its translated label, as for the applicant.
				insuredDto.setInsuredRiskLevel(strRiskLevel);
				insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode(
						"RiskLevel", strRiskLevel, true));
			}
		} else if ("end".equals(flag)) {
			// CP-table mirror of the before branch with the same flag and fields.
			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
			BLPrpCPinsuredNature blPrpCPinsuredNature = new BLPrpCPinsuredNature();

			// Same INSUREDFLAG 1 filter against the CP insured table.
			strPrpInsuredCon = " POLICYNO = '" + escapeSql(strBusinessNo)
					+ "' AND INSUREDFLAG = '1' ";
			blPrpCPinsured.query(strPrpInsuredCon);
			if (blPrpCPinsured.getSize() > 0) {
				PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();
				prpCPinsuredSchema = blPrpCPinsured.getArr(0);

				/**
				 * 被保险人编号
				 */
				insuredDto.setInsuredCode(prpCPinsuredSchema.getInsuredCode());
				/**
				 * 被保险人名称
				 */
				insuredDto.setInsuredName(prpCPinsuredSchema.getInsuredName());
				/**
				 * 被保险人识别地址
				 */
				insuredDto.setIdentifyAddress(prpCPinsuredSchema
						.getInsuredAddress());

				/**
				 * 风险等级
				 */
				strRiskLevel = dbPrpDcustomLevelTrace
						.findRiskLevelByCode(prpCPinsuredSchema
								.getInsuredCode());
				// A null or unknown level is passed to translateCode as it is; the label is
				// whatever the dictionary returns.
				insuredDto.setInsuredRiskLevel(strRiskLevel);
				insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode(
						"RiskLevel", strRiskLevel, true));
			}
		}
		return insuredDto;
	}

	/**
	 * 保单承保状态预提核查征审单读取──已投保险种相关信息
	 */
	public List<PlansDTO> dealEPlans(String strBusinessNo, String strRiskCode,
			String flag) throws Exception {
		// One PlansDTO per item-kind row, in the order the rows come back. The list is empty when
		// the policy has no item kinds or the flag is unknown.
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();

		// Currency labels come from the currency dictionary rather than the general code table.
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLPrpDitem blPrpDitem = new BLPrpDitem();
		BLPrpDlimit blPrpDlimit = new BLPrpDlimit();

		String strPrpItemKindCon = "";
		String strPrpEngageCon = "";
		String strPrpLimitCon = "";

		if ("before".equals(flag)) {
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			BLPrpCengage blPrpCEngage = new BLPrpCengage();
			BLPrpClimit blPrpCLimit = new BLPrpClimit();

			// No ORDER BY is given, so the list follows the row order the query returns.
			strPrpItemKindCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'";
			blPrpCitemKind.query(strPrpItemKindCon);
			for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				PlansDTO plansDto = new PlansDTO();
				prpCitemKindSchema = blPrpCitemKind.getArr(i);

				/**
				 * 标的序号
				 */
				plansDto.setObjectNumber(prpCitemKindSchema.getItemKindNo());
				/**
				 * 条款名称
				 */
				plansDto.setTermName(prpCitemKindSchema.getKindName());
				/**
				 * 险种号
				 */
				plansDto.setKindCode(prpCitemKindSchema.getKindCode());
				/**
				 * 方案种类
				 */
				plansDto.setCaseA(prpCitemKindSchema.getRationType());
				// Ration types other than A, B and C leave caseACN unset while caseA still keeps
				// the raw value.
				if ("A".equals(prpCitemKindSchema.getRationType())) {
					plansDto.setCaseACN("方案A");
				} else if ("B".equals(prpCitemKindSchema.getRationType())) {
					plansDto.setCaseACN("方案B");
				} else if ("C".equals(prpCitemKindSchema.getRationType())) {
					plansDto.setCaseACN("方案C");
				}
				/**
				 * 币种
				 */
				plansDto.setCurrencyType(prpCitemKindSchema.getCurrency());
				// Translates each row's currency code on its own, so plans in different currencies
				// each get their own label.
				plansDto.setCurrencyTypeCN(blPrpDcurrency
						.translateCode(prpCitemKindSchema.getCurrency(),
								true));
				/**
				 * 短期费率代码
				 */
				plansDto.setShortTermRateMode(prpCitemKindSchema
						.getShortRateFlag());
				// getShortRateTypeCN returns an empty label for a flag outside 1 to 4.
				plansDto.setShortTermRateModeCN(this
						.getShortRateTypeCN(prpCitemKindSchema.getShortRateFlag()));
				/**
				 * 短期费率
				 */
				if (prpCitemKindSchema.getShortRate() != null
						&& !"".equals(prpCitemKindSchema.getShortRate())) {
					// Each numeric column is parsed only when non-null and non-empty. Malformed
					// text throws NumberFormatException out of the whole method, so no partial
					// list is returned.
					plansDto.setShortTermRate(Double
							.parseDouble(prpCitemKindSchema.getShortRate()));
				}
				/**
				 * 每人保额
				 */
				if (prpCitemKindSchema.getUnitAmount() != null
						&& !"".equals(prpCitemKindSchema.getUnitAmount())) {
					plansDto.setInsuredOfeveryperson(Double
							.parseDouble(prpCitemKindSchema.getUnitAmount()));
				}
				/**
				 * 人数
				 */
				if (prpCitemKindSchema.getQuantity() != null
						&& !"".equals(prpCitemKindSchema.getQuantity())) {
					// Quantity is parsed as a double and cast to int, which truncates: 12.0 gives
					// 12 and 3.7 gives 3.
					plansDto.setPersonNumber((int) (Double
							.parseDouble(prpCitemKindSchema.getQuantity())));
				}
				/**
				 * 保额
				 */
				if (prpCitemKindSchema.getAmount() != null
						&& !"".equals(prpCitemKindSchema.getAmount())) {
					plansDto.setInsured(Double.parseDouble(prpCitemKindSchema
							.getAmount()));
				}
				/**
				 * 保费
				 */
				if (prpCitemKindSchema.getPremium() != null
						&& !"".equals(prpCitemKindSchema.getPremium())) {
					plansDto.setPremium(Double.parseDouble(prpCitemKindSchema
							.getPremium()));
				}
				/**
				 * 费率 (%)
				 */
				if (prpCitemKindSchema.getRate() != null
						&& !"".equals(prpCitemKindSchema.getRate())) {
					plansDto.setShortTermRate(Double
							.parseDouble(prpCitemKindSchema.getRate()));
				}
				
				// Each DTO is added even when every numeric column was empty, so the list size
				// always equals the row count.
				listPlans.add(plansDto);
			}
		} else if ("end".equals(flag)) {
			// CP-table mirror of the before loop; both loops fill the same PlansDTO fields.
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
			BLPrpCPengage blPrpCPEngage = new BLPrpCPengage();
			BLPrpCPlimit blPrpCPLimit = new BLPrpCPlimit();

			strPrpItemKindCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'";
			// Same unordered policy filter as the before branch.
			blPrpCPitemKind.query(strPrpItemKindCon);
			for (int i = 0; i < blPrpCPitemKind.getSize(); i++) {
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				PlansDTO plansDto = new PlansDTO();
				prpCPitemKindSchema = blPrpCPitemKind.getArr(i);

				/**
				 * 标的序号
				 */
				plansDto.setObjectNumber(prpCPitemKindSchema.getItemKindNo());
				/**
				 * 条款名称
				 */
				plansDto.setTermName(prpCPitemKindSchema.getKindName());
				/**
				 * 险种号
				 */
				plansDto.setKindCode(prpCPitemKindSchema.getKindCode());
				/**
				 * 方案种类
				 */
				plansDto.setCaseA(prpCPitemKindSchema.getRationType());
				if ("A".equals(prpCPitemKindSchema.getRationType())) {
					plansDto.setCaseACN("方案A");
				} else if ("B".equals(prpCPitemKindSchema.getRationType())) {
					plansDto.setCaseACN("方案B");
				} else if ("C".equals(prpCPitemKindSchema.getRationType())) {
					plansDto.setCaseACN("方案C");
				}
				/**
				 * 币种
				 */
				plansDto.setCurrencyType(prpCPitemKindSchema.getCurrency());
				plansDto.setCurrencyTypeCN(blPrpDcurrency
						.translateCode(prpCPitemKindSchema.getCurrency(),
								true));
				/**
				 * 短期费率代码
				 */
				plansDto.setShortTermRateMode(prpCPitemKindSchema
						.getShortRateFlag());
				plansDto.setShortTermRateModeCN(this
						.getShortRateTypeCN(prpCPitemKindSchema.getShortRateFlag()));
				/**
				 * 短期费率
				 */
				if (prpCPitemKindSchema.getShortRate() != null
						&& !"".equals(prpCPitemKindSchema.getShortRate())) {
					plansDto.setShortTermRate(Double
							.parseDouble(prpCPitemKindSchema.getShortRate()));
				}
				/**
				 * 每人保额
				 */
				if (prpCPitemKindSchema.getUnitAmount() != null
						&& !"".equals(prpCPitemKindSchema.getUnitAmount())) {
					plansDto.setInsuredOfeveryperson(Double
							.parseDouble(prpCPitemKindSchema.getUnitAmount()));
				}
				/**
				 * 人数
				 */
				if (prpCPitemKindSchema.getQuantity() != null
						&& !"".equals(prpCPitemKindSchema.getQuantity())) {
					// Same truncating conversion as the before branch: 3.7 gives 3 persons.
					plansDto.setPersonNumber((int) (Double
							.parseDouble(prpCPitemKindSchema.getQuantity())));
				}
				/**
				 * 保额
				 */
				if (prpCPitemKindSchema.getAmount() != null
						&& !"".equals(prpCPitemKindSchema.getAmount())) {
					plansDto.setInsured(Double.parseDouble(prpCPitemKindSchema
							.getAmount()));
				}
				/**
				 * 保费
				 */
				if (prpCPitemKindSchema.getPremium() != null
						&& !"".equals(prpCPitemKindSchema.getPremium())) {
					plansDto.setPremium(Double.parseDouble(prpCPitemKindSchema
							.getPremium()));
				}
				/**
				 * 费率 (%)
				 */
				if (prpCPitemKindSchema.getRate() != null
						&& !"".equals(prpCPitemKindSchema.getRate())) {
					plansDto.setShortTermRate(Double
							.parseDouble(prpCPitemKindSchema.getRate()));
				}
				
				// One entry per CP item-kind row, including rows whose numeric columns were all
				// empty.
				listPlans.add(plansDto);
			}
		}
		return listPlans;
	}

	/**
	 * 保单承保状态预提核查征审单读取──币种
	 */
	public CurrencyTypeDTO dealECurrencyType(String strBusinessNo, String flag)
			throws Exception {
		// Returned with no fields set when the flag is unknown or the policy has no fee row.
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();

		String strPrpFeeCon = "";

		if ("before".equals(flag)) {
			BLPrpCfee blPrpCFee = new BLPrpCfee();

			strPrpFeeCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'";
			blPrpCFee.query(strPrpFeeCon);
			// Only the first fee row is read, even if the policy has rows for several currencies.
			if (blPrpCFee.getSize() > 0) {
				PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
				prpCfeeSchema = blPrpCFee.getArr(0);

				/**
				 * 保费币种
				 */
				currencyTypeDto.setSumCurrency(prpCfeeSchema.getCurrency2());
				/**
				 * 支付币种
				 */
				currencyTypeDto.setPayCurrency(prpCfeeSchema.getCurrency1());
				/**
				 * 原币币种
				 */
				currencyTypeDto.setOriginalCurrency(prpCfeeSchema.getCurrency());
				/**
				 * 保额
				 */
				if (prpCfeeSchema.getAmount() != null
						&& !"".equals(prpCfeeSchema.getAmount())) {
					// Amount and premium are parsed only when non-empty and otherwise stay at the
					// DTO's default.
					currencyTypeDto.setInsured(Double.parseDouble(prpCfeeSchema
							.getAmount()));
				}
				/**
				 * 保费
				 */
				if (prpCfeeSchema.getPremium() != null
						&& !"".equals(prpCfeeSchema.getPremium())) {
					currencyTypeDto.setPremium(Double
							.parseDouble(prpCfeeSchema.getPremium()));
				}
				/**
				 * 汇率
				 */
				if (prpCfeeSchema.getExchangeRate2() != null
						&& !"".equals(prpCfeeSchema.getExchangeRate2())) {
					// The exchange rate is taken from the ExchangeRate2 column.
					currencyTypeDto.setExchangeRate(Double
							.parseDouble(prpCfeeSchema.getExchangeRate2()));
				}
			}
		} else if ("end".equals(flag)) {
			// CP-table mirror of the before branch, copying the same columns into the same fields.
			BLPrpCPfee blPrpCPFee = new BLPrpCPfee();

			strPrpFeeCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'";
			blPrpCPFee.query(strPrpFeeCon);
			// As before, only the first CP fee row is read.
			if (blPrpCPFee.getSize() > 0) {
				PrpCPfeeSchema prpCPfeeSchema = new PrpCPfeeSchema();
				prpCPfeeSchema = blPrpCPFee.getArr(0);

				/**
				 * 保费币种
				 */
				currencyTypeDto.setSumCurrency(prpCPfeeSchema.getCurrency2());
				/**
				 * 支付币种
				 */
				currencyTypeDto.setPayCurrency(prpCPfeeSchema.getCurrency1());
				/**
				 * 原币币种
				 */
				currencyTypeDto
						.setOriginalCurrency(prpCPfeeSchema.getCurrency());
				/**
				 * 保额
				 */
				if (prpCPfeeSchema.getAmount() != null
						&& !"".equals(prpCPfeeSchema.getAmount())) {
					currencyTypeDto.setInsured(Double
							.parseDouble(prpCPfeeSchema.getAmount()));
				}
				/**
				 * 保费
				 */
				if (prpCPfeeSchema.getPremium() != null
						&& !"".equals(prpCPfeeSchema.getPremium())) {
					currencyTypeDto.setPremium(Double
							.parseDouble(prpCPfeeSchema.getPremium()));
				}
				/**
				 * 汇率
				 */
				if (prpCPfeeSchema.getExchangeRate2() != null
						&& !"".equals(prpCPfeeSchema.getExchangeRate2())) {
					currencyTypeDto.setExchangeRate(Double
							.parseDouble(prpCPfeeSchema.getExchangeRate2()));
				}
			}
		}
		return currencyTypeDto;
	}

	/**
	 * 保单承保状态预提核查征审单读取──应收费信息（for service）
	 */
	public List<ChargeScheduleEOForServiceDTO> dealEChargeScheduleEOForService(
			String strBusinessNo, String strPayTimes, String flag)
			throws Exception {

		// One entry per installment row; empty when the policy has no plan rows or the flag is
		// unknown.
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();

		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();

		String strPrpPlanCon = "";

		if ("before".equals(flag)) {
			BLPrpCplan blPrpCplan = new BLPrpCplan();

			// Ordering by SERIALNO keeps the installments in schedule order in the returned list.
			strPrpPlanCon = " POLICYNO = '" + escapeSql(strBusinessNo)
					+ "' ORDER BY SERIALNO ";
			blPrpCplan.query(strPrpPlanCon);
			for (int i = 0; i < blPrpCplan.getSize(); i++) {
				// Each plan row becomes one DTO. strPayTimes is parsed on every row and the same
				// count is written to all of them, so a non-integer value throws
				// NumberFormatException at the first row.
				ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
				prpCplanSchema = blPrpCplan.getArr(i);

				/**
				 * 期次
				 */
				chargeScheduleEOForServiceDto.setPayTimes(prpCplanSchema
						.getPayNo());
				/**
				 * 起始时间
				 */
				if (prpCplanSchema.getPlanStartDate() != null
						&& !"".equals(prpCplanSchema.getPlanStartDate())) {
					// 时分秒固定为00:00:00
					chargeScheduleEOForServiceDto
							.setStartTime(sdf.parse(prpCplanSchema
									.getPlanStartDate() + " 00:00:00"));
				}
				/**
				 * 结束时间
				 */
				if (prpCplanSchema.getPlanDate() != null
						&& !"".equals(prpCplanSchema.getPlanDate())) {
					// 时分秒固定为00:00:00
					chargeScheduleEOForServiceDto
							.setEndTime(sdf.parse(prpCplanSchema.getPlanDate()
									+ " 00:00:00"));
				}
				/**
				 * 币种
				 */
				chargeScheduleEOForServiceDto.setCurrencyType(prpCplanSchema
						.getCurrency());
				// Each installment's currency code is translated on its own.
				chargeScheduleEOForServiceDto.setCurrencyTypeCN(blPrpDcurrency
						.translateCode(prpCplanSchema.getCurrency(), true));
				/**
				 * 应收
				 */
				double douDelinquentFee = 0D;
				// Both amounts start at 0, so a missing plan fee or delinquent fee counts as zero
				// in the paid-up sum below.
				double douPlanFee = 0D;
				if (prpCplanSchema.getPlanFee() != null
						&& !"".equals(prpCplanSchema.getPlanFee())) {
					// Example: plan fee 1000 and delinquent fee 300 give paid-up 700. With no
					// delinquent fee the paid-up amount equals the plan fee, and with no plan fee
					// payableAmounts stays unset.
					douPlanFee = Double.parseDouble(prpCplanSchema.getPlanFee());
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
				}
				/**
				 * 欠款
				 */
				if (prpCplanSchema.getDelinquentFee() != null
						&& !"".equals(prpCplanSchema.getDelinquentFee())) {
					// A negative paid-up amount results if the delinquent fee exceeds the plan
					// fee; no bound is applied.
					douDelinquentFee = Double.parseDouble(prpCplanSchema
							.getDelinquentFee());
				}
				// 实收金额=应收金额-欠款金额
				chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee
						- douDelinquentFee);
				/**
				 * 同时支付期数
				 */
				chargeScheduleEOForServiceDto.setPayNumber(Integer
						.parseInt(strPayTimes));

				// Rows are added in the SERIALNO order of the query.
				listChargeScheduleEOForService
						.add(chargeScheduleEOForServiceDto);
			}
		} else if ("end".equals(flag)) {
			// CP-table mirror of the before loop, with the same date, currency and amount
			// handling.
			BLPrpCPplan blPrpCPplan = new BLPrpCPplan();

			strPrpPlanCon = " POLICYNO = '" + escapeSql(strBusinessNo)
					+ "' ORDER BY SERIALNO ";
			// Same SERIALNO ordering, so the CP installments also come back in schedule order.
			blPrpCPplan.query(strPrpPlanCon);
			for (int i = 0; i < blPrpCPplan.getSize(); i++) {
				ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				PrpCPplanSchema prpCPplanSchema = new PrpCPplanSchema();
				prpCPplanSchema = blPrpCPplan.getArr(i);

				/**
				 * 期次
				 */
				chargeScheduleEOForServiceDto.setPayTimes(prpCPplanSchema
						.getPayNo());
				/**
				 * 起始时间
				 */
				if (prpCPplanSchema.getPlanStartDate() != null
						&& !"".equals(prpCPplanSchema.getPlanStartDate())) {
					// 时分秒固定为00:00:00
					chargeScheduleEOForServiceDto
							.setStartTime(sdf.parse(prpCPplanSchema
									.getPlanStartDate() + " 00:00:00"));
				}
				/**
				 * 结束时间
				 */
				if (prpCPplanSchema.getPlanDate() != null
						&& !"".equals(prpCPplanSchema.getPlanDate())) {
					// 时分秒固定为00:00:00
					chargeScheduleEOForServiceDto
							.setEndTime(sdf.parse(prpCPplanSchema.getPlanDate()
									+ " 00:00:00"));
				}
				/**
				 * 币种
				 */
				chargeScheduleEOForServiceDto.setCurrencyType(prpCPplanSchema
						.getCurrency());
				chargeScheduleEOForServiceDto.setCurrencyTypeCN(blPrpDcurrency
						.translateCode(prpCPplanSchema.getCurrency(), true));
				/**
				 * 应收
				 */
				double douDelinquentFee = 0D;
				double douPlanFee = 0D;
				if (prpCPplanSchema.getPlanFee() != null
						&& !"".equals(prpCPplanSchema.getPlanFee())) {
					// Same zero default: a missing plan fee leaves payableAmounts unset and counts
					// as 0 when the paid-up amount is computed.
					douPlanFee = Double
							.parseDouble(prpCPplanSchema.getPlanFee());
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
				}
				/**
				 * 欠款
				 */
				if (prpCPplanSchema.getDelinquentFee() != null
						&& !"".equals(prpCPplanSchema.getDelinquentFee())) {
					douDelinquentFee = Double.parseDouble(prpCPplanSchema
							.getDelinquentFee());
				}
				// 实收金额=应收金额-欠款金额
				chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee
						- douDelinquentFee);
				/**
				 * 同时支付期数
				 */
				chargeScheduleEOForServiceDto.setPayNumber(Integer
						.parseInt(strPayTimes));

				listChargeScheduleEOForService
						.add(chargeScheduleEOForServiceDto);
			}
		}
		return listChargeScheduleEOForService;
	}

	/**
	 * 保单承保状态预提核查征审单读取──特约处理部分
	 */
	public List<SpecialConventionDTO> dealESpecialConvention(String strRiskCode,
			String strBusinessNo, String flag) throws Exception {
		// One DTO per special clause, where a clause may span several stored lines that share one
		// serial number.
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();

		// Clause dictionary used to look up each clause name from its code.
		BLPrpDclause blPrpDclause = new BLPrpDclause();

		String strPrpEngageCon = "";
		String strPrpDclauseCon = "";

		// Holds the code of the clause being emitted; it is overwritten each time a group is
		// flushed.
		String strClauseCode = "";
		// 特约序号默认 1 作为初始值
		String strSerialno = "1";
		String strClauseName = "";
		// Collects the text lines of the current serial group and is cleared after each group is
		// emitted.
		String strText = "";

		if ("before".equals(flag)) {
			BLPrpCengage blPrpCengage = new BLPrpCengage();

			// Keeps codes that start with T, L, S or G, drops codes that start with LF001 and the
			// four codes TX001 to TX004. Ordering by SERIALNO then LINENO lets the loop join each
			// clause's lines in order.
			strPrpEngageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') "
					+ "AND POLICYNO = '"
					+ escapeSql(strBusinessNo)
					+ "' AND CLAUSECODE "
					+ "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' "
					+ "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
			blPrpCengage.query(strPrpEngageCon);
			// Starting from the first row's serial means row 0 never triggers a flush, so getArr(i
			// - 1) below is reached only when i is at least 1. With no rows the loop does not run
			// and the list stays empty.
			strSerialno = (blPrpCengage.getSize() > 0 ? blPrpCengage.getArr(0)
					.getSerialNo() : "1");
			// Running clause number shown to the user, starting at 1 and increased after each
			// flushed group.
			int j = 1;
			// Example: serials 1, 1, 2 with texts a, b, c give two DTOs, number 1 with text ab and
			// number 2 with text c.
			for (int i = 0; i < blPrpCengage.getSize(); i++) {
				// A change in serial closes the previous group. Its DTO takes the clause code from
				// row i - 1, the last row of that group, and takes the text gathered so far.
				if (!blPrpCengage.getArr(i).getSerialNo()
						.equals(strSerialno)) {
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();

					strSerialno = blPrpCengage.getArr(i).getSerialNo();
					prpCengageSchema = blPrpCengage.getArr(i - 1);
					/**
					 * 特约条款序号
					 */
					specialConventionDto.setSpecialTermNumber(j + "");
					/**
					 * 特约条款编码
					 */
					strClauseCode = prpCengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);
					/**
					 * 特约条款名称
					 */
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode
							+ "' ";
					// The clause dictionary is queried again for each group, using the code from
					// the group's row.
					blPrpDclause.query(strPrpDclauseCon);
					if (blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialConventionDto.setSpecialTermName(strClauseName);
					/**
					 * 特约条款内容
					 */
					specialConventionDto.setSpecialTermContent(strText);

					listSpecialConvention.add(specialConventionDto);

					// Reset after the flush, so the current row's text, appended next, starts the
					// new group.
					strText = "";
					j++;
				}
				// Appended after any flush, so this row's text always belongs to the group named
				// by its own serial.
				strText += blPrpCengage.getArr(i).getClauses();

				// The last row always closes the final group, whether or not its serial just
				// changed, so no trailing text is lost.
				if (i == blPrpCengage.getSize() - 1) {
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();

					prpCengageSchema = blPrpCengage.getArr(i);
					/**
					 * 特约条款序号
					 */
					specialConventionDto.setSpecialTermNumber(j + "");
					/**
					 * 特约条款编码
					 */
					strClauseCode = prpCengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);
					/**
					 * 特约条款名称
					 */
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode
							+ "' ";
					blPrpDclause.query(strPrpDclauseCon);
					if (blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialConventionDto.setSpecialTermName(strClauseName);
					/**
					 * 特约条款内容
					 */
					specialConventionDto.setSpecialTermContent(strText);

					listSpecialConvention.add(specialConventionDto);
				}
			}
		} else if ("end".equals(flag)) {
			// Runs the same condition and grouping as the before branch; a change to the grouping
			// must be made in both.
			BLPrpCengage blPrpCengage = new BLPrpCengage();

			strPrpEngageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') "
					+ "AND POLICYNO = '"
					+ escapeSql(strBusinessNo)
					+ "' AND CLAUSECODE "
					+ "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' "
					+ "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
			blPrpCengage.query(strPrpEngageCon);
			strSerialno = (blPrpCengage.getSize() > 0 ? blPrpCengage.getArr(0)
					.getSerialNo() : "1");
			// Numbering restarts at 1, as in the before branch.
			int j = 1;
			for (int i = 0; i < blPrpCengage.getSize(); i++) {
				if (!blPrpCengage.getArr(i).getSerialNo()
						.equals(strSerialno)) {
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();

					strSerialno = blPrpCengage.getArr(i).getSerialNo();
					// Safe to index i - 1 here for the same reason as before: the first row's
					// serial seeded strSerialno.
					prpCengageSchema = blPrpCengage.getArr(i - 1);
					/**
					 * 特约条款序号
					 */
					specialConventionDto.setSpecialTermNumber(j + "");
					/**
					 * 特约条款编码
					 */
					strClauseCode = prpCengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);
					/**
					 * 特约条款名称
					 */
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode
							+ "' ";
					blPrpDclause.query(strPrpDclauseCon);
					if (blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialConventionDto.setSpecialTermName(strClauseName);
					/**
					 * 特约条款内容
					 */
					specialConventionDto.setSpecialTermContent(strText);

					listSpecialConvention.add(specialConventionDto);

					strText = "";
					j++;
				}
				strText += blPrpCengage.getArr(i).getClauses();

				// Closes the final group on the last row, as in the before branch.
				if (i == blPrpCengage.getSize() - 1) {
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();

					prpCengageSchema = blPrpCengage.getArr(i);
					/**
					 * 特约条款序号
					 */
					specialConventionDto.setSpecialTermNumber(j + "");
					/**
					 * 特约条款编码
					 */
					strClauseCode = prpCengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);
					/**
					 * 特约条款名称
					 */
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode
							+ "' ";
					blPrpDclause.query(strPrpDclauseCon);
					if (blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialConventionDto.setSpecialTermName(strClauseName);
					/**
					 * 特约条款内容
					 */
					specialConventionDto.setSpecialTermContent(strText);

					listSpecialConvention.add(specialConventionDto);
				}
			}
		}
		return listSpecialConvention;
	}

	/**
	 * 保单承保状态预提核查征审单读取──业务支出
	 */
	public OutlayDTO dealEOutlay(String strBusinessNo, String strRiskCode,
			String flag) throws Exception {
		OutlayDTO outlayDto = new OutlayDTO();

		// Its dealsales result, called with the handler code, becomes the attribute A amount in
		// both branches.
		ILogCreditKeepAssetsGParPre iLogCreditKeepAssetsGParPre = new ILogCreditKeepAssetsGParPre();

		// 手续费额及手续费率
		double douFee = 0D;
		// Percentage rate; it stays 0 when the main record has no rate, and the fee is then 0 too.
		double douRate = 0D;

		if ("before".equals(flag)) {
			DBPrpCmain dbPrpCmain = new DBPrpCmain();
			// getInfo loads the main policy record for the number, and its rate, premium and
			// handler fields are read below.
			dbPrpCmain.getInfo(strBusinessNo);

			if (dbPrpCmain.getDisRate() != null
					&& !"".equals(dbPrpCmain.getDisRate())) {
				// The rate comes from the DisRate column and is a percentage, so it is divided by
				// 100 below.
				douRate = Double.parseDouble(dbPrpCmain.getDisRate());
			}
			if (dbPrpCmain.getSumPremium() != null
					&& !"".equals(dbPrpCmain.getSumPremium())) {
				// Fee = sum premium × rate / 100. Example: premium 2000 at rate 12.5 gives 250.
				douFee = Double.parseDouble(dbPrpCmain.getSumPremium())
						* douRate / 100.0D;
			}
			// Rounded to two decimals through df before both values are stored.
			douFee = Double.parseDouble(df.format(douFee));

			/**
			 * 手续费率
			 */
			outlayDto.setHandlingChargeRatio(douRate);
			/**
			 * 手续费额
			 */
			outlayDto.setHandlingChargeAmounts(douFee);
			/**
			 * 属性A比例
			 */
			if (dbPrpCmain.getBasePerformanceRate() != null
					&& !"".equals(dbPrpCmain.getBasePerformanceRate())) {
				// Attribute A ratio is the base rate plus the encourage rate, so 5 and 3 give 8.
				// It is set only when the base rate is non-empty.
				outlayDto.setAttributeARatio(Double.parseDouble(dbPrpCmain
						.getBasePerformanceRate())
						+ Double.parseDouble(dbPrpCmain
								.getEncouragePerformanceRate()));
			}
			/**
			 * 属性A金额
			 */
			outlayDto.setAttributeAAmounts(iLogCreditKeepAssetsGParPre
					.dealsales(dbPrpCmain.getHandlerCode()));
		} else if ("end".equals(flag)) {
			// Same computation on the CP main record, with the same percentage rule and rounding.
			DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
			dbPrpCPmain.getInfo(strBusinessNo);

			if (dbPrpCPmain.getDisRate() != null
					&& !"".equals(dbPrpCPmain.getDisRate())) {
				douRate = Double.parseDouble(dbPrpCPmain.getDisRate());
			}
			if (dbPrpCPmain.getSumPremium() != null
					&& !"".equals(dbPrpCPmain.getSumPremium())) {
				// Same formula as the before branch: premium 2000 at rate 12.5 gives 250.
				douFee = Double.parseDouble(dbPrpCPmain.getSumPremium())
						* douRate / 100.0D;
			}
			douFee = Double.parseDouble(df.format(douFee));

			/**
			 * 手续费率
			 */
			outlayDto.setHandlingChargeRatio(douRate);
			/**
			 * 手续费额
			 */
			outlayDto.setHandlingChargeAmounts(douFee);
			/**
			 * 属性A比例
			 */
			if (dbPrpCPmain.getBasePerformanceRate() != null
					&& !"".equals(dbPrpCPmain.getBasePerformanceRate())) {
				// Same sum of base and encourage rates, set only when the base rate is non-empty.
				outlayDto.setAttributeARatio(Double.parseDouble(dbPrpCPmain
						.getBasePerformanceRate())
						+ Double.parseDouble(dbPrpCPmain
								.getEncouragePerformanceRate()));
			}
			/**
			 * 属性A金额
			 */
			outlayDto.setAttributeAAmounts(iLogCreditKeepAssetsGParPre
					.dealsales(dbPrpCPmain.getHandlerCode()));
		}
		return outlayDto;
	}

	/**
	 * 保单核销状态预提核查征审单读取──退掉险种相关信息
	 */
	public List<RepealPlansDTO> dealERepealPlans(String strPolicyNo,
			String strEndorseNo, String flag) throws Exception {
		// One DTO per policy item kind; empty when there are none or the flag is unknown.
		List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();

		if ("before".equals(flag)) {
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();

			String strPrpCitemKindCon = "";

			// Ordered by ITEMKINDNO so the rows come back in item order.
			strPrpCitemKindCon = " POLICYNO = '" + escapeSql(strPolicyNo)
					+ "' ORDER BY ITEMKINDNO ";
			blPrpCitemKind.query(strPrpCitemKindCon);
			for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				/**
				 * 上级保单号
				 */
				repealPlansDto.setPolicyCode(prpCitemKindSchema.getPolicyNo());
				/**
				 * 险别代码
				 */
				repealPlansDto.setKindCode(prpCitemKindSchema.getKindCode());
				/**
				 * 险别名称
				 */
				repealPlansDto.setKindName(prpCitemKindSchema.getKindName());
				/**
				 * 保额
				 */
				if (prpCitemKindSchema.getAmount() != null
						&& !"".equals(prpCitemKindSchema.getAmount())) {
					// Each numeric column is parsed only when non-empty, as in the other methods.
					repealPlansDto.setInsured(Double
							.parseDouble(prpCitemKindSchema.getAmount()));
				}
				/**
				 * 费率
				 */
				if (prpCitemKindSchema.getRate() != null
						&& !"".equals(prpCitemKindSchema.getRate())) {
					repealPlansDto.setPremiumRate(Double
							.parseDouble(prpCitemKindSchema.getRate()));
				}
				/**
				 * 短期费率
				 */
				if (prpCitemKindSchema.getShortRate() != null
						&& !"".equals(prpCitemKindSchema.getShortRate())) {
					repealPlansDto.setShortRate(Double
							.parseDouble(prpCitemKindSchema.getShortRate()));
				}
				/**
				 * 保费
				 */
				if (prpCitemKindSchema.getPremium() != null
						&& !"".equals(prpCitemKindSchema.getPremium())) {
					repealPlansDto.setPremium(Double
							.parseDouble(prpCitemKindSchema.getPremium()));
				}
				// In the before branch the premium is the policy's own item premium, and no return
				// premium is set.
				listRepealPlans.add(repealPlansDto);
			}
		} else if ("end".equals(flag)) {
			// The end branch combines CP item kinds, which give the policy side, with endorsement
			// item kinds, which give the changed premiums.
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
			BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();

			String strPrpCPitemKindCon = "";
			String strPrpPitemKindCon = "";

			strPrpCPitemKindCon = " POLICYNO = '" + escapeSql(strPolicyNo)
					+ "' ORDER BY ITEMKINDNO ";
			// Endorsement item kinds use the same ITEMKINDNO order, so row i here can be paired
			// with row i of the policy item kinds.
			strPrpPitemKindCon = " ENDORSENO = '" + escapeSql(strEndorseNo)
					+ "' ORDER BY ITEMKINDNO ";
			blPrpCPitemKind.query(strPrpCPitemKindCon);
			// Both lists are loaded once before the loop, and the pairing below reads them by
			// index.
			blPrpPitemKind.query(strPrpPitemKindCon);
			for (int i = 0; i < blPrpCPitemKind.getSize(); i++) {
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
				prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
				// Rows are paired by position. Past the end of the endorsement rows the freshly
				// built schema is kept, and the kind-code check below decides whether a direct
				// lookup runs.
				prpPitemKindSchema = i < blPrpPitemKind.getSize() ? blPrpPitemKind
						.getArr(i) : prpPitemKindSchema;
				/**
				 * 上级保单号
				 */
				repealPlansDto.setPolicyCode(prpCPitemKindSchema.getPolicyNo());
				/**
				 * 险别代码
				 */
				repealPlansDto.setKindCode(prpCPitemKindSchema.getKindCode());
				/**
				 * 险别名称
				 */
				repealPlansDto.setKindName(prpCPitemKindSchema.getKindName());
				/**
				 * 保额
				 */
				if (prpCPitemKindSchema.getAmount() != null
						&& !"".equals(prpCPitemKindSchema.getAmount())) {
					repealPlansDto.setInsured(Double
							.parseDouble(prpCPitemKindSchema.getAmount()));
				}
				/**
				 * 费率
				 */
				if (prpCPitemKindSchema.getRate() != null
						&& !"".equals(prpCPitemKindSchema.getRate())) {
					repealPlansDto.setPremiumRate(Double
							.parseDouble(prpCPitemKindSchema.getRate()));
				}
				/**
				 * 短期费率
				 */
				if (prpCPitemKindSchema.getShortRate() != null
						&& !"".equals(prpCPitemKindSchema.getShortRate())) {
					repealPlansDto.setShortRate(Double
							.parseDouble(prpCPitemKindSchema.getShortRate()));
				}
				/**
				 * 挂费保费
				 */
				if (prpCPitemKindSchema.getPremium() != null
						&& !"".equals(prpCPitemKindSchema.getPremium())) {
					// The policy-side premium is reported as expense premium, while premium and
					// return premium come from the endorsement row.
					repealPlansDto.setExpensePremium(Double
							.parseDouble(prpCPitemKindSchema.getPremium()));
				}
				/**
				 * 保费
				 */
				if (prpCPitemKindSchema.getKindCode().equals(
						prpPitemKindSchema.getKindCode())) {
					// Position and kind code agree, so the paired endorsement row supplies premium
					// and ChgPremium directly.
					if (prpPitemKindSchema.getPremium() != null
							&& !"".equals(prpPitemKindSchema.getPremium())) {
						repealPlansDto.setPremium(Double
								.parseDouble(prpPitemKindSchema.getPremium()));
					}
					/**
					 * 退费保费
					 */
					if (prpPitemKindSchema.getChgPremium() != null
							&& !"".equals(prpPitemKindSchema.getChgPremium())) {
						repealPlansDto.setReturnPremium(Double
								.parseDouble(prpPitemKindSchema.getChgPremium()));
					}
				} else {
					// The positional row has another kind, so the endorsement rows are queried by
					// this kind code and the first match is used. With no match, premium and
					// return premium stay unset.
					BLPrpPitemKind blPrpPitemKindIn = new BLPrpPitemKind();

					String strPrpPitemKindInCon = "";

					strPrpPitemKindInCon = " ENDORSENO = '" + escapeSql(strEndorseNo)
							+ "' AND KINDCODE = '"
							+ prpCPitemKindSchema.getKindCode() + "' ";
					blPrpPitemKindIn.query(strPrpPitemKindInCon);
					if (blPrpPitemKindIn.getSize() > 0) {
						PrpPitemKindSchema prpPitemKindInSchema = new PrpPitemKindSchema();
						prpPitemKindInSchema = blPrpPitemKindIn.getArr(0);
						if (prpPitemKindInSchema.getPremium() != null
								&& !"".equals(prpPitemKindInSchema.getPremium())) {
							repealPlansDto.setPremium(Double
									.parseDouble(prpPitemKindInSchema
											.getPremium()));
						}
						/**
						 * 退费保费
						 */
						if (prpPitemKindInSchema.getChgPremium() != null
								&& !"".equals(prpPitemKindInSchema.getChgPremium())) {
							repealPlansDto
									.setReturnPremium(Double
											.parseDouble(prpPitemKindInSchema
													.getChgPremium()));
						}
					}
				}
				// Added whether or not an endorsement row was found, so the list size equals the
				// number of CP item kinds.
				listRepealPlans.add(repealPlansDto);
			}
		}
		return listRepealPlans;
	}
}
