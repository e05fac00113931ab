/*
 * Holds one receipt detail line: confirmation sequence number, business number, serial number,
 * response and error codes, error text, batch number and check flag. Every String field starts as
 * an empty string. Each String setter stores its argument only after passing it through
 * StringUtils.rightTrim, so getters hand back that processed form. The int serialno defaults to 0
 * and is stored exactly as given.
 */
package com.sylarix.prpallzy.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>
 * 
 * <pre>
 *     DTO类
 * </pre>
 * 
 * </p>
 */

public class AgriasyncinfoDtoBase implements Serializable {

	/**
	 * Must stay 1L while serialized instances of the old shape exist; changing it makes Java
	 * deserialization reject them with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String confirmsequenceno = "";// 回执确认处理流水号

	private String businessnumber = "";// 业务编号

	private int serialno = 0;// 序号

	/**
	 * Stored as free text: no setter checks responsecode or flag against the listed codes, so any
	 * string, including an empty one, is accepted.
	 */
	private String responsecode = "";// 是否核保通过0-核保通过 1-核保失败

	private String errorcode = "";// 错误代码

	private String errordesc = "";// 错误描述

	private String batchno = "";// 回执批次号

	private String flag = "";// 校验结果是否通过（1-通过 0-不通过）

	public void setConfirmsequenceno(String confirmsequenceno) {
		this.confirmsequenceno = StringUtils.rightTrim(confirmsequenceno);
	}

	public String getConfirmsequenceno() {
		return this.confirmsequenceno;
	}

	public void setBusinessnumber(String businessnumber) {
		this.businessnumber = StringUtils.rightTrim(businessnumber);
	}

	public String getBusinessnumber() {
		return this.businessnumber;
	}

	public void setSerialno(int serialno) {
		this.serialno = serialno;
	}

	public int getSerialno() {
		return this.serialno;
	}

	public void setResponsecode(String responsecode) {
		this.responsecode = StringUtils.rightTrim(responsecode);
	}

	public String getResponsecode() {
		return this.responsecode;
	}

	public void setErrorcode(String errorcode) {
		this.errorcode = StringUtils.rightTrim(errorcode);
	}

	public String getErrorcode() {
		return this.errorcode;
	}

	public void setErrordesc(String errordesc) {
		this.errordesc = StringUtils.rightTrim(errordesc);
	}

	public String getErrordesc() {
		return this.errordesc;
	}

	public void setBatchno(String batchno) {
		this.batchno = StringUtils.rightTrim(batchno);
	}

	public String getBatchno() {
		return this.batchno;
	}

	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag() {
		return this.flag;
	}

}
