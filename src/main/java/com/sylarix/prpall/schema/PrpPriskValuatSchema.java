/*
 * Holds one row of nine text fields for a risk on a policy or endorsement document, pairing a
 * RiskValuatCode with its RiskValuatValue, an order number, a description, a remark and a flag.
 * Every setter stores its argument after passing it through Str.rightTrim. Every getter applies
 * Str.rightTrim again on read, so a value goes through the same step whether it came from a
 * setter, the constructor or setSchema. setSchema copies a whole row from another instance by
 * reading through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 险种约定信息
 */
public class PrpPriskValuatSchema implements Serializable {
    //单证号码
    private String EndorseNo;
    //保单号
    private String PolicyNo;
    //险种代码
    private String RiskCode;
    //险种约定代码
    private String RiskValuatCode;
    //险种约定值
    private String RiskValuatValue;
    //约定顺序
    private String SerialNo;
    //约定描述
    private String ValuatDesc;
    //备注
    private String Remark;
    //标志
    private String Flag;


    /**
     * Starts every field at the empty string, so a new object holds no null fields before any
     * setter is called.
     */
    public PrpPriskValuatSchema() {
        EndorseNo = "";
        PolicyNo = "";
        RiskCode = "";
        RiskValuatCode = "";
        RiskValuatValue = "";
        SerialNo = "";
        ValuatDesc = "";
        Remark = "";
        Flag = "";

    }

    /**
     * Each setter in this class stores its argument only after Str.rightTrim, with no further
     * check on length, format or content.
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    /**
     * The code and its value are separate fields set independently; nothing here checks that a
     * value belongs to the code stored beside it.
     */
    public void setRiskValuatCode(String RiskValuatCode) {
        this.RiskValuatCode = Str.rightTrim(RiskValuatCode);
    }

    public String getRiskValuatCode() {
        return Str.rightTrim(this.RiskValuatCode);
    }

    public void setRiskValuatValue(String RiskValuatValue) {
        this.RiskValuatValue = Str.rightTrim(RiskValuatValue);
    }

    public String getRiskValuatValue() {
        return Str.rightTrim(this.RiskValuatValue);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setValuatDesc(String ValuatDesc) {
        this.ValuatDesc = Str.rightTrim(ValuatDesc);
    }

    public String getValuatDesc() {
        return Str.rightTrim(this.ValuatDesc);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Overwrites all nine fields of this object with those of iSchema. It assigns the fields
     * directly rather than through this object's setters, and each value has already passed
     * through the source's getter and so through Str.rightTrim. A null iSchema throws
     * NullPointerException on the first getter call, before any field of this object has changed.
     */
    public void setSchema(PrpPriskValuatSchema iSchema) {
        //单证号码:直接赋值
        this.EndorseNo = iSchema.getEndorseNo();
        //保单号:直接赋值
        this.PolicyNo = iSchema.getPolicyNo();
        //险种代码:直接赋值
        this.RiskCode = iSchema.getRiskCode();
        //险种约定代码:直接赋值
        this.RiskValuatCode = iSchema.getRiskValuatCode();
        //险种约定值:直接赋值
        this.RiskValuatValue = iSchema.getRiskValuatValue();
        //约定顺序:直接赋值
        this.SerialNo = iSchema.getSerialNo();
        //约定描述:直接赋值
        this.ValuatDesc = iSchema.getValuatDesc();
        //备注:直接赋值
        this.Remark = iSchema.getRemark();
        //标志:直接赋值
        this.Flag = iSchema.getFlag();
    }

}
