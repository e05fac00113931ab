/*
 * Holds one row of investment settings as a serializable bean of Strings: RiskCode, RationType,
 * InvestName, Periods, ValidDate, UnitAmount, UnitPremium, UnitInvestment, InterestRate,
 * InvestYear, ValidStatus and Flag. Every setter and getter passes through Str.rightTrim, except
 * setValidDate, which reformats through ChgDate and keeps ten characters. setSchema copies another
 * instance through the getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDinvestSchema implements Serializable
{
	/**
	 * Amounts, rates, periods and years are kept as Strings, so no numeric range or format is
	 * enforced when they are set.
	 */
	private String RiskCode = "";
	private String RationType = "";
	private String InvestName = "";
	private String Periods = "";
	private String ValidDate = "";
	private String UnitAmount = "";
	private String UnitPremium = "";
	private String UnitInvestment = "";
	private String InterestRate = "";
	private String InvestYear = "";
	private String ValidStatus = "";
	private String Flag = "";
	public PrpDinvestSchema()
	{
	}

	public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode()
	{
		return Str.rightTrim(RiskCode);
	}

	public void setRationType(String RationType)
	{
		this.RationType = Str.rightTrim(RationType);
	}

	public String getRationType()
	{
		return Str.rightTrim(RationType);
	}

	public void setInvestName(String InvestName)
	{
		this.InvestName = Str.rightTrim(InvestName);
	}

	public String getInvestName()
	{
		return Str.rightTrim(InvestName);
	}

	public void setPeriods(String Periods)
	{
		this.Periods = Str.rightTrim(Periods);
	}

	public String getPeriods()
	{
		return Str.rightTrim(Periods);
	}

	public void setValidDate(String ValidDate)
	{
		// The parameter shadows the field, and ChgDate.toFormat runs first. A null or empty result
		// stores an empty string. Otherwise the trimmed result is cut to characters 0 to 9, so an
		// eleven-character result loses its last character. A trimmed result under ten characters
		// makes substring throw StringIndexOutOfBoundsException, and the old ValidDate then stays
		// in place.
		ChgDate chgDate = new ChgDate();
		ValidDate = chgDate.toFormat(ValidDate);
		if (ValidDate == null || ValidDate.length() == 0)
			this.ValidDate = "";
		else

			this.ValidDate = ValidDate.trim().substring(0, 10);
	}

	public String getValidDate()
	{
		return Str.rightTrim(ValidDate);
	}

	public void setUnitAmount(String UnitAmount)
	{
		this.UnitAmount = Str.rightTrim(UnitAmount);
	}

	public String getUnitAmount()
	{
		return Str.rightTrim(UnitAmount);
	}

	public void setUnitPremium(String UnitPremium)
	{
		this.UnitPremium = Str.rightTrim(UnitPremium);
	}

	public String getUnitPremium()
	{
		return Str.rightTrim(UnitPremium);
	}

	public void setUnitInvestment(String UnitInvestment)
	{
		this.UnitInvestment = Str.rightTrim(UnitInvestment);
	}

	public String getUnitInvestment()
	{
		return Str.rightTrim(UnitInvestment);
	}

	public void setInterestRate(String InterestRate)
	{
		this.InterestRate = Str.rightTrim(InterestRate);
	}

	public String getInterestRate()
	{
		return Str.rightTrim(InterestRate);
	}

	public void setInvestYear(String InvestYear)
	{
		this.InvestYear = Str.rightTrim(InvestYear);
	}

	public String getInvestYear()
	{
		return Str.rightTrim(InvestYear);
	}

	public void setValidStatus(String ValidStatus)
	{
		this.ValidStatus = Str.rightTrim(ValidStatus);
	}

	public String getValidStatus()
	{
		return Str.rightTrim(ValidStatus);
	}

	public void setFlag(String Flag)
	{
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag()
	{
		return Str.rightTrim(Flag);
	}

	/**
	 * Copies the twelve fields through the getters. ValidDate arrives as already stored and is not
	 * run through ChgDate again. A null iSchema throws NullPointerException before any field
	 * changes.
	 */
	public void setSchema(PrpDinvestSchema iSchema)
	{
		this.RiskCode = iSchema.getRiskCode();
		this.RationType = iSchema.getRationType();
		this.InvestName = iSchema.getInvestName();
		this.Periods = iSchema.getPeriods();
		this.ValidDate = iSchema.getValidDate();
		this.UnitAmount = iSchema.getUnitAmount();
		this.UnitPremium = iSchema.getUnitPremium();
		this.UnitInvestment = iSchema.getUnitInvestment();
		this.InterestRate = iSchema.getInterestRate();
		this.InvestYear = iSchema.getInvestYear();
		this.ValidStatus = iSchema.getValidStatus();
		this.Flag = iSchema.getFlag();
	}
}
