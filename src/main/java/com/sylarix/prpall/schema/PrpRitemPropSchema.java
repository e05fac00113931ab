/*
 * Holds one property item record as a serializable bean of nine string fields, each starting as an
 * empty string. Every setter passes its argument through Str.rightTrim before storing, and every
 * getter applies Str.rightTrim again on read. setSchema copies all nine fields from another
 * instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRitemPropSchema implements Serializable{
	/** 续保单号 */
	private String ReNewalNo = "";

	/** 险类代码 */
	private String RiskCode = "";

	/** 项目序号 */
	private String ItemNo = "";
    /**企财分级*/
    private String RiskGrade = "";
	/** 备注 */
	private String Remark = "";
	/** 扩展列 */
	private String Flag = "";
	
	/**利润期间月数*/
	private String GrossProfitMonths = "";
	/**工资总额计算月数*/
	private String WageMonths = "";
	
	/**工资总额计算起期距开始日期的周数*/
	private String WageHeadWeeks = "";

	public String getReNewalNo() {
		return Str.rightTrim(ReNewalNo);
	}

	public void setReNewalNo(String reNewalNo) {
		ReNewalNo = Str.rightTrim(reNewalNo);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setRiskCode(String riskCode) {
		RiskCode = Str.rightTrim(riskCode);
	}

	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}

	public void setItemNo(String itemNo) {
		ItemNo = Str.rightTrim(itemNo);
	}


	public String getRiskGrade() {
		return Str.rightTrim(RiskGrade);
	}

	public void setRiskGrade(String riskGrade) {
		RiskGrade = Str.rightTrim(riskGrade);
	}
	
	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	public void setRemark(String remark) {
		Remark = Str.rightTrim(remark);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setFlag(String flag) {
		Flag = Str.rightTrim(flag);
	}

	/**
	 * The month and week counts are held as text, so no getter or setter here checks that they are
	 * numeric or in range.
	 */
	public String getGrossProfitMonths() {
		return Str.rightTrim(GrossProfitMonths);
	}

	public void setGrossProfitMonths(String grossProfitMonths) {
		GrossProfitMonths = Str.rightTrim(grossProfitMonths);
	}

	public String getWageMonths() {
		return Str.rightTrim(WageMonths);
	}

	public void setWageMonths(String wageMonths) {
		WageMonths = Str.rightTrim(wageMonths);
	}

	public String getWageHeadWeeks() {
		return Str.rightTrim(WageHeadWeeks);
	}

	public void setWageHeadWeeks(String wageHeadWeeks) {
		WageHeadWeeks = Str.rightTrim(wageHeadWeeks);
	}

	/**
	 * Reads each value from schema through its getter, so the value is trimmed again on copy. A
	 * null schema throws NullPointerException at the first read, before any field is assigned.
	 */
	public void setSchema(PrpRitemPropSchema schema)
	{
		this.ReNewalNo = schema.getReNewalNo();
		this.RiskCode = schema.getRiskCode();
		this.ItemNo = schema.getItemNo();
		this.RiskGrade = schema.getRiskGrade();
		this.Remark = schema.getRemark();
		this.Flag = schema.getFlag();
		this.GrossProfitMonths = schema.getGrossProfitMonths();
		this.WageMonths = schema.getWageMonths();
		this.WageHeadWeeks = schema.getWageHeadWeeks();
	}

}
