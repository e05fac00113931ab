/*
 * Holds one reinsurer share row under a treaty as twelve text fields, covering the treaty,
 * sequence and reinsurer identity, channel, payee, share, limit, remarks and flag. Every field
 * starts as "", and each setter stores "" for null or empty input, so the getters never return
 * null. The fields are independent: setting one never derives or changes another. setSchema
 * overwrites the whole row from another instance.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/**
 * 再保公司表
 */
public class FhReinsSchema implements Serializable
{

	/** 合约编号 */
	private String TreatyNo;
	/** 流水号 */
	private String ReinsNo;
	/** 分公司代码 */
	private String ReinsCode;
	/** 分公司名称 */
	private String ReinsName;
	/** 渠道 */
	private String FReinsCode;
	/** 渠道名称 */
	private String FReinsName;
	/** 用于支付的分公司代码 */
	private String PayCode;
	/** 用于支付的分公司名称 */
	private String PayName;
	/** 份额 */
	private String ShareRate;
	/** 限额 */
	private String LimitValue;
	/** 备注 */
	private String Remarks;
	/** 标志 */
	private String Flag;

	/**
	 * Every one of the twelve fields gets "" here, which keeps the non-null rule that setSchema
	 * and the getters depend on.
	 */
	public FhReinsSchema()
	{
		TreatyNo = "";
		ReinsNo = "";
		ReinsCode = "";
		ReinsName = "";
		FReinsCode = "";
		FReinsName = "";
		PayCode = "";
		PayName = "";
		ShareRate = "";
		LimitValue = "";
		Remarks = "";
		Flag = "";
	}

	public void setTreatyNo(String aTreatyNo)
	{
		// This null-or-empty test is repeated in every setter of the class. The effect is that
		// null becomes "", and any non-empty text, whitespace included, is kept as given.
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

	public void setReinsNo(String aReinsNo)
	{
		if (aReinsNo == null || aReinsNo.length() == 0 )
			{
				ReinsNo = "";
			}else
			{
				ReinsNo = aReinsNo;
			}
	}

	public String getReinsNo()
	{
		return ReinsNo;
	}

	public void setReinsCode(String aReinsCode)
	{
		if (aReinsCode == null || aReinsCode.length() == 0 )
			{
				ReinsCode = "";
			}else
			{
				ReinsCode = aReinsCode;
			}
	}

	public String getReinsCode()
	{
		return ReinsCode;
	}

	public void setReinsName(String aReinsName)
	{
		if (aReinsName == null || aReinsName.length() == 0 )
			{
				ReinsName = "";
			}else
			{
				ReinsName = aReinsName;
			}
	}

	public String getReinsName()
	{
		return ReinsName;
	}

	/**
	 * FReinsCode and FReinsName are set separately from ReinsCode and ReinsName, so a caller that
	 * changes one pair must update the other itself if the two must agree.
	 */
	public void setFReinsCode(String aFReinsCode)
	{
		if (aFReinsCode == null || aFReinsCode.length() == 0 )
			{
				FReinsCode = "";
			}else
			{
				FReinsCode = aFReinsCode;
			}
	}

	public String getFReinsCode()
	{
		return FReinsCode;
	}

	public void setFReinsName(String aFReinsName)
	{
		if (aFReinsName == null || aFReinsName.length() == 0 )
			{
				FReinsName = "";
			}else
			{
				FReinsName = aFReinsName;
			}
	}

	public String getFReinsName()
	{
		return FReinsName;
	}

	/**
	 * PayCode is not filled from ReinsCode. If it is never set, it stays "" even when ReinsCode
	 * holds a value.
	 */
	public void setPayCode(String aPayCode)
	{
		if (aPayCode == null || aPayCode.length() == 0 )
			{
				PayCode = "";
			}else
			{
				PayCode = aPayCode;
			}
	}

	public String getPayCode()
	{
		return PayCode;
	}

	public void setPayName(String aPayName)
	{
		if (aPayName == null || aPayName.length() == 0 )
			{
				PayName = "";
			}else
			{
				PayName = aPayName;
			}
	}

	public String getPayName()
	{
		return PayName;
	}

	/**
	 * The share is stored as text with no parsing or range check, so "0.3" and "30" are both kept
	 * exactly as written; every reader must expect the same format.
	 */
	public void setShareRate(String aShareRate)
	{
		if (aShareRate == null || aShareRate.length() == 0 )
			{
				ShareRate = "";
			}else
			{
				ShareRate = aShareRate;
			}
	}

	public String getShareRate()
	{
		return ShareRate;
	}

	/**
	 * The limit is also held as text. An unset limit reads as "", not zero, so code that parses it
	 * must handle the empty case.
	 */
	public void setLimitValue(String aLimitValue)
	{
		if (aLimitValue == null || aLimitValue.length() == 0 )
			{
				LimitValue = "";
			}else
			{
				LimitValue = aLimitValue;
			}
	}

	public String getLimitValue()
	{
		return LimitValue;
	}

	public void setRemarks(String aRemarks)
	{
		if (aRemarks == null || aRemarks.length() == 0 )
			{
				Remarks = "";
			}else
			{
				Remarks = aRemarks;
			}
	}

	public String getRemarks()
	{
		return Remarks;
	}

	public void setFlag(String aFlag)
	{
		if (aFlag == null || aFlag.length() == 0 )
			{
				Flag = "";
			}else
			{
				Flag = aFlag;
			}
	}

	public String getFlag()
	{
		return Flag;
	}

	/**
	 * Copies all twelve fields in order from the source's getters. A null iSchema throws
	 * NullPointerException on the first read, before any field changes.
	 */
	public void setSchema(FhReinsSchema iSchema)
	{
		this.TreatyNo = iSchema.getTreatyNo();
		this.ReinsNo = iSchema.getReinsNo();
		this.ReinsCode = iSchema.getReinsCode();
		this.ReinsName = iSchema.getReinsName();
		this.FReinsCode = iSchema.getFReinsCode();
		this.FReinsName = iSchema.getFReinsName();
		this.PayCode = iSchema.getPayCode();
		this.PayName = iSchema.getPayName();
		this.ShareRate = iSchema.getShareRate();
		this.LimitValue = iSchema.getLimitValue();
		this.Remarks = iSchema.getRemarks();
		this.Flag = iSchema.getFlag();
	}
}
