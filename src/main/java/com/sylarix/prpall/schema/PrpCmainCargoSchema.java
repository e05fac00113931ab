/*
 * Holds one cargo-section record as plain strings and offers a setter and getter per column. Each
 * setter stores its argument after passing it through Str.rightTrim, and each getter passes the
 * stored value through Str.rightTrim again before returning it, so reads go through the same call
 * however the field was filled. setSchema copies every field from another instance by way of that
 * instance's getters. No method depends on another having been called first, and every field
 * begins as an empty string.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Adds its own private copies of the cargo columns on top of PrpTmainCargoSchema; because they are
 * private, these fields are separate from anything the superclass stores, and setSchema below
 * reads and writes only these 36.
 */
public class PrpCmainCargoSchema extends PrpTmainCargoSchema implements
        Serializable {
    // @Field
    private String PolicyNo = ""; // 保单号

    private String RiskCode = ""; // 险种代码

    private String ConveyDateDesc = ""; // 起运日期描述

    private String PriceCondition = ""; // 价格条款

    private String LadingNo = ""; // 提单号

    private String InvoiceNo = ""; // 发票号

    private String InvoiceCurrency = ""; // 发票币种

    /**
     * Kept as text with no parsing or range check: any string is accepted, so code that adds or
     * compares invoice amounts must parse it itself and cope with non-numeric input.
     */
    private String InvoiceAmount = ""; // 发票总额

    /**
     * Also text, not a number; the setter does no validation, so a rate must be parsed by whoever
     * uses it.
     */
    private String PlusRate = ""; // 加成比例

    private String CreditNo = ""; // 信用证号

    private String ShipNoteNo = ""; // 装货单号

    private String BargainNo = ""; // 合同号

    private String Conveyance = ""; // 内陆运输工具

    private String BLName = ""; // 提单抬头

    private String CarryBillNo = ""; // 交寄凭证号

    private String TransferConveyance = ""; // 转运工具

    private String BLNo = ""; // 大船提单号

    private String VoyageNo = ""; // 航次

    private String PreserveInfo = ""; // 防护条件

    /**
     * Text like the other quantities; nothing here checks that it holds a number.
     */
    private String TonCount = ""; // 吨/立方米

    private String StartSiteCode = ""; // 装运起始地点代码

    private String StartSiteName = ""; // 装运起始地点名称

    private String ViaSiteCode = ""; // 中转地点代码

    private String ViaSiteName = ""; // 中转地点名称

    private String ReshipSiteName = ""; // 转船地点名称

    private String EndSiteCode = ""; // 目的地代码

    private String EndSiteName = ""; // 目的地名称

    private String EndDetailName = ""; // 送货地址

    private String CheckAgentCode = ""; // 验货代理

    private String ClaimSite = ""; // 货物在赔偿地

    private String TransferBank = ""; // 转账银行

    /**
     * A count kept as text; the setter accepts any string, including one that is not a whole
     * number.
     */
    private String OriginalCount = ""; // 赔款正本份数

    private String Remark = ""; // 备注

    private String RiskKind = ""; // 保单类别

    private String Flag = ""; // 当前状态

    private String LargeBulkTransport = ""; // 正常或超长超重

    // @Constructor
    public PrpCmainCargoSchema() {
        // Runs the no-argument PrpTmainCargoSchema constructor; the field initialisers above run
        // after it returns, so every field here is an empty string once construction finishes.
        super();
    }

    /**
     * Every setter in this class follows this shape: the argument is passed through Str.rightTrim
     * and the result replaces the stored value, with no other check, so a duplicate or empty value
     * is stored like any other.
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * Every getter trims again on the way out; this also covers values restored by Java
     * deserialization, which fills the fields directly without calling the setters.
     */
    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * RiskKind's accessors sit next to RiskCode's while its field is declared near the end;
     * declaration order has no effect on behaviour.
     */
    public void setRiskKind(String RiskKind) {
        this.RiskKind = Str.rightTrim(RiskKind);
    }

    public String getRiskKind() {
        return Str.rightTrim(RiskKind);
    }

    public void setConveyDateDesc(String ConveyDateDesc) {
        this.ConveyDateDesc = Str.rightTrim(ConveyDateDesc);
    }

    public String getConveyDateDesc() {
        return Str.rightTrim(ConveyDateDesc);
    }

    public void setPriceCondition(String PriceCondition) {
        this.PriceCondition = Str.rightTrim(PriceCondition);
    }

    public String getPriceCondition() {
        return Str.rightTrim(PriceCondition);
    }

    public void setLadingNo(String LadingNo) {
        this.LadingNo = Str.rightTrim(LadingNo);
    }

    public String getLadingNo() {
        return Str.rightTrim(LadingNo);
    }

    public void setInvoiceNo(String InvoiceNo) {
        this.InvoiceNo = Str.rightTrim(InvoiceNo);
    }

    public String getInvoiceNo() {
        return Str.rightTrim(InvoiceNo);
    }

    public void setInvoiceCurrency(String InvoiceCurrency) {
        this.InvoiceCurrency = Str.rightTrim(InvoiceCurrency);
    }

    public String getInvoiceCurrency() {
        return Str.rightTrim(InvoiceCurrency);
    }

    /**
     * An amount given as 1000.50 is stored as those characters, with no rounding or scale applied
     * beyond whatever Str.rightTrim does.
     */
    public void setInvoiceAmount(String InvoiceAmount) {
        this.InvoiceAmount = Str.rightTrim(InvoiceAmount);
    }

    public String getInvoiceAmount() {
        return Str.rightTrim(InvoiceAmount);
    }

    public void setPlusRate(String PlusRate) {
        this.PlusRate = Str.rightTrim(PlusRate);
    }

    public String getPlusRate() {
        return Str.rightTrim(PlusRate);
    }

    public void setCreditNo(String CreditNo) {
        this.CreditNo = Str.rightTrim(CreditNo);
    }

    public String getCreditNo() {
        return Str.rightTrim(CreditNo);
    }

    public void setShipNoteNo(String ShipNoteNo) {
        this.ShipNoteNo = Str.rightTrim(ShipNoteNo);
    }

    public String getShipNoteNo() {
        return Str.rightTrim(ShipNoteNo);
    }

    public void setBargainNo(String BargainNo) {
        this.BargainNo = Str.rightTrim(BargainNo);
    }

    public String getBargainNo() {
        return Str.rightTrim(BargainNo);
    }

    public void setConveyance(String Conveyance) {
        this.Conveyance = Str.rightTrim(Conveyance);
    }

    public String getConveyance() {
        return Str.rightTrim(Conveyance);
    }

    public void setBLName(String BLName) {
        this.BLName = Str.rightTrim(BLName);
    }

    public String getBLName() {
        return Str.rightTrim(BLName);
    }

    public void setCarryBillNo(String CarryBillNo) {
        this.CarryBillNo = Str.rightTrim(CarryBillNo);
    }

    public String getCarryBillNo() {
        return Str.rightTrim(CarryBillNo);
    }

    public void setTransferConveyance(String TransferConveyance) {
        this.TransferConveyance = Str.rightTrim(TransferConveyance);
    }

    public String getTransferConveyance() {
        return Str.rightTrim(TransferConveyance);
    }

    public void setBLNo(String BLNo) {
        this.BLNo = Str.rightTrim(BLNo);
    }

    public String getBLNo() {
        return Str.rightTrim(BLNo);
    }

    public void setVoyageNo(String VoyageNo) {
        this.VoyageNo = Str.rightTrim(VoyageNo);
    }

    public String getVoyageNo() {
        return Str.rightTrim(VoyageNo);
    }

    public void setPreserveInfo(String PreserveInfo) {
        this.PreserveInfo = Str.rightTrim(PreserveInfo);
    }

    public String getPreserveInfo() {
        return Str.rightTrim(PreserveInfo);
    }

    public void setTonCount(String TonCount) {
        this.TonCount = Str.rightTrim(TonCount);
    }

    public String getTonCount() {
        return Str.rightTrim(TonCount);
    }

    public void setStartSiteCode(String StartSiteCode) {
        this.StartSiteCode = Str.rightTrim(StartSiteCode);
    }

    public String getStartSiteCode() {
        return Str.rightTrim(StartSiteCode);
    }

    public void setStartSiteName(String StartSiteName) {
        this.StartSiteName = Str.rightTrim(StartSiteName);
    }

    public String getStartSiteName() {
        return Str.rightTrim(StartSiteName);
    }

    public void setViaSiteCode(String ViaSiteCode) {
        this.ViaSiteCode = Str.rightTrim(ViaSiteCode);
    }

    public String getViaSiteCode() {
        return Str.rightTrim(ViaSiteCode);
    }

    public void setViaSiteName(String ViaSiteName) {
        this.ViaSiteName = Str.rightTrim(ViaSiteName);
    }

    public String getViaSiteName() {
        return Str.rightTrim(ViaSiteName);
    }

    public void setReshipSiteName(String ReshipSiteName) {
        this.ReshipSiteName = Str.rightTrim(ReshipSiteName);
    }

    public String getReshipSiteName() {
        return Str.rightTrim(ReshipSiteName);
    }

    public void setEndSiteCode(String EndSiteCode) {
        this.EndSiteCode = Str.rightTrim(EndSiteCode);
    }

    public String getEndSiteCode() {
        return Str.rightTrim(EndSiteCode);
    }

    public void setEndSiteName(String EndSiteName) {
        this.EndSiteName = Str.rightTrim(EndSiteName);
    }

    public String getEndSiteName() {
        return Str.rightTrim(EndSiteName);
    }

    public void setEndDetailName(String EndDetailName) {
        this.EndDetailName = Str.rightTrim(EndDetailName);
    }

    public String getEndDetailName() {
        return Str.rightTrim(EndDetailName);
    }

    public void setCheckAgentCode(String CheckAgentCode) {
        this.CheckAgentCode = Str.rightTrim(CheckAgentCode);
    }

    public String getCheckAgentCode() {
        return Str.rightTrim(CheckAgentCode);
    }

    public void setClaimSite(String ClaimSite) {
        this.ClaimSite = Str.rightTrim(ClaimSite);
    }

    public String getClaimSite() {
        return Str.rightTrim(ClaimSite);
    }

    public void setTransferBank(String TransferBank) {
        this.TransferBank = Str.rightTrim(TransferBank);
    }

    public String getTransferBank() {
        return Str.rightTrim(TransferBank);
    }

    public void setOriginalCount(String OriginalCount) {
        this.OriginalCount = Str.rightTrim(OriginalCount);
    }

    public String getOriginalCount() {
        return Str.rightTrim(OriginalCount);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public void setLargeBulkTransport(String LargeBulkTransport) {
        this.LargeBulkTransport = Str.rightTrim(LargeBulkTransport);
    }

    public String getLargeBulkTransport() {
        return Str.rightTrim(LargeBulkTransport);
    }

    /**
     * Copies all 36 fields of this class from iSchema, reading each through iSchema's getter so
     * the copied values have passed Str.rightTrim, and assigning the fields directly rather than
     * through this class's setters. Nothing in the superclass is copied. Passing this instance
     * itself reassigns each field from its own getter.
     */
    public void setSchema(PrpCmainCargoSchema iSchema) {
        // A null iSchema throws NullPointerException here, before any field of this object has
        // been changed.
        PolicyNo = iSchema.getPolicyNo();
        RiskCode = iSchema.getRiskCode();
        ConveyDateDesc = iSchema.getConveyDateDesc();
        PriceCondition = iSchema.getPriceCondition();
        LadingNo = iSchema.getLadingNo();
        InvoiceNo = iSchema.getInvoiceNo();
        InvoiceCurrency = iSchema.getInvoiceCurrency();
        InvoiceAmount = iSchema.getInvoiceAmount();
        PlusRate = iSchema.getPlusRate();
        CreditNo = iSchema.getCreditNo();
        ShipNoteNo = iSchema.getShipNoteNo();
        BargainNo = iSchema.getBargainNo();
        Conveyance = iSchema.getConveyance();
        BLName = iSchema.getBLName();
        CarryBillNo = iSchema.getCarryBillNo();
        TransferConveyance = iSchema.getTransferConveyance();
        BLNo = iSchema.getBLNo();
        VoyageNo = iSchema.getVoyageNo();
        PreserveInfo = iSchema.getPreserveInfo();
        TonCount = iSchema.getTonCount();
        StartSiteCode = iSchema.getStartSiteCode();
        StartSiteName = iSchema.getStartSiteName();
        ViaSiteCode = iSchema.getViaSiteCode();
        ViaSiteName = iSchema.getViaSiteName();
        ReshipSiteName = iSchema.getReshipSiteName();
        EndSiteCode = iSchema.getEndSiteCode();
        EndSiteName = iSchema.getEndSiteName();
        EndDetailName = iSchema.getEndDetailName();
        CheckAgentCode = iSchema.getCheckAgentCode();
        ClaimSite = iSchema.getClaimSite();
        TransferBank = iSchema.getTransferBank();
        OriginalCount = iSchema.getOriginalCount();
        Remark = iSchema.getRemark();
        // RiskKind is copied after Remark even though it is declared earlier; each assignment is
        // independent of the others, so the copy order does not change the result.
        RiskKind = iSchema.getRiskKind();
        Flag = iSchema.getFlag();
        LargeBulkTransport = iSchema.getLargeBulkTransport();
    }

}
