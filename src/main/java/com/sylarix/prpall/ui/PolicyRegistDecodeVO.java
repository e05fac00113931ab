/*
 * Holds one decoded answer of the registration platform as plain fields with getters and setters.
 * None of them is checked or defaulted, so each is null until it is set.
 */
package com.sylarix.prpall.ui;

import java.util.List;

/**
 * 保单登记平台返回报文: the head (request type, response code, error code and message) and the BaseInfo
 * entries of the platform's answer.
 */
public class PolicyRegistDecodeVO {
    private String requestType;
    private String responseCode;
    private String errorCode;
    private String errorMessage;
    /**
     * The setter stores the given list itself and the getter hands back that same list, so a
     * change through either reference shows in both; it is null when never set.
     */
    private List<PolicyRegistDecodeBaseInfoVO> baseinfovos;

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public List<PolicyRegistDecodeBaseInfoVO> getBaseinfovos() {
        return baseinfovos;
    }

    public void setBaseinfovos(List<PolicyRegistDecodeBaseInfoVO> baseinfovos) {
        this.baseinfovos = baseinfovos;
    }
}
