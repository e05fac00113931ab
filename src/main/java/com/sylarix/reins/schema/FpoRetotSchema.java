/*
 * Holds sixteen text values as one serializable record, each read through a getter and written
 * through a setter, with setSchema copying every value from another instance at once. Every field
 * starts as the empty string, and the setters and setSchema never store null, so each getter
 * returns either "" or text a caller supplied. No value is parsed, checked or computed: amounts,
 * premiums and the exchange rate stay exactly as the caller's text, and the converted amounts are
 * never derived from the others. Callers can fill the record field by field or clone one with
 * setSchema, in any order.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/*
 * <p>ClassName: FpoRetotSchema </p>
 * <p>Description: schema类文件 </p>
 */
public class FpoRetotSchema implements Serializable
{
    // @Field
    /** 特约编号 */
    private String ReendorNo = "";
    /** 批次号 */
    private String EndorNo = "";
    /** 特约保单号 */
    private String RepolicyNo = "";
    /** 保单通知书号 */
    private String NoticeNo = "";
    /** 需求保单号 */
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

    // @Constructor
    public FpoRetotSchema()
    {
       
    }

    public void setReendorNo(String ReendorNo)
    {
        // Both null and "" end up as "", so after this call a caller cannot tell a cleared value
        // from one never set. Any other text, including a single space, is kept as given:
        // setReendorNo(null) makes getReendorNo() return "", while setReendorNo(" ") makes it
        // return " ".
        if(ReendorNo != null && ReendorNo.length()!=0)
            this.ReendorNo = ReendorNo;
        else
        	this.ReendorNo = "";
    }

    public String getReendorNo()
    {
        return ReendorNo;
    }
    
    public void setEndorNo(String EndorNo)
    {
        if(EndorNo != null && EndorNo.length()!=0)
            this.EndorNo = EndorNo;
        else
        	this.EndorNo = "";
    }

    public String getEndorNo()
    {
        return EndorNo;
    }

    public void setRepolicyNo(String RepolicyNo)
    {
        if(RepolicyNo != null && RepolicyNo.length()!=0)
            this.RepolicyNo = RepolicyNo;
        else
        	this.RepolicyNo = "";
    }

    public String getRepolicyNo()
    {
        return RepolicyNo;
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
        // The amount is kept as text without parsing, so "1,000" and "abc" are accepted alike; any
        // numeric check has to happen where the value is read.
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
        // Setting the rate recomputes nothing: with Amount "1000" and ExchRate "7", getAmountEx()
        // still returns "" until setAmountEx is called with a value of its own.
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
        // As with every setter here, a null or empty flag is stored as "", the same value a new
        // record starts with.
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

    // @Method
    public void setSchema(FpoRetotSchema iSchema)
    {
    	   // Copies each of the sixteen fields from iSchema through its getters, so the copied
    	   // values are never null. A null iSchema throws NullPointerException on this first line,
    	   // before any field changes. Only String references are copied, and Strings are
    	   // immutable, so later setter calls on either object leave the other unchanged.
    	   this.ReendorNo = iSchema.getReendorNo();
           this.EndorNo = iSchema.getEndorNo();
           this.RepolicyNo = iSchema.getRepolicyNo();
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
           // This is the last copied field, and the copy fully overwrites this object: a field
           // added to the class also needs a line here, or setSchema will leave it at its old
           // value.
           this.PremiumChg = iSchema.getPremiumChg();
    }

   
}
