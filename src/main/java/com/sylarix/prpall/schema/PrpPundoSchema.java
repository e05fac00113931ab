/*
 * Holds a twelve-field text record for a policy document, made up of risk code, document and
 * serial numbers, the insured party's code and name, a change type and reason, an operator code,
 * an input date and hour, and a flag. Most setters store their argument after Str.rightTrim.
 * setInputDate instead reformats through ChgDate.toFormat and keeps only the first ten characters.
 * Every getter applies Str.rightTrim on read, and setSchema copies a full record through another
 * instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 分单批改信息
 */
public class PrpPundoSchema implements Serializable {
    //险种代码
    private String RiskCode;
    //分单号
    private String EndorseNo;
    //险别序号
    private String SerialNo;
    //保单号
    private String PolicyNo;
    //被保险人编码
    private String InsuredCode;
    //被保险人名称
    private String InsuredName;
    //批改类别
    private String EndorType;
    //批改原因
    private String UndoReason;
    //承保业务员编码
    private String OperatorCode;
    //录单日期
    private String InputDate;
    //录单时间
    private String InputHour;
    //标志
    private String Flag;


    /**
     * Fields start as empty strings, so a record that is built here and never set holds no null
     * values.
     */
    public PrpPundoSchema() {
        RiskCode = "";
        EndorseNo = "";
        SerialNo = "";
        PolicyNo = "";
        InsuredCode = "";
        InsuredName = "";
        EndorType = "";
        UndoReason = "";
        OperatorCode = "";
        InputDate = "";
        InputHour = "";
        Flag = "";

    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setInsuredCode(String InsuredCode) {
        this.InsuredCode = Str.rightTrim(InsuredCode);
    }

    public String getInsuredCode() {
        return Str.rightTrim(this.InsuredCode);
    }

    public void setInsuredName(String InsuredName) {
        this.InsuredName = Str.rightTrim(InsuredName);
    }

    public String getInsuredName() {
        return Str.rightTrim(this.InsuredName);
    }

    public void setEndorType(String EndorType) {
        this.EndorType = Str.rightTrim(EndorType);
    }

    public String getEndorType() {
        return Str.rightTrim(this.EndorType);
    }

    public void setUndoReason(String UndoReason) {
        this.UndoReason = Str.rightTrim(UndoReason);
    }

    public String getUndoReason() {
        return Str.rightTrim(this.UndoReason);
    }

    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    public String getOperatorCode() {
        return Str.rightTrim(this.OperatorCode);
    }

    /**
     * The input date goes through ChgDate.toFormat first, and a null or empty formatted result
     * stores the empty string. Any other result is trimmed and cut to its first ten characters; a
     * 19-character value, for example, keeps characters 0 through 9. The formatted value must have
     * at least ten characters after trimming, or substring(0, 10) throws
     * StringIndexOutOfBoundsException.
     */
    public void setInputDate(String InputDate) {
        ChgDate chgDate = new ChgDate();
        InputDate = chgDate.toFormat(InputDate);
        if (InputDate == null || InputDate.length() == 0) { //没有值时置空
            this.InputDate = "";
        } else
            this.InputDate = InputDate.trim().substring(0, 10);
    }

    public String getInputDate() {
        return Str.rightTrim(this.InputDate);
    }

    /**
     * InputHour is not run through ChgDate or cut to ten characters; only Str.rightTrim is
     * applied, unlike InputDate.
     */
    public void setInputHour(String InputHour) {
        this.InputHour = Str.rightTrim(InputHour);
    }

    public String getInputHour() {
        return Str.rightTrim(this.InputHour);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Overwrites all twelve fields directly from iSchema's getters and skips this object's
     * setters. InputDate is therefore copied exactly as the source's getter returns it, with no
     * second ChgDate pass and no ten-character cut. A null iSchema throws NullPointerException
     * before any field changes.
     */
    public void setSchema(PrpPundoSchema iSchema) {
        //险种代码:直接赋值
        this.RiskCode = iSchema.getRiskCode();
        //分单号:直接赋值
        this.EndorseNo = iSchema.getEndorseNo();
        //险别序号:直接赋值
        this.SerialNo = iSchema.getSerialNo();
        //保单号:直接赋值
        this.PolicyNo = iSchema.getPolicyNo();
        //被保险人编码:直接赋值
        this.InsuredCode = iSchema.getInsuredCode();
        //被保险人名称:直接赋值
        this.InsuredName = iSchema.getInsuredName();
        //批改类别:直接赋值
        this.EndorType = iSchema.getEndorType();
        //批改原因:直接赋值
        this.UndoReason = iSchema.getUndoReason();
        //承保业务员编码:直接赋值
        this.OperatorCode = iSchema.getOperatorCode();
        //录单日期:直接赋值
        this.InputDate = iSchema.getInputDate();
        //录单时间:直接赋值
        this.InputHour = iSchema.getInputHour();
        //标志:直接赋值
        this.Flag = iSchema.getFlag();
    }

}
