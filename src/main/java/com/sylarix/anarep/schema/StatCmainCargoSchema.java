/*
 * Holds 37 string columns of one record as a mutable Serializable bean whose fields all start as
 * empty strings. Every setter and getter passes its value through Str.rightTrim, on write and
 * again on read. No field is parsed, validated or converted to another type. setSchema copies a
 * second instance into this one by reading each of its getters, and is the only method here that
 * takes over a whole record at once. The class holds no static state and calls nothing beyond Str.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * None of the fields is transient, so default Java serialization writes all 37 strings, empty ones
 * included.
 */
public class StatCmainCargoSchema implements Serializable {
	/**
	 * CertiNo, CertiType, PolicyNo and RiskCode lead the field list here as in the other two
	 * schema classes of this package, and are handled the same way, as plain trimmed strings.
	 */
	private String CertiNo = "";

	private String CertiType = "";

	private String PolicyNo = "";

	private String RiskCode = "";

	private String RiskKind = "";

	/**
	 * ConveyDateDesc is stored as free text. Unlike the date fields of the sibling schemas, it
	 * gets no ChgDate formatting and no ten-character cut, so a value of any length passes
	 * through.
	 */
	private String ConveyDateDesc = "";

	private String PriceCondition = "";

	/**
	 * The identifier fields from LadingNo to VoyageNo are opaque strings: this class enforces no
	 * format, length or uniqueness rule on them.
	 */
	private String LadingNo = "";

	private String InvoiceNo = "";

	private String InvoiceCurrency = "";

	/**
	 * InvoiceAmount is kept as a string, and this class performs no numeric check, so a value such
	 * as "12a" is accepted as is. Any code doing arithmetic on it must parse it and handle failure
	 * itself.
	 */
	private String InvoiceAmount = "";

	/**
	 * PlusRate follows the same rule as InvoiceAmount: it is text, not a number, until a caller
	 * parses it.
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
	 * TonCount, like OriginalCount further down, is stored as unchecked text even though callers
	 * may treat it as a quantity.
	 */
	private String TonCount = "";

	/**
	 * The site fields come as separate code and name pairs for start, via and end, plus a reship
	 * name and an end detail name that have no code. Each is set on its own, so nothing here keeps
	 * a code and its name consistent.
	 */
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
	 * Each setter runs its argument through Str.rightTrim before storing it, and the matching
	 * getter repeats the same call. Whatever reaches a field is therefore returned through the
	 * same transform.
	 */
	public void setCertiNo(String CertiNo) {
		this.CertiNo = Str.rightTrim(CertiNo);
	}

	/**
	 * Because the getter trims again instead of returning the field directly, setSchema on another
	 * object receives values in the same form this object's getters report.
	 */
	public String getCertiNo() {
		return Str.rightTrim(CertiNo);
	}

	public void setCertiType(String CertiType) {
		this.CertiType = Str.rightTrim(CertiType);
	}

	public String getCertiType() {
		return Str.rightTrim(CertiType);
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

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Copies all 37 fields in declaration order by calling iSchema's getters rather than reading
	 * its fields, so each value passes through Str.rightTrim once more on the way in. A field
	 * added to the class needs its own line here, or setSchema leaves that field with whatever
	 * this object already held.
	 */
	public void setSchema(StatCmainCargoSchema iSchema) {
		// A null iSchema throws NullPointerException on this first read, before any field of this
		// object has changed.
		this.CertiNo = iSchema.getCertiNo();
		this.CertiType = iSchema.getCertiType();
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
		// Strings are immutable, so after the copy a later setter call on either object cannot
		// change the other.
		this.Flag = iSchema.getFlag();
	}

}
