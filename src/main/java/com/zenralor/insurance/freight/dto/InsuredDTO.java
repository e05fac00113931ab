/*
 * Holds one insured party's details as strings for passing between layers and for Java
 * serialization. Each field starts as an empty string and each setter ignores null, so an object
 * built through these setters never hands back null from a getter. The coded values for insured
 * type, certificate type, risk level and relation to the applicant each have a separate
 * CN-suffixed field. Nothing here keeps a code and its CN field in step, so each must be set on
 * its own.
 */
package com.zenralor.insurance.freight.dto;

import java.io.Serializable;

public class InsuredDTO implements Serializable {
	/**
	 * Fixed serialization version id; changing it makes data serialized under the old id fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -8718488868570180681L;

	/**
	 * Every field starts as "" rather than null, so a field that was never set reads as an empty
	 * string.
	 */
	private String insuredCode = "";// 被保险人编码
	private String insuredName = "";// 被保险人名称
	private String insuredType = "";// 被保险人类型
	private String insuredFlag = "";// 被保险人标志
	private String identifyType = "";// 证件类型
	private String identifyNumber = "";// 证件号
	private String insuredAddress = "";// 被保险人地址
	private String linkerName = "";// 联系人名称
	private String linkerAddress = "";// 联系人地址
	private String linkerPostCode = "";// 联系人邮编
	private String linkerPhoneNumber = "";// 联系人电话
	private String insuredRiskLevel = "";// 被保险人风险等级
	private String withApplicantRelation = "";// 与投保人关系
	private String attributeA = "";// 扩展属性A
	private String attributeB = "";// 扩展属性B

	/**
	 * These four CN fields are independent of insuredType, identifyType, insuredRiskLevel and
	 * withApplicantRelation. For example, after setInsuredType("1"), getInsuredTypeCN() still
	 * returns "" until setInsuredTypeCN is called.
	 */
	private String insuredTypeCN = "";// 被保险人类型CN
	private String identifyTypeCN = "";// 证件类型CN
	private String insuredRiskLevelCN = "";// 被保险人风险等级CN
	private String withApplicantRelationCN = "";// 与投保人关系CN

	public String getInsuredCode() {
		return insuredCode;
	}

	public void setInsuredCode(String insuredCode) {
		// A null argument is silently dropped and the old value kept. For example,
		// setInsuredCode("A1") followed by setInsuredCode(null) still leaves "A1". Every setter in
		// this class follows the same rule, so passing "" is the only way to clear a field.
		if (insuredCode != null)
			this.insuredCode = insuredCode;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		if (insuredName != null)
			this.insuredName = insuredName;
	}

	public String getInsuredType() {
		return insuredType;
	}

	public void setInsuredType(String insuredType) {
		if (insuredType != null)
			this.insuredType = insuredType;
	}

	public String getInsuredFlag() {
		return insuredFlag;
	}

	public void setInsuredFlag(String insuredFlag) {
		if (insuredFlag != null)
			this.insuredFlag = insuredFlag;
	}

	public String getIdentifyType() {
		return identifyType;
	}

	public void setIdentifyType(String identifyType) {
		if (identifyType != null)
			this.identifyType = identifyType;
	}

	public String getIdentifyNumber() {
		return identifyNumber;
	}

	public void setIdentifyNumber(String identifyNumber) {
		if (identifyNumber != null)
			this.identifyNumber = identifyNumber;
	}

	public String getInsuredAddress() {
		return insuredAddress;
	}

	public void setInsuredAddress(String insuredAddress) {
		if (insuredAddress != null)
			this.insuredAddress = insuredAddress;
	}

	public String getLinkerName() {
		return linkerName;
	}

	public void setLinkerName(String linkerName) {
		if (linkerName != null)
			this.linkerName = linkerName;
	}

	public String getLinkerAddress() {
		return linkerAddress;
	}

	public void setLinkerAddress(String linkerAddress) {
		if (linkerAddress != null)
			this.linkerAddress = linkerAddress;
	}

	public String getLinkerPostCode() {
		return linkerPostCode;
	}

	public void setLinkerPostCode(String linkerPostCode) {
		if (linkerPostCode != null)
			this.linkerPostCode = linkerPostCode;
	}

	public String getLinkerPhoneNumber() {
		return linkerPhoneNumber;
	}

	public void setLinkerPhoneNumber(String linkerPhoneNumber) {
		if (linkerPhoneNumber != null)
			this.linkerPhoneNumber = linkerPhoneNumber;
	}

	public String getInsuredRiskLevel() {
		return insuredRiskLevel;
	}

	public void setInsuredRiskLevel(String insuredRiskLevel) {
		if (insuredRiskLevel != null)
			this.insuredRiskLevel = insuredRiskLevel;
	}

	public String getWithApplicantRelation() {
		return withApplicantRelation;
	}

	public void setWithApplicantRelation(String withApplicantRelation) {
		if (withApplicantRelation != null)
			this.withApplicantRelation = withApplicantRelation;
	}

	public String getAttributeA() {
		return attributeA;
	}

	public void setAttributeA(String attributeA) {
		// attributeA and attributeB are free extension slots; this class gives them no meaning.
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

	public String getInsuredTypeCN() {
		return insuredTypeCN;
	}

	public void setInsuredTypeCN(String insuredTypeCN) {
		if (insuredTypeCN != null)
			this.insuredTypeCN = insuredTypeCN;
	}

	public String getIdentifyTypeCN() {
		return identifyTypeCN;
	}

	public void setIdentifyTypeCN(String identifyTypeCN) {
		if (identifyTypeCN != null)
			this.identifyTypeCN = identifyTypeCN;
	}

	public String getInsuredRiskLevelCN() {
		return insuredRiskLevelCN;
	}

	public void setInsuredRiskLevelCN(String insuredRiskLevelCN) {
		if (insuredRiskLevelCN != null)
			this.insuredRiskLevelCN = insuredRiskLevelCN;
	}

	public String getWithApplicantRelationCN() {
		return withApplicantRelationCN;
	}

	public void setWithApplicantRelationCN(String withApplicantRelationCN) {
		if (withApplicantRelationCN != null)
			this.withApplicantRelationCN = withApplicantRelationCN;
	}

}
