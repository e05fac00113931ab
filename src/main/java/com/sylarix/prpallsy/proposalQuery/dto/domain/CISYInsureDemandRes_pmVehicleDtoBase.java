/*
 * Holds a vehicle record returned by a query identified by pmQueryNo: plate, VIN, engine number,
 * usage and vehicle type codes, five date strings, weight, passenger capacity, tonnage, maker,
 * model, brand names, haulage and status. Identifier and descriptive string setters store the
 * StringUtils.rightTrim result, while the five date setters store their argument unchanged.
 * Integer fields hold whole numbers only and default to 0; Strings default to "". The plate, VIN
 * and engine fields repeat those on the reinsurance-item DTO, but nothing here links the two.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYInsureDemandRes_pmVehicleDtoBase   implements Serializable
{
  /**
   * Fixed serial version: deserialization rejects a stream written by a class that declares a
   * different value.
   */
  private static final long serialVersionUID = 1L;
	/**
	 * 序列号
	 */
private String uuid = "";
	/**
	 * 查询编号
	 */
	private String pmQueryNo = "";
	/**
	 * 车辆识别代码
	 */
	private String vehicleId = "";
	/**
	 * 车牌号码
	 */
	private String licensePlateNo = "";
	/**
	 * 车牌类型
	 */
	private String licensePlateType = "";
	/**
	 * vIN代码
	 */
	private String vIN = "";
	/**
	 * 发动机号
	 */
	private String engineNo = "";
	/**
	 * 机动车使用性质代码
	 */
	private String motorUsageTypeCode = "";
	/**
	 * 机动车类型代码
	 */
	private String vehicleType = "";
	/**
	 * 有效期限
	 */
	private String ineffectualDate = "";
	/**
	 * 拒绝日期
	 */
	private String rejectDate = "";
	/**
	 * 初次登记日期
	 */
	private String firstRegisterDate = "";
	/**
	 * 最近检查日期
	 */
	private String lastCheckDate = "";
	/**
	 * 转移日期
	 */
	private String transferDate = "";
	/**
	 * 整备质量
	 */
	private int wholeWeight = 0;
	/**
	 * 额定载客量
	 */
	private int ratedPassengerCapacity = 0;
	/**
	 * 额定载重量
	 */
	private int tonnage = 0;
	/**
	 * 生产厂家
	 */
	private String madeFactory = "";
	/**
	 * 型号
	 */
	private String model = "";
	/**
	 * 品牌型号（中文）
	 */
	private String brandCN = "";
	/**
	 * 品牌型号（英文）
	 */
	private String brandEN = "";
	/**
	 * 参考能力
	 */
	private int haulage = 0;
	/**
	 * 车辆状态
	 */
	private String status = "";

public void setUuid(String uuid){
		this.uuid = StringUtils.rightTrim(uuid);
}
public String getUuid(){
	return this.uuid;
}
public void setPmQueryNo(String pmQueryNo){
		this.pmQueryNo = StringUtils.rightTrim(pmQueryNo);
}
public String getPmQueryNo(){
	return this.pmQueryNo;
}
public void setVehicleId(String vehicleId){
		this.vehicleId = StringUtils.rightTrim(vehicleId);
}
public String getVehicleId(){
	return this.vehicleId;
}
public void setLicensePlateNo(String licensePlateNo){
		this.licensePlateNo = StringUtils.rightTrim(licensePlateNo);
}
public String getLicensePlateNo(){
	return this.licensePlateNo;
}
public void setLicensePlateType(String licensePlateType){
		this.licensePlateType = StringUtils.rightTrim(licensePlateType);
}
public String getLicensePlateType(){
	return this.licensePlateType;
}
/**
 * Under java.beans.Introspector rules this accessor pair names the property "VIN", not the field
 * name vIN.
 */
public void setVIN(String vIN){
		this.vIN = StringUtils.rightTrim(vIN);
}
public String getVIN(){
	return this.vIN;
}
public void setEngineNo(String engineNo){
		this.engineNo = StringUtils.rightTrim(engineNo);
}
public String getEngineNo(){
	return this.engineNo;
}
public void setMotorUsageTypeCode(String motorUsageTypeCode){
		this.motorUsageTypeCode = StringUtils.rightTrim(motorUsageTypeCode);
}
public String getMotorUsageTypeCode(){
	return this.motorUsageTypeCode;
}
public void setVehicleType(String vehicleType){
		this.vehicleType = StringUtils.rightTrim(vehicleType);
}
public String getVehicleType(){
	return this.vehicleType;
}
/**
 * This date and the others through transferDate are stored untrimmed and unparsed. Any text format
 * is accepted, and null replaces the "" default.
 */
public void setIneffectualDate(String ineffectualDate){
		this.ineffectualDate = ineffectualDate;
}
public String getIneffectualDate(){
	return this.ineffectualDate;
}
public void setRejectDate(String rejectDate){
		this.rejectDate = rejectDate;
}
public String getRejectDate(){
	return this.rejectDate;
}
public void setFirstRegisterDate(String firstRegisterDate){
		this.firstRegisterDate = firstRegisterDate;
}
public String getFirstRegisterDate(){
	return this.firstRegisterDate;
}
public void setLastCheckDate(String lastCheckDate){
		this.lastCheckDate = lastCheckDate;
}
public String getLastCheckDate(){
	return this.lastCheckDate;
}
public void setTransferDate(String transferDate){
		this.transferDate = transferDate;
}
public String getTransferDate(){
	return this.transferDate;
}
/**
 * An int here, while the model DTO uses a long totalVehicleWeight, so values above 2147483647
 * cannot be held.
 */
public void setWholeWeight(int wholeWeight){
		this.wholeWeight = wholeWeight;
}
public int getWholeWeight(){
	return this.wholeWeight;
}
public void setRatedPassengerCapacity(int ratedPassengerCapacity){
		this.ratedPassengerCapacity = ratedPassengerCapacity;
}
public int getRatedPassengerCapacity(){
	return this.ratedPassengerCapacity;
}
/**
 * Whole numbers only. The model DTO's tonnAge is a double, so copying 1.5 from it needs an int
 * cast, which leaves 1.
 */
public void setTonnage(int tonnage){
		this.tonnage = tonnage;
}
public int getTonnage(){
	return this.tonnage;
}
public void setMadeFactory(String madeFactory){
		this.madeFactory = StringUtils.rightTrim(madeFactory);
}
public String getMadeFactory(){
	return this.madeFactory;
}
public void setModel(String model){
		this.model = StringUtils.rightTrim(model);
}
public String getModel(){
	return this.model;
}
public void setBrandCN(String brandCN){
		this.brandCN = StringUtils.rightTrim(brandCN);
}
public String getBrandCN(){
	return this.brandCN;
}
public void setBrandEN(String brandEN){
		this.brandEN = StringUtils.rightTrim(brandEN);
}
public String getBrandEN(){
	return this.brandEN;
}
/**
 * Stored as given, with no unit conversion or range check.
 */
public void setHaulage(int haulage){
		this.haulage = haulage;
}
public int getHaulage(){
	return this.haulage;
}
/**
 * The status code is trimmed and stored without validation; "" means it was never set.
 */
public void setStatus(String status){
		this.status = StringUtils.rightTrim(status);
}
public String getStatus(){
	return this.status;
}
}
