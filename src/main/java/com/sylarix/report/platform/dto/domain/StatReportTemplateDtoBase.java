/*
 * Describes one report template: the report it belongs to, its owner, the user and company that
 * made it, its template type, the template file's name, type and path, a description and a flag.
 * Each field is a string that starts empty. Every setter stores the StringUtils.rightTrim result,
 * and every getter returns the stored value unchanged.
 */
package com.sylarix.report.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class StatReportTemplateDtoBase implements Serializable {
    /**
     * <b>Summary: </b>
     * generated serial version UID
     */
    private static final long serialVersionUID = StatReportTemplateDtoBase.class.getName().hashCode();

    /**
     * Empty-string defaults mean an unfilled template returns "" from every getter rather than
     * null.
     */
    private String reportCode="";
    private String reportName="";
    private String ownerCode="";
    private String ownerName="";
    /**
     * Codes and names are kept as separate pairs, such as makeUserCode and makeUserName. Setting
     * one never updates the other, so callers keep each pair consistent themselves.
     */
    private String makeUserCode="";
    private String makeUserName="";
    private String comCode="";
    private String comName="";

    /**
     * templateType and templateTypeName form another such pair, and neither is checked against any
     * list of template types here.
     */
    private String templateType="";
    private String templateTypeName="";
    /**
     * The file name, file type and path are stored separately and are never combined or validated
     * in this class, so building a full file location is left to the caller.
     */
    private String templateFileName="";
    private String templateFileType="";
    private String templateFileTypeName="";
    private String templatePath="";
    /**
     * The description is free text, and its setter trims it on the right like every other field.
     */
    private String description="";
    private String flag="";
    /**
     * Codes read back are the trimmed form, so lookups keyed on reportCode should use the value
     * from the getter.
     */
    public void setReportCode(String reportCode) {
        this.reportCode = StringUtils.rightTrim(reportCode);
    }
    public String getReportCode() {
        return reportCode;
    }
    public void setReportName(String reportName) {
        this.reportName = StringUtils.rightTrim(reportName);
    }
    public String getReportName() {
        return reportName;
    }
    public void setOwnerCode(String ownerCode) {
        this.ownerCode = StringUtils.rightTrim(ownerCode);
    }
    public String getOwnerCode() {
        return ownerCode;
    }
    public void setOwnerName(String ownerName) {
        this.ownerName = StringUtils.rightTrim(ownerName);
    }
    public String getOwnerName() {
        return ownerName;
    }
    public void setMakeUserCode(String makeUserCode) {
        this.makeUserCode = StringUtils.rightTrim(makeUserCode);
    }
    public String getMakeUserCode() {
        return makeUserCode;
    }
    public void setMakeUserName(String makeUserName) {
        this.makeUserName = StringUtils.rightTrim(makeUserName);
    }
    public String getMakeUserName() {
        return makeUserName;
    }
    public void setComCode(String comCode) {
        this.comCode = StringUtils.rightTrim(comCode);
    }
    public String getComCode() {
        return comCode;
    }
    public void setComName(String comName) {
        this.comName = StringUtils.rightTrim(comName);
    }
    public String getComName() {
        return comName;
    }
    public void setTemplateType(String templateType) {
        this.templateType = StringUtils.rightTrim(templateType);
    }
    public String getTemplateType() {
        return templateType;
    }
    public void setTemplateTypeName(String templateTypeName) {
        this.templateTypeName = StringUtils.rightTrim(templateTypeName);
    }
    public String getTemplateTypeName() {
        return templateTypeName;
    }
    public void setTemplateFileName(String templateFileName) {
        this.templateFileName = StringUtils.rightTrim(templateFileName);
    }
    public String getTemplateFileName() {
        return templateFileName;
    }
    public void setTemplateFileType(String templateFileType) {
        this.templateFileType = StringUtils.rightTrim(templateFileType);
    }
    public String getTemplateFileType() {
        return templateFileType;
    }
    public void setTemplateFileTypeName(String templateFileTypeName) {
        this.templateFileTypeName = StringUtils.rightTrim(templateFileTypeName);
    }
    public String getTemplateFileTypeName() {
        return templateFileTypeName;
    }
    public void setTemplatePath(String templatePath) {
        this.templatePath = StringUtils.rightTrim(templatePath);
    }
    public String getTemplatePath() {
        return templatePath;
    }
    public void setDescription(String description) {
        this.description = StringUtils.rightTrim(description);
    }
    public String getDescription() {
        return description;
    }
    /**
     * The flag is stored as free text; this class attaches no meaning to its values.
     */
    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }
    public String getFlag() {
        return flag;
    }

}
