/*
 * Holds one premium row tied to a certificate number, with currency, amount and premium kept as
 * strings, plus a setSchema that copies another instance. Each setter and getter passes its value
 * through Str.rightTrim, and the constructor starts all seven fields at "". No field is parsed or
 * converted.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/* 撤批单（理赔）保费管理单 */
public class PrpUndoCancelFeeSchema implements Serializable {

    /* 业务类型代码 */
    private String OperateTypeCode;

    /* 单证号 */
    private String CertiNo;

    /* 序号 */
    private String SerialNo;

    /* 币别 */
    private String Currency;

    /* 保额 */
    private String Amount;

    /* 保费 */
    private String Premium;

    /* 标志位 */
    private String Flag;

    public PrpUndoCancelFeeSchema() {
        OperateTypeCode = "";
        CertiNo = "";
        SerialNo = "";
        Currency = "";
        Amount = "";
        Premium = "";
        Flag = "";
    }

    public void setOperateTypeCode(String OperateTypeCode) {
        this.OperateTypeCode = Str.rightTrim(OperateTypeCode);
    }

    public String getOperateTypeCode() {
        return Str.rightTrim(this.OperateTypeCode);
    }

    public void setCertiNo(String CertiNo) {
        this.CertiNo = Str.rightTrim(CertiNo);
    }

    public String getCertiNo() {
        return Str.rightTrim(this.CertiNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    /**
     * Amount and Premium stay text: a value such as "1200.50" is stored as written, and no
     * parsing, rounding or sign check happens here.
     */
    public void setAmount(String Amount) {
        this.Amount = Str.rightTrim(Amount);
    }

    public String getAmount() {
        return Str.rightTrim(this.Amount);
    }

    public void setPremium(String Premium) {
        this.Premium = Str.rightTrim(Premium);
    }

    public String getPremium() {
        return Str.rightTrim(this.Premium);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Copies the seven values through iSchema's getters, so each one has passed through
     * Str.rightTrim; a null iSchema throws NullPointerException before any field changes.
     */
    public void setSchema(PrpUndoCancelFeeSchema iSchema) {
        this.OperateTypeCode = iSchema.getOperateTypeCode();
        this.CertiNo = iSchema.getCertiNo();
        this.SerialNo = iSchema.getSerialNo();
        this.Currency = iSchema.getCurrency();
        this.Amount = iSchema.getAmount();
        this.Premium = iSchema.getPremium();
        this.Flag = iSchema.getFlag();
    }
}
