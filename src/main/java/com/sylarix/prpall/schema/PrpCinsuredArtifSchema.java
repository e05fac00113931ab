/*
 * Holds the insured-party detail for one policy as eleven string fields, each starting as an empty
 * string. Every setter stores its argument after Str.rightTrim, and every getter applies
 * Str.rightTrim again when reading. setSchema copies another instance field by field through its
 * getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCinsuredArtifSchema extends PrpTinsuredArtifSchema implements
		Serializable {
	/**
	 * With these empty-string defaults, an object read before any setter call returns the result
	 * of Str.rightTrim on "" rather than passing null along. Because the fields are private, they
	 * are separate from any state held by PrpTinsuredArtifSchema.
	 */
	private String PolicyNo = "";
	private String SerialNo = "";
	private String InsuredFlag = "";
	private String LeaderName = "";
	private String LeaderID = "";
	private String PhoneNumber = "";
	private String PostCode = "";
	private String BusinessCode = "";
	private String RevenueRegistNo = "";
	private String CarType = "";
	private String Flag = "";

	public PrpCinsuredArtifSchema() {
	}

	public void setPolicyNo(String pPolicyNo) {

		PolicyNo = Str.rightTrim(pPolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setSerialNo(String pSerialNo) {

		SerialNo = Str.rightTrim(pSerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	public void setInsuredFlag(String pInsuredFlag) {

		InsuredFlag = Str.rightTrim(pInsuredFlag);
	}

	public String getInsuredFlag() {
		return Str.rightTrim(InsuredFlag);
	}

	public void setLeaderName(String pLeaderName) {

		LeaderName = Str.rightTrim(pLeaderName);
	}

	public String getLeaderName() {
		return Str.rightTrim(LeaderName);
	}

	public void setLeaderID(String pLeaderID) {

		LeaderID = Str.rightTrim(pLeaderID);
	}

	public String getLeaderID() {
		return Str.rightTrim(LeaderID);
	}

	public void setPhoneNumber(String pPhoneNumber) {

		PhoneNumber = Str.rightTrim(pPhoneNumber);
	}

	public String getPhoneNumber() {
		return Str.rightTrim(PhoneNumber);
	}

	public void setPostCode(String pPostCode) {

		PostCode = Str.rightTrim(pPostCode);
	}

	public String getPostCode() {
		return Str.rightTrim(PostCode);
	}

	public void setBusinessCode(String pBusinessCode) {

		BusinessCode = Str.rightTrim(pBusinessCode);
	}

	public String getBusinessCode() {
		return Str.rightTrim(BusinessCode);
	}

	public void setRevenueRegistNo(String pRevenueRegistNo) {

		RevenueRegistNo = Str.rightTrim(pRevenueRegistNo);
	}

	public String getRevenueRegistNo() {
		return Str.rightTrim(RevenueRegistNo);
	}

	public void setCarType(String pCarType) {

		CarType = Str.rightTrim(pCarType);
	}

	public String getCarType() {
		return Str.rightTrim(CarType);
	}

	public void setFlag(String pFlag) {

		Flag = Str.rightTrim(pFlag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Reads each of the eleven values through the source's getters and assigns them straight to
	 * this object's fields, skipping this object's setters. Both sides go through Str.rightTrim,
	 * so the copied values match what the source's getters return. A null source throws
	 * NullPointerException on the first call.
	 */
	public void setSchema(PrpCinsuredArtifSchema iPrpCinsuredArtifSchema) {
		this.PolicyNo = iPrpCinsuredArtifSchema.getPolicyNo();
		this.SerialNo = iPrpCinsuredArtifSchema.getSerialNo();
		this.InsuredFlag = iPrpCinsuredArtifSchema.getInsuredFlag();
		this.LeaderName = iPrpCinsuredArtifSchema.getLeaderName();
		this.LeaderID = iPrpCinsuredArtifSchema.getLeaderID();
		this.PhoneNumber = iPrpCinsuredArtifSchema.getPhoneNumber();
		this.PostCode = iPrpCinsuredArtifSchema.getPostCode();
		this.BusinessCode = iPrpCinsuredArtifSchema.getBusinessCode();
		this.RevenueRegistNo = iPrpCinsuredArtifSchema.getRevenueRegistNo();
		this.CarType = iPrpCinsuredArtifSchema.getCarType();
		this.Flag = iPrpCinsuredArtifSchema.getFlag();
	}
}
