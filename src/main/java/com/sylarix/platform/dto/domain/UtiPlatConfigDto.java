/*
 * Carries one row of the UtiPlatConfig table, the value of one parameter under one system code, as
 * DBUtiPlatConfig.findByPrimaryKey fills it column by column; the getters and setters keep no
 * rules of their own.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: 平台配置参数表 UtiPlatConfig: one parameter of a system.</p>
 */
public class UtiPlatConfigDto implements Serializable {

    /**
     * 序列设置
     */
    private static final long serialVersionUID = UtiPlatConfigDto.class.getName().hashCode();

    /**
     * 系统代码
     */
    private String systemCode = "";

    /**
     * 参数代码
     */
    private String paramCode = "";

    /**
     * 参数值
     */
    private String paramValue = "";

    /**
     * Every field starts as "" rather than null, so a DTO built here and never filled reads back
     * empty strings; the setters store whatever they are given, null included.
     */
    public UtiPlatConfigDto() {
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public String getSystemCode() {
        return systemCode;
    }

    public void setParamCode(String paramCode) {
        this.paramCode = paramCode;
    }

    public String getParamCode() {
        return paramCode;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public String getParamValue() {
        return paramValue;
    }
}
