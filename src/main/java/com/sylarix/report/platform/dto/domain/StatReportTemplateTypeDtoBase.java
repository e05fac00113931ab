/*
 * Describes one node of a template type hierarchy: its code and name, its parent's code and name,
 * its level as an int, and a flag. String setters store the StringUtils.rightTrim result, and the
 * int setter stores its argument unchanged.
 */
package com.sylarix.report.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class StatReportTemplateTypeDtoBase implements Serializable {
    /**
     * <b>Summary: </b>
     * generated serial version UID
     */
    private static final long serialVersionUID = StatReportTemplateTypeDtoBase.class.getName().hashCode();

    private String templateTypeCode="";
    private String templateTypeName="";
    //上级
    private String upperTypeCode="";
    /**
     * The parent's name is stored separately from its code and is never looked up from it.
     */
    private String upperTypeName="";
    //层次
    private int typeLevel=0;
    //有效标记
    private String flag="";
    public void setTemplateTypeCode(String templateTypeCode) {
        this.templateTypeCode = StringUtils.rightTrim(templateTypeCode);
    }
    public String getTemplateTypeCode() {
        return templateTypeCode;
    }
    public void setTemplateTypeName(String templateTypeName) {
        this.templateTypeName = StringUtils.rightTrim(templateTypeName);
    }
    public String getTemplateTypeName() {
        return templateTypeName;
    }
    public void setUpperTypeCode(String upperTypeCode) {
        this.upperTypeCode = StringUtils.rightTrim(upperTypeCode);
    }
    public String getUpperTypeCode() {
        return upperTypeCode;
    }
    public void setUpperTypeName(String upperTypeName) {
        this.upperTypeName = StringUtils.rightTrim(upperTypeName);
    }
    public String getUpperTypeName() {
        return upperTypeName;
    }
    /**
     * Level defaults to 0 and is not checked against the parent's level, so any int is accepted.
     */
    public void setTypeLevel(int typeLevel) {
        this.typeLevel = typeLevel;
    }
    public int getTypeLevel() {
        return typeLevel;
    }
    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }
    public String getFlag() {
        return flag;
    }

}
