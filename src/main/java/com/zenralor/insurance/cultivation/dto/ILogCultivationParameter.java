/*
 * Turns one stored insurance record into a CultivationProposalDTO: preTParameter works from a
 * proposal number, and preEParameter works from an endorsement number. Each public method loads
 * its main database records first, because the later getters read the state those loads leave
 * behind. It copies the raw codes, adds Chinese labels from the code-translation helpers, and
 * hands the nested parts (applicant, insured, place, subsidies, plans, charges and so on) to the
 * ILogCultivationTParPre, EParPre and GParPre helpers. preEParameter also attaches a
 * CorrectProposalDTO, built by dealECorrectProposal from the other policy tables with "before"
 * passed to the helpers. Both paths finish by attaching request metadata from
 * dealCultivationRequest, and every query condition is an SQL fragment whose quoted values go
 * through escapeSql.
 */
package com.zenralor.insurance.cultivation.dto;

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
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpCommissionSchema;
import com.sylarix.prpall.schema.PrpTmainAgriSchema;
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

public class ILogCultivationParameter {
	
	/**
	 * Shared by every method of this instance to parse "yyyy-MM-dd" strings after a time suffix is
	 * appended. SimpleDateFormat keeps mutable state and is not synchronized, so one instance of
	 * this class should serve one thread at a time.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	/**
	 * Rounds the handling-fee amount to two decimals before it is parsed back into a double. With
	 * this pattern zero formats as ".00", and Double.parseDouble still reads that as 0.0.
	 */
	private DecimalFormat df = new DecimalFormat("###.00");

	/**
	 * Doubles each single quote so that a value can sit inside a quoted SQL literal; for example
	 * A'B becomes A''B. A null input returns null, and string concatenation then turns it into the
	 * text null inside the quotes.
	 */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Builds the DTO for a proposal. It loads the proposal main row and the renewal row keyed by
	 * strProposalNo, fills the shared header fields, hands the sub-objects to the T-side and image
	 * helpers, and returns the result with request metadata. strDLComCode is the issuing
	 * organisation reported in the DTO, and strUserCode is optional.
	 */
	public CultivationProposalDTO preTParameter(String strCertiType,String strProposalNo,String strDLComCode,String strUserCode) throws Exception {

		CultivationProposalDTO cultivationProposalDto = new CultivationProposalDTO();
	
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
		BLPrpTmainAgri blPrpTmainAgri = new BLPrpTmainAgri();
		BLPrpTmainLiab blPrpTmainLiab = new BLPrpTmainLiab();
		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
		BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();
		
		ILogCultivationTParPre iLogCultivationTParPre = new ILogCultivationTParPre();
		ILogCultivationGParPre iLogCultivationGParPre = new ILogCultivationGParPre();
		
		ApplicantDTO applicantDto = new ApplicantDTO();
		InsuredDTO insuredDto = new InsuredDTO();
		List<ImageInformationDTO> listImageInformation = new ArrayList<>();
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<>();
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<>();
		OutlayDTO outlayDto = new OutlayDTO();
		
				//查询投保单主表
				dbPrpTmain.getInfo(strProposalNo);
				//查询是否续保业务
				dbPrpTrenewal.getInfo(strProposalNo);
				String strClassCode0 = "";//险种大类
				String strRiskCode0 = "";//险种代码
				String strLanguage = "";//请求语种
				String strBusinessType = "";//单业务性质
				String strBusinessType1 = "";//单证类型
				String strBusinessNature = "";//业务来源渠道
				String strPaymentType = "";//收付费方式
				String strPaymentTypeCN = "";//收付费方式
				String strComCode = "";//出单机构
				String strPolicyNo = "";//保单号
				String strBusinessProvinceName = "";//投保地址所在省编码
				String strBusinessTownName = "";//投保地址所在市编码
				String strBusinessCountyName = "";//投保地址所在县编码
				String strBusinessAreaName = "";//投保地址
				String strPrpDagentCon = "";
				String strPrpTmainLoanCon = "";
				String strPrpTmainLiabCon = "";
				String strPrpTengageCon = "";
				String strPrpTmainAgriCon = "";
				// This and every later dbPrpTmain getter read the row loaded by getInfo above, so
				// that load must stay first.
				strClassCode0 = dbPrpTmain.getClassCode();//险种大类
				cultivationProposalDto.setInsuranceClass(strClassCode0);//险种大类
				
				// Each translateCode call here maps a raw code to its display label; the same
				// pattern repeats for risk, company and the coded BusinessType0, BusinessType1,
				// BusinessNature, PolicyType and RaiseType lists.
				cultivationProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode0, true));
				strRiskCode0 = dbPrpTmain.getRiskCode();
				cultivationProposalDto.setInsuranceType(strRiskCode0);//险种代码
				cultivationProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode0, true));
				cultivationProposalDto.setOrgCode(strDLComCode);//出单机构编码
				cultivationProposalDto.setWXChannelCode(dbPrpTmain.getWXChannelCode());//渠道码
				cultivationProposalDto.setIsOnline(dbPrpTmain.getIsOnline());//是否线上业务员套餐
				cultivationProposalDto.setOrgCN(blPrpDcompany.translateCode(strDLComCode, true));//出单机构中文
				// getComLevel reads the company row that this getInfo just loaded for the issuing
				// organisation, not the department code used further down.
				dbPrpDcompany.getInfo(strDLComCode);
				cultivationProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());//机构等级
				cultivationProposalDto.setProposalCode(strProposalNo);//投保单号码
				cultivationProposalDto.setAgreementCode(dbPrpTmain.getContractNo());//协议号码
				strBusinessType = dbPrpTmain.getBusinessType();
				cultivationProposalDto.setBusinessType(strBusinessType);//业务大类
				cultivationProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true));
				strBusinessType1 = dbPrpTmain.getBusinessType1();
				cultivationProposalDto.setPolicyType(strBusinessType1);//单证大类
				cultivationProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true));
				// The renewal flag depends on whether any renewal row matches the proposal number.
				// The old policy number comes from the row loaded earlier by getInfo, so that load
				// has to precede this check.
				if(dbPrpTrenewal.getCount(" PROPOSALNO = '"+escapeSql(strProposalNo)+"' ")>0){
					cultivationProposalDto.setRenewalFlag("续保");//是否续保
					cultivationProposalDto.setRenewalProposalCode(dbPrpTrenewal.getOldPolicyNo());//原保单
				}else{
					cultivationProposalDto.setRenewalFlag("非续保");//是否续保
				}
				// Group information is looked up only when the proposal carries a non-empty group
				// number.
				if(dbPrpTmain.getGroupNo()!=null&&!"".equals(dbPrpTmain.getGroupNo())){
					dgroupInfo.getInfo(dbPrpTmain.getGroupNo());
				}
				if(dgroupInfo!=null){
					// Group type and name are copied only as a pair, so a group row that lacks
					// either field leaves both DTO fields unset.
					if(dgroupInfo.getGroupType()!=null&&dgroupInfo.getGroupName()!=null){
						cultivationProposalDto.setGroupType(dgroupInfo.getGroupType());//渠道类别
						cultivationProposalDto.setGroupName(dgroupInfo.getGroupName());//渠道代码
					}
				}
				cultivationProposalDto.setGroupTreatyCode(dbPrpTmain.getGroupNo());//团单号码 
				strComCode = dbPrpTmain.getComCode();
				cultivationProposalDto.setDeptCode(strComCode);//归属部门（出单机构）编码
				cultivationProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));//归属部门（出单机构）中文
				cultivationProposalDto.setOperatorCode(dbPrpTmain.getHandler1Code());//经办员工工号（经办人）
				strBusinessNature = dbPrpTmain.getBusinessNature();
				cultivationProposalDto.setBusinessNature(strBusinessNature);//业务渠道
				cultivationProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true));
				
				cultivationProposalDto.setBrokerCode(dbPrpTmain.getAgentCode());//中介机构代码名称
				cultivationProposalDto.setAgencyDealCode(dbPrpTmain.getAgreementNo());//代理协议号码
				cultivationProposalDto.setThirdPartyDistinguishFlag(dbPrpTmain.getThirdKnow());//第三方是否可识别（即隐私保护是否同意）
				// ThirdKnow "1", "2" and "0" get their labels. Any other value, including null,
				// leaves the label field unset, while the raw code above is still copied.
				if("1".equals(dbPrpTmain.getThirdKnow())){
					cultivationProposalDto.setThirdPartyDistinguishFlagCN("是");
				}else if("2".equals(dbPrpTmain.getThirdKnow())){
					cultivationProposalDto.setThirdPartyDistinguishFlagCN("否");
				}else if("0".equals(dbPrpTmain.getThirdKnow())){
					cultivationProposalDto.setThirdPartyDistinguishFlagCN("请选择");
				}
				//核保人信息
				if(strUserCode==null||"".equals(strUserCode)){

				}else{
					// Underwriter fields are filled only when a user code is supplied; a blank or
					// null code leaves both unset.
					cultivationProposalDto.setUnderWritingCode(strUserCode); //核保人编码
					PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
					cultivationProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority()); //核保权限code
				}

				cultivationProposalDto.setAttributeC(dbPrpTmain.getGroupFlag());
				// The start date is taken as midnight at the start of the stored day, built by
				// appending a time to the "yyyy-MM-dd" value before parsing with sdf.
				cultivationProposalDto.setInsuranceStartDate(sdf.parse(dbPrpTmain.getStartDate()+" 00:00:00"));
				cultivationProposalDto.setInsuranceEndDate(sdf.parse(dbPrpTmain.getEndDate()+" 24:00:00"));
				// The proposal date is optional: a null or empty operate date leaves it unset
				// instead of failing the parse.
				if(dbPrpTmain.getOperateDate()!=null&&!"".equals(dbPrpTmain.getOperateDate())){
					cultivationProposalDto.setProposalDate(sdf.parse(dbPrpTmain.getOperateDate()+" 00:00:00"));
				}
				// The amount and premium are set only when present. A non-numeric string still
				// makes parseDouble throw NumberFormatException, which aborts the whole build.
				if(dbPrpTmain.getSumAmount()!=null&&!"".equals(dbPrpTmain.getSumAmount())){
					cultivationProposalDto.setSumInsured(Double.parseDouble(dbPrpTmain.getSumAmount()));
				}
				if(dbPrpTmain.getSumPremium()!=null&&!"".equals(dbPrpTmain.getSumPremium())){
					cultivationProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpTmain.getSumPremium()));
				}
				cultivationProposalDto.setJudicialAdminister(dbPrpTmain.getJudicalScope());//法院
				cultivationProposalDto.setDisputeResolve(dbPrpTmain.getArgueSolution());//处理争议方式
				// Only "1" and "2" get a dispute-resolution label; any other value leaves the
				// label unset.
				if("1".equals(dbPrpTmain.getArgueSolution())){
					cultivationProposalDto.setDisputeResolveCN("诉讼");
				}else if("2".equals(dbPrpTmain.getArgueSolution())){
					cultivationProposalDto.setDisputeResolveCN("仲裁");
				}
				// Agent credential dates come from the first matching agent row. A date is skipped
				// when it is null, empty or the literal text "null", so a stored "null" string
				// does not reach sdf.parse.
				if(dbPrpTmain.getAgentCode()!=null&&!"".equals(dbPrpTmain.getAgentCode())){
					strPrpDagentCon = " AGENTCODE = '"+escapeSql(dbPrpTmain.getAgentCode())+"'";
					blPrpDagent.query(strPrpDagentCon);
					if(blPrpDagent.getSize()>0){
						PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
						prpDagentSchema = blPrpDagent.getArr(0);
						if(prpDagentSchema.getCreStartDate()!=null&&!"".equals(prpDagentSchema.getCreStartDate())&&!"null".equals(prpDagentSchema.getCreStartDate())){
							cultivationProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate()+" 00:00:00"));//工作单位有效期开始时
						}
						if(prpDagentSchema.getCreEndDate()!=null&&!"".equals(prpDagentSchema.getCreEndDate())&&!"null".equals(prpDagentSchema.getCreEndDate())){
							cultivationProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate()+" 00:00:00"));//工作单位有效期结束时间
						}
					}
				}
				// The agency agreement period is read by primary key only when the proposal has an
				// agreement number. Each bound is set only when its date string is present.
				if(dbPrpTmain.getAgreementNo()!=null&&!"".equals(dbPrpTmain.getAgreementNo())){
					PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
					prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpTmain.getAgreementNo());
					
					if(prpDagreementDto.getStartDate()!=null&&!"".equals(prpDagreementDto.getStartDate())){
						cultivationProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate()+" 00:00:00"));/*协议期间开始时间*/
					}
					if(prpDagreementDto.getEndDate()!=null&&!"".equals(prpDagreementDto.getEndDate())){
						cultivationProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate()+" 00:00:00"));/*协议期间结束时间*/
					}
					
				}
				cultivationProposalDto.setProposalType(dbPrpTmain.getPolicyType());//投保轨迹类型
				cultivationProposalDto.setProposalTypeCN(blPrpDcode.translateCode("PolicyType", dbPrpTmain.getPolicyType(), true));
				//以上为common部分
				strPrpTmainAgriCon = " PROPOSALNO = '"+escapeSql(strProposalNo)+"' ";
				// The cultivation (raise) type comes from the first agricultural extension row for
				// the proposal; with no rows both cultivation fields stay unset.
				blPrpTmainAgri.query(strPrpTmainAgriCon);
				if(blPrpTmainAgri.getSize()>0){
					PrpTmainAgriSchema prpTmainAgriSchema = new PrpTmainAgriSchema();
					prpTmainAgriSchema = blPrpTmainAgri.getArr(0);
					cultivationProposalDto.setCultivationType(prpTmainAgriSchema.getRaiseType());
					cultivationProposalDto.setCultivationTypeCN(blPrpDcode.translateCode("RaiseType", prpTmainAgriSchema.getRaiseType(), true));
				}
				cultivationProposalDto.setDescribe(dbPrpTmain.getRemark());//保批单上的说明
				cultivationProposalDto.setUniteInsuredFlag(dbPrpTmain.getCoinsFlag());
				// The co-insurance flag maps "0" to "4" onto labels, and any other value leaves
				// the label unset. Because getCoinsFlag().equals is called directly, a null flag
				// makes this throw NullPointerException.
				if(dbPrpTmain.getCoinsFlag().equals("0")){
					cultivationProposalDto.setUniteInsuredFlagCN("非联/共保");
				}else if(dbPrpTmain.getCoinsFlag().equals("1")){
					cultivationProposalDto.setUniteInsuredFlagCN("主共保");
				}else if(dbPrpTmain.getCoinsFlag().equals("2")){
					cultivationProposalDto.setUniteInsuredFlagCN("从共保");
				}else if(dbPrpTmain.getCoinsFlag().equals("3")){
					cultivationProposalDto.setUniteInsuredFlagCN("主联保");
				}else if(dbPrpTmain.getCoinsFlag().equals("4")){
					cultivationProposalDto.setUniteInsuredFlagCN("从联保");
				}

				// From here the nested objects come from the T-side helper, each keyed by the
				// proposal number. Applicant, plans, special conventions and outlay also receive
				// the risk code.
				applicantDto = iLogCultivationTParPre.dealApplicant(strRiskCode0, strProposalNo);
				cultivationProposalDto.setApplicantOBJ(applicantDto);
			
				insuredDto = iLogCultivationTParPre.dealInsured(strProposalNo);
				cultivationProposalDto.setInsuredOBJ(insuredDto);
				
				CultivationPlaceDTO cultivationPlaceDto = new CultivationPlaceDTO();
				cultivationPlaceDto = iLogCultivationTParPre.dealCultivationPlace(strProposalNo);
				cultivationProposalDto.setCultivationPlaceOBJ(cultivationPlaceDto);
			
				List<SubsidyDTO> listSubsidy = new ArrayList<>();
				listSubsidy = iLogCultivationTParPre.dealSubsidy(strProposalNo);
				cultivationProposalDto.setSubsidyOBJLIST(listSubsidy);
			
				// Image information comes from the shared G-side helper, keyed here by the
				// proposal number.
				listImageInformation = iLogCultivationGParPre.dealImageInformation(strProposalNo);
				cultivationProposalDto.setImageInformationOBJLIST(listImageInformation);
		
				List<PlansDTO> listPlans = new ArrayList<>();
				listPlans = iLogCultivationTParPre.dealPlans(strProposalNo,strRiskCode0);
				cultivationProposalDto.setPlansOBJLIST(listPlans);
				
				currencyTypeDto = iLogCultivationTParPre.dealCurrencyType(strProposalNo);
				cultivationProposalDto.setCurrencyTypeOBJ(currencyTypeDto);
				
				// The charge schedule also receives the proposal's pay-times value so that the
				// helper can build the instalments.
				listChargeScheduleEOForService = iLogCultivationTParPre.dealChargeScheduleEOForService(strProposalNo,dbPrpTmain.getPayTimes());
				cultivationProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
				
				listSpecialConvention = iLogCultivationTParPre.dealSpecialConvention(strRiskCode0,strProposalNo);
				cultivationProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);
				
				outlayDto = iLogCultivationTParPre.dealOutlay(strProposalNo,strRiskCode0);
				cultivationProposalDto.setOutlayOBJ(outlayDto);
				
				CultivationRequestDTO cultivationRequestDto = new CultivationRequestDTO(); 
				// Request metadata for a proposal passes an empty endorsement type; under
				// certificate type "T" that argument does not appear in the page-code condition.
				cultivationRequestDto = this.dealCultivationRequest(strCertiType,strClassCode0,strRiskCode0,strProposalNo,"");
				cultivationProposalDto.setCultivationRequestOBJ(cultivationRequestDto);
		

		// Every sub-object setter above has run by now. Any exception from a lookup or parse
		// propagates out instead of producing a partial DTO.
		return cultivationProposalDto;
	}
	
	/**
	 * Fills request metadata. The request date is formatted and then reparsed through a 24-hour
	 * "HH" pattern, which truncates it to whole seconds, so an afternoon time such as 15:30 stays
	 * 15:30. Page code lookup uses class/risk for "T" and class/endorsement
	 * type for "E". Any other certificate type leaves the condition empty. When no page code is
	 * found, the fallback is "CUPN13".
	 */
	private CultivationRequestDTO dealCultivationRequest(String strCertiType,String strClassCode,String strRiskCode,String strBusinessNo,String strEndorType) throws Exception{
		
		CultivationRequestDTO cultivationRequestDto = new CultivationRequestDTO(); 
		BLPrpWebSource blPrpWebSource = new BLPrpWebSource();
		String strPrpWebSourceCon = "";
		String strPageCode = "";
		// The message id is the business number supplied by the caller: the proposal number from
		// preTParameter, and the endorsement number from preEParameter and dealECorrectProposal.
		cultivationRequestDto.setMessageId(strBusinessNo);//业务号
		SimpleDateFormat requestSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		cultivationRequestDto.setReqeustDate(requestSdf.parse(requestSdf.format(new Date())));
		cultivationRequestDto.setRequestOrigin("CUL001");//请求源
		cultivationRequestDto.setSystemId("VEST01");//系统编号
		
		// Only rows with VALIDSTATUS '1' qualify. The class and certificate type are always part
		// of the condition, and the second key is the risk code for proposals or the endorsement
		// type for endorsements.
		if("T".equals(strCertiType)){
			strPrpWebSourceCon = " CLASSCODE = '"+escapeSql(strClassCode)+"' AND RISKCODE = '"+escapeSql(strRiskCode)+"' AND CERTITYPE = '"+escapeSql(strCertiType)+"' AND VALIDSTATUS = '1'";
		}else if("E".equals(strCertiType)){
			strPrpWebSourceCon = " CLASSCODE = '"+escapeSql(strClassCode)+"' AND ENDORTYPE = '"+escapeSql(strEndorType)+"' AND CERTITYPE = '"+escapeSql(strCertiType)+"' AND VALIDSTATUS = '1'";
		}
		strPageCode = blPrpWebSource.findPageCode(strPrpWebSourceCon);
		// A null and an empty page code are treated alike, and both fall back to the default.
		if(strPageCode!=null&&!"".equals(strPageCode)){
			cultivationRequestDto.setPageCode(strPageCode);//页面编号
		}else{
			cultivationRequestDto.setPageCode("CUPN13");//默认页面编号
		}
		
		return cultivationRequestDto;
		
	}
	
	/**
	 * Builds the DTO for an endorsement. The endorsement head gives the policy number, and the
	 * header fields then come from the CP-prefixed policy main and renewal rows for that policy.
	 * The head, the endorsement main row and the commission rows supply the correction fields.
	 * Helpers are called with "end", and a CorrectProposalDTO built by dealECorrectProposal is
	 * nested inside.
	 */
	public CultivationProposalDTO preEParameter(String strCertiType,String strEndorType,String strEndorseNo,String strDLComCode,String strUserCode) throws Exception {
		
		CultivationProposalDTO cultivationProposalDto = new CultivationProposalDTO();
		DBPrpPhead dbPrpPhead = new DBPrpPhead();
		DBPrpPmain dbPrpPmain = new DBPrpPmain();
		DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
		BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
		DBPrpCPrenewal dbPrpCPrenewal = new DBPrpCPrenewal();
		BLPrpCPmainLiab blPrpCPmainLiab = new BLPrpCPmainLiab();
		BLPrpCPmainLoan blPrpCPmainLoan = new BLPrpCPmainLoan();
		BLPrpCPmainAgri blPrpCPmainAgri = new BLPrpCPmainAgri();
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
		String strClassCode = "";// 险种大类
		String strRiskCode = "";// 险种代码
		String strLanguage = "";// 请求语种
		String strBusinessType = "";// 单业务性质
		String strBusinessType1 = "";// 单证类型
		String strBusinessNature = "";// 业务来源渠道
		String strPaymentType = "";// 收付费方式
		String strPaymentTypeCN = "";// 收付费方式
		String strComCode = "";// 出单机构
		
		String strPolicyNo = "";// 保单号
		String strBusinessProvinceName = "";// 投保地址所在省编码
		String strBusinessTownName = "";// 投保地址所在市编码
		String strBusinessCountyName = "";// 投保地址所在县编码
		String strBusinessAreaName = "";// 投保地址
		// 保全一些通用的参数
		String strEndorseType = "";// 批改类型
		double douPremiumB = 0;// 保前保费
		double douPremiumE = 0;// 保后保费
		double douDisRate = 0;// 手续费比例
		double douDisValue = 0;// 手续费金额
		double douDisFee = 0;// 手续费调整金额
		// 查询条件
		String strPrpPtextCon = "";
		String strPrpDagentCon = "";
		String strPrpMainLoanCon = "";
		String strPrpMainLiabCon = "";
		String strPrpEngageCon = "";
		String strPrpMainAgriCon = "";
		String strPrpCommissionCon = "";

		// 批改相关信息都在批改申请表
		dbPrpPhead.getInfo(strEndorseNo);// 获取当前批单号的信息
		// The policy number must be read from the endorsement head before the policy,
		// endorsement-main and renewal rows are loaded, because those loads are keyed by it. The
		// endorsement main row, however, is keyed by the endorsement number.
		strPolicyNo = dbPrpPhead.getPolicyNo();

		dbPrpCPmain.getInfo(strPolicyNo);// 根据保单号获取保单信息
		dbPrpPmain.getInfo(strEndorseNo);
		dbPrpCPrenewal.getInfo(strPolicyNo);

		strClassCode = dbPrpCPmain.getClassCode();// 险种大类

		cultivationProposalDto.setInsuranceClass(strClassCode);// 险种大类
		cultivationProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
		strRiskCode = dbPrpCPmain.getRiskCode();
		cultivationProposalDto.setInsuranceType(strRiskCode);// 险种代码
		cultivationProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
		cultivationProposalDto.setOrgCode(strDLComCode);// 出单机构编码
		cultivationProposalDto.setOrgCN(blPrpDcompany.translateCode(strDLComCode, true));// 出单机构中文
		dbPrpDcompany.getInfo(strDLComCode);
		cultivationProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());// 机构等级
		cultivationProposalDto.setPolicyCode(strPolicyNo);
		cultivationProposalDto.setAgreementCode(dbPrpCPmain.getContractNo());// 协议号码
		strBusinessType = dbPrpCPmain.getBusinessType();
		cultivationProposalDto.setBusinessType(strBusinessType);// 业务大类
		cultivationProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true));
		strBusinessType1 = dbPrpCPmain.getBusinessType1();
		cultivationProposalDto.setPolicyType(strBusinessType1);// 单证大类
		cultivationProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true));
		// The renewal check here is keyed by policy number, unlike the proposal path, which uses
		// the proposal number.
		if (dbPrpCPrenewal.getCount(" POLICYNO = '" + escapeSql(strPolicyNo) + "' ") > 0) {
			cultivationProposalDto.setRenewalFlag("续保");// 是否续保
			cultivationProposalDto.setRenewalProposalCode(dbPrpCPrenewal.getOldPolicyNo());// 原保单
		} else {
			cultivationProposalDto.setRenewalFlag("非续保");// 是否续保
		}
		cultivationProposalDto.setGroupTreatyCode(dbPrpCPmain.getGroupNo());// 团单号码
		strComCode = dbPrpCPmain.getComCode();
		cultivationProposalDto.setDeptCode(strComCode);// 归属部门（出单机构）编码
		cultivationProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));// 归属部门（出单机构）中文
		cultivationProposalDto.setOperatorCode(dbPrpCPmain.getHandler1Code());// 经办员工工号（经办人）

		strBusinessNature = dbPrpCPmain.getBusinessNature();
		cultivationProposalDto.setBusinessNature(strBusinessNature);// 业务渠道
		cultivationProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true));
		cultivationProposalDto.setBrokerCode(dbPrpCPmain.getAgentCode());// 中介机构代码名称
		cultivationProposalDto.setAgencyDealCode(dbPrpCPmain.getAgreementNo());// 代理协议号码
		cultivationProposalDto.setThirdPartyDistinguishFlag(dbPrpCPmain.getThirdKnow());// 第三方是否可识别（即隐私保护是否同意）
		if ("1".equals(dbPrpCPmain.getThirdKnow())) {
			cultivationProposalDto.setThirdPartyDistinguishFlagCN("是");
		} else if ("2".equals(dbPrpCPmain.getThirdKnow())) {
			cultivationProposalDto.setThirdPartyDistinguishFlagCN("否");
		} else if ("0".equals(dbPrpCPmain.getThirdKnow())) {
			cultivationProposalDto.setThirdPartyDistinguishFlagCN("请选择");
		}
		// 核保人信息
		if (strUserCode == null || "".equals(strUserCode)) {

		} else {
			cultivationProposalDto.setUnderWritingCode(strUserCode); //核保人编码
			PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
			cultivationProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority()); //核保权限code
		}
		cultivationProposalDto.setAttributeC(dbPrpCPmain.getGroupFlag());
		// These dates follow the same rules as in preTParameter but are read from the policy row
		// loaded by policy number.
		cultivationProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCPmain.getStartDate() + " 00:00:00"));
		cultivationProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCPmain.getEndDate() + " 24:00:00"));
		if (dbPrpCPmain.getOperateDate() != null && !"".equals(dbPrpCPmain.getOperateDate())) {
			cultivationProposalDto.setProposalDate(sdf.parse(dbPrpCPmain.getOperateDate() + " 00:00:00"));
		}
		if (dbPrpCPmain.getSumAmount() != null && !"".equals(dbPrpCPmain.getSumAmount())) {
			cultivationProposalDto.setSumInsured(Double.parseDouble(dbPrpCPmain.getSumAmount()));
		}
		if (dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())) {
			cultivationProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCPmain.getSumPremium()));
		}
		cultivationProposalDto.setJudicialAdminister(dbPrpCPmain.getJudicalScope());// 法院
		cultivationProposalDto.setDisputeResolve(dbPrpCPmain.getArgueSolution());// 处理争议方式
		if ("1".equals(dbPrpCPmain.getArgueSolution())) {
			cultivationProposalDto.setDisputeResolveCN("诉讼");
		} else if ("2".equals(dbPrpCPmain.getArgueSolution())) {
			cultivationProposalDto.setDisputeResolveCN("仲裁");
		}
		// The agent and agreement lookups repeat the proposal-path rules, but use the policy row's
		// agent code and agreement number.
		if (dbPrpCPmain.getAgentCode() != null && !"".equals(dbPrpCPmain.getAgentCode())) {
			strPrpDagentCon = " AGENTCODE = '" + escapeSql(dbPrpCPmain.getAgentCode()) + "'";
			blPrpDagent.query(strPrpDagentCon);
			if (blPrpDagent.getSize() > 0) {
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);
				if (prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate())
						&& !"null".equals(prpDagentSchema.getCreStartDate())) {
					cultivationProposalDto.setAgencyOrganStartTime(
							sdf.parse(prpDagentSchema.getCreStartDate() + " 00:00:00"));// 工作单位有效期开始时
				}
				if (prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate())
						&& !"null".equals(prpDagentSchema.getCreEndDate())) {
					cultivationProposalDto.setAgencyOrganEndTime(
							sdf.parse(prpDagentSchema.getCreEndDate() + " 00:00:00"));// 工作单位有效期结束时间
				}
			}

		}
		if (dbPrpCPmain.getAgreementNo() != null && !"".equals(dbPrpCPmain.getAgreementNo())) {
			PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCPmain.getAgreementNo());

			if (prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate())) {
				cultivationProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() + " 00:00:00"));/* 协议期间开始时间 */
			}
			if (prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate())) {
				cultivationProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00"));/* 协议期间结束时间 */
			}
		}
		cultivationProposalDto.setProposalType(dbPrpCPmain.getPolicyType());// 投保轨迹类型
		cultivationProposalDto
		    .setProposalTypeCN(blPrpDcode.translateCode("PolicyType", dbPrpCPmain.getPolicyType(), true));
		// 以上为common部分
		strPrpMainAgriCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "' ";
		// The cultivation type comes from the first CP-prefixed agricultural row matching the
		// policy number.
		blPrpCPmainAgri.query(strPrpMainAgriCon);
		if (blPrpCPmainAgri.getSize() > 0) {
			PrpCPmainAgriSchema prpCPmainAgriSchema = new PrpCPmainAgriSchema();
			prpCPmainAgriSchema = blPrpCPmainAgri.getArr(0);
			cultivationProposalDto.setCultivationType(prpCPmainAgriSchema.getRaiseType());
			cultivationProposalDto
			    .setCultivationTypeCN(blPrpDcode.translateCode("RaiseType", prpCPmainAgriSchema.getRaiseType(), true));
		}
		cultivationProposalDto.setDescribe(dbPrpCPmain.getRemark());// 保批单上的说明
		cultivationProposalDto.setUniteInsuredFlag(dbPrpCPmain.getCoinsFlag());
		if (dbPrpCPmain.getCoinsFlag().equals("0")) {
			cultivationProposalDto.setUniteInsuredFlagCN("非联/共保");
		} else if (dbPrpCPmain.getCoinsFlag().equals("1")) {
			cultivationProposalDto.setUniteInsuredFlagCN("主共保");
		} else if (dbPrpCPmain.getCoinsFlag().equals("2")) {
			cultivationProposalDto.setUniteInsuredFlagCN("从共保");
		} else if (dbPrpCPmain.getCoinsFlag().equals("3")) {
			cultivationProposalDto.setUniteInsuredFlagCN("主联保");
		} else if (dbPrpCPmain.getCoinsFlag().equals("4")) {
			cultivationProposalDto.setUniteInsuredFlagCN("从联保");
		}
		// The correction department is the endorsement head's company, which can differ from
		// strDLComCode, the organisation reported in the org fields.
		cultivationProposalDto.setCorrectDeptCode(dbPrpPhead.getComCode());
		cultivationProposalDto.setCorrectDeptName(blPrpDcompany.translateCode(dbPrpPhead.getComCode(), true));
		// The correction date and effective date are set only when the head has them; each becomes
		// midnight of that day.
		if (dbPrpPhead.getEndorDate() != null && !"".equals(dbPrpPhead.getEndorDate())) {
			cultivationProposalDto.setCorrectDate(sdf.parse(dbPrpPhead.getEndorDate() + " 00:00:00"));
		}
		cultivationProposalDto.setCorrectMan(dbPrpPhead.getAppliName());
		if (dbPrpPhead.getValidDate() != null && !"".equals(dbPrpPhead.getValidDate())) {
			cultivationProposalDto.setCorrectEffectiveDate(sdf.parse(dbPrpPhead.getValidDate() + " 00:00:00"));
		}
		// A null endorse type is normalised to an empty string before it is stored.
		strEndorseType = dbPrpPhead.getEndorseType() == null ? "" : dbPrpPhead.getEndorseType();
		cultivationProposalDto.setCorrectWay(strEndorseType);
		cultivationProposalDto.setCorrectReason(dbPrpPhead.getEndorseMessage());
		// The endorsement text lines are matched on both endorsement number and policy number and
		// ordered by line number, so the concatenation below follows that order.
		strPrpPtextCon = " ENDORSENO = '" + escapeSql(strEndorseNo) + "' AND POLICYNO = '" + escapeSql(strPolicyNo) + "' ORDER BY LINENO";
		blPrpPtext.query(strPrpPtextCon);
		String strCorrectText = "";
		// 按行号拼接批文
		for (int i = 0; i < blPrpPtext.getSize(); i++) {
			// The lines are joined with no separator, so two lines "AB" and "CD" produce "ABCD".
			// With no rows the text is an empty string.
			strCorrectText += blPrpPtext.getArr(i).getEndorseText();
		}
		cultivationProposalDto.setCorrectText(strCorrectText);
		cultivationProposalDto.setCorrectCode(strEndorseNo);
		cultivationProposalDto.setCorrectManagerCode(dbPrpPhead.getHandlerCode());
		cultivationProposalDto.setCorrectOperatorCode(dbPrpPhead.getOperatorCode());

		// Only underwrite flags "0" and "2" produce an examine label; other values leave it unset.
		if ("0".equals(dbPrpPhead.getUnderWriteFlag())) {
			cultivationProposalDto.setExamineFlag("初始值");
		} else if ("2".equals(dbPrpPhead.getUnderWriteFlag())) {
			cultivationProposalDto.setExamineFlag("不通过");
		}
		// 特殊批改类型
		if ("21".equals(dbPrpPhead.getEndorType()) || "03".equals(dbPrpPhead.getEndorType())
		    || "19".equals(dbPrpPhead.getEndorType()) || "14".equals(dbPrpPhead.getEndorType())) {
			// Only endorsement types 21, 03, 19 and 14 set the special correction type, and each
			// is stored as its EndorType label rather than the raw code.
			cultivationProposalDto.setSpecialCorrectType(blPrpDcode.translateCode("EndorType", dbPrpPhead.getEndorType(), true));
		}
		// Both premiums are parsed with no presence check, so a null or empty sum premium on
		// either row makes parseDouble throw and aborts the build.
		douPremiumB = Double.parseDouble(dbPrpPmain.getSumPremium());
		douPremiumE = Double.parseDouble(dbPrpCPmain.getSumPremium());

		cultivationProposalDto.setExpirePremium(douPremiumE);
		// The second value is the difference between the two premiums. For example, 1200 on the
		// endorsement main row and 1500 on the policy row give 1500 and 300.
		cultivationProposalDto.setNotExpirePremium(douPremiumE - douPremiumB);
		cultivationProposalDto.setCorrectPrintCode(dbPrpPhead.getPrintNo());
		// Without a discount rate, douDisRate stays 0 and the handling-fee amount below works out
		// to 0.0.
		if (dbPrpCPmain.getDisRate() != null && !"".equals(dbPrpCPmain.getDisRate())) {
			douDisRate = Double.parseDouble(dbPrpCPmain.getDisRate());
			cultivationProposalDto.setProcedureRatio(douDisRate);
		}
		if (dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())) {
			// The rate is a percentage. For example, a premium of 1000 at rate 3.3333 gives
			// 33.333, which df formats as "33.33" and which is stored as 33.33.
			douDisValue = Double.parseDouble(dbPrpCPmain.getSumPremium()) * douDisRate / 100;
			cultivationProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue)));
		}

		// 手续费调整金额
		strPrpCommissionCon = " CERTINO = '" + escapeSql(strEndorseNo) + "' ";
		// The fee adjustment adds DisFee over every commission row whose certificate number is the
		// endorsement number. Rows with a null or empty fee are skipped, so "10.5", "" and "-2"
		// sum to 8.5.
		blPrpCommission.query(strPrpCommissionCon);
		for (int i = 0; i < blPrpCommission.getSize(); i++) {
			PrpCommissionSchema prpCommissionSchema = new PrpCommissionSchema();
			prpCommissionSchema = blPrpCommission.getArr(i);
			if (prpCommissionSchema.getDisFee() != null && !"".equals(prpCommissionSchema.getDisFee())) {
				douDisFee += Double.parseDouble(prpCommissionSchema.getDisFee());
			}
		}
		// With no commission rows the adjustment stays 0.
		cultivationProposalDto.setProcedureChange(douDisFee);
		// AttributeB takes the endorsement type passed in by the caller, not the endorse type read
		// from the head above.
		cultivationProposalDto.setAttributeB(strEndorType);// 批改类型
		
		ILogCultivationEParPre iLogCultivationEParPre = new ILogCultivationEParPre();
		ILogCultivationGParPre iLogCultivationGParPre = new ILogCultivationGParPre();
		ApplicantDTO applicantDto = new ApplicantDTO();
		// The "end" argument is passed to every E-side helper in this method. The nested
		// correct-proposal path passes "before" instead.
		applicantDto = iLogCultivationEParPre.dealEApplicant(strRiskCode, strPolicyNo, "end");
		cultivationProposalDto.setApplicantOBJ(applicantDto);
		
		InsuredDTO insuredDto = new InsuredDTO();
		insuredDto = iLogCultivationEParPre.dealEInsured(strPolicyNo, "end");
		cultivationProposalDto.setInsuredOBJ(insuredDto);
		
		CultivationPlaceDTO cultivationPlaceDto = new CultivationPlaceDTO();
		cultivationPlaceDto = iLogCultivationEParPre.dealECultivationPlace(strPolicyNo,  "end");
		cultivationProposalDto.setCultivationPlaceOBJ(cultivationPlaceDto);
	
		List<SubsidyDTO> listSubsidy = new ArrayList<>();
		listSubsidy = iLogCultivationEParPre.dealESubsidy(strPolicyNo,  "end");
		cultivationProposalDto.setSubsidyOBJLIST(listSubsidy);
	
		List<ImageInformationDTO> listImageInformation = new ArrayList<>();
		// Image information is keyed by the policy number here, so dealECorrectProposal requests
		// the same key.
		listImageInformation = iLogCultivationGParPre.dealImageInformation(strPolicyNo);
		cultivationProposalDto.setImageInformationOBJLIST(listImageInformation);

		List<PlansDTO> listPlans = new ArrayList<>();
		listPlans = iLogCultivationEParPre.dealEPlans(strPolicyNo,strRiskCode,  "end");
		cultivationProposalDto.setPlansOBJLIST(listPlans);
		
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		currencyTypeDto = iLogCultivationEParPre.dealECurrencyType(strPolicyNo,  "end");
		cultivationProposalDto.setCurrencyTypeOBJ(currencyTypeDto);
		
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<>();
		// The charge schedule uses the pay-times value from the CP-prefixed policy row.
		listChargeScheduleEOForService = iLogCultivationEParPre.dealEChargeScheduleEOForService(strPolicyNo,dbPrpCPmain.getPayTimes(),  "end");
		cultivationProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
		
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<>();
		listSpecialConvention = iLogCultivationEParPre.dealESpecialConvention(strRiskCode, strPolicyNo,  "end");
		cultivationProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);
		
		OutlayDTO outlayDto = new OutlayDTO();
		outlayDto = iLogCultivationEParPre.dealEOutlay(strPolicyNo,strRiskCode,  "end");
		cultivationProposalDto.setOutlayOBJ(outlayDto);
		
		// 批改类型为21时处理撤销计划
		if ("21".equals(strEndorType)) {
			List<RepealPlansDTO> listRepealPlans = new ArrayList<>();
			// Repeal plans are requested only for endorsement type 21, keyed by both policy and
			// endorsement number; for other types the list is never set.
			listRepealPlans = iLogCultivationEParPre.dealERepealPlans(strPolicyNo, strEndorseNo, "end");
			cultivationProposalDto.setRepealPlansOBJLIST(listRepealPlans);
		}
		
		CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
		// The nested correct proposal is built after all of this DTO's own fields are set. It
		// receives the same certificate type, endorsement type and issuing organisation.
		correctProposalDto = this.dealECorrectProposal(strCertiType, strPolicyNo, strEndorType,strEndorseNo,strDLComCode);
		cultivationProposalDto.setCorrectProposalOBJ(correctProposalDto);
		
		CultivationRequestDTO cultivationRequestDto = new CultivationRequestDTO(); 
		// The request metadata uses the endorsement number as message id and the endorsement type
		// as the page-code key.
		cultivationRequestDto = this.dealCultivationRequest(strCertiType,strClassCode,strRiskCode,strEndorseNo,strEndorType);
		cultivationProposalDto.setCultivationRequestOBJ(cultivationRequestDto);
		
		return cultivationProposalDto;
	}
	
	
	
	/**
	 * Builds the nested correction view from the C-prefixed policy main and renewal rows keyed by
	 * strPolicyNo. Its header rules match preEParameter. It sets no underwriter, endorsement-head,
	 * premium-difference or commission-adjustment fields, and every E-side helper except the
	 * repeal-plans call receives "before".
	 */
	private CorrectProposalDTO dealECorrectProposal(String strCertiType,String strPolicyNo,String strEndorType,String strEndorseNo,String strDLComCode) throws Exception{
		CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		BLPrpCengage blPrpCengage = new BLPrpCengage();
		DBPrpCrenewal dbPrpCrenewal = new DBPrpCrenewal();
		BLPrpCmainLiab blPrpCmainLiab = new BLPrpCmainLiab();
		BLPrpCmainLoan blPrpCmainLoan = new BLPrpCmainLoan();
		BLPrpCmainAgri blPrpCmainAgri = new BLPrpCmainAgri();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		BLPrpDclass blPrpDclass = new BLPrpDclass();
		BLPrpDagent blPrpDagent = new BLPrpDagent();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		BLPrpCommission blPrpCommission = new BLPrpCommission();
		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
		
		String strClassCode = "";//险种大类
		String strRiskCode = "";//险种代码
		String strLanguage = "";//请求语种
		String strBusinessType = "";//单业务性质
		String strBusinessType1 = "";//单证类型
		String strBusinessNature = "";//业务来源渠道
		String strPaymentType = "";//收付费方式
		String strPaymentTypeCN = "";//收付费方式
		String strComCode = "";//出单机构
		String strBusinessProvinceName = "";//投保地址所在省编码
		String strBusinessTownName = "";//投保地址所在市编码
		String strBusinessCountyName = "";//投保地址所在县编码
		String strBusinessAreaName = "";//投保地址
		// 保全一些通用的参数
		String strEndorseType = "";// 批改类型
		double douPremiumB = 0;// 保前保费
		double douPremiumE = 0;// 保后保费
		double douDisRate = 0;// 手续费比例
		double douDisValue = 0;// 手续费金额
		double douDisFee = 0;// 手续费调整金额
		// 查询条件
	
		String strPrpDagentCon = "";
		String strPrpMainLoanCon = "";
		String strPrpMainLiabCon = "";
		String strPrpEngageCon = "";
		String strPrpMainAgriCon = "";
		String strPrpCommissionCon = "";

		// Both loads are keyed by policy number, and every dbPrpCmain and dbPrpCrenewal getter
		// below depends on them.
		dbPrpCmain.getInfo(strPolicyNo);
		dbPrpCrenewal.getInfo(strPolicyNo);

		strClassCode = dbPrpCmain.getClassCode();// 险种大类

		correctProposalDto.setInsuranceClass(strClassCode);// 险种大类
		correctProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
		strRiskCode = dbPrpCmain.getRiskCode();
		correctProposalDto.setInsuranceType(strRiskCode);// 险种代码
		correctProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
		correctProposalDto.setOrgCode(strDLComCode);// 出单机构编码
		correctProposalDto.setOrgCN(blPrpDcompany.translateCode(strDLComCode, true));// 出单机构中文
		dbPrpDcompany.getInfo(strDLComCode);
		correctProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());// 机构等级
		correctProposalDto.setPolicyCode(strPolicyNo);
		correctProposalDto.setAgreementCode(dbPrpCmain.getContractNo());// 协议号码
		strBusinessType = dbPrpCmain.getBusinessType();
		correctProposalDto.setBusinessType(strBusinessType);// 业务大类
		correctProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true));
		strBusinessType1 = dbPrpCmain.getBusinessType1();
		correctProposalDto.setPolicyType(strBusinessType1);// 单证大类
		correctProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true));
		// The renewal check uses the C-prefixed renewal table, with the old policy number taken
		// from the row loaded above.
		if (dbPrpCrenewal.getCount(" POLICYNO = '" + escapeSql(strPolicyNo) + "' ") > 0) {
			correctProposalDto.setRenewalFlag("续保");// 是否续保
			correctProposalDto.setRenewalProposalCode(dbPrpCrenewal.getOldPolicyNo());// 原保单
		} else {
			correctProposalDto.setRenewalFlag("非续保");// 是否续保
		}
		correctProposalDto.setGroupTreatyCode(dbPrpCmain.getGroupNo());// 团单号码
		strComCode = dbPrpCmain.getComCode();
		correctProposalDto.setDeptCode(strComCode);// 归属部门（出单机构）编码
		correctProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));// 归属部门（出单机构）中文
		correctProposalDto.setOperatorCode(dbPrpCmain.getHandler1Code());// 经办员工工号（经办人）

		strBusinessNature = dbPrpCmain.getBusinessNature();
		correctProposalDto.setBusinessNature(strBusinessNature);// 业务渠道
		correctProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true));
		correctProposalDto.setBrokerCode(dbPrpCmain.getAgentCode());// 中介机构代码名称
		correctProposalDto.setAgencyDealCode(dbPrpCmain.getAgreementNo());// 代理协议号码
		correctProposalDto.setThirdPartyDistinguishFlag(dbPrpCmain.getThirdKnow());// 第三方是否可识别（即隐私保护是否同意）
		if ("1".equals(dbPrpCmain.getThirdKnow())) {
			correctProposalDto.setThirdPartyDistinguishFlagCN("是");
		} else if ("2".equals(dbPrpCmain.getThirdKnow())) {
			correctProposalDto.setThirdPartyDistinguishFlagCN("否");
		} else if ("0".equals(dbPrpCmain.getThirdKnow())) {
			correctProposalDto.setThirdPartyDistinguishFlagCN("请选择");
		}
		// Header mapping from here to the co-insurance flag repeats preEParameter's rules, applied
		// to the C-prefixed policy row.
		correctProposalDto.setAttributeC(dbPrpCmain.getGroupFlag());
		correctProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCmain.getStartDate() + " 00:00:00"));
		correctProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCmain.getEndDate() + " 24:00:00"));
		if (dbPrpCmain.getOperateDate() != null && !"".equals(dbPrpCmain.getOperateDate())) {
			correctProposalDto.setProposalDate(sdf.parse(dbPrpCmain.getOperateDate() + " 00:00:00"));
		}
		if (dbPrpCmain.getSumAmount() != null && !"".equals(dbPrpCmain.getSumAmount())) {
			correctProposalDto.setSumInsured(Double.parseDouble(dbPrpCmain.getSumAmount()));
		}
		if (dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())) {
			correctProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCmain.getSumPremium()));
		}
		correctProposalDto.setJudicialAdminister(dbPrpCmain.getJudicalScope());// 法院
		correctProposalDto.setDisputeResolve(dbPrpCmain.getArgueSolution());// 处理争议方式
		if ("1".equals(dbPrpCmain.getArgueSolution())) {
			correctProposalDto.setDisputeResolveCN("诉讼");
		} else if ("2".equals(dbPrpCmain.getArgueSolution())) {
			correctProposalDto.setDisputeResolveCN("仲裁");
		}
		if (dbPrpCmain.getAgentCode() != null && !"".equals(dbPrpCmain.getAgentCode())) {
			strPrpDagentCon = " AGENTCODE = '" + escapeSql(dbPrpCmain.getAgentCode()) + "'";
			blPrpDagent.query(strPrpDagentCon);
			if (blPrpDagent.getSize() > 0) {
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);
				if (prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate())
						&& !"null".equals(prpDagentSchema.getCreStartDate())) {
					correctProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() + " 00:00:00"));// 工作单位有效期开始时
				}
				if (prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate())
						&& !"null".equals(prpDagentSchema.getCreEndDate())) {
					correctProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() + " 00:00:00"));// 工作单位有效期结束时间
				}
			}
		}
		if (dbPrpCmain.getAgreementNo() != null && !"".equals(dbPrpCmain.getAgreementNo())) {
			PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCmain.getAgreementNo());

			if (prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate())) {
				correctProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() + " 00:00:00"));/* 协议期间开始时间 */
			}
			if (prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate())) {
				correctProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00"));/* 协议期间结束时间 */
			}
		}
		correctProposalDto.setProposalType(dbPrpCmain.getPolicyType());// 投保轨迹类型
		correctProposalDto
		    .setProposalTypeCN(blPrpDcode.translateCode("PolicyType", dbPrpCmain.getPolicyType(), true));
		// 以上为common部分
		strPrpMainAgriCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "' ";
		blPrpCmainAgri.query(strPrpMainAgriCon);
		// The cultivation type comes from the first C-prefixed agricultural row for the policy.
		if (blPrpCmainAgri.getSize() > 0) {
			PrpCmainAgriSchema prpCmainAgriSchema = new PrpCmainAgriSchema();
			prpCmainAgriSchema = blPrpCmainAgri.getArr(0);
			correctProposalDto.setCultivationType(prpCmainAgriSchema.getRaiseType());
			correctProposalDto
			    .setCultivationTypeCN(blPrpDcode.translateCode("RaiseType", prpCmainAgriSchema.getRaiseType(), true));
		}
		correctProposalDto.setDescribe(dbPrpCmain.getRemark());// 保批单上的说明
		correctProposalDto.setUniteInsuredFlag(dbPrpCmain.getCoinsFlag());
		// As in the other paths, a null co-insurance flag throws here, and an unknown value leaves
		// the label unset.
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
		// The handling-fee ratio and amount follow the same percentage and two-decimal rounding as
		// preEParameter, but use this row's rate and premium.
		if (dbPrpCmain.getDisRate() != null && !"".equals(dbPrpCmain.getDisRate())) {
			douDisRate = Double.parseDouble(dbPrpCmain.getDisRate());
			correctProposalDto.setProcedureRatio(douDisRate);
		}
		if (dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())) {
			douDisValue = Double.parseDouble(dbPrpCmain.getSumPremium()) * douDisRate / 100;
			correctProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue)));
		}
		
		// The endorsement type is recorded the same way as on the outer DTO.
		correctProposalDto.setAttributeB(strEndorType);// 批改类型
		
		ILogCultivationEParPre iLogCultivationEParPre = new ILogCultivationEParPre();
		ILogCultivationGParPre iLogCultivationGParPre = new ILogCultivationGParPre();
		ApplicantDTO applicantDto = new ApplicantDTO();
		// Passing "before" to each E-side helper is the only difference from the matching calls in
		// preEParameter.
		applicantDto = iLogCultivationEParPre.dealEApplicant(strRiskCode, strPolicyNo, "before");
		correctProposalDto.setApplicantOBJ(applicantDto);
		
		InsuredDTO insuredDto = new InsuredDTO();
		insuredDto = iLogCultivationEParPre.dealEInsured(strPolicyNo, "before");
		correctProposalDto.setInsuredOBJ(insuredDto);
		
		CultivationPlaceDTO cultivationPlace = new CultivationPlaceDTO();
		cultivationPlace = iLogCultivationEParPre.dealECultivationPlace(strPolicyNo,  "before");
		correctProposalDto.setCultivationPlaceOBJ(cultivationPlace);
	
		List<SubsidyDTO> listSubsidy = new ArrayList<>();
		listSubsidy = iLogCultivationEParPre.dealESubsidy(strPolicyNo,  "before");
		correctProposalDto.setSubsidyOBJLIST(listSubsidy);
	
		List<ImageInformationDTO> listImageInformation = new ArrayList<>();
		// The image list is requested with the same policy number as the outer DTO.
		listImageInformation = iLogCultivationGParPre.dealImageInformation(strPolicyNo);
		correctProposalDto.setImageInformationOBJLIST(listImageInformation);

		List<PlansDTO> listPlans = new ArrayList<>();
		listPlans = iLogCultivationEParPre.dealEPlans(strPolicyNo,strRiskCode,  "before");
		correctProposalDto.setPlansOBJLIST(listPlans);
		
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		currencyTypeDto = iLogCultivationEParPre.dealECurrencyType(strPolicyNo,  "before");
		correctProposalDto.setCurrencyTypeOBJ(currencyTypeDto);
		
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<>();
		// The charge schedule uses the pay-times value from the C-prefixed policy row.
		listChargeScheduleEOForService = iLogCultivationEParPre.dealEChargeScheduleEOForService(strPolicyNo,dbPrpCmain.getPayTimes(),  "before");
		correctProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
		
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<>();
		listSpecialConvention = iLogCultivationEParPre.dealESpecialConvention(strRiskCode, strPolicyNo,  "before");
		correctProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);
		
		OutlayDTO outlayDto = new OutlayDTO();
		outlayDto = iLogCultivationEParPre.dealEOutlay(strPolicyNo,strRiskCode,  "before");
		correctProposalDto.setOutlayOBJ(outlayDto);
		
		// 批改类型为21时处理撤销计划
		if ("21".equals(strEndorType)) {
			List<RepealPlansDTO> listRepealPlans = new ArrayList<>();
			// This call passes the same arguments, including "end", as the repeal-plans call in
			// preEParameter, and also runs only for endorsement type 21.
			listRepealPlans = iLogCultivationEParPre.dealERepealPlans(strPolicyNo, strEndorseNo, "end");
			correctProposalDto.setRepealPlansOBJLIST(listRepealPlans);
		}
		
		CultivationRequestDTO cultivationRequestDto = new CultivationRequestDTO(); 
		// The nested DTO gets its own request metadata, built with the same arguments as the outer
		// one; each call stamps its own current time.
		cultivationRequestDto = this.dealCultivationRequest(strCertiType,strClassCode,strRiskCode,strEndorseNo,strEndorType);
		correctProposalDto.setCultivationRequestOBJ(cultivationRequestDto);
		
		// The caller attaches this object to the outer DTO as its correct-proposal part.
		return correctProposalDto;
	}

}
