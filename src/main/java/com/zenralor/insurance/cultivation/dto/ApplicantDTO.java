/*
 * Carries one policy holder's or insured person's details as a serializable bean of string fields,
 * each written through its own setter and read through its own getter. Every field starts as an
 * empty string and every setter skips a null argument, so a getter never returns null and a null
 * passed in leaves the earlier value in place. The three fields ending in CN are held apart from
 * the code fields beside them; no method here derives one from the other, so callers set both.
 */
package com.zenralor.insurance.cultivation.dto;

import java.io.Serializable;

/**
 * 投保人/被保险人信息
 */
public class ApplicantDTO implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it stops previously written instances
     * from being read back.
     */
    private static final long serialVersionUID = -8072413153146710696L;

    /**
     * Empty-string defaults let a freshly built object be read and compared without null checks.
     */
    private String appliCode = "";//投保人编码
    private String appliName = "";//投保人姓名
    private String appliType = "";//投保人类型
    private String identifyType = "";//证件类型
    private String identifyNumber = "";//证件号码
    private String appliAddress = "";//通讯地址
    private String linkerName = "";//联系人
    private String linkerAddress = "";//联系地址
    private String linkerPostCode = "";//联系邮政编码
    private String linkerPhoneNumber = "";//联系电话
    private String appliInsuredRiskLevel = "";//客户风险等级
    private String attributeA = "";//属性a
    private String attributeB = "";//属性b

    //CN
    private String appliTypeCN = "";//投保人类型
    /**
     * Display-text fields; setIdentifyType does not touch identifyTypeCN, so a code and its text
     * can disagree until both are set.
     */
    private String identifyTypeCN = "";//证件类型
    private String appliInsuredRiskLevelCN = "";//客户风险等级

    public String getAppliCode() {
        return appliCode;
    }

    public void setAppliCode(String appliCode) {
        // A null argument is ignored rather than stored, e.g. setAppliCode("A1") then
        // setAppliCode(null) leaves "A1"; every setter below uses the same guard.
        if (appliCode != null) this.appliCode = appliCode;
    }

    public String getAppliName() {
        return appliName;
    }

    public void setAppliName(String appliName) {
        if (appliName != null) this.appliName = appliName;
    }

    public String getAppliType() {
        return appliType;
    }

    public void setAppliType(String appliType) {
        if (appliType != null) this.appliType = appliType;
    }

    public String getIdentifyType() {
        return identifyType;
    }

    public void setIdentifyType(String identifyType) {
        if (identifyType != null) this.identifyType = identifyType;
    }

    public String getIdentifyNumber() {
        return identifyNumber;
    }

    public void setIdentifyNumber(String identifyNumber) {
        if (identifyNumber != null) this.identifyNumber = identifyNumber;
    }

    public String getAppliAddress() {
        return appliAddress;
    }

    public void setAppliAddress(String appliAddress) {
        if (appliAddress != null) this.appliAddress = appliAddress;
    }

    public String getLinkerName() {
        return linkerName;
    }

    public void setLinkerName(String linkerName) {
        if (linkerName != null) this.linkerName = linkerName;
    }

    public String getLinkerAddress() {
        return linkerAddress;
    }

    public void setLinkerAddress(String linkerAddress) {
        if (linkerAddress != null) this.linkerAddress = linkerAddress;
    }

    public String getLinkerPostCode() {
        return linkerPostCode;
    }

    public void setLinkerPostCode(String linkerPostCode) {
        if (linkerPostCode != null) this.linkerPostCode = linkerPostCode;
    }

    public String getLinkerPhoneNumber() {
        return linkerPhoneNumber;
    }

    public void setLinkerPhoneNumber(String linkerPhoneNumber) {
        if (linkerPhoneNumber != null) this.linkerPhoneNumber = linkerPhoneNumber;
    }

    public String getAppliInsuredRiskLevel() {
        return appliInsuredRiskLevel;
    }

    public void setAppliInsuredRiskLevel(String appliInsuredRiskLevel) {
        if (appliInsuredRiskLevel != null) this.appliInsuredRiskLevel = appliInsuredRiskLevel;
    }

    public String getAttributeA() {
        return attributeA;
    }

    public void setAttributeA(String attributeA) {
        if (attributeA != null) this.attributeA = attributeA;
    }

    public String getAttributeB() {
        return attributeB;
    }

    public void setAttributeB(String attributeB) {
        if (attributeB != null) this.attributeB = attributeB;
    }

    public String getAppliTypeCN() {
        return appliTypeCN;
    }

    public void setAppliTypeCN(String appliTypeCN) {
        if (appliTypeCN != null) this.appliTypeCN = appliTypeCN;
    }

    public String getIdentifyTypeCN() {
        return identifyTypeCN;
    }

    public void setIdentifyTypeCN(String identifyTypeCN) {
        if (identifyTypeCN != null) this.identifyTypeCN = identifyTypeCN;
    }

    public String getAppliInsuredRiskLevelCN() {
        return appliInsuredRiskLevelCN;
    }

    public void setAppliInsuredRiskLevelCN(String appliInsuredRiskLevelCN) {
        // As with the other setters, a field can be overwritten with an empty string but never
        // cleared back to null through this class.
        if (appliInsuredRiskLevelCN != null) this.appliInsuredRiskLevelCN = appliInsuredRiskLevelCN;
    }
}
