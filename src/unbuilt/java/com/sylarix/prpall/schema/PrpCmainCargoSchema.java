/*
 * Holds one row of cargo-policy basic data as String properties with getter and setter pairs, plus
 * setSchema to copy a full row from another instance. The thirty-five fields from PolicyNo through
 * Flag go through Str.rightTrim when set and again when read. The nineteen rate and premium fields
 * declared after them use plain accessors that keep values exactly as given. Amounts, rates and
 * counts are all held as text and nothing here parses or validates them, so any numeric check
 * falls to the code that sets or reads them. setSchema reads each source field through its getter,
 * so each field's trimming rule carries over to the copy.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 货运基本信息表
 * 
 */
public class PrpCmainCargoSchema extends PrpTmainCargoSchema implements Serializable {
	// @Field
	/**
	 * PolicyNo
	 */
	private String PolicyNo = "";

	/**
	 * RiskCode
	 */
	private String RiskCode = "";

	/**
	 * ConveyDateDesc
	 */
	private String ConveyDateDesc = "";

	/**
	 * PriceCondition
	 */
	private String PriceCondition = "";

	/**
	 * LadingNo
	 */
	private String LadingNo = "";

	/**
	 * InvoiceNo
	 */
	private String InvoiceNo = "";

	/**
	 * InvoiceCurrency
	 */
	private String InvoiceCurrency = "";

	/**
	 * InvoiceAmount
	 */
	private String InvoiceAmount = "";

	/**
	 * PlusRate
	 */
	private String PlusRate = "";

	/**
	 * CreditNo
	 */
	private String CreditNo = "";

	/**
	 * ShipNoteNo
	 */
	private String ShipNoteNo = "";

	/**
	 * BargainNo
	 */
	private String BargainNo = "";

	/**
	 * Conveyance
	 */
	private String Conveyance = "";

	/**
	 * BLName
	 */
	private String BLName = "";

	/**
	 * CarryBillNo
	 */
	private String CarryBillNo = "";

	/**
	 * TransferConveyance
	 */
	private String TransferConveyance = "";

	/**
	 * BLNo
	 */
	private String BLNo = "";

	/**
	 * VoyageNo
	 */
	private String VoyageNo = "";

	/**
	 * PreserveInfo
	 */
	private String PreserveInfo = "";

	/**
	 * TonCount
	 */
	private String TonCount = "";

	/**
	 * StartSiteCode
	 */
	private String StartSiteCode = "";

	/**
	 * StartSiteName
	 */
	private String StartSiteName = "";

	/**
	 * ViaSiteCode
	 */
	private String ViaSiteCode = "";

	/**
	 * ViaSiteName
	 */
	private String ViaSiteName = "";

	/**
	 * ReshipSiteName
	 */
	private String ReshipSiteName = "";

	/**
	 * EndSiteCode
	 */
	private String EndSiteCode = "";

	/**
	 * EndSiteName
	 */
	private String EndSiteName = "";

	/**
	 * EndDetailName
	 */
	private String EndDetailName = "";

	/**
	 * CheckAgentCode
	 */
	private String CheckAgentCode = "";

	/**
	 * ClaimSite
	 */
	private String ClaimSite = "";

	/**
	 * TransferBank
	 */
	private String TransferBank = "";

	/**
	 * OriginalCount
	 */
	private String OriginalCount = "";

	/**
	 * Remark
	 */
	private String Remark = "";

	/**
	 * RiskKind
	 */
	private String RiskKind = "";

	/**
	 * Flag
	 */
	private String Flag = "";
	
	/**
	 * 商品种类费率
	 */
	private String CargoTypeRate = "";

	/**
	 * 包装种类费率
	 */
	private String PackTypeRate = "";

	/**
	 * 舱面货物费率
	 */
	private String DeckGoodsRate = "";

	/**
	 * 里程费率
	 */
	private String ScaleTypeRate = "";

	/**
	 * 运输工具费率
	 */
	private String ShippingTypeRate = "";

	/**
	 * 内陆地区费率
	 */
	private String InternalAreaRate = "";

	/**
	 * 运输类型费率
	 */
	private String TransportTypeRate = "";

	/**
	 * 运费险费率
	 */
	private String FreightTypeRate = "";

	/**
	 * 期待险费率
	 */
	private String ExpectLossRate1 = "";

	/**
	 * 特约风险费率
	 */
	private String SpecialRiskRate = "";

	/**
	 * 商品种类保费
	 */
	private String CargoTypeValue = "";

	/**
	 * 包装种类保费
	 */
	private String PackTypeValue = "";

	/**
	 * 舱面货物保费
	 */
	private String DeckGoodsValue = "";

	/**
	 * 里程保费
	 */
	private String ScaleTypeValue = "";

	/**
	 * 运输工具保费
	 */
	private String ShippingTypeValue = "";

	/**
	 * 内陆地区保费
	 */
	private String InternalAreaValue = "";

	/**
	 * 运输类型保费
	 */
	private String TransportTypeValue = "";

	/**
	 * 运费险保费
	 */
	private String FreightTypeValue = "";

	/**
	 * 期待险保费
	 */
	private String ExpectLossValue = "";
	
	
	
	// @Method
	public void setPolicyNo(String PolicyNo) {
		// Str.rightTrim runs here on the way in and again in getPolicyNo on the way out, so both
		// the stored and the returned value pass through it.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/**
	 * The getter reapplies Str.rightTrim instead of returning the field as stored, so every read
	 * goes through it regardless of which path wrote the field.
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
	 * RiskKind is declared near the end of the trimmed fields but its accessors sit here after
	 * RiskCode, and setSchema copies it just before Flag; each assignment there is independent, so
	 * neither position affects the result.
	 */
	public void setRiskKind(String RiskKind) {
		this.RiskKind = Str.rightTrim(RiskKind);
	}

	public String getRiskKind() {
		return Str.rightTrim(RiskKind);
	}

	/**
	 * ConveyDateDesc is free text; nothing here ties it to a date format or checks it.
	 */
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
	 * InvoiceAmount is kept as text, so a value like "1000.00" is stored as those characters;
	 * arithmetic on it needs parsing by the caller, and a non-numeric value is accepted without
	 * complaint.
	 */
	public void setInvoiceAmount(String InvoiceAmount) {
		this.InvoiceAmount = Str.rightTrim(InvoiceAmount);
	}

	public String getInvoiceAmount() {
		return Str.rightTrim(InvoiceAmount);
	}

	/**
	 * PlusRate, like InvoiceAmount, is text only; no range or format is enforced here.
	 */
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
	 * TonCount and OriginalCount are counts held as strings; the setters accept any text, so an
	 * empty or non-numeric count reaches callers unchanged apart from Str.rightTrim.
	 */
	public void setTonCount(String TonCount) {
		this.TonCount = Str.rightTrim(TonCount);
	}

	public String getTonCount() {
		return Str.rightTrim(TonCount);
	}

	/**
	 * StartSiteCode and StartSiteName are separate fields with separate setters, as are the via
	 * and end site pairs; setting one never updates the other, so callers have to keep each code
	 * and name consistent.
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
	
    /**
     * From here the rate and premium accessors make no Str.rightTrim call: a value set with
     * trailing spaces or as null is returned exactly as stored, unlike the fields above.
     */
    public String getCargoTypeRate() {
		return CargoTypeRate;
	}

	/**
	 * The parameter starts lower-case while the field starts upper-case, so this bare assignment
	 * writes the field; renaming the parameter to match the field would make the line assign the
	 * parameter to itself and leave the field unchanged.
	 */
	public void setCargoTypeRate(String cargoTypeRate) {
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

	/**
	 * The rate field carries a trailing 1 while its premium counterpart is ExpectLossValue without
	 * it; setSchema and callers must use each name exactly as it stands.
	 */
	public String getExpectLossRate1() {
		return ExpectLossRate1;
	}

	public void setExpectLossRate1(String expectLossRate1) {
		ExpectLossRate1 = expectLossRate1;
	}

	/**
	 * SpecialRiskRate has no matching premium field, so the ten rate fields pair with only nine
	 * value fields; setSchema copies each of the nineteen on its own line.
	 */
	public String getSpecialRiskRate() {
		return SpecialRiskRate;
	}

	public void setSpecialRiskRate(String specialRiskRate) {
		SpecialRiskRate = specialRiskRate;
	}

	/**
	 * The premium-value accessors follow the same pattern as the rate accessors above: plain store
	 * and return, no trimming and no numeric check.
	 */
	public String getCargoTypeValue() {
		return CargoTypeValue;
	}

	public void setCargoTypeValue(String cargoTypeValue) {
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
		ExpectLossValue = expectLossValue;
	}

	/**
	 * Overwrites all fifty-four fields from iSchema, one field per line, and leaves any other
	 * state of this object alone. A null iSchema throws NullPointerException on the first line,
	 * before any field changes. A field added to the class needs its own line here or it will not
	 * be copied.
	 */
	public void setSchema(PrpCmainCargoSchema iSchema) {
		// Trimmed fields are copied from their getters, so the stored value has already been
		// through Str.rightTrim once, and reading it back through getPolicyNo applies it again.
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
		// RiskKind is copied here rather than in declaration order; the assignments are
		// independent, so the order does not change the result.
		this.RiskKind = iSchema.getRiskKind();
		this.Flag = iSchema.getFlag();
		// The rate and premium fields below are copied as stored: a source whose CargoTypeRate was
		// set to null makes this object's CargoTypeRate null too.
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
		// After this last assignment every field of the target holds whatever the source's getter
		// returned for it.
		this.ExpectLossValue = iSchema.getExpectLossValue();
	}
}
