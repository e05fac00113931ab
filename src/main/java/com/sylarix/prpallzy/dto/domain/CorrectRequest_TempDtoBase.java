/*
 * Holds a correction request: batch number, business number, processing flag and business type.
 * All four fields are Strings that start empty. Each setter stores its value only after
 * StringUtils.rightTrim.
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

public class CorrectRequest_TempDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;

	private String batchNo = "";//批次号

	private String businessNo = "";//业务号

	private String flag = "";//处理标识

	private String businessType = "";//业务类型

	public void setBatchNo(String batchNo) {
		this.batchNo = StringUtils.rightTrim(batchNo);
	}

	public String getBatchNo() {
		return this.batchNo;
	}

	public void setBusinessNo(String businessNo) {
		this.businessNo = StringUtils.rightTrim(businessNo);
	}

	public String getBusinessNo() {
		return this.businessNo;
	}

	/**
	 * Any text is accepted; no value set is enforced for the flag here.
	 */
	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag() {
		return this.flag;
	}

	public void setBusinessType(String businessType) {
		this.businessType = StringUtils.rightTrim(businessType);
	}

	public String getBusinessType() {
		return this.businessType;
	}

}
