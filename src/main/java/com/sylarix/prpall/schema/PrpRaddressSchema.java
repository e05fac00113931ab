/*
 * Holds one address entry as eight string properties, each starting empty. Setters and getters
 * both pass values through Str.rightTrim. setSchema copies every property from another instance
 * through its getters, so the copy sees the same normalised values a caller would read.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRaddressSchema implements Serializable {
    /**
     * Fields default to empty strings, not null, so getters work on a fresh instance before any
     * setter runs.
     */
    private String ReNewalNo = "";

    private String RiskCode = "";

    private String AddressNo = "";

    private String AddressCode = "";

    private String AddressName = "";

    private String Flag = "";

    private String ProjectName = "";

    private String PostCode = "";

    /**
     * Each setter here stores Str.rightTrim of its argument with no other check. AddressNo and
     * PostCode are text, so leading zeros are kept.
     */
    public void setReNewalNo(String ReNewalNo) {
        this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }

    public String getReNewalNo() {
        return Str.rightTrim(this.ReNewalNo);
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

    public void setProjectName(String ProjectName) {
        this.ProjectName = Str.rightTrim(ProjectName);
    }

    public String getProjectName() {
        return Str.rightTrim(this.ProjectName);
    }

    public void setPostCode(String PostCode) {
        this.PostCode = Str.rightTrim(PostCode);
    }

    public String getPostCode() {
        return Str.rightTrim(this.PostCode);
    }

    /**
     * Replaces all eight fields of this instance from iSchema in declaration order. A null iSchema
     * throws NullPointerException before any field is written.
     */
    public void setSchema(PrpRaddressSchema iSchema) {
        this.ReNewalNo = iSchema.getReNewalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.AddressNo = iSchema.getAddressNo();
        this.AddressCode = iSchema.getAddressCode();
        this.AddressName = iSchema.getAddressName();
        this.Flag = iSchema.getFlag();
        this.ProjectName = iSchema.getProjectName();
        this.PostCode = iSchema.getPostCode();
    }

}
