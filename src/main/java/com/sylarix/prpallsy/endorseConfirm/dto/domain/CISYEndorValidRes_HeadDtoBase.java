/*
 * Serializable bean of six String header values, including responseCode, errorCode and
 * errorMessage, each right-trimmed through StringUtils.rightTrim when set. No method interprets
 * these codes or links them, so setting errorCode leaves responseCode as it was, and the reverse.
 */
package com.sylarix.prpallsy.endorseConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYEndorValidRes_HeadDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;
	private String uuid = "";
	private String validNo = "";
	private String requestType = "";
	/**
	 * Starts as "", so a response read before any setter runs reports empty codes, not null.
	 */
	private String responseCode = "";
	private String errorCode = "";
	private String errorMessage = "";
    public CISYEndorValidRes_HeadDtoBase() {
        super();
    }
    public void setUuid(String p) {
        this.uuid = StringUtils.rightTrim(p);
    }

    public String getUuid() {
        return uuid;
    }
    /**
     * validNo is independent of uuid; neither is derived from the other here.
     */
    public void setValidNo(String p) {
        this.validNo = StringUtils.rightTrim(p);
    }

    public String getValidNo() {
        return validNo;
    }
    public void setRequestType(String p) {
        this.requestType = StringUtils.rightTrim(p);
    }

    public String getRequestType() {
        return requestType;
    }
    public void setResponseCode(String p) {
        this.responseCode = StringUtils.rightTrim(p);
    }

    public String getResponseCode() {
        return responseCode;
    }
    public void setErrorCode(String p) {
        this.errorCode = StringUtils.rightTrim(p);
    }

    public String getErrorCode() {
        return errorCode;
    }
    public void setErrorMessage(String p) {
        this.errorMessage = StringUtils.rightTrim(p);
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
