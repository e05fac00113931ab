/*
 * Holds one record of 23 string fields as a Serializable subclass of PrpTmainAgriTgSchema. The
 * fields cover policy number, risk code, raising details, insured area, observation period dates
 * and hours, value rate, premium, department and area data. Most setters and getters pass values
 * through Str.rightTrim. RaiseDate is instead reformatted by ChgDate.toFormat and cut to ten
 * characters. Six fields (ReclamationArea, CirculationArea, CirculationCode, Areaflag, DeptName,
 * DeptAddress) are stored and returned exactly as given. setSchema copies all 23 fields from
 * another instance through its getters, and every field starts as an empty string.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCmainAgriTgSchema extends PrpTmainAgriTgSchema implements Serializable {
    private String PolicyNo=""; // 保单号码
    private String RiskCode=""; // 险种代码
    private String RaiseDate=""; // 养殖年龄或生长期
    private String RaiseSite=""; // 养殖地址
    private String InsureArea=""; // 投保面积（亩）
    private String Remark=""; // 备注
    private String Flag=""; // 标志
    private String ObservePeriod=""; // 观察期
    private String ObserveStartDate=""; // 观察期起期
    private String ObserveStartHour=""; // 观察期起期时点
    private String ObserveEndDate=""; // 观察期止期
    private String ObserveEndHour=""; // 观察期止期时点
    private String ValueRate=""; // 价值占比(%)
    private String SelfPremium=""; // 自缴保费
    private String DeptName=""; // 部门名称
    private String DeptAddress=""; // 部门地址
    private String Areaflag=""; // 地域标志
    private String RaiseType=""; // 养殖方式
    private String relationListNo=""; // 通知书编号(霜冻、洪水险)
    private String relationListNoRemark=""; // 通知书编号配比面积(霜冻、洪水险)
    private String ReclamationArea=""; // 开垦区域
    private String CirculationArea=""; // 流转区域
    private String CirculationCode=""; // 流转许可证号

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

    /**
     * Reformats the input with ChgDate.toFormat first. A null or empty result stores an empty
     * string; otherwise the trimmed result keeps only its first ten characters. That trimmed
     * result must have at least ten characters. For example, an eight-character result, or a
     * non-empty result made only of spaces (it trims to length 0), makes substring(0, 10) throw
     * StringIndexOutOfBoundsException.
     */
    public void setRaiseDate(String RaiseDate) {
        ChgDate chgDate = new ChgDate();
        RaiseDate = chgDate.toFormat(RaiseDate);
        if (RaiseDate==null || RaiseDate.length()==0) {
            this.RaiseDate = "";
        } else {
            this.RaiseDate = RaiseDate.trim().substring(0, 10);
        }
    }

    /**
     * Returns at most ten characters when the value came through setRaiseDate. setSchema assigns
     * this field directly from another instance's getter, skipping the reformat and the cut.
     */
    public String getRaiseDate() {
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

    /**
     * ReclamationArea, CirculationArea and CirculationCode skip Str.rightTrim. Each setter stores
     * its argument unchanged, null included, and each getter returns the field as stored.
     */
    public String getReclamationArea() {
        return ReclamationArea;
    }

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
        return Str.rightTrim(this.Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * The four observation-period fields list the getter before the setter, but both apply
     * Str.rightTrim like the other trimmed fields.
     */
    public String getObservePeriod() {
        return Str.rightTrim(this.ObservePeriod);
    }

    public void setObservePeriod(String ObservePeriod) {
        this.ObservePeriod = Str.rightTrim(ObservePeriod);
    }

    public String getObserveStartDate() {
        return Str.rightTrim(this.ObserveStartDate);
    }

    public void setObserveStartDate(String ObserveStartDate) {
        this.ObserveStartDate = Str.rightTrim(ObserveStartDate);
    }

    public String getObserveStartHour() {
        return Str.rightTrim(this.ObserveStartHour);
    }

    public void setObserveStartHour(String ObserveStartHour) {
        this.ObserveStartHour = Str.rightTrim(ObserveStartHour);
    }

    public String getObserveEndDate() {
        return Str.rightTrim(this.ObserveEndDate);
    }

    public void setObserveEndDate(String ObserveEndDate) {
        this.ObserveEndDate = Str.rightTrim(ObserveEndDate);
    }

    public String getObserveEndHour() {
        return Str.rightTrim(this.ObserveEndHour);
    }

    public void setObserveEndHour(String ObserveEndHour) {
        this.ObserveEndHour = Str.rightTrim(ObserveEndHour);
    }

    /**
     * Areaflag, DeptAddress and DeptName also store and return values untouched, so they can hold
     * null or trailing spaces once set.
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

    public void setValueRate(String ValueRate) {
        this.ValueRate = Str.rightTrim(ValueRate);
    }

    public String getValueRate() {
        return Str.rightTrim(this.ValueRate);
    }

    /**
     * Copies all 23 fields from iSchema via its getters, and iSchema must be non-null. Trimmed
     * fields arrive already passed through Str.rightTrim, while the six untrimmed fields arrive
     * exactly as stored. RaiseDate is assigned directly, bypassing ChgDate.toFormat and the
     * ten-character cut in setRaiseDate.
     */
    public void setSchema(PrpCmainAgriTgSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.RaiseDate = iSchema.getRaiseDate();
        this.RaiseSite = iSchema.getRaiseSite();
        this.InsureArea = iSchema.getInsureArea();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        this.ObservePeriod = iSchema.getObservePeriod();
        this.ObserveStartDate = iSchema.getObserveStartDate();
        this.ObserveStartHour = iSchema.getObserveStartHour();
        this.ObserveEndDate = iSchema.getObserveEndDate();
        this.ObserveEndHour = iSchema.getObserveEndHour();
        this.ValueRate = iSchema.getValueRate();
        this.SelfPremium = iSchema.getSelfPremium();
        this.DeptName = iSchema.getDeptName();
        this.DeptAddress = iSchema.getDeptAddress();
        this.Areaflag = iSchema.getAreaflag();
        this.RaiseType = iSchema.getRaiseType();
        this.relationListNo = iSchema.getRelationListNo();
        this.relationListNoRemark = iSchema.getRelationListNoRemark();
        this.ReclamationArea = iSchema.getReclamationArea();
        this.CirculationArea = iSchema.getCirculationArea();
        this.CirculationCode = iSchema.getCirculationCode();
    }

    /**
     * SelfPremium, RaiseType, relationListNo and relationListNoRemark apply Str.rightTrim on both
     * set and get, and setSchema reads them through these getters.
     */
    public String getSelfPremium() {
        return Str.rightTrim(this.SelfPremium);
    }

    public void setSelfPremium(String selfPremium) {
        SelfPremium = Str.rightTrim(selfPremium);
    }

    public String getRaiseType() {
        return Str.rightTrim(this.RaiseType);
    }

    public void setRaiseType(String raiseType) {
        RaiseType = Str.rightTrim(raiseType);
    }

    public String getRelationListNo() {
        return Str.rightTrim(this.relationListNo);
    }

    public void setRelationListNo(String relationListNo) {
        this.relationListNo = Str.rightTrim(relationListNo);
    }

    public String getRelationListNoRemark() {
        return Str.rightTrim(this.relationListNoRemark);
    }

    public void setRelationListNoRemark(String relationListNoRemark) {
        this.relationListNoRemark = Str.rightTrim(relationListNoRemark);
    }
}
