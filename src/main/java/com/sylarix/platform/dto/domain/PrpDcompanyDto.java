/*
 * Carries one company of PrpDcompany, as returned by BLPrpDcompanyFacade's findByPrimaryKey and
 * inside the Collection of its findByConditions. upperComCode names the parent company's code, so
 * reaching the parent takes another findByPrimaryKey with that code. All six fields are strings
 * starting as "".
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: 机构表 PrpDcompany: a company of the organisation tree.</p>
 */
public class PrpDcompanyDto implements Serializable {

    /**
     * 序列设置
     */
    private static final long serialVersionUID = PrpDcompanyDto.class.getName().hashCode();

    /** 机构代码 */
    private String comCode = "";
    /** 机构中文名称 */
    private String comCName = "";
    /** 上级机构代码 */
    private String upperComCode = "";
    /** 机构属性 */
    private String comAttribute = "";
    /** 机构级别 */
    private String comLevel = "";
    /** 中心标志 */
    private String centerFlag = "";

    public PrpDcompanyDto() {
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public String getComCode() {
        return comCode;
    }

    public void setComCName(String comCName) {
        this.comCName = comCName;
    }

    public String getComCName() {
        return comCName;
    }

    /**
     * Setting "" or null leaves no parent recorded; this class does not check that the code names
     * an existing company or that the chain of parents has no loop.
     */
    public void setUpperComCode(String upperComCode) {
        this.upperComCode = upperComCode;
    }

    public String getUpperComCode() {
        return upperComCode;
    }

    public void setComAttribute(String comAttribute) {
        this.comAttribute = comAttribute;
    }

    public String getComAttribute() {
        return comAttribute;
    }

    public void setComLevel(String comLevel) {
        this.comLevel = comLevel;
    }

    public String getComLevel() {
        return comLevel;
    }

    public void setCenterFlag(String centerFlag) {
        this.centerFlag = centerFlag;
    }

    public String getCenterFlag() {
        return centerFlag;
    }
}
