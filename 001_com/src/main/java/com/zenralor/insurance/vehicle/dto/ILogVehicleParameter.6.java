package com.zenralor.insurance.vehicle.dto;

import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.dbsvr.DBCICoveragePremiumItem;
import com.sylarix.indiv.ci.dbsvr.DBCIRiskItem;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemCar;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarDevice;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.pg.BLPrpPheadSub;
import com.sylarix.prpall.blsvr.pg.BLPrpPtext;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemCar;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCrenewal;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.utiall.blsvr.BLPrpDclass;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDrisk;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ILogVehicleParameter {

	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	private SimpleDateFormat sdfDay = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Builds the corrected-proposal data for a vehicle endorsement: reads the
	 * policy, renewal, item and device records, fills the correction DTO, and
	 * adds the related endorsement lists and objects for the given risk.
	 */
	public CorrectProposalDTO dealECorrectProposal(String strEndorType,
			String strEndorseNo, String strPolicyNo, String strDLComCode)
			throws Exception {
		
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
	    	correctProposalDto.setPlansOBJLIST(PlansOBJLIST);
	    }
	    
	    //管理机构
	    strComCode = dbPrpCmain.getComCode();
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
			BigDecimal sumPremium = new BigDecimal(blPrpCPmain.getArr(0).getSumPremium());
			correctProposalDto.setSubjectPremium(sumPremium.add(sumDiscount).doubleValue());
		}
		
		return correctProposalDto;
	}

}
