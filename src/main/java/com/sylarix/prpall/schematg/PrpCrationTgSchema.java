/*
 * Holds eight text values for one record in private fields, and overrides the accessors of
 * PrpTrationTgSchema so that callers using the superclass type read and write these fields. Each
 * setter stores its argument passed through Str.rightTrim, and each getter returns the field
 * through Str.rightTrim again. setSchema copies every field from another instance through that
 * instance's getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCrationTgSchema extends PrpTrationTgSchema implements Serializable{
    /**
     * All fields start as empty strings. Amount, Invest and Premium are held as text, and nothing
     * here parses them or checks them.
     */
    private String PolicyNo = "";
    private String FamilyNo = "";
    private String FamilyName = "";
    private String RationType = "";
    private String Currency = "";
    private String Amount = "";
    private String Invest = "";
    private String Premium = "";

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    @Override
    public void setFamilyNo(String FamilyNo) {
        this.FamilyNo = Str.rightTrim(FamilyNo);
    }

    @Override
    public String getFamilyNo() {
        return Str.rightTrim(this.FamilyNo);
    }

    @Override
    public void setFamilyName(String FamilyName) {
        this.FamilyName = Str.rightTrim(FamilyName);
    }

    @Override
    public String getFamilyName() {
        return Str.rightTrim(this.FamilyName);
    }

    @Override
    public void setRationType(String RationType) {
        this.RationType = Str.rightTrim(RationType);
    }

    @Override
    public String getRationType() {
        return Str.rightTrim(this.RationType);
    }

    @Override
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    @Override
    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    @Override
    public void setAmount(String Amount) {
        this.Amount = Str.rightTrim(Amount);
    }

    @Override
    public String getAmount() {
        return Str.rightTrim(this.Amount);
    }

    @Override
    public void setInvest(String Invest) {
        this.Invest = Str.rightTrim(Invest);
    }

    @Override
    public String getInvest() {
        return Str.rightTrim(this.Invest);
    }

    @Override
    public void setPremium(String Premium) {
        this.Premium = Str.rightTrim(Premium);
    }

    @Override
    public String getPremium() {
        return Str.rightTrim(this.Premium);
    }

    /**
     * Assigns fields directly from iSchema's getters rather than through this class's setters, so
     * each value passes through the source's Str.rightTrim on the way out. A null iSchema throws
     * NullPointerException at the first call, before any field is changed.
     */
    public void setSchema(PrpCrationTgSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.FamilyNo = iSchema.getFamilyNo();
        this.FamilyName = iSchema.getFamilyName();
        this.RationType = iSchema.getRationType();
        this.Currency = iSchema.getCurrency();
        this.Amount = iSchema.getAmount();
        this.Invest = iSchema.getInvest();
        this.Premium = iSchema.getPremium();
    }

}
