/*
 * Holds thirty-two string fields of one record, each starting as an empty string, behind setter
 * and getter pairs plus a setSchema method that copies a whole record from another instance.
 * Twenty-eight fields are plain text: their setters store the argument through Str.rightTrim and
 * their getters apply Str.rightTrim again when reading. The four date-time fields, ValidDate,
 * InvalidDate, CreateTime and UpdateTime, hand the argument to a new ChgDate's toFormat. They keep
 * the first ten characters of the trimmed result, or an empty string when that result is null or
 * empty. Setters share no state, so they may be called in any order.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Serializable with only String fields, so default Java serialization writes all thirty-two values
 * as they are stored, including the cut date strings.
 */
public class PrpDriskSchema implements Serializable {
    /**
     * Every field starts as a literal empty string rather than null, so a getter called before its
     * setter passes that initial value to Str.rightTrim.
     */
    private String RiskCode = "";
    private String RiskCName = "";
    private String RiskEName = "";
    private String RiskShortName = "";
    private String ClassCode = "";
    private String BusinessLineCode = "";
    private String GroupCode = "";
    /**
     * StartHour and HesitateBackDays are kept as text: their setters only right-trim and do no
     * numeric parsing or range check.
     */
    private String StartHour = "";
    private String RiskFlag = "";
    private String Calculator = "";
    private String EndDateFlag = "";
    private String ArticleCode = "";
    private String ManageFlag = "";
    private String SettleType = "";
    private String CombinedFlag = "";
    private String StatutoryFlag = "";
    private String AutoRenewFlag = "";
    private String CounteractFlag = "";
    private String GroupFlag = "";
    private String HesitateBackDays = "";
    private String LowestPremiumFlag = "";
    private String RiskCumulateFlag = "";
    private String NewRiskCode = "";
    private String ValidStatus = "";
    /**
     * ValidDate, InvalidDate, CreateTime and UpdateTime are written only by their ChgDate-based
     * setters and by setSchema, so each holds either an empty string or text taken from the
     * ten-character prefix kept by a setter.
     */
    private String ValidDate = "";
    private String InvalidDate = "";
    private String CreatorCode = "";
    private String CreateTime = "";
    private String UpdaterCode = "";
    private String UpdateTime = "";
    private String Remark = "";
    private String Flag = "";

    /**
     * Like every plain-text setter here, this stores the argument after Str.rightTrim, and the
     * matching getter runs Str.rightTrim again on read, so trimming happens on both paths.
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setRiskCName(String RiskCName) {
        this.RiskCName = Str.rightTrim(RiskCName);
    }

    public String getRiskCName() {
        return Str.rightTrim(RiskCName);
    }

    public void setRiskEName(String RiskEName) {
        this.RiskEName = Str.rightTrim(RiskEName);
    }

    public String getRiskEName() {
        return Str.rightTrim(RiskEName);
    }

    public void setRiskShortName(String RiskShortName) {
        this.RiskShortName = Str.rightTrim(RiskShortName);
    }

    public String getRiskShortName() {
        return Str.rightTrim(RiskShortName);
    }

    public void setClassCode(String ClassCode) {
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getClassCode() {
        return Str.rightTrim(ClassCode);
    }

    public void setBusinessLineCode(String BusinessLineCode) {
        this.BusinessLineCode = Str.rightTrim(BusinessLineCode);
    }

    public String getBusinessLineCode() {
        return Str.rightTrim(BusinessLineCode);
    }

    public void setGroupCode(String GroupCode) {
        this.GroupCode = Str.rightTrim(GroupCode);
    }

    public String getGroupCode() {
        return Str.rightTrim(GroupCode);
    }

    public void setStartHour(String StartHour) {
        this.StartHour = Str.rightTrim(StartHour);
    }

    public String getStartHour() {
        return Str.rightTrim(StartHour);
    }

    public void setRiskFlag(String RiskFlag) {
        this.RiskFlag = Str.rightTrim(RiskFlag);
    }

    public String getRiskFlag() {
        return Str.rightTrim(RiskFlag);
    }

    public void setCalculator(String Calculator) {
        this.Calculator = Str.rightTrim(Calculator);
    }

    public String getCalculator() {
        return Str.rightTrim(Calculator);
    }

    public void setEndDateFlag(String EndDateFlag) {
        this.EndDateFlag = Str.rightTrim(EndDateFlag);
    }

    public String getEndDateFlag() {
        return Str.rightTrim(EndDateFlag);
    }

    public void setArticleCode(String ArticleCode) {
        this.ArticleCode = Str.rightTrim(ArticleCode);
    }

    public String getArticleCode() {
        return Str.rightTrim(ArticleCode);
    }

    public void setManageFlag(String ManageFlag) {
        this.ManageFlag = Str.rightTrim(ManageFlag);
    }

    public String getManageFlag() {
        return Str.rightTrim(ManageFlag);
    }

    public void setSettleType(String SettleType) {
        this.SettleType = Str.rightTrim(SettleType);
    }

    public String getSettleType() {
        return Str.rightTrim(SettleType);
    }

    public void setCombinedFlag(String CombinedFlag) {
        this.CombinedFlag = Str.rightTrim(CombinedFlag);
    }

    public String getCombinedFlag() {
        return Str.rightTrim(CombinedFlag);
    }

    public void setStatutoryFlag(String StatutoryFlag) {
        this.StatutoryFlag = Str.rightTrim(StatutoryFlag);
    }

    public String getStatutoryFlag() {
        return Str.rightTrim(StatutoryFlag);
    }

    public void setAutoRenewFlag(String AutoRenewFlag) {
        this.AutoRenewFlag = Str.rightTrim(AutoRenewFlag);
    }

    public String getAutoRenewFlag() {
        return Str.rightTrim(AutoRenewFlag);
    }

    public void setCounteractFlag(String CounteractFlag) {
        this.CounteractFlag = Str.rightTrim(CounteractFlag);
    }

    public String getCounteractFlag() {
        return Str.rightTrim(CounteractFlag);
    }

    public void setGroupFlag(String GroupFlag) {
        this.GroupFlag = Str.rightTrim(GroupFlag);
    }

    public String getGroupFlag() {
        return Str.rightTrim(GroupFlag);
    }

    public void setHesitateBackDays(String HesitateBackDays) {
        this.HesitateBackDays = Str.rightTrim(HesitateBackDays);
    }

    public String getHesitateBackDays() {
        return Str.rightTrim(HesitateBackDays);
    }

    public void setLowestPremiumFlag(String LowestPremiumFlag) {
        this.LowestPremiumFlag = Str.rightTrim(LowestPremiumFlag);
    }

    public String getLowestPremiumFlag() {
        return Str.rightTrim(LowestPremiumFlag);
    }

    public void setRiskCumulateFlag(String RiskCumulateFlag) {
        this.RiskCumulateFlag = Str.rightTrim(RiskCumulateFlag);
    }

    public String getRiskCumulateFlag() {
        return Str.rightTrim(RiskCumulateFlag);
    }

    /**
     * A separate field from RiskCode: setting one never changes the other, and setSchema copies
     * both independently.
     */
    public void setNewRiskCode(String NewRiskCode) {
        this.NewRiskCode = Str.rightTrim(NewRiskCode);
    }

    public String getNewRiskCode() {
        return Str.rightTrim(NewRiskCode);
    }

    public void setValidStatus(String ValidStatus) {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus() {
        return Str.rightTrim(ValidStatus);
    }

    /**
     * The argument is replaced by ChgDate.toFormat's result first, and the null and empty checks
     * test that converted value, not the raw input. A non-empty result is trimmed and cut to
     * characters 0 through 9, so a 19-character result keeps 10 and loses 9. A result shorter than
     * ten characters after trimming makes substring throw StringIndexOutOfBoundsException and
     * leaves the field unchanged.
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
     * Spelled with a lower-case v, unlike setInValidDate in PrpDrationSchema, so code moving
     * values between the two classes has to call each by its own name; the conversion and
     * ten-character cut match setValidDate.
     */
    public void setInvalidDate(String InvalidDate) {
        ChgDate chgDate = new ChgDate();
        InvalidDate = chgDate.toFormat(InvalidDate);
        if ((InvalidDate != null) && (InvalidDate.length() != 0))
            this.InvalidDate = InvalidDate.trim().substring(0, 10);
        else
            this.InvalidDate = "";
    }

    /**
     * Reads the stored value through Str.rightTrim only; it does no date conversion of its own, so
     * the result comes from what setInvalidDate or setSchema stored.
     */
    public String getInvalidDate() {
        return Str.rightTrim(InvalidDate);
    }

    public void setCreatorCode(String CreatorCode) {
        this.CreatorCode = Str.rightTrim(CreatorCode);
    }

    public String getCreatorCode() {
        return Str.rightTrim(CreatorCode);
    }


    /**
     * Although the field is named as a time, only the first ten characters of the formatted value
     * are kept, so anything from index 10 onward, for example the last 9 of a 19-character result,
     * is dropped before storage.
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

    /**
     * Each call builds its own ChgDate, so no formatter state is shared between date setters or
     * between instances.
     */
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
     * Overwrites all thirty-two fields from iSchema in declaration order, reading each through its
     * getter. Plain-text values therefore pass through Str.rightTrim again, while date fields are
     * copied as already-cut strings without another ChgDate pass. iSchema itself is only read. A
     * null iSchema throws NullPointerException at the first getter call, before any field here
     * changes.
     */
    public void setSchema(PrpDriskSchema iSchema) {
        this.RiskCode = iSchema.getRiskCode();
        this.RiskCName = iSchema.getRiskCName();
        this.RiskEName = iSchema.getRiskEName();
        this.RiskShortName = iSchema.getRiskShortName();
        this.ClassCode = iSchema.getClassCode();
        this.BusinessLineCode  = iSchema.getBusinessLineCode();
        this.GroupCode = iSchema.getGroupCode();
        this.StartHour = iSchema.getStartHour();
        this.RiskFlag = iSchema.getRiskFlag();
        this.Calculator = iSchema.getCalculator();
        this.EndDateFlag = iSchema.getEndDateFlag();
        this.ArticleCode = iSchema.getArticleCode();
        this.ManageFlag = iSchema.getManageFlag();
        this.SettleType = iSchema.getSettleType();
        this.CombinedFlag = iSchema.getCombinedFlag();
        this.StatutoryFlag = iSchema.getStatutoryFlag();
        this.AutoRenewFlag = iSchema.getAutoRenewFlag();
        this.CounteractFlag = iSchema.getCounteractFlag();
        this.GroupFlag = iSchema.getGroupFlag();
        this.HesitateBackDays = iSchema.getHesitateBackDays();
        this.LowestPremiumFlag = iSchema.getLowestPremiumFlag();
        this.RiskCumulateFlag = iSchema.getRiskCumulateFlag();
        this.NewRiskCode = iSchema.getNewRiskCode();
        this.ValidStatus = iSchema.getValidStatus();
        this.ValidDate = iSchema.getValidDate();
        this.InvalidDate = iSchema.getInvalidDate();
        this.CreatorCode = iSchema.getCreatorCode();
        this.CreateTime = iSchema.getCreateTime();
        this.UpdaterCode = iSchema.getUpdaterCode();
        this.UpdateTime = iSchema.getUpdateTime();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
    }
}
