/*
 * Holds one workflow task row as twenty-six String fields, each starting as an empty string. The
 * fields cover the task's type and batch, the document it concerns, its father, current and son
 * nodes, its grades, and how it was dealt with. Text setters store values after Str.rightTrim, and
 * getters apply Str.rightTrim again when reading. The two date setters format through ChgDate and
 * keep only the first ten characters. setSchema copies every field from another instance.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpGtask1Schema implements Serializable {
    // @Field
    /** 任务种类编码 */
    private String TaskType = "";
    /** 模块代号 */
    private String ModelNo = "";
    /** 关联任务批次号 */
    private String CaseIdNo = "";
    /** 险类代码 */
    private String ClassCode = "";
    /** 险种代码 */
    private String RiskCode = "";
    /** 机构代码 */
    private String ComCode = "";
    /** 出单机构 */
    private String MakeCom = "";
    /** 经办人 */
    private String OperatorCode = "";
    /** 单证类型 */
    private String CertiType = "";
    /** 单证号码 */
    private String CertiNo = "";
    /** 序号 */
    private String SerialNo = "";
    /** 该任务出现的次数 */
    private String Times = "";
    /** 该任务的最高级别 */
    private String MaxGrade = "";
    /** 该任务的描述 */
    private String TaskExplain = "";
    /** 该任务产生的日期 */
    private String SysTime = "";
    /** 该任务的前置结点 */
    private String FatherNode = "";
    /** 当前的结点 */
    private String CurrentNode = "";
    /** 该任务的后置结点 */
    private String SonNode = "";
    /** 该任务的处理时限 */
    private String LimitDay = "";
    /** 权限级别 */
    private String CurrentGrade = "";
    /** 核保人代码 */
    private String UnderWriteCode = "";
    /** 处理日期 */
    private String DealDate = "";
    /** 处理结果 */
    private String DealResult = "";
    /** 处理意见 */
    private String HandleText = "";
    /** 下一级权限 */
    private String NextGrade = "";
    /** 标志 */
    private String Flag = "";


    /**
     * The task type is stored as text after Str.rightTrim; no list of allowed codes is checked
     * here.
     */
    public void setTaskType(String aTaskType) {
        TaskType =  Str.rightTrim(aTaskType);
    }

    public String getTaskType() {
        return Str.rightTrim(this.TaskType);
    }

    public void setModelNo(String aModelNo) {
        ModelNo =  Str.rightTrim(aModelNo);
    }

    public String getModelNo() {
        return Str.rightTrim(this.ModelNo);
    }

    public void setCaseIdNo(String aCaseIdNo) {
        CaseIdNo =  Str.rightTrim(aCaseIdNo);
    }

    public String getCaseIdNo() {
        return Str.rightTrim(this.CaseIdNo);
    }

    public void setClassCode(String aClassCode) {
        ClassCode =  Str.rightTrim(aClassCode);
    }

    public String getClassCode() {
        return Str.rightTrim(this.ClassCode);
    }

    public void setRiskCode(String aRiskCode) {
        RiskCode =  Str.rightTrim(aRiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setComCode(String aComCode) {
        ComCode =  Str.rightTrim(aComCode);
    }

    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }

    public void setMakeCom(String aMakeCom) {
        MakeCom =  Str.rightTrim(aMakeCom);
    }

    public String getMakeCom() {
        return Str.rightTrim(this.MakeCom);
    }

    public void setOperatorCode(String aOperatorCode) {
        OperatorCode =  Str.rightTrim(aOperatorCode);
    }

    public String getOperatorCode() {
        return Str.rightTrim(this.OperatorCode);
    }

    public void setCertiType(String aCertiType) {
        CertiType =  Str.rightTrim(aCertiType);
    }

    public String getCertiType() {
        return Str.rightTrim(this.CertiType);
    }

    public void setCertiNo(String aCertiNo) {
        CertiNo =  Str.rightTrim(aCertiNo);
    }

    public String getCertiNo() {
        return Str.rightTrim(this.CertiNo);
    }

    public void setSerialNo(String aSerialNo) {
        SerialNo =  Str.rightTrim(aSerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    /**
     * Times is kept as a String; nothing here parses it, so counting or incrementing is left to
     * callers.
     */
    public void setTimes(String aTimes) {
        Times =  Str.rightTrim(aTimes);
    }

    public String getTimes() {
        return Str.rightTrim(this.Times);
    }

    /**
     * MaxGrade, like CurrentGrade and NextGrade, is held as plain text, and no ordering between
     * the grades is checked.
     */
    public void setMaxGrade(String aMaxGrade) {
        MaxGrade =  Str.rightTrim(aMaxGrade);
    }

    public String getMaxGrade() {
        return Str.rightTrim(this.MaxGrade);
    }

    public void setTaskExplain(String aTaskExplain) {
        TaskExplain =  Str.rightTrim(aTaskExplain);
    }

    public String getTaskExplain() {
        return Str.rightTrim(this.TaskExplain);
    }

    /**
     * Formats the input with a new ChgDate and keeps the first ten characters of the trimmed
     * result, so any part past the tenth character is dropped. A null or empty formatted result
     * clears the field. A non-empty result shorter than ten characters makes substring throw
     * StringIndexOutOfBoundsException, and the previous value stays.
     */
    public void setSysTime(String aSysTime) {
        ChgDate chgDate=new ChgDate();
		aSysTime = chgDate.toFormat(aSysTime);
            // The null test comes first, so a null from toFormat clears the field instead of
            // throwing on length().
            if(aSysTime != null && aSysTime.length() != 0) {
                SysTime = aSysTime.trim().substring(0,10);
            }else
                SysTime = "";
        }

    public String getSysTime() {
        return Str.rightTrim(this.SysTime);
    }

    /**
     * The father, current and son node values are stored independently; this class never checks
     * that they refer to one another.
     */
    public void setFatherNode(String aFatherNode) {
        FatherNode =  Str.rightTrim(aFatherNode);
    }

    public String getFatherNode() {
        return Str.rightTrim(this.FatherNode);
    }

    public void setCurrentNode(String aCurrentNode) {
        CurrentNode =  Str.rightTrim(aCurrentNode);
    }

    public String getCurrentNode() {
        return Str.rightTrim(this.CurrentNode);
    }

    public void setSonNode(String aSonNode) {
        SonNode =  Str.rightTrim(aSonNode);
    }

    public String getSonNode() {
        return Str.rightTrim(this.SonNode);
    }

    /**
     * The time limit is stored as text, so no numeric range is enforced here.
     */
    public void setLimitDay(String aLimitDay) {
        LimitDay =  Str.rightTrim(aLimitDay);
    }

    public String getLimitDay() {
        return Str.rightTrim(this.LimitDay);
    }

    public void setCurrentGrade(String aCurrentGrade) {
        CurrentGrade =  Str.rightTrim(aCurrentGrade);
    }

    public String getCurrentGrade() {
        return Str.rightTrim(this.CurrentGrade);
    }

    public void setUnderWriteCode(String aUnderWriteCode) {
        UnderWriteCode =  Str.rightTrim(aUnderWriteCode);
    }

    public String getUnderWriteCode() {
        return Str.rightTrim(this.UnderWriteCode);
    }

    /**
     * Same formatting and ten-character cut as setSysTime, and the same exception for a shorter
     * non-empty result.
     */
    public void setDealDate(String aDealDate) {
        ChgDate chgDate=new ChgDate();
		aDealDate = chgDate.toFormat(aDealDate);
            if(aDealDate != null && aDealDate.length() != 0) {
                DealDate = aDealDate.trim().substring(0,10);
            }else
                DealDate = "";
        }

    public String getDealDate() {
        return Str.rightTrim(this.DealDate);
    }

    public void setDealResult(String aDealResult) {
        DealResult =  Str.rightTrim(aDealResult);
    }

    public String getDealResult() {
        return Str.rightTrim(this.DealResult);
    }

    /**
     * The handling text is free text kept as given apart from the Str.rightTrim pass.
     */
    public void setHandleText(String aHandleText) {
        HandleText =  Str.rightTrim(aHandleText);
    }

    public String getHandleText() {
        return Str.rightTrim(this.HandleText);
    }

    public void setNextGrade(String aNextGrade) {
        NextGrade =  Str.rightTrim(aNextGrade);
    }

    public String getNextGrade() {
        return Str.rightTrim(this.NextGrade);
    }

    public void setFlag(String aFlag) {
        Flag =  Str.rightTrim(aFlag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }
/**
	 * 使用另外一个 PrpGtask1Schema 对象给 Schema 赋值
	 * @param iSchema PrpGtask1Schema
	 **/
	public void setSchema(PrpGtask1Schema iSchema) {
            // Copies via the source's getters, so text arrives already normalised and the two
            // dates keep the ten-character form the source stored. A null iSchema throws
            // NullPointerException here before any field changes.
            this.TaskType = iSchema.getTaskType();
            this.ModelNo = iSchema.getModelNo();
            this.CaseIdNo = iSchema.getCaseIdNo();
            this.ClassCode = iSchema.getClassCode();
            this.RiskCode = iSchema.getRiskCode();
            this.ComCode = iSchema.getComCode();
            this.MakeCom = iSchema.getMakeCom();
            this.OperatorCode = iSchema.getOperatorCode();
            this.CertiType = iSchema.getCertiType();
            this.CertiNo = iSchema.getCertiNo();
            this.SerialNo = iSchema.getSerialNo();
            this.Times = iSchema.getTimes();
            this.MaxGrade = iSchema.getMaxGrade();
            this.TaskExplain = iSchema.getTaskExplain();
            // SysTime and DealDate are copied without calling toFormat again, so they are not cut
            // a second time.
            this.SysTime = iSchema.getSysTime();
            this.FatherNode = iSchema.getFatherNode();
            this.CurrentNode = iSchema.getCurrentNode();
            this.SonNode = iSchema.getSonNode();
            this.LimitDay = iSchema.getLimitDay();
            this.CurrentGrade = iSchema.getCurrentGrade();
            this.UnderWriteCode = iSchema.getUnderWriteCode();
            this.DealDate = iSchema.getDealDate();
            this.DealResult = iSchema.getDealResult();
            this.HandleText = iSchema.getHandleText();
            this.NextGrade = iSchema.getNextGrade();
            this.Flag = iSchema.getFlag();
	}
}
