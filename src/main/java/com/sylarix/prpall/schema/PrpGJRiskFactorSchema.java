/*
 * Holds one risk-adjustment-factor row for a policy or endorsement as twenty-four text fields,
 * each starting as the empty string. Eighteen fields carry the factor's type, code and key, the
 * coverage item, currency, discount and profit figures, handler, approver and operator codes,
 * input date, flag and remark. Six more, ending in New, sit beside six of those and are stored on
 * their own. Every setter and getter passes values through Str.rightTrim, and setSchema copies a
 * whole row from another instance through that instance's getters, with no conversion or
 * validation anywhere.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the serialized form is tied to the exact field list. Any added
 * or removed field, including another New field, makes older serialized instances unreadable.
 */
public class PrpGJRiskFactorSchema implements Serializable
{
    /**
     * 保单号
     */
    private String PolicyNo = "";    
    /**
     * 批单号
     */
    private String EndorseNo = "";    
    /**
     * 险种代码
     */
    private String RiskCode = "";    
    /**
     * 风险因子类别
     */
    private String RiskFactorType = "";    
    /**
     * 风险因子代码
     */
    private String RiskFactorCode = "";    
    /**
     * 风险调整因子关键点
     */
    private String RiskFactorKey = "";    
    /**
     * 险别序列号
     */
    private String ItemKindNo = "";    
    /**
     * 险别代码 
     */
    private String KindCode = "";    
    /**
     * 币种
     */
    private String Currency = "";    
    /**
     * 费率调整系数
     */
    private String Discount = "";    
    /**
     * 费率浮动因子
     */
    private String TotalProfit = "";    
    /**
     * 累计调整类型
     */
    private String MinusFlag = "";    
    /**
     * 业务员代码  
     */
    private String HandlerCode = "";    
    /**
     * 审批人代码  
     */
    private String ApproverCode = "";    
    /**
     * 操作员
     */
    private String OperatorCode = "";    
    /**
     * 录入日期
     */
    private String InputDate = "";    
    /**
     * 数据标记
     */
    private String Flag = "";    
    /**
     * 备注
     */
    private String Remark = "";    
    /**
     * 添加风险调整因子
     */
    private String RiskFactorTypeNew = "";    
    /**
     * RiskFactorCodeNew through MinusFlagNew, together with RiskFactorTypeNew above, share names
     * with RiskFactorType, RiskFactorCode, RiskFactorKey, Discount, TotalProfit and MinusFlag. No
     * method links a New field to its counterpart: each has its own setter and getter, and
     * setSchema copies both.
     */
    private String RiskFactorCodeNew = "";    
    private String RiskFactorKeyNew = "";    
    private String DiscountNew = "";    
    private String TotalProfitNew = "";    
    private String MinusFlagNew = "";    

    
    /**
     * Leaves all twenty-four fields at their empty-string initializers; no value is required
     * before the getters are called.
     */
    public PrpGJRiskFactorSchema()
    {
    }

    public void setPolicyNo(String PolicyNo)
    {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo()
    {
        // As with every getter here, Str.rightTrim runs on read as well as on write. This also
        // covers the empty initializer and fields restored directly by Java deserialization,
        // neither of which went through a setter.
        return Str.rightTrim(this.PolicyNo);
    }

    public void setEndorseNo(String EndorseNo)
    {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo()
    {
        return Str.rightTrim(this.EndorseNo);
    }

    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode()
    {
        return Str.rightTrim(this.RiskCode);
    }

    public void setRiskFactorType(String RiskFactorType)
    {
        this.RiskFactorType = Str.rightTrim(RiskFactorType);
    }

    public String getRiskFactorType()
    {
        return Str.rightTrim(this.RiskFactorType);
    }

    public void setRiskFactorCode(String RiskFactorCode)
    {
        this.RiskFactorCode = Str.rightTrim(RiskFactorCode);
    }

    public String getRiskFactorCode()
    {
        return Str.rightTrim(this.RiskFactorCode);
    }

    public void setRiskFactorKey(String RiskFactorKey)
    {
        this.RiskFactorKey = Str.rightTrim(RiskFactorKey);
    }

    public String getRiskFactorKey()
    {
        return Str.rightTrim(this.RiskFactorKey);
    }

    public void setItemKindNo(String ItemKindNo)
    {
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }

    public String getItemKindNo()
    {
        return Str.rightTrim(this.ItemKindNo);
    }

    public void setKindCode(String KindCode)
    {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode()
    {
        return Str.rightTrim(this.KindCode);
    }

    public void setCurrency(String Currency)
    {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency()
    {
        return Str.rightTrim(this.Currency);
    }

    public void setDiscount(String Discount)
    {
        // The adjustment coefficient is held as text. Nothing here multiplies it, bounds it or
        // combines it with TotalProfit, so a caller using both must parse each one itself.
        this.Discount = Str.rightTrim(Discount);
    }

    public String getDiscount()
    {
        return Str.rightTrim(this.Discount);
    }

    public void setTotalProfit(String TotalProfit)
    {
        this.TotalProfit = Str.rightTrim(TotalProfit);
    }

    public String getTotalProfit()
    {
        return Str.rightTrim(this.TotalProfit);
    }

    public void setMinusFlag(String MinusFlag)
    {
        // Any flag text is accepted; this class gives no meaning to particular values and does not
        // check MinusFlag against MinusFlagNew.
        this.MinusFlag = Str.rightTrim(MinusFlag);
    }

    public String getMinusFlag()
    {
        return Str.rightTrim(this.MinusFlag);
    }

    public void setHandlerCode(String HandlerCode)
    {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    public String getHandlerCode()
    {
        return Str.rightTrim(this.HandlerCode);
    }

    public void setApproverCode(String ApproverCode)
    {
        this.ApproverCode = Str.rightTrim(ApproverCode);
    }

    public String getApproverCode()
    {
        return Str.rightTrim(this.ApproverCode);
    }

    public void setOperatorCode(String OperatorCode)
    {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    public String getOperatorCode()
    {
        return Str.rightTrim(this.OperatorCode);
    }

    public void setInputDate(String InputDate)
    {
        // The date is text in whatever format the caller supplies and is never parsed here. If
        // dates are compared as strings, for example, "2-1" sorts after "10-1" because characters
        // are compared one by one.
        this.InputDate = Str.rightTrim(InputDate);
    }

    public String getInputDate()
    {
        return Str.rightTrim(this.InputDate);
    }

    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag()
    {
        return Str.rightTrim(this.Flag);
    }

    public void setRemark(String Remark)
    {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark()
    {
        return Str.rightTrim(this.Remark);
    }

    public void setRiskFactorTypeNew(String RiskFactorTypeNew)
    {
        // Setting a New field leaves its counterpart untouched; setRiskFactorTypeNew changes only
        // RiskFactorTypeNew, never RiskFactorType.
        this.RiskFactorTypeNew = Str.rightTrim(RiskFactorTypeNew);
    }

    public String getRiskFactorTypeNew()
    {
        return Str.rightTrim(this.RiskFactorTypeNew);
    }

    public void setRiskFactorCodeNew(String RiskFactorCodeNew)
    {
        this.RiskFactorCodeNew = Str.rightTrim(RiskFactorCodeNew);
    }

    public String getRiskFactorCodeNew()
    {
        return Str.rightTrim(this.RiskFactorCodeNew);
    }

    public void setRiskFactorKeyNew(String RiskFactorKeyNew)
    {
        this.RiskFactorKeyNew = Str.rightTrim(RiskFactorKeyNew);
    }

    public String getRiskFactorKeyNew()
    {
        return Str.rightTrim(this.RiskFactorKeyNew);
    }

    public void setDiscountNew(String DiscountNew)
    {
        this.DiscountNew = Str.rightTrim(DiscountNew);
    }

    public String getDiscountNew()
    {
        return Str.rightTrim(this.DiscountNew);
    }

    public void setTotalProfitNew(String TotalProfitNew)
    {
        this.TotalProfitNew = Str.rightTrim(TotalProfitNew);
    }

    public String getTotalProfitNew()
    {
        return Str.rightTrim(this.TotalProfitNew);
    }

    public void setMinusFlagNew(String MinusFlagNew)
    {
        this.MinusFlagNew = Str.rightTrim(MinusFlagNew);
    }

    public String getMinusFlagNew()
    {
        return Str.rightTrim(this.MinusFlagNew);
    }


    /**
     * Copies all twenty-four values from iSchema through its getters straight into this object's
     * fields, without calling this object's setters. A null iSchema throws NullPointerException on
     * the first getter, before anything is assigned. Because Strings are immutable, the two
     * objects stay independent afterwards.
     */
    public void setSchema(PrpGJRiskFactorSchema iSchema)
    {
        // One line per field; a field added to the class must also be added here, or a copy will
        // keep this object's previous value for it without any error.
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
        // The six New fields are copied like the rest, so after setSchema this object carries both
        // sets of values from the source.
        this.RiskFactorTypeNew = iSchema.getRiskFactorTypeNew();
        this.RiskFactorCodeNew = iSchema.getRiskFactorCodeNew();
        this.RiskFactorKeyNew = iSchema.getRiskFactorKeyNew();
        this.DiscountNew = iSchema.getDiscountNew();
        this.TotalProfitNew = iSchema.getTotalProfitNew();
        this.MinusFlagNew = iSchema.getMinusFlagNew();
    }
}
