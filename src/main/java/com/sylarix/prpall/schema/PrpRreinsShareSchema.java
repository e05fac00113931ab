/*
 * Holds one reinsurance share record as text fields that start empty: policy, danger unit and
 * serial numbers, together with treaty, ceding party, receiving party, payer, amounts and rates.
 * Each setter and getter passes its value through Str.rightTrim without parsing it, so amount,
 * premium, commission and rates never become numbers here. setSchema copies every field from
 * another instance through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * No setter in this class formats dates; every field follows the same Str.rightTrim pattern on
 * both write and read.
 */
public class PrpRreinsShareSchema implements Serializable
{
	// @Field
	/**保单号码*/
	private String ReNewalNo = ""; 
	/**危险单位编号*/
	private String DangerNo = ""; 
	/**序号*/
	private String SerialNo = ""; 
	/**契约标志*/
	private String ReinsMode = ""; 
	/**合同编号*/
	private String TreatyNo = ""; 
	/**contract_ref_no*/
	private String RefNo = ""; 
	/**分节编号*/
	private String SectionNo = ""; 
	/**再保类型*/
	private String ReinsType = ""; 
	/**再保编号*/
	private String ReinsNo = ""; 
	/**转出公司代码*/
	private String ReinsCode = ""; 
	/**转出公司名称*/
	private String ReinsName = ""; 
	/**接受方代码*/
	private String FreinsCode = ""; 
	/**接受方名称*/
	private String FreinsName = ""; 
	/**付款人代码*/
	private String PayCode = ""; 
	/**付款人名称*/
	private String PayName = ""; 
	/**份额*/
	private String ShareRate = ""; 
	/**币种*/
	private String Currency = ""; 
	/**保额*/
	private String Amount = ""; 
	/**保费*/
	private String Premium = ""; 
	/**佣金比例*/
	private String CommRate = ""; 
	/**佣金*/
	private String Commission = ""; 
	/**营业税比率*/
	private String TaxRate = ""; 
	/**其它费用比率*/
	private String OthRate = ""; 
	/**币种标志*/
	private String CurrencyFlag = ""; 
	/**临分标志*/
	private String FacFlag = ""; 
	/**备注*/
	private String Remarks = ""; 
	/**元素标志*/
	private String Flag = ""; 

//----------------------------------


	public PrpRreinsShareSchema()
	{
	}

	/**
	 * Trimming happens on both write and read, so a value stored by setSchema without a setter
	 * still passes through Str.rightTrim when read.
	 */
	public void setReNewalNo( String aReNewalNo)
	{
		ReNewalNo= Str.rightTrim(aReNewalNo) ;
	}

	public String getReNewalNo()
	{
		return Str.rightTrim(this.ReNewalNo);
	}

	public void setDangerNo( String aDangerNo)
	{
		DangerNo= Str.rightTrim(aDangerNo) ;
	}

	public String getDangerNo()
	{
		return Str.rightTrim(this.DangerNo);
	}

	public void setSerialNo( String aSerialNo)
	{
		SerialNo= Str.rightTrim(aSerialNo) ;
	}

	public String getSerialNo()
	{
		return Str.rightTrim(this.SerialNo);
	}

	public void setReinsMode( String aReinsMode)
	{
		ReinsMode= Str.rightTrim(aReinsMode) ;
	}

	public String getReinsMode()
	{
		return Str.rightTrim(this.ReinsMode);
	}

	public void setTreatyNo( String aTreatyNo)
	{
		TreatyNo= Str.rightTrim(aTreatyNo) ;
	}

	public String getTreatyNo()
	{
		return Str.rightTrim(this.TreatyNo);
	}

	public void setRefNo( String aRefNo)
	{
		RefNo= Str.rightTrim(aRefNo) ;
	}

	public String getRefNo()
	{
		return Str.rightTrim(this.RefNo);
	}

	public void setSectionNo( String aSectionNo)
	{
		SectionNo= Str.rightTrim(aSectionNo) ;
	}

	public String getSectionNo()
	{
		return Str.rightTrim(this.SectionNo);
	}

	public void setReinsType( String aReinsType)
	{
		ReinsType= Str.rightTrim(aReinsType) ;
	}

	public String getReinsType()
	{
		return Str.rightTrim(this.ReinsType);
	}

	public void setReinsNo( String aReinsNo)
	{
		ReinsNo= Str.rightTrim(aReinsNo) ;
	}

	public String getReinsNo()
	{
		return Str.rightTrim(this.ReinsNo);
	}

	public void setReinsCode( String aReinsCode)
	{
		ReinsCode= Str.rightTrim(aReinsCode) ;
	}

	public String getReinsCode()
	{
		return Str.rightTrim(this.ReinsCode);
	}

	public void setReinsName( String aReinsName)
	{
		ReinsName= Str.rightTrim(aReinsName) ;
	}

	public String getReinsName()
	{
		return Str.rightTrim(this.ReinsName);
	}

	public void setFreinsCode( String aFreinsCode)
	{
		FreinsCode= Str.rightTrim(aFreinsCode) ;
	}

	public String getFreinsCode()
	{
		return Str.rightTrim(this.FreinsCode);
	}

	public void setFreinsName( String aFreinsName)
	{
		FreinsName= Str.rightTrim(aFreinsName) ;
	}

	public String getFreinsName()
	{
		return Str.rightTrim(this.FreinsName);
	}

	public void setPayCode( String aPayCode)
	{
		PayCode= Str.rightTrim(aPayCode) ;
	}

	public String getPayCode()
	{
		return Str.rightTrim(this.PayCode);
	}

	public void setPayName( String aPayName)
	{
		PayName= Str.rightTrim(aPayName) ;
	}

	public String getPayName()
	{
		return Str.rightTrim(this.PayName);
	}

	/**
	 * ShareRate is not checked against any range, so a value above 100 or below zero is stored as
	 * given.
	 */
	public void setShareRate( String aShareRate)
	{
		ShareRate= Str.rightTrim(aShareRate) ;
	}

	public String getShareRate()
	{
		return Str.rightTrim(this.ShareRate);
	}

	public void setCurrency( String aCurrency)
	{
		Currency= Str.rightTrim(aCurrency) ;
	}

	public String getCurrency()
	{
		return Str.rightTrim(this.Currency);
	}

	/**
	 * Amount and Premium are kept in whatever text form the caller passes; this class does no
	 * currency conversion using Currency or CurrencyFlag.
	 */
	public void setAmount( String aAmount)
	{
		Amount= Str.rightTrim(aAmount) ;
	}

	public String getAmount()
	{
		return Str.rightTrim(this.Amount);
	}

	public void setPremium( String aPremium)
	{
		Premium= Str.rightTrim(aPremium) ;
	}

	public String getPremium()
	{
		return Str.rightTrim(this.Premium);
	}

	public void setCommRate( String aCommRate)
	{
		CommRate= Str.rightTrim(aCommRate) ;
	}

	public String getCommRate()
	{
		return Str.rightTrim(this.CommRate);
	}

	/**
	 * Commission is stored on its own. Nothing here recomputes it when CommRate or Premium
	 * changes, so the three values can disagree unless they are set together.
	 */
	public void setCommission( String aCommission)
	{
		Commission= Str.rightTrim(aCommission) ;
	}

	public String getCommission()
	{
		return Str.rightTrim(this.Commission);
	}

	public void setTaxRate( String aTaxRate)
	{
		TaxRate= Str.rightTrim(aTaxRate) ;
	}

	public String getTaxRate()
	{
		return Str.rightTrim(this.TaxRate);
	}

	public void setOthRate( String aOthRate)
	{
		OthRate= Str.rightTrim(aOthRate) ;
	}

	public String getOthRate()
	{
		return Str.rightTrim(this.OthRate);
	}

	/**
	 * CurrencyFlag and FacFlag are plain strings, and this class gives no meaning to any
	 * particular value of them.
	 */
	public void setCurrencyFlag( String aCurrencyFlag)
	{
		CurrencyFlag= Str.rightTrim(aCurrencyFlag) ;
	}

	public String getCurrencyFlag()
	{
		return Str.rightTrim(this.CurrencyFlag);
	}

	public void setFacFlag( String aFacFlag)
	{
		FacFlag= Str.rightTrim(aFacFlag) ;
	}

	public String getFacFlag()
	{
		return Str.rightTrim(this.FacFlag);
	}

	public void setRemarks( String aRemarks)
	{
		Remarks= Str.rightTrim(aRemarks) ;
	}

	public String getRemarks()
	{
		return Str.rightTrim(this.Remarks);
	}

	public void setFlag( String aFlag)
	{
		Flag= Str.rightTrim(aFlag) ;
	}

	public String getFlag()
	{
		return Str.rightTrim(this.Flag);
	}


	/**
	* 使用另外一个 PrpRreinsShareSchema 对象给 Schema 赋值
	* @param: aPrpRreinsShareSchema PrpRreinsShareSchema
	**/
	public void setSchema(PrpRreinsShareSchema aPrpRreinsShareSchema)
	{
		// A null argument fails with NullPointerException on this first getter call, before any
		// field is assigned. Otherwise each value passes through the source's Str.rightTrim and is
		// written straight to the field.
		this.ReNewalNo = aPrpRreinsShareSchema.getReNewalNo();
		this.DangerNo = aPrpRreinsShareSchema.getDangerNo();
		this.SerialNo = aPrpRreinsShareSchema.getSerialNo();
		this.ReinsMode = aPrpRreinsShareSchema.getReinsMode();
		this.TreatyNo = aPrpRreinsShareSchema.getTreatyNo();
		this.RefNo = aPrpRreinsShareSchema.getRefNo();
		this.SectionNo = aPrpRreinsShareSchema.getSectionNo();
		this.ReinsType = aPrpRreinsShareSchema.getReinsType();
		this.ReinsNo = aPrpRreinsShareSchema.getReinsNo();
		this.ReinsCode = aPrpRreinsShareSchema.getReinsCode();
		this.ReinsName = aPrpRreinsShareSchema.getReinsName();
		this.FreinsCode = aPrpRreinsShareSchema.getFreinsCode();
		this.FreinsName = aPrpRreinsShareSchema.getFreinsName();
		this.PayCode = aPrpRreinsShareSchema.getPayCode();
		this.PayName = aPrpRreinsShareSchema.getPayName();
		this.ShareRate = aPrpRreinsShareSchema.getShareRate();
		this.Currency = aPrpRreinsShareSchema.getCurrency();
		this.Amount = aPrpRreinsShareSchema.getAmount();
		this.Premium = aPrpRreinsShareSchema.getPremium();
		this.CommRate = aPrpRreinsShareSchema.getCommRate();
		// Commission is copied as the source stores it, not derived from the copied CommRate and
		// Premium.
		this.Commission = aPrpRreinsShareSchema.getCommission();
		this.TaxRate = aPrpRreinsShareSchema.getTaxRate();
		this.OthRate = aPrpRreinsShareSchema.getOthRate();
		this.CurrencyFlag = aPrpRreinsShareSchema.getCurrencyFlag();
		this.FacFlag = aPrpRreinsShareSchema.getFacFlag();
		this.Remarks = aPrpRreinsShareSchema.getRemarks();
		// After this last assignment, both objects hold the same immutable String values, so a
		// later setter call on either object leaves the other unchanged.
		this.Flag = aPrpRreinsShareSchema.getFlag();
	}


}
