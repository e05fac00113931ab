/*
 * Holds ten string values for one check loss record: the claim keys, a serial number and a
 * reference serial number, a kind code, a fee type, a loss amount and a flag. Each setter stores
 * its argument after Str.rightTrim, and each getter applies Str.rightTrim again on read. setSchema
 * copies another instance by calling that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 查勘损失信息表
 */
public class PrpLcheckLossSchema implements Serializable {

    private String RegistNo = "";//报案号
    private String ClaimNo = "";//赔案号
    private String RiskCode = "";//险种代码
    private String PolicyNo = "";//保险单号
    /**
     * SerialNo and ReferSerialNo are both plain text here; nothing in this class checks that the
     * referenced serial number exists or differs from SerialNo.
     */
    private String SerialNo = "";//序号
    private String ReferSerialNo = "";//关联序号
    private String KindCode = "";//险别代码
    private String LossFeeType = "";//费用类型
    /**
     * The loss amount is stored as text and is never parsed or validated here, so code that sums
     * or compares amounts must convert it and handle non-numeric or empty values itself.
     */
    private String LossFee = "";//损失金额
    private String Flag = "";//标志

    public void setRegistNo(String RegistNo) {
        this.RegistNo = Str.rightTrim(RegistNo);
    }

    public String getRegistNo() {
        return Str.rightTrim(RegistNo);
    }

    public void setClaimNo(String ClaimNo) {
        this.ClaimNo = Str.rightTrim(ClaimNo);
    }

    public String getClaimNo() {
        return Str.rightTrim(ClaimNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setReferSerialNo(String ReferSerialNo) {
        this.ReferSerialNo = Str.rightTrim(ReferSerialNo);
    }

    public String getReferSerialNo() {
        return Str.rightTrim(ReferSerialNo);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(KindCode);
    }

    public void setLossFeeType(String LossFeeType) {
        this.LossFeeType = Str.rightTrim(LossFeeType);
    }

    public String getLossFeeType() {
        return Str.rightTrim(LossFeeType);
    }

    public void setLossFee(String LossFee) {
        this.LossFee = Str.rightTrim(LossFee);
    }

    public String getLossFee() {
        return Str.rightTrim(LossFee);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies all ten fields through iSchema's getters, so every copied value has been through
     * Str.rightTrim; iSchema must be non-null or the first getter call throws
     * NullPointerException.
     */
    public void setSchema(PrpLcheckLossSchema iSchema) {

        this.RegistNo = iSchema.getRegistNo();
        this.ClaimNo = iSchema.getClaimNo();
        this.RiskCode = iSchema.getRiskCode();
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.ReferSerialNo = iSchema.getReferSerialNo();
        this.KindCode = iSchema.getKindCode();
        this.LossFeeType = iSchema.getLossFeeType();
        this.LossFee = iSchema.getLossFee();
        this.Flag = iSchema.getFlag();
    }

}
