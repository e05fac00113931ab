/*
 * Holds one PrpJPayInfo row as eighteen string fields, with amounts, codes and the date all kept
 * as text. Every setter except the date one stores its argument through Str.rightTrim, and every
 * getter applies Str.rightTrim again when the value is read. PayRefDate is normalized by
 * ChgDate.toFormat and then keeps its whole trimmed value instead of being cut to a fixed length.
 * setSchema copies another instance field by field through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description:表PrpJPayInfo的Schema文件</p>
 */
public class PrpJPayInfoSchema implements Serializable {

    /**
     * Unset fields hold empty strings, not null.
     */
    private String BusinessNo = "";
    private String CertiNo = "";
    private String CertiType = "";
    private String SerialNo = "";
    private String PayRefReason = "";
    private String BranchCode = "";
    /**
     * PayRefCode and RealPayRefCode are separate columns with their own setters, and nothing in
     * this class keeps them in step.
     */
    private String PayRefCode = "";
    private String RealPayRefCode = "";
    private String PayWay = "";
    private String PayRefNo = "";
    private String PayRefDate = "";
    private String Currency = "";
    /**
     * The amount is stored as text with no numeric check, and Currency is a separate field that is
     * never compared against it here.
     */
    private String PayRefFee = "";
    private String ValidStatus = "";
    /**
     * TCol1 to TCol3 are handled exactly like the named fields, passed through Str.rightTrim on
     * set and get, and this class gives them no further meaning.
     */
    private String TCol1 = "";
    private String TCol2 = "";
    private String TCol3 = "";
    private String Flag = "";

    public void setBusinessNo(String BusinessNo) {
        this.BusinessNo = Str.rightTrim(BusinessNo);
    }

    public String getBusinessNo() {
        return Str.rightTrim(BusinessNo);
    }

    public void setCertiNo(String CertiNo) {
        this.CertiNo = Str.rightTrim(CertiNo);
    }

    public String getCertiNo() {
        return Str.rightTrim(CertiNo);
    }

    public void setCertiType(String CertiType) {
        this.CertiType = Str.rightTrim(CertiType);
    }

    public String getCertiType() {
        return Str.rightTrim(CertiType);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setPayRefReason(String PayRefReason) {
        this.PayRefReason = Str.rightTrim(PayRefReason);
    }

    public String getPayRefReason() {
        return Str.rightTrim(PayRefReason);
    }

    public void setBranchCode(String BranchCode) {
        this.BranchCode = Str.rightTrim(BranchCode);
    }

    public String getBranchCode() {
        return Str.rightTrim(BranchCode);
    }

    public void setPayRefCode(String PayRefCode) {
        this.PayRefCode = Str.rightTrim(PayRefCode);
    }

    public String getPayRefCode() {
        return Str.rightTrim(PayRefCode);
    }

    public void setRealPayRefCode(String RealPayRefCode) {
        this.RealPayRefCode = Str.rightTrim(RealPayRefCode);
    }

    public String getRealPayRefCode() {
        return Str.rightTrim(RealPayRefCode);
    }

    public void setPayWay(String PayWay) {
        this.PayWay = Str.rightTrim(PayWay);
    }

    public String getPayWay() {
        return Str.rightTrim(PayWay);
    }

    public void setPayRefNo(String PayRefNo) {
        this.PayRefNo = Str.rightTrim(PayRefNo);
    }

    public String getPayRefNo() {
        return Str.rightTrim(PayRefNo);
    }

    public void setPayRefDate(String PayRefDate) {
        // After ChgDate.toFormat, a null or empty result stores "". Any other result is trimmed at
        // both ends and stored whole, so a 19-character formatted value stays 19 characters long.
        // No length precondition applies because no substring is taken.
        ChgDate chgDate = new ChgDate();
        PayRefDate = chgDate.toFormat(PayRefDate);
        if (PayRefDate != null && PayRefDate.length() != 0)
            this.PayRefDate = PayRefDate.trim();
        else
            this.PayRefDate = "";
    }

    public String getPayRefDate() {
        return Str.rightTrim(PayRefDate);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    public void setPayRefFee(String PayRefFee) {
        this.PayRefFee = Str.rightTrim(PayRefFee);
    }

    public String getPayRefFee() {
        return Str.rightTrim(PayRefFee);
    }

    public void setValidStatus(String ValidStatus) {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus() {
        return Str.rightTrim(ValidStatus);
    }

    public void setTCol1(String TCol1) {
        this.TCol1 = Str.rightTrim(TCol1);
    }

    public String getTCol1() {
        return Str.rightTrim(TCol1);
    }

    public void setTCol2(String TCol2) {
        this.TCol2 = Str.rightTrim(TCol2);
    }

    public String getTCol2() {
        return Str.rightTrim(TCol2);
    }

    public void setTCol3(String TCol3) {
        this.TCol3 = Str.rightTrim(TCol3);
    }

    public String getTCol3() {
        return Str.rightTrim(TCol3);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * 取得类PrpJPayInfoSchema对象
     * @param iSchema PrpJPayInfoSchema
     */
    public void setSchema(PrpJPayInfoSchema iSchema) {
        // Copies all eighteen fields through the source's getters and bypasses this object's
        // setters, so PayRefDate is not passed through ChgDate again. A null iSchema throws
        // NullPointerException on the first getter call, before any field changes.
        this.BusinessNo = iSchema.getBusinessNo();
        this.CertiNo = iSchema.getCertiNo();
        this.CertiType = iSchema.getCertiType();
        this.SerialNo = iSchema.getSerialNo();
        this.PayRefReason = iSchema.getPayRefReason();
        this.BranchCode = iSchema.getBranchCode();
        this.PayRefCode = iSchema.getPayRefCode();
        this.RealPayRefCode = iSchema.getRealPayRefCode();
        this.PayWay = iSchema.getPayWay();
        this.PayRefNo = iSchema.getPayRefNo();
        this.PayRefDate = iSchema.getPayRefDate();
        this.Currency = iSchema.getCurrency();
        this.PayRefFee = iSchema.getPayRefFee();
        this.ValidStatus = iSchema.getValidStatus();
        this.TCol1 = iSchema.getTCol1();
        this.TCol2 = iSchema.getTCol2();
        this.TCol3 = iSchema.getTCol3();
        this.Flag = iSchema.getFlag();
    }
}
