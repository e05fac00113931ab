/*
 * Holds one plane item record as string fields, each defaulting to the empty string. Every setter
 * normalizes its input before storing: null or an empty string becomes "", and any other value is
 * kept unchanged, except in the four date setters, which keep only the first ten characters.
 * Getters return the stored field directly. setSchema copies every field from another instance
 * through those getters, so fields start as "" and are only ever assigned normalized values, and
 * none of them is ever null.
 */
package com.sylarix.prpall.schema;

import java.io.Serializable;

public class PrpCitemPlaneSchema extends PrpTitemPlaneSchema implements Serializable
{
	/**
	 * The "" initializers give a freshly built object the same value the setters store for null or
	 * empty input, so callers can read any field without a null check.
	 */
	private String PolicyNo="";
	private String RiskCode="";
	private String ItemNo="";
	private String RiskKind="";
	private String LicenceNo="";
	private String ItemStatus="";
	private String PlaneType="";
	private String Model="";
	private String FactoryNo="";
	private String FactoryDate="";
	private String MakeYear="";
	private String AirLineCName="";
	private String AirLineEName="";
	private String Range="";
	private String SeatCount="";
	private String LoanStatus="";
	private String PlaneUsage="";
	private String StopDays="";
	private String StartDate="";
	private String EndDate="";
	private String ImportDate="";
	private String USDAmount="";
	private String JPYAmount="";
	private String Remark="";
	private String Flag="";


	/**
	 * Only a non-null, non-empty value is stored as given. A blank value such as a single space
	 * has length 1 and is kept untrimmed, while null and "" both store "".
	 */
	public void setPolicyNo(String PolicyNo)
	{
		if (PolicyNo != null && PolicyNo.length()!=0)
		{	this.PolicyNo = PolicyNo;}
		else { this.PolicyNo = "";}
	}
	public String getPolicyNo()
	{
		return this.PolicyNo;
	}

	public void setRiskCode(String RiskCode)
	{
		if (RiskCode != null && RiskCode.length()!=0)
		{	this.RiskCode = RiskCode;}
		else { this.RiskCode = "";}
	}
	public String getRiskCode()
	{
		return this.RiskCode;
	}

	public void setItemNo(String ItemNo)
	{
		if (ItemNo != null && ItemNo.length()!=0)
		{	this.ItemNo = ItemNo;}
		else { this.ItemNo = "";}
	}
	public String getItemNo()
	{
		return this.ItemNo;
	}

	public void setRiskKind(String RiskKind)
	{
		if (RiskKind != null && RiskKind.length()!=0)
		{	this.RiskKind = RiskKind;}
		else { this.RiskKind = "";}
	}
	public String getRiskKind()
	{
		return this.RiskKind;
	}

	public void setLicenceNo(String LicenceNo)
	{
		if (LicenceNo != null && LicenceNo.length()!=0)
		{	this.LicenceNo = LicenceNo;}
		else { this.LicenceNo = "";}
	}
	public String getLicenceNo()
	{
		return this.LicenceNo;
	}

	public void setItemStatus(String ItemStatus)
	{
		if (ItemStatus != null && ItemStatus.length()!=0)
		{	this.ItemStatus = ItemStatus;}
		else { this.ItemStatus = "";}
	}
	public String getItemStatus()
	{
		return this.ItemStatus;
	}

	public void setPlaneType(String PlaneType)
	{
		if (PlaneType != null && PlaneType.length()!=0)
		{	this.PlaneType = PlaneType;}
		else { this.PlaneType = "";}
	}
	public String getPlaneType()
	{
		return this.PlaneType;
	}

	public void setModel(String Model)
	{
		if (Model != null && Model.length()!=0)
		{	this.Model = Model;}
		else { this.Model = "";}
	}
	public String getModel()
	{
		return this.Model;
	}

	public void setFactoryNo(String FactoryNo)
	{
		if (FactoryNo != null && FactoryNo.length()!=0)
		{	this.FactoryNo = FactoryNo;}
		else { this.FactoryNo = "";}
	}
	public String getFactoryNo()
	{
		return this.FactoryNo;
	}

	/**
	 * Non-empty input must be at least ten characters long, or substring(0,10) throws
	 * StringIndexOutOfBoundsException before the field changes. A longer value is cut, so a
	 * nineteen-character value keeps only characters 0 through 9.
	 */
	public void setFactoryDate(String FactoryDate)
	{
		if (FactoryDate != null && FactoryDate.length()!=0)
		{	this.FactoryDate = FactoryDate.substring(0,10);}
		else { this.FactoryDate = "";}
	}
	public String getFactoryDate()
	{
		return this.FactoryDate;
	}

	/**
	 * MakeYear is stored whole rather than truncated, unlike the date setters.
	 */
	public void setMakeYear(String MakeYear)
	{
		if (MakeYear != null && MakeYear.length()!=0)
		{	this.MakeYear = MakeYear;}
		else { this.MakeYear = "";}
	}
	public String getMakeYear()
	{
		return this.MakeYear;
	}

	public void setAirLineCName(String AirLineCName)
	{
		if (AirLineCName != null && AirLineCName.length()!=0)
		{	this.AirLineCName = AirLineCName;}
		else { this.AirLineCName = "";}
	}
	public String getAirLineCName()
	{
		return this.AirLineCName;
	}

	public void setAirLineEName(String AirLineEName)
	{
		if (AirLineEName != null && AirLineEName.length()!=0)
		{	this.AirLineEName = AirLineEName;}
		else { this.AirLineEName = "";}
	}
	public String getAirLineEName()
	{
		return this.AirLineEName;
	}

	public void setRange(String Range)
	{
		if (Range != null && Range.length()!=0)
		{	this.Range = Range;}
		else { this.Range = "";}
	}
	public String getRange()
	{
		return this.Range;
	}

	/**
	 * SeatCount is kept as a string, and nothing checks that it holds digits.
	 */
	public void setSeatCount(String SeatCount)
	{
		if (SeatCount != null && SeatCount.length()!=0)
		{	this.SeatCount = SeatCount;}
		else { this.SeatCount = "";}
	}
	public String getSeatCount()
	{
		return this.SeatCount;
	}

	public void setLoanStatus(String LoanStatus)
	{
		if (LoanStatus != null && LoanStatus.length()!=0)
		{	this.LoanStatus = LoanStatus;}
		else { this.LoanStatus = "";}
	}
	public String getLoanStatus()
	{
		return this.LoanStatus;
	}

	public void setPlaneUsage(String PlaneUsage)
	{
		if (PlaneUsage != null && PlaneUsage.length()!=0)
		{	this.PlaneUsage = PlaneUsage;}
		else { this.PlaneUsage = "";}
	}
	public String getPlaneUsage()
	{
		return this.PlaneUsage;
	}

	public void setStopDays(String StopDays)
	{
		if (StopDays != null && StopDays.length()!=0)
		{	this.StopDays = StopDays;}
		else { this.StopDays = "";}
	}
	public String getStopDays()
	{
		return this.StopDays;
	}

	/**
	 * StartDate follows the same ten-character truncation and length precondition as
	 * setFactoryDate. StartDate and EndDate are truncated independently, and no check relates the
	 * two.
	 */
	public void setStartDate(String StartDate)
	{
		if (StartDate != null && StartDate.length()!=0)
		{	this.StartDate = StartDate.substring(0,10);}
		else { this.StartDate = "";}
	}
	public String getStartDate()
	{
		return this.StartDate;
	}

	public void setEndDate(String EndDate)
	{
		if (EndDate != null && EndDate.length()!=0)
		{	this.EndDate = EndDate.substring(0,10);}
		else { this.EndDate = "";}
	}
	public String getEndDate()
	{
		return this.EndDate;
	}

	/**
	 * ImportDate follows the same rule: null or "" gives "", otherwise the first ten characters
	 * are kept, with a throw for shorter non-empty input.
	 */
	public void setImportDate(String ImportDate)
	{
		if (ImportDate != null && ImportDate.length()!=0)
		{	this.ImportDate = ImportDate.substring(0,10);}
		else { this.ImportDate = "";}
	}
	public String getImportDate()
	{
		return this.ImportDate;
	}

	/**
	 * Amounts are stored as strings, with no numeric parsing or format check.
	 */
	public void setUSDAmount(String USDAmount)
	{
		if (USDAmount != null && USDAmount.length()!=0)
		{	this.USDAmount = USDAmount;}
		else { this.USDAmount = "";}
	}
	public String getUSDAmount()
	{
		return this.USDAmount;
	}

	public void setJPYAmount(String JPYAmount)
	{
		if (JPYAmount != null && JPYAmount.length()!=0)
		{	this.JPYAmount = JPYAmount;}
		else { this.JPYAmount = "";}
	}
	public String getJPYAmount()
	{
		return this.JPYAmount;
	}

	public void setRemark(String Remark)
	{
		if (Remark != null && Remark.length()!=0)
		{	this.Remark = Remark;}
		else { this.Remark = "";}
	}
	public String getRemark()
	{
		return this.Remark;
	}

	public void setFlag(String Flag)
	{
		if (Flag != null && Flag.length()!=0)
		{	this.Flag = Flag;}
		else { this.Flag = "";}
	}
	public String getFlag()
	{
		return this.Flag;
	}

	/**
	 * Copies each of the twenty-five fields declared in this class from iSchema by reading its
	 * getters, overwriting every current value. A null iSchema throws NullPointerException at the
	 * first read. Dates arrive already truncated and are assigned directly without passing through
	 * the setters. No superclass method is called, so superclass state is left unchanged.
	 */
	public void setSchema(PrpCitemPlaneSchema iSchema)
	{
		this.PolicyNo=iSchema.getPolicyNo();
		this.RiskCode=iSchema.getRiskCode();
		this.ItemNo=iSchema.getItemNo();
		this.RiskKind=iSchema.getRiskKind();
		this.LicenceNo=iSchema.getLicenceNo();
		this.ItemStatus=iSchema.getItemStatus();
		this.PlaneType=iSchema.getPlaneType();
		this.Model=iSchema.getModel();
		this.FactoryNo=iSchema.getFactoryNo();
		this.FactoryDate=iSchema.getFactoryDate();
		this.MakeYear=iSchema.getMakeYear();
		this.AirLineCName=iSchema.getAirLineCName();
		this.AirLineEName=iSchema.getAirLineEName();
		this.Range=iSchema.getRange();
		this.SeatCount=iSchema.getSeatCount();
		this.LoanStatus=iSchema.getLoanStatus();
		this.PlaneUsage=iSchema.getPlaneUsage();
		this.StopDays=iSchema.getStopDays();
		this.StartDate=iSchema.getStartDate();
		this.EndDate=iSchema.getEndDate();
		this.ImportDate=iSchema.getImportDate();
		this.USDAmount=iSchema.getUSDAmount();
		this.JPYAmount=iSchema.getJPYAmount();
		this.Remark=iSchema.getRemark();
		// Flag is the last field copied. A field added to this class must also be added to this
		// list, or a copy will silently keep the old value.
		this.Flag=iSchema.getFlag();
	}
}
