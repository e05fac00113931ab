/*
 * Names one handler, the company code and name it sits under, and a performance share, all as
 * plain strings with no checks.
 */
package com.sylarix.sinoiaci.dto.custom.sf.cb.prpall;

import java.io.Serializable;

/**
 * 收付接口 业务员: a handler of a policy and his share of the performance.
 */
public class PaymentHandlerCode implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Unset fields stay as empty strings rather than null, unless a setter is passed null.
     */
    private String handlerCode = "";
    private String handlerName = "";
    private String comCode = "";
    private String comName = "";
    /**
     * Held as text, not a number, so any sum or comparison of shares requires the caller to parse
     * it. The field starts as an empty string, not "0".
     */
    private String perforPercentage = "";

    public void setHandlerCode(String handlerCode) {
        this.handlerCode = handlerCode;
    }

    public String getHandlerCode() {
        return handlerCode;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public String getComCode() {
        return comCode;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getComName() {
        return comName;
    }

    public void setPerforPercentage(String perforPercentage) {
        this.perforPercentage = perforPercentage;
    }

    public String getPerforPercentage() {
        return perforPercentage;
    }
}
