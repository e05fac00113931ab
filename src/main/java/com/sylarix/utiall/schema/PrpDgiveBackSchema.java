/*
 * Holds one row of giveback data (risk, organization, periods, rates, commission and status) as a
 * serializable bean of String fields, each with its own setter and getter. Plain fields pass
 * through Str.rightTrim when set and again when read. StartDate, EndDate, GivebackStartDate,
 * GivebackEndDate and InputDate instead go through a new ChgDate's toFormat and keep only their
 * first ten characters. setSchema overwrites every field of this object by reading another
 * instance's getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDgiveBackSchema implements Serializable{
    /** 流水号 */
    private String SerialNo;
    /** 险种代码 */
    private String RiskCode;
    /** 管辖机构 */
    private String ComCode;
    /** 一年内几月份 */
    private String InsuredYear;
    /** 保险起期 */
    private String StartDate;
    /** 保险止期 */
    private String EndDate;
    /** 返回起期 */
    private String GivebackStartDate;
    /** 返回止期 */
    private String GivebackEndDate;
    /** 生效止期 */
    private String ValidDate;
    /** 生效止期类型 */
    private String ValidDateType;
    /** 使用标记 */
    private String FunctionFlag;
    /** 每单位返回费率 */
    private String UnitGivebackRate;
    /** 每单位返回费用 */
    private String UnitGivebackFee;
    /** 返回方式 */
    private String GivebackType;
    /** 摊回分保佣金扣除 */
    private String DisRate;
    /** 佣金 */
    private String Commission;
    /** 提取佣金方式 */
    private String TakeCommType;
    /** 币别 */
    private String Currency;
    /** 全距标记 */
    private String FullDateFlag;
    /** 特殊返回标志 */
    private String SpeGivebackFlag;
    /** 用于特殊返回的公式编号 */
    private String FormulaId;
    /** 操作人代码 */
    private String UserCode;
    /** 录入日期 */
    private String InputDate;
    /** 有效状态 */
    private String Validstatus;
    /** 备注 */
    private String Remark;
    /** 预留标记 */
    private String Flag;


    /**
     * Every field starts as the empty string, so a fresh object never hands null to Str.rightTrim
     * in its getters, and setSchema can copy from it before any setter has run.
     */
    public PrpDgiveBackSchema() {
        SerialNo = "";
        RiskCode = "";
        ComCode = "";
        InsuredYear = "";
        StartDate = "";
        EndDate = "";
        GivebackStartDate = "";
        GivebackEndDate = "";
        ValidDate = "";
        ValidDateType = "";
        FunctionFlag = "";
        UnitGivebackRate = "";
        UnitGivebackFee = "";
        GivebackType = "";
        DisRate = "";
        Commission = "";
        TakeCommType = "";
        Currency = "";
        FullDateFlag = "";
        SpeGivebackFlag = "";
        FormulaId = "";
        UserCode = "";
        InputDate = "";
        Validstatus = "";
        Remark = "";
        Flag = "";
    }

    /**
     * Plain setters store whatever Str.rightTrim returns for the argument; no length, format or
     * null check is made here, so the stored value depends entirely on that helper.
     */
    public void setSerialNo(String aSerialNo) {
        SerialNo = Str.rightTrim(aSerialNo);
    }

    /**
     * Getters apply Str.rightTrim a second time on read, so a value assigned directly to the
     * field, as setSchema does, still passes through the same helper before callers see it.
     */
    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setRiskCode(String aRiskCode) {
        RiskCode = Str.rightTrim(aRiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setComCode(String aComCode) {
        ComCode = Str.rightTrim(aComCode);
    }

    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    public void setInsuredYear(String aInsuredYear) {
        InsuredYear = Str.rightTrim(aInsuredYear);
    }

    public String getInsuredYear() {
        return Str.rightTrim(InsuredYear);
    }

    /**
     * Date setters first reformat the argument with a new ChgDate on each call, then trim both
     * ends and keep the leading ten characters; for example, a 19-character formatted value is cut
     * to its first 10.
     */
    public void setStartDate(String aStartDate) {
        aStartDate = new ChgDate().toFormat(aStartDate);
        // A null or zero-length result from toFormat stores the empty string rather than null,
        // which is the same state the constructor leaves the field in.
        if (aStartDate != null && aStartDate.length() != 0) {
            // trim runs before the cut, so leading spaces do not use up the ten characters; a
            // trimmed result shorter than ten characters makes substring throw
            // StringIndexOutOfBoundsException, and the field keeps its previous value.
            StartDate = aStartDate.trim().substring(0, 10);
        } else {
            StartDate = "";
        }
    }

    public String getStartDate() {
        return Str.rightTrim(StartDate);
    }

    /**
     * Uses the same reformat, empty check and ten-character cut as setStartDate; nothing checks
     * that EndDate falls after StartDate.
     */
    public void setEndDate(String aEndDate) {
        aEndDate = new ChgDate().toFormat(aEndDate);
        if (aEndDate != null && aEndDate.length() != 0) {
            EndDate = aEndDate.trim().substring(0, 10);
        } else {
            EndDate = "";
        }
    }

    public String getEndDate() {
        return Str.rightTrim(EndDate);
    }

    public void setGivebackStartDate(String aGivebackStartDate) {
        aGivebackStartDate = new ChgDate().toFormat(aGivebackStartDate);
        if (aGivebackStartDate != null && aGivebackStartDate.length() != 0) {
            GivebackStartDate = aGivebackStartDate.trim().substring(0, 10);
        } else {
            GivebackStartDate = "";
        }
    }

    public String getGivebackStartDate() {
        return Str.rightTrim(GivebackStartDate);
    }

    /**
     * Uses the same ChgDate path; if toFormat returns only spaces, the length check passes, trim
     * leaves an empty string and substring throws.
     */
    public void setGivebackEndDate(String aGivebackEndDate) {
        aGivebackEndDate = new ChgDate().toFormat(aGivebackEndDate);
        if (aGivebackEndDate != null && aGivebackEndDate.length() != 0) {
            GivebackEndDate = aGivebackEndDate.trim().substring(0, 10);
        } else {
            GivebackEndDate = "";
        }
    }

    public String getGivebackEndDate() {
        return Str.rightTrim(GivebackEndDate);
    }

    /**
     * Unlike the five date fields, ValidDate goes through Str.rightTrim only, with no ChgDate
     * reformat and no ten-character cut.
     */
    public void setValidDate(String aValidDate) {
        ValidDate = Str.rightTrim(aValidDate);
    }

    public String getValidDate() {
        return Str.rightTrim(ValidDate);
    }

    public void setValidDateType(String aValidDateType) {
        ValidDateType = Str.rightTrim(aValidDateType);
    }

    public String getValidDateType() {
        return Str.rightTrim(ValidDateType);
    }

    public void setFunctionFlag(String aFunctionFlag) {
        FunctionFlag = Str.rightTrim(aFunctionFlag);
    }

    public String getFunctionFlag() {
        return Str.rightTrim(FunctionFlag);
    }

    /**
     * Rate and fee values are kept as text and never parsed here, so a non-numeric string is
     * stored as given, and a caller doing arithmetic must convert them itself.
     */
    public void setUnitGivebackRate(String aUnitGivebackRate) {
        UnitGivebackRate = Str.rightTrim(aUnitGivebackRate);
    }

    public String getUnitGivebackRate() {
        return Str.rightTrim(UnitGivebackRate);
    }

    public void setUnitGivebackFee(String aUnitGivebackFee) {
        UnitGivebackFee = Str.rightTrim(aUnitGivebackFee);
    }

    public String getUnitGivebackFee() {
        return Str.rightTrim(UnitGivebackFee);
    }

    public void setGivebackType(String aGivebackType) {
        GivebackType = Str.rightTrim(aGivebackType);
    }

    public String getGivebackType() {
        return Str.rightTrim(GivebackType);
    }

    public void setDisRate(String aDisRate) {
        DisRate = Str.rightTrim(aDisRate);
    }

    public String getDisRate() {
        return Str.rightTrim(DisRate);
    }

    public void setCommission(String aCommission) {
        Commission = Str.rightTrim(aCommission);
    }

    public String getCommission() {
        return Str.rightTrim(Commission);
    }

    public void setTakeCommType(String aTakeCommType) {
        TakeCommType = Str.rightTrim(aTakeCommType);
    }

    public String getTakeCommType() {
        return Str.rightTrim(TakeCommType);
    }

    public void setCurrency(String aCurrency) {
        Currency = Str.rightTrim(aCurrency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    public void setFullDateFlag(String aFullDateFlag) {
        FullDateFlag = Str.rightTrim(aFullDateFlag);
    }

    public String getFullDateFlag() {
        return Str.rightTrim(FullDateFlag);
    }

    public void setSpeGivebackFlag(String aSpeGivebackFlag) {
        SpeGivebackFlag = Str.rightTrim(aSpeGivebackFlag);
    }

    public String getSpeGivebackFlag() {
        return Str.rightTrim(SpeGivebackFlag);
    }

    public void setFormulaId(String aFormulaId) {
        FormulaId = Str.rightTrim(aFormulaId);
    }

    public String getFormulaId() {
        return Str.rightTrim(FormulaId);
    }

    public void setUserCode(String aUserCode) {
        UserCode = Str.rightTrim(aUserCode);
    }

    public String getUserCode() {
        return Str.rightTrim(UserCode);
    }

    /**
     * InputDate follows the date path: it is reformatted by ChgDate, trimmed and cut to ten
     * characters, or set to the empty string when toFormat yields null or nothing.
     */
    public void setInputDate(String aInputDate) {
        aInputDate = new ChgDate().toFormat(aInputDate);
        if (aInputDate != null && aInputDate.length() != 0) {
            InputDate = aInputDate.trim().substring(0, 10);
        } else {
            InputDate = "";
        }
    }

    public String getInputDate() {
        return Str.rightTrim(InputDate);
    }

    public void setValidstatus(String aValidstatus) {
        Validstatus = Str.rightTrim(aValidstatus);
    }

    public String getValidstatus() {
        return Str.rightTrim(Validstatus);
    }

    public void setRemark(String aRemark) {
        Remark = Str.rightTrim(aRemark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    public void setFlag(String aFlag) {
        Flag = Str.rightTrim(aFlag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * 将Schema中所有属性赋值
     * @param iSchema
     */

    public void setSchema(PrpDgiveBackSchema iSchema) {
        // Copies each field from iSchema through its getters, so values pass through Str.rightTrim
        // again; a null iSchema throws NullPointerException on this first read and leaves this
        // object unchanged.
        SerialNo = iSchema.getSerialNo();
        RiskCode = iSchema.getRiskCode();
        ComCode = iSchema.getComCode();
        InsuredYear = iSchema.getInsuredYear();
        // Date fields are taken from the getter and assigned directly, bypassing the date setters,
        // so a copy does not reformat or re-cut an already stored value.
        StartDate = iSchema.getStartDate();
        EndDate = iSchema.getEndDate();
        GivebackStartDate = iSchema.getGivebackStartDate();
        GivebackEndDate = iSchema.getGivebackEndDate();
        ValidDate = iSchema.getValidDate();
        ValidDateType = iSchema.getValidDateType();
        FunctionFlag = iSchema.getFunctionFlag();
        UnitGivebackRate = iSchema.getUnitGivebackRate();
        UnitGivebackFee = iSchema.getUnitGivebackFee();
        GivebackType = iSchema.getGivebackType();
        DisRate = iSchema.getDisRate();
        Commission = iSchema.getCommission();
        TakeCommType = iSchema.getTakeCommType();
        Currency = iSchema.getCurrency();
        FullDateFlag = iSchema.getFullDateFlag();
        SpeGivebackFlag = iSchema.getSpeGivebackFlag();
        FormulaId = iSchema.getFormulaId();
        UserCode = iSchema.getUserCode();
        InputDate = iSchema.getInputDate();
        Validstatus = iSchema.getValidstatus();
        Remark = iSchema.getRemark();
        Flag = iSchema.getFlag();
    }

}
