/*
 * Holds one project insurance proposal as a mutable, serializable bean. Its state is plain code
 * and label strings, dates, double amounts, string lists, and nested DTOs and DTO lists, each
 * reached through a getter and setter pair. Every field starts non-null: an empty string, zero,
 * the construction time, or a new empty list or object. Most setters skip null so those fields
 * stay non-null, but the nine setters placed ahead of setOrgCode store null as given. Getters hand
 * out the stored references themselves, so a caller that mutates a returned Date or list changes
 * this object. No method checks one field against another.
 */
package com.zenralor.insurance.project.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** 项目工程平台-工程保单表 DTO类 */
public class ProjectProposalDTO implements Serializable{
	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = -7774959867885621403L;
	/**
	 * String fields start as the empty string, not null, so a reader can call equals or length on
	 * them without a null check as long as the field's setter keeps null out.
	 */
	private String orgCode = "";//机构代码
	private String orgLevel = "";//机构上下级标志
	private String insuranceClass = "";//投保方式
	/**
	 * The CN label is stored on its own, and no method here fills it from insuranceClass, so
	 * whoever changes the code must also set the label.
	 */
	private String insuranceClassCN = "";//投保方式CN
	private String insuranceType = "";//投保类别
	private String insuranceTypeCN = "";//投保类别CN
	private String editType = "";//投保期满方式
	private String policyCode = "";//保单号
	private String proposalCode = "";//投保单号
	private String agreementCode = "";//协议号
	private String businessType = "";//保单类型
	private String policyType = "";//保单来源
	private String renewalFlag = "";//续保标志
	private String renewalProposalCode = "";//续保投保单号
	private String deptCode = "";//销售点代码
	private String operatorCode = "";//经办人代码
	private String businessNature = "";//业务性质
	private String brokerCode = "";//兼业代理机构代码
	private String agencyDealCode = "";//业务员代码
	private String realityOperatorCode = "";//实际承保人代码
	/**
	 * Each Date field is initialised with new Date(), which captures the moment this DTO is
	 * constructed. An unset date therefore reads as that creation time rather than null, and an
	 * unset start and end pair are equal to within the few milliseconds construction takes.
	 */
	private Date insuranceStartDate = new Date();//保险起期
	/**
	 * No rule ties insuranceEndDate to insuranceStartDate; the setter takes any non-null Date, so
	 * an end earlier than the start is stored as is.
	 */
	private Date insuranceEndDate = new Date();//保险止期
	private Date proposalDate = new Date();//投保日期
	private Date makeListDate = new Date();//制单日期
	private String projectName = "";//工程名称
	private String buildLicenceNumber = "";//施工许可证编号
	/**
	 * constructArea and appointConstructionCost are Strings, so this class enforces no numeric
	 * format on them and any parsing is left to the code that reads them.
	 */
	private String constructArea = "";//建筑面积
	private String appointConstructionCost = "";//指定工程造价
	/**
	 * The build, test-run and guarantee periods are each two independent Date fields; no setter
	 * compares a start with its end.
	 */
	private Date buildStartDate = new Date();//工期起
	private Date buildEndDate = new Date();//工期止
	private Date testRunStartDate = new Date();//试运期起
	private Date testRunEndDate = new Date();//试运期止
	private Date guaranteeStartDate = new Date();//保修期起
	private Date guaranteeEndDate = new Date();//保修期止
	/**
	 * Money totals are primitive doubles defaulting to 0, so an unset amount cannot be told apart
	 * from a real zero. Their setters accept any double, including negatives and NaN.
	 */
	private double sumInsured = 0;//总保险金额
	private double totalPolicyPremium = 0;//总保单保费
	private String judicialAdminister = "";//是否正在被司法机关或行政管理机构依法采取强制措施
	private String disputeResolve = "";//有无重大争议未决事项
	private String operator = "";//操作员代码
	private Date operateDate = new Date();//操作日期
	private Date recentlyAlterDate = new Date();//最后修改日期
	private String recentlyAlterMan = "";//最后修改人
	private String singleMemberOpinion = "";//单证员意见
	private String togetherInsureFlag = "";//是否共保
	private String groupSingleCode = "";//团队标识编号
	private String groupSingleAgreementCode = "";//团体单协议号
	/**
	 * The three group lists start as separate empty ArrayLists. Their setters keep the caller's
	 * list reference instead of copying it, so that list stays shared with the caller.
	 */
	private List<String> groupSecurity = new ArrayList<String>();//团体保险标的物证件号集合
	/**
	 * Nothing here keeps groupSecurity, roleSecurity and palnSecurity the same length or lines up
	 * index i of one with index i of another; callers must keep them aligned if they rely on that.
	 */
	private List<String> roleSecurity = new ArrayList<String>();//团体保险标的物证件号-意见集合
	private List<String> palnSecurity = new ArrayList<String>();//团体保险标的物证件号-费率系数集合
	private List<String> resPath = new ArrayList<String>();//附件路径
	private String expectResult = "";//期望结果
	private String realityResult = "";//实际结果
	private String testCode = "";//测试代码
	private String specialCustomer = "";//是否为特需业务客户
	/**
	 * The correct-prefixed fields below are ordinary fields of this object. None of their
	 * accessors reads or writes correctProposalOBJ, so values set here and values in that nested
	 * DTO can differ.
	 */
	private String correctAgreementCode = "";//底保单号，批改时用
	private String correctDeptCode = "";//销售点编码,批改时用)
	private String correctDeptName = "";//销售点名称,批改时用)
	private Date correctDate = new Date();//批单生效日期,批改时用)
	private String correctMan = "";//操作员,批改时用)
	private Date correctEffectiveDate = new Date();//起保日期,批改时用)
	private String correctWay = "";//批改方式,批改时用)
	private String correctReason = "";//批改原因,批改时用)
	private String correctText = "";//批改内容,批改时用)
	private String correctCode = "";//保全项目代码,批改时用)
	private String plansCode = "";//计划到期号
	private String appliCode = "";//投保人代码
	private String appliName = "";//投保人名称
	private Date inDate = new Date();//入账日期
	private String outBillOrganization = "";//保费结算中心
	private String correctManagerCode = "";//审核人代码(退保时录入)
	private String correctOperatorCode = "";//经办人代码(退保时录入)
	private String examineFlag = "";//核保确认标志(退保时录入)
	private String specialCorrectType = "";//特殊批改方式
	private String correctType = "";//批改单类型
	/**
	 * expirePremium and notExpirePremium are not derived from totalPolicyPremium; their sum equals
	 * it only if callers set them that way.
	 */
	private double expirePremium = 0;//已到期保费
	private double notExpirePremium = 0;//未到期保费
	private String correctPrintCode = "";//批改单打印号
	/**
	 * returnPremiumRatio is a raw double with no range check, and this class does not fix whether
	 * it holds a fraction or a percentage.
	 */
	private double returnPremiumRatio = 0;//退费比例
	private String shortRateType = "";//退保类型
	private double procedureRatio = 0;//经营管理费比例
	/**
	 * procedureAmount is kept separately from procedureRatio; no method multiplies one into the
	 * other.
	 */
	private double procedureAmount = 0;//经营管理费
	private String procedureType = "";//经营管理费收取类型
	private double procedureChange = 0;//经营管理费变动比例
	/**
	 * The CN label fields mirror the code fields above only by convention; each has its own
	 * setter, and none is updated when its code field changes.
	 */
	private String orgCodeCN = "";//机构代码CN
	private String orgLevelCN = "";//机构上下级标志CN
	private String editTypeCN = "";//投保期满方式CN
	private String businessTypeCN = "";//保单类型CN
	private String policyTypeCN = "";//保单来源CN
	private String businessNatureCN = "";//业务性质CN
	private String judicialAdministerCN = "";//是否正在被司法机关或行政管理机构依法采取强制措施CN
	private String disputeResolveCN = "";//有无重大争议未决事项CN
	private String togetherInsureFlagCN = "";//是否共保CN
	private String correctWayCN = "";//批改方式CN
	private String specialCorrectTypeCN = "";//特殊批改方式CN
	private String correctTypeCN = "";//批改类型CN
	/**
	 * The agency date pairs follow the same pattern as the other dates: construction time by
	 * default, and no ordering check between start and end.
	 */
	private Date agencyOrganStartTime = new Date();//委托起始日期
	private Date agencyOrganEndTime = new Date();//委托终止日期
	private Date agencyStartTime = new Date();//经办处起始日期
	private Date agencyEndTime = new Date();//经办处终止日期
	
	/**
	 * The reserved fields have no fixed meaning in this class; their defaults match the other
	 * fields of the same type, so readers get "", 0, the creation time or an empty list until they
	 * are set.
	 */
	private String attributeA = "";// 预留字段
	private String attributeB = "";// 预留字段
	private String attributeC = "";// 预留字段
	private double attributeD = 0;// 预留字段
	private double attributeE = 0;// 预留字段
	private Date dateA = new Date();// 预留字段
	private Date dateB = new Date();// 预留字段
	/**
	 * collectionA and collectionB are List<Object>, so any element type can be stored and readers
	 * must cast. An element that is not serializable makes serialization of the whole DTO fail.
	 */
	private List<Object> collectionA = new ArrayList<Object>();//预留容器
	private List<Object> collectionB = new ArrayList<Object>();//预留容器
	
	/**
	 * Nested DTOs are created up front with their no-argument constructors, and their setters
	 * refuse null, so their getters return an object. A caller can fill fields on that object in
	 * place instead of building and setting a new one.
	 */
	private ApplicantDTO applicantOBJ = new ApplicantDTO();//投保人对象
	private InsuredDTO insuredOBJ = new InsuredDTO();//被保险人对象
	/**
	 * Each OBJLIST field starts as an empty ArrayList, so a loop over it needs no null check.
	 * Adding to the list a getter returns modifies this proposal directly.
	 */
	private List<ProjectAddressDTO> projectAddressOBJLIST = new ArrayList<ProjectAddressDTO>();//工程地址对象集合
	private List<PlansDTO> plansOBJLIST = new ArrayList<PlansDTO>();//险种信息表对象集合
	private List<ThirdPartyDutyDTO> thirdPartyDutyOBJLIST = new ArrayList<ThirdPartyDutyDTO>();//第三者责任信息表对象集合
	private CurrencyTypeDTO currencyTypeOBJ = new CurrencyTypeDTO();//币种对象
	private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST = new ArrayList<ChargeScheduleEOForServiceDTO>();//分期缴费计划书对象集合
	private List<SpecialTermItemDTO> specialTermItemOBJLIST = new ArrayList<SpecialTermItemDTO>();//特别约定对象集合
	private ExpensesDTO expensesOBJ = new ExpensesDTO();//承保费用表对象
	private ProjectRequestDTO projectRequestOBJ = new ProjectRequestDTO();//承保需求对象
	private UnderwriteResultDTO underwriteResultOBJ = new UnderwriteResultDTO();//核保结论及转保对象
	private CorrectProposalDTO correctProposalOBJ = new CorrectProposalDTO();//保单批改对象
	/**
	 * repealPlansOBJLIST is a separate list from plansOBJLIST with its own element type; no method
	 * moves or copies entries between the two.
	 */
	private List<RepealPlansDTO> repealPlansOBJLIST = new ArrayList<RepealPlansDTO>();//险种信息表对象集合
	private List<ImageInformationDTO> imageInformationOBJLIST = new ArrayList<ImageInformationDTO>();//影像资料对象集合
	/**
	 * These three start empty, but their setters further down have no null guard, so after a set
	 * they can hold null.
	 */
	private String underWritingAuthority = ""; //核保权限
	private String underWritingCode = ""; //核保人代码
	private String taxPayerType = "";	//	纳税人类别
	private String taxPayerImageSize = "";	//	纳税人编号
	private String invoiceType = "";	//	发票类别
	
	/**
	 * 是否线上投保
	 */
	private String isOnline = "";

	/**
	 * 微信渠道码
	 */
	private String WXChannelCode = "";

	/**
	 * groupType and groupName begin as empty strings and, like the fields just above, can become
	 * null because their setters store whatever they receive.
	 */
	private String groupType = "";
	private String groupName = "";
	
	public String getWXChannelCode() {
		return WXChannelCode;
	}
	/**
	 * Unlike the guarded setters from setOrgCode onward, this one stores null as given, so
	 * getWXChannelCode can return null even though the field starts empty.
	 */
	public void setWXChannelCode(String WXChannelCode) {
		this.WXChannelCode = WXChannelCode;
	}
	public String getIsOnline() {
		return isOnline;
	}
	/**
	 * Null is stored here too, so code comparing isOnline should use a null-safe comparison
	 * instead of calling equals on the returned value.
	 */
	public void setIsOnline(String isOnline) {
		this.isOnline = isOnline;
	}
	public String getInvoiceType() {
		return invoiceType;
	}
	/**
	 * No null guard applies here: setInvoiceType(null) replaces the empty default with null.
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
	/**
	 * taxPayerImageSize is written without a null check, the same as taxPayerType above it.
	 */
	public void setTaxPayerImageSize(String taxPayerImageSize) {
		this.taxPayerImageSize = taxPayerImageSize;
	}
	public String getUnderWritingAuthority() {
		return underWritingAuthority;
	}
	/**
	 * This setter takes null as given; nothing links the authority stored here to
	 * underwriteResultOBJ.
	 */
	public void setUnderWritingAuthority(String underWritingAuthority) {
		this.underWritingAuthority = underWritingAuthority;
	}
	public String getUnderWritingCode() {
		return underWritingCode;
	}
	/**
	 * underWritingCode can likewise become null through this setter.
	 */
	public void setUnderWritingCode(String underWritingCode) {
		this.underWritingCode = underWritingCode;
	}
	/**
	 * getOrgCode sits apart from its setter. setOrgCode, further down, is the first setter that
	 * drops null arguments.
	 */
	public String getOrgCode() {
		return orgCode;
	}
	public String getGroupType() {
		return groupType;
	}
	/**
	 * This setter has no guard, so after setGroupType(null) getGroupType returns null.
	 */
	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}
	public String getGroupName() {
		return groupName;
	}
	/**
	 * groupName follows the same unguarded pattern as groupType.
	 */
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	/**
	 * A null argument is ignored, so the field keeps its previous value, at first the empty
	 * string. To clear the field, pass "" instead of null. Every setter from here on that takes an
	 * object type follows the same rule.
	 */
	public void setOrgCode(String orgCode) {
		if(orgCode != null){
	    this.orgCode = orgCode;
		}
	}
	public String getOrgLevel() {
		return orgLevel;
	}
	public void setOrgLevel(String orgLevel) {
		if(orgLevel != null){
			this.orgLevel = orgLevel;
		}
	}
	public String getInsuranceClass() {
		return insuranceClass;
	}
	public void setInsuranceClass(String insuranceClass) {
		if(insuranceClass != null){
		  this.insuranceClass = insuranceClass;
		}
	}
	public String getInsuranceClassCN() {
		return insuranceClassCN;
	}
	public void setInsuranceClassCN(String insuranceClassCN) {
		if(insuranceClassCN != null){
			this.insuranceClassCN = insuranceClassCN;
		}
	}
	public String getInsuranceType() {
		return insuranceType;
	}
	public void setInsuranceType(String insuranceType) {
		if(insuranceType != null){
		  this.insuranceType = insuranceType;
		}
	}
	public String getInsuranceTypeCN() {
		return insuranceTypeCN;
	}
	public void setInsuranceTypeCN(String insuranceTypeCN) {
		if(insuranceTypeCN != null){
			this.insuranceTypeCN = insuranceTypeCN;
		}
	}
	public String getEditType() {
		return editType;
	}
	public void setEditType(String editType) {
		if(editType != null){
		  this.editType = editType;
		}
	}
	public String getPolicyCode() {
		return policyCode;
	}
	/**
	 * policyCode and proposalCode are independent strings; no check here requires either to be
	 * non-empty or ties one to the other.
	 */
	public void setPolicyCode(String policyCode) {
		if(policyCode != null){
		  this.policyCode = policyCode;
		}
	}
	public String getProposalCode() {
		return proposalCode;
	}
	public void setProposalCode(String proposalCode) {
		if(proposalCode != null){
		  this.proposalCode = proposalCode;
		}
	}
	public String getAgreementCode() {
		return agreementCode;
	}
	public void setAgreementCode(String agreementCode) {
		if(agreementCode != null){
		  this.agreementCode = agreementCode;
		}
	}
	public String getBusinessType() {
		return businessType;
	}
	public void setBusinessType(String businessType) {
		if(businessType != null){
		  this.businessType = businessType;
		}
	}
	public String getPolicyType() {
		return policyType;
	}
	public void setPolicyType(String policyType) {
		if(policyType != null){
		  this.policyType = policyType;
		}
	}
	public String getRenewalFlag() {
		return renewalFlag;
	}
	/**
	 * Setting renewalFlag neither clears nor requires renewalProposalCode; callers alone keep the
	 * two consistent.
	 */
	public void setRenewalFlag(String renewalFlag) {
		if(renewalFlag != null){
		  this.renewalFlag = renewalFlag;
		}
	}
	public String getRenewalProposalCode() {
		return renewalProposalCode;
	}
	public void setRenewalProposalCode(String renewalProposalCode) {
		if(renewalProposalCode != null){
		  this.renewalProposalCode = renewalProposalCode;
		}
	}
	public String getDeptCode() {
		return deptCode;
	}
	public void setDeptCode(String deptCode) {
		if(deptCode != null){
			this.deptCode = deptCode;
		}
	}
	public String getOperatorCode() {
		return operatorCode;
	}
	public void setOperatorCode(String operatorCode) {
		if(operatorCode != null){
			this.operatorCode = operatorCode;
		}
	}
	public String getBusinessNature() {
		return businessNature;
	}
	public void setBusinessNature(String businessNature) {
		if(businessNature != null){
		  this.businessNature = businessNature;
		}
	}
	public String getBrokerCode() {
		return brokerCode;
	}
	public void setBrokerCode(String brokerCode) {
		if(brokerCode != null){
		  this.brokerCode = brokerCode;
		}
	}
	public String getAgencyDealCode() {
		return agencyDealCode;
	}
	public void setAgencyDealCode(String agencyDealCode) {
		if(agencyDealCode != null){
		  this.agencyDealCode = agencyDealCode;
		}
	}
	public String getRealityOperatorCode() {
		return realityOperatorCode;
	}
	public void setRealityOperatorCode(String realityOperatorCode) {
		if(realityOperatorCode != null){
		  this.realityOperatorCode = realityOperatorCode;
		}
	}
	public Date getInsuranceStartDate() {
		return insuranceStartDate;
	}
	/**
	 * This stores the caller's Date object itself, not a copy, so later changes the caller makes
	 * to that object also move this proposal's start date. The same holds for every Date setter
	 * and getter in this class.
	 */
	public void setInsuranceStartDate(Date insuranceStartDate) {
		if(insuranceStartDate != null){
		  this.insuranceStartDate = insuranceStartDate;
		}
	}
	public Date getInsuranceEndDate() {
		return insuranceEndDate;
	}
	/**
	 * A null end date is skipped and the construction-time default stays. For example, a DTO built
	 * at 10:00 and then given setInsuranceEndDate(null) still reports 10:00 of that day as its
	 * end.
	 */
	public void setInsuranceEndDate(Date insuranceEndDate) {
		if(insuranceEndDate != null){
		  this.insuranceEndDate = insuranceEndDate;
		}
	}
	public Date getProposalDate() {
		return proposalDate;
	}
	public void setProposalDate(Date proposalDate) {
		if(proposalDate != null){
		  this.proposalDate = proposalDate;
		}
	}
	public Date getMakeListDate() {
		return makeListDate;
	}
	public void setMakeListDate(Date makeListDate) {
		if(makeListDate != null){
		  this.makeListDate = makeListDate;
		}
	}
	public String getProjectName() {
		return projectName;
	}
	/**
	 * projectName accepts any non-null string, including "", with no trimming or length limit.
	 */
	public void setProjectName(String projectName) {
		if(projectName != null){
		  this.projectName = projectName;
		}
	}
	public String getBuildLicenceNumber() {
		return buildLicenceNumber;
	}
	public void setBuildLicenceNumber(String buildLicenceNumber) {
		if(buildLicenceNumber != null){
		  this.buildLicenceNumber = buildLicenceNumber;
		}
	}
	public String getConstructArea() {
		return constructArea;
	}
	public void setConstructArea(String constructArea) {
		if(constructArea != null){
		  this.constructArea = constructArea;
		}
	}
	public String getAppointConstructionCost() {
		return appointConstructionCost;
	}
	public void setAppointConstructionCost(String appointConstructionCost) {
		if(appointConstructionCost != null){
		  this.appointConstructionCost = appointConstructionCost;
		}
	}
	public Date getBuildStartDate() {
		return buildStartDate;
	}
	public void setBuildStartDate(Date buildStartDate) {
		if(buildStartDate != null){
		  this.buildStartDate = buildStartDate;
		}
	}
	public Date getBuildEndDate() {
		return buildEndDate;
	}
	public void setBuildEndDate(Date buildEndDate) {
		if(buildEndDate != null){
		  this.buildEndDate = buildEndDate;
		}
	}
	public Date getTestRunStartDate() {
		return testRunStartDate;
	}
	public void setTestRunStartDate(Date testRunStartDate) {
		if(testRunStartDate != null){
		  this.testRunStartDate = testRunStartDate;
		}
	}
	public Date getTestRunEndDate() {
		return testRunEndDate;
	}
	public void setTestRunEndDate(Date testRunEndDate) {
		if(testRunEndDate != null){
		  this.testRunEndDate = testRunEndDate;
		}
	}
	public Date getGuaranteeStartDate() {
		return guaranteeStartDate;
	}
	public void setGuaranteeStartDate(Date guaranteeStartDate) {
		if(guaranteeStartDate != null){
		  this.guaranteeStartDate = guaranteeStartDate;
		}
	}
	public Date getGuaranteeEndDate() {
		return guaranteeEndDate;
	}
	public void setGuaranteeEndDate(Date guaranteeEndDate) {
		if(guaranteeEndDate != null){
		  this.guaranteeEndDate = guaranteeEndDate;
		}
	}
	public double getSumInsured() {
		return sumInsured;
	}
	/**
	 * The parameter is primitive, so there is no null case. The value replaces the previous total
	 * outright and is not summed from plansOBJLIST.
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
	/**
	 * judicialAdminister and disputeResolve are stored as plain strings; no method here limits
	 * them to particular values or fills their CN labels.
	 */
	public void setJudicialAdminister(String judicialAdminister) {
		if(judicialAdminister != null){
		  this.judicialAdminister = judicialAdminister;
		}
	}
	public String getDisputeResolve() {
		return disputeResolve;
	}
	public void setDisputeResolve(String disputeResolve) {
		if(disputeResolve != null){
		  this.disputeResolve = disputeResolve;
		}
	}
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		if(operator != null){
		  this.operator = operator;
		}
	}
	public Date getOperateDate() {
		return operateDate;
	}
	public void setOperateDate(Date operateDate) {
		if(operateDate != null){
		  this.operateDate = operateDate;
		}
	}
	public Date getRecentlyAlterDate() {
		return recentlyAlterDate;
	}
	/**
	 * Neither recentlyAlterDate nor recentlyAlterMan changes when other setters run; each updates
	 * only when called directly, so both can lag behind real edits.
	 */
	public void setRecentlyAlterDate(Date recentlyAlterDate) {
		if(recentlyAlterDate != null){
		  this.recentlyAlterDate = recentlyAlterDate;
		}
	}
	public String getRecentlyAlterMan() {
		return recentlyAlterMan;
	}
	public void setRecentlyAlterMan(String recentlyAlterMan) {
		if(recentlyAlterMan != null){
		  this.recentlyAlterMan = recentlyAlterMan;
		}
	}
	public String getSingleMemberOpinion() {
		return singleMemberOpinion;
	}
	public void setSingleMemberOpinion(String singleMemberOpinion) {
		if(singleMemberOpinion != null){
		  this.singleMemberOpinion = singleMemberOpinion;
		}
	}
	public String getTogetherInsureFlag() {
		return togetherInsureFlag;
	}
	/**
	 * togetherInsureFlag is a String, not a boolean, so any non-null text is accepted and no value
	 * is mapped to true or false here.
	 */
	public void setTogetherInsureFlag(String togetherInsureFlag) {
		if(togetherInsureFlag != null){
		  this.togetherInsureFlag = togetherInsureFlag;
		}
	}
	public String getGroupSingleCode() {
		return groupSingleCode;
	}
	public void setGroupSingleCode(String groupSingleCode) {
		if(groupSingleCode != null){
		  this.groupSingleCode = groupSingleCode;
		}
	}
	public String getGroupSingleAgreementCode() {
		return groupSingleAgreementCode;
	}
	public void setGroupSingleAgreementCode(String groupSingleAgreementCode) {
		if(groupSingleAgreementCode != null){
		  this.groupSingleAgreementCode = groupSingleAgreementCode;
		}
	}
	public List<String> getGroupSecurity() {
		return groupSecurity;
	}
	/**
	 * The passed list reference is kept, so clearing or adding to that list from outside later
	 * changes this DTO. A null list is ignored, and the previous list, at first an empty
	 * ArrayList, stays in place.
	 */
	public void setGroupSecurity(List<String> groupSecurity) {
		if(groupSecurity != null){
		  this.groupSecurity = groupSecurity;
		}
	}
	public List<String> getRoleSecurity() {
		return roleSecurity;
	}
	public void setRoleSecurity(List<String> roleSecurity) {
		if(roleSecurity != null){
		  this.roleSecurity = roleSecurity;
		}
	}
	public List<String> getPalnSecurity() {
		return palnSecurity;
	}
	public void setPalnSecurity(List<String> palnSecurity) {
		if(palnSecurity != null){
		  this.palnSecurity = palnSecurity;
		}
	}
	public List<String> getResPath() {
		return resPath;
	}
	/**
	 * resPath holds plain strings; this class neither checks that entries are paths nor touches
	 * any file.
	 */
	public void setResPath(List<String> resPath) {
		if(resPath != null){
		  this.resPath = resPath;
		}
	}
	public String getExpectResult() {
		return expectResult;
	}
	public void setExpectResult(String expectResult) {
		if(expectResult != null){
		  this.expectResult = expectResult;
		}
	}
	public String getRealityResult() {
		return realityResult;
	}
	public void setRealityResult(String realityResult) {
		if(realityResult != null){
		  this.realityResult = realityResult;
		}
	}
	public String getTestCode() {
		return testCode;
	}
	/**
	 * testCode, expectResult and realityResult are independent strings; no method compares the
	 * expected and actual values.
	 */
	public void setTestCode(String testCode) {
		if(testCode != null){
		  this.testCode = testCode;
		}
	}
	public String getSpecialCustomer() {
		return specialCustomer;
	}
	public void setSpecialCustomer(String specialCustomer) {
		if(specialCustomer != null){
		  this.specialCustomer = specialCustomer;
		}
	}
	public String getCorrectAgreementCode() {
		return correctAgreementCode;
	}
	/**
	 * correctAgreementCode does not have to match agreementCode or policyCode; the two are kept
	 * separately.
	 */
	public void setCorrectAgreementCode(String correctAgreementCode) {
		if(correctAgreementCode != null){
		  this.correctAgreementCode = correctAgreementCode;
		}
	}
	public String getCorrectDeptCode() {
		return correctDeptCode;
	}
	public void setCorrectDeptCode(String correctDeptCode) {
		if(correctDeptCode != null){
		  this.correctDeptCode = correctDeptCode;
		}
	}
	public String getCorrectDeptName() {
		return correctDeptName;
	}
	public void setCorrectDeptName(String correctDeptName) {
		if(correctDeptName != null){
		  this.correctDeptName = correctDeptName;
		}
	}
	public Date getCorrectDate() {
		return correctDate;
	}
	/**
	 * correctDate is not checked against insuranceStartDate, insuranceEndDate or
	 * correctEffectiveDate; any non-null Date is kept.
	 */
	public void setCorrectDate(Date correctDate) {
		if(correctDate != null){
		  this.correctDate = correctDate;
		}
	}
	public String getCorrectMan() {
		return correctMan;
	}
	public void setCorrectMan(String correctMan) {
		if(correctMan != null){
		  this.correctMan = correctMan;
		}
	}
	public Date getCorrectEffectiveDate() {
		return correctEffectiveDate;
	}
	public void setCorrectEffectiveDate(Date correctEffectiveDate) {
		if(correctEffectiveDate != null){
		  this.correctEffectiveDate = correctEffectiveDate;
		}
	}
	public String getCorrectWay() {
		return correctWay;
	}
	public void setCorrectWay(String correctWay) {
		if(correctWay != null){
		  this.correctWay = correctWay;
		}
	}
	public String getCorrectReason() {
		return correctReason;
	}
	public void setCorrectReason(String correctReason) {
		if(correctReason != null){
		  this.correctReason = correctReason;
		}
	}
	public String getCorrectText() {
		return correctText;
	}
	public void setCorrectText(String correctText) {
		if(correctText != null){
		  this.correctText = correctText;
		}
	}
	public String getCorrectCode() {
		return correctCode;
	}
	public void setCorrectCode(String correctCode) {
		if(correctCode != null){
		  this.correctCode = correctCode;
		}
	}
	public String getPlansCode() {
		return plansCode;
	}
	public void setPlansCode(String plansCode) {
		if(plansCode != null){
		  this.plansCode = plansCode;
		}
	}
	public String getAppliCode() {
		return appliCode;
	}
	public void setAppliCode(String appliCode) {
		if(appliCode != null){
		  this.appliCode = appliCode;
		}
	}
	public String getAppliName() {
		return appliName;
	}
	public void setAppliName(String appliName) {
		if(appliName != null){
		  this.appliName = appliName;
		}
	}
	public Date getInDate() {
		return inDate;
	}
	/**
	 * inDate starts at construction time like the other dates, so an unset entry date looks like
	 * the moment the DTO was built.
	 */
	public void setInDate(Date inDate) {
		if(inDate != null){
		  this.inDate = inDate;
		}
	}
	public String getOutBillOrganization() {
		return outBillOrganization;
	}
	public void setOutBillOrganization(String outBillOrganization) {
		if(outBillOrganization != null){
		  this.outBillOrganization = outBillOrganization;
		}
	}
	public String getCorrectManagerCode() {
		return correctManagerCode;
	}
	public void setCorrectManagerCode(String correctManagerCode) {
		if(correctManagerCode != null){
		  this.correctManagerCode = correctManagerCode;
		}
	}
	public String getCorrectOperatorCode() {
		return correctOperatorCode;
	}
	public void setCorrectOperatorCode(String correctOperatorCode) {
		if(correctOperatorCode != null){
		  this.correctOperatorCode = correctOperatorCode;
		}
	}
	public String getExamineFlag() {
		return examineFlag;
	}
	public void setExamineFlag(String examineFlag) {
		if(examineFlag != null){
		  this.examineFlag = examineFlag;
		}
	}
	public String getSpecialCorrectType() {
		return specialCorrectType;
	}
	public void setSpecialCorrectType(String specialCorrectType) {
		if(specialCorrectType != null){
		  this.specialCorrectType = specialCorrectType;
		}
	}
	public String getCorrectType() {
		return correctType;
	}
	public void setCorrectType(String correctType) {
		if(correctType != null){
		  this.correctType = correctType;
		}
	}
	public double getExpirePremium() {
		return expirePremium;
	}
	/**
	 * expirePremium is set on its own. With totalPolicyPremium 1000 and expirePremium 400,
	 * notExpirePremium still reads 0 until its setter is called, not 600.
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
		if(correctPrintCode != null){
		  this.correctPrintCode = correctPrintCode;
		}
	}
	public double getReturnPremiumRatio() {
		return returnPremiumRatio;
	}
	/**
	 * Any double is taken unchanged; 0.35 and 35 are both stored as given, so the scale is up to
	 * callers.
	 */
	public void setReturnPremiumRatio(double returnPremiumRatio) {
		this.returnPremiumRatio = returnPremiumRatio;
	}
	public String getShortRateType() {
		return shortRateType;
	}
	public void setShortRateType(String shortRateType) {
		if(shortRateType != null){
		  this.shortRateType = shortRateType;
		}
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
	/**
	 * This is not recomputed from procedureRatio. Setting procedureRatio to 0.05 with sumInsured
	 * 2000000 leaves procedureAmount at 0 until this setter is called.
	 */
	public void setProcedureAmount(double procedureAmount) {
		this.procedureAmount = procedureAmount;
	}
	public String getProcedureType() {
		return procedureType;
	}
	public void setProcedureType(String procedureType) {
		if(procedureType != null){
		  this.procedureType = procedureType;
		}
	}
	public double getProcedureChange() {
		return procedureChange;
	}
	/**
	 * procedureChange is another unguarded double, stored with no bound or link to procedureRatio.
	 */
	public void setProcedureChange(double procedureChange) {
		this.procedureChange = procedureChange;
	}
	public String getOrgCodeCN() {
		return orgCodeCN;
	}
	/**
	 * Only the label changes here; orgCode is untouched, so updating one without the other leaves
	 * them out of step.
	 */
	public void setOrgCodeCN(String orgCodeCN) {
		if(orgCodeCN != null){
		  this.orgCodeCN = orgCodeCN;
		}
	}
	public String getOrgLevelCN() {
		return orgLevelCN;
	}
	public void setOrgLevelCN(String orgLevelCN) {
		if(orgLevelCN != null){
		  this.orgLevelCN = orgLevelCN;
		}
	}
	public String getEditTypeCN() {
		return editTypeCN;
	}
	public void setEditTypeCN(String editTypeCN) {
		if(editTypeCN != null){
		  this.editTypeCN = editTypeCN;
		}
	}
	public String getBusinessTypeCN() {
		return businessTypeCN;
	}
	public void setBusinessTypeCN(String businessTypeCN) {
		if(businessTypeCN != null){
		  this.businessTypeCN = businessTypeCN;
		}
	}
	public String getPolicyTypeCN() {
		return policyTypeCN;
	}
	public void setPolicyTypeCN(String policyTypeCN) {
		if(policyTypeCN != null){
		  this.policyTypeCN = policyTypeCN;
		}
	}
	public String getBusinessNatureCN() {
		return businessNatureCN;
	}
	public void setBusinessNatureCN(String businessNatureCN) {
		if(businessNatureCN != null){
		  this.businessNatureCN = businessNatureCN;
		}
	}
	public String getJudicialAdministerCN() {
		return judicialAdministerCN;
	}
	public void setJudicialAdministerCN(String judicialAdministerCN) {
		if(judicialAdministerCN != null){
		  this.judicialAdministerCN = judicialAdministerCN;
		}
	}
	public String getDisputeResolveCN() {
		return disputeResolveCN;
	}
	public void setDisputeResolveCN(String disputeResolveCN) {
		if(disputeResolveCN != null){
		  this.disputeResolveCN = disputeResolveCN;
		}
	}
	public String getTogetherInsureFlagCN() {
		return togetherInsureFlagCN;
	}
	public void setTogetherInsureFlagCN(String togetherInsureFlagCN) {
		if(togetherInsureFlagCN != null){
		  this.togetherInsureFlagCN = togetherInsureFlagCN;
		}
	}
	public String getCorrectWayCN() {
		return correctWayCN;
	}
	public void setCorrectWayCN(String correctWayCN) {
		if(correctWayCN != null){
		  this.correctWayCN = correctWayCN;
		}
	}
	public String getSpecialCorrectTypeCN() {
		return specialCorrectTypeCN;
	}
	public void setSpecialCorrectTypeCN(String specialCorrectTypeCN) {
		if(specialCorrectTypeCN != null){
		  this.specialCorrectTypeCN = specialCorrectTypeCN;
		}
	}
	public String getCorrectTypeCN() {
		return correctTypeCN;
	}
	public void setCorrectTypeCN(String correctTypeCN) {
		if(correctTypeCN != null){
		  this.correctTypeCN = correctTypeCN;
		}
	}
	public Date getAgencyOrganStartTime() {
		return agencyOrganStartTime;
	}
	/**
	 * agencyOrganStartTime and agencyOrganEndTime are set one at a time, with no check that the
	 * start precedes the end.
	 */
	public void setAgencyOrganStartTime(Date agencyOrganStartTime) {
		if(agencyOrganStartTime != null){
		  this.agencyOrganStartTime = agencyOrganStartTime;
		}
	}
	public Date getAgencyOrganEndTime() {
		return agencyOrganEndTime;
	}
	public void setAgencyOrganEndTime(Date agencyOrganEndTime) {
		if(agencyOrganEndTime != null){
		  this.agencyOrganEndTime = agencyOrganEndTime;
		}
	}
	public Date getAgencyStartTime() {
		return agencyStartTime;
	}
	public void setAgencyStartTime(Date agencyStartTime) {
		if(agencyStartTime != null){
		  this.agencyStartTime = agencyStartTime;
		}
	}
	public Date getAgencyEndTime() {
		return agencyEndTime;
	}
	public void setAgencyEndTime(Date agencyEndTime) {
		if(agencyEndTime != null){
		  this.agencyEndTime = agencyEndTime;
		}
	}
	public String getAttributeA() {
		return attributeA;
	}
	/**
	 * Reserved strings follow the null-ignoring rule: setAttributeA(null) keeps the current value.
	 */
	public void setAttributeA(String attributeA) {
		if(attributeA != null){
		  this.attributeA = attributeA;
		}
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB != null){
		  this.attributeB = attributeB;
		}
	}
	public String getAttributeC() {
		return attributeC;
	}
	public void setAttributeC(String attributeC) {
		if(attributeC != null){
		  this.attributeC = attributeC;
		}
	}
	public double getAttributeD() {
		return attributeD;
	}
	/**
	 * As a primitive, attributeD takes any double with no guard; 0 is both its default and a valid
	 * stored value.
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
		if(dateA != null){
		  this.dateA = dateA;
		}
	}
	public Date getDateB() {
		return dateB;
	}
	public void setDateB(Date dateB) {
		if(dateB != null){
		  this.dateB = dateB;
		}
	}
	public List<Object> getCollectionA() {
		return collectionA;
	}
	/**
	 * The list reference is stored as given, and its element types are not checked.
	 */
	public void setCollectionA(List<Object> collectionA) {
		if(collectionA != null){
		  this.collectionA = collectionA;
		}
	}
	public List<Object> getCollectionB() {
		return collectionB;
	}
	public void setCollectionB(List<Object> collectionB) {
		if(collectionB != null){
		  this.collectionB = collectionB;
		}
	}
	public ApplicantDTO getApplicantOBJ() {
		return applicantOBJ;
	}
	/**
	 * The whole nested object is replaced. A null argument keeps the existing one, so the
	 * applicant can only be replaced or edited in place, never removed, through this setter.
	 */
	public void setApplicantOBJ(ApplicantDTO applicantOBJ) {
		if(applicantOBJ != null){
		  this.applicantOBJ = applicantOBJ;
		}
	}
	public InsuredDTO getInsuredOBJ() {
		return insuredOBJ;
	}
	/**
	 * As with the applicant, a null insured object is ignored and the current InsuredDTO is kept.
	 */
	public void setInsuredOBJ(InsuredDTO insuredOBJ) {
		if(insuredOBJ != null){
		  this.insuredOBJ = insuredOBJ;
		}
	}
	public List<ProjectAddressDTO> getProjectAddressOBJLIST() {
		return projectAddressOBJLIST;
	}
	/**
	 * The caller's list becomes this proposal's list; addresses added to it later by either side
	 * appear in both.
	 */
	public void setProjectAddressOBJLIST(
			List<ProjectAddressDTO> projectAddressOBJLIST) {
		if(projectAddressOBJLIST != null){
			this.projectAddressOBJLIST = projectAddressOBJLIST;
		}
	}
	public List<PlansDTO> getPlansOBJLIST() {
		return plansOBJLIST;
	}
	/**
	 * Replacing the plans list recalculates no totals; sumInsured and totalPolicyPremium stay as
	 * last set.
	 */
	public void setPlansOBJLIST(List<PlansDTO> plansOBJLIST) {
		if(plansOBJLIST != null){
			this.plansOBJLIST = plansOBJLIST;
		}
	}
	public List<ThirdPartyDutyDTO> getThirdPartyDutyOBJLIST() {
		return thirdPartyDutyOBJLIST;
	}
	public void setThirdPartyDutyOBJLIST(
			List<ThirdPartyDutyDTO> thirdPartyDutyOBJLIST) {
		if(thirdPartyDutyOBJLIST != null){
			this.thirdPartyDutyOBJLIST = thirdPartyDutyOBJLIST;
		}
	}
	public CurrencyTypeDTO getCurrencyTypeOBJ() {
		return currencyTypeOBJ;
	}
	/**
	 * currencyTypeOBJ is independent of every amount field; changing the currency does not convert
	 * sumInsured or any premium.
	 */
	public void setCurrencyTypeOBJ(CurrencyTypeDTO currencyTypeOBJ) {
		if(currencyTypeOBJ != null){
			this.currencyTypeOBJ = currencyTypeOBJ;
		}
	}
	public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
		return chargeScheduleEOForServiceOBJLIST;
	}
	public void setChargeScheduleEOForServiceOBJLIST(
			List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
		// The instalment list is kept by reference, and no check compares instalment amounts with
		// totalPolicyPremium.
		if(chargeScheduleEOForServiceOBJLIST != null){
			this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
		}
	}
	public List<SpecialTermItemDTO> getSpecialTermItemOBJLIST() {
		return specialTermItemOBJLIST;
	}
	public void setSpecialTermItemOBJLIST(
			List<SpecialTermItemDTO> specialTermItemOBJLIST) {
		if(specialTermItemOBJLIST != null){
			this.specialTermItemOBJLIST = specialTermItemOBJLIST;
		}
	}
	public ExpensesDTO getExpensesOBJ() {
		return expensesOBJ;
	}
	/**
	 * The expenses object replaces the current one only when non-null; procedureRatio and
	 * procedureAmount on this DTO are not copied into it.
	 */
	public void setExpensesOBJ(ExpensesDTO expensesOBJ) {
		if(expensesOBJ != null){
			this.expensesOBJ = expensesOBJ;
		}
	}
	public ProjectRequestDTO getProjectRequestOBJ() {
		return projectRequestOBJ;
	}
	public void setProjectRequestOBJ(ProjectRequestDTO projectRequestOBJ) {
		if(projectRequestOBJ != null){
			this.projectRequestOBJ = projectRequestOBJ;
		}
	}
	public UnderwriteResultDTO getUnderwriteResultOBJ() {
		return underwriteResultOBJ;
	}
	/**
	 * underWritingAuthority and underWritingCode on this DTO are separate from this nested result
	 * object; setting one does not update the other.
	 */
	public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
		if(underwriteResultOBJ != null){
			this.underwriteResultOBJ = underwriteResultOBJ;
		}
	}
	public CorrectProposalDTO getCorrectProposalOBJ() {
		return correctProposalOBJ;
	}
	/**
	 * correctProposalOBJ is swapped without touching the correct-prefixed fields of this class,
	 * which keep their own values.
	 */
	public void setCorrectProposalOBJ(CorrectProposalDTO correctProposalOBJ) {
		if(correctProposalOBJ != null){
			this.correctProposalOBJ = correctProposalOBJ;
		}
	}
	public List<RepealPlansDTO> getRepealPlansOBJLIST() {
		return repealPlansOBJLIST;
	}
	/**
	 * The repeal list is stored by reference and does not change plansOBJLIST.
	 */
	public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
		if(repealPlansOBJLIST != null){
			this.repealPlansOBJLIST = repealPlansOBJLIST;
		}
	}
	public List<ImageInformationDTO> getImageInformationOBJLIST() {
		return imageInformationOBJLIST;
	}
	public void setImageInformationOBJLIST(
			List<ImageInformationDTO> imageInformationOBJLIST) {
		// A null image list is skipped, so the list stays non-null; pass an empty list to clear
		// the images.
		if(imageInformationOBJLIST != null){
			this.imageInformationOBJLIST = imageInformationOBJLIST;
		}
	}
	
}
