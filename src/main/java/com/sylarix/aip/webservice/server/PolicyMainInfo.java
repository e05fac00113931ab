/*
 * Holds the main data of one policy as plain bean properties: company and policy identifiers, an
 * amount, four Calendar dates, coded modes and channel, district, coinsurance and alliance
 * figures, two farmer counts and an insurance type. Each property is a private field read and
 * written by a getter and setter pair with no checks. Every value may stay null until it is set,
 * and nothing ties one field to another. The two percentage properties also take a primitive
 * double, which is boxed into the same field. Because the class is Serializable, an instance can
 * be written out with all its field values.
 */
package com.sylarix.aip.webservice.server;

import java.util.Calendar;

/**
 * 保单主信息 of a policy sent to the agricultural insurance platform (AIP).
 */
public class PolicyMainInfo implements java.io.Serializable {
	private String companyCode;
	private String policyNumber;
	/**
	 * Boxed Double, so null stands for a value never set; the setter checks neither range nor
	 * sign.
	 */
	private Double amount;
	/**
	 * Each of the four Calendar fields keeps the very object passed to its setter, and its getter
	 * hands that object back. Changing a Calendar after setting it, or one obtained from a getter,
	 * therefore changes this policy's date too.
	 */
	private Calendar applicationDate;
	private Calendar underwritingDate;
	private Calendar policyValidateTime;
	private Calendar policyEndTime;
	private String applicationMode;
	private String district;
	private String coinsuranceSymbol;
	/**
	 * The Double setter may store null, while the double overload always stores a boxed non-null
	 * value. A plain literal argument such as 0.3 resolves to the double overload.
	 */
	private Double coinsurancePercentage;
	private String coinsuranceAgreement;
	private String operationMode;
	private Double alliancePercentage;
	private String channelType;
	/**
	 * numberOfFarmer and farmerCount are separate fields with separate accessors; setting one
	 * leaves the other unchanged.
	 */
	private Long numberOfFarmer;
	private Long farmerCount;
	private String typeOfInsurance;

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public Calendar getApplicationDate() {
		return applicationDate;
	}

	public void setApplicationDate(Calendar applicationDate) {
		this.applicationDate = applicationDate;
	}

	public Calendar getUnderwritingDate() {
		return underwritingDate;
	}

	public void setUnderwritingDate(Calendar underwritingDate) {
		this.underwritingDate = underwritingDate;
	}

	public Calendar getPolicyValidateTime() {
		return policyValidateTime;
	}

	public void setPolicyValidateTime(Calendar policyValidateTime) {
		this.policyValidateTime = policyValidateTime;
	}

	public Calendar getPolicyEndTime() {
		return policyEndTime;
	}

	public void setPolicyEndTime(Calendar policyEndTime) {
		this.policyEndTime = policyEndTime;
	}

	public String getApplicationMode() {
		return applicationMode;
	}

	public void setApplicationMode(String applicationMode) {
		this.applicationMode = applicationMode;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getCoinsuranceSymbol() {
		return coinsuranceSymbol;
	}

	public void setCoinsuranceSymbol(String coinsuranceSymbol) {
		this.coinsuranceSymbol = coinsuranceSymbol;
	}

	public Double getCoinsurancePercentage() {
		return coinsurancePercentage;
	}

	public void setCoinsurancePercentage(Double coinsurancePercentage) {
		this.coinsurancePercentage = coinsurancePercentage;
	}

	/**
	 * Double.valueOf boxes the primitive; for example, 0.25 is stored as a Double of 0.25. The
	 * getter then returns non-null until the Double setter above stores null.
	 */
	public void setCoinsurancePercentage(double coinsurancePercentage) {
		this.coinsurancePercentage = Double.valueOf(coinsurancePercentage);
	}

	public String getCoinsuranceAgreement() {
		return coinsuranceAgreement;
	}

	public void setCoinsuranceAgreement(String coinsuranceAgreement) {
		this.coinsuranceAgreement = coinsuranceAgreement;
	}

	public String getOperationMode() {
		return operationMode;
	}

	public void setOperationMode(String operationMode) {
		this.operationMode = operationMode;
	}

	public Double getAlliancePercentage() {
		return alliancePercentage;
	}

	public void setAlliancePercentage(Double alliancePercentage) {
		this.alliancePercentage = alliancePercentage;
	}

	/**
	 * Boxes the same way as the coinsurance overload, so a primitive argument always leaves
	 * alliancePercentage non-null.
	 */
	public void setAlliancePercentage(double alliancePercentage) {
		this.alliancePercentage = Double.valueOf(alliancePercentage);
	}

	public String getChannelType() {
		return channelType;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	public Long getNumberOfFarmer() {
		return numberOfFarmer;
	}

	public void setNumberOfFarmer(Long numberOfFarmer) {
		this.numberOfFarmer = numberOfFarmer;
	}

	public Long getFarmerCount() {
		return farmerCount;
	}

	public void setFarmerCount(Long farmerCount) {
		this.farmerCount = farmerCount;
	}

	public String getTypeOfInsurance() {
		return typeOfInsurance;
	}

	public void setTypeOfInsurance(String typeOfInsurance) {
		this.typeOfInsurance = typeOfInsurance;
	}
}
