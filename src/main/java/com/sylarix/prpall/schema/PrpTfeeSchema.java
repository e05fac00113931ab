/*
 * Holds one premium record for a proposal as twenty string fields, all starting empty. The record
 * has a base currency with amount and premium, plus two further slots, suffixed 1 and 2, each with
 * its own currency, exchange rate, amount and premium. The base and each slot also carry an
 * untaxed premium and a tax fee. The fourteen original fields go through Str.rightTrim on set and
 * on get, while the six tax fields are stored and returned as given. setSchema copies a full
 * record from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTfeeSchema implements Serializable{
    // @Field
    /** 单证号 */
    private String ProposalNo="";
    /** 险种编码 */
    private String RiskCode="";
    /** 币别 */
    private String Currency="";
    /** 保额 */
    private String Amount="";
    /** 保费 */
    private String Premium="";
    /** 标志 */
    private String Flag="";
    /** 币别1 */
    private String Currency1="";
    /** 汇率1 */
    private String ExchangeRate1 = "";
    /** 保额1 */
    private String Amount1="";
    /** 保费1 */
    private String Premium1="";
    /** 币别2 */
    private String Currency2="";
    /** 汇率2 */
    private String ExchangeRate2 = "";
    /** 保额2 */
    private String Amount2="";
    /** 保费2 */
    private String Premium2="";

    //不含税保费字段
    private String noTaxPremium = "";
    //增值税字段
    private String taxFee = "";

    //不含税保费1字段
    private String noTaxPremium1 = "";
    //增值税1字段
    private String taxFee1 = "";

    //不含税保费2字段
    private String noTaxPremium2 = "";
    //增值税2字段
    private String taxFee2 = "";



    
	/**
	 * The six tax accessors, from here through setTaxFee2, apply no Str.rightTrim, so a null
	 * passed in comes back as null.
	 */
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
	public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }
    public String getProposalNo() {
        return  Str.rightTrim(ProposalNo);
    }
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode() {
        return  Str.rightTrim(RiskCode);
    }
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }
    public String getCurrency() {
        return  Str.rightTrim(Currency);
    }
    public void setAmount(String Amount) {
        this.Amount = Str.rightTrim(Amount);
    }
    public String getAmount() {
        return  Str.rightTrim(Amount);
    }
    public void setPremium(String Premium) {
        this.Premium = Str.rightTrim(Premium);
    }
    public String getPremium() {
        return  Str.rightTrim(Premium);
    }
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return  Str.rightTrim(Flag);
    }
    public void setCurrency1(String Currency1) {
        this.Currency1 = Str.rightTrim(Currency1);
    }
    public String getCurrency1() {
        return  Str.rightTrim(Currency1);
    }

	/**
	 * The assignment needs no "this." because the parameter exchangeRate1 differs in case from the
	 * field ExchangeRate1, and Java names are case-sensitive, so the capitalised field is the one
	 * written.
	 */
	public void setExchangeRate1(String exchangeRate1) {
		ExchangeRate1 = Str.rightTrim(exchangeRate1);
	}
	
	public String getExchangeRate1() {
		return Str.rightTrim(ExchangeRate1);
	}

	public void setAmount1(String Amount1) {
        this.Amount1 = Str.rightTrim(Amount1);
    }
    public String getAmount1() {
        return  Str.rightTrim(Amount1);
    }
    public void setPremium1(String Premium1) {
        this.Premium1 = Str.rightTrim(Premium1);
    }
    public String getPremium1() {
        return  Str.rightTrim(Premium1);
    }
    public void setCurrency2(String Currency2) {
        this.Currency2 = Str.rightTrim(Currency2);
    }
    public String getCurrency2() {
        return  Str.rightTrim(Currency2);
    }
	

	/**
	 * Same case-based distinction as setExchangeRate1: the lower-case parameter is trimmed into
	 * the capitalised ExchangeRate2 field.
	 */
	public void setExchangeRate2(String exchangeRate2) {
		ExchangeRate2 = Str.rightTrim(exchangeRate2);
	}

	public String getExchangeRate2() {
		return Str.rightTrim(ExchangeRate2);
	}

	public void setAmount2(String Amount2) {
        this.Amount2 = Str.rightTrim(Amount2);
    }
    public String getAmount2() {
        return  Str.rightTrim(Amount2);
    }
    public void setPremium2(String Premium2) {
        this.Premium2 = Str.rightTrim(Premium2);
    }
    public String getPremium2() {
        return  Str.rightTrim(Premium2);
    }

    /**
     * Copies all twenty fields from iSchema; a null argument throws NullPointerException on the
     * first getter, before this instance changes. The fourteen trimmed fields come through their
     * getters, so they are already passed through Str.rightTrim, and setExchangeRate1/2 are not
     * needed for the rate fields.
     */
    public void setSchema(PrpTfeeSchema iSchema) {
        this.ProposalNo = iSchema.getProposalNo();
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
        // The six tax fields are copied through plain getters, so they keep whatever iSchema
        // holds, null included.
        this.noTaxPremium = iSchema.getNoTaxPremium();
        this.taxFee = iSchema.getTaxFee();
        this.noTaxPremium1=iSchema.getNoTaxPremium1();
        this.taxFee1=iSchema.getTaxFee1();
        this.noTaxPremium2=iSchema.getNoTaxPremium2();
        this.taxFee2=iSchema.getTaxFee2();
    }
}
