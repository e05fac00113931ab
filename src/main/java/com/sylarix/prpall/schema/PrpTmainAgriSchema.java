/*
 * Holds one agricultural proposal record as String fields, each starting as an empty string. Most
 * setters and getters pass values through Str.rightTrim on both write and read. The department,
 * area-flag, reclamation and circulation accessors store and return values unchanged. setRaiseDate
 * reformats its input through ChgDate and keeps only the first ten characters. setSchema fills
 * this instance from another one through that instance's getters, so copied values take whatever
 * trimming those getters apply.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable, and every field is a String, so the whole record can go through
 * standard Java serialization with no extra handling.
 */
public class PrpTmainAgriSchema implements Serializable {
    // @Field
    // 投保单号
    private String ProposalNo = "";
    // 险别代码
    private String RiskCode = "";
    // 出险日期
    private String RaiseDate = "";
    // 出险地点
    private String RaiseSite = "";
    // 经营领域
    private String InsureArea = "";
    // 简要案情
    private String Remark = "";
    // 标志
    private String Flag = "";
    // 试养期
    private String ObservePeriod = "";
    // 承保试养起期
    private String ObserveStartDate = "";
    // 承保试养起期时刻
    private String ObserveStartHour = "";
    // 承保试养止期
    private String ObserveEndDate = "";
    // 承保试养止期时刻
    private String ObserveEndHour = "";

    // 部门名称
    private String DeptName = "";
    // 部门地址
    private String DeptAddress = "";
    // 流转标识
    private String Areaflag = "";
    // 险别成数代码
    private String ValueRate = "";

    //自留保费 self_premium
    private String SelfPremium = "";
    // raise_type
    private String RaiseType = "";

    /**
     * These two fields have no label, unlike the fields above; both are trimmed by their getters
     * when read.
     */
    private String relationListNo = "";
    private String relationListNoRemark = "";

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

    /**
     * Declared after their accessors but initialised like every other field. Their getters and
     * setters do no trimming, so a value set here is returned exactly as given, including null.
     */
    private String ReclamationArea = "";
    private String CirculationArea = "";
    private String CirculationCode = "";

    public void setProposalNo(String aProposalNo) {

        ProposalNo = Str.rightTrim(aProposalNo);
    }

    public String getProposalNo() {

        return Str.rightTrim(ProposalNo);
    }


    public void setRiskCode(String aRiskCode) {

        RiskCode = Str.rightTrim(aRiskCode);
    }

    public String getRiskCode() {

        return Str.rightTrim(RiskCode);
    }


    /**
     * Runs the input through ChgDate.toFormat first, then stores at most a date-sized prefix. A
     * null or empty formatted result clears the field to an empty string rather than storing null.
     */
    public void setRaiseDate(String aRaiseDate) {

        ChgDate tChgDate = new ChgDate();

        aRaiseDate = tChgDate.toFormat(aRaiseDate);

        // 转换字符日期型
        if (aRaiseDate != null && aRaiseDate.length() != 0) {

            // Trimming before substring makes the ten characters start at the first non-blank
            // character. A 19-character formatted value keeps only its first 10 characters. A
            // formatted value shorter than 10 characters after trimming makes substring throw
            // StringIndexOutOfBoundsException.
            RaiseDate = aRaiseDate.trim().substring(0, 10);

        } else {

            RaiseDate = "";

        }
    }

    public String getRaiseDate() {

        return Str.rightTrim(RaiseDate);
    }


    public void setRaiseSite(String aRaiseSite) {

        RaiseSite = Str.rightTrim(aRaiseSite);
    }

    public String getRaiseSite() {

        return Str.rightTrim(RaiseSite);
    }


    public void setInsureArea(String aInsureArea) {

        InsureArea = Str.rightTrim(aInsureArea);
    }

    public String getInsureArea() {

        return Str.rightTrim(InsureArea);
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


    public void setObservePeriod(String aObservePeriod) {

        ObservePeriod = Str.rightTrim(aObservePeriod);
    }

    public String getObservePeriod() {

        return Str.rightTrim(ObservePeriod);
    }


    public void setObserveStartDate(String aObserveStartDate) {

        ObserveStartDate = Str.rightTrim(aObserveStartDate);
    }

    public String getObserveStartDate() {

        return Str.rightTrim(ObserveStartDate);
    }


    public void setObserveStartHour(String aObserveStartHour) {

        ObserveStartHour = Str.rightTrim(aObserveStartHour);
    }

    public String getObserveStartHour() {

        return Str.rightTrim(ObserveStartHour);
    }


    public void setObserveEndDate(String aObserveEndDate) {

        ObserveEndDate = Str.rightTrim(aObserveEndDate);
    }

    public String getObserveEndDate() {

        return Str.rightTrim(ObserveEndDate);
    }


    public void setObserveEndHour(String aObserveEndHour) {

        ObserveEndHour = Str.rightTrim(aObserveEndHour);
    }

    public String getObserveEndHour() {

        return Str.rightTrim(ObserveEndHour);
    }

    /**
     * Unlike most accessors in this class, this pair and the two department pairs below neither
     * trim on write nor on read, so null can be stored and returned.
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

    public void setValueRate(String aValueRate) {

        ValueRate = Str.rightTrim(aValueRate);
    }
    public String getValueRate() {
        return Str.rightTrim(ValueRate);
    }

    /**
     * Assigns fields directly instead of calling the setters. RaiseDate is therefore copied as the
     * source's getter returns it, without a second ChgDate pass or ten-character cut. The three
     * area fields are copied untrimmed because their getters do not trim. A null argument throws
     * NullPointerException at the first getter call, before any field has changed.
     */
    public void setSchema(PrpTmainAgriSchema aPrpTmainAgriSchema){

        this.ProposalNo = aPrpTmainAgriSchema.getProposalNo();
        this.RiskCode = aPrpTmainAgriSchema.getRiskCode();
        this.RaiseDate = aPrpTmainAgriSchema.getRaiseDate();
        this.RaiseSite = aPrpTmainAgriSchema.getRaiseSite();
        this.InsureArea = aPrpTmainAgriSchema.getInsureArea();
        this.Remark = aPrpTmainAgriSchema.getRemark();
        this.Flag = aPrpTmainAgriSchema.getFlag();
        this.ObservePeriod = aPrpTmainAgriSchema.getObservePeriod();
        this.ObserveStartDate = aPrpTmainAgriSchema.getObserveStartDate();
        this.ObserveStartHour = aPrpTmainAgriSchema.getObserveStartHour();
        this.ObserveEndDate = aPrpTmainAgriSchema.getObserveEndDate();
        this.ObserveEndHour = aPrpTmainAgriSchema.getObserveEndHour();
        this.DeptName = aPrpTmainAgriSchema.getDeptName();
        this.DeptAddress = aPrpTmainAgriSchema.getDeptAddress();
        this.Areaflag = aPrpTmainAgriSchema.getAreaflag();
        this.ValueRate = aPrpTmainAgriSchema.getValueRate();
        this.SelfPremium = aPrpTmainAgriSchema.getSelfPremium();
        this.RaiseType = aPrpTmainAgriSchema.getRaiseType();
        this.relationListNo = aPrpTmainAgriSchema.getRelationListNo();
        this.relationListNoRemark = aPrpTmainAgriSchema.getRelationListNoRemark();
        this.ReclamationArea=aPrpTmainAgriSchema.getReclamationArea();
        this.CirculationArea=aPrpTmainAgriSchema.getCirculationArea();
        this.CirculationCode=aPrpTmainAgriSchema.getCirculationCode();

    }
    //	自留保费 self_premium
    public String getSelfPremium() {
        return Str.rightTrim(SelfPremium);
    }

    /**
     * Trims on write, and getSelfPremium trims again on read, matching the pattern of most fields.
     */
    public void setSelfPremium(String selfPremium) {
        this.SelfPremium = Str.rightTrim(selfPremium);
    }

    public String getRaiseType() {
        return Str.rightTrim(RaiseType);
    }

    /**
     * RaiseType follows the same trim-on-write and trim-on-read rule. It is a plain string with no
     * date handling, unlike RaiseDate.
     */
    public void setRaiseType(String raiseType) {
        RaiseType = Str.rightTrim(raiseType);
    }

    public String getRelationListNo() {
        return Str.rightTrim(relationListNo);
    }

    public void setRelationListNo(String relationListNo) {
        this.relationListNo = Str.rightTrim(relationListNo);
    }

    public String getRelationListNoRemark() {
        return Str.rightTrim(relationListNoRemark);
    }

    /**
     * Stores the value as given. Trimming happens only when it is read back through
     * getRelationListNoRemark, and setSchema therefore copies the trimmed form into the target.
     */
    public void setRelationListNoRemark(String relationListNoRemark) {
        this.relationListNoRemark = relationListNoRemark;
    }
}
