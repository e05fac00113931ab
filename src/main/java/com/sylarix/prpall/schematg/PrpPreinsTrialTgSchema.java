/*
 * Holds one record of seventeen string fields as a serializable bean. Each field starts empty, and
 * each setter passes its argument through Str.rightTrim before storing it. Each getter passes the
 * stored value through Str.rightTrim again when reading it. setSchema fills this instance from
 * another one by calling that instance's getters, so no raw stored string is copied without going
 * through the helper. No method needs another to be called first.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The class is Serializable but declares no serialVersionUID, so the runtime derives one from the
 * class structure. Adding, removing or renaming a field changes that id and stops previously
 * serialized instances from being read back. The annotation only silences the warning about this.
 */
@SuppressWarnings("serial")
public class PrpPreinsTrialTgSchema implements Serializable
{

	/**
	 * Every field starts as an empty string rather than null, so a getter called on a fresh
	 * instance always hands Str.rightTrim a non-null value.
	 */
	private String EndorseNo = "";

	private String PolicyNo = "";

	private String DangerNo = "";

	private String SerialNo = "";

	private String DangerDesc = "";

	private String ReinsMode = "";

	private String TreatyNo = "";

	private String SectionNo = "";

	/**
	 * Rates and money values such as this one are plain strings, with no parsing, rounding or
	 * range check in this class, so numeric validation belongs to the caller.
	 */
	private String ShareRate = "";

	private String Currency = "";

	private String Amount = "";

	private String Premium = "";

	private String Commission = "";

	private String ChgAmount = "";

	private String ChgPremium = "";

	private String ChgCommission = "";

	private String Flag = "";

	public PrpPreinsTrialTgSchema()
	{
	}

	public void setEndorseNo(String EndorseNo)
	{
		// The value is trimmed on write and again on read, so both paths give the same result,
		// including for fields that setSchema assigns directly.
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo()
	{
		return Str.rightTrim(this.EndorseNo);
	}

	public void setPolicyNo(String PolicyNo)
	{
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo()
	{
		return Str.rightTrim(this.PolicyNo);
	}

	public void setDangerNo(String DangerNo)
	{
		this.DangerNo = Str.rightTrim(DangerNo);
	}

	public String getDangerNo()
	{
		return Str.rightTrim(this.DangerNo);
	}

	public void setSerialNo(String SerialNo)
	{
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo()
	{
		return Str.rightTrim(this.SerialNo);
	}

	public void setDangerDesc(String DangerDesc)
	{
		this.DangerDesc = Str.rightTrim(DangerDesc);
	}

	public String getDangerDesc()
	{
		return Str.rightTrim(this.DangerDesc);
	}

	public void setReinsMode(String ReinsMode)
	{
		this.ReinsMode = Str.rightTrim(ReinsMode);
	}

	public String getReinsMode()
	{
		return Str.rightTrim(this.ReinsMode);
	}

	public void setTreatyNo(String TreatyNo)
	{
		this.TreatyNo = Str.rightTrim(TreatyNo);
	}

	public String getTreatyNo()
	{
		return Str.rightTrim(this.TreatyNo);
	}

	public void setSectionNo(String SectionNo)
	{
		this.SectionNo = Str.rightTrim(SectionNo);
	}

	public String getSectionNo()
	{
		return Str.rightTrim(this.SectionNo);
	}

	public void setShareRate(String ShareRate)
	{
		this.ShareRate = Str.rightTrim(ShareRate);
	}

	public String getShareRate()
	{
		return Str.rightTrim(this.ShareRate);
	}

	public void setCurrency(String Currency)
	{
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency()
	{
		return Str.rightTrim(this.Currency);
	}

	public void setAmount(String Amount)
	{
		this.Amount = Str.rightTrim(Amount);
	}

	public String getAmount()
	{
		return Str.rightTrim(this.Amount);
	}

	public void setPremium(String Premium)
	{
		this.Premium = Str.rightTrim(Premium);
	}

	public String getPremium()
	{
		return Str.rightTrim(this.Premium);
	}

	public void setCommission(String Commission)
	{
		this.Commission = Str.rightTrim(Commission);
	}

	public String getCommission()
	{
		return Str.rightTrim(this.Commission);
	}

	public void setChgAmount(String ChgAmount)
	{
		this.ChgAmount = Str.rightTrim(ChgAmount);
	}

	public String getChgAmount()
	{
		return Str.rightTrim(this.ChgAmount);
	}

	public void setChgPremium(String ChgPremium)
	{
		this.ChgPremium = Str.rightTrim(ChgPremium);
	}

	public String getChgPremium()
	{
		return Str.rightTrim(this.ChgPremium);
	}

	public void setChgCommission(String ChgCommission)
	{
		this.ChgCommission = Str.rightTrim(ChgCommission);
	}

	public String getChgCommission()
	{
		return Str.rightTrim(this.ChgCommission);
	}

	public void setFlag(String Flag)
	{
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag()
	{
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Each source value is read through its getter, so every copied value has passed through
	 * Str.rightTrim. A null iSchema throws NullPointerException on the first assignment, before
	 * any field has changed.
	 */
	public void setSchema(PrpPreinsTrialTgSchema iSchema)
	{
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.DangerNo = iSchema.getDangerNo();
		this.SerialNo = iSchema.getSerialNo();
		this.DangerDesc = iSchema.getDangerDesc();
		this.ReinsMode = iSchema.getReinsMode();
		this.TreatyNo = iSchema.getTreatyNo();
		this.SectionNo = iSchema.getSectionNo();
		this.ShareRate = iSchema.getShareRate();
		this.Currency = iSchema.getCurrency();
		this.Amount = iSchema.getAmount();
		this.Premium = iSchema.getPremium();
		this.Commission = iSchema.getCommission();
		this.ChgAmount = iSchema.getChgAmount();
		this.ChgPremium = iSchema.getChgPremium();
		this.ChgCommission = iSchema.getChgCommission();
		// All seventeen fields are copied, so afterwards the two instances match field by field. A
		// field added to the class must also be added here, or it keeps its old value after the
		// copy.
		this.Flag = iSchema.getFlag();
	}
}
