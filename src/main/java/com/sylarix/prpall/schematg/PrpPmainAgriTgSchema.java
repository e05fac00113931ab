/*
 * A serializable holder of twenty-five String fields, each starting as an empty string, with
 * setters, getters and a setSchema copy method. Most accessors pass values through Str.rightTrim
 * both when storing and when reading. The accessor pairs for ReclamationArea, CirculationArea,
 * CirculationCode, Areaflag, DeptAddress and DeptName store and return their argument as given, so
 * these six can hold null or trailing text. RaiseDate is the only field formatted by ChgDate and
 * cut to ten characters when set. setSchema copies all twenty-five fields through the source's
 * getters, so those six arrive raw and the rest arrive trimmed.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p/>
 * <p>
 * ClassName: PrpPmainAgriTgSchema
 * </p>
 * <p>
 * Description: Schema 类文件
 * </p>
 */
public class PrpPmainAgriTgSchema implements Serializable {
    /**
     * 批单号
     */
    private String EndorseNo = "";
    /**
     * 保单号
     */
    private String PolicyNo = "";
    /**
     * 险种代码
     */
    private String RiskCode = "";
    /**
     * 报案日期
     */
    private String RaiseDate = "";
    /**
     * 报案地点
     */
    private String RaiseSite = "";
    /**
     * 承保区域
     */
    private String InsureArea = "";
    /**
     * 备注
     */
    private String Remark = "";
    /**
     * 标志
     */
    private String Flag = "";
    /**
     * 观察期
     */
    private String ObservePeriod = "";
    /**
     * 观察期限起始日期
     */
    private String ObserveStartDate = "";
    /**
     * 观察期限起始小时
     */
    private String ObserveStartHour = "";
    /**
     * 观察期限终止日期
     */
    private String ObserveEndDate = "";
    /**
     * 观察期限终止小时
     */
    private String ObserveEndHour = "";
    /**
     * 价值系数
     */
    private String ValueRate = "";
    /**
     * 本方费用
     */
    private String SelfPremium = "";
    /**
     * 变化本方费用
     */
    private String ChgSelfPremium = "";
    /**
     * 设立机构部门
     */
    private String DeptName = "";
    /**
     * 设立机构部门地址
     */
    private String DeptAddress = "";
    /**
     * 区域标志
     */
    private String Areaflag = "";

    /**
     * 报案方式
     */
    private String RaiseType = "";

    /**
     * 关联单号
     */
    private String relationListNo = "";

    /**
     * 关联单号备注说明
     */
    private String relationListNoRemark = "";

    /**
     * 所属垦区
     */
    private String ReclamationArea = "";


    /**
     * 放牧区域
     */
    private String CirculationArea = "";

    /**
     * Starts empty like the other fields, but its accessors apply no Str.rightTrim, so a null
     * passed to setCirculationCode is stored and then returned as null.
     */
    private String CirculationCode = "";

    /**
     * Str.rightTrim runs both on store and on read, so values assigned directly by setSchema still
     * pass through it when read.
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * The input is formatted by a new ChgDate first, and the formatted result replaces the
     * parameter before any check; a null or zero-length result clears the field to an empty
     * string.
     */
    public void setRaiseDate(String RaiseDate) {
        ChgDate chgDate = new ChgDate();
        RaiseDate = chgDate.toFormat(RaiseDate);
        if (RaiseDate != null && RaiseDate.length() != 0) {
            // Trimming comes before the ten-character cut, so a 19-character formatted value keeps
            // its first 10; a result shorter than ten characters after trim makes substring throw
            // StringIndexOutOfBoundsException and leaves the previous RaiseDate in place.
            this.RaiseDate = RaiseDate.trim().substring(0, 10);
        } else {
            this.RaiseDate = "";
        }
    }

    public String getRaiseDate() {
        return Str.rightTrim(RaiseDate);
    }

    public void setRaiseSite(String RaiseSite) {
        this.RaiseSite = Str.rightTrim(RaiseSite);
    }

    public String getRaiseSite() {
        return Str.rightTrim(RaiseSite);
    }

    public void setInsureArea(String InsureArea) {
        this.InsureArea = Str.rightTrim(InsureArea);
    }

    public String getInsureArea() {
        return Str.rightTrim(InsureArea);
    }

    /**
     * Returned raw, without Str.rightTrim, unlike most getters here; callers may receive null if
     * null was set.
     */
    public String getReclamationArea() {
        return ReclamationArea;
    }

    /**
     * Stores the argument exactly as given, so trailing spaces or null are kept and later copied
     * by setSchema unchanged.
     */
    public void setReclamationArea(String reclamationArea) {
        ReclamationArea = reclamationArea;
    }

    public String getCirculationArea() {
        return CirculationArea;
    }

    public void setCirculationArea(String circulationArea) {
        CirculationArea = circulationArea;
    }

    public String getCirculationCode() {
        return CirculationCode;
    }

    public void setCirculationCode(String circulationCode) {
        CirculationCode = circulationCode;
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

    public void setObservePeriod(String ObservePeriod) {
        this.ObservePeriod = Str.rightTrim(ObservePeriod);
    }

    public String getObservePeriod() {
        return Str.rightTrim(ObservePeriod);
    }

    /**
     * Unlike RaiseDate, this date only passes through Str.rightTrim: no ChgDate formatting and no
     * ten-character cut, so a value that carries a time part is kept whole.
     */
    public void setObserveStartDate(String ObserveStartDate) {
        this.ObserveStartDate = Str.rightTrim(ObserveStartDate);
    }

    public String getObserveStartDate() {
        return Str.rightTrim(ObserveStartDate);
    }

    public void setObserveStartHour(String ObserveStartHour) {
        this.ObserveStartHour = Str.rightTrim(ObserveStartHour);
    }

    public String getObserveStartHour() {
        return Str.rightTrim(ObserveStartHour);
    }

    /**
     * Handled like ObserveStartDate; nothing in this class checks that the end date falls after
     * the start date.
     */
    public void setObserveEndDate(String ObserveEndDate) {
        this.ObserveEndDate = Str.rightTrim(ObserveEndDate);
    }

    public String getObserveEndDate() {
        return Str.rightTrim(ObserveEndDate);
    }

    public void setObserveEndHour(String ObserveEndHour) {
        this.ObserveEndHour = Str.rightTrim(ObserveEndHour);
    }

    public String getObserveEndHour() {
        return Str.rightTrim(ObserveEndHour);
    }

    /**
     * Getter and setter pass the value through untouched, so null or untrimmed text can be stored
     * and returned.
     */
    public String getAreaflag() {
        return Areaflag;
    }

    public void setAreaflag(String areaflag) {
        Areaflag = areaflag;
    }

    public String getDeptAddress() {
        return DeptAddress;
    }

    public void setDeptAddress(String deptAddress) {
        DeptAddress = deptAddress;
    }

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String deptName) {
        DeptName = deptName;
    }

    /**
     * The rate is kept as text; nothing parses it or checks its range, so any string is accepted.
     */
    public void setValueRate(String ValueRate) {
        this.ValueRate = Str.rightTrim(ValueRate);
    }

    public String getValueRate() {
        return Str.rightTrim(ValueRate);
    }

    /**
     * 使用另外一个 PrpPmainAgriTgSchema 对象给 Schema 赋值
     *
     * @param iSchema PrpPmainAgriTgSchema
     */
    public void setSchema(PrpPmainAgriTgSchema iSchema) {
        // Reads each value through the source's getters; a null iSchema throws
        // NullPointerException here before any field is overwritten.
        EndorseNo = iSchema.getEndorseNo();
        PolicyNo = iSchema.getPolicyNo();
        RiskCode = iSchema.getRiskCode();
        // Copied as the source already stores it, not sent through ChgDate or cut again, because
        // setRaiseDate is bypassed.
        RaiseDate = iSchema.getRaiseDate();
        RaiseSite = iSchema.getRaiseSite();
        InsureArea = iSchema.getInsureArea();
        Remark = iSchema.getRemark();
        Flag = iSchema.getFlag();
        ObservePeriod = iSchema.getObservePeriod();
        ObserveStartDate = iSchema.getObserveStartDate();
        ObserveStartHour = iSchema.getObserveStartHour();
        ObserveEndDate = iSchema.getObserveEndDate();
        ObserveEndHour = iSchema.getObserveEndHour();
        ValueRate = iSchema.getValueRate();

        SelfPremium = iSchema.getSelfPremium();
        ChgSelfPremium = iSchema.getChgSelfPremium();
        DeptName = iSchema.getDeptName();
        DeptAddress = iSchema.getDeptAddress();
        Areaflag = iSchema.getAreaflag();
        RaiseType = iSchema.getRaiseType();
        relationListNo = iSchema.getRelationListNo();
        relationListNoRemark = iSchema.getRelationListNoRemark();
        // This field, CirculationArea, CirculationCode, Areaflag, DeptAddress and DeptName come
        // from getters without Str.rightTrim, so a null or untrimmed source value is copied
        // unchanged.
        ReclamationArea = iSchema.getReclamationArea();
        CirculationArea = iSchema.getCirculationArea();
        CirculationCode = iSchema.getCirculationCode();
    }

    /**
     * Kept apart from SelfPremium: no method here derives one from the other, so each must be set
     * separately.
     */
    public String getChgSelfPremium() {
        return Str.rightTrim(ChgSelfPremium);
    }

    public void setChgSelfPremium(String chgSelfPremium) {
        ChgSelfPremium = Str.rightTrim(chgSelfPremium);
    }

    public String getSelfPremium() {
        return Str.rightTrim(SelfPremium);
    }

    public void setSelfPremium(String selfPremium) {
        SelfPremium = Str.rightTrim(selfPremium);
    }


    public String getRaiseType() {
        return Str.rightTrim(RaiseType);
    }

    public void setRaiseType(String raiseType) {
        RaiseType = Str.rightTrim(raiseType);
    }

    public String getRelationListNo() {
        return Str.rightTrim(relationListNo);
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the
     * assignment reach the field rather than the parameter.
     */
    public void setRelationListNo(String relationListNo) {
        this.relationListNo = Str.rightTrim(relationListNo);
    }

    public String getRelationListNoRemark() {
        return Str.rightTrim(relationListNoRemark);
    }

    public void setRelationListNoRemark(String relationListNoRemark) {
        this.relationListNoRemark = Str.rightTrim(relationListNoRemark);
    }
}
