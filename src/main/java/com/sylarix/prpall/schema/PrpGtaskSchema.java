/*
 * Holds one task record as twenty String fields, each starting as an empty string. Values are
 * normalized on the way in and again on the way out. Ordinary setters and every getter pass the
 * value through Str.rightTrim. The two date setters, setSysTime and setDealDate, instead reformat
 * through ChgDate.toFormat and keep only the first ten characters. setSchema copies another
 * instance field by field through that instance's getters, so the copy receives the same
 * normalized values the source hands out.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The object's state is only the twenty strings below, and no setter checks values against each
 * other, so any combination is accepted, including all empty.
 */
public class PrpGtaskSchema implements Serializable
{
    // @Field
    /** 任务类别 */
    private String TaskType;
    /** 险类代码 */
    private String ClassCode;
    /** 险种代码 */
    private String RiskCode;
    /** 机构 */
    private String ComCode;
    /** 制单机构 */
    private String MakeCom;
    /** 制单人员 */
    private String OperatorCode;
    /** 单证类型 */
    private String CertiType;
    /** 单证号码 */
    private String CertiNo;
    /** 次数 */
    private String Times;
    /** 报上最大级别 */
    private String MaxGrade;
    /** 任务简述 */
    private String TaskExplain;
    /** 系统时间 */
    private String SysTime;
    /** 当前节点 */
    private String CurrentNode;
    /** 当前级别 */
    private String CurrentGrade;
    /** 处理人员 */
    private String UnderWriteCode;
    /** 处理时间 */
    private String DealDate;
    /** 处理结果 */
    private String DealResult;
    /** 批注 */
    private String HandleText;
    /** 有权上报 */
    private String NextGrade;
    /** 处理标志 */
    private String Flag;


    public PrpGtaskSchema()
    {
        // Every field is set to an empty string rather than left null, so a new instance reads as
        // blank in every column until a setter runs.
        super();
        TaskType = "";
        ClassCode = "";
        RiskCode = "";
        ComCode = "";
        MakeCom = "";
        OperatorCode = "";
        CertiType = "";
        CertiNo = "";
        Times = "";
        MaxGrade = "";
        TaskExplain = "";
        SysTime = "";
        CurrentNode = "";
        CurrentGrade = "";
        UnderWriteCode = "";
        DealDate = "";
        DealResult = "";
        HandleText = "";
        NextGrade = "";
        Flag = "";
    }

    // @Method
    public void setTaskType(String TaskType)
    {
        // The setter stores the Str.rightTrim result and the getter applies Str.rightTrim again. A
        // value written straight into the field, as setSchema does, is therefore still read back
        // through the same normalization.
        this.TaskType = Str.rightTrim(TaskType);
    }

    public String getTaskType()
    {
        return Str.rightTrim(TaskType);
    }

    public void setClassCode(String ClassCode)
    {
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getClassCode()
    {
        return Str.rightTrim(ClassCode);
    }

    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode()
    {
        return Str.rightTrim(RiskCode);
    }

    public void setComCode(String ComCode)
    {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode()
    {
        return Str.rightTrim(ComCode);
    }

    public void setMakeCom(String MakeCom)
    {
        this.MakeCom = Str.rightTrim(MakeCom);
    }

    public String getMakeCom()
    {
        return Str.rightTrim(MakeCom);
    }

    public void setOperatorCode(String OperatorCode)
    {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    public String getOperatorCode()
    {
        return Str.rightTrim(OperatorCode);
    }

    public void setCertiType(String CertiType)
    {
        this.CertiType = Str.rightTrim(CertiType);
    }

    public String getCertiType()
    {
        return Str.rightTrim(CertiType);
    }

    public void setCertiNo(String CertiNo)
    {
        this.CertiNo = Str.rightTrim(CertiNo);
    }

    public String getCertiNo()
    {
        return Str.rightTrim(CertiNo);
    }

    public void setTimes(String Times)
    {
        this.Times = Str.rightTrim(Times);
    }

    public String getTimes()
    {
        return Str.rightTrim(Times);
    }

    public void setMaxGrade(String MaxGrade)
    {
        this.MaxGrade = Str.rightTrim(MaxGrade);
    }

    public String getMaxGrade()
    {
        return Str.rightTrim(MaxGrade);
    }

    public void setTaskExplain(String TaskExplain)
    {
        this.TaskExplain = Str.rightTrim(TaskExplain);
    }

    public String getTaskExplain()
    {
        return Str.rightTrim(TaskExplain);
    }

    public void setSysTime(String SysTime)
    {
        // A new ChgDate is made on each call. The parameter is then overwritten with the formatted
        // text, so below this point SysTime without "this." means the formatted local, not the
        // field.
        ChgDate chgDate = new ChgDate();
        SysTime = chgDate.toFormat(SysTime);

        // Null or empty formatted text clears the field to an empty string instead of storing
        // null.
        if (SysTime == null || SysTime.length() == 0)
        {
            this.SysTime = "";
        }
        else
        {
            // Only the first ten characters of the trimmed text are kept; for example, a
            // 19-character value is cut to its leading 10. A trimmed value shorter than 10
            // characters makes substring throw StringIndexOutOfBoundsException, and the field
            // keeps its previous value.
            this.SysTime = SysTime.trim().substring(0, 10);
        }
    }

    public String getSysTime()
    {
        return Str.rightTrim(SysTime);
    }

    public void setCurrentNode(String CurrentNode)
    {
        this.CurrentNode = Str.rightTrim(CurrentNode);
    }

    public String getCurrentNode()
    {
        return Str.rightTrim(CurrentNode);
    }

    public void setCurrentGrade(String CurrentGrade)
    {
        this.CurrentGrade = Str.rightTrim(CurrentGrade);
    }

    public String getCurrentGrade()
    {
        return Str.rightTrim(CurrentGrade);
    }

    public void setUnderWriteCode(String UnderWriteCode)
    {
        this.UnderWriteCode = Str.rightTrim(UnderWriteCode);
    }

    public String getUnderWriteCode()
    {
        return Str.rightTrim(UnderWriteCode);
    }

    public void setDealDate(String DealDate)
    {
        // Same steps as setSysTime: format with ChgDate, store blank on null or empty, otherwise
        // trim and keep the first ten characters, with the same exception for shorter text.
        ChgDate chgDate = new ChgDate();
        DealDate = chgDate.toFormat(DealDate);

        if (DealDate == null || DealDate.length() == 0)
        {
            this.DealDate = "";
        }
        else
        {
            this.DealDate = DealDate.trim().substring(0, 10);
        }
    }

    public String getDealDate()
    {
        return Str.rightTrim(DealDate);
    }

    public void setDealResult(String DealResult)
    {
        this.DealResult = Str.rightTrim(DealResult);
    }

    public String getDealResult()
    {
        return Str.rightTrim(DealResult);
    }

    public void setHandleText(String HandleText)
    {
        this.HandleText = Str.rightTrim(HandleText);
    }

    public String getHandleText()
    {
        return Str.rightTrim(HandleText);
    }

    public void setNextGrade(String NextGrade)
    {
        this.NextGrade = Str.rightTrim(NextGrade);
    }

    public String getNextGrade()
    {
        return Str.rightTrim(NextGrade);
    }

    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }

    public void setSchema(PrpGtaskSchema iSchema)
    {
        // A null iSchema throws NullPointerException here, before any field changes. SysTime and
        // DealDate are copied as the source already stores them; they do not pass through ChgDate
        // or the ten-character cut a second time.
        this.TaskType = iSchema.getTaskType();
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.ComCode = iSchema.getComCode();
        this.MakeCom = iSchema.getMakeCom();
        this.OperatorCode = iSchema.getOperatorCode();
        this.CertiType = iSchema.getCertiType();
        this.CertiNo = iSchema.getCertiNo();
        this.Times = iSchema.getTimes();
        this.MaxGrade = iSchema.getMaxGrade();
        this.TaskExplain = iSchema.getTaskExplain();
        this.SysTime = iSchema.getSysTime();
        this.CurrentNode = iSchema.getCurrentNode();
        this.CurrentGrade = iSchema.getCurrentGrade();
        this.UnderWriteCode = iSchema.getUnderWriteCode();
        this.DealDate = iSchema.getDealDate();
        this.DealResult = iSchema.getDealResult();
        this.HandleText = iSchema.getHandleText();
        this.NextGrade = iSchema.getNextGrade();
        this.Flag = iSchema.getFlag();
    }
}
