/*
 * Carries the applicant's details as plain strings, each starting as "", so a fresh instance
 * returns empty text, not null, from every getter. Setters store their argument unchanged, with no
 * trimming, checks or conversion, so passing null replaces the default with null. Its fields are
 * those of CIPrpCPInsuredDto without InsuredSex.
 */
package com.sylarix.common_prpall.dto;

/**
 * <p>Description: 批改后投保人信息 sent to the insurance platform: the applicant of a policy after an
 * endorsement. Every value is text, "" when not supplied.</p>
 */
public class CIPrpCPApplicantDto {

    /**
     * The fields are capitalised, but the accessors follow the get/set pattern, so JavaBeans
     * property access sees insuredName, not InsuredName.
     */
    private String InsuredName = "";
    private String IdentifyType = "";
    private String IdentifyNumber = "";
    private String InsuredAddress = "";
    private String PostAddress = "";
    private String PostCode = "";
    private String PhoneNumber = "";
    private String PossessNature = "";

    public CIPrpCPApplicantDto() {
    }

    public void setInsuredName(String insuredName) {
        this.InsuredName = insuredName;
    }

    public String getInsuredName() {
        return InsuredName;
    }

    public void setIdentifyType(String identifyType) {
        this.IdentifyType = identifyType;
    }

    public String getIdentifyType() {
        return IdentifyType;
    }

    public void setIdentifyNumber(String identifyNumber) {
        this.IdentifyNumber = identifyNumber;
    }

    public String getIdentifyNumber() {
        return IdentifyNumber;
    }

    public void setInsuredAddress(String insuredAddress) {
        this.InsuredAddress = insuredAddress;
    }

    public String getInsuredAddress() {
        return InsuredAddress;
    }

    public void setPostAddress(String postAddress) {
        this.PostAddress = postAddress;
    }

    public String getPostAddress() {
        return PostAddress;
    }

    /**
     * PostCode is kept apart from PostAddress; setting one leaves the other at its current value.
     */
    public void setPostCode(String postCode) {
        this.PostCode = postCode;
    }

    public String getPostCode() {
        return PostCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.PhoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPossessNature(String possessNature) {
        this.PossessNature = possessNature;
    }

    public String getPossessNature() {
        return PossessNature;
    }
}
