/*
 * Carries one row of per-item policy data: policy, endorsement and proposal keys, a family member,
 * an address with four boundary strings, a beneficiary, kind and item codes, and the amount, rate,
 * discount and premium figures, as a Serializable bean with a getter and setter per field. Most
 * String setters pass their argument through StringUtils.rightTrim before storing it, while
 * setItemKindNo, setFamilyNo, setFamilyAge, setAddressNo and setItemNo store it unchanged. No
 * setter reads or updates any other field, so calls can come in any order and derived figures such
 * as premium must be supplied by the caller.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpPVirturlItemDtoBase implements Serializable {

	/**
	 * Fixed at 1 for Java serialization: leaving it unchanged keeps earlier serialized instances
	 * readable after compatible edits, while changing it makes them fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1;

	/**保单号*/
	private String policyNo = "";

	/**批单号*/
	private String endorseNo = "";

	/**险种号*/
	private String riskCode = "";
	
	/**险别号*/
	private String itemKindNo = "";

	/**分摊类型*/
	private String rationType = "";
	
	/**
	 * Unlike most String fields here, familyNo is not right-trimmed by its setter, so trailing
	 * characters from the source survive and a null argument is stored as null despite the
	 * empty-string default.
	 */
	private String familyNo = "";
	
	private String familyName = "";
	
	private String familySex = "";
	
	/**
	 * Age is kept as a String and stored without trimming; nothing in this class parses or
	 * range-checks it.
	 */
	private String familyAge = "";
	
	private String familyJobCode = "";
	
	private String familyJobName = "";
	
	/**
	 * addressNo, like familyNo, skips rightTrim in its setter, so a padded value keeps its padding
	 * while address below does not.
	 */
	private String addressNo = "";
	
	private String address = "";
	
	/**
	 * east, west, south and north are four free-text strings, each right-trimmed on set and
	 * independent of address.
	 */
	private String east = "";
	
	private String west = "";
	
	private String south = "";
	
	private String north = "";
	
	private String identifyType = "";
	
	private String identifyNumber = "";
	
	private String societyFlag = "";
	
	/**
	 * Beneficiary name, sex and identity number follow the same rightTrim rule as the insured's
	 * identity fields; no check ties benIdentifyNumber to identifyType.
	 */
	private String benName = "";
	
	private String benSex = "";
	
	private String benIdentifyNumber = "";
	
	private String kindCode = "";
	
	private String kindName = "";
	
	/**标的*/
	private String itemNo = "";
	
	/**
	 * itemCode is right-trimmed while itemNo above is stored as passed, so for an input with
	 * trailing spaces setItemNo keeps them and setItemCode hands the input to rightTrim.
	 */
	private String itemCode = "";
	
	private String itemDetailName = "";
	
	/**币别*/
	private String currency = "";
	
	/**投保比例*/
	private double proportion = 0;
	
	/**
	 * depreciationRate, unitAmount and quantity are raw doubles with a 0 default; amount is not
	 * recomputed when any of them changes, and no setter multiplies them together.
	 */
	private double depreciationRate = 0;
	
	private double unitAmount = 0;
	
	private double quantity = 0;
	
	/**单位*/
	private String unit = "";
	
	/**以所选投保比例为基础的保险金额*/
	private double amount = 0;
	
	/**费率*/
	private double rate = 0;
	
	/**折扣*/
	private double discount = 0;
	
	/**保费*/
	private double premium = 0;
	
	/**备注*/
	private String remark = "";
	
	/**
	 * virturlFlag is right-trimmed on set and its value is not checked, so any string, an empty
	 * one included, is accepted.
	 */
	private String virturlFlag = "";
	
	/**标志*/
	private String amountFlag = "";
	
	/**标志*/
	private String flag = "";

	/**家庭人口*/
	private long roomQuantity = 0;
	
	/**投保单号*/
	private String proposalNo = "";
	
	/**投保人*/
	private String appliName = "";
	
	/**楼幢总户数*/
	private long houseNumber = 0;
	
	/**主被保险人标志*/
	private String mainInsuredFlag = "";
	
	/**car品牌*/
	private String brandCode = "";
	
	/**车牌号*/
	private String carNumber = "";

	/**住宅类型*/
	private String houseType = "";
	
	/**险种类型*/
	private String riskType = "";
	
	/**套件数*/
	private long kitCount = 0;
	
	/**客户交款匹配序列号*/
	private String customerSequenceNo = "";


	/**
	 * Stores rightTrim's result rather than the argument itself; every setter in this class that
	 * calls rightTrim follows the same pattern.
	 */
	public void setPolicyNo(String policyNo) {
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	public String getPolicyNo() {
		return policyNo;
	}
	public void setEndorseNo(String endorseNo) {
		this.endorseNo = StringUtils.rightTrim(endorseNo);
	}

	public String getEndorseNo() {
		return endorseNo;
	}
	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	public String getRiskCode() {
		return riskCode;
	}
	public void setItemKindNo(String itemKindNo) {
		// No rightTrim here, unlike setRiskCode above: the value is stored exactly as given, null
		// included.
		this.itemKindNo = itemKindNo;
	}

	public String getItemKindNo() {
		return itemKindNo;
	}
	public void setRationType(String rationType) {
		this.rationType = StringUtils.rightTrim(rationType);
	}

	public String getRationType() {
		return rationType;
	}
	public void setFamilyNo(String familyNo) {
		this.familyNo = familyNo;
	}

	public String getFamilyNo() {
		return familyNo;
	}
	public void setFamilyName(String familyName) {
		this.familyName = StringUtils.rightTrim(familyName);
	}

	public String getFamilyName() {
		return familyName;
	}
	public void setFamilySex(String familySex) {
		this.familySex = StringUtils.rightTrim(familySex);
	}

	public String getFamilySex() {
		return familySex;
	}
	public void setFamilyAge(String familyAge) {
		this.familyAge = familyAge;
	}

	public String getFamilyAge() {
		return familyAge;
	}
	public void setFamilyJobCode(String familyJobCode) {
		this.familyJobCode = StringUtils.rightTrim(familyJobCode);
	}

	public String getFamilyJobCode() {
		return familyJobCode;
	}
	public void setFamilyJobName(String familyJobName) {
		this.familyJobName = StringUtils.rightTrim(familyJobName);
	}

	public String getFamilyJobName() {
		return familyJobName;
	}
	public void setAddressNo(String addressNo) {
		this.addressNo = addressNo;
	}

	public String getAddressNo() {
		return addressNo;
	}
	public void setAddress(String address) {
		this.address = StringUtils.rightTrim(address);
	}

	public String getAddress() {
		return address;
	}
	public void setEast(String east) {
		this.east = StringUtils.rightTrim(east);
	}

	public String getEast() {
		return east;
	}
	public void setWest(String west) {
		this.west = StringUtils.rightTrim(west);
	}

	public String getWest() {
		return west;
	}
	public void setSouth(String south) {
		this.south = StringUtils.rightTrim(south);
	}

	public String getSouth() {
		return south;
	}
	public void setNorth(String north) {
		this.north = StringUtils.rightTrim(north);
	}

	public String getNorth() {
		return north;
	}
	public void setIdentifyType(String identifyType) {
		this.identifyType = StringUtils.rightTrim(identifyType);
	}

	public String getIdentifyType() {
		return identifyType;
	}
	public void setIdentifyNumber(String identifyNumber) {
		this.identifyNumber = StringUtils.rightTrim(identifyNumber);
	}

	public String getIdentifyNumber() {
		return identifyNumber;
	}
	public void setSocietyFlag(String societyFlag) {
		this.societyFlag = StringUtils.rightTrim(societyFlag);
	}

	public String getSocietyFlag() {
		return societyFlag;
	}
	public void setBenName(String benName) {
		this.benName = StringUtils.rightTrim(benName);
	}

	public String getBenName() {
		return benName;
	}
	public void setBenSex(String benSex) {
		this.benSex = StringUtils.rightTrim(benSex);
	}

	public String getBenSex() {
		return benSex;
	}
	public void setBenIdentifyNumber(String benIdentifyNumber) {
		this.benIdentifyNumber = StringUtils.rightTrim(benIdentifyNumber);
	}

	public String getBenIdentifyNumber() {
		return benIdentifyNumber;
	}
	public void setKindCode(String kindCode) {
		this.kindCode = StringUtils.rightTrim(kindCode);
	}

	public String getKindCode() {
		return kindCode;
	}
	public void setKindName(String kindName) {
		this.kindName = StringUtils.rightTrim(kindName);
	}

	public String getKindName() {
		return kindName;
	}
	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

	public String getItemNo() {
		return itemNo;
	}
	public void setItemCode(String itemCode) {
		this.itemCode = StringUtils.rightTrim(itemCode);
	}

	public String getItemCode() {
		return itemCode;
	}
	public void setItemDetailName(String itemDetailName) {
		this.itemDetailName = StringUtils.rightTrim(itemDetailName);
	}

	public String getItemDetailName() {
		return itemDetailName;
	}
	public void setCurrency(String currency) {
		this.currency = StringUtils.rightTrim(currency);
	}

	public String getCurrency() {
		return currency;
	}
	/**
	 * Accepts any double, including negatives and NaN; nothing keeps proportion within a
	 * percentage range.
	 */
	public void setProportion(double proportion) {
		this.proportion = proportion;
	}

	public double getProportion() {
		return proportion;
	}
	public void setDepreciationRate(double depreciationRate) {
		this.depreciationRate = depreciationRate;
	}

	public double getDepreciationRate() {
		return depreciationRate;
	}
	public void setUnitAmount(double unitAmount) {
		this.unitAmount = unitAmount;
	}

	public double getUnitAmount() {
		return unitAmount;
	}
	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}

	public double getQuantity() {
		return quantity;
	}
	public void setUnit(String unit) {
		this.unit = StringUtils.rightTrim(unit);
	}

	public String getUnit() {
		return unit;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}

	public double getAmount() {
		return amount;
	}
	public void setRate(double rate) {
		this.rate = rate;
	}

	public double getRate() {
		return rate;
	}
	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public double getDiscount() {
		return discount;
	}
	/**
	 * Premium is stored as given; the rate and discount fields are never applied to it within this
	 * class.
	 */
	public void setPremium(double premium) {
		this.premium = premium;
	}

	public double getPremium() {
		return premium;
	}
	public void setRemark(String remark) {
		this.remark = StringUtils.rightTrim(remark);
	}

	public String getRemark() {
		return remark;
	}
	public void setVirturlFlag(String virturlFlag) {
		this.virturlFlag = StringUtils.rightTrim(virturlFlag);
	}

	public String getVirturlFlag() {
		return virturlFlag;
	}
	public void setAmountFlag(String amountFlag) {
		this.amountFlag = StringUtils.rightTrim(amountFlag);
	}

	public String getAmountFlag() {
		return amountFlag;
	}
	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag() {
		return flag;
	}
	/**
	 * Takes a long, so int arguments widen automatically; no negative check is made.
	 */
	public void setRoomQuantity(long roomQuantity) {
		this.roomQuantity = roomQuantity;
	}

	public long getRoomQuantity() {
		return roomQuantity;
	}
	public void setProposalNo(String proposalNo) {
		this.proposalNo = StringUtils.rightTrim(proposalNo);
	}

	public String getProposalNo() {
		return proposalNo;
	}
	public void setAppliName(String appliName) {
		this.appliName = StringUtils.rightTrim(appliName);
	}

	public String getAppliName() {
		return appliName;
	}
	public void setHouseNumber(long houseNumber) {
		this.houseNumber = houseNumber;
	}

	public long getHouseNumber() {
		return houseNumber;
	}
	public void setMainInsuredFlag(String mainInsuredFlag) {
		this.mainInsuredFlag = StringUtils.rightTrim(mainInsuredFlag);
	}

	public String getMainInsuredFlag() {
		return mainInsuredFlag;
	}
	public void setBrandCode(String brandCode) {
		this.brandCode = StringUtils.rightTrim(brandCode);
	}

	public String getBrandCode() {
		return brandCode;
	}
	public void setCarNumber(String carNumber) {
		this.carNumber = StringUtils.rightTrim(carNumber);
	}

	public String getCarNumber() {
		return carNumber;
	}
	public void setHouseType(String houseType) {
		this.houseType = StringUtils.rightTrim(houseType);
	}

	public String getHouseType() {
		return houseType;
	}
	public void setRiskType(String riskType) {
		this.riskType = StringUtils.rightTrim(riskType);
	}

	public String getRiskType() {
		return riskType;
	}
	public void setKitCount(long kitCount) {
		this.kitCount = kitCount;
	}

	public long getKitCount() {
		return kitCount;
	}
	/**
	 * Like the others, this setter changes only customerSequenceNo.
	 */
	public void setCustomerSequenceNo(String customerSequenceNo) {
		this.customerSequenceNo = StringUtils.rightTrim(customerSequenceNo);
	}

	public String getCustomerSequenceNo() {
		return customerSequenceNo;
	}
}
