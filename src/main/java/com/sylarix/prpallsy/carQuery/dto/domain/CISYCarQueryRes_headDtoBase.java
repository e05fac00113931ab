/*
 * Holds the head section of a model-query reply: serial, request type, response code, and an error
 * code and message. It is a serializable bean extended by the empty CISYCarQueryRes_headDto. Each
 * setter stores StringUtils.rightTrim of its argument and each getter returns the stored string,
 * with every instance field starting as an empty string.
 */
package com.sylarix.prpallsy.carQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 类名：	CISYCarQueryRes_headDtoBase<br>
 * 功能：	车型信息查询的Dto类<br>
 * 模块：	车险数据平台<br>
 * 描述：	车型信息查询的Dto类<br>
 */

public class CISYCarQueryRes_headDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;

    /**  唯一序列号 **/
    private String uuid = "";
    /**  请求类型。 001：车型查询 002：单证查询 **/
    private String requestType = "";
    /**  应答类型 **/
    private String responseCode = "";
    /**  错误代码 **/
    private String errorCode = "";
    /**  错误描述 **/
    private String errorMessage = "";

    /**
     * Default constructor.
     */
    public CISYCarQueryRes_headDtoBase() {
    }

   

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

    /**
     * The error code and message are independent fields, and setting the response code does not
     * clear them. A reused instance therefore keeps earlier errors until they are overwritten.
     */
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
