/*
 * Holds one vehicle-model reference record as a serializable bean: brand and series, model code
 * and name, prices, weight and seat ranges, equipment, and a set of risk and flag codes. Every
 * String field starts as an empty string and the Date starts at construction time. Every setter
 * for a String or the Date drops a null argument, so none of those getters ever returns null.
 * Numeric fields start at zero, and their setters store any value unchecked. No method links one
 * field to another, so min/max pairs and code/name pairs are each set on their own.
 */
package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 车型参考记录信息
 * @ClassName: VehicleReferenceDTO 
 *
 */
@SuppressWarnings("serial")
public class VehicleReferenceDTO implements Serializable {

	/**
	 * An explicit version id keeps serialized streams readable across field changes; changing the
	 * number makes older streams fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 793643217333L;
	/**
	 * String fields default to an empty string rather than null; the null-ignoring setters below
	 * keep it that way for the object's whole life.
	 */
	private String brandId = "";//品牌ID
	private String vehBrand = "";//车辆品牌
	private String seriesId = "";//车系ID
	private String vehSeries = "";//车系名称
	private String spellAb = "";//字符头码（拼音首字母）
	private String modelCode = "";//车型代码
	private String vehName = "";//车辆名称
	private String transmissionType = "";//变速箱类型
	private String maker = "";//制造厂商
	private String insuType = "";//保险类型
	private String cateGory = "";//核定载客数量
	private String productStatus = "";//生产状态
	/**
	 * Defaults to the instant the object is built, so a record whose year was never set reports
	 * its creation time instead of null.
	 */
	private Date salesYear = new Date();//上市年款
	/**
	 * Numeric fields default to zero, which cannot be told apart from a value explicitly set to
	 * zero.
	 */
	private double weight = 0.0;//重量
	private String remark = "";//备注
	/**
	 * seatMin and seatMax are stored separately and no setter compares them, so setting 7 then 5
	 * keeps both exactly as given.
	 */
	private int seatMin = 0;//座位数最小值
	private int seatMax = 0;//座位数最大值
	private double power = 0.0;//发动机功率
	private String riskType = "";//风险车型
	private String vehArea = "";//车辆生产产地
	private String absFlag = "";//ABS刹车标志
	private String theftProof = "";//防盗标准
	private int airbagCount = 0;//气囊数量
	private String standardEquipment = "";//标准装备
	private String optionalEquipment = "";//选装装备
	private String theftClass = "";//被盗一级类别
	private String damagedClass = "";//被盗二级类别
	private String disabledFlag = "";//是否残疾人汽车
	/**
	 * Pairs with curbWeightMax further down; as with the seat range, neither setter checks the
	 * other.
	 */
	private double curbWeightMin = 0.0;//整车质量最小值
	/**
	 * The four prices are independent doubles and none is derived from another here, so a
	 * tax-included figure has to be computed and set by the caller.
	 */
	private double vehiclePrice = 0.0;//新车购置价
	private double taxPrice = 0.0;//含税车损车价
	private double kindPrice = 0.0;//车体基础保险金额
	private double taxKindPrice = 0.0;//含税车体基础保险金额
	private double curbWeightMax = 0.0;//重量最大值
	/**
	 * Code and Chinese-name fields come in pairs, and each is set on its own; updating only the
	 * code leaves the old name in place.
	 */
	private String specialVehicleCode = "";//特种车标志代码
	private String specialVehicleCN = "";//特种车标志中文名称
	private String yearVehicleCode = "";//年款
	private String yearVehicleCN = "";//年款
	private String riskVehicleCode = "";//基本风险代码
	private String riskVehicleCN = "";//基本风险中文名称
	private String rareVehicleCode = "";//稀少车标志代码
	private String rareVehicleCN = "";//稀少车标志中文名称
	private String racingVehicleCode = "";//赛车标志代码
	private String racingVehicleCN = "";//赛车标志中文名称
	private String luxuryVehicleCode = "";//豪华车标志代码
	private String luxuryVehicleCN = "";//豪华车标志中文名称
	private String priHangingFlag = "";//禁摇
	private String attributeA = "";
	private String attributeB = "";



	public String getBrandId() {
		return brandId;
	}
	/**
	 * Null is ignored rather than stored: setBrandId("B1") followed by setBrandId(null) leaves
	 * "B1". To clear the value, pass an empty string instead.
	 */
	public void setBrandId(String brandId) {
		if(brandId!=null){
			this.brandId = brandId;
		}
	}
	public String getVehBrand() {
		return vehBrand;
	}
	public void setVehBrand(String vehBrand) {
		if(vehBrand!=null){
			this.vehBrand = vehBrand;
		}
	}
	public String getSeriesId() {
		return seriesId;
	}
	public void setSeriesId(String seriesId) {
		if(seriesId!=null){
			this.seriesId = seriesId;
		}
	}
	public String getVehSeries() {
		return vehSeries;
	}
	public void setVehSeries(String vehSeries) {
		if(vehSeries!=null){
			this.vehSeries = vehSeries;
		}
	}
	public String getSpellAb() {
		return spellAb;
	}
	public void setSpellAb(String spellAb) {
		if(spellAb!=null){
			this.spellAb = spellAb;
		}
	}
	public String getModelCode() {
		return modelCode;
	}
	public void setModelCode(String modelCode) {
		if(modelCode!=null){
			this.modelCode = modelCode;
		}
	}
	public String getVehName() {
		return vehName;
	}
	public void setVehName(String vehName) {
		if(vehName!=null){
			this.vehName = vehName;
		}
	}
	public String getTransmissionType() {
		return transmissionType;
	}
	public void setTransmissionType(String transmissionType) {
		if(transmissionType!=null){
			this.transmissionType = transmissionType;
		}
	}
	public String getMaker() {
		return maker;
	}
	public void setMaker(String maker) {
		if(maker!=null){
			this.maker = maker;
		}
	}
	public String getInsuType() {
		return insuType;
	}
	public void setInsuType(String insuType) {
		if(insuType!=null){
			this.insuType = insuType;
		}
	}
	public String getCateGory() {
		return cateGory;
	}
	public void setCateGory(String cateGory) {
		if(cateGory!=null){
			this.cateGory = cateGory;
		}
	}
	public String getProductStatus() {
		return productStatus;
	}
	public void setProductStatus(String productStatus) {
		if(productStatus!=null){
			this.productStatus = productStatus;
		}
	}
	/**
	 * Returns the stored Date instance itself, so a caller that mutates it changes this record.
	 */
	public Date getSalesYear() {
		return salesYear;
	}
	/**
	 * Stores the given Date reference without copying it; a null keeps the previous date, which is
	 * initially the construction time.
	 */
	public void setSalesYear(Date salesYear) {
		if(salesYear!=null){
			this.salesYear = salesYear;
		}
	}
	public double getWeight() {
		return weight;
	}
	/**
	 * Primitives get no null check; any double, including a negative value or NaN, is stored as
	 * given.
	 */
	public void setWeight(double weight) {
		this.weight = weight;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		if(remark!=null){
			this.remark = remark;
		}
	}
	public int getSeatMin() {
		return seatMin;
	}
	public void setSeatMin(int seatMin) {
		this.seatMin = seatMin;
	}
	public int getSeatMax() {
		return seatMax;
	}
	public void setSeatMax(int seatMax) {
		this.seatMax = seatMax;
	}
	public double getPower() {
		return power;
	}
	public void setPower(double power) {
		this.power = power;
	}
	public String getRiskType() {
		return riskType;
	}
	public void setRiskType(String riskType) {
		if(riskType!=null){
			this.riskType = riskType;
		}
	}
	public String getVehArea() {
		return vehArea;
	}
	public void setVehArea(String vehArea) {
		if(vehArea!=null){
			this.vehArea = vehArea;
		}
	}
	public String getAbsFlag() {
		return absFlag;
	}
	public void setAbsFlag(String absFlag) {
		if(absFlag!=null){
			this.absFlag = absFlag;
		}
	}
	public String getTheftProof() {
		return theftProof;
	}
	public void setTheftProof(String theftProof) {
		if(theftProof!=null){
			this.theftProof = theftProof;
		}
	}
	public int getAirbagCount() {
		return airbagCount;
	}
	/**
	 * Stored as given; a negative count is not rejected.
	 */
	public void setAirbagCount(int airbagCount) {
		this.airbagCount = airbagCount;
	}
	public String getStandardEquipment() {
		return standardEquipment;
	}
	public void setStandardEquipment(String standardEquipment) {
		if(standardEquipment!=null){
			this.standardEquipment = standardEquipment;
		}
	}
	public String getOptionalEquipment() {
		return optionalEquipment;
	}
	public void setOptionalEquipment(String optionalEquipment) {
		if(optionalEquipment!=null){
			this.optionalEquipment = optionalEquipment;
		}
	}
	public String getTheftClass() {
		return theftClass;
	}
	public void setTheftClass(String theftClass) {
		if(theftClass!=null){
			this.theftClass = theftClass;
		}
	}
	public String getDamagedClass() {
		return damagedClass;
	}
	public void setDamagedClass(String damagedClass) {
		if(damagedClass!=null){
			this.damagedClass = damagedClass;
		}
	}
	public String getDisabledFlag() {
		return disabledFlag;
	}
	public void setDisabledFlag(String disabledFlag) {
		if(disabledFlag!=null){
			this.disabledFlag = disabledFlag;
		}
	}
	public double getCurbWeightMin() {
		return curbWeightMin;
	}
	public void setCurbWeightMin(double curbWeightMin) {
		this.curbWeightMin = curbWeightMin;
	}
	public double getVehiclePrice() {
		return vehiclePrice;
	}
	/**
	 * Overwrites only this price; taxPrice, kindPrice and taxKindPrice stay as they were.
	 */
	public void setVehiclePrice(double vehiclePrice) {
		this.vehiclePrice = vehiclePrice;
	}
	public double getTaxPrice() {
		return taxPrice;
	}
	public void setTaxPrice(double taxPrice) {
		this.taxPrice = taxPrice;
	}
	public double getKindPrice() {
		return kindPrice;
	}
	public void setKindPrice(double kindPrice) {
		this.kindPrice = kindPrice;
	}
	public double getTaxKindPrice() {
		return taxKindPrice;
	}
	public void setTaxKindPrice(double taxKindPrice) {
		this.taxKindPrice = taxKindPrice;
	}
	public double getCurbWeightMax() {
		return curbWeightMax;
	}
	public void setCurbWeightMax(double curbWeightMax) {
		this.curbWeightMax = curbWeightMax;
	}
	public String getSpecialVehicleCode() {
		return specialVehicleCode;
	}
	/**
	 * Same null-ignoring rule as the other String setters; the matching name field is not touched.
	 */
	public void setSpecialVehicleCode(String specialVehicleCode) {
		if(specialVehicleCode!=null){
			this.specialVehicleCode = specialVehicleCode;
		}
	}
	public String getSpecialVehicleCN() {
		return specialVehicleCN;
	}
	public void setSpecialVehicleCN(String specialVehicleCN) {
		if(specialVehicleCN!=null){
			this.specialVehicleCN = specialVehicleCN;
		}
	}
	public String getYearVehicleCode() {
		return yearVehicleCode;
	}
	public void setYearVehicleCode(String yearVehicleCode) {
		if(yearVehicleCode!=null){
			this.yearVehicleCode = yearVehicleCode;
		}
	}
	public String getYearVehicleCN() {
		return yearVehicleCN;
	}
	public void setYearVehicleCN(String yearVehicleCN) {
		if(yearVehicleCN!=null){
			this.yearVehicleCN = yearVehicleCN;
		}
	}
	public String getRiskVehicleCode() {
		return riskVehicleCode;
	}
	public void setRiskVehicleCode(String riskVehicleCode) {
		if(riskVehicleCode!=null){
			this.riskVehicleCode = riskVehicleCode;
		}
	}
	public String getRiskVehicleCN() {
		return riskVehicleCN;
	}
	public void setRiskVehicleCN(String riskVehicleCN) {
		if(riskVehicleCN!=null){
			this.riskVehicleCN = riskVehicleCN;
		}
	}
	public String getRareVehicleCode() {
		return rareVehicleCode;
	}
	public void setRareVehicleCode(String rareVehicleCode) {
		if(rareVehicleCode!=null){
			this.rareVehicleCode = rareVehicleCode;
		}
	}
	public String getRareVehicleCN() {
		return rareVehicleCN;
	}
	public void setRareVehicleCN(String rareVehicleCN) {
		if(rareVehicleCN!=null){
			this.rareVehicleCN = rareVehicleCN;
		}
	}
	public String getRacingVehicleCode() {
		return racingVehicleCode;
	}
	public void setRacingVehicleCode(String racingVehicleCode) {
		if(racingVehicleCode!=null){
			this.racingVehicleCode = racingVehicleCode;
		}
	}
	public String getRacingVehicleCN() {
		return racingVehicleCN;
	}
	public void setRacingVehicleCN(String racingVehicleCN) {
		if(racingVehicleCN!=null){
			this.racingVehicleCN = racingVehicleCN;
		}
	}
	public String getLuxuryVehicleCode() {
		return luxuryVehicleCode;
	}
	public void setLuxuryVehicleCode(String luxuryVehicleCode) {
		if(luxuryVehicleCode!=null){
			this.luxuryVehicleCode = luxuryVehicleCode;
		}
	}
	public String getLuxuryVehicleCN() {
		return luxuryVehicleCN;
	}
	public void setLuxuryVehicleCN(String luxuryVehicleCN) {
		if(luxuryVehicleCN!=null){
			this.luxuryVehicleCN = luxuryVehicleCN;
		}
	}
	public String getPriHangingFlag() {
		return priHangingFlag;
	}
	public void setPriHangingFlag(String priHangingFlag) {
		if(priHangingFlag!=null){
			this.priHangingFlag = priHangingFlag;
		}
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(attributeA!=null){
			this.attributeA = attributeA;
		}
	}
	public String getAttributeB() {
		return attributeB;
	}
	/**
	 * As with every String setter here, null leaves the current value, so getAttributeB never
	 * returns null.
	 */
	public void setAttributeB(String attributeB) {
		if(attributeB!=null){
			this.attributeB = attributeB;
		}
	}



}
