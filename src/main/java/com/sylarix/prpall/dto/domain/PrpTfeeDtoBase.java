/*
 * Holds fee totals for one proposal and risk code in up to three currencies. A base currency has
 * an amount and a premium, and two further currencies each have an exchange rate, an amount and a
 * premium; an untaxed premium and a tax fee are stored alongside. Text setters store
 * StringUtils.rightTrim of their argument, and numeric setters store values unchanged. Nothing is
 * converted inside the class: amount1 and premium1 are not computed from amount and exchangeRate1,
 * so the caller must set every currency's figures. Unset fields read as "" or 0.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpTfeeDtoBase implements Serializable
{
	/**
	 * Computed from the hash of the fully qualified class name, so renaming or moving the class
	 * breaks reading instances serialized before the change.
	 */
	private static final long serialVersionUID = PrpTfeeDtoBase.class.getName().hashCode();

    private String  proposalNo = "";
    private String  riskCode = "";
    private String  currency = "";
    private double  amount =0;
    private double  premium =0;
    private String  currency1 = "";
    /**
     * Both exchange rates default to 0, not 1, so if currency1 is never filled its rate reads as
     * 0; code that multiplies by it gets zero, for example 500 × 0 = 0.
     */
    private double  exchangeRate1 =0;
    private double  amount1 =0;
    private double  premium1 =0;
    private String  currency2 = "";
    private double  exchangeRate2 =0;
    private double  amount2 =0;
    private double  premium2 =0;
    private String  flag = "";
    
    /**
     * These six fields have all-lowercase accessor names (getNotaxpremium, getTaxfee1) unlike the
     * camel-case names of the other fields, so name-based property mapping must match that
     * spelling exactly.
     */
    private double notaxpremium = 0.0;
	private double taxfee = 0.0;
	private double notaxpremium1 = 0.0;
	private double taxfee1 = 0.0;
	private double notaxpremium2 = 0.0;
	private double taxfee2 = 0.0;
    
    public double getNotaxpremium() {
		return notaxpremium;
	}

	public void setNotaxpremium(double notaxpremium) {
		this.notaxpremium = notaxpremium;
	}

	public double getTaxfee() {
		return taxfee;
	}

	public void setTaxfee(double taxfee) {
		this.taxfee = taxfee;
	}

	public double getNotaxpremium1() {
		return notaxpremium1;
	}

	public void setNotaxpremium1(double notaxpremium1) {
		this.notaxpremium1 = notaxpremium1;
	}

	public double getTaxfee1() {
		return taxfee1;
	}

	public void setTaxfee1(double taxfee1) {
		this.taxfee1 = taxfee1;
	}

	public double getNotaxpremium2() {
		return notaxpremium2;
	}

	public void setNotaxpremium2(double notaxpremium2) {
		this.notaxpremium2 = notaxpremium2;
	}

	public double getTaxfee2() {
		return taxfee2;
	}

	public void setTaxfee2(double taxfee2) {
		this.taxfee2 = taxfee2;
	}

	public void setProposalNo(String proposalNo)
    {
        this.proposalNo=StringUtils.rightTrim(proposalNo);
    }

    public String getProposalNo()
    {
        return this.proposalNo;
    }
    
    public void setRiskCode(String riskCode)
    {
        this.riskCode=StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode()
    {
        return this.riskCode;
    }
    
    public void setCurrency(String currency)
    {
        this.currency=StringUtils.rightTrim(currency);
    }

    public String getCurrency()
    {
        return this.currency;
    }
    
    public void setAmount(double amount)
    {
        this.amount = amount;
    }
    
    public double getAmount()
    {
        return this.amount;
    }
    
    public void setPremium(double premium)
    {
        this.premium = premium;
    }    
    
    public double getPremium()
    {
        return this.premium;
    }
    
    public void setCurrency1(String currency1)
    {
        this.currency1=StringUtils.rightTrim(currency1);
    }
    
    public String getCurrency1()
    {
        return this.currency1;
    }
    
    public void setExchangeRate1(double exchangeRate1)
    {
        this.exchangeRate1 = exchangeRate1;
    }
    
    public double getExchangeRate1()
    {
        return this.exchangeRate1;
    }
    
    public void setAmount1(double amount1)
    {
        this.amount1 = amount1;
    }
    
    public double getAmount1()
    {
        return this.amount1;
    }
    
    public void setPremium1(double premium1)
    {
        this.premium1 = premium1;
    }
    
    public double getPremium1()
    {
        return this.premium1;
    }
    
    public void setCurrency2(String currency2)
    {
        this.currency2=StringUtils.rightTrim(currency2);
    }
    
    public String getCurrency2()
    {
        return this.currency2;
    }
    
    public void setExchangeRate2(double exchangeRate2)
    {
        this.exchangeRate2 = exchangeRate2;
    }
    
    public double getExchangeRate2()
    {
        return this.exchangeRate2;
    }
    
    public void setAmount2(double amount2)
    {
        this.amount2 = amount2;
    }
    
    public double getAmount2()
    {
        return this.amount2;
    }
    
    public void setPremium2(double premium2)
    {
        this.premium2 = premium2;
    }
    
    public double getPremium2()
    {
        return this.premium2;
    }
    
    public void setFlag(String flag)
    {
        this.flag=StringUtils.rightTrim(flag);

    }

    public String getFlag()
    {
        return this.flag;
    }
}
