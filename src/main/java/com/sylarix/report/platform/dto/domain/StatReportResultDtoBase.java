/*
 * Records the outcome of one report task run: the task and owner identity, the making company,
 * start and end times, and the output format, file name, path and status. String setters store the
 * StringUtils.rightTrim result, while the two DateTime setters store the given reference directly.
 * Getters return fields unchanged.
 */
package com.sylarix.report.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class StatReportResultDtoBase implements Serializable {
    /**
     * <b>Summary: </b>
     * generated serial version UID
     */
    private static final long serialVersionUID = StatReportResultDtoBase.class.getName().hashCode();

    /**
     * Every string field starts as an empty string, so a result built with the no-argument
     * constructor returns "" from its string getters.
     */
    private String resultCode="";
    private String reportTaskCode="";
    private String reportTaskName="";
    private String taskOwnerCode="";
    private String taskOwnerName="";
    private String makeComCode="";
    private String makeComNmae="";
    /**
     * Each object gets its own DateTime instance here, so two fresh results never share a start or
     * end time object.
     */
    private DateTime startDateTime=new DateTime();
    private DateTime endDateTime=new DateTime();
    private String reportFormat="";
    private String reportFileName="";
    private String reportPath="";
    private String reportStatus="";
    private String flag="";

    public void setResultCode(String resultCode) {
        this.resultCode = StringUtils.rightTrim(resultCode);
    }
    public String getResultCode() {
        return resultCode;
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
    public void setTaskOwnerCode(String taskOwnerCode) {
        this.taskOwnerCode = StringUtils.rightTrim(taskOwnerCode);
    }
    public String getTaskOwnerCode() {
        return taskOwnerCode;
    }
    public void setTaskOwnerName(String taskOwnerName) {
        this.taskOwnerName = StringUtils.rightTrim(taskOwnerName);
    }
    public String getTaskOwnerName() {
        return taskOwnerName;
    }
    public void setMakeComCode(String makeComCode) {
        this.makeComCode = StringUtils.rightTrim(makeComCode);
    }
    public String getMakeComCode() {
        return makeComCode;
    }
    public void setMakeComNmae(String makeComNmae) {
        this.makeComNmae = StringUtils.rightTrim(makeComNmae);
    }
    public String getMakeComNmae() {
        return makeComNmae;
    }
    /**
     * The reference is kept as passed, with no copy or null check. DateTime objects can be changed
     * through setters such as setDate, so changing the passed object later also changes this
     * result's start time.
     */
    public void setStartDateTime(DateTime startDateTime) {
        this.startDateTime = startDateTime;
    }
    public DateTime getStartDateTime() {
        return startDateTime;
    }
    /**
     * Same reference handling as the start time setter; nothing checks that the end time is not
     * before the start time.
     */
    public void setEndDateTime(DateTime endDateTime) {
        this.endDateTime = endDateTime;
    }
    public DateTime getEndDateTime() {
        return endDateTime;
    }
    public void setReportFormat(String reportFormat) {
        this.reportFormat = StringUtils.rightTrim(reportFormat);
    }
    public String getReportFormat() {
        return reportFormat;
    }
    public void setReportFileName(String reportFileName) {
        this.reportFileName = StringUtils.rightTrim(reportFileName);
    }
    public String getReportFileName() {
        return reportFileName;
    }
    public void setReportPath(String reportPath) {
        this.reportPath = StringUtils.rightTrim(reportPath);
    }
    public String getReportPath() {
        return reportPath;
    }
    /**
     * The status is stored as free text after trimming; no set of allowed status values is
     * enforced here.
     */
    public void setReportStatus(String reportStatus) {
        this.reportStatus = StringUtils.rightTrim(reportStatus);
    }
    public String getReportStatus() {
        return reportStatus;
    }
    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }
    public String getFlag() {
        return flag;
    }

}
