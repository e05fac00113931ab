/*
 * Holds a policy's shipment details (documents, conveyance, route sites, claim terms) and a set of
 * rating fields, all as strings in private fields. Most of its getter and setter pairs carry
 * @Override, so code holding a PrpTmainCargoTgSchema reference reaches this class's fields through
 * dynamic dispatch. Fields from PolicyNo to Flag pass through Str.rightTrim both when set and when
 * read. The Rate and Value fields are stored and returned exactly as given. setSchema copies each
 * field of this class from another instance through that instance's getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPmainCargoTgSchema extends PrpTmainCargoTgSchema implements Serializable
{

	/**
	 * Written by setPolicyNo after Str.rightTrim, or by setSchema directly from the source's
	 * getPolicyNo; either way getPolicyNo applies Str.rightTrim again on the way out.
	 */
	private String PolicyNo = "";		//保单号
	private String RiskCode = "";		//险种代码
	
	/**
	 * From here down to Flag, each field is read and written only through accessors that call
	 * Str.rightTrim, apart from setSchema, which assigns the field directly.
	 */
	private String ConveyDateDesc = "";		//承运日期
	private String PriceCondition = "";		//价格价率
	private String LadingNo = "";		//提单号
	private String InvoiceNo = "";		//发票号码
	private String InvoiceCurrency = "";		//发票币种
	/**
	 * Kept as text: nothing in this class parses or range-checks it, so a non-numeric string is
	 * stored as given.
	 */
	private String InvoiceAmount = "";		//发票金额
	private String PlusRate = "";		//加成比率
	private String CreditNo = "";		//信用证号码
	private String ShipNoteNo = "";		//发货单号
	private String BargainNo = "";		//合同号
	private String Conveyance = "";		//运输工具
	/**
	 * Handled like its neighbours, trimmed on set and get, although it has no descriptive comment.
	 */
	private String BLName = "";
	private String CarryBillNo = "";		//路单号
	private String TransferConveyance = "";		//转运工具
	private String BLNo = "";		//海、河运提单号
	private String VoyageNo = "";		//航班号或（车）次
	
	private String PreserveInfo = "";		//标记唛码
	private String TonCount = "";		//件数
	private String StartSiteCode = "";		//起运地代码
	private String StartSiteName = "";		//起运地名称
	private String ViaSiteCode = "";		//转运地代码
	private String ViaSiteName = "";		//转运地名称
	private String ReshipSiteName = "";		//目的站名称
	private String EndSiteCode = "";		//目的地代码
	private String EndSiteName = "";		//目的地名称
	private String EndDetailName = "";		//目的地明细
	private String CheckAgentCode = "";		//检验代理
	private String ClaimSite = "";		//赔付地点
	private String TransferBank = "";		//划款银行
	private String OriginalCount = "";		//正本份数
	private String Remark = "";		//备注
	/**
	 * Declared here but copied near the end of setSchema, after Remark; the assignments there are
	 * independent, so their order has no effect.
	 */
	private String RiskKind="";
	private String Flag = "";

	/**
	 * From here on, fields are stored without Str.rightTrim, so trailing characters and a null
	 * passed to a setter are kept and later returned unchanged.
	 */
	private String CargoTypeRate = ""; // cargoTypeRate --货物性质
	private String PackTypeRate = ""; // PackTypeRate --包装方式
	private String DeckGoodsRate = ""; // DeckGoodsRate --是否装载甲板货物
	private String ScaleTypeRate = ""; // ScaleTypeRate --赔付比例
	private String ShippingTypeRate = ""; // ShippingTypeRate --适用航线
	private String InternalAreaRate = "";
	private String TransportTypeRate = ""; // TransportTypeRate --运输方式
	private String FreightTypeRate = "";
	/**
	 * Its accessors keep the trailing 1 in their names, getExpectLossRate1 and setExpectLossRate1,
	 * while the field in the Value block below is ExpectLossValue without it.
	 */
	private String ExpectLossRate1 = "";
	/**
	 * Unlike the other Rate fields, it has no field of the same stem in the Value block below.
	 */
	private String SpecialRiskRate = ""; // SpecialRiskRate --需要申办特约险所在国家
	/**
	 * The Value block follows the same untrimmed store-and-return rule as the Rate block above.
	 */
	private String CargoTypeValue = ""; // CargoTypeValue --货物性质
	private String PackTypeValue = ""; // PackTypeValue --包装方式
	private String DeckGoodsValue = ""; // DeckGoodsValue --是否装载甲板货物
	private String ScaleTypeValue = ""; // ScaleTypeValue --赔付比例告知
	private String ShippingTypeValue = ""; // ShippingTypeValue --适用航线
	private String InternalAreaValue = "";
	private String TransportTypeValue = ""; // TransportTypeValue --运输方式告知
	private String FreightTypeValue = "";
	private String ExpectLossValue = "";

	public void setPolicyNo(String PolicyNo)
	{
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	/**
	 * Trimming again on read covers values that reach the field without the setter, such as the
	 * direct assignment in setSchema.
	 */
	public String getPolicyNo()
	{
		return Str.rightTrim(this.PolicyNo);
	}
	/**
	 * Because RiskCode is private here, a call through a PrpTmainCargoTgSchema reference lands in
	 * this override and stores into this class's field.
	 */
	@Override
	public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	@Override
	public String getRiskCode()
	{
		return Str.rightTrim(this.RiskCode);
	}
	/**
	 * Same pattern as RiskCode. RiskKind is declared at the end of the trimmed block but paired
	 * here with RiskCode.
	 */
	@Override
	public void setRiskKind(String RiskKind)
	{
		this.RiskKind = Str.rightTrim(RiskKind);
	}
	@Override
	public String getRiskKind()
	{
		return Str.rightTrim(this.RiskKind);
	}
	@Override
	public void setConveyDateDesc(String ConveyDateDesc)
	{
		this.ConveyDateDesc = Str.rightTrim(ConveyDateDesc);
	}
	@Override
	public String getConveyDateDesc()
	{
		return Str.rightTrim(this.ConveyDateDesc);
	}
	@Override
	public void setPriceCondition(String PriceCondition)
	{
		this.PriceCondition = Str.rightTrim(PriceCondition);
	}
	@Override
	public String getPriceCondition()
	{
		return Str.rightTrim(this.PriceCondition);
	}
	@Override
	public void setLadingNo(String LadingNo)
	{
		this.LadingNo = Str.rightTrim(LadingNo);
	}
	@Override
	public String getLadingNo()
	{
		return Str.rightTrim(this.LadingNo);
	}
	@Override
	public void setInvoiceNo(String InvoiceNo)
	{
		this.InvoiceNo = Str.rightTrim(InvoiceNo);
	}
	@Override
	public String getInvoiceNo()
	{
		return Str.rightTrim(this.InvoiceNo);
	}
	@Override
	public void setInvoiceCurrency(String InvoiceCurrency)
	{
		this.InvoiceCurrency = Str.rightTrim(InvoiceCurrency);
	}
	@Override
	public String getInvoiceCurrency()
	{
		return Str.rightTrim(this.InvoiceCurrency);
	}
	/**
	 * Stores the amount as a string with only Str.rightTrim applied. No conversion happens, so
	 * arithmetic on it is left to callers.
	 */
	@Override
	public void setInvoiceAmount(String InvoiceAmount)
	{
		this.InvoiceAmount = Str.rightTrim(InvoiceAmount);
	}
	@Override
	public String getInvoiceAmount()
	{
		return Str.rightTrim(this.InvoiceAmount);
	}
	/**
	 * Stored as text like InvoiceAmount, with no check that it holds a number.
	 */
	@Override
	public void setPlusRate(String PlusRate)
	{
		this.PlusRate = Str.rightTrim(PlusRate);
	}
	@Override
	public String getPlusRate()
	{
		return Str.rightTrim(this.PlusRate);
	}
	@Override
	public void setCreditNo(String CreditNo)
	{
		this.CreditNo = Str.rightTrim(CreditNo);
	}
	@Override
	public String getCreditNo()
	{
		return Str.rightTrim(this.CreditNo);
	}
	@Override
	public void setShipNoteNo(String ShipNoteNo)
	{
		this.ShipNoteNo = Str.rightTrim(ShipNoteNo);
	}
	@Override
	public String getShipNoteNo()
	{
		return Str.rightTrim(this.ShipNoteNo);
	}
	@Override
	public void setBargainNo(String BargainNo)
	{
		this.BargainNo = Str.rightTrim(BargainNo);
	}
	@Override
	public String getBargainNo()
	{
		return Str.rightTrim(this.BargainNo);
	}
	@Override
	public void setConveyance(String Conveyance)
	{
		this.Conveyance = Str.rightTrim(Conveyance);
	}
	@Override
	public String getConveyance()
	{
		return Str.rightTrim(this.Conveyance);
	}
	/**
	 * Trimmed on both set and get, like the other document numbers around it.
	 */
	@Override
	public void setBLName(String BLName)
	{
		this.BLName = Str.rightTrim(BLName);
	}
	@Override
	public String getBLName()
	{
		return Str.rightTrim(this.BLName);
	}
	@Override
	public void setCarryBillNo(String CarryBillNo)
	{
		this.CarryBillNo = Str.rightTrim(CarryBillNo);
	}
	@Override
	public String getCarryBillNo()
	{
		return Str.rightTrim(this.CarryBillNo);
	}
	@Override
	public void setTransferConveyance(String TransferConveyance)
	{
		this.TransferConveyance = Str.rightTrim(TransferConveyance);
	}
	@Override
	public String getTransferConveyance()
	{
		return Str.rightTrim(this.TransferConveyance);
	}
	@Override
	public void setBLNo(String BLNo)
	{
		this.BLNo = Str.rightTrim(BLNo);
	}
	@Override
	public String getBLNo()
	{
		return Str.rightTrim(this.BLNo);
	}
	@Override
	public void setVoyageNo(String VoyageNo)
	{
		this.VoyageNo = Str.rightTrim(VoyageNo);
	}
	@Override
	public String getVoyageNo()
	{
		return Str.rightTrim(this.VoyageNo);
	}

	@Override
	public void setPreserveInfo(String PreserveInfo)
	{
		this.PreserveInfo = Str.rightTrim(PreserveInfo);
	}
	@Override
	public String getPreserveInfo()
	{
		return Str.rightTrim(this.PreserveInfo);
	}
	/**
	 * The count stays a string; a value such as "12 " is stored after Str.rightTrim, and nothing
	 * here turns it into a number.
	 */
	@Override
	public void setTonCount(String TonCount)
	{
		this.TonCount = Str.rightTrim(TonCount);
	}
	@Override
	public String getTonCount()
	{
		return Str.rightTrim(this.TonCount);
	}
	@Override
	public void setStartSiteCode(String StartSiteCode)
	{
		this.StartSiteCode = Str.rightTrim(StartSiteCode);
	}
	@Override
	public String getStartSiteCode()
	{
		return Str.rightTrim(this.StartSiteCode);
	}
	@Override
	public void setStartSiteName(String StartSiteName)
	{
		this.StartSiteName = Str.rightTrim(StartSiteName);
	}
	@Override
	public String getStartSiteName()
	{
		return Str.rightTrim(this.StartSiteName);
	}
	@Override
	public void setViaSiteCode(String ViaSiteCode)
	{
		this.ViaSiteCode = Str.rightTrim(ViaSiteCode);
	}
	@Override
	public String getViaSiteCode()
	{
		return Str.rightTrim(this.ViaSiteCode);
	}
	@Override
	public void setViaSiteName(String ViaSiteName)
	{
		this.ViaSiteName = Str.rightTrim(ViaSiteName);
	}
	@Override
	public String getViaSiteName()
	{
		return Str.rightTrim(this.ViaSiteName);
	}
	@Override
	public void setReshipSiteName(String ReshipSiteName)
	{
		this.ReshipSiteName = Str.rightTrim(ReshipSiteName);
	}
	@Override
	public String getReshipSiteName()
	{
		return Str.rightTrim(this.ReshipSiteName);
	}
	@Override
	public void setEndSiteCode(String EndSiteCode)
	{
		this.EndSiteCode = Str.rightTrim(EndSiteCode);
	}
	@Override
	public String getEndSiteCode()
	{
		return Str.rightTrim(this.EndSiteCode);
	}
	@Override
	public void setEndSiteName(String EndSiteName)
	{
		this.EndSiteName = Str.rightTrim(EndSiteName);
	}
	@Override
	public String getEndSiteName()
	{
		return Str.rightTrim(this.EndSiteName);
	}
	@Override
	public void setEndDetailName(String EndDetailName)
	{
		this.EndDetailName = Str.rightTrim(EndDetailName);
	}
	@Override
	public String getEndDetailName()
	{
		return Str.rightTrim(this.EndDetailName);
	}
	@Override
	public void setCheckAgentCode(String CheckAgentCode)
	{
		this.CheckAgentCode = Str.rightTrim(CheckAgentCode);
	}
	@Override
	public String getCheckAgentCode()
	{
		return Str.rightTrim(this.CheckAgentCode);
	}
	@Override
	public void setClaimSite(String ClaimSite)
	{
		this.ClaimSite = Str.rightTrim(ClaimSite);
	}
	@Override
	public String getClaimSite()
	{
		return Str.rightTrim(this.ClaimSite);
	}
	@Override
	public void setTransferBank(String TransferBank)
	{
		this.TransferBank = Str.rightTrim(TransferBank);
	}
	@Override
	public String getTransferBank()
	{
		return Str.rightTrim(this.TransferBank);
	}
	/**
	 * Another count kept as text, passed through Str.rightTrim and never parsed here.
	 */
	@Override
	public void setOriginalCount(String OriginalCount)
	{
		this.OriginalCount = Str.rightTrim(OriginalCount);
	}
	@Override
	public String getOriginalCount()
	{
		return Str.rightTrim(this.OriginalCount);
	}
	@Override
	public void setRemark(String Remark)
	{
		this.Remark = Str.rightTrim(Remark);
	}
	@Override
	public String getRemark()
	{
		return Str.rightTrim(this.Remark);
	}
	/**
	 * Last accessor pair of the trimmed group; the accessors below return their fields untouched.
	 */
	@Override
	public void setFlag(String Flag)
	{
		this.Flag = Str.rightTrim(Flag);
	}
	@Override
	public String getFlag()
	{
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Returns the field as stored, with no Str.rightTrim, so a null given to setCargoTypeRate
	 * comes back as null instead of the initial empty string.
	 */
	@Override
	public String getCargoTypeRate() {
        return CargoTypeRate;
    }

    /**
     * Plain assignment: the value is kept verbatim, including any trailing whitespace.
     */
    @Override
    public void setCargoTypeRate(String cargoTypeRate) {
        CargoTypeRate = cargoTypeRate;
    }

    @Override
    public String getPackTypeRate() {
        return PackTypeRate;
    }

    @Override
    public void setPackTypeRate(String packTypeRate) {
        PackTypeRate = packTypeRate;
    }

    @Override
    public String getDeckGoodsRate() {
        return DeckGoodsRate;
    }

    @Override
    public void setDeckGoodsRate(String deckGoodsRate) {
        DeckGoodsRate = deckGoodsRate;
    }

    @Override
    public String getScaleTypeRate() {
        return ScaleTypeRate;
    }

    @Override
    public void setScaleTypeRate(String scaleTypeRate) {
        ScaleTypeRate = scaleTypeRate;
    }

    @Override
    public String getShippingTypeRate() {
        return ShippingTypeRate;
    }

    @Override
    public void setShippingTypeRate(String shippingTypeRate) {
        ShippingTypeRate = shippingTypeRate;
    }

    @Override
    public String getInternalAreaRate() {
        return InternalAreaRate;
    }

    @Override
    public void setInternalAreaRate(String internalAreaRate) {
        InternalAreaRate = internalAreaRate;
    }

    @Override
    public String getTransportTypeRate() {
        return TransportTypeRate;
    }

    @Override
    public void setTransportTypeRate(String transportTypeRate) {
        TransportTypeRate = transportTypeRate;
    }

    @Override
    public String getFreightTypeRate() {
        return FreightTypeRate;
    }

    @Override
    public void setFreightTypeRate(String freightTypeRate) {
        FreightTypeRate = freightTypeRate;
    }

    /**
     * Same untrimmed return as the other Rate getters, under the Rate1 name.
     */
    @Override
    public String getExpectLossRate1() {
        return ExpectLossRate1;
    }

    @Override
    public void setExpectLossRate1(String expectLossRate1) {
        ExpectLossRate1 = expectLossRate1;
    }

    @Override
    public String getSpecialRiskRate() {
        return SpecialRiskRate;
    }

    /**
     * Stored verbatim like the other Rate setters; setSchema copies it, but it has no Value
     * counterpart.
     */
    @Override
    public void setSpecialRiskRate(String specialRiskRate) {
        SpecialRiskRate = specialRiskRate;
    }

	/**
	 * Returns the stored value as is, untrimmed and possibly null after a null was set.
	 */
	@Override
	public String getCargoTypeValue() {
		return CargoTypeValue;
	}
	
	@Override
	public void setCargoTypeValue(String cargoTypeValue) {
		CargoTypeValue = cargoTypeValue;
	}
	
	@Override
	public String getPackTypeValue() {
		return PackTypeValue;
	}
	
	@Override
	public void setPackTypeValue(String packTypeValue) {
		PackTypeValue = packTypeValue;
	}
	
	@Override
	public String getDeckGoodsValue() {
		return DeckGoodsValue;
	}
	
	@Override
	public void setDeckGoodsValue(String deckGoodsValue) {
		DeckGoodsValue = deckGoodsValue;
	}
	
	@Override
	public String getScaleTypeValue() {
		return ScaleTypeValue;
	}
	
	@Override
	public void setScaleTypeValue(String scaleTypeValue) {
		ScaleTypeValue = scaleTypeValue;
	}
	
	@Override
	public String getShippingTypeValue() {
		return ShippingTypeValue;
	}
	
	@Override
	public void setShippingTypeValue(String shippingTypeValue) {
		ShippingTypeValue = shippingTypeValue;
	}
	
	@Override
	public String getInternalAreaValue() {
		return InternalAreaValue;
	}
	
	@Override
	public void setInternalAreaValue(String internalAreaValue) {
		InternalAreaValue = internalAreaValue;
	}
	
	@Override
	public String getTransportTypeValue() {
		return TransportTypeValue;
	}
	
	@Override
	public void setTransportTypeValue(String transportTypeValue) {
		TransportTypeValue = transportTypeValue;
	}
	
	@Override
	public String getFreightTypeValue() {
		return FreightTypeValue;
	}
	
	/**
	 * Plain assignment with no trimming, like every setter in the Rate and Value blocks.
	 */
	@Override
	public void setFreightTypeValue(String freightTypeValue) {
		FreightTypeValue = freightTypeValue;
	}
	
	@Override
	public String getExpectLossValue() {
		return ExpectLossValue;
	}
	
	/**
	 * Last setter of the untrimmed group; setSchema copies its field at the very end.
	 */
	@Override
	public void setExpectLossValue(String expectLossValue) {
		ExpectLossValue = expectLossValue;
	}

	/**
	 * Overwrites every field declared in this class with the matching getter result of iSchema,
	 * assigning the fields directly instead of calling this object's setters. Trimmed fields
	 * arrive already passed through Str.rightTrim by the source's getters, and untrimmed fields
	 * are copied as they stand. A null iSchema throws NullPointerException at the first getter
	 * call, before any field changes. State held by the superclass is not touched here.
	 */
	public void setSchema(PrpCPmainCargoTgSchema iSchema)
	{
		this.PolicyNo = iSchema.getPolicyNo();   //保单号
		this.RiskCode = iSchema.getRiskCode();   //险种代码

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
		this.RiskKind=iSchema.getRiskKind();
		this.Flag = iSchema.getFlag();
		// From here the source getters return their fields untrimmed, so the copies match the
		// source exactly, nulls included. Sharing String references is harmless because Java
		// strings are immutable.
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
		this.ExpectLossValue = iSchema.getExpectLossValue();
	}
}
