/*
 * Holds one inquiry line as nine String fields: CertiNo and RiskCode, Serialno and Detailno, a
 * column code, question and answer text, a Numeric score kept as text, and a Flag. Every field
 * starts empty. Setters and getters both route values through Str.rightTrim, and setSchema copies
 * another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpInquireSchema implements Serializable
{
    // @Field
    /** 投保单号 */
    private String CertiNo;
    /** 险种代码 */
    private String RiskCode;
    /** 流水号 */
    private String Serialno;
    /** 流水细号 */
    private String Detailno;
    /** 列代码 */
    private String ColumnCode;
    /** 询问内容 */
    private String QuestionContent;
    /** 回答内容 */
    private String AnswerContent;
    /** 分值 */
    private String Numeric;
    /** 重大标记 */
    private String Flag;


    public PrpInquireSchema()
    {
        // All nine fields start as empty strings, so an instance never starts with a null field.
        super();
        CertiNo = "";
        RiskCode = "";
        Serialno = "";
        Detailno = "";
        ColumnCode = "";
        QuestionContent = "";
        AnswerContent = "";
        // Numeric is stored as a String, so no parsing or range check happens in this class; any
        // text, including empty, is accepted.
        Numeric = "";
        Flag = "";
    }

    // @Method
    public void setCertiNo(String CertiNo)
    {
        // As with every field here, the value passes through Str.rightTrim on set and again on
        // get.
        this.CertiNo = Str.rightTrim(CertiNo);
    }

    public String getCertiNo()
    {
        return Str.rightTrim(CertiNo);
    }

    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode()
    {
        return Str.rightTrim(RiskCode);
    }

    public void setSerialno(String Serialno)
    {
        this.Serialno = Str.rightTrim(Serialno);
    }

    public String getSerialno()
    {
        return Str.rightTrim(Serialno);
    }

    public void setDetailno(String Detailno)
    {
        this.Detailno = Str.rightTrim(Detailno);
    }

    public String getDetailno()
    {
        return Str.rightTrim(Detailno);
    }

    public void setColumnCode(String ColumnCode)
    {
        this.ColumnCode = Str.rightTrim(ColumnCode);
    }

    public String getColumnCode()
    {
        return Str.rightTrim(ColumnCode);
    }

    public void setQuestionContent(String QuestionContent)
    {
        this.QuestionContent = Str.rightTrim(QuestionContent);
    }

    public String getQuestionContent()
    {
        return Str.rightTrim(QuestionContent);
    }

    public void setAnswerContent(String AnswerContent)
    {
        this.AnswerContent = Str.rightTrim(AnswerContent);
    }

    public String getAnswerContent()
    {
        return Str.rightTrim(AnswerContent);
    }

    public void setNumeric(String Numeric)
    {
        this.Numeric = Str.rightTrim(Numeric);
    }

    public String getNumeric()
    {
        return Str.rightTrim(Numeric);
    }

    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }

    public void setSchema(PrpInquireSchema iSchema)
    {
        // A null iSchema throws NullPointerException before anything is copied. All nine fields
        // are taken through the source's getters.
        this.CertiNo = iSchema.getCertiNo();
        this.RiskCode = iSchema.getRiskCode();
        this.Serialno = iSchema.getSerialno();
        this.Detailno = iSchema.getDetailno();
        this.ColumnCode = iSchema.getColumnCode();
        this.QuestionContent = iSchema.getQuestionContent();
        this.AnswerContent = iSchema.getAnswerContent();
        this.Numeric = iSchema.getNumeric();
        this.Flag = iSchema.getFlag();
    }
}
