/*
 * Holds one parameter value of a report task: identifying codes and names, the value and its type
 * as strings, an integer serial number and a flag. String setters store the StringUtils.rightTrim
 * result, the int setter stores its argument as given, and getters return fields unchanged.
 */
package com.sylarix.report.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class StatReportParamValueDtoBase implements Serializable {
    /**
     * <b>Summary: </b>
     * generated serial version UID
     */
    private static final long serialVersionUID = StatReportParamValueDtoBase.class.getName().hashCode();

    /**
     * String fields start as empty strings, so a fresh object returns "" rather than null from
     * every string getter.
     */
    private String paramValueCode="";
    private String reportTaskCode="";
    private String reportTaskName="";
    private String paramCode="";
    private String paramName="";
    private String paramValue="";
    private String paramType="";
    /**
     * Defaults to 0 and is never range-checked, so zero, negative and duplicate numbers are all
     * accepted.
     */
    private int serialNo=0;
    private String flag="";

    public void setParamValueCode(String paramValueCode) {
        this.paramValueCode = StringUtils.rightTrim(paramValueCode);
    }
    public String getParamValueCode() {
        return paramValueCode;
    }
    public void setReportTaskCode(String reportTaskCode) {
        this.reportTaskCode = StringUtils.rightTrim(reportTaskCode);
    }
    public String getReportTaskCode() {
        return reportTaskCode;
    }
    public void setReportTaskName(String reportTaskName) {
        this.reportTaskName = StringUtils.rightTrim(reportTaskName);
    }
    public String getReportTaskName() {
        return reportTaskName;
    }
    public void setParamCode(String paramCode) {
        this.paramCode = StringUtils.rightTrim(paramCode);
    }
    public String getParamCode() {
        return paramCode;
    }
    public void setParamName(String paramName) {
        this.paramName = StringUtils.rightTrim(paramName);
    }
    public String getParamName() {
        return paramName;
    }
    /**
     * The value is kept as a string whatever paramType says; nothing here converts it or checks it
     * against the type.
     */
    public void setParamValue(String paramValue) {
        this.paramValue = StringUtils.rightTrim(paramValue);
    }
    public String getParamValue() {
        return paramValue;
    }
    public void setParamType(String paramType) {
        this.paramType = StringUtils.rightTrim(paramType);
    }
    public String getParamType() {
        return paramType;
    }
    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }
    public int getSerialNo() {
        return serialNo;
    }
    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }
    public String getFlag() {
        return flag;
    }

}
