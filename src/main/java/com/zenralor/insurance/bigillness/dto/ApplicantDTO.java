/*
 * Serializable record of a policy applicant: codes, names, addresses, identification, contact and
 * bank details as strings, plus two head counts as doubles. Every string field starts as "" and
 * every setter skips null, so no getter returns null. Five code fields (kind, properties, identify
 * type, industry type and risk level) each have a companion ...CN field for display text. The
 * class neither fills nor checks these companions, so a caller that changes a code must also set
 * its CN text, or the two will disagree. The counts default to 0 and are stored without any
 * checks.
 */
package com.zenralor.insurance.bigillness.dto;

import java.io.Serializable;

public class ApplicantDTO implements Serializable {

    /**
     * Fixed serialVersionUID, so serialized copies stay readable after a recompile as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 9105192967308259727L;


    // 投保人编码(内部资料)
    private String appliCode = "";
    // 投保人中文名
    private String appliChName = "";
    // AppliEnName(tmtb_customer)
    private String appliEnName = "";
    // AppliChAddress (tmtb_customerAdv)
    private String appliChAddress = "";
    // AppliEnAddress (tmtb_customerAdv)
    private String appliEnAddress = "";
    // 投保人简称  //XML - name
    private String appliName = "";
    // 客户类型  //XML - kind
    private String appliKind = "";
    // ManageBusiness (tmtb_customerAdv)
    private String manageBusiness = "";
    // 客户属性  //XML - properties
    private String clientProperties = "";
    // 证件类型  //XML - identifyType
    private String appliIdentifyType = "";
    // 证件号码  //XML - identifyNumber
    private String appliIdentifyNumber = "";
    // IndustryType (tmtb_customerAdv)
    private String industryType = "";
    // 所在部门 or 职业  //XML - departmentPosition
    private String departmentPosition = "";
    // 邮编  //XML - postcode
    private String postcode = "";
    // 法人代表 or 姓名  //XML - corporation
    private String corporation = "";
    // 法人电话 or 姓名联系方式  //XML - phoneNumber
    private String corporationPhoneNumber = "";
    // 法人邮编  //XML - corporationPostcode
    private String corporationPostcode = "";
    // 单位总人数  //XML - salaryNumber
    private double unitTotlePeopleNumber = 0;
    // 雇员人数  //XML - totleNumber
    private double appliNumber = 0;
    // InsuredVocationType (tmtb_customerAdv)
    private String InsuredVocationType = "";
    // 开户银行  //XML - bank
    private String appliOpenBank = "";
    // 账号  //XML - account
    private String appliAccount = "";
    // 客户联系人姓名  //XML - linkerName
    private String linkerName = "";
    // 联系人联系方式  //XML - linkerPhoneNumber
    private String linkerPhoneNumber = "";
    // 联系人手机号码  //XML - linkerMobile
    private String linkerMobile = "";
    // AppliRiskLevel (tmtb_customerAdv)
    private String appliRiskLevel = "";
    // AppliAttributeAOBJ (tMT_APPLICANT)
    private String attributeA = "";
    // AppliAttributeBOBJ (tMT_APPLICANT)
    private String attributeB = "";
    // 客户类型对应汉字
    private String appliKindCN = "";
    // 客户属性对应汉字
    private String clientPropertiesCN = "";
    // 证件类型对应中文
    private String appliIdentifyTypeCN = "";
    // 投保人行业类别(CN)
    private String industryTypeCN = "";
    // AppliRiskLevel (tmtb_customerAdv)(CN)
    private String appliRiskLevelCN = "";

    /**
     * Returns "" until a non-null code has been set.
     */
    public String getAppliCode() {
        return appliCode;
    }

    /**
     * Null leaves the current code; "" is the only way to blank it again.
     */
    public void setAppliCode(String appliCode) {
        if (appliCode != null) {
            this.appliCode = appliCode;
        }
    }

    public String getAppliChName() {
        return appliChName;
    }

    /**
     * Stored as given, with no trimming or length check.
     */
    public void setAppliChName(String appliChName) {
        if (appliChName != null) {
            this.appliChName = appliChName;
        }
    }

    public String getAppliEnName() {
        return appliEnName;
    }

    public void setAppliEnName(String appliEnName) {
        if (appliEnName != null) {
            this.appliEnName = appliEnName;
        }
    }

    public String getAppliChAddress() {
        return appliChAddress;
    }

    public void setAppliChAddress(String appliChAddress) {
        if (appliChAddress != null) {
            this.appliChAddress = appliChAddress;
        }
    }

    public String getAppliEnAddress() {
        return appliEnAddress;
    }

    public void setAppliEnAddress(String appliEnAddress) {
        if (appliEnAddress != null) {
            this.appliEnAddress = appliEnAddress;
        }
    }

    public String getAppliName() {
        return appliName;
    }

    /**
     * The short name is kept separately from appliChName; neither one fills the other.
     */
    public void setAppliName(String appliName) {
        if (appliName != null) {
            this.appliName = appliName;
        }
    }

    public String getAppliKind() {
        return appliKind;
    }

    /**
     * Changes only the code; appliKindCN keeps its old text until it is set too.
     */
    public void setAppliKind(String appliKind) {
        if (appliKind != null) {
            this.appliKind = appliKind;
        }
    }

    public String getManageBusiness() {
        return manageBusiness;
    }

    public void setManageBusiness(String manageBusiness) {
        if (manageBusiness != null) {
            this.manageBusiness = manageBusiness;
        }
    }

    public String getClientProperties() {
        return clientProperties;
    }

    /**
     * Does not update clientPropertiesCN; set both together.
     */
    public void setClientProperties(String clientProperties) {
        if (clientProperties != null) {
            this.clientProperties = clientProperties;
        }
    }

    public String getAppliIdentifyType() {
        return appliIdentifyType;
    }

    /**
     * Neither appliIdentifyTypeCN nor the identify number is adjusted or checked against this
     * type.
     */
    public void setAppliIdentifyType(String appliIdentifyType) {
        if (appliIdentifyType != null) {
            this.appliIdentifyType = appliIdentifyType;
        }
    }

    public String getAppliIdentifyNumber() {
        return appliIdentifyNumber;
    }

    /**
     * No format check is made against appliIdentifyType; any non-null string is kept.
     */
    public void setAppliIdentifyNumber(String appliIdentifyNumber) {
        if (appliIdentifyNumber != null) {
            this.appliIdentifyNumber = appliIdentifyNumber;
        }
    }

    public String getIndustryType() {
        return industryType;
    }

    /**
     * industryTypeCN is separate and stays as it was.
     */
    public void setIndustryType(String industryType) {
        if (industryType != null) {
            this.industryType = industryType;
        }
    }

    public String getDepartmentPosition() {
        return departmentPosition;
    }

    public void setDepartmentPosition(String departmentPosition) {
        if (departmentPosition != null) {
            this.departmentPosition = departmentPosition;
        }
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        if (postcode != null) {
            this.postcode = postcode;
        }
    }

    public String getCorporation() {
        return corporation;
    }

    /**
     * Holds whatever name the caller puts in; the field makes no distinction between the two
     * meanings in its comment.
     */
    public void setCorporation(String corporation) {
        if (corporation != null) {
            this.corporation = corporation;
        }
    }

    public String getCorporationPhoneNumber() {
        return corporationPhoneNumber;
    }

    /**
     * Free-form string, not checked as a phone number.
     */
    public void setCorporationPhoneNumber(String corporationPhoneNumber) {
        if (corporationPhoneNumber != null) {
            this.corporationPhoneNumber = corporationPhoneNumber;
        }
    }

    public String getCorporationPostcode() {
        return corporationPostcode;
    }

    public void setCorporationPostcode(String corporationPostcode) {
        if (corporationPostcode != null) {
            this.corporationPostcode = corporationPostcode;
        }
    }

    /**
     * Defaults to 0 when never set.
     */
    public double getUnitTotlePeopleNumber() {
        return unitTotlePeopleNumber;
    }

    /**
     * Any double is stored, with no check against appliNumber.
     */
    public void setUnitTotlePeopleNumber(double unitTotlePeopleNumber) {
        this.unitTotlePeopleNumber = unitTotlePeopleNumber;
    }

    public double getAppliNumber() {
        return appliNumber;
    }

    /**
     * Nothing enforces that this count stays at or below unitTotlePeopleNumber.
     */
    public void setAppliNumber(double appliNumber) {
        this.appliNumber = appliNumber;
    }

    /**
     * The backing field name starts with a capital letter, so bean introspection sees property
     * insuredVocationType while code reading fields directly sees InsuredVocationType.
     */
    public String getInsuredVocationType() {
        return InsuredVocationType;
    }

    /**
     * Same null guard as the other setters; null keeps the previous vocation type.
     */
    public void setInsuredVocationType(String insuredVocationType) {
        if (insuredVocationType != null) {
        this.InsuredVocationType = insuredVocationType;
    }
    }

    public String getAppliOpenBank() {
        return appliOpenBank;
    }

    public void setAppliOpenBank(String appliOpenBank) {
        if (appliOpenBank != null) {
            this.appliOpenBank = appliOpenBank;
        }
    }

    public String getAppliAccount() {
        return appliAccount;
    }

    /**
     * The account is stored as given, with no format check against appliOpenBank.
     */
    public void setAppliAccount(String appliAccount) {
        if (appliAccount != null) {
            this.appliAccount = appliAccount;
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

    public String getLinkerPhoneNumber() {
        return linkerPhoneNumber;
    }

    /**
     * Landline and mobile are separate fields; setting one leaves the other unchanged.
     */
    public void setLinkerPhoneNumber(String linkerPhoneNumber) {
        if (linkerPhoneNumber != null) {
            this.linkerPhoneNumber = linkerPhoneNumber;
        }
    }

    public String getLinkerMobile() {
        return linkerMobile;
    }

    /**
     * Not checked as a mobile number format.
     */
    public void setLinkerMobile(String linkerMobile) {
        if (linkerMobile != null) {
            this.linkerMobile = linkerMobile;
        }
    }

    public String getAppliRiskLevel() {
        return appliRiskLevel;
    }

    /**
     * appliRiskLevelCN is not updated here.
     */
    public void setAppliRiskLevel(String appliRiskLevel) {
        if (appliRiskLevel != null) {
            this.appliRiskLevel = appliRiskLevel;
        }
    }

    public String getAttributeA() {
        return attributeA;
    }

    /**
     * Free-form extra attribute, stored as given.
     */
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

    public String getAppliKindCN() {
        return appliKindCN;
    }

    /**
     * Display text only; setting it does not change appliKind.
     */
    public void setAppliKindCN(String appliKindCN) {
        if (appliKindCN != null) {
            this.appliKindCN = appliKindCN;
        }
    }

    public String getClientPropertiesCN() {
        return clientPropertiesCN;
    }

    public void setClientPropertiesCN(String clientPropertiesCN) {
        if (clientPropertiesCN != null) {
            this.clientPropertiesCN = clientPropertiesCN;
        }
    }

    public String getAppliIdentifyTypeCN() {
        return appliIdentifyTypeCN;
    }

    /**
     * Display text only; appliIdentifyType is not changed.
     */
    public void setAppliIdentifyTypeCN(String appliIdentifyTypeCN) {
        if (appliIdentifyTypeCN != null) {
            this.appliIdentifyTypeCN = appliIdentifyTypeCN;
        }
    }

    public String getIndustryTypeCN() {
        return industryTypeCN;
    }

    public void setIndustryTypeCN(String industryTypeCN) {
        if (industryTypeCN != null) {
            this.industryTypeCN = industryTypeCN;
        }
    }

    public String getAppliRiskLevelCN() {
        return appliRiskLevelCN;
    }

    /**
     * Display text for the risk level; appliRiskLevel itself stays as it was.
     */
    public void setAppliRiskLevelCN(String appliRiskLevelCN) {
        if (appliRiskLevelCN != null) {
            this.appliRiskLevelCN = appliRiskLevelCN;
        }
    }
}
