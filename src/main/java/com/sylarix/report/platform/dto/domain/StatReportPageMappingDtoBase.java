/*
 * Holds one page mapping record as eight string fields, each starting as an empty string. Each
 * setter stores the result of StringUtils.rightTrim instead of the raw argument, and each getter
 * returns the stored value unchanged. A field therefore holds null only if rightTrim returns null
 * for some input.
 */
package com.sylarix.report.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class StatReportPageMappingDtoBase implements Serializable {
    /**
     * <b>Summary: </b>
     * generated serial version UID
     */
    private static final long serialVersionUID = StatReportPageMappingDtoBase.class.getName().hashCode();

    /**
     * The empty-string defaults let callers compare fields with equals, without a null check, even
     * on an object whose setters were never called.
     */
    private String reportCode="";
    private String pageType="";
    private String pageTypeName="";
    private String pageName="";
    private String pagePath="";
    private String className="";
    private String classPath="";
    private String flag="";

    /**
     * Every setter in this class follows this pattern, so a value read back may differ from the
     * one passed in, and lookups by a code compare against the trimmed form.
     */
    public void setReportCode(String reportCode) {
        this.reportCode = StringUtils.rightTrim(reportCode);
    }
    public String getReportCode() {
        return reportCode;
    }
    public void setPageType(String pageType) {
        this.pageType = StringUtils.rightTrim(pageType);
    }
    public String getPageType() {
        return pageType;
    }
    public void setPageTypeName(String pageTypeName) {
        this.pageTypeName = StringUtils.rightTrim(pageTypeName);
    }
    public String getPageTypeName() {
        return pageTypeName;
    }
    public void setPageName(String pageName) {
        this.pageName = StringUtils.rightTrim(pageName);
    }
    public String getPageName() {
        return pageName;
    }
    public void setPagePath(String pagePath) {
        this.pagePath = StringUtils.rightTrim(pagePath);
    }
    public String getPagePath() {
        return pagePath;
    }
    public void setClassName(String className) {
        this.className = StringUtils.rightTrim(className);
    }
    public String getClassName() {
        return className;
    }
    public void setClassPath(String classPath) {
        this.classPath = StringUtils.rightTrim(classPath);
    }
    public String getClassPath() {
        return classPath;
    }
    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }
    public String getFlag() {
        return flag;
    }

}
