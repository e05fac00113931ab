/*
 * Holds one risk-factor row as a flat set of String fields, each starting as an empty string
 * rather than null. Every setter passes its argument through Str.rightTrim before storing it, and
 * every getter applies Str.rightTrim again on the way out, so all reads and writes go through that
 * call. The fields ending in New sit beside the same-named fields without the suffix, so one
 * object carries two separate values for type, code, key, discount, total profit and minus flag.
 * setSchema fills this instance from another one field by field through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Serializable with no custom hooks and no transient fields, so default Java serialization writes
 * every private String field as currently stored.
 */
public class PrpPRiskFactorSchema implements Serializable
{
    /**
     * Every field is a String, Discount, TotalProfit and InputDate included; nothing in this class
     * parses or checks numbers or dates, so callers must convert and validate these values
     * themselves.
     */
    private String PolicyNo = "";
    private String EndorseNo = "";
    private String RiskCode = "";
    private String RiskFactorType = "";
    private String RiskFactorCode = "";
    private String RiskFactorKey = "";
    private String ItemKindNo = "";
    private String KindCode = "";
    private String Currency = "";
    private String Discount = "";
    private String TotalProfit = "";
    private String MinusFlag = "";
    private String HandlerCode = "";
    private String ApproverCode = "";
    private String OperatorCode = "";
    private String InputDate = "";
    private String Flag = "";
    private String Remark = "";
    /**
     * The six New fields pair one for one with RiskFactorType, RiskFactorCode, RiskFactorKey,
     * Discount, TotalProfit and MinusFlag. They are independent storage: setting one never changes
     * its partner.
     */
    private String RiskFactorTypeNew = "";
    private String RiskFactorCodeNew = "";
    private String RiskFactorKeyNew = "";
    private String DiscountNew = "";
    private String TotalProfitNew = "";
    private String MinusFlagNew = "";

    /**
     * No-argument constructor leaves every field at its empty-string default; values arrive
     * afterwards through the setters or setSchema.
     */
    public PrpPRiskFactorSchema()
    {
    }

    public void setPolicyNo(String aPolicyNo)
    {
        // Trimming on write means the field itself, which serialization writes, already holds the
        // Str.rightTrim form. Every setter below follows this same rule.
        PolicyNo = Str.rightTrim(aPolicyNo);
    }

    public String getPolicyNo()
    {
    	// Getters run Str.rightTrim again on the stored value, so the read path is normalised even
    	// though the setter already did so; all getters in this class share this pattern.
    	return Str.rightTrim(PolicyNo);
    }

    public void setEndorseNo(String aEndorseNo)
    {
        EndorseNo = Str.rightTrim(aEndorseNo);
    }

    public String getEndorseNo()
    {
    	return Str.rightTrim(EndorseNo);
    }

    public void setRiskCode(String aRiskCode)
    {
        RiskCode = Str.rightTrim(aRiskCode);
    }

    public String getRiskCode()
    {
    	return Str.rightTrim(RiskCode);
    }

    public void setRiskFactorType(String aRiskFactorType)
    {
        RiskFactorType = Str.rightTrim(aRiskFactorType);
    }

    public String getRiskFactorType()
    {
    	return Str.rightTrim(RiskFactorType);
    }

    public void setRiskFactorCode(String aRiskFactorCode)
    {
        RiskFactorCode = Str.rightTrim(aRiskFactorCode);
    }

    public String getRiskFactorCode()
    {
    	return Str.rightTrim(RiskFactorCode);
    }

    public void setRiskFactorKey(String aRiskFactorKey)
    {
        RiskFactorKey = Str.rightTrim(aRiskFactorKey);
    }

    public String getRiskFactorKey()
    {
    	return Str.rightTrim(RiskFactorKey);
    }

    public void setItemKindNo(String aItemKindNo)
    {
        ItemKindNo = Str.rightTrim(aItemKindNo);
    }

    public String getItemKindNo()
    {
    	return Str.rightTrim(ItemKindNo);
    }

    public void setKindCode(String aKindCode)
    {
        KindCode = Str.rightTrim(aKindCode);
    }

    public String getKindCode()
    {
    	return Str.rightTrim(KindCode);
    }

    public void setCurrency(String aCurrency)
    {
        Currency = Str.rightTrim(aCurrency);
    }

    public String getCurrency()
    {
    	return Str.rightTrim(Currency);
    }

    public void setDiscount(String aDiscount)
    {
        // Discount is stored as text exactly as Str.rightTrim returns it; no range or format check
        // is made here.
        Discount = Str.rightTrim(aDiscount);
    }

    public String getDiscount()
    {
    	return Str.rightTrim(Discount);
    }

    public void setTotalProfit(String aTotalProfit)
    {
        TotalProfit = Str.rightTrim(aTotalProfit);
    }

    public String getTotalProfit()
    {
    	return Str.rightTrim(TotalProfit);
    }

    public void setMinusFlag(String aMinusFlag)
    {
        MinusFlag = Str.rightTrim(aMinusFlag);
    }

    public String getMinusFlag()
    {
    	return Str.rightTrim(MinusFlag);
    }

    public void setHandlerCode(String aHandlerCode)
    {
        HandlerCode = Str.rightTrim(aHandlerCode);
    }

    public String getHandlerCode()
    {
    	return Str.rightTrim(HandlerCode);
    }

    public void setApproverCode(String aApproverCode)
    {
        ApproverCode = Str.rightTrim(aApproverCode);
    }

    public String getApproverCode()
    {
    	return Str.rightTrim(ApproverCode);
    }

    public void setOperatorCode(String aOperatorCode)
    {
        OperatorCode = Str.rightTrim(aOperatorCode);
    }

    public String getOperatorCode()
    {
    	return Str.rightTrim(OperatorCode);
    }

    public void setInputDate(String aInputDate)
    {
        InputDate = Str.rightTrim(aInputDate);
    }

    public String getInputDate()
    {
    	return Str.rightTrim(InputDate);
    }

    public void setFlag(String aFlag)
    {
        Flag = Str.rightTrim(aFlag);
    }

    public String getFlag()
    {
    	return Str.rightTrim(Flag);
    }

    public void setRemark(String aRemark)
    {
        Remark = Str.rightTrim(aRemark);
    }

    public String getRemark()
    {
    	return Str.rightTrim(Remark);
    }

    /**
     * Setters for the New fields follow the same trim-on-write rule as the unsuffixed ones and
     * never touch their partner field.
     */
    public void setRiskFactorTypeNew(String aRiskFactorTypeNew)
    {
        RiskFactorTypeNew = Str.rightTrim(aRiskFactorTypeNew);
    }

    public String getRiskFactorTypeNew()
    {
    	return Str.rightTrim(RiskFactorTypeNew);
    }

    public void setRiskFactorCodeNew(String aRiskFactorCodeNew)
    {
        RiskFactorCodeNew = Str.rightTrim(aRiskFactorCodeNew);
    }

    public String getRiskFactorCodeNew()
    {
    	return Str.rightTrim(RiskFactorCodeNew);
    }

    public void setRiskFactorKeyNew(String aRiskFactorKeyNew)
    {
        RiskFactorKeyNew = Str.rightTrim(aRiskFactorKeyNew);
    }

    public String getRiskFactorKeyNew()
    {
    	return Str.rightTrim(RiskFactorKeyNew);
    }

    public void setDiscountNew(String aDiscountNew)
    {
        DiscountNew = Str.rightTrim(aDiscountNew);
    }

    public String getDiscountNew()
    {
    	return Str.rightTrim(DiscountNew);
    }

    public void setTotalProfitNew(String aTotalProfitNew)
    {
        TotalProfitNew = Str.rightTrim(aTotalProfitNew);
    }

    public String getTotalProfitNew()
    {
    	return Str.rightTrim(TotalProfitNew);
    }

    public void setMinusFlagNew(String aMinusFlagNew)
    {
        MinusFlagNew = Str.rightTrim(aMinusFlagNew);
    }

    public String getMinusFlagNew()
    {
    	return Str.rightTrim(MinusFlagNew);
    }


    /**
     * Copies all 24 fields from iSchema by calling its getters, so each copied value passes
     * through Str.rightTrim once more. A null iSchema throws NullPointerException on the first
     * assignment, before any field changes. Strings are immutable, so the two instances share no
     * mutable state afterwards.
     */
    public void setSchema(PrpPRiskFactorSchema iSchema)
    {
        this.PolicyNo = iSchema.getPolicyNo();
        this.EndorseNo = iSchema.getEndorseNo();
        this.RiskCode = iSchema.getRiskCode();
        this.RiskFactorType = iSchema.getRiskFactorType();
        this.RiskFactorCode = iSchema.getRiskFactorCode();
        this.RiskFactorKey = iSchema.getRiskFactorKey();
        this.ItemKindNo = iSchema.getItemKindNo();
        this.KindCode = iSchema.getKindCode();
        this.Currency = iSchema.getCurrency();
        this.Discount = iSchema.getDiscount();
        this.TotalProfit = iSchema.getTotalProfit();
        this.MinusFlag = iSchema.getMinusFlag();
        this.HandlerCode = iSchema.getHandlerCode();
        this.ApproverCode = iSchema.getApproverCode();
        this.OperatorCode = iSchema.getOperatorCode();
        this.InputDate = iSchema.getInputDate();
        this.Flag = iSchema.getFlag();
        this.Remark = iSchema.getRemark();
        this.RiskFactorTypeNew = iSchema.getRiskFactorTypeNew();
        this.RiskFactorCodeNew = iSchema.getRiskFactorCodeNew();
        this.RiskFactorKeyNew = iSchema.getRiskFactorKeyNew();
        this.DiscountNew = iSchema.getDiscountNew();
        this.TotalProfitNew = iSchema.getTotalProfitNew();
        // Any field added to this class must also be added to this list, or setSchema leaves that
        // field at whatever value it held before the call.
        this.MinusFlagNew = iSchema.getMinusFlagNew();
    }
}
