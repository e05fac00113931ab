/*
 * Holds every value a vehicle policy correction request carries as one serializable bean: codes
 * with paired display texts, policy and correction dates, premiums and rating factors, correction
 * details, and nested DTOs and lists for the vehicle, applicant, insured, plans, drivers, tax and
 * other parts. Every field starts out non-null: text as empty strings, numbers as zero, dates as
 * the moment the object is built, lists as empty ArrayLists and nested DTOs as fresh instances.
 * Every setter taking a String, Date, List or DTO ignores null, except the five at the end for
 * attributeF, attributeG, attributeH, underWritingAuthority and underWritingCode, which store null
 * as given. Accessors pass references straight through, so lists, dates and nested DTOs are shared
 * with the caller, not copied. No method computes one field from another or checks values against
 * each other.
 */
package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*
 * 车险投保核保修改请求DTO
 */
public class CorrectProposalDTO implements Serializable {
	
	/**
	 * Fixed identifier for Java serialization: a stream is read back into this class only when its
	 * recorded identifier equals this value, so changing it makes instances written earlier
	 * unreadable. Writing an instance out also needs every nested DTO and list element it holds to
	 * be serializable, since none of the fields are transient.
	 */
	private static final long serialVersionUID = -4713611580358727898L;

	/** 险别 */
	private String insuranceClass = "";
	/**
	 * Kept apart from insuranceClass, and nothing here derives one from the other. A caller that
	 * changes the code has to set this text as well, or the two disagree.
	 */
	private String insuranceClassCN = "";
	
	/** 险种类型 */
	private String insuranceType = "";
	/**
	 * Like the other fields ending in CN, stored and returned exactly as given, with no lookup
	 * against insuranceType.
	 */
	private String insuranceTypeCN = "";
	
	/** 语言种类 */
	private String languageType = "";
	private String languageTypeCN = "";
	
	/** 保单类型 */
	private String editType = "";
	/**
	 * editType and policySort are two separate fields; the class never links them or copies one
	 * into the other.
	 */
	private String editTypeCN = "";
	
	/** 交强险投保标记 */
	private String compulsoryInsuranceMark = "";
	private String compulsoryInsuranceMarkCN = "";
	
	/** 交强险保单号*/
	private String compulsoryInsuranceCode = "";
	
	/**交强险保险公司*/
	private String compulsoryInsuranceCompany = "";
	
	/** 交强险标记 */
	private String compulsoryInsuranceMarkFlag = "";
	
	/**
	 * Has no doc comment, but behaves like the other text flags: it starts empty and its setter
	 * accepts any non-null string, with no list of allowed values.
	 */
	private String militaryVehicleFlag = "";

	/** 保单号/协议书号 */
	private String policyCode = "";
	
	/** 投保单号 */
	private String proposalCode = "";
	
	/** 暂保单号/假名单号 */
	private String agreementCode = "";
	
	/** 保单类型 */
	private String policySort = "";
	
	/** 业务类型 */
	private String businessType = "";
	/**
	 * Set independently of businessType; a new businessType leaves this text as it was.
	 */
	private String businessTypeCN = "";
	
	/** 保单出具形式*/
	private String policyType = "";
	
	/** 续保标志*/
	private String renewalFlag = "";
	
	/** 上年投保单号*/
	private String renewalProposalCode = "";
	
	/** 业务来源*/
	private String businessNature = "";
	private String businessNatureCN = "";
	
	/** 缴费方式*/
	private String paymentType = "";
	private String paymentTypeCN = "";
	
	/** 业务来源说明 */
	private String describe = "";
	
	/** 争议解决方式 */
	private String disputeResolve = "";
	
	/** 免除验车原因 */
	private String freeInspectionReasons = "";
	
	/** 是否验车 */
	private String vehicleInspection = "";
		
	/** 短期费率标志 */
	private String shortTermRateMode = "";
	
	/** 机构代码 */
	private String deptCode = "";
	
	/** 机构名称 */
	private String deptCN = "";
	
	/** 制单人编号 */
	private String operatorCode = "";
	
	/** 实际操作人编号 */
	private String realityOperatorCode = "";
	
	/** 代理人编号 */
	private String brokerCode = "";
	
	/** 连接销售人员工号 */
	private String agencyDealCode = "";
	
	/** 归属人工号 */
	private String objectName = "";
	
	/** 归属机构代码 */
	private String orgCode = "";
	
	/** 归属机构级别 */
	private String orgLevel = "";
	
	/** 保单单证号*/
	private String policyDocumentCode = "";
	
	/** 保单印刷号*/
	private String policyPrintCode = "";
	
	/** 保险凭证单证号*/
	private String insuranceDocumentCode = "";
	
	/** 保险凭证印刷号*/
	private String insurancePrintCode = "";
	
	/** 币种 */
	private String currencyType = "";
	
	/** 客户忠诚度 */
	private String cusotmerLoyalty = "";
	
	/** 保险起始 */
	private Date insuranceStartDate = new Date();
	
	/** 保险终止 */
	private Date insuranceEndDate = new Date();
	
	/** 上年保险起始 */
	private Date lastYearStartDate = new Date();
	
	/** 上年保险终止 */
	private Date lastYearEndDate = new Date();
	
	/** 投保日期 */
	private Date proposalDate = new Date();
	
	/** 交强险保险起始 */
	private Date compulsoryInsuranceBeginDate = new Date();
	
	/** 交强险保险终止 */
	private Date compulsoryInsuranceEndDate = new Date();
	
	/** 商业险保费 */
	private double businessInsurancePremium = 0d;
	
	/** 交强险保费 */
	private double compulsoryInsurancePremium = 0d;
	
	/** 总投保金额 */
	private double sumInsured = 0d;
	
	/** 总保费 */
	private double totalPolicyPremium = 0d;
	
	/** 总优惠金额 */
	private double policyPremium = 0d;
	
	/** 地域系数 */
	private String regionRate = "";
	
	/** 短期费率 */
	private double shortRate = 0d;
	
	/** 无赔款优待系数 */
	private double policyDiscountRate = 0d;
	
	/** 无赔款优待金额 */
	private double policyDiscountPrice = 0d;
	
	/** 上年保费 */
	private double lastYearPolicyPremium = 0d;
	
	/** 上年赔款金额 */
	private double lastYearClaimAmount = 0d;
	
	/** 组合例外 */
	private List<String> groupSecurity = new ArrayList<String>();
	
	/** 角色例外 */
	private List<String> roleSecurity = new ArrayList<String>();
	
	/** 特殊测试例外 */
	private List<String> palnSecurity = new ArrayList<String>();
	
	/** 检查失败URL */
	private List<String> resPath = new ArrayList<String>();

	/** 规则期望结果 */
	private String expectResult = "";
	
	/** 规则实际结果 */
	private String realityResult = "";
	
	/** 测试人员编码 */
	private String testCode = "";
	
	/** 项目组单位变量 */
	private String groupSingleCode = "";
	
	/** 饮酒次数 */
	private double drinkingNum = 0d;
	
	/** 醉驾次数 */
	private double drunkDrivingNum = 0d;
	
	/** 双浮费率编号 */
	private String floatingRateCode = "";
	
	/** 借车总购车价 */
	private double newEPurchasingSumPrice = 0d;
	
	/** 借车总实际价值 */
	private double newEActualSumValue = 0d;
	
	/** 危险品标识 */
	private int riskNum = 0;
	
	/** 特殊客户标识 */
	private String specialCustomer = "";
	
	/** 驾驶(乘)人座位数 */
	private int seatDriver = 0;
	
	/** 乘客座位数 */
	private int seatPassenger = 0;
	
	/** 代步车租赁天数 */
	private int replaceWalkCarDays = 0;
	
	/** 代步车租赁日保费 */
	private double replaceWalkCarPrice = 0d;
	
	/** 停驶天数 */
	private int stopTravelDays = 0;
	
	/** 停驶日保费 */
	private double stopTravelPrice = 0d;
	
	/** 续保成功组合例外 */
	private String resetConditionA = "";
	
	/** 续保失败组合例外 */
	private String resetConditionB = "";
	
	/** 验车人员 */
	private String carChecker = "";
	
	/** 验车时间 */
	private Date carCheckerTime = new Date();
	
	/**
	 * An int kept next to riskNum; both start at 0 and are set separately. Its accessors keep the
	 * underscore, getRiskNum_JQ and setRiskNum_JQ, so tools that bind by property name must use
	 * that exact spelling.
	 */
	private int riskNum_JQ = 0;
	
	/** 车主提示语 */
	private String ownerPromptDescribe = "";
	
	/** 风险提示 */
	private String riskPromptDescribe = "";
	
	/** 索赔浮动描述 */
	private String claimsFloatDescribe = "";
	
	/** 违章浮动描述 */
	private String violateFloatDescribe = "";
	
	/** 无赔款浮动描述 */
	private String noFloatDescribe = "";
	
	/** 索赔浮动系数 */
	private double claimsFactorValue = 0d;
	
	/** 违章浮动系数 */
	private double violateFactorValue = 0d;
	
	/** 团体协议编号 */
	private String groupTreatyCode = "";
	
	/***********************************修改保单用********************************/
	
	/***修改保单机构代码*/
	private String correctDeptCode = "";
	
	/***修改保单机构名称*/
	private String correctDeptName = "";
	
	/***修改保单短期费率标记*/
	private String correctShortTermRateMode = "";
	
	/***修改保单短期费率标记CN*/
	private String correctShortTermRateModeCN = "";
	
	
	/***修改保单申请日期*/
	private Date correctDate = new Date();
	
	/***修改保单申请人代码*/
	private String correctMan = "";
	
	/***修改保单生效时间*/
	private Date correctEffectiveDate = new Date();
	
	/***修改保单生效方式*/
	private String correctWay = "";
	
	/***修改保单生效方式CN*/
	private String correctWayCN = "";
	
	/***修改保单原因*/
	private String correctReason = "";
	
	/***修改保单原因说明*/
	private String correctText = "";
	
	/***修改保单保单号(修改单内)*/
	private String correctCode = "";
	
	/***修改保单核保人(修改单内)*/
	private String correctManagerCode = "";
	
	/**
	 * Has no doc comment of its own; like the correction codes around it, it starts empty and its
	 * setter ignores null.
	 */
	private String correctOperatorCode = "";
	
	/***修改保单申请核保标记(修改单内)*/
	private String examineFlag = "";
	
	/***修改保单申请核保标记CN(修改单内)*/
	private String examineFlagCN = "";
	
	/***修改保单特殊原因编号(修改单内)*/
	private String specialCorrectType = "";
	
	/***修改保单特殊原因编号CN(修改单内)*/
	private String specialCorrectTypeCN = "";
	
	/***修改保单方式(修改单内)*/
	private String correctType = "";
	
	/***修改保单方式CN(修改单内)*/
	private String correctTypeCN = "";
	
	/***修改保单截止日期选择(修改单内)*/
	private String endDateType = "";
	
	/***修改保单截止日期选择CN(修改单内)*/
	private String endDateTypeCN = "";
	
	/***停驶截止日期(修改单内)*/
	private Date correctEndDate = new Date();
	
	/**
	 * Starts at the construction instant just like correctEndDate, so right after creation the two
	 * dates are equal to within milliseconds, and an unset value cannot be told apart from one set
	 * to that time.
	 */
	private Date noCorrectEndDate = new Date();
	
	/***批改项目(修改单内)*/
	private String endorseItemCar = "";
	
	/***批改项目CN(修改单内)*/
	private String endorseItemCarCN = "";
	
	/***批改保单单据的印刷号*/
	private String correctPrintCode = "";
	
	/***------保费手续费说明-------*/
	/***手续费比例*/
	private double procedureRatio = 0d;
	
	/***手续费金额*/
	private double procedureAmount = 0d;
	
	/***手续费类型*/
	private String procedureType = "";
	
	/***手续费类型CN*/
	private String procedureTypeCN = "";
	
	/**
	 * A plain double with no guard, so negative values are stored as given; nothing here ties it
	 * to procedureRatio or procedureAmount.
	 */
	private double procedureChange = 0d;
	
	/***---------停驶----------*/
	/***停驶批改编号*/
	private String stopDriveCode = "";
	
	/***停驶起始日期*/
	private Date stopDriveBeginDate = new Date();
	
	/***停驶终止日期*/
	private Date stopDriveEndDate = new Date();
	
	/***恢复停驶批改编号*/
	private String recoverDriveCode = "";
	
	/**
	 * Held as a double, unlike the Date fields around it, so it defaults to 0 and its setter has
	 * no null check.
	 */
	private double recoverDriveDate = 0d;
	
	/***免征车购税系数*/
	private double fsProcedureRatio = 0d;
	
	/***----------------车辆销毁----------------*/
	private List<RepealPlansDTO> repealPlansOBJLIST = new ArrayList<RepealPlansDTO>();
	
	/***-----------------通用备用字段----------------*/
	private String attributeA = "";
	/**
	 * attributeB and attributeC follow attributeA: empty-string defaults and setters that ignore
	 * null.
	 */
	private String attributeB = "";
	private String attributeC = "";
	/**
	 * The numeric spares start at 0 and take any double, including negatives and NaN.
	 */
	private double attributeD = 0d;
	private double attributeE = 0d;
	/**
	 * dateA and dateB each start at the instant the object is built, not at null.
	 */
	private Date dateA = new Date();
	private Date dateB = new Date();
	/**
	 * List<Object> accepts elements of any type. Because the class is Serializable, writing an
	 * instance out works only if every element placed here is serializable too.
	 */
	private List<Object> collectionA = new ArrayList<Object>();
	private List<Object> collectionB = new ArrayList<Object>();
	
	/***-----------------影像资料部分----------------*/
	private List<ImageInformationDTO> imageInformationOBJLIST = new ArrayList<ImageInformationDTO>();
	
	/***-----------------车辆信息保单部分----------------*/
	private VehicleDTO vehicleOBJ = new VehicleDTO();
	
	/***-----------------投保人信息部分----------------*/
	private ApplicantDTO applicantOBJ = new ApplicantDTO();
	
	/***-----------------被保人信息部分----------------*/
	private InsuredDTO insuredOBJ = new InsuredDTO();
	
	/***-----------------险别列表部分----------------*/
	private List<PlansDTO> plansOBJLIST = new ArrayList<PlansDTO>();
	
	/***-----------------因子因素部分----------------*/
	private FactorsDTO factorsOBJ = new FactorsDTO();
	
	/***-----------------驾驶人列表部分----------------*/
	private List<DriverDTO> driverOBJLIST = new ArrayList<DriverDTO>();
	
	/***-----------------车船税部分----------------*/
	private TaxDTO taxOBJ = new TaxDTO();
	
	/***-----------------特别约定列表----------------*/
	private List<SpecialTermItemListDTO> specialTermItemOBJLIST = new ArrayList<SpecialTermItemListDTO>();
	
	/***-----------------交强险特别约定列表----------------*/
	private List<CompulsoryInsuranceSpecialTermDTO> compulsoryInsuranceSpecialTermOBJLIST = new ArrayList<CompulsoryInsuranceSpecialTermDTO>();
	
	/***-----------------车辆变更-----------------*/
	private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST = new ArrayList<ChargeScheduleEOForServiceDTO>();
	
	/***-----------------批改代价-----------------*/
	private List<ChargeScheduleEOForService2DTO> chargeScheduleEOForService2OBJLIST = new ArrayList<ChargeScheduleEOForService2DTO>();
	
	/***-----------------品牌车型附加设备-----------------*/
	private List<NewEquipmentDTO> newEquipmentOBJLIST = new ArrayList<NewEquipmentDTO>();
	
	/***-----------------车辆款式配置信息-----------------*/
	private VehicleReferenceDTO vehicleReferenceOBJ = new VehicleReferenceDTO();
	
	/***-----------------车主信息-----------------*/
	private VehicleOwnerDTO vehicleOwnerOBJ = new VehicleOwnerDTO();
	
	/***-----------------非批出原因字段-----------------*/
	private String attributeF = "";
	
	/***-----------------黑名单类型-----------------*/
	private String attributeG = "";
	
	/***-----------------标记-----------------*/
	private String attributeH = "";
	
	/***-----------------核保授权等级-----------------*/
	private String underWritingAuthority = "";
	
	/***-----------------核保代码-----------------*/
	private String underWritingCode = "";
	
	/***-----------------扩展经手费信息-----------------*/
	private HandlingchargeDTO handlingchargeOBJ = new HandlingchargeDTO();
	
	/***-----------------新商业险无赔款优待系-----------------*/
	private double newPolicyDiscount = 0d;
	
	/***-----------------商业险无赔款优待系-----------------*/
	private double policyDiscount = 0d;
	
	/***-----------------自主核保系数-----------------*/
	private double newAutonomyAdjustValue = 0d;
	/**
	 * The old and new values of each factor (autonomy, channel, traffic, policy discount) are
	 * separate doubles; nothing here copies one into the other or checks how they relate.
	 */
	private double autonomyAdjustValue = 0d;
	
	/***-----------------渠道系数-----------------*/
	private double newChannelAdjustValue = 0d;
	/**
	 * Set independently of newChannelAdjustValue; both default to 0.
	 */
	private double channelAdjustValue = 0d;
	
	/**
	 * Has no section heading of its own; a plain double that defaults to 0 and takes any value.
	 */
	private double hopeRate = 0d;
	
	/***-----------------基本风险保费-----------------*/
	private double basicRiskPremiums = 0d;
	
	/***-----------------纯风险保费类型-----------------*/
	private String pureRiskPremiumType = "";
	
	/***-----------------损失频率-----------------*/
	private double damageTimes = 0d;
	
	/**
	 * Upper-case field name. Its accessors are getNCD and setNCD, so JavaBeans introspection
	 * exposes the property as NCD, not ncd. That spelling matters to any mapper or serializer that
	 * binds fields by property name.
	 */
	private double NCD = 0d;
	
	/***-----------------市场公允价值(实际价)-----------------*/
	private double fairMarketValue = 0d;
	
	/***-----------------实际价值-----------------*/
	private double actualValue = 0d;
	
	/***-----------------新交通违章系数(自主核保)-----------------*/
	private double newTrafficAdjustValue = 0d;
	
	/***-----------------交通违章系数(自主核保)-----------------*/
	private double trafficAdjustValue = 0d;
	
	/***-----------------商业险保费建议-----------------*/
	/***总保费**/
	private double suggestAllPremium = 0d;
	
	/***商业险保费**/
	private double suggestBusiPremium = 0d;
	
	/***交强险保费**/
	private double suggestComPremium = 0d;
	
	/***等保费**/
	private double subjectPremium = 0d;
	
	/**
	 * Declared without an initializer, so the language default of 0.0 applies, the same value the
	 * other doubles get explicitly.
	 */
	private double spareA;
	/**
	 * Same as spareA: an implicit 0.0 and an unguarded setter.
	 */
	private double spareB;

	/**
	 * Returns the primitive value, so callers get a copy and cannot change the field through it,
	 * unlike the Date, List and DTO getters further down.
	 */
	public double getNewTrafficAdjustValue() {
		return newTrafficAdjustValue;
	}

	/**
	 * Primitive setters like this one store the argument unchanged, including negative values or
	 * NaN; there is no range check anywhere in the class.
	 */
	public void setNewTrafficAdjustValue(double newTrafficAdjustValue) {
		this.newTrafficAdjustValue = newTrafficAdjustValue;
	}

	public double getTrafficAdjustValue() {
		return trafficAdjustValue;
	}

	public void setTrafficAdjustValue(double trafficAdjustValue) {
		this.trafficAdjustValue = trafficAdjustValue;
	}

	/**
	 * The suggested premiums are independent fields: setting suggestBusiPremium to 800 and
	 * suggestComPremium to 950 leaves this one at 0 until it is set directly.
	 */
	public double getSuggestAllPremium() {
		return suggestAllPremium;
	}

	/**
	 * Stored as given; no rounding is applied, so a sum such as 0.1 + 0.2 arrives as
	 * 0.30000000000000004 if the caller computed it that way.
	 */
	public void setSuggestAllPremium(double suggestAllPremium) {
		this.suggestAllPremium = suggestAllPremium;
	}

	public double getSuggestBusiPremium() {
		return suggestBusiPremium;
	}

	public void setSuggestBusiPremium(double suggestBusiPremium) {
		this.suggestBusiPremium = suggestBusiPremium;
	}

	public double getSuggestComPremium() {
		return suggestComPremium;
	}

	public void setSuggestComPremium(double suggestComPremium) {
		this.suggestComPremium = suggestComPremium;
	}

	public double getSubjectPremium() {
		return subjectPremium;
	}

	public void setSubjectPremium(double subjectPremium) {
		this.subjectPremium = subjectPremium;
	}

	/**
	 * spareA and spareB read back 0.0 until their setters are called.
	 */
	public double getSpareA() {
		return spareA;
	}

	public void setSpareA(double spareA) {
		this.spareA = spareA;
	}

	public double getSpareB() {
		return spareB;
	}

	public void setSpareB(double spareB) {
		this.spareB = spareB;
	}

	/**
	 * Read separately from getPolicyDiscount; the two return different values unless each is set.
	 */
	public double getNewPolicyDiscount() {
		return newPolicyDiscount;
	}

	public void setNewPolicyDiscount(double newPolicyDiscount) {
		this.newPolicyDiscount = newPolicyDiscount;
	}

	public double getPolicyDiscount() {
		return policyDiscount;
	}

	public void setPolicyDiscount(double policyDiscount) {
		this.policyDiscount = policyDiscount;
	}

	public double getNewAutonomyAdjustValue() {
		return newAutonomyAdjustValue;
	}

	public void setNewAutonomyAdjustValue(double newAutonomyAdjustValue) {
		this.newAutonomyAdjustValue = newAutonomyAdjustValue;
	}

	public double getAutonomyAdjustValue() {
		return autonomyAdjustValue;
	}

	public void setAutonomyAdjustValue(double autonomyAdjustValue) {
		this.autonomyAdjustValue = autonomyAdjustValue;
	}

	public double getNewChannelAdjustValue() {
		return newChannelAdjustValue;
	}

	public void setNewChannelAdjustValue(double newChannelAdjustValue) {
		this.newChannelAdjustValue = newChannelAdjustValue;
	}

	public double getChannelAdjustValue() {
		return channelAdjustValue;
	}

	public void setChannelAdjustValue(double channelAdjustValue) {
		this.channelAdjustValue = channelAdjustValue;
	}

	/**
	 * hopeRate is not used by any other method in this class; it is only stored and returned.
	 */
	public double getHopeRate() {
		return hopeRate;
	}

	public void setHopeRate(double hopeRate) {
		this.hopeRate = hopeRate;
	}

	/**
	 * basicRiskPremiums is held apart from the premium totals above; it is not added into
	 * totalPolicyPremium.
	 */
	public double getBasicRiskPremiums() {
		return basicRiskPremiums;
	}

	public void setBasicRiskPremiums(double basicRiskPremiums) {
		this.basicRiskPremiums = basicRiskPremiums;
	}

	/**
	 * Through these accessors this never returns null: the field starts as an empty string and the
	 * setter below drops null.
	 */
	public String getPureRiskPremiumType() {
		return pureRiskPremiumType;
	}

	/**
	 * A null argument is ignored rather than stored, so the previous value survives. To clear the
	 * field a caller passes an empty string. The same guard appears in almost every later setter
	 * that takes a reference.
	 */
	public void setPureRiskPremiumType(String pureRiskPremiumType) {
		if (pureRiskPremiumType != null) {
			this.pureRiskPremiumType = pureRiskPremiumType;
		}
	}

	public double getDamageTimes() {
		return damageTimes;
	}

	public void setDamageTimes(double damageTimes) {
		this.damageTimes = damageTimes;
	}

	/**
	 * Reads the upper-case NCD field; a mapper looking for a property named ncd would not find it.
	 */
	public double getNCD() {
		return NCD;
	}

	/**
	 * The parameter is lower-case ncd, so the plain assignment without this. reaches the field,
	 * because the two names differ only in case.
	 */
	public void setNCD(double ncd) {
		NCD = ncd;
	}

	public double getFairMarketValue() {
		return fairMarketValue;
	}

	public void setFairMarketValue(double fairMarketValue) {
		this.fairMarketValue = fairMarketValue;
	}

	public double getActualValue() {
		return actualValue;
	}

	public void setActualValue(double actualValue) {
		this.actualValue = actualValue;
	}

	/**
	 * Returns the stored String; since String is immutable, callers cannot change the field
	 * through the result.
	 */
	public String getInsuranceClass() {
		return insuranceClass;
	}

	/**
	 * Worked case: after setInsuranceClass("X"), a later setInsuranceClass(null) leaves "X" in
	 * place and getInsuranceClass still returns "X".
	 */
	public void setInsuranceClass(String insuranceClass) {
		if (insuranceClass != null) {
			this.insuranceClass = insuranceClass;
		}
	}

	public String getInsuranceClassCN() {
		return insuranceClassCN;
	}

	public void setInsuranceClassCN(String insuranceClassCN) {
		if (insuranceClassCN != null) {
			this.insuranceClassCN = insuranceClassCN;
		}
	}

	public String getInsuranceType() {
		return insuranceType;
	}

	public void setInsuranceType(String insuranceType) {
		if (insuranceType != null) {
			this.insuranceType = insuranceType;
		}
	}

	public String getInsuranceTypeCN() {
		return insuranceTypeCN;
	}

	public void setInsuranceTypeCN(String insuranceTypeCN) {
		if (insuranceTypeCN != null) {
			this.insuranceTypeCN = insuranceTypeCN;
		}
	}

	public String getLanguageType() {
		return languageType;
	}

	public void setLanguageType(String languageType) {
		if (languageType != null) {
			this.languageType = languageType;
		}
	}

	public String getLanguageTypeCN() {
		return languageTypeCN;
	}

	public void setLanguageTypeCN(String languageTypeCN) {
		if (languageTypeCN != null) {
			this.languageTypeCN = languageTypeCN;
		}
	}

	public String getEditType() {
		return editType;
	}

	public void setEditType(String editType) {
		if (editType != null) {
			this.editType = editType;
		}
	}

	public String getEditTypeCN() {
		return editTypeCN;
	}

	public void setEditTypeCN(String editTypeCN) {
		if (editTypeCN != null) {
			this.editTypeCN = editTypeCN;
		}
	}

	public String getCompulsoryInsuranceMark() {
		return compulsoryInsuranceMark;
	}

	/**
	 * Accepts any non-null string; nothing here checks that the value matches
	 * compulsoryInsuranceMarkFlag.
	 */
	public void setCompulsoryInsuranceMark(String compulsoryInsuranceMark) {
		if (compulsoryInsuranceMark != null) {
			this.compulsoryInsuranceMark = compulsoryInsuranceMark;
		}
	}

	public String getCompulsoryInsuranceMarkCN() {
		return compulsoryInsuranceMarkCN;
	}

	public void setCompulsoryInsuranceMarkCN(String compulsoryInsuranceMarkCN) {
		if (compulsoryInsuranceMarkCN != null) {
			this.compulsoryInsuranceMarkCN = compulsoryInsuranceMarkCN;
		}
	}

	public String getCompulsoryInsuranceCode() {
		return compulsoryInsuranceCode;
	}

	public void setCompulsoryInsuranceCode(String compulsoryInsuranceCode) {
		if (compulsoryInsuranceCode != null) {
			this.compulsoryInsuranceCode = compulsoryInsuranceCode;
		}
	}

	public String getCompulsoryInsuranceCompany() {
		return compulsoryInsuranceCompany;
	}

	public void setCompulsoryInsuranceCompany(String compulsoryInsuranceCompany) {
		if (compulsoryInsuranceCompany != null) {
			this.compulsoryInsuranceCompany = compulsoryInsuranceCompany;
		}
	}

	public String getCompulsoryInsuranceMarkFlag() {
		return compulsoryInsuranceMarkFlag;
	}

	public void setCompulsoryInsuranceMarkFlag(String compulsoryInsuranceMarkFlag) {
		if (compulsoryInsuranceMarkFlag != null) {
			this.compulsoryInsuranceMarkFlag = compulsoryInsuranceMarkFlag;
		}
	}

	public String getMilitaryVehicleFlag() {
		return militaryVehicleFlag;
	}

	public void setMilitaryVehicleFlag(String militaryVehicleFlag) {
		if (militaryVehicleFlag != null) {
			this.militaryVehicleFlag = militaryVehicleFlag;
		}
	}

	public String getPolicyCode() {
		return policyCode;
	}

	/**
	 * policyCode, proposalCode and agreementCode are three unrelated fields here; setting one
	 * leaves the others unchanged.
	 */
	public void setPolicyCode(String policyCode) {
		if (policyCode != null) {
			this.policyCode = policyCode;
		}
	}

	public String getProposalCode() {
		return proposalCode;
	}

	public void setProposalCode(String proposalCode) {
		if (proposalCode != null) {
			this.proposalCode = proposalCode;
		}
	}

	public String getAgreementCode() {
		return agreementCode;
	}

	public void setAgreementCode(String agreementCode) {
		if (agreementCode != null) {
			this.agreementCode = agreementCode;
		}
	}

	public String getPolicySort() {
		return policySort;
	}

	public void setPolicySort(String policySort) {
		if (policySort != null) {
			this.policySort = policySort;
		}
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		if (businessType != null) {
			this.businessType = businessType;
		}
	}

	public String getBusinessTypeCN() {
		return businessTypeCN;
	}

	public void setBusinessTypeCN(String businessTypeCN) {
		if (businessTypeCN != null) {
			this.businessTypeCN = businessTypeCN;
		}
	}

	public String getPolicyType() {
		return policyType;
	}

	public void setPolicyType(String policyType) {
		if (policyType != null) {
			this.policyType = policyType;
		}
	}

	public String getRenewalFlag() {
		return renewalFlag;
	}

	/**
	 * renewalFlag and renewalProposalCode are not checked against each other; a flag can be set
	 * with the code left empty, or the reverse.
	 */
	public void setRenewalFlag(String renewalFlag) {
		if (renewalFlag != null) {
			this.renewalFlag = renewalFlag;
		}
	}

	public String getRenewalProposalCode() {
		return renewalProposalCode;
	}

	public void setRenewalProposalCode(String renewalProposalCode) {
		if (renewalProposalCode != null) {
			this.renewalProposalCode = renewalProposalCode;
		}
	}

	public String getBusinessNature() {
		return businessNature;
	}

	public void setBusinessNature(String businessNature) {
		if (businessNature != null) {
			this.businessNature = businessNature;
		}
	}

	public String getBusinessNatureCN() {
		return businessNatureCN;
	}

	public void setBusinessNatureCN(String businessNatureCN) {
		if (businessNatureCN != null) {
			this.businessNatureCN = businessNatureCN;
		}
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		if (paymentType != null) {
			this.paymentType = paymentType;
		}
	}

	public String getPaymentTypeCN() {
		return paymentTypeCN;
	}

	public void setPaymentTypeCN(String paymentTypeCN) {
		if (paymentTypeCN != null) {
			this.paymentTypeCN = paymentTypeCN;
		}
	}

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		if (describe != null) {
			this.describe = describe;
		}
	}

	public String getDisputeResolve() {
		return disputeResolve;
	}

	public void setDisputeResolve(String disputeResolve) {
		if (disputeResolve != null) {
			this.disputeResolve = disputeResolve;
		}
	}

	public String getFreeInspectionReasons() {
		return freeInspectionReasons;
	}

	public void setFreeInspectionReasons(String freeInspectionReasons) {
		if (freeInspectionReasons != null) {
			this.freeInspectionReasons = freeInspectionReasons;
		}
	}

	public String getVehicleInspection() {
		return vehicleInspection;
	}

	public void setVehicleInspection(String vehicleInspection) {
		if (vehicleInspection != null) {
			this.vehicleInspection = vehicleInspection;
		}
	}

	public String getShortTermRateMode() {
		return shortTermRateMode;
	}

	/**
	 * Set separately from correctShortTermRateMode in the correction section; each setter touches
	 * only its own field.
	 */
	public void setShortTermRateMode(String shortTermRateMode) {
		if (shortTermRateMode != null) {
			this.shortTermRateMode = shortTermRateMode;
		}
	}

	public String getDeptCode() {
		return deptCode;
	}

	/**
	 * deptCode and deptCN are independent, like the other code and text pairs; changing the code
	 * does not refresh the text.
	 */
	public void setDeptCode(String deptCode) {
		if (deptCode != null) {
			this.deptCode = deptCode;
		}
	}

	public String getDeptCN() {
		return deptCN;
	}

	public void setDeptCN(String deptCN) {
		if (deptCN != null) {
			this.deptCN = deptCN;
		}
	}

	public String getOperatorCode() {
		return operatorCode;
	}

	public void setOperatorCode(String operatorCode) {
		if (operatorCode != null) {
			this.operatorCode = operatorCode;
		}
	}

	public String getRealityOperatorCode() {
		return realityOperatorCode;
	}

	public void setRealityOperatorCode(String realityOperatorCode) {
		if (realityOperatorCode != null) {
			this.realityOperatorCode = realityOperatorCode;
		}
	}

	public String getBrokerCode() {
		return brokerCode;
	}

	public void setBrokerCode(String brokerCode) {
		if (brokerCode != null) {
			this.brokerCode = brokerCode;
		}
	}

	public String getAgencyDealCode() {
		return agencyDealCode;
	}

	public void setAgencyDealCode(String agencyDealCode) {
		if (agencyDealCode != null) {
			this.agencyDealCode = agencyDealCode;
		}
	}

	public String getObjectName() {
		return objectName;
	}

	public void setObjectName(String objectName) {
		if (objectName != null) {
			this.objectName = objectName;
		}
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		if (orgCode != null) {
			this.orgCode = orgCode;
		}
	}

	public String getOrgLevel() {
		return orgLevel;
	}

	public void setOrgLevel(String orgLevel) {
		if (orgLevel != null) {
			this.orgLevel = orgLevel;
		}
	}

	public String getPolicyDocumentCode() {
		return policyDocumentCode;
	}

	public void setPolicyDocumentCode(String policyDocumentCode) {
		if (policyDocumentCode != null) {
			this.policyDocumentCode = policyDocumentCode;
		}
	}

	public String getPolicyPrintCode() {
		return policyPrintCode;
	}

	public void setPolicyPrintCode(String policyPrintCode) {
		if (policyPrintCode != null) {
			this.policyPrintCode = policyPrintCode;
		}
	}

	public String getInsuranceDocumentCode() {
		return insuranceDocumentCode;
	}

	public void setInsuranceDocumentCode(String insuranceDocumentCode) {
		if (insuranceDocumentCode != null) {
			this.insuranceDocumentCode = insuranceDocumentCode;
		}
	}

	public String getInsurancePrintCode() {
		return insurancePrintCode;
	}

	public void setInsurancePrintCode(String insurancePrintCode) {
		if (insurancePrintCode != null) {
			this.insurancePrintCode = insurancePrintCode;
		}
	}

	public String getCurrencyType() {
		return currencyType;
	}

	public void setCurrencyType(String currencyType) {
		if (currencyType != null) {
			this.currencyType = currencyType;
		}
	}

	public String getCusotmerLoyalty() {
		return cusotmerLoyalty;
	}

	public void setCusotmerLoyalty(String cusotmerLoyalty) {
		if (cusotmerLoyalty != null) {
			this.cusotmerLoyalty = cusotmerLoyalty;
		}
	}

	/**
	 * Returns the stored Date object itself, so calling setTime on the result changes this DTO's
	 * start date; callers who want a snapshot copy it first.
	 */
	public Date getInsuranceStartDate() {
		return insuranceStartDate;
	}

	/**
	 * Stores the caller's Date reference, so later changes to that object also show here. A null
	 * argument is ignored and the construction-time default or the last value stays.
	 */
	public void setInsuranceStartDate(Date insuranceStartDate) {
		if (insuranceStartDate != null) {
			this.insuranceStartDate = insuranceStartDate;
		}
	}

	public Date getInsuranceEndDate() {
		return insuranceEndDate;
	}

	/**
	 * Not compared with insuranceStartDate; any order of the two dates is stored as given.
	 */
	public void setInsuranceEndDate(Date insuranceEndDate) {
		if (insuranceEndDate != null) {
			this.insuranceEndDate = insuranceEndDate;
		}
	}

	public Date getLastYearStartDate() {
		return lastYearStartDate;
	}

	/**
	 * Last-year dates also default to the construction instant, so a DTO built without them
	 * reports the current time rather than an empty value.
	 */
	public void setLastYearStartDate(Date lastYearStartDate) {
		if (lastYearStartDate != null) {
			this.lastYearStartDate = lastYearStartDate;
		}
	}

	public Date getLastYearEndDate() {
		return lastYearEndDate;
	}

	public void setLastYearEndDate(Date lastYearEndDate) {
		if (lastYearEndDate != null) {
			this.lastYearEndDate = lastYearEndDate;
		}
	}

	public Date getProposalDate() {
		return proposalDate;
	}

	/**
	 * Defaults to when the object was built, not to any date the caller supplied, until this
	 * setter is called with a non-null value.
	 */
	public void setProposalDate(Date proposalDate) {
		if (proposalDate != null) {
			this.proposalDate = proposalDate;
		}
	}

	public Date getCompulsoryInsuranceBeginDate() {
		return compulsoryInsuranceBeginDate;
	}

	/**
	 * The compulsory-insurance period is held apart from insuranceStartDate and insuranceEndDate;
	 * setting one pair leaves the other alone.
	 */
	public void setCompulsoryInsuranceBeginDate(Date compulsoryInsuranceBeginDate) {
		if (compulsoryInsuranceBeginDate != null) {
			this.compulsoryInsuranceBeginDate = compulsoryInsuranceBeginDate;
		}
	}

	public Date getCompulsoryInsuranceEndDate() {
		return compulsoryInsuranceEndDate;
	}

	public void setCompulsoryInsuranceEndDate(Date compulsoryInsuranceEndDate) {
		if (compulsoryInsuranceEndDate != null) {
			this.compulsoryInsuranceEndDate = compulsoryInsuranceEndDate;
		}
	}

	public double getBusinessInsurancePremium() {
		return businessInsurancePremium;
	}

	/**
	 * businessInsurancePremium and compulsoryInsurancePremium are not summed anywhere in this
	 * class: setting 1000 and 950 leaves totalPolicyPremium at 0 until it is set directly.
	 */
	public void setBusinessInsurancePremium(double businessInsurancePremium) {
		this.businessInsurancePremium = businessInsurancePremium;
	}

	public double getCompulsoryInsurancePremium() {
		return compulsoryInsurancePremium;
	}

	public void setCompulsoryInsurancePremium(double compulsoryInsurancePremium) {
		this.compulsoryInsurancePremium = compulsoryInsurancePremium;
	}

	public double getSumInsured() {
		return sumInsured;
	}

	public void setSumInsured(double sumInsured) {
		this.sumInsured = sumInsured;
	}

	public double getTotalPolicyPremium() {
		return totalPolicyPremium;
	}

	/**
	 * Takes any double; it is not checked against the two premiums above.
	 */
	public void setTotalPolicyPremium(double totalPolicyPremium) {
		this.totalPolicyPremium = totalPolicyPremium;
	}

	public double getPolicyPremium() {
		return policyPremium;
	}

	/**
	 * The field behind getPolicyPremium and setPolicyPremium is policyPremium, which is separate
	 * from totalPolicyPremium.
	 */
	public void setPolicyPremium(double policyPremium) {
		this.policyPremium = policyPremium;
	}

	/**
	 * Kept as a String while the neighbouring rates are doubles, so it gets a null guard and no
	 * numeric parsing happens here.
	 */
	public String getRegionRate() {
		return regionRate;
	}

	public void setRegionRate(String regionRate) {
		if (regionRate != null) {
			this.regionRate = regionRate;
		}
	}

	public double getShortRate() {
		return shortRate;
	}

	/**
	 * Stored as given; nothing here multiplies it into any premium field.
	 */
	public void setShortRate(double shortRate) {
		this.shortRate = shortRate;
	}

	public double getPolicyDiscountRate() {
		return policyDiscountRate;
	}

	/**
	 * policyDiscountRate and policyDiscountPrice are independent: a rate of 0.9 on a premium of
	 * 1000 does not put 100 into policyDiscountPrice.
	 */
	public void setPolicyDiscountRate(double policyDiscountRate) {
		this.policyDiscountRate = policyDiscountRate;
	}

	public double getPolicyDiscountPrice() {
		return policyDiscountPrice;
	}

	public void setPolicyDiscountPrice(double policyDiscountPrice) {
		this.policyDiscountPrice = policyDiscountPrice;
	}

	public double getLastYearPolicyPremium() {
		return lastYearPolicyPremium;
	}

	/**
	 * lastYearPolicyPremium and lastYearClaimAmount are stored side by side; no ratio between them
	 * is worked out here.
	 */
	public void setLastYearPolicyPremium(double lastYearPolicyPremium) {
		this.lastYearPolicyPremium = lastYearPolicyPremium;
	}

	public double getLastYearClaimAmount() {
		return lastYearClaimAmount;
	}

	public void setLastYearClaimAmount(double lastYearClaimAmount) {
		this.lastYearClaimAmount = lastYearClaimAmount;
	}

	/**
	 * Returns the live list, so adding to it changes this DTO directly; callers can append without
	 * calling the setter.
	 */
	public List<String> getGroupSecurity() {
		return groupSecurity;
	}

	/**
	 * Adopts the caller's list object instead of copying it, so both sides then share one list. A
	 * null argument keeps the current list.
	 */
	public void setGroupSecurity(List<String> groupSecurity) {
		if (groupSecurity != null) {
			this.groupSecurity = groupSecurity;
		}
	}

	public List<String> getRoleSecurity() {
		return roleSecurity;
	}

	public void setRoleSecurity(List<String> roleSecurity) {
		if (roleSecurity != null) {
			this.roleSecurity = roleSecurity;
		}
	}

	public List<String> getPalnSecurity() {
		return palnSecurity;
	}

	/**
	 * Same sharing rule as setGroupSecurity: the passed list becomes this DTO's list.
	 */
	public void setPalnSecurity(List<String> palnSecurity) {
		if (palnSecurity != null) {
			this.palnSecurity = palnSecurity;
		}
	}

	/**
	 * Starts as an empty list, so callers can iterate it without a null check.
	 */
	public List<String> getResPath() {
		return resPath;
	}

	public void setResPath(List<String> resPath) {
		if (resPath != null) {
			this.resPath = resPath;
		}
	}

	public String getExpectResult() {
		return expectResult;
	}

	/**
	 * expectResult and realityResult are never compared here; both are plain stored strings.
	 */
	public void setExpectResult(String expectResult) {
		if (expectResult != null) {
			this.expectResult = expectResult;
		}
	}

	public String getRealityResult() {
		return realityResult;
	}

	public void setRealityResult(String realityResult) {
		if (realityResult != null) {
			this.realityResult = realityResult;
		}
	}

	public String getTestCode() {
		return testCode;
	}

	public void setTestCode(String testCode) {
		if (testCode != null) {
			this.testCode = testCode;
		}
	}

	public String getGroupSingleCode() {
		return groupSingleCode;
	}

	public void setGroupSingleCode(String groupSingleCode) {
		if (groupSingleCode != null) {
			this.groupSingleCode = groupSingleCode;
		}
	}

	public double getDrinkingNum() {
		return drinkingNum;
	}

	/**
	 * Counts are held as doubles, so fractional and negative values are accepted unchanged.
	 */
	public void setDrinkingNum(double drinkingNum) {
		this.drinkingNum = drinkingNum;
	}

	public double getDrunkDrivingNum() {
		return drunkDrivingNum;
	}

	public void setDrunkDrivingNum(double drunkDrivingNum) {
		this.drunkDrivingNum = drunkDrivingNum;
	}

	public String getFloatingRateCode() {
		return floatingRateCode;
	}

	public void setFloatingRateCode(String floatingRateCode) {
		if (floatingRateCode != null) {
			this.floatingRateCode = floatingRateCode;
		}
	}

	public double getNewEPurchasingSumPrice() {
		return newEPurchasingSumPrice;
	}

	/**
	 * newEPurchasingSumPrice and newEActualSumValue are separate; neither is derived from the
	 * equipment list in newEquipmentOBJLIST.
	 */
	public void setNewEPurchasingSumPrice(double newEPurchasingSumPrice) {
		this.newEPurchasingSumPrice = newEPurchasingSumPrice;
	}

	public double getNewEActualSumValue() {
		return newEActualSumValue;
	}

	public void setNewEActualSumValue(double newEActualSumValue) {
		this.newEActualSumValue = newEActualSumValue;
	}

	public int getRiskNum() {
		return riskNum;
	}

	/**
	 * An int, so it cannot be null and starts at 0; there is no upper or lower bound.
	 */
	public void setRiskNum(int riskNum) {
		this.riskNum = riskNum;
	}

	public String getSpecialCustomer() {
		return specialCustomer;
	}

	public void setSpecialCustomer(String specialCustomer) {
		if (specialCustomer != null) {
			this.specialCustomer = specialCustomer;
		}
	}

	public int getSeatDriver() {
		return seatDriver;
	}

	/**
	 * seatDriver and seatPassenger are two ints with no field for their sum; nothing here adds
	 * them, so 1 and 4 seats stay as 1 and 4.
	 */
	public void setSeatDriver(int seatDriver) {
		this.seatDriver = seatDriver;
	}

	public int getSeatPassenger() {
		return seatPassenger;
	}

	public void setSeatPassenger(int seatPassenger) {
		this.seatPassenger = seatPassenger;
	}

	public int getReplaceWalkCarDays() {
		return replaceWalkCarDays;
	}

	/**
	 * Days and daily price are stored separately and never multiplied here: 10 days at 30.0 leaves
	 * no 300.0 anywhere in this object unless a caller sets it.
	 */
	public void setReplaceWalkCarDays(int replaceWalkCarDays) {
		this.replaceWalkCarDays = replaceWalkCarDays;
	}

	public double getReplaceWalkCarPrice() {
		return replaceWalkCarPrice;
	}

	public void setReplaceWalkCarPrice(double replaceWalkCarPrice) {
		this.replaceWalkCarPrice = replaceWalkCarPrice;
	}

	public int getStopTravelDays() {
		return stopTravelDays;
	}

	/**
	 * stopTravelDays is not derived from stopDriveBeginDate and stopDriveEndDate; each is set on
	 * its own.
	 */
	public void setStopTravelDays(int stopTravelDays) {
		this.stopTravelDays = stopTravelDays;
	}

	public double getStopTravelPrice() {
		return stopTravelPrice;
	}

	public void setStopTravelPrice(double stopTravelPrice) {
		this.stopTravelPrice = stopTravelPrice;
	}

	public String getResetConditionA() {
		return resetConditionA;
	}

	/**
	 * resetConditionA and resetConditionB are both plain strings; the class does not pick one
	 * based on renewalFlag.
	 */
	public void setResetConditionA(String resetConditionA) {
		if (resetConditionA != null) {
			this.resetConditionA = resetConditionA;
		}
	}

	public String getResetConditionB() {
		return resetConditionB;
	}

	public void setResetConditionB(String resetConditionB) {
		if (resetConditionB != null) {
			this.resetConditionB = resetConditionB;
		}
	}

	public int getRiskNum_JQ() {
		return riskNum_JQ;
	}

	/**
	 * Stores any int, independent of riskNum.
	 */
	public void setRiskNum_JQ(int riskNum_JQ) {
		this.riskNum_JQ = riskNum_JQ;
	}

	public String getOwnerPromptDescribe() {
		return ownerPromptDescribe;
	}

	public void setOwnerPromptDescribe(String ownerPromptDescribe) {
		if (ownerPromptDescribe != null) {
			this.ownerPromptDescribe = ownerPromptDescribe;
		}
	}

	public String getRiskPromptDescribe() {
		return riskPromptDescribe;
	}

	public void setRiskPromptDescribe(String riskPromptDescribe) {
		if (riskPromptDescribe != null) {
			this.riskPromptDescribe = riskPromptDescribe;
		}
	}

	public String getClaimsFloatDescribe() {
		return claimsFloatDescribe;
	}

	public void setClaimsFloatDescribe(String claimsFloatDescribe) {
		if (claimsFloatDescribe != null) {
			this.claimsFloatDescribe = claimsFloatDescribe;
		}
	}

	public String getViolateFloatDescribe() {
		return violateFloatDescribe;
	}

	public void setViolateFloatDescribe(String violateFloatDescribe) {
		if (violateFloatDescribe != null) {
			this.violateFloatDescribe = violateFloatDescribe;
		}
	}

	public String getNoFloatDescribe() {
		return noFloatDescribe;
	}

	public void setNoFloatDescribe(String noFloatDescribe) {
		if (noFloatDescribe != null) {
			this.noFloatDescribe = noFloatDescribe;
		}
	}

	public double getClaimsFactorValue() {
		return claimsFactorValue;
	}

	/**
	 * The factor values are not linked to their describe strings; changing claimsFactorValue
	 * leaves claimsFloatDescribe as it was.
	 */
	public void setClaimsFactorValue(double claimsFactorValue) {
		this.claimsFactorValue = claimsFactorValue;
	}

	public double getViolateFactorValue() {
		return violateFactorValue;
	}

	public void setViolateFactorValue(double violateFactorValue) {
		this.violateFactorValue = violateFactorValue;
	}

	public String getGroupTreatyCode() {
		return groupTreatyCode;
	}

	public void setGroupTreatyCode(String groupTreatyCode) {
		if (groupTreatyCode != null) {
			this.groupTreatyCode = groupTreatyCode;
		}
	}

	public String getCorrectDeptCode() {
		return correctDeptCode;
	}

	/**
	 * The correction-section setters from here on use the same null guard as the policy fields
	 * above.
	 */
	public void setCorrectDeptCode(String correctDeptCode) {
		if (correctDeptCode != null) {
			this.correctDeptCode = correctDeptCode;
		}
	}

	public String getCorrectDeptName() {
		return correctDeptName;
	}

	public void setCorrectDeptName(String correctDeptName) {
		if (correctDeptName != null) {
			this.correctDeptName = correctDeptName;
		}
	}

	public String getCorrectShortTermRateMode() {
		return correctShortTermRateMode;
	}

	public void setCorrectShortTermRateMode(String correctShortTermRateMode) {
		if (correctShortTermRateMode != null) {
			this.correctShortTermRateMode = correctShortTermRateMode;
		}
	}

	public String getCorrectShortTermRateModeCN() {
		return correctShortTermRateModeCN;
	}

	public void setCorrectShortTermRateModeCN(String correctShortTermRateModeCN) {
		if (correctShortTermRateModeCN != null) {
			this.correctShortTermRateModeCN = correctShortTermRateModeCN;
		}
	}

	public Date getCorrectDate() {
		return correctDate;
	}

	/**
	 * correctDate and correctEffectiveDate both default to the construction instant and are not
	 * ordered against each other.
	 */
	public void setCorrectDate(Date correctDate) {
		if (correctDate != null) {
			this.correctDate = correctDate;
		}
	}

	public String getCorrectMan() {
		return correctMan;
	}

	public void setCorrectMan(String correctMan) {
		if (correctMan != null) {
			this.correctMan = correctMan;
		}
	}

	public Date getCorrectEffectiveDate() {
		return correctEffectiveDate;
	}

	/**
	 * Stores the caller's Date reference, so the caller and this DTO share one mutable object.
	 */
	public void setCorrectEffectiveDate(Date correctEffectiveDate) {
		if (correctEffectiveDate != null) {
			this.correctEffectiveDate = correctEffectiveDate;
		}
	}

	public String getCorrectWay() {
		return correctWay;
	}

	public void setCorrectWay(String correctWay) {
		if (correctWay != null) {
			this.correctWay = correctWay;
		}
	}

	public String getCorrectWayCN() {
		return correctWayCN;
	}

	public void setCorrectWayCN(String correctWayCN) {
		if (correctWayCN != null) {
			this.correctWayCN = correctWayCN;
		}
	}

	public String getCorrectReason() {
		return correctReason;
	}

	public void setCorrectReason(String correctReason) {
		if (correctReason != null) {
			this.correctReason = correctReason;
		}
	}

	public String getCorrectText() {
		return correctText;
	}

	public void setCorrectText(String correctText) {
		if (correctText != null) {
			this.correctText = correctText;
		}
	}

	public String getCorrectCode() {
		return correctCode;
	}

	/**
	 * correctCode and policyCode are independent strings; setting one does not touch the other.
	 */
	public void setCorrectCode(String correctCode) {
		if (correctCode != null) {
			this.correctCode = correctCode;
		}
	}

	public String getCorrectManagerCode() {
		return correctManagerCode;
	}

	public void setCorrectManagerCode(String correctManagerCode) {
		if (correctManagerCode != null) {
			this.correctManagerCode = correctManagerCode;
		}
	}

	public String getCorrectOperatorCode() {
		return correctOperatorCode;
	}

	public void setCorrectOperatorCode(String correctOperatorCode) {
		if (correctOperatorCode != null) {
			this.correctOperatorCode = correctOperatorCode;
		}
	}

	public String getExamineFlag() {
		return examineFlag;
	}

	/**
	 * examineFlag and examineFlagCN are set separately, like the other code and text pairs.
	 */
	public void setExamineFlag(String examineFlag) {
		if (examineFlag != null) {
			this.examineFlag = examineFlag;
		}
	}

	public String getExamineFlagCN() {
		return examineFlagCN;
	}

	public void setExamineFlagCN(String examineFlagCN) {
		if (examineFlagCN != null) {
			this.examineFlagCN = examineFlagCN;
		}
	}

	public String getSpecialCorrectType() {
		return specialCorrectType;
	}

	public void setSpecialCorrectType(String specialCorrectType) {
		if (specialCorrectType != null) {
			this.specialCorrectType = specialCorrectType;
		}
	}

	public String getSpecialCorrectTypeCN() {
		return specialCorrectTypeCN;
	}

	public void setSpecialCorrectTypeCN(String specialCorrectTypeCN) {
		if (specialCorrectTypeCN != null) {
			this.specialCorrectTypeCN = specialCorrectTypeCN;
		}
	}

	public String getCorrectType() {
		return correctType;
	}

	/**
	 * correctType and specialCorrectType are two fields with no check between them.
	 */
	public void setCorrectType(String correctType) {
		if (correctType != null) {
			this.correctType = correctType;
		}
	}

	public String getCorrectTypeCN() {
		return correctTypeCN;
	}

	public void setCorrectTypeCN(String correctTypeCN) {
		if (correctTypeCN != null) {
			this.correctTypeCN = correctTypeCN;
		}
	}

	public String getEndDateType() {
		return endDateType;
	}

	public void setEndDateType(String endDateType) {
		if (endDateType != null) {
			this.endDateType = endDateType;
		}
	}

	public String getEndDateTypeCN() {
		return endDateTypeCN;
	}

	public void setEndDateTypeCN(String endDateTypeCN) {
		if (endDateTypeCN != null) {
			this.endDateTypeCN = endDateTypeCN;
		}
	}

	public Date getCorrectEndDate() {
		return correctEndDate;
	}

	/**
	 * Replaces the construction-time default only when the argument is non-null.
	 */
	public void setCorrectEndDate(Date correctEndDate) {
		if (correctEndDate != null) {
			this.correctEndDate = correctEndDate;
		}
	}

	public Date getNoCorrectEndDate() {
		return noCorrectEndDate;
	}

	/**
	 * noCorrectEndDate is set apart from correctEndDate; neither is kept in step with the other.
	 */
	public void setNoCorrectEndDate(Date noCorrectEndDate) {
		if (noCorrectEndDate != null) {
			this.noCorrectEndDate = noCorrectEndDate;
		}
	}

	public String getEndorseItemCar() {
		return endorseItemCar;
	}

	/**
	 * endorseItemCar and endorseItemCarCN follow the same independent pairing as the other CN
	 * fields.
	 */
	public void setEndorseItemCar(String endorseItemCar) {
		if (endorseItemCar != null) {
			this.endorseItemCar = endorseItemCar;
		}
	}

	public String getEndorseItemCarCN() {
		return endorseItemCarCN;
	}

	public void setEndorseItemCarCN(String endorseItemCarCN) {
		if (endorseItemCarCN != null) {
			this.endorseItemCarCN = endorseItemCarCN;
		}
	}

	public String getCorrectPrintCode() {
		return correctPrintCode;
	}

	public void setCorrectPrintCode(String correctPrintCode) {
		if (correctPrintCode != null) {
			this.correctPrintCode = correctPrintCode;
		}
	}

	public double getProcedureRatio() {
		return procedureRatio;
	}

	/**
	 * procedureRatio and procedureAmount are independent: a ratio of 0.1 with a premium of 1000
	 * does not put 100 into procedureAmount.
	 */
	public void setProcedureRatio(double procedureRatio) {
		this.procedureRatio = procedureRatio;
	}

	public double getProcedureAmount() {
		return procedureAmount;
	}

	public void setProcedureAmount(double procedureAmount) {
		this.procedureAmount = procedureAmount;
	}

	public String getProcedureType() {
		return procedureType;
	}

	/**
	 * The type code here and its CN text below are stored apart, with no lookup between them.
	 */
	public void setProcedureType(String procedureType) {
		if (procedureType != null) {
			this.procedureType = procedureType;
		}
	}

	public String getProcedureTypeCN() {
		return procedureTypeCN;
	}

	public void setProcedureTypeCN(String procedureTypeCN) {
		if (procedureTypeCN != null) {
			this.procedureTypeCN = procedureTypeCN;
		}
	}

	public double getProcedureChange() {
		return procedureChange;
	}

	public void setProcedureChange(double procedureChange) {
		this.procedureChange = procedureChange;
	}

	public String getStopDriveCode() {
		return stopDriveCode;
	}

	/**
	 * stopDriveCode and recoverDriveCode are separate strings; nothing here pairs a recovery with
	 * a stop.
	 */
	public void setStopDriveCode(String stopDriveCode) {
		if (stopDriveCode != null) {
			this.stopDriveCode = stopDriveCode;
		}
	}

	public Date getStopDriveBeginDate() {
		return stopDriveBeginDate;
	}

	/**
	 * The stop period dates are not compared; an end before the begin is stored as given.
	 */
	public void setStopDriveBeginDate(Date stopDriveBeginDate) {
		if (stopDriveBeginDate != null) {
			this.stopDriveBeginDate = stopDriveBeginDate;
		}
	}

	public Date getStopDriveEndDate() {
		return stopDriveEndDate;
	}

	public void setStopDriveEndDate(Date stopDriveEndDate) {
		if (stopDriveEndDate != null) {
			this.stopDriveEndDate = stopDriveEndDate;
		}
	}

	public String getRecoverDriveCode() {
		return recoverDriveCode;
	}

	public void setRecoverDriveCode(String recoverDriveCode) {
		if (recoverDriveCode != null) {
			this.recoverDriveCode = recoverDriveCode;
		}
	}

	public double getRecoverDriveDate() {
		return recoverDriveDate;
	}

	/**
	 * Takes a double, not a Date, so no null guard applies and any numeric value is kept.
	 */
	public void setRecoverDriveDate(double recoverDriveDate) {
		this.recoverDriveDate = recoverDriveDate;
	}

	public double getFsProcedureRatio() {
		return fsProcedureRatio;
	}

	/**
	 * Stored unchanged; not applied to procedureRatio or any premium here.
	 */
	public void setFsProcedureRatio(double fsProcedureRatio) {
		this.fsProcedureRatio = fsProcedureRatio;
	}

	/**
	 * Returns the live list shared with whoever set it; adding items through the result changes
	 * this DTO.
	 */
	public List<RepealPlansDTO> getRepealPlansOBJLIST() {
		return repealPlansOBJLIST;
	}

	/**
	 * Same null guard as the other list setters, written without spaces around the operator.
	 */
	public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
		if (repealPlansOBJLIST!=null) {
			this.repealPlansOBJLIST = repealPlansOBJLIST;
		}
	}

	public String getAttributeA() {
		return attributeA;
	}

	/**
	 * attributeA keeps its current value when given null, like attributeB and attributeC below.
	 */
	public void setAttributeA(String attributeA) {
		if (attributeA != null) {
			this.attributeA = attributeA;
		}
	}

	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String attributeB) {
		if (attributeB != null) {
			this.attributeB = attributeB;
		}
	}

	public String getAttributeC() {
		return attributeC;
	}

	public void setAttributeC(String attributeC) {
		if (attributeC != null) {
			this.attributeC = attributeC;
		}
	}

	public double getAttributeD() {
		return attributeD;
	}

	/**
	 * attributeD and attributeE take any double and are not read by any other method here.
	 */
	public void setAttributeD(double attributeD) {
		this.attributeD = attributeD;
	}

	public double getAttributeE() {
		return attributeE;
	}

	public void setAttributeE(double attributeE) {
		this.attributeE = attributeE;
	}

	public Date getDateA() {
		return dateA;
	}

	/**
	 * dateA and dateB are guarded against null like the named date fields.
	 */
	public void setDateA(Date dateA) {
		if (dateA != null) {
			this.dateA = dateA;
		}
	}

	public Date getDateB() {
		return dateB;
	}

	public void setDateB(Date dateB) {
		if (dateB != null) {
			this.dateB = dateB;
		}
	}

	/**
	 * Elements come back typed as Object; callers cast them and get a ClassCastException at
	 * runtime if the actual type differs.
	 */
	public List<Object> getCollectionA() {
		return collectionA;
	}

	public void setCollectionA(List<Object> collectionA) {
		if (collectionA != null) {
			this.collectionA = collectionA;
		}
	}

	public List<Object> getCollectionB() {
		return collectionB;
	}

	public void setCollectionB(List<Object> collectionB) {
		if (collectionB != null) {
			this.collectionB = collectionB;
		}
	}

	/**
	 * Starts empty rather than null, so iterating it works on a fresh instance.
	 */
	public List<ImageInformationDTO> getImageInformationOBJLIST() {
		return imageInformationOBJLIST;
	}

	public void setImageInformationOBJLIST(
			List<ImageInformationDTO> imageInformationOBJLIST) {
		if (imageInformationOBJLIST != null) {
			this.imageInformationOBJLIST = imageInformationOBJLIST;
		}
	}

	/**
	 * A fresh VehicleDTO is created with each instance and the setter refuses null, so callers can
	 * write into it through this getter without creating one.
	 */
	public VehicleDTO getVehicleOBJ() {
		return vehicleOBJ;
	}

	/**
	 * Adopts the passed object itself; later changes the caller makes to it show through this DTO.
	 */
	public void setVehicleOBJ(VehicleDTO vehicleOBJ) {
		if (vehicleOBJ != null) {
			this.vehicleOBJ = vehicleOBJ;
		}
	}

	public ApplicantDTO getApplicantOBJ() {
		return applicantOBJ;
	}

	/**
	 * Applicant and insured are held as two separate objects; setting one does not copy into the
	 * other.
	 */
	public void setApplicantOBJ(ApplicantDTO applicantOBJ) {
		if (applicantOBJ != null) {
			this.applicantOBJ = applicantOBJ;
		}
	}

	public InsuredDTO getInsuredOBJ() {
		return insuredOBJ;
	}

	public void setInsuredOBJ(InsuredDTO insuredOBJ) {
		if (insuredOBJ != null) {
			this.insuredOBJ = insuredOBJ;
		}
	}

	public List<PlansDTO> getPlansOBJLIST() {
		return plansOBJLIST;
	}

	/**
	 * Replaces the whole plan list with the caller's list object; individual plans are not merged.
	 */
	public void setPlansOBJLIST(List<PlansDTO> plansOBJLIST) {
		if (plansOBJLIST != null) {
			this.plansOBJLIST = plansOBJLIST;
		}
	}

	public FactorsDTO getFactorsOBJ() {
		return factorsOBJ;
	}

	/**
	 * A null argument leaves the existing FactorsDTO in place, so factor values already written
	 * into it survive.
	 */
	public void setFactorsOBJ(FactorsDTO factorsOBJ) {
		if (factorsOBJ != null) {
			this.factorsOBJ = factorsOBJ;
		}
	}

	public List<DriverDTO> getDriverOBJLIST() {
		return driverOBJLIST;
	}

	/**
	 * Shares the passed driver list; the caller keeps a reference that can still change it.
	 */
	public void setDriverOBJLIST(List<DriverDTO> driverOBJLIST) {
		if (driverOBJLIST != null) {
			this.driverOBJLIST = driverOBJLIST;
		}
	}

	public TaxDTO getTaxOBJ() {
		return taxOBJ;
	}

	/**
	 * Like the other nested DTOs, the tax object is never replaced by null through this setter.
	 */
	public void setTaxOBJ(TaxDTO taxOBJ) {
		if (taxOBJ != null) {
			this.taxOBJ = taxOBJ;
		}
	}

	public List<SpecialTermItemListDTO> getSpecialTermItemOBJLIST() {
		return specialTermItemOBJLIST;
	}

	/**
	 * The special-term list and the compulsory special-term list below are separate; items added
	 * to one do not appear in the other.
	 */
	public void setSpecialTermItemOBJLIST(
			List<SpecialTermItemListDTO> specialTermItemOBJLIST) {
		if (specialTermItemOBJLIST != null) {
			this.specialTermItemOBJLIST = specialTermItemOBJLIST;
		}
	}

	public List<CompulsoryInsuranceSpecialTermDTO> getCompulsoryInsuranceSpecialTermOBJLIST() {
		return compulsoryInsuranceSpecialTermOBJLIST;
	}

	public void setCompulsoryInsuranceSpecialTermOBJLIST(
			List<CompulsoryInsuranceSpecialTermDTO> compulsoryInsuranceSpecialTermOBJLIST) {
		if (compulsoryInsuranceSpecialTermOBJLIST != null) {
			this.compulsoryInsuranceSpecialTermOBJLIST = compulsoryInsuranceSpecialTermOBJLIST;
		}
	}

	public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
		return chargeScheduleEOForServiceOBJLIST;
	}

	/**
	 * chargeScheduleEOForServiceOBJLIST and chargeScheduleEOForService2OBJLIST are two distinct
	 * lists of two distinct element types, each with its own accessors.
	 */
	public void setChargeScheduleEOForServiceOBJLIST(
			List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
		if (chargeScheduleEOForServiceOBJLIST != null) {
			this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
		}
	}

	public List<ChargeScheduleEOForService2DTO> getChargeScheduleEOForService2OBJLIST() {
		return chargeScheduleEOForService2OBJLIST;
	}

	public void setChargeScheduleEOForService2OBJLIST(
			List<ChargeScheduleEOForService2DTO> chargeScheduleEOForService2OBJLIST) {
		if (chargeScheduleEOForService2OBJLIST != null) {
			this.chargeScheduleEOForService2OBJLIST = chargeScheduleEOForService2OBJLIST;
		}
	}

	public List<NewEquipmentDTO> getNewEquipmentOBJLIST() {
		return newEquipmentOBJLIST;
	}

	/**
	 * The equipment list does not update newEPurchasingSumPrice or newEActualSumValue when it
	 * changes.
	 */
	public void setNewEquipmentOBJLIST(List<NewEquipmentDTO> newEquipmentOBJLIST) {
		if (newEquipmentOBJLIST != null) {
			this.newEquipmentOBJLIST = newEquipmentOBJLIST;
		}
	}

	public VehicleReferenceDTO getVehicleReferenceOBJ() {
		return vehicleReferenceOBJ;
	}

	/**
	 * vehicleReferenceOBJ is independent of vehicleOBJ; replacing one leaves the other untouched.
	 */
	public void setVehicleReferenceOBJ(VehicleReferenceDTO vehicleReferenceOBJ) {
		if (vehicleReferenceOBJ != null) {
			this.vehicleReferenceOBJ = vehicleReferenceOBJ;
		}
	}

	public VehicleOwnerDTO getVehicleOwnerOBJ() {
		return vehicleOwnerOBJ;
	}

	/**
	 * vehicleOwnerOBJ is held apart from applicantOBJ and insuredOBJ, with no copying between
	 * them.
	 */
	public void setVehicleOwnerOBJ(VehicleOwnerDTO vehicleOwnerOBJ) {
		if (vehicleOwnerOBJ != null) {
			this.vehicleOwnerOBJ = vehicleOwnerOBJ;
		}
	}

	public HandlingchargeDTO getHandlingchargeOBJ() {
		return handlingchargeOBJ;
	}

	/**
	 * Same null guard as the other DTO setters, written without spaces around the operator.
	 */
	public void setHandlingchargeOBJ(HandlingchargeDTO handlingchargeOBJ) {
		if (handlingchargeOBJ!=null) {
			this.handlingchargeOBJ = handlingchargeOBJ;
		}
	}

	public String getCarChecker() {
		return carChecker;
	}

	/**
	 * carChecker and carCheckerTime are set separately; the time defaults to the construction
	 * instant even when no checker is given.
	 */
	public void setCarChecker(String carChecker) {
		if (carChecker != null) {
			this.carChecker = carChecker;
		}
	}

	public Date getCarCheckerTime() {
		return carCheckerTime;
	}

	public void setCarCheckerTime(Date carCheckerTime) {
		if (carCheckerTime != null) {
			this.carCheckerTime = carCheckerTime;
		}
	}

	/**
	 * Unlike the getters above, this one can return null, because setAttributeF stores null as
	 * given.
	 */
	public String getAttributeF() {
		return attributeF;
	}

	/**
	 * No null guard here: setAttributeF(null) replaces the empty-string default with null, so
	 * readers should test for null before calling String methods on the result.
	 */
	public void setAttributeF(String attributeF) {
		this.attributeF = attributeF;
	}

	public String getAttributeG() {
		return attributeG;
	}

	/**
	 * Stores null as given, like setAttributeF, so getAttributeG can return null after this call.
	 */
	public void setAttributeG(String attributeG) {
		this.attributeG = attributeG;
	}

	public String getAttributeH() {
		return attributeH;
	}

	/**
	 * Also unguarded: a null argument clears the field to null rather than keeping the previous
	 * value.
	 */
	public void setAttributeH(String attributeH) {
		this.attributeH = attributeH;
	}

	/**
	 * Can return null once setUnderWritingAuthority has been called with null; before that it
	 * returns the empty-string default.
	 */
	public String getUnderWritingAuthority() {
		return underWritingAuthority;
	}

	/**
	 * Assigns without a null check, unlike almost every other reference setter in this class.
	 */
	public void setUnderWritingAuthority(String underWritingAuthority) {
		this.underWritingAuthority = underWritingAuthority;
	}

	/**
	 * Can return null after setUnderWritingCode(null); otherwise it returns the empty default or
	 * the last value set.
	 */
	public String getUnderWritingCode() {
		return underWritingCode;
	}

	/**
	 * Unguarded assignment, so underWritingCode and underWritingAuthority are the two underwriting
	 * fields that can end up null.
	 */
	public void setUnderWritingCode(String underWritingCode) {
		this.underWritingCode = underWritingCode;
	}
	
}
