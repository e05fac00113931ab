/*
 * Holds eight string fields: identifiers, a fee rate and its maximum, a second rate with its fee,
 * a currency and a flag. Each setter and getter runs its value through Str.rightTrim. setSchema
 * copies all eight fields from another instance of this class. Rates and fees stay as text, and
 * nothing here checks that ManageFeeRate stays at or under MaxManageFeeRate.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The private fields below are invisible to superclass code, so they are read and written only
 * through the accessors in this class.
 */
public class PrpZexpenseSchema extends PrpTexpenseSchema implements Serializable{
    //ProvisonalNo
    private String ProvisonalNo ="";
    //RiskCode
    private String RiskCode ="";
    //ManageFeeRate
    private String ManageFeeRate ="";
    //MaxManageFeeRate
    private String MaxManageFeeRate ="";
    //SalvationRate
    private String SalvationRate ="";
    //SalvationFee
    private String SalvationFee ="";
    //Currency
    private String Currency ="";
    //Flag
    private String Flag ="";

    public PrpZexpenseSchema() {
    }

    public void setProvisonalNo(String ProvisonalNo){
        this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
    }

    public String getProvisonalNo(){
        return Str.rightTrim(ProvisonalNo);
    }

    public void setRiskCode(String RiskCode){
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode(){
        return Str.rightTrim(RiskCode);
    }

    /**
     * ManageFeeRate and MaxManageFeeRate are set separately and never compared here; a caller
     * enforcing the maximum must parse both and compare them itself.
     */
    public void setManageFeeRate(String ManageFeeRate){
        this.ManageFeeRate = Str.rightTrim(ManageFeeRate);
    }

    public String getManageFeeRate(){
        return Str.rightTrim(ManageFeeRate);
    }

    public void setMaxManageFeeRate(String MaxManageFeeRate){
        this.MaxManageFeeRate = Str.rightTrim(MaxManageFeeRate);
    }

    public String getMaxManageFeeRate(){
        return Str.rightTrim(MaxManageFeeRate);
    }

    public void setSalvationRate(String SalvationRate){
        this.SalvationRate = Str.rightTrim(SalvationRate);
    }

    public String getSalvationRate(){
        return Str.rightTrim(SalvationRate);
    }

    /**
     * SalvationFee is stored independently of SalvationRate; setting the rate does not recompute
     * the fee.
     */
    public void setSalvationFee(String SalvationFee){
        this.SalvationFee = Str.rightTrim(SalvationFee);
    }

    public String getSalvationFee(){
        return Str.rightTrim(SalvationFee);
    }

    public void setCurrency(String Currency){
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency(){
        return Str.rightTrim(Currency);
    }

    public void setFlag(String Flag){
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag(){
        return Str.rightTrim(Flag);
    }

    /**
     * Copies all eight fields through iSchema's getters, so each arrives trimmed, and assigns them
     * directly, skipping this object's setters. A null iSchema throws NullPointerException before
     * any field changes.
     */
    public void setSchema(PrpZexpenseSchema iSchema){
        this.ProvisonalNo = iSchema.getProvisonalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ManageFeeRate = iSchema.getManageFeeRate();
        this.MaxManageFeeRate = iSchema.getMaxManageFeeRate();
        this.SalvationRate = iSchema.getSalvationRate();
        this.SalvationFee = iSchema.getSalvationFee();
        this.Currency = iSchema.getCurrency();
        this.Flag = iSchema.getFlag();
    }

}
