/*
 * Holds one policy amendment application as a mutable, serializable bag of values, with no logic
 * beyond field storage and get/set pairs. Every String field starts as an empty string, every Date
 * as the moment the instance is built, every number as 0, each list as a new empty ArrayList and
 * each nested DTO as a freshly constructed instance. Setters for reference types skip null and
 * keep the current value, apart from setUnderWritingAuthority and setUnderWritingCode, which
 * assign whatever they get. No method reads one field to set another, so a code field and its CN
 * companion change only when each is set on its own.
 */
package com.zenralor.insurance.ship.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 保全批改申请表
 */
public class CorrectProposalDTO implements Serializable{

	/**
	 * Java serialization checks this number against the one recorded in the stream, so changing it
	 * makes any instance serialized under a different number fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 3071977483382587020L;

	/**
	 * 险种类别:2总公司内部-车险,0境内-水险,1境外-水险
	 */
	private String insuranceClass = "";
	
	/**
	 * Set only through setInsuranceClassCN. No method here fills it from insuranceClass, so a
	 * caller that changes one must change the other to keep them matching.
	 */
	private String insuranceClassCN = "";
	
	/**
	 * 保险种类:0内陆水险;1公路货车险;2机动车车损险;3机动车第三者责任险;4機動車車上人員、貨物責任險;5機動車全車盜搶險;6玻璃單獨破碎險;7車載貨物掉落責任險 
	 */
	private String insuranceType = "";
	
	/**
	 * Independent of insuranceType in the same way: setting insuranceType to another code leaves
	 * this value as it was.
	 */
	private String insuranceTypeCN = "";
	
	/**
	 * 保全批改操作类型:0添加 1修改 2删除
	 */
	private String editType = "";
	
	/**
	 * Paired with editType only by name. Both start empty and are updated by separate setters.
	 */
	private String editTypeCN = "";
	
	/**
	 * memcach对象名称
	 */
	private String objectName = "";
	
	/**
	 * 机构代码
	 */
	private String orgCode = "";
	
	/**
	 * Companion of orgCode, kept as a plain value; setOrgCode does not refresh it.
	 */
	private String orgCN = "";
	
	/**
	 * 层级:1:分公司、2:支公司、3:营销服务部、4:总公司
	 */
	private String orgLevel = "";
	
	/**
	 * Companion of orgLevel. It starts as an empty string rather than null, and its null-skipping
	 * setter keeps it non-null.
	 */
	private String orgLevelCN = "";
	
	/**
	 * 投保单号
	 */
	private String proposalCode = "";
	
	/**
	 * 保险单号
	 */
	private String policyCode = "";
	
	/**
	 * 合同号
	 */
	private String agreementCode = "";
	
	/**
	 * 操作类型:0操作批单 1配合操作整单
	 */	
	private String businessType = "";
	
	/**
	 * Companion of businessType, filled only through setBusinessTypeCN.
	 */
	private String businessTypeCN = "";
	
	/**
	 * 投保单性质 0总公司单 1业务单
	 */
	private String policyType = "";	
	
	/**
	 * Companion of policyType. Its accessors are declared near the end of the class but skip null
	 * in the same way.
	 */
	private String policyTypeCN = "";
	
	/**
	 * 是否是续保单据:0非续保 1续保
	 */
	private String renewalFlag = "";
	
	/**
	 * 续保保单号
	 */
	private String renewalProposalCode = "";
	
	/**
	 * 部门代码
	 */	
	private String deptCode = "";
	
	/**
	 * Companion of deptCode, set independently by setDeptCN.
	 */
	private String deptCN = "";
	
	/**
	 * 操作员代码
	 */
	private String operatorCode = "";
	
	/**
	 * Has no doc comment of its own. It starts empty, and its setter ignores null like most String
	 * setters here.
	 */
	private String businessNature = "";
	
	/**
	 * Companion of businessNature, with the same empty default and null-skipping setter.
	 */
	private String businessNatureCN = "";
	
	/**
	 * 经纪人代码
	 */
	private String brokerCode = "";
	
	/**
	 * 中介机构办理编号
	 */
	private String agencyDealCode = "";
	
	/**
	 * 中介机构办理开始时间
	 */
	private Date agencyOrganStartTime = new Date();
	
	/**
	 * 中介机构办理结束时间
	 */
	private Date agencyOrganEndTime = new Date();
	
	/**
	 * 客户经理开始时间
	 */
	private Date agencyStartTime = new Date();
	
	/**
	 * 客戶經理結束時間
	 */
	private Date agencyEndTime = new Date();
	
	/**
	 * 实际录入人代码
	 */
	private String realityOperatorCode = "";
	
	/**
	 * 保险起期
	 */
	private Date insuranceStartDate = new Date();
	
	/**
	 * 保险止期
	 */
	private Date insuranceEndDate = new Date();
	
	/**
	 * 提单日期
	 */
	private Date proposalDate = new Date();
	
	/**
	 * 保险金额
	 */
	private double sumInsured = 0;
	
	/**
	 * 保费总计
	 */
	private double totalPolicyPremium = 0;
	
	/**
	 * 司法保险    
	 */
	private String judicialAdminister = "";
	
	/**
	 * 保险糾紛解決方式
	 */
	private String disputeResolve = "";
	
	/**
	 * Companion of disputeResolve. Its accessors are declared further down with the other CN
	 * accessors.
	 */
	private String disputeResolveCN = "";
	
	/**
	 * 文字說明
	 */
	private String describe = "";
	
	/**
	 * 联合保险标记
	 */
	private String uniteInsuredFlag = "";
	
	/**
	 * Companion of uniteInsuredFlag, set separately.
	 */
	private String uniteInsuredFlagCN = "";
	
	/**
	 * 团体协议编号
	 */
	private String groupTreatyCode = "";
	
	/**
	 * 保单批改机构号
	 */
	private String correctDeptCode = "";
	
	/**
	 * 保单批改机构名称
	 */
	private String correctDeptName = "";
	
	/**
	 * 保单批改申請日期
	 */
	private Date correctDate = new Date();
	
	/**
	 * 保单批改操作员
	 */
	private String correctMan = "";
	
	/**
	 * 生效日期
	 */
	private Date correctEffectiveDate = new Date();
	
	/**
	 * 保单批改方式 0限期生效 1自动生效
	 */
	private String correctWay = "";
	
	/**
	 * Companion of correctWay, set separately by setCorrectWayCN.
	 */
	private String correctWayCN = "";
	
	/**
	 * 補批原因
	 */
	private String correctReason = "";
	
	/**
	 * 補批文字說明
	 */
	private String correctText = "";
	
	/**
	 * 保单批改审核操作员代码
	 */
	private String correctCode = "";
	
	/**
	 * 保单批改协助审核操作员代码
	 */
	private String correctManagerCode = "";
	
	/**
	 * 保单批改录入操作员代码
	 */
	private String correctOperatorCode = "";
	
	
	/**
	 * 保单批改是否审核成功:0未审核；1审核成功；2：审核失敗
	 */
	private String examineFlag = "";
	
	/**
	 * 保单批改是否特殊:0非特殊 1是特殊
	 */
	private String specialCorrectType = "";
	
	/**
	 * Companion of specialCorrectType. A change to the code field leaves it untouched.
	 */
	private String specialCorrectTypeCN = "";
	
	/**
	 * 批改类型 0内陆 1尾程
	 */
	private String correctType = "";
	
	/**
	 * Companion of correctType, with accessors near the end of the class.
	 */
	private String correctTypeCN = "";
	
	/**
	 * 批改後未到期保費
	 */
	private double expirePremium = 0;
	
	/**
	 * 已到期保費
	 */
	private double notExpirePremium = 0;
	
	/**
	 * 批改打印标记
	 */
	private String correctPrintCode = "";
	
	/**
	 * 手续费比例
	 */
	private double procedureRatio = 0;
	
	/**
	 * 保费
	 */
	private double procedureAmount = 0;
	
	/**
	 * 手续费与保费类型 (0增加 1不变 2削减)
	 */
	private String procedureType = "";
	
	/**
	 * 手续费变动
	 */
	private double procedureChange = 0;
	
	/**
	 * 承保权限组代码
	 */
	private List<String> groupSecurity = new ArrayList();
	
	/**
	 * 承保权限标志
	 */
	private List<String> roleSecurity = new ArrayList();
	
	/**
	 * 操作方案配置标记
	 */
	private List<String> palnSecurity = new ArrayList();
	
	/**
	 * 路由流程
	 */
	private List<String> resPath = new ArrayList();
	
	/**
	 * 预期结果
	 */
	private String expectResult = "";
	
	/**
	 * 实际结果
	 */
	private String realityResult = "";
	
	/**
	 * TESTCODE
	 */
	private String testCode = "";
	
	/**
	 * 备注A
	 */
	private String attributeA = "";
	
	/**
	 * 备注B
	 */
	private String attributeB = "";
	
	/**
	 * 备注C
	 */
	private String attributeC = "";
	
	/**
	 * 备注D
	 */
	private double attributeD = 0;
	
	/**
	 * 备注E
	 */
	private double attributeE = 0;
	
	/**
	 * 备注F
	 */
	private Date dateA = new Date();
	
	/**
	 * 备注G
	 */
	private Date dateB = new Date();
	
	
	/**
	 * 备注H
	 */
	private List<Object> collectionA = new ArrayList();
	
	/**
	 * 备注I
	 */
	private List<Object> collectionB = new ArrayList();
	
	/**
	 * 是否是特约客户
	 */
	private String specialCustomer = "";
	
	//--------EO---------------
	//担保书
	private ApplicantDTO applicantOBJ = new ApplicantDTO();
	/**
	 * Each nested DTO from here on is built eagerly, so every new instance of this class also
	 * constructs an InsuredDTO, a ShipDTO and the rest. Getters hand back that same instance, so
	 * callers edit it in place.
	 */
	private InsuredDTO insuredOBJ = new InsuredDTO();
	/**
	 * Starts as an empty ArrayList rather than null, so callers can iterate it or add to it at
	 * once. The setter replaces the list reference and skips null.
	 */
	private List<PlansDTO> plansOBJLIST  = new ArrayList();
	private ShipDTO shipOBJ = new ShipDTO();		
	/**
	 * The default is whatever the no-argument CurrencyTypeDTO constructor produces.
	 * setCurrencyTypeOBJ(null) keeps that default.
	 */
	private CurrencyTypeDTO currencyTypeOBJ = new CurrencyTypeDTO();
	/**
	 * Java serialization writes every element of this list along with the outer object, so each
	 * element must be serializable for this DTO to serialize.
	 */
	private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST = new ArrayList();
	private List<SpecialShipDTO> specialShipOBJLIST = new ArrayList();
	private OutlayDTO outlayOBJ = new OutlayDTO();	
	/**
	 * Its setter is declared apart from the getter, after setRepealPlansOBJLIST, but follows the
	 * same null-skipping rule.
	 */
	private ShipRequestDTO shipRequestOBJ = new ShipRequestDTO();	
	//最终承保结果	
	private UnderwriteResultDTO underwriteResultOBJ = new UnderwriteResultDTO();
	/**
	 * Empty list by default. Like every list field here, it is shared by reference with whoever
	 * set or read it.
	 */
	private List<RepealPlansDTO> repealPlansOBJLIST = new ArrayList();	
	
	//垫付系统关联影像件对象
	private  List<ImageInformationDTO> imageInformationOBJLIST = new ArrayList();  
	/**
	 * Last of the eagerly created lists. setInsuredAddressOBJLIST at the end of the class guards
	 * it against null like the others.
	 */
	private  List<InsuredAddressDTO> insuredAddressOBJLIST = new ArrayList();//国内被保险人银行信息

	/**
	 * Can return null, because setUnderWritingAuthority stores null when given it. It returns the
	 * empty string only until such a call.
	 */
	public String getUnderWritingAuthority() {
		return underWritingAuthority;
	}

	/**
	 * Assigns its argument without the null check that the other reference setters use. Passing
	 * null replaces the empty default with null.
	 */
	public void setUnderWritingAuthority(String underWritingAuthority) {
		this.underWritingAuthority = underWritingAuthority;
	}

	/**
	 * Like getUnderWritingAuthority, this returns null after setUnderWritingCode(null).
	 */
	public String getUnderWritingCode() {
		return underWritingCode;
	}

	/**
	 * Unguarded like setUnderWritingAuthority, so null is stored as given.
	 */
	public void setUnderWritingCode(String underWritingCode) {
		this.underWritingCode = underWritingCode;
	}

	/**
	 * Declared after the accessors that use them. Java runs every field initializer before the
	 * constructor body, so both are empty strings before any method can run.
	 */
	private String underWritingAuthority = "";
	private String underWritingCode = "";
	
	
	/**
	 * Returns the empty string until setInsuranceClass stores a non-null value.
	 */
	public String getInsuranceClass() {
		return insuranceClass;
	}

	/**
	 * Ignores null rather than clearing the field. After setInsuranceClass("1") and then
	 * setInsuranceClass(null), the getter still returns "1". Pass an empty string to clear it.
	 */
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

	public String getEditTypeCN() {
		return editTypeCN;
	}

	public void setEditTypeCN(String editTypeCN) {
		if(editTypeCN != null){
		this.editTypeCN = editTypeCN;
		}
	}

	public String getObjectName() {
		return objectName;
	}

	/**
	 * Keeps any string passed, including an empty one; only null is skipped.
	 */
	public void setObjectName(String objectName) {
		if(objectName != null){
		this.objectName = objectName;
		}
	}

	public String getOrgCode() {
		return orgCode;
	}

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

	public String getProposalCode() {
		return proposalCode;
	}

	/**
	 * No format check is made on the code. Any non-null string, blank included, replaces the
	 * current one.
	 */
	public void setProposalCode(String proposalCode) {
		if(proposalCode != null){
		this.proposalCode = proposalCode;
		}
	}

	public String getPolicyCode() {
		return policyCode;
	}

	public void setPolicyCode(String policyCode) {
		if(policyCode != null){
		this.policyCode = policyCode;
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

	public String getBusinessTypeCN() {
		return businessTypeCN;
	}

	public void setBusinessTypeCN(String businessTypeCN) {
		if(businessTypeCN != null){
		this.businessTypeCN = businessTypeCN;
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
	 * Any non-null string is stored. The class itself does not compare it with the documented
	 * values.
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

	public String getDeptCN() {
		return deptCN;
	}

	public void setDeptCN(String deptCN) {
		if(deptCN != null){
		this.deptCN = deptCN;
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

	public String getBusinessNatureCN() {
		return businessNatureCN;
	}

	public void setBusinessNatureCN(String businessNatureCN) {
		if(businessNatureCN != null){
		this.businessNatureCN = businessNatureCN;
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

	/**
	 * If never set, this returns the instant the object was constructed, not null.
	 */
	public Date getAgencyOrganStartTime() {
		return agencyOrganStartTime;
	}

	/**
	 * Stores the caller's Date object itself rather than a copy. Date is mutable, so a later
	 * setTime on the caller's reference changes this field too.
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

	public String getRealityOperatorCode() {
		return realityOperatorCode;
	}

	public void setRealityOperatorCode(String realityOperatorCode) {
		if(realityOperatorCode != null){
		this.realityOperatorCode = realityOperatorCode;
		}
	}

	/**
	 * Until set, the start and end dates both hold construction-time instants taken a moment
	 * apart. A freshly built object therefore has an almost zero-length period.
	 */
	public Date getInsuranceStartDate() {
		return insuranceStartDate;
	}

	public void setInsuranceStartDate(Date insuranceStartDate) {
		if(insuranceStartDate != null){
		this.insuranceStartDate = insuranceStartDate;
		}
	}

	public Date getInsuranceEndDate() {
		return insuranceEndDate;
	}

	/**
	 * Null is skipped, and nothing here compares the end date with the start date.
	 */
	public void setInsuranceEndDate(Date insuranceEndDate) {
		if(insuranceEndDate != null){
		this.insuranceEndDate = insuranceEndDate;
		}
	}

	public Date getProposalDate() {
		return proposalDate;
	}

	/**
	 * Like the other Date setters, this keeps the caller's reference, so later mutation of that
	 * Date shows up here.
	 */
	public void setProposalDate(Date proposalDate) {
		if(proposalDate != null){
		this.proposalDate = proposalDate;
		}
	}

	public double getSumInsured() {
		return sumInsured;
	}

	/**
	 * Takes the primitive as given. No null skip is needed, and no range check is made, so
	 * negative or NaN values are stored.
	 */
	public void setSumInsured(double sumInsured) {
		this.sumInsured = sumInsured;
	}

	public double getTotalPolicyPremium() {
		return totalPolicyPremium;
	}

	/**
	 * Plain assignment. Nothing here computes the total from plans or charge entries.
	 */
	public void setTotalPolicyPremium(double totalPolicyPremium) {
		this.totalPolicyPremium = totalPolicyPremium;
	}

	public String getJudicialAdminister() {
		return judicialAdminister;
	}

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

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		if(describe != null){
		this.describe = describe;
		}
	}

	public String getUniteInsuredFlag() {
		return uniteInsuredFlag;
	}

	public void setUniteInsuredFlag(String uniteInsuredFlag) {
		if(uniteInsuredFlag != null){
		this.uniteInsuredFlag = uniteInsuredFlag;
		}
	}

	public String getGroupTreatyCode() {
		return groupTreatyCode;
	}

	public void setGroupTreatyCode(String groupTreatyCode) {
		if(groupTreatyCode != null){
		this.groupTreatyCode = groupTreatyCode;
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
	 * Null is skipped, so correctDate keeps its construction-time default when a caller passes no
	 * date.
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

	/**
	 * Same guard as the other dates. A null effective date leaves the construction instant in
	 * place.
	 */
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

	/**
	 * Stores any non-null string. The documented states 0, 1 and 2 are not checked here.
	 */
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
	 * Plain assignment with no link to totalPolicyPremium or notExpirePremium. Any relation
	 * between the premium fields is left to callers.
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

	public double getProcedureRatio() {
		return procedureRatio;
	}

	/**
	 * Stored as given. procedureAmount and procedureChange are not computed from this ratio
	 * anywhere in the class.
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
	 * Any non-null string is kept. The documented 0, 1 and 2 codes are not enforced here.
	 */
	public void setProcedureType(String procedureType) {
		if(procedureType != null){
		this.procedureType = procedureType;
		}
	}

	public double getProcedureChange() {
		return procedureChange;
	}

	public void setProcedureChange(double procedureChange) {
		this.procedureChange = procedureChange;
	}

	/**
	 * Returns the live list, so adding to it changes this object's contents directly.
	 */
	public List<String> getGroupSecurity() {
		return groupSecurity;
	}

	/**
	 * Keeps the caller's list reference rather than copying it, so both sides see later changes.
	 * Null leaves the current list.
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

	/**
	 * The returned list is the stored one, so appending route entries through it updates this
	 * object.
	 */
	public List<String> getResPath() {
		return resPath;
	}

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

	public void setTestCode(String testCode) {
		if(testCode != null){
		this.testCode = testCode;
		}
	}

	public String getAttributeA() {
		return attributeA;
	}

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
	 * Returns the construction instant if setDateA was never called with a non-null value.
	 */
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
	 * Accepts a list of arbitrary objects. Serializing this DTO will throw
	 * NotSerializableException if any element is not serializable.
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

	public String getSpecialCustomer() {
		return specialCustomer;
	}

	public void setSpecialCustomer(String specialCustomer) {
		if(specialCustomer != null){
		this.specialCustomer = specialCustomer;
		}
	}

	public ApplicantDTO getApplicantOBJ() {
		return applicantOBJ;
	}

	/**
	 * Replaces the default ApplicantDTO built at construction. Null leaves that default in place.
	 */
	public void setApplicantOBJ(ApplicantDTO applicantOBJ) {
		if(applicantOBJ != null){
		this.applicantOBJ = applicantOBJ;
		}
	}

	public InsuredDTO getInsuredOBJ() {
		return insuredOBJ;
	}

	public void setInsuredOBJ(InsuredDTO insuredOBJ) {
		if(insuredOBJ != null){
		this.insuredOBJ = insuredOBJ;
		}
	}

	public List<PlansDTO> getPlansOBJLIST() {
		return plansOBJLIST;
	}

	/**
	 * Stores the given list by reference. An empty list is accepted and replaces the current one,
	 * while null does not.
	 */
	public void setPlansOBJLIST(List<PlansDTO> plansOBJLIST) {
		if(plansOBJLIST != null){
		this.plansOBJLIST = plansOBJLIST;
		}
	}

	public ShipDTO getShipOBJ() {
		return shipOBJ;
	}

	public void setShipOBJ(ShipDTO shipOBJ) {
		if(shipOBJ != null){
		this.shipOBJ = shipOBJ;
		}
	}

	public CurrencyTypeDTO getCurrencyTypeOBJ() {
		return currencyTypeOBJ;
	}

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
		// Same null skip as the other list setters, so the eager empty list survives a null
		// argument.
		if(chargeScheduleEOForServiceOBJLIST != null){
		this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
		}
	}

	public List<SpecialShipDTO> getSpecialShipOBJLIST() {
		return specialShipOBJLIST;
	}

	public void setSpecialShipOBJLIST(List<SpecialShipDTO> specialShipOBJLIST) {
		if(specialShipOBJLIST != null){
		this.specialShipOBJLIST = specialShipOBJLIST;
		}
	}

	public OutlayDTO getOutlayOBJ() {
		return outlayOBJ;
	}

	public void setOutlayOBJ(OutlayDTO outlayOBJ) {
		if(outlayOBJ != null){
		this.outlayOBJ = outlayOBJ;
		}
	}

	public ShipRequestDTO getShipRequestOBJ() {
		return shipRequestOBJ;
	}



	/**
	 * Returns the UnderwriteResultDTO built at construction unless a non-null replacement was set.
	 */
	public UnderwriteResultDTO getUnderwriteResultOBJ() {
		return underwriteResultOBJ;
	}

	public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
		if(underwriteResultOBJ != null){
		this.underwriteResultOBJ = underwriteResultOBJ;
		}
	}

	public List<RepealPlansDTO> getRepealPlansOBJLIST() {
		return repealPlansOBJLIST;
	}

	public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
		if(repealPlansOBJLIST != null){
		this.repealPlansOBJLIST = repealPlansOBJLIST;
		}
	}
	/**
	 * Pairs with getShipRequestOBJ even though it is declared elsewhere. Null is ignored, keeping
	 * the eager default.
	 */
	public void setShipRequestOBJ(ShipRequestDTO shipRequestOBJ) {
		if(shipRequestOBJ != null){
			this.shipRequestOBJ = shipRequestOBJ;
		}
	}

	public String getOrgCN() {
		return orgCN;
	}

	/**
	 * Null-skipping like setOrgCode, but the two are set independently.
	 */
	public void setOrgCN(String orgCN) {
		if(orgCN != null){
			this.orgCN = orgCN;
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

	public String getPolicyTypeCN() {
		return policyTypeCN;
	}

	public void setPolicyTypeCN(String policyTypeCN) {
		if(policyTypeCN != null){
			this.policyTypeCN = policyTypeCN;
			}
	}


	public String getDisputeResolveCN() {
		return disputeResolveCN;
	}

	/**
	 * Stores only non-null text. disputeResolve is not consulted.
	 */
	public void setDisputeResolveCN(String disputeResolveCN) {
		if(disputeResolveCN != null){
			this.disputeResolveCN = disputeResolveCN;
			}
	}

	public String getUniteInsuredFlagCN() {
		return uniteInsuredFlagCN;
	}

	public void setUniteInsuredFlagCN(String uniteInsuredFlagCN) {
		if(uniteInsuredFlagCN != null){
			this.uniteInsuredFlagCN = uniteInsuredFlagCN;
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

	/**
	 * 信用保险公司标记
	 */
	private String groupTreatyFlag = "";
	
	/**
	 * groupTreatyFlag is declared just above, after most methods. Its empty default is still in
	 * place before any method runs, as with every field initializer.
	 */
	public String getGroupTreatyFlag() {
		return groupTreatyFlag;
	}

	public void setGroupTreatyFlag(String groupTreatyFlag) {
		if(groupTreatyFlag != null){
			this.groupTreatyFlag = groupTreatyFlag;
			}
	}
	
	public List<ImageInformationDTO> getImageInformationOBJLIST() {
		return imageInformationOBJLIST;
	}

	/**
	 * Keeps the caller's list by reference. Null leaves the eager empty list.
	 */
	public void setImageInformationOBJLIST(
			List<ImageInformationDTO> imageInformationOBJLIST) {
		if(imageInformationOBJLIST != null){
		this.imageInformationOBJLIST = imageInformationOBJLIST;
		}
	}

	public List<InsuredAddressDTO> getInsuredAddressOBJLIST() {
		return insuredAddressOBJLIST;
	}

	public void setInsuredAddressOBJLIST(
			List<InsuredAddressDTO> insuredAddressOBJLIST) {
         // Final setter in the class. It skips null like the other list setters and stores the
         // given list by reference.
         if(insuredAddressOBJLIST != null){
		this.insuredAddressOBJLIST = insuredAddressOBJLIST;
         }
	}




}
