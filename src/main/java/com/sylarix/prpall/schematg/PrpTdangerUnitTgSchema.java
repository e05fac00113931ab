/*
 * Holds one row of risk-unit detail for a proposal as a serializable value object. Identifiers,
 * descriptions, currency and money figures are kept as text, alongside three numeric amounts held
 * as doubles and two extra flag strings. Each text setter right-trims its input before storing it,
 * and each text getter trims again on read, so trailing padding does not leak into comparisons.
 * setSchema copies all twenty-three fields from another instance through its getters, so the copy
 * carries trimmed text and the same numeric values.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Title: PrpTdangerUnitTgSchema</p>
 * <p>Description: 风险明细子表信息</p>
 */
public class PrpTdangerUnitTgSchema implements Serializable {
    /**
     * All text fields start as empty strings rather than null, so the getters on a fresh instance
     * hand an empty string to the trim call.
     */
    private String ProposalNo = "";
    private String RiskCode = "";
    private String DangerNo = "";
    private String DangerDesc = "";
    private String AddressName = "";
    private String RiskLevel = "";
    private String RiskLevelDesc = "";
    private String ItemKind = "";
    private String ItemKindDesc = "";
    private String Currency = "";
    /**
     * Amount, Premium, DisFee, DangerShare and RetentionValue are kept as text; nothing in this
     * class parses or checks them as numbers, so callers must convert and validate them.
     */
    private String Amount = "";
    private String Premium = "";
    private String DisFee = "";
    private String DangerShare = "";
    private String RetCurrency = "";
    private String RetentionValue = "";
    private String ReMarks = "";
    private String Flag = "";

    public void setProposalNo(String ProposalNo) {
        // Trimming on write means a value such as "P001   " is stored as "P001", and the getter's
        // second trim then has nothing left to remove.
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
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


    public void setAmount(String Amount) {
        this.Amount = Str.rightTrim(Amount);
    }

    public String getAmount() {
        return Str.rightTrim(Amount);
    }


    public void setPremium(String Premium) {
        this.Premium = Str.rightTrim(Premium);
    }

    public String getPremium() {
        return Str.rightTrim(Premium);
    }


    public void setDisFee(String DisFee) {
        this.DisFee = Str.rightTrim(DisFee);
    }

    public String getDisFee() {
        return Str.rightTrim(DisFee);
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
     * iSchema must be non-null, otherwise the first getter call throws NullPointerException.
     * Values come through the source's getters, so text arrives trimmed and the doubles are copied
     * as plain values, while the source itself is left unchanged.
     */
    public void setSchema(PrpTdangerUnitTgSchema iSchema) {
        this.ProposalNo = iSchema.getProposalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.DangerNo = iSchema.getDangerNo();
        this.DangerDesc = iSchema.getDangerDesc();
        this.AddressName = iSchema.getAddressName();
        this.RiskLevel = iSchema.getRiskLevel();
        this.RiskLevelDesc = iSchema.getRiskLevelDesc();
        this.ItemKind = iSchema.getItemKind();
        this.ItemKindDesc = iSchema.getItemKindDesc();
        this.Currency = iSchema.getCurrency();
        this.Amount = iSchema.getAmount();
        this.Premium = iSchema.getPremium();
        this.DisFee = iSchema.getDisFee();
        this.DangerShare = iSchema.getDangerShare();
        this.RetCurrency = iSchema.getRetCurrency();
        this.RetentionValue = iSchema.getRetentionValue();
        this.ReMarks = iSchema.getReMarks();
        this.Flag = iSchema.getFlag();
        // The numeric and extra-flag fields are copied here even though they are declared below
        // this method, so a new field must be both declared and added to this list.
        this.limitAmount = iSchema.getLimitAmount();
        this.unitAmount = iSchema.getUnitAmount();
        this.quanTity = iSchema.getQuanTity();
        this.ZHflag = iSchema.getZHflag();
        this.dumriskcode = iSchema.getDumriskcode();
    }
    
    /**
     * Numeric fields default to zero, and their setters store the value as given, with no rounding
     * or range check.
     */
    private double limitAmount = 0;
    private double unitAmount = 0;
    private double quanTity = 0;
    private String ZHflag = "";
    private String dumriskcode = "";


	public double getLimitAmount() {
		return limitAmount;
	}


	public void setLimitAmount(double limitAmount) {
		this.limitAmount = limitAmount;
	}


	public double getUnitAmount() {
		return unitAmount;
	}


	public void setUnitAmount(double unitAmount) {
		this.unitAmount = unitAmount;
	}


	public double getQuanTity() {
		return quanTity;
	}


	public void setQuanTity(double quanTity) {
		this.quanTity = quanTity;
	}


	/**
	 * ZHflag and dumriskcode are trimmed with StringUtils.rightTrim rather than the Str.rightTrim
	 * used for the other text fields, so a change to one helper does not affect the other group.
	 */
	public String getZHflag()
    {
        return StringUtils.rightTrim(ZHflag);
    }

    public void setZHflag(String zhflag)
    {
        ZHflag = StringUtils.rightTrim(zhflag);
    }

    public String getDumriskcode()
    {
        return StringUtils.rightTrim(dumriskcode);
    }

    public void setDumriskcode(String dumriskcode)
    {
        this.dumriskcode = StringUtils.rightTrim(dumriskcode);
    }
}
