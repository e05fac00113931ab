/*
 * Holds one inward reinsurance record as a set of text fields, each starting as the empty string,
 * with a setter and a getter for each field. Every plain setter and every getter passes its value
 * through Str.rightTrim, so a value is handled both when it is stored and when it is read. The two
 * original-date setters are different: they format the input with ChgDate and keep only the first
 * ten characters of the result. setSchema fills this object from another instance by reading each
 * of that instance's getters, without calling this object's setters. Because every field is a
 * String, the whole record can be serialized as one object.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String, including the amounts, premiums, rates and flags, so no field in this
 * class has a numeric type or a range check.
 */
public class PrpRreinsInSchema implements Serializable
{
	// @Field
	/**主险保单号码*/
	private String ReNewalNo = ""; 
	/**险种代码*/
	private String RiskCode = ""; 
	/**原保单号码*/
	private String OutPolicyNo = ""; 
	/**原保单起期*/
	private String OriStartDate = ""; 
	/**原保单止期*/
	private String OriendDate = ""; 
	/**转入公司代码*/
	private String OutReinsCode = ""; 
	/**转入方份额*/
	private String OutShareRate = ""; 
	/**转入方联系人*/
	private String OutLinkerName = ""; 
	/**再保类型*/
	private String ReinsinType = ""; 
	/**原转出方代码*/
	private String OriOutReinsCode = ""; 
	/**原中介方代码*/
	private String BrokerCode = ""; 
	/**原首席分出代码*/
	private String ChiefOutReindCode = ""; 
	/**分保方式*/
	private String CreditFlag = ""; 
	/**汇率标志*/
	private String ExChangeFlag = ""; 
	/**免赔标志*/
	private String ExlFlag = ""; 
	/**契约标志*/
	private String ReinsMode = ""; 
	/**份额*/
	private String OfferedLine = ""; 
	/**溢额线数*/
	private String SignedLine = ""; 
	/**币种*/
	private String OriCurrency = ""; 
	/**保额*/
	private String OriAmount = ""; 
	/**保费*/
	private String OriPremium = ""; 
	/**责任限额*/
	private String ReinsLiab = ""; 
	/**PML比例*/
	private String PmlRate = ""; 
	/**P.M.L.限额*/
	private String PmlAmount = ""; 
	/**净自留（仅巨灾超赔使用）*/
	private String NetFlag = ""; 
	/**分出比例（份额）*/
	private String CommOfferedLine = ""; 
	/**分出比例（线数）*/
	private String CommSignedLine = ""; 
	/**经纪佣金比例*/
	private String BrokerAgeRate = ""; 
	/**营业税比例*/
	private String TaxRate = ""; 
	/**其它费用比例*/
	private String OthRate = ""; 
	/**延展佣金比例*/
	private String DrawinGrate = ""; 
	/**利息收益%*/
	private String InterestRate = ""; 
	/**返还周期*/
	private String ReturnCycle = ""; 
	/**累计赔款限额*/
	private String CoSumClaim = ""; 
	/**流向*/
	private String TransferFlag = ""; 
	/**摘要*/
	private String DicDesc = ""; 
	/**元素标志*/
	private String Flag = ""; 

//----------------------------------


	public PrpRreinsInSchema()
	{
	}

	/**
	 * The same Str.rightTrim call is made here and again in the getter, so a value that reaches
	 * the field through setSchema, without a setter, still passes through it when read.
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

	public void setOutPolicyNo( String aOutPolicyNo)
	{
		OutPolicyNo= Str.rightTrim(aOutPolicyNo) ;
	}

	public String getOutPolicyNo()
	{
		return Str.rightTrim(this.OutPolicyNo);
	}

	/**
	 * Unlike the plain setters, this one changes the input: ChgDate.toFormat runs first, and the
	 * field keeps only the start of its result.
	 */
	public void setOriStartDate( String aOriStartDate)
	{
		ChgDate chgDate = new ChgDate();
		// The argument is overwritten with the formatted result, so the null and empty checks
		// below test what ChgDate returned rather than what the caller passed.
		aOriStartDate = chgDate.toFormat(aOriStartDate);
		// A null or empty formatted result stores the empty string, which is also the field's
		// initial value, so an unset date and a cleared date cannot be told apart.
		if ( aOriStartDate == null || aOriStartDate.equals("") )
		{
			OriStartDate="";
		}
		else
		{
			// After trimming, exactly the first ten characters are kept, so a 19-character
			// formatted value loses its last nine characters. A value shorter than ten characters
			// makes substring throw StringIndexOutOfBoundsException before the assignment, and the
			// field keeps its previous value.
			OriStartDate= aOriStartDate.trim().substring(0,10);
		}

	}

	/**
	 * The date is returned as the setter cut it, passed through Str.rightTrim like every other
	 * getter; ChgDate is not called when reading.
	 */
	public String getOriStartDate()
	{
		return Str.rightTrim(this.OriStartDate);
	}

	/**
	 * Follows the same steps as setOriStartDate: format through ChgDate, store empty for a null or
	 * empty result, otherwise keep the first ten trimmed characters.
	 */
	public void setOriendDate( String aOriendDate)
	{
		ChgDate chgDate = new ChgDate();
		aOriendDate = chgDate.toFormat(aOriendDate);
		if ( aOriendDate == null || aOriendDate.equals("") )
		{
			OriendDate="";
		}
		else
		{
			// The same ten-character cut as the start date; a formatted value shorter than ten
			// characters throws here and leaves the field unchanged.
			OriendDate= aOriendDate.trim().substring(0,10);
		}

	}

	public String getOriendDate()
	{
		return Str.rightTrim(this.OriendDate);
	}

	public void setOutReinsCode( String aOutReinsCode)
	{
		OutReinsCode= Str.rightTrim(aOutReinsCode) ;
	}

	public String getOutReinsCode()
	{
		return Str.rightTrim(this.OutReinsCode);
	}

	/**
	 * The share is kept as text with no numeric parsing or range check, so any string, including
	 * one that is not a number, is stored after Str.rightTrim.
	 */
	public void setOutShareRate( String aOutShareRate)
	{
		OutShareRate= Str.rightTrim(aOutShareRate) ;
	}

	public String getOutShareRate()
	{
		return Str.rightTrim(this.OutShareRate);
	}

	public void setOutLinkerName( String aOutLinkerName)
	{
		OutLinkerName= Str.rightTrim(aOutLinkerName) ;
	}

	public String getOutLinkerName()
	{
		return Str.rightTrim(this.OutLinkerName);
	}

	public void setReinsinType( String aReinsinType)
	{
		ReinsinType= Str.rightTrim(aReinsinType) ;
	}

	public String getReinsinType()
	{
		return Str.rightTrim(this.ReinsinType);
	}

	public void setOriOutReinsCode( String aOriOutReinsCode)
	{
		OriOutReinsCode= Str.rightTrim(aOriOutReinsCode) ;
	}

	public String getOriOutReinsCode()
	{
		return Str.rightTrim(this.OriOutReinsCode);
	}

	public void setBrokerCode( String aBrokerCode)
	{
		BrokerCode= Str.rightTrim(aBrokerCode) ;
	}

	public String getBrokerCode()
	{
		return Str.rightTrim(this.BrokerCode);
	}

	public void setChiefOutReindCode( String aChiefOutReindCode)
	{
		ChiefOutReindCode= Str.rightTrim(aChiefOutReindCode) ;
	}

	public String getChiefOutReindCode()
	{
		return Str.rightTrim(this.ChiefOutReindCode);
	}

	public void setCreditFlag( String aCreditFlag)
	{
		CreditFlag= Str.rightTrim(aCreditFlag) ;
	}

	public String getCreditFlag()
	{
		return Str.rightTrim(this.CreditFlag);
	}

	public void setExChangeFlag( String aExChangeFlag)
	{
		ExChangeFlag= Str.rightTrim(aExChangeFlag) ;
	}

	public String getExChangeFlag()
	{
		return Str.rightTrim(this.ExChangeFlag);
	}

	public void setExlFlag( String aExlFlag)
	{
		ExlFlag= Str.rightTrim(aExlFlag) ;
	}

	public String getExlFlag()
	{
		return Str.rightTrim(this.ExlFlag);
	}

	public void setReinsMode( String aReinsMode)
	{
		ReinsMode= Str.rightTrim(aReinsMode) ;
	}

	public String getReinsMode()
	{
		return Str.rightTrim(this.ReinsMode);
	}

	public void setOfferedLine( String aOfferedLine)
	{
		OfferedLine= Str.rightTrim(aOfferedLine) ;
	}

	public String getOfferedLine()
	{
		return Str.rightTrim(this.OfferedLine);
	}

	public void setSignedLine( String aSignedLine)
	{
		SignedLine= Str.rightTrim(aSignedLine) ;
	}

	public String getSignedLine()
	{
		return Str.rightTrim(this.SignedLine);
	}

	public void setOriCurrency( String aOriCurrency)
	{
		OriCurrency= Str.rightTrim(aOriCurrency) ;
	}

	public String getOriCurrency()
	{
		return Str.rightTrim(this.OriCurrency);
	}

	/**
	 * The amount, premium and rate setters below work like the code setters: nothing is converted
	 * to a number, so any arithmetic on these values must first parse the text.
	 */
	public void setOriAmount( String aOriAmount)
	{
		OriAmount= Str.rightTrim(aOriAmount) ;
	}

	public String getOriAmount()
	{
		return Str.rightTrim(this.OriAmount);
	}

	public void setOriPremium( String aOriPremium)
	{
		OriPremium= Str.rightTrim(aOriPremium) ;
	}

	public String getOriPremium()
	{
		return Str.rightTrim(this.OriPremium);
	}

	public void setReinsLiab( String aReinsLiab)
	{
		ReinsLiab= Str.rightTrim(aReinsLiab) ;
	}

	public String getReinsLiab()
	{
		return Str.rightTrim(this.ReinsLiab);
	}

	public void setPmlRate( String aPmlRate)
	{
		PmlRate= Str.rightTrim(aPmlRate) ;
	}

	public String getPmlRate()
	{
		return Str.rightTrim(this.PmlRate);
	}

	public void setPmlAmount( String aPmlAmount)
	{
		PmlAmount= Str.rightTrim(aPmlAmount) ;
	}

	public String getPmlAmount()
	{
		return Str.rightTrim(this.PmlAmount);
	}

	public void setNetFlag( String aNetFlag)
	{
		NetFlag= Str.rightTrim(aNetFlag) ;
	}

	public String getNetFlag()
	{
		return Str.rightTrim(this.NetFlag);
	}

	public void setCommOfferedLine( String aCommOfferedLine)
	{
		CommOfferedLine= Str.rightTrim(aCommOfferedLine) ;
	}

	public String getCommOfferedLine()
	{
		return Str.rightTrim(this.CommOfferedLine);
	}

	public void setCommSignedLine( String aCommSignedLine)
	{
		CommSignedLine= Str.rightTrim(aCommSignedLine) ;
	}

	public String getCommSignedLine()
	{
		return Str.rightTrim(this.CommSignedLine);
	}

	public void setBrokerAgeRate( String aBrokerAgeRate)
	{
		BrokerAgeRate= Str.rightTrim(aBrokerAgeRate) ;
	}

	public String getBrokerAgeRate()
	{
		return Str.rightTrim(this.BrokerAgeRate);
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

	public void setDrawinGrate( String aDrawinGrate)
	{
		DrawinGrate= Str.rightTrim(aDrawinGrate) ;
	}

	public String getDrawinGrate()
	{
		return Str.rightTrim(this.DrawinGrate);
	}

	public void setInterestRate( String aInterestRate)
	{
		InterestRate= Str.rightTrim(aInterestRate) ;
	}

	public String getInterestRate()
	{
		return Str.rightTrim(this.InterestRate);
	}

	public void setReturnCycle( String aReturnCycle)
	{
		ReturnCycle= Str.rightTrim(aReturnCycle) ;
	}

	public String getReturnCycle()
	{
		return Str.rightTrim(this.ReturnCycle);
	}

	public void setCoSumClaim( String aCoSumClaim)
	{
		CoSumClaim= Str.rightTrim(aCoSumClaim) ;
	}

	public String getCoSumClaim()
	{
		return Str.rightTrim(this.CoSumClaim);
	}

	public void setTransferFlag( String aTransferFlag)
	{
		TransferFlag= Str.rightTrim(aTransferFlag) ;
	}

	public String getTransferFlag()
	{
		return Str.rightTrim(this.TransferFlag);
	}

	public void setDicDesc( String aDicDesc)
	{
		DicDesc= Str.rightTrim(aDicDesc) ;
	}

	public String getDicDesc()
	{
		return Str.rightTrim(this.DicDesc);
	}

	/**
	 * Flag is stored like every other field; no method in this class reads it to change what it
	 * does.
	 */
	public void setFlag( String aFlag)
	{
		Flag= Str.rightTrim(aFlag) ;
	}

	public String getFlag()
	{
		return Str.rightTrim(this.Flag);
	}


	/**
	* 使用另外一个 PrpRreinsInSchema 对象给 Schema 赋值
	* @param: aPrpRreinsInSchema PrpRreinsInSchema
	**/
	public void setSchema(PrpRreinsInSchema aPrpRreinsInSchema)
	{
		// Each value is read through the source's getter, so it arrives after Str.rightTrim, and
		// is assigned straight to the field. A null argument throws NullPointerException on this
		// first call, before any field changes.
		this.ReNewalNo = aPrpRreinsInSchema.getReNewalNo();
		this.RiskCode = aPrpRreinsInSchema.getRiskCode();
		this.OutPolicyNo = aPrpRreinsInSchema.getOutPolicyNo();
		// The start and end dates are copied as the source stores them; the setters are bypassed,
		// so ChgDate.toFormat and the ten-character cut are not applied again.
		this.OriStartDate = aPrpRreinsInSchema.getOriStartDate();
		this.OriendDate = aPrpRreinsInSchema.getOriendDate();
		this.OutReinsCode = aPrpRreinsInSchema.getOutReinsCode();
		this.OutShareRate = aPrpRreinsInSchema.getOutShareRate();
		this.OutLinkerName = aPrpRreinsInSchema.getOutLinkerName();
		this.ReinsinType = aPrpRreinsInSchema.getReinsinType();
		this.OriOutReinsCode = aPrpRreinsInSchema.getOriOutReinsCode();
		this.BrokerCode = aPrpRreinsInSchema.getBrokerCode();
		this.ChiefOutReindCode = aPrpRreinsInSchema.getChiefOutReindCode();
		this.CreditFlag = aPrpRreinsInSchema.getCreditFlag();
		this.ExChangeFlag = aPrpRreinsInSchema.getExChangeFlag();
		this.ExlFlag = aPrpRreinsInSchema.getExlFlag();
		this.ReinsMode = aPrpRreinsInSchema.getReinsMode();
		this.OfferedLine = aPrpRreinsInSchema.getOfferedLine();
		this.SignedLine = aPrpRreinsInSchema.getSignedLine();
		this.OriCurrency = aPrpRreinsInSchema.getOriCurrency();
		this.OriAmount = aPrpRreinsInSchema.getOriAmount();
		this.OriPremium = aPrpRreinsInSchema.getOriPremium();
		this.ReinsLiab = aPrpRreinsInSchema.getReinsLiab();
		this.PmlRate = aPrpRreinsInSchema.getPmlRate();
		this.PmlAmount = aPrpRreinsInSchema.getPmlAmount();
		this.NetFlag = aPrpRreinsInSchema.getNetFlag();
		this.CommOfferedLine = aPrpRreinsInSchema.getCommOfferedLine();
		this.CommSignedLine = aPrpRreinsInSchema.getCommSignedLine();
		this.BrokerAgeRate = aPrpRreinsInSchema.getBrokerAgeRate();
		this.TaxRate = aPrpRreinsInSchema.getTaxRate();
		this.OthRate = aPrpRreinsInSchema.getOthRate();
		this.DrawinGrate = aPrpRreinsInSchema.getDrawinGrate();
		this.InterestRate = aPrpRreinsInSchema.getInterestRate();
		this.ReturnCycle = aPrpRreinsInSchema.getReturnCycle();
		this.CoSumClaim = aPrpRreinsInSchema.getCoSumClaim();
		this.TransferFlag = aPrpRreinsInSchema.getTransferFlag();
		this.DicDesc = aPrpRreinsInSchema.getDicDesc();
		// The copy is a plain sequence of assignments with no rollback, so a failure part way
		// through would leave the earlier fields already overwritten.
		this.Flag = aPrpRreinsInSchema.getFlag();
	}


}
