/*
 * Holds a flat record of 14 fields: 13 Strings for codes, names, currency, amounts and exchange
 * rates, and one java.util.Date for InputDate. String fields pass through Str.rightTrim on every
 * set and get, while InputDate is stored and returned as the same Date reference with no trimming
 * or copying. setSchema copies a whole record from another instance through its getters.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.util.Date;

public class StatLchargeSchema implements Serializable
{
    // @Field
    /** Compensateno */
    private String CompensateNo;
    /** Riskcode */
    private String RiskCode;
    /** Policyno */
    private String PolicyNo;
    /** Serialno */
    private String SerialNo;
    /** Kindcode */
    private String KindCode;
    /** Chargecode */
    private String ChargeCode;
    /** Chargename */
    private String ChargeName;
    /** Currency */
    private String Currency;
    /** Chargeamount */
    private String ChargeAmount;
    /** Sumrealpay */
    private String SumRealPay;
    /** Flag */
    private String Flag;
    /** Inputdate */
    private Date InputDate;
    /** Cnyexchrate */
    private String CNYExchRate;
    /** Usdexchrate */
    private String USDExchRate;

    public StatLchargeSchema()
    {
        CompensateNo = "";
        RiskCode = "";
        PolicyNo = "";
        SerialNo = "";
        KindCode = "";
        ChargeCode = "";
        ChargeName = "";
        Currency = "";
        ChargeAmount = "";
        SumRealPay = "";
        Flag = "";
        // InputDate starts at the moment of construction rather than empty, so a record never
        // given an input date still carries the time its constructor ran.
        InputDate = new Date();
        CNYExchRate = "";
        USDExchRate = "";

    }

    public void setCompensateNo(String CompensateNo)
    {
        this.CompensateNo = Str.rightTrim(CompensateNo);
    }
    public String getCompensateNo()
    {
        return Str.rightTrim(this.CompensateNo);
    }
    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode()
    {
        return Str.rightTrim(this.RiskCode);
    }
    public void setPolicyNo(String PolicyNo)
    {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    public String getPolicyNo()
    {
        return Str.rightTrim(this.PolicyNo);
    }
    public void setSerialNo(String SerialNo)
    {
        this.SerialNo = Str.rightTrim(SerialNo);
    }
    public String getSerialNo()
    {
        return Str.rightTrim(this.SerialNo);
    }
    public void setKindCode(String KindCode)
    {
        this.KindCode = Str.rightTrim(KindCode);
    }
    public String getKindCode()
    {
        return Str.rightTrim(this.KindCode);
    }
    public void setChargeCode(String ChargeCode)
    {
        this.ChargeCode = Str.rightTrim(ChargeCode);
    }
    public String getChargeCode()
    {
        return Str.rightTrim(this.ChargeCode);
    }
    public void setChargeName(String ChargeName)
    {
        this.ChargeName = Str.rightTrim(ChargeName);
    }
    public String getChargeName()
    {
        return Str.rightTrim(this.ChargeName);
    }
    public void setCurrency(String Currency)
    {
        this.Currency = Str.rightTrim(Currency);
    }
    public String getCurrency()
    {
        return Str.rightTrim(this.Currency);
    }
    /**
     * ChargeAmount and SumRealPay are text; this class neither parses them nor checks how one
     * relates to the other.
     */
    public void setChargeAmount(String ChargeAmount)
    {
        this.ChargeAmount = Str.rightTrim(ChargeAmount);
    }
    public String getChargeAmount()
    {
        return Str.rightTrim(this.ChargeAmount);
    }
    public void setSumRealPay(String SumRealPay)
    {
        this.SumRealPay = Str.rightTrim(SumRealPay);
    }
    public String getSumRealPay()
    {
        return Str.rightTrim(this.SumRealPay);
    }
    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag()
    {
        return Str.rightTrim(this.Flag);
    }
    /**
     * Stores the caller's Date object itself, not a copy, so later changes the caller makes to
     * that Date show up here; null is accepted and is then returned by getInputDate.
     */
    public void setInputDate(Date InputDate)
    {
      this.InputDate = InputDate;
    }
    /**
     * Returns the stored reference, so a caller can change this record's date through it.
     */
    public  Date getInputDate()
    {
      return InputDate;
    }
    public void setCNYExchRate(String CNYExchRate)
    {
        this.CNYExchRate = Str.rightTrim(CNYExchRate);
    }
    public String getCNYExchRate()
    {
        return Str.rightTrim(this.CNYExchRate);
    }
    public void setUSDExchRate(String USDExchRate)
    {
        this.USDExchRate = Str.rightTrim(USDExchRate);
    }
    public String getUSDExchRate()
    {
        return Str.rightTrim(this.USDExchRate);
    }

    /**
     * 从另一个Schema复制全部字段值
     * @param aSchema StatLchargeSchema
     */
    public void setSchema(StatLchargeSchema aSchema)
    {
        // String values are trimmed again by the source's getters on the way in; a null aSchema
        // throws NullPointerException here, before anything changes.
        this.CompensateNo = aSchema.getCompensateNo();
        this.RiskCode = aSchema.getRiskCode();
        this.PolicyNo = aSchema.getPolicyNo();
        this.SerialNo = aSchema.getSerialNo();
        this.KindCode = aSchema.getKindCode();
        this.ChargeCode = aSchema.getChargeCode();
        this.ChargeName = aSchema.getChargeName();
        this.Currency = aSchema.getCurrency();
        this.ChargeAmount = aSchema.getChargeAmount();
        this.SumRealPay = aSchema.getSumRealPay();
        this.Flag = aSchema.getFlag();
        // Only the Date reference is copied, so after setSchema both records share one Date object
        // and a change made through either record shows in both.
        this.InputDate = aSchema.getInputDate();
        this.CNYExchRate = aSchema.getCNYExchRate();
        this.USDExchRate = aSchema.getUSDExchRate();
    }
}
