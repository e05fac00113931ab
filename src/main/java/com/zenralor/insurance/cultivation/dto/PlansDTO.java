package com.zenralor.insurance.cultivation.dto;

import java.io.Serializable;

/**
 * This is serialized and exchanged with the rule engine. The class name, the field names and the
 * field types all form part of that contract.
 */
public class PlansDTO implements Serializable {
	
	/**
	 * If this differs from the engine's copy, serialization fails with InvalidClassException.
	 */
	private static final long serialVersionUID = -4053812173619777185L;


	// 险种名称
	private String kindName = "";
	// 险种代码
	private String kindCode = "";
	// 保险标的项目名称
	private String objectProject = "";
	// 保险标的地址序号
	private String addressSerialNumber = "";
	// 保险金额/赔偿限额币种
	private String currencyType = "";
	// 短期费率计算方式
	private String shortTermRateMode = "";
	// 第1公顷以上/承保公顷立地等级
	private String oxType = "";
	// 第1公顷以上/承保公顷短期费率
	private double shortTermRate = 0.0;
	// 理赔方式
	private String payList = "";
	// 出单免赔比例/金额
	private double perAccidentAvoidPayRate = 0.0;
	// 计划类型
	private String proposalList = "";
	// 计划保险金额/赔偿限额
	private double proposalAmounts = 0.0;
	// 赔偿比例守赔/准赔
	private double proposalDiscount = 0.0;
	// 计划人保险金额/赔偿限额
	private double perHeadProposalAmounts = 0.0;
	// 计划次羽保险金额/赔偿限额
	private double perFeatherProposalAmounts = 0.0;
	// 种植密度指标
	private String spreadSpecification = "";
	// 种植穴数
	private int spreadProposalCount = 0;
	// 种植密度上限
	private double spreadProposalAmounts = 0.0;
	// 成活率保险金额/赔偿限额
	private double unitedrPoposalAmounts = 0.0;
	// 按成活率赔付穴数
	private int proposalCount = 0;
	// 承保数量
	private double insured = 0.0;
	// 保费/折扣比例
	private double premiumRate = 0.0;
	// 保费
	private double premium = 0.0;
	// 出单免赔说明
	private String avoidPayDescribe = "";
	// 扩展字段一
	private String attributeA = "";
	// 扩展字段二
	private String attributeB = "";
	// 保险标的类型
	private String objectType = "";
	// 保险标的类型中文
	private String objectTypeCN = "";
	// 短期费率计算方式中文
	private String shortTermRateModeCN = "";
	// 第1公顷以上/承保公顷立地等级中文
	private String oxTypeCN = "";
	
	/**
	 * @return the kindName
	 */
	public String getKindName() {
		return kindName;
	}
	/**
	 * @param kindName the kindName to set
	 */
	public void setKindName(String kindName) {
		// Every String setter in this class ignores null, so getters never return null and unset
		// fields read as "".
		if(kindName != null) {
			this.kindName = kindName;
		}
	}
	/**
	 * @return the kindCode
	 */
	public String getKindCode() {
		return kindCode;
	}
	/**
	 * @param kindCode the kindCode to set
	 */
	public void setKindCode(String kindCode) {
		if(kindCode != null) {
			this.kindCode = kindCode;
		}
	}
	/**
	 * @return the objectProject
	 */
	public String getObjectProject() {
		return objectProject;
	}
	/**
	 * @param objectProject the objectProject to set
	 */
	public void setObjectProject(String objectProject) {
		if(objectProject != null) {
			this.objectProject = objectProject;
		}
	}
	/**
	 * @return the addressSerialNumber
	 */
	public String getAddressSerialNumber() {
		return addressSerialNumber;
	}
	/**
	 * @param addressSerialNumber the addressSerialNumber to set
	 */
	public void setAddressSerialNumber(String addressSerialNumber) {
		if(addressSerialNumber != null) {
			this.addressSerialNumber = addressSerialNumber;
		}
	}
	/**
	 * @return the currencyType
	 */
	public String getCurrencyType() {
		return currencyType;
	}
	/**
	 * @param currencyType the currencyType to set
	 */
	public void setCurrencyType(String currencyType) {
		if(currencyType != null) {
			this.currencyType = currencyType;
		}
	}
	/**
	 * @return the shortTermRateMode
	 */
	public String getShortTermRateMode() {
		return shortTermRateMode;
	}
	/**
	 * @param shortTermRateMode the shortTermRateMode to set
	 */
	public void setShortTermRateMode(String shortTermRateMode) {
		if(shortTermRateMode != null) {
			this.shortTermRateMode = shortTermRateMode;
		}
	}
	/**
	 * @return the oxType
	 */
	public String getOxType() {
		return oxType;
	}
	/**
	 * @param oxType the oxType to set
	 */
	public void setOxType(String oxType) {
		if(oxType != null) {
			this.oxType = oxType;
		}
	}
	/**
	 * @return the shortTermRate
	 */
	public double getShortTermRate() {
		return shortTermRate;
	}
	/**
	 * @param shortTermRate the shortTermRate to set
	 */
	public void setShortTermRate(double shortTermRate) {
		// Rate fields are stored as given. Nothing here fixes whether they are fractions or
		// percentages.
		this.shortTermRate = shortTermRate;
	}
	/**
	 * @return the payList
	 */
	public String getPayList() {
		return payList;
	}
	/**
	 * @param payList the payList to set
	 */
	public void setPayList(String payList) {
		if(payList != null) {
			this.payList = payList;
		}
	}
	/**
	 * @return the perAccidentAvoidPayRate
	 */
	public double getPerAccidentAvoidPayRate() {
		return perAccidentAvoidPayRate;
	}
	/**
	 * @param perAccidentAvoidPayRate the perAccidentAvoidPayRate to set
	 */
	public void setPerAccidentAvoidPayRate(double perAccidentAvoidPayRate) {
		this.perAccidentAvoidPayRate = perAccidentAvoidPayRate;
	}
	/**
	 * @return the proposalList
	 */
	public String getProposalList() {
		return proposalList;
	}
	/**
	 * @param proposalList the proposalList to set
	 */
	public void setProposalList(String proposalList) {
		if(proposalList != null) {
			this.proposalList = proposalList;
		}
	}
	/**
	 * @return the proposalAmounts
	 */
	public double getProposalAmounts() {
		return proposalAmounts;
	}
	/**
	 * @param proposalAmounts the proposalAmounts to set
	 */
	public void setProposalAmounts(double proposalAmounts) {
		this.proposalAmounts = proposalAmounts;
	}
	/**
	 * @return the proposalDiscount
	 */
	public double getProposalDiscount() {
		return proposalDiscount;
	}
	/**
	 * @param proposalDiscount the proposalDiscount to set
	 */
	public void setProposalDiscount(double proposalDiscount) {
		this.proposalDiscount = proposalDiscount;
	}
	/**
	 * @return the perHeadProposalAmounts
	 */
	public double getPerHeadProposalAmounts() {
		return perHeadProposalAmounts;
	}
	/**
	 * @param perHeadProposalAmounts the perHeadProposalAmounts to set
	 */
	public void setPerHeadProposalAmounts(double perHeadProposalAmounts) {
		this.perHeadProposalAmounts = perHeadProposalAmounts;
	}
	/**
	 * @return the perFeatherProposalAmounts
	 */
	public double getPerFeatherProposalAmounts() {
		return perFeatherProposalAmounts;
	}
	/**
	 * @param perFeatherProposalAmounts the perFeatherProposalAmounts to set
	 */
	public void setPerFeatherProposalAmounts(double perFeatherProposalAmounts) {
		this.perFeatherProposalAmounts = perFeatherProposalAmounts;
	}
	/**
	 * @return the spreadSpecification
	 */
	public String getSpreadSpecification() {
		return spreadSpecification;
	}
	/**
	 * @param spreadSpecification the spreadSpecification to set
	 */
	public void setSpreadSpecification(String spreadSpecification) {
		if(spreadSpecification != null) {
			this.spreadSpecification = spreadSpecification;
		}
	}
	/**
	 * @return the spreadProposalCount
	 */
	public int getSpreadProposalCount() {
		return spreadProposalCount;
	}
	/**
	 * @param spreadProposalCount the spreadProposalCount to set
	 */
	public void setSpreadProposalCount(int spreadProposalCount) {
		this.spreadProposalCount = spreadProposalCount;
	}
	/**
	 * @return the spreadProposalAmounts
	 */
	public double getSpreadProposalAmounts() {
		return spreadProposalAmounts;
	}
	/**
	 * @param spreadProposalAmounts the spreadProposalAmounts to set
	 */
	public void setSpreadProposalAmounts(double spreadProposalAmounts) {
		this.spreadProposalAmounts = spreadProposalAmounts;
	}
	/**
	 * @return the unitedrPoposalAmounts
	 */
	public double getUnitedrPoposalAmounts() {
		return unitedrPoposalAmounts;
	}
	/**
	 * @param unitedrPoposalAmounts the unitedrPoposalAmounts to set
	 */
	public void setUnitedrPoposalAmounts(double unitedrPoposalAmounts) {
		this.unitedrPoposalAmounts = unitedrPoposalAmounts;
	}
	/**
	 * @return the proposalCount
	 */
	public int getProposalCount() {
		return proposalCount;
	}
	/**
	 * @param proposalCount the proposalCount to set
	 */
	public void setProposalCount(int proposalCount) {
		this.proposalCount = proposalCount;
	}
	/**
	 * @return the insured
	 */
	public double getInsured() {
		return insured;
	}
	/**
	 * @param insured the insured to set
	 */
	public void setInsured(double insured) {
		this.insured = insured;
	}
	/**
	 * @return the premiumRate
	 */
	public double getPremiumRate() {
		return premiumRate;
	}
	/**
	 * @param premiumRate the premiumRate to set
	 */
	public void setPremiumRate(double premiumRate) {
		// Premium and premiumRate are separate fields. Neither setter recomputes the other, so
		// callers must keep them consistent.
		this.premiumRate = premiumRate;
	}
	/**
	 * @return the premium
	 */
	public double getPremium() {
		return premium;
	}
	/**
	 * @param premium the premium to set
	 */
	public void setPremium(double premium) {
		this.premium = premium;
	}
	/**
	 * @return the avoidPayDescribe
	 */
	public String getAvoidPayDescribe() {
		return avoidPayDescribe;
	}
	/**
	 * @param avoidPayDescribe the avoidPayDescribe to set
	 */
	public void setAvoidPayDescribe(String avoidPayDescribe) {
		if(avoidPayDescribe != null) {
			this.avoidPayDescribe = avoidPayDescribe;
		}
	}
	/**
	 * @return the attributeA
	 */
	public String getAttributeA() {
		return attributeA;
	}
	/**
	 * @param attributeA the attributeA to set
	 */
	public void setAttributeA(String attributeA) {
		if(attributeA != null) {
			this.attributeA = attributeA;
		}
	}
	/**
	 * @return the attributeB
	 */
	public String getAttributeB() {
		return attributeB;
	}
	/**
	 * @param attributeB the attributeB to set
	 */
	public void setAttributeB(String attributeB) {
		if(attributeB != null) {
			this.attributeB = attributeB;
		}
	}
	/**
	 * @return the objectType
	 */
	public String getObjectType() {
		// objectType and objectTypeCN are set independently. Changing the code does not update its
		// display text.
		return objectType;
	}
	/**
	 * @param objectType the objectType to set
	 */
	public void setObjectType(String objectType) {
		if(objectType != null) {
			this.objectType = objectType;
		}
	}
	/**
	 * @return the objectTypeCN
	 */
	public String getObjectTypeCN() {
		return objectTypeCN;
	}
	/**
	 * @param objectTypeCN the objectTypeCN to set
	 */
	public void setObjectTypeCN(String objectTypeCN) {
		if(objectTypeCN != null) {
			this.objectTypeCN = objectTypeCN;
		}
	}
	/**
	 * @return the shortTermRateModeCN
	 */
	public String getShortTermRateModeCN() {
		return shortTermRateModeCN;
	}
	/**
	 * @param shortTermRateModeCN the shortTermRateModeCN to set
	 */
	public void setShortTermRateModeCN(String shortTermRateModeCN) {
		if(shortTermRateModeCN != null) {
			this.shortTermRateModeCN = shortTermRateModeCN;
		}
	}
	/**
	 * @return the oxTypeCN
	 */
	public String getOxTypeCN() {
		return oxTypeCN;
	}
	/**
	 * @param oxTypeCN the oxTypeCN to set
	 */
	public void setOxTypeCN(String oxTypeCN) {
		if(oxTypeCN != null) {
			this.oxTypeCN = oxTypeCN;
		}
	}
	

}
