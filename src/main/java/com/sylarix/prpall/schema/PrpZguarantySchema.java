package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpZguarantySchema extends PrpTguarantySchema  implements Serializable 
{
	
	
	/**
	 * All fields start as empty strings, so reading a fresh record never hands null to
	 * Str.rightTrim.
	 */
	private String ProvisonalNo = "";
	private String SerialNo = "";
	private String RiskCode = "";
	private String GuaranteeType = "";
	private String InpawnType = "";
	private String MortgageNo = "";
	private String ObligeeType = "";
	private String WarrantorName = "";
	private String GuarantyObligee = "";
	private String GuarantyName = "";
	private String Model = "";
	private String Unit = "";
	/**
	 * Quantity and the value fields below it are stored as text, with no numeric check made here.
	 */
	private String Quantity = "";
	private String Possessor = "";
	private String GuarantyAddress = "";
	private String GuarantyKeeper = "";
	private String PropCertifNo = "";
	private String GuarantyAssessment = "";
	private String OtherRating = "";
	private String InpawnQuality = "";
	private String OriginalValue = "";
	private String NetValue = "";
	private String Valuator = "";
	private String RightValidPeriod = "";
	private String EncashDate = "";
	private String Flag = "";

	public PrpZguarantySchema()
	{
	}

	public void setProvisonalNo(String ProvisonalNo)
	{
		this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
	}

	public String getProvisonalNo()
	{
		return Str.rightTrim(this.ProvisonalNo);
	}

	public void setSerialNo(String SerialNo)
	{
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo()
	{
		return Str.rightTrim(this.SerialNo);
	}

	public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode()
	{
		return Str.rightTrim(this.RiskCode);
	}

	public void setGuaranteeType(String GuaranteeType)
	{
		this.GuaranteeType = Str.rightTrim(GuaranteeType);
	}

	public String getGuaranteeType()
	{
		return Str.rightTrim(this.GuaranteeType);
	}

	public void setInpawnType(String InpawnType)
	{
		this.InpawnType = Str.rightTrim(InpawnType);
	}

	public String getInpawnType()
	{
		return Str.rightTrim(this.InpawnType);
	}

	public void setMortgageNo(String MortgageNo)
	{
		this.MortgageNo = Str.rightTrim(MortgageNo);
	}

	public String getMortgageNo()
	{
		return Str.rightTrim(this.MortgageNo);
	}

	public void setObligeeType(String ObligeeType)
	{
		this.ObligeeType = Str.rightTrim(ObligeeType);
	}

	public String getObligeeType()
	{
		return Str.rightTrim(this.ObligeeType);
	}

	public void setWarrantorName(String WarrantorName)
	{
		this.WarrantorName = Str.rightTrim(WarrantorName);
	}

	public String getWarrantorName()
	{
		return Str.rightTrim(this.WarrantorName);
	}

	public void setGuarantyObligee(String GuarantyObligee)
	{
		this.GuarantyObligee = Str.rightTrim(GuarantyObligee);
	}

	public String getGuarantyObligee()
	{
		return Str.rightTrim(this.GuarantyObligee);
	}

	public void setGuarantyName(String GuarantyName)
	{
		this.GuarantyName = Str.rightTrim(GuarantyName);
	}

	public String getGuarantyName()
	{
		return Str.rightTrim(this.GuarantyName);
	}

	public void setModel(String Model)
	{
		this.Model = Str.rightTrim(Model);
	}

	public String getModel()
	{
		return Str.rightTrim(this.Model);
	}

	public void setUnit(String Unit)
	{
		this.Unit = Str.rightTrim(Unit);
	}

	public String getUnit()
	{
		return Str.rightTrim(this.Unit);
	}

	public void setQuantity(String Quantity)
	{
		this.Quantity = Str.rightTrim(Quantity);
	}

	public String getQuantity()
	{
		return Str.rightTrim(this.Quantity);
	}

	public void setPossessor(String Possessor)
	{
		this.Possessor = Str.rightTrim(Possessor);
	}

	public String getPossessor()
	{
		return Str.rightTrim(this.Possessor);
	}

	public void setGuarantyAddress(String GuarantyAddress)
	{
		this.GuarantyAddress = Str.rightTrim(GuarantyAddress);
	}

	public String getGuarantyAddress()
	{
		return Str.rightTrim(this.GuarantyAddress);
	}

	public void setGuarantyKeeper(String GuarantyKeeper)
	{
		this.GuarantyKeeper = Str.rightTrim(GuarantyKeeper);
	}

	public String getGuarantyKeeper()
	{
		return Str.rightTrim(this.GuarantyKeeper);
	}

	public void setPropCertifNo(String PropCertifNo)
	{
		this.PropCertifNo = Str.rightTrim(PropCertifNo);
	}

	public String getPropCertifNo()
	{
		return Str.rightTrim(this.PropCertifNo);
	}

	public void setGuarantyAssessment(String GuarantyAssessment)
	{
		this.GuarantyAssessment = Str.rightTrim(GuarantyAssessment);
	}

	public String getGuarantyAssessment()
	{
		return Str.rightTrim(this.GuarantyAssessment);
	}

	public void setOtherRating(String OtherRating)
	{
		this.OtherRating = Str.rightTrim(OtherRating);
	}

	public String getOtherRating()
	{
		return Str.rightTrim(this.OtherRating);
	}

	public void setInpawnQuality(String InpawnQuality)
	{
		this.InpawnQuality = Str.rightTrim(InpawnQuality);
	}

	public String getInpawnQuality()
	{
		return Str.rightTrim(this.InpawnQuality);
	}

	public void setOriginalValue(String OriginalValue)
	{
		this.OriginalValue = Str.rightTrim(OriginalValue);
	}

	public String getOriginalValue()
	{
		return Str.rightTrim(this.OriginalValue);
	}

	public void setNetValue(String NetValue)
	{
		this.NetValue = Str.rightTrim(NetValue);
	}

	public String getNetValue()
	{
		return Str.rightTrim(this.NetValue);
	}

	public void setValuator(String Valuator)
	{
		this.Valuator = Str.rightTrim(Valuator);
	}

	public String getValuator()
	{
		return Str.rightTrim(this.Valuator);
	}

	public void setRightValidPeriod(String RightValidPeriod)
	{
		// A new ChgDate is made on each call, and its toFormat result, not the raw argument, is
		// what gets tested and stored.
		ChgDate chgDate = new ChgDate();
		RightValidPeriod = chgDate.toFormat(RightValidPeriod);
		// The null and length tests run on the untrimmed result, and a non-empty value is then
		// trimmed and cut with substring(0,10). For example, a 19-character formatted value keeps
		// its first 10 characters. A value that is shorter than 10 after trimming makes substring
		// throw StringIndexOutOfBoundsException, and the field keeps its old value.
		if(RightValidPeriod!=null&&RightValidPeriod.length()!=0) {
			this.RightValidPeriod = RightValidPeriod.trim().substring(0,10);
		}else {
			// A null or empty toFormat result clears the field to an empty string instead of
			// storing null.
			this.RightValidPeriod ="";
		}
	}
	

	public String getRightValidPeriod()
	{
		// Only Str.rightTrim is applied on read; the ten-character cut was already made when the
		// value was set.
		return  Str.rightTrim(this.RightValidPeriod);

	}

	public void setEncashDate(String EncashDate)
	{
		// Follows the same rule as setRightValidPeriod: the formatted value is tested untrimmed,
		// then trimmed and cut to its first ten characters. A trimmed result under ten characters
		// throws StringIndexOutOfBoundsException.
		ChgDate chgDate = new ChgDate();
			EncashDate = chgDate.toFormat(EncashDate);
		if(EncashDate!=null&&EncashDate.length()!=0) {
			this.EncashDate = EncashDate.trim().substring(0,10);
		}else {
			this.EncashDate ="";
		}
	}

	public String getEncashDate()
	{
		return  Str.rightTrim(this.EncashDate);
	  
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
	 * Assigns each of the twenty-six fields directly from the getters of iSchema and bypasses this
	 * class's setters. RightValidPeriod and EncashDate are therefore copied as stored, with no
	 * further ChgDate pass or cut. Only the fields declared here are assigned, and a null iSchema
	 * throws NullPointerException at the first getter.
	 */
	public void setSchema(PrpZguarantySchema iSchema)
	{
		this.ProvisonalNo = iSchema.getProvisonalNo();
		this.SerialNo = iSchema.getSerialNo();
		this.RiskCode = iSchema.getRiskCode();
		this.GuaranteeType = iSchema.getGuaranteeType();
		this.InpawnType = iSchema.getInpawnType();
		this.MortgageNo = iSchema.getMortgageNo();
		this.ObligeeType = iSchema.getObligeeType();
		this.WarrantorName = iSchema.getWarrantorName();
		this.GuarantyObligee = iSchema.getGuarantyObligee();
		this.GuarantyName = iSchema.getGuarantyName();
		this.Model = iSchema.getModel();
		this.Unit = iSchema.getUnit();
		this.Quantity = iSchema.getQuantity();
		this.Possessor = iSchema.getPossessor();
		this.GuarantyAddress = iSchema.getGuarantyAddress();
		this.GuarantyKeeper = iSchema.getGuarantyKeeper();
		this.PropCertifNo = iSchema.getPropCertifNo();
		this.GuarantyAssessment = iSchema.getGuarantyAssessment();
		this.OtherRating = iSchema.getOtherRating();
		this.InpawnQuality = iSchema.getInpawnQuality();
		this.OriginalValue = iSchema.getOriginalValue();
		this.NetValue = iSchema.getNetValue();
		this.Valuator = iSchema.getValuator();
		this.RightValidPeriod = iSchema.getRightValidPeriod();
		this.EncashDate = iSchema.getEncashDate();
		this.Flag = iSchema.getFlag();
	}

}
