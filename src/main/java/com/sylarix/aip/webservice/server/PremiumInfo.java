/*
 * Holds the premium split of one policy: the total premium, a deposit-received flag, and a subsidy
 * amount with its percentage for each of the central, provincial, municipal, county and other
 * sources, plus the part paid by the insured and its percentage. Fields are boxed Doubles, except
 * the String flag, and their getters and setters do no checks. Nothing here computes a share, so
 * amounts and percentages are set separately and no total is enforced. The ten subsidy and
 * percentage fields each also have a setter taking a primitive double, boxed into the same field.
 */
package com.sylarix.aip.webservice.server;

/**
 * 保费及补贴 of a policy sent to the agricultural insurance platform (AIP).
 */
public class PremiumInfo implements java.io.Serializable {
	/**
	 * Null means the premium was never set; setting it does not fill or change any subsidy field.
	 */
	private Double policyPremium;
	private String depositReceivedFlag;
	/**
	 * Each subsidy amount sits beside its own percentage field. For example,
	 * setCentralSubsidy(300.0) leaves centralPercentage as it was, so a caller that knows both
	 * values must set both.
	 */
	private Double centralSubsidy;
	private Double centralPercentage;
	private Double provincialSubsidy;
	private Double provincialPercentage;
	private Double municipalSubsidy;
	private Double municipalPercentage;
	private Double countySubsidy;
	private Double countyPercentage;
	private Double othersSubsidy;
	private Double othersPercentage;
	/**
	 * Unlike the subsidy fields, insuredPremium and insuredPercentage have only Double setters, so
	 * a primitive argument is autoboxed into that overload.
	 */
	private Double insuredPremium;
	private Double insuredPercentage;

	public Double getPolicyPremium() {
		return policyPremium;
	}

	public void setPolicyPremium(Double policyPremium) {
		this.policyPremium = policyPremium;
	}

	public String getDepositReceivedFlag() {
		return depositReceivedFlag;
	}

	public void setDepositReceivedFlag(String depositReceivedFlag) {
		this.depositReceivedFlag = depositReceivedFlag;
	}

	public Double getCentralSubsidy() {
		return centralSubsidy;
	}

	public void setCentralSubsidy(Double centralSubsidy) {
		this.centralSubsidy = centralSubsidy;
	}

	/**
	 * Double.valueOf boxes the primitive, so this overload leaves the field non-null. A null can
	 * still be stored through the Double overload just above.
	 */
	public void setCentralSubsidy(double centralSubsidy) {
		this.centralSubsidy = Double.valueOf(centralSubsidy);
	}

	public Double getCentralPercentage() {
		return centralPercentage;
	}

	public void setCentralPercentage(Double centralPercentage) {
		this.centralPercentage = centralPercentage;
	}

	public void setCentralPercentage(double centralPercentage) {
		this.centralPercentage = Double.valueOf(centralPercentage);
	}

	public Double getProvincialSubsidy() {
		return provincialSubsidy;
	}

	public void setProvincialSubsidy(Double provincialSubsidy) {
		this.provincialSubsidy = provincialSubsidy;
	}

	public void setProvincialSubsidy(double provincialSubsidy) {
		this.provincialSubsidy = Double.valueOf(provincialSubsidy);
	}

	public Double getProvincialPercentage() {
		return provincialPercentage;
	}

	public void setProvincialPercentage(Double provincialPercentage) {
		this.provincialPercentage = provincialPercentage;
	}

	public void setProvincialPercentage(double provincialPercentage) {
		this.provincialPercentage = Double.valueOf(provincialPercentage);
	}

	public Double getMunicipalSubsidy() {
		return municipalSubsidy;
	}

	public void setMunicipalSubsidy(Double municipalSubsidy) {
		this.municipalSubsidy = municipalSubsidy;
	}

	public void setMunicipalSubsidy(double municipalSubsidy) {
		this.municipalSubsidy = Double.valueOf(municipalSubsidy);
	}

	public Double getMunicipalPercentage() {
		return municipalPercentage;
	}

	public void setMunicipalPercentage(Double municipalPercentage) {
		this.municipalPercentage = municipalPercentage;
	}

	public void setMunicipalPercentage(double municipalPercentage) {
		this.municipalPercentage = Double.valueOf(municipalPercentage);
	}

	public Double getCountySubsidy() {
		return countySubsidy;
	}

	public void setCountySubsidy(Double countySubsidy) {
		this.countySubsidy = countySubsidy;
	}

	public void setCountySubsidy(double countySubsidy) {
		this.countySubsidy = Double.valueOf(countySubsidy);
	}

	public Double getCountyPercentage() {
		return countyPercentage;
	}

	public void setCountyPercentage(Double countyPercentage) {
		this.countyPercentage = countyPercentage;
	}

	public void setCountyPercentage(double countyPercentage) {
		this.countyPercentage = Double.valueOf(countyPercentage);
	}

	public Double getOthersSubsidy() {
		return othersSubsidy;
	}

	public void setOthersSubsidy(Double othersSubsidy) {
		this.othersSubsidy = othersSubsidy;
	}

	public void setOthersSubsidy(double othersSubsidy) {
		this.othersSubsidy = Double.valueOf(othersSubsidy);
	}

	public Double getOthersPercentage() {
		return othersPercentage;
	}

	public void setOthersPercentage(Double othersPercentage) {
		this.othersPercentage = othersPercentage;
	}

	public void setOthersPercentage(double othersPercentage) {
		this.othersPercentage = Double.valueOf(othersPercentage);
	}

	public Double getInsuredPremium() {
		return insuredPremium;
	}

	public void setInsuredPremium(Double insuredPremium) {
		this.insuredPremium = insuredPremium;
	}

	public Double getInsuredPercentage() {
		return insuredPercentage;
	}

	/**
	 * Stores the reference exactly as given, null included, like every other setter in this class.
	 */
	public void setInsuredPercentage(Double insuredPercentage) {
		this.insuredPercentage = insuredPercentage;
	}
}
