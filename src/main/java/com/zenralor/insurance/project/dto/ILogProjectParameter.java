/*
 * Assembles a ProjectProposalDTO for either a proposal (preTParameter) or an endorsement
 * (preEParameter). It loads main, renewal, agent, agreement, construction and user records through
 * the DB and BL classes, translates codes into display names and parses stored date strings into
 * Date values. Nested lists and objects such as applicant, insured, plans and charge schedule come
 * from ILogProjectTParPre for proposals and from ILogProjectEParPre with the flag "end" for
 * endorsements, while images come from ILogProjectGParPre. The endorsement path also nests a
 * CorrectProposalDTO built from the PrpCmain tables with the flag "before", and every message ends
 * with request metadata from dealProjectRequest. The two formatter fields are shared by all
 * methods of one instance, and SimpleDateFormat is not thread-safe, so one instance must not be
 * used by several threads at once.
 */
package com.zenralor.insurance.project.dto;

import com.sylarix.platform.bl.facade.BLPrpDagreementFacade;
import com.sylarix.platform.bl.facade.BLPrpDuserFacade;
import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainConstruct;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainConstruct;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.pg.BLPrpPtext;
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
import com.sylarix.prpall.schema.PrpCPmainConstructSchema;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpCommissionSchema;
import com.sylarix.prpall.schema.PrpTmainConstructSchema;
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
 * Keeps no per-call state apart from the two formatters. Each public call creates its own DB and
 * BL helpers, loads records and returns a newly built DTO, so calls depend on each other only
 * through the shared formatters.
 */
public class ILogProjectParameter {

	/**
	 * Every record date is parsed after a time suffix is appended, so stored dates must be in the
	 * form yyyy-MM-dd; any other form makes parse throw ParseException out of the calling method.
	 * Parsing is lenient by default, which lets the end-of-cover suffix 24:00:00 roll over to
	 * 00:00:00 of the following day.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Rounds procedure amounts to exactly two fraction digits using DecimalFormat's default
	 * HALF_EVEN mode before they are parsed back into a double. For example 40.7385 becomes
	 * "40.74". A value below one, such as 0.5, is written as ".50" because the integer part uses #
	 * and has no forced zero, and Double.parseDouble still reads it as 0.5.
	 */
	private DecimalFormat df = new DecimalFormat("###.00");
	
	/**
	 * 转义条件值中的单引号
	 * @param value
	 * @return
	 */
	private static String escapeSql(String value) {
		// Doubles each single quote so a value can sit inside a quoted literal of the hand-built
		// WHERE conditions below; for example A'B becomes A''B. A null input returns null, and the
		// concatenation then places the text null between the quotes.
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * 投保处理
	 * @param strCertiType
	 * @param strProposalNo
	 * @param strDLComCode
	 * @param strUserCode
	 * @return
	 * @throws Exception
	 */
	public ProjectProposalDTO preTParameter(String strCertiType, String strProposalNo, String strDLComCode, String strUserCode) throws Exception {
		// Loads the proposal main record and its renewal record by proposal number and copies and
		// translates their fields onto the DTO. It then attaches the nested objects built by the
		// helper classes and finally the request metadata. Optional dates and amounts are set only
		// when the stored string is neither null nor empty, so absent values leave those DTO
		// fields unset.
		ProjectProposalDTO projectProposalDto = new ProjectProposalDTO();
		DBPrpTmain dbPrpTmain = new DBPrpTmain();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		DBPrpTrenewal dbPrpTrenewal = new DBPrpTrenewal();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		DBPrpDgroupInfo dgroupInfo = new DBPrpDgroupInfo();
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		BLPrpDclass blPrpDclass = new BLPrpDclass(); 
		BLPrpDagent blPrpDagent = new BLPrpDagent();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		BLPrpTmainConstruct blPrpTmainConstruct = new BLPrpTmainConstruct();
		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
		BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();
		ILogProjectTParPre iLogProjectTParPre = new ILogProjectTParPre();
		ILogProjectGParPre iLogProjectGParPre = new ILogProjectGParPre();
		
		ApplicantDTO applicantDto = new ApplicantDTO();
		InsuredDTO insuredDto = new InsuredDTO();
		List<ProjectAddressDTO> listProjectAddress = new ArrayList<ProjectAddressDTO>();
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		List<SpecialTermItemDTO> listSpecialTermItem = new ArrayList<SpecialTermItemDTO>();
		List<ThirdPartyDutyDTO> listThirdPartyDuty = new ArrayList<ThirdPartyDutyDTO>();
		ExpensesDTO expensesDto = new ExpensesDTO();
		ProjectRequestDTO projectRequestDto = new ProjectRequestDTO();
		
		// Both getInfo calls must run before any getter below, because every field of the message
		// is read from the state these loads leave in dbPrpTmain and dbPrpTrenewal.
		dbPrpTmain.getInfo(strProposalNo);
		dbPrpTrenewal.getInfo(strProposalNo);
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
		String strPrpTmainConstructCon = "";
		// The organisation fields come from the caller's login company code, not from the proposal
		// record; the record's own company code is stored separately as DeptCode.
		projectProposalDto.setOrgCode(strDLComCode);
		projectProposalDto.setOrgCodeCN(blPrpDcompany.translateCode(strDLComCode, true));
		// getComLevel only reflects this company after the load, so the getInfo call has to stay
		// ahead of it.
		dbPrpDcompany.getInfo(strDLComCode);
		projectProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
		strClassCode = dbPrpTmain.getClassCode();
		projectProposalDto.setInsuranceClass(strClassCode);
		projectProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
		projectProposalDto.setWXChannelCode(dbPrpTmain.getWXChannelCode());
		projectProposalDto.setIsOnline(dbPrpTmain.getIsOnline());
		strRiskCode = dbPrpTmain.getRiskCode();
		projectProposalDto.setInsuranceType(strRiskCode);
		projectProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
		projectProposalDto.setPolicyCode(strProposalNo);
		projectProposalDto.setAgreementCode(dbPrpTmain.getContractNo());
		strBusinessType = dbPrpTmain.getBusinessType();
		projectProposalDto.setBusinessType(strBusinessType);
		// Each translateCode call looks the raw code up in the code table named by its first
		// argument. The raw code is kept alongside the translation in the paired field.
		projectProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true));
		strBusinessType1 = dbPrpTmain.getBusinessType1();
		projectProposalDto.setPolicyType(strBusinessType1);
		projectProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true));
		// The renewal flag depends on a count of renewal rows for this proposal, not on whether
		// getInfo found a row. When the count is positive, the old policy number is read from the
		// row loaded at the start; otherwise RenewalProposalCode stays unset.
		if(dbPrpTrenewal.getCount(" PROPOSALNO = '" + escapeSql(strProposalNo) + "' ") > 0){
			projectProposalDto.setRenewalFlag("续保");
			projectProposalDto.setRenewalProposalCode(dbPrpTrenewal.getOldPolicyNo());
		}else{
			projectProposalDto.setRenewalFlag("非续保");
		}
		// Group details are looked up only when the proposal carries a group number. Without one,
		// dgroupInfo stays as constructed, and the check below copies its type and name only when
		// both are non-null.
		if(dbPrpTmain.getGroupNo() != null && !"".equals(dbPrpTmain.getGroupNo())){
			dgroupInfo.getInfo(dbPrpTmain.getGroupNo());
		}
		if(dgroupInfo != null && dgroupInfo.getGroupType() != null && dgroupInfo.getGroupName() != null){
			projectProposalDto.setGroupType(dgroupInfo.getGroupType());
			projectProposalDto.setGroupName(dgroupInfo.getGroupName());
		}
		// The group number is copied unconditionally, so a proposal without a group passes its
		// null or empty value straight through.
		projectProposalDto.setGroupSingleAgreementCode(dbPrpTmain.getGroupNo());
		strComCode = dbPrpTmain.getComCode();
		projectProposalDto.setDeptCode(strComCode);
		// OperatorCode is filled from Handler1Code and RealityOperatorCode from HandlerCode. The
		// DTO's Operator field, set further down, comes from the record's OperatorCode.
		projectProposalDto.setOperatorCode(dbPrpTmain.getHandler1Code());
		strBusinessNature = dbPrpTmain.getBusinessNature();
		projectProposalDto.setBusinessNature(strBusinessNature);
		projectProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true));
		projectProposalDto.setBrokerCode(dbPrpTmain.getAgentCode());
		projectProposalDto.setAgencyDealCode(dbPrpTmain.getAgreementNo());
		projectProposalDto.setAttributeC(dbPrpTmain.getGroupFlag());
		projectProposalDto.setRealityOperatorCode(dbPrpTmain.getHandlerCode());
		// The cover period starts at midnight of the start date and ends at 24:00:00 of the end
		// date, which lenient parsing turns into midnight at the start of the next day. Unlike the
		// other dates, these two are not checked first, so a null or empty start or end date makes
		// parse throw and aborts the whole method.
		projectProposalDto.setInsuranceStartDate(sdf.parse(dbPrpTmain.getStartDate() + " 00:00:00"));
		projectProposalDto.setInsuranceEndDate(sdf.parse(dbPrpTmain.getEndDate() + " 24:00:00"));
		// Agent credit dates are taken from the first row the agent query returns. Besides null
		// and empty, the literal text null is also skipped, so a stored string "null" never
		// reaches the parser.
		if(dbPrpTmain.getAgentCode() != null && !"".equals(dbPrpTmain.getAgentCode())){
			strPrpDagentCon = " AGENTCODE = '" + escapeSql(dbPrpTmain.getAgentCode()) + "'";
			blPrpDagent.query(strPrpDagentCon);
			if(blPrpDagent.getSize() > 0){
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);
				if(prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate()) && !"null".equals(prpDagentSchema.getCreStartDate())){
					projectProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() + " 00:00:00"));
				}
				if(prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate()) && !"null".equals(prpDagentSchema.getCreEndDate())){
					projectProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() + " 00:00:00"));
				}
			}
		}
		// The agreement is fetched by its number, and its start and end dates are copied only when
		// present. Both dates are parsed at midnight, unlike the insurance end date.
		if(dbPrpTmain.getAgreementNo() != null && !"".equals(dbPrpTmain.getAgreementNo())){
			PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpTmain.getAgreementNo());
			if(prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate())){
				projectProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() + " 00:00:00"));
			}
			if(prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate())){
				projectProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00"));
			}
		}
		// The record's OperateDate feeds ProposalDate and its SignDate feeds MakeListDate. The
		// DTO's own OperateDate is filled later from the record's InputDate.
		if(dbPrpTmain.getOperateDate() != null && !"".equals(dbPrpTmain.getOperateDate())){
			projectProposalDto.setProposalDate(sdf.parse(dbPrpTmain.getOperateDate() + " 00:00:00"));
		}
		if(dbPrpTmain.getSignDate() != null && !"".equals(dbPrpTmain.getSignDate())){
			projectProposalDto.setMakeListDate(sdf.parse(dbPrpTmain.getSignDate() + " 00:00:00"));
		}
		// Only the first construction row for the proposal is used. Its name, struct, quake grade
		// and age columns go to the project name, licence number, area and cost fields, and each
		// of the six period dates is parsed only when present.
		strPrpTmainConstructCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "' ";
		blPrpTmainConstruct.query(strPrpTmainConstructCon);
		if(blPrpTmainConstruct.getSize() > 0){
			PrpTmainConstructSchema prpTmainConstructSchema = new PrpTmainConstructSchema();
			prpTmainConstructSchema = blPrpTmainConstruct.getArr(0);
			projectProposalDto.setProjectName(prpTmainConstructSchema.getConstructName());
			projectProposalDto.setBuildLicenceNumber(prpTmainConstructSchema.getConstructStruct());
			projectProposalDto.setConstructArea(prpTmainConstructSchema.getQuakeGrade());
			projectProposalDto.setAppointConstructionCost(prpTmainConstructSchema.getConstructAge());
			if(prpTmainConstructSchema.getStartFixDate() != null && !"".equals(prpTmainConstructSchema.getStartFixDate()))
				projectProposalDto.setBuildStartDate(sdf.parse(prpTmainConstructSchema.getStartFixDate() + " 00:00:00"));
			if(prpTmainConstructSchema.getEndFixDate() != null && !"".equals(prpTmainConstructSchema.getEndFixDate()))
				projectProposalDto.setBuildEndDate(sdf.parse(prpTmainConstructSchema.getEndFixDate() + " 00:00:00"));
			if(prpTmainConstructSchema.getTestStartDate() != null && !"".equals(prpTmainConstructSchema.getTestStartDate()))
				projectProposalDto.setTestRunStartDate(sdf.parse(prpTmainConstructSchema.getTestStartDate() + " 00:00:00"));
			if(prpTmainConstructSchema.getTestEndDate() != null && !"".equals(prpTmainConstructSchema.getTestEndDate()))
				projectProposalDto.setTestRunEndDate(sdf.parse(prpTmainConstructSchema.getTestEndDate() + " 00:00:00"));
			if(prpTmainConstructSchema.getStartAddDate() != null && !"".equals(prpTmainConstructSchema.getStartAddDate()))
				projectProposalDto.setGuaranteeStartDate(sdf.parse(prpTmainConstructSchema.getStartAddDate() + " 00:00:00"));
			if(prpTmainConstructSchema.getEndAddDate() != null && !"".equals(prpTmainConstructSchema.getEndAddDate()))
				projectProposalDto.setGuaranteeEndDate(sdf.parse(prpTmainConstructSchema.getEndAddDate() + " 00:00:00"));
		}
		// Sum insured and premium are stored as strings and parsed with Double.parseDouble. A
		// non-numeric value throws NumberFormatException, while null or empty leaves the field
		// unset.
		if(dbPrpTmain.getSumAmount() != null && !"".equals(dbPrpTmain.getSumAmount())){
			projectProposalDto.setSumInsured(Double.parseDouble(dbPrpTmain.getSumAmount()));
		}
		if(dbPrpTmain.getSumPremium() != null && !"".equals(dbPrpTmain.getSumPremium())){
			projectProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpTmain.getSumPremium()));
		}
		projectProposalDto.setJudicialAdminister(dbPrpTmain.getJudicalScope());
		// Only code 1 has a display name for the jurisdiction. Any other value keeps the raw code
		// and leaves JudicialAdministerCN unset.
		if("1".equals(dbPrpTmain.getJudicalScope())){
			projectProposalDto.setJudicialAdministerCN("中华人民共和国管辖(港澳台除外)");
		}
		projectProposalDto.setDisputeResolve(dbPrpTmain.getArgueSolution());
		// Dispute resolution maps code 1 to litigation and code 2 to arbitration; other codes get
		// no display name.
		if("1".equals(dbPrpTmain.getArgueSolution())){
			projectProposalDto.setDisputeResolveCN("诉讼");
		}else if("2".equals(dbPrpTmain.getArgueSolution())){
			projectProposalDto.setDisputeResolveCN("仲裁");
		}
		// Underwriting fields are filled only when a user code is given. The user is then fetched
		// by primary key and its authority is copied as returned.
		if(strUserCode != null && !"".equals(strUserCode)){
			projectProposalDto.setUnderWritingCode(strUserCode);
			PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
			projectProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());
		}
		projectProposalDto.setOperator(dbPrpTmain.getOperatorCode());
		if(dbPrpTmain.getInputDate() != null && !"".equals(dbPrpTmain.getInputDate())){
			projectProposalDto.setOperateDate(sdf.parse(dbPrpTmain.getInputDate() + " 00:00:00"));
		}
		if(dbPrpTmain.getUpdateDate() != null && !"".equals(dbPrpTmain.getUpdateDate())){
			projectProposalDto.setRecentlyAlterDate(sdf.parse(dbPrpTmain.getUpdateDate() + " 00:00:00"));
		}
		projectProposalDto.setRecentlyAlterMan(dbPrpTmain.getUpdaterCode());
		// The record's remark is stored as SingleMemberOpinion, and the coinsurance flag is kept
		// raw before its label is chosen below.
		projectProposalDto.setSingleMemberOpinion(dbPrpTmain.getRemark());
		projectProposalDto.setTogetherInsureFlag(dbPrpTmain.getCoinsFlag());
		// getCoinsFlag is dereferenced directly, so a null flag throws NullPointerException. Codes
		// 0 to 4 map to the five coinsurance labels, and any other value leaves
		// TogetherInsureFlagCN unset.
		if(dbPrpTmain.getCoinsFlag().equals("0")){
			projectProposalDto.setTogetherInsureFlagCN("非联/共保");
		}else if(dbPrpTmain.getCoinsFlag().equals("1")){
			projectProposalDto.setTogetherInsureFlagCN("主共保");
		}else if(dbPrpTmain.getCoinsFlag().equals("2")){
			projectProposalDto.setTogetherInsureFlagCN("从共保");
		}else if(dbPrpTmain.getCoinsFlag().equals("3")){
			projectProposalDto.setTogetherInsureFlagCN("主联保");
		}else if(dbPrpTmain.getCoinsFlag().equals("4")){
			projectProposalDto.setTogetherInsureFlagCN("从联保");
		}
		//处理申请人字段
		applicantDto = iLogProjectTParPre.dealApplicant(strRiskCode,strProposalNo);
		// Each nested part here is built by ILogProjectTParPre from the proposal number, with the
		// risk code passed where the helper needs it. No result of one call feeds into another, so
		// their order is free.
		projectProposalDto.setApplicantOBJ(applicantDto);
		//处理被保险人字段
		insuredDto = iLogProjectTParPre.dealInsured(strProposalNo);
		projectProposalDto.setInsuredOBJ(insuredDto);
		//处理项目地址字段
		listProjectAddress = iLogProjectTParPre.dealProjectAddress(strProposalNo);
		projectProposalDto.setProjectAddressOBJLIST(listProjectAddress);
		//处理保险标的字段
		listPlans = iLogProjectTParPre.dealPlans(strProposalNo,strRiskCode);
		projectProposalDto.setPlansOBJLIST(listPlans);
		//处理第三方责任字段
		listThirdPartyDuty = iLogProjectTParPre.dealThirdPartyDuty(strProposalNo,strRiskCode);
		projectProposalDto.setThirdPartyDutyOBJLIST(listThirdPartyDuty);
		//处理币种类型字段
		currencyTypeDto = iLogProjectTParPre.dealCurrencyType(strProposalNo);
		projectProposalDto.setCurrencyTypeOBJ(currencyTypeDto);
		//处理收费计划表数据
		listChargeScheduleEOForService = iLogProjectTParPre.dealChargeScheduleEOForService(strProposalNo, dbPrpTmain.getPayTimes());
		// The charge schedule helper also receives the number of payments from the proposal main
		// record, which dbPrpTmain still holds from the load at the start.
		projectProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
		//处理特别约定字段
		listSpecialTermItem = iLogProjectTParPre.dealSpecialTermItem(strRiskCode,strProposalNo);
		projectProposalDto.setSpecialTermItemOBJLIST(listSpecialTermItem);
		//处理费用字段
		expensesDto = iLogProjectTParPre.dealExpenses(strProposalNo,strRiskCode);
		projectProposalDto.setExpensesOBJ(expensesDto);
		//处理影像字段
		listImageInformation = iLogProjectGParPre.dealImageInformation(strProposalNo);
		// Images are read by ILogProjectGParPre, the same helper the endorsement path uses, keyed
		// here on the proposal number.
		projectProposalDto.setImageInformationOBJLIST(listImageInformation);
		//处理系统信息
		projectRequestDto = dealProjectRequest(strCertiType,strClassCode,strRiskCode,strProposalNo,"");
		projectProposalDto.setProjectRequestOBJ(projectRequestDto);
		
		return projectProposalDto;
	}
	
	/**
	 * 处理系统信息字段部分
	 * @param strCertiType
	 * @param strClassCode
	 * @param strRiskCode
	 * @param strBusinessNo
	 * @param strEndorType
	 * @return
	 * @throws Exception
	 */
	private ProjectRequestDTO dealProjectRequest(String strCertiType,String strClassCode,String strRiskCode,String strBusinessNo,String strEndorType) throws Exception{
		// Fills the request header shared by proposal and endorsement messages. It sets the
		// business number as message id, a timestamp, two fixed origin and system codes, and a
		// page code looked up in the web source table by certificate type.
		ProjectRequestDTO projectRequestDto = new ProjectRequestDTO();
		BLPrpWebSource blPrpWebSource = new BLPrpWebSource();
		String strPrpWebSourceCon = "";
		String strPageCode = "";
		projectRequestDto.setMessageId(strBusinessNo);
		// Formatting the current time and parsing it back drops the milliseconds, so a clock
		// reading of 10:15:30.789 is stored as 10:15:30.000.
		projectRequestDto.setReqeustDate(sdf.parse(sdf.format(new Date())));
		projectRequestDto.setRequestOrigin("PRO001");
		projectRequestDto.setSystemId("VEST01");
		// For T the page is chosen by class and risk code, and for E by class and endorsement
		// type; in both cases only rows with VALIDSTATUS 1 count. For any other certificate type
		// the condition stays at its empty initial value and is passed to findPageCode unchanged.
		if("T".equals(strCertiType)){
			strPrpWebSourceCon = " CLASSCODE = '" + escapeSql(strClassCode) + "' AND RISKCODE = '" + escapeSql(strRiskCode) + "' AND CERTITYPE = '" + escapeSql(strCertiType) + "' AND VALIDSTATUS = '1'";
		}else if("E".equals(strCertiType)){
			strPrpWebSourceCon = " CLASSCODE = '" + escapeSql(strClassCode) + "' AND ENDORTYPE = '" + escapeSql(strEndorType) + "' AND CERTITYPE = '" + escapeSql(strCertiType) + "' AND VALIDSTATUS = '1'";
		}
		strPageCode = blPrpWebSource.findPageCode(strPrpWebSourceCon);
		// When the lookup returns null or empty, the fixed page code PRPN06 is used, so PageCode
		// is always set.
		if(strPageCode != null && !"".equals(strPageCode)){
			projectRequestDto.setPageCode(strPageCode);
		}else{
			projectRequestDto.setPageCode("PRPN06");
		}
		return projectRequestDto;
	}
	
	/**
	 * 批改处理
	 * @param strCertiType
	 * @param strEndorType
	 * @param strEndorseNo
	 * @param strDLComCode
	 * @param strUserCode
	 * @return
	 * @throws Exception
	 */
	public ProjectProposalDTO preEParameter(String strCertiType, String strEndorType, String strEndorseNo, String strDLComCode, String strUserCode) throws Exception {
		// Loads the endorsement head to learn the policy number, then loads the policy's PrpCPmain
		// and renewal records and the endorsement's PrpPmain. It fills the same base fields as
		// preTParameter from PrpCPmain, then adds endorsement, premium and commission fields.
		// Nested parts come from ILogProjectEParPre with the flag end, and a second snapshot from
		// dealECorrectProposal is attached as the correct-proposal object.
		ProjectProposalDTO projectProposalDto = new ProjectProposalDTO();
		DBPrpPhead dbPrpPhead = new DBPrpPhead();
		DBPrpPmain dbPrpPmain = new DBPrpPmain();
		DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
		DBPrpCPrenewal dbPrpCPrenewal = new DBPrpCPrenewal();
		BLPrpCPmainConstruct blPrpCPmainConstruct = new BLPrpCPmainConstruct();
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		BLPrpDclass blPrpDclass = new BLPrpDclass(); 
		BLPrpDagent blPrpDagent = new BLPrpDagent();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		BLPrpCommission blPrpCommission = new BLPrpCommission();
		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
		BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();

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
		double douPremiumB = 0.00;
		double douPremiumE = 0.00;
		double douDisRate = 0.00;
		double douDisValue = 0.00;
		double douDisFee = 0.00;
		String strPrpPtextCon = "";
		String strPrpDagentCon = "";
		String strPrpCommissionCon = "";
		String strPrpMainConstructCon = "";

		// The head must be loaded first, because the policy number it yields is the key for the
		// PrpCPmain and renewal loads. PrpPmain and the text and commission queries use the
		// endorsement number instead.
		dbPrpPhead.getInfo(strEndorseNo);
		strPolicyNo = dbPrpPhead.getPolicyNo();
		dbPrpCPmain.getInfo(strPolicyNo);
		dbPrpPmain.getInfo(strEndorseNo);
		dbPrpCPrenewal.getInfo(strPolicyNo);

		projectProposalDto.setOrgCode(strDLComCode);
		projectProposalDto.setOrgCodeCN(blPrpDcompany.translateCode(strDLComCode, true));
		dbPrpDcompany.getInfo(strDLComCode);
		projectProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
		strClassCode = dbPrpCPmain.getClassCode();
		projectProposalDto.setInsuranceClass(strClassCode);
		projectProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
		strRiskCode = dbPrpCPmain.getRiskCode();
		projectProposalDto.setInsuranceType(strRiskCode);
		projectProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
		// Here the policy number goes into ProposalCode, whereas preTParameter puts its proposal
		// number into PolicyCode.
		projectProposalDto.setProposalCode(strPolicyNo);
		projectProposalDto.setAgreementCode(dbPrpCPmain.getContractNo());
		strBusinessType = dbPrpCPmain.getBusinessType();
		projectProposalDto.setBusinessType(strBusinessType);
		projectProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true));
		strBusinessType1 = dbPrpCPmain.getBusinessType1();
		projectProposalDto.setPolicyType(strBusinessType1);
		projectProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true));
		// Renewal is decided by counting renewal rows for the policy number, the same rule as the
		// proposal path but applied to the PrpCPrenewal table.
		if(dbPrpCPrenewal.getCount(" POLICYNO = '" + escapeSql(strPolicyNo) + "' ") > 0){
			projectProposalDto.setRenewalFlag("续保");
			projectProposalDto.setRenewalProposalCode(dbPrpCPrenewal.getOldPolicyNo());
		}else{
			projectProposalDto.setRenewalFlag("非续保");
		}
		// No group info lookup is made on this path; only the group number is copied, as it is
		// stored.
		projectProposalDto.setGroupSingleAgreementCode(dbPrpCPmain.getGroupNo());
		strComCode = dbPrpCPmain.getComCode();
		projectProposalDto.setDeptCode(strComCode);
		projectProposalDto.setOperatorCode(dbPrpCPmain.getHandler1Code());
		strBusinessNature = dbPrpCPmain.getBusinessNature();
		projectProposalDto.setBusinessNature(strBusinessNature);
		projectProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true));
		projectProposalDto.setBrokerCode(dbPrpCPmain.getAgentCode());
		projectProposalDto.setAgencyDealCode(dbPrpCPmain.getAgreementNo());
		projectProposalDto.setAttributeC(dbPrpCPmain.getGroupFlag());
		projectProposalDto.setRealityOperatorCode(dbPrpCPmain.getHandlerCode());
		// Same cover period rule as for proposals: midnight of the start date to 24:00:00 of the
		// end date, parsed without a prior check.
		projectProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCPmain.getStartDate() + " 00:00:00"));
		projectProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCPmain.getEndDate() + " 24:00:00"));
		if(dbPrpCPmain.getAgentCode() != null && !"".equals(dbPrpCPmain.getAgentCode())){
			strPrpDagentCon = " AGENTCODE = '" + escapeSql(dbPrpCPmain.getAgentCode()) + "'";
			blPrpDagent.query(strPrpDagentCon);
			if(blPrpDagent.getSize() > 0){
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);
				if(prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate()) && !"null".equals(prpDagentSchema.getCreStartDate())){
					projectProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() + " 00:00:00"));
				}
				if(prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate()) && !"null".equals(prpDagentSchema.getCreEndDate())){
					projectProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() + " 00:00:00"));
				}
			}
		}
		// Agent and agreement dates are resolved exactly as in preTParameter, but from the agent
		// and agreement numbers on the PrpCPmain record.
		if(dbPrpCPmain.getAgreementNo() != null && !"".equals(dbPrpCPmain.getAgreementNo())){
			PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCPmain.getAgreementNo());
			if(prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate())){
				projectProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() + " 00:00:00"));
			}
			if(prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate())){
				projectProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00"));
			}
		}
		if(dbPrpCPmain.getOperateDate() != null && !"".equals(dbPrpCPmain.getOperateDate())){
			projectProposalDto.setProposalDate(sdf.parse(dbPrpCPmain.getOperateDate() + " 00:00:00"));
		}
		if(dbPrpCPmain.getSignDate() != null && !"".equals(dbPrpCPmain.getSignDate())){
			projectProposalDto.setMakeListDate(sdf.parse(dbPrpCPmain.getSignDate() + " 00:00:00"));
		}
		// Construction details come from the first PrpCPmainConstruct row of the policy and are
		// mapped to the same DTO fields as in preTParameter.
		strPrpMainConstructCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "' ";
		blPrpCPmainConstruct.query(strPrpMainConstructCon);
		if(blPrpCPmainConstruct.getSize() > 0){
			PrpCPmainConstructSchema prpCPmainConstructSchema = new PrpCPmainConstructSchema();
			prpCPmainConstructSchema = blPrpCPmainConstruct.getArr(0);
			projectProposalDto.setProjectName(prpCPmainConstructSchema.getConstructName());
			projectProposalDto.setBuildLicenceNumber(prpCPmainConstructSchema.getConstructStruct());
			projectProposalDto.setConstructArea(prpCPmainConstructSchema.getQuakeGrade());
			projectProposalDto.setAppointConstructionCost(prpCPmainConstructSchema.getConstructAge());
			if(prpCPmainConstructSchema.getStartFixDate() != null && !"".equals(prpCPmainConstructSchema.getStartFixDate()))
				projectProposalDto.setBuildStartDate(sdf.parse(prpCPmainConstructSchema.getStartFixDate() + " 00:00:00"));
			if(prpCPmainConstructSchema.getEndFixDate() != null && !"".equals(prpCPmainConstructSchema.getEndFixDate()))
				projectProposalDto.setBuildEndDate(sdf.parse(prpCPmainConstructSchema.getEndFixDate() + " 00:00:00"));
			if(prpCPmainConstructSchema.getTestStartDate() != null && !"".equals(prpCPmainConstructSchema.getTestStartDate()))
				projectProposalDto.setTestRunStartDate(sdf.parse(prpCPmainConstructSchema.getTestStartDate() + " 00:00:00"));
			if(prpCPmainConstructSchema.getTestEndDate() != null && !"".equals(prpCPmainConstructSchema.getTestEndDate()))
				projectProposalDto.setTestRunEndDate(sdf.parse(prpCPmainConstructSchema.getTestEndDate() + " 00:00:00"));
			if(prpCPmainConstructSchema.getStartAddDate() != null && !"".equals(prpCPmainConstructSchema.getStartAddDate()))
				projectProposalDto.setGuaranteeStartDate(sdf.parse(prpCPmainConstructSchema.getStartAddDate() + " 00:00:00"));
			if(prpCPmainConstructSchema.getEndAddDate() != null && !"".equals(prpCPmainConstructSchema.getEndAddDate()))
				projectProposalDto.setGuaranteeEndDate(sdf.parse(prpCPmainConstructSchema.getEndAddDate() + " 00:00:00"));
		}
		if(dbPrpCPmain.getSumAmount() != null && !"".equals(dbPrpCPmain.getSumAmount())){
			projectProposalDto.setSumInsured(Double.parseDouble(dbPrpCPmain.getSumAmount()));
		}
		if(dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())){
			projectProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCPmain.getSumPremium()));
		}
		projectProposalDto.setJudicialAdminister(dbPrpCPmain.getJudicalScope());
		if("1".equals(dbPrpCPmain.getJudicalScope())){
			projectProposalDto.setJudicialAdministerCN("中华人民共和国管辖(港澳台除外)");
		}
		projectProposalDto.setDisputeResolve(dbPrpCPmain.getArgueSolution());
		if("1".equals(dbPrpCPmain.getArgueSolution())){
			projectProposalDto.setDisputeResolveCN("诉讼");
		}else if("2".equals(dbPrpCPmain.getArgueSolution())){
			projectProposalDto.setDisputeResolveCN("仲裁");
		}
		projectProposalDto.setOperator(dbPrpCPmain.getOperatorCode());
		if(dbPrpCPmain.getInputDate() != null && !"".equals(dbPrpCPmain.getInputDate())){
			projectProposalDto.setOperateDate(sdf.parse(dbPrpCPmain.getInputDate() + " 00:00:00"));
		}
		if(dbPrpCPmain.getUpdateDate() != null && !"".equals(dbPrpCPmain.getUpdateDate())){
			projectProposalDto.setRecentlyAlterDate(sdf.parse(dbPrpCPmain.getUpdateDate() + " 00:00:00"));
		}
		projectProposalDto.setRecentlyAlterMan(dbPrpCPmain.getUpdaterCode());
		projectProposalDto.setSingleMemberOpinion(dbPrpCPmain.getRemark());
		projectProposalDto.setTogetherInsureFlag(dbPrpCPmain.getCoinsFlag());
		// As on the proposal path, a null coinsurance flag throws NullPointerException and
		// unmatched codes leave the display name unset.
		if(dbPrpCPmain.getCoinsFlag().equals("0")){
			projectProposalDto.setTogetherInsureFlagCN("非联/共保");
		}else if(dbPrpCPmain.getCoinsFlag().equals("1")){
			projectProposalDto.setTogetherInsureFlagCN("主共保");
		}else if(dbPrpCPmain.getCoinsFlag().equals("2")){
			projectProposalDto.setTogetherInsureFlagCN("从共保");
		}else if(dbPrpCPmain.getCoinsFlag().equals("3")){
			projectProposalDto.setTogetherInsureFlagCN("主联保");
		}else if(dbPrpCPmain.getCoinsFlag().equals("4")){
			projectProposalDto.setTogetherInsureFlagCN("从联保");
		}
		if(strUserCode != null && !"".equals(strUserCode)){
			projectProposalDto.setUnderWritingCode(strUserCode);
			PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
			projectProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());
		}
		// From here on the fields describe the endorsement itself and come from the head record
		// loaded at the start. The department name is translated from the head's company code.
		projectProposalDto.setCorrectDeptCode(dbPrpPhead.getComCode());
		projectProposalDto.setCorrectDeptName(blPrpDcompany.translateCode(dbPrpPhead.getComCode(), true));
		if(dbPrpPhead.getEndorDate() != null && !"".equals(dbPrpPhead.getEndorDate())){
			projectProposalDto.setCorrectDate(sdf.parse(dbPrpPhead.getEndorDate() + " 00:00:00"));
		}
		// CorrectMan is filled from the applicant name on the endorsement head.
		projectProposalDto.setCorrectMan(dbPrpPhead.getAppliName());
		if(dbPrpPhead.getValidDate() != null && !"".equals(dbPrpPhead.getValidDate())){
			projectProposalDto.setCorrectEffectiveDate(sdf.parse(dbPrpPhead.getValidDate() + " 00:00:00"));
		}
		// A null endorsement type is normalised to an empty string before it is stored as
		// CorrectWay.
		strEndorseType = dbPrpPhead.getEndorseType() == null ? "" : dbPrpPhead.getEndorseType();
		projectProposalDto.setCorrectWay(strEndorseType);
		projectProposalDto.setCorrectReason(dbPrpPhead.getEndorseMessage());
		// Endorsement text rows are read in LINENO order and joined without separators, so rows A,
		// B and C become ABC. With no rows the text is the empty string.
		strPrpPtextCon = " ENDORSENO = '" + escapeSql(strEndorseNo) + "' AND POLICYNO = '" + escapeSql(strPolicyNo) + "' ORDER BY LINENO";
		blPrpPtext.query(strPrpPtextCon);
		String strCorrectText = "";
		for(int i=0; i<blPrpPtext.getSize(); i++){
			strCorrectText += blPrpPtext.getArr(i).getEndorseText();
		}
		projectProposalDto.setCorrectText(strCorrectText);
		projectProposalDto.setCorrectCode(strEndorseNo);
		projectProposalDto.setCorrectManagerCode(dbPrpPhead.getHandlerCode());
		projectProposalDto.setCorrectOperatorCode(dbPrpPhead.getOperatorCode());
		// Only underwriting flags 0 and 2 receive an ExamineFlag label; every other flag leaves it
		// unset.
		if("0".equals(dbPrpPhead.getUnderWriteFlag())){
			projectProposalDto.setExamineFlag("初始值");
		}else if("2".equals(dbPrpPhead.getUnderWriteFlag())){
			projectProposalDto.setExamineFlag("不通过");
		}
		// SpecialCorrectType is filled only for endorsement types 21, 03, 19 and 14 as recorded on
		// the head, translated through the EndorType code table.
		if("21".equals(dbPrpPhead.getEndorType()) || "03".equals(dbPrpPhead.getEndorType()) || "19".equals(dbPrpPhead.getEndorType()) || "14".equals(dbPrpPhead.getEndorType())){
			projectProposalDto.setSpecialCorrectType(blPrpDcode.translateCode("EndorType", dbPrpPhead.getEndorType(), true));
		}
		// Both premiums are parsed without a null or empty check, so a missing sum premium on
		// either record throws. ExpirePremium is the PrpCPmain premium, and NotExpirePremium is
		// its difference from the PrpPmain premium; for example 1200 and 1000 give 1200 and 200.
		douPremiumB = Double.parseDouble(dbPrpPmain.getSumPremium());
		douPremiumE = Double.parseDouble(dbPrpCPmain.getSumPremium());
		projectProposalDto.setExpirePremium(douPremiumE);
		projectProposalDto.setNotExpirePremium(douPremiumE-douPremiumB);
		projectProposalDto.setCorrectPrintCode(dbPrpPhead.getPrintNo());
		// The discount rate is a percentage. When it is absent, douDisRate stays 0.0 and the
		// procedure amount below comes out as 0.0.
		if(dbPrpCPmain.getDisRate() != null && !"".equals(dbPrpCPmain.getDisRate())){
			douDisRate = Double.parseDouble(dbPrpCPmain.getDisRate());
			projectProposalDto.setProcedureRatio(douDisRate);
		}
		// The procedure amount is premium times rate divided by 100, rounded to two decimals
		// through df. For example, a premium of 1234.5 at rate 3.3 gives 40.7385, stored as 40.74.
		if(dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())){
			douDisValue = Double.parseDouble(dbPrpCPmain.getSumPremium()) * douDisRate / 100.0;
			projectProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue)));
		}
		// Commission rows for this endorsement number are summed by their fee, skipping null or
		// empty fees. With no rows, ProcedureChange is set to 0.0.
		strPrpCommissionCon = " CERTINO = '" + escapeSql(strEndorseNo) + "' ";
		blPrpCommission.query(strPrpCommissionCon);
		// Each fee is parsed with Double.parseDouble, so a non-numeric fee throws and stops the
		// whole message.
		for(int i=0; i<blPrpCommission.getSize(); i++){
			PrpCommissionSchema prpCommissionSchema = new PrpCommissionSchema();
			prpCommissionSchema = blPrpCommission.getArr(i);
			if(prpCommissionSchema.getDisFee() != null && !"".equals(prpCommissionSchema.getDisFee())){
				douDisFee += Double.parseDouble(prpCommissionSchema.getDisFee());
			}
		}
		projectProposalDto.setProcedureChange(douDisFee);
		// AttributeB records the endorsement type argument passed by the caller, not the type
		// stored on the head.
		projectProposalDto.setAttributeB(strEndorType);
		
		//用于进行报文处理
		ILogProjectEParPre iLogProjectEParPre = new ILogProjectEParPre();
		ILogProjectGParPre iLogProjectGParPre = new ILogProjectGParPre();
		ApplicantDTO applicantDto = new ApplicantDTO();
		// Each nested part of the current view is built by ILogProjectEParPre from the policy
		// number with the flag end. dealECorrectProposal builds the same parts with the flag
		// before.
		applicantDto = iLogProjectEParPre.dealEApplicant(strRiskCode,strPolicyNo,"end");
		projectProposalDto.setApplicantOBJ(applicantDto);
		InsuredDTO insuredDto = new InsuredDTO();
		insuredDto = iLogProjectEParPre.dealEInsured(strPolicyNo,"end");
		projectProposalDto.setInsuredOBJ(insuredDto);
		List<ProjectAddressDTO> listProjectAddress = new ArrayList<ProjectAddressDTO>();
		listProjectAddress = iLogProjectEParPre.dealEProjectAddress(strPolicyNo,"end");
		projectProposalDto.setProjectAddressOBJLIST(listProjectAddress);
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		listPlans = iLogProjectEParPre.dealEPlans(strPolicyNo,strRiskCode,"end");
		projectProposalDto.setPlansOBJLIST(listPlans);
		List<ThirdPartyDutyDTO> listThirdPartyDuty = new ArrayList<ThirdPartyDutyDTO>();
		listThirdPartyDuty = iLogProjectEParPre.dealEThirdPartyDuty(strPolicyNo,strRiskCode,"end");
		projectProposalDto.setThirdPartyDutyOBJLIST(listThirdPartyDuty);
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		currencyTypeDto = iLogProjectEParPre.dealECurrencyType(strPolicyNo,"end");
		projectProposalDto.setCurrencyTypeOBJ(currencyTypeDto);
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		// The charge schedule helper takes the number of payments from the PrpCPmain record loaded
		// at the start.
		listChargeScheduleEOForService = iLogProjectEParPre.dealEChargeScheduleEOForService(strPolicyNo,dbPrpCPmain.getPayTimes(),"end");
		projectProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
		List<SpecialTermItemDTO> listSpecialTermItem = new ArrayList<SpecialTermItemDTO>();
		listSpecialTermItem = iLogProjectEParPre.dealESpecialTermItem(strRiskCode,strPolicyNo,"end");
		projectProposalDto.setSpecialTermItemOBJLIST(listSpecialTermItem);
		ExpensesDTO expensesDto = new ExpensesDTO();
		expensesDto = iLogProjectEParPre.dealEExpenses(strPolicyNo,strRiskCode,"end");
		projectProposalDto.setExpensesOBJ(expensesDto);
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		// Images are keyed on the policy number here, so the outer message and the nested snapshot
		// receive the same image list request.
		listImageInformation = iLogProjectGParPre.dealImageInformation(strPolicyNo);
		projectProposalDto.setImageInformationOBJLIST(listImageInformation);
		// Repeal plans are added only when the caller's endorsement type is 21. They are the only
		// nested part that also needs the endorsement number.
		if("21".equals(strEndorType)){
			List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
			listRepealPlans = iLogProjectEParPre.dealERepealPlans(strPolicyNo, strEndorseNo, "end");
			projectProposalDto.setRepealPlansOBJLIST(listRepealPlans);
		}
		CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
		// The nested correct-proposal snapshot is built from a separate set of loads on the
		// PrpCmain tables and carries its own request header.
		correctProposalDto = dealECorrectProposal(strCertiType,strPolicyNo,strEndorType,strEndorseNo,strDLComCode);
		projectProposalDto.setCorrectProposalOBJ(correctProposalDto);
		ProjectRequestDTO projectRequestDto = new ProjectRequestDTO();
		// The request header uses the endorsement number as message id and, for certificate type
		// E, selects the page by class code and endorsement type.
		projectRequestDto = dealProjectRequest(strCertiType,strClassCode,strRiskCode,strEndorseNo,strEndorType);
		projectProposalDto.setProjectRequestOBJ(projectRequestDto);
		return projectProposalDto;
	}
	
	/**
	 * Builds the correct-proposal snapshot from the policy's PrpCmain, PrpCrenewal and
	 * PrpCmainConstruct records, using the same field rules as preEParameter. It sets none of the
	 * endorsement head, text, premium difference or commission fields, and requests every nested
	 * part with the flag before. It shares only its arguments and the two formatters with
	 * preEParameter, so it loads every record again by policy number.
	 */
	private CorrectProposalDTO dealECorrectProposal(String strCertiType, String strPolicyNo, String strEndorType, String strEndorseNo, String strDLComCode) throws Exception{
		CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		DBPrpCrenewal dbPrpCrenewal = new DBPrpCrenewal();
		BLPrpCmainConstruct blPrpCmainConstruct = new BLPrpCmainConstruct();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		BLPrpDclass blPrpDclass = new BLPrpDclass(); 
		BLPrpDagent blPrpDagent = new BLPrpDagent();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		BLPrpCommission blPrpCommission = new BLPrpCommission();
		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
		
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
		double douPremiumB = 0.00;
		double douPremiumE = 0.00;
		double douDisRate = 0.00;
		double douDisValue = 0.00;
		double douDisFee = 0.00;
		String strPrpPtextCon = "";
		String strPrpDagentCon = "";
		String strPrpCommissionCon = "";
		String strPrpMainConstructCon = "";
		
		// Both loads are keyed on the policy number and must come before every getter below. The
		// class and risk codes used later for the nested parts are taken from this PrpCmain
		// record, not from the caller.
		dbPrpCmain.getInfo(strPolicyNo);
		dbPrpCrenewal.getInfo(strPolicyNo);
		// The organisation fields again come from the caller's login company code, so the outer
		// message and the snapshot share the same organisation.
		correctProposalDto.setOrgCode(strDLComCode);
		correctProposalDto.setOrgCodeCN(blPrpDcompany.translateCode(strDLComCode, true));
		dbPrpDcompany.getInfo(strDLComCode);
		correctProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
		strClassCode = dbPrpCmain.getClassCode();
		correctProposalDto.setInsuranceClass(strClassCode);
		correctProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
		strRiskCode = dbPrpCmain.getRiskCode();
		correctProposalDto.setInsuranceType(strRiskCode);
		correctProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
		correctProposalDto.setProposalCode(strPolicyNo);
		correctProposalDto.setAgreementCode(dbPrpCmain.getContractNo());
		strBusinessType = dbPrpCmain.getBusinessType();
		correctProposalDto.setBusinessType(strBusinessType);
		correctProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true));
		strBusinessType1 = dbPrpCmain.getBusinessType1();
		correctProposalDto.setPolicyType(strBusinessType1);
		correctProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true));
		// The renewal flag comes from counting PrpCrenewal rows for the policy. The old policy
		// number is copied only when the count is positive.
		if(dbPrpCrenewal.getCount(" POLICYNO = '" + escapeSql(strPolicyNo) + "' ") > 0){
			correctProposalDto.setRenewalFlag("续保");
			correctProposalDto.setRenewalProposalCode(dbPrpCrenewal.getOldPolicyNo());
		}else{
			correctProposalDto.setRenewalFlag("非续保");
		}
		correctProposalDto.setGroupSingleAgreementCode(dbPrpCmain.getGroupNo());
		strComCode = dbPrpCmain.getComCode();
		correctProposalDto.setDeptCode(strComCode);
		correctProposalDto.setOperatorCode(dbPrpCmain.getHandler1Code());
		strBusinessNature = dbPrpCmain.getBusinessNature();
		correctProposalDto.setBusinessNature(strBusinessNature);
		correctProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true));
		correctProposalDto.setBrokerCode(dbPrpCmain.getAgentCode());
		correctProposalDto.setAgencyDealCode(dbPrpCmain.getAgreementNo());
		correctProposalDto.setAttributeC(dbPrpCmain.getGroupFlag());
		correctProposalDto.setRealityOperatorCode(dbPrpCmain.getHandlerCode());
		// The cover period follows the same unchecked rule, so a null or empty date on the
		// PrpCmain record makes the whole endorsement message fail.
		correctProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCmain.getStartDate() + " 00:00:00"));
		correctProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCmain.getEndDate() + " 24:00:00"));
		if(dbPrpCmain.getAgentCode() != null && !"".equals(dbPrpCmain.getAgentCode())){
			strPrpDagentCon = " AGENTCODE = '" + escapeSql(dbPrpCmain.getAgentCode()) + "'";
			blPrpDagent.query(strPrpDagentCon);
			if(blPrpDagent.getSize() > 0){
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);
				if(prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate()) && !"null".equals(prpDagentSchema.getCreStartDate())){
					correctProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() + " 00:00:00"));
				}
				if(prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate()) && !"null".equals(prpDagentSchema.getCreEndDate())){
					correctProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() + " 00:00:00"));
				}
			}
		}
		if(dbPrpCmain.getAgreementNo() != null && !"".equals(dbPrpCmain.getAgreementNo())){
			PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCmain.getAgreementNo());
			if(prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate())){
				correctProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() + " 00:00:00"));
			}
			if(prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate())){
				correctProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00"));
			}
		}
		if(dbPrpCmain.getOperateDate() != null && !"".equals(dbPrpCmain.getOperateDate())){
			correctProposalDto.setProposalDate(sdf.parse(dbPrpCmain.getOperateDate() + " 00:00:00"));
		}
		if(dbPrpCmain.getSignDate() != null && !"".equals(dbPrpCmain.getSignDate())){
			correctProposalDto.setMakeListDate(sdf.parse(dbPrpCmain.getSignDate() + " 00:00:00"));
		}
		// Only the first PrpCmainConstruct row of the policy is used, mapped to the same fields as
		// on the other two paths.
		strPrpMainConstructCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "' ";
		blPrpCmainConstruct.query(strPrpMainConstructCon);
		if(blPrpCmainConstruct.getSize() > 0){
			PrpCmainConstructSchema prpCmainConstructSchema = new PrpCmainConstructSchema();
			prpCmainConstructSchema = blPrpCmainConstruct.getArr(0);
			correctProposalDto.setProjectName(prpCmainConstructSchema.getConstructName());
			correctProposalDto.setBuildLicenceNumber(prpCmainConstructSchema.getConstructStruct());
			correctProposalDto.setConstructArea(prpCmainConstructSchema.getQuakeGrade());
			correctProposalDto.setAppointConstructionCost(prpCmainConstructSchema.getConstructAge());
			if(prpCmainConstructSchema.getStartFixDate() != null && !"".equals(prpCmainConstructSchema.getStartFixDate()))
				correctProposalDto.setBuildStartDate(sdf.parse(prpCmainConstructSchema.getStartFixDate() + " 00:00:00"));
			if(prpCmainConstructSchema.getEndFixDate() != null && !"".equals(prpCmainConstructSchema.getEndFixDate()))
				correctProposalDto.setBuildEndDate(sdf.parse(prpCmainConstructSchema.getEndFixDate() + " 00:00:00"));
			if(prpCmainConstructSchema.getTestStartDate() != null && !"".equals(prpCmainConstructSchema.getTestStartDate()))
				correctProposalDto.setTestRunStartDate(sdf.parse(prpCmainConstructSchema.getTestStartDate() + " 00:00:00"));
			if(prpCmainConstructSchema.getTestEndDate() != null && !"".equals(prpCmainConstructSchema.getTestEndDate()))
				correctProposalDto.setTestRunEndDate(sdf.parse(prpCmainConstructSchema.getTestEndDate() + " 00:00:00"));
			if(prpCmainConstructSchema.getStartAddDate() != null && !"".equals(prpCmainConstructSchema.getStartAddDate()))
				correctProposalDto.setGuaranteeStartDate(sdf.parse(prpCmainConstructSchema.getStartAddDate() + " 00:00:00"));
			if(prpCmainConstructSchema.getEndAddDate() != null && !"".equals(prpCmainConstructSchema.getEndAddDate()))
				correctProposalDto.setGuaranteeEndDate(sdf.parse(prpCmainConstructSchema.getEndAddDate() + " 00:00:00"));
		}
		if(dbPrpCmain.getSumAmount() != null && !"".equals(dbPrpCmain.getSumAmount())){
			correctProposalDto.setSumInsured(Double.parseDouble(dbPrpCmain.getSumAmount()));
		}
		// Premium and sum insured are set only when present, but a non-numeric string still throws
		// NumberFormatException.
		if(dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())){
			correctProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCmain.getSumPremium()));
		}
		correctProposalDto.setJudicialAdminister(dbPrpCmain.getJudicalScope());
		if("1".equals(dbPrpCmain.getJudicalScope())){
			correctProposalDto.setJudicialAdministerCN("中华人民共和国管辖(港澳台除外)");
		}
		correctProposalDto.setDisputeResolve(dbPrpCmain.getArgueSolution());
		if("1".equals(dbPrpCmain.getArgueSolution())){
			correctProposalDto.setDisputeResolveCN("诉讼");
		}else if("2".equals(dbPrpCmain.getArgueSolution())){
			correctProposalDto.setDisputeResolveCN("仲裁");
		}
		correctProposalDto.setOperator(dbPrpCmain.getOperatorCode());
		if(dbPrpCmain.getInputDate() != null && !"".equals(dbPrpCmain.getInputDate())){
			correctProposalDto.setOperateDate(sdf.parse(dbPrpCmain.getInputDate() + " 00:00:00"));
		}
		if(dbPrpCmain.getUpdateDate() != null && !"".equals(dbPrpCmain.getUpdateDate())){
			correctProposalDto.setRecentlyAlterDate(sdf.parse(dbPrpCmain.getUpdateDate() + " 00:00:00"));
		}
		correctProposalDto.setRecentlyAlterMan(dbPrpCmain.getUpdaterCode());
		correctProposalDto.setSingleMemberOpinion(dbPrpCmain.getRemark());
		correctProposalDto.setTogetherInsureFlag(dbPrpCmain.getCoinsFlag());
		// Coinsurance labels follow the same mapping, with the same NullPointerException on a null
		// flag.
		if(dbPrpCmain.getCoinsFlag().equals("0")){
			correctProposalDto.setTogetherInsureFlagCN("非联/共保");
		}else if(dbPrpCmain.getCoinsFlag().equals("1")){
			correctProposalDto.setTogetherInsureFlagCN("主共保");
		}else if(dbPrpCmain.getCoinsFlag().equals("2")){
			correctProposalDto.setTogetherInsureFlagCN("从共保");
		}else if(dbPrpCmain.getCoinsFlag().equals("3")){
			correctProposalDto.setTogetherInsureFlagCN("主联保");
		}else if(dbPrpCmain.getCoinsFlag().equals("4")){
			correctProposalDto.setTogetherInsureFlagCN("从联保");
		}
		// The procedure ratio and amount use the same percentage formula and two-decimal rounding
		// as preEParameter, but on the PrpCmain premium and rate. No commission sum is computed
		// here, so ProcedureChange is not set on this object.
		if(dbPrpCmain.getDisRate() != null && !"".equals(dbPrpCmain.getDisRate())){
			douDisRate = Double.parseDouble(dbPrpCmain.getDisRate());
			correctProposalDto.setProcedureRatio(douDisRate);
		}
		if(dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())){
			douDisValue = Double.parseDouble(dbPrpCmain.getSumPremium()) * douDisRate / 100.0;
			correctProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue)));
		}
		correctProposalDto.setAttributeB(strEndorType);
		//用于进行报文处理
		ILogProjectEParPre iLogProjectEParPre = new ILogProjectEParPre();
		ILogProjectGParPre iLogProjectGParPre = new ILogProjectGParPre();
		ApplicantDTO applicantDto = new ApplicantDTO();
		// Every nested part here is requested with the flag before, against the same policy number
		// used for the end view.
		applicantDto = iLogProjectEParPre.dealEApplicant(strRiskCode,strPolicyNo,"before");
		correctProposalDto.setApplicantOBJ(applicantDto);
		InsuredDTO insuredDto = new InsuredDTO();
		insuredDto = iLogProjectEParPre.dealEInsured(strPolicyNo,"before");
		correctProposalDto.setInsuredOBJ(insuredDto);
		List<ProjectAddressDTO> listProjectAddress = new ArrayList<ProjectAddressDTO>();
		listProjectAddress = iLogProjectEParPre.dealEProjectAddress(strPolicyNo,"before");
		correctProposalDto.setProjectAddressOBJLIST(listProjectAddress);
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		listPlans = iLogProjectEParPre.dealEPlans(strPolicyNo,strRiskCode,"before");
		correctProposalDto.setPlansOBJLIST(listPlans);
		List<ThirdPartyDutyDTO> listThirdPartyDuty = new ArrayList<ThirdPartyDutyDTO>();
		listThirdPartyDuty = iLogProjectEParPre.dealEThirdPartyDuty(strPolicyNo,strRiskCode,"before");
		correctProposalDto.setThirdPartyDutyOBJLIST(listThirdPartyDuty);
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		currencyTypeDto = iLogProjectEParPre.dealECurrencyType(strPolicyNo,"before");
		correctProposalDto.setCurrencyTypeOBJ(currencyTypeDto);
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		// The number of payments comes from the PrpCmain record loaded above.
		listChargeScheduleEOForService = iLogProjectEParPre.dealEChargeScheduleEOForService(strPolicyNo,dbPrpCmain.getPayTimes(),"before");
		correctProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
		List<SpecialTermItemDTO> listSpecialTermItem = new ArrayList<SpecialTermItemDTO>();
		listSpecialTermItem = iLogProjectEParPre.dealESpecialTermItem(strRiskCode,strPolicyNo,"before");
		correctProposalDto.setSpecialTermItemOBJLIST(listSpecialTermItem);
		ExpensesDTO expensesDto = new ExpensesDTO();
		expensesDto = iLogProjectEParPre.dealEExpenses(strPolicyNo,strRiskCode,"before");
		correctProposalDto.setExpensesOBJ(expensesDto);
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		listImageInformation = iLogProjectGParPre.dealImageInformation(strPolicyNo);
		correctProposalDto.setImageInformationOBJLIST(listImageInformation);
		// As in the outer message, repeal plans are added only for endorsement type 21 and are
		// keyed on the endorsement number.
		if("21".equals(strEndorType)){
			List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
			listRepealPlans = iLogProjectEParPre.dealERepealPlans(strPolicyNo, strEndorseNo, "before");
			correctProposalDto.setRepealPlansOBJLIST(listRepealPlans);
		}
		ProjectRequestDTO projectRequestDto = new ProjectRequestDTO();
		// Builds a second request header with the same arguments as the outer one. Each call reads
		// the clock again, so the two request dates can differ by a second.
		projectRequestDto = dealProjectRequest(strCertiType,strClassCode,strRiskCode,strEndorseNo,strEndorType);
		correctProposalDto.setProjectRequestOBJ(projectRequestDto);
		
		return correctProposalDto;
	}
	
}
