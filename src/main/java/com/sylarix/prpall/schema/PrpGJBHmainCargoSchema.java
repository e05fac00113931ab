/*
 * Holds one cargo record as 55 String fields, each starting as an empty string rather than null.
 * The fields cover endorsement and policy numbers, shipping documents, conveyance, route sites,
 * claim handling, and paired rating rates and coefficients. Every setter stores Str.rightTrim of
 * its argument and every getter returns Str.rightTrim of the stored field, so a value that is set
 * and then read has gone through that call twice. setSchema copies a whole record from another
 * instance by reading its getters and writing this object's fields directly. No method parses,
 * converts or cross-checks values, so amounts, rates and counts stay as the text supplied.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 货运险信息子表
 *
 */

public class PrpGJBHmainCargoSchema  implements Serializable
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
     * 险种代码
     */
    private String RiskCode = "";
    /**
     * 险类代码
     */
    private String RiskKind = "";
    /**
     * 发运日期描述
     */
    private String ConveyDateDesc = "";
    /**
     * 价格条件
     */
    private String PriceCondition = "";
    /**
     * 提单号
     */
    private String LadingNo = "";
    /**
     * 发票(提货单)号
     */
    private String InvoiceNo = "";
    /**
     * 发票(提货单)币种代码
     */
    private String InvoiceCurrency = "";
    /**
     * 发票(提货单)金额
     */
    private String InvoiceAmount = "";
    /**
     * 发票溢装率
     */
    private String PlusRate = "";
    /**
     * 信用证号
     */
    private String CreditNo = "";
    /**
     * 清单或装货单号
     */
    private String ShipNoteNo = "";
    /**
     * 合同号
     */
    private String BargainNo = "";
    /**
     * 运输工具名称
     */
    private String Conveyance = "";
    /**
     * 承运人名称
     */
    private String BLName = "";
    /**
     * 承运人运单号
     */
    private String CarryBillNo = "";
    /**
     * 中转工具
     */
    private String TransferConveyance = "";
    /**
     * 海运提单号
     */
    private String BLNo = "";
    /**
     * 航次
     */
    private String VoyageNo = "";
    /**
     * 保温要求
     */
    private String PreserveInfo = "";
    /**
     * 载重吨位
     */
    private String TonCount = "";
    /**
     * 起始地代码
     */
    private String StartSiteCode = "";
    /**
     * 起始地名称
     */
    private String StartSiteName = "";
    /**
     * 途经地代码
     */
    private String ViaSiteCode = "";
    /**
     * 途经地名称
     */
    private String ViaSiteName = "";
    /**
     * 转运地名称
     */
    private String ReshipSiteName = "";
    /**
     * 目的地代码
     */
    private String EndSiteCode = "";
    /**
     * 目的地名称
     */
    private String EndSiteName = "";
    /**
     * 目的城市
     */
    private String EndDetailName = "";
    /**
     * 出险代理检验代码
     */
    private String CheckAgentCode = "";
    /**
     * 赔款偿付地点名称
     */
    private String ClaimSite = "";
    /**
     * 转账银行
     */
    private String TransferBank = "";
    /**
     * 正本份数
     */
    private String OriginalCount = "";
    /**
     * 备注
     */
    private String Remark = "";
    /**
     * 标志
     */
    private String Flag = "";
    /**
     * 货类费率
     */
    private String CargoTypeRate = "";
    /**
     * 包装费率
     */
    private String PackTypeRate = "";
    /**
     * 舱面费率
     */
    private String DeckGoodsRate = "";
    /**
     * 免赔费率
     */
    private String ScaleTypeRate = "";
    /**
     * 车/船龄费率
     */
    private String ShippingTypeRate = "";
    /**
     * 区域费率
     */
    private String InternalAreaRate = "";
    /**
     * 运输工具费率
     */
    private String TransportTypeRate = "";
    /**
     * 运输方式费率
     */
    private String FreightTypeRate = "";
    /**
     * 期望损失率
     */
    private String ExpectLossRate1 = "";
    /**
     * 特殊风险费率
     */
    private String SpecialRiskRate = "";
    /**
     * 货类系数
     */
    private String CargoTypeValue = "";
    /**
     * 包装系数
     */
    private String PackTypeValue = "";
    /**
     * 舱面系数
     */
    private String DeckGoodsValue = "";
    /**
     * 免赔系数
     */
    private String ScaleTypeValue = "";
    /**
     * 车/船龄系数
     */
    private String ShippingTypeValue = "";
    /**
     * 区域系数
     */
    private String InternalAreaValue = "";
    /**
     * 运输工具系数
     */
    private String TransportTypeValue = "";
    /**
     * 运输方式系数
     */
    private String FreightTypeValue = "";
    /**
     * 期望损失率系数
     */
    private String ExpectLossValue = "";


    /**
     * Accepts any string without rejecting it. EndorseNo and PolicyNo are plain independent
     * fields, so setting one never fills or checks the other.
     */
    public void setEndorseNo(String EndorseNo)
    {
        // The this. prefix is required because the parameter has the field's name; without it the
        // assignment would only change the local parameter and the record would keep its old
        // value.
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }


    /**
     * Trims on every read, not just on write, so whatever a caller receives has passed through
     * Str.rightTrim. That holds whichever path filled the field: its setter, setSchema, or the
     * initial empty string.
     */
    public String getEndorseNo()
    {
        return Str.rightTrim(EndorseNo);
    }


    public void setPolicyNo(String PolicyNo)
    {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }


    public String getPolicyNo()
    {
        return Str.rightTrim(PolicyNo);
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
     * RiskKind sits beside RiskCode as a separate field, and neither is derived from the other.
     */
    public void setRiskKind(String RiskKind)
    {
        this.RiskKind = Str.rightTrim(RiskKind);
    }


    public String getRiskKind()
    {
        return Str.rightTrim(RiskKind);
    }


    /**
     * The shipping date is held only as descriptive text and no date type is parsed. Its format is
     * whatever the caller supplied, and no ordering against other dates is checked here.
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


    /**
     * The currency code is stored as given and is not matched against any list of codes, so an
     * unknown code is kept without error.
     */
    public void setInvoiceCurrency(String InvoiceCurrency)
    {
        this.InvoiceCurrency = Str.rightTrim(InvoiceCurrency);
    }


    public String getInvoiceCurrency()
    {
        return Str.rightTrim(InvoiceCurrency);
    }


    /**
     * The amount is text, not a number. setInvoiceAmount("1000.00") keeps the characters returned
     * by Str.rightTrim with no parsing, rounding or scale applied, so decimal places are exactly
     * as sent.
     */
    public void setInvoiceAmount(String InvoiceAmount)
    {
        this.InvoiceAmount = Str.rightTrim(InvoiceAmount);
    }


    public String getInvoiceAmount()
    {
        return Str.rightTrim(InvoiceAmount);
    }


    /**
     * The overfill rate is also text and is never combined with InvoiceAmount here. Any figure
     * derived from the two has to parse both strings outside this class.
     */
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


    /**
     * Stored apart from Conveyance. Naming a transfer vehicle does not change the main conveyance
     * field.
     */
    public void setTransferConveyance(String TransferConveyance)
    {
        this.TransferConveyance = Str.rightTrim(TransferConveyance);
    }


    public String getTransferConveyance()
    {
        return Str.rightTrim(TransferConveyance);
    }


    /**
     * Kept apart from LadingNo and CarryBillNo. Each of these document numbers has its own field,
     * and none is derived from another.
     */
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


    /**
     * Tonnage is text, so comparing two records by this value as strings would place "900" after
     * "5000", because '9' sorts above '5'.
     */
    public void setTonCount(String TonCount)
    {
        this.TonCount = Str.rightTrim(TonCount);
    }


    public String getTonCount()
    {
        return Str.rightTrim(TonCount);
    }


    /**
     * The code and name for the start site are independent fields. Changing the code does not look
     * up or update StartSiteName, so a caller must set both to keep them matching. The via and end
     * sites follow the same split.
     */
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


    /**
     * The reship site has a name field only, with no code counterpart, unlike the start, via and
     * end sites.
     */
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


    /**
     * A third end-site field beside EndSiteCode and EndSiteName. All three are set separately and
     * never reconciled here.
     */
    public void setEndDetailName(String EndDetailName)
    {
        this.EndDetailName = Str.rightTrim(EndDetailName);
    }


    public String getEndDetailName()
    {
        return Str.rightTrim(EndDetailName);
    }


    /**
     * Only a code is held for the check agent; no name field exists alongside it.
     */
    public void setCheckAgentCode(String CheckAgentCode)
    {
        this.CheckAgentCode = Str.rightTrim(CheckAgentCode);
    }


    public String getCheckAgentCode()
    {
        return Str.rightTrim(CheckAgentCode);
    }


    /**
     * The claim site is free text with no link to any site code field.
     */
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
     * The number of originals is stored as text with no range check, so zero, negative or
     * non-numeric strings are all kept as supplied.
     */
    public void setOriginalCount(String OriginalCount)
    {
        this.OriginalCount = Str.rightTrim(OriginalCount);
    }


    public String getOriginalCount()
    {
        return Str.rightTrim(OriginalCount);
    }


    /**
     * Remark accepts free text, and this class sets no length limit.
     */
    public void setRemark(String Remark)
    {
        this.Remark = Str.rightTrim(Remark);
    }


    public String getRemark()
    {
        return Str.rightTrim(Remark);
    }


    /**
     * Flag is free text; this class gives it no meaning and accepts any value.
     */
    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }


    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }


    /**
     * The rates from here to SpecialRiskRate pair by prefix with the coefficient fields from
     * CargoTypeValue on, e.g. CargoTypeRate with CargoTypeValue. Each is set on its own, so
     * updating a rate leaves its coefficient unchanged.
     */
    public void setCargoTypeRate(String CargoTypeRate)
    {
        this.CargoTypeRate = Str.rightTrim(CargoTypeRate);
    }


    public String getCargoTypeRate()
    {
        return Str.rightTrim(CargoTypeRate);
    }


    public void setPackTypeRate(String PackTypeRate)
    {
        this.PackTypeRate = Str.rightTrim(PackTypeRate);
    }


    public String getPackTypeRate()
    {
        return Str.rightTrim(PackTypeRate);
    }


    public void setDeckGoodsRate(String DeckGoodsRate)
    {
        this.DeckGoodsRate = Str.rightTrim(DeckGoodsRate);
    }


    public String getDeckGoodsRate()
    {
        return Str.rightTrim(DeckGoodsRate);
    }


    public void setScaleTypeRate(String ScaleTypeRate)
    {
        this.ScaleTypeRate = Str.rightTrim(ScaleTypeRate);
    }


    public String getScaleTypeRate()
    {
        return Str.rightTrim(ScaleTypeRate);
    }


    public void setShippingTypeRate(String ShippingTypeRate)
    {
        this.ShippingTypeRate = Str.rightTrim(ShippingTypeRate);
    }


    public String getShippingTypeRate()
    {
        return Str.rightTrim(ShippingTypeRate);
    }


    public void setInternalAreaRate(String InternalAreaRate)
    {
        this.InternalAreaRate = Str.rightTrim(InternalAreaRate);
    }


    public String getInternalAreaRate()
    {
        return Str.rightTrim(InternalAreaRate);
    }


    public void setTransportTypeRate(String TransportTypeRate)
    {
        this.TransportTypeRate = Str.rightTrim(TransportTypeRate);
    }


    public String getTransportTypeRate()
    {
        return Str.rightTrim(TransportTypeRate);
    }


    public void setFreightTypeRate(String FreightTypeRate)
    {
        this.FreightTypeRate = Str.rightTrim(FreightTypeRate);
    }


    public String getFreightTypeRate()
    {
        return Str.rightTrim(FreightTypeRate);
    }


    /**
     * The accessor name keeps the field's trailing 1, so callers use getExpectLossRate1. Its
     * coefficient partner is ExpectLossValue, without the suffix.
     */
    public void setExpectLossRate1(String ExpectLossRate1)
    {
        this.ExpectLossRate1 = Str.rightTrim(ExpectLossRate1);
    }


    public String getExpectLossRate1()
    {
        return Str.rightTrim(ExpectLossRate1);
    }


    /**
     * Of the ten rate fields, this is the only one without a matching coefficient field; the other
     * nine each have a Value partner.
     */
    public void setSpecialRiskRate(String SpecialRiskRate)
    {
        this.SpecialRiskRate = Str.rightTrim(SpecialRiskRate);
    }


    public String getSpecialRiskRate()
    {
        return Str.rightTrim(SpecialRiskRate);
    }


    /**
     * Coefficients are text too. A coefficient such as "1.2" and a rate such as "0.003" are never
     * multiplied or checked against each other by this class.
     */
    public void setCargoTypeValue(String CargoTypeValue)
    {
        this.CargoTypeValue = Str.rightTrim(CargoTypeValue);
    }


    public String getCargoTypeValue()
    {
        return Str.rightTrim(CargoTypeValue);
    }


    public void setPackTypeValue(String PackTypeValue)
    {
        this.PackTypeValue = Str.rightTrim(PackTypeValue);
    }


    public String getPackTypeValue()
    {
        return Str.rightTrim(PackTypeValue);
    }


    public void setDeckGoodsValue(String DeckGoodsValue)
    {
        this.DeckGoodsValue = Str.rightTrim(DeckGoodsValue);
    }


    public String getDeckGoodsValue()
    {
        return Str.rightTrim(DeckGoodsValue);
    }


    public void setScaleTypeValue(String ScaleTypeValue)
    {
        this.ScaleTypeValue = Str.rightTrim(ScaleTypeValue);
    }


    public String getScaleTypeValue()
    {
        return Str.rightTrim(ScaleTypeValue);
    }


    public void setShippingTypeValue(String ShippingTypeValue)
    {
        this.ShippingTypeValue = Str.rightTrim(ShippingTypeValue);
    }


    public String getShippingTypeValue()
    {
        return Str.rightTrim(ShippingTypeValue);
    }


    public void setInternalAreaValue(String InternalAreaValue)
    {
        this.InternalAreaValue = Str.rightTrim(InternalAreaValue);
    }


    public String getInternalAreaValue()
    {
        return Str.rightTrim(InternalAreaValue);
    }


    public void setTransportTypeValue(String TransportTypeValue)
    {
        this.TransportTypeValue = Str.rightTrim(TransportTypeValue);
    }


    public String getTransportTypeValue()
    {
        return Str.rightTrim(TransportTypeValue);
    }


    public void setFreightTypeValue(String FreightTypeValue)
    {
        this.FreightTypeValue = Str.rightTrim(FreightTypeValue);
    }


    public String getFreightTypeValue()
    {
        return Str.rightTrim(FreightTypeValue);
    }


    public void setExpectLossValue(String ExpectLossValue)
    {
        this.ExpectLossValue = Str.rightTrim(ExpectLossValue);
    }


    public String getExpectLossValue()
    {
        return Str.rightTrim(ExpectLossValue);
    }


    /**
     * 从传入对象复制全部字段值
     * @param iSchema 源对象
     */
    public void setSchema(PrpGJBHmainCargoSchema iSchema)
    {
        // A null iSchema throws NullPointerException on this first read, before any field of this
        // object is changed. Each value comes from the source's getter, so it has already passed
        // through Str.rightTrim, and it is assigned straight to the field, skipping this object's
        // setters.
        this.EndorseNo = iSchema.getEndorseNo();
        // Fields are copied one by one in declaration order. No line reads a field of this object,
        // so reordering the lines would not change the result.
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
        // String is immutable, so after the copy neither object can change a value the other
        // holds; each can only reassign its own fields.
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
        // Calling setSchema(this) is allowed, and each field is then replaced by its own getter
        // result.
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        // The ten rate fields are copied next, SpecialRiskRate included, followed by the nine
        // coefficient fields.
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
        // The copy covers all 55 declared fields and ends here. A field added to the class needs
        // its own line in this method, or setSchema will leave it at this object's previous value.
        this.ExpectLossValue = iSchema.getExpectLossValue();
    }



}
