/*
 * Carries metadata for one request: a message id, a request date, its origin, a system id, a page
 * code and two save switches held as strings. Every setter ignores null, so the defaults set at
 * construction stay until a non-null value arrives.
 */
package com.zenralor.insurance.plant.dto;

import java.io.Serializable;
import java.util.Date;

public class PlantRequestDTO implements Serializable {
    private static final long serialVersionUID = -3565264514071009430L;
    
    private String messageId = "";
    /**
     * Defaults to the moment this object is built, not when the request is sent, and
     * getReqeustDate hands back this same Date object, so a caller changing it changes this field.
     */
    private Date reqeustDate = new Date();
    private String requestOrigin = "";
    private String systemId = "";
    private String pageCode = "";
    /**
     * The save switches are free-form strings; nothing here limits them to a set of values, and
     * empty is the default.
     */
    private String isSaveLog = "";
    private String isSaveResult = "";
    
    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        if(messageId != null){
            this.messageId = messageId;
        }
    }

    public Date getReqeustDate() {
        return reqeustDate;
    }

    public void setReqeustDate(Date reqeustDate) {
        // A null argument is dropped and the construction-time date is kept, so the date cannot be
        // cleared through this setter.
        if(reqeustDate != null){
            this.reqeustDate = reqeustDate;
        }
    }

    public String getRequestOrigin() {
        return requestOrigin;
    }

    public void setRequestOrigin(String requestOrigin) {
        if(requestOrigin != null){
            this.requestOrigin = requestOrigin;
        }
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        if(systemId != null){
            this.systemId = systemId;
        }
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        if(pageCode != null){
            this.pageCode = pageCode;
        }
    }

    public String getIsSaveLog() {
        return isSaveLog;
    }

    public void setIsSaveLog(String isSaveLog) {
        if(isSaveLog != null){
            this.isSaveLog = isSaveLog;
        }
    }

    public String getIsSaveResult() {
        return isSaveResult;
    }

    public void setIsSaveResult(String isSaveResult) {
        if(isSaveResult != null){
            this.isSaveResult = isSaveResult;
        }
    }
}
