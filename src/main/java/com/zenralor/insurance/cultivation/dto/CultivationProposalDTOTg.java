/*
 * Carries one insurance proposal, with its endorsement details, as a serializable bean made only
 * of fields and getter and setter pairs. Scalar fields hold codes, their CN counterparts, flags,
 * dates and amounts, while nested DTOs and typed lists hold the applicant, insured, plans,
 * subsidies, charges, special terms, payment, underwriting, endorsement and document parts. Each
 * field starts non-null: strings empty, numbers zero, dates at the instant of construction, lists
 * as empty ArrayLists and nested DTOs as fresh instances. Almost every setter that takes an object
 * ignores null and keeps the previous value, but the eight setters at the top store their argument
 * unchecked. No accessor touches any field but its own, so calls can come in any order.
 */
package com.zenralor.insurance.cultivation.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one runs the field initializers in
 * declaration order, creating every empty list, nested DTO and Date before any setter can run.
 * equals and hashCode are not overridden, so two instances with identical field values still
 * compare unequal, and sets or map keys holding these objects compare them by identity.
 */
public class CultivationProposalDTOTg implements Serializable{

	/**
	 * Fixes the class identity that Java serialization checks; changing this number makes
	 * previously serialized instances fail to load with InvalidClassException. When an older
	 * stream lacks a field added later, deserialization does not run the field initializers, so
	 * that field comes back null or zero rather than the empty default, and the null guards in the
	 * setters never get a say.
	 */
	private static final long serialVersionUID = -5968231830035021465L;

	//险种大类
	private String insuranceClass = "";
	//险种大类中文
	private String insuranceClassCN = "";
	//险种小类
	private String insuranceType = "";
	//险种小类中文
	private String insuranceTypeCN = "";
	//编辑类型
	private String editType = "";
	//编辑类型中文
	private String editTypeCN = "";
	//投资标的物名称
	private String objectName = "";
	//所属机构代码
	private String orgCode = "";
	//所属机构级别
	private String orgLevel = "";
	//投保单号
	private String proposalCode = "";
	//保单号
	private String policyCode = "";
	//协议号
	private String agreementCode = "";
	//业务类型
	private String businessType = "";
	//业务类型中文
	private String businessTypeCN = "";
	//保单类型
	private String policyType = "";
	//续保标志
	private String renewalFlag = "";
	//续保保单号
	private String renewalProposalCode = "";
	//营销部代码
	private String deptCode = "";
	//营销部名称
	private String deptCN = "";
	//录单人(经营者)代码
	private String operatorCode = "";
	//业务性质
	private String businessNature = "";
	//业务性质中文
	private String businessNatureCN = "";
	//经纪人/代理人代码
	private String brokerCode = "";
	//委托代理点名称
	private String agencyDealCode = "";
	//委托部门有效期开始时间
	private Date agencyOrganStartTime = new Date();
	//委托部门有效期结束时间
	private Date agencyOrganEndTime = new Date();
	//委托期间开始时间
	private Date agencyStartTime = new Date();
	//委托期间结束时间
	private Date agencyEndTime = new Date();
	//投保份数
	private int insuredAmount = 0;
	//投保主频数
	private String householdNum = "";
	//经营地点
	private String operatorPlace = "";
	//实际录单人代码
	private String realityOperatorCode = "";
	//第三方标志
	private String thirdPartyDistinguishFlag = "";
	//服务期限开始日期
	private Date insuranceStartDate = new Date();
	//服务期限截至日期
	private Date insuranceEndDate = new Date();
	//投保时间
	private Date proposalDate = new Date();
	//投保种类
	private String proposalType = "";
	//种养殖类型
	private String cultivationType = "";
	//种养殖户类型
	private String cultivationPersonType = "";
	//存栏场所
	private String inventoryOperatorPlace = "";
	//存栏代码
	private String inventoryCode = "";
	//存栏说明
	private String inventoryRemark = "";
	//总保额
	private double sumInsured = 0;
	//综合保费
	private double totalPolicyPremium = 0;
	//司法管辖
	private String judicialAdminister = "";
	//争议处理
	private String disputeResolve = "";
	//备注
	private String describe = "";
	//联合承保标志
	private String uniteInsuredFlag = "";
	//团体合约代码
	private String groupTreatyCode = "";
	//批改人机构代码
	private String correctDeptCode = "";
	//批改提交机构名称
	private String correctDeptName = "";
	//批改提交日期
	private Date correctDate = new Date();
	//批改提交人代码
	private String correctMan = "";
	//保单批改生效日
	private Date correctEffectiveDate = new Date();
	//批改方式
	private String correctWay = "";
	//批改原因
	private String correctReason = "";
	//批改原因案绍
	private String correctText = "";
	//批改申请号
	private String correctCode = "";
	//管理人代码
	private String correctManagerCode = "";
	//经营者代码
	private String correctOperatorCode = "";
	//见费即生效标志
	private String examineFlag = "";
	//特殊批改类型
	private String specialCorrectType = "";
	//批改分类
	private String correctType = "";
	//过期保费
	private double expirePremium = 0;
	//未过期保费
	private double notExpirePremium = 0;
	//批注书打印码
	private String correctPrintCode = "";
	//手续费比例
	private double procedureRatio = 0;
	//手续费金额
	private double procedureAmount = 0;
	//手续费方式
	private String procedureType = "";
	//二次转帐标志,	1表示需要发二次转账，0表示不需要发
	private String eccflag = "";
	/**资金占用扣款*/
	private double procedureChange = 0;
	/**组安全信息*/
	private List<String> groupSecurity = new ArrayList<String>();
	/**角色安全信息*/
	private List<String> roleSecurity = new ArrayList<String>();
	/**方案安全信息*/
	private List<String> palnSecurity = new ArrayList<String>();
	/**资源路径*/
	private List<String> resPath = new ArrayList<String>();
	/**预期目标*/
	private String expectResult = "";
	/**实际目标*/
	private String realityResult = "";
	/**测试结果是否正确编码*/
	private String testCode = "";
	/**属性A*/
	private String attributeA = "";
	/**属性B*/
	private String attributeB = "";
	/**属性C*/
	private String attributeC = "";
	/**属性D*/
	private double attributeD = 0;
	/**属性E*/
	private double attributeE = 0;
	/**日期A*/
	private Date dateA = new Date();
	/**日期B*/
	private Date dateB = new Date();
	/**集合A*/
	private List<Object> collectionA = new ArrayList<Object>();
	/**集合B*/
	private List<Object> collectionB = new ArrayList<Object>();
	/**特殊客户标志 0没有 1有*/
	private String specialCustomer = "";
	//投保人
	private ApplicantDTO applicantOBJ = new ApplicantDTO();
	//被保险人
	private InsuredDTO insuredOBJ = new InsuredDTO();
	//计划组
	private List<PlansDTO> plansOBJLIST = new ArrayList<PlansDTO>();
	//种养殖地点
	private CultivationPlaceDTO cultivationPlaceOBJ = new CultivationPlaceDTO();
	//补贴比例
	private List<SubsidyDTO> subsidyOBJLIST = new ArrayList<SubsidyDTO>();
	//币种信息
	private CurrencyTypeDTO currencyTypeOBJ = new CurrencyTypeDTO();
	//收费信息 (被雇佣人员)
	private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST = new ArrayList<ChargeScheduleEOForServiceDTO>();
	//特约条款
	private List<SpecialConventionDTO> specialConventionOBJLIST = new ArrayList<SpecialConventionDTO>();
	//缴费信息
	private OutlayDTO outlayOBJ = new OutlayDTO();
	//差异化信息
	private CultivationRequestDTO cultivationRequestOBJ = new CultivationRequestDTO();
	//核保结论
	private UnderwriteResultDTO underwriteResultOBJ = new UnderwriteResultDTO();
	//批改
	private CorrectProposalDTO correctProposalOBJ = new CorrectProposalDTO();
	//生成底单时所需的险种信息
	private List<RepealPlansDTO> repealPlansOBJLIST = new ArrayList<RepealPlansDTO>();
	// 单证收集
	private List<ImageInformationDTO> imageInformationOBJLIST = new ArrayList<ImageInformationDTO>();
	//团体合约标志
	private String groupTreatyFlag = "";
	//所属机构名称
	private String orgCN = "";
	//所属机构级别
	private String orgLevelCN = "";
	//保单形式
	private String policyTypeCN = "";
	//第三方标志
	private String thirdPartyDistinguishFlagCN = "";
	//投保种类
	private String proposalTypeCN = "";
	//种养殖类型
	private String cultivationTypeCN = "";
	//种养殖户类型
	private String cultivationPersonTypeCN = "";
	//争议处理
	private String disputeResolveCN = "";
	//联合承保标志
	private String uniteInsuredFlagCN = "";
	//批改方式
	private String correctWayCN = "";
	//特殊批改类型
	private String specialCorrectTypeCN = "";
	//批改分类
	private String correctTypeCN = "";
	//核保权限
	private String underWritingAuthority = "";
	//核保代码
	private String underWritingCode = "";
	//纳税人类型
	private String taxPayerType = "";
	//纳税人申请
	private String taxPayerImageSize = "";
	//发票类型
	private String invoiceType = "";
	//渠道号
	private String WXChannelCode = "";
	//是否网销
	private String isOnline = "";
	/**
	 * Unlike most getters here, this one can return null, because setEccflag stores its argument
	 * without a null check.
	 */
	public String getEccflag() {
		return eccflag;
	}
	/**
	 * Stores the argument as given, null included. The default empty string is neither of the two
	 * documented values, so a reader testing for "1" or "0" matches neither until this setter is
	 * called.
	 */
	public void setEccflag(String eccflag) {
		this.eccflag = eccflag;
	}
	/**
	 * Because the name starts with two capitals, JavaBeans introspection keeps the property name
	 * as WXChannelCode instead of lowercasing its first letter, so bean-mapping tools and
	 * expression languages must use that exact spelling.
	 */
	public String getWXChannelCode() {
		return WXChannelCode;
	}
	/**
	 * The parameter is named channelCode, so the plain assignment reaches the field without this.
	 * There is no null check, so passing null replaces the empty default with null.
	 */
	public void setWXChannelCode(String channelCode) {
		WXChannelCode = channelCode;
	}
	/**
	 * Returns null after setIsOnline(null), since that setter has no guard.
	 */
	public String getIsOnline() {
		return isOnline;
	}
	/**
	 * Stored unchecked, like the seven other setters in this first group; nothing here limits the
	 * text to a fixed set of values.
	 */
	public void setIsOnline(String isOnline) {
		this.isOnline = isOnline;
	}
	public String getInvoiceType() {
		return invoiceType;
	}
	/**
	 * No null guard: a null argument replaces the current value, so readers must handle null here
	 * even though the field starts as an empty string.
	 */
	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}
	public String getTaxPayerType() {
		return taxPayerType;
	}
	/**
	 * Unguarded, and independent of taxPayerImageSize; setting one never changes or checks the
	 * other.
	 */
	public void setTaxPayerType(String taxPayerType) {
		this.taxPayerType = taxPayerType;
	}
	public String getTaxPayerImageSize() {
		return taxPayerImageSize;
	}
	/**
	 * Stores the String exactly as given, null included, with no parsing or range check.
	 */
	public void setTaxPayerImageSize(String taxPayerImageSize) {
		this.taxPayerImageSize = taxPayerImageSize;
	}
	public String getUnderWritingAuthority() {
		return underWritingAuthority;
	}
	/**
	 * Both underwriting setters are unguarded and independent: neither checks its value against
	 * the other, nor against the nested underwriteResultOBJ.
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
	/**
	 * Never returns null: the field starts empty and its setter refuses null, so callers can call
	 * equals on the result directly. The same holds for every getter below whose setter carries
	 * the null guard.
	 */
	public String getInsuranceClass() {
		return insuranceClass;
	}
	/**
	 * Null leaves the stored value in place rather than clearing it. For example, after
	 * setInsuranceClass("A") and then setInsuranceClass(null), the getter still returns "A";
	 * passing an empty string is the way to clear it.
	 */
	public void setInsuranceClass(String insuranceClass) {
		if(null != insuranceClass)
			this.insuranceClass = insuranceClass;
	}
	public String getInsuranceClassCN() {
		return insuranceClassCN;
	}
	/**
	 * Set separately from insuranceClass; nothing here looks up the CN text from the code, so a
	 * caller that changes one must also set the other to keep the pair consistent. The same holds
	 * for every code and CN pair in this class.
	 */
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
	public String getEditTypeCN() {
		return editTypeCN;
	}
	public void setEditTypeCN(String editTypeCN) {
		if(null != editTypeCN)
			this.editTypeCN = editTypeCN;
	}
	public String getObjectName() {
		return objectName;
	}
	public void setObjectName(String objectName) {
		if(null != objectName)
			this.objectName = objectName;
	}
	public String getOrgCode() {
		return orgCode;
	}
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
	public String getProposalCode() {
		return proposalCode;
	}
	/**
	 * Neither this nor setPolicyCode checks format or uniqueness; any non-null string, an empty
	 * one included, replaces the current code.
	 */
	public void setProposalCode(String proposalCode) {
		if(null != proposalCode)
			this.proposalCode = proposalCode;
	}
	public String getPolicyCode() {
		return policyCode;
	}
	public void setPolicyCode(String policyCode) {
		if(null != policyCode)
			this.policyCode = policyCode;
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
	public String getBusinessTypeCN() {
		return businessTypeCN;
	}
	public void setBusinessTypeCN(String businessTypeCN) {
		if(null != businessTypeCN)
			this.businessTypeCN = businessTypeCN;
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
	/**
	 * The flag and renewalProposalCode are stored independently, so the flag can be set while the
	 * renewal proposal code is still empty, or the other way round.
	 */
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
	public String getDeptCN() {
		return deptCN;
	}
	public void setDeptCN(String deptCN) {
		if(null != deptCN)
			this.deptCN = deptCN;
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
	public String getBusinessNatureCN() {
		return businessNatureCN;
	}
	public void setBusinessNatureCN(String businessNatureCN) {
		if(null != businessNatureCN)
			this.businessNatureCN = businessNatureCN;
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
	/**
	 * Returns the stored Date object itself; calling setTime on the result changes this object's
	 * value without any setter call. Every Date getter in this class behaves the same way.
	 */
	public Date getAgencyOrganStartTime() {
		return agencyOrganStartTime;
	}
	/**
	 * Keeps a reference to the caller's Date rather than a copy, so later changes the caller makes
	 * to that Date show through here. A null argument is ignored and the previous date stays.
	 */
	public void setAgencyOrganStartTime(Date agencyOrganStartTime) {
		if(null != agencyOrganStartTime)
			this.agencyOrganStartTime = agencyOrganStartTime;
	}
	public Date getAgencyOrganEndTime() {
		return agencyOrganEndTime;
	}
	/**
	 * No ordering check against agencyOrganStartTime; an end earlier than the start is stored as
	 * given.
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
	/**
	 * Like the other end-time setters, this performs no comparison with its start counterpart, so
	 * a reversed period is accepted.
	 */
	public void setAgencyEndTime(Date agencyEndTime) {
		if(null != agencyEndTime)
			this.agencyEndTime = agencyEndTime;
	}
	/**
	 * A primitive int, so it reads 0 both when never set and when set to zero; the two cases
	 * cannot be told apart here.
	 */
	public int getInsuredAmount() {
		return insuredAmount;
	}
	/**
	 * Assigned with no range check, so negative counts are stored as given.
	 */
	public void setInsuredAmount(int insuredAmount) {
		this.insuredAmount = insuredAmount;
	}
	public String getHouseholdNum() {
		return householdNum;
	}
	/**
	 * Kept as a String, so numeric text is neither parsed nor validated; any non-null text is
	 * accepted.
	 */
	public void setHouseholdNum(String householdNum) {
		if(null != householdNum)
			this.householdNum = householdNum;
	}
	public String getOperatorPlace() {
		return operatorPlace;
	}
	public void setOperatorPlace(String operatorPlace) {
		if(null != operatorPlace)
			this.operatorPlace = operatorPlace;
	}
	public String getRealityOperatorCode() {
		return realityOperatorCode;
	}
	public void setRealityOperatorCode(String realityOperatorCode) {
		if(null != realityOperatorCode)
			this.realityOperatorCode = realityOperatorCode;
	}
	public String getThirdPartyDistinguishFlag() {
		return thirdPartyDistinguishFlag;
	}
	public void setThirdPartyDistinguishFlag(String thirdPartyDistinguishFlag) {
		if(null != thirdPartyDistinguishFlag)
			this.thirdPartyDistinguishFlag = thirdPartyDistinguishFlag;
	}
	/**
	 * Until set, returns the moment the object was built rather than null. An object built at
	 * 10:00 reports both start and end dates near 10:00, which reads as a zero-length period
	 * rather than a missing one.
	 */
	public Date getInsuranceStartDate() {
		return insuranceStartDate;
	}
	public void setInsuranceStartDate(Date insuranceStartDate) {
		if(null != insuranceStartDate)
			this.insuranceStartDate = insuranceStartDate;
	}
	public Date getInsuranceEndDate() {
		return insuranceEndDate;
	}
	/**
	 * Accepts an end date before insuranceStartDate; no ordering between the two is enforced here.
	 */
	public void setInsuranceEndDate(Date insuranceEndDate) {
		if(null != insuranceEndDate)
			this.insuranceEndDate = insuranceEndDate;
	}
	public Date getProposalDate() {
		return proposalDate;
	}
	/**
	 * Null is ignored, so a proposal whose date was never supplied keeps the construction time as
	 * its proposal date.
	 */
	public void setProposalDate(Date proposalDate) {
		if(null != proposalDate)
			this.proposalDate = proposalDate;
	}
	public String getProposalType() {
		return proposalType;
	}
	public void setProposalType(String proposalType) {
		if(null != proposalType)
			this.proposalType = proposalType;
	}
	public String getCultivationType() {
		return cultivationType;
	}
	public void setCultivationType(String cultivationType) {
		if(null != cultivationType)
			this.cultivationType = cultivationType;
	}
	public String getCultivationPersonType() {
		return cultivationPersonType;
	}
	public void setCultivationPersonType(String cultivationPersonType) {
		if(null != cultivationPersonType)
			this.cultivationPersonType = cultivationPersonType;
	}
	public String getInventoryOperatorPlace() {
		return inventoryOperatorPlace;
	}
	public void setInventoryOperatorPlace(String inventoryOperatorPlace) {
		if(null != inventoryOperatorPlace)
			this.inventoryOperatorPlace = inventoryOperatorPlace;
	}
	public String getInventoryCode() {
		return inventoryCode;
	}
	public void setInventoryCode(String inventoryCode) {
		if(null != inventoryCode)
			this.inventoryCode = inventoryCode;
	}
	public String getInventoryRemark() {
		return inventoryRemark;
	}
	public void setInventoryRemark(String inventoryRemark) {
		if(null != inventoryRemark)
			this.inventoryRemark = inventoryRemark;
	}
	/**
	 * A stored value only; this class never sums plan amounts into it, so it can differ from the
	 * totals in plansOBJLIST.
	 */
	public double getSumInsured() {
		return sumInsured;
	}
	/**
	 * Accepts any double, negative values included, and stores it without rounding.
	 */
	public void setSumInsured(double sumInsured) {
		this.sumInsured = sumInsured;
	}
	public double getTotalPolicyPremium() {
		return totalPolicyPremium;
	}
	/**
	 * Not derived from sumInsured or any rate; callers set it separately and must keep it
	 * consistent themselves.
	 */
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
	public String getDescribe() {
		return describe;
	}
	public void setDescribe(String describe) {
		if(null != describe)
			this.describe = describe;
	}
	public String getUniteInsuredFlag() {
		return uniteInsuredFlag;
	}
	public void setUniteInsuredFlag(String uniteInsuredFlag) {
		if(null != uniteInsuredFlag)
			this.uniteInsuredFlag = uniteInsuredFlag;
	}
	public String getGroupTreatyCode() {
		return groupTreatyCode;
	}
	public void setGroupTreatyCode(String groupTreatyCode) {
		if(null != groupTreatyCode)
			this.groupTreatyCode = groupTreatyCode;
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
	 * The default is the construction instant, so an object built for a new proposal still reports
	 * a correction date unless a caller overwrites it.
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
		// As with every code and CN pair here, changing correctWay leaves correctWayCN untouched.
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
	 * Set independently of notExpirePremium; nothing checks that the two add up to
	 * totalPolicyPremium, so for example 300 and 800 against a premium of 1000 are both stored.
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
	public double getProcedureRatio() {
		return procedureRatio;
	}
	/**
	 * The ratio does not drive procedureAmount: with a ratio of 0.05 and a premium of 1000, the
	 * amount stays 0 until setProcedureAmount(50) is called.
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
		if(null != procedureType)
			this.procedureType = procedureType;
	}
	public double getProcedureChange() {
		return procedureChange;
	}
	/**
	 * Assigned directly like every other double setter here; zero is both the default and a valid
	 * stored value.
	 */
	public void setProcedureChange(double procedureChange) {
		this.procedureChange = procedureChange;
	}
	/**
	 * Returns the live list, so getGroupSecurity().add(x) changes this object; every list getter
	 * in the class behaves the same.
	 */
	public List<String> getGroupSecurity() {
		return groupSecurity;
	}
	/**
	 * Stores the caller's list itself, not a copy, so both sides share it afterwards. To empty it,
	 * pass an empty list; null leaves the old list in place.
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
	/**
	 * Callers that iterate this list while another holder of the same reference adds to it will
	 * see the change, since the list is shared rather than copied.
	 */
	public List<String> getResPath() {
		return resPath;
	}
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
	public String getAttributeA() {
		return attributeA;
	}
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
	public void setAttributeD(double attributeD) {
		this.attributeD = attributeD;
	}
	public double getAttributeE() {
		return attributeE;
	}
	public void setAttributeE(double attributeE) {
		this.attributeE = attributeE;
	}
	/**
	 * Like the other dates, this starts at the construction instant, so an unset value is
	 * indistinguishable from a real one taken at that moment.
	 */
	public Date getDateA() {
		return dateA;
	}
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
	/**
	 * Typed as List<Object>, so elements of any type go in and readers must cast. When this object
	 * is serialized, any element that is not Serializable makes writeObject throw
	 * NotSerializableException.
	 */
	public List<Object> getCollectionA() {
		return collectionA;
	}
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
	 * The default empty string matches neither of the two documented values, so a test for "0" and
	 * a test for "1" both fail until this is set.
	 */
	public String getSpecialCustomer() {
		return specialCustomer;
	}
	public void setSpecialCustomer(String specialCustomer) {
		if(null != specialCustomer)
			this.specialCustomer = specialCustomer;
	}
	/**
	 * Never null: it starts as a fresh ApplicantDTO and its setter refuses null, so callers can
	 * fill in its fields through this getter without creating one first.
	 */
	public ApplicantDTO getApplicantOBJ() {
		return applicantOBJ;
	}
	/**
	 * Replaces the whole nested object; values set earlier on the old instance through the getter
	 * are dropped along with it.
	 */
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
	 * Replaces the list reference as given; order and duplicates are kept, since nothing here
	 * sorts, filters or deduplicates plans.
	 */
	public void setPlansOBJLIST(List<PlansDTO> plansOBJLIST) {
		if(null != plansOBJLIST)
			this.plansOBJLIST = plansOBJLIST;
	}
	public CultivationPlaceDTO getCultivationPlaceOBJ() {
		return cultivationPlaceOBJ;
	}
	public void setCultivationPlaceOBJ(CultivationPlaceDTO cultivationPlaceOBJ) {
		if(null != cultivationPlaceOBJ)
			this.cultivationPlaceOBJ = cultivationPlaceOBJ;
	}
	public List<SubsidyDTO> getSubsidyOBJLIST() {
		return subsidyOBJLIST;
	}
	public void setSubsidyOBJLIST(List<SubsidyDTO> subsidyOBJLIST) {
		if(null != subsidyOBJLIST)
			this.subsidyOBJLIST = subsidyOBJLIST;
	}
	public CurrencyTypeDTO getCurrencyTypeOBJ() {
		return currencyTypeOBJ;
	}
	public void setCurrencyTypeOBJ(CurrencyTypeDTO currencyTypeOBJ) {
		if(null != currencyTypeOBJ)
			this.currencyTypeOBJ = currencyTypeOBJ;
	}
	public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
		return chargeScheduleEOForServiceOBJLIST;
	}
	public void setChargeScheduleEOForServiceOBJLIST(List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
		if(null != chargeScheduleEOForServiceOBJLIST)
			this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
	}
	public List<SpecialConventionDTO> getSpecialConventionOBJLIST() {
		return specialConventionOBJLIST;
	}
	public void setSpecialConventionOBJLIST(List<SpecialConventionDTO> specialConventionOBJLIST) {
		if(null != specialConventionOBJLIST)
			this.specialConventionOBJLIST = specialConventionOBJLIST;
	}
	public OutlayDTO getOutlayOBJ() {
		return outlayOBJ;
	}
	public void setOutlayOBJ(OutlayDTO outlayOBJ) {
		if(null != outlayOBJ)
			this.outlayOBJ = outlayOBJ;
	}
	public CultivationRequestDTO getCultivationRequestOBJ() {
		return cultivationRequestOBJ;
	}
	public void setCultivationRequestOBJ(CultivationRequestDTO cultivationRequestOBJ) {
		if(null != cultivationRequestOBJ)
			this.cultivationRequestOBJ = cultivationRequestOBJ;
	}
	public UnderwriteResultDTO getUnderwriteResultOBJ() {
		return underwriteResultOBJ;
	}
	public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
		if(null != underwriteResultOBJ)
			this.underwriteResultOBJ = underwriteResultOBJ;
	}
	/**
	 * This nested object and the flat correct-prefixed fields are separate storage; setting one
	 * never updates the other.
	 */
	public CorrectProposalDTO getCorrectProposalOBJ() {
		return correctProposalOBJ;
	}
	public void setCorrectProposalOBJ(CorrectProposalDTO correctProposalOBJ) {
		if(null != correctProposalOBJ)
			this.correctProposalOBJ = correctProposalOBJ;
	}
	public List<RepealPlansDTO> getRepealPlansOBJLIST() {
		return repealPlansOBJLIST;
	}
	public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
		if(null != repealPlansOBJLIST)
			this.repealPlansOBJLIST = repealPlansOBJLIST;
	}
	public List<ImageInformationDTO> getImageInformationOBJLIST() {
		return imageInformationOBJLIST;
	}
	public void setImageInformationOBJLIST(List<ImageInformationDTO> imageInformationOBJLIST) {
		if(null != imageInformationOBJLIST)
			this.imageInformationOBJLIST = imageInformationOBJLIST;
	}
	/**
	 * Stored independently of groupTreatyCode, so the flag and the code can disagree unless
	 * callers set both.
	 */
	public String getGroupTreatyFlag() {
		return groupTreatyFlag;
	}
	public void setGroupTreatyFlag(String groupTreatyFlag) {
		if(null != groupTreatyFlag)
			this.groupTreatyFlag = groupTreatyFlag;
	}
	public String getOrgCN() {
		return orgCN;
	}
	public void setOrgCN(String orgCN) {
		if(null != orgCN)
			this.orgCN = orgCN;
	}
	public String getOrgLevelCN() {
		return orgLevelCN;
	}
	public void setOrgLevelCN(String orgLevelCN) {
		if(null != orgLevelCN)
			this.orgLevelCN = orgLevelCN;
	}
	public String getPolicyTypeCN() {
		return policyTypeCN;
	}
	public void setPolicyTypeCN(String policyTypeCN) {
		if(null != policyTypeCN)
			this.policyTypeCN = policyTypeCN;
	}
	public String getThirdPartyDistinguishFlagCN() {
		return thirdPartyDistinguishFlagCN;
	}
	public void setThirdPartyDistinguishFlagCN(String thirdPartyDistinguishFlagCN) {
		if(null != thirdPartyDistinguishFlagCN)
			this.thirdPartyDistinguishFlagCN = thirdPartyDistinguishFlagCN;
	}
	public String getProposalTypeCN() {
		return proposalTypeCN;
	}
	public void setProposalTypeCN(String proposalTypeCN) {
		if(null != proposalTypeCN)
			this.proposalTypeCN = proposalTypeCN;
	}
	public String getCultivationTypeCN() {
		return cultivationTypeCN;
	}
	public void setCultivationTypeCN(String cultivationTypeCN) {
		if(null != cultivationTypeCN)
			this.cultivationTypeCN = cultivationTypeCN;
	}
	public String getCultivationPersonTypeCN() {
		return cultivationPersonTypeCN;
	}
	public void setCultivationPersonTypeCN(String cultivationPersonTypeCN) {
		if(null != cultivationPersonTypeCN)
			this.cultivationPersonTypeCN = cultivationPersonTypeCN;
	}
	public String getDisputeResolveCN() {
		return disputeResolveCN;
	}
	public void setDisputeResolveCN(String disputeResolveCN) {
		if(null != disputeResolveCN)
			this.disputeResolveCN = disputeResolveCN;
	}
	public String getUniteInsuredFlagCN() {
		return uniteInsuredFlagCN;
	}
	public void setUniteInsuredFlagCN(String uniteInsuredFlagCN) {
		if(null != uniteInsuredFlagCN)
			this.uniteInsuredFlagCN = uniteInsuredFlagCN;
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
	 * The last CN setter follows the same rule as the others: null keeps the previous text, and
	 * the matching correctType code is not consulted.
	 */
	public void setCorrectTypeCN(String correctTypeCN) {
		if(null != correctTypeCN)
			this.correctTypeCN = correctTypeCN;
	}
	
}
