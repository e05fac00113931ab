/*
 * Holds one prepaid vehicle and vessel tax detail row as seven string fields, each starting as the
 * empty string. The setters for the prepayment start and end dates format their input with ChgDate
 * and keep ten characters. Every other setter stores its input after Str.rightTrim. Every getter
 * trims again on read. setSchema copies all seven fields from another instance through its
 * getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every method here touches only the fields declared in this class, not anything inherited.
 */
public class PrpCcarshipTaxPreDetailSchema extends
        PrpTcarshipTaxPreDetailSchema implements Serializable {
    private String PolicyNo = ""; //保单号
    private String SerialNo = ""; //流水号
    /**
     * The prepaid amount is held as text; no numeric conversion or check is done when it is set.
     */
    private String PrePayTax = ""; //预缴金额
    private String PrePayStartDate = ""; //预缴起期
    private String PrePayEndDate = ""; //预缴止期
    private String ExtendChar1 = ""; //扩展字段1
    private String ExtendChar2 = ""; //扩展字段2

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setPrePayTax(String PrePayTax) {
        this.PrePayTax = Str.rightTrim(PrePayTax);
    }

    public String getPrePayTax() {
        return Str.rightTrim(this.PrePayTax);
    }

    public void setPrePayStartDate(String PrePayStartDate) {
        // The start date is run through a new ChgDate before any test. A null or empty result
        // becomes the empty string. Anything else is trimmed and cut to its first ten characters.
        // A trimmed value shorter than ten characters makes substring throw
        // StringIndexOutOfBoundsException.
        ChgDate chgDate = new ChgDate();
        PrePayStartDate = chgDate.toFormat(PrePayStartDate);
        if (PrePayStartDate == null || PrePayStartDate.length() == 0) {
            this.PrePayStartDate = "";
        } else {
            this.PrePayStartDate = PrePayStartDate.trim().substring(0, 10);
        }
    }

    public String getPrePayStartDate() {
        return Str.rightTrim(this.PrePayStartDate);
    }

    public void setPrePayEndDate(String PrePayEndDate) {
        // This follows the same formatting and ten-character rule as the start date. Neither
        // setter compares the two dates, so an end date earlier than the start date is stored
        // without complaint.
        ChgDate chgDate = new ChgDate();
        PrePayEndDate = chgDate.toFormat(PrePayEndDate);
        if (PrePayEndDate == null || PrePayEndDate.length() == 0) {
            this.PrePayEndDate = "";
        } else {
            this.PrePayEndDate = PrePayEndDate.trim().substring(0, 10);
        }
    }

    public String getPrePayEndDate() {
        return Str.rightTrim(this.PrePayEndDate);
    }

    public void setExtendChar1(String ExtendChar1) {
        this.ExtendChar1 = Str.rightTrim(ExtendChar1);
    }

    public String getExtendChar1() {
        return Str.rightTrim(this.ExtendChar1);
    }

    public void setExtendChar2(String ExtendChar2) {
        this.ExtendChar2 = Str.rightTrim(ExtendChar2);
    }

    public String getExtendChar2() {
        return Str.rightTrim(this.ExtendChar2);
    }

    /**
     * Copies through the source's getters and assigns the fields directly, so the two date fields
     * are not run through ChgDate again. A null argument throws NullPointerException before
     * anything is changed.
     */
    public void setSchema(PrpCcarshipTaxPreDetailSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.PrePayTax = iSchema.getPrePayTax();
        this.PrePayStartDate = iSchema.getPrePayStartDate();
        this.PrePayEndDate = iSchema.getPrePayEndDate();
        this.ExtendChar1 = iSchema.getExtendChar1();
        this.ExtendChar2 = iSchema.getExtendChar2();
    }


}
