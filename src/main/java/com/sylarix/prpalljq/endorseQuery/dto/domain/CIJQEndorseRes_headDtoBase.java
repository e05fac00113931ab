/*
 * Serializable holder for a response header: uuid, request type, response code, error code and
 * error message, each kept as a string. Every setter passes its value through
 * StringUtils.rightTrim before storing. All fields start as empty strings, so getters on a fresh
 * instance return "" rather than null.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQEndorseRes_headDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;

    private String uuid = "";
    private String requestType = "";
    private String responseCode = "";
    /**
     * Errors are carried as separate code and message fields, and nothing in this class ties them
     * to responseCode.
     */
    private String errorCode = "";
    private String errorMessage = "";

    public void setUuid(String uuid) {
        this.uuid = StringUtils.rightTrim(uuid);
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setRequestType(String requestType) {
        this.requestType = StringUtils.rightTrim(requestType);
    }

    public String getRequestType() {
        return this.requestType;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = StringUtils.rightTrim(responseCode);
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = StringUtils.rightTrim(errorCode);
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = StringUtils.rightTrim(errorMessage);
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }


}
