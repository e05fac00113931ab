/*
 * Holds the nine columns of one detail line as private String fields. Each field starts empty and
 * is read and written only through its paired setter and getter, both calling Str.rightTrim.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpJrefRecDetail: a detail line of a refund record. Every text setter and getter
 * right-trims.
 */
public class PrpJrefRecDetailSchema implements Serializable {
    private String PolicyNo = "";
    private String CertiType = "";
    private String CertiNo = "";
    private String SerialNo = "";
    private String ItemKindNo = "";
    private String KindCode = "";
    private String ItemCode = "";
    /**
     * Kept apart from RefundFee; nothing here requires a currency when a fee is set.
     */
    private String Currency1 = "";
    /**
     * The fee is text: no method parses, rounds or sums it, so any total across detail lines has
     * to be computed outside this class.
     */
    private String RefundFee = "";

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setCertiType(String CertiType) {
        this.CertiType = Str.rightTrim(CertiType);
    }

    public String getCertiType() {
        return Str.rightTrim(this.CertiType);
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

    public void setItemKindNo(String ItemKindNo) {
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }

    public String getItemKindNo() {
        return Str.rightTrim(this.ItemKindNo);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(this.KindCode);
    }

    public void setItemCode(String ItemCode) {
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    public String getItemCode() {
        return Str.rightTrim(this.ItemCode);
    }

    public void setCurrency1(String Currency1) {
        this.Currency1 = Str.rightTrim(Currency1);
    }

    public String getCurrency1() {
        return Str.rightTrim(this.Currency1);
    }

    public void setRefundFee(String RefundFee) {
        // Stores "50.00 " as "50.00", for example; a malformed amount is accepted unchanged.
        this.RefundFee = Str.rightTrim(RefundFee);
    }

    public String getRefundFee() {
        return Str.rightTrim(this.RefundFee);
    }
}
