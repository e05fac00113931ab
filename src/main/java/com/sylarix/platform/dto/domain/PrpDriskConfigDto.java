/*
 * Carries the value of one setting of one risk at one company; comCode, riskCode and configCode
 * together are the key BLPrpDriskConfigFacade.findByPrimaryKey looks up, and configValue is the
 * string stored for it.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: 险种配置表 PRPDRISKCONFIG: the value of a setting of a risk at a company.</p>
 */
public class PrpDriskConfigDto implements Serializable {

    /**
     * 序列设置
     */
    private static final long serialVersionUID = PrpDriskConfigDto.class.getName().hashCode();

    /** 机构代码 */
    private String comCode = "";
    /** 险种代码 */
    private String riskCode = "";
    /** 配置代码 */
    private String configCode = "";
    /** 配置值 */
    private String configValue = "";

    public PrpDriskConfigDto() {
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public String getComCode() {
        return comCode;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
    }

    public String getRiskCode() {
        return riskCode;
    }

    public void setConfigCode(String configCode) {
        this.configCode = configCode;
    }

    public String getConfigCode() {
        return configCode;
    }

    /**
     * The value is kept as a plain string, so a numeric or flag setting is left for callers to
     * convert; "" is both the default and a possible stored value.
     */
    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public String getConfigValue() {
        return configValue;
    }
}
