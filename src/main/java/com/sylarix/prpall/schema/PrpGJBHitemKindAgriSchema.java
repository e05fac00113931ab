/*
 * Holds one item-kind record for an endorsement and policy, identified by risk code, ItemKindNo
 * and KindCode, with every value kept as a String. Fields start as empty strings. Ordinary setters
 * and all getters go through Str.rightTrim, while the StartDate and EndDate setters normalise
 * through ChgDate.toFormat and keep the first ten characters. setSchema copies a full record from
 * another instance through its getters. Nothing here parses any value as a number or compares
 * StartDate with EndDate.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpGJBHitemKindAgriSchema  implements Serializable{
	
	private String EndorseNo = "";// 批单号码
	private String PolicyNo = "";// 保单号码
	private String RiskCode = "";// 险种代码
	private String ItemKindNo = "";// 危险单位序号
	private String KindCode = "";// 险别代码
	/**
	 * UnitOutput and the other figures below are stored as text. No setter converts or
	 * range-checks them, so any string a caller passes is kept after Str.rightTrim.
	 */
	private String UnitOutput = "";// 单产
	private String UnitCost = "";// 单位成本
	private String Proportion = "";// 费用占生产成本比例
	private String DepreciationRate = "";// 成新率
	private String UnitAmount = "";// 单位责任限额
	private String GrossQuantity = "";// 赔偿标准
	private String DiscountType = "";// 折扣类型
	private String Flag = "";// 巨灾巨损标志
	private String Remark = "";// 巨灾原因备注
	private String Times = "";// 次数
	private String StartDate = "";// 起保日期
	private String EndDate = "";// 终保日期
	private String DistributingRate = "";// 突发事故保险金额免赔率
	private String InsureArea = "";// 承保面积
	private String TimesAmount = "";// 次数限额

	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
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

	public void setItemKindNo(String ItemKindNo) {
		this.ItemKindNo = Str.rightTrim(ItemKindNo);
	}

	public String getItemKindNo() {
		return Str.rightTrim(ItemKindNo);
	}

	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	public String getKindCode() {
		return Str.rightTrim(KindCode);
	}

	public void setUnitOutput(String UnitOutput) {
		this.UnitOutput = Str.rightTrim(UnitOutput);
	}

	public String getUnitOutput() {
		return Str.rightTrim(UnitOutput);
	}

	public void setUnitCost(String UnitCost) {
		this.UnitCost = Str.rightTrim(UnitCost);
	}

	public String getUnitCost() {
		return Str.rightTrim(UnitCost);
	}

	public void setProportion(String Proportion) {
		this.Proportion = Str.rightTrim(Proportion);
	}

	public String getProportion() {
		return Str.rightTrim(Proportion);
	}

	public void setDepreciationRate(String DepreciationRate) {
		this.DepreciationRate = Str.rightTrim(DepreciationRate);
	}

	public String getDepreciationRate() {
		return Str.rightTrim(DepreciationRate);
	}

	public void setUnitAmount(String UnitAmount) {
		this.UnitAmount = Str.rightTrim(UnitAmount);
	}

	public String getUnitAmount() {
		return Str.rightTrim(UnitAmount);
	}

	public void setGrossQuantity(String GrossQuantity) {
		this.GrossQuantity = Str.rightTrim(GrossQuantity);
	}

	public String getGrossQuantity() {
		return Str.rightTrim(GrossQuantity);
	}

	public void setDiscountType(String DiscountType) {
		this.DiscountType = Str.rightTrim(DiscountType);
	}

	public String getDiscountType() {
		return Str.rightTrim(DiscountType);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	public void setTimes(String Times) {
		this.Times = Str.rightTrim(Times);
	}

	public String getTimes() {
		return Str.rightTrim(Times);
	}

	/**
	 * Runs the raw value through ChgDate.toFormat. A null or empty result clears the field to "";
	 * otherwise the result is trimmed and its first ten characters are kept, without
	 * Str.rightTrim.
	 */
	public void setStartDate(String StartDate) {
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		if (StartDate == null || StartDate.length() == 0) {
			this.StartDate = "";
		} else {
			// Needs at least ten characters after trim, or substring throws
			// StringIndexOutOfBoundsException. A 19-character result keeps characters 0 to 9 and
			// drops the last 9.
			this.StartDate = StartDate.trim().substring(0, 10);
		}
	}

	public String getStartDate() {
		return Str.rightTrim(StartDate);
	}

	/**
	 * Applies the same normalisation as setStartDate, but independently, so the two dates are
	 * never checked against each other here.
	 */
	public void setEndDate(String EndDate) {
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if (EndDate == null || EndDate.length() == 0) {
			this.EndDate = "";
		} else {
			this.EndDate = EndDate.trim().substring(0, 10);
		}
	}

	public String getEndDate() {
		return Str.rightTrim(EndDate);
	}

	public void setDistributingRate(String DistributingRate) {
		this.DistributingRate = Str.rightTrim(DistributingRate);
	}

	public String getDistributingRate() {
		return Str.rightTrim(DistributingRate);
	}

	public void setInsureArea(String InsureArea) {
		this.InsureArea = Str.rightTrim(InsureArea);
	}

	public String getInsureArea() {
		return Str.rightTrim(InsureArea);
	}

	public void setTimesAmount(String TimesAmount) {
		this.TimesAmount = Str.rightTrim(TimesAmount);
	}

	public String getTimesAmount() {
		return Str.rightTrim(TimesAmount);
	}
	
	/**
	 * Copies all 20 fields from iSchema through its getters. StartDate and EndDate are assigned
	 * directly, so they skip the toFormat step and take the text returned by getStartDate and
	 * getEndDate. A null iSchema throws NullPointerException.
	 */
	public void setSchema(PrpGJBHitemKindAgriSchema iSchema){
		this.EndorseNo=iSchema.getEndorseNo();
		this.PolicyNo=iSchema.getPolicyNo();
		this.RiskCode=iSchema.getRiskCode();
		this.ItemKindNo=iSchema.getItemKindNo();
		this.KindCode=iSchema.getKindCode();
		this.UnitOutput=iSchema.getUnitOutput();
		this.UnitCost=iSchema.getUnitCost();
		this.Proportion=iSchema.getProportion();
		this.DepreciationRate=iSchema.getDepreciationRate();
		this.UnitAmount=iSchema.getUnitAmount();
		this.GrossQuantity=iSchema.getGrossQuantity();
		this.DiscountType=iSchema.getDiscountType();
		this.Flag=iSchema.getFlag();
		this.Remark=iSchema.getRemark();
		this.Times=iSchema.getTimes();
		this.StartDate=iSchema.getStartDate();
		this.EndDate=iSchema.getEndDate();
		this.DistributingRate=iSchema.getDistributingRate();
		this.InsureArea=iSchema.getInsureArea();
		this.TimesAmount=iSchema.getTimesAmount();
	}
}
