/*
 * Holds one cargo record as a mutable bag of String fields, each starting as an empty string, with
 * a getter and setter per field and one copy method. Two handling rules split the fields. The
 * descriptive fields and LargeBulkTransport pass through Str.rightTrim on both set and get. The
 * rating and value fields are assigned and returned untouched. setSchema copies another instance
 * by reading through that instance's getters, so each field arrives with its own group's handling
 * applied. No method depends on another having been called first, and nothing here checks that
 * amounts, counts or rates are numeric.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Flat holder for one cargo policy or endorsement record. Every field starts as an empty string.
 * The descriptive fields, from EndorseNo through Flag, are right-trimmed on both set and get. The
 * rating fields, the *Rate, ExpectLossRate1 and *Value fields, are stored and returned exactly as
 * given, so they can hold null or padded text. All amounts, rates and counts are kept as strings.
 * Any parsing to numbers is left to the caller, and an empty string means no value was set.
 */
public class PrpPmainCargoSchema implements Serializable {
	/**
	 * First of the descriptive group, whose accessors all trim on set and on get; that group runs
	 * through Flag, and LargeBulkTransport at the end of the class joins it.
	 */
	private String EndorseNo = "";

	private String ConveyDateDesc = "";

	/**
	 * Kept as text like every other field, so two policy numbers compare as strings, after the
	 * trim applied by the accessors.
	 */
	private String PolicyNo = "";

	private String RiskCode = "";

	private String PriceCondition = "";

	private String LadingNo = "";

	private String InvoiceNo = "";

	private String InvoiceCurrency = "";

	/**
	 * The amount stays a string here, and no method in this class parses or range-checks it.
	 */
	private String InvoiceAmount = "";

	/**
	 * Despite its name, this field belongs to the trimmed descriptive group, unlike the rating
	 * fields from CargoTypeRate onward, which are stored raw.
	 */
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

	/**
	 * A count held as text; any conversion to a number and handling of an empty value is up to the
	 * caller.
	 */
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

	/**
	 * Declared after Remark, while its accessors sit beside RiskCode; setSchema copies it in this
	 * declaration position.
	 */
	private String RiskKind = "";

	/**
	 * Last descriptive field before the raw group; everything from the next field through
	 * ExpectLossValue skips Str.rightTrim.
	 */
	private String Flag = "";

	/**
	 * First of the raw rating fields, which keep whatever string the setter received, including
	 * null or trailing blanks.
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
	 * Only rating field whose name carries a digit; its accessors and the copy in setSchema all
	 * use this exact name.
	 */
	private String ExpectLossRate1 = "";

	private String SpecialRiskRate = "";

	/**
	 * The value fields share their prefixes with the rating fields above, for example
	 * CargoTypeRate and CargoTypeValue, and are handled the same raw way.
	 */
	private String CargoTypeValue = "";

	private String PackTypeValue = "";

	private String DeckGoodsValue = "";

	private String ScaleTypeValue = "";

	private String ShippingTypeValue = "";

	private String InternalAreaValue = "";

	private String TransportTypeValue = "";

	private String FreightTypeValue = "";

	/**
	 * Last of the raw group; LargeBulkTransport, declared after setSchema, reverts to the trimmed
	 * handling.
	 */
	private String ExpectLossValue = "";

	/**
	 * Trimming happens on both set and get. A value written straight to the field, as setSchema
	 * does, is still returned right-trimmed.
	 */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

	public void setConveyDateDesc(String ConveyDateDesc) {
		this.ConveyDateDesc = Str.rightTrim(ConveyDateDesc);
	}

	public String getConveyDateDesc() {
		return Str.rightTrim(ConveyDateDesc);
	}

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

	/**
	 * These accessors are grouped with RiskCode even though the field is declared after Remark, so
	 * reading the file in accessor order does not match field order.
	 */
	public void setRiskKind(String RiskKind) {
		this.RiskKind = Str.rightTrim(RiskKind);
	}

	public String getRiskKind() {
		return Str.rightTrim(RiskKind);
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
	 * The input only passes through Str.rightTrim, so any text, numeric or not, is accepted and
	 * stored.
	 */
	public void setInvoiceAmount(String InvoiceAmount) {
		this.InvoiceAmount = Str.rightTrim(InvoiceAmount);
	}

	public String getInvoiceAmount() {
		return Str.rightTrim(InvoiceAmount);
	}

	/**
	 * Trimmed like the other descriptive setters, in contrast to setCargoTypeRate and the rating
	 * setters further down.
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
	 * No check that the text is a number, so an empty string stays empty and is the caller's
	 * signal that no tonnage was given.
	 */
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
	/**
	 * Last trimmed setter before the raw rating accessors begin.
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * This accessor and the rating accessors that follow do no trimming. Callers comparing or
	 * parsing these values must handle trailing blanks and null themselves.
	 */
	public String getCargoTypeRate() {
		return CargoTypeRate;
	}

	public void setCargoTypeRate(String cargoTypeRate) {
		// Plain assignment, so passing null replaces the empty-string default and getCargoTypeRate
		// then returns null, not an empty string.
		CargoTypeRate = cargoTypeRate;
	}

	public String getPackTypeRate() {
		return PackTypeRate;
	}

	public void setPackTypeRate(String packTypeRate) {
		// Raw like the other rating setters: a value such as "0.5  " keeps its trailing blanks and
		// is returned that way.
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
	 * The trailing 1 is part of the name. The getter, setter and the copy in setSchema all use
	 * ExpectLossRate1, while the matching value field is ExpectLossValue.
	 */
	public String getExpectLossRate1() {
		return ExpectLossRate1;
	}

	/**
	 * Writes the field that getExpectLossRate1 and setSchema read; the paired ExpectLossValue is
	 * set separately by setExpectLossValue.
	 */
	public void setExpectLossRate1(String expectLossRate1) {
		ExpectLossRate1 = expectLossRate1;
	}

	public String getSpecialRiskRate() {
		return SpecialRiskRate;
	}

	public void setSpecialRiskRate(String specialRiskRate) {
		SpecialRiskRate = specialRiskRate;
	}

	/**
	 * Returns exactly what was last passed to setCargoTypeValue, or the empty-string default if
	 * the setter was never called.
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

	/**
	 * Last raw setter; as with the rating setters, null is stored as given.
	 */
	public void setExpectLossValue(String expectLossValue) {
		ExpectLossValue = expectLossValue;
	}

	/**
	 * Copies all 53 fields from iSchema through its getters, so iSchema must not be null.
	 * Descriptive fields arrive right-trimmed, and rating fields arrive exactly as stored,
	 * including null. The copy is shallow in the sense that the same String references are shared,
	 * which is harmless because strings are immutable. A new field must be added here too, or
	 * copying an instance will leave that field at its previous value.
	 */
	public void setSchema(PrpPmainCargoSchema iSchema) {
		// Passing this instance itself also works, since each field is reassigned from its own
		// getter; the trimmed fields come out right-trimmed and the raw fields stay as they were.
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
		// RiskKind is declared after Remark but is copied here in field order, not accessor order.
		// Order does not matter because each assignment is independent.
		this.RiskKind = iSchema.getRiskKind();
		this.Flag = iSchema.getFlag();
		// From here through ExpectLossValue the source getters do no trimming, so a null or padded
		// value in iSchema is copied into this instance unchanged.
		this.CargoTypeRate = iSchema.getCargoTypeRate();
		this.PackTypeRate = iSchema.getPackTypeRate();
		this.DeckGoodsRate = iSchema.getDeckGoodsRate();
		this.ScaleTypeRate = iSchema.getScaleTypeRate();
		this.ShippingTypeRate = iSchema.getShippingTypeRate();
		this.InternalAreaRate = iSchema.getInternalAreaRate();
		this.TransportTypeRate = iSchema.getTransportTypeRate();
		this.FreightTypeRate = iSchema.getFreightTypeRate();
		// Copies the rate through its digit-suffixed getter; the matching value field is copied
		// further down under ExpectLossValue.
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
		// LargeBulkTransport is declared below this method, which Java allows, and with this line
		// setSchema reassigns every field declared in the class, so no field keeps a value from
		// before the copy.
		this.LargeBulkTransport = iSchema.getLargeBulkTransport();
	}

    //大宗散装运输标志
    private String LargeBulkTransport = "";

    /**
     * LargeBulkTransport was added in the same pattern as the rest: trimmed on set and trimmed on
     * get.
     */
    public void setLargeBulkTransport(String LargeBulkTransport){
    	// Trimmed on set like the descriptive group, even though it is declared after setSchema
    	// instead of with the other fields.
    	this.LargeBulkTransport = Str.rightTrim(LargeBulkTransport);
    }

    /**
     * 大宗散装运输字段
     */
    public String getLargeBulkTransport(){
    	// Trimming again on read means the copy in setSchema, which reads through this getter,
    	// always receives the right-trimmed form.
    	return Str.rightTrim(LargeBulkTransport);
    }
}// PrpPmainCargoSchema end
