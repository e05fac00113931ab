/*
 * Assembles a CommonPenatesProposalDTO from stored insurance records, either for a proposal
 * through preTParameter or for an endorsement through preEParameter. Each builder loads its main
 * records by key, copies their codes next to labels from the code lookups, parses date strings
 * through the shared sdf format, and hands the nested sections (applicant, insured, plans,
 * charges, subsidies, outlay, images) to the ILogCommonPenatesTParPre, ILogCommonPenatesEParPre
 * and ILogCommonPenatesGParPre objects. For an endorsement the top-level DTO uses the helpers with
 * the tag "end", while dealECorrectProposal fills a nested CorrectProposalDTO from the policy main
 * record with the same helpers tagged "before". Both paths end in dealCommonPenatesRequest, which
 * adds the message id, request time, fixed origin codes and a looked-up page code.
 */
package com.zenralor.insurance.CommonPenates.dto;

import com.sylarix.platform.bl.facade.BLPrpDagreementFacade;
import com.sylarix.platform.bl.facade.BLPrpDuserFacade;
import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.pg.BLPrpPtext;
import com.sylarix.prpall.blsvr.tb.BLPrpWebSource;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPrenewal;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCrenewal;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmain;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.dbsvr.tb.DBPrpTrenewal;
import com.sylarix.prpall.schema.PrpCommissionSchema;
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
 * Apart from the two formats the class keeps no fields, so each builder call creates its own
 * record, lookup and helper objects and returns a freshly built DTO.
 */
public class ILogCommonPenatesParameter {
	
	/**
	 * The pattern uses hh, the 1-12 hour field. The value is only ever parsed with 00:00:00 or
	 * 24:00:00 appended, and the lenient default keeps 24 valid as a roll to the next day.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat ("yyyy-MM-dd hh:mm:ss");
	
	/**
	 * The pattern always writes exactly two decimals and rounds with the DecimalFormat default
	 * HALF_EVEN mode, so 30.8625 becomes "30.86" and 0.5 becomes ".50", which Double.parseDouble
	 * still reads as 0.5. Both formats are instance fields shared by every method here, and
	 * java.text formats hold working state during a call, so one instance should serve one thread
	 * at a time. The text round trip also relies on the default locale writing '.' as the decimal
	 * separator, since Double.parseDouble accepts only that.
	 */
	private DecimalFormat df = new DecimalFormat("###.00"); 
	
	/**
	 * Builds the DTO for a proposal keyed by strProposalNo. strCertiType is used only to choose
	 * the page-code query, strDLComCode fills the organisation fields independently of the
	 * record's own company, and strUserCode is optional and adds the underwriter code and
	 * authority only when non-empty. Any ParseException from a date or NumberFormatException from
	 * an amount leaves the method without a result.
	 */
	public CommonPenatesProposalDTO preTParameter(String strCertiType,String strProposalNo,String strDLComCode,String strUserCode) throws Exception{
		CommonPenatesProposalDTO commonPenatesProposalDto = new CommonPenatesProposalDTO();
		DBPrpTmain dbPrpTmain = new DBPrpTmain();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		DBPrpTrenewal dbPrpTrenewal = new DBPrpTrenewal();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		DBPrpDgroupInfo  dgroupInfo = new DBPrpDgroupInfo();				
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		BLPrpDclass blPrpDclass = new BLPrpDclass();
		BLPrpDagent blPrpDagent = new BLPrpDagent();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
		BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();
		ILogCommonPenatesTParPre iLogCommonPenatesTParPre = new ILogCommonPenatesTParPre();
		ILogCommonPenatesGParPre iLogCommonPenatesGParPre = new ILogCommonPenatesGParPre();
		ApplicantDTO applicantDto = new ApplicantDTO();
		InsuredDTO insuredDto =new InsuredDTO();
		List<InsureAssetsAddressDTO> listInsureAssetsAddress = new ArrayList<InsureAssetsAddressDTO>();
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
		List<SubsidyDTO> listSubsidy = new ArrayList<SubsidyDTO>();
		OutlayDTO outlayDto = new OutlayDTO();
		CommonPenatesRequestDTO commonPenatesRequestDto = new CommonPenatesRequestDTO();
		// Both records are loaded before any getter is read, and every later step reads the state
		// these two calls leave in the objects, so this pair has to stay first.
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
		
		strClassCode = dbPrpTmain.getClassCode();
		commonPenatesProposalDto.setInsuranceClass(strClassCode);
		commonPenatesProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
		strRiskCode = dbPrpTmain.getRiskCode();
		commonPenatesProposalDto.setInsuranceType(strRiskCode);
		commonPenatesProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));		
		commonPenatesProposalDto.setProposalCode(strProposalNo);
		commonPenatesProposalDto.setWXChannelCode(dbPrpTmain.getWXChannelCode());
		commonPenatesProposalDto.setIsOnline(dbPrpTmain.getIsOnline());
		commonPenatesProposalDto.setAgreementCode(dbPrpTmain.getContractNo());
		strBusinessType = dbPrpTmain.getBusinessType();
		commonPenatesProposalDto.setBusinessType(strBusinessType);
		commonPenatesProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0",strBusinessType, true));
		strBusinessType1 = dbPrpTmain.getBusinessType1();
		commonPenatesProposalDto.setPolicyType(strBusinessType1);
		commonPenatesProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1",strBusinessType1, true));
		
		// The count runs a separate query on the proposal number, while the old policy number
		// comes from the record that getInfo loaded earlier. With no renewal row the flag gets the
		// non-renewal label and the renewal proposal code stays unset.
		if(dbPrpTrenewal.getCount(" PROPOSALNO = '" + escapeSqlValue(strProposalNo) + "' ") > 0) {		
			commonPenatesProposalDto.setRenewalFlag("续保");
			commonPenatesProposalDto.setRenewalProposalCode(dbPrpTrenewal.getOldPolicyNo());
		}
		else {
			commonPenatesProposalDto.setRenewalFlag("非续保");
		}	
		
		// The group record is loaded only for a non-empty group number. Type and name are copied
		// only when both came back non-null, so a half-filled group record sets neither, while the
		// raw group number is still copied below regardless.
		if (dbPrpTmain.getGroupNo() != null && !"".equals(dbPrpTmain.getGroupNo())) {
			dgroupInfo.getInfo(dbPrpTmain.getGroupNo());	
		}
				
		if (dgroupInfo != null && dgroupInfo.getGroupType() != null && dgroupInfo.getGroupName() != null) {
			commonPenatesProposalDto.setGroupType(dgroupInfo.getGroupType());
			commonPenatesProposalDto.setGroupName(dgroupInfo.getGroupName());
		}
		
		commonPenatesProposalDto.setGroupTreatyCode(dbPrpTmain.getGroupNo());
		strComCode = dbPrpTmain.getComCode();
		commonPenatesProposalDto.setOrganization(strComCode);
		commonPenatesProposalDto.setSalesman(dbPrpTmain.getHandler1Code());
		strBusinessNature = dbPrpTmain.getBusinessNature();
		commonPenatesProposalDto.setBusinessNature(strBusinessNature);
		commonPenatesProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature",strBusinessNature, true));
		commonPenatesProposalDto.setAgencyman(dbPrpTmain.getAgentCode());
		commonPenatesProposalDto.setAgencyDealCode(dbPrpTmain.getAgreementNo());
		
		// The quantity is stored as text and is truncated toward zero on the cast, so "12.9" gives
		// 12; an absent value leaves the field unset instead of writing 0.
		if (dbPrpTmain.getStatQuantity() != null && !"".equals(dbPrpTmain.getStatQuantity())) {
			commonPenatesProposalDto.setInsuredAmount((int)Double.parseDouble(dbPrpTmain.getStatQuantity()));
		}		
		
		commonPenatesProposalDto.setHouseholdNum(dbPrpTmain.getSumInsured());
		strBusinessProvinceName = blPrpDcode.translateCode("BusinessZone",dbPrpTmain.getBusinessProvince(), true);
		strBusinessTownName = blPrpDcode.translateCode("BusinessZone",dbPrpTmain.getBusinessTown(), true);
		strBusinessCountyName = blPrpDcode.translateCode("BusinessZone",dbPrpTmain.getBusinessCounty(), true);
		strBusinessAreaName = dbPrpTmain.getBusinessAreaName();
		commonPenatesProposalDto.setBelongAreaProvince(strBusinessProvinceName);
		commonPenatesProposalDto.setBelongAreaCity(strBusinessTownName);
		commonPenatesProposalDto.setBelongAreaCounty(strBusinessCountyName);
		commonPenatesProposalDto.setBelongAreaOther(strBusinessAreaName);
				
		// The underwriter code is written before the lookup, and the authority is read straight
		// from the DTO that findByPrimaryKey returns.
		if (strUserCode != null && !"".equals(strUserCode)) {
			commonPenatesProposalDto.setUnderWritingCode(strUserCode);
			PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
			commonPenatesProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());
		}
			
		// Only the three codes "1", "2" and "0" map to the yes, no and please-select labels; any
		// other value leaves the flag unset.
		if ("1".equals(dbPrpTmain.getThirdKnow())) {
			commonPenatesProposalDto.setThirdPartyDistinguishFlag("是");
		} else if ("2".equals(dbPrpTmain.getThirdKnow())) {
			commonPenatesProposalDto.setThirdPartyDistinguishFlag("否");
		} else if ("0".equals(dbPrpTmain.getThirdKnow())) {
			commonPenatesProposalDto.setThirdPartyDistinguishFlag("请选择");
		}
		
		commonPenatesProposalDto.setAttributeC(dbPrpTmain.getGroupFlag());
		commonPenatesProposalDto.setRealityOperatorCode(dbPrpTmain.getHandlerCode());
		
		// Only the first row of the agent query is read. The creation dates are skipped when null,
		// empty or the literal text "null", and each is parsed as midnight at the start of that
		// day.
		if (dbPrpTmain.getAgentCode() != null && !"".equals(dbPrpTmain.getAgentCode())) {
			strPrpDagentCon = " AGENTCODE = '" + escapeSqlValue(dbPrpTmain.getAgentCode()) + "'";
			blPrpDagent.query(strPrpDagentCon);
			
			if (blPrpDagent.getSize() > 0) {
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);
				
				if (prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate()) && !"null".equals(prpDagentSchema.getCreStartDate())) {
					commonPenatesProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() + " 00:00:00"));
				}
				
				if (prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate()) && !"null".equals(prpDagentSchema.getCreEndDate())) {
					commonPenatesProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() + " 00:00:00"));
				}
			}			
		}
		
		// The agreement dates follow the same midnight rule as the agent dates, but here only null
		// and empty are skipped.
		if (dbPrpTmain.getAgreementNo() != null && !"".equals(dbPrpTmain.getAgreementNo())) {
			PrpDagreementDto prpDagreementDto  = new PrpDagreementDto();
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpTmain.getAgreementNo());
			
			if (prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate())) {
				commonPenatesProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() + " 00:00:00"));
			} 
			
			if (prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate())) {
				commonPenatesProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00"));
			}	
		}
		
		// Each optional date follows one rule: the stored text must be yyyy-MM-dd, " 00:00:00" is
		// appended, and a null or empty value leaves the target field unset instead of failing.
		if (dbPrpTmain.getOperateDate() != null && !"".equals(dbPrpTmain.getOperateDate())) {
			commonPenatesProposalDto.setProposalDate(sdf.parse(dbPrpTmain.getOperateDate() + " 00:00:00"));
		}
		
		if (dbPrpTmain.getSignDate() != null && !"".equals(dbPrpTmain.getSignDate())) {
			commonPenatesProposalDto.setCreateproposalDate(sdf.parse(dbPrpTmain.getSignDate() + " 00:00:00"));			
		}		
		
		// Sum insured and total premium are parsed only when present, so a missing value leaves
		// the DTO field at whatever it defaults to rather than 0 being forced in.
		if (dbPrpTmain.getSumAmount() != null && !"".equals(dbPrpTmain.getSumAmount())) {
			commonPenatesProposalDto.setSumInsured(Double.parseDouble(dbPrpTmain.getSumAmount()));
		}
		
		if (dbPrpTmain.getSumPremium() != null && !"".equals(dbPrpTmain.getSumPremium())) {
			commonPenatesProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpTmain.getSumPremium()));
		}	
		
		// The raw codes are always copied, but only jurisdiction code "1" and dispute codes "1"
		// (litigation) and "2" (arbitration) get a label.
		commonPenatesProposalDto.setJudicialAdminister(dbPrpTmain.getJudicalScope());
		if ("1".equals(dbPrpTmain.getJudicalScope())) {
			commonPenatesProposalDto.setJudicialAdministerCN("中华人民共和国管辖(港澳台除外)");
		}
		commonPenatesProposalDto.setDisputeResolve(dbPrpTmain.getArgueSolution());
		if ("1".equals(dbPrpTmain.getArgueSolution())) {
			commonPenatesProposalDto.setDisputeResolveCN("诉讼");
		} else if ("2".equals(dbPrpTmain.getArgueSolution())) {
			commonPenatesProposalDto.setDisputeResolveCN("仲裁");
		}	
		commonPenatesProposalDto.setOperator(dbPrpTmain.getOperatorCode());
		
		if (dbPrpTmain.getInputDate() != null && !"".equals(dbPrpTmain.getInputDate())) {
			commonPenatesProposalDto.setOperateDate(sdf.parse(dbPrpTmain.getInputDate() + " 00:00:00"));
		}
		
		if (dbPrpTmain.getUpdateDate() != null && !"".equals(dbPrpTmain.getUpdateDate())) {
			commonPenatesProposalDto.setLastChangeDate(sdf.parse(dbPrpTmain.getUpdateDate() + " 00:00:00"));
		}
		
		commonPenatesProposalDto.setLastChangePeople(dbPrpTmain.getUpdaterCode());
		commonPenatesProposalDto.setDescribe(dbPrpTmain.getRemark());
		commonPenatesProposalDto.setUniteInsuredFlag(dbPrpTmain.getCoinsFlag());
		
		// Unlike the other code checks, this chain calls equals on the flag itself, so the record
		// must carry a non-null co-insurance flag. Codes "0" to "4" get a label and any other
		// value leaves the label unset.
		if (dbPrpTmain.getCoinsFlag().equals("0")) {
			commonPenatesProposalDto.setUniteInsuredFlagCN("非联/共保");
		} else if (dbPrpTmain.getCoinsFlag().equals("1")) {
			commonPenatesProposalDto.setUniteInsuredFlagCN("主共保");
		} else if (dbPrpTmain.getCoinsFlag().equals("2")) {
			commonPenatesProposalDto.setUniteInsuredFlagCN("从共保");
		} else if (dbPrpTmain.getCoinsFlag().equals("3")) {
			commonPenatesProposalDto.setUniteInsuredFlagCN("主联保");
		} else if (dbPrpTmain.getCoinsFlag().equals("4")) {
			commonPenatesProposalDto.setUniteInsuredFlagCN("从联保");
		}
		
		// The org fields come from the caller's strDLComCode, while the dept fields further down
		// come from the record's own company code, so the two can differ.
		commonPenatesProposalDto.setOrgCode(strDLComCode);
		commonPenatesProposalDto.setOrgCN(blPrpDcompany.translateCode(strDLComCode, true));		
		dbPrpDcompany.getInfo(strDLComCode);
		commonPenatesProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
		// Start and end dates are parsed without a presence check, so both must be set on the
		// record. The end date takes " 24:00:00", which the lenient parse moves to midnight at the
		// start of the following day, so an end date D yields the first instant of D plus one.
		commonPenatesProposalDto.setInsuranceStartDate(sdf.parse(dbPrpTmain.getStartDate() + " 00:00:00"));
		commonPenatesProposalDto.setInsuranceEndDate(sdf.parse(dbPrpTmain.getEndDate() + " 24:00:00"));
		strComCode = dbPrpTmain.getComCode();
		commonPenatesProposalDto.setDeptCode(strComCode);
		commonPenatesProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));
				
		// From here each nested section is filled by a helper keyed by the proposal number; the
		// applicant, plans, special conventions and outlay also receive the risk code read above.
		applicantDto = iLogCommonPenatesTParPre.dealApplicant(strRiskCode,strProposalNo);
		commonPenatesProposalDto.setApplicantOBJ(applicantDto);
		
		insuredDto = iLogCommonPenatesTParPre.dealInsured(strProposalNo);
		commonPenatesProposalDto.setInsuredOBJ(insuredDto);
		
		listInsureAssetsAddress = iLogCommonPenatesTParPre.dealInsureAssetsAddress(strProposalNo);
		commonPenatesProposalDto.setInsureAssetsAddressOBJLIST(listInsureAssetsAddress);
		
		// Image information comes from the shared ILogCommonPenatesGParPre, the same call the
		// endorsement path makes with a policy number.
		listImageInformation = iLogCommonPenatesGParPre.dealImageInformation(strProposalNo);
		commonPenatesProposalDto.setImageInformationOBJLIST(listImageInformation);
	
		listPlans = iLogCommonPenatesTParPre.dealPlans(strProposalNo,strRiskCode);
		commonPenatesProposalDto.setPlansOBJLIST(listPlans);
		
		currencyTypeDto = iLogCommonPenatesTParPre.dealCurrencyType(strProposalNo);
		commonPenatesProposalDto.setCurrencyTypeOBJ(currencyTypeDto);
		
		// The charge schedule gets the pay-times value from the loaded main record as well as the
		// proposal number.
		listChargeScheduleEOForService = iLogCommonPenatesTParPre.dealChargeScheduleEOForService(strProposalNo,dbPrpTmain.getPayTimes());
		commonPenatesProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
		
		listSpecialConvention = iLogCommonPenatesTParPre.dealSpecialConvention(strRiskCode,strProposalNo);
		commonPenatesProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);
		
		// Subsidies are read only for the three listed risk codes; for any other code
		// setSubsidyOBJLIST is never called.
		if ("0309".equals(strRiskCode) || "0310".equals(strRiskCode) || "0312".equals(strRiskCode)) {
			listSubsidy = iLogCommonPenatesTParPre.dealSubsidy(strProposalNo);
			commonPenatesProposalDto.setSubsidyOBJLIST(listSubsidy);
		}
		
		outlayDto = iLogCommonPenatesTParPre.dealOutlay(strProposalNo,strRiskCode);
		commonPenatesProposalDto.setOutlayOBJ(outlayDto);
		
		// The request section is built last and receives an empty endorsement type; with
		// certificate type "T" only class and risk code enter the page-code query, and the
		// proposal number becomes the message id.
		commonPenatesRequestDto = dealCommonPenatesRequest(strCertiType,strClassCode,strRiskCode,strProposalNo,"");
		commonPenatesProposalDto.setCommonPenatesRequestOBJ(commonPenatesRequestDto);
		return commonPenatesProposalDto;		
	}
	/**
	 * Builds the request header shared by all three builders. strBusinessNo becomes the message
	 * id, the request time is the current moment, and the page code comes from the web-source
	 * table when a matching valid row exists.
	 */
	private CommonPenatesRequestDTO dealCommonPenatesRequest(String strCertiType,String strClassCode,String strRiskCode,String strBusinessNo,String strEndorType) throws Exception {
		CommonPenatesRequestDTO commonPenatesRequestDto = new CommonPenatesRequestDTO();
		BLPrpWebSource blPrpWebSource = new BLPrpWebSource();		
		String strPrpWebSourceCon = "";
		String strPageCode = "";		
		commonPenatesRequestDto.setMessageId(strBusinessNo);
		// Whole seconds are kept and the milliseconds dropped. For example, 15:20:05.731 becomes
		// 15:20:05.000.
		commonPenatesRequestDto.setReqeustDate(new Date(System.currentTimeMillis() / 1000 * 1000));		
		// Origin and system id are fixed codes, the same for proposals and endorsements.
		commonPenatesRequestDto.setRequestOrigin("COMO01");
		commonPenatesRequestDto.setSystemId("VEST01");
		
		// "T" matches on class and risk code, "E" on class and endorsement type, both limited to
		// VALIDSTATUS '1'; any other certificate type leaves the condition as the empty string it
		// started with.
		if ("T".equals(strCertiType)) {
			strPrpWebSourceCon = " CLASSCODE = '" + escapeSqlValue(strClassCode) + "' AND RISKCODE = '" + escapeSqlValue(strRiskCode) + "' AND CERTITYPE = '" + escapeSqlValue(strCertiType) + "' AND VALIDSTATUS = '1'";
		} else if ("E".equals(strCertiType)) {
			strPrpWebSourceCon = " CLASSCODE = '" + escapeSqlValue(strClassCode) + "' AND ENDORTYPE = '" + escapeSqlValue(strEndorType) + "' AND CERTITYPE = '" + escapeSqlValue(strCertiType) + "' AND VALIDSTATUS = '1'";			
		}	
		
		strPageCode = blPrpWebSource.findPageCode(strPrpWebSourceCon);		
		
		// A null or empty page code from the lookup falls back to the fixed code "COPN05", so the
		// request always carries a page code.
		if (strPageCode != null && !"".equals(strPageCode)) {
			commonPenatesRequestDto.setPageCode(strPageCode);
		} else {
			commonPenatesRequestDto.setPageCode("COPN05");
		}
		
		return commonPenatesRequestDto;
	}
	/**
	 * Doubles each single quote so a value stays inside its quoted SQL literal; O'Brien becomes
	 * O''Brien. Null is returned as null, and string concatenation then writes it into the
	 * condition as the text null inside the quotes.
	 */
	private static String escapeSqlValue(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	/**
	 * Builds the DTO for an endorsement keyed by strEndorseNo. The header record supplies the
	 * policy number, the policy-side records supply the main fields, and the header adds the
	 * correction fields; strEndorType is the caller's endorsement type and drives attribute B,
	 * repeal plans and the page-code query.
	 */
	public CommonPenatesProposalDTO preEParameter(String strCertiType,String strEndorType,String strEndorseNo,String strDLComCode,String strUserCode) throws Exception{
		CommonPenatesProposalDTO commonPenatesProposalDto = new CommonPenatesProposalDTO();
		DBPrpPhead dbPrpPhead = new DBPrpPhead();
		DBPrpPmain dbPrpPmain = new DBPrpPmain();
		DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
		DBPrpCPrenewal dbPrpCPrenewal = new DBPrpCPrenewal();
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		BLPrpDclass blPrpDclass = new BLPrpDclass();
		BLPrpDagent blPrpDagent = new BLPrpDagent();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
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
		double douPremiumB = 0;
		double douPremiumE = 0;
		double douDisRate = 0;
		double douDisValue = 0;
		double douDisFee = 0;
		String strPrpPtextCon = "";	
		String strPrpDagentCon = "";
		String strPrpCommissionCon = "";
		// The header must be loaded first because its policy number keys the policy main and
		// renewal loads; the endorsement main record is keyed by the endorsement number itself.
		dbPrpPhead.getInfo(strEndorseNo);		
		strPolicyNo = dbPrpPhead.getPolicyNo();
		dbPrpCPmain.getInfo(strPolicyNo);
		dbPrpPmain.getInfo(strEndorseNo);
		dbPrpCPrenewal.getInfo(strPolicyNo);
		strClassCode = dbPrpCPmain.getClassCode();
		commonPenatesProposalDto.setInsuranceClass(strClassCode);
		commonPenatesProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode,true));
		strRiskCode = dbPrpCPmain.getRiskCode();
		commonPenatesProposalDto.setInsuranceType(strRiskCode);
		commonPenatesProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode,true));		
		commonPenatesProposalDto.setPolicyCode(strPolicyNo);
		commonPenatesProposalDto.setAgreementCode(dbPrpCPmain.getContractNo());
		strBusinessType = dbPrpCPmain.getBusinessType();
		commonPenatesProposalDto.setBusinessType(strBusinessType);
		commonPenatesProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0",strBusinessType, true));
		strBusinessType1 = dbPrpCPmain.getBusinessType1();
		commonPenatesProposalDto.setPolicyType(strBusinessType1);
		commonPenatesProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1",strBusinessType1, true));
		// Renewal is checked by policy number here, not by proposal number as in preTParameter.
		if(dbPrpCPrenewal.getCount(" POLICYNO = '" + escapeSqlValue(strPolicyNo) + "' ") > 0) {		
			commonPenatesProposalDto.setRenewalFlag("续保");
			commonPenatesProposalDto.setRenewalProposalCode(dbPrpCPrenewal.getOldPolicyNo());			
		}
		else {
			commonPenatesProposalDto.setRenewalFlag("非续保");
		}	
		commonPenatesProposalDto.setGroupTreatyCode(dbPrpCPmain.getGroupNo());		
		strComCode = dbPrpCPmain.getComCode();		
		commonPenatesProposalDto.setOrganization(strComCode);
		commonPenatesProposalDto.setSalesman(dbPrpCPmain.getHandler1Code());
		strBusinessNature = dbPrpCPmain.getBusinessNature();
		commonPenatesProposalDto.setBusinessNature(strBusinessNature);
		commonPenatesProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature",strBusinessNature, true));
		commonPenatesProposalDto.setAgencyman(dbPrpCPmain.getAgentCode());
		commonPenatesProposalDto.setAgencyDealCode(dbPrpCPmain.getAgreementNo());
		
		if (dbPrpCPmain.getStatQuantity() != null && !"".equals(dbPrpCPmain.getStatQuantity())) {
			commonPenatesProposalDto.setInsuredAmount((int)Double.parseDouble(dbPrpCPmain.getStatQuantity()));
		}
		
		commonPenatesProposalDto.setHouseholdNum(dbPrpCPmain.getSumInsured());
		strBusinessProvinceName = blPrpDcode.translateCode("BusinessZone",dbPrpCPmain.getBusinessProvince(), true);
		strBusinessTownName = blPrpDcode.translateCode("BusinessZone",dbPrpCPmain.getBusinessTown(), true);
		strBusinessCountyName = blPrpDcode.translateCode("BusinessZone",dbPrpCPmain.getBusinessCounty(), true);
		strBusinessAreaName = dbPrpCPmain.getBusinessAreaName();
		commonPenatesProposalDto.setBelongAreaProvince(strBusinessProvinceName);
		commonPenatesProposalDto.setBelongAreaCity(strBusinessTownName);
		commonPenatesProposalDto.setBelongAreaCounty(strBusinessCountyName);
		commonPenatesProposalDto.setBelongAreaOther(strBusinessAreaName);
		
		if (strUserCode != null && !"".equals(strUserCode)) {
			commonPenatesProposalDto.setUnderWritingCode(strUserCode);
			PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);		
			commonPenatesProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());			
		}		
		
		if ("1".equals(dbPrpCPmain.getThirdKnow())) {
			commonPenatesProposalDto.setThirdPartyDistinguishFlag("是");
		} else if ("2".equals(dbPrpCPmain.getThirdKnow())) {
			commonPenatesProposalDto.setThirdPartyDistinguishFlag("否");
		} else if ("0".equals(dbPrpCPmain.getThirdKnow())) {
			commonPenatesProposalDto.setThirdPartyDistinguishFlag("请选择");
		}
		
		commonPenatesProposalDto.setAttributeC(dbPrpCPmain.getGroupFlag());
		commonPenatesProposalDto.setRealityOperatorCode(dbPrpCPmain.getHandlerCode());
		
		if (dbPrpCPmain.getAgentCode() != null && !"".equals(dbPrpCPmain.getAgentCode())) {			
			strPrpDagentCon = " AGENTCODE = '" + escapeSqlValue(dbPrpCPmain.getAgentCode()) + "'";
			blPrpDagent.query(strPrpDagentCon);
			
			if (blPrpDagent.getSize() > 0) {
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);
				
				if (prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate()) && !"null".equals(prpDagentSchema.getCreStartDate())) {
					commonPenatesProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() + " 00:00:00"));
				}
				
				if (prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate()) && !"null".equals(prpDagentSchema.getCreEndDate())) {
					commonPenatesProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() + " 00:00:00"));
				}
			}		
		}
		
		if (dbPrpCPmain.getAgreementNo() != null && !"".equals(dbPrpCPmain.getAgreementNo())) {
			PrpDagreementDto prpDagreementDto  = new PrpDagreementDto();
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCPmain.getAgreementNo());
			
			if (prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate())) {
				commonPenatesProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() + " 00:00:00"));
			} 
			
			if (prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate())) {
				commonPenatesProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00"));
			}
		}
		
		if (dbPrpCPmain.getOperateDate() != null && !"".equals(dbPrpCPmain.getOperateDate())) {
			commonPenatesProposalDto.setProposalDate(sdf.parse(dbPrpCPmain.getOperateDate() + " 00:00:00"));
		}
		
		if (dbPrpCPmain.getSignDate() != null && !"".equals(dbPrpCPmain.getSignDate())) {
			commonPenatesProposalDto.setCreateproposalDate(sdf.parse(dbPrpCPmain.getSignDate() + " 00:00:00"));
		}		
		
		if (dbPrpCPmain.getSumAmount() != null && !"".equals(dbPrpCPmain.getSumAmount())) {
			commonPenatesProposalDto.setSumInsured(Double.parseDouble(dbPrpCPmain.getSumAmount()));
		}
		
		if (dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())) {
			commonPenatesProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCPmain.getSumPremium()));
		}	

		commonPenatesProposalDto.setJudicialAdminister(dbPrpCPmain.getJudicalScope());
		if ("1".equals(dbPrpCPmain.getJudicalScope())) {
			commonPenatesProposalDto.setJudicialAdministerCN("中华人民共和国管辖(港澳台除外)");
		}
		commonPenatesProposalDto.setDisputeResolve(dbPrpCPmain.getArgueSolution());
		if ("1".equals(dbPrpCPmain.getArgueSolution())) {
			commonPenatesProposalDto.setDisputeResolveCN("诉讼");
		} else if ("2".equals(dbPrpCPmain.getArgueSolution())) {
			commonPenatesProposalDto.setDisputeResolveCN("仲裁");
		}
		commonPenatesProposalDto.setOperator(dbPrpCPmain.getOperatorCode());

		if (dbPrpCPmain.getInputDate() != null && !"".equals(dbPrpCPmain.getInputDate())) {
			commonPenatesProposalDto.setOperateDate(sdf.parse(dbPrpCPmain.getInputDate() + " 00:00:00"));
		}

		if (dbPrpCPmain.getUpdateDate() != null && !"".equals(dbPrpCPmain.getUpdateDate())) {
			commonPenatesProposalDto.setLastChangeDate(sdf.parse(dbPrpCPmain.getUpdateDate() + " 00:00:00"));
		}
		commonPenatesProposalDto.setLastChangePeople(dbPrpCPmain.getUpdaterCode());
		commonPenatesProposalDto.setDescribe(dbPrpCPmain.getRemark());
		commonPenatesProposalDto.setUniteInsuredFlag(dbPrpCPmain.getCoinsFlag());
		
		if (dbPrpCPmain.getCoinsFlag().equals("0")) {
			commonPenatesProposalDto.setUniteInsuredFlagCN("非联/共保");
		} else if (dbPrpCPmain.getCoinsFlag().equals("1")) {
			commonPenatesProposalDto.setUniteInsuredFlagCN("主共保");
		} else if (dbPrpCPmain.getCoinsFlag().equals("2")) {
			commonPenatesProposalDto.setUniteInsuredFlagCN("从共保");
		} else if (dbPrpCPmain.getCoinsFlag().equals("3")) {
			commonPenatesProposalDto.setUniteInsuredFlagCN("主联保");
		} else if (dbPrpCPmain.getCoinsFlag().equals("4")) {
			commonPenatesProposalDto.setUniteInsuredFlagCN("从联保");
		}	
		commonPenatesProposalDto.setOrgCode(strDLComCode);
		commonPenatesProposalDto.setOrgCN(blPrpDcompany.translateCode(strDLComCode,true));
		
		dbPrpDcompany.getInfo(strDLComCode);
		commonPenatesProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
		commonPenatesProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCPmain.getStartDate() + " 00:00:00"));
		commonPenatesProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCPmain.getEndDate() + " 24:00:00"));
		strComCode = dbPrpCPmain.getComCode();		
		commonPenatesProposalDto.setDeptCode(strComCode);
		commonPenatesProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode,true));
		// The correction department comes from the endorsement header's company code, separate
		// from the policy's own department set just above.
		commonPenatesProposalDto.setCorrectDeptCode(dbPrpPhead.getComCode());
		commonPenatesProposalDto.setCorrectDeptName(blPrpDcompany.translateCode(dbPrpPhead.getComCode(),true));
		
		if (dbPrpPhead.getEndorDate() != null && !"".equals(dbPrpPhead.getEndorDate())) {
			commonPenatesProposalDto.setCorrectDate(sdf.parse(dbPrpPhead.getEndorDate() + " 00:00:00"));
		}

		commonPenatesProposalDto.setCorrectMan(dbPrpPhead.getAppliName());

		if (dbPrpPhead.getValidDate() != null && !"".equals(dbPrpPhead.getValidDate())) {
			commonPenatesProposalDto.setCorrectEffectiveDate(sdf.parse(dbPrpPhead.getValidDate() + " 00:00:00"));
		}
		// A null endorse type is turned into an empty string before it is stored as the correction
		// way.
		strEndorseType = dbPrpPhead.getEndorseType() == null ? "" : dbPrpPhead.getEndorseType();
		commonPenatesProposalDto.setCorrectWay(strEndorseType);
		commonPenatesProposalDto.setCorrectReason(dbPrpPhead.getEndorseMessage());
		// Endorsement text rows are fetched in LINENO order and joined with no separator, so rows
		// "abc" and "def" give "abcdef"; with no rows the text stays empty.
		strPrpPtextCon = " ENDORSENO = '" + escapeSqlValue(strEndorseNo) + "' AND POLICYNO = '" + escapeSqlValue(strPolicyNo) + "' ORDER BY LINENO";
		blPrpPtext.query(strPrpPtextCon);
		String strCorrectText = "";
		for (int i = 0; i < blPrpPtext.getSize(); i++) {
			strCorrectText += blPrpPtext.getArr(i).getEndorseText();
		}
		commonPenatesProposalDto.setCorrectText(strCorrectText);
		commonPenatesProposalDto.setCorrectCode(strEndorseNo);
		commonPenatesProposalDto.setCorrectManagerCode(dbPrpPhead.getHandlerCode());
		commonPenatesProposalDto.setCorrectOperatorCode(dbPrpPhead.getOperatorCode());
		// Only underwrite flags "0" (initial value) and "2" (not passed) get a label; other flags
		// leave the examine flag unset.
		if ("0".equals(dbPrpPhead.getUnderWriteFlag())) {
			commonPenatesProposalDto.setExamineFlag("初始值");
		} else if ("2".equals(dbPrpPhead.getUnderWriteFlag())) {
			commonPenatesProposalDto.setExamineFlag("不通过");
		}		
		// This check reads the endorsement type stored on the header, not the strEndorType
		// argument; only the four listed codes get a translated special correction type.
		if ("21".equals(dbPrpPhead.getEndorType()) || "03".equals(dbPrpPhead.getEndorType())
				|| "19".equals(dbPrpPhead.getEndorType()) || "14".equals(dbPrpPhead.getEndorType())) {
			commonPenatesProposalDto.setSpecialCorrectType(blPrpDcode.translateCode("EndorType",dbPrpPhead.getEndorType(), true));
		}
		// Both premiums are parsed without a presence check, so both records must hold numeric
		// premium text. The premium from the policy-side record is stored whole and the difference
		// is stored as the not-expired premium; 1200 against 200 gives 1200 and 1000.
		douPremiumB = Double.parseDouble(dbPrpPmain.getSumPremium());	
		douPremiumE = Double.parseDouble(dbPrpCPmain.getSumPremium());	
		commonPenatesProposalDto.setExpirePremium(douPremiumE);
		commonPenatesProposalDto.setNotExpirePremium(douPremiumE - douPremiumB);
		commonPenatesProposalDto.setCorrectPrintCode(dbPrpPhead.getPrintNo());

		// The rate stays 0 when absent, so the amount below is then 0. With premium 1234.5 and
		// rate 2.5 the amount is 1234.5 * 2.5 / 100 = 30.8625, stored as 30.86 after the df round
		// trip.
		if (dbPrpCPmain.getDisRate() != null && !"".equals(dbPrpCPmain.getDisRate())) {	
			douDisRate = Double.parseDouble(dbPrpCPmain.getDisRate());
			commonPenatesProposalDto.setProcedureRatio(douDisRate);
		}

		if (dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())) {
			douDisValue = Double.parseDouble(dbPrpCPmain.getSumPremium()) * douDisRate / 100;
			
			commonPenatesProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue)));
		}

		// Sums the fee of every commission row whose certificate number is this endorsement; rows
		// with a null or empty fee are skipped, so fees 12.5 and 7.5 give 20.0 and no rows give 0.
		strPrpCommissionCon = " CERTINO = '" + escapeSqlValue(strEndorseNo) + "' ";
		blPrpCommission.query(strPrpCommissionCon);
		for (int i = 0; i < blPrpCommission.getSize(); i++) {
			PrpCommissionSchema prpCommissionSchema = new PrpCommissionSchema();
			prpCommissionSchema = blPrpCommission.getArr(i);
			
			if (prpCommissionSchema.getDisFee() != null && !"".equals(prpCommissionSchema.getDisFee())) {
				douDisFee = douDisFee + Double.parseDouble(prpCommissionSchema.getDisFee());
			}
		}
		commonPenatesProposalDto.setProcedureChange(douDisFee);		
		// Attribute B keeps the caller's endorsement type as passed.
		commonPenatesProposalDto.setAttributeB(strEndorType);
		ILogCommonPenatesEParPre iLogCommonPenatesEParPre = new ILogCommonPenatesEParPre();
		ILogCommonPenatesGParPre iLogCommonPenatesGParPre = new ILogCommonPenatesGParPre();
		ApplicantDTO applicantDto = new ApplicantDTO();
		// Every section helper below receives the policy number and the tag "end";
		// dealECorrectProposal repeats the same calls with "before".
		applicantDto = iLogCommonPenatesEParPre.dealEApplicant(strRiskCode,strPolicyNo,"end");
		commonPenatesProposalDto.setApplicantOBJ(applicantDto);
		InsuredDTO insuredDto =new InsuredDTO();
		insuredDto = iLogCommonPenatesEParPre.dealEInsured(strPolicyNo,"end");
		commonPenatesProposalDto.setInsuredOBJ(insuredDto);
		List<InsureAssetsAddressDTO> listInsureAssetsAddress = new ArrayList<InsureAssetsAddressDTO>();
		listInsureAssetsAddress = iLogCommonPenatesEParPre.dealEInsureAssetsAddress(strPolicyNo,"end");
		commonPenatesProposalDto.setInsureAssetsAddressOBJLIST(listInsureAssetsAddress);	
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		listPlans = iLogCommonPenatesEParPre.dealEPlans(strPolicyNo,strRiskCode,"end");
		commonPenatesProposalDto.setPlansOBJLIST(listPlans);
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		currencyTypeDto = iLogCommonPenatesEParPre.dealECurrencyType(strPolicyNo,"end");
		commonPenatesProposalDto.setCurrencyTypeOBJ(currencyTypeDto);
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		listChargeScheduleEOForService = iLogCommonPenatesEParPre.dealEChargeScheduleEOForService(strPolicyNo,dbPrpCPmain.getPayTimes(),"end");
		commonPenatesProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
		listSpecialConvention = iLogCommonPenatesEParPre.dealESpecialConvention(strRiskCode,strPolicyNo,"end");
		commonPenatesProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);		
		if ("0309".equals(strRiskCode) || "0310".equals(strRiskCode) || "0312".equals(strRiskCode)) {
			List<SubsidyDTO> listSubsidy = new ArrayList<SubsidyDTO>();
			listSubsidy = iLogCommonPenatesEParPre.dealESubsidy(strPolicyNo,"end");
			commonPenatesProposalDto.setSubsidyOBJLIST(listSubsidy);
		}
		OutlayDTO outlayDto =new OutlayDTO();
		outlayDto = iLogCommonPenatesEParPre.dealEOutlay(strPolicyNo,strRiskCode,"end");
		commonPenatesProposalDto.setOutlayOBJ(outlayDto);
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		// Image information is keyed by the policy number on this path.
		listImageInformation = iLogCommonPenatesGParPre.dealImageInformation(strPolicyNo);
		commonPenatesProposalDto.setImageInformationOBJLIST(listImageInformation);
		// Repeal plans are added only when the caller's endorsement type is "21", and the helper
		// also gets the endorsement number.
		if ("21".equals(strEndorType)) {
			List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
			listRepealPlans = iLogCommonPenatesEParPre.dealERepealPlans(strPolicyNo,strEndorseNo,"end");
			commonPenatesProposalDto.setRepealPlansOBJLIST(listRepealPlans);
		}
		CorrectProposalDTO correctProposalDto =new CorrectProposalDTO();
		// The nested correction DTO is built from the same policy number, endorsement type and
		// organisation before the outer request header is made.
		correctProposalDto = dealECorrectProposal(strCertiType,strPolicyNo,strEndorType,strEndorseNo,strDLComCode);
		commonPenatesProposalDto.setCorrectProposalOBJ(correctProposalDto);
		CommonPenatesRequestDTO commonPenatesRequestDto = new CommonPenatesRequestDTO();
		// The endorsement number becomes the message id, and the caller's endorsement type is used
		// for an "E" page-code query.
		commonPenatesRequestDto = dealCommonPenatesRequest(strCertiType,strClassCode,strRiskCode,strEndorseNo,strEndorType);
		commonPenatesProposalDto.setCommonPenatesRequestOBJ(commonPenatesRequestDto);
		return commonPenatesProposalDto;		
	}	
	
	/**
	 * Fills a CorrectProposalDTO from the policy main and renewal records keyed by strPolicyNo,
	 * mirroring the policy fields of preEParameter. It sets no underwriter and no header-based
	 * correction fields, and it sets the procedure ratio and amount but no procedure change.
	 */
	private CorrectProposalDTO dealECorrectProposal(String strCertiType,String strPolicyNo,String strEndorType, String strEndorseNo, String strDLComCode) throws Exception{
		CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		DBPrpCrenewal dbPrpCrenewal = new DBPrpCrenewal();
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		BLPrpDclass blPrpDclass = new BLPrpDclass();
		BLPrpDagent blPrpDagent = new BLPrpDagent();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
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
		double douPremiumB = 0;
		double douPremiumE = 0;
		double douDisRate = 0;
		double douDisValue = 0;
		double douDisFee = 0;
		String strPrpPtextCon = "";
		String strPrpDagentCon = "";
		String strPrpCommissionCon = "";	
		// Both records are loaded before any getter is read; every field below comes from these
		// two objects or from the lookups.
		dbPrpCmain.getInfo(strPolicyNo);
		dbPrpCrenewal.getInfo(strPolicyNo);
		strClassCode = dbPrpCmain.getClassCode();
		correctProposalDto.setInsuranceClass(strClassCode);
		correctProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode,true));
		strRiskCode = dbPrpCmain.getRiskCode();
		correctProposalDto.setInsuranceType(strRiskCode);
		correctProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode,true));		
		correctProposalDto.setPolicyCode(strPolicyNo);
		correctProposalDto.setAgreementCode(dbPrpCmain.getContractNo());
		strBusinessType = dbPrpCmain.getBusinessType();
		correctProposalDto.setBusinessType(strBusinessType);
		correctProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0",strBusinessType, true));
		strBusinessType1 = dbPrpCmain.getBusinessType1();
		correctProposalDto.setPolicyType(strBusinessType1);
		correctProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1",strBusinessType1, true));
		if(dbPrpCrenewal.getCount(" POLICYNO = '" + escapeSqlValue(strPolicyNo) + "' ") > 0) {		
			correctProposalDto.setRenewalFlag("续保");
			correctProposalDto.setRenewalProposalCode(dbPrpCrenewal.getOldPolicyNo());			
		}
		else {
			correctProposalDto.setRenewalFlag("非续保");
		}	
		correctProposalDto.setGroupTreatyCode(dbPrpCmain.getGroupNo());		
		strComCode = dbPrpCmain.getComCode();		
		correctProposalDto.setOrganization(strComCode);
		correctProposalDto.setSalesman(dbPrpCmain.getHandler1Code());
		strBusinessNature = dbPrpCmain.getBusinessNature();
		correctProposalDto.setBusinessNature(strBusinessNature);
		correctProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature",strBusinessNature, true));
		correctProposalDto.setAgencyman(dbPrpCmain.getAgentCode());
		correctProposalDto.setAgencyDealCode(dbPrpCmain.getAgreementNo());
		
		if (dbPrpCmain.getStatQuantity() != null && !"".equals(dbPrpCmain.getStatQuantity())) {
			correctProposalDto.setInsuredAmount((int)Double.parseDouble(dbPrpCmain.getStatQuantity()));
		}
		
		correctProposalDto.setHouseholdNum(dbPrpCmain.getSumInsured());
		strBusinessProvinceName = blPrpDcode.translateCode("BusinessZone",dbPrpCmain.getBusinessProvince(), true);
		strBusinessTownName = blPrpDcode.translateCode("BusinessZone",dbPrpCmain.getBusinessTown(), true);
		strBusinessCountyName = blPrpDcode.translateCode("BusinessZone",dbPrpCmain.getBusinessCounty(), true);
		strBusinessAreaName = dbPrpCmain.getBusinessAreaName();
		correctProposalDto.setBelongAreaProvince(strBusinessProvinceName);
		correctProposalDto.setBelongAreaCity(strBusinessTownName);
		correctProposalDto.setBelongAreaCounty(strBusinessCountyName);
		correctProposalDto.setBelongAreaOther(strBusinessAreaName);
		
		if ("1".equals(dbPrpCmain.getThirdKnow())) {
			correctProposalDto.setThirdPartyDistinguishFlag("是");
		} else if ("2".equals(dbPrpCmain.getThirdKnow())) {
			correctProposalDto.setThirdPartyDistinguishFlag("否");
		} else if ("0".equals(dbPrpCmain.getThirdKnow())) {
			correctProposalDto.setThirdPartyDistinguishFlag("请选择");
		}
		
		correctProposalDto.setAttributeC(dbPrpCmain.getGroupFlag());
		correctProposalDto.setRealityOperatorCode(dbPrpCmain.getHandlerCode());
		
		if (dbPrpCmain.getAgentCode() != null && !"".equals(dbPrpCmain.getAgentCode())) {			
			strPrpDagentCon = " AGENTCODE = '" + escapeSqlValue(dbPrpCmain.getAgentCode()) + "'";
			blPrpDagent.query(strPrpDagentCon);
			
			if (blPrpDagent.getSize() > 0) {
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);
				
				if (prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate()) && !"null".equals(prpDagentSchema.getCreStartDate())) {
					correctProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() + " 00:00:00"));
				}
				
				if (prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate()) && !"null".equals(prpDagentSchema.getCreEndDate())) {
					correctProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() + " 00:00:00"));
				}
			}		
		}
		
		if (dbPrpCmain.getAgreementNo() != null && !"".equals(dbPrpCmain.getAgreementNo())) {
			PrpDagreementDto prpDagreementDto  = new PrpDagreementDto();
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCmain.getAgreementNo());
			
			if (prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate())) {
				correctProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() + " 00:00:00"));
			} 
			
			if (prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate())) {
				correctProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00"));
			}	
		}
		
		if (dbPrpCmain.getOperateDate() != null && !"".equals(dbPrpCmain.getOperateDate())) {
			correctProposalDto.setProposalDate(sdf.parse(dbPrpCmain.getOperateDate() + " 00:00:00"));
		}
		
		if (dbPrpCmain.getSignDate() != null && !"".equals(dbPrpCmain.getSignDate())) {
			correctProposalDto.setCreateproposalDate(sdf.parse(dbPrpCmain.getSignDate() + " 00:00:00"));
		}		
		
		if (dbPrpCmain.getSumAmount() != null && !"".equals(dbPrpCmain.getSumAmount())) {
			correctProposalDto.setSumInsured(Double.parseDouble(dbPrpCmain.getSumAmount()));
		}
		
		if (dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())) {
			correctProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCmain.getSumPremium()));
		}	

		correctProposalDto.setJudicialAdminister(dbPrpCmain.getJudicalScope());
		if ("1".equals(dbPrpCmain.getJudicalScope())) {
			correctProposalDto.setJudicialAdministerCN("中华人民共和国管辖(港澳台除外)");
		}
		correctProposalDto.setDisputeResolve(dbPrpCmain.getArgueSolution());
		if ("1".equals(dbPrpCmain.getArgueSolution())) {
			correctProposalDto.setDisputeResolveCN("诉讼");
		} else if ("2".equals(dbPrpCmain.getArgueSolution())) {
			correctProposalDto.setDisputeResolveCN("仲裁");
		}
		correctProposalDto.setOperator(dbPrpCmain.getOperatorCode());

		if (dbPrpCmain.getInputDate() != null && !"".equals(dbPrpCmain.getInputDate())) {
			correctProposalDto.setOperateDate(sdf.parse(dbPrpCmain.getInputDate() + " 00:00:00"));
		}

		if (dbPrpCmain.getUpdateDate() != null && !"".equals(dbPrpCmain.getUpdateDate())) {
			correctProposalDto.setLastChangeDate(sdf.parse(dbPrpCmain.getUpdateDate() + " 00:00:00"));
		}
		correctProposalDto.setLastChangePeople(dbPrpCmain.getUpdaterCode());
		correctProposalDto.setDescribe(dbPrpCmain.getRemark());
		correctProposalDto.setUniteInsuredFlag(dbPrpCmain.getCoinsFlag());
		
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
		correctProposalDto.setOrgCode(strDLComCode);
		correctProposalDto.setOrgCN(blPrpDcompany.translateCode(strDLComCode,true));
		
		dbPrpDcompany.getInfo(strDLComCode);
		correctProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
		correctProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCmain.getStartDate() + " 00:00:00"));
		correctProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCmain.getEndDate() + " 24:00:00"));
		strComCode = dbPrpCmain.getComCode();		
		correctProposalDto.setDeptCode(strComCode);
		correctProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode,true));

		// Same rate and amount rule as in preEParameter: the rate defaults to 0 when absent, and
		// the amount is premium times rate over 100 rounded to two decimals through df.
		if (dbPrpCmain.getDisRate() != null && !"".equals(dbPrpCmain.getDisRate())) {	
			douDisRate = Double.parseDouble(dbPrpCmain.getDisRate());
			correctProposalDto.setProcedureRatio(douDisRate);
		}

		if (dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())) {
			douDisValue = Double.parseDouble(dbPrpCmain.getSumPremium()) * douDisRate / 100;
			
			correctProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue)));
		}
	
		correctProposalDto.setAttributeB(strEndorType);
		ILogCommonPenatesEParPre iLogCommonPenatesEParPre = new ILogCommonPenatesEParPre();
		ILogCommonPenatesGParPre iLogCommonPenatesGParPre = new ILogCommonPenatesGParPre();
		ApplicantDTO applicantDto = new ApplicantDTO();
		// Each section helper here receives the tag "before" where preEParameter passes "end",
		// with the same policy number and risk code.
		applicantDto = iLogCommonPenatesEParPre.dealEApplicant(strRiskCode,strPolicyNo,"before");
		correctProposalDto.setApplicantOBJ(applicantDto);
		InsuredDTO insuredDto =new InsuredDTO();
		insuredDto = iLogCommonPenatesEParPre.dealEInsured(strPolicyNo,"before");
		correctProposalDto.setInsuredOBJ(insuredDto);
		List<InsureAssetsAddressDTO> listInsureAssetsAddress = new ArrayList<InsureAssetsAddressDTO>();
		listInsureAssetsAddress = iLogCommonPenatesEParPre.dealEInsureAssetsAddress(strPolicyNo,"before");
		correctProposalDto.setInsureAssetsAddressOBJLIST(listInsureAssetsAddress);	
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		listPlans = iLogCommonPenatesEParPre.dealEPlans(strPolicyNo,strRiskCode,"before");
		correctProposalDto.setPlansOBJLIST(listPlans);
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		currencyTypeDto = iLogCommonPenatesEParPre.dealECurrencyType(strPolicyNo,"before");
		correctProposalDto.setCurrencyTypeOBJ(currencyTypeDto);
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		listChargeScheduleEOForService = iLogCommonPenatesEParPre.dealEChargeScheduleEOForService(strPolicyNo,dbPrpCmain.getPayTimes(),"before");
		correctProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
		listSpecialConvention = iLogCommonPenatesEParPre.dealESpecialConvention(strRiskCode,strPolicyNo,"before");
		correctProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);		
		if ("0309".equals(strRiskCode) || "0310".equals(strRiskCode) || "0312".equals(strRiskCode)) {
			List<SubsidyDTO> listSubsidy = new ArrayList<SubsidyDTO>();
			listSubsidy = iLogCommonPenatesEParPre.dealESubsidy(strPolicyNo,"before");
			correctProposalDto.setSubsidyOBJLIST(listSubsidy);
		}
		OutlayDTO outlayDto =new OutlayDTO();
		outlayDto = iLogCommonPenatesEParPre.dealEOutlay(strPolicyNo,strRiskCode,"before");
		correctProposalDto.setOutlayOBJ(outlayDto);
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		listImageInformation = iLogCommonPenatesGParPre.dealImageInformation(strPolicyNo);
		correctProposalDto.setImageInformationOBJLIST(listImageInformation);
		if ("21".equals(strEndorType)) {
			List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
			listRepealPlans = iLogCommonPenatesEParPre.dealERepealPlans(strPolicyNo,strEndorseNo,"before");
			correctProposalDto.setRepealPlansOBJLIST(listRepealPlans);
		}		
		CommonPenatesRequestDTO commonPenatesRequestDto = new CommonPenatesRequestDTO();
		// The nested DTO gets its own request header built with the same arguments as the outer
		// one, so both carry the endorsement number as message id and each takes its own request
		// time.
		commonPenatesRequestDto  = dealCommonPenatesRequest(strCertiType,strClassCode,strRiskCode,strEndorseNo,strEndorType);
		correctProposalDto.setCommonPenatesRequestOBJ(commonPenatesRequestDto);
		return correctProposalDto;		
	}	
}
