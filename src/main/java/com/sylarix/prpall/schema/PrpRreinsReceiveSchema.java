/*
 * Holds one reinsurance receiving record as text fields, each starting empty, with a setter and a
 * getter for each field. Setters and getters both pass values through Str.rightTrim and never
 * parse or check the content, so the share and rate fields accept any string. setSchema fills this
 * object from another one by reading every getter of the source and assigning the result straight
 * to the matching field.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRreinsReceiveSchema implements Serializable
{
	// @Field
	/**主险保单号码*/
	private String ReNewalNo = ""; 
	/**险种代码*/
	private String RiskCode = ""; 
	/**序号*/
	private String SerialNo = ""; 
	/**转出公司代码*/
	private String ReinsCode = ""; 
	/**转出公司名称*/
	private String ReinsName = ""; 
	/**接收方代码*/
	private String FinalReinsCode = ""; 
	/**接收方名称*/
	private String FinalReinsName = ""; 
	/**付款人代码*/
	private String PayCode = ""; 
	/**付款人名称*/
	private String PayName = ""; 
	/**份额*/
	private String ShareRate = ""; 
	/**佣金比例*/
	private String CommRate = ""; 
	/**营业税比率*/
	private String TaxRate = ""; 
	/**其它费用比率*/
	private String OthRate = ""; 
	/**元素标志*/
	private String Flag = ""; 

//----------------------------------


	public PrpRreinsReceiveSchema()
	{
	}

	/**
	 * As with every setter here, the argument is not checked before Str.rightTrim, so a null
	 * argument is handled however that method handles it.
	 */
	public void setReNewalNo( String aReNewalNo)
	{
		ReNewalNo= Str.rightTrim(aReNewalNo) ;
	}

	public String getReNewalNo()
	{
		return Str.rightTrim(this.ReNewalNo);
	}

	public void setRiskCode( String aRiskCode)
	{
		RiskCode= Str.rightTrim(aRiskCode) ;
	}

	public String getRiskCode()
	{
		return Str.rightTrim(this.RiskCode);
	}

	public void setSerialNo( String aSerialNo)
	{
		SerialNo= Str.rightTrim(aSerialNo) ;
	}

	public String getSerialNo()
	{
		return Str.rightTrim(this.SerialNo);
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

	public void setFinalReinsCode( String aFinalReinsCode)
	{
		FinalReinsCode= Str.rightTrim(aFinalReinsCode) ;
	}

	public String getFinalReinsCode()
	{
		return Str.rightTrim(this.FinalReinsCode);
	}

	public void setFinalReinsName( String aFinalReinsName)
	{
		FinalReinsName= Str.rightTrim(aFinalReinsName) ;
	}

	public String getFinalReinsName()
	{
		return Str.rightTrim(this.FinalReinsName);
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
	 * ShareRate, CommRate, TaxRate and OthRate are stored as text, so an input of "0.25" stays the
	 * string "0.25". This class does not check that shares across records add up to any total.
	 */
	public void setShareRate( String aShareRate)
	{
		ShareRate= Str.rightTrim(aShareRate) ;
	}

	public String getShareRate()
	{
		return Str.rightTrim(this.ShareRate);
	}

	public void setCommRate( String aCommRate)
	{
		CommRate= Str.rightTrim(aCommRate) ;
	}

	public String getCommRate()
	{
		return Str.rightTrim(this.CommRate);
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

	public void setFlag( String aFlag)
	{
		Flag= Str.rightTrim(aFlag) ;
	}

	public String getFlag()
	{
		return Str.rightTrim(this.Flag);
	}


	/**
	* 使用另外一个 PrpRreinsReceiveSchema 对象给 Schema 赋值
	* @param: aPrpRreinsReceiveSchema PrpRreinsReceiveSchema
	**/
	public void setSchema(PrpRreinsReceiveSchema aPrpRreinsReceiveSchema)
	{
		// A null argument throws NullPointerException at this first getter call, before any field
		// of this object is changed.
		this.ReNewalNo = aPrpRreinsReceiveSchema.getReNewalNo();
		this.RiskCode = aPrpRreinsReceiveSchema.getRiskCode();
		this.SerialNo = aPrpRreinsReceiveSchema.getSerialNo();
		this.ReinsCode = aPrpRreinsReceiveSchema.getReinsCode();
		this.ReinsName = aPrpRreinsReceiveSchema.getReinsName();
		this.FinalReinsCode = aPrpRreinsReceiveSchema.getFinalReinsCode();
		this.FinalReinsName = aPrpRreinsReceiveSchema.getFinalReinsName();
		this.PayCode = aPrpRreinsReceiveSchema.getPayCode();
		this.PayName = aPrpRreinsReceiveSchema.getPayName();
		this.ShareRate = aPrpRreinsReceiveSchema.getShareRate();
		this.CommRate = aPrpRreinsReceiveSchema.getCommRate();
		this.TaxRate = aPrpRreinsReceiveSchema.getTaxRate();
		this.OthRate = aPrpRreinsReceiveSchema.getOthRate();
		// Flag is copied like the other fields, which finishes the field-for-field copy. Every
		// field is an immutable String, so a later setter call on either object does not affect
		// the other.
		this.Flag = aPrpRreinsReceiveSchema.getFlag();
	}


}
