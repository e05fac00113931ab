/*
 * Holds eighteen values (five strings, one int and twelve doubles) as a serializable bean filled
 * through setters and read through getters. The constructor sets every field explicitly to an
 * empty string or zero. String setters store what StringUtils.rightTrim returns, and numeric
 * setters store their argument unchanged. No method reads another field, so setters can run in any
 * order and no amount is derived from others.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpCPcoinsDetailDtoBase implements Serializable
{

    /**
     * A blank final assigned once in the static block at the end of the class; its value follows
     * from the class name alone.
     */
    private static final long serialVersionUID;
    private String policyNo;
    private int serialNo;
    private String coinsCode;
    private String coinsName;
    private String currency;
    private double coinsAmount;
    private double coinsPremium;
    private double agentFee;
    private double operateFee;
    private String flag;
    private double middleCostFee;
    private double coinsNoTaxPremium;
    private double coinsTaxfee;
    private double operateNoTaxPremium;
    private double operateTaxRate;
    private double operateTaxFee;
    private double agentNoTaxPremium;
    private double agentTaxFee;

    /**
     * The field declarations carry no initializers, so these assignments alone keep the strings
     * non-null on a fresh instance; a String field added without a line here would start as null.
     */
    public PrpCPcoinsDetailDtoBase()
    {
        policyNo = "";
        serialNo = 0;
        coinsCode = "";
        coinsName = "";
        currency = "";
        coinsAmount = 0.0D;
        coinsPremium = 0.0D;
        agentFee = 0.0D;
        operateFee = 0.0D;
        flag = "";
        middleCostFee = 0.0D;
        coinsNoTaxPremium = 0.0D;
        coinsTaxfee = 0.0D;
        operateNoTaxPremium = 0.0D;
        operateTaxRate = 0.0D;
        operateTaxFee = 0.0D;
        agentNoTaxPremium = 0.0D;
        agentTaxFee = 0.0D;
    }

    public double getCoinsNoTaxPremium()
    {
        return coinsNoTaxPremium;
    }

    public void setCoinsNoTaxPremium(double coinsNoTaxPremium)
    {
        // Not derived from coinsPremium or coinsTaxfee; the class never adds or checks these
        // figures, so callers must set each one themselves.
        this.coinsNoTaxPremium = coinsNoTaxPremium;
    }

    public double getCoinsTaxfee()
    {
        return coinsTaxfee;
    }

    public void setCoinsTaxfee(double coinsTaxfee)
    {
        this.coinsTaxfee = coinsTaxfee;
    }

    public double getOperateNoTaxPremium()
    {
        return operateNoTaxPremium;
    }

    public void setOperateNoTaxPremium(double operateNoTaxPremium)
    {
        this.operateNoTaxPremium = operateNoTaxPremium;
    }

    public double getOperateTaxRate()
    {
        return operateTaxRate;
    }

    public void setOperateTaxRate(double operateTaxRate)
    {
        // Stored as given; operateTaxFee is not recomputed from this rate and operateNoTaxPremium,
        // so changing one leaves the others as they were.
        this.operateTaxRate = operateTaxRate;
    }

    public double getOperateTaxFee()
    {
        return operateTaxFee;
    }

    public void setOperateTaxFee(double operateTaxFee)
    {
        this.operateTaxFee = operateTaxFee;
    }

    public double getAgentNoTaxPremium()
    {
        return agentNoTaxPremium;
    }

    public void setAgentNoTaxPremium(double agentNoTaxPremium)
    {
        this.agentNoTaxPremium = agentNoTaxPremium;
    }

    public double getAgentTaxFee()
    {
        return agentTaxFee;
    }

    public void setAgentTaxFee(double agentTaxFee)
    {
        this.agentTaxFee = agentTaxFee;
    }

    public void setPolicyNo(String policyNo)
    {
        this.policyNo = StringUtils.rightTrim(policyNo);
    }

    public String getPolicyNo()
    {
        return policyNo;
    }

    public void setSerialNo(int serialNo)
    {
        // Any int is accepted, including zero and negatives; zero is also the constructor default,
        // so it cannot show whether this setter ran.
        this.serialNo = serialNo;
    }

    public int getSerialNo()
    {
        return serialNo;
    }

    public void setCoinsCode(String coinsCode)
    {
        this.coinsCode = StringUtils.rightTrim(coinsCode);
    }

    public String getCoinsCode()
    {
        return coinsCode;
    }

    public void setCoinsName(String coinsName)
    {
        this.coinsName = StringUtils.rightTrim(coinsName);
    }

    public String getCoinsName()
    {
        return coinsName;
    }

    public void setCurrency(String currency)
    {
        this.currency = StringUtils.rightTrim(currency);
    }

    public String getCurrency()
    {
        return currency;
    }

    public void setCoinsAmount(double coinsAmount)
    {
        this.coinsAmount = coinsAmount;
    }

    public double getCoinsAmount()
    {
        return coinsAmount;
    }

    public void setCoinsPremium(double coinsPremium)
    {
        this.coinsPremium = coinsPremium;
    }

    public double getCoinsPremium()
    {
        return coinsPremium;
    }

    public void setAgentFee(double agentFee)
    {
        this.agentFee = agentFee;
    }

    public double getAgentFee()
    {
        return agentFee;
    }

    public void setOperateFee(double operateFee)
    {
        this.operateFee = operateFee;
    }

    public double getOperateFee()
    {
        return operateFee;
    }

    public void setFlag(String flag)
    {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag()
    {
        return flag;
    }

    public void setMiddleCostFee(double middleCostFee)
    {
        this.middleCostFee = middleCostFee;
    }

    public double getMiddleCostFee()
    {
        return middleCostFee;
    }

    static 
    {
        // String.hashCode is fixed by the language specification, so the UID is the same on every
        // run and JVM. It changes if the class is renamed or moved to another package, and streams
        // written before then stop deserializing. The int hash widens to long.
        serialVersionUID = PrpCPcoinsDetailDtoBase.class.getName().hashCode();
    }
}
