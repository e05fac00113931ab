/*
 * Holds one cargo record of thirty-six text fields: identifiers, invoice details, conveyance and
 * voyage data, start, via and end sites, and flags. Every setter stores Str.rightTrim of its
 * argument, and every getter applies Str.rightTrim again. As a result, a value is read back in
 * that form whether it came from a setter, the constructor or setSchema. No field is parsed,
 * validated or derived from another, so amounts, counts and code/name pairs are kept exactly as
 * given. setSchema copies every field from another instance through its getters, and nothing
 * requires a particular call order.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRmainCargoSchema implements Serializable
{
    // @Field
    /**
     * 分保接口临分提单号
     */
    private String ReNewalNo;


    /**
     * 险种编码
     */
    private String RiskCode;


    /**
     * 投保险别
     */
    private String RiskKind;


    /**
     * 起运日期描述
     */
    private String ConveyDateDesc;


    /**
     * 价格条件
     */
    private String PriceCondition;


    /**
     * 提单编号
     */
    private String LadingNo;


    /**
     * 发票编号
     */
    private String InvoiceNo;


    /**
     * 发票币种
     */
    private String InvoiceCurrency;


    /**
     * 发票金额
     */
    private String InvoiceAmount;


    /**
     * 发票加成
     */
    private String PlusRate;


    /**
     * 信用证编号
     */
    private String CreditNo;


    /**
     * 装货单号码
     */
    private String ShipNoteNo;


    /**
     * 合同编号
     */
    private String BargainNo;


    /**
     * 运输工具
     */
    private String Conveyance;


    /**
     * 提单名称
     */
    private String BLName;


    /**
     * 运单号
     */
    private String CarryBillNo;


    /**
     * 转运承运工具
     */
    private String TransferConveyance;


    /**
     * 提单号
     */
    private String BLNo;


    /**
     * 航次/行程
     */
    private String VoyageNo;


    /**
     * 特殊保管条件
     */
    private String PreserveInfo;


    /**
     * 承保吨数
     */
    private String TonCount;


    /**
     * 启运地点代码
     */
    private String StartSiteCode;


    /**
     * 启运地点
     */
    private String StartSiteName;


    /**
     * 可转运地点代码
     */
    private String ViaSiteCode;


    /**
     * 可转运地点
     */
    private String ViaSiteName;


    /**
     * 交接货地点
     */
    private String ReshipSiteName;


    /**
     * 目的地代码
     */
    private String EndSiteCode;


    /**
     * 目的地
     */
    private String EndSiteName;


    /**
     * 目的详细地址
     */
    private String EndDetailName;


    /**
     * 检验代理代码
     */
    private String CheckAgentCode;


    /**
     * 赔款偿付地
     */
    private String ClaimSite;


    /**
     * 转账银行
     */
    private String TransferBank;


    /**
     * 正本提单份数
     */
    private String OriginalCount;


    /**
     * 备注
     */
    private String Remark;


    /**
     * 备用标志
     */
    private String Flag;


    /**
     * 是否大宗散装运输
     */
    private String LargeBulkTransport;

    /**
     * All thirty-six fields start as "", so a record that only some setters have touched still
     * holds no null fields.
     */
    public PrpRmainCargoSchema()
    {
        ReNewalNo = "";
        RiskCode = "";
        RiskKind = "";
        ConveyDateDesc = "";
        PriceCondition = "";
        LadingNo = "";
        InvoiceNo = "";
        InvoiceCurrency = "";
        InvoiceAmount = "";
        PlusRate = "";
        CreditNo = "";
        ShipNoteNo = "";
        BargainNo = "";
        Conveyance = "";
        BLName = "";
        CarryBillNo = "";
        TransferConveyance = "";
        BLNo = "";
        VoyageNo = "";
        PreserveInfo = "";
        TonCount = "";
        StartSiteCode = "";
        StartSiteName = "";
        ViaSiteCode = "";
        ViaSiteName = "";
        ReshipSiteName = "";
        EndSiteCode = "";
        EndSiteName = "";
        EndDetailName = "";
        CheckAgentCode = "";
        ClaimSite = "";
        TransferBank = "";
        OriginalCount = "";
        Remark = "";
        Flag = "";
        LargeBulkTransport = "";
    }


    /**
     * Field setters
     */
    public void setReNewalNo(String ReNewalNo)
    {
        // Each setter follows this pattern: Str.rightTrim is applied to the argument and the
        // result replaces the field, with no length, format or value check.
        this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }


    public String getReNewalNo()
    {
        // Getters trim again because the constructor and setSchema write the fields directly
        // instead of through the setters.
        return Str.rightTrim(ReNewalNo);
    }


    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }


    public String getRiskCode()
    {
        return Str.rightTrim(RiskCode);
    }


    public void setRiskKind(String RiskKind)
    {
        this.RiskKind = Str.rightTrim(RiskKind);
    }


    public String getRiskKind()
    {
        return Str.rightTrim(RiskKind);
    }


    /**
     * ConveyDateDesc is free text, and unlike setRaiseDate in the agricultural record, this setter
     * does no date formatting or truncation.
     */
    public void setConveyDateDesc(String ConveyDateDesc)
    {
        this.ConveyDateDesc = Str.rightTrim(ConveyDateDesc);
    }


    public String getConveyDateDesc()
    {
        return Str.rightTrim(ConveyDateDesc);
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
        // InvoiceCurrency is stored separately from InvoiceAmount; nothing here checks that the
        // two are set together or that they agree.
        this.InvoiceCurrency = Str.rightTrim(InvoiceCurrency);
    }


    public String getInvoiceCurrency()
    {
        return Str.rightTrim(InvoiceCurrency);
    }


    public void setInvoiceAmount(String InvoiceAmount)
    {
        // InvoiceAmount stays a string and is never parsed here, so a caller doing arithmetic must
        // convert it and handle text that is not a number.
        this.InvoiceAmount = Str.rightTrim(InvoiceAmount);
    }


    public String getInvoiceAmount()
    {
        return Str.rightTrim(InvoiceAmount);
    }


    public void setPlusRate(String PlusRate)
    {
        // PlusRate is also plain text; no amount is computed from it and InvoiceAmount in this
        // class.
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


    public void setBLName(String BLName)
    {
        // BLName, BLNo and LadingNo are three independent fields; setting one leaves the others
        // unchanged, and nothing checks that they match.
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
        // TonCount is stored as text with no numeric check, so an empty or non-numeric value is
        // accepted.
        this.TonCount = Str.rightTrim(TonCount);
    }


    public String getTonCount()
    {
        return Str.rightTrim(TonCount);
    }


    public void setStartSiteCode(String StartSiteCode)
    {
        // StartSiteCode and StartSiteName are set independently; changing the code does not update
        // the name. The ViaSite and EndSite pairs behave the same way.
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
        // EndSiteCode, EndSiteName and EndDetailName are three separate fields; none is filled
        // from another.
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


    public void setOriginalCount(String OriginalCount)
    {
        // OriginalCount is text like every other field; no numeric range is enforced.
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


    public void setLargeBulkTransport(String LargeBulkTransport)
    {
        // LargeBulkTransport accepts any string; no set of allowed values is checked here.
        this.LargeBulkTransport = Str.rightTrim(LargeBulkTransport);
    }


    public String getLargeBulkTransport()
    {
        return Str.rightTrim(LargeBulkTransport);
    }

    // @Method
    public void setSchema(PrpRmainCargoSchema iSchema)
    {
        // Copies all thirty-six fields from iSchema through its getters, so each copied value has
        // already passed Str.rightTrim; a null iSchema throws NullPointerException at this first
        // call. Since String is immutable and setters replace references, later changes to either
        // object do not reach the other.
        this.ReNewalNo = iSchema.getReNewalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.RiskKind = iSchema.getRiskKind();
        this.ConveyDateDesc = iSchema.getConveyDateDesc();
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
        this.Flag = iSchema.getFlag();
        // A field added to the class needs a line here as well as in the constructor. Without it,
        // setSchema leaves that field at its old value instead of the source's.
        this.LargeBulkTransport = iSchema.getLargeBulkTransport();
    }
}
