/*
 * Serializable bean for the applicant and insured party. Every field starts as "" and each setter
 * ignores null, so no getter ever returns null. Code fields and their CN display names are stored
 * separately, and neither is derived from the other.
 */
package com.zenralor.insurance.project.dto;

import java.io.Serializable;

/**
 * 工程险投保人Bean
 */
public class InsuredDTO implements Serializable {
    /**
     * Changing this value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 657949161896276838L;
    //投保人代码
    private String appliCode = "";
    //投保人名称
    private String appliName = "";
    //投保人类型
    private String appliType = "";
    //投保人身份
    private String appliIdentification = "";
    //被保险人行业C名称
    private String insuredBusinessNature = "";

    //语言
    private String appliLanguage = "";
    //证件类型
    private String identifyType = "";
    //证件号码
    private String identifyNumber = "";
    //联系地址
    private String appliAddress = "";
    //开户行
    private String openBank = "";
    //账号
    private String accountNumber = "";
    //联系人姓名
    private String linkmanName = "";
    //联系人地址
    private String linkmanAddress = "";
    //联系人邮编
    private String linkmanPostCode = "";
    //联系人电话
    private String linkmanPhone = "";
    //联系人手机
    private String linkmanTelephone = "";
    //被保险人风险等级
    private String appliInsuredRiskLevel = "";

    /**
     * Generic extra slots with no fixed meaning in this class; like the others, they default to
     * "".
     */
    private String attributeA = "";
    private String attributeB = "";
    //投保人类型中文名：C
    private String appliTypeCN = "";
    //证件类型中文名：C
    private String identifyTypeCN = "";
    //被保险人风险等级中文名：C
    private String appliInsuredRiskLevelCN = "";
    //语言中文名：C
    private String appliLanguageCN = "";

    /**
     * Field initializers run before this empty body, so a new instance already has "" in every
     * field.
     */
    public InsuredDTO() {

    }

    public String getAppliCode() {
        return appliCode;
    }

    /**
     * Null is ignored and the old value stays, so passing null cannot clear a field; pass "" for
     * that.
     */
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

    public String getAppliType() {
        return appliType;
    }

    /**
     * Only the code is stored here. The matching display name goes through setAppliTypeCN and is
     * not looked up, so callers must set both to keep them consistent.
     */
    public void setAppliType(String appliType) {
        if (appliType != null) {
            this.appliType = appliType;
        }
    }

    public String getAppliIdentification() {
        return appliIdentification;
    }

    public void setAppliIdentification(String appliIdentification) {
        if (appliIdentification != null) {
            this.appliIdentification = appliIdentification;
        }
    }

    public String getInsuredBusinessNature() {
        return insuredBusinessNature;
    }

    public void setInsuredBusinessNature(String insuredBusinessNature) {
        if (insuredBusinessNature != null) {
            this.insuredBusinessNature = insuredBusinessNature;
        }
    }

    public String getAppliLanguage() {
        return appliLanguage;
    }

    /**
     * Pairs with appliLanguageCN, which must be set separately; nothing checks that the two agree.
     */
    public void setAppliLanguage(String appliLanguage) {
        if (appliLanguage != null) {
            this.appliLanguage = appliLanguage;
        }
    }

    public String getIdentifyType() {
        return identifyType;
    }

    /**
     * Pairs with identifyTypeCN in the same way; changing the code leaves the old display name in
     * place.
     */
    public void setIdentifyType(String identifyType) {
        if (identifyType != null) {
            this.identifyType = identifyType;
        }
    }

    public String getIdentifyNumber() {
        return identifyNumber;
    }

    /**
     * Held as a String, so leading zeros and letters in the number are kept as given.
     */
    public void setIdentifyNumber(String identifyNumber) {
        if (identifyNumber != null) {
            this.identifyNumber = identifyNumber;
        }
    }

    public String getAppliAddress() {
        return appliAddress;
    }

    public void setAppliAddress(String appliAddress) {
        if (appliAddress != null) {
            this.appliAddress = appliAddress;
        }
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        if (openBank != null) {
            this.openBank = openBank;
        }
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Stored as a String with no format check, so any text is accepted as long as it is not null.
     */
    public void setAccountNumber(String accountNumber) {
        if (accountNumber != null) {
            this.accountNumber = accountNumber;
        }
    }

    public String getLinkmanName() {
        return linkmanName;
    }

    public void setLinkmanName(String linkmanName) {
        if (linkmanName != null) {
            this.linkmanName = linkmanName;
        }
    }

    public String getLinkmanAddress() {
        return linkmanAddress;
    }

    public void setLinkmanAddress(String linkmanAddress) {
        if (linkmanAddress != null) {
            this.linkmanAddress = linkmanAddress;
        }
    }

    public String getLinkmanPostCode() {
        return linkmanPostCode;
    }

    public void setLinkmanPostCode(String linkmanPostCode) {
        if (linkmanPostCode != null) {
            this.linkmanPostCode = linkmanPostCode;
        }
    }

    public String getLinkmanPhone() {
        return linkmanPhone;
    }

    /**
     * The null-ignoring rule also applies here: a missing phone stays "" instead of null.
     */
    public void setLinkmanPhone(String linkmanPhone) {
        if (linkmanPhone != null) {
            this.linkmanPhone = linkmanPhone;
        }
    }

    public String getLinkmanTelephone() {
        return linkmanTelephone;
    }

    public void setLinkmanTelephone(String linkmanTelephone) {
        if (linkmanTelephone != null) {
            this.linkmanTelephone = linkmanTelephone;
        }
    }

    public String getAppliInsuredRiskLevel() {
        return appliInsuredRiskLevel;
    }

    /**
     * Pairs with appliInsuredRiskLevelCN; the level code is not validated against any fixed set
     * here.
     */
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

    public String getAppliTypeCN() {
        return appliTypeCN;
    }

    /**
     * Display-name setters follow the same null rule, so a CN value that was never set reads as
     * "", not null.
     */
    public void setAppliTypeCN(String appliTypeCN) {
        if (appliTypeCN != null) {
            this.appliTypeCN = appliTypeCN;
        }
    }

    public String getIdentifyTypeCN() {
        return identifyTypeCN;
    }

    public void setIdentifyTypeCN(String identifyTypeCN) {
        if (identifyTypeCN != null) {
            this.identifyTypeCN = identifyTypeCN;
        }
    }

    public String getAppliInsuredRiskLevelCN() {
        return appliInsuredRiskLevelCN;
    }

    public void setAppliInsuredRiskLevelCN(String appliInsuredRiskLevelCN) {
        if (appliInsuredRiskLevelCN != null) {
            this.appliInsuredRiskLevelCN = appliInsuredRiskLevelCN;
        }
    }

    public String getAppliLanguageCN() {
        return appliLanguageCN;
    }

    public void setAppliLanguageCN(String appliLanguageCN) {
        if (appliLanguageCN != null) {
            this.appliLanguageCN = appliLanguageCN;
        }
    }

}
