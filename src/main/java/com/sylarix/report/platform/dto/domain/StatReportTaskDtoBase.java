/*
 * Holds one report task: its codes and names, owner and making company, how and when it is made,
 * the next execute time, status, queue flag, description, output format and flag. String setters
 * store the StringUtils.rightTrim result, while int and DateTime setters store their arguments as
 * given. StatReportTaskDto reads taskType, makeDate and executeTime to derive the next run.
 */
package com.sylarix.report.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class StatReportTaskDtoBase implements Serializable {
    /**
     * <b>Summary: </b>
     * generated serial version UID
     */
    private static final long serialVersionUID = StatReportTaskDtoBase.class.getName().hashCode();

    /**
     * String fields default to empty strings, so getters return "" rather than null on an object
     * whose setters were never called.
     */
    private String reportTaskCode="";
    private String mainTaskCode="";
    private String reportCode="";
    private String reportTaskName="";
    private String reportName="";
    private String taskOwnerCode="";
    private String taskOwnerName="";
    private String makeComCode="";
    private String makeComName="";
    private String makeMode="";
    /**
     * StatReportTaskDto compares this value with the TaskType once, day, week and month codes
     * using equals. After trimming it must match a code exactly, or the task gets no next run.
     */
    private String taskType="";
    /**
     * The make fields default to 0 and accept any int without checks.
     */
    private int makeYear=0;
    private int makeMonth=0;
    /**
     * For monthly tasks makeDate selects the rule: 1 to 28 repeats on the same day each month, -1
     * on the last day, and any other value leaves the execute time unchanged.
     */
    private int makeDate=0;
    private int makeHour=0;
    private int makeMinute=0;
    private int makeSecond=0;
    /**
     * Each object starts with its own DateTime instance, so fresh tasks never share an execute
     * time object.
     */
    private DateTime executeTime=new DateTime();
    private String taskStatus="";
    /**
     * Tasks generated by StatReportTaskDto for a next run set this to "NO".
     */
    private String inQueue="";
    private String taskDesc="";
    private String reportFormat="";
    private String flag="";
    /**
     * Trimming in the setters matters because codes such as the task type are compared with
     * equals.
     */
    public void setReportTaskCode(String reportTaskCode) {
        this.reportTaskCode = StringUtils.rightTrim(reportTaskCode);
    }
    public String getReportTaskCode() {
        return reportTaskCode;
    }
    public void setMainTaskCode(String mainTaskCode) {
        this.mainTaskCode = StringUtils.rightTrim(mainTaskCode);
    }
    public String getMainTaskCode() {
        return mainTaskCode;
    }
    public void setReportCode(String reportCode) {
        this.reportCode = StringUtils.rightTrim(reportCode);
    }
    public String getReportCode() {
        return reportCode;
    }
    public void setReportTaskName(String reportTaskName) {
        this.reportTaskName = StringUtils.rightTrim(reportTaskName);
    }
    public String getReportTaskName() {
        return reportTaskName;
    }
    public void setReportName(String reportName) {
        this.reportName = StringUtils.rightTrim(reportName);
    }
    public String getReportName() {
        return reportName;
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
    public void setMakeComName(String makeComName) {
        this.makeComName = StringUtils.rightTrim(makeComName);
    }
    public String getMakeComName() {
        return makeComName;
    }
    public void setMakeMode(String makeMode) {
        this.makeMode = StringUtils.rightTrim(makeMode);
    }
    public String getMakeMode() {
        return makeMode;
    }
    public void setTaskType(String taskType) {
        this.taskType = StringUtils.rightTrim(taskType);
    }
    public String getTaskType() {
        return taskType;
    }
    public void setMakeYear(int makeYear) {
        this.makeYear = makeYear;
    }
    public int getMakeYear() {
        return makeYear;
    }
    public void setMakeMonth(int makeMonth) {
        this.makeMonth = makeMonth;
    }
    public int getMakeMonth() {
        return makeMonth;
    }
    public void setMakeDate(int makeDate) {
        this.makeDate = makeDate;
    }
    public int getMakeDate() {
        return makeDate;
    }
    public void setMakeHour(int makeHour) {
        this.makeHour = makeHour;
    }
    public int getMakeHour() {
        return makeHour;
    }
    public void setMakeMinute(int makeMinute) {
        this.makeMinute = makeMinute;
    }
    public int getMakeMinute() {
        return makeMinute;
    }
    public void setMakeSecond(int makeSecond) {
        this.makeSecond = makeSecond;
    }
    public int getMakeSecond() {
        return makeSecond;
    }
    /**
     * The reference is stored without a copy. StatReportTaskDto builds a new DateTime from it
     * before shifting, so computing a next run does not change this value.
     */
    public void setExecuteTime(DateTime executeTime) {
        this.executeTime = executeTime;
    }
    public DateTime getExecuteTime() {
        return executeTime;
    }
    /**
     * Generated next-run tasks set this from TaskStatus.WAITING; nothing here checks it against
     * allowed statuses.
     */
    public void setTaskStatus(String taskStatus) {
        this.taskStatus = StringUtils.rightTrim(taskStatus);
    }
    public String getTaskStatus() {
        return taskStatus;
    }
    public void setInQueue(String inQueue) {
        this.inQueue = StringUtils.rightTrim(inQueue);
    }
    public String getInQueue() {
        return inQueue;
    }
    public void setTaskDesc(String taskDesc) {
        this.taskDesc = StringUtils.rightTrim(taskDesc);
    }
    public String getTaskDesc() {
        return taskDesc;
    }
    public void setReportFormat(String reportFormat) {
        this.reportFormat = StringUtils.rightTrim(reportFormat);
    }
    public String getReportFormat() {
        return reportFormat;
    }
    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }
    public String getFlag() {
        return flag;
    }

}
