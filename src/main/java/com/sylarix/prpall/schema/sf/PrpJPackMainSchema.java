/*
 * Holds the header values of a pack as five string fields that default to the empty string. Each
 * setter right-trims its input with Str.rightTrim, and each getter trims again on read. setSchema
 * copies all five fields from another instance through its getters.
 */
package com.sylarix.prpall.schema.sf;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpJPackMainSchema implements Serializable {
//  业务处理相关变量
// @Constructor
public PrpJPackMainSchema() {
}

    private String                CertiType                = "";
    private String                SummaryNo                = "";
    private String                PackagerCode             = "";
    private String                PackagerName             = "";
    private String                SumPlanFee               = "";

    /**
     * Trimming on both set and get keeps trailing spaces out of what callers read, even for values
     * assigned directly by setSchema.
     */
    public void setCertiType(String CertiType) {
        this.CertiType = Str.rightTrim(CertiType);
    }

    public String getCertiType() {
        return Str.rightTrim(this.CertiType);
    }

    public void setSummaryNo(String SummaryNo) {
        this.SummaryNo = Str.rightTrim(SummaryNo);
    }

    public String getSummaryNo() {
        return Str.rightTrim(this.SummaryNo);
    }

    public void setPackagerCode(String PackagerCode) {
        this.PackagerCode = Str.rightTrim(PackagerCode);
    }

    public String getPackagerCode() {
        return Str.rightTrim(this.PackagerCode);
    }

    public void setPackagerName(String PackagerName) {
        this.PackagerName = Str.rightTrim(PackagerName);
    }

    public String getPackagerName() {
        return Str.rightTrim(this.PackagerName);
    }

    public void setSumPlanFee(String SumPlanFee) {
        this.SumPlanFee = Str.rightTrim(SumPlanFee);
    }

    public String getSumPlanFee() {
        return Str.rightTrim(this.SumPlanFee);
    }

    /**
     * Assigns the source's getter results directly, so no setter runs; iSchema must be non-null,
     * and the copy shares only immutable String values with it.
     */
    public void setSchema(PrpJPackMainSchema iSchema) {
        CertiType = iSchema.getCertiType();
        SummaryNo = iSchema.getSummaryNo();
        PackagerCode = iSchema.getPackagerCode();
        PackagerName = iSchema.getPackagerName();
        SumPlanFee = iSchema.getSumPlanFee();
    }
}
