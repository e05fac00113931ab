/*
 * Holds the full state of one vehicle insurance proposal as it moves through a workflow: policy
 * and proposal codes with their display text, cover and endorsement dates, premium, rate and fee
 * figures, and nested DTOs and lists for the vehicle, applicant, insured, plans, drivers, special
 * terms and claim history. All fields start non-null: strings as "", numbers as 0, dates as the
 * instant the object is built, lists as empty ArrayLists and nested DTOs as fresh instances. Most
 * reference setters ignore a null argument and keep the current value, but a later group assigns
 * whatever it receives, so those fields can turn null. Getters return the stored reference itself
 * rather than a copy, so a caller that changes a returned list, Date or nested DTO changes this
 * proposal. Apart from those null checks, no method derives, totals or validates anything, and
 * each value reads back exactly as last stored.
 */
package com.zenralor.insurance.vehicle.dto;

import com.zenralor.insurance.proposalSchema.SchemaDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements Serializable, so writing a proposal to an object stream also writes every nested DTO
 * and every element of its lists, and each of those objects must be serializable too or the write
 * fails with NotSerializableException. No constructor is declared, so the implicit no-argument one
 * runs every field initializer and builds all the empty lists, fresh Date objects and nested DTO
 * instances up front for each new proposal. The fixed serialVersionUID lets streams written before
 * a compatible field change still be read, and changing it makes those older streams unreadable.
 */
public class VehicleProposalDTO implements Serializable{

	/**
	 * 车险 工作流信息
	 */
	private static final long serialVersionUID = 865424264567333L;
	
	/**
	 * Starts as "" rather than null, and its setter skips null, so an untouched proposal reports
	 * "" here; once a code has been set, passing "" is the only way to empty it again.
	 */
	private String	insuranceClass=""; 				//险种代码 3 -> 100  
	
	/**
	 * Each field ending in CN holds display text beside a code field, but nothing in this class
	 * keeps the pair in step: setting insuranceClass to a new code leaves insuranceClassCN holding
	 * the old text until it is set as well.
	 */
	private String	insuranceClassCN=""; 			//险种名称  3 -> 100 
	
	/**
	 * Kept apart from insuranceClass; the class neither checks that the two codes belong together
	 * nor derives one from the other.
	 */
	private String	insuranceType=""; 				//保单险别  3 -> 300
	
	private String	insuranceTypeCN=""; 			//保单险别中文描述 3 -> 300
	
	/**
	 * Stored as an opaque code string; any non-null value is accepted, so the choices named in the
	 * existing comment are not enforced here.
	 */
	private String	languageType=""; 				//保单中文/中英文版本
	
	private String	languageTypeCN=""; 				//保单中文/中英文版本中文描述
	
	private String	editType=""; 					//关联保单标志
	
	/**
	 * Declared among the guarded string fields, but setTransferMark assigns without a null check,
	 * so calling it with null makes getTransferMark return null instead of "".
	 */
	private String  transferMark="";                //过户标志
	
	private String	editTypeCN=""; 					//关联保单标志中文描述
	
	/**
	 * Independent of compulsoryInsuranceMarkFlag and of compulsoryInsuranceCode; setting the mark
	 * does not fill, clear or check the policy number or the flag.
	 */
	private String	compulsoryInsuranceMark=""; 	//交强险可以投保标志
	
	private String	compulsoryInsuranceMarkCN=""; 	//交强险可以投保标志中文描述
	
	/**
	 * An empty string from the getter means no value has been stored, because the null-ignoring
	 * setter never lets this field become null.
	 */
	private String	compulsoryInsuranceCode=""; 	//交强险保单号
	
	private String	compulsoryInsuranceCompany=""; 	//交强险承保公司编码 取出险地交强分公司编码:CompulsoryInsuranceCompany
	
	/**
	 * A separate field from compulsoryInsuranceMark with its own null-ignoring setter; this class
	 * never compares the two or keeps them in sync.
	 */
	private String  compulsoryInsuranceMarkFlag=""; //交强险投保标志
	
	private String  militaryVehicleFlag="";			//是否兵牌车
	
	/**
	 * Both policyCode and proposalCode default to "", so an unset code cannot be told apart from
	 * one explicitly set to ""; detecting an unset code through the getter takes an emptiness
	 * test, not a null test.
	 */
	private String	policyCode="";					//保单号
	
	private String	proposalCode="";				//投保单号
	
	private String	agreementCode="";				//所属关联协议号
	
	private String	policySort="";					//清单序号 2-> 2
	
	/**
	 * The channel code is held as free text; the values listed in the existing comment are not
	 * checked, so "7" or "abc" is stored just as readily as a listed code.
	 */
	private String	businessType="";				//销售渠道 1 -> 5 区分团险0或者个险1或者农商行险3 是团险，默认为个险, 电子商务(大众渠道) 9
	
	private String	businessTypeCN="";				//销售渠道中文描述
	
	/**
	 * Like every String field with a guarded setter, it keeps its previous value when set to null:
	 * setPolicyType("X") followed by setPolicyType(null) still reads "X".
	 */
	private String	policyType="";					//业务来源 1 -> 1
	
	/**
	 * No existing comment describes this pair; both start as "", use null-ignoring setters, and
	 * are stored independently of businessNature.
	 */
	private String  renewalFlag="";
	
	private String  renewalProposalCode="";
	
	/**
	 * The listed codes are a convention only; the setter stores any non-null string and does not
	 * update businessNatureCN.
	 */
	private String	businessNature="";				//承保类型 1 -> N 新承保 R 续保 T 转入
	
	private String	businessNatureCN="";			//承保类型中文描述
	
	/**
	 * paymentType and paymentTypeCN are set separately, and nothing here refreshes the text when
	 * the code changes, so the two can disagree after a single call.
	 */
	private String	paymentType="";					//缴费类型 1 -> 2
	
	private String	paymentTypeCN="";				//缴费类型中文描述
	
	private String	describe="";					//前批单处理异议描述
	
	private String	disputeResolve="";				//争议解决方式  2-> 2
	
	private String	freeInspectionReasons="";		//免检原因 1 -> 2
	
	private String	vehicleInspection="";			//车况验证 1 -> 10
	
	/**
	 * Held as a string code, so comparisons need equals rather than ==; the numeric short-term
	 * rate itself lives in shortRate and is not derived from this mode.
	 */
	private String	shortTermRateMode="";			//短期费率方式 1 -> 1, 0 短期 ，1 年度
	
	/**
	 * deptCode and deptCN are separate values with separate setters; neither setter looks up or
	 * changes the other.
	 */
	private String	deptCode="";					//业务归属部门 6 -> 6
	
	private String	deptCN="";						//业务归属部门中文描述
	
	private String	operatorCode="";				//经办人 代码 5 -> 5 ，文档要求不用传递，实际传递投单人Code
	
	private String	realityOperatorCode="";			//实际经办人 代码 5 -> 5 ，文档要求不用传递，实际传递渠道维护人员Code
	
	private String	brokerCode="";					//建议经纪人  , 该字段暂时不用
	
	private String	agencyDealCode="";				//建议代理人
	
	private String	objectName="";					//业务员名称
	
	private String	orgCode="";						//机构代码 6 -> 6 ，文档要求不用传递，实际传递申请人组织机构Code
	
	private String	orgLevel="";					//机构级别 1 -> 1
	
	/**
	 * The four document and print code fields are plain strings with null-ignoring setters; no
	 * length or format check is made, so any non-null string is stored whole.
	 */
	private String policyDocumentCode="";			//保单单证代码 N -> 50 ，团险没有关联单证，个险传点折后的保单代码
	
	private String policyPrintCode="";				//保单印刷号码 N -> 20， 团险没有关联单证，个险传点折后的保单单证印刷号
	
	private String insuranceDocumentCode="";		//保项单证代码 N -> 50 ，团险没有保项单证，个险传递默认的保项单证
	
	private String insurancePrintCode="";			//保项单证印刷号 N -> 20，团险没有保项单证，个险传递默认的保项单证单证印刷号
	
	/**
	 * Stored unchecked; nothing here converts between currencies, so the double amounts in this
	 * class carry no unit of their own.
	 */
	private String currencyType="";					//币种 3-> 3 
	
	private String cusotmerLoyalty="";				//客户忠诚度
	
	/**
	 * Defaults to the instant this proposal was built, not null, so a proposal whose start date
	 * was never set still returns a real-looking Date from getInsuranceStartDate.
	 */
	private Date insuranceStartDate = new Date();		//保险起期
	
	/**
	 * Also defaults to construction time, so on an untouched proposal the start and end are equal
	 * or only milliseconds apart; nothing here checks that the end comes after the start.
	 */
	private Date insuranceEndDate = new Date();			//保险止期
	
	/**
	 * Previous-year dates default to construction time as well, so an unset previous period reads
	 * as starting now rather than as absent.
	 */
	private Date lastYearStartDate = new Date();		//上年商业险起期
	
	private Date lastYearEndDate = new Date();			//上年商业险止期
	
	/**
	 * Each Date field gets its own new Date() at construction, so no two share an instance, and
	 * changing one through setTime leaves the others alone.
	 */
	private Date proposalDate = new Date();				//投保单日期
	
	/**
	 * Guarded setter: a null date is ignored and construction time stays in place, so this field
	 * cannot be cleared back to no date.
	 */
	private Date compulsoryInsuranceBeginDate = new Date();  //投保确认时间
	
	private Date compulsoryInsuranceEndDate = new Date();//最终确认时间
	
	/**
	 * Primitive premium fields default to 0, and their setters store any double, including
	 * negatives or NaN, without a check.
	 */
	private double businessInsurancePremium = 0;	//商业险保费
	
	private double compulsoryInsurancePremium = 0;	//交强险保费
	
	private double sumInsured = 0;					//投保确认保费 	取车辆报价表里的保费总和
	
	/**
	 * The total described in the existing comment is not computed here: setting
	 * businessInsurancePremium to 900 and compulsoryInsurancePremium to 950 still leaves
	 * totalPolicyPremium at 0 until setTotalPolicyPremium is called.
	 */
	private double totalPolicyPremium = 0;	//保单总保费  保单总保费=商业险总保费+交强险保费+车船使用险总保费
	
	/**
	 * Kept separately from totalPolicyPremium and sumInsured; none of the three premium totals is
	 * derived from another.
	 */
	private double policyPremium = 0;			//实收保费
	
	/**
	 * A String, unlike the double rate fields near it, so it follows the "" default and the
	 * null-ignoring setter rather than defaulting to 0.
	 */
	private String regionRate = "";					//费率
	
	private double shortRate = 0;					//短期费率
	
	/**
	 * policyDiscountRate and policyDiscountPrice are never recomputed from each other: a rate of
	 * 0.9 on a 1000 premium does not set the price to 900 or 100, and both stay as last set.
	 */
	private double policyDiscountRate = 0;			//建议保费点折率
	
	/**
	 * 建议保费折扣金额
	 */
	private double policyDiscountPrice = 0;
	
	/**
	 * lastYearPolicyPremium and lastYearClaimAmount are plain stored numbers; no ratio or factor
	 * is derived from them in this class.
	 */
	private double lastYearPolicyPremium = 0;		//上年保费
	
	private double lastYearClaimAmount = 0;				//上年理赔
	
	/**
	 * Starts as an empty ArrayList; the setter stores the caller's list reference rather than a
	 * copy, so later changes the caller makes to that list show up in this proposal.
	 */
	private List<String> groupSecurity = 
		new ArrayList<String>();					//赔案所从事的某个险种 ，如车险，车险核保节点添加
	
	/**
	 * roleSecurity, groupSecurity and palnSecurity are three separate lists, and nothing keeps
	 * their sizes or element order aligned.
	 */
	private List<String> roleSecurity = 
		new ArrayList<String>();						//对应该险种的哪个关联代码
	
	private List<String> palnSecurity = 
		new ArrayList<String>();						//对应与相关关联代码一致的计划
	
	/**
	 * No comment describes its elements; like the other List fields it starts empty, and its
	 * setter ignores null.
	 */
	private List<String> resPath = new ArrayList<String>();
	
	/**
	 * expectResult, realityResult and testCode are plain strings; this class does not compare the
	 * expected result with the actual one.
	 */
	private 		String	expectResult = "";				//预期结果
	
	private 		String	realityResult = "";				//实际结果
	
	private 		String	testCode = "";					//体检结果
	
	/**
	 * Stored as given; the class does not build it from insuranceClass or any other code.
	 */
	private String groupSingleCode	="";			//关联单号 非自然键 3车险 -> 3100
	
	/**
	 * drinkingNum and drunkDrivingNum default to 0 and accept any double, with no count or
	 * rounding rule applied.
	 */
	private double drinkingNum = 0;						//酒后驾驶带来的风险1 -> N
	
	private double drunkDrivingNum = 0;					//酒后驾驶带来的风险2 -> N
	
	/**
	 * floatingRateCode is kept apart from the numeric factor fields and from
	 * floatingInformationOBJLIST, so setting one leaves the others unchanged.
	 */
	private String floatingRateCode = "";			//费率浮动过程编码
	
	private double newEPurchasingSumPrice = 0;				//案件最终处理价格
	
	private double newEActualSumValue = 0;				//案件是全损被盗窃的状况下案件最终处理金额
	
	/**
	 * int fields such as riskNum default to 0 and take any int value, negatives included; the
	 * setters enforce no range.
	 */
	private int riskNum = 0;							//商车V2货物年度风险数 
	
	private String specialCustomer = "";				//特殊客户标识
	
	/**
	 * seatDriver and seatPassenger are stored separately and never summed here.
	 */
	private int seatDriver = 0;							//司机座位数(投保单) 4->4
	
	private int seatPassenger = 0;						//乘客座位数(投保单) 4->4
	
	/**
	 * The days and price fields are independent: setting replaceWalkCarDays to 5 does not change
	 * replaceWalkCarPrice, which stays 0 until it is set.
	 */
	private int replaceWalkCarDays = 0;					//更换步行车辆天数
	
	private double replaceWalkCarPrice = 0;					//更换步行车辆费用 10 -> 10 
	
	/**
	 * Same arrangement as the replacement-car pair: stopTravelDays and stopTravelPrice are
	 * unrelated in this class.
	 */
	private int stopTravelDays = 0;						//因交通事故减少的出行天数
	
	private double stopTravelPrice = 0;						//因交通事故减少的出行费用 10 -> 10
	
	/**
	 * resetConditionA and resetConditionB are free strings with guarded setters, and their content
	 * is not interpreted here.
	 */
	private String resetConditionA = "";				//复位条件A
	
	private String resetConditionB = "";				//复位条件B
	
	private String carChecker= "";				//验车人
	
	/**
	 * Defaults to construction time like the other Date fields, so a proposal with no recorded
	 * inspection still reports a time.
	 */
	private Date  carCheckerTime = new Date();		//验车时间

	
	/**
	 * Separate from riskNum; each has its own setter and neither affects the other.
	 */
	private int riskNum_JQ = 0;							//商车交强险货物年度风险数	 险种 
	

	/**
	 * The five describe fields hold text only; nothing here generates them from the factor values.
	 */
	private String ownerPromptDescribe="";				//被保人提示描述
	
	private String riskPromptDescribe="";				//风险评估提示描述
	
	private String claimsFloatDescribe="";				//理赔浮动描述
	
	private String violateFloatDescribe="";				//违章浮动描述
	
	private String noFloatDescribe="";					//不浮动描述
	
	/**
	 * claimsFactorValue and violateFactorValue read 0.0 until set, so 1000 multiplied by an unset
	 * factor gives 0 rather than 1000.
	 */
	private double claimsFactorValue = 0;				//理赔浮动因子值
	
	private double violateFactorValue = 0;				//违章浮动因子值
	
	/**
	 * The two codes listed in the existing comment are not enforced; any non-null string is
	 * stored.
	 */
	private String togetherType = "";					//联合出单类型 0->单一单证 1->联合出单
	
	private String togetherTypeCN = "";					//联合出单类型中文描述
	
	/**
	 * Guarded setter, so passing null leaves the prior contract number in place.
	 */
	private String groupTreatyCode="";					//团队合同号
	
	private String correctDeptCode = "";				//批改部门代码
	
	private String correctDeptName = "";				//批改部门名称
	
	/**
	 * correctDate and correctEffectiveDate default to construction time independently, so an
	 * endorsement that never set them still reports dates.
	 */
	private Date correctDate = new Date();				//批改日期
	
	private String correctMan = "";						//批改人名称
	
	private Date correctEffectiveDate= new Date();		//批改生效日期
	
	/**
	 * correctWay, correctType and specialCorrectType are three independent codes, each with its
	 * own CN text field and guarded setter.
	 */
	private String correctWay = "";						//批改类型
	
	private String correctWayCN = "";					//批改类型中文描述
	
	private String correctReason = "";					//批该原因
	
	private String correctText = "";					//批改内容
	
	/**
	 * Stored as given and not derived from the other endorsement fields.
	 */
	private String correctCode = "";					//批改批次号
	
	private String correctManagerCode= "";				//批改管理人员代码
	
	private String correctOperatorCode = "";			//批改人员代码
	
	/**
	 * Distinct from shortTermRateMode; changing one does not change the other.
	 */
	private String correctShortTermRateMode = "";		//批改短期费率类型
	
	private String correctShortTermRateModeCN = "";		//批改短期费率类型中文描述
	
	/**
	 * The flag is kept as a string with no boolean conversion, so it is compared by value with
	 * equals.
	 */
	private String examineFlag = "";					//是否需要审核
	
	private String examineFlagCN = "";					//是否需要审核中文描述
	
	private String specialCorrectType = "";				//是否是特殊批改
	
	private String specialCorrectTypeCN = "";			//是否是特殊批改中文描述
	
	private String correctType = "";					//身故保单，注销保单
	
	private String correctTypeCN = "";					//身故保单，注销保单中文描述
	
	private String endDateType = "";					//保险止期生效失效
	
	private String endDateTypeCN = "";					//保险止期生效失效中文描述
	
	/**
	 * correctEndDate and noCorrectEndDate are separate Date objects, and neither is compared with
	 * insuranceEndDate here.
	 */
	private Date correctEndDate = new Date();			//批改保险止期
	
	private Date noCorrectEndDate = new Date();			//批改未结束保险止期
	
	private String endorseItemCar = "";					//批改车辆
	
	/**
	 * Stored as given and unrelated to policyPrintCode and insurancePrintCode.
	 */
	private String correctPrintCode = "";				//客户交费凭证印刷号码
	
	/**
	 * procedureAmount is not derived from procedureRatio: a ratio of 0.1 on a premium of 1000
	 * still leaves the amount at 0 until it is set to 100 explicitly.
	 */
	private double procedureRatio = 0;					//手续费比例
	
	private double procedureAmount = 0;					//手续费金额
	
	/**
	 * procedureType and procedureTypeCN are set separately, and the text does not follow the code
	 * automatically.
	 */
	private String procedureType = "";					//手续费模式(现金/POS机)
	
	private String procedureTypeCN = "";				//手续费模式(现金/POS机)中文描述
	
	/**
	 * Stored as given, not computed from any amount paid.
	 */
	private double procedureChange = 0;					//给客户找零
	
	private String stopDriveCode = "";					//停驶批单批次号
	
	/**
	 * Stop-drive begin and end dates default to construction time, so an untouched proposal shows
	 * a near-zero-length stop period.
	 */
	private Date stopDriveBeginDate = new Date();		//停驶开始时间
	
	private Date stopDriveEndDate = new Date();			//停驶结束时间
	
	private String recoverDriveCode	= "";				//继续行驶批单批次号
	
	/**
	 * Held as a double count, not a Date, unlike the stop-drive dates, and not computed from them.
	 */
	private double recoverDriveDate = 0;				//继续行驶批单处理天数
	
	/**
	 * Sits apart from procedureRatio; the two ratios are set and read independently.
	 */
	private double fsProcedureRatio	= 0;				//手续费比率
	
	/**
	 * Built eagerly with its no-argument constructor, and its setter ignores null, so
	 * getCorrectProposalOBJ never returns null.
	 */
	private CorrectProposalDTO correctProposalOBJ = new CorrectProposalDTO();//批改VOBJ
	
	/**
	 * Starts empty; the setter swaps in the caller's list reference, and a null argument is
	 * ignored.
	 */
	private List<RepealPlansDTO> repealPlansOBJLIST = 
		new ArrayList<RepealPlansDTO>();	 //险种变更 险别VOLIST
	
	/**
	 * Created eagerly and guarded against null like correctProposalOBJ, so its getter never
	 * returns null.
	 */
	private HandlingchargeDTO handlingchargeOBJ = new HandlingchargeDTO();//(中介)手续费分离VO
	
	/**
	 * 任意添加平台
	 */
	private String attributeA = "";				//预留字段A
	
	/**
	 * attributeA to attributeC are guarded string slots, while attributeD and attributeE are
	 * doubles defaulting to 0.
	 */
	private String attributeB = "";				//预留字段B
	
	private String attributeC = "";				//预留字段C
	
	private double attributeD = 0;				//预留字段D
	
	private double attributeE = 0;				//预留字段E
	
	/**
	 * dateA and dateB default to construction time like every other Date here.
	 */
	private Date dateA = new Date();			//预留日期A
	
	private Date dateB = new Date();			//预留日期B
	
	/**
	 * collectionA and collectionB are typed List<Object>, so any element type can be added, and
	 * for serialization each element must itself be serializable.
	 */
	private List<Object> collectionA = new ArrayList<Object>();				//预留集合A
	
	private List<Object> collectionB = new ArrayList<Object>();				//预留集合B

	/**
	 * 影像信息
	 */
	private List<ImageInformationDTO> imageInformationOBJLIST = 
		new ArrayList<ImageInformationDTO>();	 //影像信息VO
	/**
	 * 车辆请求信息,原始请求车辆信息数据源
	 */
	private VehicleRequestDTO vehicleRequestOBJ = new VehicleRequestDTO();	
	/**
	 * 投保车辆信息,车辆信息
	 */
	private VehicleDTO vehicleOBJ = new VehicleDTO();	
	/**
	 * 投保人
	 */
	private ApplicantDTO applicantOBJ = new ApplicantDTO();	
	/**
	 * 被保人
	 */
	private InsuredDTO insuredOBJ = new InsuredDTO();
	/**
	 * 保险计划
	 */
	private List<PlansDTO> plansOBJLIST = 
		new ArrayList<PlansDTO>();
	/**
	 * 费率浮动因子
	 */
	private FactorsDTO factorsOBJ = new FactorsDTO();
	/**
	 * 驾驶员信息
	 */
	private List<DriverDTO> driverOBJLIST = 
		new ArrayList<DriverDTO>();
	/**
	 * 车船税保税人
	 */
	private TaxDTO taxOBJ = new TaxDTO();
	/**
	 * 特约条款
	 */
	private List<SpecialTermItemListDTO> specialTermItemOBJLIST = 
		new ArrayList<SpecialTermItemListDTO>();
	/**
	 * 交强险关联特约条款
	 */
	private List<CompulsoryInsuranceSpecialTermDTO> compulsoryInsuranceSpecialTermOBJLIST = 
		new ArrayList<CompulsoryInsuranceSpecialTermDTO>();
	/**
	 * 手续费信息(投保时,即投保单)
	 */
	private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST = 
		new ArrayList<ChargeScheduleEOForServiceDTO>();
	/**
	 * 手续费信息(未发送核保暂存信息前用,暂用于存十分位字符串)
	 */
	private List<ChargeScheduleEOForService2DTO> chargeScheduleEOForService2OBJLIST = 
		new ArrayList<ChargeScheduleEOForService2DTO>();
	/**
	 * 新增设备信息
	 */
	private List<NewEquipmentDTO> newEquipmentOBJLIST = 
		new ArrayList<NewEquipmentDTO>();
	/**
	 * 车辆参考信息
	 */
	private VehicleReferenceDTO vehicleReferenceOBJ = new VehicleReferenceDTO();
	/**
	 * 个人车主信息
	 */
	private VehicleOwnerDTO vehicleOwnerOBJ = new VehicleOwnerDTO();
	/**
	 * 交强险赔案信息
	 */
	List<CompulsoryClaimInformationListDTO> compulsoryClaimInformationOBJLIST = 
		new ArrayList<CompulsoryClaimInformationListDTO>();
	/**
	 * 交强险预警信息
	 */
	List<CompulsoryWarningInformationListDTO> compulsoryWarningInformationOBJLIST = 
		new ArrayList<CompulsoryWarningInformationListDTO>();
	/**
	 * 交强险违章信息
	 */
	List<CompulsoryIllegalInformationListDTO> compulsoryIllegalInformationOBJLIST = 
		new ArrayList<CompulsoryIllegalInformationListDTO>();
	/**
	 *商车险赔案信息
	 */
	List<ClaimInformationListDTO> claimInformationOBJLIST = 
		new ArrayList<ClaimInformationListDTO>();
	/**
	 *商车险预警信息 
	 */
	List<WarningInformationListDTO> warningInformationOBJLIST = 
		new ArrayList<WarningInformationListDTO>();
	/**
	 * 浮动费率信息
	 */
	List<FloatingInformationListDTO> floatingInformationOBJLIST =
		new ArrayList<FloatingInformationListDTO>();
	/**
	 * 方案信息
	 */
	private SchemaDTO schemaOBJ = new SchemaDTO();
	
	/**
	 * 理赔复核信息
	 */
	private String attributeF = "";						//理赔数据保存失败时多补充的字段
	/**
	 * Unlike attributeA to attributeC, attributeF, attributeG and attributeH have setters with no
	 * null check, so they can hold null after a set.
	 */
	private String attributeG = ""; 					//理赔数据保存失败时多补充的字段
	private String attributeH = "";						//理赔数据保存失败时多补充的字段
	
	/**
	 * 核保权限结果信息
	 */
	private String underWritingAuthority = "";//核保上级工号
	/**
	 * underWritingAuthority and underWritingCode use direct setters, so a null passed in is stored
	 * and later returned as null.
	 */
	private String underWritingCode = "";//核保上级名字
	
	/**
	 * Starts as a fresh instance, but setClaimJurListDTO assigns without a null check, so the
	 * getter can return null once null has been set.
	 */
	private ClaimJurListDTO claimJurListDTO = new ClaimJurListDTO();//车险条款对应出险地Code
	
	/**
	 * Each field prefixed "new" is separate from its plain counterpart: setting newPolicyDiscount
	 * leaves policyDiscount untouched, and the reverse holds too.
	 */
	private double newPolicyDiscount = 0 ; 				//新增折扣七级代理
	private double policyDiscount = 0 ; 		  		//折扣七级代理
	/**
	 * The adjustment values default to 0.0, and the class substitutes no neutral value when they
	 * are unset.
	 */
	private double newAutonomyAdjustValue = 0;  		//新增自主核保调整系数
	private double autonomyAdjustValue = 0;		 		//自主核保调整系数
	private double newChannelAdjustValue = 0;  			//新增渠道调整系数
	private double channelAdjustValue = 0;		  		//渠道调整系数
	/**
	 * A double kept apart from the String regionRate; neither is derived from the other.
	 */
	private double hopeRate= 0;   	 			    	//费率
	private double basicRiskPremiums= 0;   				//基础风险保费
	private String pureRiskPremiumType= "";           	//纯风险保费类型
	/**
	 * setDamageTimes stores its argument unchanged, so 5.0 stays 5.0 and 0.5 stays 0.5; the limits
	 * and two-decimal format in the existing comment are not applied by this class.
	 */
	private double damageTimes= 0;   	 		    	//保额因子  >4取4  <1取1     格式5.00  （保留两位小数）
	/**
	 * The field name is all capitals, so its accessors are getNCD and setNCD, and the setter
	 * assigns it without a this qualifier.
	 */
	private double NCD= 0;   			 				//NCD因子
	/**
	 * fairMarketValue and actualValue are independent doubles; neither is capped by the other
	 * here.
	 */
	private double fairMarketValue= 0;   				//投保价值
	private double actualValue= 0;   		    		//实际价值
	private double newTrafficAdjustValue= 0;   			//新增交通意外险风险保费调整因子 
	private double trafficAdjustValue= 0;   			//交通意外险风险保费调整因子
	/**
	 * Not the sum of suggestBusiPremium and suggestComPremium: with 900 and 950 stored there, this
	 * still reads 0 until it is set.
	 */
	private double suggestAllPremium= 0;   				//建议总保费
	private double suggestBusiPremium= 0;   			//建议商业保费
	private double suggestComPremium= 0;   				//建议交强保费
	/**
	 * A plain stored double; nothing in this class uses it in a calculation.
	 */
	private double subjectPremium= 0;					//新旧系统系数
	/**
	 * spareA and spareB have no initializer, so they take the Java default of 0.0, the same value
	 * the explicit "= 0" gives the other doubles.
	 */
	private double spareA;
	private double spareB;
	
	//发票信息---------------------------------------------------------------------------------------------------------
	private String taxPayerType="";//纳税人类型    -- 给码表调用接口
	/**
	 * The invoice strings default to "", but their setters have no null check, so a null passed in
	 * is stored and returned.
	 */
	private String taxPayerImageSize="";//纳税人识别号
	private String invoiceType="";//发票类型		-- 给码表调用接口
			
	//微信渠道编码
	private String WXChannelCode="";
	
	//接单类型
	private String isOnline = "";

	//接单来源
	private String agentBusinessType="";
	
	//接单来源
	private String agentBusinessTypeName="";
	
	
	//集团ID
	private String groupType="";
	
	//集团名称
	private String groupName="";
	
	
	/**
	 * Returns "" until set; setGroupType stores null as given, after which this returns null.
	 */
	public String getGroupType() {
		return groupType;
	}

	/**
	 * Direct assignment, like every setter for the fields declared after the invoice block.
	 */
	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	/**
	 * agentBusinessType and agentBusinessTypeName are independent; setting the type does not fill
	 * in its name.
	 */
	public String getAgentBusinessType() {
		return agentBusinessType;
	}

	public void setAgentBusinessType(String agentBusinessType) {
		this.agentBusinessType = agentBusinessType;
	}

	public String getAgentBusinessTypeName() {
		return agentBusinessTypeName;
	}

	public void setAgentBusinessTypeName(String agentBusinessTypeName) {
		this.agentBusinessTypeName = agentBusinessTypeName;
	}

	public String getInvoiceType() {
		return invoiceType;
	}

	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public String getTaxPayerType() {
		return taxPayerType;
	}

	/**
	 * No null guard, unlike most String setters declared further down, so null replaces the ""
	 * default.
	 */
	public void setTaxPayerType(String taxPayerType) {
		this.taxPayerType = taxPayerType;
	}

	public String getTaxPayerImageSize() {
		return taxPayerImageSize;
	}

	public void setTaxPayerImageSize(String taxPayerImageSize) {
		this.taxPayerImageSize = taxPayerImageSize;
	}

	/**
	 * The new and plain traffic adjustment values have separate accessors and are never combined
	 * here.
	 */
	public double getNewTrafficAdjustValue() {
		return newTrafficAdjustValue;
	}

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
	 * Returns exactly what was last stored; nothing sums the business and compulsory suggestions
	 * into it.
	 */
	public double getSuggestAllPremium() {
		return suggestAllPremium;
	}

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
	 * Returns 0.0 on a new proposal because the field has no initializer.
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

	public double getHopeRate() {
		return hopeRate;
	}

	public void setHopeRate(double hopeRate) {
		this.hopeRate = hopeRate;
	}

	public double getBasicRiskPremiums() {
		return basicRiskPremiums;
	}

	public void setBasicRiskPremiums(double basicRiskPremiums) {
		this.basicRiskPremiums = basicRiskPremiums;
	}

	public String getPureRiskPremiumType() {
		return pureRiskPremiumType;
	}

	/**
	 * The only guarded setter among the pricing accessors, since pureRiskPremiumType is a String;
	 * a null argument keeps the current type.
	 */
	public void setPureRiskPremiumType(String pureRiskPremiumType) {
		if(pureRiskPremiumType!=null){
			this.pureRiskPremiumType = pureRiskPremiumType;
		}
	}

	public double getDamageTimes() {
		return damageTimes;
	}

	/**
	 * No clamping or rounding happens: the value lands in damageTimes exactly as passed.
	 */
	public void setDamageTimes(double damageTimes) {
		this.damageTimes = damageTimes;
	}

	public double getNCD() {
		return NCD;
	}

	/**
	 * The parameter is lowercase ncd while the field is NCD; because the names differ, the
	 * unqualified assignment reaches the field.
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

	public ClaimJurListDTO getClaimJurListDTO() {
		return claimJurListDTO;
	}

	/**
	 * Direct assignment; unlike most nested-DTO setters, a null here is stored.
	 */
	public void setClaimJurListDTO(ClaimJurListDTO claimJurListDTO) {
		this.claimJurListDTO = claimJurListDTO;
	}

	public String getInsuranceClass() {
		return insuranceClass;
	}

	/**
	 * Guarded pattern used by most reference setters: a null argument leaves the field unchanged,
	 * so setInsuranceClass("A1") followed by setInsuranceClass(null) still leaves "A1".
	 */
	public void setInsuranceClass(String insuranceClass) {
		if(insuranceClass!=null){
			this.insuranceClass = insuranceClass;
		}
	}

	public String getInsuranceClassCN() {
		return insuranceClassCN;
	}

	/**
	 * Setting the text does not touch insuranceClass; changing both the code and its text takes
	 * two calls.
	 */
	public void setInsuranceClassCN(String insuranceClassCN) {
		if(insuranceClassCN!=null){
			this.insuranceClassCN = insuranceClassCN;
		}
		
	}

	public String getInsuranceType() {
		return insuranceType;
	}

	public void setInsuranceType(String insuranceType) {
		if(insuranceType!=null){
			this.insuranceType = insuranceType;
		}
	}

	public String getInsuranceTypeCN() {
		return insuranceTypeCN;
	}

	public void setInsuranceTypeCN(String insuranceTypeCN) {
		if(insuranceTypeCN!=null){
			this.insuranceTypeCN = insuranceTypeCN;
		}
	}

	public String getLanguageType() {
		return languageType;
	}

	public void setLanguageType(String languageType) {
		if(languageType!=null){
			this.languageType = languageType;
		}
	}

	public String getLanguageTypeCN() {
		return languageTypeCN;
	}

	public void setLanguageTypeCN(String languageTypeCN) {
		if(languageTypeCN!=null){
			this.languageTypeCN = languageTypeCN;
		}
	}

	public String getEditType() {
		return editType;
	}

	public void setEditType(String editType) {
		if(editType!=null){
			this.editType = editType;
		}
	}

	public String getEditTypeCN() {
		return editTypeCN;
	}

	public void setEditTypeCN(String editTypeCN) {
		if(editTypeCN!=null){
			this.editTypeCN = editTypeCN;
		}
	}

	public String getCompulsoryInsuranceMark() {
		return compulsoryInsuranceMark;
	}

	/**
	 * A null argument is ignored, so the mark keeps whatever was set before.
	 */
	public void setCompulsoryInsuranceMark(String compulsoryInsuranceMark) {
		if(compulsoryInsuranceMark!=null){
			this.compulsoryInsuranceMark = compulsoryInsuranceMark;
		}
	}

	public String getCompulsoryInsuranceMarkCN() {
		return compulsoryInsuranceMarkCN;
	}

	public void setCompulsoryInsuranceMarkCN(String compulsoryInsuranceMarkCN) {
		if(compulsoryInsuranceMarkCN!=null){
			this.compulsoryInsuranceMarkCN = compulsoryInsuranceMarkCN;
		}
	}

	public String getCompulsoryInsuranceCode() {
		return compulsoryInsuranceCode;
	}

	public void setCompulsoryInsuranceCode(String compulsoryInsuranceCode) {
		if(compulsoryInsuranceCode!=null){
			this.compulsoryInsuranceCode = compulsoryInsuranceCode;
		}
	}

	public String getCompulsoryInsuranceCompany() {
		return compulsoryInsuranceCompany;
	}

	public void setCompulsoryInsuranceCompany(String compulsoryInsuranceCompany) {
		if(compulsoryInsuranceCompany!=null){
			this.compulsoryInsuranceCompany = compulsoryInsuranceCompany;
		}
	}

	public String getCompulsoryInsuranceMarkFlag() {
		return compulsoryInsuranceMarkFlag;
	}

	public void setCompulsoryInsuranceMarkFlag(String compulsoryInsuranceMarkFlag) {
		if(compulsoryInsuranceMarkFlag!=null){
			this.compulsoryInsuranceMarkFlag = compulsoryInsuranceMarkFlag;
		}
	}
	
	public String getMilitaryVehicleFlag() {
		return militaryVehicleFlag;
	}

	public void setMilitaryVehicleFlag(String militaryVehicleFlag) {
		if(militaryVehicleFlag!=null){
			this.militaryVehicleFlag = militaryVehicleFlag;
		}
	}

	public String getPolicyCode() {
		return policyCode;
	}

	/**
	 * Stores the code as given with no trimming or format check, so " P1 " keeps its spaces.
	 */
	public void setPolicyCode(String policyCode) {
		if(policyCode!=null){
			this.policyCode = policyCode;
		}
	}

	public String getProposalCode() {
		return proposalCode;
	}

	public void setProposalCode(String proposalCode) {
		if(proposalCode!=null){
			this.proposalCode = proposalCode;
		}
	}

	public String getAgreementCode() {
		return agreementCode;
	}

	public void setAgreementCode(String agreementCode) {
		if(agreementCode!=null){
			this.agreementCode = agreementCode;
		}
	}

	public String getPolicySort() {
		return policySort;
	}

	public void setPolicySort(String policySort) {
		if(policySort!=null){
			this.policySort = policySort;
		}
	}

	public String getBusinessType() {
		return businessType;
	}

	/**
	 * Any non-null string is accepted, and businessTypeCN is left as it was.
	 */
	public void setBusinessType(String businessType) {
		if(businessType!=null){
			this.businessType = businessType;
		}
	}

	public String getBusinessTypeCN() {
		return businessTypeCN;
	}

	public void setBusinessTypeCN(String businessTypeCN) {
		if(businessTypeCN!=null){
			this.businessTypeCN = businessTypeCN;
		}
	}

	public String getPolicyType() {
		return policyType;
	}

	public void setPolicyType(String policyType) {
		if(policyType!=null){
			this.policyType = policyType;
		}
	}

	public String getRenewalFlag() {
		return renewalFlag;
	}

	public void setRenewalFlag(String renewalFlag) {
		if(renewalFlag!=null){
			this.renewalFlag = renewalFlag;
		}
	}

	public String getRenewalProposalCode() {
		return renewalProposalCode;
	}

	public void setRenewalProposalCode(String renewalProposalCode) {
		if(renewalProposalCode!=null){
			this.renewalProposalCode = renewalProposalCode;
		}
	}

	public String getBusinessNature() {
		return businessNature;
	}

	public void setBusinessNature(String businessNature) {
		if(businessNature!=null){
			this.businessNature = businessNature;
		}
	}

	public String getBusinessNatureCN() {
		return businessNatureCN;
	}

	public void setBusinessNatureCN(String businessNatureCN) {
		if(businessNatureCN!=null){
			this.businessNatureCN = businessNatureCN;
		}
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		if(paymentType!=null){
			this.paymentType = paymentType;
		}
	}

	public String getPaymentTypeCN() {
		return paymentTypeCN;
	}

	public void setPaymentTypeCN(String paymentTypeCN) {
		if(paymentTypeCN!=null){
			this.paymentTypeCN = paymentTypeCN;
		}
	}

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		if(describe!=null){
			this.describe = describe;
		}
	}

	public String getDisputeResolve() {
		return disputeResolve;
	}

	public void setDisputeResolve(String disputeResolve) {
		if(disputeResolve!=null){
			this.disputeResolve = disputeResolve;
		}
	}

	public String getFreeInspectionReasons() {
		return freeInspectionReasons;
	}

	public void setFreeInspectionReasons(String freeInspectionReasons) {
		if(freeInspectionReasons!=null){
			this.freeInspectionReasons = freeInspectionReasons;
		}
	}

	public String getVehicleInspection() {
		return vehicleInspection;
	}

	public void setVehicleInspection(String vehicleInspection) {
		if(vehicleInspection!=null){
			this.vehicleInspection = vehicleInspection;
		}
	}

	public String getShortTermRateMode() {
		return shortTermRateMode;
	}

	/**
	 * Stores the mode only; shortRate is not recalculated from it.
	 */
	public void setShortTermRateMode(String shortTermRateMode) {
		if(shortTermRateMode!=null){
			this.shortTermRateMode = shortTermRateMode;
		}
	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		if(deptCode!=null){
			this.deptCode = deptCode;
		}
	}

	public String getDeptCN() {
		return deptCN;
	}

	public void setDeptCN(String deptCN) {
		if(deptCN!=null){
			this.deptCN = deptCN;
		}
	}

	public String getOperatorCode() {
		return operatorCode;
	}

	public void setOperatorCode(String operatorCode) {
		if(operatorCode!=null){
			this.operatorCode = operatorCode;
		}
	}

	public String getRealityOperatorCode() {
		return realityOperatorCode;
	}

	public void setRealityOperatorCode(String realityOperatorCode) {
		if(realityOperatorCode!=null){
			this.realityOperatorCode = realityOperatorCode;
		}
	}

	public String getBrokerCode() {
		return brokerCode;
	}

	public void setBrokerCode(String brokerCode) {
		if(brokerCode!=null){
			this.brokerCode = brokerCode;
		}
	}

	public String getAgencyDealCode() {
		return agencyDealCode;
	}

	public void setAgencyDealCode(String agencyDealCode) {
		if(agencyDealCode!=null){
			this.agencyDealCode = agencyDealCode;
		}
	}

	public String getObjectName() {
		return objectName;
	}

	public void setObjectName(String objectName) {
		if(objectName!=null){
			this.objectName = objectName;
		}
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		if(orgCode!=null){
			this.orgCode = orgCode;
		}
	}

	public String getOrgLevel() {
		return orgLevel;
	}

	public void setOrgLevel(String orgLevel) {
		if(orgLevel!=null){
			this.orgLevel = orgLevel;
		}
	}

	public String getPolicyDocumentCode() {
		return policyDocumentCode;
	}

	public void setPolicyDocumentCode(String policyDocumentCode) {
		if(policyDocumentCode!=null){
			this.policyDocumentCode = policyDocumentCode;
		}
	}

	public String getPolicyPrintCode() {
		return policyPrintCode;
	}

	public void setPolicyPrintCode(String policyPrintCode) {
		if(policyPrintCode!=null){
			this.policyPrintCode = policyPrintCode;
		}
	}

	public String getInsuranceDocumentCode() {
		return insuranceDocumentCode;
	}

	public void setInsuranceDocumentCode(String insuranceDocumentCode) {
		if(insuranceDocumentCode!=null){
			this.insuranceDocumentCode = insuranceDocumentCode;
		}
	}

	public String getInsurancePrintCode() {
		return insurancePrintCode;
	}

	public void setInsurancePrintCode(String insurancePrintCode) {
		if(insurancePrintCode!=null){
			this.insurancePrintCode = insurancePrintCode;
		}
	}

	public String getCurrencyType() {
		return currencyType;
	}

	public void setCurrencyType(String currencyType) {
		if(currencyType!=null){
			this.currencyType = currencyType;
		}
	}

	public String getCusotmerLoyalty() {
		return cusotmerLoyalty;
	}

	/**
	 * Same guard as the other string setters; a null argument keeps the current value.
	 */
	public void setCusotmerLoyalty(String cusotmerLoyalty) {
		if(cusotmerLoyalty!=null){
			this.cusotmerLoyalty = cusotmerLoyalty;
		}
	}

	/**
	 * Returns the stored Date object itself, so calling setTime on the result changes this
	 * proposal's start date without going through the setter.
	 */
	public Date getInsuranceStartDate() {
		return insuranceStartDate;
	}

	/**
	 * Keeps the caller's Date reference rather than a copy, so later setTime calls on that object
	 * also change this field; null is ignored.
	 */
	public void setInsuranceStartDate(Date insuranceStartDate) {
		if(insuranceStartDate!=null){
			this.insuranceStartDate = insuranceStartDate;
		}
	}

	public Date getInsuranceEndDate() {
		return insuranceEndDate;
	}

	/**
	 * No ordering check against insuranceStartDate is made; an end before the start is stored as
	 * given.
	 */
	public void setInsuranceEndDate(Date insuranceEndDate) {
		if(insuranceEndDate!=null){
			this.insuranceEndDate = insuranceEndDate;
		}
	}

	public Date getLastYearStartDate() {
		return lastYearStartDate;
	}

	public void setLastYearStartDate(Date lastYearStartDate) {
		if(lastYearStartDate!=null){
			this.lastYearStartDate = lastYearStartDate;
		}
	}

	public Date getLastYearEndDate() {
		return lastYearEndDate;
	}

	public void setLastYearEndDate(Date lastYearEndDate) {
		if(lastYearEndDate!=null){
			this.lastYearEndDate = lastYearEndDate;
		}
	}

	public Date getProposalDate() {
		return proposalDate;
	}

	public void setProposalDate(Date proposalDate) {
		if(proposalDate!=null){
			this.proposalDate = proposalDate;
		}
	}

	public Date getCompulsoryInsuranceBeginDate() {
		return compulsoryInsuranceBeginDate;
	}

	public void setCompulsoryInsuranceBeginDate(Date compulsoryInsuranceBeginDate) {
		if(compulsoryInsuranceBeginDate!=null){
			this.compulsoryInsuranceBeginDate = compulsoryInsuranceBeginDate;
		}
	}

	public Date getCompulsoryInsuranceEndDate() {
		return compulsoryInsuranceEndDate;
	}

	/**
	 * The guard keeps the construction-time default when null is passed.
	 */
	public void setCompulsoryInsuranceEndDate(Date compulsoryInsuranceEndDate) {
		if(compulsoryInsuranceEndDate!=null){
			this.compulsoryInsuranceEndDate = compulsoryInsuranceEndDate;
		}
	}

	public double getBusinessInsurancePremium() {
		return businessInsurancePremium;
	}

	/**
	 * Stores any double; totalPolicyPremium and the other premium fields are not updated.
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
	 * Stores the value directly; the component premiums are neither read nor checked against it.
	 */
	public void setTotalPolicyPremium(double totalPolicyPremium) {
		this.totalPolicyPremium = totalPolicyPremium;
	}

	public double getPolicyPremium() {
		return policyPremium;
	}

	public void setPolicyPremium(double policyPremium) {
		this.policyPremium = policyPremium;
	}

	public String getRegionRate() {
		return regionRate;
	}

	/**
	 * Guarded like the other string setters, so a null rate text leaves the current one.
	 */
	public void setRegionRate(String regionRate) {
		if(regionRate!=null){
			this.regionRate = regionRate;
		}
	}

	public double getShortRate() {
		return shortRate;
	}

	public void setShortRate(double shortRate) {
		this.shortRate = shortRate;
	}

	public double getPolicyDiscountRate() {
		return policyDiscountRate;
	}

	/**
	 * policyDiscountPrice is left unchanged when the rate changes.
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
	 * Returns the live list, so adding to the returned list adds to this proposal without any
	 * setter call.
	 */
	public List<String> getGroupSecurity() {
		return groupSecurity;
	}

	/**
	 * Replaces the list reference; a null argument is ignored and the current list stays, while an
	 * empty list is stored as given.
	 */
	public void setGroupSecurity(List<String> groupSecurity) {
		if(groupSecurity!=null){
			this.groupSecurity = groupSecurity;
		}
	}

	public List<String> getRoleSecurity() {
		return roleSecurity;
	}

	public void setRoleSecurity(List<String> roleSecurity) {
		if(roleSecurity!=null){
			this.roleSecurity = roleSecurity;
		}
	}

	public List<String> getPalnSecurity() {
		return palnSecurity;
	}

	public void setPalnSecurity(List<String> palnSecurity) {
		if(palnSecurity!=null){
			this.palnSecurity = palnSecurity;
		}
	}

	public List<String> getResPath() {
		return resPath;
	}

	/**
	 * Guarded, so null leaves the existing path list in place.
	 */
	public void setResPath(List<String> resPath) {
		if(resPath!=null){
			this.resPath = resPath;
		}
	}

	public String getExpectResult() {
		return expectResult;
	}

	public void setExpectResult(String expectResult) {
		if(expectResult!=null){
			this.expectResult = expectResult;
		}
	}

	public String getRealityResult() {
		return realityResult;
	}

	public void setRealityResult(String realityResult) {
		if(realityResult!=null){
			this.realityResult = realityResult;
		}
	}

	public String getTestCode() {
		return testCode;
	}

	public void setTestCode(String testCode) {
		if(testCode!=null){
			this.testCode = testCode;
		}
	}

	public String getGroupSingleCode() {
		return groupSingleCode;
	}

	public void setGroupSingleCode(String groupSingleCode) {
		if(groupSingleCode!=null){
			this.groupSingleCode = groupSingleCode;
		}
	}

	public double getDrinkingNum() {
		return drinkingNum;
	}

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
		if(floatingRateCode!=null){
			this.floatingRateCode = floatingRateCode;
		}
	}

	public double getNewEPurchasingSumPrice() {
		return newEPurchasingSumPrice;
	}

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
	 * Any int is accepted, and riskNum_JQ is unaffected.
	 */
	public void setRiskNum(int riskNum) {
		this.riskNum = riskNum;
	}

	public String getSpecialCustomer() {
		return specialCustomer;
	}

	public void setSpecialCustomer(String specialCustomer) {
		if(specialCustomer!=null){
			this.specialCustomer = specialCustomer;
		}
	}

	public int getSeatDriver() {
		return seatDriver;
	}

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

	public void setResetConditionA(String resetConditionA) {
		if(resetConditionA!=null){
			this.resetConditionA = resetConditionA;
		}
	}

	public String getResetConditionB() {
		return resetConditionB;
	}

	public void setResetConditionB(String resetConditionB) {
		if(resetConditionB!=null){
			this.resetConditionB = resetConditionB;
		}
	}

	public int getRiskNum_JQ() {
		return riskNum_JQ;
	}

	/**
	 * Stored independently of riskNum.
	 */
	public void setRiskNum_JQ(int riskNum_JQ) {
		this.riskNum_JQ = riskNum_JQ;
	}

	
	public String getGroupTreatyCode() {
		return groupTreatyCode;
	}

	public void setGroupTreatyCode(String groupTreatyCode) {
		if(groupTreatyCode!=null){
			this.groupTreatyCode = groupTreatyCode;
		}
	}

	public String getCorrectDeptCode() {
		return correctDeptCode;
	}

	public void setCorrectDeptCode(String correctDeptCode) {
		if(correctDeptCode!=null){
			this.correctDeptCode = correctDeptCode;
		}
	}

	public String getCorrectDeptName() {
		return correctDeptName;
	}

	public void setCorrectDeptName(String correctDeptName) {
		if(correctDeptName!=null){
			this.correctDeptName = correctDeptName;
		}
	}

	public String getCorrectShortTermRateMode() {
		return correctShortTermRateMode;
	}

	public void setCorrectShortTermRateMode(String correctShortTermRateMode) {
		if(correctShortTermRateMode!=null){
			this.correctShortTermRateMode = correctShortTermRateMode;
		}
	}

	public Date getCorrectDate() {
		return correctDate;
	}

	/**
	 * A null date is ignored; the construction-time default or the last set date stays.
	 */
	public void setCorrectDate(Date correctDate) {
		if(correctDate!=null){
			this.correctDate = correctDate;
		}
	}

	public String getCorrectMan() {
		return correctMan;
	}

	public void setCorrectMan(String correctMan) {
		if(correctMan!=null){
			this.correctMan = correctMan;
		}
	}

	public Date getCorrectEffectiveDate() {
		return correctEffectiveDate;
	}

	public void setCorrectEffectiveDate(Date correctEffectiveDate) {
		if(correctEffectiveDate!=null){
			this.correctEffectiveDate = correctEffectiveDate;
		}
	}

	public String getCorrectWay() {
		return correctWay;
	}

	public void setCorrectWay(String correctWay) {
		if(correctWay!=null){
			this.correctWay = correctWay;
		}
	}

	public String getCorrectWayCN() {
		return correctWayCN;
	}

	public void setCorrectWayCN(String correctWayCN) {
		if(correctWayCN!=null){
			this.correctWayCN = correctWayCN;
		}
	}

	public String getCorrectReason() {
		return correctReason;
	}

	public void setCorrectReason(String correctReason) {
		if(correctReason!=null){
			this.correctReason = correctReason;
		}
	}

	public String getCorrectText() {
		return correctText;
	}

	public void setCorrectText(String correctText) {
		if(correctText!=null){
			this.correctText = correctText;
		}
	}

	public String getCorrectCode() {
		return correctCode;
	}

	/**
	 * The batch code is stored as given, with no uniqueness or format check.
	 */
	public void setCorrectCode(String correctCode) {
		if(correctCode!=null){
			this.correctCode = correctCode;
		}
	}

	public String getCorrectManagerCode() {
		return correctManagerCode;
	}

	public void setCorrectManagerCode(String correctManagerCode) {
		if(correctManagerCode!=null){
			this.correctManagerCode = correctManagerCode;
		}
	}

	public String getCorrectOperatorCode() {
		return correctOperatorCode;
	}

	public void setCorrectOperatorCode(String correctOperatorCode) {
		if(correctOperatorCode!=null){
			this.correctOperatorCode = correctOperatorCode;
		}
	}

	public String getExamineFlag() {
		return examineFlag;
	}

	public void setExamineFlag(String examineFlag) {
		if(examineFlag!=null){
			this.examineFlag = examineFlag;
		}
	}

	public String getSpecialCorrectType() {
		return specialCorrectType;
	}

	public void setSpecialCorrectType(String specialCorrectType) {
		if(specialCorrectType!=null){
			this.specialCorrectType = specialCorrectType;
		}
	}

	public String getCorrectType() {
		return correctType;
	}

	public void setCorrectType(String correctType) {
		if(correctType!=null){
			this.correctType = correctType;
		}
	}

	public String getEndDateType() {
		return endDateType;
	}

	public void setEndDateType(String endDateType) {
		if(endDateType!=null){
			this.endDateType = endDateType;
		}
	}

	public Date getCorrectEndDate() {
		return correctEndDate;
	}

	public void setCorrectEndDate(Date correctEndDate) {
		if(correctEndDate!=null){
			this.correctEndDate = correctEndDate;
		}
	}

	public Date getNoCorrectEndDate() {
		return noCorrectEndDate;
	}

	public void setNoCorrectEndDate(Date noCorrectEndDate) {
		if(noCorrectEndDate!=null){
			this.noCorrectEndDate = noCorrectEndDate;
		}
	}

	public String getEndorseItemCar() {
		return endorseItemCar;
	}

	public void setEndorseItemCar(String endorseItemCar) {
		if(endorseItemCar!=null){
			this.endorseItemCar = endorseItemCar;
		}
	}

	public String getCorrectPrintCode() {
		return correctPrintCode;
	}

	public void setCorrectPrintCode(String correctPrintCode) {
		if(correctPrintCode!=null){
			this.correctPrintCode = correctPrintCode;
		}
	}

	public double getProcedureRatio() {
		return procedureRatio;
	}

	/**
	 * Stores only the ratio; procedureAmount keeps its own value.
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

	public void setProcedureType(String procedureType) {
		if(procedureType!=null){
			this.procedureType = procedureType;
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

	public void setStopDriveCode(String stopDriveCode) {
		if(stopDriveCode!=null){
			this.stopDriveCode = stopDriveCode;
		}
	}

	public Date getStopDriveBeginDate() {
		return stopDriveBeginDate;
	}

	/**
	 * No check against stopDriveEndDate, so a begin after the end is stored as given.
	 */
	public void setStopDriveBeginDate(Date stopDriveBeginDate) {
		if(stopDriveBeginDate!=null){
			this.stopDriveBeginDate = stopDriveBeginDate;
		}
	}

	public Date getStopDriveEndDate() {
		return stopDriveEndDate;
	}

	public void setStopDriveEndDate(Date stopDriveEndDate) {
		if(stopDriveEndDate!=null){
			this.stopDriveEndDate = stopDriveEndDate;
		}
	}

	public String getRecoverDriveCode() {
		return recoverDriveCode;
	}

	public void setRecoverDriveCode(String recoverDriveCode) {
		if(recoverDriveCode!=null){
			this.recoverDriveCode = recoverDriveCode;
		}
	}

	public double getRecoverDriveDate() {
		return recoverDriveDate;
	}

	/**
	 * Stores any double, with no link to the stop-drive dates.
	 */
	public void setRecoverDriveDate(double recoverDriveDate) {
		this.recoverDriveDate = recoverDriveDate;
	}

	public double getFsProcedureRatio() {
		return fsProcedureRatio;
	}

	public void setFsProcedureRatio(double fsProcedureRatio) {
		this.fsProcedureRatio = fsProcedureRatio;
	}

	public String getTogetherType() {
		return togetherType;
	}

	public void setTogetherType(String togetherType) {
		if(togetherType!=null){
			this.togetherType = togetherType;
		}
	}

	public String getTogetherTypeCN() {
		return togetherTypeCN;
	}

	public void setTogetherTypeCN(String togetherTypeCN) {
		if(togetherTypeCN!=null){
			this.togetherTypeCN = togetherTypeCN;
		}
	}

	public CorrectProposalDTO getCorrectProposalOBJ() {
		return correctProposalOBJ;
	}

	/**
	 * A null argument is ignored and the current nested DTO stays, so the getter stays non-null.
	 */
	public void setCorrectProposalOBJ(CorrectProposalDTO correctProposalOBJ) {
		if(correctProposalOBJ!=null){
			this.correctProposalOBJ = correctProposalOBJ;
		}
	}

	public List<RepealPlansDTO> getRepealPlansOBJLIST() {
		return repealPlansOBJLIST;
	}

	/**
	 * The caller's list becomes this proposal's list; later changes through either reference
	 * affect both.
	 */
	public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
		if(repealPlansOBJLIST!=null){
			this.repealPlansOBJLIST = repealPlansOBJLIST;
		}
	}

	public String getAttributeA() {
		return attributeA;
	}

	public void setAttributeA(String attributeA) {
		if(attributeA!=null){
			this.attributeA = attributeA;
		}
	}

	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String attributeB) {
		if(attributeB!=null){
			this.attributeB = attributeB;
		}
	}

	public String getAttributeC() {
		return attributeC;
	}

	public void setAttributeC(String attributeC) {
		if(attributeC!=null){
			this.attributeC = attributeC;
		}
	}

	public double getAttributeD() {
		return attributeD;
	}

	/**
	 * Stores any double; attributeE is unrelated.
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

	public void setDateA(Date dateA) {
		if(dateA!=null){
			this.dateA = dateA;
		}
	}

	public Date getDateB() {
		return dateB;
	}

	public void setDateB(Date dateB) {
		if(dateB!=null){
			this.dateB = dateB;
		}
	}

	public List<Object> getCollectionA() {
		return collectionA;
	}

	/**
	 * Accepts a list of any element type; null is ignored.
	 */
	public void setCollectionA(List<Object> collectionA) {
		if(collectionA!=null){
			this.collectionA = collectionA;
		}
	}

	public List<Object> getCollectionB() {
		return collectionB;
	}

	public void setCollectionB(List<Object> collectionB) {
		if(collectionB!=null){
			this.collectionB = collectionB;
		}
	}

	/**
	 * Returns the live image list, which callers can modify in place.
	 */
	public List<ImageInformationDTO> getImageInformationOBJLIST() {
		return imageInformationOBJLIST;
	}

	public void setImageInformationOBJLIST(
			List<ImageInformationDTO> imageInformationOBJLIST) {
		if(imageInformationOBJLIST!=null){
			this.imageInformationOBJLIST = imageInformationOBJLIST;
		}
	}

	public VehicleRequestDTO getVehicleRequestOBJ() {
		return vehicleRequestOBJ;
	}

	/**
	 * Guarded, so the eagerly created request DTO is kept when null is passed.
	 */
	public void setVehicleRequestOBJ(VehicleRequestDTO vehicleRequestOBJ) {
		if(vehicleRequestOBJ!=null){
			this.vehicleRequestOBJ = vehicleRequestOBJ;
		}
	}

	public VehicleDTO getVehicleOBJ() {
		return vehicleOBJ;
	}

	/**
	 * Stores the caller's VehicleDTO reference itself, so changes made through that object later
	 * appear here.
	 */
	public void setVehicleOBJ(VehicleDTO vehicleOBJ) {
		if(vehicleOBJ!=null){
			this.vehicleOBJ = vehicleOBJ;
		}
	}

	public ApplicantDTO getApplicantOBJ() {
		return applicantOBJ;
	}

	public void setApplicantOBJ(ApplicantDTO applicantOBJ) {
		if(applicantOBJ!=null){
			this.applicantOBJ = applicantOBJ;
		}
	}

	public InsuredDTO getInsuredOBJ() {
		return insuredOBJ;
	}

	public void setInsuredOBJ(InsuredDTO insuredOBJ) {
		if(insuredOBJ!=null){
			this.insuredOBJ = insuredOBJ;
		}
	}

	/**
	 * Returns the live plan list; adding or removing plans through it changes this proposal.
	 */
	public List<PlansDTO> getPlansOBJLIST() {
		return plansOBJLIST;
	}

	public void setPlansOBJLIST(List<PlansDTO> plansOBJLIST) {
		if(plansOBJLIST!=null){
			this.plansOBJLIST = plansOBJLIST;
		}
	}

	public FactorsDTO getFactorsOBJ() {
		return factorsOBJ;
	}

	public void setFactorsOBJ(FactorsDTO factorsOBJ) {
		if(factorsOBJ!=null){
			this.factorsOBJ = factorsOBJ;
		}
	}

	public List<DriverDTO> getDriverOBJLIST() {
		return driverOBJLIST;
	}

	/**
	 * Guarded list setter; a null argument keeps the current driver list.
	 */
	public void setDriverOBJLIST(List<DriverDTO> driverOBJLIST) {
		if(driverOBJLIST!=null){
			this.driverOBJLIST = driverOBJLIST;
		}
	}

	public TaxDTO getTaxOBJ() {
		return taxOBJ;
	}

	public void setTaxOBJ(TaxDTO taxOBJ) {
		if(taxOBJ!=null){
			this.taxOBJ = taxOBJ;
		}
	}

	public List<SpecialTermItemListDTO> getSpecialTermItemOBJLIST() {
		return specialTermItemOBJLIST;
	}

	public void setSpecialTermItemOBJLIST(
			List<SpecialTermItemListDTO> specialTermItemOBJLIST) {
		if(specialTermItemOBJLIST!=null){
			this.specialTermItemOBJLIST = specialTermItemOBJLIST;
		}
	}

	public List<CompulsoryInsuranceSpecialTermDTO> getCompulsoryInsuranceSpecialTermOBJLIST() {
		return compulsoryInsuranceSpecialTermOBJLIST;
	}

	public void setCompulsoryInsuranceSpecialTermOBJLIST(
			List<CompulsoryInsuranceSpecialTermDTO> compulsoryInsuranceSpecialTermOBJLIST) {
		if(compulsoryInsuranceSpecialTermOBJLIST!=null){
			this.compulsoryInsuranceSpecialTermOBJLIST = compulsoryInsuranceSpecialTermOBJLIST;
		}
	}

	public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
		return chargeScheduleEOForServiceOBJLIST;
	}

	public void setChargeScheduleEOForServiceOBJLIST(
			List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
		if(chargeScheduleEOForServiceOBJLIST!=null){
			this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
		}
	}

	public List<NewEquipmentDTO> getNewEquipmentOBJLIST() {
		return newEquipmentOBJLIST;
	}

	public void setNewEquipmentOBJLIST(List<NewEquipmentDTO> newEquipmentOBJLIST) {
		if(newEquipmentOBJLIST!=null){
			this.newEquipmentOBJLIST = newEquipmentOBJLIST;
		}
	}

	/**
	 * Returns the nested reference DTO, which starts as a fresh instance and stays non-null
	 * because its setter ignores null.
	 */
	public VehicleReferenceDTO getVehicleReferenceOBJ() {
		return vehicleReferenceOBJ;
	}

	public void setVehicleReferenceOBJ(VehicleReferenceDTO vehicleReferenceOBJ) {
		if(vehicleReferenceOBJ!=null){
			this.vehicleReferenceOBJ = vehicleReferenceOBJ;
		}
	}

	public VehicleOwnerDTO getVehicleOwnerOBJ() {
		return vehicleOwnerOBJ;
	}

	public void setVehicleOwnerOBJ(VehicleOwnerDTO vehicleOwnerOBJ) {
		if(vehicleOwnerOBJ!=null){
			this.vehicleOwnerOBJ = vehicleOwnerOBJ;
		}
	}

	public HandlingchargeDTO getHandlingchargeOBJ() {
		return handlingchargeOBJ;
	}

	/**
	 * Guarded, so handlingchargeOBJ can never become null.
	 */
	public void setHandlingchargeOBJ(HandlingchargeDTO handlingchargeOBJ) {
		if(handlingchargeOBJ!=null){
			this.handlingchargeOBJ = handlingchargeOBJ;
		}
	}

	public String getOwnerPromptDescribe() {
		return ownerPromptDescribe;
	}

	public void setOwnerPromptDescribe(String ownerPromptDescribe) {
		if(ownerPromptDescribe!=null){
			this.ownerPromptDescribe = ownerPromptDescribe;
		}
	}

	public String getRiskPromptDescribe() {
		return riskPromptDescribe;
	}

	public void setRiskPromptDescribe(String riskPromptDescribe) {
		if(riskPromptDescribe!=null){
			this.riskPromptDescribe = riskPromptDescribe;
		}
	}

	public String getClaimsFloatDescribe() {
		return claimsFloatDescribe;
	}

	public void setClaimsFloatDescribe(String claimsFloatDescribe) {
		if(claimsFloatDescribe!=null){
			this.claimsFloatDescribe = claimsFloatDescribe;
		}
	}

	public String getViolateFloatDescribe() {
		return violateFloatDescribe;
	}

	public void setViolateFloatDescribe(String violateFloatDescribe) {
		if(violateFloatDescribe!=null){
			this.violateFloatDescribe = violateFloatDescribe;
		}
	}

	public String getNoFloatDescribe() {
		return noFloatDescribe;
	}

	public void setNoFloatDescribe(String noFloatDescribe) {
		if(noFloatDescribe!=null){
			this.noFloatDescribe = noFloatDescribe;
		}
	}

	public double getClaimsFactorValue() {
		return claimsFactorValue;
	}

	/**
	 * Stores any double; claimsFloatDescribe is not updated to match.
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

	public String getCorrectShortTermRateModeCN() {
		return correctShortTermRateModeCN;
	}

	public void setCorrectShortTermRateModeCN(String correctShortTermRateModeCN) {
		if(correctShortTermRateModeCN!=null){
			this.correctShortTermRateModeCN = correctShortTermRateModeCN;
		}
	}

	public String getExamineFlagCN() {
		return examineFlagCN;
	}

	/**
	 * The text is set separately from examineFlag.
	 */
	public void setExamineFlagCN(String examineFlagCN) {
		if(examineFlagCN!=null){
			this.examineFlagCN = examineFlagCN;
		}
	}

	public String getSpecialCorrectTypeCN() {
		return specialCorrectTypeCN;
	}

	public void setSpecialCorrectTypeCN(String specialCorrectTypeCN) {
		if(specialCorrectTypeCN!=null){
			this.specialCorrectTypeCN = specialCorrectTypeCN;
		}
	}

	public String getCorrectTypeCN() {
		return correctTypeCN;
	}

	public void setCorrectTypeCN(String correctTypeCN) {
		if(correctTypeCN!=null){
			this.correctTypeCN = correctTypeCN;
		}
	}

	public String getEndDateTypeCN() {
		return endDateTypeCN;
	}

	public void setEndDateTypeCN(String endDateTypeCN) {
		if(endDateTypeCN!=null){
			this.endDateTypeCN = endDateTypeCN;
		}
	}

	public String getProcedureTypeCN() {
		return procedureTypeCN;
	}

	public void setProcedureTypeCN(String procedureTypeCN) {
		if(procedureTypeCN!=null){
			this.procedureTypeCN = procedureTypeCN;
		}
	}

	public List<ChargeScheduleEOForService2DTO> getChargeScheduleEOForService2OBJLIST() {
		return chargeScheduleEOForService2OBJLIST;
	}

	/**
	 * Guarded list setter, so the current list stays when null is passed.
	 */
	public void setChargeScheduleEOForService2OBJLIST(
			List<ChargeScheduleEOForService2DTO> chargeScheduleEOForService2OBJLIST) {
		if(chargeScheduleEOForService2OBJLIST!=null){
			this.chargeScheduleEOForService2OBJLIST = chargeScheduleEOForService2OBJLIST;
		}
	}

	public String getCarChecker() {
		return carChecker;
	}

	public void setCarChecker(String carChecker) {
		if(carChecker!=null){
			this.carChecker = carChecker;
		}
	}

	public Date getCarCheckerTime() {
		return carCheckerTime;
	}

	/**
	 * A null time is ignored; the field keeps its previous value.
	 */
	public void setCarCheckerTime(Date carCheckerTime) {
		if(carCheckerTime!=null){
			this.carCheckerTime = carCheckerTime;
		}
	}

	public String getAttributeF() {
		return attributeF;
	}

	/**
	 * Direct assignment, so attributeF becomes null if null is passed.
	 */
	public void setAttributeF(String attributeF) {
		this.attributeF = attributeF;
	}

	public String getAttributeG() {
		return attributeG;
	}

	public void setAttributeG(String attributeG) {
		this.attributeG = attributeG;
	}

	public String getAttributeH() {
		return attributeH;
	}

	public void setAttributeH(String attributeH) {
		this.attributeH = attributeH;
	}

	
	
	public String getUnderWritingAuthority() {
		return underWritingAuthority;
	}

	/**
	 * Stores whatever is passed, including null.
	 */
	public void setUnderWritingAuthority(String underWritingAuthority) {
		this.underWritingAuthority = underWritingAuthority;
	}

	public String getUnderWritingCode() {
		return underWritingCode;
	}

	public void setUnderWritingCode(String underWritingCode) {
		this.underWritingCode = underWritingCode;
	}

	public List<CompulsoryClaimInformationListDTO> getCompulsoryClaimInformationOBJLIST() {
		return compulsoryClaimInformationOBJLIST;
	}

	/**
	 * Direct assignment: a null replaces the empty default list, and the getter then returns null.
	 */
	public void setCompulsoryClaimInformationOBJLIST(
			List<CompulsoryClaimInformationListDTO> compulsoryClaimInformationOBJLIST) {
		this.compulsoryClaimInformationOBJLIST = compulsoryClaimInformationOBJLIST;
	}

	public List<CompulsoryWarningInformationListDTO> getCompulsoryWarningInformationOBJLIST() {
		return compulsoryWarningInformationOBJLIST;
	}

	/**
	 * Same direct assignment as the compulsory claim list setter, so null is stored.
	 */
	public void setCompulsoryWarningInformationOBJLIST(
			List<CompulsoryWarningInformationListDTO> compulsoryWarningInformationOBJLIST) {
		this.compulsoryWarningInformationOBJLIST = compulsoryWarningInformationOBJLIST;
	}

	public List<CompulsoryIllegalInformationListDTO> getCompulsoryIllegalInformationOBJLIST() {
		return compulsoryIllegalInformationOBJLIST;
	}

	public void setCompulsoryIllegalInformationOBJLIST(
			List<CompulsoryIllegalInformationListDTO> compulsoryIllegalInformationOBJLIST) {
		this.compulsoryIllegalInformationOBJLIST = compulsoryIllegalInformationOBJLIST;
	}

	public List<ClaimInformationListDTO> getClaimInformationOBJLIST() {
		return claimInformationOBJLIST;
	}

	/**
	 * Unlike the guarded list setters earlier in the class, this one stores null as given.
	 */
	public void setClaimInformationOBJLIST(
			List<ClaimInformationListDTO> claimInformationOBJLIST) {
		this.claimInformationOBJLIST = claimInformationOBJLIST;
	}

	public List<WarningInformationListDTO> getWarningInformationOBJLIST() {
		return warningInformationOBJLIST;
	}

	public void setWarningInformationOBJLIST(
			List<WarningInformationListDTO> warningInformationOBJLIST) {
		this.warningInformationOBJLIST = warningInformationOBJLIST;
	}

	public List<FloatingInformationListDTO> getFloatingInformationOBJLIST() {
		return floatingInformationOBJLIST;
	}

	/**
	 * Direct assignment, so the floating information list can become null.
	 */
	public void setFloatingInformationOBJLIST(
			List<FloatingInformationListDTO> floatingInformationOBJLIST) {
		this.floatingInformationOBJLIST = floatingInformationOBJLIST;
	}

	public String getWXChannelCode() {
		return WXChannelCode;
	}

	/**
	 * The field begins with an uppercase letter and the parameter is wXChannelCode, so the
	 * unqualified assignment reaches the field; null is stored as given.
	 */
	public void setWXChannelCode(String wXChannelCode) {
		WXChannelCode = wXChannelCode;
	}

	public String getIsOnline() {
		return isOnline;
	}

	/**
	 * Direct assignment, so null replaces the "" default.
	 */
	public void setIsOnline(String isOnline) {
		this.isOnline = isOnline;
	}

	public SchemaDTO getSchemaOBJ() {
		return schemaOBJ;
	}

	/**
	 * Unlike most nested-DTO setters here, assigns without a null check, so schemaOBJ can become
	 * null.
	 */
	public void setSchemaOBJ(SchemaDTO schemaOBJ) {
		this.schemaOBJ = schemaOBJ;
	}

	public String getTransferMark() {
		return transferMark;
	}

	/**
	 * Direct assignment, matching the setters near the end of the class rather than the guarded
	 * ones around its field declaration.
	 */
	public void setTransferMark(String transferMark) {
		this.transferMark = transferMark;
	}
	
}
