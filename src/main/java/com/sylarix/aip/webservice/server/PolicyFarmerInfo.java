/*
 * Holds one farmer's entry in a policy or endorsement farmer list. It records the company, policy
 * and endorsement it belongs to, its serial number and district, and the farmer's identity,
 * contact and bank account. It also carries the insured quantity, the money amounts, and one land
 * parcel with its area and start and end coordinates. Every field is independent; nothing here
 * computes one from another or checks that they agree.
 */
package com.sylarix.aip.webservice.server;

/**
 * 投保农户 of a policy or endorsement sent to the agricultural insurance platform (AIP).
 */
public class PolicyFarmerInfo implements java.io.Serializable {
	private String companyCode;
	private String policyNumber;
	/**
	 * policyNumber and endorsementNumber are separate fields. The same type therefore serves
	 * FarmerDto lists, which have no endorsement number of their own, and EndorsementDto lists.
	 */
	private String endorsementNumber;
	/**
	 * serialNo is a boxed Long and null until set. Compare it with equals, not ==, because == on
	 * Long objects only matches reliably within the cached range of -128 to 127.
	 */
	private Long serialNo;
	private String districtCode;
	private String farmerNumber;
	private String farmerName;
	private String IDType;
	private String IDNumber;
	private String linkPersonTelephone;
	/**
	 * Bank name, deposit bank, its address and the account number are free strings. Keeping the
	 * account number as a string preserves leading zeros and any length.
	 */
	private String bankName;
	private String depositBank;
	private String depositBankAddress;
	private String accountNumber;
	/**
	 * objectNumber is a quantity in measuremantUnit. As a Double it allows fractional quantities
	 * such as 3.5.
	 */
	private Double objectNumber;
	private String measuremantUnit;
	/**
	 * insuranceAmount, premium and insuredPremium are three separate Doubles. None is derived from
	 * another here, and nothing recalculates them when objectNumber changes.
	 */
	private Double insuranceAmount;
	private Double premium;
	private Double insuredPremium;
	private String landParcelNumber;
	private String landParcelName;
	private String landParcelType;
	/**
	 * landParcelArea is read in areaUnit, which is independent of measuremantUnit. An area of 2.0
	 * in one unit and an objectNumber of 30.0 in another are not reconciled here.
	 */
	private Double landParcelArea;
	private String areaUnit;
	/**
	 * The parcel is given by a start point and an end point, each as separate longitude and
	 * latitude Doubles. Any of the four may be null, and no range check, such as latitude within
	 * -90 to 90, is made.
	 */
	private Double startLongitude;
	private Double startLatitude;
	private Double endLongitude;
	private Double endLatitude;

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

	public String getEndorsementNumber() {
		return endorsementNumber;
	}

	public void setEndorsementNumber(String endorsementNumber) {
		this.endorsementNumber = endorsementNumber;
	}

	public Long getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(Long serialNo) {
		this.serialNo = serialNo;
	}

	public String getDistrictCode() {
		return districtCode;
	}

	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

	public String getFarmerNumber() {
		return farmerNumber;
	}

	public void setFarmerNumber(String farmerNumber) {
		this.farmerNumber = farmerNumber;
	}

	public String getFarmerName() {
		return farmerName;
	}

	public void setFarmerName(String farmerName) {
		this.farmerName = farmerName;
	}

	public String getIDType() {
		return IDType;
	}

	public void setIDType(String IDType) {
		this.IDType = IDType;
	}

	public String getIDNumber() {
		return IDNumber;
	}

	public void setIDNumber(String IDNumber) {
		this.IDNumber = IDNumber;
	}

	public String getLinkPersonTelephone() {
		return linkPersonTelephone;
	}

	public void setLinkPersonTelephone(String linkPersonTelephone) {
		this.linkPersonTelephone = linkPersonTelephone;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getDepositBank() {
		return depositBank;
	}

	public void setDepositBank(String depositBank) {
		this.depositBank = depositBank;
	}

	public String getDepositBankAddress() {
		return depositBankAddress;
	}

	public void setDepositBankAddress(String depositBankAddress) {
		this.depositBankAddress = depositBankAddress;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public Double getObjectNumber() {
		return objectNumber;
	}

	public void setObjectNumber(Double objectNumber) {
		this.objectNumber = objectNumber;
	}

	public String getMeasuremantUnit() {
		return measuremantUnit;
	}

	public void setMeasuremantUnit(String measuremantUnit) {
		this.measuremantUnit = measuremantUnit;
	}

	public Double getInsuranceAmount() {
		return insuranceAmount;
	}

	public void setInsuranceAmount(Double insuranceAmount) {
		this.insuranceAmount = insuranceAmount;
	}

	public Double getPremium() {
		return premium;
	}

	public void setPremium(Double premium) {
		this.premium = premium;
	}

	public Double getInsuredPremium() {
		return insuredPremium;
	}

	public void setInsuredPremium(Double insuredPremium) {
		this.insuredPremium = insuredPremium;
	}

	public String getLandParcelNumber() {
		return landParcelNumber;
	}

	public void setLandParcelNumber(String landParcelNumber) {
		this.landParcelNumber = landParcelNumber;
	}

	public String getLandParcelName() {
		return landParcelName;
	}

	public void setLandParcelName(String landParcelName) {
		this.landParcelName = landParcelName;
	}

	public String getLandParcelType() {
		return landParcelType;
	}

	public void setLandParcelType(String landParcelType) {
		this.landParcelType = landParcelType;
	}

	public Double getLandParcelArea() {
		return landParcelArea;
	}

	public void setLandParcelArea(Double landParcelArea) {
		this.landParcelArea = landParcelArea;
	}

	public String getAreaUnit() {
		return areaUnit;
	}

	public void setAreaUnit(String areaUnit) {
		this.areaUnit = areaUnit;
	}

	public Double getStartLongitude() {
		return startLongitude;
	}

	public void setStartLongitude(Double startLongitude) {
		this.startLongitude = startLongitude;
	}

	public Double getStartLatitude() {
		return startLatitude;
	}

	public void setStartLatitude(Double startLatitude) {
		this.startLatitude = startLatitude;
	}

	public Double getEndLongitude() {
		return endLongitude;
	}

	public void setEndLongitude(Double endLongitude) {
		this.endLongitude = endLongitude;
	}

	public Double getEndLatitude() {
		return endLatitude;
	}

	public void setEndLatitude(Double endLatitude) {
		this.endLatitude = endLatitude;
	}
}
