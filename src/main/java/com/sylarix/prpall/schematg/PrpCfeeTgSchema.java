/*
 * Carries the same twenty premium fields as strings, as a subclass of PrpTfeeTgSchema. The fields
 * are the base currency, amount, premium and flag, the two installment groups with currency,
 * exchange rate, amount and premium, and the pre-tax premium and tax amount for the base and each
 * installment. The fourteen non-tax fields are run through Str.rightTrim when set and when read,
 * while the six tax fields are kept verbatim. No field is computed from another, so amounts are
 * never converted through exchange rates here. setSchema refills this class's own fields from
 * another instance's getters and leaves PrpTfeeTgSchema's fields alone.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The fields below are private to this class and separate from any declared in PrpTfeeTgSchema;
 * the methods here only read and write their own.
 */
public class PrpCfeeTgSchema extends PrpTfeeTgSchema implements Serializable{


    // 保单号
    private String PolicyNo = "";
    // 险种代码
    private String RiskCode = "";
    // 币别
    private String Currency = "";
    // 金额
    private String Amount = "";
    // 保费
    private String Premium = "";
    // 标志位
    private String Flag = "";
    // 第一次分期付款币别
    private String Currency1 = "";
    // 第一次分期付款汇率
    private String ExchangeRate1 = "";
    // 第一次分期付款金额
    private String Amount1 = "";
    // 第一次分期付款保费
    private String Premium1 = "";
    // 第二次分期付款币别
    private String Currency2 = "";
    // 第二次分期付款汇率
    private String ExchangeRate2 = "";
    // 第二次分期付款金额
    private String Amount2 = "";
    // 第二次分期付款保费
    private String Premium2 = "";
    /**不含税保费*/
    private String noTaxPremium="";
    /**保费税额*/
    private String taxFee="";
    /**不含税保费1*/
    private String noTaxPremium1="";
    /**保费税额1*/
    private String taxFee1="";
    /**不含税保费2*/
    private String noTaxPremium2="";
    /**保费税额2*/
    private String taxFee2="";

    /**
     * Runs PrpTfeeTgSchema's no-argument constructor, after which this class's initialisers set
     * all twenty fields here to empty strings.
     */
    public PrpCfeeTgSchema(){
        super();
    }

    
    /**
	 * @return noTaxPremium
	 */
	public String getNoTaxPremium() {
		// The six tax accessors do not call Str.rightTrim, so a value comes back exactly as set,
		// including trailing characters or null.
		return noTaxPremium;
	}

	/**
	 * @param noTaxPremium 要设置的 noTaxPremium
	 */
	public void setNoTaxPremium(String noTaxPremium) {
		// Takes any string, null and empty included, and keeps it unchanged; setSchema later
		// copies it just as stored.
		this.noTaxPremium = noTaxPremium;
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
	 * @return noTaxPremium1
	 */
	public String getNoTaxPremium1() {
		// The tax fields numbered 1 and 2 line up with the installment groups only by name; this
		// class never checks that they agree with Premium1 or Premium2.
		return noTaxPremium1;
	}

	/**
	 * @param noTaxPremium1 要设置的 noTaxPremium1
	 */
	public void setNoTaxPremium1(String noTaxPremium1) {
		this.noTaxPremium1 = noTaxPremium1;
	}

	/**
	 * @return taxFee1
	 */
	public String getTaxFee1() {
		return taxFee1;
	}

	/**
	 * @param taxFee1 要设置的 taxFee1
	 */
	public void setTaxFee1(String taxFee1) {
		this.taxFee1 = taxFee1;
	}

	/**
	 * @return noTaxPremium2
	 */
	public String getNoTaxPremium2() {
		return noTaxPremium2;
	}

	/**
	 * @param noTaxPremium2 要设置的 noTaxPremium2
	 */
	public void setNoTaxPremium2(String noTaxPremium2) {
		this.noTaxPremium2 = noTaxPremium2;
	}

	/**
	 * @return taxFee2
	 */
	public String getTaxFee2() {
		return taxFee2;
	}

	/**
	 * @param taxFee2 要设置的 taxFee2
	 */
	public void setTaxFee2(String taxFee2) {
		this.taxFee2 = taxFee2;
	}

	/**
	 * The setter stores the Str.rightTrim result and the getter applies Str.rightTrim again, so a
	 * value placed by setSchema or left at its default still comes out through Str.rightTrim.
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

    public void setCurrency(String Currency){
        this.Currency= Str.rightTrim(Currency);
    }

    public String getCurrency(){
        return Str.rightTrim(this.Currency);
    }

    /**
     * Amounts and premiums are text, with no parsing, rounding or sign check here, so malformed
     * input is stored without error.
     */
    public void setAmount(String Amount){
        this.Amount= Str.rightTrim(Amount);
    }

    public String getAmount(){
        return Str.rightTrim(this.Amount);
    }

    public void setPremium(String Premium){
        this.Premium= Str.rightTrim(Premium);
    }

    public String getPremium(){
        return Str.rightTrim(this.Premium);
    }

    public void setFlag(String Flag){
        this.Flag= Str.rightTrim(Flag);
    }

    public String getFlag(){
        return Str.rightTrim(this.Flag);
    }

    public void setCurrency1(String Currency1){
        this.Currency1= Str.rightTrim(Currency1);
    }

    public String getCurrency1(){
        return Str.rightTrim(this.Currency1);
    }

    /**
     * Only stored; Amount1 and Premium1 are never recalculated from this rate, so changing it
     * alone leaves them unchanged.
     */
    public void setExchangeRate1(String ExchangeRate1){
        this.ExchangeRate1= Str.rightTrim(ExchangeRate1);
    }

    public String getExchangeRate1(){
        return Str.rightTrim(this.ExchangeRate1);
    }

    public void setAmount1(String Amount1){
        this.Amount1= Str.rightTrim(Amount1);
    }

    public String getAmount1(){
        return Str.rightTrim(this.Amount1);
    }

    public void setPremium1(String Premium1){
        this.Premium1= Str.rightTrim(Premium1);
    }

    public String getPremium1(){
        return Str.rightTrim(this.Premium1);
    }

    /**
     * The second installment group repeats the first group's layout and the same trimming on both
     * set and get.
     */
    public void setCurrency2(String Currency2){
        this.Currency2= Str.rightTrim(Currency2);
    }

    public String getCurrency2(){
        return Str.rightTrim(this.Currency2);
    }

    public void setExchangeRate2(String ExchangeRate2){
        this.ExchangeRate2= Str.rightTrim(ExchangeRate2);
    }

    public String getExchangeRate2(){
        return Str.rightTrim(this.ExchangeRate2);
    }

    public void setAmount2(String Amount2){
        this.Amount2= Str.rightTrim(Amount2);
    }

    public String getAmount2(){
        return Str.rightTrim(this.Amount2);
    }

    public void setPremium2(String Premium2){
        this.Premium2= Str.rightTrim(Premium2);
    }

    public String getPremium2(){
        return Str.rightTrim(this.Premium2);
    }


    /**
     * Replaces all twenty fields declared here with iSchema's values; iSchema must be non-null,
     * and nothing held by PrpTfeeTgSchema is copied by this method. Each value comes from the
     * source getter, so the fourteen trimmed fields arrive already passed through Str.rightTrim.
     */
    public void setSchema(PrpCfeeTgSchema iSchema){
        // Fields are set directly instead of through the setters, so no second Str.rightTrim runs;
        // the String references are shared, and immutability keeps this copy unaffected by later
        // setter calls on the source.
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.Currency = iSchema.getCurrency();
        this.Amount = iSchema.getAmount();
        this.Premium = iSchema.getPremium();
        this.Flag = iSchema.getFlag();
        this.Currency1 = iSchema.getCurrency1();
        this.ExchangeRate1 = iSchema.getExchangeRate1();
        this.Amount1 = iSchema.getAmount1();
        this.Premium1 = iSchema.getPremium1();
        this.Currency2 = iSchema.getCurrency2();
        this.ExchangeRate2 = iSchema.getExchangeRate2();
        this.Amount2 = iSchema.getAmount2();
        this.Premium2 = iSchema.getPremium2();
        // The six tax values arrive untrimmed, because their getters return the raw field; for
        // example, a source taxFee1 with a trailing space keeps that space here.
        this.noTaxPremium = iSchema.getNoTaxPremium();
        this.taxFee = iSchema.getTaxFee();
        this.noTaxPremium1 = iSchema.getNoTaxPremium1();
        this.taxFee1 = iSchema.getTaxFee1();
        this.noTaxPremium2 = iSchema.getNoTaxPremium2();
        this.taxFee2 = iSchema.getTaxFee2();
    }

}
