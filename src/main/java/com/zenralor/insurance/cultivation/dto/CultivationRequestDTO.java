/*
 * Describes the envelope of a cultivation-insurance request: message serial number, generation
 * time, origin, organisation code, page code and two save flags. Every field starts non-null and
 * the setters ignore null arguments, so getters never return null.
 */
package com.zenralor.insurance.cultivation.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 请求信息
 */
public class CultivationRequestDTO implements Serializable {
    private static final long serialVersionUID = -4921064046677741218L;

    private String messageId = "";//流水号
    /**
     * Defaults to the construction time, so a request that is built but never stamped still
     * carries a generation time.
     */
    private Date reqeustDate = new Date();//报文生成时间
    private String requestOrigin = "";//请求来源
    private String systemId = "";//组织的代码
    private String pageCode = "";//页面代码
    /**
     * The save flags are strings, not booleans; this class checks no allowed values, so whatever
     * text is set is passed on unchanged.
     */
    private String isSaveLog = "";//是否保存日志
    private String isSaveResult = "";//是否保存结果

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        if (messageId != null) this.messageId = messageId;
    }

    public Date getReqeustDate() {
        return reqeustDate;
    }

    public void setReqeustDate(Date reqeustDate) {
        if (reqeustDate != null) this.reqeustDate = reqeustDate;
    }

    public String getRequestOrigin() {
        return requestOrigin;
    }

    public void setRequestOrigin(String requestOrigin) {
        if (requestOrigin != null) this.requestOrigin = requestOrigin;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        if (systemId != null) this.systemId = systemId;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        if (pageCode != null) this.pageCode = pageCode;
    }

    public String getIsSaveLog() {
        return isSaveLog;
    }

    public void setIsSaveLog(String isSaveLog) {
        if (isSaveLog != null) this.isSaveLog = isSaveLog;
    }

    public String getIsSaveResult() {
        return isSaveResult;
    }

    public void setIsSaveResult(String isSaveResult) {
        if (isSaveResult != null) this.isSaveResult = isSaveResult;
    }
}
