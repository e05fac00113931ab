/*
 * Carries one risk-unit record as a mutable, serializable bean: policy and endorsement numbers,
 * risk and item codes, amounts, premiums and fees with their change values, share, retention and
 * flags. Every String field starts as "" and each of its setters and getters passes the value
 * through Str.rightTrim, so a field goes through that call both when written and when read. The
 * two double fields start at 0 and bypass that call. setSchema fills the whole record from another
 * instance through that instance's getters, so the copy holds the same values the source's getters
 * would return.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 行业风险单位信息表
 */
public class PrpPdangerUnitSchema implements Serializable{

    /** 批单号码 */
    private String EndorseNo = "";
    /** 保单号码 */
    private String PolicyNo = "";
    /** 险种代码 */
    private String RiskCode = "";
    /** 风险单位编号 */
    private String DangerNo = "";
    /** 风险单位名称 */
    private String DangerDesc = "";
    /** 坐落地点 */
    private String AddressName = "";
    /** 风险等级 */
    private String RiskLevel = "";
    /** 风险等级名称 */
    private String RiskLevelDesc = "";
    /** 项目代码 */
    private String ItemKind = "";
    /** 项目名称 */
    private String ItemKindDesc = "";
    /** 币种 */
    private String Currency = "";
    /** 保额 */
    private String Amount = "";
    /** 保费 */
    private String Premium = "";
    /** 扣费 */
    private String DisFee = "";
    /** 变更保额 */
    private String ChgAmount = "";
    /** 变更保费 */
    private String ChgPremium = "";
    /** 变更扣费 */
    private String ChgDisFee = "";
    /** 份额 */
    private String DangerShare = "";
    /** 计算比例保额单位 */
    private String RetCurrency = "";
    /** 起赔点 */
    private String RetentionValue = "";
    /** 备注 */
    private String ReMarks = "";
    /** 标记位 */
    private String Flag = "";
    /**
     * Numeric limits kept as primitive doubles rather than text, so they can never be null and
     * default to 0. Their accessors store and return the value exactly, with no Str.rightTrim step
     * and no range check, so negative or NaN values are accepted.
     */
    private double chgLimitAmount = 0;
    private double limitAmount = 0;
    /**
     * Undocumented text field handled like the documented ones: it defaults to "" and both its
     * getter and setter apply Str.rightTrim.
     */
    private String ZHflag = "";
    private String dumRiskCode = "";	//校验用字段

    public double getChgLimitAmount() {
		return chgLimitAmount;
	}

	public void setChgLimitAmount(double chgLimitAmount) {
		this.chgLimitAmount = chgLimitAmount;
	}

	public double getLimitAmount() {
		return limitAmount;
	}

	public void setLimitAmount(double limitAmount) {
		this.limitAmount = limitAmount;
	}
	/**
	 * Each String setter stores the result of Str.rightTrim on its argument, and the matching
	 * getter applies Str.rightTrim again to the stored value. Because of the read-side call, a
	 * value placed in the field without a setter, as setSchema does, still leaves through the same
	 * call. Whatever Str.rightTrim does with null decides what a null argument leaves in the
	 * field.
	 */
	public void setEndorseNo(String EndorseNo){
            this.EndorseNo = Str.rightTrim(EndorseNo);
    }
    public String getEndorseNo(){
            return Str.rightTrim(this.EndorseNo);
    }
    public void setPolicyNo(String PolicyNo){
            this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    public String getPolicyNo(){
            return Str.rightTrim(this.PolicyNo);
    }
    public void setRiskCode(String RiskCode){
            this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode(){
            return Str.rightTrim(this.RiskCode);
    }
    public void setDangerNo(String DangerNo){
            this.DangerNo = Str.rightTrim(DangerNo);
    }
    public String getDangerNo(){
            return Str.rightTrim(this.DangerNo);
    }
    public void setDangerDesc(String DangerDesc){
            this.DangerDesc = Str.rightTrim(DangerDesc);
    }
    public String getDangerDesc(){
            return Str.rightTrim(this.DangerDesc);
    }
    public void setAddressName(String AddressName){
            this.AddressName = Str.rightTrim(AddressName);
    }
    public String getAddressName(){
            return Str.rightTrim(this.AddressName);
    }
    public void setRiskLevel(String RiskLevel){
            this.RiskLevel = Str.rightTrim(RiskLevel);
    }
    public String getRiskLevel(){
            return Str.rightTrim(this.RiskLevel);
    }
    public void setRiskLevelDesc(String RiskLevelDesc){
            this.RiskLevelDesc = Str.rightTrim(RiskLevelDesc);
    }
    public String getRiskLevelDesc(){
            return Str.rightTrim(this.RiskLevelDesc);
    }
    public void setItemKind(String ItemKind){
            this.ItemKind = Str.rightTrim(ItemKind);
    }
    public String getItemKind(){
            return Str.rightTrim(this.ItemKind);
    }
    public void setItemKindDesc(String ItemKindDesc){
            this.ItemKindDesc = Str.rightTrim(ItemKindDesc);
    }
    public String getItemKindDesc(){
            return Str.rightTrim(this.ItemKindDesc);
    }
    public void setCurrency(String Currency){
            this.Currency = Str.rightTrim(Currency);
    }
    public String getCurrency(){
            return Str.rightTrim(this.Currency);
    }
    /**
     * Amount, Premium, DisFee and the Chg variants below are held as text, so any arithmetic a
     * caller does needs a parse step. The setter checks no format, so a non-numeric string is
     * stored and returned as Str.rightTrim gives it.
     */
    public void setAmount(String Amount){
            this.Amount = Str.rightTrim(Amount);
    }
    public String getAmount(){
            return Str.rightTrim(this.Amount);
    }
    public void setPremium(String Premium){
            this.Premium = Str.rightTrim(Premium);
    }
    public String getPremium(){
            return Str.rightTrim(this.Premium);
    }
    public void setDisFee(String DisFee){
            this.DisFee = Str.rightTrim(DisFee);
    }
    public String getDisFee(){
            return Str.rightTrim(this.DisFee);
    }
    public void setChgAmount(String ChgAmount){
            this.ChgAmount = Str.rightTrim(ChgAmount);
    }
    public String getChgAmount(){
            return Str.rightTrim(this.ChgAmount);
    }
    public void setChgPremium(String ChgPremium){
            this.ChgPremium = Str.rightTrim(ChgPremium);
    }
    public String getChgPremium(){
            return Str.rightTrim(this.ChgPremium);
    }
    public void setChgDisFee(String ChgDisFee){
            this.ChgDisFee = Str.rightTrim(ChgDisFee);
    }
    public String getChgDisFee(){
            return Str.rightTrim(this.ChgDisFee);
    }
    /**
     * DangerShare is also text, and nothing here checks that it parses or falls in any range.
     */
    public void setDangerShare(String DangerShare){
            this.DangerShare = Str.rightTrim(DangerShare);
    }
    public String getDangerShare(){
            return Str.rightTrim(this.DangerShare);
    }
    public void setRetCurrency(String RetCurrency){
            this.RetCurrency = Str.rightTrim(RetCurrency);
    }
    public String getRetCurrency(){
            return Str.rightTrim(this.RetCurrency);
    }
    public void setRetentionValue(String RetentionValue){
            this.RetentionValue = Str.rightTrim(RetentionValue);
    }
    public String getRetentionValue(){
            return Str.rightTrim(this.RetentionValue);
    }
    public void setReMarks(String ReMarks){
            this.ReMarks = Str.rightTrim(ReMarks);
    }
    public String getReMarks(){
            return Str.rightTrim(this.ReMarks);
    }
    public void setFlag(String Flag){
            this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag(){
            return Str.rightTrim(this.Flag);
    }

    public String getZHflag() {
        return Str.rightTrim(ZHflag);
    }

    public void setZHflag(String zhflag) {
        this.ZHflag = Str.rightTrim(zhflag);
    }
    
    public String getDumRiskCode() {
		return Str.rightTrim(this.dumRiskCode);
	}

	public void setDumRiskCode(String dumRiskCode) {
		this.dumRiskCode = Str.rightTrim(dumRiskCode);
	}

    /**
     * Overwrites all 26 fields of this object with the values of iSchema, one assignment per
     * field. String values arrive through iSchema's getters and so already carry Str.rightTrim's
     * result. A null iSchema throws NullPointerException on the first getter call, before any
     * field here changes.
     */
    public void setSchema(PrpPdangerUnitSchema iSchema){
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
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
        this.ChgAmount = iSchema.getChgAmount();
        this.ChgPremium = iSchema.getChgPremium();
        this.ChgDisFee = iSchema.getChgDisFee();
        this.DangerShare = iSchema.getDangerShare();
        this.RetCurrency = iSchema.getRetCurrency();
        this.RetentionValue = iSchema.getRetentionValue();
        this.ReMarks = iSchema.getReMarks();
        this.Flag = iSchema.getFlag();
        // The two doubles copy exactly, since their getters return the field directly; for
        // example, a source limitAmount of 1500.5 gives 1500.5 here.
        this.chgLimitAmount = iSchema.getChgLimitAmount();
        this.limitAmount = iSchema.getLimitAmount();
        this.ZHflag = iSchema.getZHflag();
        this.dumRiskCode = iSchema.getDumRiskCode();
    }

}
