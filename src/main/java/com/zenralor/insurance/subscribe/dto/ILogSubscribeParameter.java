/*
 * Builds the subscription payload for either a proposal or an endorsement. It reads the stored
 * records, copies their fields and translates codes into display text inside a
 * SubscribeProposalDTO. preTParameter handles a proposal: it loads the proposal main and renewal
 * rows, maps their fields, and hands applicant, image, plan, currency, charge-schedule,
 * special-convention and outlay sections to ILogSubscribeTParPre and ILogSubscribeGParPre.
 * preEParameter handles an endorsement: it gets the policy number from the endorsement head, maps
 * policy-side fields through ILogSubscribeEParPre in "end" mode, adds endorsement and commission
 * data, and nests a CorrectProposalDTO from dealECorrectProposal built in "before" mode. Every
 * result ends with a request header from dealSubscribeRequest, and every SQL condition passes its
 * values through escapeSql.
 */
package com.zenralor.insurance.subscribe.dto;

import com.sylarix.platform.bl.facade.BLPrpDagreementFacade;
import com.sylarix.platform.bl.facade.BLPrpDuserFacade;
import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainCargo;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainLiab;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainLoan;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCargo;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainLiab;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainLoan;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.pg.BLPrpPtext;
import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainCargo;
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
import com.sylarix.utiall.schema.PrpDagentSchema;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ILogSubscribeParameter {
	// 定义日期处理对象
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	// 定义数据处理对象
	private DecimalFormat df = new DecimalFormat("###.00");

	/**
	 * 统计新承保\录入等情况下，下载数据相关信息的处理
	 * 
	 * @param :strCertiType
	 *            , 证据类型
	 * @param :strProposalNo
	 *            , 业务号
	 * @param :strDLComCode
	 *            , 登陆机构
	 * @param :strUserCode
	 *            , 用户名
	 * @throws Exception
	 */
	public SubscribeProposalDTO preTParameter(String strCertiType,
			String strProposalNo, String strDLComCode, String strUserCode)
			throws Exception {
		// 定义对象
		SubscribeProposalDTO subscribeProposalDto = new SubscribeProposalDTO();
		// Every lookup object is created inside this call and used only within it. The helper
		// objects ILogSubscribeTParPre and ILogSubscribeGParPre supply the nested sections later
		// in the method.
		DBPrpTmain dbPrpTmain = new DBPrpTmain();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		DBPrpTrenewal dbPrpTrenewal = new DBPrpTrenewal();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		DBPrpDgroupInfo dgroupInfo = new DBPrpDgroupInfo();
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		BLPrpDclass blPrpDclass = new BLPrpDclass();
		BLPrpDagent blPrpDagent = new BLPrpDagent();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		BLPrpTmainLoan blPrpTmainLoan = new BLPrpTmainLoan();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		BLPrpTmainLiab blPrpTmainLiab = new BLPrpTmainLiab();
		BLPrpTmainCargo blPrpTmainCargo = new BLPrpTmainCargo();
		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();// 协议所有信息
		BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();
		ILogSubscribeTParPre iLogSubscribeTParPre = new ILogSubscribeTParPre();
		ILogSubscribeGParPre iLogSubscribeGParPre = new ILogSubscribeGParPre();
		ApplicantDTO applicantDto = new ApplicantDTO();
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService  = new ArrayList<ChargeScheduleEOForServiceDTO>();
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
		OutlayDTO outlayDto = new OutlayDTO();

		// Both records are loaded by proposal number here. Every getter called on dbPrpTmain and
		// dbPrpTrenewal below reads this loaded state, so these two calls must stay ahead of all
		// of them.
		dbPrpTmain.getInfo(strProposalNo);
		dbPrpTrenewal.getInfo(strProposalNo);

		// 定义字符串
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
		String strPrpTmainLoanCon = "";
		String strPrpTmainLiabCon = "";
		String strPrpTengageCon = "";
		String strPrpTmainCargoCon = "";

		// 处理基本信息
		strClassCode = dbPrpTmain.getClassCode();
		// Each coded field below is stored twice, once as the raw code and once as the text that
		// translateCode returns for it. Consumers therefore get both the code and its display
		// name.
		subscribeProposalDto.setInsuranceClass(strClassCode);
		subscribeProposalDto.setInsuranceClassCN(blPrpDclass
				.translateCode(strClassCode, true));
		strRiskCode = dbPrpTmain.getRiskCode();// 险别
		subscribeProposalDto.setInsuranceType(strRiskCode);
		subscribeProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(
				strRiskCode, true));
		// OrgCode holds the login organisation passed in by the caller. The proposal's own
		// organisation goes into DeptCode further down, so the two can differ.
		subscribeProposalDto.setOrgCode(strDLComCode);//核心机构代码
		subscribeProposalDto.setWXChannelCode(dbPrpTmain.getWXChannelCode());//渠道代码
		subscribeProposalDto.setIsOnline(dbPrpTmain.getIsOnline()); //是否线上投保
		subscribeProposalDto.setOrgCodeCN(blPrpDcompany.translateCode(strDLComCode,
				true));
		// dbPrpDcompany has to be loaded with the login organisation before getComLevel is read,
		// or the level would not belong to that organisation.
		dbPrpDcompany.getInfo(strDLComCode);
		subscribeProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
		subscribeProposalDto.setProposalCode(strProposalNo);
		subscribeProposalDto.setAgreementCode(dbPrpTmain.getContractNo());
		strBusinessType = dbPrpTmain.getBusinessType();// 业务来源
		subscribeProposalDto.setBusinessType(strBusinessType);
		// BusinessType and BusinessType1 are translated under different code types, BusinessType0
		// and BusinessType1. The same raw value can therefore give different text in the two
		// fields.
		subscribeProposalDto.setBusinessTypeCN(blPrpDcode.translateCode(
				"BusinessType0", strBusinessType, true));
		strBusinessType1 = dbPrpTmain.getBusinessType1();// 保单类型
		subscribeProposalDto.setPolicyType(strBusinessType1);
		subscribeProposalDto.setPolicyTypeCN(blPrpDcode.translateCode(
				"BusinessType1", strBusinessType1, true));

		// 处理投保单性质信息
		if (dbPrpTrenewal.getCount(" PROPOSALNO = '" + escapeSql(strProposalNo) + "' ") > 0) {
			subscribeProposalDto.setRenewalFlag("续保");
			subscribeProposalDto.setRenewalProposalCode(dbPrpTrenewal
					.getOldPolicyNo());
		} else {
			subscribeProposalDto.setRenewalFlag("非续保");
		}
		

		// 处理投保单集团客户信息
		if (dbPrpTmain.getGroupNo() != null && !"".equals(dbPrpTmain.getGroupNo())) {
			dgroupInfo.getInfo(dbPrpTmain.getGroupNo());
		}
		if(dgroupInfo != null && dgroupInfo.getGroupType() != null && dgroupInfo.getGroupName() != null) {
			subscribeProposalDto.setGroupType(dgroupInfo.getGroupType());
			subscribeProposalDto.setGroupName(dgroupInfo.getGroupName());			
		}
		subscribeProposalDto.setGroupTreatyCode(dbPrpTmain.getGroupNo());

		// 处理机构经理人信息
		strComCode = dbPrpTmain.getComCode();
		// DeptCode takes the proposal's own organisation code, unlike OrgCode above.
		subscribeProposalDto.setDeptCode(strComCode);
		subscribeProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode,
				true));

		subscribeProposalDto.setOperatorCode(dbPrpTmain.getHandler1Code());

		strBusinessNature = dbPrpTmain.getBusinessNature();// 业务性质
		subscribeProposalDto.setBusinessNature(strBusinessNature);
		subscribeProposalDto.setBusinessNatureCN(blPrpDcode.translateCode(
				"BusinessNature", strBusinessNature, true));
		// 处理代理信息
		subscribeProposalDto.setBrokerCode(dbPrpTmain.getAgentCode());
		subscribeProposalDto.setAgencyDealCode(dbPrpTmain.getAgreementNo());

		// The agency credential window is filled only when an agent code is set and a matching
		// agent row exists; only the first row is used. Each date is skipped when it is null,
		// empty or the literal text "null". Otherwise " 00:00:00" is appended for sdf, and a value
		// not in yyyy-MM-dd form makes parse throw out of this method.
		if (dbPrpTmain.getAgentCode() != null
				&& !"".equals(dbPrpTmain.getAgentCode())) {
			// 处理中介信息信息
			strPrpDagentCon = " AGENTCODE = '" + escapeSql(dbPrpTmain.getAgentCode())
					+ "'";
			blPrpDagent.query(strPrpDagentCon);
			if (blPrpDagent.getSize() > 0) {
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);
				if (prpDagentSchema.getCreStartDate() != null
						&& !"".equals(prpDagentSchema.getCreStartDate())
						&& !"null".equals(prpDagentSchema.getCreStartDate())) {
					subscribeProposalDto.setAgencyOrganStartTime(sdf
							.parse(prpDagentSchema.getCreStartDate()
									+ " 00:00:00"));
				}
				if (prpDagentSchema.getCreEndDate() != null
						&& !"".equals(prpDagentSchema.getCreEndDate())
						&& !"null".equals(prpDagentSchema.getCreEndDate())) {
					subscribeProposalDto.setAgencyOrganEndTime(sdf
							.parse(prpDagentSchema.getCreEndDate()
									+ " 00:00:00"));
				}
			}
		}
		// Agreement dates come from the agreement record found by AgreementNo. Unlike the agent
		// dates above, they are checked only for null and empty, not for the text "null".
		if (dbPrpTmain.getAgreementNo() != null
				&& !"".equals(dbPrpTmain.getAgreementNo())) {
			PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
			prpDagreementDto = blPrpDagreementFacade
					.findByPrimaryKey(dbPrpTmain.getAgreementNo());
			if (prpDagreementDto.getStartDate() != null
					&& !"".equals(prpDagreementDto.getStartDate())) {
				subscribeProposalDto.setAgencyStartTime(sdf
						.parse(prpDagreementDto.getStartDate() + " 00:00:00"));
			}
			if (prpDagreementDto.getEndDate() != null
					&& !"".equals(prpDagreementDto.getEndDate())) {
				subscribeProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto
						.getEndDate() + " 00:00:00"));
			}
		}
		subscribeProposalDto.setAttributeC(dbPrpTmain.getGroupFlag());
		subscribeProposalDto.setActualSalesman(dbPrpTmain.getHandlerCode());
		// The start and end dates are parsed without an empty check, so both must be present in
		// yyyy-MM-dd form. The end date gets 24:00:00. With the formatter's default lenient
		// parsing, hour 24 rolls over, so an end date of day D becomes midnight at the start of
		// day D+1 and the last day is fully covered.
		subscribeProposalDto.setDealStartDate(sdf.parse(dbPrpTmain
				.getStartDate() + " 00:00:00"));
		subscribeProposalDto
				.setDealEndDate(sdf.parse(dbPrpTmain.getEndDate() + " 24:00:00"));
 		// The operate and sign dates are optional. When either is empty, its DTO field stays unset
 		// instead of the method failing.
 		if(dbPrpTmain.getOperateDate() != null && !"".equals(dbPrpTmain.getOperateDate())) {
 			subscribeProposalDto.setInsuredate(sdf.parse(dbPrpTmain.getOperateDate() + " 00:00:00"));
 		}
		if(dbPrpTmain.getSignDate() != null && !"".equals(dbPrpTmain.getSignDate())) {
			subscribeProposalDto.setMakeDate(sdf.parse(dbPrpTmain.getSignDate() + " 00:00:00"));			
		}

		// 处理货物基本信息
		strPrpTmainCargoCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "'";
		// Cargo data uses only the first row found for the proposal. The invoice amount is copied
		// as it is. OriginalCount is parsed to a double for Signday, so non-numeric text would
		// throw NumberFormatException.
		blPrpTmainCargo.query(strPrpTmainCargoCon);
		if (blPrpTmainCargo.getSize() > 0) {
			PrpTmainCargoSchema prpTmainCargoSchema = new PrpTmainCargoSchema();
			prpTmainCargoSchema = blPrpTmainCargo.getArr(0);
			subscribeProposalDto.setTrafficLimit(prpTmainCargoSchema
					.getInvoiceAmount());
			if(prpTmainCargoSchema.getOriginalCount() != null && !"".equals(prpTmainCargoSchema.getOriginalCount())) {
				subscribeProposalDto.setSignday(Double.parseDouble(prpTmainCargoSchema.getOriginalCount()));
			}
		}
		
		// The amount and premium are parsed only when present. Otherwise the DTO keeps its own
		// defaults for these fields.
		if(dbPrpTmain.getSumAmount() != null && !"".equals(dbPrpTmain.getSumAmount())) {
			subscribeProposalDto.setInsureAmount(Double.parseDouble(dbPrpTmain.getSumAmount()));
		}
		if(dbPrpTmain.getSumPremium() != null && !"".equals(dbPrpTmain.getSumPremium())) {
			subscribeProposalDto.setInsureCost(Double.parseDouble(dbPrpTmain.getSumPremium()));
		}
		subscribeProposalDto.setJudicial(dbPrpTmain.getJudicalScope());
		subscribeProposalDto.setSolveWay(dbPrpTmain.getArgueSolution());
		// ArgueSolution 1 maps to 诉讼 (litigation) and 2 maps to 仲裁 (arbitration). Any other value
		// keeps the raw code in SolveWay but leaves SolveWayCN unset.
		if("1".equals(dbPrpTmain.getArgueSolution())){
			subscribeProposalDto.setSolveWayCN("诉讼");
		}else if("2".equals(dbPrpTmain.getArgueSolution())){
			subscribeProposalDto.setSolveWayCN("仲裁");
		}
		subscribeProposalDto.setLastAlterPeople(dbPrpTmain.getUpdaterCode());
		subscribeProposalDto.setOpinion(dbPrpTmain.getRemark());
		subscribeProposalDto.setSign(dbPrpTmain.getCoinsFlag());
		// CoinsFlag must be non-null here because equals is called on it directly. Codes 0 to 4
		// map, in order, to: no co- or joint insurance, lead coinsurer, follower coinsurer, lead
		// joint insurer and follower joint insurer. Any other code leaves SignCN unset.
		if(dbPrpTmain.getCoinsFlag().equals("0")){
			subscribeProposalDto.setSignCN("非联/共保");
		}else if(dbPrpTmain.getCoinsFlag().equals("1")){
			subscribeProposalDto.setSignCN("主共保");
		}else if(dbPrpTmain.getCoinsFlag().equals("2")){
			subscribeProposalDto.setSignCN("从共保");
		}else if(dbPrpTmain.getCoinsFlag().equals("3")){
			subscribeProposalDto.setSignCN("主联保");
		}else if(dbPrpTmain.getCoinsFlag().equals("4")){
			subscribeProposalDto.setSignCN("从联保");
		}

		// 处理投保人信息
		applicantDto = iLogSubscribeTParPre.dealApplicant(strRiskCode,
				strProposalNo);
		subscribeProposalDto.setApplicantOBJ(applicantDto);

		// 处理影像信息
		listImageInformation = iLogSubscribeGParPre
				.dealImageInformation(strProposalNo);
		// Images come from the general helper, which takes only the business number. The other
		// sections use the proposal helper.
		subscribeProposalDto.setImageInformationOBJLIST(listImageInformation);

		// 处理保障计划信息
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		// Plans take the proposal number first and the risk code second. dealApplicant and
		// dealSpecialConvention take them in the reverse order, and dealOutlay uses the same order
		// as plans. Keep each order when editing these calls.
		listPlans = iLogSubscribeTParPre.dealPlans(strProposalNo, strRiskCode);
		subscribeProposalDto.setEnsureOBJLIST(listPlans);

		// 处理币别信息
		currencyTypeDto = iLogSubscribeTParPre
				.dealCurrencyType(strProposalNo);
		subscribeProposalDto.setCurrencyTypeOBJ(currencyTypeDto);

		// 处理缴费计划信息
		listChargeScheduleEOForService = iLogSubscribeTParPre
				.dealChargeScheduleEOForService(strProposalNo, dbPrpTmain.getPayTimes());
		// The schedule list was built from the proposal number together with the PayTimes value of
		// the loaded main row.
		subscribeProposalDto
				.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);

		// 处理特别约定信息
		listSpecialConvention = iLogSubscribeTParPre.dealSpecialConvention(strRiskCode, strProposalNo);
		subscribeProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);

		// 处理其它费用信息
		outlayDto = iLogSubscribeTParPre
				.dealOutlay(strProposalNo, strRiskCode);
		subscribeProposalDto.setOutlayOBJ(outlayDto);

		// 处理请求信息
		SubscribeRequestDTO subscribeRequestDto = new SubscribeRequestDTO();
		// The request header uses the proposal number as its message id. The endorsement type is
		// passed as empty because only the "E" branch of dealSubscribeRequest reads it.
		subscribeRequestDto = dealSubscribeRequest(strCertiType, strClassCode,
				strRiskCode, strProposalNo, "");
		subscribeProposalDto.setSubscribeRequestOBJ(subscribeRequestDto);
		
		//处理核保人信息
		if(strUserCode != null && !"".equals(strUserCode)) {
			// Underwriter data is added only when the user code is non-empty. The authority is
			// taken from the user record found by that code.
			subscribeProposalDto.setUnderWritingCode(strUserCode);//核保人工号
			PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
			subscribeProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());//核保权限
		}

		// Parse and lookup exceptions propagate through the throws clause, so a caller receives
		// either the filled DTO or an exception.
		return subscribeProposalDto;
	}

	/**
	 * 处理请求Request信息
	 */
	private SubscribeRequestDTO dealSubscribeRequest(String strCertiType,
			String strClassCode, String strRiskCode, String strBusinessNo,
			String strEndorType) throws Exception {
		// 定义对象
		SubscribeRequestDTO subscribeRequestDto = new SubscribeRequestDTO();
		BLPrpWebSource blPrpWebSource = new BLPrpWebSource();

		// 定义字符串
		String strPrpWebSourceCon = "";
		String strPageCode = "";

		// MessageId is whatever business number the caller passes: the proposal number for
		// proposals and the endorsement number for endorsements.
		subscribeRequestDto.setMessageId(strBusinessNo);
		// Formatting the current time and parsing it back drops the milliseconds, because the
		// pattern stops at seconds. For example, 10:15:30.789 becomes 10:15:30.000.
		subscribeRequestDto.setReqeustDate(sdf.parse(sdf.format(new Date())));
		// The origin and system id are fixed constants for every request built here.
		subscribeRequestDto.setRequestOrigin("SUB001");
		subscribeRequestDto.setSystemId("VEST01");
		
		// The page code is looked up among web-source rows with VALIDSTATUS 1. Type T matches on
		// class and risk code, and type E matches on class and endorsement type. Any other type
		// leaves the condition empty and passes it to findPageCode as it is.
		if("T".equals(strCertiType)) {
			strPrpWebSourceCon = " CLASSCODE = '" + escapeSql(strClassCode) + "' AND RISKCODE = '"
			+ escapeSql(strRiskCode) + "' AND CERTITYPE = '" + escapeSql(strCertiType)
			+ "' AND VALIDSTATUS = '1'";
		} else if("E".equals(strCertiType)) {
			strPrpWebSourceCon = " CLASSCODE = '" + escapeSql(strClassCode) + "' AND ENDORTYPE = '"
			+ escapeSql(strEndorType) + "' AND CERTITYPE = '" + escapeSql(strCertiType)
			+ "' AND VALIDSTATUS = '1'";
		}
		// When the lookup returns null or an empty string, the fallback below applies.
		strPageCode = blPrpWebSource.findPageCode(strPrpWebSourceCon);

		// 未配置页面代码时使用默认值
		if (strPageCode != null && !"".equals(strPageCode)) {
			subscribeRequestDto.setPageCode(strPageCode);
		} else {
			subscribeRequestDto.setPageCode("SUPN06");
		}
		return subscribeRequestDto;
	}

	/**
	 * 统计保全情况下，下载数据相关信息的处理
	 * 
	 * @param :strCertiType
	 *            , 证据类型
	 * @param :strEndorType
	 *            , 批改类型
	 * @param :strEndorseNo
	 *            , 批单号
	 * @param :strDLComCode
	 *            , 登陆机构
	 * @param :strUserCode
	 *            , 用户名
	 * @throws Exception
	 */
	public SubscribeProposalDTO preEParameter(String strCertiType,
			String strEndorType, String strEndorseNo, String strDLComCode,
			String strUserCode) throws Exception {
		// 定义对象
		SubscribeProposalDTO subscribeProposalDto = new SubscribeProposalDTO();
		// The endorsement head, the policy main rows and their companion tables are all read
		// inside this call. Every lookup object is local to it.
		DBPrpPhead dbPrpPhead = new DBPrpPhead();
		DBPrpPmain dbPrpPmain = new DBPrpPmain();
		DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
		BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
		DBPrpCPrenewal dbPrpCPrenewal = new DBPrpCPrenewal();
		BLPrpCPmainLiab blPrpCPmainLiab = new BLPrpCPmainLiab();
		BLPrpCPmainLoan blPrpCPmainLoan = new BLPrpCPmainLoan();
		BLPrpCPmainCargo blPrpCPmainCargo = new BLPrpCPmainCargo();
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		BLPrpDclass blPrpDclass = new BLPrpDclass();
		BLPrpDagent blPrpDagent = new BLPrpDagent();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		BLPrpCommission blPrpCommission = new BLPrpCommission();
		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();// 协议所有信息
		BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();
		// 定义字符串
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
		double douPremiumB = 0.0;
		double douPremiumE = 0.0;
		double douDisRate = 0.0;
		double douDisValue = 0.0;
		double douDisFee = 0.0;
		String strPrpPtextCon = "";
		String strPrpDagentCon = "";
		String strPrpMainLoanCon = "";
		String strPrpMainLiabCon = "";
		String strPrpEngageCon = "";
		String strPrpMainCargoCon = "";
		String strPrpCommissionCon = "";

		// The endorsement head is loaded first because it supplies the policy number. Every later
		// lookup and condition in this method is keyed by that number.
		dbPrpPhead.getInfo(strEndorseNo);
		strPolicyNo = dbPrpPhead.getPolicyNo();

		// dbPrpCPmain and dbPrpCPrenewal are keyed by policy number, while dbPrpPmain is keyed by
		// endorsement number.
		dbPrpCPmain.getInfo(strPolicyNo);
		dbPrpPmain.getInfo(strEndorseNo);
		dbPrpCPrenewal.getInfo(strPolicyNo);

		// 处理基本信息
		strClassCode = dbPrpCPmain.getClassCode();
		// The basic, renewal, agent, agreement, date, cargo, dispute and co-insurance mappings
		// below repeat those in preTParameter but read dbPrpCPmain. dealECorrectProposal repeats
		// them again against dbPrpCmain, so a change to one mapping may need mirroring in the
		// other two.
		subscribeProposalDto.setInsuranceClass(strClassCode);
		subscribeProposalDto.setInsuranceClassCN(blPrpDclass
				.translateCode(strClassCode, true));
		strRiskCode = dbPrpCPmain.getRiskCode();// 险别
		subscribeProposalDto.setInsuranceType(strRiskCode);
		subscribeProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(
				strRiskCode, true));
		subscribeProposalDto.setOrgCode(strDLComCode);
		subscribeProposalDto.setOrgCodeCN(blPrpDcompany.translateCode(strDLComCode,
				true));
		dbPrpDcompany.getInfo(strDLComCode);
		subscribeProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
		// This path sets PolicyCode instead of ProposalCode. The WX channel code and the online
		// flag that preTParameter sets are not set here.
		subscribeProposalDto.setPolicyCode(strPolicyNo);
		subscribeProposalDto.setAgreementCode(dbPrpCPmain.getContractNo());
		strBusinessType = dbPrpCPmain.getBusinessType();// 业务来源
		subscribeProposalDto.setBusinessType(strBusinessType);
		subscribeProposalDto.setBusinessTypeCN(blPrpDcode.translateCode(
				"BusinessType0", strBusinessType, true));
		strBusinessType1 = dbPrpCPmain.getBusinessType1();// 保单类型
		subscribeProposalDto.setPolicyType(strBusinessType1);
		subscribeProposalDto.setPolicyTypeCN(blPrpDcode.translateCode(
				"BusinessType1", strBusinessType1, true));

		// 处理保单性质信息
		if (dbPrpCPrenewal.getCount(" POLICYNO = '" + escapeSql(strPolicyNo) + "' ") > 0) {
			subscribeProposalDto.setRenewalFlag("续保");
			subscribeProposalDto.setRenewalProposalCode(dbPrpCPrenewal
					.getOldPolicyNo());
		} else {
			subscribeProposalDto.setRenewalFlag("非续保");
		}

		// No group-info lookup happens in this path, so GroupType and GroupName stay unset and
		// only the raw group number is copied.
		subscribeProposalDto.setGroupTreatyCode(dbPrpCPmain.getGroupNo());

		// 处理机构经理人信息
		strComCode = dbPrpCPmain.getComCode();
		strComCode = dbPrpCPmain.getComCode();
		subscribeProposalDto.setDeptCode(strComCode);
		subscribeProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode,
				true));
		subscribeProposalDto.setOperatorCode(dbPrpCPmain.getHandler1Code());

		strBusinessNature = dbPrpCPmain.getBusinessNature();// 业务性质
		subscribeProposalDto.setBusinessNature(strBusinessNature);
		subscribeProposalDto.setBusinessNatureCN(blPrpDcode.translateCode(
				"BusinessNature", strBusinessNature, true));

		// 处理代理信息
		subscribeProposalDto.setBrokerCode(dbPrpCPmain.getAgentCode());
		subscribeProposalDto.setAgencyDealCode(dbPrpCPmain.getAgreementNo());

		// The same agent-date rules apply as for proposals: the first matching agent row only, and
		// empty or literal "null" dates are skipped.
		if (dbPrpCPmain.getAgentCode() != null
				&& !"".equals(dbPrpCPmain.getAgentCode())) {
			// 处理中介信息
			strPrpDagentCon = " AGENTCODE = '" + escapeSql(dbPrpCPmain.getAgentCode())
					+ "'";
			blPrpDagent.query(strPrpDagentCon);
			if (blPrpDagent.getSize() > 0) {
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);
				if (prpDagentSchema.getCreStartDate() != null
						&& !"".equals(prpDagentSchema.getCreStartDate())
						&& !"null".equals(prpDagentSchema.getCreStartDate())) {
					subscribeProposalDto.setAgencyOrganStartTime(sdf
							.parse(prpDagentSchema.getCreStartDate()
									+ " 00:00:00"));
				}
				if (prpDagentSchema.getCreEndDate() != null
						&& !"".equals(prpDagentSchema.getCreEndDate())
						&& !"null".equals(prpDagentSchema.getCreEndDate())) {
					subscribeProposalDto.setAgencyOrganEndTime(sdf
							.parse(prpDagentSchema.getCreEndDate()
									+ " 00:00:00"));
				}
			}
		}
		if (dbPrpCPmain.getAgreementNo() != null
				&& !"".equals(dbPrpCPmain.getAgreementNo())) {
			PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
			prpDagreementDto = blPrpDagreementFacade
					.findByPrimaryKey(dbPrpCPmain.getAgreementNo());
			if (prpDagreementDto.getStartDate() != null
					&& !"".equals(prpDagreementDto.getStartDate())) {
				subscribeProposalDto.setAgencyStartTime(sdf
						.parse(prpDagreementDto.getStartDate() + " 00:00:00"));
			}
			if (prpDagreementDto.getEndDate() != null
					&& !"".equals(prpDagreementDto.getEndDate())) {
				subscribeProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto
						.getEndDate() + " 00:00:00"));
			}
		}

		subscribeProposalDto.setAttributeC(dbPrpCPmain.getGroupFlag());
		subscribeProposalDto.setActualSalesman(dbPrpCPmain.getHandlerCode());
		// The same date rules apply as in preTParameter: start and end must be present, and the
		// end date rolls over to the following midnight.
		subscribeProposalDto.setDealStartDate(sdf.parse(dbPrpCPmain
				.getStartDate() + " 00:00:00"));
		subscribeProposalDto
				.setDealEndDate(sdf.parse(dbPrpCPmain.getEndDate() + " 24:00:00"));
		if(dbPrpCPmain.getOperateDate() != null && !"".equals(dbPrpCPmain.getOperateDate())) {
			subscribeProposalDto.setInsuredate(sdf.parse(dbPrpCPmain.getOperateDate() + " 00:00:00"));
		}
		if(dbPrpCPmain.getSignDate() != null && !"".equals(dbPrpCPmain.getSignDate())) {
			subscribeProposalDto.setMakeDate(sdf.parse(dbPrpCPmain.getSignDate() + " 00:00:00"));			
		}

		// 处理货物基本信息
		strPrpMainCargoCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "'";
		// Cargo rows are looked up by policy number, and only the first row is used.
		blPrpCPmainCargo.query(strPrpMainCargoCon);
		if (blPrpCPmainCargo.getSize() > 0) {
			PrpCPmainCargoSchema prpCPmainCargoSchema = new PrpCPmainCargoSchema();
			prpCPmainCargoSchema = blPrpCPmainCargo.getArr(0);
			subscribeProposalDto.setTrafficLimit(prpCPmainCargoSchema.getInvoiceAmount());
			if(prpCPmainCargoSchema.getOriginalCount() != null && !"".equals(prpCPmainCargoSchema.getOriginalCount())) {
				subscribeProposalDto.setSignday(Double.parseDouble(prpCPmainCargoSchema.getOriginalCount()));
			}
		}
		
		if(dbPrpCPmain.getSumAmount() != null && !"".equals(dbPrpCPmain.getSumAmount())) {
			subscribeProposalDto.setInsureAmount(Double.parseDouble(dbPrpCPmain.getSumAmount()));
		}
		if(dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())) {
			subscribeProposalDto.setInsureCost(Double.parseDouble(dbPrpCPmain.getSumPremium()));
		}
		subscribeProposalDto.setJudicial(dbPrpCPmain.getJudicalScope());
		subscribeProposalDto.setSolveWay(dbPrpCPmain.getArgueSolution());
		if("1".equals(dbPrpCPmain.getArgueSolution())){
			subscribeProposalDto.setSolveWayCN("诉讼");
		}else if("2".equals(dbPrpCPmain.getArgueSolution())){
			subscribeProposalDto.setSolveWayCN("仲裁");
		}
		subscribeProposalDto.setLastAlterPeople(dbPrpCPmain.getUpdaterCode());
		subscribeProposalDto.setOpinion(dbPrpCPmain.getRemark());
		subscribeProposalDto.setSign(dbPrpCPmain.getCoinsFlag());
		// The same requirement as in preTParameter applies: a non-null CoinsFlag, with codes 0 to
		// 4 mapped and others leaving SignCN unset.
		if(dbPrpCPmain.getCoinsFlag().equals("0")){
			subscribeProposalDto.setSignCN("非联/共保");
		}else if(dbPrpCPmain.getCoinsFlag().equals("1")){
			subscribeProposalDto.setSignCN("主共保");
		}else if(dbPrpCPmain.getCoinsFlag().equals("2")){
			subscribeProposalDto.setSignCN("从共保");
		}else if(dbPrpCPmain.getCoinsFlag().equals("3")){
			subscribeProposalDto.setSignCN("主联保");
		}else if(dbPrpCPmain.getCoinsFlag().equals("4")){
			subscribeProposalDto.setSignCN("从联保");
		}

		// 处理批改信息
		subscribeProposalDto.setCorrectDeptCode(dbPrpPhead.getComCode());
		subscribeProposalDto.setCorrectDeptName(blPrpDcompany.translateCode(
				dbPrpPhead.getComCode(), true));
		if(dbPrpPhead.getEndorDate() != null && !"".equals(dbPrpPhead.getEndorDate())) {
			subscribeProposalDto.setCorrectDate(sdf.parse(dbPrpPhead.getEndorDate()
					+ " 00:00:00"));
		}
		subscribeProposalDto.setCorrectMan(dbPrpPhead.getAppliName());
		if(dbPrpPhead.getValidDate() != null && !"".equals(dbPrpPhead.getValidDate())) {
			subscribeProposalDto.setCorrectEffectiveDate(sdf.parse(dbPrpPhead.getValidDate()
					+ " 00:00:00"));
		}
		// A null endorse type is turned into an empty string before it is stored as CorrectWay.
		strEndorseType = dbPrpPhead.getEndorseType() == null ? "" : dbPrpPhead.getEndorseType();
		subscribeProposalDto.setCorrectWay(strEndorseType);
		subscribeProposalDto.setCorrectReason(dbPrpPhead.getEndorseMessage());

		// Text lines for this endorsement and policy are fetched in LINENO order and joined with
		// no separator. For example, rows "ab" and "cd" give "abcd". When there are no rows,
		// CorrectText is the empty string.
		strPrpPtextCon = " ENDORSENO = '" + escapeSql(strEndorseNo) + "' AND POLICYNO = '"
				+ escapeSql(strPolicyNo) + "' ORDER BY LINENO";
		blPrpPtext.query(strPrpPtextCon);
		String strCorrectText = "";
		for (int i = 0; i < blPrpPtext.getSize(); i++) {
			strCorrectText = strCorrectText
					+ blPrpPtext.getArr(i).getEndorseText();
		}
		subscribeProposalDto.setCorrectText(strCorrectText);

		subscribeProposalDto.setCorrectCode(strEndorseNo);
		subscribeProposalDto.setCorrectManagerCode(dbPrpPhead.getHandlerCode());
		subscribeProposalDto.setCorrectOperatorCode(dbPrpPhead
				.getOperatorCode());
		// UnderWriteFlag 0 maps to 初始值 (initial value) and 2 maps to 不通过 (rejected). Any other
		// value leaves ExamineFlag unset.
		if ("0".equals(dbPrpPhead.getUnderWriteFlag())) {
			subscribeProposalDto.setExamineFlag("初始值");
		} else if ("2".equals(dbPrpPhead.getUnderWriteFlag())) {
			subscribeProposalDto.setExamineFlag("不通过");
		}
		// SpecialCorrectType is filled only for the four listed codes. It reads the head's
		// EndorType, whereas AttributeB and the repeal-plan check below use the strEndorType
		// argument.
		if ("21".equals(dbPrpPhead.getEndorType())
				|| "03".equals(dbPrpPhead.getEndorType())
				|| "19".equals(dbPrpPhead.getEndorType())
				|| "14".equals(dbPrpPhead.getEndorType())) {
			subscribeProposalDto.setSpecialCorrectType(blPrpDcode.translateCode("EndorType", dbPrpPhead.getEndorType(), true));
		}
		subscribeProposalDto.setCorrectPrintCode(dbPrpPhead.getPrintNo());

		// 处理手续费信息
		if (dbPrpCPmain.getDisRate() != null
				&& !"".equals(dbPrpCPmain.getDisRate())) {
			// When the rate is missing, douDisRate keeps its 0.0 default, so the amount computed
			// below comes out as 0.
			douDisRate = Double.parseDouble(dbPrpCPmain.getDisRate());
			subscribeProposalDto.setProcedureRatio(douDisRate);
		}

		if (dbPrpCPmain.getSumPremium() != null
				&& !"".equals(dbPrpCPmain.getSumPremium())) {
			// The amount is premium times rate divided by 100, rounded to two places by df and
			// parsed back. For example, premium 100 and rate 3.333 give 3.333, which formats as
			// "3.33" and becomes 3.33. A zero rate formats as ".00" and parses to 0.0.
			douDisValue = Double.parseDouble(dbPrpCPmain.getSumPremium())
					* douDisRate / 100;
			subscribeProposalDto.setProcedureAmount(Double.parseDouble(df
					.format(douDisValue)));
		}
		// Commission fees for this endorsement number are summed over all rows, skipping empty
		// fees. For example, fees "10.5", "" and "4.5" give 15.0. When there are no rows,
		// ProcedureChange is 0.0.
		strPrpCommissionCon = " CERTINO = '" + escapeSql(strEndorseNo) + "' ";
		blPrpCommission.query(strPrpCommissionCon);
		for (int i = 0; i < blPrpCommission.getSize(); i++) {
			PrpCommissionSchema prpCommissionSchema = new PrpCommissionSchema();
			prpCommissionSchema = blPrpCommission.getArr(i);
			if (prpCommissionSchema.getDisFee() != null
					&& !"".equals(prpCommissionSchema.getDisFee())) {
				douDisFee = douDisFee
						+ Double.parseDouble(prpCommissionSchema.getDisFee());
			}
		}
		subscribeProposalDto.setProcedureChange(douDisFee);

		// AttributeB takes the endorsement type argument, not the value from the head row.
		subscribeProposalDto.setAttributeB(strEndorType);

		ILogSubscribeEParPre iLogSubscribeEParPre = new ILogSubscribeEParPre();
		ILogSubscribeGParPre iLogSubscribeGParPre = new ILogSubscribeGParPre();
		ApplicantDTO applicantDto = new ApplicantDTO();
		// The endorsement helpers are given the policy number, not the endorsement number, plus
		// the mode "end". dealECorrectProposal calls the same helpers with "before".
		applicantDto = iLogSubscribeEParPre.dealEApplicant(strRiskCode,
				strPolicyNo, "end");
		subscribeProposalDto.setApplicantOBJ(applicantDto);

		// 处理影像信息
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		// Images are keyed by policy number here, where preTParameter used the proposal number.
		listImageInformation = iLogSubscribeGParPre
				.dealImageInformation(strPolicyNo);
		subscribeProposalDto.setImageInformationOBJLIST(listImageInformation);

		// 处理保障计划信息
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		listPlans = iLogSubscribeEParPre.dealEPlans(strPolicyNo, strRiskCode,
				"end");
		subscribeProposalDto.setEnsureOBJLIST(listPlans);

		// 处理币别信息
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		currencyTypeDto = iLogSubscribeEParPre.dealECurrencyType(strPolicyNo,
				"end");
		subscribeProposalDto.setCurrencyTypeOBJ(currencyTypeDto);

		// 处理缴费计划信息
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService  = new ArrayList<ChargeScheduleEOForServiceDTO>();
		// The charge schedule also receives PayTimes from the policy main row loaded at the start
		// of the method.
		listChargeScheduleEOForService = iLogSubscribeEParPre
				.dealEChargeScheduleEOForService(strPolicyNo,
						dbPrpCPmain.getPayTimes(), "end");
		subscribeProposalDto
				.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);

		// 处理特别约定信息
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
		listSpecialConvention = iLogSubscribeEParPre.dealESpecialConvention(
				strRiskCode, strPolicyNo, "end");
		subscribeProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);

		// 处理其它费用信息
		OutlayDTO outlayDto = new OutlayDTO();
		outlayDto = iLogSubscribeEParPre.dealEOutlay(strPolicyNo, strRiskCode,
				"end");
		subscribeProposalDto.setOutlayOBJ(outlayDto);
		
		//处理退保保障计划信息
		if("21".equals(strEndorType)) {
			// Repeal plans are built only for endorsement type 21. This is the only section that
			// also needs the endorsement number.
			List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
			listRepealPlans = iLogSubscribeEParPre.dealERepealPlans(strPolicyNo, strEndorseNo, "end");
			subscribeProposalDto.setRepealPlansOBJLIST(listRepealPlans);
		}

		// 处理批改单的保单信息
		CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
		// The nested CorrectProposalDTO is built from the other policy tables in "before" mode. It
		// carries its own request header.
		correctProposalDto = dealECorrectProposal(strCertiType, strPolicyNo,
				strEndorType, strEndorseNo, strDLComCode);
		subscribeProposalDto.setCorrectProposalOBJ(correctProposalDto);

		// 处理请求信息
		SubscribeRequestDTO subscribeRequestDto = new SubscribeRequestDTO();
		// The message id here is the endorsement number. strEndorType picks the page code when the
		// certificate type is E.
		subscribeRequestDto = dealSubscribeRequest(strCertiType, strClassCode,
				strRiskCode, strEndorseNo, strEndorType);
		subscribeProposalDto.setSubscribeRequestOBJ(subscribeRequestDto);
		
		//处理核保人信息
		if(strUserCode != null && !"".equals(strUserCode)) {
			// As for proposals, the underwriter code and authority are set only when a non-empty
			// user code was passed.
			subscribeProposalDto.setUnderWritingCode(strUserCode);//核保人工号
			PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
			subscribeProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());
		}
		
		return subscribeProposalDto;
	}

	/**
	 * 处理批改前保单信息的操作
	 */
	private CorrectProposalDTO dealECorrectProposal(String strCertiType,
			String strPolicyNo, String strEndorType, String strEndorseNo,
			String strDLComCode) throws Exception {
		// 定义对象
		CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
		// This method reads dbPrpCmain and its companions where preEParameter reads the CP
		// variants. It adds no endorsement-head, text or commission data, so ProcedureChange stays
		// unset.
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		BLPrpCengage blPrpCengage = new BLPrpCengage();
		DBPrpCrenewal dbPrpCrenewal = new DBPrpCrenewal();
		BLPrpCmainLiab blPrpCmainLiab = new BLPrpCmainLiab();
		BLPrpCmainLoan blPrpCmainLoan = new BLPrpCmainLoan();
		BLPrpCmainCargo blPrpCmainCargo = new BLPrpCmainCargo();
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		BLPrpDclass blPrpDclass = new BLPrpDclass();
		BLPrpDagent blPrpDagent = new BLPrpDagent();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		BLPrpCommission blPrpCommission = new BLPrpCommission();
		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();// 协议所有信息

		// 定义字符串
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
		double douPremiumB = 0.0;
		double douPremiumE = 0.0;
		double douDisRate = 0.0;
		double douDisValue = 0.0;
		double douDisFee = 0.0;
		String strPrpPtextCon = "";
		String strPrpDagentCon = "";
		String strPrpMainLoanCon = "";
		String strPrpMainLiabCon = "";
		String strPrpEngageCon = "";
		String strPrpMainCargoCon = "";
		String strPrpCommissionCon = "";

		// Both records are keyed by policy number. They must be loaded before their getters are
		// read below.
		dbPrpCmain.getInfo(strPolicyNo);
		dbPrpCrenewal.getInfo(strPolicyNo);

		// 处理基本信息
		strClassCode = dbPrpCmain.getClassCode();
		correctProposalDto.setInsuranceClass(strClassCode);
		correctProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(
				strClassCode, true));
		strRiskCode = dbPrpCmain.getRiskCode();// 险别
		correctProposalDto.setInsuranceType(strRiskCode);
		correctProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(
				strRiskCode, true));
		// OrgCode is again the login organisation passed down from preEParameter, and its level is
		// read after dbPrpDcompany is loaded.
		correctProposalDto.setOrgCode(strDLComCode);
		correctProposalDto.setOrgCodeCN(blPrpDcompany.translateCode(strDLComCode,
				true));
		dbPrpDcompany.getInfo(strDLComCode);
		correctProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
		correctProposalDto.setPolicyCode(strPolicyNo);
		correctProposalDto.setAgreementCode(dbPrpCmain.getContractNo());
		strBusinessType = dbPrpCmain.getBusinessType();// 业务来源
		correctProposalDto.setBusinessType(strBusinessType);
		correctProposalDto.setBusinessTypeCN(blPrpDcode.translateCode(
				"BusinessType0", strBusinessType, true));
		strBusinessType1 = dbPrpCmain.getBusinessType1();// 保单类型
		correctProposalDto.setPolicyType(strBusinessType1);
		correctProposalDto.setPolicyTypeCN(blPrpDcode.translateCode(
				"BusinessType1", strBusinessType1, true));

		// 处理保单性质信息
		if (dbPrpCrenewal.getCount(" POLICYNO = '" + escapeSql(strPolicyNo) + "' ") > 0) {
			correctProposalDto.setRenewalFlag("续保");
			correctProposalDto.setRenewalProposalCode(dbPrpCrenewal
					.getOldPolicyNo());
		} else {
			correctProposalDto.setRenewalFlag("非续保");
		}

		correctProposalDto.setGroupTreatyCode(dbPrpCmain.getGroupNo());

		// 处理机构经理人信息
		strComCode = dbPrpCmain.getComCode();
		strComCode = dbPrpCmain.getComCode();
		correctProposalDto.setDeptCode(strComCode);
		correctProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode,
				true));
		correctProposalDto.setOperatorCode(dbPrpCmain.getHandler1Code());

		strBusinessNature = dbPrpCmain.getBusinessNature();// 业务性质
		correctProposalDto.setBusinessNature(strBusinessNature);
		correctProposalDto.setBusinessNatureCN(blPrpDcode.translateCode(
				"BusinessNature", strBusinessNature, true));

		// 处理代理信息
		correctProposalDto.setBrokerCode(dbPrpCmain.getAgentCode());
		correctProposalDto.setAgencyDealCode(dbPrpCmain.getAgreementNo());

		// The agent and agreement date rules are the same as in the two public methods: first row
		// only, with empty dates skipped.
		if (dbPrpCmain.getAgentCode() != null
				&& !"".equals(dbPrpCmain.getAgentCode())) {
			// 处理中介信息
			strPrpDagentCon = " AGENTCODE = '" + escapeSql(dbPrpCmain.getAgentCode())
					+ "'";
			blPrpDagent.query(strPrpDagentCon);
			if (blPrpDagent.getSize() > 0) {
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);
				if (prpDagentSchema.getCreStartDate() != null
						&& !"".equals(prpDagentSchema.getCreStartDate())
						&& !"null".equals(prpDagentSchema.getCreStartDate())) {
					correctProposalDto.setAgencyOrganStartTime(sdf
							.parse(prpDagentSchema.getCreStartDate()
									+ " 00:00:00"));
				}
				if (prpDagentSchema.getCreEndDate() != null
						&& !"".equals(prpDagentSchema.getCreEndDate())
						&& !"null".equals(prpDagentSchema.getCreEndDate())) {
					correctProposalDto.setAgencyOrganEndTime(sdf
							.parse(prpDagentSchema.getCreEndDate()
									+ " 00:00:00"));
				}
			}
		}
		if (dbPrpCmain.getAgreementNo() != null
				&& !"".equals(dbPrpCmain.getAgreementNo())) {
			PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
			prpDagreementDto = blPrpDagreementFacade
					.findByPrimaryKey(dbPrpCmain.getAgreementNo());
			if (prpDagreementDto.getStartDate() != null
					&& !"".equals(prpDagreementDto.getStartDate())) {
				correctProposalDto.setAgencyStartTime(sdf
						.parse(prpDagreementDto.getStartDate() + " 00:00:00"));
			}
			if (prpDagreementDto.getEndDate() != null
					&& !"".equals(prpDagreementDto.getEndDate())) {
				correctProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto
						.getEndDate() + " 00:00:00"));
			}
		}

		correctProposalDto.setAttributeC(dbPrpCmain.getGroupFlag());
		correctProposalDto.setActualSalesman(dbPrpCmain.getHandlerCode());
		// Start and end are parsed without an empty check. The 24:00:00 suffix rolls the end date
		// to the following midnight.
		correctProposalDto.setDealStartDate(sdf.parse(dbPrpCmain.getStartDate()
				+ " 00:00:00"));
		correctProposalDto.setDealEndDate(sdf.parse(dbPrpCmain.getEndDate()
				+ " 24:00:00"));
		if(dbPrpCmain.getOperateDate() != null && !"".equals(dbPrpCmain.getOperateDate())) {
			correctProposalDto.setInsuredate(sdf.parse(dbPrpCmain.getOperateDate() + " 00:00:00"));
		}
		if(dbPrpCmain.getSignDate() != null && !"".equals(dbPrpCmain.getSignDate())) {
			correctProposalDto.setMakeDate(sdf.parse(dbPrpCmain.getSignDate() + " 00:00:00"));			
		}
		
		// 处理货物基本信息
		strPrpMainCargoCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "'";
		// Only the first cargo row for the policy is used. OriginalCount must be numeric when it
		// is present.
		blPrpCmainCargo.query(strPrpMainCargoCon);
		if (blPrpCmainCargo.getSize() > 0) {
			PrpCmainCargoSchema prpCmainCargoSchema = new PrpCmainCargoSchema();
			prpCmainCargoSchema = blPrpCmainCargo.getArr(0);
			correctProposalDto.setTrafficLimit(prpCmainCargoSchema.getInvoiceAmount());
			if(prpCmainCargoSchema.getOriginalCount() != null && !"".equals(prpCmainCargoSchema.getOriginalCount())) {
				correctProposalDto.setSignday(Double.parseDouble(prpCmainCargoSchema.getOriginalCount()));
			}
		}
		
		if(dbPrpCmain.getSumAmount() != null && !"".equals(dbPrpCmain.getSumAmount())) {
			correctProposalDto.setInsureAmount(Double.parseDouble(dbPrpCmain.getSumAmount()));
		}
		if(dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())) {
			correctProposalDto.setInsureCost(Double.parseDouble(dbPrpCmain.getSumPremium()));
		}
		correctProposalDto.setJudicial(dbPrpCmain.getJudicalScope());
		correctProposalDto.setSolveWay(dbPrpCmain.getArgueSolution());
		if("1".equals(dbPrpCmain.getArgueSolution())){
			correctProposalDto.setSolveWayCN("诉讼");
		}else if("2".equals(dbPrpCmain.getArgueSolution())){
			correctProposalDto.setSolveWayCN("仲裁");
		}
		correctProposalDto.setLastAlterPeople(dbPrpCmain.getUpdaterCode());
		correctProposalDto.setOpinion(dbPrpCmain.getRemark());
		correctProposalDto.setSign(dbPrpCmain.getCoinsFlag());
		// CoinsFlag must be non-null here as well. Codes outside 0 to 4 leave SignCN unset.
		if(dbPrpCmain.getCoinsFlag().equals("0")){
			correctProposalDto.setSignCN("非联/共保");
		}else if(dbPrpCmain.getCoinsFlag().equals("1")){
			correctProposalDto.setSignCN("主共保");
		}else if(dbPrpCmain.getCoinsFlag().equals("2")){
			correctProposalDto.setSignCN("从共保");
		}else if(dbPrpCmain.getCoinsFlag().equals("3")){
			correctProposalDto.setSignCN("主联保");
		}else if(dbPrpCmain.getCoinsFlag().equals("4")){
			correctProposalDto.setSignCN("从联保");
		}

		// 处理手续费信息
		if (dbPrpCmain.getDisRate() != null
				&& !"".equals(dbPrpCmain.getDisRate())) {
			// The same fee arithmetic as in preEParameter applies. A missing rate leaves 0.0,
			// which makes the amount 0.
			douDisRate = Double.parseDouble(dbPrpCmain.getDisRate());
			correctProposalDto.setProcedureRatio(douDisRate);
		}

		if (dbPrpCmain.getSumPremium() != null
				&& !"".equals(dbPrpCmain.getSumPremium())) {
			douDisValue = Double.parseDouble(dbPrpCmain.getSumPremium())
					* douDisRate / 100;
			correctProposalDto.setProcedureAmount(Double.parseDouble(df
					.format(douDisValue)));
		}
		// AttributeB again carries the endorsement type argument.
		correctProposalDto.setAttributeB(strEndorType);

		ILogSubscribeEParPre iLogSubscribeEParPre = new ILogSubscribeEParPre();
		ILogSubscribeGParPre iLogSubscribeGParPre = new ILogSubscribeGParPre();
		ApplicantDTO applicantDto = new ApplicantDTO();
		// Every helper call in this method passes "before". The nested sections therefore differ
		// from the outer ones only through that mode and the tables read above.
		applicantDto = iLogSubscribeEParPre.dealEApplicant(strRiskCode,
				strPolicyNo, "before");
		correctProposalDto.setApplicantOBJ(applicantDto);

		// 处理影像信息
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		listImageInformation = iLogSubscribeGParPre
				.dealImageInformation(strPolicyNo);
		correctProposalDto.setImageInformationOBJLIST(listImageInformation);

		// 处理保障计划信息
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		listPlans = iLogSubscribeEParPre.dealEPlans(strPolicyNo, strRiskCode,
				"before");
		correctProposalDto.setEnsureOBJLIST(listPlans);

		// 处理币别信息
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		currencyTypeDto = iLogSubscribeEParPre.dealECurrencyType(strPolicyNo,
				"before");
		correctProposalDto.setCurrencyTypeOBJ(currencyTypeDto);

		// 处理缴费计划信息
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		listChargeScheduleEOForService = iLogSubscribeEParPre
				.dealEChargeScheduleEOForService(strPolicyNo,
						dbPrpCmain.getPayTimes(), "before");
		correctProposalDto
				.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);

		// 处理特别约定信息
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
		listSpecialConvention = iLogSubscribeEParPre.dealESpecialConvention(
				strRiskCode, strPolicyNo, "before");
		correctProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);

		// 处理其它费用信息
		OutlayDTO outlayDto = new OutlayDTO();
		outlayDto = iLogSubscribeEParPre.dealEOutlay(strPolicyNo, strRiskCode,
				"before");
		correctProposalDto.setOutlayOBJ(outlayDto);
		
		//处理退保保障计划信息
		if("21".equals(strEndorType)) {
			// Repeal plans are filled in "before" mode, under the same type-21 condition as the
			// outer DTO.
			List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
			listRepealPlans = iLogSubscribeEParPre.dealERepealPlans(strPolicyNo, strEndorseNo, "before");
			correctProposalDto.setRepealPlansOBJLIST(listRepealPlans);
		}

		// 处理请求信息
		SubscribeRequestDTO subscribeRequestDto = new SubscribeRequestDTO();
		// The header is built with the same arguments as the outer one, so both share the message
		// id and the page-code lookup. The request time may differ by the time that passes between
		// the two calls.
		subscribeRequestDto = dealSubscribeRequest(strCertiType, strClassCode,
				strRiskCode, strEndorseNo, strEndorType);
		correctProposalDto.setSubscribeRequestOBJ(subscribeRequestDto);

		return correctProposalDto;
	}

	/**
	 * 将字符串值转为SQL字符常量内容（单引号转义）
	 */
	private static String escapeSql(String value) {
		// Doubles each single quote so the value can sit inside a quoted SQL literal; for example,
		// a'b becomes a''b. Null is returned as null, and string concatenation then writes it into
		// the condition as the text null between the quotes.
		return value == null ? null : value.replace("'", "''");
	}

}
