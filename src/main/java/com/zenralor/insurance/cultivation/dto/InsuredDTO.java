package com.zenralor.insurance.cultivation.dto;

import java.io.Serializable;

/**
 * This is exchanged with the rule engine by Java serialization. The package must stay inside the
 * prefix that the response filter in ILogCultivationTg accepts.
 */
public class InsuredDTO implements Serializable {
	
	/**
	 * This must equal the value in the engine's copy of the class, or reading the stream fails.
	 */
	private static final long serialVersionUID = -1190942082817524471L;

	// 被保险人代码
	private String insuredCode = "";
	// 被保险人名称
	private String insuredName = "";
	// 被保险人类型
	private String insuredType = "";
	// 被保险人标识
	private String insuredFlag = "";	
	// 证件种类
	private String identifyType = "";	
	// 证件号码
	private String identifyNumber = "";
	// 被保险人地址
	private String insuredAddress = "";
	// 联系人姓名
	private String linkerName = "";	
	// 联系人地址
	private String linkerAddress = "";
	// 联系人邮编
	private String linkerPostCode = "";	
	// 联系人电话
	private String linkerPhoneNumber = "";	
	// 被保险人风险等级
	private String insuredRiskLevel = "";
	// 与投保人关系
	private String withApplicantRelation = "";	
	// 扩展字段一
	private String attributeA = "";	
	// 扩展字段二
	private String attributeB = "";
	// 被保险人类型中文
	private String insuredTypeCN = "";
	// 证件种类中文
	private String identifyTypeCN = "";
	
	// 被保险人风险等级中文
	private String insuredRiskLevelCN = "";	
	// 与投保人关系中文
	private String withApplicantRelationCN = "";
	
	
	/**
	 * @return the insuredCode
	 */
	public String getInsuredCode() {
		// This is never null. It starts as "" and the setter ignores null.
		return insuredCode;
	}
	/**
	 * @param insuredCode the insuredCode to set
	 */
	public void setInsuredCode(String insuredCode) {
		// Passing null leaves the old value in place rather than clearing it. To clear the field,
		// pass "".
		if(insuredCode != null) {
			this.insuredCode = insuredCode;
		}
	}
	/**
	 * @return the insuredName
	 */
	public String getInsuredName() {
		return insuredName;
	}
	/**
	 * @param insuredName the insuredName to set
	 */
	public void setInsuredName(String insuredName) {
		if(insuredName != null) {
			this.insuredName = insuredName;
		}
	}
	/**
	 * @return the insuredType
	 */
	public String getInsuredType() {
		return insuredType;
	}
	/**
	 * @param insuredType the insuredType to set
	 */
	public void setInsuredType(String insuredType) {
		if(insuredType != null) {
			this.insuredType = insuredType;
		}
	}
	/**
	 * @return the insuredFlag
	 */
	public String getInsuredFlag() {
		return insuredFlag;
	}
	/**
	 * @param insuredFlag the insuredFlag to set
	 */
	public void setInsuredFlag(String insuredFlag) {
		if(insuredFlag != null) {
			this.insuredFlag = insuredFlag;
		}
	}
	/**
	 * @return the identifyType
	 */
	public String getIdentifyType() {
		return identifyType;
	}
	/**
	 * @param identifyType the identifyType to set
	 */
	public void setIdentifyType(String identifyType) {
		if(identifyType != null) {
			this.identifyType = identifyType;
		}
	}
	/**
	 * @return the identifyNumber
	 */
	public String getIdentifyNumber() {
		return identifyNumber;
	}
	/**
	 * @param identifyNumber the identifyNumber to set
	 */
	public void setIdentifyNumber(String identifyNumber) {
		if(identifyNumber != null) {
			this.identifyNumber = identifyNumber;
		}
	}
	/**
	 * @return the insuredAddress
	 */
	public String getInsuredAddress() {
		return insuredAddress;
	}
	/**
	 * @param insuredAddress the insuredAddress to set
	 */
	public void setInsuredAddress(String insuredAddress) {
		if(insuredAddress != null) {
			this.insuredAddress = insuredAddress;
		}
	}
	/**
	 * @return the linkerName
	 */
	public String getLinkerName() {
		return linkerName;
	}
	/**
	 * @param linkerName the linkerName to set
	 */
	public void setLinkerName(String linkerName) {
		if(linkerName != null) {
			this.linkerName = linkerName;
		}
	}
	/**
	 * @return the linkerAddress
	 */
	public String getLinkerAddress() {
		return linkerAddress;
	}
	/**
	 * @param linkerAddress the linkerAddress to set
	 */
	public void setLinkerAddress(String linkerAddress) {
		if(linkerAddress != null) {
			this.linkerAddress = linkerAddress;
		}
	}
	/**
	 * @return the linkerPostCode
	 */
	public String getLinkerPostCode() {
		return linkerPostCode;
	}
	/**
	 * @param linkerPostCode the linkerPostCode to set
	 */
	public void setLinkerPostCode(String linkerPostCode) {
		if(linkerPostCode != null) {
			this.linkerPostCode = linkerPostCode;
		}
	}
	/**
	 * @return the linkerPhoneNumber
	 */
	public String getLinkerPhoneNumber() {
		return linkerPhoneNumber;
	}
	/**
	 * @param linkerPhoneNumber the linkerPhoneNumber to set
	 */
	public void setLinkerPhoneNumber(String linkerPhoneNumber) {
		if(linkerPhoneNumber != null) {
			this.linkerPhoneNumber = linkerPhoneNumber;
		}
	}
	/**
	 * @return the insuredRiskLevel
	 */
	public String getInsuredRiskLevel() {
		return insuredRiskLevel;
	}
	/**
	 * @param insuredRiskLevel the insuredRiskLevel to set
	 */
	public void setInsuredRiskLevel(String insuredRiskLevel) {
		if(insuredRiskLevel != null) {
			this.insuredRiskLevel = insuredRiskLevel;
		}
	}
	/**
	 * @return the withApplicantRelation
	 */
	public String getWithApplicantRelation() {
		return withApplicantRelation;
	}
	/**
	 * @param withApplicantRelation the withApplicantRelation to set
	 */
	public void setWithApplicantRelation(String withApplicantRelation) {
		if(withApplicantRelation != null) {
			this.withApplicantRelation = withApplicantRelation;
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
	 * @return the insuredTypeCN
	 */
	public String getInsuredTypeCN() {
		// The CN fields hold display text alongside their code fields. Each pair is set
		// separately, and nothing here keeps them consistent.
		return insuredTypeCN;
	}
	/**
	 * @param insuredTypeCN the insuredTypeCN to set
	 */
	public void setInsuredTypeCN(String insuredTypeCN) {
		if(insuredTypeCN != null) {
			this.insuredTypeCN = insuredTypeCN;
		}
	}
	/**
	 * @return the identifyTypeCN
	 */
	public String getIdentifyTypeCN() {
		return identifyTypeCN;
	}
	/**
	 * @param identifyTypeCN the identifyTypeCN to set
	 */
	public void setIdentifyTypeCN(String identifyTypeCN) {
		if(identifyTypeCN != null) {
			this.identifyTypeCN = identifyTypeCN;
		}
	}
	/**
	 * @return the insuredRiskLevelCN
	 */
	public String getInsuredRiskLevelCN() {
		return insuredRiskLevelCN;
	}
	/**
	 * @param insuredRiskLevelCN the insuredRiskLevelCN to set
	 */
	public void setInsuredRiskLevelCN(String insuredRiskLevelCN) {
		if(insuredRiskLevelCN != null) {
			this.insuredRiskLevelCN = insuredRiskLevelCN;
		}
	}
	/**
	 * @return the withApplicantRelationCN
	 */
	public String getWithApplicantRelationCN() {
		return withApplicantRelationCN;
	}
	/**
	 * @param withApplicantRelationCN the withApplicantRelationCN to set
	 */
	public void setWithApplicantRelationCN(String withApplicantRelationCN) {
		if(withApplicantRelationCN != null) {
			this.withApplicantRelationCN = withApplicantRelationCN;
		}
	}


}
