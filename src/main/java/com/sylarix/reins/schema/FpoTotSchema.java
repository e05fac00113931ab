/*
 * Holds sixteen text values as one serializable record, with a getter and a setter for each and
 * setSchema to copy them all from another instance. Every field starts as "", and the setters and
 * setSchema never store null. Beside the amounts and their converted forms, it carries converted
 * change values, AmountExChg and PremiumExChg. These are stored like the rest and never computed
 * from AmountChg, PremiumChg or ExchRate.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/*
 * <p>ClassName: FpoTotSchema </p>
 * <p>Description: schema类文件 </p>
 */
public class FpoTotSchema implements Serializable
{
    // @Field
    /** 批次号 */
    private String EndorNo = "";
    /** 保单通知书号 */
    private String NoticeNo = "";
    /** 保单号 */
    private String PolicyNo = "";
    /** 险种代码 */
    private String RiskCode = "";
    /** 原币币种 */
    private String SCurrency = "";
    /** 累计保额 */
    private String Amount = "";
    /** 累计保费 */
    private String Premium = "";
    /** 汇率 */
    private String ExchRate = "";
    /** 折标币币种 */
    private String TCurrency = "";
    /** 累计折标保额 */
    private String AmountEx = "";
    /** 累计折标保费 */
    private String PremiumEx = "";
    /** 录入标志 */
    private String Flag = "";
    /** 变更保额 */
    private String AmountChg = "";
    /** 变更保费 */
    private String PremiumChg = "";
    /** 变更保额折标 */
    private String AmountExChg = "";
    /** 变更保费折标 */
    private String PremiumExChg = "";

    // @Constructor
    public FpoTotSchema()
    {
       
    }

    public void setEndorNo(String EndorNo)
    {
        // Null and "" both become "", and any other text, whitespace included, is stored as given.
        // For example, setEndorNo(null) leaves getEndorNo() returning "".
        if(EndorNo != null && EndorNo.length()!=0)
            this.EndorNo = EndorNo;
        else
        	this.EndorNo = "";
    }

    public String getEndorNo()
    {
        return EndorNo;
    }

    public void setNoticeNo(String NoticeNo)
    {
        if(NoticeNo != null && NoticeNo.length()!=0)
            this.NoticeNo = NoticeNo;
        else
        	this.NoticeNo = "";
    }

    public String getNoticeNo()
    {
        return NoticeNo;
    }

    public void setPolicyNo(String PolicyNo)
    {
        if(PolicyNo != null && PolicyNo.length()!=0)
            this.PolicyNo = PolicyNo;
        else
        	this.PolicyNo = "";
    }

    public String getPolicyNo()
    {
        return PolicyNo;
    }

    public void setRiskCode(String RiskCode)
    {
        if(RiskCode != null && RiskCode.length()!=0)
            this.RiskCode = RiskCode;
        else
        	this.RiskCode = "";
    }

    public String getRiskCode()
    {
        return RiskCode;
    }

    public void setSCurrency(String SCurrency)
    {
        if(SCurrency != null && SCurrency.length()!=0)
            this.SCurrency = SCurrency;
        else
        	this.SCurrency = "";
    }

    public String getSCurrency()
    {
        return SCurrency;
    }

    public void setAmount(String Amount)
    {
        if(Amount != null && Amount.length()!=0)
            this.Amount = Amount;
        else
        	this.Amount = "";
    }

    public String getAmount()
    {
        return Amount;
    }

    public void setPremium(String Premium)
    {
        if(Premium != null && Premium.length()!=0)
            this.Premium = Premium;
        else
        	this.Premium = "";
    }

    public String getPremium()
    {
        return Premium;
    }

    public void setExchRate(String ExchRate)
    {
        // The rate is kept as text and applied to nothing: with Amount "500" and ExchRate "6.5",
        // AmountEx stays "" until it is set, rather than becoming "3250".
        if(ExchRate != null && ExchRate.length()!=0)
            this.ExchRate = ExchRate;
        else
        	this.ExchRate = "";
    }

    public String getExchRate()
    {
        return ExchRate;
    }

    public void setTCurrency(String TCurrency)
    {
        if(TCurrency != null && TCurrency.length()!=0)
            this.TCurrency = TCurrency;
        else
        	this.TCurrency = "";
    }

    public String getTCurrency()
    {
        return TCurrency;
    }

    public void setAmountEx(String AmountEx)
    {
        // AmountEx is set by the caller alone; no check ties it to Amount times ExchRate.
        if(AmountEx != null && AmountEx.length()!=0)
            this.AmountEx = AmountEx;
        else
        	this.AmountEx = "";
    }

    public String getAmountEx()
    {
        return AmountEx;
    }

    public void setPremiumEx(String PremiumEx)
    {
        if(PremiumEx != null && PremiumEx.length()!=0)
            this.PremiumEx = PremiumEx;
        else
        	this.PremiumEx = "";
    }

    public String getPremiumEx()
    {
        return PremiumEx;
    }

    public void setFlag(String Flag)
    {
        // A null or empty flag reads back as "", indistinguishable from a flag never set.
        if(Flag != null && Flag.length()!=0)
            this.Flag = Flag;
        else
        	this.Flag = "";
    }

    public String getFlag()
    {
        return Flag;
    }

    public void setAmountChg(String AmountChg)
    {
        if(AmountChg != null && AmountChg.length()!=0)
            this.AmountChg = AmountChg;
        else
        	this.AmountChg = "";
    }

    public String getAmountChg()
    {
        return AmountChg;
    }

    public void setPremiumChg(String PremiumChg)
    {
        if(PremiumChg != null && PremiumChg.length()!=0)
            this.PremiumChg = PremiumChg;
        else
        	this.PremiumChg = "";
    }

    public String getPremiumChg()
    {
        return PremiumChg;
    }

    public void setAmountExChg(String AmountExChg)
    {
        // AmountExChg is independent of AmountChg and ExchRate: setting AmountChg to "100" leaves
        // AmountExChg at its previous value, which is "" on a new record.
        if(AmountExChg != null && AmountExChg.length()!=0)
            this.AmountExChg = AmountExChg;
        else
        	this.AmountExChg = "";
    }

    public String getAmountExChg()
    {
        return AmountExChg;
    }

    public void setPremiumExChg(String PremiumExChg)
    {
        // Like AmountExChg, this is stored as given and never derived from PremiumChg or ExchRate.
        if(PremiumExChg != null && PremiumExChg.length()!=0)
            this.PremiumExChg = PremiumExChg;
        else
        	this.PremiumExChg = "";
    }

    public String getPremiumExChg()
    {
        return PremiumExChg;
    }

    // @Method
    public void setSchema(FpoTotSchema iSchema)
    {
           // Copies all sixteen fields from iSchema through its getters, so none can become null.
           // A null argument throws NullPointerException here, before any field changes. Strings
           // are immutable, so the two objects share values, and later setter calls on one never
           // affect the other.
           this.EndorNo = iSchema.getEndorNo();
           this.NoticeNo = iSchema.getNoticeNo();
           this.PolicyNo = iSchema.getPolicyNo();
           this.RiskCode = iSchema.getRiskCode();
           this.SCurrency = iSchema.getSCurrency();
           this.Amount = iSchema.getAmount();
           this.Premium = iSchema.getPremium();
           this.ExchRate = iSchema.getExchRate();
           this.TCurrency = iSchema.getTCurrency();
           this.AmountEx = iSchema.getAmountEx();
           this.PremiumEx = iSchema.getPremiumEx();
           this.Flag = iSchema.getFlag();
           this.AmountChg = iSchema.getAmountChg();
           this.PremiumChg = iSchema.getPremiumChg();
           this.AmountExChg = iSchema.getAmountExChg();
           // AmountExChg and PremiumExChg are copied last. Leaving either line out would keep this
           // object's old converted change values while every other field takes the source's.
           this.PremiumExChg = iSchema.getPremiumExChg();
    }

   
}
