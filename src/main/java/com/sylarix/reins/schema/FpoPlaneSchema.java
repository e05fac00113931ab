/*
 * Holds a flat set of values as strings in a serializable bean. The constructor sets each field to
 * an empty string, and the plain setters replace null or empty input with an empty string.
 * setStartDate and setEndDate first pass their input through ChgDate.toFormat and keep only the
 * first ten characters of a non-empty result. setSchema copies every field from another instance
 * through its getters without repeating that formatting.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

/**
 * The fields have no synchronization and the setters assign directly, so sharing an instance
 * across threads while it is being filled needs outside locking.
 */
public class FpoPlaneSchema implements Serializable
{
		/** endorNo*/
	private String EndorNo;
	
	/** noticeNo*/
	private String NoticeNo;
	
	/** policyNo*/
	private String PolicyNo;
	
	/** serialNo*/
	private String SerialNo;
	
	/** planeNo*/
	private String PlaneNo;
	
	/** planeType*/
	private String PlaneType;
	
	/** makeYear*/
	private String MakeYear;
	
	/** seatCount*/
	private String SeatCount;
	
	/** flyRange*/
	private String FlyRange;
	
	/** planeUsage*/
	private String PlaneUsage;
	
	/** periodFlag*/
	private String PeriodFlag;
	
	/** leaseMode*/
	private String LeaseMode;
	
	/** startDate*/
	private String StartDate;
	
	/** endDate*/
	private String EndDate;
	
	/** recoverFlag*/
	private String RecoverFlag;
	
	/** validFlag*/
	private String ValidFlag;
	
	/** flag*/
	private String Flag;
	

	public FpoPlaneSchema()
	{
		EndorNo = "";
		NoticeNo = "";
		PolicyNo = "";
		SerialNo = "";
		PlaneNo = "";
		PlaneType = "";
		MakeYear = "";
		SeatCount = "";
		FlyRange = "";
		PlaneUsage = "";
		PeriodFlag = "";
		LeaseMode = "";
		StartDate = "";
		EndDate = "";
		RecoverFlag = "";
		ValidFlag = "";
		// StartDate and EndDate start as empty strings, not as formatted values, so a fresh object
		// has no date until a setter runs.
		Flag = "";
	}
	
		
	public void setEndorNo(String EndorNo)
	{
		if (EndorNo != null && EndorNo.length() != 0){ this.EndorNo = EndorNo; }
		else{ this.EndorNo = ""; }
	}

	
	public String getEndorNo()
	{
		return EndorNo;
	}
	
	
	public void setNoticeNo(String NoticeNo)
	{
		if (NoticeNo != null && NoticeNo.length() != 0){ this.NoticeNo = NoticeNo; }
		else{ this.NoticeNo = ""; }
	}

	
	public String getNoticeNo()
	{
		return NoticeNo;
	}
	
	
	public void setPolicyNo(String PolicyNo)
	{
		if (PolicyNo != null && PolicyNo.length() != 0){ this.PolicyNo = PolicyNo; }
		else{ this.PolicyNo = ""; }
	}

	
	public String getPolicyNo()
	{
		return PolicyNo;
	}
	
	
	public void setSerialNo(String SerialNo)
	{
		if (SerialNo != null && SerialNo.length() != 0){ this.SerialNo = SerialNo; }
		else{ this.SerialNo = ""; }
	}

	
	public String getSerialNo()
	{
		return SerialNo;
	}
	
	
	public void setPlaneNo(String PlaneNo)
	{
		if (PlaneNo != null && PlaneNo.length() != 0){ this.PlaneNo = PlaneNo; }
		else{ this.PlaneNo = ""; }
	}

	
	public String getPlaneNo()
	{
		return PlaneNo;
	}
	
	
	public void setPlaneType(String PlaneType)
	{
		if (PlaneType != null && PlaneType.length() != 0){ this.PlaneType = PlaneType; }
		else{ this.PlaneType = ""; }
	}

	
	public String getPlaneType()
	{
		return PlaneType;
	}
	
	
	public void setMakeYear(String MakeYear)
	{
		// MakeYear follows the plain rule, not the ChgDate path used for the two date fields, so
		// any text is accepted here verbatim.
		if (MakeYear != null && MakeYear.length() != 0){ this.MakeYear = MakeYear; }
		else{ this.MakeYear = ""; }
	}

	
	public String getMakeYear()
	{
		return MakeYear;
	}
	
	
	public void setSeatCount(String SeatCount)
	{
		// SeatCount is not parsed; a value like 0 or abc is stored as text.
		if (SeatCount != null && SeatCount.length() != 0){ this.SeatCount = SeatCount; }
		else{ this.SeatCount = ""; }
	}

	
	public String getSeatCount()
	{
		return SeatCount;
	}
	
	
	public void setFlyRange(String FlyRange)
	{
		if (FlyRange != null && FlyRange.length() != 0){ this.FlyRange = FlyRange; }
		else{ this.FlyRange = ""; }
	}

	
	public String getFlyRange()
	{
		return FlyRange;
	}
	
	
	public void setPlaneUsage(String PlaneUsage)
	{
		if (PlaneUsage != null && PlaneUsage.length() != 0){ this.PlaneUsage = PlaneUsage; }
		else{ this.PlaneUsage = ""; }
	}

	
	public String getPlaneUsage()
	{
		return PlaneUsage;
	}
	
	
	public void setPeriodFlag(String PeriodFlag)
	{
		if (PeriodFlag != null && PeriodFlag.length() != 0){ this.PeriodFlag = PeriodFlag; }
		else{ this.PeriodFlag = ""; }
	}

	
	public String getPeriodFlag()
	{
		return PeriodFlag;
	}
	
	
	public void setLeaseMode(String LeaseMode)
	{
		if (LeaseMode != null && LeaseMode.length() != 0){ this.LeaseMode = LeaseMode; }
		else{ this.LeaseMode = ""; }
	}

	
	public String getLeaseMode()
	{
		return LeaseMode;
	}
	
	
	public void setStartDate(String StartDate)
	{
		// The formatted result overwrites the argument before the checks, so the empty test and
		// the cut below apply to ChgDate's output, not the raw input.
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		
		// Characters 0 to 9 are kept. A non-empty result shorter than ten characters makes
		// substring throw StringIndexOutOfBoundsException, and StartDate keeps its earlier value.
		if (StartDate != null && StartDate.length() != 0){ this.StartDate = StartDate.substring(0,10); }
		else{ this.StartDate = ""; }
	}

	
	public String getStartDate()
	{
		return StartDate;
	}
	
	
	public void setEndDate(String EndDate)
	{
		ChgDate chgDate = new ChgDate();
		// This runs the same steps as setStartDate, on their own: neither setter reads the other
		// date, so an end earlier than the start is accepted.
		EndDate = chgDate.toFormat(EndDate);
		
		if (EndDate != null && EndDate.length() != 0){ this.EndDate = EndDate.substring(0,10); }
		else{ this.EndDate = ""; }
	}

	
	public String getEndDate()
	{
		return EndDate;
	}
	
	
	public void setRecoverFlag(String RecoverFlag)
	{
		if (RecoverFlag != null && RecoverFlag.length() != 0){ this.RecoverFlag = RecoverFlag; }
		else{ this.RecoverFlag = ""; }
	}

	
	public String getRecoverFlag()
	{
		return RecoverFlag;
	}
	
	
	public void setValidFlag(String ValidFlag)
	{
		if (ValidFlag != null && ValidFlag.length() != 0){ this.ValidFlag = ValidFlag; }
		else{ this.ValidFlag = ""; }
	}

	
	public String getValidFlag()
	{
		return ValidFlag;
	}
	
	
	public void setFlag(String Flag)
	{
		if (Flag != null && Flag.length() != 0){ this.Flag = Flag; }
		else{ this.Flag = ""; }
	}

	
	public String getFlag()
	{
		return Flag;
	}
	
	
	/** 
	 * 获取所有的非静态内部成员变量 
	 * @param 传入的Schema
	 */
	public void setSchema(FpoPlaneSchema iSchema)
	{
		this.EndorNo = iSchema.getEndorNo();
		this.NoticeNo = iSchema.getNoticeNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.PlaneNo = iSchema.getPlaneNo();
		this.PlaneType = iSchema.getPlaneType();
		this.MakeYear = iSchema.getMakeYear();
		this.SeatCount = iSchema.getSeatCount();
		this.FlyRange = iSchema.getFlyRange();
		this.PlaneUsage = iSchema.getPlaneUsage();
		this.PeriodFlag = iSchema.getPeriodFlag();
		this.LeaseMode = iSchema.getLeaseMode();
		// Copying the dates directly keeps the already cut ten-character values; going through
		// setStartDate and setEndDate instead would run ChgDate.toFormat on them a second time.
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.RecoverFlag = iSchema.getRecoverFlag();
		this.ValidFlag = iSchema.getValidFlag();
		// Flag ends the copy list; a field left out of this list keeps this object's earlier value
		// after setSchema.
		this.Flag = iSchema.getFlag();
	}
}
