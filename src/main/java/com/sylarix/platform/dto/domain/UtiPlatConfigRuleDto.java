/*
 * Carries one row of UtiPlatConfigRule, a rule text keyed by system code, parameter code and
 * serial number, as DBUtiPlatConfigRule.findByPrimaryKey fills it.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: 平台配置规则表 UtiPlatConfigRule: one rule (a value) of a parameter of a system, by
 * serial number.</p>
 */
public class UtiPlatConfigRuleDto implements Serializable {

    /**
     * 序列设置
     */
    private static final long serialVersionUID = UtiPlatConfigRuleDto.class.getName().hashCode();

    /** 系统代码 */
    private String systemCode = "";
    /** 参数代码 */
    private String paramCode = "";
    /** 序号 */
    private int serialNo = 0;
    /** 规则 */
    private String rule = "";

    /**
     * The strings start as "" and serialNo as 0, so an unfilled DTO reads back empty values; a
     * serialNo of 0 looks the same whether it was set or never filled.
     */
    public UtiPlatConfigRuleDto() {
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

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getRule() {
        return rule;
    }
}
