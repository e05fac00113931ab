/*
 * Describes one vehicle model in a model-query reply: codes, names, brand and series, import flag,
 * capacity and weight, equipment flags, displacement, market year, risk flag, replacement value,
 * two spare codes and a serial number. CISYCarQueryRes_VehicleModelDto inherits it unchanged. Text
 * setters store what StringUtils.rightTrim returns, while numeric setters store the argument
 * directly. Weight and tonnage are doubles and replacement value is a long, unlike the int figures
 * in the vehicle beans, so values moved between these classes need type conversion.
 */
package com.sylarix.prpallsy.carQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 类名：	CISYCarQueryRes_VehicleModelDtoBase<br>
 * 功能：	车型信息查询的Dto类<br>
 * 模块：	车险数据平台<br>
 * 描述：	车型信息查询的Dto类<br>
 */

public class CISYCarQueryRes_VehicleModelDtoBase implements Serializable {

    /**
     * The UID is fixed explicitly, so serialized forms are checked against this constant.
     */
    private static final long serialVersionUID = 1L;

    /**  UUID **/
    private String uuid = "";
    /**  车型代码 **/
    private String modelCode = "";
    /**  车型名称 **/
    private String modelName = "";
    /**  车型描述 **/
    private String modelDesc = "";
    /**  品牌 **/
    private String brand = "";
    /**  车系 **/
    private String series = "";
    /**  进口标识 I-进口，D-国产 **/
    private String importFlag = "";
    /**  额定载客数 **/
    private int ratedPassengerCapacity = 0;
    /**  车辆总重 **/
    private double totalVehicleWeight = 0.0D;
    /**  核定吨位 **/
    private double tonnage = 0.0D;
    /**  变速器类型 **/
    private String derailleurType = "";
    /**  ABS防抱死标识 **/
    private String aBSFlag = "";
    /**  报警器标识 **/
    private String alarmFlag = "";
    /**  气囊数 **/
    private int airbagNum = 0;
    /**  排量 **/
    private int displacement = 0;
    /**  上市年份 **/
    private String marketYear = "";
    /**  风险标签，风险车 Y **/
    private String riskFlag = "";
    /**  重置价 **/
    private long replacementValue = 0L;
    /**  备用字段1 **/
    private String refCode1 = "";
    /**  备用字段2 **/
    private String refCode2 = "";
    private int serialno = 0;

    /**
     * Default constructor.
     */
    public CISYCarQueryRes_VehicleModelDtoBase() {
    }

   

    public void setUuid(String uuid) {
        this.uuid = StringUtils.rightTrim(uuid);
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = StringUtils.rightTrim(modelCode);
    }

    public String getModelCode() {
        return this.modelCode;
    }

    public void setModelName(String modelName) {
        this.modelName = StringUtils.rightTrim(modelName);
    }

    public String getModelName() {
        return this.modelName;
    }

    public void setModelDesc(String modelDesc) {
        this.modelDesc = StringUtils.rightTrim(modelDesc);
    }

    public String getModelDesc() {
        return this.modelDesc;
    }

    public void setBrand(String brand) {
        this.brand = StringUtils.rightTrim(brand);
    }

    public String getBrand() {
        return this.brand;
    }

    public void setSeries(String series) {
        this.series = StringUtils.rightTrim(series);
    }

    public String getSeries() {
        return this.series;
    }

    /**
     * The import flag uses the I/D codes named on its field, but the setter accepts any string.
     */
    public void setImportFlag(String importFlag) {
        this.importFlag = StringUtils.rightTrim(importFlag);
    }

    public String getImportFlag() {
        return this.importFlag;
    }

    public void setRatedPassengerCapacity(int ratedPassengerCapacity) {
        this.ratedPassengerCapacity = ratedPassengerCapacity;
    }

    public int getRatedPassengerCapacity() {
        return this.ratedPassengerCapacity;
    }

    /**
     * Total weight is a double here, while the request and reply vehicle beans hold weight as an
     * int. Assigning across therefore drops fractions; for example, 1520.6 becomes 1520 under an
     * int cast.
     */
    public void setTotalVehicleWeight(double totalVehicleWeight) {
        this.totalVehicleWeight = totalVehicleWeight;
    }

    public double getTotalVehicleWeight() {
        return this.totalVehicleWeight;
    }

    public void setTonnage(double tonnage) {
        this.tonnage = tonnage;
    }

    public double getTonnage() {
        return this.tonnage;
    }

    public void setDerailleurType(String derailleurType) {
        this.derailleurType = StringUtils.rightTrim(derailleurType);
    }

    public String getDerailleurType() {
        return this.derailleurType;
    }

    /**
     * Under JavaBeans naming, getABSFlag and setABSFlag expose a property called ABSFlag, because
     * a name whose first two letters are capitals is not decapitalized. Any mapping keyed on the
     * field name aBSFlag would not match it.
     */
    public void setABSFlag(String aBSFlag) {
        this.aBSFlag = StringUtils.rightTrim(aBSFlag);
    }

    public String getABSFlag() {
        return this.aBSFlag;
    }

    public void setAlarmFlag(String alarmFlag) {
        this.alarmFlag = StringUtils.rightTrim(alarmFlag);
    }

    public String getAlarmFlag() {
        return this.alarmFlag;
    }

    public void setAirbagNum(int airbagNum) {
        this.airbagNum = airbagNum;
    }

    public int getAirbagNum() {
        return this.airbagNum;
    }

    public void setDisplacement(int displacement) {
        this.displacement = displacement;
    }

    public int getDisplacement() {
        return this.displacement;
    }

    public void setMarketYear(String marketYear) {
        this.marketYear = StringUtils.rightTrim(marketYear);
    }

    public String getMarketYear() {
        return this.marketYear;
    }

    /**
     * The field note gives Y as the risk-vehicle marker. Any other value, including the empty
     * string, is stored without checks.
     */
    public void setRiskFlag(String riskFlag) {
        this.riskFlag = StringUtils.rightTrim(riskFlag);
    }

    public String getRiskFlag() {
        return this.riskFlag;
    }

    /**
     * Replacement value is a long, with no unit or scale defined in this class. It defaults to 0,
     * which a caller cannot tell apart from an unset value.
     */
    public void setReplacementValue(long replacementValue) {
        this.replacementValue = replacementValue;
    }

    public long getReplacementValue() {
        return this.replacementValue;
    }

    /**
     * The two spare codes carry no meaning inside this class; they are stored as rightTrim returns
     * them, for whatever code fills them.
     */
    public void setRefCode1(String refCode1) {
        this.refCode1 = StringUtils.rightTrim(refCode1);
    }

    public String getRefCode1() {
        return this.refCode1;
    }

    public void setRefCode2(String refCode2) {
        this.refCode2 = StringUtils.rightTrim(refCode2);
    }

    public String getRefCode2() {
        return this.refCode2;
    }

    /**
     * serialno is a plain int with a default of 0. Unlike the text fields, nothing processes it on
     * the way in or out.
     */
    public int getSerialno() {
        return serialno;
    }

    public void setSerialno(int serialno) {
        this.serialno = serialno;
    }

}
