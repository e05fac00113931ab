/*
 * Serializable bean carrying one record of vehicle model data: codes, names and flags as strings,
 * and passenger count, weight, tonnage, airbag count, displacement and value as numbers. Each
 * string setter stores its argument after passing it through StringUtils.rightTrim, while numeric
 * setters store the value unchanged. All fields start as an empty string or zero, so a freshly
 * built instance reads blank rather than null. Setters touch only their own field, so they can be
 * called in any order.
 */
package com.sylarix.prpallsy.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>Title: 车型评估对象</p>
 *
 */
public class CISYEndorseQueryRes_VehicleMDtoBase implements Serializable{

    /**
     * The version ID is fixed, so serialized instances stay readable across builds while field
     * names and types stay compatible; changing a field's type breaks that.
     */
    private static final long serialVersionUID = 1L;
	  //uuid
    private String uuid = "";

    //序号
    private int serialno = 0;

    //车型代码
    private String modelCode = "";

    //车型名称
    private String modelName = "";

    //车型描述
    private String modelDesc = "";

    //品牌
    private String brand = "";

    //系列
    private String series = "";

    //进口标志
    private String importFlag = "";

    //核定载客
    private int ratedPassengerCapacity = 0;

    //整车重量
    private long totalVehicleWeight = 0;

    //载重量
    private double tonnage = 0;

    //变速器类型
    private String derailleurType = "";

    //ABS标志
    private String aBSFlag = "";

    //防盗报警标志
    private String alarmFlag = "";

    //气囊数目
    private int airbagNum = 0;

    //发动机排量
    private int displacement = 0;

    //上市年份
    private String marketYear = "";

    //风险标签
    private String riskFlag = "";

    //新车购置价
    private long replacementValue = 0;

    //备用代码
    private String refCode1 = "";

    //备用代码
    private String refCode2 = "";


    /**
     * Does no setup; the field initialisers already give every member its empty or zero default.
     */
    public CISYEndorseQueryRes_VehicleMDtoBase() {
    }

    public void setUuid(String uuid) {
        // The stored uuid is whatever StringUtils.rightTrim returns for the argument, so getUuid
        // may differ from the raw input; the other string setters here follow the same rule.
        this.uuid = StringUtils.rightTrim(uuid);
    }

    public String getUuid() {
        return uuid;
    }

    public void setSerialno(int serialno) {
        // Stored as given with no range check, so zero means either unset or an explicit zero; the
        // same holds for every numeric setter.
        this.serialno = serialno;
    }

    public int getSerialno() {
        return serialno;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = StringUtils.rightTrim(modelCode);
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelName(String modelName) {
        this.modelName = StringUtils.rightTrim(modelName);
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelDesc(String modelDesc) {
        this.modelDesc = StringUtils.rightTrim(modelDesc);
    }

    public String getModelDesc() {
        return modelDesc;
    }

    public void setBrand(String brand) {
        this.brand = StringUtils.rightTrim(brand);
    }

    public String getBrand() {
        return brand;
    }

    public void setSeries(String series) {
        this.series = StringUtils.rightTrim(series);
    }

    public String getSeries() {
        return series;
    }

    public void setImportFlag(String importFlag) {
        this.importFlag = StringUtils.rightTrim(importFlag);
    }

    public String getImportFlag() {
        return importFlag;
    }

    public void setRatedPassengerCapacity(int ratedPassengerCapacity) {
        this.ratedPassengerCapacity = ratedPassengerCapacity;
    }

    public int getRatedPassengerCapacity() {
        return ratedPassengerCapacity;
    }

    public void setTotalVehicleWeight(long totalVehicleWeight) {
        // Kept as a long, unlike the int counts, and stored without conversion or check.
        this.totalVehicleWeight = totalVehicleWeight;
    }

    public long getTotalVehicleWeight() {
        return totalVehicleWeight;
    }

    public void setTonnage(double tonnage) {
        // Tonnage is the only double field, so fractional values are kept, but comparisons are
        // subject to floating point rounding.
        this.tonnage = tonnage;
    }

    public double getTonnage() {
        return tonnage;
    }

    public void setDerailleurType(String derailleurType) {
        this.derailleurType = StringUtils.rightTrim(derailleurType);
    }

    public String getDerailleurType() {
        return derailleurType;
    }

    public void setABSFlag(String aBSFlag) {
        // Bean introspection derives the property name ABSFlag from these accessors because the
        // first two letters are upper case, which differs from the field name aBSFlag; tools that
        // map by property name and tools that map by field name therefore use different keys.
        this.aBSFlag = StringUtils.rightTrim(aBSFlag);
    }

    public String getABSFlag() {
        return aBSFlag;
    }

    public void setAlarmFlag(String alarmFlag) {
        this.alarmFlag = StringUtils.rightTrim(alarmFlag);
    }

    public String getAlarmFlag() {
        return alarmFlag;
    }

    public void setAirbagNum(int airbagNum) {
        this.airbagNum = airbagNum;
    }

    public int getAirbagNum() {
        return airbagNum;
    }

    public void setDisplacement(int displacement) {
        // Displacement is an int, so the caller must round any fractional value before setting it.
        this.displacement = displacement;
    }

    public int getDisplacement() {
        return displacement;
    }

    public void setMarketYear(String marketYear) {
        // The market year is a string, not a number, so it is right-trimmed like the other text
        // fields and is never parsed or validated here.
        this.marketYear = StringUtils.rightTrim(marketYear);
    }

    public String getMarketYear() {
        return marketYear;
    }

    public void setRiskFlag(String riskFlag) {
        this.riskFlag = StringUtils.rightTrim(riskFlag);
    }

    public String getRiskFlag() {
        return riskFlag;
    }

    public void setReplacementValue(long replacementValue) {
        // Stored as a long without unit conversion; the caller decides the unit and scale of the
        // amount.
        this.replacementValue = replacementValue;
    }

    public long getReplacementValue() {
        return replacementValue;
    }

    public void setRefCode1(String refCode1) {
        this.refCode1 = StringUtils.rightTrim(refCode1);
    }

    public String getRefCode1() {
        return refCode1;
    }

    public void setRefCode2(String refCode2) {
        this.refCode2 = StringUtils.rightTrim(refCode2);
    }

    public String getRefCode2() {
        return refCode2;
    }



}
