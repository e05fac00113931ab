/*
 * Carries a risk code and its flag string, as BLPrpDriskFacade.findByPrimaryKey returns them; both
 * fields start as "" and the flag is stored without interpretation.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: 险种代码表 PrpDrisk: a risk and its flag.</p>
 */
public class PrpDriskDto implements Serializable {

    /**
     * 序列设置
     */
    private static final long serialVersionUID = PrpDriskDto.class.getName().hashCode();

    /** 险种代码 */
    private String riskCode = "";
    /** 标志 */
    private String flag = "";

    public PrpDriskDto() {
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
    }

    public String getRiskCode() {
        return riskCode;
    }

    /**
     * Null is accepted and replaces the default.
     */
    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }
}
