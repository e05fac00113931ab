/*
 * Serializable holder for one band row of a statistics task: task code, serial number, band type
 * and name, start and end values with their signs, and a flag. Every field is a String that starts
 * out empty, and every setter passes its argument through StringUtils.rightTrim before storing it.
 * Values read back therefore lose any trailing padding the caller sent, while leading characters
 * are kept.
 */
package com.sylarix.report.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * The version number is the hash of the fully qualified class name, so renaming or moving the
 * class changes it, and instances serialized before such a change no longer deserialize.
 */
public class StatTaskBandSetDtoBase implements Serializable {

    /**
     * 序列设置
     */
    private static final long serialVersionUID = StatTaskBandSetDtoBase.class.getName().hashCode();

    /**
     * 任务编号
     */
    private String reportTaskCode = "";

    /**
     * 序号
     */
    private String serialNo = "";


    /**
     * 分档类型
     */
    private String bandType = "";

    /**
     * 分档名称
     */
    private String bandName = "";

    /**
     * 起始值
     */
    private String startValue = "";

    /**
     * 起始符号
     */
    private String startSign = "";

    /**
     * 结束值
     */
    private String endValue = "";

    /**
     * 结束符号
     */
    private String endSign = "";

    /**
     * 用途标示
     */
    private String flag = "";


    public StatTaskBandSetDtoBase() {
    }

    /**
     * Every setter in this class follows the same pattern: right-trim first, then store, so
     * callers never need to trim values themselves.
     */
    public void setReportTaskCode(String s) {
        this.reportTaskCode = StringUtils.rightTrim(s);
    }

    /**
     * Each getter returns the empty string until its setter has been called, because each field is
     * initialised to "".
     */
    public String getReportTaskCode() {
        return reportTaskCode;
    }

    public void setSerialNo(String s) {
        this.serialNo = StringUtils.rightTrim(s);
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setBandType(String s) {
        this.bandType = StringUtils.rightTrim(s);
    }

    public String getBandType() {
        return bandType;
    }

    public void setBandName(String s) {
        this.bandName = StringUtils.rightTrim(s);
    }

    public String getBandName() {
        return bandName;
    }

    public void setStartValue(String s) {
        this.startValue = StringUtils.rightTrim(s);
    }

    public String getStartValue() {
        return startValue;
    }

    public void setStartSign(String s) {
        this.startSign = StringUtils.rightTrim(s);
    }

    public String getStartSign() {
        return startSign;
    }

    public void setEndValue(String s) {
        this.endValue = StringUtils.rightTrim(s);
    }

    public String getEndValue() {
        return endValue;
    }

    public void setEndSign(String s) {
        this.endSign = StringUtils.rightTrim(s);
    }

    public String getEndSign() {
        return endSign;
    }

    public void setFlag(String s) {
        this.flag = StringUtils.rightTrim(s);
    }

    public String getFlag() {
        return flag;
    }


}
