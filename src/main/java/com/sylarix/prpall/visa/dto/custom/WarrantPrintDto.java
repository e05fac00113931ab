/*
 * Groups the values printed on a policy warrant: policy and family numbers, insured person
 * details, applicant name, risk name, validity dates as plain strings, contact numbers, and three
 * business-logic objects for address, beneficiary and item kind. Each field starts as null, and
 * every accessor reads or writes exactly one field with no conversion or validation. The three
 * object fields keep the reference passed to their setter, so later changes to that object are
 * seen through the getter. Unlike the inventory DTO, this class does not implement Serializable.
 */
package com.sylarix.prpall.visa.dto.custom;

import com.sylarix.prpall.blsvr.cb.BLPrpCaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;

public class WarrantPrintDto {
    /**
     * Field names are capitalized, so the setters can assign them without this. because the
     * lower-case parameter names differ.
     */
    private String PolicyNo;

    private String FamilyNo;

    private String InsuredName;

    private String InsuredlinkPhoneNumber;

    private String InsuredIdentifyType;

    private String InsuredIdentifyNumber;

    /**
     * Stored as the BLPrpCaddress object itself, not copied, and null until setAddress is called.
     */
    private BLPrpCaddress Address;

    private String AppliInsuredName;

    private String RiskCName;

    /**
     * Start and end dates are kept as strings, so their format is whatever the caller supplies;
     * nothing here parses or compares them, and an end date before the start date is not rejected.
     */
    private String StartDate;

    private String EndDate;

    private String WebAddress;

    private String ServicePhone;

    private String ReportPhone;

    /**
     * BenefInsured and Itemkind, like Address, are stored by reference; their getters return the
     * same instance the setter received.
     */
    private BLPrpCinsured BenefInsured;

    private BLPrpCitemKind Itemkind;

    public BLPrpCaddress getAddress() {
        return Address;
    }

    public void setAddress(BLPrpCaddress address) {
        Address = address;
    }

    public String getAppliInsuredName() {
        return AppliInsuredName;
    }

    public void setAppliInsuredName(String appliInsuredName) {
        AppliInsuredName = appliInsuredName;
    }

    public BLPrpCinsured getBenefInsured() {
        return BenefInsured;
    }

    public void setBenefInsured(BLPrpCinsured benefInsured) {
        BenefInsured = benefInsured;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getInsuredIdentifyNumber() {
        return InsuredIdentifyNumber;
    }

    public void setInsuredIdentifyNumber(String insuredIdentifyNumber) {
        InsuredIdentifyNumber = insuredIdentifyNumber;
    }

    public String getInsuredIdentifyType() {
        return InsuredIdentifyType;
    }

    public void setInsuredIdentifyType(String insuredIdentifyType) {
        InsuredIdentifyType = insuredIdentifyType;
    }

    public String getInsuredlinkPhoneNumber() {
        return InsuredlinkPhoneNumber;
    }

    public void setInsuredlinkPhoneNumber(String insuredlinkPhoneNumber) {
        InsuredlinkPhoneNumber = insuredlinkPhoneNumber;
    }

    public String getInsuredName() {
        return InsuredName;
    }

    public void setInsuredName(String insuredName) {
        InsuredName = insuredName;
    }

    public BLPrpCitemKind getItemkind() {
        return Itemkind;
    }

    public void setItemkind(BLPrpCitemKind itemkind) {
        Itemkind = itemkind;
    }

    public String getPolicyNo() {
        return PolicyNo;
    }

    public void setPolicyNo(String policyNo) {
        PolicyNo = policyNo;
    }

    public String getReportPhone() {
        return ReportPhone;
    }

    public void setReportPhone(String reportPhone) {ReportPhone = reportPhone;
    }

    public String getRiskCName() {
        return RiskCName;
    }

    public void setRiskCName(String riskCName) {
        RiskCName = riskCName;
    }

    public String getServicePhone() {
        return ServicePhone;
    }

    public void setServicePhone(String servicePhone) {
         ServicePhone = servicePhone;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getWebAddress() {
        return WebAddress;
    }

    public void setWebAddress(String webAddress) {
        WebAddress = webAddress;
    }

    public String getFamilyNo() {
        return FamilyNo;
    }

    public void setFamilyNo(String familyNo) {
        FamilyNo = familyNo;
    }
}
