/*
 * Holds the data on the insured party of a vehicle policy as a serializable bean of plain fields
 * with getters and setters. Each String field starts as an empty string and the Date field starts
 * as the moment the object was built. Their setters drop a null argument, so after construction
 * these getters never return null. The two int ages accept any value, including zero or negatives,
 * and nothing here links them to each other or to the birth date. No method calls another, so
 * setters can run in any order.
 */
package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * There is no custom read logic. A stream that lacks one of these fields leaves it at Java's
 * default of null or zero, not the empty string or current date, because field initializers do not
 * run during deserialization.
 */
public class InsuredDTO implements Serializable {
	
	/**
	 * A fixed serialization version. Keeping it unchanged lets streams written before a field
	 * change still be read, while changing it makes those streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 187663547647333L;
	/**
	*   投保人性质
	*/
	private String insuredNature = "";
	/**
	*   投保人代码
	*/
	private String insuredCode = "";
	/**
	*   投保人名称
	*/
	private String insuredName = "";
	/**
	*   投保人性别描述
	*/
	private String insuredSexTitle = "";
	/**
	*   投保人出生年月
	*/
	private Date insuredBirthdayTitle = new Date();
	/**
	*   投保人年龄
	*/
	private int insuredAge = 0;
	/**
	*   驾驶员年龄
	*/
	private int driverAge = 0;
	/**
	*   投保人职业
	*/
	private String insuredJob = "";
	/**
	*   投保人婚否
	*/
	private String insuredMarriage = "";
	/**
	*   证件类型
	*/
	private String identifyType = "";
	/**
	*   证件号码
	*/
	private String identifyNumber = "";
	/**
	*   地址ID
	*/
	private String identifyAddressID = "";
	/**
	*   投保人邮政编码
	*/
	private String insuredPostCode = "";
	/**
	*   电话
	*/
	private String insuredMobile = "";
	/**
	*   固话
	*/
	private String insuredUnitPhoneNumber = "";
	/**
	*   电子邮箱
	*/
	private String identifyNumberID = "";
	/**
	*   投保人行业性质描述
	*/
	private String businessSortTitle = "";
	/**
	*   行业性质中文描述
	*/
	private String businessNatureCN = "";
	/**
	*   行业性质代码
	*/
	private String businessNatureCode = "";
	/**
	*   联系人姓名
	*/
	private String insuredLinkerName = "";
	/**
	*   风险等级
	*/
	private String insuredRiskLevel = "";
	/**
	*   备用字段1
	*/
	private String attributeA = "";
	/**
	*   备用字段2
	*/
	private String attributeB = "";


	public String getInsuredNature() {
		return insuredNature;
	}

	/**
	 * Ignores null and keeps the current value, so null cannot clear the field; pass an empty
	 * string to reset it. Every String setter in this class follows the same rule.
	 */
	public void setInsuredNature(String insuredNature) {
		if (insuredNature != null) {
			this.insuredNature = insuredNature;
		}
	}

	public String getInsuredCode() {
		return insuredCode;
	}

	public void setInsuredCode(String insuredCode) {
		if (insuredCode != null) {
			this.insuredCode = insuredCode;
		}
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		if (insuredName != null) {
			this.insuredName = insuredName;
		}
	}

	public String getInsuredSexTitle() {
		return insuredSexTitle;
	}

	public void setInsuredSexTitle(String insuredSexTitle) {
		if (insuredSexTitle != null) {
			this.insuredSexTitle = insuredSexTitle;
		}
	}

	/**
	 * Returns the stored Date object itself, so calling setTime on the result changes this DTO's
	 * value too.
	 */
	public Date getInsuredBirthdayTitle() {
		return insuredBirthdayTitle;
	}

	/**
	 * Keeps the caller's Date reference, not a copy. A null leaves the earlier date, which on a
	 * new object is the construction time rather than an empty value.
	 */
	public void setInsuredBirthdayTitle(Date insuredBirthdayTitle) {
		if (insuredBirthdayTitle != null) {
			this.insuredBirthdayTitle = insuredBirthdayTitle;
		}
	}

	public int getInsuredAge() {
		return insuredAge;
	}

	/**
	 * Stored unchecked. Nothing here derives it from the birth date, so the two can disagree
	 * unless the caller keeps them in step.
	 */
	public void setInsuredAge(int insuredAge) {
		this.insuredAge = insuredAge;
	}

	public int getDriverAge() {
		return driverAge;
	}

	/**
	 * Independent of insuredAge and also stored without a range check. Zero is the initial value,
	 * so zero alone does not show that an age was never given.
	 */
	public void setDriverAge(int driverAge) {
		this.driverAge = driverAge;
	}

	public String getInsuredJob() {
		return insuredJob;
	}

	public void setInsuredJob(String insuredJob) {
		if (insuredJob != null) {
			this.insuredJob = insuredJob;
		}
	}

	public String getInsuredMarriage() {
		return insuredMarriage;
	}

	public void setInsuredMarriage(String insuredMarriage) {
		if (insuredMarriage != null) {
			this.insuredMarriage = insuredMarriage;
		}
	}

	public String getIdentifyType() {
		return identifyType;
	}

	public void setIdentifyType(String identifyType) {
		if (identifyType != null) {
			this.identifyType = identifyType;
		}
	}

	public String getIdentifyNumber() {
		return identifyNumber;
	}

	public void setIdentifyNumber(String identifyNumber) {
		if (identifyNumber != null) {
			this.identifyNumber = identifyNumber;
		}
	}

	public String getIdentifyAddressID() {
		return identifyAddressID;
	}

	public void setIdentifyAddressID(String identifyAddressID) {
		if (identifyAddressID != null) {
			this.identifyAddressID = identifyAddressID;
		}
	}

	public String getInsuredPostCode() {
		return insuredPostCode;
	}

	public void setInsuredPostCode(String insuredPostCode) {
		if (insuredPostCode != null) {
			this.insuredPostCode = insuredPostCode;
		}
	}

	public String getInsuredMobile() {
		return insuredMobile;
	}

	public void setInsuredMobile(String insuredMobile) {
		if (insuredMobile != null) {
			this.insuredMobile = insuredMobile;
		}
	}

	public String getInsuredUnitPhoneNumber() {
		return insuredUnitPhoneNumber;
	}

	public void setInsuredUnitPhoneNumber(String insuredUnitPhoneNumber) {
		if (insuredUnitPhoneNumber != null) {
			this.insuredUnitPhoneNumber = insuredUnitPhoneNumber;
		}
	}

	public String getIdentifyNumberID() {
		return identifyNumberID;
	}

	public void setIdentifyNumberID(String identifyNumberID) {
		if (identifyNumberID != null) {
			this.identifyNumberID = identifyNumberID;
		}
	}

	public String getBusinessSortTitle() {
		return businessSortTitle;
	}

	public void setBusinessSortTitle(String businessSortTitle) {
		if (businessSortTitle != null) {
			this.businessSortTitle = businessSortTitle;
		}
	}

	public String getBusinessNatureCN() {
		return businessNatureCN;
	}

	public void setBusinessNatureCN(String businessNatureCN) {
		if (businessNatureCN != null) {
			this.businessNatureCN = businessNatureCN;
		}
	}

	public String getBusinessNatureCode() {
		return businessNatureCode;
	}

	public void setBusinessNatureCode(String businessNatureCode) {
		if (businessNatureCode != null) {
			this.businessNatureCode = businessNatureCode;
		}
	}

	public String getInsuredLinkerName() {
		return insuredLinkerName;
	}

	public void setInsuredLinkerName(String insuredLinkerName) {
		if (insuredLinkerName != null) {
			this.insuredLinkerName = insuredLinkerName;
		}
	}

	public String getInsuredRiskLevel() {
		return insuredRiskLevel;
	}

	public void setInsuredRiskLevel(String insuredRiskLevel) {
		if (insuredRiskLevel != null) {
			this.insuredRiskLevel = insuredRiskLevel;
		}
	}

	public String getAttributeA() {
		return attributeA;
	}

	public void setAttributeA(String attributeA) {
		if (attributeA != null) {
			this.attributeA = attributeA;
		}
	}

	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String attributeB) {
		if (attributeB != null) {
			this.attributeB = attributeB;
		}
	}
}
