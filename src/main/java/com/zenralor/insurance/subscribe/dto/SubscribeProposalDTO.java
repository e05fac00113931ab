/*
 * Holds one insurance proposal record as flat fields plus nested objects and lists, and carries it
 * between layers as a serializable value. Every field starts with a value rather than null:
 * Strings as empty text, Dates as the instant the object is built, doubles as zero, lists as new
 * empty ArrayLists and nested objects as new instances. Most setters drop a null argument so that
 * the default survives, but the nine setters from setGroupType through setUnderWritingCode store
 * whatever they get. Getters return the stored reference itself, so callers share state with the
 * object rather than a copy.
 */
package com.zenralor.insurance.subscribe.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is used and the field initializers
 * alone produce a usable object. No setter reads another field, so callers or frameworks can fill
 * the fields in any order.
 */
public class SubscribeProposalDTO implements Serializable{
	/**
	 * Java serialization compares this value when reading a stream, so changing it makes instances
	 * serialized earlier fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = -7254841951543838867L;
	/**
	 * Empty-text defaults mean a String getter returns "" rather than null until a value is set,
	 * so code checking whether a value is unset should test for empty text; null appears only in
	 * the fields whose setters skip the null check.
	 */
	private String insuranceClass="";//险种大类 
	private String insuranceClassCN="";//险种大类
	private String insuranceType="";//险种小类
	private String insuranceTypeCN="";//险种小类
	private String editType="";//编辑类型
	private String editTypeCN="";//编辑类型
	private String objectName="";//保险标的
	private String orgCode="";//归属机构
	private String orgCodeCN="";//归属机构
	private String orgLevel="";//机构级别
	private String proposalCode="";//投保申请单号
	private String policyCode="";//保单号
	private String agreementCode="";//协议号
	private String businessType="";//业务类别
	private String businessTypeCN="";//业务类别
	private String policyType="";//保单种类
	private String policyTypeCN="";//保单种类 
	private String renewalFlag="";//续保标志
	private String renewalProposalCode="";//续保留单号
	private String deptCode="";// 业务部门
	private String deptCN="";//业务部门
	private String operatorCode="";//操作员   
	private String businessNature="";//业务性质
	private String businessNatureCN="";//业务性质
	private String brokerCode="";//经纪人编码代码
	private String agencyDealCode="";//代理人编码
	/**
	 * Each Date default is a new Date created while the instance is built, so an unset date reads
	 * as the creation instant rather than null, and code cannot tell an unset date from one set to
	 * that same moment.
	 */
	private Date agencyOrganStartTime=new Date();//展业起始时间
	private Date agencyOrganEndTime=new Date();//展业终止时间
	private Date agencyStartTime=new Date();//代理个人起始时间
	private Date agencyEndTime=new Date();//代理个人终止时间
	private String actualSalesman="";//销售人员
	private Date dealStartDate=new Date();//起保日期
	private Date dealEndDate=new Date();//终止日期
	private Date insuredate=new Date();//投保提醒日
	private Date makeDate=new Date();//制单日期
	private String trafficLimit="";//出险地域限制
	/**
	 * Primitive doubles default to zero and cannot be null, so their setters take any value,
	 * including negatives, NaN or infinities, without a check.
	 */
	private double signday=0.00D;//签单天数
	private double insureAmount=0.00D;//总保额
	private double insureCost=0.00D;//总保费
	private String judicial="";//是否诉讼
	private String solveWay="";//解决方式
	private String solveWayCN="";//解决方式
	private String operator="";//制单岗
	private String lastAlterPeople="";//最后修改人
	private String opinion="";//核保意见
	private String sign="";//保单签单类型
	private String signCN="";//保单签单类型
	private String togetherType="";//共保模式
	private String groupTreatyCode="";//组合协议号 
	private String correctDeptCode="";//批改业务部
	private String correctDeptName="";//批改业务部 
	private Date correctDate=new Date();//批改申请时间
	private String correctMan="";//批改申请人
	private Date correctEffectiveDate=new Date();//批改生效时间
	private String correctWay="";//批改录入方式
	private String correctWayCN="";//批改录入方式
	private String correctReason="";//批改原因
	private String correctText="";//批改内容
	private String correctCode="";//原批单单号
	private String correctManagerCode="";//核保岗
	private String correctOperatorCode="";//制单岗
	private String correctShortTermRateMode="";//短期费率方式
	private String correctShortTermRateModeCN="";//短期费率方式
	private String examineFlag="";// 是否需要复核标记
	private String examineFlagCN="";// 是否需要复核标记
	private String specialCorrectType="";// 特殊批改标记
	private String specialCorrectTypeCN="";// 特殊批改标记
	private String correctType="";// 批改类别
	private String correctTypeCN="";// 批改类别
	private Date correctEndDate=new Date();// 终止日期--该子表对应租单当前批单生效时间 
	private Date noCorrectEndDate=new Date();// 不满批改天数生效日--该子表对应租单当前批单生效时间
	private String correctPrintCode="";// 批门单号 （用于记录合同保单生成批门单时，已将该批单关联为合同保单的批门单中的一条批改信息） 
	private double procedureRatio=0.00D;//人工费比率
	private double procedureAmount=0.00D;//人工费金额
	private String procedureType="";// 费用收取方式
	private String procedureTypeCN="";// 费用收取方式
	private double procedureChange=0.00D;// 手续费调整
	private double fsProcedureRatio=0.00D;// 国内手续费比率
	private String attributeA="";
	private String attributeB="";
	private String attributeC="";
	private double  attributeD=0.00D;
	private double attributeE=0.00D;
	private Date dateA=new Date();
	private Date dateB=new Date();
	/**
	 * Raw List with no element type: anything can be stored, and a reader must cast each element
	 * itself, which fails with ClassCastException at the cast if the element is not of the
	 * expected type.
	 */
	private List collectionA=new ArrayList();
	private List collectionB=new ArrayList();
	/**
	 * Starts as an empty list; the String element type is enforced only at compile time, through
	 * the typed getter and setter.
	 */
	private List<String> groupSecurity=new ArrayList();//组权限类型/合同
	private List<String> roleSecurity=new ArrayList();//角色权限类型
	private List<String> palnSecurity=new ArrayList();//方案权限类型
	private List<String> resPath=new ArrayList();
	private String groupTreatyFlag="";//是否是组合协议
	private String expectResult="";//预期返回结果
	private String realityResult="";//实际返回结果
	private String testCode="";//测试码
	private String specialCustomer="";//特殊客户
	/**
	 * Nested objects are created eagerly with their no-argument constructors, so each proposal
	 * owns its own instance and the getters start out non-null. Serializing this object also
	 * writes these nested objects and every list element, which succeeds only if their classes are
	 * serializable too.
	 */
	private ApplicantDTO applicantOBJ=new ApplicantDTO();// 本保单的投保人
	/**
	 * Starts empty and the setter never replaces it with null, so callers can add entries straight
	 * through the getter, for example getEnsureOBJLIST().add(plan), without first setting a list.
	 */
	private List<PlansDTO> ensureOBJLIST=new ArrayList<PlansDTO>();// 保险本子部分
	private CurrencyTypeDTO currencyTypeOBJ=new CurrencyTypeDTO();// 币制
	private List<SpecialConventionDTO> specialConventionOBJLIST=new ArrayList<SpecialConventionDTO>();// 特别约定
	private OutlayDTO outlayOBJ=new OutlayDTO();// 费用
	private SubscribeRequestDTO subscribeRequestOBJ=new SubscribeRequestDTO();// 投保申请信息
	private CorrectProposalDTO correctProposalOBJ=new CorrectProposalDTO();// 批单
	private UnderwriteResultDTO underwriteResultOBJ=new UnderwriteResultDTO();// 核保结果
	private List<RepealPlansDTO> repealPlansOBJLIST=new ArrayList<RepealPlansDTO> ();// 退保方案
	private List<RuleInfoDTO> ruleInfoOBJLIST=new ArrayList<RuleInfoDTO>();// 规则校验信息
	private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST=new ArrayList<ChargeScheduleEOForServiceDTO>();// 收费EO
	private List<ImageInformationDTO> imageInformationOBJLIST=new ArrayList<ImageInformationDTO>();// 影像资料信息
	private String underWritingAuthority="";//核保权限(组权)
	private String underWritingCode="";//保单核保状态编码
	private String taxPayerType="";//纳税人类型
	private String taxPayerImageSize="";//纳税人影像尺寸
	private String invoiceType="";//开票类型
	private String  WXChannelCode="";//微信渠道代码
	private String isOnline="";//报价状态
	private String groupType="";// 团队代码
	private String groupName="";// 团队名称
	
	public String getGroupType() {
		return groupType;
	}
	/**
	 * Unlike the guarded setters further down, this one stores its argument even when it is null,
	 * so after setGroupType(null) the getter returns null instead of the empty-text default.
	 */
	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}
	public String getGroupName() {
		return groupName;
	}
	/**
	 * Also accepts null, so getGroupName can return null once a caller passes it.
	 */
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public String getWXChannelCode() {
		return WXChannelCode;
	}
	/**
	 * The parameter name differs from the field only in the case of its first letter, so the
	 * assignment needs no this. prefix and nothing is shadowed; null is stored as given.
	 */
	public void setWXChannelCode(String wXChannelCode) {
		WXChannelCode = wXChannelCode;
	}
	public String getIsOnline() {
		return isOnline;
	}
	/**
	 * Accepts null like its neighbours; after setIsOnline(null), any caller that compares
	 * getIsOnline() with equals on the result throws NullPointerException.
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
	/**
	 * Stored independently of taxPayerImageSize; nothing here checks that the two values are
	 * consistent with each other.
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
	public String getUnderWritingAuthority() {
		return underWritingAuthority;
	}
	/**
	 * Accepts null without a check, the last run of unguarded setters ending with
	 * setUnderWritingCode below.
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
	public String getInsuranceClass() {
		return insuranceClass;
	}
	/**
	 * Null check used by every later String, Date, List and object setter: a null argument is
	 * ignored and the previous value stays. For example, setInsuranceClass("A") followed by
	 * setInsuranceClass(null) leaves "A"; to clear the field pass "" instead.
	 */
	public void setInsuranceClass(String insuranceClass) {
		if(insuranceClass != null) {
			this.insuranceClass = insuranceClass;
		}
	}
	public String getInsuranceClassCN() {
		return insuranceClassCN;
	}
	/**
	 * Kept separately from insuranceClass; no code here keeps the two in step, so a caller who
	 * changes one must set the other as well if they are to match.
	 */
	public void setInsuranceClassCN(String insuranceClassCN) {
		if(insuranceClassCN != null) {
			this.insuranceClassCN = insuranceClassCN;
		}
	}
	public String getInsuranceType() {
		return insuranceType;
	}
	public void setInsuranceType(String insuranceType) {
		if(insuranceType != null) {
			this.insuranceType = insuranceType;
		}
	}
	public String getInsuranceTypeCN() {
		return insuranceTypeCN;
	}
	public void setInsuranceTypeCN(String insuranceTypeCN) {
		if(insuranceTypeCN != null) {
			this.insuranceTypeCN = insuranceTypeCN;
		}
	}
	public String getEditType() {
		return editType;
	}
	public void setEditType(String editType) {
		if(editType != null) {
			this.editType = editType;
		}
	}
	public String getEditTypeCN() {
		return editTypeCN;
	}
	public void setEditTypeCN(String editTypeCN) {
		if(editTypeCN != null) {
			this.editTypeCN = editTypeCN;
		}
	}
	public String getObjectName() {
		return objectName;
	}
	public void setObjectName(String objectName) {
		if(objectName != null) {
			this.objectName = objectName;
		}
	}
	public String getOrgCode() {
		return orgCode;
	}
	public void setOrgCode(String orgCode) {
		if(orgCode != null) {
			this.orgCode = orgCode;
		}
	}
	public String getOrgCodeCN() {
		return orgCodeCN;
	}
	public void setOrgCodeCN(String orgCodeCN) {
		if(orgCodeCN != null) {
			this.orgCodeCN = orgCodeCN;
		}
	}
	public String getOrgLevel() {
		return orgLevel;
	}
	public void setOrgLevel(String orgLevel) {
		if(orgLevel != null) {
			this.orgLevel = orgLevel;
		}
	}
	public String getProposalCode() {
		return proposalCode;
	}
	/**
	 * Like every guarded String setter, an empty string is stored, because only null is filtered,
	 * so "" can overwrite an earlier code.
	 */
	public void setProposalCode(String proposalCode) {
		if(proposalCode != null) {
			this.proposalCode = proposalCode;
		}
	}
	public String getPolicyCode() {
		return policyCode;
	}
	public void setPolicyCode(String policyCode) {
		if(policyCode != null) {
			this.policyCode = policyCode;
		}
	}
	public String getAgreementCode() {
		return agreementCode;
	}
	public void setAgreementCode(String agreementCode) {
		if(agreementCode != null) {
			this.agreementCode = agreementCode;
		}
	}
	public String getBusinessType() {
		return businessType;
	}
	public void setBusinessType(String businessType) {
		if(businessType != null) {
			this.businessType = businessType;
		}
	}
	public String getBusinessTypeCN() {
		return businessTypeCN;
	}
	public void setBusinessTypeCN(String businessTypeCN) {
		if(businessTypeCN != null) {
			this.businessTypeCN = businessTypeCN;
		}
	}
	public String getPolicyType() {
		return policyType;
	}
	public void setPolicyType(String policyType) {
		if(policyType != null) {
			this.policyType = policyType;
		}
	}
	public String getPolicyTypeCN() {
		return policyTypeCN;
	}
	public void setPolicyTypeCN(String policyTypeCN) {
		if(policyTypeCN != null) {
			this.policyTypeCN = policyTypeCN;
		}
	}
	public String getRenewalFlag() {
		return renewalFlag;
	}
	public void setRenewalFlag(String renewalFlag) {
		if(renewalFlag != null) {
			this.renewalFlag = renewalFlag;
		}
	}
	public String getRenewalProposalCode() {
		return renewalProposalCode;
	}
	/**
	 * Holds its own value whatever renewalFlag contains; nothing here ties the two fields together
	 * or clears this code when the flag changes.
	 */
	public void setRenewalProposalCode(String renewalProposalCode) {
		if(renewalProposalCode != null) {
			this.renewalProposalCode = renewalProposalCode;
		}
	}
	public String getDeptCode() {
		return deptCode;
	}
	public void setDeptCode(String deptCode) {
		if(deptCode != null) {
			this.deptCode = deptCode;
		}
	}
	public String getDeptCN() {
		return deptCN;
	}
	public void setDeptCN(String deptCN) {
		if(deptCN != null) {
			this.deptCN = deptCN;
		}
	}
	public String getOperatorCode() {
		return operatorCode;
	}
	public void setOperatorCode(String operatorCode) {
		if(operatorCode != null) {
			this.operatorCode = operatorCode;
		}
	}
	public String getBusinessNature() {
		return businessNature;
	}
	public void setBusinessNature(String businessNature) {
		if(businessNature != null) {
			this.businessNature = businessNature;
		}
	}
	public String getBusinessNatureCN() {
		return businessNatureCN;
	}
	public void setBusinessNatureCN(String businessNatureCN) {
		if(businessNatureCN != null) {
			this.businessNatureCN = businessNatureCN;
		}
	}
	public String getBrokerCode() {
		return brokerCode;
	}
	public void setBrokerCode(String brokerCode) {
		if(brokerCode != null) {
			this.brokerCode = brokerCode;
		}
	}
	public String getAgencyDealCode() {
		return agencyDealCode;
	}
	public void setAgencyDealCode(String agencyDealCode) {
		if(agencyDealCode != null) {
			this.agencyDealCode = agencyDealCode;
		}
	}
	
	/**
	 * Returns the stored Date itself, and Date is mutable: calling setTime on the result changes
	 * this object's value too.
	 */
	public Date getAgencyOrganStartTime() {
		return agencyOrganStartTime;
	}
	/**
	 * Keeps the caller's Date reference rather than a copy, so later changes the caller makes to
	 * that Date object appear here as well; null is ignored and the earlier value stays.
	 */
	public void setAgencyOrganStartTime(Date agencyOrganStartTime) {
		if(agencyOrganStartTime != null) {
			this.agencyOrganStartTime = agencyOrganStartTime;
		}
	}
	public Date getAgencyOrganEndTime() {
		return agencyOrganEndTime;
	}
	public void setAgencyOrganEndTime(Date agencyOrganEndTime) {
		if(agencyOrganEndTime != null) {
			this.agencyOrganEndTime = agencyOrganEndTime;
		}
	}
	public Date getAgencyStartTime() {
		return agencyStartTime;
	}
	public void setAgencyStartTime(Date agencyStartTime) {
		if(agencyStartTime != null) {
			this.agencyStartTime = agencyStartTime;
		}
	}
	public Date getAgencyEndTime() {
		return agencyEndTime;
	}
	public void setAgencyEndTime(Date agencyEndTime) {
		if(agencyEndTime != null) {
			this.agencyEndTime = agencyEndTime;
		}
	}
	public String getActualSalesman() {
		return actualSalesman;
	}
	public void setActualSalesman(String actualSalesman) {
		if(actualSalesman != null) {
			this.actualSalesman = actualSalesman;
		}
	}
	public Date getDealStartDate() {
		return dealStartDate;
	}
	/**
	 * No order between start and end is enforced: an end date earlier than the start date is
	 * stored as given, because each setter looks only at its own argument.
	 */
	public void setDealStartDate(Date dealStartDate) {
		if(dealStartDate != null) {
			this.dealStartDate = dealStartDate;
		}
	}
	public Date getDealEndDate() {
		return dealEndDate;
	}
	/**
	 * Replaces the construction-time default only when a non-null Date is passed, so a record that
	 * never sets it still carries the instant the object was built.
	 */
	public void setDealEndDate(Date dealEndDate) {
		if(dealEndDate != null) {
			this.dealEndDate = dealEndDate;
		}
	}
	public Date getInsuredate() {
		return insuredate;
	}
	public void setInsuredate(Date insuredate) {
		if(insuredate != null) {
			this.insuredate = insuredate;
		}
	}
	public Date getMakeDate() {
		return makeDate;
	}
	/**
	 * Ignores null, so the creation-time default or the last value set stays in place.
	 */
	public void setMakeDate(Date makeDate) {
		if(makeDate != null) {
			this.makeDate = makeDate;
		}
	}
	public String getTrafficLimit() {
		return trafficLimit;
	}
	public void setTrafficLimit(String trafficLimit) {
		if(trafficLimit != null) {
			this.trafficLimit = trafficLimit;
		}
	}
	public double getSignday() {
		return signday;
	}
	/**
	 * Stores the value unchanged, with no range check, so a negative or fractional count is kept
	 * as given.
	 */
	public void setSignday(double signday) {
			this.signday = signday;
	}
	public double getInsureAmount() {
		return insureAmount;
	}
	/**
	 * The total is whatever the caller last set; no code here derives it from ensureOBJLIST, so
	 * the two can disagree unless the caller keeps them aligned.
	 */
	public void setInsureAmount(double insureAmount) {
			this.insureAmount = insureAmount;
	}
	public double getInsureCost() {
		return insureCost;
	}
	/**
	 * Stored independently of insureAmount and of the nested outlay object; no relation between
	 * them is computed or checked here.
	 */
	public void setInsureCost(double insureCost) {
			this.insureCost = insureCost;
	}
	public String getJudicial() {
		return judicial;
	}
	public void setJudicial(String judicial) {
		if(judicial != null) {
			this.judicial = judicial;
		}
	}
	public String getSolveWay() {
		return solveWay;
	}
	public void setSolveWay(String solveWay) {
		if(solveWay != null) {
			this.solveWay = solveWay;
		}
	}
	public String getSolveWayCN() {
		return solveWayCN;
	}
	public void setSolveWayCN(String solveWayCN) {
		if(solveWayCN != null) {
			this.solveWayCN = solveWayCN;
		}
	}
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		if(operator != null) {
			this.operator = operator;
		}
	}
	public String getLastAlterPeople() {
		return lastAlterPeople;
	}
	public void setLastAlterPeople(String lastAlterPeople) {
		if(lastAlterPeople != null) {
			this.lastAlterPeople = lastAlterPeople;
		}
	}
	public String getOpinion() {
		return opinion;
	}
	public void setOpinion(String opinion) {
		if(opinion != null) {
			this.opinion = opinion;
		}
	}
	public String getSign() {
		return sign;
	}
	public void setSign(String sign) {
		if(sign != null) {
			this.sign = sign;
		}
	}
	public String getSignCN() {
		return signCN;
	}
	public void setSignCN(String signCN) {
		if(signCN != null) {
			this.signCN = signCN;
		}
	}
	public String getTogetherType() {
		return togetherType;
	}
	public void setTogetherType(String togetherType) {
		if(togetherType != null) {
			this.togetherType = togetherType;
		}
	}
	public String getGroupTreatyCode() {
		return groupTreatyCode;
	}
	public void setGroupTreatyCode(String groupTreatyCode) {
		if(groupTreatyCode != null) {
			this.groupTreatyCode = groupTreatyCode;
		}
	}
	public String getCorrectDeptCode() {
		return correctDeptCode;
	}
	public void setCorrectDeptCode(String correctDeptCode) {
		if(correctDeptCode != null) {
			this.correctDeptCode = correctDeptCode;
		}
	}
	public String getCorrectDeptName() {
		return correctDeptName;
	}
	public void setCorrectDeptName(String correctDeptName) {
		if(correctDeptName != null) {
			this.correctDeptName = correctDeptName;
		}
	}
	public Date getCorrectDate() {
		return correctDate;
	}
	/**
	 * Guarded like the other Date setters, so passing null keeps the previous application time
	 * rather than clearing it.
	 */
	public void setCorrectDate(Date correctDate) {
		if(correctDate != null) {
			this.correctDate = correctDate;
		}
	}
	public String getCorrectMan() {
		return correctMan;
	}
	public void setCorrectMan(String correctMan) {
		if(correctMan != null) {
			this.correctMan = correctMan;
		}
	}
	public Date getCorrectEffectiveDate() {
		return correctEffectiveDate;
	}
	/**
	 * Nothing compares this date with correctDate or with the deal start and end dates; any Date
	 * passed is accepted.
	 */
	public void setCorrectEffectiveDate(Date correctEffectiveDate) {
		if(correctEffectiveDate != null) {
			this.correctEffectiveDate = correctEffectiveDate;
		}
	}
	public String getCorrectWay() {
		return correctWay;
	}
	public void setCorrectWay(String correctWay) {
		if(correctWay != null) {
			this.correctWay = correctWay;
		}
	}
	public String getCorrectWayCN() {
		return correctWayCN;
	}
	public void setCorrectWayCN(String correctWayCN) {
		if(correctWayCN != null) {
			this.correctWayCN = correctWayCN;
		}
	}
	public String getCorrectReason() {
		return correctReason;
	}
	public void setCorrectReason(String correctReason) {
		if(correctReason != null) {
			this.correctReason = correctReason;
		}
	}
	public String getCorrectText() {
		return correctText;
	}
	public void setCorrectText(String correctText) {
		if(correctText != null) {
			this.correctText = correctText;
		}
	}
	public String getCorrectCode() {
		return correctCode;
	}
	/**
	 * Only null is filtered, so an empty string replaces an earlier code.
	 */
	public void setCorrectCode(String correctCode) {
		if(correctCode != null) {
			this.correctCode = correctCode;
		}
	}
	public String getCorrectManagerCode() {
		return correctManagerCode;
	}
	public void setCorrectManagerCode(String correctManagerCode) {
		if(correctManagerCode != null) {
			this.correctManagerCode = correctManagerCode;
		}
	}
	public String getCorrectOperatorCode() {
		return correctOperatorCode;
	}
	public void setCorrectOperatorCode(String correctOperatorCode) {
		if(correctOperatorCode != null) {
			this.correctOperatorCode = correctOperatorCode;
		}
	}
	public String getCorrectShortTermRateMode() {
		return correctShortTermRateMode;
	}
	public void setCorrectShortTermRateMode(String correctShortTermRateMode) {
		if(correctShortTermRateMode != null) {
			this.correctShortTermRateMode = correctShortTermRateMode;
		}
	}
	public String getCorrectShortTermRateModeCN() {
		return correctShortTermRateModeCN;
	}
	public void setCorrectShortTermRateModeCN(String correctShortTermRateModeCN) {
		if(correctShortTermRateModeCN != null) {
			this.correctShortTermRateModeCN = correctShortTermRateModeCN;
		}
	}
	public String getExamineFlag() {
		return examineFlag;
	}
	public void setExamineFlag(String examineFlag) {
		if(examineFlag != null) {
			this.examineFlag = examineFlag;
		}
	}
	public String getExamineFlagCN() {
		return examineFlagCN;
	}
	public void setExamineFlagCN(String examineFlagCN) {
		if(examineFlagCN != null) {
			this.examineFlagCN = examineFlagCN;
		}
	}
	public String getSpecialCorrectType() {
		return specialCorrectType;
	}
	public void setSpecialCorrectType(String specialCorrectType) {
		if(specialCorrectType != null) {
			this.specialCorrectType = specialCorrectType;
		}
	}
	public String getSpecialCorrectTypeCN() {
		return specialCorrectTypeCN;
	}
	public void setSpecialCorrectTypeCN(String specialCorrectTypeCN) {
		if(specialCorrectTypeCN != null) {
			this.specialCorrectTypeCN = specialCorrectTypeCN;
		}
	}
	public String getCorrectType() {
		return correctType;
	}
	public void setCorrectType(String correctType) {
		if(correctType != null) {
			this.correctType = correctType;
		}
	}
	public String getCorrectTypeCN() {
		return correctTypeCN;
	}
	public void setCorrectTypeCN(String correctTypeCN) {
		if(correctTypeCN != null) {
			this.correctTypeCN = correctTypeCN;
		}
	}
	public Date getCorrectEndDate() {
		return correctEndDate;
	}
	/**
	 * Independent of noCorrectEndDate and dealEndDate; each keeps its own value and default.
	 */
	public void setCorrectEndDate(Date correctEndDate) {
		if(correctEndDate != null) {
			this.correctEndDate = correctEndDate;
		}
	}
	public Date getNoCorrectEndDate() {
		return noCorrectEndDate;
	}
	public void setNoCorrectEndDate(Date noCorrectEndDate) {
		if(noCorrectEndDate != null) {
			this.noCorrectEndDate = noCorrectEndDate;
		}
	}
	public String getCorrectPrintCode() {
		return correctPrintCode;
	}
	public void setCorrectPrintCode(String correctPrintCode) {
		if(correctPrintCode != null) {
			this.correctPrintCode = correctPrintCode;
		}
	}
	public double getProcedureRatio() {
		return procedureRatio;
	}
	/**
	 * Ratio and amount are stored separately; nothing derives procedureAmount from this ratio and
	 * a premium, so the caller must set both, for example 0.1 and 100.0 for a 1000.0 premium if
	 * that is the intended relation.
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
		if(procedureType != null) {
			this.procedureType = procedureType;
		}
	}
	public String getProcedureTypeCN() {
		return procedureTypeCN;
	}
	public void setProcedureTypeCN(String procedureTypeCN) {
		if(procedureTypeCN != null) {
			this.procedureTypeCN = procedureTypeCN;
		}
	}
	public double getProcedureChange() {
		return procedureChange;
	}
	/**
	 * Any double is accepted, including negative values.
	 */
	public void setProcedureChange(double procedureChange) {
			this.procedureChange = procedureChange;
	}
	public double getFsProcedureRatio() {
		return fsProcedureRatio;
	}
	/**
	 * Kept apart from procedureRatio; neither setter reads or updates the other field.
	 */
	public void setFsProcedureRatio(double fsProcedureRatio) {
			this.fsProcedureRatio = fsProcedureRatio;
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(attributeA != null) {
			this.attributeA = attributeA;
		}
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB != null) {
			this.attributeB = attributeB;
		}
	}
	public String getAttributeC() {
		return attributeC;
	}
	public void setAttributeC(String attributeC) {
		if(attributeC != null) {
			this.attributeC = attributeC;
		}
	}
	public double getAttributeD() {
		return attributeD;
	}
	/**
	 * The generic numeric slots attributeD and attributeE take any double, with zero as their
	 * default.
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
	 * Same null rule as the other Date setters: null leaves the earlier value or the
	 * construction-time default.
	 */
	public void setDateA(Date dateA) {
		if(dateA != null) {
			this.dateA = dateA;
		}
	}
	public Date getDateB() {
		return dateB;
	}
	public void setDateB(Date dateB) {
		if(dateB != null) {
			this.dateB = dateB;
		}
	}
	/**
	 * Returns the live raw list, so elements a caller adds become part of this object and are
	 * serialized with it.
	 */
	public List getCollectionA() {
		return collectionA;
	}
	/**
	 * Stores the caller's list itself; the caller and this object then share one list, so later
	 * changes on either side are seen by both.
	 */
	public void setCollectionA(List collectionA) {
		if(collectionA != null) {
			this.collectionA = collectionA;
		}
	}
	public List getCollectionB() {
		return collectionB;
	}
	public void setCollectionB(List collectionB) {
		if(collectionB != null) {
			this.collectionB = collectionB;
		}
	}
	/**
	 * Returns the shared list; adding to it changes this object's contents directly without going
	 * through the setter.
	 */
	public List<String> getGroupSecurity() {
		return groupSecurity;
	}
	/**
	 * An empty list argument replaces the current one, but null is ignored, so the field always
	 * refers to some list.
	 */
	public void setGroupSecurity(List<String> groupSecurity) {
		if(groupSecurity != null) {
			this.groupSecurity = groupSecurity;
		}
	}
	public List<String> getRoleSecurity() {
		return roleSecurity;
	}
	public void setRoleSecurity(List<String> roleSecurity) {
		if(roleSecurity != null) {
			this.roleSecurity = roleSecurity;
		}
	}
	public List<String> getPalnSecurity() {
		return palnSecurity;
	}
	public void setPalnSecurity(List<String> palnSecurity) {
		if(palnSecurity != null) {
			this.palnSecurity = palnSecurity;
		}
	}
	public List<String> getResPath() {
		return resPath;
	}
	/**
	 * The list passed in is held by reference; if it was made unmodifiable, later add calls
	 * through getResPath throw UnsupportedOperationException.
	 */
	public void setResPath(List<String> resPath) {
		if(resPath != null) {
			this.resPath = resPath;
		}
	}
	public String getGroupTreatyFlag() {
		return groupTreatyFlag;
	}
	public void setGroupTreatyFlag(String groupTreatyFlag) {
		if(groupTreatyFlag != null) {
			this.groupTreatyFlag = groupTreatyFlag;
		}
	}
	public String getExpectResult() {
		return expectResult;
	}
	public void setExpectResult(String expectResult) {
		if(expectResult != null) {
			this.expectResult = expectResult;
		}
	}
	public String getRealityResult() {
		return realityResult;
	}
	public void setRealityResult(String realityResult) {
		if(realityResult != null) {
			this.realityResult = realityResult;
		}
	}
	public String getTestCode() {
		return testCode;
	}
	public void setTestCode(String testCode) {
		if(testCode != null) {
			this.testCode = testCode;
		}
	}

	public String getSpecialCustomer() {
		return specialCustomer;
	}
	public void setSpecialCustomer(String specialCustomer) {
		if(specialCustomer != null) {
			this.specialCustomer = specialCustomer;
		}
	}
	/**
	 * Starts as a fresh instance and the setter ignores null, so callers can chain calls on the
	 * result directly.
	 */
	public ApplicantDTO getApplicantOBJ() {
		return applicantOBJ;
	}
	public void setApplicantOBJ(ApplicantDTO applicantOBJ) {
		if(applicantOBJ != null) {
			this.applicantOBJ = applicantOBJ;
		}
	}
	public List<PlansDTO> getEnsureOBJLIST() {
		return ensureOBJLIST;
	}
	/**
	 * Replaces the whole list by reference; the old list is no longer held by this object, and an
	 * empty list argument is stored while null is ignored.
	 */
	public void setEnsureOBJLIST(List<PlansDTO> ensureOBJLIST) {
		if(ensureOBJLIST != null) {
			this.ensureOBJLIST = ensureOBJLIST;
		}
	}
	public CurrencyTypeDTO getCurrencyTypeOBJ() {
		return currencyTypeOBJ;
	}
	/**
	 * Keeps the given instance, not a copy, so changes made later through the caller's reference
	 * show up here.
	 */
	public void setCurrencyTypeOBJ(CurrencyTypeDTO currencyTypeOBJ) {
		if(currencyTypeOBJ != null) {
			this.currencyTypeOBJ = currencyTypeOBJ;
		}
	}
	public List<SpecialConventionDTO> getSpecialConventionOBJLIST() {
		return specialConventionOBJLIST;
	}
	public void setSpecialConventionOBJLIST(
			List<SpecialConventionDTO> specialConventionOBJLIST) {
		if(specialConventionOBJLIST != null) {
			this.specialConventionOBJLIST = specialConventionOBJLIST;
		}
	}
	public OutlayDTO getOutlayOBJ() {
		return outlayOBJ;
	}
	public void setOutlayOBJ(OutlayDTO outlayOBJ) {
		if(outlayOBJ != null) {
			this.outlayOBJ = outlayOBJ;
		}
	}
	public SubscribeRequestDTO getSubscribeRequestOBJ() {
		return subscribeRequestOBJ;
	}
	/**
	 * Null is ignored, so the eagerly created default instance stays in place until a non-null one
	 * is supplied.
	 */
	public void setSubscribeRequestOBJ(SubscribeRequestDTO subscribeRequestOBJ) {
		if(subscribeRequestOBJ != null) {
			this.subscribeRequestOBJ = subscribeRequestOBJ;
		}
	}
	public CorrectProposalDTO getCorrectProposalOBJ() {
		return correctProposalOBJ;
	}
	/**
	 * Stored by reference like the other nested objects; two proposals given the same instance
	 * share its state.
	 */
	public void setCorrectProposalOBJ(CorrectProposalDTO correctProposalOBJ) {
		if(correctProposalOBJ != null) {
			this.correctProposalOBJ = correctProposalOBJ;
		}
	}
	public UnderwriteResultDTO getUnderwriteResultOBJ() {
		return underwriteResultOBJ;
	}
	public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
		if(underwriteResultOBJ != null) {
			this.underwriteResultOBJ = underwriteResultOBJ;
		}
	}
	public List<RepealPlansDTO> getRepealPlansOBJLIST() {
		return repealPlansOBJLIST;
	}
	/**
	 * Ignores null and otherwise stores the caller's list, so an empty list is the way to clear
	 * it.
	 */
	public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
		if(repealPlansOBJLIST != null) {
			this.repealPlansOBJLIST = repealPlansOBJLIST;
		}
	}
	public List<RuleInfoDTO> getRuleInfoOBJLIST() {
		return ruleInfoOBJLIST;
	}
	/**
	 * Stored by reference; entries the caller adds later through its own reference appear in this
	 * object.
	 */
	public void setRuleInfoOBJLIST(List<RuleInfoDTO> ruleInfoOBJLIST) {
		if(ruleInfoOBJLIST != null) {
			this.ruleInfoOBJLIST = ruleInfoOBJLIST;
		}
	}
	public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
		return chargeScheduleEOForServiceOBJLIST;
	}
	/**
	 * Same guarded pattern: only a non-null list replaces the current one, and no copy is made.
	 */
	public void setChargeScheduleEOForServiceOBJLIST(
			List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
		if(chargeScheduleEOForServiceOBJLIST != null) {
			this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
		}
	}
	public List<ImageInformationDTO> getImageInformationOBJLIST() {
		return imageInformationOBJLIST;
	}
	/**
	 * Last guarded setter: null keeps the existing list, any other list is shared with the caller,
	 * and its elements are written out when the proposal is serialized.
	 */
	public void setImageInformationOBJLIST(
			List<ImageInformationDTO> imageInformationOBJLIST) {
		if(imageInformationOBJLIST != null) {
			this.imageInformationOBJLIST = imageInformationOBJLIST;
		}
	}

}
