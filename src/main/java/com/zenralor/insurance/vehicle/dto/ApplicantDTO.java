/*
 * Describes the applicant on a vehicle policy: identity, contact details, address, risk level,
 * nature and identification type, plus two spare attributes. Most fields start as empty strings
 * and their setters ignore null, so once set they can be replaced but not cleared to null. Three
 * fields break that pattern, as noted at their accessors.
 */
package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;

public class ApplicantDTO implements Serializable {

    private static final long serialVersionUID = 32827647333L;
    //投保人ID
    private String appliCode = "";
    //投保人姓名
    private String appliName = "";
    //投保联系人姓名
    private String linkerName = "";
    //投保人联系电话
    private String appliPhoneNumber = "";
    //投保人地址
    private String appliAddress = null;
    //投保人手机号
    private String appliMobile = "";
    //投保人邮箱
    private String eMail = "";
    //投保人邮编
    private String appliPostCode = "";
    //投保风险等级
    private String appliInsuredRiskLevel = "";
    //投保人开户行
    private String attributeA = "";
    //开户行账号
    private String attributeB = "";
    //投保人性质
    private String appliNature = "";
    //投保人证件类型
    private String applidentifyType = "";

    public String getAppliCode() {
        return appliCode;
    }

    public void setAppliCode(String appliCode) {
        if (appliCode != null) {
            this.appliCode = appliCode;
        }
    }

    public String getAppliName() {
        return appliName;
    }

    public void setAppliName(String appliName) {
        if (appliName != null) {
            this.appliName = appliName;
        }
    }

    public String getLinkerName() {
        return linkerName;
    }

    public void setLinkerName(String linkerName) {
        if (linkerName != null) {
            this.linkerName = linkerName;
        }
    }

    public String getAppliPhoneNumber() {
        return appliPhoneNumber;
    }

    public void setAppliPhoneNumber(String appliPhoneNumber) {
        if (appliPhoneNumber != null) {
            this.appliPhoneNumber = appliPhoneNumber;
        }
    }

    /**
     * Can return null because the address field starts as null; it stays null until
     * setAppliAddress is first called with a non-null value, since that setter skips null.
     */
    public String getAppliAddress() {
        return appliAddress;
    }

    public void setAppliAddress(String appliAddress) {
        if (appliAddress != null) {
            this.appliAddress = appliAddress;
        }
    }

    public String getAppliMobile() {
        return appliMobile;
    }

    public void setAppliMobile(String appliMobile) {
        if (appliMobile != null) {
            this.appliMobile = appliMobile;
        }
    }

    /**
     * Under the JavaBeans naming rule the property read through this getter is named EMail, not
     * eMail, because a name whose first two letters are capitals keeps its case; tools that map by
     * field name see eMail instead.
     */
    public String getEMail() {
        return eMail;
    }

    /**
     * The parameter is named mail, so the assignment needs no this prefix; null is ignored, as in
     * the other guarded setters.
     */
    public void setEMail(String mail) {
        if (mail != null) {
            eMail = mail;
        }
    }

    public String getAppliPostCode() {
        return appliPostCode;
    }

    public void setAppliPostCode(String appliPostCode) {
        if (appliPostCode != null) {
            this.appliPostCode = appliPostCode;
        }
    }

    public String getAppliInsuredRiskLevel() {
        return appliInsuredRiskLevel;
    }

    public void setAppliInsuredRiskLevel(String appliInsuredRiskLevel) {
        if (appliInsuredRiskLevel != null) {
            this.appliInsuredRiskLevel = appliInsuredRiskLevel;
        }
    }

    public String getAttributeA() {
        return attributeA;
    }

    public void setAttributeA(String attributeA) {
        if (attributeA != null) {
            this.attributeA = attributeA;
        }
    }

    public String getAttributeB() {
        return attributeB;
    }

    public void setAttributeB(String attributeB) {
        if (attributeB != null) {
            this.attributeB = attributeB;
        }
    }

    public String getAppliNature() {
        return appliNature;
    }

    /**
     * Stores the argument as given, null included, so after a null call getAppliNature returns
     * null even though the field started empty.
     */
    public void setAppliNature(String appliNature) {
        this.appliNature = appliNature;
    }

    public String getApplidentifyType() {
        return applidentifyType;
    }

    /**
     * Like setAppliNature, this setter has no null check, so this field can go from an empty
     * string to null.
     */
    public void setApplidentifyType(String applidentifyType) {
        this.applidentifyType = applidentifyType;
    }

}
