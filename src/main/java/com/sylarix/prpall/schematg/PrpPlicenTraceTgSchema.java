/*
 * A serializable value holder of sixteen String fields, each starting as an empty string and
 * reached through one setter and one getter. Every setter except setInputDate stores the
 * Str.rightTrim form of its argument, and every getter applies Str.rightTrim again when reading.
 * setInputDate instead formats its input with a fresh ChgDate, then keeps only the first ten
 * characters, or stores an empty string when formatting gives null or nothing. setSchema fills
 * this instance from another one by reading each field through the source's getters, so the copy
 * receives the already-processed values.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p/>
 * <p>
 * ClassName: PrpPlicenTraceTgSchema
 * </p>
 * <p>
 * Description: Schema 类文件
 * </p>
 */
public class PrpPlicenTraceTgSchema implements Serializable {
    /**
     * 批单号
     */
    private String EndorseNo = "";
    /**
     * 保单号
     */
    private String PolicyNo = "";
    /**
     * 险种代码
     */
    private String RiskCode = "";
    /**
     * 标的序号
     */
    private String SerialNo = "";
    /**
     * 车辆种类
     */
    private String CarKindCode = "";
    /**
     * 原车牌号
     */
    private String OldLicenseNo = "";
    /**
     * 原车牌颜色
     */
    private String OldLicenColorCode = "";
    /**
     * 新车牌号
     */
    private String NewLicenseNo = "";
    /**
     * 新车牌颜色
     */
    private String NewLicenColorCode = "";
    /**
     * 当前车牌号
     */
    private String CurrLicenseNo = "";
    /**
     * 当前车牌颜色
     */
    private String CurrLicenColorCode = "";
    /**
     * 批改类型
     */
    private String EndorType = "";
    /**
     * 操作员代码
     */
    private String OperatorCode = "";
    /**
     * 入单日期
     */
    private String InputDate = "";
    /**
     * 入单时间
     */
    private String InputHour = "";
    /**
     * 标志
     */
    private String Flag = "";

    /**
     * Str.rightTrim runs both when a value is stored and when it is read, so a value assigned
     * straight to the field (as setSchema does) still passes through it on the way out; every
     * plain setter/getter pair below follows the same pattern.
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

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setCarKindCode(String CarKindCode) {
        this.CarKindCode = Str.rightTrim(CarKindCode);
    }

    public String getCarKindCode() {
        return Str.rightTrim(this.CarKindCode);
    }

    public void setOldLicenseNo(String OldLicenseNo) {
        this.OldLicenseNo = Str.rightTrim(OldLicenseNo);
    }

    public String getOldLicenseNo() {
        return Str.rightTrim(this.OldLicenseNo);
    }

    public void setOldLicenColorCode(String OldLicenColorCode) {
        this.OldLicenColorCode = Str.rightTrim(OldLicenColorCode);
    }

    public String getOldLicenColorCode() {
        return Str.rightTrim(this.OldLicenColorCode);
    }

    public void setNewLicenseNo(String NewLicenseNo) {
        this.NewLicenseNo = Str.rightTrim(NewLicenseNo);
    }

    public String getNewLicenseNo() {
        return Str.rightTrim(this.NewLicenseNo);
    }

    public void setNewLicenColorCode(String NewLicenColorCode) {
        this.NewLicenColorCode = Str.rightTrim(NewLicenColorCode);
    }

    public String getNewLicenColorCode() {
        return Str.rightTrim(this.NewLicenColorCode);
    }

    public void setCurrLicenseNo(String CurrLicenseNo) {
        this.CurrLicenseNo = Str.rightTrim(CurrLicenseNo);
    }

    public String getCurrLicenseNo() {
        return Str.rightTrim(this.CurrLicenseNo);
    }

    public void setCurrLicenColorCode(String CurrLicenColorCode) {
        this.CurrLicenColorCode = Str.rightTrim(CurrLicenColorCode);
    }

    public String getCurrLicenColorCode() {
        return Str.rightTrim(this.CurrLicenColorCode);
    }

    public void setEndorType(String EndorType) {
        this.EndorType = Str.rightTrim(EndorType);
    }

    public String getEndorType() {
        return Str.rightTrim(this.EndorType);
    }

    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    public String getOperatorCode() {
        return Str.rightTrim(this.OperatorCode);
    }

    public void setInputDate(String InputDate) {
        // A new ChgDate is built on each call, and its toFormat result replaces the parameter, so
        // the raw input is not kept anywhere in the object.
        ChgDate chgDate = new ChgDate();
        InputDate = chgDate.toFormat(InputDate);
        // A null or zero-length formatted value resets the field to an empty string, so an earlier
        // date is not left in place.
        if (InputDate == null || InputDate.length() == 0) {
            this.InputDate = "";
        } else {
            // Trimming happens before the cut, so leading spaces do not use up any of the ten kept
            // characters; a 19-character formatted value keeps its first 10, while a result
            // shorter than ten characters after trim makes substring throw
            // StringIndexOutOfBoundsException and leaves the field unchanged.
            this.InputDate = InputDate.trim().substring(0, 10);
        }
    }

    /**
     * Only Str.rightTrim is applied on read; no ChgDate formatting happens here, so the value is
     * whatever the setter or setSchema stored.
     */
    public String getInputDate() {
        return Str.rightTrim(this.InputDate);
    }

    /**
     * The hour is kept apart from InputDate and only passed through Str.rightTrim, with no format
     * or range check.
     */
    public void setInputHour(String InputHour) {
        this.InputHour = Str.rightTrim(InputHour);
    }

    public String getInputHour() {
        return Str.rightTrim(this.InputHour);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * 使用另外一个 PrpPlicenTraceTgSchema 对象给 Schema 赋值
     *
     * @param iSchema PrpPlicenTraceTgSchema
     **/
    public void setSchema(PrpPlicenTraceTgSchema iSchema) {
        // Each value is read through the source's getter, so Str.rightTrim runs on the copied
        // data; a null iSchema throws NullPointerException here, before any field of this object
        // changes.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.SerialNo = iSchema.getSerialNo();
        this.CarKindCode = iSchema.getCarKindCode();
        this.OldLicenseNo = iSchema.getOldLicenseNo();
        this.OldLicenColorCode = iSchema.getOldLicenColorCode();
        this.NewLicenseNo = iSchema.getNewLicenseNo();
        this.NewLicenColorCode = iSchema.getNewLicenColorCode();
        this.CurrLicenseNo = iSchema.getCurrLicenseNo();
        this.CurrLicenColorCode = iSchema.getCurrLicenColorCode();
        this.EndorType = iSchema.getEndorType();
        this.OperatorCode = iSchema.getOperatorCode();
        // The date is assigned directly, skipping setInputDate, so it is not formatted again or
        // cut to ten characters; the source's stored date is taken as it is after Str.rightTrim.
        this.InputDate = iSchema.getInputDate();
        this.InputHour = iSchema.getInputHour();
        this.Flag = iSchema.getFlag();
    }
}
