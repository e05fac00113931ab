/*
 * Holds one property item row of a policy or endorsement as seven text fields and three integer
 * counts. The text fields pass through Str.rightTrim both when set and when read. setSchema copies
 * another instance field by field through its getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPitemPropTgSchema implements Serializable{
	/**
	 * Leaves every field at its declared default, which is empty strings and zero counts.
	 */
	public PrpPitemPropTgSchema() {
	}
	private String EndorseNo ="";
	private String PolicyNo ="";
	private String RiskCode ="";
	private String ItemNo ="";
	private String RiskGrade ="";
	private String Remark ="";
	private String Flag ="";
	/**
	 * These counts are plain ints with no range check, so zero or negative values are stored as
	 * given.
	 */
	private int	GrossProfitMonths=0;
	private int	WageMonths=0;
	private int	WageHeadWeeks=0;

	public  void setEndorseNo(String EndorseNo)
    {
        // Trimmed on set and again on get, like the six text fields after it.
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }
    public String getEndorseNo()
    {
        return Str.rightTrim(this.EndorseNo);
    }
/**
* 保单号
*/

    public  void setPolicyNo(String PolicyNo)
    {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    public String getPolicyNo()
    {
        return Str.rightTrim(this.PolicyNo);
    }
/**
* 险类代码
*/

    public  void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode()
    {
        return Str.rightTrim(this.RiskCode);
    }
/**
* 标的序号
*/

    public  void setItemNo(String ItemNo)
    {
        this.ItemNo = Str.rightTrim(ItemNo);
    }
    public String getItemNo()
    {
        return Str.rightTrim(this.ItemNo);
    }
/**
* 风险等级
*/

    public  void setRiskGrade(String RiskGrade)
    {
        this.RiskGrade = Str.rightTrim(RiskGrade);
    }
    public String getRiskGrade()
    {
        return Str.rightTrim(this.RiskGrade);
    }
/**
* 备用字段
*/

    public  void setRemark(String Remark)
    {
        this.Remark = Str.rightTrim(Remark);
    }
    public String getRemark()
    {
        return Str.rightTrim(this.Remark);
    }
/**
* 生效标志
*/

    public  void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag()
    {
        return Str.rightTrim(this.Flag);
    }

    /**
     * 标准毛利月数
     */
    public  void setGrossProfitMonths(int GrossProfitMonths)
    {
        this.GrossProfitMonths = GrossProfitMonths;
    }
    public int getGrossProfitMonths()
    {
        return this.GrossProfitMonths;
    }
    /**
     * 标准工资月数
     */
    public  void setWageMonths(int WageMonths)
    {
        this.WageMonths = WageMonths;
    }
    public int getWageMonths()
    {
        return this.WageMonths;
    }
    /**
     * 工资头周数
     */
    public  void setWageHeadWeeks(int WageHeadWeeks)
    {
        this.WageHeadWeeks = WageHeadWeeks;
    }
    public int getWageHeadWeeks()
    {
        return this.WageHeadWeeks;
    }
    
    
    /**
     * Copies all ten fields through iSchema's getters, so text arrives trimmed and counts arrive
     * unchanged. A null iSchema throws NullPointerException on the first getter call. The fields
     * hold Strings and ints, so a later setter call on either object does not change the other.
     */
    public void setSchema(PrpPitemPropTgSchema iSchema){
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
