/*
 * Holds one aircraft record for a policy line: identity, type, build year, seats, flying range,
 * usage, period and lease details, cover start and end dates, and flags. All values are Strings.
 * Every field starts as "", and each setter stores null or empty input as "", so getters never
 * return null. Only the two date setters transform input: they run it through ChgDate.toFormat and
 * keep the first ten characters. setSchema copies every field from another instance.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

/*
 * <p>ClassName: FcoPlaneSchema </p>
 * <p>Description: DB层数据对象类文件 </p>
 */
public class FcoPlaneSchema implements Serializable
{
	// @Field
	/** 保单明细号 */
	private String NoticeNo;
	/** 保单号 */
	private String PolicyNo;
	/** 子业务流水号 */
	private String SerialNo;
	/** 飞机编号 */
	private String PlaneNo;
	/** 飞机机种 */
	private String PlaneType;
	/** 制造年份 */
	private String MakeYear;
	/** 坐位数 */
	private String SeatCount;
	/** 飞行区域 */
	private String FlyRange;
	/** 飞机用途 */
	private String PlaneUsage;
	/** 保险期限类型 */
	private String PeriodFlag;
	/** 租赁方式 */
	private String LeaseMode;
	/** 起保日期 */
	private String StartDate;
	/** 结束日期 */
	private String EndDate;
	/** 航线保单恢复期限 */
	private String RecoverFlag;
	/** 有效标志 */
	private String ValidFlag;

	/**
	 * Setting every field to "" makes the non-null rule hold before any setter is called.
	 */
	public FcoPlaneSchema()
	{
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
	}

	public void setNoticeNo(String NoticeNo)
	{
		// Plain setters store null or "" as "" and keep any other text unchanged, with no format
		// or range check.
		if (NoticeNo != null && NoticeNo.length() != 0)
			this.NoticeNo = NoticeNo;
		else
			this.NoticeNo = "";
	}

	public String getNoticeNo()
	{
		return NoticeNo;
	}

	public void setPolicyNo(String PolicyNo)
	{
		if (PolicyNo != null && PolicyNo.length() != 0)
			this.PolicyNo = PolicyNo;
		else
			this.PolicyNo = "";
	}

	public String getPolicyNo()
	{
		return PolicyNo;
	}

	public void setSerialNo(String SerialNo)
	{
		if (SerialNo != null && SerialNo.length() != 0)
			this.SerialNo = SerialNo;
		else
			this.SerialNo = "";
	}

	public String getSerialNo()
	{
		return SerialNo;
	}

	public void setPlaneNo(String PlaneNo)
	{
		if (PlaneNo != null && PlaneNo.length() != 0)
			this.PlaneNo = PlaneNo;
		else
			this.PlaneNo = "";
	}

	public String getPlaneNo()
	{
		return PlaneNo;
	}

	public void setPlaneType(String PlaneType)
	{
		if (PlaneType != null && PlaneType.length() != 0)
			this.PlaneType = PlaneType;
		else
			this.PlaneType = "";
	}

	public String getPlaneType()
	{
		return PlaneType;
	}

	public void setMakeYear(String MakeYear)
	{
		if (MakeYear != null && MakeYear.length() != 0)
			this.MakeYear = MakeYear;
		else
			this.MakeYear = "";
	}

	public String getMakeYear()
	{
		return MakeYear;
	}

	public void setSeatCount(String SeatCount)
	{
		// The seat count and the build year are text, not numbers, so any non-empty value is
		// accepted.
		if (SeatCount != null && SeatCount.length() != 0)
			this.SeatCount = SeatCount;
		else
			this.SeatCount = "";
	}

	public String getSeatCount()
	{
		return SeatCount;
	}

	public void setFlyRange(String FlyRange)
	{
		if (FlyRange != null && FlyRange.length() != 0)
			this.FlyRange = FlyRange;
		else
			this.FlyRange = "";
	}

	public String getFlyRange()
	{
		return FlyRange;
	}

	public void setPlaneUsage(String PlaneUsage)
	{
		if (PlaneUsage != null && PlaneUsage.length() != 0)
			this.PlaneUsage = PlaneUsage;
		else
			this.PlaneUsage = "";
	}

	public String getPlaneUsage()
	{
		return PlaneUsage;
	}

	public void setPeriodFlag(String PeriodFlag)
	{
		if (PeriodFlag != null && PeriodFlag.length() != 0)
			this.PeriodFlag = PeriodFlag;
		else
			this.PeriodFlag = "";
	}

	public String getPeriodFlag()
	{
		return PeriodFlag;
	}

	public void setLeaseMode(String LeaseMode)
	{
		if (LeaseMode != null && LeaseMode.length() != 0)
			this.LeaseMode = LeaseMode;
		else
			this.LeaseMode = "";
	}

	public String getLeaseMode()
	{
		return LeaseMode;
	}

	public void setStartDate(String StartDate)
	{
		// A fresh ChgDate is made on each call, and its output replaces the parameter before the
		// null/empty test.
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		// Keeps the first ten characters of the formatted value, so a 19-character result keeps
		// 10. A non-empty result shorter than ten characters makes substring throw
		// StringIndexOutOfBoundsException.
		if (StartDate != null && StartDate.length() != 0)
			this.StartDate = StartDate.substring(0, 10);
		else
			this.StartDate = "";
	}

	public String getStartDate()
	{
		return StartDate;
	}

	public void setEndDate(String EndDate)
	{
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);

		// Follows the same rule as StartDate. Nothing in this class checks that EndDate comes
		// after StartDate.
		if (EndDate != null && EndDate.length() != 0)
			this.EndDate = EndDate.substring(0, 10);
		else
			this.EndDate = "";
	}

	public String getEndDate()
	{
		return EndDate;
	}

	public void setRecoverFlag(String RecoverFlag)
	{
		if (RecoverFlag != null && RecoverFlag.length() != 0)
			this.RecoverFlag = RecoverFlag;
		else
			this.RecoverFlag = "";
	}

	public String getRecoverFlag()
	{
		return RecoverFlag;
	}

	public void setValidFlag(String ValidFlag)
	{
		if (ValidFlag != null && ValidFlag.length() != 0)
			this.ValidFlag = ValidFlag;
		else
			this.ValidFlag = "";
	}

	public String getValidFlag()
	{
		return ValidFlag;
	}

	public void setSchema(FcoPlaneSchema iSchema)
	{
		// Copies each field through the source's getters, including the already-trimmed dates,
		// which are not reformatted. A null iSchema throws NullPointerException here.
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
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.RecoverFlag = iSchema.getRecoverFlag();
		this.ValidFlag = iSchema.getValidFlag();
	}
}
