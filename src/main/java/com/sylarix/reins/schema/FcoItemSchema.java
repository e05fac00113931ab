/*
 * Holds one insured-item record for a policy line as plain text fields. The record covers the item
 * and its location, well details, currency, sum insured and accumulated sum, rate, premium, and
 * flags. The record is keyed by notice, policy and serial number. Every field starts as "" and
 * every setter stores null or empty input as "", so no getter returns null. No value is parsed or
 * checked for consistency with another. setSchema copies all nineteen fields from another
 * instance.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/*
 * <p>ClassName: FcoItemSchema </p>
 * <p>Description: DB层数据对象类文件 </p>
 */
public class FcoItemSchema implements Serializable
{
	// @Field
	/** 保单明细号 */
	private String NoticeNo;
	/** 保单号 */
	private String PolicyNo;
	/** 子业务流水号 */
	private String SerialNo;
	/** 主险代码 */
	private String RiskCode;
	/** 险种代码 */
	private String KindCode;
	/** 标的名称 */
	private String ItemName;
	/** 标的坐落 */
	private String ItemAddr;
	/** 承建单位 */
	private String Contractor;
	/** 邮编 */
	private String PostCode;
	/** 井别 */
	private String WellType;
	/** 井深 */
	private String Deep;
	/** 币别 */
	private String Currency;
	/** 保险金额 */
	private String Amount;
	/** 累计保险金额 */
	private String SumAccumulate;
	/** 费率 */
	private String Rate;
	/** 计算标志 */
	private String CalculateFlag;
	/** 保费 */
	private String Premium;
	/**
	 * This field is initialised, set and copied exactly like the others, so it is never null
	 * either.
	 */
	private String Nopay;
	/** 标志 */
	private String Flag;

	/**
	 * Every field starts as "" rather than null, so a freshly built record already meets the
	 * non-null rule.
	 */
	public FcoItemSchema()
	{
		NoticeNo = "";
		PolicyNo = "";
		SerialNo = "";
		RiskCode = "";
		KindCode = "";
		ItemName = "";
		ItemAddr = "";
		Contractor = "";
		PostCode = "";
		WellType = "";
		Deep = "";
		Currency = "";
		Amount = "";
		SumAccumulate = "";
		Rate = "";
		CalculateFlag = "";
		Premium = "";
		Nopay = "";
		Flag = "";
	}

	public void setNoticeNo(String NoticeNo)
	{
		// Setter rule for every field here: null or "" is stored as "", and any other text is kept
		// unchanged, including surrounding spaces.
		if (NoticeNo != null && NoticeNo.length() != 0)
			this.NoticeNo = NoticeNo;
		else
			this.NoticeNo = "";
	}

	public String getNoticeNo()
	{
		return NoticeNo;
	}

	public void setPolicyNo(String PolicyNo)
	{
		if (PolicyNo != null && PolicyNo.length() != 0)
			this.PolicyNo = PolicyNo;
		else
			this.PolicyNo = "";
	}

	public String getPolicyNo()
	{
		return PolicyNo;
	}

	public void setSerialNo(String SerialNo)
	{
		if (SerialNo != null && SerialNo.length() != 0)
			this.SerialNo = SerialNo;
		else
			this.SerialNo = "";
	}

	public String getSerialNo()
	{
		return SerialNo;
	}

	public void setRiskCode(String RiskCode)
	{
		if (RiskCode != null && RiskCode.length() != 0)
			this.RiskCode = RiskCode;
		else
			this.RiskCode = "";
	}

	public String getRiskCode()
	{
		return RiskCode;
	}

	public void setKindCode(String KindCode)
	{
		if (KindCode != null && KindCode.length() != 0)
			this.KindCode = KindCode;
		else
			this.KindCode = "";
	}

	public String getKindCode()
	{
		return KindCode;
	}

	public void setItemName(String ItemName)
	{
		if (ItemName != null && ItemName.length() != 0)
			this.ItemName = ItemName;
		else
			this.ItemName = "";
	}

	public String getItemName()
	{
		return ItemName;
	}

	public void setItemAddr(String ItemAddr)
	{
		if (ItemAddr != null && ItemAddr.length() != 0)
			this.ItemAddr = ItemAddr;
		else
			this.ItemAddr = "";
	}

	public String getItemAddr()
	{
		return ItemAddr;
	}

	public void setContractor(String Contractor)
	{
		if (Contractor != null && Contractor.length() != 0)
			this.Contractor = Contractor;
		else
			this.Contractor = "";
	}

	public String getContractor()
	{
		return Contractor;
	}

	public void setPostCode(String PostCode)
	{
		if (PostCode != null && PostCode.length() != 0)
			this.PostCode = PostCode;
		else
			this.PostCode = "";
	}

	public String getPostCode()
	{
		return PostCode;
	}

	public void setWellType(String WellType)
	{
		if (WellType != null && WellType.length() != 0)
			this.WellType = WellType;
		else
			this.WellType = "";
	}

	public String getWellType()
	{
		return WellType;
	}

	public void setDeep(String Deep)
	{
		if (Deep != null && Deep.length() != 0)
			this.Deep = Deep;
		else
			this.Deep = "";
	}

	public String getDeep()
	{
		return Deep;
	}

	public void setCurrency(String Currency)
	{
		if (Currency != null && Currency.length() != 0)
			this.Currency = Currency;
		else
			this.Currency = "";
	}

	public String getCurrency()
	{
		return Currency;
	}

	public void setAmount(String Amount)
	{
		// Amount is stored as text with no numeric check, so "abc" is accepted. Code that sums or
		// compares amounts must parse and validate the value itself.
		if (Amount != null && Amount.length() != 0)
			this.Amount = Amount;
		else
			this.Amount = "";
	}

	public String getAmount()
	{
		return Amount;
	}

	public void setSumAccumulate(String SumAccumulate)
	{
		// The accumulated sum is not derived from Amount anywhere in this class. It holds whatever
		// the caller last set.
		if (SumAccumulate != null && SumAccumulate.length() != 0)
			this.SumAccumulate = SumAccumulate;
		else
			this.SumAccumulate = "";
	}

	public String getSumAccumulate()
	{
		return SumAccumulate;
	}

	public void setRate(String Rate)
	{
		if (Rate != null && Rate.length() != 0)
			this.Rate = Rate;
		else
			this.Rate = "";
	}

	public String getRate()
	{
		return Rate;
	}

	public void setCalculateFlag(String CalculateFlag)
	{
		if (CalculateFlag != null && CalculateFlag.length() != 0)
			this.CalculateFlag = CalculateFlag;
		else
			this.CalculateFlag = "";
	}

	public String getCalculateFlag()
	{
		return CalculateFlag;
	}

	public void setPremium(String Premium)
	{
		// Premium is set independently of Amount, Rate and CalculateFlag. Nothing here recomputes
		// it, so keeping these four values consistent is the caller's job.
		if (Premium != null && Premium.length() != 0)
			this.Premium = Premium;
		else
			this.Premium = "";
	}

	public String getPremium()
	{
		return Premium;
	}

	public void setNopay(String Nopay)
	{
		if (Nopay != null && Nopay.length() != 0)
			this.Nopay = Nopay;
		else
			this.Nopay = "";
	}

	public String getNopay()
	{
		return Nopay;
	}

	public void setFlag(String Flag)
	{
		if (Flag != null && Flag.length() != 0)
			this.Flag = Flag;
		else
			this.Flag = "";
	}

	public String getFlag()
	{
		return Flag;
	}

	public void setSchema(FcoItemSchema iSchema)
	{
		// Copies each field through the source's getters, so the non-null rule carries over.
		// Strings are immutable, so sharing them between the two instances is harmless. A null
		// iSchema throws NullPointerException on this line.
		this.NoticeNo = iSchema.getNoticeNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.RiskCode = iSchema.getRiskCode();
		this.KindCode = iSchema.getKindCode();
		this.ItemName = iSchema.getItemName();
		this.ItemAddr = iSchema.getItemAddr();
		this.Contractor = iSchema.getContractor();
		this.PostCode = iSchema.getPostCode();
		this.WellType = iSchema.getWellType();
		this.Deep = iSchema.getDeep();
		this.Currency = iSchema.getCurrency();
		this.Amount = iSchema.getAmount();
		this.SumAccumulate = iSchema.getSumAccumulate();
		this.Rate = iSchema.getRate();
		this.CalculateFlag = iSchema.getCalculateFlag();
		this.Premium = iSchema.getPremium();
		this.Nopay = iSchema.getNopay();
		this.Flag = iSchema.getFlag();
	}
}
