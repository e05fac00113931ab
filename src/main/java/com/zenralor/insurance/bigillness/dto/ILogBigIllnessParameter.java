/*
 * Turns a stored big-illness proposal, or an endorsement together with its policy, into one
 * BigillnessProposalDTO. preTParameter reads the proposal records, and preEParameter reads the
 * endorsement head, the endorsement main row and the policy records. Both copy fields, add display
 * names from code tables, parse date strings into Date objects and hand each sub-section to
 * ILogBigIllnessTParPre, ILogBigIllnessEParPre or ILogBigIllnessGParPre. The endorsement path also
 * nests a CorrectProposalDTO, built by dealECorrectProposal from the policy records. Both paths
 * end with dealBisRequest, which picks a page code, and all methods share the sdf and df
 * formatters.
 */
package com.zenralor.insurance.bigillness.dto;

import com.sylarix.platform.bl.facade.BLPrpDagreementFacade;
import com.sylarix.platform.bl.facade.BLPrpDuserFacade;
import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.pg.BLPrpPtext;
import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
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
 * Every method creates its own record loaders and helpers on each call, so the two formatter
 * fields are the only state kept between calls, and one instance can serve many numbers in
 * sequence.
 */
public class ILogBigIllnessParameter {
	/**
	 * Parses the date strings read from records once a time part is appended, and stamps the
	 * request date. SimpleDateFormat is lenient by default, so " 24:00:00" rolls over to midnight
	 * at the start of the next day. It is not thread-safe, so one instance must not serve
	 * concurrent calls.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	/**
	 * Rounds the handling-fee amount to two decimals before it is parsed back to a double. With
	 * this pattern a value below one prints without a leading digit: 0.5 becomes ".50", which
	 * Double.parseDouble still reads as 0.5, and zero becomes ".00", read back as 0.0.
	 * DecimalFormat rounds half-even by default.
	 */
	private DecimalFormat df = new DecimalFormat("###.00");
	
	/**
	 * 投保单数据处理
	 * @param strCertiType
	 * @param strProposalNo
	 * @param strDLComCode
	 * @param strUserCode
	 * @return 投保数据
	 * @throws Exception
	 */
	public BigillnessProposalDTO preTParameter(String strCertiType,String strProposalNo,String strDLComCode,String strUserCode)
	throws Exception{
		// Works in a fixed order. It loads the proposal main and renewal rows, then copies and
		// translates the header fields, then resolves agent, agreement and underwriter details.
		// Next it delegates each nested section, and finally it attaches the resource-service
		// request. strCertiType only reaches the group-information section and dealBisRequest; the
		// header is always read from the proposal tables.
		BigillnessProposalDTO bigillnessProposalDTO = new BigillnessProposalDTO();
		DBPrpTmain dbPrpTmain = new DBPrpTmain();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		DBPrpTrenewal dbPrpTrenewal = new DBPrpTrenewal();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		DBPrpDgroupInfo dgroupInfo = new DBPrpDgroupInfo();
		BLPrpDrisk blPrpDrisk= new BLPrpDrisk(); 
		BLPrpDclass blPrpDclass = new BLPrpDclass();
		BLPrpDagent blPrpDagent = new BLPrpDagent();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		BLPrpTmainCargo blPrpTmainCargo = new BLPrpTmainCargo();
		BLPrpTmainConstruct blPrpTmainConstruct = new BLPrpTmainConstruct();
		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
		BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();
		ILogBigIllnessTParPre iLogBigIllnessTParPre = new ILogBigIllnessTParPre();
		ILogBigIllnessGParPre iLogBigIllnessGParPre = new ILogBigIllnessGParPre();
		ApplicantDTO applicantDto = new ApplicantDTO();
		InsuredDTO insuredDto  = new InsuredDTO();
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		
		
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
		String strPrpTmainCargoCon = "";
		String strPrpTengageCon = "";
		
		// Both loaders are filled by proposal number before any getter is read, and every later
		// header field comes from dbPrpTmain, so these calls must stay first.
		dbPrpTmain.getInfo(strProposalNo);
		dbPrpTrenewal.getInfo(strProposalNo);
		
		strClassCode = dbPrpTmain.getClassCode();
		bigillnessProposalDTO.setInsuranceClass(strClassCode);
		// Each code/name pair in this method has the same shape: the raw code from the record goes
		// into the plain setter, and the name looked up in a code table goes into the matching CN
		// setter.
		bigillnessProposalDTO.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
		
		strRiskCode = dbPrpTmain.getRiskCode();
		bigillnessProposalDTO.setInsuranceType(strRiskCode);
		bigillnessProposalDTO.setWXChannelCode(dbPrpTmain.getWXChannelCode());
		bigillnessProposalDTO.setIsOnline(dbPrpTmain.getIsOnline());
		bigillnessProposalDTO.setInsureType(strRiskCode);
		bigillnessProposalDTO.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
		
		bigillnessProposalDTO.setOrgCode(strDLComCode);
		dbPrpDcompany.getInfo(strDLComCode);
		// The organisation level comes from the company passed in as strDLComCode, not from the
		// proposal's own ComCode, which is read further down for the department fields.
		bigillnessProposalDTO.setOrgLevel(dbPrpDcompany.getComLevel());
		
		bigillnessProposalDTO.setProposalNo(strProposalNo);
		bigillnessProposalDTO.setAgreementCode(dbPrpTmain.getContractNo());
		
		strBusinessType = dbPrpTmain.getBusinessType();
		bigillnessProposalDTO.setBusinessType(strBusinessType);
		bigillnessProposalDTO.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true));
		
		strBusinessType1 = dbPrpTmain.getBusinessType1();
		bigillnessProposalDTO.setPolType(strBusinessType1);
		bigillnessProposalDTO.setPolTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true));
		
		// The renewal flag depends on a count query over the renewal table, filtered by proposal
		// number with quotes doubled by escapeSql. The old policy number is then read from the row
		// loaded by getInfo above. When no row matches, only the non-renewal label is set and the
		// old policy number stays unset.
		if(dbPrpTrenewal.getCount(" PROPOSALNO = '"+escapeSql(strProposalNo)+"' ")>0){
			bigillnessProposalDTO.setRenewalFlag("续保");
			bigillnessProposalDTO.setOldPolicyNoRenewal(dbPrpTrenewal.getOldPolicyNo());
		}else{
			bigillnessProposalDTO.setRenewalFlag("非续保");
		}

		// The group record is loaded only when the proposal carries a group number. dgroupInfo is
		// never null here because it is created above, so the next check really turns on whether
		// group type and name were both filled; the two are set only together.
		if(dbPrpTmain.getGroupNo()!=null&&!"".equals(dbPrpTmain.getGroupNo())){
			dgroupInfo.getInfo(dbPrpTmain.getGroupNo());
		}
		if(dgroupInfo!=null&&dgroupInfo.getGroupType()!=null&&dgroupInfo.getGroupName()!=null){
			bigillnessProposalDTO.setGroupType(dgroupInfo.getGroupType());
			bigillnessProposalDTO.setGroupName(dgroupInfo.getGroupName());
			
		}
		// The group number is copied even when null or empty, so the treaty code can be set while
		// group type and name are not.
		bigillnessProposalDTO.setGroupTreatyCode(dbPrpTmain.getGroupNo());
		
		strComCode = dbPrpTmain.getComCode(); 
		bigillnessProposalDTO.setDeptCode(strComCode);
		bigillnessProposalDTO.setDeptCN(blPrpDcompany.translateCode(strComCode, true));
		
		bigillnessProposalDTO.setOperatorCode(dbPrpTmain.getHandler1Code());
		
		strBusinessNature = dbPrpTmain.getBusinessNature();
		bigillnessProposalDTO.setBusinessNature(strBusinessNature);
		bigillnessProposalDTO.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true));
		
		bigillnessProposalDTO.setBrokerCode(dbPrpTmain.getAgentCode());
		bigillnessProposalDTO.setAgencyDealCode(dbPrpTmain.getAgreementNo());
		bigillnessProposalDTO.setIsPassThirdParty(dbPrpTmain.getThirdKnow());
		// Maps the third-party flag to a label: "1" gives yes, "2" gives no, and "0" gives the
		// please-select prompt. Any other value, including null, leaves the CN field unset, though
		// the raw flag is still copied.
		if("1".equals(dbPrpTmain.getThirdKnow())){
			bigillnessProposalDTO.setIsPassThirdPartyCN("是");
		}else if("2".equals(dbPrpTmain.getThirdKnow())){
			bigillnessProposalDTO.setIsPassThirdPartyCN("否");
		}else if("0".equals(dbPrpTmain.getThirdKnow())){
			bigillnessProposalDTO.setIsPassThirdPartyCN("请选择");
		}
		
		bigillnessProposalDTO.setPolicyType(dbPrpTmain.getPolicyType());
		bigillnessProposalDTO.setAttributeC(dbPrpTmain.getGroupFlag());
		
		bigillnessProposalDTO.setRealityOperatorCode(dbPrpTmain.getHandlerCode());
		// Start and end dates are required here in yyyy-MM-dd form, since they are parsed with no
		// presence check and a ParseException ends the whole method. The start gets 00:00:00. The
		// end gets 24:00:00, which the lenient parser turns into midnight after the end date, so
		// the period covers the whole last day.
		bigillnessProposalDTO.setInsuranceStartDate(sdf.parse(dbPrpTmain.getStartDate()+" 00:00:00"));
		bigillnessProposalDTO.setInsuranceEndDate(sdf.parse(dbPrpTmain.getEndDate()+" 24:00:00"));
		
		// Only the first agent row matching the agent code is used. Its credit start and end dates
		// are skipped when null, empty or the literal text "null". Each is set on its own, so one
		// can be filled without the other.
		if(dbPrpTmain.getAgentCode()!=null&&!"".equals(dbPrpTmain.getAgentCode())){
			strPrpDagentCon = " AGENTCODE = '"+escapeSql(dbPrpTmain.getAgentCode())+"'";
			blPrpDagent.query(strPrpDagentCon);
			if(blPrpDagent.getSize()>0){
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);
				if(prpDagentSchema.getCreStartDate()!=null&&!"".equals(prpDagentSchema.getCreStartDate())&&!"null".equals(prpDagentSchema.getCreStartDate())){
					bigillnessProposalDTO.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate()+" 00:00:00"));
				}
				
				if(prpDagentSchema.getCreEndDate()!=null&&!"".equals(prpDagentSchema.getCreEndDate())&&!"null".equals(prpDagentSchema.getCreEndDate())){
					bigillnessProposalDTO.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate()+" 00:00:00"));
				}
			}
		}
		
		// The agreement is found by primary key and its result is read directly, so a non-empty
		// agreement number must resolve to a record. Its start and end dates are both parsed at
		// 00:00:00, unlike the insurance end date.
		if(dbPrpTmain.getAgreementNo()!=null&&!"".equals(dbPrpTmain.getAgreementNo())){
			PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpTmain.getAgreementNo());
			if(prpDagreementDto.getStartDate()!=null&&!"".equals(prpDagreementDto.getStartDate())){
				bigillnessProposalDTO.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate()+" 00:00:00"));
			}
			
			if(prpDagreementDto.getEndDate()!=null&&!"".equals(prpDagreementDto.getEndDate())){
				bigillnessProposalDTO.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate()+" 00:00:00"));
			}
		}
		
		// The proposal, sign, input and update dates below are optional: each is parsed only when
		// the record holds a non-empty value, and otherwise its field stays unset.
		if(dbPrpTmain.getOperateDate()!=null&&!"".equals(dbPrpTmain.getOperateDate())){
			bigillnessProposalDTO.setProposalDate(sdf.parse(dbPrpTmain.getOperateDate()+" 00:00:00"));
		}
		
		if(dbPrpTmain.getSignDate()!=null&&!"".equals(dbPrpTmain.getSignDate())){
			bigillnessProposalDTO.setMakeDate(sdf.parse(dbPrpTmain.getSignDate()+" 00:00:00"));
		}
		
		bigillnessProposalDTO.setSpecializedBusinessType(dbPrpTmain.getArticleType());
		bigillnessProposalDTO.setSpecializedBusinessTypeCN(blPrpDcode.translateCode("ArticleType", dbPrpTmain.getArticleType(), true));
		
		// Numeric fields arrive as strings and are converted only when non-empty. A value that is
		// not a number throws NumberFormatException out of the method. For example, a quantity of
		// "12" becomes 12.0 people.
		if(dbPrpTmain.getSumQuantity()!=null&&!"".equals(dbPrpTmain.getSumQuantity())){
			bigillnessProposalDTO.setInsuredTotalPeopleNumber(Double.parseDouble(dbPrpTmain.getSumQuantity()));
		}
		
		bigillnessProposalDTO.setDeadInsured(dbPrpTmain.getAllinsFlag());
		// Beneficiary flag "2" maps to the statutory-beneficiary label and "4" to the label
		// pointing to the insured roster. Other values leave the CN field unset.
		if("2".equals(dbPrpTmain.getAllinsFlag())){
			bigillnessProposalDTO.setDeadInsuredCN("法定受益人");
		}else if("4".equals(dbPrpTmain.getAllinsFlag())){
			bigillnessProposalDTO.setDeadInsuredCN("受益人详见被保险人名册");
		}
      
		if(dbPrpTmain.getDiscount()!=null&&!"".equals(dbPrpTmain.getDiscount())){
			bigillnessProposalDTO.setPrivilegeRatio(Double.parseDouble(dbPrpTmain.getDiscount()));
		}
		if(dbPrpTmain.getSumAmount()!=null&&!"".equals(dbPrpTmain.getSumAmount())){
			bigillnessProposalDTO.setSumInsured(Double.parseDouble(dbPrpTmain.getSumAmount()));
		}
		if(dbPrpTmain.getSumPremium()!=null&&!"".equals(dbPrpTmain.getSumPremium())){
			bigillnessProposalDTO.setTotalPolicyPremium(Double.parseDouble(dbPrpTmain.getSumPremium()));
		}
		bigillnessProposalDTO.setJudicialAdminister(dbPrpTmain.getJudicalScope());
		// Only jurisdiction code "1" gets a label. For disputes, "1" maps to litigation and "2" to
		// arbitration, and other codes keep just the raw value.
		if("1".equals(dbPrpTmain.getJudicalScope())){
			bigillnessProposalDTO.setJudicialAdministerCN("中华人民共和国管辖(港澳台除外)");
		}
		bigillnessProposalDTO.setContractDisputeSolution(dbPrpTmain.getArgueSolution());
		if("1".equals(dbPrpTmain.getArgueSolution())){
			bigillnessProposalDTO.setContractDisputeSolutionCN("诉讼");
		}else if("2".equals(dbPrpTmain.getArgueSolution())){
			bigillnessProposalDTO.setContractDisputeSolutionCN("仲裁");
		}

		bigillnessProposalDTO.setOperator(dbPrpTmain.getOperatorCode());
		if(dbPrpTmain.getInputDate()!=null&&!"".equals(dbPrpTmain.getInputDate())){
			bigillnessProposalDTO.setOperateDate(sdf.parse(dbPrpTmain.getInputDate()+" 00:00:00"));
		}
		if(dbPrpTmain.getUpdateDate()!=null&&!"".equals(dbPrpTmain.getUpdateDate())){
			bigillnessProposalDTO.setNearestModificationDate(sdf.parse(dbPrpTmain.getUpdateDate()+" 00:00:00"));
		}
		bigillnessProposalDTO.setNearestModificater(dbPrpTmain.getUpdaterCode());
		bigillnessProposalDTO.setOutPeopleSuggestion(dbPrpTmain.getRemark());
		// 共保标志及其名称
		bigillnessProposalDTO.setUniteCommonKeepSign(dbPrpTmain.getCoinsFlag());
		// Unlike the other flags, the co-insurance flag has equals called on the value itself, so
		// this step needs a non-null flag. Codes "0" to "4" each map to a label, and any other
		// code leaves the CN field unset.
		if (dbPrpTmain.getCoinsFlag().equals("0")) {
			bigillnessProposalDTO.setUniteCommonKeepSignCN("非联/共保");
		} else if (dbPrpTmain.getCoinsFlag().equals("1")) {
			bigillnessProposalDTO.setUniteCommonKeepSignCN("主共保");
		} else if (dbPrpTmain.getCoinsFlag().equals("2")) {
			bigillnessProposalDTO.setUniteCommonKeepSignCN("从共保");
		} else if (dbPrpTmain.getCoinsFlag().equals("3")) {
			bigillnessProposalDTO.setUniteCommonKeepSignCN("主联保");
		} else if (dbPrpTmain.getCoinsFlag().equals("4")) {
			bigillnessProposalDTO.setUniteCommonKeepSignCN("从联保");
		}
		// Underwriting code and authority are filled only when a user code is given. The authority
		// comes from the user record found by that code, whose result is read directly.
		if(strUserCode!=null&&!"".equals(strUserCode)){
			bigillnessProposalDTO.setUnderWritingCode(strUserCode);
			PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
			bigillnessProposalDTO.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());
		}
		
		//投保人
		applicantDto = iLogBigIllnessTParPre.dealApplicant(strRiskCode,strProposalNo);
		bigillnessProposalDTO.setApplicantOBJ(applicantDto);
			
		//被保险人
		insuredDto = iLogBigIllnessTParPre.dealInsured(strProposalNo);
		bigillnessProposalDTO.setInsuredOBJ(insuredDto);
		
		//保险标的
		List<MainInsureDTO> listMainInsure = new ArrayList<MainInsureDTO> ();
		listMainInsure = iLogBigIllnessTParPre.dealMainInsure(strProposalNo, strRiskCode);
		bigillnessProposalDTO.setMainInsureOBJLIST(listMainInsure);
		
		//保险币种
		CoinTypeInfoDTO coinTypeInfoDto = new CoinTypeInfoDTO();
		coinTypeInfoDto = iLogBigIllnessTParPre.dealCoinTypeInfo(strProposalNo);
		bigillnessProposalDTO.setCoinTypeInfoOBJ(coinTypeInfoDto);
		
		//付款计划信息
		listChargeScheduleEOForService = iLogBigIllnessTParPre.dealChargeScheduleEOForService(strProposalNo,dbPrpTmain.getPayTimes());
		bigillnessProposalDTO.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
		
		//特约信息
		List<SpecialTermItemListDTO> listSpecialTermItem = new ArrayList<SpecialTermItemListDTO>();
		listSpecialTermItem = iLogBigIllnessTParPre.dealSpecialTermItem(strRiskCode, strProposalNo);
		bigillnessProposalDTO.setSpecialTermItemListOBJLIST(listSpecialTermItem);
		
		//费用信息
		CostInfoDTO CostInfoDto = new CostInfoDTO();
		CostInfoDto = iLogBigIllnessTParPre.dealCostInfo(strProposalNo,strRiskCode);
		bigillnessProposalDTO.setCostInfoOBJ(CostInfoDto);
		
		//影像件
		listImageInformation = iLogBigIllnessGParPre.dealImageInformation(strProposalNo);
		bigillnessProposalDTO.setImageInformationOBJLIST(listImageInformation);
		
		//团体保单信息
		List<GroupInformationDTO> listGroupInformation = new ArrayList<GroupInformationDTO>();
		listGroupInformation = iLogBigIllnessGParPre.dealGroupInformation(strProposalNo,strCertiType);
		bigillnessProposalDTO.setGroupInformationOBJLIST(listGroupInformation);
		
		//投保人告知
		ApplicantDirectionDTO applicantDirectionDto = new ApplicantDirectionDTO();
		applicantDirectionDto = iLogBigIllnessGParPre.dealApplicantDirection(strProposalNo);
		bigillnessProposalDTO.setApplicantDirectionOBJ(applicantDirectionDto);
		
		//资源服务
		BISRequestDTO bisRequestDto = new BISRequestDTO();
		// A proposal has no endorsement type, so an empty one is passed; with certificate type
		// "T", dealBisRequest does not use it.
		bisRequestDto = dealBisRequest(strCertiType,strClassCode,strRiskCode,strProposalNo,"");
		bigillnessProposalDTO.setBisRequestOBJ(bisRequestDto);
		
		return bigillnessProposalDTO;
	}
	
	
	/**
	 * Builds the resource-service request header, using the business number as the message id. The
	 * page code is looked up in the web-source table with a condition chosen by certificate type.
	 * "T" filters by class and risk code, "E" by class and endorsement type, and both require
	 * VALIDSTATUS = '1'. Other types leave the condition as initialised.
	 */
	private BISRequestDTO dealBisRequest(String strCertiType,String strClassCode,String strRiskCode,
			String strBusinessNo,String strEndorType) throws Exception{
		BISRequestDTO bisRequestDto = new BISRequestDTO();
		BLPrpWebSource blPrpWebSource = new BLPrpWebSource();
		String strPrpWebSourceCon = "";
		String strPageCode = "";
		
		bisRequestDto.setMessageId(strBusinessNo);
		// Formatting and re-parsing the current time drops the milliseconds, because the pattern
		// stops at seconds; for example, 10:15:30.742 becomes 10:15:30.000.
		bisRequestDto.setReqeustDate(sdf.parse(sdf.format(new Date())));
		bisRequestDto.setRequestOrigin("BIS001");
		bisRequestDto.setSystemId("VEST01");
		
		if("T".equals(strCertiType)){
			strPrpWebSourceCon = " CLASSCODE = '"+escapeSql(strClassCode)+"' AND"
				+" RISKCODE = '"+escapeSql(strRiskCode)+"' AND"
				+" CERTITYPE = '"+escapeSql(strCertiType)+"' AND"
				+" VALIDSTATUS = '1'";
		}else if("E".equals(strCertiType)){
			strPrpWebSourceCon = " CLASSCODE = '"+escapeSql(strClassCode)+"' AND"
					+" ENDORTYPE = '"+escapeSql(strEndorType)+"' AND"
					+" CERTITYPE = '"+escapeSql(strCertiType)+"' AND"
					+" VALIDSTATUS = '1'";
		}
		
		strPageCode = blPrpWebSource.findPageCode(strPrpWebSourceCon);
		
		// A null or empty page code from the lookup falls back to the fixed default code, so the
		// request always carries a page code.
		if(strPageCode!=null&&!"".equals(strPageCode)){
			bisRequestDto.setPageCode(strPageCode);
		}else{
			bisRequestDto.setPageCode("BISPN07");
		}
		
		return bisRequestDto;
	}
	
	/**
	 * Doubles every single quote so a value can sit inside a quoted literal in the hand-built
	 * conditions; for example, O'Neil becomes O''Neil. Null passes through unchanged.
	 */
	private String escapeSql(String value){
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * 批改数据处理
	 * @param strCertiType
	 * @param strEndorType
	 * @param strEndorseNo
	 * @param strDLComCode
	 * @param strUserCode
	 * @return 批改数据
	 * @throws Exception
	 */
	public BigillnessProposalDTO preEParameter(String strCertiType,String strEndorType,
			String strEndorseNo,String strDLComCode,String strUserCode)
	throws Exception{
		// Builds the same header as preTParameter, but from the policy. It then adds endorsement
		// fields from the head, the endorsement text, the premium difference, the handling fee and
		// the commission rows. Last come the nested sections with the "end" flag, cancellation
		// plans for type 21, a nested CorrectProposalDTO and the request header. strEndorType
		// comes from the caller, while the head's own type fields drive the correction way and the
		// special type.
		BigillnessProposalDTO bigillnessProposalDTO = new BigillnessProposalDTO();
		DBPrpPhead dbPrpPhead  = new DBPrpPhead();
		DBPrpPmain dbPrpPmain = new DBPrpPmain();
		DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
		DBPrpCPrenewal dbPrpCPrenewal = new DBPrpCPrenewal();
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpDrisk blPrpDrisk= new BLPrpDrisk(); 
		BLPrpDclass blPrpDclass = new BLPrpDclass();
		BLPrpDagent blPrpDagent = new BLPrpDagent();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		BLPrpTmainCargo blPrpTmainCargo = new BLPrpTmainCargo();
		BLPrpCommission blPrpCommission = new BLPrpCommission();
		BLPrpTmainConstruct blPrpTmainConstruct = new BLPrpTmainConstruct();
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
		double douDisRate  = 0.00;
		double douDisValue = 0.00;
		double douDisFee = 0.00;
		
		String strPrpPtextCon = "";
		String strPrpDagentCon = "";
		String strPrpMainConstructCon = "";
		String strPrpMainCargoCon = "";
		String strPrpEngageCon = "";
		String strPrpCommissionCon = "";
		
		// The endorsement head must load first because the policy number comes from it. The policy
		// main and renewal rows are then loaded by that policy number, and the endorsement main
		// row by the endorsement number.
		dbPrpPhead.getInfo(strEndorseNo);
		strPolicyNo = dbPrpPhead.getPolicyNo();
		dbPrpCPmain.getInfo(strPolicyNo);
		dbPrpPmain.getInfo(strEndorseNo);
		dbPrpCPrenewal.getInfo(strPolicyNo);
		
		strClassCode = dbPrpCPmain.getClassCode();
		bigillnessProposalDTO.setInsuranceClass(strClassCode);
		bigillnessProposalDTO.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
		
		strRiskCode = dbPrpCPmain.getRiskCode();
		bigillnessProposalDTO.setInsuranceType(strRiskCode);
		bigillnessProposalDTO.setInsureType(strRiskCode);
		bigillnessProposalDTO.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
		
		bigillnessProposalDTO.setOrgCode(strDLComCode);
		dbPrpDcompany.getInfo(strDLComCode);
		bigillnessProposalDTO.setOrgLevel(dbPrpDcompany.getComLevel());
		
		bigillnessProposalDTO.setPolicyNo(strPolicyNo);
		bigillnessProposalDTO.setAgreementCode(dbPrpCPmain.getContractNo());
		
		strBusinessType = dbPrpCPmain.getBusinessType();
		bigillnessProposalDTO.setBusinessType(strBusinessType);
		bigillnessProposalDTO.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true));
		
		strBusinessType1 = dbPrpCPmain.getBusinessType1();
		bigillnessProposalDTO.setPolType(strBusinessType1);
		bigillnessProposalDTO.setPolTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true));
		
		// Renewal is checked by policy number here, not by proposal number as in preTParameter.
		if(dbPrpCPrenewal.getCount(" POLICYNO = '"+escapeSql(strPolicyNo)+"' ")>0){
			bigillnessProposalDTO.setRenewalFlag("续保");
			bigillnessProposalDTO.setOldPolicyNoRenewal(dbPrpCPrenewal.getOldPolicyNo());
		}else{
			bigillnessProposalDTO.setRenewalFlag("非续保");
		}
		// This path copies the group number but does not look up the group record, so group type
		// and name stay unset.
		bigillnessProposalDTO.setGroupTreatyCode(dbPrpCPmain.getGroupNo());
		
		strComCode = dbPrpCPmain.getComCode(); 
		bigillnessProposalDTO.setDeptCode(strComCode);
		bigillnessProposalDTO.setDeptCN(blPrpDcompany.translateCode(strComCode, true));
		
		bigillnessProposalDTO.setOperatorCode(dbPrpCPmain.getHandler1Code());
		
		strBusinessNature = dbPrpCPmain.getBusinessNature();
		bigillnessProposalDTO.setBusinessNature(strBusinessNature);
		bigillnessProposalDTO.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true));
		
		bigillnessProposalDTO.setBrokerCode(dbPrpCPmain.getAgentCode());
		bigillnessProposalDTO.setAgencyDealCode(dbPrpCPmain.getAgreementNo());
		bigillnessProposalDTO.setIsPassThirdParty(dbPrpCPmain.getThirdKnow());
		if("1".equals(dbPrpCPmain.getThirdKnow())){
			bigillnessProposalDTO.setIsPassThirdPartyCN("是");
		}else if("2".equals(dbPrpCPmain.getThirdKnow())){
			bigillnessProposalDTO.setIsPassThirdPartyCN("否");
		}else if("0".equals(dbPrpCPmain.getThirdKnow())){
			bigillnessProposalDTO.setIsPassThirdPartyCN("请选择");
		}
		
		bigillnessProposalDTO.setPolicyType(dbPrpCPmain.getPolicyType());
		bigillnessProposalDTO.setAttributeC(dbPrpCPmain.getGroupFlag());
		
		bigillnessProposalDTO.setRealityOperatorCode(dbPrpCPmain.getHandlerCode());
		// Same date rule as the proposal path: the start is at 00:00:00, and the end at 24:00:00
		// rolls to midnight after the end date. Both must be present and parseable.
		bigillnessProposalDTO.setInsuranceStartDate(sdf.parse(dbPrpCPmain.getStartDate()+" 00:00:00"));
		bigillnessProposalDTO.setInsuranceEndDate(sdf.parse(dbPrpCPmain.getEndDate()+" 24:00:00"));
		
		if(dbPrpCPmain.getAgentCode()!=null&&!"".equals(dbPrpCPmain.getAgentCode())){
			strPrpDagentCon = " AGENTCODE = '"+escapeSql(dbPrpCPmain.getAgentCode())+"'";
			blPrpDagent.query(strPrpDagentCon);
			if(blPrpDagent.getSize()>0){
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);
				if(prpDagentSchema.getCreStartDate()!=null&&!"".equals(prpDagentSchema.getCreStartDate())&&!"null".equals(prpDagentSchema.getCreStartDate())){
					bigillnessProposalDTO.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate()+" 00:00:00"));
				}
				
				if(prpDagentSchema.getCreEndDate()!=null&&!"".equals(prpDagentSchema.getCreEndDate())&&!"null".equals(prpDagentSchema.getCreEndDate())){
					bigillnessProposalDTO.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate()+" 00:00:00"));
				}
			}
		}
		
		if(dbPrpCPmain.getAgreementNo()!=null&&!"".equals(dbPrpCPmain.getAgreementNo())){
			PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCPmain.getAgreementNo());
			if(prpDagreementDto.getStartDate()!=null&&!"".equals(prpDagreementDto.getStartDate())){
				bigillnessProposalDTO.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate()+" 00:00:00"));
			}
			
			if(prpDagreementDto.getEndDate()!=null&&!"".equals(prpDagreementDto.getEndDate())){
				bigillnessProposalDTO.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate()+" 00:00:00"));
			}
		}
		
		if(dbPrpCPmain.getOperateDate()!=null&&!"".equals(dbPrpCPmain.getOperateDate())){
			bigillnessProposalDTO.setProposalDate(sdf.parse(dbPrpCPmain.getOperateDate()+" 00:00:00"));
		}
		
		if(dbPrpCPmain.getSignDate()!=null&&!"".equals(dbPrpCPmain.getSignDate())){
			bigillnessProposalDTO.setMakeDate(sdf.parse(dbPrpCPmain.getSignDate()+" 00:00:00"));
		}
		
		bigillnessProposalDTO.setSpecializedBusinessType(dbPrpCPmain.getArticleType());
		bigillnessProposalDTO.setSpecializedBusinessTypeCN(blPrpDcode.translateCode("ArticleType", dbPrpCPmain.getArticleType(), true));
		if(dbPrpCPmain.getSumQuantity()!=null&&!"".equals(dbPrpCPmain.getSumQuantity())){
			bigillnessProposalDTO.setInsuredTotalPeopleNumber(Double.parseDouble(dbPrpCPmain.getSumQuantity()));
		}
		bigillnessProposalDTO.setDeadInsured(dbPrpCPmain.getAllinsFlag());
		if("2".equals(dbPrpCPmain.getAllinsFlag())){
			bigillnessProposalDTO.setDeadInsuredCN("法定受益人");
		}else if("4".equals(dbPrpCPmain.getAllinsFlag())){
			bigillnessProposalDTO.setDeadInsuredCN("受益人详见被保险人名册");
		}
		if(dbPrpCPmain.getDiscount()!=null&&!"".equals(dbPrpCPmain.getDiscount())){
			bigillnessProposalDTO.setPrivilegeRatio(Double.parseDouble(dbPrpCPmain.getDiscount()));
		}
		if(dbPrpCPmain.getSumAmount()!=null&&!"".equals(dbPrpCPmain.getSumAmount())){
			bigillnessProposalDTO.setSumInsured(Double.parseDouble(dbPrpCPmain.getSumAmount()));
		}
		if(dbPrpCPmain.getSumPremium()!=null&&!"".equals(dbPrpCPmain.getSumPremium())){
			bigillnessProposalDTO.setTotalPolicyPremium(Double.parseDouble(dbPrpCPmain.getSumPremium()));
		}
		bigillnessProposalDTO.setJudicialAdminister(dbPrpCPmain.getJudicalScope());
		if("1".equals(dbPrpCPmain.getJudicalScope())){
			bigillnessProposalDTO.setJudicialAdministerCN("中华人民共和国管辖(港澳台除外)");
		}
		
		bigillnessProposalDTO.setContractDisputeSolution(dbPrpCPmain.getArgueSolution());
		if("1".equals(dbPrpCPmain.getArgueSolution())){
			bigillnessProposalDTO.setContractDisputeSolutionCN("诉讼");
		}else if("2".equals(dbPrpCPmain.getArgueSolution())){
			bigillnessProposalDTO.setContractDisputeSolutionCN("仲裁");
		}

		bigillnessProposalDTO.setOperator(dbPrpCPmain.getOperatorCode());
		if(dbPrpCPmain.getInputDate()!=null&&!"".equals(dbPrpCPmain.getInputDate())){
			bigillnessProposalDTO.setOperateDate(sdf.parse(dbPrpCPmain.getInputDate()+" 00:00:00"));
		}
		if(dbPrpCPmain.getUpdateDate()!=null&&!"".equals(dbPrpCPmain.getUpdateDate())){
			bigillnessProposalDTO.setNearestModificationDate(sdf.parse(dbPrpCPmain.getUpdateDate()+" 00:00:00"));
		}
		bigillnessProposalDTO.setNearestModificater(dbPrpCPmain.getUpdaterCode());
		bigillnessProposalDTO.setOutPeopleSuggestion(dbPrpCPmain.getRemark());
		// 共保标志及其名称
		bigillnessProposalDTO.setUniteCommonKeepSign(dbPrpCPmain.getCoinsFlag());
		// The policy's co-insurance flag must be non-null, since equals is called on it directly.
		if (dbPrpCPmain.getCoinsFlag().equals("0")) {
			bigillnessProposalDTO.setUniteCommonKeepSignCN("非联/共保");
		} else if (dbPrpCPmain.getCoinsFlag().equals("1")) {
			bigillnessProposalDTO.setUniteCommonKeepSignCN("主共保");
		} else if (dbPrpCPmain.getCoinsFlag().equals("2")) {
			bigillnessProposalDTO.setUniteCommonKeepSignCN("从共保");
		} else if (dbPrpCPmain.getCoinsFlag().equals("3")) {
			bigillnessProposalDTO.setUniteCommonKeepSignCN("主联保");
		} else if (dbPrpCPmain.getCoinsFlag().equals("4")) {
			bigillnessProposalDTO.setUniteCommonKeepSignCN("从联保");
		}
		
		if(strUserCode!=null&&!"".equals(strUserCode)){
			bigillnessProposalDTO.setUnderWritingCode(strUserCode);
			PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
			bigillnessProposalDTO.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());
		}
		
		//以下为批改投保信息
		
		bigillnessProposalDTO.setCorrectDeptCode(dbPrpPhead.getComCode());
		// From here the fields describe the endorsement itself and come from the endorsement head,
		// not the policy.
		bigillnessProposalDTO.setCorrectDeptName(blPrpDcompany.translateCode(dbPrpPhead.getComCode(), true));
		if(dbPrpPhead.getEndorDate()!=null&&!"".equals(dbPrpPhead.getEndorDate())){
			bigillnessProposalDTO.setCorrectDate(sdf.parse(dbPrpPhead.getEndorDate()+" 00:00:00"));
		}
		bigillnessProposalDTO.setCorrectMan(dbPrpPhead.getAppliName());
		if(dbPrpPhead.getValidDate()!=null&&!"".equals(dbPrpPhead.getValidDate())){
			bigillnessProposalDTO.setCorrectEffectiveDate(sdf.parse(dbPrpPhead.getValidDate()+" 00:00:00"));
		}
		// A null endorsement type from the head is stored as an empty string, so the correction
		// way is never null.
		strEndorseType = dbPrpPhead.getEndorseType() == null ? "" : dbPrpPhead.getEndorseType();
		bigillnessProposalDTO.setCorrectWay(strEndorseType);
		bigillnessProposalDTO.setCorrectReason(dbPrpPhead.getEndorseMessage());
		
		// Endorsement text is stored across several rows, which are read in LINENO order and
		// joined with no separator; the order clause keeps the text in sequence. With no rows the
		// result is an empty string.
		strPrpPtextCon = " ENDORSENO = '"+escapeSql(strEndorseNo)+"' AND POLICYNO = '"+escapeSql(strPolicyNo)+"' ORDER BY LINENO";
		blPrpPtext.query(strPrpPtextCon);
		String strCorrectText = "";
		for(int i = 0;i<blPrpPtext.getSize();i++){
			strCorrectText = strCorrectText+blPrpPtext.getArr(i).getEndorseText();
		}
		bigillnessProposalDTO.setCorrectText(strCorrectText);
		bigillnessProposalDTO.setCorrectCode(strEndorseNo);
		
		// Both sums are parsed with no presence check, so both must hold numbers. The expiring
		// premium is the policy total, and the unexpired premium is the policy total minus the
		// endorsement-main total: a policy of 1200.00 and an endorsement of 200.00 give 1000.00.
		douPremiumB = Double.parseDouble(dbPrpPmain.getSumPremium());
		douPremiumE = Double.parseDouble(dbPrpCPmain.getSumPremium());
		bigillnessProposalDTO.setExpirePremium(douPremiumE);
		bigillnessProposalDTO.setUnexpirePremium(douPremiumE-douPremiumB);
		
		bigillnessProposalDTO.setOutBillOrganization(dbPrpPhead.getMakeCom());
		bigillnessProposalDTO.setCorrectManagerCode(dbPrpPhead.getHandlerCode());
		bigillnessProposalDTO.setCorrectOperatorCode(dbPrpPhead.getOperatorCode());
		if(dbPrpPhead.getInputDate()!=null&&!"".equals(dbPrpPhead.getInputDate())){
			bigillnessProposalDTO.setInDate(sdf.parse(dbPrpPhead.getInputDate()+" 00:00:00"));
		}
		// Review flag "0" maps to the initial-value label and "2" to the rejected label; other
		// values leave the field unset.
		if("0".equals(dbPrpPhead.getUnderWriteFlag())){
			bigillnessProposalDTO.setExamineFlag("初始值");
		}else if("2".equals(dbPrpPhead.getUnderWriteFlag())){
			bigillnessProposalDTO.setExamineFlag("不通过");
		}
		// A special correction type is set only when the head's EndorType is 21, 03, 19 or 14, and
		// it holds the name translated from the EndorType code table.
		if("21".equals(dbPrpPhead.getEndorType())||"03".equals(dbPrpPhead.getEndorType())||
				"19".equals(dbPrpPhead.getEndorType())||"14".equals(dbPrpPhead.getEndorType())){
			bigillnessProposalDTO.setSpecialCorrectType(blPrpDcode.translateCode("EndorType", dbPrpPhead.getEndorType(), true));
		}
		// The policy print code and the correction print code both take the head's print number.
		bigillnessProposalDTO.setPolicyPrintCode(dbPrpPhead.getPrintNo());
		bigillnessProposalDTO.setCorrectPrintCode(dbPrpPhead.getPrintNo());
	   
		// The fee rate stays 0 when the policy has none, and the amount below is still computed,
		// giving 0.0.
		if(dbPrpCPmain.getDisRate()!=null&&!"".equals(dbPrpCPmain.getDisRate())){
			douDisRate = Double.parseDouble(dbPrpCPmain.getDisRate());
			bigillnessProposalDTO.setProcedureRatio(douDisRate);
		}
		// The fee amount is premium times rate percent, rounded to two places through df. A
		// premium of 2000 at rate 12.5 gives 250.0, formatted "250.00" and stored as 250.0; a
		// premium of 1000 at rate 3.333 gives 33.33.
		if(dbPrpCPmain.getSumPremium()!=null&&!"".equals(dbPrpCPmain.getSumPremium())){
			douDisValue = Double.parseDouble(dbPrpCPmain.getSumPremium())*douDisRate/100.00;
			bigillnessProposalDTO.setProcedureAmount(Double.parseDouble(df.format(douDisValue)));
		}
	   
		// Sums the fee column of every commission row whose certificate number equals the
		// endorsement number, skipping rows with a null or empty fee. With no rows the change
		// stays 0.0; fees "30.5" and "19.5" give 50.0.
		strPrpCommissionCon = " CERTINO = '"+escapeSql(strEndorseNo)+"' ";
		blPrpCommission.query(strPrpCommissionCon);
		for(int i = 0;i<blPrpCommission.getSize();i++){
			PrpCommissionSchema prpCommissionSchema = new PrpCommissionSchema();
			prpCommissionSchema = blPrpCommission.getArr(i);
			if(prpCommissionSchema.getDisFee()!=null&&!"".equals(prpCommissionSchema.getDisFee())){
				douDisFee = douDisFee + Double.parseDouble(prpCommissionSchema.getDisFee());
			}
		}
		bigillnessProposalDTO.setProcedureChange(douDisFee);
		
	    // Attribute B keeps the caller's endorsement type, which can differ from the head's own
	    // type fields used above.
	    bigillnessProposalDTO.setAttributeB(strEndorType);
	    
		//以下为批改标的信息
	    
	    ILogBigIllnessEParPre iLogBigIllnessEParPre = new ILogBigIllnessEParPre();
	    ILogBigIllnessGParPre iLogBigIllnessGParPre = new ILogBigIllnessGParPre();
	    //投保人
		ApplicantDTO applicantDto = new ApplicantDTO();
		// The "end" flag goes to each E helper for the top-level object, while the nested
		// CorrectProposalDTO passes "before" to several of the same helpers.
		applicantDto = iLogBigIllnessEParPre.dealEApplicant(strRiskCode,strPolicyNo,"end");
		bigillnessProposalDTO.setApplicantOBJ(applicantDto);
			
		//被保险人
		InsuredDTO insuredDto = new InsuredDTO();
		insuredDto = iLogBigIllnessEParPre.dealEInsured(strPolicyNo,"end");
		bigillnessProposalDTO.setInsuredOBJ(insuredDto);
		
		//保险标的
		List<MainInsureDTO> listMainInsure = new ArrayList<MainInsureDTO> ();
		listMainInsure = iLogBigIllnessEParPre.dealEMainInsure(strPolicyNo, strRiskCode,"end");
		bigillnessProposalDTO.setMainInsureOBJLIST(listMainInsure);
		
		//保险币种
		CoinTypeInfoDTO coinTypeInfoDto = new CoinTypeInfoDTO();
		coinTypeInfoDto = iLogBigIllnessEParPre.dealECoinTypeInfo(strPolicyNo,"end");
		bigillnessProposalDTO.setCoinTypeInfoOBJ(coinTypeInfoDto);
		
		//付款计划信息
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		listChargeScheduleEOForService = iLogBigIllnessEParPre.dealEChargeScheduleEOForService(strPolicyNo,dbPrpCPmain.getPayTimes(),"end");
		bigillnessProposalDTO.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
		
		//特约信息
		List<SpecialTermItemListDTO> listSpecialTermItem = new ArrayList<SpecialTermItemListDTO>();
		listSpecialTermItem = iLogBigIllnessEParPre.dealESpecialTermItem(strRiskCode, strPolicyNo,"end");
		bigillnessProposalDTO.setSpecialTermItemListOBJLIST(listSpecialTermItem);
		
		//费用信息
		CostInfoDTO CostInfoDto = new CostInfoDTO();
		CostInfoDto = iLogBigIllnessEParPre.dealECostInfo(strPolicyNo,strRiskCode,"end");
		bigillnessProposalDTO.setCostInfoOBJ(CostInfoDto);
	    
		//影像件
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		// In this path the image, group and applicant-notice sections are fetched by policy
		// number.
		listImageInformation = iLogBigIllnessGParPre.dealImageInformation(strPolicyNo);
		bigillnessProposalDTO.setImageInformationOBJLIST(listImageInformation);
		
		//团体保单信息
		List<GroupInformationDTO> listGroupInformation = new ArrayList<GroupInformationDTO>();
		listGroupInformation = iLogBigIllnessGParPre.dealGroupInformation(strPolicyNo,strCertiType);
		bigillnessProposalDTO.setGroupInformationOBJLIST(listGroupInformation);
		
		//投保人告知
		ApplicantDirectionDTO applicantDirectionDto = new ApplicantDirectionDTO();
		applicantDirectionDto = iLogBigIllnessGParPre.dealApplicantDirection(strPolicyNo);
		bigillnessProposalDTO.setApplicantDirectionOBJ(applicantDirectionDto);
		
		//批改类型为21时处理注销计划
		if("21".equals(strEndorType)){
			List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
			listRepealPlans = iLogBigIllnessEParPre.dealERepealPlans(strPolicyNo,strEndorseNo,"end");
			bigillnessProposalDTO.setRepealPlansOBJLIST(listRepealPlans);
		}
		//批改对应的保单信息
		CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
		// The policy-side snapshot is attached as its own object, and it carries its own request
		// header.
		correctProposalDto = dealECorrectProposal(strCertiType, strPolicyNo, strEndorType,strEndorseNo,strDLComCode);
		bigillnessProposalDTO.setCorrectProposalOBJ(correctProposalDto);
		
		//资源服务
		BISRequestDTO bisRequestDto = new BISRequestDTO();
		// Here the endorsement number becomes the message id, and with certificate type "E" the
		// page code is looked up by class code and endorsement type.
		bisRequestDto = dealBisRequest(strCertiType,strClassCode,strRiskCode,strEndorseNo,strEndorType);
		bigillnessProposalDTO.setBisRequestOBJ(bisRequestDto);
	    
		return bigillnessProposalDTO;
	}
	
	/**
	 * Builds the policy-side snapshot for an endorsement. It applies the same header mapping as
	 * preTParameter to the policy main and renewal rows, adds the handling-fee ratio and amount,
	 * then adds the nested sections and a request header. It fills none of the endorsement-head
	 * fields and sets no underwriting details.
	 */
	private CorrectProposalDTO dealECorrectProposal(String strCertiType,String strPolicyNo,String strEndorType
			,String strEndorseNo, String strDLComCode) throws Exception{
		CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		DBPrpCrenewal dbPrpCrenewal = new DBPrpCrenewal();
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpDrisk blPrpDrisk= new BLPrpDrisk(); 
		BLPrpDclass blPrpDclass = new BLPrpDclass();
		BLPrpDagent blPrpDagent = new BLPrpDagent();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		BLPrpTmainCargo blPrpTmainCargo = new BLPrpTmainCargo();
		BLPrpCommission blPrpCommission = new BLPrpCommission();
		BLPrpTmainConstruct blPrpTmainConstruct = new BLPrpTmainConstruct();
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
		double douDisRate  = 0.00;
		double douDisValue = 0.00;
		double douDisFee = 0.00;
		
		String strPrpPtextCon = "";
		String strPrpDagentCon = "";
		String strPrpMainConstructCon = "";
		String strPrpMainCargoCon = "";
		String strPrpEngageCon = "";
		String strPrpCommissionCon = "";
		
		// Both rows are loaded by policy number before any getter is used.
		dbPrpCmain.getInfo(strPolicyNo);
		dbPrpCrenewal.getInfo(strPolicyNo);
		
		strClassCode = dbPrpCmain.getClassCode();
		correctProposalDto.setInsuranceClass(strClassCode);
		correctProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
		
		strRiskCode = dbPrpCmain.getRiskCode();
		correctProposalDto.setInsuranceType(strRiskCode);
		correctProposalDto.setInsureType(strRiskCode);
		correctProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
		
		correctProposalDto.setOrgCode(strDLComCode);
		dbPrpDcompany.getInfo(strDLComCode);
		correctProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
		
		correctProposalDto.setPolicyNo(strPolicyNo);
		correctProposalDto.setAgreementCode(dbPrpCmain.getContractNo());
		
		strBusinessType = dbPrpCmain.getBusinessType();
		correctProposalDto.setBusinessType(strBusinessType);
		correctProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true));
		
		strBusinessType1 = dbPrpCmain.getBusinessType1();
		correctProposalDto.setPolType(strBusinessType1);
		correctProposalDto.setPolTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true));
		
		if(dbPrpCrenewal.getCount(" POLICYNO = '"+escapeSql(strPolicyNo)+"' ")>0){
			correctProposalDto.setRenewalFlag("续保");
			correctProposalDto.setOldPolicyNoRenewal(dbPrpCrenewal.getOldPolicyNo());
		}else{
			correctProposalDto.setRenewalFlag("非续保");
		}
		correctProposalDto.setGroupTreatyCode(dbPrpCmain.getGroupNo());
		
		strComCode = dbPrpCmain.getComCode(); 
		correctProposalDto.setDeptCode(strComCode);
		correctProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));
		
		correctProposalDto.setOperatorCode(dbPrpCmain.getHandler1Code());
		
		strBusinessNature = dbPrpCmain.getBusinessNature();
		correctProposalDto.setBusinessNature(strBusinessNature);
		correctProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true));
		
		correctProposalDto.setBrokerCode(dbPrpCmain.getAgentCode());
		correctProposalDto.setAgencyDealCode(dbPrpCmain.getAgreementNo());
		correctProposalDto.setIsPassThirdParty(dbPrpCmain.getThirdKnow());
		if("1".equals(dbPrpCmain.getThirdKnow())){
			correctProposalDto.setIsPassThirdPartyCN("是");
		}else if("2".equals(dbPrpCmain.getThirdKnow())){
			correctProposalDto.setIsPassThirdPartyCN("否");
		}else if("0".equals(dbPrpCmain.getThirdKnow())){
			correctProposalDto.setIsPassThirdPartyCN("请选择");
		}
		
		correctProposalDto.setPolicyType(dbPrpCmain.getPolicyType());
		correctProposalDto.setAttributeC(dbPrpCmain.getGroupFlag());
		
		correctProposalDto.setRealityOperatorCode(dbPrpCmain.getHandlerCode());
		// Policy start and end dates must be present and parseable; the end date gets 24:00:00 and
		// so rolls to the start of the following day.
		correctProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCmain.getStartDate()+" 00:00:00"));
		correctProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCmain.getEndDate()+" 24:00:00"));
		
		if(dbPrpCmain.getAgentCode()!=null&&!"".equals(dbPrpCmain.getAgentCode())){
			strPrpDagentCon = " AGENTCODE = '"+escapeSql(dbPrpCmain.getAgentCode())+"'";
			blPrpDagent.query(strPrpDagentCon);
			if(blPrpDagent.getSize()>0){
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);
				if(prpDagentSchema.getCreStartDate()!=null&&!"".equals(prpDagentSchema.getCreStartDate())&&!"null".equals(prpDagentSchema.getCreStartDate())){
					correctProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate()+" 00:00:00"));
				}
				
				if(prpDagentSchema.getCreEndDate()!=null&&!"".equals(prpDagentSchema.getCreEndDate())&&!"null".equals(prpDagentSchema.getCreEndDate())){
					correctProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate()+" 00:00:00"));
				}
			}
		}
		
		if(dbPrpCmain.getAgreementNo()!=null&&!"".equals(dbPrpCmain.getAgreementNo())){
			PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCmain.getAgreementNo());
			if(prpDagreementDto.getStartDate()!=null&&!"".equals(prpDagreementDto.getStartDate())){
				correctProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate()+" 00:00:00"));
			}
			
			if(prpDagreementDto.getEndDate()!=null&&!"".equals(prpDagreementDto.getEndDate())){
				correctProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate()+" 00:00:00"));
			}
		}
		
		if(dbPrpCmain.getOperateDate()!=null&&!"".equals(dbPrpCmain.getOperateDate())){
			correctProposalDto.setProposalDate(sdf.parse(dbPrpCmain.getOperateDate()+" 00:00:00"));
		}
		
		if(dbPrpCmain.getSignDate()!=null&&!"".equals(dbPrpCmain.getSignDate())){
			correctProposalDto.setMakeDate(sdf.parse(dbPrpCmain.getSignDate()+" 00:00:00"));
		}
		
		correctProposalDto.setSpecializedBusinessType(dbPrpCmain.getArticleType());
		correctProposalDto.setSpecializedBusinessTypeCN(blPrpDcode.translateCode("ArticleType", dbPrpCmain.getArticleType(), true));
		
		if(dbPrpCmain.getSumQuantity()!=null&&!"".equals(dbPrpCmain.getSumQuantity())){
			correctProposalDto.setInsuredTotalPeopleNumber(Double.parseDouble(dbPrpCmain.getSumQuantity()));
		}
		correctProposalDto.setDeadInsured(dbPrpCmain.getAllinsFlag());
		if("2".equals(dbPrpCmain.getAllinsFlag())){
			correctProposalDto.setDeadInsuredCN("法定受益人");
		}else if("4".equals(dbPrpCmain.getAllinsFlag())){
			correctProposalDto.setDeadInsuredCN("受益人详见被保险人名册");
		}
		if(dbPrpCmain.getDiscount()!=null&&!"".equals(dbPrpCmain.getDiscount())){
			correctProposalDto.setPrivilegeRatio(Double.parseDouble(dbPrpCmain.getDiscount()));
		}
		if(dbPrpCmain.getSumAmount()!=null&&!"".equals(dbPrpCmain.getSumAmount())){
			correctProposalDto.setSumInsured(Double.parseDouble(dbPrpCmain.getSumAmount()));
		}
		if(dbPrpCmain.getSumPremium()!=null&&!"".equals(dbPrpCmain.getSumPremium())){
			correctProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCmain.getSumPremium()));
		}
		correctProposalDto.setJudicialAdminister(dbPrpCmain.getJudicalScope());
		if("1".equals(dbPrpCmain.getJudicalScope())){
			correctProposalDto.setJudicialAdministerCN("中华人民共和国管辖(港澳台除外)");
		}

		correctProposalDto.setContractDisputeSolution(dbPrpCmain.getArgueSolution());
		if("1".equals(dbPrpCmain.getArgueSolution())){
			correctProposalDto.setContractDisputeSolutionCN("诉讼");
		}else if("2".equals(dbPrpCmain.getArgueSolution())){
			correctProposalDto.setContractDisputeSolutionCN("仲裁");
		}
		
		correctProposalDto.setOperator(dbPrpCmain.getOperatorCode());
		if(dbPrpCmain.getInputDate()!=null&&!"".equals(dbPrpCmain.getInputDate())){
			correctProposalDto.setOperateDate(sdf.parse(dbPrpCmain.getInputDate()+" 00:00:00"));
		}
		if(dbPrpCmain.getUpdateDate()!=null&&!"".equals(dbPrpCmain.getUpdateDate())){
			correctProposalDto.setNearestModificationDate(sdf.parse(dbPrpCmain.getUpdateDate()+" 00:00:00"));
		}
		correctProposalDto.setNearestModificater(dbPrpCmain.getUpdaterCode());
		correctProposalDto.setOutPeopleSuggestion(dbPrpCmain.getRemark());
		// 共保标志及其名称
		correctProposalDto.setUniteCommonKeepSign(dbPrpCmain.getCoinsFlag());
		// The policy's co-insurance flag must be non-null here too, since equals is called on it
		// directly.
		if (dbPrpCmain.getCoinsFlag().equals("0")) {
			correctProposalDto.setUniteCommonKeepSignCN("非联/共保");
		} else if (dbPrpCmain.getCoinsFlag().equals("1")) {
			correctProposalDto.setUniteCommonKeepSignCN("主共保");
		} else if (dbPrpCmain.getCoinsFlag().equals("2")) {
			correctProposalDto.setUniteCommonKeepSignCN("从共保");
		} else if (dbPrpCmain.getCoinsFlag().equals("3")) {
			correctProposalDto.setUniteCommonKeepSignCN("主联保");
		} else if (dbPrpCmain.getCoinsFlag().equals("4")) {
			correctProposalDto.setUniteCommonKeepSignCN("从联保");
		}
		// Same fee rule as preEParameter: a missing rate stays 0 and gives an amount of 0.0, and
		// otherwise the amount is premium times rate divided by 100, rounded by df.
		if(dbPrpCmain.getDisRate()!=null&&!"".equals(dbPrpCmain.getDisRate())){
			douDisRate = Double.parseDouble(dbPrpCmain.getDisRate());
			correctProposalDto.setProcedureRatio(douDisRate);
		}
		if(dbPrpCmain.getSumPremium()!=null&&!"".equals(dbPrpCmain.getSumPremium())){
			douDisValue = Double.parseDouble(dbPrpCmain.getSumPremium())*douDisRate/100.00;
			correctProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue)));
		}
		
		//以上为批改投保信息
		
	    correctProposalDto.setAttributeB(strEndorType);
		
		//以下为批改标的信息
	    
	    ILogBigIllnessEParPre iLogShortTimeEParPre = new ILogBigIllnessEParPre();
	    ILogBigIllnessGParPre iLogShortTimeGParPre = new ILogBigIllnessGParPre();
	    //投保人
		ApplicantDTO applicantDto = new ApplicantDTO();
		// Applicant, insured and insured-object sections use "end", as on the top-level object.
		// Currency, payment plan, special terms, cost and cancellation plans below use "before".
		applicantDto = iLogShortTimeEParPre.dealEApplicant(strRiskCode,strPolicyNo,"end");
		correctProposalDto.setApplicantOBJ(applicantDto);
			
		//被保险人
		InsuredDTO insuredDto = new InsuredDTO();
		insuredDto = iLogShortTimeEParPre.dealEInsured(strPolicyNo,"end");
		correctProposalDto.setInsuredOBJ(insuredDto);
		
		//保险标的
		List<MainInsureDTO> listMainInsure = new ArrayList<MainInsureDTO> ();
		listMainInsure = iLogShortTimeEParPre.dealEMainInsure(strPolicyNo, strRiskCode,"end");
		correctProposalDto.setMainInsureOBJLIST(listMainInsure);
		
		//保险币种
		CoinTypeInfoDTO coinTypeInfoDto = new CoinTypeInfoDTO();
		// From here the sections are requested with the "before" flag.
		coinTypeInfoDto = iLogShortTimeEParPre.dealECoinTypeInfo(strPolicyNo,"before");
		correctProposalDto.setCoinTypeInfoOBJ(coinTypeInfoDto);
		
		//付款计划信息
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		listChargeScheduleEOForService = iLogShortTimeEParPre.dealEChargeScheduleEOForService(strPolicyNo,dbPrpCmain.getPayTimes(),"before");
		correctProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
		
		//特约信息
		List<SpecialTermItemListDTO> listSpecialTermItem = new ArrayList<SpecialTermItemListDTO>();
		listSpecialTermItem = iLogShortTimeEParPre.dealESpecialTermItem(strRiskCode, strPolicyNo,"before");
		correctProposalDto.setSpecialTermItemListOBJLIST(listSpecialTermItem);
		
		//费用信息
		CostInfoDTO CostInfoDto = new CostInfoDTO();
		CostInfoDto = iLogShortTimeEParPre.dealECostInfo(strPolicyNo,strRiskCode,"before");
		correctProposalDto.setCostInfoOBJ(CostInfoDto);
	    
		//影像件
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		listImageInformation = iLogShortTimeGParPre.dealImageInformation(strPolicyNo);
		correctProposalDto.setImageInformationOBJLIST(listImageInformation);
		
		//团体保单信息
		List<GroupInformationDTO> listGroupInformation = new ArrayList<GroupInformationDTO>();
		listGroupInformation = iLogShortTimeGParPre.dealGroupInformation(strPolicyNo,strCertiType);
		correctProposalDto.setGroupInformationOBJLIST(listGroupInformation);
		
		//投保人告知
		ApplicantDirectionDTO applicantDirectionDto = new ApplicantDirectionDTO();
		applicantDirectionDto = iLogShortTimeGParPre.dealApplicantDirection(strPolicyNo);
		correctProposalDto.setApplicantDirectionOBJ(applicantDirectionDto);
		
		//批改类型为21时处理注销计划
		if("21".equals(strEndorType)){
			List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
			listRepealPlans = iLogShortTimeEParPre.dealERepealPlans(strPolicyNo,strEndorseNo,"before");
			correctProposalDto.setRepealPlansOBJLIST(listRepealPlans);
		}
		
		//资源服务
		BISRequestDTO bisRequestDto = new BISRequestDTO();
		// Builds a second request header from the same inputs as the outer one. It is a separate
		// object, and its request date is stamped when this call runs.
		bisRequestDto = dealBisRequest(strCertiType,strClassCode,strRiskCode,strEndorseNo,strEndorType);
		correctProposalDto.setBisRequestOBJ(bisRequestDto);
		
		return correctProposalDto;
		
	}
}
