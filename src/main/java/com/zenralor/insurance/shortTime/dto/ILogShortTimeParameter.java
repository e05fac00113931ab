/*
 * Builds short-term underwriting request objects from stored records, in two flows: one keyed by a
 * proposal number and one keyed by an endorsement number. Each public builder loads its main
 * records with getInfo and copies their fields into a ShortTimeProposalDTO, storing each code with
 * its translated description. Date strings are turned into Date values through the shared
 * formatter, and sub-sections are then filled by helper builders in a fixed order. The endorsement
 * flow also builds a nested CorrectProposalDTO from the policy record. Each flow attaches a
 * request header from dealShtRequest, and every SQL condition is assembled from values passed
 * through escapeSql.
 */
package com.zenralor.insurance.shortTime.dto;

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
 * Its only fields are one date formatter and one number formatter, and all builders share them.
 * Apart from those, no state is kept between calls, so each call reads its records afresh from the
 * data layer. Because the date formatter is shared, one instance must not serve concurrent builds.
 */
public class ILogShortTimeParameter {
	
	/**
	 * Lenient parsing lets " 24:00:00" roll over, so an end date D becomes 00:00 of day D+1.
	 * SimpleDateFormat keeps state while parsing, so one instance of this class must not be used
	 * by several threads at once.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
	/**
	 * The result is parsed back to a double, so this only rounds to two decimals. For example,
	 * 98.765 becomes "98.76" or "98.77" under the format's rounding mode, and 0.5 becomes ".50",
	 * which parses back to 0.5.
	 */
	private DecimalFormat   df   =   new   DecimalFormat("###.00");
	
	//承保短期参数
	public ShortTimeProposalDTO preTParameter(String strCertiType, String strProposalNo, String strDLComCode, String strUserCode) throws Exception{
		// Builds the proposal-side request. It loads the proposal main and renewal records by
		// strProposalNo, copies their fields with code translations, and fills sub-sections
		// through the T and G helpers. It then adds the request header and, when strUserCode is
		// given, the underwriter details. strDLComCode sets only the organization code and level.
		// It plays no part in finding the proposal.
		ShortTimeProposalDTO shortTimeProposalDto = new ShortTimeProposalDTO();
		// Each data object serves one table and is reused for the whole method. Its getters return
		// whatever the most recent getInfo loaded, so every read below depends on the loads at the
		// top.
		DBPrpTmain dbPrpTmain = new DBPrpTmain();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		DBPrpTrenewal dbPrpTrenewal = new DBPrpTrenewal();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		DBPrpDgroupInfo dgroupInfo = new DBPrpDgroupInfo();
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		BLPrpDclass blPrpDclass = new BLPrpDclass();
		BLPrpDagent blPrpDagent = new BLPrpDagent();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		BLPrpTmainCargo blPrpTmainCargo = new BLPrpTmainCargo();
		BLPrpTmainConstruct blPrpTmainConstruct = new BLPrpTmainConstruct();
		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
		BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();
		// The T helper builds the proposal-specific sections. The G helper builds the image, group
		// and applicant-direction sections, which the endorsement flow builds the same way.
		ILogShortTimeTParPre iLogShortTimeTParPre = new ILogShortTimeTParPre();
		ILogShortTimeGParPre iLogShortTimeGParPre = new ILogShortTimeGParPre();
		ApplicantDTO applicantDto = new ApplicantDTO();
		InsuredDTO insuredDto = new InsuredDTO();
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		
		// Both records are loaded by proposal number before any field is read. Every getter below
		// reflects whatever these two calls loaded.
		dbPrpTmain.getInfo(strProposalNo);
		// The renewal record is loaded here, but its old policy number is read only when the row
		// count below is positive.
		dbPrpTrenewal.getInfo(strProposalNo);
		
		String strClassCode = ""; //险别代码
		String strRiskCode = ""; //险种代码
		String strLanguage = ""; //单证语言
		String strBusinessType = ""; //业务类型
		String strBusinessType1 = ""; // 保单类型
		String strBusinessNature = ""; //业务性质
		String strPaymentType = ""; //交费类型(分期方式)
		String strPaymentTypeCN = ""; //交费类型中文描述
		String strComCode = ""; //承保机构
		String strPolicyNo = ""; //保单号
		String strBusinessProvinceName = ""; //业务归属省
		String strBusinessTownName = ""; //业务归属市
		String strBusinessCountyName = ""; //业务归属县
		String strBusinessAreaName = ""; //业务归属行政
		
		String strPrpDagentCon = ""; //代理人信息条件
		String strPrpTmainConstructCon = ""; //团体工程项目投保特约条件
		String strPrpTmainCargoCon = ""; //统括项目投保特约条件
		String strPrpTengageCon = ""; //其他业务条件
		
		// The class and risk codes are kept in locals because several helper calls and the header
		// build below need them again.
		strClassCode = dbPrpTmain.getClassCode(); 
		shortTimeProposalDto.setInsuranceClass(strClassCode); //险种代码
		shortTimeProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true)); //险种中文描述
		
		strRiskCode = dbPrpTmain.getRiskCode();
		shortTimeProposalDto.setInsuranceType(strRiskCode); //险别代码
		// The same risk code fills both the insurance type and the insure type.
		shortTimeProposalDto.setInsureType(strRiskCode);
		shortTimeProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true)); //险别中文描述
		
		shortTimeProposalDto.setOrgCode(strDLComCode); //机构代码
		shortTimeProposalDto.setWXChannelCode(dbPrpTmain.getWXChannelCode()); //渠道类型
		shortTimeProposalDto.setIsOnline(dbPrpTmain.getIsOnline());
		// The company record is loaded by the caller's strDLComCode, not by the proposal's own
		// ComCode, so the organization level describes strDLComCode.
		dbPrpDcompany.getInfo(strDLComCode);
		shortTimeProposalDto.setOrgLevel(dbPrpDcompany.getComLevel()); 
		shortTimeProposalDto.setProposalNo(strProposalNo); //投保单号
	    // The contract number becomes the agreement code. The agreement number is a separate field
	    // and becomes the agency deal code further down.
	    shortTimeProposalDto.setAgreementCode(dbPrpTmain.getContractNo()); //协议编号
		strBusinessType = dbPrpTmain.getBusinessType();
	    shortTimeProposalDto.setBusinessType(strBusinessType); //业务类型
	    // The two business type codes are translated under separate code types, BusinessType0 and
	    // BusinessType1. Passing a code under the wrong type would give a wrong or empty
	    // description.
	    shortTimeProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true)); //业务类型中文描述
	    strBusinessType1 = dbPrpTmain.getBusinessType1();
	    shortTimeProposalDto.setPolType(strBusinessType1); //保单类型
	    shortTimeProposalDto.setPolTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true)); //保单类型中文描述
	    // The renewal flag depends on the row count, not on getInfo. The old policy number comes
	    // from the record getInfo loaded above.
	    if (dbPrpTrenewal.getCount(" PROPOSALNO = '" + escapeSql(strProposalNo) + "' ") > 0) {
	    	shortTimeProposalDto.setRenewalFlag("续保");
	    	// Set only in this branch, so for a proposal that is not a renewal the old policy
	    	// number stays at the DTO default.
	    	shortTimeProposalDto.setOldPolicyNoRenewal(dbPrpTrenewal.getOldPolicyNo());
	    } else {
	    	shortTimeProposalDto.setRenewalFlag("非续保");
	    }
	    // Group details are looked up only when a group number is present. Otherwise dgroupInfo
	    // stays freshly constructed.
	    if (dbPrpTmain.getGroupNo() != null && !"".equals(dbPrpTmain.getGroupNo())) {
		    // Looked up by the same group number that is copied into the treaty code below.
		    dgroupInfo.getInfo(dbPrpTmain.getGroupNo());
	    }
	    // dgroupInfo is never null here, so this test really checks whether the lookup filled both
	    // type and name. Both must be present before either is copied.
	    if (dgroupInfo != null && dgroupInfo.getGroupType() != null && dgroupInfo.getGroupName() != null) {
	    	shortTimeProposalDto.setGroupType(dgroupInfo.getGroupType());  //客户群类型
	    	shortTimeProposalDto.setGroupName(dgroupInfo.getGroupName()); //客户群名称
	    }
	    // The group number is copied whether or not it is empty, so the treaty code may be null or
	    // empty.
	    shortTimeProposalDto.setGroupTreatyCode(dbPrpTmain.getGroupNo()); //统括协议号
	    strComCode = dbPrpTmain.getComCode();
	    shortTimeProposalDto.setDeptCode(strComCode); //部门代码
	    // The department is the proposal's own ComCode, which can differ from strDLComCode above.
	    shortTimeProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true)); //部门代码中文描述
	    shortTimeProposalDto.setOperatorCode(dbPrpTmain.getHandler1Code()); //经办人代码
	    strBusinessNature = dbPrpTmain.getBusinessNature();
	    shortTimeProposalDto.setBusinessNature(strBusinessNature); //业务性质
	    shortTimeProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true)); //业务性质中文描述
	    // The agent code serves as the broker code, and the same code later drives the agent-table
	    // lookup.
	    shortTimeProposalDto.setBrokerCode(dbPrpTmain.getAgentCode());
	    shortTimeProposalDto.setAgencyDealCode(dbPrpTmain.getAgreementNo());
	    // The raw third-party flag is copied unchanged. Only its description depends on the value.
	    shortTimeProposalDto.setIsPassThirdParty(dbPrpTmain.getThirdKnow());  //是否经过了第三方中介机构
	    // Only "1", "2" and "0" get a description. Any other value leaves the description unset.
	    if ("1".equals(dbPrpTmain.getThirdKnow())) {
	    	shortTimeProposalDto.setIsPassThirdPartyCN("是");
	    } else if ("2".equals(dbPrpTmain.getThirdKnow())) {
	    	shortTimeProposalDto.setIsPassThirdPartyCN("否");
	    } else if ("0".equals(dbPrpTmain.getThirdKnow())) {
	    	shortTimeProposalDto.setIsPassThirdPartyCN("请选择");
	    }
	    shortTimeProposalDto.setPolicyType(dbPrpTmain.getPolicyType());
	    shortTimeProposalDto.setAttributeC(dbPrpTmain.getGroupFlag());
	    // The handler code becomes the real operator, while Handler1Code above became the operator
	    // code.
	    shortTimeProposalDto.setRealityOperatorCode(dbPrpTmain.getHandlerCode());
	    // The start date covers the whole first day. The end date uses " 24:00:00", which parses
	    // to midnight at the start of the next day, so the period includes all of the end day.
	    shortTimeProposalDto.setInsuranceStartDate(sdf.parse(dbPrpTmain.getStartDate() + " 00:00:00"));
	    shortTimeProposalDto.setInsuranceEndDate(sdf.parse(dbPrpTmain.getEndDate() + " 24:00:00"));
	    // Agency organization dates come from the agent table. When the agent code is empty, or no
	    // agent row matches, both dates stay unset.
	    if (dbPrpTmain.getAgentCode() != null && !"".equals(dbPrpTmain.getAgentCode())) {
		    // Only the first agent row returned is used. The literal string "null" stored in a
		    // date column is treated as no date.
		    strPrpDagentCon = " AGENTCODE = '" + escapeSql(dbPrpTmain.getAgentCode()) + "'";
		    blPrpDagent.query(strPrpDagentCon);
		    if (blPrpDagent.getSize() > 0) {
		    	PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
		    	// The freshly built schema is replaced at once by row 0, and only that row's dates
		    	// are read.
		    	prpDagentSchema = blPrpDagent.getArr(0);
		    	if (prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate()) && !"null".equals(prpDagentSchema.getCreStartDate())) {
			    	// Agent dates are parsed at the start of their day, even for the end date.
			    	// This differs from the policy end date, which rolls to the next day.
			    	shortTimeProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() + " 00:00:00")); //代理机构协议开始时间
		    	}
		    	if (prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate()) && !"null".equals(prpDagentSchema.getCreEndDate())) {
			    	shortTimeProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() + " 00:00:00")); //代理机构协议结束时间
		    	}
		    }
	    }
	    // Dates are read from the agreement found by primary key. Only non-empty start and end
	    // dates are parsed.
	    if (dbPrpTmain.getAgreementNo() != null && !"".equals(dbPrpTmain.getAgreementNo())) {
		    PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
		    // The returned agreement is read with no null check, so a non-empty agreement number
		    // must resolve to a record.
		    prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpTmain.getAgreementNo());
		    if (prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate())) {
			    shortTimeProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() + " 00:00:00")); //专属代理人协议开始时间
		    }
		    if (prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate())) {
			    shortTimeProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00")); //专属代理人协议结束时间
		    }
	    }
	    // The operate date becomes the proposal date and the sign date becomes the make date. Each
	    // is parsed only when non-empty, so a missing one leaves its field unset.
	    if (dbPrpTmain.getOperateDate() != null && !"".equals(dbPrpTmain.getOperateDate())) {
	    	shortTimeProposalDto.setProposalDate(sdf.parse(dbPrpTmain.getOperateDate() + " 00:00:00")); //投保日期
	    }
	    if (dbPrpTmain.getSignDate() != null && !"".equals(dbPrpTmain.getSignDate())) {
	    	shortTimeProposalDto.setMakeDate(sdf.parse(dbPrpTmain.getSignDate() + " 00:00:00")); //出单日期
	    }
	    shortTimeProposalDto.setSpecializedBusinessType(dbPrpTmain.getArticleType()); //特约业务类别
	    // The article type is translated even when it is null or empty. Whatever translateCode
	    // returns for that case is stored.
	    shortTimeProposalDto.setSpecializedBusinessTypeCN(blPrpDcode.translateCode("ArticleType", dbPrpTmain.getArticleType(), true)); //特约业务类别描述信息
	    // Each numeric field is parsed only when it is non-empty. A non-numeric string throws
	    // NumberFormatException and aborts the whole build.
	    if (dbPrpTmain.getSumQuantity() != null && !"".equals(dbPrpTmain.getSumQuantity())) {
		    // Example: a SumQuantity of "25" sets 25.0. The people count is held as a double.
		    shortTimeProposalDto.setInsuredTotalPeopleNumber(Double.parseDouble(dbPrpTmain.getSumQuantity())); //被保险人总人数
	    }
	    // The raw beneficiary flag is copied whatever its value.
	    shortTimeProposalDto.setDeadInsured(dbPrpTmain.getAllinsFlag());
	    // Only flags "2" and "4" have a description. Other values leave the description unset.
	    if ("2".equals(dbPrpTmain.getAllinsFlag())) {
	    	shortTimeProposalDto.setDeadInsuredCN("法定受益人"); //受益人信息描述
	    } else if ("4".equals(dbPrpTmain.getAllinsFlag())) {
	    	shortTimeProposalDto.setDeadInsuredCN("受益人详见被保险人名册");
	    }
	    if (dbPrpTmain.getDiscount() != null && !"".equals(dbPrpTmain.getDiscount())) {
	    	// The discount is stored exactly as parsed, so "0.9" gives 0.9 with no scaling.
	    	shortTimeProposalDto.setPrivilegeRatio(Double.parseDouble(dbPrpTmain.getDiscount())); //优惠比例
	    }
	    if (dbPrpTmain.getSumAmount() != null && !"".equals(dbPrpTmain.getSumAmount())) {
		    shortTimeProposalDto.setSumInsured(Double.parseDouble(dbPrpTmain.getSumAmount())); //总保险金额
	    }
	    if (dbPrpTmain.getSumPremium() != null && !"".equals(dbPrpTmain.getSumPremium())) {
		    shortTimeProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpTmain.getSumPremium())); //保单总保费
	    }
	    // Only jurisdiction code "1" gets a description. Any other code leaves the description
	    // unset.
	    shortTimeProposalDto.setJudicialAdminister(dbPrpTmain.getJudicalScope());
	    if ("1".equals(dbPrpTmain.getJudicalScope())) {
	    	shortTimeProposalDto.setJudicialAdministerCN("中华人民共和国管辖(港澳台除外)");
	    }
	    // Dispute solution codes "1" and "2" get descriptions. Others leave the description unset.
	    shortTimeProposalDto.setContractDisputeSolution(dbPrpTmain.getArgueSolution());
	    if ("1".equals(dbPrpTmain.getArgueSolution())) {
	    	shortTimeProposalDto.setContractDisputeSolutionCN("诉讼");
	    } else if ("2".equals(dbPrpTmain.getArgueSolution())) {
	    	shortTimeProposalDto.setContractDisputeSolutionCN("仲裁");
	    }
	    shortTimeProposalDto.setOperator(dbPrpTmain.getOperatorCode()); //操作人
	    // The input date, not the operate date, becomes the DTO's operate date. The operate date
	    // was already used for the proposal date above.
	    if (dbPrpTmain.getInputDate() != null && !"".equals(dbPrpTmain.getInputDate())) {
	    	shortTimeProposalDto.setOperateDate(sdf.parse(dbPrpTmain.getInputDate() + " 00:00:00")); //操作日期
	    }
	    if (dbPrpTmain.getUpdateDate() != null && !"".equals(dbPrpTmain.getUpdateDate())) {
	    	shortTimeProposalDto.setNearestModificationDate(sdf.parse(dbPrpTmain.getUpdateDate() + " 00:00:00")); //最近修改时间
	    }
	    shortTimeProposalDto.setNearestModificater(dbPrpTmain.getUpdaterCode()); //最近修改人
	    shortTimeProposalDto.setOutPeopleSuggestion(dbPrpTmain.getRemark()); //出单人建议
	    
	    // The raw coinsurance flag is stored before the branch, so it is kept even when no
	    // description matches.
	    shortTimeProposalDto.setUniteCommonKeepSign(dbPrpTmain.getCoinsFlag());
	    // getCoinsFlag() must not be null, because equals is called on it directly. Codes outside
	    // 0 to 4 leave the description unset.
	    if (dbPrpTmain.getCoinsFlag().equals("0")) {
	    	shortTimeProposalDto.setUniteCommonKeepSignCN("非联/共保");
	    } else if (dbPrpTmain.getCoinsFlag().equals("1")) {
	    	shortTimeProposalDto.setUniteCommonKeepSignCN("主共保");
	    } else if (dbPrpTmain.getCoinsFlag().equals("2")) {
	    	shortTimeProposalDto.setUniteCommonKeepSignCN("从共保");
	    } else if (dbPrpTmain.getCoinsFlag().equals("3")) {
	    	shortTimeProposalDto.setUniteCommonKeepSignCN("主联保");
	    } else if (dbPrpTmain.getCoinsFlag().equals("4")) {
	    	shortTimeProposalDto.setUniteCommonKeepSignCN("从联保");
	    }
	    
	    //按顺序拼装投保短期参数
	    applicantDto = iLogShortTimeTParPre.dealApplicant(strRiskCode, strProposalNo);
	    // Sub-sections are filled in a fixed order, each read by proposal number. The applicant,
	    // main insure, special term and cost sections also take the risk code, whose argument
	    // position differs between calls.
	    shortTimeProposalDto.setApplicantOBJ(applicantDto);
	    insuredDto = iLogShortTimeTParPre.dealInsured(strProposalNo);
	    shortTimeProposalDto.setInsuredOBJ(insuredDto);
	    List<MainInsureDTO> listMainInsure = new ArrayList<MainInsureDTO>();
	    // The empty list is replaced by the helper's result. The same replace-after-create pattern
	    // repeats for each list and object below.
	    listMainInsure = iLogShortTimeTParPre.dealMainInsure(strProposalNo, strRiskCode);
	    shortTimeProposalDto.setMainInsureOBJLIST(listMainInsure);
	    CoinTypeInfoDTO coinTypeInfoDto = new CoinTypeInfoDTO();
	    coinTypeInfoDto = iLogShortTimeTParPre.dealCoinTypeInfo(strProposalNo);
	    shortTimeProposalDto.setCoinTypeInfoOBJ(coinTypeInfoDto);
	    // The payment schedule is built from the proposal's pay-times value.
	    listChargeScheduleEOForService = iLogShortTimeTParPre.dealChargeScheduleEOForService(strProposalNo, dbPrpTmain.getPayTimes());
	    shortTimeProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
	    List<SpecialTermItemListDTO> listSpecialTermItem = new ArrayList<SpecialTermItemListDTO>();
	    listSpecialTermItem = iLogShortTimeTParPre.dealSpecialTermItem(strRiskCode, strProposalNo);
	    shortTimeProposalDto.setSpecialTermItemListOBJLIST(listSpecialTermItem);
	    CostInfoDTO CostInfoDto = new CostInfoDTO();
	    CostInfoDto = iLogShortTimeTParPre.dealCostInfo(strProposalNo, strRiskCode);
	    shortTimeProposalDto.setCostInfoOBJ(CostInfoDto);
	    
	    // The G helper reads image information by proposal number here. The endorsement flow
	    // passes a policy number instead.
	    listImageInformation = iLogShortTimeGParPre.dealImageInformation(strProposalNo);
	    shortTimeProposalDto.setImageInformationOBJLIST(listImageInformation);
	    List<GroupInformationDTO> listGroupInformation = new ArrayList<GroupInformationDTO>();
	    // The certificate type is passed through so that the group information matches this kind
	    // of document.
	    listGroupInformation = iLogShortTimeGParPre.dealGroupInformation(strProposalNo,strCertiType);
	    shortTimeProposalDto.setGroupInformationOBJLIST(listGroupInformation);
	    ApplicantDirectionDTO applicantDirectionDto = new ApplicantDirectionDTO();
	    // The applicant direction section is keyed only by proposal number.
	    applicantDirectionDto = iLogShortTimeGParPre.dealApplicantDirection(strProposalNo);
	    shortTimeProposalDto.setApplicantDirectionOBJ(applicantDirectionDto);
	    
	    SHTRequestDTO shtRequestDto = new SHTRequestDTO();
	    // The endorsement type is empty because a proposal has none. The page-code lookup takes
	    // the "T" branch only when strCertiType is "T".
	    shtRequestDto = dealShtRequest(strCertiType, strClassCode, strRiskCode, strProposalNo, "");
	    shortTimeProposalDto.setShtRequestOBJ(shtRequestDto);
	    
	    // Underwriter details are added only when a user code is given. The authority comes from
	    // that user's record.
	    if (strUserCode != null && !"".equals(strUserCode)) {
	    	shortTimeProposalDto.setUnderWritingCode(strUserCode);
	    	// The user record is read with no null check, so a non-empty strUserCode must exist in
	    	// the user table.
	    	PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
	    	// Only the underwriting authority is taken from the user record. The code itself comes
	    	// from the argument.
	    	shortTimeProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority()); //核保含义
	    }
		
		// Fields whose source was empty, or whose code matched no branch, keep the DTO defaults.
		return shortTimeProposalDto;
	}
	
	/**
	 * 短期新生成参数
	 * @param strCertiType  单证类型
	 * @param strClassCode  险别代码
	 * @param strRiskCode   险种代码
	 * @param strBusinessNo 业务号码	投保单号	保单号	批单号
	 * @param strEndorType  批改类型
	 * @return
	 * @throws Exception
	 */
	private SHTRequestDTO dealShtRequest(String strCertiType, String strClassCode, String strRiskCode, String strBusinessNo, String strEndorType) throws Exception {
		// Builds the request header. The message ID is the business number, the request time is
		// the current moment at second precision, and the origin and system ID are fixed literals.
		// The page code comes from the web source table, with a default when none is found. Both
		// public flows call this builder, and the endorsement flow calls it once more for its
		// nested correction proposal.
		SHTRequestDTO shtRequestDto = new SHTRequestDTO();
		BLPrpWebSource blPrpWebSource = new BLPrpWebSource();
		String strPrpWebSourceCon = ""; //短期单证条件
		String strPageCode = ""; //页面编号
		
		// The proposal flow passes a proposal number and both endorsement paths pass the
		// endorsement number, so the message ID follows the document being sent.
		shtRequestDto.setMessageId(strBusinessNo);
		// Formatting and then re-parsing drops milliseconds and anything else the pattern does not
		// keep.
		shtRequestDto.setReqeustDate(sdf.parse(sdf.format(new Date())));
		// These two values are constants, the same for every request.
		shtRequestDto.setRequestOrigin("SHT001");
		shtRequestDto.setSystemId("VEST01");

		// For "T" the condition matches on risk code; for "E" it matches on endorsement type
		// instead. For any other certificate type the condition stays empty and is passed as is.
		if ("T".equals(strCertiType)) {
			// The risk code narrows the match only for "T". VALIDSTATUS = '1' restricts rows in
			// both branches.
			strPrpWebSourceCon = " CLASSCODE = '" + escapeSql(strClassCode) + "' AND RISKCODE = '" + escapeSql(strRiskCode) + "' " +
			"AND CERTITYPE = '" + escapeSql(strCertiType) + "' AND VALIDSTATUS = '1'";
		} else if ("E".equals(strCertiType)) {
			// In the "E" branch the risk code is ignored and the endorsement type must match
			// instead. The proposal flow never reaches this branch, because it passes "T" only
			// when its caller does and always passes "" as the endorsement type.
			strPrpWebSourceCon = " CLASSCODE = '" + escapeSql(strClassCode) + "' " +
			"AND ENDORTYPE = '" + escapeSql(strEndorType) + "' AND CERTITYPE = '" + escapeSql(strCertiType) + "' AND VALIDSTATUS = '1'";
		}
		// The returned string is used as the page code directly unless it is null or empty.
		strPageCode = blPrpWebSource.findPageCode(strPrpWebSourceCon);
		// A null or empty page code falls back to "SHTPN07".
		if(strPageCode != null && !"".equals(strPageCode)){
			shtRequestDto.setPageCode(strPageCode);
		} else {
			shtRequestDto.setPageCode("SHTPN07");
		}
		return shtRequestDto;
	}
	
	//保全短期参数
	public ShortTimeProposalDTO preEParameter(String strCertiType, String strEndorType, String strEndorseNo, String strDLComCode, String strUserCode) throws Exception{
		// Builds the endorsement-side request. The endorsement head, loaded by strEndorseNo,
		// supplies the policy number and the correction fields. The PrpCPmain record, loaded by
		// that policy number, supplies most policy fields, and the PrpPmain record, loaded by
		// strEndorseNo, supplies only the earlier premium. The nested correction proposal is then
		// built from the plain policy record inside dealECorrectProposal.
		ShortTimeProposalDTO shortTimeProposalDto = new ShortTimeProposalDTO();
		DBPrpPhead dbPrpPhead = new DBPrpPhead();
		DBPrpPmain dbPrpPmain = new DBPrpPmain();
		DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
		DBPrpCPrenewal dbPrpCPrenewal = new DBPrpCPrenewal();
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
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
		
		String strClassCode = ""; //险别代码
		String strRiskCode = ""; //险种代码
		String strLanguage = ""; //单证语言
		String strBusinessType = ""; //业务类型
		String strBusinessType1 = ""; // 保单类型
		String strBusinessNature = ""; //业务性质
		String strPaymentType = ""; //交费类型(分期方式)
		String strPaymentTypeCN = ""; //交费类型中文描述
		String strComCode = ""; //承保机构
		String strPolicyNo = ""; //保单号
		String strBusinessProvinceName = ""; //业务归属省
		String strBusinessTownName = ""; //业务归属市
		String strBusinessCountyName = ""; //业务归属县
		String strBusinessAreaName = ""; //业务归属行政
		
		String strEndorseType = ""; //批改类型
		// douDisRate and douDisFee start at 0 and keep that value when their inputs are empty or
		// have no rows.
		double douPremiumB = 0; //批改前保费
		double douPremiumE = 0; //批改后保费
		double douDisRate = 0; //程序费比率
		double douDisValue = 0; //程序费额度
		double douDisFee = 0; //程序费变化量
		
		String strPrpPtextCon = ""; //批改文字说明信息条件
		String strPrpDagentCon = ""; //代理人信息条件
		String strPrpMainConstructCon = ""; //团体工程项目投保特约条件
		String strPrpMainCargoCon = ""; //统括项目投保特约条件
		String strPrpEngageCon = ""; //其他业务条件
		String strPrpCommissionCon = ""; //佣金
		
		// The head must be loaded first, because the policy number used by the next three lookups
		// comes from it.
		dbPrpPhead.getInfo(strEndorseNo);
		// From here, strPolicyNo keys the policy-side records and strEndorseNo keys the head and
		// the endorsement main record.
		strPolicyNo = dbPrpPhead.getPolicyNo();
		dbPrpCPmain.getInfo(strPolicyNo);
		dbPrpPmain.getInfo(strEndorseNo);
		dbPrpCPrenewal.getInfo(strPolicyNo);
		
		// Most of the following mappings mirror preTParameter but read from dbPrpCPmain. A change
		// to one mapping usually needs the same change in all three builders.
		strClassCode = dbPrpCPmain.getClassCode(); 
		shortTimeProposalDto.setInsuranceClass(strClassCode); //险种代码
		shortTimeProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true)); //险种中文描述
		
		strRiskCode = dbPrpCPmain.getRiskCode();
		shortTimeProposalDto.setInsuranceType(strRiskCode); //险别代码
		shortTimeProposalDto.setInsureType(strRiskCode);
		shortTimeProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true)); //险别中文描述
		
		shortTimeProposalDto.setOrgCode(strDLComCode); //机构代码
		// As in the proposal flow, the organization level describes strDLComCode.
		dbPrpDcompany.getInfo(strDLComCode);
		shortTimeProposalDto.setOrgLevel(dbPrpDcompany.getComLevel()); 
		// A policy number is set here. The proposal number field is not filled in this flow.
		shortTimeProposalDto.setPolicyNo(strPolicyNo); //保单号
	    shortTimeProposalDto.setAgreementCode(dbPrpCPmain.getContractNo()); //协议编号
		strBusinessType = dbPrpCPmain.getBusinessType();
	    shortTimeProposalDto.setBusinessType(strBusinessType); //业务类型
	    shortTimeProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true)); //业务类型中文描述
	    strBusinessType1 = dbPrpCPmain.getBusinessType1();
	    shortTimeProposalDto.setPolType(strBusinessType1); //保单类型
	    shortTimeProposalDto.setPolTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true)); //保单类型中文描述
	    // As in the proposal flow, the renewal flag follows the row count for the policy number.
	    if (dbPrpCPrenewal.getCount(" POLICYNO = '" + escapeSql(strPolicyNo) + "' ") > 0) {
	    	shortTimeProposalDto.setRenewalFlag("续保");
	    	// The old policy number is read only when at least one renewal row exists for the
	    	// policy.
	    	shortTimeProposalDto.setOldPolicyNoRenewal(dbPrpCPrenewal.getOldPolicyNo());
	    } else {
	    	shortTimeProposalDto.setRenewalFlag("非续保");
	    }
	    // Unlike the proposal flow, no customer group lookup is made. Only the treaty code is
	    // copied.
	    shortTimeProposalDto.setGroupTreatyCode(dbPrpCPmain.getGroupNo()); //统括协议号
	    strComCode = dbPrpCPmain.getComCode();
	    shortTimeProposalDto.setDeptCode(strComCode); //部门代码
	    shortTimeProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true)); //部门代码中文描述
	    shortTimeProposalDto.setOperatorCode(dbPrpCPmain.getHandler1Code()); //经办人代码
	    strBusinessNature = dbPrpCPmain.getBusinessNature();
	    shortTimeProposalDto.setBusinessNature(strBusinessNature); //业务性质
	    shortTimeProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true)); //业务性质中文描述
	    shortTimeProposalDto.setBrokerCode(dbPrpCPmain.getAgentCode());
	    shortTimeProposalDto.setAgencyDealCode(dbPrpCPmain.getAgreementNo());
	    shortTimeProposalDto.setIsPassThirdParty(dbPrpCPmain.getThirdKnow());  //是否经过了第三方中介机构
	    if ("1".equals(dbPrpCPmain.getThirdKnow())) {
	    	shortTimeProposalDto.setIsPassThirdPartyCN("是");
	    } else if ("2".equals(dbPrpCPmain.getThirdKnow())) {
	    	shortTimeProposalDto.setIsPassThirdPartyCN("否");
	    } else if ("0".equals(dbPrpCPmain.getThirdKnow())) {
	    	shortTimeProposalDto.setIsPassThirdPartyCN("请选择");
	    }
	    shortTimeProposalDto.setPolicyType(dbPrpCPmain.getPolicyType());
	    shortTimeProposalDto.setAttributeC(dbPrpCPmain.getGroupFlag());
	    shortTimeProposalDto.setRealityOperatorCode(dbPrpCPmain.getHandlerCode());
	    // The same whole-day rule applies. The end date turns into 00:00 of the following day.
	    shortTimeProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCPmain.getStartDate() + " 00:00:00"));
	    shortTimeProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCPmain.getEndDate() + " 24:00:00"));
	    // The agent-table lookup and its date rules match the proposal flow, now keyed by the
	    // policy's agent code.
	    if (dbPrpCPmain.getAgentCode() != null && !"".equals(dbPrpCPmain.getAgentCode())) {
		    strPrpDagentCon = " AGENTCODE = '" + escapeSql(dbPrpCPmain.getAgentCode()) + "'";
		    blPrpDagent.query(strPrpDagentCon);
		    if (blPrpDagent.getSize() > 0) {
		    	PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
		    	prpDagentSchema = blPrpDagent.getArr(0);
		    	if (prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate()) && !"null".equals(prpDagentSchema.getCreStartDate())) {
			    	shortTimeProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() + " 00:00:00")); //代理机构协议开始时间
		    	}
		    	if (prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate()) && !"null".equals(prpDagentSchema.getCreEndDate())) {
			    	shortTimeProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() + " 00:00:00")); //代理机构协议结束时间
		    	}
		    }
	    }
	    // The agreement must resolve to a record here as well, since its dates are read without a
	    // null check.
	    if (dbPrpCPmain.getAgreementNo() != null && !"".equals(dbPrpCPmain.getAgreementNo())) {
		    PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
		    prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCPmain.getAgreementNo());
		    if (prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate())) {
			    shortTimeProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() + " 00:00:00")); //专属代理人协议开始时间
		    }
		    if (prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate())) {
			    shortTimeProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00")); //专属代理人协议结束时间
		    }
	    }
	    if (dbPrpCPmain.getOperateDate() != null && !"".equals(dbPrpCPmain.getOperateDate())) {
	    	shortTimeProposalDto.setProposalDate(sdf.parse(dbPrpCPmain.getOperateDate() + " 00:00:00")); //投保日期
	    }
	    if (dbPrpCPmain.getSignDate() != null && !"".equals(dbPrpCPmain.getSignDate())) {
	    	shortTimeProposalDto.setMakeDate(sdf.parse(dbPrpCPmain.getSignDate() + " 00:00:00")); //出单日期
	    }
	    shortTimeProposalDto.setSpecializedBusinessType(dbPrpCPmain.getArticleType()); //特约业务类别
	    shortTimeProposalDto.setSpecializedBusinessTypeCN(blPrpDcode.translateCode("ArticleType", dbPrpCPmain.getArticleType(), true)); //特约业务类别描述信息
	    if (dbPrpCPmain.getSumQuantity() != null && !"".equals(dbPrpCPmain.getSumQuantity())) {
		    shortTimeProposalDto.setInsuredTotalPeopleNumber(Double.parseDouble(dbPrpCPmain.getSumQuantity())); //被保险人总人数
	    }
	    shortTimeProposalDto.setDeadInsured(dbPrpCPmain.getAllinsFlag());
	    if ("2".equals(dbPrpCPmain.getAllinsFlag())) {
	    	shortTimeProposalDto.setDeadInsuredCN("法定受益人"); //受益人信息描述
	    } else if ("4".equals(dbPrpCPmain.getAllinsFlag())) {
	    	shortTimeProposalDto.setDeadInsuredCN("受益人详见被保险人名册");
	    }
	    if (dbPrpCPmain.getDiscount() != null && !"".equals(dbPrpCPmain.getDiscount())) {
	    	shortTimeProposalDto.setPrivilegeRatio(Double.parseDouble(dbPrpCPmain.getDiscount())); //优惠比例
	    }
	    if (dbPrpCPmain.getSumAmount() != null && !"".equals(dbPrpCPmain.getSumAmount())) {
		    shortTimeProposalDto.setSumInsured(Double.parseDouble(dbPrpCPmain.getSumAmount())); //总保险金额
	    }
	    if (dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())) {
		    shortTimeProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCPmain.getSumPremium())); //保单总保费
	    }
	    shortTimeProposalDto.setJudicialAdminister(dbPrpCPmain.getJudicalScope());
	    if ("1".equals(dbPrpCPmain.getJudicalScope())) {
	    	shortTimeProposalDto.setJudicialAdministerCN("中华人民共和国管辖(港澳台除外)");
	    }
	    shortTimeProposalDto.setContractDisputeSolution(dbPrpCPmain.getArgueSolution());
	    if ("1".equals(dbPrpCPmain.getArgueSolution())) {
	    	shortTimeProposalDto.setContractDisputeSolutionCN("诉讼");
	    } else if ("2".equals(dbPrpCPmain.getArgueSolution())) {
	    	shortTimeProposalDto.setContractDisputeSolutionCN("仲裁");
	    }
	    shortTimeProposalDto.setOperator(dbPrpCPmain.getOperatorCode()); //操作人
	    if (dbPrpCPmain.getInputDate() != null && !"".equals(dbPrpCPmain.getInputDate())) {
	    	shortTimeProposalDto.setOperateDate(sdf.parse(dbPrpCPmain.getInputDate() + " 00:00:00")); //操作日期
	    }
	    if (dbPrpCPmain.getUpdateDate() != null && !"".equals(dbPrpCPmain.getUpdateDate())) {
	    	shortTimeProposalDto.setNearestModificationDate(sdf.parse(dbPrpCPmain.getUpdateDate() + " 00:00:00")); //最近修改时间
	    }
	    shortTimeProposalDto.setNearestModificater(dbPrpCPmain.getUpdaterCode()); //最近修改人
	    shortTimeProposalDto.setOutPeopleSuggestion(dbPrpCPmain.getRemark()); //出单人建议
	    
	    // The raw flag is stored before its description is chosen.
	    shortTimeProposalDto.setUniteCommonKeepSign(dbPrpCPmain.getCoinsFlag());
	    // getCoinsFlag() must be non-null here too.
	    if (dbPrpCPmain.getCoinsFlag().equals("0")) {
	    	shortTimeProposalDto.setUniteCommonKeepSignCN("非联/共保");
	    } else if (dbPrpCPmain.getCoinsFlag().equals("1")) {
	    	shortTimeProposalDto.setUniteCommonKeepSignCN("主共保");
	    } else if (dbPrpCPmain.getCoinsFlag().equals("2")) {
	    	shortTimeProposalDto.setUniteCommonKeepSignCN("从共保");
	    } else if (dbPrpCPmain.getCoinsFlag().equals("3")) {
	    	shortTimeProposalDto.setUniteCommonKeepSignCN("主联保");
	    } else if (dbPrpCPmain.getCoinsFlag().equals("4")) {
	    	shortTimeProposalDto.setUniteCommonKeepSignCN("从联保");
	    }
	    
	    //更正短期参数
	    shortTimeProposalDto.setCorrectDeptCode(dbPrpPhead.getComCode()); //更正部门代码
	    // The head's ComCode is translated the same way as the department code.
	    shortTimeProposalDto.setCorrectDeptName(blPrpDcompany.translateCode(dbPrpPhead.getComCode(), true)); //更正部门名称
	    if (dbPrpPhead.getEndorDate() != null && !"".equals(dbPrpPhead.getEndorDate())) {
		    shortTimeProposalDto.setCorrectDate(sdf.parse(dbPrpPhead.getEndorDate() + " 00:00:00")); //更正时间
	    }
	    // The head's applicant name serves as the correction person.
	    shortTimeProposalDto.setCorrectMan(dbPrpPhead.getAppliName()); //更正人
	    if (dbPrpPhead.getValidDate() != null && !"".equals(dbPrpPhead.getValidDate())) {
		    shortTimeProposalDto.setCorrectEffectiveDate(sdf.parse(dbPrpPhead.getValidDate() + " 00:00:00")); //更正生效日期
	    }
	    // A null endorsement type becomes an empty string, so the correction way is never null.
	    strEndorseType = dbPrpPhead.getEndorseType() == null ? "" : dbPrpPhead.getEndorseType();
	    // Stored after the null-to-empty step, so the correction way holds "" rather than null.
	    shortTimeProposalDto.setCorrectWay(strEndorseType); //更正方式
	    // The endorse message is copied as it is and may be null.
	    shortTimeProposalDto.setCorrectReason(dbPrpPhead.getEndorseMessage()); //更正原因
	    // The text lines are ordered by LINENO and joined with no separator. With no rows the text
	    // is "".
	    strPrpPtextCon = " ENDORSENO = '" + escapeSql(strEndorseNo) + "' AND POLICYNO = '" + escapeSql(strPolicyNo) + "' ORDER BY LINENO";
	    // Only rows matching both the endorsement and the policy number are read, so text from
	    // other endorsements on the same policy is excluded.
	    blPrpPtext.query(strPrpPtextCon);
	    String strCorrectText = "";
	    for (int i = 0; i < blPrpPtext.getSize(); i++){
	    	// Example: lines "AB" and "CD" give "ABCD". Any spacing has to be part of the stored
	    	// text.
	    	strCorrectText = strCorrectText + blPrpPtext.getArr(i).getEndorseText();
	    }
	    shortTimeProposalDto.setCorrectText(strCorrectText);
	    // The endorsement number doubles as the correction code.
	    shortTimeProposalDto.setCorrectCode(strEndorseNo); //更正编号
	    // Unlike the fields above, both premiums are parsed with no empty check, so a missing
	    // value throws. Example: a main-record premium of 1000 and a combined-record premium of
	    // 1200 give an expire premium of 1200 and an unexpire premium of 200.
	    douPremiumB = Double.parseDouble(dbPrpPmain.getSumPremium());
	    douPremiumE = Double.parseDouble(dbPrpCPmain.getSumPremium());
	    shortTimeProposalDto.setExpirePremium(douPremiumE); //到期保费
	    // No clamping is applied, so a lower policy premium gives a negative value. For example,
	    // 1000 on the main record and 800 on the combined record give -200.
	    shortTimeProposalDto.setUnexpirePremium(douPremiumE - douPremiumB); //未到期保费
	    // The head's make company becomes the issuing organization.
	    shortTimeProposalDto.setOutBillOrganization(dbPrpPhead.getMakeCom()); //出单机构
	    shortTimeProposalDto.setCorrectManagerCode(dbPrpPhead.getHandlerCode()); //更正经理代码
	    shortTimeProposalDto.setCorrectOperatorCode(dbPrpPhead.getOperatorCode()); //更正操作员
	    if (dbPrpPhead.getInputDate() != null && !"".equals(dbPrpPhead.getInputDate())) {
		    // The head's input date becomes the entry date, parsed at the start of the day.
		    shortTimeProposalDto.setInDate(sdf.parse(dbPrpPhead.getInputDate() + " 00:00:00")); //录入日期
	    }
	    // Only underwrite flags "0" and "2" get a description. Other values leave the flag unset.
	    if ("0".equals(dbPrpPhead.getUnderWriteFlag())) {
	    	shortTimeProposalDto.setExamineFlag("初始值");
	    } else if ("2".equals(dbPrpPhead.getUnderWriteFlag())) {
	    	shortTimeProposalDto.setExamineFlag("不通过");
	    }
	    // Only endorsement types 21, 03, 19 and 14 get a special correction type. The head's own
	    // endorsement type is checked here, not the strEndorType parameter.
	    if ("21".equals(dbPrpPhead.getEndorType()) || "03".equals(dbPrpPhead.getEndorType()) || "19".equals(dbPrpPhead.getEndorType()) || "14".equals(dbPrpPhead.getEndorType())) {
	    	// The code is translated under the EndorType code type. For example, a head type of
	    	// "03" stores its description, while "05" leaves the field unset.
	    	shortTimeProposalDto.setSpecialCorrectType(blPrpDcode.translateCode("EndorType", dbPrpPhead.getEndorType(), true)); //特殊更正类型
	    }
	    // The head's single print number fills both the policy and the correction print codes.
	    shortTimeProposalDto.setPolicyPrintCode(dbPrpPhead.getPrintNo()); //保单印刷号
	    shortTimeProposalDto.setCorrectPrintCode(dbPrpPhead.getPrintNo()); //更正单印刷号
	    // The rate stays 0 when it is empty, and the amount below is then 0.
	    if (dbPrpCPmain.getDisRate() != null && !"".equals(dbPrpCPmain.getDisRate())) {
		    douDisRate = Double.parseDouble(dbPrpCPmain.getDisRate());
		    // ProcedureRatio is set only inside this branch. With an empty rate it stays unset,
		    // while the amount below is still computed from a rate of 0.
		    shortTimeProposalDto.setProcedureRatio(douDisRate); //程序费比率
	    }
	    if (dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())) {
		    // The rate is a percentage. For example, a premium of 1234.5 at rate 8 gives 98.76.
		    douDisValue = Double.parseDouble(dbPrpCPmain.getSumPremium()) * douDisRate / 100;
		    // With a rate of 0 the value is 0, which formats to ".00" and parses back to 0.0.
		    shortTimeProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue))); //程序费额度
	    }
	    // All commission rows for this endorsement number are summed. Empty fees are skipped, and
	    // with no rows the change stays 0.
	    strPrpCommissionCon = " CERTINO = '" + escapeSql(strEndorseNo) + "' ";
	    blPrpCommission.query(strPrpCommissionCon);
	    // Example: fees "10.5", "" and "4" sum to 14.5. The empty fee is skipped.
	    for (int i = 0; i < blPrpCommission.getSize(); i++) {
	    	PrpCommissionSchema prpCommissionSchema = new PrpCommissionSchema();
	    	prpCommissionSchema = blPrpCommission.getArr(i);
	    	if (prpCommissionSchema.getDisFee() != null && !"".equals(prpCommissionSchema.getDisFee())) {
		    	douDisFee += Double.parseDouble(prpCommissionSchema.getDisFee());
	    	}
	    }
	    // The sum is stored as a raw double, with no rounding through df.
	    shortTimeProposalDto.setProcedureChange(douDisFee); //程序费变化量
	    // The caller's strEndorType is stored here. It can differ from the head's endorsement type
	    // tested above.
	    shortTimeProposalDto.setAttributeB(strEndorType); //批改类型
	   
		//按顺序拼装保全短期参数	    
	    ILogShortTimeEParPre iLogShortTimeEParPre = new ILogShortTimeEParPre();
	    ILogShortTimeGParPre iLogShortTimeGParPre = new ILogShortTimeGParPre();
	    ApplicantDTO applicantDto = new ApplicantDTO();
	    // Every sub-section in this flow is read with the "end" state.
	    applicantDto = iLogShortTimeEParPre.dealEApplicant(strRiskCode, strPolicyNo, "end");
	    shortTimeProposalDto.setApplicantOBJ(applicantDto);
	    InsuredDTO insuredDto = new InsuredDTO();
	    insuredDto = iLogShortTimeEParPre.dealEInsured(strPolicyNo, "end");
	    shortTimeProposalDto.setInsuredOBJ(insuredDto);
	    List<MainInsureDTO> listMainInsure = new ArrayList<MainInsureDTO>();
	    listMainInsure = iLogShortTimeEParPre.dealEMainInsure(strPolicyNo, strRiskCode, "end");
	    shortTimeProposalDto.setMainInsureOBJLIST(listMainInsure);
	    CoinTypeInfoDTO coinTypeInfoDto = new CoinTypeInfoDTO();
	    coinTypeInfoDto = iLogShortTimeEParPre.dealECoinTypeInfo(strPolicyNo, "end");
	    shortTimeProposalDto.setCoinTypeInfoOBJ(coinTypeInfoDto);
	    List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
	    // The pay times come from the PrpCPmain record.
	    listChargeScheduleEOForService = iLogShortTimeEParPre.dealEChargeScheduleEOForService(strPolicyNo, dbPrpCPmain.getPayTimes(), "end");
	    shortTimeProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
	    List<SpecialTermItemListDTO> listSpecialTermItem = new ArrayList<SpecialTermItemListDTO>();
	    listSpecialTermItem = iLogShortTimeEParPre.dealESpecialTermItem(strRiskCode, strPolicyNo, "end");
	    shortTimeProposalDto.setSpecialTermItemListOBJLIST(listSpecialTermItem);
	    CostInfoDTO CostInfoDto = new CostInfoDTO();
	    CostInfoDto = iLogShortTimeEParPre.dealECostInfo(strPolicyNo, strRiskCode, "end");
	    shortTimeProposalDto.setCostInfoOBJ(CostInfoDto);
	    
	    List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
	    // Images are looked up by policy number, not by endorsement number.
	    listImageInformation = iLogShortTimeGParPre.dealImageInformation(strPolicyNo);
	    shortTimeProposalDto.setImageInformationOBJLIST(listImageInformation);
	    List<GroupInformationDTO> listGroupInformation = new ArrayList<GroupInformationDTO>();
	    // The certificate type is passed through, as in the proposal flow.
	    listGroupInformation = iLogShortTimeGParPre.dealGroupInformation(strPolicyNo, strCertiType);
	    shortTimeProposalDto.setGroupInformationOBJLIST(listGroupInformation);
	    ApplicantDirectionDTO applicantDirectionDto = new ApplicantDirectionDTO();
	    applicantDirectionDto = iLogShortTimeGParPre.dealApplicantDirection(strPolicyNo);
	    shortTimeProposalDto.setApplicantDirectionOBJ(applicantDirectionDto);
	    
	    // Repeal plans are built only for endorsement type "21".
	    if ("21".equals(strEndorType)) {
	    	List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
	    	// Repeal plans are keyed by both the policy and the endorsement numbers.
	    	listRepealPlans = iLogShortTimeEParPre.dealERepealPlans(strPolicyNo, strEndorseNo, "end");
	    	shortTimeProposalDto.setRepealPlansOBJLIST(listRepealPlans);
	    }
	    
	    //更正投保单单独拼装
	    CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
	    // The correction proposal is built from the plain policy record and nested into the
	    // result. It makes its own header, so dealShtRequest runs twice for each endorsement call.
	    correctProposalDto = dealECorrectProposal(strCertiType, strPolicyNo, strEndorType, strEndorseNo, strDLComCode);
	    shortTimeProposalDto.setCorrectProposalOBJ(correctProposalDto);
	    
	    SHTRequestDTO shtRequestDto = new SHTRequestDTO();
	    // The endorsement number is the message ID, and strEndorType drives the "E" page-code
	    // lookup.
	    shtRequestDto = dealShtRequest(strCertiType, strClassCode, strRiskCode, strEndorseNo, strEndorType);
	    shortTimeProposalDto.setShtRequestOBJ(shtRequestDto);
	    
	    // The underwriter block matches the proposal flow, and a non-empty user code must again
	    // exist.
	    if (strUserCode != null && !"".equals(strUserCode)) {
	    	shortTimeProposalDto.setUnderWritingCode(strUserCode);
	    	PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
	    	shortTimeProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority()); //核保含义
	    }
		// The returned object carries the policy fields, the correction fields, the sub-sections,
		// the nested correction proposal and the header.
		return shortTimeProposalDto;
	}
	
	//短期保全更正投保单
	private CorrectProposalDTO dealECorrectProposal(String strCertiType, String strPolicyNo, String strEndorType, String strEndorseNo, String strDLComCode) throws Exception{
		// Builds the nested correction proposal from the policy record that DBPrpCmain loads by
		// strPolicyNo. It copies the same fields as the public builders and adds the procedure fee
		// ratio and amount. It then fills sub-sections with a mix of end and before states and
		// attaches its own header. strEndorseNo is used only for the repeal plans and the header.
		CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		DBPrpCrenewal dbPrpCrenewal = new DBPrpCrenewal();
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		BLPrpDclass blPrpDclass = new BLPrpDclass();
		BLPrpDagent blPrpDagent = new BLPrpDagent();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		BLPrpTmainCargo blPrpTmainCargo = new BLPrpTmainCargo();
		BLPrpCommission blPrpCommission = new BLPrpCommission();
		BLPrpTmainConstruct blPrpTmainConstruct = new BLPrpTmainConstruct();
		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
		
		String strClassCode = ""; //险别代码
		String strRiskCode = ""; //险种代码
		String strLanguage = ""; //单证语言
		String strBusinessType = ""; //业务类型
		String strBusinessType1 = ""; // 保单类型
		String strBusinessNature = ""; //业务性质
		String strPaymentType = ""; //交费类型(分期方式)
		String strPaymentTypeCN = ""; //交费类型中文描述
		String strComCode = ""; //承保机构
		String strBusinessProvinceName = ""; //业务归属省
		String strBusinessTownName = ""; //业务归属市
		String strBusinessCountyName = ""; //业务归属县
		String strBusinessAreaName = ""; //业务归属行政
		
		String strEndorseType = ""; //批改类型
		double douPremiumB = 0; //批改前保费
		double douPremiumE = 0; //批改后保费
		double douDisRate = 0; //程序费比率
		double douDisValue = 0; //程序费额度
		double douDisFee = 0; //程序费变化量
		
		String strPrpPtextCon = ""; //批改文字说明信息条件
		String strPrpDagentCon = ""; //代理人信息条件
		String strPrpMainConstructCon = ""; //团体工程项目投保特约条件
		String strPrpMainCargoCon = ""; //统括项目投保特约条件
		String strPrpEngageCon = ""; //其他业务条件
		String strPrpCommissionCon = ""; //佣金
		
		// Both records are loaded by policy number before any field is read.
		dbPrpCmain.getInfo(strPolicyNo);
		dbPrpCrenewal.getInfo(strPolicyNo);
		
		// These mappings mirror the two public builders but read from dbPrpCmain.
		strClassCode = dbPrpCmain.getClassCode(); 
		correctProposalDto.setInsuranceClass(strClassCode); //险种代码
		correctProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true)); //险种中文描述
		
		strRiskCode = dbPrpCmain.getRiskCode();
		correctProposalDto.setInsuranceType(strRiskCode); //险别代码
		correctProposalDto.setInsureType(strRiskCode);
		correctProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true)); //险别中文描述
		
		correctProposalDto.setOrgCode(strDLComCode); //机构代码
		// The organization level again describes the caller's strDLComCode.
		dbPrpDcompany.getInfo(strDLComCode);
		correctProposalDto.setOrgLevel(dbPrpDcompany.getComLevel()); 
		// Only the policy number identifies the document here. No proposal number is set.
		correctProposalDto.setPolicyNo(strPolicyNo); //保单号
	    correctProposalDto.setAgreementCode(dbPrpCmain.getContractNo()); //协议编号
		strBusinessType = dbPrpCmain.getBusinessType();
	    correctProposalDto.setBusinessType(strBusinessType); //业务类型
	    correctProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true)); //业务类型中文描述
	    strBusinessType1 = dbPrpCmain.getBusinessType1();
	    correctProposalDto.setPolType(strBusinessType1); //保单类型
	    correctProposalDto.setPolTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true)); //保单类型中文描述
	    // The renewal count and the old policy number both come from the renewal record for this
	    // policy.
	    if (dbPrpCrenewal.getCount(" POLICYNO = '" + escapeSql(strPolicyNo) + "' ") > 0) {
	    	correctProposalDto.setRenewalFlag("续保");
	    	correctProposalDto.setOldPolicyNoRenewal(dbPrpCrenewal.getOldPolicyNo());
	    } else {
	    	correctProposalDto.setRenewalFlag("非续保");
	    }
	    // No customer group lookup is made here. Only the treaty code is copied.
	    correctProposalDto.setGroupTreatyCode(dbPrpCmain.getGroupNo()); //统括协议号
	    strComCode = dbPrpCmain.getComCode();
	    correctProposalDto.setDeptCode(strComCode); //部门代码
	    correctProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true)); //部门代码中文描述
	    correctProposalDto.setOperatorCode(dbPrpCmain.getHandler1Code()); //经办人代码
	    strBusinessNature = dbPrpCmain.getBusinessNature();
	    correctProposalDto.setBusinessNature(strBusinessNature); //业务性质
	    correctProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true)); //业务性质中文描述
	    correctProposalDto.setBrokerCode(dbPrpCmain.getAgentCode());
	    correctProposalDto.setAgencyDealCode(dbPrpCmain.getAgreementNo());
	    correctProposalDto.setIsPassThirdParty(dbPrpCmain.getThirdKnow());  //是否经过了第三方中介机构
	    if ("1".equals(dbPrpCmain.getThirdKnow())) {
	    	correctProposalDto.setIsPassThirdPartyCN("是");
	    } else if ("2".equals(dbPrpCmain.getThirdKnow())) {
	    	correctProposalDto.setIsPassThirdPartyCN("否");
	    } else if ("0".equals(dbPrpCmain.getThirdKnow())) {
	    	correctProposalDto.setIsPassThirdPartyCN("请选择");
	    }
	    correctProposalDto.setPolicyType(dbPrpCmain.getPolicyType());
	    correctProposalDto.setAttributeC(dbPrpCmain.getGroupFlag());
	    correctProposalDto.setRealityOperatorCode(dbPrpCmain.getHandlerCode());
	    // The same whole-day rule applies, so the end date rolls to 00:00 of the following day.
	    correctProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCmain.getStartDate() + " 00:00:00"));
	    correctProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCmain.getEndDate() + " 24:00:00"));
	    // The agent lookup follows the other builders: it reads only the first row and treats the
	    // text "null" as no date.
	    if (dbPrpCmain.getAgentCode() != null && !"".equals(dbPrpCmain.getAgentCode())) {
		    strPrpDagentCon = " AGENTCODE = '" + escapeSql(dbPrpCmain.getAgentCode()) + "'";
		    blPrpDagent.query(strPrpDagentCon);
		    if (blPrpDagent.getSize() > 0) {
		    	PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
		    	prpDagentSchema = blPrpDagent.getArr(0);
		    	if (prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate()) && !"null".equals(prpDagentSchema.getCreStartDate())) {
			    	correctProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() + " 00:00:00")); //代理机构协议开始时间
		    	}
		    	if (prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate()) && !"null".equals(prpDagentSchema.getCreEndDate())) {
			    	correctProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() + " 00:00:00")); //代理机构协议结束时间
		    	}
		    }
	    }
	    // The agreement must resolve to a record, as in the other builders.
	    if (dbPrpCmain.getAgreementNo() != null && !"".equals(dbPrpCmain.getAgreementNo())) {
		    PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
		    prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCmain.getAgreementNo());
		    if (prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate())) {
			    correctProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() + " 00:00:00")); //专属代理人协议开始时间
		    }
		    if (prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate())) {
			    correctProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00")); //专属代理人协议结束时间
		    }
	    }
	    if (dbPrpCmain.getOperateDate() != null && !"".equals(dbPrpCmain.getOperateDate())) {
	    	correctProposalDto.setProposalDate(sdf.parse(dbPrpCmain.getOperateDate() + " 00:00:00")); //投保日期
	    }
	    if (dbPrpCmain.getSignDate() != null && !"".equals(dbPrpCmain.getSignDate())) {
	    	correctProposalDto.setMakeDate(sdf.parse(dbPrpCmain.getSignDate() + " 00:00:00")); //出单日期
	    }
	    correctProposalDto.setSpecializedBusinessType(dbPrpCmain.getArticleType()); //特约业务类别
	    correctProposalDto.setSpecializedBusinessTypeCN(blPrpDcode.translateCode("ArticleType", dbPrpCmain.getArticleType(), true)); //特约业务类别描述信息
	    if (dbPrpCmain.getSumQuantity() != null && !"".equals(dbPrpCmain.getSumQuantity())) {
		    correctProposalDto.setInsuredTotalPeopleNumber(Double.parseDouble(dbPrpCmain.getSumQuantity())); //被保险人总人数
	    }
	    // Only the beneficiary flags "2" and "4" get a description.
	    correctProposalDto.setDeadInsured(dbPrpCmain.getAllinsFlag());
	    if ("2".equals(dbPrpCmain.getAllinsFlag())) {
	    	correctProposalDto.setDeadInsuredCN("法定受益人"); //受益人信息描述
	    } else if ("4".equals(dbPrpCmain.getAllinsFlag())) {
	    	correctProposalDto.setDeadInsuredCN("受益人详见被保险人名册");
	    }
	    if (dbPrpCmain.getDiscount() != null && !"".equals(dbPrpCmain.getDiscount())) {
	    	correctProposalDto.setPrivilegeRatio(Double.parseDouble(dbPrpCmain.getDiscount())); //优惠比例
	    }
	    if (dbPrpCmain.getSumAmount() != null && !"".equals(dbPrpCmain.getSumAmount())) {
		    correctProposalDto.setSumInsured(Double.parseDouble(dbPrpCmain.getSumAmount())); //总保险金额
	    }
	    if (dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())) {
		    // The premium is parsed here for the total, and again below for the procedure amount.
		    correctProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCmain.getSumPremium())); //保单总保费
	    }
	    correctProposalDto.setJudicialAdminister(dbPrpCmain.getJudicalScope());
	    if ("1".equals(dbPrpCmain.getJudicalScope())) {
	    	correctProposalDto.setJudicialAdministerCN("中华人民共和国管辖(港澳台除外)");
	    }
	    correctProposalDto.setContractDisputeSolution(dbPrpCmain.getArgueSolution());
	    if ("1".equals(dbPrpCmain.getArgueSolution())) {
	    	correctProposalDto.setContractDisputeSolutionCN("诉讼");
	    } else if ("2".equals(dbPrpCmain.getArgueSolution())) {
	    	correctProposalDto.setContractDisputeSolutionCN("仲裁");
	    }
	    correctProposalDto.setOperator(dbPrpCmain.getOperatorCode()); //操作人
	    if (dbPrpCmain.getInputDate() != null && !"".equals(dbPrpCmain.getInputDate())) {
	    	correctProposalDto.setOperateDate(sdf.parse(dbPrpCmain.getInputDate() + " 00:00:00")); //操作日期
	    }
	    if (dbPrpCmain.getUpdateDate() != null && !"".equals(dbPrpCmain.getUpdateDate())) {
	    	correctProposalDto.setNearestModificationDate(sdf.parse(dbPrpCmain.getUpdateDate() + " 00:00:00")); //最近修改时间
	    }
	    correctProposalDto.setNearestModificater(dbPrpCmain.getUpdaterCode()); //最近修改人
	    correctProposalDto.setOutPeopleSuggestion(dbPrpCmain.getRemark()); //出单人建议
	    
	    // The raw flag is stored even when no description matches.
	    correctProposalDto.setUniteCommonKeepSign(dbPrpCmain.getCoinsFlag());
	    // getCoinsFlag() must be non-null, as in the other two builders.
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
	    
	    // Only the procedure ratio and amount are built here. This object gets no commission sum,
	    // correction text or premium difference.
	    if (dbPrpCmain.getDisRate() != null && !"".equals(dbPrpCmain.getDisRate())) {
		    douDisRate = Double.parseDouble(dbPrpCmain.getDisRate());
		    correctProposalDto.setProcedureRatio(douDisRate); //程序费比率
	    }
	    if (dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())) {
		    // The same percentage rule applies as in the endorsement flow. The rate stays 0 when
		    // it is empty.
		    douDisValue = Double.parseDouble(dbPrpCmain.getSumPremium()) * douDisRate / 100;
		    // Rounded through df, as in the endorsement flow. For example, 98.765 becomes about
		    // 98.76 or 98.77.
		    correctProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue))); //程序费额度
	    }
	    // The caller's strEndorType is stored, the same value the outer flow stores.
	    correctProposalDto.setAttributeB(strEndorType); //批改类型
	    
		//按顺序拼装更正投保单短期参数	    
	    ILogShortTimeEParPre iLogShortTimeEParPre = new ILogShortTimeEParPre();
	    ILogShortTimeGParPre iLogShortTimeGParPre = new ILogShortTimeGParPre();
	    ApplicantDTO applicantDto = new ApplicantDTO();
	    // The applicant, insured and main insure sections read the "end" state, matching the outer
	    // endorsement flow.
	    applicantDto = iLogShortTimeEParPre.dealEApplicant(strRiskCode, strPolicyNo, "end");
	    correctProposalDto.setApplicantOBJ(applicantDto);
	    InsuredDTO insuredDto = new InsuredDTO();
	    insuredDto = iLogShortTimeEParPre.dealEInsured(strPolicyNo, "end");
	    correctProposalDto.setInsuredOBJ(insuredDto);
	    List<MainInsureDTO> listMainInsure = new ArrayList<MainInsureDTO>();
	    listMainInsure = iLogShortTimeEParPre.dealEMainInsure(strPolicyNo, strRiskCode, "end");
	    correctProposalDto.setMainInsureOBJLIST(listMainInsure);
	    CoinTypeInfoDTO coinTypeInfoDto = new CoinTypeInfoDTO();
	    // From here on the sections read the "before" state, while the three sections above read
	    // "end".
	    coinTypeInfoDto = iLogShortTimeEParPre.dealECoinTypeInfo(strPolicyNo, "before");
	    correctProposalDto.setCoinTypeInfoOBJ(coinTypeInfoDto);
	    List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
	    // The pay times come from DBPrpCmain here, not from DBPrpCPmain as in the outer flow.
	    listChargeScheduleEOForService = iLogShortTimeEParPre.dealEChargeScheduleEOForService(strPolicyNo, dbPrpCmain.getPayTimes(), "before");
	    correctProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
	    List<SpecialTermItemListDTO> listSpecialTermItem = new ArrayList<SpecialTermItemListDTO>();
	    listSpecialTermItem = iLogShortTimeEParPre.dealESpecialTermItem(strRiskCode, strPolicyNo, "before");
	    correctProposalDto.setSpecialTermItemListOBJLIST(listSpecialTermItem);
	    CostInfoDTO CostInfoDto = new CostInfoDTO();
	    // The cost info reads the "before" state, while the outer flow reads "end" for the same
	    // policy.
	    CostInfoDto = iLogShortTimeEParPre.dealECostInfo(strPolicyNo, strRiskCode, "before");
	    correctProposalDto.setCostInfoOBJ(CostInfoDto);
	    
	    List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
	    // The G helper sections are keyed by policy number, so they match what the outer flow
	    // attaches.
	    listImageInformation = iLogShortTimeGParPre.dealImageInformation(strPolicyNo);
	    correctProposalDto.setImageInformationOBJLIST(listImageInformation);
	    List<GroupInformationDTO> listGroupInformation = new ArrayList<GroupInformationDTO>();
	    listGroupInformation = iLogShortTimeGParPre.dealGroupInformation(strPolicyNo, strCertiType);
	    correctProposalDto.setGroupInformationOBJLIST(listGroupInformation);
	    ApplicantDirectionDTO applicantDirectionDto = new ApplicantDirectionDTO();
	    applicantDirectionDto = iLogShortTimeGParPre.dealApplicantDirection(strPolicyNo);
	    correctProposalDto.setApplicantDirectionOBJ(applicantDirectionDto);
	    
	    // As in the outer flow, the caller's strEndorType decides whether repeal plans are built.
	    if ("21".equals(strEndorType)) {
	    	List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
	    	// Repeal plans use the "before" state here, whereas the endorsement flow uses "end".
	    	listRepealPlans = iLogShortTimeEParPre.dealERepealPlans(strPolicyNo, strEndorseNo, "before");
	    	correctProposalDto.setRepealPlansOBJLIST(listRepealPlans);
	    }
	    
	    SHTRequestDTO shtRequestDto = new SHTRequestDTO();
	    // The header uses the endorsement number as the message ID, the same as the outer
	    // endorsement flow.
	    shtRequestDto = dealShtRequest(strCertiType, strClassCode, strRiskCode, strEndorseNo, strEndorType);
	    correctProposalDto.setShtRequestOBJ(shtRequestDto);
	    
		// The caller nests the returned object inside the endorsement request.
		return correctProposalDto;
	}
	
	//转义SQL条件中字符串值的单引号
	private static String escapeSql(String strValue) {
		// Doubling each single quote keeps the value inside its quoted SQL literal. For example,
		// a'b becomes a''b. A null input returns null, and string concatenation then writes it
		// into the condition as the text null.
		return strValue == null ? null : strValue.replace("'", "''");
	}
	
}
