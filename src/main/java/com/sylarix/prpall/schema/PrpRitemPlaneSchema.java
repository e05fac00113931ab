/*
 * Holds one plane item record as a serializable bean of string fields, each starting as an empty
 * string. Most setters pass their input through Str.rightTrim, and every getter applies
 * Str.rightTrim again on read. The four date setters work differently. They run the input through
 * a fresh ChgDate's toFormat and store an empty string when that yields null or empty text.
 * Otherwise they keep the first ten characters of the trimmed result. setSchema copies every field
 * from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRitemPlaneSchema implements Serializable{

	/**
	 * Every field starts as an empty string, so a getter called before its setter passes "" to
	 * Str.rightTrim rather than null.
	 */
	private String ReNewalNo = "";

	private String RiskCode = "";

	private String ItemNo = "";

	private String RiskKind = "";

	private String LicenceNo = "";

	private String ItemStatus = "";

	private String PlaneType = "";

	private String Model = "";

	private String FactoryNo = "";

	/**
	 * Holds at most ten characters, written either by the truncation in setFactoryDate or by the
	 * copy in setSchema.
	 */
	private String FactoryDate = "";

	private String MakeYear = "";

	private String AirLineCName = "";

	private String AirLineEName = "";

	private String Range = "";

	private String SeatCount = "";

	private String LoanStatus = "";

	private String PlaneUsAge = "";

	private String StopDays = "";

	private String StartDate = "";

	private String EndDate = "";

	private String ImportDate = "";

	/**
	 * Amounts are kept as text; nothing here parses them, so any string that Str.rightTrim returns
	 * is stored.
	 */
	private String UsdAmount = "";

	private String JpyAmount = "";

	private String Remark = "";

	private String Flag = "";

	public void setReNewalNo(String ReNewalNo)
	{
		this.ReNewalNo = Str.rightTrim(ReNewalNo);
	}

	public String getReNewalNo()
	{
		return Str.rightTrim(ReNewalNo);
	}

	public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode()
	{
		return Str.rightTrim(RiskCode);
	}

	public void setItemNo(String ItemNo)
	{
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	public String getItemNo()
	{
		return Str.rightTrim(ItemNo);
	}

	public void setRiskKind(String RiskKind)
	{
		this.RiskKind = Str.rightTrim(RiskKind);
	}

	public String getRiskKind()
	{
		return Str.rightTrim(RiskKind);
	}

	public void setLicenceNo(String LicenceNo)
	{
		this.LicenceNo = Str.rightTrim(LicenceNo);
	}

	public String getLicenceNo()
	{
		return Str.rightTrim(LicenceNo);
	}

	public void setItemStatus(String ItemStatus)
	{
		this.ItemStatus = Str.rightTrim(ItemStatus);
	}

	public String getItemStatus()
	{
		return Str.rightTrim(ItemStatus);
	}

	public void setPlaneType(String PlaneType)
	{
		this.PlaneType = Str.rightTrim(PlaneType);
	}

	public String getPlaneType()
	{
		return Str.rightTrim(PlaneType);
	}

	public void setModel(String Model)
	{
		this.Model = Str.rightTrim(Model);
	}

	public String getModel()
	{
		return Str.rightTrim(Model);
	}

	public void setFactoryNo(String FactoryNo)
	{
		this.FactoryNo = Str.rightTrim(FactoryNo);
	}

	public String getFactoryNo()
	{
		return Str.rightTrim(FactoryNo);
	}

	/**
	 * Normalizes through ChgDate.toFormat rather than Str.rightTrim, and reassigns the parameter
	 * so the null/empty check below tests the formatted value rather than the raw argument.
	 */
	public void setFactoryDate(String FactoryDate)
	{
		ChgDate chgDate = new ChgDate();
		FactoryDate = chgDate.toFormat(FactoryDate);
		// A null or empty formatted value clears the field here instead of reaching substring,
		// which would throw on null.
		if (FactoryDate == null || FactoryDate.length() == 0 )
		{
			this.FactoryDate ="";
		}
		else
		{
			// Keeps the first ten characters after trimming; for example, a formatted value that
			// trims to 19 characters is cut to its first 10. A value shorter than ten characters
			// after trimming, including one made only of spaces, makes substring throw
			// StringIndexOutOfBoundsException. So toFormat must yield at least ten
			// non-space-bounded characters whenever it yields anything.
			this.FactoryDate = FactoryDate.trim().substring(0,10);
		}
	}

	public String getFactoryDate()
	{
		return Str.rightTrim(FactoryDate);
	}

	public void setMakeYear(String MakeYear)
	{
		this.MakeYear = Str.rightTrim(MakeYear);
	}

	public String getMakeYear()
	{
		return Str.rightTrim(MakeYear);
	}

	public void setAirLineCName(String AirLineCName)
	{
		this.AirLineCName = Str.rightTrim(AirLineCName);
	}

	public String getAirLineCName()
	{
		return Str.rightTrim(AirLineCName);
	}

	public void setAirLineEName(String AirLineEName)
	{
		this.AirLineEName = Str.rightTrim(AirLineEName);
	}

	public String getAirLineEName()
	{
		return Str.rightTrim(AirLineEName);
	}

	public void setRange(String Range)
	{
		this.Range = Str.rightTrim(Range);
	}

	public String getRange()
	{
		return Str.rightTrim(Range);
	}

	public void setSeatCount(String SeatCount)
	{
		this.SeatCount = Str.rightTrim(SeatCount);
	}

	public String getSeatCount()
	{
		return Str.rightTrim(SeatCount);
	}

	public void setLoanStatus(String LoanStatus)
	{
		this.LoanStatus = Str.rightTrim(LoanStatus);
	}

	public String getLoanStatus()
	{
		return Str.rightTrim(LoanStatus);
	}

	public void setPlaneUsAge(String PlaneUsAge)
	{
		this.PlaneUsAge = Str.rightTrim(PlaneUsAge);
	}

	public String getPlaneUsAge()
	{
		return Str.rightTrim(PlaneUsAge);
	}

	public void setStopDays(String StopDays)
	{
		this.StopDays = Str.rightTrim(StopDays);
	}

	public String getStopDays()
	{
		return Str.rightTrim(StopDays);
	}

	/**
	 * Follows the same steps as setFactoryDate: format with a new ChgDate, clear on null or empty,
	 * otherwise keep the first ten trimmed characters, throwing if fewer remain.
	 */
	public void setStartDate(String StartDate)
	{
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		if (StartDate == null || StartDate.length() == 0 )
		{
			this.StartDate ="";
		}
		else
		{
			this.StartDate = StartDate.trim().substring(0,10);
		}
	}

	public String getStartDate()
	{
		return Str.rightTrim(StartDate);
	}

	/**
	 * Uses the setStartDate steps for the end date; no check ties it to StartDate, so an end
	 * earlier than the start is stored as given.
	 */
	public void setEndDate(String EndDate)
	{
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if (EndDate == null || EndDate.length() == 0 )
		{
			this.EndDate ="";
		}
		else
		{
			this.EndDate = EndDate.trim().substring(0,10);
		}
	}

	public String getEndDate()
	{
		return Str.rightTrim(EndDate);
	}

	/**
	 * Formats and truncates like the other date setters, so the ten-character minimum after
	 * trimming applies here too.
	 */
	public void setImportDate(String ImportDate)
	{
		ChgDate chgDate = new ChgDate();
		ImportDate = chgDate.toFormat(ImportDate);
		if (ImportDate == null || ImportDate.length() == 0 )
		{
			this.ImportDate ="";
		}
		else
		{
			this.ImportDate = ImportDate.trim().substring(0,10);
		}
	}

	public String getImportDate()
	{
		return Str.rightTrim(ImportDate);
	}

	public void setUsdAmount(String UsdAmount)
	{
		this.UsdAmount = Str.rightTrim(UsdAmount);
	}

	public String getUsdAmount()
	{
		return Str.rightTrim(UsdAmount);
	}

	public void setJpyAmount(String JpyAmount)
	{
		this.JpyAmount = Str.rightTrim(JpyAmount);
	}

	public String getJpyAmount()
	{
		return Str.rightTrim(JpyAmount);
	}

	public void setRemark(String Remark)
	{
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark()
	{
		return Str.rightTrim(Remark);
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
	 * 将传入的schema中的数据放入本schema中
	 *
	 * @param aSchema
	 *            PrpRitemPlaneSchema
	 */
	public void setSchema(PrpRitemPlaneSchema aSchema)
	{
		// Reads the source through its getters, so every value gets Str.rightTrim again. The date
		// fields are copied as stored and do not pass back through ChgDate. A null aSchema throws
		// NullPointerException here, before any field changes.
		this.ReNewalNo = aSchema.getReNewalNo();
		this.RiskCode = aSchema.getRiskCode();
		this.ItemNo = aSchema.getItemNo();
		this.RiskKind = aSchema.getRiskKind();
		this.LicenceNo = aSchema.getLicenceNo();
		this.ItemStatus = aSchema.getItemStatus();
		this.PlaneType = aSchema.getPlaneType();
		this.Model = aSchema.getModel();
		this.FactoryNo = aSchema.getFactoryNo();
		this.FactoryDate = aSchema.getFactoryDate();
		this.MakeYear = aSchema.getMakeYear();
		this.AirLineCName = aSchema.getAirLineCName();
		this.AirLineEName = aSchema.getAirLineEName();
		this.Range = aSchema.getRange();
		this.SeatCount = aSchema.getSeatCount();
		this.LoanStatus = aSchema.getLoanStatus();
		this.PlaneUsAge = aSchema.getPlaneUsAge();
		this.StopDays = aSchema.getStopDays();
		this.StartDate = aSchema.getStartDate();
		this.EndDate = aSchema.getEndDate();
		this.ImportDate = aSchema.getImportDate();
		this.UsdAmount = aSchema.getUsdAmount();
		this.JpyAmount = aSchema.getJpyAmount();
		this.Remark = aSchema.getRemark();
		this.Flag = aSchema.getFlag();
	}

}
