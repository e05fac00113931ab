/*
 * Mutable serializable bean holding one item's vehicle, valuation and flag properties as plain
 * fields with getter and setter pairs. Every String setter except setFirstRegisterDate passes its
 * argument through StringUtils.rightTrim before storing it. The int and double setters store the
 * value unchanged, with no range check. Fields start at "" or 0, so a getter on a freshly built
 * instance returns those defaults rather than null. No method reads one field to compute another,
 * so calls may come in any order.
 */
package com.sylarix.prpallsy.endorseConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYEndorValidReq_CheckItemDtoBase implements Serializable {

	/**
	 * The fixed serialVersionUID keeps Java deserialization from rejecting a stream written before
	 * fields were added or removed. A field missing from that stream then comes back as null or 0,
	 * not the "" initializer, because field initializers of a Serializable class do not run during
	 * deserialization.
	 */
	private static final long serialVersionUID = 1L;
	private String uuid = "";
	/**
	 * Plain int with no bound check; 0 is both the default and a value a caller may set, so it
	 * cannot mark "unset".
	 */
	private int serialNo = 0;
	private String licensePlateNo = "";
	private String licensePlateType = "";
	private String motorUsageTypeCode = "";
	private String motorTypeCode = "";
	private String vin = "";
	private String engineNo = "";
	/**
	 * Kept as text; no parsing or format check happens here.
	 */
	private String firstRegisterDate = "";
	private String modelCode = "";
	private double replacementValue = 0;
	private double claimAdjustValue = 0;
	/**
	 * Stored as a String, unlike the double adjustment fields on either side, so
	 * setPeccancyAdjustValue goes through rightTrim while those setters take the number as passed.
	 */
	private String peccancyAdjustValue = "";
	private double loyaltyAdjustValue = 0;
	/**
	 * The flag fields are free text; nothing here restricts them to particular values.
	 */
	private String noLicenseFlag = "";
	private String newVehicleFlag = "";
	private String chgOwnerFlag = "";
	private String ecdemicVehicleFlag = "";
	private String loanVehicleFlag = "";
	private String fleetFlag = "";
	private String fleetNo = "";
    public CISYEndorValidReq_CheckItemDtoBase() {
        super();
    }
    public void setUuid(String p) {
        this.uuid = StringUtils.rightTrim(p);
    }

    public String getUuid() {
        return uuid;
    }
    public void setSerialNo(int p) {
        this.serialNo = p;
    }

    public int getSerialNo() {
        return serialNo;
    }
    public void setLicensePlateNo(String p) {
        this.licensePlateNo = StringUtils.rightTrim(p);
    }

    public String getLicensePlateNo() {
        return licensePlateNo;
    }
    public void setLicensePlateType(String p) {
        this.licensePlateType = StringUtils.rightTrim(p);
    }

    public String getLicensePlateType() {
        return licensePlateType;
    }
    public void setMotorUsageTypeCode(String p) {
        this.motorUsageTypeCode = StringUtils.rightTrim(p);
    }

    public String getMotorUsageTypeCode() {
        return motorUsageTypeCode;
    }
    public void setMotorTypeCode(String p) {
        this.motorTypeCode = StringUtils.rightTrim(p);
    }

    public String getMotorTypeCode() {
        return motorTypeCode;
    }
    public void setVin(String p) {
        this.vin = StringUtils.rightTrim(p);
    }

    public String getVin() {
        return vin;
    }
    public void setEngineNo(String p) {
        this.engineNo = StringUtils.rightTrim(p);
    }

    public String getEngineNo() {
        return engineNo;
    }
    /**
     * Stores the argument as is, without rightTrim, so trailing spaces are kept and a null
     * argument replaces the "" default with null.
     */
    public void setFirstRegisterDate(String p) {
        this.firstRegisterDate = p;
    }

    public String getFirstRegisterDate() {
        return firstRegisterDate;
    }
    public void setModelCode(String p) {
        this.modelCode = StringUtils.rightTrim(p);
    }

    public String getModelCode() {
        return modelCode;
    }
    public void setReplacementValue(double p) {
        this.replacementValue = p;
    }

    public double getReplacementValue() {
        return replacementValue;
    }
    public void setClaimAdjustValue(double p) {
        this.claimAdjustValue = p;
    }

    public double getClaimAdjustValue() {
        return claimAdjustValue;
    }
    public void setPeccancyAdjustValue(String p) {
        this.peccancyAdjustValue = StringUtils.rightTrim(p);
    }

    public String getPeccancyAdjustValue() {
        return peccancyAdjustValue;
    }
    public void setLoyaltyAdjustValue(double p) {
        this.loyaltyAdjustValue = p;
    }

    public double getLoyaltyAdjustValue() {
        return loyaltyAdjustValue;
    }
    public void setNoLicenseFlag(String p) {
        this.noLicenseFlag = StringUtils.rightTrim(p);
    }

    public String getNoLicenseFlag() {
        return noLicenseFlag;
    }
    public void setNewVehicleFlag(String p) {
        this.newVehicleFlag = StringUtils.rightTrim(p);
    }

    public String getNewVehicleFlag() {
        return newVehicleFlag;
    }
    public void setChgOwnerFlag(String p) {
        this.chgOwnerFlag = StringUtils.rightTrim(p);
    }

    public String getChgOwnerFlag() {
        return chgOwnerFlag;
    }
    public void setEcdemicVehicleFlag(String p) {
        this.ecdemicVehicleFlag = StringUtils.rightTrim(p);
    }

    public String getEcdemicVehicleFlag() {
        return ecdemicVehicleFlag;
    }
    public void setLoanVehicleFlag(String p) {
        this.loanVehicleFlag = StringUtils.rightTrim(p);
    }

    public String getLoanVehicleFlag() {
        return loanVehicleFlag;
    }
    public void setFleetFlag(String p) {
        this.fleetFlag = StringUtils.rightTrim(p);
    }

    public String getFleetFlag() {
        return fleetFlag;
    }
    public void setFleetNo(String p) {
        this.fleetNo = StringUtils.rightTrim(p);
    }

    public String getFleetNo() {
        return fleetNo;
    }
}
