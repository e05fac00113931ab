/*
 * Holds one vehicle entry of an endorsement request: plate, usage and type codes, VIN, engine
 * number, first registration date, model code, value and adjustment figures, and several flag
 * strings. String fields start empty, and every String setter except setFirstRegisterDate passes
 * its argument through StringUtils.rightTrim. Numeric setters store their argument unchanged.
 * CISYYEndorConfirmRequestDto creates these entries empty through
 * autoAddCISYYEndorValidReq_CheckItemDto, and callers fill them through these setters.
 */
package com.sylarix.prpallsy.yendorseConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/*
 * @description:车险标的车条目管理基类
 **/
public class CISYYEndorValidReq_CheckItemDtoBase  implements Serializable{

	private static final long serialVersionUID = 1L;
	private String uuid = "";

    public void setUuid(String uuid) {
        this.uuid = StringUtils.rightTrim(uuid);
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Starts at 0 and is never derived from the entry's list position, so nothing here keeps it in
     * step with its index in the request list; callers must set it.
     */
    private int serialNo = 0;

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public int getSerialNo() {
        return serialNo;
    }

    private String licensePlateNo = "";

    public void setLicensePlateNo(String licensePlateNo) {
        this.licensePlateNo = StringUtils.rightTrim(licensePlateNo);
    }

    public String getLicensePlateNo() {
        return licensePlateNo;
    }

    private String licensePlateType = "";

    public void setLicensePlateType(String licensePlateType) {
        this.licensePlateType = StringUtils.rightTrim(licensePlateType);
    }

    public String getLicensePlateType() {
        return licensePlateType;
    }

    private String motorUsageTypeCode = "";

    public void setMotorUsageTypeCode(String motorUsageTypeCode) {
        this.motorUsageTypeCode = StringUtils.rightTrim(motorUsageTypeCode);
    }

    public String getMotorUsageTypeCode() {
        return motorUsageTypeCode;
    }

    private String motorTypeCode = "";

    public void setMotorTypeCode(String motorTypeCode) {
        this.motorTypeCode = StringUtils.rightTrim(motorTypeCode);
    }

    public String getMotorTypeCode() {
        return motorTypeCode;
    }

    /**
     * vin and engineNo are trimmed like the other identifiers but are not checked for length or
     * characters.
     */
    private String vin = "";

    public void setVin(String vin) {
        this.vin = StringUtils.rightTrim(vin);
    }

    public String getVin() {
        return vin;
    }

    private String engineNo = "";

    public void setEngineNo(String engineNo) {
        this.engineNo = StringUtils.rightTrim(engineNo);
    }

    public String getEngineNo() {
        return engineNo;
    }

    /**
     * Stored exactly as given, with no rightTrim and no date parsing, so trailing spaces and
     * whatever date format the caller uses pass through unchanged.
     */
    private String firstRegisterDate = "";

    public void setFirstRegisterDate(String firstRegisterDate) {
        this.firstRegisterDate = firstRegisterDate;
    }

    public String getFirstRegisterDate() {
        return firstRegisterDate;
    }

    private String modelCode = "";

    public void setModelCode(String modelCode) {
        this.modelCode = StringUtils.rightTrim(modelCode);
    }

    public String getModelCode() {
        return modelCode;
    }

    /**
     * Stored as a double starting at 0.00, so an unset value cannot be told apart from an explicit
     * zero.
     */
    private double replacementValue = 0.00;

    public void setReplacementValue(double replacementValue) {
        this.replacementValue = replacementValue;
    }

    public double getReplacementValue() {
        return replacementValue;
    }

    private double claimAdjustValue = 0.00;

    public void setClaimAdjustValue(double claimAdjustValue) {
        this.claimAdjustValue = claimAdjustValue;
    }

    public double getClaimAdjustValue() {
        return claimAdjustValue;
    }

    /**
     * Unlike claimAdjustValue and loyaltyAdjustValue, which are doubles, this adjustment is kept
     * as a String and passed through rightTrim, so callers needing a number must convert it
     * themselves.
     */
    private String peccancyAdjustValue = "";

    public void setPeccancyAdjustValue(String peccancyAdjustValue) {
        this.peccancyAdjustValue = StringUtils.rightTrim(peccancyAdjustValue);
    }

    public String getPeccancyAdjustValue() {
        return peccancyAdjustValue;
    }

    private double loyaltyAdjustValue = 0.00;

    public void setLoyaltyAdjustValue(double loyaltyAdjustValue) {
        this.loyaltyAdjustValue = loyaltyAdjustValue;
    }

    public double getLoyaltyAdjustValue() {
        return loyaltyAdjustValue;
    }

    /**
     * The flag fields from here through fleetFlag are plain strings starting empty; no set of
     * allowed values is enforced, so any text passed in is stored after rightTrim.
     */
    private String noLicenseFlag = "";

    public void setNoLicenseFlag(String noLicenseFlag) {
        this.noLicenseFlag = StringUtils.rightTrim(noLicenseFlag);
    }

    public String getNoLicenseFlag() {
        return noLicenseFlag;
    }

    private String newVehicleFlag = "";

    public void setNewVehicleFlag(String newVehicleFlag) {
        this.newVehicleFlag = StringUtils.rightTrim(newVehicleFlag);
    }

    public String getNewVehicleFlag() {
        return newVehicleFlag;
    }

    private String chgOwnerFlag = "";

    public void setChgOwnerFlag(String chgOwnerFlag) {
        this.chgOwnerFlag = StringUtils.rightTrim(chgOwnerFlag);
    }

    public String getChgOwnerFlag() {
        return chgOwnerFlag;
    }

    private String ecdemicVehicleFlag = "";

    public void setEcdemicVehicleFlag(String ecdemicVehicleFlag) {
        this.ecdemicVehicleFlag = StringUtils.rightTrim(ecdemicVehicleFlag);
    }

    public String getEcdemicVehicleFlag() {
        return ecdemicVehicleFlag;
    }

    private String loanVehicleFlag = "";

    public void setLoanVehicleFlag(String loanVehicleFlag) {
        this.loanVehicleFlag = StringUtils.rightTrim(loanVehicleFlag);
    }

    public String getLoanVehicleFlag() {
        return loanVehicleFlag;
    }

    private String fleetFlag = "";

    public void setFleetFlag(String fleetFlag) {
        this.fleetFlag = StringUtils.rightTrim(fleetFlag);
    }

    public String getFleetFlag() {
        return fleetFlag;
    }

    /**
     * fleetNo is stored independently of fleetFlag; neither setter checks one against the other.
     */
    private String fleetNo = "";

    public void setFleetNo(String fleetNo) {
        this.fleetNo = StringUtils.rightTrim(fleetNo);
    }

    public String getFleetNo() {
        return fleetNo;
    }

}
