/*
 * Gathers a vehicle's attributes into one serializable bean: mostly string codes and flags, plus
 * double amounts, int counts and three Date fields. Strings start empty, numbers start at zero,
 * and dates start at the moment the object is built. Setters for String and Date fields skip null,
 * so their getters return non-null values as long as data arrives through the setters. Setters for
 * numeric fields store any value without range checks.
 */
package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Has no explicit constructor, so the default one runs the field initializers; each new instance
 * therefore gets three new Date objects set to its creation time.
 */
public class VehicleDTO implements Serializable{

	/**
	 * Kept constant so serialized instances remain compatible; changing it makes earlier
	 * serialized data fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = 563424147333L;

	/**
	 *车主与被保险人的关系
	 */
	private String carInsuredRelation="";
	/**
	 *已行驶里程
	 */
	private double hasMileage=0;
	/**
	 *新车标志
	 */
	private String newVehicleFlag="";
	/**
	 *外地车标志
	 */
	private String ecdemicVehicleFlag="";
	/**
	 *是否首次上牌车
	 */
	private String isNewVehicleFlag="";
	/**
	 *厂牌车型
	 */
	private String brandModel="";
	/**
	 *车型代码
	 */
	private String modelCode="";
	/**
	 *新车购置价
	 */
	private double modiVehiclePrice=0;
	/**
	 *旧车价格
	 */
	private double oldVehiclePrice=0;
	/**
	 *车辆实际价值
	 */
	private double realityVehiclePrice=0;
	/**
	 *国产/进口
	 */
	private String glassOrigin="";
	/**
	 *汽车产地
	 */
	private String carOrigin="";
	/**
	 *座位数
	 */
	private int seatCount=0;
	/**
	 *载重量
	 */
	private double tonCount=0;
	/**
	 *最后一次验车日期
	 */
	private Date printDate=new Date();
	/**
	 *初次登记日期
	 */
	private Date firstEnrollDate=new Date();
	/**
	 *使用年限
	 */
	private int useYears=0;
	/**
	 *车辆过户日期
	 */
	private Date transferDate=new Date();
	/**
	 *号牌号码
	 */
	private String licenseCode="";
	/**
	 *排气量
	 */
	private double exhaustScale=0;
	/**
	 *发动机编号
	 */
	private String engineCode="";
	/**
	 *车辆识别代码
	 */
	private String frameCode="";
	/**
	 *不良车型标记
	 */
	private String badFrameFlag="";
	/**
	 *代理-商业保险是否计算
	 */
	private String businessInsuranceCalculateFlag="";
	/**
	 *代理-交强险是否计算
	 */
	private String compulsoryInsuranceCalculateFlag="";
	/**
	 *号牌种类
	 */
	private String licenseKindCode="";
	/**
	 *号牌种类名称
	 */
	private String licenseKindCN="";
	/**
	 *转运拖拉机车辆种类
	 */
	private String transportTractorsCode="";

	/**
	 *转运拖拉机车辆种类名称
	 */
	private String transportTractorsCN="";

	/**
	 *特殊车标识
	 */
	private String specialCarFlag="";

	/**
	 *车辆使用性质
	 */
	private String useNatureCode="";

	/**
	 *车辆种类
	 */
	private String carKindCode="";
	
	/**
	 *车辆种类名称
	 */
	private String carKindCN="";
	/**
	 *号牌底色
	 */
	private String licenseColorCode="";
	
	/**
	 *行驶区域
	 */
	private String travelArea="";
	
	/**
	 *是否更改车主
	 */
	private String chgOwnerFlag="";
	
	/**
	 *是否营销车辆或驾校车辆等营业车辆
	 */
	private String loanVehicleFlag="";
	
	/**
	 *车辆系列
	 */
	private String vehicleSeries="";
	
	/**
	 *驱动装置
	 */
	private String driveSet="";
	
	/**
	 *车身颜色
	 */
	private String colorCode="";
	
	/**
	 *车船使用浮动比例因子
	 */
	private String floatingFactors="";
	
	/**
	 *车船使用年限因子
	 */
	private int insuranceAge=0;
	
	/**
	 *特种车种类代码
	 */
	private String specialVehicleCode="";

	/**
	 *特种车种类名称
	 */
	private String specialVehicleCN="";
	
	/**
	 *运营车种类代码
	 */
	private String yearVehicleCode="";

	/**
	 *运营车种类名称
	 */
	private String yearVehicleCN="";
	
	/**
	 *高风险车种类代码
	 */
	private String riskVehicleCode="";

	/**
	 *高风险车种类名称
	 */
	private String riskVehicleCN="";
	
	/**
	 *稀有车种类代码
	 */
	private String rareVehicleCode="";

	/**
	 *稀有车种类名称
	 */
	private String rareVehicleCN="";
	
	/**
	 *赛事车种类代码
	 */
	private String racingVehicleCode="";

	/**
	 *赛事车种类名称
	 */
	private String racingVehicleCN="";
	
	/**
	 *豪牌车种类代码
	 */
	private String luxuryVehicleCode="";

	/**
	 *豪牌车种类名称
	 */
	private String luxuryVehicleCN="";
	
	/**
	 *是否特一类垂直枢纽连接
	 */
	private String priHangingFlag="";
	
	/**
	 *自定义A
	 */
	private String attributeA="";
	
	/**
	 *自定义B
	 */
	private String attributeB="";
	
	/**
	 *总重
	 */
	private double wholeWeight=0;
	/**
	 * Returns an empty string, not null, until a non-null value is set.
	 */
	public String getCarInsuredRelation() {
		return carInsuredRelation;
	}
	/**
	 * A null argument is ignored, so setCarInsuredRelation("A") followed by
	 * setCarInsuredRelation(null) still leaves "A"; pass an empty string to clear the field.
	 */
	public void setCarInsuredRelation(String carInsuredRelation) {
		if(carInsuredRelation != null){
		this.carInsuredRelation = carInsuredRelation;
		}
	}
	/**
	 * Returns 0.0 when never set, the same as a recorded mileage of zero.
	 */
	public double getHasMileage() {
		return hasMileage;
	}
	/**
	 * Stores the mileage as given; there is no null check because a double cannot be null, and no
	 * check for negative or NaN values.
	 */
	public void setHasMileage(double hasMileage) {
		this.hasMileage = hasMileage;
	}
	public String getNewVehicleFlag() {
		return newVehicleFlag;
	}
	/**
	 * Flags are kept as free strings; nothing here limits them to a fixed set of values, so
	 * callers must agree on the codes.
	 */
	public void setNewVehicleFlag(String newVehicleFlag) {
		if(newVehicleFlag != null){
		this.newVehicleFlag = newVehicleFlag;
		}
	}
	public String getEcdemicVehicleFlag() {
		return ecdemicVehicleFlag;
	}
	public void setEcdemicVehicleFlag(String ecdemicVehicleFlag) {
		if(ecdemicVehicleFlag != null){
		this.ecdemicVehicleFlag = ecdemicVehicleFlag;
		}
	}
	public String getIsNewVehicleFlag() {
		return isNewVehicleFlag;
	}
	public void setIsNewVehicleFlag(String isNewVehicleFlag) {
		if(isNewVehicleFlag != null){
		this.isNewVehicleFlag = isNewVehicleFlag;
		}
	}
	public String getBrandModel() {
		return brandModel;
	}
	public void setBrandModel(String brandModel) {
		if(brandModel != null){
		this.brandModel = brandModel;
		}
	}
	public String getModelCode() {
		return modelCode;
	}
	/**
	 * Model codes are stored verbatim, including surrounding spaces; no trimming or case change
	 * happens.
	 */
	public void setModelCode(String modelCode) {
		if(modelCode != null){
		this.modelCode = modelCode;
		}
	}
	/**
	 * Returns 0 until set, which matches the default of the other two prices.
	 */
	public double getModiVehiclePrice() {
		return modiVehiclePrice;
	}
	/**
	 * The three price setters store any double, so a negative or zero price passes through
	 * unchanged, e.g. setModiVehiclePrice(-1.0) makes getModiVehiclePrice() return -1.0.
	 */
	public void setModiVehiclePrice(double modiVehiclePrice) {
		this.modiVehiclePrice = modiVehiclePrice;
	}
	public double getOldVehiclePrice() {
		return oldVehiclePrice;
	}
	public void setOldVehiclePrice(double oldVehiclePrice) {
		this.oldVehiclePrice = oldVehiclePrice;
	}
	public double getRealityVehiclePrice() {
		return realityVehiclePrice;
	}
	/**
	 * No relation to the other two prices is enforced: a real value larger than the new-vehicle
	 * price is accepted.
	 */
	public void setRealityVehiclePrice(double realityVehiclePrice) {
		this.realityVehiclePrice = realityVehiclePrice;
	}
	public String getGlassOrigin() {
		return glassOrigin;
	}
	public void setGlassOrigin(String glassOrigin) {
		if(glassOrigin != null){
		this.glassOrigin = glassOrigin;
		}
	}
	public String getCarOrigin() {
		return carOrigin;
	}
	public void setCarOrigin(String carOrigin) {
		if(carOrigin != null){
		this.carOrigin = carOrigin;
		}
	}
	public int getSeatCount() {
		return seatCount;
	}
	/**
	 * Any int is accepted, so a seat count of 0, the default, cannot be told apart from a count
	 * that was never set.
	 */
	public void setSeatCount(int seatCount) {
		this.seatCount = seatCount;
	}
	public double getTonCount() {
		return tonCount;
	}
	/**
	 * Stored as a double, so fractional loads such as 1.5 are kept exactly as passed.
	 */
	public void setTonCount(double tonCount) {
		this.tonCount = tonCount;
	}
	/**
	 * Returns the stored Date object itself; calling setTime on the result changes this bean's
	 * date too.
	 */
	public Date getPrintDate() {
		return printDate;
	}
	/**
	 * Keeps the caller's Date reference, so later changes the caller makes to that Date show up
	 * here; null leaves the previous date, which by default is the construction time.
	 */
	public void setPrintDate(Date printDate) {
		if(printDate != null){
		this.printDate = printDate;
		}
	}
	public Date getFirstEnrollDate() {
		return firstEnrollDate;
	}
	/**
	 * A null date cannot clear the field; it stays at the construction time unless a real date is
	 * set, so callers cannot use null to mean an unknown registration date.
	 */
	public void setFirstEnrollDate(Date firstEnrollDate) {
		if(firstEnrollDate != null){
		this.firstEnrollDate = firstEnrollDate;
		}
	}
	public int getUseYears() {
		return useYears;
	}
	/**
	 * Not derived from firstEnrollDate; the two are set independently and may disagree.
	 */
	public void setUseYears(int useYears) {
		this.useYears = useYears;
	}
	public Date getTransferDate() {
		return transferDate;
	}
	/**
	 * Same null rule as the other Date setters; no check that the transfer date falls after the
	 * first registration date.
	 */
	public void setTransferDate(Date transferDate) {
		if(transferDate != null){
		this.transferDate = transferDate;
		}
	}
	public String getLicenseCode() {
		return licenseCode;
	}
	/**
	 * Stored exactly as passed; plate text is not normalized.
	 */
	public void setLicenseCode(String licenseCode) {
		if(licenseCode != null){
		this.licenseCode = licenseCode;
		}
	}
	public double getExhaustScale() {
		return exhaustScale;
	}
	/**
	 * Any double is accepted, including zero, which is also the default.
	 */
	public void setExhaustScale(double exhaustScale) {
		this.exhaustScale = exhaustScale;
	}
	public String getEngineCode() {
		return engineCode;
	}
	public void setEngineCode(String engineCode) {
		if(engineCode != null){
		this.engineCode = engineCode;
		}
	}
	public String getFrameCode() {
		return frameCode;
	}
	public void setFrameCode(String frameCode) {
		if(frameCode != null){
		this.frameCode = frameCode;
		}
	}
	public String getBadFrameFlag() {
		return badFrameFlag;
	}
	public void setBadFrameFlag(String badFrameFlag) {
		if(badFrameFlag != null){
		this.badFrameFlag = badFrameFlag;
		}
	}
	public String getBusinessInsuranceCalculateFlag() {
		return businessInsuranceCalculateFlag;
	}
	/**
	 * The signature wraps onto two lines but follows the same pattern: null is ignored, any other
	 * string replaces the current flag.
	 */
	public void setBusinessInsuranceCalculateFlag(
			String businessInsuranceCalculateFlag) {
		if(businessInsuranceCalculateFlag != null){
		this.businessInsuranceCalculateFlag = businessInsuranceCalculateFlag;
		}
	}
	public String getCompulsoryInsuranceCalculateFlag() {
		return compulsoryInsuranceCalculateFlag;
	}
	public void setCompulsoryInsuranceCalculateFlag(
			String compulsoryInsuranceCalculateFlag) {
		if(compulsoryInsuranceCalculateFlag != null){
		this.compulsoryInsuranceCalculateFlag = compulsoryInsuranceCalculateFlag;
		}
	}
	public String getLicenseKindCode() {
		return licenseKindCode;
	}
	/**
	 * Code and display name are kept in separate fields with no link between them; setting the
	 * code does not update licenseKindCN.
	 */
	public void setLicenseKindCode(String licenseKindCode) {
		if(licenseKindCode != null){
		this.licenseKindCode = licenseKindCode;
		}
	}
	public String getLicenseKindCN() {
		return licenseKindCN;
	}
	public void setLicenseKindCN(String licenseKindCN) {
		if(licenseKindCN != null){
		this.licenseKindCN = licenseKindCN;
		}
	}
	public String getTransportTractorsCode() {
		return transportTractorsCode;
	}
	public void setTransportTractorsCode(String transportTractorsCode) {
		if(transportTractorsCode != null){
		this.transportTractorsCode = transportTractorsCode;
		}
	}
	public String getTransportTractorsCN() {
		return transportTractorsCN;
	}
	public void setTransportTractorsCN(String transportTractorsCN) {
		if(transportTractorsCN != null){
		this.transportTractorsCN = transportTractorsCN;
		}
	}
	public String getSpecialCarFlag() {
		return specialCarFlag;
	}
	public void setSpecialCarFlag(String specialCarFlag) {
		if(specialCarFlag != null){
		this.specialCarFlag = specialCarFlag;
		}
	}
	/**
	 * Returns the stored code string; no lookup against carKindCode happens.
	 */
	public String getUseNatureCode() {
		return useNatureCode;
	}
	public void setUseNatureCode(String useNatureCode) {
		if(useNatureCode != null){
		this.useNatureCode = useNatureCode;
		}
	}
	public String getCarKindCode() {
		return carKindCode;
	}
	/**
	 * Like the other code and CN pairs, carKindCode and carKindCN are set separately and can fall
	 * out of step.
	 */
	public void setCarKindCode(String carKindCode) {
		if(carKindCode != null){
		this.carKindCode = carKindCode;
		}
	}
	public String getCarKindCN() {
		return carKindCN;
	}
	public void setCarKindCN(String carKindCN) {
		if(carKindCN != null){
		this.carKindCN = carKindCN;
		}
	}
	public String getLicenseColorCode() {
		return licenseColorCode;
	}
	/**
	 * The colour code is stored as text with no check against licenseKindCode.
	 */
	public void setLicenseColorCode(String licenseColorCode) {
		if(licenseColorCode != null){
		this.licenseColorCode = licenseColorCode;
		}
	}
	public String getTravelArea() {
		return travelArea;
	}
	/**
	 * Null is ignored; any other string, even whitespace, replaces the current area.
	 */
	public void setTravelArea(String travelArea) {
		if(travelArea != null){
		this.travelArea = travelArea;
		}
	}
	public String getChgOwnerFlag() {
		return chgOwnerFlag;
	}
	public void setChgOwnerFlag(String chgOwnerFlag) {
		if(chgOwnerFlag != null){
		this.chgOwnerFlag = chgOwnerFlag;
		}
	}
	public String getLoanVehicleFlag() {
		return loanVehicleFlag;
	}
	public void setLoanVehicleFlag(String loanVehicleFlag) {
		if(loanVehicleFlag != null){
		this.loanVehicleFlag = loanVehicleFlag;
		}
	}
	public String getVehicleSeries() {
		return vehicleSeries;
	}
	/**
	 * Any non-null string replaces the series, including an empty one, which resets it to the
	 * default.
	 */
	public void setVehicleSeries(String vehicleSeries) {
		if(vehicleSeries != null){
		this.vehicleSeries = vehicleSeries;
		}
	}
	public String getDriveSet() {
		return driveSet;
	}
	public void setDriveSet(String driveSet) {
		if(driveSet != null){
		this.driveSet = driveSet;
		}
	}
	public String getColorCode() {
		return colorCode;
	}
	public void setColorCode(String colorCode) {
		if(colorCode != null){
		this.colorCode = colorCode;
		}
	}
	public String getFloatingFactors() {
		return floatingFactors;
	}
	/**
	 * Held as a string rather than a number, so no parsing or numeric check happens here.
	 */
	public void setFloatingFactors(String floatingFactors) {
		if(floatingFactors != null){
		this.floatingFactors = floatingFactors;
		}
	}
	public int getInsuranceAge() {
		return insuranceAge;
	}
	/**
	 * Stored as given, with no link to useYears or the dates.
	 */
	public void setInsuranceAge(int insuranceAge) {
		this.insuranceAge = insuranceAge;
	}
	public String getSpecialVehicleCode() {
		return specialVehicleCode;
	}
	/**
	 * The special, operating, high-risk, rare, racing and luxury categories each use a separate
	 * code and CN pair; nothing here requires a code to have a matching name.
	 */
	public void setSpecialVehicleCode(String specialVehicleCode) {
		if(specialVehicleCode != null){
		this.specialVehicleCode = specialVehicleCode;
		}
	}
	public String getSpecialVehicleCN() {
		return specialVehicleCN;
	}
	public void setSpecialVehicleCN(String specialVehicleCN) {
		if(specialVehicleCN != null){
		this.specialVehicleCN = specialVehicleCN;
		}
	}
	public String getYearVehicleCode() {
		return yearVehicleCode;
	}
	public void setYearVehicleCode(String yearVehicleCode) {
		if(yearVehicleCode != null){
		this.yearVehicleCode = yearVehicleCode;
		}
	}
	public String getYearVehicleCN() {
		return yearVehicleCN;
	}
	public void setYearVehicleCN(String yearVehicleCN) {
		if(yearVehicleCN != null){
		this.yearVehicleCN = yearVehicleCN;
		}
	}
	public String getRiskVehicleCode() {
		return riskVehicleCode;
	}
	public void setRiskVehicleCode(String riskVehicleCode) {
		if(riskVehicleCode != null){
		this.riskVehicleCode = riskVehicleCode;
		}
	}
	public String getRiskVehicleCN() {
		return riskVehicleCN;
	}
	public void setRiskVehicleCN(String riskVehicleCN) {
		if(riskVehicleCN != null){
		this.riskVehicleCN = riskVehicleCN;
		}
	}
	public String getRareVehicleCode() {
		return rareVehicleCode;
	}
	public void setRareVehicleCode(String rareVehicleCode) {
		if(rareVehicleCode != null){
		this.rareVehicleCode = rareVehicleCode;
		}
	}
	public String getRareVehicleCN() {
		return rareVehicleCN;
	}
	public void setRareVehicleCN(String rareVehicleCN) {
		if(rareVehicleCN != null){
		this.rareVehicleCN = rareVehicleCN;
		}
	}
	public String getRacingVehicleCode() {
		return racingVehicleCode;
	}
	public void setRacingVehicleCode(String racingVehicleCode) {
		if(racingVehicleCode != null){
		this.racingVehicleCode = racingVehicleCode;
		}
	}
	public String getRacingVehicleCN() {
		return racingVehicleCN;
	}
	public void setRacingVehicleCN(String racingVehicleCN) {
		if(racingVehicleCN != null){
		this.racingVehicleCN = racingVehicleCN;
		}
	}
	public String getLuxuryVehicleCode() {
		return luxuryVehicleCode;
	}
	public void setLuxuryVehicleCode(String luxuryVehicleCode) {
		if(luxuryVehicleCode != null){
		this.luxuryVehicleCode = luxuryVehicleCode;
		}
	}
	public String getLuxuryVehicleCN() {
		return luxuryVehicleCN;
	}
	public void setLuxuryVehicleCN(String luxuryVehicleCN) {
		if(luxuryVehicleCN != null){
		this.luxuryVehicleCN = luxuryVehicleCN;
		}
	}
	public String getPriHangingFlag() {
		return priHangingFlag;
	}
	public void setPriHangingFlag(String priHangingFlag) {
		if(priHangingFlag != null){
		this.priHangingFlag = priHangingFlag;
		}
	}
	public String getAttributeA() {
		return attributeA;
	}
	/**
	 * Free-form extra value; the class attaches no meaning to it and checks only for null.
	 */
	public void setAttributeA(String attributeA) {
		if(attributeA != null){
		this.attributeA = attributeA;
		}
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB != null){
		this.attributeB = attributeB;
		}
	}
	public double getWholeWeight() {
		return wholeWeight;
	}
	/**
	 * Any double is stored unchanged, including negative values; tonCount and wholeWeight are
	 * independent fields and are not compared.
	 */
	public void setWholeWeight(double wholeWeight) {
		this.wholeWeight = wholeWeight;
	}
	

}
