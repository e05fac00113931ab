/*
 * Holds one plant-insurance proposal as a flat, serializable set of properties that callers fill
 * through setters and read back through getters. Every accessor touches exactly one field, so
 * nothing here validates, derives or cross-checks values. The String setters for group, channel,
 * online, invoice, tax and underwriting, and every primitive setter, assign whatever they are
 * given. Every later String, Date, List and nested-object setter ignores null and keeps the
 * previous value. Every String starts empty, every number at zero, each Date at construction time,
 * and each list or nested object as a freshly constructed instance, so a new instance gives no
 * nulls from its getters until an unguarded setter is passed one.
 */
package com.zenralor.insurance.plant.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * There is only the implicit no-argument constructor, so an instance is built empty and then
 * filled one setter at a time; the field initializers below supply every starting value.
 */
public class PlantProposalDTO implements Serializable {
	/**
	 * Java serialization compares this value with the one in the stream, and changing it makes
	 * earlier streams fail with InvalidClassException. Keeping it lets old streams load, but
	 * deserialization runs none of this class's field initializers, so fields absent from the
	 * stream come back as null or 0, not as "" or new Date().
	 */
	private static final long serialVersionUID = 1999366452284126734L;

/**
 * This field and the next eight String properties have setters that store null as given, so
 * getGroupType() returns null after setGroupType(null) rather than keeping the empty default.
 */
private String groupType = "";

public String getGroupType() {
	return groupType;
}

/**
 * With no null check, a null argument replaces the value, so code calling
 * getGroupType().equals(...) afterwards would throw NullPointerException.
 */
public void setGroupType(String groupType) {
	this.groupType = groupType;
}

/**
 * Set independently of groupType; nothing here requires one when the other is present, and null is
 * stored as given.
 */
private String groupName = "";

public String getGroupName() {
	return groupName;
}

public void setGroupName(String groupName) {
	this.groupName = groupName;
}

/**
 * The field name starts with two capitals, so its accessors are getWXChannelCode and
 * setWXChannelCode, and bean introspection keeps the property name as WXChannelCode instead of
 * lower-casing the first letter.
 */
private String WXChannelCode = "";
	/**
	 * 获取 WeiXin 渠道类型代码
	 * 
	 * @return 返回 WeiXin 渠道类型代码
	 */
	public String getWXChannelCode() {
		return WXChannelCode;
	}

	/**
	 * 设置 WeiXin 渠道类型代码
	 * 
	 * @param aWXChannelCode
	 *            设置 WeiXin 渠道类型代码
	 */
	public void setWXChannelCode(String aWXChannelCode) {
		// The a-prefixed parameter does not shadow the field, so the bare field name works here;
		// null is stored unchanged.
		WXChannelCode = aWXChannelCode;
	}

/**
 * Kept as free text rather than a boolean, so any value is accepted, and the empty string is the
 * only state before a caller sets one.
 */
private String isOnline = "";

public String getIsOnline(){
	return isOnline;
}

/**
 * The parameter shadows the field, which is why this. is needed; without it the parameter would be
 * assigned to itself and the field would stay empty.
 */
public void setIsOnline(String isOnline){
	this.isOnline=isOnline;
}

private String invoiceType = "";

public String getInvoiceType(){
	return this.invoiceType;
}

public void setInvoiceType(String invoiceType){
	this.invoiceType=invoiceType;
}

private String taxPayerType = "";

public String getTaxPayerType(){
	return this.taxPayerType;
}

/**
 * No null check; the a prefix is the only thing keeping the parameter name apart from the field.
 */
public void setTaxPayerType(String aTaxPayerType){
	this.taxPayerType=aTaxPayerType;
}

private String taxPayerImageSize = "";

/**
 * A size held as text; nothing here parses or bounds it, so a non-numeric value is returned
 * exactly as it was set.
 */
public String getTaxPayerImageSize(){
	return this.taxPayerImageSize;
}

public void setTaxPayerImageSize(String aTaxImageSize){
	this.taxPayerImageSize=aTaxImageSize;
}

	private String underWritingAuthority = "";

	public String getUnderWritingAuthority() {
		return underWritingAuthority;
	}

	/**
	 * With setUnderWritingCode just below, this is one of the last two setters that store null;
	 * every String setter after them skips it.
	 */
	public void setUnderWritingAuthority(String underWritingAuthority) {
		this.underWritingAuthority = underWritingAuthority;
	}

	/**
	 * 自动核保规则返回码
	 */
	private String underWritingCode = "";

	public String getUnderWritingCode() {
		return underWritingCode;
	}

	/**
	 * Stores whatever code it is given, including null; nothing here interprets the code or ties
	 * it to underWritingAuthority or underwriteResultOBJ.
	 */
	public void setUnderWritingCode(String aUnderWritingCode) {
		this.underWritingCode = aUnderWritingCode;
	}

	/**
	 * 保险类别
	 */
	private String insuranceClass = "";
	/**
	 * 保险类别CN
	 */
	private String insuranceClassCN = "";

	public String getInsuranceClassCN() {
		return insuranceClassCN;
	}

	public void setInsuranceClassCN(String insuranceClassCN) {
		// From this setter on, every reference-typed setter ignores null. After
		// setInsuranceClassCN("A") and then setInsuranceClassCN(null), the getter still returns
		// "A", so only passing "" clears the text.
		if (insuranceClassCN != null) {
			this.insuranceClassCN = insuranceClassCN;
		}
	}

	/**
	 * insuranceClass and insuranceClassCN are separate values; changing the code does not update
	 * the paired text, so callers set both to keep them consistent.
	 */
	public String getInsuranceClass() {
		return insuranceClass;
	}

	public void setInsuranceClass(String insuranceClass) {
		if (insuranceClass != null) {
			this.insuranceClass = insuranceClass;
		}
	}

	/**
	 * 险种
	 */
	private String insuranceType = "";
	/**
	 * 险种CN
	 */
	private String insuranceTypeCN = "";

	public String getInsuranceTypeCN() {
		return insuranceTypeCN;
	}

	public void setInsuranceTypeCN(String insuranceTypeCN) {
		if (insuranceTypeCN != null) {
			this.insuranceTypeCN = insuranceTypeCN;
		}
	}

	public String getInsuranceType() {
		return insuranceType;
	}

	/**
	 * Because null is ignored, the only way back to the initial state is to pass an empty string,
	 * which equals the default.
	 */
	public void setInsuranceType(String insuranceType) {
		if (insuranceType != null) {
			this.insuranceType = insuranceType;
		}
	}

	/**
	 * 编辑类别
	 */
	private String editType = "";
	/**
	 * 编辑类别CN
	 */
	private String editTypeCN = "";

	public String getEditTypeCN() {
		return editTypeCN;
	}

	public void setEditTypeCN(String editTypeCN) {
		if (editTypeCN != null) {
			this.editTypeCN = editTypeCN;
		}
	}

	public String getEditType() {
		return editType;
	}

	public void setEditType(String editType) {
		if (editType != null) {
			this.editType = editType;
		}
	}

	/**
	 * 对象名称
	 */
	private String objectName = "";

	public String getObjectName() {
		return objectName;
	}

	public void setObjectName(String objectName) {
		if (objectName != null) {
			this.objectName = objectName;
		}
	}

	/**
	 * 组织机构代码/承保机构代码
	 */
	private String orgCode = "";

	/**
	 * The getter returns the stored String; Strings are immutable, so unlike the Date and List
	 * properties further down, the held value cannot be changed through the result.
	 */
	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		if (orgCode != null) {
			this.orgCode = orgCode;
		}
	}

	/**
	 * 组织机构等级
	 */
	private String orgLevel = "";

	public String getOrgLevel() {
		return orgLevel;
	}

	/**
	 * The paired text for this level lives in orgLevelCN near the end of the class and has its own
	 * setter, so neither updates the other.
	 */
	public void setOrgLevel(String orgLevel) {
		if (orgLevel != null) {
			this.orgLevel = orgLevel;
		}
	}

	/**
	 * 投保单号
	 */
	private String proposalCode = "";

	public String getProposalCode() {
		return proposalCode;
	}

	/**
	 * Stored independently of policyCode; neither needs to be set before the other, and both start
	 * empty.
	 */
	public void setProposalCode(String proposalCode) {
		if (proposalCode != null) {
			this.proposalCode = proposalCode;
		}
	}

	/**
	 * 保单号
	 */
	private String policyCode = "";

	public String getPolicyCode() {
		return policyCode;
	}

	public void setPolicyCode(String policyCode) {
		if (policyCode != null) {
			this.policyCode = policyCode;
		}
	}

	/**
	 * 协议号
	 */
	private String agreementCode = "";

	public String getAgreementCode() {
		return agreementCode;
	}

	public void setAgreementCode(String agreementCode) {
		if (agreementCode != null) {
			this.agreementCode = agreementCode;
		}
	}

	/**
	 * 承保业务类型
	 */
	private String businessType = "";
	/**
	 * 承保业务类型CN
	 */
	private String businessTypeCN = "";

	public String getBusinessTypeCN() {
		return businessTypeCN;
	}

	public void setBusinessTypeCN(String businessTypeCN) {
		if (businessTypeCN != null) {
			this.businessTypeCN = businessTypeCN;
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

	/**
	 * 保单类别
	 */
	private String policyType = "";

	public String getPolicyType() {
		return policyType;
	}

	public void setPolicyType(String policyType) {
		if (policyType != null) {
			this.policyType = policyType;
		}
	}

	/**
	 * 续保标志
	 */
	private String renewalFlag = "";

	public String getRenewalFlag() {
		return renewalFlag;
	}

	/**
	 * A free-text flag; renewalProposalCode below is kept whether or not this flag is set, since
	 * no setter reads another field.
	 */
	public void setRenewalFlag(String renewalFlag) {
		if (renewalFlag != null) {
			this.renewalFlag = renewalFlag;
		}
	}

	/**
	 * 续投保单号
	 */
	private String renewalProposalCode = "";

	public String getRenewalProposalCode() {
		return renewalProposalCode;
	}

	public void setRenewalProposalCode(String renewalProposalCode) {
		if (renewalProposalCode != null) {
			this.renewalProposalCode = renewalProposalCode;
		}
	}

	/**
	 * 归属部门
	 */
	private String deptCode = "";
	/**
	 * 归属部门CN
	 */
	private String deptCN = "";

	public String getDeptCN() {
		return deptCN;
	}

	public void setDeptCN(String deptCN) {
		if (deptCN != null) {
			this.deptCN = deptCN;
		}
	}

	public String getDeptCode() {
		return deptCode;
	}

	/**
	 * deptCode and deptCN form one pair; correctDeptCode and correctDeptName further down are a
	 * second pair that this setter does not touch.
	 */
	public void setDeptCode(String deptCode) {
		if (deptCode != null) {
			this.deptCode = deptCode;
		}
	}

	/**
	 * 归属员工
	 */
	private String operatorCode = "";

	public String getOperatorCode() {
		return operatorCode;
	}

	/**
	 * Distinct from operator, realityOperatorCode and correctOperatorCode; each has its own
	 * setter, and none copies its value into the others.
	 */
	public void setOperatorCode(String operatorCode) {
		if (operatorCode != null) {
			this.operatorCode = operatorCode;
		}
	}

	/**
	 * 业务来源
	 */
	private String businessNature = "";
	/**
	 * 业务来源CN
	 */
	private String businessNatureCN = "";

	public String getBusinessNatureCN() {
		return businessNatureCN;
	}

	public void setBusinessNatureCN(String businessNatureCN) {
		if (businessNatureCN != null) {
			this.businessNatureCN = businessNatureCN;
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

	/**
	 * 中介代码
	 */
	private String brokerCode = "";

	public String getBrokerCode() {
		return brokerCode;
	}

	/**
	 * Empty until set; a null argument is skipped, so a broker code once set can only be replaced,
	 * not removed, except by passing "".
	 */
	public void setBrokerCode(String brokerCode) {
		if (brokerCode != null) {
			this.brokerCode = brokerCode;
		}
	}

	/**
	 * 经办人代码
	 */
	private String agencyDealCode = "";

	public String getAgencyDealCode() {
		return agencyDealCode;
	}

	public void setAgencyDealCode(String agencyDealCode) {
		if (agencyDealCode != null) {
			this.agencyDealCode = agencyDealCode;
		}
	}

	/**
	 * 投保户数
	 */
	private int insuredAmount = 0;

	/**
	 * A primitive int with no null state: 0 is both the default and a legal explicit value, so
	 * "not set" and "set to zero" read the same.
	 */
	public int getInsuredAmount() {
		return insuredAmount;
	}

	/**
	 * Accepts any int, including negatives; no bound is enforced.
	 */
	public void setInsuredAmount(int insuredAmount) {
		this.insuredAmount = insuredAmount;
	}

	/**
	 * 总投保户数
	 */
	private String householdNum = "";

	/**
	 * A count held as a String beside the int insuredAmount; the two are neither converted nor
	 * compared, so householdNum "12" and insuredAmount 0 can coexist.
	 */
	public String getHouseholdNum() {
		return householdNum;
	}

	public void setHouseholdNum(String householdNum) {
		if (householdNum != null) {
			this.householdNum = householdNum;
		}
	}

	/**
	 * 操作场所
	 */
	private String operatorPlace = "";

	public String getOperatorPlace() {
		return operatorPlace;
	}

	public void setOperatorPlace(String operatorPlace) {
		if (operatorPlace != null) {
			this.operatorPlace = operatorPlace;
		}
	}

	/**
	 * 实际操作人员代码
	 */
	private String realityOperatorCode = "";

	public String getRealityOperatorCode() {
		return realityOperatorCode;
	}

	public void setRealityOperatorCode(String realityOperatorCode) {
		if (realityOperatorCode != null) {
			this.realityOperatorCode = realityOperatorCode;
		}
	}

	/**
	 * 保险起期
	 */
	private Date insuranceStartDate = new Date();

	/**
	 * The default is the instant this object was built, so an unset date reads as a real time, not
	 * as absent. The getter returns the stored Date itself, so a caller's setTime on the result
	 * changes this property.
	 */
	public Date getInsuranceStartDate() {
		return insuranceStartDate;
	}

	/**
	 * Stores the caller's Date object itself rather than a copy, so a later change to that object
	 * by the caller also changes this property; null leaves the current date.
	 */
	public void setInsuranceStartDate(Date insuranceStartDate) {
		if (insuranceStartDate != null) {
			this.insuranceStartDate = insuranceStartDate;
		}
	}

	/**
	 * 保险止期
	 */
	private Date insuranceEndDate = new Date();

	public Date getInsuranceEndDate() {
		return insuranceEndDate;
	}

	/**
	 * No check orders the end date against insuranceStartDate, so an end earlier than the start is
	 * stored unchanged.
	 */
	public void setInsuranceEndDate(Date insuranceEndDate) {
		if (insuranceEndDate != null) {
			this.insuranceEndDate = insuranceEndDate;
		}
	}

	/**
	 * 投保日期
	 */
	private Date proposalDate = new Date();

	public Date getProposalDate() {
		return proposalDate;
	}

	public void setProposalDate(Date proposalDate) {
		if (proposalDate != null) {
			this.proposalDate = proposalDate;
		}
	}

	/**
	 * 投保类型
	 */
	private String proposalType = "";
	/**
	 * 投保类型CN
	 */
	private String proposalTypeCN = "";

	public String getProposalTypeCN() {
		return proposalTypeCN;
	}

	public void setProposalTypeCN(String proposalTypeCN) {
		if (proposalTypeCN != null) {
			this.proposalTypeCN = proposalTypeCN;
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

	/**
	 * 录单日期
	 */
	private Date createBillDate = new Date();

	public Date getCreateBillDate() {
		return createBillDate;
	}

	/**
	 * Each Date initializer calls new Date() separately, in declaration order, so two defaults in
	 * the same instance can differ by a few milliseconds.
	 */
	public void setCreateBillDate(Date createBillDate) {
		if (createBillDate != null) {
			this.createBillDate = createBillDate;
		}
	}

	/**
	 * 明细清单出单地点
	 */
	private String inventoryOperatorPlace = "";

	public String getInventoryOperatorPlace() {
		return inventoryOperatorPlace;
	}

	public void setInventoryOperatorPlace(String inventoryOperatorPlace) {
		if (inventoryOperatorPlace != null) {
			this.inventoryOperatorPlace = inventoryOperatorPlace;
		}
	}

	/**
	 * 询价代码
	 */
	private String inventoryCode = "";

	public String getInventoryCode() {
		return inventoryCode;
	}

	public void setInventoryCode(String inventoryCode) {
		if (inventoryCode != null) {
			this.inventoryCode = inventoryCode;
		}
	}

	/**
	 * 明细清单备注
	 */
	private String inventoryRemark = "";

	public String getInventoryRemark() {
		return inventoryRemark;
	}

	public void setInventoryRemark(String inventoryRemark) {
		if (inventoryRemark != null) {
			this.inventoryRemark = inventoryRemark;
		}
	}

	/**
	 * 保险金额（元）
	 */
	private double sumInsured = 0;

	/**
	 * Stored exactly as the double passed in; no rounding to currency units and no range check
	 * happens here.
	 */
	public double getSumInsured() {
		return sumInsured;
	}

	public void setSumInsured(double sumInsured) {
		this.sumInsured = sumInsured;
	}

	/**
	 * 保费
	 */
	private double totalPolicyPremium = 0;

	public double getTotalPolicyPremium() {
		return totalPolicyPremium;
	}

	/**
	 * Independent of sumInsured; no premium is computed from an amount and a rate in this class,
	 * so each value holds only what the caller set.
	 */
	public void setTotalPolicyPremium(double totalPolicyPremium) {
		this.totalPolicyPremium = totalPolicyPremium;
	}

	/**
	 * 司法行政
	 */
	private String judicialAdminister = "";

	public String getJudicialAdminister() {
		return judicialAdminister;
	}

	public void setJudicialAdminister(String judicialAdminister) {
		if (judicialAdminister != null) {
			this.judicialAdminister = judicialAdminister;
		}
	}

	/**
	 * 纠纷处理
	 */
	private String disputeResolve = "";
	/**
	 * 纠纷处理CN
	 */
	private String disputeResolveCN = "";

	public String getDisputeResolveCN() {
		return disputeResolveCN;
	}

	public void setDisputeResolveCN(String disputeResolveCN) {
		if (disputeResolveCN != null) {
			this.disputeResolveCN = disputeResolveCN;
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

	/**
	 * 说明
	 */
	private String describe = "";

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		if (describe != null) {
			this.describe = describe;
		}
	}

	/**
	 * 是否联合被保险人
	 */
	private String uniteInsuredFlag = "";
	/**
	 * 是否联合被保险人CN
	 */
	private String uniteInsuredFlagCN = "";

	public String getUniteInsuredFlagCN() {
		return uniteInsuredFlagCN;
	}

	public void setUniteInsuredFlagCN(String uniteInsuredFlagCN) {
		if (uniteInsuredFlagCN != null) {
			this.uniteInsuredFlagCN = uniteInsuredFlagCN;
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

	/**
	 * 操作日期
	 */
	private Date operateDate = new Date();

	public Date getOperateDate() {
		return operateDate;
	}

	/**
	 * Not touched by any other setter, so this holds only the last value passed here or the
	 * construction time.
	 */
	public void setOperateDate(Date operateDate) {
		if (operateDate != null) {
			this.operateDate = operateDate;
		}
	}

	/**
	 * 操作员
	 */
	private String operator = "";

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		if (operator != null) {
			this.operator = operator;
		}
	}

	/**
	 * 最后变更人
	 */
	private String lastChangePeople = "";

	public String getLastChangePeople() {
		return lastChangePeople;
	}

	public void setLastChangePeople(String lastChangePeople) {
		if (lastChangePeople != null) {
			this.lastChangePeople = lastChangePeople;
		}
	}

	/**
	 * 最后变更时间
	 */
	private Date lastChangeDate = new Date();

	public Date getLastChangeDate() {
		return lastChangeDate;
	}

	/**
	 * Changing other properties refreshes neither this date nor lastChangePeople; a caller that
	 * wants them current sets both explicitly.
	 */
	public void setLastChangeDate(Date lastChangeDate) {
		if (lastChangeDate != null) {
			this.lastChangeDate = lastChangeDate;
		}
	}

	/**
	 * 关联询价报价单号
	 */
	private String inventoryRelevanceCode = "";

	public String getInventoryRelevanceCode() {
		return inventoryRelevanceCode;
	}

	public void setInventoryRelevanceCode(String inventoryRelevanceCode) {
		if (inventoryRelevanceCode != null) {
			this.inventoryRelevanceCode = inventoryRelevanceCode;
		}
	}

	/**
	 * 上游企业里
	 */
	private String guaranteer = "";

	public String getGuaranteer() {
		return guaranteer;
	}

	public void setGuaranteer(String guaranteer) {
		if (guaranteer != null) {
			this.guaranteer = guaranteer;
		}
	}

	/**
	 * 信贷用途
	 */
	private String creditPurpose = "";

	public String getCreditPurpose() {
		return creditPurpose;
	}

	public void setCreditPurpose(String creditPurpose) {
		if (creditPurpose != null) {
			this.creditPurpose = creditPurpose;
		}
	}

	/**
	 * 放款银行
	 */
	private String loanBankCode = "";

	public String getLoanBankCode() {
		return loanBankCode;
	}

	public void setLoanBankCode(String loanBankCode) {
		if (loanBankCode != null) {
			this.loanBankCode = loanBankCode;
		}
	}

	/**
	 * 贷款期限
	 */
	private Date loanDeadline = new Date();

	/**
	 * Held as a Date that defaults to construction time; it is not compared with insuranceEndDate
	 * or any other date.
	 */
	public Date getLoanDeadline() {
		return loanDeadline;
	}

	public void setLoanDeadline(Date loanDeadline) {
		if (loanDeadline != null) {
			this.loanDeadline = loanDeadline;
		}
	}

	/**
	 * 贷款金额
	 */
	private double loanAmount = 0;

	public double getLoanAmount() {
		return loanAmount;
	}

	/**
	 * Any double is accepted, including negatives and NaN, because the setter assigns without a
	 * check.
	 */
	public void setLoanAmount(double loanAmount) {
		this.loanAmount = loanAmount;
	}

	/**
	 * 贷款合同ID
	 */
	private String loanContractID = "";

	public String getLoanContractID() {
		return loanContractID;
	}

	public void setLoanContractID(String loanContractID) {
		if (loanContractID != null) {
			this.loanContractID = loanContractID;
		}
	}

	/**
	 * 农险保草莓采摘日期
	 */
	private Date insureStrawberryPickDate = new Date();

	public Date getInsureStrawberryPickDate() {
		return insureStrawberryPickDate;
	}

	public void setInsureStrawberryPickDate(Date insureStrawberryPickDate) {
		if (insureStrawberryPickDate != null) {
			this.insureStrawberryPickDate = insureStrawberryPickDate;
		}
	}

	/**
	 * 农险保草莓种植面积
	 */
	private double strawberryPlantArea = 0;

	public double getStrawberryPlantArea() {
		return strawberryPlantArea;
	}

	/**
	 * The double is stored as given; a default of 0 reads the same as an explicit zero area.
	 */
	public void setStrawberryPlantArea(double strawberryPlantArea) {
		this.strawberryPlantArea = strawberryPlantArea;
	}

	/**
	 * 农险保气象指数承办单位
	 */
	private String weatherIndicesDept = "";

	public String getWeatherIndicesDept() {
		return weatherIndicesDept;
	}

	public void setWeatherIndicesDept(String weatherIndicesDept) {
		if (weatherIndicesDept != null) {
			this.weatherIndicesDept = weatherIndicesDept;
		}
	}

	/**
	 * 农险保气象指数承办地址
	 */
	private String weatherDeptAdd = "";

	public String getWeatherDeptAdd() {
		return weatherDeptAdd;
	}

	public void setWeatherDeptAdd(String weatherDeptAdd) {
		if (weatherDeptAdd != null) {
			this.weatherDeptAdd = weatherDeptAdd;
		}
	}

	/**
	 * 农险保气象指数二十公里内
	 */
	private int within20Kilometer = 0;

	public int getWithin20Kilometer() {
		return within20Kilometer;
	}

	/**
	 * Stored as an int with no restriction to 0 and 1 or to any range, so callers have to agree on
	 * its encoding.
	 */
	public void setWithin20Kilometer(int within20Kilometer) {
		this.within20Kilometer = within20Kilometer;
	}

	/**
	 * 保险标的类型
	 */
	private String insureCategory = "";

	public String getInsureCategory() {
		return insureCategory;
	}

	public void setInsureCategory(String insureCategory) {
		if (insureCategory != null) {
			this.insureCategory = insureCategory;
		}
	}

	/**
	 * 保险金额由谁确定
	 */
	private String confirmInsureMoneyBy = "";

	public String getConfirmInsureMoneyBy() {
		return confirmInsureMoneyBy;
	}

	public void setConfirmInsureMoneyBy(String confirmInsureMoneyBy) {
		if (confirmInsureMoneyBy != null) {
			this.confirmInsureMoneyBy = confirmInsureMoneyBy;
		}
	}

	/**
	 * 种植时间
	 */
	private Date plantTime = new Date();

	public Date getPlantTime() {
		return plantTime;
	}

	public void setPlantTime(Date plantTime) {
		if (plantTime != null) {
			this.plantTime = plantTime;
		}
	}

	/**
	 * 集团合约代码
	 */
	private String groupTreatyCode = "";

	public String getGroupTreatyCode() {
		return groupTreatyCode;
	}

	/**
	 * groupTreatyCode and groupTreatyFlag are set separately; a code may be present while the flag
	 * is empty, and the reverse.
	 */
	public void setGroupTreatyCode(String groupTreatyCode) {
		if (groupTreatyCode != null) {
			this.groupTreatyCode = groupTreatyCode;
		}
	}

	/**
	 * 集团合约标识
	 */
	private String groupTreatyFlag = "";

	public String getGroupTreatyFlag() {
		return groupTreatyFlag;
	}

	public void setGroupTreatyFlag(String groupTreatyFlag) {
		if (groupTreatyFlag != null) {
			this.groupTreatyFlag = groupTreatyFlag;
		}
	}

	/**
	 * 批改部门代码
	 */
	private String correctDeptCode = "";

	public String getCorrectDeptCode() {
		return correctDeptCode;
	}

	public void setCorrectDeptCode(String correctDeptCode) {
		if (correctDeptCode != null) {
			this.correctDeptCode = correctDeptCode;
		}
	}

	/**
	 * 批改部门名称
	 */
	private String correctDeptName = "";

	public String getCorrectDeptName() {
		return correctDeptName;
	}

	public void setCorrectDeptName(String correctDeptName) {
		if (correctDeptName != null) {
			this.correctDeptName = correctDeptName;
		}
	}

	/**
	 * 批改时间
	 */
	private Date correctDate = new Date();

	public Date getCorrectDate() {
		return correctDate;
	}

	/**
	 * No ordering is enforced between correctDate, correctEffectiveDate and the insurance period;
	 * each keeps whatever Date was last passed.
	 */
	public void setCorrectDate(Date correctDate) {
		if (correctDate != null) {
			this.correctDate = correctDate;
		}
	}

	/**
	 * 批改人
	 */
	private String correctMan = "";

	public String getCorrectMan() {
		return correctMan;
	}

	public void setCorrectMan(String correctMan) {
		if (correctMan != null) {
			this.correctMan = correctMan;
		}
	}

	/**
	 * 批改生效日期
	 */
	private Date correctEffectiveDate = new Date();

	public Date getCorrectEffectiveDate() {
		return correctEffectiveDate;
	}

	public void setCorrectEffectiveDate(Date correctEffectiveDate) {
		if (correctEffectiveDate != null) {
			this.correctEffectiveDate = correctEffectiveDate;
		}
	}

	/**
	 * 批改方式
	 */
	private String correctWay = "";
	/**
	 * 批改方式CN
	 */
	private String correctWayCN = "";

	public String getCorrectWayCN() {
		return correctWayCN;
	}

	public void setCorrectWayCN(String correctWayCN) {
		if (correctWayCN != null) {
			this.correctWayCN = correctWayCN;
		}
	}

	public String getCorrectWay() {
		return correctWay;
	}

	public void setCorrectWay(String correctWay) {
		if (correctWay != null) {
			this.correctWay = correctWay;
		}
	}

	/**
	 * 批改原因
	 */
	private String correctReason = "";

	public String getCorrectReason() {
		return correctReason;
	}

	public void setCorrectReason(String correctReason) {
		if (correctReason != null) {
			this.correctReason = correctReason;
		}
	}

	/**
	 * 批改修改内容自由文本
	 */
	private String correctText = "";

	public String getCorrectText() {
		return correctText;
	}

	public void setCorrectText(String correctText) {
		if (correctText != null) {
			this.correctText = correctText;
		}
	}

	/**
	 * 批改编码
	 */
	private String correctCode = "";

	public String getCorrectCode() {
		return correctCode;
	}

	public void setCorrectCode(String correctCode) {
		if (correctCode != null) {
			this.correctCode = correctCode;
		}
	}

	/**
	 * 管理员代码
	 */
	private String correctManagerCode = "";

	public String getCorrectManagerCode() {
		return correctManagerCode;
	}

	public void setCorrectManagerCode(String correctManagerCode) {
		if (correctManagerCode != null) {
			this.correctManagerCode = correctManagerCode;
		}
	}

	/**
	 * 操作员代码
	 */
	private String correctOperatorCode = "";

	public String getCorrectOperatorCode() {
		return correctOperatorCode;
	}

	public void setCorrectOperatorCode(String correctOperatorCode) {
		if (correctOperatorCode != null) {
			this.correctOperatorCode = correctOperatorCode;
		}
	}

	/**
	 * 短期批改取费方式 
	 */
	private String correctShortTermRateMode = "";
	/**
	 * 短期批改取费方式CN
	 */
	private String correctShortTermRateModeCN = "";

	public String getCorrectShortTermRateModeCN() {
		return correctShortTermRateModeCN;
	}

	public void setCorrectShortTermRateModeCN(String correctShortTermRateModeCN) {
		if (correctShortTermRateModeCN != null) {
			this.correctShortTermRateModeCN = correctShortTermRateModeCN;
		}
	}

	public String getCorrectShortTermRateMode() {
		return correctShortTermRateMode;
	}

	public void setCorrectShortTermRateMode(String correctShortTermRateMode) {
		if (correctShortTermRateMode != null) {
			this.correctShortTermRateMode = correctShortTermRateMode;
		}
	}

	/**
	 * 复批改标志
	 */
	private String examineFlag = "";
	/**
	 * 复批改标志CN
	 */
	private String examineFlagCN = "";

	public String getExamineFlagCN() {
		return examineFlagCN;
	}

	public void setExamineFlagCN(String examineFlagCN) {
		if (examineFlagCN != null) {
			this.examineFlagCN = examineFlagCN;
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

	/**
	 * 特殊批改类型
	 */
	private String specialCorrectType = "";
	/**
	 * 特殊批改类型CN
	 */
	private String specialCorrectTypeCN = "";

	public String getSpecialCorrectTypeCN() {
		return specialCorrectTypeCN;
	}

	public void setSpecialCorrectTypeCN(String specialCorrectTypeCN) {
		if (specialCorrectTypeCN != null) {
			this.specialCorrectTypeCN = specialCorrectTypeCN;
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

	/**
	 * 续保批改类型
	 */
	private String correctType = "";
	/**
	 * 续保批改类型CN
	 */
	private String correctTypeCN = "";

	public String getCorrectTypeCN() {
		return correctTypeCN;
	}

	public void setCorrectTypeCN(String correctTypeCN) {
		if (correctTypeCN != null) {
			this.correctTypeCN = correctTypeCN;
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

	/**
	 * 批改保险止期
	 */
	private Date correctEndDate = new Date();

	public Date getCorrectEndDate() {
		return correctEndDate;
	}

	/**
	 * Two separate end dates are held here; setting correctEndDate alters neither noCorrectEndDate
	 * nor insuranceEndDate.
	 */
	public void setCorrectEndDate(Date correctEndDate) {
		if (correctEndDate != null) {
			this.correctEndDate = correctEndDate;
		}
	}

	/**
	 * 不批改保险止期
	 */
	private Date noCorrectEndDate = new Date();

	public Date getNoCorrectEndDate() {
		return noCorrectEndDate;
	}

	public void setNoCorrectEndDate(Date noCorrectEndDate) {
		if (noCorrectEndDate != null) {
			this.noCorrectEndDate = noCorrectEndDate;
		}
	}

	/**
	 * 注批改印刷号
	 */
	private String correctPrintCode = "";

	public String getCorrectPrintCode() {
		return correctPrintCode;
	}

	public void setCorrectPrintCode(String correctPrintCode) {
		if (correctPrintCode != null) {
			this.correctPrintCode = correctPrintCode;
		}
	}

	/**
	 * 手续比例
	 */
	private double procedureRatio = 0;

	public double getProcedureRatio() {
		return procedureRatio;
	}

	/**
	 * No range check, and nothing recomputes procedureAmount: after setProcedureRatio(0.15),
	 * getProcedureAmount() still returns 0 until setProcedureAmount is called.
	 */
	public void setProcedureRatio(double procedureRatio) {
		this.procedureRatio = procedureRatio;
	}

	/**
	 * 手续金额
	 */
	private double procedureAmount = 0;

	public double getProcedureAmount() {
		return procedureAmount;
	}

	public void setProcedureAmount(double procedureAmount) {
		this.procedureAmount = procedureAmount;
	}

	/**
	 * 手续类型手续
	 */
	private String procedureType = "";
	/**
	 * 手续类型CN
	 */
	private String procedureTypeCN = "";

	public String getProcedureTypeCN() {
		return procedureTypeCN;
	}

	public void setProcedureTypeCN(String procedureTypeCN) {
		if (procedureTypeCN != null) {
			this.procedureTypeCN = procedureTypeCN;
		}
	}

	public String getProcedureType() {
		return procedureType;
	}

	public void setProcedureType(String procedureType) {
		if (procedureType != null) {
			this.procedureType = procedureType;
		}
	}

	/**
	 * 手续变更比例
	 */
	private double procedureChange = 0;

	public double getProcedureChange() {
		return procedureChange;
	}

	public void setProcedureChange(double procedureChange) {
		this.procedureChange = procedureChange;
	}

	/**
	 * 标识手续费
	 */
	private double fsProcedureRatio = 0;

	public double getFsProcedureRatio() {
		return fsProcedureRatio;
	}

	/**
	 * Separate from procedureRatio and procedureChange; none of the three is derived from another
	 * here.
	 */
	public void setFsProcedureRatio(double fsProcedureRatio) {
		this.fsProcedureRatio = fsProcedureRatio;
	}

	/**
	 * AttributeA
	 */
	private String attributeA = "";

	public String getAttributeA() {
		return attributeA;
	}

	/**
	 * attributeA to attributeC are Strings that skip null, while attributeD and attributeE are
	 * unguarded doubles, so their defaults are empty text and 0 respectively.
	 */
	public void setAttributeA(String attributeA) {
		if (attributeA != null) {
			this.attributeA = attributeA;
		}
	}

	/**
	 * AttributeB
	 */
	private String attributeB = "";

	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String attributeB) {
		if (attributeB != null) {
			this.attributeB = attributeB;
		}
	}

	/**
	 * AttributeC
	 */
	private String attributeC = "";

	public String getAttributeC() {
		return attributeC;
	}

	public void setAttributeC(String attributeC) {
		if (attributeC != null) {
			this.attributeC = attributeC;
		}
	}

	/**
	 * AttributeD
	 */
	private double attributeD = 0;

	public double getAttributeD() {
		return attributeD;
	}

	/**
	 * The parameter is a primitive, so a caller passing a null Double fails while unboxing, before
	 * this method runs.
	 */
	public void setAttributeD(double attributeD) {
		this.attributeD = attributeD;
	}

	/**
	 * AttributeE
	 */
	private double attributeE = 0;

	public double getAttributeE() {
		return attributeE;
	}

	public void setAttributeE(double attributeE) {
		this.attributeE = attributeE;
	}

	/**
	 * 保单类别：
	 */
	private String policyTypeCN = "";

	public String getPolicyTypeCN() {
		return policyTypeCN;
	}

	/**
	 * Kept apart from policyType, which is declared much earlier; setPolicyType does not update
	 * this text.
	 */
	public void setPolicyTypeCN(String policyTypeCN) {
		if (policyTypeCN != null) {
			this.policyTypeCN = policyTypeCN;
		}
	}

	/**
	 * 是否过第三方
	 */
	private String IsPassThirdParty = "";

	/**
	 * The field starts with a capital, but the accessors are named getIsPassThirdParty and
	 * setIsPassThirdParty, so bean tools see the property isPassThirdParty.
	 */
	public String getIsPassThirdParty() {
		return IsPassThirdParty;
	}

	/**
	 * The lower-case parameter does not shadow the capitalised field, so the assignment needs no
	 * this.
	 */
	public void setIsPassThirdParty(String isPassThirdParty) {
		if (isPassThirdParty != null) {
			IsPassThirdParty = isPassThirdParty;
		}
	}

	/**
	 * 是否过第三方：
	 */
	private String IsPassThirdPartyCN = "";

	public String getIsPassThirdPartyCN() {
		return IsPassThirdPartyCN;
	}

	public void setIsPassThirdPartyCN(String isPassThirdPartyCN) {
		if (isPassThirdPartyCN != null) {
			IsPassThirdPartyCN = isPassThirdPartyCN;
		}
	}

	/**
	 * 机构名称
	 */
	private String orgName = "";

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		if (orgName != null) {
			this.orgName = orgName;
		}
	}

	/**
	 * 机构等级
	 */
	private String orgLevelCN = "";

	public String getOrgLevelCN() {
		return orgLevelCN;
	}

	public void setOrgLevelCN(String orgLevelCN) {
		if (orgLevelCN != null) {
			this.orgLevelCN = orgLevelCN;
		}
	}

	/**
	 * 代理机构开始时间
	 */
	private Date agencyOrganStartTime = new Date();

	public Date getAgencyOrganStartTime() {
		return agencyOrganStartTime;
	}

	/**
	 * agencyOrganStartTime, agencyOrganEndTime, agencyStartTime and agencyEndTime are four
	 * independent Dates; none is checked against its partner.
	 */
	public void setAgencyOrganStartTime(Date agencyOrganStartTime) {
		if (agencyOrganStartTime != null) {
			this.agencyOrganStartTime = agencyOrganStartTime;
		}
	}

	/**
	 * 代理机构结束时间
	 */
	private Date agencyOrganEndTime = new Date();

	public Date getAgencyOrganEndTime() {
		return agencyOrganEndTime;
	}

	public void setAgencyOrganEndTime(Date agencyOrganEndTime) {
		if (agencyOrganEndTime != null) {
			this.agencyOrganEndTime = agencyOrganEndTime;
		}
	}

	/**
	 * 代理经办人开始时间
	 */
	private Date agencyStartTime = new Date();

	public Date getAgencyStartTime() {
		return agencyStartTime;
	}

	public void setAgencyStartTime(Date agencyStartTime) {
		if (agencyStartTime != null) {
			this.agencyStartTime = agencyStartTime;
		}
	}

	/**
	 * 代理经办人结束时间
	 */
	private Date agencyEndTime = new Date();

	public Date getAgencyEndTime() {
		return agencyEndTime;
	}

	public void setAgencyEndTime(Date agencyEndTime) {
		if (agencyEndTime != null) {
			this.agencyEndTime = agencyEndTime;
		}
	}

	/**
	 * 到期保费
	 */
	private double expirePremium = 0;

	public double getExpirePremium() {
		return expirePremium;
	}

	/**
	 * expirePremium and notExpirePremium are not summed or compared with totalPolicyPremium, so,
	 * for example, 60 and 40 can sit beside a total of 0.
	 */
	public void setExpirePremium(double expirePremium) {
		this.expirePremium = expirePremium;
	}

	/**
	 * 未到期保费
	 */
	private double notExpirePremium = 0;

	public double getNotExpirePremium() {
		return notExpirePremium;
	}

	public void setNotExpirePremium(double notExpirePremium) {
		this.notExpirePremium = notExpirePremium;
	}

	/**
	 * 组权限List<String>
	 */
	private List<String> groupSecurity = new ArrayList<String>();

	/**
	 * Returns the live list, so getGroupSecurity().add(...) changes this object directly; every
	 * List getter below behaves the same way.
	 */
	public List<String> getGroupSecurity() {
		return groupSecurity;
	}

	/**
	 * Adopts the caller's list instead of copying it, so caller and object share one list
	 * afterwards; null keeps the current list.
	 */
	public void setGroupSecurity(List<String> groupSecurity) {
		if (groupSecurity != null) {
			this.groupSecurity = groupSecurity;
		}
	}

	/**
	 * 角色权限List<String>
	 */
	private List<String> roleSecurity = new ArrayList<String>();

	public List<String> getRoleSecurity() {
		return roleSecurity;
	}

	public void setRoleSecurity(List<String> roleSecurity) {
		if (roleSecurity != null) {
			this.roleSecurity = roleSecurity;
		}
	}

	/**
	 * 方案权限List<String>
	 */
	private List<String> palnSecurity = new ArrayList<String>();

	/**
	 * The accessor names follow the field spelling exactly, so bean tools see the property
	 * palnSecurity.
	 */
	public List<String> getPalnSecurity() {
		return palnSecurity;
	}

	public void setPalnSecurity(List<String> palnSecurity) {
		if (palnSecurity != null) {
			this.palnSecurity = palnSecurity;
		}
	}

	/**
	 * 资源路径List<String>
	 */
	private List<String> resPath = new ArrayList<String>();

	/**
	 * Starts as an empty ArrayList, so callers can add entries through the getter without ever
	 * calling the setter.
	 */
	public List<String> getResPath() {
		return resPath;
	}

	public void setResPath(List<String> resPath) {
		if (resPath != null) {
			this.resPath = resPath;
		}
	}

	/**
	 * 预期结果
	 */
	private String expectResult = "";

	public String getExpectResult() {
		return expectResult;
	}

	/**
	 * expectResult and realityResult are stored separately; nothing here compares them or sets one
	 * from the other.
	 */
	public void setExpectResult(String expectResult) {
		if (expectResult != null) {
			this.expectResult = expectResult;
		}
	}

	/**
	 * 实际结果
	 */
	private String realityResult = "";

	public String getRealityResult() {
		return realityResult;
	}

	public void setRealityResult(String realityResult) {
		if (realityResult != null) {
			this.realityResult = realityResult;
		}
	}

	/**
	 * 操作编码
	 */
	private String testCode = "";

	public String getTestCode() {
		return testCode;
	}

	public void setTestCode(String testCode) {
		if (testCode != null) {
			this.testCode = testCode;
		}
	}

	/**
	 * 特殊客户
	 */
	private String specialCustomer = "";

	public String getSpecialCustomer() {
		return specialCustomer;
	}

	public void setSpecialCustomer(String specialCustomer) {
		if (specialCustomer != null) {
			this.specialCustomer = specialCustomer;
		}
	}

	/**
	 * Date预留字段1
	 */
	private Date dateA = new Date();

	/**
	 * Like the other Date defaults, dateA and dateB read as construction time until set, so an
	 * unused date still returns a real instant.
	 */
	public Date getDateA() {
		return dateA;
	}

	public void setDateA(Date dateA) {
		if (dateA != null) {
			this.dateA = dateA;
		}
	}

	/**
	 * Date预留字段2
	 */
	private Date dateB = new Date();

	public Date getDateB() {
		return dateB;
	}

	public void setDateB(Date dateB) {
		if (dateB != null) {
			this.dateB = dateB;
		}
	}

	/**
	 * CollectionA预留字段3List<String>
	 */
	private List<String> collectionA = new ArrayList<String>();

	/**
	 * Each instance creates its own empty list, so one object's collectionA is shared with another
	 * only if a caller passes the same list to both.
	 */
	public List<String> getCollectionA() {
		return collectionA;
	}

	public void setCollectionA(List<String> collectionA) {
		if (collectionA != null) {
			this.collectionA = collectionA;
		}
	}

	/**
	 * CollectionB预留字段4List<String>
	 */
	private List<String> collectionB = new ArrayList<String>();

	public List<String> getCollectionB() {
		return collectionB;
	}

	public void setCollectionB(List<String> collectionB) {
		if (collectionB != null) {
			this.collectionB = collectionB;
		}
	}

	/**
	 * 投保人类OBJ
	 */
	private ApplicantDTO applicantOBJ = new ApplicantDTO();

	/**
	 * Returns the nested object itself; setting fields on the result changes this proposal's
	 * applicant without calling setApplicantOBJ.
	 */
	public ApplicantDTO getApplicantOBJ() {
		return applicantOBJ;
	}

	/**
	 * Null is ignored, so the applicant can be replaced but never removed through this setter.
	 */
	public void setApplicantOBJ(ApplicantDTO applicantOBJ) {
		if (applicantOBJ != null) {
			this.applicantOBJ = applicantOBJ;
		}
	}

	/**
	 * 被保险人类OBJ
	 */
	private InsuredDTO insuredOBJ = new InsuredDTO();

	public InsuredDTO getInsuredOBJ() {
		return insuredOBJ;
	}

	public void setInsuredOBJ(InsuredDTO insuredOBJ) {
		if (insuredOBJ != null) {
			this.insuredOBJ = insuredOBJ;
		}
	}

	/**
	 * 标的类List<PlansOBJ>
	 */
	private List<PlansDTO> plansOBJLIST = new ArrayList<PlansDTO>();

	/**
	 * The default ArrayList keeps insertion order and accepts duplicates and null elements; a list
	 * passed to the setter keeps whatever behaviour its own type has.
	 */
	public List<PlansDTO> getPlansOBJLIST() {
		return plansOBJLIST;
	}

	public void setPlansOBJLIST(List<PlansDTO> plansOBJLIST) {
		if (plansOBJLIST != null) {
			this.plansOBJLIST = plansOBJLIST;
		}
	}

	/**
	 * 保险资产地址信息类OBJ
	 */
	private InsureAssetsAddressDTO InsureAssetsAddressOBJ = new InsureAssetsAddressDTO();

	/**
	 * The field starts with a capital, but the accessor names give bean tools the property
	 * insureAssetsAddressOBJ.
	 */
	public InsureAssetsAddressDTO getInsureAssetsAddressOBJ() {
		return InsureAssetsAddressOBJ;
	}

	/**
	 * The parameter has the same name as the field and shadows it, so this. is required; without
	 * it the assignment would change only the parameter.
	 */
	public void setInsureAssetsAddressOBJ(InsureAssetsAddressDTO InsureAssetsAddressOBJ) {
		if (InsureAssetsAddressOBJ != null) {
			this.InsureAssetsAddressOBJ = InsureAssetsAddressOBJ;
		}
	}

	/**
	 * 种养地类List<CultivationPlaceOBJ>
	 */
	private List<CultivationPlaceDTO> cultivationPlaceOBJLIST = new ArrayList<CultivationPlaceDTO>();

	public List<CultivationPlaceDTO> getCultivationPlaceOBJLIST() {
		return cultivationPlaceOBJLIST;
	}

	public void setCultivationPlaceOBJLIST(List<CultivationPlaceDTO> cultivationPlaceOBJLIST) {
		if (cultivationPlaceOBJLIST != null) {
			this.cultivationPlaceOBJLIST = cultivationPlaceOBJLIST;
		}
	}

	/**
	 * 补贴信息类List<SubsidyOBJ>
	 */
	private List<SubsidyDTO> subsidyOBJLIST = new ArrayList<SubsidyDTO>();

	public List<SubsidyDTO> getSubsidyOBJLIST() {
		return subsidyOBJLIST;
	}

	public void setSubsidyOBJLIST(List<SubsidyDTO> subsidyOBJLIST) {
		if (subsidyOBJLIST != null) {
			this.subsidyOBJLIST = subsidyOBJLIST;
		}
	}

	/**
	 * 币种类型类OBJ
	 */
	private CurrencyTypeDTO currencyTypeOBJ = new CurrencyTypeDTO();

	public CurrencyTypeDTO getCurrencyTypeOBJ() {
		return currencyTypeOBJ;
	}

	public void setCurrencyTypeOBJ(CurrencyTypeDTO currencyTypeOBJ) {
		if (currencyTypeOBJ != null) {
			this.currencyTypeOBJ = currencyTypeOBJ;
		}
	}

	/**
	 * 缴费方式类List<ChargeScheduleEOForServiceOBJ>
	 */
	private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST = new ArrayList<ChargeScheduleEOForServiceDTO>();

	/**
	 * Follows the same sharing rule as the other lists: the getter hands out the stored list, and
	 * the setter adopts its argument.
	 */
	public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
		return chargeScheduleEOForServiceOBJLIST;
	}

	public void setChargeScheduleEOForServiceOBJLIST(
			List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
		if (chargeScheduleEOForServiceOBJLIST != null) {
			this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
		}
	}

	/**
	 * 特别约定类List<SpecialConventionOBJ>
	 */
	private List<SpecialConventionDTO> specialConventionOBJLIST = new ArrayList<SpecialConventionDTO>();

	public List<SpecialConventionDTO> getSpecialConventionOBJLIST() {
		return specialConventionOBJLIST;
	}

	public void setSpecialConventionOBJLIST(List<SpecialConventionDTO> specialConventionOBJLIST) {
		if (specialConventionOBJLIST != null) {
			this.specialConventionOBJLIST = specialConventionOBJLIST;
		}
	}

	/**
	 * 费用支付信息类OBJ
	 */
	private OutlayDTO outlayOBJ = new OutlayDTO();

	public OutlayDTO getOutlayOBJ() {
		return outlayOBJ;
	}

	public void setOutlayOBJ(OutlayDTO outlayOBJ) {
		if (outlayOBJ != null) {
			this.outlayOBJ = outlayOBJ;
		}
	}

	/**
	 * 频次问卷类List<FrequencyInfoOBJLIST>
	 */
	private List<FrequencyInfoDTO> frequencyInfoOBJLIST = new ArrayList<FrequencyInfoDTO>();

	public List<FrequencyInfoDTO> getFrequencyInfoOBJLIST() {
		return frequencyInfoOBJLIST;
	}

	public void setFrequencyInfoOBJLIST(List<FrequencyInfoDTO> frequencyInfoOBJLIST) {
		if (frequencyInfoOBJLIST != null) {
			this.frequencyInfoOBJLIST = frequencyInfoOBJLIST;
		}
	}

	/**
	 * 投保请求类OBJ
	 */
	private PlantRequestDTO plantRequestOBJ = new PlantRequestDTO();

	public PlantRequestDTO getPlantRequestOBJ() {
		return plantRequestOBJ;
	}

	/**
	 * The nested request object is created once per instance and is touched by no accessor other
	 * than this pair.
	 */
	public void setPlantRequestOBJ(PlantRequestDTO plantRequestOBJ) {
		if (plantRequestOBJ != null) {
			this.plantRequestOBJ = plantRequestOBJ;
		}
	}

	/**
	 * 核保结果类OBJ
	 */
	private UnderwriteResultDTO underwriteResultOBJ = new UnderwriteResultDTO();

	public UnderwriteResultDTO getUnderwriteResultOBJ() {
		return underwriteResultOBJ;
	}

	/**
	 * Kept apart from the String underWritingCode and underWritingAuthority near the top; setting
	 * one fills in nothing on the other.
	 */
	public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
		if (underwriteResultOBJ != null) {
			this.underwriteResultOBJ = underwriteResultOBJ;
		}
	}

	/**
	 * 批改投保单类OBJ
	 */
	private CorrectProposalDTO correctProposalOBJ = new CorrectProposalDTO();

	public CorrectProposalDTO getCorrectProposalOBJ() {
		return correctProposalOBJ;
	}

	/**
	 * Independent of the flat correct fields above; setCorrectCode and its neighbours do not write
	 * into this nested object.
	 */
	public void setCorrectProposalOBJ(CorrectProposalDTO correctProposalOBJ) {
		if (correctProposalOBJ != null) {
			this.correctProposalOBJ = correctProposalOBJ;
		}
	}

	/**
	 * 批改标的类List<RepealPlans>
	 */
	private List<RepealPlansDTO> repealPlansOBJLIST = new ArrayList<RepealPlansDTO>();

	public List<RepealPlansDTO> getRepealPlansOBJLIST() {
		return repealPlansOBJLIST;
	}

	/**
	 * Separate from plansOBJLIST; no method here touches both lists, so moving a plan between them
	 * is left to the caller.
	 */
	public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
		if (repealPlansOBJLIST != null) {
			this.repealPlansOBJLIST = repealPlansOBJLIST;
		}
	}

	/**
	 * 影像资料类List<ImageInformationOBJLIST>
	 */
	private List<ImageInformationDTO> imageInformationOBJLIST = new ArrayList<ImageInformationDTO>();

	public List<ImageInformationDTO> getImageInformationOBJLIST() {
		return imageInformationOBJLIST;
	}

	/**
	 * Like every list setter here, this one keeps the existing list when passed null, so a caller
	 * clears it by passing an empty list or by clearing the list the getter returns.
	 */
	public void setImageInformationOBJLIST(List<ImageInformationDTO> imageInformationOBJLIST) {
		if (imageInformationOBJLIST != null) {
			this.imageInformationOBJLIST = imageInformationOBJLIST;
		}
	}

}
