/*
 * Describes one vehicle model in a demand response: model code and names, brand and series, import
 * and equipment flags, passenger capacity, weight, tonnage, displacement, replacement price, two
 * reference codes and a sort position. Each String setter stores the StringUtils.rightTrim result,
 * and each numeric setter stores its argument unchanged. Anything never set reads "" or 0. The
 * numeric types differ by field: int for passengers, airbags, displacement and serialNo, long for
 * weight, and double for tonnage and price. Callers must therefore convert source values to the
 * matching type.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYInsureDemandRes_VehiclemDtoBase   implements Serializable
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
	 * 车型标准版本号
	 */
	private String modelCode = "";
	/**
	 * 车型名称
	 */
	private String modelName = "";
	/**
	 * 车型描述
	 */
	private String modelDesc = "";
	/**
	 * 品牌
	 */
	private String brand = "";
	/**
	 * 系列
	 */
	private String series = "";
	/**
	 * 进口标识
	 */
	private String importFlag = "";
	/**
	 * 额定乘员
	 */
	private int ratedPassEngerCapaCity = 0;
	/**
	 * 整备质量
	 */
	private long totalVehicleWeight = 0;
	/**
	 * 数量
	 */
	private double tonnAge = 0;
	/**
	 * 排量类型
	 *
	 */
	private String derailleurType = "";
	/**
	 * ABS防抱死系统
	 *
	 */
	private String absFlag = "";
	/**
	 * 报警装置
	 *
	 */
	private String alarmFlag = "";
	/**
	 * 气囊
	 */
	private int airbagNum = 0;
	/**
	 * 排量
	 */
	private int disPlaceMent = 0;
	/**
	 * 上市年份
	 */
	private String marketYear = "";
	/**
	 * 风险分类
	 */
	private String riskFlag = "";
	/**
	 * 车型新车购置价格
	 */
	private double replacementValue = 0;
	/**
	 * 引用代码1
	 */
	private String refcode1 = "";
	/**
	 * 引用代码2
	 */
	private String refcode2 = "";
	/**
	 * 排序
	 */
	private int serialNo = 0;

public void setUuid(String uuid){
		this.uuid = StringUtils.rightTrim(uuid);
}
public String getUuid(){
	return this.uuid;
}
public void setModelCode(String modelCode){
		this.modelCode = StringUtils.rightTrim(modelCode);
}
public String getModelCode(){
	return this.modelCode;
}
public void setModelName(String modelName){
		this.modelName = StringUtils.rightTrim(modelName);
}
public String getModelName(){
	return this.modelName;
}
public void setModelDesc(String modelDesc){
		this.modelDesc = StringUtils.rightTrim(modelDesc);
}
public String getModelDesc(){
	return this.modelDesc;
}
public void setBrand(String brand){
		this.brand = StringUtils.rightTrim(brand);
}
public String getBrand(){
	return this.brand;
}
public void setSeries(String series){
		this.series = StringUtils.rightTrim(series);
}
public String getSeries(){
	return this.series;
}
public void setImportFlag(String importFlag){
		this.importFlag = StringUtils.rightTrim(importFlag);
}
public String getImportFlag(){
	return this.importFlag;
}
/**
 * The odd capitalisation is part of the accessor names, so bean-based mapping sees the property as
 * ratedPassEngerCapaCity, exactly as spelled.
 */
public void setRatedPassEngerCapaCity(int ratedPassEngerCapaCity){
		this.ratedPassEngerCapaCity = ratedPassEngerCapaCity;
}
public int getRatedPassEngerCapaCity(){
	return this.ratedPassEngerCapaCity;
}
/**
 * Weight is a long while tonnAge is a double, so only tonnAge can hold a fraction.
 */
public void setTotalVehicleWeight(long totalVehicleWeight){
		this.totalVehicleWeight = totalVehicleWeight;
}
public long getTotalVehicleWeight(){
	return this.totalVehicleWeight;
}
public void setTonnAge(double tonnAge){
		this.tonnAge = tonnAge;
}
public double getTonnAge(){
	return this.tonnAge;
}
public void setDerailleurType(String derailleurType){
		this.derailleurType = StringUtils.rightTrim(derailleurType);
}
public String getDerailleurType(){
	return this.derailleurType;
}
/**
 * Equipment flags are trimmed strings, not booleans, so their codes come from the sender; "" means
 * the flag was never set.
 */
public void setAbsFlag(String absFlag){
		this.absFlag = StringUtils.rightTrim(absFlag);
}
public String getAbsFlag(){
	return this.absFlag;
}
public void setAlarmFlag(String alarmFlag){
		this.alarmFlag = StringUtils.rightTrim(alarmFlag);
}
public String getAlarmFlag(){
	return this.alarmFlag;
}
/**
 * No lower bound is enforced, so a negative count is stored as given.
 */
public void setAirbagNum(int airbagNum){
		this.airbagNum = airbagNum;
}
public int getAirbagNum(){
	return this.airbagNum;
}
public void setDisPlaceMent(int disPlaceMent){
		this.disPlaceMent = disPlaceMent;
}
public int getDisPlaceMent(){
	return this.disPlaceMent;
}
public void setMarketYear(String marketYear){
		this.marketYear = StringUtils.rightTrim(marketYear);
}
public String getMarketYear(){
	return this.marketYear;
}
public void setRiskFlag(String riskFlag){
		this.riskFlag = StringUtils.rightTrim(riskFlag);
}
public String getRiskFlag(){
	return this.riskFlag;
}
/**
 * The price is held as a double, so decimal amounts are subject to binary rounding; for example,
 * 0.1 + 0.2 yields 0.30000000000000004.
 */
public void setReplacementValue(double replacementValue){
		this.replacementValue = replacementValue;
}
public double getReplacementValue(){
	return this.replacementValue;
}
public void setRefcode1(String refcode1){
		this.refcode1 = StringUtils.rightTrim(refcode1);
}
public String getRefcode1(){
	return this.refcode1;
}
public void setRefcode2(String refcode2){
		this.refcode2 = StringUtils.rightTrim(refcode2);
}
public String getRefcode2(){
	return this.refcode2;
}
/**
 * Only a position value; nothing in this class orders instances by it.
 */
public void setSerialNo(int serialNo){
		this.serialNo = serialNo;
}
public int getSerialNo(){
	return this.serialNo;
}
}
