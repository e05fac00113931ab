/*
 * Holds one agricultural subject record for an endorsement as twenty-five string fields, each
 * starting as an empty string. Most setters store their argument through Str.rightTrim. The three
 * date setters, setRaiseDate, setObserveStartDate and setObserveEndDate, instead pass it through
 * ChgDate.toFormat. They store an empty string when that yields null or empty, and otherwise keep
 * the first ten characters of the trimmed result. Every getter applies Str.rightTrim to the stored
 * value on read. setSchema copies all twenty-five fields from another instance through its
 * getters, so copied dates are not reformatted. The class keeps no other state and needs no call
 * order.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * Title:农险标的信息表
 * </p>
 * 
 * <p>
 * Description: 农险标的信息表
 * </p>
 * 
 */
public class PrpGJmainAgriSchema implements Serializable {
    /** 批单号码 */
    private String EndorseNo;

    /** 保单号码 */
    private String PolicyNo;

    /** 险种代码 */
    private String RiskCode;

    private String RaiseDate;

    private String RaiseSite;

    private String InsureArea;

    /** 备注 */
    private String Remark;

    private String Flag;

    private String ObservePeriod;

    /** 起期日期 */
    private String ObserveStartDate;

    /** 起期时 */
    private String ObserveStartHour;

    /** 止期日期 */
    private String ObserveEndDate;

    /** 止期时 */
    private String ObserveEndHour;

    private String ValueRate;

    private String SelfPremium;

    private String ChgSelfPremium;

    /** 单位名称 */
    private String DeptName;

    /** 单位地址 */
    private String DeptAddress;

    private String Areaflag;

    private String RaiseType;

    private String RelationListNo;

    private String RelationListNoRemark;

    private String CirculationCode;

    private String ReclamationArea;

    private String CirculationArea;

    /**
     * Sets all twenty-five fields to an empty string, so a getter called before any setter hands
     * Str.rightTrim an empty string rather than null. It also matches the empty value the date
     * setters store.
     */
    public PrpGJmainAgriSchema() {
        EndorseNo = "";
        PolicyNo = "";
        RiskCode = "";
        RaiseDate = "";
        RaiseSite = "";
        InsureArea = "";
        Remark = "";
        Flag = "";
        ObservePeriod = "";
        ObserveStartDate = "";
        ObserveStartHour = "";
        ObserveEndDate = "";
        ObserveEndHour = "";
        ValueRate = "";
        SelfPremium = "";
        ChgSelfPremium = "";
        DeptName = "";
        DeptAddress = "";
        Areaflag = "";
        RaiseType = "";
        RelationListNo = "";
        RelationListNoRemark = "";
        CirculationCode = "";
        ReclamationArea = "";
        CirculationArea = "";
    }

    public void setEndorseNo(String EndorseNo) {
        // The stored value is whatever Str.rightTrim returns for the argument. Every setter except
        // the three date setters follows this pattern.
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        // Applies Str.rightTrim again on read, so values placed by the constructor or by setSchema
        // get the same treatment as values stored by a setter.
        return Str.rightTrim(this.EndorseNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setRaiseDate(String RaiseDate) {
        // A new ChgDate is built on each call, and nothing keeps it after the method returns.
        ChgDate tChgDate = new ChgDate();

        // Reassigns the parameter to the result of toFormat. The caller's string is untouched, and
        // the checks below see only the formatted value.
        RaiseDate = tChgDate.toFormat(RaiseDate);
        // Null or empty output from toFormat is stored as an empty string, the same as the
        // constructor's default, so the field is not left null.
        if (RaiseDate == null || RaiseDate.length() == 0) {
            this.RaiseDate = "";
        } else {
            // Trims both ends, then keeps characters 0 to 9. For example, a 19-character trimmed
            // result keeps its first 10 and drops the last 9. The trimmed result needs at least 10
            // characters, or substring throws StringIndexOutOfBoundsException and the field keeps
            // its previous value.
            this.RaiseDate = RaiseDate.trim().substring(0, 10);
        }

    }

    public String getRaiseDate() {
        // The setter has already cut the value to 10 characters or set it to empty, so
        // Str.rightTrim here works on that stored form.
        return Str.rightTrim(this.RaiseDate);
    }

    public void setRaiseSite(String RaiseSite) {
        this.RaiseSite = Str.rightTrim(RaiseSite);
    }

    public String getRaiseSite() {
        return Str.rightTrim(this.RaiseSite);
    }

    public void setInsureArea(String InsureArea) {
        this.InsureArea = Str.rightTrim(InsureArea);
    }

    public String getInsureArea() {
        return Str.rightTrim(this.InsureArea);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    public void setObservePeriod(String ObservePeriod) {
        this.ObservePeriod = Str.rightTrim(ObservePeriod);
    }

    public String getObservePeriod() {
        return Str.rightTrim(this.ObservePeriod);
    }

    public void setObserveStartDate(String ObserveStartDate) {
        ChgDate tChgDate = new ChgDate();

        // Uses the same steps as setRaiseDate: a fresh ChgDate formats the value, and a null or
        // empty result becomes an empty string. Otherwise the first 10 characters of the trimmed
        // result are kept, which needs at least 10 characters after trimming.
        ObserveStartDate = tChgDate.toFormat(ObserveStartDate);
        if (ObserveStartDate == null || ObserveStartDate.length() == 0) {
            this.ObserveStartDate = "";
        } else {
            this.ObserveStartDate = ObserveStartDate.trim().substring(0, 10);
        }

    }

    public String getObserveStartDate() {
        return Str.rightTrim(this.ObserveStartDate);
    }

    public void setObserveStartHour(String ObserveStartHour) {
        // The hour is stored as plain text through Str.rightTrim, not through ChgDate. It is kept
        // apart from the date field and is not cut to any length.
        this.ObserveStartHour = Str.rightTrim(ObserveStartHour);
    }

    public String getObserveStartHour() {
        return Str.rightTrim(this.ObserveStartHour);
    }

    public void setObserveEndDate(String ObserveEndDate) {
        ChgDate tChgDate = new ChgDate();

        // Formats like the start date. Once both are set, the start and end observation dates are
        // held in the same 10-character form.
        ObserveEndDate = tChgDate.toFormat(ObserveEndDate);
        if (ObserveEndDate == null || ObserveEndDate.length() == 0) {
            this.ObserveEndDate = "";
        } else {
            this.ObserveEndDate = ObserveEndDate.trim().substring(0, 10);
        }

    }

    public String getObserveEndDate() {
        return Str.rightTrim(this.ObserveEndDate);
    }

    public void setObserveEndHour(String ObserveEndHour) {
        // Like the start hour, the end hour goes through Str.rightTrim only. This class does not
        // relate it to the end date.
        this.ObserveEndHour = Str.rightTrim(ObserveEndHour);
    }

    public String getObserveEndHour() {
        return Str.rightTrim(this.ObserveEndHour);
    }

    public void setValueRate(String ValueRate) {
        this.ValueRate = Str.rightTrim(ValueRate);
    }

    public String getValueRate() {
        return Str.rightTrim(this.ValueRate);
    }

    public void setSelfPremium(String SelfPremium) {
        // The premium is kept as a string, and this class does no number parsing, so whatever text
        // Str.rightTrim returns is stored as it is.
        this.SelfPremium = Str.rightTrim(SelfPremium);
    }

    public String getSelfPremium() {
        return Str.rightTrim(this.SelfPremium);
    }

    public void setChgSelfPremium(String ChgSelfPremium) {
        this.ChgSelfPremium = Str.rightTrim(ChgSelfPremium);
    }

    public String getChgSelfPremium() {
        return Str.rightTrim(this.ChgSelfPremium);
    }

    public void setDeptName(String DeptName) {
        this.DeptName = Str.rightTrim(DeptName);
    }

    public String getDeptName() {
        return Str.rightTrim(this.DeptName);
    }

    public void setDeptAddress(String DeptAddress) {
        this.DeptAddress = Str.rightTrim(DeptAddress);
    }

    public String getDeptAddress() {
        return Str.rightTrim(this.DeptAddress);
    }

    public void setAreaflag(String Areaflag) {
        this.Areaflag = Str.rightTrim(Areaflag);
    }

    public String getAreaflag() {
        return Str.rightTrim(this.Areaflag);
    }

    public void setRaiseType(String RaiseType) {
        this.RaiseType = Str.rightTrim(RaiseType);
    }

    public String getRaiseType() {
        return Str.rightTrim(this.RaiseType);
    }

    public void setRelationListNo(String RelationListNo) {
        this.RelationListNo = Str.rightTrim(RelationListNo);
    }

    public String getRelationListNo() {
        return Str.rightTrim(this.RelationListNo);
    }

    public void setRelationListNoRemark(String RelationListNoRemark) {
        this.RelationListNoRemark = Str.rightTrim(RelationListNoRemark);
    }

    public String getRelationListNoRemark() {
        return Str.rightTrim(this.RelationListNoRemark);
    }

    public void setCirculationCode(String CirculationCode) {
        this.CirculationCode = Str.rightTrim(CirculationCode);
    }

    public String getCirculationCode() {
        return Str.rightTrim(this.CirculationCode);
    }

    public void setReclamationArea(String ReclamationArea) {
        this.ReclamationArea = Str.rightTrim(ReclamationArea);
    }

    public String getReclamationArea() {
        return Str.rightTrim(this.ReclamationArea);
    }

    public void setCirculationArea(String CirculationArea) {
        this.CirculationArea = Str.rightTrim(CirculationArea);
    }

    public String getCirculationArea() {
        return Str.rightTrim(this.CirculationArea);
    }

    /**
     * 使用另外一个 PrpGJmainAgriSchema 对象给 Schema 赋值
     * 
     * @param: aPrpGJmainAgriSchema
     *             PrpGJmainAgriSchema
     **/
    public void setSchema(PrpGJmainAgriSchema aPrpGJmainAgriSchema) {
        // Reads through the source's getters rather than its fields, so each copied value has been
        // through Str.rightTrim. A null argument throws NullPointerException here, before any
        // field of this instance changes.
        this.EndorseNo = aPrpGJmainAgriSchema.getEndorseNo();
        this.PolicyNo = aPrpGJmainAgriSchema.getPolicyNo();
        this.RiskCode = aPrpGJmainAgriSchema.getRiskCode();
        // Date fields are copied as the source's getters return them, without going through
        // ChgDate or the 10-character cut again. They hold whatever form the source held.
        this.RaiseDate = aPrpGJmainAgriSchema.getRaiseDate();
        this.RaiseSite = aPrpGJmainAgriSchema.getRaiseSite();
        this.InsureArea = aPrpGJmainAgriSchema.getInsureArea();
        this.Remark = aPrpGJmainAgriSchema.getRemark();
        this.Flag = aPrpGJmainAgriSchema.getFlag();
        this.ObservePeriod = aPrpGJmainAgriSchema.getObservePeriod();
        this.ObserveStartDate = aPrpGJmainAgriSchema.getObserveStartDate();
        this.ObserveStartHour = aPrpGJmainAgriSchema.getObserveStartHour();
        this.ObserveEndDate = aPrpGJmainAgriSchema.getObserveEndDate();
        this.ObserveEndHour = aPrpGJmainAgriSchema.getObserveEndHour();
        this.ValueRate = aPrpGJmainAgriSchema.getValueRate();
        this.SelfPremium = aPrpGJmainAgriSchema.getSelfPremium();
        this.ChgSelfPremium = aPrpGJmainAgriSchema.getChgSelfPremium();
        this.DeptName = aPrpGJmainAgriSchema.getDeptName();
        this.DeptAddress = aPrpGJmainAgriSchema.getDeptAddress();
        this.Areaflag = aPrpGJmainAgriSchema.getAreaflag();
        this.RaiseType = aPrpGJmainAgriSchema.getRaiseType();
        this.RelationListNo = aPrpGJmainAgriSchema.getRelationListNo();
        this.RelationListNoRemark = aPrpGJmainAgriSchema.getRelationListNoRemark();
        this.CirculationCode = aPrpGJmainAgriSchema.getCirculationCode();
        this.ReclamationArea = aPrpGJmainAgriSchema.getReclamationArea();
        // Last of the twenty-five copies. The source instance is only read, and each field of this
        // instance is overwritten whatever it held before.
        this.CirculationArea = aPrpGJmainAgriSchema.getCirculationArea();
    }

}
