/*
 * Holds one record of a policy registration upload: identifier, policy, endorsement and sub-policy
 * numbers, upload type, response code and message, upload date, system flag, registration number
 * and credential number. setSchema copies every field from another instance. setUploaddate is the
 * only setter that changes its input, formatting it through ChgDate and keeping the first 10
 * characters; the other setters and all getters pass values through unchanged.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

/*
 * <p>ClassName: PolicyRegistLogSchema </p>
 * <p>Description: <保单登记上传信息表> </p>
 */
public class PolicyRegistLogSchema implements Serializable {
	// @Field
	/** Uuid */
	private String uuid;
	/** Policyno */
	private String policyno;
	/** Endorseno */
	private String endorseno;
	/** Uploadtype */
	private String uploadtype;
	/** Responsecode */
	private String responsecode;
	/** Message */
	private String message;
	/** Uploaddate */
	private String uploaddate;
	/** Systemflag */
	private String systemflag;
	/** Policyregno */
	private String PolicyRegNo;
	/** Credentialno */
	private String CredentialNo;
	/** 子单号 */
	private String subPolicyno;

	// @Constructor
	public PolicyRegistLogSchema() {
		// Ten fields start as empty strings; subPolicyno is not set here, so getSubPolicyno
		// returns null until a value is assigned.
		uuid = "";
		policyno = "";
		endorseno = "";
		uploadtype = "";
		responsecode = "";
		message = "";
		uploaddate = "";
		systemflag = "";
		PolicyRegNo = "";
		CredentialNo = "";
	}

	/**
	 * Copies all eleven fields, including subPolicyno, directly from iSchema; the upload date is
	 * copied as stored and not reformatted, and a null iSchema throws NullPointerException.
	 */
	public void setSchema(PolicyRegistLogSchema iSchema) {
		this.uuid = iSchema.getUuid();
		this.policyno = iSchema.getPolicyno();
		this.endorseno = iSchema.getEndorseno();
		this.uploadtype = iSchema.getUploadtype();
		this.responsecode = iSchema.getResponsecode();
		this.message = iSchema.getMessage();
		this.uploaddate = iSchema.getUploaddate();
		this.systemflag = iSchema.getSystemflag();
		this.PolicyRegNo = iSchema.getPolicyRegNo();
		this.CredentialNo = iSchema.getCredentialNo();
		this.subPolicyno = iSchema.getSubPolicyno();
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getPolicyno() {
		return policyno;
	}

	public void setPolicyno(String policyno) {
		this.policyno = policyno;
	}

	public String getEndorseno() {
		return endorseno;
	}

	public void setEndorseno(String endorseno) {
		this.endorseno = endorseno;
	}

	public String getUploadtype() {
		return uploadtype;
	}

	public void setUploadtype(String uploadtype) {
		this.uploadtype = uploadtype;
	}

	public String getResponsecode() {
		return responsecode;
	}

	public void setResponsecode(String responsecode) {
		this.responsecode = responsecode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getUploaddate() {
		return uploaddate;
	}

	public void setUploaddate(String uploaddate) {
		ChgDate tChgDate = new ChgDate();
		// A null or empty result from toFormat stores an empty string; any other result is trimmed
		// and cut to 10 characters, so a formatted value shorter than that makes substring throw
		// StringIndexOutOfBoundsException.
		uploaddate = tChgDate.toFormat(uploaddate);
		if (uploaddate == null || uploaddate.length() == 0)
			this.uploaddate = "";
		else
			this.uploaddate = uploaddate.trim().substring(0, 10);
	}

	public String getSystemflag() {
		return systemflag;
	}

	public void setSystemflag(String systemflag) {
		this.systemflag = systemflag;
	}

	public String getPolicyRegNo() {
		return PolicyRegNo;
	}

	public void setPolicyRegNo(String policyRegNo) {
		// The field name starts with a capital letter and the parameter with a small one, so the
		// plain assignment needs no this qualifier.
		PolicyRegNo = policyRegNo;
	}

	public String getCredentialNo() {
		return CredentialNo;
	}

	public void setCredentialNo(String credentialNo) {
		// Same naming as PolicyRegNo: the capitalised field is assigned from the lower-case
		// parameter.
		CredentialNo = credentialNo;
	}

	public String getSubPolicyno() {
		return subPolicyno;
	}

	public void setSubPolicyno(String subPolicyno) {
		this.subPolicyno = subPolicyno;
	}

}
