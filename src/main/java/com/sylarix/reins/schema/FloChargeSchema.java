/*
 * Holds one record of twelve string fields, with a setter and a getter per field and a setSchema
 * copy method. Unlike the Fli schema classes, this class does no trimming: each setter stores its
 * argument unchanged when it is non-null and non-empty, and stores "" otherwise. Fields also start
 * as "", and setSchema copies only values returned by getters, so none of the fields can hold
 * null. Callers can therefore use any getter result without a null check. The class implements
 * Serializable and carries only these String fields.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/**
 * <p>Title: Schema </p>
 * <p>Description: FloChargeSchema </p>
 *
 */

public class FloChargeSchema
    implements Serializable
{
    /**
     * Every field begins as "", which is part of what keeps every getter from returning null.
     */
    private String ClaimNo = ""; //赔案号
    private String PayNo = ""; //赔款编号
    private String CompensateNo = ""; //理赔编号
    private String PolicyNo = ""; //投保单号
    private String RiskCode = ""; //投保险种代码
    private String SerialNo = ""; //序号
    private String ChargeCode = ""; //理算费用代码
    private String ChargeName = ""; //理算费用名称
    private String Currency = ""; //币别
    /**
     * ChargeAmount and SumRealPay are stored as text, with no numeric parsing and no check that
     * one matches the other.
     */
    private String ChargeAmount = ""; //费用发生金额
    private String SumRealPay = ""; //实际支付
    private String Flag = ""; //补充标志

    public void setClaimNo(String ClaimNo)
    {
        // Null maps to "". An empty string also ends up as "" through the else branch, so the two
        // cases give the same result. Any other text, including whitespace-only text such as "  "
        // (length 2), is kept exactly as passed.
        if (ClaimNo != null && ClaimNo.length() != 0)
            this.ClaimNo = ClaimNo;
        else
        {
            this.ClaimNo = "";
        }
    }

    public String getClaimNo()
    {
        // Getters return the field directly, with no trimming or conversion, so a value comes back
        // exactly as the setter stored it.
        return this.ClaimNo;
    }

    public void setPayNo(String PayNo)
    {
        if (PayNo != null && PayNo.length() != 0)
            this.PayNo = PayNo;
        else
        {
            this.PayNo = "";
        }
    }

    public String getPayNo()
    {
        return this.PayNo;
    }

    public void setCompensateNo(String CompensateNo)
    {
        if (CompensateNo != null && CompensateNo.length() != 0)
            this.CompensateNo = CompensateNo;
        else
        {
            this.CompensateNo = "";
        }
    }

    public String getCompensateNo()
    {
        return this.CompensateNo;
    }

    public void setPolicyNo(String PolicyNo)
    {
        if (PolicyNo != null && PolicyNo.length() != 0)
            this.PolicyNo = PolicyNo;
        else
        {
            this.PolicyNo = "";
        }
    }

    public String getPolicyNo()
    {
        return this.PolicyNo;
    }

    public void setRiskCode(String RiskCode)
    {
        if (RiskCode != null && RiskCode.length() != 0)
            this.RiskCode = RiskCode;
        else
        {
            this.RiskCode = "";
        }
    }

    public String getRiskCode()
    {
        return this.RiskCode;
    }

    public void setSerialNo(String SerialNo)
    {
        if (SerialNo != null && SerialNo.length() != 0)
            this.SerialNo = SerialNo;
        else
        {
            this.SerialNo = "";
        }
    }

    public String getSerialNo()
    {
        return this.SerialNo;
    }

    public void setChargeCode(String ChargeCode)
    {
        if (ChargeCode != null && ChargeCode.length() != 0)
            this.ChargeCode = ChargeCode;
        else
        {
            this.ChargeCode = "";
        }
    }

    public String getChargeCode()
    {
        return this.ChargeCode;
    }

    public void setChargeName(String ChargeName)
    {
        if (ChargeName != null && ChargeName.length() != 0)
            this.ChargeName = ChargeName;
        else
        {
            this.ChargeName = "";
        }
    }

    public String getChargeName()
    {
        return this.ChargeName;
    }

    public void setCurrency(String Currency)
    {
        if (Currency != null && Currency.length() != 0)
            this.Currency = Currency;
        else
        {
            this.Currency = "";
        }
    }

    public String getCurrency()
    {
        return this.Currency;
    }

    public void setChargeAmount(String ChargeAmount)
    {
        if (ChargeAmount != null && ChargeAmount.length() != 0)
            this.ChargeAmount = ChargeAmount;
        else
        {
            this.ChargeAmount = "";
        }
    }

    public String getChargeAmount()
    {
        return this.ChargeAmount;
    }

    public void setSumRealPay(String SumRealPay)
    {
        // Same null-or-empty rule as every setter here: setSumRealPay(null) leaves SumRealPay as
        // "", while setSumRealPay("100.00") stores "100.00".
        if (SumRealPay != null && SumRealPay.length() != 0)
            this.SumRealPay = SumRealPay;
        else
        {
            this.SumRealPay = "";
        }
    }

    public String getSumRealPay()
    {
        return this.SumRealPay;
    }

    public void setFlag(String Flag)
    {
        if (Flag != null && Flag.length() != 0)
            this.Flag = Flag;
        else
        {
            this.Flag = "";
        }
    }

    public String getFlag()
    {
        return this.Flag;
    }

    /**
     * Copies all twelve fields from iSchema by reading its getters and writing this object's
     * fields directly, bypassing this object's setters. Because the source getters never return
     * null, the no-null rule still holds after the copy. A null iSchema throws
     * NullPointerException on the first call.
     */
    public void setSchema(FloChargeSchema iSchema)
    {
        this.ClaimNo = iSchema.getClaimNo();
        this.PayNo = iSchema.getPayNo();
        this.CompensateNo = iSchema.getCompensateNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.SerialNo = iSchema.getSerialNo();
        this.ChargeCode = iSchema.getChargeCode();
        this.ChargeName = iSchema.getChargeName();
        this.Currency = iSchema.getCurrency();
        this.ChargeAmount = iSchema.getChargeAmount();
        this.SumRealPay = iSchema.getSumRealPay();
        this.Flag = iSchema.getFlag();
    }
}
