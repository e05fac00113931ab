/*
 * Builds the outgoing freight-insurance message for a proposal or an endorsement by reading stored
 * proposal, policy and endorsement rows and copying them field by field into a FreightProposalDTO
 * and its nested DTOs. preTParameter handles a proposal number. preEParameter handles an
 * endorsement number, finds its policy through the endorsement head, and also nests a
 * CorrectProposalDTO that dealECorrectProposal builds from the policy row. Both paths turn codes
 * into Chinese labels, total the main-cover amounts from the plan list, get the sub-objects from
 * the ILogFreight helper classes and end by attaching dealFreightRequest's request header. Every
 * SQL condition built here quotes its values through sqlLiteral, and the two formatter fields are
 * shared by all methods of one instance.
 */
package com.zenralor.insurance.freight.dto;

import com.sylarix.platform.bl.facade.BLPrpDagreementFacade;
import com.sylarix.platform.bl.facade.BLPrpDuserFacade;
import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainCargo;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainConstruct;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCargo;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainConstruct;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.pg.BLPrpPtext;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainCargo;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainConstruct;
import com.sylarix.prpall.blsvr.tb.BLPrpWebSource;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPrenewal;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCrenewal;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmain;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.dbsvr.tb.DBPrpTrenewal;
import com.sylarix.prpall.schema.PrpCPmainCargoSchema;
import com.sylarix.prpall.schema.PrpCmainCargoSchema;
import com.sylarix.prpall.schema.PrpCommissionSchema;
import com.sylarix.prpall.schema.PrpTmainCargoSchema;
import com.sylarix.utiall.blsvr.BLPrpDagent;
import com.sylarix.utiall.blsvr.BLPrpDclass;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDrisk;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utiall.dbsvr.DBPrpDgroupInfo;
import com.sylarix.utiall.dbsvr.DBPrpDkind;
import com.sylarix.utiall.schema.PrpDagentSchema;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds no state apart from the two formatter fields, and every lookup object is created inside
 * the method that uses it, so each call starts from unloaded rows and one instance can build
 * several messages one after another.
 */
public class ILogFreightParameter {

	/**
	 * Turns stored date text with an appended time into Date values for every date field in the
	 * three builders. SimpleDateFormat keeps mutable parse state, so one instance of this class
	 * should not run these methods on several threads at the same time.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	/**
	 * Rounds fee amounts to two decimals before Double.parseDouble reads them back, so the default
	 * locale must write a dot as the decimal separator. Values below one lose the leading zero, as
	 * in .50, which parseDouble still reads as 0.5.
	 */
	private DecimalFormat df = new DecimalFormat("###.00");

	/**
	 * 投保出单操作
	 */
	public FreightProposalDTO preTParameter(String strCertiType, String strProposalNo, String strDLComCode, String strUserCode) throws Exception {
		// Fills the proposal message in a fixed order: load the proposal's main and renewal rows,
		// copy header fields and labels, add agent and agreement dates, cargo details,
		// helper-built sub-objects and main-cover totals, and attach the request header last.
		// strDLComCode only sets the organisation code, name and level, and strUserCode only sets
		// the underwriting fields. A date or amount that fails to parse throws, and no partial DTO
		// is returned.
		FreightProposalDTO freightProposalDto = new FreightProposalDTO();// 货运险统保单实体类

		DBPrpTmain dbPrpTmain = new DBPrpTmain();// 业务主信息表数据操作层
		BLPrpDcode blPrpDcode = new BLPrpDcode();// code表翻译
		DBPrpDkind dbPrpDkind = new DBPrpDkind();// 险别代码数据操作层
		DBPrpTrenewal dbPrpTrenewal = new DBPrpTrenewal();// 续保标示表数据操作层
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();// 机构数据操作层
		DBPrpDgroupInfo dgroupInfo = new DBPrpDgroupInfo();// 集团客户基本信息表数据操作层
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();// 险种代码
		BLPrpDclass blPrpDclass = new BLPrpDclass();// 险类代码
		BLPrpDagent blPrpDagent = new BLPrpDagent();// 代理人信息操作层
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();// 获取公司名称
		BLPrpTmainCargo blPrpTmainCargo = new BLPrpTmainCargo();// 存放货物信息
		BLPrpTmainConstruct blPrpTmainConstruct = new BLPrpTmainConstruct();// 存放保险公司信息
		// The agreement and user facades are created on each call like the other lookup objects,
		// so nothing loaded by an earlier call can leak into this one.
		BLPrpDagreementFacade blPrpDagreementFacade =new BLPrpDagreementFacade();



		BLPrpDuserFacade bLPrpDuserFacade =new BLPrpDuserFacade();


		// The T helper builds the proposal-side applicant, insured, plan, currency, charge,
		// convention and outlay objects. The G helper builds the co-insurance list and is the one
		// helper class this method shares with the endorsement path.
		ILogFreightTParPre iLogFreightTParPre = new ILogFreightTParPre();// 操作统保投保信息
		ILogFreightGParPre iLogFreightGParPre = new ILogFreightGParPre();// 操作统保联/共保信息
		ApplicantDTO applicantDto = new ApplicantDTO();// 投保人实体类
		InsuredDTO insuredDto = new InsuredDTO();// 被保人实体类
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();// 联/共保信息实体数组
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();// 险别信息实体数组
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();// 币种信息实体类
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();// 机构保费列表实体数组
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();// 特别约定列表实体数组
		OutlayDTO outlayDto = new OutlayDTO();// 经代理信息实体类
		FreightRequestDTO freightRequestDto = new FreightRequestDTO();// 来源系统和请求标识 实体类

		// Both loads are keyed on the proposal number and must run before any getter below,
		// because every getter reads the row these calls loaded.
		dbPrpTmain.getInfo(strProposalNo);
		dbPrpTrenewal.getInfo(strProposalNo);

		String strClassCode = "";// 保单险类
		String strRiskCode = "";// 险种
		String strLanguage = "";// 模式
		String strBusinessType = "";// 业务类型
		String strBusinessType1 = "";// 保单类型
		String strBusinessNature = "";// 保单业务性类
		String strPaymentType = "";// 缴费方式
		String strPaymentTypeCN = "";// 缴费方式
		String strComCode = "";// 部门代码
		String strPolicyNo = "";// 保单号
		String strBusinessProvinceName = "";// 经办省
		String strBusinessTownName = "";// 经办市
		String strBusinessCountyName = "";// 经办县
		String strBusinessAreaName = "";// 经办区域

		String strPrpDagentCon = "";// 代理人查询条件
		String strPrpTmainConstructCon = "";// 保单保险公司查询条件
		String strPrpTmainCargoCon = "";// 保单货物查询条件

		// Class and risk codes are kept in locals because the plan lookups, helper calls and
		// request header reuse them later.
		strClassCode = dbPrpTmain.getClassCode();
		freightProposalDto.setInsuranceClass(strClassCode);// 保单险类
		freightProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));// 保单险类中文
		strRiskCode = dbPrpTmain.getRiskCode();
		freightProposalDto.setInsuranceType(strRiskCode);// 险种代码
		freightProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));// 险种代码中文
		freightProposalDto.setOrgCode(strDLComCode);// 核心产品系统机构代码
		freightProposalDto.setOrgName(blPrpDcompany.translateCode(strDLComCode, true));// 核心产品系统机构名称
		// Loading the company row for the caller's organisation is what gives getComLevel a value
		// on the next line. A code with no row leaves the level as the unloaded object reports it.
		dbPrpDcompany.getInfo(strDLComCode);

		freightProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());// 机构类型

		freightProposalDto.setProposalCode(strProposalNo);// 商业险投保单号
		// The WeChat channel code, online flag and proposal code are set only on this proposal
		// path. The endorsement path sets the policy code instead.
		freightProposalDto.setWXChannelCode(dbPrpTmain.getWXChannelCode());// 微信渠道业务号
		freightProposalDto.setIsOnline(dbPrpTmain.getIsOnline());// 是否线上审核
		freightProposalDto.setAgreementCode(dbPrpTmain.getContractNo());// 协议代码
		strBusinessType = dbPrpTmain.getBusinessType();
		freightProposalDto.setBusinessType(strBusinessType);// 业务类型
		// The first argument picks the group of codes the value is translated against, so the same
		// raw value can get different labels under BusinessType0 and BusinessType1. Every
		// code-table translation in this class uses this three-argument form.
		freightProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true));// 业务类型中文
		strBusinessType1 = dbPrpTmain.getBusinessType1();
		freightProposalDto.setPolicyType(strBusinessType1);// 保单类型
		freightProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true));// 保单类型中文
		// The renewal label depends on how many renewal rows exist for this proposal, not on
		// whether getInfo above found a row. The old policy number is then read from the row
		// getInfo loaded.
		if (dbPrpTrenewal.getCount(" PROPOSALNO = '" + sqlLiteral(strProposalNo) + "' ") > 0) {
			freightProposalDto.setRenewalFlag("续保");// 是否续保
			freightProposalDto.setRenewalProposalCode(dbPrpTrenewal.getOldPolicyNo());// 原投保单号
		} else {
			freightProposalDto.setRenewalFlag("非续保");// 是否续保
		}
		// The group lookup runs only for a non-blank group number. With none, the test below reads
		// the unloaded object, and group type and name are copied only when both are non-null.
		if(dbPrpTmain.getGroupNo() != null && !"".equals(dbPrpTmain.getGroupNo())) {
			dgroupInfo.getInfo(dbPrpTmain.getGroupNo());
		}
		if(dgroupInfo != null && dgroupInfo.getGroupType() != null && dgroupInfo.getGroupName() != null) {
			freightProposalDto.setGroupType(dgroupInfo.getGroupType());// 集团客户类型
			freightProposalDto.setGroupName(dgroupInfo.getGroupName());// 集团客户名称
		}
		// The group number itself is copied in every case, even when it is blank or no group row
		// was found.
		freightProposalDto.setGroupTreatyCode(dbPrpTmain.getGroupNo());// 集团协议码
		strComCode = dbPrpTmain.getComCode();
		freightProposalDto.setDeptCode(strComCode);// 部门代码
		freightProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));// 部门代码中文
		// Three people codes are kept apart: Handler1Code becomes the operator code, HandlerCode
		// the actual operator, and OperatorCode further down the operator.
		freightProposalDto.setOperatorCode(dbPrpTmain.getHandler1Code());// 经办人代码
		strBusinessNature = dbPrpTmain.getBusinessNature();
		freightProposalDto.setBusinessNature(strBusinessNature);// 保单业务性类
		freightProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true));// 保单业务性类中文
		freightProposalDto.setBrokerCode(dbPrpTmain.getAgentCode());// 代理人代码
		freightProposalDto.setAgencyDealCode(dbPrpTmain.getAgreementNo());// 代理协议号
		strBusinessProvinceName = blPrpDcode.translateCode("BusinessZone", dbPrpTmain.getBusinessProvince(), true);
		strBusinessTownName = blPrpDcode.translateCode("BusinessZone", dbPrpTmain.getBusinessTown(), true);
		strBusinessCountyName = blPrpDcode.translateCode("BusinessZone", dbPrpTmain.getBusinessCounty(), true);
		strBusinessAreaName = dbPrpTmain.getBusinessAreaName();
		// The province, town and county labels and the area name are joined in that order with no
		// separator. Blank parts simply drop out, so a province and town with an empty county and
		// area give just the two labels run together.
		freightProposalDto.setOperatorPlace(strBusinessProvinceName+strBusinessTownName+strBusinessCountyName+strBusinessAreaName);// 经办地点
		freightProposalDto.setAttributeC(dbPrpTmain.getGroupFlag()); //个团标记
		freightProposalDto.setRealityOperatorCode(dbPrpTmain.getHandlerCode());// 实际经办人
		freightProposalDto.setIsPassThirdParty(dbPrpTmain.getThirdKnow());// 是否通过第三方
		// Only the codes 1, 2 and 0 get a Chinese label. Any other value leaves the label unset,
		// while the raw code is still copied above.
		if("1".equals(dbPrpTmain.getThirdKnow())){
			freightProposalDto.setIsPassThirdPartyCN("是");// 是否通过第三方中文
		}else if("2".equals(dbPrpTmain.getThirdKnow())){
			freightProposalDto.setIsPassThirdPartyCN("否");// 是否通过第三方中文
		}else if("0".equals(dbPrpTmain.getThirdKnow())){
			freightProposalDto.setIsPassThirdPartyCN("请选择");// 是否通过第三方中文
		}

		// Underwriting fields are filled only when a non-blank user code is passed. The facade
		// result is used directly, so the code must match a user record.
		if(strUserCode != null && !"".equals(strUserCode)){
			freightProposalDto.setUnderWritingCode(strUserCode);// 核保人代码
			PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
            freightProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());// 核保权限
		}
		// Cover starts at midnight at the start of the start date and ends at hour 24 of the end
		// date. SimpleDateFormat is lenient by default, so it accepts the out-of-range hour and
		// rolls it over to midnight of the following day. Unlike the optional dates further down,
		// both values are parsed without a blank check, so an empty or missing date makes parse
		// throw ParseException.
		freightProposalDto.setInsuranceStartDate(sdf.parse(dbPrpTmain.getStartDate()+" 00:00:00"));// 起保时间
		freightProposalDto.setInsuranceEndDate(sdf.parse(dbPrpTmain.getEndDate()+" 24:00:00"));// 终保时间

		// Agent licence dates come from the first agent row whose code matches, and any extra rows
		// are ignored. Each date is skipped when it is null, blank or the four-letter text null.
		// Otherwise it is parsed as midnight of that day.
		if(dbPrpTmain.getAgentCode() != null && !"".equals(dbPrpTmain.getAgentCode())) {
			strPrpDagentCon = (new StringBuilder(" AGENTCODE = '")).append(sqlLiteral(dbPrpTmain.getAgentCode())).append("'").toString();
			blPrpDagent.query(strPrpDagentCon);
			if(blPrpDagent.getSize() > 0) {
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);
				if(prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate())
						&& !"null".equals(prpDagentSchema.getCreStartDate())) {
					freightProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate()+" 00:00:00"));// 经代理机构执业证开始时间
				}
				if(prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate())
						&& !"null".equals(prpDagentSchema.getCreEndDate())) {
					freightProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate()+" 00:00:00"));// 经代理机构执业证结束时间
				}
			}
		}

		// Agreement start and end dates are read only when an agreement number is set. The facade
		// result is used without a null check, so the number must resolve to a record, and each
		// date is set only when non-blank.
		if(dbPrpTmain.getAgreementNo() != null && !"".equals(dbPrpTmain.getAgreementNo())) {
			PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpTmain.getAgreementNo());
			if(prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate())) {
				freightProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate()+" 00:00:00"));// 合作协议起期
			}
			if(prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate())) {
				freightProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate()+" 00:00:00"));// 合作协议终期
			}
		}

		// The remaining optional dates and amounts all follow one rule: a null or blank value
		// leaves the DTO field unset, and any other value must parse, either as a date with
		// midnight appended or as a decimal number.
		if(dbPrpTmain.getOperateDate() != null && !"".equals(dbPrpTmain.getOperateDate())) {
			freightProposalDto.setProposalDate(sdf.parse(dbPrpTmain.getOperateDate()+" 00:00:00"));// 投保日期
		}
		if(dbPrpTmain.getSignDate() != null && !"".equals(dbPrpTmain.getSignDate())) {
			freightProposalDto.setCreateBillDate(sdf.parse(dbPrpTmain.getSignDate()+" 00:00:00"));// 开始计费时间
		}
		if(dbPrpTmain.getSumAmount() != null && !"".equals(dbPrpTmain.getSumAmount())) {
			// Amounts are stored as text. A value such as 150000.5 becomes the double 150000.5,
			// and text that is not a number throws NumberFormatException.
			freightProposalDto.setSumInsured(Double.parseDouble(dbPrpTmain.getSumAmount()));// 总保额
		}
		if(dbPrpTmain.getSumPremium() != null && !"".equals(dbPrpTmain.getSumPremium())) {
			freightProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpTmain.getSumPremium()));// 总保费
		}
		freightProposalDto.setJudicialAdminister(dbPrpTmain.getJudicalScope());// 司法管辖
		freightProposalDto.setDisputeResolve(dbPrpTmain.getArgueSolution());// 争议解决方式
		// Dispute-resolution labels exist only for codes 1 and 2. Other codes keep just the raw
		// value copied above.
		if("1".equals(dbPrpTmain.getArgueSolution())){
			freightProposalDto.setDisputeResolveCN("诉讼");//争议解决方式中文
		}else if("2".equals(dbPrpTmain.getArgueSolution())){
			freightProposalDto.setDisputeResolveCN("仲裁");//争议解决方式中文
		}
		freightProposalDto.setOperator(dbPrpTmain.getOperatorCode());// 操作人
		if(dbPrpTmain.getInputDate() != null && !"".equals(dbPrpTmain.getInputDate())) {
			freightProposalDto.setOperateDate(sdf.parse(dbPrpTmain.getInputDate()+" 00:00:00"));// 操作日期
		}
		if(dbPrpTmain.getUpdateDate() != null && !"".equals(dbPrpTmain.getUpdateDate())) {
			freightProposalDto.setLastChangeDate(sdf.parse(dbPrpTmain.getUpdateDate()+" 00:00:00"));// 最后变更时间
		}
		// The last-changer code is copied even when the update date above is blank.
		freightProposalDto.setLastChangePeople(dbPrpTmain.getUpdaterCode());
		freightProposalDto.setDescribe(dbPrpTmain.getRemark());// 备注
		freightProposalDto.setUniteInsuredFlag(dbPrpTmain.getCoinsFlag());// 联共保标记
		// equals is called on the co-insurance flag itself, so the flag must be non-null or a
		// NullPointerException ends the build. Codes 0 to 4 each get a label, and any other code
		// leaves the label unset.
		if(dbPrpTmain.getCoinsFlag().equals("0")){
			freightProposalDto.setUniteInsuredFlagCN("非联/共保");//联共保标记中文
		}else if(dbPrpTmain.getCoinsFlag().equals("1")){
			freightProposalDto.setUniteInsuredFlagCN("主共保");//联共保标记中文
		}else if(dbPrpTmain.getCoinsFlag().equals("2")){
			freightProposalDto.setUniteInsuredFlagCN("从共保");//联共保标记中文
		}else if(dbPrpTmain.getCoinsFlag().equals("3")){
			freightProposalDto.setUniteInsuredFlagCN("主联保");//联共保标记中文
		}else if(dbPrpTmain.getCoinsFlag().equals("4")){
			freightProposalDto.setUniteInsuredFlagCN("从联保");//联共保标记中文
		}
		// Cargo details come from the first cargo row for the proposal, and with no row every
		// cargo field stays unset. Several message fields take columns with different names: the
		// inspection agent's address comes from EndDetailName, the phone from TransferBank and the
		// transport tool from BLNo.
		strPrpTmainCargoCon = (new StringBuilder(" PROPOSALNO = '")).append(sqlLiteral(strProposalNo)).append("'").toString();
		blPrpTmainCargo.query(strPrpTmainCargoCon);
		if(blPrpTmainCargo.getSize() > 0) {
			PrpTmainCargoSchema prpTmainCargoSchema = new PrpTmainCargoSchema();
			prpTmainCargoSchema =blPrpTmainCargo.getArr(0);
			freightProposalDto.setInventoryCode(prpTmainCargoSchema.getLadingNo());// 清单编号
			freightProposalDto.setBillNum(prpTmainCargoSchema.getInvoiceNo());// 发票号
			freightProposalDto.setCompactNum(prpTmainCargoSchema.getBargainNo());// 合同号
			freightProposalDto.setInspectAgent(prpTmainCargoSchema.getBLName());// 检验代理
			freightProposalDto.setInspectAgentAdd(prpTmainCargoSchema.getEndDetailName());// 检验代理地址
			freightProposalDto.setInspectAgentPhoneNum(prpTmainCargoSchema.getTransferBank());// 检验代理电话
			freightProposalDto.setPassPlace(prpTmainCargoSchema.getViaSiteName());// 途经地
			freightProposalDto.setToPlace(prpTmainCargoSchema.getEndSiteName());// 目的地
			freightProposalDto.setFormPlace(prpTmainCargoSchema.getStartSiteName());// 起运地
			freightProposalDto.setIndemnityPlace(prpTmainCargoSchema.getClaimSite());// 赔款偿付地
			freightProposalDto.setCreditNum(prpTmainCargoSchema.getCreditNo());// 信用单号
			freightProposalDto.setTransportTool(prpTmainCargoSchema.getBLNo());// 运输工具
			freightProposalDto.setInventoryPlanInfo(prpTmainCargoSchema.getConveyDateDesc());// 清单计划信息
		}

		// Each helper gets the proposal number and, where its signature asks, the risk code. Each
		// result is attached exactly as returned.
		applicantDto = iLogFreightTParPre.dealApplicant(strRiskCode,strProposalNo);
		freightProposalDto.setApplicantOBJ(applicantDto);// 投保人实体类
		insuredDto = iLogFreightTParPre.dealInsured(strProposalNo);
		freightProposalDto.setInsuredOBJ(insuredDto);// 被保人实体类
		// The plan list is used twice: it is attached to the DTO, and it is walked below to add up
		// the main-cover totals.
		listPlans = iLogFreightTParPre.dealPlans(strProposalNo,strRiskCode);
		freightProposalDto.setPlansOBJLIST(listPlans);// 险别信息实体数组
		String strFlag = "";
		int intResult = 0;
		double douZXAmount =0.00;
		double douZXPremium =0.00;
		// For each plan, the kind row is looked up by risk code and provision code, and the plan
		// counts toward main cover when the third character of the kind's calculate flag is 1. For
		// example, plans of 100000 insured with premium 300 and flag 001, and 50000 insured with
		// premium 100 and flag 000, give a main insured amount of 100000 and a main premium of
		// 300.
		for(int i=0;i<listPlans.size();i++){
			PlansDTO plansDto = new PlansDTO();
			plansDto = listPlans.get(i);
			intResult = dbPrpDkind.getInfo(strRiskCode,plansDto.getProvisionCode());
			// A result of 100 from the first lookup triggers a second lookup of the same provision
			// code under the shared risk code PUB. dbPrpDkind is reused across iterations, so the
			// flag tested next comes from whichever getInfo call ran last.
			if(intResult == 100){
				intResult = dbPrpDkind.getInfo("PUB",plansDto.getProvisionCode());
			}
			// 计算标志第三位为1的险别计入主险
			if(dbPrpDkind.getCalculateFlag().length() >= 3 && ('1' == dbPrpDkind.getCalculateFlag().charAt(2))){
				// A flag shorter than three characters, such as 01, takes the non-main branch just
				// like a flag whose third character is not 1. A null flag throws when length is
				// called.
				strFlag = "1" ;
			}else{
				strFlag = "2";
			}
			if("1".equals(strFlag)){
				douZXAmount = douZXAmount + plansDto.getInsured();
				douZXPremium = douZXPremium + plansDto.getPremium();
			}
		}
		// Both totals stay 0.0 when the plan list is empty or no plan qualifies.
		freightProposalDto.setMainInsured(douZXAmount);// 主险保险金额
		freightProposalDto.setMainPolicyPremium(douZXPremium);// 主险保单保费
		currencyTypeDto = iLogFreightTParPre.dealCurrencyType(strProposalNo);
		freightProposalDto.setCurrencyTypeOBJ(currencyTypeDto);// 币种信息实体类
		// The pay-times value from the proposal row is passed to the charge-schedule helper
		// together with the proposal number.
		listChargeScheduleEOForService = iLogFreightTParPre.dealChargeScheduleEOForService(strProposalNo,dbPrpTmain.getPayTimes());
		freightProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);// 机构保费列表实体数组
		listSpecialConvention = iLogFreightTParPre.dealSpecialConvention(strRiskCode,strProposalNo);
		freightProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);// 特别约定列表实体数组
		outlayDto = iLogFreightTParPre.dealOutlay(strProposalNo,strRiskCode);
		freightProposalDto.setOutlayOBJ(outlayDto);// 经代理信息实体类
		// Co-insurance information is keyed on the proposal number here. The endorsement path
		// passes a policy number to the same helper.
		listImageInformation = iLogFreightGParPre.dealImageInformation(strProposalNo);
		freightProposalDto.setImageInformationOBJLIST(listImageInformation);// 联/共保信息实体类数组

		// An empty endorsement type is passed because dealFreightRequest reads that argument only
		// for certificate type E.
		freightRequestDto = dealFreightRequest(strCertiType,strClassCode,strRiskCode,strProposalNo,"");
		freightProposalDto.setFreightRequestOBJ(freightRequestDto);// 来源系统和请求标识

		return freightProposalDto;
	}

	/**
	 *  构造来源系统和请求标识的DTO
	 */
	private FreightRequestDTO dealFreightRequest(String strCertiType,String strClassCode,String strRiskCode,String strBusinessNo,String strEndorType) throws Exception {
		// Builds the request header shared by both message paths. The business number becomes the
		// message id, the origin and system ids are fixed, and the page code is looked up in the
		// web-source table according to the certificate type. For T the condition matches class
		// code and risk code; for E it matches class code and endorsement type; both also require
		// VALIDSTATUS 1. For any other certificate type the condition stays empty and is still
		// passed to findPageCode.
		FreightRequestDTO freightRequestDto = new FreightRequestDTO();// 来源系统和请求标识 实体类
		BLPrpWebSource blPrpWebSource = new BLPrpWebSource();// 操作已接收前台传递的参数（表）
		String strPrpWebSourceCon = "";	// 已接收前台传递的表查询条件
		String strPageCode = "";// 页面标识


		freightRequestDto.setMessageId(strBusinessNo);// 报文标识
		// Formatting and then re-parsing drops the milliseconds from the current time. The
		// 24-hour pattern HH keeps the hour.
		SimpleDateFormat sdfRequest = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		freightRequestDto.setReqeustDate(sdfRequest.parse(sdfRequest.format(new Date())));// 请求时间
		// Origin and system identifiers are constants, the same for proposals and endorsements.
		freightRequestDto.setRequestOrigin("FRE001");// 来源系统标识
		freightRequestDto.setSystemId("VEST01");//请求标识

		if("T".equals(strCertiType)) {
			strPrpWebSourceCon = (new StringBuilder(" CLASSCODE = '")).append(sqlLiteral(strClassCode)).append("' AND RISKCODE = '").append(sqlLiteral(strRiskCode))
			.append("' AND CERTITYPE = '").append(sqlLiteral(strCertiType)).append("' AND VALIDSTATUS = '1'").toString();
		} else if ("E".equals(strCertiType)) {
			strPrpWebSourceCon = (new StringBuilder(" CLASSCODE = '")).append(sqlLiteral(strClassCode)).append("' AND ENDORTYPE = '").append(sqlLiteral(strEndorType))
			.append("' AND CERTITYPE = '").append(sqlLiteral(strCertiType)).append("' AND VALIDSTATUS = '1'").toString();
		}
		
		// Each value placed in the condition has its quotes doubled by sqlLiteral. The type check
		// above decides which columns are matched.
		strPageCode = blPrpWebSource.findPageCode(strPrpWebSourceCon);// 页面标识
		// A null or blank page code from the lookup falls back to FRPN04, so the header always
		// carries a page code.
		if(strPageCode != null && !"".equals(strPageCode)) {
			freightRequestDto.setPageCode(strPageCode);
		} else {
			freightRequestDto.setPageCode("FRPN04");// 页面标识
		}

		return freightRequestDto;

	}

	/**
	 * 批改出单操作
	 */
	public FreightProposalDTO preEParameter(String strCertiType,String strEndorType,String strEndorseNo,String strDLComCode,String strUserCode) throws Exception {
		// Fills the endorsement message. The endorsement head loads first because it supplies the
		// policy number. Then the policy row, the endorsement's premium row and the policy's
		// renewal row load, and every policy-level field below reads from them. After that come
		// the endorsement fields, the premium split, the fee figures, the helper-built
		// sub-objects, a nested CorrectProposalDTO and the request header, in that order.
		FreightProposalDTO freightProposalDto = new FreightProposalDTO();// 货运险统保单实体类

		DBPrpPhead dbPrpPhead = new DBPrpPhead();// 保全批改表头数据操作层
		DBPrpPmain dbPrpPmain = new DBPrpPmain();// 保全费用信息表数据操作层
		DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();// 长期险保单数据操作层
		DBPrpCPrenewal dbPrpCPrenewal = new DBPrpCPrenewal();// 续保标示表数据操作层
		BLPrpCPmainCargo blPrpCPmainCargo = new BLPrpCPmainCargo();// 存放保单货物信息表（长期险/商超车）
		BLPrpCPmainConstruct blPrpCPmainConstruct = new BLPrpCPmainConstruct();// 存放保险公司信息（长期险/商超车）
		BLPrpPtext blPrpPtext = new BLPrpPtext();// 批改文字信息表
		BLPrpDcode blPrpDcode = new BLPrpDcode();// code表翻译
		DBPrpDkind dbPrpDkind = new DBPrpDkind();// 险别代码数据操作层
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();// 险种代码
		BLPrpDclass blPrpDclass = new BLPrpDclass();// 险类代码
		BLPrpDagent blPrpDagent = new BLPrpDagent();// 代理人信息操作层
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();// 获取公司名称
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();// 查询机构是核心还是外围
		BLPrpCommission blPrpCommission = new BLPrpCommission();// 保单手续费比例表操作层
		BLPrpDagreementFacade blPrpDagreementFacade =new BLPrpDagreementFacade();


		BLPrpDuserFacade bLPrpDuserFacade =new BLPrpDuserFacade();




		String strClassCode = "";// 保单险类
		String strRiskCode = "";// 险种
		String strLanguage = "";// 模式
		String strBusinessType = "";// 业务类型
		String strBusinessType1 = "";// 保单类型
		String strBusinessNature = "";// 保单业务性类
		String strPaymentType = "";// 缴费方式
		String strPaymentTypeCN = "";// 缴费方式中文
		String strComCode = "";// 部门代码
		String strPolicyNo = "";// 保单号
		String strBusinessProvinceName = "";// 经办省
		String strBusinessTownName = "";// 经办市
		String strBusinessCountyName = "";// 经办县
		String strBusinessAreaName = "";// 经办区域
		String strEndorseType = "";// 保全批改方式
		double douPremiumB = 0.00;// 保单折保费
		double douPremiumE = 0.00;// 批单折保费
		double douDisRate = 0.00;// 手续费比例
		double douDisValue = 0.00;// 手续费金额
		double douDisFee = 0.00;// 手续费折算

		String strPrpPtextCon = "";	// 批改文字信息表查询条件
		String strPrpDagentCon = "";// 代理人查询条件
		String strPrpMainConstructCon = "";// 保单保险公司查询条件
		String strPrpMainCargoCon = "";// 保单货物查询条件
		String strPrpCommissionCon = "";// 手续费比例查询条件


		// The head must load before anything else: strPolicyNo comes from it, and the three loads
		// that follow are keyed on that number or on the endorsement number.
		dbPrpPhead.getInfo(strEndorseNo);// 查询保全表头信息
		strPolicyNo = dbPrpPhead.getPolicyNo();

		dbPrpCPmain.getInfo(strPolicyNo);// 查询保单信息
		dbPrpPmain.getInfo(strEndorseNo);// 查询保全费用
		dbPrpCPrenewal.getInfo(strPolicyNo);// 查询续保标示

		strClassCode = dbPrpCPmain.getClassCode();
		freightProposalDto.setInsuranceClass(strClassCode);// 保单险类
		freightProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));// 保单险类中文
		strRiskCode = dbPrpCPmain.getRiskCode();
		freightProposalDto.setInsuranceType(strRiskCode);// 险种代码
		freightProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));// 险种代码中文
		freightProposalDto.setOrgCode(strDLComCode);// 核心产品系统机构代码
		freightProposalDto.setOrgName(blPrpDcompany.translateCode(strDLComCode, true));// 核心产品系统机构名称
		// Loading the company row for the caller's organisation gives getComLevel its value on the
		// next line, exactly as on the proposal path.
		dbPrpDcompany.getInfo(strDLComCode);// 查询机构是核心还是外围
		freightProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());// 下级客户系统机构类型

		// This path sets the policy code rather than the proposal code, and it sets no channel,
		// online, group type or group name fields. Only the group number is copied.
		freightProposalDto.setPolicyCode(strPolicyNo);// 保单号
		freightProposalDto.setAgreementCode(dbPrpCPmain.getContractNo());// 协议代码
		strBusinessType = dbPrpCPmain.getBusinessType();
		freightProposalDto.setBusinessType(strBusinessType);// 业务类型
		freightProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true));// 业务类型中文
		strBusinessType1 = dbPrpCPmain.getBusinessType1();
		freightProposalDto.setPolicyType(strBusinessType1);// 保单类型
		freightProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true));// 保单类型中文
		// Renewal is decided by counting renewal rows for the policy number, not for a proposal
		// number as on the proposal path.
		if (dbPrpCPrenewal.getCount(" POLICYNO = '" + sqlLiteral(strPolicyNo) + "' ") > 0) {
			freightProposalDto.setRenewalFlag("续保");// 是否续保
			freightProposalDto.setRenewalProposalCode(dbPrpCPrenewal.getOldPolicyNo());// 原投保单号
		} else {
			freightProposalDto.setRenewalFlag("非续保");// 是否续保
		}
		freightProposalDto.setGroupTreatyCode(dbPrpCPmain.getGroupNo());// 集团协议码
		strComCode = dbPrpCPmain.getComCode();
		freightProposalDto.setDeptCode(strComCode);// 部门代码
		freightProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));// 部门代码中文
		freightProposalDto.setOperatorCode(dbPrpCPmain.getHandler1Code());// 经办人代码
		strBusinessNature = dbPrpCPmain.getBusinessNature();
		freightProposalDto.setBusinessNature(strBusinessNature);// 保单业务性类
		freightProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true));// 保单业务性类中文
		freightProposalDto.setBrokerCode(dbPrpCPmain.getAgentCode());// 代理人代码
		freightProposalDto.setAgencyDealCode(dbPrpCPmain.getAgreementNo());// 代理协议号
		strBusinessProvinceName = blPrpDcode.translateCode("BusinessZone", dbPrpCPmain.getBusinessProvince(), true);
		strBusinessTownName = blPrpDcode.translateCode("BusinessZone", dbPrpCPmain.getBusinessTown(), true);
		strBusinessCountyName = blPrpDcode.translateCode("BusinessZone", dbPrpCPmain.getBusinessCounty(), true);
		strBusinessAreaName = dbPrpCPmain.getBusinessAreaName();
		freightProposalDto.setOperatorPlace(strBusinessProvinceName+strBusinessTownName+strBusinessCountyName+strBusinessAreaName);// 经办地点
		freightProposalDto.setAttributeC(dbPrpCPmain.getGroupFlag()); //个团标记
		freightProposalDto.setRealityOperatorCode(dbPrpCPmain.getHandlerCode());// 实际经办人代码
		freightProposalDto.setIsPassThirdParty(dbPrpCPmain.getThirdKnow());// 是否通过第三方
		if("1".equals(dbPrpCPmain.getThirdKnow())){
			freightProposalDto.setIsPassThirdPartyCN("是");// 是否通过第三方中文
		}else if("2".equals(dbPrpCPmain.getThirdKnow())){
			freightProposalDto.setIsPassThirdPartyCN("否");// 是否通过第三方中文
		}else if("0".equals(dbPrpCPmain.getThirdKnow())){
			freightProposalDto.setIsPassThirdPartyCN("请选择");// 是否通过第三方
		}

		if(strUserCode != null && !"".equals(strUserCode)){
			freightProposalDto.setUnderWritingCode(strUserCode);// 核保人代码
			PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
			freightProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());// 核保权限
		}
		// Start and end of cover follow the same midnight and hour-24 rule as the proposal path
		// and are parsed without a blank check, so both dates must be present on the policy row.
		freightProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCPmain.getStartDate()+" 00:00:00"));// 起保时间
		freightProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCPmain.getEndDate()+" 24:00:00"));// 终保时间

		// Agent licence dates and agreement dates follow the same rules as on the proposal path:
		// first matching agent row only, null, blank or the text null skipped, and agreement dates
		// only when an agreement number is set.
		if(dbPrpCPmain.getAgentCode() != null && !"".equals(dbPrpCPmain.getAgentCode())) {
			strPrpDagentCon = (new StringBuilder(" AGENTCODE = '")).append(sqlLiteral(dbPrpCPmain.getAgentCode())).append("'").toString();
			blPrpDagent.query(strPrpDagentCon);// 查询代理人信息
			if(blPrpDagent.getSize() > 0) {
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);
				if(prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate())
						&& !"null".equals(prpDagentSchema.getCreStartDate())) {
					freightProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate()+" 00:00:00"));// 经代理机构执业证开始时间
				}
				if(prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate())
						&& !"null".equals(prpDagentSchema.getCreEndDate())) {
					freightProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate()+" 00:00:00"));// 经代理机构执业证结束时间
				}
			}
		}
		if(dbPrpCPmain.getAgreementNo() != null && !"".equals(dbPrpCPmain.getAgreementNo())) {
			PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCPmain.getAgreementNo());// 查询合作协议信息
			if(prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate())) {
				freightProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate()+" 00:00:00"));// 合作协议起期
			}
			if(prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate())) {
				freightProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate()+" 00:00:00"));// 合作协议终期
			}
		}

		if(dbPrpCPmain.getOperateDate() != null && !"".equals(dbPrpCPmain.getOperateDate())) {
			freightProposalDto.setProposalDate(sdf.parse(dbPrpCPmain.getOperateDate()+" 00:00:00"));// 投保日期
		}
		if(dbPrpCPmain.getSignDate() != null && !"".equals(dbPrpCPmain.getSignDate())) {
			freightProposalDto.setCreateBillDate(sdf.parse(dbPrpCPmain.getSignDate()+" 00:00:00"));// 开始计费时间
		}
		if(dbPrpCPmain.getSumAmount() != null && !"".equals(dbPrpCPmain.getSumAmount())) {
			freightProposalDto.setSumInsured(Double.parseDouble(dbPrpCPmain.getSumAmount()));// 总保额
		}
		if(dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())) {
			freightProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCPmain.getSumPremium()));// 总保费
		}
		freightProposalDto.setJudicialAdminister(dbPrpCPmain.getJudicalScope());// 司法管辖
		freightProposalDto.setDisputeResolve(dbPrpCPmain.getArgueSolution());// 争议解决方式
		if("1".equals(dbPrpCPmain.getArgueSolution())){
			freightProposalDto.setDisputeResolveCN("诉讼");//争议解决方式
		}else if("2".equals(dbPrpCPmain.getArgueSolution())){
			freightProposalDto.setDisputeResolveCN("仲裁");//争议解决方式
		}
		freightProposalDto.setOperator(dbPrpCPmain.getOperatorCode());// 操作人
		if(dbPrpCPmain.getInputDate() != null && !"".equals(dbPrpCPmain.getInputDate())) {
			freightProposalDto.setOperateDate(sdf.parse(dbPrpCPmain.getInputDate()+" 00:00:00"));// 操作日期
		}
		if(dbPrpCPmain.getUpdateDate() != null && !"".equals(dbPrpCPmain.getUpdateDate())) {
			freightProposalDto.setLastChangeDate(sdf.parse(dbPrpCPmain.getUpdateDate()+" 00:00:00"));// 最后变更时间
		}
		freightProposalDto.setLastChangePeople(dbPrpCPmain.getUpdaterCode());// 最后修改者代码
		freightProposalDto.setDescribe(dbPrpCPmain.getRemark());// 备注
		freightProposalDto.setUniteInsuredFlag(dbPrpCPmain.getCoinsFlag());// 联共保标记
		// equals is called on the flag, so the policy row must hold a non-null co-insurance flag.
		// Codes 0 to 4 get labels as before.
		if(dbPrpCPmain.getCoinsFlag().equals("0")){
			freightProposalDto.setUniteInsuredFlagCN("非联/共保");//联共保标记中文
		}else if(dbPrpCPmain.getCoinsFlag().equals("1")){
			freightProposalDto.setUniteInsuredFlagCN("主共保");//联共保标记中文
		}else if(dbPrpCPmain.getCoinsFlag().equals("2")){
			freightProposalDto.setUniteInsuredFlagCN("从共保");//联共保标记中文
		}else if(dbPrpCPmain.getCoinsFlag().equals("3")){
			freightProposalDto.setUniteInsuredFlagCN("主联保");//联共保标记中文
		}else if(dbPrpCPmain.getCoinsFlag().equals("4")){
			freightProposalDto.setUniteInsuredFlagCN("从联保");//联共保标记中文
		}
		// Cargo details come from the first cargo row for the policy number, with the same
		// column-to-field pairing as the proposal path.
		strPrpMainCargoCon = (new StringBuilder(" POLICYNO = '")).append(sqlLiteral(strPolicyNo)).append("'").toString();
		blPrpCPmainCargo.query(strPrpMainCargoCon);// 查询货运险标示表
		if(blPrpCPmainCargo.getSize() > 0) {
			PrpCPmainCargoSchema prpCPmainCargoSchema = new PrpCPmainCargoSchema();
			prpCPmainCargoSchema =blPrpCPmainCargo.getArr(0);
			freightProposalDto.setInventoryCode(prpCPmainCargoSchema.getLadingNo());// 清单编号
			freightProposalDto.setBillNum(prpCPmainCargoSchema.getInvoiceNo());// 发票号
			freightProposalDto.setCompactNum(prpCPmainCargoSchema.getBargainNo());// 合同号
			freightProposalDto.setInspectAgent(prpCPmainCargoSchema.getBLName());// 检验代理
			freightProposalDto.setInspectAgentAdd(prpCPmainCargoSchema.getEndDetailName());// 检验代理地址
			freightProposalDto.setInspectAgentPhoneNum(prpCPmainCargoSchema.getTransferBank());// 检验代理电话
			freightProposalDto.setPassPlace(prpCPmainCargoSchema.getViaSiteName());// 途经地
			freightProposalDto.setToPlace(prpCPmainCargoSchema.getEndSiteName());// 目的地
			freightProposalDto.setFormPlace(prpCPmainCargoSchema.getStartSiteName());// 起运地
			freightProposalDto.setIndemnityPlace(prpCPmainCargoSchema.getClaimSite());// 赔款偿付地
			freightProposalDto.setCreditNum(prpCPmainCargoSchema.getCreditNo());// 信用单号
			freightProposalDto.setTransportTool(prpCPmainCargoSchema.getBLNo());// 运输工具
			freightProposalDto.setInventoryPlanInfo(prpCPmainCargoSchema.getConveyDateDesc());// 清单计划信息
		}

		// Endorsement details come from the head row: organisation code and name, endorsement
		// date, applicant, effective date, type and reason. Each of the two dates is set only when
		// non-blank.
		freightProposalDto.setCorrectDeptCode(dbPrpPhead.getComCode());// 批改机构代码
		freightProposalDto.setCorrectDeptName(blPrpDcompany.translateCode(dbPrpPhead.getComCode(), true));// 批改机构名称
		if(dbPrpPhead.getEndorDate() != null && !"".equals(dbPrpPhead.getEndorDate())) {
			freightProposalDto.setCorrectDate(sdf.parse(dbPrpPhead.getEndorDate()+" 00:00:00"));// 批改时间
		}
		freightProposalDto.setCorrectMan(dbPrpPhead.getAppliName());// 批改申请人
		if(dbPrpPhead.getValidDate() != null && !"".equals(dbPrpPhead.getValidDate())) {
			freightProposalDto.setCorrectEffectiveDate(sdf.parse(dbPrpPhead.getValidDate()+" 00:00:00"));// 批改生效日期
		}
		// A null endorse type becomes empty text for the raw field, while translation still
		// receives the value as stored.
		strEndorseType = (dbPrpPhead.getEndorseType() == null) ? "" : dbPrpPhead.getEndorseType();
		freightProposalDto.setCorrectWay(strEndorseType);// 批改方式
		freightProposalDto.setCorrectWayCN(blPrpDcode.translateCode("EndorseType", dbPrpPhead.getEndorseType(), true));// 批改方式中文
		freightProposalDto.setCorrectReason(dbPrpPhead.getEndorseMessage());// 批改原因
		// Endorsement text rows for this endorsement and policy are read in LINENO order and
		// joined with no separator, so text split over several rows reads back as one string. With
		// no rows the text is empty.
		strPrpPtextCon = (new StringBuilder(" ENDORSENO = '")).append(sqlLiteral(strEndorseNo)).append("' AND POLICYNO = '")
				.append(sqlLiteral(strPolicyNo)).append("' ORDER BY LINENO").toString();
		blPrpPtext.query(strPrpPtextCon);
		String strCorrectText = "";
		for (int i = 0; i < blPrpPtext.getSize(); i++){
			strCorrectText = strCorrectText + blPrpPtext.getArr(i).getEndorseText();
		}
		freightProposalDto.setCorrectText(strCorrectText);// 批改内容
		freightProposalDto.setCorrectCode(strEndorseNo);// 批改号

		// Both premium sums are parsed without a blank check, so both rows must carry a number.
		// Expired premium is the policy sum, and unexpired premium is the policy sum minus the
		// endorsement row's sum. For example, 1200 and 200 give 1200 and 1000.
		douPremiumB = Double.parseDouble(dbPrpPmain.getSumPremium());
		douPremiumE = Double.parseDouble(dbPrpCPmain.getSumPremium());
		freightProposalDto.setExpirePremium(douPremiumE);// 已满期保费
		freightProposalDto.setNotExpirePremium(douPremiumE-douPremiumB);// 未满期保费
		freightProposalDto.setCorrectManagerCode(dbPrpPhead.getHandlerCode());// 批改经理代码
		freightProposalDto.setCorrectOperatorCode(dbPrpPhead.getOperatorCode());// 批改操作员代码
		// The examine flag is first set to the raw code and then overwritten with a label for
		// codes 0 and 2. Any other code reaches the message unchanged.
		freightProposalDto.setExamineFlag(dbPrpPhead.getUnderWriteFlag());// 核保标记
		if("0".equals(dbPrpPhead.getUnderWriteFlag())){
			freightProposalDto.setExamineFlag("初始值");// 核保标记中文
		}else if("2".equals(dbPrpPhead.getUnderWriteFlag())){
			freightProposalDto.setExamineFlag("不通过");// 核保标记中文
		}
		// The special endorsement category is filled only for endor types 21, 03, 19 and 14, using
		// the translated label. This reads the head's endor type, not the strEndorType argument.
		if("21".equals(dbPrpPhead.getEndorType()) || "03".equals(dbPrpPhead.getEndorType())
				|| "19".equals(dbPrpPhead.getEndorType())  || "14".equals(dbPrpPhead.getEndorType())) {
			freightProposalDto.setSpecialCorrectType(blPrpDcode.translateCode("EndorType", dbPrpPhead.getEndorType(), true));// 特殊批改类别
		}
		freightProposalDto.setCorrectPrintCode(dbPrpPhead.getPrintNo());// 批单印刷号
		// The fee rate stays 0 when blank. The fee amount is premium times rate divided by 100,
		// rounded through df: premium 1234.56 at rate 15 gives 185.184, which is formatted as
		// 185.18 and parsed back. With a zero rate the formatted text is .00, which parses to 0.0.
		if(dbPrpCPmain.getDisRate() != null && !"".equals(dbPrpCPmain.getDisRate())) {
			douDisRate = Double.parseDouble(dbPrpCPmain.getDisRate());
			freightProposalDto.setProcedureRatio(douDisRate);// 手续费比例
		}
		if(dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())) {
			douDisValue = Double.parseDouble(dbPrpCPmain.getSumPremium())*douDisRate/100;
			freightProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue)));// 手续费金额
		}
		// Fee conversions are added up over every commission row whose certificate number is the
		// endorsement number, and blank DisFee values are skipped. Rows of 12.5, blank and 7.5
		// give 20.0, and no rows leave 0.0.
		strPrpCommissionCon = (new StringBuilder(" CERTINO = '")).append(sqlLiteral(strEndorseNo)).append("' ").toString();
		blPrpCommission.query(strPrpCommissionCon);// 保单手续费比例表
		for(int i=0;i<blPrpCommission.getSize();i++){
			PrpCommissionSchema prpCommissionSchema = new PrpCommissionSchema();
			prpCommissionSchema = blPrpCommission.getArr(i);
			if(prpCommissionSchema.getDisFee() != null && !"".equals(prpCommissionSchema.getDisFee())) {
				douDisFee = douDisFee+Double.parseDouble(prpCommissionSchema.getDisFee());
			}
		}
		freightProposalDto.setProcedureChange(douDisFee);// 手续费折算
		// strEndorType is the caller's type. It is stored as given, and it also decides whether a
		// repeal-plan list is built and which page code the header gets.
		freightProposalDto.setAttributeB(strEndorType);// 保全批改类型


		ILogFreightEParPre iLogFreightEParPre = new ILogFreightEParPre();// 操作变更投保信息
		ILogFreightGParPre iLogFreightGParPre = new ILogFreightGParPre();// 操作统保联/共保信息
		ApplicantDTO applicantDto = new ApplicantDTO();// 投保人实体类
		// Every E helper here is called with the policy number and the text end, while the
		// co-insurance helper gets only the policy number.
		applicantDto = iLogFreightEParPre.dealEApplicant(strRiskCode,strPolicyNo,"end");
		freightProposalDto.setApplicantOBJ(applicantDto);// 投保人实体类
		InsuredDTO insuredDto = new InsuredDTO();// 被保人实体类
		insuredDto = iLogFreightEParPre.dealEInsured(strPolicyNo,"end");
		freightProposalDto.setInsuredOBJ(insuredDto);// 被保人实体类
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();// 险别信息实体数组
		listPlans = iLogFreightEParPre.dealEPlans(strPolicyNo,strRiskCode,"end");
		freightProposalDto.setPlansOBJLIST(listPlans);// 险别信息实体数组
		String strFlag = "";
		int intResult = 0;
		double douZXAmount =0.00;
		double douZXPremium =0.00;
		// Main-cover totals use the same kind lookup, PUB retry and third-character flag rule as
		// the proposal path, applied to the plans returned for the policy.
		for(int i=0;i<listPlans.size();i++){
			PlansDTO plansDto = new PlansDTO();
			plansDto = listPlans.get(i);
			intResult = dbPrpDkind.getInfo(strRiskCode,plansDto.getProvisionCode());
			if(intResult == 100){
				intResult = dbPrpDkind.getInfo("PUB",plansDto.getProvisionCode());
			}
			// 计算标志第三位为1的险别计入主险
			if(dbPrpDkind.getCalculateFlag().length() >= 3 && ('1' == dbPrpDkind.getCalculateFlag().charAt(2))){
				strFlag = "1" ;
			}else{
				strFlag = "2";
			}
			if("1".equals(strFlag)){
				douZXAmount = douZXAmount + plansDto.getInsured();
				douZXPremium = douZXPremium + plansDto.getPremium();
			}
		}
		freightProposalDto.setMainInsured(douZXAmount);// 主险保险金额
		freightProposalDto.setMainPolicyPremium(douZXPremium);// 主险保单保费
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();// 币种信息实体类
		currencyTypeDto = iLogFreightEParPre.dealECurrencyType(strPolicyNo,"end");
		freightProposalDto.setCurrencyTypeOBJ(currencyTypeDto);// 币种信息实体类
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();// 机构保费列表实体数组
		// The pay-times value passed to the charge-schedule helper comes from the policy row
		// loaded at the start.
		listChargeScheduleEOForService = iLogFreightEParPre.dealEChargeScheduleEOForService(strPolicyNo,dbPrpCPmain.getPayTimes(),"end");
		freightProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);// 机构保费列表实体数组
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();// 特别约定列表实体数组
		listSpecialConvention = iLogFreightEParPre.dealESpecialConvention(strRiskCode,strPolicyNo,"end");
		freightProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);// 特别约定列表实体数组
		OutlayDTO outlayDto = new OutlayDTO();// 经代理信息实体类
		outlayDto = iLogFreightEParPre.dealEOutlay(strPolicyNo,strRiskCode,"end");
		freightProposalDto.setOutlayOBJ(outlayDto);// 经代理信息实体类
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();// 联/共保信息实体数组
		listImageInformation = iLogFreightGParPre.dealImageInformation(strPolicyNo);
		freightProposalDto.setImageInformationOBJLIST(listImageInformation);// 联/共保信息实体类数组
		// Repealed plans are looked up only for endorsement type 21, keyed on both the policy
		// number and the endorsement number. For other types the list is never set.
		if("21".equals(strEndorType)) {
			List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();// 保单减少险别信息
			listRepealPlans = iLogFreightEParPre.dealERepealPlans(strPolicyNo,strEndorseNo,"end");
			freightProposalDto.setRepealPlansOBJLIST(listRepealPlans);// 保单减少险别信息
		}
		CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();// 批改投保信息
		// The nested DTO repeats much of the policy data but reads it through DBPrpCmain rather
		// than DBPrpCPmain. It also calls the helpers and dealFreightRequest a second time, so its
		// sub-objects are fetched separately from the ones attached above.
		correctProposalDto = dealECorrectProposal(strCertiType,strPolicyNo,strEndorType,strEndorseNo,strDLComCode);
		freightProposalDto.setCorrectProposalOBJ(correctProposalDto);
		FreightRequestDTO freightRequestDto = new FreightRequestDTO();// 来源系统和请求标识 实体类
		// Here the endorsement number becomes the message id, and strEndorType drives the E
		// page-code lookup.
		freightRequestDto = dealFreightRequest(strCertiType,strClassCode,strRiskCode,strEndorseNo,strEndorType);	
		freightProposalDto.setFreightRequestOBJ(freightRequestDto);// 来源系统和请求标识

		return freightProposalDto;
	}

	/**
	 * 处理批改投保信息
	 * @throws Exception 
	 */
	private CorrectProposalDTO dealECorrectProposal(String strCertiType,String strPolicyNo,String strEndorType,String strEndorseNo,String strDLComCode) throws Exception {
		// Builds the policy-side view nested inside an endorsement message. It loads the policy
		// and renewal rows by policy number and copies the same header, agent, agreement, date,
		// amount, cargo and fee fields as preEParameter. It sets no underwriting,
		// endorsement-head, premium-split or commission-total fields. strCertiType and
		// strEndorseNo are used only for the type 21 repeal list and the request header.
		CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();// 批改投保信息

		DBPrpCmain dbPrpCmain = new DBPrpCmain();// 保单数据操作层
		DBPrpCrenewal dbPrpCrenewal = new DBPrpCrenewal();// 续保标示表数据操作层
		BLPrpCmainCargo blPrpCmainCargo = new BLPrpCmainCargo();// 存放保单货物信息表
		BLPrpCmainConstruct blPrpCmainConstruct = new BLPrpCmainConstruct();// 存放保险公司信息
		BLPrpPtext blPrpPtext = new BLPrpPtext();// 批改文字信息表
		BLPrpDcode blPrpDcode = new BLPrpDcode();// code表翻译
		DBPrpDkind dbPrpDkind = new DBPrpDkind();// 险别代码数据操作层
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();// 险种代码
		BLPrpDclass blPrpDclass = new BLPrpDclass();// 险类代码
		BLPrpDagent blPrpDagent = new BLPrpDagent();// 代理人信息操作层
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();// 获取公司名称
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();// 查询机构是核心还是外围
		BLPrpCommission blPrpCommission = new BLPrpCommission();// 保单手续费比例表操作层
		BLPrpDagreementFacade blPrpDagreementFacade =new BLPrpDagreementFacade();
		String strClassCode = "";// 保单险类
		String strRiskCode = "";// 险种
		String strLanguage = "";// 模式
		String strBusinessType = "";// 业务类型
		String strBusinessType1 = "";// 保单类型
		String strBusinessNature = "";// 保单业务性类
		String strPaymentType = "";// 缴费方式
		String strPaymentTypeCN = "";// 缴费方式中文
		String strComCode = "";// 部门代码
		String strBusinessProvinceName = "";// 经办省
		String strBusinessTownName = "";// 经办市
		String strBusinessCountyName = "";// 经办县
		String strBusinessAreaName = "";// 经办区域
		String strEndorseType = "";// 保全批改方式
		double douPremiumB = 0.00;// 保单折保费
		double douPremiumE = 0.00;// 批单折保费
		double douDisRate = 0.00;// 手续费比例
		double douDisValue = 0.00;// 手续费金额
		double douDisFee = 0.00;// 手续费折算

		String strPrpPtextCon = "";	// 批改文字信息表查询条件
		String strPrpDagentCon = "";// 代理人查询条件
		String strPrpMainConstructCon = "";// 保单保险公司查询条件
		String strPrpMainCargoCon = "";// 保单货物查询条件
		String strPrpCommissionCon = "";// 手续费比例查询条件

		// Both loads must come before the getters below. This method shares no loaded row with
		// preEParameter and reads its own copy of the policy.
		dbPrpCmain.getInfo(strPolicyNo);// 查询保单信息
		dbPrpCrenewal.getInfo(strPolicyNo);// 查询续保标示

		// Class and risk codes come from this method's policy row and are reused for the plan
		// lookups, helper calls and request header.
		strClassCode = dbPrpCmain.getClassCode();
		correctProposalDto.setInsuranceClass(strClassCode);// 保单险类
		correctProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));// 保单险类中文
		strRiskCode = dbPrpCmain.getRiskCode();
		correctProposalDto.setInsuranceType(strRiskCode);// 险种代码
		correctProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));// 险种代码中文
		correctProposalDto.setOrgCode(strDLComCode);// 核心产品系统机构代码
		correctProposalDto.setOrgName(blPrpDcompany.translateCode(strDLComCode, true));// 核心产品系统机构名称
		dbPrpDcompany.getInfo(strDLComCode);// 查询机构是核心还是外围
		correctProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());// 下级客户系统机构类型

		correctProposalDto.setPolicyCode(strPolicyNo);// 保单号
		correctProposalDto.setAgreementCode(dbPrpCmain.getContractNo());// 协议代码
		strBusinessType = dbPrpCmain.getBusinessType();
		correctProposalDto.setBusinessType(strBusinessType);// 业务类型
		correctProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true));// 业务类型中文
		strBusinessType1 = dbPrpCmain.getBusinessType1();
		correctProposalDto.setPolicyType(strBusinessType1);// 保单类型
		correctProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true));// 保单类型中文
		// Renewal is decided by counting renewal rows for the policy number, and the old policy
		// number is read from the row getInfo loaded.
		if (dbPrpCrenewal.getCount(" POLICYNO = '" + sqlLiteral(strPolicyNo) + "' ") > 0) {
			correctProposalDto.setRenewalFlag("续保");// 是否续保
			correctProposalDto.setRenewalProposalCode(dbPrpCrenewal.getOldPolicyNo());// 原投保单号
		} else {
			correctProposalDto.setRenewalFlag("非续保");// 是否续保
		}
		correctProposalDto.setGroupTreatyCode(dbPrpCmain.getGroupNo());// 集团协议码
		strComCode = dbPrpCmain.getComCode();
		correctProposalDto.setDeptCode(strComCode);// 部门代码
		correctProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));// 部门代码中文
		correctProposalDto.setOperatorCode(dbPrpCmain.getHandler1Code());// 经办人代码
		strBusinessNature = dbPrpCmain.getBusinessNature();
		correctProposalDto.setBusinessNature(strBusinessNature);// 保单业务性类
		correctProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true));// 保单业务性类中文
		correctProposalDto.setBrokerCode(dbPrpCmain.getAgentCode());// 代理人代码
		correctProposalDto.setAgencyDealCode(dbPrpCmain.getAgreementNo());// 代理协议号
		strBusinessProvinceName = blPrpDcode.translateCode("BusinessZone", dbPrpCmain.getBusinessProvince(), true);
		strBusinessTownName = blPrpDcode.translateCode("BusinessZone", dbPrpCmain.getBusinessTown(), true);
		strBusinessCountyName = blPrpDcode.translateCode("BusinessZone", dbPrpCmain.getBusinessCounty(), true);
		strBusinessAreaName = dbPrpCmain.getBusinessAreaName();
		correctProposalDto.setOperatorPlace(strBusinessProvinceName+strBusinessTownName+strBusinessCountyName+strBusinessAreaName);// 经办地点
		correctProposalDto.setAttributeC(dbPrpCmain.getGroupFlag()); //个团标记
		correctProposalDto.setRealityOperatorCode(dbPrpCmain.getHandlerCode());// 实际经办人代码
		correctProposalDto.setIsPassThirdParty(dbPrpCmain.getThirdKnow());// 是否通过第三方
		if("1".equals(dbPrpCmain.getThirdKnow())){
			correctProposalDto.setIsPassThirdPartyCN("是");// 是否通过第三方中文
		}else if("2".equals(dbPrpCmain.getThirdKnow())){
			correctProposalDto.setIsPassThirdPartyCN("否");// 是否通过第三方中文
		}else if("0".equals(dbPrpCmain.getThirdKnow())){
			correctProposalDto.setIsPassThirdPartyCN("请选择");// 是否通过第三方
		}
		// Start and end of cover use the same midnight and hour-24 rule and are parsed without a
		// blank check, so both must be present.
		correctProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCmain.getStartDate()+" 00:00:00"));// 起保时间
		correctProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCmain.getEndDate()+" 24:00:00"));// 终保时间

		// Agent licence and agreement dates follow the same null, blank and text-null rules as the
		// two outer builders.
		if(dbPrpCmain.getAgentCode() != null && !"".equals(dbPrpCmain.getAgentCode())) {
			strPrpDagentCon = (new StringBuilder(" AGENTCODE = '")).append(sqlLiteral(dbPrpCmain.getAgentCode())).append("'").toString();
			blPrpDagent.query(strPrpDagentCon);// 查询代理人信息
			if(blPrpDagent.getSize() > 0) {
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);
				if(prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate())
						&& !"null".equals(prpDagentSchema.getCreStartDate())) {
					correctProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate()+" 00:00:00"));// 经代理机构执业证开始时间
				}
				if(prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate())
						&& !"null".equals(prpDagentSchema.getCreEndDate())) {
					correctProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate()+" 00:00:00"));// 经代理机构执业证结束时间
				}
			}
		}
		if(dbPrpCmain.getAgreementNo() != null && !"".equals(dbPrpCmain.getAgreementNo())) {
			PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCmain.getAgreementNo());// 查询合作协议信息
			if(prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate())) {
				correctProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate()+" 00:00:00"));// 合作协议起期
			}
			if(prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate())) {
				correctProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate()+" 00:00:00"));// 合作协议终期
			}
		}
		if(dbPrpCmain.getOperateDate() != null && !"".equals(dbPrpCmain.getOperateDate())) {
			correctProposalDto.setProposalDate(sdf.parse(dbPrpCmain.getOperateDate()+" 00:00:00"));// 投保日期
		}
		if(dbPrpCmain.getSignDate() != null && !"".equals(dbPrpCmain.getSignDate())) {
			correctProposalDto.setCreateBillDate(sdf.parse(dbPrpCmain.getSignDate()+" 00:00:00"));// 开始计费时间
		}
		if(dbPrpCmain.getSumAmount() != null && !"".equals(dbPrpCmain.getSumAmount())) {
			correctProposalDto.setSumInsured(Double.parseDouble(dbPrpCmain.getSumAmount()));// 总保额
		}
		if(dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())) {
			correctProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCmain.getSumPremium()));// 总保费
		}
		correctProposalDto.setJudicialAdminister(dbPrpCmain.getJudicalScope());// 司法管辖
		correctProposalDto.setDisputeResolve(dbPrpCmain.getArgueSolution());// 争议解决方式
		if("1".equals(dbPrpCmain.getArgueSolution())){
			correctProposalDto.setDisputeResolveCN("诉讼");//争议解决方式
		}else if("2".equals(dbPrpCmain.getArgueSolution())){
			correctProposalDto.setDisputeResolveCN("仲裁");//争议解决方式
		}
		correctProposalDto.setOperator(dbPrpCmain.getOperatorCode());// 操作人
		if(dbPrpCmain.getInputDate() != null && !"".equals(dbPrpCmain.getInputDate())) {
			correctProposalDto.setOperateDate(sdf.parse(dbPrpCmain.getInputDate()+" 00:00:00"));// 操作日期
		}
		if(dbPrpCmain.getUpdateDate() != null && !"".equals(dbPrpCmain.getUpdateDate())) {
			correctProposalDto.setLastChangeDate(sdf.parse(dbPrpCmain.getUpdateDate()+" 00:00:00"));// 最后变更时间
		}
		correctProposalDto.setLastChangePeople(dbPrpCmain.getUpdaterCode());// 最后修改者代码
		correctProposalDto.setDescribe(dbPrpCmain.getRemark());// 备注
		correctProposalDto.setUniteInsuredFlag(dbPrpCmain.getCoinsFlag());// 联共保标记
		// As in the other two builders, equals is called on the co-insurance flag, so it must be
		// non-null. Codes 0 to 4 get labels.
		if(dbPrpCmain.getCoinsFlag().equals("0")){
			correctProposalDto.setUniteInsuredFlagCN("非联/共保");//联共保标记中文
		}else if(dbPrpCmain.getCoinsFlag().equals("1")){
			correctProposalDto.setUniteInsuredFlagCN("主共保");//联共保标记中文
		}else if(dbPrpCmain.getCoinsFlag().equals("2")){
			correctProposalDto.setUniteInsuredFlagCN("从共保");//联共保标记中文
		}else if(dbPrpCmain.getCoinsFlag().equals("3")){
			correctProposalDto.setUniteInsuredFlagCN("主联保");//联共保标记中文
		}else if(dbPrpCmain.getCoinsFlag().equals("4")){
			correctProposalDto.setUniteInsuredFlagCN("从联保");//联共保标记中文
		}
		// Cargo details come from the first cargo row for the policy; with none, every cargo field
		// stays unset.
		strPrpMainCargoCon = (new StringBuilder(" POLICYNO = '")).append(sqlLiteral(strPolicyNo)).append("'").toString();
		blPrpCmainCargo.query(strPrpMainCargoCon);// 查询货运险标示表
		if(blPrpCmainCargo.getSize() > 0) {
			PrpCmainCargoSchema prpCmainCargoSchema = new PrpCmainCargoSchema();
			prpCmainCargoSchema =blPrpCmainCargo.getArr(0);
			correctProposalDto.setInventoryCode(prpCmainCargoSchema.getLadingNo());// 清单编号
			correctProposalDto.setBillNum(prpCmainCargoSchema.getInvoiceNo());// 发票号
			correctProposalDto.setCompactNum(prpCmainCargoSchema.getBargainNo());// 合同号
			correctProposalDto.setInspectAgent(prpCmainCargoSchema.getBLName());// 检验代理
			correctProposalDto.setInspectAgentAdd(prpCmainCargoSchema.getEndDetailName());// 检验代理地址
			correctProposalDto.setInspectAgentPhoneNum(prpCmainCargoSchema.getTransferBank());// 检验代理电话
			correctProposalDto.setPassPlace(prpCmainCargoSchema.getViaSiteName());// 途经地
			correctProposalDto.setToPlace(prpCmainCargoSchema.getEndSiteName());// 目的地
			correctProposalDto.setFormPlace(prpCmainCargoSchema.getStartSiteName());// 起运地
			correctProposalDto.setIndemnityPlace(prpCmainCargoSchema.getClaimSite());// 赔款偿付地
			correctProposalDto.setCreditNum(prpCmainCargoSchema.getCreditNo());// 信用单号
			correctProposalDto.setTransportTool(prpCmainCargoSchema.getBLNo());// 运输工具
			correctProposalDto.setInventoryPlanInfo(prpCmainCargoSchema.getConveyDateDesc());// 清单计划信息
		}

		// Fee rate and fee amount follow the same zero default and df rounding as preEParameter,
		// but read from this method's policy row.
		if(dbPrpCmain.getDisRate() != null && !"".equals(dbPrpCmain.getDisRate())) {
			douDisRate = Double.parseDouble(dbPrpCmain.getDisRate());
			correctProposalDto.setProcedureRatio(douDisRate);// 手续费比例
		}
		if(dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())) {
			douDisValue = Double.parseDouble(dbPrpCmain.getSumPremium())*douDisRate/100;
			correctProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue)));// 手续费金额
		}

		// Only the raw endorsement type is stored here. No commission total or head-based fields
		// are set on this nested object.
		correctProposalDto.setAttributeB(strEndorType);// 保全批改类型

		ILogFreightEParPre iLogFreightEParPre = new ILogFreightEParPre();// 操作变更投保信息
		ILogFreightGParPre iLogFreightGParPre = new ILogFreightGParPre();// 操作统保联/共保信息
		ApplicantDTO applicantDto = new ApplicantDTO();// 投保人实体类
		applicantDto = iLogFreightEParPre.dealEApplicant(strRiskCode,strPolicyNo,"end");
		correctProposalDto.setApplicantOBJ(applicantDto);// 投保人实体类
		InsuredDTO insuredDto = new InsuredDTO();// 被保人实体类
		insuredDto = iLogFreightEParPre.dealEInsured(strPolicyNo,"end");
		correctProposalDto.setInsuredOBJ(insuredDto);// 被保人实体类
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();// 险别信息实体数组
		listPlans = iLogFreightEParPre.dealEPlans(strPolicyNo,strRiskCode,"end");
		correctProposalDto.setPlansOBJLIST(listPlans);// 险别信息实体数组
		String strFlag = "";
		int intResult = 0;
		double douZXAmount =0.00;
		double douZXPremium =0.00;
		// Main-cover totals repeat the kind lookup, PUB retry and third-character flag rule on the
		// plan list fetched just above.
		for(int i=0;i<listPlans.size();i++){
			PlansDTO plansDto = new PlansDTO();
			plansDto = listPlans.get(i);
			intResult = dbPrpDkind.getInfo(strRiskCode,plansDto.getProvisionCode());
			if(intResult == 100){
				intResult = dbPrpDkind.getInfo("PUB",plansDto.getProvisionCode());
			}
			// 计算标志第三位为1的险别计入主险
			if(dbPrpDkind.getCalculateFlag().length() >= 3 && ('1' == dbPrpDkind.getCalculateFlag().charAt(2))){
				strFlag = "1" ;
			}else{
				strFlag = "2";
			}
			if("1".equals(strFlag)){
				douZXAmount = douZXAmount + plansDto.getInsured();
				douZXPremium = douZXPremium + plansDto.getPremium();
			}
		}
		correctProposalDto.setMainInsured(douZXAmount);// 主险保险金额
		correctProposalDto.setMainPolicyPremium(douZXPremium);// 主险保单保费
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();// 币种信息实体类
		currencyTypeDto = iLogFreightEParPre.dealECurrencyType(strPolicyNo,"end");
		correctProposalDto.setCurrencyTypeOBJ(currencyTypeDto);// 币种信息实体类
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();// 机构保费列表实体数组
		listChargeScheduleEOForService = iLogFreightEParPre.dealEChargeScheduleEOForService(strPolicyNo,dbPrpCmain.getPayTimes(),"end");
		correctProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);// 机构保费列表实体数组
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();// 特别约定列表实体数组
		listSpecialConvention = iLogFreightEParPre.dealESpecialConvention(strRiskCode,strPolicyNo,"end");
		correctProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);// 特别约定列表实体数组
		OutlayDTO outlayDto = new OutlayDTO();// 经代理信息实体类
		outlayDto = iLogFreightEParPre.dealEOutlay(strPolicyNo,strRiskCode,"end");
		correctProposalDto.setOutlayOBJ(outlayDto);// 经代理信息实体类
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();// 联/共保信息实体数组
		listImageInformation = iLogFreightGParPre.dealImageInformation(strPolicyNo);
		correctProposalDto.setImageInformationOBJLIST(listImageInformation);// 联/共保信息实体类数组
		// Repealed plans are attached only for endorsement type 21, just as on the outer object.
		if("21".equals(strEndorType)) {
			List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();// 保单减少险别信息
			listRepealPlans = iLogFreightEParPre.dealERepealPlans(strPolicyNo,strEndorseNo,"end");
			correctProposalDto.setRepealPlansOBJLIST(listRepealPlans);// 保单减少险别信息
		}
		FreightRequestDTO freightRequestDto = new FreightRequestDTO();// 来源系统和请求标识 实体类
		// This second request header is built on its own, so its request time can differ from the
		// outer message's by the time spent between the two calls.
		freightRequestDto = dealFreightRequest(strCertiType,strClassCode,strRiskCode,strEndorseNo,strEndorType);	
		correctProposalDto.setFreightRequestOBJ(freightRequestDto);// 来源系统和请求标识

		return correctProposalDto;
	}

	/**
	 * 转义SQL字符串字面量中的单引号
	 */
	private static String sqlLiteral(String value) {
		// Doubles every single quote so the value stays inside a quoted SQL literal: AB'C becomes
		// AB''C, and a value with no quote comes back unchanged. Null passes through as null,
		// which string concatenation and StringBuilder.append then write as the text null.
		return value == null ? null : value.replace("'", "''");
	}

}
