/*
 * Carries the header of one transport request: a message id, a request time, origin, system and
 * page codes, two flag strings and two spare attributes, as a serializable bean. Every field
 * starts non-null, with empty strings and the creation time for the date, and every setter ignores
 * null. A getter on this class therefore never returns null, and an unset field reads as empty
 * rather than missing.
 */
package com.zenralor.insurance.transport.dto;

import java.io.Serializable;
import java.util.Date;

public class TransportRequestDTO implements Serializable {

    /**
     * Version stamp for Java serialization; changing it makes streams written with the old value
     * fail to deserialize into this class.
     */
    private static final long serialVersionUID = -1540817648281595735L;
    private String messageId = "";                                           //报文予以编号
    /**
     * Set to the moment the object is built, so a request that never calls setReqeustDate still
     * reports its construction time.
     */
    private Date reqeustDate = new Date();                              //请求时间
    private String requestOrigin = "";                                       //请求来源
    private String systemId = "";                                            //请求发起系统代码
    private String pageCode = "";                                            //请求发起页面代码
    /**
     * Kept as a string and never interpreted in this class, so whatever value convention the
     * caller uses passes through unchanged, as it does for isSaveResult.
     */
    private String isSaveLog = "";                                           //是否记录日志
    private String isSaveResult = "";                                        //是否记录返回结果
    private String attributeA = "";
    private String attributeB = "";


    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        if (messageId != null)
            this.messageId = messageId;
    }

    public Date getReqeustDate() {
        return reqeustDate;
    }

    public void setReqeustDate(Date reqeustDate) {
        if (reqeustDate != null)
            this.reqeustDate = reqeustDate;
    }

    public String getRequestOrigin() {
        return requestOrigin;
    }

    public void setRequestOrigin(String requestOrigin) {
        if (requestOrigin != null)
            this.requestOrigin = requestOrigin;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        if (systemId != null)
            this.systemId = systemId;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        if (pageCode != null)
            this.pageCode = pageCode;
    }

    public String getIsSaveLog() {
        return isSaveLog;
    }

    public void setIsSaveLog(String isSaveLog) {
        if (isSaveLog != null)
            this.isSaveLog = isSaveLog;
    }

    public String getIsSaveResult() {
        return isSaveResult;
    }

    public void setIsSaveResult(String isSaveResult) {
        if (isSaveResult != null)
            this.isSaveResult = isSaveResult;
    }

    public String getAttributeA() {
        return attributeA;
    }

    public void setAttributeA(String attributeA) {
        if (attributeA != null)
            this.attributeA = attributeA;
    }

    public String getAttributeB() {
        return attributeB;
    }

    public void setAttributeB(String attributeB) {
        if (attributeB != null)
            this.attributeB = attributeB;
    }

}
