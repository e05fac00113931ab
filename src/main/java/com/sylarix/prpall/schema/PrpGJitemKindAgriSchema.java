/*
 * Holds one agricultural coverage-line record as string fields that all start as empty strings,
 * each with a setter and getter, plus setSchema, which copies another instance into this one.
 * Every getter, and every setter except the two date setters, passes the value through
 * Str.rightTrim. setStartDate and setEndDate format their input with ChgDate.toFormat and keep the
 * first ten characters, or store an empty string for a null or empty result. Numeric-looking
 * values such as amounts, rates and quantities are held as text and are not parsed by any method
 * here.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpGJitemKindAgriSchema implements Serializable {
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
	 * 险别序号
	 */
	private String ItemKindNo = "";
	/**
	 * 险别代码
	 */
	private String KindCode = "";
	/**
	 * 单位产量
	 */
	private String UnitOutput = "";
	/**
	 * 单位成本
	 */
	private String UnitCost = "";
	/**
	 * 比例
	 */
	private String Proportion = "";
	/**
	 * 折旧率
	 */
	private String DepreciationRate = "";
	/**
	 * 单位保额
	 */
	private String UnitAmount = "";
	/**
	 * 总数量
	 */
	private String GrossQuantity = "";
	/**
	 * 折扣类型
	 */
	private String DiscountType = "";
	/**
	 * 标识码
	 */
	private String Flag = "";
	/**
	 * 备注
	 */
	private String Remark = "";
	/**
	 * 次数
	 */
	private String Times = "";
	/**
	 * 起始日期
	 */
	private String StartDate = "";
	/**
	 * 终止日期
	 */
	private String EndDate = "";
	/**
	 * 分配比例
	 */
	private String DistributingRate = "";
	/**
	 * 投保面积
	 */
	private String InsureArea = "";
	/**
	 * 按次保额
	 */
	private String TimesAmount = "";

	public PrpGJitemKindAgriSchema() {

	}

	/**
	 * Stores the value as returned by Str.rightTrim, and the getter applies it again on read.
	 */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setItemKindNo(String ItemKindNo) {
		this.ItemKindNo = Str.rightTrim(ItemKindNo);
	}

	public String getItemKindNo() {
		return Str.rightTrim(this.ItemKindNo);
	}

	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	public String getKindCode() {
		return Str.rightTrim(this.KindCode);
	}

	public void setUnitOutput(String UnitOutput) {
		this.UnitOutput = Str.rightTrim(UnitOutput);
	}

	public String getUnitOutput() {
		return Str.rightTrim(this.UnitOutput);
	}

	public void setUnitCost(String UnitCost) {
		this.UnitCost = Str.rightTrim(UnitCost);
	}

	public String getUnitCost() {
		return Str.rightTrim(this.UnitCost);
	}

	public void setProportion(String Proportion) {
		this.Proportion = Str.rightTrim(Proportion);
	}

	public String getProportion() {
		return Str.rightTrim(this.Proportion);
	}

	public void setDepreciationRate(String DepreciationRate) {
		this.DepreciationRate = Str.rightTrim(DepreciationRate);
	}

	public String getDepreciationRate() {
		return Str.rightTrim(this.DepreciationRate);
	}

	/**
	 * The amount is kept as text, and no setter here parses or validates it, so a non-numeric
	 * value is stored as given.
	 */
	public void setUnitAmount(String UnitAmount) {
		this.UnitAmount = Str.rightTrim(UnitAmount);
	}

	public String getUnitAmount() {
		return Str.rightTrim(this.UnitAmount);
	}

	public void setGrossQuantity(String GrossQuantity) {
		this.GrossQuantity = Str.rightTrim(GrossQuantity);
	}

	public String getGrossQuantity() {
		return Str.rightTrim(this.GrossQuantity);
	}

	public void setDiscountType(String DiscountType) {
		this.DiscountType = Str.rightTrim(DiscountType);
	}

	public String getDiscountType() {
		return Str.rightTrim(this.DiscountType);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	public void setTimes(String Times) {
		this.Times = Str.rightTrim(Times);
	}

	public String getTimes() {
		return Str.rightTrim(this.Times);
	}

	/**
	 * Formats the input with ChgDate.toFormat, trims it and keeps characters 0 to 9, so a
	 * formatted "2023-04-01 00:00:00" becomes "2023-04-01". A null or zero-length result stores an
	 * empty string. A trimmed result shorter than ten characters, including one made only of
	 * spaces, makes substring throw StringIndexOutOfBoundsException.
	 */
	public void setStartDate(String StartDate) {
		ChgDate tChgDate = new ChgDate();
		StartDate = tChgDate.toFormat(StartDate);
		// The null test is evaluated first so that length() is never called on null.
		if (StartDate != null && StartDate.length() != 0)
			this.StartDate = StartDate.trim().substring(0, 10);
		else
			this.StartDate = "";
	}

	public String getStartDate() {
		return Str.rightTrim(this.StartDate);
	}

	/**
	 * Uses the same format-then-cut steps as setStartDate. Nothing here compares the result with
	 * StartDate, so an end date before the start is stored as given.
	 */
	public void setEndDate(String EndDate) {
		ChgDate tChgDate = new ChgDate();
		EndDate = tChgDate.toFormat(EndDate);
		if (EndDate != null && EndDate.length() != 0)
			this.EndDate = EndDate.trim().substring(0, 10);
		else
			this.EndDate = "";
	}

	/**
	 * Returns the stored ten-character value through Str.rightTrim without formatting it again.
	 */
	public String getEndDate() {
		return Str.rightTrim(this.EndDate);
	}

	public void setDistributingRate(String DistributingRate) {
		this.DistributingRate = Str.rightTrim(DistributingRate);
	}

	public String getDistributingRate() {
		return Str.rightTrim(this.DistributingRate);
	}

	public void setInsureArea(String InsureArea) {
		this.InsureArea = Str.rightTrim(InsureArea);
	}

	public String getInsureArea() {
		return Str.rightTrim(this.InsureArea);
	}

	public void setTimesAmount(String TimesAmount) {
		this.TimesAmount = Str.rightTrim(TimesAmount);
	}

	public String getTimesAmount() {
		return Str.rightTrim(this.TimesAmount);
	}

	/**
	 * Overwrites all twenty fields with values read through iSchema's getters, so each copy has
	 * passed through Str.rightTrim. A null iSchema throws NullPointerException at the first getter
	 * call, before any field changes.
	 */
	public void setSchema(PrpGJitemKindAgriSchema iSchema) {
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemKindNo = iSchema.getItemKindNo();
		this.KindCode = iSchema.getKindCode();
		this.UnitOutput = iSchema.getUnitOutput();
		this.UnitCost = iSchema.getUnitCost();
		this.Proportion = iSchema.getProportion();
		this.DepreciationRate = iSchema.getDepreciationRate();
		this.UnitAmount = iSchema.getUnitAmount();
		this.GrossQuantity = iSchema.getGrossQuantity();
		this.DiscountType = iSchema.getDiscountType();
		this.Flag = iSchema.getFlag();
		this.Remark = iSchema.getRemark();
		this.Times = iSchema.getTimes();
		// Both dates are assigned directly from the getters, so ChgDate is not applied a second
		// time.
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.DistributingRate = iSchema.getDistributingRate();
		this.InsureArea = iSchema.getInsureArea();
		this.TimesAmount = iSchema.getTimesAmount();
	}
}
