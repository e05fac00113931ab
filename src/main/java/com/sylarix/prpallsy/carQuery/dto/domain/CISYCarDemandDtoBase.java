/*
 * Holds the identifying text for one vehicle: request serial, plate number and plate type, engine
 * number, VIN and model name. It is a serializable bean that the empty subclass CISYCarDemandDto
 * inherits unchanged. Every setter passes its argument through StringUtils.rightTrim before
 * storing it, and every getter returns the stored value as is, so reads give back whatever that
 * step produced rather than the raw input.
 */
package com.sylarix.prpallsy.carQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 类名：	CISYCarDemandDtoBase<br>
 * 功能：	车辆投保单信息传递DtoBase类<br>
 * 模块：	车险数据平台<br>
 * 描述：	车辆投保单信息传递DtoBase类<br>
 */

public class CISYCarDemandDtoBase implements Serializable {

    /**
     * The constant is fixed explicitly, so the serialized form of this class and its subclass is
     * checked against it rather than against a value computed from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**  终端请求流水号  **/
    private String uuid = "";
    /**  车牌号 **/
    private String licensePlateNo = "";
    /**  车牌类型 **/
    private String licensePlateType = "";
    /**  发动机号 **/
    private String engineNo = "";
    /**  车架号 **/
    private String vin = "";
    /**  车型名称 **/
    private String model = "";

    /**
     * Default constructor.
     */
    public CISYCarDemandDtoBase() {
    }

   

    /**
     * Like every setter in this class, this one stores whatever rightTrim returns for the
     * argument; no emptiness or length check is made here.
     */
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

    public void setModel(String model) {
        this.model = StringUtils.rightTrim(model);
    }

    public String getModel() {
        return this.model;
    }

}
