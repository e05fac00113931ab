/*
 * Holds one casualty row as plain string fields behind getter and setter pairs, with no validation
 * or parsing. The ten fields from ProposalNo to Flag are right-trimmed by their setters on write
 * and by their getters again on read. TravelGroupNo and the six travel fields are stored and
 * returned unchanged. setSchema fills this instance from another one by reading all seventeen
 * fields through that instance's getters, so the result follows each getter's trimming rule.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Casualty details for a proposal, keyed by ProposalNo and RiskCode. All values are strings,
 * including the counts, which are right-trimmed and never parsed here.
 */
public class PrpTmainCasualtySchema implements Serializable
{
    private String ProposalNo = ""; //投保单号码
    private String RiskCode = ""; //险种代码
    private String BusinessGrade = ""; //营业性质类别
    private String BusinessGradeDesc = ""; //营业性质说明
    /**
     * A count kept as text; "" means it was never set and should not be read as zero.
     */
    private String UnitCount = ""; //单位数目
    private String MainInsuredCount = ""; //主要被保险人数目
    private String SubInsuredCount = ""; //次要被保险人数目
    private String OfficeType = ""; //车库形式
    private String Remark = ""; //备注
    private String Flag = ""; //录入标志
    private String TravelGroupNo = ""; //旅游团号 (清单号)

    /**
     * Unlike the ten fields above, this pair calls no rightTrim, so a value such as "G01  " keeps
     * its trailing spaces when set and when read back.
     */
    public String getTravelGroupNo() {
        return TravelGroupNo;
    }

    public void setTravelGroupNo(String travelGroupNo) {
        TravelGroupNo = travelGroupNo;
    }

    /**
     * Every field starts as "" instead of null.
     */
    public PrpTmainCasualtySchema() {}

    public void setProposalNo(String ProposalNo)
    {
        // The value is trimmed both here and in the getter, so a read returns the trimmed form
        // even after setSchema assigns the field directly; for example, "P123  " is stored and
        // read back as "P123".
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }
    public String getProposalNo()
    {
        return Str.rightTrim(ProposalNo);
    }
    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode()
    {
        return Str.rightTrim(RiskCode);
    }
    public void setBusinessGrade(String BusinessGrade)
    {
        this.BusinessGrade = Str.rightTrim(BusinessGrade);
    }
    public String getBusinessGrade()
    {
        return Str.rightTrim(BusinessGrade);
    }
    public void setBusinessGradeDesc(String BusinessGradeDesc)
    {
        this.BusinessGradeDesc = Str.rightTrim(BusinessGradeDesc);
    }
    public String getBusinessGradeDesc()
    {
        return Str.rightTrim(BusinessGradeDesc);
    }
    public void setUnitCount(String UnitCount)
    {
        // This setter does no numeric check, so any text, including non-digits, is stored after
        // the trim.
        this.UnitCount = Str.rightTrim(UnitCount);
    }
    public String getUnitCount()
    {
        return Str.rightTrim(UnitCount);
    }
    public void setMainInsuredCount(String MainInsuredCount)
    {
        this.MainInsuredCount = Str.rightTrim(MainInsuredCount);
    }
    public String getMainInsuredCount()
    {
        return Str.rightTrim(MainInsuredCount);
    }
    public void setSubInsuredCount(String SubInsuredCount)
    {
        this.SubInsuredCount = Str.rightTrim(SubInsuredCount);
    }
    public String getSubInsuredCount()
    {
        return Str.rightTrim(SubInsuredCount);
    }
    public void setOfficeType(String OfficeType)
    {
        this.OfficeType = Str.rightTrim(OfficeType);
    }
    public String getOfficeType()
    {
        return Str.rightTrim(OfficeType);
    }
    public void setRemark(String Remark)
    {
        this.Remark = Str.rightTrim(Remark);
    }
    public String getRemark()
    {
        return Str.rightTrim(Remark);
    }
    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies every field from iSchema through its getters, trimming along the way; iSchema must
     * not be null.
     */
    public void setSchema(PrpTmainCasualtySchema iSchema)
    {
        // Fields are assigned directly rather than through the setters, and the trim on the first
        // ten comes from iSchema's getters.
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
        // From here on, the getters return raw values, so these seven fields are copied exactly as
        // iSchema holds them, with trailing spaces kept.
        this.TravelGroupNo = iSchema.getTravelGroupNo();
        this.TravelEnd = iSchema.getTravelEnd();
        this.PolicyMode = iSchema.getPolicyMode();
        this.Flight = iSchema.getFlight();
        this.AirLine = iSchema.getAirLine();
        this.OutSet = iSchema.getOutSet();
        this.Destination = iSchema.getDestination();
    }

    // Members the subclasses (policy, endorsement, provisional copies of this table) override or the DB class reads.
    private String TravelEnd = "";
    /**
     * The six travel pairs neither trim nor replace null, so passing null to a setter stores null
     * and the getter then returns null instead of "".
     */
    public String getTravelEnd() {
        return TravelEnd;
    }
    public void setTravelEnd(String iTravelEnd) {
        this.TravelEnd = iTravelEnd;
    }
    private String PolicyMode = "";
    public String getPolicyMode() {
        return PolicyMode;
    }
    public void setPolicyMode(String iPolicyMode) {
        this.PolicyMode = iPolicyMode;
    }
    private String Flight = "";
    public String getFlight() {
        return Flight;
    }
    public void setFlight(String iFlight) {
        this.Flight = iFlight;
    }
    private String AirLine = "";
    public String getAirLine() {
        return AirLine;
    }
    public void setAirLine(String iAirLine) {
        this.AirLine = iAirLine;
    }
    private String OutSet = "";
    public String getOutSet() {
        return OutSet;
    }
    public void setOutSet(String iOutSet) {
        this.OutSet = iOutSet;
    }
    /**
     * Destination is the last field that setSchema copies, so any new field added to this class
     * needs its own line there as well, or copies will keep its "" default.
     */
    private String Destination = "";
    public String getDestination() {
        return Destination;
    }
    public void setDestination(String iDestination) {
        this.Destination = iDestination;
    }
}
