/*
 * Carries the vehicle section of a model-query request: identifiers, two dates, maker and brand
 * text, size and weight figures, and a usage type code. CISYCarQueryReq_VehicleDto is its empty
 * serializable subclass, and CISYCarQueryRequestDto holds one instance of it. Text setters pass
 * values through StringUtils.rightTrim, while the two date setters and every int setter store the
 * argument as given. The numeric fields start at 0, so an unset tonnage, capacity, weight,
 * displacement or haulage cannot be told apart from a real zero.
 */
package com.sylarix.prpallsy.carQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 类名：	CISYCarQueryReq_VehicleDtoBase<br>
 * 功能：	001请求报文Vehicle部分信息DtoBase类<br>
 * 模块：	车险数据平台<br>
 * 描述：	001请求报文Vehicle部分信息DtoBase类<br>
 */

public class CISYCarQueryReq_VehicleDtoBase implements Serializable {

    /**
     * The UID is fixed explicitly, so serialized instances are matched against this constant
     * instead of a hash derived from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**  唯一编号 **/
    private String uuid = "";
    /**  车牌照号 **/
    private String licensePlateNo = "";
    /**  车牌照类型 **/
    private String licensePlateType = "";
    /**  引擎编号 **/
    private String engineNo = "";
    /**  车架号 **/
    private String vin = "";
    /**  车牌照发证日期 **/
    private String lfDate = new String();
    /**  车辆初始登记日期 **/
    private String firstRegisterDate = new String();
    /**  生产厂商 **/
    private String madeFactory = "";
    /**  车辆品牌中文标识 **/
    private String brandCN = "";
    /**  车辆品牌英文标识 **/
    private String brandEN = "";
    /**  车辆型号 **/
    private String model = "";
    /**  载重量 **/
    private int tonnage = 0;
    /**  核定载客量 **/
    private int ratedPassengerCapacity = 0;
    /**  整备质量 **/
    private int wholeWeight = 0;
    /**  排气量 **/
    private int displacement = 0;
    /**  车辆使用类型 1 - 个人 2 – 企业 3 – 政府机关 4 – 使馆 **/
    private String vehicleType = "";
    /**  总质量 **/
    private int haulage = 0;

    /**
     * Default constructor.
     */
    public CISYCarQueryReq_VehicleDtoBase() {
    }

   

    public void setUuid(String uuid) {
        this.uuid = StringUtils.rightTrim(uuid);
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setLicensePlateNo(String licensePlateNo) {
        this.licensePlateNo = StringUtils.rightTrim(licensePlateNo);
    }

    public String getLicensePlateNo() {
        return this.licensePlateNo;
    }

    public void setLicensePlateType(String licensePlateType) {
        this.licensePlateType = StringUtils.rightTrim(licensePlateType);
    }

    public String getLicensePlateType() {
        return this.licensePlateType;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = StringUtils.rightTrim(engineNo);
    }

    public String getEngineNo() {
        return this.engineNo;
    }

    public void setVin(String vin) {
        this.vin = StringUtils.rightTrim(vin);
    }

    public String getVin() {
        return this.vin;
    }

    /**
     * Dates are kept as plain strings and, unlike the text setters, are stored without rightTrim.
     * A null or a value with trailing spaces is therefore kept exactly as passed, and no date
     * format is enforced here.
     */
    public void setLfDate(String lfDate) {
        this.lfDate = lfDate;
    }

    public String getLfDate() {
        return this.lfDate;
    }

    /**
     * This setter gives the same untrimmed handling as setLfDate; the field starts as a fresh
     * empty String.
     */
    public void setFirstRegisterDate(String firstRegisterDate) {
        this.firstRegisterDate = firstRegisterDate;
    }

    public String getFirstRegisterDate() {
        return this.firstRegisterDate;
    }

    public void setMadeFactory(String madeFactory) {
        this.madeFactory = StringUtils.rightTrim(madeFactory);
    }

    public String getMadeFactory() {
        return this.madeFactory;
    }

    public void setBrandCN(String brandCN) {
        this.brandCN = StringUtils.rightTrim(brandCN);
    }

    public String getBrandCN() {
        return this.brandCN;
    }

    public void setBrandEN(String brandEN) {
        this.brandEN = StringUtils.rightTrim(brandEN);
    }

    public String getBrandEN() {
        return this.brandEN;
    }

    public void setModel(String model) {
        this.model = StringUtils.rightTrim(model);
    }

    public String getModel() {
        return this.model;
    }

    /**
     * Tonnage is an int here, whereas the model reply bean stores tonnage as a double. Copying a
     * reply tonnage into this field therefore needs an explicit cast, which drops any fraction.
     */
    public void setTonnage(int tonnage) {
        this.tonnage = tonnage;
    }

    public int getTonnage() {
        return this.tonnage;
    }

    public void setRatedPassengerCapacity(int ratedPassengerCapacity) {
        this.ratedPassengerCapacity = ratedPassengerCapacity;
    }

    public int getRatedPassengerCapacity() {
        return this.ratedPassengerCapacity;
    }

    public void setWholeWeight(int wholeWeight) {
        this.wholeWeight = wholeWeight;
    }

    public int getWholeWeight() {
        return this.wholeWeight;
    }

    public void setDisplacement(int displacement) {
        this.displacement = displacement;
    }

    public int getDisplacement() {
        return this.displacement;
    }

    /**
     * This setter takes the usage category code listed on the field (1 to 4). Nothing here checks
     * that the value is one of those codes.
     */
    public void setVehicleType(String vehicleType) {
        this.vehicleType = StringUtils.rightTrim(vehicleType);
    }

    public String getVehicleType() {
        return this.vehicleType;
    }

    /**
     * Haulage, like the other int setters, accepts any int, including negatives; no range check is
     * made.
     */
    public void setHaulage(int haulage) {
        this.haulage = haulage;
    }

    public int getHaulage() {
        return this.haulage;
    }

}
