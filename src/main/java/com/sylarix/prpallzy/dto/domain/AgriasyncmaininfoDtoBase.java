/*
 * Holds the header of a receipt batch: message theme, response and error codes, error text, batch
 * number, total and current counts, and a check flag. String fields start as empty strings, and
 * every String setter stores the result of StringUtils.rightTrim rather than the raw argument. The
 * two int counts default to 0 and are stored unchanged.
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

public class AgriasyncmaininfoDtoBase implements Serializable {

	/**
	 * Must stay 1L while serialized instances of the old shape exist; a new value makes Java
	 * deserialization reject them.
	 */
	private static final long serialVersionUID = 1L;

	private String theme = "";// 消息主题

	private String responsecode = "";// 是否核保通过0-核保通过 1-核保失败

	private String errorcode = "";// 错误代码

	private String errordesc = "";// 错误描述

	private String batchno = "";// 回执批次号

	/**
	 * No setter ties totalcount to currentcount, so currentcount may exceed totalcount or either
	 * may be negative; callers must keep them consistent.
	 */
	private int totalcount = 0;// 总数

	private int currentcount = 0;// 当前数

	private String flag = "";// 校验结果是否通过（1-通过 0-不通过）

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

	public void setTotalcount(int totalcount) {
		this.totalcount = totalcount;
	}

	public int getTotalcount() {
		return this.totalcount;
	}

	public void setCurrentcount(int currentcount) {
		this.currentcount = currentcount;
	}

	public int getCurrentcount() {
		return this.currentcount;
	}

	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag() {
		return this.flag;
	}

	public void setTheme(String theme) {
		this.theme = StringUtils.rightTrim(theme);
	}

	public String getTheme() {
		return this.theme;
	}
}
