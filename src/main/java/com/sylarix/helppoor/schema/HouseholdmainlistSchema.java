/*
 * Holds one household record as plain fields: text values such as the household number, status,
 * reasons, area code and validity flag, plus BigDecimal counts, areas and income. Text fields pass
 * through Str.rightTrim both when set and when read, while BigDecimal fields are stored and
 * returned exactly as given. A new object starts with empty strings and BigDecimal.ZERO in every
 * field, and setSchema copies another instance into this one field by field.
 */
package com.sylarix.helppoor.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;

public class HouseholdmainlistSchema implements Serializable 
{
	private String HouseholdsNo;//户号
	private BigDecimal HouseholdNum;//户人数
	private String ProorStatus;//贫困状况
	private BigDecimal ArableArea;//耕地面积
	private BigDecimal IrrigationArea;//有效灌溉面积
	private BigDecimal WoodlandArea;//林地面积
	private BigDecimal ReturnArea;//退耕还林面积
	private BigDecimal FruitArea;//果园面积
	private BigDecimal PastureArea;//牧草地面积
	private BigDecimal WaterArea;//水面面积
	private BigDecimal HouseArea;//自有住房面积
	private String PrimaryReason;//主要致贫因素
	private String OtherReason;//其他致贫因素
	private BigDecimal AnnualIncome;//年人均纯收入
	private String FAreaCode;//行政区域代码
	private String Validity;//是否有效
	/**
	 * Every field starts non-null, so any getter can be called before its setter. Numeric fields
	 * therefore read as 0 rather than null.
	 */
	public HouseholdmainlistSchema()
	{
		HouseholdsNo = "";
		HouseholdNum = BigDecimal.ZERO;
		ProorStatus = "";
		ArableArea = BigDecimal.ZERO;
		IrrigationArea = BigDecimal.ZERO;
		WoodlandArea = BigDecimal.ZERO;
		ReturnArea = BigDecimal.ZERO;
		FruitArea = BigDecimal.ZERO;
		PastureArea = BigDecimal.ZERO;
		WaterArea = BigDecimal.ZERO;
		HouseArea = BigDecimal.ZERO;
		PrimaryReason = "";
		OtherReason = "";
		AnnualIncome = BigDecimal.ZERO;
		FAreaCode = "";
		Validity = "";
	}
	/**
	 * 户号
	 * @param cHouseholdsNo
	 */
	public void setHouseholdsNo(String cHouseholdsNo)
	{
		// Str.rightTrim is applied here on write and again in the getter on read. The read-side
		// call also covers any value assigned to the field directly rather than through this
		// setter.
		HouseholdsNo = Str.rightTrim(cHouseholdsNo);
	}
	/**
	 * 户号
	 * @return
	 */
	public String getHouseholdsNo()
	{
		return Str.rightTrim(HouseholdsNo);
	}
	/**
	 * 户人数
	 * @param cHouseholdNum
	 */
	public void setHouseholdNum(BigDecimal cHouseholdNum)
	{
		// The BigDecimal setters apply no trimming, rounding or null check. A null argument
		// therefore replaces the ZERO default, and the getter then returns null.
		HouseholdNum = cHouseholdNum;
	}
	/**
	 * 户人数
	 * @return
	 */
	public BigDecimal getHouseholdNum()
	{
		return HouseholdNum;
	}
	/**
	 * 贫困状况
	 * @param cProorStatus
	 */
	public void setProorStatus(String cProorStatus)
	{
		ProorStatus = Str.rightTrim(cProorStatus);
	}
	/**
	 * 贫困状况
	 * @return
	 */
	public String getProorStatus()
	{
		return Str.rightTrim(ProorStatus);
	}
	/**
	 * 耕地面积
	 * @param cArableArea
	 */
	public void setArableArea(BigDecimal cArableArea)
	{
		ArableArea = cArableArea;
	}
	/**
	 * 耕地面积
	 * @return
	 */
	public BigDecimal getArableArea()
	{
		return ArableArea;
	}
	/**
	 * 有效灌溉面积
	 * @param cIrrigationArea
	 */
	public void setIrrigationArea(BigDecimal cIrrigationArea)
	{
		IrrigationArea = cIrrigationArea;
	}
	/**
	 * 有效灌溉面积
	 * @return
	 */
	public BigDecimal getIrrigationArea()
	{
		return IrrigationArea;
	}
	/**
	 * 林地面积
	 * @param cWoodlandArea
	 */
	public void setWoodlandArea(BigDecimal cWoodlandArea)
	{
		WoodlandArea = cWoodlandArea;
	}
	/**
	 * 林地面积
	 * @return
	 */
	public BigDecimal getWoodlandArea()
	{
		return WoodlandArea;
	}
	/**
	 * 退耕还林面积
	 * @param cReturnArea
	 */
	public void setReturnArea(BigDecimal cReturnArea)
	{
		ReturnArea = cReturnArea;
	}
	/**
	 * 退耕还林面积
	 * @return
	 */
	public BigDecimal getReturnArea()
	{
		return ReturnArea;
	}
	/**
	 * 果园面积
	 * @param cFruitArea
	 */
	public void setFruitArea(BigDecimal cFruitArea)
	{
		FruitArea = cFruitArea;
	}
	/**
	 * 果园面积
	 * @return
	 */
	public BigDecimal getFruitArea()
	{
		return FruitArea;
	}
	/**
	 * 牧草地面积
	 * @param cPastureArea
	 */
	public void setPastureArea(BigDecimal cPastureArea)
	{
		PastureArea = cPastureArea;
	}
	/**
	 * 牧草地面积
	 * @return
	 */
	public BigDecimal getPastureArea()
	{
		return PastureArea;
	}
	/**
	 * 水面面积
	 * @param cWaterArea
	 */
	public void setWaterArea(BigDecimal cWaterArea)
	{
		WaterArea = cWaterArea;
	}
	/**
	 * 水面面积
	 * @return
	 */
	public BigDecimal getWaterArea()
	{
		return WaterArea;
	}
	/**
	 * 自有住房面积
	 * @param cHouseArea
	 */
	public void setHouseArea(BigDecimal cHouseArea)
	{
		HouseArea = cHouseArea;
	}
	/**
	 * 自有住房面积
	 * @return
	 */
	public BigDecimal getHouseArea()
	{
		return HouseArea;
	}
	/**
	 * 主要致贫因素
	 * @param cPrimaryReason
	 */
	public void setPrimaryReason(String cPrimaryReason)
	{
		PrimaryReason = Str.rightTrim(cPrimaryReason);
	}
	/**
	 * 主要致贫因素
	 * @return
	 */
	public String getPrimaryReason()
	{
		return Str.rightTrim(PrimaryReason);
	}
	/**
	 * 其他致贫因素
	 * @param cOtherReason
	 */
	public void setOtherReason(String cOtherReason)
	{
		OtherReason = Str.rightTrim(cOtherReason);
	}
	/**
	 * 其他致贫因素
	 * @return
	 */
	public String getOtherReason()
	{
		return Str.rightTrim(OtherReason);
	}
	/**
	 * 行政区域代码
	 * @param cFAreaCode
	 */
	public void setFAreaCode(String cFAreaCode)
	{
		FAreaCode = Str.rightTrim(cFAreaCode);
	}
	/**
	 * 行政区域代码
	 * @return
	 */
	public String getFAreaCode()
	{
		return Str.rightTrim(FAreaCode);
	}
	/**
	 * 是否有效
	 * @param cValidity
	 */
	public void setValidity(String cValidity)
	{
		Validity = Str.rightTrim(cValidity);
	}
	/**
	 * 是否有效
	 * @return
	 */
	public String getValidity()
	{
		return Str.rightTrim(Validity);
	}
	/**
	 * 年人均纯收入
	 * @param cAnnualIncome
	 */
	public void setAnnualIncome(BigDecimal cAnnualIncome)
	{
		AnnualIncome = cAnnualIncome;
	}
	/**
	 * 年人均纯收入
	 * @return
	 */
	public BigDecimal getAnnualIncome()
	{
		// The value is returned as stored, with whatever scale the caller set. Compare with
		// compareTo rather than equals when scales may differ, since 1.0 and 1.00 are not equal
		// under equals.
		return AnnualIncome;
	}
	/**
	 * Copies through the source's getters, so its string fields arrive already passed through
	 * rightTrim. BigDecimal values are shared by reference; because BigDecimal is immutable, this
	 * does not tie the two objects together. The source must not be null, since each line calls a
	 * method on it.
	 */
	public void setSchema(HouseholdmainlistSchema iSchema)
	{
		this.HouseholdsNo = iSchema.getHouseholdsNo();
		this.HouseholdNum = iSchema.getHouseholdNum();
		this.ProorStatus = iSchema.getProorStatus();
		this.ArableArea = iSchema.getArableArea();
		this.IrrigationArea = iSchema.getIrrigationArea();
		this.WoodlandArea = iSchema.getWoodlandArea();
		this.ReturnArea = iSchema.getReturnArea();
		this.FruitArea = iSchema.getFruitArea();
		this.PastureArea = iSchema.getPastureArea();
		this.WaterArea = iSchema.getWaterArea();
		this.HouseArea = iSchema.getHouseArea();
		this.PrimaryReason = iSchema.getPrimaryReason();
		this.OtherReason = iSchema.getOtherReason();
		this.AnnualIncome = iSchema.getAnnualIncome();
		this.Validity = iSchema.getValidity();
		this.FAreaCode = iSchema.getFAreaCode();
	}
}
