/*
 * Builds one SpecialPenatesProposalDTO describing either a proposal or an endorsement, filled from
 * database records, code-table translations and helper classes. preTParameter reads the T-side
 * records keyed by a proposal number. preEParameter first finds the policy number from the
 * endorsement header, fills the DTO from CP-side records, and adds endorsement fields, premium
 * differences and commission totals. It then nests a CorrectProposalDTO that dealECorrectProposal
 * builds from C-side records, where helper calls get "before" instead of "end". Every path ends by
 * attaching a request envelope from dealSpecialPenatesRequest, and the date and number parsing
 * goes through the two formatter fields held by each instance.
 */
package com.zenralor.insurance.SpecialPenates.dto;

import com.sylarix.platform.bl.facade.BLPrpDagreementFacade;
import com.sylarix.platform.bl.facade.BLPrpDuserFacade;
import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemHouse;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainLoan;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemHouse;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainLoan;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.pg.BLPrpPtext;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemHouse;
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
import com.sylarix.prpall.schema.PrpCPitemHouseSchema;
import com.sylarix.prpall.schema.PrpCPmainLoanSchema;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpCommissionSchema;
import com.sylarix.prpall.schema.PrpTitemHouseSchema;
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
 * The only state kept between calls is the two formatter fields. Every public method creates its
 * own DAO and BL objects, so records loaded in one call never leak into the next. SimpleDateFormat
 * and DecimalFormat hold mutable state, so calls running at the same time on one instance share
 * that state.
 */
public class ILogSpecialPenatesParameter {
	
	/**
	 * Every parse in this class adds a fixed time to a date-only string, for example "2020-03-01"
	 * + " 00:00:00". With "hh" and the default lenient parsing, hour 00 becomes the first hour of
	 * that day. Hour 24, used for end dates, rolls forward to midnight at the start of the next
	 * day.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	/**
	 * Used only to round procedure amounts to two decimals by formatting and then parsing back.
	 * With the default HALF_EVEN rounding, 180.456 formats as "180.46". A value below one, such as
	 * 0.5, formats as ".50", which Double.parseDouble still reads as 0.5.
	 */
	private DecimalFormat df = new DecimalFormat("###.00"); 
	
	/**
	 * Doubles every single quote so the value can sit between quotes in the WHERE fragments built
	 * below, for example O'Neil becomes O''Neil. A null argument is returned as null.
	 */
	private static String sqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
		
	/**
	 * 处理投保单结构特殊赔付投保单
	 * @param strCertiType
	 * @param strProposalNo
	 * @return
	 * @throws Exception 
	 */
	public SpecialPenatesProposalDTO preTParameter(String strCertiType, String strProposalNo, String strDLComCode, String strUserCode) throws Exception{
		// Loads the proposal main and renewal rows, copies fields and their translated labels onto
		// the DTO, and looks up agent, agreement, loan and house-item details. It then fills the
		// nested objects through the T and G helpers, adds the request envelope, and adds the
		// underwriter's authority when a user code is given. Parse calls without guards throw if
		// the loaded row has empty or malformed start/end dates or a null coinsurance flag.
		SpecialPenatesProposalDTO specialPenatesProposalDto = new SpecialPenatesProposalDTO();
		DBPrpTmain dbPrpTmain = new DBPrpTmain();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		DBPrpTrenewal dbPrpTrenewal = new DBPrpTrenewal();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		DBPrpDgroupInfo dgroupInfo = new DBPrpDgroupInfo();
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		BLPrpDclass blPrpDclass = new BLPrpDclass();
		BLPrpDagent blPrpDagent = new BLPrpDagent();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		BLPrpTmainLoan blPrpTmainLoan = new BLPrpTmainLoan();
		BLPrpTitemHouse blPrpTitemHouse = new BLPrpTitemHouse();
		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
		BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();
		
		// The T helper builds the applicant, insured, address, plan, currency, charge, convention
		// and outlay parts from the proposal number. The G helper builds only the image list, and
		// the E path uses it the same way.
		ILogSpecialPenatesTParPre iLogSpecialPenatesTParPre = new ILogSpecialPenatesTParPre();
		ILogSpecialPenatesGParPre iLogSpecialPenatesGParPre = new ILogSpecialPenatesGParPre();
		
		ApplicantDTO applicantDto = new ApplicantDTO();
		InsuredDTO insuredDto = new InsuredDTO();
		List<InsureAssetsAddressDTO> listInsureAssetsAddress = new ArrayList<InsureAssetsAddressDTO>();
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
		OutlayDTO outlayDto = new OutlayDTO();
		SpecialPenatesRequestDTO specialPenatesRequestDto = new SpecialPenatesRequestDTO();
		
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
		String strPrpTitemHouseCon = "";
		
		// Both loads must run before any getter below, because every later field comes from these
		// two loaded records. strProposalNo is also reused as the key for the loan, house-item and
		// helper queries.
		dbPrpTmain.getInfo(strProposalNo);
		dbPrpTrenewal.getInfo(strProposalNo);
		
		strClassCode = dbPrpTmain.getClassCode();
		specialPenatesProposalDto.setInsuranceClass(strClassCode);
		// The class and risk codes are stored both raw and translated, so a code with no matching
		// entry still reaches the DTO in raw form.
		specialPenatesProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
		strRiskCode = dbPrpTmain.getRiskCode();
		specialPenatesProposalDto.setInsuranceType(strRiskCode);
		specialPenatesProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
		specialPenatesProposalDto.setProposalCode(strProposalNo);
		specialPenatesProposalDto.setWXChannelCode(dbPrpTmain.getWXChannelCode());
		specialPenatesProposalDto.setIsOnline(dbPrpTmain.getIsOnline());
		specialPenatesProposalDto.setAgreementCode(dbPrpTmain.getContractNo());
		strBusinessType = dbPrpTmain.getBusinessType();
		specialPenatesProposalDto.setBusinessType(strBusinessType);
		// "BusinessType0" and "BusinessType1" name the code tables used to translate business type
		// and policy type. The same table names are used on the E path, so labels match between
		// the two paths.
		specialPenatesProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true));
		strBusinessType1 = dbPrpTmain.getBusinessType1();
		specialPenatesProposalDto.setPolicyType(strBusinessType1);
		specialPenatesProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true));
		// The count query decides renewal status. The old policy number is read from the record
		// loaded at the top only when at least one renewal row matches. Otherwise the renewal code
		// stays unset and the flag says non-renewal.
		if(dbPrpTrenewal.getCount(" PROPOSALNO = '" + sqlLiteral(strProposalNo) + "' ") > 0){
			specialPenatesProposalDto.setRenewalFlag("续保");
			specialPenatesProposalDto.setRenewalProposalCode(dbPrpTrenewal.getOldPolicyNo());
		}else{
			specialPenatesProposalDto.setRenewalFlag("非续保");
		}
		// The group record is loaded only when the proposal has a non-empty group number. With no
		// group number, dgroupInfo stays a fresh object.
		if(dbPrpTmain.getGroupNo() != null && !("").equals(dbPrpTmain.getGroupNo())){
			dgroupInfo.getInfo(dbPrpTmain.getGroupNo());
		}
		// Group type and name are copied only when both are non-null, so a group record with just
		// one of them leaves both DTO fields empty. The group number itself is set on the next
		// line either way.
		if(dgroupInfo != null && dgroupInfo.getGroupType() != null && dgroupInfo.getGroupName() != null){
			specialPenatesProposalDto.setGroupType(dgroupInfo.getGroupType());
			specialPenatesProposalDto.setGroupName(dgroupInfo.getGroupName());
		}
		specialPenatesProposalDto.setGroupTreatyCode(dbPrpTmain.getGroupNo());
		// The com code goes to Organization here and again to DeptCode further down. strDLComCode,
		// passed by the caller, feeds the separate Org fields.
		strComCode = dbPrpTmain.getComCode();
		specialPenatesProposalDto.setOrganization(strComCode);
		specialPenatesProposalDto.setSalesman(dbPrpTmain.getHandler1Code());
		strBusinessNature = dbPrpTmain.getBusinessNature();
		specialPenatesProposalDto.setBusinessNature(strBusinessNature);
		specialPenatesProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true));
		specialPenatesProposalDto.setAgencyman(dbPrpTmain.getAgentCode());
		specialPenatesProposalDto.setAgencyDealCode(dbPrpTmain.getAgreementNo());
		specialPenatesProposalDto.setAttributeC(dbPrpTmain.getGroupFlag());
		specialPenatesProposalDto.setRealityOperatorCode(dbPrpTmain.getHandlerCode());
		
		// The agent's validity window is looked up only when the proposal names an agent. Only the
		// first matching agent row is used.
		if(dbPrpTmain.getAgentCode() != null && !("").equals(dbPrpTmain.getAgentCode())){
			strPrpDagentCon = " AGENTCODE = '" + sqlLiteral(dbPrpTmain.getAgentCode()) + "'";
			blPrpDagent.query(strPrpDagentCon);
			if(blPrpDagent.getSize() > 0){
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);
				// Besides null and empty, the literal text "null" is skipped, so a date column
				// stored as that word does not reach sdf.parse and throw.
				if(prpDagentSchema.getCreStartDate() != null && !("").equals(prpDagentSchema.getCreStartDate()) && !("null").equals(prpDagentSchema.getCreStartDate())){
					specialPenatesProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() + " 00:00:00"));
				}
				if(prpDagentSchema.getCreEndDate() != null && !("").equals(prpDagentSchema.getCreEndDate()) && !("null").equals(prpDagentSchema.getCreEndDate())){
					specialPenatesProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() + " 00:00:00"));
				}
			}
		}
		// The agreement DTO's getters are called directly on the lookup result. A non-empty
		// agreement number therefore needs findByPrimaryKey to return an object. The start and end
		// dates are each parsed only when present.
		if(dbPrpTmain.getAgreementNo() != null && !("").equals(dbPrpTmain.getAgreementNo())){
			PrpDagreementDto prpDagreementDto= new PrpDagreementDto();
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpTmain.getAgreementNo());
			if(prpDagreementDto.getStartDate() != null && !("").equals(prpDagreementDto.getStartDate())){
				specialPenatesProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() + " 00:00:00"));
			}
			if(prpDagreementDto.getEndDate() != null && !("").equals(prpDagreementDto.getEndDate())){
				specialPenatesProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00"));
			}
		}
		// OperateDate fills ProposalDate and SignDate fills CreateproposalDate. Each is skipped
		// when null or empty, so the DTO field keeps its default.
		if(dbPrpTmain.getOperateDate() != null && !("").equals(dbPrpTmain.getOperateDate())){
			specialPenatesProposalDto.setProposalDate(sdf.parse(dbPrpTmain.getOperateDate() + " 00:00:00"));
		}
		if(dbPrpTmain.getSignDate() != null && !("").equals(dbPrpTmain.getSignDate())){
			specialPenatesProposalDto.setCreateproposalDate(sdf.parse(dbPrpTmain.getSignDate() + " 00:00:00"));
		}
		// Loan details come from the first loan row for the proposal. When no row exists, all loan
		// fields, the house-property code and the purchase contract code stay unset.
		strPrpTmainLoanCon = " PROPOSALNO = '" + sqlLiteral(strProposalNo) + "' ";
		blPrpTmainLoan.query(strPrpTmainLoanCon);
		if(blPrpTmainLoan.getSize() > 0){
			PrpTmainLoanSchema prpTmainLoanSchema = new PrpTmainLoanSchema();
			prpTmainLoanSchema = blPrpTmainLoan.getArr(0);
			specialPenatesProposalDto.setLoanBankCode(prpTmainLoanSchema.getLoanBankCode());
			specialPenatesProposalDto.setLoanBankCodeCN(prpTmainLoanSchema.getLoanBankName());
			if(prpTmainLoanSchema.getLoanAmount() != null && !("").equals(prpTmainLoanSchema.getLoanAmount())){
				specialPenatesProposalDto.setLoanMoney(Double.parseDouble(prpTmainLoanSchema.getLoanAmount()));
			}
			if(prpTmainLoanSchema.getLoanYear() != null && !("").equals(prpTmainLoanSchema.getLoanYear())){
				// The loan year is parsed as a double and then cast to int, which drops any
				// fraction. For example "12.5" becomes 12.
				specialPenatesProposalDto.setInsuranceDate((int)Double.parseDouble(prpTmainLoanSchema.getLoanYear()));
			}
			specialPenatesProposalDto.setInsuranceHouseProperty(prpTmainLoanSchema.getLoanUsage());
			// Only usage codes "0" and "1" get a label. Any other code is still stored raw one
			// line up, but its label stays unset.
			if("0".equals(prpTmainLoanSchema.getLoanUsage())){
				specialPenatesProposalDto.setInsuranceHousePropertyCN("住房");
			}else if("1".equals(prpTmainLoanSchema.getLoanUsage())){
				specialPenatesProposalDto.setInsuranceHousePropertyCN("商住房");
			}
			specialPenatesProposalDto.setPurchaseContractCode(prpTmainLoanSchema.getMortgageNo());
		}
		// Only item number 1 is read, so house structure, build area and contract value describe
		// the first insured item even when a proposal has several.
		strPrpTitemHouseCon = " PROPOSALNO = '" + sqlLiteral(strProposalNo) + "' AND  ITEMNO = 1";
		blPrpTitemHouse.query(strPrpTitemHouseCon);
		if(blPrpTitemHouse.getSize() > 0){
			PrpTitemHouseSchema prpTitemHouseSchema = new PrpTitemHouseSchema();
			prpTitemHouseSchema = blPrpTitemHouse.getArr(0);
			specialPenatesProposalDto.setHouseStructure(prpTitemHouseSchema.getStructure());
			// The structure code is translated through the "StructureType" code table. The raw
			// code is stored beside the label.
			specialPenatesProposalDto.setHouseStructureCN(blPrpDcode.translateCode("StructureType", prpTitemHouseSchema.getStructure(), true));
			if(prpTitemHouseSchema.getBuildArea() != null && !("").equals(prpTitemHouseSchema.getBuildArea())){
				specialPenatesProposalDto.setBuildArea(Double.parseDouble(prpTitemHouseSchema.getBuildArea()));
			}
			if(prpTitemHouseSchema.getSumValue() != null && !("").equals(prpTitemHouseSchema.getSumValue())){
				specialPenatesProposalDto.setPurchaseContractMoney(Double.parseDouble(prpTitemHouseSchema.getSumValue()));
			}
		}
		// The sum insured and total premium are parsed only when non-empty. A non-numeric value
		// throws NumberFormatException and aborts the whole build.
		if(dbPrpTmain.getSumAmount() != null && !("").equals(dbPrpTmain.getSumAmount())){
			specialPenatesProposalDto.setSumInsured(Double.parseDouble(dbPrpTmain.getSumAmount()));
		}
		if(dbPrpTmain.getSumPremium() != null && !("").equals(dbPrpTmain.getSumPremium())){
			specialPenatesProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpTmain.getSumPremium()));
		} 
		specialPenatesProposalDto.setJudicialAdminister(dbPrpTmain.getJudicalScope());
		// Only scope "1" gets a label. Other values keep just the raw code.
		if("1".equals(dbPrpTmain.getJudicalScope())){
			specialPenatesProposalDto.setJudicialAdministerCN("中华人民共和国管辖(港澳台除外)");
		}
		specialPenatesProposalDto.setDisputeResolve(dbPrpTmain.getArgueSolution());
		// "1" and "2" map to litigation and arbitration labels. Any other value leaves
		// DisputeResolveCN unset.
		if("1".equals(dbPrpTmain.getArgueSolution())){
			specialPenatesProposalDto.setDisputeResolveCN("诉讼");
		}else if("2".equals(dbPrpTmain.getArgueSolution())){
			specialPenatesProposalDto.setDisputeResolveCN("仲裁");
		}
		specialPenatesProposalDto.setOperator(dbPrpTmain.getOperatorCode());
		if(dbPrpTmain.getInputDate() != null && !("").equals(dbPrpTmain.getInputDate())){
			specialPenatesProposalDto.setOperateDate(sdf.parse(dbPrpTmain.getInputDate() + " 00:00:00"));
		}
		if(dbPrpTmain.getUpdateDate() != null && !("").equals(dbPrpTmain.getUpdateDate())){
			specialPenatesProposalDto.setLastChangeDate(sdf.parse(dbPrpTmain.getUpdateDate() + " 00:00:00"));
		}
		specialPenatesProposalDto.setLastChangePeople(dbPrpTmain.getUpdaterCode());
		specialPenatesProposalDto.setDescribe(dbPrpTmain.getRemark());
		specialPenatesProposalDto.setUniteInsuredFlag(dbPrpTmain.getCoinsFlag());
		// equals is called on the flag itself, so a null coinsurance flag throws
		// NullPointerException here. Values outside "0" to "4" leave the label unset.
		if(dbPrpTmain.getCoinsFlag().equals("0")){
			specialPenatesProposalDto.setUniteInsuredFlagCN("非联/共保");
		}else if(dbPrpTmain.getCoinsFlag().equals("1")){
			specialPenatesProposalDto.setUniteInsuredFlagCN("主共保");
		}else if(dbPrpTmain.getCoinsFlag().equals("2")){
			specialPenatesProposalDto.setUniteInsuredFlagCN("从共保");
		}else if(dbPrpTmain.getCoinsFlag().equals("3")){
			specialPenatesProposalDto.setUniteInsuredFlagCN("主联保");
		}else if(dbPrpTmain.getCoinsFlag().equals("4")){
			specialPenatesProposalDto.setUniteInsuredFlagCN("从联保");
		}
		// The Org fields describe the caller's company (strDLComCode), and its level comes from
		// the company record loaded next. The proposal's own com code goes to the Dept fields
		// below.
		specialPenatesProposalDto.setOrgCode(strDLComCode);
		specialPenatesProposalDto.setOrgCN(blPrpDcompany.translateCode(strDLComCode, true));
		dbPrpDcompany.getInfo(strDLComCode);
		specialPenatesProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
		// Start and end dates are parsed with no empty check, so both must be present on the
		// record. An end date of "2020-12-31" plus " 24:00:00" rolls over to 2021-01-01 00:00.
		specialPenatesProposalDto.setInsuranceStartDate(sdf.parse(dbPrpTmain.getStartDate() + " 00:00:00"));
		specialPenatesProposalDto.setInsuranceEndDate(sdf.parse(dbPrpTmain.getEndDate() + " 24:00:00"));
		strComCode = dbPrpTmain.getComCode();
		specialPenatesProposalDto.setDeptCode(strComCode);
		specialPenatesProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));
		
		// Each helper gets the proposal number, and some also get the risk code, so the nested
		// objects come from the same proposal that was loaded above.
		applicantDto = iLogSpecialPenatesTParPre.dealApplicant(strRiskCode,strProposalNo);
		specialPenatesProposalDto.setApplicantOBJ(applicantDto);
		insuredDto = iLogSpecialPenatesTParPre.dealInsured(strProposalNo);
		specialPenatesProposalDto.setInsuredOBJ(insuredDto);
		listInsureAssetsAddress = iLogSpecialPenatesTParPre.dealInsureAssetsAddress(strProposalNo);
		specialPenatesProposalDto.setInsureAssetsAddressOBJLIST(listInsureAssetsAddress);
		listPlans = iLogSpecialPenatesTParPre.dealPlans(strProposalNo,strRiskCode);
		specialPenatesProposalDto.setPlansOBJLIST(listPlans);
		listImageInformation = iLogSpecialPenatesGParPre.dealImageInformation(strProposalNo);
		specialPenatesProposalDto.setImageInformationOBJLIST(listImageInformation);
		currencyTypeDto = iLogSpecialPenatesTParPre.dealCurrencyType(strProposalNo);
		specialPenatesProposalDto.setCurrencyTypeOBJ(currencyTypeDto);
		// The pay-times value from the main record is passed so the helper can build the charge
		// schedule to match it.
		listChargeScheduleEOForService = iLogSpecialPenatesTParPre.dealChargeScheduleEOForService(strProposalNo,dbPrpTmain.getPayTimes());
		specialPenatesProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
		listSpecialConvention = iLogSpecialPenatesTParPre.dealSpecialConvention(strRiskCode,strProposalNo);
		specialPenatesProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);
		outlayDto = iLogSpecialPenatesTParPre.dealOutlay(strProposalNo,strRiskCode);
		specialPenatesProposalDto.setOutlayOBJ(outlayDto);
		// An empty endorsement type is passed because the proposal path always uses certificate
		// type "T" in the page-code lookup, which ignores endorsement type.
		specialPenatesRequestDto = dealSpecialPenatesRequest(strCertiType,strClassCode,strRiskCode,strProposalNo,"");
		specialPenatesProposalDto.setSpecialPenatesRequestOBJ(specialPenatesRequestDto);
		
		// Underwriter code and authority are set only when a user code is supplied. The user DTO
		// is then dereferenced directly, so the lookup must find that user.
		if(strUserCode != null && !("").equals(strUserCode)){
			specialPenatesProposalDto.setUnderWritingCode(strUserCode);
			PrpDuserDto prpDuserDto =  bLPrpDuserFacade.findByPrimaryKey(strUserCode);
			specialPenatesProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());
		}
		return specialPenatesProposalDto;
	}
	/**
	 * 处理发送字段
	 * @param strCertiType
	 * @param strClassCode
	 * @param strRiskCode
	 * @param strBusinessNo
	 * @param strEndorType
	 * @return
	 * @throws Exception 
	 */
	private SpecialPenatesRequestDTO dealSpecialPenatesRequest(String strCertiType, String strClassCode, String strRiskCode, String strBusinessNo, String strEndorType) throws Exception{
		// Builds the request envelope: a message id, a timestamp rounded to whole seconds, fixed
		// origin and system ids, and a page code. The page code comes from the web-source table,
		// or a fixed default when nothing valid is found there.
		SpecialPenatesRequestDTO specialPenatesRequestDto = new SpecialPenatesRequestDTO();
		BLPrpWebSource blPrpWebSource = new BLPrpWebSource();
		String strPrpWebSourceCon = "";
		String strPageCode = "";
		
		// The business number (proposal or endorsement number) is reused as the message id, so two
		// requests built for the same number carry the same id.
		specialPenatesRequestDto.setMessageId(strBusinessNo);
		// Formatting then parsing drops the milliseconds from the current time. The round trip
		// uses a 24-hour pattern so afternoon hours are kept.
		SimpleDateFormat sdfRequest = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		specialPenatesRequestDto.setReqeustDate(sdfRequest.parse(sdfRequest.format(new Date())));
		// Origin and system ids are fixed strings and are the same for every request.
		specialPenatesRequestDto.setRequestOrigin("SPEO01");
		specialPenatesRequestDto.setSystemId("VEST01");
		// "T" lookups filter on risk code and "E" lookups on endorsement type, and both require
		// VALIDSTATUS '1'. For any other certificate type the condition stays empty and is passed
		// to findPageCode unchanged.
		if("T".equals(strCertiType)){
			strPrpWebSourceCon = " CLASSCODE = '" + sqlLiteral(strClassCode) + "' AND RISKCODE = '" + sqlLiteral(strRiskCode) + "' AND CERTITYPE = '" + sqlLiteral(strCertiType) + "' AND VALIDSTATUS = '1'";
		}else if("E".equals(strCertiType)){
			strPrpWebSourceCon = " CLASSCODE = '" + sqlLiteral(strClassCode) + "' AND ENDORTYPE = '" + sqlLiteral(strEndorType) + "' AND CERTITYPE = '" + sqlLiteral(strCertiType) + "' AND VALIDSTATUS = '1'";
		}
		strPageCode = blPrpWebSource.findPageCode(strPrpWebSourceCon);
		// The default page code is used when no page code comes back, or an empty one does, for
		// example when no valid web-source row matches the class and risk.
		if(strPageCode != null && !("").equals(strPageCode)){
			specialPenatesRequestDto.setPageCode(strPageCode);
		}else{
			specialPenatesRequestDto.setPageCode("SPPN04");
		}
		return specialPenatesRequestDto;
	}
	
	/**
	 * 处理保单结构特殊赔付保单
	 * @param strCertiType
	 * @param strEndorType
	 * @param strEndorseNo
	 * @param strDLComCode
	 * @param strUserCode
	 * @return
	 * @throws Exception 
	 */
	public SpecialPenatesProposalDTO preEParameter(String strCertiType, String strEndorType, String strEndorseNo, String strDLComCode, String strUserCode) throws Exception{
		// Resolves the endorsement to its policy, then fills the DTO from the CP-side records in
		// the same order as the proposal path, without the group lookup. It adds correction fields
		// from the endorsement header, joined endorsement text, premium figures and the commission
		// total. Helpers are called with "end", a CorrectProposalDTO built from C-side records is
		// nested, and repeal plans are added only for endorsement type "21".
		SpecialPenatesProposalDTO specialPenatesProposalDto = new SpecialPenatesProposalDTO(); 
		DBPrpPhead dbPrpPhead = new DBPrpPhead();
		DBPrpPmain dbPrpPmain = new DBPrpPmain();
		DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
		DBPrpCPrenewal dbPrpCPrenewal = new DBPrpCPrenewal();
		BLPrpCPmainLoan blPrpCPmainLoan = new BLPrpCPmainLoan();
		BLPrpCPitemHouse blPrpCPitemHouse = new BLPrpCPitemHouse();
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
		
		double douPremiumB = 0.0;
		double douPremiumE = 0.0;
		double douDisRate = 0.0;
		double douDisValue = 0.0;
		double douDisFee = 0.0;
		
		String strPrpPtextCon = "";
		String strPrpDagentCon = "";
		String strPrpMainLoanCon = "";
		String strPrpItemHouseCon = "";
		String strPrpCommissionCon = "";
		
		// The header must load first because its policy number keys the CP main and renewal loads.
		// The endorsement number keys the P main load.
		dbPrpPhead.getInfo(strEndorseNo);
		strPolicyNo = dbPrpPhead.getPolicyNo();
		dbPrpCPmain.getInfo(strPolicyNo);
		// This P main record is read only for its sum premium, used below as douPremiumB.
		dbPrpPmain.getInfo(strEndorseNo);
		dbPrpCPrenewal.getInfo(strPolicyNo);
		
		strClassCode = dbPrpCPmain.getClassCode();
		specialPenatesProposalDto.setInsuranceClass(strClassCode);
		specialPenatesProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
		strRiskCode = dbPrpCPmain.getRiskCode();
		specialPenatesProposalDto.setInsuranceType(strRiskCode);
		specialPenatesProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
		// Unlike the proposal path, PolicyCode is filled and ProposalCode, WX channel and online
		// flag are left unset.
		specialPenatesProposalDto.setPolicyCode(strPolicyNo);
		specialPenatesProposalDto.setAgreementCode(dbPrpCPmain.getContractNo());
		strBusinessType = dbPrpCPmain.getBusinessType();
		specialPenatesProposalDto.setBusinessType(strBusinessType);
		specialPenatesProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true));
		strBusinessType1 = dbPrpCPmain.getBusinessType1();
		specialPenatesProposalDto.setPolicyType(strBusinessType1);
		specialPenatesProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true));
		// Renewal status is checked by policy number against the CP renewal table. The old policy
		// number comes from the record loaded by policy number above.
		if(dbPrpCPrenewal.getCount(" POLICYNO = '" + sqlLiteral(strPolicyNo) + "' ") > 0){
			specialPenatesProposalDto.setRenewalFlag("续保");
			specialPenatesProposalDto.setRenewalProposalCode(dbPrpCPrenewal.getOldPolicyNo());
		}else{
			specialPenatesProposalDto.setRenewalFlag("非续保");
		}
		// The group number is copied raw, but no group record is looked up here, so GroupType and
		// GroupName stay unset on this path.
		specialPenatesProposalDto.setGroupTreatyCode(dbPrpCPmain.getGroupNo());
		strComCode = dbPrpCPmain.getComCode();
		specialPenatesProposalDto.setOrganization(strComCode);
		specialPenatesProposalDto.setSalesman(dbPrpCPmain.getHandler1Code());
		strBusinessNature = dbPrpCPmain.getBusinessNature();
		specialPenatesProposalDto.setBusinessNature(strBusinessNature);
		specialPenatesProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true));
		specialPenatesProposalDto.setAgencyman(dbPrpCPmain.getAgentCode());
		specialPenatesProposalDto.setAgencyDealCode(dbPrpCPmain.getAgreementNo());
		specialPenatesProposalDto.setAttributeC(dbPrpCPmain.getGroupFlag());
		specialPenatesProposalDto.setRealityOperatorCode(dbPrpCPmain.getHandlerCode());
		
		// The agent and agreement windows follow the same rules as the proposal path, including
		// skipping dates stored as the text "null".
		if(dbPrpCPmain.getAgentCode() != null && !("").equals(dbPrpCPmain.getAgentCode())){
			strPrpDagentCon = " AGENTCODE = '" + sqlLiteral(dbPrpCPmain.getAgentCode()) + "'";
			blPrpDagent.query(strPrpDagentCon);
			if(blPrpDagent.getSize() > 0){
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);
				if(prpDagentSchema.getCreStartDate() != null && !("").equals(prpDagentSchema.getCreStartDate()) && !("null").equals(prpDagentSchema.getCreStartDate())){
					specialPenatesProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() + " 00:00:00"));
				}
				if(prpDagentSchema.getCreEndDate() != null && !("").equals(prpDagentSchema.getCreEndDate()) && !("null").equals(prpDagentSchema.getCreEndDate())){
					specialPenatesProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() + " 00:00:00"));
				}
			}
		}
		if(dbPrpCPmain.getAgreementNo() != null && !("").equals(dbPrpCPmain.getAgreementNo())){
			PrpDagreementDto prpDagreementDto= new PrpDagreementDto();
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCPmain.getAgreementNo());
			if(prpDagreementDto.getStartDate() != null && !("").equals(prpDagreementDto.getStartDate())){
				specialPenatesProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() + " 00:00:00"));
			}
			if(prpDagreementDto.getEndDate() != null && !("").equals(prpDagreementDto.getEndDate())){
				specialPenatesProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00"));
			}
		}
		if(dbPrpCPmain.getOperateDate() != null && !("").equals(dbPrpCPmain.getOperateDate())){
			specialPenatesProposalDto.setProposalDate(sdf.parse(dbPrpCPmain.getOperateDate() + " 00:00:00"));
		}
		if(dbPrpCPmain.getSignDate() != null && !("").equals(dbPrpCPmain.getSignDate())){
			specialPenatesProposalDto.setCreateproposalDate(sdf.parse(dbPrpCPmain.getSignDate() + " 00:00:00"));
		}
		// Loan and house-item queries use the policy number against the CP tables. As before, only
		// the first loan row and item number 1 are read.
		strPrpMainLoanCon = " POLICYNO = '" + sqlLiteral(strPolicyNo) + "' ";
		blPrpCPmainLoan.query(strPrpMainLoanCon);
		if(blPrpCPmainLoan.getSize() > 0){
			PrpCPmainLoanSchema prpCPmainLoanSchema = new PrpCPmainLoanSchema();
			prpCPmainLoanSchema = blPrpCPmainLoan.getArr(0);
			specialPenatesProposalDto.setLoanBankCode(prpCPmainLoanSchema.getLoanBankCode());
			specialPenatesProposalDto.setLoanBankCodeCN(prpCPmainLoanSchema.getLoanBankName());
			if(prpCPmainLoanSchema.getLoanAmount() != null && !("").equals(prpCPmainLoanSchema.getLoanAmount())){
				specialPenatesProposalDto.setLoanMoney(Double.parseDouble(prpCPmainLoanSchema.getLoanAmount()));
			}
			if(prpCPmainLoanSchema.getLoanYear() != null && !("").equals(prpCPmainLoanSchema.getLoanYear())){
				specialPenatesProposalDto.setInsuranceDate((int)Double.parseDouble(prpCPmainLoanSchema.getLoanYear()));
			}
			specialPenatesProposalDto.setInsuranceHouseProperty(prpCPmainLoanSchema.getLoanUsage());
			if("0".equals(prpCPmainLoanSchema.getLoanUsage())){
				specialPenatesProposalDto.setInsuranceHousePropertyCN("住房");
			}else if("1".equals(prpCPmainLoanSchema.getLoanUsage())){
				specialPenatesProposalDto.setInsuranceHousePropertyCN("商住房");
			}
			specialPenatesProposalDto.setPurchaseContractCode(prpCPmainLoanSchema.getMortgageNo());
		}
		strPrpItemHouseCon = " POLICYNO = '" + sqlLiteral(strPolicyNo) + "' AND  ITEMNO = 1";
		blPrpCPitemHouse.query(strPrpItemHouseCon);
		if(blPrpCPitemHouse.getSize() > 0){
			PrpCPitemHouseSchema prpCPitemHouseSchema = new PrpCPitemHouseSchema();
			prpCPitemHouseSchema = blPrpCPitemHouse.getArr(0);
			specialPenatesProposalDto.setHouseStructure(prpCPitemHouseSchema.getStructure());
			specialPenatesProposalDto.setHouseStructureCN(blPrpDcode.translateCode("StructureType", prpCPitemHouseSchema.getStructure(), true));
			if(prpCPitemHouseSchema.getBuildArea() != null && !("").equals(prpCPitemHouseSchema.getBuildArea())){
				specialPenatesProposalDto.setBuildArea(Double.parseDouble(prpCPitemHouseSchema.getBuildArea()));
			}
			if(prpCPitemHouseSchema.getSumValue() != null && !("").equals(prpCPitemHouseSchema.getSumValue())){
				specialPenatesProposalDto.setPurchaseContractMoney(Double.parseDouble(prpCPitemHouseSchema.getSumValue()));
			}
		}
		if(dbPrpCPmain.getSumAmount() != null && !("").equals(dbPrpCPmain.getSumAmount())){
			specialPenatesProposalDto.setSumInsured(Double.parseDouble(dbPrpCPmain.getSumAmount()));
		}
		if(dbPrpCPmain.getSumPremium() != null && !("").equals(dbPrpCPmain.getSumPremium())){
			specialPenatesProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCPmain.getSumPremium()));
		} 
		specialPenatesProposalDto.setJudicialAdminister(dbPrpCPmain.getJudicalScope());
		if("1".equals(dbPrpCPmain.getJudicalScope())){
			specialPenatesProposalDto.setJudicialAdministerCN("中华人民共和国管辖(港澳台除外)");
		}
		specialPenatesProposalDto.setDisputeResolve(dbPrpCPmain.getArgueSolution());
		if("1".equals(dbPrpCPmain.getArgueSolution())){
			specialPenatesProposalDto.setDisputeResolveCN("诉讼");
		}else if("2".equals(dbPrpCPmain.getArgueSolution())){
			specialPenatesProposalDto.setDisputeResolveCN("仲裁");
		}
		specialPenatesProposalDto.setOperator(dbPrpCPmain.getOperatorCode());
		if(dbPrpCPmain.getInputDate() != null && !("").equals(dbPrpCPmain.getInputDate())){
			specialPenatesProposalDto.setOperateDate(sdf.parse(dbPrpCPmain.getInputDate() + " 00:00:00"));
		}
		if(dbPrpCPmain.getUpdateDate() != null && !("").equals(dbPrpCPmain.getUpdateDate())){
			specialPenatesProposalDto.setLastChangeDate(sdf.parse(dbPrpCPmain.getUpdateDate() + " 00:00:00"));
		}
		specialPenatesProposalDto.setLastChangePeople(dbPrpCPmain.getUpdaterCode());
		specialPenatesProposalDto.setDescribe(dbPrpCPmain.getRemark());
		specialPenatesProposalDto.setUniteInsuredFlag(dbPrpCPmain.getCoinsFlag());
		if(dbPrpCPmain.getCoinsFlag().equals("0")){
			specialPenatesProposalDto.setUniteInsuredFlagCN("非联/共保");
		}else if(dbPrpCPmain.getCoinsFlag().equals("1")){
			specialPenatesProposalDto.setUniteInsuredFlagCN("主共保");
		}else if(dbPrpCPmain.getCoinsFlag().equals("2")){
			specialPenatesProposalDto.setUniteInsuredFlagCN("从共保");
		}else if(dbPrpCPmain.getCoinsFlag().equals("3")){
			specialPenatesProposalDto.setUniteInsuredFlagCN("主联保");
		}else if(dbPrpCPmain.getCoinsFlag().equals("4")){
			specialPenatesProposalDto.setUniteInsuredFlagCN("从联保");
		}
		specialPenatesProposalDto.setOrgCode(strDLComCode);
		specialPenatesProposalDto.setOrgCN(blPrpDcompany.translateCode(strDLComCode, true));
		dbPrpDcompany.getInfo(strDLComCode);
		specialPenatesProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
		// The start and end dates come from the CP main record and have no empty check, so the
		// policy must carry both.
		specialPenatesProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCPmain.getStartDate() + " 00:00:00"));
		specialPenatesProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCPmain.getEndDate() + " 24:00:00"));
		strComCode = dbPrpCPmain.getComCode();
		specialPenatesProposalDto.setDeptCode(strComCode);
		specialPenatesProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));
		// The correction department is the endorsement header's com code, which can differ from
		// the policy's com code stored in DeptCode just above.
		specialPenatesProposalDto.setCorrectDeptCode(dbPrpPhead.getComCode());
		specialPenatesProposalDto.setCorrectDeptName(blPrpDcompany.translateCode(dbPrpPhead.getComCode(), true));
		if(dbPrpPhead.getEndorDate() != null && !("").equals(dbPrpPhead.getEndorDate())){
			specialPenatesProposalDto.setCorrectDate(sdf.parse(dbPrpPhead.getEndorDate() + " 00:00:00"));
		}
		specialPenatesProposalDto.setCorrectMan(dbPrpPhead.getAppliName());
		if(dbPrpPhead.getValidDate() != null && !("").equals(dbPrpPhead.getValidDate())){
			specialPenatesProposalDto.setCorrectEffectiveDate(sdf.parse(dbPrpPhead.getValidDate() + " 00:00:00"));
		}
		// A null endorsement type becomes an empty string, so CorrectWay is never null.
		strEndorseType = dbPrpPhead.getEndorseType() == null ? "" : dbPrpPhead.getEndorseType();
		specialPenatesProposalDto.setCorrectWay(strEndorseType);
		specialPenatesProposalDto.setCorrectReason(dbPrpPhead.getEndorseMessage());
		
		// Text lines are read in LINENO order and joined with no separator, so a line break
		// between stored rows is not added back. With no rows CorrectText is an empty string.
		strPrpPtextCon = " ENDORSENO = '" + sqlLiteral(strEndorseNo) + "' AND POLICYNO = '" + sqlLiteral(strPolicyNo) + "' ORDER BY LINENO";
		blPrpPtext.query(strPrpPtextCon);
		String strCorrectText = "";
		for(int i=0;i<blPrpPtext.getSize();i++){
			strCorrectText += blPrpPtext.getArr(i).getEndorseText();
		}
		specialPenatesProposalDto.setCorrectText(strCorrectText);
		specialPenatesProposalDto.setCorrectCode(strEndorseNo);
		specialPenatesProposalDto.setCorrectManagerCode(dbPrpPhead.getHandlerCode());
		specialPenatesProposalDto.setCorrectOperatorCode(dbPrpPhead.getOperatorCode());
		// Only flags "0" and "2" get a label. Any other underwrite flag leaves ExamineFlag unset.
		if("0".equals(dbPrpPhead.getUnderWriteFlag())){
			specialPenatesProposalDto.setExamineFlag("初始值");
		}else if("2".equals(dbPrpPhead.getUnderWriteFlag())){
			specialPenatesProposalDto.setExamineFlag("不通过");
		}
		
		// The special correction type is set, through the "EndorType" code table, only for the
		// four listed header endorsement types.
		if("21".equals(dbPrpPhead.getEndorType()) || "03".equals(dbPrpPhead.getEndorType()) || "19".equals(dbPrpPhead.getEndorType()) || "14".equals(dbPrpPhead.getEndorType())){
			specialPenatesProposalDto.setSpecialCorrectType(blPrpDcode.translateCode("EndorType", dbPrpPhead.getEndorType(), true));
		}
		
		// Both premiums are parsed without guards, so an empty or null sum premium on either
		// record throws here.
		douPremiumB = Double.parseDouble(dbPrpPmain.getSumPremium());
		douPremiumE = Double.parseDouble(dbPrpCPmain.getSumPremium());
		specialPenatesProposalDto.setExpirePremium(douPremiumE);
		// NotExpirePremium is the CP premium minus the endorsement's P premium. For example 1200.0
		// and 1000.0 give 200.0, and a P premium larger than the CP one gives a negative value.
		specialPenatesProposalDto.setNotExpirePremium(douPremiumE-douPremiumB);
		specialPenatesProposalDto.setCorrectPrintCode(dbPrpPhead.getPrintNo());
		// When the discount rate is empty, douDisRate stays 0.0, so the procedure amount computed
		// next comes out as 0.0.
		if(dbPrpCPmain.getDisRate() != null && !("").equals(dbPrpCPmain.getDisRate())){
			douDisRate = Double.parseDouble(dbPrpCPmain.getDisRate());
			specialPenatesProposalDto.setProcedureRatio(douDisRate);
		}
		if(dbPrpCPmain.getSumPremium() != null && !("").equals(dbPrpCPmain.getSumPremium())){
			// The rate is treated as a percentage: premium 1200 at rate 15 gives 1200*15/100 =
			// 180.0. df then rounds the result to two decimals before it is stored.
			douDisValue = (Double.parseDouble(dbPrpCPmain.getSumPremium())*douDisRate)/100;
			specialPenatesProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue)));
		}
		// Commission rows are matched on the endorsement number. Fees from every row are summed,
		// empty fees are skipped, and with no rows the total stays 0.0.
		strPrpCommissionCon = " CERTINO = '" + sqlLiteral(strEndorseNo) + "' ";
		blPrpCommission.query(strPrpCommissionCon);
		for(int i=0;i<blPrpCommission.getSize();i++){
			PrpCommissionSchema prpCommissionSchema = new PrpCommissionSchema();
			prpCommissionSchema = blPrpCommission.getArr(i);
			if(prpCommissionSchema.getDisFee() != null && !("").equals(prpCommissionSchema.getDisFee())){
				douDisFee = douDisFee + Double.parseDouble(prpCommissionSchema.getDisFee());
			}
		}
		specialPenatesProposalDto.setProcedureChange(douDisFee);
		// AttributeB gets the caller's endorsement type parameter, not the type read from the
		// header.
		specialPenatesProposalDto.setAttributeB(strEndorType);
		
		ILogSpecialPenatesEParPre iLogSpecialPenatesEParPre = new ILogSpecialPenatesEParPre();
		ILogSpecialPenatesGParPre iLogSpecialPenatesGParPre = new ILogSpecialPenatesGParPre();
		
		ApplicantDTO applicantDto = new ApplicantDTO();
		// Every E-helper call here passes "end" and is keyed by policy number. The nested
		// correction object repeats these calls with "before".
		applicantDto = iLogSpecialPenatesEParPre.dealEApplicant(strRiskCode, strPolicyNo, "end");
		specialPenatesProposalDto.setApplicantOBJ(applicantDto);
		InsuredDTO insuredDto = new InsuredDTO();
		insuredDto = iLogSpecialPenatesEParPre.dealEInsured(strPolicyNo, "end");
		specialPenatesProposalDto.setInsuredOBJ(insuredDto);
		List<InsureAssetsAddressDTO> listInsureAssetsAddress = new ArrayList<InsureAssetsAddressDTO>();
		listInsureAssetsAddress = iLogSpecialPenatesEParPre.dealEInsureAssetsAddress(strPolicyNo, "end");
		specialPenatesProposalDto.setInsureAssetsAddressOBJLIST(listInsureAssetsAddress);
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		listPlans = iLogSpecialPenatesEParPre.dealEPlans(strPolicyNo, strRiskCode, "end");
		specialPenatesProposalDto.setPlansOBJLIST(listPlans);
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		// The image list is looked up by policy number here, where the proposal path uses the
		// proposal number.
		listImageInformation = iLogSpecialPenatesGParPre.dealImageInformation(strPolicyNo);
		specialPenatesProposalDto.setImageInformationOBJLIST(listImageInformation);
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		currencyTypeDto = iLogSpecialPenatesEParPre.dealECurrencyType(strPolicyNo,"end");
		specialPenatesProposalDto.setCurrencyTypeOBJ(currencyTypeDto);
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		// Pay times come from the CP main record, so the charge schedule matches the figures
		// loaded in this method.
		listChargeScheduleEOForService = iLogSpecialPenatesEParPre.dealEChargeScheduleEOForService(strPolicyNo,dbPrpCPmain.getPayTimes(),"end");
		specialPenatesProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
		listSpecialConvention = iLogSpecialPenatesEParPre.dealESpecialConvention(strRiskCode,strPolicyNo,"end");
		specialPenatesProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);
		OutlayDTO outlayDto = new OutlayDTO();
		outlayDto = iLogSpecialPenatesEParPre.dealEOutlay(strPolicyNo,strRiskCode,"end");
		specialPenatesProposalDto.setOutlayOBJ(outlayDto);
		// The nested correction object loads its own records and helpers, so none of the DTO
		// fields set above are shared with it.
		CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
		correctProposalDto = dealECorrectProposal(strCertiType,strPolicyNo,strEndorType,strEndorseNo,strDLComCode);
		specialPenatesProposalDto.setCorrectProposalOBJ(correctProposalDto);
		// Repeal plans are added only when the caller's endorsement type is "21", and they are
		// keyed by both policy and endorsement number.
		if("21".equals(strEndorType)){
			List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
			listRepealPlans = iLogSpecialPenatesEParPre.dealERepealPlans(strPolicyNo,strEndorseNo,"end");
			specialPenatesProposalDto.setRepealPlansOBJLIST(listRepealPlans);
		}
		SpecialPenatesRequestDTO specialPenatesRequestDto = new SpecialPenatesRequestDTO();
		// The request envelope uses certificate type and endorsement type for the page-code
		// lookup, and the endorsement number as message id.
		specialPenatesRequestDto = dealSpecialPenatesRequest(strCertiType,strClassCode,strRiskCode,strEndorseNo,strEndorType);
		specialPenatesProposalDto.setSpecialPenatesRequestOBJ(specialPenatesRequestDto);
		
		// The underwriter is handled as on the proposal path: it is set only when a user code is
		// given, and that user must exist.
		if(strUserCode != null && !("").equals(strUserCode)){
			specialPenatesProposalDto.setUnderWritingCode(strUserCode);
			PrpDuserDto prpDuserDto =  bLPrpDuserFacade.findByPrimaryKey(strUserCode);
			specialPenatesProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());
		}
		return specialPenatesProposalDto;
	}
	
	/**
	 * Builds the correction object from the C-side main, renewal, loan and house-item records for
	 * the policy. The field rules and code labels mirror preEParameter, but it skips the header,
	 * text, premium-difference and commission fields. Helpers are called with "before", and this
	 * object also gets its own request envelope.
	 */
	private CorrectProposalDTO dealECorrectProposal(String strCertiType, String strPolicyNo, String strEndorType, String strEndorseNo, String strDLComCode) throws Exception{
		CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		DBPrpCrenewal dbPrpCrenewal = new DBPrpCrenewal();
		BLPrpCmainLoan blPrpCmainLoan = new BLPrpCmainLoan();
		BLPrpCitemHouse blPrpCitemHouse = new BLPrpCitemHouse();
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
		
		double douPremiumB = 0.0;
		double douPremiumE = 0.0;
		double douDisRate = 0.0;
		double douDisValue = 0.0;
		double douDisFee = 0.0;
		
		String strPrpPtextCon = "";
		String strPrpDagentCon = "";
		String strPrpMainLoanCon = "";
		String strPrpItemHouseCon = "";
		String strPrpCommissionCon = "";
		
		// Both loads use the policy number passed in by preEParameter. Every getter below reads
		// these C-side records, not the CP-side ones.
		dbPrpCmain.getInfo(strPolicyNo);
		dbPrpCrenewal.getInfo(strPolicyNo);
		
		strClassCode = dbPrpCmain.getClassCode();
		correctProposalDto.setInsuranceClass(strClassCode);
		correctProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
		strRiskCode = dbPrpCmain.getRiskCode();
		correctProposalDto.setInsuranceType(strRiskCode);
		correctProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
		correctProposalDto.setPolicyCode(strPolicyNo);
		correctProposalDto.setAgreementCode(dbPrpCmain.getContractNo());
		strBusinessType = dbPrpCmain.getBusinessType();
		correctProposalDto.setBusinessType(strBusinessType);
		correctProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true));
		strBusinessType1 = dbPrpCmain.getBusinessType1();
		correctProposalDto.setPolicyType(strBusinessType1);
		correctProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true));
		// Renewal status is decided by a count on the C renewal table. The old policy number is
		// read only when at least one row matches.
		if(dbPrpCrenewal.getCount(" POLICYNO = '" + sqlLiteral(strPolicyNo) + "' ") > 0){
			correctProposalDto.setRenewalFlag("续保");
			correctProposalDto.setRenewalProposalCode(dbPrpCrenewal.getOldPolicyNo());
		}else{
			correctProposalDto.setRenewalFlag("非续保");
		}
		// As on the endorsement path, the group number is copied without loading a group record.
		correctProposalDto.setGroupTreatyCode(dbPrpCmain.getGroupNo());
		strComCode = dbPrpCmain.getComCode();
		correctProposalDto.setOrganization(strComCode);
		correctProposalDto.setSalesman(dbPrpCmain.getHandler1Code());
		strBusinessNature = dbPrpCmain.getBusinessNature();
		correctProposalDto.setBusinessNature(strBusinessNature);
		correctProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true));
		correctProposalDto.setAgencyman(dbPrpCmain.getAgentCode());
		correctProposalDto.setAgencyDealCode(dbPrpCmain.getAgreementNo());
		correctProposalDto.setAttributeC(dbPrpCmain.getGroupFlag());
		correctProposalDto.setRealityOperatorCode(dbPrpCmain.getHandlerCode());
		
		// The agent lookup uses the C main record's agent code. The first agent row and the same
		// "null"-text check apply.
		if(dbPrpCmain.getAgentCode() != null && !("").equals(dbPrpCmain.getAgentCode())){
			strPrpDagentCon = " AGENTCODE = '" + sqlLiteral(dbPrpCmain.getAgentCode()) + "'";
			blPrpDagent.query(strPrpDagentCon);
			if(blPrpDagent.getSize() > 0){
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);
				if(prpDagentSchema.getCreStartDate() != null && !("").equals(prpDagentSchema.getCreStartDate()) && !("null").equals(prpDagentSchema.getCreStartDate())){
					correctProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() + " 00:00:00"));
				}
				if(prpDagentSchema.getCreEndDate() != null && !("").equals(prpDagentSchema.getCreEndDate()) && !("null").equals(prpDagentSchema.getCreEndDate())){
					correctProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() + " 00:00:00"));
				}
			}
		}
		// The agreement lookup result is dereferenced directly, so a non-empty agreement number
		// needs a matching agreement.
		if(dbPrpCmain.getAgreementNo() != null && !("").equals(dbPrpCmain.getAgreementNo())){
			PrpDagreementDto prpDagreementDto= new PrpDagreementDto();
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCmain.getAgreementNo());
			if(prpDagreementDto.getStartDate() != null && !("").equals(prpDagreementDto.getStartDate())){
				correctProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() + " 00:00:00"));
			}
			if(prpDagreementDto.getEndDate() != null && !("").equals(prpDagreementDto.getEndDate())){
				correctProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00"));
			}
		}
		if(dbPrpCmain.getOperateDate() != null && !("").equals(dbPrpCmain.getOperateDate())){
			correctProposalDto.setProposalDate(sdf.parse(dbPrpCmain.getOperateDate() + " 00:00:00"));
		}
		if(dbPrpCmain.getSignDate() != null && !("").equals(dbPrpCmain.getSignDate())){
			correctProposalDto.setCreateproposalDate(sdf.parse(dbPrpCmain.getSignDate() + " 00:00:00"));
		}
		// Loan and first-item house data come from the C loan and house tables, keyed by policy
		// number.
		strPrpMainLoanCon = " POLICYNO = '" + sqlLiteral(strPolicyNo) + "' ";
		blPrpCmainLoan.query(strPrpMainLoanCon);
		if(blPrpCmainLoan.getSize() > 0){
			PrpCmainLoanSchema prpCmainLoanSchema = new PrpCmainLoanSchema();
			prpCmainLoanSchema = blPrpCmainLoan.getArr(0);
			correctProposalDto.setLoanBankCode(prpCmainLoanSchema.getLoanBankCode());
			correctProposalDto.setLoanBankCodeCN(prpCmainLoanSchema.getLoanBankName());
			if(prpCmainLoanSchema.getLoanAmount() != null && !("").equals(prpCmainLoanSchema.getLoanAmount())){
				correctProposalDto.setLoanMoney(Double.parseDouble(prpCmainLoanSchema.getLoanAmount()));
			}
			if(prpCmainLoanSchema.getLoanYear() != null && !("").equals(prpCmainLoanSchema.getLoanYear())){
				// As on the other paths, a fractional loan year is truncated, so "10.9" becomes
				// 10.
				correctProposalDto.setInsuranceDate((int)Double.parseDouble(prpCmainLoanSchema.getLoanYear()));
			}
			correctProposalDto.setInsuranceHouseProperty(prpCmainLoanSchema.getLoanUsage());
			if("0".equals(prpCmainLoanSchema.getLoanUsage())){
				correctProposalDto.setInsuranceHousePropertyCN("住房");
			}else if("1".equals(prpCmainLoanSchema.getLoanUsage())){
				correctProposalDto.setInsuranceHousePropertyCN("商住房");
			}
			correctProposalDto.setPurchaseContractCode(prpCmainLoanSchema.getMortgageNo());
		}
		strPrpItemHouseCon = " POLICYNO = '" + sqlLiteral(strPolicyNo) + "' AND  ITEMNO = 1";
		blPrpCitemHouse.query(strPrpItemHouseCon);
		if(blPrpCitemHouse.getSize() > 0){
			PrpCitemHouseSchema prpCitemHouseSchema = new PrpCitemHouseSchema();
			prpCitemHouseSchema = blPrpCitemHouse.getArr(0);
			correctProposalDto.setHouseStructure(prpCitemHouseSchema.getStructure());
			correctProposalDto.setHouseStructureCN(blPrpDcode.translateCode("StructureType", prpCitemHouseSchema.getStructure(), true));
			if(prpCitemHouseSchema.getBuildArea() != null && !("").equals(prpCitemHouseSchema.getBuildArea())){
				correctProposalDto.setBuildArea(Double.parseDouble(prpCitemHouseSchema.getBuildArea()));
			}
			if(prpCitemHouseSchema.getSumValue() != null && !("").equals(prpCitemHouseSchema.getSumValue())){
				correctProposalDto.setPurchaseContractMoney(Double.parseDouble(prpCitemHouseSchema.getSumValue()));
			}
		}
		if(dbPrpCmain.getSumAmount() != null && !("").equals(dbPrpCmain.getSumAmount())){
			correctProposalDto.setSumInsured(Double.parseDouble(dbPrpCmain.getSumAmount()));
		}
		if(dbPrpCmain.getSumPremium() != null && !("").equals(dbPrpCmain.getSumPremium())){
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
		if(dbPrpCmain.getInputDate() != null && !("").equals(dbPrpCmain.getInputDate())){
			correctProposalDto.setOperateDate(sdf.parse(dbPrpCmain.getInputDate() + " 00:00:00"));
		}
		if(dbPrpCmain.getUpdateDate() != null && !("").equals(dbPrpCmain.getUpdateDate())){
			correctProposalDto.setLastChangeDate(sdf.parse(dbPrpCmain.getUpdateDate() + " 00:00:00"));
		}
		correctProposalDto.setLastChangePeople(dbPrpCmain.getUpdaterCode());
		correctProposalDto.setDescribe(dbPrpCmain.getRemark());
		correctProposalDto.setUniteInsuredFlag(dbPrpCmain.getCoinsFlag());
		// A null coinsurance flag on the C main record throws here, just as on the other two
		// paths.
		if(dbPrpCmain.getCoinsFlag().equals("0")){
			correctProposalDto.setUniteInsuredFlagCN("非联/共保");
		}else if(dbPrpCmain.getCoinsFlag().equals("1")){
			correctProposalDto.setUniteInsuredFlagCN("主共保");
		}else if(dbPrpCmain.getCoinsFlag().equals("2")){
			correctProposalDto.setUniteInsuredFlagCN("从共保");
		}else if(dbPrpCmain.getCoinsFlag().equals("3")){
			correctProposalDto.setUniteInsuredFlagCN("主联保");
		}else if(dbPrpCmain.getCoinsFlag().equals("4")){
			correctProposalDto.setUniteInsuredFlagCN("从联保");
		}
		correctProposalDto.setOrgCode(strDLComCode);
		correctProposalDto.setOrgCN(blPrpDcompany.translateCode(strDLComCode, true));
		dbPrpDcompany.getInfo(strDLComCode);
		correctProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
		// Unguarded date parsing: the C main record must have both dates, and the end date rolls
		// over to the next day's midnight.
		correctProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCmain.getStartDate() + " 00:00:00"));
		correctProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCmain.getEndDate() + " 24:00:00"));
		strComCode = dbPrpCmain.getComCode();
		correctProposalDto.setDeptCode(strComCode);
		correctProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));
		// The rate defaults to 0.0 when empty, which gives a procedure amount of 0.0 below.
		if(dbPrpCmain.getDisRate() != null && !("").equals(dbPrpCmain.getDisRate())){
			douDisRate = Double.parseDouble(dbPrpCmain.getDisRate());
			correctProposalDto.setProcedureRatio(douDisRate);
		}
		if(dbPrpCmain.getSumPremium() != null && !("").equals(dbPrpCmain.getSumPremium())){
			// Same percentage rule: a C premium of 800 at rate 10 gives 80.0, rounded to two
			// decimals through df.
			douDisValue = (Double.parseDouble(dbPrpCmain.getSumPremium())*douDisRate)/100;
			correctProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue)));
		}
		// The caller's endorsement type is stored as AttributeB, as on the outer DTO.
		correctProposalDto.setAttributeB(strEndorType);
		
		// These are new helper instances, separate from the ones preEParameter created.
		ILogSpecialPenatesEParPre iLogSpecialPenatesEParPre = new ILogSpecialPenatesEParPre();
		ILogSpecialPenatesGParPre iLogSpecialPenatesGParPre = new ILogSpecialPenatesGParPre();
		
		ApplicantDTO applicantDto = new ApplicantDTO();
		// Each helper call here passes "before" with the same policy number that preEParameter
		// passed with "end".
		applicantDto = iLogSpecialPenatesEParPre.dealEApplicant(strRiskCode, strPolicyNo, "before");
		correctProposalDto.setApplicantOBJ(applicantDto);
		InsuredDTO insuredDto = new InsuredDTO();
		insuredDto = iLogSpecialPenatesEParPre.dealEInsured(strPolicyNo, "before");
		correctProposalDto.setInsuredOBJ(insuredDto);
		List<InsureAssetsAddressDTO> listInsureAssetsAddress = new ArrayList<InsureAssetsAddressDTO>();
		listInsureAssetsAddress = iLogSpecialPenatesEParPre.dealEInsureAssetsAddress(strPolicyNo, "before");
		correctProposalDto.setInsureAssetsAddressOBJLIST(listInsureAssetsAddress);
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		listPlans = iLogSpecialPenatesEParPre.dealEPlans(strPolicyNo, strRiskCode, "before");
		correctProposalDto.setPlansOBJLIST(listPlans);
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		listImageInformation = iLogSpecialPenatesGParPre.dealImageInformation(strPolicyNo);
		correctProposalDto.setImageInformationOBJLIST(listImageInformation);
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		currencyTypeDto = iLogSpecialPenatesEParPre.dealECurrencyType(strPolicyNo,"before");
		correctProposalDto.setCurrencyTypeOBJ(currencyTypeDto);
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		listChargeScheduleEOForService = iLogSpecialPenatesEParPre.dealEChargeScheduleEOForService(strPolicyNo,dbPrpCmain.getPayTimes(),"before");
		correctProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
		listSpecialConvention = iLogSpecialPenatesEParPre.dealESpecialConvention(strRiskCode,strPolicyNo,"before");
		correctProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);
		OutlayDTO outlayDto = new OutlayDTO();
		outlayDto = iLogSpecialPenatesEParPre.dealEOutlay(strPolicyNo,strRiskCode,"before");
		correctProposalDto.setOutlayOBJ(outlayDto);
		// Repeal plans are built for type "21" only, with "before", alongside the "end" list set
		// on the outer DTO.
		if("21".equals(strEndorType)){
			List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
			listRepealPlans = iLogSpecialPenatesEParPre.dealERepealPlans(strPolicyNo,strEndorseNo,"before");
			correctProposalDto.setRepealPlansOBJLIST(listRepealPlans);
		}
		SpecialPenatesRequestDTO specialPenatesRequestDto = new SpecialPenatesRequestDTO();
		// This second envelope is built separately from the outer one, so its timestamp is taken
		// at a different moment, while message id and page code come from the same inputs.
		specialPenatesRequestDto = dealSpecialPenatesRequest(strCertiType,strClassCode,strRiskCode,strEndorseNo,strEndorType);
		correctProposalDto.setSpecialPenatesRequestOBJ(specialPenatesRequestDto);
		return correctProposalDto;
	}
}
