/*
 * Holds cargo transport details for a policy or endorsement: document and contract numbers,
 * invoice currency and amount, conveyance and transfer details, route sites with their codes,
 * claim settlement details and flags, in thirty-seven String fields that each start at "". Every
 * setter stores Str.rightTrim of its argument and every getter returns Str.rightTrim of the stored
 * value. setSchema overwrites all thirty-seven fields from another instance through its getters.
 * The class is Serializable and has no behaviour beyond these accessors.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Fields are ordered differently in the declarations, the accessor list and setSchema (RiskKind is
 * declared near the end, its accessors sit after RiskCode and it is copied after Remark), so a new
 * field must be placed in all three by name, not by position.
 */
public class PrpPmainCargoSchema implements Serializable{
    //批单号
    private String EndorseNo = "";
    //装卸货日
    private String ConveyDateDesc = "";
    //保单号
    private String PolicyNo = "";
    //险种代码
    private String RiskCode = "";
    //价格条件
    private String PriceCondition = "";
    //提单/运单号码
    private String LadingNo = "";
    //发票号码
    private String InvoiceNo = "";
    //投保币别
    private String InvoiceCurrency = "";
    //金额（原币）（发票）
    private String InvoiceAmount = "";
    //加成比率
    private String PlusRate = "";
    //信用证号码
    private String CreditNo = "";
    //装货通知书号
    private String ShipNoteNo = "";
    //合同号码
    private String BargainNo = "";
    //运输工具名称
    private String Conveyance = "";
    //开船日期
    private String BLName = "";
    //起运地
    private String CarryBillNo = "";
    //转运工具
    private String TransferConveyance = "";
    //提单号码
    private String BLNo = "";
    //Voyage number
    private String VoyageNo = "";
    //包装方式
    private String PreserveInfo = "";
    //总箱数（吨数）
    private String TonCount = "";
    //启运港代码
    private String StartSiteCode = "";
    //启运港
    private String StartSiteName = "";
    //转运地代码
    private String ViaSiteCode = "";
    //转运地
    private String ViaSiteName = "";
    //再运地
    private String ReshipSiteName = "";
    //目的港代码
    private String EndSiteCode = "";
    //目的港
    private String EndSiteName = "";
    //目的地
    private String EndDetailName = "";
    //理赔代理人编码
    private String CheckAgentCode = "";
    //赔款偿付地点
    private String ClaimSite = "";
    //转运银行
    private String TransferBank = "";
    //正本
    private String OriginalCount = "";
    //备注
    private String Remark = "";
    //险别代码
    private String RiskKind = "";
    //当前状态
    private String Flag = "";    
    //大宗散装运输标志
    private String LargeBulkTransport = "";
    
    /**
     * Each setter in this class stores the Str.rightTrim form of its argument, and each getter
     * applies Str.rightTrim again on read, so callers never see a value that skipped it.
     */
    public void setEndorseNo(String EndorseNo) {
      this.EndorseNo = Str.rightTrim(EndorseNo);
    }
    /*批单号*/
    public String getEndorseNo() {
      return Str.rightTrim(EndorseNo);
    }
    public void setConveyDateDesc(String ConveyDateDesc) {
      this.ConveyDateDesc = Str.rightTrim(ConveyDateDesc);
    }
    /*装卸货日*/
    public String getConveyDateDesc() {
      return Str.rightTrim(ConveyDateDesc);
    }
    public void setPolicyNo(String PolicyNo) {
      this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    /*保单号*/
    public String getPolicyNo() {
      return Str.rightTrim(PolicyNo);
    }
    public void setRiskCode(String RiskCode) {
      this.RiskCode = Str.rightTrim(RiskCode);
    }
    /*险种代码*/
    public String getRiskCode() {
      return Str.rightTrim(RiskCode);
    }
    /**
     * RiskKind's accessors sit here next to RiskCode, though the field is declared after Remark;
     * the two fields are independent and setting one leaves the other untouched.
     */
    public void setRiskKind(String RiskKind) {
        this.RiskKind = Str.rightTrim(RiskKind);
      }
      /*险别代码*/
      public String getRiskKind() {
        return Str.rightTrim(RiskKind);
      }
    public void setPriceCondition(String PriceCondition) {
      this.PriceCondition = Str.rightTrim(PriceCondition);
    }
    /*价格条件*/
    public String getPriceCondition() {
      return Str.rightTrim(PriceCondition);
    }
    /**
     * LadingNo and BLNo further down are separate fields with no link between them; setting one
     * neither fills nor checks the other.
     */
    public void setLadingNo(String LadingNo) {
      this.LadingNo = Str.rightTrim(LadingNo);
    }
    /*提单/运单号码*/
    public String getLadingNo() {
      return Str.rightTrim(LadingNo);
    }
    public void setInvoiceNo(String InvoiceNo) {
      this.InvoiceNo = Str.rightTrim(InvoiceNo);
    }
    /*发票号码*/
    public String getInvoiceNo() {
      return Str.rightTrim(InvoiceNo);
    }
    /**
     * InvoiceCurrency is free text; nothing here checks it against any list of currency codes.
     */
    public void setInvoiceCurrency(String InvoiceCurrency) {
      this.InvoiceCurrency = Str.rightTrim(InvoiceCurrency);
    }
    /*投保币别*/
    public String getInvoiceCurrency() {
      return Str.rightTrim(InvoiceCurrency);
    }
    /**
     * InvoiceAmount and PlusRate are held as text, so no decimal, currency or percentage handling
     * happens here; a caller computing an amount from them must parse both and handle the empty
     * default and malformed values.
     */
    public void setInvoiceAmount(String InvoiceAmount) {
      this.InvoiceAmount = Str.rightTrim(InvoiceAmount);
    }
    /*金额（原币）（发票）*/
    public String getInvoiceAmount() {
      return Str.rightTrim(InvoiceAmount);
    }
    public void setPlusRate(String PlusRate) {
      this.PlusRate = Str.rightTrim(PlusRate);
    }
    /*加成比率*/
    public String getPlusRate() {
      return Str.rightTrim(PlusRate);
    }
    /**
     * CreditNo, ShipNoteNo and BargainNo are identifiers kept as free text with no format check.
     */
    public void setCreditNo(String CreditNo) {
      this.CreditNo = Str.rightTrim(CreditNo);
    }
    /*信用证号码*/
    public String getCreditNo() {
      return Str.rightTrim(CreditNo);
    }
    public void setShipNoteNo(String ShipNoteNo) {
      this.ShipNoteNo = Str.rightTrim(ShipNoteNo);
    }
    /*装货通知书号*/
    public String getShipNoteNo() {
      return Str.rightTrim(ShipNoteNo);
    }
    public void setBargainNo(String BargainNo) {
      this.BargainNo = Str.rightTrim(BargainNo);
    }
    /*合同号码*/
    public String getBargainNo() {
      return Str.rightTrim(BargainNo);
    }
    public void setConveyance(String Conveyance) {
      this.Conveyance = Str.rightTrim(Conveyance);
    }
    /*运输工具名称*/
    public String getConveyance() {
      return Str.rightTrim(Conveyance);
    }
    public void setBLName(String BLName) {
      this.BLName = Str.rightTrim(BLName);
    }
    /*开船日期*/
    public String getBLName() {
      return Str.rightTrim(BLName);
    }
    public void setCarryBillNo(String CarryBillNo) {
      this.CarryBillNo = Str.rightTrim(CarryBillNo);
    }
    /*起运地*/
    public String getCarryBillNo() {
      return Str.rightTrim(CarryBillNo);
    }
    public void setTransferConveyance(String TransferConveyance) {
      this.TransferConveyance = Str.rightTrim(TransferConveyance);
    }
    /*转运工具*/
    public String getTransferConveyance() {
      return Str.rightTrim(TransferConveyance);
    }
    public void setBLNo(String BLNo) {
      this.BLNo = Str.rightTrim(BLNo);
    }
    /*提单号码*/
    public String getBLNo() {
      return Str.rightTrim(BLNo);
    }
    public void setVoyageNo(String VoyageNo) {
      this.VoyageNo = Str.rightTrim(VoyageNo);
    }
    /*Voyage number*/
    public String getVoyageNo() {
      return Str.rightTrim(VoyageNo);
    }
    public void setPreserveInfo(String PreserveInfo) {
      this.PreserveInfo = Str.rightTrim(PreserveInfo);
    }
    /*包装方式*/
    public String getPreserveInfo() {
      return Str.rightTrim(PreserveInfo);
    }
    /**
     * TonCount is text as well, so any arithmetic on it needs the caller to parse it first.
     */
    public void setTonCount(String TonCount) {
      this.TonCount = Str.rightTrim(TonCount);
    }
    /*总箱数（吨数）*/
    public String getTonCount() {
      return Str.rightTrim(TonCount);
    }
    /**
     * Route points are held as separate code and name fields (StartSiteCode and StartSiteName,
     * ViaSiteCode and ViaSiteName, EndSiteCode and EndSiteName); setting one does not update or
     * check its partner, so callers must keep each pair consistent.
     */
    public void setStartSiteCode(String StartSiteCode) {
      this.StartSiteCode = Str.rightTrim(StartSiteCode);
    }
    /*启运港代码*/
    public String getStartSiteCode() {
      return Str.rightTrim(StartSiteCode);
    }
    public void setStartSiteName(String StartSiteName) {
      this.StartSiteName = Str.rightTrim(StartSiteName);
    }
    /*启运港*/
    public String getStartSiteName() {
      return Str.rightTrim(StartSiteName);
    }
    public void setViaSiteCode(String ViaSiteCode) {
      this.ViaSiteCode = Str.rightTrim(ViaSiteCode);
    }
    /*转运地代码*/
    public String getViaSiteCode() {
      return Str.rightTrim(ViaSiteCode);
    }
    public void setViaSiteName(String ViaSiteName) {
      this.ViaSiteName = Str.rightTrim(ViaSiteName);
    }
    /*转运地*/
    public String getViaSiteName() {
      return Str.rightTrim(ViaSiteName);
    }
    /**
     * ReshipSiteName and EndDetailName have no matching code field, unlike the start, via and end
     * sites.
     */
    public void setReshipSiteName(String ReshipSiteName) {
      this.ReshipSiteName = Str.rightTrim(ReshipSiteName);
    }
    /*再运地*/
    public String getReshipSiteName() {
      return Str.rightTrim(ReshipSiteName);
    }
    public void setEndSiteCode(String EndSiteCode) {
      this.EndSiteCode = Str.rightTrim(EndSiteCode);
    }
    /*目的港代码*/
    public String getEndSiteCode() {
      return Str.rightTrim(EndSiteCode);
    }
    public void setEndSiteName(String EndSiteName) {
      this.EndSiteName = Str.rightTrim(EndSiteName);
    }
    /*目的港*/
    public String getEndSiteName() {
      return Str.rightTrim(EndSiteName);
    }
    public void setEndDetailName(String EndDetailName) {
      this.EndDetailName = Str.rightTrim(EndDetailName);
    }
    /*目的地*/
    public String getEndDetailName() {
      return Str.rightTrim(EndDetailName);
    }
    public void setCheckAgentCode(String CheckAgentCode) {
      this.CheckAgentCode = Str.rightTrim(CheckAgentCode);
    }
    /*理赔代理人编码*/
    public String getCheckAgentCode() {
      return Str.rightTrim(CheckAgentCode);
    }
    public void setClaimSite(String ClaimSite) {
      this.ClaimSite = Str.rightTrim(ClaimSite);
    }
    /*赔款偿付地点*/
    public String getClaimSite() {
      return Str.rightTrim(ClaimSite);
    }
    public void setTransferBank(String TransferBank) {
      this.TransferBank = Str.rightTrim(TransferBank);
    }
    /*转运银行*/
    public String getTransferBank() {
      return Str.rightTrim(TransferBank);
    }
    /**
     * OriginalCount is a count kept as text; nothing here checks that it is numeric.
     */
    public void setOriginalCount(String OriginalCount) {
      this.OriginalCount = Str.rightTrim(OriginalCount);
    }
    /*正本*/
    public String getOriginalCount() {
      return Str.rightTrim(OriginalCount);
    }
    public void setRemark(String Remark) {
      this.Remark = Str.rightTrim(Remark);
    }
    /*备注*/
    public String getRemark() {
      return Str.rightTrim(Remark);
    }
    public void setFlag(String Flag) {
      this.Flag = Str.rightTrim(Flag);
    }
    /*当前状态*/
    public String getFlag() {
      return Str.rightTrim(Flag);
    }
    /**
     * LargeBulkTransport follows the same trim rule as the other fields, and nothing here limits
     * it to particular flag values.
     */
    public void setLargeBulkTransport(String LargeBulkTransport){
    	this.LargeBulkTransport = Str.rightTrim(LargeBulkTransport);
    }
    /**
     * 大宗散装运输字段
     */
    public String getLargeBulkTransport(){
    	return Str.rightTrim(LargeBulkTransport);
    }

    /**
     * Assigns all thirty-seven fields from iSchema's getters, writing fields directly rather than
     * through this object's setters; because those getters return trimmed values, the copy holds
     * the text the source would report. A null iSchema throws NullPointerException on the first
     * getter call, before any field changes. String references are shared, which is harmless as
     * String is immutable.
     */
    public void setSchema(PrpPmainCargoSchema iSchema) {
      this.EndorseNo = iSchema.getEndorseNo();
      this.ConveyDateDesc = iSchema.getConveyDateDesc();
      this.PolicyNo = iSchema.getPolicyNo();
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
      // RiskKind is copied after Remark, matching its declaration position rather than where its
      // accessors sit.
      this.RiskKind = iSchema.getRiskKind();
      this.Flag = iSchema.getFlag();
      // LargeBulkTransport is the last of thirty-seven assignments, one for each field; a field
      // left out of this list would keep the target's old value after the copy.
      this.LargeBulkTransport = iSchema.getLargeBulkTransport();
    }
    
}
