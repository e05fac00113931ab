/*
 * Holds five string values for a serializable transfer object, each with a getter and a setter.
 * Setters pass the incoming value through StringUtils.rightTrim before storing it, and getters
 * return the stored value as is. Every field starts as an empty string, so a new object's getters
 * return "" rather than null until a setter replaces the value.
 */
package com.sylarix.image.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpdcertifycheckDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;
    
    /** 险种代码 */
    private String riskcode = "";
    /** 节点类型 */
    private String nodetype = "";
    /** 单证类型 */
    private String certifytype = "";
    /** 单证类型描述 */
    private String certifyname = "";
    /** 有效状态 */
    private String validstatus = "";
    
    public PrpdcertifycheckDtoBase() {
    
    }
    
    public void setRiskcode(String riskcode) {
    
        // Every setter routes through rightTrim, so the stored value can differ from the argument;
        // compare against the getter, not the original input.
        this.riskcode = StringUtils.rightTrim(riskcode);
    }
    
    public String getRiskcode() {
    
        return riskcode;
    }
    
    public void setNodetype(String nodetype) {
    
        this.nodetype = StringUtils.rightTrim(nodetype);
    }
    
    public String getNodetype() {
    
        return nodetype;
    }
    
    public void setCertifytype(String certifytype) {
    
        this.certifytype = StringUtils.rightTrim(certifytype);
    }
    
    public String getCertifytype() {
    
        return certifytype;
    }
    
    public void setCertifyname(String certifyname) {
    
        this.certifyname = StringUtils.rightTrim(certifyname);
    }
    
    public String getCertifyname() {
    
        return certifyname;
    }
    
    public void setValidstatus(String validstatus) {
    
        this.validstatus = StringUtils.rightTrim(validstatus);
    }
    
    public String getValidstatus() {
    
        return validstatus;
    }
}
