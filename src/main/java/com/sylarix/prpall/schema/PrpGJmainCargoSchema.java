/*
 * Holds one cargo record, keyed by EndorseNo, PolicyNo and RiskCode, as a flat set of String
 * fields, each with a setter and a getter, plus setSchema to copy a whole record from another
 * instance. Every value goes through Str.rightTrim when it is stored and again when it is read, so
 * callers see the result of that call rather than the raw field. Amounts, rates, counts and codes
 * are all kept as text, and nothing here parses, validates or converts them. There is no required
 * call order: any field may be set or read at any time after construction.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String and none is transient, so all of them travel with the object through
 * Java serialization.
 */
public class PrpGJmainCargoSchema implements Serializable {
    /**
     * Each field starts as the empty string instead of null, so a getter on a field that was never
     * set hands Str.rightTrim that initial value rather than a null field.
     */
    private String EndorseNo = "";

    private String PolicyNo = "";

    private String RiskCode = "";

    private String RiskKind = "";

    private String ConveyDateDesc = "";

    private String PriceCondition = "";

    private String LadingNo = "";

    private String InvoiceNo = "";

    private String InvoiceCurrency = "";

    /**
     * InvoiceAmount is text like every other field, so it is kept as whatever Str.rightTrim
     * returns for the input; no numeric check or rounding happens in this class.
     */
    private String InvoiceAmount = "";

    private String PlusRate = "";

    private String CreditNo = "";

    private String ShipNoteNo = "";

    private String BargainNo = "";

    private String Conveyance = "";

    private String BLName = "";

    private String CarryBillNo = "";

    private String TransferConveyance = "";

    private String BLNo = "";

    private String VoyageNo = "";

    private String PreserveInfo = "";

    private String TonCount = "";

    private String StartSiteCode = "";

    private String StartSiteName = "";

    private String ViaSiteCode = "";

    private String ViaSiteName = "";

    private String ReshipSiteName = "";

    private String EndSiteCode = "";

    private String EndSiteName = "";

    private String EndDetailName = "";

    private String CheckAgentCode = "";

    private String ClaimSite = "";

    private String TransferBank = "";

    private String OriginalCount = "";

    private String Remark = "";

    private String Flag = "";

    /**
     * The rate fields run from here to SpecialRiskRate (ten fields) and the value fields from
     * CargoTypeValue to ExpectLossValue (nine). Eight prefixes appear in both groups.
     * ExpectLossRate1 matches ExpectLossValue only loosely by name, and SpecialRiskRate has no
     * value field, so accessor and copy names must be kept exactly as spelled.
     */
    private String CargoTypeRate = "";

    private String PackTypeRate = "";

    private String DeckGoodsRate = "";

    private String ScaleTypeRate = "";

    private String ShippingTypeRate = "";

    private String InternalAreaRate = "";

    private String TransportTypeRate = "";

    private String FreightTypeRate = "";

    private String ExpectLossRate1 = "";

    private String SpecialRiskRate = "";

    private String CargoTypeValue = "";

    private String PackTypeValue = "";

    private String DeckGoodsValue = "";

    private String ScaleTypeValue = "";

    private String ShippingTypeValue = "";

    private String InternalAreaValue = "";

    private String TransportTypeValue = "";

    private String FreightTypeValue = "";

    private String ExpectLossValue = "";

    /**
     * Sets nothing beyond the field initialisers, so a new instance is a record of empty strings
     * to be filled through the setters or setSchema.
     */
    public PrpGJmainCargoSchema() {
    }

    /**
     * Stores the result of Str.rightTrim, not the argument itself, and the matching getter applies
     * Str.rightTrim once more on read. Every setter and getter below follows this two-sided
     * pattern, so a new field should too, or its value will behave differently from its
     * neighbours.
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }

    /**
     * PolicyNo, EndorseNo and RiskCode each have their own setter; nothing here checks that they
     * belong to the same record.
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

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
     * Takes the amount as a String, and nothing in this setter turns it into a number, so text
     * that is not a valid amount is handled the same way as a valid one.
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

    /**
     * TonCount is a count held as text, so any arithmetic on it needs a parse by whoever reads it.
     */
    public void setTonCount(String TonCount) {
        this.TonCount = Str.rightTrim(TonCount);
    }

    public String getTonCount() {
        return Str.rightTrim(TonCount);
    }

    /**
     * StartSiteCode and StartSiteName, like the via and end site pairs below, have separate
     * setters. Changing a code does not touch its name, and the two can disagree unless both are
     * set.
     */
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

    /**
     * OriginalCount is also kept as text, with no check that it holds a number.
     */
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

    /**
     * Flag is stored like any other text field, and this class gives none of its values a meaning.
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public void setCargoTypeRate(String CargoTypeRate) {
        this.CargoTypeRate = Str.rightTrim(CargoTypeRate);
    }

    public String getCargoTypeRate() {
        return Str.rightTrim(CargoTypeRate);
    }

    public void setPackTypeRate(String PackTypeRate) {
        this.PackTypeRate = Str.rightTrim(PackTypeRate);
    }

    public String getPackTypeRate() {
        return Str.rightTrim(PackTypeRate);
    }

    public void setDeckGoodsRate(String DeckGoodsRate) {
        this.DeckGoodsRate = Str.rightTrim(DeckGoodsRate);
    }

    public String getDeckGoodsRate() {
        return Str.rightTrim(DeckGoodsRate);
    }

    public void setScaleTypeRate(String ScaleTypeRate) {
        this.ScaleTypeRate = Str.rightTrim(ScaleTypeRate);
    }

    public String getScaleTypeRate() {
        return Str.rightTrim(ScaleTypeRate);
    }

    public void setShippingTypeRate(String ShippingTypeRate) {
        this.ShippingTypeRate = Str.rightTrim(ShippingTypeRate);
    }

    public String getShippingTypeRate() {
        return Str.rightTrim(ShippingTypeRate);
    }

    public void setInternalAreaRate(String InternalAreaRate) {
        this.InternalAreaRate = Str.rightTrim(InternalAreaRate);
    }

    public String getInternalAreaRate() {
        return Str.rightTrim(InternalAreaRate);
    }

    public void setTransportTypeRate(String TransportTypeRate) {
        this.TransportTypeRate = Str.rightTrim(TransportTypeRate);
    }

    public String getTransportTypeRate() {
        return Str.rightTrim(TransportTypeRate);
    }

    public void setFreightTypeRate(String FreightTypeRate) {
        this.FreightTypeRate = Str.rightTrim(FreightTypeRate);
    }

    public String getFreightTypeRate() {
        return Str.rightTrim(FreightTypeRate);
    }

    /**
     * The accessor names keep the trailing 1 of the field, so callers use setExpectLossRate1 and
     * getExpectLossRate1 and there is no unnumbered form.
     */
    public void setExpectLossRate1(String ExpectLossRate1) {
        this.ExpectLossRate1 = Str.rightTrim(ExpectLossRate1);
    }

    public String getExpectLossRate1() {
        return Str.rightTrim(ExpectLossRate1);
    }

    public void setSpecialRiskRate(String SpecialRiskRate) {
        this.SpecialRiskRate = Str.rightTrim(SpecialRiskRate);
    }

    public String getSpecialRiskRate() {
        return Str.rightTrim(SpecialRiskRate);
    }

    public void setCargoTypeValue(String CargoTypeValue) {
        this.CargoTypeValue = Str.rightTrim(CargoTypeValue);
    }

    public String getCargoTypeValue() {
        return Str.rightTrim(CargoTypeValue);
    }

    public void setPackTypeValue(String PackTypeValue) {
        this.PackTypeValue = Str.rightTrim(PackTypeValue);
    }

    public String getPackTypeValue() {
        return Str.rightTrim(PackTypeValue);
    }

    public void setDeckGoodsValue(String DeckGoodsValue) {
        this.DeckGoodsValue = Str.rightTrim(DeckGoodsValue);
    }

    public String getDeckGoodsValue() {
        return Str.rightTrim(DeckGoodsValue);
    }

    public void setScaleTypeValue(String ScaleTypeValue) {
        this.ScaleTypeValue = Str.rightTrim(ScaleTypeValue);
    }

    public String getScaleTypeValue() {
        return Str.rightTrim(ScaleTypeValue);
    }

    public void setShippingTypeValue(String ShippingTypeValue) {
        this.ShippingTypeValue = Str.rightTrim(ShippingTypeValue);
    }

    public String getShippingTypeValue() {
        return Str.rightTrim(ShippingTypeValue);
    }

    public void setInternalAreaValue(String InternalAreaValue) {
        this.InternalAreaValue = Str.rightTrim(InternalAreaValue);
    }

    public String getInternalAreaValue() {
        return Str.rightTrim(InternalAreaValue);
    }

    public void setTransportTypeValue(String TransportTypeValue) {
        this.TransportTypeValue = Str.rightTrim(TransportTypeValue);
    }

    public String getTransportTypeValue() {
        return Str.rightTrim(TransportTypeValue);
    }

    public void setFreightTypeValue(String FreightTypeValue) {
        this.FreightTypeValue = Str.rightTrim(FreightTypeValue);
    }

    public String getFreightTypeValue() {
        return Str.rightTrim(FreightTypeValue);
    }

    /**
     * ExpectLossValue is the last field. A new field needs its own accessor pair and a matching
     * line in setSchema, or copies will not carry it.
     */
    public void setExpectLossValue(String ExpectLossValue) {
        this.ExpectLossValue = Str.rightTrim(ExpectLossValue);
    }

    public String getExpectLossValue() {
        return Str.rightTrim(ExpectLossValue);
    }

    /**
     * Reads all fifty-five fields through iSchema's getters, so each value has already been passed
     * through Str.rightTrim on the source side. It then assigns this object's fields directly,
     * without calling its own setters. Every field is overwritten, including those still empty in
     * iSchema. A null iSchema throws NullPointerException at the first getter call, before any
     * field here changes.
     */
    public void setSchema(PrpGJmainCargoSchema iSchema) {
        // The lines follow field declaration order. Each touches a different field, so the order
        // does not change the result, but it makes a skipped field easy to spot against the
        // declarations.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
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
        // Flag is copied like the rest, so after the call this instance carries the source's Flag
        // instead of its own.
        this.Flag = iSchema.getFlag();
        // The rate and value blocks are copied one field at a time, in the same order as they are
        // declared.
        this.CargoTypeRate = iSchema.getCargoTypeRate();
        this.PackTypeRate = iSchema.getPackTypeRate();
        this.DeckGoodsRate = iSchema.getDeckGoodsRate();
        this.ScaleTypeRate = iSchema.getScaleTypeRate();
        this.ShippingTypeRate = iSchema.getShippingTypeRate();
        this.InternalAreaRate = iSchema.getInternalAreaRate();
        this.TransportTypeRate = iSchema.getTransportTypeRate();
        this.FreightTypeRate = iSchema.getFreightTypeRate();
        this.ExpectLossRate1 = iSchema.getExpectLossRate1();
        this.SpecialRiskRate = iSchema.getSpecialRiskRate();
        this.CargoTypeValue = iSchema.getCargoTypeValue();
        this.PackTypeValue = iSchema.getPackTypeValue();
        this.DeckGoodsValue = iSchema.getDeckGoodsValue();
        this.ScaleTypeValue = iSchema.getScaleTypeValue();
        this.ShippingTypeValue = iSchema.getShippingTypeValue();
        this.InternalAreaValue = iSchema.getInternalAreaValue();
        this.TransportTypeValue = iSchema.getTransportTypeValue();
        this.FreightTypeValue = iSchema.getFreightTypeValue();
        // A field left out of this method would keep its old value after the copy, with no error
        // to show it was skipped.
        this.ExpectLossValue = iSchema.getExpectLossValue();
    }
}
