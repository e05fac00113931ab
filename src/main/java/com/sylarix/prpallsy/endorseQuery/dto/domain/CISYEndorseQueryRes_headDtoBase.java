/*
 * Serializable bean holding a response header's uuid, request type, response code, error code and
 * error message as strings. Each setter stores its argument after StringUtils.rightTrim, and each
 * getter returns the stored value. All five fields start as empty strings, so a header that was
 * never filled reads blank. Nothing here checks that the response code and the error fields agree.
 */
package com.sylarix.prpallsy.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>Title: 报文头</p>
 */
public class CISYEndorseQueryRes_headDtoBase implements Serializable{

    private static final long serialVersionUID = 1L;

    //uuid
    private String uuid = "";

    //请求类型
    private String requestType = "";

    //响应代码
    private String responseCode = "";

    //错误代码
    private String errorCode = "";

    //错误信息
    private String errorMessage = "";


    public CISYEndorseQueryRes_headDtoBase() {
    }

    public void setUuid(String uuid) {
        this.uuid = StringUtils.rightTrim(uuid);
    }

    public String getUuid() {
        return uuid;
    }

    public void setRequestType(String requestType) {
        this.requestType = StringUtils.rightTrim(requestType);
    }

    public String getRequestType() {
        return requestType;
    }

    public void setResponseCode(String responseCode) {
        // The code is stored as text, and interpreting it is left to callers.
        this.responseCode = StringUtils.rightTrim(responseCode);
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = StringUtils.rightTrim(errorCode);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = StringUtils.rightTrim(errorMessage);
    }

    public String getErrorMessage() {
        return errorMessage;
    }


}
