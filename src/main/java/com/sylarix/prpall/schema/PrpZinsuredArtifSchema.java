package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpZinsuredArtifSchema extends PrpTinsuredArtifSchema implements Serializable
{

	/**
	 * Fields begin as empty strings, so a freshly built record never passes null to Str.rightTrim
	 * when read.
	 */
	private String ProvisonalNo = "";
	private String SerialNo = "";
	private String InsuredFlag = "";
	private String LeaderName = "";
	private String LeaderID = "";
	/**
	 * The phone number, post code, and the code and registration fields below are kept as plain
	 * text, and no format is checked here.
	 */
	private String PhoneNumber = "";
	private String PostCode = "";
	private String BusinessCode = "";
	private String RevenueRegistNo = "";
	private String CarType = "";
	private String Flag = "";

	/**
	 * The no-argument constructor leaves every field at its empty-string default.
	 */
	public PrpZinsuredArtifSchema()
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

	public void setInsuredFlag(String InsuredFlag)
	{
		this.InsuredFlag = Str.rightTrim(InsuredFlag);
	}

	public String getInsuredFlag()
	{
		return Str.rightTrim(this.InsuredFlag);
	}

	public void setLeaderName(String LeaderName)
	{
		this.LeaderName = Str.rightTrim(LeaderName);
	}

	public String getLeaderName()
	{
		return Str.rightTrim(this.LeaderName);
	}

	public void setLeaderID(String LeaderID)
	{
		this.LeaderID = Str.rightTrim(LeaderID);
	}

	public String getLeaderID()
	{
		return Str.rightTrim(this.LeaderID);
	}

	public void setPhoneNumber(String PhoneNumber)
	{
		this.PhoneNumber = Str.rightTrim(PhoneNumber);
	}

	public String getPhoneNumber()
	{
		return Str.rightTrim(this.PhoneNumber);
	}

	public void setPostCode(String PostCode)
	{
		this.PostCode = Str.rightTrim(PostCode);
	}

	public String getPostCode()
	{
		return Str.rightTrim(this.PostCode);
	}

	public void setBusinessCode(String BusinessCode)
	{
		this.BusinessCode = Str.rightTrim(BusinessCode);
	}

	public String getBusinessCode()
	{
		return Str.rightTrim(this.BusinessCode);
	}

	public void setRevenueRegistNo(String RevenueRegistNo)
	{
		this.RevenueRegistNo = Str.rightTrim(RevenueRegistNo);
	}

	public String getRevenueRegistNo()
	{
		return Str.rightTrim(this.RevenueRegistNo);
	}

	public void setCarType(String CarType)
	{
		this.CarType = Str.rightTrim(CarType);
	}

	public String getCarType()
	{
		return Str.rightTrim(this.CarType);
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
	 * Takes each of the eleven fields from the getters of iSchema, so values are right-trimmed
	 * again on the way in. Only fields declared in this class are assigned, and a null iSchema
	 * throws NullPointerException at the first getter.
	 */
	public void setSchema(PrpZinsuredArtifSchema iSchema)
	{
		this.ProvisonalNo = iSchema.getProvisonalNo();
		this.SerialNo = iSchema.getSerialNo();
		this.InsuredFlag = iSchema.getInsuredFlag();
		this.LeaderName = iSchema.getLeaderName();
		this.LeaderID = iSchema.getLeaderID();
		this.PhoneNumber = iSchema.getPhoneNumber();
		this.PostCode = iSchema.getPostCode();
		this.BusinessCode = iSchema.getBusinessCode();
		this.RevenueRegistNo = iSchema.getRevenueRegistNo();
		this.CarType = iSchema.getCarType();
		this.Flag = iSchema.getFlag();
	}

}
