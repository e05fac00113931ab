/*
 * Holds one record of cargo transport details for a policy as plain string fields, each with a
 * getter and setter that override those of PrpTmainCargoTgSchema, so code typed against the
 * superclass reads and writes the fields declared here. The fields from PolicyNo through Flag go
 * through Str.rightTrim both when stored and when read back. The rating factor and value fields at
 * the end are stored and returned exactly as given. setSchema copies another instance field by
 * field through its getters, so the copy carries the trimmed form of the first group and the raw
 * form of the rest.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Title: 承运货物附加险填充数据实体类</p>
 *
 * <p>Description: 承运货物附加险填充数据实体类</p>
 *
 */
public class PrpCmainCargoTgSchema extends PrpTmainCargoTgSchema implements Serializable{
	/**
	 * Starts as an empty string, as every field in this class does, so a fresh instance hands
	 * callers a non-null value before any setter runs. It is separate from any field the
	 * superclass may declare under the same name, and only the accessors in this class reach it.
	 */
	private String PolicyNo = "";

	private String RiskCode = "";

	private String ConveyDateDesc = "";

	private String PriceCondition = "";

	private String LadingNo = "";

	private String InvoiceNo = "";

	private String InvoiceCurrency = "";

	/**
	 * Kept as text, like every numeric-looking field here, so setting it does no parsing or range
	 * check. A badly formed amount only fails where some caller converts it.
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

	private String RiskKind = "";

	private String Flag = "";

	/**
	 * From here down, the rate fields have accessors that skip Str.rightTrim. Trailing characters
	 * passed in are kept, and a null given to a setter is stored and later returned as null.
	 */
	private String CargoTypeRate = "";// 保险货物类型费率

	private String PackTypeRate = "";// 包装方式费率

	private String DeckGoodsRate = "";// 是否载于甲板费率

	private String ScaleTypeRate = "";// 载重衡量方式费率

	private String ShippingTypeRate = "";// 船舶费率

	private String InternalAreaRate = "";// 舱内面积费率

	private String TransportTypeRate = "";// 船舶运输对象费率

	private String FreightTypeRate = "";// 货运量费率

	/**
	 * The field name ends in 1, and its accessors are getExpectLossRate1 and setExpectLossRate1.
	 * Its partner below is ExpectLossValue, with no digit, so any mapping code must pair them by
	 * these exact names.
	 */
	private String ExpectLossRate1 = "";// 预期索赔率费率

	private String SpecialRiskRate = "";// 特殊风险费率

	/**
	 * The value fields match the rate fields above one for one, except SpecialRiskRate, which has
	 * no value partner. They use the same untrimmed accessor style as the rates.
	 */
	private String CargoTypeValue = "";// 保险货物类型值

	private String PackTypeValue = "";// 包装方式值

	private String DeckGoodsValue = "";// 是否载于甲板值

	private String ScaleTypeValue = "";// 载重衡量方式值

	private String ShippingTypeValue = "";// 船舶值

	private String InternalAreaValue = "";// 舱内面积值

	private String TransportTypeValue = "";// 船舶运输对象值

	private String FreightTypeValue = "";// 货运量值

	private String ExpectLossValue = "";// 预期索赔率值

	/**
	 * Stores the argument after Str.rightTrim, and the getter applies Str.rightTrim again on the
	 * way out. A value that reached the field by another route, such as setSchema's direct
	 * assignment, is therefore still returned in trimmed form.
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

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

	@Override
	public void setInvoiceAmount(String InvoiceAmount) {
		this.InvoiceAmount = Str.rightTrim(InvoiceAmount);
	}

	@Override
	public String getInvoiceAmount() {
		// Returns the stored amount after Str.rightTrim with no numeric conversion. Callers get
		// text and must parse it themselves.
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
	 * Returns the field as stored, without Str.rightTrim, unlike the accessors above. Callers that
	 * compare this rate with trimmed data must trim it themselves.
	 */
	@Override
	public String getCargoTypeRate() {
		return CargoTypeRate;
	}

	/**
	 * Assigns the argument unchanged. The parameter name starts lower-case and the field name
	 * upper-case, so the bare name on the left already refers to the field and no this prefix is
	 * needed.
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

	@Override
	public String getExpectLossRate1() {
		return ExpectLossRate1;
	}

	/**
	 * The parameter is named expectLossRate while the field is ExpectLossRate1. Because the names
	 * differ, the assignment still lands on the field.
	 */
	@Override
	public void setExpectLossRate1(String expectLossRate) {
		ExpectLossRate1 = expectLossRate;
	}

	@Override
	public String getSpecialRiskRate() {
		return SpecialRiskRate;
	}

	@Override
	public void setSpecialRiskRate(String specialRiskRate) {
		SpecialRiskRate = specialRiskRate;
	}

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

	@Override
	public void setFreightTypeValue(String freightTypeValue) {
		FreightTypeValue = freightTypeValue;
	}

	@Override
	public String getExpectLossValue() {
		return ExpectLossValue;
	}

	@Override
	public void setExpectLossValue(String expectLossValue) {
		ExpectLossValue = expectLossValue;
	}

	/**
	 * Schema拷贝
	 * @param iSchema
	 */
	public void setSchema(PrpCmainCargoTgSchema iSchema) {
		// Assigns straight into the fields instead of through this object's setters, reading each
		// value from iSchema's getters, so the first group arrives already passed through
		// Str.rightTrim by those getters. Only fields declared in this class are copied, and state
		// held by the superclass is left as it was. A null iSchema throws NullPointerException at
		// this first call, before any field changes.
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ConveyDateDesc =iSchema.getConveyDateDesc();
		this.PriceCondition = iSchema.getPriceCondition();
		this.LadingNo = iSchema.getLadingNo();
		this.InvoiceNo = iSchema.getInvoiceNo();
		this.InvoiceCurrency =iSchema.getInvoiceCurrency();
		this.InvoiceAmount = iSchema.getInvoiceAmount();
		this.PlusRate = iSchema.getPlusRate();
		this.CreditNo = iSchema.getCreditNo();
		this.ShipNoteNo =iSchema.getShipNoteNo();
		this.BargainNo = iSchema.getBargainNo();
		this.Conveyance =iSchema.getConveyance();
		this.BLName = iSchema.getBLName();
		this.CarryBillNo =iSchema.getCarryBillNo();
		this.TransferConveyance =iSchema.getTransferConveyance();
		this.BLNo = iSchema.getBLNo();
		this.VoyageNo =iSchema.getVoyageNo();
		this.PreserveInfo = iSchema.getPreserveInfo();
		this.TonCount = iSchema.getTonCount();
		this.StartSiteCode =iSchema.getStartSiteCode();
		this.StartSiteName = iSchema.getStartSiteName();
		this.ViaSiteCode = iSchema.getViaSiteCode();
		this.ViaSiteName =iSchema.getViaSiteName();
		this.ReshipSiteName = iSchema.getReshipSiteName();
		this.EndSiteCode =iSchema.getEndSiteCode();
		this.EndSiteName = iSchema.getEndSiteName();
		this.EndDetailName = iSchema.getEndDetailName();
		this.CheckAgentCode =iSchema.getCheckAgentCode();
		this.ClaimSite = iSchema.getClaimSite();
		this.TransferBank =iSchema.getTransferBank();
		this.OriginalCount = iSchema.getOriginalCount();
		this.Remark = iSchema.getRemark();
		// RiskKind is copied here, after Remark, following its declaration order rather than where
		// its accessors sit. The order has no effect, since each assignment is independent of the
		// others.
		this.RiskKind =iSchema.getRiskKind();
		this.Flag = iSchema.getFlag();
		// From here on, the rate and value fields are copied through getters that do not trim, so
		// the copy keeps whatever iSchema held, null included.
		this.CargoTypeRate =iSchema.getCargoTypeRate();
		this.PackTypeRate = iSchema.getPackTypeRate();
		this.DeckGoodsRate = iSchema.getDeckGoodsRate();
		this.ScaleTypeRate = iSchema.getScaleTypeRate();
		this.ShippingTypeRate =iSchema.getShippingTypeRate();
		this.InternalAreaRate = iSchema.getInternalAreaRate();
		this.TransportTypeRate =iSchema.getTransportTypeRate();
		this.FreightTypeRate = iSchema.getFreightTypeRate();
		this.ExpectLossRate1 = iSchema.getExpectLossRate1();
		this.SpecialRiskRate = iSchema.getSpecialRiskRate();
		this.CargoTypeValue = iSchema.getCargoTypeValue();
		this.PackTypeValue = iSchema.getPackTypeValue();
		this.DeckGoodsValue = iSchema.getDeckGoodsValue();
		this.ScaleTypeValue = iSchema.getScaleTypeValue();
		this.ShippingTypeValue =iSchema.getShippingTypeValue();
		this.InternalAreaValue = iSchema.getInternalAreaValue();
		this.TransportTypeValue =iSchema.getTransportTypeValue();
		this.FreightTypeValue = iSchema.getFreightTypeValue();
		// This is the last copy. A field added to the class also needs its own line in setSchema,
		// or a copy leaves that field at its old value.
		this.ExpectLossValue = iSchema.getExpectLossValue();
	}
}
