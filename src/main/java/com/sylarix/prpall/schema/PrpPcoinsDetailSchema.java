/*
 * Holds one detail row as String fields in two groups whose accessors behave differently. The
 * fields from EndorseNo through MiddleCostFee go through Str.rightTrim both when set and when
 * read. The lower-camel-case fields from coinsNoTaxPremium on are stored and returned exactly as
 * passed, so a null or untrimmed value set there comes back unchanged. Many fields pair with a
 * Chg- or chg-prefixed partner, such as CoinsAmount with ChgCoinsAmount and operateTaxFee with
 * chgOperateTaxFee. setSchema copies all thirty fields from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Default Java serialization applies; every field in both groups is written as currently stored,
 * trimmed or not.
 */
public class PrpPcoinsDetailSchema implements Serializable
{
    /**
     * Fields start as empty strings; in this first group every write and read goes through
     * Str.rightTrim.
     */
    private String EndorseNo = "";
    private String PolicyNo = "";
    private String SerialNo = "";
    private String CoinsCode = "";
    private String CoinsName = "";
    private String Currency = "";
    /**
     * Amounts, premiums and fees are kept as text; no numeric parsing or sign check happens in
     * this class.
     */
    private String CoinsAmount = "";
    private String CoinsPremium = "";
    private String AgentFee = "";
    private String OperateFee = "";
    private String ChgCoinsAmount = "";
    private String ChgCoinsPremium = "";
    private String ChgAgentFee = "";
    private String ChgOperateFee = "";
    private String ChgMiddleCostFee = "";
    private String Flag = "";
    private String MiddleCostFee = "";

    /**
     * This second group uses plain accessors with no Str.rightTrim. A field here can become null
     * if its setter is given null, because nothing replaces the value.
     */
    private String coinsNoTaxPremium = "";
    private String coinsTaxfee = "";
    private String operateNoTaxPremium = "";
    /**
     * operateTaxRate is the only field in this group with no chg-prefixed partner; its matching
     * fee values live in operateTaxFee and chgOperateTaxFee.
     */
    private String operateTaxRate = "";
    private String operateTaxFee = "";
    private String agentNoTaxPremium = "";
    private String agentTaxFee = "";
    private String chgCoinsNoTaxPremium = "";
    private String chgCoinsTaxFee = "";
    private String chgOperateNoTaxPremium = "";
    private String chgOperateTaxFee = "";
    private String chgAgentNoTaxPremium = "";
    private String chgAgentTaxFee = "";


    /**
     * No-argument constructor; every field keeps its empty-string default until a setter or
     * setSchema runs.
     */
    public PrpPcoinsDetailSchema()
    {
    }

    public void setEndorseNo(String aEndorseNo)
    {
        // Trimming on write leaves the stored field already normalised; each setter in the first
        // group does the same.
        EndorseNo = Str.rightTrim(aEndorseNo);
    }

    public String getEndorseNo()
    {
    	// Getters in the first group run Str.rightTrim again on read, so their result stays
    	// normalised even after setSchema or deserialization.
    	return Str.rightTrim(EndorseNo);
    }

    public void setPolicyNo(String aPolicyNo)
    {
        PolicyNo = Str.rightTrim(aPolicyNo);
    }

    public String getPolicyNo()
    {
    	return Str.rightTrim(PolicyNo);
    }

    public void setSerialNo(String aSerialNo)
    {
        SerialNo = Str.rightTrim(aSerialNo);
    }

    public String getSerialNo()
    {
    	return Str.rightTrim(SerialNo);
    }

    public void setCoinsCode(String aCoinsCode)
    {
        CoinsCode = Str.rightTrim(aCoinsCode);
    }

    public String getCoinsCode()
    {
    	return Str.rightTrim(CoinsCode);
    }

    public void setCoinsName(String aCoinsName)
    {
        CoinsName = Str.rightTrim(aCoinsName);
    }

    public String getCoinsName()
    {
    	return Str.rightTrim(CoinsName);
    }

    public void setCurrency(String aCurrency)
    {
        Currency = Str.rightTrim(aCurrency);
    }

    public String getCurrency()
    {
    	return Str.rightTrim(Currency);
    }

    public void setCoinsAmount(String aCoinsAmount)
    {
        CoinsAmount = Str.rightTrim(aCoinsAmount);
    }

    public String getCoinsAmount()
    {
    	return Str.rightTrim(CoinsAmount);
    }

    public void setCoinsPremium(String aCoinsPremium)
    {
        CoinsPremium = Str.rightTrim(aCoinsPremium);
    }

    public String getCoinsPremium()
    {
    	return Str.rightTrim(CoinsPremium);
    }

    public void setAgentFee(String aAgentFee)
    {
        AgentFee = Str.rightTrim(aAgentFee);
    }

    public String getAgentFee()
    {
    	return Str.rightTrim(AgentFee);
    }

    public void setOperateFee(String aOperateFee)
    {
        OperateFee = Str.rightTrim(aOperateFee);
    }

    public String getOperateFee()
    {
    	return Str.rightTrim(OperateFee);
    }

    public void setChgCoinsAmount(String aChgCoinsAmount)
    {
        ChgCoinsAmount = Str.rightTrim(aChgCoinsAmount);
    }

    public String getChgCoinsAmount()
    {
    	return Str.rightTrim(ChgCoinsAmount);
    }

    public void setChgCoinsPremium(String aChgCoinsPremium)
    {
        ChgCoinsPremium = Str.rightTrim(aChgCoinsPremium);
    }

    public String getChgCoinsPremium()
    {
    	return Str.rightTrim(ChgCoinsPremium);
    }

    public void setChgAgentFee(String aChgAgentFee)
    {
        ChgAgentFee = Str.rightTrim(aChgAgentFee);
    }

    public String getChgAgentFee()
    {
    	return Str.rightTrim(ChgAgentFee);
    }

    public void setChgOperateFee(String aChgOperateFee)
    {
        ChgOperateFee = Str.rightTrim(aChgOperateFee);
    }

    public String getChgOperateFee()
    {
    	return Str.rightTrim(ChgOperateFee);
    }

    /**
     * ChgMiddleCostFee is declared before MiddleCostFee but is handled the same way; setSchema
     * names each field explicitly, so declaration order has no effect.
     */
    public void setChgMiddleCostFee(String aChgMiddleCostFee)
    {
        ChgMiddleCostFee = Str.rightTrim(aChgMiddleCostFee);
    }

    public String getChgMiddleCostFee()
    {
        return Str.rightTrim(ChgMiddleCostFee);
    }

    public void setFlag(String aFlag)
    {
        Flag = Str.rightTrim(aFlag);
    }

    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }

    public void setMiddleCostFee(String aMiddleCostFee)
    {
        MiddleCostFee = Str.rightTrim(aMiddleCostFee);
    }

    public String getMiddleCostFee()
    {
        return Str.rightTrim(MiddleCostFee);
    }

    /**
     * Copies all thirty fields from iSchema through its getters. A null iSchema throws
     * NullPointerException at the first assignment, before any field changes.
     */
    public void setSchema(PrpPcoinsDetailSchema iSchema)
    {
        // These first seventeen values come through trimming getters, so each one passes through
        // Str.rightTrim again as it is copied.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.CoinsCode = iSchema.getCoinsCode();
        this.CoinsName = iSchema.getCoinsName();
        this.Currency = iSchema.getCurrency();
        this.CoinsAmount = iSchema.getCoinsAmount();
        this.CoinsPremium = iSchema.getCoinsPremium();
        this.AgentFee = iSchema.getAgentFee();
        this.OperateFee = iSchema.getOperateFee();
        this.ChgCoinsAmount = iSchema.getChgCoinsAmount();
        this.ChgCoinsPremium = iSchema.getChgCoinsPremium();
        this.ChgAgentFee = iSchema.getChgAgentFee();
        this.ChgOperateFee = iSchema.getChgOperateFee();
        this.ChgMiddleCostFee = iSchema.getChgMiddleCostFee();
        this.Flag = iSchema.getFlag();
        this.MiddleCostFee = iSchema.getMiddleCostFee();
        // From here the values come from the untrimmed getters, so each is copied exactly as
        // iSchema holds it, including null.
        this.coinsNoTaxPremium = iSchema.getCoinsNoTaxPremium();
        this.coinsTaxfee = iSchema.getCoinsTaxfee();
        this.operateNoTaxPremium = iSchema.getOperateNoTaxPremium();
        this.operateTaxRate = iSchema.getOperateTaxRate();
        this.operateTaxFee = iSchema.getOperateTaxFee();
        this.agentNoTaxPremium = iSchema.getAgentNoTaxPremium();
        this.agentTaxFee = iSchema.getAgentTaxFee();
        this.chgCoinsNoTaxPremium = iSchema.getChgCoinsNoTaxPremium();
        this.chgCoinsTaxFee = iSchema.getChgCoinsTaxFee();
        this.chgOperateNoTaxPremium = iSchema.getChgOperateNoTaxPremium();
        this.chgOperateTaxFee = iSchema.getChgOperateTaxFee();
        this.chgAgentNoTaxPremium = iSchema.getChgAgentNoTaxPremium();
        // A field added to either group must also be added to this list, or setSchema keeps its
        // previous value.
        this.chgAgentTaxFee = iSchema.getChgAgentTaxFee();
    }
	/**
	 * Plain getter and setter with no Str.rightTrim in either direction, so any string set here,
	 * null included, is returned unchanged. The rest of this group works the same way.
	 */
	public String getCoinsNoTaxPremium() {
		return coinsNoTaxPremium;
	}
	public void setCoinsNoTaxPremium(String coinsNoTaxPremium) {
		this.coinsNoTaxPremium = coinsNoTaxPremium;
	}
	/**
	 * The accessor name matches the field spelling, coinsTaxfee with a lower-case f, while the
	 * partner uses getChgCoinsTaxFee; code calling these methods must use each spelling as it
	 * stands.
	 */
	public String getCoinsTaxfee() {
		return coinsTaxfee;
	}
	public void setCoinsTaxfee(String coinsTaxfee) {
		this.coinsTaxfee = coinsTaxfee;
	}
	public String getOperateNoTaxPremium() {
		return operateNoTaxPremium;
	}
	public void setOperateNoTaxPremium(String operateNoTaxPremium) {
		this.operateNoTaxPremium = operateNoTaxPremium;
	}
	/**
	 * The rate is held as text like every other field; nothing checks its range or format.
	 */
	public String getOperateTaxRate() {
		return operateTaxRate;
	}
	public void setOperateTaxRate(String operateTaxRate) {
		this.operateTaxRate = operateTaxRate;
	}
	public String getOperateTaxFee() {
		return operateTaxFee;
	}
	public void setOperateTaxFee(String operateTaxFee) {
		this.operateTaxFee = operateTaxFee;
	}
	public String getAgentNoTaxPremium() {
		return agentNoTaxPremium;
	}
	public void setAgentNoTaxPremium(String agentNoTaxPremium) {
		this.agentNoTaxPremium = agentNoTaxPremium;
	}
	public String getAgentTaxFee() {
		return agentTaxFee;
	}
	public void setAgentTaxFee(String agentTaxFee) {
		this.agentTaxFee = agentTaxFee;
	}
	/**
	 * The chg-prefixed accessors pair with the ones above (coinsNoTaxPremium with
	 * chgCoinsNoTaxPremium, and so on). Each pair is independent storage that setSchema copies
	 * separately.
	 */
	public String getChgCoinsNoTaxPremium() {
		return chgCoinsNoTaxPremium;
	}
	public void setChgCoinsNoTaxPremium(String chgCoinsNoTaxPremium) {
		this.chgCoinsNoTaxPremium = chgCoinsNoTaxPremium;
	}
	public String getChgCoinsTaxFee() {
		return chgCoinsTaxFee;
	}
	public void setChgCoinsTaxFee(String chgCoinsTaxFee) {
		this.chgCoinsTaxFee = chgCoinsTaxFee;
	}
	public String getChgOperateNoTaxPremium() {
		return chgOperateNoTaxPremium;
	}
	public void setChgOperateNoTaxPremium(String chgOperateNoTaxPremium) {
		this.chgOperateNoTaxPremium = chgOperateNoTaxPremium;
	}
	public String getChgOperateTaxFee() {
		return chgOperateTaxFee;
	}
	public void setChgOperateTaxFee(String chgOperateTaxFee) {
		this.chgOperateTaxFee = chgOperateTaxFee;
	}
	public String getChgAgentNoTaxPremium() {
		return chgAgentNoTaxPremium;
	}
	public void setChgAgentNoTaxPremium(String chgAgentNoTaxPremium) {
		this.chgAgentNoTaxPremium = chgAgentNoTaxPremium;
	}
	public String getChgAgentTaxFee() {
		return chgAgentTaxFee;
	}
	public void setChgAgentTaxFee(String chgAgentTaxFee) {
		this.chgAgentTaxFee = chgAgentTaxFee;
	}
}
