/*
 * Holds one casualty proposal record as String fields and copies it between instances. Ten
 * capitalised fields are written and read through Str.rightTrim, while seven lower-case travel
 * fields are stored and returned exactly as passed. The constructor sets every field to an empty
 * string, and setSchema overwrites all seventeen fields from another instance through its getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTmainCasualtyTgSchema implements Serializable{
 //@Field
    /** Proposalno */
    private String ProposalNo;
    /** Riskcode */
    private String RiskCode;
    /** Businessgrade */
    private String BusinessGrade;
    /** Businessgradedesc */
    private String BusinessGradeDesc;
    /** Unitcount */
    private String UnitCount;
    /** Maininsuredcount */
    private String MainInsuredCount;
    /** Subinsuredcount */
    private String SubInsuredCount;
    /** Officetype */
    private String OfficeType;
    /** Remark */
    private String Remark;
    /** Flag */
    private String Flag;
    /**
     * Unlike the capitalised fields above, these seven have plain accessors with no Str.rightTrim.
     * Setting null keeps null, and trailing characters survive a set-then-get round trip.
     */
    private String travelEnd;     //行程动态(TRAVELEND)
    private String travelGroupNo; //旅行团编号(TRAVELGROUPNO)
    private String policyMode;    //单证寄送类型(POLICYMODE)
    private String flight;        //航班号(FLIGHT)
    private String airLine;       //航空公司(AIRLINECODE)
    private String outSet;        //是否外送(OUTSET)
    private String destination;   //目的地(DESTINATIONCODE)
    /**
     * Every field, including the seven plain ones, starts as an empty string. Their getters
     * therefore return an empty string rather than null until a setter stores something else.
     */
    public PrpTmainCasualtyTgSchema() {
        ProposalNo = "";
        RiskCode = "";
        BusinessGrade = "";
        BusinessGradeDesc = "";
        UnitCount = "";
        MainInsuredCount = "";
        SubInsuredCount = "";
        OfficeType = "";
        Remark = "";
        Flag = "";
        travelEnd = "";
        travelGroupNo = "";
        policyMode = "";
        flight = "";
        airLine = "";
        outSet = "";
        destination = "";
    }

    public void setProposalNo(String aProposalNo){
        ProposalNo = Str.rightTrim(aProposalNo);
    }
    public String getProposalNo(){
        return Str.rightTrim(ProposalNo);
    }

    public void setRiskCode(String aRiskCode){
        RiskCode = Str.rightTrim(aRiskCode);
    }
    public String getRiskCode(){
        return Str.rightTrim(RiskCode);
    }

    public void setBusinessGrade(String aBusinessGrade){
        BusinessGrade = Str.rightTrim(aBusinessGrade);
    }
    public String getBusinessGrade(){
        return Str.rightTrim(BusinessGrade);
    }

    /**
     * BusinessGrade and BusinessGradeDesc are set separately, so nothing keeps the description in
     * step with the grade.
     */
    public void setBusinessGradeDesc(String aBusinessGradeDesc){
        BusinessGradeDesc = Str.rightTrim(aBusinessGradeDesc);
    }
    public String getBusinessGradeDesc(){
        return Str.rightTrim(BusinessGradeDesc);
    }

    /**
     * UnitCount, MainInsuredCount and SubInsuredCount are kept as text with no numeric parsing.
     * Nothing here checks how the main and sub counts relate to the unit count.
     */
    public void setUnitCount(String aUnitCount){
        UnitCount = Str.rightTrim(aUnitCount);
    }
    public String getUnitCount(){
        return Str.rightTrim(UnitCount);
    }

    public void setMainInsuredCount(String aMainInsuredCount){
        MainInsuredCount = Str.rightTrim(aMainInsuredCount);
    }
    public String getMainInsuredCount(){
        return Str.rightTrim(MainInsuredCount);
    }

    public void setSubInsuredCount(String aSubInsuredCount){
        SubInsuredCount = Str.rightTrim(aSubInsuredCount);
    }
    public String getSubInsuredCount(){
        return Str.rightTrim(SubInsuredCount);
    }

    public void setOfficeType(String aOfficeType){
        OfficeType = Str.rightTrim(aOfficeType);
    }
    public String getOfficeType(){
        return Str.rightTrim(OfficeType);
    }

    public void setRemark(String aRemark){
        Remark = Str.rightTrim(aRemark);
    }
    public String getRemark(){
        return Str.rightTrim(Remark);
    }

    public void setFlag(String aFlag){
        Flag = Str.rightTrim(aFlag);
    }
    public String getFlag(){
        return Str.rightTrim(Flag);
    }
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
     * 使用另外一个 PrpTmainCasualtyTgSchema 对象给 Schema 赋值
     * @param iSchema PrpTmainCasualtyTgSchema
     **/
    public void setSchema(PrpTmainCasualtyTgSchema iSchema) {
        // Copying reads through iSchema's getters, so a null argument throws NullPointerException
        // here before any field changes. The ten capitalised fields receive Str.rightTrim output.
        this.ProposalNo = iSchema.getProposalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.BusinessGrade = iSchema.getBusinessGrade();
        this.BusinessGradeDesc = iSchema.getBusinessGradeDesc();
        this.UnitCount = iSchema.getUnitCount();
        this.MainInsuredCount = iSchema.getMainInsuredCount();
        this.SubInsuredCount = iSchema.getSubInsuredCount();
        this.OfficeType = iSchema.getOfficeType();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        // The seven travel fields are copied as the same String references, so a null in the
        // source stays null here. A field added later must be listed here too, or setSchema leaves
        // it unchanged.
        this.travelEnd =  iSchema.getTravelEnd();
        this.travelGroupNo = iSchema.getTravelGroupNo();
        this.policyMode = iSchema.getPolicyMode();
        this.flight = iSchema.getFlight();
        this.airLine = iSchema.getAirLine();
        this.outSet = iSchema.getOutSet();
        this.destination = iSchema.getDestination();
    }
}
