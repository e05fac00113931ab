/*
 * A serializable holder for thirty-six string fields, each paired with a setter and getter that
 * run the value through Str.rightTrim when it is stored and again when it is read. setSchema
 * copies all thirty-six fields from another instance of the same class through its getters, so the
 * copy holds the normalised values. Several field names, such as Conveyance, VoyageNo and
 * TonCount, also appear in PrpTmainCargoSubSchema, but nothing here converts between the two
 * types; setSchema accepts only PrpTmainCargoSchema. No call order is required, and any field not
 * set keeps its empty-string default.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTmainCargoSchema implements Serializable
{
    /**
     * All fields default to "" instead of null, so each getter passes a string to Str.rightTrim
     * even on a freshly built instance.
     */
    private String ProposalNo = ""; //投保单号码
    private String ConveyDateDesc = ""; //输送日期描述
    private String RiskCode = ""; //险种代码
    private String PriceCondition = ""; //价格条件
    private String LadingNo = ""; //提单号
    private String InvoiceNo = ""; //发票号码
    private String InvoiceCurrency = ""; //发票币别
    /**
     * The amount is held as text with no numeric validation, so malformed amounts are accepted and
     * stored; arithmetic on it needs parsing elsewhere, with "" meaning unset.
     */
    private String InvoiceAmount = ""; //发票金额
    /**
     * Kept as a string like the amount above; no range or format is enforced by this class.
     */
    private String PlusRate = ""; //成数
    private String CreditNo = ""; //信用凭证号
    private String ShipNoteNo = ""; //装货通知单
    private String BargainNo = ""; //合同号
    private String Conveyance = ""; //运输工具
    private String BLName = ""; //保单所属类别
    private String CarryBillNo = ""; //运货单号
    private String TransferConveyance = ""; //转载工具
    private String BLNo = ""; //保单号
    private String VoyageNo = ""; //航程号
    private String PreserveInfo = ""; //保温温度
    private String TonCount = ""; //集装箱吨数
    private String StartSiteCode = ""; //起始地代码
    private String StartSiteName = ""; //起始地名称
    /**
     * ViaSiteCode, ViaSiteName and ReshipSiteName are three independent fields: setting one never
     * fills or clears another, and setSchema copies each on its own line.
     */
    private String ViaSiteCode = ""; //转运地，代码
    private String ViaSiteName = ""; //转运地，名称
    private String ReshipSiteName = ""; //转运地
    private String EndSiteCode = ""; //目的地代码
    private String EndSiteName = ""; //目的地
    private String EndDetailName = ""; //目的地详细地点
    private String CheckAgentCode = ""; //验货代理人代码
    private String ClaimSite = ""; //理赔地点
    /**
     * Despite its label, this is an ordinary free-text field with the same trimming rules as the
     * rest; nothing here ties it to the site codes above.
     */
    private String TransferBank = ""; //转运港口
    private String OriginalCount = ""; //正本份数
    private String Remark = ""; //备注
    private String RiskKind = ""; //被保险货物
    private String Flag = ""; //封口、勾挂、捆绑标志
    /**
     * The only field without a label comment; it follows the same pattern, with an empty-string
     * default, trimming setter and getter, and a copy at the end of setSchema.
     */
    private String LargeBulkTransport = "";

    /**
     * Creates an instance with all thirty-six fields empty; it is populated afterwards field by
     * field or wholesale through setSchema.
     */
    public PrpTmainCargoSchema() {}

    /**
     * Each setter stores the result of Str.rightTrim rather than the raw argument, so how null or
     * padded input is treated depends entirely on Str.rightTrim; every setter below follows this
     * pattern.
     */
    public void setProposalNo(String ProposalNo)
    {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }
    public String getProposalNo()
    {
        // Trimming again on read means a value placed directly in the field, as setSchema does,
        // still comes back through Str.rightTrim.
        return Str.rightTrim(ProposalNo);
    }
    public void setConveyDateDesc(String ConveyDateDesc)
    {
        this.ConveyDateDesc = Str.rightTrim(ConveyDateDesc);
    }
    public String getConveyDateDesc()
    {
        return Str.rightTrim(ConveyDateDesc);
    }
    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode()
    {
        return Str.rightTrim(RiskCode);
    }
    /**
     * The RiskKind accessors sit here although the field is declared near the end; accessor order
     * has no effect, and setSchema copies RiskKind near its end instead.
     */
    public void setRiskKind(String RiskKind)
    {
        this.RiskKind = Str.rightTrim(RiskKind);
    }
    public String getRiskKind()
    {
        return Str.rightTrim(RiskKind);
    }
    public void setPriceCondition(String PriceCondition)
    {
        this.PriceCondition = Str.rightTrim(PriceCondition);
    }
    public String getPriceCondition()
    {
        return Str.rightTrim(PriceCondition);
    }
    public void setLadingNo(String LadingNo)
    {
        this.LadingNo = Str.rightTrim(LadingNo);
    }
    public String getLadingNo()
    {
        return Str.rightTrim(LadingNo);
    }
    public void setInvoiceNo(String InvoiceNo)
    {
        this.InvoiceNo = Str.rightTrim(InvoiceNo);
    }
    public String getInvoiceNo()
    {
        return Str.rightTrim(InvoiceNo);
    }
    public void setInvoiceCurrency(String InvoiceCurrency)
    {
        this.InvoiceCurrency = Str.rightTrim(InvoiceCurrency);
    }
    public String getInvoiceCurrency()
    {
        return Str.rightTrim(InvoiceCurrency);
    }
    /**
     * Trailing characters removed by Str.rightTrim are dropped from the stored amount before any
     * caller sees it, and the getter repeats the step.
     */
    public void setInvoiceAmount(String InvoiceAmount)
    {
        this.InvoiceAmount = Str.rightTrim(InvoiceAmount);
    }
    public String getInvoiceAmount()
    {
        return Str.rightTrim(InvoiceAmount);
    }
    public void setPlusRate(String PlusRate)
    {
        this.PlusRate = Str.rightTrim(PlusRate);
    }
    public String getPlusRate()
    {
        return Str.rightTrim(PlusRate);
    }
    public void setCreditNo(String CreditNo)
    {
        this.CreditNo = Str.rightTrim(CreditNo);
    }
    public String getCreditNo()
    {
        return Str.rightTrim(CreditNo);
    }
    public void setShipNoteNo(String ShipNoteNo)
    {
        this.ShipNoteNo = Str.rightTrim(ShipNoteNo);
    }
    public String getShipNoteNo()
    {
        return Str.rightTrim(ShipNoteNo);
    }
    public void setBargainNo(String BargainNo)
    {
        this.BargainNo = Str.rightTrim(BargainNo);
    }
    public String getBargainNo()
    {
        return Str.rightTrim(BargainNo);
    }
    public void setConveyance(String Conveyance)
    {
        this.Conveyance = Str.rightTrim(Conveyance);
    }
    public String getConveyance()
    {
        return Str.rightTrim(Conveyance);
    }
    /**
     * BLName and BLNo are separate fields with separate accessors; neither is derived from or
     * checked against the other.
     */
    public void setBLName(String BLName)
    {
        this.BLName = Str.rightTrim(BLName);
    }
    public String getBLName()
    {
        return Str.rightTrim(BLName);
    }
    public void setCarryBillNo(String CarryBillNo)
    {
        this.CarryBillNo = Str.rightTrim(CarryBillNo);
    }
    public String getCarryBillNo()
    {
        return Str.rightTrim(CarryBillNo);
    }
    public void setTransferConveyance(String TransferConveyance)
    {
        this.TransferConveyance = Str.rightTrim(TransferConveyance);
    }
    public String getTransferConveyance()
    {
        return Str.rightTrim(TransferConveyance);
    }
    public void setBLNo(String BLNo)
    {
        this.BLNo = Str.rightTrim(BLNo);
    }
    public String getBLNo()
    {
        return Str.rightTrim(BLNo);
    }
    public void setVoyageNo(String VoyageNo)
    {
        this.VoyageNo = Str.rightTrim(VoyageNo);
    }
    public String getVoyageNo()
    {
        return Str.rightTrim(VoyageNo);
    }
    public void setPreserveInfo(String PreserveInfo)
    {
        this.PreserveInfo = Str.rightTrim(PreserveInfo);
    }
    public String getPreserveInfo()
    {
        return Str.rightTrim(PreserveInfo);
    }
    public void setTonCount(String TonCount)
    {
        this.TonCount = Str.rightTrim(TonCount);
    }
    public String getTonCount()
    {
        return Str.rightTrim(TonCount);
    }
    public void setStartSiteCode(String StartSiteCode)
    {
        this.StartSiteCode = Str.rightTrim(StartSiteCode);
    }
    public String getStartSiteCode()
    {
        return Str.rightTrim(StartSiteCode);
    }
    public void setStartSiteName(String StartSiteName)
    {
        this.StartSiteName = Str.rightTrim(StartSiteName);
    }
    public String getStartSiteName()
    {
        return Str.rightTrim(StartSiteName);
    }
    public void setViaSiteCode(String ViaSiteCode)
    {
        this.ViaSiteCode = Str.rightTrim(ViaSiteCode);
    }
    public String getViaSiteCode()
    {
        return Str.rightTrim(ViaSiteCode);
    }
    public void setViaSiteName(String ViaSiteName)
    {
        this.ViaSiteName = Str.rightTrim(ViaSiteName);
    }
    public String getViaSiteName()
    {
        return Str.rightTrim(ViaSiteName);
    }
    public void setReshipSiteName(String ReshipSiteName)
    {
        this.ReshipSiteName = Str.rightTrim(ReshipSiteName);
    }
    public String getReshipSiteName()
    {
        return Str.rightTrim(ReshipSiteName);
    }
    public void setEndSiteCode(String EndSiteCode)
    {
        this.EndSiteCode = Str.rightTrim(EndSiteCode);
    }
    public String getEndSiteCode()
    {
        return Str.rightTrim(EndSiteCode);
    }
    public void setEndSiteName(String EndSiteName)
    {
        this.EndSiteName = Str.rightTrim(EndSiteName);
    }
    public String getEndSiteName()
    {
        return Str.rightTrim(EndSiteName);
    }
    public void setEndDetailName(String EndDetailName)
    {
        this.EndDetailName = Str.rightTrim(EndDetailName);
    }
    public String getEndDetailName()
    {
        return Str.rightTrim(EndDetailName);
    }
    public void setCheckAgentCode(String CheckAgentCode)
    {
        this.CheckAgentCode = Str.rightTrim(CheckAgentCode);
    }
    public String getCheckAgentCode()
    {
        return Str.rightTrim(CheckAgentCode);
    }
    public void setClaimSite(String ClaimSite)
    {
        this.ClaimSite = Str.rightTrim(ClaimSite);
    }
    public String getClaimSite()
    {
        return Str.rightTrim(ClaimSite);
    }
    public void setTransferBank(String TransferBank)
    {
        this.TransferBank = Str.rightTrim(TransferBank);
    }
    public String getTransferBank()
    {
        return Str.rightTrim(TransferBank);
    }
    /**
     * The copy count is free text like every other field; no integer parsing or bound applies
     * here.
     */
    public void setOriginalCount(String OriginalCount)
    {
        this.OriginalCount = Str.rightTrim(OriginalCount);
    }
    public String getOriginalCount()
    {
        return Str.rightTrim(OriginalCount);
    }
    public void setRemark(String Remark)
    {
        this.Remark = Str.rightTrim(Remark);
    }
    public String getRemark()
    {
        return Str.rightTrim(Remark);
    }
    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }
    /**
     * The setter and getter for the last field follow the same two-sided trimming as all the
     * others.
     */
    public void setLargeBulkTransport(String LargeBulkTransport)
    {
        this.LargeBulkTransport = Str.rightTrim(LargeBulkTransport);
    }
    public String getLargeBulkTransport()
    {
        return Str.rightTrim(LargeBulkTransport);
    }

    /**
     * Overwrites all thirty-six fields with the source's getter results, writing them directly
     * rather than through the setters. A null iSchema throws NullPointerException at the first
     * getter call, before any field changes, so a failed copy leaves this object as it was.
     * Because Strings are immutable, the source and the copy can share value objects without
     * affecting each other.
     */
    public void setSchema(PrpTmainCargoSchema iSchema)
    {
        this.ProposalNo = iSchema.getProposalNo();
        this.ConveyDateDesc = iSchema.getConveyDateDesc();
        this.RiskCode = iSchema.getRiskCode();
        this.PriceCondition = iSchema.getPriceCondition();
        this.LadingNo = iSchema.getLadingNo();
        this.InvoiceNo = iSchema.getInvoiceNo();
        this.InvoiceCurrency = iSchema.getInvoiceCurrency();
        this.InvoiceAmount = iSchema.getInvoiceAmount();
        this.PlusRate = iSchema.getPlusRate();
        this.CreditNo = iSchema.getCreditNo();
        this.ShipNoteNo = iSchema.getShipNoteNo();
        this.BargainNo = iSchema.getBargainNo();
        this.Conveyance = iSchema.getConveyance();
        this.BLName = iSchema.getBLName();
        this.CarryBillNo = iSchema.getCarryBillNo();
        this.TransferConveyance = iSchema.getTransferConveyance();
        this.BLNo = iSchema.getBLNo();
        this.VoyageNo = iSchema.getVoyageNo();
        this.PreserveInfo = iSchema.getPreserveInfo();
        this.TonCount = iSchema.getTonCount();
        this.StartSiteCode = iSchema.getStartSiteCode();
        this.StartSiteName = iSchema.getStartSiteName();
        this.ViaSiteCode = iSchema.getViaSiteCode();
        this.ViaSiteName = iSchema.getViaSiteName();
        this.ReshipSiteName = iSchema.getReshipSiteName();
        this.EndSiteCode = iSchema.getEndSiteCode();
        this.EndSiteName = iSchema.getEndSiteName();
        this.EndDetailName = iSchema.getEndDetailName();
        this.CheckAgentCode = iSchema.getCheckAgentCode();
        this.ClaimSite = iSchema.getClaimSite();
        this.TransferBank = iSchema.getTransferBank();
        this.OriginalCount = iSchema.getOriginalCount();
        this.Remark = iSchema.getRemark();
        // Copied out of declaration order to match its position among the fields rather than its
        // accessors; the assignment order does not matter, since each line touches only its own
        // field.
        this.RiskKind = iSchema.getRiskKind();
        this.Flag = iSchema.getFlag();
        // A field added to the class must also get a line here, or a copy silently keeps this
        // object's previous value for it.
        this.LargeBulkTransport = iSchema.getLargeBulkTransport();
    }
}
