/*
 * Holds three columns as private String fields that start empty and are set and read through
 * matching setters and getters, each calling Str.rightTrim.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpJrefPatchRec: a supplementary refund record. Every text setter and getter right-
 * trims.
 */
public class PrpJrefPatchRecSchema implements Serializable {
    private String RefundGroupNo = "";
    private String CertiNo = "";
    private String SerialNo = "";

    public void setRefundGroupNo(String RefundGroupNo) {
        // Stores "G1  " as "G1", for example; no check ties it to CertiNo or SerialNo.
        this.RefundGroupNo = Str.rightTrim(RefundGroupNo);
    }

    public String getRefundGroupNo() {
        return Str.rightTrim(this.RefundGroupNo);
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
