/*
 * Holds one record of endorsement and policy numbers, a serial number, and contact and
 * registration details as string fields, each with a setter and a getter, and can copy another
 * instance with setSchema. Every setter stores its value after Str.rightTrim, and every getter
 * right-trims again. No field goes through date formatting. setSchema fills this instance from the
 * source's getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPinsuredArtifTgSchema
		implements Serializable
{
	/**
	 * All fields start as empty text, not null.
	 */
	private String EndorseNo = "";// 批单号码
	private String PolicyNo = "";// 保单号码
	private String SerialNo = "";// 序号
	private String InsuredFlag = "";// 被保险人标志
	private String LeaderName = "";// 负责人姓名
	private String LeaderID = "";// 证件号码
	private String PhoneNumber = "";// 电话号码
	private String PostCode = "";// 邮政编码
	private String BusinessCode = "";// 业务员代码
	private String RevenueRegistNo = "";// 税务登记号
	private String CarType = "";// 车辆种类
	private String Flag = "";// 标志位

	/**
	 * The constructor leaves every field at its empty default.
	 */
	public PrpPinsuredArtifTgSchema()
	{

	}

	/**
	 * Every setter and getter in this class passes through Str.rightTrim, and none stores a value
	 * unchanged.
	 */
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
		return Str.rightTrim(LeaderName);
	}

	public void setLeaderID(String LeaderID)
	{
		this.LeaderID = Str.rightTrim(LeaderID);
	}

	public String getLeaderID()
	{
		return Str.rightTrim(LeaderID);
	}

	public void setPhoneNumber(String PhoneNumber)
	{
		this.PhoneNumber = Str.rightTrim(PhoneNumber);
	}

	public String getPhoneNumber()
	{
		return Str.rightTrim(PhoneNumber);
	}

	public void setPostCode(String PostCode)
	{
		this.PostCode = Str.rightTrim(PostCode);
	}

	public String getPostCode()
	{
		return Str.rightTrim(PostCode);
	}

	public void setBusinessCode(String BusinessCode)
	{
		this.BusinessCode = Str.rightTrim(BusinessCode);
	}

	public String getBusinessCode()
	{
		return Str.rightTrim(BusinessCode);
	}

	public void setRevenueRegistNo(String RevenueRegistNo)
	{
		this.RevenueRegistNo = Str.rightTrim(RevenueRegistNo);
	}

	public String getRevenueRegistNo()
	{
		return Str.rightTrim(RevenueRegistNo);
	}

	public void setCarType(String CarType)
	{
		this.CarType = Str.rightTrim(CarType);
	}

	public String getCarType()
	{
		return Str.rightTrim(CarType);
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
	 * 赋值函数
	 * @param iSchema PrpPinsuredArtifTgSchema
	 */
	public void setSchema(PrpPinsuredArtifTgSchema iSchema)
	{
		// Values are copied by direct assignment from the source's getters, so they arrive already
		// right-trimmed. A null iSchema throws NullPointerException on this first read and leaves
		// this instance unchanged.
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.InsuredFlag = iSchema.getInsuredFlag();
		this.LeaderName = iSchema.getLeaderName();
		this.LeaderID = iSchema.getLeaderID();
		this.PhoneNumber = iSchema.getPhoneNumber();
		this.PostCode = iSchema.getPostCode();
		this.BusinessCode = iSchema.getBusinessCode();
		this.RevenueRegistNo = iSchema.getRevenueRegistNo();
		this.CarType = iSchema.getCarType();
		// A new field must also be copied here; otherwise setSchema leaves it holding its previous
		// value.
		this.Flag = iSchema.getFlag();
	}
}
