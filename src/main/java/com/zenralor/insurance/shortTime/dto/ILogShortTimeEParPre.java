package com.zenralor.insurance.shortTime.dto;

import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCPinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCPinsuredArtif;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainCasualty;
import com.sylarix.prpall.blsvr.cb.BLPrpCPplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsuredArtif;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCasualty;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsuredNature;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemProp;
import com.sylarix.prpall.blsvr.tb.BLPrpTlimit;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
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

public class ILogShortTimeEParPre {
	/**
	 * Shared by both branches of dealEChargeScheduleEOForService to turn plan dates into Date
	 * values after " 00:00:00" is appended. A stored date that does not begin with dash-separated
	 * year, month and day makes parse throw ParseException, which leaves the method through its
	 * throws Exception clause.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	/**
	 * Used only in dealECostInfo to round the fee to two decimals and parse it back. DecimalFormat
	 * rounds half-even, so 1234.567 becomes "1234.57" and then 1234.57. A zero fee formats as
	 * ".00", which Double.parseDouble still reads as 0.0.
	 */
	private DecimalFormat df = new DecimalFormat("###.00");

	/**
	 * Maps the short-rate flag "1" to "4" to its Chinese label, and any other code to an empty
	 * string. Because equals is called on the argument, a null flag throws NullPointerException.
	 * dealEMainInsure calls this for both main and attached rows.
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
		}
		return strShortRateTypeCN;
	}

	// 转义查询条件中的单引号
	private String escapeSql(String value) {
		// Doubles every single quote so the value stays inside the quoted SQL literal it is
		// concatenated into: O'Neil becomes O''Neil. A null value stays null, and string
		// concatenation then writes the text null into the condition.
		return value == null ? null : value.replace("'", "''");
	}

	// 保单基本信息节点——投保人信息

	public ApplicantDTO dealEApplicant(String strRiskCode,
			String strBusinessNo, String flag) throws Exception {

		// Fills one ApplicantDTO from three separate queries on the same policy number: the
		// insured row with INSUREDFLAG '2', the artif row with SERIALNO 1, and the main-casualty
		// row. Each query contributes fields only when it returns rows, and only the first row of
		// each is read. A missing row leaves those DTO fields at their defaults, and the method
		// does not fail.
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		ApplicantDTO applicantDto = new ApplicantDTO();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		String strRiskLevel = "";
		String strPrpInsuredCon = "";
		String strPrpMainCasualtyCon = "";
		String strPrpInsuredArtifCon = "";
		// Carries the insured nature from the insured query into the artif block. The insured
		// query must therefore run first. If it returns no row, the value stays "" and the
		// corporation fields are never set.
		String strInsuredNature = "";

		// "before" and "end" select parallel table families with identical field mappings. A
		// change to one branch needs the same change in the other.
		if ("before".equals(flag)) {
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
			BLPrpCinsuredArtif blPrpCinsuredArtif = new BLPrpCinsuredArtif();
			BLPrpCmainCasualty blPrpCmainCasualty = new BLPrpCmainCasualty();

			// The same insured table is read with INSUREDFLAG '1' in dealEInsured. Here the '2'
			// row supplies the applicant.
			strPrpInsuredCon = " POLICYNO = '" + escapeSql(strBusinessNo)
					+ "' AND INSUREDFLAG = '2' ";
			blPrpCinsured.query(strPrpInsuredCon);

			if (blPrpCinsured.getSize() > 0) {
				PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
				prpCinsuredSchema = blPrpCinsured.getArr(0);
				// If several rows match the condition, only getArr(0) is used and the rest are
				// ignored.
				applicantDto.setAppliCode(prpCinsuredSchema.getInsuredCode()); // 投保人代码
				applicantDto.setAppliName(prpCinsuredSchema.getInsuredName()); // 投保人名称
				applicantDto.setAppliChAddress(prpCinsuredSchema
						.getInsuredAddress()); // 中文地址
				applicantDto.setAppliKind(prpCinsuredSchema.getInsuredType()); // 客户类型（投保人类型）
				// Each code is stored raw and also translated through BLPrpDcode by code type
				// (InsuredType, InsuredNature, IdentifyType, BusinessType), so the DTO carries
				// both the code and its Chinese text.
				applicantDto
						.setAppliKindCN(blPrpDcode.translateCode(
								"InsuredType", prpCinsuredSchema
										.getInsuredType(), true)); // 客户类型中文
				strInsuredNature = prpCinsuredSchema.getInsuredNature();
				applicantDto.setClientProperties(strInsuredNature); // 客户性质
				applicantDto.setClientPropertiesCN(blPrpDcode.translateCode(
						"InsuredNature", strInsuredNature, true)); // 客户中文
				applicantDto.setAppliIdentifyType(prpCinsuredSchema
						.getIdentifyType()); // 证件类型
				applicantDto.setAppliIdentifyTypeCN(blPrpDcode.translateCode(
						"IdentifyType",
						prpCinsuredSchema.getIdentifyType(), true)); // 证件类型中文
				applicantDto.setAppliIdentifyNumber(prpCinsuredSchema
						.getIdentifyNumber()); // 证件号码
				applicantDto.setIndustryType(prpCinsuredSchema
						.getBusinessSource()); // 行业类型
				applicantDto.setIndustryTypeCN(blPrpDcode.translateCode(
						"BusinessType", prpCinsuredSchema.getBusinessSource(),
						true)); // 行业类型中文
				applicantDto.setDepartmentPosition(prpCinsuredSchema
						.getPostAddress()); // 所属单位、部门、职位
				applicantDto.setPostcode(prpCinsuredSchema.getPostCode()); // 邮政编码
				applicantDto.setAppliOpenBank(prpCinsuredSchema.getBank()); // 开户银行
				applicantDto.setAppliAccount(prpCinsuredSchema.getAccount()); // 银行账户
				applicantDto.setLinkerName(prpCinsuredSchema.getLinkerName()); // 联系人
				applicantDto.setLinkerPhoneNumber(prpCinsuredSchema
						.getPhoneNumber()); // 联系人电话
				applicantDto.setLinkerMobile(prpCinsuredSchema.getEmail()); // 联系人电子邮箱

				// The risk level is looked up by the insured code, then translated with the
				// RiskLevel code type. Both DTO fields come from this single lookup.
				strRiskLevel = dbPrpDcustomLevelTrace
						.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				applicantDto.setAppliRiskLevel(strRiskLevel); // 风险投保人级别
				applicantDto
						.setAppliRiskLevelCN(blPrpDcode.translateCode(
								"RiskLevel", strRiskLevel, true)); // 风险投保人级别中文
			}

			strPrpInsuredArtifCon = " POLICYNO = '" + escapeSql(strBusinessNo)
					+ "' AND SERIALNO = 1";
			blPrpCinsuredArtif.query(strPrpInsuredArtifCon);

			if (blPrpCinsuredArtif.getSize() > 0) {
				PrpCinsuredArtifSchema prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
				prpCinsuredArtifSchema = blPrpCinsuredArtif.getArr(0);
				// ManageBusiness is copied whenever an artif row exists, whatever the insured
				// nature. Only the three corporation fields below depend on the nature being "4".
				applicantDto
						.setManageBusiness(prpCinsuredArtifSchema.getCarType());// 经营业务
																				// （若投保人是法人或其他组织）
				if ("4".equals(strInsuredNature)) {
					applicantDto.setCorporation(prpCinsuredArtifSchema
							.getLeaderName());// 法人
					applicantDto
							.setCorporationPhoneNumber(prpCinsuredArtifSchema
									.getPhoneNumber());// 联系方式
					applicantDto.setCorporationPostcode(prpCinsuredArtifSchema
							.getPostCode());// 邮政编码
				}
			}

			// The main-casualty condition filters only on the policy number, so the first row
			// returned is used when several exist.
			strPrpMainCasualtyCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'";
			blPrpCmainCasualty.query(strPrpMainCasualtyCon);

			if (blPrpCmainCasualty.getSize() > 0) {
				PrpCmainCasualtySchema prpCmainCasualtySchema = new PrpCmainCasualtySchema();
				prpCmainCasualtySchema = blPrpCmainCasualty.getArr(0);
				// Counts are stored as strings and parsed to double only when non-blank. A
				// non-numeric value throws NumberFormatException, which escapes the method, and no
				// partial DTO is returned.
				if (prpCmainCasualtySchema.getUnitCount() != null
						&& !"".equals(prpCmainCasualtySchema.getUnitCount())) {
					applicantDto.setUnitTotlePeopleNumber(Double
							.parseDouble(prpCmainCasualtySchema.getUnitCount()));
				}

				if (prpCmainCasualtySchema.getMainInsuredCount() != null
						&& !""
								.equals(prpCmainCasualtySchema
										.getMainInsuredCount())) {
					applicantDto.setAppliNumber(Double
							.parseDouble(prpCmainCasualtySchema
									.getMainInsuredCount()));// 主要被保险人数
				}

				// The occupation category is copied from the Remark column as text, without a
				// blank check, so a null remark passes through as null.
				applicantDto
						.setInsuredVocationType(prpCmainCasualtySchema
								.getRemark());// 主要被保险人的职业类别
			}
		} else if ("end".equals(flag)) {
			// Mirrors the "before" branch field for field, reading the PrpCP insured, artif and
			// main-casualty rows for the same policy number.
			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
			BLPrpCPinsuredArtif blPrpCPinsuredArtif = new BLPrpCPinsuredArtif();
			BLPrpCPmainCasualty blPrpCPmainCasualty = new BLPrpCPmainCasualty();

			strPrpInsuredCon = " POLICYNO = '" + escapeSql(strBusinessNo)
					+ "' AND INSUREDFLAG = '2' ";
			blPrpCPinsured.query(strPrpInsuredCon);

			if (blPrpCPinsured.getSize() > 0) {
				PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();
				prpCPinsuredSchema = blPrpCPinsured.getArr(0);
				applicantDto.setAppliCode(prpCPinsuredSchema.getInsuredCode()); // 投保人代码
				applicantDto.setAppliName(prpCPinsuredSchema.getInsuredName()); // 投保人名称
				applicantDto.setAppliChAddress(prpCPinsuredSchema
						.getInsuredAddress()); // 中文地址
				applicantDto.setAppliKind(prpCPinsuredSchema.getInsuredType()); // 客户类型（投保人类型）
				applicantDto
						.setAppliKindCN(blPrpDcode.translateCode(
								"InsuredType", prpCPinsuredSchema
										.getInsuredType(), true)); // 客户类型中文
				strInsuredNature = prpCPinsuredSchema.getInsuredNature();
				applicantDto.setClientProperties(strInsuredNature); // 客户性质
				applicantDto.setClientPropertiesCN(blPrpDcode.translateCode(
						"InsuredNature", strInsuredNature, true)); // 客户中文
				applicantDto.setAppliIdentifyType(prpCPinsuredSchema
						.getIdentifyType()); // 证件类型
				applicantDto.setAppliIdentifyTypeCN(blPrpDcode.translateCode(
						"IdentifyType", prpCPinsuredSchema.getIdentifyType(),
						true)); // 证件类型中文
				applicantDto.setAppliIdentifyNumber(prpCPinsuredSchema
						.getIdentifyNumber()); // 证件号码
				applicantDto.setIndustryType(prpCPinsuredSchema
						.getBusinessSource()); // 行业类型
				applicantDto.setIndustryTypeCN(blPrpDcode.translateCode(
						"BusinessType", prpCPinsuredSchema.getBusinessSource(),
						true)); // 行业类型中文
				applicantDto.setDepartmentPosition(prpCPinsuredSchema
						.getPostAddress()); // 所属单位、部门、职位
				applicantDto.setPostcode(prpCPinsuredSchema.getPostCode()); // 邮政编码
				applicantDto.setAppliOpenBank(prpCPinsuredSchema.getBank()); // 开户银行
				applicantDto.setAppliAccount(prpCPinsuredSchema.getAccount()); // 银行账户
				applicantDto.setLinkerName(prpCPinsuredSchema.getLinkerName()); // 联系人
				applicantDto.setLinkerPhoneNumber(prpCPinsuredSchema
						.getPhoneNumber()); // 联系人电话
				applicantDto.setLinkerMobile(prpCPinsuredSchema.getEmail()); // 联系人电子邮箱

				// The same risk-level lookup and translation as in the "before" branch, keyed on
				// the insured code of the PrpCP row.
				strRiskLevel = dbPrpDcustomLevelTrace
						.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
				applicantDto.setAppliRiskLevel(strRiskLevel); // 风险投保人级别
				applicantDto
						.setAppliRiskLevelCN(blPrpDcode.translateCode(
								"RiskLevel", strRiskLevel, true)); // 风险投保人级别中文
			}

			strPrpInsuredArtifCon = " POLICYNO = '" + escapeSql(strBusinessNo)
					+ "' AND SERIALNO = 1";

			blPrpCPinsuredArtif.query(strPrpInsuredArtifCon);

			if (blPrpCPinsuredArtif.getSize() > 0) {
				PrpCPinsuredArtifSchema prpCPinsuredArtifSchema = new PrpCPinsuredArtifSchema();
				prpCPinsuredArtifSchema = blPrpCPinsuredArtif.getArr(0);
				applicantDto
						.setManageBusiness(prpCPinsuredArtifSchema.getCarType());// 经营业务
																					// （若投保人是法人或其他组织）
				if ("4".equals(strInsuredNature)) {
					applicantDto.setCorporation(prpCPinsuredArtifSchema
							.getLeaderName());// 法人
					applicantDto
							.setCorporationPhoneNumber(prpCPinsuredArtifSchema
									.getPhoneNumber());// 联系方式
					applicantDto.setCorporationPostcode(prpCPinsuredArtifSchema
							.getPostCode());// 邮政编码
				}
			}

			strPrpMainCasualtyCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'";

			blPrpCPmainCasualty.query(strPrpMainCasualtyCon);

			if (blPrpCPmainCasualty.getSize() > 0) {
				PrpCPmainCasualtySchema prpCPmainCasualtySchema = new PrpCPmainCasualtySchema();
				prpCPmainCasualtySchema = blPrpCPmainCasualty.getArr(0);
				if (prpCPmainCasualtySchema.getUnitCount() != null
						&& !"".equals(prpCPmainCasualtySchema.getUnitCount())) {
					applicantDto
							.setUnitTotlePeopleNumber(Double
									.parseDouble(prpCPmainCasualtySchema
											.getUnitCount()));
				}

				if (prpCPmainCasualtySchema.getMainInsuredCount() != null
						&& !"".equals(prpCPmainCasualtySchema
								.getMainInsuredCount())) {
					applicantDto
							.setAppliNumber(Double
									.parseDouble(prpCPmainCasualtySchema
											.getMainInsuredCount()));// 主要被保险人数
				}

				applicantDto
						.setInsuredVocationType(prpCPmainCasualtySchema
								.getRemark());// 主要被保险人的职业类别
			}
		}
		return applicantDto;
	}

	/*
	 * 保单基本信息节点——被保险人信息
	 */
	public InsuredDTO dealEInsured(String strBusinessNo, String flag)
			throws Exception {
		// Reads only the INSUREDFLAG '1' row for the policy and fills code, name, address and risk
		// level. With no such row, or a flag other than "before" or "end", the returned DTO keeps
		// all its defaults.
		InsuredDTO insuredDto = new InsuredDTO();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpTinsuredNature blPrpTinsuredNature = new BLPrpTinsuredNature();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		String strRiskLevel = "";
		String strPrpInsuredCon = "";
		if ("before".equals(flag)) {
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
			strPrpInsuredCon = " POLICYNO = '" + escapeSql(strBusinessNo)
					+ "' AND INSUREDFLAG = '1' ";
			blPrpCinsured.query(strPrpInsuredCon);

			if (blPrpCinsured.getSize() > 0) {
				PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
				prpCinsuredSchema = blPrpCinsured.getArr(0);
				insuredDto.setInsuredCode(prpCinsuredSchema.getInsuredCode());
				insuredDto.setAppliChName(prpCinsuredSchema.getInsuredName());
				insuredDto.setInsuredAddress(prpCinsuredSchema
						.getInsuredAddress());
				// The risk level is found by insured code and translated with the RiskLevel code
				// type, exactly as in dealEApplicant.
				strRiskLevel = dbPrpDcustomLevelTrace
						.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				insuredDto.setInsuredRiskLevel(strRiskLevel);
				insuredDto
						.setInsuredRiskLevelCN(blPrpDcode.translateCode(
								"RiskLevel", strRiskLevel, true));
			}
		} else if ("end".equals(flag)) {
			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
			strPrpInsuredCon = " POLICYNO = '" + escapeSql(strBusinessNo)
					+ "' AND INSUREDFLAG = '1' ";
			blPrpCPinsured.query(strPrpInsuredCon);

			if (blPrpCPinsured.getSize() > 0) {
				PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();
				prpCPinsuredSchema = blPrpCPinsured.getArr(0);
				insuredDto.setInsuredCode(prpCPinsuredSchema.getInsuredCode());
				insuredDto.setAppliChName(prpCPinsuredSchema.getInsuredName());
				insuredDto.setInsuredAddress(prpCPinsuredSchema
						.getInsuredAddress());
				strRiskLevel = dbPrpDcustomLevelTrace
						.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
				insuredDto.setInsuredRiskLevel(strRiskLevel);
				insuredDto
						.setInsuredRiskLevelCN(blPrpDcode.translateCode(
								"RiskLevel", strRiskLevel, true));
			}
		}
		return insuredDto;
	}

	/*
	 * 保单基本信息节点——主险条款信息
	 */

	public List<MainInsureDTO> dealEMainInsure(String strBusinessNo,
			String strRiskCode, String flag) throws Exception {
		// Produces one MainInsureDTO per item-kind row of the policy, in query order. Each row's
		// kind definition decides whether it fills the main-coverage fields, the Append* fields,
		// or neither. Rows that match neither are still added as empty DTOs, so the list size
		// always equals the row count.
		List<MainInsureDTO> listMainInsure = new ArrayList<MainInsureDTO>();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLPrpDitem blPrpDitem = new BLPrpDitem();
		BLPrpTitemProp blPrpTitemProp = new BLPrpTitemProp();
		BLPrpTlimit blPrpTlimit = new BLPrpTlimit();
		// A single DBPrpDkind is reused for every row. Its CalculateFlag is read right after that
		// row's getInfo call.
		DBPrpDkind dbPrpDkind = new DBPrpDkind();
		String strPrpItemKindCon = "";
		String strPrpEngageCon = "";
		String strPrpTitemPropCon = "";
		String strPrpTlimitCon = "";
		String itemDetailName = "";
		if ("before".equals(flag)) {
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			BLPrpCengage blPrpCengage = new BLPrpCengage();
			strPrpItemKindCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'";
			blPrpCitemKind.query(strPrpItemKindCon);

			for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				MainInsureDTO mainInsureDto = new MainInsureDTO();
				String strFlag = "";
				int intResult = 0;

				prpCitemKindSchema = blPrpCitemKind.getArr(i);

				// The kind is looked up under the policy's risk code first. When that call returns
				// 100, it is retried under the "PUB" risk code with the same kind code.
				intResult = dbPrpDkind.getInfo(strRiskCode, prpCitemKindSchema
						.getKindCode());
				if (intResult == 100) {
					intResult = dbPrpDkind.getInfo("PUB", prpCitemKindSchema
							.getKindCode());
				}

				// The third character (index 2) of CalculateFlag picks the branch: '1' fills the
				// main fields and '2' fills the Append* fields. A flag shorter than three
				// characters, or any other character, leaves strFlag empty. A null flag throws
				// NullPointerException at length().
				if (dbPrpDkind.getCalculateFlag().length() >= 3
						&& dbPrpDkind.getCalculateFlag().charAt(2) == '1') {
					strFlag = "1";
				} else if (dbPrpDkind.getCalculateFlag().length() >= 3
						&& dbPrpDkind.getCalculateFlag().charAt(2) == '2') {
					strFlag = "2";
				}

				if ("1".equals(strFlag)) {

					// Main-coverage rows copy identity fields as text, then parse each numeric
					// column only when it is non-blank. Columns left blank keep the DTO defaults
					// rather than becoming zero.
					mainInsureDto.setSignSerialNumber(prpCitemKindSchema
							.getItemKindNo());// 序号
					mainInsureDto.setPersonnelType(prpCitemKindSchema
							.getPersonType());// 人员类型
					mainInsureDto.setInsuredP(prpCitemKindSchema
							.getFamilyName());// 被保险人姓名
					mainInsureDto.setInsureCode(prpCitemKindSchema
							.getKindCode());// 险别代码
					mainInsureDto
							.setInsureName(prpCitemKindSchema.getKindName());// 险别名称
					mainInsureDto.setCoinType(prpCitemKindSchema.getCurrency());// 币别
					mainInsureDto
							.setCoinTypeCN(blPrpDcurrency
									.translateCode(prpCitemKindSchema
											.getCurrency(), true));// 币别中文
					mainInsureDto.setShortTermPremiumRateType(prpCitemKindSchema
							.getShortRateFlag());// 短期费率类型
					// The short-rate flag is stored raw and also turned into its Chinese label by
					// getShortRateTypeCN, which yields "" for codes outside 1 to 4.
					mainInsureDto
							.setShortTermPremiumRateTypeCN(getShortRateTypeCN(prpCitemKindSchema
									.getShortRateFlag()));// 短期费率类型中文
					if (prpCitemKindSchema.getShortRate() != null
							&& !"".equals(prpCitemKindSchema.getShortRate())) {
						mainInsureDto.setShortTermRatio(Double
								.parseDouble(prpCitemKindSchema.getShortRate()));// 短期比例
					}
					if (prpCitemKindSchema.getUnitAmount() != null
							&& !"".equals(prpCitemKindSchema.getUnitAmount())) {
						mainInsureDto.setSingleInsured(Double
								.parseDouble(prpCitemKindSchema.getUnitAmount()));// 单人保额
					}
					if (prpCitemKindSchema.getValue() != null
							&& !"".equals(prpCitemKindSchema.getValue())) {
						mainInsureDto.setSinglePremium(Double
								.parseDouble(prpCitemKindSchema.getValue()));// 单人保费
					}
					if (prpCitemKindSchema.getQuantity() != null
							&& !"".equals(prpCitemKindSchema.getQuantity())) {
						mainInsureDto.setPeopleNumber(Double
								.parseDouble(prpCitemKindSchema.getQuantity()));// 人数
					}
					if (prpCitemKindSchema.getDeductible() != null
							&& !"".equals(prpCitemKindSchema.getDeductible())) {
						mainInsureDto
								.setSingleAvoidPayNumber(Double
										.parseDouble(prpCitemKindSchema
												.getDeductible()));// 免赔额
					}
					if (prpCitemKindSchema.getAmount() != null
							&& !"".equals(prpCitemKindSchema.getAmount())) {
						mainInsureDto.setInsured(Double
								.parseDouble(prpCitemKindSchema.getAmount()));// 保额
					}
					if (prpCitemKindSchema.getRate() != null
							&& !"".equals(prpCitemKindSchema.getRate())) {
						mainInsureDto.setPremiumRate(Double
								.parseDouble(prpCitemKindSchema.getRate()));// 费率
					}
					if (prpCitemKindSchema.getAdjustRate() != null
							&& !"".equals(prpCitemKindSchema.getAdjustRate())) {
						mainInsureDto.setAdjustRatio(Double
								.parseDouble(prpCitemKindSchema.getAdjustRate()));// 调整比例
					}
					if (prpCitemKindSchema.getDiscount() != null
							&& !"".equals(prpCitemKindSchema.getDiscount())) {
						mainInsureDto.setPrivilegeRatio(Double
								.parseDouble(prpCitemKindSchema.getDiscount()));// 优惠比例
					}
					if (prpCitemKindSchema.getPremium() != null
							&& !"".equals(prpCitemKindSchema.getPremium())) {
						mainInsureDto.setPremium(Double
								.parseDouble(prpCitemKindSchema.getPremium()));// 保费
					}

					// 取免赔说明 start
					if ("2603".equals(strRiskCode)) {
						strPrpEngageCon = " POLICYNO = '"
								+ escapeSql(strBusinessNo)
								+ "' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
					} else if ("2604".equals(strRiskCode)
							|| "2605".equals(strRiskCode)
							|| "2606".equals(strRiskCode)) {
						strPrpEngageCon = " POLICYNO = '"
								+ escapeSql(strBusinessNo)
								+ "' AND CLAUSECODE = 'TX002' ORDER BY LINENO ";
					} else {
						strPrpEngageCon = " 1 = 0 ";
					}
					// This query depends only on the policy and risk code, so every main row of
					// the same policy receives the same explanation text.
					blPrpCengage.query(strPrpEngageCon);

					StringBuffer sbClause = new StringBuffer();
					// Concatenates the Clauses of rows from index 1 onward, in LINENO order, with
					// no separator between them.
					for (int j = 1; j < blPrpCengage.getSize(); j++) {
						sbClause.append(blPrpCengage.getArr(j).getClauses());
					}

					mainInsureDto.setAvoidPayExplain(sbClause.toString()); // 免赔说明
					// 取免赔说明 end
				}

				// Attached-coverage rows write only the Append* setters, so the main-coverage
				// fields of the same DTO stay at their defaults, and the reverse holds for main
				// rows.
				if ("2".equals(strFlag)) {

					mainInsureDto
							.setAppendSignSerialNumber(prpCitemKindSchema
									.getItemKindNo());// 附加险序号
					mainInsureDto.setAppendPersonnelType(prpCitemKindSchema
							.getPersonType());// 附加险人员类型
					mainInsureDto.setAppendInsuredP(prpCitemKindSchema
							.getFamilyName());// 附加险被保险人姓名
					mainInsureDto.setAppendInsureCode(prpCitemKindSchema
							.getKindCode());// 附加险种代码
					mainInsureDto.setAppendInsureName(prpCitemKindSchema
							.getKindName());// 附加险险别名称
					mainInsureDto.setAppendCoinType(prpCitemKindSchema
							.getCurrency());// 附加险币别
					mainInsureDto.setAppendCoinTypeCN(blPrpDcurrency
							.translateCode(prpCitemKindSchema.getCurrency(),
									true));// 附加险币别中文
					mainInsureDto
							.setAppendShortTermPremiumRateType(prpCitemKindSchema
									.getShortRateFlag());// 附加险短期费率类型
					mainInsureDto
							.setAppendShortTermPremiumRateTypeCN(getShortRateTypeCN(prpCitemKindSchema
									.getShortRateFlag()));// 附加险短期费率类型中文
					if (prpCitemKindSchema.getShortRate() != null
							&& !"".equals(prpCitemKindSchema.getShortRate())) {
						mainInsureDto
								.setAppendShortTermRatio(Double
										.parseDouble(prpCitemKindSchema
												.getShortRate()));// 附加险短期比例
					}
					if (prpCitemKindSchema.getUnitDayAmountSub() != null
							&& !""
									.equals(prpCitemKindSchema
											.getUnitDayAmountSub())) {
						mainInsureDto
								.setAppendDayOfsingleDiseaseSubsidy(Double
										.parseDouble(prpCitemKindSchema
												.getUnitDayAmountSub()));// 附加险日补贴额
					}
					// DaySub is passed through as text without parsing or a blank check, unlike
					// the neighbouring numeric columns.
					mainInsureDto
							.setAppendDayOfHightestForEveryPay(prpCitemKindSchema
									.getDaySub());// 附加险每次事故最高给付
					// Per the existing comment, the day-deductible count is read from the
					// WorkerNum column. It is parsed to double only when non-blank.
					if (prpCitemKindSchema.getWorkerNum() != null
							&& !"".equals(prpCitemKindSchema.getWorkerNum())) {
						mainInsureDto
								.setAppendDayOfAvoidPay(Double
										.parseDouble(prpCitemKindSchema
												.getWorkerNum()));// 附加险日免赔数，取自WorkerNum字段
					}

					if (prpCitemKindSchema.getUnitAmount() != null
							&& !"".equals(prpCitemKindSchema.getUnitAmount())) {
						mainInsureDto.setAppendSingleInsured(Double
								.parseDouble(prpCitemKindSchema.getUnitAmount()));// 单人保额
					}
					if (prpCitemKindSchema.getQuantity() != null
							&& !"".equals(prpCitemKindSchema.getQuantity())) {
						mainInsureDto.setAppendPeopleNumber(Double
								.parseDouble(prpCitemKindSchema.getQuantity()));// 附加险人数
					}
					if (prpCitemKindSchema.getAmount() != null
							&& !"".equals(prpCitemKindSchema.getAmount())) {
						mainInsureDto.setAppendInsured(Double
								.parseDouble(prpCitemKindSchema.getAmount()));// 附加险保额
					}
					if (prpCitemKindSchema.getRate() != null
							&& !"".equals(prpCitemKindSchema.getRate())) {
						mainInsureDto.setAppendPremiumRate(Double
								.parseDouble(prpCitemKindSchema.getRate()));// 附加险费率
					}
					if (prpCitemKindSchema.getDiscount() != null
							&& !"".equals(prpCitemKindSchema.getDiscount())) {
						mainInsureDto
								.setAppendPrivilegeRatio(Double
										.parseDouble(prpCitemKindSchema
												.getDiscount()));// 附加险优惠比例
					}
					if (prpCitemKindSchema.getPremium() != null
							&& !"".equals(prpCitemKindSchema.getPremium())) {
						mainInsureDto.setAppendPremium(Double
								.parseDouble(prpCitemKindSchema.getPremium()));// 附加险保费
					}
				}
				// Added whether or not strFlag matched, so a kind with an unrecognised
				// CalculateFlag still produces an empty entry in the list.
				listMainInsure.add(mainInsureDto);
			}

		} else if ("end".equals(flag)) {
			// The same per-row classification and copying as in the "before" branch, reading PrpCP
			// item-kind rows and PrpCP engage rows.
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
			strPrpItemKindCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'";
			blPrpCPitemKind.query(strPrpItemKindCon);

			for (int i = 0; i < blPrpCPitemKind.getSize(); i++) {
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				MainInsureDTO mainInsureDto = new MainInsureDTO();
				String strFlag = "";
				int intResult = 0;

				prpCPitemKindSchema = blPrpCPitemKind.getArr(i);

				// The fallback to "PUB" on a result of 100 applies here as well, before
				// CalculateFlag is inspected.
				intResult = dbPrpDkind.getInfo(strRiskCode,
						prpCPitemKindSchema.getKindCode());
				if (intResult == 100) {
					intResult = dbPrpDkind.getInfo("PUB", prpCPitemKindSchema
							.getKindCode());
				}
				if (dbPrpDkind.getCalculateFlag().length() >= 3
						&& dbPrpDkind.getCalculateFlag().charAt(2) == '1') {
					strFlag = "1";
				} else if (dbPrpDkind.getCalculateFlag().length() >= 3
						&& dbPrpDkind.getCalculateFlag().charAt(2) == '2') {
					strFlag = "2";
				}

				if ("1".equals(strFlag)) {

					mainInsureDto.setSignSerialNumber(prpCPitemKindSchema
							.getItemKindNo());// 序号
					mainInsureDto.setPersonnelType(prpCPitemKindSchema
							.getPersonType());// 人员类型
					mainInsureDto.setInsuredP(prpCPitemKindSchema
							.getFamilyName());// 被保险人姓名
					mainInsureDto.setInsureCode(prpCPitemKindSchema
							.getKindCode());// 险别代码
					mainInsureDto
							.setInsureName(prpCPitemKindSchema.getKindName());// 险别名称
					mainInsureDto.setCoinType(prpCPitemKindSchema.getCurrency());// 币别
					mainInsureDto
							.setCoinTypeCN(blPrpDcurrency
									.translateCode(prpCPitemKindSchema
											.getCurrency(), true));// 币别中文
					mainInsureDto.setShortTermPremiumRateType(prpCPitemKindSchema
							.getShortRateFlag());// 短期费率类型
					mainInsureDto
							.setShortTermPremiumRateTypeCN(getShortRateTypeCN(prpCPitemKindSchema
									.getShortRateFlag()));// 短期费率类型中文
					if (prpCPitemKindSchema.getShortRate() != null
							&& !"".equals(prpCPitemKindSchema.getShortRate())) {
						mainInsureDto
								.setShortTermRatio(Double
										.parseDouble(prpCPitemKindSchema
												.getShortRate()));// 短期比例
					}
					if (prpCPitemKindSchema.getUnitAmount() != null
							&& !""
									.equals(prpCPitemKindSchema.getUnitAmount())) {
						mainInsureDto
								.setSingleInsured(Double
										.parseDouble(prpCPitemKindSchema
												.getUnitAmount()));// 单人保额
					}
					if (prpCPitemKindSchema.getValue() != null
							&& !"".equals(prpCPitemKindSchema.getValue())) {
						mainInsureDto.setSinglePremium(Double
								.parseDouble(prpCPitemKindSchema.getValue()));// 单人保费
					}
					if (prpCPitemKindSchema.getQuantity() != null
							&& !"".equals(prpCPitemKindSchema.getQuantity())) {
						mainInsureDto
								.setPeopleNumber(Double
										.parseDouble(prpCPitemKindSchema
												.getQuantity()));// 人数
					}
					if (prpCPitemKindSchema.getDeductible() != null
							&& !"".equals(prpCPitemKindSchema.getDeductible())) {
						mainInsureDto
								.setSingleAvoidPayNumber(Double
										.parseDouble(prpCPitemKindSchema
												.getDeductible()));// 免赔额
					}
					if (prpCPitemKindSchema.getAmount() != null
							&& !"".equals(prpCPitemKindSchema.getAmount())) {
						mainInsureDto.setInsured(Double
								.parseDouble(prpCPitemKindSchema.getAmount()));// 保额
					}
					if (prpCPitemKindSchema.getRate() != null
							&& !"".equals(prpCPitemKindSchema.getRate())) {
						mainInsureDto.setPremiumRate(Double
								.parseDouble(prpCPitemKindSchema.getRate()));// 费率
					}
					if (prpCPitemKindSchema.getAdjustRate() != null
							&& !""
									.equals(prpCPitemKindSchema.getAdjustRate())) {
						mainInsureDto
								.setAdjustRatio(Double
										.parseDouble(prpCPitemKindSchema
												.getAdjustRate()));// 调整比例
					}
					if (prpCPitemKindSchema.getDiscount() != null
							&& !"".equals(prpCPitemKindSchema.getDiscount())) {
						mainInsureDto
								.setPrivilegeRatio(Double
										.parseDouble(prpCPitemKindSchema
												.getDiscount()));// 优惠比例
					}
					if (prpCPitemKindSchema.getPremium() != null
							&& !"".equals(prpCPitemKindSchema.getPremium())) {
						mainInsureDto.setPremium(Double
								.parseDouble(prpCPitemKindSchema.getPremium()));// 保费
					}

					// 取免赔说明 start
					if ("2603".equals(strRiskCode)) {
						strPrpEngageCon = " POLICYNO = '"
								+ escapeSql(strBusinessNo)
								+ "' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
					} else if ("2604".equals(strRiskCode)
							|| "2605".equals(strRiskCode)
							|| "2606".equals(strRiskCode)) {
						strPrpEngageCon = " POLICYNO = '"
								+ escapeSql(strBusinessNo)
								+ "' AND CLAUSECODE = 'TX002' ORDER BY LINENO ";
					} else {
						strPrpEngageCon = " 1 = 0 ";
					}

					blPrpCPengage.query(strPrpEngageCon);

					StringBuffer sbClause = new StringBuffer();
					// As in the "before" branch, the text starts from index 1 of the ordered
					// engage rows and is joined without separators.
					for (int j = 1; j < blPrpCPengage.getSize(); j++) {
						sbClause.append(blPrpCPengage.getArr(j).getClauses());
					}

					mainInsureDto.setAvoidPayExplain(sbClause.toString()); // 免赔说明
					// 取免赔说明 end
				}

				if ("2".equals(strFlag)) {

					mainInsureDto
							.setAppendSignSerialNumber(prpCPitemKindSchema
									.getItemKindNo());// 附加险序号
					mainInsureDto.setAppendPersonnelType(prpCPitemKindSchema
							.getPersonType());// 附加险人员类型
					mainInsureDto.setAppendInsuredP(prpCPitemKindSchema
							.getFamilyName());// 附加险被保险人姓名
					mainInsureDto.setAppendInsureCode(prpCPitemKindSchema
							.getKindCode());// 附加险种代码
					mainInsureDto.setAppendInsureName(prpCPitemKindSchema
							.getKindName());// 附加险险别名称
					mainInsureDto.setAppendCoinType(prpCPitemKindSchema
							.getCurrency());// 附加险币别
					mainInsureDto.setAppendCoinTypeCN(blPrpDcurrency
							.translateCode(prpCPitemKindSchema.getCurrency(),
									true));// 附加险币别中文
					mainInsureDto
							.setAppendShortTermPremiumRateType(prpCPitemKindSchema
									.getShortRateFlag());// 附加险短期费率类型
					mainInsureDto
							.setAppendShortTermPremiumRateTypeCN(getShortRateTypeCN(prpCPitemKindSchema
									.getShortRateFlag()));// 附加险短期费率类型中文
					if (prpCPitemKindSchema.getShortRate() != null
							&& !"".equals(prpCPitemKindSchema.getShortRate())) {
						mainInsureDto
								.setAppendShortTermRatio(Double
										.parseDouble(prpCPitemKindSchema
												.getShortRate()));// 附加险短期比例
					}
					if (prpCPitemKindSchema.getUnitDayAmountSub() != null
							&& !""
									.equals(prpCPitemKindSchema
											.getUnitDayAmountSub())) {
						mainInsureDto
								.setAppendDayOfsingleDiseaseSubsidy(Double
										.parseDouble(prpCPitemKindSchema
												.getUnitDayAmountSub()));// 附加险日补贴额
					}
					mainInsureDto
							.setAppendDayOfHightestForEveryPay(prpCPitemKindSchema
									.getDaySub());// 附加险每次事故最高给付
					if (prpCPitemKindSchema.getWorkerNum() != null
							&& !"".equals(prpCPitemKindSchema.getWorkerNum())) {
						mainInsureDto
								.setAppendDayOfAvoidPay(Double
										.parseDouble(prpCPitemKindSchema
												.getWorkerNum()));// 附加险日免赔数，取自WorkerNum字段
					}

					if (prpCPitemKindSchema.getUnitAmount() != null
							&& !"".equals(prpCPitemKindSchema.getUnitAmount())) {
						mainInsureDto.setAppendSingleInsured(Double
								.parseDouble(prpCPitemKindSchema.getUnitAmount()));// 单人保额
					}
					if (prpCPitemKindSchema.getQuantity() != null
							&& !"".equals(prpCPitemKindSchema.getQuantity())) {
						mainInsureDto.setAppendPeopleNumber(Double
								.parseDouble(prpCPitemKindSchema.getQuantity()));// 附加险人数
					}
					if (prpCPitemKindSchema.getAmount() != null
							&& !"".equals(prpCPitemKindSchema.getAmount())) {
						mainInsureDto
								.setAppendInsured(Double
										.parseDouble(prpCPitemKindSchema
												.getAmount()));// 附加险保额
					}
					if (prpCPitemKindSchema.getRate() != null
							&& !"".equals(prpCPitemKindSchema.getRate())) {
						mainInsureDto.setAppendPremiumRate(Double
								.parseDouble(prpCPitemKindSchema.getRate()));// 附加险费率
					}
					if (prpCPitemKindSchema.getDiscount() != null
							&& !"".equals(prpCPitemKindSchema.getDiscount())) {
						mainInsureDto
								.setAppendPrivilegeRatio(Double
										.parseDouble(prpCPitemKindSchema
												.getDiscount()));// 附加险优惠比例
					}
					if (prpCPitemKindSchema.getPremium() != null
							&& !"".equals(prpCPitemKindSchema.getPremium())) {
						mainInsureDto.setAppendPremium(Double
								.parseDouble(prpCPitemKindSchema.getPremium()));// 附加险保费
					}
				}
				listMainInsure.add(mainInsureDto);
			}
		}
		return listMainInsure;
	}

	/*
	 * 保单基本信息节点——币别信息
	 */
	public CoinTypeInfoDTO dealECoinTypeInfo(String strBusinessNo, String flag)
			throws Exception {
		// Copies currency data from the first fee row of the policy only. The collect-currency
		// code and its translated name both come from Currency2, the payment currency from
		// Currency1, and the original currency from Currency.
		CoinTypeInfoDTO coinTypeInfoDto = new CoinTypeInfoDTO();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		String strPrpTfeeCon = "";
		if ("before".equals(flag)) {
			BLPrpCfee blPrpCfee = new BLPrpCfee();
			strPrpTfeeCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'";
			blPrpCfee.query(strPrpTfeeCon);

			if (blPrpCfee.getSize() > 0) {
				PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
				prpCfeeSchema = blPrpCfee.getArr(0);
				coinTypeInfoDto.setCollectCoinCode(prpCfeeSchema.getCurrency2());// 收款币别编码
				coinTypeInfoDto.setCollectCoinName(blPrpDcurrency
						.translateCode(prpCfeeSchema.getCurrency2(), true));// 收款币别名称
				coinTypeInfoDto.setPayCoinType(prpCfeeSchema.getCurrency1());// 交费币种
				coinTypeInfoDto.setOriginalCoin(prpCfeeSchema.getCurrency());// 原币名称
				// The exchange rate is taken from ExchangeRate2 and set only when non-blank.
				// Otherwise the DTO keeps its default.
				if (prpCfeeSchema.getExchangeRate2() != null
						&& !"".equals(prpCfeeSchema.getExchangeRate2())) {
					coinTypeInfoDto
							.setExchangeRate(Double.parseDouble(prpCfeeSchema
									.getExchangeRate2()));// 汇率
				}
			}
		} else if ("end".equals(flag)) {
			BLPrpCPfee blPrpCPfee = new BLPrpCPfee();
			strPrpTfeeCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'";
			blPrpCPfee.query(strPrpTfeeCon);

			if (blPrpCPfee.getSize() > 0) {
				PrpCPfeeSchema prpCPfeeSchema = new PrpCPfeeSchema();
				prpCPfeeSchema = blPrpCPfee.getArr(0);
				coinTypeInfoDto.setCollectCoinCode(prpCPfeeSchema.getCurrency2());// 收款币别编码
				coinTypeInfoDto.setCollectCoinName(blPrpDcurrency
						.translateCode(prpCPfeeSchema.getCurrency2(), true));// 收款币别名称
				coinTypeInfoDto.setPayCoinType(prpCPfeeSchema.getCurrency1());// 交费币种
				coinTypeInfoDto.setOriginalCoin(prpCPfeeSchema.getCurrency());// 原币名称
				if (prpCPfeeSchema.getExchangeRate2() != null
						&& !"".equals(prpCPfeeSchema.getExchangeRate2())) {
					coinTypeInfoDto
							.setExchangeRate(Double.parseDouble(prpCPfeeSchema
									.getExchangeRate2()));// 汇率
				}
			}
		}
		return coinTypeInfoDto;
	}

	/*
	 * 保单基本信息节点——交费计划信息
	 */

	public List<ChargeScheduleEOForServiceDTO> dealEChargeScheduleEOForService(
			String strBusinessNo, String strPayTimes, String flag)
			throws Exception {
		// Produces one schedule DTO per plan row, ordered by SERIALNO. Each entry carries the pay
		// number, start and end dates, currency, payable and paid amounts, and the total pay count
		// passed in.
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		String strPrpTplanCon = "";
		if ("before".equals(flag)) {
			BLPrpCplan blPrpCplan = new BLPrpCplan();
			strPrpTplanCon = " POLICYNO = '" + escapeSql(strBusinessNo)
					+ "' ORDER BY SERIALNO ";
			blPrpCplan.query(strPrpTplanCon);

			for (int i = 0; i < blPrpCplan.getSize(); i++) {
				ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
				prpCplanSchema = blPrpCplan.getArr(i);

				chargeScheduleEOForServiceDto.setPayTimes(prpCplanSchema
						.getPayNo());// 交费次

				// A date is set only when non-blank. Appending " 00:00:00" lets the date-only
				// column fit the date-time pattern of sdf.
				if (prpCplanSchema.getPlanStartDate() != null
						&& !"".equals(prpCplanSchema.getPlanStartDate())) {
					chargeScheduleEOForServiceDto
							.setPayStartTimes(sdf
									.parse(prpCplanSchema.getPlanStartDate()
											+ " 00:00:00"));// 交费开始时间
				}

				if (prpCplanSchema.getPlanDate() != null
						&& !"".equals(prpCplanSchema.getPlanDate())) {
					chargeScheduleEOForServiceDto.setPayEndTime(sdf
							.parse(prpCplanSchema.getPlanDate() + " 00:00:00"));// 交费结束时间
				}

				chargeScheduleEOForServiceDto.setCurrencyType(prpCplanSchema
						.getCurrency());// 币种
				// Both amounts start at 0 for each row, so a blank column counts as zero in the
				// subtraction below.
				double douDelinquentFee = 0;
				double douPlanFee = 0;

				if (prpCplanSchema.getPlanFee() != null
						&& !"".equals(prpCplanSchema.getPlanFee())) {
					douPlanFee = Double
							.parseDouble(prpCplanSchema.getPlanFee());
					chargeScheduleEOForServiceDto
							.setPayableAmounts(douPlanFee);// 应交金额
				}

				if (prpCplanSchema.getDelinquentFee() != null
						&& !"".equals(prpCplanSchema.getDelinquentFee())) {
					douDelinquentFee = Double.parseDouble(prpCplanSchema
							.getDelinquentFee());
				}
				// The paid amount is the planned fee minus the outstanding fee. With a planned fee
				// of 1000 and an outstanding fee of 250, it is 750. When the outstanding fee is
				// blank, paid equals payable.
				chargeScheduleEOForServiceDto
						.setPaidupAmounts(douPlanFee - douDelinquentFee);// 已交金额

				// strPayTimes is parsed inside the loop, so a non-numeric value throws
				// NumberFormatException only when the policy has at least one plan row. Every DTO
				// receives the same count.
				chargeScheduleEOForServiceDto.setPaycounts(Integer
						.parseInt(strPayTimes));// 交费期
				listChargeScheduleEOForService
						.add(chargeScheduleEOForServiceDto);

			}
		} else if ("end".equals(flag)) {
			// Mirrors the "before" branch over PrpCP plan rows, with the same date handling and
			// paid-amount arithmetic.
			BLPrpCPplan blPrpCPplan = new BLPrpCPplan();
			strPrpTplanCon = " POLICYNO = '" + escapeSql(strBusinessNo)
					+ "' ORDER BY SERIALNO ";
			blPrpCPplan.query(strPrpTplanCon);

			for (int i = 0; i < blPrpCPplan.getSize(); i++) {
				ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				PrpCPplanSchema prpCPplanSchema = new PrpCPplanSchema();
				prpCPplanSchema = blPrpCPplan.getArr(i);

				chargeScheduleEOForServiceDto.setPayTimes(prpCPplanSchema
						.getPayNo());// 交费次

				if (prpCPplanSchema.getPlanStartDate() != null
						&& !"".equals(prpCPplanSchema.getPlanStartDate())) {
					chargeScheduleEOForServiceDto
							.setPayStartTimes(sdf
									.parse(prpCPplanSchema.getPlanStartDate()
											+ " 00:00:00"));// 交费开始时间
				}

				if (prpCPplanSchema.getPlanDate() != null
						&& !"".equals(prpCPplanSchema.getPlanDate())) {
					chargeScheduleEOForServiceDto.setPayEndTime(sdf
							.parse(prpCPplanSchema.getPlanDate() + " 00:00:00"));// 交费结束时间
				}

				chargeScheduleEOForServiceDto.setCurrencyType(prpCPplanSchema
						.getCurrency());// 币种
				double douDelinquentFee = 0;
				double douPlanFee = 0;

				if (prpCPplanSchema.getPlanFee() != null
						&& !"".equals(prpCPplanSchema.getPlanFee())) {
					douPlanFee = Double
							.parseDouble(prpCPplanSchema.getPlanFee());
					chargeScheduleEOForServiceDto
							.setPayableAmounts(douPlanFee);// 应交金额
				}

				if (prpCPplanSchema.getDelinquentFee() != null
						&& !"".equals(prpCPplanSchema.getDelinquentFee())) {
					douDelinquentFee = Double.parseDouble(prpCPplanSchema
							.getDelinquentFee());
				}
				chargeScheduleEOForServiceDto
						.setPaidupAmounts(douPlanFee - douDelinquentFee);// 已交金额

				chargeScheduleEOForServiceDto.setPaycounts(Integer
						.parseInt(strPayTimes));// 交费期
				listChargeScheduleEOForService
						.add(chargeScheduleEOForServiceDto);
			}
		}

		return listChargeScheduleEOForService;
	}

	/*
	 * 保单基本信息节点——特约信息
	 */

	public List<SpecialTermItemListDTO> dealESpecialTermItem(String strRiskCode,
			String strBusinessNo, String flag) throws Exception {
		// Groups engage rows into special terms: consecutive rows sharing a SERIALNO form one term
		// whose Clauses texts are concatenated. Each term gets a running number starting at 1, its
		// clause code from the group's last row, and a name looked up in the clause dictionary.
		List<SpecialTermItemListDTO> listSpecialTermItem = new ArrayList<SpecialTermItemListDTO>();
		BLPrpDclause blPrpDclause=new BLPrpDclause();
		String strPrpTengageCon = "";
		String strPrpDclauseCon = "";
		String strClauseCode = "";
		// strSerialno tracks the group being collected and strText accumulates that group's text.
		// Both carry across loop iterations and are reset only when a group is flushed.
		String strSerialno = "1";
		String strClauseName = "";
		String strText = "";
		if ("before".equals(flag)) {
			BLPrpCengage blPrpCengage = new BLPrpCengage();
			// Keeps clause codes beginning with T, L, S or G, but drops LF001-prefixed codes and
			// TX001 to TX004. TX001 and TX002 are read separately by dealEMainInsure. Ordering by
			// SERIALNO and then LINENO keeps each group's rows adjacent and in text order.
			strPrpTengageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '"
					+ escapeSql(strBusinessNo)
					+ "' AND CLAUSECODE "
					+ "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' "
					+ "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
			blPrpCengage.query(strPrpTengageCon);

			// Seeding with the first row's serial stops row 0 from triggering a flush of an empty
			// group. With no rows the loop never runs and the list stays empty.
			strSerialno = blPrpCengage.getSize() > 0 ? blPrpCengage.getArr(0)
					.getSerialNo() : "1";

			for (int i = 0, j = 1; i < blPrpCengage.getSize(); i++) {

				// A new serial means the previous group ended at row i-1. It is emitted using that
				// row's clause code and the text gathered so far, then the text is cleared and the
				// number advances. For serials 1,1,2 the flush happens at i=2 and emits rows 0 and
				// 1 as term 1.
				if (!blPrpCengage.getArr(i).getSerialNo().equals(strSerialno)) {
					SpecialTermItemListDTO specialTermItemListDto = new SpecialTermItemListDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					strSerialno = blPrpCengage.getArr(i).getSerialNo();
					prpCengageSchema = blPrpCengage.getArr(i - 1);

					// j + "" parsed back to long just yields j. Numbering is consecutive from 1
					// and does not follow the stored SERIALNO values.
					specialTermItemListDto.setSerialNo(Long
							.parseLong(j + ""));// 序号
					strClauseCode = prpCengageSchema.getClauseCode();
					specialTermItemListDto.setSpecialTermCode(strClauseCode);// 特约编码

					// 取特约名称
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode + "' ";
					blPrpDclause.query(strPrpDclauseCon);
					if (blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}

					specialTermItemListDto.setSpecialTermName(strClauseName);// 特约名称
					specialTermItemListDto.setSpecialTermText(strText);// 特约内容

					listSpecialTermItem.add(specialTermItemListDto);

					strText = "";
					j++;
				}

				// The current row's text is appended after any flush, so it becomes the first
				// piece of the new group.
				strText += blPrpCengage.getArr(i).getClauses();

				// 最后一组特约
				if (i == blPrpCengage.getSize() - 1) {
					SpecialTermItemListDTO specialTermItemListDto = new SpecialTermItemListDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					prpCengageSchema = blPrpCengage.getArr(i);

					specialTermItemListDto.setSerialNo(Long
							.parseLong(j + ""));// 序号
					strClauseCode = prpCengageSchema.getClauseCode();
					specialTermItemListDto.setSpecialTermCode(strClauseCode);// 特约编码

					// 取特约名称
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode + "' ";
					blPrpDclause.query(strPrpDclauseCon);
					if (blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}

					specialTermItemListDto.setSpecialTermName(strClauseName);// 特约名称
					specialTermItemListDto.setSpecialTermText(strText);// 特约内容

					listSpecialTermItem.add(specialTermItemListDto);
				}
			}
		} else if ("end".equals(flag)) {
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage();

			// The same filter, ordering and grouping as the "before" branch, applied to PrpCP
			// engage rows.
			strPrpTengageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '"
					+ escapeSql(strBusinessNo)
					+ "' AND CLAUSECODE "
					+ "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' "
					+ "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
			blPrpCPengage.query(strPrpTengageCon);

			strSerialno = blPrpCPengage.getSize() > 0 ? blPrpCPengage.getArr(0)
					.getSerialNo() : "1";

			for (int i = 0, j = 1; i < blPrpCPengage.getSize(); i++) {

				// A serial change emits the previous group from row i-1, exactly as in the
				// "before" branch.
				if (!blPrpCPengage.getArr(i).getSerialNo().equals(strSerialno)) {
					SpecialTermItemListDTO specialTermItemListDto = new SpecialTermItemListDTO();
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					strSerialno = blPrpCPengage.getArr(i).getSerialNo();
					prpCPengageSchema = blPrpCPengage.getArr(i - 1);

					specialTermItemListDto.setSerialNo(Long
							.parseLong(j + ""));// 序号
					strClauseCode = prpCPengageSchema.getClauseCode();
					specialTermItemListDto.setSpecialTermCode(strClauseCode);// 特约编码

					// 取特约名称
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode + "' ";
					blPrpDclause.query(strPrpDclauseCon);
					if (blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}

					specialTermItemListDto.setSpecialTermName(strClauseName);// 特约名称
					specialTermItemListDto.setSpecialTermText(strText);// 特约内容

					listSpecialTermItem.add(specialTermItemListDto);

					strText = "";
					j++;
				}

				strText += blPrpCPengage.getArr(i).getClauses();

				// 最后一组特约
				if (i == blPrpCPengage.getSize() - 1) {
					SpecialTermItemListDTO specialTermItemListDto = new SpecialTermItemListDTO();
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					prpCPengageSchema = blPrpCPengage.getArr(i);

					specialTermItemListDto.setSerialNo(Long
							.parseLong(j + ""));// 序号
					strClauseCode = prpCPengageSchema.getClauseCode();
					specialTermItemListDto.setSpecialTermCode(strClauseCode);// 特约编码

					// 取特约名称
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode + "' ";
					blPrpDclause.query(strPrpDclauseCon);
					if (blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}

					specialTermItemListDto.setSpecialTermName(strClauseName);// 特约名称
					specialTermItemListDto.setSpecialTermText(strText);// 特约内容

					listSpecialTermItem.add(specialTermItemListDto);
				}
			}
		}

		return listSpecialTermItem;
	}

	/*
	 * 费用信息节点
	 */
	public CostInfoDTO dealECostInfo(String strBusinessNo, String strRiskCode,
			String flag) throws Exception {
		// Derives the handling or management fee from the main record: fee = SumPremium × DisRate
		// / 100, rounded to two decimals through df. A SumPremium of 5000 and a DisRate of 12.5
		// give 625.0. A blank DisRate leaves the rate at 0, so the fee is 0.
		CostInfoDTO costInfoDto = new CostInfoDTO();
		ILogShortTimeGParPre iLogShortTimeParPre = new ILogShortTimeGParPre();
		double douFee = 0;
		double douRate = 0;

		if ("before".equals(flag)) {
			DBPrpCmain dbPrpCmain = new DBPrpCmain();
			// The DTO is filled from the record's getters after getInfo. The value returned by
			// getInfo is not checked.
			dbPrpCmain.getInfo(strBusinessNo);

			if (dbPrpCmain.getDisRate() != null
					&& !"".equals(dbPrpCmain.getDisRate())) {
				douRate = Double.parseDouble(dbPrpCmain.getDisRate());
			}

			if (dbPrpCmain.getSumPremium() != null
					&& !"".equals(dbPrpCmain.getSumPremium())) {
				douFee = Double.parseDouble(dbPrpCmain.getSumPremium()) * douRate
						/ 100;
			}

			// Formatting and then re-parsing rounds the fee to two decimals, so 12.345 becomes
			// 12.34 under half-even rounding.
			douFee = Double.parseDouble(df.format(douFee));
			costInfoDto.setProcedureOrManagerRatio(douRate);// 手续费、管理费费率
			costInfoDto.setProcedureOrManagerAmounts(douFee);// 手续费、管理费金额

			// The reserve ratio is the base performance rate plus the encourage performance rate.
			// It is set only when the base rate is non-blank.
			if (dbPrpCmain.getBasePerformanceRate() != null
					&& !"".equals(dbPrpCmain.getBasePerformanceRate())) {
				costInfoDto
						.setReserveARatio(Double
								.parseDouble(dbPrpCmain
										.getBasePerformanceRate())
								+ Double.parseDouble(dbPrpCmain
										.getEncouragePerformanceRate()));// 提取职业风险抵御基金费率
			}

			// The reserve amount comes from dealsales on a new ILogShortTimeGParPre instance,
			// passed the handler code from the same main record.
			costInfoDto.setReserveAAmounts(iLogShortTimeParPre
					.dealsales(dbPrpCmain.getHandlerCode()));
		} else if ("end".equals(flag)) {

			// Mirrors the "before" computation on the PrpCP main record: the same fee formula,
			// rounding, ratio sum and dealsales call.
			DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
			dbPrpCPmain.getInfo(strBusinessNo);

			if (dbPrpCPmain.getDisRate() != null
					&& !"".equals(dbPrpCPmain.getDisRate())) {
				douRate = Double.parseDouble(dbPrpCPmain.getDisRate());
			}

			if (dbPrpCPmain.getSumPremium() != null
					&& !"".equals(dbPrpCPmain.getSumPremium())) {
				douFee = Double.parseDouble(dbPrpCPmain.getSumPremium())
						* douRate / 100;
			}

			douFee = Double.parseDouble(df.format(douFee));
			costInfoDto.setProcedureOrManagerRatio(douRate);// 手续费、管理费费率
			costInfoDto.setProcedureOrManagerAmounts(douFee);// 手续费、管理费金额

			if (dbPrpCPmain.getBasePerformanceRate() != null
					&& !"".equals(dbPrpCPmain.getBasePerformanceRate())) {
				costInfoDto.setReserveARatio(Double.parseDouble(dbPrpCPmain
						.getBasePerformanceRate())
						+ Double.parseDouble(dbPrpCPmain
								.getEncouragePerformanceRate()));// 提取职业风险抵御基金费率
			}

			costInfoDto.setReserveAAmounts(iLogShortTimeParPre
					.dealsales(dbPrpCPmain.getHandlerCode()));
		}

		return costInfoDto;
	}

	/*
	 * 被退保单信息节点
	 */
	public List<RepealPlansDTO> dealERepealPlans(String strPolicyNo,
			String strEndorseNo, String flag) throws Exception {
		// "before" lists each policy item kind, ordered by ITEMKINDNO, with amount, rate, short
		// rate and premium. "end" also reads the endorsement's item kinds and adds each kind's
		// endorsement premium and return premium. In that branch the policy premium goes to
		// ExpensePremium instead of Premium.
		List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
		if ("before".equals(flag)) {
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			String strPrpCitemKindCon = "";

			// Only the policy number filters this query, so strEndorseNo plays no part in the
			// "before" result.
			strPrpCitemKindCon = " POLICYNO = '" + escapeSql(strPolicyNo)
					+ "' ORDER BY ITEMKINDNO ";
			blPrpCitemKind.query(strPrpCitemKindCon);
			for (int i = 0; i < blPrpCitemKind.getSize(); i++) {

				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				repealPlansDto.setPolicyCode(prpCitemKindSchema.getPolicyNo());// 保单代码
				repealPlansDto.setKindCode(prpCitemKindSchema.getKindCode());// 险别代码
				if (prpCitemKindSchema.getAmount() != null
						&& !"".equals(prpCitemKindSchema.getAmount())) {
					repealPlansDto.setInsured(Double
							.parseDouble(prpCitemKindSchema.getAmount()));// 期初保额
				}
				if (prpCitemKindSchema.getRate() != null
						&& !"".equals(prpCitemKindSchema.getRate())) {
					repealPlansDto.setPremiumRate(Double
							.parseDouble(prpCitemKindSchema.getRate()));// 期初费率
				}
				if (prpCitemKindSchema.getShortRate() != null
						&& !"".equals(prpCitemKindSchema.getShortRate())) {
					repealPlansDto.setShortRate(Double
							.parseDouble(prpCitemKindSchema.getShortRate()));// 短期费率
				}
				if (prpCitemKindSchema.getPremium() != null
						&& !"".equals(prpCitemKindSchema.getPremium())) {
					repealPlansDto.setPremium(Double
							.parseDouble(prpCitemKindSchema.getPremium()));// 期初保费
				}
				listRepealPlans.add(repealPlansDto);
			}
		} else if ("end".equals(flag)) {
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
			BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
			String strPrpCPitemKindCon = "";
			String strPrpPitemKindCon = "";

			strPrpCPitemKindCon = " POLICYNO = '" + escapeSql(strPolicyNo)
					+ "' ORDER BY ITEMKINDNO ";
			strPrpPitemKindCon = " ENDORSENO = '" + escapeSql(strEndorseNo)
					+ "' ORDER BY ITEMKINDNO ";
			// Both lists are ordered by ITEMKINDNO so that rows at the same index usually describe
			// the same kind, which lets the loop pair them without a query per row.
			blPrpCPitemKind.query(strPrpCPitemKindCon);
			blPrpPitemKind.query(strPrpPitemKindCon);

			for (int i = 0; i < blPrpCPitemKind.getSize(); i++) {

				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				// When the endorsement list is shorter than the policy list, this stays the newly
				// created schema. The kind-code comparison below then uses that blank schema, and
				// a mismatch sends the row to the per-kind query.
				PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
				prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
				// Indexed access is used only while the endorsement query has a row at i.
				if (i < blPrpPitemKind.getSize()) {
					prpPitemKindSchema = blPrpPitemKind.getArr(i);
				}

				repealPlansDto.setPolicyCode(prpCPitemKindSchema.getPolicyNo());// 保单代码
				repealPlansDto.setKindCode(prpCPitemKindSchema.getKindCode());// 险别代码
				if (prpCPitemKindSchema.getAmount() != null
						&& !"".equals(prpCPitemKindSchema.getAmount())) {
					repealPlansDto.setInsured(Double
							.parseDouble(prpCPitemKindSchema.getAmount()));// 期初保额
				}
				if (prpCPitemKindSchema.getRate() != null
						&& !"".equals(prpCPitemKindSchema.getRate())) {
					repealPlansDto.setPremiumRate(Double
							.parseDouble(prpCPitemKindSchema.getRate()));// 期初费率
				}
				if (prpCPitemKindSchema.getShortRate() != null
						&& !"".equals(prpCPitemKindSchema.getShortRate())) {
					repealPlansDto.setShortRate(Double
							.parseDouble(prpCPitemKindSchema.getShortRate()));// 短期费率
				}
				if (prpCPitemKindSchema.getPremium() != null
						&& !"".equals(prpCPitemKindSchema.getPremium())) {
					repealPlansDto.setExpensePremium(Double
							.parseDouble(prpCPitemKindSchema.getPremium()));// 支出保费
				}

				// When the kind codes at the same index match, the paired endorsement row supplies
				// the premiums directly.
				if (prpCPitemKindSchema.getKindCode().equals(
						prpPitemKindSchema.getKindCode())) {
					if (prpPitemKindSchema.getPremium() != null
							&& !"".equals(prpPitemKindSchema.getPremium())) {
						repealPlansDto.setPremium(Double
								.parseDouble(prpPitemKindSchema.getPremium()));// 保费
					}

					if (prpPitemKindSchema.getPremium() != null
							&& !"".equals(prpPitemKindSchema.getPremium())) {
						repealPlansDto.setReturnPremium(Double
								.parseDouble(prpPitemKindSchema.getChgPremium()));// 应退保费
					}
				} else {
					// When the positional pairing does not match, the endorsement row is fetched
					// by endorsement number and kind code, and the first result is used. With no
					// result, Premium and ReturnPremium stay unset for this kind.
					BLPrpPitemKind blPrpPitemKindIn = new BLPrpPitemKind();
					String strPrpPitemKindInCon = "";

					strPrpPitemKindInCon = " ENDORSENO = '" + escapeSql(strEndorseNo)
							+ "' AND KINDCODE = '"
							+ escapeSql(prpCPitemKindSchema.getKindCode()) + "' ";
					blPrpPitemKindIn.query(strPrpPitemKindInCon);

					if (blPrpPitemKindIn.getSize() > 0) {
						PrpPitemKindSchema prpPitemKindInSchema = new PrpPitemKindSchema();
						prpPitemKindInSchema = blPrpPitemKindIn.getArr(0);
						if (prpPitemKindInSchema.getPremium() != null
								&& !""
										.equals(prpPitemKindInSchema
												.getPremium())) {
							repealPlansDto.setPremium(Double
									.parseDouble(prpPitemKindInSchema
											.getPremium()));// 保费
						}
						if (prpPitemKindInSchema.getPremium() != null
								&& !""
										.equals(prpPitemKindInSchema
												.getPremium())) {
							repealPlansDto
									.setReturnPremium(Double
											.parseDouble(prpPitemKindInSchema
													.getChgPremium()));// 应退保费
						}
					}
				}
				// Every policy item kind produces exactly one DTO, whether or not an endorsement
				// row was found for it.
				listRepealPlans.add(repealPlansDto);
			}
		}

		return listRepealPlans;
	}
}
