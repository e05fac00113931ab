/*
 * Holds one expense record as strings: policy number, risk code, management-fee and salvation
 * rates and caps, currency, flag, base and incentive performance rate and amount, and a pre-tax
 * amount, tax rate and tax amount. Twelve of the fields pass through Str.rightTrim in their setter
 * and again in their getter. The three tax fields are stored and returned exactly as given.
 * setSchema fills an instance from another one by calling the source's getters, so a copy carries
 * getter output, not the raw stored field. No call order is needed, and a field that is never set
 * keeps its empty-string default.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every rate, cap and amount is kept as a String, so nothing here parses, validates or
 * range-checks a number; an unset field stays the empty string it was initialised with.
 */
public class PrpCexpenseOriginTgSchema implements Serializable{


    /** 保单号 */
    private String PolicyNo = "";
    /** 险种代码 */
    private String RiskCode = "";
    /** 管理费比例 */
    private String ManageFeeRate = "";
    /** 管理费上限 */
    private String MaxManageFeeRate = "";
    /** 施救费比例 */
    private String SalvationRate = "";
    /** 施救费上限 */
    private String SalvationFee = "";
    /** 币别 */
    private String Currency = "";
    /** 标志位 */
    private String Flag = "";
    /** 基本年度奖励比例*/
    private String basePerformanceRate = "";
    /** 基本年度奖励金额*/
    private String basePerformance = "";
    /** 激励年度奖励比例*/
    private String encouragePerformanceRate = "";
    /** 激励年度奖励金额*/
    private String encouragePerformance = "";
    /**除税金额 */
    private String noTaxFee="";
    /**税率**/
    private String taxRate="";
    /**税额**/
    private String taxFee="";

    /**
     * Only Object's constructor runs here; the field initialisers then leave every field as an
     * empty string rather than null.
     */
    public PrpCexpenseOriginTgSchema(){
        super();
    }

    
    /**
	 * @return noTaxFee
	 */
	public String getNoTaxFee() {
		// The three tax accessors skip Str.rightTrim: the field comes back exactly as stored, with
		// any trailing characters, and null comes back if null was set.
		return noTaxFee;
	}

	/**
	 * @param noTaxFee
	 */
	public void setNoTaxFee(String noTaxFee) {
		// Stores the reference unchanged, null included, and setSchema later copies it the same
		// way.
		this.noTaxFee = noTaxFee;
	}

	/**
	 * @return taxRate
	 */
	public String getTaxRate() {
		return taxRate;
	}

	/**
	 * @param taxRate
	 */
	public void setTaxRate(String taxRate) {
		this.taxRate = taxRate;
	}

	/**
	 * @return taxFee
	 */
	public String getTaxFee() {
		return taxFee;
	}

	/**
	 * @param taxFee
	 */
	public void setTaxFee(String taxFee) {
		this.taxFee = taxFee;
	}

	/**
	 * The input goes through Str.rightTrim before it is stored, and getPolicyNo applies
	 * Str.rightTrim again on read, so the rule also covers values that reached the field without
	 * this setter.
	 */
	public void setPolicyNo(String PolicyNo){
        this.PolicyNo= Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo(){
        return Str.rightTrim(this.PolicyNo);
    }

    public void setRiskCode(String RiskCode){
        this.RiskCode= Str.rightTrim(RiskCode);
    }

    public String getRiskCode(){
        return Str.rightTrim(this.RiskCode);
    }

    /**
     * Rates and caps like this one are stored as text; no conversion to a number happens, so a
     * malformed value is accepted here without error.
     */
    public void setManageFeeRate(String ManageFeeRate){
        this.ManageFeeRate= Str.rightTrim(ManageFeeRate);
    }

    public String getManageFeeRate(){
        return Str.rightTrim(this.ManageFeeRate);
    }

    public void setMaxManageFeeRate(String MaxManageFeeRate){
        this.MaxManageFeeRate= Str.rightTrim(MaxManageFeeRate);
    }

    public String getMaxManageFeeRate(){
        return Str.rightTrim(this.MaxManageFeeRate);
    }

    public void setSalvationRate(String SalvationRate){
        this.SalvationRate= Str.rightTrim(SalvationRate);
    }

    public String getSalvationRate(){
        return Str.rightTrim(this.SalvationRate);
    }

    public void setSalvationFee(String SalvationFee){
        this.SalvationFee= Str.rightTrim(SalvationFee);
    }

    public String getSalvationFee(){
        return Str.rightTrim(this.SalvationFee);
    }

    public void setCurrency(String Currency){
        this.Currency= Str.rightTrim(Currency);
    }

    public String getCurrency(){
        return Str.rightTrim(this.Currency);
    }

    public void setFlag(String Flag){
        this.Flag= Str.rightTrim(Flag);
    }
    public String getFlag(){
        return Str.rightTrim(this.Flag);
    }

    /**
     * The four performance accessors use the same trim-on-set, trim-on-get rule as the fields
     * above, unlike the three tax accessors.
     */
    public String getBasePerformanceRate() {
        return Str.rightTrim(this.basePerformanceRate);
    }

    public void setBasePerformanceRate(String basePerformanceRate) {
        this.basePerformanceRate = Str.rightTrim(basePerformanceRate);
    }

    public String getBasePerformance() {
        return Str.rightTrim(this.basePerformance);
    }

    public void setBasePerformance(String basePerformance) {
        this.basePerformance = Str.rightTrim(basePerformance);
    }

    public String getEncouragePerformanceRate() {
        return Str.rightTrim(this.encouragePerformanceRate);
    }

    public void setEncouragePerformanceRate(String encouragePerformanceRate) {
        this.encouragePerformanceRate = Str.rightTrim(encouragePerformanceRate);
    }

    public String getEncouragePerformance() {
        return Str.rightTrim(this.encouragePerformance);
    }

    public void setEncouragePerformance(String encouragePerformance) {
        this.encouragePerformance = Str.rightTrim(encouragePerformance);
    }

   

    /**
     * Overwrites all fifteen fields with another instance's values. iSchema must not be null, or
     * the first getter call throws NullPointerException. Values are read through the source's
     * getters, so the trimmed fields arrive already passed through Str.rightTrim, while the tax
     * fields arrive as stored.
     */
    public void setSchema(PrpCexpenseOriginTgSchema iSchema){
        // Fields are assigned directly rather than through this class's setters, so Str.rightTrim
        // runs once, inside the source getter, and not a second time; String is immutable, so
        // later setter calls on the source leave this copy unchanged.
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ManageFeeRate = iSchema.getManageFeeRate();
        this.MaxManageFeeRate = iSchema.getMaxManageFeeRate();
        this.SalvationRate = iSchema.getSalvationRate();
        this.SalvationFee = iSchema.getSalvationFee();
        this.Currency = iSchema.getCurrency();
        this.Flag = iSchema.getFlag();
        this.basePerformanceRate = iSchema.getBasePerformanceRate();
        this.basePerformance = iSchema.getBasePerformance();
        this.encouragePerformanceRate = iSchema.getEncouragePerformanceRate();
        this.encouragePerformance = iSchema.getEncouragePerformance();
        // For example, a source taxRate set with trailing spaces is copied with those spaces,
        // whereas a source Currency set the same way arrives as its getter's Str.rightTrim output.
        this.noTaxFee = iSchema.getNoTaxFee();
        this.taxRate = iSchema.getTaxRate();
        this.taxFee = iSchema.getTaxFee();
    }

}
