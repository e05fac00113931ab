/*
 * Serializable bean holding a policy number, insurer code, plate number, plate type, plate colour
 * code, VIN, engine number and three dates under a uuid. The eight identifier setters pass their
 * argument through StringUtils.rightTrim before storing it. effectiveDate, expireDate and billDate
 * are stored exactly as passed. Each setter is independent, and none of them validates its input.
 */
package com.sylarix.prpallsy.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYEndorseQueryRes_ReInsureItDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;

    private String         uuid                    = "";
    private String         policyNo                = "";
    private String         insurerCode             = "";
    private String         licensePlateNo          = "";
    private String         licensePlateType        = "";
    private String         licensePlateColorCode   = "";
    /**
     * The accessors getVIN and setVIN make the JavaBeans property name VIN rather than vIN, which
     * matters to any code that copies or binds fields by property name.
     */
    private String         vIN                     = "";
    private String         engineNo                = "";
    /**
     * The three date fields stay strings with no format check, and unlike the other text fields
     * they skip rightTrim, so their getters return the argument last set.
     */
    private String         effectiveDate           = new String();
    private String         expireDate              = new String();
    /**
     * billDate follows the same rules as effectiveDate and expireDate and starts as an empty
     * string.
     */
    private String         billDate                = new String();

    /**
     * The stored value is the rightTrim result, so getUuid may differ from the string passed in.
     */
    public void setUuid(String uuid) {
        this.uuid = StringUtils.rightTrim(uuid);
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = StringUtils.rightTrim(policyNo);
    }

    public String getPolicyNo() {
        return this.policyNo;
    }

    public void setInsurerCode(String insurerCode) {
        this.insurerCode = StringUtils.rightTrim(insurerCode);
    }

    public String getInsurerCode() {
        return this.insurerCode;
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

    public void setLicensePlateColorCode(String licensePlateColorCode) {
        this.licensePlateColorCode = StringUtils.rightTrim(licensePlateColorCode);
    }

    public String getLicensePlateColorCode() {
        return this.licensePlateColorCode;
    }

    public void setVIN(String vIN) {
        this.vIN = StringUtils.rightTrim(vIN);
    }

    public String getVIN() {
        return this.vIN;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = StringUtils.rightTrim(engineNo);
    }

    public String getEngineNo() {
        return this.engineNo;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getEffectiveDate() {
        return this.effectiveDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getExpireDate() {
        return this.expireDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getBillDate() {
        return this.billDate;
    }

}
