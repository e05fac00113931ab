/*
 * Holds one driver's details as six String fields, each with a plain setter and getter; values
 * start as the empty string and are stored and returned unchanged.
 */
package com.sylarix.common_prpall.dto;

/**
 * <p>Description: 驾驶员信息 sent to the insurance platform: a named driver of a proposal or policy.
 * Every value is text, "" when not supplied.</p>
 */
public class CIPrpTcarDriverDto {

    private String DriverName = "";
    private String IdentifyNumber = "";
    /**
     * Age is text, not a number, so "35" and " 35" are kept as different values. Nothing here
     * checks that it agrees with IdentifyNumber or AcceptLicenseDate.
     */
    private String Age = "";
    private String DrivingCarType = "";
    private String DrivingLicenseNo = "";
    private String AcceptLicenseDate = "";

    /**
     * A new instance has every field set to "", so a getter returns null only after its setter was
     * given null.
     */
    public CIPrpTcarDriverDto() {
    }

    public void setDriverName(String driverName) {
        this.DriverName = driverName;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setIdentifyNumber(String identifyNumber) {
        this.IdentifyNumber = identifyNumber;
    }

    public String getIdentifyNumber() {
        return IdentifyNumber;
    }

    public void setAge(String age) {
        this.Age = age;
    }

    public String getAge() {
        return Age;
    }

    public void setDrivingCarType(String drivingCarType) {
        this.DrivingCarType = drivingCarType;
    }

    public String getDrivingCarType() {
        return DrivingCarType;
    }

    public void setDrivingLicenseNo(String drivingLicenseNo) {
        this.DrivingLicenseNo = drivingLicenseNo;
    }

    public String getDrivingLicenseNo() {
        return DrivingLicenseNo;
    }

    public void setAcceptLicenseDate(String acceptLicenseDate) {
        this.AcceptLicenseDate = acceptLicenseDate;
    }

    public String getAcceptLicenseDate() {
        return AcceptLicenseDate;
    }
}
