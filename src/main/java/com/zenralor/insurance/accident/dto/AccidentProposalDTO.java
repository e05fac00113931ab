/*
 * Holds one accident-insurance proposal as a serializable bean. It carries scalar policy and
 * endorsement fields, display strings paired with code fields, generic spare slots, and nested
 * DTOs and lists. Every field starts non-null: strings are empty, numbers zero, dates the moment
 * of construction, lists empty and nested objects newly built. Most reference-typed setters ignore
 * a null argument and keep the current value, so those fields stay non-null however partially a
 * caller fills them. The setters for the invoice, tax, underwriting, channel, online and group
 * fields store whatever they receive, null included. Getters and setters pass references straight
 * through, so callers share lists, dates and nested objects with the instance.
 */
package com.zenralor.insurance.accident.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Default Java serialization writes every non-static field, including each nested DTO and every
 * list element. If any object reached that way is not Serializable, writeObject throws
 * NotSerializableException. The class defines no readObject or writeObject of its own, so the
 * stream layout follows the field list exactly.
 */
public class AccidentProposalDTO implements Serializable {

	/**
	 * Pinning this value lets a stream still deserialize after fields are added or removed.
	 * Default serialization skips unknown fields and leaves missing ones at their Java defaults.
	 * Changing a field's type still breaks old streams. Changing this number makes every stream
	 * written with the old value fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -8775386873518216143L;
	/**
	 * The empty-string start, together with the null-skipping setter, lets readers call String
	 * methods on the result without a null check. Deserialization does not run field initializers,
	 * so a field absent from an older stream comes back as null, not "", and that guarantee is
	 * lost.
	 */
	private String orgCode = "";//保险机构代码
	private String orgLevel = "";//保险机构级别
	private String insuranceClass = "";//险类代码
	private String insuranceClassCN = "";//险类中文
	private String insuranceType = "";//险种代码 
	private String insuranceTypeCN = "";//险种中文

	/**
	 * 公共信息
	 */
	private String editType = "";//保单状态 
	/**
	 * Stored exactly as given, with no trimming or format check. An empty string is
	 * indistinguishable from "not yet assigned", so callers testing for a policy number must test
	 * isEmpty(), not null.
	 */
	private String policyCode = "";//保单号
	private String proposalCode = "";//保单批单
	private String agreementCode = "";//投保单号码
	private String businessType = "";//业务来源
	private String policyType = "";//保单类型 
	private String renewalFlag = "";//续保标志
	private String renewalProposalCode = "";//续保保单号 
	private String deptCode = "";//出单部门
	private String operatorCode = "";//经办人 
	private String businessNature = "";//性质
	private String brokerCode = "";//业务来源[投保人编码]
	private String agencyDealCode = "";//中介来源[中介机构代码]
	private String policySort = "";//承保类别
	private String realityOperatorCode = "";//实际录入人
	private String thirdpartySpot = "";//是否第三方即期
	/**
	 * Each new Date() runs once per instance at construction, so an untouched date reads as the
	 * creation moment, not as absent. Code cannot tell a never-set start date from one
	 * deliberately set to that instant. Start and end use separate calls, so on a fresh object the
	 * end equals the start or is a millisecond or so later.
	 */
	private Date insuranceStartDate = new Date();//起保日期
	private Date insuranceEndDate = new Date();//止保日期
	private Date proposalDate = new Date();//投保日期
	private Date makeListDate = new Date();//制单日期
	/**
	 * Primitive long, so 0 is both the default and a valid explicit value, and there is no unset
	 * state. Its setter accepts negatives without complaint.
	 */
	private long unitPersonCount = 0;//职工人数-团体险
	private String projectName = "";//工程名称-工程险
	private String projectSort = "";//工程性质-工程险
	private String projectAddress = "";//工程地点-工程险
	private String premiumRateCountType = "";//费率计算方式
	private String constructSort = "";//建筑种类 
	/**
	 * Like every double field here, this holds whatever its setter receives, including negatives
	 * and NaN. This class checks no ranges and derives no value from another.
	 */
	private double perPremiumRate = 0;//未满期金额领取比例
	private double projectArea = 0;//工程面积
	private double notCompleteDeadline = 0;//不完整施工期限
	private double contractDeadline = 0;//合同签署期限
	private double projectCost = 0;//建筑费用
	private String enterpriseType = "";//企业类型（暂时的）
	private String intelligenceGrade = "";//等级（暂时的）
	/**
	 * Amounts are binary doubles, so sums can drift. For example, adding plan amounts 0.1 and 0.2
	 * yields 0.30000000000000004. Callers comparing totals for equality must round or allow a
	 * tolerance.
	 */
	private double sumInsured = 0;//保险总金额
	private double totalPolicyPremium = 0;//总保单保费
	private String judicialAdminister = "";//司法管辖范围[来源于代码表]
	private String disputeResolve = "";//保险争议处理方式[来源于代码表]
	private String operator = "";//初录入者
	private Date operateDate = new Date();//初录入日
	private String recentlyAlterMan = "";//最后修改人编码
	private Date recentlyAlterDate = new Date();//最后修改日期
	private String singleMemberOpinion = "";//特别约定,个险/卡单[客户对核保的要求]
	/**
	 * Kept as free text. The setter rejects only null, so a value other than "0" or "1" is stored
	 * as-is and only consumers would notice.
	 */
	private String togetherInsureFlag = "";//联保标识[0:非联保 1:联保];
	private double privilegeFactor = 0;//线下保单优惠系数
	private String documentTyde = "";//单据状态
	private String creditBankCode = "";//信用证银行代码
	private double creditAmount = 0;//信用证金额
	private String creditPactNumber = "";//信用证合同编号
	/**
	 * Defaults to construction time like the other dates. A credit-free proposal therefore still
	 * carries a loan date equal to its creation moment, not an empty one.
	 */
	private Date loanTimeLimit = new Date();//贷款期限
	private String policyPrintCode = "";//原保单打印码
	private long sumInsuredNumber = 0;//总参保人数
	private String insuredType = "";//被保险人代码
	private String dieBenefit = "";//身故受益人代码
	private long sumSeminaryNumber = 0;//女敬老师人数
	private String insuredSeminary = "";//女敬老师名称
	private String seminaryType = "";//套别【男敬老师还是女敬老师】
	private long sumTeacherNumber = 0;//总参保老师数
	private String travelDestination = "";//旅游目的地
	private String travelsNumber = "";//旅游成团代号
	private String groupSingleCode = "";//团险单号[非主险]
	private String groupSingleAgreementCode = "";//团险申请单号[非主险]
	/**
	 * Each instance gets its own list, so two DTOs never share a default list. The setter stores
	 * the caller's list itself, so later changes the caller makes to that list show up here, and
	 * the reverse also holds.
	 */
	private List<String> groupSecurity = new ArrayList<String>();//【团体险种】使用-如果多主险都是同一个开始终止日期
	private List<String> roleSecurity = new ArrayList<String>();//【团体险种】使用
	private List<String> palnSecurity = new ArrayList<String>();//【团体险种】使用
	private List<String> resPath = new ArrayList<String>();//【团体险种】使用
	private String expectResult = "";//【团体险种】使用
	private String realityResult = "";//【团体险种】使用
	private String testCode = "";//【团体险种】使用
	private String specialCustomer = "";//特殊事项客户 
	/**
	 * 批改信息 
	 */
	private String correctAgreementCode = "";//批改申请单号
	private String correctDeptCode = "";//批改部门代码
	private String correctDeptName = "";//批改部门名称 
	/**
	 * Both endorsement dates default to construction time, so a proposal that was never endorsed
	 * still reports an application and effective date. Check correctCode or correctAgreementCode
	 * for emptiness before trusting these.
	 */
	private Date correctDate = new Date();//批改申请日期
	private String correctMan = "";//批改人名称
	private Date correctEffectiveDate = new Date();//批改生效日期
	private String correctWay = "";//批改操作方式
	private String correctReason = "";//批改原因
	private String correctText = "";//批改意见
	private String correctCode = "";//批改批单号
	private String plansCode = "";//险种代码
	private String appliCode = "";//批改申请人代码
	private String appliName = "";//批改申请人名称
	private Date inDate = new Date();//批改申请录入日期
	private String outBillOrganization = "";//保单出具单位
	private String correctManagerCode = "";//批改管理人员代码 
	private String correctOperatorCode = "";//批改经办人员代码
	private String examineFlag = "";//批改审批标记
	private String specialCorrectType = "";//特殊批改种类
	private String correctType = "";//批改种类
	/**
	 * The two premium portions and returnPremiumRatio are set independently. Nothing here enforces
	 * that they add up to totalPolicyPremium or that the ratio lies between 0 and 1.
	 */
	private double expirePremium = 0;//已满期保费 
	private double notExpirePremium = 0;//未满期保费 
	private String correctPrintCode = "";//批改打印码 
	private double returnPremiumRatio = 0;//退保费比例 
	private String shortRateType = "";//短期结算类型
	private double procedureRatio = 0;//手续费比例 
	private double procedureAmount = 0;//手续费金额 
	private String procedureType = "";//手续费类型
	private double procedureChange = 0;//手续费率更改值
	/**
	 * 中文信息
	 */
	private String orgCodeCN = "";// insuranceOBJ.orgCode->>orgCODE
	private String orgLevelCN = "";// insuranceOBJ.orgLevel->>orgLEVEL
	private String editTypeCN = "";// editType
	private String businessTypeCN = "";// businessType
	private String policyTypeCN = "";// policyType
	private String businessNatureCN = "";// businessNature
	private String policySortCN = "";// policySort
	private String thirdpartySpotCN = "";// thirdpartySpot
	private String premiumRateCountTypeCN = "";// premiumRateCountType
	private String constructSortCN = "";// constructSort
	private String enterpriseTypeCN = "";// enterpriseType
	private String intelligenceGradeCN = "";// intelligenceGrade
	private String judicialAdministerCN = "";// judicialAdminister
	private String disputeResolveCN = "";// disputeResolve
	private String togetherInsureFlagCN = "";// togetherInsureFlag
	private String insuredTypeCN = "";// insuredType
	private String dieBenefitCN = "";// dieBenefit
	private String seminaryTypeCN = "";// SeminaryType
	private String correctWayCN = "";// CorrectWay
	private String specialCorrectTypeCN = "";// SpecialCorrectType
	private String correctTypeCN = "";// CorrectType 	 
	/**
	 * These four dates have no setter guard beyond null and no ordering check. A start later than
	 * its end is stored without error.
	 */
	private Date agencyOrganStartTime = new Date();
	private Date agencyOrganEndTime = new Date();
	private Date agencyStartTime = new Date();
	private Date agencyEndTime = new Date();
	/**
	 * 需求规划字段
	 */
	// 字符串 
	private String attributeA = "";
	private String attributeB = "";
	private String attributeC = "";
	// 浮点数
	private double attributeD = 0;
	private double attributeE = 0;
	// 日期
	private Date dateA = new Date();
	private Date dateB = new Date();
	// 集合
	private List<Object> collectionA = new ArrayList<Object>();
	private List<Object> collectionB = new ArrayList<Object>();

	// 关联对象
	private CorrectProposalDTO correctProposalOBJ = new CorrectProposalDTO();
	private ApplicantDTO applicantOBJ = new ApplicantDTO();
	private InsuredDTO insuredOBJ = new InsuredDTO();
	/**
	 * An empty list here is the default state, so code that assumes at least one plan must check
	 * isEmpty() before get(0), or it throws IndexOutOfBoundsException.
	 */
	private List<PlansDTO> plansOBJLIST = new ArrayList<PlansDTO>();
	private CurrencyTypeDTO currencyTypeOBJ = new CurrencyTypeDTO();
	private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST = new ArrayList<ChargeScheduleEOForServiceDTO>();
	private List<SpecialTermItemDTO> specialTermItemOBJLIST = new ArrayList<SpecialTermItemDTO>();
	private ExpensesDTO expensesOBJ = new ExpensesDTO();
	private List<BenefitDTO> benefitOBJLIST = new ArrayList<BenefitDTO>();
	private AccidentRequestDTO accidentRequestOBJ = new AccidentRequestDTO();
	private UnderwriteResultDTO underwriteResultOBJ = new UnderwriteResultDTO();
	private List<RepealPlansDTO> repealPlansOBJLIST = new ArrayList<RepealPlansDTO>();
	private List<ImageInformationDTO> imageInformationOBJLIST = new ArrayList<ImageInformationDTO>();
	
	/**
	 * 界面展示字段
	 */
	// 附加核保请求码
	private String underWritingAuthority = "";//核保前的选择中的核保权限
	private String underWritingCode = "";//核保操作代码[underWriteButton的值] 
	// 发票类型
	private String taxPayerType = "";//发票类型
	private String taxPayerImageSize = "";//发票图像大小
	//渠道代码
	private String WXChannelCode = "";
	//渠道
	private String isOnline = "";
	//保单归属类型
	private String groupType = "";
	//保单归属名称
	private String groupName = "";
	//发票类型代码
	private String invoiceType = "";
	
	/**
	 * getter/setter
	 */
	public String getInvoiceType() {
		return invoiceType;
	}

	/**
	 * Unlike the guarded setters further down, this one stores null as-is, so getInvoiceType can
	 * return null after a caller passes null.
	 */
	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public String getTaxPayerType() {
		return taxPayerType;
	}

	public void setTaxPayerType(String taxPayerType) {
		this.taxPayerType = taxPayerType;
	}

	public String getTaxPayerImageSize() {
		return taxPayerImageSize;
	}
	public void setTaxPayerImageSize(String taxPayerImageSize) {
		this.taxPayerImageSize = taxPayerImageSize;
	}

	public String getUnderWritingAuthority() {
		return underWritingAuthority;
	}
	/**
	 * Stores null without a check, so consumers of the underwriting authority must handle a null
	 * return as well as "".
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
	public String getOrgCode() {
		return orgCode;
	}
	/**
	 * A null argument leaves the current value in place, so null cannot clear the field. After
	 * setOrgCode("A1") then setOrgCode(null), getOrgCode still returns "A1". Pass "" to clear it.
	 */
	public void setOrgCode(String orgCode) {
		if(null != orgCode)
			this.orgCode = orgCode;
	}
	public String getOrgLevel() {
		return orgLevel;
	}
	public void setOrgLevel(String orgLevel) {
		if(null != orgLevel)
			this.orgLevel = orgLevel;
	}
	public String getInsuranceClass() {
		return insuranceClass;
	}
	public void setInsuranceClass(String insuranceClass) {
		if(null != insuranceClass)
			this.insuranceClass = insuranceClass;
	}
	public String getInsuranceClassCN() {
		return insuranceClassCN;
	}
	public void setInsuranceClassCN(String insuranceClassCN) {
		if(null != insuranceClassCN)
			this.insuranceClassCN = insuranceClassCN;
	}
	public String getInsuranceType() {
		return insuranceType;
	}
	public void setInsuranceType(String insuranceType) {
		if(null != insuranceType)
			this.insuranceType = insuranceType;
	}
	public String getInsuranceTypeCN() {
		return insuranceTypeCN;
	}
	public void setInsuranceTypeCN(String insuranceTypeCN) {
		if(null != insuranceTypeCN)
			this.insuranceTypeCN = insuranceTypeCN;
	}
	public String getEditType() {
		return editType;
	}
	public void setEditType(String editType) {
		if(null != editType)
			this.editType = editType;
	}
	public String getPolicyCode() {
		return policyCode;
	}
	public void setPolicyCode(String policyCode) {
		if(null != policyCode)
			this.policyCode = policyCode;
	}
	public String getProposalCode() {
		return proposalCode;
	}
	public void setProposalCode(String proposalCode) {
		if(null != proposalCode)
			this.proposalCode = proposalCode;
	}
	public String getAgreementCode() {
		return agreementCode;
	}
	public void setAgreementCode(String agreementCode) {
		if(null != agreementCode)
			this.agreementCode = agreementCode;
	}
	public String getBusinessType() {
		return businessType;
	}
	public void setBusinessType(String businessType) {
		if(null != businessType)
			this.businessType = businessType;
	}
	public String getPolicyType() {
		return policyType;
	}
	public void setPolicyType(String policyType) {
		if(null != policyType)
			this.policyType = policyType;
	}
	public String getRenewalFlag() {
		return renewalFlag;
	}
	public void setRenewalFlag(String renewalFlag) {
		if(null != renewalFlag)
			this.renewalFlag = renewalFlag;
	}
	public String getRenewalProposalCode() {
		return renewalProposalCode;
	}
	public void setRenewalProposalCode(String renewalProposalCode) {
		if(null != renewalProposalCode)
			this.renewalProposalCode = renewalProposalCode;
	}
	public String getDeptCode() {
		return deptCode;
	}
	public void setDeptCode(String deptCode) {
		if(null != deptCode)
			this.deptCode = deptCode;
	}
	public String getOperatorCode() {
		return operatorCode;
	}
	public void setOperatorCode(String operatorCode) {
		if(null != operatorCode)
			this.operatorCode = operatorCode;
	}
	public String getBusinessNature() {
		return businessNature;
	}
	public void setBusinessNature(String businessNature) {
		if(null != businessNature)
			this.businessNature = businessNature;
	}
	public String getBrokerCode() {
		return brokerCode;
	}
	public void setBrokerCode(String brokerCode) {
		if(null != brokerCode)
			this.brokerCode = brokerCode;
	}
	public String getAgencyDealCode() {
		return agencyDealCode;
	}
	public void setAgencyDealCode(String agencyDealCode) {
		if(null != agencyDealCode)
			this.agencyDealCode = agencyDealCode;
	}
	public String getPolicySort() {
		return policySort;
	}
	public void setPolicySort(String policySort) {
		if(null != policySort)
			this.policySort = policySort;
	}
	public String getRealityOperatorCode() {
		return realityOperatorCode;
	}
	public void setRealityOperatorCode(String realityOperatorCode) {
		if(null != realityOperatorCode)
			this.realityOperatorCode = realityOperatorCode;
	}
	public String getThirdpartySpot() {
		return thirdpartySpot;
	}
	public void setThirdpartySpot(String thirdpartySpot) {
		if(null != thirdpartySpot)
			this.thirdpartySpot = thirdpartySpot;
	}
	/**
	 * Returns the stored Date itself, not a copy. getInsuranceStartDate().setTime(t) changes this
	 * proposal's start date directly.
	 */
	public Date getInsuranceStartDate() {
		return insuranceStartDate;
	}
	/**
	 * Keeps the caller's Date object. If the caller later calls setTime on it, this field changes
	 * too.
	 */
	public void setInsuranceStartDate(Date insuranceStartDate) {
		if(null != insuranceStartDate)
			this.insuranceStartDate = insuranceStartDate;
	}
	public Date getInsuranceEndDate() {
		return insuranceEndDate;
	}
	/**
	 * No check against insuranceStartDate, so an end before the start is accepted. Ordering must
	 * be validated by whoever fills the object.
	 */
	public void setInsuranceEndDate(Date insuranceEndDate) {
		if(null != insuranceEndDate)
			this.insuranceEndDate = insuranceEndDate;
	}
	public Date getProposalDate() {
		return proposalDate;
	}
	public void setProposalDate(Date proposalDate) {
		if(null != proposalDate)
			this.proposalDate = proposalDate;
	}
	public Date getMakeListDate() {
		return makeListDate;
	}
	public void setMakeListDate(Date makeListDate) {
		if(null != makeListDate)
			this.makeListDate = makeListDate;
	}
	public long getUnitPersonCount() {
		return unitPersonCount;
	}
	/**
	 * Primitive parameter, so there is no null to filter and every value, including negatives, is
	 * stored.
	 */
	public void setUnitPersonCount(long unitPersonCount) {
		this.unitPersonCount = unitPersonCount;
	}
	public String getProjectName() {
		return projectName;
	}
	public void setProjectName(String projectName) {
		if(null != projectName)
			this.projectName = projectName;
	}
	public String getProjectSort() {
		return projectSort;
	}
	public void setProjectSort(String projectSort) {
		if(null != projectSort)
			this.projectSort = projectSort;
	}
	public String getProjectAddress() {
		return projectAddress;
	}
	public void setProjectAddress(String projectAddress) {
		if(null != projectAddress)
			this.projectAddress = projectAddress;
	}
	public String getPremiumRateCountType() {
		return premiumRateCountType;
	}
	public void setPremiumRateCountType(String premiumRateCountType) {
		if(null != premiumRateCountType)
			this.premiumRateCountType = premiumRateCountType;
	}
	public String getConstructSort() {
		return constructSort;
	}
	public void setConstructSort(String constructSort) {
		if(null != constructSort)
			this.constructSort = constructSort;
	}
	public double getPerPremiumRate() {
		return perPremiumRate;
	}
	public void setPerPremiumRate(double perPremiumRate) {
		this.perPremiumRate = perPremiumRate;
	}
	public double getProjectArea() {
		return projectArea;
	}
	public void setProjectArea(double projectArea) {
		this.projectArea = projectArea;
	}
	public double getNotCompleteDeadline() {
		return notCompleteDeadline;
	}
	public void setNotCompleteDeadline(double notCompleteDeadline) {
		this.notCompleteDeadline = notCompleteDeadline;
	}
	public double getContractDeadline() {
		return contractDeadline;
	}
	public void setContractDeadline(double contractDeadline) {
		this.contractDeadline = contractDeadline;
	}
	public double getProjectCost() {
		return projectCost;
	}
	public void setProjectCost(double projectCost) {
		this.projectCost = projectCost;
	}
	public String getEnterpriseType() {
		return enterpriseType;
	}
	public void setEnterpriseType(String enterpriseType) {
		if(null != enterpriseType)
			this.enterpriseType = enterpriseType;
	}
	public String getIntelligenceGrade() {
		return intelligenceGrade;
	}
	public void setIntelligenceGrade(String intelligenceGrade) {
		if(null != intelligenceGrade)
			this.intelligenceGrade = intelligenceGrade;
	}
	public double getSumInsured() {
		return sumInsured;
	}
	/**
	 * Accepts any double, including negative or NaN, and does not recompute totalPolicyPremium or
	 * any plan amounts.
	 */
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
		if(null != judicialAdminister)
			this.judicialAdminister = judicialAdminister;
	}
	public String getDisputeResolve() {
		return disputeResolve;
	}
	public void setDisputeResolve(String disputeResolve) {
		if(null != disputeResolve)
			this.disputeResolve = disputeResolve;
	}
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		if(null != operator)
			this.operator = operator;
	}
	public Date getOperateDate() {
		return operateDate;
	}
	public void setOperateDate(Date operateDate) {
		if(null != operateDate)
			this.operateDate = operateDate;
	}
	public String getRecentlyAlterMan() {
		return recentlyAlterMan;
	}
	public void setRecentlyAlterMan(String recentlyAlterMan) {
		if(null != recentlyAlterMan)
			this.recentlyAlterMan = recentlyAlterMan;
	}
	public Date getRecentlyAlterDate() {
		return recentlyAlterDate;
	}
	public void setRecentlyAlterDate(Date recentlyAlterDate) {
		if(null != recentlyAlterDate)
			this.recentlyAlterDate = recentlyAlterDate;
	}
	public String getSingleMemberOpinion() {
		return singleMemberOpinion;
	}
	public void setSingleMemberOpinion(String singleMemberOpinion) {
		if(null != singleMemberOpinion)
			this.singleMemberOpinion = singleMemberOpinion;
	}
	public String getTogetherInsureFlag() {
		return togetherInsureFlag;
	}
	/**
	 * Guards only against null. Any non-null string replaces the flag without validation.
	 */
	public void setTogetherInsureFlag(String togetherInsureFlag) {
		if(null != togetherInsureFlag)
			this.togetherInsureFlag = togetherInsureFlag;
	}
	public double getPrivilegeFactor() {
		return privilegeFactor;
	}
	public void setPrivilegeFactor(double privilegeFactor) {
		this.privilegeFactor = privilegeFactor;
	}
	public String getDocumentTyde() {
		return documentTyde;
	}
	/**
	 * Same null-skipping rule as the other guarded setters.
	 */
	public void setDocumentTyde(String documentTyde) {
		if(null != documentTyde)
				this.documentTyde = documentTyde;
	}
	public String getCreditBankCode() {
		return creditBankCode;
	}
	public void setCreditBankCode(String creditBankCode) {
		if(null != creditBankCode)
			this.creditBankCode = creditBankCode;
	}
	public double getCreditAmount() {
		return creditAmount;
	}
	public void setCreditAmount(double creditAmount) {
		this.creditAmount = creditAmount;
	}
	public String getCreditPactNumber() {
		return creditPactNumber;
	}
	public void setCreditPactNumber(String creditPactNumber) {
		if(null != creditPactNumber)
			this.creditPactNumber = creditPactNumber;
	}
	public Date getLoanTimeLimit() {
		return loanTimeLimit;
	}
	public void setLoanTimeLimit(Date loanTimeLimit) {
		if(null != loanTimeLimit)
			this.loanTimeLimit = loanTimeLimit;
	}
	public String getPolicyPrintCode() {
		return policyPrintCode;
	}
	public void setPolicyPrintCode(String policyPrintCode) {
		if(null != policyPrintCode)
			this.policyPrintCode = policyPrintCode;
	}
	public long getSumInsuredNumber() {
		return sumInsuredNumber;
	}
	public void setSumInsuredNumber(long sumInsuredNumber) {
		this.sumInsuredNumber = sumInsuredNumber;
	}
	public String getInsuredType() {
		return insuredType;
	}
	public void setInsuredType(String insuredType) {
		if(null != insuredType)
			this.insuredType = insuredType;
	}
	public String getDieBenefit() {
		return dieBenefit;
	}
	public void setDieBenefit(String dieBenefit) {
		if(null != dieBenefit)
			this.dieBenefit = dieBenefit;
	}
	public long getSumSeminaryNumber() {
		return sumSeminaryNumber;
	}
	public void setSumSeminaryNumber(long sumSeminaryNumber) {
		this.sumSeminaryNumber = sumSeminaryNumber;
	}
	public String getInsuredSeminary() {
		return insuredSeminary;
	}
	public void setInsuredSeminary(String insuredSeminary) {
		if(null != insuredSeminary)
			this.insuredSeminary = insuredSeminary;
	}
	public String getSeminaryType() {
		return seminaryType;
	}
	public void setSeminaryType(String seminaryType) {
		if(null != seminaryType)
			this.seminaryType = seminaryType;
	}
	public long getSumTeacherNumber() {
		return sumTeacherNumber;
	}
	public void setSumTeacherNumber(long sumTeacherNumber) {
		this.sumTeacherNumber = sumTeacherNumber;
	}
	public String getTravelDestination() {
		return travelDestination;
	}
	public void setTravelDestination(String travelDestination) {
		if(null != travelDestination)
			this.travelDestination = travelDestination;
	}
	public String getTravelsNumber() {
		return travelsNumber;
	}
	public void setTravelsNumber(String travelsNumber) {
		if(null != travelsNumber)
			this.travelsNumber = travelsNumber;
	}
	public String getGroupSingleCode() {
		return groupSingleCode;
	}
	public void setGroupSingleCode(String groupSingleCode) {
		if(null != groupSingleCode)
			this.groupSingleCode = groupSingleCode;
	}
	public String getGroupSingleAgreementCode() {
		return groupSingleAgreementCode;
	}
	public void setGroupSingleAgreementCode(String groupSingleAgreementCode) {
		if(null != groupSingleAgreementCode)
			this.groupSingleAgreementCode = groupSingleAgreementCode;
	}
	/**
	 * Returns the live list. Adding or removing elements through the result changes this DTO
	 * without any setter call.
	 */
	public List<String> getGroupSecurity() {
		return groupSecurity;
	}
	/**
	 * A null list is ignored and the previous list stays. To empty it, call
	 * getGroupSecurity().clear() or pass a new empty list.
	 */
	public void setGroupSecurity(List<String> groupSecurity) {
		if(null != groupSecurity)
			this.groupSecurity = groupSecurity;
	}
	public List<String> getRoleSecurity() {
		return roleSecurity;
	}
	public void setRoleSecurity(List<String> roleSecurity) {
		if(null != roleSecurity)
			this.roleSecurity = roleSecurity;
	}
	public List<String> getPalnSecurity() {
		return palnSecurity;
	}
	public void setPalnSecurity(List<String> palnSecurity) {
		if(null != palnSecurity)
			this.palnSecurity = palnSecurity;
	}
	public List<String> getResPath() {
		return resPath;
	}
	/**
	 * If the caller passes an unmodifiable list, the DTO keeps it. Any later add through
	 * getResPath then throws UnsupportedOperationException.
	 */
	public void setResPath(List<String> resPath) {
		if(null != resPath)
			this.resPath = resPath;
	}
	public String getExpectResult() {
		return expectResult;
	}
	public void setExpectResult(String expectResult) {
		if(null != expectResult)
			this.expectResult = expectResult;
	}
	public String getRealityResult() {
		return realityResult;
	}
	public void setRealityResult(String realityResult) {
		if(null != realityResult)
			this.realityResult = realityResult;
	}
	public String getTestCode() {
		return testCode;
	}
	public void setTestCode(String testCode) {
		if(null != testCode)
			this.testCode = testCode;
	}
	public String getSpecialCustomer() {
		return specialCustomer;
	}
	public void setSpecialCustomer(String specialCustomer) {
		if(null != specialCustomer)
			this.specialCustomer = specialCustomer;
	}
	public String getCorrectAgreementCode() {
		return correctAgreementCode;
	}
	public void setCorrectAgreementCode(String correctAgreementCode) {
		if(null != correctAgreementCode)
			this.correctAgreementCode = correctAgreementCode;
	}
	public String getCorrectDeptCode() {
		return correctDeptCode;
	}
	public void setCorrectDeptCode(String correctDeptCode) {
		if(null != correctDeptCode)
			this.correctDeptCode = correctDeptCode;
	}
	public String getCorrectDeptName() {
		return correctDeptName;
	}
	public void setCorrectDeptName(String correctDeptName) {
		if(null != correctDeptName)
			this.correctDeptName = correctDeptName;
	}
	public Date getCorrectDate() {
		return correctDate;
	}
	/**
	 * Keeps the caller's Date reference, so reusing one Date object for several correct dates and
	 * then changing it moves all of them.
	 */
	public void setCorrectDate(Date correctDate) {
		if(null != correctDate)
			this.correctDate = correctDate;
	}
	public String getCorrectMan() {
		return correctMan;
	}
	public void setCorrectMan(String correctMan) {
		if(null != correctMan)
			this.correctMan = correctMan;
	}
	public Date getCorrectEffectiveDate() {
		return correctEffectiveDate;
	}
	public void setCorrectEffectiveDate(Date correctEffectiveDate) {
		if(null != correctEffectiveDate)
			this.correctEffectiveDate = correctEffectiveDate;
	}
	public String getCorrectWay() {
		return correctWay;
	}
	public void setCorrectWay(String correctWay) {
		if(null != correctWay)
			this.correctWay = correctWay;
	}
	public String getCorrectReason() {
		return correctReason;
	}
	public void setCorrectReason(String correctReason) {
		if(null != correctReason)
			this.correctReason = correctReason;
	}
	public String getCorrectText() {
		return correctText;
	}
	public void setCorrectText(String correctText) {
		if(null != correctText)
			this.correctText = correctText;
	}
	public String getCorrectCode() {
		return correctCode;
	}
	public void setCorrectCode(String correctCode) {
		if(null != correctCode)
			this.correctCode = correctCode;
	}
	public String getPlansCode() {
		return plansCode;
	}
	public void setPlansCode(String plansCode) {
		if(null != plansCode)
			this.plansCode = plansCode;
	}
	public String getAppliCode() {
		return appliCode;
	}
	public void setAppliCode(String appliCode) {
		if(null != appliCode)
			this.appliCode = appliCode;
	}
	public String getAppliName() {
		return appliName;
	}
	public void setAppliName(String appliName) {
		if(null != appliName)
			this.appliName = appliName;
	}
	public Date getInDate() {
		return inDate;
	}
	public void setInDate(Date inDate) {
		if(null != inDate)
			this.inDate = inDate;
	}
	public String getOutBillOrganization() {
		return outBillOrganization;
	}
	public void setOutBillOrganization(String outBillOrganization) {
		if(null != outBillOrganization)
			this.outBillOrganization = outBillOrganization;
	}
	public String getCorrectManagerCode() {
		return correctManagerCode;
	}
	public void setCorrectManagerCode(String correctManagerCode) {
		if(null != correctManagerCode)
			this.correctManagerCode = correctManagerCode;
	}
	public String getCorrectOperatorCode() {
		return correctOperatorCode;
	}
	public void setCorrectOperatorCode(String correctOperatorCode) {
		if(null != correctOperatorCode)
			this.correctOperatorCode = correctOperatorCode;
	}
	public String getExamineFlag() {
		return examineFlag;
	}
	public void setExamineFlag(String examineFlag) {
		if(null != examineFlag)
			this.examineFlag = examineFlag;
	}
	public String getSpecialCorrectType() {
		return specialCorrectType;
	}
	public void setSpecialCorrectType(String specialCorrectType) {
		if(null != specialCorrectType)
			this.specialCorrectType = specialCorrectType;
	}
	public String getCorrectType() {
		return correctType;
	}
	public void setCorrectType(String correctType) {
		if(null != correctType)
			this.correctType = correctType;
	}
	public double getExpirePremium() {
		return expirePremium;
	}
	/**
	 * No relation to notExpirePremium is maintained. Setting one leaves the other as it was.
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
		if(null != correctPrintCode)
			this.correctPrintCode = correctPrintCode;
	}
	public double getReturnPremiumRatio() {
		return returnPremiumRatio;
	}
	/**
	 * Stored unchecked, so a percentage such as 30 and a fraction such as 0.3 both fit. The class
	 * itself does not say which scale is meant.
	 */
	public void setReturnPremiumRatio(double returnPremiumRatio) {
		this.returnPremiumRatio = returnPremiumRatio;
	}
	public String getShortRateType() {
		return shortRateType;
	}
	public void setShortRateType(String shortRateType) {
		if(null != shortRateType)
			this.shortRateType = shortRateType;
	}
	public double getProcedureRatio() {
		return procedureRatio;
	}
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
		if(null != procedureType)
			this.procedureType = procedureType;
	}
	public double getProcedureChange() {
		return procedureChange;
	}
	public void setProcedureChange(double procedureChange) {
		this.procedureChange = procedureChange;
	}
	public String getOrgCodeCN() {
		return orgCodeCN;
	}
	/**
	 * Display strings use the same null-skipping rule, so a label lookup that returns null leaves
	 * the previous label in place rather than blanking it.
	 */
	public void setOrgCodeCN(String orgCodeCN) {
		if(null != orgCodeCN)
			this.orgCodeCN = orgCodeCN;
	}
	public String getOrgLevelCN() {
		return orgLevelCN;
	}
	public void setOrgLevelCN(String orgLevelCN) {
		if(null != orgLevelCN)
			this.orgLevelCN = orgLevelCN;
	}
	public String getEditTypeCN() {
		return editTypeCN;
	}
	public void setEditTypeCN(String editTypeCN) {
		if(null != editTypeCN)
			this.editTypeCN = editTypeCN;
	}
	public String getBusinessTypeCN() {
		return businessTypeCN;
	}
	public void setBusinessTypeCN(String businessTypeCN) {
		if(null != businessTypeCN)
			this.businessTypeCN = businessTypeCN;
	}
	public String getPolicyTypeCN() {
		return policyTypeCN;
	}
	public void setPolicyTypeCN(String policyTypeCN) {
		if(null != policyTypeCN)
			this.policyTypeCN = policyTypeCN;
	}
	public String getBusinessNatureCN() {
		return businessNatureCN;
	}
	public void setBusinessNatureCN(String businessNatureCN) {
		if(null != businessNatureCN)
			this.businessNatureCN = businessNatureCN;
	}
	public String getPolicySortCN() {
		return policySortCN;
	}
	public void setPolicySortCN(String policySortCN) {
		if(null != policySortCN)
			this.policySortCN = policySortCN;
	}
	public String getThirdpartySpotCN() {
		return thirdpartySpotCN;
	}
	public void setThirdpartySpotCN(String thirdpartySpotCN) {
		if(null != thirdpartySpotCN)
			this.thirdpartySpotCN = thirdpartySpotCN;
	}
	public String getPremiumRateCountTypeCN() {
		return premiumRateCountTypeCN;
	}
	public void setPremiumRateCountTypeCN(String premiumRateCountTypeCN) {
		if(null != premiumRateCountTypeCN)
			this.premiumRateCountTypeCN = premiumRateCountTypeCN;
	}
	public String getConstructSortCN() {
		return constructSortCN;
	}
	public void setConstructSortCN(String constructSortCN) {
		if(null != constructSortCN)
			this.constructSortCN = constructSortCN;
	}
	public String getEnterpriseTypeCN() {
		return enterpriseTypeCN;
	}
	public void setEnterpriseTypeCN(String enterpriseTypeCN) {
		if(null != enterpriseTypeCN)
			this.enterpriseTypeCN = enterpriseTypeCN;
	}
	public String getIntelligenceGradeCN() {
		return intelligenceGradeCN;
	}
	public void setIntelligenceGradeCN(String intelligenceGradeCN) {
		if(null != intelligenceGradeCN)
			this.intelligenceGradeCN = intelligenceGradeCN;
	}
	public String getJudicialAdministerCN() {
		return judicialAdministerCN;
	}
	public void setJudicialAdministerCN(String judicialAdministerCN) {
		if(null != judicialAdministerCN)
			this.judicialAdministerCN = judicialAdministerCN;
	}
	public String getDisputeResolveCN() {
		return disputeResolveCN;
	}
	public void setDisputeResolveCN(String disputeResolveCN) {
		if(null != disputeResolveCN)
			this.disputeResolveCN = disputeResolveCN;
	}
	public String getTogetherInsureFlagCN() {
		return togetherInsureFlagCN;
	}
	public void setTogetherInsureFlagCN(String togetherInsureFlagCN) {
		if(null != togetherInsureFlagCN)
			this.togetherInsureFlagCN = togetherInsureFlagCN;
	}
	public String getInsuredTypeCN() {
		return insuredTypeCN;
	}
	public void setInsuredTypeCN(String insuredTypeCN) {
		if(null != insuredTypeCN)
			this.insuredTypeCN = insuredTypeCN;
	}
	public String getDieBenefitCN() {
		return dieBenefitCN;
	}
	public void setDieBenefitCN(String dieBenefitCN) {
		if(null != dieBenefitCN)
			this.dieBenefitCN = dieBenefitCN;
	}
	public String getSeminaryTypeCN() {
		return seminaryTypeCN;
	}

	public void setSeminaryTypeCN(String seminaryTypeCN) {
		if(null != seminaryTypeCN)
			this.seminaryTypeCN = seminaryTypeCN;
	}

	public String getCorrectWayCN() {
		return correctWayCN;
	}

	public void setCorrectWayCN(String correctWayCN) {
		if(null != correctWayCN)
			this.correctWayCN = correctWayCN;
	}

	public String getSpecialCorrectTypeCN() {
		return specialCorrectTypeCN;
	}

	public void setSpecialCorrectTypeCN(String specialCorrectTypeCN) {
		if(null != specialCorrectTypeCN)
			this.specialCorrectTypeCN = specialCorrectTypeCN;
	}

	public String getCorrectTypeCN() {
		return correctTypeCN;
	}

	/**
	 * Updating correctTypeCN does not touch correctType, and the reverse is also true.
	 */
	public void setCorrectTypeCN(String correctTypeCN) {
		if(null != correctTypeCN)
			this.correctTypeCN = correctTypeCN;
	}

	public Date getAgencyOrganStartTime() {
		return agencyOrganStartTime;
	}

	public void setAgencyOrganStartTime(Date agencyOrganStartTime) {
		if(null != agencyOrganStartTime)
			this.agencyOrganStartTime = agencyOrganStartTime;
	}

	public Date getAgencyOrganEndTime() {
		return agencyOrganEndTime;
	}

	/**
	 * Null is ignored. The start and end values are not compared.
	 */
	public void setAgencyOrganEndTime(Date agencyOrganEndTime) {
		if(null != agencyOrganEndTime)
			this.agencyOrganEndTime = agencyOrganEndTime;
	}

	public Date getAgencyStartTime() {
		return agencyStartTime;
	}

	public void setAgencyStartTime(Date agencyStartTime) {
		if(null != agencyStartTime)
			this.agencyStartTime = agencyStartTime;
	}

	public Date getAgencyEndTime() {
		return agencyEndTime;
	}

	public void setAgencyEndTime(Date agencyEndTime) {
		if(null != agencyEndTime)
			this.agencyEndTime = agencyEndTime;
	}
	
	public String getAttributeA() {
		return attributeA;
	}

	/**
	 * Same guard as the named fields, so a spare string slot can never be set to null through this
	 * setter.
	 */
	public void setAttributeA(String attributeA) {
		if(null != attributeA)
			this.attributeA = attributeA;
	}

	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String attributeB) {
		if(null != attributeB)
			this.attributeB = attributeB;
	}

	public String getAttributeC() {
		return attributeC;
	}

	public void setAttributeC(String attributeC) {
		if(null != attributeC)
			this.attributeC = attributeC;
	}

	public double getAttributeD() {
		return attributeD;
	}

	/**
	 * Primitive, so 0 is both the default and a valid stored value.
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
	 * Keeps the caller's Date reference, like the other date setters.
	 */
	public void setDateA(Date dateA) {
		if(null != dateA)
			this.dateA = dateA;
	}

	public Date getDateB() {
		return dateB;
	}

	public void setDateB(Date dateB) {
		if(null != dateB)
			this.dateB = dateB;
	}

	public List<Object> getCollectionA() {
		return collectionA;
	}

	/**
	 * Null is ignored. A non-null list is stored by reference, and its element types are not
	 * checked.
	 */
	public void setCollectionA(List<Object> collectionA) {
		if(null != collectionA)
			this.collectionA = collectionA;
	}

	public List<Object> getCollectionB() {
		return collectionB;
	}

	public void setCollectionB(List<Object> collectionB) {
		if(null != collectionB)
			this.collectionB = collectionB;
	}

	/**
	 * For an instance made by the constructor, this never returns null, because the field starts
	 * with a new object and the setter refuses null.
	 */
	public CorrectProposalDTO getCorrectProposalOBJ() {
		return correctProposalOBJ;
	}

	public void setCorrectProposalOBJ(CorrectProposalDTO correctProposalOBJ) {
		if(null != correctProposalOBJ)
			this.correctProposalOBJ = correctProposalOBJ;
	}

	public ApplicantDTO getApplicantOBJ() {
		return applicantOBJ;
	}

	public void setApplicantOBJ(ApplicantDTO applicantOBJ) {
		if(null != applicantOBJ)
			this.applicantOBJ = applicantOBJ;
	}

	public InsuredDTO getInsuredOBJ() {
		return insuredOBJ;
	}

	public void setInsuredOBJ(InsuredDTO insuredOBJ) {
		if(null != insuredOBJ)
			this.insuredOBJ = insuredOBJ;
	}

	public List<PlansDTO> getPlansOBJLIST() {
		return plansOBJLIST;
	}

	/**
	 * Stores the caller's list by reference. Passing Collections.emptyList() makes later
	 * getPlansOBJLIST().add calls throw UnsupportedOperationException.
	 */
	public void setPlansOBJLIST(List<PlansDTO> plansOBJLIST) {
		if(null != plansOBJLIST)
			this.plansOBJLIST = plansOBJLIST;
	}

	public CurrencyTypeDTO getCurrencyTypeOBJ() {
		return currencyTypeOBJ;
	}

	public void setCurrencyTypeOBJ(CurrencyTypeDTO currencyTypeOBJ) {
		if(null != currencyTypeOBJ)
			this.currencyTypeOBJ = currencyTypeOBJ;
	}

	/**
	 * Returns the live list, so items appended by callers become part of this proposal's state.
	 */
	public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
		return chargeScheduleEOForServiceOBJLIST;
	}

	public void setChargeScheduleEOForServiceOBJLIST(
			List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
		if(null != chargeScheduleEOForServiceOBJLIST)
			this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
	}

	public List<SpecialTermItemDTO> getSpecialTermItemOBJLIST() {
		return specialTermItemOBJLIST;
	}

	public void setSpecialTermItemOBJLIST(
			List<SpecialTermItemDTO> specialTermItemOBJLIST) {
		if(null != specialTermItemOBJLIST)
			this.specialTermItemOBJLIST = specialTermItemOBJLIST;
	}

	public ExpensesDTO getExpensesOBJ() {
		return expensesOBJ;
	}

	public void setExpensesOBJ(ExpensesDTO expensesOBJ) {
		if(null != expensesOBJ)
			this.expensesOBJ = expensesOBJ;
	}

	public List<BenefitDTO> getBenefitOBJLIST() {
		return benefitOBJLIST;
	}

	public void setBenefitOBJLIST(List<BenefitDTO> benefitOBJLIST) {
		if(null != benefitOBJLIST)
			this.benefitOBJLIST = benefitOBJLIST;
	}

	public AccidentRequestDTO getAccidentRequestOBJ() {
		return accidentRequestOBJ;
	}

	/**
	 * A null argument keeps the existing request object, so callers cannot detach it by passing
	 * null.
	 */
	public void setAccidentRequestOBJ(AccidentRequestDTO accidentRequestOBJ) {
		if(null != accidentRequestOBJ)
			this.accidentRequestOBJ = accidentRequestOBJ;
	}

	public UnderwriteResultDTO getUnderwriteResultOBJ() {
		return underwriteResultOBJ;
	}

	public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
		if(null != underwriteResultOBJ)
			this.underwriteResultOBJ = underwriteResultOBJ;
	}

	public List<RepealPlansDTO> getRepealPlansOBJLIST() {
		return repealPlansOBJLIST;
	}

	/**
	 * The repeal list is independent of plansOBJLIST. Nothing here removes a plan from one list
	 * when it is added to the other.
	 */
	public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
		if(null != repealPlansOBJLIST)
			this.repealPlansOBJLIST = repealPlansOBJLIST;
	}

	public List<ImageInformationDTO> getImageInformationOBJLIST() {
		return imageInformationOBJLIST;
	}

	/**
	 * Same rule as the other list setters: null is ignored, and the given list is shared, not
	 * copied.
	 */
	public void setImageInformationOBJLIST(
			List<ImageInformationDTO> imageInformationOBJLIST) {
		if(null != imageInformationOBJLIST)
			this.imageInformationOBJLIST = imageInformationOBJLIST;
	}
	public String getWXChannelCode() {
		return WXChannelCode;
	}

	/**
	 * The parameter name differs from the field, so the assignment needs no this. It stores null
	 * unchecked.
	 */
	public void setWXChannelCode(String channelCode) {
		WXChannelCode = channelCode;
	}
	public String getIsOnline() {
		return isOnline;
	}

	/**
	 * Kept as a String, not a boolean, and assigned without a null check, so callers may read
	 * null, "" or any other text.
	 */
	public void setIsOnline(String isOnline) {
		this.isOnline = isOnline;
	}

	public String getGroupType() {
		return groupType;
	}

	/**
	 * Unguarded like the other display setters, so a null argument replaces the current value.
	 */
	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	public String getGroupName() {
		return groupName;
	}

	/**
	 * Stores null as-is. Readers of groupName must handle null as well as the empty default.
	 */
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
}
