/*
 * Holds one row of prepaid car and ship tax for a policy as strings: the prepaid amount, a start
 * date, an end date and two extension fields. The text fields go through Str.rightTrim both when
 * set and when read. Each of the two dates is run through ChgDate.toFormat and cut to its first
 * ten characters. setSchema copies a whole row from another instance through its getters. The tax
 * amount is never parsed here.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * These private fields belong to this class alone, and the methods shown read and write only them,
 * never any state of PrpTcarshipTaxPreDetailSchema.
 */
public class PrpCPcarshipTaxPreDetailSchema extends PrpTcarshipTaxPreDetailSchema implements Serializable {
    private String PolicyNo; /* 保单号 */
    private String SerialNo; /* 序号 */
    private String PrePayTax; /* 预缴税款 */
    private String PrePayStartDate; /* 预缴起期 */
    private String PrePayEndDate; /* 预缴止期 */
    private String ExtendChar1; /* 扩展字段1 */
    private String ExtendChar2; /* 扩展字段2 */


    /**
     * Every field starts as an empty string, so the getters return non-null values even on a row
     * that has not been filled.
     */
    public PrpCPcarshipTaxPreDetailSchema() {
        PolicyNo = "";
        SerialNo = "";
        PrePayTax = "";
        PrePayStartDate = "";
        PrePayEndDate = "";
        ExtendChar1 = "";
        ExtendChar2 = "";
    }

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

    /**
     * A null or empty toFormat result is stored as an empty string. Any other result is trimmed
     * and then cut to characters 0 through 9, so a 19-character value keeps 10. A non-empty result
     * shorter than ten characters after trimming throws StringIndexOutOfBoundsException.
     */
    public void setPrePayStartDate(String PrePayStartDate) {
        ChgDate chgDate = new ChgDate();
        PrePayStartDate = chgDate.toFormat(PrePayStartDate);
        if (PrePayStartDate == null || PrePayStartDate.length() == 0) {
            this.PrePayStartDate = "";
        } else {
            this.PrePayStartDate = PrePayStartDate.trim().substring(0, 10);
        }
    }

    /**
     * The date is stored without Str.rightTrim, so the trim done here is the only right trim it
     * gets on read.
     */
    public String getPrePayStartDate() {
        return Str.rightTrim(this.PrePayStartDate);
    }

    /**
     * The end date follows the same rules as the start date but is handled on its own. No code
     * here checks that it falls on or after PrePayStartDate.
     */
    public void setPrePayEndDate(String PrePayEndDate) {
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
     * Both dates are copied from the source's getters and are not formatted again, so they keep
     * the source's ten-character values. A null iSchema throws NullPointerException before any
     * field changes.
     */
    public void setSchema(PrpCPcarshipTaxPreDetailSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.PrePayTax = iSchema.getPrePayTax();
        this.PrePayStartDate = iSchema.getPrePayStartDate();
        this.PrePayEndDate = iSchema.getPrePayEndDate();
        this.ExtendChar1 = iSchema.getExtendChar1();
        this.ExtendChar2 = iSchema.getExtendChar2();
    }
}
