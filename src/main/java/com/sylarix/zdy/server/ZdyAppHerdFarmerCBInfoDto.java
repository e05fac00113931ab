/*
 * Holds one breeding-insurance record for the agricultural mobile app as plain strings with no
 * logic. Counts, amounts, rates and premiums are text, so any arithmetic needs parsing by the
 * user. Setters store their argument unchecked, null included. It shares most properties with
 * ZdyAppFarmerCBInfoDto but replaces the area fields with species, breeding kind, number, breeding
 * area and ear tag, and names the per-farmer premium insurePremium.
 */
package com.sylarix.zdy.server;

/**
 * 养殖险农户承保信息 of the agricultural mobile app: a policy of a breeding list, or one farmer of it.
 * Every field starts empty ("", 0).
 */
public class ZdyAppHerdFarmerCBInfoDto {
	/** 投保人地址 */
	private String appliAddress = "";
	/** 保单号 */
	private String policyNo = "";
	/** 保单清单号 */
	private String policyListCode = "";
	/** 保险起期 */
	private String startDate = "";
	/** 保险止期 */
	private String endDate = "";
	/** 农户编码 */
	private String fCode = "";
	/** 农户姓名 */
	private String fName = "";
	/** 身份证号码 */
	private String fIdcard = "";
	/** 联系电话 */
	private String phone = "";
	/** 品种 */
	private String species = "";
	/** 养殖类别 */
	private String breedinKind = "";
	/** 投保数量 */
	private String insureNumber = "";
	/** 单位保额 */
	private String amount = "";
	/** 保险金额 */
	private String sumAmount = "";
	/** 总保费 */
	private String sumPremium = "";
	/** 费率 */
	private String rate = "";
	/** 短期费率标志 */
	private String rateType = "";
	/** 短期费率 */
	private String shorRate = "";
	/** 本户应缴保费 */
	private String insurePremium = "";
	/** 养殖区域 */
	private String breedingArea = "";
	/** 耳标号 */
	private String earlabelNo = "";

	public String getAppliAddress() {
		return appliAddress;
	}

	public void setAppliAddress(String appliAddress) {
		this.appliAddress = appliAddress;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getPolicyListCode() {
		return policyListCode;
	}

	public void setPolicyListCode(String policyListCode) {
		this.policyListCode = policyListCode;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	/**
	 * With two leading capitals after get, java.beans.Introspector names this property FCode, not
	 * fCode. The same holds for FName and FIdcard below.
	 */
	public String getFCode() {
		return fCode;
	}

	public void setFCode(String fCode) {
		this.fCode = fCode;
	}

	public String getFName() {
		return fName;
	}

	public void setFName(String fName) {
		this.fName = fName;
	}

	public String getFIdcard() {
		return fIdcard;
	}

	public void setFIdcard(String fIdcard) {
		this.fIdcard = fIdcard;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getSpecies() {
		return species;
	}

	public void setSpecies(String species) {
		this.species = species;
	}

	/**
	 * The property name is BreedinKind as spelled, so anything mapping by name must use that
	 * spelling.
	 */
	public String getBreedinKind() {
		return breedinKind;
	}

	public void setBreedinKind(String breedinKind) {
		this.breedinKind = breedinKind;
	}

	public String getInsureNumber() {
		return insureNumber;
	}

	public void setInsureNumber(String insureNumber) {
		this.insureNumber = insureNumber;
	}

	/**
	 * Per-unit sum insured, the counterpart of unitAmount in ZdyAppFarmerCBInfoDto. sumAmount is
	 * stored separately and is not derived here.
	 */
	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getSumAmount() {
		return sumAmount;
	}

	public void setSumAmount(String sumAmount) {
		this.sumAmount = sumAmount;
	}

	public String getSumPremium() {
		return sumPremium;
	}

	public void setSumPremium(String sumPremium) {
		this.sumPremium = sumPremium;
	}

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public String getRateType() {
		return rateType;
	}

	public void setRateType(String rateType) {
		this.rateType = rateType;
	}

	/**
	 * Short-term rate as text, kept beside rate and the rateType flag; nothing here chooses
	 * between them.
	 */
	public String getShorRate() {
		return shorRate;
	}

	public void setShorRate(String shorRate) {
		this.shorRate = shorRate;
	}

	/**
	 * The per-farmer premium, named selfPremium in ZdyAppFarmerCBInfoDto, so code copying between
	 * the two must map it by hand.
	 */
	public String getInsurePremium() {
		return insurePremium;
	}

	public void setInsurePremium(String insurePremium) {
		this.insurePremium = insurePremium;
	}

	public String getBreedingArea() {
		return breedingArea;
	}

	public void setBreedingArea(String breedingArea) {
		this.breedingArea = breedingArea;
	}

	/**
	 * A single string field for ear tag numbers, with no format or separator imposed here.
	 */
	public String getEarlabelNo() {
		return earlabelNo;
	}

	public void setEarlabelNo(String earlabelNo) {
		this.earlabelNo = earlabelNo;
	}
}
