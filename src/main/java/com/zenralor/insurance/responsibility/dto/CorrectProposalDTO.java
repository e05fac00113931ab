/*
 * Holds one large record of policy, correction and liability-insurance data as a plain
 * serializable bean, with no logic beyond field access. Each field starts with a non-null default:
 * an empty string, the current time, an empty ArrayList or a freshly built nested DTO. Almost
 * every reference-type setter ignores null, so those fields keep their last non-null value. The
 * two underwriting fields near the top are the exception. Getters hand back the stored object
 * itself, and setters store the caller's object by reference, so lists, dates and nested DTOs are
 * shared with whoever passed or read them. No call order is required, and no field is derived from
 * another.
 */
package com.zenralor.insurance.responsibility.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 保单暂记性批改
 */
public class CorrectProposalDTO implements Serializable {
	
	
	/**
	 * Fixing the stream identifier lets Java serialization read back instances written before the
	 * class was recompiled, as long as the fields stay compatible. Without it, the runtime
	 * computes an identifier from the class shape, and any member change makes older serialized
	 * data fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -8042137701275717641L;	
	
	/**
	 * Every String field here starts as "" rather than null. An untouched instance therefore
	 * returns "" from its getter, and callers should test for emptiness, not null. The default
	 * cannot be told apart from a caller deliberately setting "".
	 */
	private  String 	insuranceClass = "";//险种
	/**
	 * Each code field and its CN description twin are separate fields with separate setters.
	 * Nothing in the class keeps them in step, so changing a code leaves its description holding
	 * the old text until the caller sets it too.
	 */
	private  String 	insuranceClassCN = "";//险种中文描述
	private  String 	insuranceType = "";//险别
	private  String 	insuranceTypeCN = "";//险别中文描述
	/**
	 * The class accepts any non-null string here; it does not check the value against the codes
	 * listed in the trailing remark.
	 */
	private  String 	editType = "";//91和03的批改方式，也作为改批申请的输入字段，00表示修改被保险人标志(针对03表)
	private  String 	editTypeCN = "";//编辑方式中文描述
	private  String 	objectName = "";//表名
	private  String 	orgCode = "";//地区，保
	private  String 	orgLevel = "";//报单层级
	private  String 	proposalCode = "";//暂收号，保
	private  String 	policyCode = "";//保单号，保
	private  String  	agreementCode = "";//协议号，保
	private  String     businessType  = "";//业务类型
	private  String     businessTypeCN  = "";//业务类型
	private  String     policyType  = "";//保单类型，保
	private  String     renewalFlag  = "";//续保标志，保
	private  String     renewalProposalCode  = "";//被续保的暂收号
	private  String    	deptCode = "";//投保部门编码，保
	private  String    	deptCN = "";//投保部门名称，保
	private  String    	operatorCode = "";//业务员编码，保
	private  String     businessNature  = "";//业务性质，保
	private  String     businessNatureCN  = "";//业务性质，保中文描述
	private  String     brokerCode  = "";//中介人编码
	private  String     agencyDealCode  = "";//委托协议号
	/**
	 * Each Date default is evaluated when the instance is built, so an unset date holds the
	 * construction instant rather than null or a sentinel. A null check can never reveal that a
	 * date was never supplied.
	 */
	private  Date     	agencyOrganStartTime = new Date();//委托经营开始时间
	private  Date     	agencyOrganEndTime = new Date();//委托经营结束时间
	private  Date     	agencyStartTime = new Date();//代理、顾问协议开始时间
	private  Date     	agencyEndTime = new Date();//代理、顾问协议结束时间
	private  String 	operatorPlace = "";//业务员一线单位
	private  String 	realityOperatorCode = "";//业务员工号
	/**
	 * On a fresh instance the start and end dates are both the construction time and nearly equal.
	 * A check such as end after start would see an almost zero-length period, not a missing one.
	 */
	private  Date     	insuranceStartDate = new Date();//保险起期，保
	private  Date     	insuranceEndDate = new Date();//保险止期，保
	private  Date     	proposalDate = new Date();//报单日期
	private  String     proposalType  = "";//报单类型，包括普通报单、复核报单，保
	private  String     thirdPartyDistinguishFlag  = "";//划分标志
	private  String     businessSort  = "";//业务类型，责任险必有，03表数据库不存数据，在计算roi、found、comp实时查询并填入
	/**
	 * Numeric fields default to 0.0 or 0, and zero is also a legal stored value, so a zero read
	 * back cannot show whether the field was ever set.
	 */
	private  double  	perAccidentLimit = 0.;//每次事故第三者责任赔偿限额，责任险部分字段
	private  double     totalPayLimit  = 0.;//累计赔偿限额，责任险部分字段
	private  String     ownershipNature  = "";//所有制性质
	private  String     medicalOrganSort  = "";//医疗机构类别
	private  String     permitCode = "";//行政许可证号码
	private  String     responsibleDepartment = "";//批准部门名称
	private  Date     	reviewStartTime = new Date();//审定起始时间
	private  Date     	reviewEndTime = new Date();//审定终止时间
	private  String     avoidPayDescribe = "";//免赔额（率）说明
	private  String     schoolNature   = "";//学校性质
	private  String     schoolCategory  = "";//学校规模
	/**
	 * Count fields are plain ints with no range check in their setters. Negative values and any
	 * int are stored as given.
	 */
	private  int     registerStudentSum = 0;//在册的学生总数（人）
	private  double 	perAccidentAvoidPayAmounts = 0.;//每次事故绝对免赔额
	private  int    	dangerCargoVehicleSum = 0;//涉及危险品车辆数(只适用于危险品车辆)
	private  String     dangerCargoPermitNum = "";//危险品经营许可证号码(只适用于危险品车辆)
	private  int 		sumEmployee = 0;//本年度雇员人数
	private  int 		sumInsuredEmployee = 0;//拟投保的雇员人数
	private  String    	operateScope = "";//主要经营体育项目
	private  String    	businessScale = "";//经营规模
	private  String    	beforeThreeYearLoss = "";//前三年的损失及处理情况
	private  String     officType = "";//载客汽车类型
	private  String 	businessArea = "";//活动范围
	private  int     	sumLower  = 0;//会员人数
	private  int     	sumPerson  = 0;//从业人员数（人）
	private  double     lastYearIncome  = 0.;//上一年度营业额（万元）
	private  double     predictYearIncome  = 0.;//预计当年营业额（万元）
	private  String     trafficToolType  = "";//旅客运输工具类型
	private  int     	vehicleSum  = 0;//车辆数量之车辆总计
	private  int     	busloadSum  = 0;//车辆数量之运营客座
	
	private  String     pledgeName = "";//受押人名称
	
	private  String     pledgeAddress = "";//输入地址（受押人地址）
	
	private  String     pledgePostCode = "";//邮政编码（受押人邮政编码）
	
	private  double 	pledgePropertyValue = 0.;//(受押人)受押财产价值
	
	private  String 	loanBank = "";//借款银行
	
	private  String 	loanCode = "";//借款合同编号
	
	private  Date     	loanStartTime = new Date();//借款合同生效时间
	
	private  Date     	loanEndTime = new Date();//借款合同终止时间
	
	private  String 	pledgeStoragePlace = "";//贷押货物的存放地点
	
	private  String 	pledgeStorageNature = "";//贷押货物的存放条件
	
	private  String 	pledgeProperty = "";//货物种类（贷押货物）
	
	private  double 	loanAmounts = 0.;//贷款金额（万元）
	
	/**
	 * This total is a stored value only. The class never sums it from the plan list or any other
	 * field, so it stays whatever the last setter call put there.
	 */
	private  double 	sumInsured = 0.;//保额合计（万元）
	
	private  double 	totalPolicyPremium = 0.;//合计年保费（万元）
	
	private  String 	judicialAdminister = "";//司法行政机关
	
	private  String 	disputeResolve = "";//争议解决
	
	private  String 	describe = "";//其它（声明）
	
	private  String 	uniteInsuredFlag = "";//统一投保问题标记
	
	private  String 	groupTreatyCode = "";//集团合同号
	
	private  String 	correctDeptCode = "";//批改申请机构
	
	private  String     correctDeptName  = "";//批改部门名称（中文描述）
	
	private  Date     	correctDate = new Date();//批改申请日期
	
	private  String 	correctMan = "";//批改申请人
	
	private  Date     	correctEffectiveDate = new Date();//批改生效日期
	
	private  String 	correctWay = "";//批改处理方式
	
	private  String 	correctReason = "";//批改原因
	
	private  String 	correctText = "";//批改内容
	
	private  String 	correctCode = "";//改批单号（保单序号）
	
	private  String 	correctManagerCode = "";//改批主管工号
	
	private  String 	correctOperatorCode = "";//改批负责人工号
	
	/**
	 * The setter stores any non-null string here, so values other than those in the remark are
	 * kept unchanged.
	 */
	private  String 	examineFlag = "";//审核标志 0,未生效/1,已生效，保
	
	private  String     specialCorrectType  = "";//非常规批改类别
	
	private  String     correctType  = "";//批改类别
	
	/**
	 * These two premium fields and the yearly total are independent. No code here checks that they
	 * add up or relate to each other.
	 */
	private  double 	expirePremium = 0.;//批改时起保费
	
	private  double 	notExpirePremium = 0.;//批改时未起保费
	
	private  String 	correctPrintCode = "";//批单号码（提单号码）
	
	/**
	 * Ratio, amount and deduction are stored separately; none is computed from another inside this
	 * class.
	 */
	private  double 	procedureRatio = 0.;//手续费比例（百分比）
	
	private  double 	procedureAmount = 0.;//手续费金额
	
	private  String 	procedureType = "";//手续费支付方式
	
	private  double 	procedureChange = 0.;//手续费扣款金额
	
	private  String 	specialCustomer = "";//特殊客户标志
	
	/**
	 * Each list field starts as its own empty ArrayList per instance, so instances never share a
	 * default list. The getter returns that live list, and adding to it changes this object
	 * directly.
	 */
	private  List<String>  groupSecurity = new ArrayList<String>();//集团保障标志
	
	private  List<String>  roleSecurity = new ArrayList<String>();//角色保障标志
	
	private  List<String>  palnSecurity = new ArrayList<String>();//方案保障标志
	
	private  List<String>  resPath = new ArrayList<String>();//条款路径
	
	private  String 	expectResult = "";//预期结果
	
	private  String 	realityResult = "";//实际结果
	
	private  String 	testCode = "";//测试序号
	
	/**
	 * These fields follow the same default and null-ignoring setter rules as the business fields.
	 */
	private  String 	attributeA = "";//FOR TEST 
	
	private  String 	attributeB = "";//FOR TEST 
	
	private  String 	attributeC = "";//FOR TEST 
	
	private  double 	attributeD = 0.;//FOR TEST 
	
	private  double 	attributeE = 0.;//FOR TEST 
	
	private  Date     	dateA = new Date();//FOR TEST 
	
	private  Date     	dateB = new Date();//FOR TEST 
	
	/**
	 * A List<Object> holds any element type. Serializing the instance still requires every element
	 * in it to be serializable, or writing fails with NotSerializableException.
	 */
	private  List<Object>  collectionA = new ArrayList<Object>();//FOR TEST 
	
	private  List<Object>  collectionB = new ArrayList<Object>();//FOR TEST 
	
	/**
	 * Each nested DTO field is built eagerly, so constructing one of these objects also runs the
	 * constructors of every nested type and list below. Serializing an instance needs those nested
	 * types and their contents to be serializable as well.
	 */
	private  ApplicantDTO       applicantOBJ = new ApplicantDTO();//投保人
	
	private  InsuredDTO         insuredOBJ = new InsuredDTO();//被保险人
	
	/**
	 * The plan list and the repeal plan list further down are independent collections. Nothing
	 * here copies or reconciles entries between them.
	 */
	private  List<PlansDTO>     plansOBJLIST = new ArrayList<PlansDTO>();//方案
	
	private  ResponsibilityPlaceDTO    responsibilityPlaceOBJ = new ResponsibilityPlaceDTO();//责任地点
	
	private  List<TransportToolDTO>    transportToolOBJLIST = new ArrayList<TransportToolDTO>();//运输工具
	
	private  CurrencyTypeDTO                            currencyTypeOBJ = new CurrencyTypeDTO();//币种
	
	private  List<RegisterVocationLawyerDTO>            registerVocationLawyerOBJLIST = new ArrayList<RegisterVocationLawyerDTO>();//注册执业律师
	
	private  List<ChargeScheduleEOForServiceDTO>        chargeScheduleEOForServiceOBJLIST = new ArrayList<ChargeScheduleEOForServiceDTO>();//服务公司收费
	
	private  List<SpecialResponsibilityDTO>             specialResponsibilityOBJLIST = new ArrayList<SpecialResponsibilityDTO>();//方案附加责任
	
	private  OutlayDTO                                  outlayOBJ = new OutlayDTO();//支出
	
	private  ResponsibilityRequestDTO                   responsibilityRequestOBJ = new ResponsibilityRequestDTO();//责任请求
	
	private  UnderwriteResultDTO                        underwriteResultOBJ = new UnderwriteResultDTO();//核保结果
	
	private  List<RepealPlansDTO>                       repealPlansOBJLIST = new ArrayList<RepealPlansDTO>();//方案批量
	
	private  List<ImageInformationDTO>                  imageInformationOBJLIST = new ArrayList<ImageInformationDTO>();//影像信息
	
	/**
	 * This flag and the group treaty code are separate fields. Setting one does not set or clear
	 * the other.
	 */
	private  String     groupTreatyFlag  = "";//是否集团标志
	
	/**
	 * This block holds description twins for codes declared earlier. Each twin changes only
	 * through its own setter.
	 */
	private  String     orgCN  = "";//地区编码，保
	
	private  String     orgLevelCN  = "";//报单层级
	
	private  String 	policyTypeCN = "";//保单类型，保文字描述
	
	private  String 	thirdPartyDistinguishFlagCN = "";//划分标志文字描述
	
	private  String     proposalTypeCN  = "";//报单类型，包括普通报单、复核报单，保文字描述
	
	private  String     businessSortCN  = "";//业务类型，责任险必有，03表数据库不存数据，在计算roi、found、comp实时查询并填入文字描述
	
	private  String     ownershipNatureCN  = "";//所有制性质文字描述

	private  String     medicalOrganSortCN  = "";//医疗机构类别文字描述

	private  String 	schoolNatureCN = "";//学校性质文字描述
	
	private  String 	schoolCategoryCN = "";//学校规模文字描述
	
	private  String 	officTypeCN = "";//载客汽车类型文字描述
	
	private  String 	trafficToolTypeCN = "";//旅客运输工具类型文字描述
	
	private  String 	loanBankCN = "";//借款银行文字描述
	
	private  String 	disputeResolveCN = "";//争议解决文字描述
	
	private  String 	uniteInsuredFlagCN = "";//统一投保问题标记文字描述
	
	private  String 	correctWayCN = "";//批改处理方式文字描述
	
	private  String     specialCorrectTypeCN  = "";//非常规批改类别文字描述
	
	private  String     correctTypeCN  = "";//批改类别文字描述
	/**
	 * 行业分类1
	 */
	private String industryType1 = "";
	/**
	 * Like the other description twins, this one is never filled from its code field inside this
	 * class.
	 */
	private String industryType1CN = "";
	/**
	 * 行业分类2
	 */
	private String industryType2 = "";
	private String industryType2CN = "";
	/**
	 * 行业分类3
	 */
	private String industryType3 = "";
	private String industryType3CN = "";

	/**
	 * 核保权限
	 */
	private  String 	underWritingAuthority = "";

	/**
	 * This getter can return null, because the matching setter stores null without the guard used
	 * elsewhere in the class.
	 */
	public String getUnderWritingAuthority() {
		return underWritingAuthority;
	}

	/**
	 * Unlike most setters in this class, this one assigns its argument directly, so passing null
	 * replaces the "" default with null.
	 */
	public void setUnderWritingAuthority(String underWritingAuthority) {
		this.underWritingAuthority = underWritingAuthority;
	}

	/**
	 * 核保人代码
	 */
	private  String 	underWritingCode = "";

	/**
	 * The same rule holds here: after setUnderWritingCode(null), this getter returns null.
	 */
	public String getUnderWritingCode() {
		return underWritingCode;
	}

	/**
	 * This setter also stores null as given, with no guard.
	 */
	public void setUnderWritingCode(String underWritingCode) {
		this.underWritingCode = underWritingCode;
	}

	/**
	 * On a fresh instance this returns "", never null, because the field is initialized to "".
	 */
	public String getInsuranceClass() {
		return insuranceClass;
	}

	/**
	 * A null argument leaves the field unchanged. For example, setInsuranceClass("A") followed by
	 * setInsuranceClass(null) still leaves "A", so a caller cannot clear a value with null and
	 * must pass "" instead.
	 */
	public void setInsuranceClass(String insuranceClass) {
		if (insuranceClass != null){
			this.insuranceClass = insuranceClass;
		}
	}

	public String getInsuranceClassCN() {
		return insuranceClassCN;
	}

	/**
	 * Setting a description here leaves the code field untouched, and the reverse is also true.
	 */
	public void setInsuranceClassCN(String insuranceClassCN) {
		if (insuranceClassCN != null){
			this.insuranceClassCN = insuranceClassCN;
		}
	}

	public String getInsuranceType() {
		return insuranceType;
	}

	public void setInsuranceType(String insuranceType) {
		if (insuranceType != null){
			this.insuranceType = insuranceType;
		}
	}

	public String getInsuranceTypeCN() {
		return insuranceTypeCN;
	}

	public void setInsuranceTypeCN(String insuranceTypeCN) {
		if (insuranceTypeCN != null){
			this.insuranceTypeCN = insuranceTypeCN;
		}
	}

	public String getEditType() {
		return editType;
	}

	/**
	 * The value is stored verbatim when non-null; no trimming, upper-casing or code lookup is
	 * applied.
	 */
	public void setEditType(String editType) {
		if (editType != null){
			this.editType = editType;
		}
	}

	public String getEditTypeCN() {
		return editTypeCN;
	}

	public void setEditTypeCN(String editTypeCN) {
		if (editTypeCN != null){
			this.editTypeCN = editTypeCN;
		}
	}

	public String getObjectName() {
		return objectName;
	}

	public void setObjectName(String objectName) {
		if (objectName != null){
			this.objectName = objectName;
		}
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		if (orgCode != null){
			this.orgCode = orgCode;
		}
	}

	public String getOrgLevel() {
		return orgLevel;
	}

	public void setOrgLevel(String orgLevel) {
		if (orgLevel != null){
			this.orgLevel = orgLevel;
		}
	}

	public String getProposalCode() {
		return proposalCode;
	}

	/**
	 * Code setters such as this one do no format or length check, so any non-null text is kept.
	 */
	public void setProposalCode(String proposalCode) {
		if (proposalCode != null){
			this.proposalCode = proposalCode;
		}
	}

	public String getPolicyCode() {
		return policyCode;
	}

	public void setPolicyCode(String policyCode) {
		if (policyCode != null){
			this.policyCode = policyCode;
		}
	}

	public String getAgreementCode() {
		return agreementCode;
	}

	public void setAgreementCode(String agreementCode) {
		if (agreementCode != null){
			this.agreementCode = agreementCode;
		}
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		if (businessType != null){
			this.businessType = businessType;
		}
	}

	public String getBusinessTypeCN() {
		return businessTypeCN;
	}

	public void setBusinessTypeCN(String businessTypeCN) {
		if (businessTypeCN != null){
			this.businessTypeCN = businessTypeCN;
		}
	}

	public String getPolicyType() {
		return policyType;
	}

	public void setPolicyType(String policyType) {
		if (policyType != null){
			this.policyType = policyType;
		}
	}

	public String getRenewalFlag() {
		return renewalFlag;
	}

	/**
	 * The renewal flag and the renewed proposal code are set independently. A flag can be set with
	 * no code, and the reverse.
	 */
	public void setRenewalFlag(String renewalFlag) {
		if (renewalFlag != null){
			this.renewalFlag = renewalFlag;
		}
	}

	public String getRenewalProposalCode() {
		return renewalProposalCode;
	}

	/**
	 * As with the other codes, only null is rejected. An empty string overwrites a previously
	 * stored code.
	 */
	public void setRenewalProposalCode(String renewalProposalCode) {
		if (renewalProposalCode != null){
			this.renewalProposalCode = renewalProposalCode;
		}
	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		if (deptCode != null){
			this.deptCode = deptCode;
		}
	}

	public String getDeptCN() {
		return deptCN;
	}

	public void setDeptCN(String deptCN) {
		if (deptCN != null){
			this.deptCN = deptCN;
		}
	}

	public String getOperatorCode() {
		return operatorCode;
	}

	public void setOperatorCode(String operatorCode) {
		if (operatorCode != null){
			this.operatorCode = operatorCode;
		}
	}

	public String getBusinessNature() {
		return businessNature;
	}

	public void setBusinessNature(String businessNature) {
		if (businessNature != null){
			this.businessNature = businessNature;
		}
	}

	public String getBusinessNatureCN() {
		return businessNatureCN;
	}

	public void setBusinessNatureCN(String businessNatureCN) {
		if (businessNatureCN != null){
			this.businessNatureCN = businessNatureCN;
		}
	}

	public String getBrokerCode() {
		return brokerCode;
	}

	public void setBrokerCode(String brokerCode) {
		if (brokerCode != null){
			this.brokerCode = brokerCode;
		}
	}

	public String getAgencyDealCode() {
		return agencyDealCode;
	}

	public void setAgencyDealCode(String agencyDealCode) {
		if (agencyDealCode != null){
			this.agencyDealCode = agencyDealCode;
		}
	}

	public Date getAgencyOrganStartTime() {
		return agencyOrganStartTime;
	}

	/**
	 * The Date passed in is stored by reference. Later changes the caller makes to that Date
	 * object show up in this DTO, and the getter gives out the same object.
	 */
	public void setAgencyOrganStartTime(Date agencyOrganStartTime) {
		if (agencyOrganStartTime != null){
			this.agencyOrganStartTime = agencyOrganStartTime;
		}
	}

	public Date getAgencyOrganEndTime() {
		return agencyOrganEndTime;
	}

	public void setAgencyOrganEndTime(Date agencyOrganEndTime) {
		if (agencyOrganEndTime != null){
			this.agencyOrganEndTime = agencyOrganEndTime;
		}
	}

	public Date getAgencyStartTime() {
		return agencyStartTime;
	}

	public void setAgencyStartTime(Date agencyStartTime) {
		if (agencyStartTime != null){
			this.agencyStartTime = agencyStartTime;
		}
	}

	public Date getAgencyEndTime() {
		return agencyEndTime;
	}

	public void setAgencyEndTime(Date agencyEndTime) {
		if (agencyEndTime != null){
			this.agencyEndTime = agencyEndTime;
		}
	}

	public String getOperatorPlace() {
		return operatorPlace;
	}

	public void setOperatorPlace(String operatorPlace) {
		if (operatorPlace != null){
			this.operatorPlace = operatorPlace;
		}
	}

	public String getRealityOperatorCode() {
		return realityOperatorCode;
	}

	public void setRealityOperatorCode(String realityOperatorCode) {
		if (realityOperatorCode != null){
			this.realityOperatorCode = realityOperatorCode;
		}
	}

	public Date getInsuranceStartDate() {
		return insuranceStartDate;
	}

	/**
	 * No check ties the start date to the end date, so an end earlier than the start is stored
	 * without complaint.
	 */
	public void setInsuranceStartDate(Date insuranceStartDate) {
		if (insuranceStartDate != null){
			this.insuranceStartDate = insuranceStartDate;
		}
	}

	public Date getInsuranceEndDate() {
		return insuranceEndDate;
	}

	/**
	 * The same null guard applies here: null keeps the previous end date, which on a fresh
	 * instance is the construction time.
	 */
	public void setInsuranceEndDate(Date insuranceEndDate) {
		if (insuranceEndDate != null){
			this.insuranceEndDate = insuranceEndDate;
		}
	}

	public Date getProposalDate() {
		return proposalDate;
	}

	public void setProposalDate(Date proposalDate) {
		if (proposalDate != null){
			this.proposalDate = proposalDate;
		}
	}

	public String getProposalType() {
		return proposalType;
	}

	public void setProposalType(String proposalType) {
		if (proposalType != null){
			this.proposalType = proposalType;
		}
	}

	public String getThirdPartyDistinguishFlag() {
		return thirdPartyDistinguishFlag;
	}

	public void setThirdPartyDistinguishFlag(String thirdPartyDistinguishFlag) {
		if (thirdPartyDistinguishFlag != null){
			this.thirdPartyDistinguishFlag = thirdPartyDistinguishFlag;
		}
	}

	public String getBusinessSort() {
		return businessSort;
	}

	public void setBusinessSort(String businessSort) {
		if (businessSort != null){
			this.businessSort = businessSort;
		}
	}

	public double getPerAccidentLimit() {
		return perAccidentLimit;
	}

	/**
	 * Primitive setters have no guard at all. Any double, including negative values and NaN,
	 * replaces the stored limit.
	 */
	public void setPerAccidentLimit(double perAccidentLimit) {
		this.perAccidentLimit = perAccidentLimit;
	}

	public double getTotalPayLimit() {
		return totalPayLimit;
	}

	public void setTotalPayLimit(double totalPayLimit) {
		this.totalPayLimit = totalPayLimit;
	}

	public String getOwnershipNature() {
		return ownershipNature;
	}

	public void setOwnershipNature(String ownershipNature) {
		if (ownershipNature != null){
			this.ownershipNature = ownershipNature;
		}
	}

	public String getMedicalOrganSort() {
		return medicalOrganSort;
	}

	public void setMedicalOrganSort(String medicalOrganSort) {
		if (medicalOrganSort != null){
			this.medicalOrganSort = medicalOrganSort;
		}
	}

	public String getPermitCode() {
		return permitCode;
	}

	public void setPermitCode(String permitCode) {
		if (permitCode != null){
			this.permitCode = permitCode;
		}
	}

	public String getResponsibleDepartment() {
		return responsibleDepartment;
	}

	public void setResponsibleDepartment(String responsibleDepartment) {
		if (responsibleDepartment != null){
			this.responsibleDepartment = responsibleDepartment;
		}
	}

	public Date getReviewStartTime() {
		return reviewStartTime;
	}

	public void setReviewStartTime(Date reviewStartTime) {
		if (reviewStartTime != null){
			this.reviewStartTime = reviewStartTime;
		}
	}

	public Date getReviewEndTime() {
		return reviewEndTime;
	}

	public void setReviewEndTime(Date reviewEndTime) {
		if (reviewEndTime != null){
			this.reviewEndTime = reviewEndTime;
		}
	}

	public String getAvoidPayDescribe() {
		return avoidPayDescribe;
	}

	public void setAvoidPayDescribe(String avoidPayDescribe) {
		if (avoidPayDescribe != null){
			this.avoidPayDescribe = avoidPayDescribe;
		}
	}

	public String getSchoolNature() {
		return schoolNature;
	}

	public void setSchoolNature(String schoolNature) {
		if (schoolNature != null){
			this.schoolNature = schoolNature;
		}
	}

	public String getSchoolCategory() {
		return schoolCategory;
	}

	public void setSchoolCategory(String schoolCategory) {
		if (schoolCategory !=null){
			this.schoolCategory = schoolCategory;
		}
	}

	public int getRegisterStudentSum() {
		return registerStudentSum;
	}

	/**
	 * Any int is stored, including zero and negative values.
	 */
	public void setRegisterStudentSum(int registerStudentSum) {
		this.registerStudentSum = registerStudentSum;
	}

	public double getPerAccidentAvoidPayAmounts() {
		return perAccidentAvoidPayAmounts;
	}

	public void setPerAccidentAvoidPayAmounts(double perAccidentAvoidPayAmounts) {
		this.perAccidentAvoidPayAmounts = perAccidentAvoidPayAmounts;
	}

	public int getDangerCargoVehicleSum() {
		return dangerCargoVehicleSum;
	}

	public void setDangerCargoVehicleSum(int dangerCargoVehicleSum) {
		this.dangerCargoVehicleSum = dangerCargoVehicleSum;
	}

	public String getDangerCargoPermitNum() {
		return dangerCargoPermitNum;
	}

	public void setDangerCargoPermitNum(String dangerCargoPermitNum) {
		if (dangerCargoPermitNum != null){
			this.dangerCargoPermitNum = dangerCargoPermitNum;
		}
	}

	public int getSumEmployee() {
		return sumEmployee;
	}

	public void setSumEmployee(int sumEmployee) {
		this.sumEmployee = sumEmployee;
	}

	public int getSumInsuredEmployee() {
		return sumInsuredEmployee;
	}

	public void setSumInsuredEmployee(int sumInsuredEmployee) {
		this.sumInsuredEmployee = sumInsuredEmployee;
	}

	public String getOperateScope() {
		return operateScope;
	}

	public void setOperateScope(String operateScope) {
		if (operateScope != null){
			this.operateScope = operateScope;
		}
	}

	public String getBusinessScale() {
		return businessScale;
	}

	public void setBusinessScale(String businessScale) {
		if (businessScale != null){
			this.businessScale = businessScale;
		}
	}

	public String getBeforeThreeYearLoss() {
		return beforeThreeYearLoss;
	}

	public void setBeforeThreeYearLoss(String beforeThreeYearLoss) {
		if (beforeThreeYearLoss != null){
			this.beforeThreeYearLoss = beforeThreeYearLoss;
		}
	}

	public String getOfficType() {
		return officType;
	}

	public void setOfficType(String officType) {
		if (officType != null){
			this.officType = officType;
		}
	}

	public String getBusinessArea() {
		return businessArea;
	}

	public void setBusinessArea(String businessArea) {
		if (businessArea != null){
			this.businessArea = businessArea;
		}
	}

	public int getSumLower() {
		return sumLower;
	}

	public void setSumLower(int sumLower) {
		this.sumLower = sumLower;
	}

	public int getSumPerson() {
		return sumPerson;
	}

	public void setSumPerson(int sumPerson) {
		this.sumPerson = sumPerson;
	}

	public double getLastYearIncome() {
		return lastYearIncome;
	}

	public void setLastYearIncome(double lastYearIncome) {
		this.lastYearIncome = lastYearIncome;
	}

	public double getPredictYearIncome() {
		return predictYearIncome;
	}

	public void setPredictYearIncome(double predictYearIncome) {
		this.predictYearIncome = predictYearIncome;
	}

	public String getTrafficToolType() {
		return trafficToolType;
	}

	public void setTrafficToolType(String trafficToolType) {
		if (trafficToolType != null){
			this.trafficToolType = trafficToolType;
		}
	}

	public int getVehicleSum() {
		return vehicleSum;
	}

	public void setVehicleSum(int vehicleSum) {
		this.vehicleSum = vehicleSum;
	}

	public int getBusloadSum() {
		return busloadSum;
	}

	public void setBusloadSum(int busloadSum) {
		this.busloadSum = busloadSum;
	}

	public String getPledgeName() {
		return pledgeName;
	}

	public void setPledgeName(String pledgeName) {
		if (pledgeName != null){
			this.pledgeName = pledgeName;
		}
	}

	public String getPledgeAddress() {
		return pledgeAddress;
	}

	public void setPledgeAddress(String pledgeAddress) {
		if (pledgeAddress != null){
			this.pledgeAddress = pledgeAddress;
		}
	}

	public String getPledgePostCode() {
		return pledgePostCode;
	}

	public void setPledgePostCode(String pledgePostCode) {
		if (pledgePostCode != null){
			this.pledgePostCode = pledgePostCode;
		}
	}

	public double getPledgePropertyValue() {
		return pledgePropertyValue;
	}

	public void setPledgePropertyValue(double pledgePropertyValue) {
		this.pledgePropertyValue = pledgePropertyValue;
	}

	public String getLoanBank() {
		return loanBank;
	}

	public void setLoanBank(String loanBank) {
		if (loanBank != null){
			this.loanBank = loanBank;
		}
	}

	public String getLoanCode() {
		return loanCode;
	}

	public void setLoanCode(String loanCode) {
		if (loanCode != null){
			this.loanCode = loanCode;
		}
	}

	public Date getLoanStartTime() {
		return loanStartTime;
	}

	/**
	 * The loan period dates follow the same reference and null rules as the other dates, with no
	 * ordering check between start and end.
	 */
	public void setLoanStartTime(Date loanStartTime) {
		if (loanStartTime != null){
			this.loanStartTime = loanStartTime;
		}
	}

	public Date getLoanEndTime() {
		return loanEndTime;
	}

	public void setLoanEndTime(Date loanEndTime) {
		if (loanEndTime != null){
			this.loanEndTime = loanEndTime;
		}
	}

	public String getPledgeStoragePlace() {
		return pledgeStoragePlace;
	}

	public void setPledgeStoragePlace(String pledgeStoragePlace) {
		if (pledgeStoragePlace != null){
			this.pledgeStoragePlace = pledgeStoragePlace;
		}
	}

	public String getPledgeStorageNature() {
		return pledgeStorageNature;
	}

	public void setPledgeStorageNature(String pledgeStorageNature) {
		if (pledgeStorageNature != null){
			this.pledgeStorageNature = pledgeStorageNature;
		}
	}

	public String getPledgeProperty() {
		return pledgeProperty;
	}

	public void setPledgeProperty(String pledgeProperty) {
		if (pledgeProperty != null){
			this.pledgeProperty = pledgeProperty;
		}
	}

	public double getLoanAmounts() {
		return loanAmounts;
	}

	/**
	 * The loan amount is stored independently of the insured sum and the premium; nothing here
	 * compares them.
	 */
	public void setLoanAmounts(double loanAmounts) {
		this.loanAmounts = loanAmounts;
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

	public void setTotalPolicyPremium(double totalPolicyPremium) {
		this.totalPolicyPremium = totalPolicyPremium;
	}

	public String getJudicialAdminister() {
		return judicialAdminister;
	}

	public void setJudicialAdminister(String judicialAdminister) {
		if (judicialAdminister != null){
			this.judicialAdminister = judicialAdminister;
		}
	}

	public String getDisputeResolve() {
		return disputeResolve;
	}

	public void setDisputeResolve(String disputeResolve) {
		if (disputeResolve != null){
			this.disputeResolve = disputeResolve;
		}
	}

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		if (describe != null){
			this.describe = describe;
		}
	}

	public String getUniteInsuredFlag() {
		return uniteInsuredFlag;
	}

	public void setUniteInsuredFlag(String uniteInsuredFlag) {
		if (uniteInsuredFlag != null){
			this.uniteInsuredFlag = uniteInsuredFlag;
		}
	}

	public String getGroupTreatyCode() {
		return groupTreatyCode;
	}

	public void setGroupTreatyCode(String groupTreatyCode) {
		if (groupTreatyCode != null){
			this.groupTreatyCode = groupTreatyCode;
		}
	}

	public String getCorrectDeptCode() {
		return correctDeptCode;
	}

	public void setCorrectDeptCode(String correctDeptCode) {
		if (correctDeptCode != null){
			this.correctDeptCode = correctDeptCode;
		}
	}

	public String getCorrectDeptName() {
		return correctDeptName;
	}

	public void setCorrectDeptName(String correctDeptName) {
		if (correctDeptName != null){
			this.correctDeptName = correctDeptName;
		}
	}

	public Date getCorrectDate() {
		return correctDate;
	}

	/**
	 * A null argument leaves the correction date at its previous value, which is the construction
	 * time if it was never set.
	 */
	public void setCorrectDate(Date correctDate) {
		if (correctDate != null){
			this.correctDate = correctDate;
		}
	}

	public String getCorrectMan() {
		return correctMan;
	}

	public void setCorrectMan(String correctMan) {
		if (correctMan != null){
			this.correctMan = correctMan;
		}
	}

	public Date getCorrectEffectiveDate() {
		return correctEffectiveDate;
	}

	/**
	 * The effective date is not checked against the insurance start and end dates held in this
	 * object.
	 */
	public void setCorrectEffectiveDate(Date correctEffectiveDate) {
		if (correctEffectiveDate != null){
			this.correctEffectiveDate = correctEffectiveDate;
		}
	}

	public String getCorrectWay() {
		return correctWay;
	}

	public void setCorrectWay(String correctWay) {
		if (correctWay != null){
			this.correctWay = correctWay;
		}
	}

	public String getCorrectReason() {
		return correctReason;
	}

	public void setCorrectReason(String correctReason) {
		if (correctReason != null){
			this.correctReason = correctReason;
		}
	}

	public String getCorrectText() {
		return correctText;
	}

	public void setCorrectText(String correctText) {
		if (correctText != null){
			this.correctText = correctText;
		}
	}

	public String getCorrectCode() {
		return correctCode;
	}

	public void setCorrectCode(String correctCode) {
		if (correctCode != null){
			this.correctCode = correctCode;
		}
	}

	public String getCorrectManagerCode() {
		return correctManagerCode;
	}

	public void setCorrectManagerCode(String correctManagerCode) {
		if (correctManagerCode != null){
			this.correctManagerCode = correctManagerCode;
		}
	}

	public String getCorrectOperatorCode() {
		return correctOperatorCode;
	}

	public void setCorrectOperatorCode(String correctOperatorCode) {
		if (correctOperatorCode != null){
			this.correctOperatorCode = correctOperatorCode;
		}
	}

	public String getExamineFlag() {
		return examineFlag;
	}

	/**
	 * Any non-null string is accepted, whatever the remark on the field lists.
	 */
	public void setExamineFlag(String examineFlag) {
		if (examineFlag != null){
			this.examineFlag = examineFlag;
		}
	}

	public String getSpecialCorrectType() {
		return specialCorrectType;
	}

	public void setSpecialCorrectType(String specialCorrectType) {
		if (specialCorrectType != null){
			this.specialCorrectType = specialCorrectType;
		}
	}

	public String getCorrectType() {
		return correctType;
	}

	public void setCorrectType(String correctType) {
		if (correctType != null){
			this.correctType = correctType;
		}
	}

	public double getExpirePremium() {
		return expirePremium;
	}

	/**
	 * Setting this premium leaves the other premium and the yearly total unchanged.
	 */
	public void setExpirePremium(double expirePremium) {
		this.expirePremium = expirePremium;
	}

	public double getNotExpirePremium() {
		return notExpirePremium;
	}

	public void setNotExpirePremium(double notExpirePremium) {
		this.notExpirePremium = notExpirePremium;
	}

	public String getCorrectPrintCode() {
		return correctPrintCode;
	}

	public void setCorrectPrintCode(String correctPrintCode) {
		if (correctPrintCode != null){
			this.correctPrintCode = correctPrintCode;
		}
	}

	public double getProcedureRatio() {
		return procedureRatio;
	}

	/**
	 * Setting the ratio does not recompute the amount. For example, calling setProcedureRatio(10)
	 * on a fresh instance leaves getProcedureAmount() at 0.0 until the amount is set separately.
	 */
	public void setProcedureRatio(double procedureRatio) {
		this.procedureRatio = procedureRatio;
	}

	public double getProcedureAmount() {
		return procedureAmount;
	}

	/**
	 * The amount is taken exactly as given and is not checked against the ratio or the premium.
	 */
	public void setProcedureAmount(double procedureAmount) {
		this.procedureAmount = procedureAmount;
	}

	public String getProcedureType() {
		return procedureType;
	}

	public void setProcedureType(String procedureType) {
		if (procedureType != null){
			this.procedureType = procedureType;
		}
	}

	public double getProcedureChange() {
		return procedureChange;
	}

	public void setProcedureChange(double procedureChange) {
		this.procedureChange = procedureChange;
	}

	public String getSpecialCustomer() {
		return specialCustomer;
	}

	public void setSpecialCustomer(String specialCustomer) {
		if (specialCustomer != null){
			this.specialCustomer = specialCustomer;
		}
	}

	/**
	 * This returns the internal list itself, not a copy, so callers that add or remove entries
	 * modify this DTO.
	 */
	public List<String> getGroupSecurity() {
		return groupSecurity;
	}

	/**
	 * The caller's list object becomes the field, so both sides share it afterwards. Passing null
	 * keeps the current list rather than clearing it.
	 */
	public void setGroupSecurity(List<String> groupSecurity) {
		if (groupSecurity != null){
			this.groupSecurity = groupSecurity;
		}
	}

	public List<String> getRoleSecurity() {
		return roleSecurity;
	}

	public void setRoleSecurity(List<String> roleSecurity) {
		if (roleSecurity != null){
			this.roleSecurity = roleSecurity;
		}
	}

	public List<String> getPalnSecurity() {
		return palnSecurity;
	}

	/**
	 * Same sharing rule: the passed list is kept by reference, and null is ignored.
	 */
	public void setPalnSecurity(List<String> palnSecurity) {
		if (palnSecurity != null){
			this.palnSecurity = palnSecurity;
		}
	}

	public List<String> getResPath() {
		return resPath;
	}

	public void setResPath(List<String> resPath) {
		if (resPath != null){
			this.resPath = resPath;
		}
	}

	public String getExpectResult() {
		return expectResult;
	}

	public void setExpectResult(String expectResult) {
		if (expectResult != null){
			this.expectResult = expectResult;
		}
	}

	public String getRealityResult() {
		return realityResult;
	}

	public void setRealityResult(String realityResult) {
		if (realityResult != null){
			this.realityResult = realityResult;
		}
	}

	public String getTestCode() {
		return testCode;
	}

	public void setTestCode(String testCode) {
		if (testCode != null){
			this.testCode = testCode;
		}
	}

	/**
	 * This getter returns "" until a non-null value is set.
	 */
	public String getAttributeA() {
		return attributeA;
	}

	public void setAttributeA(String attributeA) {
		if (attributeA != null){
			this.attributeA = attributeA;
		}
	}

	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String attributeB) {
		if (attributeB != null){
			this.attributeB = attributeB;
		}
	}

	public String getAttributeC() {
		return attributeC;
	}

	public void setAttributeC(String attributeC) {
		if (attributeC != null){
			this.attributeC = attributeC;
		}
	}

	public double getAttributeD() {
		return attributeD;
	}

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
		if (dateA != null){
			this.dateA = dateA;
		}
	}

	public Date getDateB() {
		return dateB;
	}

	public void setDateB(Date dateB) {
		if (dateB != null){
			this.dateB = dateB;
		}
	}

	/**
	 * This returns the live untyped list; elements of any type can be added through it.
	 */
	public List<Object> getCollectionA() {
		return collectionA;
	}

	public void setCollectionA(List<Object> collectionA) {
		if (collectionA != null){
			this.collectionA = collectionA;
		}
	}

	public List<Object> getCollectionB() {
		return collectionB;
	}

	public void setCollectionB(List<Object> collectionB) {
		if (collectionB != null){
			this.collectionB = collectionB;
		}
	}

	/**
	 * This returns the nested object held by this instance, not a copy, so setting fields on the
	 * result changes this DTO.
	 */
	public ApplicantDTO getApplicantOBJ() {
		return applicantOBJ;
	}

	/**
	 * A non-null argument replaces the whole nested object by reference; null keeps the existing
	 * one, which on a fresh instance is the empty object built at construction.
	 */
	public void setApplicantOBJ(ApplicantDTO applicantOBJ) {
		if (applicantOBJ != null){
			this.applicantOBJ = applicantOBJ;
		}
	}

	public InsuredDTO getInsuredOBJ() {
		return insuredOBJ;
	}

	public void setInsuredOBJ(InsuredDTO insuredOBJ) {
		if (insuredOBJ != null){
			this.insuredOBJ = insuredOBJ;
		}
	}

	/**
	 * This returns the live plan list; an empty list, not null, means no plans were supplied.
	 */
	public List<PlansDTO> getPlansOBJLIST() {
		return plansOBJLIST;
	}

	/**
	 * The supplied list is stored as-is, so later changes the caller makes to it also appear here.
	 */
	public void setPlansOBJLIST(List<PlansDTO> plansOBJLIST) {
		if (plansOBJLIST != null){
			this.plansOBJLIST = plansOBJLIST;
		}
	}

	public ResponsibilityPlaceDTO getResponsibilityPlaceOBJ() {
		return responsibilityPlaceOBJ;
	}

	public void setResponsibilityPlaceOBJ(ResponsibilityPlaceDTO responsibilityPlaceOBJ) {
		if (responsibilityPlaceOBJ != null){
			this.responsibilityPlaceOBJ = responsibilityPlaceOBJ;
		}
	}

	public List<TransportToolDTO> getTransportToolOBJLIST() {
		return transportToolOBJLIST;
	}

	public void setTransportToolOBJLIST(List<TransportToolDTO> transportToolOBJLIST) {
		if (transportToolOBJLIST != null){
			this.transportToolOBJLIST = transportToolOBJLIST;
		}
	}

	public CurrencyTypeDTO getCurrencyTypeOBJ() {
		return currencyTypeOBJ;
	}

	public void setCurrencyTypeOBJ(CurrencyTypeDTO currencyTypeOBJ) {
		if (currencyTypeOBJ != null){
			this.currencyTypeOBJ = currencyTypeOBJ;
		}
	}

	public List<RegisterVocationLawyerDTO> getRegisterVocationLawyerOBJLIST() {
		return registerVocationLawyerOBJLIST;
	}

	public void setRegisterVocationLawyerOBJLIST(List<RegisterVocationLawyerDTO> registerVocationLawyerOBJLIST) {
		if (registerVocationLawyerOBJLIST != null){
			this.registerVocationLawyerOBJLIST = registerVocationLawyerOBJLIST;
		}
	}

	public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
		return chargeScheduleEOForServiceOBJLIST;
	}

	public void setChargeScheduleEOForServiceOBJLIST(List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
		if (chargeScheduleEOForServiceOBJLIST != null){
			this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
		}
	}

	public List<SpecialResponsibilityDTO> getSpecialResponsibilityOBJLIST() {
		return specialResponsibilityOBJLIST;
	}

	public void setSpecialResponsibilityOBJLIST(List<SpecialResponsibilityDTO> specialResponsibilityOBJLIST) {
		if (specialResponsibilityOBJLIST != null){
			this.specialResponsibilityOBJLIST = specialResponsibilityOBJLIST;
		}
	}

	public OutlayDTO getOutlayOBJ() {
		return outlayOBJ;
	}

	public void setOutlayOBJ(OutlayDTO outlayOBJ) {
		if (outlayOBJ != null){
			this.outlayOBJ = outlayOBJ;
		}
	}

	public ResponsibilityRequestDTO getResponsibilityRequestOBJ() {
		return responsibilityRequestOBJ;
	}

	public void setResponsibilityRequestOBJ(ResponsibilityRequestDTO responsibilityRequestOBJ) {
		if (responsibilityRequestOBJ != null){
			this.responsibilityRequestOBJ = responsibilityRequestOBJ;
		}
	}

	public UnderwriteResultDTO getUnderwriteResultOBJ() {
		return underwriteResultOBJ;
	}

	/**
	 * The underwriting result object is stored by reference, and a null argument keeps the
	 * previous one.
	 */
	public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
		if (underwriteResultOBJ != null){
			this.underwriteResultOBJ = underwriteResultOBJ;
		}
	}

	public List<RepealPlansDTO> getRepealPlansOBJLIST() {
		return repealPlansOBJLIST;
	}

	public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
		if (repealPlansOBJLIST != null){
			this.repealPlansOBJLIST = repealPlansOBJLIST;
		}
	}

	public List<ImageInformationDTO> getImageInformationOBJLIST() {
		return imageInformationOBJLIST;
	}

	public void setImageInformationOBJLIST(List<ImageInformationDTO> imageInformationOBJLIST) {
		if (imageInformationOBJLIST != null){
			this.imageInformationOBJLIST = imageInformationOBJLIST;
		}
	}

	/**
	 * This flag is independent of the group treaty code; callers must keep the two consistent
	 * themselves.
	 */
	public String getGroupTreatyFlag() {
		return groupTreatyFlag;
	}

	public void setGroupTreatyFlag(String groupTreatyFlag) {
		if (groupTreatyFlag != null){
			this.groupTreatyFlag = groupTreatyFlag;
		}
	}

	/**
	 * Like every description twin, this is set only through its own setter and never filled from
	 * the code field.
	 */
	public String getOrgCN() {
		return orgCN;
	}

	public void setOrgCN(String orgCN) {
		if (orgCN != null){
			this.orgCN = orgCN;
		}
	}

	public String getOrgLevelCN() {
		return orgLevelCN;
	}

	public void setOrgLevelCN(String orgLevelCN) {
		if (orgLevelCN != null){
			this.orgLevelCN = orgLevelCN;
		}
	}

	public String getPolicyTypeCN() {
		return policyTypeCN;
	}

	public void setPolicyTypeCN(String policyTypeCN) {
		if (policyTypeCN != null){
			this.policyTypeCN = policyTypeCN;
		}
	}

	public String getThirdPartyDistinguishFlagCN() {
		return thirdPartyDistinguishFlagCN;
	}

	public void setThirdPartyDistinguishFlagCN(String thirdPartyDistinguishFlagCN) {
		if (thirdPartyDistinguishFlagCN != null){
			this.thirdPartyDistinguishFlagCN = thirdPartyDistinguishFlagCN;
		}
	}

	public String getProposalTypeCN() {
		return proposalTypeCN;
	}

	public void setProposalTypeCN(String proposalTypeCN) {
		if (proposalTypeCN != null){
			this.proposalTypeCN = proposalTypeCN;
		}
	}

	public String getBusinessSortCN() {
		return businessSortCN;
	}

	/**
	 * The guard matches the other setters: null is ignored, and any other string, including "",
	 * overwrites the stored value.
	 */
	public void setBusinessSortCN(String businessSortCN) {
		if(businessSortCN != null){
			this.businessSortCN = businessSortCN;
		}
	}

	public String getOwnershipNatureCN() {
		return ownershipNatureCN;
	}

	public void setOwnershipNatureCN(String ownershipNatureCN) {
		if(ownershipNatureCN != null){
			this.ownershipNatureCN = ownershipNatureCN;
		}
	}

	public String getMedicalOrganSortCN() {
		return medicalOrganSortCN;
	}

	public void setMedicalOrganSortCN(String medicalOrganSortCN) {
		if (medicalOrganSortCN != null){
			this.medicalOrganSortCN = medicalOrganSortCN;
		}
	}

	public String getSchoolNatureCN() {
		return schoolNatureCN;
	}

	public void setSchoolNatureCN(String schoolNatureCN) {
		if (schoolNatureCN != null){
			this.schoolNatureCN = schoolNatureCN;
		}
	}

	public String getSchoolCategoryCN() {
		return schoolCategoryCN;
	}

	public void setSchoolCategoryCN(String schoolCategoryCN) {
		if (schoolCategoryCN != null){
			this.schoolCategoryCN = schoolCategoryCN;
		}
	}

	public String getOfficTypeCN() {
		return officTypeCN;
	}

	public void setOfficTypeCN(String officTypeCN) {
		if (officTypeCN != null){
			this.officTypeCN = officTypeCN;
		}
	}

	public String getTrafficToolTypeCN() {
		return trafficToolTypeCN;
	}

	public void setTrafficToolTypeCN(String trafficToolTypeCN) {
		if (trafficToolTypeCN != null){
			this.trafficToolTypeCN = trafficToolTypeCN;
		}
	}

	public String getLoanBankCN() {
		return loanBankCN;
	}

	public void setLoanBankCN(String loanBankCN) {
		if (loanBankCN != null){
			this.loanBankCN = loanBankCN;
		}
	}

	public String getDisputeResolveCN() {
		return disputeResolveCN;
	}

	public void setDisputeResolveCN(String disputeResolveCN) {
		if (disputeResolveCN != null){
			this.disputeResolveCN = disputeResolveCN;
		}
	}

	public String getUniteInsuredFlagCN() {
		return uniteInsuredFlagCN;
	}

	public void setUniteInsuredFlagCN(String uniteInsuredFlagCN) {
		if (uniteInsuredFlagCN != null){
			this.uniteInsuredFlagCN = uniteInsuredFlagCN;
		}
	}

	public String getCorrectWayCN() {
		return correctWayCN;
	}

	public void setCorrectWayCN(String correctWayCN) {
		if (correctWayCN != null){
			this.correctWayCN = correctWayCN;
		}
	}

	public String getSpecialCorrectTypeCN() {
		return specialCorrectTypeCN;
	}

	public void setSpecialCorrectTypeCN(String specialCorrectTypeCN) {
		if (specialCorrectTypeCN != null){
			this.specialCorrectTypeCN = specialCorrectTypeCN;
		}
	}

	public String getCorrectTypeCN() {
		return correctTypeCN;
	}

	public void setCorrectTypeCN(String correctTypeCN) {
		if (correctTypeCN != null){
			this.correctTypeCN = correctTypeCN;
		}
	}

	/**
	 * The three industry levels are separate fields. Nothing here requires level 2 or 3 to be set
	 * only after level 1.
	 */
	public String getIndustryType1() {
		return industryType1;
	}

	public void setIndustryType1(String industryType1) {
		if (industryType1 != null){
			this.industryType1 = industryType1;
		}
	}

	public String getIndustryType1CN() {
		return industryType1CN;
	}

	public void setIndustryType1CN(String industryType1CN) {
		if (industryType1CN != null){
			this.industryType1CN = industryType1CN;
		}
	}

	public String getIndustryType2() {
		return industryType2;
	}

	public void setIndustryType2(String industryType2) {
		if (industryType2 != null){
			this.industryType2 = industryType2;
		}
	}

	public String getIndustryType2CN() {
		return industryType2CN;
	}

	public void setIndustryType2CN(String industryType2CN) {
		if (industryType2CN != null){
			this.industryType2CN = industryType2CN;
		}
	}

	public String getIndustryType3() {
		return industryType3;
	}

	public void setIndustryType3(String industryType3) {
		if (industryType3 != null){
			this.industryType3 = industryType3;
		}
	}

	public String getIndustryType3CN() {
		return industryType3CN;
	}

	/**
	 * Like the other description setters, this ignores null and leaves the industry code field
	 * unchanged.
	 */
	public void setIndustryType3CN(String industryType3CN) {
		if (industryType3CN != null){
			this.industryType3CN = industryType3CN;
		}
	}
}
