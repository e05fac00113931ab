/*
 * Carries the same fifteen expense fields as strings, as a subclass of PrpTexpenseTgSchema. The
 * policy, risk, fee, salvation, currency, flag and performance fields go through Str.rightTrim
 * both when set and when read. The pre-tax amount, tax rate and tax amount are kept exactly as
 * given. setSchema fills this object's own fields from another instance's getters, so a copy keeps
 * the trimming for the first group and the raw values for the second. Fields declared in
 * PrpTexpenseTgSchema are not touched by setSchema here.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The fields below are private to this class; whatever PrpTexpenseTgSchema declares is separate
 * storage that the methods here neither read nor write.
 */
public class PrpCexpenseTgSchema extends PrpTexpenseTgSchema implements Serializable{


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
     * Runs PrpTexpenseTgSchema's no-argument constructor first, and only then do this class's
     * initialisers set every field here to the empty string.
     */
    public PrpCexpenseTgSchema(){
        super();
    }

    
    /**
	 * @return noTaxFee
	 */
	public String getNoTaxFee() {
		// No Str.rightTrim is applied to the tax fields, so the value comes back exactly as it was
		// set, null included.
		return noTaxFee;
	}

	/**
	 * @param noTaxFee 要设置的 noTaxFee
	 */
	public void setNoTaxFee(String noTaxFee) {
		// Stores the argument untouched, so any trailing characters survive both this setter and
		// setSchema.
		this.noTaxFee = noTaxFee;
	}

	/**
	 * @return taxRate
	 */
	public String getTaxRate() {
		return taxRate;
	}

	/**
	 * @param taxRate 要设置的 taxRate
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
	 * @param taxFee 要设置的 taxFee
	 */
	public void setTaxFee(String taxFee) {
		this.taxFee = taxFee;
	}

	/**
	 * Trimmed on the way in and again by the getter on the way out, so a value copied in by
	 * setSchema also reads back through Str.rightTrim.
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
     * Percentages and caps are free text here; no number parsing or bounds check is done, so a
     * malformed rate is stored without complaint.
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

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * The performance rate and amount accessors share the trim-on-set, trim-on-get rule of the
     * fields above.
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
     * Copies all fifteen fields declared in this class from iSchema, which must not be null; any
     * state held by PrpTexpenseTgSchema is not copied by this method. Each value comes from the
     * source getter, so the fields whose getter trims arrive already passed through Str.rightTrim.
     */
    public void setSchema(PrpCexpenseTgSchema iSchema){
        // Direct field assignment skips this class's setters, so no second Str.rightTrim is
        // applied; the String references are shared, and because String is immutable, later setter
        // calls on the source do not alter this copy.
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
        // The three tax values are copied raw, because their getters do not trim; a trailing space
        // in the source's taxFee therefore appears here too.
        this.noTaxFee = iSchema.getNoTaxFee();
        this.taxRate = iSchema.getTaxRate();
        this.taxFee = iSchema.getTaxFee();
    }

}
