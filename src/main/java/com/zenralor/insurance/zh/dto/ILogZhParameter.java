/*
 * Builds the nested request objects sent out for a proposal or an endorsement, by reading core
 * insurance tables and copying their values into DTO fields. preTParameter works from the proposal
 * tables, keyed by proposal number. preEParameter works from the endorsement head, the
 * after-change policy main and the before-change main. It then nests the result of
 * dealECorrectProposal, which rebuilds the same fields from the issued policy tables with "before"
 * snapshots. Every builder finishes by attaching a header from dealZHRequest. The only shared
 * state is the two format fields, and every hand-built query condition passes its values through
 * escapeSqlValue.
 */
package com.zenralor.insurance.zh.dto;

import com.sylarix.platform.bl.facade.BLPrpDagreementFacade;
import com.sylarix.platform.bl.facade.BLPrpDuserFacade;
import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainCasualty;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainLiab;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainLoan;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCasualty;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainLiab;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainLoan;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.pg.BLPrpPtext;
import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainCasualty;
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
import com.sylarix.prpall.schema.PrpCPmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCommissionSchema;
import com.sylarix.prpall.schema.PrpTmainCasualtySchema;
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
 * Keeps no state besides the two format fields. Each public builder creates its lookup objects
 * inside the method, so one call does not see another call's rows, and results leave only through
 * the returned DTO.
 */
public class ILogZhParameter {
	/**
	 * SimpleDateFormat keeps parse state inside the instance, so one ILogZhParameter must not be
	 * used by several threads at the same time. The pattern uses "hh" (hour 1-12), and every date
	 * below is parsed as a plain "yyyy-MM-dd" string with a fixed time appended.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	/**
	 * Rounds to two decimals and is parsed back to a double for ProcedureAmount. For example,
	 * 1234.567 becomes "1234.57", and 0.5 becomes ".50", which still parses as 0.5.
	 */
	private DecimalFormat df =   new DecimalFormat("###.00");
	// 构造核保参数
	public ProposalDTO preTParameter(String strCertiType, String strProposalNo, String strDLComCode, String strUserCode) throws Exception {
		// 定义输出参数
		ProposalDTO proposalDto = new ProposalDTO();
		// 数据获取参数定义
		DBPrpTmain dbPrpTmain = new DBPrpTmain();
		// The getters read below take their values from the rows loaded by dbPrpTmain.getInfo and
		// dbPrpTrenewal.getInfo near the start of the data section. Those two loads must therefore
		// stay ahead of every getter call, or the DTO is filled from unloaded objects.
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		DBPrpTrenewal dbPrpTrenewal = new DBPrpTrenewal();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		DBPrpDgroupInfo dgroupInfo = new DBPrpDgroupInfo();
		// 险种代码
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		BLPrpDclass blPrpDclass = new BLPrpDclass();
		String strClassCode = "";
		String strRiskCode = "";
		String strLanguage = "";
		String strBusinessType = "";
		String strBusinessType1 = "";
		String strBusinessNature = "";
		String strPaymentType = "";
		String strPaymentTypeCN = "";
		String strComCode = "";
		String strPolicyNo = "";
		String strBusinessProvinceName = "";
		String strBusinessTownName = "";
		String strBusinessCountyName = "";
		String strBusinessAreaName = "";
		String strPrpDagentCon = "";
		String strPrpTengageCon = "";
		String strPrpTmainLoanCon = "";
		String strPrpTmainLiabCon = "";
		String strPrpTmainCasualtyCon = "";
		// 数据获取
		BLPrpDagent blPrpDagent = new BLPrpDagent();
		new BLPrpTengage();
		new BLPrpTmainLoan();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		new BLPrpTmainLiab();
		BLPrpTmainCasualty blPrpTmainCasualty = new BLPrpTmainCasualty();
		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
		BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();
		// 核保接口用
		ILogZhTParPre iLogZhTParPre = new ILogZhTParPre();
		ILogZhGParPre iLogZhGParPre = new ILogZhGParPre();
		// 定义核心使用参数
		ApplicantDTO applicantDto = new ApplicantDTO();
		InsuredDTO insuredDto = new InsuredDTO();
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		
		// 查询核心主表
		dbPrpTmain.getInfo(strProposalNo);
		// 查询核心承保续保表
		dbPrpTrenewal.getInfo(strProposalNo);
		// ---------------------- 业务相关数据
		// 险类代码
		strClassCode = dbPrpTmain.getClassCode();
		// The group lookup runs only when a group number exists. Otherwise dgroupInfo stays a
		// blank instance, and the null checks below leave GroupType and GroupName unset.
		if (null != dbPrpTmain.getGroupNo() && !"".equals(dbPrpTmain.getGroupNo())) {
			dgroupInfo.getInfo(dbPrpTmain.getGroupNo());
		}
		// 客户所属分组类别,客户所属分组名称
		if (null != dgroupInfo && dgroupInfo.getGroupType() != null && dgroupInfo.getGroupName() != null) {
			proposalDto.setGroupType(dgroupInfo.getGroupType());
			proposalDto.setGroupName(dgroupInfo.getGroupName());
		}
		proposalDto.setInsuranceClass(strClassCode);
		// Each code is stored next to its display text. The text is the result of translateCode on
		// the same code, and the same pairing is repeated for risk, business type, business nature
		// and company below.
		proposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
		// 险种代码
		strRiskCode = dbPrpTmain.getRiskCode();
		proposalDto.setInsuranceType(strRiskCode);
		proposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
		// 机构层次代码
		proposalDto.setOrgCode(strDLComCode);
		// 机构级别
		dbPrpDcompany.getInfo(strDLComCode);
		// OrgLevel comes from the company row of the caller's strDLComCode. It does not come from
		// the proposal's own ComCode, which feeds DeptCode further down, so the two can describe
		// different companies.
		proposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
		// 投保单号
		proposalDto.setProposalNo(strProposalNo);
		// 合同号
		proposalDto.setAgreementCode(dbPrpTmain.getContractNo());
		// 业务大类
		strBusinessType = dbPrpTmain.getBusinessType();
		proposalDto.setBusinessType(strBusinessType);
		// BLPrpDcode takes a code-type key before the code. BusinessType0 and BusinessType1 name
		// separate code lists for the major and minor business type, so swapping the keys would
		// translate against the wrong list.
		proposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true));
		// 业务小类
		strBusinessType1 = dbPrpTmain.getBusinessType1();
		proposalDto.setPolType(strBusinessType1);
		proposalDto.setPolTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true));
		// 是否续保
		if (dbPrpTrenewal.getCount(" PROPOSALNO = '" + escapeSqlValue(strProposalNo) + "' ") > 0) {
			// getCount only decides the flag. The old policy number is read from the renewal row
			// that getInfo loaded at the top, so the count and that earlier load must agree on the
			// proposal number.
			proposalDto.setRenewalFlag("续保");
			proposalDto.setOldPolicyNoRenewal(dbPrpTrenewal.getOldPolicyNo());
		} else {
			proposalDto.setRenewalFlag("非续保");
		}
		// 团单协议号
		proposalDto.setGroupTreatyCode(dbPrpTmain.getGroupNo());
		// 管理机构
		strComCode = dbPrpTmain.getComCode();
		proposalDto.setDeptCode(strComCode);
		// DeptCN is the translation of the proposal's ComCode, the same value stored in DeptCode
		// just above.
		proposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));
		// 业务员/操作人代码
		proposalDto.setOperatorCode(dbPrpTmain.getHandler1Code());
		// 微信渠道代码及是否线上
		proposalDto.setWXChannelCode(dbPrpTmain.getWXChannelCode());
		// Only the proposal path sets WXChannelCode and IsOnline. Neither endorsement builder
		// copies these two values.
		proposalDto.setIsOnline(dbPrpTmain.getIsOnline());
		// 业务来源
		strBusinessNature = dbPrpTmain.getBusinessNature();
		proposalDto.setBusinessNature(strBusinessNature);
		proposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true));
		// 中介代码
		proposalDto.setBrokerCode(dbPrpTmain.getAgentCode());
		// 核心协议号，协议号
		proposalDto.setAgencyDealCode(dbPrpTmain.getAgreementNo());
		// 是否已通过第三方渠道
		proposalDto.setIsPassThirdParty(dbPrpTmain.getThirdKnow());
		// ThirdKnow values other than "1", "2" or "0" (including null) leave the CN text unset
		// while the raw code is still copied above.
		if("1".equals(dbPrpTmain.getThirdKnow())){
			proposalDto.setIsPassThirdPartyCN("是");
		}else if("2".equals(dbPrpTmain.getThirdKnow())){
			proposalDto.setIsPassThirdPartyCN("否");
		}else if("0".equals(dbPrpTmain.getThirdKnow())){
			proposalDto.setIsPassThirdPartyCN("请选择");
		}
		// 特权比例
		if (dbPrpTmain.getDiscount() != null && !"".equals(dbPrpTmain.getDiscount())) {
			// Discount must be numeric when it is present. A non-numeric value throws
			// NumberFormatException and aborts the whole build.
			proposalDto.setPrivilegeRatio(Double.parseDouble(dbPrpTmain.getDiscount()));
		}
		// 参保人数
		if (dbPrpTmain.getSumQuantity() != null && !"".equals(dbPrpTmain.getSumQuantity())) {
			// SumQuantity is parsed as a whole number. A decimal such as "12.0" throws, so the
			// table must hold an integer string. The same count feeds both InsuranceNumber and
			// InsuredTotalPeopleNumber.
			proposalDto.setInsuranceNumber(Long.parseLong(dbPrpTmain.getSumQuantity()));
			proposalDto.setInsuredTotalPeopleNumber(Long.parseLong(dbPrpTmain.getSumQuantity()));
		}
		// 保单受益人 
		proposalDto.setDeadInsured(dbPrpTmain.getAllinsFlag());
		// Only "2" and "4" get a CN text. Any other flag leaves DeadInsuredCN unset.
		if("2".equals(dbPrpTmain.getAllinsFlag())){
			proposalDto.setDeadInsuredCN("法定受益人");
		}else if("4".equals(dbPrpTmain.getAllinsFlag())){
			proposalDto.setDeadInsuredCN("受益人详见被保险人名册");
		}
		
		// 被保险人总人数
		// 查询核心主表--意外伤害险
		strPrpTmainCasualtyCon = " PROPOSALNO = '" + escapeSqlValue(strProposalNo) + "' ";
		// Query conditions are plain text with values inside single quotes, so each value goes
		// through escapeSqlValue first. For example, a proposal number a'b becomes a''b inside the
		// quotes.
		blPrpTmainCasualty.query(strPrpTmainCasualtyCon);
		// Only the first casualty row is read. With no rows, UnitsTotalPeopleNumber stays unset.
		if (blPrpTmainCasualty.getSize() > 0) {
			PrpTmainCasualtySchema prpTmainCasualtySchema = new PrpTmainCasualtySchema();
			prpTmainCasualtySchema = blPrpTmainCasualty.getArr(0);
			// 单位参保人数
			if (prpTmainCasualtySchema.getUnitCount() != null && !"".equals(prpTmainCasualtySchema.getUnitCount())) {
				// UnitCount must be an integer string for Long.parseLong. "35" sets 35, while
				// "35.0" throws NumberFormatException and aborts the whole build.
				proposalDto.setUnitsTotalPeopleNumber(Long.parseLong(prpTmainCasualtySchema.getUnitCount()));
			}
		}

		// 是否为团体保险
		proposalDto.setAttributeC(dbPrpTmain.getGroupFlag());

		// 实际业务员代码
		proposalDto.setRealityOperatorCode(dbPrpTmain.getHandlerCode());
		// 保险起期
		proposalDto.setInsuranceStartDate(sdf.parse(dbPrpTmain.getStartDate() + " 00:00:00"));
		// 保险止期
		proposalDto.setInsuranceEndDate(sdf.parse(dbPrpTmain.getEndDate() + " 24:00:00"));
		// 投保日期
		if (dbPrpTmain.getOperateDate() != null && !"".equals(dbPrpTmain.getOperateDate())) {
			// Every date column is a yyyy-MM-dd string with a time appended before parsing.
			// StartDate and EndDate, just above, are parsed without a blank check, so both must be
			// present. SimpleDateFormat is lenient by default, so the 24:00:00 suffix on the end
			// date rolls over to midnight at the start of the following day.
			proposalDto.setProposalDate(sdf.parse(dbPrpTmain.getOperateDate() + " 00:00:00"));
		}
		// 签单日期
		if (dbPrpTmain.getSignDate() != null && !"".equals(dbPrpTmain.getSignDate())) {
			proposalDto.setMakeDate(sdf.parse(dbPrpTmain.getSignDate() + " 00:00:00"));
		}
		// 保险金额
		if (dbPrpTmain.getSumAmount() != null && !"".equals(dbPrpTmain.getSumAmount())) {
			// SumAmount and SumPremium are parsed only when non-blank. A missing value skips the
			// setter instead of throwing, while a non-numeric one throws NumberFormatException.
			proposalDto.setSumInsured(Double.parseDouble(dbPrpTmain.getSumAmount()));
		}
		// 保单保费
		if (dbPrpTmain.getSumPremium() != null && !"".equals(dbPrpTmain.getSumPremium())) {
			proposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpTmain.getSumPremium()));
		}
		
		// 司法管辖
		proposalDto.setJudicialAdminister(dbPrpTmain.getJudicalScope());
		if("1".equals(dbPrpTmain.getJudicalScope())){
			// Only JudicalScope "1" gets a display text. Any other value is copied raw and leaves
			// JudicialAdministerCN unset.
			proposalDto.setJudicialAdministerCN("中华人民共和国管辖(港澳台除外)");
		}
		// 合同争议解决方式
		proposalDto.setContractDisputeSolution(dbPrpTmain.getArgueSolution());
		if("1".equals(dbPrpTmain.getArgueSolution())){
			// ArgueSolution maps "1" and "2" to the two dispute methods. Other values, null
			// included, leave ContractDisputeSolutionCN unset while the raw code is still stored.
			proposalDto.setContractDisputeSolutionCN("诉讼");
		}else if("2".equals(dbPrpTmain.getArgueSolution())){
			proposalDto.setContractDisputeSolutionCN("仲裁");
		}
		// 代理机构代码
		if (dbPrpTmain.getAgentCode() != null && !"".equals(dbPrpTmain.getAgentCode())) {
			// The agent query runs only for a non-empty agent code. If no agent row is found, the
			// agency term dates stay unset.
			strPrpDagentCon = " AGENTCODE = '" + escapeSqlValue(dbPrpTmain.getAgentCode()) + "'";
			blPrpDagent.query(strPrpDagentCon);
			if (blPrpDagent.getSize() > 0) {
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);
				// 代理机构期限起期
				if (prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate()) && !"null".equals(prpDagentSchema.getCreStartDate())) {
					// The literal text null is rejected along with null and empty. A column
					// holding that text therefore never reaches sdf.parse, which would throw
					// ParseException on "null 00:00:00".
					proposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() + " 00:00:00"));
				}
				// 代理机构期限止期
				if (prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate()) && !"null".equals(prpDagentSchema.getCreEndDate())) {
					proposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() + " 00:00:00"));
				}
			}
		}
		// 代理业务协议编码
		if (dbPrpTmain.getAgreementNo() != null && !"".equals(dbPrpTmain.getAgreementNo())) {
			PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
			// The agreement is looked up by its primary key. Its start and end dates are copied
			// only when present.
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpTmain.getAgreementNo());
			// 协议编号起期
			if (prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate())) {
				// The agreement dates fill AgencyStartTime and AgencyEndTime. The agent row above
				// fills AgencyOrganStartTime and AgencyOrganEndTime. The two pairs come from
				// separate lookups, and either pair can stay unset on its own.
				proposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() + " 00:00:00"));
			}
			// 协议编号止期
			if (prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate())) {
				proposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00"));
			}
		}
		// 创建业务员/编制人员
		proposalDto.setOperator(dbPrpTmain.getOperatorCode());
		// 创建时间
		if (dbPrpTmain.getInputDate() != null && !"".equals(dbPrpTmain.getInputDate())) {
			// The names cross here. The DTO's OperateDate takes the table's InputDate, while the
			// table's OperateDate went to ProposalDate above. Keep this mapping when editing
			// either field.
			proposalDto.setOperateDate(sdf.parse(dbPrpTmain.getInputDate() + " 00:00:00"));
		}
		// 最近修改时间
		if (dbPrpTmain.getUpdateDate() != null && !"".equals(dbPrpTmain.getUpdateDate())) {
			proposalDto.setNearestModificationDate(sdf.parse(dbPrpTmain.getUpdateDate() + " 00:00:00"));
		}
		// 最近修改人
		proposalDto.setNearestModificater(dbPrpTmain.getUpdaterCode());
		// 业务外勤录入人员建议
		proposalDto.setOutPeopleSuggestion(dbPrpTmain.getRemark());
		// 共保标记  
		proposalDto.setUniteCommonKeepSign(dbPrpTmain.getCoinsFlag());
		// 非联/共保="0"，主共保="1";从共保="2";主联保="3";从联保="4" 
		if(dbPrpTmain.getCoinsFlag().equals("0")){
			// CoinsFlag is dereferenced directly rather than compared from a literal, so the main
			// row must carry a non-null value. A value outside "0" to "4" stores the code but
			// leaves UniteCommonKeepSignCN unset.
			proposalDto.setUniteCommonKeepSignCN("非联/共保");
		}else if(dbPrpTmain.getCoinsFlag().equals("1")){
			proposalDto.setUniteCommonKeepSignCN("主共保");
		}else if(dbPrpTmain.getCoinsFlag().equals("2")){
			proposalDto.setUniteCommonKeepSignCN("从共保");
		}else if(dbPrpTmain.getCoinsFlag().equals("3")){
			proposalDto.setUniteCommonKeepSignCN("主联保");
		}else if(dbPrpTmain.getCoinsFlag().equals("4")){
			proposalDto.setUniteCommonKeepSignCN("从联保");
		}

		// 投保人信息
		applicantDto = iLogZhTParPre.dealApplicant(strRiskCode, strProposalNo);
		// Each sub-object comes from a helper keyed by the proposal number, and dealApplicant also
		// takes the risk code. The DTO holds whatever object or list the helper returns.
		proposalDto.setApplicantOBJ(applicantDto);

		// 被保险人信息
		insuredDto = iLogZhTParPre.dealInsured(strProposalNo);
		proposalDto.setInsuredOBJ(insuredDto);

		// 被保险人被保险财产存放地址信息
		List<InsuredAssetsReposeAddressDTO> listInsuredAssetsReposeAddress = new ArrayList<InsuredAssetsReposeAddressDTO>();
		// The empty list created above is discarded, and the helper's list is attached as
		// returned.
		listInsuredAssetsReposeAddress = iLogZhTParPre.dealInsuredAssetsReposeAddress(strProposalNo);
		proposalDto.setInsuredAssetsReposeAddressOBJLIST(listInsuredAssetsReposeAddress);

		// 影像信息
		listImageInformation = iLogZhGParPre.dealImageInformation(strProposalNo);
		proposalDto.setImageInformationOBJLIST(listImageInformation);

		// 团体信息
		List<GroupInformationDTO> listGroupInformation = new ArrayList<GroupInformationDTO>();
		// dealGroupInformation also receives the certificate type. The endorsement builders call
		// it with the policy number in place of the proposal number.
		listGroupInformation = iLogZhGParPre.dealGroupInformation(strProposalNo, strCertiType);
		proposalDto.setGroupInformationOBJLIST(listGroupInformation);

		// 主被保险人
		List<MainInsureDTO> listMainInsure = new ArrayList<MainInsureDTO>();
		listMainInsure = iLogZhTParPre.dealMainInsure(strProposalNo, strRiskCode);
		proposalDto.setMainInsureOBJLIST(listMainInsure);

		// 币别信息
		CoinTypeInfoDTO coinTypeInfoDto = new CoinTypeInfoDTO();
		coinTypeInfoDto = iLogZhTParPre.dealCoinTypeInfo(strProposalNo);
		proposalDto.setCoinTypeInfoOBJ(coinTypeInfoDto);

		// 收费进度
		listChargeScheduleEOForService = iLogZhTParPre.dealChargeScheduleEOForService(strProposalNo,dbPrpTmain.getPayTimes());
		// The main row's PayTimes is passed along with the proposal number, so the charge schedule
		// depends on that column as loaded at the top.
		proposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);

		// 特约信息
		List<SpecialTermItemListDTO> listSpecialTermItem = new ArrayList<SpecialTermItemListDTO>();
		listSpecialTermItem = iLogZhTParPre.dealSpecialTermItemList(strRiskCode, strProposalNo);
		proposalDto.setSpecialTermItemListOBJLIST(listSpecialTermItem);

		// 费用信息
		CostInfoDTO costInfoDto = new CostInfoDTO();
		costInfoDto = iLogZhTParPre.dealCostInfo(strProposalNo, strRiskCode);
		proposalDto.setCostInfoOBJ(costInfoDto);

		// 请求头信息
		ZHRequestDTO zhRequestDto = new ZHRequestDTO();
		// A proposal has no endorsement type, so an empty string is passed. dealZHRequest only
		// uses it for certificate type "E".
		zhRequestDto = dealZHRequest(strCertiType, strClassCode, strRiskCode, strProposalNo, "");
		proposalDto.setZhRequestOBJ(zhRequestDto);

		// 核保人代码
		if (strUserCode != null && !"".equals(strUserCode)) {
			// The underwriter code and authority are set only when a non-empty user code is given.
			// With an empty or null code, both fields stay unset and no user lookup runs.
			proposalDto.setUnderWritingCode(strUserCode);
			PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
			proposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());
		}
		// Each call returns a freshly built DTO, and nothing from the build is kept on this
		// instance.
		return proposalDto;
	}

	// 构造请求头参数及接口代码
	private ZHRequestDTO dealZHRequest(String strCertiType, String strClassCode, String strRiskCode, String strBusinessNo, String strEndorType)
			throws Exception {
		// The message id is whatever business number the caller passes: the proposal number from
		// preTParameter, or the endorsement number from the endorsement builders. Request origin
		// and system id are fixed literals, and only the page code depends on a lookup.
		ZHRequestDTO zhRequestDto = new ZHRequestDTO();
		BLPrpWebSource blPrpWebSource = new BLPrpWebSource();
		String strPrpWebSourceCon = "";
		String strPageCode = "";
		// 消息编号
		zhRequestDto.setMessageId(strBusinessNo);
		// 请求时间
		SimpleDateFormat sdfRequest = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Formatting to whole seconds with the HH pattern and parsing back drops the milliseconds.
		// For example, a clock reading 10:15:30.789 is stored as 10:15:30.000.
		zhRequestDto.setReqeustDate(sdfRequest.parse(sdfRequest.format(new Date())));
		// 请求来源
		zhRequestDto.setRequestOrigin("ZH001");
		// 系统编号
		zhRequestDto.setSystemId("VEST01");

		// "T" matches on class, risk and certificate type. "E" matches on class, endorsement type
		// and certificate type. Any other certificate type leaves the condition empty.
		if ("T".equals(strCertiType)) {
			strPrpWebSourceCon = " CLASSCODE = '" + escapeSqlValue(strClassCode) + "' AND RISKCODE = '" + escapeSqlValue(strRiskCode) + "' AND CERTITYPE = '" + escapeSqlValue(strCertiType)
					+ "' AND VALIDSTATUS = '1'";
		} else if ("E".equals(strCertiType)) {
			strPrpWebSourceCon = " CLASSCODE = '" + escapeSqlValue(strClassCode) + "' AND ENDORTYPE = '" + escapeSqlValue(strEndorType) + "' AND CERTITYPE = '" + escapeSqlValue(strCertiType)
					+ "' AND VALIDSTATUS = '1'";
		}
		// findPageCode is called even when neither branch matched, in which case it receives the
		// empty condition. Its result alone decides between the stored code and the fallback
		// below.
		strPageCode = blPrpWebSource.findPageCode(strPrpWebSourceCon);
		// If no page code is found (null or empty), the fixed code ZHPN06 is used.
		if (strPageCode != null && !"".equals(strPageCode)) {
			zhRequestDto.setPageCode(strPageCode);
		} else {
			zhRequestDto.setPageCode("ZHPN06");
		}

		// A fresh header object is returned on each call, so the two DTOs of one endorsement each
		// get their own instance.
		return zhRequestDto;
	}

	// 构造核保参数
	public ProposalDTO preEParameter(String strCertiType, String strEndorType, String strEndorseNo, String strDLComCode, String strUserCode)
			throws Exception {
		// 定义输出参数
		ProposalDTO proposalDto = new ProposalDTO();
		// 数据获取参数定义
		DBPrpPhead dbPrpPhead = new DBPrpPhead();
		// The endorsement build rests on four reads. The head is loaded by endorsement number, the
		// after-change main (CPmain) and its renewal by the head's policy number, and the
		// before-change main (Pmain) by endorsement number. Most policy fields below repeat
		// preTParameter's mapping but read from dbPrpCPmain.
		DBPrpPmain dbPrpPmain = new DBPrpPmain();
		DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
		new BLPrpCPengage();
		DBPrpCPrenewal dbPrpCPrenewal = new DBPrpCPrenewal();
		new BLPrpCPmainLoan();
		new BLPrpCPmainLiab();
		BLPrpCPmainCasualty blPrpCPmainCasualty = new BLPrpCPmainCasualty();
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		// 险种代码
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		BLPrpDclass blPrpDclass = new BLPrpDclass();
		String strClassCode = "";
		String strRiskCode = "";
		String strLanguage = "";
		String strBusinessType = "";
		String strBusinessType1 = "";
		String strBusinessNature = "";
		String strPaymentType = "";
		String strPaymentTypeCN = "";
		String strComCode = "";
		String strPolicyNo = "";
		String strBusinessProvinceName = "";
		String strBusinessTownName = "";
		String strBusinessCountyName = "";
		String strBusinessAreaName = "";
		String strEndorseType = "";
		double douPremiumB = 0;
		double douPremiumE = 0;
		double douDisRate = 0;
		double douDisValue = 0;
		double douDisFee = 0;
		String strPrpPtextCon = "";
		String strPrpDagentCon = "";
		String strPrpEngageCon = "";
		String strPrpMainLoanCon = "";
		String strPrpMainLiabCon = "";
		String strPrpCommissionCon = "";
		String strPrpMainCasualtyCon = "";
		// 数据获取
			// 代理机构期限起期、止期
		BLPrpDagent blPrpDagent = new BLPrpDagent();
			// 机构信息
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
			// 机构
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
			// 批改费用信息
		BLPrpCommission blPrpCommission = new BLPrpCommission();
			// 代理业务协议编码
		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
		BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();
		// 查询核心批改表
		dbPrpPhead.getInfo(strEndorseNo);
		// Every later lookup keys on this policy number, so the head must load first.
		strPolicyNo = dbPrpPhead.getPolicyNo();
		// 查询核心批改后
		dbPrpCPmain.getInfo(strPolicyNo);
		// 查询核心批改前
		dbPrpPmain.getInfo(strEndorseNo);
		// 查询核心批改后续保
		dbPrpCPrenewal.getInfo(strPolicyNo);
		// ---------------------- 业务相关数据
		// 险类代码
		strClassCode = dbPrpCPmain.getClassCode();
		// 险类代码的翻译
		proposalDto.setInsuranceClass(strClassCode);
		// From here the policy fields mirror preTParameter, with dbPrpCPmain as the source and
		// PolicyNo set in place of ProposalNo. Group type and name, WXChannelCode and IsOnline are
		// not set on this path.
		proposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
		// 险种代码
		strRiskCode = dbPrpCPmain.getRiskCode();
		proposalDto.setInsuranceType(strRiskCode);
		proposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
		// 机构层次代码
		proposalDto.setOrgCode(strDLComCode);
		// 机构级别
		dbPrpDcompany.getInfo(strDLComCode);
		proposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
		// 保单号
		proposalDto.setPolicyNo(strPolicyNo);
		// 合同号
		proposalDto.setAgreementCode(dbPrpCPmain.getContractNo());
		// 业务大类
		strBusinessType = dbPrpCPmain.getBusinessType();
		proposalDto.setBusinessType(strBusinessType);
		proposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true));
		// 业务小类
		strBusinessType1 = dbPrpCPmain.getBusinessType1();
		proposalDto.setPolType(strBusinessType1);
		proposalDto.setPolTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true));
		// 是否续保
		if (dbPrpCPrenewal.getCount(" POLICYNO = '" + escapeSqlValue(strPolicyNo) + "' ") > 0) {
			// Renewal is counted by POLICYNO against the after-change renewal table, and the old
			// policy number comes from the row loaded by dbPrpCPrenewal.getInfo.
			proposalDto.setRenewalFlag("续保");
			proposalDto.setOldPolicyNoRenewal(dbPrpCPrenewal.getOldPolicyNo());
		} else {
			proposalDto.setRenewalFlag("非续保");
		}
		// 团单协议号
		proposalDto.setGroupTreatyCode(dbPrpCPmain.getGroupNo());
		// 管理机构
		strComCode = dbPrpCPmain.getComCode();
		proposalDto.setDeptCode(strComCode);
		proposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));
		// 业务员/操作人代码
		proposalDto.setOperatorCode(dbPrpCPmain.getHandler1Code());
		// 业务来源
		strBusinessNature = dbPrpCPmain.getBusinessNature();
		proposalDto.setBusinessNature(strBusinessNature);
		proposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true));
		// 中介代码
		proposalDto.setBrokerCode(dbPrpCPmain.getAgentCode());
		// 核心协议号，协议号
		proposalDto.setAgencyDealCode(dbPrpCPmain.getAgreementNo());
		// 是否已通过第三方渠道
		proposalDto.setIsPassThirdParty(dbPrpCPmain.getThirdKnow());
		if("1".equals(dbPrpCPmain.getThirdKnow())){
			proposalDto.setIsPassThirdPartyCN("是");
		}else if("2".equals(dbPrpCPmain.getThirdKnow())){
			proposalDto.setIsPassThirdPartyCN("否");
		}else if("0".equals(dbPrpCPmain.getThirdKnow())){
			proposalDto.setIsPassThirdPartyCN("请选择");
		}
		// 特权比例
		if (dbPrpCPmain.getDiscount() != null && !"".equals(dbPrpCPmain.getDiscount())) {
			proposalDto.setPrivilegeRatio(Double.parseDouble(dbPrpCPmain.getDiscount()));
		}
		// 参保人数
		if (dbPrpCPmain.getSumQuantity() != null && !"".equals(dbPrpCPmain.getSumQuantity())) {
			proposalDto.setInsuranceNumber(Long.parseLong(dbPrpCPmain.getSumQuantity()));
			proposalDto.setInsuredTotalPeopleNumber(Long.parseLong(dbPrpCPmain.getSumQuantity()));
		}
		// 保单受益人 
		proposalDto.setDeadInsured(dbPrpCPmain.getAllinsFlag());
		if("2".equals(dbPrpCPmain.getAllinsFlag())){
			proposalDto.setDeadInsuredCN("法定受益人");
		}else if("4".equals(dbPrpCPmain.getAllinsFlag())){
			proposalDto.setDeadInsuredCN("受益人详见被保险人名册");
		}
		// 被保险人总人数
		// 查询核心主表--意外伤害险
		strPrpMainCasualtyCon = " POLICYNO = '" + escapeSqlValue(strPolicyNo) + "' ";
		// Casualty rows are looked up by policy number in the after-change table, and only the
		// first row's UnitCount is used.
		blPrpCPmainCasualty.query(strPrpMainCasualtyCon);
		if (blPrpCPmainCasualty.getSize() > 0) {
			PrpCPmainCasualtySchema prpCPmainCasualtySchema = new PrpCPmainCasualtySchema();
			prpCPmainCasualtySchema = blPrpCPmainCasualty.getArr(0);
			// 单位参保人数
			if (prpCPmainCasualtySchema.getUnitCount() != null && !"".equals(prpCPmainCasualtySchema.getUnitCount())) {
				proposalDto.setUnitsTotalPeopleNumber(Long.parseLong(prpCPmainCasualtySchema.getUnitCount()));
			}
		}
		// 是否为团体保险
		proposalDto.setAttributeC(dbPrpCPmain.getGroupFlag());
		// 实际业务员代码
		proposalDto.setRealityOperatorCode(dbPrpCPmain.getHandlerCode());
		// 保险起期
		proposalDto.setInsuranceStartDate(sdf.parse(dbPrpCPmain.getStartDate() + " 00:00:00"));
		// 保险止期
		proposalDto.setInsuranceEndDate(sdf.parse(dbPrpCPmain.getEndDate() + " 24:00:00"));
		// 投保日期
		if (dbPrpCPmain.getOperateDate() != null && !"".equals(dbPrpCPmain.getOperateDate())) {
			proposalDto.setProposalDate(sdf.parse(dbPrpCPmain.getOperateDate() + " 00:00:00"));
		}
		// 签单日期
		if (dbPrpCPmain.getSignDate() != null && !"".equals(dbPrpCPmain.getSignDate())) {
			proposalDto.setMakeDate(sdf.parse(dbPrpCPmain.getSignDate() + " 00:00:00"));
		}
		// 保险金额
		if (dbPrpCPmain.getSumAmount() != null && !"".equals(dbPrpCPmain.getSumAmount())) {
			proposalDto.setSumInsured(Double.parseDouble(dbPrpCPmain.getSumAmount()));
		}
		// 保单保费
		if (dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())) {
			proposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCPmain.getSumPremium()));
		}
		// 司法管辖
		proposalDto.setJudicialAdminister(dbPrpCPmain.getJudicalScope());
		if("1".equals(dbPrpCPmain.getJudicalScope())){
			proposalDto.setJudicialAdministerCN("中华人民共和国管辖(港澳台除外)");
		}
		// 合同争议解决方式
		proposalDto.setContractDisputeSolution(dbPrpCPmain.getArgueSolution());
		if("1".equals(dbPrpCPmain.getArgueSolution())){
			proposalDto.setContractDisputeSolutionCN("诉讼");
		}else if("2".equals(dbPrpCPmain.getArgueSolution())){
			proposalDto.setContractDisputeSolutionCN("仲裁");
		}
		// 代理机构代码
		if (dbPrpCPmain.getAgentCode() != null && !"".equals(dbPrpCPmain.getAgentCode())) {
			// Same agent lookup as in preTParameter, keyed by the agent code of the after-change
			// main, with the same blank and literal null checks on the dates.
			strPrpDagentCon = " AGENTCODE = '" + escapeSqlValue(dbPrpCPmain.getAgentCode()) + "'";
			blPrpDagent.query(strPrpDagentCon);
			if (blPrpDagent.getSize() > 0) {
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);
				// 代理机构期限起期
				if (prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate()) && !"null".equals(prpDagentSchema.getCreStartDate())) {
					proposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() + " 00:00:00"));
				}
				// 代理机构期限止期
				if (prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate()) && !"null".equals(prpDagentSchema.getCreEndDate())) {
					proposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() + " 00:00:00"));
				}
			}
		}
		// 代理业务协议编码
		if (dbPrpCPmain.getAgreementNo() != null && !"".equals(dbPrpCPmain.getAgreementNo())) {
			PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCPmain.getAgreementNo());
			// 协议编号起期
			if (prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate())) {
				proposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() + " 00:00:00"));
			}
			// 协议编号止期
			if (prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate())) {
				proposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00"));
			}
		}
		// 创建业务员/编制人员
		proposalDto.setOperator(dbPrpCPmain.getOperatorCode());
		// 创建时间
		if (dbPrpCPmain.getInputDate() != null && !"".equals(dbPrpCPmain.getInputDate())) {
			proposalDto.setOperateDate(sdf.parse(dbPrpCPmain.getInputDate() + " 00:00:00"));
		}
		// 最近修改时间
		if (dbPrpCPmain.getUpdateDate() != null && !"".equals(dbPrpCPmain.getUpdateDate())) {
			proposalDto.setNearestModificationDate(sdf.parse(dbPrpCPmain.getUpdateDate() + " 00:00:00"));
		}
		// 最近修改人
		proposalDto.setNearestModificater(dbPrpCPmain.getUpdaterCode());
		// 业务外勤录入人员建议
		proposalDto.setOutPeopleSuggestion(dbPrpCPmain.getRemark());
		// 共保标记  
		proposalDto.setUniteCommonKeepSign(dbPrpCPmain.getCoinsFlag());
		// 非联/共保="0"，主共保="1";从共保="2";主联保="3";从联保="4" 
		if(dbPrpCPmain.getCoinsFlag().equals("0")){
			// Same CoinsFlag mapping as the proposal path, and the same need for a non-null flag
			// on the after-change main.
			proposalDto.setUniteCommonKeepSignCN("非联/共保");
		}else if(dbPrpCPmain.getCoinsFlag().equals("1")){
			proposalDto.setUniteCommonKeepSignCN("主共保");
		}else if(dbPrpCPmain.getCoinsFlag().equals("2")){
			proposalDto.setUniteCommonKeepSignCN("从共保");
		}else if(dbPrpCPmain.getCoinsFlag().equals("3")){
			proposalDto.setUniteCommonKeepSignCN("主联保");
		}else if(dbPrpCPmain.getCoinsFlag().equals("4")){
			proposalDto.setUniteCommonKeepSignCN("从联保");
		}

		// 修改归属机构编码
		proposalDto.setCorrectDeptCode(dbPrpPhead.getComCode());
		// 修改归属机构名称
		proposalDto.setCorrectDeptName(blPrpDcompany.translateCode(dbPrpPhead.getComCode(), true));
		// 修改日期
		if (dbPrpPhead.getEndorDate() != null && !"".equals(dbPrpPhead.getEndorDate())) {
			// The correction fields come from the endorsement head. Its ComCode is stored as
			// CorrectDeptCode and translated for CorrectDeptName, and EndorDate and ValidDate are
			// parsed only when non-blank.
			proposalDto.setCorrectDate(sdf.parse(dbPrpPhead.getEndorDate() + " 00:00:00"));
		}
		// 修改人姓名
		proposalDto.setCorrectMan(dbPrpPhead.getAppliName());
		// 生效日期
		if (dbPrpPhead.getValidDate() != null && !"".equals(dbPrpPhead.getValidDate())) {
			proposalDto.setCorrectEffectiveDate(sdf.parse(dbPrpPhead.getValidDate() + " 00:00:00"));
		}
		// 修改方式
		strEndorseType = dbPrpPhead.getEndorseType() == null ? "" : dbPrpPhead.getEndorseType();
		// A null EndorseType becomes an empty string, so CorrectWay receives a non-null value.
		proposalDto.setCorrectWay(strEndorseType);
		// 修改原因
		proposalDto.setCorrectReason(dbPrpPhead.getEndorseMessage());
		// 修改内容
		strPrpPtextCon = " ENDORSENO = '" + escapeSqlValue(strEndorseNo) + "' AND POLICYNO = '" + escapeSqlValue(strPolicyNo) + "' ORDER BY LINENO";
		// ORDER BY LINENO follows the escaped keys, so the text rows come back in line order for
		// the join below.
		blPrpPtext.query(strPrpPtextCon);
		String strCorrectText = "";
		for (int i = 0; i < blPrpPtext.getSize(); i++) {
			strCorrectText = strCorrectText + blPrpPtext.getArr(i).getEndorseText();
		}
		// The rows are joined with no separator. Next, both SumPremium values are parsed without a
		// blank check, so Pmain and CPmain must both hold numeric premiums. For example, a before
		// premium of 1200 and an after premium of 1500 give ExpirePremium 1500 and UnexpirePremium
		// 300.
		proposalDto.setCorrectText(strCorrectText);
		// 批改单号
		proposalDto.setCorrectCode(strEndorseNo);
		// 批改前保费
		douPremiumB = Double.parseDouble(dbPrpPmain.getSumPremium());
		// 批改后保费
		douPremiumE = Double.parseDouble(dbPrpCPmain.getSumPremium());
		// 批改后保费
		proposalDto.setExpirePremium(douPremiumE);
		// 批改前后保费差额
		proposalDto.setUnexpirePremium(douPremiumE - douPremiumB);
		// 出单机构
		proposalDto.setOutBillOrganization(dbPrpPhead.getMakeCom());
		// 修改业务员/编制人
		proposalDto.setCorrectManagerCode(dbPrpPhead.getHandlerCode());
		// 修改操作人员
		proposalDto.setCorrectOperatorCode(dbPrpPhead.getOperatorCode());
		// 录入日期
		if (dbPrpPhead.getInputDate() != null && !"".equals(dbPrpPhead.getInputDate())) {
			proposalDto.setInDate(sdf.parse(dbPrpPhead.getInputDate() + " 00:00:00"));
		}
		// 审核标志
		if ("0".equals(dbPrpPhead.getUnderWriteFlag())) {
			// 初始值
			proposalDto.setExamineFlag("初始值");
		} else if ("2".equals(dbPrpPhead.getUnderWriteFlag())) {
			// 不通过
			proposalDto.setExamineFlag("不通过");
		}
		// 特殊变更类型
		if ("21".equals(dbPrpPhead.getEndorType()) || "03".equals(dbPrpPhead.getEndorType()) || "19".equals(dbPrpPhead.getEndorType())
				|| "14".equals(dbPrpPhead.getEndorType())) {
			// SpecialCorrectType is set only for head EndorType "21", "03", "19" or "14",
			// translated through the EndorType code list. Every other type leaves it unset. The
			// nearby ExamineFlag is likewise set only for UnderWriteFlag "0" or "2".
			proposalDto.setSpecialCorrectType(blPrpDcode.translateCode("EndorType", dbPrpPhead.getEndorType(), true));
		}

		// 保单印刷号
		proposalDto.setPolicyPrintCode(dbPrpPhead.getPrintNo());
		// 批单印刷号
		proposalDto.setCorrectPrintCode(dbPrpPhead.getPrintNo());
		// 手续费计算方式  费用比例
		if (dbPrpCPmain.getDisRate() != null && !"".equals(dbPrpCPmain.getDisRate())) {
			douDisRate = Double.parseDouble(dbPrpCPmain.getDisRate());
			// When DisRate is blank, douDisRate keeps its initial 0 and ProcedureRatio is not set.
			// The amount below is still computed, and it comes out as 0.
			proposalDto.setProcedureRatio(douDisRate);
		}
		// 手续费额度
		if (dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())) {
			// DisRate is a percentage. For example, a premium of 1000 at rate 15 gives 1000 × 15 /
			// 100 = 150, stored as 150.00.
			douDisValue = Double.parseDouble(dbPrpCPmain.getSumPremium()) * douDisRate / 100;
			proposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue)));
		}
		// 费用调整金额
		strPrpCommissionCon = " CERTINO = '" + escapeSqlValue(strEndorseNo) + "' ";
		blPrpCommission.query(strPrpCommissionCon);
		// Sums DisFee over every commission row whose CERTINO is the endorsement number, skipping
		// blank values. For example, rows of 20.5, blank and 10 give 30.5.
		for (int i = 0; i < blPrpCommission.getSize(); i++) {
			PrpCommissionSchema prpCommissionSchema = new PrpCommissionSchema();
			prpCommissionSchema = blPrpCommission.getArr(i);
			if (prpCommissionSchema.getDisFee() != null && !"".equals(prpCommissionSchema.getDisFee())) {
				douDisFee = douDisFee + Double.parseDouble(prpCommissionSchema.getDisFee());
			}
		}
		// ProcedureChange is set even when no commission rows match, and it then carries 0.
		proposalDto.setProcedureChange(douDisFee);
		// 批改类型
		proposalDto.setAttributeB(strEndorType);

		// 批改中投保人信息
		ILogZhEParPre iLogZhEParPre = new ILogZhEParPre();
		ILogZhGParPre iLogZhGParPre = new ILogZhGParPre();
		ApplicantDTO applicantDto = new ApplicantDTO();
		// Each ILogZhEParPre helper is called with the policy number and the marker "end".
		// dealECorrectProposal makes the same calls with "before", so the two DTOs differ in that
		// marker and in their main-table source.
		applicantDto = iLogZhEParPre.dealEApplicant(strRiskCode, strPolicyNo, "end");
		proposalDto.setApplicantOBJ(applicantDto);

		// 批改中被保险人信息
		InsuredDTO insuredDto = new InsuredDTO();
		insuredDto = iLogZhEParPre.dealEInsured(strPolicyNo, "end");
		proposalDto.setInsuredOBJ(insuredDto);

		// 批改中被保险人被保险财产存放地址信息
		List<InsuredAssetsReposeAddressDTO> listInsuredAssetsReposeAddress = new ArrayList<InsuredAssetsReposeAddressDTO>();
		listInsuredAssetsReposeAddress = iLogZhEParPre.dealEInsuredAssetsReposeAddress(strPolicyNo, "end");
		proposalDto.setInsuredAssetsReposeAddressOBJLIST(listInsuredAssetsReposeAddress);

		// 影像信息
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		// The image and group lists are keyed by policy number here and in dealECorrectProposal,
		// with the same arguments, so both DTOs get lists from identical calls.
		listImageInformation = iLogZhGParPre.dealImageInformation(strPolicyNo);
		proposalDto.setImageInformationOBJLIST(listImageInformation);

		// 团体信息
		List<GroupInformationDTO> listGroupInformation = new ArrayList<GroupInformationDTO>();
		listGroupInformation = iLogZhGParPre.dealGroupInformation(strPolicyNo, strCertiType);
		proposalDto.setGroupInformationOBJLIST(listGroupInformation);

		// 批改中主被保险人
		List<MainInsureDTO> listMainInsure = new ArrayList<MainInsureDTO>();
		listMainInsure = iLogZhEParPre.dealEMainInsure(strPolicyNo, strRiskCode, "end");
		proposalDto.setMainInsureOBJLIST(listMainInsure);

		// 批改中币别信息
		CoinTypeInfoDTO coinTypeInfoDto = new CoinTypeInfoDTO();
		coinTypeInfoDto = iLogZhEParPre.dealECoinTypeInfo(strPolicyNo, "end");
		proposalDto.setCoinTypeInfoOBJ(coinTypeInfoDto);

		// 批改中收费进度
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		// PayTimes comes from the after-change main, while dealECorrectProposal passes the issued
		// policy main's PayTimes.
		listChargeScheduleEOForService = iLogZhEParPre.dealEChargeScheduleEOForService(strPolicyNo,dbPrpCPmain.getPayTimes(), "end");
		proposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);

		// 批改中特约信息
		List<SpecialTermItemListDTO> listSpecialTermItem = new ArrayList<SpecialTermItemListDTO>();
		listSpecialTermItem = iLogZhEParPre.dealESpecialTermItemList(strRiskCode, strPolicyNo, "end");
		proposalDto.setSpecialTermItemListOBJLIST(listSpecialTermItem);

		// 批改中费用信息
		CostInfoDTO costInfoDto = new CostInfoDTO();
		costInfoDto = iLogZhEParPre.dealECostInfo(strPolicyNo, strRiskCode, "end");
		proposalDto.setCostInfoOBJ(costInfoDto);

		// 注销批改
		if ("21".equals(strEndorType)) {
			// Repeal plans are built only when the caller's strEndorType is "21". This test uses
			// the parameter, whereas SpecialCorrectType above tests the head's own EndorType.
			List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
			listRepealPlans = iLogZhEParPre.dealERepealPlans(strPolicyNo, strEndorseNo, "end");
			proposalDto.setRepealPlansOBJLIST(listRepealPlans);
		}

		// 批单对象
		CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
		// The nested object carries the policy as it stood before the change, built from the Cmain
		// tables and the "before" snapshots.
		correctProposalDto = dealECorrectProposal(strCertiType, strPolicyNo, strEndorType, strEndorseNo, strDLComCode);
		// dealECorrectProposal performs its own full set of lookups and calls dealZHRequest
		// itself, so each endorsement build produces two headers with the same message id and
		// page-code lookup.
		proposalDto.setCorrectProposalOBJ(correctProposalDto);

		// 请求头信息
		ZHRequestDTO zhRequestDto = new ZHRequestDTO();
		// The endorsement number is the message id, and strEndorType selects the page code when
		// the certificate type is "E".
		zhRequestDto = dealZHRequest(strCertiType, strClassCode, strRiskCode, strEndorseNo, strEndorType);
		proposalDto.setZhRequestOBJ(zhRequestDto);

		// 核保人代码
		if (strUserCode != null && !"".equals(strUserCode)) {
			// Same underwriter handling as the proposal path: both fields are set only when a
			// non-empty user code is given.
			proposalDto.setUnderWritingCode(strUserCode);
			PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
			proposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());
		}
		return proposalDto;
	}
	
	// 构造批单类参数
	public CorrectProposalDTO dealECorrectProposal(String strCertiType, String strPolicyNo, String strEndorType, String strEndorseNo,
			String strDLComCode) throws Exception {
		// 批单对象
		CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
		// 数据获取参数定义
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		// Rebuilds the policy fields from the issued policy tables (Cmain, Crenewal,
		// CmainCasualty), keyed by policy number, and attaches the "before" snapshots from the
		// helpers. It sets no endorsement-head fields, no premium difference and no commission
		// sum, and the caller passes the endorsement type and number through.
		new BLPrpCengage();
		DBPrpCrenewal dbPrpCrenewal = new DBPrpCrenewal();
		new BLPrpCmainLoan();
		new BLPrpCmainLiab();
		BLPrpCmainCasualty blPrpCmainCasualty = new BLPrpCmainCasualty();
		new BLPrpPtext();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		// 险种代码
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		BLPrpDclass blPrpDclass = new BLPrpDclass();
		String strClassCode = "";
		String strRiskCode = "";
		String strLanguage = "";
		String strBusinessType = "";
		String strBusinessType1 = "";
		String strBusinessNature = "";
		String strPaymentType = "";
		String strPaymentTypeCN = "";
		String strComCode = "";
		String strBusinessProvinceName = "";
		String strBusinessTownName = "";
		String strBusinessCountyName = "";
		String strBusinessAreaName = "";
		String strEndorseType = "";
		double douPremiumB = 0;
		double douPremiumE = 0;
		double douDisRate = 0;
		double douDisValue = 0;
		double douDisFee = 0;
		String strPrpPtextCon = "";
		String strPrpDagentCon = "";
		String strPrpEngageCon = "";
		String strPrpMainLoanCon = "";
		String strPrpMainLiabCon = "";
		String strPrpCommissionCon = "";
		String strPrpMainCasualtyCon = "";
		// 数据获取
		// 代理机构期限起期、止期
		BLPrpDagent blPrpDagent= new BLPrpDagent();
		//机构信息
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		//机构
		BLPrpDcompany blPrpDcompany= new BLPrpDcompany();
		//批改费用信息
		new BLPrpCommission();
		// 代理业务协议编码
		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();

		// 查询保单主表
		dbPrpCmain.getInfo(strPolicyNo);
		// 查询保单续保表
		dbPrpCrenewal.getInfo(strPolicyNo);
		// ---------------------- 业务相关数据
		// 险类代码
		strClassCode = dbPrpCmain.getClassCode();
		// 险类代码的翻译
		correctProposalDto.setInsuranceClass(strClassCode);
		// Field mapping matches preEParameter's policy section, with dbPrpCmain as the source in
		// place of dbPrpCPmain.
		correctProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
		// 险种代码
		strRiskCode = dbPrpCmain.getRiskCode();
		correctProposalDto.setInsuranceType(strRiskCode);
		correctProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
		// 机构层次代码
		correctProposalDto.setOrgCode(strDLComCode);
		// 机构级别
		dbPrpDcompany.getInfo(strDLComCode);
		correctProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
		// 保单号
		correctProposalDto.setPolicyNo(strPolicyNo);
		// 合同号
		correctProposalDto.setAgreementCode(dbPrpCmain.getContractNo());
		// 业务大类
		strBusinessType = dbPrpCmain.getBusinessType();
		correctProposalDto.setBusinessType(strBusinessType);
		correctProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true));
		// 业务小类
		strBusinessType1 = dbPrpCmain.getBusinessType1();
		correctProposalDto.setPolType(strBusinessType1);
		correctProposalDto.setPolTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true));
		// 是否续保
		if (dbPrpCrenewal.getCount(" POLICYNO = '" + escapeSqlValue(strPolicyNo) + "' ") > 0) {
			// Renewal is counted by POLICYNO in the issued policy renewal table, and the old
			// policy number comes from the row loaded by dbPrpCrenewal.getInfo.
			correctProposalDto.setRenewalFlag("续保");
			correctProposalDto.setOldPolicyNoRenewal(dbPrpCrenewal.getOldPolicyNo());
		} else {
			correctProposalDto.setRenewalFlag("非续保");
		}
		// 团单协议号
		correctProposalDto.setGroupTreatyCode(dbPrpCmain.getGroupNo());
		// 管理机构
		strComCode = dbPrpCmain.getComCode();
		correctProposalDto.setDeptCode(strComCode);
		correctProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));
		// 业务员/操作人代码
		correctProposalDto.setOperatorCode(dbPrpCmain.getHandler1Code());
		// 业务来源
		strBusinessNature = dbPrpCmain.getBusinessNature();
		correctProposalDto.setBusinessNature(strBusinessNature);
		correctProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true));
		// 中介代码
		correctProposalDto.setBrokerCode(dbPrpCmain.getAgentCode());
		// 核心协议号，协议号
		correctProposalDto.setAgencyDealCode(dbPrpCmain.getAgreementNo());
		// 是否已通过第三方渠道
		correctProposalDto.setIsPassThirdParty(dbPrpCmain.getThirdKnow());
		if("1".equals(dbPrpCmain.getThirdKnow())){
			correctProposalDto.setIsPassThirdPartyCN("是");
		}else if("2".equals(dbPrpCmain.getThirdKnow())){
			correctProposalDto.setIsPassThirdPartyCN("否");
		}else if("0".equals(dbPrpCmain.getThirdKnow())){
			correctProposalDto.setIsPassThirdPartyCN("请选择");
		}
		// 特权比例
		if (dbPrpCmain.getDiscount() != null && !"".equals(dbPrpCmain.getDiscount())) {
			correctProposalDto.setPrivilegeRatio(Double.parseDouble(dbPrpCmain.getDiscount()));
		}
		// 参保人数
		if (dbPrpCmain.getSumQuantity() != null && !"".equals(dbPrpCmain.getSumQuantity())) {
			correctProposalDto.setInsuranceNumber(Long.parseLong(dbPrpCmain.getSumQuantity()));
			correctProposalDto.setInsuredTotalPeopleNumber(Long.parseLong(dbPrpCmain.getSumQuantity()));
		}
		// 保单受益人 
		correctProposalDto.setDeadInsured(dbPrpCmain.getAllinsFlag());
		if("2".equals(dbPrpCmain.getAllinsFlag())){
			correctProposalDto.setDeadInsuredCN("法定受益人");
		}else if("4".equals(dbPrpCmain.getAllinsFlag())){
			correctProposalDto.setDeadInsuredCN("受益人详见被保险人名册");
		}
		// 被保险人总人数
		// 查询核心主表--意外伤害险
		strPrpMainCasualtyCon = " POLICYNO = '" + escapeSqlValue(strPolicyNo) + "' ";
		// Only the first casualty row of the issued policy is read. With no rows,
		// UnitsTotalPeopleNumber stays unset.
		blPrpCmainCasualty.query(strPrpMainCasualtyCon);
		if (blPrpCmainCasualty.getSize() > 0) {
			PrpCmainCasualtySchema prpCmainCasualtySchema = new PrpCmainCasualtySchema();
			prpCmainCasualtySchema = blPrpCmainCasualty.getArr(0);
			// 单位参保人数
			if (prpCmainCasualtySchema.getUnitCount() != null && !"".equals(prpCmainCasualtySchema.getUnitCount())) {
				correctProposalDto.setUnitsTotalPeopleNumber(Long.parseLong(prpCmainCasualtySchema.getUnitCount()));
			}
		}
		// 是否为团体保险
		correctProposalDto.setAttributeC(dbPrpCmain.getGroupFlag());
		// 实际业务员代码
		correctProposalDto.setRealityOperatorCode(dbPrpCmain.getHandlerCode());
		// 保险起期
		correctProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCmain.getStartDate() + " 00:00:00"));
		// 保险止期
		correctProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCmain.getEndDate() + " 24:00:00"));
		// 投保日期
		if (dbPrpCmain.getOperateDate() != null && !"".equals(dbPrpCmain.getOperateDate())) {
			correctProposalDto.setProposalDate(sdf.parse(dbPrpCmain.getOperateDate() + " 00:00:00"));
		}
		// 签单日期
		if (dbPrpCmain.getSignDate() != null && !"".equals(dbPrpCmain.getSignDate())) {
			correctProposalDto.setMakeDate(sdf.parse(dbPrpCmain.getSignDate() + " 00:00:00"));
		}
		// 保险金额
		if (dbPrpCmain.getSumAmount() != null && !"".equals(dbPrpCmain.getSumAmount())) {
			correctProposalDto.setSumInsured(Double.parseDouble(dbPrpCmain.getSumAmount()));
		}
		// 保单保费
		if (dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())) {
			correctProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCmain.getSumPremium()));
		}
		// 司法管辖
		correctProposalDto.setJudicialAdminister(dbPrpCmain.getJudicalScope());
		if("1".equals(dbPrpCmain.getJudicalScope())){
			correctProposalDto.setJudicialAdministerCN("中华人民共和国管辖(港澳台除外)");
		}
		// 合同争议解决方式
		correctProposalDto.setContractDisputeSolution(dbPrpCmain.getArgueSolution());
		if("1".equals(dbPrpCmain.getArgueSolution())){
			correctProposalDto.setContractDisputeSolutionCN("诉讼");
		}else if("2".equals(dbPrpCmain.getArgueSolution())){
			correctProposalDto.setContractDisputeSolutionCN("仲裁");
		}
		// 代理机构代码
		if (dbPrpCmain.getAgentCode() != null && !"".equals(dbPrpCmain.getAgentCode())) {
			strPrpDagentCon = " AGENTCODE = '" + escapeSqlValue(dbPrpCmain.getAgentCode()) + "'";
			blPrpDagent.query(strPrpDagentCon);
			if (blPrpDagent.getSize() > 0) {
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);
				// 代理机构期限起期
				if (prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate()) && !"null".equals(prpDagentSchema.getCreStartDate())) {
					correctProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() + " 00:00:00"));
				}
				// 代理机构期限止期
				if (prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate()) && !"null".equals(prpDagentSchema.getCreEndDate())) {
					correctProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() + " 00:00:00"));
				}
			}
		}
		// 代理业务协议编码
		if (dbPrpCmain.getAgreementNo() != null && !"".equals(dbPrpCmain.getAgreementNo())) {
			PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCmain.getAgreementNo());
			// 协议编号起期
			if (prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate())) {
				correctProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() + " 00:00:00"));
			}
			// 协议编号止期
			if (prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate())) {
				correctProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00"));
			}
		}
		// 创建业务员/编制人员
		correctProposalDto.setOperator(dbPrpCmain.getOperatorCode());
		// 创建时间
		if (dbPrpCmain.getInputDate() != null && !"".equals(dbPrpCmain.getInputDate())) {
			correctProposalDto.setOperateDate(sdf.parse(dbPrpCmain.getInputDate() + " 00:00:00"));
		}
		// 最近修改时间
		if (dbPrpCmain.getUpdateDate() != null && !"".equals(dbPrpCmain.getUpdateDate())) {
			correctProposalDto.setNearestModificationDate(sdf.parse(dbPrpCmain.getUpdateDate() + " 00:00:00"));
		}
		// 最近修改人
		correctProposalDto.setNearestModificater(dbPrpCmain.getUpdaterCode());
		// 业务外勤录入人员建议
		correctProposalDto.setOutPeopleSuggestion(dbPrpCmain.getRemark());
		// 共保标记  
		correctProposalDto.setUniteCommonKeepSign(dbPrpCmain.getCoinsFlag());
		// 非联/共保="0"，主共保="1";从共保="2";主联保="3";从联保="4" 
		if(dbPrpCmain.getCoinsFlag().equals("0")){
			correctProposalDto.setUniteCommonKeepSignCN("非联/共保");
		}else if(dbPrpCmain.getCoinsFlag().equals("1")){
			correctProposalDto.setUniteCommonKeepSignCN("主共保");
		}else if(dbPrpCmain.getCoinsFlag().equals("2")){
			correctProposalDto.setUniteCommonKeepSignCN("从共保");
		}else if(dbPrpCmain.getCoinsFlag().equals("3")){
			correctProposalDto.setUniteCommonKeepSignCN("主联保");
		}else if(dbPrpCmain.getCoinsFlag().equals("4")){
			correctProposalDto.setUniteCommonKeepSignCN("从联保");
		}

		// 手续费计算方式  费用比例
		if (dbPrpCmain.getDisRate() != null && !"".equals(dbPrpCmain.getDisRate())) {
			// A blank DisRate leaves douDisRate at 0, so ProcedureRatio is skipped and the amount
			// below comes out as 0.
			douDisRate = Double.parseDouble(dbPrpCmain.getDisRate());
			correctProposalDto.setProcedureRatio(douDisRate);
		}
		// 手续费额度
		if (dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())) {
			// Uses the same percentage rule as preEParameter. For example, a premium of 2000 at
			// rate 5 gives 100.00. With no DisRate the result is 0.00.
			douDisValue = Double.parseDouble(dbPrpCmain.getSumPremium()) * douDisRate / 100;
			correctProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue)));
		}

		// 批改类型
		correctProposalDto.setAttributeB(strEndorType);

		// 批改前中投保人信息
		ILogZhEParPre iLogZhEParPre = new ILogZhEParPre();
		ILogZhGParPre iLogZhGParPre = new ILogZhGParPre();
		ApplicantDTO applicantDto = new ApplicantDTO();
		// Each helper here receives the marker "before" with the policy number, the counterpart of
		// the "end" calls in preEParameter.
		applicantDto = iLogZhEParPre.dealEApplicant(strRiskCode, strPolicyNo, "before");
		correctProposalDto.setApplicantOBJ(applicantDto);

		// 批改前中被保险人信息
		InsuredDTO insuredDto = new InsuredDTO();
		insuredDto = iLogZhEParPre.dealEInsured(strPolicyNo, "before");
		correctProposalDto.setInsuredOBJ(insuredDto);

		// 批改前中被保险人被保险财产存放地址信息
		List<InsuredAssetsReposeAddressDTO> listInsuredAssetsReposeAddress = new ArrayList<InsuredAssetsReposeAddressDTO>();
		listInsuredAssetsReposeAddress = iLogZhEParPre.dealEInsuredAssetsReposeAddress(strPolicyNo, "before");
		correctProposalDto.setInsuredAssetsReposeAddressOBJLIST(listInsuredAssetsReposeAddress);

		// 影像信息
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		listImageInformation = iLogZhGParPre.dealImageInformation(strPolicyNo);
		correctProposalDto.setImageInformationOBJLIST(listImageInformation);

		// 团体信息
		List<GroupInformationDTO> listGroupInformation = new ArrayList<GroupInformationDTO>();
		listGroupInformation = iLogZhGParPre.dealGroupInformation(strPolicyNo, strCertiType);
		correctProposalDto.setGroupInformationOBJLIST(listGroupInformation);

		// 批改前主被保险人
		List<MainInsureDTO> listMainInsure = new ArrayList<MainInsureDTO>();
		listMainInsure = iLogZhEParPre.dealEMainInsure(strPolicyNo, strRiskCode, "before");
		correctProposalDto.setMainInsureOBJLIST(listMainInsure);

		// 批改前中币别信息
		CoinTypeInfoDTO coinTypeInfoDto = new CoinTypeInfoDTO();
		coinTypeInfoDto = iLogZhEParPre.dealECoinTypeInfo(strPolicyNo, "before");
		correctProposalDto.setCoinTypeInfoOBJ(coinTypeInfoDto);

		// 批改前中收费进度
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		// The charge schedule takes PayTimes from the issued policy main, as loaded by
		// dbPrpCmain.getInfo at the top of this method.
		listChargeScheduleEOForService = iLogZhEParPre.dealEChargeScheduleEOForService(strPolicyNo,dbPrpCmain.getPayTimes(), "before");
		correctProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);

		// 批改前中特约信息
		List<SpecialTermItemListDTO> listSpecialTermItem = new ArrayList<SpecialTermItemListDTO>();
		listSpecialTermItem = iLogZhEParPre.dealESpecialTermItemList(strRiskCode, strPolicyNo, "before");
		correctProposalDto.setSpecialTermItemListOBJLIST(listSpecialTermItem);

		// 批改前中费用信息
		CostInfoDTO costInfoDto = new CostInfoDTO();
		costInfoDto = iLogZhEParPre.dealECostInfo(strPolicyNo, strRiskCode, "before");
		correctProposalDto.setCostInfoOBJ(costInfoDto);

		// 注销批改
		if ("21".equals(strEndorType)) {
			// As in preEParameter, repeal plans depend on the passed strEndorType being "21", here
			// with the "before" marker.
			List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
			listRepealPlans = iLogZhEParPre.dealERepealPlans(strPolicyNo, strEndorseNo, "before");
			correctProposalDto.setRepealPlansOBJLIST(listRepealPlans);
		}

		// 请求头信息
		ZHRequestDTO zhRequestDto = new ZHRequestDTO();
		// The arguments match preEParameter's header call, so both DTOs carry the endorsement
		// number as message id and resolve the same page code.
		zhRequestDto = dealZHRequest(strCertiType, strClassCode, strRiskCode, strEndorseNo, strEndorType);
		correctProposalDto.setZhRequestOBJ(zhRequestDto);
		return correctProposalDto;
	}

	// 转义条件语句中字符串常量内的单引号
	private static String escapeSqlValue(String value) {
		// Doubles each single quote so that a value stays inside its quoted literal. For example,
		// x'y becomes x''y. A null input returns null, and string concatenation then writes the
		// text null into the condition.
		return value == null ? null : value.replace("'", "''");
	}
}
