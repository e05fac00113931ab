/*
 * Holds one vehicle's fields as thirteen strings, each empty until set and stored by its setter
 * without a copy or a check. Numeric facts such as weight, seatCount and exhaust stay text, so any
 * comparison or arithmetic needs parsing, and Integer.parseInt on an unset field throws
 * NumberFormatException. Several fields repeat fields of TaxBusiDetailDto and are not kept in step
 * with them.
 */
package com.sylarix.sinoiaci.dto.custom.carship.tianjin.common;

import java.io.Serializable;

/**
 * 车船税报文的车辆信息.
 */
public class VehicleDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String licenseType = "";
    private String licenseNo = "";
    /**
     * Kept alongside licenseNo; this class does not require the two to differ or to match.
     */
    private String originalLicenseNo = "";
    private String vehicleType = "";
    private String vehicleAddress = "";
    private String weight = "";  // 整备质量
    /**
     * Text, for example "5". Parse it before comparing, because as strings "10" sorts before "5".
     */
    private String seatCount = "";
    private String exhaust = "";
    private String engineNo = "";
    private String enrolDate = "";  // 登记日期 yyyyMMdd
    /**
     * Free text; no format is enforced.
     */
    private String time = "";
    private String transDate = "";
    private String taxReportDate = "";

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setOriginalLicenseNo(String originalLicenseNo) {
        this.originalLicenseNo = originalLicenseNo;
    }

    public String getOriginalLicenseNo() {
        return originalLicenseNo;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleAddress(String vehicleAddress) {
        this.vehicleAddress = vehicleAddress;
    }

    public String getVehicleAddress() {
        return vehicleAddress;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeight() {
        return weight;
    }

    public void setSeatCount(String seatCount) {
        this.seatCount = seatCount;
    }

    public String getSeatCount() {
        return seatCount;
    }

    public void setExhaust(String exhaust) {
        this.exhaust = exhaust;
    }

    public String getExhaust() {
        return exhaust;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getEngineNo() {
        return engineNo;
    }

    /**
     * Not validated: a value written with dashes would be stored even though the field's comment
     * gives yyyyMMdd.
     */
    public void setEnrolDate(String enrolDate) {
        this.enrolDate = enrolDate;
    }

    public String getEnrolDate() {
        return enrolDate;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTaxReportDate(String taxReportDate) {
        this.taxReportDate = taxReportDate;
    }

    public String getTaxReportDate() {
        return taxReportDate;
    }
}
