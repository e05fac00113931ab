/*
 * Holds the source-side values of a premium-calculation lookup under the same eighteen field names
 * as PremCalValueSchema, but with different types. Most codes are strings, ItemKindNo, SeatCount
 * and UseYears are ints, and TonCount, ExhaustScale, PurchasePrice and Amount are doubles. String
 * setters turn null or empty input into "" and trim everything else, and numeric setters clamp
 * negatives to 0. setSchema copies every field from another instance of this class.
 */
package com.sylarix.prpall.schema;

import java.io.Serializable;

public class PremCalValueSrcSchema implements Serializable {

	private String ClauseType = "";

	/**
	 * ClauseVer and AreaGroup are text here, so a value such as "01" keeps its exact spelling. No
	 * string field in this class is ever parsed as a number.
	 */
	private String ClauseVer = "";

	private String AreaGroup = "";

	private String RiskCode = "";

	private String KindCode = "";

	/**
	 * Int fields start at 0, and their setters turn a negative input into 0 as well. A getter
	 * result of 0 therefore cannot show whether the field was never set, set to 0 or set to a
	 * negative number.
	 */
	private int ItemKindNo = 0;

	private String UseNatureCode = "";

	private String CarKindCode = "";

	private String InsuredType = "";

	private String BusinessSort = "";

	private int SeatCount = 0;

	private double TonCount = 0;

	private double ExhaustScale = 0;

	private int UseYears = 0;

	private String ModeCode = "";

	private double PurchasePrice = 0;

	private double Amount = 0;

	private String StartDate = "";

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
	 * Null or "" stores "", and other input is trimmed, so " 2 " becomes "2" and "  " ends up as
	 * "" after the trim.
	 */
	public void setClauseVer(String ClauseVer) {
		if (ClauseVer != null && ClauseVer.length() != 0) {
			this.ClauseVer = ClauseVer.trim();
		} else
			this.ClauseVer = "";
	}

	public String getClauseVer() {
		return ClauseVer;
	}

	public void setAreaGroup(String AreaGroup) {
		if (AreaGroup != null && AreaGroup.length() != 0) {
			this.AreaGroup = AreaGroup.trim();
		} else
			this.AreaGroup = "";
	}

	public String getAreaGroup() {
		return AreaGroup;
	}

	public void setRiskCode(String RiskCode) {
		if (RiskCode != null && RiskCode.length() != 0) {
			this.RiskCode = RiskCode.trim();
		} else
			this.RiskCode = "";
	}

	public String getRiskCode() {
		return RiskCode;
	}

	public void setKindCode(String KindCode) {
		if (KindCode != null && KindCode.length() != 0) {
			this.KindCode = KindCode.trim();
		} else
			this.KindCode = "";
	}

	public String getKindCode() {
		return KindCode;
	}

	/**
	 * A negative input such as -3 is stored as 0, while 0 and positive values are kept.
	 * Integer.MIN_VALUE is negative, so it also becomes 0.
	 */
	public void setItemKindNo(int ItemKindNo) {
		if (new Integer(ItemKindNo) != null && !(ItemKindNo<0)) {
			this.ItemKindNo = ItemKindNo;
		} else {
			this.ItemKindNo = 0;
		}
	}

	public int getItemKindNo() {
		return ItemKindNo;
	}

	public void setUseNatureCode(String UseNatureCode) {
		if (UseNatureCode != null && UseNatureCode.length() != 0) {
			this.UseNatureCode = UseNatureCode.trim();
		} else
			this.UseNatureCode = "";
	}

	public String getUseNatureCode() {
		return UseNatureCode;
	}

	public void setCarKindCode(String CarKindCode) {
		if (CarKindCode != null && CarKindCode.length() != 0) {
			this.CarKindCode = CarKindCode.trim();
		} else
			this.CarKindCode = "";
	}

	public String getCarKindCode() {
		return CarKindCode;
	}

	public void setInsuredType(String InsuredType) {
		if (InsuredType != null && InsuredType.length() != 0) {
			this.InsuredType = InsuredType.trim();
		} else
			this.InsuredType = "";
	}

	public String getInsuredType() {
		return InsuredType;
	}

	public void setBusinessSort(String BusinessSort) {
		if (BusinessSort != null && BusinessSort.length() != 0) {
			this.BusinessSort = BusinessSort.trim();
		} else
			this.BusinessSort = "";
	}

	public String getBusinessSort() {
		return BusinessSort;
	}

	public void setSeatCount(int SeatCount) {
		if (new Integer(SeatCount) != null && !(SeatCount<0)) {
			this.SeatCount = SeatCount;
		} else {
			this.SeatCount = 0;
		}
	}

	public int getSeatCount() {
		return SeatCount;
	}

	/**
	 * Doubles are clamped the same way as the int fields: -0.5 stores 0 and 1.6 stores 1.6. NaN
	 * compares false against 0, so it is kept.
	 */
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

	/**
	 * UseYears is an int here, so a caller holding a fractional value must convert it before this
	 * call; a negative value becomes 0.
	 */
	public void setUseYears(int UseYears) {
		if (new Integer(UseYears) != null && !(UseYears<0)) {
			this.UseYears = UseYears;
		} else {
			this.UseYears = 0;
		}
	}

	public int getUseYears() {
		return UseYears;
	}

	public void setModeCode(String ModeCode) {
		if (ModeCode != null && ModeCode.length() != 0) {
			this.ModeCode = ModeCode.trim();
		} else
			this.ModeCode = "";
	}

	public String getModeCode() {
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
	 * Text only: nothing here parses or checks the date.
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
	 * Copies all eighteen fields by direct assignment from iSchema's getters, so the values the
	 * source's setters have already normalised are kept unchanged. Sharing the immutable string
	 * references between the two objects has no side effects. A null argument throws
	 * NullPointerException.
	 */
	public void setSchema(PremCalValueSrcSchema iSchema) {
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
