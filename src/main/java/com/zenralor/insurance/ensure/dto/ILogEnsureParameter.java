/*
 * Builds the underwriting request objects for a proposal or an endorsement. It reads the stored
 * proposal, policy and endorsement rows, translates their codes into display text and copies the
 * values into an EnsureProposalDTO or a CorrectProposalDTO. preTParameter works from one proposal
 * number. preEParameter first reads the endorsement head to find the policy number and fills the
 * top-level object with helpers called with "end". It then calls dealECorrectProposal, which fills
 * a nested CorrectProposalDTO from the PrpC-prefixed reads, with the same helpers called with
 * "before". Applicant, insured, cost and schedule sections come from the ILogEnsureTParPre,
 * ILogEnsureEParPre and ILogEnsureGParPre helpers. Each build ends with dealEnsureRequest, which
 * makes the request header and picks a page code.
 */
package com.zenralor.insurance.ensure.dto;

import com.sylarix.platform.bl.facade.BLPrpDagreementFacade;
import com.sylarix.platform.bl.facade.BLPrpDuserFacade;
import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainAgri;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainLiab;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainLoan;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainAgri;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainLiab;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainLoan;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.pg.BLPrpPtext;
import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainLiab;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainLoan;
import com.sylarix.prpall.blsvr.tb.BLPrpWebSource;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPrenewal;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCrenewal;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmain;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.dbsvr.tb.DBPrpTrenewal;
import com.sylarix.prpall.schema.PrpCPmainLiabSchema;
import com.sylarix.prpall.schema.PrpCPmainLoanSchema;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpCommissionSchema;
import com.sylarix.prpall.schema.PrpTmainLiabSchema;
import com.sylarix.prpall.schema.PrpTmainLoanSchema;
import com.sylarix.utiall.blsvr.BLPrpDagent;
import com.sylarix.utiall.blsvr.BLPrpDclass;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDrisk;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utiall.dbsvr.DBPrpDgroupInfo;
import com.sylarix.utiall.schema.PrpDagentSchema;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 核保系统接口(保单) 组织其他描述 信息表
 *
 */
public class ILogEnsureParameter {

	/**
	 * Shared by every method, both to turn stored date strings into Date values and to stamp the
	 * request time. The pattern needs a time part, so callers append " 00:00:00" or " 24:00:00"
	 * before parsing. Text that does not match makes parse throw ParseException, which each method
	 * passes on through its throws clause.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Rounds process fees to two decimals before they are parsed back into a double. Because the
	 * integer digits are optional, 125 formats as "125.00" and 0.456 as ".46", and
	 * Double.parseDouble reads both. DecimalFormat rounds half-even by default.
	 */
	private DecimalFormat df = new DecimalFormat("###.00");

	/** 转义SQL条件值中的单引号 */
	private static String escapeSql(String value) {
		// Doubles every single quote so a value can sit inside the quoted literals of the
		// hand-built WHERE conditions: a'b becomes a''b. Null comes back as null, and string
		// concatenation then writes the text null into the condition.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 核保标的保单基本信息表
	 *
	 * @param strCertiType
	 *            单证类型
	 * @param strProposalNo
	 *            投保单号
	 * @param strDLComCode
	 *            制单机构代码
	 * @return EnsureProposalDTO 核保标的保单基本信息表实例
	 */
	@SuppressWarnings("unused")
	public EnsureProposalDTO preTParameter(String strCertiType, String strProposalNo, String strDLComCode, String strUserCode) throws Exception {

        /** 申明保单对象 */
		EnsureProposalDTO ensureProposalDto = new EnsureProposalDTO();

		/** 申明投保主方 */
		DBPrpTmain dbPrpTmain = new DBPrpTmain();

		/** 申明业务实体层操作实例对象 */
		BLPrpDcode blPrpDcode = new BLPrpDcode();

		// preTParameter creates every lookup object locally, so nothing carries over between calls
		// apart from the two formatter fields. The proposal number is the key for the main,
		// renewal, loan, liability and engagement reads below.
		DBPrpTrenewal dbPrpTrenewal = new DBPrpTrenewal();

		// Loaded with the caller's strDLComCode, not the proposal's department code, so the
		// organisation level describes the organisation that draws up the request.
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();

		// Loaded only when the proposal has a non-empty group number; otherwise it stays as
		// constructed, and the group fields are copied only if its getters return values.
		DBPrpDgroupInfo dgroupInfo = new DBPrpDgroupInfo();

		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();

		BLPrpDclass blPrpDclass = new BLPrpDclass();

		BLPrpDagent blPrpDagent = new BLPrpDagent();

		// Its query condition is chosen later from the risk code, so for most risk codes this
		// object ends up with no rows.
		BLPrpTengage blPrpTengage = new BLPrpTengage();

		BLPrpTmainLoan blPrpTmainLoan = new BLPrpTmainLoan();

		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();

		BLPrpTmainLiab blPrpTmainLiab = new BLPrpTmainLiab();

		// The agreement and user facades are read by primary key, and their results are used at
		// once without a null check. A non-empty agreement number or user code must therefore
		// exist in its table.
		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();

		BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();

		/** 申明核保类-辅助类实例 */
		// 申明投保信息方辅助类
		ILogEnsureTParPre iLogEnsureTParPre = new ILogEnsureTParPre();

		// 申明公共信息辅助类
		ILogEnsureGParPre iLogEnsureGParPre = new ILogEnsureGParPre();

		/** 申明投保方实例 */
		// 投保方
		ApplicantDTO applicantDto = new ApplicantDTO();

		// 投保标的主方
		InsuredDTO insuredDto = new InsuredDTO();

		// 投保标的被保险人地址
		InsuredAddressDTO insuredAddressDto = new InsuredAddressDTO();

		// 影像信息列表
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();

		// 保险责任列表
		List<EnsureDTO> listEnsure = new ArrayList<EnsureDTO>();

		// 投保币种
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();

		// 保费分期
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();

		// 特别约定
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();

		// 费用
		OutlayDTO outlayDto = new OutlayDTO();

		// 浮动率
		FloatDTO floatDto = new FloatDTO();

		// 接口头
		EnsureRequestDTO ensureRequestDto = new EnsureRequestDTO();

		/** 申明业务实体层操作实例对象 */
		String strClassCode = ""; // 险类
		String strRiskCode = "";// 险种
		String strLanguage = ""; // 语言类型
		String strBusinessType = "";// 保单类型
		String strBusinessType1 = "";// 保单类型1
		String strBusinessNature = "";// 业务来源
		String strPaymentType = ""; // 缴款方式
		String strPaymentTypeCN = ""; // 缴款方式中文
		String strComCode = ""; // 部门代码
		String strPolicyNo = "";// 保单号

		String strBusinessProvinceName = "";//省中文
		String strBusinessTownName = "";//市中文
		String strBusinessCountyName = "";//县中文
		String strBusinessAreaName = "";//区县中文

		// 辅助virw待赋值条件
		String strPrpDagentCon = ""; // 业务员
		// Query conditions are assembled as raw SQL text. Every value placed between quotes goes
		// through escapeSql first, and any new condition should follow the same rule.
		String strPrpTmainLoanCon = ""; // 贷款主体
		String strPrpTmainLiabCon = ""; // 责任险追溯期
		String strPrpTengageCon = ""; // 特别约定

		/** ########################实例赋值####################### */
		// 投保主信息
		dbPrpTmain.getInfo(strProposalNo);

		// 投保续保表从表
		dbPrpTrenewal.getInfo(strProposalNo);

		/** 险种类别 */
		strClassCode = dbPrpTmain.getClassCode();
		// dbPrpTmain was filled by getInfo just above, and every getter below reads that loaded
		// row, so the two getInfo calls have to stay ahead of this point. Each code is stored next
		// to its translated text in the matching CN field.
		ensureProposalDto.setInsuranceClass(strClassCode);
		ensureProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));

		/** 险种代码 */
		strRiskCode = dbPrpTmain.getRiskCode();
		ensureProposalDto.setInsuranceType(strRiskCode);
		ensureProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));

		/** 机构代码 */
		ensureProposalDto.setOrgCode(strDLComCode);

		// The organisation fields use strDLComCode, while the department fields further down use
		// the proposal's own ComCode. The two can differ, and both go through
		// blPrpDcompany.translateCode.
		ensureProposalDto.setOrgCodeCN(blPrpDcompany.translateCode(strDLComCode, true));

		/** 网销项目编码 */
		ensureProposalDto.setWXChannelCode(dbPrpTmain.getWXChannelCode());
		/** 是否网销 */
		ensureProposalDto.setIsOnline(dbPrpTmain.getIsOnline());

		// 机构等级
		dbPrpDcompany.getInfo(strDLComCode);
		// Read from the dbPrpDcompany row loaded on the line above with the same strDLComCode key.
		ensureProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());

		/** 投保单号 */
		ensureProposalDto.setProposalCode(strProposalNo);

		// 合同号
		ensureProposalDto.setAgreementCode(dbPrpTmain.getContractNo());

		/** 保单类型 */
		strBusinessType = dbPrpTmain.getBusinessType();
		ensureProposalDto.setBusinessType(strBusinessType);
		// "BusinessType0" and "BusinessType1" are the code types under which blPrpDcode translates
		// the two policy type values. Swapping them would label each value from the other's table.
		ensureProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true));
		/** 保单类型1 */
		strBusinessType1 = dbPrpTmain.getBusinessType1();
		ensureProposalDto.setPolicyType(strBusinessType1);
		ensureProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true));

		/** 续转业务标识 */
		if (dbPrpTrenewal.getCount(" PROPOSALNO = '" + escapeSql(strProposalNo) + "' ") > 0) {
			// The count is taken by proposal number. When at least one row exists, the old policy
			// number comes from the renewal row that getInfo loaded earlier. Otherwise only the
			// non-renewal label is set and the renewal code stays unset.
			ensureProposalDto.setRenewalFlag("续保");
			ensureProposalDto.setRenewalProposalCode(dbPrpTrenewal.getOldPolicyNo());
		} else {
			ensureProposalDto.setRenewalFlag("非续保");
		}

		/** 团单类型 */
		// 团单号
		if (dbPrpTmain.getGroupNo() != null && !"".equals(dbPrpTmain.getGroupNo())) {
			// Skipped when the group number is null or empty, so a proposal without a group never
			// triggers the group lookup.
			dgroupInfo.getInfo(dbPrpTmain.getGroupNo());
		}
		if (dgroupInfo != null && dgroupInfo.getGroupType() != null && dgroupInfo.getGroupName() != null) {
			// Group type and name are copied only when both are non-null. The group number below
			// is still sent as the treaty code even when no group data was found.
			ensureProposalDto.setGroupType(dgroupInfo.getGroupType());
			/** 团单名称 */
			ensureProposalDto.setGroupName(dgroupInfo.getGroupName());
		}

		// 统括协议号
		ensureProposalDto.setGroupTreatyCode(dbPrpTmain.getGroupNo());
		// strBusinessNature 业务来源
		strBusinessNature = dbPrpTmain.getBusinessNature();
		ensureProposalDto.setBusinessNature(strBusinessNature);
		// Business nature is stored as its raw code and as the text translated under the
		// "BusinessNature" code type.
		ensureProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true));

		/** 部门代码 */
		strComCode = dbPrpTmain.getComCode();
		ensureProposalDto.setDeptCode(strComCode);
		// The department code and name come from the proposal row, unlike the organisation fields
		// set from the caller's code above.
		ensureProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));

		/** 操作人员代码 */
		// 制单员
		ensureProposalDto.setOperatorCode(dbPrpTmain.getHandler1Code());
		// 操作人员
		ensureProposalDto.setRealityOperatorCode(dbPrpTmain.getHandlerCode());

		/** 中介渠道 */
		ensureProposalDto.setBrokerCode(dbPrpTmain.getAgentCode());

		/** 代理合同号 */
		ensureProposalDto.setAgencyDealCode(dbPrpTmain.getAgreementNo());

		/** 核保人员code */
		if (strUserCode != null && !"".equals(strUserCode)) {
			// The underwriter code and authority are set only for a non-empty strUserCode. The
			// user record found by that key is read at once, so the code must exist in the user
			// table.
			ensureProposalDto.setUnderWritingCode(strUserCode);

			/** 核保人员权限 */
			PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
			ensureProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());
		}

		/** 团单暂存标志 */
		ensureProposalDto.setAttributeC(dbPrpTmain.getGroupFlag());

		/** 责任起期开始时间 */
		ensureProposalDto.setInsuranceStartDate(sdf.parse(dbPrpTmain.getStartDate() + " 00:00:00"));

		/** 责任起期结束时间 */
		ensureProposalDto.setInsuranceEndDate(sdf.parse(dbPrpTmain.getEndDate() + " 24:00:00"));

		/** 投保日期 */
		if (dbPrpTmain.getOperateDate() != null && !"".equals(dbPrpTmain.getOperateDate())) {
			// The start and end dates just above are parsed without a guard, so they must always
			// hold yyyy-MM-dd text. The end date uses hour 24, which the default lenient
			// SimpleDateFormat rolls to 00:00:00 of the next day, so coverage runs to the close of
			// the stored end date. Optional dates such as this one are parsed only when non-null
			// and non-empty.
			ensureProposalDto.setProposalDate(sdf.parse(dbPrpTmain.getOperateDate() + " 00:00:00"));
		}

		/** 保险金额 */
		if (dbPrpTmain.getSumAmount() != null && !"".equals(dbPrpTmain.getSumAmount())) {
			// Parsed only when present. Text that is not numeric makes Double.parseDouble throw
			// NumberFormatException, which ends the whole build.
			ensureProposalDto.setSumInsured(Double.parseDouble(dbPrpTmain.getSumAmount()));
		}

		/** 保险费 */
		if (dbPrpTmain.getSumPremium() != null && !"".equals(dbPrpTmain.getSumPremium())) {
			// The total premium follows the same rule: it stays unset when the stored string is
			// null or empty.
			ensureProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpTmain.getSumPremium()));
		}

		/** 司法管辖区 */
		ensureProposalDto.setJudicialAdminister(dbPrpTmain.getJudicalScope());

		/** 争议解决 */
		ensureProposalDto.setDisputeResolve(dbPrpTmain.getArgueSolution());
		if ("1".equals(dbPrpTmain.getArgueSolution())) {
			// Only codes "1" and "2" get a Chinese label. Any other code, including null, leaves
			// the label unset while the raw code is still stored.
			ensureProposalDto.setDisputeResolveCN("诉讼");
		} else if ("2".equals(dbPrpTmain.getArgueSolution())) {
			ensureProposalDto.setDisputeResolveCN("仲裁");
		}

		// 中介机构资质-开始时间结束时间
		if (dbPrpTmain.getAgentCode() != null && !"".equals(dbPrpTmain.getAgentCode())) {
			// Agent qualification dates are looked up only when the proposal has an agent code,
			// using the same code that was stored as the broker code above.
			strPrpDagentCon = " AGENTCODE = '" + escapeSql(dbPrpTmain.getAgentCode()) + "'";
			blPrpDagent.query(strPrpDagentCon);
			if (blPrpDagent.getSize() > 0) {
				// Only the first matching agent row is used, even if the query returns several.
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);

				if (prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate()) && !"null".equals(prpDagentSchema.getCreStartDate())) {
					// Besides null and empty, the literal text "null" is treated as absent here,
					// so it never reaches parse.
					ensureProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() + " 00:00:00"));
				}
				if (prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate()) && !"null".equals(prpDagentSchema.getCreEndDate())) {
					// The qualification end date is handled the same way and is likewise parsed at
					// midnight.
					ensureProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() + " 00:00:00"));
				}
			}
		}

		// 代理协议-开始时间结束时间
		if (dbPrpTmain.getAgreementNo() != null && !"".equals(dbPrpTmain.getAgreementNo())) {
			PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
			// The agreement is looked up by the agreement number already stored as the agency deal
			// code. Each of its dates is set only when present.
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpTmain.getAgreementNo());
			if (prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate())) {
				ensureProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() + " 00:00:00"));
			}
			if (prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate())) {
				ensureProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00"));
			}
		}

		// 贷款主体
		strPrpTmainLoanCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "' ";
		// Loan data is keyed by the same proposal number. When there is no loan row, all loan
		// fields stay unset.
		blPrpTmainLoan.query(strPrpTmainLoanCon);
		if (blPrpTmainLoan.getSize() > 0) {
			PrpTmainLoanSchema prpTmainLoanSchema = new PrpTmainLoanSchema();
			// Only the first loan row is copied, and the loan amount is passed through
			// unconverted.
			prpTmainLoanSchema = blPrpTmainLoan.getArr(0);

			ensureProposalDto.setLoanBankCode(prpTmainLoanSchema.getLoanBankCode()); // 放款银行
			ensureProposalDto.setLoanAmount(prpTmainLoanSchema.getLoanAmount()); // 贷款金额
			ensureProposalDto.setLoanPurpose(prpTmainLoanSchema.getLoanUsage()); // 贷款用途
			ensureProposalDto.setLoanContractCpde(prpTmainLoanSchema.getLoanContractNo()); // 贷款合同号
			ensureProposalDto.setGuaranteePeople(prpTmainLoanSchema.getWarrantorName()); // 担保人
			// 初赔免赔率
			if (prpTmainLoanSchema.getFirstRate() != null && !"".equals(prpTmainLoanSchema.getFirstRate())) {
				// The first rate is converted to a double only when present. For example, "20"
				// becomes 20.0.
				ensureProposalDto.setAbsoluteNotCompensateForProportion(Double.parseDouble(prpTmainLoanSchema.getFirstRate()));
			}
		}

		// 责任险追溯期
		strPrpTmainLiabCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "' ";
		// The liability retroactive start date is taken from the first row for the proposal, and
		// only when that date is present.
		blPrpTmainLiab.query(strPrpTmainLiabCon);
		if (blPrpTmainLiab.getSize() > 0) {
			PrpTmainLiabSchema prpTmainLiabSchema = new PrpTmainLiabSchema();
			prpTmainLiabSchema = blPrpTmainLiab.getArr(0);
			if (prpTmainLiabSchema.getBkWardStartDate() != null && !"".equals(prpTmainLiabSchema.getBkWardStartDate())) {
				ensureProposalDto.setReviewStartDate(sdf.parse(prpTmainLiabSchema.getBkWardStartDate() + " 00:00:00"));
			}
		}

		// 特别约定
		if ("2201".equals(strRiskCode)) {
			// Only risk code "2201" reads engagement clauses. The query is restricted to clause
			// code TX001 and ordered by LINENO, so the joined text keeps its line order.
			strPrpTengageCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
		} else {
			// " 1 = 0 " matches no row. The query therefore returns nothing, the loop below does
			// not run, and the field is set to an empty string.
			strPrpTengageCon = " 1 = 0 ";
		}
		blPrpTengage.query(strPrpTengageCon);
		StringBuffer sbMPClause = new StringBuffer();
		// Clause texts are joined with no separator between rows.
		for (int j = 1; j < blPrpTengage.getSize(); j++) {
			sbMPClause.append(blPrpTengage.getArr(j).getClauses());
		}
		ensureProposalDto.setNotCompensateForamount(sbMPClause.toString());

		/** 操作员 */
		// 操作人员
		ensureProposalDto.setOperator(dbPrpTmain.getOperatorCode());

		/** 操作时间 */
		if (dbPrpTmain.getInputDate() != null && !"".equals(dbPrpTmain.getInputDate())) {
			// The input date becomes the operate date at midnight, and only when present.
			ensureProposalDto.setOperateDate(sdf.parse(dbPrpTmain.getInputDate() + " 00:00:00"));
		}

		/** 最后改动日期 */
		if (dbPrpTmain.getUpdateDate() != null && !"".equals(dbPrpTmain.getUpdateDate())) {
			// The update date is handled the same way and becomes the last change date.
			ensureProposalDto.setLastChangeDate(sdf.parse(dbPrpTmain.getUpdateDate() + " 00:00:00"));
		}

		/** 最后改动 */
		ensureProposalDto.setLastChangePeople(dbPrpTmain.getUpdaterCode());

		/** 备注 */
		ensureProposalDto.setDescribe(dbPrpTmain.getRemark());

		/** 联共保标志 */
		ensureProposalDto.setUniteInsuredFlag(dbPrpTmain.getCoinsFlag());
		// equals is called on the coins flag itself, so the flag must be non-null here. Codes "0"
		// to "4" get a label, and any other code leaves the label unset.
		if (dbPrpTmain.getCoinsFlag().equals("0")) {
			ensureProposalDto.setUniteInsuredFlagCN("非联/共保");
		} else if (dbPrpTmain.getCoinsFlag().equals("1")) {
			ensureProposalDto.setUniteInsuredFlagCN("主共保");
		} else if (dbPrpTmain.getCoinsFlag().equals("2")) {
			ensureProposalDto.setUniteInsuredFlagCN("从共保");
		} else if (dbPrpTmain.getCoinsFlag().equals("3")) {
			ensureProposalDto.setUniteInsuredFlagCN("主联保");
		} else if (dbPrpTmain.getCoinsFlag().equals("4")) {
			ensureProposalDto.setUniteInsuredFlagCN("从联保");
		}

		/** 投保方 */
		applicantDto = iLogEnsureTParPre.dealApplicant(strRiskCode, strProposalNo);
		// The helpers take their keys in different orders. dealApplicant and dealSpecialConvention
		// take the risk code first, while dealEnsure and dealOutlay take it second, so check each
		// signature before reordering.
		ensureProposalDto.setApplicantOBJ(applicantDto);

		/** 投保主标的主方 */
		insuredDto = iLogEnsureTParPre.dealInsured(strProposalNo);
		ensureProposalDto.setInsuredOBJ(insuredDto);

		/** 投保优标的被保险人地址 */
		insuredAddressDto = iLogEnsureTParPre.dealInsuredAddress(strProposalNo);
		ensureProposalDto.setInsuredaddressOBJ(insuredAddressDto);

		/** 过程费率 */
		floatDto = iLogEnsureTParPre.dealFloat(strProposalNo);
		ensureProposalDto.setFloatOBJ(floatDto);
		/** 影像信息列表 */
		listImageInformation = iLogEnsureGParPre.dealImageInformation(strProposalNo);
		ensureProposalDto.setImageInformationOBJLIST(listImageInformation);

		/** 保险责任 */
		listEnsure = iLogEnsureTParPre.dealEnsure(strProposalNo, strRiskCode);
		ensureProposalDto.setEnsureOBJLIST(listEnsure);

		/** 投保币种 */
		currencyTypeDto = iLogEnsureTParPre.dealCurrencyType(strProposalNo);
		ensureProposalDto.setCurrencyTypeOBJ(currencyTypeDto);

		/** 保费分期（多期时非必填） */
		listChargeScheduleEOForService = iLogEnsureTParPre.dealChargeScheduleEOForService(strProposalNo, dbPrpTmain.getPayTimes());
		// The pay times value from the proposal row is passed to the helper together with the
		// proposal number.
		ensureProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);

		/** 费用 */
		outlayDto = iLogEnsureTParPre.dealOutlay(strProposalNo, strRiskCode);
		ensureProposalDto.setOutlayOBJ(outlayDto);

		// 特别约定
		listSpecialConvention = iLogEnsureTParPre.dealSpecialConvention(strRiskCode, strProposalNo);
		ensureProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);

		/** 头结构 */
		ensureRequestDto = dealEnsureRequest(strCertiType, strClassCode, strRiskCode, strProposalNo, "");
		// The header is built last, with an empty endorsement type. For certificate type "T" the
		// page-code condition uses only class, risk and certificate type, so the empty value is
		// not used.
		ensureProposalDto.setEnsureRequestOBJ(ensureRequestDto);

		// The returned object holds the header, the helper results and every scalar field set
		// above.
		return ensureProposalDto;
	}

	/**
	 * 接口头公用结构生成
	 *
	 * @param strCertiType
	 *            单证类型
	 * @param strClassCode
	 *            险种大类
	 * @param strRiskCode
	 *            险种代码
	 * @param strBusinessNo
	 *            单证号码
	 * @param strEndorType
	 *            批改类型
	 * @return EnsureRequestDTO
	 */
	private EnsureRequestDTO dealEnsureRequest(String strCertiType, String strClassCode, String strRiskCode, String strBusinessNo, String strEndorType) throws Exception {

		/** 申明接口头对象 */
		EnsureRequestDTO ensureRequestDto = new EnsureRequestDTO();

		/** 申明接口配置表实体类 */
		BLPrpWebSource blPrpWebSource = new BLPrpWebSource();

		/** 接口配置表条件值 */
		String strPrpWebSourceCon = "";

		/** 接口配置表映射值 */
		String strPageCode = "";

		/** 报文头赋值 */

		// 单证号码
		ensureRequestDto.setMessageId(strBusinessNo);

		// 请求发出的时间
		ensureRequestDto.setReqeustDate(sdf.parse(sdf.format(new Date())));

		// 先取固定值
		ensureRequestDto.setRequestOrigin("ENS001");

		// 接口调用系统编码
		ensureRequestDto.setSystemId("VEST01");

		// 判断是T还是E，根据配置表取数据

		if ("T".equals(strCertiType)) {
			// 按险类、险种取配置
			strPrpWebSourceCon = " CLASSCODE = '" + escapeSql(strClassCode) + "' AND RISKCODE = '" + escapeSql(strRiskCode) + "' AND CERTITYPE = '" + escapeSql(strCertiType) + "' AND VALIDSTATUS = '1'";
		} else if ("E".equals(strCertiType)) {
			// 判断批改类型在配置表中取数
			strPrpWebSourceCon = " CLASSCODE = '" + escapeSql(strClassCode) + "' AND ENDORTYPE = '" + escapeSql(strEndorType) + "' AND CERTITYPE = '" + escapeSql(strCertiType) + "' AND VALIDSTATUS = '1'";
		}

		// 调用实例-通过险类、险种、单证类型找出对应页面Code
		strPageCode = blPrpWebSource.findPageCode(strPrpWebSourceCon);

		// The request date above goes through format and then parse, which drops milliseconds, so
		// the stamp holds whole seconds. findPageCode uses the condition built above: a "T"
		// document is matched by class and risk code, an "E" document by class code and
		// endorsement type, and both need VALIDSTATUS '1'.
		if (strPageCode != null && !"".equals(strPageCode)) {
			ensureRequestDto.setPageCode(strPageCode);
		} else { // 默认值
			// A null or empty page code falls back to this fixed default, so the header always
			// carries a page code.
			ensureRequestDto.setPageCode("ENPN06");
		}

		// The message id is the business number passed in: the proposal number for "T" and the
		// endorsement number for "E".
		return ensureRequestDto;
	}

	/**
	 * 核保标的保单基本信息表
	 *
	 * @param strCertiType
	 *            单证类型
	 * @param strEndorType
	 *            批改类型
	 * @param strEndorseNo
	 *            批单号
	 * @param strDLComCode
	 *            制单机构代码
	 * @return EnsureProposalDTO 核保标的保单基本信息表实例
	 */
	public EnsureProposalDTO preEParameter(String strCertiType, String strEndorType, String strEndorseNo, String strDLComCode, String strUserCode) throws Exception {

		/** 申明保单对象 */
		EnsureProposalDTO ensureProposalDto = new EnsureProposalDTO();

		/** 申明批单主 */
		DBPrpPhead dbPrpPhead = new DBPrpPhead();

		/** 申明EMainPolicy对象 */
		DBPrpPmain dbPrpPmain = new DBPrpPmain();

		/** 申明保单主方 */
		DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();

		/** 申明实体层操作类 */
		BLPrpCPengage blPrpCPengage = new BLPrpCPengage();

		/** 申明实体类操作类 */
		DBPrpCPrenewal dbPrpCPrenewal = new DBPrpCPrenewal();

		/** 申明实体层操作类实例 */
		BLPrpCPmainLiab blPrpCPmainLiab = new BLPrpCPmainLiab();
		/** 申明实体层操作类实例 */
		BLPrpCPmainLoan blPrpCPmainLoan = new BLPrpCPmainLoan();
		/** 申明实体层操作类实例 */
		BLPrpCPmainAgri blPrpCPmainAgri = new BLPrpCPmainAgri();

		/** 申明实体层操作类实例 */
		BLPrpPtext blPrpPtext = new BLPrpPtext();

		/** 申明业务实体层操作实例对象 */
		BLPrpDcode blPrpDcode = new BLPrpDcode();

		// preEParameter also creates its lookup objects per call. The endorsement number locates
		// the endorsement head, and the policy number read from that head keys every policy-side
		// read below.
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();

		BLPrpDclass blPrpDclass = new BLPrpDclass();

		BLPrpDagent blPrpDagent = new BLPrpDagent();

		// As in preTParameter, the organisation level is read with the caller's strDLComCode.
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();

		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();

		// Queried further down with the endorsement number as CERTINO, to add up the fee change
		// that this endorsement brings.
		BLPrpCommission blPrpCommission = new BLPrpCommission();

		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();

		BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();

		// 影像信息列表
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();

		/** 费用返回实例 */
		// 过程费率
		FloatDTO floatDto = new FloatDTO();

		/** 接口头 */
		EnsureRequestDTO ensureRequestDto = new EnsureRequestDTO();

		/** 申明业务实体层操作实例对象 */
		String strClassCode = ""; // 险类
		String strRiskCode = "";// 险种
		String strLanguage = ""; // 语言类型
		String strBusinessType = "";// 保单类型
		String strBusinessType1 = "";// 保单类型1
		String strBusinessNature = "";// 业务来源
		String strPaymentType = ""; // 缴款方式
		String strPaymentTypeCN = ""; // 缴款方式中文
		String strComCode = ""; // 部门代码
		String strPolicyNo = "";// 保单号

		String strBusinessProvinceName = "";//省中文
		String strBusinessTownName = "";//市中文
		String strBusinessCountyName = "";//县中文
		String strBusinessAreaName = "";//区县中文

		String strEndorseType = "";// 批改类型

		double douPremiumB = 0.00;
		double douPremiumE = 0.00;
		double douDisRate = 0.00;
		double douDisValue = 0.00;
		double douDisFee = 0.00;

		// 辅助virw待赋值条件
		String strPrpPtextCon = ""; // 更正内容
		String strPrpDagentCon = ""; // 业务员
		String strPrpMainLoanCon = ""; // 贷款主体
		String strPrpMainLiabCon = ""; // 责任险追溯期
		String strPrpEngageCon = ""; // 特别约定

		String strPrpCommissionCon = "";

		/** ########################实例赋值####################### */
		// 批单主信息--从批单获取保单号
		dbPrpPhead.getInfo(strEndorseNo);
		// The policy number has to come from the endorsement head before any policy-side getInfo.
		// dbPrpCPmain, dbPrpCPrenewal and the loan, liability, engagement and text queries all use
		// it as their key.
		strPolicyNo = dbPrpPhead.getPolicyNo();

		// 保单主信息
		dbPrpCPmain.getInfo(strPolicyNo);

		// 批单主信息
		dbPrpPmain.getInfo(strEndorseNo);

		// 保单续保表从表
		dbPrpCPrenewal.getInfo(strPolicyNo);

		/** 险种类别 */
		strClassCode = dbPrpCPmain.getClassCode();
		// From here the fields mirror preTParameter but read dbPrpCPmain by policy number. The
		// object gets a policy code instead of a proposal code, and there is no group lookup and
		// no online-sale fields.
		ensureProposalDto.setInsuranceClass(strClassCode);
		ensureProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));

		/** 险种代码 */
		strRiskCode = dbPrpCPmain.getRiskCode();
		ensureProposalDto.setInsuranceType(strRiskCode);
		ensureProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));

		/** 机构代码 */
		ensureProposalDto.setOrgCode(strDLComCode);

		// The organisation code and its translated name again come from strDLComCode, not from the
		// policy.
		ensureProposalDto.setOrgCodeCN(blPrpDcompany.translateCode(strDLComCode, true));

		// 机构等级
		dbPrpDcompany.getInfo(strDLComCode);
		// The level comes from the company row loaded by strDLComCode on the line above.
		ensureProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());

		/** 保单号 */
		ensureProposalDto.setPolicyCode(strPolicyNo);

		// 合同号
		ensureProposalDto.setAgreementCode(dbPrpCPmain.getContractNo());

		/** 保单类型 */
		strBusinessType = dbPrpCPmain.getBusinessType();
		ensureProposalDto.setBusinessType(strBusinessType);
		// The policy type code tables are the same as on the proposal path, so the labels match
		// between the two builds.
		ensureProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true));
		/** 保单类型1 */
		strBusinessType1 = dbPrpCPmain.getBusinessType1();
		ensureProposalDto.setPolicyType(strBusinessType1);
		ensureProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true));

		/** 续转业务标识 */
		if (dbPrpCPrenewal.getCount(" POLICYNO = '" + escapeSql(strPolicyNo) + "' ") > 0) {
			// The renewal check is keyed by POLICYNO on dbPrpCPrenewal, and the old policy number
			// comes from the row loaded by getInfo above.
			ensureProposalDto.setRenewalFlag("续保");
			ensureProposalDto.setRenewalProposalCode(dbPrpCPrenewal.getOldPolicyNo());
		} else {
			ensureProposalDto.setRenewalFlag("非续保");
		}

		// The group number is sent as the treaty code without any group-type lookup.
		ensureProposalDto.setGroupTreatyCode(dbPrpCPmain.getGroupNo());

		// strBusinessNature 业务来源
		strBusinessNature = dbPrpCPmain.getBusinessNature();
		ensureProposalDto.setBusinessNature(strBusinessNature);
		// Business nature is translated under the same "BusinessNature" code type as on the
		// proposal path.
		ensureProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true));

		/** 部门代码 */
		strComCode = dbPrpCPmain.getComCode();
		ensureProposalDto.setDeptCode(strComCode);
		// The department comes from the policy's own ComCode, which may differ from strDLComCode.
		ensureProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));

		/** 操作人员代码 */
		// 制单员
		ensureProposalDto.setOperatorCode(dbPrpCPmain.getHandler1Code());
		// 操作人员
		ensureProposalDto.setRealityOperatorCode(dbPrpCPmain.getHandlerCode());

		/** 中介渠道 */
		ensureProposalDto.setBrokerCode(dbPrpCPmain.getAgentCode());

		/** 代理合同号 */
		ensureProposalDto.setAgencyDealCode(dbPrpCPmain.getAgreementNo());

		/** 核保人员code */
		if (strUserCode != null && !"".equals(strUserCode)) {
			// As on the proposal path, the underwriter fields are filled only for a non-empty
			// strUserCode, and the user record must exist.
			ensureProposalDto.setUnderWritingCode(strUserCode);
			/** 核保人员权限 */
			PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
			ensureProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());
		}

		/** 团单暂存标志 */
		ensureProposalDto.setAttributeC(dbPrpCPmain.getGroupFlag());

		/** 责任起期开始时间 */
		ensureProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCPmain.getStartDate() + " 00:00:00"));

		/** 责任起期结束时间 */
		ensureProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCPmain.getEndDate() + " 24:00:00"));

		/** 投保日期 */
		if (dbPrpCPmain.getOperateDate() != null && !"".equals(dbPrpCPmain.getOperateDate())) {
			// The start date and the hour-24 end date are parsed without a guard and must hold
			// valid date text. The operate date is optional.
			ensureProposalDto.setProposalDate(sdf.parse(dbPrpCPmain.getOperateDate() + " 00:00:00"));
		}

		/** 保险金额 */
		if (dbPrpCPmain.getSumAmount() != null && !"".equals(dbPrpCPmain.getSumAmount())) {
			// The sum insured is parsed only when present, and non-numeric text throws.
			ensureProposalDto.setSumInsured(Double.parseDouble(dbPrpCPmain.getSumAmount()));
		}

		/** 保险费 */
		if (dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())) {
			// The total premium is taken from dbPrpCPmain. The same string is read again below as
			// the base of the process fee.
			ensureProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCPmain.getSumPremium()));
		}

		/** 司法管辖区 */
		ensureProposalDto.setJudicialAdminister(dbPrpCPmain.getJudicalScope());

		/** 争议解决 */
		ensureProposalDto.setDisputeResolve(dbPrpCPmain.getArgueSolution());

		// Only codes "1" and "2" are labelled, and other codes leave the Chinese text unset.
		if ("1".equals(dbPrpCPmain.getArgueSolution())) {
			ensureProposalDto.setDisputeResolveCN("诉讼");
		} else if ("2".equals(dbPrpCPmain.getArgueSolution())) {
			ensureProposalDto.setDisputeResolveCN("仲裁");
		}

		// 中介机构资质-开始时间结束时间
		if (dbPrpCPmain.getAgentCode() != null && !"".equals(dbPrpCPmain.getAgentCode())) {
			// The agent lookup uses the policy's agent code, and only the first returned row is
			// used.
			strPrpDagentCon = " AGENTCODE = '" + escapeSql(dbPrpCPmain.getAgentCode()) + "'";
			blPrpDagent.query(strPrpDagentCon);
			if (blPrpDagent.getSize() > 0) {
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);

				// The literal text "null" is skipped like an empty value before parsing.
				if (prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate()) && !"null".equals(prpDagentSchema.getCreStartDate())) {
					ensureProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() + " 00:00:00"));
				}
				if (prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate()) && !"null".equals(prpDagentSchema.getCreEndDate())) {
					ensureProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() + " 00:00:00"));
				}
			}
		}

		// 代理协议-开始时间结束时间
		if (dbPrpCPmain.getAgreementNo() != null && !"".equals(dbPrpCPmain.getAgreementNo())) {
			PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
			// The agreement record must exist for a non-empty agreement number, because its dates
			// are read without a null check.
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCPmain.getAgreementNo());
			if (prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate())) {
				ensureProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() + " 00:00:00"));
			}
			if (prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate())) {
				ensureProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00"));
			}
		}

		// 贷款主体
		strPrpMainLoanCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "' ";
		// Loan data is read by policy number, and only the first row is copied.
		blPrpCPmainLoan.query(strPrpMainLoanCon);
		if (blPrpCPmainLoan.getSize() > 0) {
			PrpCPmainLoanSchema prpCPmainLoanSchema = new PrpCPmainLoanSchema();
			prpCPmainLoanSchema = blPrpCPmainLoan.getArr(0);
			ensureProposalDto.setLoanBankCode(prpCPmainLoanSchema.getLoanBankCode()); // 放款银行
			ensureProposalDto.setLoanAmount(prpCPmainLoanSchema.getLoanAmount()); // 贷款金额
			ensureProposalDto.setLoanPurpose(prpCPmainLoanSchema.getLoanUsage()); // 贷款用途
			ensureProposalDto.setLoanContractCpde(prpCPmainLoanSchema.getLoanContractNo()); // 贷款合同号
			ensureProposalDto.setGuaranteePeople(prpCPmainLoanSchema.getWarrantorName()); // 担保人

			// 初赔免赔率
			if (prpCPmainLoanSchema.getFirstRate() != null && !"".equals(prpCPmainLoanSchema.getFirstRate())) {
				// The first rate is converted only when present.
				ensureProposalDto.setAbsoluteNotCompensateForProportion(Double.parseDouble(prpCPmainLoanSchema.getFirstRate()));
			}
		}

		// 责任险追溯期
		strPrpMainLiabCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "' ";
		// The retroactive start date comes from the first liability row for the policy, and only
		// when that date is set.
		blPrpCPmainLiab.query(strPrpMainLiabCon);
		if (blPrpCPmainLiab.getSize() > 0) {
			PrpCPmainLiabSchema prpCPmainLiabSchema = new PrpCPmainLiabSchema();
			prpCPmainLiabSchema = blPrpCPmainLiab.getArr(0);
			if (prpCPmainLiabSchema.getBkWardStartDate() != null && !"".equals(prpCPmainLiabSchema.getBkWardStartDate())) {
				ensureProposalDto.setReviewStartDate(sdf.parse(prpCPmainLiabSchema.getBkWardStartDate() + " 00:00:00"));
			}
		}

		// 特别约定
		if ("2201".equals(strRiskCode)) {
			// As on the proposal path, only risk code "2201" reads TX001 clauses in LINENO order.
			// Every other risk code queries " 1 = 0 " and gets an empty string.
			strPrpEngageCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
		} else {
			strPrpEngageCon = " 1 = 0 ";
		}
		blPrpCPengage.query(strPrpEngageCon);
		StringBuffer sbMPClause = new StringBuffer();
		for (int j = 1; j < blPrpCPengage.getSize(); j++) {
			sbMPClause.append(blPrpCPengage.getArr(j).getClauses());
		}
		// The joined clause text is stored even when empty.
		ensureProposalDto.setNotCompensateForamount(sbMPClause.toString());

		/** 操作员 */
		// 操作人员
		ensureProposalDto.setOperator(dbPrpCPmain.getOperatorCode());

		/** 操作时间 */
		if (dbPrpCPmain.getInputDate() != null && !"".equals(dbPrpCPmain.getInputDate())) {
			// The input date becomes the operate date at midnight, and only when present.
			ensureProposalDto.setOperateDate(sdf.parse(dbPrpCPmain.getInputDate() + " 00:00:00"));
		}

		/** 最后改动日期 */
		if (dbPrpCPmain.getUpdateDate() != null && !"".equals(dbPrpCPmain.getUpdateDate())) {
			// The update date becomes the last change date under the same rule.
			ensureProposalDto.setLastChangeDate(sdf.parse(dbPrpCPmain.getUpdateDate() + " 00:00:00"));
		}

		/** 最后改动 */
		ensureProposalDto.setLastChangePeople(dbPrpCPmain.getUpdaterCode());

		/** 备注 */
		ensureProposalDto.setDescribe(dbPrpCPmain.getRemark());

		/** 联共保标志 */
		ensureProposalDto.setUniteInsuredFlag(dbPrpCPmain.getCoinsFlag());
		// The coins flag must be non-null. Codes outside "0" to "4" leave the label unset.
		if (dbPrpCPmain.getCoinsFlag().equals("0")) {
			ensureProposalDto.setUniteInsuredFlagCN("非联/共保");
		} else if (dbPrpCPmain.getCoinsFlag().equals("1")) {
			ensureProposalDto.setUniteInsuredFlagCN("主共保");
		} else if (dbPrpCPmain.getCoinsFlag().equals("2")) {
			ensureProposalDto.setUniteInsuredFlagCN("从共保");
		} else if (dbPrpCPmain.getCoinsFlag().equals("3")) {
			ensureProposalDto.setUniteInsuredFlagCN("主联保");
		} else if (dbPrpCPmain.getCoinsFlag().equals("4")) {
			ensureProposalDto.setUniteInsuredFlagCN("从联保");
		}

		/** 更正字段 */
		/** 更正机构代码 */
		ensureProposalDto.setCorrectDeptCode(dbPrpPhead.getComCode());
		// The correction fields come from the endorsement head dbPrpPhead, not from the policy.
		// The correction department is the head's ComCode together with its translated name.
		ensureProposalDto.setCorrectDeptName(blPrpDcompany.translateCode(dbPrpPhead.getComCode(), true));

		/** 更正日期 */
		if (dbPrpPhead.getEndorDate() != null && !"".equals(dbPrpPhead.getEndorDate())) {
			// The endorsement date and the valid date further down are parsed only when present.
			ensureProposalDto.setCorrectDate(sdf.parse(dbPrpPhead.getEndorDate() + " 00:00:00"));
		}

		/** 更正人 */
		ensureProposalDto.setCorrectMan(dbPrpPhead.getAppliName());

		/** 更正生效日期 */
		if (dbPrpPhead.getValidDate() != null && !"".equals(dbPrpPhead.getValidDate())) {
			ensureProposalDto.setCorrectEffectiveDate(sdf.parse(dbPrpPhead.getValidDate() + " 00:00:00"));
		}

		/** 更正方式 */
		strEndorseType = dbPrpPhead.getEndorseType() == null ? "" : dbPrpPhead.getEndorseType();
		// A null endorsement type is turned into an empty string before it is stored as the
		// correction way.
		ensureProposalDto.setCorrectWay(strEndorseType);

		/** 更正原因 */
		ensureProposalDto.setCorrectReason(dbPrpPhead.getEndorseMessage());

		/** 更正内容 */
		strPrpPtextCon = " ENDORSENO = '" + escapeSql(strEndorseNo) + "' AND POLICYNO = '" + escapeSql(strPolicyNo) + "' ORDER BY LINENO";
		// Correction text rows must match both the endorsement number and the policy number, and
		// they are read in LINENO order.
		blPrpPtext.query(strPrpPtextCon);
		String strCorrectText = "";
		for (int i = 0; i < blPrpPtext.getSize(); i++) {
			// Texts are appended in query order with no separator. With no rows the correction
			// text is an empty string.
			strCorrectText += blPrpPtext.getArr(i).getEndorseText();
		}
		ensureProposalDto.setCorrectText(strCorrectText);

		/** 更正单号 */
		ensureProposalDto.setCorrectCode(strEndorseNo);

		/** 更正客户经理 */
		ensureProposalDto.setCorrectManagerCode(dbPrpPhead.getHandlerCode());

		/** 更正客户经理承办人 */
		ensureProposalDto.setCorrectOperatorCode(dbPrpPhead.getOperatorCode());

		/** 重核标识 */
		if ("0".equals(dbPrpPhead.getUnderWriteFlag())) { // 初始值
			// Only underwrite flags "0" and "2" get a label. Any other value leaves the examine
			// flag unset.
			ensureProposalDto.setExamineFlag("初始值");
		} else if ("2".equals(dbPrpPhead.getUnderWriteFlag())) {
			ensureProposalDto.setExamineFlag("不通过");
		}

		/** 特殊更正类型 */
		if ("21".equals(dbPrpPhead.getEndorType()) || "03".equals(dbPrpPhead.getEndorType()) || "19".equals(dbPrpPhead.getEndorType()) || "14".equals(dbPrpPhead.getEndorType())) {

			// Uses the endorsement type stored on the head, not the strEndorType argument. Only
			// types "21", "03", "19" and "14" get a special correction label.
			ensureProposalDto.setSpecialCorrectType(blPrpDcode.translateCode("EndorType", dbPrpPhead.getEndorType(), true));
		}

		douPremiumB = Double.parseDouble(dbPrpPmain.getSumPremium());
		douPremiumE = Double.parseDouble(dbPrpCPmain.getSumPremium());
		/** 更正印刷号 */
		ensureProposalDto.setCorrectPrintCode(dbPrpPhead.getPrintNo());

		/** 过程费率和过程费用 */
		if (dbPrpCPmain.getDisRate() != null && !"".equals(dbPrpCPmain.getDisRate())) {
			// When the rate is missing, douDisRate stays 0.0, so the process amount below comes
			// out as zero.
			douDisRate = Double.parseDouble(dbPrpCPmain.getDisRate());
			ensureProposalDto.setProcedureRatio(douDisRate);
		}

		// 过程费用 = 保单保费 * 过程费率 / 100
		if (dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())) {
			// Worked example: premium "2000" and rate "7.5" give 2000 × 7.5 / 100 = 150.0,
			// formatted as "150.00" and read back as 150.0. With no rate the value 0.0 formats as
			// ".00" and reads back as 0.0.
			douDisValue = Double.parseDouble(dbPrpCPmain.getSumPremium()) * douDisRate / 100;
			ensureProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue)));
		}

		/** 过程费用变化 */
		strPrpCommissionCon = " CERTINO = '" + escapeSql(strEndorseNo) + "' ";
		// Commission rows are selected by CERTINO equal to the endorsement number.
		blPrpCommission.query(strPrpCommissionCon);
		for (int i = 0; i < blPrpCommission.getSize(); i++) {
			PrpCommissionSchema prpCommissionSchema = new PrpCommissionSchema();
			prpCommissionSchema = blPrpCommission.getArr(i);
			if (prpCommissionSchema.getDisFee() != null && !"".equals(prpCommissionSchema.getDisFee())) {
				// Non-empty DisFee values are summed and empty ones are skipped. For example, rows
				// "10.5" and "-3" give 7.5, and no rows leaves 0.0.
				douDisFee += Double.parseDouble(prpCommissionSchema.getDisFee());
			}
		}
		/** 过程费用变化 */
		ensureProposalDto.setProcedureChange(douDisFee);
		/** attributeB:批改类型 */
		ensureProposalDto.setAttributeB(strEndorType);

		// 申明批单主辅助类
		ILogEnsureEParPre iLogEnsureEParPre = new ILogEnsureEParPre();

		// 申明公共信息辅助类
		ILogEnsureGParPre iLogEnsureGParPre = new ILogEnsureGParPre();

		/** 申明投保方实例 */
		// 投保方
		ApplicantDTO applicantDto = new ApplicantDTO();
		// Every ILogEnsureEParPre call in this method passes "end", while dealECorrectProposal
		// makes the same calls with "before".
		applicantDto = iLogEnsureEParPre.dealEApplicant(strRiskCode, strPolicyNo, "end");
		ensureProposalDto.setApplicantOBJ(applicantDto);

		// 投保主标的主方
		InsuredDTO insuredDto = new InsuredDTO();
		insuredDto = iLogEnsureEParPre.dealEInsured(strPolicyNo, "end");
		ensureProposalDto.setInsuredOBJ(insuredDto);

		// 投保标的被保险人地址
		InsuredAddressDTO insuredAddressDto = new InsuredAddressDTO();
		insuredAddressDto = iLogEnsureEParPre.dealEInsuredAddress(strPolicyNo, "end");
		ensureProposalDto.setInsuredaddressOBJ(insuredAddressDto);

		/** 过程费用返回实例 */
		// 过程费率
		floatDto = new FloatDTO();

		floatDto = iLogEnsureEParPre.dealEFloat(strPolicyNo, "end");
		ensureProposalDto.setFloatOBJ(floatDto);

		/** 影像信息列表 */
		listImageInformation = new ArrayList<ImageInformationDTO>();
		// Images are keyed by the policy number here and again in the nested build, so both
		// objects get the same list.
		listImageInformation = iLogEnsureGParPre.dealImageInformation(strPolicyNo);
		ensureProposalDto.setImageInformationOBJLIST(listImageInformation);

		/** 保险责任 */
		List<EnsureDTO> listEnsure = new ArrayList<EnsureDTO>();
		listEnsure = iLogEnsureEParPre.dealEEnsure(strPolicyNo, strRiskCode, "end");
		ensureProposalDto.setEnsureOBJLIST(listEnsure);

		/** 投保币种 */
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		currencyTypeDto = iLogEnsureEParPre.dealECurrencyType(strPolicyNo, "end");
		ensureProposalDto.setCurrencyTypeOBJ(currencyTypeDto);

		/** 保费分期（多期时非必填） */
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		// The pay times value comes from dbPrpCPmain, matching the policy row used for the other
		// fields of this object.
		listChargeScheduleEOForService = iLogEnsureEParPre.dealEChargeScheduleEOForService(strPolicyNo, dbPrpCPmain.getPayTimes(), "end");
		ensureProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);

		/** 特别约定 */
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
		listSpecialConvention = iLogEnsureEParPre.dealESpecialConvention(strRiskCode, strPolicyNo, "end");
		ensureProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);

		/** 费用 */
		// 费用
		OutlayDTO outlayDto = new OutlayDTO();
		outlayDto = iLogEnsureEParPre.dealEOutlay(strPolicyNo, strRiskCode, "end");
		ensureProposalDto.setOutlayOBJ(outlayDto);

		// Cancelled plans are read only when the strEndorType argument is "21". For any other type
		// the list stays unset.
		if ("21".equals(strEndorType)) {
			/** 注销险种 */
			// 注销险种
			List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
			listRepealPlans = iLogEnsureEParPre.dealERepealPlans(strPolicyNo, strEndorseNo, "end");
			ensureProposalDto.setRepealPlansOBJLIST(listRepealPlans);
		}

		/** 更正申明投保方类辅助类实例 */
		CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
		// The nested object is built from the PrpC-prefixed reads with the "before" helper calls.
		// It also builds its own header from the same arguments as the header below.
		correctProposalDto = dealECorrectProposal(strCertiType, strPolicyNo, strEndorType, strEndorseNo, strDLComCode);
		ensureProposalDto.setCorrectProposalOBJ(correctProposalDto);

		/** 头结构 */
		ensureRequestDto = dealEnsureRequest(strCertiType, strClassCode, strRiskCode, strEndorseNo, strEndorType);
		// The header uses the endorsement number as message id and the endorsement type in the "E"
		// page-code condition.
		ensureProposalDto.setEnsureRequestOBJ(ensureRequestDto);

		// The returned object carries the endorsement-side fields plus the nested
		// CorrectProposalDTO.
		return ensureProposalDto;
	}

	/**
	 * 批改核保标的批改前/批改后信息表
	 *
	 * @param strCertiType
	 *            单证类型
	 * @param strEndorType
	 *            批改类型
	 * @param strEndorseNo
	 *            批单号
	 * @param strDLComCode
	 *            制单机构代码
	 * @return CorrectProposalDTO 核保申明保单类型对象
	 */
	private CorrectProposalDTO dealECorrectProposal(String strCertiType, String strPolicyNo, String strEndorType, String strEndorseNo, String strDLComCode) throws Exception {

		/** 申明保单对象 */
		CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();

		/** 申明保单主方 */
		DBPrpCmain dbPrpCmain = new DBPrpCmain();

		/** 申明实体层操作类 */
		BLPrpCengage blPrpCengage = new BLPrpCengage();

		/** 申明实体类操作类 */
		DBPrpCrenewal dbPrpCrenewal = new DBPrpCrenewal();

		/** 申明实体层操作类实例 */
		BLPrpCmainLiab blPrpCmainLiab = new BLPrpCmainLiab();
		/** 申明实体层操作类实例 */
		BLPrpCmainLoan blPrpCmainLoan = new BLPrpCmainLoan();
		/** 申明实体层操作类实例 */
		BLPrpCmainAgri blPrpCmainAgri = new BLPrpCmainAgri();

		/** 申明实体层操作类实例 */
		BLPrpPtext blPrpPtext = new BLPrpPtext();

		/** 申明业务实体层操作实例对象 */
		BLPrpDcode blPrpDcode = new BLPrpDcode();

		// dealECorrectProposal takes the policy number from its caller instead of reading the
		// endorsement head. Its reads go through dbPrpCmain, dbPrpCrenewal, blPrpCmainLoan and the
		// other PrpC-prefixed objects rather than the PrpCP ones used by preEParameter.
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();

		BLPrpDclass blPrpDclass = new BLPrpDclass();

		BLPrpDagent blPrpDagent = new BLPrpDagent();

		// The organisation level is again read with the caller's strDLComCode.
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();

		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();

		BLPrpCommission blPrpCommission = new BLPrpCommission();

		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();

		/** 申明投保方实例 */
		// 投保方
		ApplicantDTO applicantDto = new ApplicantDTO();

		// 投保标的被保险人地址
		InsuredAddressDTO insuredAddressDto = new InsuredAddressDTO();

		/** 申明业务实体层操作实例对象 */
		String strClassCode = ""; // 险类
		String strRiskCode = "";// 险种
		String strLanguage = ""; // 语言类型
		String strBusinessType = "";// 保单类型
		String strBusinessType1 = "";// 保单类型1
		String strBusinessNature = "";// 业务来源
		String strPaymentType = ""; // 缴款方式
		String strPaymentTypeCN = ""; // 缴款方式中文
		String strComCode = ""; // 部门代码

		// strPolicyNo已赋值为函数参数

		String strBusinessProvinceName = "";//省中文
		String strBusinessTownName = "";//市中文
		String strBusinessCountyName = "";//县中文
		String strBusinessAreaName = "";//区县中文

		String strEndorseType = "";// 批改类型

		double douPremiumB = 0.00;
		double douPremiumE = 0.00;
		double douDisRate = 0.00;
		double douDisValue = 0.00;
		double douDisFee = 0.00;

		// 辅助virw待赋值条件
		String strPrpPtextCon = ""; // 更正内容
		String strPrpDagentCon = ""; // 业务员
		String strPrpMainLoanCon = ""; // 贷款主体
		String strPrpMainLiabCon = ""; // 责任险追溯期
		String strPrpEngageCon = ""; // 特别约定

		String strPrpCommissionCon = "";

		/** ########################实例赋值####################### */

		// 保单主信息
		dbPrpCmain.getInfo(strPolicyNo);

		// 保单续保表从表
		dbPrpCrenewal.getInfo(strPolicyNo);

		/** 险种类别 */
		strClassCode = dbPrpCmain.getClassCode();
		// The fields below are the same mapping as in the outer method, filled from dbPrpCmain.
		// There are no underwriter fields, no correction-head fields and no commission total.
		correctProposalDto.setInsuranceClass(strClassCode);
		correctProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));

		/** 险种代码 */
		strRiskCode = dbPrpCmain.getRiskCode();
		correctProposalDto.setInsuranceType(strRiskCode);
		correctProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));

		/** 机构代码 */
		correctProposalDto.setOrgCode(strDLComCode);
		// The organisation code and name come from strDLComCode, so they match the outer object.
		correctProposalDto.setOrgCodeCN(blPrpDcompany.translateCode(strDLComCode, true));

		// 机构等级
		dbPrpDcompany.getInfo(strDLComCode);
		// The level comes from the company row loaded just above.
		correctProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());

		/** 保单号 */
		correctProposalDto.setPolicyCode(strPolicyNo);

		// 合同号
		correctProposalDto.setAgreementCode(dbPrpCmain.getContractNo());

		/** 保单类型 */
		strBusinessType = dbPrpCmain.getBusinessType();
		correctProposalDto.setBusinessType(strBusinessType);
		// The policy types use the same BusinessType0 and BusinessType1 code tables.
		correctProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true));
		/** 保单类型1 */
		strBusinessType1 = dbPrpCmain.getBusinessType1();
		correctProposalDto.setPolicyType(strBusinessType1);
		correctProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true));

		/** 续转业务标识 */
		if (dbPrpCrenewal.getCount(" POLICYNO = '" + escapeSql(strPolicyNo) + "' ") > 0) {
			// The renewal check is by POLICYNO on dbPrpCrenewal, and the old policy number comes
			// from its loaded row.
			correctProposalDto.setRenewalFlag("续保");
			correctProposalDto.setRenewalProposalCode(dbPrpCrenewal.getOldPolicyNo());
		} else {
			correctProposalDto.setRenewalFlag("非续保");
		}

		// The group number is copied as the treaty code without a group lookup.
		correctProposalDto.setGroupTreatyCode(dbPrpCmain.getGroupNo());

		// strBusinessNature 业务来源
		strBusinessNature = dbPrpCmain.getBusinessNature();
		correctProposalDto.setBusinessNature(strBusinessNature);
		// Business nature is translated under the "BusinessNature" code type.
		correctProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true));

		/** 部门代码 */
		strComCode = dbPrpCmain.getComCode();
		correctProposalDto.setDeptCode(strComCode);
		// The department comes from dbPrpCmain's ComCode.
		correctProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));

		/** 操作人员代码 */
		// 制单员
		correctProposalDto.setOperatorCode(dbPrpCmain.getHandler1Code());
		// 操作人员
		correctProposalDto.setRealityOperatorCode(dbPrpCmain.getHandlerCode());

		/** 中介渠道 */
		correctProposalDto.setBrokerCode(dbPrpCmain.getAgentCode());

		/** 代理合同号 */
		correctProposalDto.setAgencyDealCode(dbPrpCmain.getAgreementNo());

		/** 团单暂存标志 */
		correctProposalDto.setAttributeC(dbPrpCmain.getGroupFlag());

		/** 责任起期开始时间 */
		correctProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCmain.getStartDate() + " 00:00:00"));

		/** 责任起期结束时间 */
		correctProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCmain.getEndDate() + " 24:00:00"));

		/** 投保日期 */
		if (dbPrpCmain.getOperateDate() != null && !"".equals(dbPrpCmain.getOperateDate())) {
			// The start and hour-24 end dates above are parsed without a guard. The operate date
			// is parsed only when present.
			correctProposalDto.setProposalDate(sdf.parse(dbPrpCmain.getOperateDate() + " 00:00:00"));
		}

		/** 保险金额 */
		if (dbPrpCmain.getSumAmount() != null && !"".equals(dbPrpCmain.getSumAmount())) {
			// The sum insured is parsed only when present.
			correctProposalDto.setSumInsured(Double.parseDouble(dbPrpCmain.getSumAmount()));
		}

		/** 保险费 */
		if (dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())) {
			// The premium read here is also the base of the process amount computed further down.
			correctProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCmain.getSumPremium()));
		}

		/** 司法管辖区 */
		correctProposalDto.setJudicialAdminister(dbPrpCmain.getJudicalScope());

		/** 争议解决 */
		correctProposalDto.setDisputeResolve(dbPrpCmain.getArgueSolution());

		// Only codes "1" and "2" get a Chinese label.
		if ("1".equals(dbPrpCmain.getArgueSolution())) {
			correctProposalDto.setDisputeResolveCN("诉讼");
		} else if ("2".equals(dbPrpCmain.getArgueSolution())) {
			correctProposalDto.setDisputeResolveCN("仲裁");
		}

		// 中介机构资质-开始时间结束时间
		if (dbPrpCmain.getAgentCode() != null && !"".equals(dbPrpCmain.getAgentCode())) {
			// Qualification dates come from the first agent row found for dbPrpCmain's agent code.
			strPrpDagentCon = " AGENTCODE = '" + escapeSql(dbPrpCmain.getAgentCode()) + "'";
			blPrpDagent.query(strPrpDagentCon);
			if (blPrpDagent.getSize() > 0) {
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);

				// Null, empty and the literal text "null" are all skipped before parsing.
				if (prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate()) && !"null".equals(prpDagentSchema.getCreStartDate())) {
					correctProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() + " 00:00:00"));
				}
				if (prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate()) && !"null".equals(prpDagentSchema.getCreEndDate())) {
					correctProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() + " 00:00:00"));
				}
			}
		}

		// 代理协议-开始时间结束时间
		if (dbPrpCmain.getAgreementNo() != null && !"".equals(dbPrpCmain.getAgreementNo())) {
			PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
			// The agreement record must exist for a non-empty agreement number.
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCmain.getAgreementNo());

			if (prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate())) {
				correctProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() + " 00:00:00"));
			}
			if (prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate())) {
				correctProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00"));
			}
		}

		// 贷款主体
		strPrpMainLoanCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "' ";
		// Loan data for the policy is read through blPrpCmainLoan, and only the first row is used.
		blPrpCmainLoan.query(strPrpMainLoanCon);
		if (blPrpCmainLoan.getSize() > 0) {
			PrpCmainLoanSchema prpCmainLoanSchema = new PrpCmainLoanSchema();
			prpCmainLoanSchema = blPrpCmainLoan.getArr(0);
			correctProposalDto.setLoanBankCode(prpCmainLoanSchema.getLoanBankCode()); // 放款银行
			correctProposalDto.setLoanAmount(prpCmainLoanSchema.getLoanAmount()); // 贷款金额
			correctProposalDto.setLoanPurpose(prpCmainLoanSchema.getLoanUsage()); // 贷款用途
			correctProposalDto.setLoanContractCpde(prpCmainLoanSchema.getLoanContractNo()); // 贷款合同号
			correctProposalDto.setGuaranteePeople(prpCmainLoanSchema.getWarrantorName()); // 担保人

			// 初赔免赔率
			if (prpCmainLoanSchema.getFirstRate() != null && !"".equals(prpCmainLoanSchema.getFirstRate())) {
				// The first rate is converted only when present.
				correctProposalDto.setAbsoluteNotCompensateForProportion(Double.parseDouble(prpCmainLoanSchema.getFirstRate()));
			}
		}

		// 责任险追溯期
		strPrpMainLiabCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "' ";
		// The retroactive start date comes from the first liability row, when that date is set.
		blPrpCmainLiab.query(strPrpMainLiabCon);
		if (blPrpCmainLiab.getSize() > 0) {
			PrpCmainLiabSchema prpCmainLiabSchema = new PrpCmainLiabSchema();
			prpCmainLiabSchema = blPrpCmainLiab.getArr(0);
			if (prpCmainLiabSchema.getBkWardStartDate() != null && !"".equals(prpCmainLiabSchema.getBkWardStartDate())) {
				correctProposalDto.setReviewStartDate(sdf.parse(prpCmainLiabSchema.getBkWardStartDate() + " 00:00:00"));
			}
		}

		// 特别约定
		if ("2201".equals(strRiskCode)) {
			// As in the other two builds, only risk code "2201" reads TX001 clauses in line order,
			// and other risk codes leave an empty string.
			strPrpEngageCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
		} else {
			strPrpEngageCon = " 1 = 0 ";
		}
		blPrpCengage.query(strPrpEngageCon);
		StringBuffer sbMPClause = new StringBuffer();
		for (int j = 1; j < blPrpCengage.getSize(); j++) {
			sbMPClause.append(blPrpCengage.getArr(j).getClauses());
		}
		// The joined clause text is stored even when empty.
		correctProposalDto.setNotCompensateForamount(sbMPClause.toString());

		/** 操作员 */
		// 操作人员
		correctProposalDto.setOperator(dbPrpCmain.getOperatorCode());

		/** 操作时间 */
		if (dbPrpCmain.getInputDate() != null && !"".equals(dbPrpCmain.getInputDate())) {
			// The operate date and the last change date below are parsed only when present.
			correctProposalDto.setOperateDate(sdf.parse(dbPrpCmain.getInputDate() + " 00:00:00"));
		}

		/** 最后改动日期 */
		if (dbPrpCmain.getUpdateDate() != null && !"".equals(dbPrpCmain.getUpdateDate())) {
			correctProposalDto.setLastChangeDate(sdf.parse(dbPrpCmain.getUpdateDate() + " 00:00:00"));
		}

		/** 最后改动 */
		correctProposalDto.setLastChangePeople(dbPrpCmain.getUpdaterCode());

		/** 备注 */
		correctProposalDto.setDescribe(dbPrpCmain.getRemark());

		/** 联共保标志 */
		correctProposalDto.setUniteInsuredFlag(dbPrpCmain.getCoinsFlag());
		// The coins flag must be non-null, and only codes "0" to "4" are labelled.
		if (dbPrpCmain.getCoinsFlag().equals("0")) {
			correctProposalDto.setUniteInsuredFlagCN("非联/共保");
		} else if (dbPrpCmain.getCoinsFlag().equals("1")) {
			correctProposalDto.setUniteInsuredFlagCN("主共保");
		} else if (dbPrpCmain.getCoinsFlag().equals("2")) {
			correctProposalDto.setUniteInsuredFlagCN("从共保");
		} else if (dbPrpCmain.getCoinsFlag().equals("3")) {
			correctProposalDto.setUniteInsuredFlagCN("主联保");
		} else if (dbPrpCmain.getCoinsFlag().equals("4")) {
			correctProposalDto.setUniteInsuredFlagCN("从联保");
		}

		/** 过程费率和过程费用 */
		if (dbPrpCmain.getDisRate() != null && !"".equals(dbPrpCmain.getDisRate())) {
			// When no rate is stored, the rate stays 0.0 and the process amount becomes 0.0.
			douDisRate = Double.parseDouble(dbPrpCmain.getDisRate());
			correctProposalDto.setProcedureRatio(douDisRate);
		}

		// 过程费用 = 保单保费 * 过程费率 / 100
		if (dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())) {
			// Same formula and rounding as in preEParameter, applied to dbPrpCmain's premium and
			// rate.
			douDisValue = Double.parseDouble(dbPrpCmain.getSumPremium()) * douDisRate / 100;
			correctProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue)));
		}

		/** attributeB:批改类型 */
		correctProposalDto.setAttributeB(strEndorType);

		// 申明批单主辅助类
		ILogEnsureEParPre iLogEnsureEParPre = new ILogEnsureEParPre();

		// 申明公共信息辅助类
		ILogEnsureGParPre iLogEnsureGParPre = new ILogEnsureGParPre();

		/** 申明投保方实例 */
		// 投保方
		applicantDto = iLogEnsureEParPre.dealEApplicant(strRiskCode, strPolicyNo, "before");
		// Each helper call in this method passes "before", which is the only argument that
		// separates these results from the "end" results of the outer object.
		correctProposalDto.setApplicantOBJ(applicantDto);

		// 投保主标的主方
		InsuredDTO insuredDto = new InsuredDTO();
		insuredDto = iLogEnsureEParPre.dealEInsured(strPolicyNo, "before");
		correctProposalDto.setInsuredOBJ(insuredDto);

		// 投保标的被保险人地址
		insuredAddressDto = new InsuredAddressDTO();
		insuredAddressDto = iLogEnsureEParPre.dealEInsuredAddress(strPolicyNo, "before");
		correctProposalDto.setInsuredaddressOBJ(insuredAddressDto);

		/** 过程费用返回实例 */
		// 过程费率
		FloatDTO floatDto = new FloatDTO();

		// The float section here is also requested with "before".
		floatDto = iLogEnsureEParPre.dealEFloat(strPolicyNo, "before");
		correctProposalDto.setFloatOBJ(floatDto);

		/** 影像信息列表 */
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		// Images are keyed by policy number, so this list comes from the same key as the outer
		// object's list.
		listImageInformation = iLogEnsureGParPre.dealImageInformation(strPolicyNo);
		correctProposalDto.setImageInformationOBJLIST(listImageInformation);

		/** 保险责任 */
		List<EnsureDTO> listEnsure = new ArrayList<EnsureDTO>();
		listEnsure = iLogEnsureEParPre.dealEEnsure(strPolicyNo, strRiskCode, "before");
		correctProposalDto.setEnsureOBJLIST(listEnsure);

		/** 投保币种 */
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		currencyTypeDto = iLogEnsureEParPre.dealECurrencyType(strPolicyNo, "before");
		correctProposalDto.setCurrencyTypeOBJ(currencyTypeDto);

		/** 保费分期（多期时非必填） */
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		// The pay times value comes from dbPrpCmain, so the schedule matches this object's own
		// policy row.
		listChargeScheduleEOForService = iLogEnsureEParPre.dealEChargeScheduleEOForService(strPolicyNo, dbPrpCmain.getPayTimes(), "before");
		correctProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);

		/** 特别约定 */
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
		listSpecialConvention = iLogEnsureEParPre.dealESpecialConvention(strRiskCode, strPolicyNo, "before");
		correctProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);

		/** 费用 */
		// 费用
		OutlayDTO outlayDto = new OutlayDTO();
		// The outlay is requested with the risk code from dbPrpCmain and "before".
		outlayDto = iLogEnsureEParPre.dealEOutlay(strPolicyNo, strRiskCode, "before");
		correctProposalDto.setOutlayOBJ(outlayDto);

		// As in the outer method, cancelled plans are added only when strEndorType is "21".
		if ("21".equals(strEndorType)) {
			/** 注销险种 */
			// 注销险种
			List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
			listRepealPlans = iLogEnsureEParPre.dealERepealPlans(strPolicyNo, strEndorseNo, "before");
			correctProposalDto.setRepealPlansOBJLIST(listRepealPlans);
		}

		/** 头结构 */
		EnsureRequestDTO ensureRequestDto = new EnsureRequestDTO();
		// This header is built separately from the outer one with identical arguments. Its request
		// date is taken at its own call time.
		ensureRequestDto = dealEnsureRequest(strCertiType, strClassCode, strRiskCode, strEndorseNo, strEndorType);
		correctProposalDto.setEnsureRequestOBJ(ensureRequestDto);

		// The caller stores this object as the correction part of the endorsement request.
		return correctProposalDto;
	}
}
