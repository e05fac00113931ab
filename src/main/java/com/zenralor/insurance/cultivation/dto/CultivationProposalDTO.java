/*
 * Holds one cultivation insurance proposal as a mutable, serializable data object. It carries flat
 * header values for codes, display names, parties, dates, premiums and correction data, plus
 * nested objects and lists for the applicant, insured, plans, subsidies, charge schedules, images
 * and similar parts. Every field starts non-null: strings are empty, numbers zero, dates the
 * construction instant, lists empty and nested objects freshly built. Most reference setters
 * ignore a null argument and keep the current value, while a smaller group stores whatever it
 * receives. Getters hand back the stored references themselves, and no method reads another field,
 * so calls can come in any order.
 */
package com.zenralor.insurance.cultivation.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Only stores and returns values and has no other logic. Because no constructor is declared, the
 * implicit no-argument one runs every field initialiser, so each instance builds its own empty
 * lists, nested objects and Date values. No synchronization is used, so an instance written by one
 * thread and read by another needs outside coordination.
 */
public class CultivationProposalDTO implements Serializable {

	/**
	 * Fixed stream version for Java serialization: a stored instance reads back into this class
	 * only while this value matches. Serializing succeeds only if every object reachable from the
	 * fields, including nested objects and list elements, is itself serializable; otherwise
	 * writing throws NotSerializableException.
	 */
	private static final long serialVersionUID = -5968231830035021465L;
	// 险类
	private String insuranceClass = "";
	// 险类_CN
	private String insuranceClassCN = "";
	// 险种
	private String insuranceType = "";
	// 险种_CN
	private String insuranceTypeCN = "";
	// 编码状态
	private String editType = "";
	// 编码状态_CN
	private String editTypeCN = "";

	// 目标名称
	private String objectName = "";
	// 分公司代码
	private String orgCode = "";
	// 机构大类(局级)
	private String orgLevel = "";
	// 投保单号
	private String proposalCode = "";
	// 保险单号
	private String policyCode = "";
	// 保险协议号
	private String agreementCode = "";
	// 业务类型
	private String businessType = "";
	// 业务类型_CN
	private String businessTypeCN = "";
	// 承保类型
	private String policyType = "";
	// 续保标识
	private String renewalFlag = "";
	// 续保投保单号
	private String renewalProposalCode = "";
	// 业务部门
	private String deptCode = "";
	// 业务部门_CN
	private String deptCN = "";
	// 业务员代码
	private String operatorCode = "";
	// 业务性质(行业代码)
	private String businessNature = "";
	// 业务性质_CN(行业代码_CN)
	private String businessNatureCN = "";
	// 经纪人代码
	private String brokerCode = "";
	// 委托受理编号
	private String agencyDealCode = "";
	// 委托机构有效期(起)
	private Date agencyOrganStartTime = new Date();
	// 委托机构有效期(止)
	private Date agencyOrganEndTime = new Date();
	// 委托受理有效期(起)
	private Date agencyStartTime = new Date();
	// 委托受理有效期(止)
	private Date agencyEndTime = new Date();
	// 户数
	private int insuredAmount = 0;
	// 户号清单
	private String householdNum = "";
	// 经营场所
	private String operatorPlace = "";
	// 实际经营人代码
	private String realityOperatorCode = "";
	// 第三方标识
	private String thirdPartyDistinguishFlag = "";
	// 起保日期
	private Date insuranceStartDate = new Date();
	// 终保日期
	private Date insuranceEndDate = new Date();
	// 投保日期
	private Date proposalDate = new Date();
	// 投保类型
	private String proposalType = "";
	// 种养植类别
	private String cultivationType = "";
	// 种养殖个体类别
	private String cultivationPersonType = "";
	// 承保经营地点
	private String inventoryOperatorPlace = "";
	// 盘点编号
	private String inventoryCode = "";
	// 投保房屋情况说明
	private String inventoryRemark = "";
	// 保险金额合计
	private double sumInsured = 0;
	// 总保费
	private double totalPolicyPremium = 0;
	// 司法管辖
	private String judicialAdminister = "";
	// 争议解决方式
	private String disputeResolve = "";
	// 备注信息
	private String describe = "";
	// 联合投保标识
	private String uniteInsuredFlag = "";
	// 团体分保协议号
	private String groupTreatyCode = "";

	// 批改部门
	private String correctDeptCode = "";
	// 批改部门名称
	private String correctDeptName = "";
	// 批改日期
	private Date correctDate = new Date();
	// 批改人
	private String correctMan = "";
	// 批改生效日期
	private Date correctEffectiveDate = new Date();
	// 批改方式
	private String correctWay = "";
	// 批改原因
	private String correctReason = "";
	// 批改内容
	private String correctText = "";
	// 批单号
	private String correctCode = "";
	// 批改物理主管
	private String correctManagerCode = "";
	// 批改物理业务员
	private String correctOperatorCode = "";
	// 批改审核标识
	private String examineFlag = "";
	// 特殊批改类型
	private String specialCorrectType = "";
	// 批改标志
	private String correctType = "";
	// 满期保费 ------------------此处为批改扩展接口
	private double expirePremium = 0;
	// 未满期保费 ------------------此处为批改扩展接口
	private double notExpirePremium = 0;
	// 批单打印号 ------------------此处为批改扩展接口
	private String correctPrintCode = "";
	// 手续费比例
	private double procedureRatio = 0;
	// 手续费金额
	private double procedureAmount = 0;
	// 手续费类型
	private String procedureType = "";
	// 手续费变动
	private double procedureChange = 0;
	// 校验标识
	private String Eccflag = "";

	// 承保公司共保协议集合 --------(承保->团体分保)
	private List<String> groupSecurity = new ArrayList<String>();
	// 出单员分保协议代码集合 --------(特约)
	private List<String> roleSecurity = new ArrayList<String>();
	// 公司协议代码 --------(承保->团体分保)
	private List<String> palnSecurity = new ArrayList<String>();

	// 资源路径
	private List<String> resPath = new ArrayList<String>();
	// 期望结果
	private String expectResult = "";
	// 实际结果
	private String realityResult = "";
	// 测试用例
	private String testCode = "";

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
	// 扩展时间A
	private Date dateA = new Date();
	// 扩展时间B
	private Date dateB = new Date();
	// 扩展集合A
	private List<Object> collectionA = new ArrayList<Object>();
	// 扩展集合B
	private List<Object> collectionB = new ArrayList<Object>();

	// 特殊客户码
	private String specialCustomer = "";
	// 投保人信息(1)
	private ApplicantDTO applicantOBJ = new ApplicantDTO();
	// 被保险人信息(1)
	private InsuredDTO insuredOBJ = new InsuredDTO();
	// 险种信息()
	private List<PlansDTO> plansOBJLIST = new ArrayList<PlansDTO>();
	// 养殖场信息(1)
	private CultivationPlaceDTO cultivationPlaceOBJ = new CultivationPlaceDTO();
	// 政府补贴信息()
	private List<SubsidyDTO> subsidyOBJLIST = new ArrayList<SubsidyDTO>();
	// 币种结构信息(1)
	private CurrencyTypeDTO currencyTypeOBJ = new CurrencyTypeDTO();
	// 收费计划信息()
	private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST = new ArrayList<ChargeScheduleEOForServiceDTO>();
	// 特约信息()
	private List<SpecialConventionDTO> specialConventionOBJLIST = new ArrayList<SpecialConventionDTO>();
	// 费用信息（手续费）(1)
	private OutlayDTO outlayOBJ = new OutlayDTO();
	// 申请单信息(1)
	private CultivationRequestDTO cultivationRequestOBJ = new CultivationRequestDTO();
	// 核保结果信息(1)
	private UnderwriteResultDTO underwriteResultOBJ = new UnderwriteResultDTO();
	// 批改承保单信息(1)
	private CorrectProposalDTO correctProposalOBJ = new CorrectProposalDTO();
	// 批改险种信息（如果是批改注销那么是废止的险种）()
	private List<RepealPlansDTO> repealPlansOBJLIST = new ArrayList<RepealPlansDTO>();
	// 影像件信息()
	private List<ImageInformationDTO> imageInformationOBJLIST = new ArrayList<ImageInformationDTO>();

	// 团体分保标识
	private String groupTreatyFlag = "";
	// 分公司_CN
	private String orgCN = "";
	// 机构大类(局级)_CN
	private String orgLevelCN = "";
	// 承保类型_CN
	private String policyTypeCN = "";
	// 第三方标识_CN
	private String thirdPartyDistinguishFlagCN = "";
	// 投保类型_CN
	private String proposalTypeCN = "";
	// 种养植类别_CN
	private String cultivationTypeCN = "";
	// 种养殖个体类别_CN
	private String cultivationPersonTypeCN = "";
	// 争议解决方式_CN
	private String disputeResolveCN = "";
	// 联合投保标识_CN
	private String uniteInsuredFlagCN = "";
	// 批改方式_CN
	private String correctWayCN = "";
	// 特殊批改类型_CN
	private String specialCorrectTypeCN = "";
	// 批改标志_CN
	private String correctTypeCN = "";
	// 提交核保 核保权限
	private String underWritingAuthority = "";
	// 提交核保 核保码
	private String underWritingCode = "";
	// 纳税人通知单标识
	private String taxPayerType = "";
	// 纳税人通知单上传影像件数
	private String taxPayerImageSize = "";
	// 发票类型
	private String invoiceType = "";

	// 渠道代码
	private String WXChannelCode = "";
	// 是否网销
	private String isOnline = "";
	// 团体类型
	private String groupType = "";
	// 团体名称
	private String groupName = "";

	/**
	 * Can return null, because setGroupType stores its argument without the null check that most
	 * setters here use.
	 */
	public String getGroupType() {
		return groupType;
	}

	public void setGroupType(String groupType) {
		// Assigns unconditionally: setGroupType(null) replaces the empty default with null,
		// whereas setInsuranceClass(null) leaves its field alone.
		this.groupType = groupType;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		// Same unchecked assignment as setGroupType, so a null argument is stored and later
		// returned by getGroupName.
		this.groupName = groupName;
	}

	public String getWXChannelCode() {
		return WXChannelCode;
	}

	/**
	 * The parameter name differs from the field, so the plain assignment reaches the field without
	 * a this qualifier; a null argument is stored as is.
	 */
	public void setWXChannelCode(String channelCode) {
		WXChannelCode = channelCode;
	}

	public String getIsOnline() {
		return isOnline;
	}

	/**
	 * Held as a String rather than a boolean, so any text is accepted. Nothing here checks it
	 * against a fixed set of values, and null is stored too.
	 */
	public void setIsOnline(String isOnline) {
		this.isOnline = isOnline;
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

	public void setTaxPayerType(String taxPayerType) {
		this.taxPayerType = taxPayerType;
	}

	public String getTaxPayerImageSize() {
		return taxPayerImageSize;
	}

	/**
	 * The image count is kept as a String. No parsing or range check happens, so "abc" or "-1" is
	 * stored as given, and callers must convert the value to a number themselves.
	 */
	public void setTaxPayerImageSize(String taxPayerImageSize) {
		this.taxPayerImageSize = taxPayerImageSize;
	}

	public String getUnderWritingAuthority() {
		return underWritingAuthority;
	}

	public void setUnderWritingAuthority(String underWritingAuthority) {
		this.underWritingAuthority = underWritingAuthority;
	}

	public String getUnderWritingCode() {
		return underWritingCode;
	}

	/**
	 * Stored without a null check, like setUnderWritingAuthority. The two values are independent
	 * fields, and setting one leaves the other unchanged.
	 */
	public void setUnderWritingCode(String underWritingCode) {
		this.underWritingCode = underWritingCode;
	}

	/**
	 * Never returns null: the field starts as an empty string and its setter ignores null.
	 */
	public String getInsuranceClass() {
		return insuranceClass;
	}

	public void setInsuranceClass(String insuranceClass) {
		// Most reference setters below follow this pattern: a null argument is ignored. Only an
		// empty string clears the value, so setInsuranceClass(null) after setInsuranceClass("A")
		// still leaves "A".
		if (insuranceClass != null)
			this.insuranceClass = insuranceClass;
	}

	public String getInsuranceClassCN() {
		return insuranceClassCN;
	}

	public void setInsuranceClassCN(String insuranceClassCN) {
		// The display value is its own field. Setting insuranceClass does not fill it, so callers
		// keep the code and its _CN text in step themselves.
		if (insuranceClassCN != null)
			this.insuranceClassCN = insuranceClassCN;
	}

	public String getInsuranceType() {
		return insuranceType;
	}

	public void setInsuranceType(String insuranceType) {
		if (insuranceType != null)
			this.insuranceType = insuranceType;
	}

	public String getInsuranceTypeCN() {
		return insuranceTypeCN;
	}

	public void setInsuranceTypeCN(String insuranceTypeCN) {
		if (insuranceTypeCN != null)
			this.insuranceTypeCN = insuranceTypeCN;
	}

	public String getEditType() {
		return editType;
	}

	public void setEditType(String editType) {
		if (editType != null)
			this.editType = editType;
	}

	public String getEditTypeCN() {
		return editTypeCN;
	}

	public void setEditTypeCN(String editTypeCN) {
		if (editTypeCN != null)
			this.editTypeCN = editTypeCN;
	}

	public String getObjectName() {
		return objectName;
	}

	public void setObjectName(String objectName) {
		if (objectName != null)
			this.objectName = objectName;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		if (orgCode != null)
			this.orgCode = orgCode;
	}

	public String getOrgLevel() {
		return orgLevel;
	}

	public void setOrgLevel(String orgLevel) {
		if (orgLevel != null)
			this.orgLevel = orgLevel;
	}

	public String getProposalCode() {
		return proposalCode;
	}

	/**
	 * Only null is filtered, so an empty string overwrites an earlier code: setProposalCode("")
	 * clears it, while setProposalCode(null) keeps it.
	 */
	public void setProposalCode(String proposalCode) {
		if (proposalCode != null)
			this.proposalCode = proposalCode;
	}

	public String getPolicyCode() {
		return policyCode;
	}

	public void setPolicyCode(String policyCode) {
		if (policyCode != null)
			this.policyCode = policyCode;
	}

	public String getAgreementCode() {
		return agreementCode;
	}

	public void setAgreementCode(String agreementCode) {
		if (agreementCode != null)
			this.agreementCode = agreementCode;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		if (businessType != null)
			this.businessType = businessType;
	}

	public String getBusinessTypeCN() {
		return businessTypeCN;
	}

	public void setBusinessTypeCN(String businessTypeCN) {
		if (businessTypeCN != null)
			this.businessTypeCN = businessTypeCN;
	}

	public String getPolicyType() {
		return policyType;
	}

	public void setPolicyType(String policyType) {
		if (policyType != null)
			this.policyType = policyType;
	}

	public String getRenewalFlag() {
		return renewalFlag;
	}

	/**
	 * Stored independently of renewalProposalCode. Nothing here requires the code to be filled
	 * when the flag is set, or the reverse.
	 */
	public void setRenewalFlag(String renewalFlag) {
		if (renewalFlag != null)
			this.renewalFlag = renewalFlag;
	}

	public String getRenewalProposalCode() {
		return renewalProposalCode;
	}

	public void setRenewalProposalCode(String renewalProposalCode) {
		if (renewalProposalCode != null)
			this.renewalProposalCode = renewalProposalCode;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		if (deptCode != null)
			this.deptCode = deptCode;
	}

	public String getDeptCN() {
		return deptCN;
	}

	public void setDeptCN(String deptCN) {
		if (deptCN != null)
			this.deptCN = deptCN;
	}

	public String getOperatorCode() {
		return operatorCode;
	}

	public void setOperatorCode(String operatorCode) {
		if (operatorCode != null)
			this.operatorCode = operatorCode;
	}

	public String getBusinessNature() {
		return businessNature;
	}

	public void setBusinessNature(String businessNature) {
		if (businessNature != null)
			this.businessNature = businessNature;
	}

	public String getBusinessNatureCN() {
		return businessNatureCN;
	}

	public void setBusinessNatureCN(String businessNatureCN) {
		if (businessNatureCN != null)
			this.businessNatureCN = businessNatureCN;
	}

	public String getBrokerCode() {
		return brokerCode;
	}

	public void setBrokerCode(String brokerCode) {
		if (brokerCode != null)
			this.brokerCode = brokerCode;
	}

	public String getAgencyDealCode() {
		return agencyDealCode;
	}

	public void setAgencyDealCode(String agencyDealCode) {
		if (agencyDealCode != null)
			this.agencyDealCode = agencyDealCode;
	}

	/**
	 * Returns the stored Date object itself. Calling setTime on the result changes this object's
	 * value too, because no copy is made.
	 */
	public Date getAgencyOrganStartTime() {
		return agencyOrganStartTime;
	}

	/**
	 * Keeps the caller's Date reference, so later changes the caller makes to that object show
	 * through here. A null argument keeps the current value, which until first set is the instant
	 * this object was built.
	 */
	public void setAgencyOrganStartTime(Date agencyOrganStartTime) {
		if (agencyOrganStartTime != null)
			this.agencyOrganStartTime = agencyOrganStartTime;
	}

	public Date getAgencyOrganEndTime() {
		return agencyOrganEndTime;
	}

	/**
	 * No ordering check against agencyOrganStartTime: an end earlier than the start is stored as
	 * given.
	 */
	public void setAgencyOrganEndTime(Date agencyOrganEndTime) {
		if (agencyOrganEndTime != null)
			this.agencyOrganEndTime = agencyOrganEndTime;
	}

	public Date getAgencyStartTime() {
		return agencyStartTime;
	}

	public void setAgencyStartTime(Date agencyStartTime) {
		if (agencyStartTime != null)
			this.agencyStartTime = agencyStartTime;
	}

	public Date getAgencyEndTime() {
		return agencyEndTime;
	}

	public void setAgencyEndTime(Date agencyEndTime) {
		if (agencyEndTime != null)
			this.agencyEndTime = agencyEndTime;
	}

	/**
	 * Defaults to 0, which cannot be told apart from an explicit 0 set by a caller.
	 */
	public int getInsuredAmount() {
		return insuredAmount;
	}

	/**
	 * Any int is accepted, including negative values. No link to householdNum is checked or
	 * maintained.
	 */
	public void setInsuredAmount(int insuredAmount) {
		this.insuredAmount = insuredAmount;
	}

	public String getHouseholdNum() {
		return householdNum;
	}

	public void setHouseholdNum(String householdNum) {
		// The list arrives as one String. No splitting or counting is done, so insuredAmount is
		// not updated from it.
		if (householdNum != null)
			this.householdNum = householdNum;
	}

	public String getOperatorPlace() {
		return operatorPlace;
	}

	public void setOperatorPlace(String operatorPlace) {
		if (operatorPlace != null)
			this.operatorPlace = operatorPlace;
	}

	public String getRealityOperatorCode() {
		return realityOperatorCode;
	}

	public void setRealityOperatorCode(String realityOperatorCode) {
		if (realityOperatorCode != null)
			this.realityOperatorCode = realityOperatorCode;
	}

	public String getThirdPartyDistinguishFlag() {
		return thirdPartyDistinguishFlag;
	}

	public void setThirdPartyDistinguishFlag(String thirdPartyDistinguishFlag) {
		if (thirdPartyDistinguishFlag != null)
			this.thirdPartyDistinguishFlag = thirdPartyDistinguishFlag;
	}

	/**
	 * Before any set, this returns the construction instant, so an unset start date and one set to
	 * that same moment look identical.
	 */
	public Date getInsuranceStartDate() {
		return insuranceStartDate;
	}

	public void setInsuranceStartDate(Date insuranceStartDate) {
		if (insuranceStartDate != null)
			this.insuranceStartDate = insuranceStartDate;
	}

	public Date getInsuranceEndDate() {
		return insuranceEndDate;
	}

	/**
	 * Accepted without comparison to insuranceStartDate or proposalDate. Any order among these
	 * three dates is for callers to enforce.
	 */
	public void setInsuranceEndDate(Date insuranceEndDate) {
		if (insuranceEndDate != null)
			this.insuranceEndDate = insuranceEndDate;
	}

	public Date getProposalDate() {
		return proposalDate;
	}

	public void setProposalDate(Date proposalDate) {
		if (proposalDate != null)
			this.proposalDate = proposalDate;
	}

	public String getProposalType() {
		return proposalType;
	}

	public void setProposalType(String proposalType) {
		if (proposalType != null)
			this.proposalType = proposalType;
	}

	public String getCultivationType() {
		return cultivationType;
	}

	public void setCultivationType(String cultivationType) {
		if (cultivationType != null)
			this.cultivationType = cultivationType;
	}

	public String getCultivationPersonType() {
		return cultivationPersonType;
	}

	public void setCultivationPersonType(String cultivationPersonType) {
		if (cultivationPersonType != null)
			this.cultivationPersonType = cultivationPersonType;
	}

	public String getInventoryOperatorPlace() {
		return inventoryOperatorPlace;
	}

	public void setInventoryOperatorPlace(String inventoryOperatorPlace) {
		if (inventoryOperatorPlace != null)
			this.inventoryOperatorPlace = inventoryOperatorPlace;
	}

	public String getInventoryCode() {
		return inventoryCode;
	}

	public void setInventoryCode(String inventoryCode) {
		if (inventoryCode != null)
			this.inventoryCode = inventoryCode;
	}

	public String getInventoryRemark() {
		return inventoryRemark;
	}

	public void setInventoryRemark(String inventoryRemark) {
		if (inventoryRemark != null)
			this.inventoryRemark = inventoryRemark;
	}

	public double getSumInsured() {
		return sumInsured;
	}

	/**
	 * Stored as given: nothing here totals plansOBJLIST into it, so the header sum and the plan
	 * amounts match only if the caller sets both. As a double it holds binary fractions, so 0.1
	 * plus 0.2 gives 0.30000000000000004; compare such amounts with a tolerance or after rounding.
	 */
	public void setSumInsured(double sumInsured) {
		this.sumInsured = sumInsured;
	}

	public double getTotalPolicyPremium() {
		return totalPolicyPremium;
	}

	/**
	 * A primitive double has no null to filter, so negative values and NaN are stored as well.
	 */
	public void setTotalPolicyPremium(double totalPolicyPremium) {
		this.totalPolicyPremium = totalPolicyPremium;
	}

	public String getJudicialAdminister() {
		return judicialAdminister;
	}

	public void setJudicialAdminister(String judicialAdminister) {
		if (judicialAdminister != null)
			this.judicialAdminister = judicialAdminister;
	}

	public String getDisputeResolve() {
		return disputeResolve;
	}

	public void setDisputeResolve(String disputeResolve) {
		if (disputeResolve != null)
			this.disputeResolve = disputeResolve;
	}

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		if (describe != null)
			this.describe = describe;
	}

	public String getUniteInsuredFlag() {
		return uniteInsuredFlag;
	}

	public void setUniteInsuredFlag(String uniteInsuredFlag) {
		if (uniteInsuredFlag != null)
			this.uniteInsuredFlag = uniteInsuredFlag;
	}

	public String getGroupTreatyCode() {
		return groupTreatyCode;
	}

	/**
	 * Independent of groupTreatyFlag: setting the code does not set the flag.
	 */
	public void setGroupTreatyCode(String groupTreatyCode) {
		if (groupTreatyCode != null)
			this.groupTreatyCode = groupTreatyCode;
	}

	public String getCorrectDeptCode() {
		return correctDeptCode;
	}

	public void setCorrectDeptCode(String correctDeptCode) {
		if (correctDeptCode != null)
			this.correctDeptCode = correctDeptCode;
	}

	public String getCorrectDeptName() {
		return correctDeptName;
	}

	public void setCorrectDeptName(String correctDeptName) {
		if (correctDeptName != null)
			this.correctDeptName = correctDeptName;
	}

	public Date getCorrectDate() {
		return correctDate;
	}

	/**
	 * Correction fields carry defaults even on a proposal that is never corrected, so reading them
	 * never yields null. correctDate, for example, reads as the construction instant until set.
	 */
	public void setCorrectDate(Date correctDate) {
		if (correctDate != null)
			this.correctDate = correctDate;
	}

	public String getCorrectMan() {
		return correctMan;
	}

	public void setCorrectMan(String correctMan) {
		if (correctMan != null)
			this.correctMan = correctMan;
	}

	public Date getCorrectEffectiveDate() {
		return correctEffectiveDate;
	}

	/**
	 * Not compared with correctDate or the insurance period. Whatever non-null Date arrives is
	 * kept.
	 */
	public void setCorrectEffectiveDate(Date correctEffectiveDate) {
		if (correctEffectiveDate != null)
			this.correctEffectiveDate = correctEffectiveDate;
	}

	public String getCorrectWay() {
		return correctWay;
	}

	public void setCorrectWay(String correctWay) {
		if (correctWay != null)
			this.correctWay = correctWay;
	}

	public String getCorrectReason() {
		return correctReason;
	}

	public void setCorrectReason(String correctReason) {
		if (correctReason != null)
			this.correctReason = correctReason;
	}

	public String getCorrectText() {
		return correctText;
	}

	public void setCorrectText(String correctText) {
		if (correctText != null)
			this.correctText = correctText;
	}

	public String getCorrectCode() {
		return correctCode;
	}

	public void setCorrectCode(String correctCode) {
		if (correctCode != null)
			this.correctCode = correctCode;
	}

	public String getCorrectManagerCode() {
		return correctManagerCode;
	}

	public void setCorrectManagerCode(String correctManagerCode) {
		if (correctManagerCode != null)
			this.correctManagerCode = correctManagerCode;
	}

	public String getCorrectOperatorCode() {
		return correctOperatorCode;
	}

	public void setCorrectOperatorCode(String correctOperatorCode) {
		if (correctOperatorCode != null)
			this.correctOperatorCode = correctOperatorCode;
	}

	public String getExamineFlag() {
		return examineFlag;
	}

	public void setExamineFlag(String examineFlag) {
		if (examineFlag != null)
			this.examineFlag = examineFlag;
	}

	public String getSpecialCorrectType() {
		return specialCorrectType;
	}

	public void setSpecialCorrectType(String specialCorrectType) {
		if (specialCorrectType != null)
			this.specialCorrectType = specialCorrectType;
	}

	public String getCorrectType() {
		return correctType;
	}

	public void setCorrectType(String correctType) {
		if (correctType != null)
			this.correctType = correctType;
	}

	public double getExpirePremium() {
		return expirePremium;
	}

	/**
	 * Neither this value nor notExpirePremium is derived from totalPolicyPremium. With a total of
	 * 1000, setting 400 here leaves notExpirePremium at its own value, 0 by default.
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
		if (correctPrintCode != null)
			this.correctPrintCode = correctPrintCode;
	}

	public double getProcedureRatio() {
		return procedureRatio;
	}

	/**
	 * Ratio and amount are stored separately. A ratio of 0.1 with a premium of 1000 does not put
	 * 100 into procedureAmount; the caller computes that amount and sets it.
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
		if (procedureType != null)
			this.procedureType = procedureType;
	}

	public double getProcedureChange() {
		return procedureChange;
	}

	public void setProcedureChange(double procedureChange) {
		this.procedureChange = procedureChange;
	}

	/**
	 * Returns the stored list, not a copy. Adding to or removing from the result changes this
	 * object's contents, and the default empty ArrayList accepts such edits.
	 */
	public List<String> getGroupSecurity() {
		return groupSecurity;
	}

	/**
	 * Stores the caller's list by reference, so later edits through either handle are shared. If
	 * an unmodifiable list is passed, adding through getGroupSecurity then throws
	 * UnsupportedOperationException.
	 */
	public void setGroupSecurity(List<String> groupSecurity) {
		if (groupSecurity != null)
			this.groupSecurity = groupSecurity;
	}

	public List<String> getRoleSecurity() {
		return roleSecurity;
	}

	public void setRoleSecurity(List<String> roleSecurity) {
		if (roleSecurity != null)
			this.roleSecurity = roleSecurity;
	}

	public List<String> getPalnSecurity() {
		return palnSecurity;
	}

	public void setPalnSecurity(List<String> palnSecurity) {
		if (palnSecurity != null)
			this.palnSecurity = palnSecurity;
	}

	public List<String> getResPath() {
		return resPath;
	}

	/**
	 * A null argument keeps the current list. To empty it, pass an empty list or clear the one
	 * getResPath returns.
	 */
	public void setResPath(List<String> resPath) {
		if (resPath != null)
			this.resPath = resPath;
	}

	public String getExpectResult() {
		return expectResult;
	}

	public void setExpectResult(String expectResult) {
		if (expectResult != null)
			this.expectResult = expectResult;
	}

	public String getRealityResult() {
		return realityResult;
	}

	/**
	 * The expected and actual results are plain strings set separately. Nothing in this class
	 * compares them or derives one from the other.
	 */
	public void setRealityResult(String realityResult) {
		if (realityResult != null)
			this.realityResult = realityResult;
	}

	public String getTestCode() {
		return testCode;
	}

	public void setTestCode(String testCode) {
		if (testCode != null)
			this.testCode = testCode;
	}

	public String getAttributeA() {
		return attributeA;
	}

	public void setAttributeA(String attributeA) {
		if (attributeA != null)
			this.attributeA = attributeA;
	}

	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String attributeB) {
		if (attributeB != null)
			this.attributeB = attributeB;
	}

	public String getAttributeC() {
		return attributeC;
	}

	public void setAttributeC(String attributeC) {
		if (attributeC != null)
			this.attributeC = attributeC;
	}

	public double getAttributeD() {
		return attributeD;
	}

	/**
	 * Defaults to 0, like attributeE. A primitive argument needs no null check, so the value is
	 * always stored.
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
	 * A null argument keeps the current Date, which starts as the construction instant rather than
	 * an empty value.
	 */
	public void setDateA(Date dateA) {
		if (dateA != null)
			this.dateA = dateA;
	}

	public Date getDateB() {
		return dateB;
	}

	public void setDateB(Date dateB) {
		if (dateB != null)
			this.dateB = dateB;
	}

	public List<Object> getCollectionA() {
		return collectionA;
	}

	/**
	 * Elements are typed Object, so any mix of types can be added. Readers must cast each element
	 * and get a ClassCastException when the type differs, and serialization needs every element to
	 * be serializable.
	 */
	public void setCollectionA(List<Object> collectionA) {
		if (collectionA != null)
			this.collectionA = collectionA;
	}

	public List<Object> getCollectionB() {
		return collectionB;
	}

	public void setCollectionB(List<Object> collectionB) {
		if (collectionB != null)
			this.collectionB = collectionB;
	}

	public String getSpecialCustomer() {
		return specialCustomer;
	}

	public void setSpecialCustomer(String specialCustomer) {
		if (specialCustomer != null)
			this.specialCustomer = specialCustomer;
	}

	/**
	 * Never null: the field starts with a freshly built object, and setApplicantOBJ ignores null.
	 */
	public ApplicantDTO getApplicantOBJ() {
		return applicantOBJ;
	}

	/**
	 * Replaces the nested object by reference. The default object built at construction is
	 * dropped, not merged with the new one, and a null argument keeps the existing object.
	 */
	public void setApplicantOBJ(ApplicantDTO applicantOBJ) {
		if (applicantOBJ != null)
			this.applicantOBJ = applicantOBJ;
	}

	public InsuredDTO getInsuredOBJ() {
		return insuredOBJ;
	}

	public void setInsuredOBJ(InsuredDTO insuredOBJ) {
		if (insuredOBJ != null)
			this.insuredOBJ = insuredOBJ;
	}

	/**
	 * Never null. The returned list is the stored one, so callers can add plan entries directly
	 * instead of building and setting a new list.
	 */
	public List<PlansDTO> getPlansOBJLIST() {
		return plansOBJLIST;
	}

	public void setPlansOBJLIST(List<PlansDTO> plansOBJLIST) {
		if (plansOBJLIST != null)
			this.plansOBJLIST = plansOBJLIST;
	}

	public CultivationPlaceDTO getCultivationPlaceOBJ() {
		return cultivationPlaceOBJ;
	}

	public void setCultivationPlaceOBJ(CultivationPlaceDTO cultivationPlaceOBJ) {
		if (cultivationPlaceOBJ != null)
			this.cultivationPlaceOBJ = cultivationPlaceOBJ;
	}

	public List<SubsidyDTO> getSubsidyOBJLIST() {
		return subsidyOBJLIST;
	}

	public void setSubsidyOBJLIST(List<SubsidyDTO> subsidyOBJLIST) {
		if (subsidyOBJLIST != null)
			this.subsidyOBJLIST = subsidyOBJLIST;
	}

	public CurrencyTypeDTO getCurrencyTypeOBJ() {
		return currencyTypeOBJ;
	}

	public void setCurrencyTypeOBJ(CurrencyTypeDTO currencyTypeOBJ) {
		if (currencyTypeOBJ != null)
			this.currencyTypeOBJ = currencyTypeOBJ;
	}

	public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
		return chargeScheduleEOForServiceOBJLIST;
	}

	public void setChargeScheduleEOForServiceOBJLIST(List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
		if (chargeScheduleEOForServiceOBJLIST != null)
			this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
	}

	public List<SpecialConventionDTO> getSpecialConventionOBJLIST() {
		return specialConventionOBJLIST;
	}

	public void setSpecialConventionOBJLIST(List<SpecialConventionDTO> specialConventionOBJLIST) {
		if (specialConventionOBJLIST != null)
			this.specialConventionOBJLIST = specialConventionOBJLIST;
	}

	public OutlayDTO getOutlayOBJ() {
		return outlayOBJ;
	}

	public void setOutlayOBJ(OutlayDTO outlayOBJ) {
		if (outlayOBJ != null)
			this.outlayOBJ = outlayOBJ;
	}

	public CultivationRequestDTO getCultivationRequestOBJ() {
		return cultivationRequestOBJ;
	}

	public void setCultivationRequestOBJ(CultivationRequestDTO cultivationRequestOBJ) {
		if (cultivationRequestOBJ != null)
			this.cultivationRequestOBJ = cultivationRequestOBJ;
	}

	public UnderwriteResultDTO getUnderwriteResultOBJ() {
		return underwriteResultOBJ;
	}

	public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
		if (underwriteResultOBJ != null)
			this.underwriteResultOBJ = underwriteResultOBJ;
	}

	public CorrectProposalDTO getCorrectProposalOBJ() {
		return correctProposalOBJ;
	}

	public void setCorrectProposalOBJ(CorrectProposalDTO correctProposalOBJ) {
		// Swaps in the caller's object; fields on the old correction object are not carried over
		// to the new one.
		if (correctProposalOBJ != null)
			this.correctProposalOBJ = correctProposalOBJ;
	}

	public List<RepealPlansDTO> getRepealPlansOBJLIST() {
		return repealPlansOBJLIST;
	}

	public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
		// Replaces the whole list. A null argument keeps the current list, which starts empty for
		// each new instance.
		if (repealPlansOBJLIST != null)
			this.repealPlansOBJLIST = repealPlansOBJLIST;
	}

	public List<ImageInformationDTO> getImageInformationOBJLIST() {
		return imageInformationOBJLIST;
	}

	public void setImageInformationOBJLIST(List<ImageInformationDTO> imageInformationOBJLIST) {
		if (imageInformationOBJLIST != null)
			this.imageInformationOBJLIST = imageInformationOBJLIST;
	}

	public String getGroupTreatyFlag() {
		return groupTreatyFlag;
	}

	/**
	 * Null leaves the flag as it was, and setting it has no effect on groupTreatyCode.
	 */
	public void setGroupTreatyFlag(String groupTreatyFlag) {
		if (groupTreatyFlag != null)
			this.groupTreatyFlag = groupTreatyFlag;
	}

	public String getOrgCN() {
		return orgCN;
	}

	/**
	 * Set separately from orgCode. Changing orgCode leaves this display text unchanged until the
	 * caller updates it too.
	 */
	public void setOrgCN(String orgCN) {
		if (orgCN != null)
			this.orgCN = orgCN;
	}

	public String getOrgLevelCN() {
		return orgLevelCN;
	}

	public void setOrgLevelCN(String orgLevelCN) {
		if (orgLevelCN != null)
			this.orgLevelCN = orgLevelCN;
	}

	public String getPolicyTypeCN() {
		return policyTypeCN;
	}

	public void setPolicyTypeCN(String policyTypeCN) {
		if (policyTypeCN != null)
			this.policyTypeCN = policyTypeCN;
	}

	public String getThirdPartyDistinguishFlagCN() {
		return thirdPartyDistinguishFlagCN;
	}

	public void setThirdPartyDistinguishFlagCN(String thirdPartyDistinguishFlagCN) {
		if (thirdPartyDistinguishFlagCN != null)
			this.thirdPartyDistinguishFlagCN = thirdPartyDistinguishFlagCN;
	}

	public String getProposalTypeCN() {
		return proposalTypeCN;
	}

	public void setProposalTypeCN(String proposalTypeCN) {
		if (proposalTypeCN != null)
			this.proposalTypeCN = proposalTypeCN;
	}

	public String getCultivationTypeCN() {
		return cultivationTypeCN;
	}

	public void setCultivationTypeCN(String cultivationTypeCN) {
		if (cultivationTypeCN != null)
			this.cultivationTypeCN = cultivationTypeCN;
	}

	public String getCultivationPersonTypeCN() {
		return cultivationPersonTypeCN;
	}

	public void setCultivationPersonTypeCN(String cultivationPersonTypeCN) {
		if (cultivationPersonTypeCN != null)
			this.cultivationPersonTypeCN = cultivationPersonTypeCN;
	}

	public String getDisputeResolveCN() {
		return disputeResolveCN;
	}

	public void setDisputeResolveCN(String disputeResolveCN) {
		if (disputeResolveCN != null)
			this.disputeResolveCN = disputeResolveCN;
	}

	public String getUniteInsuredFlagCN() {
		return uniteInsuredFlagCN;
	}

	public void setUniteInsuredFlagCN(String uniteInsuredFlagCN) {
		if (uniteInsuredFlagCN != null)
			this.uniteInsuredFlagCN = uniteInsuredFlagCN;
	}

	public String getCorrectWayCN() {
		return correctWayCN;
	}

	public void setCorrectWayCN(String correctWayCN) {
		if (correctWayCN != null)
			this.correctWayCN = correctWayCN;
	}

	public String getSpecialCorrectTypeCN() {
		return specialCorrectTypeCN;
	}

	public void setSpecialCorrectTypeCN(String specialCorrectTypeCN) {
		if (specialCorrectTypeCN != null)
			this.specialCorrectTypeCN = specialCorrectTypeCN;
	}

	public String getCorrectTypeCN() {
		return correctTypeCN;
	}

	public void setCorrectTypeCN(String correctTypeCN) {
		if (correctTypeCN != null)
			this.correctTypeCN = correctTypeCN;
	}

	/**
	 * Can return null, since setEccflag stores its argument without a null check.
	 */
	public String getEccflag() {
		return Eccflag;
	}

	/**
	 * The field name starts with a capital letter, so the parameter differs from it in case and
	 * the plain assignment targets the field. Unlike most setters here, it stores null as given.
	 */
	public void setEccflag(String eccflag) {
		Eccflag = eccflag;
	}

}
