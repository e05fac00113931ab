package com.sylarix.prpallsy.insureCheck.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * One policy record of the response. Codes, plate and vehicle identifiers are right-trimmed on
 * set; the effective, expiry and bill dates are stored as given.
 */
public class CISYInsureCheckRes_ReinsitemDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;

    // 唯一值
    private String uUID = "";

    // 保单号
    private String policyNo = "";

    // 保险公司代码
    private String insurerCode = "";

    // 车牌号
    private String licensePlateNo = "";

    // 号牌种类
    private String licensePlateType = "";

    // 号牌颜色代码
    private String licensePlateColorCode = "";

    // VIN码
    private String vin = "";

    // 发动机号
    private String engineNo = "";

    // 生效日期
    private String effectiveDate = "";

    // 失效日期
    private String expireDate = "";

    // 出单日期
    private String billDate = "";

    /**
     * @param uUID
     *        the uUID to set
     */
    public void setUUID(String uUID) {
        this.uUID = StringUtils.rightTrim(uUID);
    }

    /**
     * @return uUID.
     */
    public String getUUID() {
        return this.uUID;
    }

    /**
     * @param policyNo
     *        the policyNo to set
     */
    public void setPolicyNo(String policyNo) {
        this.policyNo = StringUtils.rightTrim(policyNo);
    }

    /**
     * @return policyNo.
     */
    public String getPolicyNo() {
        return this.policyNo;
    }

    /**
     * @param insurerCode
     *        the insurerCode to set
     */
    public void setInsurerCode(String insurerCode) {
        this.insurerCode = StringUtils.rightTrim(insurerCode);
    }

    /**
     * @return insurerCode.
     */
    public String getInsurerCode() {
        return this.insurerCode;
    }

    /**
     * @param licensePlateNo
     *        the licensePlateNo to set
     */
    public void setLicensePlateNo(String licensePlateNo) {
        this.licensePlateNo = StringUtils.rightTrim(licensePlateNo);
    }

    /**
     * @return licensePlateNo.
     */
    public String getLicensePlateNo() {
        return this.licensePlateNo;
    }

    /**
     * @param licensePlateType
     *        the licensePlateType to set
     */
    public void setLicensePlateType(String licensePlateType) {
        this.licensePlateType = StringUtils.rightTrim(licensePlateType);
    }

    /**
     * @return licensePlateType.
     */
    public String getLicensePlateType() {
        return this.licensePlateType;
    }

    /**
     * @param licensePlateColorCode
     *        the licensePlateColorCode to set
     */
    public void setLicensePlateColorCode(String licensePlateColorCode) {
        // The colour code is right-trimmed like the plate number and plate type.
        this.licensePlateColorCode = StringUtils
                .rightTrim(licensePlateColorCode);
    }

    /**
     * @return licensePlateColorCode.
     */
    public String getLicensePlateColorCode() {
        return this.licensePlateColorCode;
    }

    /**
     * @param vin
     *        the vin to set
     */
    public void setVin(String vin) {
        this.vin = StringUtils.rightTrim(vin);
    }

    /**
     * @return vin.
     */
    public String getVin() {
        return this.vin;
    }

    /**
     * @param engineNo
     *        the engineNo to set
     */
    public void setEngineNo(String engineNo) {
        this.engineNo = StringUtils.rightTrim(engineNo);
    }

    /**
     * @return engineNo.
     */
    public String getEngineNo() {
        return this.engineNo;
    }

    /**
     * @param effectiveDate
     *        the effectiveDate to set
     */
    public void setEffectiveDate(String effectiveDate) {
        // Stored untrimmed; trailing blanks or null pass straight through to getEffectiveDate.
        this.effectiveDate = effectiveDate;
    }

    /**
     * @return effectiveDate.
     */
    public String getEffectiveDate() {
        return this.effectiveDate;
    }

    /**
     * @param expireDate
     *        the expireDate to set
     */
    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    /**
     * @return expireDate.
     */
    public String getExpireDate() {
        return this.expireDate;
    }

    /**
     * @param billDate
     *        the billDate to set
     */
    public void setBillDate(String billDate) {
        // The bill date is kept as a raw string with no format check, like the other dates here.
        this.billDate = billDate;
    }

    /**
     * @return billDate.
     */
    public String getBillDate() {
        return this.billDate;
    }

}
