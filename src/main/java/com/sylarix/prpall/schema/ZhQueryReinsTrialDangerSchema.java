package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.util.Collection;

/**
 * One danger unit of the reinsurance trial query: its number, the trial rows
 * (ZhQueryReinsTrialSchema) collected for it, and their summed amount and premium.
 */
public class ZhQueryReinsTrialDangerSchema implements Serializable {
    private String DangerNo = "";
    /**
     * Null until setCollection is called, so callers must check before iterating; it is a raw
     * Collection, so element types are not checked.
     */
    private Collection collection = null;
    /**
     * The sums are not computed from the collection; whoever fills the collection must set them
     * too.
     */
    private double SumAmount = 0;
    private double SumPremium = 0;

    public void setDangerNo(String DangerNo) {
        this.DangerNo = Str.rightTrim(DangerNo);
    }

    public String getDangerNo() {
        return Str.rightTrim(this.DangerNo);
    }

    public void setCollection(Collection collection) {
        this.collection = collection;
    }

    public Collection getCollection() {
        return this.collection;
    }

    public void setSumAmount(double SumAmount) {
        this.SumAmount = SumAmount;
    }

    public double getSumAmount() {
        return this.SumAmount;
    }

    public void setSumPremium(double SumPremium) {
        this.SumPremium = SumPremium;
    }

    public double getSumPremium() {
        return this.SumPremium;
    }
}
