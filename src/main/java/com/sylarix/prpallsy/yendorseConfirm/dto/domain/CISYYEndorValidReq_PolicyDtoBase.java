/*
 * Serializable policy data object with string fields for uuid, producer code, bill, effective and
 * expiry dates, a special-agreement text, agent and operator codes and currency, plus a double
 * total premium. Each string starts as "" and the premium starts at 0.00. The setters are not
 * uniform. The ones for uuid, producerCode, specialAgreementDesc, agent1, operator1 and
 * currencyCode store their argument after StringUtils.rightTrim. The setters for billDate,
 * effectiveDate, expireDate and totalPremium store their argument exactly as given.
 */
package com.sylarix.prpallsy.yendorseConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYYEndorValidReq_PolicyDtoBase implements Serializable {
    /**
     * Explicit version id; serialized instances stay compatible as long as this value is kept.
     */
    private static final long serialVersionUID = 1L;
    // [英文名:uuid],[中文名:uuid]
    private String uuid = "";
    // [英文名:producerCode],[中文名:业务来源]
    private String producerCode = "";
    // [英文名:billDate],[中文名:billDate]
    private String billDate = "";
    // [英文名:effectiveDate],[中文名:保单起期]
    private String effectiveDate = "";
    // [英文名:expireDate],[中文名:保单止期]
    private String expireDate = "";
    //[英文名specialAgreementDesc],[中文名:特约说明]
    private String specialAgreementDesc = "";
    //[英文名agent1],[中文名:销售[渠道代码]]
    private String agent1 = "";
    //[英文名operator1],[中文名:渠道业务员编码]
    private String operator1 = "";
    //[英文名currencyCode],[中文名：币别]
    private String currencyCode = "";
    //[英文名totalPremium],[中文名：实缴保费]
    private double totalPremium = 0.00;

    /**
     * uuid
     *
     * @param:uuid
     */
    public void setUuid(String uuid) {
        // Stores the value after StringUtils.rightTrim, so the getter returns the helper's result
        // rather than the raw argument.
        this.uuid = StringUtils.rightTrim(uuid);
    }

    /**
     * uuid
     *
     * @return String
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * producerCode
     *
     * @param:producerCode
     */
    public void setProducerCode(String producerCode) {
        this.producerCode = StringUtils.rightTrim(producerCode);
    }

    /**
     * producerCode
     *
     * @return String
     */
    public String getProducerCode() {
        return producerCode;
    }

    /**
     * billDate
     *
     * @param:billDate
     */
    public void setBillDate(String billDate) {
        // Stored without rightTrim, unlike most string setters here, so trailing characters are
        // kept and passing null replaces the "" default with null.
        this.billDate = billDate;
    }

    /**
     * billDate
     *
     * @return String
     */
    public String getBillDate() {
        return billDate;
    }

    /**
     * effectiveDate
     *
     * @param:effectiveDate
     */
    public void setEffectiveDate(String effectiveDate) {
        // Same as billDate: the date string is kept exactly as passed, with no trimming and no
        // format check.
        this.effectiveDate = effectiveDate;
    }

    /**
     * effectiveDate
     *
     * @return String
     */
    public String getEffectiveDate() {
        return effectiveDate;
    }

    /**
     * expireDate
     *
     * @param:expireDate
     */
    public void setExpireDate(String expireDate) {
        // Assigned as given. Nothing here compares it with effectiveDate, so an expiry before the
        // start date is accepted.
        this.expireDate = expireDate;
    }

    /**
     * expireDate
     *
     * @return String
     */
    public String getExpireDate() {
        return expireDate;
    }

    /**
     * specialAgreementDesc
     *
     * @param:specialAgreementDesc
     */
    public void setSpecialAgreementDesc(String specialAgreementDesc) {
        // The special-agreement text is stored after StringUtils.rightTrim, like the code fields.
        this.specialAgreementDesc = StringUtils.rightTrim(specialAgreementDesc);
    }

    /**
     * specialAgreementDesc
     *
     * @return String
     */
    public String getSpecialAgreementDesc() {
        return specialAgreementDesc;
    }

    /**
     * agent1
     *
     * @param:agent1
     */
    public void setAgent1(String agent1) {
        this.agent1 = StringUtils.rightTrim(agent1);
    }

    /**
     * agent1
     *
     * @return String
     */
    public String getAgent1() {
        return agent1;
    }

    /**
     * operator1
     *
     * @param:operator1
     */
    public void setOperator1(String operator1) {
        this.operator1 = StringUtils.rightTrim(operator1);
    }

    /**
     * operator1
     *
     * @return String
     */
    public String getOperator1() {
        return operator1;
    }

    /**
     * currencyCode
     *
     * @param:currencyCode
     */
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = StringUtils.rightTrim(currencyCode);
    }

    /**
     * currencyCode
     *
     * @return String
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * totalPremium
     *
     * @param:totalPremium
     */
    public void setTotalPremium(double totalPremium) {
        // Stored unchanged as a double with no rounding or range check. A negative value or NaN is
        // kept as passed, and a fresh object reports 0.0.
        this.totalPremium = totalPremium;
    }

    /**
     * totalPremium
     *
     * @return double
     */
    public double getTotalPremium() {
        return totalPremium;
    }
}
