/*
 * Holds one insured-person row of a proposal as eleven string fields: a leader name and ID,
 * contact details, registration codes, a car type and a flag. Every setter and getter runs its
 * value through Str.rightTrim. Evaluate builds a DBPrpCinsuredArtifTg from a filled instance plus
 * a policy number. setSchema copies all fields from another instance through its getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCinsuredArtifTg;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTinsuredArtifTgSchema implements Serializable{
	private String ProposalNo = "";//投保单号
	private String SerialNo = "";//序号
	private String InsuredFlag = "";//是否场内人员
	private String LeaderName = "";//负责人姓名
	private String LeaderID = "";//负责人ID
	private String PhoneNumber = "";
	private String PostCode = "";
	private String BusinessCode = "";
	private String RevenueRegistNo = "";
	private String CarType = "";//车辆类别
	private String Flag = "";
	
    /**
     * Reads only from iprpTinsuredArtifSchema, never from this instance, and copies every field
     * except ProposalNo. Because the getters already apply Str.rightTrim, the new row receives
     * processed values. A null argument throws NullPointerException at the first getter call,
     * after the policy number has been set.
     */
    public DBPrpCinsuredArtifTg Evaluate(PrpTinsuredArtifTgSchema iprpTinsuredArtifSchema,
            String strPolicyNo) throws Exception {
    	DBPrpCinsuredArtifTg prpCinsuredArtifSchema = new DBPrpCinsuredArtifTg();
    	//打上保单号
    	prpCinsuredArtifSchema.setPolicyNo(strPolicyNo);
    	prpCinsuredArtifSchema.setSerialNo(iprpTinsuredArtifSchema.getSerialNo());
    	prpCinsuredArtifSchema.setInsuredFlag(iprpTinsuredArtifSchema.getInsuredFlag());
    	prpCinsuredArtifSchema.setLeaderName(iprpTinsuredArtifSchema.getLeaderName());
    	prpCinsuredArtifSchema.setLeaderID(iprpTinsuredArtifSchema.getLeaderID());
    	prpCinsuredArtifSchema.setPhoneNumber(iprpTinsuredArtifSchema.getPhoneNumber());
    	prpCinsuredArtifSchema.setPostCode(iprpTinsuredArtifSchema.getPostCode());
    	prpCinsuredArtifSchema.setBusinessCode(iprpTinsuredArtifSchema.getBusinessCode());
    	prpCinsuredArtifSchema.setRevenueRegistNo(iprpTinsuredArtifSchema.getRevenueRegistNo());
    	prpCinsuredArtifSchema.setCarType(iprpTinsuredArtifSchema.getCarType());
    	prpCinsuredArtifSchema.setFlag(iprpTinsuredArtifSchema.getFlag());
    	return prpCinsuredArtifSchema;
	}

	/**
	 * Each setter runs its value through Str.rightTrim on the way in, and each getter runs it
	 * through again on the way out, so a value read back has passed through it twice.
	 */
	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}
	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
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
	
	/**
	 * 使用另外一个 PrpTinsuredArtifTgSchema 对象给 Schema 赋值
	 * @param iSchema PrpTinsuredArtifTgSchema
	 */

	public void setSchema(PrpTinsuredArtifTgSchema iSchema) {
		// Assigns fields directly from the source's getters instead of calling this class's
		// setters, so each copied value passes through Str.rightTrim once, in the source's getter.
		// A null iSchema throws NullPointerException here, before any field changes.
		this.ProposalNo = iSchema.getProposalNo();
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
