/*
 * Builds the nested proposal DTO for either a proposal or an endorsement. It reads main records
 * through the platform's DB and BL lookup classes and turns stored codes into display labels.
 * preTParameter starts from a proposal number. preEParameter reads the endorsement head first to
 * get the policy number, fills the after-change view, and nests a before-change view built by
 * dealECorrectProposal. Sub-objects such as applicant, insured, plans and charge schedule come
 * from the T, E and G helper classes. Each top-level object also gets a request header from
 * dealPlantRequest, and all methods share the sdf and df fields.
 */
package com.zenralor.insurance.plant.dto;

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
import com.sylarix.prpall.blsvr.tb.BLPrpTmainAgri;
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
import com.sylarix.prpall.schema.PrpCPmainAgriSchema;
import com.sylarix.prpall.schema.PrpCPmainLoanSchema;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpCommissionSchema;
import com.sylarix.prpall.schema.PrpTmainAgriSchema;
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

public class ILogPlantParameter {

	/**
	 * This one formatter is shared by every date in the class. It is created per instance and is
	 * not thread-safe, so an instance must not be used by concurrent callers.
	 */
	private SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
  
	/**
	 * The two-decimal pattern is used only to round the procedure amount before parsing it back.
	 */
	private DecimalFormat df = new DecimalFormat("###.00"); 
	
	//转义单引号，防止拼接查询条件时发生SQL注入
	private static String escapeSql(String strValue){
		// Doubling a single quote keeps the value inside its SQL literal. Null passes through
		// unchanged, so the condition then carries the text "null".
		return strValue==null ? null : strValue.replace("'", "''");
	}
	
	//投保单
	public PlantProposalDTO preTParameter(String strCertiType,String strProposalNo,String strDLComCode,String strUserCode) throws Exception{
		
		// Most parsed fields are skipped when their source text is null or empty, so they keep the
		// DTO's starting value. Any parse or lookup exception propagates through the throws
		// clause, and no partly filled object is returned.
		PlantProposalDTO plantProposalDto=new PlantProposalDTO();
		// Every record and lookup object is created per call, so nothing read for one proposal
		// carries over to the next. Only the sdf and df fields live on the instance.
		DBPrpTmain dbPrpTmain = new DBPrpTmain();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		DBPrpTrenewal dbPrpTrenewal = new DBPrpTrenewal();
		DBPrpDcompany dbPrpDcompany =  new DBPrpDcompany();
		DBPrpDgroupInfo dgroupInfo = new DBPrpDgroupInfo();
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		BLPrpDclass blPrpDclass = new BLPrpDclass();
		BLPrpDagent blPrpDagent = new BLPrpDagent();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		BLPrpTmainLoan blPrpTmainLoan = new BLPrpTmainLoan();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		BLPrpTmainAgri blPrpTmainAgri = new BLPrpTmainAgri();
		BLPrpTmainLiab blPrpTmainLiab = new BLPrpTmainLiab();
		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
		BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();
		// The T helper builds the proposal-side sub-objects and the G helper builds the image
		// list. Both are used only near the end, after all scalar fields are set.
		ILogPlantTParPre iLogPlantTParPre = new ILogPlantTParPre();
		ILogPlantGParPre iLogPlantGParPre = new ILogPlantGParPre();
		// These starting instances are overwritten by the helper results below. The DTO therefore
		// holds whatever each helper returns, including null if a helper returns null.
		ApplicantDTO applicantDto = new ApplicantDTO();
		InsuredDTO insuredDto = new InsuredDTO();
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
		OutlayDTO outlayDto =  new OutlayDTO();
		
		// Both records are keyed by the proposal number and must load before any getter below is
		// read, since every proposal field comes from these rows.
		dbPrpTmain.getInfo(strProposalNo);
		dbPrpTrenewal.getInfo(strProposalNo);
		String strClassCode=""; 
		String strRiskCode="";
		String strLanguage=""; 
		String strBusinessType="";
		String strBusinessType1="";
		String strBusinessNature="";
		String strPaymentType="";
		String strPaymentTypeCN="";
		String strComCode="";
		String strPolicyNo="";
		String strBusinessProvinceName="";
		String strBusinessTownName="";
		String strBusinessCountyName="";
		String strBusinessAreaName="";
		
		// Each query condition is built just before its query as an SQL fragment, with the escaped
		// value placed inside single quotes.
		String strPrpDagentCon ="";
		String strPrpTmainLoanCon="";
		String strPrpTmainLiabCon="";
		String strPrpTengageCon="";
		String strPrpTmainAgriCon="";
		
		// The class code is also passed to dealPlantRequest at the end, where it narrows the
		// page-code lookup.
		strClassCode=dbPrpTmain.getClassCode();
		plantProposalDto.setInsuranceClass(strClassCode);
		plantProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode,true));
		// strRiskCode is kept because the applicant, plans, special convention, outlay and
		// frequency helpers and the page lookup all take it.
		strRiskCode=dbPrpTmain.getRiskCode();
		plantProposalDto.setInsuranceType(strRiskCode);
		plantProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode,true));
		// The org fields describe the caller's company code, not the proposal's own company. The
		// dept fields below come from the record's com code instead.
		plantProposalDto.setOrgCode(strDLComCode);
		plantProposalDto.setOrgName(blPrpDcompany.translateCode(strDLComCode,true));
		// getInfo has to run first, because getComLevel reads from the row it loads.
		dbPrpDcompany.getInfo(strDLComCode);
		plantProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
		plantProposalDto.setProposalCode(strProposalNo);
		// The agreement code on the DTO is the record's contract number, while the agreement
		// number is sent separately as the agency deal code.
		plantProposalDto.setAgreementCode(dbPrpTmain.getContractNo());
		
		strBusinessType=dbPrpTmain.getBusinessType();
		plantProposalDto.setBusinessType(strBusinessType);
		// BusinessType0 and BusinessType1 are separate code types, so the two business-type fields
		// are translated against different code lists even when their raw values match.
		plantProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0",strBusinessType,true));

		strBusinessType1=dbPrpTmain.getBusinessType1();
		plantProposalDto.setPolicyType(strBusinessType1);
		plantProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1",strBusinessType1,true));

		// getCount is given the same key that getInfo used above. The old policy number is read
		// from the record loaded by getInfo, and it is only shown when at least one renewal row
		// matches.
		if (dbPrpTrenewal.getCount(" PROPOSALNO = '"+escapeSql(strProposalNo)+"' ")>0){
			plantProposalDto.setRenewalFlag("续保");
			plantProposalDto.setRenewalProposalCode(dbPrpTrenewal.getOldPolicyNo());
		}else{
			plantProposalDto.setRenewalFlag("非续保");
		}
		// The group lookup runs only for a non-empty group number. Otherwise dgroupInfo keeps its
		// freshly built empty state, and the null checks below leave the group fields unset.
		if (dbPrpTmain.getGroupNo()==null || "".equals(dbPrpTmain.getGroupNo())){
			
		}else{
			dgroupInfo.getInfo(dbPrpTmain.getGroupNo());
		}
		// Type and name are copied together, and only when both are present, so the request never
		// carries half a group.
		if (dgroupInfo!=null && dgroupInfo.getGroupType()!=null && dgroupInfo.getGroupName()!=null){
			plantProposalDto.setGroupType(dgroupInfo.getGroupType());
			plantProposalDto.setGroupName(dgroupInfo.getGroupName());
		}
		// The group treaty code is copied even when the group number is null or empty, so it can
		// be sent without a group type and name.
		plantProposalDto.setGroupTreatyCode(dbPrpTmain.getGroupNo());
		
		strComCode=dbPrpTmain.getComCode();
		plantProposalDto.setDeptCode(strComCode);
		plantProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode,true));
		
		// Three handler fields feed three DTO fields: Handler1Code here, HandlerCode for the
		// reality operator, and OperatorCode for the operator further down.
		plantProposalDto.setOperatorCode(dbPrpTmain.getHandler1Code());
		
		// The channel and online flags are set only on this proposal path. The endorsement and
		// before-change views leave them unset.
		plantProposalDto.setWXChannelCode(dbPrpTmain.getWXChannelCode());
		plantProposalDto.setIsOnline(dbPrpTmain.getIsOnline());
		
		strBusinessNature=dbPrpTmain.getBusinessNature();
		plantProposalDto.setBusinessNature(strBusinessNature);
		plantProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature",strBusinessNature,true));

		// The agent code and agreement number copied here are the same keys that drive the agent
		// and agreement lookups further down.
		plantProposalDto.setBrokerCode(dbPrpTmain.getAgentCode());
		plantProposalDto.setAgencyDealCode(dbPrpTmain.getAgreementNo());
		plantProposalDto.setIsPassThirdParty(dbPrpTmain.getThirdKnow());
		// Codes other than 0, 1 and 2 leave the Chinese label unset while the raw code is still
		// sent.
		if ("1".equals(dbPrpTmain.getThirdKnow())){
			plantProposalDto.setIsPassThirdPartyCN("是");
		}else if ("2".equals(dbPrpTmain.getThirdKnow())){
			plantProposalDto.setIsPassThirdPartyCN("否");
		}else if ("0".equals(dbPrpTmain.getThirdKnow())){
			plantProposalDto.setIsPassThirdPartyCN("请选择");
		}
		
		
		// Underwriter fields are filled only when a user code is given. The lookup result is used
		// without a null check, so an unknown code throws.
		if (strUserCode!=null && !"".equals(strUserCode)){
			plantProposalDto.setUnderWritingCode(strUserCode);
			PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
			plantProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());
		}
		
		
		// Stat quantity may hold a decimal. It is truncated to int, so "12.8" becomes 12, and the
		// same value feeds two fields.
		if (dbPrpTmain.getStatQuantity()==null || "".equals(dbPrpTmain.getStatQuantity())){
			
		}else{
			plantProposalDto.setInsuredAmount((int)Double.parseDouble(dbPrpTmain.getStatQuantity()));
			plantProposalDto.setStrawberryPlantArea((int)Double.parseDouble(dbPrpTmain.getStatQuantity()));
		}
		// The household number takes the sum-insured value as stored, with no parsing. The numeric
		// sum insured comes from the sum amount below.
		plantProposalDto.setHouseholdNum(dbPrpTmain.getSumInsured());
		
		// All three zone levels are translated under the one BusinessZone code type, so each code
		// is looked up by its value alone, not by its level.
		strBusinessProvinceName = blPrpDcode.translateCode("BusinessZone", dbPrpTmain.getBusinessProvince(), true);
		strBusinessTownName = blPrpDcode.translateCode("BusinessZone", dbPrpTmain.getBusinessTown(), true);
		strBusinessCountyName = blPrpDcode.translateCode("BusinessZone", dbPrpTmain.getBusinessCounty(), true);
		strBusinessAreaName = dbPrpTmain.getBusinessAreaName();
		// The place is the three zone-code translations plus the free-text area name joined with
		// no separator. The order runs province, town, county, area.
		plantProposalDto.setOperatorPlace(strBusinessProvinceName+strBusinessTownName+strBusinessCountyName+strBusinessAreaName);
		// AttributeC carries the raw group flag from the main record.
		plantProposalDto.setAttributeC(dbPrpTmain.getGroupFlag());
		plantProposalDto.setRealityOperatorCode(dbPrpTmain.getHandlerCode());
		// Record dates are stored as date-only text, so a midnight time is appended to match the
		// formatter pattern.
		plantProposalDto.setInsuranceStartDate(sdf.parse(dbPrpTmain.getStartDate()+" 00:00:00"));
		// The end date takes the hour "24". The shared format is lenient by default, so this rolls
		// over past the end date instead of failing to parse.
		plantProposalDto.setInsuranceEndDate(sdf.parse(dbPrpTmain.getEndDate()+" 24:00:00"));
		
		// An empty operate date leaves the proposal date unset instead of passing a bare time to
		// sdf.parse, which would throw ParseException.
		if (dbPrpTmain.getOperateDate()==null || "".equals(dbPrpTmain.getOperateDate())){
			
		}else{
			plantProposalDto.setProposalDate(sdf.parse(dbPrpTmain.getOperateDate()+" 00:00:00"));
		}
		
		// ProposalType takes the record's policy type, while the PolicyType field above holds
		// BusinessType1.
		plantProposalDto.setProposalType(dbPrpTmain.getPolicyType());
		plantProposalDto.setProposalTypeCN(blPrpDcode.translateCode("PolicyType", dbPrpTmain.getPolicyType(), true));
		
		// Sum amount and sum premium are parsed only when present. A non-numeric value makes
		// Double.parseDouble throw NumberFormatException, which ends the whole build.
		if (dbPrpTmain.getSumAmount()==null || "".equals(dbPrpTmain.getSumAmount())){
			
		}else{
			plantProposalDto.setSumInsured(Double.parseDouble(dbPrpTmain.getSumAmount()));
		}
		if (dbPrpTmain.getSumPremium()==null || "".equals(dbPrpTmain.getSumPremium())){
			
		}else{
			plantProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpTmain.getSumPremium()));
		}
		
		// The jurisdiction and dispute codes are sent raw. The dispute label is set only for codes
		// 1 and 2.
		plantProposalDto.setJudicialAdminister(dbPrpTmain.getJudicalScope());
		plantProposalDto.setDisputeResolve(dbPrpTmain.getArgueSolution());
		if ("1".equals(dbPrpTmain.getArgueSolution())){
			plantProposalDto.setDisputeResolveCN("诉讼");
		}else if ("2".equals(dbPrpTmain.getArgueSolution())){
			plantProposalDto.setDisputeResolveCN("仲裁");
		}
		// Only the first agent row is used. Agent credit dates stored as the literal text "null"
		// are treated like empty ones.
		if (dbPrpTmain.getAgentCode()==null || "".equals(dbPrpTmain.getAgentCode())){
			
		}else{
			// The agent code comes from the stored record and sits inside a quoted literal, so it
			// is escaped like the other condition values.
			strPrpDagentCon=" AGENTCODE = '"+escapeSql(dbPrpTmain.getAgentCode())+"'";
			blPrpDagent.query(strPrpDagentCon);
			if (blPrpDagent.getSize()>0){
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				// The freshly built schema is replaced by the first query row, so only that row's
				// credit dates are read even when the agent code matches several rows.
				prpDagentSchema=blPrpDagent.getArr(0);
				// The check for the text "null" exists only for agent dates. Other date fields
				// check only null and empty.
				if (prpDagentSchema.getCreStartDate()==null || "".equals(prpDagentSchema.getCreStartDate()) || "null".equals(prpDagentSchema.getCreStartDate())){
					
				}else{
					plantProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate()+" 00:00:00"));
				}
				if (prpDagentSchema.getCreEndDate()==null || "".equals(prpDagentSchema.getCreEndDate()) || "null".equals(prpDagentSchema.getCreEndDate())){
					
				}else{
					plantProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate()+" 00:00:00"));
				}
			}
		}
		
		// The agreement lookup result is used without a null check, so an agreement number with no
		// matching row throws.
		if (dbPrpTmain.getAgreementNo()==null || "".equals(dbPrpTmain.getAgreementNo())){
			
		}else{
			PrpDagreementDto prpDagreementDto =  new PrpDagreementDto();
			// The agreement is fetched by its primary key, the agreement number, and only its
			// start and end dates are used.
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpTmain.getAgreementNo());
			if (prpDagreementDto.getStartDate()==null || "".equals(prpDagreementDto.getStartDate())){
				
			}else{
				plantProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate()+" 00:00:00"));
			}
			if (prpDagreementDto.getEndDate()==null || "".equals(prpDagreementDto.getEndDate())){
				
			}else{
				plantProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate()+" 00:00:00"));
			}			
		}
		
		// The sign date becomes the create-bill date, with the same midnight suffix as the other
		// date-only fields.
		if (dbPrpTmain.getSignDate()==null || "".equals(dbPrpTmain.getSignDate())){
			
		}else{
			plantProposalDto.setCreateBillDate(sdf.parse(dbPrpTmain.getSignDate()+" 00:00:00"));
		}
		
		// Loan rows are queried by the escaped proposal number.
		strPrpTmainLoanCon=" PROPOSALNO = '"+escapeSql(strProposalNo)+"' ";
		blPrpTmainLoan.query(strPrpTmainLoanCon);
		// Only the first loan row for the proposal is read. With no row, all loan fields stay
		// unset.
		if (blPrpTmainLoan.getSize()>0){
			PrpTmainLoanSchema prpTmainLoanSchema= new PrpTmainLoanSchema();
			prpTmainLoanSchema=blPrpTmainLoan.getArr(0);
			// Bank code, contract number, usage and guarantor are copied raw. Only the loan amount
			// is parsed, and only when it is non-empty.
			plantProposalDto.setLoanBankCode(prpTmainLoanSchema.getLoanBankCode());
			if (prpTmainLoanSchema.getLoanAmount()==null || "".equals(prpTmainLoanSchema.getLoanAmount())){
				
			}else{
			plantProposalDto.setLoanAmount(Double.parseDouble(prpTmainLoanSchema.getLoanAmount()));
		}
			plantProposalDto.setLoanContractID(prpTmainLoanSchema.getLoanContractNo());
			plantProposalDto.setCreditPurpose(prpTmainLoanSchema.getLoanUsage());
			plantProposalDto.setGuaranteer(prpTmainLoanSchema.getWarrantorName());
		}
		
		// Agri rows use the same proposal-number condition as the loan query, and only the first
		// row is read.
		strPrpTmainAgriCon=" PROPOSALNO = '"+escapeSql(strProposalNo)+"' ";
		blPrpTmainAgri.query(strPrpTmainAgriCon);
		if (blPrpTmainAgri.getSize()>0){
			PrpTmainAgriSchema prpTmainAgriSchema = new PrpTmainAgriSchema();
			prpTmainAgriSchema = blPrpTmainAgri.getArr(0);
			// Dept name and address are copied raw into the weather index department fields.
			plantProposalDto.setWeatherIndicesDept(prpTmainAgriSchema.getDeptName());
			plantProposalDto.setWeatherDeptAdd(prpTmainAgriSchema.getDeptAddress());
			// The area flag is trimmed only for the emptiness test. Integer.parseInt gets the
			// untrimmed value, so surrounding spaces throw NumberFormatException.
			if (prpTmainAgriSchema.getAreaflag() == null || "".equals(prpTmainAgriSchema.getAreaflag().trim())){
				
			}else{
				plantProposalDto.setWithin20Kilometer(Integer.parseInt(prpTmainAgriSchema.getAreaflag()));
			}
			
			// The raise type becomes the insure category without translation.
			plantProposalDto.setInsureCategory(prpTmainAgriSchema.getRaiseType());
			// Remark codes other than 1 or 2 leave this field unset.
			if ("1".equals(prpTmainAgriSchema.getRemark())){
				plantProposalDto.setConfirmInsureMoneyBy("参照生产成本确定");
			}else if ("2".equals(prpTmainAgriSchema.getRemark())){
				plantProposalDto.setConfirmInsureMoneyBy("按一定的产量和价格确定");
			}
			
			// The raise date becomes the plant time when present, parsed at midnight like the
			// other dates.
			if (prpTmainAgriSchema.getRaiseDate()==null || "".equals(prpTmainAgriSchema.getRaiseDate())){
				
			}else{
				plantProposalDto.setPlantTime(sdf.parse(prpTmainAgriSchema.getRaiseDate()+" 00:00:00"));
			}

		}
		
		// Operator here is the record's OperatorCode, distinct from the two handler codes used
		// above.
		plantProposalDto.setOperator(dbPrpTmain.getOperatorCode());
		// The input date fills OperateDate, while the record's own operate date already filled
		// ProposalDate above. This cross-mapping is shared by all three builders.
		if (dbPrpTmain.getInputDate()==null || "".equals(dbPrpTmain.getInputDate())){
			
		}else{
		plantProposalDto.setOperateDate(sdf.parse(dbPrpTmain.getInputDate()+" 00:00:00"));
	}
		// The update date and updater code describe the last change to the stored record.
		if (dbPrpTmain.getUpdateDate()==null || "".equals(dbPrpTmain.getUpdateDate())){
			
		}else{
		plantProposalDto.setLastChangeDate(sdf.parse(dbPrpTmain.getUpdateDate()+" 00:00:00"));
	}
		plantProposalDto.setLastChangePeople(dbPrpTmain.getUpdaterCode());
		plantProposalDto.setDescribe(dbPrpTmain.getRemark());
		// The raw coins flag is set before the label chain, so it is present even when no label
		// is.
		plantProposalDto.setUniteInsuredFlag(dbPrpTmain.getCoinsFlag());
		// getCoinsFlag is dereferenced directly, so a null flag throws NullPointerException. Codes
		// outside 0 to 4 leave the Chinese label unset.
		if (dbPrpTmain.getCoinsFlag().equals("0")){
			plantProposalDto.setUniteInsuredFlagCN("非联/共保");
		}else if (dbPrpTmain.getCoinsFlag().equals("1")){
			plantProposalDto.setUniteInsuredFlagCN("主共保");
		}else if (dbPrpTmain.getCoinsFlag().equals("2")){
			plantProposalDto.setUniteInsuredFlagCN("从共保");
		}else if (dbPrpTmain.getCoinsFlag().equals("3")){
			plantProposalDto.setUniteInsuredFlagCN("主联保");
		}else if (dbPrpTmain.getCoinsFlag().equals("4")){
			plantProposalDto.setUniteInsuredFlagCN("从联保");
		}		
		
		// The sub-objects below come from the T helper and are all keyed by the proposal number.
		// Image data comes from the shared G helper.
		applicantDto = iLogPlantTParPre.dealApplicant(strRiskCode,strProposalNo);
		plantProposalDto.setApplicantOBJ(applicantDto);
		
		// The insured helper takes only the proposal number, while the applicant helper above also
		// takes the risk code.
		insuredDto = iLogPlantTParPre.dealInsured(strProposalNo);
		plantProposalDto.setInsuredOBJ(insuredDto);
		
		InsureAssetsAddressDTO insureAssetsAddressDto =  new InsureAssetsAddressDTO();
		// The assets address, cultivation places and subsidies are each looked up by proposal
		// number alone.
		insureAssetsAddressDto = iLogPlantTParPre.dealInsureAssetsAddress(strProposalNo);
		plantProposalDto.setInsureAssetsAddressOBJ(insureAssetsAddressDto);
		
		List<CultivationPlaceDTO> listCultivationPlace = new ArrayList<CultivationPlaceDTO>();
		listCultivationPlace = iLogPlantTParPre.dealCultivationPlace(strProposalNo);
		plantProposalDto.setCultivationPlaceOBJLIST(listCultivationPlace);
		
		List<SubsidyDTO> listSubsidy = new ArrayList<SubsidyDTO>();
		listSubsidy = iLogPlantTParPre.dealSubsidy(strProposalNo);
		plantProposalDto.setSubsidyOBJLIST(listSubsidy);
		
		// dealImageInformation is given the proposal number here, while both endorsement views
		// give it the policy number.
		listImageInformation = iLogPlantGParPre.dealImageInformation(strProposalNo);
		plantProposalDto.setImageInformationOBJLIST(listImageInformation);
		
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		// Argument order differs between helpers. dealPlans and dealOutlay take the proposal
		// number first, while dealSpecialConvention and dealFrequencyInfo take the risk code
		// first.
		listPlans = iLogPlantTParPre.dealPlans(strProposalNo,strRiskCode);
		plantProposalDto.setPlansOBJLIST(listPlans);
		
		// The currency type object is keyed by proposal number only.
		currencyTypeDto = iLogPlantTParPre.dealCurrencyType(strProposalNo);
		plantProposalDto.setCurrencyTypeOBJ(currencyTypeDto);
		
		// The pay-times value is handed to the helper as stored, without checking it.
		listChargeScheduleEOForService = iLogPlantTParPre.dealChargeScheduleEOForService(strProposalNo,dbPrpTmain.getPayTimes());
		plantProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
		
		listSpecialConvention = iLogPlantTParPre.dealSpecialConvention(strRiskCode,strProposalNo);
		plantProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);
		
		outlayDto = iLogPlantTParPre.dealOutlay(strProposalNo,strRiskCode);
		plantProposalDto.setOutlayOBJ(outlayDto);
		
		List<FrequencyInfoDTO> listFrequencyInfo =  new ArrayList<FrequencyInfoDTO>();
		listFrequencyInfo = iLogPlantTParPre.dealFrequencyInfo(strRiskCode,strProposalNo);
		plantProposalDto.setFrequencyInfoOBJLIST(listFrequencyInfo);
		
		PlantRequestDTO plantRequestDto =  new PlantRequestDTO();
		// The proposal path passes an empty endorsement type, since only the E branch of
		// dealPlantRequest uses it.
		plantRequestDto=dealPlantRequest(strCertiType,strClassCode,strRiskCode,strProposalNo,"");
		plantProposalDto.setPlantRequestOBJ(plantRequestDto);
		
		
		// The returned DTO carries the request header as a sub-object, so the caller gets
		// everything in one object.
		return plantProposalDto;
	}

	/**
	 * Builds the request header. The business number doubles as the message id, and the page code
	 * is looked up by certificate type.
	 */
	private PlantRequestDTO dealPlantRequest(String strCertiType,String strClassCode,String strRiskCode,String strBusinessNo,String strEndorType) throws Exception {
		// A new header is built on each call, so the outer and nested objects of an endorsement
		// get separate header instances.
		PlantRequestDTO plantRequestDto =  new PlantRequestDTO();
		// The web source query filters by the condition built below and returns its page code
		// through findPageCode.
		BLPrpWebSource blPrpWebSource=new BLPrpWebSource();
		String strPrpWebSourceCon="";
		String strPageCode = "";
		
		plantRequestDto.setMessageId(strBusinessNo);
		// Format-then-parse drops the milliseconds. A local 24-hour pattern is used so that
		// afternoon and evening times keep their hour.
		SimpleDateFormat sdfRequest = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		plantRequestDto.setReqeustDate(sdfRequest.parse(sdfRequest.format(new Date())));
		// These are fixed origin and system identifiers sent with every request.
		plantRequestDto.setRequestOrigin("PLAO01");
		plantRequestDto.setSystemId("VEST01");
		
		// Only T and E build a condition. Any other type leaves it empty for findPageCode, and it
		// then falls back to the default page.
		if ("T".equals(strCertiType)){
			// The certificate type is not escaped here. This is harmless only because this branch
			// is reached when the type equals "T".
			strPrpWebSourceCon=" CLASSCODE = '"+escapeSql(strClassCode)+"' AND RISKCODE = '"+escapeSql(strRiskCode)+"' AND CERTITYPE = '"+strCertiType+"' AND VALIDSTATUS = '1'";
		}else if ("E".equals(strCertiType)){
			// The E branch uses the endorsement type in place of the risk code, so endorsement
			// pages are chosen by class and endorsement type whatever the risk.
			strPrpWebSourceCon=" CLASSCODE = '"+escapeSql(strClassCode)+"' AND ENDORTYPE = '"+escapeSql(strEndorType)+"' AND CERTITYPE = '"+strCertiType+"' AND VALIDSTATUS = '1'";
		}
		
		// findPageCode is called even when neither branch matched, and then it gets the empty
		// condition.
		strPageCode = blPrpWebSource.findPageCode(strPrpWebSourceCon);
		// A null or empty lookup result falls back to the default page code.
		if (strPageCode != null && !"".equals(strPageCode)){
			plantRequestDto.setPageCode(strPageCode);
		}else{
			plantRequestDto.setPageCode("PLPN36");
		}
		
		// Message id, request date, origin, system id and page code are set on every call before
		// return.
		return plantRequestDto;
	}	
	
	//批改保单
	public PlantProposalDTO preEParameter(String strCertiType,String strEndorType,String strEndorseNo,String strDLComCode,String strUserCode) throws Exception{
		
		// The after-change view comes mostly from the dbPrpCPmain record keyed by policy number.
		// Correction fields come from the endorsement head and one premium comes from the
		// endorsement main record. Empty sources are skipped as on the proposal path.
		PlantProposalDTO plantProposalDto=new PlantProposalDTO();
		DBPrpPhead dbPrpPhead = new DBPrpPhead();
		DBPrpPmain dbPrpPmain = new DBPrpPmain();
		DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
		BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
		DBPrpCPrenewal dbPrpCPrenewal = new DBPrpCPrenewal();
		BLPrpCPmainAgri blPrpCPmainAgri = new BLPrpCPmainAgri();
		BLPrpCPmainLiab blPrpCPmainLiab = new BLPrpCPmainLiab();
		BLPrpCPmainLoan blPrpCPmainLoan = new BLPrpCPmainLoan();
		BLPrpPtext blPrpPtext =new BLPrpPtext();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		BLPrpDclass blPrpDclass = new BLPrpDclass();
		BLPrpDagent blPrpDagent = new BLPrpDagent();
		DBPrpDcompany dbPrpDcompany =  new DBPrpDcompany();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		// Commission rows are read later by endorsement number and summed into the procedure
		// change.
		BLPrpCommission blPrpCommission = new BLPrpCommission();
		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
		BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();
		
		String strClassCode=""; 
		String strRiskCode="";
		String strLanguage=""; 
		String strBusinessType="";
		String strBusinessType1="";
		String strBusinessNature="";
		String strPaymentType="";
		String strPaymentTypeCN="";
		String strComCode="";
		String strPolicyNo="";
		String strBusinessProvinceName="";
		String strBusinessTownName="";
		String strBusinessCountyName="";
		String strBusinessAreaName="";
		String strEndorseType="";
		// The premium and fee doubles start at zero. douDisFee accumulates across commission rows,
		// and douDisRate stays 0 when the rate is empty.
		double douPremiumB=0;
		double douPremiumE=0;
		double douDisRate=0;
		double douDisValue=0;
		double douDisFee=0;
		String strPrpPtextCon = "";
		String strPrpDagentCon ="";
		String strPrpMainLoanCon="";
		String strPrpMainLiabCon="";
		String strPrpEngageCon="";
		String strPrpMainAgriCon="";
		String strPrpCommissionCon="";
		
		// The head must load first, because its policy number keys every later lookup.
		dbPrpPhead.getInfo(strEndorseNo);
		strPolicyNo=dbPrpPhead.getPolicyNo();
		// dbPrpCPmain is keyed by the head's policy number and supplies nearly every policy field
		// in this method.
		dbPrpCPmain.getInfo(strPolicyNo);
		// dbPrpPmain is keyed by the endorsement number and is read only for its sum premium in
		// the premium split below.
		dbPrpPmain.getInfo(strEndorseNo);
		// The renewal record is loaded by policy number, and its old policy number is read only
		// when the count below is positive.
		dbPrpCPrenewal.getInfo(strPolicyNo);
		
		strClassCode=dbPrpCPmain.getClassCode();
		plantProposalDto.setInsuranceClass(strClassCode);
		plantProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode,true));
		strRiskCode=dbPrpCPmain.getRiskCode();
		plantProposalDto.setInsuranceType(strRiskCode);
		plantProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode,true));
		// As on the proposal path, the org fields use the caller's company code, and the level
		// comes from the row that getInfo loads.
		plantProposalDto.setOrgCode(strDLComCode);
		plantProposalDto.setOrgName(blPrpDcompany.translateCode(strDLComCode,true));
		dbPrpDcompany.getInfo(strDLComCode);
		plantProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
		// This path fills PolicyCode with the policy number and leaves ProposalCode unset.
		plantProposalDto.setPolicyCode(strPolicyNo);
		plantProposalDto.setAgreementCode(dbPrpCPmain.getContractNo());
		
		strBusinessType=dbPrpCPmain.getBusinessType();
		plantProposalDto.setBusinessType(strBusinessType);
		plantProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0",strBusinessType,true));

		strBusinessType1=dbPrpCPmain.getBusinessType1();
		plantProposalDto.setPolicyType(strBusinessType1);
		plantProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1",strBusinessType1,true));

		// Renewal is checked against the policy number, not the endorsement number.
		if (dbPrpCPrenewal.getCount(" POLICYNO = '"+escapeSql(strPolicyNo)+"' ")>0){
			plantProposalDto.setRenewalFlag("续保");
			plantProposalDto.setRenewalProposalCode(dbPrpCPrenewal.getOldPolicyNo());
		}else{
			plantProposalDto.setRenewalFlag("非续保");
		}
		// Only the group treaty code is copied here. The group type and name lookup done on the
		// proposal path does not run.
		plantProposalDto.setGroupTreatyCode(dbPrpCPmain.getGroupNo());
		
		strComCode=dbPrpCPmain.getComCode();
		plantProposalDto.setDeptCode(strComCode);
		plantProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode,true));
		
		// The handler and operator fields map the same way as in preTParameter.
		plantProposalDto.setOperatorCode(dbPrpCPmain.getHandler1Code());
		
		strBusinessNature=dbPrpCPmain.getBusinessNature();
		plantProposalDto.setBusinessNature(strBusinessNature);
		plantProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature",strBusinessNature,true));

		plantProposalDto.setBrokerCode(dbPrpCPmain.getAgentCode());
		plantProposalDto.setAgencyDealCode(dbPrpCPmain.getAgreementNo());
		plantProposalDto.setIsPassThirdParty(dbPrpCPmain.getThirdKnow());
		if ("1".equals(dbPrpCPmain.getThirdKnow())){
			plantProposalDto.setIsPassThirdPartyCN("是");
		}else if ("2".equals(dbPrpCPmain.getThirdKnow())){
			plantProposalDto.setIsPassThirdPartyCN("否");
		}else if ("0".equals(dbPrpCPmain.getThirdKnow())){
			plantProposalDto.setIsPassThirdPartyCN("请选择");
		}
		
		
		// Same underwriter rule as the proposal path.
		if (strUserCode!=null && !"".equals(strUserCode)){
			plantProposalDto.setUnderWritingCode(strUserCode);
			PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
			plantProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());
		}		
		
		// Stat quantity is truncated to int for both the amount and area fields, as on the
		// proposal path.
		if (dbPrpCPmain.getStatQuantity()==null || "".equals(dbPrpCPmain.getStatQuantity())){
			
		}else{
			plantProposalDto.setInsuredAmount((int)Double.parseDouble(dbPrpCPmain.getStatQuantity()));
			plantProposalDto.setStrawberryPlantArea((int)Double.parseDouble(dbPrpCPmain.getStatQuantity()));
		}
		plantProposalDto.setHouseholdNum(dbPrpCPmain.getSumInsured());
		
		strBusinessProvinceName = blPrpDcode.translateCode("BusinessZone", dbPrpCPmain.getBusinessProvince(), true);
		strBusinessTownName = blPrpDcode.translateCode("BusinessZone", dbPrpCPmain.getBusinessTown(), true);
		strBusinessCountyName = blPrpDcode.translateCode("BusinessZone", dbPrpCPmain.getBusinessCounty(), true);
		strBusinessAreaName = dbPrpCPmain.getBusinessAreaName();
		plantProposalDto.setOperatorPlace(strBusinessProvinceName+strBusinessTownName+strBusinessCountyName+strBusinessAreaName);
		plantProposalDto.setAttributeC(dbPrpCPmain.getGroupFlag());
		plantProposalDto.setRealityOperatorCode(dbPrpCPmain.getHandlerCode());
		// Start and end dates are not checked for empty. A null date gives the text null plus the
		// time, and an empty one gives a bare time, and sdf.parse rejects both with
		// ParseException.
		plantProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCPmain.getStartDate()+" 00:00:00"));
		plantProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCPmain.getEndDate()+" 24:00:00"));
		
		// The record's operate date becomes the proposal date, as on the proposal path.
		if (dbPrpCPmain.getOperateDate()==null || "".equals(dbPrpCPmain.getOperateDate())){
			
		}else{
		plantProposalDto.setProposalDate(sdf.parse(dbPrpCPmain.getOperateDate()+" 00:00:00"));
		}
		
		plantProposalDto.setProposalType(dbPrpCPmain.getPolicyType());
		plantProposalDto.setProposalTypeCN(blPrpDcode.translateCode("PolicyType", dbPrpCPmain.getPolicyType(), true));
		
		if (dbPrpCPmain.getSumAmount()==null || "".equals(dbPrpCPmain.getSumAmount())){
			
		}else{
			plantProposalDto.setSumInsured(Double.parseDouble(dbPrpCPmain.getSumAmount()));
		}
		if (dbPrpCPmain.getSumPremium()==null || "".equals(dbPrpCPmain.getSumPremium())){
			
		}else{
		plantProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCPmain.getSumPremium()));
	}
		
		plantProposalDto.setJudicialAdminister(dbPrpCPmain.getJudicalScope());
		plantProposalDto.setDisputeResolve(dbPrpCPmain.getArgueSolution());
		if ("1".equals(dbPrpCPmain.getArgueSolution())){
			plantProposalDto.setDisputeResolveCN("诉讼");
		}else if ("2".equals(dbPrpCPmain.getArgueSolution())){
			plantProposalDto.setDisputeResolveCN("仲裁");
		}
		
		// The agent credit dates come from the first agent row, with empty and literal null text
		// skipped in the same way.
		if (dbPrpCPmain.getAgentCode()==null || "".equals(dbPrpCPmain.getAgentCode())){
			
		}else{
			strPrpDagentCon=" AGENTCODE = '"+escapeSql(dbPrpCPmain.getAgentCode())+"'";
			blPrpDagent.query(strPrpDagentCon);
			if (blPrpDagent.getSize()>0){
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema=blPrpDagent.getArr(0);
				if (prpDagentSchema.getCreStartDate()==null || "".equals(prpDagentSchema.getCreStartDate()) || "null".equals(prpDagentSchema.getCreStartDate())){
					
				}else{
					plantProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate()+" 00:00:00"));
				}
				if (prpDagentSchema.getCreEndDate()==null || "".equals(prpDagentSchema.getCreEndDate()) || "null".equals(prpDagentSchema.getCreEndDate())){
					
				}else{
					plantProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate()+" 00:00:00"));
				}
			}
		}
		
		// The agreement lookup and its date handling match the proposal path.
		if (dbPrpCPmain.getAgreementNo()==null || "".equals(dbPrpCPmain.getAgreementNo())){
			
		}else{
			PrpDagreementDto prpDagreementDto =  new PrpDagreementDto();
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCPmain.getAgreementNo());
			if (prpDagreementDto.getStartDate()==null || "".equals(prpDagreementDto.getStartDate())){
				
			}else{
				plantProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate()+" 00:00:00"));
			}
			if (prpDagreementDto.getEndDate()==null || "".equals(prpDagreementDto.getEndDate())){
				
			}else{
				plantProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate()+" 00:00:00"));
			}			
		}
		
		if (dbPrpCPmain.getSignDate()==null || "".equals(dbPrpCPmain.getSignDate())){
			
		}else{
			plantProposalDto.setCreateBillDate(sdf.parse(dbPrpCPmain.getSignDate()+" 00:00:00"));
		}
		
		// On this path the loan and agri rows are keyed by policy number instead of proposal
		// number.
		strPrpMainLoanCon=" POLICYNO = '"+escapeSql(strPolicyNo)+"' ";
		blPrpCPmainLoan.query(strPrpMainLoanCon);
		if (blPrpCPmainLoan.getSize()>0){
			PrpCPmainLoanSchema prpCPmainLoanSchema= new PrpCPmainLoanSchema();
			prpCPmainLoanSchema=blPrpCPmainLoan.getArr(0);
			plantProposalDto.setLoanBankCode(prpCPmainLoanSchema.getLoanBankCode());
			if (prpCPmainLoanSchema.getLoanAmount()==null || "".equals(prpCPmainLoanSchema.getLoanAmount())){
				
			}else{
			plantProposalDto.setLoanAmount(Double.parseDouble(prpCPmainLoanSchema.getLoanAmount()));
		}
			plantProposalDto.setLoanContractID(prpCPmainLoanSchema.getLoanContractNo());
			plantProposalDto.setCreditPurpose(prpCPmainLoanSchema.getLoanUsage());
			plantProposalDto.setGuaranteer(prpCPmainLoanSchema.getWarrantorName());
		}
		
		// Only the first agri row for the policy is read.
		strPrpMainAgriCon=" POLICYNO = '"+escapeSql(strPolicyNo)+"' ";
		blPrpCPmainAgri.query(strPrpMainAgriCon);
		if (blPrpCPmainAgri.getSize()>0){
			PrpCPmainAgriSchema prpCPmainAgriSchema = new PrpCPmainAgriSchema();
			prpCPmainAgriSchema = blPrpCPmainAgri.getArr(0);
			plantProposalDto.setWeatherIndicesDept(prpCPmainAgriSchema.getDeptName());
			plantProposalDto.setWeatherDeptAdd(prpCPmainAgriSchema.getDeptAddress());
			if (prpCPmainAgriSchema.getAreaflag() == null || "".equals(prpCPmainAgriSchema.getAreaflag().trim())){
				
			}else{
				plantProposalDto.setWithin20Kilometer(Integer.parseInt(prpCPmainAgriSchema.getAreaflag()));
			}			
			plantProposalDto.setInsureCategory(prpCPmainAgriSchema.getRaiseType());
			if ("1".equals(prpCPmainAgriSchema.getRemark())){
				plantProposalDto.setConfirmInsureMoneyBy("参照生产成本确定");
			}else if ("2".equals(prpCPmainAgriSchema.getRemark())){
				plantProposalDto.setConfirmInsureMoneyBy("按一定的产量和价格确定");
			}
			
			if (prpCPmainAgriSchema.getRaiseDate()==null || "".equals(prpCPmainAgriSchema.getRaiseDate())){
				
			}else{
				plantProposalDto.setPlantTime(sdf.parse(prpCPmainAgriSchema.getRaiseDate()+" 00:00:00"));
			}
		}			
		
		plantProposalDto.setOperator(dbPrpCPmain.getOperatorCode());
		if (dbPrpCPmain.getInputDate()==null || "".equals(dbPrpCPmain.getInputDate())){
			
		}else{
		plantProposalDto.setOperateDate(sdf.parse(dbPrpCPmain.getInputDate()+" 00:00:00"));
	}
		if (dbPrpCPmain.getUpdateDate()==null || "".equals(dbPrpCPmain.getUpdateDate())){
			
		}else{
		plantProposalDto.setLastChangeDate(sdf.parse(dbPrpCPmain.getUpdateDate()+" 00:00:00"));
		}
		
		plantProposalDto.setLastChangePeople(dbPrpCPmain.getUpdaterCode());
		plantProposalDto.setDescribe(dbPrpCPmain.getRemark());
		plantProposalDto.setUniteInsuredFlag(dbPrpCPmain.getCoinsFlag());
		if (dbPrpCPmain.getCoinsFlag().equals("0")){
			plantProposalDto.setUniteInsuredFlagCN("非联/共保");
		}else if (dbPrpCPmain.getCoinsFlag().equals("1")){
			plantProposalDto.setUniteInsuredFlagCN("主共保");
		}else if (dbPrpCPmain.getCoinsFlag().equals("2")){
			plantProposalDto.setUniteInsuredFlagCN("从共保");
		}else if (dbPrpCPmain.getCoinsFlag().equals("3")){
			plantProposalDto.setUniteInsuredFlagCN("主联保");
		}else if (dbPrpCPmain.getCoinsFlag().equals("4")){
			plantProposalDto.setUniteInsuredFlagCN("从联保");
		}
		
		// The correction department is the head's com code, translated with the same company
		// lookup as DeptCN.
		plantProposalDto.setCorrectDeptCode(dbPrpPhead.getComCode());
		plantProposalDto.setCorrectDeptName(blPrpDcompany.translateCode(dbPrpPhead.getComCode(),true));
		// The head's endorsement date fills CorrectDate and its valid date fills
		// CorrectEffectiveDate, each only when non-empty.
		if (dbPrpPhead.getEndorDate()==null || "".equals(dbPrpPhead.getEndorDate())){
			
		}else{
			plantProposalDto.setCorrectDate(sdf.parse(dbPrpPhead.getEndorDate()+" 00:00:00"));
		}
		// CorrectMan takes the head's applicant name field.
		plantProposalDto.setCorrectMan(dbPrpPhead.getAppliName());
		if (dbPrpPhead.getValidDate()==null || "".equals(dbPrpPhead.getValidDate())){
			
		}else{
		plantProposalDto.setCorrectEffectiveDate(sdf.parse(dbPrpPhead.getValidDate()+" 00:00:00"));
	}
		// A null endorse type from the head becomes an empty string, so CorrectWay is never null.
		strEndorseType= dbPrpPhead.getEndorseType()==null? "":dbPrpPhead.getEndorseType();
		plantProposalDto.setCorrectWay(strEndorseType);
		plantProposalDto.setCorrectReason(dbPrpPhead.getEndorseMessage());
		
		// Endorsement text is stored in several rows. Ordering by LINENO keeps the pieces in
		// sequence when they are concatenated, with no separator.
		strPrpPtextCon=" ENDORSENO = '"+escapeSql(strEndorseNo)+"' AND POLICYNO = '"+escapeSql(strPolicyNo)+"' ORDER BY LINENO";
		// Each row's text is appended in query order. With no rows the text stays empty, and a
		// null piece would append the text null.
		blPrpPtext.query(strPrpPtextCon);
		String strCorrectText="";
		for (int i=0; i<blPrpPtext.getSize(); i++){
			strCorrectText += blPrpPtext.getArr(i).getEndorseText();
		}
		plantProposalDto.setCorrectText(strCorrectText);
		// CorrectCode carries the endorsement number, which is also the message id in the request
		// header.
		plantProposalDto.setCorrectCode(strEndorseNo);
		
		// Unlike the other premium reads, these two parse without an empty check, so a null or
		// empty premium on either record throws here and aborts the whole build.
		douPremiumB=Double.parseDouble(dbPrpPmain.getSumPremium());
		douPremiumE=Double.parseDouble(dbPrpCPmain.getSumPremium());
		// ExpirePremium is the policy main premium read from dbPrpCPmain.
		plantProposalDto.setExpirePremium(douPremiumE);
		// The not-expired premium is the policy premium minus the endorsement main premium. For
		// example, 1200 - 1000 gives 200. The result can be negative when the endorsement figure
		// is larger.
		plantProposalDto.setNotExpirePremium(douPremiumE - douPremiumB);
		
		// The manager and operator codes come from the head, not from the policy record.
		plantProposalDto.setCorrectManagerCode(dbPrpPhead.getHandlerCode());
		plantProposalDto.setCorrectOperatorCode(dbPrpPhead.getOperatorCode());
		
		// Underwrite flags other than 0 or 2 leave the examine flag unset.
		if ("0".equals(dbPrpPhead.getUnderWriteFlag())){
			plantProposalDto.setExamineFlag("初始值");
		}else if ("2".equals(dbPrpPhead.getUnderWriteFlag())){
			plantProposalDto.setExamineFlag("不通过");
			
		}
		
		// A special correction type is set only for these four endorsement types, and only using
		// the code's translation.
		if (("21".equals(dbPrpPhead.getEndorType())) || ("03".equals(dbPrpPhead.getEndorType())) || ("19".equals(dbPrpPhead.getEndorType())) || ("14".equals(dbPrpPhead.getEndorType()))){
			// The label comes from the EndorType code list, and the raw code itself is not sent in
			// this field.
			plantProposalDto.setSpecialCorrectType(blPrpDcode.translateCode("EndorType", dbPrpPhead.getEndorType(), true));
		}
		// The correction print code is the head's print number.
		plantProposalDto.setCorrectPrintCode(dbPrpPhead.getPrintNo());
		
		// douDisRate keeps its 0 default when the rate is empty. The amount below depends on it.
		if (dbPrpCPmain.getDisRate()==null || "".equals(dbPrpCPmain.getDisRate())){
			
		}else{
		douDisRate=Double.parseDouble(dbPrpCPmain.getDisRate());
		plantProposalDto.setProcedureRatio(douDisRate);
	}
		if (dbPrpCPmain.getSumPremium()==null || "".equals(dbPrpCPmain.getSumPremium())){
			
		}else{
		// Procedure amount is the policy premium times the rate taken as a percent, rounded to two
		// places through df and parsed back to a double. For example, a premium of 1000 at rate 15
		// gives 150, formatted "150.00", stored as 150.0. If the rate is empty, douDisRate stays 0
		// and the amount is 0.
		douDisValue=Double.parseDouble(dbPrpCPmain.getSumPremium()) * douDisRate/100.0;
		// The pattern has no grouping separator, and DecimalFormat rounds half-even by default. So
		// 1234.5 becomes 1234.50 and is stored as 1234.5.
		plantProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue)));
	}
		// Commission fees are summed over all rows for this endorsement number. Empty fees are
		// skipped, so with no rows the total is 0.
		strPrpCommissionCon=" CERTINO = '"+escapeSql(strEndorseNo)+"' ";
		blPrpCommission.query(strPrpCommissionCon);
		// Each commission row is read in turn. The schema built inside the loop is at once
		// replaced by the row itself.
		for(int i=0;i<blPrpCommission.getSize();i++){
			PrpCommissionSchema  prpCommissionSchema= new PrpCommissionSchema();
			prpCommissionSchema=blPrpCommission.getArr(i);
			if(prpCommissionSchema.getDisFee()==null || "".equals(prpCommissionSchema.getDisFee())){
				
			}else{
			// For example, fees of 30.5 and 19.5 on two rows add up to 50.0. A non-numeric fee
			// throws and ends the build.
			douDisFee += Double.parseDouble(prpCommissionSchema.getDisFee());
		  }
		}
		// The fee total is sent even when it is zero.
		plantProposalDto.setProcedureChange(douDisFee);

		// AttributeB carries the caller's endorsement type, the same value that selects repeal
		// plans and the page code.
		plantProposalDto.setAttributeB(strEndorType);
		
		// Every helper call here passes "end", which asks for the state after the change.
		// dealECorrectProposal repeats the same calls with "before".
		ILogPlantEParPre iLogPlantEParPre = new ILogPlantEParPre();
		ILogPlantGParPre iLogPlantGParPre = new ILogPlantGParPre();
		
		ApplicantDTO applicantDto = new ApplicantDTO();
		// Applicant, insured, address, cultivation places and subsidies are all fetched in the
		// after state.
		applicantDto = iLogPlantEParPre.dealEApplicant(strRiskCode,strPolicyNo,"end");
		plantProposalDto.setApplicantOBJ(applicantDto);
		
		InsuredDTO insuredDto = new InsuredDTO();
		insuredDto = iLogPlantEParPre.dealEInsured(strPolicyNo,"end");
		plantProposalDto.setInsuredOBJ(insuredDto);
		
		InsureAssetsAddressDTO insureAssetsAddressDto =  new InsureAssetsAddressDTO();
		insureAssetsAddressDto = iLogPlantEParPre.dealEInsureAssetsAddress(strPolicyNo,"end");
		plantProposalDto.setInsureAssetsAddressOBJ(insureAssetsAddressDto);
		
		List<CultivationPlaceDTO> listCultivationPlace = new ArrayList<CultivationPlaceDTO>();
		listCultivationPlace = iLogPlantEParPre.dealECultivationPlace(strPolicyNo,"end");
		plantProposalDto.setCultivationPlaceOBJLIST(listCultivationPlace);
		
		List<SubsidyDTO> listSubsidy = new ArrayList<SubsidyDTO>();
		listSubsidy = iLogPlantEParPre.dealESubsidy(strPolicyNo,"end");
		
		plantProposalDto.setSubsidyOBJLIST(listSubsidy);
		
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		// Images are keyed by policy number here, not by endorsement number.
		listImageInformation = iLogPlantGParPre.dealImageInformation(strPolicyNo);
		plantProposalDto.setImageInformationOBJLIST(listImageInformation);
		
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		// Plans take the policy number before the risk code, like dealEOutlay. The applicant,
		// special convention and frequency helpers take the risk code first.
		listPlans = iLogPlantEParPre.dealEPlans(strPolicyNo,strRiskCode,"end");
		
		plantProposalDto.setPlansOBJLIST(listPlans);
		
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		currencyTypeDto = iLogPlantEParPre.dealECurrencyType(strPolicyNo,"end");
		plantProposalDto.setCurrencyTypeOBJ(currencyTypeDto);
		
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		// The pay times passed here come from the policy record, dbPrpCPmain.
		listChargeScheduleEOForService = iLogPlantEParPre.dealEChargeScheduleEOForService(strPolicyNo,dbPrpCPmain.getPayTimes(),"end");
		plantProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
		
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
		listSpecialConvention = iLogPlantEParPre.dealESpecialConvention(strRiskCode,strPolicyNo,"end");
		plantProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);
		
		OutlayDTO outlayDto =  new OutlayDTO();
		outlayDto = iLogPlantEParPre.dealEOutlay(strPolicyNo,strRiskCode,"end");
		plantProposalDto.setOutlayOBJ(outlayDto);
		
		List<FrequencyInfoDTO> listFrequencyInfo =  new ArrayList<FrequencyInfoDTO>();
		listFrequencyInfo = iLogPlantEParPre.dealEFrequencyInfo(strRiskCode,strPolicyNo,"end");
		plantProposalDto.setFrequencyInfoOBJLIST(listFrequencyInfo);
		
		// Repeal plans are gathered only for endorsement type 21. This is the caller's endorsement
		// type, not the one stored on the head.
		if ("21".equals(strEndorType)){
			List<RepealPlansDTO> listRepealPlans =  new ArrayList<RepealPlansDTO>();
			listRepealPlans = iLogPlantEParPre.dealERepealPlans(strPolicyNo,strEndorseNo,"end");
			plantProposalDto.setRepealPlansOBJLIST(listRepealPlans);
		}
		
		// The new instance is replaced by the result of dealECorrectProposal.
		CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
		
		// The nested correction object carries the before state of the same policy.
		correctProposalDto = dealECorrectProposal(strCertiType,strPolicyNo,strEndorType,strEndorseNo,strDLComCode);
		plantProposalDto.setCorrectProposalOBJ(correctProposalDto);
		
		PlantRequestDTO plantRequestDto =  new PlantRequestDTO();
		// The endorsement number becomes the message id, and the endorsement type selects the
		// page.
		plantRequestDto=dealPlantRequest(strCertiType,strClassCode,strRiskCode,strEndorseNo,strEndorType);
		plantProposalDto.setPlantRequestOBJ(plantRequestDto);
		
		// The returned object holds both views: the after state at the top level and the before
		// state in CorrectProposalOBJ.
		return plantProposalDto;
	}

	/**
	 * Builds the before-change view of the policy from the C tables. It mirrors preEParameter's
	 * field mapping, and its helper calls pass "before".
	 */
	private CorrectProposalDTO dealECorrectProposal(String strCertiType,String strPolicyNo,String strEndorType,String strEndorseNo,String strDLComCode) throws Exception {
		
		// Fields map as in preEParameter but come from dbPrpCmain. Underwriter, correction head,
		// premium split and commission fields are not set on this object.
		CorrectProposalDTO correctProposalDto=new CorrectProposalDTO();
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		BLPrpCengage blPrpCengage = new BLPrpCengage();
		DBPrpCrenewal dbPrpCrenewal = new DBPrpCrenewal();
		BLPrpCmainAgri blPrpCmainAgri = new BLPrpCmainAgri();
		BLPrpCmainLiab blPrpCmainLiab = new BLPrpCmainLiab();
		BLPrpCmainLoan blPrpCmainLoan = new BLPrpCmainLoan();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		BLPrpDclass blPrpDclass = new BLPrpDclass();
		BLPrpDagent blPrpDagent = new BLPrpDagent();
		DBPrpDcompany dbPrpDcompany =  new DBPrpDcompany();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		BLPrpCommission blPrpCommission = new BLPrpCommission();
		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
		String strClassCode=""; 
		String strRiskCode="";
		String strLanguage=""; 
		String strBusinessType="";
		String strBusinessType1="";
		String strBusinessNature="";
		String strPaymentType="";
		String strPaymentTypeCN="";
		String strComCode="";
		String strBusinessProvinceName="";
		String strBusinessTownName="";
		String strBusinessCountyName="";
		String strBusinessAreaName="";
		String strEndorseType="";
		double douPremiumB=0;
		double douPremiumE=0;
		double douDisRate=0;
		double douDisValue=0;
		double douDisFee=0;
		String strPrpPtextCon = "";
		String strPrpDagentCon ="";
		String strPrpMainLoanCon="";
		String strPrpMainLiabCon="";
		String strPrpEngageCon="";
		String strPrpMainAgriCon="";
		
		// These reads are keyed by the policy number from the endorsement head, which the caller
		// passes in.
		dbPrpCmain.getInfo(strPolicyNo);
		dbPrpCrenewal.getInfo(strPolicyNo);
		
		// strClassCode and strRiskCode come from dbPrpCmain here, and these are the values passed
		// to the helpers and to dealPlantRequest below.
		strClassCode=dbPrpCmain.getClassCode();
		correctProposalDto.setInsuranceClass(strClassCode);
		correctProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode,true));
		strRiskCode=dbPrpCmain.getRiskCode();
		correctProposalDto.setInsuranceType(strRiskCode);
		correctProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode,true));
		// The org fields again use the caller's company code, not this record's.
		correctProposalDto.setOrgCode(strDLComCode);
		correctProposalDto.setOrgName(blPrpDcompany.translateCode(strDLComCode,true));
		dbPrpDcompany.getInfo(strDLComCode);
		correctProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
		correctProposalDto.setPolicyCode(strPolicyNo);
		correctProposalDto.setAgreementCode(dbPrpCmain.getContractNo());
		
		strBusinessType=dbPrpCmain.getBusinessType();
		correctProposalDto.setBusinessType(strBusinessType);
		correctProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0",strBusinessType,true));

		strBusinessType1=dbPrpCmain.getBusinessType1();
		correctProposalDto.setPolicyType(strBusinessType1);
		correctProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1",strBusinessType1,true));

		// Renewal status is checked against the policy number, as in the after-change view.
		if (dbPrpCrenewal.getCount(" POLICYNO = '"+escapeSql(strPolicyNo)+"' ")>0){
			correctProposalDto.setRenewalFlag("续保");
			correctProposalDto.setRenewalProposalCode(dbPrpCrenewal.getOldPolicyNo());
		}else{
			correctProposalDto.setRenewalFlag("非续保");
		}
		correctProposalDto.setGroupTreatyCode(dbPrpCmain.getGroupNo());
		
		strComCode=dbPrpCmain.getComCode();
		correctProposalDto.setDeptCode(strComCode);
		correctProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode,true));
		
		correctProposalDto.setOperatorCode(dbPrpCmain.getHandler1Code());
		
		strBusinessNature=dbPrpCmain.getBusinessNature();
		correctProposalDto.setBusinessNature(strBusinessNature);
		correctProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature",strBusinessNature,true));

		correctProposalDto.setBrokerCode(dbPrpCmain.getAgentCode());
		correctProposalDto.setAgencyDealCode(dbPrpCmain.getAgreementNo());
		correctProposalDto.setIsPassThirdParty(dbPrpCmain.getThirdKnow());
		if ("1".equals(dbPrpCmain.getThirdKnow())){
			correctProposalDto.setIsPassThirdPartyCN("是");
		}else if ("2".equals(dbPrpCmain.getThirdKnow())){
			correctProposalDto.setIsPassThirdPartyCN("否");
		}else if ("0".equals(dbPrpCmain.getThirdKnow())){
			correctProposalDto.setIsPassThirdPartyCN("请选择");
		}	
		
		// Stat quantity is truncated to int for both the amount and area fields.
		if (dbPrpCmain.getStatQuantity()==null || "".equals(dbPrpCmain.getStatQuantity())){
			
		}else{
			correctProposalDto.setInsuredAmount((int)Double.parseDouble(dbPrpCmain.getStatQuantity()));
			correctProposalDto.setStrawberryPlantArea((int)Double.parseDouble(dbPrpCmain.getStatQuantity()));
		}
		correctProposalDto.setHouseholdNum(dbPrpCmain.getSumInsured());

		strBusinessProvinceName = blPrpDcode.translateCode("BusinessZone", dbPrpCmain.getBusinessProvince(), true);
		strBusinessTownName = blPrpDcode.translateCode("BusinessZone", dbPrpCmain.getBusinessTown(), true);
		strBusinessCountyName = blPrpDcode.translateCode("BusinessZone", dbPrpCmain.getBusinessCounty(), true);
		strBusinessAreaName = dbPrpCmain.getBusinessAreaName();
		correctProposalDto.setOperatorPlace(strBusinessProvinceName+strBusinessTownName+strBusinessCountyName+strBusinessAreaName);
		correctProposalDto.setAttributeC(dbPrpCmain.getGroupFlag());
		correctProposalDto.setRealityOperatorCode(dbPrpCmain.getHandlerCode());
		// The start and end dates come from the before-change record and are parsed with no empty
		// check, as in the after-change view.
		correctProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCmain.getStartDate()+" 00:00:00"));
		correctProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCmain.getEndDate()+" 24:00:00"));
		
		if (dbPrpCmain.getOperateDate()==null || "".equals(dbPrpCmain.getOperateDate())){
			
		}else{
			correctProposalDto.setProposalDate(sdf.parse(dbPrpCmain.getOperateDate()+" 00:00:00"));
		}
		
		correctProposalDto.setProposalType(dbPrpCmain.getPolicyType());
		correctProposalDto.setProposalTypeCN(blPrpDcode.translateCode("PolicyType", dbPrpCmain.getPolicyType(), true));
		
		if (dbPrpCmain.getSumAmount()==null || "".equals(dbPrpCmain.getSumAmount())){
			
		}else{
			correctProposalDto.setSumInsured(Double.parseDouble(dbPrpCmain.getSumAmount()));
		}
		// An empty policy premium leaves both TotalPolicyPremium and ProcedureAmount unset on this
		// view, since both reads are guarded.
		if (dbPrpCmain.getSumPremium()==null || "".equals(dbPrpCmain.getSumPremium())){
			
		}else{
			correctProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCmain.getSumPremium()));
		}
		
		correctProposalDto.setJudicialAdminister(dbPrpCmain.getJudicalScope());
		correctProposalDto.setDisputeResolve(dbPrpCmain.getArgueSolution());
		if ("1".equals(dbPrpCmain.getArgueSolution())){
			correctProposalDto.setDisputeResolveCN("诉讼");
		}else if ("2".equals(dbPrpCmain.getArgueSolution())){
			correctProposalDto.setDisputeResolveCN("仲裁");
		}
		
		// The agent and agreement blocks follow the proposal-path rules, keyed by this record's
		// own codes.
		if (dbPrpCmain.getAgentCode()==null || "".equals(dbPrpCmain.getAgentCode())){
			
		}else{
			strPrpDagentCon=" AGENTCODE = '"+escapeSql(dbPrpCmain.getAgentCode())+"'";
			blPrpDagent.query(strPrpDagentCon);
			if (blPrpDagent.getSize()>0){
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema=blPrpDagent.getArr(0);
				if (prpDagentSchema.getCreStartDate()==null || "".equals(prpDagentSchema.getCreStartDate()) || "null".equals(prpDagentSchema.getCreStartDate())){
					
				}else{
					correctProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate()+" 00:00:00"));
				}
				if (prpDagentSchema.getCreEndDate()==null || "".equals(prpDagentSchema.getCreEndDate()) || "null".equals(prpDagentSchema.getCreEndDate())){
					
				}else{
					correctProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate()+" 00:00:00"));
				}
			}
		}
		
		if (dbPrpCmain.getAgreementNo()==null || "".equals(dbPrpCmain.getAgreementNo())){
			
		}else{
			PrpDagreementDto prpDagreementDto =  new PrpDagreementDto();
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCmain.getAgreementNo());
			if (prpDagreementDto.getStartDate()==null || "".equals(prpDagreementDto.getStartDate())){
				
			}else{
				correctProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate()+" 00:00:00"));
			}
			if (prpDagreementDto.getEndDate()==null || "".equals(prpDagreementDto.getEndDate())){
				
			}else{
				correctProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate()+" 00:00:00"));
			}			
		}		
		
		if (dbPrpCmain.getSignDate()==null || "".equals(dbPrpCmain.getSignDate())){
			
		}else{
			correctProposalDto.setCreateBillDate(sdf.parse(dbPrpCmain.getSignDate()+" 00:00:00"));
		}

		// Only the first loan row is used, as in the other paths.
		strPrpMainLoanCon=" POLICYNO = '"+escapeSql(strPolicyNo)+"' ";
		blPrpCmainLoan.query(strPrpMainLoanCon);
		if (blPrpCmainLoan.getSize()>0){
			PrpCmainLoanSchema prpCmainLoanSchema= new PrpCmainLoanSchema();
			prpCmainLoanSchema=blPrpCmainLoan.getArr(0);
			correctProposalDto.setLoanBankCode(prpCmainLoanSchema.getLoanBankCode());
			if (prpCmainLoanSchema.getLoanAmount()==null || "".equals(prpCmainLoanSchema.getLoanAmount())){
				
			}else{
			correctProposalDto.setLoanAmount(Double.parseDouble(prpCmainLoanSchema.getLoanAmount()));
		}
			correctProposalDto.setLoanContractID(prpCmainLoanSchema.getLoanContractNo());
			correctProposalDto.setCreditPurpose(prpCmainLoanSchema.getLoanUsage());
			correctProposalDto.setGuaranteer(prpCmainLoanSchema.getWarrantorName());
		}
		
		// Only the first agri row for the policy is read.
		strPrpMainAgriCon=" POLICYNO = '"+escapeSql(strPolicyNo)+"' ";
		blPrpCmainAgri.query(strPrpMainAgriCon);
		if (blPrpCmainAgri.getSize()>0){
			PrpCmainAgriSchema prpCmainAgriSchema = new PrpCmainAgriSchema();
			prpCmainAgriSchema = blPrpCmainAgri.getArr(0);
			correctProposalDto.setWeatherIndicesDept(prpCmainAgriSchema.getDeptName());
			correctProposalDto.setWeatherDeptAdd(prpCmainAgriSchema.getDeptAddress());
			// As above, the untrimmed flag is parsed, so padded values throw.
			if (prpCmainAgriSchema.getAreaflag() == null || "".equals(prpCmainAgriSchema.getAreaflag().trim())){
				
			}else{
				correctProposalDto.setWithin20Kilometer(Integer.parseInt(prpCmainAgriSchema.getAreaflag()));
			}			
			correctProposalDto.setInsureCategory(prpCmainAgriSchema.getRaiseType());
			if ("1".equals(prpCmainAgriSchema.getRemark())){
				correctProposalDto.setConfirmInsureMoneyBy("参照生产成本确定");
			}else if ("2".equals(prpCmainAgriSchema.getRemark())){
				correctProposalDto.setConfirmInsureMoneyBy("按一定的产量和价格确定");
			}
			
			if (prpCmainAgriSchema.getRaiseDate()==null || "".equals(prpCmainAgriSchema.getRaiseDate())){
				
			}else{
				correctProposalDto.setPlantTime(sdf.parse(prpCmainAgriSchema.getRaiseDate()+" 00:00:00"));
			}
		}			
		// Operator, input date and update date map the same way as in the other two builders.
		correctProposalDto.setOperator(dbPrpCmain.getOperatorCode());
		if (dbPrpCmain.getInputDate()==null || "".equals(dbPrpCmain.getInputDate())){
			
		}else{
		correctProposalDto.setOperateDate(sdf.parse(dbPrpCmain.getInputDate()+" 00:00:00"));
	}
		if (dbPrpCmain.getUpdateDate()==null || "".equals(dbPrpCmain.getUpdateDate())){
			
		}else{
		correctProposalDto.setLastChangeDate(sdf.parse(dbPrpCmain.getUpdateDate()+" 00:00:00"));
		}
		
		correctProposalDto.setLastChangePeople(dbPrpCmain.getUpdaterCode());
		correctProposalDto.setDescribe(dbPrpCmain.getRemark());
		correctProposalDto.setUniteInsuredFlag(dbPrpCmain.getCoinsFlag());
		// A null coins flag throws here as well.
		if (dbPrpCmain.getCoinsFlag().equals("0")){
			correctProposalDto.setUniteInsuredFlagCN("非联/共保");
		}else if (dbPrpCmain.getCoinsFlag().equals("1")){
			correctProposalDto.setUniteInsuredFlagCN("主共保");
		}else if (dbPrpCmain.getCoinsFlag().equals("2")){
			correctProposalDto.setUniteInsuredFlagCN("从共保");
		}else if (dbPrpCmain.getCoinsFlag().equals("3")){
			correctProposalDto.setUniteInsuredFlagCN("主联保");
		}else if (dbPrpCmain.getCoinsFlag().equals("4")){
			correctProposalDto.setUniteInsuredFlagCN("从联保");
		}
		
		// A non-numeric rate throws. An empty one leaves ProcedureRatio unset.
		if (dbPrpCmain.getDisRate()==null || "".equals(dbPrpCmain.getDisRate())){
			
		}else{
		douDisRate=Double.parseDouble(dbPrpCmain.getDisRate());
		correctProposalDto.setProcedureRatio(douDisRate);
	}
		if (dbPrpCmain.getSumPremium()==null || "".equals(dbPrpCmain.getSumPremium())){
			
		}else{
		// Same rule as in preEParameter, using the policy's own premium and rate. For example,
		// 2000 at rate 12.5 gives 250.0. An empty rate leaves douDisRate at 0, so the amount
		// becomes 0.
		douDisValue=Double.parseDouble(dbPrpCmain.getSumPremium()) * douDisRate/100.0;
		correctProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue)));
	}

		// AttributeB again holds the caller's endorsement type.
		correctProposalDto.setAttributeB(strEndorType);
		
		// New helper instances are created here rather than shared with preEParameter.
		ILogPlantEParPre iLogPlantEParPre = new ILogPlantEParPre();
		ILogPlantGParPre iLogPlantGParPre = new ILogPlantGParPre();
				
		ApplicantDTO applicantDto = new ApplicantDTO();
		applicantDto = iLogPlantEParPre.dealEApplicant(strRiskCode,strPolicyNo,"before");
		correctProposalDto.setApplicantOBJ(applicantDto);
				
		InsuredDTO insuredDto = new InsuredDTO();
		insuredDto = iLogPlantEParPre.dealEInsured(strPolicyNo,"before");
		correctProposalDto.setInsuredOBJ(insuredDto);
				
		InsureAssetsAddressDTO insureAssetsAddressDto =  new InsureAssetsAddressDTO();
		insureAssetsAddressDto = iLogPlantEParPre.dealEInsureAssetsAddress(strPolicyNo,"before");
		correctProposalDto.setInsureAssetsAddressOBJ(insureAssetsAddressDto);
		
		List<CultivationPlaceDTO> listCultivationPlace = new ArrayList<CultivationPlaceDTO>();
		listCultivationPlace = iLogPlantEParPre.dealECultivationPlace(strPolicyNo,"before");
		correctProposalDto.setCultivationPlaceOBJLIST(listCultivationPlace);
		
		List<SubsidyDTO> listSubsidy = new ArrayList<SubsidyDTO>();
		listSubsidy = iLogPlantEParPre.dealESubsidy(strPolicyNo,"before");
		correctProposalDto.setSubsidyOBJLIST(listSubsidy);
		
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		// Images use the same policy number as the outer view, so both views run the same image
		// lookup.
		listImageInformation = iLogPlantGParPre.dealImageInformation(strPolicyNo);
		correctProposalDto.setImageInformationOBJLIST(listImageInformation);
		
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		listPlans = iLogPlantEParPre.dealEPlans(strPolicyNo,strRiskCode,"before");
		
		correctProposalDto.setPlansOBJLIST(listPlans);
		
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		currencyTypeDto = iLogPlantEParPre.dealECurrencyType(strPolicyNo,"before");
		correctProposalDto.setCurrencyTypeOBJ(currencyTypeDto);
		
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		// Pay times come from dbPrpCmain, the before-change record.
		listChargeScheduleEOForService = iLogPlantEParPre.dealEChargeScheduleEOForService(strPolicyNo,dbPrpCmain.getPayTimes(),"before");
		correctProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
		
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
		listSpecialConvention = iLogPlantEParPre.dealESpecialConvention(strRiskCode,strPolicyNo,"before");
		correctProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);
		
		OutlayDTO outlayDto =  new OutlayDTO();
		outlayDto = iLogPlantEParPre.dealEOutlay(strPolicyNo,strRiskCode,"before");
		correctProposalDto.setOutlayOBJ(outlayDto);
		
		List<FrequencyInfoDTO> listFrequencyInfo =  new ArrayList<FrequencyInfoDTO>();
		listFrequencyInfo = iLogPlantEParPre.dealEFrequencyInfo(strRiskCode,strPolicyNo,"before");
		correctProposalDto.setFrequencyInfoOBJLIST(listFrequencyInfo);
		
		// Type 21 again adds repeal plans, this time in the before state.
		if ("21".equals(strEndorType)){
			List<RepealPlansDTO> listRepealPlans =  new ArrayList<RepealPlansDTO>();
			listRepealPlans = iLogPlantEParPre.dealERepealPlans(strPolicyNo,strEndorseNo,"before");
			correctProposalDto.setRepealPlansOBJLIST(listRepealPlans);
		}
		
		PlantRequestDTO plantRequestDto =  new PlantRequestDTO();
		// The nested object gets its own request header, built with the same message id and page
		// code as the outer one.
		plantRequestDto=dealPlantRequest(strCertiType,strClassCode,strRiskCode,strEndorseNo,strEndorType);
		correctProposalDto.setPlantRequestOBJ(plantRequestDto);
		// The caller attaches this object as CorrectProposalOBJ on the after-change DTO.
		return correctProposalDto;
	
	}	
	
}
