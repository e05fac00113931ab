/*
 * Maps a treaty and risk code to a kind code and a statistics category, as four text fields. Each
 * field starts as "", and every setter turns null or empty input into "", so no getter returns
 * null. setSchema copies all four fields from another row.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/**
 * 统计类别信息表
 */
public class FhStatiTypeSchema implements Serializable {

	/** 合约编号 */
	private String TreatyNo;
	/** 险种代码 */
	private String RiskCode;
	/** 业务大类代码 */
	private String KindCode;
	/** 统计大类 */
	private String BelongType;

	/**
	 * Setting all four fields to "" here means a row that is never filled in still gives empty
	 * text, not null, to any code that reads or copies it.
	 */
	public FhStatiTypeSchema()
	{
		TreatyNo = "";
		RiskCode = "";
		KindCode = "";
		BelongType = "";
	}

	public void setTreatyNo(String aTreatyNo)
	{
		if (aTreatyNo == null || aTreatyNo.length() == 0 )
			{
				TreatyNo = "";
			}else
			{
				TreatyNo = aTreatyNo;
			}
	}

	public String getTreatyNo()
	{
		return TreatyNo;
	}

	public void setRiskCode(String aRiskCode)
	{
		if (aRiskCode == null || aRiskCode.length() == 0 )
			{
				RiskCode = "";
			}else
			{
				RiskCode = aRiskCode;
			}
	}

	public String getRiskCode()
	{
		return RiskCode;
	}

	public void setKindCode(String aKindCode)
	{
		if (aKindCode == null || aKindCode.length() == 0 )
			{
				KindCode = "";
			}else
			{
				KindCode = aKindCode;
			}
	}

	public String getKindCode()
	{
		return KindCode;
	}

	public void setBelongType(String aBelongType)
	{
		if (aBelongType == null || aBelongType.length() == 0 )
			{
				BelongType = "";
			}else
			{
				BelongType = aBelongType;
			}
	}

	public String getBelongType()
	{
		return BelongType;
	}

	/**
	 * Overwrites all four fields from the source's getters in turn. A null iSchema throws
	 * NullPointerException before anything is copied.
	 */
	public void setSchema(FhStatiTypeSchema iSchema)
	{
		this.TreatyNo = iSchema.getTreatyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.KindCode = iSchema.getKindCode();
		this.BelongType = iSchema.getBelongType();
	}
}
