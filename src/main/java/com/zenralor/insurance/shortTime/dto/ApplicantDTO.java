/*
 * Carries one customer's profile: names and addresses in two languages, identity document,
 * industry, legal representative and contact details, bank account, risk level, two head counts
 * and two spare attributes. Each String field starts as an empty string and every String setter
 * drops null, so the String getters never return null and callers reading through them need no
 * null check. Each field ending in CN sits beside a coded field with the same stem, such as
 * appliKind and appliKindCN; nothing in the class keeps such a pair consistent, so each must be
 * set on its own. The two counts are doubles that default to 0.
 */
package com.zenralor.insurance.shortTime.dto;

import java.io.Serializable;

/**
 * 客户信息表
 *
 */
public class ApplicantDTO implements Serializable {
    /**
     * An explicit id keeps the serialized form stable across recompiles; changing it stops objects
     * written under the old value from being read back.
     */
    private static final long serialVersionUID = 9105192967308259727L;
    /**
     * This empty-string default, repeated on every String field below, is what a reader sees when
     * the setter was never called or was only given null.
     */
    private String appliCode ="";                   //客户号
    private String appliChName ="";                 //中文姓名
    private String appliEnName ="";                 //外文姓名
    private String appliChAddress ="";              //中文地址
    private String appliEnAddress = "";             //外文地址
    private String appliName ="";                   //拼音名称
    private String appliKind ="";                   //客户种类
    private String manageBusiness="";               //经营
    private String clientProperties ="";            //客户属性(非名称)
    private String appliIdentifyType ="";           //证件类型
    private String appliIdentifyNumber ="";         //证件号码
    private String industryType ="";                //行业类型
    private String departmentPosition ="";          //部门/职务
    private String postcode ="";                    //邮编
    private String corporation ="";                 //法人代表
    private String corporationPhoneNumber ="";      //法人电话
    private String corporationPostcode ="";         //法人邮编
    /**
     * Both counts are doubles starting at 0, so 0 means either zero or never set, and fractional
     * or negative values are stored unchanged.
     */
    private double unitTotlePeopleNumber =0;        //单位总人数
    private double appliNumber =0;                  //客户数量
    /**
     * This field name starts with an upper-case letter, unlike its neighbours; reach it through
     * getInsuredVocationType and setInsuredVocationType, whose property name starts lower-case.
     */
    private String InsuredVocationType="";          //被保险人职业类别
    private String appliOpenBank ="";               //开户银行
    private String appliAccount ="";                //银行账号
    private String linkerName ="";                  //联系人名称
    private String linkerPhoneNumber ="";           //联系人电话
    private String linkerMobile ="";                //联系人手机
    private String appliRiskLevel ="";              //风险等级
    private String attributeA ="";                  //备用字段A
    private String attributeB ="";                  //备用字段B

    /**
     * Display counterparts of the coded fields above; they are separate fields, so updating
     * appliKind does not touch appliKindCN.
     */
    private String appliKindCN ="";                 //客户种类中文
    private String clientPropertiesCN ="";          //客户属性(非名称)中文
    private String appliIdentifyTypeCN ="";         //证件类型中文
    private String industryTypeCN ="";              //行业类型中文
    private String appliRiskLevelCN ="";            //风险等级中文

    public String getAppliCode() {
        return appliCode;
    }

    /**
     * Null is ignored rather than stored: after setAppliCode("C01"), a call with null leaves
     * "C01", and a fresh object keeps ""; passing "" is the only way to blank the field.
     */
    public void setAppliCode(String appliCode) {
        if(appliCode != null){
            this.appliCode = appliCode;
        }
    }

    public String getAppliChName() {
        return appliChName;
    }

    public void setAppliChName(String appliChName) {
        if(appliChName != null){
            this.appliChName = appliChName;
        }
    }

    public String getAppliEnName() {
        return appliEnName;
    }

    public void setAppliEnName(String appliEnName) {
        if(appliEnName != null){
            this.appliEnName = appliEnName;
        }
    }

    public String getAppliChAddress() {
        return appliChAddress;
    }

    /**
     * Address text is stored whole, with no split into parts and no check that the Chinese and
     * foreign addresses agree.
     */
    public void setAppliChAddress(String appliChAddress) {
        if(appliChAddress != null){
            this.appliChAddress = appliChAddress;
        }
    }

    public String getAppliEnAddress() {
        return appliEnAddress;
    }

    public void setAppliEnAddress(String appliEnAddress) {
        if(appliEnAddress != null){
            this.appliEnAddress = appliEnAddress;
        }
    }

    public String getAppliName() {
        return appliName;
    }

    public void setAppliName(String appliName) {
        if(appliName != null){
            this.appliName = appliName;
        }
    }

    public String getAppliKind() {
        return appliKind;
    }

    public void setAppliKind(String appliKind) {
        if(appliKind != null){
            this.appliKind = appliKind;
        }
    }

    public String getManageBusiness() {
        return manageBusiness;
    }

    public void setManageBusiness(String manageBusiness) {
        if(manageBusiness != null){
            this.manageBusiness = manageBusiness;
        }
    }

    public String getClientProperties() {
        return clientProperties;
    }

    public void setClientProperties(String clientProperties) {
        if(clientProperties != null){
            this.clientProperties = clientProperties;
        }
    }

    public String getAppliIdentifyType() {
        return appliIdentifyType;
    }

    public void setAppliIdentifyType(String appliIdentifyType) {
        if(appliIdentifyType != null){
            this.appliIdentifyType = appliIdentifyType;
        }
    }

    public String getAppliIdentifyNumber() {
        return appliIdentifyNumber;
    }

    /**
     * The identity number is taken as given, with no format or length check and no check against
     * appliIdentifyType.
     */
    public void setAppliIdentifyNumber(String appliIdentifyNumber) {
        if(appliIdentifyNumber != null){
            this.appliIdentifyNumber = appliIdentifyNumber;
        }
    }

    public String getIndustryType() {
        return industryType;
    }

    public void setIndustryType(String industryType) {
        if(industryType != null){
            this.industryType = industryType;
        }
    }

    public String getDepartmentPosition() {
        return departmentPosition;
    }

    public void setDepartmentPosition(String departmentPosition) {
        if(departmentPosition != null){
            this.departmentPosition = departmentPosition;
        }
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        if(postcode != null){
            this.postcode = postcode;
        }
    }

    /**
     * The legal representative's name, phone and postcode are three separate fields, and no link
     * between them is enforced.
     */
    public String getCorporation() {
        return corporation;
    }

    public void setCorporation(String corporation) {
        if(corporation != null){
            this.corporation = corporation;
        }
    }

    public String getCorporationPhoneNumber() {
        return corporationPhoneNumber;
    }

    public void setCorporationPhoneNumber(String corporationPhoneNumber) {
        if(corporationPhoneNumber != null){
            this.corporationPhoneNumber = corporationPhoneNumber;
        }
    }

    public String getCorporationPostcode() {
        return corporationPostcode;
    }

    public void setCorporationPostcode(String corporationPostcode) {
        if(corporationPostcode != null){
            this.corporationPostcode = corporationPostcode;
        }
    }

    public double getUnitTotlePeopleNumber() {
        return unitTotlePeopleNumber;
    }

    /**
     * Any double is accepted, including negatives and NaN, because the primitive setters here have
     * no guard.
     */
    public void setUnitTotlePeopleNumber(double unitTotlePeopleNumber) {
        this.unitTotlePeopleNumber = unitTotlePeopleNumber;
    }

    public double getAppliNumber() {
        return appliNumber;
    }

    public void setAppliNumber(double appliNumber) {
        this.appliNumber = appliNumber;
    }

    public String getInsuredVocationType() {
        return InsuredVocationType;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the plain
     * assignment writes the field without this; a null argument leaves the previous value.
     */
    public void setInsuredVocationType(String insuredVocationType) {
        if(insuredVocationType != null){
            InsuredVocationType = insuredVocationType;
        }
    }

    public String getAppliOpenBank() {
        return appliOpenBank;
    }

    public void setAppliOpenBank(String appliOpenBank) {
        if(appliOpenBank != null){
            this.appliOpenBank =appliOpenBank;
        }
    }

    public String getAppliAccount() {
        return appliAccount;
    }

    /**
     * Account text is stored verbatim, with no trimming or masking.
     */
    public void setAppliAccount(String appliAccount) {
        if(appliAccount != null){
            this.appliAccount = appliAccount;
        }
    }

    public String getLinkerName() {
        return linkerName;
    }

    public void setLinkerName(String linkerName) {
        if(linkerName != null){
            this.linkerName = linkerName;
        }
    }

    public String getLinkerPhoneNumber() {
        return linkerPhoneNumber;
    }

    /**
     * The contact's landline and mobile are kept apart; either may stay "" while the other is set.
     */
    public void setLinkerPhoneNumber(String linkerPhoneNumber) {
        if(linkerPhoneNumber != null){
            this.linkerPhoneNumber = linkerPhoneNumber;
        }
    }

    public String getLinkerMobile() {
        return linkerMobile;
    }

    public void setLinkerMobile(String linkerMobile) {
        if(linkerMobile != null){
            this.linkerMobile = linkerMobile;
        }
    }

    public String getAppliRiskLevel() {
        return appliRiskLevel;
    }

    /**
     * The coded risk level and appliRiskLevelCN are set separately; setting one leaves the other
     * at its previous value or "".
     */
    public void setAppliRiskLevel(String appliRiskLevel) {
        if(appliRiskLevel != null){
            this.appliRiskLevel = appliRiskLevel;
        }
    }

    public String getAttributeA() {
        return attributeA;
    }

    public void setAttributeA(String attributeA) {
        if(attributeA != null){
            this.attributeA = attributeA;
        }
    }

    public String getAttributeB() {
        return attributeB;
    }

    /**
     * Like attributeA, this spare field has no fixed meaning in this class; non-null text replaces
     * it and null is dropped.
     */
    public void setAttributeB(String attributeB) {
        if(attributeB != null){
            this.attributeB = attributeB;
        }
    }

    public String getAppliKindCN() {
        return appliKindCN;
    }

    /**
     * Holds display text only; the class never derives it from appliKind, so a caller that changes
     * the code must set this as well.
     */
    public void setAppliKindCN(String appliKindCN) {
        if(appliKindCN != null){
            this.appliKindCN = appliKindCN;
        }
    }

    public String getClientPropertiesCN() {
        return clientPropertiesCN;
    }

    public void setClientPropertiesCN(String clientPropertiesCN) {
        if(clientPropertiesCN != null){
            this.clientPropertiesCN = clientPropertiesCN;
        }
    }

    public String getAppliIdentifyTypeCN() {
        return appliIdentifyTypeCN;
    }

    public void setAppliIdentifyTypeCN(String appliIdentifyTypeCN) {
        if(appliIdentifyTypeCN != null){
            this.appliIdentifyTypeCN = appliIdentifyTypeCN;
        }
    }

    public String getIndustryTypeCN() {
        return industryTypeCN;
    }

    public void setIndustryTypeCN(String industryTypeCN) {
        if(industryTypeCN != null){
            this.industryTypeCN = industryTypeCN;
        }
    }

    public String getAppliRiskLevelCN() {
        return appliRiskLevelCN;
    }

    /**
     * Last of the display fields; it follows the same null-dropping rule as the other String
     * setters.
     */
    public void setAppliRiskLevelCN(String appliRiskLevelCN) {
        if(appliRiskLevelCN != null){
            this.appliRiskLevelCN = appliRiskLevelCN;
        }
    }
}
