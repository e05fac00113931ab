/*
 * Holds fifteen string fields of one record, each starting as an empty string, behind setter and
 * getter pairs, and copies a whole record from another instance through setSchema. Text setters
 * store the argument through Str.rightTrim, and every getter applies Str.rightTrim again on read.
 * The four date-time setters for ValidDate, InValidDate, CreateTime and UpdateTime hand the
 * argument to a new ChgDate's toFormat. They keep the first ten characters of the trimmed result,
 * or an empty string when that result is null or empty. Setters share no state, so they may be
 * called in any order.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String, so default Java serialization writes the stored values as they are,
 * including the cut date strings.
 */
public class PrpDrationSchema implements Serializable {

    // 字段
    private String RiskCode = "";
    private String RationType = "";
    private String RationName = "";
    private String RationNature = "";
    private String PeriodType = "";
    private String Period = "";
    private String ValidStatus = "";
    /**
     * Written only by setValidDate and setSchema, so it holds either an empty string or text taken
     * from the ten-character prefix kept by the setter.
     */
    private String ValidDate = "";
    private String InValidDate = "";
    private String CreatorCode = "";
    private String CreateTime = "";
    private String UpdaterCode = "";
    private String UpdateTime = "";
    private String Remark = "";
    private String Flag = "";

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setRationType(String RationType) {
        this.RationType = Str.rightTrim(RationType);
    }

    public String getRationType() {
        return Str.rightTrim(RationType);
    }

    public void setRationName(String RationName) {
        this.RationName = Str.rightTrim(RationName);
    }

    public String getRationName() {
        return Str.rightTrim(RationName);
    }

    public void setRationNature(String RationNature) {
        this.RationNature = Str.rightTrim(RationNature);
    }

    public String getRationNature() {
        return Str.rightTrim(RationNature);
    }

    public void setPeriodType(String PeriodType) {
        this.PeriodType = Str.rightTrim(PeriodType);
    }

    public String getPeriodType() {
        return Str.rightTrim(PeriodType);
    }

    public void setPeriod(String Period) {
        this.Period = Str.rightTrim(Period);
    }

    public String getPeriod() {
        return Str.rightTrim(Period);
    }

    public void setValidStatus(String ValidStatus) {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus() {
        return Str.rightTrim(ValidStatus);
    }

    /**
     * The argument is replaced by ChgDate.toFormat's result first, and the null and empty checks
     * test that converted value, not the raw input. A 19-character result keeps characters 0
     * through 9 and loses 9. A result shorter than ten characters after trimming makes substring
     * throw StringIndexOutOfBoundsException, leaving the field unchanged.
     */
    public void setValidDate(String ValidDate) {
        ChgDate chgDate = new ChgDate();
        ValidDate = chgDate.toFormat(ValidDate);
        if ((ValidDate != null) && (ValidDate.length() != 0))
            this.ValidDate = ValidDate.trim().substring(0, 10);
        else
            this.ValidDate = "";
    }

    public String getValidDate() {
        return Str.rightTrim(ValidDate);
    }

    /**
     * Same conversion and ten-character cut as setValidDate; note the upper-case V here, where
     * PrpDriskSchema spells its setter setInvalidDate.
     */
    public void setInValidDate(String InValidDate) {
        ChgDate chgDate = new ChgDate();
        InValidDate = chgDate.toFormat(InValidDate);
        if ((InValidDate != null) && (InValidDate.length() != 0))
            this.InValidDate = InValidDate.trim().substring(0, 10);
        else
            this.InValidDate = "";
    }

    public String getInValidDate() {
        return Str.rightTrim(InValidDate);
    }

    public void setCreatorCode(String CreatorCode) {
        this.CreatorCode = Str.rightTrim(CreatorCode);
    }

    public String getCreatorCode() {
        return Str.rightTrim(CreatorCode);
    }


    /**
     * Although named as a time, only the first ten characters of the formatted value are stored,
     * so anything from index 10 onward is dropped.
     */
    public void setCreateTime(String CreateTime) {
        ChgDate chgDate = new ChgDate();
        CreateTime = chgDate.toFormat(CreateTime);
        if ((CreateTime != null) && (CreateTime.length() != 0))
            this.CreateTime = CreateTime.trim().substring(0, 10);
        else
            this.CreateTime = "";
    }

    public String getCreateTime() {
        return Str.rightTrim(CreateTime);
    }

    public void setUpdaterCode(String UpdaterCode) {
        this.UpdaterCode = Str.rightTrim(UpdaterCode);
    }

    public String getUpdaterCode() {
        return Str.rightTrim(UpdaterCode);
    }

    public void setUpdateTime(String UpdateTime) {
        ChgDate chgDate = new ChgDate();
        UpdateTime = chgDate.toFormat(UpdateTime);
        if ((UpdateTime != null) && (UpdateTime.length() != 0))
            this.UpdateTime = UpdateTime.trim().substring(0, 10);
        else
            this.UpdateTime = "";
    }

    public String getUpdateTime() {
        return Str.rightTrim(UpdateTime);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Overwrites all fifteen fields from iSchema through its getters, so text values pass through
     * Str.rightTrim again while date fields are copied as already-cut strings with no second
     * ChgDate pass. A null iSchema throws NullPointerException at the first getter call, before
     * any field here changes.
     */
    public void setSchema(PrpDrationSchema iSchema) {
        this.RiskCode = iSchema.getRiskCode();
        this.RationType = iSchema.getRationType();
        this.RationName = iSchema.getRationName();
        this.RationNature = iSchema.getRationNature();
        this.PeriodType = iSchema.getPeriodType();
        this.Period = iSchema.getPeriod();
        this.ValidStatus = iSchema.getValidStatus();
        this.ValidDate = iSchema.getValidDate();
        this.InValidDate = iSchema.getInValidDate();
        this.CreatorCode = iSchema.getCreatorCode();
        this.CreateTime = iSchema.getCreateTime();
        this.UpdaterCode = iSchema.getUpdaterCode();
        this.UpdateTime = iSchema.getUpdateTime();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
    }

}
