/*
 * Holds one row of amount, premium and tax values as String fields, each starting as the empty
 * string, plus a copy method. The base values are the policy number, risk code, currency, amount,
 * premium, flag, and the two numbered sets of currency, exchange rate, amount and premium. These
 * pass through Str.rightTrim both when set and when read. The six tax fields are stored and
 * returned exactly as given. setSchema fills every field of this object from another instance
 * through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Title:PrpCfeeOriginSchema.java</p>
 *
 */
public class PrpCfeeOriginSchema implements Serializable {
    //业务号码
    private String PolicyNo = "";

    //险种代码
    private String RiskCode = "";

    //币种
    private String Currency = "";

    //保额
    private String Amount = "";

    //保费
    private String Premium = "";

    //服务标志
    private String Flag = "";

    //附加险币种
    private String Currency1 = "";

    //附加险兑换率
    private String ExchangeRate1 = "";

    //附加险保额
    private String Amount1 = "";

    //附加险保费
    private String Premium1 = "";

    //附加险币种
    private String Currency2 = "";

    //附加险兑换率
    private String ExchangeRate2 = "";

    //附加险保额
    private String Amount2 = "";

    //附加险保费
    private String Premium2 = "";

    //不含税保费
    private String noTaxPremium = "";

    //税额
    private String taxFee = "";

    //不含税保费1
    private String noTaxPremium1 = "";

    //税额1
    private String taxFee1 = "";

    //不含税保费2
    private String noTaxPremium2 = "";

    //税额2
    private String taxFee2 = "";
    
    /**
     * @return the noTaxPremium
     */
    public String getNoTaxPremium() {
		// Returns the stored reference untouched. Unlike the base getters further down, there is
		// no Str.rightTrim here, so a value set with trailing spaces keeps them.
		return noTaxPremium;
	}

	/**
	 * @param noTaxPremium the noTaxPremium to set
	 */
	public void setNoTaxPremium(String noTaxPremium) {
		// Stores the argument as is, so a null passed in is kept and later returned as null rather
		// than the empty-string default.
		this.noTaxPremium = noTaxPremium;
	}

	/**
	 * @return the taxFee
	 */
	public String getTaxFee() {
		return taxFee;
	}

	/**
	 * @param taxFee the taxFee to set
	 */
	public void setTaxFee(String taxFee) {
		this.taxFee = taxFee;
	}

	/**
	 * @return the noTaxPremium1
	 */
	public String getNoTaxPremium1() {
		return noTaxPremium1;
	}

	/**
	 * @param noTaxPremium1 the noTaxPremium1 to set
	 */
	public void setNoTaxPremium1(String noTaxPremium1) {
		this.noTaxPremium1 = noTaxPremium1;
	}

	/**
	 * @return the taxFee1
	 */
	public String getTaxFee1() {
		return taxFee1;
	}

	/**
	 * @param taxFee1 the taxFee1 to set
	 */
	public void setTaxFee1(String taxFee1) {
		this.taxFee1 = taxFee1;
	}

	/**
	 * @return the noTaxPremium2
	 */
	public String getNoTaxPremium2() {
		return noTaxPremium2;
	}

	/**
	 * @param noTaxPremium2 the noTaxPremium2 to set
	 */
	public void setNoTaxPremium2(String noTaxPremium2) {
		this.noTaxPremium2 = noTaxPremium2;
	}

	/**
	 * @return the taxFee2
	 */
	public String getTaxFee2() {
		return taxFee2;
	}

	/**
	 * @param taxFee2 the taxFee2 to set
	 */
	public void setTaxFee2(String taxFee2) {
		this.taxFee2 = taxFee2;
	}

	public void setPolicyNo(String PolicyNo) {
        // The getter applies Str.rightTrim again on read, so any value that reaches the field
        // other than through this setter still passes through it when read.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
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

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public void setCurrency1(String Currency1) {
        this.Currency1 = Str.rightTrim(Currency1);
    }

    public String getCurrency1() {
        return Str.rightTrim(Currency1);
    }

    /**
     * No numeric check is made. The rate is kept as text after Str.rightTrim, and nothing in this
     * class parses it.
     */
    public void setExchangeRate1(String ExchangeRate1) {
        this.ExchangeRate1 = Str.rightTrim(ExchangeRate1);
    }

    public String getExchangeRate1() {
        return Str.rightTrim(ExchangeRate1);
    }

    /**
     * Amounts and premiums are plain text. No sum, and no conversion using ExchangeRate1 or
     * ExchangeRate2, is made anywhere in this class.
     */
    public void setAmount1(String Amount1) {
        this.Amount1 = Str.rightTrim(Amount1);
    }

    public String getAmount1() {
        return Str.rightTrim(Amount1);
    }

    public void setPremium1(String Premium1) {
        this.Premium1 = Str.rightTrim(Premium1);
    }

    public String getPremium1() {
        return Str.rightTrim(Premium1);
    }

    public void setCurrency2(String Currency2) {
        this.Currency2 = Str.rightTrim(Currency2);
    }

    public String getCurrency2() {
        return Str.rightTrim(Currency2);
    }

    public void setExchangeRate2(String ExchangeRate2) {
        this.ExchangeRate2 = Str.rightTrim(ExchangeRate2);
    }

    public String getExchangeRate2() {
        return Str.rightTrim(ExchangeRate2);
    }

    public void setAmount2(String Amount2) {
        this.Amount2 = Str.rightTrim(Amount2);
    }

    public String getAmount2() {
        return Str.rightTrim(Amount2);
    }

    public void setPremium2(String Premium2) {
        this.Premium2 = Str.rightTrim(Premium2);
    }

    public String getPremium2() {
        return Str.rightTrim(Premium2);
    }

    /**
     * Copies all twenty fields from iSchema. A null iSchema throws NullPointerException at the
     * first getter call, before any field changes.
     */
    public void setSchema(PrpCfeeOriginSchema iSchema) {
        // Fields are assigned directly rather than through the setters. The fourteen base values
        // already come through iSchema's trimming getters, so they arrive trimmed without a second
        // pass.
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
        // The tax values are copied exactly as iSchema holds them, including null. Both objects
        // then share the same String instances, which cannot be changed.
        this.noTaxPremium = iSchema.getNoTaxPremium();
        this.taxFee = iSchema.getTaxFee();
        this.noTaxPremium1 = iSchema.getNoTaxPremium1();
        this.taxFee1 = iSchema.getTaxFee1();
        this.noTaxPremium2= iSchema.getNoTaxPremium2();
        this.taxFee2 = iSchema.getTaxFee2();
    }

}
