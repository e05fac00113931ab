/*
 * Holds one row of insured-party details for a policy as plain string fields, with no parsing or
 * validation. Each setter stores its argument through Str.rightTrim, and each getter applies
 * Str.rightTrim again on read, so a value comes back in the same form whether it was set directly
 * or copied. setSchema copies a whole instance field by field through the other object's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field this class declares is a String with its own setter and getter pair, and setSchema
 * reads through those getters to copy a record.
 */
public class PrpCPinsuredArtifSchema extends PrpTinsuredArtifSchema implements Serializable {
    // @Field
    /**
     * 保单号码
     */
    private String PolicyNo;
    /**
     * 序号
     */
    private String SerialNo;
    /**
     * 标的标志
     */
    private String InsuredFlag;
    /**
     * 负责人姓名
     */
    private String LeaderName;
    /**
     * 负责人身份证
     */
    private String LeaderID;
    /**
     * 电话号码
     */
    private String PhoneNumber;
    /**
     * 邮政编码
     */
    private String PostCode;
    /**
     * 经营范围-(私车)行驶区域
     */
    private String BusinessCode;
    /**
     * 国税登记证号(营业税)
     */
    private String RevenueRegistNo;
    /**
     * 承运公路等级
     */
    private String CarType;
    /**
     * 标志
     */
    private String Flag;


    /**
     * Fills every field with the empty string, so none is null until a setter stores whatever
     * Str.rightTrim returns.
     */
    public PrpCPinsuredArtifSchema() {
        PolicyNo = "";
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
     * @param 保单号码
     * @return void
     */
    public void setPolicyNo(String PolicyNo) {
        // Only the result of Str.rightTrim is stored, and the raw argument is never kept.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * @return String 保单号码
     */
    public String getPolicyNo() {
        // Trimming on read as well covers values written by setSchema, which bypasses the setters.
        return Str.rightTrim(this.PolicyNo);
    }

    /**
     * @param 序号
     * @return void
     */
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    /**
     * @return String 序号
     */
    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    /**
     * @param 标的标志
     * @return void
     */
    public void setInsuredFlag(String InsuredFlag) {
        this.InsuredFlag = Str.rightTrim(InsuredFlag);
    }

    /**
     * @return String 标的标志
     */
    public String getInsuredFlag() {
        return Str.rightTrim(this.InsuredFlag);
    }

    /**
     * @param 负责人姓名
     * @return void
     */
    public void setLeaderName(String LeaderName) {
        this.LeaderName = Str.rightTrim(LeaderName);
    }

    /**
     * @return String 负责人姓名
     */
    public String getLeaderName() {
        return Str.rightTrim(this.LeaderName);
    }

    /**
     * @param 负责人身份证
     * @return void
     */
    public void setLeaderID(String LeaderID) {
        // The identity number is stored as free text, with no length or format check made here.
        this.LeaderID = Str.rightTrim(LeaderID);
    }

    /**
     * @return String 负责人身份证
     */
    public String getLeaderID() {
        return Str.rightTrim(this.LeaderID);
    }

    /**
     * @param 电话号码
     * @return void
     */
    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = Str.rightTrim(PhoneNumber);
    }

    /**
     * @return String 电话号码
     */
    public String getPhoneNumber() {
        return Str.rightTrim(this.PhoneNumber);
    }

    /**
     * @param 邮政编码
     * @return void
     */
    public void setPostCode(String PostCode) {
        this.PostCode = Str.rightTrim(PostCode);
    }

    /**
     * @return String 邮政编码
     */
    public String getPostCode() {
        return Str.rightTrim(this.PostCode);
    }

    /**
     * @param 经营范围-(私车)行驶区域
     * @return void
     */
    public void setBusinessCode(String BusinessCode) {
        this.BusinessCode = Str.rightTrim(BusinessCode);
    }

    /**
     * @return String 经营范围-(私车)行驶区域
     */
    public String getBusinessCode() {
        return Str.rightTrim(this.BusinessCode);
    }

    /**
     * @param 国税登记证号(营业税)
     * @return void
     */
    public void setRevenueRegistNo(String RevenueRegistNo) {
        this.RevenueRegistNo = Str.rightTrim(RevenueRegistNo);
    }

    /**
     * @return String 国税登记证号(营业税)
     */
    public String getRevenueRegistNo() {
        return Str.rightTrim(this.RevenueRegistNo);
    }

    /**
     * @param 承运公路等级
     * @return void
     */
    public void setCarType(String CarType) {
        this.CarType = Str.rightTrim(CarType);
    }

    /**
     * @return String 承运公路等级
     */
    public String getCarType() {
        return Str.rightTrim(this.CarType);
    }

    /**
     * @param 标志
     * @return void
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * @return String 标志
     */
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Copies all fields from iSchema by direct assignment rather than through this object's
     * setters, and a null iSchema throws NullPointerException at the first getter call. Strings
     * are immutable, so changing either record afterwards through its setters leaves the other
     * unchanged.
     */
    public void setSchema(PrpCPinsuredArtifSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.InsuredFlag = iSchema.getInsuredFlag();
        this.LeaderName = iSchema.getLeaderName();
        this.LeaderID = iSchema.getLeaderID();
        this.PhoneNumber = iSchema.getPhoneNumber();
        this.PostCode = iSchema.getPostCode();
        this.BusinessCode = iSchema.getBusinessCode();
        this.RevenueRegistNo = iSchema.getRevenueRegistNo();
        this.CarType = iSchema.getCarType();
        // Flag is copied last; a field added to the class must also be assigned here, or the copy
        // leaves this object's own value for it in place.
        this.Flag = iSchema.getFlag();
    }

}
