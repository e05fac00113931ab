/*
 * Keeps one cargo-transport record as a set of string fields, each starting as the empty string,
 * reached through getter and setter pairs and one bulk copy method. Descriptive fields pass
 * through Str.rightTrim in both directions, so a value set as "ABC  " reads back as "ABC". The
 * factor Rate and Value fields pass strings through untouched. setSchema fills every field of this
 * instance by calling the matching getter on another instance, so a copy gets trimmed text for the
 * first group and the very same string references for the second. Nothing is shared between
 * instances, and no method has to be called before another.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Holds the cargo-transport extension of a proposal main record, with all values kept as strings.
 * The descriptive fields are right-trimmed on both set and get. The rating fields, the ones ending
 * in Rate and Value, are stored and returned exactly as given, including null.
 */
public class PrpTmainCargoSchema implements Serializable {
    // @Field
    // 投保单号
    private String ProposalNo = "";
    // 装卸货日期
    private String ConveyDateDesc = "";
    // 险别代码
    private String RiskCode = "";
    // 价格条件
    private String PriceCondition = "";
    // 提单号
    private String LadingNo = "";
    // 发票号
    private String InvoiceNo = "";
    // 发票币别代码
    private String InvoiceCurrency = "";
    // 发票金额
    private String InvoiceAmount = "";
    // 预估利润率
    private String PlusRate = "";
    // 信用证号
    private String CreditNo = "";
    // 起运通知单号
    private String ShipNoteNo = "";
    // 销售合同号
    private String BargainNo = "";
    // 运输工具
    private String Conveyance = "";
    // 提单类型
    private String BLName = "";
    // 航空
    private String CarryBillNo = "";
    // 公路或铁路
    private String TransferConveyance = "";
    // 提单打单号
    private String BLNo = "";
    // 航次号
    private String VoyageNo = "";
    // 特定运输条件
    private String PreserveInfo = "";
    // 件数
    private String TonCount = "";
    // 起运地代码
    private String StartSiteCode = "";
    // 起运地
    private String StartSiteName = "";
    // 经由地代码
    private String ViaSiteCode = "";
    // 经由地
    private String ViaSiteName = "";
    // 转运地
    private String ReshipSiteName = "";
    // 目的地代码
    private String EndSiteCode = "";
    // 目的地
    private String EndSiteName = "";
    // 最终目的地
    private String EndDetailName = "";
    // 检验代码
    private String CheckAgentCode = "";
    //赔付地点
    private String ClaimSite = "";
    // 转汽车/火车
    private String TransferBank = "";
    // 正本数
    private String OriginalCount = "";
    // 简要案情
    private String Remark = "";
    // 险种代码
    private String RiskKind = "";
    // 标志
    private String Flag = "";
    /**
     * Each factor rate pairs with the Value field of the same prefix below. ExpectLossRate1 pairs
     * with ExpectLossValue. SpecialRiskRate has no matching Value field.
     */
    private String CargoTypeRate = "";
    /**
     * Like CargoTypeRate above it, each field in this run starts as the empty string but can later
     * hold null, because its setter stores the argument unchanged.
     */
    private String PackTypeRate = "";
    private String DeckGoodsRate = "";
    private String ScaleTypeRate = "";
    private String ShippingTypeRate = "";
    private String InternalAreaRate = "";
    private String TransportTypeRate = "";
    private String FreightTypeRate = "";
    /**
     * The trailing 1 is part of the name and is kept in getExpectLossRate1 and setExpectLossRate1,
     * while its partner field has no such suffix.
     */
    private String ExpectLossRate1 = "";
    private String SpecialRiskRate = "";

    /**
     * An unset Value field keeps the empty string from its initializer until a setter or setSchema
     * replaces it, possibly with null.
     */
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
     * Trimming in the setter and again in the getter keeps the value free of trailing blanks even
     * if a subclass or reflection writes the field directly.
     */
    public void setProposalNo(String aProposalNo) {
        // A null argument is handed to Str.rightTrim as it is, so that method's result decides
        // what gets stored; a padded value such as "P001  " is stored as "P001".
        ProposalNo = Str.rightTrim(aProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }

    public void setConveyDateDesc(String aConveyDateDesc) {
        // The date description is kept as free text: the setter removes trailing blanks only, with
        // no date parsing or format check.
        ConveyDateDesc = Str.rightTrim(aConveyDateDesc);
    }

    public String getConveyDateDesc() {
        return Str.rightTrim(ConveyDateDesc);
    }

    public void setRiskCode(String aRiskCode) {
        // RiskCode and RiskKind are separate fields with their own accessors, and setting one
        // never changes the other.
        RiskCode = Str.rightTrim(aRiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setRiskKind(String aRiskKind) {
        RiskKind = Str.rightTrim(aRiskKind);
    }

    public String getRiskKind() {
        return Str.rightTrim(RiskKind);
    }

    public void setPriceCondition(String aPriceCondition) {
        PriceCondition = Str.rightTrim(aPriceCondition);
    }

    public String getPriceCondition() {
        return Str.rightTrim(PriceCondition);
    }

    public void setLadingNo(String aLadingNo) {
        LadingNo = Str.rightTrim(aLadingNo);
    }

    public String getLadingNo() {
        return Str.rightTrim(LadingNo);
    }

    public void setInvoiceNo(String aInvoiceNo) {
        InvoiceNo = Str.rightTrim(aInvoiceNo);
    }

    public String getInvoiceNo() {
        return Str.rightTrim(InvoiceNo);
    }

    public void setInvoiceCurrency(String aInvoiceCurrency) {
        // The currency is stored independently of InvoiceAmount; setting either one neither checks
        // nor updates the other.
        InvoiceCurrency = Str.rightTrim(aInvoiceCurrency);
    }

    public String getInvoiceCurrency() {
        return Str.rightTrim(InvoiceCurrency);
    }

    /**
     * The amount is kept as text and only right-trimmed. No check is made that it parses as a
     * number.
     */
    public void setInvoiceAmount(String aInvoiceAmount) {
        InvoiceAmount = Str.rightTrim(aInvoiceAmount);
    }

    /**
     * The amount comes back as text, for example "1200.50", so callers must parse it and handle
     * text that is not a number.
     */
    public String getInvoiceAmount() {
        return Str.rightTrim(InvoiceAmount);
    }

    /**
     * Stored as text like the other rates. Any numeric interpretation is left to callers.
     */
    public void setPlusRate(String aPlusRate) {
        // PlusRate ends in Rate but belongs to the trimmed group, unlike the factor rates further
        // down, so it reads back without trailing blanks while those read back exactly as set.
        PlusRate = Str.rightTrim(aPlusRate);
    }

    public String getPlusRate() {
        return Str.rightTrim(PlusRate);
    }

    public void setCreditNo(String aCreditNo) {
        CreditNo = Str.rightTrim(aCreditNo);
    }

    public String getCreditNo() {
        return Str.rightTrim(CreditNo);
    }

    public void setShipNoteNo(String aShipNoteNo) {
        ShipNoteNo = Str.rightTrim(aShipNoteNo);
    }

    public String getShipNoteNo() {
        return Str.rightTrim(ShipNoteNo);
    }

    public void setBargainNo(String aBargainNo) {
        BargainNo = Str.rightTrim(aBargainNo);
    }

    public String getBargainNo() {
        return Str.rightTrim(BargainNo);
    }

    public void setConveyance(String aConveyance) {
        Conveyance = Str.rightTrim(aConveyance);
    }

    public String getConveyance() {
        return Str.rightTrim(Conveyance);
    }

    /**
     * BLName and BLNo are separate fields, and setting one leaves the other as it was.
     */
    public void setBLName(String aBLName) {
        BLName = Str.rightTrim(aBLName);
    }

    public String getBLName() {
        return Str.rightTrim(BLName);
    }

    public void setCarryBillNo(String aCarryBillNo) {
        CarryBillNo = Str.rightTrim(aCarryBillNo);
    }

    public String getCarryBillNo() {
        return Str.rightTrim(CarryBillNo);
    }

    public void setTransferConveyance(String aTransferConveyance) {
        TransferConveyance = Str.rightTrim(aTransferConveyance);
    }

    public String getTransferConveyance() {
        return Str.rightTrim(TransferConveyance);
    }

    /**
     * Stored apart from LadingNo and CarryBillNo; none of these numbers is checked against the
     * others.
     */
    public void setBLNo(String aBLNo) {
        BLNo = Str.rightTrim(aBLNo);
    }

    public String getBLNo() {
        return Str.rightTrim(BLNo);
    }

    public void setVoyageNo(String aVoyageNo) {
        VoyageNo = Str.rightTrim(aVoyageNo);
    }

    public String getVoyageNo() {
        return Str.rightTrim(VoyageNo);
    }

    public void setPreserveInfo(String aPreserveInfo) {
        PreserveInfo = Str.rightTrim(aPreserveInfo);
    }

    public String getPreserveInfo() {
        return Str.rightTrim(PreserveInfo);
    }

    /**
     * Despite its name, the field is documented as a piece count. It is kept as free text.
     */
    public void setTonCount(String aTonCount) {
        TonCount = Str.rightTrim(aTonCount);
    }

    public String getTonCount() {
        return Str.rightTrim(TonCount);
    }

    public void setStartSiteCode(String aStartSiteCode) {
        // Each site has a code field and a name field that are set independently, and nothing
        // keeps StartSiteCode and StartSiteName consistent with each other.
        StartSiteCode = Str.rightTrim(aStartSiteCode);
    }

    public String getStartSiteCode() {
        return Str.rightTrim(StartSiteCode);
    }

    public void setStartSiteName(String aStartSiteName) {
        StartSiteName = Str.rightTrim(aStartSiteName);
    }

    public String getStartSiteName() {
        return Str.rightTrim(StartSiteName);
    }

    public void setViaSiteCode(String aViaSiteCode) {
        // As with the start site, the via code and via name are separate fields and may disagree
        // without any error.
        ViaSiteCode = Str.rightTrim(aViaSiteCode);
    }

    public String getViaSiteCode() {
        return Str.rightTrim(ViaSiteCode);
    }

    public void setViaSiteName(String aViaSiteName) {
        ViaSiteName = Str.rightTrim(aViaSiteName);
    }

    public String getViaSiteName() {
        return Str.rightTrim(ViaSiteName);
    }

    /**
     * ReshipSiteName has no code field alongside it, unlike the start, via and end sites, so only
     * the name is recorded for this stop.
     */
    public void setReshipSiteName(String aReshipSiteName) {
        ReshipSiteName = Str.rightTrim(aReshipSiteName);
    }

    public String getReshipSiteName() {
        return Str.rightTrim(ReshipSiteName);
    }

    public void setEndSiteCode(String aEndSiteCode) {
        EndSiteCode = Str.rightTrim(aEndSiteCode);
    }

    public String getEndSiteCode() {
        return Str.rightTrim(EndSiteCode);
    }

    public void setEndSiteName(String aEndSiteName) {
        EndSiteName = Str.rightTrim(aEndSiteName);
    }

    public String getEndSiteName() {
        return Str.rightTrim(EndSiteName);
    }

    public void setEndDetailName(String aEndDetailName) {
        // EndDetailName is a third destination field besides EndSiteCode and EndSiteName, again
        // stored with no cross-check against them.
        EndDetailName = Str.rightTrim(aEndDetailName);
    }

    public String getEndDetailName() {
        return Str.rightTrim(EndDetailName);
    }

    public void setCheckAgentCode(String aCheckAgentCode) {
        CheckAgentCode = Str.rightTrim(aCheckAgentCode);
    }

    public String getCheckAgentCode() {
        return Str.rightTrim(CheckAgentCode);
    }

    public void setClaimSite(String aClaimSite) {
        ClaimSite = Str.rightTrim(aClaimSite);
    }

    public String getClaimSite() {
        return Str.rightTrim(ClaimSite);
    }

    public void setTransferBank(String aTransferBank) {
        TransferBank = Str.rightTrim(aTransferBank);
    }

    public String getTransferBank() {
        return Str.rightTrim(TransferBank);
    }

    public void setOriginalCount(String aOriginalCount) {
        // Kept as text like TonCount, so a count such as "3" is never converted to a number here,
        // and a non-numeric value is accepted just the same.
        OriginalCount = Str.rightTrim(aOriginalCount);
    }

    public String getOriginalCount() {
        return Str.rightTrim(OriginalCount);
    }

    public void setRemark(String aRemark) {
        Remark = Str.rightTrim(aRemark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    public void setFlag(String aFlag) {
        // Flag is trimmed like the other descriptive fields, and setSchema copies it from the
        // source, so a copy carries the source's flag too.
        Flag = Str.rightTrim(aFlag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }


    /**
     * From here on the accessors neither trim nor replace null. Callers must handle null or padded
     * values themselves.
     */
    public String getCargoTypeRate() {
        // The stored reference is returned directly, so a value set as " 0.5 " comes back with
        // both blanks still in place.
        return CargoTypeRate;
    }

    public void setCargoTypeRate(String cargoTypeRate) {
        // Setting null overwrites the empty-string initial value, so after setCargoTypeRate(null)
        // the getter returns null rather than "".
        CargoTypeRate = cargoTypeRate;
    }

    public String getPackTypeRate() {
        return PackTypeRate;
    }

    public void setPackTypeRate(String packTypeRate) {
        PackTypeRate = packTypeRate;
    }

    public String getDeckGoodsRate() {
        return DeckGoodsRate;
    }

    public void setDeckGoodsRate(String deckGoodsRate) {
        DeckGoodsRate = deckGoodsRate;
    }

    public String getScaleTypeRate() {
        return ScaleTypeRate;
    }

    public void setScaleTypeRate(String scaleTypeRate) {
        ScaleTypeRate = scaleTypeRate;
    }

    public String getShippingTypeRate() {
        return ShippingTypeRate;
    }

    public void setShippingTypeRate(String shippingTypeRate) {
        ShippingTypeRate = shippingTypeRate;
    }

    public String getInternalAreaRate() {
        return InternalAreaRate;
    }

    public void setInternalAreaRate(String internalAreaRate) {
        InternalAreaRate = internalAreaRate;
    }

    public String getTransportTypeRate() {
        return TransportTypeRate;
    }

    public void setTransportTypeRate(String transportTypeRate) {
        TransportTypeRate = transportTypeRate;
    }

    public String getFreightTypeRate() {
        return FreightTypeRate;
    }

    public void setFreightTypeRate(String freightTypeRate) {
        FreightTypeRate = freightTypeRate;
    }

    public String getExpectLossRate1() {
        return ExpectLossRate1;
    }

    public void setExpectLossRate1(String expectLossRate1) {
        // The suffix stays in the accessor names here, so code pairing rates with values by name
        // has to map ExpectLossRate1 to ExpectLossValue by hand.
        ExpectLossRate1 = expectLossRate1;
    }

    public String getSpecialRiskRate() {
        return SpecialRiskRate;
    }

    public void setSpecialRiskRate(String specialRiskRate) {
        // Stored verbatim like the other factor rates; since it has no Value partner, setting it
        // affects only this one field.
        SpecialRiskRate = specialRiskRate;
    }

    public String getCargoTypeValue() {
        return CargoTypeValue;
    }

    public void setCargoTypeValue(String cargoTypeValue) {
        // Values are stored exactly as passed, with no check that the value matches the paired
        // CargoTypeRate.
        CargoTypeValue = cargoTypeValue;
    }

    public String getPackTypeValue() {
        return PackTypeValue;
    }

    public void setPackTypeValue(String packTypeValue) {
        PackTypeValue = packTypeValue;
    }

    public String getDeckGoodsValue() {
        return DeckGoodsValue;
    }

    public void setDeckGoodsValue(String deckGoodsValue) {
        DeckGoodsValue = deckGoodsValue;
    }

    public String getScaleTypeValue() {
        return ScaleTypeValue;
    }

    public void setScaleTypeValue(String scaleTypeValue) {
        ScaleTypeValue = scaleTypeValue;
    }

    public String getShippingTypeValue() {
        return ShippingTypeValue;
    }

    public void setShippingTypeValue(String shippingTypeValue) {
        ShippingTypeValue = shippingTypeValue;
    }

    public String getInternalAreaValue() {
        return InternalAreaValue;
    }

    public void setInternalAreaValue(String internalAreaValue) {
        InternalAreaValue = internalAreaValue;
    }

    public String getTransportTypeValue() {
        return TransportTypeValue;
    }

    public void setTransportTypeValue(String transportTypeValue) {
        TransportTypeValue = transportTypeValue;
    }

    public String getFreightTypeValue() {
        return FreightTypeValue;
    }

    public void setFreightTypeValue(String freightTypeValue) {
        FreightTypeValue = freightTypeValue;
    }

    public String getExpectLossValue() {
        return ExpectLossValue;
    }

    public void setExpectLossValue(String expectLossValue) {
        // This is the last of the Value setters, and like the others it stores the argument
        // unchanged, null included.
        ExpectLossValue = expectLossValue;
    }

    /**
     * Field-by-field copy from another schema. The argument must not be null. Trimmed fields are
     * copied through their trimming getters, while Rate and Value fields are copied verbatim. Any
     * new field must be added here as well, or copies will silently keep the old value.
     */
    public void setSchema(PrpTmainCargoSchema iSchema) {
        // Each line reads through the source's getter rather than its field, so values in the
        // trimmed group arrive already trimmed. They are then assigned straight to this object's
        // fields, bypassing its own setters. A null source fails on this first getter call with a
        // NullPointerException before any field of this object has changed.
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
        // TonCount is copied as text like its neighbours; the copy does not validate or convert
        // any count or amount.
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
        // RiskKind is copied here, apart from RiskCode, and Flag after it; the order does not
        // matter because each assignment depends only on the source.
        this.RiskKind = iSchema.getRiskKind();
        this.Flag = iSchema.getFlag();
        // These are plain reference copies of the source's strings with no normalisation, matching
        // the untrimmed setters above.
        this.CargoTypeRate = iSchema.getCargoTypeRate();
        // Because these getters return the stored reference, both objects end up pointing at the
        // same string objects, which is harmless since Java strings cannot be changed.
        this.PackTypeRate = iSchema.getPackTypeRate();
        this.DeckGoodsRate = iSchema.getDeckGoodsRate();
        this.ScaleTypeRate = iSchema.getScaleTypeRate();
        this.ShippingTypeRate = iSchema.getShippingTypeRate();
        this.InternalAreaRate = iSchema.getInternalAreaRate();
        this.TransportTypeRate = iSchema.getTransportTypeRate();
        this.FreightTypeRate = iSchema.getFreightTypeRate();
        // The Rate1 getter is read here, while its partner below is read through
        // getExpectLossValue without a suffix.
        this.ExpectLossRate1 = iSchema.getExpectLossRate1();
        this.SpecialRiskRate = iSchema.getSpecialRiskRate();

        // SpecialRiskRate has no Value counterpart, so this group has nine entries against the ten
        // Rate entries above.
        this.CargoTypeValue = iSchema.getCargoTypeValue();
        // A null Value in the source is copied as null, replacing whatever this object held,
        // because no default is applied on the way.
        this.PackTypeValue = iSchema.getPackTypeValue();
        this.DeckGoodsValue = iSchema.getDeckGoodsValue();
        this.ScaleTypeValue = iSchema.getScaleTypeValue();
        this.ShippingTypeValue = iSchema.getShippingTypeValue();
        this.InternalAreaValue = iSchema.getInternalAreaValue();
        this.TransportTypeValue = iSchema.getTransportTypeValue();
        this.FreightTypeValue = iSchema.getFreightTypeValue();
        // After this line every Value field matches the source reference for reference, including
        // any null or padded text.
        this.ExpectLossValue = iSchema.getExpectLossValue();
        // LargeBulkTransport is copied last, through its trimming getter like the first group; the
        // field is declared below this method, which Java allows because instance fields are
        // visible throughout the class body.
        this.LargeBulkTransport = iSchema.getLargeBulkTransport();

    }

    /**
     * Unlike the other fields this one carries no label; it is still trimmed and copied like the
     * rest.
     */
    private String LargeBulkTransport = "";

    /**
     * The parameter has the same name as the field, so the this qualifier in the body is what
     * makes the assignment reach the field rather than the argument.
     */
    public void setLargeBulkTransport(String LargeBulkTransport)
    {
        // Trimmed on the way in like the descriptive fields above, so "YES  " would be stored as
        // "YES".
        this.LargeBulkTransport = Str.rightTrim(LargeBulkTransport);
    }

    public String getLargeBulkTransport()
    {
        // A value written by setSchema, which assigns the field directly from the source's getter,
        // still passes through rightTrim again here, like every other trimmed getter in this
        // class.
        return Str.rightTrim(LargeBulkTransport);
    }
}
