/*
 * Holds one transfer record as twelve String fields: policy and certificate numbers, transfer
 * type, source, via and destination organisation codes, source and via addresses, a date, a status
 * and two reserve flags. Each field starts as an empty string. Every getter and every setter
 * except setTransmitDate passes its value through Str.rightTrim; setTransmitDate instead
 * normalises the value through ChgDate and keeps ten characters. setSchema copies another record
 * field by field through that record's getters, so the copy holds what those getters return.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 传输记录表
 */
public class TransmitRecSchema implements Serializable {
    /**
     * 保单号
     */
    private String PolicyNo;
    /**
     * 证单号
     */
    private String CertiNo;
    /**
     * 传输权类型
     */
    private String TransmitType;
    /**
     * 原权利人机构代码
     */
    private String SourceComCode;
    /**
     * 原权利人机构详细地址
     */
    private String SourceAddress;
    /**
     * 过程机构代码
     */
    private String ViaComCode;
    /**
     * 过程机构详细地址
     */
    private String ViaAddress;
    /**
     * 目标权利人机构代码
     */
    private String DestiComCode;
    /**
     * 传输日期
     */
    private String TransmitDate;
    /**
     * 传输状态
     */
    private String TransmitStatus;
    /**
     * 预留字段标志
     */
    private String OtherFlag;
    /**
     * 预留字段
     */
    private String Flag;

    /**
     * Every field starts at "" rather than null, so a getter called before any setter hands
     * Str.rightTrim an empty string.
     */
    public TransmitRecSchema() {
        PolicyNo = "";
        CertiNo = "";
        TransmitType = "";
        SourceComCode = "";
        SourceAddress = "";
        ViaComCode = "";
        ViaAddress = "";
        DestiComCode = "";
        TransmitDate = "";
        TransmitStatus = "";
        OtherFlag = "";
        Flag = "";
    }

    /**
     * Each setter stores Str.rightTrim of its argument, and each getter applies Str.rightTrim
     * again on read. The same pair pattern repeats for every field below except the date setter.
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setCertiNo(String CertiNo) {
        this.CertiNo = Str.rightTrim(CertiNo);
    }

    public String getCertiNo() {
        return Str.rightTrim(CertiNo);
    }

    public void setTransmitType(String TransmitType) {
        this.TransmitType = Str.rightTrim(TransmitType);
    }

    public String getTransmitType() {
        return Str.rightTrim(TransmitType);
    }

    public void setSourceComCode(String SourceComCode) {
        this.SourceComCode = Str.rightTrim(SourceComCode);
    }

    public String getSourceComCode() {
        return Str.rightTrim(SourceComCode);
    }

    public void setSourceAddress(String SourceAddress) {
        this.SourceAddress = Str.rightTrim(SourceAddress);
    }

    public String getSourceAddress() {
        return Str.rightTrim(SourceAddress);
    }

    public void setViaComCode(String ViaComCode) {
        this.ViaComCode = Str.rightTrim(ViaComCode);
    }

    public String getViaComCode() {
        return Str.rightTrim(ViaComCode);
    }

    public void setViaAddress(String ViaAddress) {
        this.ViaAddress = Str.rightTrim(ViaAddress);
    }

    public String getViaAddress() {
        return Str.rightTrim(ViaAddress);
    }

    public void setDestiComCode(String DestiComCode) {
        this.DestiComCode = Str.rightTrim(DestiComCode);
    }

    public String getDestiComCode() {
        return Str.rightTrim(DestiComCode);
    }

    /**
     * The argument goes through ChgDate.toFormat first. Because the parameter is reassigned and
     * shadows the field, the final store has to go through this.TransmitDate.
     */
    public void setTransmitDate(String TransmitDate) {

        ChgDate chgDate = new ChgDate();

        TransmitDate = chgDate.toFormat(TransmitDate);

        // A null or empty formatted result clears the field to "" instead of reaching substring.
        if (null == TransmitDate || TransmitDate.length() == 0) {
            this.TransmitDate = "";
        } else {
            // Only the first ten characters left after trim are kept, so a 19-character formatted
            // value stores characters 0 through 9. A trimmed result shorter than ten characters,
            // including one made only of spaces, makes substring throw
            // StringIndexOutOfBoundsException, so toFormat must yield at least ten characters
            // here.
            this.TransmitDate = TransmitDate.trim().substring(0, 10);
        }

    }

    /**
     * setTransmitDate never calls Str.rightTrim, so this getter is where the stored date first
     * passes through it.
     */
    public String getTransmitDate() {
        return Str.rightTrim(TransmitDate);
    }

    public void setTransmitStatus(String TransmitStatus) {
        this.TransmitStatus = Str.rightTrim(TransmitStatus);
    }

    public String getTransmitStatus() {
        return Str.rightTrim(TransmitStatus);
    }

    public void setOtherFlag(String OtherFlag) {
        this.OtherFlag = Str.rightTrim(OtherFlag);
    }

    public String getOtherFlag() {
        return Str.rightTrim(OtherFlag);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * 点对点数据复制
     *
     * @param iSchema TransmitRecSchema
     */
    public void setSchema(TransmitRecSchema iSchema) {
        // Each value is read through the source's getter, so it arrives after Str.rightTrim, and
        // the date is copied as stored without running through ChgDate again. A null iSchema
        // throws NullPointerException on this first call. The two records then share String
        // references, which cannot change because String is immutable.
        this.PolicyNo = iSchema.getPolicyNo();
        this.CertiNo = iSchema.getCertiNo();
        this.TransmitType = iSchema.getTransmitType();
        this.SourceComCode = iSchema.getSourceComCode();
        this.SourceAddress = iSchema.getSourceAddress();
        this.ViaComCode = iSchema.getViaComCode();
        this.ViaAddress = iSchema.getViaAddress();
        this.DestiComCode = iSchema.getDestiComCode();
        this.TransmitDate = iSchema.getTransmitDate();
        this.TransmitStatus = iSchema.getTransmitStatus();
        this.OtherFlag = iSchema.getOtherFlag();
        this.Flag = iSchema.getFlag();
    }
}
