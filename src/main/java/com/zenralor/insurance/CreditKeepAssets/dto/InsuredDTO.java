package com.zenralor.insurance.CreditKeepAssets.dto;

import java.io.Serializable;

/**
 * 被保险人信息接口
 */
public class InsuredDTO implements Serializable {
	/**
	 * Fields start as empty strings and every setter ignores null, so no getter here returns null.
	 * A caller that passes null to clear a value keeps the old value instead.
	 */
	private static final long serialVersionUID = 4228414964531917144L;
	/**
	 * 被保险人代码
	 */
	private String insuredCode = "";
	/**
	 * 被保险人名称
	 */
	private String insuredName = "";
	/**
	 * 证件地址
	 */
	private String identifyAddress = "";
	/**
	 * 被保险人风险级别(英文)
	 */
	private String insuredRiskLevel = "";
	/**
	 * 被保险人风险级别(中文)
	 */
	private String insuredRiskLevelCN = "";
	/**
	 * 备用属性字段a
	 */
	private String attributeA = "";
	/**
	 * 备用属性字段b
	 */
	private String attributeB = "";
	/**
	 * 本险种客户类型(英文)
	 */
	private String insuredType = "";
	/**
	 * 本险种客户类型(中文)
	 */
	private String insuredTypeCN = "";
	/**
	 * 证件类型(英文)
	 */
	private String identifyType = "";
	/**
	 * 证件类型(中文)
	 */
	private String identifyTypeCN = "";
	/**
	 * 证件号码
	 */
	private String identifyNumber = "";
	/**
	 * 被保险人邮政编码
	 */
	private String insuredPostCode = "";
	/**
	 * 被保险人电话号码
	 */
	private String insuredPhone = "";
	/**
	 * 被保险人移动电话
	 */
	private String insuredMovePhone = "";

	/**
	 * 获取被保险人代码
	 * 
	 * @return insuredCode
	 */
	public String getInsuredCode() {
		return insuredCode;
	}

	/**
	 * 设置被保险人代码
	 * 
	 * @param insuredCode
	 *            被保险人代码
	 */
	public void setInsuredCode(String insuredCode) {
		// Null is dropped rather than stored, which keeps the field non-null. To blank the value,
		// pass an empty string.
		if (insuredCode != null) {
			this.insuredCode = insuredCode;
		}
	}

	/**
	 * 获取被保险人名称
	 * 
	 * @return insuredName
	 */
	public String getInsuredName() {
		return insuredName;
	}

	/**
	 * 设置被保险人名称
	 * 
	 * @param insuredName
	 *            被保险人名称
	 */
	public void setInsuredName(String insuredName) {
		// Same null rule as the other setters: a null name leaves the previous name in place.
		if (insuredName != null) {
			this.insuredName = insuredName;
		}
	}

	/**
	 * 获取证件地址
	 * 
	 * @return identifyAddress
	 */
	public String getIdentifyAddress() {
		return identifyAddress;
	}

	/**
	 * 设置证件地址
	 * 
	 * @param identifyAddress
	 *            证件地址
	 */
	public void setIdentifyAddress(String identifyAddress) {
		if (identifyAddress != null) {
			this.identifyAddress = identifyAddress;
		}
	}

	/**
	 * 获取被保险人风险级别（英文）
	 * 
	 * @return insuredRiskLevel
	 */
	public String getInsuredRiskLevel() {
		return insuredRiskLevel;
	}

	/**
	 * 设置被保险人风险级别（英文）
	 * 
	 * @param insuredRiskLevel
	 *            被保险人风险级别（英文）
	 */
	public void setInsuredRiskLevel(String insuredRiskLevel) {
		// The English risk level and the Chinese one at insuredRiskLevelCN are set separately.
		// Nothing here keeps the two in step.
		if (insuredRiskLevel != null) {
			this.insuredRiskLevel = insuredRiskLevel;
		}
	}

	/**
	 * 获取被保险人风险级别（中文）
	 * 
	 * @return insuredRiskLevelCN
	 */
	public String getInsuredRiskLevelCN() {
		return insuredRiskLevelCN;
	}

	/**
	 * 设置被保险人风险级别（中文）
	 * 
	 * @param insuredRiskLevelCN
	 *            被保险人风险级别（中文）
	 */
	public void setInsuredRiskLevelCN(String insuredRiskLevelCN) {
		if (insuredRiskLevelCN != null) {
			this.insuredRiskLevelCN = insuredRiskLevelCN;
		}
	}

	/**
	 * 获取备用属性字段a
	 * 
	 * @return attributeA
	 */
	public String getAttributeA() {
		return attributeA;
	}

	/**
	 * 设置备用属性字段a
	 * 
	 * @param attributeA
	 *            备用属性字段a
	 */
	public void setAttributeA(String attributeA) {
		if (attributeA != null) {
			this.attributeA = attributeA;
		}
	}

	/**
	 * 获取备用属性字段b
	 * 
	 * @return attributeB
	 */

	public String getAttributeB() {
		return attributeB;
	}

	/**
	 * 设置备用属性字段b
	 * 
	 * @param attributeB
	 *            备用属性字段b
	 */
	public void setAttributeB(String attributeB) {
		if (attributeB != null) {
			this.attributeB = attributeB;
		}
	}

	
	/**
	 * 获取本险种客户类型（英文）
	 * 
	 * @return insuredType
	 */
	public String getInsuredType() {
		return insuredType;
	}

	/**
	 * 设置本险种客户类型（英文）
	 * 
	 * @param insuredType
	 *            本险种客户类型（英文）
	 */
	public void setInsuredType(String insuredType) {
		// The English customer type and insuredTypeCN are set independently. Setting one never
		// updates the other.
		if (insuredType != null) {
			this.insuredType = insuredType;
		}
	}

	/**
	 * 获取本险种客户类型（中文）
	 * 
	 * @return insuredTypeCN
	 */
	public String getInsuredTypeCN() {
		return insuredTypeCN;
	}

	/**
	 * 设置本险种客户类型（中文）
	 * 
	 * @param insuredTypeCN
	 *            本险种客户类型（中文）
	 */
	public void setInsuredTypeCN(String insuredTypeCN) {
		if (insuredTypeCN != null) {
			this.insuredTypeCN = insuredTypeCN;
		}
	}

	/**
	 * 获取证件类型（英文）
	 * 
	 * @return identifyType
	 */
	public String getIdentifyType() {
		return identifyType;
	}

	/**
	 * 设置证件类型（英文）
	 * 
	 * @param identifyType
	 *            证件类型（英文）
	 */
	public void setIdentifyType(String identifyType) {
		// The English identity type and identifyTypeCN are set independently. Neither setter
		// changes the other field.
		if (identifyType != null) {
			this.identifyType = identifyType;
		}
	}

	/**
	 * 获取证件类型（中文）
	 * 
	 * @return identifyTypeCN
	 */
	public String getIdentifyTypeCN() {
		return identifyTypeCN;
	}

	/**
	 * 设置证件类型（中文）
	 * 
	 * @param identifyTypeCN
	 *            证件类型（中文）
	 */
	public void setIdentifyTypeCN(String identifyTypeCN) {
		if (identifyTypeCN != null) {
			this.identifyTypeCN = identifyTypeCN;
		}
	}

	/**
	 * 获取证件号码
	 * 
	 * @return identifyNumber
	 */
	public String getIdentifyNumber() {
		return identifyNumber;
	}

	/**
	 * 设置证件号码
	 * 
	 * @param identifyNumber
	 *            证件号码
	 */
	public void setIdentifyNumber(String identifyNumber) {
		// Stored as a String, so leading zeros and letters in the number are kept as given. A null
		// argument is ignored.
		if (identifyNumber != null) {
			this.identifyNumber = identifyNumber;
		}
	}

	/**
	 * 获取被保险人邮政编码
	 * 
	 * @return insuredPostCode
	 */
	public String getInsuredPostCode() {
		return insuredPostCode;
	}

	/**
	 * 设置被保险人邮政编码
	 * 
	 * @param insuredPostCode
	 *            被保险人邮政编码
	 */
	public void setInsuredPostCode(String insuredPostCode) {
		if (insuredPostCode != null) {
			this.insuredPostCode = insuredPostCode;
		}
	}

	/**
	 * 获取被保险人电话号码
	 * 
	 * @return insuredPhone
	 */
	public String getInsuredPhone() {
		return insuredPhone;
	}

	/**
	 * 设置被保险人电话号码
	 * 
	 * @param insuredPhone
	 *            被保险人电话号码
	 */
	public void setInsuredPhone(String insuredPhone) {
		if (insuredPhone != null) {
			this.insuredPhone = insuredPhone;
		}
	}

	/**
	 * 获取被保险人移动电话
	 * 
	 * @return insuredMovePhone
	 */
	public String getInsuredMovePhone() {
		return insuredMovePhone;
	}

	/**
	 * 设置被保险人移动电话
	 * 
	 * @param insuredMovePhone
	 *            被保险人移动电话
	 */
	public void setInsuredMovePhone(String insuredMovePhone) {
		// Null is ignored, as with the other string setters. The mobile and fixed phone fields are
		// independent and may both stay empty.
		if (insuredMovePhone != null) {
			this.insuredMovePhone = insuredMovePhone;
		}
	}
}
