/*
 * Holds one record of twenty string fields as a serializable bean, with two of them handled as
 * dates. Most setters store the argument after Str.rightTrim. setBirthday and
 * setReceiveLicenseDate instead run it through ChgDate.toFormat and keep the first ten characters
 * of the trimmed result, or an empty string. Every getter, including the two date getters, reads
 * through Str.rightTrim. setSchema copies another instance through its getters, so the dates are
 * copied as already-cut strings and are not formatted a second time.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, the runtime derives the id from the class structure, so
 * editing the field list makes previously serialized instances unreadable. The annotation only
 * suppresses the warning.
 */
@SuppressWarnings("serial")
public class PrpPshipDriverTgSchema implements Serializable
{

	/**
	 * Fields start as empty strings, which is also the value the date setters store when
	 * formatting yields nothing.
	 */
	private String EndorseNo = "";

	private String PolicyNo = "";

	private String RiskCode = "";

	private String ItemNo = "";

	private String SerialNo = "";

	private String DriverName = "";

	private String DriverSex = "";

	private String DriverTypeCode = "";

	/**
	 * This field holds either an empty string or exactly ten characters cut from the formatted
	 * date. It never holds the full formatted text.
	 */
	private String Birthday = "";

	private String DriverGrade = "";

	private String DriverSeaRoute = "";

	private String DrivingLicenseNo = "";

	private String ReceiveLicenseDate = "";

	private String DrivingShipType = "";

	private String DrivingYear = "";

	private String ChangelessFlag = "";

	private String Flag = "";

	private String Quantity = "";

	private String SeniorDriverOrigin = "";

	private String MinorDriverOrigin = "";

	public PrpPshipDriverTgSchema()
	{
	}

	public void setEndorseNo(String EndorseNo)
	{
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

	public void setItemNo(String ItemNo)
	{
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	public String getItemNo()
	{
		return Str.rightTrim(this.ItemNo);
	}

	public void setSerialNo(String SerialNo)
	{
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo()
	{
		return Str.rightTrim(this.SerialNo);
	}

	public void setDriverName(String DriverName)
	{
		this.DriverName = Str.rightTrim(DriverName);
	}

	public String getDriverName()
	{
		return Str.rightTrim(this.DriverName);
	}

	public void setDriverSex(String DriverSex)
	{
		this.DriverSex = Str.rightTrim(DriverSex);
	}

	public String getDriverSex()
	{
		return Str.rightTrim(this.DriverSex);
	}

	public void setDriverTypeCode(String DriverTypeCode)
	{
		this.DriverTypeCode = Str.rightTrim(DriverTypeCode);
	}

	public String getDriverTypeCode()
	{
		return Str.rightTrim(this.DriverTypeCode);
	}

	/**
	 * Stores a date string normalized by ChgDate and cut to its first ten characters. Unlike the
	 * plain setters, it does not call Str.rightTrim on write.
	 */
	public void setBirthday(String Birthday)
	{
		ChgDate chgDate = new ChgDate();
		// The parameter is reassigned with the formatted result. Because Java passes references by
		// value, the caller's variable is not affected.
		Birthday = chgDate.toFormat(Birthday);
		// A null or empty formatter result is stored as an empty string, which also keeps
		// substring from being called on null.
		if (Birthday == null || Birthday.length() == 0)
		{
			this.Birthday = "";
		}
		else
		{
			// trim removes surrounding whitespace first, so leading spaces do not shift the
			// ten-character window. For example, a 19-character trimmed result keeps characters 0
			// through 9, and a 10-character result is kept whole. A trimmed result shorter than 10
			// characters makes substring throw StringIndexOutOfBoundsException, and the field
			// keeps its old value.
			this.Birthday = Birthday.trim().substring(0, 10);
		}
	}

	/**
	 * The stored value is already trimmed, so Str.rightTrim here only keeps the read path the same
	 * as the other getters.
	 */
	public String getBirthday()
	{
		return Str.rightTrim(this.Birthday);
	}

	public void setDriverGrade(String DriverGrade)
	{
		this.DriverGrade = Str.rightTrim(DriverGrade);
	}

	public String getDriverGrade()
	{
		return Str.rightTrim(this.DriverGrade);
	}

	public void setDriverSeaRoute(String DriverSeaRoute)
	{
		this.DriverSeaRoute = Str.rightTrim(DriverSeaRoute);
	}

	public String getDriverSeaRoute()
	{
		return Str.rightTrim(this.DriverSeaRoute);
	}

	public void setDrivingLicenseNo(String DrivingLicenseNo)
	{
		this.DrivingLicenseNo = Str.rightTrim(DrivingLicenseNo);
	}

	public String getDrivingLicenseNo()
	{
		return Str.rightTrim(this.DrivingLicenseNo);
	}

	/**
	 * Follows the same format, null/empty and ten-character rules as setBirthday, with the same
	 * exception when the trimmed result is shorter than ten characters.
	 */
	public void setReceiveLicenseDate(String ReceiveLicenseDate)
	{
		ChgDate chgDate = new ChgDate();
		ReceiveLicenseDate = chgDate.toFormat(ReceiveLicenseDate);
		if (ReceiveLicenseDate == null || ReceiveLicenseDate.length() == 0)
		{
			this.ReceiveLicenseDate = "";
		}
		else
		{
			this.ReceiveLicenseDate = ReceiveLicenseDate.trim().substring(0, 10);
		}
	}

	public String getReceiveLicenseDate()
	{
		return Str.rightTrim(this.ReceiveLicenseDate);
	}

	public void setDrivingShipType(String DrivingShipType)
	{
		this.DrivingShipType = Str.rightTrim(DrivingShipType);
	}

	public String getDrivingShipType()
	{
		return Str.rightTrim(this.DrivingShipType);
	}

	public void setDrivingYear(String DrivingYear)
	{
		this.DrivingYear = Str.rightTrim(DrivingYear);
	}

	public String getDrivingYear()
	{
		return Str.rightTrim(this.DrivingYear);
	}

	public void setChangelessFlag(String ChangelessFlag)
	{
		this.ChangelessFlag = Str.rightTrim(ChangelessFlag);
	}

	public String getChangelessFlag()
	{
		return Str.rightTrim(this.ChangelessFlag);
	}

	public void setFlag(String Flag)
	{
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag()
	{
		return Str.rightTrim(this.Flag);
	}

	public void setQuantity(String Quantity)
	{
		this.Quantity = Str.rightTrim(Quantity);
	}

	public String getQuantity()
	{
		return Str.rightTrim(this.Quantity);
	}

	public void setSeniorDriverOrigin(String SeniorDriverOrigin)
	{
		this.SeniorDriverOrigin = Str.rightTrim(SeniorDriverOrigin);
	}

	public String getSeniorDriverOrigin()
	{
		return Str.rightTrim(this.SeniorDriverOrigin);
	}

	public void setMinorDriverOrigin(String MinorDriverOrigin)
	{
		this.MinorDriverOrigin = Str.rightTrim(MinorDriverOrigin);
	}

	public String getMinorDriverOrigin()
	{
		return Str.rightTrim(this.MinorDriverOrigin);
	}

	/**
	 * Assigns fields directly from the source's getters rather than through this class's setters.
	 * The two date fields therefore skip ChgDate and substring, and a short or unformatted date
	 * cannot throw here.
	 */
	public void setSchema(PrpPshipDriverTgSchema iSchema)
	{
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemNo = iSchema.getItemNo();
		this.SerialNo = iSchema.getSerialNo();
		this.DriverName = iSchema.getDriverName();
		this.DriverSex = iSchema.getDriverSex();
		this.DriverTypeCode = iSchema.getDriverTypeCode();
		this.Birthday = iSchema.getBirthday();
		this.DriverGrade = iSchema.getDriverGrade();
		this.DriverSeaRoute = iSchema.getDriverSeaRoute();
		this.DrivingLicenseNo = iSchema.getDrivingLicenseNo();
		this.ReceiveLicenseDate = iSchema.getReceiveLicenseDate();
		this.DrivingShipType = iSchema.getDrivingShipType();
		this.DrivingYear = iSchema.getDrivingYear();
		this.ChangelessFlag = iSchema.getChangelessFlag();
		this.Flag = iSchema.getFlag();
		this.Quantity = iSchema.getQuantity();
		this.SeniorDriverOrigin = iSchema.getSeniorDriverOrigin();
		// All twenty fields are copied. A null iSchema fails with NullPointerException at the
		// first getter, before any field has changed.
		this.MinorDriverOrigin = iSchema.getMinorDriverOrigin();
	}
}
