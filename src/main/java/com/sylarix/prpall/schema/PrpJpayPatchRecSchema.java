/*
 * Holds one PrpJpayPatchRec row as three string columns, each trimmed by its setter on entry and
 * again by its getter on exit.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpJpayPatchRec: a supplementary payment record. Every text setter and getter right-
 * trims.
 */
public class PrpJpayPatchRecSchema implements Serializable {
    /**
     * All three columns start empty rather than null, and none is checked for format or required
     * content.
     */
    private String PayGroupNo = "";
    private String CertiNo = "";
    private String SerialNo = "";

    public void setPayGroupNo(String PayGroupNo) {
        this.PayGroupNo = Str.rightTrim(PayGroupNo);
    }

    public String getPayGroupNo() {
        return Str.rightTrim(this.PayGroupNo);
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
}
