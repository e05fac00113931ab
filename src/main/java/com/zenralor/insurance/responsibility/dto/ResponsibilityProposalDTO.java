/*
 * Holds one proposal record as flat values plus nested detail objects, all reached through getters
 * and setters and serializable as a single unit. Every field starts non-null: strings empty,
 * numbers zero, dates at the moment of construction, lists empty and each nested detail object
 * newly built, so a fresh instance can be read without null checks. Nearly every object-typed
 * setter ignores a null argument and keeps the current value, but the nine String setters at the
 * top of the method list store whatever they receive, null included. Code fields and their CN
 * partners are separate, and no method keeps them in step or checks ranges, date order or totals.
 */
package com.zenralor.insurance.responsibility.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A plain mutable bean with no synchronization, so concurrent writers need outside locking.
 * Getters hand back the stored objects themselves and setters keep the caller's references, so
 * Date values, lists and nested DTOs are shared with whoever passed or read them. Because the
 * class implements Serializable, writing an instance with Java serialization also needs every
 * nested DTO type and every element placed in the lists to be serializable; otherwise the write
 * fails with NotSerializableException.
 */
public class ResponsibilityProposalDTO implements Serializable {

	/**
	 * Fixed stream version for Java serialization. Changing it makes bytes written under the old
	 * value fail to read with InvalidClassException. Keeping it while adding a field lets old
	 * bytes load, but the new field then comes back as null or zero rather than its initializer
	 * value, because deserialization skips this class's constructor and field initializers.
	 */
	private static final long serialVersionUID = -8042137701275717641L;

	// 险类代码
	private String insuranceClass = "";

	// 险类代码中文
	private String insuranceClassCN = "";

	// 险种代码
	private String insuranceType = "";

	// 险种代码中文
	private String insuranceTypeCN = "";

	// 编辑类型
	private String editType = "";

	// 编辑类型中文
	private String editTypeCN = "";

	// 投保对象
	private String objectName = "";

	// 机构代码
	private String orgCode = "";

	// 机构级别
	private String orgLevel = "";

	// 投保单号
	private String proposalCode = "";

	// 保单号
	private String policyCode = "";

	// 统括保单号
	private String agreementCode = "";

	// 业务类型
	private String businessType = "";

	// 业务类型中文
	private String businessTypeCN = "";

	// 保单类型
	private String policyType = "";

	// 续保标志
	private String renewalFlag = "";

	// 续保原保单号
	private String renewalProposalCode = "";

	// 业务员部门代码
	private String deptCode = "";

	// 业务员部门名称
	private String deptCN = "";

	// 业务员代码
	private String operatorCode = "";

	// 业务性质
	private String businessNature = "";

	// 业务性质中文
	private String businessNatureCN = "";

	// 经纪人代码
	private String brokerCode = "";

	// 中介委托协议书号
	private String agencyDealCode = "";

	// 机构代理开始时间
	private Date agencyOrganStartTime = new Date();

	// 机构代理结束时间
	private Date agencyOrganEndTime = new Date();

	// 委托人代理开始时间
	private Date agencyStartTime = new Date();

	// 委托人代理结束时间
	private Date agencyEndTime = new Date();

	// 经营地点
	private String operatorPlace = "";

	// 实际业务员代码
	private String realityOperatorCode = "";

	// 保险起期
	private Date insuranceStartDate = new Date();

	// 保险止期
	private Date insuranceEndDate = new Date();

	// 投保日期
	private Date proposalDate = new Date();

	// 投保分类
	private String proposalType = "";

	// 是否区分第三者
	private String thirdPartyDistinguishFlag = "";

	// 业务大类
	private String businessSort = "";

	// 每次事故限额
	private double perAccidentLimit = 0;

	// 累计赔偿限额
	private double totalPayLimit = 0;

	// 所有权性质
	private String ownershipNature = "";

	// 医院等级
	private String medicalOrganSort = "";

	// 许可证号
	private String permitCode = "";

	// 主管部门
	private String responsibleDepartment = "";

	// 校审开始时间
	private Date reviewStartTime = new Date();

	// 校审结束时间
	private Date reviewEndTime = new Date();

	// 免赔说明
	private String avoidPayDescribe = "";

	// 学校属性
	private String schoolNature = "";

	// 学校类别
	private String schoolCategory = "";

	// 在册学生总人数
	private int registerStudentSum = 0;

	// 每次事故免赔额或免赔比率
	private double perAccidentAvoidPayAmounts = 0;

	// 危险品车辆数
	private int dangerCargoVehicleSum = 0;

	// 危险品许可证号
	private String dangerCargoPermitNum = "";

	// 在职员工数
	private int sumEmployee = 0;

	// 投保员工数
	private int sumInsuredEmployee = 0;

	// 经营范围
	private String operateScope = "";

	// 经营规模
	private String businessScale = "";

	// 近三年损失情况
	private String beforeThreeYearLoss = "";

	// 企业类型
	private String officType = "";

	// 业务量
	private String businessArea = "";

	// 下设分支机构数
	private int sumLower = 0;

	// 从业人员数
	private int sumPerson = 0;

	// 上年度收入(元)
	private double lastYearIncome = 0;

	// 预计年收入(元)
	private double predictYearIncome = 0;

	// 运输工具种类
	private String trafficToolType = "";

	// 车辆数目(辆)
	private int vehicleSum = 0;

	// 挂靠车辆数目(辆)
	private int busloadSum = 0;

	// 质押权人名称
	private String pledgeName = "";

	// 质押权人所在城市
	private String pledgeAddress = "";

	// 质押权人邮编
	private String pledgePostCode = "";

	// 质押物现值(元)
	private double pledgePropertyValue = 0;

	// 放款银行
	private String loanBank = "";

	// 合同号
	private String loanCode = "";

	// 贷款开始时间
	private Date loanStartTime = new Date();

	// 贷款结束时间
	private Date loanEndTime = new Date();

	// 质押品存放地点
	private String pledgeStoragePlace = "";

	// 质押品所在场所性质
	private String pledgeStorageNature = "";

	// 质押品性质
	private String pledgeProperty = "";

	// 贷款本金或授信金额
	private double loanAmounts = 0;

	// 投保质押物最高保险金额(元)
	private double sumInsured = 0;

	// 总保费（元）
	private double totalPolicyPremium = 0;

	// 司法管辖地
	private String judicialAdminister = "";

	// 争议解决
	private String disputeResolve = "";

	// 特别约定
	private String describe = "";

	// 联共被保险人标志
	private String uniteInsuredFlag = "";

	// 团体协议代码
	private String groupTreatyCode = "";

	// 批改操作人部门代码
	private String correctDeptCode = "";

	// 批改操作人部门名称
	private String correctDeptName = "";

	// 批改日期
	private Date correctDate = new Date();

	// 批改人
	private String correctMan = "";

	// 批改生效时间
	private Date correctEffectiveDate = new Date();

	// 批改方式
	private String correctWay = "";

	// 批改原因
	private String correctReason = "";

	// 批改文本
	private String correctText = "";

	// 批改代码
	private String correctCode = "";

	// 批改经办人代码
	private String correctManagerCode = "";

	// 批改操作人代码
	private String correctOperatorCode = "";

	// 批改核保标志
	private String examineFlag = "";

	// 不重新计算收入批改方式
	private String specialCorrectType = "";

	// 批改方向
	private String correctType = "";

	// 满期保费
	private double expirePremium = 0;

	// 未满期保费
	private double notExpirePremium = 0;

	// 需要打印批单标志
	private String correctPrintCode = "";

	// 费用比例
	private double procedureRatio = 0;

	// 费用金额
	private double procedureAmount = 0;

	// 费用方式
	private String procedureType = "";

	// 费用变化
	private double procedureChange = 0;

	// 特殊客户
	private String specialCustomer = "";

	// 组安全权限
	private List<String> groupSecurity = new ArrayList<String>();

	// 角色安全权限
	private List<String> roleSecurity = new ArrayList<String>();

	// 方案安全权限
	private List<String> palnSecurity = new ArrayList<String>();

	// 资源安全权限
	private List<String> resPath = new ArrayList<String>();

	// 测试预期结果
	private String expectResult = "";

	// 测试实际结果
	private String realityResult = "";

	// 测试用户编号
	private String testCode = "";

	// 预留字段A
	private String attributeA = "";

	// 预留字段B
	private String attributeB = "";

	// 预留字段C
	private String attributeC = "";

	// 预留字段D
	private double attributeD = 0;

	// 预留字段E
	private double attributeE = 0;

	// 预留日期A
	private Date dateA = new Date();

	// 预留日期B
	private Date dateB = new Date();

	// 预留集合A
	private List<Object> collectionA = new ArrayList<Object>();

	// 预留集合B
	private List<Object> collectionB = new ArrayList<Object>();

	// 投保人信息
	private ApplicantDTO applicantOBJ = new ApplicantDTO();

	// 被保险人信息
	private InsuredDTO insuredOBJ = new InsuredDTO();

	// 方案信息
	private List<PlansDTO> plansOBJLIST = new ArrayList<PlansDTO>();

	// 责任场所信息
	private ResponsibilityPlaceDTO responsibilityPlaceOBJ = new ResponsibilityPlaceDTO();

	// 运输工具信息
	private List<TransportToolDTO> transportToolOBJLIST = new ArrayList<TransportToolDTO>();

	// 币种信息
	private CurrencyTypeDTO currencyTypeOBJ = new CurrencyTypeDTO();

	// 从业律师信息
	private List<RegisterVocationLawyerDTO> registerVocationLawyerOBJLIST = new ArrayList<RegisterVocationLawyerDTO>();

	// 费率特约
	private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST = new ArrayList<ChargeScheduleEOForServiceDTO>();

	// 特约信息
	private List<SpecialResponsibilityDTO> specialResponsibilityOBJLIST = new ArrayList<SpecialResponsibilityDTO>();

	// 费用支出信息
	private OutlayDTO outlayOBJ = new OutlayDTO();

	// 责任事项信息
	private ResponsibilityRequestDTO responsibilityRequestOBJ = new ResponsibilityRequestDTO();

	// 核保信息
	private UnderwriteResultDTO underwriteResultOBJ = new UnderwriteResultDTO();

	// 批改信息
	private CorrectProposalDTO correctProposalOBJ = new CorrectProposalDTO();

	// 撤销方案信息
	private List<RepealPlansDTO> repealPlansOBJLIST = new ArrayList<RepealPlansDTO>();

	// 影像信息
	private List<ImageInformationDTO> imageInformationOBJLIST = new ArrayList<ImageInformationDTO>();

	// 团体协议标志
	private String groupTreatyFlag = "";

	// 机构代码中文
	private String orgCN = "";

	// 机构级别中文
	private String orgLevelCN = "";

	// 保单类型中文
	private String policyTypeCN = "";

	// 是否区分第三者中文
	private String thirdPartyDistinguishFlagCN = "";

	// 投保分类中文
	private String proposalTypeCN = "";

	// 业务大类中文
	private String businessSortCN = "";

	// 所有权性质中文
	private String ownershipNatureCN = "";

	// 医院等级中文
	private String medicalOrganSortCN = "";

	// 学校属性中文
	private String schoolNatureCN = "";

	// 学校类别中文
	private String schoolCategoryCN = "";

	// 企业类型中文
	private String officTypeCN = "";

	// 运输工具种类中文
	private String trafficToolTypeCN = "";

	// 放款银行中文
	private String loanBankCN = "";

	// 争议解决中文
	private String disputeResolveCN = "";

	// 联共被保险人标志中文
	private String uniteInsuredFlagCN = "";

	// 批改方式中文
	private String correctWayCN = "";

	// 不重新计算收入批改方式中文
	private String specialCorrectTypeCN = "";

	// 批改方向中文
	private String correctTypeCN = "";

	// 行业分类1
	private String industryType1 = "";

	// 行业分类1中文
	private String industryType1CN = "";

	// 行业分类2
	private String industryType2 = "";

	// 行业分类2中文
	private String industryType2CN = "";

	// 行业分类3
	private String industryType3 = "";

	// 行业分类3中文
	private String industryType3CN = "";

	// 承保权限
	private String underWritingAuthority = "";

	// 核保代码
	private String underWritingCode = "";

	// 纳税人类别
	private String taxPayerType = "";

	// 纳税人规模
	private String taxPayerImageSize = "";

	// 发票类型
	private String invoiceType = "";

	// 微信渠道code
	private String WXChannelCode="";

	// 是否线上
	private String isOnline ="";

	// 企业类型
	private String groupType = "";

	// 企业名称
	private String groupName = "";


	/**
	 * Does no work itself: the field initializers run before this empty body, so each instance
	 * gets its own empty lists, its own nested DTO objects and Date values read from the clock
	 * during construction.
	 */
	public ResponsibilityProposalDTO() {
	}

	/**
	 * Can return null, because setGroupType stores null without a check; callers that rely on the
	 * empty-string default must guard the result.
	 */
	public String getGroupType() {
		return groupType;
	}

	/**
	 * Unlike the null-guarded setters further down, this assigns the argument as given, so
	 * setGroupType(null) replaces the empty default with null.
	 */
	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	/**
	 * Returns the stored name or the empty default, or null if null was last passed to
	 * setGroupName.
	 */
	public String getGroupName() {
		return groupName;
	}

	/**
	 * No null guard and no trimming or length check; whatever string or null is passed is kept as
	 * is.
	 */
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	/**
	 * May return null after setWXChannelCode(null); otherwise returns the last stored code or the
	 * empty default.
	 */
	public String getWXChannelCode() {
		return WXChannelCode;
	}

	/**
	 * Assigns without a null check, like the other setters in this first group, so a null here
	 * survives until another value is set.
	 */
	public void setWXChannelCode(String WXChannelCode) {
		this.WXChannelCode = WXChannelCode;
	}

	/**
	 * The value is a String, not a boolean, so a test must compare text; the empty default and
	 * null are both possible results.
	 */
	public String getIsOnline() {
		return isOnline;
	}

	/**
	 * Accepts any text or null with no check that it is one of a fixed set of flag values.
	 */
	public void setIsOnline(String isOnline) {
		this.isOnline = isOnline;
	}

	/**
	 * Returns null if null was last stored, since the setter below has no guard.
	 */
	public String getInvoiceType() {
		return invoiceType;
	}

	/**
	 * Stored unchecked; null replaces the empty default here, which differs from the null-ignoring
	 * setters that follow.
	 */
	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public String getTaxPayerType() {
		return taxPayerType;
	}

	/**
	 * No null guard, so this field can hold null while most other String fields cannot.
	 */
	public void setTaxPayerType(String taxPayerType) {
		this.taxPayerType = taxPayerType;
	}

	public String getTaxPayerImageSize() {
		return taxPayerImageSize;
	}

	/**
	 * Assigned as given, null included; nothing validates the value against taxPayerType.
	 */
	public void setTaxPayerImageSize(String taxPayerImageSize) {
		this.taxPayerImageSize = taxPayerImageSize;
	}

	public String getUnderWritingAuthority() {
		return underWritingAuthority;
	}

	/**
	 * Stored without a null check; an empty string and null are both accepted and mean different
	 * things to any reader that calls equals on the result.
	 */
	public void setUnderWritingAuthority(String underWritingAuthority) {
		this.underWritingAuthority = underWritingAuthority;
	}

	public String getUnderWritingCode() {
		return underWritingCode;
	}

	/**
	 * Last of the unguarded setters: from here down, every String, Date, List and nested-object
	 * setter ignores null.
	 */
	public void setUnderWritingCode(String underWritingCode) {
		this.underWritingCode = underWritingCode;
	}

	/**
	 * Through this class's setters this never returns null: it starts as an empty string and
	 * setInsuranceClass refuses null.
	 */
	public String getInsuranceClass() {
		return insuranceClass;
	}

	/**
	 * A null argument is silently dropped and the old value kept; for example
	 * setInsuranceClass("A") followed by setInsuranceClass(null) still leaves "A". To clear the
	 * field, pass an empty string. insuranceClassCN is not touched.
	 */
	public void setInsuranceClass(String insuranceClass) {
		if (insuranceClass != null) {
			this.insuranceClass = insuranceClass;
		}
	}

	public String getInsuranceClassCN() {
		return insuranceClassCN;
	}

	/**
	 * Independent of insuranceClass; no method derives one from the other, so a caller who changes
	 * the code must set this text as well or the two will disagree.
	 */
	public void setInsuranceClassCN(String insuranceClassCN) {
		if (insuranceClassCN != null) {
			this.insuranceClassCN = insuranceClassCN;
		}
	}

	public String getInsuranceType() {
		return insuranceType;
	}

	/**
	 * Null is ignored; any other string replaces the current value without checking that it
	 * matches insuranceClass.
	 */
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
	 * Ignores null, so an edit type once set can only be replaced, not reset to null; pass an
	 * empty string to return to the default state.
	 */
	public void setEditType(String editType) {
		if (editType != null) {
			this.editType = editType;
		}
	}

	public String getEditTypeCN() {
		return editTypeCN;
	}

	/**
	 * Set separately from editType; leaving it unchanged after a new editType keeps the old text.
	 */
	public void setEditTypeCN(String editTypeCN) {
		if (editTypeCN != null) {
			this.editTypeCN = editTypeCN;
		}
	}

	public String getObjectName() {
		return objectName;
	}

	/**
	 * Null keeps the previous value; an empty string is stored and looks the same as a field that
	 * was never set.
	 */
	public void setObjectName(String objectName) {
		if (objectName != null) {
			this.objectName = objectName;
		}
	}

	public String getOrgCode() {
		return orgCode;
	}

	/**
	 * Its CN partner is orgCN, set only through setOrgCN; this method does not fill or clear it.
	 */
	public void setOrgCode(String orgCode) {
		if (orgCode != null) {
			this.orgCode = orgCode;
		}
	}

	public String getOrgLevel() {
		return orgLevel;
	}

	/**
	 * Does not update orgLevelCN; both must be set for the pair to agree.
	 */
	public void setOrgLevel(String orgLevel) {
		if (orgLevel != null) {
			this.orgLevel = orgLevel;
		}
	}

	public String getProposalCode() {
		return proposalCode;
	}

	/**
	 * No format or length check. Since the default is an empty string, passing "" is
	 * indistinguishable from never having set a number.
	 */
	public void setProposalCode(String proposalCode) {
		if (proposalCode != null) {
			this.proposalCode = proposalCode;
		}
	}

	public String getPolicyCode() {
		return policyCode;
	}

	/**
	 * Kept independent of proposalCode; setting one leaves the other unchanged, so both may be
	 * present or either may be empty.
	 */
	public void setPolicyCode(String policyCode) {
		if (policyCode != null) {
			this.policyCode = policyCode;
		}
	}

	public String getAgreementCode() {
		return agreementCode;
	}

	/**
	 * Null is ignored and any other text stored verbatim.
	 */
	public void setAgreementCode(String agreementCode) {
		if (agreementCode != null) {
			this.agreementCode = agreementCode;
		}
	}

	public String getBusinessType() {
		return businessType;
	}

	/**
	 * businessTypeCN is not derived from this value and must be set on its own.
	 */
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

	/**
	 * Does not update policyTypeCN.
	 */
	public void setPolicyType(String policyType) {
		if (policyType != null) {
			this.policyType = policyType;
		}
	}

	public String getRenewalFlag() {
		return renewalFlag;
	}

	/**
	 * Any string is accepted; nothing here links the flag to renewalProposalCode, so either may be
	 * set without the other.
	 */
	public void setRenewalFlag(String renewalFlag) {
		if (renewalFlag != null) {
			this.renewalFlag = renewalFlag;
		}
	}

	public String getRenewalProposalCode() {
		return renewalProposalCode;
	}

	/**
	 * Stored without checking renewalFlag; a code may be kept while the flag is empty, and the
	 * reverse.
	 */
	public void setRenewalProposalCode(String renewalProposalCode) {
		if (renewalProposalCode != null) {
			this.renewalProposalCode = renewalProposalCode;
		}
	}

	public String getDeptCode() {
		return deptCode;
	}

	/**
	 * deptCN is a separate field; changing the code leaves the old department name in place until
	 * setDeptCN is called.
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

	/**
	 * Does not copy into realityOperatorCode; the two operator codes are set and read
	 * independently.
	 */
	public void setOperatorCode(String operatorCode) {
		if (operatorCode != null) {
			this.operatorCode = operatorCode;
		}
	}

	public String getBusinessNature() {
		return businessNature;
	}

	/**
	 * Null keeps the old value; businessNatureCN is left as it was.
	 */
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

	/**
	 * Returns the stored Date itself, so calling setTime on the result changes this DTO's value
	 * too.
	 */
	public Date getAgencyOrganStartTime() {
		return agencyOrganStartTime;
	}

	/**
	 * Keeps the caller's Date object, so later changes to that object show up here. Null leaves
	 * the previous value, which by default is the construction time, so an unset date cannot be
	 * told from a real one by a null check.
	 */
	public void setAgencyOrganStartTime(Date agencyOrganStartTime) {
		if (agencyOrganStartTime != null) {
			this.agencyOrganStartTime = agencyOrganStartTime;
		}
	}

	public Date getAgencyOrganEndTime() {
		return agencyOrganEndTime;
	}

	/**
	 * No ordering check against agencyOrganStartTime; an end before the start is stored as is.
	 */
	public void setAgencyOrganEndTime(Date agencyOrganEndTime) {
		if (agencyOrganEndTime != null) {
			this.agencyOrganEndTime = agencyOrganEndTime;
		}
	}

	public Date getAgencyStartTime() {
		return agencyStartTime;
	}

	/**
	 * Same rules as the organisation dates: reference kept, null ignored, no ordering check
	 * against agencyEndTime.
	 */
	public void setAgencyStartTime(Date agencyStartTime) {
		if (agencyStartTime != null) {
			this.agencyStartTime = agencyStartTime;
		}
	}

	public Date getAgencyEndTime() {
		return agencyEndTime;
	}

	/**
	 * An end earlier than agencyStartTime is accepted unchanged.
	 */
	public void setAgencyEndTime(Date agencyEndTime) {
		if (agencyEndTime != null) {
			this.agencyEndTime = agencyEndTime;
		}
	}

	public String getOperatorPlace() {
		return operatorPlace;
	}

	public void setOperatorPlace(String operatorPlace) {
		if (operatorPlace != null) {
			this.operatorPlace = operatorPlace;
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
	 * Defaults to the instant the DTO was built, not to a blank value, so reading it before it is
	 * set yields a plausible-looking date.
	 */
	public Date getInsuranceStartDate() {
		return insuranceStartDate;
	}

	/**
	 * Stores the given reference; null keeps the current date.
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
	 * Not compared with the start date. Both defaults come from the clock moments apart during
	 * construction, so a fresh instance covers almost no time until both are set.
	 */
	public void setInsuranceEndDate(Date insuranceEndDate) {
		if (insuranceEndDate != null) {
			this.insuranceEndDate = insuranceEndDate;
		}
	}

	public Date getProposalDate() {
		return proposalDate;
	}

	/**
	 * Null is ignored; the default is the construction time, like every other Date field here.
	 */
	public void setProposalDate(Date proposalDate) {
		if (proposalDate != null) {
			this.proposalDate = proposalDate;
		}
	}

	public String getProposalType() {
		return proposalType;
	}

	public void setProposalType(String proposalType) {
		if (proposalType != null) {
			this.proposalType = proposalType;
		}
	}

	public String getThirdPartyDistinguishFlag() {
		return thirdPartyDistinguishFlag;
	}

	/**
	 * thirdPartyDistinguishFlagCN is set separately and is not refreshed by this call.
	 */
	public void setThirdPartyDistinguishFlag(String thirdPartyDistinguishFlag) {
		if (thirdPartyDistinguishFlag != null) {
			this.thirdPartyDistinguishFlag = thirdPartyDistinguishFlag;
		}
	}

	public String getBusinessSort() {
		return businessSort;
	}

	/**
	 * Does not update businessSortCN.
	 */
	public void setBusinessSort(String businessSort) {
		if (businessSort != null) {
			this.businessSort = businessSort;
		}
	}

	public double getPerAccidentLimit() {
		return perAccidentLimit;
	}

	/**
	 * Primitive, so there is no null case; any double is stored, including negatives, zero and
	 * NaN.
	 */
	public void setPerAccidentLimit(double perAccidentLimit) {
		this.perAccidentLimit = perAccidentLimit;
	}

	public double getTotalPayLimit() {
		return totalPayLimit;
	}

	/**
	 * Not compared with perAccidentLimit; for example setPerAccidentLimit(500000) then
	 * setTotalPayLimit(100000) stores both without complaint.
	 */
	public void setTotalPayLimit(double totalPayLimit) {
		this.totalPayLimit = totalPayLimit;
	}

	public String getOwnershipNature() {
		return ownershipNature;
	}

	/**
	 * Null keeps the old value; ownershipNatureCN is not touched.
	 */
	public void setOwnershipNature(String ownershipNature) {
		if (ownershipNature != null) {
			this.ownershipNature = ownershipNature;
		}
	}

	public String getMedicalOrganSort() {
		return medicalOrganSort;
	}

	public void setMedicalOrganSort(String medicalOrganSort) {
		if (medicalOrganSort != null) {
			this.medicalOrganSort = medicalOrganSort;
		}
	}

	public String getPermitCode() {
		return permitCode;
	}

	public void setPermitCode(String permitCode) {
		if (permitCode != null) {
			this.permitCode = permitCode;
		}
	}

	public String getResponsibleDepartment() {
		return responsibleDepartment;
	}

	public void setResponsibleDepartment(String responsibleDepartment) {
		if (responsibleDepartment != null) {
			this.responsibleDepartment = responsibleDepartment;
		}
	}

	public Date getReviewStartTime() {
		return reviewStartTime;
	}

	/**
	 * Keeps the reference passed in; null leaves the construction-time default or the last date
	 * set.
	 */
	public void setReviewStartTime(Date reviewStartTime) {
		if (reviewStartTime != null) {
			this.reviewStartTime = reviewStartTime;
		}
	}

	public Date getReviewEndTime() {
		return reviewEndTime;
	}

	/**
	 * Not checked against reviewStartTime; any order of the two is stored.
	 */
	public void setReviewEndTime(Date reviewEndTime) {
		if (reviewEndTime != null) {
			this.reviewEndTime = reviewEndTime;
		}
	}

	public String getAvoidPayDescribe() {
		return avoidPayDescribe;
	}

	public void setAvoidPayDescribe(String avoidPayDescribe) {
		if (avoidPayDescribe != null) {
			this.avoidPayDescribe = avoidPayDescribe;
		}
	}

	public String getSchoolNature() {
		return schoolNature;
	}

	/**
	 * schoolNatureCN must be set separately to stay in step.
	 */
	public void setSchoolNature(String schoolNature) {
		if (schoolNature != null) {
			this.schoolNature = schoolNature;
		}
	}

	public String getSchoolCategory() {
		return schoolCategory;
	}

	public void setSchoolCategory(String schoolCategory) {
		if (schoolCategory != null) {
			this.schoolCategory = schoolCategory;
		}
	}

	public int getRegisterStudentSum() {
		return registerStudentSum;
	}

	/**
	 * int with no range check; a negative count is stored as given.
	 */
	public void setRegisterStudentSum(int registerStudentSum) {
		this.registerStudentSum = registerStudentSum;
	}

	public double getPerAccidentAvoidPayAmounts() {
		return perAccidentAvoidPayAmounts;
	}

	/**
	 * One double carries either an amount or a ratio according to the field note, and this class
	 * stores no marker telling which meaning applies.
	 */
	public void setPerAccidentAvoidPayAmounts(double perAccidentAvoidPayAmounts) {
		this.perAccidentAvoidPayAmounts = perAccidentAvoidPayAmounts;
	}

	public int getDangerCargoVehicleSum() {
		return dangerCargoVehicleSum;
	}

	/**
	 * Independent of vehicleSum; neither count limits the other.
	 */
	public void setDangerCargoVehicleSum(int dangerCargoVehicleSum) {
		this.dangerCargoVehicleSum = dangerCargoVehicleSum;
	}

	public String getDangerCargoPermitNum() {
		return dangerCargoPermitNum;
	}

	public void setDangerCargoPermitNum(String dangerCargoPermitNum) {
		if (dangerCargoPermitNum != null) {
			this.dangerCargoPermitNum = dangerCargoPermitNum;
		}
	}

	public int getSumEmployee() {
		return sumEmployee;
	}

	/**
	 * Stored without checking sumInsuredEmployee.
	 */
	public void setSumEmployee(int sumEmployee) {
		this.sumEmployee = sumEmployee;
	}

	public int getSumInsuredEmployee() {
		return sumInsuredEmployee;
	}

	/**
	 * Not limited by sumEmployee; setSumEmployee(10) then setSumInsuredEmployee(12) keeps both
	 * values.
	 */
	public void setSumInsuredEmployee(int sumInsuredEmployee) {
		this.sumInsuredEmployee = sumInsuredEmployee;
	}

	public String getOperateScope() {
		return operateScope;
	}

	public void setOperateScope(String operateScope) {
		if (operateScope != null) {
			this.operateScope = operateScope;
		}
	}

	public String getBusinessScale() {
		return businessScale;
	}

	public void setBusinessScale(String businessScale) {
		if (businessScale != null) {
			this.businessScale = businessScale;
		}
	}

	public String getBeforeThreeYearLoss() {
		return beforeThreeYearLoss;
	}

	public void setBeforeThreeYearLoss(String beforeThreeYearLoss) {
		if (beforeThreeYearLoss != null) {
			this.beforeThreeYearLoss = beforeThreeYearLoss;
		}
	}

	public String getOfficType() {
		return officType;
	}

	public void setOfficType(String officType) {
		if (officType != null) {
			this.officType = officType;
		}
	}

	public String getBusinessArea() {
		return businessArea;
	}

	public void setBusinessArea(String businessArea) {
		if (businessArea != null) {
			this.businessArea = businessArea;
		}
	}

	public int getSumLower() {
		return sumLower;
	}

	/**
	 * Any int is accepted, negatives included.
	 */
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

	/**
	 * Any double is stored; nothing compares it with predictYearIncome.
	 */
	public void setLastYearIncome(double lastYearIncome) {
		this.lastYearIncome = lastYearIncome;
	}

	public double getPredictYearIncome() {
		return predictYearIncome;
	}

	/**
	 * Stored as given with no relation enforced to lastYearIncome.
	 */
	public void setPredictYearIncome(double predictYearIncome) {
		this.predictYearIncome = predictYearIncome;
	}

	public String getTrafficToolType() {
		return trafficToolType;
	}

	/**
	 * trafficToolTypeCN is not refreshed by this call.
	 */
	public void setTrafficToolType(String trafficToolType) {
		if (trafficToolType != null) {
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

	/**
	 * Not bounded by vehicleSum; both are plain counts stored independently.
	 */
	public void setBusloadSum(int busloadSum) {
		this.busloadSum = busloadSum;
	}

	public String getPledgeName() {
		return pledgeName;
	}

	public void setPledgeName(String pledgeName) {
		if (pledgeName != null) {
			this.pledgeName = pledgeName;
		}
	}

	public String getPledgeAddress() {
		return pledgeAddress;
	}

	public void setPledgeAddress(String pledgeAddress) {
		if (pledgeAddress != null) {
			this.pledgeAddress = pledgeAddress;
		}
	}

	public String getPledgePostCode() {
		return pledgePostCode;
	}

	public void setPledgePostCode(String pledgePostCode) {
		if (pledgePostCode != null) {
			this.pledgePostCode = pledgePostCode;
		}
	}

	public double getPledgePropertyValue() {
		return pledgePropertyValue;
	}

	/**
	 * No check against loanAmounts or sumInsured; each is set on its own.
	 */
	public void setPledgePropertyValue(double pledgePropertyValue) {
		this.pledgePropertyValue = pledgePropertyValue;
	}

	public String getLoanBank() {
		return loanBank;
	}

	/**
	 * loanBankCN is separate and keeps its old text when the code changes.
	 */
	public void setLoanBank(String loanBank) {
		if (loanBank != null) {
			this.loanBank = loanBank;
		}
	}

	public String getLoanCode() {
		return loanCode;
	}

	public void setLoanCode(String loanCode) {
		if (loanCode != null) {
			this.loanCode = loanCode;
		}
	}

	public Date getLoanStartTime() {
		return loanStartTime;
	}

	/**
	 * Keeps the given Date reference; null is ignored.
	 */
	public void setLoanStartTime(Date loanStartTime) {
		if (loanStartTime != null) {
			this.loanStartTime = loanStartTime;
		}
	}

	public Date getLoanEndTime() {
		return loanEndTime;
	}

	/**
	 * Not compared with loanStartTime, so a loan period of negative length is stored unchanged.
	 */
	public void setLoanEndTime(Date loanEndTime) {
		if (loanEndTime != null) {
			this.loanEndTime = loanEndTime;
		}
	}

	public String getPledgeStoragePlace() {
		return pledgeStoragePlace;
	}

	public void setPledgeStoragePlace(String pledgeStoragePlace) {
		if (pledgeStoragePlace != null) {
			this.pledgeStoragePlace = pledgeStoragePlace;
		}
	}

	public String getPledgeStorageNature() {
		return pledgeStorageNature;
	}

	public void setPledgeStorageNature(String pledgeStorageNature) {
		if (pledgeStorageNature != null) {
			this.pledgeStorageNature = pledgeStorageNature;
		}
	}

	public String getPledgeProperty() {
		return pledgeProperty;
	}

	public void setPledgeProperty(String pledgeProperty) {
		if (pledgeProperty != null) {
			this.pledgeProperty = pledgeProperty;
		}
	}

	public double getLoanAmounts() {
		return loanAmounts;
	}

	/**
	 * Primitive double with no range check.
	 */
	public void setLoanAmounts(double loanAmounts) {
		this.loanAmounts = loanAmounts;
	}

	public double getSumInsured() {
		return sumInsured;
	}

	/**
	 * Nothing here relates it to pledgePropertyValue or loanAmounts; for example 800000 here with
	 * 500000 there is stored as is.
	 */
	public void setSumInsured(double sumInsured) {
		this.sumInsured = sumInsured;
	}

	public double getTotalPolicyPremium() {
		return totalPolicyPremium;
	}

	/**
	 * Stored directly; nothing in this class recomputes it from plans or fees, and expirePremium
	 * and notExpirePremium are not summed into it.
	 */
	public void setTotalPolicyPremium(double totalPolicyPremium) {
		this.totalPolicyPremium = totalPolicyPremium;
	}

	public String getJudicialAdminister() {
		return judicialAdminister;
	}

	public void setJudicialAdminister(String judicialAdminister) {
		if (judicialAdminister != null) {
			this.judicialAdminister = judicialAdminister;
		}
	}

	public String getDisputeResolve() {
		return disputeResolve;
	}

	/**
	 * disputeResolveCN is set separately.
	 */
	public void setDisputeResolve(String disputeResolve) {
		if (disputeResolve != null) {
			this.disputeResolve = disputeResolve;
		}
	}

	public String getDescribe() {
		return describe;
	}

	/**
	 * Free text of any length; null is ignored, so the previous text stays.
	 */
	public void setDescribe(String describe) {
		if (describe != null) {
			this.describe = describe;
		}
	}

	public String getUniteInsuredFlag() {
		return uniteInsuredFlag;
	}

	public void setUniteInsuredFlag(String uniteInsuredFlag) {
		if (uniteInsuredFlag != null) {
			this.uniteInsuredFlag = uniteInsuredFlag;
		}
	}

	public String getGroupTreatyCode() {
		return groupTreatyCode;
	}

	/**
	 * No link is enforced with groupTreatyFlag; either may be set alone.
	 */
	public void setGroupTreatyCode(String groupTreatyCode) {
		if (groupTreatyCode != null) {
			this.groupTreatyCode = groupTreatyCode;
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

	/**
	 * Stores the caller's Date object; null keeps the current value.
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
	 * Not compared with correctDate or the insurance period.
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
	 * Does not update correctWayCN.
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

	public void setExamineFlag(String examineFlag) {
		if (examineFlag != null) {
			this.examineFlag = examineFlag;
		}
	}

	public String getSpecialCorrectType() {
		return specialCorrectType;
	}

	/**
	 * specialCorrectTypeCN is not refreshed here.
	 */
	public void setSpecialCorrectType(String specialCorrectType) {
		if (specialCorrectType != null) {
			this.specialCorrectType = specialCorrectType;
		}
	}

	public String getCorrectType() {
		return correctType;
	}

	/**
	 * Does not update correctTypeCN.
	 */
	public void setCorrectType(String correctType) {
		if (correctType != null) {
			this.correctType = correctType;
		}
	}

	public double getExpirePremium() {
		return expirePremium;
	}

	/**
	 * Stored independently; the sum of this and notExpirePremium is not checked against
	 * totalPolicyPremium.
	 */
	public void setExpirePremium(double expirePremium) {
		this.expirePremium = expirePremium;
	}

	public double getNotExpirePremium() {
		return notExpirePremium;
	}

	/**
	 * Any double is kept, negatives included.
	 */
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

	public double getProcedureRatio() {
		return procedureRatio;
	}

	/**
	 * Setting the ratio does not recompute procedureAmount, and setProcedureAmount does not
	 * recompute this; for example a ratio of 0.1 leaves the amount at 0 until it is set.
	 */
	public void setProcedureRatio(double procedureRatio) {
		this.procedureRatio = procedureRatio;
	}

	public double getProcedureAmount() {
		return procedureAmount;
	}

	/**
	 * Stored as given, with no link to procedureRatio or procedureType.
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
	 * Plain double assignment with no range check.
	 */
	public void setProcedureChange(double procedureChange) {
		this.procedureChange = procedureChange;
	}

	public String getSpecialCustomer() {
		return specialCustomer;
	}

	public void setSpecialCustomer(String specialCustomer) {
		if (specialCustomer != null) {
			this.specialCustomer = specialCustomer;
		}
	}

	/**
	 * Returns the live list; adding to it changes this DTO, and any other holder of the same list
	 * sees the change.
	 */
	public List<String> getGroupSecurity() {
		return groupSecurity;
	}

	/**
	 * Adopts the passed list as is: an empty list replaces the current one, null keeps it. If the
	 * list given is unmodifiable, later add calls made through the getter throw
	 * UnsupportedOperationException.
	 */
	public void setGroupSecurity(List<String> groupSecurity) {
		if (groupSecurity != null) {
			this.groupSecurity = groupSecurity;
		}
	}

	public List<String> getRoleSecurity() {
		return roleSecurity;
	}

	/**
	 * Same sharing rules as groupSecurity: the caller's list becomes this field, and null is
	 * ignored.
	 */
	public void setRoleSecurity(List<String> roleSecurity) {
		if (roleSecurity != null) {
			this.roleSecurity = roleSecurity;
		}
	}

	public List<String> getPalnSecurity() {
		return palnSecurity;
	}

	/**
	 * Stores the given list reference; there is no duplicate or null-element check.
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
	 * Replacing the list drops the old one entirely rather than merging entries.
	 */
	public void setResPath(List<String> resPath) {
		if (resPath != null) {
			this.resPath = resPath;
		}
	}

	public String getExpectResult() {
		return expectResult;
	}

	/**
	 * Null is ignored; any text is stored.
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
	 * Primitive double; no null case and no range check.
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
	 * Keeps the caller's Date; null leaves the construction-time default.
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
	 * Declared as List<Object>, so any element type can be added; for Java serialization each
	 * element must itself be serializable.
	 */
	public List<Object> getCollectionA() {
		return collectionA;
	}

	/**
	 * Adopts the given list; null keeps the current one.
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
	 * Never null through this class's setter: it starts as a new ApplicantDTO and null is refused,
	 * so calls on the result can be chained without a null check.
	 */
	public ApplicantDTO getApplicantOBJ() {
		return applicantOBJ;
	}

	/**
	 * Replaces the whole applicant object with the caller's instance; null keeps the existing one.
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

	/**
	 * Returns the live list of plans; callers may add or remove entries directly.
	 */
	public List<PlansDTO> getPlansOBJLIST() {
		return plansOBJLIST;
	}

	/**
	 * The caller's list becomes this field; an empty list clears the plans, null changes nothing.
	 */
	public void setPlansOBJLIST(List<PlansDTO> plansOBJLIST) {
		if (plansOBJLIST != null) {
			this.plansOBJLIST = plansOBJLIST;
		}
	}

	public ResponsibilityPlaceDTO getResponsibilityPlaceOBJ() {
		return responsibilityPlaceOBJ;
	}

	/**
	 * Null is ignored; otherwise the caller's object is kept by reference.
	 */
	public void setResponsibilityPlaceOBJ(
			ResponsibilityPlaceDTO responsibilityPlaceOBJ) {
		if (responsibilityPlaceOBJ != null) {
			this.responsibilityPlaceOBJ = responsibilityPlaceOBJ;
		}
	}

	public List<TransportToolDTO> getTransportToolOBJLIST() {
		return transportToolOBJLIST;
	}

	public void setTransportToolOBJLIST(
			List<TransportToolDTO> transportToolOBJLIST) {
		if (transportToolOBJLIST != null) {
			this.transportToolOBJLIST = transportToolOBJLIST;
		}
	}

	public CurrencyTypeDTO getCurrencyTypeOBJ() {
		return currencyTypeOBJ;
	}

	/**
	 * Replaces the default CurrencyTypeDTO; null keeps the current one.
	 */
	public void setCurrencyTypeOBJ(CurrencyTypeDTO currencyTypeOBJ) {
		if (currencyTypeOBJ != null) {
			this.currencyTypeOBJ = currencyTypeOBJ;
		}
	}

	public List<RegisterVocationLawyerDTO> getRegisterVocationLawyerOBJLIST() {
		return registerVocationLawyerOBJLIST;
	}

	public void setRegisterVocationLawyerOBJLIST(
			List<RegisterVocationLawyerDTO> registerVocationLawyerOBJLIST) {
		if (registerVocationLawyerOBJLIST != null) {
			this.registerVocationLawyerOBJLIST = registerVocationLawyerOBJLIST;
		}
	}

	public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
		return chargeScheduleEOForServiceOBJLIST;
	}

	/**
	 * Adopts the given list; an empty list replaces the old entries.
	 */
	public void setChargeScheduleEOForServiceOBJLIST(
			List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
		if (chargeScheduleEOForServiceOBJLIST != null) {
			this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
		}
	}

	public List<SpecialResponsibilityDTO> getSpecialResponsibilityOBJLIST() {
		return specialResponsibilityOBJLIST;
	}

	public void setSpecialResponsibilityOBJLIST(
			List<SpecialResponsibilityDTO> specialResponsibilityOBJLIST) {
		if (specialResponsibilityOBJLIST != null) {
			this.specialResponsibilityOBJLIST = specialResponsibilityOBJLIST;
		}
	}

	public OutlayDTO getOutlayOBJ() {
		return outlayOBJ;
	}

	/**
	 * Null keeps the existing OutlayDTO.
	 */
	public void setOutlayOBJ(OutlayDTO outlayOBJ) {
		if (outlayOBJ != null) {
			this.outlayOBJ = outlayOBJ;
		}
	}

	public ResponsibilityRequestDTO getResponsibilityRequestOBJ() {
		return responsibilityRequestOBJ;
	}

	public void setResponsibilityRequestOBJ(
			ResponsibilityRequestDTO responsibilityRequestOBJ) {
		if (responsibilityRequestOBJ != null) {
			this.responsibilityRequestOBJ = responsibilityRequestOBJ;
		}
	}

	public UnderwriteResultDTO getUnderwriteResultOBJ() {
		return underwriteResultOBJ;
	}

	/**
	 * Stores the caller's object; null is ignored.
	 */
	public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
		if (underwriteResultOBJ != null) {
			this.underwriteResultOBJ = underwriteResultOBJ;
		}
	}

	public CorrectProposalDTO getCorrectProposalOBJ() {
		return correctProposalOBJ;
	}

	/**
	 * Null keeps the default CorrectProposalDTO built at construction.
	 */
	public void setCorrectProposalOBJ(CorrectProposalDTO correctProposalOBJ) {
		if (correctProposalOBJ != null) {
			this.correctProposalOBJ = correctProposalOBJ;
		}
	}

	public List<RepealPlansDTO> getRepealPlansOBJLIST() {
		return repealPlansOBJLIST;
	}

	/**
	 * Separate from plansOBJLIST; nothing here moves entries between the two lists.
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
	 * Stores the caller's list by reference; null is ignored.
	 */
	public void setImageInformationOBJLIST(
			List<ImageInformationDTO> imageInformationOBJLIST) {
		if (imageInformationOBJLIST != null) {
			this.imageInformationOBJLIST = imageInformationOBJLIST;
		}
	}

	public String getGroupTreatyFlag() {
		return groupTreatyFlag;
	}

	/**
	 * Not linked to groupTreatyCode; either may be set alone.
	 */
	public void setGroupTreatyFlag(String groupTreatyFlag) {
		if (groupTreatyFlag != null) {
			this.groupTreatyFlag = groupTreatyFlag;
		}
	}

	public String getOrgCN() {
		return orgCN;
	}

	/**
	 * Not looked up from orgCode; the caller supplies this text, and null keeps the old one.
	 */
	public void setOrgCN(String orgCN) {
		if (orgCN != null) {
			this.orgCN = orgCN;
		}
	}

	public String getOrgLevelCN() {
		return orgLevelCN;
	}

	/**
	 * Set independently of orgLevel.
	 */
	public void setOrgLevelCN(String orgLevelCN) {
		if (orgLevelCN != null) {
			this.orgLevelCN = orgLevelCN;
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

	public String getThirdPartyDistinguishFlagCN() {
		return thirdPartyDistinguishFlagCN;
	}

	/**
	 * Changing thirdPartyDistinguishFlag does not reach this field.
	 */
	public void setThirdPartyDistinguishFlagCN(
			String thirdPartyDistinguishFlagCN) {
		if (thirdPartyDistinguishFlagCN != null) {
			this.thirdPartyDistinguishFlagCN = thirdPartyDistinguishFlagCN;
		}
	}

	public String getProposalTypeCN() {
		return proposalTypeCN;
	}

	public void setProposalTypeCN(String proposalTypeCN) {
		if (proposalTypeCN != null) {
			this.proposalTypeCN = proposalTypeCN;
		}
	}

	public String getBusinessSortCN() {
		return businessSortCN;
	}

	public void setBusinessSortCN(String businessSortCN) {
		if (businessSortCN != null) {
			this.businessSortCN = businessSortCN;
		}
	}

	public String getOwnershipNatureCN() {
		return ownershipNatureCN;
	}

	/**
	 * Null is ignored; any text is stored.
	 */
	public void setOwnershipNatureCN(String ownershipNatureCN) {
		if (ownershipNatureCN != null) {
			this.ownershipNatureCN = ownershipNatureCN;
		}
	}

	public String getMedicalOrganSortCN() {
		return medicalOrganSortCN;
	}

	public void setMedicalOrganSortCN(String medicalOrganSortCN) {
		if (medicalOrganSortCN != null) {
			this.medicalOrganSortCN = medicalOrganSortCN;
		}
	}

	public String getSchoolNatureCN() {
		return schoolNatureCN;
	}

	public void setSchoolNatureCN(String schoolNatureCN) {
		if (schoolNatureCN != null) {
			this.schoolNatureCN = schoolNatureCN;
		}
	}

	public String getSchoolCategoryCN() {
		return schoolCategoryCN;
	}

	public void setSchoolCategoryCN(String schoolCategoryCN) {
		if (schoolCategoryCN != null) {
			this.schoolCategoryCN = schoolCategoryCN;
		}
	}

	public String getOfficTypeCN() {
		return officTypeCN;
	}

	/**
	 * Independent of officType; both must be updated together by the caller.
	 */
	public void setOfficTypeCN(String officTypeCN) {
		if (officTypeCN != null) {
			this.officTypeCN = officTypeCN;
		}
	}

	public String getTrafficToolTypeCN() {
		return trafficToolTypeCN;
	}

	public void setTrafficToolTypeCN(String trafficToolTypeCN) {
		if (trafficToolTypeCN != null) {
			this.trafficToolTypeCN = trafficToolTypeCN;
		}
	}

	public String getLoanBankCN() {
		return loanBankCN;
	}

	/**
	 * Not derived from loanBank.
	 */
	public void setLoanBankCN(String loanBankCN) {
		if (loanBankCN != null) {
			this.loanBankCN = loanBankCN;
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

	public String getUniteInsuredFlagCN() {
		return uniteInsuredFlagCN;
	}

	public void setUniteInsuredFlagCN(String uniteInsuredFlagCN) {
		if (uniteInsuredFlagCN != null) {
			this.uniteInsuredFlagCN = uniteInsuredFlagCN;
		}
	}

	public String getCorrectWayCN() {
		return correctWayCN;
	}

	/**
	 * Kept separate from correctWay.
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

	public void setCorrectTypeCN(String correctTypeCN) {
		if (correctTypeCN != null) {
			this.correctTypeCN = correctTypeCN;
		}
	}

	public String getIndustryType1() {
		return industryType1;
	}

	/**
	 * No relation among industryType1, industryType2 and industryType3 is enforced; changing one
	 * leaves the other two and all three CN fields as they were.
	 */
	public void setIndustryType1(String industryType1) {
		if (industryType1 != null) {
			this.industryType1 = industryType1;
		}
	}

	public String getIndustryType1CN() {
		return industryType1CN;
	}

	public void setIndustryType1CN(String industryType1CN) {
		if (industryType1CN != null) {
			this.industryType1CN = industryType1CN;
		}
	}

	public String getIndustryType2() {
		return industryType2;
	}

	/**
	 * Null is ignored; no check against industryType1.
	 */
	public void setIndustryType2(String industryType2) {
		if (industryType2 != null) {
			this.industryType2 = industryType2;
		}
	}

	public String getIndustryType2CN() {
		return industryType2CN;
	}

	public void setIndustryType2CN(String industryType2CN) {
		if (industryType2CN != null) {
			this.industryType2CN = industryType2CN;
		}
	}

	public String getIndustryType3() {
		return industryType3;
	}

	/**
	 * Stored independently of the other two industry fields.
	 */
	public void setIndustryType3(String industryType3) {
		if (industryType3 != null) {
			this.industryType3 = industryType3;
		}
	}

	public String getIndustryType3CN() {
		return industryType3CN;
	}

	/**
	 * Last setter; like the others here, null keeps the previous text and industryType3 is not
	 * consulted.
	 */
	public void setIndustryType3CN(String industryType3CN) {
		if (industryType3CN != null) {
			this.industryType3CN = industryType3CN;
		}
	}
}
