/*
 * Describes one coverage line of a freight policy proposal: kind, currency, limits, deductibles,
 * goods, clauses, subject matter, rates and premium, plus CN fields beside some codes. String
 * fields default to "" and their setters drop null. Double fields default to 0 and their setters
 * store any value, including negatives and NaN. No field is derived from another here: premium,
 * premiumRate and insured are each set on their own, so changing the rate leaves the premium as it
 * was.
 */
package com.zenralor.insurance.freight.dto;

import java.io.Serializable;

public class PlansDTO implements Serializable {

	private static final long serialVersionUID = -6027903043764751753L;
	private String kindName = "";// 险种名称
	/**
	 * The field name starts with a capital C, unlike every other field here. The accessors are
	 * still getCurrencyType and setCurrencyType, so tools that read fields directly see
	 * CurrencyType, while tools that go through the accessors see currencyType.
	 */
	private String CurrencyType = "";// 币种
	/**
	 * payList and proposalList hold text, while perAccidentAvoidPayRate and proposalAmounts hold
	 * numbers. Nothing here converts between the text and the numeric fields.
	 */
	private String payList = "";// 自负额
	private double perAccidentAvoidPayRate = 0;// 每次事故绝对免赔额/率
	private String proposalList = "";// 赔偿限额(建议)
	private double proposalAmounts = 0;// 赔偿金额(建议)
	/**
	 * The package count and countInsureNum are kept as strings, so they are not checked as numbers
	 * and may hold any text.
	 */
	private String packageAmount = "";// 包装件数
	private String insureGoodsItem = "";// 投保货物项目
	/**
	 * shortPeriodRatio and shortTermRate are two separate doubles with no link between them.
	 * shortTermRateMode and shortTermRateModeCN are likewise stored exactly as given.
	 */
	private double shortPeriodRatio = 0;// 短期费率
	private String appendProvision = "";// 附加条款
	/**
	 * appendProvisionCode is never cross-checked against appendProvision, nor provisionCode
	 * against provisionInfo.
	 */
	private String appendProvisionCode = "";// 附加条款编码
	private String provisionCode = "";// 特约条款代码
	private String provisionInfo = "";// 特约条款特约内容
	private String mainProvision = "";// 主险条款
	private String objectProject = "";// 标的类型
	private String addressSerialNumber = "";// 津贴地ID
	private String countInsureNum = "";// 本标的投保数量
	private double premiumRate = 0;// 费率
	private double premium = 0;// 保费
	private String avoidPayDescribe = "";// 免赔额/率说明
	private String shortTermRateMode = "";// 短期费率码
	private String shortTermRateModeCN = "";// 短期费率码CN
	private double shortTermRate = 0;// 短期费率码比例
	private double insured = 0;// 保额(建议)
	private String attributeA = "";// 扩展属性A
	private String attributeB = "";// 扩展属性B

	/**
	 * These three sit after attributeB but follow the same string rule: they default to "" and
	 * their setters ignore null.
	 */
	private String kindCode = "";// 险种代码
	private String objectType = "";// 标地ID
	private String objectTypeCN = "";// 标地IDCN

	/**
	 * Only calls Object's constructor; every default comes from the field initializers above.
	 */
	public PlansDTO() {
		super();
	}

	public String getKindName() {
		return kindName;
	}

	public void setKindName(String kindName) {
		if (kindName != null)
			this.kindName = kindName;
	}

	public String getCurrencyType() {
		return CurrencyType;
	}

	public void setCurrencyType(String currencyType) {
		// The parameter differs from the field only in case, so this unqualified assignment
		// reaches the field CurrencyType without needing this.
		if (currencyType != null)
			CurrencyType = currencyType;
	}

	public String getPayList() {
		return payList;
	}

	public void setPayList(String payList) {
		if (payList != null)
			this.payList = payList;
	}

	public double getPerAccidentAvoidPayRate() {
		return perAccidentAvoidPayRate;
	}

	public void setPerAccidentAvoidPayRate(double perAccidentAvoidPayRate) {
		// Double setters have no null guard because a primitive cannot be null; any value,
		// negative or NaN, is stored as passed.
		this.perAccidentAvoidPayRate = perAccidentAvoidPayRate;
	}

	public String getProposalList() {
		return proposalList;
	}

	public void setProposalList(String proposalList) {
		if (proposalList != null)
			this.proposalList = proposalList;
	}

	public double getProposalAmounts() {
		return proposalAmounts;
	}

	public void setProposalAmounts(double proposalAmounts) {
		this.proposalAmounts = proposalAmounts;
	}

	public String getPackageAmount() {
		return packageAmount;
	}

	public void setPackageAmount(String packageAmount) {
		if (packageAmount != null)
			this.packageAmount = packageAmount;
	}

	public String getInsureGoodsItem() {
		return insureGoodsItem;
	}

	public void setInsureGoodsItem(String insureGoodsItem) {
		if (insureGoodsItem != null)
			this.insureGoodsItem = insureGoodsItem;
	}

	public double getShortPeriodRatio() {
		return shortPeriodRatio;
	}

	public void setShortPeriodRatio(double shortPeriodRatio) {
		this.shortPeriodRatio = shortPeriodRatio;
	}

	public String getAppendProvision() {
		return appendProvision;
	}

	public void setAppendProvision(String appendProvision) {
		if (appendProvision != null)
			this.appendProvision = appendProvision;
	}

	public String getAppendProvisionCode() {
		return appendProvisionCode;
	}

	public void setAppendProvisionCode(String appendProvisionCode) {
		if (appendProvisionCode != null)
			this.appendProvisionCode = appendProvisionCode;
	}

	public String getProvisionCode() {
		return provisionCode;
	}

	public void setProvisionCode(String provisionCode) {
		if (provisionCode != null)
			this.provisionCode = provisionCode;
	}

	public String getProvisionInfo() {
		return provisionInfo;
	}

	public void setProvisionInfo(String provisionInfo) {
		if (provisionInfo != null)
			this.provisionInfo = provisionInfo;
	}

	public String getMainProvision() {
		return mainProvision;
	}

	public void setMainProvision(String mainProvision) {
		if (mainProvision != null)
			this.mainProvision = mainProvision;
	}

	public String getObjectProject() {
		return objectProject;
	}

	public void setObjectProject(String objectProject) {
		if (objectProject != null)
			this.objectProject = objectProject;
	}

	public String getAddressSerialNumber() {
		return addressSerialNumber;
	}

	public void setAddressSerialNumber(String addressSerialNumber) {
		if (addressSerialNumber != null)
			this.addressSerialNumber = addressSerialNumber;
	}

	public String getCountInsureNum() {
		return countInsureNum;
	}

	public void setCountInsureNum(String countInsureNum) {
		if (countInsureNum != null)
			this.countInsureNum = countInsureNum;
	}

	public double getPremiumRate() {
		return premiumRate;
	}

	public void setPremiumRate(double premiumRate) {
		this.premiumRate = premiumRate;
	}

	public double getPremium() {
		return premium;
	}

	public void setPremium(double premium) {
		this.premium = premium;
	}

	public String getAvoidPayDescribe() {
		return avoidPayDescribe;
	}

	public void setAvoidPayDescribe(String avoidPayDescribe) {
		if (avoidPayDescribe != null)
			this.avoidPayDescribe = avoidPayDescribe;
	}

	public String getShortTermRateMode() {
		return shortTermRateMode;
	}

	public void setShortTermRateMode(String shortTermRateMode) {
		if (shortTermRateMode != null)
			this.shortTermRateMode = shortTermRateMode;
	}

	public String getShortTermRateModeCN() {
		return shortTermRateModeCN;
	}

	public void setShortTermRateModeCN(String shortTermRateModeCN) {
		if (shortTermRateModeCN != null)
			this.shortTermRateModeCN = shortTermRateModeCN;
	}

	public double getShortTermRate() {
		return shortTermRate;
	}

	public void setShortTermRate(double shortTermRate) {
		this.shortTermRate = shortTermRate;
	}

	public double getInsured() {
		return insured;
	}

	public void setInsured(double insured) {
		this.insured = insured;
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

	public String getKindCode() {
		return kindCode;
	}

	public void setKindCode(String kindCode) {
		if (kindCode != null)
			this.kindCode = kindCode;
	}

	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String objectType) {
		if (objectType != null)
			this.objectType = objectType;
	}

	public String getObjectTypeCN() {
		return objectTypeCN;
	}

	public void setObjectTypeCN(String objectTypeCN) {
		if (objectTypeCN != null)
			this.objectTypeCN = objectTypeCN;
	}

}
