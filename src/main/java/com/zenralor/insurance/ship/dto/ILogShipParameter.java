/*
 * Builds the request objects for the ship-insurance interface from stored proposal and endorsement
 * records. preTParameter reads a proposal's main and renewal rows, copies and translates their
 * fields into a ShipProposalDTO, and hands the nested parts (applicant, insured, plans, fees,
 * images) to ILogShipTParPre and ILogShipGParPre. preEParameter starts from an endorsement head
 * and looks up the policy it changes. It fills the same DTO type from the policy and endorsement
 * rows, then nests a CorrectProposalDTO that dealECorrectProposal builds from the policy rows
 * through ILogShipEParPre. Both paths finish with dealShipRequest, and every hand-built SQL
 * condition passes its values through escapeSql.
 */
package com.zenralor.insurance.ship.dto;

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
 * Holds only the two formatter fields as state. Every method creates its own database and business
 * objects on each call, so nothing except sdf and df is carried from one call to the next.
 */
public class ILogShipParameter {
	
	/**
	 * Parses every stored date after a fixed time is appended, and also stamps request times.
	 * SimpleDateFormat is lenient by default, so an end date written as "D 24:00:00" is accepted
	 * and rolls over to 00:00:00 of the day after D. That gives each policy an end instant just
	 * past its last covered day. SimpleDateFormat is not thread-safe, so concurrent calls on one
	 * instance share this parser.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Always prints exactly two decimals and forces no integer digit, so 0.5 becomes ".50" and 125
	 * becomes "125.00". Double.parseDouble accepts both forms. The procedure amounts are rounded
	 * this way and then parsed back into doubles.
	 */
	private DecimalFormat       df   = new DecimalFormat("###.00");
	
	/**
	 * 承保业务传入参数预处理
	 */
	public ShipProposalDTO preTParameter(String strCertiType, String strProposalNo, String strDLComCode, String strUserCode) throws Exception {
		// Fills the proposal DTO in a fixed order. Scalar fields come from the proposal main row,
		// with translated labels from the code tables. The nested sections come from
		// ILogShipTParPre and ILogShipGParPre, and the request block comes from dealShipRequest.
		// The underwriter fields are added last, only when a user code is given. Most locals
		// declared below are never read after their initial empty value.
		ShipProposalDTO   shipProposalDto         = new ShipProposalDTO();
		DBPrpTmain        dbPrpTmain              = new DBPrpTmain();
		BLPrpDcode        blPrpDcode              = new BLPrpDcode();
		DBPrpTrenewal     dbPrpTrenewal           = new DBPrpTrenewal();
		DBPrpDcompany     dbPrpDcompany           = new DBPrpDcompany();
		DBPrpDgroupInfo   dgroupInfo              = new DBPrpDgroupInfo();
		BLPrpDrisk        blPrpDrisk              = new BLPrpDrisk();       // 险种名称
		BLPrpDclass       blPrpDclass             = new BLPrpDclass();      // 险类名称
		BLPrpDagent       blPrpDagent             = new BLPrpDagent();
		BLPrpDcompany     blPrpDcompany           = new BLPrpDcompany();
		BLPrpTmainCargo   blPrpTmainCargo         = new BLPrpTmainCargo();
		BLPrpTmainConstruct blPrpTmainConstruct   = new BLPrpTmainConstruct();
		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
		BLPrpDuserFacade      bLPrpDuserFacade        = new BLPrpDuserFacade();
		ILogShipTParPre       iLogShipTParPre         = new ILogShipTParPre();
		ILogShipGParPre       iLogShipGParPre         = new ILogShipGParPre();
		ApplicantDTO         applicantDto         = new ApplicantDTO();
		InsuredDTO           insuredDto           = new InsuredDTO();          // 被保险人
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		List<PlansDTO>          listPlans          = new ArrayList<PlansDTO>(); 
		CurrencyTypeDTO        currencyTypeDto       = new CurrencyTypeDTO();       // 币别参数
		List<ChargeScheduleEOForServiceDTO>  listChargeScheduleEOForService = 
				         new ArrayList<ChargeScheduleEOForServiceDTO>();  // 费用
		OutlayDTO                outlayDto             = new OutlayDTO();             // 出单出证费用
		List<SpecialShipDTO>     listSpecialShip       = new ArrayList<SpecialShipDTO>();
		ShipRequestDTO        shipRequestDto        = new ShipRequestDTO();
		ShipDTO              shipDto              = new ShipDTO();                   // 特约
		// Both records are keyed by the proposal number and must be loaded before any getter below
		// reads them. The renewal record loaded here is also the one whose old policy number is
		// copied when the renewal count finds a match.
		dbPrpTmain.getInfo(strProposalNo);
		dbPrpTrenewal.getInfo(strProposalNo);
		
		String     strClassCode = "";		                 // 险类代码
		String     strRiskCode = "";                      // 险种代码
		String     strLanguage = ""; 
		// 业务类型
		String     strBusinessType = "";
		// 保单类型
		String     strBusinessType1 = "";
		// 投保单业务性质
		String     strBusinessNature = ""; 
		// 付款方式
		String     strPaymentType = "";
		// 付款方式
		String     strPaymentTypeCN = "";
		// 投保单位
		String     strComCode = "";
		// 标的地址信息
		// 标的对应投保单号码
		String     strPolicyNo = "";         
		
		// 标的地址(省)
		String     strBusinessProvinceName = "";
		// 标的地址(市)
		String     strBusinessTownName = "";
		// 标的地址(县/区)
		String     strBusinessCountyName = ""; 
		// 标的地址详址
		String     strBusinessAreaName = "";
		
		String     strPrpDagentCon = "";
		String     strPrpTmainConstructCon = "";
		String     strPrpTmainCargoCon = "";
		// 险类代码
		strClassCode = dbPrpTmain.getClassCode();
		shipProposalDto.setInsuranceClass(strClassCode);
		shipProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
		// 险种代码
		strRiskCode = dbPrpTmain.getRiskCode();
		shipProposalDto.setInsuranceType(strRiskCode);
		shipProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
		//销售渠道代码
		shipProposalDto.setOrgCode(strDLComCode);
		//销售渠道多级名称
		shipProposalDto.setOrgCN(blPrpDcompany.translateCode(strDLComCode, true));
		//销售渠道多级层级
		dbPrpDcompany.getInfo(strDLComCode);
		// The organisation level comes from the company record that was loaded with the
		// sales-channel code passed in by the caller, not from the proposal's own company code.
		shipProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
		// 网销--渠道代码
		shipProposalDto.setWXChannelCode(dbPrpTmain.getWXChannelCode());
		// 是否线上
		shipProposalDto.setIsOnline(dbPrpTmain.getIsOnline());
		// itemCode 投保单号
		shipProposalDto.setProposalCode(strProposalNo);
		// itemCode 协议号
		shipProposalDto.setAgreementCode(dbPrpTmain.getContractNo());
		// itemCode 业务类型
		strBusinessType = dbPrpTmain.getBusinessType();
		shipProposalDto.setBusinessType(strBusinessType);
		shipProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true));
		// itemCode 保单类型
		strBusinessType1 = dbPrpTmain.getBusinessType1();
		shipProposalDto.setPolicyType(strBusinessType1);
		shipProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true));
		// 续保标识
		if(1<=dbPrpTrenewal.getCount(" PROPOSALNO = '"+escapeSql(strProposalNo)+"' ")){
			shipProposalDto.setRenewalFlag("续保");
			shipProposalDto.setRenewalProposalCode(dbPrpTrenewal.getOldPolicyNo());
		}else{
			shipProposalDto.setRenewalFlag("非续保");
		}
		// The group record is looked up only when the proposal has a non-empty group number.
		// Otherwise dgroupInfo stays the freshly constructed, unloaded object.
		if (dbPrpTmain.getGroupNo()!=null && !"".equals(dbPrpTmain.getGroupNo())){
			dgroupInfo.getInfo(dbPrpTmain.getGroupNo());
		}
		// dgroupInfo is assigned once from new and never reassigned, so the null check on it
		// always passes. Only the two field checks decide, and group type and name are copied only
		// when both are non-null.
		if (dgroupInfo!=null && dgroupInfo.getGroupType()!=null && dgroupInfo.getGroupName()!=null){
			shipProposalDto.setGroupType(dgroupInfo.getGroupType());
			shipProposalDto.setGroupName(dgroupInfo.getGroupName());
		}
		// The group number is copied as the treaty code whether or not it is empty or matched a
		// group record.
		shipProposalDto.setGroupTreatyCode(dbPrpTmain.getGroupNo());
		// itemCode 投保单位
		strComCode = dbPrpTmain.getComCode();
		shipProposalDto.setDeptCode(strComCode);
		shipProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));
		// itemCode 业务员代码
		shipProposalDto.setOperatorCode(dbPrpTmain.getHandler1Code());
		
		// itemCode 投保单业务性质
		strBusinessNature = dbPrpTmain.getBusinessNature();
		shipProposalDto.setBusinessNature(strBusinessNature);
		shipProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true));
		// itemCode 中介代码
		shipProposalDto.setBrokerCode(dbPrpTmain.getAgentCode());
		// itemCode 中介协议代码
		shipProposalDto.setAgencyDealCode(dbPrpTmain.getAgreementNo());
		// itemCode 是否团队业务(1 是，0 否)
		shipProposalDto.setAttributeC(dbPrpTmain.getGroupFlag());
		  // itemCode 实际出单人
		shipProposalDto.setRealityOperatorCode(dbPrpTmain.getHandlerCode());
		  // itemCode 起保时间
		shipProposalDto.setInsuranceStartDate(sdf.parse(dbPrpTmain.getStartDate()+" 00:00:00"));
		  // itemCode 终保时间
		shipProposalDto.setInsuranceEndDate(sdf.parse(dbPrpTmain.getEndDate()+" 24:00:00"));
		// Agency credential dates come from the first agent row matching the proposal's agent
		// code. A start or end date that is null, empty or the literal text "null" is skipped.
		// That leaves the matching DTO field unset instead of making sdf.parse fail.
		if(dbPrpTmain.getAgentCode()!=null && !"".equals(dbPrpTmain.getAgentCode())){
			strPrpDagentCon = " AGENTCODE = '"+ escapeSql(dbPrpTmain.getAgentCode()) + "'";
			blPrpDagent.query(strPrpDagentCon);
			if(blPrpDagent.getSize()>0){
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);
				if(prpDagentSchema.getCreStartDate()!=null&&!"".equals(prpDagentSchema.getCreStartDate())&&
						!"null".equals(prpDagentSchema.getCreStartDate())){
					shipProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate()+" 00:00:00"));
				}
				if(prpDagentSchema.getCreEndDate()!=null&&!"".equals(prpDagentSchema.getCreEndDate())&&
						!"null".equals(prpDagentSchema.getCreEndDate())){
					shipProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate()+" 00:00:00"));
				}
			}
		}	
			
		// The agreement is fetched by primary key only when the proposal carries an agreement
		// number. Its start and end dates are each set only when non-empty, and both are parsed as
		// midnight of the stored day.
		if(dbPrpTmain.getAgreementNo()!=null && !"".equals(dbPrpTmain.getAgreementNo())){
			PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
			prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpTmain.getAgreementNo());
			if(prpDagreementDto.getStartDate()!=null&&!"".equals(prpDagreementDto.getStartDate())){
				shipProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate()+" 00:00:00"));
			}
			if(prpDagreementDto.getEndDate()!=null&&!"".equals(prpDagreementDto.getEndDate())){
				shipProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate()+" 00:00:00"));
			}
		}
				  
		// The operate date stands in for the proposal date and is parsed as midnight. When it is
		// null or empty, the proposal date stays unset.
		if(dbPrpTmain.getOperateDate()!=null&&!"".equals(dbPrpTmain.getOperateDate())){
			   // itemCode 投保日期
			shipProposalDto.setProposalDate(sdf.parse(dbPrpTmain.getOperateDate()+" 00:00:00"));
		}
		//保险金额
		if(dbPrpTmain.getSumAmount()!=null&&!"".equals(dbPrpTmain.getSumAmount())){
			// Amounts are stored as text. A blank value leaves the DTO field unset, but
			// non-numeric text makes parseDouble throw NumberFormatException, which aborts the
			// whole build.
			shipProposalDto.setSumInsured(Double.parseDouble(dbPrpTmain.getSumAmount()));
		}
		//投保单总保费
		if(dbPrpTmain.getSumPremium()!=null&&!"".equals(dbPrpTmain.getSumPremium())){
			shipProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpTmain.getSumPremium()));
		}
		shipProposalDto.setJudicialAdminister(dbPrpTmain.getJudicalScope());
		shipProposalDto.setDisputeResolve(dbPrpTmain.getArgueSolution());
		// Only dispute codes "1" and "2" get a Chinese label. Any other value, including null,
		// keeps the raw code and leaves the label unset.
		if("1".equals(dbPrpTmain.getArgueSolution())){
			shipProposalDto.setDisputeResolveCN("诉讼");
		} else if("2".equals(dbPrpTmain.getArgueSolution())){
			shipProposalDto.setDisputeResolveCN("仲裁");
		}
		shipProposalDto.setDescribe(dbPrpTmain.getRemark());
		  // itemCode 共保标志
		shipProposalDto.setUniteInsuredFlag(dbPrpTmain.getCoinsFlag());
		// equals is called on the stored coinsurance flag itself, so this step expects the flag to
		// be non-null. Codes "0" to "4" each map to one label, and any other value leaves the
		// label unset.
		if (dbPrpTmain.getCoinsFlag().equals("0")){
			shipProposalDto.setUniteInsuredFlagCN("非联/共保");
		}else if (dbPrpTmain.getCoinsFlag().equals("1")){
			shipProposalDto.setUniteInsuredFlagCN("主共保");
		}else if (dbPrpTmain.getCoinsFlag().equals("2")){
			shipProposalDto.setUniteInsuredFlagCN("从共保");
		}else if (dbPrpTmain.getCoinsFlag().equals("3")){
			shipProposalDto.setUniteInsuredFlagCN("主联保");
		}else if (dbPrpTmain.getCoinsFlag().equals("4")){
			shipProposalDto.setUniteInsuredFlagCN("从联保");
		}
		// 投保人信息(投保单)
		applicantDto=iLogShipTParPre.dealApplicant(strRiskCode, strProposalNo);
		// Each nested section below is built by ILogShipTParPre from the proposal number. The
		// applicant, plans, special-ship and outlay calls also take the risk code, and the charge
		// schedule also takes the pay-times value from the proposal main row.
		shipProposalDto.setApplicantOBJ(applicantDto);
		// 被保险人信息(投保单)
		insuredDto=iLogShipTParPre.dealInsured(strProposalNo);
		shipProposalDto.setInsuredOBJ(insuredDto);
		// 承保标的信息
		listPlans = iLogShipTParPre.dealPlans(strProposalNo,strRiskCode);
		shipProposalDto.setPlansOBJLIST(listPlans);
		// 特约信息
		 shipDto =iLogShipTParPre.dealShip(strProposalNo);
		shipProposalDto.setShipOBJ(shipDto);
		// 标的地址
		List<InsuredAddressDTO> listInsuredAddress = new ArrayList<InsuredAddressDTO>();
		listInsuredAddress=iLogShipTParPre.dealInsuredAddress(strProposalNo);
		shipProposalDto.setInsuredAddressOBJLIST(listInsuredAddress);
		// 币别参数
		currencyTypeDto = iLogShipTParPre.dealCurrencyType(strProposalNo);
		shipProposalDto.setCurrencyTypeOBJ(currencyTypeDto);
		// 保费、费用信息
		listChargeScheduleEOForService = iLogShipTParPre.dealChargeScheduleEOForService(strProposalNo,dbPrpTmain.getPayTimes());
		shipProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
		// 被保险人所有标的（分项）信息
		listSpecialShip = iLogShipTParPre.dealSpecialShip(strRiskCode,strProposalNo);
		shipProposalDto.setSpecialShipOBJLIST(listSpecialShip);
		//出单费用信息 出单出证费用
		outlayDto = iLogShipTParPre.dealOutlay(strProposalNo,strRiskCode);
		shipProposalDto.setOutlayOBJ(outlayDto);
		// 影像信息
		listImageInformation = iLogShipGParPre.dealImageInformation(strProposalNo);
		shipProposalDto.setImageInformationOBJLIST(listImageInformation);
		// 请求信息
		shipRequestDto = dealShipRequest(strCertiType, strClassCode, strRiskCode, strProposalNo, "");
		shipProposalDto.setShipRequestOBJ(shipRequestDto);
		//核保人代码 
		if (strUserCode != null && !"".equals(strUserCode)){
			shipProposalDto.setUnderWritingCode(strUserCode);
			PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
			shipProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());
		}
		return shipProposalDto;
	}
	
	/**
	 * 请求信息
	 * @param strCertiType        单证类型（T投保单，E批单）
	 * @param strClassCode      险类代码
	 * @param strRiskCode       险种代码
	 * @param strBusinessNo     业务号
	 * @param strEndorType      批改种类（03:变更    21：退保 ）   
	 * @return 请求信息
	 */
	private ShipRequestDTO dealShipRequest(String strCertiType,String strClassCode, String strRiskCode, String strBusinessNo, String strEndorType) throws Exception {
		// Builds the request header shared by both paths. The business number passed in becomes
		// the message id, and the origin and system id are fixed constants. The certificate type
		// chooses how the web-source table is searched for a page code, and a fixed default is
		// used when none is found.
		ShipRequestDTO shipRequestDto = new ShipRequestDTO();
		BLPrpWebSource blPrpWebSource = new BLPrpWebSource();
		
		String strPrpWebSourceCon = "";
		String strPageCode = "";
		
		// 业务号
		shipRequestDto.setMessageId(strBusinessNo);
		// 请求时间
		shipRequestDto.setReqeustDate(sdf.parse(sdf.format(new Date())));
		// 请求来源
		shipRequestDto.setRequestOrigin("SHI001");
		// 请求系统标识
		shipRequestDto.setSystemId("VEST01");
		// For proposals ("T") the lookup matches the class and risk codes. For endorsements ("E")
		// it matches the class code and the endorsement type instead of the risk code. Both match
		// only rows with VALIDSTATUS '1'. Any other certificate type leaves the condition as an
		// empty string.
		if("T".equals(strCertiType)){
			strPrpWebSourceCon = " CLASSCODE = '" + escapeSql(strClassCode) + "' AND RISKCODE = '" + escapeSql(strRiskCode) + "' AND CERTITYPE = '" + escapeSql(strCertiType) + "' AND VALIDSTATUS = '1'";
		} else if("E".equals(strCertiType)){
			strPrpWebSourceCon = " CLASSCODE = '" + escapeSql(strClassCode) + "' AND ENDORTYPE = '" + escapeSql(strEndorType) + "' AND CERTITYPE = '" + escapeSql(strCertiType) + "' AND VALIDSTATUS = '1'";
		}
		// 错误页面地址码
		strPageCode = blPrpWebSource.findPageCode(strPrpWebSourceCon);
		// A null or empty lookup result falls back to the fixed default page code, so the request
		// always carries a page code.
		if(strPageCode!=null&&!"".equals(strPageCode)){
			shipRequestDto.setPageCode(strPageCode);
		} else{
			shipRequestDto.setPageCode("SHPN05");
		}
		return shipRequestDto;
	}
	
	
	/**
	 * 批改业务传入参数预处理
	 */
	public ShipProposalDTO preEParameter(String strCertiType, String strEndorType, String strEndorseNo, String strDLComCode, String strUserCode) throws  Exception {
		// Builds the endorsement request. The head row gives the policy number, and the policy's
		// CP rows supply the same fields that preTParameter takes from a proposal.
		// Endorsement-specific fields follow: correcting department, dates, text, premiums, review
		// flag and commission. The nested sections come from ILogShipEParPre with the "end" flag,
		// and a CorrectProposalDTO from dealECorrectProposal is attached. Finally a request header
		// keyed by the endorsement number is added.
		ShipProposalDTO repProposalDto         = new ShipProposalDTO();
		
		  DBPrpPhead             dbPrpPhead     =new DBPrpPhead();
		  DBPrpPmain             dbPrpPmain     =new DBPrpPmain();
		  DBPrpCPmain            dbPrpCPmain    =new DBPrpCPmain();
		  DBPrpCPrenewal         dbPrpCPrenewal   =new DBPrpCPrenewal();
		  BLPrpCPmainCargo         blPrpCPmainCargo = new BLPrpCPmainCargo();
		  BLPrpCPmainConstruct     blPrpCPmainConstruct =new BLPrpCPmainConstruct();
		  BLPrpDuserFacade         bLPrpDuserFacade         = new BLPrpDuserFacade();
		  BLPrpPtext               blPrpPtext        = new BLPrpPtext();
		  BLPrpDcode               blPrpDcode         = new BLPrpDcode();
		  BLPrpDrisk               blPrpDrisk        = new BLPrpDrisk();       // 险种名称
		  BLPrpDclass              blPrpDclass      = new BLPrpDclass();      // 险类名称
		  BLPrpDagent              blPrpDagent        = new BLPrpDagent();
		  BLPrpDcompany            blPrpDcompany      = new BLPrpDcompany();
		  DBPrpDcompany            dbPrpDcompany        = new DBPrpDcompany();
		  BLPrpCommission          blPrpCommission       = new BLPrpCommission();
		  BLPrpDagreementFacade    blPrpDagreementFacade= new BLPrpDagreementFacade();
		 
		 String     strClassCode ="";             // 险类代码
		 String     strRiskCode = "";                      // 险种代码
	
		 String     strLanguage = ""; 
		  // 业务类型
		 String     strBusinessType = "";
		  // 保单类型
		  String     strBusinessType1 = "";
		  // 投保单业务性质
		  String     strBusinessNature = ""; 
		  // 付款方式
		  String     strPaymentType = "";
		  // 付款方式
		  String     strPaymentTypeCN = "";
		  // 投保单位
		  String     strComCode = "";
		  // 标的地址信息
		  // 标的对应投保单号码
		  String     strPolicyNo = "";         
		 
		  // 标的地址(省)
		  String     strBusinessProvinceName = "";
		  // 标的地址(市)
		  String     strBusinessTownName = "";
		  // 标的地址(县/区)
		  String     strBusinessCountyName = ""; 
		  // 标的地址详址
		  String     strBusinessAreaName = "";
		  String     strEndorseType="";
		  double     douPremiumB = 0;
		  double     douPremiumE = 0;
		  double     douDisRate =0;              //手续费比例
		  double     douDisValue = 0;            //手续费金额
		  double     douDisFee = 0;              //手续费
		  String     strPrpPtextCon="";
		  String     strPrpDagentCon="";
		  String     strPrpMainCargoCon="";
		  String     strPrpCommissionCon="";
		  String     strPrpMainConstructCon="";
		  
		  // Order matters here. The head row must be loaded first because the policy number used
		  // by the next loads comes from it. The CP main and CP renewal records are keyed by the
		  // policy number, while the P main record is keyed by the endorsement number.
		  dbPrpPhead.getInfo(strEndorseNo);   //批单表
		  strPolicyNo=dbPrpPhead.getPolicyNo();//保单号
		  dbPrpCPmain.getInfo(strPolicyNo);  //保单
		  dbPrpPmain.getInfo(strEndorseNo);  //传入[批单号]取批单信息
		  dbPrpCPrenewal.getInfo(strPolicyNo);
		  // 险类代码
		  strClassCode = dbPrpCPmain.getClassCode();
		  
			repProposalDto.setInsuranceClass(strClassCode);
		  repProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
		  // 险种代码
		  strRiskCode = dbPrpCPmain.getRiskCode();
		  repProposalDto.setInsuranceType(strRiskCode);
		  repProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
		//销售渠道代码
			repProposalDto.setOrgCode(strDLComCode);
			//销售渠道多级名称
			repProposalDto.setOrgCN(blPrpDcompany.translateCode(strDLComCode, true));
			//销售渠道多级层级
			dbPrpDcompany.getInfo(strDLComCode);
			repProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
		  // itemCode 保单号
		  repProposalDto.setPolicyCode(strPolicyNo);
		  // itemCode 协议号
		  repProposalDto.setAgreementCode(dbPrpCPmain.getContractNo());
		  // itemCode 业务类型
		  strBusinessType = dbPrpCPmain.getBusinessType();
		  repProposalDto.setBusinessType(strBusinessType);
		  repProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true));
		  // itemCode 保单类型
		  strBusinessType1 = dbPrpCPmain.getBusinessType1();
		  repProposalDto.setPolicyType(strBusinessType1);
		  repProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true));
		  // Renewal status is checked by policy number here, not by proposal number. One or more
		  // renewal rows set the flag and copy the old policy number from the record loaded above.
		  if(1<=dbPrpCPrenewal.getCount(" POLICYNO = '"+escapeSql(strPolicyNo)+"' ")){
		  	 repProposalDto.setRenewalFlag("续保");
		     repProposalDto.setRenewalProposalCode(dbPrpCPrenewal.getOldPolicyNo());
		    }else{
		    	 repProposalDto.setRenewalFlag("非续保");
		    }
		  repProposalDto.setGroupTreatyCode(dbPrpCPmain.getGroupNo());
		  // itemCode 投保单位
		  strComCode = dbPrpCPmain.getComCode();
		  repProposalDto.setDeptCode(strComCode);
		  repProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));
		  // itemCode 业务员代码
		  repProposalDto.setOperatorCode(dbPrpCPmain.getHandler1Code());
		  // itemCode 投保单业务性质
		  strBusinessNature = dbPrpCPmain.getBusinessNature();
		  repProposalDto.setBusinessNature(strBusinessNature);
		  repProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true));
		  // itemCode 中介代码
		  repProposalDto.setBrokerCode(dbPrpCPmain.getAgentCode());
		  // itemCode 中介协议代码
		  repProposalDto.setAgencyDealCode(dbPrpCPmain.getAgreementNo());
		  // itemCode 是否团队业务(1 是，0 否)
		  repProposalDto.setAttributeC(dbPrpCPmain.getGroupFlag());
		  // itemCode 实际出单人
		  repProposalDto.setRealityOperatorCode(dbPrpCPmain.getHandlerCode());
		  // itemCode 起保时间
		  repProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCPmain.getStartDate()+" 00:00:00"));
		  // itemCode 终保时间
		  repProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCPmain.getEndDate()+" 24:00:00"));
		 	if(dbPrpCPmain.getAgentCode()!=null && !"".equals(dbPrpCPmain.getAgentCode())){
		 		strPrpDagentCon = " AGENTCODE = '"+ escapeSql(dbPrpCPmain.getAgentCode()) + "'";
		 	  blPrpDagent.query(strPrpDagentCon);
		 	  if(blPrpDagent.getSize()>0){
		 		 PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
		 		 prpDagentSchema = blPrpDagent.getArr(0);
		 		 if(prpDagentSchema.getCreStartDate()!=null&&!"".equals(prpDagentSchema.getCreStartDate())&&
		 				 !"null".equals(prpDagentSchema.getCreStartDate())){
		 			repProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate()+" 00:00:00"));
		 		 }
		 		 if(prpDagentSchema.getCreEndDate()!=null&&!"".equals(prpDagentSchema.getCreEndDate())&&
		 				!"null".equals(prpDagentSchema.getCreEndDate())){
		 		  repProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate()+" 00:00:00"));
		 		}
		 	  }
		 	}
		 		
		 	if(dbPrpCPmain.getAgreementNo()!=null && !"".equals(dbPrpCPmain.getAgreementNo())){
		 		PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
		 		prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCPmain.getAgreementNo());
		 		if(prpDagreementDto.getStartDate()!=null&&!"".equals(prpDagreementDto.getStartDate())){
		 			repProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate()+" 00:00:00"));
		 		}
		 		if(prpDagreementDto.getEndDate()!=null&&!"".equals(prpDagreementDto.getEndDate())){
		 			repProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate()+" 00:00:00"));
		 		}
		 	}
		 			  
		  if(dbPrpCPmain.getOperateDate()!=null&&!"".equals(dbPrpCPmain.getOperateDate())){
		     // itemCode 投保日期
		    repProposalDto.setProposalDate(sdf.parse(dbPrpCPmain.getOperateDate()+" 00:00:00"));
		    }
		     //保险金额
		    if(dbPrpCPmain.getSumAmount()!=null&&!"".equals(dbPrpCPmain.getSumAmount())){
		     	repProposalDto.setSumInsured(Double.parseDouble(dbPrpCPmain.getSumAmount()));
		      }
		     //投保单总保费
		    if(dbPrpCPmain.getSumPremium()!=null&&!"".equals(dbPrpCPmain.getSumPremium())){
		      	repProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCPmain.getSumPremium()));
		    }
		  repProposalDto.setJudicialAdminister(dbPrpCPmain.getJudicalScope());
		  repProposalDto.setDisputeResolve(dbPrpCPmain.getArgueSolution());
		  if("1".equals(dbPrpCPmain.getArgueSolution())){
		   	repProposalDto.setDisputeResolveCN("诉讼");
		  } else if("2".equals(dbPrpCPmain.getArgueSolution())){
		    repProposalDto.setDisputeResolveCN("仲裁");
		  }
		  repProposalDto.setDescribe(dbPrpCPmain.getRemark());
		 // itemCode 共保标志
		  repProposalDto.setUniteInsuredFlag(dbPrpCPmain.getCoinsFlag());
		  // As in the proposal path, this expects a non-null coinsurance flag, and only codes "0"
		  // to "4" get a label.
		  if (dbPrpCPmain.getCoinsFlag().equals("0")){
				repProposalDto.setUniteInsuredFlagCN("非联/共保");
			}else if (dbPrpCPmain.getCoinsFlag().equals("1")){
				repProposalDto.setUniteInsuredFlagCN("主共保");
			}else if (dbPrpCPmain.getCoinsFlag().equals("2")){
				repProposalDto.setUniteInsuredFlagCN("从共保");
			}else if (dbPrpCPmain.getCoinsFlag().equals("3")){
				repProposalDto.setUniteInsuredFlagCN("主联保");
			}else if (dbPrpCPmain.getCoinsFlag().equals("4")){
				repProposalDto.setUniteInsuredFlagCN("从联保");
			}
		  // The correcting department and its translated name come from the endorsement head, not
		  // from the policy.
		  repProposalDto.setCorrectDeptCode(dbPrpPhead.getComCode());
		  repProposalDto.setCorrectDeptName(blPrpDcompany.translateCode(dbPrpPhead.getComCode(),true));
		  if(dbPrpPhead.getEndorDate()!=null&&!"".equals(dbPrpPhead.getEndorDate())){
		  	repProposalDto.setCorrectDate(sdf.parse(dbPrpPhead.getEndorDate()+" 00:00:00"));
		  }
		  repProposalDto.setCorrectMan(dbPrpPhead.getAppliName());
		  if(dbPrpPhead.getValidDate()!=null&&!"".equals(dbPrpPhead.getValidDate())){
		  	repProposalDto.setCorrectEffectiveDate(sdf.parse(dbPrpPhead.getValidDate()+" 00:00:00"));
		  }
		  // A null endorsement type is turned into an empty string before it is stored as the
		  // correction way.
		  strEndorseType=dbPrpPhead.getEndorseType()==null?"":dbPrpPhead.getEndorseType();
		  repProposalDto.setCorrectWay(strEndorseType);
		  repProposalDto.setCorrectReason(dbPrpPhead.getEndorseMessage());
		  // The endorsement text is stored as numbered rows. Sorting by LINENO and joining them
		  // with no separator rebuilds it in order. With no rows the correction text is an empty
		  // string.
		  strPrpPtextCon = " ENDORSENO = '"+ escapeSql(strEndorseNo) + "' AND POLICYNO = '"+ escapeSql(strPolicyNo) + "' ORDER BY LINENO";
		  blPrpPtext.query(strPrpPtextCon);
		  String strCorrectText ="";
		  for(int i =0 ;i < blPrpPtext.getSize();i++ ){
			  strCorrectText =strCorrectText+blPrpPtext.getArr(i).getEndorseText();
		  }
		  repProposalDto.setCorrectText(strCorrectText);
		  repProposalDto.setCorrectCode(strEndorseNo);
		  // Both sum premiums are parsed with no blank check, so a null or empty value on either
		  // row throws and aborts the build. With a CP main premium of 1200 and a P main premium
		  // of 1000, the expire premium is 1200 and the not-expire premium is 1200 - 1000 = 200.
		  douPremiumB=Double.parseDouble(dbPrpPmain.getSumPremium());
		  douPremiumE=Double.parseDouble(dbPrpCPmain.getSumPremium()) ;
		  repProposalDto.setExpirePremium(douPremiumE);
		  repProposalDto.setNotExpirePremium(douPremiumE - douPremiumB);
		  repProposalDto.setCorrectManagerCode(dbPrpPhead.getHandlerCode());
		  repProposalDto.setCorrectOperatorCode(dbPrpPhead.getOperatorCode());
		  // Only review flags "0" and "2" are labelled. Any other value leaves the examine flag
		  // unset.
		  if("0".equals(dbPrpPhead.getUnderWriteFlag())){
			  repProposalDto.setExamineFlag("初始值");
		  } else if("2".equals(dbPrpPhead.getUnderWriteFlag())){
			  repProposalDto.setExamineFlag("不通过");
		  }
		  // Only these four endorsement types from the head row get a translated special
		  // correction type. This is the head's own endorsement type, separate from the
		  // strEndorType parameter stored later.
		  if("21".equals(dbPrpPhead.getEndorType())||"03".equals(dbPrpPhead.getEndorType())
			 ||"19".equals(dbPrpPhead.getEndorType())||"14".equals(dbPrpPhead.getEndorType())){
			  repProposalDto.setSpecialCorrectType(blPrpDcode.translateCode("EndorType", dbPrpPhead.getEndorType(),true));
		  }
		  repProposalDto.setCorrectPrintCode(dbPrpPhead.getPrintNo());
		  // When the rate is null or empty, douDisRate stays 0, so the procedure amount below
		  // becomes 0.00. Example: a premium of 1000 at rate 12.5 gives 1000 * 12.5 / 100 = 125.0,
		  // which is formatted as "125.00" and parsed back to 125.0.
		  if(dbPrpCPmain.getDisRate()!=null&&!"".equals(dbPrpCPmain.getDisRate())){
				douDisRate=Double.parseDouble(dbPrpCPmain.getDisRate());//手续费比例
				repProposalDto.setProcedureRatio(douDisRate);
			 }
			 if(dbPrpCPmain.getSumPremium()!=null&&!"".equals(dbPrpCPmain.getSumPremium())){
				douDisValue=Double.parseDouble(dbPrpCPmain.getSumPremium())*douDisRate/100;
				repProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue)));
			 }
		  // Adds up the DisFee of every commission row whose certificate number equals the
		  // endorsement number. Rows with a null or empty fee are skipped, and with no rows the
		  // procedure change stays 0.
		  strPrpCommissionCon = " CERTINO = '" + escapeSql(strEndorseNo) + "' ";
		  blPrpCommission.query(strPrpCommissionCon);
		  for(int i =0 ; i < blPrpCommission.getSize() ; i++ ){
			  PrpCommissionSchema prpCommissionSchema = new PrpCommissionSchema();
			  prpCommissionSchema = blPrpCommission.getArr(i);
			  if(prpCommissionSchema.getDisFee()!=null&&!"".equals(prpCommissionSchema.getDisFee())){
				  douDisFee += Double.parseDouble(prpCommissionSchema.getDisFee());
			  }
		   }
		  repProposalDto.setProcedureChange(douDisFee);    
		  // The caller's endorsement-type parameter, not the head's value, is carried in
		  // attributeB and decides below whether repeal plans are added.
		  repProposalDto.setAttributeB(strEndorType);
		//转换   ILogShipEParPre  类
		  ILogShipEParPre iLogShipEParPre = new ILogShipEParPre();
		  ILogShipGParPre iLogShipGParPre = new ILogShipGParPre();
		  ShipDTO        shipDto           = new    ShipDTO();   // 承保标的及特约信息
	
		  ApplicantDTO    applicantDto=new ApplicantDTO();//投保人信息(保单)
		  // Each ILogShipEParPre call below is passed the policy number and the same "end" flag.
		  // The risk code and pay times are added where that section needs them.
		  applicantDto=iLogShipEParPre.dealEApplicant(strRiskCode, strPolicyNo,"end");
		  repProposalDto.setApplicantOBJ(applicantDto);
		  //被保险人信息(保单)
		  InsuredDTO       insuredDto     = new InsuredDTO();          // 被保险人
		  insuredDto=iLogShipEParPre.dealEInsured(strPolicyNo,"end");
		  repProposalDto.setInsuredOBJ(insuredDto);
		  //承保标的
		  List<PlansDTO>   listPlans=new ArrayList<PlansDTO>(); 
		  listPlans=iLogShipEParPre.dealEPlans(strPolicyNo,strRiskCode,"end");                              
		  repProposalDto.setPlansOBJLIST(listPlans);
		  // 特约信息
		  shipDto =iLogShipEParPre.dealEShip(strPolicyNo,"end");
		  repProposalDto.setShipOBJ(shipDto);
		  //标的地址
		  List<InsuredAddressDTO>  listInsuredAddress  =new  ArrayList<InsuredAddressDTO>();
		  listInsuredAddress=iLogShipEParPre.dealEInsuredAddress(strPolicyNo,"end");
		  repProposalDto.setInsuredAddressOBJLIST(listInsuredAddress);
		  //币别参数
		  CurrencyTypeDTO   currencyTypeDto   =  new CurrencyTypeDTO();
		  currencyTypeDto=iLogShipEParPre.dealECurrencyType(strPolicyNo,"end");
		  repProposalDto.setCurrencyTypeOBJ(currencyTypeDto);
		  //保费费用信息
		  List<ChargeScheduleEOForServiceDTO>   listChargeScheduleEOForService
		                      =new  ArrayList<ChargeScheduleEOForServiceDTO>(); 
		  listChargeScheduleEOForService=iLogShipEParPre.dealEChargeScheduleEOForService(strPolicyNo,dbPrpCPmain.getPayTimes(),"end");
		  repProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
		  //被保险人所有标的（分项）信息
		  List<SpecialShipDTO>          listSpecialShip   = new ArrayList<SpecialShipDTO>();
		  listSpecialShip=iLogShipEParPre.dealESpecialShip(strRiskCode,strPolicyNo,"end");
		  repProposalDto.setSpecialShipOBJLIST(listSpecialShip);
		  // 出单费用信息
		  OutlayDTO    outlayDto              = new OutlayDTO();
		  outlayDto=iLogShipEParPre.dealEOutlay(strPolicyNo,strRiskCode,"end");
		  repProposalDto.setOutlayOBJ(outlayDto);
		  //影像信息
		  List<ImageInformationDTO>   listImageInformation  =new ArrayList<ImageInformationDTO>();
		  // Images are keyed by the policy number in this path, while the proposal path uses the
		  // proposal number.
		  listImageInformation=iLogShipGParPre.dealImageInformation(strPolicyNo);
		  repProposalDto.setImageInformationOBJLIST(listImageInformation);
		  // Repeal plans are added only when the caller's endorsement type is "21". They are
		  // looked up by both the policy number and the endorsement number.
		  if("21".equals(strEndorType)){
			  //终退标的信息
			  List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
			  listRepealPlans = iLogShipEParPre.dealERepealPlans(strPolicyNo, strEndorseNo, "end");
			  repProposalDto.setRepealPlansOBJLIST(listRepealPlans);
		  }
		  CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
		  // The nested correction proposal repeats the policy-level fields from the C tables and
		  // carries its own request header.
		  correctProposalDto = dealECorrectProposal(strCertiType, strPolicyNo, strEndorType, strEndorseNo, strDLComCode);
		  repProposalDto.setCorrectProposalOBJ(correctProposalDto);
		  ShipRequestDTO shipRequestDto = new ShipRequestDTO();
		  // The endorsement number becomes the message id. Because the certificate type is
		  // expected to be "E" here, the endorsement type rather than the risk code drives the
		  // page-code lookup.
		  shipRequestDto = dealShipRequest(strCertiType, strClassCode, strRiskCode, strEndorseNo, strEndorType);
		  repProposalDto.setShipRequestOBJ(shipRequestDto);
		  //核保人代码 
		  if (strUserCode != null && !"".equals(strUserCode)){
			  repProposalDto.setUnderWritingCode(strUserCode);
			  PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
			  repProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());
		  }
		  return repProposalDto;
	}

	private CorrectProposalDTO dealECorrectProposal(String strCertiType, String strPolicyNo, String strEndorType, String strEndorseNo, String strDLComCode) throws Exception {
		// Builds the correction proposal from the policy's C main and C renewal rows, while
		// preEParameter uses the CP rows. It fills the same policy-level and nested fields but
		// none of the head-based correction fields or commission totals. It ends with a separate
		// dealShipRequest call, so its request time is taken on its own. Many locals declared
		// below are never read after their initial value.
		CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();  
	  DBPrpCmain             dbPrpCmain        = new DBPrpCmain();
	  DBPrpCrenewal         dbPrpCrenewal   	= new DBPrpCrenewal();
	  BLPrpCmainCargo           blPrpCmainCargo      = new BLPrpCmainCargo();
	  BLPrpCmainConstruct      blPrpCmainConstruct   = new BLPrpCmainConstruct();
	  BLPrpPtext              blPrpPtext         = new BLPrpPtext();
	  BLPrpDcode               blPrpDcode         = new BLPrpDcode();
	  BLPrpDrisk                 blPrpDrisk         = new BLPrpDrisk();       // 险种名称
	  BLPrpDclass                blPrpDclass         = new BLPrpDclass();      // 险类名称
	  BLPrpDagent                 blPrpDagent         = new BLPrpDagent();
	  BLPrpDcompany              blPrpDcompany         = new BLPrpDcompany();
	  DBPrpDcompany            dbPrpDcompany        = new DBPrpDcompany();
	  BLPrpCommission            blPrpCommission       = new BLPrpCommission();
	  BLPrpDagreementFacade      blPrpDagreementFacade= new BLPrpDagreementFacade();
	 
	 String     strClassCode ="";             // 险类代码
	 String     strRiskCode = "";                      // 险种代码
	
	 String     strLanguage = ""; 
	  // 业务类型
	 String     strBusinessType = "";
	  // 保单类型
	  String     strBusinessType1 = "";
	  // 投保单业务性质
	  String     strBusinessNature = ""; 
	  // 付款方式
	  String     strPaymentType = "";
	  // 付款方式
	  String     strPaymentTypeCN = "";
	  // 投保单位
	  String     strComCode = "";
	  // 标的地址信息
	 
	  // 标的地址(省)
	  String     strBusinessProvinceName = "";
	  // 标的地址(市)
	  String     strBusinessTownName = "";
	  // 标的地址(县/区)
	  String     strBusinessCountyName = ""; 
	  // 标的地址详址
	  String     strBusinessAreaName = "";
	  String     strEndorseType="";
	  double     douPremiumB = 0;
	  double     douPremiumE = 0;
	  double     douDisRate =0;              //手续费比例
	  double     douDisValue = 0;            //手续费金额
	  double     douDisFee = 0;              //手续费
	 
	  String     strPrpPtextCon="";
	  String     strPrpDagentCon="";
	  String     strPrpMainCargoCon="";
	  String     strPrpCommissionCon="";
	  String     strPrpMainConstructCon="";
	  // Both records are keyed by the policy number and must be loaded before the getters below
	  // read them.
	  dbPrpCmain.getInfo(strPolicyNo);
	  dbPrpCrenewal.getInfo(strPolicyNo);
	  // 险类代码
	  strClassCode = dbPrpCmain.getClassCode();
	  
		correctProposalDto.setInsuranceClass(strClassCode);
		correctProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
	  // 险种代码
	  strRiskCode = dbPrpCmain.getRiskCode();
	  correctProposalDto.setInsuranceType(strRiskCode);
	  correctProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
	//销售渠道代码
	correctProposalDto.setOrgCode(strDLComCode);
	//销售渠道多级名称
	correctProposalDto.setOrgCN(blPrpDcompany.translateCode(strDLComCode, true));
	//销售渠道多级层级
	dbPrpDcompany.getInfo(strDLComCode);
	correctProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
	  // itemCode 保单号
	  correctProposalDto.setPolicyCode(strPolicyNo);
	  // itemCode 协议号
	  correctProposalDto.setAgreementCode(dbPrpCmain.getContractNo());
	  // itemCode 业务类型
	  strBusinessType = dbPrpCmain.getBusinessType();
	  correctProposalDto.setBusinessType(strBusinessType);
	  correctProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true));
	  // itemCode 保单类型
	  strBusinessType1 = dbPrpCmain.getBusinessType1();
	  correctProposalDto.setPolicyType(strBusinessType1);
	  correctProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, true));
	  // One or more renewal rows for the policy set the renewal flag and copy the old policy
	  // number from the loaded record. Zero rows mark the policy as a non-renewal.
	  if(1<=dbPrpCrenewal.getCount(" POLICYNO = '"+escapeSql(strPolicyNo)+"' ")){
	  	 correctProposalDto.setRenewalFlag("续保");
	  	correctProposalDto.setRenewalProposalCode(dbPrpCrenewal.getOldPolicyNo());
	    }else{
	    	correctProposalDto.setRenewalFlag("非续保");
	    }
	  correctProposalDto.setGroupTreatyCode(dbPrpCmain.getGroupNo());
	  // itemCode 投保单位
	  strComCode = dbPrpCmain.getComCode();
	  correctProposalDto.setDeptCode(strComCode);
	  correctProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));
	  // itemCode 业务员代码
	  correctProposalDto.setOperatorCode(dbPrpCmain.getHandler1Code());
	  // itemCode 投保单业务性质
	  strBusinessNature = dbPrpCmain.getBusinessNature();
	  correctProposalDto.setBusinessNature(strBusinessNature);
	  correctProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true));
	  // itemCode 中介代码
	  correctProposalDto.setBrokerCode(dbPrpCmain.getAgentCode());
	  // itemCode 中介协议代码
	  correctProposalDto.setAgencyDealCode(dbPrpCmain.getAgreementNo());
	  // itemCode 是否团队业务(1 是，0 否)
	  correctProposalDto.setAttributeC(dbPrpCmain.getGroupFlag());
	  // itemCode 实际出单人
	  correctProposalDto.setRealityOperatorCode(dbPrpCmain.getHandlerCode());
	  // itemCode 起保时间
	  correctProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCmain.getStartDate()+" 00:00:00"));
	  // itemCode 终保时间
	  correctProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCmain.getEndDate()+" 24:00:00"));
	 	if(dbPrpCmain.getAgentCode()!=null && !"".equals(dbPrpCmain.getAgentCode())){
	 		strPrpDagentCon = " AGENTCODE = '"+ escapeSql(dbPrpCmain.getAgentCode()) + "'";
	 	  blPrpDagent.query(strPrpDagentCon);
	 	  if(blPrpDagent.getSize()>0){
	 		 PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
	 		 prpDagentSchema = blPrpDagent.getArr(0);
	 		 if(prpDagentSchema.getCreStartDate()!=null&&!"".equals(prpDagentSchema.getCreStartDate())&&
	 				 !"null".equals(prpDagentSchema.getCreStartDate())){
	 			correctProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate()+" 00:00:00"));
	 		 }
	 		 if(prpDagentSchema.getCreEndDate()!=null&&!"".equals(prpDagentSchema.getCreEndDate())&&
	 				!"null".equals(prpDagentSchema.getCreEndDate())){
	 		  correctProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate()+" 00:00:00"));
	 		}
	 	  }
	 	}
	 		
	 	if(dbPrpCmain.getAgreementNo()!=null && !"".equals(dbPrpCmain.getAgreementNo())){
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
	     // itemCode 投保日期
	    correctProposalDto.setProposalDate(sdf.parse(dbPrpCmain.getOperateDate()+" 00:00:00"));
	    }
	     //保险金额
	    if(dbPrpCmain.getSumAmount()!=null&&!"".equals(dbPrpCmain.getSumAmount())){
	    	correctProposalDto.setSumInsured(Double.parseDouble(dbPrpCmain.getSumAmount()));
	      }
	     //投保单总保费
	    if(dbPrpCmain.getSumPremium()!=null&&!"".equals(dbPrpCmain.getSumPremium())){
	    	correctProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCmain.getSumPremium()));
	    }
	  
	  correctProposalDto.setJudicialAdminister(dbPrpCmain.getJudicalScope());
	  correctProposalDto.setDisputeResolve(dbPrpCmain.getArgueSolution());
	  if("1".equals(dbPrpCmain.getArgueSolution())){
		  correctProposalDto.setDisputeResolveCN("诉讼");
	  } else if("2".equals(dbPrpCmain.getArgueSolution())){
		  correctProposalDto.setDisputeResolveCN("仲裁");
	  }
	  correctProposalDto.setDescribe(dbPrpCmain.getRemark());
	 // itemCode 共保标志
	  correctProposalDto.setUniteInsuredFlag(dbPrpCmain.getCoinsFlag());
	  // Expects a non-null coinsurance flag on the C main row. Codes "0" to "4" are labelled and
	  // other values leave the label unset.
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
	
	
	 // Uses the same calculation as the endorsement path, but on the C main row. A missing rate
	 // keeps douDisRate at 0, so a premium of 800 gives 800 * 0 / 100 = 0.0, formatted as ".00"
	 // and parsed back to 0.0.
	 if(dbPrpCmain.getDisRate()!=null&&!"".equals(dbPrpCmain.getDisRate())){
		douDisRate=Double.parseDouble(dbPrpCmain.getDisRate());//手续费比例
		correctProposalDto.setProcedureRatio(douDisRate);
	 }
	 if(dbPrpCmain.getSumPremium()!=null&&!"".equals(dbPrpCmain.getSumPremium())){
		douDisValue=Double.parseDouble(dbPrpCmain.getSumPremium())*douDisRate/100;
		correctProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue)));
	 }
	   
	  // Stores the caller's endorsement type, the same value preEParameter puts in its own
	  // attributeB.
	  correctProposalDto.setAttributeB(strEndorType);
	//转换   ILogShipEParPre  类
	  ILogShipEParPre iLogShipEParPre = new ILogShipEParPre();
	  ILogShipGParPre iLogShipGParPre = new ILogShipGParPre();
	  
	  ShipDTO        shipDto           = new    ShipDTO();   // 承保标的及特约信息

	  ApplicantDTO    applicantDto=new ApplicantDTO();//投保人信息(保单)
	  applicantDto=iLogShipEParPre.dealEApplicant(strRiskCode, strPolicyNo,"end");
	  correctProposalDto.setApplicantOBJ(applicantDto);
	  //被保险人信息(保单)
	  InsuredDTO       insuredDto     = new InsuredDTO();          // 被保险人
	  insuredDto=iLogShipEParPre.dealEInsured(strPolicyNo,"end");
	  correctProposalDto.setInsuredOBJ(insuredDto);
	  //承保标的
	  List<PlansDTO>   listPlans=new ArrayList<PlansDTO>(); 
	  listPlans=iLogShipEParPre.dealEPlans(strPolicyNo,strRiskCode,"end");                              
	  correctProposalDto.setPlansOBJLIST(listPlans);
	  // 特约信息
	  shipDto =iLogShipEParPre.dealEShip(strPolicyNo,"end");
	  correctProposalDto.setShipOBJ(shipDto);
	  //标的地址
	  List<InsuredAddressDTO>  listInsuredAddress  =new  ArrayList<InsuredAddressDTO>();
	  listInsuredAddress=iLogShipEParPre.dealEInsuredAddress(strPolicyNo,"end");
	  correctProposalDto.setInsuredAddressOBJLIST(listInsuredAddress);
	  //币别参数
	  CurrencyTypeDTO   currencyTypeDto   =  new CurrencyTypeDTO();
	  currencyTypeDto=iLogShipEParPre.dealECurrencyType(strPolicyNo,"end");
	  correctProposalDto.setCurrencyTypeOBJ(currencyTypeDto);
	  //保费费用信息
	  List<ChargeScheduleEOForServiceDTO>   listChargeScheduleEOForService
	                      =new  ArrayList<ChargeScheduleEOForServiceDTO>(); 
	  listChargeScheduleEOForService=iLogShipEParPre.dealEChargeScheduleEOForService(strPolicyNo,dbPrpCmain.getPayTimes(),"end");
	  correctProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
	  //被保险人所有标的（分项）信息
	  List<SpecialShipDTO>          listSpecialShip   = new ArrayList<SpecialShipDTO>();
	  listSpecialShip=iLogShipEParPre.dealESpecialShip(strRiskCode,strPolicyNo,"end");
	  correctProposalDto.setSpecialShipOBJLIST(listSpecialShip);
	  // 出单费用信息
	  OutlayDTO    outlayDto              = new OutlayDTO();
	  outlayDto=iLogShipEParPre.dealEOutlay(strPolicyNo,strRiskCode,"end");
	  correctProposalDto.setOutlayOBJ(outlayDto);
	  //影像信息
	  List<ImageInformationDTO>   listImageInformation  =new ArrayList<ImageInformationDTO>();
	  listImageInformation=iLogShipGParPre.dealImageInformation(strPolicyNo);
	  correctProposalDto.setImageInformationOBJLIST(listImageInformation);
	  // As in preEParameter, repeal plans depend on the caller's endorsement type "21", not on any
	  // value read from the C tables.
	  if("21".equals(strEndorType)){
		  //终退标的信息
		  List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
		  listRepealPlans = iLogShipEParPre.dealERepealPlans(strPolicyNo, strEndorseNo, "end");
		  correctProposalDto.setRepealPlansOBJLIST(listRepealPlans);
	  }
	  ShipRequestDTO shipRequestDto = new ShipRequestDTO();
	  // A second request header is built here, independent of the one preEParameter attaches to
	  // the outer DTO. The two carry the same message id but may have request times a second
	  // apart.
	  shipRequestDto = dealShipRequest(strCertiType, strClassCode, strRiskCode, strEndorseNo, strEndorType);
	  correctProposalDto.setShipRequestOBJ(shipRequestDto);
	  return correctProposalDto;
	}

	/**
	 * 将值转义为SQL字符串字面量内容（单引号加倍）
	 */
	private static String escapeSql(String value) {
		// Doubles each single quote so the value stays inside the quoted SQL literal it is
		// concatenated into; for example, a'b becomes a''b. A null value comes back as null.
		return value == null ? null : value.replace("'", "''");
	}
}
