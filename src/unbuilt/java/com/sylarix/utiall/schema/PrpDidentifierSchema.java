/*
 * Holds one identifier record as a serializable bean of Strings. It covers IdentifierCode,
 * IdentifierOrder, IdentifierName, IdentifierAddress and IdentifierType, together with
 * CountryCode, CountryCName, CountryEName, PortCode, PortName, ValidStatus and Flag. Every setter
 * stores its argument after passing it through Str.rightTrim. Every getter passes the stored value
 * through Str.rightTrim again before returning it. setSchema copies another instance field by
 * field using the getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDidentifierSchema implements Serializable
{
	/**
	 * All twelve fields are Strings that start empty, IdentifierOrder included, so an order is
	 * held as text rather than as a number.
	 */
	private String IdentifierCode = "";
	private String CountryCode = "";
	private String CountryCName = "";
	private String CountryEName = "";
	private String PortCode = "";
	private String PortName = "";
	private String IdentifierOrder = "";
	private String IdentifierName = "";
	private String IdentifierAddress = "";
	private String IdentifierType = "";
	private String ValidStatus = "";
	private String Flag = "";
	public PrpDidentifierSchema()
	{
	}

	public void setIdentifierCode(String IdentifierCode)
	{
		this.IdentifierCode = Str.rightTrim(IdentifierCode);
	}

	public String getIdentifierCode()
	{
		return Str.rightTrim(IdentifierCode);
	}

	public void setCountryCode(String CountryCode)
	{
		this.CountryCode = Str.rightTrim(CountryCode);
	}

	public String getCountryCode()
	{
		return Str.rightTrim(CountryCode);
	}

	public void setCountryCName(String CountryCName)
	{
		this.CountryCName = Str.rightTrim(CountryCName);
	}

	public String getCountryCName()
	{
		return Str.rightTrim(CountryCName);
	}

	public void setCountryEName(String CountryEName)
	{
		this.CountryEName = Str.rightTrim(CountryEName);
	}

	public String getCountryEName()
	{
		return Str.rightTrim(CountryEName);
	}

	public void setPortCode(String PortCode)
	{
		this.PortCode = Str.rightTrim(PortCode);
	}

	public String getPortCode()
	{
		return Str.rightTrim(PortCode);
	}

	public void setPortName(String PortName)
	{
		this.PortName = Str.rightTrim(PortName);
	}

	public String getPortName()
	{
		return Str.rightTrim(PortName);
	}

	public void setIdentifierOrder(String IdentifierOrder)
	{
		this.IdentifierOrder = Str.rightTrim(IdentifierOrder);
	}

	public String getIdentifierOrder()
	{
		return Str.rightTrim(IdentifierOrder);
	}

	public void setIdentifierName(String IdentifierName)
	{
		this.IdentifierName = Str.rightTrim(IdentifierName);
	}

	public String getIdentifierName()
	{
		return Str.rightTrim(IdentifierName);
	}

	public void setIdentifierAddress(String IdentifierAddress)
	{
		this.IdentifierAddress = Str.rightTrim(IdentifierAddress);
	}

	public String getIdentifierAddress()
	{
		return Str.rightTrim(IdentifierAddress);
	}

	public void setIdentifierType(String IdentifierType)
	{
		this.IdentifierType = Str.rightTrim(IdentifierType);
	}

	public String getIdentifierType()
	{
		return Str.rightTrim(IdentifierType);
	}

	/**
	 * ValidStatus and Flag are free text like the other fields: no setter here checks or limits
	 * the values it accepts.
	 */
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
	 * Reads each source field through its getter, so the copy holds values already passed through
	 * Str.rightTrim. A null iSchema throws NullPointerException before any field changes. The
	 * order of the twelve assignments does not matter, since none of them reads this object.
	 */
	public void setSchema(PrpDidentifierSchema iSchema)
	{
		this.IdentifierCode = iSchema.getIdentifierCode();
		this.CountryCode = iSchema.getCountryCode();
		this.CountryCName = iSchema.getCountryCName();
		this.CountryEName = iSchema.getCountryEName();
		this.PortCode = iSchema.getPortCode();
		this.PortName = iSchema.getPortName();
		this.IdentifierOrder = iSchema.getIdentifierOrder();
		this.IdentifierName = iSchema.getIdentifierName();
		this.IdentifierAddress = iSchema.getIdentifierAddress();
		this.IdentifierType = iSchema.getIdentifierType();
		this.ValidStatus = iSchema.getValidStatus();
		this.Flag = iSchema.getFlag();
	}
}
