/*
 * Holds one row of insured coverage data: clause code, name and text, currency, short-term rate
 * settings, per-person and total sums, rate and premium, plus plan, type and list labels. It
 * performs no calculation; each numeric field is stored as given and none is derived from another.
 * Every String setter ignores null, so once a text field holds a value it can be replaced but not
 * cleared back to null, while the double setters accept any value including negatives or NaN.
 * Because the String fields have no initializer, they read as null until their setter first
 * receives a non-null value.
 */
package com.zenralor.insurance.shortTime.dto;

import java.io.Serializable;

/**
 * 承保险种信息表
 *
 */
public class AppendInsureDTO implements Serializable {
    /**
     * Fixed serialization id; changing it makes instances serialized under the old id fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 696000809781463455L;
    /**
     * Unlike the other DTOs in this package, these String fields carry no default, so each getter
     * returns null until a non-null value is set.
     */
    private String signSerialNumber;          //签发序列号
    private String provisionCode;             //条款编码
    private String provisionName;             //条款名称
    private String coinType;                  //币别
    private String shortTermPremiumRateType;  //短期保费费率类型
    /**
     * Primitive doubles start at 0.0 and cannot be null, so a zero read back looks the same as a
     * value that was never set.
     */
    private double shortTermRatio;            //短期保费费率比例
    private double singleInsured;             //每人保额
    private double peopleNumber;              //承保人数
    private double insured;                   //保额
    private double premiumRate;               //保费费率
    private double premium;                   //保费
    private String provisionContent;          //条款内容
    private String avoidPayExplain;           //未保说明
    private String scheme;                    //方案
    private String insuranceName;             //险种名称
    private String insuranceTypeDuty;         //险种/责任
    private String inventoryNumber;           //清单编号

    public String getSignSerialNumber() {
        return signSerialNumber;
    }

    /**
     * A null argument is silently dropped: setSignSerialNumber("S1") followed by
     * setSignSerialNumber(null) leaves "S1"; every String setter in this class uses the same
     * guard.
     */
    public void setSignSerialNumber(String signSerialNumber) {
        if(signSerialNumber != null){
            this.signSerialNumber = signSerialNumber;
        }
    }

    public String getProvisionCode() {
        return provisionCode;
    }

    public void setProvisionCode(String provisionCode) {
        if(provisionCode != null){
            this.provisionCode = provisionCode;
        }
    }

    public String getProvisionName() {
        return provisionName;
    }

    public void setProvisionName(String provisionName) {
        if(provisionName != null){
            this.provisionName = provisionName;
        }
    }

    public String getCoinType() {
        return coinType;
    }

    public void setCoinType(String coinType) {
        if(coinType != null){
            this.coinType = coinType;
        }
    }

    public String getShortTermPremiumRateType() {
        return shortTermPremiumRateType;
    }

    public void setShortTermPremiumRateType(String shortTermPremiumRateType) {
        if(shortTermPremiumRateType != null){
            this.shortTermPremiumRateType = shortTermPremiumRateType;
        }
    }

    public double getShortTermRatio() {
        return shortTermRatio;
    }

    /**
     * Stored without any range or sign check; the class does not fix whether the ratio is a
     * fraction such as 0.5 or a percentage such as 50.
     */
    public void setShortTermRatio(double shortTermRatio) {
        this.shortTermRatio = shortTermRatio;
    }

    public double getSingleInsured() {
        return singleInsured;
    }

    public void setSingleInsured(double singleInsured) {
        this.singleInsured = singleInsured;
    }

    public double getPeopleNumber() {
        return peopleNumber;
    }

    /**
     * The head count is a double, so a fractional value such as 2.5 is accepted and stored
     * unchanged.
     */
    public void setPeopleNumber(double peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public double getInsured() {
        return insured;
    }

    public void setInsured(double insured) {
        this.insured = insured;
    }

    public double getPremiumRate() {
        return premiumRate;
    }

    public void setPremiumRate(double premiumRate) {
        this.premiumRate = premiumRate;
    }

    public double getPremium() {
        return premium;
    }

    /**
     * Premium is not computed from insured and premiumRate here; whatever value is passed is kept,
     * even if it does not match them.
     */
    public void setPremium(double premium) {
        this.premium = premium;
    }

    public String getProvisionContent() {
        return provisionContent;
    }

    public void setProvisionContent(String provisionContent) {
        if(provisionContent != null){
            this.provisionContent = provisionContent;
        }
    }

    public String getAvoidPayExplain() {
        return avoidPayExplain;
    }

    public void setAvoidPayExplain(String avoidPayExplain) {
        if(avoidPayExplain != null){
            this.avoidPayExplain = avoidPayExplain;
        }
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        if(scheme != null){
            this.scheme = scheme;
        }
    }

    public String getInsuranceName() {
        return insuranceName;
    }

    public void setInsuranceName(String insuranceName) {
        if(insuranceName != null){
            this.insuranceName = insuranceName;
        }
    }

    public String getInsuranceTypeDuty() {
        return insuranceTypeDuty;
    }

    public void setInsuranceTypeDuty(String insuranceTypeDuty) {
        if(insuranceTypeDuty != null){
            this.insuranceTypeDuty = insuranceTypeDuty;
        }
    }

    public String getInventoryNumber() {
        return inventoryNumber;
    }

    public void setInventoryNumber(String inventoryNumber) {
        if(inventoryNumber != null){
            this.inventoryNumber = inventoryNumber;
        }
    }
}
