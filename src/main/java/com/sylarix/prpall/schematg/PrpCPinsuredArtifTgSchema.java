package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPinsuredArtifTgSchema extends PrpTinsuredArtifTgSchema implements
		Serializable {
	/** 保单号 */
	private String PolicyNo;
	/** 序 ﻿号 */
	private String SerialNo;
	/** 投保人标识 */
	private String InsuredFlag;
	/** 代收费领导人姓名 */
	private String LeaderName;
	/** 领导人身份证号码或组织机构代码 */
	private String LeaderID;
	/** 联系电话 */
	private String PhoneNumber;
	/** 邮政编码 */
	private String PostCode;
	/** 行业代码 */
	private String BusinessCode;
	/** 领导人税务登记号 */
	private String RevenueRegistNo;
	/** 车辆种类 */
	private String CarType;
	
	private String Flag;

	public PrpCPinsuredArtifTgSchema() {
		super();
		PolicyNo = "";
		SerialNo = "";
		InsuredFlag = "";
		LeaderName = "";
		LeaderID = "";
		PhoneNumber = "";
		PostCode = "";
		BusinessCode = "";
		RevenueRegistNo = "";
		CarType = "";
		Flag = "";
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	public void setInsuredFlag(String InsuredFlag) {
		this.InsuredFlag = Str.rightTrim(InsuredFlag);
	}

	public String getInsuredFlag() {
		return Str.rightTrim(InsuredFlag);
	}

	public void setLeaderName(String LeaderName) {
		this.LeaderName = Str.rightTrim(LeaderName);
	}

	public String getLeaderName() {
		return Str.rightTrim(LeaderName);
	}

	public void setLeaderID(String LeaderID) {
		this.LeaderID = Str.rightTrim(LeaderID);
	}

	public String getLeaderID() {
		return Str.rightTrim(LeaderID);
	}

	public void setPhoneNumber(String PhoneNumber) {
		this.PhoneNumber = Str.rightTrim(PhoneNumber);
	}

	public String getPhoneNumber() {
		return Str.rightTrim(PhoneNumber);
	}

	public void setPostCode(String PostCode) {
		this.PostCode = Str.rightTrim(PostCode);
	}

	public String getPostCode() {
		return Str.rightTrim(PostCode);
	}

	public void setBusinessCode(String BusinessCode) {
		this.BusinessCode = Str.rightTrim(BusinessCode);
	}

	public String getBusinessCode() {
		return Str.rightTrim(BusinessCode);
	}

	public void setRevenueRegistNo(String RevenueRegistNo) {
		this.RevenueRegistNo = Str.rightTrim(RevenueRegistNo);
	}

	public String getRevenueRegistNo() {
		return Str.rightTrim(RevenueRegistNo);
	}

	public void setCarType(String CarType) {
		this.CarType = Str.rightTrim(CarType);
	}

	public String getCarType() {
		return Str.rightTrim(CarType);
	}


	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}
	public void setSchema(PrpCPinsuredArtifTgSchema iSchema) {
		PolicyNo = iSchema.getPolicyNo();
		SerialNo = iSchema.getSerialNo();
		InsuredFlag = iSchema.getInsuredFlag();
		LeaderName = iSchema.getLeaderName();
		LeaderID = iSchema.getLeaderID();
		PhoneNumber = iSchema.getPhoneNumber();
		PostCode = iSchema.getPostCode();
		BusinessCode = iSchema.getBusinessCode();
		RevenueRegistNo = iSchema.getRevenueRegistNo();
		CarType = iSchema.getCarType();
		Flag = iSchema.getFlag();
	}
}
