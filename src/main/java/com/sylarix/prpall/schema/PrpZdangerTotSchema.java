/*
 * Holds ten string fields, including two currencies, an amount, a premium, an exchange rate, two
 * more amounts and a flag, behind plain getters and setters. Each setter and each getter passes
 * its value through Str.rightTrim, so values are trimmed when stored and trimmed again when read.
 * setSchema copies every field from another instance of the same class in one call. Amounts and
 * rates are held as text, so callers must parse them before doing any arithmetic.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * These fields are private to this class, so code in the superclass cannot read them; only the
 * accessors below reach them.
 */
public class PrpZdangerTotSchema extends PrpTdangerTotSchema implements Serializable{
    //ProvisonalNo
    private String ProvisonalNo ="";
    //DangerNo
    private String DangerNo ="";
    //SCurrency
    private String SCurrency ="";
    //Amount
    private String Amount ="";
    //Premium
    private String Premium ="";
    //TCurrency
    private String TCurrency ="";
    //ExchRate
    private String ExchRate ="";
    //AmountEx
    private String AmountEx ="";
    //PremiumEx
    private String PremiumEx ="";
    //Flag
    private String Flag ="";

    public PrpZdangerTotSchema() {
    }

    public void setProvisonalNo(String ProvisonalNo){
        // The getter trims again, so a value that reached the field without this setter, as in
        // setSchema, is still trimmed when read.
        this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
    }

    public String getProvisonalNo(){
        return Str.rightTrim(ProvisonalNo);
    }

    public void setDangerNo(String DangerNo){
        this.DangerNo = Str.rightTrim(DangerNo);
    }

    public String getDangerNo(){
        return Str.rightTrim(DangerNo);
    }

    public void setSCurrency(String SCurrency){
        this.SCurrency = Str.rightTrim(SCurrency);
    }

    public String getSCurrency(){
        return Str.rightTrim(SCurrency);
    }

    public void setAmount(String Amount){
        this.Amount = Str.rightTrim(Amount);
    }

    public String getAmount(){
        return Str.rightTrim(Amount);
    }

    public void setPremium(String Premium){
        this.Premium = Str.rightTrim(Premium);
    }

    public String getPremium(){
        return Str.rightTrim(Premium);
    }

    public void setTCurrency(String TCurrency){
        this.TCurrency = Str.rightTrim(TCurrency);
    }

    public String getTCurrency(){
        return Str.rightTrim(TCurrency);
    }

    public void setExchRate(String ExchRate){
        this.ExchRate = Str.rightTrim(ExchRate);
    }

    public String getExchRate(){
        return Str.rightTrim(ExchRate);
    }

    public void setAmountEx(String AmountEx){
        this.AmountEx = Str.rightTrim(AmountEx);
    }

    public String getAmountEx(){
        return Str.rightTrim(AmountEx);
    }

    public void setPremiumEx(String PremiumEx){
        this.PremiumEx = Str.rightTrim(PremiumEx);
    }

    public String getPremiumEx(){
        return Str.rightTrim(PremiumEx);
    }

    public void setFlag(String Flag){
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag(){
        return Str.rightTrim(Flag);
    }

    /**
     * Reads each value through iSchema's getters, so copied values are already trimmed, then
     * assigns the fields directly without calling this object's setters. A null iSchema throws
     * NullPointerException before any field changes. Because the parameter is this class rather
     * than the parent type, this method overloads, and does not override, any setSchema that takes
     * the parent type.
     */
    public void setSchema(PrpZdangerTotSchema iSchema){
        this.ProvisonalNo = iSchema.getProvisonalNo();
        this.DangerNo = iSchema.getDangerNo();
        this.SCurrency = iSchema.getSCurrency();
        this.Amount = iSchema.getAmount();
        this.Premium = iSchema.getPremium();
        this.TCurrency = iSchema.getTCurrency();
        this.ExchRate = iSchema.getExchRate();
        this.AmountEx = iSchema.getAmountEx();
        this.PremiumEx = iSchema.getPremiumEx();
        this.Flag = iSchema.getFlag();
    }

}
