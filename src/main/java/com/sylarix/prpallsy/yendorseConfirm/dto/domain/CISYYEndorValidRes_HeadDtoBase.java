/*
 * Serializable response-header data object carrying a uuid, a validation number, the request type,
 * a response code, an error code and an error message. All six fields start as empty strings.
 * Every setter stores its argument after StringUtils.rightTrim, so a header that was never filled
 * in reads back "" from every getter. The class carries values only and does not interpret any of
 * the codes.
 */
package com.sylarix.prpallsy.yendorseConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * [数据对象] CISYYEndorValidRes_HeadDtoBase
 */
public class CISYYEndorValidRes_HeadDtoBase implements Serializable {
    /**
     * Explicit version id shared by the serialized form of this header and its subclass.
     */
    private static final long serialVersionUID = 1L;
    // [英文名:uuid],[中文名:uuid]
    private String uuid = "";
    // [英文名:validNo],[中文名:保单呀验证码]
    private String validNo = "";
    // [英文名:requestType],[中文名:requestType]
    private String requestType = "";
    // [英文名:responseCode],[中文名:responseCode]
    private String responseCode = "";
    // [英文名:errorCode],[中文名:errorCode]
    private String errorCode = "";
    // [英文名:errorMessage],[中文名:errorMessage]
    private String errorMessage = "";

    /**
     * uuid
     *
     * @param:uuid
     */
    public void setUuid(String uuid) {
        this.uuid = StringUtils.rightTrim(uuid);
    }

    /**
     * uuid
     *
     * @return String
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * validNo
     *
     * @param:validNo
     */
    public void setValidNo(String validNo) {
        // The validation number goes through StringUtils.rightTrim before storage, the same as
        // every other field in this class.
        this.validNo = StringUtils.rightTrim(validNo);
    }

    /**
     * validNo
     *
     * @return String
     */
    public String getValidNo() {
        return validNo;
    }

    /**
     * requestType
     *
     * @param:requestType
     */
    public void setRequestType(String requestType) {
        this.requestType = StringUtils.rightTrim(requestType);
    }

    /**
     * requestType
     *
     * @return String
     */
    public String getRequestType() {
        return requestType;
    }

    /**
     * responseCode
     *
     * @param:responseCode
     */
    public void setResponseCode(String responseCode) {
        // Stored as text after rightTrim; nothing in this class maps responseCode to success or
        // failure.
        this.responseCode = StringUtils.rightTrim(responseCode);
    }

    /**
     * responseCode
     *
     * @return String
     */
    public String getResponseCode() {
        return responseCode;
    }

    /**
     * errorCode
     *
     * @param:errorCode
     */
    public void setErrorCode(String errorCode) {
        // Kept independently of responseCode, so nothing here checks that an error code and a
        // success response are not set together.
        this.errorCode = StringUtils.rightTrim(errorCode);
    }

    /**
     * errorCode
     *
     * @return String
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * errorMessage
     *
     * @param:errorMessage
     */
    public void setErrorMessage(String errorMessage) {
        // Message text is stored after rightTrim; leading characters stay as passed.
        this.errorMessage = StringUtils.rightTrim(errorMessage);
    }

    /**
     * errorMessage
     *
     * @return String
     */
    public String getErrorMessage() {
        return errorMessage;
    }
}
