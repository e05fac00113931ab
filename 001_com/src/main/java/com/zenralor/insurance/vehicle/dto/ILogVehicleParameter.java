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

/**
 * Builds the proposal DTO for a vehicle insurance proposal: it reads the main policy,
 * renewal, vehicle and kind records, fills the proposal fields, and attaches the
 * vehicle, applicant, insured, factor, owner and claim sections where the risk code
 * calls for them.
 */
public class ILogVehicleParameter {
	
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	
	private SimpleDateFormat sdfDay = new SimpleDateFormat("yyyy-MM-dd");
	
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
		
		if(strUserCode!=null && strUserCode.startsWith("null_")){
			nowUserCode = strUserCode.replace("null_", "");
			strUserCode = "";
		}
		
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
		ILogVehicleGParPre iLogVehicleGParPre = new ILogVehicleGParPre();
		ILogVehicleTParPre iLogVehicleTParPre = new ILogVehicleTParPre();
		
		
		//订单所有险种对象
		VehicleDTO vehicleDto = new VehicleDTO();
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
			dgroupInfo.getInfo(dbPrpTmain.getGroupNo());
		}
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
			vehicleProposalDto.setCarCheckerTime(sdf.parse(dbPrpTitemCar.getCarCheckTime()+":00"));// 验车时间
		}
		vehicleProposalDto.setDeptCode(dbPrpTmain.getComCode()); // 归属部门
		vehicleProposalDto.setOperatorCode(dbPrpTmain.getHandler1Code()); // 操作员
		vehicleProposalDto.setAttributeC(dbPrpTmain.getGroupFlag()); // 团客标记
		vehicleProposalDto.setRealityOperatorCode(dbPrpTmain.getHandlerCode()); // 实际操作员
		vehicleProposalDto.setBrokerCode(dbPrpTmain.getAgentCode()); // 经纪人/代理人
		vehicleProposalDto.setAgencyDealCode(dbPrpTmain.getAgreementNo()); // 代理人业务协议
		
		String strNCarPerPflag = dbPrpTmain.getNCarPerPflag(); // 工程险标志
		vehicleProposalDto.setObjectName(blPrpDcode.translateCode("ProjectName", strNCarPerPflag, true));//工程名称
		vehicleProposalDto.setGroupTreatyCode(dbPrpTmain.getGroupNo()); // 团险合同号

		/** 业务人信息 */
		vehicleProposalDto.setOrgCode(strDLComCode); // 管理机构
		
		dbPrpDcompany.getInfo(strDLComCode);
		vehicleProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());//机构等级
		
		if("0576".equals(dbPrpTmain.getRiskCode()) || "0577".equals(dbPrpTmain.getRiskCode()) || "0586".equals(dbPrpTmain.getRiskCode()) || "0587".equals(dbPrpTmain.getRiskCode()) || "0596".equals(strRiskCode) || "0526".equals(strRiskCode)){
			vehicleProposalDto.setPolicyDocumentCode(dbPrpTmain.getVisaCode()); // 保单出证编码
			vehicleProposalDto.setPolicyPrintCode(dbPrpTmain.getPrintNo()); // 保单印刷号
			vehicleProposalDto.setInsuranceDocumentCode(dbPrpTitemCar.getInsuranceSignType()); // 保险单出证编码
			vehicleProposalDto.setInsurancePrintCode(dbPrpTitemCar.getCarDealerCode()); // 保险单印刷号
		}
		
		/** 团险暂无 */
		vehicleProposalDto.setCurrencyType(dbPrpTmain.getCurrency()); // 币种
		if(dbPrpTmain.getEffectiveImmediatelyFlag() != null && "Y".equals(dbPrpTmain.getEffectiveImmediatelyFlag())){
			vehicleProposalDto.setInsuranceStartDate(sdf.parse(dbPrpTmain.getNewStartDate()));// 保险起期
			vehicleProposalDto.setInsuranceEndDate(sdf.parse(dbPrpTmain.getNewEndDate()));// 保险止期
		}else{
			if(dbPrpTmain != null && dbPrpTmain.getStartDate() != null && dbPrpTmain.getEndDate() != null && dbPrpTmain.getStartDate().length() > 5){
				vehicleProposalDto.setInsuranceStartDate(sdf.parse(dbPrpTmain.getStartDate()+" 00:00:00"));// 保险起期
				vehicleProposalDto.setInsuranceEndDate(sdf.parse(dbPrpTmain.getEndDate()+" 24:00:00"));// 保险止期	
			}
		}
		vehicleProposalDto.setProposalDate(sdf.parse(dbPrpTmain.getOperateDate()+" 00:00:00")); // 操作日期
		vehicleProposalDto.setSumInsured(Double.parseDouble(dbPrpTmain.getSumAmount())); // 保险金额
		vehicleProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpTmain.getSumPremium())); // 保费总计
		
		vehicleProposalDto.setPolicyDiscountPrice(Double.parseDouble(dbPrpTmain.getSumDiscount())); // 保费折扣价

		/** 核保信息 */
		if (strUserCode !=null && !"".equals(strUserCode)){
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
		
		if("0506".equals(strRiskCode) || "0576".equals(strRiskCode) || "0586".equals(strRiskCode) || "0546".equals(strRiskCode) || "0556".equals(strRiskCode) || "0596".equals(strRiskCode) || "0526".equals(strRiskCode) || "0566".equals(strRiskCode)){
		/** 因子 */
		factorsDto = iLogVehicleTParPre.dealFactors(dbPrpTitemCar, dbPrpTitemCarExt, strProposalNo);
		vehicleProposalDto.setFactorsOBJ(factorsDto);
		}
		
		/** 车辆所有者 */
		vehicleOwnerDto = iLogVehicleTParPre.dealVehicleOwner(dbPrpTitemCar);
		vehicleProposalDto.setVehicleOwnerOBJ(vehicleOwnerDto);
		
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
			if("0506".equals(strRiskCode) || "0576".equals(strRiskCode) || "0586".equals(strRiskCode) || "0546".equals(strRiskCode) || "0556".equals(strRiskCode) || "0566".equals(strRiskCode) || "0596".equals(strRiskCode) || "0526".equals(strRiskCode)){
				/** 关联交强险保单信息 */
				String iWherePart=" proposalno='"+quoteLiteral(strProposalNo)+"'";
			    blPrpTmainSub.query(iWherePart);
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
			BLCIInsureDemand blCIInsureDemand=new BLCIInsureDemand();
			DBCICoveragePremiumItem dbciCoveragePremiumItem=new DBCICoveragePremiumItem();
		    DBCIRiskItem dbciRiskItem=new DBCIRiskItem();
		    String demandNo = "" ;
			String iWherePart=" proposalno='"+quoteLiteral(strProposalNo)+"'";
			blCIInsureDemand.query(iWherePart);
			if (blCIInsureDemand!=null && blCIInsureDemand.getSize()>0) 
		    {
				demandNo=blCIInsureDemand.getArr(0).getDemandNo();
	    	    dbciCoveragePremiumItem.getInfo(demandNo);
	    	    dbciRiskItem.getInfo(demandNo);
			    
			   if("0507,0577,0587,0597".indexOf(strRiskCode)>-1){
				   String floatingFactors="";
				   floatingFactors = ILogVehicle.transFloatingFactors(blCIInsureDemand.getArr(0).getClaimAdjustReason());
				   vehicleProposalDto.getVehicleOBJ().setFloatingFactors(floatingFactors);
				   }	 
			}
			if (dbPrpTmain.getDiscount() !=null && !"".equals(dbPrpTmain.getDiscount())){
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
			
		    if (dbciCoveragePremiumItem!=null && dbciCoveragePremiumItem.getDemandNo()!=null && !"".equals(dbciCoveragePremiumItem.getDemandNo())){
		    	vehicleProposalDto.setPureRiskPremiumType(dbciCoveragePremiumItem.getPureRiskPremiumFlag()); //纯风险保费取值方式
		    	vehicleProposalDto.setBasicRiskPremiums(Double.parseDouble(dbciCoveragePremiumItem.getPureRiskPremium())); //基础风险保费
			}
		    
		    if (dbciRiskItem!=null && dbciRiskItem.getDemandNo()!=null && !"".equals(dbciRiskItem.getDemandNo())){
		    	vehicleProposalDto.setNCD(Double.parseDouble(dbciRiskItem.getClaimAdjustValue())); //NCD保费折扣
		    	
		    	//赔付次数
		    	double damageTimes = 0.0;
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
		    	vehicleProposalDto.setNewTrafficAdjustValue(Double.parseDouble(dbciRiskItem.getPeccancyAdjustValue())); // 交通违法系数值
			    vehicleProposalDto.setTrafficAdjustValue(Double.parseDouble(dbciRiskItem.getPeccancyAdjustValue())); // 交通违法系数值
		    }
		    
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
			
			vehicleProposalDto.setSuggestAllPremium(recommenDiscountPrem.doubleValue());//系统建议折后总保费
		    vehicleProposalDto.setSuggestBusiPremium(recommenDiscountPrem.doubleValue());//系统建议折后保费值
		    vehicleProposalDto.setSuggestComPremium(0);//系统建议折后商业险建议值
		    BigDecimal sumDiscount = new BigDecimal(dbPrpTmain.getSumDiscount());
		    BigDecimal sumPremium = new BigDecimal(dbPrpTmain.getSumPremium());
		    vehicleProposalDto.setSubjectPremium(sumPremium.add(sumDiscount).doubleValue());//标的保费
		}
		
		//成本保费占比
		BigDecimal comcostprem = new BigDecimal(0);
		BigDecimal ctpcostprem = new BigDecimal(0);
		BigDecimal benchMarkPremium1 = new BigDecimal(0);
		if(dbPrpTmain.getComCostPrem() != null && !"".equals(dbPrpTmain.getComCostPrem())){
			comcostprem = dbPrpTmain.getComCostPrem();
		}
		if(dbPrpTmain.getCtpCostPrem() != null && !"".equals(dbPrpTmain.getCtpCostPrem())){
			ctpcostprem = dbPrpTmain.getCtpCostPrem();
		}	
		
		BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
		blPrpTitemKind.getData(strProposalNo);
		for(int i=0;i<blPrpTitemKind.getSize();i++){
			benchMarkPremium1 = benchMarkPremium1.add(new BigDecimal(blPrpTitemKind.getArr(i).getPremium()));
		}
		
		BLPrpTmainSub blPrpTmainSub1=new BLPrpTmainSub();
		//合并关联保单的保费
		if ("0546,0556,0596,0526,0566".indexOf(strRiskCode) > -1) {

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
		return value == null ? null : value.replace("'", "''");
	}
}
