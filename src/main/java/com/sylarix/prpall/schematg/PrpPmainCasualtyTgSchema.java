/*
 * Holds one casualty record as 18 String fields, each starting as an empty string, with a getter
 * and setter per field and a setSchema method that copies another instance into this one. The 11
 * capitalized fields from EndorseNo to Flag pass through Str.rightTrim on both set and get. The
 * seven lowercase fields from travelEnd down are stored and returned exactly as given. Counts and
 * codes remain text, so callers do any parsing.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPmainCasualtyTgSchema implements Serializable {
    
	/**
	 * Trimmed group: this field and the ten after it, through Flag, go through Str.rightTrim when
	 * written and again when read.
	 */
	private String EndorseNo = "";	//批改次数

    private String PolicyNo = "";   //保单号码
    
    private String RiskCode = "";   //险种代码

    private String BusinessGrade = "";   //企业规模代码

    private String BusinessGradeDesc = "";  //企业规模描述

    /**
     * Unit and insured counts are Strings, so the class does no range or numeric check. A caller
     * must parse them before doing arithmetic.
     */
    private String UnitCount = "";   //单位个数

    private String MainInsuredCount = "";    //主被保险人个数

    private String SubInsuredCount = "";   //附加被保险人个数

    private String OfficeType = ""; //职业类别

    private String Remark = "";   //备注

    private String Flag = "";   //理算标志

    /**
     * Raw group: this field and the six after it have accessors that call no Str.rightTrim.
     * Passing null to one of their setters replaces the "" default with null.
     */
    private String travelEnd = "";

    private String travelGroupNo = "";

    private String policyMode = "";

    private String flight = "";

    private String airLine = "";

    private String outSet = "";

    private String destination = "";
    
    /**
     * The field initializers have run before the constructor returns, so a raw getter on a new
     * instance returns "".
     */
    public PrpPmainCasualtyTgSchema() {
        super();
    }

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

  
    public void setBusinessGrade(String BusinessGrade) {
        this.BusinessGrade = Str.rightTrim(BusinessGrade);
    }

    public String getBusinessGrade() {
        return Str.rightTrim(BusinessGrade);
    }


    public void setBusinessGradeDesc(String BusinessGradeDesc) {
        this.BusinessGradeDesc = Str.rightTrim(BusinessGradeDesc);
    }

    public String getBusinessGradeDesc() {
        return Str.rightTrim(BusinessGradeDesc);
    }

    public void setUnitCount(String UnitCount) {
        this.UnitCount = Str.rightTrim(UnitCount);
    }

    public String getUnitCount() {
        return Str.rightTrim(UnitCount);
    }

    public void setMainInsuredCount(String MainInsuredCount) {
        this.MainInsuredCount = Str.rightTrim(MainInsuredCount);
    }

    public String getMainInsuredCount() {
        return Str.rightTrim(MainInsuredCount);
    }

    public void setSubInsuredCount(String SubInsuredCount) {
        this.SubInsuredCount = Str.rightTrim(SubInsuredCount);
    }

    public String getSubInsuredCount() {
        return Str.rightTrim(SubInsuredCount);
    }
    
    public void setOfficeType(String OfficeType) {
        this.OfficeType = Str.rightTrim(OfficeType);
    }

    public String getOfficeType() {
        return Str.rightTrim(OfficeType);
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
     * Returns the stored reference unchanged. The result may carry trailing spaces or be null,
     * depending on what was last set.
     */
    public String getTravelEnd() {
        return travelEnd;
    }

    public void setTravelEnd(String travelEnd) {
        this.travelEnd = travelEnd;
    }

    public String getTravelGroupNo() {
        return travelGroupNo;
    }

    public void setTravelGroupNo(String travelGroupNo) {
        this.travelGroupNo = travelGroupNo;
    }

    public String getPolicyMode() {
        return policyMode;
    }

    public void setPolicyMode(String policyMode) {
        this.policyMode = policyMode;
    }

    public String getFlight() {
        return flight;
    }

    public void setFlight(String flight) {
        this.flight = flight;
    }

    public String getAirLine() {
        return airLine;
    }

    public void setAirLine(String airLine) {
        this.airLine = airLine;
    }

    public String getOutSet() {
        return outSet;
    }

    public void setOutSet(String outSet) {
        this.outSet = outSet;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }


	/**
	 * Replaces all 18 fields with the values read from iSchema's getters. The first 11 come back
	 * through Str.rightTrim, and the last seven are copied as they are. A null argument throws
	 * NullPointerException before any field is written. Any new field also needs its own line
	 * here.
	 */
	public void setSchema(PrpPmainCasualtyTgSchema iSchema) {
        this.EndorseNo	=	iSchema.getEndorseNo();
        this.PolicyNo	=	iSchema.getPolicyNo();
        this.RiskCode	=	iSchema.getRiskCode();
        this.BusinessGrade	=	iSchema.getBusinessGrade();
        this.BusinessGradeDesc	=	iSchema.getBusinessGradeDesc();
        this.UnitCount	=	iSchema.getUnitCount();
        this.MainInsuredCount	=	iSchema.getMainInsuredCount();
        this.SubInsuredCount	=	iSchema.getSubInsuredCount();
        this.OfficeType	=	iSchema.getOfficeType();
        this.Remark	=	iSchema.getRemark();
        this.Flag	= iSchema.getFlag();
        this.travelEnd =iSchema.getTravelEnd();
        this.travelGroupNo =iSchema.getTravelGroupNo();
        this.policyMode =iSchema.getPolicyMode();
        this.flight =iSchema.getFlight();
        this.airLine =iSchema.getAirLine();
        this.outSet =iSchema.getOutSet();
        this.destination =iSchema.getDestination();
       
        
    }

}
