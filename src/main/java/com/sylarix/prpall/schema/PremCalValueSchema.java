/*
 * Holds the field values of one premium-calculation lookup. ClauseType, RiskCode and StartDate are
 * strings, and the other fifteen fields are doubles. Each setter normalises its input before
 * storing it, so the string setters never store null and the numeric setters never store a
 * negative number. setSchema copies all eighteen fields from another instance, which lets a caller
 * duplicate a filled record. The class keeps no state beyond its fields and needs no particular
 * call order.
 */
package com.sylarix.prpall.schema;

import java.io.Serializable;

public class PremCalValueSchema implements Serializable {

	/**
	 * Strings start as "" and numbers as 0, so a field that is never set reads back as empty or
	 * zero rather than null.
	 */
	private String ClauseType = "";

	private double ClauseVer = 0;

	private double AreaGroup = 0;

	private String RiskCode = "";

	private double KindCode = 0;

	private double ItemKindNo = 0;

	private double UseNatureCode = 0;

	private double CarKindCode = 0;

	private double InsuredType = 0;

	private double BusinessSort = 0;

	private double SeatCount = 0;

	private double TonCount = 0;

	private double ExhaustScale = 0;

	private double UseYears = 0;

	private double ModeCode = 0;

	private double PurchasePrice = 0;

	private double Amount = 0;

	private String StartDate = "";


	/**
	 * Null or empty input stores "". Any other input is stored trimmed, so "  A1 " becomes "A1",
	 * and an all-blank "   " passes the length check but is still stored as "" after the trim.
	 */
	public void setClauseType(String ClauseType) {
		if (ClauseType != null && ClauseType.length() != 0) {
			this.ClauseType = ClauseType.trim();
		} else
			this.ClauseType = "";
	}

	public String getClauseType() {
		return ClauseType;
	}

	/**
	 * A negative value is replaced with 0, and every other value, including 0, is kept as given:
	 * -1.5 stores 0 and 2.0 stores 2.0. The test is written as not-less-than-zero, and NaN is not
	 * less than zero, so NaN is stored unchanged. Every numeric setter in this class follows the
	 * same rule.
	 */
	public void setClauseVer(double ClauseVer) {
		if (new Double(ClauseVer) != null && !(ClauseVer<0)) {
			this.ClauseVer = ClauseVer;
		} else {
			this.ClauseVer = 0;
		}
	}

	public double getClauseVer() {
		return ClauseVer;
	}

	public void setAreaGroup(double AreaGroup) {
		if (new Double(AreaGroup) != null && !(AreaGroup<0)) {
			this.AreaGroup = AreaGroup;
		} else {
			this.AreaGroup = 0;
		}
	}

	public double getAreaGroup() {
		return AreaGroup;
	}

	/**
	 * Follows the same rule as setClauseType: null or "" becomes "", and other input is trimmed.
	 */
	public void setRiskCode(String RiskCode) {
		if (RiskCode != null && RiskCode.length() != 0) {
			this.RiskCode = RiskCode.trim();
		} else
			this.RiskCode = "";
	}

	public String getRiskCode() {
		return RiskCode;
	}

	public void setKindCode(double KindCode) {
		if (new Double(KindCode) != null && !(KindCode<0)) {
			this.KindCode = KindCode;
		} else {
			this.KindCode = 0;
		}
	}

	public double getKindCode() {
		return KindCode;
	}

	public void setItemKindNo(double ItemKindNo) {
		if (new Double(ItemKindNo) != null && !(ItemKindNo<0)) {
			this.ItemKindNo = ItemKindNo;
		} else {
			this.ItemKindNo = 0;
		}
	}

	public double getItemKindNo() {
		return ItemKindNo;
	}

	public void setUseNatureCode(double UseNatureCode) {
		if (new Double(UseNatureCode) != null && !(UseNatureCode<0)) {
			this.UseNatureCode = UseNatureCode;
		} else {
			this.UseNatureCode = 0;
		}
	}

	public double getUseNatureCode() {
		return UseNatureCode;
	}

	public void setCarKindCode(double CarKindCode) {
		if (new Double(CarKindCode) != null && !(CarKindCode<0)) {
			this.CarKindCode = CarKindCode;
		} else {
			this.CarKindCode = 0;
		}
	}

	public double getCarKindCode() {
		return CarKindCode;
	}

	public void setInsuredType(double InsuredType) {
		if (new Double(InsuredType) != null && !(InsuredType<0)) {
			this.InsuredType = InsuredType;
		} else {
			this.InsuredType = 0;
		}
	}

	public double getInsuredType() {
		return InsuredType;
	}

	public void setBusinessSort(double BusinessSort) {
		if (new Double(BusinessSort) != null && !(BusinessSort<0)) {
			this.BusinessSort = BusinessSort;
		} else {
			this.BusinessSort = 0;
		}
	}

	public double getBusinessSort() {
		return BusinessSort;
	}

	/**
	 * SeatCount is a double here, so a fractional value such as 4.5 is kept; only a negative value
	 * is clamped to 0.
	 */
	public void setSeatCount(double SeatCount) {
		if (new Double(SeatCount) != null && !(SeatCount<0)) {
			this.SeatCount = SeatCount;
		} else {
			this.SeatCount = 0;
		}
	}

	public double getSeatCount() {
		return SeatCount;
	}

	public void setTonCount(double TonCount) {
		if (new Double(TonCount) != null && !(TonCount<0)) {
			this.TonCount = TonCount;
		} else {
			this.TonCount = 0;
		}
	}

	public double getTonCount() {
		return TonCount;
	}

	public void setExhaustScale(double ExhaustScale) {
		if (new Double(ExhaustScale) != null && !(ExhaustScale<0)) {
			this.ExhaustScale = ExhaustScale;
		} else {
			this.ExhaustScale = 0;
		}
	}

	public double getExhaustScale() {
		return ExhaustScale;
	}

	public void setUseYears(double UseYears) {
		if (new Double(UseYears) != null && !(UseYears<0)) {
			this.UseYears = UseYears;
		} else {
			this.UseYears = 0;
		}
	}

	public double getUseYears() {
		return UseYears;
	}

	public void setModeCode(double ModeCode) {
		if (new Double(ModeCode) != null && !(ModeCode<0)) {
			this.ModeCode = ModeCode;
		} else {
			this.ModeCode = 0;
		}
	}

	public double getModeCode() {
		return ModeCode;
	}

	public void setPurchasePrice(double PurchasePrice) {
		if (new Double(PurchasePrice) != null && !(PurchasePrice<0)) {
			this.PurchasePrice = PurchasePrice;
		} else {
			this.PurchasePrice = 0;
		}
	}

	public double getPurchasePrice() {
		return PurchasePrice;
	}

	public void setAmount(double Amount) {
		if (new Double(Amount) != null && !(Amount<0)) {
			this.Amount = Amount;
		} else {
			this.Amount = 0;
		}
	}

	public double getAmount() {
		return Amount;
	}

	/**
	 * StartDate is kept as text, with no date parsing or format check; only null, empty input and
	 * surrounding whitespace are handled.
	 */
	public void setStartDate(String StartDate) {
		if (StartDate != null && StartDate.length() != 0) {
			this.StartDate = StartDate.trim();
		} else
			this.StartDate = "";
	}

	public String getStartDate() {
		return StartDate;
	}

	/**
	 * Assigns the fields directly instead of calling the setters, so each value is copied exactly
	 * as the source's getter returns it. Strings are immutable, so the two objects can share the
	 * references without affecting each other. A null iSchema throws NullPointerException at the
	 * first getter call.
	 */
	public void setSchema(PremCalValueSchema iSchema) {
		this.ClauseType = iSchema.getClauseType();
		this.ClauseVer = iSchema.getClauseVer();
		this.AreaGroup = iSchema.getAreaGroup();
		this.RiskCode = iSchema.getRiskCode();
		this.KindCode = iSchema.getKindCode();
		this.ItemKindNo = iSchema.getItemKindNo();
		this.UseNatureCode = iSchema.getUseNatureCode();
		this.CarKindCode = iSchema.getCarKindCode();
		this.InsuredType = iSchema.getInsuredType();
		this.BusinessSort = iSchema.getBusinessSort();
		this.SeatCount = iSchema.getSeatCount();
		this.TonCount = iSchema.getTonCount();
		this.ExhaustScale = iSchema.getExhaustScale();
		this.UseYears = iSchema.getUseYears();
		this.ModeCode = iSchema.getModeCode();
		this.PurchasePrice = iSchema.getPurchasePrice();
		this.Amount = iSchema.getAmount();
		this.StartDate = iSchema.getStartDate();
	}

}
