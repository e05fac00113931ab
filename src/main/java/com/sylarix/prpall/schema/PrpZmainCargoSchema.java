/*
 * Holds one cargo main record as thirty-five string fields covering invoice, transport, route and
 * claim details, each with a setter/getter pair that stores and returns the value through
 * Str.rightTrim. Every pair except ProvisonalNo's carries @Override, so code working through a
 * PrpTmainCargoSchema reference reads and writes the fields declared here. No setter parses,
 * validates or cross-checks a value, so amounts, rates and counts stay plain text, and related
 * fields are set independently in any order. setSchema copies all thirty-five fields from another
 * instance through its getters, so copied values are trimmed the same way.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>PrpZmainCargoSchema.java</p>
 * <p>Description: mapping for PrpZmainCargo</p>
 */
public class PrpZmainCargoSchema extends PrpTmainCargoSchema implements Serializable {
    /**
     * All fields start as empty strings, so a fresh instance returns something for every getter
     * before any setter runs.
     */
    private String ProvisonalNo = "";  //实时单证号

    private String ConveyDateDesc = "";  //开航日期说明

    private String RiskCode = "";  //险种代码

    private String PriceCondition = "";  //价格条件

    private String LadingNo = "";  //提单号

    private String InvoiceNo = "";  //发票号

    /**
     * Set independently of InvoiceAmount; nothing in this class requires one to be present when
     * the other is.
     */
    private String InvoiceCurrency = "";

    /**
     * Kept as text: a value such as 1200.50 is stored as those characters, and a non-numeric
     * string is accepted just the same.
     */
    private String InvoiceAmount = "";  //发票金额

    /**
     * Also text; no rate is applied to InvoiceAmount anywhere in this class.
     */
    private String PlusRate = "";  //加成率

    private String CreditNo = "";  //信用证号

    private String ShipNoteNo = "";  //装船通知号

    private String BargainNo = "";

    private String Conveyance = "";  //运输工具

    private String BLName = "";  // BL名称

    private String CarryBillNo = "";  //运单号

    private String TransferConveyance = "";  //中转工具

    private String BLNo = "";

    private String VoyageNo = "";  //航班号

    private String PreserveInfo = "";  //包装

    /**
     * A tonnage held as a string, with no range or format check.
     */
    private String TonCount = "";  //吨数

    private String StartSiteCode = "";

    private String StartSiteName = "";

    private String ViaSiteCode = "";  //经由卸货地

    private String ViaSiteName = "";  //经由卸货地

    private String ReshipSiteName = "";  //转船地地

    private String EndSiteCode = "";  //目的地代码

    private String EndSiteName = "";  //目的地

    private String EndDetailName = "";  //结束地详细地址

    private String CheckAgentCode = "";  //理赔代理

    private String ClaimSite = "";  //赔付地点

    private String TransferBank = "";

    /**
     * Held as a string rather than an int, so neither zero nor an empty value is rejected.
     */
    private String OriginalCount = "";  //正本份数

    private String Remark = "";  //备注

    /**
     * Declared last before Flag, while its accessors sit beside RiskCode's; declaration order has
     * no effect on behaviour.
     */
    private String RiskKind = "";  //险别

    private String Flag = "";  //录入标志

    public void setProvisonalNo(String ProvisonalNo) {
        this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
    }

    public String getProvisonalNo() {
        return Str.rightTrim(this.ProvisonalNo);
    }

    /**
     * No date formatting happens here, unlike the agricultural schema's date setter; any
     * description text is stored through rightTrim alone.
     */
    @Override
    public void setConveyDateDesc(String ConveyDateDesc) {
        this.ConveyDateDesc = Str.rightTrim(ConveyDateDesc);
    }

    @Override
    public String getConveyDateDesc() {
        return Str.rightTrim(this.ConveyDateDesc);
    } 

    @Override
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    @Override
    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    /**
     * Independent of RiskCode; setting one leaves the other unchanged.
     */
    @Override
    public void setRiskKind(String RiskKind) {
        this.RiskKind = Str.rightTrim(RiskKind);
    }

    @Override
    public String getRiskKind() {
        return Str.rightTrim(this.RiskKind);
    }
    
    @Override
    public void setPriceCondition(String PriceCondition) {
        this.PriceCondition = Str.rightTrim(PriceCondition);
    }

    @Override
    public String getPriceCondition() {
        return Str.rightTrim(this.PriceCondition);
    }

    @Override
    public void setLadingNo(String LadingNo) {
        this.LadingNo = Str.rightTrim(LadingNo);
    }

    @Override
    public String getLadingNo() {
        return Str.rightTrim(this.LadingNo);
    }

    @Override
    public void setInvoiceNo(String InvoiceNo) {
        this.InvoiceNo = Str.rightTrim(InvoiceNo);
    }

    @Override
    public String getInvoiceNo() {
        return Str.rightTrim(this.InvoiceNo);
    }

    @Override
    public void setInvoiceCurrency(String InvoiceCurrency) {
        this.InvoiceCurrency = Str.rightTrim(InvoiceCurrency);
    }

    @Override
    public String getInvoiceCurrency() {
        return Str.rightTrim(this.InvoiceCurrency);
    }

    /**
     * Stored through rightTrim only; no conversion to a number happens, so comparisons on this
     * value are string comparisons.
     */
    @Override
    public void setInvoiceAmount(String InvoiceAmount) {
        this.InvoiceAmount = Str.rightTrim(InvoiceAmount);
    }

    @Override
    public String getInvoiceAmount() {
        return Str.rightTrim(this.InvoiceAmount);
    }

    /**
     * As with InvoiceAmount, the rate is not parsed, so an out-of-range or non-numeric rate is
     * stored unchanged apart from trimming.
     */
    @Override
    public void setPlusRate(String PlusRate) {
        this.PlusRate = Str.rightTrim(PlusRate);
    }

    @Override
    public String getPlusRate() {
        return Str.rightTrim(this.PlusRate);
    }

    @Override
    public void setCreditNo(String CreditNo) {
        this.CreditNo = Str.rightTrim(CreditNo);
    }

    @Override
    public String getCreditNo() {
        return Str.rightTrim(this.CreditNo);
    }

    @Override
    public void setShipNoteNo(String ShipNoteNo) {
        this.ShipNoteNo = Str.rightTrim(ShipNoteNo);
    }

    @Override
    public String getShipNoteNo() {
        return Str.rightTrim(this.ShipNoteNo);
    }

    @Override
    public void setBargainNo(String BargainNo) {
        this.BargainNo = Str.rightTrim(BargainNo);
    }

    @Override
    public String getBargainNo() {
        return Str.rightTrim(this.BargainNo);
    }

    @Override
    public void setConveyance(String Conveyance) {
        this.Conveyance = Str.rightTrim(Conveyance);
    }

    @Override
    public String getConveyance() {
        return Str.rightTrim(this.Conveyance);
    }

    /**
     * BLName and BLNo are separate fields; setting one leaves the other as it was.
     */
    @Override
    public void setBLName(String BLName) {
        this.BLName = Str.rightTrim(BLName);
    }

    @Override
    public String getBLName() {
        return Str.rightTrim(this.BLName);
    }

    @Override
    public void setCarryBillNo(String CarryBillNo) {
        this.CarryBillNo = Str.rightTrim(CarryBillNo);
    }

    @Override
    public String getCarryBillNo() {
        return Str.rightTrim(this.CarryBillNo);
    }

    @Override
    public void setTransferConveyance(String TransferConveyance) {
        this.TransferConveyance = Str.rightTrim(TransferConveyance);
    }

    @Override
    public String getTransferConveyance() {
        return Str.rightTrim(this.TransferConveyance);
    }

    @Override
    public void setBLNo(String BLNo) {
        this.BLNo = Str.rightTrim(BLNo);
    }

    @Override
    public String getBLNo() {
        return Str.rightTrim(this.BLNo);
    }

    @Override
    public void setVoyageNo(String VoyageNo) {
        this.VoyageNo = Str.rightTrim(VoyageNo);
    }

    @Override
    public String getVoyageNo() {
        return Str.rightTrim(this.VoyageNo);
    }

    @Override
    public void setPreserveInfo(String PreserveInfo) {
        this.PreserveInfo = Str.rightTrim(PreserveInfo);
    }

    @Override
    public String getPreserveInfo() {
        return Str.rightTrim(this.PreserveInfo);
    }

    @Override
    public void setTonCount(String TonCount) {
        this.TonCount = Str.rightTrim(TonCount);
    }

    @Override
    public String getTonCount() {
        return Str.rightTrim(this.TonCount);
    }

    /**
     * The site code and site name are written by separate setters, and no lookup keeps them
     * consistent, so callers must set both.
     */
    @Override
    public void setStartSiteCode(String StartSiteCode) {
        this.StartSiteCode = Str.rightTrim(StartSiteCode);
    }

    @Override
    public String getStartSiteCode() {
        return Str.rightTrim(this.StartSiteCode);
    }

    @Override
    public void setStartSiteName(String StartSiteName) {
        this.StartSiteName = Str.rightTrim(StartSiteName);
    }

    @Override
    public String getStartSiteName() {
        return Str.rightTrim(this.StartSiteName);
    }

    /**
     * The via-site code and name are likewise independent of each other and of the start and end
     * sites.
     */
    @Override
    public void setViaSiteCode(String ViaSiteCode) {
        this.ViaSiteCode = Str.rightTrim(ViaSiteCode);
    }

    @Override
    public String getViaSiteCode() {
        return Str.rightTrim(this.ViaSiteCode);
    }

    @Override
    public void setViaSiteName(String ViaSiteName) {
        this.ViaSiteName = Str.rightTrim(ViaSiteName);
    }

    @Override
    public String getViaSiteName() {
        return Str.rightTrim(this.ViaSiteName);
    }

    @Override
    public void setReshipSiteName(String ReshipSiteName) {
        this.ReshipSiteName = Str.rightTrim(ReshipSiteName);
    }

    @Override
    public String getReshipSiteName() {
        return Str.rightTrim(this.ReshipSiteName);
    }

    /**
     * Setting the end-site code does not change EndSiteName or EndDetailName.
     */
    @Override
    public void setEndSiteCode(String EndSiteCode) {
        this.EndSiteCode = Str.rightTrim(EndSiteCode);
    }

    @Override
    public String getEndSiteCode() {
        return Str.rightTrim(this.EndSiteCode);
    }

    @Override
    public void setEndSiteName(String EndSiteName) {
        this.EndSiteName = Str.rightTrim(EndSiteName);
    }

    @Override
    public String getEndSiteName() {
        return Str.rightTrim(this.EndSiteName);
    }

    @Override
    public void setEndDetailName(String EndDetailName) {
        this.EndDetailName = Str.rightTrim(EndDetailName);
    }

    @Override
    public String getEndDetailName() {
        return Str.rightTrim(this.EndDetailName);
    }

    @Override
    public void setCheckAgentCode(String CheckAgentCode) {
        this.CheckAgentCode = Str.rightTrim(CheckAgentCode);
    }

    @Override
    public String getCheckAgentCode() {
        return Str.rightTrim(this.CheckAgentCode);
    }

    @Override
    public void setClaimSite(String ClaimSite) {
        this.ClaimSite = Str.rightTrim(ClaimSite);
    }

    @Override
    public String getClaimSite() {
        return Str.rightTrim(this.ClaimSite);
    }

    @Override
    public void setTransferBank(String TransferBank) {
        this.TransferBank = Str.rightTrim(TransferBank);
    }

    @Override
    public String getTransferBank() {
        return Str.rightTrim(this.TransferBank);
    }

    /**
     * Accepts any string; the count is not converted to an integer.
     */
    @Override
    public void setOriginalCount(String OriginalCount) {
        this.OriginalCount = Str.rightTrim(OriginalCount);
    }

    @Override
    public String getOriginalCount() {
        return Str.rightTrim(this.OriginalCount);
    }

    @Override
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    @Override
    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    /**
     * Overrides the parent's setFlag, so parent-typed calls land on this class's field.
     */
    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }


    /**
     * 使用另外一个 PrpZmainCargoSchema 对象给 Schema赋值
     * @param: aPrpZmainCargoSchema PrpZmainCargoSchema
     **/
    public void setSchema(PrpZmainCargoSchema aPrpZmainCargoSchema) {
        // Every value is read from the source's getters, so a null argument fails here with
        // NullPointerException before any field is assigned.
        this.ProvisonalNo = aPrpZmainCargoSchema.getProvisonalNo();
        // The assignments do not depend on one another, so their order matters only for
        // readability; RiskKind comes near the end although its accessors are declared earlier.
        this.ConveyDateDesc = aPrpZmainCargoSchema.getConveyDateDesc();
        this.RiskCode = aPrpZmainCargoSchema.getRiskCode();
        this.PriceCondition = aPrpZmainCargoSchema.getPriceCondition();
        this.LadingNo = aPrpZmainCargoSchema.getLadingNo();
        this.InvoiceNo = aPrpZmainCargoSchema.getInvoiceNo();
        this.InvoiceCurrency = aPrpZmainCargoSchema.getInvoiceCurrency();
        this.InvoiceAmount = aPrpZmainCargoSchema.getInvoiceAmount();
        this.PlusRate = aPrpZmainCargoSchema.getPlusRate();
        this.CreditNo = aPrpZmainCargoSchema.getCreditNo();
        this.ShipNoteNo = aPrpZmainCargoSchema.getShipNoteNo();
        this.BargainNo = aPrpZmainCargoSchema.getBargainNo();
        this.Conveyance = aPrpZmainCargoSchema.getConveyance();
        this.BLName = aPrpZmainCargoSchema.getBLName();
        this.CarryBillNo = aPrpZmainCargoSchema.getCarryBillNo();
        this.TransferConveyance = aPrpZmainCargoSchema.getTransferConveyance();
        this.BLNo = aPrpZmainCargoSchema.getBLNo();
        this.VoyageNo = aPrpZmainCargoSchema.getVoyageNo();
        this.PreserveInfo = aPrpZmainCargoSchema.getPreserveInfo();
        this.TonCount = aPrpZmainCargoSchema.getTonCount();
        this.StartSiteCode = aPrpZmainCargoSchema.getStartSiteCode();
        this.StartSiteName = aPrpZmainCargoSchema.getStartSiteName();
        this.ViaSiteCode = aPrpZmainCargoSchema.getViaSiteCode();
        this.ViaSiteName = aPrpZmainCargoSchema.getViaSiteName();
        this.ReshipSiteName = aPrpZmainCargoSchema.getReshipSiteName();
        this.EndSiteCode = aPrpZmainCargoSchema.getEndSiteCode();
        this.EndSiteName = aPrpZmainCargoSchema.getEndSiteName();
        this.EndDetailName = aPrpZmainCargoSchema.getEndDetailName();
        this.CheckAgentCode = aPrpZmainCargoSchema.getCheckAgentCode();
        this.ClaimSite = aPrpZmainCargoSchema.getClaimSite();
        this.TransferBank = aPrpZmainCargoSchema.getTransferBank();
        this.OriginalCount = aPrpZmainCargoSchema.getOriginalCount();
        this.Remark = aPrpZmainCargoSchema.getRemark();
        this.RiskKind = aPrpZmainCargoSchema.getRiskKind();
        // No parent method is called, so only the fields declared in this class are replaced.
        this.Flag = aPrpZmainCargoSchema.getFlag();
    }
}
