/*
 * Holds one danger-unit record as a mutable bean in which every field is a String, including the
 * sums, the share and the retention value, so nothing here parses or adds numbers. Each setter
 * stores its argument after passing it through Str.rightTrim, and each getter applies
 * Str.rightTrim again when reading. setSchema copies a whole record from another instance through
 * those getters. Nothing checks fields against each other, so any mix of values can be stored.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Fields start as empty strings rather than null, so a getter called before any setter passes an
 * empty string to Str.rightTrim, never null.
 */
public class PrpLdangerUnitSchema implements Serializable {
    
    private String CertiNo = "";
    private String CertiType = "";
    private String ClaimNo = "";
    private String PolicyNo = "";
    private String RePolicyNo = "";
    private String RiskCode = "";
    private String DangerNo = "";
    private String DangerDesc = "";
    private String AddressName = "";
    private String RiskLevel = "";
    private String RiskLevelDesc = "";
    private String ItemKind = "";
    private String ItemKindDesc = "";
    /**
     * Currency and RetCurrency are stored independently, and nothing here requires them to match.
     */
    private String Currency = "";
    /**
     * SumLoss, SumPaid, SumFee, SumNoPaid, DangerShare and RetentionValue are kept as text.
     * Callers must parse them before comparing or adding them, and nothing here checks that they
     * are numeric.
     */
    private String SumLoss = "";
    private String SumPaid = "";
    private String SumFee = "";
    private String SumNoPaid = "";
    private String DangerShare = "";
    private String RetCurrency = "";
    private String RetentionValue = "";
    private String ReMarks = "";
    private String Flag = "";

    /**
     * Every setter in this class has this shape: the value is right-trimmed once on the way in.
     * Its matching getter trims it again on the way out.
     */
    public void setCertiNo(String CertiNo) {
        this.CertiNo = Str.rightTrim(CertiNo);
    }

    /**
     * Because the getter trims on read as well as on write, its result is the same whether the
     * field was filled by a setter or assigned directly by setSchema.
     */
    public String getCertiNo() {
        return Str.rightTrim(CertiNo);
    }

    public void setCertiType(String CertiType) {
        this.CertiType = Str.rightTrim(CertiType);
    }

    public String getCertiType() {
        return Str.rightTrim(CertiType);
    }

    public void setClaimNo(String ClaimNo) {
        this.ClaimNo = Str.rightTrim(ClaimNo);
    }

    public String getClaimNo() {
        return Str.rightTrim(ClaimNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setRePolicyNo(String RePolicyNo) {
        this.RePolicyNo = Str.rightTrim(RePolicyNo);
    }

    public String getRePolicyNo() {
        return Str.rightTrim(RePolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setDangerNo(String DangerNo) {
        this.DangerNo = Str.rightTrim(DangerNo);
    }

    public String getDangerNo() {
        return Str.rightTrim(DangerNo);
    }

    public void setDangerDesc(String DangerDesc) {
        this.DangerDesc = Str.rightTrim(DangerDesc);
    }

    public String getDangerDesc() {
        return Str.rightTrim(DangerDesc);
    }

    public void setAddressName(String AddressName) {
        this.AddressName = Str.rightTrim(AddressName);
    }

    public String getAddressName() {
        return Str.rightTrim(AddressName);
    }

    public void setRiskLevel(String RiskLevel) {
        this.RiskLevel = Str.rightTrim(RiskLevel);
    }

    public String getRiskLevel() {
        return Str.rightTrim(RiskLevel);
    }

    public void setRiskLevelDesc(String RiskLevelDesc) {
        this.RiskLevelDesc = Str.rightTrim(RiskLevelDesc);
    }

    public String getRiskLevelDesc() {
        return Str.rightTrim(RiskLevelDesc);
    }

    public void setItemKind(String ItemKind) {
        this.ItemKind = Str.rightTrim(ItemKind);
    }

    public String getItemKind() {
        return Str.rightTrim(ItemKind);
    }

    public void setItemKindDesc(String ItemKindDesc) {
        this.ItemKindDesc = Str.rightTrim(ItemKindDesc);
    }

    public String getItemKindDesc() {
        return Str.rightTrim(ItemKindDesc);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    public void setSumLoss(String SumLoss) {
        this.SumLoss = Str.rightTrim(SumLoss);
    }

    public String getSumLoss() {
        return Str.rightTrim(SumLoss);
    }

    public void setSumPaid(String SumPaid) {
        this.SumPaid = Str.rightTrim(SumPaid);
    }

    public String getSumPaid() {
        return Str.rightTrim(SumPaid);
    }

    public void setSumFee(String SumFee) {
        this.SumFee = Str.rightTrim(SumFee);
    }

    public String getSumFee() {
        return Str.rightTrim(SumFee);
    }

    public void setSumNoPaid(String SumNoPaid) {
        this.SumNoPaid = Str.rightTrim(SumNoPaid);
    }

    public String getSumNoPaid() {
        return Str.rightTrim(SumNoPaid);
    }

    public void setDangerShare(String DangerShare) {
        this.DangerShare = Str.rightTrim(DangerShare);
    }

    public String getDangerShare() {
        return Str.rightTrim(DangerShare);
    }

    public void setRetCurrency(String RetCurrency) {
        this.RetCurrency = Str.rightTrim(RetCurrency);
    }

    public String getRetCurrency() {
        return Str.rightTrim(RetCurrency);
    }

    public void setRetentionValue(String RetentionValue) {
        this.RetentionValue = Str.rightTrim(RetentionValue);
    }

    public String getRetentionValue() {
        return Str.rightTrim(RetentionValue);
    }

    public void setReMarks(String ReMarks) {
        this.ReMarks = Str.rightTrim(ReMarks);
    }

    public String getReMarks() {
        return Str.rightTrim(ReMarks);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies all 23 fields by reading iSchema's getters and assigning this object's fields
     * directly, bypassing its own setters. A null iSchema throws NullPointerException at the first
     * getter call, before any field has changed.
     */
    public void setSchema(PrpLdangerUnitSchema iSchema) {
        this.CertiNo = iSchema.getCertiNo();
        this.CertiType = iSchema.getCertiType();
        this.ClaimNo = iSchema.getClaimNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RePolicyNo = iSchema.getRePolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.DangerNo = iSchema.getDangerNo();
        this.DangerDesc = iSchema.getDangerDesc();
        this.AddressName = iSchema.getAddressName();
        this.RiskLevel = iSchema.getRiskLevel();
        this.RiskLevelDesc = iSchema.getRiskLevelDesc();
        this.ItemKind = iSchema.getItemKind();
        this.ItemKindDesc = iSchema.getItemKindDesc();
        this.Currency = iSchema.getCurrency();
        this.SumLoss = iSchema.getSumLoss();
        this.SumPaid = iSchema.getSumPaid();
        this.SumFee = iSchema.getSumFee();
        this.SumNoPaid = iSchema.getSumNoPaid();
        this.DangerShare = iSchema.getDangerShare();
        this.RetCurrency = iSchema.getRetCurrency();
        this.RetentionValue = iSchema.getRetentionValue();
        this.ReMarks = iSchema.getReMarks();
        // Strings are immutable, so later setter calls on iSchema replace its own references and
        // do not alter the values already copied here.
        this.Flag = iSchema.getFlag();
    }
}
