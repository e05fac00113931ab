/*
 * Gathers the data for a property-insurance business log request into nested DTOs, either for an
 * underwriting proposal (certificate type T) or for a policy endorsement (type E). preTParameter
 * loads the proposal's main, renewal and property records by proposal number, copies and
 * translates their fields, then attaches sub-objects from the T-side and common helper classes.
 * preEParameter first reads the endorsement header to get the policy number, fills policy and
 * endorsement fields plus sub-objects flagged end, and nests a CorrectProposalDTO from
 * dealECorrectProposal holding the same kind of data flagged before. Each DTO is finished with a
 * header from dealBussRequest, and the shared sdf and df fields parse dates and round fee amounts
 * for all of these methods.
 */
package com.zenralor.insurance.businessProperty.dto;

import com.sylarix.platform.bl.facade.BLPrpDagreementFacade;
import com.sylarix.platform.bl.facade.BLPrpDuserFacade;
import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.pg.BLPrpPtext;
import com.sylarix.prpall.blsvr.tb.BLPrpWebSource;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainProp;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPrenewal;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmainProp;
import com.sylarix.prpall.dbsvr.cb.DBPrpCrenewal;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmain;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainProp;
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

/********************************************************
* 记录日志模块
* T-承保;E-批改;
* 【记录日志】整体参数处理
********************************************************/

public class ILogBusinessPropertyParameter {
	
	/** 时间转换 **/
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	/** 格式化:###.00 **/
	private DecimalFormat df = new DecimalFormat("###.00");
	
	/* *************************************************************************************************************************************************************************
	 * 承保
	 * *************************************************************************************************************************************************************************
	 */
	/**
	 * 承保-整体参数处理
	 * 
	 * @param strCertiType 校验类型
	 * @param strProposalNo    投保单号
	 * @param strDLComCode 公司代码
	 * @param strUserCode 核保人代码
	 * @return BusinessProposalDTO 校验参数DTO
	 * @throws Exception
	 */
	public BusinessProposalDTO preTParameter(
			String strCertiType,
			String strProposalNo,
			String strDLComCode,
			String strUserCode
			) throws Exception {
		// Builds the underwriting (T) log request for one proposal number. The three proposal
		// records are loaded first, every scalar field is then copied or translated from them, the
		// sub-objects come next from the T and common helpers, and the header from dealBussRequest
		// is attached last. Any parse or lookup exception propagates to the caller, so on failure
		// no partly filled DTO is handed back.
		BusinessProposalDTO businessProposalDto = new BusinessProposalDTO();
		// 获取数据库中的相关数据
		DBPrpTmain dbPrpTmain = new DBPrpTmain();
		// Renewal record for the same proposal; its old policy number is copied only when the
		// count check further down finds a matching row.
		DBPrpTrenewal dbPrpTrenewal = new DBPrpTrenewal();
		// Property record holding the customer-group code, business sort and possession nature
		// used for the later code translations.
		DBPrpTmainProp dbPrpTmainProp = new DBPrpTmainProp();
		// Group record; it is loaded only when the proposal carries a non-empty group number, and
		// its type and name are copied only when both are present.
		DBPrpDgroupInfo dgroupInfo=new DBPrpDgroupInfo();
	    // Code-table translator shared by every code/name pair below; each call passes a code type
	    // such as BusinessType0 or BusinessSource, the code itself and true.
	    BLPrpDcode blPrpDcode = new BLPrpDcode();
	    BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
	    BLPrpDclass blPrpDclass = new BLPrpDclass();
	    // Agent lookup used only to find the agency-organisation start and end dates when the
	    // proposal names an agent.
	    BLPrpDagent blPrpDagent = new BLPrpDagent();
		// Company record loaded by the caller's company code to supply the organisation level,
		// separate from the translator on the next line.
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		// Agreement facade read by the proposal's agreement number to supply the agency agreement
		// dates.
		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
		// User facade read by the underwriter code to supply the underwriting authority.
		BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();
		// 基础信息
		String strClassCode = "";//险类代码
		String strRiskCode = "";//险种代码
		String strLanguage = "";//语种
		String strEditType = "";//模板类型
		// 投保单信息
		String strBusinessType = "";//新老国际方式代码
		String strBusinessType1 = "";//新老国内方式代码
		String strBusinessNature = "";//业务形态代码
		String strPaymentType = "";//支付代码
		String strPaymentTypeCN = "";//支付方式
		String strComCode = "";//归属机构代码
		String strPolicyNo = "";// 保单号
		// Customer-group code exactly as stored; the two shorter levels below are derived from it
		// by dropping trailing characters.
		String strBusinessSource3 = "";// 渠道直接值
		// Stays empty unless the level-three code has at least two characters, which in turn keeps
		// level one empty.
		String strBusinessSource2 = "";// 渠道间接值
		String strBusinessSource1 = "";// 渠道间接值
		// WHERE-clause fragment for the agent query, built only when an agent code exists.
		String strPrpDagentCon = "";//经纪人Con
		
		// 投保单主表
		dbPrpTmain.getInfo(strProposalNo);
		// 续保
		dbPrpTrenewal.getInfo(strProposalNo);
		// 承续保与编码表关系读取
		dbPrpTmainProp.getInfo(strProposalNo);
		
		// 1.险类代码|险类名称
		strClassCode = dbPrpTmain.getClassCode();//险类代码
		// The class code is kept in a local because dealBussRequest needs it again for the
		// page-code lookup at the end.
		businessProposalDto.setInsuranceClass(strClassCode);
		businessProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
		// 2.险种代码|险种名称
		strRiskCode = dbPrpTmain.getRiskCode();//险种代码
		// The risk code is also passed to the applicant, main-insurance, special-term and cost
		// helpers and to the header lookup.
		businessProposalDto.setInsuranceType(strRiskCode);
		businessProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
		// 3.机构代码
		businessProposalDto.setOrgCode(strDLComCode);
		// 渠道代码
		businessProposalDto.setWXChannelCode(dbPrpTmain.getWXChannelCode());
		// 在线标志
		businessProposalDto.setIsOnline(dbPrpTmain.getIsOnline());
		// 4.机构级别
		dbPrpDcompany.getInfo(strDLComCode);
		// Organisation level comes from the company record of the caller-supplied company code,
		// not from the proposal's own ComCode read later.
		businessProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
		// 5.投保单号
		businessProposalDto.setProposalNo(strProposalNo);
		// 6.协议代码
		businessProposalDto.setAgreementCode(dbPrpTmain.getContractNo());
		// 7.国内外业务类别
		strBusinessType = dbPrpTmain.getBusinessType();
		businessProposalDto.setBusinessType(strBusinessType);
		// Domestic/foreign business type is translated with code type BusinessType0, while the
		// new/old type below uses BusinessType1.
		businessProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true));
		// 8.新老业务类别
		strBusinessType1 = dbPrpTmain.getBusinessType1();
		businessProposalDto.setPolType(strBusinessType1);
		businessProposalDto.setPolTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true));
		// 9.标记是否是续保
		if(dbPrpTrenewal.getCount(" PROPOSALNO = '"+sqlLiteral(strProposalNo)+"' ") > 0){
			// getCount returns the number of renewal rows matching the escaped proposal number;
			// any positive count marks the proposal as a renewal and copies the old policy number
			// from the row getInfo loaded earlier. A count of zero stores the non-renewal label
			// and leaves OldPolicyNoRenewal unset.
			businessProposalDto.setRenewalFlag("续保");
			businessProposalDto.setOldPolicyNoRenewal(dbPrpTrenewal.getOldPolicyNo());//老保单号
		}else{
			businessProposalDto.setRenewalFlag("非续保");
		}
		// 10.团队信息
		if(dbPrpTmain.getGroupNo()!=null&&!"".equals(dbPrpTmain.getGroupNo())){
		// Loaded only for a non-empty group number; otherwise the record keeps its initial state
		// and the check below decides whether anything is copied.
		dgroupInfo.getInfo(dbPrpTmain.getGroupNo());
		}
		// Group type and name are copied together only when both are non-null, so a group row
		// missing either one contributes neither.
		if(dgroupInfo!=null&&dgroupInfo.getGroupType()!=null&&dgroupInfo.getGroupName()!=null){
			//团体类型
			businessProposalDto.setGroupType(dgroupInfo.getGroupType());
			//团体名称
			businessProposalDto.setGroupName(dgroupInfo.getGroupName());
			}
		// 11.统括协议代码
		businessProposalDto.setGroupTreatyCode(dbPrpTmain.getGroupNo());
		// 13.部门代码|部门名称
		strComCode = dbPrpTmain.getComCode();
		// ComCode of the proposal itself, as opposed to the caller's company code used for OrgCode
		// and OrgLevel.
		businessProposalDto.setDeptCode(strComCode);
		// The department name is translated through the company table rather than the general code
		// table.
		businessProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));
		// 14.业务操作员
		businessProposalDto.setOperatorCode(dbPrpTmain.getHandler1Code());
		// 15.业务形态|业务形态CN
		strBusinessNature = dbPrpTmain.getBusinessNature();
		businessProposalDto.setBusinessNature(strBusinessNature);
		businessProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true));
		// 16.经纪人代码
		businessProposalDto.setBrokerCode(dbPrpTmain.getAgentCode());
		// 17.代理协议代码
		businessProposalDto.setAgencyDealCode(dbPrpTmain.getAgreementNo());
		// 18.实际操作员工
		businessProposalDto.setRealityOperatorCode(dbPrpTmain.getHandlerCode());
		// 19.保险责任起期/止期
		businessProposalDto.setInsuranceStartDate(sdf.parse(dbPrpTmain.getStartDate()+" 00:00:00"));
		// Both dates go through the shared sdf field with pattern yyyy-MM-dd hh:mm:ss: the start
		// date gets the suffix 00:00:00 and the end date 24:00:00. These two are parsed without a
		// blank check, so a null date becomes the text null 00:00:00 and parse throws, ending the
		// method.
		businessProposalDto.setInsuranceEndDate(sdf.parse(dbPrpTmain.getEndDate()+" 24:00:00"));
		// 20.核保人|核保权限代码
		if(strUserCode!=null&&!"".equals(strUserCode)){
		// Underwriter code and authority are filled only when a non-empty user code is passed in;
		// the authority is read from that user's record.
		businessProposalDto.setUnderWritingCode(strUserCode);
		// 核保权限代码-查询数据库
		PrpDuserDto prpDuserDto=bLPrpDuserFacade.findByPrimaryKey(strUserCode);
		businessProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());
		}
		// 22.经纪人所在机构起期
		// 23.经纪人所在机构止期
		if(dbPrpTmain.getAgentCode()!=null&&!"".equals(dbPrpTmain.getAgentCode())){
			// The agent code is escaped by sqlLiteral before being placed between quotes, so a
			// quote inside the code is doubled rather than closing the literal.
			strPrpDagentCon = " AGENTCODE = '"+sqlLiteral(dbPrpTmain.getAgentCode())+"'";
			blPrpDagent.query(strPrpDagentCon);
			// Only the first matching agent row is used; with no matching rows both
			// agency-organisation dates stay unset.
			if(blPrpDagent.getSize()>0){
				PrpDagentSchema prpDagentSchema= new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);
				// The start date is skipped when null, empty or the literal text null, which keeps
				// strings such as null 00:00:00 away from the parser.
				if(prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate())  && !"null".equals(prpDagentSchema.getCreStartDate())){
					businessProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() +" 00:00:00"));
				}
				// The end date is checked the same way and is also parsed at midnight, unlike the
				// insurance end date.
				if(prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate())  && !"null".equals(prpDagentSchema.getCreEndDate())){
					businessProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() +" 00:00:00"));
				}
			}
		}
		// 24.经纪代理协议起期
		// 25.经纪代理协议止期
		if(dbPrpTmain.getAgreementNo()!=null&&!"".equals(dbPrpTmain.getAgreementNo())){
			// Agreement dates come from the agreement record keyed by the proposal's agreement
			// number; each date is set only when non-empty.
			PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpTmain.getAgreementNo());
			if(prpDagreementDto.getStartDate()!= null && !"".equals(prpDagreementDto.getStartDate())){
				businessProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate()+" 00:00:00"));
			}
			if(prpDagreementDto.getEndDate()!= null && !"".equals(prpDagreementDto.getEndDate())){
				businessProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate()+" 00:00:00"));
			}
		}
		// 26.客户群-三级
		strBusinessSource3 = dbPrpTmainProp.getBusinessSource();
		// Level three is the stored customer-group code unchanged; level two drops its last
		// character and level one drops one more.
		businessProposalDto.setEnterpriseType3(strBusinessSource3);
		businessProposalDto.setEnterpriseType3CN(blPrpDcode.translateCode("BusinessSource", strBusinessSource3, true));
		// 27.客户群-二级
		if((strBusinessSource3.length()-1)>0){
			// Runs only when level three has at least two characters. Example: 123 gives level two
			// 12 and then level one 1. A one-character code such as 1 leaves level two empty, and
			// the empty string's length minus one is -1, so level one is skipped too.
			strBusinessSource2 = strBusinessSource3.substring(0,(strBusinessSource3.length()-1));
			businessProposalDto.setEnterpriseType2(strBusinessSource2);
			businessProposalDto.setEnterpriseType2CN(blPrpDcode.translateCode("BusinessSource", strBusinessSource2, true));
		}
		// 28.客户群-一级
		if((strBusinessSource2.length()-1)>0){
			// Needs a level-two code of at least two characters; with 12 the result is 1, with 1
			// nothing is set.
			strBusinessSource1 = strBusinessSource2.substring(0,(strBusinessSource2.length()-1));
			businessProposalDto.setEnterpriseType1(strBusinessSource1);
			businessProposalDto.setEnterpriseType1CN(blPrpDcode.translateCode("BusinessSource", strBusinessSource1, true));
		}
		// 29.业务性质之业务种类
		businessProposalDto.setBusinessProperties(dbPrpTmainProp.getBusinessSort());
		// Business sort and possession nature are copied raw and translated through their own code
		// types.
		businessProposalDto.setBusinessPropertiesCN(blPrpDcode.translateCode("BusinessSort", dbPrpTmainProp.getBusinessSort(), true));
		// 30.业务性质之房地产占有情况
		businessProposalDto.setEstateOccupyProperties(dbPrpTmainProp.getPossessNature());
		businessProposalDto.setEstateOccupyPropertiesCN(blPrpDcode.translateCode("PossessNature", dbPrpTmainProp.getPossessNature(), true));
		
		// 31.投保日期
		if(dbPrpTmain.getOperateDate() != null && !"".equals(dbPrpTmain.getOperateDate())){
			// Proposal and sign dates are optional: a null or empty value leaves the DTO field
			// unset instead of being parsed.
			businessProposalDto.setProposalDate(sdf.parse(dbPrpTmain.getOperateDate()+" 00:00:00"));
		}
		// 32.签单日期
		if(dbPrpTmain.getSignDate() != null && !"".equals(dbPrpTmain.getSignDate())){
			businessProposalDto.setMakeDate(sdf.parse(dbPrpTmain.getSignDate()+" 00:00:00"));
		}
		// 33.总保险金额
		if(dbPrpTmain.getSumAmount() != null && !"".equals(dbPrpTmain.getSumAmount())){
			// Amounts are stored as text and parsed to double here; a null or empty amount leaves
			// the field unset rather than storing zero.
			businessProposalDto.setSumInsured(Double.parseDouble(dbPrpTmain.getSumAmount()));
		}
		// 34.总保费
		if(dbPrpTmain.getSumPremium() != null && !"".equals(dbPrpTmain.getSumPremium())){
			businessProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpTmain.getSumPremium()));
		}
		// 35.司法管辖
		businessProposalDto.setJudicialAdminister(dbPrpTmain.getJudicalScope());
		// Only jurisdiction code 1 receives a Chinese label; every other code is stored raw with
		// no label.
		if("1".equals(dbPrpTmain.getJudicalScope())){
			businessProposalDto.setJudicialAdministerCN("中华人民共和国管辖(港澳台除外)");
		}
		// 36.争议解决
		businessProposalDto.setContractDisputeSolution(dbPrpTmain.getArgueSolution());
		// Dispute code 1 is labelled litigation and 2 arbitration; other values keep only the raw
		// code.
		if("1".equals(dbPrpTmain.getArgueSolution())){
			businessProposalDto.setContractDisputeSolutionCN("诉讼");
		}else if("2".equals(dbPrpTmain.getArgueSolution())){
			businessProposalDto.setContractDisputeSolutionCN("仲裁");
		}
		// 37.录入者、录入日期
		businessProposalDto.setOperator(dbPrpTmain.getOperatorCode());
		// The group flag is passed through AttributeC unchanged.
		businessProposalDto.setAttributeC(dbPrpTmain.getGroupFlag());// 统括标志
		// Input and update dates follow the same rule: parsed at midnight when present, left unset
		// otherwise.
		if(dbPrpTmain.getInputDate() != null && !"".equals(dbPrpTmain.getInputDate())){
			businessProposalDto.setOperateDate(sdf.parse(dbPrpTmain.getInputDate()+" 00:00:00"));
		}
		// 38.最近修改者、最近修改日期
		businessProposalDto.setNearestModificater(dbPrpTmain.getUpdaterCode());
		if(dbPrpTmain.getUpdateDate() != null && !"".equals(dbPrpTmain.getUpdateDate())){
			businessProposalDto.setNearestModificationDate(sdf.parse(dbPrpTmain.getUpdateDate()+" 00:00:00"));
		}
		// 39.备注信息-外部人员建议
		businessProposalDto.setOutPeopleSuggestion(dbPrpTmain.getRemark());
		// 40.联/共保标志
		businessProposalDto.setUniteCommonKeepSign(dbPrpTmain.getCoinsFlag());
		// Co-insurance flags 0 to 4 map to fixed labels and any other value keeps only the raw
		// code. The chain calls equals on the flag itself, so a null flag throws
		// NullPointerException here.
		if(dbPrpTmain.getCoinsFlag().equals("0")){
			businessProposalDto.setUniteCommonKeepSignCN("非联/共保");
		}else if(dbPrpTmain.getCoinsFlag().equals("1")){
			businessProposalDto.setUniteCommonKeepSignCN("主共保");
		}else if(dbPrpTmain.getCoinsFlag().equals("2")){
			businessProposalDto.setUniteCommonKeepSignCN("从共保");
		}else if(dbPrpTmain.getCoinsFlag().equals("3")){
			businessProposalDto.setUniteCommonKeepSignCN("主联保");
		}else if(dbPrpTmain.getCoinsFlag().equals("4")){
			businessProposalDto.setUniteCommonKeepSignCN("从联保");
		}
		
		/* 共通层【记录日志】参数处理 start */
		ILogBusinessPropertyGParPre iLogBusinessPropertyGParPre = new ILogBusinessPropertyGParPre();
		/* 【承保】【记录日志】参数处理 start */
		ILogBusinessPropertyTParPre iLogBusinessPropertyTParPre = new ILogBusinessPropertyTParPre();
		
		// T_保单保险标的物放置地址信息
		List<InsuredAssetsReposeAddressDTO> listInsuredAssetsReposeAddress = new ArrayList<InsuredAssetsReposeAddressDTO>();
		// Each T helper call is keyed by the proposal number, and the object it returns replaces
		// the placeholder created on the line before.
		listInsuredAssetsReposeAddress = iLogBusinessPropertyTParPre.dealInsuredAssetsReposeAddress(strProposalNo);
		businessProposalDto.setInsuredAssetsReposeAddressOBJLIST(listInsuredAssetsReposeAddress);
		// T_申请人信息
		ApplicantDTO applicantDto = new ApplicantDTO();
		// The applicant lookup also takes the risk code, passed before the proposal number.
		applicantDto = iLogBusinessPropertyTParPre.dealApplicant(strRiskCode,strProposalNo);
		businessProposalDto.setApplicantOBJ(applicantDto);
		// T_被保人信息
		InsuredDTO insuredDto = new InsuredDTO();
		insuredDto = iLogBusinessPropertyTParPre.dealInsured(strProposalNo);
		businessProposalDto.setInsuredOBJ(insuredDto);
		// T_基本险
		List<MainInsureDTO> listMainInsure = new ArrayList<MainInsureDTO>();
		// Main-insurance items take the proposal number first and the risk code second, the
		// reverse of the applicant call.
		listMainInsure = iLogBusinessPropertyTParPre.dealMainInsure(strProposalNo, strRiskCode);
		businessProposalDto.setMainInsureOBJLIST(listMainInsure);
		// T_币种信息
		CoinTypeInfoDTO CoinTypeInfoDto = new CoinTypeInfoDTO();
		CoinTypeInfoDto = iLogBusinessPropertyTParPre.dealCoinTypeInfo(strProposalNo);
		businessProposalDto.setCoinTypeInfoOBJ(CoinTypeInfoDto);
		// T_支付信息
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		// The payment schedule also receives the proposal's PayTimes value from the main record.
		listChargeScheduleEOForService = iLogBusinessPropertyTParPre.dealChargeScheduleEOForService(strProposalNo,dbPrpTmain.getPayTimes());
		businessProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
		// T_特别约定
		List<SpecialTermItemListDTO> listSpecialTermItem = new ArrayList<SpecialTermItemListDTO>();
		// Special terms take the risk code before the proposal number, like the applicant call.
		listSpecialTermItem = iLogBusinessPropertyTParPre.dealSpecialTermItem(strRiskCode,strProposalNo);
		businessProposalDto.setSpecialTermItemListOBJLIST(listSpecialTermItem);
		// T_费用信息
		CostInfoDTO costInfoDto = new CostInfoDTO();
		// Cost information takes the proposal number before the risk code.
		costInfoDto = iLogBusinessPropertyTParPre.dealCostInfo(strProposalNo, strRiskCode);
		businessProposalDto.setCostInfoOBJ(costInfoDto);
		/* 【承保】【记录日志】参数处理 end */
		
		// T_图像信息 共通_【记录日志】参数处理
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		// Image information comes from the common helper that the endorsement path also uses,
		// keyed here by the proposal number.
		listImageInformation = iLogBusinessPropertyGParPre.dealImageInformation(strProposalNo);
		businessProposalDto.setImageInformationOBJLIST(listImageInformation);
		/* 共通层【记录日志】参数处理 end */
		
		/* 报文头部-抬头 start */
		// 报文头部-抬头 共通_【记录日志】参数处理
		BussRequestDTO bussRequestDto = new BussRequestDTO();
		// The header is built with an empty endorsement type, because the T branch of the
		// page-code lookup filters on risk code instead.
		bussRequestDto = dealBussRequest(strCertiType,strClassCode,strRiskCode,strProposalNo,"");
		businessProposalDto.setBussRequestOBJ(bussRequestDto);
		/* 报文头部-抬头 end */
		
		return businessProposalDto;
	}
	
	/**
	 * 共通【记录日志】报文头部-抬头-参数处理
	 * @param strCertiType
	 * T-承保;E-批改
	 * @param strClassCode 险类代码
	 * @param strRiskCode 险种代码
	 * @param strBusinessNo 业务号
	 * @param strEndorType 批改类型
	 * @return BussRequestDTO 报文头部
	 * @throws Exception 
	 */
	private BussRequestDTO dealBussRequest(
			String strCertiType,
			String strClassCode,
			String strRiskCode,
			String strBusinessNo,
			String strEndorType
			) throws Exception {
		// Builds the request header: the message id is the business number, the timestamp is the
		// current time, origin and system id are fixed constants, and the page code comes from the
		// web-source table with a fixed fallback.
		BussRequestDTO bussRequestDto = new BussRequestDTO();
		BLPrpWebSource blPrpWebSource = new BLPrpWebSource();
		String strPrpWebSourceCon = "";
		// Stays empty when the lookup finds nothing, which triggers the fallback page code.
		String strPageCode = "";
		// MessageId报文ID
		bussRequestDto.setMessageId(strBusinessNo);
		// ReqeustDate 请求发送时间
		SimpleDateFormat sdfRequest = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Formatting the current time to whole seconds with a 24-hour pattern and parsing it back
		// drops the milliseconds, for example 10:15:30.789 becomes 10:15:30.000.
		bussRequestDto.setReqeustDate(sdfRequest.parse(sdfRequest.format(new Date())));
		// RequestOrigin 请求源
		bussRequestDto.setRequestOrigin("BUSS001");
		// SystemId 系统ID
		bussRequestDto.setSystemId("VEST01");
		// PageCode 页面功能编码
		if("T".equals(strCertiType)){
			// Type T looks up the page by class code, risk code and certificate type; only rows
			// with VALIDSTATUS 1 count. Every value is escaped before quoting.
			strPrpWebSourceCon = " CLASSCODE = '"+sqlLiteral(strClassCode)+"' AND RISKCODE = '"+sqlLiteral(strRiskCode)+"' AND CERTITYPE = '"+sqlLiteral(strCertiType)+"' AND VALIDSTATUS = '1'";
		}else if("E".equals(strCertiType)){
			// Type E uses the endorsement type in place of the risk code. For any other
			// certificate type the condition stays the empty string set above.
			strPrpWebSourceCon = " CLASSCODE = '"+sqlLiteral(strClassCode)+"' AND ENDORTYPE = '"+sqlLiteral(strEndorType)+"' AND CERTITYPE = '"+sqlLiteral(strCertiType)+"' AND VALIDSTATUS = '1'";
		}
		strPageCode = blPrpWebSource.findPageCode(strPrpWebSourceCon);
		if("".equals(strPageCode) || strPageCode == null ){
			// A null or empty page code falls back to the fixed code BUSPN09.
			bussRequestDto.setPageCode("BUSPN09");
		}else{
			bussRequestDto.setPageCode(strPageCode);
		}
		return bussRequestDto;
	}
	
	/**
	 * 转义SQL字符串常量中的单引号
	 * @param value 原值
	 * @return 转义后的值
	 */
	private String sqlLiteral(String value) {
		// Doubles each single quote so the value can sit inside a quoted SQL literal: A'B becomes
		// A''B. Null passes through as null, and string concatenation then writes it as the text
		// null.
		return value == null ? null : value.replace("'", "''");
	}
	
	/* *************************************************************************************************************************************************************************
	 * 批改
	 * *************************************************************************************************************************************************************************
	 */
	/**
	 * 保单批改-整体参数处理
	 * @Description 查询DB，设置参数：保单批单
	 * 
	 * @param strEndorseNo   批单号
	 * @return BusinessProposalDTO 校验参数DTO
	 * @throws Exception
	 */
	public BusinessProposalDTO preEParameter(
			String strCertiType,
			String strEndorType,
			String strEndorseNo,
			String strDLComCode,
			String strUserCode
			) throws Exception {
		// Builds the endorsement (E) log request. The endorsement header is read first because it
		// supplies the policy number every other lookup uses; the policy-level tables are then
		// read by policy number and the pre-change main table by endorsement number. The outer DTO
		// gets the sub-objects flagged end, while dealECorrectProposal nests a second DTO whose
		// sub-objects use the flag before.
		BusinessProposalDTO businessProposalDto = new BusinessProposalDTO();
		// 获取数据库中的相关数据
		DBPrpPhead dbPrpPhead = new DBPrpPhead();
		// Loaded by endorsement number; only its SumPremium is used, as the premium before the
		// change.
		DBPrpPmain dbPrpPmain = new DBPrpPmain();
		// Loaded by policy number; it supplies the scalar policy fields and the premium after the
		// change.
		DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
		DBPrpCPrenewal dbPrpCPrenewal = new DBPrpCPrenewal();
		DBPrpCPmainProp dbPrpCPmainProp = new DBPrpCPmainProp();
		// Endorsement text rows, joined in line order into the correction text.
		BLPrpPtext blPrpPtext = new BLPrpPtext();
	    BLPrpDcode blPrpDcode = new BLPrpDcode();
	    BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
	    BLPrpDclass blPrpDclass = new BLPrpDclass();
	    BLPrpDagent blPrpDagent = new BLPrpDagent();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		// Commission rows whose CERTINO equals this endorsement number supply the fee adjustment
		// total.
		BLPrpCommission blPrpCommission = new BLPrpCommission();
		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
		BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();
		// 基础信息
		String strClassCode = "";//险类代码
		String strRiskCode = "";//险种代码
		String strLanguage = "";//语种
		String strEditType = "";//模板类型
		// 投保单信息
		String strBusinessType = "";//新老国际方式代码
		String strBusinessType1 = "";//新老国内方式代码
		String strBusinessNature = "";//业务形态代码
		String strPaymentType = "";//支付代码
		String strPaymentTypeCN = "";//支付方式
		String strComCode = "";//归属机构代码
		String strPolicyNo = "";// 保单号
		String strBusinessSource3 = "";// 渠道直接值
		String strBusinessSource2 = "";// 渠道间接值
		String strBusinessSource1 = "";// 渠道间接值
		String strEndorseType = "";//批改类型
		double douPremiumB = 0;//保费变动之前
		double douPremiumE = 0;//保费变动之后
		// Stays 0 when the main record has no rate, which makes the computed fee amount 0 as well.
		double douDisRate = 0;//手续费比例
		double douDisValue = 0;//手续费金额
		// Accumulates the DisFee of every commission row for this endorsement.
		double douDisFee = 0;//手续费调整面额
		String strPrpPtextCon = "";
		String strPrpDagentCon = "";//经纪人Con
		String strPrpCommissionCon = "";
		
		// 批单头表
		dbPrpPhead.getInfo(strEndorseNo);
		// The policy number must be taken from the header before the next four lookups, which are
		// all keyed by it.
		strPolicyNo = dbPrpPhead.getPolicyNo();
		// 批改后清单
		dbPrpCPmain.getInfo(strPolicyNo);
		// 批改前清单
		dbPrpPmain.getInfo(strEndorseNo);
		// 批改后续保
		dbPrpCPrenewal.getInfo(strPolicyNo);
		// 批改后承续保与编码表关系读取
		dbPrpCPmainProp.getInfo(strPolicyNo);
		
		// 1.险类代码|险类名称
		strClassCode = dbPrpCPmain.getClassCode();
		businessProposalDto.setInsuranceClass(strClassCode);
		businessProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
		// 2.险种代码|险种名称
		strRiskCode = dbPrpCPmain.getRiskCode();
		businessProposalDto.setInsuranceType(strRiskCode);
		businessProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
		// 3.机构代码
		businessProposalDto.setOrgCode(strDLComCode);
		// 4.机构级别
		dbPrpDcompany.getInfo(strDLComCode);
		// As in the T path, the organisation level comes from the caller's company code.
		businessProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
		// 5.保单号
		businessProposalDto.setPolicyNo(strPolicyNo);
		// 6.协议代码
		businessProposalDto.setAgreementCode(dbPrpCPmain.getContractNo());
		// 7.国内外业务类别
		strBusinessType = dbPrpCPmain.getBusinessType();
		businessProposalDto.setBusinessType(strBusinessType);
		businessProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true));
		// 8.新老业务类别
		strBusinessType1 = dbPrpCPmain.getBusinessType1();
		businessProposalDto.setPolType(strBusinessType1);
		businessProposalDto.setPolTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true));
		// 9.标记是否是续保
		if(dbPrpCPrenewal.getCount(" POLICYNO = '"+sqlLiteral(strPolicyNo)+"' ") > 0){
			// The renewal check here matches on the policy number rather than a proposal number.
			businessProposalDto.setRenewalFlag("续保");
			// The old policy number comes from the renewal row loaded by getInfo on the same
			// policy number.
			businessProposalDto.setOldPolicyNoRenewal(dbPrpCPrenewal.getOldPolicyNo());//老保单号
		}else{
			businessProposalDto.setRenewalFlag("非续保");
		}
		// 10.统括协议代码
		businessProposalDto.setGroupTreatyCode(dbPrpCPmain.getGroupNo());
		// 12.部门代码|部门名称
		strComCode = dbPrpCPmain.getComCode();
		businessProposalDto.setDeptCode(strComCode);
		businessProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));
		// 13.业务操作员
		businessProposalDto.setOperatorCode(dbPrpCPmain.getHandler1Code());
		// 14.业务形态|业务形态CN
		strBusinessNature = dbPrpCPmain.getBusinessNature();
		businessProposalDto.setBusinessNature(strBusinessNature);
		businessProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true));
		// 15.经纪人代码
		businessProposalDto.setBrokerCode(dbPrpCPmain.getAgentCode());
		// 16.代理协议代码
		businessProposalDto.setAgencyDealCode(dbPrpCPmain.getAgreementNo());
		// 17.实际操作员工
		businessProposalDto.setRealityOperatorCode(dbPrpCPmain.getHandlerCode());
		// 18.保险责任起期/止期
		businessProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCPmain.getStartDate()+" 00:00:00"));
		// Same date handling as the T path: start at 00:00:00, end at 24:00:00, with no blank
		// check before parsing.
		businessProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCPmain.getEndDate()+" 24:00:00"));
		// 19.核保人|核保权限代码
		if(strUserCode!=null&&!"".equals(strUserCode)){
		// Underwriter code and authority are set only when a non-empty user code is passed.
		businessProposalDto.setUnderWritingCode(strUserCode);
		// 核保权限代码-查询数据库
		PrpDuserDto prpDuserDto=bLPrpDuserFacade.findByPrimaryKey(strUserCode);
		businessProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());
		}
		// 21.经纪人所在机构起期
		// 22.经纪人所在机构止期
		if(dbPrpCPmain.getAgentCode()!=null&&!"".equals(dbPrpCPmain.getAgentCode())){
			// Agent dates follow the same rules as the T path: first matching row only, and blank
			// or null text dates are skipped.
			strPrpDagentCon = " AGENTCODE = '"+sqlLiteral(dbPrpCPmain.getAgentCode())+"'";
			blPrpDagent.query(strPrpDagentCon);
			if(blPrpDagent.getSize()>0){
				PrpDagentSchema prpDagentSchema= new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);
				if(prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate())  && !"null".equals(prpDagentSchema.getCreStartDate())){
					businessProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() +" 00:00:00"));
				}
				if(prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate())  && !"null".equals(prpDagentSchema.getCreEndDate())){
					businessProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() +" 00:00:00"));
				}
			}
		}
		// 23.经纪代理协议起期
		// 24.经纪代理协议止期
		if(dbPrpCPmain.getAgreementNo()!=null&&!"".equals(dbPrpCPmain.getAgreementNo())){
			PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
			// The agreement record is keyed by the policy's agreement number; each date is set
			// only when non-empty.
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCPmain.getAgreementNo());
			if(prpDagreementDto.getStartDate()!= null && !"".equals(prpDagreementDto.getStartDate())){
				businessProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate()+" 00:00:00"));
			}
			if(prpDagreementDto.getEndDate()!= null && !"".equals(prpDagreementDto.getEndDate())){
				businessProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate()+" 00:00:00"));
			}
		}
		// 25.客户群-三级
		strBusinessSource3 = dbPrpCPmainProp.getBusinessSource();
		businessProposalDto.setEnterpriseType3(strBusinessSource3);
		businessProposalDto.setEnterpriseType3CN(blPrpDcode.translateCode("BusinessSource", strBusinessSource3, true));
		// 26.客户群-二级
		if((strBusinessSource3.length()-1)>0){
			// Customer-group levels are derived exactly as in the T path: 123 gives 12 and then 1.
			strBusinessSource2 = strBusinessSource3.substring(0,(strBusinessSource3.length()-1));
			businessProposalDto.setEnterpriseType2(strBusinessSource2);
			businessProposalDto.setEnterpriseType2CN(blPrpDcode.translateCode("BusinessSource", strBusinessSource2, true));
		}
		// 27.客户群-一级
		if((strBusinessSource2.length()-1)>0){
			strBusinessSource1 = strBusinessSource2.substring(0,(strBusinessSource2.length()-1));
			businessProposalDto.setEnterpriseType1(strBusinessSource1);
			businessProposalDto.setEnterpriseType1CN(blPrpDcode.translateCode("BusinessSource", strBusinessSource1, true));
		}
		// 28.业务性质之业务种类
		businessProposalDto.setBusinessProperties(dbPrpCPmainProp.getBusinessSort());
		businessProposalDto.setBusinessPropertiesCN(blPrpDcode.translateCode("BusinessSort", dbPrpCPmainProp.getBusinessSort(), true));
		// 29.业务性质之房地产占有情况
		businessProposalDto.setEstateOccupyProperties(dbPrpCPmainProp.getPossessNature());
		businessProposalDto.setEstateOccupyPropertiesCN(blPrpDcode.translateCode("PossessNature", dbPrpCPmainProp.getPossessNature(), true));
		// 30.投保日期
		if(dbPrpCPmain.getOperateDate() != null && !"".equals(dbPrpCPmain.getOperateDate())){
			businessProposalDto.setProposalDate(sdf.parse(dbPrpCPmain.getOperateDate()+" 00:00:00"));
		}
		// 31.签单日期
		if(dbPrpCPmain.getSignDate() != null && !"".equals(dbPrpCPmain.getSignDate())){
			businessProposalDto.setMakeDate(sdf.parse(dbPrpCPmain.getSignDate()+" 00:00:00"));
		}
		// 32.总保险金额
		if(dbPrpCPmain.getSumAmount() != null && !"".equals(dbPrpCPmain.getSumAmount())){
			// Sum insured and total premium are parsed only when present here, unlike the premium
			// change further down.
			businessProposalDto.setSumInsured(Double.parseDouble(dbPrpCPmain.getSumAmount()));
		}
		// 33.总保费
		if(dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())){
			businessProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCPmain.getSumPremium()));
		}
		// 34.司法管辖
		businessProposalDto.setJudicialAdminister(dbPrpCPmain.getJudicalScope());
		if("1".equals(dbPrpCPmain.getJudicalScope())){
			businessProposalDto.setJudicialAdministerCN("中华人民共和国管辖(港澳台除外)");
		}
		// 35.争议解决
		businessProposalDto.setContractDisputeSolution(dbPrpCPmain.getArgueSolution());
		if("1".equals(dbPrpCPmain.getArgueSolution())){
			businessProposalDto.setContractDisputeSolutionCN("诉讼");
		}else if("2".equals(dbPrpCPmain.getArgueSolution())){
			businessProposalDto.setContractDisputeSolutionCN("仲裁");
		}
		// 36.录入者、录入日期
		businessProposalDto.setOperator(dbPrpCPmain.getOperatorCode());
		businessProposalDto.setAttributeC(dbPrpCPmain.getGroupFlag());// 统括标志
		if(dbPrpCPmain.getInputDate() != null && !"".equals(dbPrpCPmain.getInputDate())){
			businessProposalDto.setOperateDate(sdf.parse(dbPrpCPmain.getInputDate()+" 00:00:00"));
		}
		// 37.最近修改者、最近修改日期
		businessProposalDto.setNearestModificater(dbPrpCPmain.getUpdaterCode());
		if(dbPrpCPmain.getUpdateDate() != null && !"".equals(dbPrpCPmain.getUpdateDate())){
			businessProposalDto.setNearestModificationDate(sdf.parse(dbPrpCPmain.getUpdateDate()+" 00:00:00"));
		}
		// 38.备注信息-外部人员建议
		businessProposalDto.setOutPeopleSuggestion(dbPrpCPmain.getRemark());
		// 39.联/共保标志
		businessProposalDto.setUniteCommonKeepSign(dbPrpCPmain.getCoinsFlag());
		// Same co-insurance mapping as the T path; a null flag throws at this equals call.
		if(dbPrpCPmain.getCoinsFlag().equals("0")){
			businessProposalDto.setUniteCommonKeepSignCN("非联/共保");
		}else if(dbPrpCPmain.getCoinsFlag().equals("1")){
			businessProposalDto.setUniteCommonKeepSignCN("主共保");
		}else if(dbPrpCPmain.getCoinsFlag().equals("2")){
			businessProposalDto.setUniteCommonKeepSignCN("从共保");
		}else if(dbPrpCPmain.getCoinsFlag().equals("3")){
			businessProposalDto.setUniteCommonKeepSignCN("主联保");
		}else if(dbPrpCPmain.getCoinsFlag().equals("4")){
			businessProposalDto.setUniteCommonKeepSignCN("从联保");
		}
		//40.更正申请机构
		businessProposalDto.setCorrectDeptCode(dbPrpPhead.getComCode());
		//41.更正申请机构名称
		businessProposalDto.setCorrectDeptName(blPrpDcompany.translateCode(dbPrpPhead.getComCode(),true));
		//42.更正申请日期
		if(dbPrpPhead.getEndorDate() != null && !"".equals(dbPrpPhead.getEndorDate())){
			// Endorsement dates come from the header record and are set only when non-empty.
			businessProposalDto.setCorrectDate(sdf.parse(dbPrpPhead.getEndorDate()+" 00:00:00"));
		}
		//43.更正申请人
		businessProposalDto.setCorrectMan(dbPrpPhead.getAppliName());
		//44.批改生效日期
		if(dbPrpPhead.getValidDate() != null && !"".equals(dbPrpPhead.getValidDate())){
			businessProposalDto.setCorrectEffectiveDate(sdf.parse(dbPrpPhead.getValidDate()+" 00:00:00"));
		}
		//45.批改类类型
		strEndorseType = dbPrpPhead.getEndorseType() == null ? "" : dbPrpPhead.getEndorseType();
		// A null endorse type from the header is stored as the empty string.
		businessProposalDto.setCorrectWay(strEndorseType);
		//46.批改原因
		businessProposalDto.setCorrectReason(dbPrpPhead.getEndorseMessage());
		//47.批改日志
		// 查询DB,获取更改正文
		strPrpPtextCon = " ENDORSENO = '"+sqlLiteral(strEndorseNo)+"' AND POLICYNO = '"+sqlLiteral(strPolicyNo)+"' ORDER BY LINENO";
		// Text rows for this endorsement and policy are ordered by LINENO so their pieces join in
		// line order.
		blPrpPtext.query(strPrpPtextCon);
		String strCorrectText = "";
		for(int i=0;i<blPrpPtext.getSize();i++){
			// Pieces are joined with no separator: rows A and B give AB, and no rows give the
			// empty string.
			strCorrectText += blPrpPtext.getArr(i).getEndorseText();
		}
		businessProposalDto.setCorrectText(strCorrectText);
		//48.批改号
		businessProposalDto.setCorrectCode(strEndorseNo);
		//49.变动前保费
		douPremiumB = Double.parseDouble(dbPrpPmain.getSumPremium());
		// Both premiums are parsed without a blank check. The stored change is after minus before:
		// 1000 before and 1200 after give 200, and a reduction gives a negative value.
		douPremiumE = Double.parseDouble(dbPrpCPmain.getSumPremium());
		//50.批改后保费
		businessProposalDto.setExpirePremium(douPremiumE);
		//51.变动保费
		businessProposalDto.setUnexpirePremium(douPremiumE-douPremiumB);
		//52.开票机构
		businessProposalDto.setOutBillOrganization(dbPrpPhead.getMakeCom());
		//53.批改责任人代码
		businessProposalDto.setCorrectManagerCode(dbPrpPhead.getHandlerCode());
		//54.批改操作人代码
		businessProposalDto.setCorrectOperatorCode(dbPrpPhead.getOperatorCode());
		//55.批改申请日期
		if(dbPrpPhead.getInputDate() != null && !"".equals(dbPrpPhead.getInputDate())){
			// The endorsement input date is optional and parsed at midnight when present.
			businessProposalDto.setInDate(sdf.parse(dbPrpPhead.getInputDate()+" 00:00:00"));
		}
		//56.批改核保通过标志
		if("0".equals(dbPrpPhead.getUnderWriteFlag())){
			// Underwrite flag 0 is labelled initial and 2 rejected; any other value leaves
			// ExamineFlag unset.
			businessProposalDto.setExamineFlag("初始值");
		}else if("2".equals(dbPrpPhead.getUnderWriteFlag())){
			businessProposalDto.setExamineFlag("不通过");
		}
		//57.特殊批改类型
		if("21".equals(dbPrpPhead.getEndorType())||
				"03".equals(dbPrpPhead.getEndorType())||
				"19".equals(dbPrpPhead.getEndorType())||
				"14".equals(dbPrpPhead.getEndorType())){
			// Only endorsement types 21, 03, 19 and 14 read from the header receive a special-type
			// label, translated through the EndorType code table.
			businessProposalDto.setSpecialCorrectType(blPrpDcode.translateCode("EndorType", dbPrpPhead.getEndorType(), true));
		}
		//58.保单打印流水号
		businessProposalDto.setPolicyPrintCode(dbPrpPhead.getPrintNo());
		//59.批单打印流水号
		businessProposalDto.setCorrectPrintCode(dbPrpPhead.getPrintNo());
		//60.手续费
		if(dbPrpCPmain.getDisRate() != null && !"".equals(dbPrpCPmain.getDisRate())){
			// The rate is stored as text; when present it is recorded and reused for the fee
			// amount below.
			douDisRate = Double.parseDouble(dbPrpCPmain.getDisRate());
			businessProposalDto.setProcedureRatio(douDisRate);
		}
		if(dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())){
			// Fee amount is sum premium times rate divided by 100, rounded to two decimals through
			// df and parsed back. Example: 12345.67 at rate 15 gives 1851.8505, formatted 1851.85.
			// With no rate the amount is 0, which df writes as .00 and parseDouble reads as 0.0.
			douDisValue = (Double.parseDouble(dbPrpCPmain.getSumPremium())*douDisRate)/100;
			businessProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue)));
		}
		//61.手续费调整面额
		strPrpCommissionCon = " CERTINO = '"+sqlLiteral(strEndorseNo)+"' ";
		// Commission rows are matched on CERTINO equal to the escaped endorsement number.
		blPrpCommission.query(strPrpCommissionCon);
		for(int i=0;i<blPrpCommission.getSize();i++){
			PrpCommissionSchema prpCommissionSchema = new PrpCommissionSchema();
			prpCommissionSchema = blPrpCommission.getArr(i);
			// Blank DisFee values are skipped and the rest are summed. Example: 100.5 and -20 give
			// 80.5; no rows give 0.
			if(prpCommissionSchema.getDisFee() != null && !"".equals(prpCommissionSchema.getDisFee())){
				douDisFee += Double.parseDouble(prpCommissionSchema.getDisFee());
			}
		}
		// The adjustment total is set even when no commission rows exist, in which case it is 0.
		businessProposalDto.setProcedureChange(douDisFee);
		//62.批改项目
		businessProposalDto.setAttributeB(strEndorType);

		
		/* 共通层【记录日志】参数处理 */
		ILogBusinessPropertyGParPre iLogBusinessPropertyGParPre = new ILogBusinessPropertyGParPre();
		/* 【批改】【记录日志】参数处理 start */
		ILogBusinessPropertyEParPre iLogBusinessPropertyEParPre = new ILogBusinessPropertyEParPre();
		// E_保单保险标的物放置地址信息
		List<InsuredAssetsReposeAddressDTO> listInsuredAssetsReposeAddress = new ArrayList<InsuredAssetsReposeAddressDTO>();
		// The E helper calls take the policy number and the flag end; the same calls inside
		// dealECorrectProposal pass before, so the two DTOs hold the two sides of the change.
		listInsuredAssetsReposeAddress = iLogBusinessPropertyEParPre.dealEInsuredAssetsReposeAddress(strPolicyNo,"end");
		businessProposalDto.setInsuredAssetsReposeAddressOBJLIST(listInsuredAssetsReposeAddress);
		// E_申请人信息
		ApplicantDTO applicantDto = new ApplicantDTO();
		applicantDto = iLogBusinessPropertyEParPre.dealEApplicant(strRiskCode,strPolicyNo,"end");
		businessProposalDto.setApplicantOBJ(applicantDto);
		// E_被保人信息
		InsuredDTO insuredDto = new InsuredDTO();
		insuredDto = iLogBusinessPropertyEParPre.dealEInsured(strPolicyNo,"end");
		businessProposalDto.setInsuredOBJ(insuredDto);
		// E_基本险
		List<MainInsureDTO> listMainInsure = new ArrayList<MainInsureDTO>();
		listMainInsure = iLogBusinessPropertyEParPre.dealEMainInsure(strPolicyNo, strRiskCode,"end");
		businessProposalDto.setMainInsureOBJLIST(listMainInsure);
		// E_币种信息
		CoinTypeInfoDTO CoinTypeInfoDto = new CoinTypeInfoDTO();
		CoinTypeInfoDto = iLogBusinessPropertyEParPre.dealECoinTypeInfo(strPolicyNo,"end");
		businessProposalDto.setCoinTypeInfoOBJ(CoinTypeInfoDto);
		// E_支付信息
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		// PayTimes comes from the after-change main record loaded by policy number.
		listChargeScheduleEOForService = iLogBusinessPropertyEParPre.dealEChargeScheduleEOForService(strPolicyNo,dbPrpCPmain.getPayTimes(),"end");
		businessProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
		// E_特别约定
		List<SpecialTermItemListDTO> listSpecialTermItem = new ArrayList<SpecialTermItemListDTO>();
		listSpecialTermItem = iLogBusinessPropertyEParPre.dealESpecialTermItem(strRiskCode,strPolicyNo,"end");
		businessProposalDto.setSpecialTermItemListOBJLIST(listSpecialTermItem);
		// E_费用信息
		CostInfoDTO costInfoDto = new CostInfoDTO();
		costInfoDto = iLogBusinessPropertyEParPre.dealECostInfo(strPolicyNo, strRiskCode,"end");
		businessProposalDto.setCostInfoOBJ(costInfoDto);
		
		// 图像信息 共通_【记录日志】参数处理
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		// Image information is keyed by the policy number here, not by the endorsement number.
		listImageInformation = iLogBusinessPropertyGParPre.dealImageInformation(strPolicyNo);
		businessProposalDto.setImageInformationOBJLIST(listImageInformation);
		
		// E_退保方案信息
		if("21".equals(strEndorType)){
			// Repeal plans are built only when the caller's endorsement type is 21; this uses the
			// parameter, whereas the special-type label above reads the header's own type.
			List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
			listRepealPlans = iLogBusinessPropertyEParPre.dealERepealPlans(strPolicyNo,strEndorseNo,"end");
			businessProposalDto.setRepealPlansOBJLIST(listRepealPlans);
		}
		// E_批改申请信息
		CorrectProposalDTO correctProposalDto = new CorrectProposalDTO(); 
		// The nested DTO carries the before-side data; it reloads the policy tables itself rather
		// than reusing the records already loaded here.
		correctProposalDto = dealECorrectProposal(strCertiType,strPolicyNo,strEndorType,strEndorseNo,strDLComCode);
		businessProposalDto.setCorrectProposalOBJ(correctProposalDto);
		/* 【批改】【记录日志】参数处理 end */
		
		/* 报文头部-抬头 start */
		// 报文头部-抬头 共通_【记录日志】参数处理
		BussRequestDTO bussRequestDto = new BussRequestDTO();
		// The header uses the endorsement number as message id and the caller's endorsement type
		// for the E page lookup.
		bussRequestDto = dealBussRequest(strCertiType,strClassCode,strRiskCode,strEndorseNo,strEndorType);
		businessProposalDto.setBussRequestOBJ(bussRequestDto);
		/* 报文头部-抬头 end */
		
		return businessProposalDto;
	}
	
	/**
	 * 【记录日志】E_批改申请信息-参数处理
	 * @param strCertiType
	 * T-承保;E-批改
	 * @param strPolicyNo 保单号
	 * @param strEndorType 批改类型
	 * @param strEndorseNo 批单号
	 * @param strDLComCode 机构代码
	 * @return CorrectProposalDTO 批改申请信息
	 * @throws Exception 
	 */
	private CorrectProposalDTO dealECorrectProposal(
			String strCertiType,
			String strPolicyNo,
			String strEndorType,
			String strEndorseNo,
			String strDLComCode
			) throws Exception {
		// Builds the nested before-side DTO from the policy main, renewal and property tables read
		// by policy number, plus the before-flagged helper data and its own header. It repeats the
		// policy fields of preEParameter but has no underwriter, group, endorsement-header,
		// premium-change or commission fields, since it takes no user code and loads no header.
		CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
		// 获取数据库中的相关数据
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		// Renewal record for the policy; the old policy number is copied only when the count check
		// finds a row.
		DBPrpCrenewal dbPrpCrenewal = new DBPrpCrenewal();
		DBPrpCmainProp dbPrpCmainProp = new DBPrpCmainProp();
		BLPrpPtext blPrpPtext = new BLPrpPtext();
	    BLPrpDcode blPrpDcode = new BLPrpDcode();
	    BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
	    BLPrpDclass blPrpDclass = new BLPrpDclass();
	    BLPrpDagent blPrpDagent = new BLPrpDagent();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		BLPrpCommission blPrpCommission = new BLPrpCommission();
		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
		// 基础信息
		String strClassCode = "";//险类代码
		String strRiskCode = "";//险种代码
		String strLanguage = "";//语种
		String strEditType = "";//模板类型
		// 投保单信息
		String strBusinessType = "";//新老国际方式代码
		String strBusinessType1 = "";//新老国内方式代码
		String strBusinessNature = "";//业务形态代码
		String strPaymentType = "";//支付代码
		String strPaymentTypeCN = "";//支付方式
		String strComCode = "";//归属机构代码
		String strBusinessSource3 = "";// 渠道直接值
		String strBusinessSource2 = "";// 渠道间接值
		String strBusinessSource1 = "";// 渠道间接值
		String strEndorseType = "";//批改类型
		double douPremiumB = 0;//保费变动之前
		double douPremiumE = 0;//保费变动之后
		double douDisRate = 0;//手续费比例
		double douDisValue = 0;//手续费金额
		double douDisFee = 0;//手续费调整面额
		String strPrpPtextCon = "";
		String strPrpDagentCon = "";//经纪人Con
		String strPrpCommissionCon = "";
		
		// 保单主表
		dbPrpCmain.getInfo(strPolicyNo);
		// 续保
		dbPrpCrenewal.getInfo(strPolicyNo);
		// 承续保与编码表关系读取
		dbPrpCmainProp.getInfo(strPolicyNo);
		
		// 1.险类代码|险类名称
		strClassCode = dbPrpCmain.getClassCode();
		correctProposalDto.setInsuranceClass(strClassCode);
		correctProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
		// 2.险种代码|险种名称
		strRiskCode = dbPrpCmain.getRiskCode();
		correctProposalDto.setInsuranceType(strRiskCode);
		correctProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
		// 3.机构代码
		correctProposalDto.setOrgCode(strDLComCode);
		// 4.机构级别
		dbPrpDcompany.getInfo(strDLComCode);
		// Organisation level again comes from the caller's company code.
		correctProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
		// 5.保单号
		correctProposalDto.setPolicyNo(strPolicyNo);
		// 6.协议代码
		correctProposalDto.setAgreementCode(dbPrpCmain.getContractNo());
		// 7.国内外业务类别
		strBusinessType = dbPrpCmain.getBusinessType();
		correctProposalDto.setBusinessType(strBusinessType);
		correctProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true));
		// 8.新老业务类别
		strBusinessType1 = dbPrpCmain.getBusinessType1();
		correctProposalDto.setPolType(strBusinessType1);
		correctProposalDto.setPolTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true));
		// 9.标记是否是续保
		if(dbPrpCrenewal.getCount(" POLICYNO = '"+sqlLiteral(strPolicyNo)+"' ") > 0){
			// A positive count of renewal rows for the policy marks it as a renewal and copies the
			// loaded old policy number.
			correctProposalDto.setRenewalFlag("续保");
			correctProposalDto.setOldPolicyNoRenewal(dbPrpCrenewal.getOldPolicyNo());//老保单号
		}else{
			correctProposalDto.setRenewalFlag("非续保");
		}
		// 10.统括协议代码
		correctProposalDto.setGroupTreatyCode(dbPrpCmain.getGroupNo());
		// 12.部门代码|部门名称
		strComCode = dbPrpCmain.getComCode();
		correctProposalDto.setDeptCode(strComCode);
		correctProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));
		// 13.业务操作员
		correctProposalDto.setOperatorCode(dbPrpCmain.getHandler1Code());
		// 14.业务形态|业务形态CN
		strBusinessNature = dbPrpCmain.getBusinessNature();
		correctProposalDto.setBusinessNature(strBusinessNature);
		correctProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true));
		// 15.经纪人代码
		correctProposalDto.setBrokerCode(dbPrpCmain.getAgentCode());
		// 16.代理协议代码
		correctProposalDto.setAgencyDealCode(dbPrpCmain.getAgreementNo());
		// 17.统括标志
		correctProposalDto.setAttributeC(dbPrpCmain.getGroupFlag());
		// 18.实际操作员工
		correctProposalDto.setRealityOperatorCode(dbPrpCmain.getHandlerCode());
		// 19.保险责任起期/止期
		correctProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCmain.getStartDate()+" 00:00:00"));
		// Dates use the same suffixes as the other paths and throw when the main record's date is
		// null.
		correctProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCmain.getEndDate()+" 24:00:00"));
		// 21.经纪人所在机构起期
		// 22.经纪人所在机构止期
		if(dbPrpCmain.getAgentCode()!=null&&!"".equals(dbPrpCmain.getAgentCode())){
			// First matching agent row only; null, empty or null-text dates are skipped.
			strPrpDagentCon = " AGENTCODE = '"+sqlLiteral(dbPrpCmain.getAgentCode())+"'";
			blPrpDagent.query(strPrpDagentCon);
			if(blPrpDagent.getSize()>0){
				PrpDagentSchema prpDagentSchema= new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);
				if(prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate())  && !"null".equals(prpDagentSchema.getCreStartDate())){
					correctProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() +" 00:00:00"));
				}
				if(prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate())  && !"null".equals(prpDagentSchema.getCreEndDate())){
					correctProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() +" 00:00:00"));
				}
			}
		}
		// 23.经纪代理协议起期
		// 24.经纪代理协议止期
		if(dbPrpCmain.getAgreementNo()!=null&&!"".equals(dbPrpCmain.getAgreementNo())){
			PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
			// Agreement dates are read from the record keyed by the policy's agreement number and
			// set only when non-empty.
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCmain.getAgreementNo());
			if(prpDagreementDto.getStartDate()!= null && !"".equals(prpDagreementDto.getStartDate())){
				correctProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate()+" 00:00:00"));
			}
			if(prpDagreementDto.getEndDate()!= null && !"".equals(prpDagreementDto.getEndDate())){
				correctProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate()+" 00:00:00"));
			}
		}
		// 25.客户群-三级
		strBusinessSource3 = dbPrpCmainProp.getBusinessSource();
		correctProposalDto.setEnterpriseType3(strBusinessSource3);
		correctProposalDto.setEnterpriseType3CN(blPrpDcode.translateCode("BusinessSource", strBusinessSource3, true));
		// 26.客户群-二级
		if((strBusinessSource3.length()-1)>0){
			// Customer-group levels are derived by dropping the last character twice, each step
			// needing at least two characters.
			strBusinessSource2 = strBusinessSource3.substring(0,(strBusinessSource3.length()-1));
			correctProposalDto.setEnterpriseType2(strBusinessSource2);
			correctProposalDto.setEnterpriseType2CN(blPrpDcode.translateCode("BusinessSource", strBusinessSource2, true));
		}
		// 27.客户群-一级
		if((strBusinessSource2.length()-1)>0){
			strBusinessSource1 = strBusinessSource2.substring(0,(strBusinessSource2.length()-1));
			correctProposalDto.setEnterpriseType1(strBusinessSource1);
			correctProposalDto.setEnterpriseType1CN(blPrpDcode.translateCode("BusinessSource", strBusinessSource1, true));
		}
		// 28.业务性质之业务种类
		correctProposalDto.setBusinessProperties(dbPrpCmainProp.getBusinessSort());
		correctProposalDto.setBusinessPropertiesCN(blPrpDcode.translateCode("BusinessSort", dbPrpCmainProp.getBusinessSort(), true));
		// 29.业务性质之房地产占有情况
		correctProposalDto.setEstateOccupyProperties(dbPrpCmainProp.getPossessNature());
		correctProposalDto.setEstateOccupyPropertiesCN(blPrpDcode.translateCode("PossessNature", dbPrpCmainProp.getPossessNature(), true));
		// 30.投保日期
		if(dbPrpCmain.getOperateDate() != null && !"".equals(dbPrpCmain.getOperateDate())){
			correctProposalDto.setProposalDate(sdf.parse(dbPrpCmain.getOperateDate()+" 00:00:00"));
		}
		// 31.签单日期
		if(dbPrpCmain.getSignDate() != null && !"".equals(dbPrpCmain.getSignDate())){
			correctProposalDto.setMakeDate(sdf.parse(dbPrpCmain.getSignDate()+" 00:00:00"));
		}
		// 32.总保险金额
		if(dbPrpCmain.getSumAmount() != null && !"".equals(dbPrpCmain.getSumAmount())){
			// Sum insured and total premium are set only when the stored text is non-empty.
			correctProposalDto.setSumInsured(Double.parseDouble(dbPrpCmain.getSumAmount()));
		}
		// 33.总保费
		if(dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())){
			correctProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCmain.getSumPremium()));
		}
		// 34.司法管辖
		correctProposalDto.setJudicialAdminister(dbPrpCmain.getJudicalScope());
		if("1".equals(dbPrpCmain.getJudicalScope())){
			correctProposalDto.setJudicialAdministerCN("中华人民共和国管辖(港澳台除外)");
		}
		// 35.争议解决
		correctProposalDto.setContractDisputeSolution(dbPrpCmain.getArgueSolution());
		if("1".equals(dbPrpCmain.getArgueSolution())){
			correctProposalDto.setContractDisputeSolutionCN("诉讼");
		}else if("2".equals(dbPrpCmain.getArgueSolution())){
			correctProposalDto.setContractDisputeSolutionCN("仲裁");
		}
		// 36.录入者、录入日期
		correctProposalDto.setOperator(dbPrpCmain.getOperatorCode());
		if(dbPrpCmain.getInputDate() != null && !"".equals(dbPrpCmain.getInputDate())){
			correctProposalDto.setOperateDate(sdf.parse(dbPrpCmain.getInputDate()+" 00:00:00"));
		}
		// 37.最近修改者、最近修改日期
		correctProposalDto.setNearestModificater(dbPrpCmain.getUpdaterCode());
		if(dbPrpCmain.getUpdateDate() != null && !"".equals(dbPrpCmain.getUpdateDate())){
			correctProposalDto.setNearestModificationDate(sdf.parse(dbPrpCmain.getUpdateDate()+" 00:00:00"));
		}
		// 38.备注信息-外部人员建议
		correctProposalDto.setOutPeopleSuggestion(dbPrpCmain.getRemark());
		// 39.联/共保标志
		correctProposalDto.setUniteCommonKeepSign(dbPrpCmain.getCoinsFlag());
		// Co-insurance flags 0 to 4 get fixed labels; other values keep only the raw code, and a
		// null flag throws here.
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
		//40.手续费
		if(dbPrpCmain.getDisRate() != null && !"".equals(dbPrpCmain.getDisRate())){
			douDisRate = Double.parseDouble(dbPrpCmain.getDisRate());
			correctProposalDto.setProcedureRatio(douDisRate);
		}
		if(dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())){
			// Same fee formula as the outer DTO, using this record's premium and rate and df
			// rounding to two decimals.
			douDisValue = (Double.parseDouble(dbPrpCmain.getSumPremium())*douDisRate)/100;
			correctProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue)));
		}
		//41.批改项目
		correctProposalDto.setAttributeB(strEndorType);

		
		/* 共通层【记录日志】参数处理 */
		ILogBusinessPropertyGParPre iLogBusinessPropertyGParPre = new ILogBusinessPropertyGParPre();
		/* 【批改】【记录日志】参数处理 start */
		ILogBusinessPropertyEParPre iLogBusinessPropertyEParPre = new ILogBusinessPropertyEParPre();
		// E_保单保险标的物放置地址信息
		List<InsuredAssetsReposeAddressDTO> listInsuredAssetsReposeAddress = new ArrayList<InsuredAssetsReposeAddressDTO>();
		// Each helper call here passes the flag before, so this DTO holds the pre-change
		// counterparts of the outer DTO's sub-objects.
		listInsuredAssetsReposeAddress = iLogBusinessPropertyEParPre.dealEInsuredAssetsReposeAddress(strPolicyNo,"before");
		correctProposalDto.setInsuredAssetsReposeAddressOBJLIST(listInsuredAssetsReposeAddress);
		// E_申请人信息
		ApplicantDTO applicantDto = new ApplicantDTO();
		applicantDto = iLogBusinessPropertyEParPre.dealEApplicant(strRiskCode,strPolicyNo,"before");
		correctProposalDto.setApplicantOBJ(applicantDto);
		// E_被保人信息
		InsuredDTO insuredDto = new InsuredDTO();
		insuredDto = iLogBusinessPropertyEParPre.dealEInsured(strPolicyNo,"before");
		correctProposalDto.setInsuredOBJ(insuredDto);
		// E_基本险
		List<MainInsureDTO> listMainInsure = new ArrayList<MainInsureDTO>();
		listMainInsure = iLogBusinessPropertyEParPre.dealEMainInsure(strPolicyNo, strRiskCode,"before");
		correctProposalDto.setMainInsureOBJLIST(listMainInsure);
		// E_币种信息
		CoinTypeInfoDTO CoinTypeInfoDto = new CoinTypeInfoDTO();
		CoinTypeInfoDto = iLogBusinessPropertyEParPre.dealECoinTypeInfo(strPolicyNo,"before");
		correctProposalDto.setCoinTypeInfoOBJ(CoinTypeInfoDto);
		// E_支付信息
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		// PayTimes comes from the policy main record loaded in this method.
		listChargeScheduleEOForService = iLogBusinessPropertyEParPre.dealEChargeScheduleEOForService(strPolicyNo,dbPrpCmain.getPayTimes(),"before");
		correctProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
		// E_特别约定
		List<SpecialTermItemListDTO> listSpecialTermItem = new ArrayList<SpecialTermItemListDTO>();
		listSpecialTermItem = iLogBusinessPropertyEParPre.dealESpecialTermItem(strRiskCode,strPolicyNo,"before");
		correctProposalDto.setSpecialTermItemListOBJLIST(listSpecialTermItem);
		// E_费用信息
		CostInfoDTO costInfoDto = new CostInfoDTO();
		costInfoDto = iLogBusinessPropertyEParPre.dealECostInfo(strPolicyNo, strRiskCode, "before");
		correctProposalDto.setCostInfoOBJ(costInfoDto);
		
		// 图像信息 共通_【记录日志】参数处理
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		// Image information is the same common lookup by policy number as in the outer DTO.
		listImageInformation = iLogBusinessPropertyGParPre.dealImageInformation(strPolicyNo);
		correctProposalDto.setImageInformationOBJLIST(listImageInformation);
		
		// E_退保方案信息
		if("21".equals(strEndorType)){
			// Repeal plans are added only for endorsement type 21, matching the outer DTO's rule.
			List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
			listRepealPlans = iLogBusinessPropertyEParPre.dealERepealPlans(strPolicyNo,strEndorseNo,"before");
			correctProposalDto.setRepealPlansOBJLIST(listRepealPlans);
		}
		/* 【批改】【记录日志】参数处理 end */
		
		// 报文头部-抬头 共通_【记录日志】参数处理
		BussRequestDTO bussRequestDto = new BussRequestDTO();
		// This header is built with the same arguments as the outer one, so both share the
		// endorsement number as message id.
		bussRequestDto = dealBussRequest(strCertiType,strClassCode,strRiskCode,strEndorseNo,strEndorType);
		correctProposalDto.setBussRequestOBJ(bussRequestDto);
		
		return correctProposalDto;
	}
	
}
