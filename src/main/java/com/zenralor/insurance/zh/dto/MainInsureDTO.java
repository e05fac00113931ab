/*
 * Carries one main-insurance-item record, per its comment the IW_MAININSUREDITEMS table, as a
 * serializable bean. It has a main coverage group of codes, amounts, rates and premium, a parallel
 * group prefixed Append for an additional coverage, two user attributes, and display-text fields
 * ending in CN. No method computes or cross-checks a value: insured and premium are stored exactly
 * as given, not derived from rate, ratio or people count. Every String field starts as the empty
 * string and its setter ignores null, so every String getter returns non-null. Numeric setters
 * accept any double.
 */
package com.zenralor.insurance.zh.dto;

import java.io.Serializable;

/**
 * IW_MAININSUREDITEMS表对应的输入输出结构
 *
 */
public class MainInsureDTO implements Serializable{
	/**
	 * A fixed serial version keeps previously serialized instances readable after compatible
	 * changes. Changing it causes InvalidClassException when older streams are read.
	 */
	private static final long serialVersionUID = 2684512047067810799L;
	/**
	 * 签批文件号
	 */
	private String signSerialNumber = "";
	/**
	 * 险种条款名称
	 */
	private String provisionName = "";
	/**
	 * 投保方案
	 */
	private String scheme = "";
	/**
	 * 币种
	 */
	private String coinType = "";
	/**
	 * 短期费率类型
	 */
	private String shortTermPremiumRateType = "";
	/**
	 * 短期系数
	 */
	private double shortTermRatio = 0;
	/**
	 * 单个保险金额
	 */
	private double singleInsured = 0;
	/**
	 * 人数
	 */
	private double peopleNumber = 0;
	/**
	 * 保险金额
	 */
	private double insured = 0;
	/**
	 * 保险费率
	 */
	private double premiumRate = 0;
	/**
	 * 优惠比例
	 */
	private double privilegeRatio = 0;
	/**
	 * 保险费
	 */
	private double premium = 0;
	/**
	 * 免赔说明
	 */
	private String avoidPayExplain = "";
	/**
	 * 签批类型
	 */
	private String signType = "";
	/**
	 * 签批项目
	 */
	private String signItem = "";
	/**
	 * 批单序号
	 */
	private String addresSerialNumber = "";
	/**
	 * 险种名称
	 */
	private String insuranceName = "";
	/**
	 * 险种类型
	 */
	private String insuranceTypeDuty = "";
	/**
	 * 库存编号
	 */
	private String inventoryNumber = "";
	/**
	 * 附加签批文件号
	 */
	private String AppendSignSerialNumber = "";
	/**
	 * 险种条款标识
	 */
	private String AppendProvisionCode = "";
	/**
	 * 险种条款名称
	 */
	private String AppendProvisionName = "";
	/**
	 * 币种
	 */
	private String AppendCoinType = "";
	/**
	 * 短期费率类型
	 */
	private String AppendShortTermPremiumRateType = "";
	/**
	 * 短期系数
	 */
	private double AppendShortTermRatio = 0;
	/**
	 * 单个保险金额
	 */
	private double AppendSingleInsured = 0;
	/**
	 * 人数
	 */
	private double AppendPeopleNumber = 0;
	/**
	 * 保险金额
	 */
	private double AppendInsured = 0;
	/**
	 * 保险费率
	 */
	private double AppendPremiumRate = 0;
	/**
	 * 保险费
	 */
	private double AppendPremium = 0;
	/**
	 * 险种条款内容
	 */
	private String AppendProvisionContent = "";
	/**
	 * 免赔说明
	 */
	private String AppendAvoidPayExplain = "";
	/**
	 * 投保方案
	 */
	private String AppendScheme = "";
	/**
	 * 险种名称
	 */
	private String AppendInsuranceName = "";
	/**
	 * 险种类型
	 */
	private String AppendInsuranceTypeDuty = "";
	/**
	 * 库存编号
	 */
	private String AppendInventoryNumber = "";
	/**
	 * 用户属性 A *
	 */
	private String attributeA = "";
	/**
	 * 用户属性 B *
	 */
	private String attributeB = "";
	/**
	 * 投保方案
	 */
	private String schemeCN = "";
	/**
	 * 币种
	 */
	private String coinTypeCN = "";
	/**
	 * 短期费率类型
	 */ 
	private String shortTermPremiumRateTypeCN = "";
	
	/**
	 * 签批类型
	 */
	private String signTypeCN = "";
	
	/**
	 * 签批项目
	 */
	private String signItemCN = "";
	
	/**
	 * 险种代码
	 */
	private String insuranceCode = "";
	
	/**
	 * 险种类型定义编码 
	 */
	private String insuranceTypeDutyCN = "";
	
	/**
	 * 币种
	 */
	private String appendCoinTypeCN = "";
	/**
	 * 短期费率类型
	 */
	private String appendShortTermPremiumRateTypeCN = "";
	
	private String appendInsuranceCode = "";
	
	private String appendInsuranceTypeDutyCN = "";
	
	public String getSignSerialNumber() {
		return signSerialNumber;
	}
	
	/**
	 * Passing null is a no-op that keeps the previous value. A record filled from a source with
	 * missing values therefore keeps its empty-string defaults.
	 */
	public void setSignSerialNumber(String signSerialNumber) {
		if (null != signSerialNumber) {
			this.signSerialNumber = signSerialNumber;
		}
	}
	
	public String getProvisionName() {
		return provisionName;
	}
	
	public void setProvisionName(String provisionName) {
		if (null != provisionName) {
			this.provisionName = provisionName;
		}
	}
	
	public String getScheme() {
		return scheme;
	}
	
	public void setScheme(String scheme) {
		if (null != scheme) {
			this.scheme = scheme;
		}
	}
	
	public String getCoinType() {
		return coinType;
	}
	
	public void setCoinType(String coinType) {
		if (null != coinType) {
			this.coinType = coinType;
		}
	}
	
	public String getShortTermPremiumRateType() {
		return shortTermPremiumRateType;
	}
	
	public void setShortTermPremiumRateType(String shortTermPremiumRateType) {
		if (null != shortTermPremiumRateType) {
			this.shortTermPremiumRateType = shortTermPremiumRateType;
		}
	}
	
	/**
	 * The ratio is stored unchecked as a double. A value such as 0.5 or 1.2 is returned exactly as
	 * set.
	 */
	public double getShortTermRatio() {
		return shortTermRatio;
	}
	
	public void setShortTermRatio(double shortTermRatio) {
		this.shortTermRatio = shortTermRatio;
	}
	
	public double getSingleInsured() {
		return singleInsured;
	}
	
	public void setSingleInsured(double singleInsured) {
		this.singleInsured = singleInsured;
	}
	
	public double getPeopleNumber() {
		return peopleNumber;
	}
	
	/**
	 * The people count is a double, so fractional or negative values pass through unchanged.
	 * Nothing multiplies it by singleInsured.
	 */
	public void setPeopleNumber(double peopleNumber) {
		this.peopleNumber = peopleNumber;
	}
	
	public double getInsured() {
		return insured;
	}
	
	public void setInsured(double insured) {
		this.insured = insured;
	}
	
	public double getPremiumRate() {
		return premiumRate;
	}
	
	public void setPremiumRate(double premiumRate) {
		this.premiumRate = premiumRate;
	}
	
	public double getPrivilegeRatio() {
		return privilegeRatio;
	}
	
	/**
	 * No range or scale is enforced, so 0.1 and 10 are both stored as given. Interpreting the
	 * value is left to the caller.
	 */
	public void setPrivilegeRatio(double privilegeRatio) {
		this.privilegeRatio = privilegeRatio;
	}
	
	/**
	 * Premium is independent of the other amounts. For example, setting insured to 100000 and
	 * premiumRate to 0.002 leaves premium at its previous value, 0 by default, until setPremium is
	 * called.
	 */
	public double getPremium() {
		return premium;
	}
	
	public void setPremium(double premium) {
		this.premium = premium;
	}
	
	public String getAvoidPayExplain() {
		return avoidPayExplain;
	}
	
	public void setAvoidPayExplain(String avoidPayExplain) {
		if (null !=avoidPayExplain) {
			this.avoidPayExplain = avoidPayExplain;
		}
	}
	
	public String getSignType() {
		return signType;
	}
	
	public void setSignType(String signType) {
		if (null != signType) {
			this.signType = signType;
		}
	}
	
	public String getSignItem() {
		return signItem;
	}
	
	public void setSignItem(String signItem) {
		if (null != signItem) {
			this.signItem = signItem;
		}
	}
	
	/**
	 * The property name as seen through this getter keeps the spelling addresSerialNumber. Any
	 * bean-mapping code must match it exactly.
	 */
	public String getAddresSerialNumber() {
		return addresSerialNumber;
	}
	
	public void setAddresSerialNumber(String addresSerialNumber) {
		if (null != addresSerialNumber) {
			this.addresSerialNumber = addresSerialNumber;
		}
		
	}
	
	public String getInsuranceName() {
		return insuranceName;
	}
	
	public void setInsuranceName(String insuranceName) {
		if (null != insuranceName) {
			this.insuranceName = insuranceName;
		}
	}
	
	public String getInsuranceTypeDuty() {
		return insuranceTypeDuty;
	}
	
	public void setInsuranceTypeDuty(String insuranceTypeDuty) {
		if (null != insuranceTypeDuty) {
			this.insuranceTypeDuty = insuranceTypeDuty;
		}
	}
	
	public String getInventoryNumber() {
		return inventoryNumber;
	}
	
	public void setInventoryNumber(String inventoryNumber) {
		if (null != inventoryNumber) {
			this.inventoryNumber = inventoryNumber;
		}
	}
	
	/**
	 * The Append group fields start with a capital letter. Their getters and setters still expose
	 * lower-case property names such as appendSignSerialNumber, while reflective field access sees
	 * AppendSignSerialNumber.
	 */
	public String getAppendSignSerialNumber() {
		return AppendSignSerialNumber;
	}
	
	/**
	 * The assignment needs no this prefix because the parameter differs from the field by the case
	 * of its first letter. The field is therefore not shadowed.
	 */
	public void setAppendSignSerialNumber(String appendSignSerialNumber) {
		if (null != appendSignSerialNumber) {
			AppendSignSerialNumber = appendSignSerialNumber;
		}
	}
	
	public String getAppendProvisionCode() {
		return AppendProvisionCode;
	}
	
	/**
	 * AppendProvisionCode has no counterpart in the main group, which stores only the provision
	 * name.
	 */
	public void setAppendProvisionCode(String appendProvisionCode) {
		if (null != appendProvisionCode) {
			AppendProvisionCode = appendProvisionCode;
		}
	}
	
	public String getAppendProvisionName() {
		return AppendProvisionName;
	}
	
	public void setAppendProvisionName(String appendProvisionName) {
		if (null != appendProvisionName) {
			AppendProvisionName = appendProvisionName;
		}
	}
	
	public String getAppendCoinType() {
		return AppendCoinType;
	}
	
	public void setAppendCoinType(String appendCoinType) {
		if (null != appendCoinType) {
			AppendCoinType = appendCoinType;
		}
	}
	
	public String getAppendShortTermPremiumRateType() {
		return AppendShortTermPremiumRateType;
	}
	
	public void setAppendShortTermPremiumRateType(
			String appendShortTermPremiumRateType) {
		if (null != appendShortTermPremiumRateType) {
			AppendShortTermPremiumRateType = appendShortTermPremiumRateType;
		}
	}
	
	/**
	 * The Append numeric fields mirror the main ones but have no counterpart to privilegeRatio.
	 * Only the main coverage carries that ratio.
	 */
	public double getAppendShortTermRatio() {
		return AppendShortTermRatio;
	}
	
	public void setAppendShortTermRatio(double appendShortTermRatio) {
		AppendShortTermRatio = appendShortTermRatio;
	}
	
	public double getAppendSingleInsured() {
		return AppendSingleInsured;
	}
	
	public void setAppendSingleInsured(double appendSingleInsured) {
		AppendSingleInsured = appendSingleInsured;
	}
	
	public double getAppendPeopleNumber() {
		return AppendPeopleNumber;
	}
	
	public void setAppendPeopleNumber(double appendPeopleNumber) {
		AppendPeopleNumber = appendPeopleNumber;
	}
	
	public double getAppendInsured() {
		return AppendInsured;
	}
	
	/**
	 * As in the main group, AppendInsured is not derived from AppendSingleInsured and
	 * AppendPeopleNumber. Each is set separately.
	 */
	public void setAppendInsured(double appendInsured) {
		AppendInsured = appendInsured;
	}
	
	public double getAppendPremiumRate() {
		return AppendPremiumRate;
	}
	
	public void setAppendPremiumRate(double appendPremiumRate) {
		AppendPremiumRate = appendPremiumRate;
	}
	
	public double getAppendPremium() {
		return AppendPremium;
	}
	
	public void setAppendPremium(double appendPremium) {
		AppendPremium = appendPremium;
	}
	
	public String getAppendProvisionContent() {
		return AppendProvisionContent;
	}
	
	/**
	 * AppendProvisionContent exists only in the Append group. The main group has no provision
	 * content field.
	 */
	public void setAppendProvisionContent(String appendProvisionContent) {
		if (null != appendProvisionContent) {
			AppendProvisionContent = appendProvisionContent;
		}
	}
	
	public String getAppendAvoidPayExplain() {
		return AppendAvoidPayExplain;
	}
	
	public void setAppendAvoidPayExplain(String appendAvoidPayExplain) {
		if (null != appendAvoidPayExplain) {
			AppendAvoidPayExplain = appendAvoidPayExplain;
		}
	}
	
	public String getAppendScheme() {
		return AppendScheme;
	}
	
	public void setAppendScheme(String appendScheme) {
		if (null != appendScheme) {
			AppendScheme = appendScheme;
		}
	}
	
	public String getAppendInsuranceName() {
		return AppendInsuranceName;
	}
	
	public void setAppendInsuranceName(String appendInsuranceName) {
		if (null != appendInsuranceName) {
			AppendInsuranceName = appendInsuranceName;
		}
	}
	
	public String getAppendInsuranceTypeDuty() {
		return AppendInsuranceTypeDuty;
	}
	
	public void setAppendInsuranceTypeDuty(String appendInsuranceTypeDuty) {
		if (null != appendInsuranceTypeDuty) {
			AppendInsuranceTypeDuty = appendInsuranceTypeDuty;
		}
	}
	
	public String getAppendInventoryNumber() {
		return AppendInventoryNumber;
	}
	
	public void setAppendInventoryNumber(String appendInventoryNumber) {
		if (null != appendInventoryNumber) {
			AppendInventoryNumber = appendInventoryNumber;
		}
	}

	public String getAttributeA() {
		return attributeA;
	}

	/**
	 * The user attributes are plain Strings with the same empty default and null-skip rule as the
	 * other String fields.
	 */
	public void setAttributeA(String attributeA) {
		if (null !=attributeA) {
			this.attributeA = attributeA;
		}
	}

	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String attributeB) {
		if (null !=attributeB) {
			this.attributeB = attributeB;
		}
	}

	public String getSchemeCN() {
		return schemeCN;
	}

	/**
	 * Each CN field is filled independently of its code field. Setting scheme does not change
	 * schemeCN, so callers must set both for them to agree.
	 */
	public void setSchemeCN(String schemeCN) {
		if (null !=schemeCN) {
			this.schemeCN = schemeCN;
		}
	}

	public String getCoinTypeCN() {
		return coinTypeCN;
	}

	public void setCoinTypeCN(String coinTypeCN) {
		if (null != coinTypeCN) {
			this.coinTypeCN = coinTypeCN;
		}
	}

	public String getShortTermPremiumRateTypeCN() {
		return shortTermPremiumRateTypeCN;
	}

	public void setShortTermPremiumRateTypeCN(String shortTermPremiumRateTypeCN) {
		if (null != shortTermPremiumRateTypeCN) {
			this.shortTermPremiumRateTypeCN = shortTermPremiumRateTypeCN;
		}
	}

	public String getSignTypeCN() {
		return signTypeCN;
	}

	public void setSignTypeCN(String signTypeCN) {
		if (null != signTypeCN) {
			this.signTypeCN = signTypeCN;
		}
	}

	public String getSignItemCN() {
		return signItemCN;
	}

	public void setSignItemCN(String signItemCN) {
		if (null != signItemCN) {
			this.signItemCN = signItemCN;
		}
	}

	/**
	 * insuranceCode has no capitalised Append counterpart. The additional coverage uses the
	 * lower-case appendInsuranceCode field below.
	 */
	public String getInsuranceCode() {
		return insuranceCode;
	}

	public void setInsuranceCode(String insuranceCode) {
		if (null != insuranceCode) {
			this.insuranceCode = insuranceCode;
		}
	}

	public String getInsuranceTypeDutyCN() {
		return insuranceTypeDutyCN;
	}

	public void setInsuranceTypeDutyCN(String insuranceTypeDutyCN) {
		if (null != insuranceTypeDutyCN) {
			this.insuranceTypeDutyCN = insuranceTypeDutyCN;
		}
	}

	/**
	 * appendCoinTypeCN is a different field from AppendCoinType. getAppendCoinType reads the
	 * capitalised field and this getter reads the lower-case one, and writing either leaves the
	 * other unchanged.
	 */
	public String getAppendCoinTypeCN() {
		return appendCoinTypeCN;
	}

	public void setAppendCoinTypeCN(String appendCoinTypeCN) {
		if (null != appendCoinTypeCN) {
			this.appendCoinTypeCN = appendCoinTypeCN;
		}
	}

	public String getAppendShortTermPremiumRateTypeCN() {
		return appendShortTermPremiumRateTypeCN;
	}

	public void setAppendShortTermPremiumRateTypeCN(String appendShortTermPremiumRateTypeCN) {
		if (null!= appendShortTermPremiumRateTypeCN) {
			this.appendShortTermPremiumRateTypeCN = appendShortTermPremiumRateTypeCN;
		}
	}

	public String getAppendInsuranceCode() {
		return appendInsuranceCode;
	}

	/**
	 * This lower-case field is the only insurance code for the Append group. It follows the same
	 * null-skip rule.
	 */
	public void setAppendInsuranceCode(String appendInsuranceCode) {
		if (null != appendInsuranceCode) {
			this.appendInsuranceCode = appendInsuranceCode;
		}
	}

	public String getAppendInsuranceTypeDutyCN() {
		return appendInsuranceTypeDutyCN;
	}

	/**
	 * Like the other CN fields, this text is not linked to AppendInsuranceTypeDuty. It must be set
	 * on its own.
	 */
	public void setAppendInsuranceTypeDutyCN(String appendInsuranceTypeDutyCN) {
		if (null != appendInsuranceTypeDutyCN) {
			this.appendInsuranceTypeDutyCN = appendInsuranceTypeDutyCN;
		}
	}

}
