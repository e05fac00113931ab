/*
 * Holds one pause-and-restart record of a policy as string fields, each with a setter and a
 * getter, and can copy another instance with setSchema. Most setters store the value after
 * Str.rightTrim, and the matching getter right-trims it again when read. The four date setters
 * (PauseDate, ComebackDate, StartDate and EndDate) instead pass the value through ChgDate.toFormat
 * and keep only its first ten characters. Flag and ValidStatus skip trimming altogether. setSchema
 * reads the source through its getters, so the copy receives the trimmed values.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPheadSubTgSchema
		implements Serializable
{
	/**
	 * Each field starts as empty text instead of null.
	 */
	private String EndorseNo = ""; // 批单号码
	private String PolicyNo = ""; // 保单号码
	private String RegisterStopNo = ""; // 停复业申请书号
	private String RegisterRestartNo = ""; // 复业登记批单
	private String PauseDate = ""; // 停业起始日期
	private String PauseHour = ""; // 停业起始小时
	private String ComebackDate = ""; // 复业日期
	private String ComebackHour = ""; // 复业小时
	private String StartDate = ""; // 保单生效日期
	private String StartHour = "";// 保单生效时间
	private String EndDate = "";// 保单终止日期
	private String EndHour = "";// 保单终止时间
	private String Flag = "";// 标志位
	private String ValidStatus = "";

	public PrpPheadSubTgSchema()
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

	public void setRegisterStopNo(String RegisterStopNo)
	{
		this.RegisterStopNo = Str.rightTrim(RegisterStopNo);
	}

	public String getRegisterStopNo()
	{
		return Str.rightTrim(this.RegisterStopNo);
	}

	public void setRegisterRestartNo(String RegisterRestartNo)
	{
		this.RegisterRestartNo = Str.rightTrim(RegisterRestartNo);
	}

	public String getRegisterRestartNo()
	{
		return Str.rightTrim(this.RegisterRestartNo);
	}

	public void setPauseDate(String PauseDate)
	{
		// ChgDate formats the value first. A null or empty result sets the field to empty text.
		// Any other result is trimmed and cut to its first ten characters, so it must still have
		// at least ten characters after trimming, or substring throws
		// StringIndexOutOfBoundsException. For example, a trimmed result of length 19 keeps
		// characters 0 to 9, while one of length 8 throws. The other three date setters below
		// follow the same steps.
		ChgDate chgDate=new ChgDate();
		PauseDate =chgDate.toFormat(PauseDate);
		if (PauseDate!=null&&PauseDate.length()!=0)
		{
			this.PauseDate=PauseDate.trim().substring(0,10);
		}
		else
		{
			this.PauseDate="";
		}
		
	}

	public String getPauseDate()
	{
		return Str.rightTrim(this.PauseDate);
	}

	public void setPauseHour(String PauseHour)
	{
		this.PauseHour = Str.rightTrim(PauseHour);
	}

	public String getPauseHour()
	{
		return Str.rightTrim(this.PauseHour);
	}

	public void setComebackDate(String ComebackDate)
	{
		ChgDate chgDate=new ChgDate();
		ComebackDate =chgDate.toFormat(ComebackDate);
		if (ComebackDate!=null&&ComebackDate.length()!=0)
		{
			this.ComebackDate=ComebackDate.trim().substring(0,10);
		}
		else
		{
			this.ComebackDate="";
		}
		
		
	}

	public String getComebackDate()
	{
		return Str.rightTrim(this.ComebackDate);
	}

	public void setComebackHour(String ComebackHour)
	{
		this.ComebackHour = Str.rightTrim(ComebackHour);
	}

	public String getComebackHour()
	{
		return Str.rightTrim(this.ComebackHour);
	}

	public void setStartDate(String StartDate)
	{
		ChgDate chgDate=new ChgDate();
		StartDate =chgDate.toFormat(StartDate);
		if (StartDate!=null&&StartDate.length()!=0)
		{
			this.StartDate=StartDate.trim().substring(0,10);
		}
		else
		{
			this.StartDate="";
		}
		
	}

	public String getStartDate()
	{
		return Str.rightTrim(this.StartDate);
	}

	public void setStartHour(String StartHour)
	{
		this.StartHour = Str.rightTrim(StartHour);
	}

	public String getStartHour()
	{
		return Str.rightTrim(this.StartHour);
	}

	public void setEndDate(String EndDate)
	{
		ChgDate chgDate=new ChgDate();
		EndDate =chgDate.toFormat(EndDate);
		if (EndDate!=null&&EndDate.length()!=0)
		{
			this.EndDate=EndDate.trim().substring(0,10);
		}
		else
		{
			this.EndDate="";
		}
		
	}

	public String getEndDate()
	{
		return Str.rightTrim(this.EndDate);
	}

	public void setEndHour(String EndHour)
	{
		this.EndHour = Str.rightTrim(EndHour);
	}

	public String getEndHour()
	{
		return Str.rightTrim(this.EndHour);
	}

	/**
	 * Unlike the other accessors, Flag and ValidStatus are stored and returned exactly as given,
	 * without Str.rightTrim. Trailing spaces survive, and a null passed in comes back as null.
	 */
	public String getFlag()
	{
		return Flag;
	}

	public void setFlag(String Flag)
	{
		this.Flag = Flag;
	}

	public String getValidStatus()
	{
		return ValidStatus;
	}

	public void setValidStatus(String validStatus)
	{
		ValidStatus = validStatus;
	}

	/**
	 * 赋值函数
	 */
	public void setSchema(PrpPheadSubTgSchema iSchema)
	{
		// The fields are assigned directly rather than through the setters. Date values therefore
		// skip ChgDate formatting and the ten-character cut, and are taken exactly as the source's
		// getters return them. A null iSchema throws NullPointerException on this first read,
		// before any field changes.
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RegisterStopNo = iSchema.getRegisterStopNo();
		this.RegisterRestartNo = iSchema.getRegisterRestartNo();
		this.PauseDate = iSchema.getPauseDate();
		this.PauseHour = iSchema.getPauseHour();
		this.ComebackDate = iSchema.getComebackDate();
		this.ComebackHour = iSchema.getComebackHour();
		this.StartDate = iSchema.getStartDate();
		this.StartHour = iSchema.getStartHour();
		this.EndDate = iSchema.getEndDate();
		this.EndHour = iSchema.getEndHour();
		this.Flag = iSchema.getFlag();
		this.ValidStatus = iSchema.getValidStatus();
	}
}
