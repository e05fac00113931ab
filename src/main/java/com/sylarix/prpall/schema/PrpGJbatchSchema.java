/*
 * Holds one batch row for a policy endorsement as thirteen text fields, each starting as the empty
 * string. The fields cover a run of bill numbers with its count, a VisaCode and VisaStatus, the
 * currency, and the total amount and premium. Values enter through setters and leave through
 * getters, with Str.rightTrim applied both times, and setSchema copies an entire row from another
 * instance through its getters. No method relates fields to one another, so the range, the count
 * and the totals are kept consistent only by whoever sets them.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the stream version follows the class
 * structure, and any change to the fields breaks reading back previously serialized batches.
 */
public class PrpGJbatchSchema implements Serializable
{
    /**
     * 批单号
     */
    private String EndorseNo = "";    
    /**
     * 保单号
     */
    private String PolicyNo = "";    
    /**
     * 険种代码
     */
    private String RiskCode = "";    
    /**
     * 流水号
     */
    private String SerialNo = "";    
    /**
     * 签证类型
     */
    private String VisaCode = "";    
    /**
     * 起始单号
     */
    private String BillStartNo = "";    
    /**
     * 终了单号
     */
    private String BillEndNo = "";    
    /**
     * 签单数量
     */
    private String BillCount = "";    
    /**
     * 签单状态
     */
    private String VisaStatus = "";    
    /**
     * 币种
     */
    private String Currency = "";    
    /**
     * 总保额
     */
    private String SumAmount = "";    
    /**
     * 总保费
     */
    private String SumPremium = "";    
    /**
     * 标志
     */
    private String Flag = "";    

    
    /**
     * Leaves all thirteen fields at "" until they are assigned.
     */
    public PrpGJbatchSchema()
    {
    }

    public void setEndorseNo(String EndorseNo)
    {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo()
    {
        return Str.rightTrim(this.EndorseNo);
    }

    public void setPolicyNo(String PolicyNo)
    {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo()
    {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode()
    {
        return Str.rightTrim(this.RiskCode);
    }

    public void setSerialNo(String SerialNo)
    {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo()
    {
        return Str.rightTrim(this.SerialNo);
    }

    public void setVisaCode(String VisaCode)
    {
        this.VisaCode = Str.rightTrim(VisaCode);
    }

    public String getVisaCode()
    {
        return Str.rightTrim(this.VisaCode);
    }

    public void setBillStartNo(String BillStartNo)
    {
        // Start and end numbers are stored separately and never compared, so nothing here ensures
        // that BillStartNo comes before BillEndNo.
        this.BillStartNo = Str.rightTrim(BillStartNo);
    }

    public String getBillStartNo()
    {
        return Str.rightTrim(this.BillStartNo);
    }

    public void setBillEndNo(String BillEndNo)
    {
        this.BillEndNo = Str.rightTrim(BillEndNo);
    }

    public String getBillEndNo()
    {
        return Str.rightTrim(this.BillEndNo);
    }

    public void setBillCount(String BillCount)
    {
        // BillCount is never derived from the range. For bills 0001 through 0010 the caller must
        // set "10" itself, because no method computes the count or checks it against the range.
        this.BillCount = Str.rightTrim(BillCount);
    }

    public String getBillCount()
    {
        return Str.rightTrim(this.BillCount);
    }

    public void setVisaStatus(String VisaStatus)
    {
        this.VisaStatus = Str.rightTrim(VisaStatus);
    }

    public String getVisaStatus()
    {
        return Str.rightTrim(this.VisaStatus);
    }

    public void setCurrency(String Currency)
    {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency()
    {
        return Str.rightTrim(this.Currency);
    }

    public void setSumAmount(String SumAmount)
    {
        // The totals are plain text supplied by the caller; nothing here adds up per-bill amounts
        // or premiums, or checks that they match Currency.
        this.SumAmount = Str.rightTrim(SumAmount);
    }

    public String getSumAmount()
    {
        return Str.rightTrim(this.SumAmount);
    }

    public void setSumPremium(String SumPremium)
    {
        this.SumPremium = Str.rightTrim(SumPremium);
    }

    public String getSumPremium()
    {
        return Str.rightTrim(this.SumPremium);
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
     * Reads all thirteen values from iSchema through its getters and assigns them straight to this
     * object's fields, without calling this object's setters. A null iSchema throws
     * NullPointerException before anything is written. Each field needs one line here, so a newly
     * added field is not copied until its line is added.
     */
    public void setSchema(PrpGJbatchSchema iSchema)
    {
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.SerialNo = iSchema.getSerialNo();
        this.VisaCode = iSchema.getVisaCode();
        this.BillStartNo = iSchema.getBillStartNo();
        this.BillEndNo = iSchema.getBillEndNo();
        this.BillCount = iSchema.getBillCount();
        this.VisaStatus = iSchema.getVisaStatus();
        this.Currency = iSchema.getCurrency();
        this.SumAmount = iSchema.getSumAmount();
        this.SumPremium = iSchema.getSumPremium();
        this.Flag = iSchema.getFlag();
    }
}
