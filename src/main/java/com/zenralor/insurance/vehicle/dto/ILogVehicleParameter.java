/*
 * Turns stored vehicle-insurance records into one VehicleProposalDTO per business number. A
 * proposal goes through preTParameter then dealTParameter, an endorsement through preEParameter
 * then dealEParameter, and a compensation or prepayment through preCParameter or preYParameter.
 * Each deal method reads fields that its pre method put on the same DTO, so the pair must run in
 * that order on one object. dealCorrectProposal and dealECorrectProposal fill a
 * CorrectProposalDTO, either for a linked compulsory proposal or for the policy as it stood before
 * an endorsement. The instance shares two date formats and nowUserCode across calls, and any
 * method given a "null_"-prefixed user code overwrites nowUserCode.
 */
package com.zenralor.insurance.vehicle.dto;

import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.dbsvr.DBCICoveragePremiumItem;
import com.sylarix.indiv.ci.dbsvr.DBCIRiskItem;
import com.sylarix.platform.bl.facade.BLPrpDuserFacade;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainSub;
import com.sylarix.prpall.dbsvr.tb.DBPrpTitemCar;
import com.sylarix.prpall.dbsvr.tb.DBPrpTitemCarExt;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.dbsvr.tb.DBPrpTrenewal;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utiall.dbsvr.DBPrpDgroupInfo;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTcarDevice;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainTractorSub;
import com.sylarix.prpall.schema.PrpTmainTractorSubSchema;
import com.sylarix.utiall.blsvr.BLPrpDclass;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDrisk;
import com.sylarix.visa.blsvr.BLVsCodeSet;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemCar;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPrenewal;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import java.text.DecimalFormat;
import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.indiv.ci.schema.CIInsureDemandSchema;
import com.sylarix.prpall.blsvr.cb.BLPrpCPcarDevice;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.pg.BLPrpPheadSub;
import com.sylarix.prpall.blsvr.pg.BLPrpPtext;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCommissionSchema;
import com.sylarix.prpall.schema.PrpPheadSubSchema;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemCar;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarDevice;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemCar;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCrenewal;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.claim.bl.action.domain.BLPrpLcompensateAction;
import com.sylarix.claim.dto.domain.PrpLchargeDto;
import com.sylarix.claim.resource.dtofactory.domain.DBPrpLcharge;
import com.sylarix.prpall.blsvr.tb.BLPrpWebSource;
import com.sylarix.prpall.dbsvr.lp.DBPrpLclaim;
import com.sylarix.prpall.dbsvr.lp.DBPrpLcompensate;
import com.sylarix.prpall.dbsvr.lp.DBPrpLprepay;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;
import java.sql.ResultSet;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

/**
 * Builds the proposal DTO for a vehicle insurance proposal: it reads the main policy,
 * renewal, vehicle and kind records, fills the proposal fields, and attaches the
 * vehicle, applicant, insured, factor, owner and claim sections where the risk code
 * calls for them.
 */
public class ILogVehicleParameter {
	/**
	 * 辅助类SimpleDateFormat
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	
	/**
	 * Parses date-only values, such as the policy start date passed to the vehicle helpers with no
	 * time part added. The sibling sdf field uses hh (12-hour) and keeps SimpleDateFormat's
	 * default lenient mode, which is why the " 24:00:00" suffixes used elsewhere parse at all:
	 * hour 24 rolls over, so an end date D becomes 00:00 of the day after D. Both formats belong
	 * to the instance, and SimpleDateFormat is not thread-safe, so one instance of this class
	 * should serve one thread at a time.
	 */
	private SimpleDateFormat sdfDay = new SimpleDateFormat("yyyy-MM-dd");
	
	/**
	 * Current user code taken from a "null_"-prefixed argument by any entry method. Nothing resets
	 * it, so it keeps the value from the latest such call on this instance. preEParameter,
	 * preCParameter and preYParameter read it to fill AttributeH with that user's sales flag.
	 */
	private String nowUserCode = null;

	/**
	 * 创建总参
	 * @param editType 操作类型
	 * @param strProposalNo 投保单号
	 * @param strDLComCode 管理机构
	 * @param strUserCode 核保人代码
	 * @return 总参对象
	 * @throws Exception 
	 */
	public VehicleProposalDTO preTParameter(String editType, String strProposalNo, String strDLComCode, String strUserCode) throws Exception {
		
		// A code such as "null_U100" means there is no underwriter and the current user is U100.
		// nowUserCode becomes "U100" and strUserCode becomes "", which skips the underwriting
		// lookup further down. replace removes every "null_" in the string, not only the prefix.
		// preTParameter itself never reads nowUserCode.
		if(strUserCode!=null && strUserCode.startsWith("null_")){
			nowUserCode = strUserCode.replace("null_", "");
			strUserCode = "";
		}
		
		// dealTParameter later reads InsuranceClass, InsuranceType, LanguageType, BusinessType,
		// BusinessNature, PaymentType, DeptCode, OrgCode, RenewalProposalCode, SumInsured,
		// TotalPolicyPremium and VehicleOBJ from this object. It must therefore be built here
		// before being passed to dealTParameter.
		VehicleProposalDTO vehicleProposalDto = new VehicleProposalDTO();
        //tbagent.tb表管控参数
		DBPrpTmain dbPrpTmain = new DBPrpTmain();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpTmainSub blPrpTmainSub = new BLPrpTmainSub();
		DBPrpTrenewal dbPrpTrenewal = new DBPrpTrenewal();
		DBPrpTitemCar dbPrpTitemCar = new DBPrpTitemCar();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		DBPrpDgroupInfo dgroupInfo=new DBPrpDgroupInfo();
		BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();
		DBPrpTitemCarExt dbPrpTitemCarExt = new DBPrpTitemCarExt();
		// The T-side helper builds the proposal sub-objects (vehicle, applicant, insured, factors,
		// owner and the claim lists). The G-side helper supplies the vehicle reference found by
		// model code.
		ILogVehicleGParPre iLogVehicleGParPre = new ILogVehicleGParPre();
		ILogVehicleTParPre iLogVehicleTParPre = new ILogVehicleTParPre();
		
		
		//订单所有险种对象
		VehicleDTO vehicleDto = new VehicleDTO();
		// Helper results replace these placeholders. The lists reach the DTO only inside the
		// risk-code branches below, so for other risk codes the DTO keeps whatever defaults it
		// has.
		ApplicantDTO applicantDto = new ApplicantDTO();
		InsuredDTO insuredDto = new InsuredDTO();
		
		
		FactorsDTO factorsDto = new FactorsDTO();
		VehicleOwnerDTO vehicleOwnerDto = new VehicleOwnerDTO();
		VehicleReferenceDTO vehicleReference = new VehicleReferenceDTO();
		List<CompulsoryClaimInformationListDTO> compulsoryClaimInformationListDTOLIST = new ArrayList<>();
		List<CompulsoryWarningInformationListDTO> compulsoryWarningInformationListDTOLIST = new ArrayList<>();
		List<CompulsoryIllegalInformationListDTO> compulsoryIllegalInformationListDTOLIST = new ArrayList<>();
		List<ClaimInformationListDTO> claimInformationListDTOLIST = new ArrayList<>();
		List<WarningInformationListDTO> warningInformationListDTOLIST = new ArrayList<>();
		List<FloatingInformationListDTO> floatingInformationListDTOLIST = new ArrayList<>();
		
		String strRiskCode = "";
		
		// All four loads use the proposal number as key. The car and car-ext reads also pass "1"
		// as a second key, so a single car item row stands for the whole proposal.
		dbPrpTmain.getInfo(strProposalNo);
		dbPrpTrenewal.getInfo(strProposalNo);
		dbPrpTitemCar.getInfo(strProposalNo, "1");
		dbPrpTitemCarExt.getInfo(strProposalNo, "1");
		/** 险种代码 */
		strRiskCode = dbPrpTmain.getRiskCode();
		
		/** 总参 */
		vehicleProposalDto.setWXChannelCode(dbPrpTmain.getWXChannelCode());//微信渠道标识
		vehicleProposalDto.setIsOnline(dbPrpTmain.getIsOnline());//线上标记
		//没有团体险，需要在函数中处理是否为空
		if (dbPrpTmain.getGroupNo() !=null && !"".equals(dbPrpTmain.getGroupNo())){
			// The group record is loaded only for a non-empty group number. Otherwise dgroupInfo
			// stays a fresh object, and the test below relies on its getters returning null, which
			// leaves GroupType and GroupName unset.
			dgroupInfo.getInfo(dbPrpTmain.getGroupNo());
		}
		// dgroupInfo is assigned once, at construction, so the null test on it always passes and
		// only the two getters decide.
		if(dgroupInfo!=null && dgroupInfo.getGroupType()!=null && dgroupInfo.getGroupName()!=null){
			vehicleProposalDto.setGroupType(dgroupInfo.getGroupType());//团体代码
			vehicleProposalDto.setGroupName(dgroupInfo.getGroupName());//团体名称
		}
		vehicleProposalDto.setAgentBusinessType(dbPrpTmain.getAgentBusinessType());		//代理业务类型
		vehicleProposalDto.setAgentBusinessTypeName(dbPrpTmain.getAgentBusinessTypeName()); // 代理业务类型名称
		vehicleProposalDto.setInsuranceClass(dbPrpTmain.getClassCode());// 险类
		vehicleProposalDto.setInsuranceType(strRiskCode);// 险种代码
		vehicleProposalDto.setLanguageType(dbPrpTmain.getLanguage());// 语言
		//投保单号
		vehicleProposalDto.setProposalCode(strProposalNo);
		vehicleProposalDto.setAgreementCode(dbPrpTmain.getContractNo()); // 协议号
		vehicleProposalDto.setPolicySort(dbPrpTmain.getPolicySort()); // 保单类别
		vehicleProposalDto.setBusinessType(dbPrpTmain.getBusinessType()); // 业务类型
		vehicleProposalDto.setPolicyType(dbPrpTmain.getBusinessType1()); // 保单类型
		// The count query decides renewal status; the old policy number comes from the getInfo
		// load above. For a non-renewal, RenewalProposalCode stays unset, and dealTParameter still
		// runs its last-year policy query with that value.
		if(dbPrpTrenewal.getCount(" PROPOSALNO = '"+quoteLiteral(strProposalNo)+"' ")>0){
			vehicleProposalDto.setRenewalFlag("续保");// 续保标识
			vehicleProposalDto.setRenewalProposalCode(dbPrpTrenewal.getOldPolicyNo());// 原保单号 
		}else{
			vehicleProposalDto.setRenewalFlag("非续保");// 续保标识
		}
		vehicleProposalDto.setBusinessNature(dbPrpTmain.getBusinessNature()); // 产品类型
		
		vehicleProposalDto.setPaymentType(dbPrpTmain.getAutoTransRenewFlag()); //  续保付款方式
		vehicleProposalDto.setDescribe(dbPrpTmain.getRemark());// 备注
		vehicleProposalDto.setDisputeResolve(dbPrpTmain.getArgueSolution());// 争议解决方式
		vehicleProposalDto.setFreeInspectionReasons(dbPrpTitemCar.getCarCheckReason()); // 免检原因
		vehicleProposalDto.setVehicleInspection(dbPrpTitemCar.getCarCheckStatus()); // 验车标识
		vehicleProposalDto.setCarChecker(dbPrpTitemCar.getCarChecker()); // 验车人员
		if (dbPrpTitemCar.getCarCheckTime() !=null && !"".equals(dbPrpTitemCar.getCarCheckTime())){
			// Check time is stored to the minute, so ":00" is appended to match the seconds field
			// of sdf; a time of 09:30 parses as 09:30:00. A null or empty time leaves
			// CarCheckerTime unset.
			vehicleProposalDto.setCarCheckerTime(sdf.parse(dbPrpTitemCar.getCarCheckTime()+":00"));// 验车时间
		}
		vehicleProposalDto.setDeptCode(dbPrpTmain.getComCode()); // 归属部门
		vehicleProposalDto.setOperatorCode(dbPrpTmain.getHandler1Code()); // 操作员
		vehicleProposalDto.setAttributeC(dbPrpTmain.getGroupFlag()); // 团客标记
		vehicleProposalDto.setRealityOperatorCode(dbPrpTmain.getHandlerCode()); // 实际操作员
		vehicleProposalDto.setBrokerCode(dbPrpTmain.getAgentCode()); // 经纪人/代理人
		vehicleProposalDto.setAgencyDealCode(dbPrpTmain.getAgreementNo()); // 代理人业务协议
		
		String strNCarPerPflag = dbPrpTmain.getNCarPerPflag(); // 工程险标志
		// The project flag is translated through the "ProjectName" code table. Every translateCode
		// call in this class passes true as its last argument.
		vehicleProposalDto.setObjectName(blPrpDcode.translateCode("ProjectName", strNCarPerPflag, true));//工程名称
		vehicleProposalDto.setGroupTreatyCode(dbPrpTmain.getGroupNo()); // 团险合同号

		/** 业务人信息 */
		vehicleProposalDto.setOrgCode(strDLComCode); // 管理机构
		
		// Organisation level comes from the caller's DL company code, not from the proposal's own
		// ComCode, which went to DeptCode above.
		dbPrpDcompany.getInfo(strDLComCode);
		vehicleProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());//机构等级
		
		// dbPrpTmain.getRiskCode() and strRiskCode hold the same value here. Only these six risk
		// codes carry the four visa and print codes; for other codes the fields stay unset.
		// dealCorrectProposal uses the same six codes for its visa-name translation.
		if("0576".equals(dbPrpTmain.getRiskCode()) || "0577".equals(dbPrpTmain.getRiskCode()) || "0586".equals(dbPrpTmain.getRiskCode()) || "0587".equals(dbPrpTmain.getRiskCode()) || "0596".equals(strRiskCode) || "0526".equals(strRiskCode)){
			vehicleProposalDto.setPolicyDocumentCode(dbPrpTmain.getVisaCode()); // 保单出证编码
			vehicleProposalDto.setPolicyPrintCode(dbPrpTmain.getPrintNo()); // 保单印刷号
			vehicleProposalDto.setInsuranceDocumentCode(dbPrpTitemCar.getInsuranceSignType()); // 保险单出证编码
			vehicleProposalDto.setInsurancePrintCode(dbPrpTitemCar.getCarDealerCode()); // 保险单印刷号
		}
		
		/** 团险暂无 */
		vehicleProposalDto.setCurrencyType(dbPrpTmain.getCurrency()); // 币种
		// A "Y" flag means the policy starts immediately, and NewStartDate and NewEndDate must
		// then already contain a time part that sdf accepts. Otherwise the plain dates get "
		// 00:00:00" and " 24:00:00", so the period runs from the first midnight to the midnight
		// after the end date. A start date of five characters or fewer skips both dates, and the
		// dbPrpTmain null test always passes.
		if(dbPrpTmain.getEffectiveImmediatelyFlag() != null && "Y".equals(dbPrpTmain.getEffectiveImmediatelyFlag())){
			vehicleProposalDto.setInsuranceStartDate(sdf.parse(dbPrpTmain.getNewStartDate()));// 保险起期
			vehicleProposalDto.setInsuranceEndDate(sdf.parse(dbPrpTmain.getNewEndDate()));// 保险止期
		}else{
			if(dbPrpTmain != null && dbPrpTmain.getStartDate() != null && dbPrpTmain.getEndDate() != null && dbPrpTmain.getStartDate().length() > 5){
				vehicleProposalDto.setInsuranceStartDate(sdf.parse(dbPrpTmain.getStartDate()+" 00:00:00"));// 保险起期
				vehicleProposalDto.setInsuranceEndDate(sdf.parse(dbPrpTmain.getEndDate()+" 24:00:00"));// 保险止期	
			}
		}
		// Unlike the period dates, OperateDate has no guard. A null or empty value makes sdf.parse
		// throw ParseException, and the whole build fails.
		vehicleProposalDto.setProposalDate(sdf.parse(dbPrpTmain.getOperateDate()+" 00:00:00")); // 操作日期
		// The three totals are parsed without checks. An empty string raises NumberFormatException
		// and a null raises NullPointerException; either one propagates to the caller.
		vehicleProposalDto.setSumInsured(Double.parseDouble(dbPrpTmain.getSumAmount())); // 保险金额
		vehicleProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpTmain.getSumPremium())); // 保费总计
		
		vehicleProposalDto.setPolicyDiscountPrice(Double.parseDouble(dbPrpTmain.getSumDiscount())); // 保费折扣价

		/** 核保信息 */
		if (strUserCode !=null && !"".equals(strUserCode)){
			// Reached only with a real underwriter code, because the "null_" form blanked
			// strUserCode above. The facade result is used directly to read the authority value.
			vehicleProposalDto.setUnderWritingCode(strUserCode);// 核保人代码
			PrpDuserDto prpDuserDto=bLPrpDuserFacade.findByPrimaryKey(strUserCode);
			vehicleProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());// 核保权限
		}
		
		/** 参照车型 */
		vehicleReference = iLogVehicleGParPre.dealVehicleReference(dbPrpTitemCar.getModelCode());
		vehicleProposalDto.setVehicleReferenceOBJ(vehicleReference);

		/** 车辆信息 */
		vehicleDto = iLogVehicleTParPre.dealVehicle(strRiskCode, dbPrpTitemCar,dbPrpTitemCarExt.getCarKindFlag(), vehicleReference.getVehiclePrice(), sdfDay.parse(dbPrpTmain.getStartDate()));
		vehicleProposalDto.setVehicleOBJ(vehicleDto);
		
		/** 投保人 */
		applicantDto = iLogVehicleTParPre.dealApplicant(strRiskCode,strProposalNo);
		vehicleProposalDto.setApplicantOBJ(applicantDto);
		
		/** 被保人 */
		insuredDto = iLogVehicleTParPre.dealInsured(strProposalNo);
		vehicleProposalDto.setInsuredOBJ(insuredDto);
		
		// Factors exist only for these eight commercial risk codes, and the claim block below
		// tests the same eight codes.
		if("0506".equals(strRiskCode) || "0576".equals(strRiskCode) || "0586".equals(strRiskCode) || "0546".equals(strRiskCode) || "0556".equals(strRiskCode) || "0596".equals(strRiskCode) || "0526".equals(strRiskCode) || "0566".equals(strRiskCode)){
		/** 因子 */
		factorsDto = iLogVehicleTParPre.dealFactors(dbPrpTitemCar, dbPrpTitemCarExt, strProposalNo);
		vehicleProposalDto.setFactorsOBJ(factorsDto);
		}
		
		/** 车辆所有者 */
		vehicleOwnerDto = iLogVehicleTParPre.dealVehicleOwner(dbPrpTitemCar);
		vehicleProposalDto.setVehicleOwnerOBJ(vehicleOwnerDto);
		
		// A commercial proposal reads its claim, warning and floating lists from its own number.
		// Its compulsory lists then come from the linked compulsory proposal, if there is one.
		if("0506".equals(strRiskCode) || "0576".equals(strRiskCode) || "0586".equals(strRiskCode) || "0546".equals(strRiskCode) || "0556".equals(strRiskCode) || "0566".equals(strRiskCode) || "0596".equals(strRiskCode) || "0526".equals(strRiskCode)){		
			/** 理赔信息 */
			claimInformationListDTOLIST = iLogVehicleTParPre.dealClaimInformation(strProposalNo);// 理赔信息
			/** 警告信息 */
			warningInformationListDTOLIST =iLogVehicleTParPre.dealWarningInformation(strProposalNo);// 警告信息
			/** 浮动信息 */
			floatingInformationListDTOLIST =iLogVehicleTParPre.dealFloatingInformation(strProposalNo);// 浮动信息
			vehicleProposalDto.setClaimInformationOBJLIST(claimInformationListDTOLIST);// 理赔信息
			vehicleProposalDto.setWarningInformationOBJLIST(warningInformationListDTOLIST);//  警告信息
			vehicleProposalDto.setFloatingInformationOBJLIST(floatingInformationListDTOLIST);//  浮动信息
			// This test repeats the enclosing one, so it holds whenever execution reaches it.
			if("0506".equals(strRiskCode) || "0576".equals(strRiskCode) || "0586".equals(strRiskCode) || "0546".equals(strRiskCode) || "0556".equals(strRiskCode) || "0566".equals(strRiskCode) || "0596".equals(strRiskCode) || "0526".equals(strRiskCode)){
				/** 关联交强险保单信息 */
				String iWherePart=" proposalno='"+quoteLiteral(strProposalNo)+"'";
			    // The sub-table row links this commercial proposal to its compulsory one through
			    // MainPolicyNo, and only the first row is used. The compulsory lists are read only
			    // when that proposal's main record has underwriteflag 0 or 2 and the fourth
			    // character of othflag is not '2' (SQL substr counts from 1).
			    blPrpTmainSub.query(iWherePart);
				// blPrpTmainSub was constructed in this method, so only the size test decides.
				if (blPrpTmainSub!=null && blPrpTmainSub.getSize()>0) {
		        	String ProposalNoCi=blPrpTmainSub.getArr(0).getMainPolicyNo();
		    		String strWhere = " ProposalNo = '"+quoteLiteral(ProposalNoCi)+"' and underwriteflag in ('0','2')  and  substr(othflag,4,1)!='2' ";
		    		BLPrpTmain blPrpTmain = new BLPrpTmain();
		            blPrpTmain.query(strWhere);
					if(blPrpTmain.getSize() > 0){
						compulsoryClaimInformationListDTOLIST = iLogVehicleTParPre.dealCompulsoryClaimInformation(ProposalNoCi);// 理赔信息
						compulsoryIllegalInformationListDTOLIST =iLogVehicleTParPre.dealCompulsoryIllegalInformation(ProposalNoCi);// 违法信息
						compulsoryWarningInformationListDTOLIST =iLogVehicleTParPre.dealCompulsoryWarningInformation(ProposalNoCi);// 警告信息
						vehicleProposalDto.setCompulsoryClaimInformationOBJLIST(compulsoryClaimInformationListDTOLIST);
						vehicleProposalDto.setCompulsoryIllegalInformationOBJLIST(compulsoryIllegalInformationListDTOLIST);
						vehicleProposalDto.setCompulsoryWarningInformationOBJLIST(compulsoryWarningInformationListDTOLIST);
					}
				}
			}
		}
		// A compulsory proposal reads its compulsory claim, illegal and warning lists from its own
		// number rather than from a linked one.
		if("0507".equals(strRiskCode) || "0577".equals(strRiskCode) || "0587".equals(strRiskCode) || "0597".equals(strRiskCode)){
			compulsoryClaimInformationListDTOLIST = iLogVehicleTParPre.dealCompulsoryClaimInformation(strProposalNo);// 理赔信息
			compulsoryIllegalInformationListDTOLIST =iLogVehicleTParPre.dealCompulsoryIllegalInformation(strProposalNo);// 违法信息
			compulsoryWarningInformationListDTOLIST =iLogVehicleTParPre.dealCompulsoryWarningInformation(strProposalNo);// 警告信息
			vehicleProposalDto.setCompulsoryClaimInformationOBJLIST(compulsoryClaimInformationListDTOLIST);
			vehicleProposalDto.setCompulsoryIllegalInformationOBJLIST(compulsoryIllegalInformationListDTOLIST);
			vehicleProposalDto.setCompulsoryWarningInformationOBJLIST(compulsoryWarningInformationListDTOLIST);
		}
		
		//取折扣、系数及建议保费
		if(ILogVehicle.isFGYW(strProposalNo)){
			// Discount, pricing-factor and suggested-premium fields are filled only when
			// ILogVehicle.isFGYW accepts the proposal number; otherwise they keep the DTO
			// defaults.
			BLCIInsureDemand blCIInsureDemand=new BLCIInsureDemand();
			DBCICoveragePremiumItem dbciCoveragePremiumItem=new DBCICoveragePremiumItem();
		    DBCIRiskItem dbciRiskItem=new DBCIRiskItem();
		    String demandNo = "" ;
			String iWherePart=" proposalno='"+quoteLiteral(strProposalNo)+"'";
			blCIInsureDemand.query(iWherePart);
			// Only the first demand row is used. With no row, the two demand items stay fresh and
			// the DemandNo tests below leave their fields unset.
			if (blCIInsureDemand!=null && blCIInsureDemand.getSize()>0) 
		    {
				demandNo=blCIInsureDemand.getArr(0).getDemandNo();
	    	    dbciCoveragePremiumItem.getInfo(demandNo);
	    	    dbciRiskItem.getInfo(demandNo);
			    
			   // indexOf on a comma list is a substring test: "0577" is found at index 5 and
			   // counts as a member. It works as a membership test only for four-character codes,
			   // and an empty risk code also matches at index 0. VehicleOBJ was set earlier in
			   // this method, so it is present here.
			   if("0507,0577,0587,0597".indexOf(strRiskCode)>-1){
				   String floatingFactors="";
				   floatingFactors = ILogVehicle.transFloatingFactors(blCIInsureDemand.getArr(0).getClaimAdjustReason());
				   vehicleProposalDto.getVehicleOBJ().setFloatingFactors(floatingFactors);
				   }	 
			}
			if (dbPrpTmain.getDiscount() !=null && !"".equals(dbPrpTmain.getDiscount())){
				// The stored discount is turned into a multiplier: "0.15" gives 1 − 0.15 = 0.85,
				// with BigDecimal keeping the subtraction exact before doubleValue. The old
				// discount below is stored as read, without the subtraction.
				vehicleProposalDto.setNewPolicyDiscount(new BigDecimal("1").subtract(new BigDecimal(dbPrpTmain.getDiscount())).doubleValue()); //新-保费折扣
			}
			if (dbPrpTmain.getOldDiscount() !=null && !"".equals(dbPrpTmain.getOldDiscount())){
				vehicleProposalDto.setPolicyDiscount(Double.parseDouble(dbPrpTmain.getOldDiscount())); //老-保费折扣
			}
			if (dbPrpTmain.getHopeDiscount() !=null && !"".equals(dbPrpTmain.getHopeDiscount())){
				vehicleProposalDto.setHopeRate(Double.parseDouble(dbPrpTmain.getHopeDiscount())); //期望折扣
			}
			if (dbPrpTmain.getAutonomyAdjustValue() !=null && !"".equals(dbPrpTmain.getAutonomyAdjustValue())){
				vehicleProposalDto.setNewAutonomyAdjustValue(Double.parseDouble(dbPrpTmain.getAutonomyAdjustValue())); //新-自主定价系数
			}
			if (dbPrpTmain.getOldAutonomyAdjustValue() !=null && !"".equals(dbPrpTmain.getOldAutonomyAdjustValue())){
				vehicleProposalDto.setAutonomyAdjustValue(Double.parseDouble(dbPrpTmain.getOldAutonomyAdjustValue())); //老-自主定价系数
			}
			if (dbPrpTmain.getChannelAdjustValue() !=null && !"".equals(dbPrpTmain.getChannelAdjustValue())){
				vehicleProposalDto.setNewChannelAdjustValue(Double.parseDouble(dbPrpTmain.getChannelAdjustValue())); //新-渠道定价系数
			}
			if (dbPrpTmain.getOldChannelAdjustValue() !=null && !"".equals(dbPrpTmain.getOldChannelAdjustValue())){
				vehicleProposalDto.setChannelAdjustValue(Double.parseDouble(dbPrpTmain.getOldChannelAdjustValue())); //老-渠道定价系数
			}
			
		    // Coverage-premium fields are set only when the demand load found a row, which shows
		    // as a non-empty DemandNo.
		    if (dbciCoveragePremiumItem!=null && dbciCoveragePremiumItem.getDemandNo()!=null && !"".equals(dbciCoveragePremiumItem.getDemandNo())){
		    	vehicleProposalDto.setPureRiskPremiumType(dbciCoveragePremiumItem.getPureRiskPremiumFlag()); //纯风险保费取值方式
		    	vehicleProposalDto.setBasicRiskPremiums(Double.parseDouble(dbciCoveragePremiumItem.getPureRiskPremium())); //基础风险保费
			}
		    
		    if (dbciRiskItem!=null && dbciRiskItem.getDemandNo()!=null && !"".equals(dbciRiskItem.getDemandNo())){
		    	vehicleProposalDto.setNCD(Double.parseDouble(dbciRiskItem.getClaimAdjustValue())); //NCD保费折扣
		    	
		    	//赔付次数
		    	double damageTimes = 0.0;
		    	// The claim-adjust reason is mapped to a claim count. B11, B12 and B13 give 0, B31
		    	// to B35 give 1 to 5 (B33 gives 3), and any other reason also leaves 0. The first
		    	// test is a substring search, and a null reason makes indexOf throw
		    	// NullPointerException.
		    	if("B13,B12,B11".indexOf(dbciRiskItem.getClaimAdjustReason())>-1){
		    		damageTimes = 0;
		    	}else if("B31".equals(dbciRiskItem.getClaimAdjustReason())){
		    		damageTimes = 1;
		    	}else if("B32".equals(dbciRiskItem.getClaimAdjustReason())){
		    		damageTimes = 2;
		    	}else if("B33".equals(dbciRiskItem.getClaimAdjustReason())){
		    		damageTimes = 3;
		    	}else if("B34".equals(dbciRiskItem.getClaimAdjustReason())){
		    		damageTimes = 4;
		    	}else if("B35".equals(dbciRiskItem.getClaimAdjustReason())){
		    		damageTimes = 5;
		    	}
		    	
		    	vehicleProposalDto.setDamageTimes(damageTimes); //赔付次数
		    	// The same peccancy value is written to both the new and the old traffic factor.
		    	vehicleProposalDto.setNewTrafficAdjustValue(Double.parseDouble(dbciRiskItem.getPeccancyAdjustValue())); // 交通违法系数值
			    vehicleProposalDto.setTrafficAdjustValue(Double.parseDouble(dbciRiskItem.getPeccancyAdjustValue())); // 交通违法系数值
		    }
		    
		    // Each item's benchmark premium is multiplied by its recommended discount and rounded
		    // half-up to two places before it is added. With items of 1234.56 at 0.85 and 500 at
		    // 0.9, 1049.376 rounds to 1049.38, and adding 450.00 gives 1499.38. Items without a
		    // recommended discount add nothing.
		    BigDecimal recommenDiscountPrem = new BigDecimal(0.00);//建议金额
		    BigDecimal benchMarkPremium = null;
		    BigDecimal recommenDiscount = null;
			BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
			//险别
			blPrpTitemKind.getData(strProposalNo);
			for(int i=0;i<blPrpTitemKind.getSize();i++){
				if(blPrpTitemKind.getArr(i).getRecommenDiscount()!=null && !"".equals(blPrpTitemKind.getArr(i).getRecommenDiscount())){
					benchMarkPremium = new BigDecimal(blPrpTitemKind.getArr(i).getBenchMarkPremium());
					recommenDiscount = new BigDecimal(blPrpTitemKind.getArr(i).getRecommenDiscount());
					recommenDiscountPrem = recommenDiscountPrem.add(benchMarkPremium.multiply(recommenDiscount).setScale(2,BigDecimal.ROUND_HALF_UP));
				}
				
			}
			
			// The all-risk and commercial suggestions share the same total, and the compulsory
			// suggestion is fixed at 0, because only this proposal's own items were summed.
			vehicleProposalDto.setSuggestAllPremium(recommenDiscountPrem.doubleValue());//系统建议折后总保费
		    vehicleProposalDto.setSuggestBusiPremium(recommenDiscountPrem.doubleValue());//系统建议折后保费值
		    vehicleProposalDto.setSuggestComPremium(0);//系统建议折后商业险建议值
		    // Subject premium is premium plus discount amount, which is the price before discount:
		    // 900 and 100 give 1000.
		    BigDecimal sumDiscount = new BigDecimal(dbPrpTmain.getSumDiscount());
		    BigDecimal sumPremium = new BigDecimal(dbPrpTmain.getSumPremium());
		    vehicleProposalDto.setSubjectPremium(sumPremium.add(sumDiscount).doubleValue());//标的保费
		}
		
		//成本保费占比
		BigDecimal comcostprem = new BigDecimal(0);
		// The cost-premium ratio divides commercial plus compulsory cost premium by the summed
		// item premiums of this proposal and its linked one. Each cost value stays zero when the
		// main record has none.
		BigDecimal ctpcostprem = new BigDecimal(0);
		BigDecimal benchMarkPremium1 = new BigDecimal(0);
		if(dbPrpTmain.getComCostPrem() != null && !"".equals(dbPrpTmain.getComCostPrem())){
			comcostprem = dbPrpTmain.getComCostPrem();
		}
		if(dbPrpTmain.getCtpCostPrem() != null && !"".equals(dbPrpTmain.getCtpCostPrem())){
			ctpcostprem = dbPrpTmain.getCtpCostPrem();
		}	
		
		// This block runs for every proposal, not only isFGYW ones, and reloads the item kinds
		// independently of the loop above.
		BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
		blPrpTitemKind.getData(strProposalNo);
		for(int i=0;i<blPrpTitemKind.getSize();i++){
			benchMarkPremium1 = benchMarkPremium1.add(new BigDecimal(blPrpTitemKind.getArr(i).getPremium()));
		}
		
		BLPrpTmainSub blPrpTmainSub1=new BLPrpTmainSub();
		//合并关联保单的保费
		if ("0546,0556,0596,0526,0566".indexOf(strRiskCode) > -1) {

			// These commercial codes find the linked compulsory proposal by matching their own
			// number against proposalno and taking MainPolicyNo. 0506, 0576 and 0586 are not in
			// this list, so their ratio uses only their own items. The same item object is
			// reloaded with the linked number and its premiums are added.
			String iWherePart = " proposalno='" + quoteLiteral(strProposalNo) + "'";
			blPrpTmainSub1.query(iWherePart);
			if (blPrpTmainSub1.getSize() > 0) {
				blPrpTitemKind.getData(blPrpTmainSub1.getArr(0).getMainPolicyNo());
				for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
					benchMarkPremium1 = benchMarkPremium1.add(new BigDecimal(
							blPrpTitemKind.getArr(i).getPremium()));
				}
			}
		} else if ("0507,0577,0587,0597".indexOf(strRiskCode) > -1) {
			// Compulsory codes search in the reverse direction: their own number is matched
			// against mainpolicyno, and the commercial ProposalNo of the first row supplies the
			// extra item premiums.
			String iWherePart = " mainpolicyno='" + quoteLiteral(strProposalNo) + "'";
			blPrpTmainSub1.query(iWherePart);
			if (blPrpTmainSub1.getSize() > 0) {
				blPrpTitemKind.getData(blPrpTmainSub1.getArr(0).getProposalNo());
				for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
					benchMarkPremium1 = benchMarkPremium1.add(new BigDecimal(
							blPrpTitemKind.getArr(i).getPremium()));
				}
			}
		}
		
		// The zero test keeps divide from throwing ArithmeticException, and with zero premiums
		// SpareA is left unset. The quotient is rounded half-up to four places: cost premiums of
		// 300 and 450 over premiums of 2500 give 0.3000.
		if(benchMarkPremium1.doubleValue() != 0){
			BigDecimal sparea =ctpcostprem.add(comcostprem).divide(benchMarkPremium1,4,BigDecimal.ROUND_HALF_UP);
			vehicleProposalDto.setSpareA(sparea.doubleValue());//成本保费占比
		}
			
		
		return vehicleProposalDto;
	}

	/**
	 * Doubles single quotes so the value can be placed inside a quoted SQL string literal.
	 */
	private static String quoteLiteral(String value) {
		// Doubling quotes keeps a value inside its SQL string literal, so O'Neil becomes O''Neil.
		// A null stays null, and string concatenation then writes the four letters null between
		// the quotes.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Completes a DTO that preTParameter built for the same proposal. It adds Chinese labels,
	 * kind-level details, the commercial/compulsory link, premiums, fees, devices, claim figures,
	 * loss rates, images, drivers and charges. certiType is used only by the page-code lookup.
	 * When the linked compulsory cover is with this company and is still a proposal,
	 * dealCorrectProposal is called for that proposal and receives strUserCode.
	 */
	public VehicleProposalDTO dealTParameter(final String certiType, VehicleProposalDTO vehicleProposalDto, String strProposalNo,String strUserCode)
			throws Exception {
		// The "null_" handling matches preTParameter; the blanked strUserCode is what
		// dealCorrectProposal receives further down.
		if(strUserCode != null && strUserCode.startsWith("null_")){
			nowUserCode = strUserCode.replace("null_", "");
			strUserCode = "";
		}
		BLPrpDclass blPrpDclass = new BLPrpDclass();
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		BLPrpTfee blPrpTfee = new BLPrpTfee();
		BLVsCodeSet blVsCodeSet = new BLVsCodeSet();
		BLPrpTcarDevice blPrpTcarDevice = new BLPrpTcarDevice();
		BLPrpTmainSub blPrpTmainSub = new BLPrpTmainSub();
		BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		ILogVehicleGParPre iLogVehicleGParPre = new ILogVehicleGParPre();
		ILogVehicleTParPre iLogVehicleTParPre = new ILogVehicleTParPre();
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		VehicleRequestDTO vehicleRequestDto = new VehicleRequestDTO();
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		List<DriverDTO> listDriver = new ArrayList<DriverDTO>();
		TaxDTO tax = new TaxDTO();
		List<SpecialTermItemListDTO> listSYXItem = new ArrayList<SpecialTermItemListDTO>();
		List<CompulsoryInsuranceSpecialTermDTO> listJQXItem = new ArrayList<CompulsoryInsuranceSpecialTermDTO>();
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		List<NewEquipmentDTO> listNewEquipment = new ArrayList<NewEquipmentDTO>();
		CorrectProposalDTO correctProposalDTO = new CorrectProposalDTO();
		HandlingchargeDTO handlingchargeDTO = new HandlingchargeDTO();
		String strTmainSubCon = "";// 商投主附表SQL条件
		String strTitemKindCon = "";// 险别表SQL条件
		String strPrpCmainCon = "";// 保单主表SQL条件
		String strBLPrpTfeeCon = "";// 保费项目表SQL条件
		String strPrpTcarDeviceCon = "";// 车辆新增设备表SQL条件
		String strClassCode = "";
		String strRiskCode = "";
		String strLanguage = "";
		String strEditType = "";
		String strTmainSubFlag = "";
		String strCIInsurerType = "";
		String strCIInsuredNewFlag = "";
		String strMilitaryVehicleFlag = "";
		boolean isFGYWFlag = false;
		String strBusinessType = "";
		String strBusinessNature = "";
		String strPaymentType = "";
		String strPaymentTypeCN = "";
		String strComCode = "";
		String strPolicyNo = "";
		String strRenewalPolicyNo = "";
		String strEngineNo = "";
		String strFrameNo = "";
		/*
		 * ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓ 获取投保数据所需变量 ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓
		 */
		// 获取险种大类代码及其中文名称
		strClassCode = vehicleProposalDto.getInsuranceClass();
		vehicleProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
		// 获取险种代码及其中文名称
		strRiskCode = vehicleProposalDto.getInsuranceType();
		vehicleProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
		// 获取语言类型及其中文名称
		strLanguage = vehicleProposalDto.getLanguageType();
		vehicleProposalDto.setLanguageTypeCN(blPrpDcode.translateCode("Language", strLanguage, true));
		// 获取投保类型及其中文名称
		strEditType = vehicleProposalDto.getEditType();
		// EditType is read from the DTO, not from an argument. A value outside the four listed
		// leaves EditTypeCN unset.
		if("NEW".equals(strEditType)){
			vehicleProposalDto.setEditTypeCN("新保");
		}else if("COPY_PROPOSAL".equals(strEditType)){
			vehicleProposalDto.setEditTypeCN("复制投保单");
		}else if("COPY_POLICY".equals(strEditType)){
			vehicleProposalDto.setEditTypeCN("复制保单");
		}else if("RENEWAL".equals(strEditType)){
			vehicleProposalDto.setEditTypeCN("续保");
		}
		// This result is reused later in the compulsory-link branches, so it has to be loaded
		// before them.
		strTmainSubCon=" PROPOSALNO = '"+escapeSqlLiteral(strProposalNo)+"' ";//set查询条件
		blPrpTmainSub.query(strTmainSubCon);
		isFGYWFlag = ILogVehicle.isFGYW(strProposalNo);
		// 获取是否投保交强险及其中文名称
		if ("0506".equals(strRiskCode) || "0576".equals(strRiskCode) || "0586".equals(strRiskCode) || "0546".equals(strRiskCode) || "0556".equals(strRiskCode)
				|| "0566".equals(strRiskCode) || "0596".equals(strRiskCode)|| "0526".equals(strRiskCode)) {
			// The flag is read by fixed position: the first character is the insurer type, the
			// second the new-insurance flag and the third the military-vehicle flag. A flag
			// shorter than three characters makes substring throw StringIndexOutOfBoundsException,
			// and a null flag throws NullPointerException. Insurer type "1" puts a fixed company
			// name on the DTO; any other type takes the insurer name from the row's remark.
			if (blPrpTmainSub.getSize() > 0) {
				strTmainSubFlag = blPrpTmainSub.getArr(0).getFlag();
				strCIInsurerType = strTmainSubFlag.substring(0, 1);
				strCIInsuredNewFlag = strTmainSubFlag.substring(1, 2);
				strMilitaryVehicleFlag = strTmainSubFlag.substring(2, 3);
				if ("1".equals(strCIInsurerType)) {
					vehicleProposalDto.setCompulsoryInsuranceMark("1");
					vehicleProposalDto.setCompulsoryInsuranceMarkCN("是");
					vehicleProposalDto.setCompulsoryInsuranceCompany("国元农业保险股份有限公司");// 保险公司
				} else {
					vehicleProposalDto.setCompulsoryInsuranceMark("0");
					vehicleProposalDto.setCompulsoryInsuranceMarkCN("否");
					vehicleProposalDto.setCompulsoryInsuranceCompany(blPrpTmainSub.getArr(0).getRemark());
				}
				vehicleProposalDto.setCompulsoryInsuranceCode(blPrpTmainSub.getArr(0).getMainPolicyNo());//关联保单号
				vehicleProposalDto.setCompulsoryInsuranceMarkFlag(strCIInsuredNewFlag);
				// MilitaryVehicleFlag "0" marks that a linked row exists and "1" that none does.
				// The premium branches below depend on this marker.
				vehicleProposalDto.setMilitaryVehicleFlag("0");
			} else {
				vehicleProposalDto.setMilitaryVehicleFlag("1");
			}
			// For isFGYW proposals the third flag character replaces that marker. With no linked
			// row strMilitaryVehicleFlag is still "", so the flag becomes empty and the premium
			// branches below fall through to their final else.
			if(isFGYWFlag){
				vehicleProposalDto.setMilitaryVehicleFlag(strMilitaryVehicleFlag);
			}
		}
		// 获取业务来源及其中文名称
		strBusinessType = vehicleProposalDto.getBusinessType();
		vehicleProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType,
				true));
		// 获取业务性质及其中文名称
		strBusinessNature = vehicleProposalDto.getBusinessNature();
		vehicleProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature,
				true));
		// 获取支付方式及其中文名称
		strPaymentType = vehicleProposalDto.getPaymentType();
		// Payment codes 0 to 3 map to cash, bank transfer, card and cheque. Any other code leaves
		// an empty label.
		if("0".equals(strPaymentType)){
			strPaymentTypeCN = "现金";
		}else if("1".equals(strPaymentType)){
			strPaymentTypeCN = "银行转账";
		}else if("2".equals(strPaymentType)){
			strPaymentTypeCN = "刷卡";
		}else if("3".equals(strPaymentType)){
			strPaymentTypeCN = "支票";
		}
		vehicleProposalDto.setPaymentTypeCN(strPaymentTypeCN);
		strTitemKindCon=" PROPOSALNO = '"+escapeSqlLiteral(strProposalNo)+"' ";//set查询条件
		// Short-rate mode, region rate and short rate come from the first kind row only. ShortRate
		// is parsed without a guard, so an empty value there throws.
		blPrpTitemKind.query(strTitemKindCon);
		if (blPrpTitemKind.getSize() > 0) {
			vehicleProposalDto.setShortTermRateMode(blPrpTitemKind.getArr(0).getShortRateFlag());
			if(blPrpTitemKind.getArr(0).getRegionRate() != null && !"".equals(blPrpTitemKind.getArr(0).getRegionRate())){
				if("0".equals(blPrpTitemKind.getArr(0).getRegionRate())){
					vehicleProposalDto.setRegionRate("不浮动");
				}else if("1".equals(blPrpTitemKind.getArr(0).getRegionRate())){
					vehicleProposalDto.setRegionRate("上浮30%");
				}
			}
			vehicleProposalDto.setShortRate(Double.parseDouble(blPrpTitemKind.getArr(0).getShortRate()));
			for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
				// Quantities are stored as decimal text, parsed as double and truncated to int, so
				// "5.0" gives 5 and "2.7" gives 2. When several rows share a kind code, the last
				// one wins.
				if (("D3".equals(blPrpTitemKind.getArr(i).getKindCode()) || "003".equals(blPrpTitemKind.getArr(i).getKindCode()))
						&& blPrpTitemKind.getArr(i).getQuantity() != null && !"".equals(blPrpTitemKind.getArr(i).getQuantity())) {
					vehicleProposalDto.setSeatDriver((int)Double.parseDouble(blPrpTitemKind.getArr(i).getQuantity()));
				}
				if (("D4".equals(blPrpTitemKind.getArr(i).getKindCode()) || "006".equals(blPrpTitemKind.getArr(i).getKindCode()))
						&& blPrpTitemKind.getArr(i).getQuantity() != null && !"".equals(blPrpTitemKind.getArr(i).getQuantity())) {
					vehicleProposalDto.setSeatPassenger((int)Double.parseDouble(blPrpTitemKind.getArr(i).getQuantity()));
				}
				if ("C".equals(blPrpTitemKind.getArr(i).getKindCode())) {
					if(blPrpTitemKind.getArr(i).getQuantity() != null && !"".equals(blPrpTitemKind.getArr(i).getQuantity())){
						vehicleProposalDto.setReplaceWalkCarDays((int)Double.parseDouble(blPrpTitemKind.getArr(i).getQuantity()));
					}
					if(blPrpTitemKind.getArr(i).getUnitAmount() != null && !"".equals(blPrpTitemKind.getArr(i).getUnitAmount())){
						vehicleProposalDto.setReplaceWalkCarPrice(Double.parseDouble(blPrpTitemKind.getArr(i).getUnitAmount()));
					}
				}
				if ("T".equals(blPrpTitemKind.getArr(i).getKindCode())) {
					if(blPrpTitemKind.getArr(i).getQuantity() != null && !"".equals(blPrpTitemKind.getArr(i).getQuantity())){
						vehicleProposalDto.setStopTravelDays((int)Double.parseDouble(blPrpTitemKind.getArr(i).getQuantity()));
					}
					if(blPrpTitemKind.getArr(i).getUnitAmount() != null && !"".equals(blPrpTitemKind.getArr(i).getUnitAmount())){
						vehicleProposalDto.setStopTravelPrice(Double.parseDouble(blPrpTitemKind.getArr(i).getUnitAmount()));
					}
				}
				// The glass origin is written into the VehicleOBJ that preTParameter produced.
				// That object must already be present, or setGlassOrigin throws.
				if ("F".equals(blPrpTitemKind.getArr(i).getKindCode()) || "201".equals(blPrpTitemKind.getArr(i).getKindCode())) {
					VehicleDTO vehicleDto = new VehicleDTO();
					vehicleDto = vehicleProposalDto.getVehicleOBJ();
					vehicleDto.setGlassOrigin(blPrpTitemKind.getArr(i).getModeName());
					vehicleProposalDto.setVehicleOBJ(vehicleDto);
				}
				// Mode codes 1, 2 and 3 select reset thresholds of 50, 60 and 70 percent of the
				// new-car price; other codes leave the condition unset.
				if ("NX".equals(blPrpTitemKind.getArr(i).getKindCode())) {
					String strModeCode = blPrpTitemKind.getArr(i).getModeCode();
					if("1".equals(strModeCode)){
						vehicleProposalDto.setResetConditionA("恢复费用达到50%新车购置价");
					}else if("2".equals(strModeCode)){
						vehicleProposalDto.setResetConditionA("恢复费用达到60%新车购置价");
					}else if("3".equals(strModeCode)){
						vehicleProposalDto.setResetConditionA("恢复费用达到70%新车购置价");
					}
				}
				if ("NY".equals(blPrpTitemKind.getArr(i).getKindCode())) {
					String strModeCode = blPrpTitemKind.getArr(i).getModeCode();
					if("1".equals(strModeCode)){
						vehicleProposalDto.setResetConditionB("恢复费用达到50%新车购置价");
					}else if("2".equals(strModeCode)){
						vehicleProposalDto.setResetConditionB("恢复费用达到60%新车购置价");
					}else if("3".equals(strModeCode)){
						vehicleProposalDto.setResetConditionB("恢复费用达到70%新车购置价");
					}
				}
			}
			// Plans are built from the same loaded kind rows, and only when at least one row
			// exists.
			listPlans = iLogVehicleTParPre.dealPlans(blPrpTitemKind);
			vehicleProposalDto.setPlansOBJLIST(listPlans);
		}
		// 获取管理机构及其中文名称
		strComCode = vehicleProposalDto.getDeptCode();
		vehicleProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));
		
		// The default is separate commercial and compulsory handling. Only the branch that merges
		// a linked compulsory proposal switches this to "1".
		vehicleProposalDto.setTogetherType("0");
		vehicleProposalDto.setTogetherTypeCN("交商分离");
		strRenewalPolicyNo = vehicleProposalDto.getRenewalProposalCode();//续保保单赋值
		// For a non-renewal RenewalProposalCode is null, so the condition compares POLICYNO with
		// the text null. Last-year dates use the same midnight suffixes as the current period.
		strPrpCmainCon = " POLICYNO = '"+escapeSqlLiteral(strRenewalPolicyNo)+"'";
		blPrpCmain.query(strPrpCmainCon);
		if(blPrpCmain.getSize() > 0) {
			vehicleProposalDto.setLastYearStartDate(sdf.parse(blPrpCmain.getArr(0).getStartDate() + " 00:00:00"));
			vehicleProposalDto.setLastYearEndDate(sdf.parse(blPrpCmain.getArr(0).getEndDate() + " 24:00:00"));
			if(blPrpCmain.getArr(0).getSumPremium() != null && !"".equals(blPrpCmain.getArr(0).getSumPremium())) {
				vehicleProposalDto.setLastYearPolicyPremium(Double.parseDouble(blPrpCmain.getArr(0).getSumPremium()));
			}
		}
		/*
		 * ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑ 获取投保数据所需变量 ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑
		 */
		/*
		 * ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓ 处理手续费率类 ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓
		 */
		handlingchargeDTO = iLogVehicleTParPre.dealHandlingcharge(strProposalNo,strRiskCode);
		vehicleProposalDto.setHandlingchargeOBJ(handlingchargeDTO);
		strBLPrpTfeeCon = " PROPOSALNO = '"+escapeSqlLiteral(strProposalNo)+"' ";//set查询条件
		blPrpTfee.query(strBLPrpTfeeCon);
		// There are four cases. The first is a compulsory proposal. The second is a commercial one
		// with military flag "1" (no linked row, or the isFGYW flag character). The third is a
		// commercial one whose compulsory cover is with another insurer (insurer type "0"). The
		// final else takes everything else, including commercial proposals whose compulsory cover
		// is with this company.
		if ("0507".equals(strRiskCode) || "0577".equals(strRiskCode) || "0587".equals(strRiskCode) || "0597".equals(strRiskCode)) {
			// A compulsory proposal uses its own period and total as the compulsory figures, and
			// the premium is set only when fee rows exist.
			vehicleProposalDto.setCompulsoryInsuranceBeginDate(vehicleProposalDto.getInsuranceStartDate());//保险起始日期
			vehicleProposalDto.setCompulsoryInsuranceEndDate(vehicleProposalDto.getInsuranceEndDate());//保险终止日期
			if (blPrpTfee.getSize() > 0) {
				vehicleProposalDto.setCompulsoryInsurancePremium(vehicleProposalDto.getTotalPolicyPremium());
			}
			tax = iLogVehicleTParPre.dealTax(strProposalNo);
			vehicleProposalDto.setTaxOBJ(tax);
			listJQXItem = iLogVehicleTParPre.dealCompulsoryInsuranceSpecialTerm(strRiskCode,strProposalNo);
			vehicleProposalDto.setCompulsoryInsuranceSpecialTermOBJLIST(listJQXItem);
		} else if (("0506".equals(strRiskCode) || "0576".equals(strRiskCode) || "0586".equals(strRiskCode) || "0546".equals(strRiskCode) || "0556".equals(strRiskCode)
				|| "0566".equals(strRiskCode) || "0596".equals(strRiskCode) || "0526".equals(strRiskCode))&&("1".equals(vehicleProposalDto.getMilitaryVehicleFlag()))) {
			// Without a linked compulsory record, the whole premium counts as commercial.
			vehicleProposalDto.setBusinessInsurancePremium(vehicleProposalDto.getTotalPolicyPremium());
			listSYXItem = iLogVehicleTParPre.dealSpecialTermItem(strRiskCode,strProposalNo);
			vehicleProposalDto.setSpecialTermItemOBJLIST(listSYXItem);
		} else if (("0506".equals(strRiskCode) || "0576".equals(strRiskCode) || "0586".equals(strRiskCode) || "0546".equals(strRiskCode) || "0556".equals(strRiskCode)
				|| "0566".equals(strRiskCode) || "0526".equals(strRiskCode) || "0596".equals(strRiskCode))&&("0".equals(strCIInsurerType))) {// 判断商业险及是否投保交强险
			// The compulsory period is still copied from the linked record so the commercial
			// proposal shows when the other insurer's cover runs, but its premium is not added to
			// the totals.
			if (blPrpTfee.getSize() > 0) {
				vehicleProposalDto.setBusinessInsurancePremium(vehicleProposalDto.getTotalPolicyPremium());
			}
			if(blPrpTmainSub.getSize() > 0){
				DBPrpTmain dbprpTmain = new DBPrpTmain();
				dbprpTmain.getInfo(blPrpTmainSub.getArr(0).getMainPolicyNo());
				// The same date rule as the main period applies: a "Y" flag means the new dates
				// already carry a time, and otherwise midnight suffixes are added.
				if(dbprpTmain != null && dbprpTmain.getEffectiveImmediatelyFlag() != null && "Y".equals(dbprpTmain.getEffectiveImmediatelyFlag())){//判断关联保单是否重新起保
					if(dbprpTmain.getNewStartDate() != null && !"".equals(dbprpTmain.getNewStartDate())){
						vehicleProposalDto.setCompulsoryInsuranceBeginDate(sdf.parse(dbprpTmain.getNewStartDate()));//关联保单的起保日期
					}
					if(dbprpTmain.getNewEndDate() != null && !"".equals(dbprpTmain.getNewEndDate())){
						vehicleProposalDto.setCompulsoryInsuranceEndDate(sdf.parse(dbprpTmain.getNewEndDate()));//关联保单的终保日期
					}
				}else{
					if(dbprpTmain != null && dbprpTmain.getStartDate() != null  && dbprpTmain.getEndDate() != null && dbprpTmain.getStartDate().length()>5){//起止日期补全时分秒
						vehicleProposalDto.setCompulsoryInsuranceBeginDate(sdf.parse(dbprpTmain.getStartDate().toString()+" 00:00:00"));//关联保单的起保日期
						vehicleProposalDto.setCompulsoryInsuranceEndDate(sdf.parse(dbprpTmain.getEndDate().toString()+" 24:00:00"));//关联保单的终保日期
					}
				}
			}
			listSYXItem = iLogVehicleTParPre.dealSpecialTermItem(strRiskCode,strProposalNo);
			vehicleProposalDto.setSpecialTermItemOBJLIST(listSYXItem);
			
		} else {// 其余情况：交强险在国元投保的商业险，或其他险种
			// Totals start from this commercial proposal and gain the linked compulsory amount and
			// premium when that record is found. For example, 500000 and 3000 plus 122000 and 950
			// give SumInsured 622000 and TotalPolicyPremium 3950.
			double douAmount = 0.0;
			double douPremium = 0.0;
			douAmount = vehicleProposalDto.getSumInsured();
			douPremium = vehicleProposalDto.getTotalPolicyPremium();
			vehicleProposalDto.setBusinessInsurancePremium(vehicleProposalDto.getTotalPolicyPremium());
			listSYXItem = iLogVehicleTParPre.dealSpecialTermItem(strRiskCode,strProposalNo);
			vehicleProposalDto.setSpecialTermItemOBJLIST(listSYXItem);
			// New-insurance flag "0" means the linked compulsory cover is already an issued
			// policy, looked up in the policy table by CompulsoryInsuranceCode. Any other flag
			// means it is still a proposal, read from the proposal table.
			if ("0".equals(strCIInsuredNewFlag)) {
				strPolicyNo = vehicleProposalDto.getCompulsoryInsuranceCode();// 交强险保单号
				strPrpCmainCon = " POLICYNO = '"+escapeSqlLiteral(strPolicyNo)+"' ";// 条件
				blPrpCmain.query(strPrpCmainCon);
				if (blPrpCmain.getSize() > 0) {
					if(blPrpCmain.getArr(0).getEffectiveImmediatelyFlag() != null && "Y".equals(blPrpCmain.getArr(0).getEffectiveImmediatelyFlag())){//判断主表是否重新起保
						vehicleProposalDto.setCompulsoryInsuranceBeginDate(sdf.parse(blPrpCmain.getArr(0).getNewStartDate()));// 强险起保日期
						vehicleProposalDto.setCompulsoryInsuranceEndDate(sdf.parse(blPrpCmain.getArr(0).getNewEndDate()));// 强险终保日期
					}else{
						// Stored dates may carry a time part. Only the first ten characters, the
						// date itself, are kept before the midnight suffix is added.
						if(blPrpCmain.getArr(0).getStartDate().length()>10){
							vehicleProposalDto.setCompulsoryInsuranceBeginDate(sdf.parse(blPrpCmain.getArr(0).getStartDate().substring(0, 10) + " 00:00:00"));// 强险起保日期
						}else{
							vehicleProposalDto.setCompulsoryInsuranceBeginDate(sdf.parse(blPrpCmain.getArr(0).getStartDate() + " 00:00:00"));// 强险起保日期
						}
						if(blPrpCmain.getArr(0).getEndDate().length()>10){
							vehicleProposalDto.setCompulsoryInsuranceEndDate(sdf.parse(blPrpCmain.getArr(0).getEndDate().substring(0, 10) + " 24:00:00"));// 强险终保日期
						}else{
							vehicleProposalDto.setCompulsoryInsuranceEndDate(sdf.parse(blPrpCmain.getArr(0).getEndDate() + " 24:00:00"));// 强险终保日期
						}
					}
					// The compulsory premium and amount are parsed without a guard here, unlike
					// the last-year premium above.
					vehicleProposalDto.setCompulsoryInsurancePremium(Double.parseDouble(blPrpCmain.getArr(0).getSumPremium()));// 强险保费
					douAmount += Double.parseDouble(blPrpCmain.getArr(0).getSumAmount());// 累加至商投保
					douPremium += Double.parseDouble(blPrpCmain.getArr(0).getSumPremium());// 累加至商投保
					vehicleProposalDto.setSumInsured(douAmount);// 商投强
					vehicleProposalDto.setTotalPolicyPremium(douPremium);// 商投强
					String strJQXRiskCode = "";//交强险险种
					String strJQXProposalNo = "";//交强险投保单号
					strJQXRiskCode = blPrpCmain.getArr(0).getRiskCode();
					strJQXProposalNo = blPrpCmain.getArr(0).getProposalNo();
					// Tax and compulsory special terms come from the linked compulsory proposal
					// number, not from this commercial one.
					tax = iLogVehicleTParPre.dealTax(strJQXProposalNo);//交强险税金信息
					vehicleProposalDto.setTaxOBJ(tax);
					listJQXItem = iLogVehicleTParPre.dealCompulsoryInsuranceSpecialTerm(strJQXRiskCode,strJQXProposalNo);//交强险特别约定事项信息(商投强)
					vehicleProposalDto.setCompulsoryInsuranceSpecialTermOBJLIST(listJQXItem);
				}
			} else {
				if(blPrpTmainSub.getSize() > 0){
					DBPrpTmain dbprpTmain = new DBPrpTmain();
					dbprpTmain.getInfo(blPrpTmainSub.getArr(0).getMainPolicyNo());
					if(dbprpTmain != null && dbprpTmain.getEffectiveImmediatelyFlag() != null && "Y".equals(dbprpTmain.getEffectiveImmediatelyFlag())){//判断关联保单是否重新起保
						if(dbprpTmain.getNewStartDate() != null && !"".equals(dbprpTmain.getNewStartDate())){
							vehicleProposalDto.setCompulsoryInsuranceBeginDate(sdf.parse(dbprpTmain.getNewStartDate()));//关联保单的起保日期
						}
						if(dbprpTmain.getNewEndDate() != null && !"".equals(dbprpTmain.getNewEndDate())){
							vehicleProposalDto.setCompulsoryInsuranceEndDate(sdf.parse(dbprpTmain.getNewEndDate()));//关联保单的终保日期
						}
					}else{
						if(dbprpTmain != null && dbprpTmain.getStartDate() != null  && dbprpTmain.getEndDate() != null && dbprpTmain.getStartDate().length()>5){//起止日期补全时分秒
							vehicleProposalDto.setCompulsoryInsuranceBeginDate(sdf.parse(dbprpTmain.getStartDate().toString()+" 00:00:00"));//关联保单的起保日期
							vehicleProposalDto.setCompulsoryInsuranceEndDate(sdf.parse(dbprpTmain.getEndDate().toString()+" 24:00:00"));//关联保单的终保日期
						}
					}
					// The same linked record is loaded a second time into its own object, and its
					// ProposalNo test decides whether amounts are added.
					DBPrpTmain dbPrpTmainIn = new DBPrpTmain();
					dbPrpTmainIn.getInfo(blPrpTmainSub.getArr(0).getMainPolicyNo());// 从DBPrpTmain对象中取关联保单
					if(dbPrpTmainIn != null && dbPrpTmainIn.getProposalNo() != null && !"".equals(dbPrpTmainIn.getProposalNo())){
						vehicleProposalDto.setCompulsoryInsurancePremium(Double.parseDouble(dbPrpTmainIn.getSumPremium()));// 强险保费
						douAmount += Double.parseDouble(dbPrpTmainIn.getSumAmount());// 累加至商投保
						douPremium += Double.parseDouble(dbPrpTmainIn.getSumPremium());// 累加至商投保
					}
					vehicleProposalDto.setSumInsured(douAmount);// 商投强
					vehicleProposalDto.setTotalPolicyPremium(douPremium);// 商投强
					String strJQXRiskCode = "";//交强险险种
					String strJQXProposalNo = "";//交强险投保单号
					// OrgCode was put on the DTO by preTParameter, so the linked correction uses
					// the same organisation code and the same edit type as this proposal.
					String strDLComCode = "";//代理网点代码
					String editType = "";
					strJQXRiskCode = dbPrpTmainIn.getRiskCode();
					strJQXProposalNo = dbPrpTmainIn.getProposalNo();
					strDLComCode = vehicleProposalDto.getOrgCode();
					editType = vehicleProposalDto.getEditType();
					tax = iLogVehicleTParPre.dealTax(strJQXProposalNo);//交强险税金信息
					vehicleProposalDto.setTaxOBJ(tax);
					listJQXItem = iLogVehicleTParPre.dealCompulsoryInsuranceSpecialTerm(strJQXRiskCode,strJQXProposalNo);//交强险特别约定事项信息(商投强)
					vehicleProposalDto.setCompulsoryInsuranceSpecialTermOBJLIST(listJQXItem);
					//------------------------------------------------------强险单特殊处理------------------------------------------------//
					vehicleProposalDto.setTogetherType("1");//同保交强险
					vehicleProposalDto.setTogetherTypeCN("同保交强险");
					//同保强险单更正信息OBJ
					correctProposalDTO = dealCorrectProposal(editType, strJQXProposalNo, strDLComCode, strUserCode);//同保交强险单更正处理
					correctProposalDTO.setSumInsured(vehicleProposalDto.getSumInsured());//保险单是商投强的保费金额
					correctProposalDTO.setTotalPolicyPremium(vehicleProposalDto.getTotalPolicyPremium());//保险单是商投强的保费金额
					vehicleProposalDto.setCorrectProposalOBJ(correctProposalDTO);
					HandlingchargeDTO handlingchargeJQXDTO = new HandlingchargeDTO();
					
					// Only the four compulsory-side fields are copied from the linked proposal's
					// charges; the commercial fields from the first call are kept.
					handlingchargeJQXDTO = iLogVehicleTParPre.dealHandlingcharge(strJQXProposalNo,strJQXRiskCode);//商投强需另取手续费信息
					
					handlingchargeDTO.setHandlingRateJQ(handlingchargeJQXDTO.getHandlingRateJQ());
					handlingchargeDTO.setHandlingInsuredJQ(handlingchargeJQXDTO.getHandlingInsuredJQ());
					handlingchargeDTO.setHandlingRateBeginJQ(handlingchargeJQXDTO.getHandlingRateBeginJQ());
					handlingchargeDTO.setHandlingRateEndJQ(handlingchargeJQXDTO.getHandlingRateEndJQ());
					vehicleProposalDto.setHandlingchargeOBJ(handlingchargeDTO);
				}
			}
		}
		/*
		 * ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑ 处理手续费率类 ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑
		 */
		/*
		 * ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓ 处理车辆配置 ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓
		 */
		strPrpTcarDeviceCon=" PROPOSALNO = '"+escapeSqlLiteral(strProposalNo)+"' ";// 条件
		// The device sums skip empty price or value entries, so a device with no actual value adds
		// 0 to that total.
		blPrpTcarDevice.query(strPrpTcarDeviceCon);
		if (blPrpTcarDevice.getSize() > 0) {
			double sumPrice = 0.0;
			double sumValue = 0.0;
			for (int i = 0; i < blPrpTcarDevice.getSize(); i++) {
				if(blPrpTcarDevice.getArr(i).getPurchasePrice() != null && !"".equals(blPrpTcarDevice.getArr(i).getPurchasePrice())){
					sumPrice = sumPrice + Double.parseDouble(blPrpTcarDevice.getArr(i).getPurchasePrice());//新增设备购置价
				}
				if(blPrpTcarDevice.getArr(i).getActualValue() != null && !"".equals(blPrpTcarDevice.getArr(i).getActualValue())){
					sumValue = sumValue + Double.parseDouble(blPrpTcarDevice.getArr(i).getActualValue());//新增设备实际价值
				}
			}
			vehicleProposalDto.setNewEPurchasingSumPrice(sumPrice);
			vehicleProposalDto.setNewEActualSumValue(sumValue);
			listNewEquipment = iLogVehicleTParPre.dealNewEquipment(blPrpTcarDevice);
			vehicleProposalDto.setNewEquipmentOBJLIST(listNewEquipment);
		}
		/*
		 * ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑ 处理车辆配置 ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑
		 */
		strEngineNo=vehicleProposalDto.getVehicleOBJ().getEngineCode();//发动机号
    	// Engine and frame numbers come from VehicleOBJ and drive the claim-count and loss-rate
    	// lookups below.
    	strFrameNo=vehicleProposalDto.getVehicleOBJ().getFrameCode();//车架号
		String strTimesAmount = "0/0.0";// 初值
		String[] strTA = null;// 赔款次数/总赔款
		/*
		 * ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓ 查询商业赔款额 ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓
		 */
		if ("0506".equals(strRiskCode) || "0576".equals(strRiskCode) || "0586".equals(strRiskCode) || "0546".equals(strRiskCode)
				|| "0556".equals(strRiskCode) || "0566".equals(strRiskCode) || "0526".equals(strRiskCode)|| "0596".equals(strRiskCode)) {//商业险单
			// dealTimesMoney answers "count/amount"; for example, "2/3500.5" gives RiskNum 2 and
			// LastYearClaimAmount 3500.5. Both branches overwrite the start value "0/0.0", and
			// other risk codes leave both fields unset. The proposal side passes the proposal
			// number and "0" as the last argument, while the endorsement side passes a policy
			// number and "1".
			strTimesAmount = iLogVehicleGParPre.dealTimesMoney(strProposalNo,strRiskCode,strEngineNo,strFrameNo,"0");
			strTA = strTimesAmount.split("/");
			vehicleProposalDto.setRiskNum(Integer.parseInt(strTA[0]));//赔款次数
			vehicleProposalDto.setLastYearClaimAmount(Double.parseDouble(strTA[1]));//赔款总额
		}else if ("0507".equals(strRiskCode) || "0577".equals(strRiskCode) || "0587".equals(strRiskCode) || "0597".equals(strRiskCode)) {//交强险单
			// A compulsory proposal writes the count into RiskNum_JQ instead of RiskNum, while the
			// amount field is shared.
			strTimesAmount = iLogVehicleGParPre.dealTimesMoney(strProposalNo,strRiskCode,strEngineNo,strFrameNo,"0");
			strTA = strTimesAmount.split("/");
			vehicleProposalDto.setRiskNum_JQ(Integer.parseInt(strTA[0]));//赔款次数
			vehicleProposalDto.setLastYearClaimAmount(Double.parseDouble(strTA[1]));//赔款总额
		}
		/*
		 * ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑ 查询商业赔款额 ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑
		 */
		/*
		 * ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓ 查询商业损失率 ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓
		 */
		double douPFL = 0.0;//损失率
		// douPFL is reused: the rate for this risk code is stored before the variable is
		// overwritten with the rate for "0000".
		douPFL = iLogVehicleGParPre.dealLossRate(strRiskCode,strEngineNo,strFrameNo);//该险种商业损失率
		vehicleProposalDto.setAttributeD(douPFL);
    	douPFL = iLogVehicleGParPre.dealLossRate("0000",strEngineNo,strFrameNo);//全部险种商业损失率
    	vehicleProposalDto.setAttributeE(douPFL);
		/*
		 * ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑ 查询商业损失率 ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑
		 */
		/*
		 * ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓ 获取可上传的影像资料类型 ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓
		 */
		listImageInformation = iLogVehicleGParPre.dealImageInformation(strProposalNo);
		vehicleProposalDto.setImageInformationOBJLIST(listImageInformation);
		/*
		 * ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑ 获取可上传的影像资料类型 ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑
		 */
		/*
		 * ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓ 获取车辆请求信息 ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓
		 */
		vehicleRequestDto = dealVehicleRequest(certiType,strClassCode,strRiskCode,strProposalNo,"");
		// The request was built with an empty endorsement type, because proposals look up their
		// page code by class and risk code.
		vehicleProposalDto.setVehicleRequestOBJ(vehicleRequestDto);
		/*
		 * ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓ 获取驾驶员信息 ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓
		 */
		listDriver = iLogVehicleTParPre.dealDriver(strProposalNo);
		vehicleProposalDto.setDriverOBJLIST(listDriver);
		/*
		 * ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑ 获取驾驶员信息 ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑
		 */
		/*
		 * ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓ 获取按服务收费的收费表 ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓
		 */
		listChargeScheduleEOForService  = iLogVehicleTParPre.dealChargeScheduleEOForService(strProposalNo);
		vehicleProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
		/*
		 * ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑ 获取按服务收费的收费表 ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑
		 */
		if(vehicleProposalDto.getUnderWritingAuthority() != null){
			if(!"".equals(vehicleProposalDto.getUnderWritingAuthority())){
			}
		}
		/*******************挂车******************************/
		BLPrpTmainTractorSub blPrpTmainTractorSub = new BLPrpTmainTractorSub();
		// A tractor row links this proposal to a main policy. Only the first row's number is kept,
		// in AttributeF.
		String tsql = "proposalno = '"+escapeSqlLiteral(strProposalNo)+"'";
		blPrpTmainTractorSub.query(tsql);
		if(blPrpTmainTractorSub.getSize()>0){
			PrpTmainTractorSubSchema prpTmainTractorSubSchema = blPrpTmainTractorSub.getArr(0);
			vehicleProposalDto.setAttributeF(prpTmainTractorSubSchema.getMainPolicyNo());
		}
		return vehicleProposalDto;
	}

	/**
	 * 将值转为SQL字符串常量内容（单引号加倍）
	 */
	private static String escapeSqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/** 批单参数预处理
	 * @param strEndorseNo   String 批单号码
	 * @return VehicleProposalDTO 出参对象
	 * @throws Exception 
	 */
	public VehicleProposalDTO preEParameter (String certiType, String strEndorType,String strEndorseNo,String strDLComCode,String strUserCode) throws Exception{
		// The "null_" rule is the same as in preTParameter; here nowUserCode is read at the end to
		// fill AttributeH.
		if(strUserCode!=null&&strUserCode.startsWith("null_")){
			nowUserCode = strUserCode.replace("null_", "");
			strUserCode = "";
		}
		// Builds the endorsement DTO from the endorsement header and the latest policy copy. Each
		// section comes from the E-side helpers with "end", meaning the state after the
		// endorsement. dealECorrectProposal adds the matching "before" state as
		// CorrectProposalOBJ.
		VehicleProposalDTO vehicleProposalDto = new VehicleProposalDTO();
		// This two-decimal pattern is used only to round the commission amount; a whole number
		// still shows ".00".
		DecimalFormat df = new DecimalFormat("###.00");
		DBPrpPhead dbPrpPhead = new DBPrpPhead();									//批单表
		DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();								//最新保单表
		DBPrpCPrenewal dbPrpCPrenewal = new DBPrpCPrenewal();						//续保比对表
		DBPrpCPitemCar dbPrpCPitemCar = new DBPrpCPitemCar();						//车险挂车信息表
		BLPrpDcode blPrpDcode = new BLPrpDcode();									//码表
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();							//批单承保机构
		BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade(); 
		List<CompulsoryClaimInformationListDTO> compulsoryClaimInformationListDTOLIST = new ArrayList<CompulsoryClaimInformationListDTO>();//出险信息
		List<CompulsoryWarningInformationListDTO> compulsoryWarningInformationListDTOLIST = new ArrayList<CompulsoryWarningInformationListDTO>();//预警信息
		List<CompulsoryIllegalInformationListDTO> compulsoryIllegalInformationListDTOLIST = new ArrayList<CompulsoryIllegalInformationListDTO>();//违法信息
		
		List<ClaimInformationListDTO> claimInformationListDTOLIST = new ArrayList<ClaimInformationListDTO>();//出险信息
		List<WarningInformationListDTO> warningInformationListDTOLIST = new ArrayList<WarningInformationListDTO>();//预警信息
		List<FloatingInformationListDTO> floatingInformationListDTOLIST = new ArrayList<FloatingInformationListDTO>();//上年保费浮动比例B0204、保费浮动原因A0205、车辆上年实际赔款金额A0401、强制保险断保期间（天）A1001、车险出险次数A1901、车险出具部级无赔款优待证明B0105
		
		String strPolicyNo = "";													//保单号
		String strClassCode = "";													//险种大类
		String strRiskCode = "";													//险种代码
		String strNCarPerPflag = "";												//项目标志		
		String strEndorseType = "";													//批改方式
		double douDisRate =0;														//手续费比例
		double douDisValue =0;														//手续费金额
		String strModelCode = "";													//车型代码
		String strEngineNo = "";													//发动机号
		String strFrameNo = "";														//车架号
		ILogVehicleGParPre iLogVehicleGParPre = new ILogVehicleGParPre();			//投保校验校验预处理报文生成公共方法
		ILogVehicleEParPre iLogVehicleEParPre = new ILogVehicleEParPre();			//投保出单批改校验预处理报文生成公共方法
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();//影像资料
		HandlingchargeDTO handlingchargeDto = new HandlingchargeDTO();				//辅助手续费信息(方便计算对象)
		VehicleRequestDTO vehicleRequestDto = new VehicleRequestDTO();				//车辆请求信息(方便计算对象)
		VehicleDTO vehicleDto = new VehicleDTO();									//车辆及挂车信息(方便计算对象)
		ApplicantDTO applicantDto = new ApplicantDTO();								//投保人信息(方便计算对象)
		InsuredDTO insuredDto= new InsuredDTO();									//被保人信息(方便计算对象)
		FactorsDTO factorsDto=new FactorsDTO();										//费率相关因子信息(方便计算对象)
		List<DriverDTO> listDriver=new ArrayList<DriverDTO>();						//车险保单指定驾驶员列表
		TaxDTO taxDto=new TaxDTO();													//车船税信息对象
		List<SpecialTermItemListDTO> listSYXItem=new ArrayList<SpecialTermItemListDTO>();//特约列表
		List<CompulsoryInsuranceSpecialTermDTO> listJQXItem=new ArrayList<CompulsoryInsuranceSpecialTermDTO>();//商业险交强险连接对象列表
		VehicleOwnerDTO vehicleOwnerDto=new VehicleOwnerDTO();						//车主信息表
		List<ChargeScheduleEOForServiceDTO>listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();//车险收费表
		List<ChargeScheduleEOForService2DTO>listChargeScheduleEOForService2 = new ArrayList<ChargeScheduleEOForService2DTO>();//交强收费表
		List<RepealPlansDTO>listRepealPlans = new ArrayList<RepealPlansDTO>();		//退保计划集合
		CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();			//批改信息
		VehicleReferenceDTO vehicleReferenceDto = new VehicleReferenceDTO();		//车辆综合信息(方便计算对象)
		
		// The endorsement header supplies the policy number and risk code. The policy, renewal and
		// car records are then read from the latest-policy tables by that policy number, with "1"
		// as the car item key.
		dbPrpPhead.getInfo(strEndorseNo);											//批单表
		strPolicyNo = dbPrpPhead.getPolicyNo();										//保单号
		strRiskCode = dbPrpPhead.getRiskCode();										//险种代码
		dbPrpCPmain.getInfo(strPolicyNo);											//最新保单表
		dbPrpCPrenewal.getInfo(strPolicyNo);										//续保比对表
		dbPrpCPitemCar.getInfo(strPolicyNo, "1");									//车险
		// The strEndorType argument is replaced by the header's stored type, so every later branch
		// follows the database value.
		strEndorType = dbPrpPhead.getEndorType();// 批改类型
		// The isFGYW test takes the proposal number of the latest policy copy, not the endorsement
		// number.
		boolean isFGYW = ILogVehicle.isFGYW(dbPrpCPmain.getProposalNo());
		/**
		 * 2.1 顶层节点InsuranceClass	险种大类	整型
		 * 必填
		 * 填写范围:车险默认为1
		 */
		strClassCode = dbPrpPhead.getClassCode();									//险种大类
		vehicleProposalDto.setInsuranceClass(strClassCode);							//险种大类
		/**
		 * 2.2 顶层节点InsuranceType	险种代码	字符
		 * 必填
		 * 填写范围:无限制
		 */
		vehicleProposalDto.setInsuranceType(strRiskCode);	
		/**
		 * 2.3 顶层节点LanguageType	语言类型	字符
		 * 可选
		 */
		vehicleProposalDto.setLanguageType(dbPrpPhead.getLanguage());				//语言类型 
		/**
		 * 2.4 顶层节点PolicyCode	保单号	字符
		 * 必填
		 * 填写说明:单证保单号，报文的核心业务唯一标识，联合机构代码+业务号唯一确定
		 */
		vehicleProposalDto.setPolicyCode(strPolicyNo);								//保单号
		/**
		 * 2.5 顶层节点AgreementCode	协议号码	字符
		 * 必填
		 * 填写说明:填写单证保单上的协议号码
		 */
		vehicleProposalDto.setAgreementCode(dbPrpCPmain.getContractNo());			//协议号码
		/**
		 * 2.6 顶层节点PolicySort	保单属性	整型	枚举
		 * 必填
		 * 填写说明:Original 1—初始保单
		 * Renewal 2—续保保单
		 * Endorsement 3—批改保单
		 */
		vehicleProposalDto.setPolicySort(dbPrpCPmain.getPolicySort());				//保单属性
		/**
		 * 2.7 顶层节点BusinessType	业务类型	整型	枚举
		 * 必填
		 * 填写说明:DH 1—电销业务
		 * PT 2—普通业务
		 * SP 3—索赔业务
		 * H 4—互联网业务
		 * （默认普通业务）
		 * 1-保监会统一赔案制定格式
		 * 0-其他
		 */
		vehicleProposalDto.setBusinessType(dbPrpCPmain.getBusinessType());			//业务类型
		vehicleProposalDto.setPolicyType(dbPrpCPmain.getBusinessType1());
		/**
		 * 2.8 顶层节点RenewalProposalCode	续保原保单号	字符
		 * 可选
		 * 填写说明:BusinessNature为02时为必填
		 * 当保单为初始保单时，不填写
		 * 当保单为续保单时，填写原保单号码
		 * 当保单为批改保单时，填写批改保单原保单号码
		 */
		if(dbPrpCPrenewal.getCount(" POLICYNO = '"+strPolicyNo + "' ")>0){
			// Renewal is decided by counting renewal rows for the policy. The old policy number
			// comes from the renewal load above and later drives dealEParameter's last-year
			// lookup.
			vehicleProposalDto.setRenewalFlag("续保");
			vehicleProposalDto.setRenewalProposalCode(dbPrpCPrenewal.getOldPolicyNo());
		}else{
			vehicleProposalDto.setRenewalFlag("非续保");
		}
		/**
		 * 2.9 顶层节点BusinessNature	业务性质	字符		
		 * 必填
		 * 静态码表
		 */
		vehicleProposalDto.setBusinessNature(dbPrpCPmain.getBusinessNature());
		/**
		 * 2.10 顶层节点PaymentType	首期收费方式	字符	枚举
		 * 必填
		 * 填写范围 - 代收转账：1 - 客户缴费：2
		 */
		vehicleProposalDto.setPaymentType(dbPrpCPmain.getAutoTransRenewFlag());		//自动转保标记（首期收费方式）
		/**
		 * 2.11 顶层节点Describe	投保险种描述	字符
		 * 可选
		 */
		vehicleProposalDto.setDescribe(dbPrpCPmain.getRemark());
		/**
		 * 2.12 顶层节点DisputeResolve	争议解决方式	字符
		 * 可选
		 */
		vehicleProposalDto.setDisputeResolve(dbPrpCPmain.getArgueSolution());		//争议解决方式
		/**
		 * 2.13 顶层节点FreeInspectionReasons	免验车原因	字符
		 * 可选
		 */
		vehicleProposalDto.setFreeInspectionReasons(dbPrpCPitemCar.getCarCheckReason());	//免验车原因
		/**
		 * 2.14 顶层节点VehicleInspection	验车情况	字符
		 * 可选
		 */
		vehicleProposalDto.setVehicleInspection(dbPrpCPitemCar.getCarCheckStatus());
		/**
		 * 2.15 顶层节点CarChecker	车辆验车人	字符
		 * 可选
		 */
		vehicleProposalDto.setCarChecker(dbPrpCPitemCar.getCarChecker());
		/**
		 * 2.16 顶层节点CarCheckerTime	车辆验车日期 	日期型
		 * 可选
		 */
		if(dbPrpCPitemCar.getCarCheckTime()!=null && ! "".equals(dbPrpCPitemCar.getCarCheckTime()))
			vehicleProposalDto.setCarCheckerTime(sdf.parse(dbPrpCPitemCar.getCarCheckTime()+":00"));
		/**
		 * 2.17 顶层节点DeptCode	部门代码	字符
		 * 必填
		 */
		vehicleProposalDto.setDeptCode(dbPrpCPmain.getComCode());
		/**
		 * 2.18 顶层节点OperatorCode	操作员代码	字符
		 * 可选
		 */
		vehicleProposalDto.setOperatorCode(dbPrpCPmain.getHandler1Code());
		/**
		 * 2.19 顶层节点AttributeC	保单特征	字符
		 * 可选
		 * 填写说明:1 - 集团保单
		 */
		vehicleProposalDto.setAttributeC(dbPrpCPmain.getGroupFlag());
		/**
		 * 2.20 顶层节点RealityOperatorCode	实际操作人代码	字符
		 * 必填
		 * 填写说明:填写推荐人TUID
		 */
		vehicleProposalDto.setRealityOperatorCode(dbPrpCPmain.getHandlerCode());
		/**
		 * 2.21 顶层节点BrokerCode	代理人代码	字符
		 * 可选
		 * 填写说明:填写TUID
		 */
		vehicleProposalDto.setBrokerCode(dbPrpCPmain.getAgentCode());
		/**
		 * 2.22 顶层节点AgencyDealCode	单证号码	字符
		 * 必填
		 * 填写说明:填写中心给予的束展业证编号
		 */
		vehicleProposalDto.setAgencyDealCode(dbPrpCPmain.getAgreementNo());
		/**
		 * 2.23 顶层节点ObjectName	项目名称	字符	0,null
		 * 可选
		 */
		strNCarPerPflag = dbPrpCPmain.getNCarPerPflag();							//项目标志
		vehicleProposalDto.setObjectName(blPrpDcode.translateCode("ProjectName", strNCarPerPflag, true));
		/**
		 * 2.24 顶层节点GroupTreatyCode	集团保单号码	字符
		 * 可选
		 */
		vehicleProposalDto.setGroupTreatyCode(dbPrpCPmain.getGroupNo());
		/**
		 * 2.25 顶层节点OrgCode	出单机构代码	字符
		 * 必填
		 * 填写范围:片区/分公司/中支/营业部/营业区，以及航运中心下属支公司对应的营业组对应机构代码
		 */
		vehicleProposalDto.setOrgCode(strDLComCode);

		// The level is that of the caller's DL company, as in preTParameter.
		dbPrpDcompany.getInfo(strDLComCode);
		/**
		 * 2.26 顶层节点OrgLevel	机构等级	字符
		 * 必填
		 * 填写范围:BPO机构等级代码
		 */
		vehicleProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
		/**
		 * 2.27 顶层节点PolicyDocumentCode	保单单证号	字符
		 * 必填
		 * 填写说明:填写保单单证号码
		 */
		vehicleProposalDto.setPolicyDocumentCode(dbPrpCPmain.getVisaCode());
		/**
		 * 2.28 顶层节点PolicyPrintCode	保单打印号	字符
		 * 必填
		 * 填写说明:填写保单打印号
		 */
		vehicleProposalDto.setPolicyPrintCode(dbPrpCPmain.getPrintNo());
		/**
		 * 2.29 顶层节点InsuranceDocumentCode	保单单证号	字符
		 * 必填
		 * 填写说明:填写保单单证号码
		 */
		vehicleProposalDto.setInsuranceDocumentCode(dbPrpCPitemCar.getInsuranceSignType());
		/**
		 * 2.30 顶层节点InsurancePrintCode	保单打印号码	字符
		 * 必填
		 * 填写说明:填写保单打印号
		 */
		vehicleProposalDto.setInsurancePrintCode(dbPrpCPitemCar.getCarDealerCode());
		/**
		 * 2.31 顶层节点CurrencyType	币种	字符
		 * 必填
		 * 填写说明:填写币种
		 */
		vehicleProposalDto.setCurrencyType(dbPrpCPmain.getCurrency());
		/**
		 * 2.32 顶层节点InsuranceStartDate	保险起期	日期型
		 * 必填
		 */
		if(dbPrpCPmain.getStartDate()!=null && ! "".equals(dbPrpCPmain.getStartDate()))
			vehicleProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCPmain.getStartDate()+" 00:00:00"));
		/**
		 * 2.33 顶层节点InsuranceEndDate	保险止期	日期型
		 * 必填
		 */
		if(dbPrpCPmain.getEndDate()!=null && ! "".equals(dbPrpCPmain.getEndDate()))
			vehicleProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCPmain.getEndDate()+" 24:00:00"));
		/**
		 * 2.34 顶层节点ProposalDate	投保日期	日期型
		 * 必填
		 */
		if(dbPrpCPmain.getOperateDate()!=null && ! "".equals(dbPrpCPmain.getOperateDate()))
			vehicleProposalDto.setProposalDate(sdf.parse(dbPrpCPmain.getOperateDate()+" 00:00:00"));
		/**
		 * 2.35 顶层节点PolicyPremium	总保费	浮点型
		 * 必填
		 */
		if(dbPrpCPmain.getSumPremium()!=null && ! "".equals(dbPrpCPmain.getSumPremium())){
			// Here the total is guarded and goes to PolicyPremium, whereas preTParameter writes
			// TotalPolicyPremium without a guard.
			vehicleProposalDto.setPolicyPremium(Double.parseDouble(dbPrpCPmain.getSumPremium()));//保费
		}
		/**
		 * 2.36 顶层节点PolicyDiscountPrice	折前总保费	浮点型
		 * 必填
		 */
		if(dbPrpCPmain.getSumDiscount()!=null && ! "".equals(dbPrpCPmain.getSumDiscount()))
			vehicleProposalDto.setPolicyDiscountPrice(Double.parseDouble(dbPrpCPmain.getSumDiscount()));//折前保费
		
		/**
		 * 2.37 顶层节点CorrectDeptCode	批改部门代码	字符
		 * 批改类型为二次处理时，本节点为必填
		 * 填写说明:批改部门代码
		 */
		vehicleProposalDto.setCorrectDeptCode(dbPrpPhead.getComCode());
		/**
		 * 2.38 顶层节点CorrectDate	批改日期	日期型
		 * 批改类型为二次处理时，本节点为必填
		 * 填写说明:如果是二次处理，填写批改申请日期
		 */
		if(dbPrpPhead.getEndorDate()!=null && ! "".equals(dbPrpPhead.getEndorDate()))
			vehicleProposalDto.setCorrectDate(sdf.parse(dbPrpPhead.getEndorDate()+" 00:00:00"));
		/**
		 * 2.39 顶层节点CorrectMan	批改人员	字符
		 * 批改类型为二次处理时，本节点为必填
		 */
		vehicleProposalDto.setCorrectMan(dbPrpPhead.getAppliName());
		/**
		 * 2.40 顶层节点CorrectEffectiveDate	批改生效日期	日期型
		 * 必填
		 * 填写说明:填写批改生效日期
		 */
		if(dbPrpPhead.getValidDate()!=null && ! "".equals(dbPrpPhead.getValidDate()))
			vehicleProposalDto.setCorrectEffectiveDate(sdf.parse(dbPrpPhead.getValidDate()+" 00:00:00"));
		/**
		 * 2.41 顶层节点CorrectWay	批改方式	整型	枚举
		 * 批改类型为二次处理时，本节点为必填
		 * 1 - 主动类批单、2 - 被动类批单
		 */
		strEndorseType = (dbPrpPhead.getEndorseType()==null?"":dbPrpPhead.getEndorseType());
		// A null endorsement type is stored as "" in CorrectWay, while the translation below still
		// receives the raw value.
		vehicleProposalDto.setCorrectWay(strEndorseType);
		/**
		 * 2.42 顶层节点CorrectWayCN	批改方式CN	字符
		 * 批改类型为二次处理时，本节点为必填
		 * 填写说明:批改方式CN
		 */
		vehicleProposalDto.setCorrectWayCN(blPrpDcode.translateCode("EndorseType", 
												dbPrpPhead.getEndorseType(), true));
		/**
		 * 2.43 顶层节点CorrectReason	批改原因	字符
		 * 批改类型为二次处理时，本节点为必填
		 */
		vehicleProposalDto.setCorrectReason(dbPrpPhead.getEndorseMessage());
		/**
		 * 2.44 顶层节点CorrectCode	批改申请号	字符
		 * 批改类型为二次处理时，本节点为必填
		 * 填写说明:批改申请号码
		 */
		vehicleProposalDto.setCorrectCode(strEndorseNo);
		/**
		 * 2.45 顶层节点CorrectManagerCode	批改管理人员代码	字符
		 */
		vehicleProposalDto.setCorrectManagerCode(dbPrpPhead.getHandlerCode());
		/**
		 * 2.46 顶层节点CorrectOperatorCode	批改操作人员代码	字符
		 * 批改类型为二次处理时，本节点为必填
		 */
		vehicleProposalDto.setCorrectOperatorCode(dbPrpPhead.getOperatorCode());
		/**
		 * 2.47 顶层节点ExamineFlag	核保标志	字符
		 * 批改类型为二次处理时，本节点为必填
		 * 核保标志
		 * 填写说明:核保标志
		 * 枚举
		 * RETURN 0-回退
		 * THROUGH 1-通过
		 * NO THROUGH 2-不通过
		 */
		vehicleProposalDto.setExamineFlag(dbPrpPhead.getUnderWriteFlag());
		// Only "0" and "2" get a label; "1" and any other value leave ExamineFlagCN unset.
		if("0".equals(dbPrpPhead.getUnderWriteFlag())){
			vehicleProposalDto.setExamineFlagCN("初始值");
			
		}else if("2".equals(dbPrpPhead.getUnderWriteFlag())){
			vehicleProposalDto.setExamineFlagCN("不通过");		
		}
		/**
		 * 2.48 顶层节点CorrectType	批改类型	整型	枚举
		 * 批改类型为二次处理时，本节点为必填
		 * 21、03、19、14 写入特殊批改类型；74、75 原样写入；
		 * 58（仅FGYW业务）、59 转换为旧批改类型后写入
		 */
		if("21".equals(dbPrpPhead.getEndorType())||"03".equals(dbPrpPhead.getEndorType())||"19".equals(dbPrpPhead.getEndorType())||"14".equals(dbPrpPhead.getEndorType())){
			vehicleProposalDto.setSpecialCorrectType(dbPrpPhead.getEndorType());
			vehicleProposalDto.setSpecialCorrectTypeCN(blPrpDcode.translateCode("EndorType", dbPrpPhead.getEndorType(), true));
		}else if("74".equals(dbPrpPhead.getEndorType())||"75".equals(dbPrpPhead.getEndorType())){
			vehicleProposalDto.setCorrectType(dbPrpPhead.getEndorType());
			vehicleProposalDto.setCorrectTypeCN(blPrpDcode.translateCode("EndorType", dbPrpPhead.getEndorType(), true));
		}else if((isFGYW&&"58".equals(dbPrpPhead.getEndorType()))||"59".equals(dbPrpPhead.getEndorType())){
			// The converted type is stored and is also what gets translated, so both fields hold
			// the older code. A type outside every list here leaves both correct-type fields
			// unset.
			vehicleProposalDto.setCorrectType(ILogVehicle.TransNewEndorToOldEndor(dbPrpPhead.getEndorType()));
			vehicleProposalDto.setCorrectTypeCN(blPrpDcode.translateCode("EndorType",ILogVehicle.TransNewEndorToOldEndor(dbPrpPhead.getEndorType()), true));
		}
		/**
		 * 2.49 顶层节点CorrectPrintCode	批改打印号码	字符
		 *  批改类型为二次处理时，本节点为必填
		 *  填写说明:批改打印号码
		 */
		vehicleProposalDto.setCorrectPrintCode(dbPrpPhead.getPrintNo());
		// Without a DisRate, douDisRate stays 0 and the commission amount below becomes 0.
		if(dbPrpCPmain.getDisRate()!=null && ! "".equals(dbPrpCPmain.getDisRate())){
			douDisRate = Double.parseDouble(dbPrpCPmain.getDisRate());
			vehicleProposalDto.setProcedureRatio(douDisRate);//手续费比例
		}
		if(dbPrpCPmain.getSumPremium()!=null && ! "".equals(dbPrpCPmain.getSumPremium())){
			// The commission amount is premium times rate percent: 2345.67 × 10 / 100 = 234.567,
			// which is formatted as "234.57" and parsed back to 234.57.
			douDisValue = Double.parseDouble(dbPrpCPmain.getSumPremium())*douDisRate/100;
			vehicleProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue)));//手续费金额
		}
		if(dbPrpCPmain.getPureRate()!=null && ! "".equals(dbPrpCPmain.getPureRate()))
			vehicleProposalDto.setFsProcedureRatio(Double.parseDouble(dbPrpCPmain.getPureRate()));//风管手续费比例
		
		if(strUserCode!=null && ! "".equals(strUserCode)){
			vehicleProposalDto.setUnderWritingCode(strUserCode);//承保操作人
			PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
			vehicleProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());//核保权限
		}
		/**
		 * 2.50 顶层节点AttributeB	备用一	字符
		 * 可选
		 * 批改类型
		 * 静态码表
		 */
		if(isFGYW){
			// isFGYW policies store the type converted by TransNewEndorToOldEndor, and others the
			// stored type unchanged. The same choice feeds the page-code lookup below.
			vehicleProposalDto.setAttributeB(ILogVehicle.TransNewEndorToOldEndor(strEndorType));
		}else{
			vehicleProposalDto.setAttributeB(strEndorType);
		}
		/**
		 * 2.51 顶层节点ImageInformationOBJLIST	影像资料	对象集合
		 */
		listImageInformation = iLogVehicleGParPre.dealImageInformation(strEndorseNo);
		// Images for an endorsement are fetched by endorsement number, not policy number.
		vehicleProposalDto.setImageInformationOBJLIST(listImageInformation);
		/**
		 * 2.52 顶层节点HandlingchargeOBJ	辅助手续费信息对象	对象
		 * 必填
		 */
		handlingchargeDto = iLogVehicleEParPre.dealEHandlingcharge(strPolicyNo, strEndorseNo, strRiskCode, "end");
		// "end" asks the E-side helpers for the state after the endorsement. dealECorrectProposal
		// asks for "before", and the two snapshots together form the comparison.
		vehicleProposalDto.setHandlingchargeOBJ(handlingchargeDto);
		/**
		 * 2.53 顶层节点VehicleRequestOBJ	车辆请求信息对象	
		 */
		if(isFGYW){
			vehicleRequestDto = dealVehicleRequest(certiType, strClassCode, strRiskCode, strEndorseNo,ILogVehicle.TransNewEndorToOldEndor(strEndorType));
		}else{
			vehicleRequestDto = dealVehicleRequest(certiType, strClassCode, strRiskCode, strEndorseNo,strEndorType);
		}
		vehicleProposalDto.setVehicleRequestOBJ(vehicleRequestDto);
		/**
		 * 顶层节点VehicleReferenceOBJ	车辆综合信息对象	对象
		 */
		//车辆相关信息处理
		strModelCode = dbPrpCPitemCar.getModelCode();								//车型代码
		// The reference comes first because its vehicle price is an argument to dealEVehicle.
		vehicleReferenceDto = iLogVehicleGParPre.dealVehicleReference(strModelCode);
		vehicleProposalDto.setVehicleReferenceOBJ(vehicleReferenceDto);				//车辆综合信息(方便计算对象)
		/**
		 * 顶层节点VehicleOBJ	车辆及挂车信息对象	对象
		 * 必填
		 */
		vehicleDto = iLogVehicleEParPre.dealEVehicle(strRiskCode, strPolicyNo, strEndorseNo, "end", sdfDay.parse(dbPrpCPmain.getStartDate()), vehicleReferenceDto.getVehiclePrice());
		// StartDate is parsed date-only without a guard, so an empty value throws ParseException.
		vehicleProposalDto.setVehicleOBJ(vehicleDto);
		strEngineNo = vehicleProposalDto.getVehicleOBJ().getEngineCode();			//发动机号
		strFrameNo = vehicleProposalDto.getVehicleOBJ().getFrameCode();				//车架号
		
		// The reply is the same "count/amount" as in dealTParameter, but keyed by policy number
		// with "1" as the last argument.
		String strTimesAmount = "0/0.0";
		//金额次数以及出险金额的处理
		if("0506".equals(strRiskCode)||"0576".equals(strRiskCode)||"0586".equals(strRiskCode)
			||"0546".equals(strRiskCode)||"0556".equals(strRiskCode)||"0566".equals(strRiskCode)
			||"0596".equals(strRiskCode)||"0526".equals(strRiskCode)){
			strTimesAmount = iLogVehicleGParPre.dealTimesMoney(strPolicyNo, strRiskCode, strEngineNo, strFrameNo, "1");
			String[] strTA = strTimesAmount.split("/");
			vehicleProposalDto.setRiskNum(Integer.parseInt(strTA[0]));//次数
			vehicleProposalDto.setLastYearClaimAmount(Double.parseDouble(strTA[1]));//出险金额
		}else if("0507".equals(strRiskCode)||"0577".equals(strRiskCode)||"0587".equals(strRiskCode)||"0597".equals(strRiskCode)){
			strTimesAmount = iLogVehicleGParPre.dealTimesMoney(strPolicyNo, strRiskCode, strEngineNo, strFrameNo, "1");
			String[] strTA = strTimesAmount.split("/");
			vehicleProposalDto.setRiskNum_JQ(Integer.parseInt(strTA[0]));//次数
			vehicleProposalDto.setLastYearClaimAmount(Double.parseDouble(strTA[1]));//出险金额
		}
		/**
		 * 顶层节点ApplicantOBJ	投保人信息对象	对象
		 */
		applicantDto = iLogVehicleEParPre.dealEApplicant(strRiskCode, strPolicyNo, strEndorseNo, "end");
		vehicleProposalDto.setApplicantOBJ(applicantDto);
		/**
		 * 顶层节点InsuredOBJ	被保人信息	对象
		 */
		insuredDto = iLogVehicleEParPre.dealEInsured(strPolicyNo, strEndorseNo, "end");
		vehicleProposalDto.setInsuredOBJ(insuredDto);
		/**
		 * 顶层节点RepealPlansOBJLIST	退保计划集合	对象集合 21
		 */
		if("21".equals(strEndorType)){
			// Repeal plans exist only for endorsement type 21.
			listRepealPlans = iLogVehicleEParPre.dealERepealPlans(strPolicyNo, strEndorseNo, "end");
			vehicleProposalDto.setRepealPlansOBJLIST(listRepealPlans);
		}
		/**
		 * 顶层节点FactorsOBJ	费率相关因子信息	 对象	0506 0576 0586 0546 0556 0566 0596 0526
		 */
		if("0506".equals(strRiskCode)||"0576".equals(strRiskCode)||"0586".equals(strRiskCode)
			||"0546".equals(strRiskCode)||"0556".equals(strRiskCode)||"0566".equals(strRiskCode)
			||"0596".equals(strRiskCode)||"0526".equals(strRiskCode)){
			// Factors, drivers, special terms and the service charge table are built only for the
			// eight commercial codes. Tax, compulsory terms and the second charge table are built
			// only for the four compulsory codes.
			factorsDto = iLogVehicleEParPre.dealEFactors(strPolicyNo, strEndorseNo, "end");
			vehicleProposalDto.setFactorsOBJ(factorsDto);
		}
		/**
		 * 顶层节点 DriverOBJLIST	车险保单指定驾驶员列表	对象	
		 */
		if("0506".equals(strRiskCode)||"0576".equals(strRiskCode)||"0586".equals(strRiskCode)
			||"0546".equals(strRiskCode)||"0556".equals(strRiskCode)||"0566".equals(strRiskCode)
			||"0596".equals(strRiskCode)||"0526".equals(strRiskCode)){
			listDriver = iLogVehicleEParPre.dealEDriver(strPolicyNo, strEndorseNo, "end");
			vehicleProposalDto.setDriverOBJLIST(listDriver);
		}
		/**
		 * 顶层节点 TaxOBJ	车船税信息	对象	
		 */
		if("0507".equals(strRiskCode)||"0577".equals(strRiskCode)||"0587".equals(strRiskCode)||"0597".equals(strRiskCode)){
			taxDto = iLogVehicleEParPre.dealETax(strPolicyNo, strEndorseNo, "end");
			vehicleProposalDto.setTaxOBJ(taxDto);//车船税信息对象
		}
		/**
		 * 顶层节点SpecialTermItemOBJLIST	特约列表	对象集合	0506 0576 0586 0546 0556 0566 0596 0526
		 */
		if("0506".equals(strRiskCode)||"0576".equals(strRiskCode)||"0586".equals(strRiskCode)
			||"0546".equals(strRiskCode)||"0556".equals(strRiskCode)||"0566".equals(strRiskCode)
			||"0596".equals(strRiskCode)||"0526".equals(strRiskCode)){
			listSYXItem = iLogVehicleEParPre.dealESpecialTermItem(strRiskCode,strPolicyNo, strEndorseNo, "end");
			vehicleProposalDto.setSpecialTermItemOBJLIST(listSYXItem);
		}
		/**
		 * 顶层节点CompulsoryInsuranceSpecialTermOBJ	商业险交强险连接对象	对象集合	0507 0577 0587 0597
		 */
		if("0507".equals(strRiskCode)||"0577".equals(strRiskCode)||"0587".equals(strRiskCode)||"0597".equals(strRiskCode)){
			listJQXItem = iLogVehicleEParPre.dealECompulsoryInsuranceSpecialTerm(strRiskCode,strPolicyNo, strEndorseNo, "end");
			vehicleProposalDto.setCompulsoryInsuranceSpecialTermOBJLIST(listJQXItem);
		}
		/**
		 * 顶层节点VehicleOwnerOBJ	车主信息	对象
		 */
		vehicleOwnerDto = iLogVehicleEParPre.dealEVehicleOwner(strPolicyNo, strEndorseNo, "end");
		vehicleProposalDto.setVehicleOwnerOBJ(vehicleOwnerDto);
		/**
		 * 顶层节点ChargeScheduleEOForServiceOBJLIST	收费表	对象集合
		 * 商业险
		 */
		if("0506".equals(strRiskCode)||"0576".equals(strRiskCode)||"0586".equals(strRiskCode)
			||"0546".equals(strRiskCode)||"0556".equals(strRiskCode)||"0566".equals(strRiskCode)
			||"0596".equals(strRiskCode)||"0526".equals(strRiskCode)){
				listChargeScheduleEOForService = iLogVehicleEParPre.dealEChargeScheduleEOForService(strPolicyNo, strEndorseNo, "end");
			vehicleProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
		}
		/**
		 * 顶层节点ChargeScheduleEOForService2OBJLIST	收费表	对象集合
		 * 交强
		 */
		if("0507".equals(strRiskCode)||"0577".equals(strRiskCode)||"0587".equals(strRiskCode)||"0597".equals(strRiskCode)){
			listChargeScheduleEOForService2 = iLogVehicleEParPre.dealEChargeScheduleEOForService2(strPolicyNo, strEndorseNo, "end");
			vehicleProposalDto.setChargeScheduleEOForService2OBJLIST(listChargeScheduleEOForService2);
		}
		/**
		 * 顶层节点CorrectProposalOBJ	批改信息对象	对象	
		 */
		correctProposalDto = dealECorrectProposal(strEndorType, strEndorseNo, strPolicyNo, strDLComCode);
		// This is the before-endorsement snapshot, built from the issued-policy tables with
		// "before", set beside the top-level data built with "end".
		vehicleProposalDto.setCorrectProposalOBJ(correctProposalDto);
		
		
		//商业险 0506 0576 0586 0546 0556 0566 0596 0526 
		if("0506".equals(strRiskCode)||"0576".equals(strRiskCode)||"0586".equals(strRiskCode)
			||"0546".equals(strRiskCode)||"0556".equals(strRiskCode)||"0566".equals(strRiskCode)
			||"0596".equals(strRiskCode)||"0526".equals(strRiskCode)){
			/***商业出险及预警信息***/
			claimInformationListDTOLIST = iLogVehicleEParPre.dealEClaimInformation(strEndorseNo);
			// Claim, warning and floating lists for endorsements are keyed by endorsement number.
			warningInformationListDTOLIST = iLogVehicleEParPre.dealEWarningInformation(strEndorseNo);
			floatingInformationListDTOLIST = iLogVehicleEParPre.dealEFloatingInformation(strEndorseNo);
			vehicleProposalDto.setClaimInformationOBJLIST(claimInformationListDTOLIST);
			vehicleProposalDto.setWarningInformationOBJLIST(warningInformationListDTOLIST);
			vehicleProposalDto.setFloatingInformationOBJLIST(floatingInformationListDTOLIST);
		}
		//交强出险及预警信息
		if("0507".equals(strRiskCode)||"0577".equals(strRiskCode)||"0587".equals(strRiskCode)||"0597".equals(strRiskCode)){
			/***交强出险及预警信息***/
			compulsoryClaimInformationListDTOLIST = iLogVehicleEParPre.dealECompulsoryClaimInformation(strEndorseNo);
			compulsoryIllegalInformationListDTOLIST =iLogVehicleEParPre.dealECompulsoryIllegalInformation(strEndorseNo);
			compulsoryWarningInformationListDTOLIST = iLogVehicleEParPre.dealECompulsoryWarningInformation(strEndorseNo);
			vehicleProposalDto.setCompulsoryClaimInformationOBJLIST(compulsoryClaimInformationListDTOLIST);
			vehicleProposalDto.setCompulsoryIllegalInformationOBJLIST(compulsoryIllegalInformationListDTOLIST);
			vehicleProposalDto.setCompulsoryWarningInformationOBJLIST(compulsoryWarningInformationListDTOLIST);
		}
		/**
		 * 展业工号处理存储方式
		 */
		if(nowUserCode!=null&&!"".equals(nowUserCode)){
			// nowUserCode may come from this call or from any earlier call on the same instance.
			// An empty or missing sales flag is stored as "0".
			PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(nowUserCode);
			String isSales = prpDuserDto.getIsSales();
			if(isSales == null || "".equals(isSales)){
				isSales = "0";
			}
			vehicleProposalDto.setAttributeH(isSales);//展业工号处理存储方式
		}

		return vehicleProposalDto;
	}	

    /**
     * Completes a DTO that preEParameter built for the same endorsement. It reads class, risk,
     * language, business type, nature, payment type, policy code, renewal code, DeptCode,
     * CorrectDeptCode, VehicleOBJ and FactorsOBJ from it. It then adds labels, kind details,
     * devices, validation data, risk warnings, endorsement text, commissions and stop-driving
     * data, changing the DTO in place and also returning it.
     */
    public VehicleProposalDTO dealEParameter(VehicleProposalDTO vehicleProposalDto,String strEndorseNo) throws Exception
    {
    	//BL类
    	BLPrpDclass blPrpDclass = new BLPrpDclass();
    	BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
    	BLPrpDcode blPrpDcode = new BLPrpDcode();
    	BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
    	BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
    	BLPrpCPcarDevice blPrpCPcarDevice = new BLPrpCPcarDevice();
    	BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
    	BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
    	BLPrpCommission blPrpCommission = new BLPrpCommission();
    	BLPrpPtext blPrpPtext = new BLPrpPtext();
    	BLPrpPheadSub blPrpPheadSub = new BLPrpPheadSub();
    	BLPrpCmain blPrpCmain = new BLPrpCmain();
    	//变量
    	String strClassCode = "";
    	String strRiskCode = "";
    	String strLanguage = "";
    	String strBusinessType = "";
    	String strBusinessNature = "";
    	String strPaymentType = "";
    	String strPaymentTypeCN = "";
    	String strComCode = "";
    	String strPolicyNo = "";
    	String strDeptCode = "";
    	String strCorrectText = "";
    	double douDisFee = 0.00;
    	String strRenewalPolicyNo = "";
    	//查询语句
    	String strPrpCPitemKindCon = "";
    	String strPrpCPcarDeviceCon = "";
    	String strCIEndorValidCon = "";
    	String strCIInsureDemandCon = "";
    	String strPrpPtextCon = "";
    	String strPrpCommissionCon = "";
    	String strPrpPheadSubCon = "";
    	String strPrpCPmainCon = "";
    	//方法类
    	ILogVehicleGParPre iLogVehicleGParPre = new ILogVehicleGParPre();
    	ILogVehicleEParPre iLogVehicleEParPre = new ILogVehicleEParPre();
    	//列表
    	List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
    	List<NewEquipmentDTO> listNewEquipment = new ArrayList<NewEquipmentDTO>();
    	//保单代码
    	strClassCode = vehicleProposalDto.getInsuranceClass();
    	strRiskCode = vehicleProposalDto.getInsuranceType();
    	strLanguage = vehicleProposalDto.getLanguageType();
    	strBusinessType = vehicleProposalDto.getBusinessType();
    	strBusinessNature = vehicleProposalDto.getBusinessNature();
    	strPaymentType = vehicleProposalDto.getPaymentType();
    	strPolicyNo = vehicleProposalDto.getPolicyCode();
    	//保单对应汉字
		vehicleProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
		vehicleProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
		vehicleProposalDto.setLanguageTypeCN(blPrpDcode.translateCode("Language", strLanguage, true));
		vehicleProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true));
		vehicleProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true));
		//支付方式对应汉字
		strPaymentType = vehicleProposalDto.getPaymentType();
		if("0".equals(strPaymentType))
		{
			strPaymentTypeCN = "现金";
		}
		else if("1".equals(strPaymentType))
		{
			strPaymentTypeCN = "银行转账";
		}
		else if("2".equals(strPaymentType))
		{
			strPaymentTypeCN = "刷卡";
		}
		else if("3".equals(strPaymentType))
		{
			strPaymentTypeCN = "支票";
		}
		vehicleProposalDto.setPaymentTypeCN(strPaymentTypeCN);
		//原保单起止日期及保费
		strRenewalPolicyNo = vehicleProposalDto.getRenewalProposalCode();
		// String.valueOf turns a null number into the text "null" before the quotes are doubled,
		// so for a non-renewal the query searches for that text.
		strPrpCPmainCon = " POLICYNO = '"+String.valueOf(strRenewalPolicyNo).replace("'", "''")+"'";
		blPrpCmain.query(strPrpCPmainCon);
		if(blPrpCmain.getSize()>0)
		{
			vehicleProposalDto.setLastYearStartDate(sdf.parse(blPrpCmain.getArr(0).getStartDate()+" 00:00:00"));
			vehicleProposalDto.setLastYearEndDate(sdf.parse(blPrpCmain.getArr(0).getEndDate()+" 24:00:00"));
			if(blPrpCmain.getArr(0).getSumPremium()!=null && !"".equals(blPrpCmain.getArr(0).getSumPremium()))
			{
				vehicleProposalDto.setLastYearPolicyPremium(Double.parseDouble(blPrpCmain.getArr(0).getSumPremium()));
			}
			
		}
    	//获取保单险种信息
		strPrpCPitemKindCon = " POLICYNO = '"+String.valueOf(strPolicyNo).replace("'", "''")+"'";
		blPrpCPitemKind.query(strPrpCPitemKindCon);
		// The short-rate mode and its label come from the first kind row. Codes 1 to 4 map to
		// short-rate table, daily proportion, no charge/full refund and monthly proportion, and
		// other codes leave the label unset. Here the label goes to CorrectShortTermRateModeCN.
		if(blPrpCPitemKind.getSize() >0)
		{
			PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
			prpCPitemKindSchema = blPrpCPitemKind.getArr(0);
			
			vehicleProposalDto.setCorrectShortTermRateMode(prpCPitemKindSchema.getShortRateFlag());
			if("1".equals(prpCPitemKindSchema.getShortRateFlag()))
			{
				vehicleProposalDto.setCorrectShortTermRateModeCN("按短期费率表");
			}
			else if("2".equals(prpCPitemKindSchema.getShortRateFlag()))
			{
				vehicleProposalDto.setCorrectShortTermRateModeCN("日比例");
			}
			else if("3".equals(prpCPitemKindSchema.getShortRateFlag()))
			{
				vehicleProposalDto.setCorrectShortTermRateModeCN("不计/全额退保");
			}
			else if("4".equals(prpCPitemKindSchema.getShortRateFlag()))
			{
				vehicleProposalDto.setCorrectShortTermRateModeCN("月比例");
			}
			
			if(prpCPitemKindSchema.getRegionRate() !=null && !"".equals(prpCPitemKindSchema.getRegionRate()))
			{
				if("0".equals(prpCPitemKindSchema.getRegionRate()))
				{
					vehicleProposalDto.setRegionRate("不浮动");
				}
				else if("1".equals(prpCPitemKindSchema.getRegionRate()))
				{
					vehicleProposalDto.setRegionRate("上浮30%");
				}
			}
			if(prpCPitemKindSchema.getShortRate() !=null && !"".equals(prpCPitemKindSchema.getShortRate()))
			{
				vehicleProposalDto.setShortRate(Double.parseDouble(prpCPitemKindSchema.getShortRate()));
			}
			
			// The per-kind rules match dealTParameter: quantities are truncated to int, the last
			// matching row wins, and the glass origin is written into the existing VehicleOBJ.
			for(int i=0;i<blPrpCPitemKind.getSize();i++)
			{
				PrpCPitemKindSchema pcpks = new PrpCPitemKindSchema();
				pcpks = blPrpCPitemKind.getArr(i);
				
				if("D3".equals(pcpks.getKindCode()) || "003".equals(pcpks.getKindCode()))
				{
					if(pcpks.getQuantity()!=null &&!"".equals(pcpks.getQuantity()))
					{
						vehicleProposalDto.setSeatDriver((int) Double.parseDouble(pcpks.getQuantity()));
					}
					
				}
				if("D4".equals(pcpks.getKindCode()) || "006".equals(pcpks.getKindCode()))
				{
					if(pcpks.getQuantity()!=null &&!"".equals(pcpks.getQuantity()))
					{
						vehicleProposalDto.setSeatPassenger((int) Double.parseDouble(pcpks.getQuantity()));
					}	
				}
				if("C".equals(pcpks.getKindCode()))
				{
					if(pcpks.getQuantity()!=null &&!"".equals(pcpks.getQuantity()))
					{
						vehicleProposalDto.setReplaceWalkCarDays((int) Double.parseDouble(pcpks.getQuantity()));
					}
					
					if(pcpks.getUnitAmount()!=null &&!"".equals(pcpks.getUnitAmount()))
					{
						vehicleProposalDto.setReplaceWalkCarPrice(Double.parseDouble(pcpks.getUnitAmount()));
					}
				}
				if("T".equals(pcpks.getKindCode()))
				{
					
					if(pcpks.getQuantity()!=null &&!"".equals(pcpks.getQuantity()))
					{
						vehicleProposalDto.setStopTravelDays((int) Double.parseDouble(pcpks.getQuantity()));
					}
					if(pcpks.getUnitAmount()!=null &&!"".equals(pcpks.getUnitAmount()))
					{
						vehicleProposalDto.setStopTravelPrice(Double.parseDouble(pcpks.getUnitAmount()));
					}		
				}
				if("F".equals(pcpks.getKindCode()) || "201".equals(pcpks.getKindCode()))
				{
					VehicleDTO vehicleDto = new VehicleDTO();
					vehicleDto = vehicleProposalDto.getVehicleOBJ();
					vehicleDto.setGlassOrigin(pcpks.getModeName());
					vehicleProposalDto.setVehicleOBJ(vehicleDto);
				}
				if("NX".equals(pcpks.getKindCode()))
				{
					String strModeCode = pcpks.getModeCode();
					if("1".equals(strModeCode))
					{
						vehicleProposalDto.setResetConditionA("恢复费用达到50%新车购置价");
					}
					else if("2".equals(strModeCode))
					{
						vehicleProposalDto.setResetConditionA("恢复费用达到60%新车购置价");
					}
					else if("3".equals(strModeCode))
					{
						vehicleProposalDto.setResetConditionA("恢复费用达到70%新车购置价");
					}
				}
				if("NY".equals(pcpks.getKindCode()))
				{
					String strModeCode = pcpks.getModeCode();
					if("1".equals(strModeCode))
					{
						vehicleProposalDto.setResetConditionB("恢复费用达到50%新车购置价");
					}
					else if("2".equals(strModeCode))
					{
						vehicleProposalDto.setResetConditionB("恢复费用达到60%新车购置价");
					}
					else if("3".equals(strModeCode))
					{
						vehicleProposalDto.setResetConditionB("恢复费用达到70%新车购置价");
					}
				}
			}
			// Plans are taken in the "end" state, after the endorsement.
			listPlans = iLogVehicleEParPre.dealEPlans(strPolicyNo,strEndorseNo, "end");
			vehicleProposalDto.setPlansOBJLIST(listPlans);
		}
		
		
		//必录项处理部分
		strComCode = vehicleProposalDto.getDeptCode();
		//承保机构对应汉字
		vehicleProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));
		
		//新设备信息处理部分
		strPrpCPcarDeviceCon = " POLICYNO = '" + String.valueOf(strPolicyNo).replace("'", "''") +"' ";
		blPrpCPcarDevice.query(strPrpCPcarDeviceCon);
			
		// The device sums skip empty entries; the device list itself is built by the helper from
		// the policy and endorsement numbers.
		if(blPrpCPcarDevice.getSize()>0)
		{
			double sumPrice = 0;
			double sumValue = 0;
			for(int i=0;i<blPrpCPcarDevice.getSize();i++)
			{
				if(blPrpCPcarDevice.getArr(i).getPurchasePrice()!=null &&!"".equals(blPrpCPcarDevice.getArr(i).getPurchasePrice()))
				{
					sumPrice +=Double.parseDouble(blPrpCPcarDevice.getArr(i).getPurchasePrice());
					
				}
				if(blPrpCPcarDevice.getArr(i).getActualValue()!=null && !"".equals(blPrpCPcarDevice.getArr(i).getActualValue()))
				{
					sumValue +=Double.parseDouble(blPrpCPcarDevice.getArr(i).getActualValue());
				}
			}
			vehicleProposalDto.setNewEPurchasingSumPrice(sumPrice);
			vehicleProposalDto.setNewEActualSumValue(sumValue);
			
			listNewEquipment = iLogVehicleEParPre.dealENewEquipment(strPolicyNo,strEndorseNo, "end");
			vehicleProposalDto.setNewEquipmentOBJLIST(listNewEquipment);
		}
		//信息录入部分
		strCIEndorValidCon = " ENDORSENO = '" +String.valueOf(strEndorseNo).replace("'", "''")+ "' AND POLICYNO = '" + String.valueOf(strPolicyNo).replace("'", "''") + "' ";
		// Validation data must match both the endorsement and the policy number, and only the
		// first row is used. Each code becomes its label through its own code table.
		blCIEndorValid.query(strCIEndorValidCon);
		if(blCIEndorValid.getSize()>0)
		{
			CIEndorValidSchema cIEndorValidSchema = new CIEndorValidSchema();
			cIEndorValidSchema = blCIEndorValid.getArr(0);
			vehicleProposalDto.setOwnerPromptDescribe(blPrpDcode.translateCode("OwnerMessageType", cIEndorValidSchema.getOwnerMessageType(), true));
			vehicleProposalDto.setClaimsFloatDescribe(blPrpDcode.translateCode("CL_ADJUST_REASON_CI", cIEndorValidSchema.getClaimAdjustReason(), true));
			vehicleProposalDto.setViolateFloatDescribe(blPrpDcode.translateCode("PCY_ADJUST_REASON_CI", cIEndorValidSchema.getPeccAdjustReason(), true));
			vehicleProposalDto.setNoFloatDescribe(blPrpDcode.translateCode("RATE_FLOAT_CI", cIEndorValidSchema.getRateFloatFlag(), true));
			if(cIEndorValidSchema.getClaimCoeff()!=null && !"".equals(cIEndorValidSchema.getClaimCoeff()))
			{
				vehicleProposalDto.setClaimsFactorValue(Double.parseDouble(cIEndorValidSchema.getClaimCoeff()));
			}
			if(cIEndorValidSchema.getPeccancyCoeff()!=null &&!"".equals(cIEndorValidSchema.getPeccancyCoeff()))
			{
				// The peccancy coefficient is also copied into FactorsOBJ as its traffic factor.
				// preEParameter sets that object only for the eight commercial risk codes.
				vehicleProposalDto.setViolateFactorValue(Double.parseDouble(cIEndorValidSchema.getPeccancyCoeff()));
				
				FactorsDTO factorsDto = new FactorsDTO();
				factorsDto = vehicleProposalDto.getFactorsOBJ();
				factorsDto.setJtwfFactor(Double.parseDouble(cIEndorValidSchema.getPeccancyCoeff()));
				vehicleProposalDto.setFactorsOBJ(factorsDto);
			}
		}
		
		//风险提示词
		strCIInsureDemandCon = " POLICYNO = '" +String.valueOf(strPolicyNo).replace("'", "''")+ "' ";
		// The risk warning type comes from the first demand row found for the policy.
		blCIInsureDemand.query(strCIInsureDemandCon);
		if(blCIInsureDemand.getSize()>0)
		{
			CIInsureDemandSchema cIInsureDemandSchema = new CIInsureDemandSchema();
			cIInsureDemandSchema = blCIInsureDemand.getArr(0);
			vehicleProposalDto.setRiskPromptDescribe(blPrpDcode.translateCode("RiskWarningType", cIInsureDemandSchema.getRiskWarningType(), true));
		}
		// preEParameter set CorrectDeptCode from the endorsement header's ComCode.
		strDeptCode = vehicleProposalDto.getCorrectDeptCode();
		vehicleProposalDto.setCorrectDeptName(blPrpDcompany.translateCode(strDeptCode, true));
		// Endorsement text rows are joined in LINENO order without separators, and no rows give
		// "".
		strPrpPtextCon = " ENDORSENO = '" +String.valueOf(strEndorseNo).replace("'", "''")+ "' AND POLICYNO = '" +String.valueOf(strPolicyNo).replace("'", "''")+ "' ORDER BY LINENO";
		blPrpPtext.query(strPrpPtextCon);
		for(int i=0;i<blPrpPtext.getSize();i++)
		{
			strCorrectText = strCorrectText + blPrpPtext.getArr(i).getEndorseText();
		}
		vehicleProposalDto.setCorrectText(strCorrectText);
		// Commission rows for the endorsement number are added up, with empty fees counted as 0;
		// rows of 12.5 and 7.5 give 20.0.
		strPrpCommissionCon = " CERTINO = '" +String.valueOf(strEndorseNo).replace("'", "''")+ "' " ;
		blPrpCommission.query(strPrpCommissionCon);
		for(int i=0;i<blPrpCommission.getSize();i++)
		{
			PrpCommissionSchema prpCommissionSchema = new PrpCommissionSchema();
			prpCommissionSchema = blPrpCommission.getArr(i);
			if(prpCommissionSchema.getDisFee()!=null && !"".equals(prpCommissionSchema.getDisFee()))
			{
				douDisFee += Double.parseDouble(prpCommissionSchema.getDisFee());
			}
		}
		vehicleProposalDto.setProcedureChange(douDisFee);
		strPrpPheadSubCon = " ENDORSENO = '" +String.valueOf(strEndorseNo).replace("'", "''")+ "' ";
		blPrpPheadSub.query(strPrpPheadSubCon);
		if(blPrpPheadSub.getSize()>0)
		{
			PrpPheadSubSchema prpPheadSubSchema = new PrpPheadSubSchema();
			prpPheadSubSchema = blPrpPheadSub.getArr(0);
			// StopDriveCode is assigned twice. The restart number at the end replaces the stop
			// number, so only the restart number remains on the DTO.
			vehicleProposalDto.setStopDriveCode(prpPheadSubSchema.getRegisterStopNo());
			if(prpPheadSubSchema.getPauseDate()!=null &&!"".equals(prpPheadSubSchema.getPauseDate()))
			{
				vehicleProposalDto.setStopDriveBeginDate(sdf.parse(prpPheadSubSchema.getPauseDate()+" 00:00:00"));
			}
			if(prpPheadSubSchema.getComebackDate()!=null && ! "".equals(prpPheadSubSchema.getComebackDate()))
			{
				vehicleProposalDto.setStopDriveEndDate(sdf.parse(prpPheadSubSchema.getComebackDate()+" 24:00:00"));
			}
			vehicleProposalDto.setStopDriveCode(prpPheadSubSchema.getRegisterRestartNo());
		}
		
    	return vehicleProposalDto;
    }

    /**
     * Builds a full CorrectProposalDTO for one proposal, combining the reads of preTParameter with
     * the labelling of dealTParameter. dealTParameter calls it for the linked compulsory proposal
     * and then overwrites its totals with the combined figures. Unlike dealTParameter, it uses the
     * fourth character of the risk code to tell commercial from compulsory.
     */
    public CorrectProposalDTO dealCorrectProposal(String editType,String strProposalNo,String strDLComCode,String strUserCode) throws Exception{

        // a "null_" prefix carries the current user code without an underwriting user
        if((strUserCode != null) && (strUserCode.startsWith("null_"))){
            nowUserCode = strUserCode.replace("null_", "");
            strUserCode = "";
        }
        CorrectProposalDTO correctProposalDTO = new CorrectProposalDTO();
        DBPrpTmain dbPrpTmain = new DBPrpTmain();
        BLPrpDcode blPrpDcode = new BLPrpDcode();
        DBPrpTrenewal dbPrpTrenewal = new DBPrpTrenewal();
        DBPrpTitemCar dbPrpTitemCar = new DBPrpTitemCar();
        DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
        DBPrpTitemCarExt dbPrpTitemCarExt = new DBPrpTitemCarExt();
        BLPrpDclass blPrpDclass = new BLPrpDclass();
        BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        BLPrpTfee blPrpTfee = new BLPrpTfee();
        BLVsCodeSet blVsCodeSet = new BLVsCodeSet();
        BLPrpTcarDevice blPrpTcarDevice = new BLPrpTcarDevice();
        BLPrpTmainSub blPrpTmainSub = new BLPrpTmainSub();
        BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
        BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
        BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();
        ILogVehicleGParPre iLogVehicleGParPre = new ILogVehicleGParPre();
        ILogVehicleTParPre iLogVehicleTParPre = new ILogVehicleTParPre();
        VehicleDTO vehicleDto = new VehicleDTO();
        ApplicantDTO applicantDto = new ApplicantDTO();
        InsuredDTO insuredDto = new InsuredDTO();
        FactorsDTO factorsDto = new FactorsDTO();
        VehicleOwnerDTO vehicleOwnerDto = new VehicleOwnerDTO();
        VehicleReferenceDTO vehicleReference = new VehicleReferenceDTO();
        List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
        VehicleRequestDTO vehicleRequestDto = new VehicleRequestDTO();
        List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
        List<DriverDTO> listDriver = new ArrayList<DriverDTO>();
        TaxDTO tax = new TaxDTO();
        List<PremiumDTO> listPremium = new ArrayList<PremiumDTO>();
        List<CompulsoryInsuranceSpecialTermDTO> listJQXItem = new ArrayList<CompulsoryInsuranceSpecialTermDTO>();
        List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
        List<NewEquipmentDTO> listNewEquipment = new ArrayList<NewEquipmentDTO>();
        String strTmainSubCon = "";
        String strTitemKindCon = "";
        String strPrpCmainCon = "";
        String strBLPrpTfeeCon = "";
        String strPrpTcarDeviceCon = "";
        String strClassCode = "";
        String strRiskCode = "";
        String strLanguage = "";
        String strEditType = "";
        String strTmainSubFlag = "";
        String strCIInsurerType = "";
        String strCIInsuredNewFlag = "";
        String strBusinessType = "";
        String strBusinessNature = "";
        String strPaymentType = "";
        String strPaymentTypeCN = "";
        String strComCode = "";
        String strPolicyNo = "";
        String strRenewalPolicyNo = "";
        String strEngineNo = "";
        String strFrameNo = "";
        // These are the same loads as in preTParameter: four records keyed by proposal number,
        // with car item key "1".
        dbPrpTmain.getInfo(strProposalNo);
        dbPrpTrenewal.getInfo(strProposalNo);
        dbPrpTitemCar.getInfo(strProposalNo,"1");
        dbPrpTitemCarExt.getInfo(strProposalNo,"1");
        strRiskCode = dbPrpTmain.getRiskCode();
        correctProposalDTO.setInsuranceClass(dbPrpTmain.getClassCode());
        correctProposalDTO.setInsuranceType(strRiskCode);
        correctProposalDTO.setLanguageType(dbPrpTmain.getLanguage());
        correctProposalDTO.setProposalCode(strProposalNo);
        // AgreementCode here takes AgreementNo, while preTParameter fills the same field from
        // ContractNo.
        correctProposalDTO.setAgreementCode(dbPrpTmain.getAgreementNo());
        correctProposalDTO.setPolicySort(dbPrpTmain.getPolicySort());
        correctProposalDTO.setBusinessType(dbPrpTmain.getBusinessType());
        correctProposalDTO.setPolicyType(dbPrpTmain.getBusinessType1());
        // For a non-renewal, strRenewalPolicyNo stays "", so the last-year query below searches
        // for an empty policy number.
        if(dbPrpTrenewal.getCount(" PROPOSALNO = '"+escapeSqlLiteral(strProposalNo)+"' ") > 0){
            correctProposalDTO.setRenewalFlag("续保");
            strRenewalPolicyNo = dbPrpTrenewal.getOldPolicyNo();
            correctProposalDTO.setRenewalProposalCode(strRenewalPolicyNo);
        }
       else{
           correctProposalDTO.setRenewalFlag("非续保");
        }
        strPrpCmainCon = " POLICYNO = '"+escapeSqlLiteral(strRenewalPolicyNo)+"'";
        blPrpCmain.query(strPrpCmainCon);
        if(blPrpCmain.getSize() > 0){
            correctProposalDTO.setLastYearStartDate(sdf.parse(blPrpCmain.getArr(0).getStartDate()+" 00:00:00"));
            correctProposalDTO.setLastYearEndDate(sdf.parse(blPrpCmain.getArr(0).getEndDate()+" 24:00:00"));
            if(!(blPrpCmain.getArr(0).getSumPremium() == null || ("").equals(blPrpCmain.getArr(0).getSumPremium()))){
                correctProposalDTO.setLastYearPolicyPremium(Double.parseDouble(blPrpCmain.getArr(0).getSumPremium()));
            }
        }
        correctProposalDTO.setBusinessNature(dbPrpTmain.getBusinessNature());
        correctProposalDTO.setPaymentType(dbPrpTmain.getAutoTransRenewFlag());
        correctProposalDTO.setDescribe(dbPrpTmain.getRemark());
        correctProposalDTO.setDisputeResolve(dbPrpTmain.getArgueSolution());
        correctProposalDTO.setFreeInspectionReasons(dbPrpTitemCar.getCarCheckReason());
        correctProposalDTO.setVehicleInspection(dbPrpTitemCar.getCarCheckStatus());
        correctProposalDTO.setCarChecker(dbPrpTitemCar.getCarChecker());
        if(!(dbPrpTitemCar.getCarCheckTime() == null || ("").equals(dbPrpTitemCar.getCarCheckTime()))){
            correctProposalDTO.setCarCheckerTime(sdf.parse(dbPrpTitemCar.getCarCheckTime()+":00"));
        }
        correctProposalDTO.setDeptCode(dbPrpTmain.getComCode());
        correctProposalDTO.setOperatorCode(dbPrpTmain.getHandler1Code());
        correctProposalDTO.setAttributeC(dbPrpTmain.getGroupFlag());
        correctProposalDTO.setRealityOperatorCode(dbPrpTmain.getHandlerCode());
        correctProposalDTO.setBrokerCode(dbPrpTmain.getAgentCode());
        correctProposalDTO.setAgencyDealCode(dbPrpTmain.getAgreementNo());
        String strNCarPerPflag = dbPrpTmain.getNCarPerPflag();
        correctProposalDTO.setObjectName(blPrpDcode.translateCode("ProjectName",strNCarPerPflag,true));
        correctProposalDTO.setGroupTreatyCode(dbPrpTmain.getGroupNo());
        correctProposalDTO.setOrgCode(strDLComCode);
        dbPrpDcompany.getInfo(strDLComCode);
        correctProposalDTO.setOrgLevel(dbPrpDcompany.getComLevel());
        // These are the same six codes as in preTParameter; the translation further down replaces
        // the two document codes with visa names.
        if("0576".equals(dbPrpTmain.getRiskCode()) || "0577".equals(dbPrpTmain.getRiskCode()) || "0586".equals(dbPrpTmain.getRiskCode()) || "0587".equals(dbPrpTmain.getRiskCode())||"0596".equals(strRiskCode)||"0526".equals(strRiskCode)){
            correctProposalDTO.setPolicyDocumentCode(dbPrpTmain.getVisaCode());
            correctProposalDTO.setPolicyPrintCode(dbPrpTmain.getPrintNo());
            correctProposalDTO.setInsuranceDocumentCode(dbPrpTitemCar.getInsuranceSignType());
            correctProposalDTO.setInsurancePrintCode(dbPrpTitemCar.getCarDealerCode());
        }
        correctProposalDTO.setCurrencyType(dbPrpTmain.getCurrency());
        // The period rules match preTParameter: "Y" uses the new dates as full date-times, and
        // otherwise midnight suffixes are added. Start dates of five characters or fewer leave the
        // period unset.
        if((dbPrpTmain.getEffectiveImmediatelyFlag() != null) && ("Y".equals(dbPrpTmain.getEffectiveImmediatelyFlag()))){
            correctProposalDTO.setInsuranceStartDate(sdf.parse(dbPrpTmain.getNewStartDate()));
            correctProposalDTO.setInsuranceEndDate(sdf.parse(dbPrpTmain.getNewEndDate()));
        }
        else if(!(dbPrpTmain == null || dbPrpTmain.getStartDate() == null||dbPrpTmain.getEndDate() == null||(dbPrpTmain.getStartDate().length() <= 5))){
            correctProposalDTO.setInsuranceStartDate(sdf.parse(dbPrpTmain.getStartDate()+" 00:00:00"));
            correctProposalDTO.setInsuranceEndDate(sdf.parse(dbPrpTmain.getEndDate()+" 24:00:00"));
        }
        // The operate date and the three totals are parsed without guards, so empty values throw.
        correctProposalDTO.setProposalDate(sdf.parse(dbPrpTmain.getOperateDate()+" 00:00:00"));
        correctProposalDTO.setSumInsured(Double.parseDouble(dbPrpTmain.getSumAmount()));
        correctProposalDTO.setTotalPolicyPremium(Double.parseDouble(dbPrpTmain.getSumPremium()));
        correctProposalDTO.setPolicyDiscountPrice(Double.parseDouble(dbPrpTmain.getSumDiscount()));
        if((strUserCode != null) && (!("").equals(strUserCode))){
            correctProposalDTO.setUnderWritingCode(strUserCode);
            PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
            correctProposalDTO.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());
        }
        vehicleReference = iLogVehicleGParPre.dealVehicleReference(dbPrpTitemCar.getModelCode());
        correctProposalDTO.setVehicleReferenceOBJ(vehicleReference);
        vehicleDto = iLogVehicleTParPre.dealVehicle(strRiskCode,dbPrpTitemCar,dbPrpTitemCarExt.getCarKindFlag(),vehicleReference.getVehiclePrice(),sdfDay.parse(dbPrpTmain.getStartDate()));
        correctProposalDTO.setVehicleOBJ(vehicleDto);
        strEngineNo = correctProposalDTO.getVehicleOBJ().getEngineCode();
        strFrameNo = correctProposalDTO.getVehicleOBJ().getFrameCode();
        // claim count and amount come back as "count/amount"
        String strTimesAmount = "0/0.0";
        // Only compulsory codes fetch claim counts here; commercial ones leave RiskNum unset.
        if(("0507").equals(strRiskCode) || ("0577").equals(strRiskCode) || ("0587").equals(strRiskCode) || ("0597").equals(strRiskCode)){
            strTimesAmount =  iLogVehicleGParPre.dealTimesMoney(strProposalNo,strRiskCode,strEngineNo,strFrameNo,"0");
            String[] strTA = strTimesAmount.split("/");
            correctProposalDTO.setRiskNum_JQ(Integer.parseInt(strTA[0]));
            correctProposalDTO.setLastYearClaimAmount(Double.parseDouble(strTA[1]));
        }
        double douPFL = 0.0;
        // Only the rate for this risk code is stored here; no "0000" rate is fetched, so
        // AttributeE stays unset.
        douPFL = iLogVehicleGParPre.dealLossRate(strRiskCode,strEngineNo,strFrameNo);
        correctProposalDTO.setAttributeD(douPFL);
        applicantDto = iLogVehicleTParPre.dealApplicant(strRiskCode,strProposalNo);
        correctProposalDTO.setApplicantOBJ(applicantDto);
        insuredDto = iLogVehicleTParPre.dealInsured(strProposalNo);
        correctProposalDTO.setInsuredOBJ(insuredDto);
        // The fourth character of the risk code selects the section: "0576" gives "6" and gets
        // factors, and further down "7" selects the compulsory fields. A code shorter than four
        // characters makes substring throw.
        if("6".equals(strRiskCode.substring(3,4))){
            factorsDto = iLogVehicleTParPre.dealFactors(dbPrpTitemCar,dbPrpTitemCarExt,strProposalNo);
            correctProposalDTO.setFactorsOBJ(factorsDto);
        }
        vehicleOwnerDto = iLogVehicleTParPre.dealVehicleOwner(dbPrpTitemCar);
        correctProposalDTO.setVehicleOwnerOBJ(vehicleOwnerDto);
        strClassCode = correctProposalDTO.getInsuranceClass();
        correctProposalDTO.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode,true));
        strRiskCode = correctProposalDTO.getInsuranceType();
        correctProposalDTO.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode,true));
        strLanguage = correctProposalDTO.getLanguageType();
        correctProposalDTO.setLanguageTypeCN(blPrpDcode.translateCode("Language",strLanguage,true));
        strEditType = correctProposalDTO.getEditType();
        if("NEW".equals(strEditType)){
            correctProposalDTO.setEditTypeCN("新保");
        }
        else if("COPY_PROPOSAL".equals(strEditType)){
            correctProposalDTO.setEditTypeCN("复制投保单");
        }
        else if("COPY_POLICY".equals(strEditType)){
            correctProposalDTO.setEditTypeCN("复制保单");
        }
        else if("RENEWAL".equals(strEditType)){
            correctProposalDTO.setEditTypeCN("续保");
        }
        strTmainSubCon = " PROPOSALNO = '"+escapeSqlLiteral(strProposalNo)+"' ";
        // The sub-table is queried here, but unlike in dealTParameter its link flags are not
        // decoded.
        blPrpTmainSub.query(strTmainSubCon);
        strBusinessType = correctProposalDTO.getBusinessType();
        correctProposalDTO.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0",strBusinessType,true));
        strBusinessNature = correctProposalDTO.getBusinessNature();
        correctProposalDTO.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature",strBusinessNature,true));
        strPaymentType = correctProposalDTO.getPaymentType();
        if("0".equals(strPaymentType)){
            strPaymentTypeCN = "现金";
        }
        else if("1".equals(strPaymentType)){
            strPaymentTypeCN = "银行转账";
        }
        else if("2".equals(strPaymentType)){
            strPaymentTypeCN = "刷卡";
        }
        else if("3".equals(strPaymentType)){
            strPaymentTypeCN = "支票";
        }
        correctProposalDTO.setPaymentTypeCN(strPaymentTypeCN);
        strTitemKindCon = " PROPOSALNO = '"+escapeSqlLiteral(strProposalNo)+"' ";
        blPrpTitemKind.query(strTitemKindCon);
        if(blPrpTitemKind.getSize() > 0){
            correctProposalDTO.setShortTermRateMode(blPrpTitemKind.getArr(0).getShortRateFlag());
            if(!(blPrpTitemKind.getArr(0).getRegionRate() == null || ("").equals(blPrpTitemKind.getArr(0).getRegionRate()))){
                if(("0").equals(blPrpTitemKind.getArr(0).getRegionRate())){
                    correctProposalDTO.setRegionRate("不浮动");
                }
                else if(("1").equals(blPrpTitemKind.getArr(0).getRegionRate())){
                    correctProposalDTO.setRegionRate("上浮30%");
                }
            }
            // ShortRate is parsed without a guard, so an empty value throws.
            correctProposalDTO.setShortRate(Double.parseDouble(blPrpTitemKind.getArr(0).getShortRate()));
            listPlans = iLogVehicleTParPre.dealPlans(blPrpTitemKind);
            correctProposalDTO.setPlansOBJLIST(listPlans);
        }
        strComCode = correctProposalDTO.getDeptCode();
        correctProposalDTO.setDeptCN(blPrpDcompany.translateCode(strComCode,true));
        // The visa code is matched together with this risk code and VALIDSTATUS '1', and the
        // insurance sign type by visa code alone. When a row is found the code field is replaced
        // by its visa name; otherwise the code remains.
        if("0576".equals(strRiskCode) || "0577".equals(strRiskCode) || "0586".equals(strRiskCode) || "0587".equals(strRiskCode)||"0596".equals(strRiskCode)||"0526".equals(strRiskCode)){
            String strVisaCode = correctProposalDTO.getPolicyDocumentCode();
            String strInsuranceSignType = correctProposalDTO.getInsuranceDocumentCode();
            String strVsCodeSetCon = "";
            strVsCodeSetCon = " VISACODE = '"+escapeSqlLiteral(strVisaCode)+"' AND RISKCODE = '"+escapeSqlLiteral(strRiskCode)+"'"+" AND VALIDSTATUS = '1' ";
            blVsCodeSet.query(strVsCodeSetCon);
            if(blVsCodeSet.getSize() > 0){
                correctProposalDTO.setPolicyDocumentCode(blVsCodeSet.getArr(0).getVisaName());
            }
            strVsCodeSetCon = " VISACODE = '"+escapeSqlLiteral(strInsuranceSignType)+"' ";
            blVsCodeSet.query(strVsCodeSetCon);
            if(blVsCodeSet.getSize() > 0){
                correctProposalDTO.setInsuranceDocumentCode(blVsCodeSet.getArr(0).getVisaName());
            }
        }
        strBLPrpTfeeCon = " PROPOSALNO = '"+escapeSqlLiteral(strProposalNo)+"' ";
        blPrpTfee.query(strBLPrpTfeeCon);
        // "7" as the fourth character, as in "0577", marks a compulsory proposal, which uses its
        // own period and premium as the compulsory figures.
        if("7".equals(strRiskCode.substring(3,4))){
            correctProposalDTO.setCompulsoryInsuranceBeginDate(correctProposalDTO.getInsuranceStartDate());
            correctProposalDTO.setCompulsoryInsuranceEndDate(correctProposalDTO.getInsuranceEndDate());
            if(blPrpTfee.getSize() > 0){
                correctProposalDTO.setCompulsoryInsurancePremium(correctProposalDTO.getTotalPolicyPremium());
            }
            tax = iLogVehicleTParPre.dealTax(strProposalNo);
            correctProposalDTO.setTaxOBJ(tax);
            listJQXItem = iLogVehicleTParPre.dealCompulsoryInsuranceSpecialTerm(strRiskCode,strProposalNo);
            correctProposalDTO.setCompulsoryInsuranceSpecialTermOBJLIST(listJQXItem);
        }
        strPrpTcarDeviceCon = " PROPOSALNO = '"+escapeSqlLiteral(strProposalNo)+"' ";
        blPrpTcarDevice.query(strPrpTcarDeviceCon);
        // Unlike in dealTParameter, both device values are parsed without an empty test, so each
        // device row needs a purchase price and an actual value.
        double sumPrice = 0.0,sumValue = 0.0;
        if(blPrpTcarDevice.getSize() > 0){
            for(int i = 0;i < blPrpTcarDevice.getSize();i++){
                sumPrice = sumPrice + Double.parseDouble(blPrpTcarDevice.getArr(i).getPurchasePrice());
                sumValue = sumValue + Double.parseDouble(blPrpTcarDevice.getArr(i).getActualValue());
            }
            correctProposalDTO.setNewEPurchasingSumPrice(sumPrice);
            correctProposalDTO.setNewEActualSumValue(sumValue);
            listNewEquipment = iLogVehicleTParPre.dealNewEquipment(blPrpTcarDevice);
            correctProposalDTO.setNewEquipmentOBJLIST(listNewEquipment);
        }listImageInformation = iLogVehicleGParPre.dealImageInformation(strProposalNo);
        correctProposalDTO.setImageInformationOBJLIST(listImageInformation);
        listDriver = iLogVehicleTParPre.dealDriver(strProposalNo);
        correctProposalDTO.setDriverOBJLIST(listDriver);
        listChargeScheduleEOForService = iLogVehicleTParPre.dealChargeScheduleEOForService(strProposalNo);
        correctProposalDTO.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);

        return correctProposalDTO;
    }

	/**
	 * Builds the corrected-proposal data for a vehicle endorsement: reads the
	 * policy, renewal, item and device records, fills the correction DTO, and
	 * adds the related endorsement lists and objects for the given risk.
	 */
	public CorrectProposalDTO dealECorrectProposal(String strEndorType,
			String strEndorseNo, String strPolicyNo, String strDLComCode)
			throws Exception {
		
		// The helpers below get "before", so every section describes the policy as issued before
		// the endorsement; preEParameter builds the "end" side.
		CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
	    BLPrpDcode blPrpDcode = new BLPrpDcode(); 
	    DBPrpDcompany dbPrpDcompany  = new DBPrpDcompany();
	    BLPrpDclass blPrpDclass = new BLPrpDclass(); 
	    BLPrpDrisk blPrpDrisk = new BLPrpDrisk(); 
	    BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
	    BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
	    BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
	    BLPrpCommission blPrpCommission = new BLPrpCommission();
	    DBPrpCmain dbPrpCmain = new DBPrpCmain();
	    BLPrpCmain blPrpCmain = new BLPrpCmain();
	    DBPrpCrenewal dbPrpCrenewal = new DBPrpCrenewal();
	    DBPrpCitemCar dbPrpCitemCar = new DBPrpCitemCar();
	    BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
	    BLPrpCcarDevice blPrpCcarDevice = new BLPrpCcarDevice();
	    BLPrpPtext blPrpPtext = new BLPrpPtext();
	    BLPrpPheadSub blPrpPheadSub = new BLPrpPheadSub();
	    String strRiskCode = "";//险种代码
	    String strNCarPerPflag = "";//项目名称
	    String strEndorseType = "";
	    double douDisRate = 0;//手续费比例
	    double douDisValue = 0;//手续费金额
	    String strClassCode = "";//险类
	    String strLanguage = "";//语言类型
	    String strBusinessType = "";//业务类型
	    String strBusinessNature = "";//业务性质
	    String strPaymentType = "";//交款方式编码
	    String strPaymentTypeCN = "";//交款方式
	    String strComCode = "";//管理机构
	    String strDeptCode = "";
	    String strCorrectText = "";
	    double douDisFee  = 0;
	    String strModelCode = "";//车型代码
	    String strRenewalPolicyNo = "";//续保原保单号码
	    String strEngineNo = "";//发动机号
	    String strFrameNo = "";//车架号
	    String strPrpCitemKindCon = "";
	    String strPrpCcarDeviceCon = "";
	    String strCIEndorValidCon = "";
	    String strCIInsureDemandCon = "";
	    String strPrpPtextCon = "";
	    String strPrpCommissionCon = "";
	    String strPrpPheadSubCon = "";
	    String strPrpCmainCon = "";
	    ILogVehicleGParPre iLogVehicleGParPre = new ILogVehicleGParPre();
	    ILogVehicleEParPre iLogVehicleEParPre = new ILogVehicleEParPre();
	    List<PlansDTO> PlansOBJLIST = new ArrayList<PlansDTO>();
	    HandlingchargeDTO handlingchargeDto = new HandlingchargeDTO();
	    VehicleDTO vehicleDto = new VehicleDTO();
	    ApplicantDTO applicantDto = new ApplicantDTO();
	    InsuredDTO insuredDto = new InsuredDTO();
	    FactorsDTO factorsDto = new FactorsDTO();
	    List<DriverDTO> listDriver = new ArrayList<DriverDTO>();
	    TaxDTO taxDto = new TaxDTO();
	    List<SpecialTermItemListDTO> listSYXItem =new ArrayList<SpecialTermItemListDTO>();
	    List<CompulsoryInsuranceSpecialTermDTO> listJQXItem =new ArrayList<CompulsoryInsuranceSpecialTermDTO>();
	    VehicleOwnerDTO vehicleOwnerDto = new VehicleOwnerDTO();
	    List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService=new ArrayList<ChargeScheduleEOForServiceDTO>();
	    List<ChargeScheduleEOForService2DTO> listChargeScheduleEOForService2=new ArrayList<ChargeScheduleEOForService2DTO>();
	    List<RepealPlansDTO> listRepealPlans =new ArrayList<RepealPlansDTO>();
	    List<PlansDTO> listPlans =new ArrayList<PlansDTO>();
	    List<NewEquipmentDTO> listNewEquipment =new ArrayList<NewEquipmentDTO>();
	    VehicleReferenceDTO vehicleReferenceDto = new VehicleReferenceDTO();
	    
	    
	    // The issued-policy tables are read by policy number here, whereas preEParameter reads the
	    // latest-policy copy; the car item key is "1".
	    dbPrpCmain.getInfo(strPolicyNo);
	    strClassCode = dbPrpCmain.getClassCode();
	    strRiskCode = dbPrpCmain.getRiskCode();
	    dbPrpCrenewal.getInfo(strPolicyNo);
	    dbPrpCitemCar.getInfo(strPolicyNo,"1");
	    
	    //险类代码
	    correctProposalDto.setInsuranceClass(dbPrpCmain.getClassCode());
	    correctProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode,true));
	    //险种代码
	    correctProposalDto.setInsuranceType(strRiskCode);
	    correctProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode,true));
	    //语言类型
	    strLanguage = dbPrpCmain.getLanguage();
	    correctProposalDto.setLanguageType(strLanguage);
	    correctProposalDto.setLanguageTypeCN(blPrpDcode.translateCode("Language",strLanguage,true));
	    //保单号码
	    correctProposalDto.setPolicyCode(strPolicyNo);
	    //协议号码
	    correctProposalDto.setAgreementCode(dbPrpCmain.getAgreementNo());
	    //保单性质
	    correctProposalDto.setPolicySort(dbPrpCmain.getPolicySort());
	    //业务类型
	    strBusinessType = dbPrpCmain.getBusinessType();
	    correctProposalDto.setBusinessType(strBusinessType);
	    correctProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0",strBusinessType,true));
	    //保单种类
	    correctProposalDto.setPolicyType(dbPrpCmain.getBusinessType1());
	    //续保标识
	    if(dbPrpCrenewal.getCount(" POLICYNO = '"+String.valueOf(strPolicyNo).replace("'", "''")+"' ") > 0){
	    	correctProposalDto.setRenewalFlag("续保");
	    	strRenewalPolicyNo = dbPrpCrenewal.getOldPolicyNo();
	    	correctProposalDto.setRenewalProposalCode(dbPrpCrenewal.getOldPolicyNo());
	    }else{
	    	correctProposalDto.setRenewalFlag("非续保");
	    }
	    
	    //上年保单起止期及保费
	    strPrpCmainCon = " POLICYNO = '"+String.valueOf(strRenewalPolicyNo).replace("'", "''")+"'";
	    blPrpCmain.query(strPrpCmainCon);
	    if(blPrpCmain.getSize() > 0){
	    	//上年保单起期
	    	correctProposalDto.setLastYearStartDate(sdf.parse(blPrpCmain.getArr(0).getStartDate()+" 00:00:00"));
	    	//上年保单止期
	    	correctProposalDto.setLastYearEndDate(sdf.parse(blPrpCmain.getArr(0).getEndDate()+" 24:00:00"));
	    	if(blPrpCmain.getArr(0).getSumPremium() != null && !"".equals(blPrpCmain.getArr(0).getSumPremium())){
	    	correctProposalDto.setLastYearPolicyPremium(Double.parseDouble(blPrpCmain.getArr(0).getSumPremium()));
	    	}
	    }
	    //业务性质
	    strBusinessNature = dbPrpCmain.getBusinessNature();
	    correctProposalDto.setBusinessNature(strBusinessNature);
	    correctProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature",strBusinessNature,true));
	    //交款方式
	    strPaymentType = dbPrpCmain.getAutoTransRenewFlag();
	    correctProposalDto.setPaymentType(strPaymentType);
	    if("0".equals(strPaymentType)){
	    	strPaymentTypeCN = "现金";
	    }else if("1".equals(strPaymentType)){
	    	strPaymentTypeCN = "银行转账";
	    }else if("2".equals(strPaymentType)){
	    	strPaymentTypeCN = "刷卡";
	    }else if("3".equals(strPaymentType)){
	    	strPaymentTypeCN = "支票";
	    }
	    correctProposalDto.setPaymentTypeCN(strPaymentTypeCN);
	    //备注说明
	    correctProposalDto.setDescribe(dbPrpCmain.getRemark());
	    //争议解决方式
	    correctProposalDto.setDisputeResolve(dbPrpCmain.getArgueSolution());
	    //免检原因
	    correctProposalDto.setFreeInspectionReasons(dbPrpCitemCar.getCarCheckReason());
	    //验车情况
	    correctProposalDto.setVehicleInspection(dbPrpCitemCar.getCarCheckStatus());
	    //验车人
	    correctProposalDto.setCarChecker(dbPrpCitemCar.getCarChecker());
	    //验车时间
	    if(dbPrpCitemCar.getCarCheckTime() != null && !"".equals(dbPrpCitemCar.getCarCheckTime())){
	    	correctProposalDto.setCarCheckerTime(sdf.parse(dbPrpCitemCar.getCarCheckTime()+":00"));
	    }
	    
	    strModelCode = dbPrpCitemCar.getModelCode();
	    vehicleReferenceDto = iLogVehicleGParPre.dealVehicleReference(strModelCode);
	    correctProposalDto.setVehicleReferenceOBJ(vehicleReferenceDto);
	    
	    //车辆信息
	    vehicleDto = iLogVehicleEParPre.dealEVehicle(strRiskCode,strPolicyNo,strEndorseNo,"before",sdfDay.parse(dbPrpCmain.getStartDate()),vehicleReferenceDto.getVehiclePrice());
	    correctProposalDto.setVehicleOBJ(vehicleDto);
	    
	    strEngineNo = correctProposalDto.getVehicleOBJ().getEngineCode();
	    strFrameNo = correctProposalDto.getVehicleOBJ().getFrameCode();

	    //近三年出险次数及赔付金额，格式为“次数/金额”
		 String strTimesAmount = "0/0.0";
		// 商业险
		if("0506".equals(strRiskCode) || "0576".equals(strRiskCode) || "0586".equals(strRiskCode) || "0546,0556,0596,0526,0566".indexOf(strRiskCode) > -1){
			 strTimesAmount = iLogVehicleGParPre.dealTimesMoney(strPolicyNo,strRiskCode,strEngineNo,strFrameNo,"1");
		    
		    String[] strTA = strTimesAmount.split("/");
		    // The "count/amount" reply is split at the slash, so "1/800.0" gives RiskNum 1 and
		    // LastYearClaimAmount 800.0.
		    correctProposalDto.setRiskNum(Integer.parseInt(strTA[0]));
		    correctProposalDto.setLastYearClaimAmount(Double.parseDouble(strTA[1]));
		    
		// 交强险
		}else if("0507".equals(strRiskCode) || "0577".equals(strRiskCode) || "0587".equals(strRiskCode) || "0597".equals(strRiskCode)){
			strTimesAmount = iLogVehicleGParPre.dealTimesMoney(strPolicyNo,strRiskCode,strEngineNo,strFrameNo,"1");
		    
		    String[] strTA = strTimesAmount.split("/");
		    correctProposalDto.setRiskNum_JQ(Integer.parseInt(strTA[0]));//近3年交强险次数
		    correctProposalDto.setLastYearClaimAmount(Double.parseDouble(strTA[1]));//近3年交强险总赔付额
		    
		}
	    
	    strPrpCitemKindCon = " POLICYNO = '"+String.valueOf(strPolicyNo).replace("'", "''")+"' ";
	    blPrpCitemKind.query(strPrpCitemKindCon);
	    if(blPrpCitemKind.getSize() > 0){

	    	// The raw flag goes to CorrectShortTermRateMode and its label to ShortTermRateMode,
	    	// whereas dealEParameter puts its label in CorrectShortTermRateModeCN.
	    	PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
	    	prpCitemKindSchema = blPrpCitemKind.getArr(0);
	    	
	    	//批改短期费率调整模式
	    	correctProposalDto.setCorrectShortTermRateMode(prpCitemKindSchema.getShortRateFlag());
	    	//短期费率调整模式-短期费率表
	    	if("1".equals(prpCitemKindSchema.getShortRateFlag())){
	    		correctProposalDto.setShortTermRateMode("按短期费率表");
	    	//短期费率调整模式-日比例
	    	}else if("2".equals(prpCitemKindSchema.getShortRateFlag())){
	    		correctProposalDto.setShortTermRateMode("日比例");
	    	//短期费率调整模式-不计/全额退保
	    	}else if("3".equals(prpCitemKindSchema.getShortRateFlag())){
	    		correctProposalDto.setShortTermRateMode("不计/全额退保");
	    	//短期费率调整模式-月比例
	    	}else if("4".equals(prpCitemKindSchema.getShortRateFlag())){
	    		correctProposalDto.setShortTermRateMode("月比例");
	    	}
	    	//浮动比率模式
	    	if(prpCitemKindSchema.getRegionRate() == null || "".equals(prpCitemKindSchema.getRegionRate())){}
	    	else{
	    	  if("0".equals(prpCitemKindSchema.getRegionRate())){
	    		  correctProposalDto.setRegionRate("不浮动");
	    	  }else if("1".equals(prpCitemKindSchema.getRegionRate())){
	    		  correctProposalDto.setRegionRate("上浮30%");
	    	  }
	    	}
	    	//短期费率
	    	if(prpCitemKindSchema.getShortRate() == null || "".equals(prpCitemKindSchema.getShortRate())){}
	    	else{
	    		correctProposalDto.setShortRate(Double.parseDouble(prpCitemKindSchema.getShortRate()));
	    	}
	    	
	    	//按险别取座位数、天数、单价等
	    	for(int i=0;i<blPrpCitemKind.getSize();i++){
	    		// The per-kind rules match dealTParameter: decimal quantities are truncated to
	    		// int, and the last matching row wins.
	    		PrpCitemKindSchema pcks = new PrpCitemKindSchema();
	    		pcks = blPrpCitemKind.getArr(i);
	    		if("D3".equals(pcks.getKindCode()) || "003".equals(pcks.getKindCode())){//司机座位数
	    			if(pcks.getQuantity() != null && !"".equals(pcks.getQuantity())){
	    				correctProposalDto.setSeatDriver((int)Double.parseDouble(pcks.getQuantity()));
	    			}
	    		}
	    		if("D4".equals(pcks.getKindCode()) || "006".equals(pcks.getKindCode())){//乘客座位数
	    			if(pcks.getQuantity() != null && !"".equals(pcks.getQuantity())){
	    				correctProposalDto.setSeatPassenger((int)Double.parseDouble(pcks.getQuantity()));
	    			}
	    		}
	    		if("C".equals(pcks.getKindCode())){//代步车天数及单价
	    			if(pcks.getQuantity() != null && !"".equals(pcks.getQuantity())){
	    				correctProposalDto.setReplaceWalkCarDays((int)Double.parseDouble(pcks.getQuantity()));
	    			}
	    			if(pcks.getUnitAmount() != null && !"".equals(pcks.getUnitAmount())){
	    				correctProposalDto.setReplaceWalkCarPrice(Double.parseDouble(pcks.getUnitAmount()));
	    			}
	    		}
	    		if("T".equals(pcks.getKindCode())){//停驶天数及单价
	    			if(pcks.getQuantity() != null && !"".equals(pcks.getQuantity())){
	    				correctProposalDto.setStopTravelDays((int)Double.parseDouble(pcks.getQuantity()));
	    			}
	    			if(pcks.getUnitAmount() != null && !"".equals(pcks.getUnitAmount())){
	    				correctProposalDto.setStopTravelPrice(Double.parseDouble(pcks.getUnitAmount()));
	    			}
	    		}
	    		//玻璃产地
	    		if("F".equals(pcks.getKindCode()) || "201".equals(pcks.getKindCode())){
	    			VehicleDTO vehicleDtoIn = new VehicleDTO();
	    			vehicleDtoIn = correctProposalDto.getVehicleOBJ();
	    			vehicleDtoIn.setGlassOrigin(pcks.getModeName());
	    			correctProposalDto.setVehicleOBJ(vehicleDto);
	    		}
	    		//恢复条款NX
	    		if("NX".equals(pcks.getKindCode())){
	    			String strModeCode = pcks.getModeCode();
	    			if("1".equals(strModeCode)){
	    				correctProposalDto.setResetConditionA("恢复费用达到50%新车购置价");
	    			}else if("2".equals(strModeCode)){
	    				correctProposalDto.setResetConditionA("恢复费用达到60%新车购置价");
	    			}else if("3".equals(strModeCode)){
	    				correctProposalDto.setResetConditionA("恢复费用达到70%新车购置价");
	    			}
	    		}
	    		//恢复条款NY
	    		if("NY".equals(pcks.getKindCode())){
	    			String strModeCode = pcks.getModeCode();
	    			if("1".equals(strModeCode)){
	    				correctProposalDto.setResetConditionB("恢复费用达到50%新车购置价");
	    			}else if("2".equals(strModeCode)){
	    				correctProposalDto.setResetConditionB("恢复费用达到60%新车购置价");
	    			}else if("3".equals(strModeCode)){
	    				correctProposalDto.setResetConditionB("恢复费用达到70%新车购置价");
	    			}
	    		}
	    		
	    	}
	    	
	    	//获取计划级
	    	PlansOBJLIST = iLogVehicleEParPre.dealEPlans(strPolicyNo,strEndorseNo,"before");
	    	// Plans are taken in the "before" state.
	    	correctProposalDto.setPlansOBJLIST(PlansOBJLIST);
	    }
	    
	    //管理机构
	    strComCode = dbPrpCmain.getComCode();
	    // Management fields come from the issued policy, while the organisation code and level
	    // come from the DL company code passed in.
	    correctProposalDto.setDeptCode(strComCode);
	    correctProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode,true)); 	    
	    //经办员代码
	    correctProposalDto.setOperatorCode(dbPrpCmain.getHandler1Code());    
	    //团体标志
	    correctProposalDto.setAttributeC(dbPrpCmain.getGroupFlag());
	    //实际经办人代码
	    correctProposalDto.setRealityOperatorCode(dbPrpCmain.getHandlerCode());
	    //代理人代码
	    correctProposalDto.setBrokerCode(dbPrpCmain.getAgentCode());
	    //代理协议号
	    correctProposalDto.setAgencyDealCode(dbPrpCmain.getAgreementNo()); 
	    //项目名称
	    strNCarPerPflag = dbPrpCmain.getNCarPerPflag();
	    correctProposalDto.setObjectName(blPrpDcode.translateCode("ProjectName",strNCarPerPflag,true));
	    //团单号
	    correctProposalDto.setGroupTreatyCode(dbPrpCmain.getGroupNo());
	    //所属机构代码
	    correctProposalDto.setOrgCode(strDLComCode);
	    //所属机构级别
	    dbPrpDcompany.getInfo(strDLComCode);
	    correctProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
	    //保单印刷号 
	    correctProposalDto.setPolicyDocumentCode(dbPrpCmain.getVisaCode());
	    //保单打印号
	    correctProposalDto.setPolicyPrintCode(dbPrpCmain.getPrintNo());
	    //保险凭证号
	    correctProposalDto.setInsuranceDocumentCode(dbPrpCitemCar.getInsuranceSignType());
	    //保险凭证打印号
	    correctProposalDto.setInsurancePrintCode(dbPrpCitemCar.getCarDealerCode());
	    
	    //币种
	    correctProposalDto.setCurrencyType(dbPrpCmain.getCurrency());
	    //保险期限
	    if (dbPrpCmain.getEffectiveImmediatelyFlag() != null  && "Y".equals(dbPrpCmain.getEffectiveImmediatelyFlag())) {
			// Inside the "Y" branch, the new dates must already carry a time. Whatever this branch
			// sets, the start and end assignments after it replace those values with
			// midnight-suffixed ones whenever StartDate and EndDate are non-empty.
			if(dbPrpCmain.getNewStartDate() != null && !"".equals(dbPrpCmain.getNewStartDate())){
				correctProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCmain.getNewStartDate()));
			}
			if(dbPrpCmain.getNewEndDate() != null && !"".equals(dbPrpCmain.getNewEndDate())){
				correctProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCmain.getNewEndDate()));
			}
		} else {
			if(dbPrpCmain != null && dbPrpCmain.getStartDate() != null
					&& dbPrpCmain.getEndDate() != null
					&& dbPrpCmain.getStartDate().length() > 5){
				if(dbPrpCmain.getStartDate() != null && !"".equals(dbPrpCmain.getStartDate())){
					correctProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCmain.getStartDate()+" 00:00:00"));
				}
				if(dbPrpCmain.getEndDate() != null && !"".equals(dbPrpCmain.getEndDate())){
					correctProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCmain.getEndDate()+" 24:00:00"));
				}
			}
		}
	    //保险起期
	    if(dbPrpCmain.getStartDate() != null && !"".equals(dbPrpCmain.getStartDate())){
	    	correctProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCmain.getStartDate()+" 00:00:00"));
	    }
	    //保险止期
	    if(dbPrpCmain.getEndDate() != null && !"".equals(dbPrpCmain.getEndDate())){
	    	correctProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCmain.getEndDate()+" 24:00:00"));
	    }
	    //投保日期
	    if(dbPrpCmain.getOperateDate() != null && !"".equals(dbPrpCmain.getOperateDate())){
	    	correctProposalDto.setProposalDate(sdf.parse(dbPrpCmain.getOperateDate()+" 00:00:00"));
	    }
	    //保险费
	    if(dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())){
	    correctProposalDto.setPolicyPremium(Double.parseDouble(dbPrpCmain.getSumPremium()));
	    }
	    //保单折扣额
	    if(dbPrpCmain.getSumDiscount() != null && !"".equals(dbPrpCmain.getSumDiscount())){
	    correctProposalDto.setPolicyDiscountPrice(Double.parseDouble(dbPrpCmain.getSumDiscount()));
	    }
	    //新增设备
	    strPrpCcarDeviceCon = " POLICYNO = '"+String.valueOf(strPolicyNo).replace("'", "''")+"' ";
	    blPrpCcarDevice.query(strPrpCcarDeviceCon);
	    if(blPrpCcarDevice.getSize() > 0){
	    	double sumPrice = 0;
	    	double sumValue = 0;
	    	for(int i=0;i<blPrpCcarDevice.getSize();i++){
	    		if(blPrpCcarDevice.getArr(i).getPurchasePrice() != null 
		    		 && !"".equals(blPrpCcarDevice.getArr(i).getPurchasePrice())){
	    			sumPrice = sumPrice + Double.parseDouble(blPrpCcarDevice.getArr(i).getPurchasePrice());
	    		}
	    		if(blPrpCcarDevice.getArr(i).getActualValue() != null
		    		 && !"".equals(blPrpCcarDevice.getArr(i).getActualValue())){
	    			sumValue = sumValue + Double.parseDouble(blPrpCcarDevice.getArr(i).getActualValue());
	    		}
	    	}
	    	//新增设备购置价合计
	    	correctProposalDto.setNewEPurchasingSumPrice(sumPrice);
	    	//新增设备实际价值合计
	    	correctProposalDto.setNewEActualSumValue(sumValue);
	    	
	    	listNewEquipment = iLogVehicleEParPre.dealENewEquipment(strPolicyNo,strEndorseNo,"before");
	    	correctProposalDto.setNewEquipmentOBJLIST(listNewEquipment);
	    }
	    
	    //手续费比例
	    if(dbPrpCmain.getDisRate() != null && !"".equals(dbPrpCmain.getDisRate())){
	    	douDisRate = Double.parseDouble(dbPrpCmain.getDisRate());
	    	
	    	correctProposalDto.setProcedureRatio(douDisRate);
	    }
	    //手续费金额
	    if(dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())){
	    	// Unlike in preEParameter, the amount is stored without two-decimal formatting, so
	    	// 2345.67 at rate 10 stays 234.567.
	    	douDisValue = Double.parseDouble(dbPrpCmain.getSumPremium())*douDisRate/100;
	    	correctProposalDto.setProcedureAmount(douDisValue);
	    }
	    //净手续费比例
	    if(dbPrpCmain.getPureRate() != null && !"".equals(dbPrpCmain.getPureRate())){
	    	correctProposalDto.setFsProcedureRatio(Double.parseDouble(dbPrpCmain.getPureRate()));
	    }
	    
	    //批改类型
	    boolean isFGYW = ILogVehicle.isFGYW(dbPrpCmain.getProposalNo());
	    if(isFGYW)
	    	correctProposalDto.setAttributeB(ILogVehicle.TransNewEndorToOldEndor(strEndorType));
	    else
	    	correctProposalDto.setAttributeB(strEndorType);
	    //手续费信息
	    handlingchargeDto = iLogVehicleEParPre.dealEHandlingcharge(strPolicyNo,strEndorseNo,strRiskCode,"before");
	    correctProposalDto.setHandlingchargeOBJ(handlingchargeDto);
	    
	    //投保人 
	    applicantDto = iLogVehicleEParPre.dealEApplicant(strRiskCode,strPolicyNo,strEndorseNo,"before");
	    correctProposalDto.setApplicantOBJ(applicantDto);
	    
		//被保人 
	    insuredDto = iLogVehicleEParPre.dealEInsured(strPolicyNo,strEndorseNo,"before");
	    correctProposalDto.setInsuredOBJ(insuredDto);
	    
	    // Repeal plans exist only for type 21, as in preEParameter.
	    if("21".equals(strEndorType)){
	    	//退保计划
	   	  listRepealPlans = iLogVehicleEParPre.dealERepealPlans(strPolicyNo,strEndorseNo,"before");
	   	  correctProposalDto.setRepealPlansOBJLIST(listRepealPlans);
	    }
	    
	    //商业险
	    if("0506".equals(strRiskCode) || "0576".equals(strRiskCode) || "0586".equals(strRiskCode)
				|| "0546,0556,0596,0526,0566".indexOf(strRiskCode) > -1){
		    //投保要素
	    	factorsDto = iLogVehicleEParPre.dealEFactors(strPolicyNo,strEndorseNo,"before");
	    	correctProposalDto.setFactorsOBJ(factorsDto);
	    	//驾驶员
	    	listDriver = iLogVehicleEParPre.dealEDriver(strPolicyNo,strEndorseNo,"before");
	    	correctProposalDto.setDriverOBJLIST(listDriver);
	    	//特别约定-商业险
	    	listSYXItem = iLogVehicleEParPre.dealESpecialTermItem(strRiskCode,strPolicyNo,strEndorseNo,"before");
	    	correctProposalDto.setSpecialTermItemOBJLIST(listSYXItem);
	    	//点位信息
	    	listChargeScheduleEOForService = iLogVehicleEParPre.dealEChargeScheduleEOForService(strPolicyNo,strEndorseNo,"before");
	    	correctProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);			
		}
	    //交强险
		if("0507".equals(strRiskCode) || "0577".equals(strRiskCode) || "0587".equals(strRiskCode)
				|| "0597".equals(strRiskCode)){
			//车船税信息
			taxDto = iLogVehicleEParPre.dealETax(strPolicyNo,strEndorseNo,"before");
			correctProposalDto.setTaxOBJ(taxDto);
			//特别约定（交强险）
			listJQXItem = iLogVehicleEParPre.dealECompulsoryInsuranceSpecialTerm(strRiskCode,strPolicyNo,strEndorseNo,"before");
			correctProposalDto.setCompulsoryInsuranceSpecialTermOBJLIST(listJQXItem);
			//点位信息
			listChargeScheduleEOForService2 = iLogVehicleEParPre.dealEChargeScheduleEOForService2(strPolicyNo,strEndorseNo,"before");
			correctProposalDto.setChargeScheduleEOForService2OBJLIST(listChargeScheduleEOForService2);
		}
		
	    //车辆所有人信息
	    vehicleOwnerDto = iLogVehicleEParPre.dealEVehicleOwner(strPolicyNo,strEndorseNo,"before");
	    correctProposalDto.setVehicleOwnerOBJ(vehicleOwnerDto);
	    
	    //补充定价系数、风险要素及推荐保费信息
	    if(ILogVehicle.isFGYW(dbPrpCmain.getProposalNo())){
	    	// For isFGYW policies, discounts and coefficients come from the latest policy copy.
	    	// Cost and risk items come from the demand that the endorsement validation row
	    	// references.
	    	BLPrpCPmain blPrpCPmain = new BLPrpCPmain();
	    	blPrpCPmain.getData(strPolicyNo);
	    	BLPrpCPitemCar blPrpCPitemCar = new BLPrpCPitemCar();
	    	blPrpCPitemCar.getData(strPolicyNo);
	    	//成本要素
	    	DBCICoveragePremiumItem dbciCoveragePremiumItem = new DBCICoveragePremiumItem();
	    	//浮动要素
	    	DBCIRiskItem dbciRiskItem = new DBCIRiskItem();
	    	String demandNo="";
	    	//通过批单号查询批改校验数据
			String iWherePart = " endorseno='"+String.valueOf(strEndorseNo).replace("'", "''")+"'";
			// Only the first validation row for the endorsement supplies the demand number.
			// Without one, the two items stay fresh and their fields are skipped.
			blCIEndorValid.query(iWherePart);
			if (blCIEndorValid!=null && blCIEndorValid.getSize()>0) {
				
				demandNo = blCIEndorValid.getArr(0).getDemandNo();
				dbciCoveragePremiumItem.getInfo(demandNo);
				dbciRiskItem.getInfo(demandNo);
				
				//交强险浮动因子
	    		if("0507,0577,0587,0597".indexOf(strRiskCode) > -1){
	    			String floatingFactors = ILogVehicle.transFloatingFactors(blCIEndorValid.getArr(0).getClaimAdjustReason());
	    			correctProposalDto.getVehicleOBJ().setFloatingFactors(floatingFactors);
	    		}
			}
			//折扣系数
			if (blPrpCPmain!=null && blPrpCPmain.getSize()>0) {
				// The discount text becomes a multiplier, "0.2" giving 0.8, and is first written
				// to the new, old and hope values alike. The block after it then overwrites the
				// old discount from OldDiscount, the hope rate from HopeDiscount as read, and the
				// old coefficients from their Old fields where present.
				if (blPrpCPmain.getArr(0).getDiscount() != null && !"".equals(blPrpCPmain.getArr(0).getDiscount())) {
					correctProposalDto.setPolicyDiscount(new BigDecimal(1).subtract(new BigDecimal(blPrpCPmain.getArr(0).getDiscount())).doubleValue());
					correctProposalDto.setNewPolicyDiscount(new BigDecimal(1).subtract(new BigDecimal(blPrpCPmain.getArr(0).getDiscount())).doubleValue());
					correctProposalDto.setHopeRate(new BigDecimal(1).subtract(new BigDecimal(blPrpCPmain.getArr(0).getDiscount())).doubleValue());
				}
				//自主定价系数
				if (blPrpCPmain.getArr(0).getAutonomyAdjustValue() != null && !"".equals(blPrpCPmain.getArr(0).getAutonomyAdjustValue())) {
					correctProposalDto.setNewAutonomyAdjustValue(Double.parseDouble(blPrpCPmain.getArr(0).getAutonomyAdjustValue()));
					correctProposalDto.setAutonomyAdjustValue(Double.parseDouble(blPrpCPmain.getArr(0).getAutonomyAdjustValue()));
				}
				//渠道调整系数
				if (blPrpCPmain.getArr(0).getChannelAdjustValue() != null && !"".equals(blPrpCPmain.getArr(0).getChannelAdjustValue())) {
					correctProposalDto.setNewChannelAdjustValue(Double.parseDouble(blPrpCPmain.getArr(0).getChannelAdjustValue()));
					correctProposalDto.setChannelAdjustValue(Double.parseDouble(blPrpCPmain.getArr(0).getChannelAdjustValue()));
				}
			}
			//折扣系数（新）
			if (blPrpCPmain.getArr(0).getDiscount() != null && !"".equals(blPrpCPmain.getArr(0).getDiscount())) {
	    		correctProposalDto.setNewPolicyDiscount(new BigDecimal(1).subtract(new BigDecimal(blPrpCPmain.getArr(0).getDiscount())).doubleValue());
	    	}
			//折扣系数（旧）
	    	if (blPrpCPmain.getArr(0).getOldDiscount() != null && !"".equals(blPrpCPmain.getArr(0).getOldDiscount())) {
	    		// OldDiscount is turned into 1 − value here, whereas preTParameter stores it
	    		// unchanged.
	    		correctProposalDto.setPolicyDiscount(new BigDecimal(1).subtract(new BigDecimal(blPrpCPmain.getArr(0).getOldDiscount())).doubleValue());
	    	}
			if (blPrpCPmain.getArr(0).getHopeDiscount() != null && !"".equals(blPrpCPmain.getArr(0).getHopeDiscount())) {
				correctProposalDto.setHopeRate(Double.parseDouble(blPrpCPmain.getArr(0).getHopeDiscount()));
			}
			//自主定价系数（新）
			if (blPrpCPmain.getArr(0).getAutonomyAdjustValue() != null && !"".equals(blPrpCPmain.getArr(0).getAutonomyAdjustValue())) {
				correctProposalDto.setNewAutonomyAdjustValue(Double.parseDouble(blPrpCPmain.getArr(0).getAutonomyAdjustValue()));
			}
			//自主定价系数（旧）
			if (blPrpCPmain.getArr(0).getOldAutonomyAdjustValue() != null && !"".equals(blPrpCPmain.getArr(0).getOldAutonomyAdjustValue())) {
				correctProposalDto.setAutonomyAdjustValue(Double.parseDouble(blPrpCPmain.getArr(0).getOldAutonomyAdjustValue()));
			}
			//渠道调整系数（新）
			if (blPrpCPmain.getArr(0).getChannelAdjustValue() != null && !"".equals(blPrpCPmain.getArr(0).getChannelAdjustValue())) {
				correctProposalDto.setNewChannelAdjustValue(Double.parseDouble(blPrpCPmain.getArr(0).getChannelAdjustValue()));
			}
			//渠道调整系数（旧）
			if (blPrpCPmain.getArr(0).getOldChannelAdjustValue() != null && !"".equals(blPrpCPmain.getArr(0).getOldChannelAdjustValue())) {
				correctProposalDto.setChannelAdjustValue(Double.parseDouble(blPrpCPmain.getArr(0).getOldChannelAdjustValue()));
			}
			
			//成本要素：基础风险保费
			if (dbciCoveragePremiumItem != null && dbciCoveragePremiumItem.getDemandNo() != null 
					&& !"".equals(dbciCoveragePremiumItem.getDemandNo())) {
				correctProposalDto.setPureRiskPremiumType(dbciCoveragePremiumItem.getPureRiskPremiumFlag());
				correctProposalDto.setBasicRiskPremiums(Double.parseDouble(dbciCoveragePremiumItem.getPureRiskPremium()));
			}
			//浮动要素：NCD浮动
			if (dbciRiskItem != null && dbciRiskItem.getDemandNo() != null 
					&& !"".equals(dbciRiskItem.getDemandNo())) {
				// NCD and claim count follow preTParameter: B11 to B13 give 0, B31 to B35 give 1
				// to 5, and any other reason gives 0.
				correctProposalDto.setNCD(Double.parseDouble(dbciRiskItem.getClaimAdjustValue()));
				
				//按理赔调整原因折算出险次数
	    		double damageTimes = 0;
	    		if("B13,B12,B11".indexOf(dbciRiskItem.getClaimAdjustReason()) > -1){
    				damageTimes = 0;
    			}else if("B31".equals(dbciRiskItem.getClaimAdjustReason())){
    				damageTimes = 1;
    			}else if("B32".equals(dbciRiskItem.getClaimAdjustReason())){
    				damageTimes = 2;
    			}else if("B33".equals(dbciRiskItem.getClaimAdjustReason())){
    				damageTimes = 3;
    			}else if("B34".equals(dbciRiskItem.getClaimAdjustReason())){
    				damageTimes = 4;
    			}else if("B35".equals(dbciRiskItem.getClaimAdjustReason())){
    				damageTimes = 5;
    			}
	    		correctProposalDto.setDamageTimes(damageTimes);
				
				//交通违法浮动系数
				correctProposalDto.setNewTrafficAdjustValue(Double.parseDouble(dbciRiskItem.getPeccancyAdjustValue()));
				correctProposalDto.setTrafficAdjustValue(Double.parseDouble(dbciRiskItem.getPeccancyAdjustValue()));
			} 
			
			BigDecimal recommenDiscountPrem = new BigDecimal(0);
			BigDecimal benchMarkPremium = null;
			BigDecimal recommenDiscount = null;
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
			blPrpCPitemKind.getData(strPolicyNo);
			
			BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
			blPrpTitemKind.getData(dbPrpCmain.getProposalNo());
			// The recommended discount comes from the first item of the original proposal and is
			// applied to every policy item. Each product is rounded half-up to two places, so
			// benchmarks of 1000 and 400 at 0.85 give 850.00 plus 340.00, a total of 1190.00.
			recommenDiscount = new BigDecimal(blPrpTitemKind.getArr(0).getRecommenDiscount());
			
			//推荐保费合计：各险别基准保费乘推荐折扣，保留两位小数
			for (int i = 0; i < blPrpCPitemKind.getSize(); i++) {
				if(recommenDiscount != null && !"".equals(recommenDiscount)){
					benchMarkPremium = new BigDecimal(blPrpCPitemKind.getArr(i).getBenchMarkPremium());
					recommenDiscountPrem = recommenDiscountPrem.add(benchMarkPremium.multiply(recommenDiscount).setScale(2,BigDecimal.ROUND_HALF_UP));
				}
			}
			//推荐全险保费
			correctProposalDto.setSuggestAllPremium(recommenDiscountPrem.doubleValue());
			//推荐商业险保费
			correctProposalDto.setSuggestBusiPremium(recommenDiscountPrem.doubleValue());
			correctProposalDto.setSuggestComPremium(0.00);
			//标准保费：保费加折扣额
			BigDecimal sumDiscount = new BigDecimal(blPrpCPmain.getArr(0).getSumDiscount());
			// The subject premium is premium plus discount amount, both taken from the latest
			// policy copy.
			BigDecimal sumPremium = new BigDecimal(blPrpCPmain.getArr(0).getSumPremium());
			correctProposalDto.setSubjectPremium(sumPremium.add(sumDiscount).doubleValue());
		}
		
		return correctProposalDto;
	}


	
	/**
	 * 转换赔款参数到VEHICLE
	 * @param editType
	 * @param strCompensateno
	 * @param strDLComCode
	 * @param strUserCode
	 * @return
	 * @throws Exception
	 */
	public VehicleProposalDTO preCParameter(String editType,String strCompensateno,String strDLComCode,String strUserCode) throws Exception{
		
		//以"null_"开头的用户代码：记下当前用户，稍后查询其是否为销售人员
		if(strUserCode!=null && strUserCode.startsWith("null_")){
			// The "null_" rule is the same as elsewhere; nowUserCode is read at the end for the
			// sales flag.
			nowUserCode = strUserCode.replace("null_", "");
			strUserCode = "";
		}
		
		// Builds a claim-side DTO for one compensation number. Policy number, payment count,
		// accommodation flag, paid total and fee flag go into a ClaimJurListDTO attached to the
		// result.
		VehicleProposalDTO vehicleProposalDto = new VehicleProposalDTO(); //定义一个车险提案信息类
		DBPrpLcompensate dbPrpLcompensate = new DBPrpLcompensate();
		DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
		ClaimJurListDTO claimJurListDTO = new ClaimJurListDTO();
		dbPrpLcompensate.getInfo(strCompensateno);
		// The claim is found through the compensation's claim number, and its registration number
		// groups related claims below.
		dbPrpLclaim.getInfo(dbPrpLcompensate.getClaimNo());
		String strRiskCode  = "";
		Double sumPaid = 0.0;
		strRiskCode = dbPrpLcompensate.getRiskCode();
		claimJurListDTO.setPolicyNo(dbPrpLcompensate.getPolicyNo());
		// ProposalCode carries the compensation number, so it stands as the business number on
		// this DTO.
		vehicleProposalDto.setProposalCode(strCompensateno);
		
		vehicleProposalDto.setInsuranceClass(dbPrpLcompensate.getClassCode());
		vehicleProposalDto.setInsuranceType(strRiskCode);
	
		claimJurListDTO.setRepeatPaid(dbPrpLcompensate.getTimes());
		
		if(strUserCode != null && !"".equals(strUserCode))
			vehicleProposalDto.setUnderWritingCode(strUserCode);
		// The connection is opened from the JNDI name in AppConfig and closed in finally, whatever
		// the outcome; the catch rethrows unchanged.
		DBManager dbManager = new DBManager();
		new BLPrpLcompensateAction();
		try{
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			//通融费用大于0即为通融赔付
			String tpSql = "select ACCOMMODFEE from PRPLSPECIALFEE where COMPENSATEBZ='" + 
			quoteLiteral(dbPrpLcompensate.getCompensateNo()) + "' or COMPENSATEBI='" + quoteLiteral(dbPrpLcompensate.getCompensateNo()) + "'";
			// A compensation may appear in either special-fee column. The first fee above 0 marks
			// accommodation "Y", while rows of 0 alone give "N". A fee with empty text makes
			// parseDouble throw.
			ResultSet rs = dbManager.executeQuery(tpSql);
			boolean isTp = false;
			while(rs.next()){
				String tpFeeStr = rs.getString("ACCOMMODFEE");
				double tpFeeDouble = Double.parseDouble(tpFeeStr);
				if(tpFeeDouble > 0.0){
					isTp = true;
					break;
				}
			}
			if(isTp)
				claimJurListDTO.setTongRong("Y");
			else
				claimJurListDTO.setTongRong("N");
			//同一报案下同险类的赔款合计
			tpSql = "select SUMPAID from PRPLCOMPENSATE where CLASSCODE ='" + quoteLiteral(dbPrpLcompensate.getClassCode()) + 
			"' and CLAIMNO in(select a.claimno from prplclaim a where a.registno = '" + quoteLiteral(dbPrpLclaim.getRegistNo()) + "')";
			rs = dbManager.executeQuery(tpSql);
			// SUMPAID is summed over every compensation of the same class whose claim shares this
			// claim's registration number; 1200 and 800 give 2000.0.
			while(rs.next()){
				sumPaid = sumPaid + new Double(rs.getString("SUMPAID"));
			}
			rs.close();
			claimJurListDTO.setSumPaid(sumPaid);
			// ZeroPaid is set, to "Y", only when the total is exactly 0; otherwise it is left
			// unset.
			if(sumPaid.doubleValue() == 0.0)
				claimJurListDTO.setZeroPaid("Y");
			//险类05：除费用代码13、14外存在金额大于0的理赔费用时标记
			if("05".equals(dbPrpLcompensate.getClassCode())){
				// For class "05", any charge row of the compensation other than codes 13 and 14
				// with an amount above 0 sets LpfyPaid "Y": rows (13, 500) and (09, 120) give "Y"
				// through the second. DBPrpLcharge uses the open connection, so this step has to
				// stay inside the try.
				DBPrpLcharge dbPrplcharge = new DBPrpLcharge(dbManager);
				String chargeCondition = "compensateno='" + quoteLiteral(strCompensateno) + "'";
				Collection prpLchargeDtoList = dbPrplcharge.findByConditions(chargeCondition);
				Iterator chargeIterator = prpLchargeDtoList.iterator();
				while(chargeIterator.hasNext()){
					PrpLchargeDto prpLchargeDto = (PrpLchargeDto)chargeIterator.next();
					if(!prpLchargeDto.getChargeCode().equals("13") && !prpLchargeDto.getChargeCode().equals("14")
							&& prpLchargeDto.getChargeAmount() > 0.0){
						claimJurListDTO.setLpfyPaid("Y");
						break;
					}
				}
			}
		}catch(Exception exception){
			throw exception;
		}finally{
			dbManager.close();
		}
		vehicleProposalDto.setClaimJurListDTO(claimJurListDTO);
		// This is the sales flag of nowUserCode, which may come from this call or an earlier one;
		// empty is stored as "0".
		if(nowUserCode != null && !"".equals(nowUserCode)){
			
			BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();
			PrpDuserDto prpDuserDto =  bLPrpDuserFacade.findByPrimaryKey(nowUserCode);
			String isSales = prpDuserDto.getIsSales();
			if(isSales == null || "".equals(isSales))
				isSales = "0";
			vehicleProposalDto.setAttributeH(isSales);
			
		}
		return vehicleProposalDto;
	}

	/**
	 * 转换预付参数到VEHICLE
	 * @param editType
	 * @param strPreCompensateno
	 * @param strDLComCode
	 * @param strUserCode
	 * @return
	 * @throws Exception
	 */
	public VehicleProposalDTO preYParameter(String editType,String strPreCompensateno,String strDLComCode,String strUserCode) throws Exception{
		
		//以"null_"开头的用户代码：记下当前用户，稍后查询其是否为销售人员
		if(strUserCode!=null && strUserCode.startsWith("null_")){
			// The "null_" rule is the same as elsewhere; nowUserCode is read at the end for the
			// sales flag.
			nowUserCode = strUserCode.replace("null_", "");
			strUserCode = "";
		}
		
		// Builds the claim-side DTO for a prepayment number. The prepaid total goes into
		// ClaimJurListDTO, and ProposalCode carries the prepayment number.
		VehicleProposalDTO vehicleProposalDto = new VehicleProposalDTO(); //定义一个车险提案信息类
		DBPrpLprepay dbPrpLprepay = new DBPrpLprepay();  //定义一个预付信息数据对象
		ClaimJurListDTO claimJurListDTO = new ClaimJurListDTO();
		dbPrpLprepay.getInfo(strPreCompensateno);
		Double sumPrePaid = null;
		DBPrpLcompensate dbPrpLcompensate = new DBPrpLcompensate();
		String strRiskCode  = "";
		strRiskCode = dbPrpLcompensate.getRiskCode();
		claimJurListDTO.setPolicyNo(dbPrpLcompensate.getPolicyNo());
		vehicleProposalDto.setProposalCode(strPreCompensateno);
		
		vehicleProposalDto.setInsuranceClass(dbPrpLcompensate.getClassCode());
		vehicleProposalDto.setInsuranceType(strRiskCode);
	
		claimJurListDTO.setRepeatPaid(dbPrpLcompensate.getTimes());
		
		// new Double(String) parses like Double.valueOf, so "1500.00" gives 1500.0 and an empty
		// value throws NumberFormatException.
		sumPrePaid= new Double(dbPrpLprepay.getSumPrePaid());
		if(strUserCode != null && !"".equals(strUserCode))
			vehicleProposalDto.setUnderWritingCode(strUserCode);
		claimJurListDTO.setSumPrepaid(sumPrePaid);
		DBManager dbManager = new DBManager();
		
		dbManager.close();	
		vehicleProposalDto.setClaimJurListDTO(claimJurListDTO);
		// The sales flag is filled the same way as in preCParameter: empty becomes "0".
		if(nowUserCode != null && !"".equals(nowUserCode)){
			
			BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();
			PrpDuserDto prpDuserDto =  bLPrpDuserFacade.findByPrimaryKey(nowUserCode);
			String isSales = prpDuserDto.getIsSales();
			if(isSales == null || "".equals(isSales))
				isSales = "0";
			vehicleProposalDto.setAttributeH(isSales);
			
		}
		return vehicleProposalDto;
	}

		/**
		 * 根据成员变量和其他参数，组成一个页面代码对象并返回这个页面代码对象
		 * @param strCertiType ---页面代码使用单证种类
		 * @param strClassCode ---页面代码对应的险类代码
		 * @param strRiskCode  ---险种代码
		 * @param strBusinessNo ---业务流程号
		 * @param strEndorType  ----批改类型
		 * @return
		 * @throws Exception
		 */
		private VehicleRequestDTO dealVehicleRequest(
				String strCertiType,String strClassCode,String strRiskCode,
				String strBusinessNo,String strEndorType
				)throws Exception{
			
			// Builds the request header: message id, timestamp, origin, system id and page code.
			VehicleRequestDTO vehicleRequestDto = new VehicleRequestDTO();

			BLPrpWebSource blPrpWebSource = new  BLPrpWebSource();
			
			String strPrpWebSourceCon = "";
			String strPageCode = "";
			
			// The business number, either a proposal or an endorsement number, becomes the message
			// id.
			vehicleRequestDto.setMessageId(strBusinessNo);
			// HH is 24-hour. Formatting and then parsing drops milliseconds, so a clock reading of
			// 10:15:30.789 yields 10:15:30.000.
			SimpleDateFormat sdfRequest = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			vehicleRequestDto.setReqeustDate(sdfRequest.parse(sdfRequest.format(new Date())));
			// These fixed origin and system identifiers are used for every request.
			vehicleRequestDto.setRequestOrigin("VERO01");
			vehicleRequestDto.setSystemId("VEST01");	
			
			// Proposals ("T") select the page by class and risk code, and endorsements ("E") by
			// class and endorsement type. For any other certificate type the condition reaches
			// findPageCode as "".
			if("T".equals(strCertiType)){
				strPrpWebSourceCon = " CLASSCODE = '" + quoteLiteral(strClassCode) + "' AND RISKCODE = '" + 
				quoteLiteral(strRiskCode) + "' AND CERTITYPE = '" + quoteLiteral(strCertiType) + "' AND VALIDSTATUS = '1'";
			}else if("E".equals(strCertiType)){
				strPrpWebSourceCon = " CLASSCODE = '" + quoteLiteral(strClassCode) + "' AND ENDORTYPE = '" + 
				quoteLiteral(strEndorType) + "' AND CERTITYPE = '" + quoteLiteral(strCertiType) + "' AND VALIDSTATUS = '1'";
			}
			// A null or empty page code falls back to "VEPN09".
			strPageCode = blPrpWebSource.findPageCode(strPrpWebSourceCon);       //未找到页面代码时使用默认值
			if(strPageCode==null||"".equals(strPageCode))
				vehicleRequestDto.setPageCode("VEPN09");
			else
				vehicleRequestDto.setPageCode(strPageCode);
			return vehicleRequestDto;
			
		}
}
