/*
 * Holds one address row for a proposal as eight string fields, all starting as "". Seven of them
 * pass through Str.rightTrim on set and get. PostCode is stored and returned exactly as given.
 * setSchema copies all eight fields from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTaddressSchema
        implements Serializable {
    private String ProposalNo = "";
    private String RiskCode = "";
    private String ProjectName = "";
    private String AddressNo = "";
    private String AddressCode = "";
    private String AddressName = "";
    private String Flag = "";
    /**
     * Unlike the other fields, PostCode bypasses Str.rightTrim. A value set to null stays null and
     * is returned as null, and trailing blanks are kept.
     */
    private String PostCode = "";

    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(this.ProposalNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setAddressNo(String AddressNo) {
        this.AddressNo = Str.rightTrim(AddressNo);
    }

    public String getAddressNo() {
        return Str.rightTrim(this.AddressNo);
    }

    public void setAddressCode(String AddressCode) {
        this.AddressCode = Str.rightTrim(AddressCode);
    }

    public String getAddressCode() {
        return Str.rightTrim(this.AddressCode);
    }

    public void setAddressName(String AddressName) {
        this.AddressName = Str.rightTrim(AddressName);
    }

    public String getAddressName() {
        return Str.rightTrim(this.AddressName);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    public String getProjectName() {
        return Str.rightTrim(this.ProjectName);
    }

    public void setProjectName(String projectName) {
        this.ProjectName = Str.rightTrim(projectName);
    }

    /**
     * Copies all eight fields through iSchema's getters. PostCode is taken without trimming, so a
     * null or blank-padded post code in the source is carried over unchanged. A null iSchema
     * throws NullPointerException.
     */
    public void setSchema(PrpTaddressSchema iSchema) {
        this.ProposalNo = iSchema.getProposalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.AddressNo = iSchema.getAddressNo();
        this.AddressCode = iSchema.getAddressCode();
        this.AddressName = iSchema.getAddressName();
        this.ProjectName = iSchema.getProjectName();
        this.Flag = iSchema.getFlag();
        this.PostCode = iSchema.getPostCode();
    }

    /**
     * Returns the field directly, so this getter can return null after setPostCode(null), unlike
     * the other getters, which route through rightTrim.
     */
    public String getPostCode() {
        return PostCode;
    }

    /**
     * Assigns the parameter as is. Callers wanting the trimmed form used by the other fields must
     * trim before calling.
     */
    public void setPostCode(String postCode) {
        PostCode = postCode;
    }
}
