/*
 * Holds one fee record of a policy or endorsement: identifying keys, risk code, currency, amount
 * and premium figures with their changes, two further currency groups that each carry an exchange
 * rate, and a tax split for each group. Every value is kept as a String, and nothing here parses,
 * validates or cross-checks the figures. The older accessors pass values through Str.rightTrim
 * both on store and on read. The tax-split accessors store and return values unchanged. setSchema
 * copies a whole record from another instance through that instance's getters, so copied values
 * follow the same trimming rules.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPfeeSchema implements Serializable {

    /**
     * Every field starts as the empty string rather than null, so a getter on a fresh instance
     * returns "" (after trimming for the trimmed fields) until a setter supplies something else.
     */
    private String EndorseNo = "";

    private String PolicyNo = "";

    private String RiskCode = "";

    private String Currency = "";

    /**
     * ChgAmount and ChgPremium sit beside Amount and Premium, but no code here derives one pair
     * from the other, so callers must keep them consistent themselves.
     */
    private String ChgAmount = "";

    private String ChgPremium = "";

    private String Flag = "";

    private String Amount = "";

    private String Premium = "";

    /**
     * Currency1 and Currency2 each open a group with its own exchange rate, amount, premium and
     * change figures; no conversion between groups happens here, so Amount1 is not computed from
     * Amount and ExchangeRate1.
     */
    private String Currency1 = "";

    private String ExchangeRate1 = "";

    private String Amount1 = "";

    private String Premium1 = "";

    private String Currency2 = "";

    private String ExchangeRate2 = "";

    private String Amount2 = "";

    private String Premium2 = "";

    private String ChgAmount1 = "";

    private String ChgPremium1 = "";

    private String ChgAmount2 = "";

    private String ChgPremium2 = "";

    /**
     * The tax-split group, here and for suffixes 1 and 2 below, is accessed without Str.rightTrim,
     * so trailing characters that the older fields would lose are kept.
     */
    private String noTaxPremium = "";

    
    private String chgTaxPremium = "";

    private String taxFee = "";

    private String chgTaxFee = "";

    private String noTaxPremium1 = "";

    private String chgTaxPremium1 = "";

    private String taxFee1 = "";

    private String chgTaxFee1 = "";

    private String noTaxPremium2 = "";

    private String chgTaxPremium2 = "";

    private String taxFee2 = "";

    private String chgTaxFee2 = "";
    
    

    /**
     * The tax-split getters and setters return and store the reference exactly as given, including
     * null, unlike the trimmed accessors further down.
     */
    public String getChgTaxPremium() {
        return chgTaxPremium;
    }

    public void setChgTaxPremium(String chgTaxPremium) {
        this.chgTaxPremium = chgTaxPremium;
    }

    public String getChgTaxPremium1() {
        return chgTaxPremium1;
    }

    public void setChgTaxPremium1(String chgTaxPremium1) {
        this.chgTaxPremium1 = chgTaxPremium1;
    }

    public String getChgTaxPremium2() {
        return chgTaxPremium2;
    }

    public void setChgTaxPremium2(String chgTaxPremium2) {
        this.chgTaxPremium2 = chgTaxPremium2;
    }

    public String getNoTaxPremium() {
        return noTaxPremium;
    }

    public void setNoTaxPremium(String noTaxPremium) {
        this.noTaxPremium = noTaxPremium;
    }

    public String getTaxFee() {
        return taxFee;
    }

    public void setTaxFee(String taxFee) {
        this.taxFee = taxFee;
    }

    public String getChgTaxFee() {
        return chgTaxFee;
    }

    public void setChgTaxFee(String chgTaxFee) {
        this.chgTaxFee = chgTaxFee;
    }

    public String getNoTaxPremium1() {
        return noTaxPremium1;
    }

    public void setNoTaxPremium1(String noTaxPremium1) {
        this.noTaxPremium1 = noTaxPremium1;
    }

    public String getTaxFee1() {
        return taxFee1;
    }

    public void setTaxFee1(String taxFee1) {
        this.taxFee1 = taxFee1;
    }

    public String getChgTaxFee1() {
        return chgTaxFee1;
    }

    public void setChgTaxFee1(String chgTaxFee1) {
        this.chgTaxFee1 = chgTaxFee1;
    }

    public String getNoTaxPremium2() {
        return noTaxPremium2;
    }

    public void setNoTaxPremium2(String noTaxPremium2) {
        this.noTaxPremium2 = noTaxPremium2;
    }

    public String getTaxFee2() {
        return taxFee2;
    }

    public void setTaxFee2(String taxFee2) {
        this.taxFee2 = taxFee2;
    }

    public String getChgTaxFee2() {
        return chgTaxFee2;
    }

    public void setChgTaxFee2(String chgTaxFee2) {
        this.chgTaxFee2 = chgTaxFee2;
    }

	/**
	 * The older fields are trimmed when written and again when read, so the getter gives a trimmed
	 * value whether the field was filled by this setter, by setSchema or left at its default.
	 */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	/**
	 * Currency is stored as free text with only trailing trimming; no code check or upper-casing
	 * is applied.
	 */
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	public void setChgAmount(String ChgAmount) {
		this.ChgAmount = Str.rightTrim(ChgAmount);
	}

	public String getChgAmount() {
		return Str.rightTrim(this.ChgAmount);
	}

	public void setChgPremium(String ChgPremium) {
		this.ChgPremium = Str.rightTrim(ChgPremium);
	}

	public String getChgPremium() {
		return Str.rightTrim(this.ChgPremium);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	public void setAmount(String Amount) {
		this.Amount = Str.rightTrim(Amount);
	}

	public String getAmount() {
		return Str.rightTrim(this.Amount);
	}

	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}

	public String getPremium() {
		return Str.rightTrim(this.Premium);
	}

	public void setCurrency1(String Currency1) {
		this.Currency1 = Str.rightTrim(Currency1);
	}

	public String getCurrency1() {
		return Str.rightTrim(this.Currency1);
	}

	/**
	 * An exchange rate is held as text like any other figure, so "7.1" and "7.10" stay distinct
	 * strings and nothing checks that the value is numeric or non-zero.
	 */
	public void setExchangeRate1(String ExchangeRate1) {
		this.ExchangeRate1 = Str.rightTrim(ExchangeRate1);
	}

	public String getExchangeRate1() {
		return Str.rightTrim(this.ExchangeRate1);
	}

	public void setAmount1(String Amount1) {
		this.Amount1 = Str.rightTrim(Amount1);
	}

	public String getAmount1() {
		return Str.rightTrim(this.Amount1);
	}

	public void setPremium1(String Premium1) {
		this.Premium1 = Str.rightTrim(Premium1);
	}

	public String getPremium1() {
		return Str.rightTrim(this.Premium1);
	}

	public void setCurrency2(String Currency2) {
		this.Currency2 = Str.rightTrim(Currency2);
	}

	public String getCurrency2() {
		return Str.rightTrim(this.Currency2);
	}

	public void setExchangeRate2(String ExchangeRate2) {
		this.ExchangeRate2 = Str.rightTrim(ExchangeRate2);
	}

	public String getExchangeRate2() {
		return Str.rightTrim(this.ExchangeRate2);
	}

	public void setAmount2(String Amount2) {
		this.Amount2 = Str.rightTrim(Amount2);
	}

	public String getAmount2() {
		return Str.rightTrim(this.Amount2);
	}

	public void setPremium2(String Premium2) {
		this.Premium2 = Str.rightTrim(Premium2);
	}

	public String getPremium2() {
		return Str.rightTrim(this.Premium2);
	}

	public void setChgAmount1(String ChgAmount1) {
		this.ChgAmount1 = Str.rightTrim(ChgAmount1);
	}

	public String getChgAmount1() {
		return Str.rightTrim(this.ChgAmount1);
	}

	public void setChgPremium1(String ChgPremium1) {
		this.ChgPremium1 = Str.rightTrim(ChgPremium1);
	}

	public String getChgPremium1() {
		return Str.rightTrim(this.ChgPremium1);
	}

	public void setChgAmount2(String ChgAmount2) {
		this.ChgAmount2 = Str.rightTrim(ChgAmount2);
	}

	public String getChgAmount2() {
		return Str.rightTrim(this.ChgAmount2);
	}

	public void setChgPremium2(String ChgPremium2) {
		this.ChgPremium2 = Str.rightTrim(ChgPremium2);
	}

	public String getChgPremium2() {
		return Str.rightTrim(this.ChgPremium2);
	}

    /**
     * Overwrites every one of the 33 fields of this instance from iSchema, reading each through
     * its getter, so the older fields arrive trimmed and the tax fields arrive unchanged. iSchema
     * must not be null, or the first getter call fails with a NullPointerException. Because
     * Strings are immutable, sharing the references leaves the two instances independent. Passing
     * this instance to itself simply re-trims its own values.
     */
    public void setSchema(PrpPfeeSchema iSchema) {
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.Currency = iSchema.getCurrency();
        this.ChgAmount = iSchema.getChgAmount();
        this.ChgPremium = iSchema.getChgPremium();
        this.Flag = iSchema.getFlag();
        this.Amount = iSchema.getAmount();
        this.Premium = iSchema.getPremium();
        this.Currency1 = iSchema.getCurrency1();
        this.ExchangeRate1 = iSchema.getExchangeRate1();
        this.Amount1 = iSchema.getAmount1();
        this.Premium1 = iSchema.getPremium1();
        this.Currency2 = iSchema.getCurrency2();
        this.ExchangeRate2 = iSchema.getExchangeRate2();
        this.Amount2 = iSchema.getAmount2();
        this.Premium2 = iSchema.getPremium2();
        this.ChgAmount1 = iSchema.getChgAmount1();
        this.ChgPremium1 = iSchema.getChgPremium1();
        this.ChgAmount2 = iSchema.getChgAmount2();
        this.ChgPremium2 = iSchema.getChgPremium2();
        // From here on the getters do not trim, so these values are copied exactly as the source
        // holds them.
        this.noTaxPremium = iSchema.getNoTaxPremium();
        this.chgTaxPremium = iSchema.getChgTaxPremium();
        this.taxFee = iSchema.getTaxFee();
        this.chgTaxFee = iSchema.getChgTaxFee();
        this.noTaxPremium1 = iSchema.getNoTaxPremium1();
        this.chgTaxPremium1 = iSchema.getChgTaxPremium1();
        this.taxFee1 = iSchema.getTaxFee1();
        this.chgTaxFee1 = iSchema.getChgTaxFee1();
        this.noTaxPremium2 = iSchema.getNoTaxPremium2();
        this.chgTaxPremium2 = iSchema.getChgTaxPremium2();
        this.taxFee2 = iSchema.getTaxFee2();
        this.chgTaxFee2 = iSchema.getChgTaxFee2();
    }
}
