/*
 * Holds one record of eleven string fields, each defaulting to an empty string. Every setter
 * stores its argument through Str.rightTrim and every getter returns its field through
 * Str.rightTrim again, with no other validation or formatting. setSchema copies a full record from
 * another instance by reading its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTinsuredArtifSchema implements Serializable{
    /**
     * Fields start as "" rather than null, so a record read before being filled still feeds empty
     * strings into Str.rightTrim.
     */
    private String ProposalNo = "";
    private String SerialNo = "";
    private String InsuredFlag = "";
    private String LeaderName = "";
    private String LeaderID = "";
    /**
     * PhoneNumber and PostCode are free text: nothing here checks length or digits, so any string
     * passed in is stored after Str.rightTrim.
     */
    private String PhoneNumber = "";
    private String PostCode = "";
    private String BusinessCode = "";
    private String RevenueRegistNo = "";
    private String CarType = "";
    private String Flag = "";

    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }
    public String getProposalNo() {
        return Str.rightTrim(this.ProposalNo);
    }
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }
    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }
    /**
     * InsuredFlag and Flag are separate fields with separate accessors, so setting one never
     * touches the other.
     */
    public void setInsuredFlag(String InsuredFlag) {
        this.InsuredFlag = Str.rightTrim(InsuredFlag);
    }
    public String getInsuredFlag() {
        return Str.rightTrim(this.InsuredFlag);
    }
    public void setLeaderName(String LeaderName) {
        this.LeaderName = Str.rightTrim(LeaderName);
    }
    public String getLeaderName() {
        return Str.rightTrim(this.LeaderName);
    }
    public void setLeaderID(String LeaderID) {
        this.LeaderID = Str.rightTrim(LeaderID);
    }
    public String getLeaderID() {
        return Str.rightTrim(this.LeaderID);
    }
    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = Str.rightTrim(PhoneNumber);
    }
    public String getPhoneNumber() {
        return Str.rightTrim(this.PhoneNumber);
    }
    public void setPostCode(String PostCode) {
        this.PostCode = Str.rightTrim(PostCode);
    }
    public String getPostCode() {
        return Str.rightTrim(this.PostCode);
    }
    public void setBusinessCode(String BusinessCode) {
        this.BusinessCode = Str.rightTrim(BusinessCode);
    }
    public String getBusinessCode() {
        return Str.rightTrim(this.BusinessCode);
    }
    public void setRevenueRegistNo(String RevenueRegistNo) {
        this.RevenueRegistNo = Str.rightTrim(RevenueRegistNo);
    }
    public String getRevenueRegistNo() {
        return Str.rightTrim(this.RevenueRegistNo);
    }
    public void setCarType(String CarType) {
        this.CarType = Str.rightTrim(CarType);
    }
    public String getCarType() {
        return Str.rightTrim(this.CarType);
    }
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Writes fields directly from the source's getters instead of calling this object's setters,
     * so each value passes through Str.rightTrim on its way out of iSchema. A null iSchema throws
     * NullPointerException before anything is copied.
     */
    public void setSchema(PrpTinsuredArtifSchema iSchema) {
        this.ProposalNo = iSchema.getProposalNo();
        this.SerialNo = iSchema.getSerialNo();
        this.InsuredFlag = iSchema.getInsuredFlag();
        this.LeaderName = iSchema.getLeaderName();
        this.LeaderID = iSchema.getLeaderID();
        this.PhoneNumber = iSchema.getPhoneNumber();
        this.PostCode = iSchema.getPostCode();
        this.BusinessCode = iSchema.getBusinessCode();
        this.RevenueRegistNo = iSchema.getRevenueRegistNo();
        this.CarType = iSchema.getCarType();
        this.Flag = iSchema.getFlag();
    }
}
