package com.sylarix.visa.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 单证类型 (table VsCode of the certificate system on visaDataSource): a certificate code and its
 * name. Fields start as "" and the setters right-trim.
 */
public class VsCodeDto implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Both fields start as "", so a dto that was never filled returns "" rather than null.
	 */
	private String visaCode = "";
	private String visaName = "";

	public String getVisaCode() {
		return visaCode;
	}

	public void setVisaCode(String visaCode) {
		// Only trailing blanks are dropped; leading blanks stay.
		this.visaCode = StringUtils.rightTrim(visaCode);
	}

	public String getVisaName() {
		return visaName;
	}

	public void setVisaName(String visaName) {
		this.visaName = StringUtils.rightTrim(visaName);
	}
}
