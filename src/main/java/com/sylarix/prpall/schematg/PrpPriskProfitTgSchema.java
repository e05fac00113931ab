/*
 * Holds one record of eighteen string fields as a serializable bean. Each setter runs its argument
 * through Str.rightTrim, and each getter runs the stored value through it again on the way out. No
 * field is derived from another. setSchema overwrites every field of this instance with the getter
 * results of a second instance, so the target ends up holding the source's read-side values. The
 * object keeps no state beyond these fields, and calls can come in any order.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * There is no serialVersionUID, so the runtime computes one from the class shape, and any change
 * to the field list breaks reading previously serialized instances. The annotation only hides the
 * warning about that.
 */
@SuppressWarnings("serial")
public class PrpPriskProfitTgSchema implements Serializable
{

	/**
	 * Fields default to empty strings, so getters never pass null to Str.rightTrim unless a setter
	 * has stored null.
	 */
	private String EndorseNo = "";

	private String PolicyNo = "";

	private String RiskCode = "";

	private String SerialNo = "";

	private String KindCode = "";

	private String ItemCode = "";

	private String Grade = "";

	private String GradeDesc = "";

	private String Currency = "";

	private String UnitAmount = "";

	/**
	 * UnitAmount, Quantity and Amount are independent strings here. Nothing in this class
	 * multiplies unit amount by quantity or checks the result against Amount, so keeping them
	 * consistent is up to whoever sets them.
	 */
	private String Quantity = "";

	private String Amount = "";

	private String Premium = "";

	private String Remark = "";

	private String Flag = "";

	/**
	 * The Chg fields are stored separately from their base counterparts, and no code here computes
	 * one from the other.
	 */
	private String ChgQuantity = "";

	private String ChgAmount = "";

	private String ChgPremium = "";

	public PrpPriskProfitTgSchema()
	{
	}

	public void setEndorseNo(String EndorseNo)
	{
		// Trimming here and again in the getter means a value comes out the same whether it was
		// set through this method or copied in by setSchema.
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

	public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode()
	{
		return Str.rightTrim(this.RiskCode);
	}

	public void setSerialNo(String SerialNo)
	{
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo()
	{
		return Str.rightTrim(this.SerialNo);
	}

	public void setKindCode(String KindCode)
	{
		this.KindCode = Str.rightTrim(KindCode);
	}

	public String getKindCode()
	{
		return Str.rightTrim(this.KindCode);
	}

	public void setItemCode(String ItemCode)
	{
		this.ItemCode = Str.rightTrim(ItemCode);
	}

	public String getItemCode()
	{
		return Str.rightTrim(this.ItemCode);
	}

	public void setGrade(String Grade)
	{
		this.Grade = Str.rightTrim(Grade);
	}

	public String getGrade()
	{
		return Str.rightTrim(this.Grade);
	}

	public void setGradeDesc(String GradeDesc)
	{
		this.GradeDesc = Str.rightTrim(GradeDesc);
	}

	public String getGradeDesc()
	{
		return Str.rightTrim(this.GradeDesc);
	}

	public void setCurrency(String Currency)
	{
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency()
	{
		return Str.rightTrim(this.Currency);
	}

	public void setUnitAmount(String UnitAmount)
	{
		this.UnitAmount = Str.rightTrim(UnitAmount);
	}

	public String getUnitAmount()
	{
		return Str.rightTrim(this.UnitAmount);
	}

	public void setQuantity(String Quantity)
	{
		this.Quantity = Str.rightTrim(Quantity);
	}

	public String getQuantity()
	{
		return Str.rightTrim(this.Quantity);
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

	public void setRemark(String Remark)
	{
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark()
	{
		return Str.rightTrim(this.Remark);
	}

	public void setFlag(String Flag)
	{
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag()
	{
		return Str.rightTrim(this.Flag);
	}

	public void setChgQuantity(String ChgQuantity)
	{
		this.ChgQuantity = Str.rightTrim(ChgQuantity);
	}

	public String getChgQuantity()
	{
		return Str.rightTrim(this.ChgQuantity);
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

	/**
	 * Copies the source field by field through its getters. If iSchema is null, the first getter
	 * call throws NullPointerException before any field has changed.
	 */
	public void setSchema(PrpPriskProfitTgSchema iSchema)
	{
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.SerialNo = iSchema.getSerialNo();
		this.KindCode = iSchema.getKindCode();
		this.ItemCode = iSchema.getItemCode();
		this.Grade = iSchema.getGrade();
		this.GradeDesc = iSchema.getGradeDesc();
		this.Currency = iSchema.getCurrency();
		this.UnitAmount = iSchema.getUnitAmount();
		this.Quantity = iSchema.getQuantity();
		this.Amount = iSchema.getAmount();
		this.Premium = iSchema.getPremium();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
		this.ChgQuantity = iSchema.getChgQuantity();
		this.ChgAmount = iSchema.getChgAmount();
		// Eighteen assignments cover all eighteen fields. A new field left out of this list keeps
		// its previous value after the copy.
		this.ChgPremium = iSchema.getChgPremium();
	}
}
