/*
 * Holds the vehicle record returned by a model query: identifiers, query serial, usage and type
 * codes, lifecycle dates, weight and capacity figures, maker and brand text, and a status marker.
 * CISYCarQueryRes_PmVehicleDto is its empty serializable subclass. Text setters pass their input
 * through StringUtils.rightTrim, while the five date setters and the int setters store the
 * argument unchanged. All instance fields start as empty strings or 0, so a field that is never
 * set keeps that default.
 */
package com.sylarix.prpallsy.carQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 类名：	CISYCarQueryRes_PmVehicleDtoBase<br>
 * 功能：	车型信息查询的Dto类<br>
 * 模块：	车险数据平台<br>
 * 描述：	车型信息查询的Dto类<br>
 */

public class CISYCarQueryRes_PmVehicleDtoBase implements Serializable {

    /**
     * The UID is pinned explicitly, so serialization compares against this constant rather than a
     * computed one.
     */
    private static final long serialVersionUID = 1L;

    /**  唯一序列号 **/
    private String uuid = "";
    /**  查询请求流水号 **/
    private String pmQueryNo = "";
    /**  标的车辆id **/
    private String vehicleId = "";
    /**  车牌号 **/
    private String licensePlateNo = "";
    /**  车牌类型 **/
    private String licensePlateType = "";
    /**  车架号 **/
    private String vin = "";
    /**  发动机号 **/
    private String engineNo = "";
    /**  使用性质代码 **/
    private String motorUsageTypeCode = "";
    /**  车辆类型 **/
    private String vehicleType = "";
    /**  车辆报废日期 **/
    private String ineffectualDate = new String();
    /**  车辆拒保日期 **/
    private String rejectDate = new String();
    /**  初始登记日期 **/
    private String firstRegisterDate = new String();
    /**  上次检验日期 **/
    private String lastCheckDate = new String();
    /**  过户日期 **/
    private String transferDate = new String();
    /**  整备质量 **/
    private int wholeWeight = 0;
    /**  核定载客量 **/
    private int ratedPassengerCapacity = 0;
    /**  载重量 **/
    private int tonnage = 0;
    /**  生产厂商 **/
    private String madeFactory = "";
    /**  车辆型号 **/
    private String model = "";
    /**  品牌中文标识 **/
    private String brandCN = "";
    /**  品牌英文标识 **/
    private String brandEN = "";
    /**  总质量 **/
    private int haulage = 0;
    /**  应答状态  SUCCESS 成功 FAIL 失败**/
    private String status = "";

    /**
     * Default constructor.
     */
    public CISYCarQueryRes_PmVehicleDtoBase() {
    }

   

    public void setUuid(String uuid) {
        this.uuid = StringUtils.rightTrim(uuid);
    }

    public String getUuid() {
        return this.uuid;
    }

    /**
     * The query serial number is a separate field from uuid. Both are passed through rightTrim on
     * the way in, and neither is checked for presence.
     */
    public void setPmQueryNo(String pmQueryNo) {
        this.pmQueryNo = StringUtils.rightTrim(pmQueryNo);
    }

    public String getPmQueryNo() {
        return this.pmQueryNo;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = StringUtils.rightTrim(vehicleId);
    }

    public String getVehicleId() {
        return this.vehicleId;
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

    public void setVin(String vin) {
        this.vin = StringUtils.rightTrim(vin);
    }

    public String getVin() {
        return this.vin;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = StringUtils.rightTrim(engineNo);
    }

    public String getEngineNo() {
        return this.engineNo;
    }

    /**
     * The usage type code and vehicleType are kept as two independent strings; this class does not
     * derive one from the other.
     */
    public void setMotorUsageTypeCode(String motorUsageTypeCode) {
        this.motorUsageTypeCode = StringUtils.rightTrim(motorUsageTypeCode);
    }

    public String getMotorUsageTypeCode() {
        return this.motorUsageTypeCode;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = StringUtils.rightTrim(vehicleType);
    }

    public String getVehicleType() {
        return this.vehicleType;
    }

    /**
     * The scrap date, like the other four date setters below, bypasses rightTrim, so a null or
     * trailing spaces stay as passed. Callers comparing dates must handle that themselves.
     */
    public void setIneffectualDate(String ineffectualDate) {
        this.ineffectualDate = ineffectualDate;
    }

    public String getIneffectualDate() {
        return this.ineffectualDate;
    }

    /**
     * An empty rejectDate is only the initial value. This bean gives no other signal of whether a
     * date was supplied.
     */
    public void setRejectDate(String rejectDate) {
        this.rejectDate = rejectDate;
    }

    public String getRejectDate() {
        return this.rejectDate;
    }

    public void setFirstRegisterDate(String firstRegisterDate) {
        this.firstRegisterDate = firstRegisterDate;
    }

    public String getFirstRegisterDate() {
        return this.firstRegisterDate;
    }

    public void setLastCheckDate(String lastCheckDate) {
        this.lastCheckDate = lastCheckDate;
    }

    public String getLastCheckDate() {
        return this.lastCheckDate;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public String getTransferDate() {
        return this.transferDate;
    }

    /**
     * Weight, capacity, tonnage and haulage are ints here, so any fractional value must be rounded
     * or cut before it is set. Tonnage in the model bean is a double.
     */
    public void setWholeWeight(int wholeWeight) {
        this.wholeWeight = wholeWeight;
    }

    public int getWholeWeight() {
        return this.wholeWeight;
    }

    public void setRatedPassengerCapacity(int ratedPassengerCapacity) {
        this.ratedPassengerCapacity = ratedPassengerCapacity;
    }

    public int getRatedPassengerCapacity() {
        return this.ratedPassengerCapacity;
    }

    public void setTonnage(int tonnage) {
        this.tonnage = tonnage;
    }

    public int getTonnage() {
        return this.tonnage;
    }

    /**
     * Maker, model and brand text mirror the same-named fields of the request vehicle bean and are
     * likewise passed through rightTrim on input.
     */
    public void setMadeFactory(String madeFactory) {
        this.madeFactory = StringUtils.rightTrim(madeFactory);
    }

    public String getMadeFactory() {
        return this.madeFactory;
    }

    public void setModel(String model) {
        this.model = StringUtils.rightTrim(model);
    }

    public String getModel() {
        return this.model;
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

    public void setHaulage(int haulage) {
        this.haulage = haulage;
    }

    public int getHaulage() {
        return this.haulage;
    }

    /**
     * The field note names SUCCESS and FAIL as the status values. The setter stores whatever
     * rightTrim returns and does not restrict the value to those two words, so any other value,
     * including the initial empty string, is accepted as is.
     */
    public void setStatus(String status) {
        this.status = StringUtils.rightTrim(status);
    }

    public String getStatus() {
        return this.status;
    }

}
