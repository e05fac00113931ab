/*
 * Holds a property item record whose six string fields pass through Str.rightTrim both when set
 * and when read, and whose three int month and week counts are stored as given. setSchema copies
 * all nine fields from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCitemPropSchema extends PrpTitemPropSchema implements Serializable
{
	private String PolicyNo="";
	private String RiskCode="";
	private String ItemNo="";
	private String RiskGrade="";
	private String Remark="";
	private String Flag="";
	/**
	 * The int fields default to 0, and their setters accept any value, including negatives, with
	 * no range check.
	 */
	private int GrossProfitMonths=0;
	private int WageMonths=0;
	private int WageHeadWeeks=0;


	public void setPolicyNo(String PolicyNo)
	{
		// Str.rightTrim is applied on write and again on read, so values assigned directly by
		// setSchema still pass through it when returned.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	public String getPolicyNo()
	{
		return Str.rightTrim(PolicyNo);
	}

	public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode()
	{
		return Str.rightTrim(RiskCode);
	}

	public void setItemNo(String ItemNo)
	{
		this.ItemNo = Str.rightTrim(ItemNo);
	}
	public String getItemNo()
	{
		return Str.rightTrim(ItemNo);
	}

	public void setRiskGrade(String RiskGrade)
	{
		this.RiskGrade = Str.rightTrim(RiskGrade);
	}
	public String getRiskGrade()
	{
		return Str.rightTrim(RiskGrade);
	}

	public void setRemark(String Remark)
	{
		this.Remark = Str.rightTrim(Remark);
	}
	public String getRemark()
	{
		return Str.rightTrim(Remark);
	}

	public void setFlag(String Flag)
	{
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag()
	{
		return Str.rightTrim(Flag);
	}

	public void setGrossProfitMonths(int GrossProfitMonths)
	{
		this.GrossProfitMonths = GrossProfitMonths;
	}
	public int getGrossProfitMonths()
	{
		return this.GrossProfitMonths;
	}

	public void setWageMonths(int WageMonths)
	{
		this.WageMonths = WageMonths;
	}
	public int getWageMonths()
	{
		return this.WageMonths;
	}

	public void setWageHeadWeeks(int WageHeadWeeks)
	{
		this.WageHeadWeeks = WageHeadWeeks;
	}
	public int getWageHeadWeeks()
	{
		return this.WageHeadWeeks;
	}


	/**
	 * Every getter of iSchema is read, so string values arrive already passed through
	 * Str.rightTrim. A null iSchema throws NullPointerException. A field added to the class must
	 * be added here too, or copies keep its old value.
	 */
	public void setSchema(PrpCitemPropSchema iSchema)
	{
		this.PolicyNo=iSchema.getPolicyNo();
		this.RiskCode=iSchema.getRiskCode();
		this.ItemNo=iSchema.getItemNo();
		this.RiskGrade=iSchema.getRiskGrade();
		this.Remark=iSchema.getRemark();
		this.Flag=iSchema.getFlag();
		this.GrossProfitMonths=iSchema.getGrossProfitMonths();
		this.WageMonths=iSchema.getWageMonths();
		this.WageHeadWeeks=iSchema.getWageHeadWeeks();
	}
}
