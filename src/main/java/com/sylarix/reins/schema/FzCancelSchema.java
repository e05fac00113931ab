/*
 * Holds one revocation record of four String fields that start empty. Each plain setter keeps a
 * non-null, non-empty argument exactly as given, without trimming, and stores an empty string
 * otherwise, so no field is ever null. setCancelDate formats its input through ChgDate.toFormat
 * and keeps ten characters, and setSchema copies all four values through the source's getters.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

/**
 * Database table that store every revocation data.
 */
public class FzCancelSchema implements Serializable {
    // @Field
    private String SourceNo;      //原临分号
    private String CancelNo;      //撤销临分号
    private String CancelDate;      //撤销日期
    private String CreaterCode;      //录入人

    public FzCancelSchema() {
        SourceNo = "";
        CancelNo = "";
        CancelDate = "";
        CreaterCode = "";
    }

    public void setSourceNo(String sourceNo) {
        if (sourceNo != null && sourceNo.length() != 0)
            this.SourceNo = sourceNo;
        else this.SourceNo = "";
    }


    public String getSourceNo() {
        return SourceNo;
    }

    public void setCancelNo(String cancelNo) {
        if (cancelNo != null && cancelNo.length() != 0)
            this.CancelNo = cancelNo;
        else this.CancelNo = "";
    }


    public String getCancelNo() {
        return CancelNo;
    }

    /**
     * Unlike the date setters of the other schemas, this does not trim the formatted result before
     * substring(0, 10). Leading spaces therefore count toward the ten characters, and a result
     * shorter than ten throws StringIndexOutOfBoundsException.
     */
    public void setCancelDate(String cancelDate) {
        ChgDate chgdate = new ChgDate();
        cancelDate = chgdate.toFormat(cancelDate);
        if (cancelDate != null && cancelDate.length() != 0)
            this.CancelDate = cancelDate.substring(0, 10);
        else this.CancelDate = "";
    }


    public String getCancelDate() {
        return CancelDate;
    }

    public void setCreaterCode(String createrCode) {
        if (createrCode != null && createrCode.length() != 0)
            this.CreaterCode = createrCode;
        else this.CreaterCode = "";
    }


    public String getCreaterCode() {
        return CreaterCode;
    }

    /**
     * A null iSchema throws NullPointerException at the first getter, before any field changes.
     */
    public void setSchema(FzCancelSchema iSchema) {
        this.SourceNo = iSchema.getSourceNo();
        this.CancelNo = iSchema.getCancelNo();
        this.CancelDate = iSchema.getCancelDate();
        this.CreaterCode = iSchema.getCreaterCode();

    }

}
