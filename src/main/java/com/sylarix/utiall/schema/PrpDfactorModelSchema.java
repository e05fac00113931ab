/*
 * Holds one factor record as a serializable bean of Strings: FactorId, VehicleCode, VehicleClass,
 * VehicleType, Factor with MinFactor and MaxFactor, FactorClass, ValidStatus, StartDate, EndDate,
 * ComCode and Remark. Most setters and getters pass values through Str.rightTrim. The two date
 * setters instead reformat through ChgDate and keep ten characters. setSchema copies another
 * instance field by field through its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDfactorModelSchema implements Serializable
{
	/**
	 * Every field starts as an empty string, so an instance that was never filled holds no null
	 * fields.
	 */
	private String FactorId = "";
	private String VehicleCode = "";
	private String VehicleClass = "";
	private String VehicleType = "";
	private String Factor = "";
	private String MinFactor = "";
	private String MaxFactor = "";
	private String FactorClass = "";
	private String ValidStatus = "";
	private String StartDate = "";
	private String EndDate = "";
	private String ComCode = "";
	private String Remark = "";
	public PrpDfactorModelSchema()
	{
	}

	public void setFactorId(String FactorId)
	{
		this.FactorId = Str.rightTrim(FactorId);
	}

	public String getFactorId()
	{
		return Str.rightTrim(FactorId);
	}

	public void setVehicleCode(String VehicleCode)
	{
		this.VehicleCode = Str.rightTrim(VehicleCode);
	}

	public String getVehicleCode()
	{
		return Str.rightTrim(VehicleCode);
	}

	public void setVehicleClass(String VehicleClass)
	{
		this.VehicleClass = Str.rightTrim(VehicleClass);
	}

	public String getVehicleClass()
	{
		return Str.rightTrim(VehicleClass);
	}

	public void setVehicleType(String VehicleType)
	{
		this.VehicleType = Str.rightTrim(VehicleType);
	}

	public String getVehicleType()
	{
		return Str.rightTrim(VehicleType);
	}

	public void setFactor(String Factor)
	{
		this.Factor = Str.rightTrim(Factor);
	}

	public String getFactor()
	{
		return Str.rightTrim(Factor);
	}

	public void setMinFactor(String MinFactor)
	{
		this.MinFactor = Str.rightTrim(MinFactor);
	}

	public String getMinFactor()
	{
		return Str.rightTrim(MinFactor);
	}

	public void setMaxFactor(String MaxFactor)
	{
		this.MaxFactor = Str.rightTrim(MaxFactor);
	}

	public String getMaxFactor()
	{
		return Str.rightTrim(MaxFactor);
	}

	public void setFactorClass(String FactorClass)
	{
		this.FactorClass = Str.rightTrim(FactorClass);
	}

	public String getFactorClass()
	{
		return Str.rightTrim(FactorClass);
	}

	public void setValidStatus(String ValidStatus)
	{
		this.ValidStatus = Str.rightTrim(ValidStatus);
	}

	public String getValidStatus()
	{
		return Str.rightTrim(ValidStatus);
	}

	public void setStartDate(String StartDate)
	{
		// The parameter StartDate shadows the field, and only the this.StartDate assignments
		// change the object. ChgDate.toFormat runs first. A null or empty result clears the field
		// to an empty string. Any other result is trimmed and cut to characters 0 to 9, so a
		// twelve-character result loses its last two. A trimmed result under ten characters makes
		// substring throw StringIndexOutOfBoundsException, and the old StartDate then stays in
		// place.
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		if (StartDate == null || StartDate.length() == 0)
			this.StartDate = "";
		else

			this.StartDate = StartDate.trim().substring(0, 10);
	}

	public String getStartDate()
	{
		return Str.rightTrim(StartDate);
	}

	public void setEndDate(String EndDate)
	{
		// Same steps as setStartDate: format with ChgDate, store an empty string for a null or
		// empty result, otherwise keep the first ten characters of the trimmed result.
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if (EndDate == null || EndDate.length() == 0)
			this.EndDate = "";
		else

			this.EndDate = EndDate.trim().substring(0, 10);
	}

	public String getEndDate()
	{
		return Str.rightTrim(EndDate);
	}

	public void setComCode(String ComCode)
	{
		this.ComCode = Str.rightTrim(ComCode);
	}

	public String getComCode()
	{
		return Str.rightTrim(ComCode);
	}

	public void setRemark(String Remark)
	{
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark()
	{
		return Str.rightTrim(Remark);
	}

	/**
	 * Reads each of the thirteen source fields through its getter, so values arrive already passed
	 * through Str.rightTrim. Dates are taken as stored and are not run through ChgDate again. A
	 * null iSchema throws NullPointerException on the first assignment, leaving this object
	 * unchanged.
	 */
	public void setSchema(PrpDfactorModelSchema iSchema)
	{
		this.FactorId = iSchema.getFactorId();
		this.VehicleCode = iSchema.getVehicleCode();
		this.VehicleClass = iSchema.getVehicleClass();
		this.VehicleType = iSchema.getVehicleType();
		this.Factor = iSchema.getFactor();
		this.MinFactor = iSchema.getMinFactor();
		this.MaxFactor = iSchema.getMaxFactor();
		this.FactorClass = iSchema.getFactorClass();
		this.ValidStatus = iSchema.getValidStatus();
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.ComCode = iSchema.getComCode();
		this.Remark = iSchema.getRemark();
	}
}
