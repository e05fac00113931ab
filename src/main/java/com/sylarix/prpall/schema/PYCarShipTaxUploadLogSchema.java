/*
 * Holds one record of the result returned after a tax payment upload: policy and endorsement
 * numbers, response code, error code and text, upload date and a flag. Every field starts as an
 * empty string. setSchema copies all fields from another instance, and setUploaddate is the only
 * setter that changes its input, formatting it through ChgDate and keeping the date part.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

/*
 * <p>ClassName: PYCarShipTaxUploadLogSchema </p> <p>Description: <缴税信息上传更新后的返回信息表> </p>
 */
public class PYCarShipTaxUploadLogSchema implements Serializable {

	private String policyno = "";
	private String endorseno = "";
	private String responsecode = "";
	private String errorcode = "";
	private String errordesc = "";
	private String uploaddate = "";
	private String flag = "";

	/**
	 * Copies the field values straight from iSchema, so the upload date is taken as already
	 * formatted and not passed through setUploaddate again; a null iSchema throws
	 * NullPointerException.
	 */
	public void setSchema(PYCarShipTaxUploadLogSchema iSchema) {
		this.policyno = iSchema.getPolicyno();
		this.endorseno = iSchema.getEndorseno();
		this.responsecode = iSchema.getResponsecode();
		this.errorcode = iSchema.getErrorcode();
		this.errordesc = iSchema.getErrordesc();
		this.uploaddate = iSchema.getUploaddate();
		this.flag = iSchema.getFlag();
	}

	// 保单号
	public String getPolicyno() {
		return policyno;
	}

	public void setPolicyno(String policyno) {
		this.policyno = policyno;
	}

	// 批单号
	public String getEndorseno() {
		return endorseno;
	}

	public void setEndorseno(String endorseno) {
		this.endorseno = endorseno;
	}

	// 返回结果
	public String getResponsecode() {
		return responsecode;
	}

	public void setResponsecode(String responsecode) {
		this.responsecode = responsecode;
	}

	// 错误代码
	public String getErrorcode() {
		return errorcode;
	}

	public void setErrorcode(String errorcode) {
		this.errorcode = errorcode;
	}

	// 错误描述
	public String getErrordesc() {
		return errordesc;
	}

	public void setErrordesc(String errordesc) {
		this.errordesc = errordesc;
	}

	// 上传日期
	public String getUploaddate() {
		return uploaddate;
	}

	public void setUploaddate(String uploaddate) {
		ChgDate tChgDate = new ChgDate();
		// The value is first reformatted by ChgDate.toFormat; a null or empty result stores an
		// empty string. Otherwise the trimmed result is cut to its first 10 characters, so a value
		// of the form yyyy-MM-dd followed by a time keeps only yyyy-MM-dd, and a result shorter
		// than 10 characters makes substring throw StringIndexOutOfBoundsException.
		uploaddate = tChgDate.toFormat(uploaddate);
		if (uploaddate == null || uploaddate.length() == 0)
			this.uploaddate = "";
		else
			this.uploaddate = uploaddate.trim().substring(0, 10);
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}
}
