/*
 * Holds one item property row. It overrides the inherited accessors for risk code, item number,
 * risk grade, remark, flag and the three month and week counts so they read and write fields
 * declared in this class. String values pass through Str.rightTrim on both set and get, and int
 * counts are stored unchanged. setSchema copies all nine of these fields from another instance.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCitemPropTgSchema extends PrpTitemPropTgSchema implements
		Serializable {
	/** 保单号码 */
	private String PolicyNo = "";

	/** 分险种代码 */
	private String RiskCode = "";

	/** 标的项目序号 */
	private String ItemNo = "";

	/** 风险等级代码 */
	private String RiskGrade = "";

	/** 备注 */
	private String Remark = "";

	/** 备 注 */
	private String Flag = "";

	/** 毛利润月数 */
	private int GrossProfitMonths = 0;

	/** 经常性工资月数 */
	private int WageMonths = 0;

	/** 经常性工资每周工作时间 */
	private int WageHeadWeeks = 0;

	public void setPolicyNo(String aPolicyNo) {
		PolicyNo = Str.rightTrim(aPolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	/**
	 * Each overridden accessor works on this class's private field with no super call, so a value
	 * set through it comes back from the matching overridden getter on the same object.
	 */
	@Override
	public void setRiskCode(String aRiskCode) {
		RiskCode = Str.rightTrim(aRiskCode);
	}

	@Override
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	@Override
	public void setItemNo(String aItemNo) {
		ItemNo = Str.rightTrim(aItemNo);
	}

	@Override
	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}

	@Override
	public void setRiskGrade(String aRiskGrade) {
		RiskGrade = Str.rightTrim(aRiskGrade);
	}

	@Override
	public String getRiskGrade() {
		return Str.rightTrim(RiskGrade);
	}

	@Override
	public void setRemark(String aRemark) {
		Remark = Str.rightTrim(aRemark);
	}

	@Override
	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	@Override
	public void setFlag(String aFlag) {
		Flag = Str.rightTrim(aFlag);
	}

	@Override
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	@Override
	public void setGrossProfitMonths(int aGrossProfitMonths) {
		GrossProfitMonths = aGrossProfitMonths;
	}

	@Override
	public int getGrossProfitMonths() {
		return GrossProfitMonths;
	}

	@Override
	public void setWageMonths(int aWageMonths) {
		WageMonths = aWageMonths;
	}

	@Override
	public int getWageMonths() {
		return WageMonths;
	}

	@Override
	public void setWageHeadWeeks(int aWageHeadWeeks) {
		WageHeadWeeks = aWageHeadWeeks;
	}

	@Override
	public int getWageHeadWeeks() {
		return WageHeadWeeks;
	}

	/**
	 * Copies the nine fields declared in this class from iSchema's getters, so the strings arrive
	 * already passed through Str.rightTrim. A null iSchema throws NullPointerException before any
	 * field changes.
	 */
	public void setSchema(PrpCitemPropTgSchema iSchema) {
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
