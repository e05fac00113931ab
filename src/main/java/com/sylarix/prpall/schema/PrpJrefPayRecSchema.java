/*
 * Holds five columns as private String fields that start empty and pass through Str.rightTrim in
 * both setter and getter, with no checks between fields.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpJrefPayRec: a refund paid against a payment record. Every text setter and getter
 * right-trims.
 */
public class PrpJrefPayRecSchema implements Serializable {
    private String CertiNo = "";
    private String SerialNo = "";
    private String PayFlag = "";
    private String Order02No = "";
    /**
     * A count held as text; no method increments or parses it, so a caller recording another
     * payment must set the new value itself.
     */
    private String PayTimes = "";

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

    public void setPayFlag(String PayFlag) {
        // Accepts any text less trailing blanks; no allowed values are enforced.
        this.PayFlag = Str.rightTrim(PayFlag);
    }

    public String getPayFlag() {
        return Str.rightTrim(this.PayFlag);
    }

    public void setOrder02No(String Order02No) {
        this.Order02No = Str.rightTrim(Order02No);
    }

    public String getOrder02No() {
        return Str.rightTrim(this.Order02No);
    }

    public void setPayTimes(String PayTimes) {
        this.PayTimes = Str.rightTrim(PayTimes);
    }

    public String getPayTimes() {
        return Str.rightTrim(this.PayTimes);
    }
}
