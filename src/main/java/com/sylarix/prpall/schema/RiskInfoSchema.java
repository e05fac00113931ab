/*
 * Holds one insured person's risk check answer as fourteen private text fields, each starting as
 * the empty string, set and read field by field or copied in one call from another row. Counts,
 * the sum amount and the risk flags are all strings, so callers parse them before counting or
 * comparing. setSchema reads the source row through its getters and writes this row's fields
 * directly, leaving the source unchanged. The class is Serializable with only String fields.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table RiskInfo: the risk check answer for one insured person. Every text setter and getter
 * right-trims.
 */
public class RiskInfoSchema implements Serializable {
    private String Uuid = "";
    private String InsuredName = "";
    private String Gender = "";
    private String Birthday = "";
    private String CredentialType = "";
    private String CredentialNo = "";
    /**
     * IsRisk and IsRiskPerson are two separate flags; setting one never changes the other, and
     * neither is limited to a fixed set of values.
     */
    private String IsRisk = "";
    /**
     * CompanyQuantity, PolicyQuantity, SumAmount and RefuseTimes are text, so "2" and "02" are
     * kept as given and must be parsed before any count is compared.
     */
    private String CompanyQuantity = "";
    private String PolicyQuantity = "";
    private String SumAmount = "";
    private String RefuseTimes = "";
    /**
     * ResponseCode and ErrorMessage are kept side by side; nothing here requires ErrorMessage to
     * be empty for any code.
     */
    private String ResponseCode = "";
    private String ErrorMessage = "";
    private String IsRiskPerson = "";

    /**
     * Right-trims on set, so "ab12 " is stored as "ab12"; leading spaces remain.
     */
    public void setUuid(String Uuid) {
        this.Uuid = Str.rightTrim(Uuid);
    }

    public String getUuid() {
        return Str.rightTrim(this.Uuid);
    }

    public void setInsuredName(String InsuredName) {
        this.InsuredName = Str.rightTrim(InsuredName);
    }

    public String getInsuredName() {
        return Str.rightTrim(this.InsuredName);
    }

    public void setGender(String Gender) {
        this.Gender = Str.rightTrim(Gender);
    }

    public String getGender() {
        return Str.rightTrim(this.Gender);
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Str.rightTrim(Birthday);
    }

    public String getBirthday() {
        return Str.rightTrim(this.Birthday);
    }

    public void setCredentialType(String CredentialType) {
        this.CredentialType = Str.rightTrim(CredentialType);
    }

    public String getCredentialType() {
        return Str.rightTrim(this.CredentialType);
    }

    public void setCredentialNo(String CredentialNo) {
        this.CredentialNo = Str.rightTrim(CredentialNo);
    }

    public String getCredentialNo() {
        return Str.rightTrim(this.CredentialNo);
    }

    public void setIsRisk(String IsRisk) {
        this.IsRisk = Str.rightTrim(IsRisk);
    }

    public String getIsRisk() {
        return Str.rightTrim(this.IsRisk);
    }

    public void setCompanyQuantity(String CompanyQuantity) {
        this.CompanyQuantity = Str.rightTrim(CompanyQuantity);
    }

    public String getCompanyQuantity() {
        return Str.rightTrim(this.CompanyQuantity);
    }

    public void setPolicyQuantity(String PolicyQuantity) {
        this.PolicyQuantity = Str.rightTrim(PolicyQuantity);
    }

    public String getPolicyQuantity() {
        return Str.rightTrim(this.PolicyQuantity);
    }

    public void setSumAmount(String SumAmount) {
        this.SumAmount = Str.rightTrim(SumAmount);
    }

    public String getSumAmount() {
        return Str.rightTrim(this.SumAmount);
    }

    public void setRefuseTimes(String RefuseTimes) {
        this.RefuseTimes = Str.rightTrim(RefuseTimes);
    }

    public String getRefuseTimes() {
        return Str.rightTrim(this.RefuseTimes);
    }

    public void setResponseCode(String ResponseCode) {
        this.ResponseCode = Str.rightTrim(ResponseCode);
    }

    public String getResponseCode() {
        return Str.rightTrim(this.ResponseCode);
    }

    public void setErrorMessage(String ErrorMessage) {
        this.ErrorMessage = Str.rightTrim(ErrorMessage);
    }

    public String getErrorMessage() {
        return Str.rightTrim(this.ErrorMessage);
    }

    public void setIsRiskPerson(String IsRiskPerson) {
        this.IsRiskPerson = Str.rightTrim(IsRiskPerson);
    }

    public String getIsRiskPerson() {
        return Str.rightTrim(this.IsRiskPerson);
    }

    /**
     * Copies every field of iSchema into this row.
     */
    public void setSchema(RiskInfoSchema iSchema) {
        // iSchema must not be null, or this first getter call throws NullPointerException. Values
        // arrive already right-trimmed by the getters and go straight into the fields, skipping
        // this row's setters; all fourteen fields are overwritten, including those that are empty
        // in iSchema.
        this.Uuid = iSchema.getUuid();
        this.InsuredName = iSchema.getInsuredName();
        this.Gender = iSchema.getGender();
        this.Birthday = iSchema.getBirthday();
        this.CredentialType = iSchema.getCredentialType();
        this.CredentialNo = iSchema.getCredentialNo();
        this.IsRisk = iSchema.getIsRisk();
        this.CompanyQuantity = iSchema.getCompanyQuantity();
        this.PolicyQuantity = iSchema.getPolicyQuantity();
        this.SumAmount = iSchema.getSumAmount();
        this.RefuseTimes = iSchema.getRefuseTimes();
        this.ResponseCode = iSchema.getResponseCode();
        this.ErrorMessage = iSchema.getErrorMessage();
        this.IsRiskPerson = iSchema.getIsRiskPerson();
    }
}
