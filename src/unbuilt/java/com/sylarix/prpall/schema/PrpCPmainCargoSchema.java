/*
 * Holds one cargo policy record in private String fields with paired accessors, and every pair
 * except PolicyNo's is marked @Override against the parent schema. The thirty-five descriptive
 * fields from PolicyNo through Flag, RiskKind included, pass through Str.rightTrim on both set and
 * get. The nineteen rate and value fields from CargoTypeRate onward are stored and returned
 * unchanged. setSchema copies all fifty-four fields from another instance through its getters, so
 * each field keeps the treatment its getter gives it in the source.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPmainCargoSchema extends PrpTmainCargoSchema implements Serializable {
    private String PolicyNo = ""; /* 保单号 */
    private String RiskCode = ""; /* 险种代码 */
    private String ConveyDateDesc = ""; /* 起运日期描述 */
    private String PriceCondition = ""; /* 价格条件 */
    private String LadingNo = ""; /* 提单号 */
    private String InvoiceNo = ""; /* 发票号 */
    private String InvoiceCurrency = ""; /* 发票币种 */
    /**
     * Amounts, rates and counts in this block, such as InvoiceAmount, PlusRate, TonCount and
     * OriginalCount, are held as text. Nothing in this class parses or range-checks them, so a
     * non-numeric string is accepted and returned after Str.rightTrim.
     */
    private String InvoiceAmount = ""; /* 发票金额 */
    private String PlusRate = ""; /* 加成率 */
    private String CreditNo = ""; /* 信用证号 */
    private String ShipNoteNo = ""; /* 装船通知编号 */
    private String BargainNo = ""; /* 买卖合同号 */
    private String Conveyance = ""; /* 运输工具 */
    private String BLName = ""; /* 提单抬头 */
    private String CarryBillNo = ""; /* 运单号 */
    private String TransferConveyance = ""; /* 转运工具 */
    private String BLNo = ""; /* 提/装单号 */
    private String VoyageNo = ""; /* 航次/班号 */
    private String PreserveInfo = ""; /* 存仓资料 */
    private String TonCount = ""; /* 吨数 */
    /**
     * StartSiteCode and StartSiteName, like the ViaSite and EndSite pairs, are independent fields.
     * No setter here updates one from the other, so changing a code leaves its name as it was.
     */
    private String StartSiteCode = ""; /* 启运地代码 */
    private String StartSiteName = ""; /* 启运地 */
    private String ViaSiteCode = ""; /* 经过地代码 */
    private String ViaSiteName = ""; /* 经过地 */
    private String ReshipSiteName = ""; /* 转运地 */
    private String EndSiteCode = ""; /* 目的地代码 */
    private String EndSiteName = ""; /* 目的地 */
    private String EndDetailName = ""; /* 目的地址 */
    private String CheckAgentCode = ""; /* 检验代理 */
    private String ClaimSite = ""; /* 赔款偿付地 */
    private String TransferBank = ""; /* 银行电汇资料 */
    private String OriginalCount = ""; /* 正本份数 */
    private String Remark = "";
    /**
     * RiskKind is declared after Remark, while its accessors sit next to RiskCode's. Its position
     * changes nothing, because each accessor and each copy step touches only its own field.
     */
    private String RiskKind = ""; /* 保险险类 */
    private String Flag = ""; /* 标识 */
    /**
     * The ten rate fields start here. Their setters store the argument unchanged and their getters
     * return it unchanged, with no Str.rightTrim call, so trailing spaces and null pass straight
     * through.
     */
    private String CargoTypeRate = "";
    private String PackTypeRate = "";
    private String DeckGoodsRate = "";
    private String ScaleTypeRate = "";
    private String ShippingTypeRate = "";
    private String InternalAreaRate = "";
    private String TransportTypeRate = "";
    private String FreightTypeRate = "";
    /**
     * The rate list has ten entries and the value list nine. ExpectLossRate1 shares its stem with
     * ExpectLossValue, whose name lacks the digit, and SpecialRiskRate has no matching Value
     * field.
     */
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

    public PrpCPmainCargoSchema() {
    }

    /**
     * Passing null hands null to Str.rightTrim, so what gets stored then depends on that method,
     * not on this class.
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    /**
     * Because this overrides the parent's setter, a caller holding the object through a
     * PrpTmainCargoSchema reference writes this class's RiskCode. Reads through the parent type's
     * getRiskCode then see that same value.
     */
    @Override
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    @Override
    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    @Override
    public void setRiskKind(String RiskKind) {
        this.RiskKind = Str.rightTrim(RiskKind);
    }

    @Override
    public String getRiskKind() {
        return Str.rightTrim(this.RiskKind);
    }

    @Override
    public void setConveyDateDesc(String ConveyDateDesc) {
        this.ConveyDateDesc = Str.rightTrim(ConveyDateDesc);
    }

    @Override
    public String getConveyDateDesc() {
        return Str.rightTrim(this.ConveyDateDesc);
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
     * No conversion happens here. An amount such as "1200.50 " is stored as whatever Str.rightTrim
     * returns for it, and it stays text.
     */
    @Override
    public void setInvoiceAmount(String InvoiceAmount) {
        this.InvoiceAmount = Str.rightTrim(InvoiceAmount);
    }

    @Override
    public String getInvoiceAmount() {
        return Str.rightTrim(this.InvoiceAmount);
    }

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
     * OriginalCount is a count kept as text, so "3" and "03" are different stored values; no
     * setter here normalises them.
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

    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Returns the stored reference directly. A new instance yields "", and after
     * setCargoTypeRate(null) it yields null, so callers doing arithmetic on the rate meet both
     * cases.
     */
    @Override
    public String getCargoTypeRate() {
        return this.CargoTypeRate;
    }

    /**
     * Stores the argument unchanged, with no Str.rightTrim call or format check, so "0.5 " keeps
     * its trailing space when read back.
     */
    @Override
    public void setCargoTypeRate(String cargoTypeRate) {
        this.CargoTypeRate = cargoTypeRate;
    }

    @Override
    public String getPackTypeRate() {
        return this.PackTypeRate;
    }

    @Override
    public void setPackTypeRate(String packTypeRate) {
        this.PackTypeRate = packTypeRate;
    }

    @Override
    public String getDeckGoodsRate() {
        return this.DeckGoodsRate;
    }

    @Override
    public void setDeckGoodsRate(String deckGoodsRate) {
        this.DeckGoodsRate = deckGoodsRate;
    }

    @Override
    public String getScaleTypeRate() {
        return this.ScaleTypeRate;
    }

    @Override
    public void setScaleTypeRate(String scaleTypeRate) {
        this.ScaleTypeRate = scaleTypeRate;
    }

    @Override
    public String getShippingTypeRate() {
        return this.ShippingTypeRate;
    }

    @Override
    public void setShippingTypeRate(String shippingTypeRate) {
        this.ShippingTypeRate = shippingTypeRate;
    }

    @Override
    public String getInternalAreaRate() {
        return this.InternalAreaRate;
    }

    @Override
    public void setInternalAreaRate(String internalAreaRate) {
        this.InternalAreaRate = internalAreaRate;
    }

    @Override
    public String getTransportTypeRate() {
        return this.TransportTypeRate;
    }

    @Override
    public void setTransportTypeRate(String transportTypeRate) {
        this.TransportTypeRate = transportTypeRate;
    }

    @Override
    public String getFreightTypeRate() {
        return this.FreightTypeRate;
    }

    @Override
    public void setFreightTypeRate(String freightTypeRate) {
        this.FreightTypeRate = freightTypeRate;
    }

    @Override
    public String getExpectLossRate1() {
        return this.ExpectLossRate1;
    }

    @Override
    public void setExpectLossRate1(String expectLossRate1) {
        this.ExpectLossRate1 = expectLossRate1;
    }

    /**
     * SpecialRiskRate is the only rate without a matching Value field, yet it follows the same
     * untrimmed get and set pattern.
     */
    @Override
    public String getSpecialRiskRate() {
        return this.SpecialRiskRate;
    }

    @Override
    public void setSpecialRiskRate(String specialRiskRate) {
        this.SpecialRiskRate = specialRiskRate;
    }

    /**
     * The value getters mirror the rate getters: the stored reference comes back with no
     * Str.rightTrim, so a value set with trailing spaces is read back with them.
     */
    @Override
    public String getCargoTypeValue() {
        return this.CargoTypeValue;
    }

    @Override
    public void setCargoTypeValue(String cargoTypeValue) {
        this.CargoTypeValue = cargoTypeValue;
    }

    @Override
    public String getPackTypeValue() {
        return this.PackTypeValue;
    }

    @Override
    public void setPackTypeValue(String packTypeValue) {
        this.PackTypeValue = packTypeValue;
    }

    @Override
    public String getDeckGoodsValue() {
        return this.DeckGoodsValue;
    }

    @Override
    public void setDeckGoodsValue(String deckGoodsValue) {
        this.DeckGoodsValue = deckGoodsValue;
    }

    @Override
    public String getScaleTypeValue() {
        return this.ScaleTypeValue;
    }

    @Override
    public void setScaleTypeValue(String scaleTypeValue) {
        this.ScaleTypeValue = scaleTypeValue;
    }

    @Override
    public String getShippingTypeValue() {
        return this.ShippingTypeValue;
    }

    @Override
    public void setShippingTypeValue(String shippingTypeValue) {
        this.ShippingTypeValue = shippingTypeValue;
    }

    @Override
    public String getInternalAreaValue() {
        return this.InternalAreaValue;
    }

    @Override
    public void setInternalAreaValue(String internalAreaValue) {
        this.InternalAreaValue = internalAreaValue;
    }

    @Override
    public String getTransportTypeValue() {
        return this.TransportTypeValue;
    }

    @Override
    public void setTransportTypeValue(String transportTypeValue) {
        this.TransportTypeValue = transportTypeValue;
    }

    @Override
    public String getFreightTypeValue() {
        return this.FreightTypeValue;
    }

    @Override
    public void setFreightTypeValue(String freightTypeValue) {
        this.FreightTypeValue = freightTypeValue;
    }

    /**
     * Last of the untrimmed value accessors; its stem matches ExpectLossRate1 without the digit.
     */
    @Override
    public String getExpectLossValue() {
        return this.ExpectLossValue;
    }

    /**
     * Accepts null and stores it in place of the "" default. A later setSchema call that uses this
     * object as its source copies that null across.
     */
    @Override
    public void setExpectLossValue(String expectLossValue) {
        this.ExpectLossValue = expectLossValue;
    }

    /**
     * 按照输入Schema的值改变对象的值
     *
     * @param iSchema 改变量值的Schema对象
     */
    public void setSchema(PrpCPmainCargoSchema iSchema) {
        // Every field is read through iSchema's getter rather than its field. The thirty-five
        // descriptive values arrive already through Str.rightTrim, while the nineteen rate and
        // value fields arrive exactly as stored. Assignments go straight to the fields, bypassing
        // this object's setters. A null iSchema throws NullPointerException on this first read,
        // before anything changes. The parameter is this class, so this method is picked only when
        // the argument's static type is PrpCPmainCargoSchema.
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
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
        // RiskKind is copied here although its accessors appear earlier. The order of these lines
        // is free, because each step writes only its own field and no step reads a field that
        // another step writes.
        this.RiskKind = iSchema.getRiskKind();
        this.Flag = iSchema.getFlag();
        // From here to the end, values are copied raw, so a null rate or value in the source
        // becomes null here.
        this.CargoTypeRate = iSchema.getCargoTypeRate();
        this.PackTypeRate = iSchema.getPackTypeRate();
        this.DeckGoodsRate = iSchema.getDeckGoodsRate();
        this.ScaleTypeRate = iSchema.getScaleTypeRate();
        this.ShippingTypeRate = iSchema.getShippingTypeRate();
        this.InternalAreaRate = iSchema.getInternalAreaRate();
        this.TransportTypeRate = iSchema.getTransportTypeRate();
        this.FreightTypeRate = iSchema.getFreightTypeRate();
        this.ExpectLossRate1 = iSchema.getExpectLossRate1();
        // SpecialRiskRate is the tenth and last rate and has no Value counterpart, so the value
        // block that follows has nine lines.
        this.SpecialRiskRate = iSchema.getSpecialRiskRate();
        this.CargoTypeValue = iSchema.getCargoTypeValue();
        this.PackTypeValue = iSchema.getPackTypeValue();
        this.DeckGoodsValue = iSchema.getDeckGoodsValue();
        this.ScaleTypeValue = iSchema.getScaleTypeValue();
        this.ShippingTypeValue = iSchema.getShippingTypeValue();
        this.InternalAreaValue = iSchema.getInternalAreaValue();
        this.TransportTypeValue = iSchema.getTransportTypeValue();
        this.FreightTypeValue = iSchema.getFreightTypeValue();
        // Last copy step. After it this object holds the source's getter results for all
        // fifty-four fields, while the parent class's own state is left alone by this method.
        this.ExpectLossValue = iSchema.getExpectLossValue();
    }
}
