package com.zenralor.insurance.vehicle.dto;

import com.sylarix.platform.bl.facade.BLPrpDuserFacade;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemCar;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPrenewal;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ILogVehicleParameter {
	

	private SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	private SimpleDateFormat sdfDay = new SimpleDateFormat("yyyy-MM-dd");
	private String nowUserCode = null;
	/** 批单参数预处理
	 * @param strEndorseNo   String 批单号码
	 * @return VehicleProposalDTO 出参对象
	 * @throws Exception 
	 */
	public VehicleProposalDTO preEParameter (String certiType, String strEndorType,String strEndorseNo,String strDLComCode,String strUserCode) throws Exception{
		if(strUserCode!=null&&strUserCode.startsWith("null_")){
			nowUserCode = strUserCode.replace("null_", "");
			strUserCode = "";
		}
		VehicleProposalDTO vehicleProposalDto = new VehicleProposalDTO();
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
		
		dbPrpPhead.getInfo(strEndorseNo);											//批单表
		strPolicyNo = dbPrpPhead.getPolicyNo();										//保单号
		strRiskCode = dbPrpPhead.getRiskCode();										//险种代码
		dbPrpCPmain.getInfo(strPolicyNo);											//最新保单表
		dbPrpCPrenewal.getInfo(strPolicyNo);										//续保比对表
		dbPrpCPitemCar.getInfo(strPolicyNo, "1");									//车险
		strEndorType = dbPrpPhead.getEndorType();// 批改类型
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
			vehicleProposalDto.setCorrectType(ILogVehicle.TransNewEndorToOldEndor(dbPrpPhead.getEndorType()));
			vehicleProposalDto.setCorrectTypeCN(blPrpDcode.translateCode("EndorType",ILogVehicle.TransNewEndorToOldEndor(dbPrpPhead.getEndorType()), true));
		}
		/**
		 * 2.49 顶层节点CorrectPrintCode	批改打印号码	字符
		 *  批改类型为二次处理时，本节点为必填
		 *  填写说明:批改打印号码
		 */
		vehicleProposalDto.setCorrectPrintCode(dbPrpPhead.getPrintNo());
		if(dbPrpCPmain.getDisRate()!=null && ! "".equals(dbPrpCPmain.getDisRate())){
			douDisRate = Double.parseDouble(dbPrpCPmain.getDisRate());
			vehicleProposalDto.setProcedureRatio(douDisRate);//手续费比例
		}
		if(dbPrpCPmain.getSumPremium()!=null && ! "".equals(dbPrpCPmain.getSumPremium())){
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
			vehicleProposalDto.setAttributeB(ILogVehicle.TransNewEndorToOldEndor(strEndorType));
		}else{
			vehicleProposalDto.setAttributeB(strEndorType);
		}
		/**
		 * 2.51 顶层节点ImageInformationOBJLIST	影像资料	对象集合
		 */
		listImageInformation = iLogVehicleGParPre.dealImageInformation(strEndorseNo);
		vehicleProposalDto.setImageInformationOBJLIST(listImageInformation);
		/**
		 * 2.52 顶层节点HandlingchargeOBJ	辅助手续费信息对象	对象
		 * 必填
		 */
		handlingchargeDto = iLogVehicleEParPre.dealEHandlingcharge(strPolicyNo, strEndorseNo, strRiskCode, "end");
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
		vehicleReferenceDto = iLogVehicleGParPre.dealVehicleReference(strModelCode);
		vehicleProposalDto.setVehicleReferenceOBJ(vehicleReferenceDto);				//车辆综合信息(方便计算对象)
		/**
		 * 顶层节点VehicleOBJ	车辆及挂车信息对象	对象
		 * 必填
		 */
		vehicleDto = iLogVehicleEParPre.dealEVehicle(strRiskCode, strPolicyNo, strEndorseNo, "end", sdfDay.parse(dbPrpCPmain.getStartDate()), vehicleReferenceDto.getVehiclePrice());
		vehicleProposalDto.setVehicleOBJ(vehicleDto);
		strEngineNo = vehicleProposalDto.getVehicleOBJ().getEngineCode();			//发动机号
		strFrameNo = vehicleProposalDto.getVehicleOBJ().getFrameCode();				//车架号
		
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
			listRepealPlans = iLogVehicleEParPre.dealERepealPlans(strPolicyNo, strEndorseNo, "end");
			vehicleProposalDto.setRepealPlansOBJLIST(listRepealPlans);
		}
		/**
		 * 顶层节点FactorsOBJ	费率相关因子信息	 对象	0506 0576 0586 0546 0556 0566 0596 0526
		 */
		if("0506".equals(strRiskCode)||"0576".equals(strRiskCode)||"0586".equals(strRiskCode)
			||"0546".equals(strRiskCode)||"0556".equals(strRiskCode)||"0566".equals(strRiskCode)
			||"0596".equals(strRiskCode)||"0526".equals(strRiskCode)){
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
		vehicleProposalDto.setCorrectProposalOBJ(correctProposalDto);
		
		
		//商业险 0506 0576 0586 0546 0556 0566 0596 0526 
		if("0506".equals(strRiskCode)||"0576".equals(strRiskCode)||"0586".equals(strRiskCode)
			||"0546".equals(strRiskCode)||"0556".equals(strRiskCode)||"0566".equals(strRiskCode)
			||"0596".equals(strRiskCode)||"0526".equals(strRiskCode)){
			/***商业出险及预警信息***/
			claimInformationListDTOLIST = iLogVehicleEParPre.dealEClaimInformation(strEndorseNo);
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
			PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(nowUserCode);
			String isSales = prpDuserDto.getIsSales();
			if(isSales == null || "".equals(isSales)){
				isSales = "0";
			}
			vehicleProposalDto.setAttributeH(isSales);//展业工号处理存储方式
		}

		return vehicleProposalDto;
	}	
}
