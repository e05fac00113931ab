/*
 * Carries one detail row as plain fields, identified by a proposal number and an int serial
 * number. It holds a code and name, a currency and a set of amounts, with premium, operate fee and
 * agent fee each split into an untaxed part and a tax part. Text setters store the result of
 * StringUtils.rightTrim, numeric setters store their value unchanged, and getters return the
 * stored field. Defaults are "" and zero, so an unset field reads as empty rather than null. The
 * class does no arithmetic: none of the split amounts is derived from the totals or from
 * operateTaxRate.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpTcoinsDetailDtoBase implements Serializable
{
	/**
	 * Derived from the hash of the class name, so a rename or package move changes it and older
	 * serialized instances no longer load.
	 */
	private static final long serialVersionUID = PrpTcoinsDetailDtoBase.class.getName().hashCode();

    private String  proposalNo = "";
    /**
     * serialNo is an int here, while PrpPplanDtoBase keeps its serialNo as a long, so a value
     * copied from there must fit the int range, at most 2147483647.
     */
    private int     serialNo = 0;
    private String  coinsCode = "";
    private String  coinsName = "";
    private String  currency = "";
    private double  coinsAmount =0;
    private double  coinsPremium =0;
    private double  agentFee =0;
    private double  operateFee =0;
    private String  flag = "";
    private double  middleCostFee=0;
    private double  coinsNoTaxPremium=0.0;
    /**
     * The accessors spell this field with a lowercase "fee" (getCoinsTaxfee, setCoinsTaxfee),
     * unlike getOperateTaxFee and getAgentTaxFee, so reflection or name-based property mapping
     * must use that exact spelling.
     */
    private double  coinsTaxfee=0.0;
    private double  operateNoTaxPremium=0.0;
    /**
     * operateTaxRate is only stored: operateTaxFee and operateNoTaxPremium are not recomputed from
     * it, so setting the rate alone leaves both at their previous values.
     */
    private double  operateTaxRate=0.0;
    private double  operateTaxFee=0.0;
    private double  agentNoTaxPremium=0.0;
    private double  agentTaxFee=0.0;

    public void setProposalNo(String proposalNo)
    {
        this.proposalNo=StringUtils.rightTrim(proposalNo);
    }

    public String getProposalNo()
    {
        return this.proposalNo;
    }
    
    public void setSerialNo(int serialNo)
    {
        this.serialNo=serialNo;
    }    
    
    public int getSerialNo()
    {
        return this.serialNo;
    }
    
    public void setCoinsCode(String coinsCode)
    {
        this.coinsCode=StringUtils.rightTrim(coinsCode);
    }
    
    public String getCoinsCode()
    {
        return this.coinsCode;
    }
    
    public void setCoinsName(String coinsName)
    {
        this.coinsName=StringUtils.rightTrim(coinsName);
    }
    
    public String getCoinsName()
    {
        return this.coinsName;
    }
    
    public void setCurrency(String currency)
    {
        this.currency=StringUtils.rightTrim(currency);
    }

    public String getCurrency()
    {
        return this.currency;
    }
    
    public void setCoinsAmount(double coinsAmount)
    {
        this.coinsAmount = coinsAmount;
    }    
    
    public double getCoinsAmount()
    {
        return this.coinsAmount;
    }
    
    public void setCoinsPremium(double coinsPremium)
    {
        this.coinsPremium = coinsPremium;
    }
    
    public double getCoinsPremium()
    {
        return this.coinsPremium;
    }
    
    public void setAgentFee(double agentFee)
    {
        this.agentFee = agentFee;
    }
    
    public double getAgentFee()
    {
        return this.agentFee;
    }
    
    public void setOperateFee(double operateFee)
    {
        this.operateFee = operateFee;
    }
    
    public double getOperateFee()
    {
        return this.operateFee;
    }
    
    public void setFlag(String flag)
    {
        this.flag=StringUtils.rightTrim(flag);
    }

    public String getFlag()
    {
        return this.flag;
    }

    public void setMiddleCostFee(double middleCostFee) {
        this.middleCostFee = middleCostFee;
    }

    public double getMiddleCostFee() {
        return middleCostFee;
    }

	public double getCoinsNoTaxPremium() {
		return coinsNoTaxPremium;
	}

	public void setCoinsNoTaxPremium(double coinsNoTaxPremium) {
		this.coinsNoTaxPremium = coinsNoTaxPremium;
	}

	public double getCoinsTaxfee() {
		return coinsTaxfee;
	}

	public void setCoinsTaxfee(double coinsTaxfee) {
		this.coinsTaxfee = coinsTaxfee;
	}

	public double getOperateNoTaxPremium() {
		return operateNoTaxPremium;
	}

	public void setOperateNoTaxPremium(double operateNoTaxPremium) {
		this.operateNoTaxPremium = operateNoTaxPremium;
	}

	public double getOperateTaxRate() {
		return operateTaxRate;
	}

	public void setOperateTaxRate(double operateTaxRate) {
		this.operateTaxRate = operateTaxRate;
	}

	public double getOperateTaxFee() {
		return operateTaxFee;
	}

	public void setOperateTaxFee(double operateTaxFee) {
		this.operateTaxFee = operateTaxFee;
	}

	public double getAgentNoTaxPremium() {
		return agentNoTaxPremium;
	}

	public void setAgentNoTaxPremium(double agentNoTaxPremium) {
		this.agentNoTaxPremium = agentNoTaxPremium;
	}

	public double getAgentTaxFee() {
		return agentTaxFee;
	}

	public void setAgentTaxFee(double agentTaxFee) {
		this.agentTaxFee = agentTaxFee;
	}

}
