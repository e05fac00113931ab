/*
 * Holds a flat record of eleven string fields and copies whole records between instances. Each
 * value passes through Str.rightTrim once when a setter stores it and again when a getter returns
 * it, so trailing blanks are dropped on both paths. A value that reached a field another way, such
 * as setSchema or deserialization, therefore still comes back out right-trimmed. The constructor
 * fills every field with an empty string, and setSchema replaces all eleven fields at once.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The class keeps no state besides the eleven String fields below, so Java's default serialization
 * writes exactly those values.
 */
public class PrpRinsuredArtifSchema implements Serializable {
    /** 续保单号 */
    private String ReNewalNo;
    /** 序列号 */
    private String SerialNo;
    /** 投保人标记 */
    private String InsuredFlag;
    /** 法人姓名 */
    private String LeaderName;
    /** 法人身份证号 */
    private String LeaderID;
    /** 联系电话 */
    private String PhoneNumber;
    /** 邮编 */
    private String PostCode;
    /** 行业代码 */
    private String BusinessCode;
    /** 税务登记证号 */
    private String RevenueRegistNo;
    /** 机动车种类 */
    private String CarType;
    /** Flag */
    private String Flag;

    /**
     * Starting every field at "" means a getter on a fresh instance hands Str.rightTrim an empty
     * string rather than null, and a record built up one setter at a time leaves unset fields
     * empty.
     */
    public PrpRinsuredArtifSchema() {
        ReNewalNo = "";
        SerialNo = "";
        InsuredFlag = "";
        LeaderName = "";
        LeaderID = "";
        PhoneNumber = "";
        PostCode = "";
        BusinessCode = "";
        RevenueRegistNo = "";
        CarType = "";
        Flag = "";
    }

    /**
     * The same pattern holds for every property in this class: the setter stores the right-trimmed
     * argument and the getter trims again. For example, "R001  " is stored and returned as "R001".
     */
    public void setReNewalNo(String ReNewalNo) {
        this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }

    public String getReNewalNo() {
        return Str.rightTrim(ReNewalNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setInsuredFlag(String InsuredFlag) {
        this.InsuredFlag = Str.rightTrim(InsuredFlag);
    }

    public String getInsuredFlag() {
        return Str.rightTrim(InsuredFlag);
    }

    public void setLeaderName(String LeaderName) {
        this.LeaderName = Str.rightTrim(LeaderName);
    }

    public String getLeaderName() {
        return Str.rightTrim(LeaderName);
    }

    public void setLeaderID(String LeaderID) {
        this.LeaderID = Str.rightTrim(LeaderID);
    }

    public String getLeaderID() {
        return Str.rightTrim(LeaderID);
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = Str.rightTrim(PhoneNumber);
    }

    public String getPhoneNumber() {
        return Str.rightTrim(PhoneNumber);
    }

    public void setPostCode(String PostCode) {
        this.PostCode = Str.rightTrim(PostCode);
    }

    public String getPostCode() {
        return Str.rightTrim(PostCode);
    }

    public void setBusinessCode(String BusinessCode) {
        this.BusinessCode = Str.rightTrim(BusinessCode);
    }

    public String getBusinessCode() {
        return Str.rightTrim(BusinessCode);
    }

    public void setRevenueRegistNo(String RevenueRegistNo) {
        this.RevenueRegistNo = Str.rightTrim(RevenueRegistNo);
    }

    public String getRevenueRegistNo() {
        return Str.rightTrim(RevenueRegistNo);
    }

    public void setCarType(String CarType) {
        this.CarType = Str.rightTrim(CarType);
    }

    public String getCarType() {
        return Str.rightTrim(CarType);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * iSchema must not be null, or the first getter call throws NullPointerException before any
     * field changes. Fields are assigned directly rather than through the setters, but each getter
     * already trims, so the copied values end up in the same form.
     */
    public void setSchema(PrpRinsuredArtifSchema iSchema) {
        this.ReNewalNo = iSchema.getReNewalNo();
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
