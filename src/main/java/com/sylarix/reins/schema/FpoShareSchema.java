/*
 * Holds twenty-three text values as one serializable record, each with a getter and a setter, plus
 * setSchema to copy all of them from another instance. Fields start as the empty string, and the
 * setters and setSchema never store null, so getters return "" or text a caller supplied. The
 * rate, amount and premium values are stored as given text. Nothing here relates Amount or Premium
 * to ShareRate, or checks any field against another.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/*
 * <p>ClassName: FpoShareSchema </p>
 * <p>Description: schema类文件 </p>
 */

public class FpoShareSchema implements Serializable
{
    // @Field
   
	/** 特约编号 */
    private String ReendorNo = "";
    /** 特约保单号 */
    private String RepolicyNo = "";
    /** 险类代码 */
    private String ClassCode = "";
    /** 序号 */
    private String SerialNo = "";
    /** 分入方式 */
    private String ReinsMode = "";
    /** 合同编号 */
    private String TreatyNo = "";
    /** 参考号 */
    private String RefNo = "";
    /** 分入类型 */
    private String ReinsType = "";
    /** 再保险公司编号 */
    private String ReinsNo = "";
    /** 再保险公司代码 */
    private String ReinsCode = "";
    /** 再保险公司名称 */
    private String ReinsName = "";
    /** 再保经纪公司代码 */
    private String FReinsCode = "";
    /** 再保经纪公司名称 */
    private String FReinsName = "";
    /** 分出率 */
    private String ShareRate = "";
    /** 再保费币种 */
    private String Currency = "";
    /** 再保保险金额 */
    private String Amount = "";
    /** 再保保费 */
    private String Premium = "";
    /** 币别标志 */
    private String CurrencyFlag = "";
    /** 入帐周期 */
    private String PayTimes = "";
    /** 备注 */
    private String Remarks = "";
    /** 录入标志 */
    private String Flag = "";
    /** 变更保额 */
    private String AmountChg = "";
    /** 变更保费 */
    private String PremiumChg = "";

    // @Constructor
    public FpoShareSchema()
    {
    }

    public void setReendorNo(String ReendorNo)
    {
        // Null and "" both collapse to "". Non-empty text, even whitespace, is stored unchanged,
        // so trimming is up to the caller.
        if(ReendorNo != null && ReendorNo.length()!=0)
            this.ReendorNo = ReendorNo;
        else
        	this.ReendorNo = "";
    }

    public String getReendorNo()
    {
        return ReendorNo;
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

    public void setClassCode(String ClassCode)
    {
        if(ClassCode != null && ClassCode.length()!=0)
            this.ClassCode = ClassCode;
        else
        	this.ClassCode = "";
    }

    public String getClassCode()
    {
        return ClassCode;
    }

    public void setSerialNo(String SerialNo)
    {
        // The serial number is text, not an int: "01" and "1" stay distinct, and no uniqueness
        // among records is enforced here.
        if(SerialNo != null && SerialNo.length()!=0)
            this.SerialNo = SerialNo;
        else
        	this.SerialNo = "";
    }

    public String getSerialNo()
    {
        return SerialNo;
    }

    public void setReinsMode(String ReinsMode)
    {
        // Any text is accepted for the mode; no allowed set of values is checked here.
        if(ReinsMode != null && ReinsMode.length()!=0)
            this.ReinsMode = ReinsMode;
        else
        	this.ReinsMode = "";
    }

    public String getReinsMode()
    {
        return ReinsMode;
    }

    public void setTreatyNo(String TreatyNo)
    {
        if(TreatyNo != null && TreatyNo.length()!=0)
            this.TreatyNo = TreatyNo;
        else
        	this.TreatyNo = "";
    }

    public String getTreatyNo()
    {
        return TreatyNo;
    }

    public void setRefNo(String RefNo)
    {
        if(RefNo != null && RefNo.length()!=0)
            this.RefNo = RefNo;
        else
        	this.RefNo = "";
    }

    public String getRefNo()
    {
        return RefNo;
    }

    public void setReinsType(String ReinsType)
    {
        if(ReinsType != null && ReinsType.length()!=0)
            this.ReinsType = ReinsType;
        else
        	this.ReinsType = "";
    }

    public String getReinsType()
    {
        return ReinsType;
    }

    public void setReinsNo(String ReinsNo)
    {
        // ReinsNo and ReinsCode are separate fields that this class never cross-checks, so either
        // may be set without the other.
        if(ReinsNo != null && ReinsNo.length()!=0)
            this.ReinsNo = ReinsNo;
        else
        	this.ReinsNo = "";
    }

    public String getReinsNo()
    {
        return ReinsNo;
    }

    public void setReinsCode(String ReinsCode)
    {
        if(ReinsCode != null && ReinsCode.length()!=0)
            this.ReinsCode = ReinsCode;
        else
        	this.ReinsCode = "";
    }

    public String getReinsCode()
    {
        return ReinsCode;
    }

    public void setReinsName(String ReinsName)
    {
        if(ReinsName != null && ReinsName.length()!=0)
            this.ReinsName = ReinsName;
        else
        	this.ReinsName = "";
    }

    public String getReinsName()
    {
        return ReinsName;
    }

    public void setFReinsCode(String FReinsCode)
    {
        if(FReinsCode != null && FReinsCode.length()!=0)
            this.FReinsCode = FReinsCode;
        else
        	this.FReinsCode = "";
    }

    public String getFReinsCode()
    {
        return FReinsCode;
    }

    public void setFReinsName(String FReinsName)
    {
        // FReinsName is independent of FReinsCode, so clearing one by passing null or "" leaves
        // the other unchanged.
        if(FReinsName != null && FReinsName.length()!=0)
            this.FReinsName = FReinsName;
        else
        	this.FReinsName = "";
    }

    public String getFReinsName()
    {
        return FReinsName;
    }

    public void setShareRate(String ShareRate)
    {
        // ShareRate is neither validated nor applied: setting "0.3" while Amount is "1000" leaves
        // Amount at "1000". Any share computation belongs to callers that read these strings.
        if(ShareRate != null && ShareRate.length()!=0)
            this.ShareRate = ShareRate;
        else
        	this.ShareRate = "";
    }

    public String getShareRate()
    {
        return ShareRate;
    }

    public void setCurrency(String Currency)
    {
        // Currency and CurrencyFlag are set independently; nothing here keeps them consistent.
        if(Currency != null && Currency.length()!=0)
            this.Currency = Currency;
        else
        	this.Currency = "";
    }

    public String getCurrency()
    {
        return Currency;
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

    public void setCurrencyFlag(String CurrencyFlag)
    {
        if(CurrencyFlag != null && CurrencyFlag.length()!=0)
            this.CurrencyFlag = CurrencyFlag;
        else
        	this.CurrencyFlag = "";
    }

    public String getCurrencyFlag()
    {
        return CurrencyFlag;
    }

    public void setPayTimes(String PayTimes)
    {
        // Kept as text, so a count like "4" must be parsed by the reader. An empty value means the
        // field was never set or was set to null or "".
        if(PayTimes != null && PayTimes.length()!=0)
            this.PayTimes = PayTimes;
        else
        	this.PayTimes = "";
    }

    public String getPayTimes()
    {
        return PayTimes;
    }

    public void setRemarks(String Remarks)
    {
        // Empty remarks are stored as "", the same as the starting value, so an unset remark reads
        // back as "" rather than null.
        if(Remarks != null && Remarks.length()!=0)
            this.Remarks = Remarks;
        else
        	this.Remarks = "";
    }

    public String getRemarks()
    {
        return Remarks;
    }

    public void setFlag(String Flag)
    {
        // A null or empty flag reads back as "", which callers cannot tell apart from a flag that
        // was never set.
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
        // The change amount is stored separately from Amount, and setting one does not adjust the
        // other: with Amount "1000" and AmountChg "200", both read back exactly as given.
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
    public void setSchema(FpoShareSchema iSchema)
    {
           // Copies all twenty-three fields from iSchema through its getters, so every copied
           // value is non-null. A null argument raises NullPointerException on this line, before
           // anything changes.
           this.ReendorNo = iSchema.getReendorNo();
           this.RepolicyNo = iSchema.getRepolicyNo();
           this.ClassCode = iSchema.getClassCode();
           this.SerialNo = iSchema.getSerialNo();
           this.ReinsMode = iSchema.getReinsMode();
           this.TreatyNo = iSchema.getTreatyNo();
           this.RefNo = iSchema.getRefNo();
           this.ReinsType = iSchema.getReinsType();
           this.ReinsNo = iSchema.getReinsNo();
           this.ReinsCode = iSchema.getReinsCode();
           this.ReinsName = iSchema.getReinsName();
           this.FReinsCode = iSchema.getFReinsCode();
           this.FReinsName = iSchema.getFReinsName();
           this.ShareRate = iSchema.getShareRate();
           this.Currency = iSchema.getCurrency();
           this.Amount = iSchema.getAmount();
           this.Premium = iSchema.getPremium();
           this.CurrencyFlag = iSchema.getCurrencyFlag();
           this.PayTimes = iSchema.getPayTimes();
           this.Remarks = iSchema.getRemarks();
           this.Flag = iSchema.getFlag();
           this.AmountChg = iSchema.getAmountChg();
           // This is the last field copied. The copy is a full overwrite, so any value previously
           // set on this object is replaced, with "" where the source field is empty.
           this.PremiumChg = iSchema.getPremiumChg();
    }

    
}
