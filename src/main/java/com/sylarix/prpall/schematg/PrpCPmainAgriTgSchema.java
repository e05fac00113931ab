/*
 * Holds one record of 23 string fields keyed by policy number and risk code, with an accessor pair
 * for each field and a setSchema copy method. Most accessors pass values through Str.rightTrim.
 * setRaiseDate instead reformats its input with ChgDate and keeps the leading ten characters. Six
 * accessor pairs store and return values untouched. setSchema copies every field through the
 * source's getters, so the copy carries each getter's normalization and does not rerun the
 * setters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPmainAgriTgSchema extends PrpTmainAgriTgSchema implements Serializable{
    private String PolicyNo = "";
    private String RiskCode = "";
    private String RaiseDate = "";
    private String RaiseSite = "";
    private String InsureArea = "";
    private String Remark = "";
    private String Flag = "";
    private String ObservePeriod = "";
    private String ObserveStartDate = "";
    private String ObserveStartHour = "";
    private String ObserveEndDate = "";
    private String ObserveEndHour = "";
    private String ValueRate = "";
    private String SelfPremium = "";
    private String DeptName = "";
    private String DeptAddress = "";
    private String Areaflag = "";
    private String RaiseType = "";
    private String relationListNo = "";
    private String relationListNoRemark = "";
    private String ReclamationArea = "";
    private String CirculationArea = "";
    private String CirculationCode = "";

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

    public void setRaiseDate(String RaiseDate) {
        // The input is reformatted before the null and length checks, so those checks and the cut
        // below apply to ChgDate's output, not to the caller's text.
        ChgDate chgDate = new ChgDate();
        RaiseDate = chgDate.toFormat(RaiseDate);
        // keep only the date part of the formatted value
        if (RaiseDate!=null&&RaiseDate.length()!=0){
            // The value is trimmed at both ends and then cut to its first 10 characters; a
            // 19-character formatted value keeps its leading 10. The trimmed text must hold at
            // least 10 characters, or substring throws StringIndexOutOfBoundsException. A null or
            // zero-length formatted value stores an empty string instead.
            this.RaiseDate = RaiseDate.trim().substring(0, 10);
            }
            else{this.RaiseDate = "" ;}
    }

    /**
     * Reading only applies Str.rightTrim; no date reformatting happens on the way out.
     */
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
     * This pair, the CirculationArea and CirculationCode pairs, and the DeptAddress, DeptName and
     * Areaflag pairs skip Str.rightTrim. Each setter stores its argument as given, null included,
     * and each getter returns it unchanged.
     */
    public java.lang.String getReclamationArea() {
        return ReclamationArea;
    }
    public void setReclamationArea(java.lang.String reclamationArea) {
        ReclamationArea = reclamationArea;
    }
    public java.lang.String getCirculationArea() {
        return CirculationArea;
    }
    public void setCirculationArea(java.lang.String circulationArea) {
        CirculationArea = circulationArea;
    }
    public java.lang.String getCirculationCode() {
        return CirculationCode;
    }
    public void setCirculationCode(java.lang.String circulationCode) {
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
     * ObserveStartDate, like ObserveEndDate, gets only Str.rightTrim. Unlike RaiseDate, it is
     * neither reformatted nor cut to 10 characters.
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
     * This works the same way as the ReclamationArea pair: a null stored here comes back as null.
     */
    public java.lang.String getDeptAddress() {
        return DeptAddress;
    }

    public void setDeptAddress(java.lang.String deptAddress) {
        DeptAddress = deptAddress;
    }

    public java.lang.String getDeptName() {
        return DeptName;
    }

    public void setDeptName(java.lang.String deptName) {
        DeptName = deptName;
    }

    public java.lang.String getAreaflag() {
        return Areaflag;
    }

    public void setAreaflag(java.lang.String areaflag) {
        Areaflag = areaflag;
    }

    public void setValueRate(String ValueRate) {
        this.ValueRate = Str.rightTrim(ValueRate);
    }

    public String getValueRate() {
        return Str.rightTrim(ValueRate);
    }

    /**
     * Copies all 23 fields by reading iSchema's getters and assigning the fields directly.
     * RaiseDate is copied as the source already holds it, with no second ChgDate pass or cut. The
     * six pass-through fields keep any null. A null iSchema throws NullPointerException at the
     * first getter, before any field changes.
     */
    public void setSchema(PrpCPmainAgriTgSchema iSchema) {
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
     // The SelfPremium, RaiseType and relationListNo getters used here are declared further down;
     // each applies Str.rightTrim.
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
	 * From here on, the accessors return to the Str.rightTrim pattern on both set and get.
	 */
	public String getSelfPremium() {
		return Str.rightTrim(SelfPremium);
	}

	public void setSelfPremium(String selfPremium) {
		this.SelfPremium = Str.rightTrim(selfPremium);
	}
	
	public String getRaiseType(){
		return Str.rightTrim(RaiseType);
	}
	
	public void setRaiseType(String raiseType){
		this.RaiseType = Str.rightTrim(raiseType);
	}
	
	public String getRelationListNo() {
		return Str.rightTrim(relationListNo);
	}

	/**
	 * The parameter has the same name as the field, so the this qualifier is required; without it,
	 * the assignment would change only the parameter.
	 */
	public void setRelationListNo(String relationListNo) {
		this.relationListNo = Str.rightTrim(relationListNo);
	}

	public String getRelationListNoRemark() {
		return Str.rightTrim(relationListNoRemark);
	}

	/**
	 * The same shadowing applies here; the field is reached only through this.
	 */
	public void setRelationListNoRemark(String relationListNoRemark) {
		this.relationListNoRemark = Str.rightTrim(relationListNoRemark);
	}
}
