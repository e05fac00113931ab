/*
 * Holds a flat set of values as strings in a serializable bean, with no computation beyond
 * replacing missing input. The constructor starts each field as an empty string, and each setter
 * stores its argument unless it is null or empty, in which case it stores an empty string instead.
 * Each getter returns the field unchanged. Unlike FpoFacSchema and FpoPlaneSchema, no setter here
 * reformats its input, so amounts, rates and codes alike are kept verbatim, and setSchema copies a
 * whole instance field by field.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/**
 * equals and hashCode are not overridden, so two instances with identical field values compare
 * unequal and count as distinct keys in hash-based collections.
 */
public class FpoItemSchema implements Serializable
{
		/** endorNo*/
	private String EndorNo;
	
	/** noticeNo*/
	private String NoticeNo;
	
	/** policyNo*/
	private String PolicyNo;
	
	/** serialNo*/
	private String SerialNo;
	
	/** riskCode*/
	private String RiskCode;
	
	/** kindCode*/
	private String KindCode;
	
	/** itemName*/
	private String ItemName;
	
	/** itemAddr*/
	private String ItemAddr;
	
	/** contractor*/
	private String Contractor;
	
	/** postCode*/
	private String PostCode;
	
	/** wellType*/
	private String WellType;
	
	/** deep*/
	private String Deep;
	
	/** currency*/
	private String Currency;
	
	/** amount*/
	private String Amount;
	
	/** sumAccumulate*/
	private String SumAccumulate;
	
	/** rate*/
	private String Rate;
	
	/** calculateFlag*/
	private String CalculateFlag;
	
	/** premium*/
	private String Premium;
	
	/** nopay*/
	private String Nopay;
	
	/** flag*/
	private String Flag;
	
	/** amountChg*/
	private String AmountChg;
	/** premiumChg*/
	private String PremiumChg;
	

	public FpoItemSchema()
	{
		EndorNo = "";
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
		AmountChg = "";
		// AmountChg and PremiumChg are initialized like the rest, so a fresh object returns an
		// empty string from every getter.
		PremiumChg = "";
	}
	
		
	public void setEndorNo(String EndorNo)
	{
		// Every setter here follows the same rule: null or zero length becomes an empty string,
		// and anything else, including whitespace, is stored unchanged. The parameter shadows the
		// field, so this. is required on both branches.
		if (EndorNo != null && EndorNo.length() != 0){ this.EndorNo = EndorNo; }
		else{ this.EndorNo = ""; }
	}

	
	public String getEndorNo()
	{
		return EndorNo;
	}
	
	
	public void setNoticeNo(String NoticeNo)
	{
		if (NoticeNo != null && NoticeNo.length() != 0){ this.NoticeNo = NoticeNo; }
		else{ this.NoticeNo = ""; }
	}

	
	public String getNoticeNo()
	{
		return NoticeNo;
	}
	
	
	public void setPolicyNo(String PolicyNo)
	{
		if (PolicyNo != null && PolicyNo.length() != 0){ this.PolicyNo = PolicyNo; }
		else{ this.PolicyNo = ""; }
	}

	
	public String getPolicyNo()
	{
		return PolicyNo;
	}
	
	
	public void setSerialNo(String SerialNo)
	{
		if (SerialNo != null && SerialNo.length() != 0){ this.SerialNo = SerialNo; }
		else{ this.SerialNo = ""; }
	}

	
	public String getSerialNo()
	{
		return SerialNo;
	}
	
	
	public void setRiskCode(String RiskCode)
	{
		if (RiskCode != null && RiskCode.length() != 0){ this.RiskCode = RiskCode; }
		else{ this.RiskCode = ""; }
	}

	
	public String getRiskCode()
	{
		return RiskCode;
	}
	
	
	public void setKindCode(String KindCode)
	{
		if (KindCode != null && KindCode.length() != 0){ this.KindCode = KindCode; }
		else{ this.KindCode = ""; }
	}

	
	public String getKindCode()
	{
		return KindCode;
	}
	
	
	public void setItemName(String ItemName)
	{
		if (ItemName != null && ItemName.length() != 0){ this.ItemName = ItemName; }
		else{ this.ItemName = ""; }
	}

	
	public String getItemName()
	{
		return ItemName;
	}
	
	
	public void setItemAddr(String ItemAddr)
	{
		if (ItemAddr != null && ItemAddr.length() != 0){ this.ItemAddr = ItemAddr; }
		else{ this.ItemAddr = ""; }
	}

	
	public String getItemAddr()
	{
		return ItemAddr;
	}
	
	
	public void setContractor(String Contractor)
	{
		if (Contractor != null && Contractor.length() != 0){ this.Contractor = Contractor; }
		else{ this.Contractor = ""; }
	}

	
	public String getContractor()
	{
		return Contractor;
	}
	
	
	public void setPostCode(String PostCode)
	{
		if (PostCode != null && PostCode.length() != 0){ this.PostCode = PostCode; }
		else{ this.PostCode = ""; }
	}

	
	public String getPostCode()
	{
		return PostCode;
	}
	
	
	public void setWellType(String WellType)
	{
		if (WellType != null && WellType.length() != 0){ this.WellType = WellType; }
		else{ this.WellType = ""; }
	}

	
	public String getWellType()
	{
		return WellType;
	}
	
	
	public void setDeep(String Deep)
	{
		if (Deep != null && Deep.length() != 0){ this.Deep = Deep; }
		else{ this.Deep = ""; }
	}

	
	public String getDeep()
	{
		return Deep;
	}
	
	
	public void setCurrency(String Currency)
	{
		if (Currency != null && Currency.length() != 0){ this.Currency = Currency; }
		else{ this.Currency = ""; }
	}

	
	public String getCurrency()
	{
		return Currency;
	}
	
	
	public void setAmount(String Amount)
	{
		// Amount is text, not a number: 1,000.00, 1000 and abc are all stored as passed, and null
		// arrives as an empty string. A caller doing arithmetic must parse it and handle both a
		// parse failure and the empty case.
		if (Amount != null && Amount.length() != 0){ this.Amount = Amount; }
		else{ this.Amount = ""; }
	}

	
	public String getAmount()
	{
		return Amount;
	}
	
	
	public void setSumAccumulate(String SumAccumulate)
	{
		if (SumAccumulate != null && SumAccumulate.length() != 0){ this.SumAccumulate = SumAccumulate; }
		else{ this.SumAccumulate = ""; }
	}

	
	public String getSumAccumulate()
	{
		return SumAccumulate;
	}
	
	
	public void setRate(String Rate)
	{
		// Rate gets the same plain storage and no range is enforced, so a negative or out-of-scale
		// value is kept.
		if (Rate != null && Rate.length() != 0){ this.Rate = Rate; }
		else{ this.Rate = ""; }
	}

	
	public String getRate()
	{
		return Rate;
	}
	
	
	public void setCalculateFlag(String CalculateFlag)
	{
		if (CalculateFlag != null && CalculateFlag.length() != 0){ this.CalculateFlag = CalculateFlag; }
		else{ this.CalculateFlag = ""; }
	}

	
	public String getCalculateFlag()
	{
		return CalculateFlag;
	}
	
	
	public void setPremium(String Premium)
	{
		if (Premium != null && Premium.length() != 0){ this.Premium = Premium; }
		else{ this.Premium = ""; }
	}

	
	public String getPremium()
	{
		return Premium;
	}
	
	
	public void setNopay(String Nopay)
	{
		if (Nopay != null && Nopay.length() != 0){ this.Nopay = Nopay; }
		else{ this.Nopay = ""; }
	}

	
	public String getNopay()
	{
		return Nopay;
	}
	
	
	public void setFlag(String Flag)
	{
		if (Flag != null && Flag.length() != 0){ this.Flag = Flag; }
		else{ this.Flag = ""; }
	}

	
	public String getFlag()
	{
		return Flag;
	}
	
	
	public void setAmountChg(String AmountChg)
	{
		// AmountChg is independent of Amount: setting either never touches the other, and nothing
		// in the class derives one from the other.
		if (AmountChg != null && AmountChg.length() != 0){ this.AmountChg = AmountChg; }
		else{ this.AmountChg = ""; }
	}

	
	public String getAmountChg()
	{
		return AmountChg;
	}
	
	public void setPremiumChg(String PremiumChg)
	{
		// PremiumChg likewise stands apart from Premium and is initialized, stored and copied
		// under the same rules.
		if (PremiumChg != null && PremiumChg.length() != 0){ this.PremiumChg = PremiumChg; }
		else{ this.PremiumChg = ""; }
	}

	
	public String getPremiumChg()
	{
		return PremiumChg;
	}
	
	/** 
	 * 获取所有的非静态内部成员变量 
	 * @param 传入的Schema
	 */
	public void setSchema(FpoItemSchema iSchema)
	{
		// Each field takes iSchema's getter result, and since iSchema's constructor and setters
		// never store null, the copied fields stay non-null. A null iSchema throws
		// NullPointerException on this first call, before anything changes.
		this.EndorNo = iSchema.getEndorNo();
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
		this.AmountChg = iSchema.getAmountChg();
		// PremiumChg is the last field copied. A new field needs a line here, an initializer in
		// the constructor, and a getter and setter, or copies silently drop it.
		this.PremiumChg = iSchema.getPremiumChg();
	}
}
