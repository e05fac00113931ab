/*
 * Holds twenty values (six strings and fourteen doubles) as a serializable bean. A base group
 * stores currency, amount, premium, no-tax premium and tax fee, and two parallel groups suffixed 1
 * and 2 repeat these and add an exchange rate each. The constructor sets every field to an empty
 * string or zero; String setters store what StringUtils.rightTrim returns and doubles are stored
 * unchanged. No method converts between groups, so group 1 and group 2 amounts hold whatever
 * callers set, in any order.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpCPfeeDtoBase implements Serializable
{

    private static final long serialVersionUID;
    private String policyNo;
    private String riskCode;
    private String currency;
    private double amount;
    private double premium;
    private String currency1;
    private double exchangeRate1;
    private double amount1;
    private double premium1;
    private String currency2;
    private double exchangeRate2;
    private double amount2;
    private double premium2;
    private String flag;
    private double notaxpremium;
    private double taxfee;
    private double notaxpremium1;
    private double taxfee1;
    private double notaxpremium2;
    private double taxfee2;

    /**
     * Without these assignments the declared fields would start as null or zero, so each String
     * relies on this constructor to be non-null, and a new String field needs a line here too.
     */
    public PrpCPfeeDtoBase()
    {
        policyNo = "";
        riskCode = "";
        currency = "";
        amount = 0.0D;
        premium = 0.0D;
        currency1 = "";
        exchangeRate1 = 0.0D;
        amount1 = 0.0D;
        premium1 = 0.0D;
        currency2 = "";
        exchangeRate2 = 0.0D;
        amount2 = 0.0D;
        premium2 = 0.0D;
        flag = "";
        notaxpremium = 0.0D;
        taxfee = 0.0D;
        notaxpremium1 = 0.0D;
        taxfee1 = 0.0D;
        notaxpremium2 = 0.0D;
        taxfee2 = 0.0D;
    }

    public double getNotaxpremium()
    {
        return notaxpremium;
    }

    public void setNotaxpremium(double notaxpremium)
    {
        // The no-tax premium and tax fee of each group are independent of premium; nothing here
        // checks that they add up.
        this.notaxpremium = notaxpremium;
    }

    public double getTaxfee()
    {
        return taxfee;
    }

    public void setTaxfee(double taxfee)
    {
        this.taxfee = taxfee;
    }

    public double getNotaxpremium1()
    {
        return notaxpremium1;
    }

    public void setNotaxpremium1(double notaxpremium1)
    {
        this.notaxpremium1 = notaxpremium1;
    }

    public double getTaxfee1()
    {
        return taxfee1;
    }

    public void setTaxfee1(double taxfee1)
    {
        this.taxfee1 = taxfee1;
    }

    public double getNotaxpremium2()
    {
        return notaxpremium2;
    }

    public void setNotaxpremium2(double notaxpremium2)
    {
        this.notaxpremium2 = notaxpremium2;
    }

    public double getTaxfee2()
    {
        return taxfee2;
    }

    public void setTaxfee2(double taxfee2)
    {
        this.taxfee2 = taxfee2;
    }

    public void setPolicyNo(String policyNo)
    {
        this.policyNo = StringUtils.rightTrim(policyNo);
    }

    public String getPolicyNo()
    {
        return policyNo;
    }

    public void setRiskCode(String riskCode)
    {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode()
    {
        return riskCode;
    }

    public void setCurrency(String currency)
    {
        this.currency = StringUtils.rightTrim(currency);
    }

    public String getCurrency()
    {
        return currency;
    }

    public void setAmount(double amount)
    {
        this.amount = amount;
    }

    public double getAmount()
    {
        return amount;
    }

    public void setPremium(double premium)
    {
        this.premium = premium;
    }

    public double getPremium()
    {
        return premium;
    }

    public void setCurrency1(String currency1)
    {
        this.currency1 = StringUtils.rightTrim(currency1);
    }

    public String getCurrency1()
    {
        return currency1;
    }

    public void setExchangeRate1(double exchangeRate1)
    {
        // The class never uses this rate in arithmetic, so zero, negative or NaN values are stored
        // without error.
        this.exchangeRate1 = exchangeRate1;
    }

    public double getExchangeRate1()
    {
        return exchangeRate1;
    }

    public void setAmount1(double amount1)
    {
        // Not computed from amount and exchangeRate1, so a caller that changes either must reset
        // this value itself.
        this.amount1 = amount1;
    }

    public double getAmount1()
    {
        return amount1;
    }

    public void setPremium1(double premium1)
    {
        this.premium1 = premium1;
    }

    public double getPremium1()
    {
        return premium1;
    }

    public void setCurrency2(String currency2)
    {
        this.currency2 = StringUtils.rightTrim(currency2);
    }

    public String getCurrency2()
    {
        return currency2;
    }

    public void setExchangeRate2(double exchangeRate2)
    {
        this.exchangeRate2 = exchangeRate2;
    }

    public double getExchangeRate2()
    {
        return exchangeRate2;
    }

    public void setAmount2(double amount2)
    {
        this.amount2 = amount2;
    }

    public double getAmount2()
    {
        return amount2;
    }

    public void setPremium2(double premium2)
    {
        this.premium2 = premium2;
    }

    public double getPremium2()
    {
        return premium2;
    }

    public void setFlag(String flag)
    {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag()
    {
        return flag;
    }

    static 
    {
        // The UID follows from the class name's String.hashCode, so it stays stable across runs
        // but changes if the class is renamed or moved.
        serialVersionUID = PrpCPfeeDtoBase.class.getName().hashCode();
    }
}
