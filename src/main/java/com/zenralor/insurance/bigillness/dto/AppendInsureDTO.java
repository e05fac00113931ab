/*
 * Serializable holder for one add-on coverage line: identifiers and descriptive text as strings,
 * and amounts, rates and head counts as doubles. Unlike the accident DTOs, the string fields have
 * no initializer, so they stay null until a non-null value is set. String setters ignore null, so
 * once a field is set it cannot be cleared back to null through its setter. Numeric setters store
 * any double, including zero, negatives and NaN, and each number defaults to 0.0. No field is
 * derived from another; the premium is kept exactly as it was set.
 */
package com.zenralor.insurance.bigillness.dto;

import java.io.Serializable;

public class AppendInsureDTO  implements Serializable {


    /**
     * Fixed serialVersionUID, so serialized copies stay readable after a recompile as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 696000809781463455L;


    // 交易号
    private String signSerialNumber;
    // 加保责任代码
    private String provisionCode;
    // 加保责任名称
    private String provisionName;
    // 币别
    private String coinType;
    // 短期费率档次
    private String shortTermPremiumRateType;
    // 短期费率比例
    private double shortTermRatio;
    // 单位账户月缴保费
    private double singleInsured;
    // 单位账户月缴人数
    private double peopleNumber;
    // 附加险保额 (元)
    private double insured;
    // 费率
    private double premiumRate;
    // 保费
    private double premium;
    // 责任内容
    private String provisionContent;
    // 免赔额说明
    private String avoidPayExplain;
    // 项目
    private String scheme;
    // 保险名称
    private String insuranceName;
    // 保险金类别
    private String insuranceTypeDuty;
    // 份数
    private String inventoryNumber;


    // Constructors

    /** default constructor */
    public AppendInsureDTO() {
    }


    /**
     * Returns null if the setter has never been called with a non-null value.
     */
    public String getSignSerialNumber() {
        return signSerialNumber;
    }

    /**
     * Null is ignored, so the field keeps its earlier value, or null if it was never set.
     */
    public void setSignSerialNumber(String signSerialNumber) {
        if (signSerialNumber != null) {
            this.signSerialNumber = signSerialNumber;
        }
    }

    public String getProvisionCode() {
        return provisionCode;
    }

    public void setProvisionCode(String provisionCode) {
        if (provisionCode != null) {
            this.provisionCode = provisionCode;
        }
    }

    public String getProvisionName() {
        return provisionName;
    }

    public void setProvisionName(String provisionName) {
        if (provisionName != null) {
            this.provisionName = provisionName;
        }
    }

    public String getCoinType() {
        return coinType;
    }

    public void setCoinType(String coinType) {
        if (coinType != null) {
            this.coinType = coinType;
        }
    }

    public String getShortTermPremiumRateType() {
        return shortTermPremiumRateType;
    }

    public void setShortTermPremiumRateType(String shortTermPremiumRateType) {
        if (shortTermPremiumRateType != null) {
            this.shortTermPremiumRateType = shortTermPremiumRateType;
        }
    }

    public double getShortTermRatio() {
        return shortTermRatio;
    }

    /**
     * Stored as given, with no range check and no conversion between fraction and percentage
     * forms.
     */
    public void setShortTermRatio(double shortTermRatio) {
        this.shortTermRatio = shortTermRatio;
    }

    public double getSingleInsured() {
        return singleInsured;
    }

    /**
     * Kept separately from peopleNumber; nothing here multiplies the two together.
     */
    public void setSingleInsured(double singleInsured) {
        this.singleInsured = singleInsured;
    }

    public double getPeopleNumber() {
        return peopleNumber;
    }

    /**
     * The head count is a double, so fractional values are accepted without complaint.
     */
    public void setPeopleNumber(double peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public double getInsured() {
        return insured;
    }

    /**
     * Insured amount stored as given; changing it does not update premium.
     */
    public void setInsured(double insured) {
        this.insured = insured;
    }

    public double getPremiumRate() {
        return premiumRate;
    }

    /**
     * The rate is stored raw; premium is not recomputed from it.
     */
    public void setPremiumRate(double premiumRate) {
        this.premiumRate = premiumRate;
    }

    public double getPremium() {
        return premium;
    }

    /**
     * Stored independently of insured and premiumRate; if either of those changes, a caller must
     * set this again to keep the figures consistent.
     */
    public void setPremium(double premium) {
        this.premium = premium;
    }

    public String getProvisionContent() {
        return provisionContent;
    }

    /**
     * Null is ignored like the other string setters; free text of any length is kept as is.
     */
    public void setProvisionContent(String provisionContent) {
        if (provisionContent != null) {
            this.provisionContent = provisionContent;
        }
    }

    public String getAvoidPayExplain() {
        return avoidPayExplain;
    }

    public void setAvoidPayExplain(String avoidPayExplain) {
        if (avoidPayExplain != null) {
            this.avoidPayExplain = avoidPayExplain;
        }
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        if (scheme != null) {
            this.scheme = scheme;
        }
    }

    public String getInsuranceName() {
        return insuranceName;
    }

    public void setInsuranceName(String insuranceName) {
        if (insuranceName != null) {
            this.insuranceName = insuranceName;
        }
    }

    public String getInsuranceTypeDuty() {
        return insuranceTypeDuty;
    }

    public void setInsuranceTypeDuty(String insuranceTypeDuty) {
        if (insuranceTypeDuty != null) {
            this.insuranceTypeDuty = insuranceTypeDuty;
        }
    }

    public String getInventoryNumber() {
        return inventoryNumber;
    }

    /**
     * The number of units is held as a string, so nothing here checks that it is numeric.
     */
    public void setInventoryNumber(String inventoryNumber) {
        if (inventoryNumber != null) {
            this.inventoryNumber = inventoryNumber;
        }
    }
}
