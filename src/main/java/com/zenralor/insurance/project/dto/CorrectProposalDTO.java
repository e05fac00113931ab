/*
 * Holds one correction to a proposal as a mutable bean of strings, dates, doubles, nested DTOs and
 * typed lists, with no logic beyond reading and replacing each value. Every reference field starts
 * non-null: strings as "", dates as the instant the object was built, lists as empty ArrayLists
 * and nested DTOs as fresh default instances. Most setters ignore null, so those fields keep a
 * usable value, while the two underwriting setters store whatever they get. Fields never update
 * one another, so a caller must set each related value itself, in any order.
 */
package com.zenralor.insurance.project.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Getters hand back the stored object itself and setters keep the caller's reference, so the bean
 * shares dates, lists and nested DTOs with whoever set or read them. Implementing Serializable
 * only succeeds at runtime if every nested DTO and list element reachable from a non-transient
 * field is itself serializable.
 */
public class CorrectProposalDTO implements Serializable {
	/**
	 * Fixed so that streams written by one build can be read by another while fields change
	 * compatibly; changing this value makes older serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 7402233724318836390L;
	// 机构代码
	private String orgCode = "";
	// 机构代码（中文）
	private String orgCodeCN = "";
	// 机构等级
	private String orgLevel = "";
	// 机构等级（中文）
	private String orgLevelCN = "";
	// 险种
	private String insuranceClass = "";
	// 险种（中文）
	private String insuranceClassCN = "";
	// 险类
	private String insuranceType = "";
	// 险类（中文）
	private String insuranceTypeCN = "";
	// 编辑类型
	private String editType = "";
	// 编辑类型（中文）
	private String editTypeCN = "";
	// 保单编号
	private String policyCode = "";
	// 投保单号
	private String proposalCode = "";
	// 协议代码
	private String agreementCode = "";
	// 业务类型
	private String businessType = "";
	// 业务类型（中文）
	private String businessTypeCN = "";
	// 保单类型
	private String policyType = "";
	// 保单类型（中文）
	private String policyTypeCN = "";
	// 续保标志
	private String renewalFlag = "";
	// 续保投保单号
	private String renewalProposalCode = "";
	// 部门代码
	private String deptCode = "";
	// 经办人代码
	private String operatorCode = "";
	// 业务性质
	private String businessNature = "";
	// 业务性质（中文）
	private String businessNatureCN = "";
	// 经纪人代码
	private String brokerCode = "";
	// 代理协议代码
	private String agencyDealCode = "";
	// 实际操作人员
	private String realityOperatorCode = "";
	// 保险始期
	private Date insuranceStartDate = new Date();
	// 保险终期
	private Date insuranceEndDate = new Date();
	// 投保日期
	private Date proposalDate = new Date();
	// 制单日期
	private Date makeListDate = new Date();
	// 工程名称
	private String projectName = "";
	// 建筑许可证号
	private String buildLicenceNumber = "";
	// 建筑面积
	private String constructArea = "";
	// 指定施工工程造价
	private String appointConstructionCost = "";
	// 保险工程开始时间
	private Date buildStartDate = new Date();
	// 保险工程结束时间
	private Date buildEndDate = new Date();
	// 试车开始时间
	private Date testRunStartDate = new Date();
	// 试车结束时间
	private Date testRunEndDate = new Date();
	// 保修开始时间
	private Date guaranteeStartDate = new Date();
	// 保修结束时间
	private Date guaranteeEndDate = new Date();
	// 保险金额合计
	private double sumInsured = 0;
	// 保险费合计
	private double totalPolicyPremium = 0;
	// 司法管辖
	private String judicialAdminister = "";
	// 司法管辖（中文）
	private String judicialAdministerCN = "";
	// 争议解决
	private String disputeResolve = "";
	// 争议解决（中文）
	private String disputeResolveCN = "";
	// 操作员
	private String operator = "";
	// 操作日期
	private Date operateDate = new Date();
	// 最近更改日期
	private Date recentlyAlterDate = new Date();
	// 最近更改人
	private String recentlyAlterMan = "";
	// 单团体意见
	private String singleMemberOpinion = "";
	// 是否共保
	private String togetherInsureFlag = "";
	// 是否共保（中文）
	private String togetherInsureFlagCN = "";
	// 共保的投保单号
	private String groupSingleCode = "";
	// 共保的协议号
	private String groupSingleAgreementCode = "";
	// 团体权限
	private List<String> groupSecurity = new ArrayList<String>();
	// 角色权限
	private List<String> roleSecurity = new ArrayList<String>();
	// 险别权限
	private List<String> palnSecurity = new ArrayList<String>();
	// 资源路径
	private List<String> resPath = new ArrayList<String>();
	// 期望结果
	private String expectResult = "";
	// 实际结果
	private String realityResult = "";
	// 测试代码
	private String testCode = "";
	// 特殊客户
	private String specialCustomer = "";
	// 更正协议号
	private String correctAgreementCode = "";
	// 更正部门代码
	private String correctDeptCode = "";
	// 更正部门名称
	private String correctDeptName = "";
	// 更正日期
	private Date correctDate = new Date();
	// 更正人
	private String correctMan = "";
	// 更正生效日期
	private Date correctEffectiveDate = new Date();
	// 更正方式
	private String correctWay = "";
	// 更正方式（中文）
	private String correctWayCN = "";
	// 更正原因
	private String correctReason = "";
	// 更正内容
	private String correctText = "";
	// 更正号
	private String correctCode = "";
	// 险别代码
	private String plansCode = "";
	// 投保人代码
	private String appliCode = "";
	// 投保人名称
	private String appliName = "";
	// 录入日期
	private Date inDate = new Date();
	// 出单机构
	private String outBillOrganization = "";
	// 更正主管代码
	private String correctManagerCode = "";
	// 更正经办人代码
	private String correctOperatorCode = "";
	// 审核标识
	private String examineFlag = "";
	// 特殊更正类型
	private String specialCorrectType = "";
	// 特殊更正类型（中文）
	private String specialCorrectTypeCN = "";
	// 更正类型
	private String correctType = "";
	// 更正类型（中文）
	private String correctTypeCN = "";
	// 满期保费
	private double expirePremium = 0;
	// 未满期保费
	private double notExpirePremium = 0;
	// 更正打印号
	private String correctPrintCode = "";
	// 退保比例
	private double returnPremiumRatio = 0;
	// 短期费率类型
	private String shortRateType = "";
	// 手续费比例
	private double procedureRatio = 0;
	// 手续费金额
	private double procedureAmount = 0;
	// 手续费类型
	private String procedureType = "";
	// 手续费变化
	private double procedureChange = 0;
	// 代理机构开始时间
	private Date agencyOrganStartTime = new Date();
	// 代理机构结束时间
	private Date agencyOrganEndTime = new Date();
	// 代理开始时间
	private Date agencyStartTime = new Date();
	// 代理结束时间
	private Date agencyEndTime = new Date();
	// 扩展字段A
	private String attributeA = "";
	// 扩展字段B
	private String attributeB = "";
	// 扩展字段C
	private String attributeC = "";
	// 扩展字段D
	private double attributeD = 0;
	// 扩展字段E
	private double attributeE = 0;
	// 扩展日期A
	private Date dateA = new Date();
	// 扩展日期B
	private Date dateB = new Date();
	// 为多值设计A
	private List<Object> collectionA = new ArrayList<Object>();
	// 为多值设计B
	private List<Object> collectionB = new ArrayList<Object>();
	// 投保人信息
	private ApplicantDTO applicantOBJ = new ApplicantDTO();
	// 被保险人信息
	private InsuredDTO insuredOBJ = new InsuredDTO();
	// 项目地址信息
	private List<ProjectAddressDTO> projectAddressOBJLIST = new ArrayList<ProjectAddressDTO>();
	// 险别信息
	private List<PlansDTO> plansOBJLIST = new ArrayList<PlansDTO>();
	// 第三者责任列表信息
	private List<ThirdPartyDutyDTO> thirdPartyDutyOBJLIST = new ArrayList<ThirdPartyDutyDTO>();
	// 币种信息
	private CurrencyTypeDTO currencyTypeOBJ = new CurrencyTypeDTO();
	// 费率列表（servicer层使用）
	private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST = new ArrayList<ChargeScheduleEOForServiceDTO>();
	// 保单特约条款列表
	private List<SpecialTermItemDTO> specialTermItemOBJLIST = new ArrayList<SpecialTermItemDTO>();
	// 费用项表
	private ExpensesDTO expensesOBJ = new ExpensesDTO();
	// 请求信息
	private ProjectRequestDTO projectRequestOBJ = new ProjectRequestDTO();
	// 核保信息
	private UnderwriteResultDTO underwriteResultOBJ = new UnderwriteResultDTO();
	// 退保险别信息
	private List<RepealPlansDTO> repealPlansOBJLIST = new ArrayList<RepealPlansDTO>();
	// 图像信息
	private List<ImageInformationDTO> imageInformationOBJLIST = new ArrayList<ImageInformationDTO>();
	// 核保权限
	private String underWritingAuthority = "";
	// 核保代码
	private String underWritingCode = "";

	/**
	 * Unlike the other string properties, this one can read back as null, because its setter has
	 * no null guard.
	 */
	public String getUnderWritingAuthority() {
		return this.underWritingAuthority;
	}

	/**
	 * Stores the argument as given, null included; after setUnderWritingAuthority(null), the
	 * getter returns null rather than the initial "".
	 */
	public void setUnderWritingAuthority(String underWritingAuthority) {
		this.underWritingAuthority = underWritingAuthority;
	}

	public String getUnderWritingCode() {
		return this.underWritingCode;
	}

	/**
	 * Like the authority setter, null is accepted here, so callers reading underWritingCode must
	 * handle null as well as "".
	 */
	public void setUnderWritingCode(String underWritingCode) {
		this.underWritingCode = underWritingCode;
	}

	/**
	 * Cannot become null through the setter, so a value that was never set reads as "".
	 */
	public String getOrgCode() {
		return orgCode;
	}

	/**
	 * A null argument is silently ignored and the previous value stays: after setOrgCode("A") then
	 * setOrgCode(null), the getter still returns "A". Passing "" is the way to blank the field.
	 */
	public void setOrgCode(String orgCode) {
		// This guard, repeated in nearly every reference setter, is what keeps the initial
		// non-null defaults intact when callers copy nullable values in.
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

	public String getInsuranceClass() {
		return insuranceClass;
	}

	/**
	 * Only insuranceClass changes; insuranceClassCN is a separate field and keeps its old text
	 * until its own setter is called.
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

	public String getEditType() {
		return editType;
	}

	/**
	 * No check ties editType to editTypeCN or to any allowed set of codes; any non-null string,
	 * including "", is stored.
	 */
	public void setEditType(String editType) {
		if (editType != null) {
			this.editType = editType;
		}
	}

	public String getPolicyCode() {
		return policyCode;
	}

	/**
	 * The policy code and proposal code are independent fields with no format validation, so
	 * either may be "" while the other is filled.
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

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		if (businessType != null) {
			this.businessType = businessType;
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
	 * renewalFlag is a free string; setting it does not require or clear renewalProposalCode, so
	 * the two can disagree.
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

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		if (deptCode != null) {
			this.deptCode = deptCode;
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

	public String getBusinessNature() {
		return businessNature;
	}

	public void setBusinessNature(String businessNature) {
		if (businessNature != null) {
			this.businessNature = businessNature;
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

	public String getRealityOperatorCode() {
		return realityOperatorCode;
	}

	public void setRealityOperatorCode(String realityOperatorCode) {
		if (realityOperatorCode != null) {
			this.realityOperatorCode = realityOperatorCode;
		}
	}

	/**
	 * Returns the stored Date instance itself, so calling setTime on the result changes this DTO's
	 * start date too.
	 */
	public Date getInsuranceStartDate() {
		return insuranceStartDate;
	}

	/**
	 * Keeps the caller's Date reference rather than a copy, and ignores null so the field always
	 * holds some date; nothing checks that it is earlier than insuranceEndDate.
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
	 * No ordering check: an end date before the start date is stored as given.
	 */
	public void setInsuranceEndDate(Date insuranceEndDate) {
		if (insuranceEndDate != null) {
			this.insuranceEndDate = insuranceEndDate;
		}
	}

	public Date getProposalDate() {
		return proposalDate;
	}

	public void setProposalDate(Date proposalDate) {
		if (proposalDate != null) {
			this.proposalDate = proposalDate;
		}
	}

	public Date getMakeListDate() {
		return makeListDate;
	}

	public void setMakeListDate(Date makeListDate) {
		if (makeListDate != null) {
			this.makeListDate = makeListDate;
		}
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		if (projectName != null) {
			this.projectName = projectName;
		}
	}

	public String getBuildLicenceNumber() {
		return buildLicenceNumber;
	}

	public void setBuildLicenceNumber(String buildLicenceNumber) {
		if (buildLicenceNumber != null) {
			this.buildLicenceNumber = buildLicenceNumber;
		}
	}

	public String getConstructArea() {
		return constructArea;
	}

	public void setConstructArea(String constructArea) {
		if (constructArea != null) {
			this.constructArea = constructArea;
		}
	}

	public String getAppointConstructionCost() {
		return appointConstructionCost;
	}

	public void setAppointConstructionCost(String appointConstructionCost) {
		if (appointConstructionCost != null) {
			this.appointConstructionCost = appointConstructionCost;
		}
	}

	/**
	 * Both build dates default to construction time, so an unset pair reads as a zero-length span
	 * rather than as missing.
	 */
	public Date getBuildStartDate() {
		return buildStartDate;
	}

	public void setBuildStartDate(Date buildStartDate) {
		if (buildStartDate != null) {
			this.buildStartDate = buildStartDate;
		}
	}

	public Date getBuildEndDate() {
		return buildEndDate;
	}

	public void setBuildEndDate(Date buildEndDate) {
		if (buildEndDate != null) {
			this.buildEndDate = buildEndDate;
		}
	}

	public Date getTestRunStartDate() {
		return testRunStartDate;
	}

	/**
	 * Test-run dates are not compared with the build or guarantee dates; each setter only rejects
	 * null.
	 */
	public void setTestRunStartDate(Date testRunStartDate) {
		if (testRunStartDate != null) {
			this.testRunStartDate = testRunStartDate;
		}
	}

	public Date getTestRunEndDate() {
		return testRunEndDate;
	}

	public void setTestRunEndDate(Date testRunEndDate) {
		if (testRunEndDate != null) {
			this.testRunEndDate = testRunEndDate;
		}
	}

	public Date getGuaranteeStartDate() {
		return guaranteeStartDate;
	}

	public void setGuaranteeStartDate(Date guaranteeStartDate) {
		if (guaranteeStartDate != null) {
			this.guaranteeStartDate = guaranteeStartDate;
		}
	}

	/**
	 * Returns the shared Date, so edits through the returned object are visible to every holder of
	 * this DTO.
	 */
	public Date getGuaranteeEndDate() {
		return guaranteeEndDate;
	}

	public void setGuaranteeEndDate(Date guaranteeEndDate) {
		if (guaranteeEndDate != null) {
			this.guaranteeEndDate = guaranteeEndDate;
		}
	}

	/**
	 * A primitive double, so an unset value reads as 0 and cannot be told apart from an explicit
	 * zero.
	 */
	public double getSumInsured() {
		return sumInsured;
	}

	/**
	 * No null guard is needed for a primitive, and no range check exists: negative values or NaN
	 * are stored as passed. The value is not recomputed from plansOBJLIST.
	 */
	public void setSumInsured(double sumInsured) {
		this.sumInsured = sumInsured;
	}

	public double getTotalPolicyPremium() {
		return totalPolicyPremium;
	}

	/**
	 * Stored as given; changing the premium does not touch procedureAmount, expirePremium or
	 * notExpirePremium.
	 */
	public void setTotalPolicyPremium(double totalPolicyPremium) {
		this.totalPolicyPremium = totalPolicyPremium;
	}

	public String getJudicialAdminister() {
		return judicialAdminister;
	}

	/**
	 * judicialAdministerCN is not updated here; callers that show the text must set both fields.
	 */
	public void setJudicialAdminister(String judicialAdminister) {
		if (judicialAdminister != null) {
			this.judicialAdminister = judicialAdminister;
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

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		if (operator != null) {
			this.operator = operator;
		}
	}

	public Date getOperateDate() {
		return operateDate;
	}

	/**
	 * Defaults to the moment the DTO was constructed, so a missing operate date looks like a real
	 * timestamp.
	 */
	public void setOperateDate(Date operateDate) {
		if (operateDate != null) {
			this.operateDate = operateDate;
		}
	}

	public Date getRecentlyAlterDate() {
		return recentlyAlterDate;
	}

	/**
	 * Null keeps the previous date; there is no way through this setter to mark the date as
	 * absent.
	 */
	public void setRecentlyAlterDate(Date recentlyAlterDate) {
		if (recentlyAlterDate != null) {
			this.recentlyAlterDate = recentlyAlterDate;
		}
	}

	public String getRecentlyAlterMan() {
		return recentlyAlterMan;
	}

	public void setRecentlyAlterMan(String recentlyAlterMan) {
		if (recentlyAlterMan != null) {
			this.recentlyAlterMan = recentlyAlterMan;
		}
	}

	public String getSingleMemberOpinion() {
		return singleMemberOpinion;
	}

	public void setSingleMemberOpinion(String singleMemberOpinion) {
		if (singleMemberOpinion != null) {
			this.singleMemberOpinion = singleMemberOpinion;
		}
	}

	public String getTogetherInsureFlag() {
		return togetherInsureFlag;
	}

	/**
	 * Changing the flag leaves groupSingleCode and groupSingleAgreementCode as they were, so old
	 * co-insurance codes can remain after the flag changes.
	 */
	public void setTogetherInsureFlag(String togetherInsureFlag) {
		if (togetherInsureFlag != null) {
			this.togetherInsureFlag = togetherInsureFlag;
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

	public String getGroupSingleAgreementCode() {
		return groupSingleAgreementCode;
	}

	public void setGroupSingleAgreementCode(String groupSingleAgreementCode) {
		if (groupSingleAgreementCode != null) {
			this.groupSingleAgreementCode = groupSingleAgreementCode;
		}
	}

	/**
	 * Returns the live list: adding to the result changes this DTO's contents without any setter
	 * call.
	 */
	public List<String> getGroupSecurity() {
		return groupSecurity;
	}

	/**
	 * Stores the caller's list reference, so later changes the caller makes to that list appear
	 * here; null keeps the current list.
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
	 * Same sharing rule as the other list setters; to empty the list pass a new empty list or call
	 * clear on the getter's result.
	 */
	public void setPalnSecurity(List<String> palnSecurity) {
		if (palnSecurity != null) {
			this.palnSecurity = palnSecurity;
		}
	}

	public List<String> getResPath() {
		return resPath;
	}

	/**
	 * resPath entries are plain strings with no checks on content or duplicates.
	 */
	public void setResPath(List<String> resPath) {
		if (resPath != null) {
			this.resPath = resPath;
		}
	}

	public String getExpectResult() {
		return expectResult;
	}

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

	/**
	 * Any non-null string is stored; "" is kept as a real value and is indistinguishable from the
	 * default.
	 */
	public void setTestCode(String testCode) {
		if (testCode != null) {
			this.testCode = testCode;
		}
	}

	public String getSpecialCustomer() {
		return specialCustomer;
	}

	public void setSpecialCustomer(String specialCustomer) {
		if (specialCustomer != null) {
			this.specialCustomer = specialCustomer;
		}
	}

	public String getCorrectAgreementCode() {
		return correctAgreementCode;
	}

	/**
	 * correctAgreementCode is separate from agreementCode; setting one never copies into the
	 * other.
	 */
	public void setCorrectAgreementCode(String correctAgreementCode) {
		if (correctAgreementCode != null) {
			this.correctAgreementCode = correctAgreementCode;
		}
	}

	public String getCorrectDeptCode() {
		return correctDeptCode;
	}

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

	public Date getCorrectDate() {
		return correctDate;
	}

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
	 * Not checked against correctDate or the insurance period; only null is rejected.
	 */
	public void setCorrectEffectiveDate(Date correctEffectiveDate) {
		if (correctEffectiveDate != null) {
			this.correctEffectiveDate = correctEffectiveDate;
		}
	}

	public String getCorrectWay() {
		return correctWay;
	}

	/**
	 * correctWayCN is a separate field and stays unchanged here.
	 */
	public void setCorrectWay(String correctWay) {
		if (correctWay != null) {
			this.correctWay = correctWay;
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
	 * No uniqueness or format check is made on the correction code.
	 */
	public void setCorrectCode(String correctCode) {
		if (correctCode != null) {
			this.correctCode = correctCode;
		}
	}

	public String getPlansCode() {
		return plansCode;
	}

	public void setPlansCode(String plansCode) {
		if (plansCode != null) {
			this.plansCode = plansCode;
		}
	}

	public String getAppliCode() {
		return appliCode;
	}

	public void setAppliCode(String appliCode) {
		if (appliCode != null) {
			this.appliCode = appliCode;
		}
	}

	public String getAppliName() {
		return appliName;
	}

	public void setAppliName(String appliName) {
		if (appliName != null) {
			this.appliName = appliName;
		}
	}

	public Date getInDate() {
		return inDate;
	}

	/**
	 * inDate defaults to construction time like every other date field here, so an object built
	 * long before saving carries that earlier instant.
	 */
	public void setInDate(Date inDate) {
		if (inDate != null) {
			this.inDate = inDate;
		}
	}

	public String getOutBillOrganization() {
		return outBillOrganization;
	}

	public void setOutBillOrganization(String outBillOrganization) {
		if (outBillOrganization != null) {
			this.outBillOrganization = outBillOrganization;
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

	public void setExamineFlag(String examineFlag) {
		if (examineFlag != null) {
			this.examineFlag = examineFlag;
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

	public String getCorrectType() {
		return correctType;
	}

	public void setCorrectType(String correctType) {
		if (correctType != null) {
			this.correctType = correctType;
		}
	}

	public double getExpirePremium() {
		return expirePremium;
	}

	/**
	 * Independent of notExpirePremium and totalPolicyPremium: with a total of 1000, setting this
	 * to 600 leaves notExpirePremium at its old value, so a 600/400 split needs both setters.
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
		if (correctPrintCode != null) {
			this.correctPrintCode = correctPrintCode;
		}
	}

	public double getReturnPremiumRatio() {
		return returnPremiumRatio;
	}

	/**
	 * No range check; values such as 1.5 or -0.2 are stored unchanged, so any limit must be
	 * enforced by the caller.
	 */
	public void setReturnPremiumRatio(double returnPremiumRatio) {
		this.returnPremiumRatio = returnPremiumRatio;
	}

	public String getShortRateType() {
		return shortRateType;
	}

	public void setShortRateType(String shortRateType) {
		if (shortRateType != null) {
			this.shortRateType = shortRateType;
		}
	}

	public double getProcedureRatio() {
		return procedureRatio;
	}

	/**
	 * The ratio and amount are not linked: setting 0.05 with totalPolicyPremium at 1000 does not
	 * set procedureAmount to 50.
	 */
	public void setProcedureRatio(double procedureRatio) {
		this.procedureRatio = procedureRatio;
	}

	public double getProcedureAmount() {
		return procedureAmount;
	}

	/**
	 * Stored as given; it is not derived from procedureRatio or any premium field.
	 */
	public void setProcedureAmount(double procedureAmount) {
		this.procedureAmount = procedureAmount;
	}

	public String getProcedureType() {
		return procedureType;
	}

	public void setProcedureType(String procedureType) {
		if (procedureType != null) {
			this.procedureType = procedureType;
		}
	}

	public double getProcedureChange() {
		return procedureChange;
	}

	/**
	 * A plain stored double; nothing computes it from the other procedure fields.
	 */
	public void setProcedureChange(double procedureChange) {
		this.procedureChange = procedureChange;
	}

	public String getOrgCodeCN() {
		return orgCodeCN;
	}

	/**
	 * The CN companion fields follow the same null-ignoring rule as their code fields but are set
	 * separately, so a code and its text can drift apart.
	 */
	public void setOrgCodeCN(String orgCodeCN) {
		if (orgCodeCN != null) {
			this.orgCodeCN = orgCodeCN;
		}
	}

	public String getOrgLevelCN() {
		return orgLevelCN;
	}

	public void setOrgLevelCN(String orgLevelCN) {
		if (orgLevelCN != null) {
			this.orgLevelCN = orgLevelCN;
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

	public String getBusinessTypeCN() {
		return businessTypeCN;
	}

	public void setBusinessTypeCN(String businessTypeCN) {
		if (businessTypeCN != null) {
			this.businessTypeCN = businessTypeCN;
		}
	}

	public String getPolicyTypeCN() {
		return policyTypeCN;
	}

	public void setPolicyTypeCN(String policyTypeCN) {
		if (policyTypeCN != null) {
			this.policyTypeCN = policyTypeCN;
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

	public String getJudicialAdministerCN() {
		return judicialAdministerCN;
	}

	public void setJudicialAdministerCN(String judicialAdministerCN) {
		if (judicialAdministerCN != null) {
			this.judicialAdministerCN = judicialAdministerCN;
		}
	}

	public String getDisputeResolveCN() {
		return disputeResolveCN;
	}

	public void setDisputeResolveCN(String disputeResolveCN) {
		if (disputeResolveCN != null) {
			this.disputeResolveCN = disputeResolveCN;
		}
	}

	public String getTogetherInsureFlagCN() {
		return togetherInsureFlagCN;
	}

	public void setTogetherInsureFlagCN(String togetherInsureFlagCN) {
		if (togetherInsureFlagCN != null) {
			this.togetherInsureFlagCN = togetherInsureFlagCN;
		}
	}

	public String getCorrectWayCN() {
		return correctWayCN;
	}

	/**
	 * Setting the text does not change correctWay; both must be written for them to match.
	 */
	public void setCorrectWayCN(String correctWayCN) {
		if (correctWayCN != null) {
			this.correctWayCN = correctWayCN;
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

	public String getCorrectTypeCN() {
		return correctTypeCN;
	}

	/**
	 * correctTypeCN and specialCorrectTypeCN are independent, as are their code fields.
	 */
	public void setCorrectTypeCN(String correctTypeCN) {
		if (correctTypeCN != null) {
			this.correctTypeCN = correctTypeCN;
		}
	}

	public Date getAgencyOrganStartTime() {
		return agencyOrganStartTime;
	}

	/**
	 * The four agency dates are stored independently with no start-before-end check between the
	 * organisation and agency periods.
	 */
	public void setAgencyOrganStartTime(Date agencyOrganStartTime) {
		if (agencyOrganStartTime != null) {
			this.agencyOrganStartTime = agencyOrganStartTime;
		}
	}

	public Date getAgencyOrganEndTime() {
		return agencyOrganEndTime;
	}

	public void setAgencyOrganEndTime(Date agencyOrganEndTime) {
		if (agencyOrganEndTime != null) {
			this.agencyOrganEndTime = agencyOrganEndTime;
		}
	}

	public Date getAgencyStartTime() {
		return agencyStartTime;
	}

	public void setAgencyStartTime(Date agencyStartTime) {
		if (agencyStartTime != null) {
			this.agencyStartTime = agencyStartTime;
		}
	}

	public Date getAgencyEndTime() {
		return agencyEndTime;
	}

	public void setAgencyEndTime(Date agencyEndTime) {
		if (agencyEndTime != null) {
			this.agencyEndTime = agencyEndTime;
		}
	}

	public String getAttributeA() {
		return attributeA;
	}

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
	 * Primitive extension value; unset reads as 0, same as attributeE.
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
	 * Extension dates default to construction time like the others, not to null.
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

	public List<Object> getCollectionA() {
		return collectionA;
	}

	/**
	 * Elements are typed Object, so readers must cast each entry and the list may hold mixed
	 * types; the list itself is kept by reference.
	 */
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
	 * Returns the nested DTO itself, so setting fields on the result edits this DTO's applicant
	 * directly.
	 */
	public ApplicantDTO getApplicantOBJ() {
		return applicantOBJ;
	}

	/**
	 * Null keeps the current applicant object, initially a default ApplicantDTO, so
	 * getApplicantOBJ cannot return null through this path.
	 */
	public void setApplicantOBJ(ApplicantDTO applicantOBJ) {
		if (applicantOBJ != null) {
			this.applicantOBJ = applicantOBJ;
		}
	}

	public InsuredDTO getInsuredOBJ() {
		return insuredOBJ;
	}

	/**
	 * Same rule as the applicant: the insured object is shared by reference and null leaves the
	 * existing one in place.
	 */
	public void setInsuredOBJ(InsuredDTO insuredOBJ) {
		if (insuredOBJ != null) {
			this.insuredOBJ = insuredOBJ;
		}
	}

	public List<ProjectAddressDTO> getProjectAddressOBJLIST() {
		return projectAddressOBJLIST;
	}

	/**
	 * Keeps the caller's list; an empty list replaces the current one while null is ignored.
	 */
	public void setProjectAddressOBJLIST(List<ProjectAddressDTO> projectAddressOBJLIST) {
		if (projectAddressOBJLIST != null) {
			this.projectAddressOBJLIST = projectAddressOBJLIST;
		}
	}

	public List<PlansDTO> getPlansOBJLIST() {
		return plansOBJLIST;
	}

	/**
	 * The plan list is not used to recompute sumInsured or totalPolicyPremium; those totals stay
	 * as last set.
	 */
	public void setPlansOBJLIST(List<PlansDTO> plansOBJLIST) {
		if (plansOBJLIST != null) {
			this.plansOBJLIST = plansOBJLIST;
		}
	}

	public List<ThirdPartyDutyDTO> getThirdPartyDutyOBJLIST() {
		return thirdPartyDutyOBJLIST;
	}

	public void setThirdPartyDutyOBJLIST(List<ThirdPartyDutyDTO> thirdPartyDutyOBJLIST) {
		if (thirdPartyDutyOBJLIST != null) {
			this.thirdPartyDutyOBJLIST = thirdPartyDutyOBJLIST;
		}
	}

	public CurrencyTypeDTO getCurrencyTypeOBJ() {
		return currencyTypeOBJ;
	}

	public void setCurrencyTypeOBJ(CurrencyTypeDTO currencyTypeOBJ) {
		if (currencyTypeOBJ != null) {
			this.currencyTypeOBJ = currencyTypeOBJ;
		}
	}

	public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
		return chargeScheduleEOForServiceOBJLIST;
	}

	/**
	 * The list is stored by reference like the other lists, so edits made through either holder
	 * are visible in both.
	 */
	public void setChargeScheduleEOForServiceOBJLIST(List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
		if (chargeScheduleEOForServiceOBJLIST != null) {
			this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
		}
	}

	public List<SpecialTermItemDTO> getSpecialTermItemOBJLIST() {
		return specialTermItemOBJLIST;
	}

	public void setSpecialTermItemOBJLIST(List<SpecialTermItemDTO> specialTermItemOBJLIST) {
		if (specialTermItemOBJLIST != null) {
			this.specialTermItemOBJLIST = specialTermItemOBJLIST;
		}
	}

	public ExpensesDTO getExpensesOBJ() {
		return expensesOBJ;
	}

	/**
	 * Null keeps the default ExpensesDTO created with this object, so callers can always read
	 * expense fields without a null check.
	 */
	public void setExpensesOBJ(ExpensesDTO expensesOBJ) {
		if (expensesOBJ != null) {
			this.expensesOBJ = expensesOBJ;
		}
	}

	public ProjectRequestDTO getProjectRequestOBJ() {
		return projectRequestOBJ;
	}

	public void setProjectRequestOBJ(ProjectRequestDTO projectRequestOBJ) {
		if (projectRequestOBJ != null) {
			this.projectRequestOBJ = projectRequestOBJ;
		}
	}

	public UnderwriteResultDTO getUnderwriteResultOBJ() {
		return underwriteResultOBJ;
	}

	/**
	 * The underwriting result object is independent of the underWritingAuthority and
	 * underWritingCode strings, which are set separately.
	 */
	public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
		if (underwriteResultOBJ != null) {
			this.underwriteResultOBJ = underwriteResultOBJ;
		}
	}

	public List<RepealPlansDTO> getRepealPlansOBJLIST() {
		return repealPlansOBJLIST;
	}

	/**
	 * Repealed plan entries are kept apart from plansOBJLIST; adding one does not remove anything
	 * from the plan list.
	 */
	public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
		if (repealPlansOBJLIST != null) {
			this.repealPlansOBJLIST = repealPlansOBJLIST;
		}
	}

	public List<ImageInformationDTO> getImageInformationOBJLIST() {
		return imageInformationOBJLIST;
	}

	/**
	 * Last list property; like the rest, null is ignored and a non-null list replaces the old one
	 * by reference.
	 */
	public void setImageInformationOBJLIST(List<ImageInformationDTO> imageInformationOBJLIST) {
		if (imageInformationOBJLIST != null) {
			this.imageInformationOBJLIST = imageInformationOBJLIST;
		}
	}
}
