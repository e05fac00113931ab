/*
 * Holds one row of item property data for a policy or endorsement as a serializable value object:
 * four identifiers, a risk grade, a remark, a flag and three integer counts. String fields pass
 * through Str.rightTrim both when a setter stores them and when a getter returns them, so callers
 * see the same normalised form whichever path filled the field. The three counts are plain ints,
 * stored and returned as given with no range check. setSchema copies all ten fields from another
 * instance through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 标的相关信息表
 * 
 */
public class PrpPitemPropSchema implements Serializable {
	/* 批单号码 */
	private String EndorseNo;
	/* 保单号码 */
	private String PolicyNo;
	/* 险种代码 */
	private String RiskCode;
	/* 标的序号 */
	private String ItemNo;
	/* 标的风险等级 */
	private String RiskGrade;
	/* 标的备注信息 */
	private String Remark;
	/* 标识位 */
	private String Flag;
	/* 营业利润月数 */
	private int GrossProfitMonths;
	/* 工资月数 */
	private int WageMonths;
	/* 工资周数 */
	private int WageHeadWeeks;

	/**
	 * Starts every String field at "" and every count at 0, so a fresh object holds no null fields
	 * before any setter runs.
	 */
	public PrpPitemPropSchema() {
		EndorseNo = "";
		PolicyNo = "";
		RiskCode = "";
		ItemNo = "";
		RiskGrade = "";
		Remark = "";
		Flag = "";
		GrossProfitMonths = 0;
		WageMonths = 0;
		WageHeadWeeks = 0;
	}

	public void setEndorseNo(String EndorseNo) {
		// The value is normalised on the way in, and the getter applies Str.rightTrim again on the
		// way out, so a value placed in the field by other means still reads back normalised.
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

	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	public String getItemNo() {
		return Str.rightTrim(this.ItemNo);
	}

	public void setRiskGrade(String RiskGrade) {
		this.RiskGrade = Str.rightTrim(RiskGrade);
	}

	public String getRiskGrade() {
		return Str.rightTrim(this.RiskGrade);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	public void setGrossProfitMonths(int GrossProfitMonths) {
		// No validation here: zero, negative or very large month counts are kept unchanged.
		this.GrossProfitMonths = GrossProfitMonths;
	}

	public int getGrossProfitMonths() {
		return this.GrossProfitMonths;
	}

	public void setWageMonths(int WageMonths) {
		this.WageMonths = WageMonths;
	}

	public int getWageMonths() {
		return this.WageMonths;
	}

	public void setWageHeadWeeks(int WageHeadWeeks) {
		this.WageHeadWeeks = WageHeadWeeks;
	}

	public int getWageHeadWeeks() {
		return this.WageHeadWeeks;
	}

	public void setSchema(PrpPitemPropSchema iSchema) {
		// Reads through the source's getters, so each String arrives already normalised. A null
		// iSchema throws NullPointerException on this first call, and no field is changed.
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemNo = iSchema.getItemNo();
		this.RiskGrade = iSchema.getRiskGrade();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
		this.GrossProfitMonths = iSchema.getGrossProfitMonths();
		this.WageMonths = iSchema.getWageMonths();
		this.WageHeadWeeks = iSchema.getWageHeadWeeks();
	}

}
